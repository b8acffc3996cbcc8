package com.obberex;

import com.obberex.fk.Jpres;
import com.zy.ophonePack.PlayPhoneTool;
import com.zy.ophonePack.ToolPlayPhoneInterface;

import javax.microedition.lcdui.Image;

// 游戏逻辑类
public class GameLogic extends GameLogic_1 implements ToolPlayPhoneInterface {

	public static boolean isContro=false;//判断控制是否开启

	public static int bullet1[] = null;

	public static int[] bullet = null;

	public static int enemy_x_xuni = 0;// 虚拟敌人X

	public static int enemy_y_xuni = 0;// 虚拟敌人Y

	public static int[] score_id = new int[10];	// 得分ID
	public static int[] curScore = new int[10];	// 得分数值

	// 开启成就 完成情况
	public static int[][] achievement = { new int[2], new int[2], new int[2],
			new int[2], new int[2], new int[2], new int[2], new int[2],
			new int[2], new int[2], new int[2], new int[2], new int[2],
			new int[2], new int[2], new int[2], new int[2], new int[2],
			new int[2], new int[2], new int[2], new int[2], new int[2],
			new int[2] };

	public static boolean isAchieveUp = false;// 成就 达成时判断开关

	public static int achieve_id = 0;

	/**
	 * Reward for each achievement id; index 0 is a placeholder so ids start at 1.
	 */
	public static int[] achieve_score = { 0, 30, 10, 10, 10, 10, 10, 30, 50,
			80, 50, 10, 10, 30, 50, 50, 50, 50, 100, 50, 50, 80, 100, 80 };

	/**
	 * Text for each achievement id, indexed the same way as achieve_score.
	 */
	public static String[] achieveStr = { "", Jpres.gameSloganText, Jpres.firstBloodAchievement, Jpres.firstJumpAchievement, Jpres.goodJumpAchievement, Jpres.gonnaBlowAchievement,
		Jpres.environmentalWarriorAchievement, Jpres.qualityProtectionAchievement, Jpres.lovingItAchievement, Jpres.legendAchievement, Jpres.ghostMovingAchievement,
		Jpres.goodLuckText, Jpres.dontHitFaceAchievement, Jpres.powerResponsibilityQuote, Jpres.legendaryWarriorTitle, Jpres.quickStrikerTitle,
		Jpres.perfectionismTitle, Jpres.undeadWarriorTitle, Jpres.moneyTitle, Jpres.battleReaperTitle, Jpres.ladenDeathTitle,
		Jpres.noOneStopsMeTitle, Jpres.terminatorTitle, Jpres.richTitle };

	Image[] bufImg;

	Image mission;

	/** 本地游戏切换 */
	boolean isFk=false;

	public void update() {
	
		// Keys are ignored while shortRecord[17] is 1 or 2.
		if(shortRecord[17]!=1&&shortRecord[17]!=2)
		{
			keyProcess();
		}
		buildCount();
		// Reaching 100000 money sets achievement 23 on every update while the amount stays at or
		// above that.
		if(money>=100000){
			setAchieveData(23);
		}

		// Score and achievement updates run after key input and counting, so they see this frame's
		// changes.
		updateScore();

		updateAchieve();
		canvas.pointerUpdate();

	}

	
	
	/**
	 * Resources are released only once count[0] has reached count[1].
	 */
	public void gameExitData()
	{
		if(count[0]>=count[1])
		{
			gameGC(); 
		}
	}
	
	boolean canCount=true;
	int color=0XFF000000;
	int rgbCount=0;
	int color1=0;
	int turnCount=0;
	int lightCount=0;
	boolean isLightOpen=false;
	public boolean isLoadEnd=false;
		
