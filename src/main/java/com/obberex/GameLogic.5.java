package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.Player;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.ToolPlayPhoneInterface;

import javax.microedition.lcdui.Image;

public class GameLogic extends GameLogic_1 implements ToolPlayPhoneInterface
{
    //npc相关变量
	public static int enemy_x_xuni = 0;
	
    Image bufImg[];
    int bkgroundMoveX = 0;
    int bkgroundMoveY = 0;
	
	//获取实际伤害值
	public void makeDamage(Actor role,int dmg, int attType) {
		short[] shortCounter = null;
		boolean[] boolState = null;
		if (role.type <= 0) {
			
			shortCounter = ((Player) role).shortCounter;
		    boolState = ((Player) role).boolState;
		} else if(role.type > 0) {
			 
			shortCounter = ((Enemy) role).shortCounter;
		    boolState = ((Enemy) role).boolState;
		}
        int damage = 0;
		
        // Damage is left at 0 for type 1 and for types above 78, so those roles lose nothing.
        if (role.type <= 0)
			damage = dmg;
		else if (role.type >= 2 && role.type <=78) 
			damage = dmg;
		
		if (role.type <= 63) {
			if (role.type == 0) {
				if (tote_Equip[player.kind][1][6] - damage > 0) {
					tote_Equip[player.kind][1][6] -= damage;
				} else {
					tote_Equip[player.kind][1][6] = 0;
					if (player.blood[player.kind][0] - damage > 0)
						player.blood[player.kind][0] -= damage;
					else {
						// While shortRecord[1] is 0 the player cannot drop below 1 blood.
						if (shortRecord[1] == 0)
							player.blood[player.kind][0] = 1;
						else
							player.blood[player.kind][0] = 0;
					}
				}
				if(harmscore>0){
					harm_num += (damage);
					if(harm_num>=1500){
						setAchieveData(17);
					}
					// harmscore drops by twice the damage and is clamped at 0. Once it is 0,
					// harm_num stops counting hits.
					harmscore -= damage*2;
					harmscore = harmscore<0?0:harmscore;
				
				}else{
					harmscore = 0;
				}

			} else {
				if (role.blood[0] - damage > 0) {
					role.blood[0] -= damage;
				} else {
					role.blood[0] = 0;
					setAchieveData(2);
					// shortCounter[16] marks a kill as rewarded, so experience and the pickup
					// effect are granted once even if a dead enemy is hit again.
					if (shortCounter[16] == 0) {
						shortCounter[16] = 1;
						int baseExp = getActorState(role, Exp_parameter,
								Exptype, 2);
						// The level gap (player minus enemy) is clamped to 0..4, so each level
						// above the enemy removes a fifth of the base experience.
						int levDif = (player.level[player.kind]
								- ((Enemy) role).level < 1 ? 0
								: (player.level[player.kind]
										- ((Enemy) role).level > 4 ? 4
										: player.level[player.kind]
												- ((Enemy) role).level));
						// Integer math runs left to right. For example, baseExp 100, levDif 2,
						// attrib sum 120 gives 100*3/5 = 60, then 60*120/100 = 72.
						int exp = baseExp * (5 - levDif) / 5
								* (player_attrib[4] + gun_attrib[4]) / 100;
						// At level 99 the experience is still shown but not added.
						if(player.level[player.kind] < 99)
						    player.exp[player.kind] += exp;
						setgetpropeff(shortRecord[86], 27, 79);
						setHarmEff(player.x + 10, player.y
								- ImgData[0].colliData[player.globalFrame][1] + 31,
								player, shortRecord[86], 6, 113, 10, exp);
						// shortRecord[86] cycles 0, 1, 2 and picks the slot used for the effect.
						shortRecord[86]++;
						if (shortRecord[86] > 2)
							shortRecord[86] = 0;
					}

				}
			}
		}

	}
	
    
	
