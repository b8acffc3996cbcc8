package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Prop;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.MoreGameCallBackInterface;
import com.zy.ophonePack.PlayPhoneTool;

//***********************************************鼠标事件
public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface{ 
	//事件处理
	int pointerX=0;
	int pointerY=0;
	public byte gunType=-1;
	/**
	 * Picks up a weapon prop the player tapped, only while unpaused and alive; types 0-7 are guns,
	 * 8 workbench, 9 pistol, 10 knife, and each fills the next free depot row.
	 */
	public void getEnemyWeapon(Prop prop){
		if(!gamePause&&player.blood[player.kind][0]>0){
			if(prop!=null&&clickObjectCollision(pointerX,pointerY,prop,worldCameraCoord[0],worldCameraCoord[1])){
				switch(prop.propType){
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
					// A full depot (depot_num at depot_max) stores nothing and leaves prop_bool
					// false, so the prop stays on the map and can be tapped again.
					if (depot_num < depot_max) {
						depot[depot_num][0] = 0;
						depot[depot_num][1]=prop.prop_attribute[19];//属性	
						depot[depot_num][2]=prop.prop_attribute[0];//类型
						depot[depot_num][3]=prop.prop_attribute[1];//等级
						depot[depot_num][4]=prop.prop_attribute[2];//攻击力
						depot[depot_num][5]=prop.prop_attribute[3];//子弹数量
						depot[depot_num][6]=prop.prop_attribute[4];//发射速度
						depot[depot_num][7]=prop.prop_attribute[5];//弹夹容量
						depot[depot_num][8]=prop.prop_attribute[6];//弹药容量
						depot[depot_num][9]=prop.prop_attribute[7];//爆头率
						depot[depot_num][10]=prop.prop_attribute[8];//子弹类型
						depot[depot_num][11]=prop.prop_attribute[9];//耐久度
						depot[depot_num][12]=prop.prop_attribute[10];//射击频率
						depot[depot_num][13]=prop.prop_attribute[11];//射击方式
						depot[depot_num][14]=prop.prop_attribute[12];//爆破范围
						depot[depot_num][15]=prop.prop_attribute[13];//破坏类型
						depot[depot_num][16]=prop.prop_attribute[14];//破坏程度
						depot[depot_num][17]=prop.prop_attribute[15];//引爆效果
						depot[depot_num][18]=0;//是否存在副武器 0：不存在
						depot[depot_num][19]=prop.prop_attribute[16];//价格
						// Slot 20 starts as a copy of slot 5, and slot 22 copies slot 12, so both
						// must be written after their sources above.
						depot[depot_num][20]=depot[depot_num][5];//弹夹初始值
						depot[depot_num][21]=prop.prop_attribute[17];
						depot[depot_num][22]=depot[depot_num][12];//最大射击频率
						depot[depot_num][23]=depot[depot_num][1];
						// Attribute values 2 and 3 force bullet type 36, overwriting the value
						// copied into slot 10 just above.
						if(depot[depot_num][1]==2||depot[depot_num][1]==3){
							depot[depot_num][10]=36;
						}
						// Level 1 to 4 each trigger achievement 6 to 9; any other level counts for
						// none.
						switch(depot[depot_num][3]){
						case 1:
							GameLogic.setAchieveData(6);
							break;
						case 2:
							GameLogic.setAchieveData(7);
							break;
						case 3:
							GameLogic.setAchieveData(8);
							break;
						case 4:
							GameLogic.setAchieveData(9);
							break;
						}
						// Increment only after the row is complete, since every write above
						// indexes the row through depot_num.
						depot_num++;
						// shortRecord[5] == 4 marks a dialog already open; the check keeps a
						// second pickup from reopening it or resetting shortRecord[6].
						if( shortRecord[5] != 4){
							shortRecord[5] = 4;
							gamePause = true;
							shortRecord[6] =0;
							player.isPickUp=false;
							setUIData_1(72, -1, -1, -1, -1, -1, -1,0);//是否替换武器
							player.fire=false;
							flag1 = false;
							flag2 = false;
							setKeyState(53,0);
						}
						prop.prop_bool = true;
					} else {
						if( shortRecord[5] != 4){
							shortRecord[5] = 4;
							gamePause = true;
							// Extra rows beyond depot_max mean the depot can still be enlarged, so
							// dialog 88 (shortRecord[6]=7) is shown instead of dialog 72.
							if(depot.length - depot_max > 0){
								shortRecord[6] = 7;
								setUIData_1(88, -1, -1, -1, -1, -1, -1,1);
							}else{
								shortRecord[6] =1;
								setUIData_1(72, -1, -1, -1, -1, -1, -1 ,1);
							}
						}
					}
					break;
				case 8://工作台拾取
					if (depot_num < depot_max) {
						depot[depot_num][0] = 0;
						// This layout differs from types 0-7: level sits in slot 3 but the
						// achievement switch below reads slot 1, the attribute.
						depot[depot_num][1]=prop.prop_attribute[3];//属性	
						depot[depot_num][2]=prop.prop_attribute[2];//攻击力
						depot[depot_num][3]=prop.prop_attribute[0];//等级
						depot[depot_num][4]=prop.prop_attribute[1];//价格
						depot[depot_num][5]=prop.prop_attribute[5];//子弹数量
						depot[depot_num][6]=prop.prop_attribute[4];//发射速度
						depot[depot_num][7]=prop.prop_attribute[6];//耐久度 
						depot[depot_num][8]=depot[depot_num][5];//弹夹初始值
						depot[depot_num][9]=1;//工作台
						depot[depot_num][10]=8;
						depot[depot_num][23]=depot[depot_num][10];
						switch(depot[depot_num][1]){
						case 1:
							GameLogic.setAchieveData(6);
							break;
						case 2:
							GameLogic.setAchieveData(7);
							break;
						case 3:
							GameLogic.setAchieveData(8);
							break;
						case 4:
							GameLogic.setAchieveData(9);
							break;
						}
						depot_num++;
						if( shortRecord[5] != 4){
							shortRecord[5] = 4;
							gamePause = true;
							shortRecord[6] =0;
							player.isPickUp=false;
							setUIData_1(72, -1, -1, -1, -1, -1, -1,0);//是否替换武器
						}
						prop.prop_bool = true;
					} else {
						// Unlike types 0-7, these full-depot branches set shortRecord[5] without
						// checking it first, so they reopen the dialog even when one is showing.
						shortRecord[5] = 4;
						gamePause = true;
						if(depot.length - depot_max > 0){
							shortRecord[6] = 7;
							setUIData_1(88, -1, -1, -1, -1, -1, -1 ,1);
						}else{
							shortRecord[6] =1;
							setUIData_1(72, -1, -1, -1, -1, -1, -1 ,1);
						}
					}
					break;
				case 9://手枪拾取
					if (depot_num < depot_max) {
						depot[depot_num][0] = 0;

						depot[depot_num][1]=prop.prop_attribute[2];//属性
						depot[depot_num][2]=prop.prop_attribute[1];//价格
						depot[depot_num][3]=prop.prop_attribute[0];//等级
						depot[depot_num][4]=prop.prop_attribute[5];//耐久度
						depot[depot_num][5]=prop.prop_attribute[3];
						depot[depot_num][6]=depot[depot_num][5];//弹夹初始值					
						depot[depot_num][10]=9;//手枪
						depot[depot_num][23]=depot[depot_num][10];//手枪
						switch(depot[depot_num][1]){
						case 1:
							GameLogic.setAchieveData(6);
							break;
						case 2:
							GameLogic.setAchieveData(7);
							break;
						case 3:
							GameLogic.setAchieveData(8);
							break;
						case 4:
							GameLogic.setAchieveData(9);
							break;
						}
						depot_num++;
						if( shortRecord[5] != 4){
							shortRecord[5] = 4;
							gamePause = true;
							shortRecord[6] =0;
							player.isPickUp=false;
							setUIData_1(72, -1, -1, -1, -1, -1, -1,0);//是否替换武器
						}
						prop.prop_bool = true;
					} else {
						shortRecord[5] = 4;
						gamePause = true;
						if(depot.length - depot_max > 0){
							shortRecord[6] = 7;
							setUIData_1(88, -1, -1, -1, -1, -1, -1 ,1);
						}else{
							shortRecord[6] =1;
							setUIData_1(72, -1, -1, -1, -1, -1, -1 ,1);
						}
					}
					break;
				case 10://刀拾取
					if (depot_num < depot_max) {
						depot[depot_num][0] = 0;
						depot[depot_num][1]=prop.prop_attribute[1];//属性
						depot[depot_num][2]=prop.prop_attribute[0];//等级
						// Knife rows copy slot 1 into slot 3 rather than reading a separate level.
						depot[depot_num][3]=depot[depot_num][1];
						depot[depot_num][4]=prop.prop_attribute[2];
						depot[depot_num][5]=prop.prop_attribute[3];
						depot[depot_num][6]=prop.prop_attribute[4];
						depot[depot_num][7]=prop.prop_attribute[5];
						depot[depot_num][8]=prop.prop_attribute[6];
						depot[depot_num][10]=10;
						depot[depot_num][23]=depot[depot_num][10];
						switch(depot[depot_num][1]){
						case 1:
							GameLogic.setAchieveData(6);
							break;
						case 2:
							GameLogic.setAchieveData(7);
							break;
						case 3:
							GameLogic.setAchieveData(8);
							break;
						case 4:
							GameLogic.setAchieveData(9);
							break;
						}
						depot_num++;
						if( shortRecord[5] != 4){
							shortRecord[5] = 4;
							gamePause = true;
							shortRecord[6] =0;
							player.isPickUp=false;
							setUIData_1(72, -1, -1, -1, -1, -1, -1,0);//是否替换武器
						}
						prop.prop_bool = true;
					} else {
						shortRecord[5] = 4;
						gamePause = true;
						if(depot.length - depot_max > 0){
							shortRecord[6] = 7;
							setUIData_1(88, -1, -1, -1, -1, -1, -1,1);
						}else{
							shortRecord[6] =1;
							setUIData_1(72, -1, -1, -1, -1, -1, -1 ,1);
						}	
					}
					break;
				}
			}
		}
	}
	/**
	 * Collects a prop by touching it; correctObjectCollision returns below 3000 on contact and
	 * exactly 3000 when clear, and attribute 20 records that contact flag.
	 */
	public void getEnemyProp(Prop prop){
		if(!gamePause&&player.blood[player.kind][0]>0){
			
			if(prop!=null){
				int type= correctObjectCollision(player,prop,2,1,false,ImgData);//道具与玩家碰撞测试
				if(type<3000){
					prop.prop_attribute[20]=1;
					switch(prop.propType){
					case 11:
						// Money is only added while shortRecord[50] is 0; the pickup effect still
						// plays either way.
						if( shortRecord[50]==0){
							money+=prop.prop_attribute[0];
						}
						
						setgetpropeff(shortRecord[86],26,79);
						setHarmEff(player.x+10 ,player.y-ImgData[0].colliData[player.globalFrame][1]+31,player,shortRecord[86],6,113,8,prop.prop_attribute[0]);
						prop.prop_bool = true;
						break;
					case 12://子弹
						// Each ammo pickup adds 3 to the reserve at slot 8, capped at slot 5; with
						// a reserve of 28 and a cap of 30, it becomes 30, not 31.
						tote_Equip[player.kind][0][8] += 3;
						if(tote_Equip[player.kind][0][8] > tote_Equip[player.kind][0][5]){
							tote_Equip[player.kind][0][8] = (short)tote_Equip[player.kind][0][5];
						}
						setgetpropeff( shortRecord[86],88,79);
						player.isPickUp=false;
						shortRecord[71]=0;
						prop.prop_bool = true;
						gameMuseicEffSoundPlay(15,1,1);
						break;
					case 13:
						// Heals 50, clamped to the maximum in blood[kind][1]; type 14 below heals
						// 200 the same way.
						player.blood[player.kind][0] +=50;
						if(player.blood[player.kind][0]>=player.blood[player.kind][1])
							player.blood[player.kind][0] =player.blood[player.kind][1];
						setgetpropeff( shortRecord[86],89,79);
						prop.prop_bool = true;
						curetime++;
						gameMuseicEffSoundPlay(15,1,1);
						break;
					case 14:
						player.blood[player.kind][0] +=200;
						if(player.blood[player.kind][0]>=player.blood[player.kind][1])
							player.blood[player.kind][0] =player.blood[player.kind][1];
						setgetpropeff( shortRecord[86],90,79);
						prop.prop_bool = true;
						curetime++;
						gameMuseicEffSoundPlay(15,1,1);
						break;
					}
					// The effect slot index cycles 0, 1, 2 so up to three pickup effects can run
					// at once; it advances even for prop types not handled above.
					shortRecord[86]++;
					if(shortRecord[86]>2)
						shortRecord[86]=0;
				}
				if(type==3000){
					prop.prop_attribute[20]=0;
				}
			}
			
		}
	}

	//获取子弹光源
	public int getEBlight(int bullet){
		int blight=0;
		// The table holds pairs of bullet id and light value; an id not found gives 0.
		for (int i = 0; i < enemybulletlight.length; i+=2) {
			if(bullet==enemybulletlight[i]){
				blight=enemybulletlight[i+1];
				break;
			}
		}
		return blight;
	}
	
	//双枪是否同时发射子弹
	public boolean isdouble(){
		boolean isdouble=false;
		int rnd=XUtils.creatRandom(100);
			if(rnd<=tote_Gun[player.kind][cur_sign[player.kind]][4]+(player_attrib[3]+gun_attrib[3])-100){
				isdouble=true;
			}else{
				isdouble=false;
			}
		return isdouble;
	}

	//boss的武器信息
	public void getwer(int count){
		/**
		 * bossdic[i][shortRecord[88]][0],//攻击力
		 * bossdic[i][shortRecord[88]][1],//频率
		 * bossdic[i][shortRecord[88]][2],//engage
		 * bossdic[i][shortRecord[88]][3],//cd
		 * bossdic[i][shortRecord[88]][4],//近战远程
		 * bossdic[i][shortRecord[88]][5],//?
		 * bossdic[i][shortRecord[88]][6],//弹夹容量
		 * bossdic[i][shortRecord[88]][7],//换弹时间
		 * bossdic[i][shortRecord[88]][8],//consume
		 * bossdic[i][shortRecord[88]][9],//爆炸范围
		 * bossdic[i][shortRecord[88]][10]//bomb
		 */
		//将武器的数组序号下移一位
		shortRecord[88]++;
		// Wraps the boss weapon index back to 0 after the last entry of bossdic[count].
		if(shortRecord[88]>bossdic[count].length-1){
			shortRecord[88]=0;
		}
	}
	
	public void change_bullet(){
		if(player.boolState[21]&&player.action[0]==85&&player.isFrameEnd){
			// Refills the magazine to capacity scaled by a percentage; a capacity of 30 with
			// bonuses summing to 120 gives 36. Integer division drops any fraction.
			tote_Gun[player.kind][ cur_sign[player.kind]][20]=(short) (tote_Gun[player.kind][cur_sign[player.kind]][5]*(player_attrib[2]+gun_attrib[2])/100);
			score_project_num[5]++;//换弹
			player.boolState[21]=false;
			((Actor)player.part[0]).boolState[2]=false;
			((Actor)player.part[1]).boolState[2]=false;
			// Resumes firing if fire was held during the reload; otherwise the fire flags are
			// cleared.
			if(player.boolState[20]){
				player.fire=true;
			}else{
				flag1=false;
				flag2=false;
			}
			stopAllSndEff();
		}
	}
	//换枪状态改变，武器信息
	public void change_gun(Actor role){
		if(player.boolState[19]){	
			// The gun only changes on frames whose first action field is 0, so the swap happens
			// once at that point in the animation.
			if(ImgData[role.type].actionData[role.action[0]][role.frame][0]==0){
				cur_sign[player.kind]++;
				if(cur_sign[player.kind]>tote_Gun[player.kind].length-1)
					cur_sign[player.kind]=0;
				// Slots with -1 in field 0 are empty and get skipped; this loops forever if every
				// slot of the current kind is -1.
				while(tote_Gun[player.kind][cur_sign[player.kind]][0]==-1){
					cur_sign[player.kind]++;
					if(cur_sign[player.kind]>tote_Gun[player.kind].length-1)
						cur_sign[player.kind]=0;
				}
				player.weaponType = (byte)tote_Gun[player.kind][cur_sign[player.kind]][1];
				gunType=player.weaponType;
			}
			
			
				// Attributes and the UI are refreshed only once the swap animation ends.
				if(player.isFrameEnd){
					player.boolState[19]=false;
					((Actor)player.part[0]).boolState[2]=false;
					((Actor)player.part[1]).boolState[2]=false;
					getplayerattrib();
					setUIData_1(60, player.kind, cur_sign[player.kind], -1, -1, -1, -1, -1);
				}
		}
	}
	
	public void playerActOver(){
		if(player.jaculate&&player.isFrameEnd){
			player.jaculate=false;
			((Actor)player.part[0]).boolState[2]=false;
			((Actor)player.part[1]).boolState[2]=false;
		}
		if(player.knifefire&&player.isFrameEnd){
			player.knifefire=false;
			((Actor)player.part[0]).boolState[2]=false;
			((Actor)player.part[1]).boolState[2]=false;
		}
		if(player.boolState[24]&&player.isFrameEnd){
			player.boolState[24]=false;
		}
		if(player.boolState[18]&&!player.boolState[17]&&player.isFrameEnd){
			player.boolState[18]=false;
			// Keeps only the low two bits of move when this state ends.
			player.move &= 3;
			
		}
		if(player.boolState[17]&&player.isFrameEnd){
			player.boolState[17]=false;
		}
		if(player.boolState[21]&&player.isFrameEnd){
			change_bullet();
		}
	}
	
	public void updateGunPoint(Actor role){
		// The previous gun point is kept in row 1 before row 0 is recomputed for this frame.
		role.gunPoint[1][0] = role.gunPoint[0][0];
		role.gunPoint[1][1] = role.gunPoint[0][1];
		int x=ImgData[role.type].gunPointCoord[role.globalFrame][0];
		int y=ImgData[role.type].gunPointCoord[role.globalFrame][1];
		// Facing 1 mirrors using the third coordinate; any facing other than 1 or 2 leaves the
		// point unchanged.
		switch(role.face){
		case 1:
			role.gunPoint[0][0] = role.x-ImgData[role.type].gunPointCoord[role.globalFrame][2];
			role.gunPoint[0][1] = role.y-y;
			break;
		case 2:
			role.gunPoint[0][0] = role.x+x;
			role.gunPoint[0][1] = role.y-y;
			break;
		}
	}
	
	// 按键信息
	public void keyRun() {
		if(getKeyState(-6)==1){
			setKeyState(-6,0);
			buttonState[2]=0;
			gamePause = true;
			stopAllSound();
			setCommanState(gameState, 4);
			setCommanState(menuState, 1);
			PlayPhoneTool.getInstence().showMNDirectButton(true);
			gameMuseicEffSoundPlay(12, 1, 1);
			setUIData_1(10, 0, -1, -1, -1, -1, -1, -1);
		}else 
		if(getKeyState(-7)==1){
			shortRecord[107]=0;
			shortRecord[108]=5;
			buttonState[2]=1;
			setKeyState(-7,0);
			gamePause = true;
			for(int i=0;i<taskallscore.length;i++){
				taskallscore[i] = 0;
				for (int j = 0; j < map_stage[i].length; j++) {
					taskallscore[i]+=allscore[map_stage[i][j]];
				}
			}
			setUIData_1(1, player.kind, 0, -1, -1, -1, -1, -1);
			setUIData_1(58, player.kind, -1, -1, -1, -1, -1,0);
			setCommanState(gameState, 4);
			setCommanState(menuState, 18);
			gameMuseicEffSoundPlay(12, 1, 1);
		}else if(mapC>=40){
			// Keys 42, 35 and 56 switch to kind 0, 1 and 2, only on maps 40 and above; a dead kind
			// is revived at full blood.
			if(getKeyState(42)==1&&player.kind!=0){
				setKeyState(key, 0);
				player.kind=0;
				getplayerattrib();
				if(player.blood[player.kind][0]<=0){
					player.blood[player.kind][0]=player.blood[player.kind][1];
				}
				player.weaponType = (byte)tote_Gun[player.kind][cur_sign[player.kind]][1];
				gunType=player.weaponType;
				// Experience cap is level²·100/7 + level·600; level 7 gives 4900/7·... = 700 +
				// 4200 = 4900.
				player.exp_max[player.kind] = (int) (player.level[player.kind]
						* player.level[player.kind] * 100 / 7 + player.level[player.kind] * 600);
				player.weaponType = (byte)tote_Gun[player.kind][cur_sign[player.kind]][1];
				gunType=player.weaponType;
				resetPlayer();
				setActorEffect(player, 1, 110, player.x, player.y, player.face,79,0,1,-1,1,0,0,0,0);
				//创建怪物
				setEffectLoop(79, 110, 1);
				// Only the first quarter of the enemydis row is loaded, all animation data first,
				// then all images.
				for (int i = 0; i < enemydis[mapC].length/4; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				for (int i = 0; i < enemydis[mapC].length/4; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
			}else if(getKeyState(35)==1&&player.kind!=1){
				setKeyState(key, 0);
				player.kind=1;
				getplayerattrib();
				if(player.blood[player.kind][0]<=0){
					player.blood[player.kind][0]=player.blood[player.kind][1];
				}
				player.weaponType = (byte)tote_Gun[player.kind][cur_sign[player.kind]][1];
				gunType=player.weaponType;
				player.exp_max[player.kind] = (int) (player.level[player.kind]
						* player.level[player.kind] * 100 / 7 + player.level[player.kind] * 600);
				player.weaponType = (byte)tote_Gun[player.kind][cur_sign[player.kind]][1];
				gunType=player.weaponType;
				resetPlayer();
				setActorEffect(player, 1, 110, player.x, player.y, player.face,79,0,1,-1,1,0,0,0,0);
				//创建怪物
				setEffectLoop(79, 110, 1);
				for (int i = 0; i < enemydis[mapC].length/4; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				for (int i = 0; i < enemydis[mapC].length/4; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
			}else if(getKeyState(56)==1&&player.kind!=2){
				setKeyState(key, 0);
				player.kind=2;
				getplayerattrib();
				if(player.blood[player.kind][0]<=0){
					player.blood[player.kind][0]=player.blood[player.kind][1];
				}
				player.weaponType = (byte)tote_Gun[player.kind][cur_sign[player.kind]][1];
				gunType=player.weaponType;
				player.exp_max[player.kind] = (int) (player.level[player.kind]
						* player.level[player.kind] * 100 / 7 + player.level[player.kind] * 600);
				player.weaponType = (byte)tote_Gun[player.kind][cur_sign[player.kind]][1];
				gunType=player.weaponType;
				resetPlayer();
				setActorEffect(player, 1, 110, player.x, player.y, player.face,79,0,1,-1,1,0,0,0,0);
				//创建怪物
				setEffectLoop(79, 110, 1);
				for (int i = 0; i < enemydis[mapC].length/4; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				for (int i = 0; i < enemydis[mapC].length/4; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
			}
		}
	}
	
	/**
	 * Any of the four keys leaves a dead player's game: clears states and keys, returns to the
	 * menu and refills the current magazine.
	 */
	public void keyPlayerDead(){
		if(getKeyState(-6)==1||getKeyState(-7)==1||getKeyState(-5)==1||getKeyState(53)==1){
			setKeyState(-6,0);
			setKeyState(-7,0);
			setKeyState(-5,0);
			setKeyState(53,0);
			stopAllSound();
			for (int i = 0; i < player.boolState.length; i++) {
				player.boolState[i]=false;
			}

			//回主页面
			shortRecord[5] = 0;	
			setCommanState(gameState, 14);
			setCommanState(menuState, 27);
			mapC=0;
			
			releaseactor();//释放怪物
			setLoading();
			tote_Gun[player.kind][ cur_sign[player.kind]][20]
			        		=(short) (tote_Gun[player.kind][cur_sign[player.kind]][5]*(player_attrib[2]+gun_attrib[2])/100);
			//关卡失败记录
			if(isFirstFailure==0&&stageLevel[0]==0&&stageLevel[1]==0){
				isFirstFailure=1;
			}
		}
	}
}
