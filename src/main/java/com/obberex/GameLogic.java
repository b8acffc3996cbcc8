/*
 * Drives the game one tick at a time on the fields it inherits from GameLogic_1. update() reads
 * keys through keyProcess, advances the state machine and staged loading in buildCount, and
 * flushes queued score and achievement uploads; buildGraphics draws what gameState[0] and
 * menuState[0] select. In gameplay state 7, gameRunData both simulates and paints one frame.
 * Loading states run one step per tick, counting count[2] up to count[3], and leave only after key
 * -8 sets isLoadEnd. Bullets are int rows that fireBullet fills and moveBullet moves, collides and
 * retires, while payment results reach payCallBack through PlayPhoneTool.
 */
package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.Jpres;
import com.obberex.fk.Player;
import com.obberex.fk.Prop;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.PlayPhoneTool;
import com.zy.ophonePack.ToolPlayPhoneInterface;

import javax.microedition.lcdui.Image;

// 游戏逻辑类
public class GameLogic extends GameLogic_1 implements ToolPlayPhoneInterface {

	public static boolean isContro=false;//判断控制是否开启

	/**
	 * Scratch reference to the bullet row moveBullet is working on. Every field read or write in
	 * that method goes through it, so it is valid only inside one moveBullet pass.
	 */
	public static int[] bullet1 = null; // 子弹

	/**
	 * Scratch reference to the slot fireBullet is filling. It is reassigned for each slot scanned
	 * and has no meaning outside that method.
	 */
	public static int[] bullet = null;

    //npc相关变量
	public static int enemy_x_xuni = 0;// 虚拟敌人X

	public static int enemy_y_xuni = 0;// 虚拟敌人Y

	/**
	 * Per-task upload flags, one per slot. setScoreData sets slot shortRecord[73] to 1 and
	 * updateScore sends and clears it, so shortRecord[73] must stay in 0..9.
	 */
	public static int[] score_id = new int[10];	// 得分ID
	/**
	 * Score waiting to be uploaded for each slot. setScoreData copies it from taskallscore, and
	 * updateScore passes it to uploadScore.
	 */
	public static int[] curScore = new int[10];	// 得分数值

	// 开启成就 完成情况
	public static int [][] achievement = {
			{0,0},{0,0},{0,0}, {0,0},{0,0},{0,0},{0,0},
			{0,0}, {0,0},{0,0},{0,0},{0,0},{0,0},{0,0},
			{0,0}, {0,0},{0,0},{0,0},{0,0},{0,0},{0,0},
			{0,0}, {0,0},{0,0},
	};//表示有没有完成成就，第一个表示有没有完成任务，第二个表示是否上传

	/**
	 * Raised by setAchieveData when an achievement is newly completed. updateAchieve lowers it
	 * after sending, so it only tells whether a pass over achievement is needed.
	 */
	public static boolean isAchieveUp = false;// 成就 达成时判断开关

	/**
	 * Index of the achievement most recently passed to setAchieveData. updateAchieve resets it to
	 * 0 after an upload, and nothing in this class reads it to choose what to send.
	 */
	public static int achieve_id = 0;

	/**
	 * One value per achievement row. It has 24 entries, the same count as achievement and
	 * achieveStr, so all three share one index.
	 */
	public static int[] achieve_score = { 0, 30, 10, 10, 10, 10, 10, 30, 50,
			80, 50, 10, 10, 30, 50, 50, 50, 50, 100, 50, 50, 80, 100, 80 };

	/**
	 * Entry i is the name sent with achievement i by updateAchieve. This class flags indices 2,
	 * 10, 17, 20, 21, 22 and 23 through setAchieveData.
	 */
	public static String[] achieveStr = { "", Jpres.gameSloganText, Jpres.firstBloodAchievement, Jpres.firstJumpAchievement, Jpres.goodJumpAchievement, Jpres.gonnaBlowAchievement,
		Jpres.environmentalWarriorAchievement, Jpres.qualityProtectionAchievement, Jpres.lovingItAchievement, Jpres.legendAchievement, Jpres.ghostMovingAchievement,
		Jpres.goodLuckText, Jpres.dontHitFaceAchievement, Jpres.powerResponsibilityQuote, Jpres.legendaryWarriorTitle, Jpres.quickStrikerTitle,
		Jpres.perfectionismTitle, Jpres.undeadWarriorTitle, Jpres.moneyTitle, Jpres.battleReaperTitle, Jpres.ladenDeathTitle,
		Jpres.noOneStopsMeTitle, Jpres.terminatorTitle, Jpres.richTitle };

	/**
	 * Alias of image_role, refreshed at the start of every drawBuffMap call and passed to
	 * bkgroundBufPaint.
	 */
	Image[] bufImg;

	/**
	 * Image read at tick 10 of loading state 2, while the intro actor is prepared.
	 */
	Image mission;

	/** 本地游戏切换 */
	boolean isFk=false;

	/**
	 * One game tick. Input is read first, then state and loading advance, then queued uploads are
	 * sent, and the canvas pointer update comes last.
	 */
	public void update() {
	
		// Input is skipped entirely while shortRecord[17] is 1 or 2. gameRunData uses the same
		// test to freeze the camera.
		if(shortRecord[17]!=1&&shortRecord[17]!=2)
		{
			// keyProcess runs before buildCount so that a confirm from key -8 is seen by the
			// loading step in the same tick.
			keyProcess();
		}
		// Drives every loading and menu-transition state. It may call setScoreData or
		// setAchieveData, which the two upload calls below then flush in the same tick.
		buildCount();
		// Achievement 23 is requested again every tick while money is at least 100000.
		// setAchieveData ignores the request once achievement[23][1] marks it as uploaded.
		if(money>=100000){
			setAchieveData(23);
		}

		// Sends each flagged score slot once, then clears its flag.
		updateScore();

		// Sends completed achievements that have not been uploaded yet and marks them uploaded.
		updateAchieve();
		canvas.pointerUpdate();

	}

	
	
	/**
	 * Handles state -1. Once count[0] has reached count[1], it asks gameGC to release memory.
	 */
	public void gameExitData()
	{
		if(count[0]>=count[1])
		{
			gameGC(); 
		}
	}
	
	boolean canCount=true;
	/**
	 * ARGB colour for the fades in state 1. buildCount state 0 sets it to opaque white before
	 * state 1 starts. buildGraphics then changes only the alpha byte, in steps of 0x33.
	 */
	int color=0XFF000000;
	int rgbCount=0;
	/**
	 * Alpha byte of the near-white overlay drawn in state 32. buildCount state 32 lowers it from
	 * 255 to 1 over the ticks, and 0 ends the overlay.
	 */
	int color1=0;
	/**
	 * Counts cover-screen ticks after appearC reaches 2. When it reaches 15, buildCount moves to
	 * the main menu.
	 */
	int turnCount=0;
	/**
	 * Counts the frames drawn with drawLight while isLightOpen is true.
	 */
	int lightCount=0;
	/**
	 * Set true by moveBullet when a player blast goes off. From then on, gameRunData calls
	 * canvas.drawLight(2) each frame.
	 */
	boolean isLightOpen=false;
	/**
	 * Every loading state leaves only when count[2] > count[3] and this flag is true. keyProcess
	 * sets it on key -8 once loading has passed its last step, and buildCount clears it on exit.
	 */
	public boolean isLoadEnd=false;
		
	/** 开始画*/
	public void buildGraphics(){
		// Exactly one screen is drawn per frame, chosen by gameState[0]. In state 7 drawing also
		// runs the simulation through gameRunData, so gameplay only advances while frames are
		// being built.
		switch(gameState[0]){	
		case -1:
			gameExitData();
			break;
		case 1:
			// Frames 1 to 5 fade an overlay from opaque to clear. Each frame removes 0x33 of
			// alpha, so 0xFFFFFFFF reaches 0x00FFFFFF after five frames (5 × 0x33 = 0xFF), and the
			// != test stops further drawing.
			gameInitData();
			if(count[0]<=5)
			{
				if(color!=0X00FFFFFF)
				{
					canvas.DrawAlphaRect(0, 0, 540, 320, color);
					color-=0X33000000;

				}
				// At count 5 the colour is set to clear white exactly, so the next phase starts
				// from a known value whatever happened before.
				if(count[0]==5)
				{
					color=0X00FFFFFF;
				}		
			}
			else if(count[0]>=35&&count[0]<=45)
			{
				// Frames 35 to 39 add 0x33 of alpha per frame, from clear to opaque white. Frames
				// 40 to 44 take it away again.
				if(color!=0XFFFFFFFF&&count[0]<40)
				{
					canvas.DrawAlphaRect(0, 0, 540, 320, color);
					color+=0X33000000;
				}	
				if(color!=0X00FFFFFF&&count[0]>=40)
				{
					canvas.DrawAlphaRect(0, 0, 540, 320, color);
					color-=0X33000000;
				}	
				if(count[0]==45)
				{
					// Set to 0 (clear black) so that the phase from frame 75 builds alpha back up.
					// After five frames it reaches 0xFF000000 and drawing stops.
					color=0;	
				}
			}
			else if(count[0]>=75)
			{ 
				if(color!=0XFF000000){
					canvas.DrawAlphaRect(0, 0, 540, 320, color);
					color+=0X33000000;
				}
			}	
			break;
		case 3:
			canvas.drawc240Rect(0, 0, 540, 320, 0X000000);
			// While shortRecord[66] is 0, the intro actor ImgData[81] is drawn and animated
			// against the camera.
			if(shortRecord[66]==0)
			{
				controlActorEffPaint(ImgData[81].effData[0],0,0,0,0,0, true,320);
				canvas.actorPaint(ImgData[81], image_role, ImgData[81].moduleData,
						ImgData[81].framepicData, ImgData[81].actionData, ImgData[81].colliData, null,
						worldCameraCoord[0], worldCameraCoord[1], 0, 0,
						540, 320, 0, null, null, null);
				playFrames(ImgData[81]);
			}
			// An actionData frame whose first field is -1 ends the current action. shortRecord[48]
			// then steps to the next action of ImgData[81], and its effect restarts from the view
			// centre (270, 160).
			if( ImgData[81].actionData[ImgData[81].action[0]][ImgData[81].frame][0]==-1)
			{
				shortRecord[48]++;
				setActorEffect(ImgData[81], 0, shortRecord[48], 270, 160, 2,  81, 0, 1, -1, 1, 0, 0, 0, 0);
				setEffectLoop(81, shortRecord[48] , 1);
			}

			// Black bands, 15 pixels at the top and 25 at the bottom, are drawn over the intro
			// every frame.
			canvas.drawc240Rect(0, 0, 540, 15, 0X000000);
			canvas.drawc240Rect(0, 295, 540, 25, 0X000000);
			// When the intro actor reports isFrameEnd, control moves to loading state 5 with the
			// intro counters reset. keyProcess state 3 does the same when the intro is skipped.
			if(ImgData[81].isFrameEnd==true)
			{
				setCommanState(gameState,5);
				shortRecord[48]=0;
				shortRecord[66]=0;
				setLoading();
				ImgData[81].isFrameEnd=false;
			}
			// The skip label is shown only when shortRecord[0] is 1, the same condition keyProcess
			// requires before it accepts key -7 here.
			if(shortRecord[0]==1)
			{
				canvas.drawString(Jpres.skipLabel, 520, 4,17, font[1], 0XFFFFFF, 0, 0, 540, 320, false);
			}
			break;

		case 2:
		case 5:
		case 6:
		case 9:
		case 13:
		case 14:
		case 16:
		case 17:
		case 19:
		case 20:
		case 27:
		case 28:
		case 29:
		case 30:
			// All loading states share one progress bar. count[2] is the current step and count[3]
			// the last one, and loadingcount[shortRecord[92]] picks the ImgData entry used for the
			// artwork.
			canvas.drawProgressBar(ImgData[loadingcount[shortRecord[92]]], font[1], Tipbuffer, count[2], count[3]);

		break;


		case 7:
			// shortRecord[5] picks a gameplay sub-mode. Value 0 runs and draws the world only
			// while gamePause is false, 1 adds the teach overlay, 2 adds the death screen, and 4
			// draws nothing.
			if(shortRecord[5]==0){
				if(gamePause == false){
					gameRunData(); 
					if(shortRecord[71]==1)
					{
						canvas.drawEndure(font[1], timer);
					}
					// canvas.yiman and canvas.bloodMan each add a drawEndure1 banner, with the
					// last argument 0 or 1 telling them apart.
					if(canvas.yiman){
						canvas.drawEndure1(font[1], timer,0);
					}
					if(canvas.bloodMan){
						canvas.drawEndure1(font[1], timer,1);
					}
					// drawRun and bossBlood are drawn after gameRunData, so the HUD lies on top of
					// the world. bossBlood takes shortRecord[4], the index of the last boss or
					// cannon hit.
					canvas.drawRun(UIData, image_role, ImgData,
							player, worldCameraCoord[0], worldCameraCoord[1]);
					canvas.bossBlood(UIData, image_role, ImgData,
							player, worldCameraCoord[0], worldCameraCoord[1],enemy,shortRecord[4]);
				}
			}else{
				if(shortRecord[5]!=4){
					if(shortRecord[5]==1){
						gameRunData();
						if(shortRecord[71]==1)
						{
							canvas.drawEndure(font[1], timer);
						}
						canvas.drawRun(UIData, image_role, ImgData,
								player, worldCameraCoord[0], worldCameraCoord[1]);
						canvas.bossBlood(UIData, image_role, ImgData,
								player, worldCameraCoord[0], worldCameraCoord[1],enemy,shortRecord[4]);
						canvas.drawTeach(image_role, ImgData[166].moduleData, ImgData[166].framepicData, 166, shortRecord[64], font[1],timer);
						// gamePause is forced true on every frame of this mode. When
						// shortRecord[5] goes back to 0, the world stays frozen until something
						// else clears gamePause.
						gamePause=true;
					}else if(shortRecord[5]==2){
						gameRunData();
						if(shortRecord[71]==1)
						{
							canvas.drawEndure(font[1], timer);
						}
						canvas.drawRun(UIData, image_role, ImgData,
								player, worldCameraCoord[0], worldCameraCoord[1]);
						canvas.bossBlood(UIData, image_role, ImgData,
								player, worldCameraCoord[0], worldCameraCoord[1],enemy,shortRecord[4]);
						canvas.drawPlayerDead(UIData, image_role, ImgData, player, worldCameraCoord[0], worldCameraCoord[1]);
					}
				}
			}
			break;

			// 通关
		case 15:
			// winx is the moving x offset that buildCount state 15 advances every tick.
			canvas.drawGameWin(UIData, image_role, ImgData, player, worldCameraCoord[0], worldCameraCoord[1],winx);
			break;

			// 菜单暂停
		case 22:
			canvas.drawAllPause(font[1]);
			break;

		case 32:
			canvas.drawMenuRole(UIData, image_role, ImgData, player, worldCameraCoord[0], worldCameraCoord[1]);
			canvas.drawUpdate(UIData, image_role, ImgData, player, worldCameraCoord[0], worldCameraCoord[1]);
			// color1 << 24 puts the alpha into the top byte over the colour 0xFEFEFE. For example,
			// color1 = 127 gives 0x7FFEFEFE, a half-transparent white.
			canvas.DrawAlphaRect(0, 0, 540, 320, color1<<24|0xFEFEFE);
			break;

			// 用于整个游戏
		case 4:
			// In state 4 the inner switch on menuState[0] picks the menu screen. Values without a
			// case draw nothing.
			switch (menuState[0]) {

			// 主页面
			case 0:
				// The main menu draws only the first effect slot of ImgData[80] here.
				controlActorEffPaint(ImgData[80].effData[0],0,0,0,0,0, true,320);
				break;

			case 20:
				controlActorEffPaint(ImgData[80].effData[0],0,0,0,0,0, true,320);
				// The cover screen draws the same ImgData[80] effect plus the tap prompt, whose
				// look follows appearC.
				canvas.drawCoverTap(appearC);
				break;

			case 23:// 游戏状态
				// shortRecord[26] picks the result layout. It is 0 after a single map and 1 after
				// buildCount state 4 (menuState 7) has totalled a whole map_stage group.
				canvas.drawGameScore(UIData, image_role, ImgData, player,
						worldCameraCoord[0], worldCameraCoord[1],shortRecord[26]);
				break;

			//任务
			case 24:
                canvas.drawMenuPass(UIData, image_role, ImgData, player,
                        worldCameraCoord[0], worldCameraCoord[1]);
				break;

			case 25:
				canvas.drawMenuDepot(UIData, image_role, ImgData, player, worldCameraCoord[0], worldCameraCoord[1],shortRecord[100]);
				break;

			// 设置
			case 2:// 设置
				canvas.drawMenuSetting(UIData, image_role, ImgData, player,
						worldCameraCoord[0], worldCameraCoord[1], font[1], shortRecord[63]);
				break;

			// 删除存档
			case 10:// 删除存档
				canvas.drawDel(image_role, buttonState[2], ImgData[165].moduleData, ImgData[165].framepicData, font[1]);
				break;

			// 入口菜单 / 返回主页
			case 1:
				// shortRecord[37] = 0 shows the pause menu and 1 shows the return-to-main dialog.
				// keyProcess menuState 1 tests the same values.
				if(shortRecord[37]==0){
					canvas.drawMenuPause(UIData, image_role, ImgData,
							player, worldCameraCoord[0], worldCameraCoord[1]);
				}else if(shortRecord[37]==1){
					canvas.drawToMain(image_role, ImgData[166].moduleData, ImgData[166].framepicData, 166, font[1]);
				}
				break;

			// 选关页面
			case 11:// 选关页面
				canvas.drawMenuLevel(UIData, image_role, ImgData, player,
						worldCameraCoord[0], worldCameraCoord[1]);
				break;
			
			// 地图页面
			case 6:// 地图页面
				// The selected location is x_Order[point[stageLevel[0]]]. It indexes stagename,
				// the location labels and passStr throughout the map screen.
				canvas.drawMenuMap(UIData, image_role, ImgData, player,
						worldCameraCoord[0], worldCameraCoord[1],
						x_Order[point[stageLevel[0]]]);
				
				// The location banner is drawn only while shortRecord[46] is 0 and no daily event
				// is active. Its position comes from label row 25 + location in UI 47.
				if (shortRecord[46] == 0
						&& (isEveryday == false)) {
					canvas.drawAdd(stagename[x_Order[point[stageLevel[0]]]],
							point[stageLevel[0]],
							UIData[47].labelData[x_Order[point[stageLevel[0]]]+25][3],
							UIData[47].labelData[x_Order[point[stageLevel[0]]]+25][4]);
				}
				// Values 1 to 3 of uiflag1 overlay the energy shop. The money shop is drawn on
				// every frame of the map screen.
				if(uiflag1==1||uiflag1==2||uiflag1==3){
					canvas.drawEnergyShop(UIData, image_role, ImgData, player,
							worldCameraCoord[0], worldCameraCoord[1]);
				}
				canvas.drawMoneyShop(UIData, image_role, ImgData,
						player, worldCameraCoord[0], worldCameraCoord[1]);

				break;
				
			case 7:// 地图过渡
				canvas.interludeEffect();

				break;
			
			// 选人界面
			case 12:// 选人界面
				canvas.drawMenuRole(UIData, image_role, ImgData, player,
						worldCameraCoord[0], worldCameraCoord[1]);
				canvas.drawMoneyShop(UIData, image_role, ImgData, player,
						worldCameraCoord[0], worldCameraCoord[1]);
				break;

			// 武器购买页面
			case 13:// 武器购买页面
				canvas.drawMenuGun(UIData, image_role, ImgData, player,
						worldCameraCoord[0], worldCameraCoord[1]);
				break;

			case 15:
				// Only GunOrder entry 11 has an upgrade screen. Any other selection leaves this
				// menu blank.
				switch (GunOrder[buttonState[2]]) {
				case 11:
					canvas.drawMenuGunUpdate(UIData, image_role, ImgData,
							player, worldCameraCoord[0], worldCameraCoord[1],shortRecord[105],shortRecord[103]);
					break;
				default:
					break;
				}
				break;

			case 14:
				canvas.drawMenuChoiceSucceed(UIData, image_role, ImgData,
						player, worldCameraCoord[0], worldCameraCoord[1]);
				break;

			case 17:// 商店页面
				canvas.drawMenuGambling(UIData, image_role, ImgData,
						player, worldCameraCoord[0], worldCameraCoord[1],shortRecord[99],gamblingGun,shortRecord[94],Y);
				break;

			case 16:
				// BizOrder entry 8 draws the buy page and 9 the sell page. Both take
				// shortRecord[101].
				switch (BizOrder[buttonState[2]]) {
				// 买
				case 8:
					canvas.drawMenuBizBuy(UIData, image_role, ImgData,
							player, worldCameraCoord[0], worldCameraCoord[1],shortRecord[101]);
					break;
				// 卖
				case 9:
					canvas.drawMenuBizSell(UIData, image_role, ImgData,
							player, worldCameraCoord[0], worldCameraCoord[1],shortRecord[101]);
					break;
				default:
					break;
				}
				break;

			/** 游戏系统 */
			case 18:// 游戏系统
			// menuStates 18 and 21 share one drawing path, keyed by
			// GameSystemOrder[buttonState[2]].
			case 21:
				switch (GameSystemOrder[buttonState[2]]) {

				// 属性查看
				case 34:
					canvas.drawSystemState(UIData, image_role, ImgData, player,
							worldCameraCoord[0], worldCameraCoord[1]);
					break;

				// 装备查看
				case 36:
					canvas.drawSystemEquip(UIData, image_role, ImgData, player,
							worldCameraCoord[0], worldCameraCoord[1]);
					break;

				// 制作组
				case 37:
					canvas.drawSystemCredit(UIData, image_role, ImgData,
							player, worldCameraCoord[0], worldCameraCoord[1]);
					break;
				// 装备详情查看
				case 39:
					canvas.drawSystemEquipSee(UIData, image_role, ImgData, player, worldCameraCoord[0], worldCameraCoord[1],shortRecord[107]);
					break;

				default:
					break;
				}
				break;

			case 4:// 关于
				canvas.drawMenuAbout(UIData, image_role, ImgData, player,
						worldCameraCoord[0], worldCameraCoord[1]);
				break;

			case 3:// 帮助
				canvas.drawMenuHelp(UIData, image_role, ImgData, player,
						worldCameraCoord[0], worldCameraCoord[1],shortRecord[63]);
				break;

			// 游戏结束
			case 38:
				canvas.drawExitGame();
				break;

			default:
				break;
			}
			break;

		default:
			break;
		}
	}
	
	/**
	 * Horizontal scroll for drawBuffMap. It grows by 8 for every non-null background layer drawn,
	 * and its value modulo 540 places the two repeated copies.
	 */
	int bkgroundMoveX = 0;

	/**
	 * Vertical offset passed to bkgroundBufPaint. No code in this class changes it.
	 */
	int bkgroundMoveY = 0;

	/**
	 * 主角屏幕坐标 - X
	 */
	public int screenX = 0;

	/**
	 * 主角屏幕坐标 - Y
	 */
	public int screenY = 0;

  /**
   * Stores the canvas, switches its energy display on, and registers this object with
   * PlayPhoneTool. Registration lets payCallBack, startDoOnce and centerCallBack reach it.
   */
  public GameLogic(final MainCanvas canvas) {
    this.canvas = canvas;
    this.canvas.isEnergyOpen=true;
    PlayPhoneTool.getInstence().addToolPlayPhoneInterface(this);
  }

	/**
	 * 600 seconds, the same refill interval that the energy methods write as the literal 600 and
	 * as 600000 milliseconds.
	 */
	public final int ENERGY_TIME = 600;

	/**
	 * Raised by setScoreData and lowered by updateScore once a flagged slot has been sent.
	 */
	public boolean isScoreUp = false;// 分数更新判断