	/**
	 * Draws with the vertical camera offset shortRecord[113] added, into a 540x290 area.
	 */
	public void controlEnemyPaint(Actor role){
		if(image_role[image_role_index[(role.type)][0]]==null||role==null){
			return;
		}
		canvas.actorPaint(role, image_role, ImgData[role.type].moduleData, 
				ImgData[role.type].framepicData, 
				ImgData[role.type].actionData, ImgData[role.type].colliData, 
				ImgData[role.type].gunPointCoord, 
				worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113],
				0, 0, 540, 290, 0, null, null, null);
	}
	
	//判断地图戒指敌人是否消灭,返回true，否则返回false
	public boolean checkEnemyDead(){
		if (enemy != null) { 											//敌人
			for (int i = 0; i < enemy.length; i++) {
				if (enemy[i].type < 53) {
					if (enemy[i].boolState[0] == false)
						return false;
				}
			}
		}
		if (newenemy != null) { 											//敌人
			for (int i = 0; i < newenemy.length; i++) {
				if(newenemy[i].boolState[2]){
					if (newenemy[i].boolState[0] == false)
						return false;
				}
			}
		}
		return true;
	}
	
	//设置玩家步骤
	public void setPlayerStep() {
		// Kinds 1 and 2 share the same steps. Any other kind leaves step[0] unchanged.
		switch (player.kind) {
		case 0:
			if (player.fire) {
				player.step[0] = 6;
			} else {
				if(player.boolState[17]){
					player.step[0] = 13;
				}else{
					player.step[0] = 8;
				}
			}
			break;
		case 1:
			if (player.fire) {
				player.step[0] = 5;
			} else {
				if(player.boolState[17]){
					player.step[0] = 12;
				}else{
					player.step[0] = 7;
				}
			}
			break;
		case 2:
			if (player.fire) {
				player.step[0] = 5;
			} else {
				if(player.boolState[17]){
					player.step[0] = 12;
				}else{
					player.step[0] = 7;
				}
			}
			break;
		
		}

	}

	public void setCamera(){
		// These maps use the scrolling buffered background in drawBuffMap, so the camera does not
		// follow the player there.
		if (mapC != 3 && mapC != 7  && mapC != 17 && mapC != 19 && mapC != 21 && mapC != 23 
				&& mapC != 30 && mapC != 31 && mapC != 39) {
			
			if (player.boolState[0] == false) {
				if (shortRecord[5] != 1) {
					moveCamera(player, 0, 0);
				}
			}
		}
		if(mapC!=1&& mapC!=4&&	mapC!=11&&mapC!=15&&mapC!=16&&mapC!=25&&mapC!=34&&mapC!=38){
			if (mapC<40) {
				// xLine only moves forward. Within 550 of the right map edge it is no longer
				// advanced, and the area keeps using the current camera x.
				if (worldCameraCoord[0] >= xLine) {
	
					if (xLine > (mapWidths - 540 - 10)) {
						setArea(worldCameraCoord[0], mapWidths, mapHeights, 0);
					} else {
						xLine = worldCameraCoord[0];
						setArea(worldCameraCoord[0], mapWidths, mapHeights, 0);
					}
				}
			}
		}else{

			// On these maps the area is limited to one 540-wide screen from the camera x.
			setArea(worldCameraCoord[0], worldCameraCoord[0]+540, mapHeights, 0);

		}
		
		
		// On these maps the camera moves up 2 on every call.
		if (mapC == (char) 5 || mapC == (char) 18 || mapC == (char) 32) {
			worldCameraCoord[1] -= 2;
		}
	}

	//背景滚动处理函数
	public void drawBuffMap(){

			bufImg = image_role;
			if(mapC==3|| mapC==7  || mapC==17 || mapC==19 || mapC==21 || mapC==23 || mapC==30 || mapC==31 || mapC == 39)
			{
				for(int i = 0; i <bkgroundData.length; i++){
					if(bkgroundData[i] != null){
						
						// The offset grows by 8 for each non-null layer, so more layers scroll
						// faster.
						bkgroundMoveX += 8;
						// Two copies 540 apart wrap the scroll seamlessly. For example, 548 draws
						// at 8 and -532.
						int moveCount = bkgroundMoveX/540;
						canvas.bkgroundBufPaint(bkgroundData[i], bufImg, bkgroundMoveX-moveCount*540, bkgroundMoveY, ImgData[sceneId+74].moduleData, 540, 290, sceneId+74);
						canvas.bkgroundBufPaint(bkgroundData[i], bufImg, bkgroundMoveX-540-moveCount*540, bkgroundMoveY, ImgData[sceneId+74].moduleData, 540, 290, sceneId+74);

					}
				}
			}
		
	}
	
	public void setPlayerFace(){
		// When the target x equals the player's x, face is left as it was.
		if ((enemy_x_xuni+worldCameraCoord[0]) - (getTargetX(player) + player.x) > 0) {
			player.face = 2;
		} else if ((enemy_x_xuni+worldCameraCoord[0]) - (getTargetX(player) + player.x) < 0) {
			player.face = 1;
		}
		
	}
	//设置准星，自动瞄准
	//自动瞄准
	public void setAutoCollimation(){
		// Each hit entry in list holds a kind (1 enemy, 2 landmine, 0 organ), the distance, the
		// angle and a facing (2 when the player is left of the target, else 1). listnum is
		// pre-incremented before each write.
		if(enemy!=null&&listnum<list.length){
			for(int i=0;i<enemy.length;i++){
				if(enemy[i]!=null){
					// boolState[2] is recomputed every frame from checkEnemyAttack.
					if (checkEnemyAttack(enemy[i])) {
						// On these maps, types 47 and above become active only while isBossEnable
						// is set.
						if(mapC==3|| mapC==7  || mapC==17 || mapC==19 || mapC==21 || mapC==30){
							if(enemy[i].type < 47){
								enemy[i].boolState[2] = true;
							}else if(isBossEnable){//画面上有出现boss的时候
								enemy[i].boolState[2] = true;
							}
						}else{
							enemy[i].boolState[2] = true;
						}
					} else 
						enemy[i].boolState[2] = false;
					if(enemy[i].enable){//世界系敌人是否出现
								if (enemy[i].boolState[2] && !enemy[i].boolState[0]) {//靠近镜头和没死
									if (player.fire) {
										
										
										// While boolState[4] is set the target must be on the side
										// the player faces. The 20-pixel margins tolerate turning.
										if(player.boolState[4]){
											if((player.face == 2 && player.x<= enemy[i].x -20) ||
													(player.face == 2 && player.x<= enemy[i].x && (player.y >= enemy[i].y +20 || player.y <= enemy[i].y -20))||
													(player.face == 1 && player.x>= enemy[i].x +20) ||
													(player.face == 1 && player.x>= enemy[i].x && (player.y >= enemy[i].y +20 || player.y <= enemy[i].y -20))){//玩家转身过程误差容限判断，否则覆盖其他
											int tempw = ImgData[enemy[i].type].colliData[enemy[i].globalFrame][2]-ImgData[enemy[i].type].colliData[enemy[i].globalFrame][0];//当前帧的图片宽度
											int temph = ImgData[enemy[i].type].colliData[enemy[i].globalFrame][3]-ImgData[enemy[i].type].colliData[enemy[i].globalFrame][1];//当前帧的图片高度
											// A zero-width or zero-height collision frame means no
											// image, so the target is not added.
											if(tempw!=0 && temph!=0){//0表示无图片，不放入list
											   listnum++;
											   list[listnum][0] = 1;
											   list[listnum][1] = XUtils.vectorAdd(getTargetX(player)+player.x, getTargetY(player)+player.y, getTargetX(enemy[i])+enemy[i].x, getTargetY(enemy[i])+enemy[i].y);
											   list[listnum][2] = getAngleofObject(player, enemy[i]);
											   list[listnum][3] = (player.x < enemy[i].x ? 2 : 1);
											}
											}
										}else{//玩家静止时随时转身
											if(!player.boolState[4]){
											if((player.x<= enemy[i].x -20) ||//不在敌人攻击范围
														(player.x<= enemy[i].x && (player.y >= enemy[i].y +20 || player.y <= enemy[i].y -20))||
														(player.x>= enemy[i].x +20) ||
														(player.x>= enemy[i].x && (player.y >= enemy[i].y +20 || player.y <= enemy[i].y -20))){//玩家转身过程误差容限判断，否则覆盖其他
												int tempw = ImgData[enemy[i].type].colliData[enemy[i].globalFrame][2]-ImgData[enemy[i].type].colliData[enemy[i].globalFrame][0];//当前帧的图片宽度
												int temph = ImgData[enemy[i].type].colliData[enemy[i].globalFrame][3]-ImgData[enemy[i].type].colliData[enemy[i].globalFrame][1];//当前帧的图片高度
												if(tempw!=0 && temph!=0){//0表示无图片，不放入list
												   listnum++;
												   list[listnum][0] = 1;
												   list[listnum][1] = XUtils.vectorAdd(getTargetX(player)+player.x, getTargetY(player)+player.y, getTargetX(enemy[i])+enemy[i].x, getTargetY(enemy[i])+enemy[i].y);
												   list[listnum][2] = getAngleofObject(player, enemy[i]);
												   list[listnum][3] = (player.x < enemy[i].x ? 2 : 1);
												}
												}
											}
										}
									}
									// AI runs for every visible living enemy, whether or not the
									// player is firing.
									if(enemy[i].type<=46){
												controlEnemyAi(enemy[i]);//敌人模式
											}else if(enemy[i].type>=47 && enemy[i].type<=50){
												controlCannonAi(enemy[i]);//炮台ai
											}
											else if(enemy[i].type>=51&&enemy[i].type <=56){
												controlBossAi(enemy[i]);
											}
									
								}
					}
								
								// Children of types 51 to 53 are active only while the parent is
								// visible and its blood is above 0.
								if(enemy[i].type>=51&&enemy[i].type <=53){
									if(enemy[i].child!=null){
										for(int j=0;j<enemy[i].child.length;j++){										
											if(enemy[i].child[j]!=null){
												if(enemy[i].child[j]!=null){
													if (enemy[i].boolState[2] && ((Enemy)enemy[i]).blood[0] > 0 && checkEnemyAttack(enemy[i].child[j])) {
														enemy[i].child[j].boolState[2] = true;
													} else 
														enemy[i].child[j].boolState[2] = false;
													if(enemy[i].child[j].enable){//世界系敌人是否出现
																if (enemy[i].child[j].boolState[2] && !enemy[i].child[j].boolState[0]) {
																	if (player.fire) {
																		if((player.x<= enemy[i].child[j].x -20) ||
																				(player.x<= enemy[i].child[j].x && (player.y >= enemy[i].child[j].y +20 || player.y <= enemy[i].child[j].y -20))||
																				(player.x>= enemy[i].child[j].x +20) ||
																				(player.x>= enemy[i].child[j].x && (player.y >= enemy[i].child[j].y +20 || player.y <= enemy[i].child[j].y -20))){
																	int tempw = ImgData[enemy[i].child[j].type].colliData[enemy[i].child[j].globalFrame][2]-ImgData[enemy[i].child[j].type].colliData[enemy[i].child[j].globalFrame][0];//当前帧的图片宽度
																	int temph = ImgData[enemy[i].child[j].type].colliData[enemy[i].child[j].globalFrame][3]-ImgData[enemy[i].child[j].type].colliData[enemy[i].child[j].globalFrame][1];//当前帧的图片高度
																	if(tempw!=0 && temph!=0){//0表示无图片，不放入list
																	   listnum++;
																	   list[listnum][0] = 1;
																	   list[listnum][1] = XUtils.vectorAdd(getTargetX(player)+player.x, getTargetY(player)+player.y, getTargetX(enemy[i].child[j])+enemy[i].child[j].x, getTargetY(enemy[i].child[j])+enemy[i].child[j].y);
																	   list[listnum][2] = getAngleofObject(player, enemy[i].child[j]);
																	   // The facing here compares against the parent's x,
																	   // not the child's.
																	   list[listnum][3] = (player.x < enemy[i].x ? 2 : 1);
																	}
																		}
																	}

																	if(enemy[i].child[j].type<=46){
																		controlEnemyAi(enemy[i].child[j]);//敌人模式
																			}
																}
															}
														}//非空判断
													}//非空判断
											}
										}
									}
				}//非空判断
			}
		}
		if(newenemy!=null){
			for(int i=0;i<newenemy.length;i++){
				if(newenemy[i]!=null){
					if (checkEnemyAttack(newenemy[i])) {
						newenemy[i].boolState[2] = true;
					} else 
						newenemy[i].boolState[2] = false;
					if(newenemy[i].enable){//世界系敌人是否出现
								if (newenemy[i].boolState[2] && !newenemy[i].boolState[0]) {//靠近镜头和没死
									if (player.fire) {										
											if((player.x<= newenemy[i].x -20) ||//不在敌人攻击范围
													(player.x<= newenemy[i].x && (player.y >= newenemy[i].y +20 || player.y <= newenemy[i].y -20))||
													(player.x>= newenemy[i].x +20) ||
													(player.x>= newenemy[i].x && (player.y >= newenemy[i].y +20 || player.y <= newenemy[i].y -20))){//玩家转身过程误差容限判断，否则覆盖其他
												int tempw = ImgData[newenemy[i].type].colliData[newenemy[i].globalFrame][2]-ImgData[newenemy[i].type].colliData[newenemy[i].globalFrame][0];//当前帧的图片宽度
												int temph = ImgData[newenemy[i].type].colliData[newenemy[i].globalFrame][3]-ImgData[newenemy[i].type].colliData[newenemy[i].globalFrame][1];//当前帧的图片高度
												if(tempw!=0 && temph!=0){//0表示无图片，不放入list
												   listnum++;
												   list[listnum][0] = 1;
												   list[listnum][1] = XUtils.vectorAdd(getTargetX(player)+player.x, getTargetY(player)+player.y, getTargetX(newenemy[i])+newenemy[i].x, getTargetY(newenemy[i])+newenemy[i].y);
												   list[listnum][2] = getAngleofObject(player, newenemy[i]);
												   list[listnum][3] = (player.x < newenemy[i].x ? 2 : 1);
												}
											}
										
									}
									if(newenemy[i].type<=46){
												controlEnemyAi(newenemy[i]);//敌人模式
											}
								}
				
							}
					}//非空判断
			}
		}
		if(landmine!=null){
			for(int i=0;i<landmine.length;i++){
				if(landmine[i]!=null){
					if (checkEnemyAttack(landmine[i])) {
						landmine[i].boolState[2] = true;
					} else 
						landmine[i].boolState[2] = false;
					if(landmine[i].enable){//世界系敌人是否出现
								if (landmine[i].boolState[2] && !landmine[i].boolState[0]) {//靠近镜头和没死
									if (player.fire) {										
											if((player.x<= landmine[i].x -20) ||//不在敌人攻击范围
													(player.x<= landmine[i].x && (player.y >= landmine[i].y +20 || player.y <= landmine[i].y -20))||
													(player.x>= landmine[i].x +20) ||
													(player.x>= landmine[i].x && (player.y >= landmine[i].y +20 || player.y <= landmine[i].y -20))){//玩家转身过程误差容限判断，否则覆盖其他
												int tempw = ImgData[landmine[i].type].colliData[landmine[i].globalFrame][2]-ImgData[landmine[i].type].colliData[landmine[i].globalFrame][0];//当前帧的图片宽度
												int temph = ImgData[landmine[i].type].colliData[landmine[i].globalFrame][3]-ImgData[landmine[i].type].colliData[landmine[i].globalFrame][1];//当前帧的图片高度
												if(tempw!=0 && temph!=0){//0表示无图片，不放入list
												   listnum++;
												   list[listnum][0] = 2;
												   list[listnum][1] = XUtils.vectorAdd(getTargetX(player)+player.x, getTargetY(player)+player.y, getTargetX(landmine[i])+landmine[i].x, getTargetY(landmine[i])+landmine[i].y);
												   list[listnum][2] = getAngleofObject(player, landmine[i]);
												   list[listnum][3] = (player.x < landmine[i].x ? 2 : 1);
												}
											}
										
									}
												// Landmine AI runs through the same routine as
												// organs.
												controlorganAi(landmine[i]);
								}
				
							}
					}//非空判断
			}//for循环判断
		}
		if(organ!=null){
			for(int i=0;i<organ.length;i++){
				if(organ[i]!=null){
					if (checkEnemyAttack(organ[i])) {
						organ[i].boolState[2] = true;
					} else 
						organ[i].boolState[2] = false;
					if(organ[i].enable){//世界系敌人是否出现
								if (organ[i].boolState[2] && !organ[i].boolState[0]) {//靠近镜头和没死
									if (player.fire) {										
										// Organs are targeted only on the side the player faces.
										if(((player.face == 2 && player.x<= organ[i].x -20) ||
												(player.face == 2 && player.x<= organ[i].x && (player.y >= organ[i].y +20 || player.y <= organ[i].y -20))||
												(player.face == 1 && player.x>= organ[i].x +20) ||
												(player.face == 1 && player.x>= organ[i].x && (player.y >= organ[i].y +20 || player.y <= organ[i].y -20)))){//玩家转身过程误差容限判断，否则覆盖其他
											int tempw = ImgData[organ[i].type].colliData[organ[i].globalFrame][2]-ImgData[organ[i].type].colliData[organ[i].globalFrame][0];//当前帧的图片宽度
											int temph = ImgData[organ[i].type].colliData[organ[i].globalFrame][3]-ImgData[organ[i].type].colliData[organ[i].globalFrame][1];//当前帧的图片高度
											if(tempw!=0 && temph!=0){//0表示无图片，不放入list
											   listnum++;
											   // Organ entries leave list[listnum][3] unset.
											   list[listnum][0] = 0;
											   list[listnum][1] = XUtils.vectorAdd(getTargetX(player)+player.x, getTargetY(player)+player.y, getTargetX(organ[i])+organ[i].x, getTargetY(organ[i])+organ[i].y);
											   list[listnum][2] = getAngleofObject(player, organ[i]);
											}
										}
									}
									
									controlorganAi(organ[i]);
								}
				
							}
					}//非空判断
			}//for循环判断
	}
	}
}