	/** 开始画*/
	public void buildGraphics(){
		switch(gameState[0]){	
		case -1:
			gameExitData();
			break;
		case 1:
			gameInitData();
			if(count[0]<=5)
			{
				if(color!=0X00FFFFFF)
				{
					// The fade overlay covers the full 540x320 screen.
					canvas.DrawAlphaRect(0, 0, 540, 320, color);
					// Alpha starts at 0xFF and drops by 0x33 per frame, so
					// 0xFF→0xCC→0x99→0x66→0x33→0x00 reaches exactly 0x00FFFFFF-free zero alpha in
					// five steps; any other step size would skip the != stop test.
					color-=0X33000000;

				}
				if(count[0]==5)
				{
					// Forces the colour to fully transparent white at frame 5 so the next fade-in
					// starts from a known value even if fewer frames were drawn.
					color=0X00FFFFFF;
				}		
			}
			else if(count[0]>=35&&count[0]<=45)
			{
				if(color!=0XFFFFFFFF&&count[0]<40)
				{
					canvas.DrawAlphaRect(0, 0, 540, 320, color);
					// Raises alpha by 0x33 per frame from 0x00FFFFFF; five steps give 0xFFFFFFFF,
					// the value the guard above stops on.
					color+=0X33000000;
				}	
				if(color!=0X00FFFFFF&&count[0]>=40)
				{
					canvas.DrawAlphaRect(0, 0, 540, 320, color);
					color-=0X33000000;
				}	
				if(count[0]==45)
				{
					// Resets to 0 (transparent black) so the fade from frame 75 climbs in 0x33
					// steps to exactly 0xFF000000.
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
			if(shortRecord[66]==0)
			{
				controlActorEffPaint(ImgData[81].effData[0],0,0,0,0,0, true,320);
				canvas.actorPaint(ImgData[81], image_role, ImgData[81].moduleData,
						ImgData[81].framepicData, ImgData[81].actionData, ImgData[81].colliData, null,
						worldCameraCoord[0], worldCameraCoord[1], 0, 0,
						540, 320, 0, null, null, null);
				playFrames(ImgData[81]);
			}
			// When the current frame's first value is -1 the action has reached its end marker, so
			// the effect is re-queued with a new id from shortRecord[48].
			if( ImgData[81].actionData[ImgData[81].action[0]][ImgData[81].frame][0]==-1)
			{
				shortRecord[48]++;
				setActorEffect(ImgData[81], 0, shortRecord[48], 270, 160, 2,  81, 0, 1, -1, 1, 0, 0, 0, 0);
				setEffectLoop(81, shortRecord[48] , 1);
			}

			canvas.drawc240Rect(0, 0, 540, 15, 0X000000);
			canvas.drawc240Rect(0, 295, 540, 25, 0X000000);
			// Leaving this state resets the effect counters and the end flag, so the animation can
			// play again from the start next time state 3 is entered.
			if(ImgData[81].isFrameEnd==true)
			{
				setCommanState(gameState,5);
				shortRecord[48]=0;
				shortRecord[66]=0;
				setLoading();
				ImgData[81].isFrameEnd=false;
			}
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
			// All loading states share one progress bar; shortRecord[92] picks which loading image
			// index from loadingcount is used.
			canvas.drawProgressBar(ImgData[loadingcount[shortRecord[92]]], font[1], Tipbuffer, count[2], count[3]);

		break;


		case 7:
			if(shortRecord[5]==0){
				if(gamePause == false){
					gameRunData(); 
					if(shortRecord[71]==1)
					{
						canvas.drawEndure(font[1], timer);
					}
					if(canvas.yiman){
						canvas.drawEndure1(font[1], timer,0);
					}
					if(canvas.bloodMan){
						canvas.drawEndure1(font[1], timer,1);
					}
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
						// Pausing after drawing the tutorial frame stops gameRunData from
						// advancing the world until the tutorial is dismissed.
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
			canvas.drawGameWin(UIData, image_role, ImgData, player, worldCameraCoord[0], worldCameraCoord[1],winx);
			break;

			// 菜单暂停
		case 22:
			canvas.drawAllPause(font[1]);
			break;

		case 32:
			canvas.drawMenuRole(UIData, image_role, ImgData, player, worldCameraCoord[0], worldCameraCoord[1]);
			canvas.drawUpdate(UIData, image_role, ImgData, player, worldCameraCoord[0], worldCameraCoord[1]);
			// The top byte of color1 becomes the alpha of an almost-white overlay; color1 must
			// stay within 0..255 or the shifted bits are lost past the top of the int.
			canvas.DrawAlphaRect(0, 0, 540, 320, color1<<24|0xFEFEFE);
			break;

			// 用于整个游戏
		case 4:
			switch (menuState[0]) {

			// 主页面
			case 0:
				controlActorEffPaint(ImgData[80].effData[0],0,0,0,0,0, true,320);
				break;

			case 20:
				controlActorEffPaint(ImgData[80].effData[0],0,0,0,0,0, true,320);
				canvas.drawCoverTap(appearC);
				break;

			case 23:// 游戏状态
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
				canvas.drawMenuMap(UIData, image_role, ImgData, player,
						worldCameraCoord[0], worldCameraCoord[1],
						x_Order[point[stageLevel[0]]]);
				
				// The stage name panel is shown only when shortRecord[46] is 0 and the everyday
				// mode is off.
				if (shortRecord[46] == 0
						&& (isEveryday == false)) {
					canvas.drawAdd(stagename[x_Order[point[stageLevel[0]]]],
							point[stageLevel[0]],
							UIData[47].labelData[x_Order[point[stageLevel[0]]]+25][3],
							UIData[47].labelData[x_Order[point[stageLevel[0]]]+25][4]);
				}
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
	
	int bkgroundMoveX = 0;

	int bkgroundMoveY = 0;

	public int screenX = 0;

	public int screenY = 0;

  /**
   * Registers this instance as a listener with the PlayPhoneTool singleton, so the object stays
   * reachable from it after construction.
   */
  public GameLogic(final MainCanvas canvas) {
    this.canvas = canvas;
    this.canvas.isEnergyOpen=true;
    PlayPhoneTool.getInstence().addToolPlayPhoneInterface(this);
  }

	/**
	 * Energy timer length in the same units the energy logic counts.
	 */
	public final int ENERGY_TIME = 600;

	public boolean isScoreUp = false;// 分数更新判断
}