   /**
    * Routes input by gameState[0], then by menuState[0] in state 4. Keys are read with getKeyState
    * and cleared with setKeyState(…, 0), so a press acts only once.
    */
   public void keyProcess() {
     switch (gameState[0]) {
     case 2:
     case 5:
     case 6:
     case 13:
     case 14:
     case 16:
     case 17:
     case 19:
     case 20:
     case 27:
     case 28:
     case 29:
     case 30:
       // On a loading screen, key -8 is honoured only after count[2] has passed count[3]. An
       // earlier press is cleared and lost, and the player must press again.
       if (getKeyState(-8) == 1) {
         if (!isLoadEnd && count[2] > count[3]) {
           isLoadEnd = true;
         }
         setKeyState(-8, 0);
       }
       // Whatever key triggered this call is cleared, so input given during loading does not leak
       // into the next state.
       setKeyState(key, 0);
       break;
     case 3:
       // This skip path matches the end-of-intro path in buildGraphics state 3. Both reset
       // shortRecord[48] and [66] and start loading state 5.
       if (getKeyState(-7) == 1 && shortRecord[0] == 1) {
         setCommanState(gameState, 5);
         shortRecord[48] = 0;
         shortRecord[66] = 0;
         setLoading();
         setKeyState(-7, 0);
       }
       break;
     case 4:
       switch (menuState[0]) {
       case 0:
         /*主菜单*/
         keyMainMenuProcess(MenuMainOrder, key);
         break;
       case 1:
         //停止所有音效
         stopAllSound();
         // In menuState 1, all sound is stopped on every tick before the pause menu or the
         // return-to-main dialog handles keys.
         if (shortRecord[37] == 0) {
           keyMenuPauseButtonProcess(MenuPauseOrder, key);
         } else if (shortRecord[37] == 1) {
           // Confirming the return-to-main dialog goes through loading state 14. That state ends
           // on menuState 12, so the 27 set here is overwritten there.
           if (getKeyState(-6) == 1 || getKeyState(-5) == 1) {
             //隐藏导航按钮
             PlayPhoneTool.getInstence().hideMNDirectButton();
             setCommanState(gameState, 14);
             setCommanState(menuState, 27);
             setLoading();
             count[4] = 0;
             count[6] =0;
             // The player is reset before savePlayerData(0), so the save holds the reset values.
             resetPlayer();
             shortRecord[37] = 0;
             //保存玩家数据
             savePlayerData(0);
             setKeyState(53, 0);
             setKeyState(-6, 0);
             setKeyState(-5, 0);
           } else if (getKeyState(-7) == 1) {
             shortRecord[37] = 0;
             setKeyState(-7, 0);
           }
         }
         break;
       case 2:
         keySettingMenuProcess(key);
         break;
       case 3:
         //帮助菜单
         keyHelpMenuProcess(key, 3);
         break;
       case 4:
         keyAboutMenuProcess(key);
         break;
       case 6:
         keyMenuMap(key);
         break;
       case 8:
         // In menuState 8, key 48 starts loading map state 13 with shortRecord[54] cleared.
         if (getKeyState(48) == 1) {
           setCommanState(gameState, 13);
           shortRecord[54] = 0;
           setLoading();
         }
         break;
       case 10:
         // On the delete-save dialog, key 53, -6 or -5 confirms and starts a new game. Key -7
         // alone cancels back to the main menu, where the highlight depends on shortRecord[0].
         if (getKeyState(53) != 1 && getKeyState(-6) != 1 && getKeyState(-5) != 1) {
           if (getKeyState(-7) == 1) {
             //返回主菜单并显示导航按钮
             PlayPhoneTool.getInstence().showMNDirectButton(false);
             setMenuEff(0);
             setCommanState(menuState, 0);
             if (shortRecord[0] == 1) {
               buttonState[2] = 1;
             } else {
               buttonState[2] = 0;
             }
             setKeyState(key, 0);
           }
         } else {
           //隐藏导航按钮
           PlayPhoneTool.getInstence().hideMNDirectButton();
           // Confirming resets progress. The stage levels and selection are zeroed, menu data 80
           // is released, and shortRecord[0] is 0 across resetData and 1 afterwards.
           stageLevel[0] = 0;
           stageLevel[1] = 0;
           shortRecord[0] = 0;
           stopAllSound();
           delXmlArray(xmlArray, 80);
           releaseSomeMenuData(80);
           setLoading();
           resetData();
           shortRecord[0] = 1;
           isBossEnable = false;
           player.kind = 0;
           buttonState[2] = 0;
           // A player saved with no blood left gets blood restored to the maximum before the new
           // game.
           if (player.blood[player.kind][0] <= 0) {
             player.blood[player.kind][0] = player.blood[player.kind][1];
           }
           // The weapon comes from the current gun slot of entry buttonState[2], which was just
           // set to 0.
           player.weaponType = (byte) tote_Gun[buttonState[2]][cur_sign[buttonState[2]]][1];
           gunType = player.weaponType;
           // Experience cap = L×100×L/7 + 600×L, in integer division. For level 3: 900/7 = 128,
           // plus 1800, gives 1928.
           player.exp_max[player.kind] = ((player.level[player.kind] * 100) * player.level[player.kind])
               / 7 + (player.level[player.kind] * 600);
           emprise = 0;
           mapC = 0;
           // State 13 then loads map mapC = 0 of group emprise = 0.
           setCommanState(gameState, 13);
           setKeyState(53, 0);
           setKeyState(-6, 0);
           setKeyState(-5, 0);
           //隐藏导航按钮
           PlayPhoneTool.getInstence().hideMNDirectButton();
         }
         break;
       case 11:
         keyMenuLevel(buttonState);
         break;
       case 12:
         keyMenuRole();
         break;
       case 13:
         keyMenuUpdate(buttonState);
         break;
       case 15:
         keyGundate(GunOrder, buttonState, key);
         break;
       case 16:
         keyMenuBiz(BizOrder, buttonState, key);
         break;
       case 17:
         keyMenuGambling();
         break;
       case 18:
         keyGameSystem(GameSystemOrder, buttonState, key);
         break;
       case 20:
         keyMenuCover(key);
         break;
       case 23:
         //处理评价界面、进入下一关或下一场景
         if (shortRecord[11] == 2
             && (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1)) {
           // The result screen reacts only once shortRecord[11] is 2. Key 53, -6 or -5 is then
           // treated as confirm, and all three are cleared.
           setKeyState(53, 0);
           setKeyState(-6, 0);
           setKeyState(-5, 0);
           // With shortRecord[26] = 0 (single-map result), a confirm while shortRecord[102] is 0
           // only calls setTempTaskScore(1). The move-on branch needs it to be 1.
           if (shortRecord[26] == 0) {
             if (shortRecord[102] == 0) {
               setTempTaskScore(1);
             } else if (shortRecord[102] == 1) {
               // The first maps, mapC 0 to 2 with shortRecord[0] = 0, chain directly into the next
               // map.
               if (mapC < 3 && shortRecord[0] == 0) {
                 // shortRecord[117] = 0 means the chain has not finished yet.
                 if (shortRecord[117] == 0) {
                   //当前第几关加1
                   mapC++;
                   // cur_map_num[level][group] keeps an opened index in [0] and a played index in
                   // [1]. After [1] is incremented, if it equals [0] it is bumped once more and
                   // mapIndex follows mapC.
                   cur_map_num[stageLevel[0]][emprise][1]++;
                   if (cur_map_num[stageLevel[0]][emprise][0] < map_stage[emprise].length - 1) {
                     //已开启的关卡等于打到关卡
                     if (cur_map_num[stageLevel[0]][emprise][0] == cur_map_num[stageLevel[0]][emprise][1]) {
                       cur_map_num[stageLevel[0]][emprise][1]++;
                       mapIndex = mapC;
                     }
                   }
                   // Reaching mapC 3 sets shortRecord[117] and goes to menuState 7. buildCount
                   // state 4 then sees mapC == 3 with shortRecord[117] = 1 and totals the group.
                   if (mapC == 3) {
                     shortRecord[117] = 1;
                     stopAllSound();
                     setCommanState(gameState, 4);
                     setCommanState(menuState, 7);
                   } else {
                     stopAllSound();
                     setCommanState(gameState, 13);
                   }
                   setLoading();
                 } else {
                   // With shortRecord[117] already 1, the player is saved and reset and sent to
                   // the role menu through state 14.
                   stopAllSound();
                   canvas.initEffect();
                   cleanVK(11, 0);
                   //保存玩家数据
                   savePlayerData(0);
                   resetPlayer();
                   setCommanState(gameState, 14);
                   setCommanState(menuState, 27);
                   setLoading();
                 }
               } else {
                 // Otherwise, with mapC 3 or more or shortRecord[0] not 0, the player returns to
                 // the role menu. mapC is set to the last entry of map_s[sceneId].
                 stopAllSound();
                 setCommanState(gameState, 14);
                 setCommanState(menuState, 27);
                 setLoading();
                 if (cur_map_num[stageLevel[0]][emprise][0] < map_stage[emprise].length - 1) {
                   //已开启的关卡等于打到关卡
                   if (cur_map_num[stageLevel[0]][emprise][0] == cur_map_num[stageLevel[0]][emprise][1]) {
                     cur_map_num[stageLevel[0]][emprise][1]++;
                     mapIndex = mapC;
                   }
                 }
                 mapC = map_s[sceneId][map_s[sceneId].length - 1];
               }
             }
           } else {
             // This is a group result with shortRecord[26] not 0. If the rating prompt is showing,
             // confirm opens the platform rating through PlayPhoneTool, marking isPingJia and
             // saving only the first time.
             if (drawPingJia == true) {
               if (isPingJia == 0) {
                 isPingJia = 1;
                 //保存玩家数据
                 savePlayerData(0);
               }
               PlayPhoneTool.getInstence().evaluateGame();
             } else {
               //未评价
               if (isPingJia == 0) {
                 // A group result that has not been rated yet first shows dialog 86. The next
                 // confirm then takes the drawPingJia branch above.
                 drawPingJia = true;
                 //显示评价对话框
                 setUIData_1(86, -1, -1, -1, -1, -1, -1, -1);
               } else {
                 //当前场景小于所有场景，去下一个场景
                 if (emprise < map_stage.length - (4 - stageLevel[0])) {
                   // emprise advances while it is below map_stage.length − (4 − stageLevel[0]). If
                   // map_stage had 12 entries, level 0 would stop at group 8 and level 2 at group
                   // 10.
                   emprise++;
                   shortRecord[0] = 1;
                   setCommanState(gameState, 29);
                   setLoading();
                   // The first visit to a group (mapPointCoord[..][2] = 0) sets shortRecord[46]
                   // and starts at the group's first map. Setting [2] to 1 keeps this from
                   // happening again.
                   if (mapPointCoord[stageLevel[0]][emprise][2] == 0) {
                     shortRecord[46] = 1;
                     mapC = map_stage[emprise][0];
                     mapIndex = mapC;
                     mapPointCoord[stageLevel[0]][emprise][2] = 1;
                     if ((stageLevel[0] == 0 && emprise < 8) || (stageLevel[0] == 1 && emprise == 8) || stageLevel[0] != 2) {}
                   }
                   //当前场景等于所有场景
                 } else if (emprise == map_stage.length - (4 - stageLevel[0])) {
                   // At the last group, loading state 30 leads to the ending. If the player is on
                   // the highest unlocked level and it is below 2, stageLevel[1] unlocks the next
                   // one and the map counters restart.
                   setCommanState(gameState, 30);
                   setLoading();
                   if (stageLevel[1] < 2 && stageLevel[0] == stageLevel[1]) {
                     stageLevel[1]++;
                     mapC = 0;
                     mapIndex = mapC;
                     emprise = 0;
                   }
                 }
               }
               // chackHonor runs only while shortRecord[50] is 0.
               if (shortRecord[50] == 0) {
                 //记录成就
                 chackHonor();
               }
             }
           }
         }
         // With the rating prompt showing, key -7 skips rating but advances the group the same
         // way. It also clears drawPingJia.
         if (getKeyState(-7) == 1) {
           setKeyState(-7, 0);
           if (drawPingJia == true) {
             if (emprise < map_stage.length - (4 - stageLevel[0])) {
               emprise++;
               shortRecord[0] = 1;
               setCommanState(gameState, 29);
               setLoading();
               if (mapPointCoord[stageLevel[0]][emprise][2] == 0) {
                 shortRecord[46] = 1;
                 mapC = map_stage[emprise][0];
                 mapPointCoord[stageLevel[0]][emprise][2] = 1;
               }
             } else if (emprise == map_stage.length - (4 - stageLevel[0])) {
               setCommanState(gameState, 30);
               setLoading();
               if (stageLevel[1] < 2 && stageLevel[0] == stageLevel[1]) {
                 stageLevel[1]++;
                 mapC = 0;
                 emprise = 0;
               }
             }
             drawPingJia = false;
           }
         }
         // While a single-map result waits with shortRecord[102] at 0 and shortRecord[11] at 2,
         // the task view of UI 49 is refreshed on every tick.
         if (shortRecord[102] == 0 && shortRecord[11] == 2 && shortRecord[26] == 0) {
           updataTaskView(49);
         }
         break;
       case 24:
         keyMenuPass(key);
         break;
       case 25:
         keyMenuDepot();
         break;
       case 38:
         keyExitGameConfire();
         break;
       }
       break;
     case 7:
       // Player controls are read only when not paused and alive. keyRun runs anyway, so pause and
       // menu keys still work.
       if (shortRecord[5] == 0) {
         if (!gamePause && player.blood[player.kind][0] > 0) {
           KeyPlayerControl(key);
         }
         keyRun();
       } else if (shortRecord[5] == 1) {
         keyTeach(shortRecord[64]);
       } else if (shortRecord[5] == 2) {
         keyPlayerDead();
       }
       break;
     case 15:
       // In the ending state, shortRecord[47] steps through phases. Confirm in phase 1 picks phase
       // 2 (stageLevel[0] below 2) or phase 3, flags achievement 20, 21 or 22, and starts loading
       // state 17.
       if (shortRecord[47] == 1) {
         if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {
           setKeyState(53, 0);
           setKeyState(-6, 0);
           setKeyState(-5, 0);
           if (stageLevel[0] < 2) {
             shortRecord[47] = 2;
             setUIData_1(52, shortRecord[47], -1, -1, -1, -1, -1, -1);
           } else {
             shortRecord[47] = 3;
             setUIData_1(52, shortRecord[47], -1, -1, -1, -1, -1, -1);
           }
           setCommanState(gameState, 17);
           if (stageLevel[0] == 0) {
             setAchieveData(20);
           } else if (stageLevel[0] == 1) {
             setAchieveData(21);
           } else {
             setAchieveData(22);
           }
         }
       } else if (shortRecord[47] == 2) {
         // In phase 2 any of the four keys clears the phase and loads state 17, back to the main
         // menu.
         if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
           setKeyState(53, 0);
           setKeyState(-6, 0);
           setKeyState(-7, 0);
           setKeyState(-5, 0);
           shortRecord[47] = 0;
           setCommanState(gameState, 17);
         }
       } else if (shortRecord[47] == 3 && (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1)) {
         // In phase 3 the keys lead to loading state 6 instead.
         setKeyState(53, 0);
         setKeyState(-6, 0);
         setKeyState(-7, 0);
         setKeyState(-5, 0);
         shortRecord[47] = 0;
         setCommanState(gameState, 6);
       }
       break;
     case 18:
       // State 18 waits for key 48 before returning to gameplay state 7.
       if (getKeyState(48) == 1) {
         setCommanState(gameState, 7);
         setKeyState(48, 0);
       }
       break;
     case 21:
       // State 21 lasts one tick. It loads sound 0, starts the menu music, and hands over to
       // loading state 2.
       loadSingleSound(0);
		setLoading();
		canvas.setMusic();
		gameSoundPlay(0, -1, 1);
       setCommanState(gameState, 2);
       break;
     case 22:
       gameReturn();
       break;
   }

  }


	/**
	 * One gameplay frame. Player logic, spawning, AI and firing run first, then the world is
	 * painted back to front in call order, then bullets, effects and damage numbers. Every layer
	 * is offset by worldCameraCoord, with shortRecord[113] added to y.
	 */
	public void gameRunData() {

		/** 游戏时间 **/
		CurrentTime();

		/** 主角死亡判断 **/
		checkPlayerDead();

		/** 主角无敌时间创建 **/
		creatinvincible();

		/** 主角控制 **/
		setPlayerStep();

		/** main hit is over **/
		playerhitisover();

		/** player upgrade **/
		playerupgrade();

		// The camera stays frozen while shortRecord[17] is 1 or 2, the same condition under which
		// update() ignores input.
		if (shortRecord[17] != 1 && shortRecord[17] != 2) {
			setCamera();
		}

		/** new enemy reproduce **/
		if (newenemy != null) {
			// reproduceEnemy is offered every newenemy slot on every frame until stoproduce is
			// set. buildCount sets stoproduce when a boss appears.
			if (!stoproduce) {
				for (int i = 0; i < newenemy.length; i++) {
					reproduceEnemy(newenemy[i]);
				}
			}
		}

		/** automatic collimation **/
		setAutoCollimation();

		/** aiming **/
		Aim();

		/** player action control **/
		controlPlayerAct();

		/** player part action control **/
		controlPlayerPartAct();

		// The player's gun point is updated after the action control, so fireBullet below uses
		// this frame's pose.
		updateGunPoint(player);

		// Armour regrows only while player.boolState[0] is false and the sub-mode is not 1.
		if (!player.boolState[0] && shortRecord[5] != 1) {
			armor_grow();
		}

		// Java groups this as (fire && !flag1 && !flag2 && flag3) || jaculate. flag3 is consumed
		// here, and fireBullet sets flag1 or flag2, so a further ordinary shot waits until those
		// flags change.
		if (player.fire && !flag1 && !flag2 && flag3 || player.jaculate) {
			flag3 = false;
			fireBullet(player);

			// Field 20 of the current gun is its ammunition. At 0 or below, firing stops and
			// boolState[21] is raised.
			if (tote_Gun[player.kind][cur_sign[player.kind]][20] <= 0) {
				player.boolState[21] = true;
				player.fire = false;
				flag1 = false;
				flag2 = false;
			}
		}

		// The shake is applied before the screen is cleared and the map painted, so the whole
		// frame is drawn with the offset.
		shake(shakecount);
		canvas.clearScreen();
		paintMap();
		drawBuffMap();

		/** 滚动的镜头层 **/
		if (camerarest != null) {
			// Scrolling layers move 20 pixels left per frame. A piece that has moved fully off the
			// left edge jumps to width × (n − 1): with three pieces 540 wide, one reaching −540 is
			// placed at 1080.
			for (int j = 0; j < camerarest.length; j++) {
				camerarest[j].x -= 20;
				if (camerarest[j].x <= 0 - ImgData[camerarest[j].type].moduleData[0][3]) {
					camerarest[j].x = ImgData[camerarest[j].type].moduleData[0][3] * (camerarest.length - 1);
				}
				canvas.actorPaint(camerarest[j], image_role, ImgData[camerarest[j].type].moduleData,
						ImgData[camerarest[j].type].framepicData, ImgData[camerarest[j].type].actionData,
						ImgData[camerarest[j].type].colliData, ImgData[camerarest[j].type].gunPointCoord, 0,
						worldCameraCoord[1] + shortRecord[113], 0, 0, 540, 290, player.kind, null, null, null);
			}
		}

		/** background actors update **/
		if (bkgroundAct != null) {
			for (int j = 0; j < bkgroundAct.length; j++) {
				// Each background actor's on-screen flag boolState[2] is refreshed every frame
				// from checkEnemyAttack. Only flagged actors are painted and animated.
				if (checkEnemyAttack(bkgroundAct[j])) bkgroundAct[j].boolState[2] = true;
				else bkgroundAct[j].boolState[2] = false;
				if (bkgroundAct[j].boolState[2]) {
					controlEnemyPaint(bkgroundAct[j]);
					playFrames(bkgroundAct[j]);
				}
			}
		}
		
		/** 全屏遮蔽 **/
		if (shortRecord[114] == 1) {
			// shortRecord[114] = 1 covers the screen with drawLightScreen, using shortRecord[20].
			// Map loading step 79 sets it back to 0.
			canvas.drawLightScreen(shortRecord[20]); //光圈效果
		}
		
		/** 开关灯效果绘制 **/
		if (isLightOpen) {	
			// Once moveBullet turns isLightOpen on, the light is drawn and lightCount grows on
			// every frame.
			lightCount++;			
			canvas.drawLight(2);
		}

		/** blindage control **/
		if (blindage != null) {
			for (int oo = 0; oo < blindage.length; oo++) {
				// Blindages are painted only when enabled and on screen.
				if (checkEnemyAttack(blindage[oo])) blindage[oo].boolState[2] = true;
				else blindage[oo].boolState[2] = false;
				if (blindage[oo].enable) {
					if (blindage[oo].boolState[2]) {
						controlEnemyPaint(blindage[oo]);
					}
				}
			}
			// shortRecord[57] is the blindage the player leans on, and −1 means none. While it
			// stays on screen checkLean keeps handling it; once it leaves, boolState[22] is
			// cleared and the index released.
			if (shortRecord[57] != -1) {
				if (blindage[shortRecord[57]].boolState[2]) {
					checkLean(blindage[shortRecord[57]]);
				} else {
					player.boolState[22] = false;
					shortRecord[57] = -1;
				}
			}
		}

		/** organ function of enemy run and drawing **/
		if (organ != null) {
			for (int i2 = 0; i2 < organ.length; i2++) {
				if (organ[i2].enable) {
					if (organ[i2].boolState[2]) {
						// Enabled on-screen organs are painted, fire, move unless moveMode is −1,
						// and animate, in that order.
						controlEnemyPaint(organ[i2]);
						fireBullet(organ[i2]);
						if (organ[i2].moveMode != -1)
							MoveActorLine(organ[i2]);
						playFrames(organ[i2]);
					}
				}
			}
		}

		/** 新生成的敌人 **/
		if (newenemy != null) {
			for (int i = 0; i < newenemy.length; i++) {
				if (newenemy[i].enable) {
					if (newenemy[i].boolState[2]) {
						enemyLogic(newenemy[i], i);
						playFrames(newenemy[i]);
						// Types 15 to 20 move with moveact. Other types up to 56 move along lines,
						// and types above 56 do not move here.
						if (newenemy[i].moveMode != -1 && newenemy[i].type <= 56) {
							if (newenemy[i].type >= 15 && newenemy[i].type <= 20) moveact(newenemy[i]);
							else
								MoveActorLine(newenemy[i]);
						}
					}
				}
			}
		}

		/** enemy control **/
		if (enemy != null) {
			for (int za = 0; za < enemy.length; za++) {
				if (enemy[za].enable) {
					if (enemy[za].boolState[2]) {
						enemyLogic(enemy[za], za);
						if (enemy[za].moveMode != -1 && enemy[za].type <= 56) {
							if (enemy[za].type >= 15 && enemy[za].type <= 20)
								moveact(enemy[za]);
							else
								MoveActorLine(enemy[za]);
						}
						playFrames(enemy[za]);
						// Effect slots 10 to 12 are drawn right after the enemy. Slots 0 to 9 are
						// drawn later, after the bullets, so they appear above them. A slot is
						// drawn when field 8 is positive and field 9 is 0.
						for (int ee = 10; ee < 13; ee++) {
							if (enemy[za].effData[ee][8] > 0)
								if (enemy[za].effData[ee][9] == 0) {
									controlActorEffPaint(
											enemy[za].effData[ee], enemy[za].x,
											enemy[za].y, enemy[za].type, worldCameraCoord[0],
											shortRecord[113] + worldCameraCoord[1], true, 290);
								}
						}
					}
				}
				// Props and their pickup are handled for every enemy, disabled or not, so a drop
				// stays on the field after its owner is gone.
				controlEnemyProps(enemy[za]);
				// Types below 47 own a single prop, and types 47 to 56 own the prop_boss array. A
				// prop whose prop_bool has turned true after getEnemyProp is removed by clearing
				// its reference.
				if (enemy[za].type < 47) {
					if (enemy[za].prop != null) {
						propmove(enemy[za].prop);
						if (enemy[za].prop.boolState[2]) {
							playFrames(enemy[za].prop);
							getEnemyProp(enemy[za].prop);
							if (enemy[za].prop.prop_bool)
								enemy[za].prop = null;
						}
					}
				} else if (enemy[za].type <= 56) {
					// boss 掉落多个道具
					if (enemy[za].prop_boss != null) {
						for (int s = 0; s < enemy[za].prop_boss.length; s++) {
							if (enemy[za].prop_boss[s] != null) {
								propmove(enemy[za].prop_boss[s]);
								if (enemy[za].prop_boss[s].boolState[2]) {
									playFrames(enemy[za].prop_boss[s]);
									getEnemyProp(enemy[za].prop_boss[s]);
									if (enemy[za].prop_boss[s].prop_bool)
										enemy[za].prop_boss[s] = null;
								}
							}
						}
					}
				}
				// Children are animated and keep their drops whether or not the parent is enabled.
				// Only child types up to 51 move.
				if (enemy[za].child != null) {
					for (int ss = 0; ss < enemy[za].child.length; ss++) {
						if (enemy[za].child[ss] != null) {
							playFrames(enemy[za].child[ss]);

							controlEnemyProps(enemy[za].child[ss]);
							if (enemy[za].child[ss].prop != null) {
								propmove(enemy[za].child[ss].prop);
								if (enemy[za].child[ss].prop.boolState[2]) {
									playFrames(enemy[za].child[ss].prop);
									getEnemyProp(enemy[za].child[ss].prop);

									if (enemy[za].child[ss].prop.prop_bool) enemy[za].child[ss].prop = null;

								}
							}
							if (enemy[za].child[ss].moveMode != -1 && enemy[za].child[ss].type <= 51) {
								if (enemy[za].child[ss].type >= 15 && enemy[za].child[ss].type <= 20) moveact(enemy[za]
										.child[ss]);
								else
									MoveActorLine(enemy[za].child[ss]);
							}
						}
					}
				}
			}
		}

		/** 新生成的敌人 得道具 **/
		if (newenemy != null) {
			for (int i = 0; i < newenemy.length; i++) {
				// newenemy drops are handled after the enemy array, with the same rule of nulling
				// a prop once prop_bool is set.
				controlEnemyProps(newenemy[i]);
				if (newenemy[i].prop != null) {
					propmove(newenemy[i].prop);
					if (newenemy[i].prop.boolState[2]) {
						playFrames(newenemy[i].prop);
						getEnemyProp(newenemy[i].prop);
						if (newenemy[i].prop.prop_bool)
							newenemy[i].prop = null;
					}
				}
			}
		}

		/** mapprop function of run and drawing **/
		if (mapprop != null) {
			for (int z = 0; z < mapprop.length; z++) {
				// Map props refresh their on-screen flag, then while enabled and visible they are
				// painted, checked against the player with playeronprop, and animated.
				if (checkEnemyAttack(mapprop[z])) mapprop[z].boolState[2] = true;
				else mapprop[z].boolState[2] = false;
				if (mapprop[z].enable) {
					if (mapprop[z].boolState[2]) {
						controlEnemyPaint(mapprop[z]);
						playeronprop(mapprop[z]);
						playFrames(mapprop[z]);
					}
				}
			}
		}

		/** npc function of drawing **/
		if (npc != null) {
			for (int i1 = 0; i1 < npc.length; i1++) {
				if (npc[i1].enable) {
					if (npc[i1].boolState[2]) {
						controlEnemyPaint(npc[i1]);
					}
				}
				// NPC animation advances every frame, even when an NPC is disabled or off screen
				// and so not painted.
				playFrames(npc[i1]);
			}
		}

		/** player drawing **/
		if (player != null && image_role[player.type] != null) {
			// Part 1 is drawn first, then part 0, then the body, so the body covers both parts.
			for (int a = 1; a >= 0; a--) {
				if (player.part[a].boolState[2]) {
					canvas
							.actorPaint(
									player.part[a],
									image_role,
									ImgData[player.part[a].type].moduleData,
									ImgData[player.part[a].type].framepicData,
									ImgData[player.part[a].type].actionData,
									ImgData[player.part[a].type].colliData,
									ImgData[player.part[a].type].gunPointCoord,
									worldCameraCoord[0],
									worldCameraCoord[1] + shortRecord[113], 0, 0, 540, 290,
									player.kind, null, null, null);
				}
			}
			canvas.actorPaint(player, image_role, ImgData[player.type].moduleData, ImgData[player.type].framepicData,
					ImgData[player.type].actionData, ImgData[player.type].colliData, ImgData[player.type].gunPointCoord,
					worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113], 0, 0, 540, 290, player.kind,
					null, null, null);
		}

		/** frontData function of drawing **/
		for (int i = 0; i < frontData.length; i++) {
			// The front layer is drawn after the player, so it covers actors. Unlike the other
			// layers it has no null guard, so frontData must be set before play.
			canvas.bkgroundToPaint(frontData[i], image_role, worldCameraCoord[0], worldCameraCoord[1]
					+ shortRecord[113], ImgData[sceneId + 74].moduleData, 540, 290,
					sceneId + 74);
		}

		/** 地雷 **/
		if (landmine != null) {
			for (int i1 = 0; i1 < landmine.length; i1++) {
				// Mines are painted, tested against the player with playeronmine, and animated
				// while enabled and on screen.
				if (landmine[i1].enable) {
					if (landmine[i1].boolState[2]) {
						controlEnemyPaint(landmine[i1]);
						playeronmine(landmine[i1]);
						playFrames(landmine[i1]);
					}
				}
			}
		}

		/** bullets **/
		if (enemy != null) {
			for (int r = 0; r < enemy.length; r++) {
				// Each bullet is drawn before it moves, so the frame shows its position from
				// before this step. Boss children of types 51 to 53 have their bullets handled
				// right after their parent's.
				drawBullet(enemy[r], worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);
				moveBullet(enemy[r], worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);

				if (enemy[r].type >= 51 && enemy[r].type <= 53) {
					if (enemy[r].child != null) {
						for (int aa = 0; aa < enemy[r].child.length; aa++) {
							if (enemy[r].child[aa] != null) {
								drawBullet(enemy[r].child[aa], worldCameraCoord[0], worldCameraCoord[1]
										+ shortRecord[113]);
								moveBullet(enemy[r].child[aa], worldCameraCoord[0], worldCameraCoord[1]
										+ shortRecord[113]);
							}
						}
					}
				}
			}
		}
		if (newenemy != null) {
			for (int s = 0; s < newenemy.length; s++) {
				drawBullet(newenemy[s], worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);
				moveBullet(newenemy[s], worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);
			}
		}

		// Player bullets are moved after all enemy bullets, and organ bullets last.
		drawBullet(player, worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);
		moveBullet(player, worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);

		if (organ != null) {
			for (int s = 0; s < organ.length; s++) {
				drawBullet(organ[s], worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);
				moveBullet(organ[s], worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);
			}
		}

		/** blindage effects **/
		if (blindage != null) {
			for (int x = 0; x < blindage.length; x++) {
				// Blindage effect slots are drawn after all bullets, with the same test on fields
				// 8 and 9.
				if (blindage[x].enable)
					if (blindage[x].boolState[2])

						for (int xx = 0; xx < blindage[x].effData.length; xx++) {
							if (blindage[x].effData[xx] != null) {
								if (blindage[x].effData[xx][8] > 0)
									if (blindage[x].effData[xx][9] == 0)
										controlActorEffPaint(
												blindage[x].effData[xx],
												blindage[x].x,
												blindage[x].y,
												blindage[x].type,
												worldCameraCoord[0],
												shortRecord[113] + worldCameraCoord[1], true,
												290);
							}
						}
			}
		}
		if (enemy != null) {
			for (int q = 0; q < enemy.length; q++) {
				if (enemy[q].enable)
					if (enemy[q].boolState[2]) {
						// Slots 0 to 9 of each visible enemy are drawn here. Slots 10 to 12 were
						// drawn with the body earlier.
						for (int ww = 0; ww < 10; ww++) {
							if (enemy[q].effData[ww][8] > 0)
								if (enemy[q].effData[ww][9] == 0)
									controlActorEffPaint(
											enemy[q].effData[ww],
											enemy[q].x,
											enemy[q].y,
											enemy[q].type,
											worldCameraCoord[0],
											shortRecord[113] + worldCameraCoord[1], true,
											290);
						}

						// For boss children the loop runs up to the parent's effData.length but
						// reads the child's effData. A child must therefore have at least as many
						// slots as its parent.
						if (enemy[q].type >= 51 && enemy[q].type <= 53) {
							if (enemy[q].child != null) {
								for (int aa = 0; aa < enemy[q].child.length; aa++) {
									if (enemy[q].child[aa] != null) {
										if (enemy[q].child[aa].enable)
											if (enemy[q].child[aa].boolState[2])
												for (int oo = 0; oo < enemy[q].effData.length; oo++)
													if (enemy[q].child[aa].effData[oo][8] > 0)
														if (enemy[q].child[aa].effData[oo][9] == 0)
															controlActorEffPaint(
																	enemy[q].child[aa].effData[oo],
																	enemy[q].child[aa].x,
																	enemy[q].child[aa].y,
																	enemy[q].child[aa].type,
																	worldCameraCoord[0],
																	shortRecord[113] + worldCameraCoord[1], true,
																	290);
									}
								}
							}
						}
					}
			}
		}
		if (newenemy != null) {
			for (int q = 0; q < newenemy.length; q++) {
				if (newenemy[q].enable)
					if (newenemy[q].boolState[2]) {
						// newenemy effect slots are drawn with no null check per slot, so every
						// row of their effData must exist.
						for (int ww = 0; ww < newenemy[q].effData.length; ww++) {
							if (newenemy[q].effData[ww][8] > 0)
								if (newenemy[q].effData[ww][9] == 0)
									controlActorEffPaint(
											newenemy[q].effData[ww],
											newenemy[q].x,
											newenemy[q].y,
											newenemy[q].type,
											worldCameraCoord[0],
											shortRecord[113] + worldCameraCoord[1], true,
											290);
						}
					}
			}
		}

		/** landmine drawing **/
		if (landmine != null) {
			// Mines draw their effect slots whenever they are on screen, enabled or not, so a
			// blast can finish playing after the mine is disabled.
			for (int ou = 0; ou < landmine.length; ou++) {
				if (landmine[ou].boolState[2]) {
					for (int ks = 0; ks < landmine[ou].effData.length; ks++) {
						if (landmine[ou].effData[ks] != null) {
							if (landmine[ou].effData[ks][8] > 0)
								if (landmine[ou].effData[ks][9] == 0)
									controlActorEffPaint(
											landmine[ou].effData[ks],
											landmine[ou].x,
											landmine[ou].y,
											landmine[ou].type,
											worldCameraCoord[0],
											shortRecord[113] + worldCameraCoord[1], true,
											290);
						}
					}
				}
			}
		}

		/** organ function of enemy drawing **/
		if (organ != null) {
			for (int i2 = 0; i2 < organ.length; i2++) {
				if (organ[i2].enable) {
					if (organ[i2].boolState[2]) {
						for (int y = 0; y < organ[i2].effData.length; y++) {
							if (organ[i2].effData[y] != null)
								if (organ[i2].effData[y][8] > 0)
									if (organ[i2].effData[y][9] == 0)
										controlActorEffPaint(
												organ[i2].effData[y],
												organ[i2].x,
												organ[i2].y,
												organ[i2].type,
												worldCameraCoord[0],
												shortRecord[113] + worldCameraCoord[1], true,
												290);
						}
					}
				}
			}
		}

		if (player != null && image_role[player.type] != null) {
			int zz;
			/** 主角 状态效果 */
			for (zz = 0; zz < player.effData.length; zz++) {
				// Effect slots on the player's body come next, then only slot 0 of part 1.
				if (player.effData[zz] != null) if (player.effData[zz][8] > 0) if (player.effData[zz][9] == 0) controlActorEffPaint(
						player.effData[zz], player.x, player.y,
						player.type, worldCameraCoord[0], shortRecord[113] + worldCameraCoord[1], true, 290);
			}

			/** player part 状态效果  */
			for (zz = 0; zz < 1; zz++) {
				if (player.part[1].effData[zz] != null) if (player.part[1].effData[zz][8] > 0) if (player.part[1].effData[zz][9] == 0) controlActorEffPaint(player.part[1].effData[zz],
						player.part[1].x, player.part[1].y,
						player.part[1].type, worldCameraCoord[0],
						shortRecord[113] + worldCameraCoord[1], true, 290);
			}
		}

		/** 场景效果 **/
		controlActorEffPaint(ImgData[sceneId + 74].effData[shortRecord[89]],
				0, 0, 0, worldCameraCoord[0], shortRecord[113] + worldCameraCoord[1], true, 290);

		// Damage numbers are drawn last, so they sit above every actor and effect. Boss children
		// of types 51 to 53 come first, then each enemy, then newenemy, then the player.
		if (enemy != null) {
			for (int dd = 0; dd < enemy.length; dd++) {

				if (enemy[dd].type >= 51 && enemy[dd].type <= 53) {
					if (enemy[dd].child != null) {
						for (int rr = 0; rr < enemy[dd].child.length; rr++) {
							if (enemy[dd].child[rr] != null) {
								for (int oo = 0; oo < enemy[dd].child[rr].numeff.length; oo++) {
									drawnumEff(enemy[dd].child[rr].numeff[oo]);
								}
							}
						}
					}
				}

				for (int qq = 0; qq < enemy[dd].numeff.length; qq++) {
					drawnumEff(enemy[dd].numeff[qq]);
				}
			}
		}

		if (newenemy != null) {
			for (int dd = 0; dd < newenemy.length; dd++) {
				for (int qq = 0; qq < newenemy[dd].numeff.length; qq++) {
					drawnumEff(newenemy[dd].numeff[qq]);
				}
			}
		}

		for (int dd = 0; dd < player.numeff.length; dd++) {
			drawnumEff(player.numeff[dd]);
		}

		// The body animation is frozen while paused, but visible parts keep animating.
		if (!gamePause) {
			playFrames(player);
		}
		for (int f = 0; f < player.part.length; f++) {
			if (player.part[f].boolState[2]) {
				playFrames(player.part[f]);
			}
		}

		// change_gun and playerActOver run after drawing, so their changes show from the next
		// frame on.
		change_gun(player);

		playerActOver();

        // Player position on screen, camera-relative, without the shortRecord[113] y shift the
        // painters use.
        screenX = player.x - worldCameraCoord[0];
        screenY = player.y - worldCameraCoord[1] + 0;
		
	}



	/**
	 * 按游戏状态分步加载资源并切换状态
	 */
	public void buildCount() {

		// Advances the current state by one tick. Loading states increase count[2] and run the
		// single step whose number matches, which spreads heavy loads over frames. They exit when
		// count[2] > count[3] and isLoadEnd is set; with count[3] = 100 in state 13, tick 101 is
		// the earliest exit.
		switch (gameState[0]) {
		case 0:
			// State 0 sets count[1] to 0, so it passes on its first tick. It clears the img slots
			// and sets color to opaque white for state 1's fades.
			count[0]++;
			count[1] = 0;
			if (count[0] >= count[1]) {
				count[0] = 0;
				for (int i = 0; i < img.length; i++) {
					img[i] = null;
				}
				color = 0xffffffff;
				setCommanState(gameState, 1);
			}
			break;
		case 1:
			count[0]++;
			// State 1 lasts 80 ticks, driven by count[0], with the image index table loaded at
			// tick 1 and sounds at tick 10. buildGraphics times its fades from the same count[0].
			count[1] = 80;
			switch (count[0]) {
			case 1:
				image_role_index = XUtils
						.getShort2DArray("/data/array/image_role_index_240.mid");
				break;
			case 10:
				initSounds();
				break;
			}

			if (count[0] >= count[1]) {
				count[0] = 0;
				for (int i = 0; i < img.length; i++) {
					img[i] = null;
				}
				setCommanState(gameState, 21);
			}
			break;
		case 2: {
			// State 2 runs 44 steps. It builds intro actor 81, loads the drop, action-chain and
			// player tables, and reads save slot 1, then enters intro state 3 with the first intro
			// effect started.
			count[3] = 44;
			count[2]++;
			switch (count[2]) {
			case 1:
				shortRecord[23] = -1;
				shortRecord[24] = -1;
				break;
			case 3:
				ImgData[81] = new Actor(81);
				ImgData[81].type = 81;
				break;
			case 6:
				loadAnimateData(81);
				break;
			case 10:
				loadImages_Actor(81);
				mission = readPngData("/data/img/mission.mid");
				break;
			case 15:
				ImgData[81].action[0] = 3;
				ImgData[81].x = 270;
				ImgData[81].y = 160;
				setEffectLoop(81, ImgData[81].action[0], 1);
				break;
			case 17:
				drop_Prop = XUtils.getByte2DArray("/data/array/drop_Array.mid");
				break;
			case 20:// 加载动作链
				ActionChain = XUtils
						.getShort3DArray("/data/array/other_Actor.mid");
				break;
			case 25:// 加载动作链
				Action0 = XUtils.getShort2DArray("/data/array/player_Actor.mid");
				break;
			case 26:// 读取存档
				loadPlayerData(1);
				break;

			}

			if (count[2] > count[3] && isLoadEnd) {
				count[2] = 0;
				isLoadEnd = false;
				setCommanState(gameState, 3);
				setActorEffect(ImgData[81], 0, shortRecord[48], 270, 160, 2, 81,
						0, 1, -1, 1, 0, 0, 0, 0);
				setEffectLoop(81, shortRecord[48], 1);
			}

			break;
		}
		case 4:
			if (menuState[0] == 20) {
				// On the cover screen, turnCount counts 15 ticks once appearC is 2, then goes to
				// the main menu. The menu effect is 0 if shortRecord[0] is 1 and 4 otherwise.
				if (appearC == 2 && turnCount < 15) {
					turnCount++;
				} else if ((turnCount >= 15)) {
					if (shortRecord[0] == 1) {
						setMenuEff(0);
					} else {
						setMenuEff(4);
					}
					PlayPhoneTool.getInstence().showMNDirectButton(false);
					setCommanState(menuState, 0);
				}
				// When the cover effect's field 8 reaches 0 it is restarted with setCoverEff, and
				// the default highlight is set again.
				if (ImgData[80].effData[0][8] == 0) {
					if (shortRecord[0] == 1) {
						buttonState[2] = 1;
					} else {
						buttonState[2] = 0;
					}
					setCoverEff();
				}
			} else if (menuState[0] == 14) {
				// In menuState 14, control waits for ImgData[152]'s first effect to end. With
				// shortRecord[0] = 0 map 0 of group 0 is loaded; otherwise everyday() runs and the
				// map screen opens.
				if (ImgData[152].effData[0][8] == 0) {
					if (shortRecord[0] == 0) {
						emprise = 0;
						mapC = 0;
						setLoading();
						setCommanState(gameState, 13);
					} else {
						everyday();
						setCommanState(gameState, 4);
						setCommanState(menuState, 6);
						PlayPhoneTool.getInstence().showMNDirectButton(true);
						buttonState[2] = 0;
						setUIData_1(47, player.kind, shortRecord[46], -1,
								-1, -1, -1, -1);
					}
				}
			} else if (menuState[0] == 0) {
				// On the main menu, menuSelectCount counts ticks while isMenuSelect holds and
				// returns to 0 otherwise.
				shortRecord[77] = 1;
				if (isMenuSelect) {
					menuSelectCount++;
				} else {
					menuSelectCount = 0;
				}
			} else if (menuState[0] == 7
					&& canvas.effect == -1) {
				if (mapC >= 40) {
					// A camp left: back to the map (state 16; a camp has no result screen).
					shortRecord[26] = 0;
					setCommanState(gameState, 16);
					setLoading();
				} else if (shortRecord[0] == 0) {
					// Finishing the three-map chain totals a group. taskallscore[g] is the sum of
					// allscore over map_stage[g], with g = shortRecord[73]; maps scoring 100, 80
					// and 50 give 230, which setScoreData queues.
					if (mapC == 3 && shortRecord[117] == 1) {
						shortRecord[117] = 0;
						shortRecord[26] = 1;
						setCommanState(gameState, 27);
						setLoading();
						taskallscore[shortRecord[73]] = 0;
						for (int i = 0; i < map_stage[shortRecord[73]].length; i++) {
							taskallscore[shortRecord[73]] += allscore[map_stage[shortRecord[73]][i]];
						}
						setScoreData();
						break;
					}
					shortRecord[26] = 0;
					setCommanState(gameState, 27);
					setLoading();
					// Achievement 10 is flagged when a map ends with blood equal to its maximum.
					if (player.blood[player.kind][0] == player.blood[player.kind][1]) {
						setAchieveData(10);
					}
				} else {
					// Otherwise the group is totalled only if tempmapC is the last map of the
					// current group, and shortRecord[26] records which result layout state 27 must
					// load.
					if (tempmapC == map_stage[emprise][map_stage[emprise].length - 1]) {
						shortRecord[26] = 1;
						setCommanState(gameState, 27);
						setLoading();
						taskallscore[shortRecord[73]] = 0;
						for (int i = 0; i < map_stage[shortRecord[73]].length; i++) {
							taskallscore[shortRecord[73]] += allscore[map_stage[shortRecord[73]][i]];
						}
						setScoreData();
					} else {
						setCommanState(gameState, 27);
						setLoading();
						shortRecord[26] = 0;
					}
					if (player.blood[player.kind][0] == player.blood[player.kind][1]) {
						setAchieveData(10);
					}
				}
			}

			break;
		case 5:
			// State 5 runs 48 steps. It loads the menu UI groups 1, 0 and 2 and the main menu
			// data, creates the player, then reads save slot 0 and energy.
			count[3] = 48;
			count[2]++;
			switch (count[2]) {
			case 1:
				releaseSomeMenuData(81);
				break;
			case 3: {
				gameGC();
			}
				break;

			case 5:
				loadUIData(1);
				addXmlArray(xmlArray, ui_index[1]);
				break;
			case 7:
				loadUIData(0);
				addXmlArray(xmlArray, ui_index[0]);
				break;
			case 13:
				loadUIData(2);
				addXmlArray(xmlArray, ui_index[2]);
				break;
			case 15:// 加载主界面数据
				loadMainData();
				addXmlArray(xmlArray, 80);
				break;
			case 17:// 加载主界面图片
				loadMainImage();
				break;

			case 19:// 玩家动作链
				// Slot 0 of ActionChain is replaced by the player chain Action0 that state 2
				// loaded, so state 2 must run before this one.
				ActionChain[0] = Action0;
				break;

			case 22:
				// Weapon levels get one entry per bulletManager row.
				weaponLevel = new int[bulletManager.length];
				break;

			case 24:
				// The first row of each non-empty landForms group gets −1 in field 0. Group 0 also
				// gets fixed values in fields 1 to 4.
				for (int g = 0; g < landForms.length; g++) {
					if (landForms[g].length > 0) {
						landForms[g][0][0] = -1;
						switch (g) {
						case 0:
							landForms[g][0][1] = 0;
							landForms[g][0][2] = 3;
							landForms[g][0][3] = 2;
							landForms[g][0][4] = 1;
							break;

						}
					}
				}


				break;
			case 28:// 创建角色
				// The player is created at step 28, before step 38 loads save slot 0, so the save
				// data lands in an existing player.
				player = (Player) actorInitial(
						0, playerCoords[0], playerCoords[1],
						(byte) 2, 0, mapHeights, mapWidths, mapHeights);
				creatPlayerPart(player);
				break;
			case 38:// 读取存档
				loadPlayerData(0);
				// Energy is recalculated from the time away, which relies on data the save load
				// has just set.
				loadUpdateEnergy();
				break;
			}
			// On exit, memory is released before the main menu is entered. The menu effect again
			// depends on shortRecord[0].
			if (count[2] > count[3] && isLoadEnd) {
				gameGC();
				isLoadEnd = false;
				count[2] = 0;
				setCommanState(gameState, 4);
				if (shortRecord[0] == 1) {
					setMenuEff(0);
				} else {
					setMenuEff(4);
				}
				PlayPhoneTool.getInstence().showMNDirectButton(false);
				setCommanState(menuState, 0);

			}
			break;
		case 6: {
			// State 6 runs 40 steps. It releases UI groups 6 and 0, rebuilds intro actor 81, reads
			// save slot 1, and restarts the intro effect; on exit it saves slot 0 and enters intro
			// state 3.
			count[3] = 40;
			count[2]++;
			switch (count[2]) {
			case 1:
				shortRecord[23] = -1;
				shortRecord[24] = -1;
				break;
			case 2:
				delXmlArray(xmlArray, ui_index[6]);
				releaseUIData(6);
				break;
			case 4:
				delXmlArray(xmlArray, ui_index[0]);
				releaseUIData(0);
				break;
			case 5:
				gameGC();
				break;
			case 15:
				gameGC();
				break;
			case 16:
				ImgData[81] = new Actor(81);
				ImgData[81].type = 81;
				break;
			case 18:
				loadAnimateData(81);
				break;
			case 22:
				loadImages_Actor(81);
				break;
			case 24:
				ImgData[81].action[0] = 3;
				ImgData[81].x = 270;
				ImgData[81].y = 160;
				setEffectLoop(81, ImgData[81].action[0], 1);
				break;

			case 30:// 读取存档
				loadPlayerData(1);
				break;
			case 35:
				setActorEffect(ImgData[81], 0, shortRecord[48], 270, 160, 2,
						81, 0, 1, -1, 1, 0, 0, 0, 0);
				setEffectLoop(81, shortRecord[48], 1);
				break;
			case 38:
				SelectIndex = 0;
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				isLoadEnd = false;
				savePlayerData(0);
				count[2] = 0;
				gameGC();
				setCommanState(gameState, 3);
			}
			break;
		}
		case 7:// 游戏进行中
			// On these maps a boss waits. While isBossEnable is false and living ordinary enemies
			// remain, enemies of types 53 to 56 stay disabled and hidden.
			if (mapC == 3 || mapC == 7 || mapC == 17 || mapC == 19
					|| mapC == 21 || mapC == 30) {
				if (!isBossEnable) {

					if (checkEnemyDead()) {
						// Once checkEnemyDead holds, cunter[0] counts ticks. The boss is revealed
						// after more than cunter[1] of them.
						cunter[0]++;
						if (cunter[0] > cunter[1]) {

							for (int i = 0; i < enemy.length; i++) {
								if (enemy[i].type >= 53
										&& enemy[i].type <= 56) {
									// Revealing also sets stoproduce, so gameRunData stops
									// spawning new enemies.
									stoproduce = true;
									enemy[i].enable = true;
									enemy[i].boolState[2] = true;
									isBossEnable = true;
									cunter[0] = 0;
								}
							}
						}
					} else {
						for (int i = 0; i < enemy.length; i++) {
							if (enemy[i].type >= 53
									&& enemy[i].type <= 56) {
								enemy[i].enable = false;
								enemy[i].boolState[2] = false;
							}
						}

					}
				}
			} else if (mapC >= 40) {
				if (shortRecord[5] == 0 && npc != null) {
					for (int i = 0; i < npc.length; i++) {
						if (npc[i].enable && npc[i].boolState[2]) {
							// Stopping at an NPC selects it and presses 5 once (touch has no key 5).
							boolean near = Math.abs(player.x - npc[i].x) < 16 && (player.move & 0xC) == 0;
							// The NPC selection is rewritten only when "near" disagrees with the
							// current selection. Key 53 is therefore pressed once on arrival and
							// released once on leaving. Near means less than 16 pixels apart
							// horizontally with bits 2 and 3 of player.move clear.
							if (near != (selectNpcType == npc[i].type)) {
								selectNpcType = near ? npc[i].type : -1;
								setKeyState(53, near ? 1 : 0);
							}
							// Touching an NPC is skipped while shortRecord[17] is 1 or 2.
							if (shortRecord[17] != 1 && shortRecord[17] != 2) {
								playeronnpc(npc[i]);
							}
						}
					}
				}
			}
			isPlayBossSound();
			// Pass checks and teach triggers run only in sub-mode 0.
			if (shortRecord[5] == 0) {
				checkpass(mapC);
				checkTeach();
			}
			// After state 7 has been left on map 42 while shortRecord[1] is 0, both progress flags
			// are set to 1 once.
			if (gameState[0] != 7 && shortRecord[1] == 0 && mapC == 42) {
				shortRecord[0] = 1;
				shortRecord[1] = 1;
			}
			break;
		case 13:
			// State 13 loads map mapC in 93 numbered steps. It unloads the menu UIs, loads the
			// level UI, places the player, builds the enemy types, creates camp NPCs, charges
			// energy and saves.
			count[3] = 100;
			count[2]++;
			switch (count[2]) {
			case 1:// 停止所有音效
				stopAllSound();
				delXmlArray(xmlArray, ui_index[1]);
				releaseUIData(1);
				break;
			case 5:
				delXmlArray(xmlArray, ui_index[2]);
				releaseUIData(2);
				break;
			case 7:
				// The enemy-type table for each map is read only once and kept for later loads.
				if (enemydis == null) {
					enemydis = XUtils
							.getShort2DArray("/data/array/enemydis_240.mid");
				}
				break;
			case 9:
				gameGC();
				break;
			case 15:
				loadUIData(3);
				addXmlArray(xmlArray, ui_index[3]);
				break;
			case 19:
				// The weapon follows the current gun slot, and the experience cap uses the same
				// L×L×100/7 + 600×L formula as a new game.
				player.weaponType = (byte) tote_Gun[player.kind][cur_sign[player.kind]][1];
				gunType = player.weaponType;
				player.exp_max[player.kind] = player.level[player.kind]
						* player.level[player.kind] * 100 / 7
						+ player.level[player.kind] * 600;
				setUIData_1(4, player.kind,
						cur_sign[player.kind],
						-1, -1, -1, -1, -1);
				break;
			case 21:// 检测图片是否存在
				checkImg(xmlArray, image_role);
				break;
			case 23:
				canvas.getbufferData();
				break;
			case 27:
				resetPlayer();

				break;
			case 29:
				// sceneId picks the scene artwork. Maps below 40 also set emprise, and camps (40
				// and above) load UI groups 4 and 2 and stock the shop.
				sceneId = getMapImage((byte) mapC);
				if (mapC < 40) {
					emprise = getStageId((byte) mapC);
				} else {
					loadUIData(4);
					addXmlArray(xmlArray, ui_index[4]);
					getShop_Equip(player.Viplevel);	// stocks the camp's shop (no other caller)
					loadUIData(2);	// the gambling NPC's screens draw ui_93 (group 2)
					addXmlArray(xmlArray, ui_index[2]);
				}
				loadData_Map_(mapC);
				shortRecord[20] = 0;
				invincible = false;
				// The playable area is set with left edge 0 here, and setCamera moves it as the
				// camera advances.
				setArea(0, mapWidths, mapHeights,
						worldCameraCoord[1]);
				Player.setRange(player.legalRect, 0,
						0, mapWidths, mapHeights);

				break;
			case 31:
				gamePause = false;
				count[4] = 0;
				// The player starts at x = 240, and y = player_y[mapC] × 20, so player_y = 10
				// gives y = 200. The camera is built from that position.
				playerCoords[0] = 240;
				playerCoords[1] = player_y[mapC] * 20;
				Actor.setCoord(player, playerCoords[0], playerCoords[1]);
				worldCameraCoord = genCameraCoord(player);
				break;
			case 33:// 创建敌人对象
				// One ImgData actor is created for every enemy type of the map, and the group is
				// registered as xml id 999. States 16, 17, 19 and 27 remove id 999 again.
				for (int i = 0; i < enemydis[mapC].length; i++) {
					ImgData[enemydis[mapC][i]] = new Actor(
							enemydis[mapC][i]);
					ImgData[enemydis[mapC][i]].type = enemydis[mapC][i];
				}

				addXmlArray(xmlArray, 999);
				break;
			case 37:// 加载敌人动画数据
				// Animation data is loaded in quarters on ticks 37, 39, 41 and 43. Integer bounds
				// cover every entry; with 10 types the ranges are [0,2), [2,5), [5,7) and [7,10).
				for (int i = 0; i < enemydis[mapC].length / 4; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				break;
			case 39:
				for (int i = enemydis[mapC].length / 4; i < enemydis[mapC].length / 2; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				break;
			case 41:
				for (int i = enemydis[mapC].length / 2; i < enemydis[mapC].length * 3 / 4; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}

				break;
			case 43:
				for (int i = enemydis[mapC].length * 3 / 4; i < enemydis[mapC].length; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}

				break;
			case 45: {
				gameGC();
			}
				break;
			case 55:// 加载敌人图片
				// Images load in the same quarters on ticks 55, 57, 59 and 67.
				for (int i = 0; i < enemydis[mapC].length / 4; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				break;
			case 57:
				for (int i = enemydis[mapC].length / 4; i < enemydis[mapC].length / 2; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				break;
			case 59:
				for (int i = enemydis[mapC].length / 2; i < enemydis[mapC].length * 3 / 4; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				break;
			case 67:
				for (int i = enemydis[mapC].length * 3 / 4; i < enemydis[mapC].length; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				break;
			case 69:// 创建城镇NPC
				if (mapC >= 40) {
					// Camps use monsters[mapC − 40] to build their NPCs. Fields 2 to 7 of each
					// entry are multiplied by 20, the same scale as the player's start y.
					int tem = mapC - 40;
					if (monsters[tem] != null) {
						npc = new Enemy[monsters[tem].length];
						for (int i = 0; i < npc.length; i++) {
							npc[i] = (Enemy) actorInitial(
									monsters[tem][i][0],
									monsters[tem][i][2] * 20,
									monsters[tem][i][3] * 20,
									(byte) monsters[tem][i][1],
									monsters[tem][i][4] * 20,
									monsters[tem][i][5] * 20,
									monsters[tem][i][6] * 20,
									monsters[tem][i][7] * 20);
						}
					}
				}
				break;
			case 71:
				// Only the low two bits of player.move survive.
				player.move &= 3;
				// Spawn timing: stagenewtime = 30 − mapLevel/2, at least 1, so level 20 gives 20
				// and level 70 is raised from −5 to 1. Spawn count: (mapLevel +
				// Level_increment[stageLevel[0]])/10 + 1, so 25 + 10 gives 4.
				stagenewtime = 30
						- (mapLevel[mapC] + 0) / 2;
				if (stagenewtime < 1)
					stagenewtime = 1;
				stagenewnum = (mapLevel[mapC] + Level_increment[stageLevel[0]]) / 10 + 1;

				break;
			case 73:
				// Boss, pass and spawn flags are cleared before play so values left from the
				// previous map do not carry over.
				isBossEnable = false;
				passmap = false;
				stoproduce = false;

				shortRecord[19] = 0;
				shortRecord[116] = 0;

				break;
			case 75:
				resetscore();
				break;
			case 77:
				bossVisible(enemy);
				break;

			case 79:
				shortRecord[114] = 0;
				break;

			case 81: {
				gameGC();
			}
				break;
			case 83:
				// The player gets a fresh 40×16 effect table. The listed maps use player.state 1
				// and part 1 effect 92 or 93; all other maps use state 0 and effect 93, with the
				// ninth argument 0 instead of 1.
				player.effData = new int[40][16];
				if (mapC == 1 || mapC == 3 || mapC == 4 || mapC == 7
						|| mapC == 11 || mapC == 15 || mapC == 16
						|| mapC == 17 || mapC == 19 || mapC == 21
						||mapC==23|| mapC == 25||mapC==30||mapC==31|| mapC == 34 || mapC == 38) {
					player.state = 1;
					if (mapC == 3 || mapC == 4 || mapC == 15 || mapC == 16
							|| mapC == 17 || mapC == 19 || mapC == 31) {
						setActorEffect(player.part[1], 0, 92,
								0, 0, 2, 79, 0, 1, -1, 0, 1, 0, 0, 0);
					} else {
						setActorEffect(player.part[1], 0, 93,
								0, 0, 2, 79, 0, 1, -1, 0, 1, 0, 0, 0);
					}
				} else {
					player.state = 0;
					setActorEffect(player.part[1], 0, 93,
							0, 0, 2, 79, 0, 0, -1, 0, 1, 0, 0, 0);
				}
				break;
			case 85:
				// updateStartTime runs before the 5 energy is taken, so the refill timer restarts
				// only if energy was full at entry. With EnergyUnlimited set to 1 nothing is
				// taken, and the value never goes below 0.
				updateStartTime();
				if (EnergyUnlimited != 1) {
					player.energy[player.kind][0] -= 5;
				}
				if (player.energy[player.kind][0] < 0) {
					player.energy[player.kind][0] = 0;
				}
				// shortRecord[0] = 0 is turned into 1 here with shortRecord[1] = 0. Otherwise
				// shortRecord[1] becomes 1, except on maps 0 to 2 of stage level 0.
				if (shortRecord[0] == 0) {
					shortRecord[0] = 1;
					shortRecord[1] = 0;
				} else {
					if (mapC < 3 && stageLevel[0] == 0) {
						shortRecord[1] = 0;
					} else {
						shortRecord[1] = 1;
					}
				}

				savePlayerData(0);

				break;

			case 90: {
				delPlayerBullet();
				gameGC();
			}
				break;

			case 92:
				// The grenade count comes from equipment 0, and field 8 starts as a copy of it.
				// fireBullet spends field 8.
				tote_Equip[player.kind][0][5] = getGrenadaNum(
						tote_Equip[player.kind][0][0]);
				tote_Equip[player.kind][0][8] = tote_Equip[player.kind][0][5];

				break;

			case 93:
				showTips0 = true;
				break;
			}
			// The exit stops sounds, reverts state, enters gameplay and starts the map's music.
			if (count[2] > count[3] && isLoadEnd) {
				stopAllSound();
				isLoadEnd = false;
				player.isFrameEnd = false;
				revert();
				setCommanState(gameState, 7);
				gameSoundPlay(getStageSound(mapC), -1, 1);
				count[2] = 0;
			}
			break;
		case 14:
			// State 14 runs 30 steps, back to the role menu. It releases map actors, loads menu UI
			// groups 2 and 1 and the main data, saves, and lands on menuState 12 with UIs 44 and
			// 71 refreshed.
			count[3] = 30;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, ui_index[6]);
				releaseUIData(6);
				break;
			case 2:
				releaseactor();
				gameGC();
				break;
			case 12:
				gameGC();
				break;

			case 13:// 检测图片是否存在
				checkImg(xmlArray, image_role);
				break;
			case 15:
				loadUIData(2);
				addXmlArray(xmlArray, ui_index[2]);
				break;

			case 18:
				loadUIData(1);
				addXmlArray(xmlArray, ui_index[1]);
				break;
			case 25:
				savePlayerData(0);
				break;
			case 26:
				loadMainData();
				addXmlArray(xmlArray, 80);
				break;
			case 27:
				loadMainImage();
				break;
			case 28:
				// Step 28 has no break, so it also runs step 29's gameGC.
				setCoverEff();
			case 29:
				gameGC();
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				isLoadEnd = false;
				count[2] = 0;
				stopAllSound();
				setCommanState(gameState, 4);
				setCommanState(menuState, 12);
				gameSoundPlay(0, -1, 1);
				setUIData_1(44, player.kind, -1,
						-1, -1, -1, -1, -1);

				setUIData_1(71, player.kind, -1,
						-1, -1, -1, -1, -1);
			}
			break;
		case 15: {
			if (shortRecord[47] == 0) {
				// Each tick, the ending text offset grows by the pixel width of Jpres.wGl3. Once
				// it passes 540, phase 1 starts and UI 52 is refreshed.
				winx += getStringWidth(Jpres.wGl3);
				if (winx > 540) {
					shortRecord[47] = 1;
					setUIData_1(52, shortRecord[47], -1, -1, -1, -1, -1, -1);
				}
			}
		}
			break;
		case 16:
			// State 16 runs 40 steps. It unloads the map and level UIs, reloads menu UIs 2 and 1,
			// picks the map, and then opens the pass list, the map screen or state 30.
			count[3] = 40;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, 999);
				releaseData();
				break;
			case 3:
				releaseactor();
				break;
			case 5:
				delXmlArray(xmlArray, ui_index[3]);
				releaseUIData(3);
				break;
			case 7:
				delXmlArray(xmlArray, ui_index[4]);
				releaseUIData(4);
				break;
			case 9:
				gameGC();
				break;
			case 16:
				gameGC();
				break;
			case 20:
				loadUIData(2);
				addXmlArray(xmlArray, ui_index[2]);
				break;
			case 22:
				loadUIData(1);
				addXmlArray(xmlArray, ui_index[1]);
				break;
			case 24:
				setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1,
						-1, -1);
				break;
			case 25:// 检测图片是否存在
				checkImg(xmlArray, image_role);
				break;
			case 35:
				// When point for the current stage level is not 0, mapC is taken from the group's
				// opened index, and point is recomputed with getpoint.
				if (point[stageLevel[0]] != 0) {
					mapC = map_stage[emprise][cur_map_num[stageLevel[0]][emprise][0]];
				}
				break;
			case 37:
				buttonState[2] = 0;
				if (point[stageLevel[0]] != 0) {
					point[stageLevel[0]] = getpoint(emprise);
				}
				break;
			case 39:
				savePlayerData(0);
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				stopAllSound();
				isLoadEnd = false;
				count[2] = 0;
				gameGC();
				if (shortRecord[26] == 0) {
					if (shortRecord[79] == 1) {
						// With shortRecord[79] = 1, the next map of the location opens. showThree
						// gets three consecutive indices ending at it: opened index 5 fills
						// showThree with 3, 4, 5.
						cur_map_num[stageLevel[0]][x_Order[point[stageLevel[0]]]][0]++;
						for (int i = 0; i < showThree.length; i++) {
							showThree[2 - i] = cur_map_num[stageLevel[0]][x_Order[point[stageLevel[0]]]][0] - i;
						}
						showPassIndex = cur_map_num[stageLevel[0]][x_Order[point[stageLevel[0]]]][0];
						isSelectedIndex = cur_map_num[stageLevel[0]][x_Order[point[stageLevel[0]]]][0];
						shortRecord[79] = 0;
						setUIData_1(48, 0, cur_map_num[stageLevel[0]][x_Order[point[stageLevel[0]]]][1],
								isSelectedIndex, x_Order[point[stageLevel[0]]], player.kind, -1, -1);
						setCommanState(gameState, 4);
						setCommanState(menuState, 24);
					} else if (shortRecord[79] == 0) {
						setCommanState(gameState, 4);
						setCommanState(menuState, 6);
						PlayPhoneTool.getInstence().showMNDirectButton(true);
					}
				} else if (shortRecord[26] == 1) {
					// After a group result, shortRecord[26] = 1 goes straight to the ending
					// loader, state 30.
					setCommanState(gameState, 30);
				}
				gameSoundPlay(0, -1, 1);
			}
			break;
		case 17: {
			// State 17 runs 30 steps. It unloads the map and loads the menu UIs and main-menu
			// assets, then ends on the main menu with music 0 and a highlight chosen by
			// shortRecord[0].
			count[3] = 30;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, 999);
				releaseData();
				break;
			case 3: {
				releaseactor();
			}
				break;
			case 5:
				delXmlArray(xmlArray, ui_index[3]);
				releaseUIData(3);
				break;
			case 7:
				delXmlArray(xmlArray, ui_index[4]);
				releaseUIData(4);
				break;
			case 9:
				loadUIData(1);
				addXmlArray(xmlArray, ui_index[1]);
				break;
			case 12: {
				gameGC();
			}
				break;
			case 16: {
				gameGC();
			}
				break;
			case 18:// 检测图片是否存在
				checkImg(xmlArray, image_role);
				break;
			case 20:
				loadUIData(2);
				addXmlArray(xmlArray, 2);
				break;
			case 24:// 加载主界面数据
				loadMainData();
				addXmlArray(xmlArray, 80);
				break;
			case 27:// 加载主界面图片
				loadMainImage();
				break;
			case 29:
				setCoverEff();
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				stopAllSound();
				isLoadEnd = false;
				count[2] = 0;
				gameSoundPlay(0, -1, 1);
				if (shortRecord[0] == 1) {
					setMenuEff(0);
				} else {
					setMenuEff(4);
				}
				PlayPhoneTool.getInstence().showMNDirectButton(false);
				setCommanState(gameState, 4);
				setCommanState(menuState, 0);
				if (shortRecord[0] == 1) {
					buttonState[2] = 1;
				} else {
					buttonState[2] = 0;
				}
				gameGC();
			}
		}
			break;
		case 19:
			// State 19 runs 20 steps. It frees the map's enemy images in quarters and loads UI
			// group 3, then shortRecord[115] picks the screen: 1 the pause menu, 2 system menu 18,
			// 3 back to play with the depot panel.
			count[3] = 20;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, 999);
				for (int i = 0; i < enemydis[mapC].length/ 4; i++) {
					if (ImgData[enemydis[mapC][i]] != null) {
						for (int j = 0; j < image_role_index[enemydis[mapC][i]].length; j++) {
							// An image is dropped only when it is not still loading and no other
							// registered xml group uses it.
							if (!isLoadingImg(image_role_index[enemydis[mapC][i]][j], loadingImg)) {
								if (!inOtherXml(image_role_index[enemydis[mapC][i]][j], xmlArray)) {
									image_role[image_role_index[enemydis[mapC][i]][j]] = null;
								}
							}
						}
					}
				}

				break;
			case 3: {
				for (int i = (enemydis[mapC].length/ 4); i < (enemydis[mapC].length/ 2); i++) {
					if (ImgData[enemydis[mapC][i]] != null) {
						for (int j = 0; j < image_role_index[enemydis[mapC][i]].length; j++) {
							if (!isLoadingImg(image_role_index[enemydis[mapC][i]][j], loadingImg)) {
								if (!inOtherXml(image_role_index[enemydis[mapC][i]][j], xmlArray)) {
									image_role[image_role_index[enemydis[mapC][i]][j]] = null;
								}
							}
						}
					}
				}
			}
				break;
			case 5:
			for (int i = (enemydis[mapC].length/ 2); i < (enemydis[mapC].length*3/ 4); i++) {
				if (ImgData[enemydis[mapC][i]] != null) {
					for (int j = 0; j < image_role_index[enemydis[mapC][i]].length; j++) {
						if (!isLoadingImg(image_role_index[enemydis[mapC][i]][j],
								loadingImg)) {
							if (!inOtherXml(image_role_index[enemydis[mapC][i]][j],
									xmlArray)) {
								image_role[image_role_index[enemydis[mapC][i]][j]] = null;
							}
						}
					}
				}
			}
				break;
			case 7:
			for (int i = (enemydis[mapC].length*3/ 4); i < enemydis[mapC].length; i++) {
					if (ImgData[enemydis[mapC][i]] != null) {
						for (int j = 0; j < image_role_index[enemydis[mapC][i]].length; j++) {
							if (!isLoadingImg(image_role_index[enemydis[mapC][i]][j],
									loadingImg)) {
								if (!inOtherXml(image_role_index[enemydis[mapC][i]][j],
										xmlArray)) {
									image_role[image_role_index[enemydis[mapC][i]][j]] = null;
								}
							}
						}
					}
				}
				break;
			case 9: {
				gameGC();
			}
				break;
			case 13:
				loadUIData(3);
				addXmlArray(xmlArray, ui_index[3]);
				break;
			case 17: {
				gameGC();

			}
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				isLoadEnd = false;
				count[2] = 0;
				if (shortRecord[115] == 1) {
					setCommanState(gameState, 4);
					setCommanState(menuState, 1);
					PlayPhoneTool.getInstence().showMNDirectButton(true);
					setUIData_1(10, 0, -1, -1, -1, -1, -1, -1);
				} else if (shortRecord[115] == 2) {
					setUIData_1(1, player.kind, 0,
							-1, -1, -1, -1, -1);
					setUIData_1(58, player.kind,
							-1, -1, -1, -1, -1, 0);
					setCommanState(gameState, 4);
					setCommanState(menuState, 18);
				} else if (shortRecord[115] == 3) {
					shortRecord[6] = 2;

					showSellIndex = 0;
					player.isPickUp = false;
					setAnyShow(showFour, depot_num, -1);
					setUIData_1(6, 0, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1,
							-1, -1, -1, -1, -1, 2);
					setCommanState(gameState, 7);
				}
			}
			break;
		case 20: {
			// State 20 reverses state 19. It frees UI group 3, reloads enemy images in quarters,
			// registers id 999 again, and resumes play, running extra UI refreshes that depend on
			// shortRecord[115].
			count[3] = 20;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, ui_index[3]);
				releaseUIData(3);
				break;
			case 3: {
				gameGC();
			}
				break;
			case 7:
				for (int i = 0; i < enemydis[mapC].length / 4; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				
				break;
			case 9:
				for (int i = enemydis[mapC].length / 4; i < enemydis[mapC].length / 2; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				
				break;
			case 11:
				for (int i = enemydis[mapC].length / 2; i < enemydis[mapC].length*3/4; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				
				break;
			case 13:
				for (int i = enemydis[mapC].length*3/4; i < enemydis[mapC].length; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				
				break;
			case 15:
				addXmlArray(xmlArray, 999);
				loadStateImg();
				break;
			case 17://检测图片是否存在
				checkImg(xmlArray, image_role);
				break;

			case 19:
				gameGC();
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				isLoadEnd = false;
				count[2] = 0;
				if (shortRecord[115] == 1) {
					canvas.getbufferData();
					setUIData_1(4, player.kind,
							cur_sign[player.kind],
							-1, -1, -1, -1, -1);
					setUIData_1(60, player.kind, cur_sign[player.kind], -1,
							-1, -1, -1, -1);
				} else {
					if (shortRecord[115] == 2) {
						setUIData_1(60, player.kind, cur_sign[player.kind],
								-1, -1, -1, -1, -1);
						canvas.getbufferData();
						buttonState[2] = 0;
						setKeyState(-7, 0);
						getplayerattrib();

					} else if (shortRecord[115] == 3) {
						// Coming back from the depot clears the sub-mode and pickup flag. In every
						// case shortRecord[115] is reset, the pause is lifted and the map music
						// restarts.
						shortRecord[5] = 0;
						player.isPickUp = false;
					}
				}
				stopAllSound();
				gamePause = false;
				shortRecord[115] = 0;
				gameSoundPlay(getStageSound(mapC), -1, 1);
				setCommanState(gameState, 7);
			}
		}
			break;
		case 24:
			// State 24 resumes play in one tick. It clears the pause and the high bits of move,
			// resets xLine so setCamera sets the left bound again, and refreshes UIs 4, 60 and 85.
			canvas.getbufferData();
			gamePause = false;
			count[4] = 0;
			player.move &= 3;
			count[2] = 0;
			xLine = 0;
			getplayerattrib();

			setUIData_1(4, player.kind, cur_sign[player.kind],
					-1, -1, -1, -1, -1);
			setUIData_1(60, player.kind, cur_sign[player.kind],
					-1, -1, -1, -1, -1);
			setUIData_1(85, player.kind, cur_sign[player.kind], -1, -1,
					-1, -1, -1);
			setCommanState(gameState, 7);
			break;
		case 27: {
			// State 27 runs 40 steps. It unloads the map and level UIs, loads result UI 5 for a
			// single map or 6 for a group, and ends on menuState 23 with music 3.
			count[3] = 40;
			count[2]++;
			switch (count[2]) {
			case 1:// 销毁数据
				delXmlArray(xmlArray, 999);
				releaseData();
				break;
			case 3: {
				releaseactor();
			}
				break;
			case 5:
				delXmlArray(xmlArray, ui_index[3]);
				releaseUIData(3);
				break;
			case 7:
				delXmlArray(xmlArray, ui_index[4]);
				releaseUIData(4);
				break;
			case 10: {
				gameGC();
			}
				break;

			case 13:
				if (shortRecord[26] == 0) {
					loadUIData(5);
					addXmlArray(xmlArray, ui_index[5]);
				} else {
					loadUIData(6);
					addXmlArray(xmlArray, ui_index[6]);
				}
				break;
			case 25:// 检测图片是否存在
				checkImg(xmlArray, image_role);
				break;
			case 35:
				if (shortRecord[26] == 0) {
					// The single-map result also calls setTempTaskScore(0), which prepares the
					// first stage of the result keys in keyProcess.
					setUIData_1(49, -1, -1, -1, -1, -1, -1, -1);
					setTempTaskScore(0);
				} else {
					setUIData_1(50, -1, -1, -1, -1, -1, -1, -1);
				}
				break;
			case 37: {
				gameGC();
			}
				break;

			}
			if (count[2] > count[3] && isLoadEnd) {
				stopAllSound();
				isLoadEnd = false;
				count[2] = 0;
				gameSoundPlay(3, -1, 1);
				setCommanState(gameState, 4);
				setCommanState(menuState, 23);
			}
		}
			break;
		case 28:
			// State 28 rebuilds map mapC from the result screen. It places the player at x = 60,
			// charges no energy, and ends in gameplay with the map's music.
			count[3] = 40;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, ui_index[5]);
				releaseUIData(5);
				break;
			case 6:
				gameGC();
				break;
			case 12:
				loadUIData(4);
				addXmlArray(xmlArray, ui_index[4]);
				break;
			case 14:
				loadUIData(3);
				addXmlArray(xmlArray, ui_index[3]);
				break;
			case 16:
				setUIData_1(4, player.kind, cur_sign[player.kind],
						-1, -1, -1, -1, -1);
				break;
			case 17:
				canvas.getbufferData();
				checkImg(xmlArray, image_role);
				break;
			case 19:
				resetPlayer();
				break;
			case 21:
				loadData_Map_(mapC);
				shortRecord[20] = 0;
				invincible = false;
				setArea(worldCameraCoord[0], mapWidths, mapHeights,
						worldCameraCoord[1]);
				Player.setRange(player.legalRect, 0,
						0, mapWidths, mapHeights);
				break;
			case 23:
				gamePause = false;
				count[4] = 0;
				playerCoords[0] = 60;
				playerCoords[1] = player_y[mapC] * 20;
				Actor.setCoord(player, playerCoords[0], playerCoords[1]);
				worldCameraCoord = genCameraCoord(player);
				break;
			case 25:// 创建敌人对象
				for (int i = 0; i < enemydis[mapC].length; i++) {
					ImgData[enemydis[mapC][i]] = new Actor(
							enemydis[mapC][i]);
					ImgData[enemydis[mapC][i]].type = enemydis[mapC][i];
					// Id 999 is added once per enemy type inside this loop, unlike state 13, which
					// adds it once.
					addXmlArray(xmlArray, 999);
				}

				break;
			case 27:// 加载敌人动画数据
				for (int i = 0; i < enemydis[mapC].length/4; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				
				break;
			case 29:
				for (int i = enemydis[mapC].length/4; i < enemydis[mapC].length/2; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				
				break;
			case 31:
				for (int i = enemydis[mapC].length/2; i < enemydis[mapC].length*3/4; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				
				break;
			case 33:
				for (int i = enemydis[mapC].length*3/4; i < enemydis[mapC].length; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				
				break;
			case 35:// 加载敌人图片
				// Unlike state 13, every enemy image is loaded in this single step.
				for (int i = 0; i < enemydis[mapC].length; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				

				break;
			case 37:
				if (mapC >= 40) {
					int tem = mapC - 40;
					if (monsters[tem] != null) {
						npc = new Enemy[monsters[tem].length];
						for (int i = 0; i < npc.length; i++) {
							npc[i] = (Enemy) actorInitial(
									monsters[tem][i][0],
									monsters[tem][i][2] * 20,
									monsters[tem][i][3] * 20,
									(byte) monsters[tem][i][1],
									monsters[tem][i][4] * 20,
									monsters[tem][i][5] * 20,
									monsters[tem][i][6] * 20,
									monsters[tem][i][7] * 20);
						}
					}
				}
				break;
			case 38:
				player.effData = new int[40][16];
				break;
			case 39:
				savePlayerData(0);
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				stopAllSound();
				isLoadEnd = false;
				count[2] = 0;
				gameGC();
				gameSoundPlay(getStageSound(mapC), -1, 1);
				setCommanState(gameState, 7);
				// On reaching a camp, a gun upgrade may be offered. With sub-mode 2, bit 1 of
				// shortRecord[68] and gun field 18 below 9 are enough; the sub-mode is then
				// cleared.
				if (mapC >= 40) {
					if (shortRecord[5] == 2) {
						if ((shortRecord[68] & 0x02) == 0x02
								&& tote_Gun[player.kind][0][18] < 9) {
							shortRecord[65] = 4;
							isUpdataGun=true;
						}
						shortRecord[5] = 0;
					} else {
						// Otherwise the offer needs bit 1 of shortRecord[68], field 18 equal to 0,
						// and a creatRandom(100) draw below 45 − 5 × 0 = 45.
						if ((shortRecord[68] & 0x02) == 0x02
								&& tote_Gun[player.kind][0][18] == 0) {
							final int aa = XUtils.creatRandom(100);
							if (aa < 45 - tote_Gun[player.kind][0][18]
									* 5) {
								shortRecord[65] = 4;
								isUpdataGun=true;
							}
						}
					}
				}
			}

			break;
		case 29:

			// State 29 runs 40 steps, back to the map screen after a group change. It releases UI
			// 6, loads UIs 2 and 1, picks mapC from the group's opened index, recomputes point and
			// saves.
			count[3] = 40;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, ui_index[6]);
				releaseUIData(6);
				break;
			case 7:
				gameGC();
				break;
			case 12:// 检测图片是否存在
				checkImg(xmlArray, image_role);
				break;
			case 14:
				loadUIData(2);
				addXmlArray(xmlArray, ui_index[2]);
				break;

			case 16:
				loadUIData(1);
				addXmlArray(xmlArray, ui_index[1]);
				break;

			case 18:
				setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1,
						-1, -1);
				break;

			case 35:
				// 取关
				mapC = map_stage[emprise][cur_map_num[stageLevel[0]][emprise][0]];
				break;

			case 37:
				buttonState[2] = 0;
				point[stageLevel[0]] = getpoint(emprise);
				break;
			case 39:
				savePlayerData(0);
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				isLoadEnd = false;
				count[2] = 0;
				gameGC();
				// For a visited location other than 10, timer[10] is reset and timer[11] is the
				// pass text's height: lines × 18 + 134, so 3 lines give 188.
				if (x_Order[point[stageLevel[0]]] != 10
						&& mapPointCoord[stageLevel[0]][x_Order[point[stageLevel[0]]]][2] == 1) {
					timer[10] = 0;
					timer[11] = canvas.getStringLine(passStr[x_Order[point[stageLevel[0]]]], 0x00ff00, 95, 290,
							18, 134, 20, font[1]) * 18 + 134;
				}
				setCommanState(gameState, 4);
				setCommanState(menuState, 6);
				PlayPhoneTool.getInstence().showMNDirectButton(true);

			}
			break;
		case 30: {
			// State 30 runs 40 steps and prepares the ending. Sub-mode and phase are cleared, the
			// save is written, and the state moves on to state 15.
			count[3] = 40;
			count[2]++;
			switch (count[2]) {
			case 5:
				gameGC();
				break;
			case 16:// 检测图片是否存在
			case 18:
				checkImg(xmlArray, image_role);
				break;
			case 29:
				canvas.getbufferData();
				break;
			case 35:
				shortRecord[5] = 0;
				shortRecord[47] = 0;
				// The ending text starts centred: a width of 200 gives winx = (540 − 200)/2 = 170.
				winx = (540 - getStringWidth(Jpres.wGl2)) / 2;
				setUIData_1(52, shortRecord[47], -1, -1, -1, -1, -1, -1);
				break;
			case 38:
				savePlayerData(0);
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				isLoadEnd = false;
				count[2] = 0;
				gameGC();
				setCommanState(gameState, 15);
			}
		}
			break;
		case 32: {
			// State 32 applies an upgrade chosen by SelectIndex at step 1, then sets color1 step
			// by step from 255 down to 1. It ends on its own after 36 ticks, without waiting for
			// isLoadEnd.
			count[3] = 35;
			count[2]++;
			switch (count[2]) {
			case 1:
				switch (SelectIndex) {
				case 0:
					gunUpdate(player.kind);
					break;
				case 1:
					armorUpdate(player.kind);
					break;
				case 2:
					grenadeUpdate(player.kind);
					break;
				}
				break;
			case 5:
				color1 = 255;
				break;
			case 6:
				setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);

				setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);

				setUIData_1(45, player.kind, shortRecord[46], -1, -1, -1,
						-1, -1);

				setUIData_1(73, player.kind, -1, -1, -1, -1, -1, -1);

				// From step 6 each tick lowers color1 by 8 (247, 239, …, 39), then 15, 7 and 1.
				// The role-menu UIs are refreshed while the overlay is still mostly opaque.
				color1 = 247;
				break;
			case 7:
				color1 = 239;
				break;
			case 8:
				color1 = 231;
				break;
			case 9:
				color1 = 223;
				break;
			case 10:
				color1 = 215;
				break;
			case 11:
				color1 = 207;
				break;
			case 12:
				color1 = 199;
				break;
			case 13:
				color1 = 191;
				break;
			case 14:
				color1 = 183;
				break;
			case 15:
				color1 = 175;
				break;
			case 16:
				color1 = 167;
				break;
			case 17:
				color1 = 159;
				break;
			case 18:
				color1 = 151;
				break;
			case 19:
				color1 = 143;
				break;
			case 20:
				color1 = 135;
				break;
			case 21:
				color1 = 127;
				break;
			case 22:
				color1 = 119;
				break;
			case 23:
				color1 = 111;
				break;
			case 24:
				color1 = 103;
				break;
			case 25:
				color1 = 95;
				break;
			case 26:
				color1 = 87;
				break;
			case 27:
				color1 = 79;
				break;
			case 28:
				color1 = 71;
				break;
			case 29:
				color1 = 63;
				break;
			case 30:
				color1 = 55;
				break;
			case 31:
				color1 = 47;
				break;
			case 32:
				color1 = 39;
				break;
			case 33:
				color1 = 15;
				break;
			case 34:
				color1 = 7;
				break;
			case 35:
				color1 = 1;
				break;
			}
			// At the end the overlay is removed, the player saved, UI 45 refreshed with last
			// argument 0, and the role menu opened.
			if (count[2] > count[3]) {
				count[2] = 0;
				color1 = 0;
				savePlayerData(0);
				setUIData_1(45, player.kind, shortRecord[46], -1, -1, -1,
						-1, 0);
				setCommanState(gameState, 4);
				setCommanState(menuState, 12);
			}
		}
			break;
		}
		// The canvas receives the counters every tick, whatever the state.
		canvas.getCountTotal(count);
	}

	
	//获取实际伤害值
	public void makeDamage(Actor role,int dmg, int attType) {
		// Role type 0 or below is cast to Player and above 0 to Enemy, so any actor with a
		// negative type must be a Player.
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
		
        // dmg is taken as is for players (type ≤ 0) and types 2 to 78. Type 1 and types above 78
        // take 0.
        if (role.type <= 0)
			damage = dmg;
		else if (role.type >= 2 && role.type <=78) 
			damage = dmg;
		
		if (role.type <= 63) {
			if (role.type == 0) {
				// Armour (equipment field 6) absorbs hits first. When a hit is at least as large
				// as the armour, the armour drops to 0 and the full hit comes off blood: armour 30
				// with damage 50 leaves armour 0 and 50 less blood.
				if (tote_Equip[player.kind][1][6] - damage > 0) {
					tote_Equip[player.kind][1][6] -= damage;
				} else {
					tote_Equip[player.kind][1][6] = 0;
					if (player.blood[player.kind][0] - damage > 0)
						player.blood[player.kind][0] -= damage;
					else {
						// When shortRecord[1] is 0, blood stops at 1, so the player cannot die.
						if (shortRecord[1] == 0)
							player.blood[player.kind][0] = 1;
						else
							player.blood[player.kind][0] = 0;
					}
				}
				// While harmscore is positive, every hit adds damage to harm_num and takes twice
				// the damage from harmscore, which stops at 0. harm_num reaching 1500 flags
				// achievement 17.
				if(harmscore>0){
					harm_num += (damage);
					if(harm_num>=1500){
						setAchieveData(17);
					}
					harmscore -= damage*2;
					harmscore = harmscore<0?0:harmscore;
				
				}else{
					harmscore = 0;
				}

			} else {
				// A non-player hit goes to blood[0]. Reaching 0 flags achievement 2, and
				// shortCounter[16] guards the experience reward so it is given only once per kill.
				if (role.blood[0] - damage > 0) {
					role.blood[0] -= damage;
				} else {
					role.blood[0] = 0;
					setAchieveData(2);
					if (shortCounter[16] == 0) {
						shortCounter[16] = 1;
						int baseExp = getActorState(role, Exp_parameter,
								Exptype, 2);
						// Level gap = player level − enemy level, clamped to 0..4. Reward = base ×
						// (5 − gap)/5 × (player_attrib[4] + gun_attrib[4])/100; base 100, gap 3
						// and attributes 120 give 48.
						int levDif = (player.level[player.kind]
								- ((Enemy) role).level < 1 ? 0
								: (player.level[player.kind]
										- ((Enemy) role).level > 4 ? 4
										: player.level[player.kind]
												- ((Enemy) role).level));
						int exp = baseExp * (5 - levDif) / 5
								* (player_attrib[4] + gun_attrib[4]) / 100;
						// Experience stops growing at level 99, but the popup is still shown.
						if(player.level[player.kind] < 99)
						    player.exp[player.kind] += exp;
						setgetpropeff(shortRecord[86], 27, 79);
						setHarmEff(player.x + 10, player.y
								- ImgData[0].colliData[player.globalFrame][1] + 31,
								player, shortRecord[86], 6, 113, 10, exp);
						// shortRecord[86] cycles through 0, 1 and 2 as the effect slot for
						// successive kills.
						shortRecord[86]++;
						if (shortRecord[86] > 2)
							shortRecord[86] = 0;
					}

				}
			}
		}

	}
	
    
	
	public void controlEnemyPaint(Actor role){
		// Nothing is drawn when the type's first image is not loaded. The clip is 540×290 with the
		// same camera y shift as the world.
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
		// Enemies of type 52 or below must all be flagged dead. newenemy entries count only while
		// on screen, and a null array counts as cleared.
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
		// The step value depends on kind and state: firing gives 6 for kind 0 and 5 otherwise,
		// boolState[17] gives 13 or 12, and anything else 8 or 7. Kinds outside 0..2 leave it
		// unchanged.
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
		// Outside the auto-scroll maps, the camera follows the player while alive and not in
		// sub-mode 1.
		if (mapC != 3 && mapC != 7  && mapC != 17 && mapC != 19 && mapC != 21 && mapC != 23 
				&& mapC != 30 && mapC != 31 && mapC != 39) {
			
			if (player.boolState[0] == false) {
				if (shortRecord[5] != 1) {
					moveCamera(player, 0, 0);
				}
			}
		}
		// On the maps not listed here, and only below map 40, xLine records the furthest camera x.
		// It stops rising once past mapWidths − 550, and setArea starts the playable area at the
		// camera.
		if(mapC!=1&& mapC!=4&&	mapC!=11&&mapC!=15&&mapC!=16&&mapC!=25&&mapC!=34&&mapC!=38){
			if (mapC<40) {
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

			// On the listed maps the area is exactly the 540-pixel view.
			setArea(worldCameraCoord[0], worldCameraCoord[0]+540, mapHeights, 0);

		}
		
		
		// Maps 5, 18 and 32 lift the camera by 2 pixels. paintMap sets worldCameraCoord[1] to 26
		// later in the same frame, so the lifted value lasts only for the steps in between.
		if (mapC == (char) 5 || mapC == (char) 18 || mapC == (char) 32) {
			worldCameraCoord[1] -= 2;
		}
	}

	//背景滚动处理函数
	public void drawBuffMap(){

			// Auto-scroll maps draw each background layer twice, 540 pixels apart, at an offset of
			// bkgroundMoveX modulo 540. At 1100 the copies sit at 20 and −520, so the screen is
			// always covered.
			bufImg = image_role;
			if(mapC==3|| mapC==7  || mapC==17 || mapC==19 || mapC==21 || mapC==23 || mapC==30 || mapC==31 || mapC == 39)
			{
				for(int i = 0; i <bkgroundData.length; i++){
					if(bkgroundData[i] != null){
						
						bkgroundMoveX += 8;
						int moveCount = bkgroundMoveX/540;
						canvas.bkgroundBufPaint(bkgroundData[i], bufImg, bkgroundMoveX-moveCount*540, bkgroundMoveY, ImgData[sceneId+74].moduleData, 540, 290, sceneId+74);
						canvas.bkgroundBufPaint(bkgroundData[i], bufImg, bkgroundMoveX-540-moveCount*540, bkgroundMoveY, ImgData[sceneId+74].moduleData, 540, 290, sceneId+74);

					}
				}
			}
		
	}
	
	public void setPlayerFace(){
		// Facing turns toward the stored x. When the difference is exactly 0, face is left as it
		// was.
		if ((enemy_x_xuni+worldCameraCoord[0]) - (getTargetX(player) + player.x) > 0) {
			player.face = 2;
		} else if ((enemy_x_xuni+worldCameraCoord[0]) - (getTargetX(player) + player.x) < 0) {
			player.face = 1;
		}
		
	}
	//设置准星，自动瞄准
	//自动瞄准
	public void setAutoCollimation(){
		// Collects aim targets and runs AI. listnum is incremented before each write, and the size
		// check happens only once, at the start of the pass. Entry fields hold a target kind (1
		// enemy, 2 mine, 0 organ), the distance from vectorAdd, the angle and, except for organs,
		// a facing.
		if(enemy!=null&&listnum<list.length){
			for(int i=0;i<enemy.length;i++){
				if(enemy[i]!=null){
					if (checkEnemyAttack(enemy[i])) {
						// On boss maps, types 47 and above become visible only after buildCount
						// has set isBossEnable.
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
										
										
										// While boolState[4] holds, a target counts only in front
										// of the player. With face 2 it must be at least 20 pixels
										// right, or anywhere right with at least 20 pixels of
										// vertical gap; face 1 mirrors this.
										if(player.boolState[4]){
											if((player.face == 2 && player.x<= enemy[i].x -20) ||
													(player.face == 2 && player.x<= enemy[i].x && (player.y >= enemy[i].y +20 || player.y <= enemy[i].y -20))||
													(player.face == 1 && player.x>= enemy[i].x +20) ||
													(player.face == 1 && player.x>= enemy[i].x && (player.y >= enemy[i].y +20 || player.y <= enemy[i].y -20))){//玩家转身过程误差容限判断，否则覆盖其他
											int tempw = ImgData[enemy[i].type].colliData[enemy[i].globalFrame][2]-ImgData[enemy[i].type].colliData[enemy[i].globalFrame][0];//当前帧的图片宽度
											int temph = ImgData[enemy[i].type].colliData[enemy[i].globalFrame][3]-ImgData[enemy[i].type].colliData[enemy[i].globalFrame][1];//当前帧的图片高度
											// A collision box of zero width or height means the
											// frame has no image, so it is not listed.
											if(tempw!=0 && temph!=0){//0表示无图片，不放入list
											   listnum++;
											   list[listnum][0] = 1;
											   list[listnum][1] = XUtils.vectorAdd(getTargetX(player)+player.x, getTargetY(player)+player.y, getTargetX(enemy[i])+enemy[i].x, getTargetY(enemy[i])+enemy[i].y);
											   list[listnum][2] = getAngleofObject(player, enemy[i]);
											   list[listnum][3] = (player.x < enemy[i].x ? 2 : 1);
											}
											}
										}else{//玩家静止时随时转身
											// With boolState[4] false, any side qualifies under
											// the same 20-pixel margins.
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
									// AI runs only for enabled, visible, living actors. Types up
									// to 46 use the regular AI, 47 to 50 the cannon AI, and 51 to
									// 56 the boss AI.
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
								
								// A child of a type 51 to 53 boss counts as visible only while its
								// parent is visible with blood left. Among the children, only
								// types up to 46 get AI.
								if(enemy[i].type>=51&&enemy[i].type <=53){
									if(enemy[i].child!=null){
										for(int j=0;j<enemy[i].child.length;j++){										
											if(enemy[i].child[j]!=null){
												if(enemy[i].child[j]!=null){
													if (enemy[i].boolState[2] && enemy[i].blood[0] > 0 && checkEnemyAttack(enemy[i].child[j])) {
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
					// newenemy entries use the same 20-pixel margins without a facing condition,
					// and only types up to 46 run AI.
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
												// Every visible living mine runs controlorganAi,
												// whether or not the player is firing.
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
										// Organs need the player to face them, as enemies do under
										// boolState[4], and their entries have no facing field.
										if(((player.face == 2 && player.x<= organ[i].x -20) ||
												(player.face == 2 && player.x<= organ[i].x && (player.y >= organ[i].y +20 || player.y <= organ[i].y -20))||
												(player.face == 1 && player.x>= organ[i].x +20) ||
												(player.face == 1 && player.x>= organ[i].x && (player.y >= organ[i].y +20 || player.y <= organ[i].y -20)))){//玩家转身过程误差容限判断，否则覆盖其他
											int tempw = ImgData[organ[i].type].colliData[organ[i].globalFrame][2]-ImgData[organ[i].type].colliData[organ[i].globalFrame][0];//当前帧的图片宽度
											int temph = ImgData[organ[i].type].colliData[organ[i].globalFrame][3]-ImgData[organ[i].type].colliData[organ[i].globalFrame][1];//当前帧的图片高度
											if(tempw!=0 && temph!=0){//0表示无图片，不放入list
											   listnum++;
											   list[listnum][0] = 0;
											   list[listnum][1] = XUtils.vectorAdd(getTargetX(player)+player.x, getTargetY(player)+player.y, getTargetX(organ[i])+organ[i].x, getTargetY(organ[i])+organ[i].y);
											   list[listnum][2] = getAngleofObject(player, organ[i]);
											}
										}
									}
									
									// Organ AI runs for every visible living organ.
									controlorganAi(organ[i]);
								}
				
							}
					}//非空判断
			}//for循环判断
	}
	}



    public void paintMap() {
        // The camera y is fixed at the start of the world draw, 26 on maps 5, 18, 32 and 42 and
        // −10 elsewhere. This overrides any change setCamera made.
        if (this.mapC == 5 || this.mapC == 18 || this.mapC == 32 || this.mapC == 42) {
            this.worldCameraCoord[1] = 26;
        } else {
            this.worldCameraCoord[1] = -10;
        }
        // The screen is cleared to the scene's backColor before the bottom layer and its actors,
        // which do not scroll horizontally.
        this.canvas.drawc240Rect(0, 0, 540, 320, this.canvas.backColor[this.sceneId]);
        int i;
        this.canvas.bkgroundToPaint(this.bottomData[0], this.image_role, 0, this.worldCameraCoord[1] + this.shortRecord[113], this.ImgData[this.sceneId + 74].moduleData, 540, 290, this.sceneId + 74);
        if (this.bottomAct != null) {
            for (i = 0; i < this.bottomAct.length; i++) {
                if (this.bottomAct[i] != null) {
                    this.canvas.actorPaint(this.bottomAct[i], this.image_role, this.ImgData[this.bottomAct[i].type].moduleData, this.ImgData[this.bottomAct[i].type].framepicData, this.ImgData[this.bottomAct[i].type].actionData, this.ImgData[this.bottomAct[i].type].colliData, this.ImgData[this.bottomAct[i].type].gunPointCoord, 0, this.worldCameraCoord[1] + this.shortRecord[113], 0, 0, 540, 290, this.player.kind, null, null, null);
                    playFrames(this.bottomAct[i]);
                }
            }
        }
        // The far layer scrolls at half the camera speed. Only the segment index (camX/2)/640 and
        // the one after it are drawn: camera 1500 gives 750/640 = 1, so segments 1 and 2 are drawn
        // at 210 and −330. The loop runs mapWidths/1080 + 1 times.
        for (i = 0; i < (this.mapWidths / 1080) + 1; i++) {
            if (!(this.bottomData1[0] == null || ((this.worldCameraCoord[0] >> 1) / 640 != i && (this.worldCameraCoord[0] >> 1) / 640 + 1 != i))) {
                this.canvas.bkgroundToPaint(this.bottomData1[0], this.image_role, (this.worldCameraCoord[0] >> 1) - (i * 540), this.worldCameraCoord[1] + this.shortRecord[113], this.ImgData[this.sceneId + 74].moduleData, 540, 290, this.sceneId + 74);
            }
        }
        for (i = 0; i < this.bkgroundData.length; i++) {
            // The main background is skipped on auto-scroll maps, because drawBuffMap draws it
            // instead.
            if (this.bkgroundData[i] != null && this.mapC != 3 && this.mapC != 7 && this.mapC != 17 && this.mapC != 19 && this.mapC != 21 && this.mapC != 23 && this.mapC != 30 && this.mapC != 31 && this.mapC != 39) {
                this.canvas.bkgroundToPaint(this.bkgroundData[i], this.image_role, this.worldCameraCoord[0], this.worldCameraCoord[1] + this.shortRecord[113], this.ImgData[this.sceneId + 74].moduleData, 540, 290, this.sceneId + 74);
            }
        }
    }

    public void enemyLogic(Enemy e, int childIndex) {
        // Each call paints the enemy, checks its contact damage on the player, checks the player's
        // melee on it, and fires its bullets. Boss types 51 to 53 repeat this for each child.
        if (e != null) {
            if (e.enable && e.boolState[2]) {
                controlEnemyPaint(e);
                updateGunPoint(e);
            }
            int checkMode = 0;
            int chW;
            int chH;
            int chX;
            int chY;
            if (e.blood[0] > 0 && e.enable && e.boolState[2]) {
                // The enemy's attack box is its gunPointCoord rectangle for the current frame.
                // Facing 1 mirrors it to the left of x.
                chW = this.ImgData[e.type].gunPointCoord[e.globalFrame][2] - this.ImgData[e.type].gunPointCoord[e.globalFrame][0];
                chH = this.ImgData[e.type].gunPointCoord[e.globalFrame][3] - this.ImgData[e.type].gunPointCoord[e.globalFrame][1];
                if (e.face == 1) {
                    chX = e.x - this.ImgData[e.type].gunPointCoord[e.globalFrame][2];
                } else {
                    chX = e.x + this.ImgData[e.type].gunPointCoord[e.globalFrame][0];
                }
                chY = e.y - this.ImgData[e.type].gunPointCoord[e.globalFrame][1];
                int att_data = e.att_data;
                // level difference, clamped to 0..7
                int i;
                if (e.level - this.player.level[this.player.kind] > 7) {
                    i = 7;
                } else if (e.level - this.player.level[this.player.kind] < 0) {
                    i = 0;
                } else {
                    i = e.level - this.player.level[this.player.kind];
                }
                i += 10;
                // Contact damage = (10 + level gap clamped to 0..7) × att_data × random 90..110 /
                // 1000, limited to 1..999999. A gap of 3, att_data 200 and a roll of 100 give 13 ×
                // 200 × 100 / 1000 = 260.
                int harm = i * att_data * XUtils.creatRandom(90, 110) / 1000;
                if (harm < 1) {
                    harm = 1;
                } else if (harm > 999999) {
                    harm = 999999;
                }
                // checkBeHitted returns 1000 on a hit. It has already applied the damage, since
                // isharm is 0.
                if (checkBeHitted(this.player, e.coords, chX, chY, chW, chH, harm, checkMode, 0, this.player.blood[this.player.kind][0]) == (short) 1000) {
                    setActorEffect(this.player, 20, 1, this.player.x, this.player.y - this.ImgData[0].colliData[this.player.globalFrame][1], this.player.face, 79, 0, 1, -1, 1, 0, 0, 0, 0);
                    setEffectLoop(79, 1, 1);
                    setHarmEff(this.player.x + 10, (this.player.y - this.ImgData[0].colliData[this.player.globalFrame][1]) + 300, this.player, this.shortRecord[52], 6, 173, 10, harm);
                    // shortRecord[52] counts down from 9 and wraps back to 9 once it falls to 4,
                    // so successive damage popups use slots 5 to 9.
                    this.shortRecord[52] = (short) (this.shortRecord[52] - 1);
                    if (this.shortRecord[52] <= (short) 4) {
                        this.shortRecord[52] = (short) 9;
                    }
                    gameMuseicEffSoundPlay(24, 1, 1);
                    if (this.player.blood[this.player.kind][0] <= 0) {
                        this.player.blood[this.player.kind][0] = 0;
                        this.player.boolState[28] = true;
                        this.player.boolState[0] = true;
                    }
                }
            }
            // The player's melee box is built from the player's own gunPointCoord. It is tested
            // against every enemy passed through this method.
            if (this.player.knifefire) {
                chW = this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][2] - this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][0];
                chH = this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][3] - this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][1];
                if (this.player.face == 1) {
                    chX = this.player.x - this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][2];
                } else {
                    chX = this.player.x + this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][0];
                }
                chY = this.player.y - this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][1];
                int harm = 0;
                if (e.type >= 47 && e.type <= 56) {
                    // Bosses and cannons (types 47 to 56) take (10 + gap clamped to −7..0) ×
                    // (L²/30 + 30) × random / 1000. At level 30 that is 900/30 + 30 = 60, and a
                    // gap of −3 with a roll of 100 gives 7 × 60 × 100/1000 = 42.
                    int i = (this.player.level[this.player.kind] * this.player.level[this.player.kind]) / 30 + 30;
                    // level difference, clamped to -7..0
                    int i1;
                    if (this.player.level[this.player.kind] - e.level > 0) {
                        i1 = 0;
                    } else if (this.player.level[this.player.kind] - e.level < -7) {
                        i1 = -7;
                    } else {
                        i1 = this.player.level[this.player.kind] - e.level;
                    }
                    i1 += 10;
                    harm = i1 * i * XUtils.creatRandom(90, 110) / 1000;
                } else if (e.type >= 2 && e.type < 47) {
                    // Types 2 to 46 take their full maximum blood, so one melee hit kills them.
                    harm = e.blood[1];
                }
                if (checkBeHitted(e, this.player.coords, chX, chY, chW, chH, harm > 999999 ? 999999 : harm < 1 ? 1 : harm, checkMode, 0, e.blood[0]) == (short) 1000) {
                    if (e.type >= 47 && e.type <= 56) {
                        // A hit boss becomes the health-bar target, shortRecord[4]. Killing it
                        // sets the index to −1 and adds 1 to score_project_num[3].
                        this.shortRecord[4] = (short) childIndex;
                    }
                    if (e.blood[0] <= 0) {
                        setCommanState(e.state, 2);
                        e.forceAction = true;
                        e.AChainIndex = 0;
                        e.move = 0;
                        e.moveMode = -1;
                        this.score_project_num[3]++;
                        this.shortRecord[4] = (short) -1;
                    }
                    setActorEffect(e, 8, 1, e.x, (e.y - this.ImgData[e.type].colliData[e.globalFrame][3]) + ((this.ImgData[e.type].colliData[e.globalFrame][3] - this.ImgData[e.type].colliData[e.globalFrame][1]) / 2), 2, 79, 0, 1, -1, 1, 0, 0, 0, 0);
                    setEffectLoop(79, 1, 1);
                    gameMuseicEffSoundPlay(24, 1, 1);
                    // The popup number is the base L²/30 + 30, not the damage actually dealt.
                    setHarmEff(e.x, ((e.y - this.ImgData[e.type].colliData[e.globalFrame][3]) + ((this.ImgData[e.type].colliData[e.globalFrame][3] - this.ImgData[e.type].colliData[e.globalFrame][1]) / 2)) + 50, e, e.recordState[9], 6, 173, 10, ((this.player.level[this.player.kind] * this.player.level[this.player.kind]) / 30) + 30);
                    e.recordState[9]++;
                    if (e.recordState[9] > 8) {
                        e.recordState[9] = (short) 0;
                    }
                }
            }
            // fireBullet is called every time, visible or not. It fires only on frames whose
            // actionData field 0 is 0.
            fireBullet(e);
            if (e.type >= 51 && e.type <= 53 && e.child != null && e.blood[0] > 0) {
                for (int i2 = 0; i2 < e.child.length; i2++) {
                    if (e.child[i2] != null) {
                        enemyLogic(e.child[i2], i2);
                        fireBullet(e.child[i2]);
                    }
                }
            }
        }
    }

    /**
     * A mine hurts with its collision box instead of a gun box. On a hit it is spent: blood 0,
     * death action, no movement, and shortRecord[84] reset to 0.
     */
    public void playeronmine(Enemy e) {
        int chW = this.ImgData[e.type].colliData[e.globalFrame][2] - this.ImgData[e.type].colliData[e.globalFrame][0];
        int chH = this.ImgData[e.type].colliData[e.globalFrame][3] - this.ImgData[e.type].colliData[e.globalFrame][1];
        int chX = e.face == 1 ? e.x - this.ImgData[e.type].colliData[e.globalFrame][2] : e.x + this.ImgData[e.type].colliData[e.globalFrame][0];
        int chY = e.y - this.ImgData[e.type].colliData[e.globalFrame][1];
        int att_data = e.att_data;
        // level difference, clamped to 0..7
        int i;
        if (e.level - this.player.level[this.player.kind] > 7) {
            i = 7;
        } else if (e.level - this.player.level[this.player.kind] < 0) {
            i = 0;
        } else {
            i = e.level - this.player.level[this.player.kind];
        }
        i += 10;
        // The damage uses the same level formula as contact damage.
        int harm = i * att_data * XUtils.creatRandom(90, 110) / 1000;
        if (harm < 1) {
            harm = 1;
        } else if (harm > 999999) {
            harm = 999999;
        }
        if (checkBeHitted(this.player, e.coords, chX, chY, chW, chH, harm, 1, 0, this.player.blood[this.player.kind][0]) == (short) 1000) {
            setHarmEff(this.player.x + 10, (this.player.y - this.ImgData[0].colliData[this.player.globalFrame][1]) + 300, this.player, this.shortRecord[52], 6, 173, 10, harm);
            this.shortRecord[52] = (short) (this.shortRecord[52] - 1);
            if (this.shortRecord[52] <= (short) 4) {
                this.shortRecord[52] = (short) 9;
            }
            this.shortRecord[84] = (short) 0;
            e.blood[0] = 0;
            setCommanState(e.state, 2);
            e.forceAction = true;
            e.AChainIndex = 0;
            e.move = 0;
            e.moveMode = -1;
            if (this.player.blood[this.player.kind][0] <= 0) {
                this.player.blood[this.player.kind][0] = 0;
                this.player.boolState[28] = true;
                this.player.boolState[0] = true;
            }
        }
    }

    /**
     * Returns 1000 when the given rectangle hits the actor's collision box, 3000 otherwise.
     */
    public short checkBeHitted(Actor role, int[] coords, int x, int y, int w, int h, int dmg, int att, int isharm,
            int blood) {
        // Returns 3000 (miss) or 1000 (hit, damage applied when isharm is 0). A target of type 63
        // or below is skipped once its blood argument is 0, while types above 63 are always
        // tested.
        short hit = 3000;
        int type = role.type;
        boolean check = false;
        int hit1;
        if (type <= 63 && blood == 0) {
            hit1 = hit;
        } else {
            if (role.type == 0) {
                // The player cannot be hit during the actions listed in player_invincibility, and
                // such an action switches invincible on. Actions 27 and 57 also set
                // shortRecord[49] = 0 and shortRecord[83] = 16.
                for (int i = 0; i < this.player_invincibility.length; i++) {
                    if (this.player.action[0] == this.player_invincibility[i]) {
                        if (this.player.action[0] == 27 || this.player.action[0] == 57) {
                            this.shortRecord[49] = 0;
                            this.shortRecord[83] = (short) 16;
                        }
                        this.invincible = true;
                        hit1 = hit;
                        return (short) hit1;
                    }
                }
                if (this.invincible) {
                    hit1 = hit;
                    return (short) hit1;
                }
                // shortRecord[84] must be at least 5 before the player can be hit. Every hit
                // resets it to 0, so nothing hits the player again until it has climbed back.
                if (this.shortRecord[84] < 5) {
                    hit1 = hit;
                    return (short) hit1;
                }
            }
            if (type <= 63) {
                if (blood > 0) {
                    check = true;
                }
            } else {
                check = true;
            }
            if (check) {
                // The role's box is its colliData rectangle for the current frame, mirrored by
                // facing.
                hit = (short) checkRectCollision(coords, x, y, w, h, role.coords,
                        role.face == 2 ? role.x + this.ImgData[type].colliData[role.globalFrame][0]
                        : role.x - this.ImgData[type].colliData[role.globalFrame][2],
                        role.y - this.ImgData[type].colliData[role.globalFrame][1],
                        this.ImgData[type].colliData[role.globalFrame][2] - this.ImgData[type].colliData[role.globalFrame][0],
                        this.ImgData[type].colliData[role.globalFrame][3] - this.ImgData[type].colliData[role.globalFrame][1], 4);
            }
            if (hit == 1000) {
                if (isharm == 0) {
                    makeDamage(role, dmg, att);
                }
                if (role.type == 0) {
                    this.shortRecord[84] = 0;
                }
            }
            hit1 = hit;
        }
        return (short) hit1;
    }

	
	// 移动子弹 接口
		public void moveBullet(Actor role, int drawPointX, int drawPointY) {
			// Advances every active bullet of role by one step. Fields 3 and 4 hold the position,
			// 1 and 2 the origin, 5 the facing, 6, 7 and 8 the frame, action and tick, 11 the
			// ImgData owner, 12 and 13 the velocity, 15 the power, 16 the pierce count (−1 once
			// exploding), 17 a may-explode flag, 18 the double-damage flag and 19 a mode.
			int gun_face = 0;
			int frameData = 0;
			int yuShu = 0;
			for (int i = 0; role.bullets != null && i < role.bullets.length; i++) {
				if (role.bullets[i] != null) {
					int j = 0;
					while (j < role.bullets[i].length) {
						bullet1 = role.bullets[i][j];
						// Only slots with field 0 equal to 1 are processed.
						if (bullet1[0] == 1) {
							gun_face = bullet1[5]; // 枪口朝向 2，右， 0，左
							// frameData is the picture index of the current frame. The hit box is
							// read from gunPointCoord at that index.
							frameData = ImgData[bullet1[11]]. actionData[bullet1[7]] [bullet1[6]] [1];

							// This branch handles enemy bullets: any role except the player and
							// types 57 to 59.
							if (role.type != 0 && (role.type < 57 || role.type > 59)) {
								// These bullet rows explode on touching the map. The origin moves
								// to the centre of the box, the slot becomes effect 95 with action
								// getEBlight(i), and the screen shakes.
								if (i == 19 || i == 20 || i == 23 || i == 25 || i == 28 || i == 35|| i == 39 || i == 41 || i == 42 || i == 43 || i == 45|| i == 46) {
									int map = bormOnMap(2, bullet1[3] , bullet1[4], bullet1[11], bullet1[6], bullet1[7]);
									if (map < 3000) {
										// 检查穿透次数
										if (bullet1[16] > 0) {
											bullet1[16] = 0;
										}
										if (bullet1[16] == 0&& bullet1[17] == 1) {
											bullet1[1] = bullet1[3] + (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
											bullet1[2] = bullet1[4] - (ImgData[bullet1[11]].gunPointCoord[frameData][1] + ((ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2));
											bullet1[3] = bullet1[1];
											bullet1[4] = bullet1[2];
											bullet1[6] = 0;
											bullet1[12] = 0;
											bullet1[13] = 0;
											bullet1[19] = 0;

											bullet1[11] = 95;
											bullet1[16] = -1; // 穿透次数
											bullet1[7] = getEBlight(i); // Eff图片索引

											setEffectLoop(bullet1[11], bullet1[7], 1);
											gameMuseicEffSoundPlay(8, 1, 1);// 播放子弹爆炸的音效
											frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
											
											isshake = true;
											vibrate();
											shaketime=0;
										}
									}
								}
								// Enemy bullet damage uses the same (10 + gap clamped to 0..7) ×
								// power × random / 1000 rule, limited to 1..999999.
								int levelspan = ((Enemy)role).level - player.level[player.kind] > 7 ? 7: ((Enemy)role).level - player.level[player.kind] < 0 ? 0 : ((Enemy)role).level - player.level[player.kind];
								int harm = (levelspan + 10) * bullet1[15]
										* XUtils.creatRandom(90, 110) / 1000;
								if(harm<1)harm = 1;
								harm = harm > 999999 ? 999999 : harm;
								// 碰撞掉血处理
								if (checkBeHitted(player, bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],harm, 2,0,player.blood[player.kind][0]) == 1000) {
									// The damage popup appears at a random spot near the player,
									// and shortRecord[52] cycles from 9 down to 5.
									setHarmEff(XUtils.creatRandom(player.x - 10,player.x + 10), player.y + XUtils.creatRandom(28, 40),player, shortRecord[52], 6, 173, 10,harm); // 出现减血效果
									gameMuseicEffSoundPlay(20, 1, 1);// 主角受到攻击，出现哀叫声
									// 循环减血效果
									shortRecord[52]--;
									if (shortRecord[52] < 5) {
										shortRecord[52] = 9;
									}
									// 检测主角是否死亡
									if (player.blood[player.kind][0] <= 0) {
										// Death is flagged at once. checkPlayerDead reads these
										// flags on the next frame.
										player.blood[player.kind][0] = 0;
										player.boolState[28] = true;
										player.boolState[0] = true; // 死亡
									}
									// Any bullet that is not already a blast has its pierce set to
									// 0 on hitting the player, so a may-explode bullet bursts
									// right away.
									if (bullet1[11] != 95) {
										bullet1[16] = 0;
									}
									if (bullet1[16] == 0
											&& bullet1[17] == 1) {
										bullet1[1] = bullet1[3]
												+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
										bullet1[2] = bullet1[4]
												- ImgData[bullet1[11]].gunPointCoord[frameData][3]
												+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
										bullet1[3] = bullet1[1];
										bullet1[4] = bullet1[2];
										bullet1[6] = 0;
										bullet1[12] = 0;
										bullet1[13] = 0;
										bullet1[19] = 0;
										bullet1[16] = -1; // 穿透次数
										// Exploding rows (this list also includes 31) become
										// effect 95 with getEBlight. All others become the small
										// impact effect 79, action 0.
										if ((i == 19) || (i == 20) || (i == 23)|| (i == 25) || (i == 28) || (i == 31)|| (i == 35) || (i == 39) || (i == 41)|| (i == 42) || (i == 43) || (i == 45) || (i == 46)) {
											bullet1[11] = 95;
											bullet1[7] = getEBlight(i); // Eff图片索引
											isshake = true;
											vibrate();
											shaketime = 0;
											shakecount = 0;
										} else {
											bullet1[11] = 79;
											bullet1[7] = 0; // Eff图片索引
										}

										setEffectLoop(bullet1[11], bullet1[7],1);
										frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
									}
								}
								// 防御武器
								if (blindage != null) {
									// Blindages block enemy bullets. The hit uses 0 damage, and
									// each one uses up a pierce count, ending the bullet at 0.
									for (int k = 0; k < blindage.length; k++) {
										if (blindage[k].boolState[2]) {

											// 碰撞掉血处理
											if (checkBeHitted(blindage[k],bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],0, 2,bullet1[19],blindage[k].blood[0]) == 1000) {
												// 检查穿透次数
												if (bullet1[16] != -1) {
													if (bullet1[16] > 0) {
														bullet1[16] = bullet1[16] - 1;
													} else {
														bullet1[0] = 0;
														bullet1[14] = 0;
													}
												}
												// Non-exploding rows leave an impact effect on the
												// blindage. shortRecord[90] cycles through 0 to 5 as
												// the effect slot.
												if (i != 19 && i != 20 && i != 23 && i != 25 && i != 28 && i != 35 && i != 39 && i != 41 && i != 42 && i != 43 && i != 45 && i != 46) {

													setActorEffect(blindage[k],shortRecord[90], 3,bullet1[3],bullet1[4], 2, 79, 0,1, -1,1, 0, 0, 0, 0);
													setEffectLoop(79, 3, 1);

												}

												shortRecord[90]++;
												if (shortRecord[90] > 5) {
													shortRecord[90] = 0;
												}
												if ((i == 19) || (i == 20) || (i == 23)|| (i == 25) || (i == 28) || (i == 35)|| (i == 39) || (i == 41) || (i == 42)|| (i == 43) || (i == 45) || (i == 46)) {
													// 检查穿透次数
													if (bullet1[16] == 0
															&& bullet1[17] == 1) {
														bullet1[1] = bullet1[3]
																+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
														bullet1[2] = bullet1[4]
																- ImgData[bullet1[11]].gunPointCoord[frameData][1] + ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
														bullet1[3] = bullet1[1];
														bullet1[4] = bullet1[2];
														bullet1[6] = 0;
														bullet1[12] = 0;
														bullet1[13] = 0;
														bullet1[19] = 0;
														bullet1[16] = -1; // 穿透次数

														bullet1[11] = 95;
														bullet1[7] = getEBlight(i); // Eff图片索引

														setEffectLoop(bullet1[11],bullet1[7], 1);
														frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
														isshake = true;
														vibrate();
														shaketime = 0;
														shakecount = 0;

													}
												}
											}
										}
										// Once the bullet is gone, the remaining blindages are
										// skipped.
										if (bullet1[0] == 0) {
											break;
										}
									}
								}
							} else {
								// 检查子弹是否和地图碰撞
								if (role.type == 0) {
									// Only player bullets are tested against the map. Types 57 to
									// 59 also take this branch but skip this test.
									int map = bormOnMap(2, bullet1[3], bullet1[4], bullet1[11], bullet1[6], bullet1[7]);
									// Reaching frame 18 counts as map contact, so a bullet that
									// never touches ground still bursts.
									if (map < 3000 || bullet1[6] >= 18) {
										// 检查穿透次数

										if (i > 5 && i <= 10) {
											// Rows 6 to 10 spend a pierce count on ground contact
											// and end at 0. For row 10 with action 4 the count is
											// spent only on frame 7.
											if (bullet1[16] != -1) {
												if (bullet1[16] > 0) {
													if (i == 10
															&& bullet1[7] == 4) {
														if (bullet1[6] == 7) { // 第7帧为实际发射帧
															bullet1[16] = bullet1[16] - 1;
														}
													} else {
														bullet1[16] = bullet1[16] - 1;
													}
												} else {
													bullet1[0] = 0;
													bullet1[14] = 0;
												}
											}
										}
										// At pierce 1, rows 9 and 10 with action 3 start their
										// next action in place, shifted by bullet_y, without
										// bursting.
										if (bullet1[16] == 1) {
											if (i == 9 || (i == 10 && bullet1[7] == 3)) {
												bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));

												bullet1[2] = bullet1[2]+ (bullet_y - ImgData[bullet1[11]].gunPointCoord[frameData][1])- (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1]);
												bullet1[3] = bullet1[1];
												bullet1[4] = bullet1[2];
												bullet1[6] = 0;
												bullet1[13] = 1;
												bullet1[7] = bullet1[7] + 1;
												setEffectLoop(bullet1[11], bullet1[7], 1);
												frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
											}

										} else if (bullet1[16] == 0 && bullet1[17] == 1) {
											// At pierce 0 with field 17 set, the bullet becomes a
											// blast (effect 95) whose action depends on the row: 0
											// for rows 8 to 10, a bazookalight entry for 6 and 7.
											// It also turns the light effect on.
											bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
											bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
											bullet1[3] = bullet1[1];
											bullet1[4] = bullet1[2];
											bullet1[6] = 0;
											bullet1[12] = 0;
											bullet1[13] = 0;
											bullet1[19] = 0;
											bullet1[11] = 95;
											bullet1[16] = -1; // 穿透次数
											if ((i >= 8 && i <= 10)) {
												bullet1[7] = 0; // Eff图片索引
											} else if (i == 6) {
												bullet1[7] = bazookalight[1][getGunLv(tote_Gun[player.kind][0][0])]; // 弹道炸弹的eff
											} else if (i == 7) {
												bullet1[7] = bazookalight[0][tote_Gun[player.kind][cur_sign[player.kind]][3]]; // 轨道炸弹的Eff
											}
											isshake = true;
											setEffectLoop(bullet1[11],bullet1[7], 1);
											isLightOpen = true; // 现在处于灯光开启状态
											frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
											vibrate();
											shaketime = 0;
											shakecount = 0;
										}
									}
									// 兼容某些武器时,第16帧前不引爆
									if (i == 9 && bullet1[16] == 1 && bullet1[6] == 16) {
										// Row 9 is forced to burst when it reaches frame 16 with
										// pierce still 1.
										bullet1[16] = 0;
										if (bullet1[16] == 0&& bullet1[17] == 1) {
											bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
											bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][1]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
											bullet1[3] = bullet1[1];
											bullet1[4] = bullet1[2];
											bullet1[6] = 0;
											bullet1[12] = 0;
											bullet1[13] = 0;
											bullet1[19] = 0;
											bullet1[11] = 95;
											bullet1[16] = -1; // 穿透次数
											bullet1[7] = bomblight[tote_Equip[player.kind][0][4]]; // Eff图片索引
											setEffectLoop(bullet1[11],bullet1[7], 1);
											frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];

											isshake = true;
											vibrate();
											shaketime = 0;
											shakecount = 0;
										}
									}

								}
								// 考虑到进入场景前，游戏已经进入，所以有可能出现没有怪 。
								if (enemy != null) {
									for (int k = 0; k < enemy.length; k++) {
										int enemytipe = enemy[k].type;
										// The damage is computed before the visibility check, once
										// per enemy. The gap is clamped to −7..0, so an enemy 3
										// levels above with power 50 and a roll of 100 takes 7 ×
										// 50 × 100/1000 = 35. isdouble() doubles it and sets field
										// 18.
										if(isdouble()){						
											int levelspan = player.level[player.kind] - enemy[k].level > 0? 0: player.level[player.kind] - enemy[k].level < -7 ? -7: player.level[player.kind] - enemy[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000*2;
											bullet1[18] = 1;
										}
										else{
											int levelspan = player.level[player.kind] - enemy[k].level > 0? 0: player.level[player.kind] - enemy[k].level < -7 ? -7: player.level[player.kind] - enemy[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000;
											bullet1[18] = 0;
										}
										
										if (enemy[k].enable && enemy[k].boolState[2]) {
											
											// 第一次子弹穿过后就记录该怪被打过了，下颗子弹飞过时可以继续
											if(enemy[k].beFight==false){
												// beFight marks an enemy already hit by a row 2 or 3
												// bullet in this pass, so the same volley does not
												// hit it twice. The flags are cleared after all of
												// the role's bullets.
												if (checkBeHitted(enemy[k],bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],Harm>999999?999999:(Harm<1?1:Harm),2,bullet1[19],enemy[k].blood[0]) == 1000) {
													if(i==2||i==3){
														enemy[k].beFight=true;
													}
													// Rows below 6 play the enemy-hit sound.
													if (i < 6) {
														// 敌人受到攻击，出现悲惨叫声
														gameMuseicEffSoundPlay(21, 1, 1);
													}
													// Hitting a boss or cannon makes it the health-bar
													// target.
													if ((enemy[k].type >= 47 && enemy[k].type <= 56)) {
														shortRecord[4] = (short) k;
													}
													// 检查穿透次数
													if (bullet1[16] != -1) {
														// A hit uses up one pierce count, except for row 10.
														// At 0 the bullet ends, except for rows 2 and 3,
														// which stay active for their whole animation.
														if (bullet1[16] > 0) {
															if (i != 10) {
																bullet1[16] = bullet1[16] - 1;
															}
														} else {
															if(i!=2&&i!=3){
																bullet1[0] = 0;
																bullet1[14] = 0;
															}
														}
													}
													// Row 9 starts its next action at pierce 1, with
													// field 13 set to 2. At pierce 0 a may-explode
													// bullet bursts, choosing its action the same way as
													// on ground contact.
													if (bullet1[16] == 1) {
														if (i == 9) {
															bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
															bullet1[2] = bullet1[4]- (ImgData[bullet1[11]].gunPointCoord[frameData][1] - ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2));
															bullet1[3] = bullet1[1];
															bullet1[4] = bullet1[2];
															bullet1[6] = 0;
															bullet1[13] = 2;
															bullet1[7] = bullet1[7] + 1;
															setEffectLoop(bullet1[11],bullet1[7], 1);
															frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
														}
													} else if (bullet1[16] == 0&& bullet1[17] == 1) {
														bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
														bullet1[2] = bullet1[4]- (ImgData[bullet1[11]].gunPointCoord[frameData][1] - ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2));
														bullet1[3] = bullet1[1];
														bullet1[4] = bullet1[2];
														bullet1[6] = 0;
														bullet1[12] = 0;
														bullet1[13] = 0;
														bullet1[19] = 0;
														bullet1[11] = 95;
														bullet1[16] = -1; // 穿透次数
														if ((i >= 8 && i <= 10)) {
															bullet1[7] = bomblight[tote_Equip[player.kind][0][4]]; // Eff图片索引
														} else if (i == 6) {
															bullet1[7] = bazookalight[1][getGunLv(tote_Gun[player.kind][0][0])]; // 弹道炸弹的eff
														} else if (i == 7) {
															bullet1[7] = bazookalight[0][tote_Gun[player.kind][cur_sign[player.kind]][3]]; // 轨道炸弹的Eff
														}
														setEffectLoop(bullet1[11],bullet1[7], 1);
														if(enemytipe>=47&&enemytipe<=56){
															setEffectLoop(bullet1[11],bullet1[7], 1);
														}
														frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];

														isshake = true;
														vibrate();
														shaketime = 0;
														shakecount = 0;
													}

													// Only mode-0 bullets apply knockback and death.
													// Ordinary enemies with blood left are pushed back
													// by att_back for the current gun, opposite to the
													// bullet's facing, and kept inside legalRect when it
													// has width.
													if (bullet1[19] == 0) {
														if((enemytipe>=2&&enemytipe<=56)){
															if(enemytipe<47){
																if (enemy[k].blood[0] > 0&&enemy[k].legalRect[2]>0) {
																	enemy[k].x = enemy[k].x - modulus[bullet1[5]] * att_back[tote_Gun[player.kind][cur_sign[player.kind]][1]];
																	if(enemy[k].x<enemy[k].legalRect[0])
																	{
																		enemy[k].x = enemy[k].legalRect[0];
																	}
																	else
																		if(enemy[k].x>enemy[k].legalRect[0]+enemy[k].legalRect[2])
																		{
																			enemy[k].x = enemy[k].legalRect[0]+enemy[k].legalRect[2];
																		}
																} else {
																		// Kills by rows 8 to 10 add 1 to
																		// score_project_num[2].
																		if (i >= 8 && i <= 10) {
																			score_project_num[2] = score_project_num[2] + 1;
																		}
																		// A killed ordinary enemy has a 20% chance (draw
																		// below 20 of 100) of bursting into one of six scene
																		// effects, 29 to 34, and being removed at once.
																		// Otherwise it plays its death action.
																		int r=XUtils.creatRandom(100);
																		if(r<20)
																		{
																			r=XUtils.creatRandom(6);
																			setActorEffect(ImgData[sceneId + 74],shortRecord[89], 29+r,enemy[k].x - (modulus[enemy[k].face] * ImgData[enemy[k].type].colliData[enemy[k].globalFrame][0]), enemy[k].y -ImgData[enemy[k].type].colliData[enemy[k].globalFrame][1]+(ImgData[enemy[k].type].colliData[enemy[k].globalFrame][3]-ImgData[enemy[k].type].colliData[enemy[k].globalFrame][1])/2, 2,95, 0, 1, -1,1, 0, 0, 0, 0);
																				
																			setEffectLoop(95, 29+r, 1);
																			
																			enemy[k].boolState[0] = true; // 死亡
																			enemy[k].enable = false;
																			enemy[k].blood[0] = 0;
																			isshake = true;
																			vibrate();
																			shaketime = 0;
																			shakecount = 0;
																		}
																		else
																		{
																			setCommanState(enemy[k].state, 2);
																			enemy[k].forceAction = true;
																			enemy[k].AChainIndex = 0;// 防止相似动作被覆盖
																			enemy[k].move = 0;
																			enemy[k].moveMode = -1;
																		}
																}
	
															}
															else{
																// Bosses and cannons are only switched to their
																// death action here. They get no knockback.
																if (enemy[k].blood[0] <= 0) {
																	// boss改死亡状态
																	setCommanState(enemy[k].state, 2);
																	enemy[k].forceAction = true;
																	enemy[k].AChainIndex = 0;// 防止相似动作被覆盖
																	enemy[k].move = 0;
																	enemy[k].moveMode = -1;
																	if (i >= 8 && i <= 10) {
																		score_project_num[2] = score_project_num[2] + 1;
																	}
																	
																}
															}
														}
		
														// A normal hit shows the regular popup at the box
														// centre, and a doubled hit shows the larger style.
														// setGunEff adds the impact mark.
														if(enemytipe<=56) {
															// 怪物受击染色
															if(bullet1[18]==0)
															{
																setHarmEff(bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2+50,enemy[k], enemy[k].recordState[9], 6,173, 10,Harm);
															}
															else
															{
																setHarmEff(bullet1[3], bullet1[4]+40,enemy[k], enemy[k].recordState[9], 3,71, 14,Harm);
															}
		
															// 怪物受击效果
															setGunEff(enemy[k],enemy[k].recordState[10], bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2,
																	bullet1[18]);
														}
											
														// recordState[9] cycles through 0 to 8.
														// recordState[10] steps by 3 (0, 3, 6, 9) and then
														// wraps to 0.
														enemy[k].recordState[9]++;
														if (enemy[k].recordState[9] > 8) {
															enemy[k].recordState[9] = 0;
														}
														enemy[k].recordState[10] = enemy[k].recordState[10] + 3;
														if (enemy[k].recordState[10] > 9) {
															enemy[k].recordState[10] = 0;
														}
													}
		
												}
											}
										
											// 子弹检测完怪物后再检测其子对象
											if((enemy[k].type>=51&&enemy[k].type<=52)&&enemy[k].child!=null){
											        // Children of types 51 to 52 are tested after their
											        // parent, with their own damage and the same pierce,
											        // knockback and kill rules.
											        for (int l = 0; l < enemy[k].child.length; l++) {
											        	if(enemy[k].child[l]!=null&&enemy[k].child[l].enable && enemy[k].child[l].boolState[2]){
										        			
																if(isdouble()){		
																	int levelspan = player.level[player.kind] - enemy[k].child[l].level > 0? 0: player.level[player.kind] - enemy[k].child[l].level < -7 ? -7: player.level[player.kind] - enemy[k].child[l].level;	
																	Harm = (levelspan + 10) * bullet1[15]
														 		* XUtils.creatRandom(90, 110) / 1000*2;
																	bullet1[18] = 1;
																}
																else{
																	int levelspan = player.level[player.kind] - enemy[k].child[l].level > 0? 0: player.level[player.kind] - enemy[k].child[l].level < -7 ? -7: player.level[player.kind] - enemy[k].child[l].level;	
																	Harm = (levelspan + 10) * bullet1[15]
												 		* XUtils.creatRandom(90, 110) / 1000;
																	bullet1[18] = 0;
																}

																if(enemy[k].child[l].beFight==false){
																	// The same beFight guard applies to children, so row
																	// 2 and 3 bullets hit each child at most once per
																	// pass.
																	if (checkBeHitted(enemy[k].child[l],bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],Harm>999999?999999:(Harm<1?1:Harm),2,bullet1[19],enemy[k].child[l].blood[0]) == 1000) {
																		// 第一次子弹穿过后就记录该怪被打过了，下颗子弹飞过时可以继续
																		if(i==2||i==3){
																			enemy[k].child[l].beFight=true;
																		}
																		if (i < 6) {
																			gameMuseicEffSoundPlay(21, 1, 1);
																		}
																		if (bullet1[16] != -1) {
																			if (bullet1[16] > 0) {
																				if (i != 10) {
																					bullet1[16] = bullet1[16] - 1;
																				}
																			} else {
																				if(i!=2&&i!=3){
																					bullet1[0] = 0;
																					bullet1[14] = 0;
																				}
																			}
																		}
																		if (bullet1[16] == 1) {
																			if (i == 9) {
																				bullet1[1] = bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][2]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2);
	
																				bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
																				bullet1[3] = bullet1[1];
																				bullet1[4] = bullet1[2];
																				bullet1[6] = 0;
																				bullet1[13] = 2;
																				bullet1[7] = bullet1[7] + 1;
																				setEffectLoop(bullet1[11],bullet1[7], 1);
																				frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
																			}
	
																		} else if (bullet1[16] == 0&& bullet1[17] == 1 && i > 5) {
																			bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
																			bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
																			bullet1[3] = bullet1[1];
																			bullet1[4] = bullet1[2];
																			bullet1[6] = 0;
																			bullet1[12] = 0;
																			bullet1[13] = 0;
																			bullet1[19] = 0;
																			bullet1[11] = 95;
																			bullet1[16] = -1; // 穿透次数
																			if ((i >= 8 && i <= 10)) {
																				bullet1[7] = bomblight[tote_Equip[player.kind][0][4]]; // Eff图片索引
																			} else if (i == 6) {
																				bullet1[7] = bazookalight[1][getGunLv(tote_Gun[player.kind][0][0])]; // 弹道炸弹的eff
																			} else if (i == 7) {
																				bullet1[7] = bazookalight[0][tote_Gun[player.kind][cur_sign[player.kind]][3]]; // 轨道炸弹的Eff
																			}
																			setEffectLoop(bullet1[11],bullet1[7], 1);
																			frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
																			isshake = true;
																			vibrate();
																			shaketime = 0;
																			shakecount = 0;
																		}
																		if (bullet1[19] == 0) {
		
																			// 子对象掉血还是死亡
																			if (enemy[k].child[l].type >= 2 && enemy[k].child[l].type < 47) {
																				if (enemy[k].child[l].type < 47) {
																					if (enemy[k].child[l].blood[0] > 0){
																						enemy[k].child[l].x = enemy[k].child[l].x- modulus[bullet1[5]]* att_back[tote_Gun[player.kind][cur_sign[player.kind]][1]];
																						if(enemy[k].child[l].x<enemy[k].child[l].legalRect[0])
																						{
																							enemy[k].child[l].x = enemy[k].child[l].legalRect[0];
																						}
																						else
																							if(enemy[k].child[l].x>enemy[k].child[l].legalRect[0]+enemy[k].child[l].legalRect[2])
																							{
																								enemy[k].child[l].x = enemy[k].child[l].legalRect[0]+enemy[k].child[l].legalRect[2];
																							}
																					} else {
		
																						if (i >= 8 && i <= 10) {
																							score_project_num[2] = score_project_num[2] + 1;
																						}
																						int r=XUtils.creatRandom(100);
																						if(r<20)
																						{
																							r=XUtils.creatRandom(6);
																							setActorEffect(ImgData[sceneId + 74],shortRecord[89], 29+r,enemy[k].child[l].x - (modulus[enemy[k].child[l].face] * ImgData[enemy[k].child[l].type].colliData[enemy[k].child[l].globalFrame][0]), enemy[k].child[l].y -ImgData[enemy[k].child[l].type].colliData[enemy[k].child[l].globalFrame][1]+(ImgData[enemy[k].child[l].type].colliData[enemy[k].child[l].globalFrame][3]-ImgData[enemy[k].child[l].type].colliData[enemy[k].child[l].globalFrame][1])/2, 2,95, 0, 1, -1,1, 0, 0, 0, 0);
																								
																							setEffectLoop(95, 29+r, 1);
																							
																							enemy[k].child[l].boolState[0] = true; // 死亡
																							enemy[k].child[l].enable = false;
																							enemy[k].child[l].blood[0] = 0;
																							isshake = true;
																							vibrate();
																							shaketime = 0;
																							shakecount = 0;
																						}
																						else
																						{
																							setCommanState(enemy[k].child[l].state, 2);
																							enemy[k].child[l].forceAction = true;
																							enemy[k].child[l].AChainIndex = 0;// 防止相似动作被覆盖
																							enemy[k].child[l].move = 0;
																							enemy[k].child[l].moveMode = -1;
																						}
																					}
																				}
																			}
		
																			if(enemy[k].child[l].type<=47) {
																				// 怪物受击染色
																				if(bullet1[18]==0)
																				{
																					setHarmEff(bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2+50,enemy[k].child[l], enemy[k].child[l].recordState[9], 6,173, 10,Harm);
																				}
																				else
																				{
																					setHarmEff(bullet1[3], bullet1[4]+40,enemy[k].child[l], enemy[k].child[l].recordState[9], 3,71, 14,Harm);
																				}
				
																				// 怪物受击效果
																				setGunEff(enemy[k].child[l],enemy[k].child[l].recordState[10], bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2,
																						bullet1[18]);
																			}
													
																			enemy[k].child[l].recordState[9]++;
																			if (enemy[k].child[l].recordState[9] > 8) {
																				enemy[k].child[l].recordState[9] = 0;
																			}
										
																			enemy[k].child[l].recordState[10] = enemy[k].child[l].recordState[10] + 3;
																			if (enemy[k].child[l].recordState[10] > 9) {
																				enemy[k].child[l].recordState[10] = 0;
																			}
																		}
																	}
																}
											        	}
											        }
											}
										}
										
										if (bullet1[0] == 0) {
											break;
										}
									}
								}
								// newenemy entries follow the enemy rules. The differences:
								// knockback is not clamped, only types 2 to 51 take the knockback
								// and death handling, kills of some types play sound 25, and
								// recordState[10] wraps after 3.
								if (newenemy != null ) {
									for (int k = 0; k < newenemy.length; k++) {
										int enemytipe = newenemy[k].type;
										if(isdouble()){						
											int levelspan = player.level[player.kind] - newenemy[k].level > 0? 0: player.level[player.kind] - newenemy[k].level < -7 ? -7: player.level[player.kind] - newenemy[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000*2;
											bullet1[18] = 1;
										}
										else{
											int levelspan = player.level[player.kind] - newenemy[k].level > 0? 0: player.level[player.kind] - newenemy[k].level < -7 ? -7: player.level[player.kind] - newenemy[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000;
											bullet1[18] = 0;
										}
										
										if (newenemy[k].enable && newenemy[k].boolState[2]) {
											
											// 第一次子弹穿过后就记录该怪被打过了，下颗子弹飞过时可以继续
											if(newenemy[k].beFight==false){
												if (checkBeHitted(newenemy[k],bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],Harm>999999?999999:(Harm<1?1:Harm),2,bullet1[19],newenemy[k].blood[0]) == 1000) {
													if(i==2||i==3){
														newenemy[k].beFight=true;
													}
													if (i < 6) {
														// 敌人受到攻击，出现悲惨叫声
														gameMuseicEffSoundPlay(21, 1, 1);
													}
													// 检查穿透次数
													if (bullet1[16] != -1) {
														if (bullet1[16] > 0) {
															if (i != 10) {
																bullet1[16] = bullet1[16] - 1;
															}
														} else {
															if(i!=2&&i!=3){
																bullet1[0] = 0;
																bullet1[14] = 0;
															}
														}
													}
													if (bullet1[16] == 1) {
														if (i == 9) {
															bullet1[1] = bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][2]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2);
															bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
															bullet1[3] = bullet1[1];
															bullet1[4] = bullet1[2];
															bullet1[6] = 0;
															bullet1[13] = 2;
															bullet1[7] = bullet1[7] + 1;
															setEffectLoop(bullet1[11],bullet1[7], 1);
														}
	
													} else if (bullet1[16] == 0&& bullet1[17] == 1 && i > 5) {
														bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
														bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
														bullet1[3] = bullet1[1];
														bullet1[4] = bullet1[2];
														bullet1[6] = 0;
														bullet1[12] = 0;
														bullet1[13] = 0;
														bullet1[19] = 0;
														bullet1[11] = 95;
														bullet1[16] = -1; // 穿透次数
														if ((i >= 8 && i <= 10)) {
															bullet1[7] = bomblight[tote_Equip[player.kind][0][4]]; // Eff图片索引
														} else if (i == 6) {
															bullet1[7] = bazookalight[1][getGunLv(tote_Gun[player.kind][0][0])]; // 弹道炸弹的eff
														} else if (i == 7) {
															bullet1[7] = bazookalight[0][tote_Gun[player.kind][cur_sign[player.kind]][3]]; // 轨道炸弹的Eff
														}
														setEffectLoop(bullet1[11],bullet1[7], 1);
														frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];

														isshake = true;
														vibrate();
														shaketime = 0;
														shakecount = 0;
													}
																
													if (bullet1[19] == 0) {
														if((enemytipe>=2&&enemytipe<=51)){
															if(enemytipe<47){
																if (newenemy[k].blood[0] > 0) {
																	newenemy[k].x = newenemy[k].x - modulus[bullet1[5]] * att_back[tote_Gun[player.kind][cur_sign[player.kind]][1]];
																} else {
		
																	int r=XUtils.creatRandom(100);
																	if(r<20)
																	{
																		r=XUtils.creatRandom(6);
																		setActorEffect(ImgData[sceneId + 74],shortRecord[89], 29+r,newenemy[k].x - (modulus[newenemy[k].face] * ImgData[newenemy[k].type].colliData[newenemy[k].globalFrame][0]), newenemy[k].y -ImgData[newenemy[k].type].colliData[newenemy[k].globalFrame][1]+(ImgData[newenemy[k].type].colliData[newenemy[k].globalFrame][3]-ImgData[newenemy[k].type].colliData[newenemy[k].globalFrame][1])/2, 2,95, 0, 1, -1,1, 0, 0, 0, 0);
																		// The death sound plays only for types 2 to 14 and
																		// 23 to 46.
																		if((newenemy[k].type >=2&&newenemy[k].type<=14)||(newenemy[k].type >= 23&&newenemy[k].type<=46)){
																			gameMuseicEffSoundPlay(25, 1, 1);
																		} 
																		setEffectLoop(95, 29+r, 1);
																		
																		if((enemytipe>=47)){
																			setEffectLoop(95, 29+r, 1);
																		}
																		newenemy[k].boolState[0] = true; // 死亡
																		newenemy[k].enable = false;
																		newenemy[k].blood[0] = 0;
																		isshake = true;
																		vibrate();
																		shaketime = 0;
																		shakecount = 0;
																	}
																	else
																	{
																		setCommanState(newenemy[k].state, 2);
																		newenemy[k].forceAction = true;
																		newenemy[k].AChainIndex = 0;// 防止相似动作被覆盖
																		newenemy[k].move = 0;
																		newenemy[k].moveMode = -1;
																	}
	
																	
																}
															}
															else{
																if (newenemy[k].blood[0] <= 0) {
																	// boss改死亡状态
																	setCommanState(newenemy[k].state, 2);
																	newenemy[k].forceAction = true;
																	newenemy[k].AChainIndex = 0;// 防止相似动作被覆盖
																	newenemy[k].move = 0;
																	newenemy[k].moveMode = -1;
																}
															}
														}
		
														if(enemytipe<=56) {
															// 怪物受击染色
															if(bullet1[18]==0)
															{
																setHarmEff(bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2+50,newenemy[k], newenemy[k].recordState[9], 6,173, 10,Harm);
															}
															else
															{
																setHarmEff(bullet1[3], bullet1[4]+40,newenemy[k], newenemy[k].recordState[9], 3,71, 14,Harm);
															}
		
															// 怪物受击效果
															setGunEff(newenemy[k],newenemy[k].recordState[10], bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2,
																	bullet1[18]);
														}
											
														newenemy[k].recordState[9]++;
														if (newenemy[k].recordState[9] > 8) {
															newenemy[k].recordState[9] = 0;
														}
														// For newenemy, recordState[10] steps by 1 and wraps
														// after 3, unlike the step of 3 used for enemies.
														newenemy[k].recordState[10]++;
														if (newenemy[k].recordState[10] > 3) {
															newenemy[k].recordState[10] = 0;
														}
													}
		
												}
											}
										}
										
										if (bullet1[0] == 0) {
											break;
										}
									}
								}
								
								// 考虑到进入场景前，游戏已经进入，所以有可能出现没有怪 。
								if (organ != null) {
									// Organs take player bullets whenever on screen. A mode-0 kill
									// switches them to their death action and adds 1 to can_num.
									for (int k = 0; k < organ.length; k++) {
										if(isdouble()){						
											
											int levelspan = player.level[player.kind] - organ[k].level > 0? 0: player.level[player.kind] - organ[k].level < -7 ? -7: player.level[player.kind] - organ[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000*2;
											bullet1[18] = 1;
										}
										else{
											
											int levelspan = player.level[player.kind] - organ[k].level > 0? 0: player.level[player.kind] - organ[k].level < -7 ? -7: player.level[player.kind] - organ[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000;
											bullet1[18] = 0;
										}
										
										if (organ[k].boolState[2]) {

											// 碰撞掉血处理
											if (checkBeHitted(organ[k],bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],Harm > 999999 ? 999999
											 		: Harm < 1 ? 1: Harm, 2,bullet1[19],organ[k].blood[0]) == 1000) {
												// 检查穿透次数
												if (bullet1[16] != -1) {
													if (bullet1[16] > 0) {
														if (i != 10) {
															bullet1[16] = bullet1[16] - 1;
														}
													} else {
														if(i!=2&&i!=3){
															bullet1[0] = 0;
															bullet1[14] = 0;
														}
													}
												}
												if (bullet1[16] == 1) {
													if (i == 9) {
														bullet1[1] = bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][2]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2);
														bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
														bullet1[3] = bullet1[1];
														bullet1[4] = bullet1[2];
														bullet1[6] = 0;
														bullet1[13] = 2;
														bullet1[7] = bullet1[7] + 1;
														setEffectLoop(bullet1[11],bullet1[7], 1);
													}

												} else if (bullet1[16] == 0&& bullet1[17] == 1 && i > 5) {
													bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
													bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
													bullet1[3] = bullet1[1];
													bullet1[4] = bullet1[2];
													bullet1[6] = 0;
													bullet1[12] = 0;
													bullet1[13] = 0;
													bullet1[19] = 0;
													bullet1[11] = 95;
													bullet1[16] = -1; // 穿透次数
													if ((i >= 8 && i <= 10)) {
														bullet1[7] = bomblight[tote_Equip[player.kind][0][4]]; // Eff图片索引
													} else if (i == 6) {
														bullet1[7] = bazookalight[1][getGunLv(tote_Gun[player.kind][0][0])]; // 弹道炸弹的eff
													} else if (i == 7) {
														bullet1[7] = bazookalight[0][tote_Gun[player.kind][cur_sign[player.kind]][3]]; // 轨道炸弹的Eff
													}
													setEffectLoop(bullet1[11],bullet1[7], 1);
													frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];

													isshake = true;
													vibrate();
													shaketime = 0;
													shakecount = 0;
												}
												if (bullet1[19] == 0
														&& organ[k].blood[0] <= 0) {
													setCommanState(organ[k].state, 2);
													organ[k].forceAction = true;
													organ[k].AChainIndex = 0;// 防止相似动作被覆盖
													organ[k].move = 0;
													organ[k].moveMode = -1;
													can_num = can_num + 1;
												}
												if (i < 6) {
													gameMuseicEffSoundPlay(21, 1, 1);
												}

												// 怪物受击效果
												setGunEff(organ[k],organ[k].recordState[10], bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2,
														bullet1[18]);

											}
										}
										if (bullet1[0] == 0) {
											break;
										}
									}
								}
								
								// 考虑到进入场景前，游戏已经进入，所以有可能出现没有怪 。
								if (landmine != null) {
									// Mines take player bullets the same way as organs but add to
									// no counter when destroyed.
									for (int k = 0; k < landmine.length; k++) {
										if(isdouble()){						
											
											int levelspan = player.level[player.kind] - landmine[k].level > 0? 0: player.level[player.kind] - landmine[k].level < -7 ? -7: player.level[player.kind] - landmine[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000*2;
											bullet1[18] = 1;
										}
										else{
											
											int levelspan = player.level[player.kind] - landmine[k].level > 0? 0: player.level[player.kind] - landmine[k].level < -7 ? -7: player.level[player.kind] - landmine[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000;
											bullet1[18] = 0;
										}
										
										if (landmine[k].boolState[2]) {

											// 碰撞掉血处理
											if (checkBeHitted(landmine[k],bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],Harm > 999999 ? 999999
															: Harm < 1 ? 1: Harm, 2,bullet1[19],landmine[k].blood[0]) == 1000) {
												// 检查穿透次数
												if (bullet1[16] != -1) {
													if (bullet1[16] > 0) {
														if (i != 10) {
															bullet1[16] = bullet1[16] - 1;
														}
													} else {
														if(i!=2&&i!=3){
															bullet1[0] = 0;
															bullet1[14] = 0;
														}
													}
												}
												if (bullet1[16] == 1) {
													if (i == 9) {
														bullet1[1] = bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][2]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2);
														bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
														bullet1[3] = bullet1[1];
														bullet1[4] = bullet1[2];
														bullet1[6] = 0;
														bullet1[13] = 2;
														bullet1[7] = bullet1[7] + 1;
														setEffectLoop(bullet1[11],bullet1[7], 1);
													}

												} else if (bullet1[16] == 0&& bullet1[17] == 1 && i > 5) {
													bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
													bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
													bullet1[3] = bullet1[1];
													bullet1[4] = bullet1[2];
													bullet1[6] = 0;
													bullet1[12] = 0;
													bullet1[13] = 0;
													bullet1[19] = 0;
													bullet1[11] = 95;
													bullet1[16] = -1; // 穿透次数
													if ((i >= 8 && i <= 10)) {
														bullet1[7] = bomblight[tote_Equip[player.kind][0][4]]; // Eff图片索引
													} else if (i == 6) {
														bullet1[7] = bazookalight[1][getGunLv(tote_Gun[player.kind][0][0])]; // 弹道炸弹的eff
													} else if (i == 7) {
														bullet1[7] = bazookalight[0][tote_Gun[player.kind][cur_sign[player.kind]][3]]; // 轨道炸弹的Eff
													}
													setEffectLoop(bullet1[11],bullet1[7], 1);
													frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];

													isshake = true;
													vibrate();
													shaketime = 0;
													shakecount = 0;
												}
												if (bullet1[19] == 0
														&& landmine[k].blood[0] <= 0) {
													
													setCommanState(landmine[k].state, 2);
													landmine[k].forceAction = true;
													landmine[k].AChainIndex = 0;// 防止相似动作被覆盖
													landmine[k].move = 0;
													landmine[k].moveMode = -1;
												}


												// 怪物受击效果
												setGunEff(landmine[k],landmine[k].recordState[10], bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2,
														bullet1[18]);

											}
										}
										if (bullet1[0] == 0) {
											break;
										}
									}
								}
							}
							
							// Range limit. The summed squares of the x and y offsets from the start
							// point (1,2) are compared with the square of bulletManager[i][3]. Because
							// every burst moves the start point, a blast is measured from where it
							// went off.
							if (bullet1[0] > 0
									&& square(bullet1[3] - bullet1[1])
											+ square(bullet1[4] - bullet1[2]) > square(bulletManager[i][3])) {
								// A bullet that has gone past its range is switched off before it
								// moves. Field 14 is cleared so the next shot in this slot copies
								// fresh velocity.
								bullet1[0] = 0;
								bullet1[14] = 0;
							}

							// The row decides the movement. Rows 0, 1, 4 to 7 and the listed enemy
							// rows move x by −field12 × modulus[face] and y by field 13. Rows 8 to
							// 10 move only in x, and rows 2, 3 and 11 to 14 stay in place.
							switch (i) {
							case 0:
							case 1:
							case 4:
							case 5:
							case 6:
							case 7:
								bullet1[3] = bullet1[3] - bullet1[12] * modulus[gun_face];
								bullet1[4] = bullet1[4] + bullet1[13];
								yuShu = 1;
								break;
							case 2:
							case 3:
								yuShu = 1;
								break; // 无移动
							case 8:
							case 9:
							case 10:
								bullet1[3] = bullet1[3] - bullet1[12]
										* modulus[gun_face];
								yuShu = 1;
								break;
							case 11:
							case 12:
							case 13:
							case 14:
								yuShu = 1;
								break;
							case 15:
							case 16:
							case 17:
							case 18:
							case 19:
							case 20:
							case 21:
							case 22:
							case 23:
							case 24:
							case 25:
							case 26:
							case 27:
							case 28:
							case 29:
							case 31:
							case 34:
							case 39:
							case 42:
							case 43:
								yuShu = 1;
								bullet1[3] = bullet1[3] - bullet1[12]* modulus[gun_face];
								bullet1[4] = bullet1[4] + bullet1[13];
								break;
							case 30:
							case 32:
							case 33:
							case 36:
							case 37:
							case 38:
							case 40:
							case 44:
							case 45:
							case 46:
								yuShu = 1;
								// These rows add field 12 directly, without facing, because the
								// velocity already carries its sign.
								bullet1[3] = bullet1[3] + bullet1[12];
								bullet1[4] = bullet1[4] + bullet1[13];
								break;
							case 35:
								yuShu = 1;
								bullet1[3] = bullet1[3] + bullet1[12];
								bullet1[4] = bullet1[4] + bullet1[13];
								// Row 35 falls again from the top: once y passes 640 it restarts
								// at a random x in the view with upward speed and action 63. Row
								// 41 does the same at 620 with action 65.
								if(bullet1[4]>640)
								{
									bullet1[13] = -bulletManager[i][1];
									bullet1[1]=bullet1[3]=XUtils.creatRandom(worldCameraCoord[0],worldCameraCoord[0]+540);
									bullet1[7]=63;
								}
								break;
							case 41:
								yuShu = 1;
								bullet1[3] = bullet1[3] + bullet1[12];
								bullet1[4] = bullet1[4] + bullet1[13];
								if(bullet1[4]>620)
								{
									bullet1[13] = -bulletManager[i][1];
									bullet1[1]=bullet1[3]=XUtils.creatRandom(worldCameraCoord[0],worldCameraCoord[0]+540);
									bullet1[7]=65;
								}
								break;
							}
							// Frame timing: field 8 counts ticks up to the frame's duration minus
							// 1, then field 6 moves to the next frame. The last actionData entry
							// holds a loop limit, where 0 loops forever.
							if (yuShu == 1 && bullet1[0] == 1) {
								int yuShuFrame = ImgData[bullet1[11]].actionData[bullet1[7]] .length - 2;
								if (bullet1[8] < ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][0] - 1) {
									bullet1[8] = bullet1[8] + 1;
								} else {
									bullet1[8] = 0;
									if (bullet1[6] < yuShuFrame) {
										bullet1[6] = bullet1[6] + 1;
									} else {
										if (ImgData[bullet1[11]].actionData[bullet1[7]][yuShuFrame + 1][0] == 0) {
											bullet1[6] = 0;
										} else {
											// Field 10 starts at 10 in fireBullet, so with a limit
											// of 12 the animation replays once more and the bullet
											// ends at the end of that pass.
											bullet1[10] = bullet1[10] + 1;
											if (bullet1[10] < ImgData[bullet1[11]].actionData[bullet1[7]][yuShuFrame + 1][0]) {
												bullet1[6] = 0;
											} else {
												// Row 31 does not end when its animation ends. It
												// uses a pierce count, and at pierce 1 it starts the
												// next action at its current x with new velocity:
												// bulletManager[31][0] across and creatRandom(5) − 2
												// vertical.
												if (i == 31) {
													if (bullet1[16] != -1) {
														if (bullet1[16] > 0) {
															bullet1[16] = bullet1[16] - 1;
														} else {
															bullet1[0] = 0;
															bullet1[14] = 0;
														}
	
													} else {
														bullet1[0] = 0;
														bullet1[14] = 0;
													}
													if (bullet1[16] == 1) {
														bullet1[1] = bullet1[3];
														bullet1[2] = bullet1[2]	+ (bullet_y - ImgData[bullet1[11]].gunPointCoord[frameData][1]);
														bullet1[3] = bullet1[1];
														bullet1[4] = bullet1[2];
														bullet1[6] = 0;
														bullet1[7] = bullet1[7] + 1;
														bullet1[12] = bulletManager[i][0];
														bullet1[13] = XUtils.creatRandom(5) - 2;
														bullet1[16] = 0;
													}
												} else {
													bullet1[0] = 0;
													bullet1[14] = 0;
												}
	
											}
										}
									}
								}
	
							}
						}
						j++;

					}
				}

			}
			// After all bullets of this role, every enemy, boss child and newenemy has beFight
			// cleared, so the next pass can hit them again.
			if (role.bullets != null) {
				// 重置enemy 受击状态
				if (enemy != null) {
					for (int k = 0; k < enemy.length; k++) {
						if (enemy[k] != null) {
							enemy[k].beFight = false;
						}
						if ((enemy[k].type >= 47 && enemy[k].type <= 56) && enemy[k].child != null) {
							for (int j = 0; j < enemy[k].child.length; j++) {
								if (enemy[k].child[j] != null) {
									enemy[k].child[j].beFight = false;
								}
							}
						}
					}
				}
				if (newenemy != null) {
					for (int k = 0; k < newenemy.length; k++) {
						if (newenemy[k] != null) {
							newenemy[k].beFight = false;
						}
					}
				}
			}
		}
	

