/*
 * Per-frame game rules and key-driven menus built on GameLogic_2: enemy, boss and organ AI, player
 * hits and movement, the camera, props, level-exit scoring, and the pause, map, depot, shop,
 * gun-upgrade, gambling and tutorial screens. Nearly all state is inherited and shared;
 * shortRecord is a table of numbered flags and counters that links frames and screens, and
 * shortRecord[5] blocks play while an overlay is up. AI code picks an AChain,
 * controlActionChainPlay steps through its ActionChain opcodes, and playFrames advances the frames
 * those opcodes wait on through isFrameEnd. Key handlers test getKeyState and usually clear the
 * key with setKeyState(key, 0), so each press acts once.
 */
package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.Player;
import com.obberex.fk.Prop;
import com.obberex.fk.UI;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.MoreGameCallBackInterface;
import com.zy.ophonePack.PlayPhoneTool;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * Only moreGameCallBack comes from the callback interface; everything else works on fields and
 * helpers inherited from GameLogic_2.
 */
public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface {
	
	/**
	 * Static scratch reference that drawBullet points at each bullet row in turn, so it holds the
	 * last row painted and is shared by all instances.
	 */
	public static int[] bullet2 = null;							//子弹数据
	
	/**
	 * keyMainMenuProcess acts on a chosen main-menu button only once this exceeds 15; this class
	 * reads it but does not change it.
	 */
	public int menuSelectCount = 0;								//游戏主菜单选择索引
	/**
	 * Set true when a main-menu key is accepted and back to false after keyMainMenuProcess has run
	 * the chosen action.
	 */
	public boolean isMenuSelect = false;						//选择确定
	boolean isNpcOpen = false;									//npc窗口开启
	/**
	 * playeronnpc reacts only to an NPC whose type equals this value; the initial -1 matches none
	 * of the NPC types it handles (132 to 134, 154 to 156, 170 and 171).
	 */
	int  selectNpcType = -1;									//NPC类型
	/**
	 * In camp maps 40 to 44 checkpass treats this as reaching the exit even away from the right
	 * edge; checkpass clears it once the exit is handled.
	 */
	boolean isPassed = false;
	/**
	 * Lets checkpass show tip 13 once, the first time the camp is left while the depot is full;
	 * after that the exit proceeds normally.
	 */
	boolean isFirstMission = true;
    /**
     * getplayerattrib keeps the old maximum here so a player who was at full health is refilled to
     * the new maximum.
     */
    int tempBlood = 0; //临时存储的血量上限
	//事件处理
	int pointerX = 0;
	int pointerY = 0;
	boolean special = false;
	public byte soundIndex = 0;//音效的等级
	/**
	 * Reset to 0 by keyMenuPass when a sub-level is confirmed.
	 */
	int isSelectedIndex = 0;
	/**
	 * Set when KeyPlayerControl reads the down key; it blocks the automatic attack there and lets
	 * armor_grow keep charging even while firing.
	 */
	boolean isSquat = false;
	/**
	 * Slot that keyMenuDepot reselects after a swap succeeds: 0 for the gun, 1 to 3 for tote_Equip
	 * rows 0 to 2 (depot kinds 8, 9 and 10).
	 */
	int _equipIndex = 0;
	/**
	 * Chooses where depot sub-state 14 returns: 0 goes back to the equipment list, 1 to the depot
	 * list.
	 */
	int _buttonState = 0;
    //角色开枪状态
	public byte gunType=-1;//博彩枪种类
	/**
	 * Set to 2 by keyMenuCover when key 53 is pressed on the cover screen.
	 */
	public int appearC = 4;
	
	/**
	 * Hands the two cover images and count[0] to the canvas for painting.
	 */
	public void gameInitData() {
		// Images load only while img[0] is still null, so later calls reuse them; img[1] is loaded
		// together with img[0].
		if (img[0] == null) {
			img[0] = createImage("/s60/02.png");
			img[1] = createImage("/s60/logo2.png");
		}
		canvas.initDataToPaint(img, count[0]);	//初始化绘制数据
	}

	/**
	 * Applies a pickup actor of type 64 to 67 when its collision box meets the player's: 64
	 * refills throwables, 65 heals fully, 66 adds 200 health and 67 adds 50; then the actor is
	 * hidden and a sound plays.
	 */
	public void playeronprop(Enemy e) {
		// A null argument, a disabled actor or one whose boolState[2] is false is ignored.
		if (e == null || e.enable == false
				|| e.boolState[2] == false)
			return;
		// colliData rows hold left, top, right and bottom offsets for a frame, so width is right
		// minus left and height is bottom minus top.
		int Rcw = ImgData[e.type].colliData[e.globalFrame][2]
				- ImgData[e.type].colliData[e.globalFrame][0];
		int Rch = ImgData[e.type].colliData[e.globalFrame][3]
				- ImgData[e.type].colliData[e.globalFrame][1];
		int Rcx, Rcy;

		// Facing 1 mirrors the box: with offsets 4 and 20 at x = 100 it spans 80 to 96, while any
		// other facing puts it at 104 to 120. The top edge is y minus the top offset.
		if (e.face == 1)
			Rcx = e.x
					- ImgData[e.type].colliData[e.globalFrame][2];
		else
			Rcx = e.x + ImgData[e.type].colliData[e.globalFrame][0];

		Rcy = e.y - ImgData[e.type].colliData[e.globalFrame][1];
		// The player's box is built the same way, with facing 2 as the unmirrored case;
		// checkRectCollision returning 1000 counts as touching.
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
				// Adds 3 to field 8 of equipment row 0, the count KeyPlayerControl checks before a
				// throw, then caps it at field 5; 9 with a cap of 10 becomes 10.
				tote_Equip[player.kind][0][8] +=3;
				if(tote_Equip[player.kind][0][8] > tote_Equip[player.kind][0][5])
					tote_Equip[player.kind][0][8] = (short) (tote_Equip[player.kind][0][5]);
				shortRecord[71] = 0;
				// Clearing shortRecord[71] undoes the flag KeyPlayerControl raises when that count
				// drops below 1; isPickUp is reset so the pickup does not repeat.
				player.isPickUp = false;//捡取状态
				//显示  道具效果
				setgetpropeff(shortRecord[86],88,79);
				// Both flags are cleared so the pickup is neither updated nor collected again. The
				// effect slot above comes from shortRecord[86], which this method reads but does
				// not advance.
				e.enable = false;
				e.boolState[2] = false;
				gameMuseicEffSoundPlay(15, 1, 1);
			}else if(e.type == 65){
				player.blood[player.kind][0] = player.blood[player.kind][1];
				//显示
				setgetpropeff(shortRecord[86],91,79);
				// curetime counts heals; statistic awards score_project[16] only while it stays 0.
				curetime ++;
				//隐藏
				e.enable = false;
				e.boolState[2] = false;
				gameMuseicEffSoundPlay(15, 1, 1);
			}else if(e.type == 66){
				// Unlike type 65 this can overshoot the maximum, and the shared clamp after the
				// branches brings it back.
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
			// Runs after every branch, e.g. 950 health plus 200 against a maximum of 1000 ends at
			// 1000.
			if (player.blood[player.kind][0] > player.blood[player.kind][1]) {
				player.blood[player.kind][0] = player.blood[player.kind][1];
			}
		}
	}
	
	//检测是否碰到NPC
	public void playeronnpc(Enemy NPCguide) {
		
		// Nothing happens unless this NPC's type is the one selected in selectNpcType.
		if (NPCguide != null && NPCguide.type == selectNpcType) {
		
			// A key 53 or -6 press opens the NPC's function; both keys are cleared first so the
			// press is consumed.
			if(getKeyState(53) == 1 || getKeyState(-5) == 1){
				
				setKeyState(53, 0);
				setKeyState(-5, 0);
				// 两组NPC类型各自映射到0..3的功能索引
				if(NPCguide.type == 154
						|| NPCguide.type == 155
						|| NPCguide.type == 156
						|| NPCguide.type == 171
						){
					// Types 154, 155 and 156 give indexes 0 to 2; type 171 gives 17, which the cap
					// turns into 3.
					shortRecord[106] = (short)((NPCguide.type-154) > 3 ?
							3 : (NPCguide.type-154));
					// Play pauses as soon as a known NPC is confirmed, even when the function
					// below is still locked.
					gamePause = true;
				}else if(NPCguide.type == 132
						|| NPCguide.type == 133
						|| NPCguide.type == 134
						|| NPCguide.type == 170
						){
					// Same mapping for the second group: 132 to 134 give 0 to 2 and 170 gives 38,
					// capped to 3. For any other type shortRecord[106] keeps its previous value.
					shortRecord[106] = (short)((NPCguide.type-132) > 3 ?
							3 : (NPCguide.type-132));
					gamePause = true;
				}
				// Each function opens only after its tutorial bit in shortRecord[68] is set: 8 for
				// index 0, 4 for index 1, none for index 2 and 0x20 for index 3. keyTeach sets
				// those bits, and npc_function maps the index to the menu state.
				if(shortRecord[106] == 0 && ((shortRecord[68] & 8) != 0)){
					shortRecord[104] = 0;
					shortRecord[105] = 0;
					// Same setup keyTeach case 3 performs before opening the gun-upgrade menu:
					// shortRecord[104] and [105] restart the upgrade screen in its first
					// sub-state.
					setUIData_1(27,player.kind,cur_sign[player.kind],-1,-1,-1,-1,-1);
					setUIData_1(64,player.kind,cur_sign[player.kind],-1,-1,-1,-1,-1);
					buttonState[2] = 0;
					setCommanState(gameState, 4);
					setCommanState(menuState, npc_function[shortRecord[106]]);
					gameMuseicEffSoundPlay(12, 1, 1);
				}else if(shortRecord[106] == 1 && ((shortRecord[68] & 4) != 0)){
					// Shop setup matching keyTeach case 2: sub-state 0, cursor 0, and the visible
					// window of shop rows rebuilt from the start.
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
					// Gambling starts at sub-state 0, the state in which keyMenuGambling waits for
					// a gun-type key.
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], -1, -1, -1, -1,
							-1, -1);
					setUIData_1(93, shortRecord[99], -1, -1, -1, -1,
							-1, -1);
					setCommanState(gameState, 4);
					setCommanState(menuState, npc_function[shortRecord[106]]);
					gameMuseicEffSoundPlay(12, 1, 1);
				}else if(shortRecord[106] == 3 && ((shortRecord[68] & 0x20) != 0)){
					// Depot setup matching keyTeach case 5: equipment cursor 0 and depot sub-state
					// 0.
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
				// Without a press, and only once tutorial bit 2 is set and shortRecord[17] is 0, a
				// tip is queued in shortRecord[65] for a function whose bit is still clear.
				// checkTeach turns tip n into shortRecord[64] = n - 1, which is the keyTeach case
				// that sets that same bit: 4 to 3, 3 to 2, 6 to 5.
				if (shortRecord[17] == 0 && (shortRecord[68] & 2) == 2) {
					if(NPCguide.type == 154
							|| NPCguide.type == 155
							|| NPCguide.type == 156
							|| NPCguide.type == 171
							){
						shortRecord[69] = (short)((NPCguide.type-154) > 3 ?
								3 : (NPCguide.type-154));
						if (shortRecord[69] == 0) {
							// A tip is queued only when none is pending, so an earlier tip is
							// never replaced.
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
						// Second NPC group, with the same index mapping and the same tips as
						// above.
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
	
	/**
	 * Levels the current character up at most once per call and starts the level-up effect, then
	 * updates showTips2 for a few level milestones.
	 */
	public void playerupgrade() {//对升级的处理
		// Experience must strictly exceed the cap and the character must be alive.
		if (player.exp[player.kind] > player.exp_max[player.kind]
				&& player.blood[player.kind][0] > 0) {
			// boolState[10] is the level-up state; controlPlayerAct picks chains 67 to 69 or 81 to
			// 83 for it, and most input checks in KeyPlayerControl are blocked while it is set.
			player.boolState[10] = true;//处于升级状态
			player.boolState[9] = false;
			//设置最新等级数据
			player.level[player.kind]++;
			// The level stops at 99.
			if (player.level[player.kind] > 99)
				player.level[player.kind] = 99;
			
			//根据当前等级设置玩家的经验上限
			player.exp_max[player.kind] = (player.level[player.kind]
					* player.level[player.kind] * 100)/7 + player.level[player.kind] * 600;
			// The new cap above is level*level*100/7 + level*600 in integer maths: level 2 gives
			// 57 + 1200 = 1257 and level 10 gives 1428 + 6000 = 7428. Experience restarts at 0, so
			// any surplus over the old cap is dropped.
			player.exp[player.kind] = 0;
			// Current and maximum health both become level*bloodType[type]+90, so levelling up is
			// a full heal; level 5 with bloodType 20 gives 190. getplayerattrib later scales the
			// maximum by attribute column 7.
			player.blood[player.kind][0] = player.blood[player.kind][1] = player.level[player.kind] * bloodType[player.type] + 90;
			// Firing, the movement flags and the step are cleared so the level-up animation plays
			// from a standstill.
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
		
		// showTips2 is true only while Touched is 0 and character 0 is at level 5 or 10 or
		// character 1 is at level 10; it is recomputed on every call.
		if(Touched == 0 && (player.level[0] == 5 ||player.level[0] == 10 
				|| player.level[1] == 10)){
			showTips2 = true;
		}else{
			showTips2 = false;
		}
	}



	/**
	 * 控制特殊行为队列的播放
	 */
	public void controlActionChainPlay(Actor me, Actor target, int checkPointX, int checkPointY)
	{
		// Runs ActionChain[type][AChain] as a small script from AChainIndex. Values of 0 or more
		// are (action, repeat) pairs passed to updateActorAction; values below -2 are opcodes with
		// inline arguments; -2 ends the chain. One call keeps executing opcodes until it reaches
		// an action pair, the end marker, or an opcode that breaks to wait for a later call.
		// checkPointX and checkPointY are not read.
		int type = me.type;
		// AChainDelay set by opcode -10 is counted down one per call in the final else;
		// forceAction skips that wait.
		if (me.forceAction == true || me.AChainDelay-1 < 0)
		{
			// The script advances only when forced, when the current action has finished
			// (isFrameEnd), or when the action's last row holds a repeat count of 0 or less, which
			// playFrames treats as an endless loop; and only while a chain is selected.
			if ((me.forceAction == true || me.isFrameEnd || ImgData[type].actionData[me.action[0]][ImgData[type].actionData[me.action[0]].length-1][0] <= 0)
					&& me.AChain >= 0)
			{
				do
				{
					// -2 at the head of the loop ends the chain and also clears forceAction.
					if (ActionChain[type][me.AChain][me.AChainIndex] == -2)
					{
						me.forceAction = false;
						me.AChain = -1;
						me.AChainIndex = 0;
						break;
					} 
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -13)
					{
						// -13 stops any movement; move 0 with moveMode -1 is the idle state that
						// later opcodes and the AI state machines wait for.
						me.move = 0;
						me.moveMode = -1;
						me.AChainIndex++;
					}
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -14)
					{
						// -14 marks the actor as dying (agonal) and stops it; controlBossAi reads
						// agonal to spawn explosions and drops.
						me.shortCounter[10] = 0;
						me.agonal = true;
						me.move = 0;
						me.moveMode = -1;
						me.AChainIndex++;
					}
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -22)
					{
						// -22 turns to face the target, then picks a direction index from the
						// angle to the player with the enemybulletAngle table. shortCounter[10] is
						// added to the next action number played and then cleared;
						// shortCounter[12] keeps a copy.
						if(me.face != (target.x > me.x ? 2 : 1))
							me.face = (short) (target.x > me.x ? 2 : 1);
						me.shortCounter[10] = (short) getDirection(getAngleofObject(me, player), enemybulletAngle);
						me.shortCounter[12] = me.shortCounter[10];
						me.AChainIndex++;
					}
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -31)
					{
						// -31 works like -22 with the enemybulletAngle45 table.
						if(me.face != (target.x > me.x ? 2 : 1))
							me.face = (short) (target.x > me.x ? 2 : 1);
						me.shortCounter[10] = (short) getDirection(getAngleofObject(me, player), enemybulletAngle45);
						me.shortCounter[12] = me.shortCounter[10];
						me.AChainIndex++;
					}
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -33)
					{
						// -33 returns without advancing while the actor still moves, so it waits
						// across calls; once idle it aims with bossbulletAngle_All.
						if(!(me.move == 0 && me.moveMode == -1))
							return;
						me.shortCounter[10] = (short) getDirection(getAngleofObject(me, player), bossbulletAngle_All);
						me.shortCounter[12] = me.shortCounter[10];
						me.AChainIndex++;
					}
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -32)
					{
						// -32 aims with bossbulletAngle_D without waiting or turning.
						me.shortCounter[10] = (short) getDirection(getAngleofObject(me, player), bossbulletAngle_D);
						me.shortCounter[12] = me.shortCounter[10];
						me.AChainIndex++;
					}
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -34)
					{
						// -34 waits for movement to end, then sets the action offset to 1 when the
						// player is behind the facing direction and 0 when in front. Face 2 counts
						// as facing larger x, as the facing tests elsewhere in this method show.
						if(!(me.move == 0 && me.moveMode == -1))
							return;
						if(me.face==2){
							if(me.x > player.x)
								me.shortCounter[10] = 1;
							else
								me.shortCounter[10] = 0;
						}else{
							if(me.x > player.x)
								me.shortCounter[10] = 0;
							else
								me.shortCounter[10] = 1;
						}
						
						me.shortCounter[12] = me.shortCounter[10];
						me.AChainIndex++;
					}
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -12)/// 射击,武器类型由脚本中的参数决定
					{
						// -12 sets fire and takes the weapon type from the next slot; it consumes
						// two slots.
						me.fire = true;
						me.weaponType = (byte) ActionChain[type][me.AChain][me
								.AChainIndex + 1];
						me.AChainIndex += 2;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -26)
					/// 等待当前帧播完,跳过参数
					{
						// -26 waits for the current frame sequence to end, then consumes two
						// slots, stepping over an argument it does not read.
						if(me.isFrameEnd == false)
						{
							break;
						}
						me.AChainIndex += 2;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -27)
					/// 等待当前帧播完
					{
						// -27 waits for the current frame sequence to end, then consumes one slot.
						if(me.isFrameEnd == false)
						{
							break;
						}
						me.AChainIndex++;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -29)
					/// 记录玩家X坐标
					{
						// -29 stores the player's x in shortRecord[69], the same slot playeronnpc
						// uses for an NPC function index.
						shortRecord[69] = (short) player.x;
						me.AChainIndex++;
					} else if (ActionChain[type][me.AChain][me.AChainIndex] == -25)
					/// 跳过N句状态脚本指令
					{
						// -25 jumps forward by its argument counted from the opcode itself: at
						// index 10 with argument 5 the script resumes at 15, so an argument of 2
						// resumes just past the argument.
						me.AChainIndex += ActionChain[type][me.AChain][me.AChainIndex + 1];
					} 
					
					
					
					
					/// 当前帧播完后,以目标坐标为参照点瞬移到指定位置,并朝向目标
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -18)
					{
						// -18 waits for the frame sequence to end and then teleports; x, x0, x1
						// and ox are all set so no movement is interpolated from the old spot.
						if(me.isFrameEnd == false)
						{
							break;
						}
						// Mode 0 offsets x along the target's facing, 1 offsets y only, 2 places
						// the actor behind the target on both axes, 3 uses the script's absolute
						// coordinates; any other mode only turns the actor.
						switch (ActionChain[type][me.AChain][me.AChainIndex+1])
						{
							case 0:/// 瞬移到目标X坐标加朝向偏移处
								me.x1 = me.x =me.x0 =me.ox= 
								target.x + modulus[target.face]
										* ActionChain[type][me.AChain][me.AChainIndex + 2];
								break;
							case 1:/// 瞬移到目标Y坐标加偏移处
								me.y1 = me.y = me.y0 = me.oy = target.y + ActionChain[type][me.AChain][me.AChainIndex + 3];
								break;
							case 2:/// 瞬移到目标背后的偏移位置
								me.x1 = me.x =me.x0 =me.ox= target.x - modulus[target.face]
										* ActionChain[type][me.AChain][me.AChainIndex + 2];
								me.y1 = me.y = me.y0 = me.oy = target.y + ActionChain[type][me.AChain][me.AChainIndex + 3];
								break;
							case 3:/// 跳到脚本指定的坐标
								me.x1 = me.x =me.x0 = me.ox= ActionChain[type][me.AChain][me.AChainIndex + 2];
								me.y1 = me.y = me.y0 = me.oy = ActionChain[type][me.AChain][me.AChainIndex + 3];
								break;
							default:
								break;
						}
						if (me.face != (target.x > me.x ? 2 : 1))
						{
							me.face = (short) (target.x > me.x ? 2 : 1);
						}
						// Four slots are consumed whatever the mode: opcode, mode, x argument and
						// y argument.
						me.AChainIndex += 4;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -19)
					/// 生成小怪
					{
						// -19 spawns enemies through produceEnemy with two script arguments and
						// this actor's type.
						produceEnemy((Enemy)me, ActionChain[type][me.AChain][me.AChainIndex + 1],
								ActionChain[type][me.AChain][me.AChainIndex + 2],me.type);
						me.AChainIndex += 3;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -23)
					/// 目标坐标偏移量X
					{
						// -23 stores a random horizontal offset in shortCounter[6]: creatRandom
						// over the two arguments minus half the second. Movement mode 12
						// multiplies it by 20.
						me.shortCounter[6] = (short) (XUtils.creatRandom(ActionChain[type][me.AChain][me.AChainIndex + 1],ActionChain[type][me.AChain][me.AChainIndex + 2])
								-ActionChain[type][me.AChain][me.AChainIndex + 2]/2);
						me.AChainIndex += 3;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -24)
					/// 目标坐标偏移量Y
					{
						// -24 fills shortCounter[8], the vertical offset that movement mode 12
						// also multiplies by 20; three slots are consumed.
						me.shortCounter[8] = (short) (XUtils.creatRandom(me.AChainIndex + 1,me.AChainIndex + 2));
						me.AChainIndex += 3;
					}else if(ActionChain[type][me.AChain][me.AChainIndex] == -11)
					///////////////////////////-11-空指令
					{
						// -11 does nothing and moves to the next slot.
						me.AChainIndex++;
					}
					/// 当前帧播完后结束角色
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -15)
					{
						// -15 waits for the frame sequence to end, zeroing AChainDelay so the
						// check repeats on the very next call; then the actor is marked dead
						// (boolState[0]), disabled and its health set to 0.
						if (me.isFrameEnd == false)
						{
							me.AChainDelay = 0;
							break; // 当前动作没播完
						}else
						{
							me.boolState[0] = true;
							me.enable = false;
							me.blood[0]=0;
							me.shortCounter[10]=0;
							me.AChainIndex ++;
						}
					} 
					/// 朝向对象
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -3)
					{
						// -3 faces the target: face 2 when the target has larger x, otherwise 1.
						if (me.face != (target.x > me.x ? 2 : 1))
						{
							me.face = (short)(target.x > me.x ? 2 : 1);
						}
						me.AChainIndex ++;
					} 
					/// 背对对象
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -4)
					{
						// -4 faces away from the target, the mirror of -3.
						if (me.face != (target.x <= me.x ? 2 : 1))
						{
							me.face = (short)(target.x <= me.x ? 2 : 1);
						}
						me.AChainIndex ++;
					} 
					/// 面对对象暂停直到当前帧播完
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -16)
					{
						// -16 always ends this call. It faces the target and advances unless the
						// actor is moving and its frame sequence has ended.
						if ((me.move != 0 || me.moveMode != -1) && me.isFrameEnd == true)
						{

						} else
						{
							if (me.face != (target.x > me.x ? 2 : 1))
							{
								me.face = (short)(target.x > me.x ? 2 : 1);
							}
							me.AChainIndex ++;
						}
						break;
					} 
					/// 动作暂停
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -10)
					{
						// -10 pauses the script for the argument's number of calls and ends this
						// call. -1 derives the delay from difficulty as 15 - (mapLevel[mapC] +
						// Level_increment[stageLevel[0]]) / 3 with a floor of 1, so a sum of 9
						// gives 12; -2 gives a random delay; -3 uses the row count minus 2 of the
						// action named in the slot just before the opcode.
						me.AChainDelay = ActionChain[type][me.AChain][++me.AChainIndex];
						if (me.AChainDelay == -1)
						{
							me.AChainDelay = 15-(mapLevel[mapC] + Level_increment[stageLevel[0]])/3;
							if(me.AChainDelay<1){me.AChainDelay=1;}
						}else if(me.AChainDelay==-2){
							me.AChainDelay = XUtils.creatRandom(0,10);
						}else if(me.AChainDelay==-3){
							me.AChainDelay = ImgData[type].actionData[
								ActionChain[type][me.AChain][me.AChainIndex - 2]].length-2;
						}
						me.AChainIndex++;
						break;
					} 
					/// 朝向已符合后续的朝向指令时跳过该段指令
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -8)
					{
						// -8 moves one slot on, then looks two slots further; if that slot is -3
						// or -4 and the facing already matches it, the index jumps ahead five
						// more. With -8 at 10, slot 13 is checked and the script continues at 16,
						// or at 11 when there is no skip.
						me.AChainIndex ++;
						if (ActionChain[type][me.AChain][me.AChainIndex + 2] == -3)
						{
							if (me.face == (target.x > me.x ? 2 : 1))
							{
								me.AChainIndex += 5;
							}
						} 
						else if (ActionChain[type][me.AChain][me.AChainIndex + 2] == -4)
						{
							if (me.face == (target.x <= me.x ? 2 : 1))
							{
								me.AChainIndex += 5;
							}
						}	
					} 
					/////////////////////////移动类/////////////////////////////////////////////////////////////////
					/// 设定去某个位置的速度
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -30)
					{
						// -30 sets a horizontal range toward the target and a step of the distance
						// divided by the argument, e.g. 120 pixels with argument 10 gives 12. The
						// step is stored as a byte, so results above 127 wrap. It waits while the
						// actor moves and its frame has ended.
						if ((me.move != 0 || me.moveMode != -1)
								&& me.isFrameEnd == true)
						{
							break;
						}
						Actor.setRange(me.movingRect,me.x,me.y,target.x,me.y);
						me.moveMode = 0;
						me.step[0] = (byte) Math.abs((target.x - me.x)
								/ ActionChain[type][me.AChain][me.AChainIndex + 1]);
						me.AChainIndex += 2;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -9)
					/// 设定移动范围
					{
						// -9 sets movingRect for the next move and waits while any movement is
						// active; the next slot chooses one of the range modes below.
						if (me.move != 0 || me.moveMode != -1)
						/// 如果存在移动状态
						{
							break;
						}
						// Ranges are (start x, start y, end x, end y). modulus is indexed by
						// facing and scales the offsets; legalRect is the actor's allowed area.
						switch (ActionChain[type][me.AChain][me.AChainIndex + 1])
						{
							case 0:// 从自己当前所处位置到目标位置
								Actor.setRange(me.movingRect, me.x, me.y, target.x, target.y);
								break;
							case 1:
								// 仅追击X轴位移
								Actor.setRange(me.movingRect, me.x, me.y, target.x, me.y);
								break;
							case 2:
								// 仅追击Y轴位移
								Actor.setRange(me.movingRect, me.x, me.y, me.x, target.y);
								break;
							case 3:
								// 自己的朝向方向后退若干点
								Actor.setRange(me.movingRect, me.x, me.y,me.x - modulus[me.face] * ActionChain[type][me.AChain][me.AChainIndex+2], 
										me.y);
								break;
							case 4:
								// 自己的朝向方向前进若干点
								Actor.setRange(me.movingRect, me.x, me.y,me.x + modulus[me.face] * ActionChain[type][me.AChain][me.AChainIndex+2], me.y);
								break;
							case 5:
								// 以目标位置为基准,按目标朝向偏移
								Actor.setRange(me.movingRect, me.x, me.y,target.x - ActionChain[type][me.AChain][me.AChainIndex + 2]* modulus[target.face],
										target.y + ActionChain[type][me.AChain][me.AChainIndex + 3]);
								break;
							case 6:// 按合法区域的高度纵向位移
								Actor.setRange(me.movingRect, me.x, me.y,me.x,me.y - (me.legalRect[3] - me.legalRect[1]));
								break;
							case 7:// 在合法区域的上下边界之间纵向移动
								Actor.setRange(me.movingRect, me.x,me.legalRect[1],me.x, me.legalRect[3]);
								break;
							case 8:// 在合法区域的左右边界之间横向移动
								Actor.setRange(me.movingRect, me.legalRect[0],me.y, me.legalRect[2],me.y);
								break;
							case 9:// 以目标位置为基准,按自己朝向偏移
								Actor.setRange(me.movingRect, me.x, me.y,target.x - modulus[me.face] * ActionChain[type][me.AChain][me.AChainIndex + 2],
										target.y + ActionChain[type][me.AChain][me.AChainIndex + 3]);
								break;
							case 10:// 自己向上位移参数中的高度
								Actor.setRange(me.movingRect, me.x, me.y, me.x, me.y
										- ActionChain[type][me.AChain][me.AChainIndex + 3]);
								break;
							case 11:// 自己向下位移参数中的高度
								Actor.setRange(me.movingRect, me.x, me.y, me.x, me.y
										+ ActionChain[type][me.AChain][me.AChainIndex + 3]);
								break;
							case 12:// 目标位置加随机偏移
								Actor.setRange(me.movingRect, me.x, me.y,
										target.x + me.shortCounter[6] * 20,
										target.y + me.shortCounter[8] * 20);
								break;
							case 13:// 按(动作帧数-2)乘以位移乘数向后位移
								Actor.setRange(me.movingRect, me.x, me.y,me.x - (ImgData[type].actionData[ActionChain[type][me.AChain][me.AChainIndex + 4]].length - 2)
										* ActionChain[type][me.AChain][me.AChainIndex + 8]* modulus[me.face], me.y);
								break;
							case 14:
								// Mode 14 moves back along the actor's own facing by the x
								// argument and shifts y by the y argument, relative to the actor.
								Actor.setRange(me.movingRect, me.x, me.y,me.x-modulus[me.face]* ActionChain[type][me.AChain][me.AChainIndex + 2],
											me.y+ ActionChain[type][me.AChain][me.AChainIndex + 3]);
									break;
							case 15:
								// Mode 15 uses the whole legal rectangle as the range.
								Actor.setRange(me.movingRect, me.legalRect[0],me.legalRect[1], me.legalRect[2],me.legalRect[3]);
								break;
							case 16:// 按动作首帧数据乘以位移乘数向上位移
								Actor.setRange(me.movingRect, me.x, me.y,me.x, me.y
								- ImgData[type].actionData[ActionChain[type][me.AChain][me.AChainIndex + 4]][0][0]
								* ActionChain[type][me.AChain][me.AChainIndex + 8]);
								break;
							case 17:// 自己的当前位置向目标X坐标,Y坐标不变
								Actor.setRange(me.movingRect, me.x, me.y,target.x, me.y);
								break;
							case 18:// 按(动作帧数-2)乘以位移乘数向下位移
								Actor.setRange(me.movingRect, me.x, me.y,me.x, me.y
										+ (ImgData[type].actionData[ActionChain[type][me.AChain][me.AChainIndex + 4]].length - 2)
										* ActionChain[type][me.AChain][me.AChainIndex + 8]);
								break;
							case 19:// 按(动作帧数-2)乘以速度乘以位移乘数沿X轴正向位移
								Actor.setRange(me.movingRect, me.x, me.y,me.x + (ImgData[type].actionData[ActionChain[type][me.AChain][me.AChainIndex + 4]].length - 2)
										* ActionChain[type][me.AChain][me.AChainIndex + 5]* ActionChain[type][me.AChain][me.AChainIndex + 8], me.y);
								break;
							case 20:// 按(动作帧数-2)乘以速度乘以位移乘数沿X轴负向位移
									Actor.setRange(me.movingRect, me.x, me.y,me.x - (ImgData[type].actionData[ActionChain[type][me.AChain][me.AChainIndex + 4]].length - 2)
											* (ActionChain[type][me.AChain][me.AChainIndex + 5]* ActionChain[type][me.AChain][me.AChainIndex + 8]), me.y);
									break;
						}
						// Four slots are consumed for every mode, including the modes that read
						// slots 4, 5 or 8 past the opcode.
						me.AChainIndex += 4;
					} 
					/// 设定移动速度
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -6)
					{
						// -6 sets moveMode from the first argument and the step from the second.
						// Speeds above 2 are scaled by 8/10, so 5 becomes 4. Type 53 scales by
						// 16/10, doubles and adds up to 15 for lost health: argument 5 at 400 of
						// 1000 health gives 8*2 + 60*15/100 = 25. Types 54 to 56 add the same
						// health bonus without doubling.
						me.moveMode = (byte) ActionChain[type][me.AChain][me.AChainIndex + 1];
						if (me.type == 53)
						{
							me.step[0] = (byte) (((ActionChain[type][me.AChain][me.AChainIndex + 2]>2? ActionChain[type][me.AChain][me.AChainIndex + 2] * 16/10 : ActionChain[type][me.AChain][me.AChainIndex + 2])	)*2
									+ (me.blood[1]-me.blood[0])*100/me.blood[1]*15/100);
						}
						else if(me.type == 54||me.type == 55||me.type == 56)
						{
							me.step[0] = (byte) (((ActionChain[type][me.AChain][me.AChainIndex + 2]>2? ActionChain[type][me.AChain][me.AChainIndex + 2] * 8/10 : ActionChain[type][me.AChain][me.AChainIndex + 2])	)
									+ (me.blood[1]-me.blood[0])*100/me.blood[1]*15/100);
						}
						else
						{
							me.step[0] = (byte) (
								ActionChain[type][me.AChain][me.AChainIndex + 2]>2?ActionChain[type][me.AChain][me.AChainIndex + 2]*8/10:ActionChain[type][me.AChain][me.AChainIndex + 2]	);
						}
						me.AChainIndex += 3;
					}
					
					
				
					/// 播放动作
					if (ActionChain[type][me.AChain][me.AChainIndex] >= 0)
					{
						// An action pair plays only when forced or when the actor is idle;
						// otherwise it waits for a later call. The player (type 0) plays the
						// action as written; other actors add the direction offset in
						// shortCounter[10] and then clear it.
						if (me.forceAction == true
								|| (me.move == 0 && me.moveMode == -1))
						{
							if(me.type==0){
								updateActorAction(me,ActionChain[type][me.AChain][me.AChainIndex],0,
								ActionChain[type][me.AChain][me.AChainIndex + 1]);																													
							}else{
								updateActorAction(me,ActionChain[type][me.AChain][me.AChainIndex] + me.shortCounter[10],0,
										ActionChain[type][me.AChain][me.AChainIndex + 1]);
								me.shortCounter[10]=0;
							}
							me.AChainIndex += 2;
							me.forceAction = false;
						}
					}
					/// 结束招式施放
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -2)
					{
						// Reaching -2 here, right after an opcode, ends the chain without touching
						// forceAction.
						me.AChain = -1;
						me.AChainIndex = 0;
						break;
					}
				} while (ActionChain[type][me.AChain][me.AChainIndex] < -2);
			}
		}
		else
		{
			// Counts the -10 pause down; the script resumes on the call where it would go below
			// zero.
			me.AChainDelay--;
		}
	}
	
	/**
	 * 制定小炮AI行为控制逻辑
	 * @param o 小炮对象
	 */
	public void controlCannonAi(Enemy o)
	{
		/// 使用状态机
		if (o.enable == true)
		{
			// State 0 goes to 1. State 1 chooses chain 1 when the player is within AiRate[0][0]
			// under distance mode AiRate[0][2], otherwise chain 0, and moves to 4. State 2
			// switches to death chain 2 once health is gone. State 4 runs the chain and returns to
			// 1 when it ends while the cannon is idle and alive.
			switch (o.state[0])
			{
				case 0:// 待机
					o.state[0] = 1;
					break;
				case 1:
					if(checkDist(player.x, player.y, o.x, o.y, AiRate[0][0],AiRate[0][2]))
					{
						o.AChain = 1;
						o.AChainIndex = 0;
					}else{
						o.AChain = 0;
						o.AChainIndex = 0;					
					}
					o.state[0] = 4;
					break;
				case 2:// 血量耗尽时切换到2号行为链
					if (o.blood[0]<=0)
					{
						// The death chain is forced so it starts at once; recordState[6] marks
						// that the death chain was entered.
						o.fire=false;
						o.AChainIndex=0;
						o.AChain = 2;
						o.state[0] = 4;
						o.forceAction=true;
						o.recordState[6]=1;
					}
					break;
				case 4:// 行为逻辑控制
					controlActionChainPlay(o,player,0,0);
					if (o.AChain == -1 && o.move == 0
							&& o.moveMode == -1 && o.blood[0]>0)
					{
						o.state[0] = 1;
					}
					break;
			}
		}
	}


	/**
	 * Runs the standard enemy state machine for one enemy per call and handles death effects,
	 * drops and children.
	 */
	public void controlEnemyAi(Enemy enemy) {
		// AiRate is shared: the detection range is rewritten for each enemy before it is used, 176
		// for the listed types and 360 for all others.
		if (enemy.type == 4 || enemy.type == 7 || enemy.type == 11 || enemy.type == 17 || enemy.type == 20 || enemy.type == 27 || enemy.type == 32 || enemy.type == 37 || enemy.type == 42 || enemy.type == 45) {
			this.AiRate[0][0] = 176;
		} else {
			this.AiRate[0][0] = 360;
		}

		if (enemy.enable) {
			// The states are tested with separate ifs, so one call can pass through several; a new
			// enemy goes from 0 to 1 to 4 and runs its first chain step in the same call.
			if (enemy.state[0] == 0) {
				enemy.state[0] = 1;
			}

			if (enemy.state[0] == 1) {
				// Chain AiRate[0][1] is used when the player is within range, chain 0 otherwise;
				// the index restarts at 0.
				if (this.checkDist(this.player.x, this.player.y, enemy.x, enemy.y, this.AiRate[0][0], this.AiRate[0][2])) {
					enemy.AChain = this.AiRate[0][1];
					enemy.AChainIndex = 0;
				} else {
					enemy.AChain = 0;
					enemy.AChainIndex = 0;
				}

				enemy.state[0] = 4;
			}

			if (enemy.state[0] == 2) {
				// State 2 follows a hit. A live enemy returns to state 0 once its reaction frames
				// end; a dead one plays a death sound by type band and starts a randomly chosen
				// death chain from AiRate[2].
				if (enemy.blood[0] > 0) {
					if (enemy.isFrameEnd) {
						enemy.state[0] = 0;
					}
				} else {
					enemy.fire = false;
					if (enemy.type > 1 && enemy.type < 15) {
						gameMuseicEffSoundPlay(25, 1, 1);
					} else if (enemy.type > 14 && enemy.type < 21) {
						gameMuseicEffSoundPlay(8, 1, 1);
					} else if (enemy.type > 22 && enemy.type < 47) {
						gameMuseicEffSoundPlay(28, 1, 1);
					}

					enemy.AChainIndex = 0;
					// Forcing the chain makes it start this frame even though the hit action has
					// not finished.
					enemy.AChain = this.AiRate[2][XUtils.creatRandom(this.AiRate[2].length)];
					enemy.state[0] = 4;
					enemy.forceAction = true;
					this.enemy_num++;
					// killEnemyNum stops at 9999; from then on each kill calls setAchieveData(19)
					// instead.
					if (this.killEnemyNum < 9999) {
						this.killEnemyNum++;
					} else {
						GameLogic.setAchieveData(19);
					}

					// Each kill adds 5 to enemyscore, which statistic adds into the level score.
					this.enemyscore += 5;
				}
			}

			// State 3 is the respawn state set by reproduceEnemy: it forces chain AiRate[1][0] and
			// clears the direction offset.
			if (enemy.state[0] == 3) {
				if (enemy.type > 14 && enemy.type < 18) {
					gameMuseicEffSoundPlay(31, 1, 1);
				}

				enemy.AChain = this.AiRate[1][0];
				enemy.AChainIndex = 0;
				enemy.state[0] = 4;
				enemy.forceAction = true;
				enemy.shortCounter[10] = 0;
			}

			if (enemy.state[0] == 4) {
				this.controlActionChainPlay(enemy, this.player, 0, 0);
				// After the chain ends and the enemy is idle and alive, it goes back to choosing a
				// chain.
				if (enemy.AChain == -1 && enemy.move == 0 && enemy.moveMode == -1 && enemy.blood[0] > 0) {
					enemy.state[0] = 1;
				}
			}

			// The remaining handling applies only to types 2 to 46.
			if (enemy.type < 47 && enemy.type >= 2) {
				int fallX;
				// Types 13 and 14 whose y falls below -48 are moved to the player's y plus 290;
				// the variable named fallX holds a y value here.
				if ((enemy.type == 13 || enemy.type == 14) && enemy.y + 48 < 0) {
					fallX = this.player.y + 290;
					enemy.oy = fallX;
					enemy.y0 = fallX;
					enemy.y1 = fallX;
					enemy.y = fallX;
				}

				// boolState[0] marks the enemy as dead; once recordState[5] is set (dropprop sets
				// it) the steps below are skipped.
				if (enemy.boolState[0]) {
					if (enemy.recordState[5] != 0) {
						return;
					}

					// A random death effect, action 29 plus creatRandom(6), is placed at the
					// centre of the collision box and played once.
					fallX = XUtils.creatRandom(6);
					Actor eff = this.ImgData[this.sceneId + 74];
					short actorIndex = this.shortRecord[89];
					int effX = enemy.x - this.modulus[enemy.face] * (this.ImgData[enemy.type].colliData[enemy.globalFrame][0] + (this.ImgData[enemy.type].colliData[enemy.globalFrame][2] - this.ImgData[enemy.type].colliData[enemy.globalFrame][0]) / 2);
					int effY = enemy.y - this.ImgData[enemy.type].colliData[enemy.globalFrame][1];
					this.setActorEffect(eff, actorIndex, fallX + 29, effX, effY + (this.ImgData[enemy.type].colliData[enemy.globalFrame][3] - this.ImgData[enemy.type].colliData[enemy.globalFrame][1]) / 2, 2, 95, 0, 1, -1, 1, 0, 0, 0, 0);
					this.setEffectLoop(95, fallX + 29, 1);
					// Children never drop props; other enemies drop when isDrop allows it for the
					// map level and player level.
					if (!enemy.isChild && this.isDrop(this.mapLevel, this.player.level[this.player.kind])) {
						this.dropprop(enemy);
					}

					// Enabled children get the same AI recursively, and the method then returns.
					if (enemy.child != null && enemy.blood[0] > 0) {
						for(int i = 0; i < enemy.child.length; ++i) {
							if (enemy.child[i] != null && enemy.child[i].enable) {
								this.controlEnemyAi(enemy.child[i]);
							}
						}

						return;
					}
				}
			}

		}
	}
	
	/**
	 * Drives a static organ: it repeats chain 0 and switches to chain 1 with a one-time explosion
	 * when destroyed.
	 */
	public void controlorganAi(Enemy enemy) {
		if (enemy.enable) {
			if (enemy.state[0] == 0) {
				enemy.state[0] = 1;
			}

			if (enemy.state[0] == 1) {
				// State 1 always restarts chain 0 and moves to 4, so the organ loops the same
				// chain while alive.
				enemy.AChain = 0;
				enemy.AChainIndex = 0;
				enemy.state[0] = 4;
			}

			// State 2 follows a hit and returns to state 4 whether or not the organ survived.
			if (enemy.state[0] == 2) {
				if (enemy.blood[0] <= 0) {
					enemy.AChainIndex = 0;
					enemy.AChain = 1;
					// recordState[5] makes the explosion, screen shake and vibration happen only
					// once per destruction.
					if (enemy.recordState[5] == 0) {
						if (enemy.type != 60 && enemy.type != 61) {
							this.setActorEffect(enemy, 0, 27, enemy.x, enemy.y - this.ImgData[enemy.type].colliData[enemy.globalFrame][3], 2, 95, 0, 1, -1, 1, 0, 0, 0, 0);
							this.setEffectLoop(95, 27, 1);
						} else {
							this.setActorEffect(enemy, 0, 24, enemy.x, enemy.y - this.ImgData[enemy.type].colliData[enemy.globalFrame][3], 2, 95, 0, 1, -1, 1, 0, 0, 0, 0);
							this.setEffectLoop(95, 24, 1);
							// Types 60 and 61 are counted in score_project_num[1] and [0];
							// statistic rewards both 10 or more and none of each.
							if (enemy.type == 60) {
								this.score_project_num[1]++;
							} else if (enemy.type == 61) {
								this.score_project_num[0]++;
							}
						}

						enemy.recordState[5] = 1;
						// isshake with shakecount and shaketime reset to 0 starts the shake from
						// its beginning.
						this.isshake = true;
						vibrate();
						this.shakecount = 0;
						this.shaketime = 0;
					}
				}

				enemy.state[0] = 4;
			}

			if (enemy.state[0] == 4) {
				this.controlActionChainPlay(enemy, this.player, 0, 0);
				if (enemy.AChain == -1 && enemy.move == 0 && enemy.moveMode == -1 && enemy.blood[0] > 0) {
					enemy.state[0] = 1;
				}
			}

		}
	}
	
	/**
	 * Creates the single drop of a killed enemy and launches it; controlEnemyProps draws it and
	 * propmove moves it.
	 */
	public void dropprop(Enemy enemy) {
		// Only the first call creates a prop, so an enemy drops at most once while enemy.prop
		// stays set.
		if (enemy.prop == null) {
			enemy.prop = new Prop();
			enemy.prop.boolState = new boolean[3];
			enemy.prop.type = 96;
			enemy.prop.face = 2;
			// drop_Prop[type] holds (prop id, threshold) pairs; the first pair whose threshold
			// exceeds the roll wins, so ascending thresholds act as cumulative percentages. With
			// {5, 30, 7, 80} a roll of 50 gives prop 7 and a roll of 90 gives nothing, leaving the
			// default type 96 and icon.
			int random_int = XUtils.creatRandom(100);
			int k = 1;

			for(;k < this.drop_Prop[enemy.type].length; k += 2){
				if (random_int < this.drop_Prop[enemy.type][k]) {
					setPropState(enemy.prop, this.drop_Prop[enemy.type][k - 1], enemy);
					enemy.prop.propType = enemy.prop.prop_attribute[19];
					enemy.prop.propIcon = enemy.prop.prop_attribute[18];
					break;
				}
			}

			// The icon doubles as the action number, so the prop shows its icon animation.
			this.updateActorAction(enemy.prop, enemy.prop.propIcon, 0, 0);
			Actor.setRange(enemy.prop.legalRect, 0, 0, this.mapWidths, this.mapHeights);
			Actor.setCoord(enemy.prop, enemy.x, enemy.y - this.ImgData[enemy.type].colliData[enemy.globalFrame][3]);
			// Random sideways speed, upward speed and deceleration, which propmove turns into an
			// arc.
			enemy.prop.step[0] = (byte)(XUtils.creatRandom(0, 8) - 4);
			enemy.prop.step[1] = (byte)XUtils.creatRandom(2, 20);
			enemy.prop.accelerat = (byte)XUtils.creatRandom(2, 4);
			enemy.prop.move = 1;
			// Marks the drop as done, which ends the death handling in controlEnemyAi.
			enemy.recordState[5] = 1;
		}

	}
	
	public boolean checkEnemyAttack(Actor enemy) {
		// True when the actor lies in the 540 by 320 view widened by a margin that depends on
		// type: x 270 and y 30 for types 51 to 56; x 10 and y 100 / 50 for 13 and 14; x 32 and y
		// 30 for other types 2 to 72; x 140 left / 40 right and y 50 for 97 to 117; x 10 and y 100
		// / 50 for props of type 96. Other types are never in range. With the camera at x 1000 a
		// type-20 enemy counts from x 968 to 1572.
		return enemy.type >= 2 && enemy.type <= 72 ? (enemy.type != 13 && enemy.type != 14 ? (enemy.type >= 51 && enemy.type <= 56 ? (enemy.x >= this.worldCameraCoord[0] - 270 && enemy.x <= this.worldCameraCoord[0] + 540 + 270 && enemy.y >= this.worldCameraCoord[1] - 30 && enemy.y <= this.worldCameraCoord[1] + 320 + 30 ? true : false) : (enemy.x >= this.worldCameraCoord[0] - 32 && enemy.x <= this.worldCameraCoord[0] + 540 + 32 && enemy.y >= this.worldCameraCoord[1] - 30 && enemy.y <= this.worldCameraCoord[1] + 320 + 30 ? true : false)) : (enemy.x >= this.worldCameraCoord[0] - 10 && enemy.x <= this.worldCameraCoord[0] + 540 + 10 && enemy.y >= this.worldCameraCoord[1] - 100 && enemy.y <= this.worldCameraCoord[1] + 320 + 50 ? true : false)) : (enemy.type >= 97 && enemy.type <= 117 ? (enemy.x >= this.worldCameraCoord[0] - 140 && enemy.x <= this.worldCameraCoord[0] + 540 + 40 && enemy.y >= this.worldCameraCoord[1] - 50 && enemy.y <= this.worldCameraCoord[1] + 320 + 50 ? true : false) : (enemy.type == 96 && enemy.x >= this.worldCameraCoord[0] - 10 && enemy.x <= this.worldCameraCoord[0] + 540 + 10 && enemy.y >= this.worldCameraCoord[1] - 100 && enemy.y <= this.worldCameraCoord[1] + 320 + 50 ? true : false));
	}
	
	public boolean isArrive(int x, int x1, int face) {
		// Face 2 has arrived once x reaches x1 from below, face 1 once x reaches it from above;
		// any other facing never arrives.
		return face == 2 && x >= x1 ? true : face == 1 && x <= x1;
	}
	
	/**
	 * Boss state machine: phase chains chosen by remaining health, death handling and child
	 * control, followed by the dying sequence of explosions and drops.
	 */
	public void controlBossAi(Enemy enemy) {
		if (enemy.enable) {
			int temp;
			switch(enemy.state[0]) {
			case 0:
				enemy.state[0] = 1;
				break;
			case 1:
				// recordState[2] is cleared each time a phase is chosen and again on death.
				enemy.recordState[2] = 0;
				enemy.state[0] = 4;
				// Phase thresholds in percent of maximum health.
				byte[] blood_per = new byte[]{60, 30, 10, 0};

				// The first threshold not above the current percentage picks the chain: 60 or more
				// gives 0, 30 to 59 gives 1, 10 to 29 gives 2, below 10 gives 3.
				temp = enemy.blood[0] * 100 / enemy.blood[1];

				for(byte k = 0; k < blood_per.length; ++k) {
					if (temp >= blood_per[k]) {
						enemy.AChain = k;
						// Attack grows 20 percent per phase in integer maths: temp_att 100 gives
						// 100, 120, 140 and 160 for chains 0 to 3.
						enemy.att_data = enemy.temp_att + enemy.temp_att * enemy.AChain * 2 / 10;
						break;
					}
				}

				// shortRecord[88] is the boss weapon index that nextBossWeapon advances; each new
				// phase starts again from weapon 0.
				this.shortRecord[88] = 0;
				enemy.AChainIndex = 0;
				// Bosses 53 to 55 get a phase effect in slots 10 to 12; it starts only while that
				// effect's active field (index 8) is 0, so a running effect is not restarted.
				if (enemy.type == 53) {
					if (enemy.AChain == 1) {
						if (enemy.effData[30][8] == 0) {
							this.setActorEffect(enemy, 10, 14, 0, 0, enemy.face, 53, 0, 1, -1, 0, 0, 0, 0, 0);
						}
					} else if (enemy.AChain == 2) {
						if (enemy.effData[31][8] == 0) {
							this.setActorEffect(enemy, 11, 15, 0, 0, enemy.face, 53, 0, 1, -1, 0, 0, 0, 0, 0);
						}
					} else if (enemy.AChain == 3 && enemy.effData[32][8] == 0) {
						this.setActorEffect(enemy, 12, 16, 0, 0, enemy.face, 53, 0, 1, -1, 0, 0, 0, 0, 0);
					}
				}

				if (enemy.type == 54) {
					if (enemy.AChain == 1) {
						if (enemy.effData[30][8] == 0) {
							this.setActorEffect(enemy, 10, 11, 0, 0, enemy.face, 54, 0, 1, -1, 0, 0, 0, 0, 0);
						}
					} else if (enemy.AChain == 2) {
						if (enemy.effData[31][8] == 0) {
							this.setActorEffect(enemy, 11, 12, 0, 0, enemy.face, 54, 0, 1, -1, 0, 0, 0, 0, 0);
						}
					} else if (enemy.AChain == 3 && enemy.effData[32][8] == 0) {
						this.setActorEffect(enemy, 12, 13, 0, 0, enemy.face, 54, 0, 1, -1, 0, 0, 0, 0, 0);
					}
				}

				if (enemy.type == 55) {
					if (enemy.AChain == 1) {
						if (enemy.effData[30][8] == 0) {
							this.setActorEffect(enemy, 10, 9, 0, 0, enemy.face, 55, 0, 1, -1, 0, 0, 0, 0, 0);
						}
					} else if (enemy.AChain == 2) {
						if (enemy.effData[31][8] == 0) {
							this.setActorEffect(enemy, 11, 10, 0, 0, enemy.face, 55, 0, 1, -1, 0, 0, 0, 0, 0);
						}
					} else if (enemy.AChain == 3 && enemy.effData[32][8] == 0) {
						this.setActorEffect(enemy, 12, 11, 0, 0, enemy.face, 55, 0, 1, -1, 0, 0, 0, 0, 0);
					}
				}
				break;
			case 2:
				// State 2 acts only once health has reached 0.
				if (enemy.blood[0] <= 0) {
					if (enemy.type > 46 && enemy.type < 51 || enemy.type > 52 && enemy.type < 57) {
						gameMuseicEffSoundPlay(17, 1, 1);
					}

					// Boss 51 plays death chain 4 only on the listed maps and only at or below the
					// listed heights (at any height on map 27); elsewhere it keeps its current
					// chain.
					if (enemy.type == 51 && ((this.mapC == 8 || this.mapC == 37) && enemy.y <= 20 || (this.mapC == 0 || this.mapC == 6 || this.mapC == 12 || this.mapC == 14 || this.mapC == 33 || this.mapC == 36) && enemy.y <= 40 || this.mapC == 26 && enemy.y <= 160 || this.mapC == 27 || this.mapC == 35 && enemy.y <= 160)) {
						enemy.AChain = 4;
						enemy.AChainIndex = 0;
						enemy.recordState[2] = 0;
						enemy.state[0] = 4;
						enemy.forceAction = true;
						enemy.recordState[6] = 1;
					}

					// Bosses 52 to 56 always switch to death chain 4, forced so it starts at once.
					if (enemy.type >= 52 && enemy.type <= 56) {
						enemy.AChain = 4;
						enemy.AChainIndex = 0;
						enemy.recordState[2] = 0;
						enemy.state[0] = 4;
						enemy.forceAction = true;
						enemy.recordState[6] = 1;
					}

					int i;
					// All children are hidden and marked dead together with the boss.
					if (enemy.child != null) {
						for(i = 0; i < enemy.child.length; ++i) {
							if (enemy.child[i] != null) {
								enemy.child[i].enable = false;
								enemy.child[i].boolState[2] = false;
								enemy.child[i].boolState[0] = true;
							}
						}
					}

					++this.enemy_num;
					this.enemyscore += 5;
					if (this.killEnemyNum < 9999) {
						++this.killEnemyNum;
					} else {
						GameLogic.setAchieveData(19);
					}

					this.shortRecord[88] = 0;
					// shortRecord[4] is set to -1 when a boss dies.
					this.shortRecord[4] = -1;
					if (enemy.type == 53 || enemy.type == 54 || enemy.type == 55) {
						// Bosses 53 to 55 rewrite effect slots 10 to 15, which include the three
						// phase-effect slots set in state 1.
						this.setActorEffect(enemy, 10, 9, 0, 0, enemy.face, enemy.type, 0, 0, -1, 0, 0, 0, 0, 0);
						this.setActorEffect(enemy, 11, 10, 0, 0, enemy.face, enemy.type, 0, 0, -1, 0, 0, 0, 0, 0);
						this.setActorEffect(enemy, 12, 11, 0, 0, enemy.face, enemy.type, 0, 0, -1, 0, 0, 0, 0, 0);
						this.setActorEffect(enemy, 13, 9, 0, 0, enemy.face, enemy.type, 0, 0, -1, 0, 0, 0, 0, 0);
						this.setActorEffect(enemy, 14, 10, 0, 0, enemy.face, enemy.type, 0, 0, -1, 0, 0, 0, 0, 0);
						this.setActorEffect(enemy, 15, 11, 0, 0, enemy.face, enemy.type, 0, 0, -1, 0, 0, 0, 0, 0);
					}
				}
				break;
			case 4:
				// Unlike the other AIs the boss returns to state 1 without a health check, so the
				// phase is re-chosen after every chain.
				this.controlActionChainPlay(enemy, this.player, 0, 0);
				if (enemy.AChain == -1 && enemy.move == 0 && enemy.moveMode == -1) {
					enemy.state[0] = 1;
				}
			}

			// Children run the ordinary enemy AI while the boss lives. Boss 53 pins them at x
			// offsets -20 and 10, so it expects at most two children.
			if (enemy.child != null && enemy.blood[0] > 0) {
				for(temp = 0; temp < enemy.child.length; ++temp) {
					if (enemy.child[temp] != null && enemy.child[temp].enable) {
						this.controlEnemyAi(enemy.child[temp]);
						if (enemy.type == 53) {
							int[] off_x = new int[]{-20, 10};
							enemy.child[temp].x = enemy.x + off_x[temp];
						}
					}
				}
			}
		}

		// Dying sequence for bosses 47 to 56, driven by markers in column 0 of the current frame
		// row, the column playFrames also reads as that frame's duration.
		if (enemy.type >= 47 && enemy.type <= 56 && enemy.agonal) {
			int temp;
			int tempx;
			int tempy;
			// A -1 marker spawns an explosion at a random point in the collision box and, for
			// types above 50, the next boss drop while prop_boss has room; recordState[5] is both
			// the effect slot and the drop index.
			if (this.ImgData[enemy.type].actionData[enemy.action[0]][enemy.frame][0] == -1) {
				temp = XUtils.creatRandom(3);
				tempx = XUtils.creatRandom(this.ImgData[enemy.type].colliData[enemy.globalFrame][2] - this.ImgData[enemy.type].colliData[enemy.globalFrame][0]) - (this.ImgData[enemy.type].colliData[enemy.globalFrame][2] - this.ImgData[enemy.type].colliData[enemy.globalFrame][0]) / 2;
				tempy = XUtils.creatRandom(this.ImgData[enemy.type].colliData[enemy.globalFrame][3] - this.ImgData[enemy.type].colliData[enemy.globalFrame][1]);
				this.setActorEffect(enemy, enemy.recordState[5], temp + 20, tempx, tempy, 2, 95, 0, 1, -1, 0, 0, 0, 0, 0);
				this.setEffectLoop(95, temp + 20, 1);
				if (enemy.prop_boss != null && enemy.type > 50 && enemy.recordState[5] < enemy.prop_boss.length) {
					enemy.prop_boss[enemy.recordState[5]] = new Prop();
					enemy.prop_boss[enemy.recordState[5]].boolState = new boolean[3];
					enemy.prop_boss[enemy.recordState[5]].type = 96;
					enemy.prop_boss[enemy.recordState[5]].face = 2;
					// The roll is fixed at 99, so the first pair whose threshold is at least 99
					// supplies each boss drop.
					int random_int = 99;

					for(int k = 1; k < this.drop_Prop[enemy.type].length; k += 2) {
						if (random_int <= this.drop_Prop[enemy.type][k]) {
							setPropState(enemy.prop_boss[enemy.recordState[5]], this.drop_Prop[enemy.type][k - 1], enemy);
							enemy.prop_boss[enemy.recordState[5]].propType = enemy.prop_boss[enemy.recordState[5]].prop_attribute[19];
							enemy.prop_boss[enemy.recordState[5]].propIcon = enemy.prop_boss[enemy.recordState[5]].prop_attribute[18];
							break;
						}
					}

					this.updateActorAction(enemy.prop_boss[enemy.recordState[5]], enemy.prop_boss[enemy.recordState[5]].propIcon, 0, 0);
					Actor.setRange(enemy.prop_boss[enemy.recordState[5]].legalRect, 0, 0, this.mapWidths, this.mapHeights);
					Actor.setCoord(enemy.prop_boss[enemy.recordState[5]], enemy.x, enemy.y - this.ImgData[enemy.type].colliData[enemy.globalFrame][3]);
					// Boss 56 throws its drops higher and with less sideways spread than the other
					// bosses.
					if (enemy.type == 56) {
						enemy.prop_boss[enemy.recordState[5]].step[1] = (byte)XUtils.creatRandom(20, 24);
						enemy.prop_boss[enemy.recordState[5]].accelerat = (byte)XUtils.creatRandom(1, 3);
						enemy.prop_boss[enemy.recordState[5]].step[0] = (byte)(XUtils.creatRandom(0, 10) - 5);
					} else {
						enemy.prop_boss[enemy.recordState[5]].step[1] = (byte)XUtils.creatRandom(10, 20);
						enemy.prop_boss[enemy.recordState[5]].accelerat = (byte)XUtils.creatRandom(2, 4);
						enemy.prop_boss[enemy.recordState[5]].step[0] = (byte)(XUtils.creatRandom(0, 16) - 8);
					}

					enemy.prop_boss[enemy.recordState[5]].move = 1;
					enemy.recordState[5]++;
				}
			} else if (this.ImgData[enemy.type].actionData[enemy.action[0]][enemy.frame][0] == -2) {
				// A -2 marker arms a delayed burst: shortRecord[114] starts the timer in
				// shortRecord[20] and a sound plays.
				this.shortRecord[114] = 1;
				this.shortRecord[20] = 0;
				gameMuseicEffSoundPlay(10, 1, 1);
			}

			// The burst fires on the ninth call after arming, when the counter passes 8, and
			// disarms itself.
			if (this.shortRecord[114] == 1) {
				++this.shortRecord[20];
				if (this.shortRecord[20] > 8) {
					this.shortRecord[20] = 0;
					this.shortRecord[114] = 0;

					// Nine groups of three effect slots (0 to 26): one explosion and two flying
					// debris pieces at the same random point.
					for(int i = 0; i < 27; i += 3) {
						temp = XUtils.creatRandom(3);
						tempx = XUtils.creatRandom(this.ImgData[enemy.type].colliData[enemy.globalFrame][2] - this.ImgData[enemy.type].colliData[enemy.globalFrame][0]) - (this.ImgData[enemy.type].colliData[enemy.globalFrame][2] - this.ImgData[enemy.type].colliData[enemy.globalFrame][0]) / 2;
						tempy = XUtils.creatRandom(this.ImgData[enemy.type].colliData[enemy.globalFrame][3] - this.ImgData[enemy.type].colliData[enemy.globalFrame][1]);
						this.setActorEffect(enemy, i, temp + 20, tempx, tempy, 2, 95, 0, 1, -1, 0, 0, 0, 0, 0);
						this.setEffectLoop(95, temp + 20, 1);
						this.setActorEffect(enemy, i + 1, XUtils.creatRandom(8, 10), tempx, tempy, this.player.face, 79, 0, 1, -1, 0, 1, XUtils.creatRandom(0, 4) - 8, XUtils.creatRandom(2, 20), XUtils.creatRandom(2, 4));
						this.setActorEffect(enemy, i + 2, XUtils.creatRandom(8, 10), tempx, tempy, this.player.face, 79, 0, 1, -1, 0, 1, XUtils.creatRandom(0, 4), XUtils.creatRandom(2, 20), XUtils.creatRandom(2, 4));
					}
				}
			}
		}

	}


	
	/**************************************************************************************************
	 * 主角攻击动作判断处理
	 **************************************************************************************************/
	public void playerhitisover() 
	{		
		// 站立攻击参数复位
		if (((player.action[0] >= 18 && player.action[0] <= 23)
				|| player.action[0] == 27)
				&& player.isFrameEnd) {
			// recordState[0] and [1] are the hit counters PlayerBeHit uses and boolState[9] is the
			// hurt state that blocks input, so all three reset once a standing attack animation
			// (18 to 23 or 27) finishes.
			player.recordState[0]=0;
			player.recordState[1]=0;
			player.boolState[9] = false;
		}
		// 跳跃攻击参数复位
		if (((player.action[0] >= 48 && player.action[0] <= 53)
				|| player.action[0] == 57)
				&& player.isFrameEnd) {
			// Same reset for the airborne attack animations 48 to 53 and 57.
			player.recordState[0]=0;
			player.recordState[1]=0;
			player.boolState[9] = false;
		}
		// 跳跃结束处理
		if (!player.boolState[0] && (player.action[0] == 25 || player.action[0] == 55)
				&& player.isFrameEnd && player.boolState[28]) {
			// When landing animation 25 or 55 finishes after knockback state 28, the player moves
			// to state 29, for which controlPlayerAct picks chain 66 or 78.
			player.boolState[29] = true;
			player.boolState[28] = false;
			player.boolState[27] = false;
		}

	}
	
	/*************************************************************************************************
	 * 无敌倒计时处理
	 *************************************************************************************************/
	public void creatinvincible() {
		if (invincible) 					// 如果玩家无敌，则时间计数
		{
			// The timer only runs while shortRecord[97] is 0. Invincibility ends on the call where
			// shortRecord[49] passes shortRecord[83], so a limit of 40 lasts 41 calls.
			if (shortRecord[97] == 0) {
				shortRecord[49]++;			// 计数加1
				if (shortRecord[49] > shortRecord[83]) {			
					shortRecord[49] = 0;	// 短整型记录[49]归零
					invincible = false; 	// 无敌标记false
				}
			}
		}
	}
	
	/*************************************************************************************************
	 * 时间处理函数 玩家当前时间累加
	 *************************************************************************************************/
	public void CurrentTime(){
		// One tick per call; statistic converts it as p_second * 60 / 1000, so 2000 ticks count as
		// 120.
		p_second += 1;
	}
	
	/*************************************************************************************************
	 * 玩家被敌人打中处理 weapon敌人武器；harm伤害
	 *************************************************************************************************/
	public void PlayerBeHit(int weapon, int harm) {
        // Any hit stops firing, reloading and the burst flags before the reaction is chosen.
        player.fire = false; // 攻击停止重置
        player.boolState[21] = false;
        flag1 = false;
        flag2 = false;
        // With armor in row 1 the damage ratio is taken against armor field 5, otherwise against
        // maximum health. The ratio is harm * 100 / base in integer maths: 40 against 1000 gives 4
        // (heavy) and 30 gives 3 (light).
        if (tote_Equip[player.kind][1][0] != -1) {					// 装备[1]存在时按其数值计算伤害比例
            if (harm * 100 / tote_Equip[player.kind][1][5] > 3) {	// 伤害超过装备数值[5]的3%
                if (player.state == 0) {							// 玩家此时是地面
                    player.boolState[22] = false;
                    player.boolState[23] = false;
                    if (player.blood[player.kind][0] > 0) {			// 玩家生命值>0
                        // On heavy hits the listed weapons knock the player down only after
                        // repeated hits, while any other weapon knocks down at once.
                        if ((weapon >= 15 && weapon <= 18)
                                || weapon == 22
                                || weapon == 26
                                || (weapon >= 29 && weapon <= 30)
                                || (weapon >= 32 && weapon <= 34)
                                || (weapon >= 36 && weapon <= 22)
                                || weapon == 44 || weapon == 13) {
                            player.move &= 3;
                            // boolState[6] is the on-ground flag: on the ground the fifth counted
                            // hit (recordState[0] past 4) knocks down with tf 0; in the air the
                            // third (recordState[1] past 2) does, with tf 1.
                            if (player.boolState[6]) {
                            	player.recordState[0] ++;
                            	if (player.recordState[0] > 4) {
                            		player.recordState[0] = 0;
                            		player.boolState[5] = true; 			// 玩家状态为升空状态
                            		player.boolState[27] = true;
                            		player.boolState[29] = false;
                            		player.boolState[28] = false;
                            		player.tf = 0;
                            		player.v = player.vs[0][player.tf];
                            		// Knockback pushes against the facing: facing 1 gets direction
                            		// 1 and move bit 8, the same bits the right key sets, and the
                            		// other facing gets bit 4.
                            		if (player.face == 1) {
                            			player.move_direction = 1;
                            			player.move |= 0x8;
                            		} else {
                            			player.move_direction = 2;
                            			player.move |= 0x4;
                            		}
                            		// shortRecord[87] = 1 keeps the horizontal move bits alive;
                            		// controlPlayerPartAct clears them each frame while it is 0.
                            		shortRecord[87] = 1;
								}
							} else {
								player.recordState[1] ++;
							if (player.recordState[1] > 2) {
									player.recordState[1] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 1;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							}
						} else {
							// Other heavy hits knock down at once and reset both hit counters.
							player.boolState[5] = true; 		// 玩家状态为升空状态
							player.boolState[27] = true;
							player.boolState[29] = false;
							player.boolState[28] = false;
							player.tf = 1;
							player.v = player.vs[0][player.tf];
							if (player.face == 1) {
								player.move_direction = 1;
								player.move |= 0x8;
							} else {
								player.move_direction = 2;
								player.move |= 0x4;
							}
							shortRecord[87] = 1;
							player.recordState[0]=0;
							player.recordState[1]=0;
						}
						player.boolState[23] = false;
						player.boolState[14] = false;
					} else {
						// At zero health the player is marked dead (boolState[0]) and thrown up
						// with tf 1; checkPlayerDead counts from this flag.
						player.boolState[0] = true;
						player.boolState[5] = true; 		// 玩家状态为升空状态
						player.boolState[27] = true;
						player.boolState[29] = false;
						player.boolState[28] = false;
						player.tf = 1;
						player.v = player.vs[0][player.tf];
						if (player.face == 1) {
							player.move_direction = 1;
							player.move |= 0x8;
						} else {
							player.move_direction = 2;
							player.move |= 0x4;
						}
						player.boolState[23] = false;
						shortRecord[87] = 1;
					}
				} else if (player.state == 1) {
					// Player state 1 repeats the state 0 reactions with small differences in which
					// flags are cleared.
					if (player.blood[player.kind][0] > 0) {
						if ((weapon >= 15 && weapon <= 18)
								|| weapon == 22
								|| weapon == 26
								|| (weapon >= 29 && weapon <= 30)
								|| (weapon >= 32 && weapon <= 34)
								|| (weapon >= 36 && weapon <= 22)
								|| weapon == 44 || weapon == 13) {
							player.move &= 3;
							if (player.boolState[6]) {
								player.recordState[0] ++;
								if (player.recordState[0] > 4) {
									player.recordState[0] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 0;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							} else {
								player.recordState[1] ++;
								if (player.recordState[1]> 2) {
									player.recordState[1] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 1;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
								// In state 1 an air hit always ends with tf 5, replacing the tf 1
								// a knockdown just above may have set.
								player.tf = 5;
								player.v = player.vs[0][player.tf];
							}
						} else {
							player.boolState[5] = true; 		// 玩家状态为升空状态
							player.boolState[27] = true;
							player.boolState[29] = false;
							player.boolState[28] = false;
							player.tf = 1;
							player.v = player.vs[0][player.tf];
							if (player.face == 1) {
								player.move_direction = 1;
								player.move |= 0x8;
							} else {
								player.move_direction = 2;
								player.move |= 0x4;
							}
							shortRecord[87] = 1;
							player.recordState[0]=0;
							player.recordState[1]=0;
						}
					} else {
						player.boolState[0] = true;
						player.boolState[5] = true; 			// 玩家状态为升空状态
						player.boolState[27] = true;
						player.boolState[29] = false;
						player.boolState[28] = false;
						player.tf = 1;
						player.v = player.vs[0][player.tf];
						if (player.face == 1) {
							player.move_direction = 1;
							player.move |= 0x8;
						} else {
							player.move_direction = 2;
							player.move |= 0x4;
						}
						player.boolState[23] = false;
						shortRecord[87] = 1;
					}
				}
				// boolState[9] puts the player in the hurt state after any heavy hit, so input and
				// shooting stay blocked until playerhitisover clears it.
				player.boolState[9] = true;
			} else {																// 伤害比例不超过3%
				if (player.state == 0) {
					player.boolState[22] = false;
					player.boolState[23] = false;
					if (player.blood[player.kind][0] > 0) {
						// 不属于上述武器时才处理
						if ((weapon < 15 || weapon > 18) && weapon != 22
								&& weapon != 26 && (weapon < 29 || weapon > 30)
								&& (weapon < 32 || weapon > 34)
								&& (weapon < 36 || weapon > 22) && weapon != 44
								&& weapon != 13) {
							// Light hits only count for weapons outside the list; listed weapons
							// leave the player unaffected apart from the flags cleared above.
							player.move &= 3;
							if (player.boolState[6]) {
								player.recordState[0] ++;
								if (player.recordState[0] > 4) {
									player.recordState[0] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 0;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							} else {
								player.recordState[1] ++;
								if (player.recordState[1] > 2) {
									player.recordState[1] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 1;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							}
							// The hurt state is entered on every counted light hit, even before
							// the count reaches a knockdown.
							player.boolState[9] = true;
						}
						player.boolState[23] = false;
						player.boolState[14] = false;
					} else {
						player.boolState[0] = true;
						player.boolState[5] = true; 		// 玩家状态为升空状态
						player.boolState[27] = true;
						player.boolState[29] = false;
						player.boolState[28] = false;
						player.tf = 1;
						player.v = player.vs[0][player.tf];
						if (player.face == 1) {
							player.move_direction = 1;
							player.move |= 0x8;
						} else {
							player.move_direction = 2;
							player.move |= 0x4;
						}
						player.boolState[9] = true;
						player.boolState[23] = false;
						shortRecord[87] = 1;
					}
				} else if (player.state == 1) {
					if (player.blood[player.kind][0] > 0) {
						// 不属于上述武器时才处理
						if ((weapon < 15 || weapon > 18) && weapon != 22
								&& weapon != 26 && (weapon < 29 || weapon > 30)
								&& (weapon < 32 || weapon > 34)
								&& (weapon < 36 || weapon > 22) && weapon != 44
								&& weapon != 13) {
							player.move &= 3;
							if (player.boolState[6]) {
								player.recordState[0] ++;
								if (player.recordState[0] > 4) {
									player.recordState[0] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 0;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							} else {
								player.recordState[1] ++;
								if (player.recordState[1] > 2) {
									player.recordState[1] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 1;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
								player.tf = 5;
								player.v = player.vs[0][player.tf];
							}
							player.boolState[9] = true;
							player.boolState[23] = false;
							player.boolState[14] = false;
						}
					} else {
						player.boolState[0] = true;
						player.boolState[5] = true; 		// 玩家状态为升空状态
						player.boolState[27] = true;
						player.boolState[29] = false;
						player.boolState[28] = false;
						player.tf = 1;
						player.v = player.vs[0][player.tf];
						if (player.face == 1) {
							player.move_direction = 1;
							player.move |= 0x8;
						} else {
							player.move_direction = 2;
							player.move |= 0x4;
						}
						player.boolState[9] = true;
						player.boolState[23] = false;
						shortRecord[87] = 1;
					}
				}
			}
		} else {												// 没有装备[1]时按生命上限计算伤害比例
			// Without armor the same four-way split is made against maximum health, e.g. 40 damage
			// against 900 gives 4 and is heavy.
			if (harm * 100 / player.blood[player.kind][1] > 3) {// 伤害超过生命上限的3%
				if (player.state == 0) {
					player.boolState[22] = false;
					player.boolState[23] = false;
					if (player.blood[player.kind][0] > 0) {
						if ((weapon >= 15 && weapon <= 18) || weapon == 22
								|| weapon == 26 || (weapon >= 29 && weapon <= 30)
								|| (weapon >= 32 && weapon <= 34)
								|| (weapon >= 36 && weapon <= 22) || weapon == 44
								|| weapon == 13) {
							player.move &= 3;
							if (player.boolState[6]) {
								player.recordState[0] ++;
								if (player.recordState[0] > 4) {
									player.recordState[0] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 0;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							} else {
								player.recordState[1] ++;
								if (player.recordState[1] > 2) {
									player.recordState[1] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 1;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
								player.tf = 5;
								player.v = player.vs[0][player.tf];
							}
						} else {
							player.boolState[5] = true; 		// 玩家状态为升空状态
							player.boolState[27] = true;
							player.boolState[29] = false;
							player.boolState[28] = false;
							player.tf = 1;
							player.v = player.vs[0][player.tf];
							if (player.face == 1) {
								player.move_direction = 1;
								player.move |= 0x8;
							} else {
								player.move_direction = 2;
								player.move |= 0x4;
							}
							shortRecord[87] = 1;
							player.recordState[0]=0;
							player.recordState[1]=0;
						}
						player.boolState[23] = false;
						player.boolState[14] = false;
					} else {
						player.boolState[0] = true;
						player.boolState[5] = true; 			// 玩家状态为升空状态
						player.boolState[27] = true;
						player.boolState[29] = false;
						player.boolState[28] = false;
						player.tf = 1;
						player.v = player.vs[0][player.tf];
						if (player.face == 1) {
							player.move_direction = 1;
							player.move |= 0x8;
						} else {
							player.move_direction = 2;
							player.move |= 0x4;
						}
						player.boolState[23] = false;
						shortRecord[87] = 1;
					}
				} else if (player.state == 1) {
					if (player.blood[player.kind][0] > 0) {
						if ((weapon >= 15 && weapon <= 18) || weapon == 22
								|| weapon == 26 || (weapon >= 29 && weapon <= 30)
								|| (weapon >= 32 && weapon <= 34)
								|| (weapon >= 36 && weapon <= 22) || weapon == 44
								|| weapon == 13) {
							player.move &= 3;
							if (player.boolState[6]) {
								player.recordState[0] ++;
								if (player.recordState[0] > 4) {
									player.recordState[0] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 0;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							} else {
								player.recordState[1] ++;
								if (player.recordState[1] > 2) {
									player.recordState[1] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 1;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
								player.tf = 5;
								player.v = player.vs[0][player.tf];
							}
						} else {
							player.boolState[5] = true; 		// 玩家状态为升空状态
							player.boolState[27] = true;
							player.boolState[29] = false;
							player.boolState[28] = false;
							player.tf = 1;
							player.v = player.vs[0][player.tf];
							if (player.face == 1) {
								player.move_direction = 1;
								player.move |= 0x8;
							} else {
								player.move_direction = 2;
								player.move |= 0x4;
							}
							shortRecord[87] = 1;
							player.recordState[0]=0;
							player.recordState[1]=0;
						}
					} else {
						player.boolState[0] = true;
						player.boolState[5] = true; 		// 玩家状态为升空状态
						player.boolState[27] = true;
						player.boolState[29] = false;
						player.boolState[28] = false;
						player.tf = 1;
						player.v = player.vs[0][player.tf];
						if (player.face == 1) {
							player.move_direction = 1;
							player.move |= 0x8;
						} else {
							player.move_direction = 2;
							player.move |= 0x4;
						}
						player.boolState[23] = false;
						shortRecord[87] = 1;
					}
				}
				player.boolState[9] = true;
			} else if (player.state == 0) {						// 伤害比例不超过3%
				player.boolState[22] = false;
				player.boolState[23] = false;
				if (player.blood[player.kind][0] > 0) {
					// 不属于上述武器时才处理
					if ((weapon < 15 || weapon > 18) && weapon != 22
							&& weapon != 26 && (weapon < 29 || weapon > 30)
							&& (weapon < 32 || weapon > 34)
							&& (weapon < 36 || weapon > 22) && weapon != 44
							&& weapon != 13) {
						player.move &= 3;
						if (player.boolState[6]) {
							player.recordState[0] ++;
							if (player.recordState[0] > 4) {
								player.recordState[0] = 0;
								player.boolState[5] = true; 		// 玩家状态为升空状态
								player.boolState[27] = true;
								player.boolState[29] = false;
								player.boolState[28] = false;
								player.tf = 0;
								player.v = player.vs[0][player.tf];
								if (player.face == 1) {
									player.move_direction = 1;
									player.move |= 0x8;
								} else {
									player.move_direction = 2;
									player.move |= 0x4;
								}
								shortRecord[87] = 1;
							}
						} else {
							player.recordState[1] ++;
							if (player.recordState[1] > 2) {
								player.recordState[1] = 0;
								player.boolState[5] = true; 		// 玩家状态为升空状态
								player.boolState[27] = true;
								player.boolState[29] = false;
								player.boolState[28] = false;
								player.tf = 1;
								player.v = player.vs[0][player.tf];
								if (player.face == 1) {
									player.move_direction = 1;
									player.move |= 0x8;
								} else {
									player.move_direction = 2;
									player.move |= 0x4;
								}
								shortRecord[87] = 1;
							}
							player.tf = 5;
							player.v = player.vs[0][player.tf];
						}
						player.boolState[9] = true;
					}
					player.boolState[23] = false;
					player.boolState[14] = false;
				} else {
					player.boolState[0] = true;
					player.boolState[5] = true; 		// 玩家状态为升空状态
					player.boolState[27] = true;
					player.boolState[29] = false;
					player.boolState[28] = false;
					player.tf = 1;
					player.v = player.vs[0][player.tf];
					if (player.face == 1) {
						player.move_direction = 1;
						player.move |= 0x8;
					} else {
						player.move_direction = 2;
						player.move |= 0x4;
					}
					player.boolState[9] = true;
					player.boolState[23] = false;
					shortRecord[87] = 1;
				}
			} else if (player.state == 1) {
				if (player.blood[player.kind][0] > 0) {
					// 不属于上述武器时才处理
					if ((weapon < 15 || weapon > 18) && weapon != 22
							&& weapon != 26 && (weapon < 29 || weapon > 30)
							&& (weapon < 32 || weapon > 34)
							&& (weapon < 36 || weapon > 22) && weapon != 44
							&& weapon != 13) {
						player.move &= 3;
						if (player.boolState[6]) {
							player.recordState[0] ++;
							if (player.recordState[0] > 4) {
								player.recordState[0] = 0;
								player.boolState[5] = true; 		// 玩家状态为升空状态
								player.boolState[27] = true;
								player.boolState[29] = false;
								player.boolState[28] = false;
								player.tf = 0;
								player.v = player.vs[0][player.tf];
								if (player.face == 1) {
									player.move_direction = 1;
									player.move |= 0x8;
								} else {
									player.move_direction = 2;
									player.move |= 0x4;
								}
								shortRecord[87] = 1;
							}
						} else {
							player.recordState[1] ++;
							if (player.recordState[1] > 2) {
								player.recordState[1] = 0;
								player.boolState[5] = true; 		// 玩家状态为升空状态
								player.boolState[27] = true;
								player.boolState[29] = false;
								player.boolState[28] = false;
								player.tf = 1;
								player.v = player.vs[0][player.tf];
								if (player.face == 1) {
									player.move_direction = 1;
									player.move |= 0x8;
								} else {
									player.move_direction = 2;
									player.move |= 0x4;
								}
								shortRecord[87] = 1;
							}
							player.tf = 5;
							player.v = player.vs[0][player.tf];
						}
						player.boolState[9] = true;
						player.boolState[23] = false;
						player.boolState[14] = false;
					}
				} else {
					player.boolState[0] = true;
					player.boolState[5] = true; 		// 玩家状态为升空状态
					player.boolState[27] = true;
					player.boolState[29] = false;
					player.boolState[28] = false;
					player.tf = 1;
					player.v = player.vs[0][player.tf];
					if (player.face == 1) {
						player.move_direction = 1;
						player.move |= 0x8;
					} else {
						player.move_direction = 2;
						player.move |= 0x4;
					}
					player.boolState[9] = true;
					player.boolState[23] = false;
					shortRecord[87] = 1;
				}
			}
		}
		// Common exit: boolState[23] clears again and shortRecord[84] restarts the armor recharge
		// delay in armor_grow.
		player.boolState[23] = false;
		shortRecord[84] = 0;
		// Health is floored at 0 here; the damage itself is not subtracted in this method.
		if (player.blood[player.kind][0] <= 0) {
			player.blood[player.kind][0] = 0;
		}
	}


    /**
     * Decides each frame whether the player leaves the current map and, if so, saves and switches
     * to menu state 7. Camp maps 40 to 44 exit at the right edge; other maps end after all enemies
     * die and a timed victory sequence plays.
     */
    public void checkpass(int map) {
        // A dead player only resets count[6].
        if (player.blood[player.kind][0] <= 0) {
            count[6] = 0;
        } else if (map >= 40 && map <= 44) {//人物到达终点判断
            // A camp exit needs the player on the ground (boolState[6]) and within 20 pixels of
            // the map's right end, or isPassed.
            if ((player.x > mapWidths - 20 || isPassed) && player.boolState[6]) {
                if (depot_num == depot_max && isFirstMission) {
                    shortRecord[65] = 13;
                    isFirstMission = false;
                    isPassed = false;
                } else {
                    worldCameraCoord[0] = 0;
                    worldCameraCoord[1] = 0;
                    player.weaponType = (byte) tote_Gun[player.kind][cur_sign[player.kind]][1];
                    gunType = player.weaponType;
                    this.stopAllSound();
                    setCommanState(gameState, 4);
                    setCommanState(menuState, 7);
                    this.gameMuseicEffSoundPlay(12, 1, 1);
                    this.canvas.initEffect();
                    cleanVK(11, 0);
                    savePlayerData(0);
                    releaseData();//释放游戏用的图形
                    resetPlayer();
                    isPassed = false;
                    shortRecord[79] = 0;
                }
            }
            //自动过图
        } else {
            if (worldCameraCoord[0] >= (mapWidths - 540) && allenemyisdead()) {
                stoproduce = true;
                if (shortRecord[5] == 0 && (mapC != 3 && mapC != 7 && mapC != 17 && mapC != 19 && mapC != 21 && mapC != 30 || isBossEnable)) {
                    shortRecord[116] = 1;
                }
            }

            if (shortRecord[116] == 1) {
                shortRecord[19]++;
                if (shortRecord[19] == 95) {
                    player.boolState[10] = true;
                    player.fire = false;
                    flag1 = false;
                    flag2 = false;
                    player.boolState[20] = false;
                    player.boolState[9] = true;
                } else if (shortRecord[19] == 114) {
                    player.boolState[10] = false;
                    player.boolState[3] = true;
                }

                if (shortRecord[19] > 120 && !passmap) {
                    passmap = true;
                }
            }

            if (passmap) {
                this.stopAllSound();
                passmap = false;
                stoproduce = false;
                worldCameraCoord[0] = 0;
                shortRecord[19] = 0;
                shortRecord[116] = 0;
                worldCameraCoord[0] = 0;
                worldCameraCoord[1] = 0;
                this.gameMuseicEffSoundPlay(12, 1, 1);
                setCommanState(gameState, 4);
                setCommanState(menuState, 7);
                this.canvas.initEffect();
                cleanVK(11, 0);
                statistic();
                delPlayerBullet();
                revert();
                tempmapC = mapC;
                shortRecord[73] = (short) emprise;
                savePlayerData(0);
                resetPlayer();
                shortRecord[79] = 1;
            }
        }

    }

    /**
     * 清除角色的射击记录向量数组
     */
    public void delPlayerBullet() {
        int i = 0;
        if (this.player.bullets != null) {
            for (i = 0; i < this.player.bullets.length; i++) {
                if (this.player.bullets[i] != null) {
                    for (int j = 0; j < this.player.bullets[i].length; j++) {
                        if (this.player.bullets[i][j] != null) {
                            this.player.bullets[i][j][0] = 0;
                        }
                    }
                }
            }
        }
        for (i = 0; i < this.player.numeff.length; i++) {
            this.player.numeff[i][0] = 0;
        }
    }

    /**
     * 重置得分
     */
    public void resetscore() {
        passmaptime = 0;
        p_second = 0;
        enemyscore = 0;
        enemy_num = 0;
        harmscore = 2000;
        harm_num = 0;
        timescore = 2000;
        curetime = 0;
        can_num = 0;
        task1score = 0;
        task2score = 0;
        for (int i = 0; i < score_project_num.length; i++) {
            score_project_num[i] = 0;
        }
        for (int i = 0; i < score_project.length; i++) {
            score_project[i] = 0;
        }
    }

    /**
     * 统计过关得分
     */
    public void statistic() {
        //记录使用的角色
        score_project[player.kind] = 1;
        if (score_project_num[0] <= 0) {
            score_project[12] = 1;
        } else if (score_project_num[0] >= 10) {
            score_project[4] = 1;
        }
        if (score_project_num[1] <= 0) {
            score_project[13] = 1;
        } else if (score_project_num[1] >= 10) {
            score_project[5] = 1;
        }

        if (score_project_num[2] >= 10) {
            score_project[6] = 1;
        }

        if (score_project_num[3] >= 10) {
            score_project[7] = 1;
        }

        if (score_project_num[4] < 10) {
            score_project[8] = 1;
        }

        if (score_project_num[5] < 20) {
            score_project[9] = 1;
        }

        if (score_project_num[6] < 100) {
            score_project[10] = 1;
        }

        if (score_project_num[7] >= 10) {
            score_project[11] = 1;
        } else if (score_project_num[7] <= 0) {
            score_project[15] = 1;
        }

        if (can_num <= 0) {
            score_project[14] = 1;
        }

        if (curetime <= 0) {
            score_project[16] = 1;
        }

        //过关时满血
        if (player.blood[player.kind][0] == player.blood[player.kind][1]) {
            score_project[17] = 1;
        }

        //判断是否完成相关任务
        if (score_project[map_project[mapC * 2]] == 1) {
            task1score = 2000;
        }
        if (score_project[map_project[mapC * 2 + 1]] == 1) {
            task2score = 2000;
        }
        if (score_project[map_project[mapC * 2]] == 1 && score_project[map_project[mapC * 2 + 1]] == 1) {
            GameLogic.setAchieveData(13);
        }

        //通关时间减分
        passmaptime = (p_second * 60 / 1000);

        if (passmaptime <= 30) {
            GameLogic.setAchieveData(15);
        }

        timescore -= (passmaptime - 120) * 5;
        if (timescore < 0) {
            timescore = 0;
        }

        shortRecord[51] = 0;
        shortRecord[51] = (short) (timescore + enemyscore + harmscore + levlescore[stageLevel[0]] + task1score + task2score);

        if (shortRecord[51] > allscore[mapC]) {
            allscore[mapC] = shortRecord[51];
        }
    }

    /**
     * 护甲自动增长
     */
    public void armor_grow() {
        if (tote_Equip[player.kind][1][0] != -1) {
            if (shortRecord[87 - 3] < 5) {
                shortRecord[87 - 3]++;
            }
            if (shortRecord[87 - 3] < 30) {
                if (!player.fire && !player.knifefire || this.isSquat) {
                    shortRecord[87 - 3]++;
                }
            } else {
                tote_Equip[player.kind][1][6]++;
                if (tote_Equip[player.kind][1][6] >= tote_Equip[player.kind][1][5]) {
                    shortRecord[87 - 3] = 0;
                    tote_Equip[player.kind][1][6] = tote_Equip[player.kind][1][5];
                }
            }
        }
    }

    /**
     * 获取全部枪配件提升的属性
     */
    public void getPackGunAttrib(short[] gun) {
        short[] pack_gun_temp_attrib = new short[13];
        if (gun[13] != -1) {
            pack_gun_temp_attrib[gun[13] % 10] += gun_added_attrib[gun[13]];
        }
        if (gun[14] != -1) {
            pack_gun_temp_attrib[gun[14] % 10] += gun_added_attrib[gun[14]];
        }
        if (gun[15] != -1) {
            pack_gun_temp_attrib[gun[15] % 10] += gun_added_attrib[gun[15]];
        }

        //获得枪械属性加成
        if (player.kind == 0) {
            if (tote_Gun[player.kind][cur_sign[player.kind]][1] != 0 &&
                    tote_Gun[player.kind][cur_sign[player.kind]][1] != 1 &&
                    tote_Gun[player.kind][cur_sign[player.kind]][1] != 5) {
                pack_gun_temp_attrib[0] += 50;
            }
        } else if (player.kind == 1) {
            if (tote_Gun[player.kind][cur_sign[player.kind]][1] != 2 &&
                    tote_Gun[player.kind][cur_sign[player.kind]][1] != 3) {
                pack_gun_temp_attrib[0] += 50;
            }
        } else if (player.kind == 2) {
            if (tote_Gun[player.kind][cur_sign[player.kind]][1] != 4 &&
                    tote_Gun[player.kind][cur_sign[player.kind]][1] != 6 &&
                    tote_Gun[player.kind][cur_sign[player.kind]][1] != 7) {
                pack_gun_temp_attrib[0] += 50;
            }
        }

        for (int i = 0; i < pack_gun_attrib.length; i++) {
            pack_gun_attrib[i] = pack_gun_temp_attrib[i];
        }
        isChangeGun = false;
        updataGun(gun);//详细攻击力
    }

    public void updataGun(short[] gun) {
        if (gun[22] == gun[12]) {
            gun[22] = (short) (gun[12] + gun[12] * pack_gun_attrib[9] / 100);
        }
    }

    /**
     * 获取当前枪提升的属性
     */
    public void getGunAttrib() {
        short[] gun_temp_attrib = new short[13];
        if (tote_Gun[player.kind][cur_sign[player.kind]][13] != -1) {
            gun_temp_attrib[tote_Gun[player.kind][cur_sign[player.kind]][13] % 10] += gun_added_attrib[tote_Gun[player.kind][cur_sign[player.kind]][13]];
        }
        if (tote_Gun[player.kind][cur_sign[player.kind]][14] != -1) {
            gun_temp_attrib[tote_Gun[player.kind][cur_sign[player.kind]][14] % 10] += gun_added_attrib[tote_Gun[player.kind][cur_sign[player.kind]][14]];
        }
        if (tote_Gun[player.kind][cur_sign[player.kind]][15] != -1) {
            gun_temp_attrib[tote_Gun[player.kind][cur_sign[player.kind]][15] % 10] += gun_added_attrib[tote_Gun[player.kind][cur_sign[player.kind]][15]];
        }
        for (int i = 0; i < this.gun_attrib.length; i++) {
            gun_attrib[i] = gun_temp_attrib[i];
        }

    }

    /**
     * 获取增益属性
     */
    public void getplayerattrib() {
        short[] player_temp_attrib = new short[13];
        //按角色类型加成
        if (player.kind == 0) {
            player_temp_attrib[10] += 20;
            player_temp_attrib[7] += 20;
        } else if (player.kind == 1) {
            player_temp_attrib[0] += 20;
            player_temp_attrib[11] += 20;
        } else if (player.kind == 2) {
            player_temp_attrib[8] += 20;
            player_temp_attrib[6] += 20;
        }
        for (int i = 0; i < this.player_attrib.length; i++) {
            if (i == 1 || i == 11) {
                player_attrib[i] = (short) (this.player_basic_attrib[i] - player_temp_attrib[i]);
            } else {
                player_attrib[i] = (short) (this.player_basic_attrib[i] + player_temp_attrib[i]);
            }
        }
        getGunAttrib();
        tempBlood = player.blood[player.kind][1];
        player.blood[player.kind][1] = (player.level[player.kind] * bloodType[player.type] + 90) * (this.player_attrib[7] + this.gun_attrib[7]) / 100;
        if (player.blood[player.kind][0] >= tempBlood) {
            player.blood[player.kind][0] = player.blood[player.kind][1];
        }
        checkProp();
    }

    public boolean allenemyisdead() {//所有敌人是否都已死亡
        if (this.enemy != null) {
            for (int i = 0; i < this.enemy.length; i++) {
                if (this.enemy[i].boolState[2] && !this.enemy[i].boolState[0]) {
                    return false;
                }
            }
        }
        if (this.newenemy != null) {
            for (int i = 0; i < this.newenemy.length; i++) {
                if (this.newenemy[i].boolState[2] && !this.newenemy[i].boolState[0]) {
                    return false;
                }
            }
        }
        return true;
    }

    //绘制敌人的道具
    public void controlEnemyProps(Enemy enemy) {
        if (enemy != null) {
            if (enemy.prop != null && enemy.prop.boolState[2]) {
                canvas.actorPaint(enemy.prop, image_role, ImgData[enemy.prop.type].moduleData,
                        ImgData[enemy.prop.type].framepicData, ImgData[enemy.prop.type].actionData,
                        ImgData[enemy.prop.type].colliData, ImgData[enemy.prop.type].gunPointCoord,
                        this.worldCameraCoord[0], worldCameraCoord[1] + this.shortRecord[113],
                        0, 0, 540,
                        290, player.kind,
                        null, null, null);
            }
            //enemy_boss ，道具的情况
            if (enemy.prop_boss != null) {
                for (int i = 0; i < enemy.prop_boss.length; i++) {
                    if (enemy.prop_boss[i] != null && enemy.prop_boss[i].boolState[2]) {
                        this.canvas.actorPaint(enemy.prop_boss[i], image_role, ImgData[enemy.prop_boss[i].type].moduleData,
                                ImgData[enemy.prop_boss[i].type].framepicData, ImgData[enemy.prop_boss[i].type].actionData,
                                ImgData[enemy.prop_boss[i].type].colliData, ImgData[enemy.prop_boss[i].type].gunPointCoord,
                                this.worldCameraCoord[0], worldCameraCoord[1] + this.shortRecord[113],
                                0, 0, 540,
                                290, player.kind,
                                null, null, null);
                    }
                }
            }
        }
    }

    /**
     * 道具移动碰撞
     */
    public void propmove(Prop prop) {
        int type = 3000;
        if (prop.move != 0) {
            prop.x += prop.step[0];
            prop.step[1] -= prop.accelerat;
            prop.y1 += prop.step[1];
            if (prop.x > worldCameraCoord[0] + 540) {
                prop.x = worldCameraCoord[0] + 540 - 5;
            } else if (prop.x < worldCameraCoord[0]) {
                prop.x = worldCameraCoord[0] + 5;
            }
            if (prop.step[1] < 0) {
                while (type == 3000 && prop.y >= (prop.y1 - 2)) {
                    prop.y -= 2;
                    type = actorOnMap(prop, 2, true);
                    if (type < 3000) {
                        prop.move = 0;
                        if (prop.propIcon <= 5) {
                            prop.propIcon--;
                            updateActorAction(prop, prop.propIcon, 0, 0);
                        }
                    }
                }
            } else if (prop.step[1] >= 0) {
                prop.y = prop.y1;
            }
        }
        if (checkEnemyAttack(prop)) {
            prop.boolState[2] = true;
        } else {
            prop.boolState[2] = false;
        }
    }


//***********************************************鼠标事件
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
						depot[depot_num][20]=depot[depot_num][5];//弹夹初始值
						depot[depot_num][21]=prop.prop_attribute[17];
						depot[depot_num][22]=depot[depot_num][12];//最大射击频率
						depot[depot_num][23]=depot[depot_num][1];
						if(depot[depot_num][1]==2||depot[depot_num][1]==3){
							depot[depot_num][10]=36;
						}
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
						depot_num++;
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
	public void getEnemyProp(Prop prop){
		if(!gamePause&&player.blood[player.kind][0]>0){
			
			if(prop!=null){
				int type= correctObjectCollision(player,prop,2,1,false,ImgData);//道具与玩家碰撞测试
				if(type<3000){
					prop.prop_attribute[20]=1;
					switch(prop.propType){
					case 11:
						if( shortRecord[50]==0){
							money+=prop.prop_attribute[0];
						}
						
						setgetpropeff(shortRecord[86],26,79);
						setHarmEff(player.x+10 ,player.y-ImgData[0].colliData[player.globalFrame][1]+31,player,shortRecord[86],6,113,8,prop.prop_attribute[0]);
						prop.prop_bool = true;
						break;
					case 12://子弹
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
	public void nextBossWeapon(int boss){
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
		// Wraps the boss weapon index back to 0 after the last entry of bossdic[boss].
		if(shortRecord[88]>bossdic[boss].length-1){
			shortRecord[88]=0;
		}
	}
	
	public void change_bullet(){
		if(player.boolState[21]&&player.action[0]==85&&player.isFrameEnd){
			tote_Gun[player.kind][ cur_sign[player.kind]][20]=(short) (tote_Gun[player.kind][cur_sign[player.kind]][5]*(player_attrib[2]+gun_attrib[2])/100);
			score_project_num[5]++;//换弹
			player.boolState[21]=false;
			player.part[0].boolState[2]=false;
			player.part[1].boolState[2]=false;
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
			if(ImgData[role.type].actionData[role.action[0]][role.frame][0]==0){
				cur_sign[player.kind]++;
				if(cur_sign[player.kind]>tote_Gun[player.kind].length-1)
					cur_sign[player.kind]=0;
				while(tote_Gun[player.kind][cur_sign[player.kind]][0]==-1){
					cur_sign[player.kind]++;
					if(cur_sign[player.kind]>tote_Gun[player.kind].length-1)
						cur_sign[player.kind]=0;
				}
				player.weaponType = (byte)tote_Gun[player.kind][cur_sign[player.kind]][1];
				gunType=player.weaponType;
			}
			
			
				if(player.isFrameEnd){
					player.boolState[19]=false;
					player.part[0].boolState[2]=false;
					player.part[1].boolState[2]=false;
					getplayerattrib();
					setUIData_1(60, player.kind, cur_sign[player.kind], -1, -1, -1, -1, -1);
				}
		}
	}
	
	public void playerActOver(){
		if(player.jaculate&&player.isFrameEnd){
			player.jaculate=false;
			player.part[0].boolState[2]=false;
			player.part[1].boolState[2]=false;
		}
		if(player.knifefire&&player.isFrameEnd){
			player.knifefire=false;
			player.part[0].boolState[2]=false;
			player.part[1].boolState[2]=false;
		}
		if(player.boolState[24]&&player.isFrameEnd){
			player.boolState[24]=false;
		}
		if(player.boolState[18]&&!player.boolState[17]&&player.isFrameEnd){
			player.boolState[18]=false;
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
		role.gunPoint[1][0] = role.gunPoint[0][0];
		role.gunPoint[1][1] = role.gunPoint[0][1];
		int x=ImgData[role.type].gunPointCoord[role.globalFrame][0];
		int y=ImgData[role.type].gunPointCoord[role.globalFrame][1];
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
			if(getKeyState(42)==1&&player.kind!=0){
				setKeyState(key, 0);
				player.kind=0;
				getplayerattrib();
				if(player.blood[player.kind][0]<=0){
					player.blood[player.kind][0]=player.blood[player.kind][1];
				}
				player.weaponType = (byte)tote_Gun[player.kind][cur_sign[player.kind]][1];
				gunType=player.weaponType;
				player.exp_max[player.kind] = player.level[player.kind]
						* player.level[player.kind] * 100 / 7 + player.level[player.kind] * 600;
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
			}else if(getKeyState(35)==1&&player.kind!=1){
				setKeyState(key, 0);
				player.kind=1;
				getplayerattrib();
				if(player.blood[player.kind][0]<=0){
					player.blood[player.kind][0]=player.blood[player.kind][1];
				}
				player.weaponType = (byte)tote_Gun[player.kind][cur_sign[player.kind]][1];
				gunType=player.weaponType;
				player.exp_max[player.kind] = player.level[player.kind]
						* player.level[player.kind] * 100 / 7 + player.level[player.kind] * 600;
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
				player.exp_max[player.kind] = player.level[player.kind]
						* player.level[player.kind] * 100 / 7 + player.level[player.kind] * 600;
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

// Key-input handlers for item pickup, the pause and level menus, and role selection.

    
    
    public void keyPickUpProp(){
        if (shortRecord[6] == 0) {
            if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                setKeyState(53, 0);
                setKeyState(-6, 0);
                setKeyState(-7, 0);
                setKeyState(-5, 0);

                shortRecord[5] = 0;
                gamePause = false;
                player.isPickUp=false;
                
            }
            
            else {
                            
                if (getKeyState(-7) == 1) {
                    setKeyState(-7, 0);
                    shortRecord[5] = 0;
                    gamePause = false;
                    player.isPickUp=false;
                }
            }
        }
        else if (shortRecord[6] == 1) {	//出现确认框
            if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {
                setKeyState(53, 0);
                setKeyState(-6, 0);
                setKeyState(-5, 0);

                shortRecord[6] = 2;
                showSellIndex=0;
                player.isPickUp=false;
                
                setAnyShow(showFour, depot_num, -1);
                gamePause = false;
                player.isPickUp=false;
                
               
                setUIData_1(6,0,-1,-1,-1,-1,-1,-1);
                //下滑菜单
                setUIData_1(58,-1,-1,-1,-1,-1,-1,2);
                
                
                
            }
            
            else {
                            
                if (getKeyState(-7) == 1) {
                    setKeyState(-7, 0);
                    shortRecord[5] = 0;
                    gamePause = false;
                    player.isPickUp=false;
                }
            }
        }
        else if (shortRecord[6] == 2) {	//选择要出售的商品
            if (getKeyState(50) == 1 || getKeyState(-1) == 1) {
                setKeyState(50, 0);
                setKeyState(-1, 0);
                if (showSellIndex > 0) {
                    showSellIndex --;
                }
                else {
                    setAnyShow(showFour, depot_num, 0);
                }
                setUIData_1(6,showSellIndex,-1,-1,-1,-1,-1,-1);
                //下滑菜单
                setUIData_1(58,-1,-1,-1,-1,-1,-1,2);
                
            }
            else if (getKeyState(56) == 1 || getKeyState(-2) == 1) {
                setKeyState(56, 0);
                setKeyState(-2, 0);
                
                if (showFour.length <= depot_num && showSellIndex < showFour.length - 1) {
                    showSellIndex ++;
                }
                else if (showFour.length > depot_num && showSellIndex < depot_num -1) {
                    showSellIndex ++;
                }
                else {
                    setAnyShow(showFour, depot_num, 1);
                }
               setUIData_1(6,showSellIndex,-1,-1,-1,-1,-1,-1);
               //下滑菜单
               setUIData_1(58,-1,-1,-1,-1,-1,-1,2);
            }
            else if (getKeyState(48) == 1) {
                setKeyState(48, 0);
                if (depot[showFour[showSellIndex]][23] < 8) {
                    setUIData_1(3, showSellIndex, -1, -1, -1, -1, -1, 1);
                    setUIData_1(59, showSellIndex, -1, -1, -1, -1, -1, 1);
                    shortRecord[6] = 3;	//出售商品出现确认框
                }
                else if (depot[showFour[showSellIndex]][23] < 11) {
                    setUIData_1(7, showSellIndex, -1, -1, -1, -1, -1, 2);
                    setUIData_1(61, showSellIndex, -1, -1, -1, -1, -1, 3);
                    shortRecord[6] = 4;	//替换商品出现确认框
                }
            }
            else if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {	//选择要出售的商品出现确认框
                setKeyState(53, 0);
                setKeyState(-6, 0);
                setKeyState(-5, 0);
                
                if(depot_num > 0)
                {
                    
                    shortRecord[6] = 5; 
                       
                    setUIData_1(25, showSellIndex, -1, -1, -1, -1, -1, -1);
                    setUIData_1(61, showSellIndex, -1, -1, -1, -1, -1, 3);
                }
                
                
                
            }
            
            else {
                            
                if (getKeyState(-7) == 1) {
                    setKeyState(-7, 0);
                    shortRecord[5] = 0;
                    gamePause = false;
                    player.isPickUp=false;
                }
            }

        }
        else if(shortRecord[6] == 3 || shortRecord[6] == 4){   //出售或替换确认
            if (getKeyState(48) == 1 || getKeyState(-7) == 1) {
                    setKeyState(48, 0);
                    setKeyState(-7, 0);
                    shortRecord[6] = 2;
            }
           
        }
        else if (shortRecord[6] == 5) {
            if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1 ) {
               setKeyState(53, 0);
               setKeyState(-6, 0);
               setKeyState(-5, 0);
               if(depot_num > 0)
               {                   
                    
                    switch (depot[showFour[showSellIndex]][23])
                    {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:                        
                        case 5:
                        case 6:
                        case 7:
                            {
                                if (shortRecord[50] == 0) {
                                    money += depot[showFour[showSellIndex]][17];//物品的卖价
                                }
                            } break;
                        case 8:
                            if (shortRecord[50] == 0) {
                                money += depot[showFour[showSellIndex]][7];//物品的卖价
                            }break;
                        case 9:
                            if (shortRecord[50] == 0) {
                                money += depot[showFour[showSellIndex]][4];//物品的卖价
                            }break;
                        case 10:
                            if (shortRecord[50] == 0) {
                                money += depot[showFour[showSellIndex]][5];//物品的卖价
                            }break;
                    }
                    
                   
                      setUIData_1(26, showSellIndex, -1, -1, -1, -1, -1, -1);
                      setUIData_1(61, showSellIndex, -1, -1, -1, -1, -1, 3);
                    //删除物品
                      if(showFour[showSellIndex] < depot_num)
                      {
                          for(int i = showFour[showSellIndex]; i < depot_num - 1; i++)
                          {
                              for(int j = 0; j < depot[i].length; j++)
                              {
                                  depot[i][j] = depot[i + 1][j];
                              }
                          }
                      }
                      depot[depot_num - 1][0] = -1;
                      depot_num --; 
               }                                  
               shortRecord[6] = 6; 
            }
            else if (getKeyState(-7) == 1) {
               setKeyState(-7, 0);
               shortRecord[6] = 2;
            }
          
        }
        else if (shortRecord[6] == 6) {
            if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
               setKeyState(53, 0);
               setKeyState(-6, 0);
               setKeyState(-7, 0);
               setKeyState(-5, 0);
               
               shortRecord[6] = 2; 
               
               setAnyShow(showFour, depot_num, -1);
               updataShow(showFour, depot_num);
              
               if(showSellIndex == depot_num)
               {
                  showSellIndex--;
               }
               setUIData_1(6,showSellIndex,-1,-1,-1,-1,-1,-1);
               //下滑菜单
               setUIData_1(58,-1,-1,-1,-1,-1,-1,2);
                
               
            }
        }
        else if(shortRecord[6] == 7){
            if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {
               setKeyState(53, 0);
               setKeyState(-6, 0);
               setKeyState(-5, 0);
               
               {
                   if(money >= (-7000 + depot_max * 1000))
                   {
                       money -= (-7000 + depot_max * 1000);
                       depot_max += 2;
                       
                       shortRecord[5] = 0;
                       shortRecord[6] = 0;
                       gamePause = false;
                       player.isPickUp = false;
                       for (int k = shop_Equipment_num-1; k >= 0; k--) {
         
					if (shop_Equipment[k][10] == 16) {
                                            
                                           shop_Equipment[k][11] = (short)((-7000 + depot_max * 1000) * VIPcardabate[player.Viplevel] / 40);
						
						if (depot.length - depot_max == 0) {
							shop_Equipment[k][0] = -1;	//重新购买一次
							
							for (int i = k; i < shop_Equipment_num - 1; i++) {
								int j = 0;
								for (j = 0; j < shop_Equipment[i].length; j++) {
									shop_Equipment[i][j] = shop_Equipment[i + 1][j];
								}
							}
							shop_Equipment[shop_Equipment_num - 1][0] = -1;
							shop_Equipment_num --;
						}
                            return;
					}
                       }
                   }
                   else
                   {
                       shortRecord[6] = 8;
                       setUIData_1(89,-1,-1,-1,-1,-1,-1,-1);
                   }
               }
            }
            else if (getKeyState(-7) == 1) {				
					setKeyState(-7, 0);
                                        shortRecord[5] = 0;
                                        shortRecord[6] = 0;
                                        gamePause = false;
                                        player.isPickUp = false;
            }
        }
        else if(shortRecord[6] == 8)
        {
            if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) 
            {
               setKeyState(53, 0);
               setKeyState(-6, 0);
               setKeyState(-5, 0);
               
               shortRecord[6] = 9;
               setUIData_1(90,-1,-1,-1,-1,-1,-1,-1);
            }
            else if (getKeyState(-7) == 1)
            {
                setKeyState(-7, 0);
                shortRecord[6] = 7;
                setUIData_1(88,-1,-1,-1,-1,-1,-1,-1);
            }
        }
        else if(shortRecord[6] == 9)
        {
            if(getKeyState(49) == 1)
            {
                setKeyState(49, 0);
                billing(0);
            }
            else if(getKeyState(50) == 1)
            {
                setKeyState(50, 0);
                billing(1);
            }
            else if(getKeyState(51) == 1)
            {
                setKeyState(51, 0);
                billing(2);
            }
            else if(getKeyState(52) == 1)
            {
                setKeyState(52, 0);
                billing(3);
            }
            else if(getKeyState(-7) == 1)
            {
                setKeyState(-7, 0);
                shortRecord[6] = 7;
                setUIData_1(88,-1,-1,-1,-1,-1,-1,-1);
            }
        }
    }

    public void keyMenuPauseButtonProcess(byte buttonContent[], int key) {
        if (buttonContent != null) {
            if (getKeyState(-1) == 1 || getKeyState(50) == 1) {	//处理上下左右
                if (buttonState[2] > 0) {
                    buttonState[2] --;
                }
                else {
                    buttonState[2] = buttonContent.length - 1;
                }
                setUIData_1(10,buttonState[2],-1,-1,-1,-1,-1,-1);
                
                setKeyState(50, 0);
                setKeyState(-1, 0);
            }
            else if (getKeyState(-2) == 1 || getKeyState(56) == 1) {
                if (buttonState[2] < buttonContent.length - 1) {
                    buttonState[2] ++;
                }
                else {
                    buttonState[2] = 0;
                }
                setUIData_1(10,buttonState[2],-1,-1,-1,-1,-1,-1);
                
                setKeyState(56, 0);
                setKeyState(-2, 0);
            }
            else if (getKeyState(-7) == 1) {	//返回游戏
                PlayPhoneTool.getInstence().hideMNDirectButton();
                setCommanState(gameState,7);	  //uiView
                gameMuseicEffSoundPlay(0xC,1,1);
                canvas.getbufferData();	//获取游戏数据到存储器
                gamePause = false;
                setUIData_1(4, player.kind,cur_sign[player.kind] , -1, -1, -1, -1, -1);
                setUIData_1(60, player.kind,cur_sign[player.kind], -1, -1, -1, -1, -1);
                stopAllSound();
                gameSoundPlay(sndHistory[0][0],-1,1);//游戏音乐
                setKeyState(-7, 0);
            }
            
        }

        buttonState[1] = buttonState[0];		////将控制选择的变量记录一下
        if (buttonContent != null) {
            buttonState[0] = buttonContent[buttonState[2]];
        }
		
        if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {	//按中心键处理//
            setKeyState(53, 0);
            setKeyState(-6, 0);
				setKeyState(-5,0);
            switch (buttonState[0]) {
                case 0:	//返回游戏
                    {
						stopAllSound();	//游戏音乐
                        shortRecord[37] = 1;
					
                    } break;
                case 2:
                    
                        //隐藏掉多米半透明的那种直接返回游戏的按钮
                              PlayPhoneTool.getInstence().hideMNDirectButton();
                        setUIData_1(54, -1, -1, -1, -1, -1, -1, -1);
                        shortRecord[63] = 1;
                        
                	setCommanState(menuState, 2);	//选择关卡
                	gameMuseicEffSoundPlay(0xC,1,1);
                                
					stopAllSound();	//游戏音乐
                    break;
                case 3:	//返回主菜单
                    
                //隐藏掉多米半透明的那种直接返回游戏的按钮
                     PlayPhoneTool.getInstence().hideMNDirectButton();
                        setUIData_1(53, -1, -1, -1, -1, -1, -1, -1);
                         shortRecord[63] = 1;
                                setCommanState(gameState,4);	  //uiView
                                
                                gameMuseicEffSoundPlay(0xC,1,1);
                    setCommanState(menuState,3);
                    gameMuseicEffSoundPlay(0xC,1,1);
                    break;
				case 33:	//返回游戏
						{
                                                        
                                //隐藏掉多米半透明的那种直接返回游戏的按钮
                                     PlayPhoneTool.getInstence().hideMNDirectButton();
                                            stopAllSound();	//游戏音乐
							setCommanState(gameState,7);	  //uiView
                                                        gameMuseicEffSoundPlay(0xC,1,1);
							canvas.getbufferData();	//获取游戏数据到存储器
							
							gamePause = false;
							
							setUIData_1(4, player.kind,cur_sign[player.kind] , -1, -1, -1, -1, -1);
							setUIData_1(60, player.kind,cur_sign[player.kind], -1, -1, -1, -1, -1);
							gameSoundPlay(sndHistory[0][0],-1,1);//游戏音乐
							
					
						}break;
            }
        	buttonState[0] = 0;
            setKeyState(53, 0);
            setKeyState(-6, 0);
				setKeyState(-5,0);
        }
        else if (getKeyState(-12) == 1) {
            setKeyState(-12, 0);
        }
    }
    
    public void keyMenuLevel(int buttonState[]) {
		if (getKeyState(-1) == 1 || getKeyState(50) == 1) {	//处理上下左右
            if (buttonState[2] > 0) {
                buttonState[2] --;
            }
            else {
                buttonState[2] = stageLevel[1];
            }
            
            setUIData_1(51, buttonState[2], -1, -1, -1, -1, -1, -1);
	    	setKeyState(-1, 0);
            setKeyState(50, 0);
        }
		else if (getKeyState(-2) == 1 || getKeyState(56) == 1) {
            if (buttonState[2] < stageLevel[1]) {
                buttonState[2] ++;
            }
            else {
                buttonState[2] = 0;
            }
            
            setUIData_1(51, buttonState[2], -1, -1, -1, -1, -1, -1);
	    	setKeyState(-2, 0);
	    	setKeyState(56, 0);
        }
        else if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {	//按中心键处理//
			stageLevel[0] = buttonState[2];	//选择关卡
                        gameMuseicEffSoundPlay(0xC,1,1);
            setKeyState(53, 0);
            setKeyState(-6, 0);
			setKeyState(-5,0);
            buttonState[2] = 0;
            setUIData_1(44, 0, -1, -1, -1, -1, -1, -1);
            setUIData_1(71, 0, -1, -1, -1, -1, -1, -1);
            setCommanState(menuState, 12);	//角色选择
        }
		
    }
    
    public void keyMenuRole() {
        if (uiflag0 == 0) {
            if (getKeyState(-6) == 1) {
		 showTips1 = false;   
		if ((SelectIndex == 0 && tote_Gun[player.kind][0][0] < gunAttack.length - 1) || (SelectIndex ==1  && 
                        tote_Equip[player.kind][1][0] < armorCapacity.length -1) || (SelectIndex == 2 && tote_Equip[player.kind][0][0]	< grenadePower.length -1)) {
					if ((SelectIndex == 0 && money < gunUpdateSpend[tote_Gun[player.kind][0][0]] * VIPcardabate[player.Viplevel] / 10) 
                                        || (SelectIndex == 1 && money < armorUpdateSpend[tote_Equip[player.kind][1][0]] * VIPcardabate[player.Viplevel] / 10) 
                                        || (SelectIndex == 2 && money < armorUpdateSpend[tote_Equip[player.kind][0][0]] * 4 / 5 * VIPcardabate[player.Viplevel] / 10)){
                                                gameMuseicEffSoundPlay(0x21,1,1);
                                                System.err.println("uiflag0 2 999999999999999999999"); 
                                                uiflag0 = 2 ;	//说明进入气球领取界面
                                                setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);
                                                setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);
						setUIData_1(94, -1, -1, -1, -1, -1, -1, -1);						
					}
					else {
						
						setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);
						setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);
                                                
                                                setUIData_1(45, player.kind,shortRecord[46],-1, -1, -1, -1, -1);			//设置boos图片
                                                setUIData_1(73, player.kind, -1, -1, -1, -1, -1, -1);
                                                gameMuseicEffSoundPlay(0xC,1,1);  
						uiflag0 = 1 ;
                                                System.err.println("uiflag0 1 aaaaaaaaaaaaaaaaaaaaaaa"); 
                                                showBanshou = 1 ;
                                                setCommanState(gameState,32);
					}
				}
		
                                setKeyState(-6, 0) ;
			}
                        
                        else if (getKeyState(53) == 1) {
                    
				if (shortRecord[0] == 0) {
					emprise = 0 ;
					mapC = 0 ;
					setLoading();
                                    	setCommanState(gameState,13);
				}
				else 
				{
					if (everyday()) {
						uiflag2 = 1;
						setUIData_1(92, everydayCount, -1, -1, -1, -1, -1, -1);
					}
					
					setCommanState(gameState,4);	  //uiView
					setCommanState(menuState,6);
                                 
                                        //显示出多米半透明的那种直接返回游戏的按钮
                                        PlayPhoneTool.getInstence().showMNDirectButton(true);
                                         
					point[stageLevel[0]] = getpoint(emprise);	//更新地图关卡
				setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1, -1, -1);	//显示出boos1
				}
                                uiflag0 =0;
                                System.err.println("uiflag0 0 bbbbbbbbbbbbbbbbbbbb"); 
                                 gameMuseicEffSoundPlay(0xC,1,1);  
                                setKeyState(53, 0) ;
			}
			else if (getKeyState(-7) == 1) {	//返回
		if (shortRecord[0] == 1) { 
				setMenuEff(0);
		}
		else {
			setMenuEff(4);
		} 
                                setKeyState(-7, 0) ;
                                
                                 //隐藏掉多米半透明的那种直接返回游戏的按钮
                                PlayPhoneTool.getInstence().showMNDirectButton(false);
                                setCommanState(gameState,4);	  //uiView
                                
                                setCommanState(menuState,0);
                                 gameMuseicEffSoundPlay(0xC,1,1); 
			}
                        
                        else if (getKeyState(50) == 1 && player.Viplevel != 1) {
                                    System.err.println("uiflag0 2 cccccccccccccccccccc"); 
					uiflag0=2 ;	//说明进入气球领取界面
					setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);
                                        setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);
					setUIData_1(94, -1, -1, -1, -1, -1, -1, -1);
				
                            setKeyState(50, 0) ;
				
			}
        }
        else if (uiflag0 == 1) {
			if (getKeyState(-7) == 1) {	//返回
                                uiflag0=0 ;
                                System.err.println("uiflag0 0 dddddddddddddddddddd"); 
				showBanshou=0;	//表示boos1不出来
				setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);
                                setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);
                                setKeyState(-7, 0);
			}
			
		

		}
		else if (uiflag0 == 3) 	//气球领取界面
		{
			

			if (getKeyState(49) == 1) {
                            
				billing(0);
				uiflag0=4 ;
                                    System.err.println("uiflag0 4 eeeeeeeeeeeeeeee"); 
				setKeyState( 49, 0) ;
			}
			else if (getKeyState(50) == 1) {
                            
						billing(1);
						uiflag0=4 ;
                                                    System.err.println("uiflag0 4 fffffffffffffffffff"); 
							setKeyState(50, 0) ;
			}
			else if (getKeyState(51) == 1 && player.Viplevel != 1) {
							billing(6);
							uiflag0=4 ;
                                                            System.err.println("uiflag0 4 gggggggggggggggggg"); 
						setKeyState(51, 0) ;
			}
			else if (getKeyState(52) == 1 && EnergyUnlimited != 1) {
							billing(5);
							uiflag0=4;
                                                        System.err.println("uiflag0 4 hhhhhhhhhhhhhhhhh"); 

						setKeyState(52, 0) ;
			}
			else if (getKeyState(54) == 1) {
							billing(2);
							uiflag0=4;
                                                        System.err.println("uiflag0 4 iiiiiiiiiiiiiiiiiiii"); 
							setKeyState(54, 0) ;
			}
			else if (getKeyState(55) == 1) {
							billing(3);
							uiflag0=4;
                                                        System.err.println("uiflag0 4 jjjjjjjjjjjjjjjjjj"); 
							setKeyState(55, 0) ;
			}
			else if (getKeyState(-7) == 1) {
                            uiflag0=4;
                            System.err.println("uiflag0 4 kkkkkkkkkkkkkkkkkkkkk"); 	
                            setKeyState(-7, 0) ;
			}

		}
    }
		
	


	public void keyMenuUpdate(int[] buttonState) {
		if (getKeyState(-6) == 1) {
			if (SelectIndex == 0 && tote_Gun[buttonState[2]][0][0] < gunAttack.length - 1
					|| SelectIndex == 1 && tote_Equip[buttonState[2]][1][0] < armorCapacity.length - 1
					|| SelectIndex == 2 && tote_Equip[buttonState[2]][0][0] < grenadePower.length - 1) {
				gameMuseicEffSoundPlay(12, 1, 1);
				setUIData_1(44, buttonState[2], 0, -1, -1, -1, -1, -1);// 发送请求数据
				setUIData_1(71, buttonState[2], 0, -1, -1, -1, -1, -1);
				setCommanState(menuState, 12);
				setKeyState(-6, 0);
			}
			setKeyState(-6, 0);
		} else if (getKeyState(-7) == 1) {
			gameMuseicEffSoundPlay(12, 1, 1);
			setUIData_1(44, buttonState[2], 0, -1, -1, -1, -1, -1);// 发送请求数据
			setUIData_1(71, buttonState[2], 0, -1, -1, -1, -1, -1);
			setCommanState(menuState, 12);
			setKeyState(-7, 0);
		}
	}

	public void keyMainMenuProcess(byte[] buttonContent, int key) {
		if (shortRecord[5] == 0 && buttonContent != null) {
			if (getKeyState(-4) == 1) { // 打宝
				isMenuSelect = true;
				GameLogic.isContro = true;
				gameMuseicEffSoundPlay(2, 1, 1);
				if (shortRecord[0] == 1) {
					setMenuEff(3);
					buttonState[0] = 2;
				} else {
					setMenuEff(6);
					buttonState[0] = 2;
				}
				setKeyState(key, 0);
			}
			if (getKeyState(-3) == 1) { // new game/continue
				if (PlayPhoneTool.getInstence().isLogined()) {
					isMenuSelect = true;
					GameLogic.isContro = true;
					gameMuseicEffSoundPlay(2, 1, 1);
					if (shortRecord[0] == 1) {
						setMenuEff(1);
						buttonState[0] = 0;
					} else {
						setMenuEff(5);
						buttonState[0] = 0;
					}
					setKeyState(key, 0);
					return;
				} else {
					setKeyState(key, 0);
					PlayPhoneTool.getInstence().center();
				}
			}

			if (getKeyState(-1) == 1) { // area
				if (PlayPhoneTool.getInstence().isLogined()) {
					isMenuSelect = true;
					GameLogic.isContro = true;
					gameMuseicEffSoundPlay(2, 1, 1);
					if (shortRecord[0] == 1) {
						setMenuEff(2);
					}
					buttonState[0] = 1;
					setKeyState(key, 0);
					return;
				} else {
					setKeyState(key, 0);
					PlayPhoneTool.getInstence().center();
				}
			}
			if (getKeyState(-2) == 1) { // 同机多人不需要退出
				setKeyState(key, 0);
				return;
			}
			getKeyState(49);
			getKeyState(50);
		}

		if (shortRecord[5] == 0 && shortRecord[77] == 1 && menuSelectCount > 15) {
			System.out.println("buttonState[0]= " + buttonState[0]);
			switch (buttonState[0]) {
			case 0: // start
				System.out.println("ssssssssssssssss");
				if (shortRecord[0] == 1) {
					setCommanState(menuState, 10);
					break;
				}

				PlayPhoneTool.getInstence().hideMNDirectButton();

				if (smsData[0][0] == 0) {
					delXmlArray(xmlArray, 80);
					releaseSomeMenuData(80);
					stageLevel[1] = 0;
					stageLevel[0] = 0;
					resetData();
					shortRecord[0] = 1;
					isBossEnable = false;
					player.kind = 0;
					buttonState[2] = 0;
					if (player.blood[player.kind][0] <= 0) {
						player.blood[player.kind][0] = player.blood[player.kind][1];
					}
					player.weaponType = (byte) tote_Gun[buttonState[2]][cur_sign[buttonState[2]]][1];
					gunType = player.weaponType;
					player.exp_max[player.kind] = player.level[player.kind] * player.level[player.kind] * 100 / 7
							+ player.level[player.kind] * 600;
					emprise = 0;
					mapC = 0;
					setLoading();

					setCommanState(gameState, 13);
				}
				break;

			case 1: // continue
				PlayPhoneTool.getInstence().hideMNDirectButton();

				if (shortRecord[0] == 1) {
					SelectIndex = 0;
					if (stageLevel[1] == 0) {// 当没有存储时，默认格迪亚

						player.kind = 0;
						buttonState[2] = player.kind;
						setUIData_1(44, buttonState[2], -1, -1, -1, -1, -1, -1);
						setUIData_1(71, buttonState[2], -1, -1, -1, -1, -1, -1);
						setCommanState(gameState, 4);
						setCommanState(menuState, 12);

					} else {

						buttonState[2] = 0;
						setUIData_1(51, 0, -1, -1, -1, -1, -1, -1);
						setCommanState(gameState, 4);
						setCommanState(menuState, 11);

					}
				}
				break;
			case 2:
				PlayPhoneTool.getInstence().hideMNDirectButton();

				setUIData_1(56, -1, -1, -1, -1, -1, -1, -1);
				shortRecord[63] = 0;
				buttonState[2] = 0;
				stopAllSound();

				setCommanState(menuState, 2);
				break;
			case 3:// options
				shortRecord[63] = 0;
				setUIData_1(55, 0, -1, -1, -1, -1, -1, -1);// 设置菜单数据
				setCommanState(menuState, 3);
				break;
			case 4:// help
				setUIData_1(55, 1, -1, -1, -1, -1, -1, -1);// 设置菜单数据
				setCommanState(menuState, 4);
				break;
			case 5:// More Game
				setCommanState(gameState, 4);
				setCommanState(menuState, 38);

				break;
			case 14:
				stopAllSound();// 关闭音乐
				break;
			default:
				break;
			}

			setKeyState(key, 0);
			isMenuSelect = false;
		}
	}

	public void keySettingMenuProcess(int key) {
		stopAllSound();// 关闭音乐

		if (getKeyState(-7) == 1 || getKeyState(-11) == 1) {
			canvas.setMusic();
			if (shortRecord[63] == 0) {
				if (shortRecord[0] == 1) {
					setMenuEff(0);
				} else {
					setMenuEff(4);
				}

				PlayPhoneTool.getInstence().showMNDirectButton(false);
				setCommanState(menuState, 0);

				gameMuseicEffSoundPlay(12, 1, 1);
				if (shortRecord[0] == 0)
					buttonState[2] = 0;
				else
					buttonState[2] = 1;

				gameSoundPlay(sndHistory[0][0], -1, 1);
			} else {
				setUIData_1(10, 0, -1, -1, -1, -1, -1, -1);
				buttonState[2] = 0;
				setCommanState(gameState, 4);
				setCommanState(menuState, 1);
				PlayPhoneTool.getInstence().showMNDirectButton(true);
				stopAllSound();
				gameMuseicEffSoundPlay(12, 1, 1);
				gamePause = true;
			}

			setKeyState(-7, 0);
			setKeyState(-11, 0);
		}
	}

	public void keyHelpMenuProcess(int key, int pages) {
		stopAllSound();// 关闭音乐
		if (getKeyState(-3) == 1 || getKeyState(52) == 1) {
			if (gameSystemState > 0)
				gameSystemState = gameSystemState - 1;
			else
				gameSystemState = pages - 1;

			setKeyState(-3, 0);
			setKeyState(52, 0);
		}
		if (getKeyState(-4) == 1 || getKeyState(54) == 1) {
			if (gameSystemState < pages - 1) {
				gameSystemState = gameSystemState + 1;
			} else {
				gameSystemState = 0;
			}

			setKeyState(-4, 0);
			setKeyState(54, 0);
		}

		if (getKeyState(-7) == 1 || getKeyState(-11) == 1) {
			if (shortRecord[63] == 0) {
				setCoverEff();
				if (shortRecord[0] == 0)
					buttonState[2] = 0;
				else
					buttonState[2] = 1;
				setCommanState(menuState, 0);

				gameMuseicEffSoundPlay(12, 1, 1);
			} else {
				buttonState[2] = 0;
				setUIData_1(10, 0, -1, -1, -1, -1, -1, -1);
				setCommanState(gameState, 4);
				setCommanState(menuState, 1);
				PlayPhoneTool.getInstence().showMNDirectButton(true);
				gameMuseicEffSoundPlay(12, 1, 1);

				gamePause = true;
			}

			gameSoundPlay(sndHistory[0][0], -1, 1);

			setKeyState(-7, 0);
			setKeyState(-11, 0);
		}
	}

	public void keyAboutMenuProcess(int key) {
		stopAllSound();// 关闭音乐

		if (getKeyState(-7) == 1 || getKeyState(-11) == 1) {
			PlayPhoneTool.getInstence().showMNDirectButton(false);
			setCoverEff();

			setCommanState(menuState, 0);

			gameMuseicEffSoundPlay(12, 1, 1);

			gameSoundPlay(sndHistory[0][0], -1, 1);

			setKeyState(key, 0);

			if (shortRecord[0] == 0)
				buttonState[2] = 0;
			else
				buttonState[2] = 1;
		}
	}

	public void keyADSMenuProcess(int key) {
		stopAllSound();// 关闭音乐

		if (getKeyState(-6) == 1 || getKeyState(-5) == 1) {
			// 退出
			canvas.exitGame();
		} else if (getKeyState(-7) == 1 || getKeyState(-11) == 1) {
			PlayPhoneTool.getInstence().showMNDirectButton(false);
			setCoverEff();

			setCommanState(menuState, 0);

			gameMuseicEffSoundPlay(12, 1, 1);

			gameSoundPlay(0, -1, 1);

			setKeyState(key, 0);

			if (shortRecord[0] == 0)
				buttonState[2] = 0;
			else
				buttonState[2] = 1;
		}
	}

	public void setCoverEff() {
		setActorEffect(ImgData[80], 0, 0, 0, 320, 2, 80, 0, 1, -1, 1, 0, 0, 0, 0);
		shortRecord[77] = 0;
	}

	public void setMenuEff(int type) {
		switch (type) {
		case 0:
			setActorEffect(ImgData[80], 0, 1, 0, 320, 2, 80, 0, 1, -1, 1, 0, 0, 0, 0);
			break;
		case 1:
			setActorEffect(ImgData[80], 0, 2, 0, 320, 2, 80, 0, 2, -1, 1, 0, 0, 0, 0);
			break;
		case 2:
			setActorEffect(ImgData[80], 0, 3, 0, 320, 3, 80, 0, 3, -1, 1, 0, 0, 0, 0);
			break;
		case 3:
			setActorEffect(ImgData[80], 0, 4, 0, 320, 4, 80, 0, 4, -1, 1, 0, 0, 0, 0);
			break;
		case 4:
			setActorEffect(ImgData[80], 0, 5, 0, 320, 4, 80, 0, 4, -1, 1, 0, 0, 0, 0);
			break;
		case 5:
			setActorEffect(ImgData[80], 0, 6, 0, 320, 4, 80, 0, 4, -1, 1, 0, 0, 0, 0);
			break;
		case 6:
			setActorEffect(ImgData[80], 0, 7, 0, 320, 4, 80, 0, 4, -1, 1, 0, 0, 0, 0);
			break;

		}
	}

	/*
	 * 通道信息
	 */
	public void keyMenuPass(int key) {

		if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
			setKeyState(-6, 0);
			setKeyState(-5, 0);
			setKeyState(53, 0);
			if (LittleLevel > -1) {
				cur_map_num[stageLevel[0]][emprise][0] = LittleLevel;

				if (cur_map_num[stageLevel[0]][emprise][0] <= cur_map_num[stageLevel[0]][emprise][1]) {
					mapC = map_stage[emprise][cur_map_num[stageLevel[0]][emprise][0]];
					setCommanState(gameState, 13);

					setCommanState(menuState, 27);
				}
			}
			isSelectedIndex = 0;
			savePlayerData(0);
			setLoading();
		} else if (getKeyState(-7) == 1) {
			setKeyState(-7, 0);
			setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1, -1, -1);
			setCommanState(menuState, 6);
			PlayPhoneTool.getInstence().showMNDirectButton(true);
			gameMuseicEffSoundPlay(12, 1, 1);
		}
	}

	public void keyButtonSeeEquip(int key) {
		if (getKeyState(48) == 1 || getKeyState(-7) == 1) {
			setKeyState(-7, 0);
			setKeyState(48, 0);
			buttonState[2] = 1;
			buttonState[1] = buttonState[0];
			if (GameSystemOrder != null)
				buttonState[0] = GameSystemOrder[buttonState[2]];
			setUIData_1(1, player.kind, 0, -1, -1, -1, -1, -1);
			setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
		}
	}

	public void keyMenuMap(int key) {
		if (isEveryday) {
			if (getKeyState(-6) == 1) {
				setKeyState(-6, 0);
				uiflag2 = 3;
			}
		} else {
			if (shortRecord[46] == 0) {
				if (uiflag1 == 0) {
					if (getKeyState(-7) == 1) {
						setKeyState(-7, 0);
						if (uiflag0 == 3) {
							uiflag0 = 4;
							System.err.println("uiflag0 4 1111111111111111");
							isshow = true;
							gameMuseicEffSoundPlay(12, 1, 1);
						} else {
							gameMuseicEffSoundPlay(12, 1, 1);
							setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);// 发送请求数据
							setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);
							setCommanState(gameState, 4);
							setCommanState(menuState, 12);
							PlayPhoneTool.getInstence().hideMNDirectButton();
						}
					}
					if (uiflag0 == 3) {

						if (getKeyState(49) == 1) {
							billing(0);
							uiflag0 = 4;
							System.err.println("uiflag0 4 2222222222222222222");
							setKeyState(49, 0);
						} else if (getKeyState(50) == 1) {
							billing(1);
							uiflag0 = 4;
							System.err.println("uiflag0 4 3333333333333333333");
							setKeyState(50, 0);
						} else if (getKeyState(51) == 1) {
							billing(6);
							uiflag0 = 4;
							System.err.println("uiflag0 4 4444444444444444444444");
							setKeyState(51, 0);
						} else if (getKeyState(52) == 1) {
							billing(5);
							uiflag0 = 4;
							System.err.println("uiflag0 4 55555555555555555555");
							setKeyState(52, 0);
						} else if (getKeyState(54) == 1) {
							billing(2);
							uiflag0 = 4;
							System.err.println("uiflag0 4 66666666666666666");
							setKeyState(54, 0);
						} else if (getKeyState(55) == 1) {
							billing(3);
							uiflag0 = 4;
							System.err.println("uiflag0 4 777777777777777777");
							setKeyState(55, 0);
						}
					}

					if (uiflag0 != 3) {
						// 选关界面
						if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
							setKeyState(-6, 0);
							setKeyState(-5, 0);
							setKeyState(53, 0);
							if (mapPointCoord[stageLevel[0]][x_Order[point[stageLevel[0]]]][2] != 0) {
								emprise = x_Order[point[stageLevel[0]]];
								if (player.energy[player.kind][0] >= 5 && player.level[player.kind] >= levelPass[emprise]
										|| emprise == 10) {
									// Point 0 is the camp: the camp of the scene last played.
									if (point[stageLevel[0]] == 0) {
										mapC = map_s[sceneId][map_s[sceneId].length - 1];
										setLoading();
										setCommanState(gameState, 13);
									} else {
										showPassIndex = 0;
										setUIData_1(48, 0, cur_map_num[stageLevel[0]][x_Order[point[stageLevel[0]]]][1], showPassIndex,
												x_Order[point[stageLevel[0]]], player.kind, -1, -1);
										setCommanState(menuState, 24);
										PlayPhoneTool.getInstence().hideMNDirectButton();
										gameMuseicEffSoundPlay(12, 1, 1);
									}
								} else {
									gameMuseicEffSoundPlay(33, 1, 1);
									System.err.println("uiflag1 1 1111111111111111111");
									uiflag1 = 1;
									setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1, -1, -1);// 选关界面
									setUIData_1(93, -1, -1, -1, -1, -1, -1, -1);// 打开购买能量界面
								}
							}
						}
					}
				} else if (uiflag1 == 2) {
					if (getKeyState(49) == 1) {
						if (money < getHamburgPrice()) {
							uiflag1 = 0;
							System.err.println("uiflag0 2 88888888888888888888");
							uiflag0 = 2;
							setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1, -1, -1);
							setUIData_1(94, -1, -1, -1, -1, -1, -1, -1);
						} else {
							uiflag1 = 3;
							money -= getHamburgPrice();
							spendOnEnergy[player.kind] += getHamburgPrice();
							buyEnergyCount++;
							buyHamburgSuccess(4);
						}
						setKeyState(49, 0);
					} else if (getKeyState(50) == 1) {
						billing(4);
						uiflag1 = 3;
						setKeyState(50, 0);
					} else if (getKeyState(51) == 1) {

						billing(5);
						uiflag1 = 3;
						setKeyState(51, 0);
					} else if (getKeyState(-7) == 1) {
						uiflag1 = 3;
						setKeyState(-7, 0);
					}
				}
			} else if (shortRecord[46] == 1) {
				if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
					setKeyState(key, 0);
					shortRecord[46] = 0;
					shortRecord[0] = 1;
					setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1, -1, -1);
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[46] = 0;
					gameMuseicEffSoundPlay(12, 1, 1);
					setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);
					setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);
					setCommanState(gameState, 4);
					setCommanState(menuState, 12);
					PlayPhoneTool.getInstence().hideMNDirectButton();
				}
			}
		}
	}


	/**
	 * 玩家控制
	 */
	public void KeyPlayerControl(int key) {
		// 0键：投掷
		if (getKeyState(48) == 1) {
			if (mapC < 40) {
				if (!player.boolState[30]
						&& !player.boolState[9]
						&& !player.boolState[17]
						&& !player.boolState[18]
						&& !player.boolState[10]
						&& !player.boolState[3]) {
					player.jaculate = true;
					player.fire = false;
					flag1 = false;
					flag2 = false;
					player.boolState[21] = false;
					player.boolState[20] = false;
					setKeyState(48, 0);
					player.weaponType = (byte) (tote_Equip[player.kind][0][3] + 8);
					if (tote_Equip[player.kind][0][8] < 1) {
						shortRecord[71] = 1;
					}
					GameLogic.setAchieveData(5);
				}
			}
		}
		// 下键：蹲下
		if (getKeyState(-2) == 1) {
			isSquat = true;
			player.boolState[30] = true;
			player.boolState[21] = false;
			if (player.state == 0
					&& player.boolState[6]
					&& !player.boolState[14]
					&& !player.boolState[17]
					&& !player.boolState[18]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				player.boolState[14] = true;
				if ((mapC == 5 || mapC == 18 || mapC == 32) && player.y > 179) {
					player.y -= 2;
					player.tf = 5;
					player.v = player.vs[0][player.tf];
				}
			}
			player.isPickUp = true;
		} else {
			player.boolState[30] = false;
			player.boolState[13] = false;
			player.boolState[14] = false;
			player.isPickUp = false;
		}
		// 2键或上键：跳跃，已在跳跃中则二段跳
		if (getKeyState(50) == 1 || getKeyState(-1) == 1) {
			setKeyState(key, 0);

			if (!player.boolState[30]
					&& !player.boolState[9]
					&& !player.boolState[17]
					&& !player.boolState[10]
					&& !player.boolState[24]
					&& !player.boolState[3]) {
				player.move |= 1;
				player.forceAction = true;
				if (!player.boolState[5] && !player.boolState[11]) {
					player.tf = 0;
					player.v = player.vs[0][player.tf];
					player.boolState[5] = true;
					GameLogic.setAchieveData(3);
				} else if (player.boolState[5]
						&& !player.boolState[11]) {
					player.tf = 0;
					player.v = player.vs[1][player.tf];
					player.boolState[11] = true;
					player.boolState[5] = false;
					GameLogic.setAchieveData(4);
				}
				player.boolState[6] = false;
				player.boolState[12] = false;
				player.boolState[23] = false;
				GameLogic.setAchieveData(3);
			}
		}
		// 自动攻击：持刀时出刀，否则开枪
		if (!isSquat && mapC < 40 && !player.boolState[30]
				&& !player.boolState[9] && !player.jaculate
				&& !player.boolState[10]
				&& !player.boolState[3]
				&& !player.boolState[17]
				&& !player.boolState[18]
				&& !player.boolState[24]) {
			if (!player.knifefire && KnifeIsOn()) {
				player.knifefire = true;
				player.frame = 0;
				player.isFrameEnd = false;
				player.boolState[12] = false;
				player.jaculate = false;
				player.boolState[20] = true;
				player.boolState[21] = false;
				player.fire = false;
				flag1 = false;
				flag2 = false;
			} else if (!player.knifefire && !flag1 && !flag2
					&& !player.boolState[19]) {
				if (tote_Gun[player.kind][cur_sign[player.kind]][20] <= 0) // 当前枪支所存子弹小于等于0时
				{
					player.boolState[21] = true;
					player.fire = false;
					flag1 = false;
					flag2 = false;
				} else {
					checkEnemyExist();
				}
			}
		}

		// 1键：向左跳
		if (getKeyState(49) == 1) {
			if (!player.boolState[30]
					&& !player.boolState[9]
					&& !player.boolState[17]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				player.move |= 1;
				if (!player.boolState[5] && !player.boolState[11]) {
					player.tf = 0;
					player.v = player.vs[0][player.tf];
					player.boolState[5] = true;
				} else if (player.boolState[5]
						&& !player.boolState[11]) {
					player.tf = 0;
					player.v = player.vs[1][player.tf];
					player.boolState[11] = true;
					player.boolState[5] = false;
				}

				player.boolState[12] = false;
				player.boolState[23] = false;
				player.boolState[6] = false;
				player.move &= 3;
				player.move |= 4;
				if (mapC != 1 && mapC != 3 && mapC != 4 && mapC != 7
						&& mapC != 11 && mapC != 15 && mapC != 16 && mapC != 17
						&& mapC != 19 && mapC != 21 && mapC != 23 && mapC != 25
						&& mapC != 31 && mapC != 31 && mapC != 34 && mapC != 38
						&& mapC != 39) {
					player.face = 1;
				}

				player.move_direction = 2;
				shortRecord[87] = 1;
				player.forceAction = true;
				if (player.boolState[14]) {
					player.boolState[14] = false;
					player.boolState[13] = false;
				}
			}

			setKeyState(key, 0);
		}

		// 3键：向右跳
		if (getKeyState(51) == 1) {

			if (!player.boolState[30]
					&& !player.boolState[9]
					&& !player.boolState[17]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				player.move |= 1;
				if (!player.boolState[5] && !player.boolState[11]) {
					player.tf = 0;
					player.v = player.vs[0][player.tf];
					player.boolState[5] = true;
				} else if (player.boolState[5]
						&& !player.boolState[11]) {
					player.tf = 0;
					player.v = player.vs[1][player.tf];

					player.boolState[11] = true;
					player.boolState[5] = false;
				}

				player.boolState[12] = false;
				player.boolState[23] = false;
				player.boolState[6] = false;
				player.move &= 3;
				player.move |= 8;
				if (mapC != 1 && mapC != 3 && mapC != 4 && mapC != 7
						&& mapC != 11 && mapC != 15 && mapC != 16 && mapC != 17
						&& mapC != 19 && mapC != 21 && mapC != 23 && mapC != 25
						&& mapC != 31 && mapC != 31 && mapC != 34 && mapC != 38
						&& mapC != 39) {
					player.face = 2;
				}
				player.move_direction = 1;
				shortRecord[87] = 1;
				player.forceAction = true;
				if (player.boolState[14]) {
					player.boolState[14] = false;
					player.boolState[13] = false;
				}
			}
			setKeyState(key, 0);
		}

		// 4键或左键：向左移动
		if ((getKeyState(52) == 1 || getKeyState(-3) == 1)) {
			if (!player.boolState[30]
					&& !player.boolState[9]
					&& !player.boolState[17]
					&& !player.boolState[18]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				player.boolState[25] = true;
				player.move &= 3;
				player.move_direction = 2;
				player.move |= 4;
				player.face = 1;
				if (!player.boolState[5] && !player.boolState[11]) {

					shortRecord[87] = 0;
				} else {
					shortRecord[87] = 1;
				}
				player.forceAction = true;
				player.boolState[12] = false;
				if (player.boolState[6]) {
					player.boolState[4] = true;
				}

				if (player.boolState[14]
						&& !player.boolState[22]) {
					player.boolState[14] = false;
					player.boolState[13] = false;
				}

			}
		} else {
			player.boolState[25] = false;
			if (player.boolState[4]
					&& player.face == 1) {
				player.boolState[12] = true;
				player.boolState[4] = false;
			}
		}

		// 6键或右键：向右移动
		if ((getKeyState(54) == 1 || getKeyState(-4) == 1)) {
			if (!player.boolState[30]
					&& !player.boolState[9]
					&& !player.boolState[17]
					&& !player.boolState[18]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				player.boolState[26] = true;
				player.move &= 3;
				player.move_direction = 1;
				player.move |= 8;
				player.face = 2;
				if (!player.boolState[5] && !player.boolState[11]) {

					shortRecord[87] = 0;
				} else {
					shortRecord[87] = 1;
				}
				player.forceAction = true;
				player.boolState[12] = false;
				if (player.boolState[6]) {
					player.boolState[4] = true;
				}
				if (player.boolState[14]
						&& !player.boolState[22]) {
					player.boolState[14] = false;
					player.boolState[13] = false;
				}
			}
			if (showTips0) {
				showTips0 = false;
			}
		} else {
			player.boolState[26] = false;
			if (player.boolState[4]
					&& player.face == 2 && mapC != 1
					&& mapC != 3 && mapC != 4 && mapC != 7 && mapC != 11
					&& mapC != 15 && mapC != 16 && mapC != 17 && mapC != 19
					&& mapC != 21 && mapC != 23 && mapC != 25 && mapC != 30
					&& mapC != 31 && mapC != 34 && mapC != 38) {
				player.boolState[12] = true;
				player.boolState[4] = false;
			}
		}

		if (getKeyState(57) == 1) {

			setKeyState(57, 0);
			if (mapC < 40
					&& !player.boolState[30]
					&& player.boolState[6]
					&& !player.boolState[17]
					&& !player.boolState[18]
					&& !player.boolState[22]
					&& !player.boolState[23]
					&& !player.boolState[24]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				score_project_num[4]++;
				player.boolState[17] = true;
				if (player.state == 1) {
					gameMuseicEffSoundPlay(32, 1, 1);
				}
				player.boolState[18] = true;
				player.boolState[12] = false;
				player.boolState[15] = false;
				player.boolState[16] = false;
				player.boolState[12] = false;
				player.boolState[4] = false;
				player.boolState[23] = false;
				player.boolState[21] = false;
				player.jaculate = false;
				player.knifefire = false;
				player.fire = false;
				flag1 = false;
				flag2 = false;

				if (player.boolState[14]) {
					player.boolState[14] = false;
					player.boolState[13] = false;
				}
				player.move &= 3;
				if (player.face == 2) {
					player.move_direction = 1;
					player.move |= 8;
				} else {
					player.move_direction = 2;
					player.move |= 4;
				}
				player.forceAction = true;
				player.boolState[9] = false;
				player.recordState[0] = 0;
				player.recordState[1] = 0;
			}
		}
		if (getKeyState(55) == 1) {
			if (!player.boolState[30]
					&& !player.boolState[17]
					&& !player.boolState[18]
					&& !player.boolState[13]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				player.boolState[19] = true;
				player.boolState[12] = false;
				player.boolState[15] = false;
				player.boolState[16] = false;
				player.boolState[21] = false;
				player.fire = false;
				flag1 = false;
				flag2 = false;
				player.jaculate = false;
				player.knifefire = false;
			}
			setKeyState(key, 0);
		}
		if (getKeyState(42) == 1) {
			setKeyState(key, 0);
		}

	}

	/**
	 * 按键后进入载入状态，确认类按键同时播放声音
	 */
	public void keyReqSnd(int key) {
		if (getKeyState(-6) == 1
				|| getKeyState(53) == 1
				|| getKeyState(-5) == 1) {

			if (shortRecord[0] == 0) {
				buttonState[2] = 0;
			} else {
				buttonState[2] = 1;
			}
			setCommanState(gameState, 2);
			setLoading();
			gameSoundPlay(0, -1, 1);
			setKeyState(key, 0);
		} else if (getKeyState(-7) == 1) {
			if (shortRecord[0] == 0) {
				buttonState[2] = 0;
			} else {
				buttonState[2] = 1;
			}
			setCommanState(gameState, 2);
			setLoading();
			setKeyState(key, 0);

		}

	}

	public void setKeyCode(int key1) {
		key = key1;
		isKeyRepeat = true;
	}

	public void clearKeyCode(int key1) {
		isKeyRepeat = false;
		key = 0;
	}

	/**
	 * 镜头跟随角色移动
	 */
	public void moveCamera(Actor role, int x, int y) {
		int xx, yy;
		int uu = 0, vv = 0;
		if (role != null) {
			uu = role.y - 120;
			switch (role.face) {
			case 1:
				if (role.type == 0) {
					vv = role.x - 405;
				} else
					vv = role.x - 270;
				break;
			case 2:
				if (role.type == 0) {
					vv = role.x - 270;
				} else
					vv = role.x - 270;
				break;
			}
		} else {
			uu = y;
			vv = x;
		}

		xx = 27;
		yy = 14;
		if (role.type == 0) {
			if (worldCameraCoord[1] > uu) {

				yy = 40;
			} else if (worldCameraCoord[1] < uu) {
				yy = 40;
			}
			if (uu < 0)
				uu = 0;
			if (vv < limitPlayer[0]) {
				vv = limitPlayer[0];
			} else if (vv > limitPlayer[1] - 540) {
				vv = limitPlayer[1] - 540;
			}
			if (mapC == 1
					|| mapC == 4
					|| mapC == 11
					|| mapC == 15
					|| mapC == 16
					|| mapC == 25
					|| mapC == 34
					|| mapC == 38) {
				// 自动卷轴地图：镜头与玩家一起右移
				worldCameraCoord[0] = ((worldCameraCoord[0] + 2) > mapWidths
						- 540) ? mapWidths - 540
						: worldCameraCoord[0] + 2;
				if (worldCameraCoord[0] < mapWidths - 540) {
					player.x = player.x + 2;
				}
			} else {
				if (role.x > (mapWidths - 540)) {
					if (worldCameraCoord[0] < (mapWidths - 540)) {
						worldCameraCoord[0] = worldCameraCoord[0] + 60;
					} else {
						worldCameraCoord[0] = (mapWidths - 540);
					}
				}

				if (worldCameraCoord[0] < vv) {
					if (worldCameraCoord[0] < limitPlayer[1]
							- (540)) {
						worldCameraCoord[0] = worldCameraCoord[0] + xx;
						if (worldCameraCoord[0] >= vv)
							worldCameraCoord[0] = vv;
					}
				} else if ((worldCameraCoord[0] > vv)
						&& (worldCameraCoord[0] > limitPlayer[0])) {
					if ((mapC >= 40) || (worldCameraCoord[0] > (mapWidths - 540 - 108))) {
						worldCameraCoord[0] = worldCameraCoord[0] - xx;
					}
					if (worldCameraCoord[0] <= vv) {
						worldCameraCoord[0] = vv;
					}
				}

				if (worldCameraCoord[0] <= limitPlayer[0]) {
					if (limitPlayer[0] - worldCameraCoord[0] < xx)
						worldCameraCoord[0] = limitPlayer[0];
				} else if ((worldCameraCoord[0] >= (limitPlayer[1]
						- 540))
						&& ((worldCameraCoord[0] - (limitPlayer[1]
								- 540)) < xx)) {
					worldCameraCoord[0] = (limitPlayer[1] - 540);
				}

				if (worldCameraCoord[1] > uu) {
					if (worldCameraCoord[1] > limitPlayer[3]) {
						worldCameraCoord[1] = worldCameraCoord[1] - yy;
						if (worldCameraCoord[1] <= uu)
							worldCameraCoord[1] = uu;
					}
				} else if ((worldCameraCoord[1] < uu)
						&& (worldCameraCoord[1] < (limitPlayer[2] - 290))) {
					worldCameraCoord[1] = worldCameraCoord[1] + yy;
					if (worldCameraCoord[1] >= uu)
						worldCameraCoord[1] = uu;
				}

				if (worldCameraCoord[1] >= (limitPlayer[2] - 290)) {
					if (((worldCameraCoord[1] + 290) - limitPlayer[2]) < yy)
						worldCameraCoord[1] = limitPlayer[2] - 290;
				} else {
					if ((worldCameraCoord[1] <= limitPlayer[3])
							&& ((limitPlayer[3] - worldCameraCoord[1]) < yy)) {
						worldCameraCoord[1] = limitPlayer[3];
					}
				}
			}
		}
	}

	public int[] genCameraCoord(Actor role) {
		int xx, uu;
		int[] cameraCoord_ = new int[2];
		uu = role.y - role.frameHeight[0] - 82;
		if (uu < 0)
			uu = 0;
		switch (role.face) {
		case 1:
			xx = role.x - 324;
			cameraCoord_[0] = xx;
			break;
		case 2:
			xx = role.x - 216;
			cameraCoord_[0] = xx;
			break;
		}

		if (cameraCoord_[0] < limitPlayer[0]) {
			cameraCoord_[0] = limitPlayer[0];
		} else if (cameraCoord_[0] > limitPlayer[1] - 540) {
			cameraCoord_[0] = limitPlayer[1] - 540;
		}

		cameraCoord_[1] = uu;
		if (cameraCoord_[1] > limitPlayer[2] - 290) {
			cameraCoord_[1] = limitPlayer[2] - 290;
		} else if (cameraCoord_[1] < limitPlayer[3]) {
			cameraCoord_[1] = limitPlayer[3];
		}

		return cameraCoord_;
	}

	/**
	 * 加载菜单所用角色的数据。<br>
	 */
	public void loadMenuData() {
		final int num = enemydis[enemydis.length - 1].length;
		for (int i = 0; i < num; i++) {
			int roleType = enemydis[enemydis.length - 1][i];
			ImgData[roleType] = new Actor(roleType);
			loadAnimateData(roleType);
		}

	}

	/**
	 * 加载角色或怪物或NPC的数据。<br>
	 * 
	 * 动画数据、各动画帧图片帧数据、碰撞数据、枪口坐标、动画动作数据。<br>
	 */
	@Override
	public void loadAnimateData(int roleType) {
		InputStream is = null;
		is = XUtils.getInputStream("/data/mid/" + (int) xml_role_indrx[roleType]
				+ "_act.mid");
		if (ImgData[roleType].moduleData == null) {
			ImgData[roleType].moduleData = XUtils.getShort2DArray(is);
		}
		if (ImgData[roleType].framepicData == null) {
			ImgData[roleType].framepicData = XUtils.getShort3DArray(is);
		}
		if (ImgData[roleType].colliData == null) {
			ImgData[roleType].colliData = XUtils.getShort2DArray(is);
		}
		if (ImgData[roleType].gunPointCoord == null) {
			ImgData[roleType].gunPointCoord = XUtils.getShort2DArray(is);
		}
		if (ImgData[roleType].actionData == null) {
			ImgData[roleType].actionData = XUtils.getShort3DArray(is);
		}

		try {
			is.close();
		} catch (Exception ioe) {
		}
	}

	public void updateActorAction(Actor role, int action, int frames, int times) {
		int actionLen;
		role.action[1] = role.action[0];
		role.action[0] = (byte) action;

		if (role.action[1] != role.action[0]) {
			role.isFrameEnd = false;
			role.frame = (byte) frames;

			// 在59到85之间的动作互相切换时保留动作计时
			if ((role.action[1] >= 59) && (role.action[1] < 85)
					&& (role.action[0] >= 59) && (role.action[0] < 85)) {
			} else {
				role.actionT = 0;
			}

			role.cycles = 0;
			role.framenum = 0;
		} else {
			if (role.type == 0) {
				if ((role.fire) && (role.boolState[20])
						&& !role.boolState[27]
						&& !role.boolState[28]
						&& !role.boolState[29]
						&& ((tote_Gun[player.kind][cur_sign[player.kind]][8] == -1) || ((tote_Gun[player.kind][cur_sign[player.kind]][8] != -1) && (role.actionT == tote_Gun[player.kind][cur_sign[player.kind]][7])))
						&& (!flag1) && (!flag2)) {
					role.isFrameEnd = false;
					role.frame = (byte) frames;
					role.actionT = 0;
					role.cycles = 0;
					role.framenum = 0;
				}

			} else if ((role.type >= 47) && (role.type <= 50)) {
				role.isFrameEnd = false;
				role.frame = (byte) frames;
				role.actionT = 0;
				role.cycles = 0;
				role.framenum = 0;
			}

		}

		actionLen = ImgData[role.type].actionData[action].length;

		if (times >= 0) {
			ImgData[role.type].actionData[action][actionLen - 1][0] = (short) (times);
		}

		if (role.type == 0) {
			if (role.fire) {
				ImgData[role.type].actionData[action][actionLen - 1][0] = (short) (tote_Gun[player.kind][cur_sign[player.kind]][7]);
			}
		}
	}

	


   public void playFrames(Actor role) {
      if (role == null || this.gamePause)
         return;
      int type = role.type;
      role.framesLen = 0;
      if (type == 0 && role.fire) {
         role.连射速度 = tote_Gun[player.kind][cur_sign[player.kind]][8];
         role.连射间隔 = tote_Gun[player.kind][cur_sign[player.kind]][9];
         role.framesLen = ImgData[type].actionData[role.action[0]].length - 2;
      } else
         role.framesLen = ImgData[type].actionData[role.action[0]].length - 2;

      if (type >= 0 && type <= 81 || type >= 90) {
         role.framenum = (byte) (role.framenum + 1);
         if (type == 0 && role.fire) {
            if (role.连射速度 > 0 && flag2)
               role.连射速度计数++;
            if (role.连射速度 > 0 && flag2 && role.连射速度计数 >= role.连射速度) {
               role.连射速度计数 = 0;
               flag2 = false;
               role.actionT++;
               if (role.actionT < tote_Gun[player.kind][cur_sign[player.kind]][7]) {
                  role.frame = 0;
               } else {
                  flag1 = true;
               }

            }

            if (flag1)
               role.连射间隔计数++;
            if (role.连射间隔 > 0 && flag1 && role.连射间隔计数 >= role.连射间隔) {
               role.连射间隔计数 = 0;
               flag1 = false;
               role.frame = 0;
               if (!player.boolState[20]) {
                  player.fire = false;
               }

               role.actionT = 0;
               role.isFrameEnd = true;
            }
         }
         // compares the count from before this tick's increment
         byte cycles = role.cycles;
         role.cycles = (byte) (cycles + 1);
         if (cycles >= ImgData[type].actionData[role.action[0]][role.frame][0] - 1) {
            role.cycles = (byte) (ImgData[type].actionData[role.action[0]][role.frame][0] - 1);
            if (role.frame < role.framesLen && (type != 0 || !role.fire || !flag1 && flag2 && role.连射速度 > 0
                    && role.连射速度计数 < role.连射速度 || flag1 && !flag2 && role.连射间隔 > 0
                    && role.连射间隔计数 < role.连射间隔)) {
               role.cycles = 0;
               role.frame = (short) (role.frame + 1);
               if (role.type == 0 && role.boolState[21]
                       && role.framenum >= tote_Gun[player.kind][cur_sign[player.kind]][6]
                       * (player_attrib[1] - gun_attrib[1]) / 100) {
                  role.actionT = ImgData[type].actionData[role.action[0]][role.framesLen + 1][0];
                  role.isFrameEnd = true;
                  role.framenum = 0;
                  role.frame = 0;
               }
            } else if (role.frame + 1 > role.framesLen && (type != 0 || !role.fire
                    || !flag1 && flag2 && role.连射速度 > 0 && role.连射速度计数 < role.连射速度
                    || flag1 && !flag2 && role.连射间隔 > 0
                    && role.连射间隔计数 < role.连射间隔)) {
               if (ImgData[type].actionData[role.action[0]][role.framesLen + 1][0] == 0) {
                  role.frame = 0;
                  role.cycles = 0;
               } else {
                  role.actionT++;
                  if (role.actionT < ImgData[type].actionData[role.action[0]][role.framesLen + 1][0] - 0) {
                     role.frame = 0;
                  } else {
                     role.actionT = ImgData[type].actionData[role.action[0]][role.framesLen + 1][0];
                     role.isFrameEnd = true;
                     role.framenum = 0;
                  }
               }
            }
         }
      }
      role.globalFrame = ImgData[type].actionData[role.action[0]][role.frame][1];
      if (type != 81)
         updateFrameHeight(role);
   }

   public void updateFrameHeight(Actor role) {
      int type = role.type;
      int action = role.action[0];
      int frame = ImgData[type].actionData[action][role.frame][1];
      int t = role.frameHeight[0];
      role.frameHeight[0] = ImgData[type].colliData[frame][3] - ImgData[type].colliData[frame][1];
      if (t != 0) {
         role.frameHeight[1] = t;
      } else {
         role.frameHeight[1] = role.frameHeight[0];
      }

   }

   public void setEffectLoop(int effType, int action, int times) {
      int len = ImgData[effType].actionData[action].length;
      if (effType == 95) {
         gameMuseicEffSoundPlay(9, 1, 1);
      }
      ImgData[effType].actionData[action][len - 1][0] = (short) times;
   }

   public int checkHorizontalCollision(Actor role) {
      int type = 3000;
      int checkStep = 4;
      while (type == 3000 && role.x != role.x1) {
         if (role.x < role.x1) {
            role.x += checkStep;
            if (role.x > role.x1)
               role.x = role.x1;
         } else if (role.x > role.x1) {
            role.x -= checkStep;
            if (role.x < role.x1)
               role.x = role.x1;
         }
         type = actorOnMap(role, role.move & 0xC, true);
         if (type == 3000 && blindage != null) {
            for (int i = 0; i < blindage.length; i++) {
               if (blindage[i].enable && blindage[i].boolState[2] && !player.boolState[24]) {
                  type = playerOnblindage(role, blindage[i], role.move & 0xC, true);
                  if (type == 1000 && !player.boolState[22] && !player.boolState[23] && !player.boolState[27] && !player.boolState[28] && !player.boolState[29] && !player.boolState[11] && !player.boolState[12] && !player.boolState[13] && !player.boolState[14] && !player.boolState[15] && !player.boolState[16] && !player.boolState[19] && !player.boolState[21] && !player.boolState[24] && !player.boolState[5] && player.boolState[6] && !player.boolState[10] && !player.boolState[9]) {
                     player.boolState[22] = true;
                     player.boolState[14] = true;
                     shortRecord[57] = (short) i;
                  }
                  if (type == 1000)
                     break;
               }
            }

         }
      }
      role.x1 = role.x;
      return type;
   }

   public void checkPlayerDead() {
      if (shortRecord[5] == 0 && player.boolState[0])
         if (shortRecord[56] < 20) {
            shortRecord[56]++;
         } else {
            setKeyState(53, 0);
            shortRecord[5] = 2;
            setUIData_1(72, -1, -1, -1, -1, -1, -1, 2);
            shortRecord[56] = 0;
            this.gamePause = true;
         }
   }

   public int controlActorVerticalMove(Actor role) {
      makeWeight(player);
      int type = checkVerticalCollision(role);
      role.oy = role.y1 = role.y;
      if (role.type == 0)
         if (type >= 1000 && type < 3000) {
            if ((role.boolState[5] || role.boolState[11]) && role.v < 0) {
               role.boolState[5] = false;
               role.boolState[11] = false;
               role.boolState[18] = false;
               role.move &= 3;
               role.move &= 0xC;
               role.boolState[6] = true;
               if (player.boolState[9]) {
                  if (player.boolState[27]) {
                     player.boolState[28] = true;
                     player.boolState[27] = false;
                     player.boolState[29] = false;
                  } else {
                     player.boolState[9] = false;
                  }
               } else {
                  if (player.v < -40) {
                     player.boolState[15] = true;
                  } else {
                     player.boolState[16] = true;
                  }
                  player.fire = false;
                  flag1 = false;
                  flag2 = false;
               }
            }
            if ((role.move & 3) == 0 && !role.boolState[5]) {
               role.boolState[6] = true;
               role.v = 0;
            } else {
               player.tf = 8;
               player.v = player.vs[0][player.tf];
            }
         } else {
            role.boolState[6] = false;
            role.boolState[5] = true;
         }
      return type;
   }

   public int controlActorHorizontalMove(Actor role) {
      if (role.type > 0)
         makeActorHorizMove(role, 6, mapWidths - 6);
      else {
         makeActorHorizMove(role, limitPlayer[0], limitPlayer[1] - 6);
      }

      int type = checkHorizontalCollision(role);
      role.ox = role.x1 = role.x;
      return type;
   }

   public void setArea(int xL, int xR, int yT, int yB) {
      limitPlayer[0] = xL;
      limitPlayer[1] = xR;
      limitPlayer[2] = yT;
      limitPlayer[3] = yB;
   }

   public boolean checkDist(int x0, int y0, int x1, int y1, int dist, int mode) {
      if (mode == 1 && Math.abs(x0 - x1) < dist || mode == 2 && Math.abs(y0 - y1) < dist
            || mode == 3 && (x0 - x1) * (x0 - x1) + (y0 - y1) * (y0 - y1) < dist * dist) {
         return true;
      } else {
         return false;
      }
   }

   public void moveact(Actor act) {
      if (act.x1 > act.legalRect[2] + act.legalRect[0]) {
         act.move_ = 4;
         act.move = 0;
         act.moveMode = -1;
      }
      if (act.x1 < act.legalRect[0]) {
         act.move_ = 8;
         act.move = 0;
         act.moveMode = -1;
      }
      int temp_step;
      if (act.move_ == 4)
         temp_step = -act.step[0];
      else
         temp_step = act.step[0];
      if (act.isFrameEnd) {
         act.move = 0;
         act.moveMode = -1;
      }
      act.x1 += temp_step;
      act.x = act.x1;
   }

   public void MoveActorLine(Actor act) {
      int x0 = act.x;
      int y0 = act.y;
      int x1 = act.movingRect[2];
      int y1 = act.movingRect[3];
      getStraightLineDisplacement(act, x1 - x0, y1 - y0, act.step[0]);//生成三角函数；
      if (act.type > 0 && x1 - x0 == 0)
         act.v = act.step[0];
      int kx = act.x1 - x1;
      int ky = act.y1 - y1;
      if (kx * kx + ky * ky <= act.step[0] * act.step[0]) {
         act.moveCoord[2] = 1;
         act.x1 = x1;
         act.y1 = y1;
      } else {
         act.x1 += act.moveCoord[0];
         act.y1 += act.moveCoord[1];
         act.move |= 8;
      }
      if (act.x1 > act.legalRect[0] + act.legalRect[2]) {
         act.x1 = act.legalRect[0] + act.legalRect[2];
         act.moveCoord[2] = 1;
      }
      if (act.x1 < act.legalRect[0]) {
         act.x1 = act.legalRect[0];
         act.moveCoord[2] = 1;
      }
      act.x = act.x1;
      act.y = act.y1;

      if (act.isFrameEnd)
         act.moveCoord[2] = 1;
      if (act.moveCoord[2] == 1) {
         int x11 = act.x1;
         act.x = x11;
         act.x0 = x11;
         act.ox = x11;
         int y11 = act.y1;
         act.y = y11;
         act.y0 = y11;
         act.oy = y11;
         act.move = 0;
         act.moveMode = -1;
      }
   }

   public void getStraightLineDisplacement(Actor act, int Kx, int Ky, int lineSpeed) {
      int length = sqrt(Kx * Kx + Ky * Ky);
      if (length == 0) {
         act.moveCoord[2] = 1;
         act.moveCoord[1] = 0;
         act.moveCoord[0] = 0;
      } else {
         if (Ky != 0) {
            act.moveCoord[0] = lineSpeed * Kx / length;
            if (act.type < 38 || act.type > 42) {
               act.moveCoord[1] = 0;
               act.moveCoord[2] = 0;
            }
         }
         if (Kx != 0) {
            act.moveCoord[1] = lineSpeed * Ky / length;
            if (act.type < 38 || act.type > 42) {
               act.moveCoord[0] = 0;
               act.moveCoord[2] = 0;
            }
         }
         // the sign-bit term yields -lineSpeed for a negative delta, else lineSpeed
         if (Kx == 0) {
            act.moveCoord[0] = 0;
            act.moveCoord[1] = lineSpeed * 2 * ((0x80000000 & Ky) >> 31) + lineSpeed;
            if (act.type < 38 || act.type > 42) {
               act.moveCoord[2] = 0;
            }
         }
         if (Ky == 0) {
            act.moveCoord[0] = lineSpeed * 2 * ((0x80000000 & Kx) >> 31) + lineSpeed;
            act.moveCoord[1] = 0;
            if (act.type < 38 || act.type > 42) {
               act.moveCoord[2] = 0;
            }

         }
      }
   }

   public void makeActorHorizMove(Actor role, int rangeX1, int rangeX2) {
      role.x1 = role.x;
      if ((role.move & 0xC) == 0)
         role.step[0] = 0;
      role.x1 += role.step[0] * modulus[role.move_direction];
      if (role.x1 <= rangeX1)
         role.x1 = rangeX1;
      if (role.x1 >= rangeX2)
         role.x1 = rangeX2;
   }

   public int checkVerticalCollision(Actor role) {
      int type = 3000;
      int checkStep = 2;
      if (role.v < 0) {
         while (type == 3000 && role.y >= role.y1 - 2) {
            role.y -= checkStep;
            type = actorOnMap(role, 2, true);
            if (type == 3000 && blindage != null) {
               for (int i = 0; i < blindage.length; i++) {
                  if (blindage[i].enable && blindage[i].boolState[2] && !player.boolState[24]) {
                     type = playerOnblindage(role, blindage[i], 2, true);
                     if (type != 3000)
                        break;
                  }
               }

            }
         }
      } else if (role.v > 0) {
         while (type == 3000 && role.y <= role.y1) {
            role.y += checkStep;
            type = actorOnMap(role, 1, true);
            if (type < 3000) {
               role.move &= 0xC;
               role.move |= 2;
            }
         }
      }
      return type;
   }

   public void drawBullet(Actor role, int screen_x, int screen_y) {
      if (role.bullets != null) {
         for (int weaponType = 0; weaponType < role.bullets.length; weaponType++)
            if (role.bullets[weaponType] != null) {
               for (int i = 0; i < role.bullets[weaponType].length; i++) {
                  bullet2 = role.bullets[weaponType][i];
                  if (bullet2[0] == 1) {
                     canvas.bulletPaint(bullet2[11], bullet2[7], bullet2[6], bullet2[5], bullet2[3], bullet2[4],
                           image_role, ImgData[bullet2[11]].moduleData, ImgData[bullet2[11]].framepicData,
                           ImgData[bullet2[11]].actionData, screen_x, screen_y, true, 290);
                  }
               }
            }
      }
   }

   public void setgunPointEff(Player p) {
      setActorEffect(p, 1, AttAction, p.x - disp_M_coord[player.weaponType][AttAction][0] * modulus[p.face],
            p.y - disp_M_coord[player.weaponType][AttAction][1], p.face, gunpointeff[gunType], 0, 1, -1, 1, 0, 0, 0, 0);
      setEffectLoop(gunpointeff[gunType], AttAction, 1);
      setActorEffect(p, 9, gunSoundEff[gunType],
            p.x - disp_M_coord[player.weaponType][AttAction][0] * modulus[p.face],
            p.y - disp_M_coord[player.weaponType][AttAction][1], p.face, gunpointeff[gunType], 0, 1, -1, 1, 0, 0, 0, 0);
      setEffectLoop(gunpointeff[gunType], gunSoundEff[gunType], 1);
   }

   public void setcartridgecase(Player p, int count, int off_x, int off_y) {
      setActorEffect(p, count + 10, 78, p.x - disp_coord[player.weaponType][AttAction][0] * modulus[p.face] + off_x,
            p.y - disp_coord[player.weaponType][AttAction][1] + off_y, p.face, gunpointeff[player.weaponType], 0, 1, -1,
            1, 0, 0, 0, 0);
      setEffectLoop(gunpointeff[player.weaponType], 78, 1);
   }

   public void setgetpropeff(int count, int eff, int menu) {
      setActorEffect(player, count + 3, eff, player.x - 4, player.y - ImgData[0].colliData[player.globalFrame][1], 2,
            menu, 0, 1, -1, 1, 0, 0, 0, 0);
      setEffectLoop(menu, eff, 1);
   }

   public void setGunEff(Enemy e, int num, int x, int y, int doubleatt) {
      if (doubleatt == 0) {
         if (player.weaponType <= 5) {
            setActorEffect(e, num, 0, x, y, player.face, 79, 0, 1, -1, 1, 0, 0, 0, 0);
            setEffectLoop(79, 0, 1);
            gameMuseicEffSoundPlay(8, 1, 1);
         } else if (player.weaponType <= 12 && player.weaponType > 5) {
            setActorEffect(e, num, 1, x, y, player.face, 79, 0, 1, -1, 1, 0, 0, 0, 0);
            setEffectLoop(79, 1, 1);
            gameMuseicEffSoundPlay(8, 1, 1);
         }
      } else {
         setActorEffect(e, num, 2, x, y, player.face, 79, 0, 1, -1, 1, 0, 0, 0, 0);
         setEffectLoop(79, 2, 1);
         gameMuseicEffSoundPlay(8, 1, 1);
      }
      if (player.weaponType <= 10 && player.weaponType > 5) {
         if (e.type >= 2 && e.type <= 46 || e.type == 51 || e.type == 52) {
            setActorEffect(e, num + 1, XUtils.creatRandom(11, 13), x, y, player.face, 79, 0, 1, -1, 1, 1,
                  XUtils.creatRandom(0, 4) - 8, XUtils.creatRandom(2, 20), XUtils.creatRandom(2, 4));
            setActorEffect(e, num + 2, XUtils.creatRandom(11, 13), x, y, player.face, 79, 0, 1, -1, 1, 1,
                  XUtils.creatRandom(0, 4), XUtils.creatRandom(2, 20), XUtils.creatRandom(2, 4));
         } else {
            setActorEffect(e, num + 1, XUtils.creatRandom(8, 10), x, y, player.face, 79, 0, 1, -1, 1, 1,
                  XUtils.creatRandom(0, 4) - 8, XUtils.creatRandom(2, 20), XUtils.creatRandom(2, 4));
            setActorEffect(e, num + 2, XUtils.creatRandom(8, 10), x, y, player.face, 79, 0, 1, -1, 1, 1,
                  XUtils.creatRandom(0, 4), XUtils.creatRandom(2, 20), XUtils.creatRandom(2, 4));
         }
      }
   }

   public void drawnumEff(short numeff[]) {
      if (numeff[0] == 1) {
         canvas.drawNum1("" + numeff[7], numeff[4] - this.worldCameraCoord[0],
               320 - (numeff[5] - this.worldCameraCoord[1]), 0, numeff[6], image_role, ImgData[79].moduleData,
               ImgData[79].framepicData, 79, numeff[3] + numeff[1], 0, 0, 540, 320, numeff[2]);
         if (numeff[1] == numeff[2] - 1) {
            if (++numeff[8] > 10)
               numeff[1] += 1;
         } else
            numeff[1] += 1;
         if (numeff[1] > numeff[2] - 1) {
            numeff[0] = 0;
         }
      }
   }

   public void setHarmEff(int x, int y, Actor actor, int index, int framenum, int count, int w, int num) {
      actor.numeff[index][0] = 1;
      actor.numeff[index][1] = 0;
      actor.numeff[index][2] = (short) framenum;
      actor.numeff[index][3] = (short) count;
      actor.numeff[index][4] = (short) x;
      actor.numeff[index][5] = (short) y;
      actor.numeff[index][6] = (short) w;
      actor.numeff[index][7] = (short) num;
      actor.numeff[index][8] = 0;
   }

   public void controlActorEffPaint(int effect[], int x, int y, int roleType, int xx, int yy, boolean b, int h) {
      int x0 = 0;
      int y0 = 0;
      if (effect[11] == 0) {
         x0 = x + effect[5];
         y0 = y + effect[6];
      } else if (effect[11] == 1) {
         x0 = effect[5];
         y0 = effect[6];
      }
      if (effect[8] > 0) {
         int efflen = ImgData[effect[0]].actionData[effect[1]].length - 1;
         canvas.effectPaint(effect[0], effect[1], effect[2], effect[7], x0, y0, image_role, ImgData[effect[0]].moduleData,
               ImgData[effect[0]].framepicData, ImgData[effect[0]].actionData, xx, yy, b, h);
         if (ImgData[effect[0]].actionData[effect[1]][effect[2]][0] != -1) {
            effect[3] += 1;
            if (effect[3] > ImgData[effect[0]].actionData[effect[1]][effect[2]][0] - 1) {
               effect[3] = 0;
               effect[2] += 1;
               if (effect[2] > efflen - 1) {
                  if (ImgData[effect[0]].actionData[effect[1]][efflen][0] > 0) {
                     effect[4] += 1;
                     if (effect[4] >= ImgData[effect[0]].actionData[effect[1]][efflen][0]) {
                        effect[4] = 0;
                        effect[8] = 0;
                        if (effect[10] >= 0) {
                           setEffect(effect, effect[10], effect[5], effect[6], effect[7], effect[0], 1, 1, -1, 0, 0, 0,
                                 0, 0);
                        }
                     }
                  }
                  effect[2] = 0;
               }
               effect[3] = 0;
            }
         } else {
            if (menuState[0] == 23) {
               shortRecord[11] = 1;
            }
         }
         if (effect[12] == 1) {
            effect[5] += effect[13];
            effect[14] -= effect[15];
            effect[6] += effect[14];
         }
      }
   }



    // Picks the listed target with the lowest priority, then the lowest value in column 1,
    // and turns the player towards it
    public void Aim() {
        int k = 2;
        if (player.fire) {
            int flag = 0;
            int temp2 = 2;
            for (int i = 0; i < listnum + 1; i++) {
                if (list[i][0] < temp2) {
                    temp2 = list[i][0];
                    if (temp2 == 0)
                        break;
                }
            }

            for (int i = 0; i < listnum + 1; i++) {
                if (list[i][0] == temp2) {
                    if (list[flag][1] > list[i][1]) {
                        flag = i;
                    }
                }
            }

            if (!flag1 && !flag2) {
                if (listnum > -1) {
                    AttDirection = getDirection(list[flag][2], bulletAngle);
                    AttAction = AttDirection;
                } else {
                    AttAction = 6;
                    AttDirection = 6;
                }
                if (!player.boolState[4]) {
                    player.face = list[flag][3] == 1 ? (short) 1 : (short) k;
                }
                flag3 = true;
            }
            enemycount = flag;
            listnum = -1;
        } else {
            AttAction = 6;
            AttDirection = 6;
        }
    }

    // Folds the shot direction into 0..12 and sets the bullet velocity from the angle table
    public void bulletArray(int type) {

        player.temp_dic = AttAction + type;

        if (player.temp_dic < 0) {
            player.temp_dic = -player.temp_dic;
        }
        if (player.temp_dic > 12) {
            player.temp_dic = 24 - player.temp_dic;
        }

        if (player.weaponType <= 7) {
            switch (player.temp_dic) {
                case 0:
                    player.b_xv = 0;
                    player.b_yv = bulletManager[player.weaponType][2];
                    break;
                case 1:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[5][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[5][1]) >> 16;
                    break;
                case 2:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[4][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[4][1]) >> 16;
                    break;
                case 3:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[3][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[3][1]) >> 16;
                    break;
                case 4:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[2][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[2][1]) >> 16;
                    break;
                case 5:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[1][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[1][1]) >> 16;
                    break;
                case 6:
                    player.b_xv = bulletManager[player.weaponType][2];
                    player.b_yv = 0;
                    break;
                case 7:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[23][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[23][1]) >> 16;
                    break;
                case 8:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[22][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[22][1]) >> 16;
                    break;
                case 9:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[21][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[21][1]) >> 16;
                    break;
                case 10:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[20][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[20][1]) >> 16;
                    break;
                case 11:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[19][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[19][1]) >> 16;
                    break;
                case 12:
                    player.b_xv = 0;
                    player.b_yv = -bulletManager[player.weaponType][2];
                    break;
            }
        }
    }

    public void checkActIsOver(int acti) {
        for (int i = 0; i < actisover.length; i++) {
            if (acti == actisover[i][0] && player.isFrameEnd) {
                player.boolState[actisover[i][1]] = false;
                if (actisover[i][1] == 3) {
                    passmap = true;
                    player.boolState[3] = false;
                }
                break;
            }
        }
    }

    public void checkLean(Enemy ey) {
        if ((!player.boolState[9]) && (!player.boolState[27])) {
            if (player.action[0] == 28 && player.isFrameEnd
                    || player.action[0] == 29) {
                player.boolState[22] = false;
                player.boolState[17] = false;
                player.boolState[18] = false;
                if (((player.boolState[25] && player.x > ey.x) || (player.boolState[26] && player.x < ey.x))
                        && player.boolState[23]) {
                    player.boolState[24] = true;
                    player.boolState[14] = false;
                    player.boolState[23] = false;
                } else if (((player.boolState[25] && player.x < ey.x) || (player.boolState[26] && player.x > ey.x))) {
                    player.boolState[14] = false;
                    player.boolState[23] = false;
                }
            }
        }
    }

    // Sets the action chains of the player's two parts and moves them with the player
    public void controlPlayerPartAct() {

        if (player.state == 0) {
            if (player.blood[player.kind][0] > 0) {
                if (player.boolState[6]) {
                    if ((!player.boolState[9])
                            && (!player.boolState[10])
                            && (!player.boolState[3])) {
                        if (player.fire || player.jaculate
                                || player.knifefire
                                || player.boolState[19]
                                || player.boolState[21]) {
                            if ((player.move & 0B1100) == 0) {
                                player.part[0].AChain = 0;
                            } else {
                                player.part[0].AChain = 1;
                            }
                            player.part[0].AChainIndex = 0;
                            player.part[0].forceAction = true;
                            player.part[0].boolState[2] = true;
                        } else {
                            player.part[0].boolState[2] = false;
                        }
                    } else {
                        player.part[0].boolState[2] = false;
                    }
                } else {
                    if (!player.boolState[9]) {
                        if (player.fire || player.jaculate
                                || player.knifefire
                                || player.boolState[19]
                                || player.boolState[21]) {
                            player.part[0].AChain = 3;
                            player.part[0].AChainIndex = 0;
                            player.part[0].forceAction = true;
                            player.part[0].boolState[2] = true;
                        } else {
                            player.part[0].boolState[2] = false;
                        }
                    } else {
                        player.part[0].boolState[2] = false;
                    }
                }
            }
        } else if (player.blood[player.kind][0] > 0) {
            if (player.boolState[6]) {
                if ((!player.boolState[9])
                        && (!player.boolState[3])) {
                    if ((player.move & 0B1100) == 0) {
                        player.part[1].AChain = 4;
                    } else {
                        player.part[1].AChain = 5;
                    }
                    player.part[1].AChainIndex = 0;
                    player.part[1].forceAction = true;
                    player.part[1].boolState[2] = true;
                    player.part[0].boolState[2] = false;
                }
            } else {
                if (!player.boolState[9]) {
                    if (player.fire || player.jaculate
                            || player.knifefire
                            || player.boolState[19]
                            || player.boolState[21]) {
                        player.part[0].AChain = 3;
                        player.part[0].AChainIndex = 0;
                        player.part[0].forceAction = true;
                        player.part[0].boolState[2] = true;
                    } else {
                        player.part[0].boolState[2] = false;
                    }
                    player.part[1].AChain = 8;
                    player.part[1].AChainIndex = 0;
                    player.part[1].forceAction = true;
                    player.part[1].boolState[2] = true;
                } else {
                    player.part[1].AChain = 8;
                    player.part[1].AChainIndex = 0;
                    player.part[1].forceAction = true;
                    player.part[1].boolState[2] = true;
                    player.part[0].boolState[2] = false;
                }
            }
        } else {
            if (player.boolState[9]) {
                if (player.boolState[27]) {
                    player.part[1].AChain = 8;
                    player.part[1].AChainIndex = 0;
                    player.part[1].forceAction = true;
                    player.part[1].boolState[2] = true;
                } else {
                    player.part[1].AChain = 4;
                    player.part[1].AChainIndex = 0;
                    player.part[1].forceAction = true;
                    player.part[1].boolState[2] = true;
                }
            }
        }

        player.part[0].face = player.face;
        player.part[0].x = player.x;
        player.part[0].y = player.y;
        player.part[0].x1 = player.part[0].x0 = player.part[0].ox = player.part[0].x;
        player.part[0].y1 = player.part[0].y0 = player.part[0].oy = player.part[0].y;
        player.part[1].face = 2;
        player.part[1].x = player.x;
        player.part[1].y = player_y[mapC] * 20;
        player.part[1].x1 = player.part[1].x0 = player.part[1].ox = player.part[1].x;
        player.part[1].y1 = player.part[1].y0 = player.part[1].oy = player.part[1].y;
        controlActionChainPlay(player.part[0], null, 0, 0);
        controlActionChainPlay(player.part[1], null, 0, 0);

        if (59 <= player.action[0] && player.action[0] <= 71) {
            if ((!player.boolState[20] && player.isFrameEnd)) {
                player.fire = false;
                flag1 = false;
                flag2 = false;
            }
        }
        if ((shortRecord[87] == 0)
                && (!player.boolState[17])
                && (!player.boolState[18])
                && (!player.boolState[24])) {
            player.move &= 3;
        }
    }

    public void controlPlayerAct() {
        checkActIsOver(player.action[0]);
        controlActorVerticalMove(player);
        controlActorHorizontalMove(player);

        if (player.state == 0) {
            if (player.blood[player.kind][0] > 0) {
                if (player.boolState[6]) {
                    if (player.boolState[3]) {
                        if (player.kind == 0) {
                            player.AChain = 84;
                        } else if (player.kind == 1) {
                            player.AChain = 85;
                        } else if (player.kind == 2) {
                            player.AChain = 86;
                        }
                    } else if (player.boolState[10]) {
                        if (player.kind == 0) {
                            player.AChain = 67;
                        } else if (player.kind == 1) {
                            player.AChain = 68;
                        } else if (player.kind == 2) {
                            player.AChain = 69;
                        }
                    } else if (!player.boolState[9]) {
                        if ((player.move & 0B1100) == 0) { //站着不动
                            if (player.jaculate) {
                                player.AChain = 30;
                            } else if (isSquat) {
                                if (player.boolState[14]) {
                                    player.AChain = 49;
                                    player.forceAction = true;
                                }
                            } else if (player.fire) {
                                if (player.boolState[21]) {
                                    player.AChain = 28;
                                    player.forceAction = true;
                                } else {
                                    player.AChain = AttAction;
                                    player.forceAction = true;
                                }
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[22]) {
                                player.AChain = 32;
                            } else if (player.boolState[23]) {
                                if (player.boolState[19]) {
                                    player.AChain = 26;
                                } else if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = 33;
                                    player.forceAction = true;
                                }
                            } else if (player.boolState[24]) {
                                player.AChain = 34;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else if (player.boolState[12]) {
                                player.AChain = 47;
                            } else if (player.boolState[15]) {
                                player.AChain = 45;
                            } else if (player.boolState[16]) {
                                player.AChain = 46;
                            } else {
                                player.AChain = 40;
                                player.forceAction = true;
                            }
                        } else {
                            if (player.fire) {
                                if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = AttAction;
                                    player.forceAction = true;
                                }
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[24]) {
                                player.AChain = 34;
                            } else if (player.boolState[22]) {
                                player.AChain = 32;
                            } else if (player.boolState[23]) {
                                if (player.boolState[19]) {
                                    player.AChain = 26;
                                } else if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = 33;
                                    player.forceAction = true;
                                }
                            } else if (player.boolState[17]) {
                                player.AChain = 50;
                            } else if (player.boolState[18]) {
                                player.AChain = 51;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else {
                                player.AChain = 42;
                                player.forceAction = true;
                            }
                        }
                    } else {
                        if (player.recordState[0] == 1) {
                            player.AChain = 35;
                            player.forceAction = true;
                        } else if (player.recordState[0] == 2) {
                            player.AChain = 36;
                            player.forceAction = true;
                        } else if (player.recordState[0] == 3) {
                            player.AChain = 37;
                            player.forceAction = true;
                        } else if (player.recordState[0] == 4) {
                            player.AChain = 38;
                            player.forceAction = true;
                        } else if (player.boolState[27]) {
                            player.AChain = 64;
                        } else if (player.boolState[28]) {
                            player.AChain = 65;
                        } else if (player.boolState[29]) {
                            player.AChain = 66;
                        }
                    }
                } else {
                    if (!player.boolState[9]) {
                        if (player.v > 0) {
                            if (player.fire) {
                                if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = AttAction;
                                    player.forceAction = true;
                                }
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else if (!player.boolState[11]) {
                                player.AChain = 43;
                                player.forceAction = true;
                            } else {
                                player.AChain = 41;
                                player.forceAction = true;
                            }
                        } else {
                            if (player.fire) {
                                if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = AttAction;
                                    player.forceAction = true;
                                }
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else {
                                player.AChain = 44;
                                player.forceAction = true;
                            }
                        }
                    } else {
                        if (player.recordState[1] == 1) {
                            player.AChain = 62;
                            player.forceAction = true;
                        } else if (player.recordState[1] == 2) {
                            player.AChain = 63;
                            player.forceAction = true;
                        } else if (player.boolState[27]) {
                            player.AChain = 64;
                        } else if (player.boolState[28]) {
                            player.AChain = 65;
                        } else if (player.boolState[29]) {
                            player.AChain = 66;
                        }
                    }
                }
            } else {
                if (player.boolState[27]) {
                    player.AChain = 64;
                } else if (player.boolState[28]) {
                    player.AChain = 65;
                }
            }
        } else if (player.state == 1) {
            if (player.blood[player.kind][0] > 0) {
                if (player.boolState[6]) {
                    if (player.boolState[3]) {
                        if (player.kind == 0) {
                            player.AChain = 87;
                        } else if (player.kind == 1) {
                            player.AChain = 88;
                        } else if (player.kind == 2) {
                            player.AChain = 89;
                        }
                    } else if (player.boolState[10]) {
                        if (player.kind == 0) {
                            player.AChain = 81;
                        } else if (player.kind == 1) {
                            player.AChain = 82;
                        } else if (player.kind == 2) {
                            player.AChain = 83;
                        }
                    } else if (!player.boolState[9]) {
                        if ((player.move & 0B1100) == 0) {
                            //站着不动
                            if (player.fire) {
                                if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = AttAction;
                                    player.forceAction = true;
                                }
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else if (player.boolState[12]) {
                                player.AChain = 54;
                            } else if (player.boolState[15]) {
                                player.AChain = 58;
                            } else if (player.boolState[16]) {
                                player.AChain = 61;
                            } else {
                                player.AChain = 52;
                                player.forceAction = true;
                            }

                        } else {//走路
                            if (player.fire) {
                                if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = AttAction;
                                    player.forceAction = true;
                                }
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[17]) {
                                player.AChain = 59;
                            } else if (player.boolState[18]) {
                                player.AChain = 60;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else {
                                player.AChain = 53;
                                player.forceAction = true;
                            }
                        }
                    } else {
                        if (player.recordState[0] == 1) {
                            player.AChain = 72;
                            player.forceAction = true;
                        } else if (player.recordState[0] == 2) {
                            player.AChain = 73;
                            player.forceAction = true;
                        } else if (player.recordState[0] == 3) {
                            player.AChain = 74;
                            player.forceAction = true;
                        } else if (player.recordState[0] == 4) {
                            player.AChain = 75;
                            player.forceAction = true;
                        } else if (player.boolState[27]) {
                            player.AChain = 76;
                        } else if (player.boolState[28]) {
                            player.AChain = 77;
                        } else if (player.boolState[29]) {
                            player.AChain = 78;
                        }
                    }
                } else {
                    if (!player.boolState[9]) {
                        if (player.v > 0) {
                            if (player.fire) {
                                player.AChain = AttAction;
                                player.forceAction = true;
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else if (!player.boolState[11]) {
                                player.AChain = 55;
                                player.forceAction = true;
                            } else {
                                player.AChain = 56;
                                player.forceAction = true;
                            }
                        } else {
                            if (player.fire) {
                                player.forceAction = true;
                                player.AChain = AttAction;
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else {
                                player.AChain = 57;
                                player.forceAction = true;
                            }
                        }
                    } else {
                        if (player.recordState[1] == 1) {
                            player.AChain = 79;
                            player.forceAction = true;
                        } else if (player.recordState[1] == 2) {
                            player.AChain = 80;
                            player.forceAction = true;
                        } else if (player.boolState[27]) {
                            player.AChain = 76;
                        } else if (player.boolState[28]) {
                            player.AChain = 77;
                        } else if (player.boolState[29]) {
                            player.AChain = 78;
                        }
                    }
                }
            } else {
                if (player.boolState[27]) {
                    player.AChain = 76;
                } else if (player.boolState[28]) {
                    player.AChain = 77;
                }
            }
        }

        player.forceAction = true;
        player.AChainIndex = 0;
        controlActionChainPlay(player, null, 0, 0);

    }

	
	public boolean KnifeIsOn(){
		if(mapC<40){
			if(enemy!=null){
			for(int i0=0;i0<enemy.length;i0++){
				if(enemy[i0]!=null&&((enemy[i0].type>=2&&enemy[i0].type<=17)||(enemy[i0].type>=23&&enemy[i0].type<=46)||(enemy[i0].type>=51&&enemy[i0].type<=52))){
					if(enemy[i0]!=null&&enemy[i0].enable&&enemy[i0].boolState[2]&&!enemy[i0].boolState[0]){
						int w=ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][2]-ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][0];
						int h=ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][3]-ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][1];
						if(w!=0&&h!=0&&XUtils.collision(player.face==2?(player.x-8):(player.x-30),player.y+40,38,40,enemy[i0].x+ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][0],enemy[i0].y-ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][1],ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][2]-ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][0],ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][3]-ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][1]))return true;
					}
					if(enemy[i0].type>=51&&enemy[i0].type<=52){
						if(enemy[i0].child!=null){
							for(int i1=0;i1<enemy[i0].child.length;i1++){
								if(enemy[i0].child[i1]!=null&&enemy[i0].child[i1].enable&&enemy[i0].child[i1].boolState[2]&&!enemy[i0].child[i1].boolState[0]){
									int w=ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][2]-ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][0];
									int h=ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][3]-ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][1];
									if(w!=0&&h!=0&&XUtils.collision((player.face==2?(player.x-8):(player.x-30)),player.y+40,38,40,enemy[i0].child[i1].x+ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][0],enemy[i0].child[i1].y-ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][1],ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][2]-ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][0],ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][3]-ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][1]))return true;
								}
								
							
						}
								}
					}
					
				}
				
			}
			}
			if(newenemy!=null)
			for(int i0=0;i0<newenemy.length;i0++){
				if(newenemy[i0]!=null&&((newenemy[i0].type>=2&&newenemy[i0].type<=17)||(newenemy[i0].type>=23&&newenemy[i0].type<=46))){
					if(newenemy[i0]!=null&&newenemy[i0].enable&&newenemy[i0].boolState[2]&&!newenemy[i0].boolState[0]){
						int w=ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][2]-ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][0];
						int h=ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][3]-ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][1];
						if(XUtils.collision(player.face==2?(player.x-8):(player.x-30),player.y+40,38,40,newenemy[i0].x+ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][0],newenemy[i0].y-ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][1],ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][2]-ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][0],ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][3]-ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][1]))return true;
				}
					
				}
				
			}
		}
		return false;
	}
	public void reproduceEnemy(Enemy reenemy){
		if(reenemy!=null&&reenemy.boolState[0]&&reenemy.shortCounter[4]<stagenewnum)
		{
			if(reenemy.shortCounter[2]<stagenewtime){
				
				reenemy.shortCounter[2]++;
			}
			else{
				reenemy.shortCounter[2]=0;
				reenemy.blood[0]=reenemy.blood[1];
				reenemy.boolState[0]=false;
				reenemy.enable=true;
				reenemy.recordState[5]=0;
				reenemy.x1=reenemy.x0=reenemy.ox=reenemy.x;
				if(reenemy.type!=13&&reenemy.type!=14)reenemy.y1=reenemy.y0=reenemy.oy=reenemy.y;
				else reenemy.y1=reenemy.y0=reenemy.oy=reenemy.y=enemy_place[reenemy.type-2][3]*20;
				reenemy.state[0]=3;
				reenemy.shortCounter[4]++;
				reenemy.shortCounter[16]=0;
				}
			}
	}
	public void keyGundate(byte[] state, int[]buttonState,int curNum) {
		if(shortRecord[105] == 0){
			if(getKeyState(53) == 1||getKeyState(-6) == 1||getKeyState(-5) == 1){
				setKeyState(53,0);
				setKeyState(-6,0);
				setKeyState(-5,0);
				if(tote_Gun[player.kind][cur_sign[player.kind]][18]==105){
					shortRecord[105]=3;
					setUIData_1(30, player.kind, cur_sign[player.kind],-1,-1,-1,-1,shortRecord[105]);
					setUIData_1(65, player.kind, cur_sign[player.kind],-1,-1,-1,-1,0);
				}
				else{
					
				if(shortRecord[50] == 0&&money<gunUpdateSpend[tote_Gun[player.kind][cur_sign[player.kind]][18]]*VIPcardabate[player.Viplevel]/10){
					shortRecord[105]=2;
					setUIData_1(30, player.kind, cur_sign[player.kind],-1,-1,-1,-1,shortRecord[105]);
					setUIData_1(65, player.kind, cur_sign[player.kind],-1,-1,-1,-1,0);
				}
				else{
					shortRecord[105]=1;
					shortRecord[103] = 1;
					setUIData_1(28, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
					setUIData_1(65, player.kind, cur_sign[player.kind],-1,-1,-1,-1,0);
					money-=gunUpdateSpend[tote_Gun[player.kind][cur_sign[player.kind]][18]]*VIPcardabate[player.Viplevel]/10;
					++tote_Gun[player.kind][cur_sign[player.kind]][18];
					if(tote_Gun[player.kind][cur_sign[player.kind]][18]==9)GameLogic.setAchieveData(16);
					int[]attack={50,75,100,200,250,300,350,400,500,600,1000,1100,1200,1300,1500,2000,2100,2200,2300,2400,3000,3100,3200,3300,3500,5000,5100,5200,5300,5400,5500,5600,5700,5800,6000,7000,7100,7200,7300,7400,7500,7600,7700,7800,8000,9000,9100,9200,9300,9400,9500,9600,9700,9800,10000,15000,16000,17000,18000,19000,20000,21000,22000,23000,25000,30000,31000,32000,33000,34000,35000,36000,37000,38000,40000,50000,51000,52000,53000,54000,55000,56000,57000,58000,60000,70000,71000,72000,73000,74000,75000,76000,77000,78000,80000,90000,91000,92000,93000,94000,95000,96000,97000,98000,99000};
					if(player.kind==0)tote_Gun[player.kind][cur_sign[player.kind]][19]=attack[tote_Gun[player.kind][cur_sign[player.kind]][18]]/5;
					else if(player.kind==1)tote_Gun[player.kind][cur_sign[player.kind]][19]=attack[tote_Gun[player.kind][cur_sign[player.kind]][18]];
					else if(player.kind==2)tote_Gun[player.kind][cur_sign[player.kind]][19]=attack[tote_Gun[player.kind][cur_sign[player.kind]][18]]/2;
					tote_Gun[player.kind][cur_sign[player.kind]][17] = gunUpdateSpend[tote_Gun[player.kind][cur_sign[player.kind]][18]];
				}
				}
			}
			else if(getKeyState(-7) == 1){
				setKeyState(-7,0);
				shortRecord[105]=0;
				setCommanState(gameState,24);
				gameMuseicEffSoundPlay(12, 1, 1);
				player.weaponType=(byte) tote_Gun[player.kind][cur_sign[player.kind]][1];	
				gunType=player.weaponType;
			}
		

		}
				
	
		else if(shortRecord[105] == 2){
			
			if(getKeyState(-6) == 1||getKeyState(-5) == 1){
				setKeyState(-6,0);
				setKeyState(-5,0);
				shortRecord[105]=0;
				setUIData_1(27, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
				setUIData_1(64, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
			}
			else if(getKeyState(53) == 1){
				setKeyState(53,0);
				shortRecord[105]=4;

				setUIData_1(74, -1, -1,-1,-1,-1,-1,-1);
			}
			else if(getKeyState(49) == 1){
				setKeyState(49,0);	
			}
			else if(getKeyState(-7) == 1){
					setKeyState(-7,0);
					shortRecord[105]=0;
					setUIData_1(27, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
					setUIData_1(64, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
			}
		}	
		else if(shortRecord[105] == 4){
			if(getKeyState(49) == 1) {
				setKeyState(49,0);
				billing(0);
			}
			else if(getKeyState(50) == 1) {
				setKeyState(50,0);
				billing(1);
			}
			else if(getKeyState(51) == 1) {
				setKeyState(51,0);
				billing(2);
			}
			else if(getKeyState(52) == 1) {
				setKeyState(52,0);
				billing(3);
			}
			else if(getKeyState(-7) == 1){
					setKeyState(-7,0);
					shortRecord[105]=0;
					setUIData_1(27, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
					setUIData_1(64, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
			}
		}
		else if(shortRecord[105] == 5){

			if(getKeyState(-6) == 1){
				setKeyState(-6,0);
				shortRecord[104]=0;
				shortRecord[105]=0;
				setUIData_1(27, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
				setUIData_1(64, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
				buttonState[2]=0;
				savePlayerData(0);
			}
			else if(getKeyState(-7) == 1){
				setKeyState(-7,0);
				shortRecord[104]=0;
				shortRecord[105]=0;
				setUIData_1(27, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
				setUIData_1(64, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
				buttonState[2]=0;
			}
		}
		else if(shortRecord[105] != 4){
			if(shortRecord[103] != 1&&(getKeyState(53) == 1||getKeyState(-6) == 1||getKeyState(-5) == 1||getKeyState(-7) == 1)){
				setKeyState(53,0);
				setKeyState(-6,0);
				setKeyState(-5,0);
				setKeyState(-7,0);
				shortRecord[105]=0;
				setUIData_1(27, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
				setUIData_1(64, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
			}
		}
	}
	



	public void keyMenuDepot() {
		//仓库界面
		if (shortRecord[100] == 0) {
			if (getKeyState(50) == 1 || getKeyState(-1) == 1) {
				setKeyState(50, 0);// 2
				setKeyState(-1, 0);
				showEquipIndex = --showEquipIndex < 0 ? 0 : showEquipIndex;
				gameMuseicEffSoundPlay(12, 1, 1);
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
			} else if (getKeyState(56) == 1 || getKeyState(-2) == 1) {
				setKeyState(56, 0);// 8
				setKeyState(-2, 0);
				showEquipIndex = ++showEquipIndex >= 4 ? 3 : showEquipIndex;
				gameMuseicEffSoundPlay(12, 1, 1);
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
			} else if (getKeyState(52) == 1 || getKeyState(-3) == 1 || getKeyState(54) == 1
					|| getKeyState(-4) == 1) {
				setKeyState(52, 0);// 4
				setKeyState(54, 0);// 6
				setKeyState(-3, 0);
				setKeyState(-4, 0);
				shortRecord[100] = 1;
				setAnyShow(showFour, depot_num, -1);
				showDepotIndex = 1;
				setUIData_1(18, 0, depot_num, -1, -1, -1, -1, -1);
				setUIData_1(58, -1, -1, -1, -1, -1, -1, 2);
				
			} else if (getKeyState(48) == 1) {// 0
				setKeyState(48, 0);
				if (showEquipIndex < 1) {
					if (tote_Gun[player.kind][showEquipIndex][0] == 0) {
						shortRecord[100] = 2;
						setUIData_1(12, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
						setUIData_1(59, player.kind, showEquipIndex, -1, -1, -1, -1, 0);
					}
				} else {
					if (showEquipIndex < 4) {
						if (tote_Equip[player.kind][showEquipIndex - 1][0] == 0) {
							shortRecord[100] = 3;
							setUIData_1(73, player.kind, showEquipIndex,  -1, -1, -1, -1, -1);
							setUIData_1(61, player.kind, showEquipIndex, -1, -1, -1, -1, 0);
						}
					}
						
				}
			} else if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				updataDepotEquip(showEquipIndex);
				if (equip_num > 0){
					if (showEquipIndex < 1) {// 枪械
							shortRecord[100] = 4;
							showChooseIndex = 0;
							setUIData_1(14, player.kind,0, showEquipIndex, -1, -1, -1, -1);
							setUIData_1(62, player.kind,showEquipIndex, 0, -1, -1, -1, -1);
					} else if (showEquipIndex == 1) {
						shortRecord[100] = 5;
						showChooseIndex = 0;
						setUIData_1(16, player.kind, 0, -1, -1, -1, -1, -1);
						setUIData_1(63, player.kind,showEquipIndex, 0, -1, -1, -1, -1);

					} else if (showEquipIndex == 2) {
						shortRecord[100] = 6;
						showChooseIndex = 0;
						setUIData_1(15, player.kind, 0, -1, -1, -1, -1, -1);
						setUIData_1(63, player.kind,showEquipIndex, 0, -1, -1, -1, -1);

					} else if (showEquipIndex == 3) {
						shortRecord[100] = 7;
						showChooseIndex = 0;
						setUIData_1(17, player.kind, 0, -1, -1, -1, -1, -1);
						setUIData_1(63, player.kind,showEquipIndex, 0, -1, -1, -1, -1);

					}
				} else {
					shortRecord[100] = 8;
					setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				}
	
			} else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				showEquipIndex = 0;
				showDepotIndex = 0;
				setUIData_1(4, player.kind, cur_sign[player.kind], -1, -1, -1, -1,
						-1);
				setUIData_1(60, player.kind, cur_sign[player.kind], -1, -1, -1,
						-1, -1);
				setCommanState(gameState, 24);
			}
	
		} else if (shortRecord[100] == 1) {
			if (getKeyState(50) == 1 || getKeyState(-1) == 1) {
				setKeyState(50, 0);// 2
				setKeyState(-1, 0);
				if (showDepotIndex > 0) {
					showDepotIndex--;
				} else {
					setAnyShow(showFour, depot_num, 0);
				}
				setUIData_1(18, showDepotIndex, depot_num, -1, -1, -1, -1, -1);
				setUIData_1(58, -1, -1, -1, -1, -1, -1, 2);

			} else if (getKeyState(56) == 1 || getKeyState(-2) == 1) {
				setKeyState(56, 0);//8
				setKeyState(-2, 0);
				if ((showFour.length <= depot_num && showDepotIndex < showFour.length - 1)
						|| (showFour.length > depot_num && showDepotIndex < depot_num - 1)) {
					showDepotIndex++;
				} else {
					setAnyShow(showFour, depot_num, 1);
				}
				setUIData_1(18, showDepotIndex, depot_num, -1, -1, -1, -1, -1);
				setUIData_1(58, -1, -1, -1, -1, -1, -1, 2);

			}
	
			if (getKeyState(52) == 1 || getKeyState(-3) == 1 || getKeyState(54) == 1 || getKeyState(-4) == 1) {
				setKeyState(52, 0);// 4
				setKeyState(54, 0);// 6
				setKeyState(-3, 0);
				setKeyState(-4, 0);
				
				shortRecord[100] = 0;
				showEquipIndex = 0;
				setUIData_1(11, player.kind, 0, -1, -1, -1, -1, -1);
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
			} else if (getKeyState(48) == 1) {// 0
				setKeyState(48, 0);
				if (depot[showFour[showDepotIndex]][23] < 8){//普通武器
					shortRecord[100] = 11;
					setUIData_1(3, showDepotIndex, -1, -1, -1, -1, -1, 1);
					setUIData_1(59, showDepotIndex, -1, -1, -1, -1, -1, 1);

				}else{
					shortRecord[100] = 12;
					setUIData_1(7, showDepotIndex, -1, -1, -1, -1, -1, 2);
					setUIData_1(61, showDepotIndex, -1, -1, -1, -1, -1, 3);

				}
			}else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				showEquipIndex = 0;
				showDepotIndex = 0;
				setUIData_1(4, player.kind, cur_sign[player.kind], -1, -1, -1, -1,
						-1);
				setUIData_1(60, player.kind, cur_sign[player.kind], -1, -1, -1,
						-1, -1);

				setCommanState(gameState, 24);
			} else if (getKeyState(53) == 1 || getKeyState(-6) == 1) {
				//能否使用装备
				setKeyState(-6, 0);
				setKeyState(53, 0);
				if (showFour[showDepotIndex] != -1) {
					if (depot[showFour[showDepotIndex]][23] != player_gun[player.kind][0]
							&& depot[showFour[showDepotIndex]][23] != player_gun[player.kind][1]
							&& depot[showFour[showDepotIndex]][23] != player_gun[player.kind][2]
							&& depot[showFour[showDepotIndex]][23] != player_gun[player.kind][3]) {
						if (depot[showFour[showDepotIndex]][23] == 8
								|| depot[showFour[showDepotIndex]][23] == 9
								|| depot[showFour[showDepotIndex]][23] == 10) {//装备
							
							int _index=0;
							switch(depot[showFour[showDepotIndex]][23]){
							case 8:_index=0;_equipIndex=1;break;
							case 9:_index=1;_equipIndex=2;break;
							case 10:_index=2;_equipIndex=3;break;
							}
							if (depot[showFour[showDepotIndex]][2] > player.level[player.kind]) {//不能换装
								shortRecord[100] = 9;
								setUIData_1(13, -1, -1, -1, -1, -1, -1,
										shortRecord[100]);
							} else {//可以换装
								if (tote_Equip[player.kind][_index][0] == -1) {
									for (int i = 0; i < tote_Equip[player.kind][_index].length; i++)
										tote_Equip[player.kind][_index][i] = depot[showFour[showDepotIndex]][i];
									depot[showFour[showDepotIndex]][0] = -1;// 对象数组删除呀这个对象
									for (int i = showFour[showDepotIndex];	i < depot_num - 1; i++) {
										for (int j = 0; j < depot[i].length; j++)
											depot[i][j] = depot[i + 1][j];
									}
									depot[depot_num - 1][0] = -1;
									depot_num -= 1;
								} else if (tote_Equip[player.kind][_index][0] == 0) {
									int[] tempEquip = new int[tote_Equip[player.kind][_index].length];
									for (int i = 0; i < tote_Equip[player.kind][_index].length; i++) {
										tempEquip[i] = tote_Equip[player.kind][_index][i];
										tote_Equip[player.kind][_index][i] = depot[showFour[showDepotIndex]][i];
										depot[showFour[showDepotIndex]][i] = tempEquip[i];
									}
									depot[showFour[showDepotIndex]][23] = depot[showFour[showDepotIndex]][10];// 装备
	
								}
								if (shortRecord[100] == 6)
									GameLogic.setAchieveData(12);
								shortRecord[100] = 10;// 显示 更换成功
								setUIData_1(13, -1, -1, -1, -1, -1, -1,
										shortRecord[100]);
							}
						} else {
							shortRecord[100] = 13;
							setUIData_1(84, showDepotIndex, -1, -1, -1, -1, -1, shortRecord[100]);
							if (depot[showFour[showDepotIndex]][23] != 8
									&& depot[showFour[showDepotIndex]][23] != 9
									&& depot[showFour[showDepotIndex]][23] != 10) {
								setUIData_1(59, showDepotIndex, -1, -1, -1, -1, -1, 1);
								UIData[59].labelData[0][3] = 248;
								UIData[59].labelData[0][4] = 102;
							} else {
								setUIData_1(61, showDepotIndex, -1, -1, -1, -1, -1, 3);
								UIData[61].labelData[0][3] = 248;
								UIData[61].labelData[0][4] = 102;
							}
						}
					} else {
						if (depot[showFour[showDepotIndex]][21] > player.level[player.kind]) {
							shortRecord[100] = 9;
							setUIData_1(13, -1, -1, -1, -1, -1, -1,
									shortRecord[100]);
						} else {
							if (tote_Gun[player.kind][0][0] == -1) {
								chooseGunImg_(depot[showFour[showDepotIndex]][1]);
								for (int i = 0; i < tote_Gun[player.kind][0].length; i++) {
									tote_Gun[player.kind][0][i] = depot[showFour[showDepotIndex]][i];
								}
								depot[showFour[showDepotIndex]][0] = -1;// 对象数组删除呀这个对象
								for (int i = showFour[showDepotIndex];i < depot_num - 1; i++) {
									for (int j = 0; j < depot[i].length; j++)
										depot[i][j] = depot[i + 1][j];
								}
								depot[depot_num - 1][0] = -1;
								depot_num -= 1;
							} else if (tote_Gun[player.kind][0][0] == 0) {
								if (tote_Gun[player.kind][0][1] != depot[showFour[showDepotIndex]][1]) {
									if (showDepotIndex == cur_sign[player.kind])
										chooseGunImg(depot[showFour[showDepotIndex]][1]);
									else if (showDepotIndex != cur_sign[player.kind])
										chooseGunImg_(depot[showFour[showDepotIndex]][1]);
								}

								int[] tempEquip = new int[tote_Gun[player.kind][0].length];
								for (int i = 0; i < tote_Gun[player.kind][0].length; i++) {
									tempEquip[i] = tote_Gun[player.kind][0][i];
									tote_Gun[player.kind][0][i] = depot[showFour[showDepotIndex]][i];
									depot[showFour[showDepotIndex]][i] = tempEquip[i];
								}
								depot[showFour[showDepotIndex]][23] = depot[showFour[showDepotIndex]][1];

							}
							shortRecord[100] = 10;
							_equipIndex = 0;
							setUIData_1(13, -1, -1, -1, -1, -1, -1,
									shortRecord[100]);
						}
	
					}
				}
	
			}
	
		} else if (shortRecord[100] == 2|| shortRecord[100] == 3) {
			if (getKeyState(-7) == 1 || getKeyState(48) == 1) {
				setKeyState(-7, 0);
				setKeyState(48, 0);
				shortRecord[100] = 0;
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
			} else if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				updataDepotEquip(showEquipIndex);
				if (equip_num > 0) {
					if (showEquipIndex < 1) {
						shortRecord[100] = 4;
						showChooseIndex = 0;
						setUIData_1(14, player.kind, 0, showEquipIndex, -1, -1, -1, -1);
						setUIData_1(62, player.kind, showEquipIndex, 0, -1, -1, -1, -1);
					} else if (showEquipIndex == 1) {
						shortRecord[100] = 5;
						showChooseIndex = 0;
						setUIData_1(16, player.kind, 0, -1, -1, -1, -1, -1);
						setUIData_1(63, player.kind, showEquipIndex, 0, -1, -1, -1, -1);
					} else if (showEquipIndex == 2) {
						shortRecord[100] = 6;
						showChooseIndex = 0;
						setUIData_1(15, player.kind, 0, -1, -1, -1, -1, -1);
						setUIData_1(63, player.kind, showEquipIndex, 0, -1, -1, -1, -1);
					} else if (showEquipIndex == 3) {
						shortRecord[100] = 7;
						showChooseIndex = 0;
						setUIData_1(17, player.kind, 0, -1, -1, -1, -1, -1);
						setUIData_1(63, player.kind, showEquipIndex, 0, -1, -1, -1, -1);
					}
				} else {
					shortRecord[100] = 8;
					setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				}
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
			}
	
		} else if (shortRecord[100] == 4) {// 换枪	
			if (getKeyState(52) == 1 || getKeyState(-3) == 1) {
				setKeyState(52, 0);// 4
				setKeyState(-3, 0);
				showChooseIndex = --showChooseIndex < 0 ? equip_num - 1: showChooseIndex;
				setUIData_1(14, player.kind, showChooseIndex, showEquipIndex,	-1, -1, -1, -1);
				setUIData_1(62, player.kind, showEquipIndex, showChooseIndex,	-1, -1, -1, -1);
			} else if (getKeyState(54) == 1 || getKeyState(-4) == 1) {
				setKeyState(54, 0);// 6
				setKeyState(-4, 0);
				showChooseIndex = ++showChooseIndex > equip_num - 1 ? 0: showChooseIndex;
				setUIData_1(14, player.kind, showChooseIndex, showEquipIndex,	-1, -1, -1, -1);
				setUIData_1(62, player.kind, showEquipIndex, showChooseIndex,	-1, -1, -1, -1);

			} else if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				if (depot[equip[showChooseIndex]][21] > player.level[player.kind]) {
					shortRecord[100] = 9;
					setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				} else {
					if (tote_Gun[player.kind][showEquipIndex][0] == -1) {
						chooseGunImg_(depot[equip[showChooseIndex]][1]);
						for (int i = 0; i < tote_Gun[player.kind][showEquipIndex].length; i++) {
							tote_Gun[player.kind][showEquipIndex][i] = depot[equip[showChooseIndex]][i];
						}
						depot[equip[showChooseIndex]][0] = -1;// 对象数组删除呀这个对象
						for (int i = equip[showChooseIndex]; i < depot_num - 1; i++) {
							for (int j = 0; j < depot[i].length; j++)
								depot[i][j] = depot[i + 1][j];
						}
						depot[depot_num - 1][0] = -1;
						depot_num -= 1;
					} else if (tote_Gun[player.kind][showEquipIndex][0] == 0) {
						if (tote_Gun[player.kind][showEquipIndex][1] != depot[equip[showChooseIndex]][1]) {
							if (showEquipIndex == cur_sign[player.kind])
								chooseGunImg(depot[equip[showChooseIndex]][1]);
							else if (showEquipIndex != cur_sign[player.kind])
								chooseGunImg_(depot[equip[showChooseIndex]][1]);
	
						}

						int[] tempEquip = new int[tote_Gun[player.kind][showEquipIndex].length];
						for (int i = 0; i < tote_Gun[player.kind][showEquipIndex].length; i++) {
							tempEquip[i] = tote_Gun[player.kind][showEquipIndex][i];
							tote_Gun[player.kind][showEquipIndex][i] = depot[equip[showChooseIndex]][i];
							depot[equip[showChooseIndex]][i] = tempEquip[i];
						}
						depot[equip[showChooseIndex]][23] = depot[equip[showChooseIndex]][1];
					}
					shortRecord[100] = 10;// 显示 更换成功
					setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				}
			} else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				shortRecord[100] = 0;
				setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
			}
	
		} else if (shortRecord[100] == 5 || shortRecord[100] == 6
				|| shortRecord[100] == 7) {
			if (getKeyState(52) == 1 || getKeyState(-3) == 1) {
				setKeyState(52, 0);// 4
				setKeyState(-3, 0);
				showChooseIndex = --showChooseIndex < 0 ? equip_num - 1
						: showChooseIndex;
				if (shortRecord[100] == 5)
					setUIData_1(16, player.kind, showChooseIndex, -1, -1, -1,
							-1, -1);
				else if (shortRecord[100] == 6)
					setUIData_1(15, player.kind, showChooseIndex, -1, -1, -1,
							-1, -1);
				else if (shortRecord[100] == 7)
					setUIData_1(17, player.kind, showChooseIndex, -1, -1, -1,
							-1, -1);
				setUIData_1(63, player.kind, showEquipIndex, showChooseIndex,
						-1, -1, -1, -1);
			} else if (getKeyState(54) == 1 || getKeyState(-4) == 1) {
				setKeyState(54, 0);// 6
				setKeyState(-4, 0);
				showChooseIndex = ++showChooseIndex > equip_num - 1 ? 0: showChooseIndex;
				if (shortRecord[100] == 5)
					setUIData_1(16, player.kind, showChooseIndex, -1, -1, -1,-1, -1);
				else if (shortRecord[100] == 6)
					setUIData_1(15, player.kind, showChooseIndex, -1, -1, -1,-1, -1);
				else if (shortRecord[100] == 7)
					setUIData_1(17, player.kind, showChooseIndex, -1, -1, -1,-1, -1);
	
		
				setUIData_1(63, player.kind, showEquipIndex, showChooseIndex,-1, -1, -1, -1);

	
			} else if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				if (depot[equip[showChooseIndex]][2] > player.level[player.kind]) {
					shortRecord[100] = 9;
					setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				} else {

					if (tote_Equip[player.kind][showEquipIndex - 1][0] == -1) {
						for (int i = 0; i < tote_Equip[player.kind][showEquipIndex - 1].length; i++)
							tote_Equip[player.kind][showEquipIndex - 1][i] = depot[equip[showChooseIndex]][i];
						depot[equip[showChooseIndex]][0] = -1;// 对象数组删除呀这个对象
						for (int i = equip[showChooseIndex];	i < depot_num - 1; i++) {
							for (int j = 0; j < depot[i].length; j++)
								depot[i][j] = depot[i + 1][j];
						}
						depot[depot_num - 1][0] = -1;
						depot_num -= 1;
					} else if (tote_Equip[player.kind][showEquipIndex - 1][0] == 0) {
						int[] tempEquip = new int[tote_Equip[player.kind][showEquipIndex - 1].length];
						for (int i = 0; i < tote_Equip[player.kind][showEquipIndex - 1].length; i++) {
							tempEquip[i] = tote_Equip[player.kind][showEquipIndex - 1][i];
							tote_Equip[player.kind][showEquipIndex - 1][i] = depot[equip[showChooseIndex]][i];
							depot[equip[showChooseIndex]][i] = tempEquip[i];
						}
						depot[equip[showChooseIndex]][23] = depot[equip[showChooseIndex]][10];// 装备
					}
					if (shortRecord[100] == 6)
						GameLogic.setAchieveData(12);
					shortRecord[100] = 10;// 显示 更换成功
					setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				}
			} else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				shortRecord[100] = 0;
				setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
			}
	
		} else if (shortRecord[100] == 8 || shortRecord[100] == 10) {// 换枪成功
			if (getKeyState(-7) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-7, 0);
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				shortRecord[100] = 0;
				showEquipIndex = _equipIndex;
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
			}
	
		} else if (shortRecord[100] == 9) {// 换枪失败
			if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				shortRecord[100] = 0;
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
			} else if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				shortRecord[100] = 0;
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
				//商店买枪
				setCommanState(gameState, 4);
				setCommanState(menuState, 25);
			}
		}else if(shortRecord[100] == 11|| shortRecord[100] == 12){
			if (getKeyState(48) == 1 || getKeyState(-7) == 1){
				setKeyState(-7, 0);
				setKeyState(48, 0);
				shortRecord[100] = 1;
			}
		}else if(shortRecord[100] == 13){
			if (getKeyState(-6) == 1 || getKeyState(-7) == 1){
				setKeyState(-7, 0);
				setKeyState(-6, 0);
				shortRecord[100] = 1;
				setUIData_1(18, showDepotIndex, depot_num, -1, -1, -1, -1, -1);
				setUIData_1(58, -1, -1, -1, -1, -1, -1, 2);
			}
	
		} else if (shortRecord[100] == 14) {
			if (getKeyState(-6) == 1) {
				setKeyState(-6, 0);
				if(_buttonState==0){
					shortRecord[100] = 0;
					setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				}
				else if(_buttonState==1){
					shortRecord[100] = 1;
					setUIData_1(18, showDepotIndex, depot_num, -1, -1, -1, -1, -1);
				}
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
				}
			else if(getKeyState(-7) == 1){
				setKeyState(-7, 0);
				if(_buttonState==0){
					shortRecord[100] = 0;
					setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				}
				else if(_buttonState==1){
					shortRecord[100] = 1;
					setUIData_1(18, showDepotIndex, depot_num, -1, -1, -1, -1, -1);
				}
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
			}
		}
	}




	public void keyMenuGambling() {
		switch (shortRecord[99]) {
		case 0:
			if (getKeyState(49) == 1||getKeyState(50) == 1||getKeyState(51) == 1||getKeyState(52) == 1
					||getKeyState(53) == 1||getKeyState(54) == 1||getKeyState(55) == 1||getKeyState(56) == 1) {
				if (player.energy[player.kind][0] < 1) {
					shortRecord[99] = 1;
					setUIData_1(32, shortRecord[99], -1, -1, -1, -1,-1 , -1);
				} else {
					if (depot_num >= depot_max) {
						if (depot_max >= depot.length) {
							shortRecord[99] = 2;
							setUIData_1(37, shortRecord[99], -1, -1, -1,
									-1,-1 , -1);
						} else {
							shortRecord[99] = 3;
							setUIData_1(32, shortRecord[99], -1, -1,
									-1, -1,-1 , -1);
						}
					} else {
						if(getKeyState(49) == 1){
							gunType=0;
							setKeyState(49, 0);
						}else if(getKeyState(50) == 1){
							gunType=1;
							setKeyState(50, 0);
						}else if(getKeyState(51) == 1){
							gunType=2;
							setKeyState(51, 0);
						}else if(getKeyState(52) == 1){
							gunType=3;
							setKeyState(52, 0);
						}else if(getKeyState(53) == 1){
							gunType=4;
							setKeyState(53, 0);
						}else if(getKeyState(54) == 1){
							gunType=5;
							setKeyState(54, 0);
						}else if(getKeyState(55) == 1){
							gunType=6;
							setKeyState(55, 0);
						}else if(getKeyState(56) == 1){
							gunType=7;
							setKeyState(56, 0);
						}
						shortRecord[99] = 4;
						shortRecord[93] = -1;
						getGamblingGun(gunType);
						
						setUIData_1(34, shortRecord[99], gunType, -1,
								-1, -1,-1 , -1);
						setUIData_1(93, shortRecord[99],gunType, -1,
								-1, -1,-1 , -1);
					}
				}
			} else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				setCommanState(gameState, 24);
			}
			break;

		case 1:
			if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				int cost = ((player.energy[0][1] - player.energy[0][0])
						+ (player.energy[1][1] - player.energy[1][0])
						+ (player.energy[2][1] - player.energy[2][0]))*4;// 消耗能量
				int maxLv;
				if (player.level[0] > player.level[1]) {
					if (player.level[0] > player.level[2]) {
						maxLv = player.level[0];
					} else {
						maxLv = player.level[2];
					}
				} else {
					if (player.level[1] > player.level[2]) {
						maxLv = player.level[1];
					} else {
						maxLv = player.level[2];
					}
				} // 取最大等级
				int price = (3000 + maxLv * cost) *VIPcardabate[player.Viplevel]/10;
				if (price <= money) {
					money -= price;
					player.energy[0][0] = player.energy[0][1];
					player.energy[1][0] = player.energy[1][1];
					player.energy[2][0] = player.energy[2][1];
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
					setUIData_1(93, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
				} else {
					shortRecord[99] = 10;
					shortRecord[98] = 1;
					setUIData_1(33, 0, -1, -1, -1, -1,-1 , -1);
				}
			} else {

				if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
					setUIData_1(93, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
				}
			}

			break;
		case 2:
			if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1 || getKeyState(-7) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				setKeyState(-7, 0);
				shortRecord[99] = 0;
				setUIData_1(31, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
				setUIData_1(93, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
			}
			break;
		case 3:
			if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				int price=(1000*depot_max-7000) *VIPcardabate[player.Viplevel]/10;
				if (price <= money) {

					money -= price;
					depot_max += 2;
					if(depot_max>depot.length){
						depot_max=depot.length;
					}
					//刷新储物柜商店升级
					for (int i = shop_Equipment_num - 1; i >= 0; i--) {
						if (shop_Equipment[i][10] == 16) {
							shop_Equipment[i][11] = (short)((1000*depot_max-7000)*VIPcardabate[player.Viplevel]/10/4);
							if (depot.length - depot_max == 0) {
								shop_Equipment[i][0] = -1;
								for (int j = i; j < shop_Equipment_num - 1; j++) {
									for (int k = 0; k < shop_Equipment[j].length; k++) {
										shop_Equipment[j][k] = shop_Equipment[j + 1][k];
									}
								}
								shop_Equipment[shop_Equipment_num - 1][0] = -1;
								shop_Equipment_num--;
							}
							break;
						}
					}
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
					setUIData_1(93, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
				
				}else{
					shortRecord[98] = 3;
					shortRecord[99] = 10;
					setUIData_1(33, 1, -1, -1, -1, -1,-1 , -1);
				}
			} else {
				if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
					setUIData_1(93, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
				}
			}
			break;
			
		case 4:
			if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				shortRecord[91] = 0;
				shortRecord[93] = 10;
				shortRecord[94] = 0;
				shortRecord[99] = 5;
				shortRecord[95] = 1;
				setUIData_1(35, shortRecord[99], gunType, shortRecord[91], -1, -1,-1 , -1);
				setUIData_1(93, shortRecord[99], gunType, -1, -1, -1,-1 , -1);
			
			} else {
				if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], gunType, -1, -1,-1,-1 , -1);
					setUIData_1(93, shortRecord[99], gunType, -1, -1,-1,-1 , -1);
				}
			}
			break;
		case 5:
			if (shortRecord[95] > 0) {
				gamblingGunWheel();
			}
			if (shortRecord[95] == 2) {
				if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					setKeyState(53, 0);
					shortRecord[95] = 3;
					shortRecord[93] = 1;
					shortRecord[94] = 0;
				}
			}
			break;
		case 6:
			if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				if (gamblingGun[shortRecord[91]][24]*100 <= money) {
					shortRecord[99] = 7;
					money -= gamblingGun[shortRecord[91]][24]*100;
					for (int j = 0; j < depot[depot_num].length; j++) {
						depot[depot_num][j] = gamblingGun[shortRecord[91]][j];
					}
					depot_num++;
					setUIData_1(38, shortRecord[99], -1, -1,
							-1, -1, -1, -1);
					setUIData_1(65, shortRecord[91], -1, -1, -1,
							-1, -1, 1);
				} else {
					shortRecord[99] = 8;
					shortRecord[98] = 6;
					setUIData_1(38, shortRecord[99], -1, -1,
							-1, -1, -1, -1);
					setUIData_1(65, shortRecord[91], -1, -1, -1,
							-1, -1, 1);
				}
			} else {
				if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
					setUIData_1(93, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
				}
			}
			
			break;
		case 7:
			if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1||getKeyState(-7) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				setKeyState(-7, 0);
				shortRecord[99] = 0;
				shortRecord[91] = 0;
				shortRecord[93] = 10;
				shortRecord[94] = 0;
				shortRecord[95] = 0;
				setUIData_1(31, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
				setUIData_1(93, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
			}
			break;
			
		case 8:
			if (getKeyState(-6) == 1 || getKeyState(-7) == 1) {
				setKeyState(-6, 0);
				setKeyState(-7, 0);
				shortRecord[99]=0;
				shortRecord[91] = 0;
				shortRecord[93] = 10;
				shortRecord[94] = 0;
				shortRecord[95] = 0;
				setUIData_1(31, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
				setUIData_1(93, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
			} else if (getKeyState(-5) == 1) {
				setKeyState(-5, 0);
				shortRecord[99] = 9;
				setUIData_1(74, -1, -1, -1, -1, -1,-1 , -1);
			} else if (getKeyState(53) == 1) {
				setKeyState(53, 0);
			}
			break;
		case 9:// 支付
			if (getKeyState(49) == 1) {
				setKeyState(49, 0);
				billing(0);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1,-1 , -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1,-1 , -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			} else if (getKeyState(50) == 1) {
				setKeyState(50, 0);
				billing(1);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1,-1 , -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1,-1 , -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			} else if (getKeyState(51) == 1) {
				setKeyState(51, 0);
				billing(2);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1,-1 , -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1,-1 , -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			} else if (getKeyState(52) == 1) {
				setKeyState(52, 0);
				billing(3);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1,-1 , -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1,-1 , -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			}  else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1,-1 , -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1,-1 , -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			}
			break;
		case 10:// 钱不足，可进入支付介面
			if (getKeyState(-6) == 1) {
				setKeyState(-6, 0);
				shortRecord[99] = 9;
				setUIData_1(74, -1, -1, -1, -1, -1,-1 , -1);
			} else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				shortRecord[99] = 0;
				shortRecord[91] = 0;
				shortRecord[93] = 10;
				shortRecord[94] = 0;
				shortRecord[95] = 0;
				setUIData_1(31, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
				setUIData_1(93, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
			} else if (getKeyState(53) == 1) {
				setKeyState(53, 0);
			}
			break;
		case 11:
			if (getKeyState(-6)==1) {
				setKeyState(-6, 0);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1,-1 , -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1,-1 , -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			}else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1, -1, -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1, -1, -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			}
			break;
		}
	}

	public void gamblingGunWheel() {
		if (shortRecord[95] == 1) {//开始加速
			shortRecord[94]++;
			if (shortRecord[94] > shortRecord[93]) {
				shortRecord[91]++;
				shortRecord[93]--;
				shortRecord[94] = 0;
				if (shortRecord[93] <= 1) {
					shortRecord[93] = 1;
					shortRecord[95] = 2;
				}
				if (shortRecord[91] > 7) {
					shortRecord[91] = 0;
				}
			}
		} else if (shortRecord[95] == 2) {//一直转，等待按键停止
			shortRecord[91]++;
			if (shortRecord[91] > 7) {
				shortRecord[91] = 0;
			}
		} else if (shortRecord[95] == 3) {//放慢速度
			shortRecord[94]++;
			if (shortRecord[94] > shortRecord[93]) {
				shortRecord[91]++;
				shortRecord[93]++;
				shortRecord[94] = 0;
				if (shortRecord[93] > 10) {
					shortRecord[93] = 10;
					int b = XUtils.creatRandom(5);
					if (b == 0) {
						shortRecord[95] = 4;
						shortRecord[93] = 21;
						shortRecord[94] = 0;
					}
				}
				if (shortRecord[91] > 7) {
					shortRecord[91] = 0;
				}
			}
		} else if (shortRecord[95] == 4) {//选中的枪闪烁后结束
			shortRecord[94]++;
			if ((shortRecord[94] % 6) < 3) {
				UIData[35].labelData[shortRecord[91] + 12][1] = 1;
			} else {
				UIData[35].labelData[shortRecord[91] + 12][1] = 0;
			}
			if (shortRecord[94] > shortRecord[93]) {
				shortRecord[99] = 6;
				setUIData_1(36, shortRecord[91], -1, -1, -1, -1, -1,
						-1);
				setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
			}
		}
	}


	
	/*
	 * 商店與能量項
	 * */
	public void keyMenuBiz(byte[] buttonContent, int buttonState[],
			int buttonPointer) {
		if (shortRecord[101] == 0) {
			if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				setCommanState(gameState, 24);
				gameMuseicEffSoundPlay(12, 1, 1);
			}
			if (getKeyState(-3) == 1 || getKeyState(52) == 1) {
				if (buttonState[2] > 0) {
					buttonState[2] = buttonState[2] - 1;
				} else {
					buttonState[2] = BizOrder.length - 1;
				}
				if (buttonState[2] == 0) {
					// 4個四個的看
					setAnyShow(showFour, shop_Equipment_num, -1);
					showBuyIndex = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, 0, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);						
				}else if (buttonState[2] == 1) {
					showSellIndex = 0;
					setAnyShow(showFour, depot_num, -1);
					setUIData_1(24, 0, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
				}
				setKeyState(-3, 0);
				setKeyState(52, 0);
			}
			if (getKeyState(-4) == 1 || getKeyState(54) == 1) {
				if (buttonState[2] < BizOrder.length - 1) {
					buttonState[2] = buttonState[2] + 1;

				} else {
					buttonState[2] = 0;
				}
				if (buttonState[2] == 0) {
					// 4個四個的看
					setAnyShow(showFour, shop_Equipment_num, -1);
					showBuyIndex = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, 0, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}else if (buttonState[2] == 1) {
					showSellIndex = 0;
					setAnyShow(showFour, depot_num, -1);
					setUIData_1(24, 0, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
				}
				setKeyState(-4, 0);
				setKeyState(54, 0);
			} else {
				getKeyState(-12);
			}
			buttonState[1] = buttonState[0];
			if (buttonContent != null) {
				buttonState[0] = buttonContent[buttonState[2]];
			}
		} else if (shortRecord[101] == 9) {
			if (getKeyState(-7) == 1 || getKeyState(48) == 1) {
				setKeyState(-7, 0);
				setKeyState(48, 0);
				shortRecord[101] = 0;
			}
		}
		switch (buttonState[0]) {
		case 8:
			if (shortRecord[101] == 0) {
				if (getKeyState(50) == 1 || getKeyState(-1) == 1) {
					if (showBuyIndex > 0) {
						showBuyIndex--;
					} else {
						setAnyShow(showFour, shop_Equipment_num, 0);
					}
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
					setKeyState(50, 0);
					setKeyState(-1, 0);
				}else if (getKeyState(56) == 1 || getKeyState(-2) == 1) {
					if (showFour.length <= shop_Equipment_num
							&& showBuyIndex < showFour.length - 1) {
						showBuyIndex++;
					} else if (showFour.length > shop_Equipment_num
							&& showBuyIndex < shop_Equipment_num - 1) {
						showBuyIndex++;
					} else {
						setAnyShow(showFour,shop_Equipment_num, 1);
					}
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
					setKeyState(56, 0);
					setKeyState(-2, 0);
				}else if (getKeyState(48) == 1) {
					setUIData_1(7, showBuyIndex, -1, -1, -1, -1, -1, 1);
					setUIData_1(61, showBuyIndex, -1, -1, -1, -1, -1, 1);
					shortRecord[101] = 9;
					setKeyState(48, 0);
				}else if ((getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1)
						&& !isDrawShouLei) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					if (shop_Equipment_num > 0) {
						if ((shop_Equipment[showFour[showBuyIndex]][10] <= 10
										&& shortRecord[50] == 0 && money < shop_Equipment[showFour[showBuyIndex]][11] * 10)
										|| (shop_Equipment[showFour[showBuyIndex]][10] > 10
												&& shortRecord[50] == 0 && money < shop_Equipment[showFour[showBuyIndex]][11] * 4
														&& shop_Equipment[showFour[showBuyIndex]][10] < 20)) {
							shortRecord[101] = 6;
							setUIData_1(23, showBuyIndex, -1, -1, -1, -1, -1,shortRecord[101]);
							setUIData_1(61,showBuyIndex, -1, -1, -1, -1, -1, 1);
						} else {
							//0-19為玩家裝備
							if (shop_Equipment[showFour[showBuyIndex]][10]<20) {
								if (shop_Equipment[showFour[showBuyIndex]][10] <= 10
										&& depot_num >= depot_max) {
									if (depot_max < depot.length) {
										shortRecord[101] = 7;
										setUIData_1(23, showBuyIndex, -1, -1,
												-1, -1, -1, shortRecord[101]);
										setUIData_1(61, showBuyIndex, -1, -1,
												-1, -1, -1, 1);
									} else {
										shortRecord[101] = 8;
										setUIData_1(23, showBuyIndex, -1, -1,
												-1, -1, -1, shortRecord[101]);
										setUIData_1(61, showBuyIndex, -1, -1,
												-1, -1, -1, 1);
									}
								} else {
									shortRecord[101] = 1;
									for (int i = 0; i < changeequip.length; i++) {
										changeequip[i] = shop_Equipment[showFour[showBuyIndex]][i];
									}
									setUIData_1(22, player.kind, -1, -1, -1,
											-1, -1, -1);
									setUIData_1(61, -1, -1, -1, -1, -1, -1, 2);
								}
							}else if (shop_Equipment[showFour[showBuyIndex]][10]== 20) {
								billing(0);
							}
							else if (shop_Equipment[showFour[showBuyIndex]][10]== 21) {
								billing(1);
							}else if (shop_Equipment[showFour[showBuyIndex]][10]== 22) {
								billing(2);
							}else if (shop_Equipment[showFour[showBuyIndex]][10]== 23) {
								billing(3);
							}
						}
					}
				}
			} else if (shortRecord[101] == 1) {
				if (getKeyState(53) == 1 || getKeyState(-6) == 1
						|| getKeyState(-5) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					if (((changeequip[10] <= 10)&&(money < changeequip[11] * 10))
							|| ((changeequip[10] > 10)&&(money < changeequip[11] * 4))) {
						shortRecord[101] = 6;
						setUIData_1(23, showBuyIndex, 99, -1, -1,-1, -1, shortRecord[101]);
						setUIData_1(61, showBuyIndex, 99, -1, -1, -1, -1, 1);
					} else {
						if (changeequip[10] <= 10) {
							shortRecord[101] = 2;
							if (shortRecord[50] == 0) {
								money = money - changeequip[11] * 10;
							}
							shop_Equipment[showFour[showBuyIndex]][0] = -1;
							// 重新排序
							for (int i = showFour[showBuyIndex]; i < shop_Equipment_num - 1; i++) {
								for (int j = 0; j < shop_Equipment[i].length; j++) {
									shop_Equipment[i][j] = shop_Equipment[i + 1][j];
								}
							}
							shop_Equipment[shop_Equipment_num - 1][0] = -1;
							shop_Equipment_num--;
						} else {
							if (shortRecord[50] == 0) {
								money = money - changeequip[11] * 4;
							}
							shortRecord[101] = 5;
							switch (changeequip[10]) {
							case 12:
								// 補滿所有隊員剩餘血量
								player.energy[0][0] = player.energy[0][1];
								player.energy[1][0] = player.energy[1][1];
								player.energy[2][0] = player.energy[2][1];
								break;
							case 16:
								// 倉庫
								if (depot_max < depot.length) {
									depot_max = depot_max + 2 ;
								}
								for (int k = shop_Equipment_num - 1; k >= 0; k--) {
									if (shop_Equipment[k][10] == 16) {
										shop_Equipment[k][11] = (short) (((depot_max * 1000) - 7000)* VIPcardabate[player.Viplevel] / 40);
										if (depot.length - depot_max == 0) {
											shop_Equipment[k][0] = -1;
											for (int i = k; i < shop_Equipment_num - 1; i++) {
												for (int j = 0; j < shop_Equipment[i].length; j++) {
													shop_Equipment[i][j] = shop_Equipment[i + 1][j];
												}
											}
											shop_Equipment[shop_Equipment_num - 1][0] = -1;
											shop_Equipment_num--;
										}
										break;
									}
								}
								break;
							case 18:
								changeequip[0] = player.Viplevel;
								changeequip[10] = shop_Equipment[showFour[showBuyIndex]][10];
								player.Viplevel++;
								shop_Equipment[showFour[showBuyIndex]][0] = -1;
								// 重新排序
								for (int i = showFour[showBuyIndex]; i < shop_Equipment_num - 1; i++) {
									for (int j = 0; j < shop_Equipment[i].length; j++) {
										shop_Equipment[i][j] = shop_Equipment[i + 1][j];
									}
								}
								shop_Equipment_num--;
								for (int i = 0; i < shop_Equipment_num; i++) {
									shop_Equipment[i][11] = (short) (shop_Equipment[i][11]* VIPcardabate[player.Viplevel] / VIPcardabate[player.Viplevel - 1]);
								}
								break;
							}
						}
						updataShow(showFour, shop_Equipment_num);
						if (showBuyIndex == shop_Equipment_num) {
							showBuyIndex--;

						}
						setUIData_1(23, showBuyIndex, -1, -1, -1, -1, -1,shortRecord[101]);
						setUIData_1(61, -1, -1, -1, -1, -1, -1, 4);
					}	
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}
			} else if (shortRecord[101] == 2) {
				if (getKeyState(53) == 1 || getKeyState(-6) == 1
						|| getKeyState(-5) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);

					// 這裏判斷買的道具是否可裝備
					if (changeequip[10] <= 10) {
						// 當前等級小於可裝備
						if (player.level[player.kind] < changeequip[2]) {
							shortRecord[101] = 4;
							// 加入庫房
							for (int i = 0; i < changeequip.length; i++) {
								depot[depot_num][i] = changeequip[i];
							}
							depot[depot_num][23] = changeequip[10];
							depot_num++;
						} else {
							shortRecord[101] = 3;
							switch (changeequip[10]) {
							case 8:
								int[] tempgun = new int[tote_Equip[player.kind][0].length];
								for (int i = 0; i < tote_Equip[player.kind][0].length; i++) {
									tempgun[i] = tote_Equip[player.kind][0][i];
									tote_Equip[player.kind][0][i] = changeequip[i];
									depot[depot_num][i] = tempgun[i];
								}
								depot[depot_num][23] = tempgun[10];
								depot_num++;
								break;
							case 9:
								if (tote_Equip[player.kind][1][0] == -1) {
									for (int i = 0; i < tote_Equip[player.kind][1].length; i++) {
										tote_Equip[player.kind][1][i] = changeequip[i];
									}
								} else {
									tempgun = new int[tote_Equip[player.kind][1].length];
									for (int i = 0; i < tote_Equip[player.kind][1].length; i++) {
										tempgun[i] = tote_Equip[player.kind][1][i];
										tote_Equip[player.kind][1][i] = changeequip[i];
										depot[depot_num][i] = tempgun[i];
									}
									depot[depot_num][23] = tempgun[10];
									depot_num++;
								}
								break;
							}
							getplayerattrib();
						}
					}
					setUIData_1(23, showBuyIndex, -1, -1, -1, -1, -1,shortRecord[101]);
					setUIData_1(61, -1, -1, -1, -1, -1, -1, 2);
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					for (int i = 0; i < changeequip.length; i++) {
						depot[depot_num][i] = changeequip[i];
					}
					depot[depot_num][23] = changeequip[10];
					depot_num++;
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}

			} else if (shortRecord[101] == 3
					|| shortRecord[101] == 5 || shortRecord[101] == 8) {
				if (getKeyState(53) == 1 || getKeyState(-6) == 1
						|| getKeyState(-5) == 1 || getKeyState(-7) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}

			} else if (shortRecord[101] == 6) {
				if (getKeyState(-6) == 1 || getKeyState(-5) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					shortRecord[101] = 0;
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
					gameMuseicEffSoundPlay(12, 1, 1);
				}else if (getKeyState(53) == 1) {
					setKeyState(53, 0);
					shortRecord[101] = 11;
					setUIData_1(74, -1, -1, -1, -1, -1, -1, -1);
				} else if (getKeyState(49) == 1) {
					setKeyState(49, 0);
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}
			} else if (shortRecord[101] == 4) {
				if (getKeyState(-7) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);	
				}else if (getKeyState(53) == 1 || getKeyState(-6) == 1
						|| getKeyState(-5) == 1 ) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
					gameMuseicEffSoundPlay(12, 1, 1);
				}
			} else if (shortRecord[101] == 7) {
				if (getKeyState(53) == 1 || getKeyState(-6) == 1
						|| getKeyState(-5) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					shortRecord[101] = 1;
					// 找出道具，把屬性放入changeequip
					for (int i = 0; i < shop_Equipment.length; i++) {
						if (shop_Equipment[i][10] == 16) {
							for (int j = 0; j < changeequip.length; j++) {
								changeequip[j] = shop_Equipment[i][j];
							}
							break;
						}
					}
					setUIData_1(22, player.kind, -1, -1, -1, -1, -1, -1);
					setUIData_1(61, -1, -1, -1, -1, -1, -1, 2);
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}
			
			} else if (shortRecord[101] == 11) {
				if (getKeyState(49) == 1) {
					setKeyState(49, 0);
					billing(0);
				} 
				else if (getKeyState(50) == 1) {
					setKeyState(50, 0);
					billing(1);
				} 
				else if (getKeyState(51) == 1) {
					setKeyState(51, 0);
					billing(2);
				} 
				else if (getKeyState(52) == 1) {
					setKeyState(52, 0);
					billing(3);
				} 
				else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}	
			} else if (shortRecord[101] == 12) {
				if (getKeyState(-6) == 1) {
					setKeyState(-6, 0);
					shortRecord[101] = 0;
					showBuyIndex = 0;
					setAnyShow(showFour, shop_Equipment_num, -1);
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, 0, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
					buttonState[2] = 0;
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					showBuyIndex = 0;
					setAnyShow(showFour, shop_Equipment_num, -1);
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, 0, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
					buttonState[2] = 0;
				}
			}
			break;
		case 9:
			if (shortRecord[101] == 0) {
				if (getKeyState(50) == 1 || getKeyState(-1) == 1) {
					if (showSellIndex > 0) {
						showSellIndex--;
					} else {
						setAnyShow(showFour, depot_num, 0);
					}
					gameMuseicEffSoundPlay(12, 1, 1);
					setUIData_1(24, showSellIndex, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
					setKeyState(50, 0);
					setKeyState(-1, 0);
				}else if (getKeyState(56) == 1 || getKeyState(-2) == 1) {
					if (showFour.length <= depot_num
							&& showSellIndex < showFour.length - 1) {
						showSellIndex++;
					} else if (showFour.length > depot_num
							&& showSellIndex < depot_num - 1) {
						showSellIndex++;
					} else {
						setAnyShow(showFour, depot_num, 1);
					}
					gameMuseicEffSoundPlay(12, 1, 1);
					setUIData_1(24, showSellIndex, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
					setKeyState(56, 0);
					setKeyState(-2, 0);
				}else if (getKeyState(48) == 1) {
					setKeyState(48, 0);
					if (depot[showFour[showSellIndex]][23] < 8) {
						setUIData_1(3, showSellIndex, -1, -1, -1, -1, -1, 1);
						setUIData_1(59, showSellIndex, -1, -1, -1, -1, -1, 1);
						// 當前模式為bag裝備界面
						shortRecord[101] = 3;
					} else if (depot[showFour[showSellIndex]][23] < 11) {
						setUIData_1(7, showSellIndex, -1, -1, -1, -1, -1, 2);
						setUIData_1(61, showSellIndex, -1, -1, -1, -1, -1, 3);
						// 當前模式為bag裝備界面
						shortRecord[101] = 4;
					}
				}else if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					if (depot_num > 0) {
						setUIData_1(25, showSellIndex, -1, -1, -1, -1, -1, -1);
						setUIData_1(61, showSellIndex, -1, -1, -1, -1, -1, 3);
						shortRecord[101] = 1;
					}
				}
			} else if (shortRecord[101] == 1) {
				if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(24, showSellIndex, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
				}else if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					shortRecord[101] = 2;

					if (depot_num > 0) {

						switch (depot[showFour[showSellIndex]][23]) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
							if (shortRecord[50] == 0) {
								money += depot[showFour[showSellIndex]][17];
							}
							break;
						case 8:
							if (shortRecord[50] == 0) {
								money += depot[showFour[showSellIndex]][7];
							}
							break;
						case 9:
							if (shortRecord[50] == 0) {
								money += depot[showFour[showSellIndex]][4];
							}
							break;
						case 10:
							if (shortRecord[50] == 0) {
								money += depot[showFour[showSellIndex]][5];
							}
							break;
						}

						setUIData_1(26, showSellIndex, -1, -1, -1, -1, -1, -1);
						setUIData_1(61, showSellIndex, -1, -1, -1, -1, -1, 3);
						// 重新排序
						if (showFour[showSellIndex] < depot_num) {
							for (int i = showFour[showSellIndex]; i < depot_num - 1; i++) {
								for (int j = 0; j < depot[i].length; j++) {
									depot[i][j] = depot[i + 1][j];
								}
							}
						}
						depot[depot_num - 1][0] = -1;
						depot_num--;
					}
					updataShow(showFour, depot_num);
					if (showSellIndex == depot_num) {
						showSellIndex--;
					}

				}
			} else if (shortRecord[101] == 2) {
				if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1
						|| getKeyState(-7) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-7, 0);
					setKeyState(-5, 0);
					shortRecord[101] = 0;
					setAnyShow(showFour, depot_num, 0);
					setUIData_1(24, showSellIndex, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
				}
			} else if (shortRecord[101] == 3
					|| shortRecord[101] == 4 ) {
				if (getKeyState(-7) == 1 || getKeyState(48) == 1) {
					setKeyState(-7, 0);
					setKeyState(48, 0);
					shortRecord[101] = 0;
				}
			} else if (shortRecord[101] == 12) {
				if (getKeyState(-6) == 1) {
					setKeyState(-6, 0);
					showSellIndex = 0;
					shortRecord[101] = 0;
					setAnyShow(showFour, depot_num, 0);
					setUIData_1(24, showSellIndex, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					showSellIndex = 0;
					shortRecord[101] = 0;
					setAnyShow(showFour, depot_num, 0);
					setUIData_1(24, showSellIndex, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
				}
			}
			break;
		}
	}


	
	public void keyGameSystem(byte[] content,int[] item,int arrowkey) {
		if(item[2]<4) {
			if(getKeyState(-3)==1||getKeyState(Canvas.KEY_NUM4)==1) {
				item[2] = (byte) (item[2]>0?item[2]-1:2);
				shortRecord[111] = 0;
				shortRecord[112] = 200;
				if(item[2]==0){
					setUIData_1(item[2], player.kind, emprise, mapC, stageLevel[0],-1,-1,-1);
				}else if(item[2]==1){		
					shortRecord[107] = 0;
					setUIData_1(item[2],player.kind,0,-1,-1,-1,-1,-1);
				}else if(item[2]==2){
					showCreditIndex = 0;
					setAnyShow(showFive, taskname.length-1, -1);
					setUIData_1(item[2], 0,-1,-1,-1,-1,-1,-1);
				}
				setKeyState(-3,0);
				setKeyState(Canvas.KEY_NUM4,0);
			}else if(getKeyState(-4)==1||getKeyState(Canvas.KEY_NUM6)==1){
				item[2] = (byte) (item[2]<2?item[2]+1:0);
				shortRecord[111] = 0;
				shortRecord[112] = 200;
				if(item[2]==0){
					setUIData_1(item[2], player.kind, emprise, mapC, stageLevel[0],-1,-1,-1);
				}else if(item[2]==1){
					shortRecord[107] = 0;
					setUIData_1(item[2],player.kind,0,-1,-1,-1,-1,-1);
				}else if(item[2]==2){
					showCreditIndex = 0;
					setAnyShow(showFive, taskname.length-1, -1);
					setUIData_1(item[2], 0,-1,-1,-1,-1,-1,-1);
				}
				setKeyState(-4,0);
				setKeyState(Canvas.KEY_NUM6,0);
			}
			item[1] = item[0];
			if(content!=null){
				item[0] = content[item[2]];
			}
		}
		switch(item[0]){
		case 39:
			keyButtonSeeEquip(arrowkey);
			break;
		case 34:
			if(getKeyState(-7) == 1){
				setCommanState(gameState,7);
				gameMuseicEffSoundPlay(12, 1, 1);
				item[2] = 0;
				setUIData_1(60, player.kind, cur_sign[player.kind], -1, -1, -1, -1, -1);
				canvas.getbufferData();
				gamePause = false;
				getplayerattrib();
				setKeyState(-7, 0);
			}
			break;
		case 37:
			if(getKeyState(-1)==1||getKeyState(Canvas.KEY_NUM2)==1){
				if(showCreditIndex>0){
					showCreditIndex--;
				}else{
					setAnyShow(showFive, taskname.length-1,0);
				}
				setUIData_1(2, showCreditIndex,-1,-1,-1,-1,-1,-1);
				setKeyState(-1,0);
				setKeyState(Canvas.KEY_NUM2,0);
			}else if(getKeyState(-2)==1||getKeyState(Canvas.KEY_NUM8)==1){
				if(showCreditIndex<showFive.length-1){
					showCreditIndex++;
				}else{
					setAnyShow(showFive, taskname.length-1,1);
				}
				setUIData_1(2, showCreditIndex,-1,-1,-1,-1,-1,-1);
				setKeyState(-2,0);
				setKeyState(Canvas.KEY_NUM8,0);
			}else if(getKeyState(-7) == 1){
				getplayerattrib();
				item[2] = 0;
				setUIData_1(60, player.kind, cur_sign[player.kind], -1, -1, -1, -1, -1);
				setCommanState(gameState,7);
				gameMuseicEffSoundPlay(12, 1, 1);
				canvas.getbufferData();
				gamePause = false;
				setKeyState(-7, 0);
			}
			break;
		case 36:
			if(getKeyState(-1)==1||getKeyState(Canvas.KEY_NUM2)==1){
				shortRecord[107] = (short) (shortRecord[107]>0?shortRecord[107]-1:shortRecord[108]-1);
				setUIData_1(1, player.kind, shortRecord[107],-1,-1,-1,-1,-1);
				setUIData_1(58, player.kind, -1,-1,-1,-1,-1,0);
				setKeyState(arrowkey,0);
			}else if(getKeyState(-2)==1||getKeyState(Canvas.KEY_NUM8)==1){
				shortRecord[107]++;
				if(shortRecord[107]>shortRecord[108]-1){
					shortRecord[107]=0;
				}
				setUIData_1(1, player.kind, shortRecord[107],-1,-1,-1,-1,-1);
				setUIData_1(58, player.kind, -1,-1,-1,-1,-1,0);
				setKeyState(arrowkey,0);
			}else if(getKeyState(Canvas.KEY_NUM0)==1){
				setKeyState(Canvas.KEY_NUM0,0);	
				if(shortRecord[107]<2){	//在背包页点击装备武器
					if(tote_Gun[player.kind][shortRecord[107]][0]==0){
						item[2] = 3;
						item[1] = item[0];
						if(content!=null){
							item[0] = content[item[2]];
						}
						setUIData_1(3,player.kind,shortRecord[107],-1,-1,-1,-1,0);
						setUIData_1(59, player.kind, shortRecord[107],-1,-1,-1,-1,0);
					}
				}else if(shortRecord[107]<shortRecord[108]) {
					if(tote_Equip[player.kind][shortRecord[107]-2][0]==0){
						item[2] = 3;
						item[1] = item[0];
						if(content!=null){
							item[0] = content[item[2]];
						}
						setUIData_1(7,player.kind,shortRecord[107],-1,-1,-1,-1,0);
						setUIData_1(61, player.kind, shortRecord[107],-1,-1,-1,-1,0);
					}
				}
			}else if(getKeyState(-7) == 1){
				setUIData_1(60, player.kind, cur_sign[player.kind], -1, -1, -1, -1, -1);
				setCommanState(gameState,7);
				gameMuseicEffSoundPlay(12, 1, 1);
				canvas.getbufferData();
				item[2] = 0;
				gamePause = false;
				getplayerattrib();
				setKeyState(-7, 0);
			}
			break;
		}
	}
	public void chooseGunImg(int gunset) {
	}
	public void chooseGunImg_(int gunset) {
	}
	
	
	public void checkProp() {
		for (int i = 0; i < depot_num; i++) {
			if (depot[i][0] == 0 && depot[i][23] < 8) {
				if (depot[i][5] < depot[i][20]) {
					depot[i][20] = depot[i][5];
				}
				if (depot[i][12] < depot[i][22]) {
					depot[i][22] = depot[i][12];
				}
			}else if(depot[i][0] == 0){
				if(depot[i][23]==8){
					if(depot[i][8]>depot[i][5]){
						depot[i][8] = depot[i][5];
					}
				}else if(depot[i][23]==9){
					if(depot[i][6]>depot[i][5]){
						depot[i][6] = depot[i][5];
					}
				}
			}
		}
		for(int i=0;i<tote_Equip[player.kind].length-1;i++){
			if(i==0){
				//15.护甲充能
				if(tote_Equip[player.kind][i][0] == 0 && tote_Equip[player.kind][i][8]>tote_Equip[player.kind][i][5]*(player_attrib[12]+gun_attrib[12])/100){
					tote_Equip[player.kind][i][8] = (short)((tote_Equip[player.kind][i][5]*(player_attrib[12]+gun_attrib[12]))/100);
				}
			}else if(i==1){
				//6.护盾储存数值
				if(tote_Equip[player.kind][i][0] == 0 && tote_Equip[player.kind][i][6]>tote_Equip[player.kind][i][5]*(player_attrib[6]+gun_attrib[6])/100){
					tote_Equip[player.kind][i][6] = (short)((tote_Equip[player.kind][i][5]*(player_attrib[6]+gun_attrib[6]))/100);
				}
			}
		}
		for(int i=0;i<tote_Gun[player.kind].length;i++){
			if (i==cur_sign[player.kind]&&tote_Gun[player.kind][i][0] == 0) {
				if(tote_Gun[player.kind][i][20]>tote_Gun[player.kind][i][5]*(player_attrib[2]+gun_attrib[2])/100){
					tote_Gun[player.kind][i][20] = (short)((tote_Gun[player.kind][i][5]*(player_attrib[2]+gun_attrib[2]))/100);
				}
				if(tote_Gun[player.kind][i][22]>tote_Gun[player.kind][i][12]*(player_attrib[9]+gun_attrib[9])/100){
					tote_Gun[player.kind][i][22] = (short)((tote_Gun[player.kind][i][12]*(player_attrib[9]+gun_attrib[9]))/100);
				}else if(tote_Gun[player.kind][i][22]==tote_Gun[player.kind][i][12]){
					tote_Gun[player.kind][i][22] = (short)((tote_Gun[player.kind][i][12]*(player_attrib[9]+gun_attrib[9]))/100);
				}
			}
		}
	}
	public void chackHonor(){
		for(int i=0;i<taskallscore.length;i++){
			if(taskallscore[i]<score_multiple[i]*20000){
				return;
			}
		}
		shortRecord[50] = 1;
		GameLogic.setAchieveData((byte)18);
		money = 99999999;
		savePlayerData(0);
	}
	public void isPlayBossSound(){
		if(isBoss&&!isBossPlay&&worldCameraCoord[0]>=mapWidths-1080){
				stopAllSound();
				gameSoundPlay(XUtils.creatRandom(2)+1, -1, 1);
				isBossPlay = true;
		}
	}
	public void bossVisible(Enemy[] enemy){
		if(mapC==3||mapC==7||mapC==17||mapC==19||mapC==21||mapC==30){
			for(int i=0;i<enemy.length;i++){
				if(enemy[i].type>=47&&enemy[i].type<=56){//boss类型
					enemy[i].boolState[2] = false;//boss不可侦测
				}
			}
		}
	}
	public void checkImg(int[] mRolesEffect,Image[] img){
		for(int i=0;i<mRolesEffect.length;i++){
			if(mRolesEffect[i]==999){
				for(int j=0;j<enemydis[mapC].length;j++){//各地图怪物
					loadImages_Actor(enemydis[mapC][j]);
				}
			}else if(mRolesEffect[i]!=-1){
				loadImages_Actor(mRolesEffect[i]);
			}
		}
	}
	public void checkTeach(){
		if(shortRecord[65]==0&&shortRecord[5]==0){
			if(mapC==0){
				if((shortRecord[118] & 1) == 0&&player.x>=1040&&player.x<=1060){//教导效果
				}else if((shortRecord[118] & 2) == 0&&player.x>=2420&&player.x<=2440){//教导伤害让对方裁决一个词
					shortRecord[65] = 9;
				}
			}else if(mapC==1){
				if((shortRecord[118] & 4) == 0&&player.x>=900){
				}
			}else if(mapC==2){
				if((shortRecord[118] & 8) == 0&&player.x>=1800&&player.x<=1820){
				}else if((shortRecord[118] & 16) == 0&&player.x>=3140){
				}
			}else if(mapC>=40){
				
				if((shortRecord[68] & 2) == 0&&shortRecord[65]==0&&shortRecord[17]==0){
					shortRecord[65] = 2;
				}
			}
			if((shortRecord[68] & 64) == 0){
				if(tote_Equip[player.kind][1][0]==0){
				}
			}
	    }
		if(shortRecord[65]!=0&&shortRecord[5]==0){
			shortRecord[5] = 1;
			shortRecord[64] = (short)(shortRecord[65]-1);
			if(shortRecord[64]==8){
				setActorEffect(ImgData[166], 0, 8, 0, 0, 2, 166, 0, 1, -1, 0, 0, 0, 0, 0);//在用手指指卡片
			}
		}
			
	}


  
    public void checkEnemyExist() {
        int enemyc = 0;

        int i;
        if (enemy != null && listnum < list.length) {


            for (i = 0; i < enemy.length; i++) {
                if (enemy[i] != null) {
                    if (enemy[i].enable && enemy[i].boolState[2] && !enemy[i].boolState[0]) {

                        if (enemy[i].x > worldCameraCoord[0] && enemy[i].x < worldCameraCoord[0] + 540) {
                            enemyc++;
                        }

                    }
                }
            }

        }

        if (newenemy != null) {
            for (i = 0; i < newenemy.length; i++) {
                if (newenemy[i] != null) {
                    if (checkEnemyAttack(newenemy[i])) {
                        newenemy[i].boolState[2] = true;
                    } else {
                        newenemy[i].boolState[2] = false;
                    }

                    if (newenemy[i].enable && newenemy[i].boolState[2] && !newenemy[i].boolState[0]) {
                        enemyc++;
                    } else {
                        player.fire = false;
                    }
                }
            }
        }

        if (landmine != null) {
            for (i = 0; i < landmine.length; i++) {
                if (landmine[i] != null) {
                    if (checkEnemyAttack(landmine[i])) {
                        landmine[i].boolState[2] = true;
                    } else {
                        landmine[i].boolState[2] = false;
                    }

                    if (landmine[i].enable && landmine[i].boolState[2] && !landmine[i].boolState[0]) {

                        if (landmine[i].x > worldCameraCoord[0] && landmine[i].x < worldCameraCoord[0] + 540) {
                            enemyc++;
                        }

                    } else {
                        player.fire = false;
                    }
                }
            }
        }
        if (organ != null) {
            for (i = 0; i < organ.length; i++) {
                if (organ[i] != null) {
                    if (checkEnemyAttack(organ[i])) {
                        organ[i].boolState[2] = true;
                    } else {
                        organ[i].boolState[2] = false;
                    }

                    if (organ[i].enable && organ[i].boolState[2] && !organ[i].boolState[0]) {

                        if (organ[i].x > worldCameraCoord[0] && organ[i].x < worldCameraCoord[0] + 540) {
                            enemyc++;
                        }

                    } else {
                        player.fire = false;
                    }
                }
            }
        }


        if (enemyc > 0) {
            player.fire = true;
            player.boolState[20] = true;
            player.boolState[12] = false;
            player.frame = 0;
            player.isFrameEnd = false;
            player.jaculate = false;
            player.knifefire = false;
            player.weaponType = gunType;

        } else {
            player.boolState[25] = true;
            player.fire = false;
        }

    }


    public void keyTeach(int curTeach) {
        //教学提示出现后稍等片刻再响应按键
        if (shortRecord[119] < 22) {
            shortRecord[119] += 1;
        } else {
            switch (curTeach) {
                case 0:
                    if (getKeyState(55) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                        setKeyState(55, 0);
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 1;
                        gamePause = false;
                        shortRecord[68] |= 1;
                        shortRecord[65] = 0;
                    }
                    break;
                case 1:
                    if (getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        setKeyState(53, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[68] |= 2;
                        shortRecord[65] = 0;
                    }
                    break;
                case 2:
                    if (getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        setKeyState(53, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[68] |= 4;
                        shortRecord[65] = 0;
                        shortRecord[101] = 0;
                        showBuyIndex = 0;

                        setAnyShow(showFour, shop_Equipment_num, -1);
                        setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);
                        setUIData_1(21, 0, -1, -1, -1, -1, -1, -1);

                        setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
                        buttonState[2] = 0;
                        setCommanState(gameState, 4);
                        setCommanState(menuState, 16);
                        gameMuseicEffSoundPlay(12, 1, 1);
                    }
                    break;
                case 3:
                    if (getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
                        //升级按钮
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        setKeyState(53, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[68] |= 8;
                        shortRecord[65] = 0;
                        isUpdataGun = false;
                        shortRecord[104] = 0;
                        shortRecord[105] = 0;
                        setUIData_1(27, player.kind, cur_sign[player.kind], -1, -1, -1, -1, -1);
                        setUIData_1(64, player.kind, cur_sign[player.kind], -1, -1, -1, -1, -1);
                        buttonState[2] = 0;
                        setCommanState(gameState, 4);
                        setCommanState(menuState, 15);
                        gameMuseicEffSoundPlay(12, 1, 1);
                    }
                    break;
                case 4:
                    if (getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        setKeyState(53, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[68] |= 16;
                        shortRecord[65] = 0;
                    }
                    break;
                case 5:
                    if (getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        setKeyState(53, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[68] |= 32;
                        showEquipIndex = 0;
                        shortRecord[100] = 0;
                        setUIData_1(11, player.kind, 0, -1, -1, -1, -1, -1);
                        setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
                        buttonState[2] = 0;
                        setCommanState(gameState, 4);
                        setCommanState(menuState, 25);
                        gameMuseicEffSoundPlay(12, 1, 1);
                    }
                    break;
                case 6:
                    if (getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        setKeyState(53, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[68] |= 64;
                    }
                    break;
                case 7:
                    if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                        setKeyState(53, 0);
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[118] |= 1;
                    }
                    break;
                case 8:
                    if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                        setKeyState(53, 0);
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[118] |= 2;
                    }
                    break;
                case 9:
                    if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                        setKeyState(53, 0);
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[118] |= 4;
                    }
                    break;
                case 10:
                    if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                        setKeyState(53, 0);
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[118] |= 8;
                    }
                    break;
                case 11:
                    if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                        setKeyState(53, 0);
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[118] |= 16;
                    }
                    break;
                case 12:
                    if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {
                        setKeyState(53, 0);
                        setKeyState(-6, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[101] = 0;
                        buttonState[2] = 1;
                        showSellIndex = 0;
                        setAnyShow(showFour, depot_num, -1);
                        setUIData_1(24, 0, depot_num, -1, -1, -1, -1, -1);
                        setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
                        setCommanState(gameState, 4);
                        setCommanState(menuState, 16);
                        gameMuseicEffSoundPlay(12, 1, 1);
                    } else if (getKeyState(-7) == 1) {
                        setKeyState(-7, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                    }
                    break;
                default:
                    break;
            }
        }

    }



    
    public void loadUIData(int uiIndex) {
        if (ImgData[ui_index[uiIndex]] == null) {
            ImgData[ui_index[uiIndex]] = new Actor(ui_index[uiIndex]);
            addXmlArray(xmlArray, ui_index[uiIndex]);
        }
        loadAnimateData(ui_index[uiIndex]);
        loadImages_Actor(ui_index[uiIndex]);

        //实例化静态UI管理器的数据
        for (int i = 0; i < ui[uiIndex].length; i++) {
            if (UIData[ui[uiIndex][i]] == null) {
                UIData[ui[uiIndex][i]] = new UI(ui_index[uiIndex], ui[uiIndex][i]);
            }
        }
    }

    public void releaseUIData(int uiIndex) {
        //释放静态UI管理器
        for (int i = 0; i < ui[uiIndex].length; i++) {
            if (UIData[ui[uiIndex][i]] != null) {
                for (int j = 0; j < UIData[ui[uiIndex][i]].labelData.length; j++) {
                    UIData[ui[uiIndex][i]].labelData[j] = null;
                }
                UIData[ui[uiIndex][i]].labelData = null;
                UIData[ui[uiIndex][i]].labelString = null;
                UIData[ui[uiIndex][i]] = null;
            }
        }
        releaseSomeMenuData(ui_index[uiIndex]);
    }

    
    public void keyMenuCover(int m) {
        if (getKeyState(53) == 1) {
            setKeyState(53, 0);
            gameMuseicEffSoundPlay(2, 1, 1);
            shortRecord[77] = 1;
            appearC = 2;
        }

    }


    public void moreGameCallBack() {
        System.out.println("moreGameCallBack()");
    }
}
