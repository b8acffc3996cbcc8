package com.obberex;
import com.obberex.fk.Enemy;
import com.zy.ophonePack.MoreGameCallBackInterface;

public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface {
	
	public static int[] bullet2 = null;							//子弹数据
	
	public int menuSelectCount = 0;								//游戏主菜单选择索引
	public boolean isMenuSelect = false;						//选择确定
	boolean isNpcOpen = false;									//npc窗口开启
	int  selectNpcType = -1;									//NPC类型
	boolean isPassed = false;
	boolean isFirstMission = true;
	int tempBlood = 0;
	int pointerX = 0;
	int pointerY = 0;
	boolean special = false;
	public byte soundIndex = 0;//音效的等级
	int isSelectedIndex = 0;
	boolean isSquat = false;
	int _equipIndex = 0;
	int _buttonState = 0;
	public byte gunType = -1;
	public int appearC = 4;
	
	public void gameInitData() {
		if (img[0] == null) {
			img[0] = createImage("/s60/02.png");
			img[1] = createImage("/s60/logo2.png");
		}
		canvas.initDataToPaint(img, count[0]);	//初始化绘制数据
	}

	public void playeronprop(Enemy e) {
		if (e == null || e.enable == false
				|| e.boolState[2] == false)
			return;
		// The collision box comes from colliData as left, top, right, bottom offsets, so width is
		// right minus left and height is bottom minus top.
		int Rcw = ImgData[e.type].colliData[e.globalFrame][2]
				- ImgData[e.type].colliData[e.globalFrame][0];
		int Rch = ImgData[e.type].colliData[e.globalFrame][3]
				- ImgData[e.type].colliData[e.globalFrame][1];
		int Rcx, Rcy;

		// When facing 1 the box is mirrored: its left edge sits at x minus the right offset, not
		// at x plus the left offset.
		if (e.face == 1)
			Rcx = e.x
					- ImgData[e.type].colliData[e.globalFrame][2];
		else
			Rcx = e.x + ImgData[e.type].colliData[e.globalFrame][0];

		Rcy = e.y - ImgData[e.type].colliData[e.globalFrame][1];
		// Only a return value of 1000 counts as a pickup. The player box uses the same offsets,
		// mirrored when the player does not face 2.
		if (checkRectCollision(e.coords, Rcx, Rcy, Rcw, Rch, player.coords, 
				player.face == 2 ? (player.x + ImgData[player.type]
						.colliData[player.globalFrame][0])
						: player.x
								- ImgData[player.type].colliData[player.globalFrame][2], 
						player.y
								- ImgData[player.type].colliData[player.globalFrame][1],
						ImgData[player.type].colliData[player.globalFrame][2]
								- ImgData[player.type].colliData[player.globalFrame][0],
						ImgData[player.type].colliData[player.globalFrame][3]
								- ImgData[player.type].colliData[player.globalFrame][1],
								4)==1000) {
			
			if(e.type == 64){
				// Adds 3 to slot 8, capped at slot 5. For example, 9 of 10 becomes 12 and is
				// capped to 10.
				tote_Equip[player.kind][0][8] +=3;
				if(tote_Equip[player.kind][0][8] > tote_Equip[player.kind][0][5])
					tote_Equip[player.kind][0][8] = (short) (tote_Equip[player.kind][0][5]);
				shortRecord[71] = 0;
				player.isPickUp = false;//捡取状态
				//显示  道具效果
				setgetpropeff(shortRecord[86],88,79);
				// Disabling the item and clearing boolState[2] makes the guard at the top skip it
				// on later frames, so it is collected only once.
				e.enable = false;
				e.boolState[2] = false;
				gameMuseicEffSoundPlay(15, 1, 1);
			}else if(e.type == 65){
				// Sets current blood to max, so the clamp below never changes it.
				player.blood[player.kind][0] = player.blood[player.kind][1];
				//显示
				setgetpropeff(shortRecord[86],91,79);
				curetime ++;
				//隐藏
				e.enable = false;
				e.boolState[2] = false;
				gameMuseicEffSoundPlay(15, 1, 1);
			}else if(e.type == 66){
				// This may exceed max blood; the clamp after the branches cuts it back.
				player.blood[player.kind][0] += 200;
				//显示
				setgetpropeff(shortRecord[86],90,79);
				curetime ++;
				//隐藏
				e.enable = false;
				e.boolState[2] = false;
				gameMuseicEffSoundPlay(15, 1, 1);
			}else if(e.type == 67){
				player.blood[player.kind][0] += 50;
				//显示
				setgetpropeff(shortRecord[86],89,79);
				curetime ++;
				//隐藏
				e.enable = false;
				e.boolState[2] = false;
				gameMuseicEffSoundPlay(15, 1, 1);
			}
			// Runs for every item type after a hit, so current blood never stays above max.
			if (player.blood[player.kind][0] > player.blood[player.kind][1]) {
				player.blood[player.kind][0] = player.blood[player.kind][1];
			}
		}
	}
	
	//检测是否碰到NPC
	public void playeronnpc(Enemy NPCguide) {
		
		if (NPCguide != null && NPCguide.type == selectNpcType) {
		
			if(getKeyState(53) == 1 || getKeyState(-5) == 1){
				
				// Clearing both confirm keys stops one press from reopening the window on the next
				// frame.
				setKeyState(53, 0);
				setKeyState(-5, 0);
				// 两组NPC类型各自映射到0..3的功能索引
				if(NPCguide.type == 154
						|| NPCguide.type == 155
						|| NPCguide.type == 156
						|| NPCguide.type == 171
						){
					// 154, 155 and 156 map to 0, 1 and 2. 171 gives 17, which is clamped to 3.
					shortRecord[106] = (short)((NPCguide.type-154) > 3 ?
							3 : (NPCguide.type-154));
					gamePause = true;
				}else if(NPCguide.type == 132
						|| NPCguide.type == 133
						|| NPCguide.type == 134
						|| NPCguide.type == 170
						){
					// 132, 133 and 134 map to 0, 1 and 2. 170 gives 38, which is clamped to 3.
					shortRecord[106] = (short)((NPCguide.type-132) > 3 ?
							3 : (NPCguide.type-132));
					gamePause = true;
				}
				// Functions 0, 1 and 3 open only if their unlock bit in shortRecord[68] is set (8,
				// 4 and 0x20). Function 2 needs no bit.
				if(shortRecord[106] == 0 && ((shortRecord[68] & 8) != 0)){
					shortRecord[104] = 0;
					shortRecord[105] = 0;
					setUIData_1(27,player.kind,cur_sign[player.kind],-1,-1,-1,-1,-1);
					setUIData_1(64,player.kind,cur_sign[player.kind],-1,-1,-1,-1,-1);
					buttonState[2] = 0;
					setCommanState(gameState, 4);
					setCommanState(menuState, npc_function[shortRecord[106]]);
					gameMuseicEffSoundPlay(12, 1, 1);
				}else if(shortRecord[106] == 1 && ((shortRecord[68] & 4) != 0)){
					shortRecord[101] = 0;
					showBuyIndex = 0;
					setAnyShow(showFour, shop_Equipment_num, -1);
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1,
							-1, -1);
					setUIData_1(21, 0, -1, -1, -1, -1,
							-1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1,
							-1, 1);
					buttonState[2] = 0;
					setCommanState(gameState, 4);
					setCommanState(menuState, npc_function[shortRecord[106]]);
					gameMuseicEffSoundPlay(12, 1, 1);
				}else if(shortRecord[106] == 2){
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], -1, -1, -1, -1,
							-1, -1);
					setUIData_1(93, shortRecord[99], -1, -1, -1, -1,
							-1, -1);
					setCommanState(gameState, 4);
					setCommanState(menuState, npc_function[shortRecord[106]]);
					gameMuseicEffSoundPlay(12, 1, 1);
				}else if(shortRecord[106] == 3 && ((shortRecord[68] & 0x20) != 0)){
					showEquipIndex = 0;
					shortRecord[100] = 0;
					setUIData_1(11, player.kind, 0, -1, -1, -1,
							-1, -1);
					setUIData_1(58, player.kind, -1, -1, -1, -1,
							-1, 0);
					buttonState[2] = 0;
					setCommanState(gameState, 4);
					setCommanState(menuState, npc_function[shortRecord[106]]);
					gameMuseicEffSoundPlay(12, 1, 1);
				}
			}else{
				// With no key pressed, this sets a hint for a locked function. The hint is written
				// only when shortRecord[65] is 0, so a pending hint is never overwritten.
				if (shortRecord[17] == 0 && (shortRecord[68] & 2) == 2) {
					if(NPCguide.type == 154
							|| NPCguide.type == 155
							|| NPCguide.type == 156
							|| NPCguide.type == 171
							){
						shortRecord[69] = (short)((NPCguide.type-154) > 3 ?
								3 : (NPCguide.type-154));
						if (shortRecord[69] == 0) {
							if ((shortRecord[68] & 8) == 0 && shortRecord[65] == 0) {
								shortRecord[65] = 4;
							}
						} else if (shortRecord[69] == 1) {
							if ((shortRecord[68] & 4) == 0 && shortRecord[65] == 0) {
								shortRecord[65] = 3;
							}
						} else if (shortRecord[69] == 2) {
							// 此功能无需提示
						} else if (shortRecord[69] == 3 && (shortRecord[68] & 0x20) == 0 && shortRecord[65] == 0) {
							shortRecord[65] = 6;
						}
					}else if(NPCguide.type == 132
							|| NPCguide.type == 133
							|| NPCguide.type == 134
							|| NPCguide.type == 170
							){
						shortRecord[69] = (short)((NPCguide.type-132) > 3 ?
								3 : (NPCguide.type-132));
						if (shortRecord[69] == 0) {
							if ((shortRecord[68] & 8) == 0 && shortRecord[65] == 0) {
								shortRecord[65] = 4;
							}
						} else if (shortRecord[69] == 1) {
							if ((shortRecord[68] & 4) == 0 && shortRecord[65] == 0) {
								shortRecord[65] = 3;
							}
						} else if (shortRecord[69] == 2) {
							// 此功能无需提示
						} else if (shortRecord[69] == 3 && (shortRecord[68] & 0x20) == 0 && shortRecord[65] == 0) {
							shortRecord[65] = 6;
						}
					}
				}
			}
		}
	}
	
	public void playerupgrade() {//对升级的处理
		// Levels up only while the player is alive. Experience beyond the cap is discarded when
		// exp is reset to 0.
		if (player.exp[player.kind] > player.exp_max[player.kind]
				&& player.blood[player.kind][0] > 0) {
			player.boolState[10] = true;//处于升级状态
			player.boolState[9] = false;
			//设置最新等级数据
			player.level[player.kind]++;
			if (player.level[player.kind] > 99)
				player.level[player.kind] = 99;
			
			//根据当前等级设置玩家的经验上限
			player.exp_max[player.kind] = (player.level[player.kind]
					* player.level[player.kind] * 100)/7 + player.level[player.kind] * 600;
			player.exp[player.kind] = 0;
			// Levelling up refills blood: both current and max become level*bloodType+90.
			player.blood[player.kind][0] = player.blood[player.kind][1] = player.level[player.kind] * bloodType[player.type] + 90;
			// Stops firing and movement so the level-up effect plays from a neutral pose.
			player.fire = false;//不进行射击
			flag1 = flag2 = false;//不进行移动
			player.step[0] = 0;//重置玩家的动作状态
			if (player.level[player.kind] <= 99) {
				
				//设置处理特效
				setActorEffect(player, 1, 4, player.x, player.y,
						2, 79, 0, 1, -1,
						1, 0, 0, 0, 0);
				//设置循环播放特效
				setEffectLoop(79, 4, 1);
				//播放音效
				gameMuseicEffSoundPlay(13, 1, 1);
			}
			
		}
		
		// Re-evaluated on every call, so the tip shows only while the level equals one of these
		// values exactly and Touched is 0.
		if(Touched == 0 && (player.level[0] == 5 ||player.level[0] == 10 
				|| player.level[1] == 10)){
			showTips2 = true;
		}else{
			showTips2 = false;
		}
	}

}