/***************************
 * 游戏逻辑
 ***************************/
	
	
	/****************************
	 * 子弹数组设置
	 ****************************/
	public void fireBullet(Actor role) {
		// Only the player (type 0) and types 2 to 78 can fire; any other type returns at once.
		Player localPlayer = null;
		Enemy localEnemy = null;
		
		if (role.type >= 2 && role.type <= 78) {
			localEnemy = (Enemy) role;
		}
		if (role.type == 0) {
			localPlayer = (Player) role;
		}
					
		if ((localPlayer == null) && (localEnemy == null)) {
			return;
		}

		int j = 0;
		int k = 0;

		if (role.jaculate) {
			k = role.weaponType;
			// A grenade throw needs grenades left in equipment field 8 and a frame whose
			// actionData field 0 is 0. Up to field 9 free slots are filled per call, each from the
			// player's gun point.
			if ((tote_Equip[player.kind][0][8] > 0) && (ImgData[role.type].actionData[role.action[0]][role.frame][0] == 0) && (role.bullets[k] != null)) {
				for (int i = 0; i < role.bullets[k].length; i++) {
					bullet = role.bullets[k][i];
					if ((bullet[0] == 0) && (j < tote_Equip[player.kind][0][9])) {
						bullet[0] = 1;// 状态
						bullet[1] = role.x - ImgData[0].gunPointCoord[ImgData[0].actionData[role.action[0]][role.frame][1]][0] * modulus[localPlayer.face];// 初始x
						bullet[2] = role.y - ImgData[0].gunPointCoord[ImgData[0].actionData[role.action[0]][role.frame][1]][1];// 初始y
						bullet[3] = bullet[1];// 上一状态x
						bullet[4] = bullet[2];// 上一状态y
						bullet[5] = role.face;// 方向
						bullet[6] = 0;// 运动步数
						bullet[10] = 10;// 播放帧
						// Grenade power comes from getPower on the equipped item. The effect
						// action comes from mineType, indexed by equipment field 3.
						bullet[15] = this.getPower(tote_Equip[player.kind][0][0]);//设置攻击力
						if (bullet[14] == 0) {// 初始速度
							bullet[12] = bulletManager[k][2];
							bullet[14] = 1;
						}
						bullet[11] = 94;// 特效数组号
						bullet[7] = mineType[tote_Equip[player.kind][0][3]];// 特效帧号
						setEffectLoop(bullet[11], bullet[7], 1);// 针对8帧左右的特效帧进行设置
						bullet[19] = 1;// 震动mode
						bullet[17] = 1;// 血兰
						score_project_num[7]++;
						tote_Equip[player.kind][0][8]--;// 子弹数
						// Grenade rows get a pierce count (1 for row 8, 2 for rows 9 and 10),
						// which moveBullet uses up before the burst.
						switch (k) {
						case 8:
							bullet[16] = 1;
							break;
						case 9:
							bullet[16] = 2;
							break;
						case 10:
							bullet[16] = 2;
							break;
						default:
							break;
						}
						j++;
					}
				}
			}
		}

		if (role.fire) {
			k = role.weaponType;
			// A negative weaponType fires nothing.
			if (k < 0) {
				return;
			}
			int m = 0;
			if (role.type == 0) {
				// A player with no ammunition and no pending shot flag stops firing and raises
				// boolState[21].
				if (tote_Gun[player.kind][cur_sign[player.kind]][20] <= 0 && !flag1 && !flag2) {
					role.fire = false;
					flag1 = false;
					flag2 = false;
					player.boolState[21] = true;
					return;
				}
			}
			// m is half the spread and falls by 1 per bullet. Rows 4 and 5 use gun field 10, row
			// 24 uses 0, and row 29 turns an odd count n into (n + 3)/2; every other row uses
			// bulletManager[k][5]/2. Three bullets with m = 1 get offsets 1, 0 and −1.
			if ((k != 4) && (k != 5)) {
				if (k == 24) {
					m = 0;
				} else if (k == 29) {
					int temp = 0;
					if (bulletManager[k][5] % 2 == 0) {
						temp = (int) bulletManager[k][5];
					} else {
						temp = bulletManager[k][5] + 3;
					}
					m = temp / 2;
				} else {
					m = bulletManager[k][5] / 2;
				}
			} else {
				m = tote_Gun[player.kind][cur_sign[player.kind]][10] / 2;
			}
			if (role.type == 0) {
				// The aim index comes from AttDirection for the player and from shortCounter[12]
				// for enemies.
				role.temp_dic = AttDirection;
			} else {
				role.temp_dic = role.shortCounter[12];
			}
			if ((role.type == 0) || (role.type != 0)) {
				// Bullets spawn only on frames whose actionData field 0 is 0, so holding fire does
				// not spawn on every tick.
				if ((ImgData[role.type].actionData[role.action[0]][role.frame][0] != 0)) {
					return;
				}
				if (role.type == 0) {
					this.setgunPointEff(player);
				}
				//子弹类型非空
				if (role.bullets[k] != null) {
					// Free slots (field 0 = 0) are filled in order. The player's limit per call is
					// gun field 10, and an enemy's is bulletManager[k][5].
					for (int i = 0; i < role.bullets[k].length; i++) {
						bullet = role.bullets[k][i];
						if ((bullet[0] == 0)) {
							if (((role.type == 0) && (j < tote_Gun[player.kind][cur_sign[player.kind]][10])) || (role.type != 0) && (j < bulletManager[k][5])) {
								// The spread helper gets the current offset m before the slot is
								// filled. The velocity copied below comes from role.b_xv and
								// role.b_yv.
								if (role.type == 0) {									
									this.bulletArray(m);
								} else if ((role.type > 1) && (role.type <= 52)) {
									this.enemybulletArray(m, role);
								} else {
									this.bossbulletArray(m, role);
								}
								
								bullet[0] = 1;// 状态
								if (role.type == 0) {//若为玩家
									// Player shots start at disp_M_coord for the weapon and aim,
									// mirrored by facing, plus a small jitter from dh.
									bullet[1] = role.x - disp_M_coord[player.weaponType][AttAction][0] * modulus[localPlayer.face] + dh[Math.abs(XUtils.creatRandom(99) % 5)];// 初始x
									bullet[2] = role.y - disp_M_coord[player.weaponType][AttAction][1] + dh[Math.abs(XUtils.creatRandom(99) % 5)];// 初始y										
									bullet[3] = bullet[1];// 上一状态x
									bullet[4] = bullet[2];// 上一状态y
									// Facing flips for the negative half of a spread when aiming
									// straight (0 or 12). For rows 4 and 5 it flips when AttAction
									// + m leaves 1..11.
									if (AttDirection == 0 || AttDirection == 12) {
										if (m < 0) {// 若为双发，有左右射
											bullet[5] = role.face == 2 ? 1 : 2;// 方向
										} else {
											bullet[5] = role.face;
										}
									} else if (k == 4 || k == 5) {//若为某双枪
										if ( AttAction + m <= 0 || AttAction + m >= 12) {//若指定角度右边则反向
											bullet[5] = role.face == 2 ? 1 : 2;// 方向
										} else {
											bullet[5] = role.face;
										}
									} else {
										bullet[5] = role.face;// 方向
									}
									bullet[6] = 0;// 运动步数
									bullet[10] = 10;// 播放帧
									// Velocity is copied only while field 14 is 0. moveBullet
									// clears field 14 whenever it retires a bullet, so a new shot
									// gets fresh values.
									if (bullet[14] == 0) {// 初始速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
										
									}
									// For weapon types 0 to 7 the sound id equals the weapon type.
									switch (player.weaponType) {
									case 0:
										this.gameMuseicEffSoundPlay(0, 1, 1);
										break;
									case 1:
										this.gameMuseicEffSoundPlay(1, 1, 1);
										break;
									case 2:
										this.gameMuseicEffSoundPlay(2, 1, 1);
										break;
									case 3:
										this.gameMuseicEffSoundPlay(3, 1, 1);
										break;
									case 4:
										this.gameMuseicEffSoundPlay(4, 1, 1);
										break;
									case 5:
										this.gameMuseicEffSoundPlay(5, 1, 1);
										break;
									case 6:
										this.gameMuseicEffSoundPlay(6, 1, 1);
										break;
									case 7:
										this.gameMuseicEffSoundPlay(7, 1, 1);
										break;
									default:
										break;
									}
								}
								int temp_type = role.type;// 角色类型
								switch (k) {
								// Rows 0 and 1 draw action 13 × gun level + 13 + AttAction of
								// effect 90 and throw a shell casing. shortRecord[2] cycles
								// through 0 to 10 as the shell slot.
								case 0:// 冲锋枪
								case 1:
									bullet[11] = 90;// 特效数组号
									// 子弹帧号
									bullet[7] = (getGunLv(tote_Gun[player.kind][0][0]) * 13 + 13) + AttAction;
									/***************** 弹壳设置 *******************/									
									this.setcartridgecase(player, shortRecord[2], dh[Math.abs(XUtils.creatRandom(99) % 5)], dh[Math.abs(XUtils.creatRandom(99) % 5)]);
									shortRecord[2]++;
									if (shortRecord[2] > 10) {
										shortRecord[2] = 0;
									}
									// Power depends on kind, from the first gun's attack: kind 0
									// takes a fifth, kind 1 all of it, kind 2 half. An attack of
									// 100 gives 20, 100 or 50.
									if (player.kind == 0) {
										bullet[15] = this.getAttack(tote_Gun[0][0][0]) / 5;// 攻击力
									} else if (player.kind == 1) {
										bullet[15] = this.getAttack(tote_Gun[1][0][0]);
									} else if (player.kind == 2) {
										bullet[15] = this.getAttack(tote_Gun[2][0][0]) / 2;
									}
									// A shot is counted once per firing frame, not per bullet.
									score_project_num[6]++;// 记录发子弹次数(双发计1次)
									// flag1 is set when gun field 7 is at most 1 or field 8 is at
									// most 0, and flag2 otherwise. gameRunData fires only while
									// both are clear.
									if (tote_Gun[player.kind][cur_sign[player.kind]][7] <= 1 || tote_Gun[player.kind][cur_sign[player.kind]][8] <= 0) {
										flag1 = true;
									} else {
										flag2 = true;
									}
									break;
								case 2:// 霰弹枪
								case 3:
									// Shotgun pellets are offset by shotgun_off × j, so each extra
									// pellet fans further out. The shell and the shot count are
									// added only for the first pellet.
									bullet[1] = role.x - (disp_M_coord[player.weaponType][AttAction][0]) * modulus[localPlayer.face] - shotgun_off[AttAction][0] * j * modulus[player.face];
									bullet[2] = role.y - (disp_M_coord[player.weaponType][AttAction][1]) - shotgun_off[AttAction][1] * j;
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[11] = 91;// 特效数组号
									bullet[7] = (getGunLv(tote_Gun[player.kind][0][0]) * 13 + 13) + AttAction;// 子弹帧号
									this.setEffectLoop(bullet[11], bullet[7], 1);
									/** ******************** 弹壳设置 ******************** */
									if (j == 0) {
										this.setcartridgecase(player, shortRecord[2], 0, 0);
										shortRecord[2]++;
										if (shortRecord[2] > 10) {
											shortRecord[2] = 0;
										}
										score_project_num[6]++;
									}
									if (player.kind == 0) {
										bullet[15] = this.getAttack(tote_Gun[0][0][0]) / 5;// 攻击力
									} else if (player.kind == 1) {
										bullet[15] = this.getAttack(tote_Gun[1][0][0]);
									} else if (player.kind == 2) {
										bullet[15] = this.getAttack(tote_Gun[2][0][0]) / 2;
									}
									if (tote_Gun[player.kind][cur_sign[player.kind]][7] <= 1 || tote_Gun[player.kind][cur_sign[player.kind]][8] <= 0) {
										flag1 = true;
									} else {
										flag2 = true;
									}
									break;
								case 4:// 曲速枪
								case 5:
									bullet[1] = role.x - (disp_M_coord[player.weaponType][AttAction][0]) * modulus[localPlayer.face];
									bullet[2] = role.y - (disp_M_coord[player.weaponType][AttAction][1]);// 初始y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[11] = 92;// 特效数组号
									bullet[7] = (tote_Gun[player.kind][cur_sign[player.kind]][3] * 13 + 13) + role.temp_dic;// 子弹帧号
									/********************* 弹壳设置 ********************/
									if (j == 0) {
										this.setcartridgecase(player, shortRecord[2], 0, 0);
										shortRecord[2]++;
										if (shortRecord[2] > 10) {
											shortRecord[2] = 0;
										}
										score_project_num[6]++;
									}
									if (player.kind == 0) {
										bullet[15] = this.getAttack(tote_Gun[0][0][0]) / 5;// 攻击力
									} else if (player.kind == 1) {
										bullet[15] = this.getAttack(tote_Gun[1][0][0]);
									} else if (player.kind == 2) {
										bullet[15] = this.getAttack(tote_Gun[2][0][0]) / 2;
									}
									if (tote_Gun[player.kind][cur_sign[player.kind]][7] <= 1 || tote_Gun[player.kind][cur_sign[player.kind]][8] <= 0) {
										flag1 = true;
									} else {
										flag2 = true;
									}
									break;
								case 6:// 巴祖卡
									bullet[11] = 93;// 特效数组号
									bullet[7] = bazookaType[1][AttAction];// 子弹帧号
									// Bazooka and mortar rounds start with pierce 1 and field 17
									// set, so moveBullet bursts them on the first contact.
									bullet[16] = 1;
									bullet[17] = 1;
									if (j == 0) {
										score_project_num[6]++;
									}
									if (player.kind == 0) {
										bullet[15] = this.getAttack(tote_Gun[0][0][0]) / 5;// 攻击力
									} else if (player.kind == 1) {
										bullet[15] = this.getAttack(tote_Gun[1][0][0]);
									} else if (player.kind == 2) {
										bullet[15] = this.getAttack(tote_Gun[2][0][0]) / 2;
									}
									if (tote_Gun[player.kind][cur_sign[player.kind]][7] <= 1 || tote_Gun[player.kind][cur_sign[player.kind]][8] <= 0) {
										flag1 = true;
									} else {
										flag2 = true;
									}
									break;
								case 7:// 迫击炮
									bullet[11] = 93;// 特效数组号
									bullet[7] = bazookaType[0][AttAction];// 子弹帧号
									bullet[16] = 1;
									bullet[17] = 1;
									if (j == 0) {
										score_project_num[6]++;
									}
									if (player.kind == 0) {
										bullet[15] = this.getAttack(tote_Gun[0][0][0]) / 5;// 攻击力
									} else if (player.kind == 1) {
										bullet[15] = this.getAttack(tote_Gun[1][0][0]);
									} else if (player.kind == 2) {
										bullet[15] = this.getAttack(tote_Gun[2][0][0]) / 2;
									}
									if (tote_Gun[player.kind][cur_sign[player.kind]][7] <= 1 || tote_Gun[player.kind][cur_sign[player.kind]][8] <= 0) {
										flag1 = true;
									} else {
										flag2 = true;
									}
									break;
								case 11:// 天空之剑
									bullet[1] = role.x;// 初始x
									bullet[2] = role.y - (ImgData[role.type].colliData[ImgData[role.type].actionData[role.action[0]][role.frame][1]][3] - ImgData[role.type].colliData[ImgData[role.type].actionData[role.action[0]][role.frame][1]][3]) / 2;// 初始y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[15] = role.att_data;// 攻击力
									bullet[11] = 95;
									bullet[7] = 26;
									setEffectLoop(bullet[11], bullet[7], 1);
									this.gameMuseicEffSoundPlay(9, 1, 1);

									// 设置震动mode
									bullet[16] = -1;
									// The sword rows shake the screen and vibrate as they spawn,
									// and their pierce of −1 keeps them from being used up on
									// hits.
									isshake = true;

									vibrate();
									shaketime = 0;
									shakecount = 0;
									break;
								case 12:// 泰坦之剑
									bullet[1] = role.x;// 初始x
									bullet[2] = role.y - (ImgData[role.type].colliData[ImgData[role.type].actionData[role.action[0]][role.frame][1]][3] - ImgData[role.type].colliData[ImgData[role.type].actionData[role.action[0]][role.frame][1]][3]) / 2;// 初始y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[15] = role.att_data;// 攻击力
									bullet[11] = 95;
									bullet[7] = 28;
									setEffectLoop(bullet[11], bullet[7], 1);
									this.gameMuseicEffSoundPlay(9, 1, 1);

									// 设置震动mode
									bullet[16] = -1;
									isshake = true;

									vibrate();
									shaketime = 0;
									shakecount = 0;
									break;
								case 13:// 坦克斩魂刀
								case 14:// 巨型古法钢刀
									bullet[1] = role.x;// 初始x
									bullet[2] = role.y - (ImgData[role.type].colliData[ImgData[role.type].actionData[role.action[0]][role.frame][1]][3] - ImgData[role.type].colliData[ImgData[role.type].actionData[role.action[0]][role.frame][1]][3]) / 2;// 初始y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[15] = role.att_data;// 攻击力
									bullet[11] = 95;
									bullet[7] = 23;
									setEffectLoop(bullet[11], bullet[7], 1);
									this.gameMuseicEffSoundPlay(9, 1, 1);

									// 设置震动mode
									bullet[16] = -1;
									isshake = true;

									vibrate();
									shaketime = 0;
									shakecount = 0;
									break;
								// Enemy rows take the spawn point from the gun point of action
								// shortCounter[12] + 1 and scale att_data: 7/10 here, so att_data
								// 100 gives 70.
								case 15:// 敌fire
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									// When shortCounter[12] + m leaves 0..6, the bullet faces the
									// other way.
									if (role.shortCounter[12] + m < 0 || role.shortCounter[12] + m > 6) {//若指定角度右边则反向
										bullet[5] = role.face == 2 ? 1 : 2;// 方向
									} else {
										bullet[5] = role.face;// 方向
									}
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 7 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									// Enemy bullets set field 17, so the ones with a pierce count
									// can burst in moveBullet.
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 8 + role.temp_dic;
									
									this.gameMuseicEffSoundPlay(4, 1, 1);
									break;
								case 16:// 敌补给
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0];
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 0;
									this.gameMuseicEffSoundPlay(1, 1, 1);
									break;
								case 17:// 补给枪2
									bullet[1] = role.x - ImgData[role.type].gunPointCoord[ImgData[role.type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[role.type].gunPointCoord[ImgData[role.type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0];
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 0;
									this.gameMuseicEffSoundPlay(16, 1, 1);
									break;
								case 18:// 敌机枪
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 5 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;// 记录攻击方属兰
									bullet[11] = 106;
									bullet[7] = 1;
									this.gameMuseicEffSoundPlay(16, 1, 1);
									break;
								case 19:// 火焰喷射枪
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 36 + role.temp_dic;
									this.gameMuseicEffSoundPlay(6, 1, 1);
									break;
								case 20:// 火箭筒
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0] + XUtils.creatRandom(5);
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 50;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									this.gameMuseicEffSoundPlay(8, 1, 1);
									break;
								case 21:// 闪电打雷
									bullet[1] = role.x; // 初始X
									bullet[2] = role.y;// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = 2;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									bullet[16] = -1;
									bullet[17] = 1;
									bullet[11] = 95;
									bullet[7] = 12;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									this.gameMuseicEffSoundPlay(8, 1, 1);
									break;
								case 22:// 冰冻枪
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 5 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 22 + role.temp_dic;
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 23:// 狙击枪
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0] + XUtils.creatRandom(5);
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 52;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									this.gameMuseicEffSoundPlay(18, 1, 1);
									break;
								case 24:// 加特林
									// Gatling bullets of one volley are offset by eshotgun_off × j
									// instead of using a spread angle.
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face] - eshotgun_off[role.shortCounter[12]][0] * j * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1] - eshotgun_off[role.shortCounter[12]][1] * j;// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[17] = 1; // 试留

									bullet[10] = 10;
									bullet[11] = 106;
									bullet[7] = role.shortCounter[12] + 15;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号

									this.gameMuseicEffSoundPlay(2, 1, 1);
									bullet[15] = role.att_data;// 攻击力
									break;
								case 25:// 大火炎枪
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 43 + role.temp_dic;
									this.gameMuseicEffSoundPlay(7, 1, 1);// 开火
									break;
								case 26:// 西姆斯枪
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 5 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0];
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 25;
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 27:// 死神天刑
									bullet[1] = role.x; // 初始X
									bullet[2] = role.y;// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = 2;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									bullet[16] = -1;
									bullet[11] = 95;
									if (temp_type == 51)
										bullet[7] = 15;
									else
										bullet[7] = 16;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									break;
								case 28:// 死神狙
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0] + XUtils.creatRandom(5);
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 61;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									this.gameMuseicEffSoundPlay(8, 1, 1);
									break;
								case 29:// 敌扫射
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 3][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 3][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									// Row 29 reads the gun point from action shortCounter[12] + 3
									// rather than + 1.
									if (role.shortCounter[12] + m < 0 || role.shortCounter[12] + m > 6) {//若指定角度右边则反向
										bullet[5] = role.face == 1? 2 : 1;// 方向
									} else {
										bullet[5] = role.face;// 方向
									}
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 7 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 29 + role.temp_dic;
									this.gameMuseicEffSoundPlay(4, 1, 1);
									break;
								case 30:// 敌四连发
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 5 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = role.temp_dic + 70;
									
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 31:// 敌北方贼破
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									// Row 31 faces the player and starts at rest, pierce 2, so
									// moveBullet's end-of-animation split takes over its movement.
									bullet[5] = role.x > player.x ? 1 : 2;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = 0;
										bullet[13] = 0;
										bullet[14] = 1;
									}
									bullet[16] = 2;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 67;
									setEffectLoop(bullet[11], bullet[7], 1);
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 32:// 敌礼拜1
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									bullet[5] = role.face;// 方向
									// Rows 32, 33, 36 and 37 take the angle from a bossdic row at
									// index shortRecord[88], chosen by facing. Each then calls
									// nextBossWeapon with its own row.
									if (bullet[5] == 2)
										this.boss_bulletArrayD(role, bossdic[0][shortRecord[88]]);
									else
										this.boss_bulletArrayD(role, bossdic[1][shortRecord[88]]);

									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;

									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 70 + bossdic[0][shortRecord[88]];
									this.nextBossWeapon(0);
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 33:// 敌礼拜2
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									bullet[5] = role.face;// 方向
									if (bullet[5] == 2)
										this.boss_bulletArrayD(role, bossdic[1][shortRecord[88]]);
									else
										this.boss_bulletArrayD(role, bossdic[0][shortRecord[88]]);

									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;

									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 70 + bossdic[1][shortRecord[88]];
									this.nextBossWeapon(1);
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 34:// 敌绿蘑菇
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 5 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[13] = -bulletManager[k][1];
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 73;
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 35:// 敌红蘑菇
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[13] = bulletManager[k][1];
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 62;
									this.gameMuseicEffSoundPlay(18, 1, 1);
									break;
								case 36:// 敌蓝蘑菇
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[5] == 2)
										this.boss_bulletArrayD(role, bossdic[2][shortRecord[88]]);
									else
										this.boss_bulletArrayD(role, bossdic[3][shortRecord[88]]);

									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;

									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 70 + bossdic[2][shortRecord[88]];
									this.nextBossWeapon(2);
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 37:// 敌魔八方1
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[5] == 2)
										this.boss_bulletArrayD(role, bossdic[3][shortRecord[88]]);
									else
										this.boss_bulletArrayD(role, bossdic[2][shortRecord[88]]);

									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;

									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 70 + bossdic[3][shortRecord[88]];
									this.nextBossWeapon(3);
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 38:// 敌魔八方2
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									this.boss_bulletArrayD(role, bossdic[4][shortRecord[88]]);
									// Row 38 always faces 2, whatever the aim it was given.
									bullet[5] = 2;
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 70 + bossdic[4][shortRecord[88]];
									this.nextBossWeapon(4);
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 39:// 敌黑蘑菇
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[13] = -bulletManager[k][1];
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 63;
									this.gameMuseicEffSoundPlay(18, 1, 1);
									break;
								case 40:// 蜗牛球弹
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = 2;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									// Row 40 has its velocity set by boss_bulletArrayU with
									// argument 0.
									this.boss_bulletArrayU(role, 0);
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 66;
									break;
								case 41:// 男巫喷火
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[13] = bulletManager[k][1];
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 64;
									this.gameMuseicEffSoundPlay(18, 1, 1);
									break;
								case 42:// 男巫喷冰
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0] + XUtils.creatRandom(5);
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 53;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									break;
								case 43:// 武田破魔
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 54 + role.temp_dic;
									break;
								case 44:// BOSS选择弹
									if (temp_type >= 15 && temp_type <= 20)//若是毒蜂封王障壁
										bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[2];
									else
										bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									// For types 15 to 20 the x offset always uses modulus[2], so
									// the spawn point ignores facing.
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = 2;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 5 / 10;// 攻击力
									this.boss_bulletArrayAll(role, role.shortCounter[12]);
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 1;
									this.gameMuseicEffSoundPlay(16, 1, 1);
									break;
								case 45:// BOSS全方位弹
									if (temp_type >= 15 && temp_type <= 20)//若是毒蜂封王障壁
										bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[2];
									else
										bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = 2;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									this.boss_bulletArrayAll(role, role.shortCounter[12]);
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = role.shortCounter[12] + 77;
									this.gameMuseicEffSoundPlay(6, 1, 1);
									break;
								case 46:// BOSS爆裂魔弹
									if (temp_type >= 15 && temp_type <= 20)//若是毒蜂封王障壁
										bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[2];
									else 
										bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = 1;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										// Row 46 flies toward the player with speed
										// bulletManager[46][0] + creatRandom(5), negated when the
										// player is on the left.
										if (role.x > player.x) {
											bullet[12] = -(bulletManager[k][0] + XUtils.creatRandom(5));
										} else {
											bullet[12] = bulletManager[k][0] + XUtils.creatRandom(5);
										}
										bullet[14] = 1;
									}
									bullet[11] = 106;
									bullet[7] = 50;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									this.gameMuseicEffSoundPlay(8, 1, 1);
									break;
								default:
									break;
								}
								// Each spawned bullet moves the spread offset down by 1 and counts
								// toward the per-call limit.
								m--;// 双枪j反向
								j++;// 同时射出的子弹数
							}
						}
					}
				}
			}
		}
	}	

	
	/**
	 * Every flagged slot is sent once and its flag cleared. isScoreUp falls during the same loop,
	 * but the loop still finishes the remaining slots.
	 */
	public void updateScore() {
		if(isScoreUp) {//有要上传的分数
			for(int i = 0;i < curScore.length;i++) {
				if(score_id[i] == 1) {//如果是1，表示上传
					uploadScore( i, curScore[i]);
					score_id[i] = 0;
					isScoreUp = false;
				}
			}
		}
	}
	
	/**
	 * Queues the total of task shortRecord[73] for the next update() to send.
	 */
	public void setScoreData(){//设置分数上传信息
		System.out.println("setScoreData()");
		isScoreUp = true;
		score_id[shortRecord[73]] = 1;//设置上传要求
		curScore[shortRecord[73]] = taskallscore[shortRecord[73]];
	}
	
	/**
	 * Every achievement marked done but not yet sent is sent once, and field 1 is set to 1 so it
	 * is never sent again.
	 */
	public void updateAchieve() {//更新成就（上传到服务器）
		if(isAchieveUp) {//如果有可以上传的成就
			for(int i = 0;i < achievement.length;i++) {
				if(achievement[i][0] == 1 && achievement[i][1] == 0) {//i成就需要上传
					uploadAct(i, achieveStr[i]);
					achievement[i][1] = 1;
					isAchieveUp = false;
					achieve_id = 0;
				}
			}
		}
	}
	
	/**
	 * Marks an achievement done and requests an upload, unless it has already been sent. The index
	 * must be below 24.
	 */
	public static void setAchieveData(int achieve_id1) {
		if(achievement[achieve_id1][1] == 0) {//如果这个成就还没上传
			achieve_id = achieve_id1;
			isAchieveUp = true;
			achievement[achieve_id][0] = 1;//标记该成就已完成，等待上传
		}
	}
	
	/**
	 * With unlimited energy, current and maximum are both set to level/4 + 15 (level 20 gives 20).
	 * Otherwise one point is added while below the maximum, with the time noted in energyTime[3];
	 * the save is written in every case.
	 */
	public void updateEnergy(int playerKind) {//更新体力信息
		if(EnergyUnlimited == 1) {//如果体力无限
			player.energy[playerKind][0] = player.energy[playerKind][1] = (player.level[playerKind] / 4 + 15);
		}else {
			if (player.energy[playerKind][0] < player.energy[playerKind][1]) {//如果种类为playerKind的体力没满
				player.energy[playerKind][0] = player.energy[playerKind][0] + 1;//体力增加
				player.energyTime[playerKind][3]  = System.currentTimeMillis();
				if(player.energy[playerKind][0] == player.energy[playerKind][1]) {
					player.isEnergy[playerKind] = false;
				}
			}else {
				player.energy[playerKind][0] = player.energy[playerKind][1];//把体力设置成最大值
				player.isEnergy[playerKind] = false;
			}
		}
		savePlayerData(0);//存储玩家数据
	}
	
	/**
	 * A full bar schedules the next point 600000 ms (10 minutes) ahead. The refill flag is turned
	 * on in every case.
	 */
	public void updateStartTime() {//开始体力增加计时
		if(player.energy[player.kind][0] == player.energy[player.kind][1]) {//如果当前体力为体力最大值
			player.energyTime[player.kind][1] = System.currentTimeMillis() + 600000;//更新下一次体力增加的时刻；10分钟以后
		}
		player.isEnergy[player.kind] = true;
	}
	
	/**
	 * Maximum energy is level/4 + 15 for each of the three kinds, so level 40 gives 25.
	 */
	public void updateEnergyMax() {//根据等级更新体力的最大值
		player.energy[0][1] = (player.level[0] / 4 + 15);
		player.energy[1][1] = (player.level[1] / 4 + 15);
		player.energy[2][1] = (player.level[2] / 4 + 15);
	}
	
	/**
	 * Adds the points earned since historicalTime, one per 600 seconds, for all three kinds. Away
	 * 1500 s with 200 s left on the timer: 2 points plus 1 since 300 > 200, and the next point is
	 * due in 600 − (300 − 200) = 500 s.
	 */
	public void loadUpdateEnergy() {//根据距上次记录的时间更新体力信息
		long time = System.currentTimeMillis();
		long temp;
		temp = (time - historicalTime) / 1000;
		for(int i = 0;i < 3;i++) {
			player.energy[i][0] += (temp / 600);//temp是秒数，每过10分钟增加一点体力
			if(player.energy[i][0] >= player.energy[i][1]) {//如果当前体力 >= 最大体力
				player.energy[i][0] = player.energy[i][1];//设置为最大体力
				player.isEnergy[i] = false;
			}else {//如果当前体力 < 最大体力
				if(temp % 600 > player.energyTime[i][2]) {//如果两次启动时间的余量比上次记录的余量大，又有一个体力值添加
					player.energy[i][0]++;
					if(player.energy[i][0] >= player.energy[i][1]) {//如果当前体力 >= 最大体力
						player.energy[i][0] = player.energy[i][1];//设置为最大体力
						player.isEnergy[i] = false;
					}else {
						player.energyTime[i][0] = time;//记录这次的时刻值
						player.energyTime[i][1] = player.energyTime[i][0] + 600000 - (temp % 600 * 1000 - player.energyTime[i][2] * 1000);//下次增加体力的时刻值，
						player.energyTime[i][2] = (player.energyTime[i][1] - player.energyTime[i][0]) / 1000;//还要多少秒增加体力
						player.isEnergy[i] = true;
					}
				}else {
					player.energyTime[i][0] = time;//记录这次的时刻值
					// When the remainder has not reached the stored wait, the wait is shortened by
					// it: 200 s left and 100 s remainder leave 100 s.
					player.energyTime[i][1] = player.energyTime[i][0] + player.energyTime[i][2] * 1000 - (temp % 600 * 1000);//下次体力增加的时刻
					player.energyTime[i][2] = (player.energyTime[i][1] - player.energyTime[i][0]) / 1000;//还要多少秒增加体力
					player.isEnergy[i] = true;
				}
			}
		}
	}
	
	/**
	 * Called repeatedly. For each kind with the refill flag on, it refreshes the seconds left; a
	 * target already passed is moved 10 minutes on without granting the missed points.
	 */
	public void checkAndUpdateEnergy() {//判断是否要更新体力信息
		long time = System.currentTimeMillis();
		for(int i = 0;i < 3;i++) {
			if(player.isEnergy[i]) {//如果体力增加计时开始
				player.energyTime[i][0] = time;//记录下当前的时刻值
				if(player.energyTime[i][0] > player.energyTime[i][1]) {//如果当前的时刻值大于上一次记录的时刻值，说明跳过了几个体力增加时机
					player.energyTime[i][1] = player.energyTime[i][0] + 600000;//重新记录体力增加的时刻值，
				}
				player.energyTime[i][2] = (player.energyTime[i][1] - player.energyTime[i][0]) / 1000;//记录下剩余时间的秒数
				// A point is granted when under one second remains and at least 1000 ms have
				// passed since the last one. updateEnergy records that time, so one due point is
				// not granted twice.
				if(player.energyTime[i][2] == 0 && (time - player.energyTime[i][3]) > 1000) {//如果剩余时间为0，说明需要更新体力增加信息了
					updateEnergy(i);
				}
			}
		}
	}
	
	@Override
	public void payCallBack(boolean isSuccess,String id ) {
		System.out.println("payCallBack " + "isSuccess= " + isSuccess + " id= " +id);
		if(isSuccess)
		{
			if(id.equals("0") || id.equals("1") || id.equals("2") || id.equals("3")){
				if(id.equals("0")) {
					money += 5000;
					buyMoney += 5000;
				}else if(id.equals("1")) {
					money += 28000;
					buyMoney += 28000;
				}else if(id.equals("2")) {
					money += 125000;
					buyMoney += 125000;
				}else if(id.equals("3")) {
					money += 500000;
					buyMoney += 500000;
				}
				int [] num4 = getNum(money);
				System.out.println("menuState[0]= " + (int) menuState[0]);
				// On the role menu the money digits are redrawn. Label 44 + i receives 13 plus
				// num4[num4.length − 1 − i], and labels beyond the number of digits keep their old
				// value.
				if(menuState[0] == 12)
				{
					System.out.println("更新UI上的钱数显示"); 
					//更新金钱数
					for(int i = 0; i < 8; i++) {
						if( i < num4.length) 
							UIData[44].labelData[i + 44][2] = 13 + num4[num4.length - i - 1];
					}
				}
				
			}else if(id.equals("4")) {
				buyHamburgSuccess(4);
				flashEnergyUI();
			}
			else if(id.equals("5")) {
				buyHamburgSuccess(5);
				flashEnergyUI();
			}
			else if(id.equals("6")) {
				buyHamburgSuccess(6);
				setUIData_1(44, player.kind, -1,-1,-1,-1,-1,-1);//刷新界面
				setUIData_1(71, player.kind, -1,-1,-1,-1,-1,-1);
			}
			
			savePlayerData(0);//存储玩家数据
		}
		else
		{
			System.out.println("购买失败");
			flashEnergyUI();
		}
		uiflag0 = 0;
	}
	
	/**
	 * Rewrites the energy digit labels on the screen that is open. On the role menu, labels 22 and
	 * 21 get 100 plus each digit, with label 21 set to 100 for a single digit; on the map screen
	 * labels 75 and 74 are used, and 74 is left alone for a single digit.
	 */
	private void flashEnergyUI() {
		if(menuState[0] == 12) {
			setUIData_1(44, buttonState[2], -1,-1,-1,-1,-1,-1);
			int num1[] = getNum(player.energy[buttonState[2]][0]);//先得到该体力数字，并且更改label_id
			if(num1.length == 2) {
				UIData[44].labelData[21][1] = 0;
				UIData[44].labelData[22][1] = 0;
				UIData[44].labelData[22][2] = 100 + num1[0];
				UIData[44].labelData[21][2] = 100 + num1[1];
			}else {
				UIData[44].labelData[21][1] = 0;
				UIData[44].labelData[22][1] = 0;
				UIData[44].labelData[22][2] = 100 + num1[0];
				UIData[44].labelData[21][2] = 100;
			}
			
			setUIData_1(44, player.kind, -1,-1,-1,-1,-1,-1);
			setUIData_1(71, player.kind, -1,-1,-1,-1,-1,-1);
		}else if(menuState[0] == 6) {
			int num[] = getNum(player.energy[buttonState[2]][0]); 
			if(num.length == 2) {
				UIData[47].labelData[75][2] = 100 + num[0];
				UIData[47].labelData[74][2] = 100 + num[1];
			}else {
				UIData[47].labelData[75][2] = 100 + num[0];
			}							
			setUIData_1(47, player.kind, shortRecord[46], -1,-1,-1,-1,-1);
		}
	}
	
	
	/**
	 * Every score is sent through PlayPhoneTool.updataScore with first argument 0. The id
	 * parameter is not passed on.
	 */
	private void uploadScore(int id,int value) {
		PlayPhoneTool.getInstence().updataScore(0,value,null,false);
	}
	/**
	 * Sends the achievement index and its name to the platform.
	 */
	private void uploadAct(int id,String name) {
		PlayPhoneTool.getInstence().openAchievement(id, name);
	}

	/**
	 * Required by ToolPlayPhoneInterface; this class does nothing here.
	 */
	@Override
	public void startDoOnce() {
	}
	/**
	 * Required by ToolPlayPhoneInterface; this class does nothing here.
	 */
	@Override
	public void centerCallBack() {
	}
	
}
