/*
 * Runs the game's full-screen canvas: a thread started by the constructor loops calling
 * GameLogic.update, repainting and sleeping so each pass lasts at least PER_FRAME_TIME ms, until
 * isQuit is set or an exception escapes. paint stores the Graphics in the static g and calls
 * GameLogic.buildGraphics, and the draw methods render through g, turning upward-counted world y
 * into screen y and building sprite frames from image modules. A tile map is cached off-screen,
 * and only its newly exposed strips are repainted as the camera crosses 20-pixel tiles. Touches
 * become key codes chosen from per-state rectangle tables and reach GameLogic through keyPressed.
 */
package com.obberex;

import android.media.AudioManager;

import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;
import com.playphone.assaulterspecial.ObbeRexActivity;
import com.obberex.fk.Actor;
import com.obberex.fk.ArrayManager;
import com.obberex.fk.ArrayManager_1;
import com.obberex.fk.Enemy;
import com.obberex.fk.GameCons;
import com.obberex.fk.Jpres;
import com.obberex.fk.MediaControl;
import com.obberex.fk.Player;
import com.obberex.fk.UI;
import com.obberex.fk.XUtils;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainCanvas extends FullCanvas implements GameCons, Runnable {
	/**
	 * Target length of one loop pass in milliseconds. run sleeps only for the remainder, so a pass
	 * that already took longer is not shortened and goes straight on to the next.
	 */
	public final int PER_FRAME_TIME = 60;
	/**
	 * getCountTotal replaces this with the caller's array itself, a reference and not a copy, so
	 * later changes the caller makes to that array are visible here.
	 */
	int[] count = new int[20];
	int curTime = 0;
	long startTime;
	long endTime;// 启动时间，结束时间

	/**
	 * paint sets this on every repaint, and nearly every draw method reads it. Because it is
	 * static, all those methods draw onto whichever Graphics the last paint call received, and it
	 * stays null until the first paint.
	 */
	static Graphics g;
	static DirectGraphics dg = null;
	// UI 标签锚点
	private static int[] anchor = { 20, 6, 36, 17, 33, 24, 10, 40 };
	int[] historyArrTime = new int[2];
	int min = 4;
	int second = 60;
	// 音乐调节
	public AudioManager mgr = null;
	/**
	 * Static copy of the music stream volume, read in setMusic from AudioManager. A value of -1 is
	 * not forwarded to MediaControl.
	 */
	public static float streamVolume = 0;

	// 记时
	long[] runTime = new long[4];

	/**
	 * Polled at the top of each frame in run. Once it is true, the loop exits after finishing the
	 * current pass and the midlet is destroyed. exitGame and gameStop both set it.
	 */
	public boolean isQuit;
	boolean isEnergyOpen = false;

	/**
	 * Created in the constructor with a reference back to this canvas. The frame loop, key
	 * forwarding and nearly every touch decision read or write its state, so it must exist before
	 * the thread starts.
	 */
	public GameLogic gL;
	public GameMIDlet instance;
	int count0 = 0;

	/********************* menuScreen ******************************************/
	String[] mainStr = { Jpres.wMan17, Jpres.wMan18, Jpres.wMan19,
			Jpres.wMan20, Jpres.wMan21, Jpres.wMan22 };

	/***************************** other *****************************************************/
	int iCount = 0;

	/**
	 * Logical screen size, used for clips and for the world-to-screen y flip. Much of the draw
	 * code also hard-codes 540 and 320, so changing these fields alone does not resize everything.
	 */
	int scnWidth = 540;
	/**
	 * Computed once during field initialisation from the value scnWidth has at that moment, so
	 * assigning scnWidth later leaves the half values unchanged. initEffect uses them for centred
	 * transitions.
	 */
	int scnWidth_Half = scnWidth >> 1;

	int scnHeight = 320;
	int scnHeight_Half = scnHeight >> 1;
	/**
	 * Shared frame counter for blinking. drawRect and the eleven-argument drawString advance it
	 * through 0, 1, 2, and drawGuide advances it through 0..4, so calling several of them in one
	 * frame changes each one's rhythm.
	 */
	int c = 0;
	int back_c = 0;

	/**
	 * Off-screen tile buffer created by MapBuffer. Its Graphics hg is what bkgroundToPaint
	 * (through draw_buffer_tile) and drawcRect draw into.
	 */
	private Image buffer_img = null;

	/**
	 * When true, the next bufferpaint call repaints the whole buffer instead of scrolling it.
	 * MapBuffer and getbufferData set it, and bufferpaint clears it.
	 */
	private boolean first = true;
	/**
	 * Clear colour for the tile buffer, indexed by stage in bkgroundToPaint, so stage must lie in
	 * 0..5.
	 */
	public int[] backColor = { 0X00FBC998, 0X00615871, 0X00436091, 0X00121A28,
			0X00BA6F31, 0X00141414 };

	String EndureStr = Jpres.wMan27;
	String EndureStr1 = Jpres.wMan28;
	/**
	 * drawEndure1 clears yiman (case 0) or bloodMan (case 1) once the lifetime counter of its
	 * blinking message wraps.
	 */
	public boolean yiman = false;
	public boolean bloodMan = false;
	String bloodStr = Jpres.wMan29;

	/**************************************************** TouchScreen *************************************************************************/
	public int UIEffectIndex = 0;
	public int currTouchIndex1 = 0;
	/**
	 * Buttons checked on every press before the state-specific table. Each row is x, y, w, h and
	 * the key code sent when the touch lands inside. pointerReleased releases both key codes
	 * without checking where the finger lifted.
	 */
	public int touchData1[][] = { { 204, 265, 130, 55, -6 },
			{ 450, 0, 90, 40, -7 } };
	int pressCount = 0;
	boolean isPressed = false;
	int area_zhuantai[] = { 0, 314, 640, 53 };
	int area_shanbi[] = { 583, 272, 54, 41 };
	boolean isChangeDir = false;
	boolean isRelease = false;

	int releaseCount = 0;

	int attackDelayTime = 0;
	/**
	 * Index of the touchData table that myPointerPressed hit-tests. getTouchIndex reselects it on
	 * each press, and myPointerReleased sets it back to 0 after releasing that table's keys. Each
	 * touchData row is x, y, w, h and a key code, and list items carry a sixth value naming the
	 * item hit.
	 */
	public int currTouchIndex = 2;

	// 每项: x, y, w, h, 键值[, 附加值]
	public int touchData[][][] = {
			/* 0 */
			{ { 128, 53, 86, 50, -1 }, { 128, 236, 86, 50, -2 }, },

			/* 1 */
			{ { 315, 230, 110, 90, 35 }, { 110, 230, 125, 90, 35 },
					{ 0, 230, 110, 90, 42 }, { 2, 2, 80, 80, -6 },
					{ 430, 240, 110, 80, 56 }, { 460, 0, 80, 80, 48 }, },

			/* 2 */
			{ { 100, 120, 100, 100, -3 }, { 300, 120, 100, 100, -4 }, },

			/* 3 */
			{ { 382, 270, 150, 42, -12 }, },

			/* 4 */
			{ { 272, 52, 108, 26, -1 }, { 272, 237, 108, 26, -2 },
					{ 220, 290, 195, 23, 48 }, },

			/* 5 */
			{ { 40, 110, 200, 40, -1 }, { 40, 150, 200, 40, -3 },
					{ 40, 190, 200, 40, -4 }, { 240, 230, 300, 90, -2 },
			},

			/* 6 */
			{},

			/* 7 */
			{ { 203, 70, 70, 38, 55 }, { 360, 70, 70, 38, 55 },
					{ 200, 11, 72, 50, -3 }, { 372, 11, 72, 50, -4 },
			},

			/* 8 */
			{ { 298, 70, 47, 39, -1 }, { 298, 264, 47, 39, -2 },
					{ 220, 290, 195, 23, 48 }, },

			/* 9 */
			{ { 36, 70, 154, 45, 53, 0 }, { 192, 70, 154, 45, 53, 1 },
					{ 354, 70, 154, 45, 53, 2 }, { 36, 134, 154, 45, 53, 3 },
					{ 192, 134, 154, 45, 53, 4 }, { 354, 134, 154, 45, 53, 5 },
					{ 195, 200, 154, 45, 53, 6 }, },

			/* 10 */
			{ { 450, 0, 90, 40, -7 }, { 66, 123, 65, 60, 53, 1 },
					{ 128, 151, 67, 60, 53, 2 }, { 137, 87, 67, 60, 53, 3 },
					{ 203, 72, 67, 60, 53, 4 }, { 214, 141, 67, 60, 53, 5 },
					{ 343, 101, 67, 60, 53, 7 }, { 276, 123, 67, 60, 53, 6 },
					{ 401, 126, 67, 60, 53, 8 }, { 446, 201, 67, 60, 53, 9 },
					{ 470, 140, 67, 60, 53, 10 }, { 7, 206, 66, 60, 53, 0 }, },

			/* 11 */
			{ { 425, 20, 76, 32, -3 }, { 562, 20, 58, 32, -4 }, },

			/* 12 */
			{ { 128, 53, 86, 50, -1 },
					{ 128, 236, 86, 84, -2 }, { 290, 260, 540, 320, -12 }, },

			/* 13 */
			{ { 262, 18, 108, 84, -3 }, { 409, 18, 108, 84, -4 }, },

			/* 14 */
			{ { 199, 66, 72, 40, 55 }, { 360, 66, 72, 40, 55 } },

			/* 15 */
			{ { 275, 57, 89, 54, -1 }, { 275, 201, 90, 54, -2 }, },

			/* 16 */
			{ { 128, 53, 86, 50, -1 }, { 128, 236, 86, 84, -2 },
					{ 290, 260, 540, 320, -12 }, },

			/* 17 */
			{},

			/* 18 */
			{ { 0, 0, 540, 260, -6 }, { 0, 260, 240, 320, -6 },
					{ 290, 260, 540, 320, -12 }, },

			/* 19 */
			{},

			/* 20 */
			{ { 130, 41, 85, 35, -1 },
					{ 130, 235, 85, 35, -2 }, },

			/* 21 */
			{ { 235, 45, 166, 36, -1 }, { 235, 233, 166, 36, -2 },
					{ 210, 280, 221, 33, 48 }, },

			/* 22 */
			{ { 0, 0, 540, 320, 53 }, },

			/* 23 */
			{ { 206, 211, 128, 40, 53 }, { 356, 211, 128, 40, 49 }, },

			/* 24 */
			{ { 115, 71, 315, 42, 49 },
					{ 115, 131, 315, 42, 50 }, { 115, 191, 315, 42, 51 },
					{ 115, 251, 315, 42, 52 },
					{ 467, 0, 71, 32, -7 }, },

			/* 25 */
			{ { 454, 151, 85, 60, -7 }, { 206, 284, 128, 35, -6 } },

			/* 26 */
			{ { 420, 270, 120, 50, -7 }, },

			/* 27 */
			{ { 120, 265, 100, 40, 53 }, { 318, 265, 100, 40, -7 },
					{ 465, 0, 76, 33, -7 }, },

			/* 28 */
			{ { 206, 262, 127, 36, -6 }, { 467, 0, 71, 32, -7 }, },

			/* 29 */
			{ { 115, 71, 315, 42, 49 },
					{ 115, 131, 315, 42, 50 }, { 115, 191, 315, 42, 51 },
					{ 115, 251, 315, 42, 52 }, { 467, 0, 71, 32, -7 }, },

			/* 30 */
			{ { 80, 90, 360, 166, -6 }, { 440, 60, 30, 30, -7 }, },

			/* 31 */
			{ { 460, 0, 81, 41, -7 },
					{ 190, 250, 158, 71, -6 }, },

			/* 32 */
			{ { 0, 0, 540, 320, -6 }, },

			/* 33 */
			{ { 80, 70, 120, 60, 49 }, { 200, 70, 140, 60, 50 },
					{ 340, 70, 120, 60, 51 }, { 340, 130, 120, 60, 52 },
					{ 340, 190, 120, 60, 53 }, { 200, 190, 140, 60, 54 },
					{ 80, 190, 120, 60, 55 }, { 80, 130, 120, 60, 56 }, },

			/* 34 */
			{ { 460, 0, 81, 41, -7 },
					{ 0, 0, 540, 230, -6 }, },

			/* 35 */
			{ { 0, 0, 540, 230, -6 }, },

			/* 36 */
			{ { 460, 0, 81, 41, -7 },
					{ 206, 263, 127, 38, -6 }, },

			/* 37 */
			{ { 460, 0, 81, 41, -7 },
					{ 206, 263, 127, 38, -6 }, { 204, 214, 126, 35, -5 },
					{ 357, 214, 126, 35, 53 }, },

			/* 38 */
			{ { 460, 0, 81, 41, -7 },
					{ 206, 263, 127, 38, -6 }, { 350, 263, 127, 38, 53 }, },

			/* 39 */
			{ { 0, 0, 540, 320, -8 }, },

			/* 40 */
			{ { 286, 186, 127, 35, -6 }, { 467, 0, 71, 32, -7 },
					{ 425, 280, 112, 40, 53 }, { 460, 180, 80, 60, 50 } },

			/* 41 */
			{ { 180, 200, 180, 80, -7 } },

			/* 42 */
			{ { 467, 0, 71, 32, -7 }, { 82, 72, 116, 106, 49 },
					{ 212, 72, 116, 106, 50 }, { 342, 72, 116, 106, 51 },
					{ 82, 192, 116, 106, 52 }, { 212, 192, 116, 106, 54 },
					{ 342, 192, 116, 106, 55 }, },

			/* 43 */
			{ { 467, 0, 71, 32, -7 }, { 86, 136, 112, 105, 49 },
					{ 216, 136, 112, 105, 50 }, { 344, 136, 112, 105, 51 }, },
	};

	/**
	 * -100 means no pending key. touchSpot and setCurrcursor set this to a code that
	 * myPointerPressed sends after the table hit-test, and myPointerReleased restores -100.
	 */
	public int currKeyCode = -100;
	/**
	 * Movement key currently held by pressedMoveKey. realseaedMoveKey releases it and resets it to
	 * -65535.
	 */
	public int keyCode = -65535;
	public int playWidth = 40;// 滑动范围的大小
	public int playHeight = 40;// 滑动范围的大小
	public int menuHeight = 40;// 菜单范围的大小
	boolean isIn = false;
	int tempIndex = -1;

	/**
	 * Rectangle x, y, w, h that isInMyRec tests on the character-choice screen. Tapping inside it
	 * cycles the chosen character.
	 */
	int mydata[] = new int[] { 0, 220, 240, 100 };
	/**
	 * Character slot cycled by taps in mydata. touchSpot sets the length of the cycle from the
	 * player's levels.
	 */
	int myButtonIndex = 0;
	boolean chosePlayer = true;

	/******************** 滑动添加 ****************************************************************************************/
	boolean isDragged = false;
	/**
	 * -1982 means no swipe key. pointerDragged replaces it with a direction key, and
	 * releaseDragged restores it.
	 */
	int touchKey = -1982;
	/**
	 * Position of the last press. pointerDragged measures swipe distance from here and not from
	 * the previous drag event, so a long drag keeps reporting the same direction.
	 */
	int tx, ty;
	int attack_x = 0;
	int attack_y = 0;
	int leftRun = 0;
	int rightRun = 0;
	byte delaytime = 0;
	int dragPressCount = 0;
	int appearCount = 0;

	/**
	 * The order matters: GameLogic must exist before gameStart, because the new thread's first
	 * pass immediately calls gL.update and reads gL.player.
	 */
	public MainCanvas(GameMIDlet midlet) {
		mgr = (AudioManager) ObbeRexActivity.getContextInstance().getSystemService(
				"audio");
		// Binds the device volume keys to the music stream, so hardware volume changes act on the
		// game's sound.
		ObbeRexActivity.getInstance().setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.instance = midlet;
		gL = new GameLogic(this);
		gameStart();
	}

	/**
	 * Frame loop run on the thread from gameStart. Each pass may update the logic, then paints,
	 * checks energy and sleeps to fill the frame budget, and finally advances the touch counters.
	 */
	@Override
	public void run() {
		try {
			while (true) {
				if (isQuit == true) {
					break;
				}
				startTime = getTime();

				// While gL.isCall is true, the game logic is frozen but the screen still repaints
				// and energy is still checked, so the last state keeps being drawn.
				if (!gL.isCall) {
					runTime[0] = getTime();
					gL.update();
					// runTime[1] holds how long the last logic update took, and runTime[0] holds
					// its start time.
					runTime[1] = getTime() - runTime[0];
				}

				repaint();

				// serviceRepaints blocks until the requested paint has run, so the frame is fully
				// drawn before endTime is taken and the sleep is computed.
				serviceRepaints();

				if (gL.player != null) {
					gL.checkAndUpdateEnergy();
				}
				endTime = getTime();
				// Example: a pass that took 25 ms sleeps 35 ms, and a pass that took 70 ms does
				// not sleep at all.
				if ((endTime - startTime) < PER_FRAME_TIME) {
					// 线程精度不高，实际睡眠时间会大于这个值
					Thread.sleep(PER_FRAME_TIME - (endTime - startTime));
				}

				// pressCount counts frames while no swipe is active, and releaseCount counts
				// frames while isRelease is set. Both only grow here.
				if (!isDragged) {
					pressCount++;
				}
				if (isRelease) {
					releaseCount++;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached after isQuit ends the loop, and also after an Exception escapes a pass, such as
		// an interrupted sleep.
		instance.destroyApp(true);
	}

	public void exitGame() {
		isQuit = true;
	}

	/**
	 * g is assigned before the frame is built because the draw methods read the static field
	 * rather than taking a parameter.
	 */
	@Override
	public void paint(Graphics g1) {
		g = g1;
		if (g != null) {
			gL.buildGraphics();
		}
	}

	/**
	 * Draws into the tile-buffer Graphics hg, so MapBuffer must have run first. The clip is (0, 0,
	 * w, h) rather than at x, y, so only the part of the rectangle inside that top-left area is
	 * filled.
	 */
	public void drawcRect(int x, int y, int w, int h, int color) {
		hg.setClip(0, 0, w, h);
		hg.setColor(color);
		hg.fillRect(x, y, w, h);
	}

	/**
	 * When b is true the outline blinks. At c 0 it draws and c becomes 1, at c 1 it draws and c
	 * becomes 2, and at c 2 c resets to 0 without drawing, so it shows on two frames of every
	 * three. The static six-argument drawRect further down takes a Graphics instead of a flag.
	 */
	public void drawRect(int x, int y, int w, int h, int color, boolean b) {
		g.setClip(0, 0, w, h);
		g.setColor(color);
		if (b) {
			if (c < 2) {
				c++;
				g.drawRect(x, y, w, h);
			} else {
				c = 0;
			}
		} else {
			g.drawRect(x, y, w, h);
		}
		// Restores the full-screen clip so that later draws are not cut to this rectangle's size.
		g.setClip(0, 0, scnWidth, scnHeight);

	}

	/**
	 * Clips to exactly the filled rectangle, then restores the full-screen clip.
	 */
	public void drawc240Rect(int x, int y, int w, int h, int color) {
		g.setClip(x, y, w, h);
		g.setColor(color);
		g.fillRect(x, y, w, h);
		g.setClip(0, 0, scnWidth, scnHeight);

	}

	/**
	 * Converts the world position to the rY form that drawOneFrame expects (x2 = x - x1, y2 =
	 * scnHeight - y + y1) and clips to 0, 0, 540, h.
	 */
	public void bulletPaint(int type, int action, int frame,int face, int x, int y, Image
			img[], short[][] moduleData, short[][][] framepicData,
			short[][][] actionData, int x1, int y1, boolean b, int h) {
		int x2 =  x - x1;
		int y2 =  scnHeight- y  + y1;

		// actionData[action][frame] is one step of an animation, and its element 1 is the frame
		// index into framepicData.
		int f = actionData[action][frame][1];

		drawOneFrame(img, framepicData, moduleData, x2, y2, type, f, face,0,0,540,h);
	}

	/**
	 * Same conversion and frame lookup as bulletPaint, used for effect animations.
	 */
	public void effectPaint(int type, int action, int frame,int face, int x, int y, Image
			img[], short[][] moduleData, short[][][] framepicData,
			short[][][] actionData, int x1, int y1, boolean b, int h) {
		int x2 =  x - x1;
		int y2 =  scnHeight - y + y1;

		int f = actionData[action][frame][1];

		drawOneFrame(img, framepicData, moduleData, x2, y2, type, f, face,0,0,540,h);
	}
	/**
	 * Positions the actor relative to camera offsets x0, y0 and draws its current frame with the
	 * actor's own type and facing, inside the clip given by clipx, clipy, clipw and cliph.
	 */
	public void actorPaint(Actor role, Image[] img, short[][] moduleData,
			short[][][] framepicData, short[][][] actionData,
			short[][] colliData, short[][] gunPointCoord, int x0, int y0,
			int clipx, int clipy, int clipw, int cliph, int addclip,
			short[][] moduleData_gun, short[][][] framepicData_gun,
			short[][][] gun_frame) {
		int x = role.x - x0;
		// Example: with role.y 100, y0 0 and a 320-high clip at y 0, y becomes 220. drawOneFrame
		// flips it back, so the sprite anchor lands at screen y 320 - 100 = 220 plus the module
		// offsets.
		int y = scnHeight - role.y + y0;

		int f = actionData[role.action[0]][role.frame][1];

		// 绘制英雄
		drawOneFrame(img, framepicData, moduleData, x, y, role.type, f,
				role.face, clipx + 0, clipy + 0, clipw, cliph);
	}

	/* 绘制一帧人物图像 */
	public void drawOneFrame(Image[] imgRole, short[][][] framepicData,
			short[][] moduleDat, int rX, int rY, int roleType, int frame,
			int roleFace, int paintX, int paintY, int paintImageW,
			int paintImageH) {
		// Draws one sprite frame as a list of modules; each frameData row holds the module index,
		// x offset, y offset and transform. The camera coordinate added into baseX and baseY is
		// subtracted again below, so the position depends only on rX, rY and the paint rectangle:
		// x = rX + offset + paintX and y = paintImageH - (scnHeight - rY - offsetY) + paintY.
		short[][] frameData = framepicData[frame];
		short[][] moduleData = moduleDat;

		int baseX = rX + gL.worldCameraCoord[0]; // 基准点的X
		int baseY = scnHeight - rY + gL.worldCameraCoord[1]; // 基准点的Y
		int rFace = roleFace;

		// Every module is clipped to the paint rectangle, and that clip stays set after the method
		// returns.
		g.setClip(paintX, paintY, paintImageW, paintImageH);

		int modFrame = 0;
		int imgW = 0, imgH = 0;
		int imgX = 0, imgY = 0;
		for (int j = 0; j < frameData.length; j++) {// 遍历该帧的每个模块
			// Facing 1 mirrors the frame: each module's transform is replaced through
			// XUtils.leftTrans, and its x is reflected below.
			if (rFace == 1) {
				modFrame = XUtils.leftTrans[frameData[j][3]];
			} else {
				modFrame = frameData[j][3];
			}

			// Transforms 0, 2, 4 and 6 keep the module's stored width and height, and every other
			// value swaps them. The swapped size is then used for the mirror offset and the
			// visibility test.
			if (modFrame == 0 || modFrame == 2
					|| modFrame == 4
					|| modFrame == 6) {// 宽高不互换
				imgW = moduleData[frameData[j][0]][3];
				imgH = moduleData[frameData[j][0]][4];
			} else {
				imgW = moduleData[frameData[j][0]][4];
				imgH = moduleData[frameData[j][0]][3];
			}

			// Mirroring reflects the module about the anchor. With rX 200, offset 10, width 30 and
			// paintX 0, the module spans 210..240 unmirrored and 160..190 mirrored.
			if (rFace == 1) {
				imgX = baseX
						- (frameData[j][1] + imgW)
						- gL.worldCameraCoord[0]
								+ paintX;
			} else {
				imgX = baseX + frameData[j][1]
						- gL.worldCameraCoord[0] + paintX;
			}
			imgY = paintImageH
					- (baseY - frameData[j][2] - gL.worldCameraCoord[1])
					+ paintY;

			// Modules lying entirely outside the paint rectangle are skipped.
			if (XUtils.collision(imgX, imgY, imgW, imgH, paintX, paintY,
					paintImageW, paintImageH)) {// 模块在视野范围内
				// Element 0 of a module row is a per-sprite-type image number.
				// ArrayManager.image_role_index maps it to a slot of imgRole, and the module is
				// drawn with anchor 20 (TOP|LEFT).
				int imgIndex = ArrayManager.image_role_index[roleType][moduleData[frameData[j][0]][0]];

				// 绘制模块
				XUtils.drawRegionImage(imgRole[imgIndex],
						moduleData[frameData[j][0]][1], // 位于Image中的X
						moduleData[frameData[j][0]][2], // 位于Image中的Y
						moduleData[frameData[j][0]][3], // 此Image的宽度
						moduleData[frameData[j][0]][4], // 此Image的高度
						imgX, imgY, 20, modFrame, g, dg);
			}
		}
	}

	/* 绘制一帧模块图像 */
	public void drawOneModule(Image[] image, int x, int y, int anchor,
			int type, int f, short[][][] moduleData,
			int manipulation, DirectGraphics dg) {
		// Resets the clip to the full screen because earlier frame draws leave a narrower one.
		// moduleData[type][f] supplies the image slot, source x, source y, width and height.
		g.setClip(0, 0, scnWidth, scnHeight);
		XUtils.drawRegionImage(image[moduleData[type][f][0]],
				moduleData[type][f][1], // 位于Image中的X
				moduleData[type][f][2], // 位于Image中的Y
				moduleData[type][f][3], // 此Image的宽度
				moduleData[type][f][4], // 此Image的高度
				x, y, anchor, manipulation, g, dg); // 翻转方式
	}

	/***************************************** new draw map ********************************/
	public void worldToPaint(short[][] mapData, Image[] img, int worldCameraX,
			int worldCameraY, short[][] moduleData, int width, int height,
			int sceneType, DirectGraphics dg) {
		// Draws a grid map of 20-pixel cells indexed [column][row], with row 0 at the bottom. Cell
		// (i, j) has its bottom-left corner at (i*20 - camX, height - (j*20 - camY)), because
		// anchor 36 is BOTTOM|LEFT.
		g.setClip(0, 0, width, height);
		int startGridX = worldCameraX / 20;
		int startGridY = worldCameraY / 20;
		// Ceiling division: a width of 540 gives 27 columns, and a height of 290 would give 15
		// rows.
		int gridWidth = width / 20 + (width % 20 == 0 ? 0 : 1);
		int gridHeight = height / 20 + (height % 20 == 0 ? 0
				: 1);

		int mapdata_id; // 地图数据的ID

		// 先判断下标是否越界
		if (mapData.length >= 1 && mapData[0].length > 0) {
			// Adds one extra column on the left, plus one on the right and one at the top when the
			// camera is not on a cell boundary. Example: camX 45 gives startGridX 2 and columns
			// 1..29, while camX 40 gives columns 1..28.
			int count_1 = startGridX > 0 ? (startGridX - 1) : startGridX;
			for (int i = count_1; i < startGridX + gridWidth
					+ (worldCameraX % 20 == 0 ? 0 : 1); i++) {
				for (int j = startGridY; j < startGridY + gridHeight
						+ (worldCameraY % 20 == 0 ? 0 : 1); j++) {
					// Cells outside the map are skipped, so the camera may look past the map edge.
					if (i >= 0 && i < mapData.length && j >= 0
							&& j < mapData[0].length) {
						// 高位是模块编号，低三位是翻转方式
						mapdata_id = mapData[i][j] >> 3;

						// A cell value's high bits are the module number and its low three bits
						// the transform; for example, 43 is module 5 with transform 3. Negative
						// cell values give a negative module number and are skipped.
						if (mapdata_id >= 0 && mapdata_id < moduleData.length) {
							// 绘制模块
							XUtils.drawRegionImage(
									img[ArrayManager.image_role_index[sceneType][moduleData[mapdata_id][0]]],
									moduleData[mapdata_id][1], // 位于Image中的X
									moduleData[mapdata_id][2], // 位于Image中的Y
									moduleData[mapdata_id][3], // 此Image的宽度
									moduleData[mapdata_id][4], // 此Image的高度
									i * 20 - worldCameraX, height
											- (j * 20 - worldCameraY),
									36, mapData[i][j] & 0x07, g, dg);
						}
					}
				}
			}
		}
	}

	/**
	 * Draws free-placed background pieces, each stored as six shorts: grid x, grid y, a flag
	 * (negative means skip), module index, a rotation value, and the transform passed to
	 * drawRegionImage. Odd rotation values swap width and height for the visibility test. The
	 * array length must be a multiple of 6.
	 */
	public void bkgroundBufPaint(short[] bkgroundData, Image[] img,
			int worldCameraX, int worldCameraY, short[][] moduleData,
			int width, int height, int sceneType) {
		g.setClip(0, 0, width, height);

		for (int i = 0; i < bkgroundData.length; i += 6) {
			if (bkgroundData[i + 2] >= 0) {
				int startGridX = worldCameraX / 20;
				int startGridY = worldCameraY / 20;
				int endGridX = width / 20;
				int endGridY = height / 20 + 1;

				int tem_w = 0;
				int tem_h = 0;
				// In Java, -1 % 2 is -1, so only positive odd rotation values swap the size.
				if (bkgroundData[i + 4] % 2 == 1) {
					tem_w = moduleData[bkgroundData[i + 3]][4];
					tem_h = moduleData[bkgroundData[i + 3]][3];
				} else {
					tem_w = moduleData[bkgroundData[i + 3]][3];
					tem_h = moduleData[bkgroundData[i + 3]][4];
				}

				// Visibility is tested in whole grid cells, with the piece's size rounded down to
				// cells; a 50-pixel-wide piece counts as reaching 2 cells past its grid x.
				if (bkgroundData[i] + tem_w / 20 >= startGridX
						&& bkgroundData[i] <= startGridX + endGridX
						&& bkgroundData[i + 1] + tem_h / 20 >= startGridY
						&& bkgroundData[i + 1] <= startGridY + endGridY) {
					// 绘制模块
					XUtils.drawRegionImage(
							img[ArrayManager.image_role_index[sceneType][moduleData[bkgroundData[i + 3]][0]]],
							moduleData[bkgroundData[i + 3]][1], // 位于Image中的X
							moduleData[bkgroundData[i + 3]][2], // 位于Image中的Y
							moduleData[bkgroundData[i + 3]][3], // 此Image的宽度
							moduleData[bkgroundData[i + 3]][4], // 此Image的高度
							bkgroundData[i] * 20 - worldCameraX, height
									- (bkgroundData[i + 1] * 20 - worldCameraY),
							36, bkgroundData[i + 5], g, dg);
				}
			}
		}
	}

	// 背景大缓冲
	public void bkgroundToPaint(short[] bkgroundData, Image[] img,
			short[][] moduleData, int worldCameraX, int worldCameraY, int x1,
			int y1, int x2, int y2, Graphics g, DirectGraphics dg, int stage,
			int roleType) {
		// Draws background records into the Graphics passed in, which is hg when called from
		// draw_buffer_tile. It uses a local height of 290 that hides the field scnHeight and
		// shifts y by 20 through screen_y. With camera y 0, a record at grid y 0 has its bottom at
		// 290 + 20 = 310.
		int scnHeight = 290;
		int screen_y = worldCameraY + 20;
		// Only the first call after bufferpaint sets redrawBuffer clears the strip to the stage
		// colour and sets the clip. Later calls do not set a clip, so that clip stays for the
		// remaining layers of the same batch. x1, y1 and x2, y2 are the strip's corners, not a
		// width and height.
		if (redrawBuffer) {
			redrawBuffer = false;
			g.setColor(backColor[stage]);
			g.setClip(x1, y1, x2 - x1, y2 - y1);
			g.fillRect(x1, y1, x2 - x1, y2 - y1);
		}

		for (int i = 0; i < bkgroundData.length; i += 6) {

			// 绘制一个模块
			if (bkgroundData[i + 2] >= 0) {
				int tem_w = 0;
				int tem_h = 0;
				if (bkgroundData[i + 4] % 2 == 1) {
					tem_w = moduleData[bkgroundData[i + 3]][4];
					tem_h = moduleData[bkgroundData[i + 3]][3];
				} else {
					tem_w = moduleData[bkgroundData[i + 3]][3];
					tem_h = moduleData[bkgroundData[i + 3]][4];
				}
				// A piece is drawn when its horizontal and vertical spans overlap the strip
				// x1..x2, y1..y2 in buffer pixels. The if has no braces, so it guards exactly the
				// drawRegionImage call below.
				if ((bkgroundData[i] * 20 - worldCameraX + tem_w >= x1)
						&& (bkgroundData[i] * 20 - worldCameraX <= x2)
						&& (scnHeight - (bkgroundData[i + 1] * 20 - screen_y) >= y1)
						&& (scnHeight - (bkgroundData[i + 1] * 20 - screen_y) - tem_h <= y2))

					// 绘制模块
					XUtils.drawRegionImage(
							img[ArrayManager.image_role_index[roleType][moduleData[bkgroundData[i + 3]][0]]],
							moduleData[bkgroundData[i + 3]][1], // 位于Image中的X
							moduleData[bkgroundData[i + 3]][2], // 位于Image中的Y
							moduleData[bkgroundData[i + 3]][3], // 此Image的宽度
							moduleData[bkgroundData[i + 3]][4], // 此Image的高度
							bkgroundData[i] * 20 - worldCameraX, scnHeight
									- (bkgroundData[i + 1] * 20 - screen_y),
							36, bkgroundData[i + 5], g, dg);
			}
		}
	}

	/**
	 * Same cell-based culling and drawing as bkgroundBufPaint, onto the screen Graphics g.
	 */
	public void bkgroundToPaint(short[] bkgroundData, Image[] img,
			int worldCameraX, int worldCameraY, short[][] moduleData,
			int width, int height, int sceneType) {
		g.setClip(0, 0, width, height);

		for (int i = 0; i < bkgroundData.length; i += 6) {
			if (bkgroundData[i + 2] >= 0) {
				int startGridX = worldCameraX / 20;
				int startGridY = worldCameraY / 20;
				int endGridX = width / 20;
				int endGridY = height / 20 + 1;

				int tem_w = 0;
				int tem_h = 0;
				if (bkgroundData[i + 4] % 2 == 1) {
					tem_w = moduleData[bkgroundData[i + 3]][4];
					tem_h = moduleData[bkgroundData[i + 3]][3];
				} else {
					tem_w = moduleData[bkgroundData[i + 3]][3];
					tem_h = moduleData[bkgroundData[i + 3]][4];
				}

				if (bkgroundData[i] + tem_w / 20 >= startGridX
						&& bkgroundData[i] <= startGridX + endGridX
						&& bkgroundData[i + 1] + tem_h / 20 >= startGridY
						&& bkgroundData[i + 1] <= startGridY + endGridY) {
					// 绘制模块
					XUtils.drawRegionImage(
							img[ArrayManager.image_role_index[sceneType][moduleData[bkgroundData[i + 3]][0]]],
							moduleData[bkgroundData[i + 3]][1], // 位于Image中的X
							moduleData[bkgroundData[i + 3]][2], // 位于Image中的Y
							moduleData[bkgroundData[i + 3]][3], // 此Image的宽度
							moduleData[bkgroundData[i + 3]][4], // 此Image的高度
							bkgroundData[i] * 20 - worldCameraX, height
									- (bkgroundData[i + 1] * 20 - worldCameraY),
							36, bkgroundData[i + 5], g, dg);
				}
			}
		}
	}

	// Boss血量控制
	public void bossBlood(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, Enemy enemies[],
			short index) {
		// Shows the boss bar in uiData[5]. With a valid index, the bar width is blood * 350 / max
		// blood; for example, 120 of 400 gives 105. Otherwise the first enemy of type 51..56 that
		// is enabled, flagged in boolState[2] and alive is used, and gL.isBoss is set.
		if (enemies != null) {
			if (index > -1 && enemies[index].enable
					&& enemies[index].boolState[2] && enemies[index].blood[0]>0
					&& enemies[index].type>50 ) {
				uiData[5].labelData[0][4] = enemies[index].blood[0] * 350
						/ enemies[index].blood[1];
				drawOneUi(uiData[5], img, ImgData, player, g, worldCameraX,
						worldCameraY);
				
			} else {
				// Every entry of enemies is dereferenced here, so none may be null.
				for (int i = 0; i < enemies.length; i++) {
					if (enemies[i].type >= 51 && enemies[i].type <= 56
							&& enemies[i].enable && enemies[i].boolState[2]
							&& enemies[i].blood[0] > 0) {
						// In this branch the layout is drawn before its width is updated, so the
						// bar shows the value written on the previous call.
						drawOneUi(uiData[5], img, ImgData, player, g,
								worldCameraX, worldCameraY);
						uiData[5].labelData[0][4] = enemies[i].blood[0] * 350
								/ enemies[i].blood[1];
						gL.isBoss = true;
						return;
					}
				}
			}
		}
	}

	/**
	 * Touch handling calls this too, so hardware keys and touch-generated codes reach GameLogic
	 * the same way: the code is recorded and marked pressed with state 1.
	 */
	@Override
	public void keyPressed(int keyCode) {
		gL.setKeyCode(keyCode);
		gL.setKeyState(keyCode, 1);
	}

	@Override
	public void keyReleased(int keyCode) {
		gL.setKeyState(keyCode, 0);
	}

	/**
	 * Centres img[0] or img[1] on a white 540x320 screen; a 300x200 image goes at (120, 60). Up to
	 * time 40 the first image shows, and after that the second. The position is computed from
	 * img[0]'s size for both images.
	 */
	public void initDataToPaint(Image img[], int time) {
		if (g != null) {
			clearScreen();
			int w = img[0].getWidth();
			int h = img[0].getHeight();
			int a = (540 - w) >> 1;
			int e = (320 - h) >> 1;
			g.setClip(0, 0, 540, 320);
			if (time <= 40) {
				g.drawImage(img[0], a, e, 20);
			} else {
				g.drawImage(img[1], a, e, 20);
			}
		}
	}

	public void loadDataToPaint(Image img) {
	}

	public void drawMenuLevel(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		fillRect(0, 0, 540, 320, 0x0000, g);
		drawOneUi(uiData[51], img, ImgData, player, g, worldCameraX,
				worldCameraY);
	}

	public void drawEnergyShop(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		drawARGB(0XAF000000);
		drawOneUi(uiData[93], img, ImgData, player, g, worldCameraX,
				worldCameraY);
	}

	public void drawUpdate(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		drawARGB(0XAF000000);
		drawOneUi(uiData[45], img, ImgData, player, g, worldCameraX,
				worldCameraY);
		drawOneUi(uiData[73], img, ImgData, player, g, worldCameraX,
				worldCameraY);
	}

	/**
	 * uiflag0 picks the overlay: 1 draws layouts 45 and 73, values 2 to 4 draw layout 94, and any
	 * other value draws nothing, leaving what was already on screen.
	 */
	public void drawMoneyShop(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		if (gL.uiflag0 == 1) {
			drawARGB(0XAF000000);
			drawOneUi(uiData[45], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[73], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (gL.uiflag0 == 2 || gL.uiflag0 == 3
				|| gL.uiflag0 == 4) {
			drawARGB(0XAF000000);
			drawOneUi(uiData[94], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}
	}

	public void drawMenuRole(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		drawOneUi(uiData[44], img, ImgData, player, g, worldCameraX,
				worldCameraY);
		drawOneUi(uiData[71], img, ImgData, player, g, worldCameraX,
				worldCameraY);

	}

	public void drawMenuGun(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		fillRect(0, 0, 540, 320, 0x0000, g);
		drawOneUi(uiData[45], img, ImgData, player, g, worldCameraX,
				worldCameraY);
		drawOneUi(uiData[71], img, ImgData, player, g, worldCameraX,
				worldCameraY);
	}

	public void drawMenuChoiceSucceed(UI uiData[], Image img[],
			Actor[] ImgData, Player player, int worldCameraX, int worldCameraY) {
		fillRect(0, 0, 540, 320, 0, g);
		drawOneUi(uiData[46], img, ImgData, player, g, worldCameraX,
				worldCameraY);
	}

	/**
	 * Label row level + 25 of layout 47 places the crosshair through its elements 3 and 4, so that
	 * layout needs a row for every level used. The daily overlay appears only while gL.isEveryday
	 * is set and uiflag2 is 1, 2 or 3.
	 */
	public void drawMenuMap(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, int level) {
		fillRect(0, 0, 540, 320, 0, g);
		drawOneUi(uiData[47], img, ImgData, player, g, worldCameraX,
				worldCameraY);
		drawLine(uiData[47].labelData[level + 25][3],
				uiData[47].labelData[level + 25][4], 0XFFFF, g, level);
		if (gL.isEveryday
				&& (gL.uiflag2 == 1 || gL.uiflag2 == 2 || gL.uiflag2 == 3)) {
			drawARGB(0XAF000000);
			drawOneUi(uiData[92], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}
	}

	public void drawMenuPass(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		fillRect(0, 0, 540, scnHeight, 0, g);
		drawOneUi(uiData[48], img, ImgData, player, g, worldCameraX,
				worldCameraY);

	}

	/**
	 * When point_M is below 7, the text goes to the right of the button (anchor 20, TOP|LEFT, x +
	 * 43); otherwise it goes to the left (anchor 24, TOP|RIGHT, x - 43).
	 */
	public void drawAdd(String str, int point_M, int btnX, int btnY) {
		g.setColor(0xffff);
		if (point_M < 7) {
			drawStringX1(str, btnX + 43, btnY + 2, 20, g, 0X00000000,
					0xffff, 3, GameLogic.font[1]);
		} else {
			drawStringX1(str, btnX - 43, btnY + 2, 24, g, 0X00000000,
					0xffff, 3, GameLogic.font[1]);
		}
	}

	public void drawProgressBar(Actor drawCon, Font font, StringBuffer tstring[],
			int sum, int total) {
		g.setColor(0);
		g.setClip(0,0,scnWidth,scnHeight);
		g.fillRect(0, 0, scnWidth, scnHeight);
		gL.controlActorEffPaint(drawCon.effData[0], 0, 0, 0, 0, 0, true, 320);
		g.setFont(font);
		for (int i = 0; i < tstring.length; i++) {
			drawStringColor(tstring[i].toString(), 115, (i * 24) + 70, 0XFFFFFFFF, 0, 20);
		}
		g.setColor(0XFFFFFF);
		if(sum>=total) {
			g.drawString("Tap to continue ", 270, 290, 17);
		}else {
			g.drawString(sum*100/total+" % ", 270, 290, 17);
		}
	}

	
	/**
	 * helpPageIndex 0 and 1 choose layouts 55 and 53. The help text then wraps with the '$'-aware
	 * drawString at 450 pixels per line and 24 pixels per line step.
	 */
	public void drawMenuHelp(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, int helpPageIndex) {
		fillRect(0, 0, 540, scnHeight, 0, g);
		if (helpPageIndex == 0) {
			drawOneUi(uiData[55], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (helpPageIndex == 1) {
			drawOneUi(uiData[53], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}
		drawString(g, Jpres.wMan1,
				0x0080FFFF, 114,
				70, 24, 450, 20, ArrayManager_1.font[1]);
	}

	/**
	 * Anchors 17 (TOP|HCENTER), 36 (BOTTOM|LEFT) and 40 (BOTTOM|RIGHT) centre the two middle
	 * strings and pin the other two to the bottom corners.
	 */
	public void drawMenuSound(Font font) {
		g.setColor(0);
		g.fillRect(0, 0, 540, scnHeight);
		g.setFont(font);
		g.setColor(0XFFF2AE);
		g.drawString(Jpres.wMan2, 270, 140,
				17);
		g.drawString(Jpres.wMan3, 270, 180, 17);
		g.drawString(Jpres.wMan4, 5, 315, 36);
		g.drawString(Jpres.wMan5, 535, 315, 40);

	}

	public void drawMenuSetting(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, Font font,
			int settingPageIndex) {

		int leftX = 270;
		int leftY = 120;
		
		fillRect(0, 0, 540, scnHeight, 0, g);
		if (settingPageIndex == 0) {
			drawOneUi(uiData[56], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (settingPageIndex == 1) {
			drawOneUi(uiData[54], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}
		String strs[] = {Jpres.wMan8,Jpres.wMan9,Jpres.wMan10 };
		g.setClip(0,0,scnWidth,scnHeight);
		g.setColor(0x0080ffff);
		// The three strings are centred at x 270, starting at y 120 and placed 48 pixels apart.
		for (int i = 0; i < strs.length; i++) {
			g.drawString(strs[i], leftX, leftY + 48 * i, 17);
		}

	}

	public void drawMenuAbout(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		int leftX = 270;
		int leftY = 100;
		fillRect(0, 0, 540, scnHeight, 0, g);
		drawOneUi(uiData[55], img, ImgData, player, g, worldCameraX, worldCameraY);
		String strs[] = {Jpres.wMan9,
				 Jpres.wMan10};
		g.setClip(0,0,scnWidth,scnHeight);
		g.setColor(0x0080ffff);
		for (int i = 0; i < strs.length; i++) {
			g.drawString(strs[i], leftX, leftY + 30 * i, 17);
		}

	}

	/**
	 * Draws outlines for bars 1..rectNum-1, each 5 wide and 3*(i+1) high at x imgX + 8i, and fills
	 * bars 1..index. Every bar ends at y imgY + 3*(rectNum+1), so they share a bottom edge. With
	 * rectNum 5 and index 2, four outlines are drawn and the two shortest are filled.
	 */
	private void drawLadder(int imgX, int imgY, int roundColour,
			int rectColour, int index, int rectNum) {
		int columm_w = 5;
		int columm_h = 3;

		g.setColor(rectColour);
		for (int i = 1; i < rectNum; i++) {
			g.drawRect(imgX + i * (columm_w + 3), imgY + (rectNum - i)
					* columm_h, columm_w, i * columm_h + columm_h);
		}

		g.setColor(roundColour);
		for (int i = 1; i <= index; i++) {
			g.fillRect(imgX + i * (columm_w + 3), imgY + (rectNum - i)
					* columm_h, columm_w, i * columm_h + columm_h);
		}
	}

	/**
	 * Covers the band from y 179 with black and places frame 75 of sprite type 165 at the origin
	 * before the two centred lines and the outlined prompt.
	 */
	public void drawDel(Image[] img, int index, short[][] moduleData,
			short[][][] framepicData, Font font2) {
		g.setFont(font2);
		g.setColor(0);
		g.fillRect(0, 179, 540, 182);
		drawOneFrame(img, framepicData, moduleData, 0, 0, 165, 75, 2, 0, 0, scnWidth, scnHeight);

		g.setColor(0X000EC7D2);
		g.drawString(Jpres.wMan13, 270, 214, 17);
		g.drawString(Jpres.wMan14, 270, 244, 17);
		drawStringX1(Jpres.wMan32, 270, 292, 17, g, 0X00000000, 0X00FB9B14, 3, GameLogic.font[1]);

	}

	/**
	 * 分屏边框
	 */
	public void drawRim() {
		// Blacks out two bands: 28 pixels at the top and 31 pixels starting at y 177.
		g.setClip(0, 0, 540, scnHeight);
		g.setColor(0x00000000);
		g.fillRect(0, 0, 540, 28);
		g.fillRect(0, 177, 540, 31);
	}

	public void drawOskip() {
		g.setClip(0, 0, 540, scnHeight);

		drawStringX(Jpres.wMan15, 270,
				320, 33, g, 0X00591204, 0X00FFC74E, 4);

	}

	/**
	 * 游戏任务显示
	 */
	public void drawIntroduce(Image img[], short[][][] moduleData,
			short[][][][] framepicData, StringBuffer tstring[], int textY,
			Font font) {
		// Text lines are 20 pixels apart from textY and clipped to y 17..299, so a caller moving
		// textY sees lines enter and leave at those edges. The bottom prompt gets its own clip
		// starting at y 282.
		g.setClip(0, 0, 540, scnHeight);
		g.setColor(0x00000000);
		g.fillRect(0, 0, 540, scnHeight);
		
		g.setClip(0, 17, 540, 282);
		g.setFont(font);
		for (int i = 0; i < tstring.length; i++) {
			drawStringColor(tstring[i].toString(), 10, textY + (i * 20), 0X00000000, 0, 0);
		}

		g.setClip(0, 282, 540, 320 - 282);
		g.setColor(0X00FFFFFF);
		g.drawString(Jpres.wMan16,
				270, 320, 33);
	}

	public void drawGameWin(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, int type0) {
		int areaY = 140;
		int areaH = 180;
		fillRect(0, 0, 540, scnHeight, 0, g);
		// The clip width type0 limits only labels that do not set their own clip, because picture
		// labels and text labels of kinds 2 to 4 in drawOneUi reset it.
		g.setClip(0, areaY, type0, areaH);
		drawOneUi(uiData[52], img, ImgData, player, g, worldCameraX, worldCameraY);
		
	}

	/**
	 * Draws effect 0 of drawCon on every call. While GameLogic.isContro is set, effect 1 is drawn
	 * with iCount as an argument, and iCount grows by 2 per call. The first call passes 0 and
	 * leaves 2; the second passes 2, reaches 4 and resets both iCount and the flag, so the effect
	 * shows on exactly two calls.
	 */
	public void drawMenuMain(Actor drawCon, Font font, int pubTrue, short show) {
		int menu_y = 288;
		gL.controlActorEffPaint(drawCon.effData[0], 0,0,0,0,0,true,320);
		if (GameLogic.isContro) {
			gL.controlActorEffPaint(drawCon.effData[1], 0,0,iCount++, 0, 0,true,320);
			iCount += 1;
			if (iCount > 2) {
				iCount = 0;
				GameLogic.isContro = false;
			}
		}
		
		if (show == 1) {
			g.setFont(font);
			g.setColor(0X00104E8B);
			g.setClip(0, 0, 540, 320);
			// pubTrue indexes the six entries of mainStr, so it must be 0..5. The label is
			// anchored BOTTOM|HCENTER (33) at y 288.
			drawStringX1(mainStr[pubTrue], 134, menu_y, 33, g, 0X00000000, 0X00FFFFFF, 3, GameLogic.font[1]);
		}
	}

	/************************************************************
	 * 暂停画面
	 **************************************************************/
	public void drawAllPause(Font font) {
		g.setClip(0, 0, 540, 320);
		g.setFont(font);
		g.setColor(0x00000000);
		g.fillRect(0, 0, 540, 320);
		g.setColor(0x000CC7D3);
		g.drawString(Jpres.wMan23, 270, 140, 17);
		g.drawString(Jpres.wMan24, 270, 180,
				17);
	}

	public void drawMenuPause(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		fillRect(0, 0, 540, scnHeight, 0, g);
		drawOneUi(uiData[10], img, ImgData, player, g, worldCameraX, worldCameraY);
	}

	/**
	 * Bars of height paintY close in from the top and bottom. At paintY 160, half of 320, they
	 * meet and the screen is black.
	 */
	public void DrawCurtain(int paintY) {
		g.setClip(0, 0, 540, scnHeight);

		g.setColor(0X00000000);
		g.fillRect(0, 0, 540, paintY);
		g.fillRect(0, scnHeight - paintY, 540, paintY);
	}

	/**
	 * Transition state. initEffect chooses effect and sets its grid sizes and growth steps,
	 * interludeEffect grows the covered area on each call, and effect -1 marks the transition as
	 * finished.
	 */
	int effect;
	int col;
	int row;
	int type;
	int x;
	int x1;
	int sx, sy, sw, sh;
	int numb;
	int gridWidth, currentGridWidth, deltaWidth;
	int gridHeight, currentGridHeight, deltaHeight;

	/**
	 * Chooses a pattern by reducing XUtils.creatRandom(42) modulo 21, then sets grid size, stripe
	 * count and per-call growth for that pattern. The 176 and 128 branches apply only when
	 * scnWidth has those values; with 540 the last branch of each runs. Patterns that set only
	 * some fields keep the rest from earlier transitions.
	 */
	public void initEffect() {
		effect = (XUtils.creatRandom(42)) % 21;
		switch (effect) {
		case 0:
			// 540 >> 4 is 33, which gives sixteen stripes 33 pixels wide.
			gridWidth = scnWidth >> 4;
			numb = 16;
			currentGridWidth = 0;
			gridHeight = 0;
			currentGridHeight = 0;
			if (scnWidth == 176) {
				deltaWidth = 2;
			} else if (scnWidth == 128) {
				deltaWidth = 2;
			} else {
				deltaWidth = 3;
			}
			break;
		case 1:
			gridHeight = scnHeight >> 4;
        	numb = 16;
			currentGridHeight = 0;
			currentGridWidth = 0;
			gridWidth = 0;
			if (scnWidth == 176) {
				deltaHeight = 2;
			} else if (scnWidth == 128) {
				deltaHeight = 2;
			} else {
				deltaHeight = 3;
			}
			break;
		case 2:
			gridWidth = scnWidth >> 3;
			gridHeight = scnHeight >> 3;
			currentGridWidth = 0;
			currentGridHeight = 0;
			numb = 8;
			if (scnWidth == 176) {
				deltaWidth = 2;
				deltaHeight = 2;
			} else if (scnWidth == 128) {
				deltaWidth = 4;
				deltaHeight = 4;
			} else {
				deltaWidth = 8;
				deltaHeight = 9;
			}
			break;
		case 3:
		case 4:
			gridWidth = scnWidth >> 1;
			gridHeight = scnHeight >> 1;
			currentGridWidth = 0;
			currentGridHeight = 0;
			if (scnWidth == 176) {
				deltaWidth = 9;
				deltaHeight = 11;
			} else if (scnWidth == 128) {
				deltaWidth = 4;
				deltaHeight = 4;
			} else {
				deltaWidth = 9;
				deltaHeight = 11;
			}
			break;
		case 5:
		case 6:
			currentGridWidth = 0;
			gridWidth = scnWidth;
			if (scnWidth == 176) {
				deltaWidth = 16;
			} else if (scnWidth == 128) {
				deltaWidth = 16;
			} else {
				deltaWidth = 16;
			}
			break;
		case 7:
		case 8:
			currentGridHeight = 0;
			gridHeight = scnHeight;
			deltaHeight = 16;
			break;
		case 9:
		case 10:
			currentGridHeight = 0;
			gridHeight = scnHeight_Half;
			deltaHeight = 8;
			break;
		case 11:
		case 12:
			currentGridWidth = 0;
			gridWidth = scnWidth_Half;
			deltaWidth = 8;
			break;
		case 13:
		case 14:
			currentGridWidth = 0;
			currentGridHeight = 0;
			gridWidth = scnWidth_Half;
			gridHeight = scnHeight_Half;
			if (scnWidth == 176) {
				deltaWidth = 4;
				deltaHeight = 6;
			} else if (scnWidth == 128) {
				deltaHeight = 8;
				deltaWidth = 8;
			} else {
				deltaWidth = 11;
				deltaHeight = 13;

			}
			break;
		case 15:
		case 16:
		case 17:
		case 18:
			currentGridWidth = 0;
			currentGridHeight = 0;
			gridWidth = scnWidth;
			gridHeight = scnHeight;
			if (scnWidth == 176) {
				deltaWidth = 8;
				deltaHeight = 10;
			} else if (scnWidth == 128) {
				deltaHeight = 8;
				deltaWidth = 8;
			} else {
				deltaWidth = 11;
				deltaHeight = 13;

			}
			break;
		// Sixteen rows of 320 >> 4 = 20 pixels, whose widths grow by 8, 9, 10 and so on per call.
		case 19:
			currentGridWidth = 0;
			gridWidth = scnWidth;
			gridHeight = scnHeight >> 4;
			row = 16;
			if (scnWidth == 176) {
				deltaWidth = 22;
			} else if (scnWidth == 128) {
				deltaWidth = 8;
			} else {
				deltaWidth = 8;
			}
			break;
		case 20:
			currentGridHeight = 0;
			gridHeight = scnHeight;
			gridWidth = scnWidth >> 4;
			col = 16;
			if (scnWidth == 176) {
				deltaHeight = 22;
			} else if (scnWidth == 128) {
				deltaHeight = 8;
			} else {
				deltaHeight = 8;
			}
			break;
		}
	}

	// 转场效果
	public void interludeEffect() {
		// Each call enlarges the black cover by the current step and then increases the step, so
		// the cover accelerates. Example for pattern 0 (width 33, step 3): stripe widths go 3, 7,
		// 12, 18, 25, 33, and the seventh call finds 33 not below 33 and sets effect to -1. With
		// effect -1 no case matches, and a call only sets the clip and colour.
		g.setClip(0, 0, scnWidth, scnHeight);
		g.setColor(0);
		switch (effect) {
		case 0:
			if (currentGridWidth < gridWidth) {
				currentGridWidth += deltaWidth++;
				int num = numb;
				while (--num >= 0) {
					g.fillRect(gridWidth * num, 0, currentGridWidth, scnHeight);
					// sx, sy, sw and sh keep the last rectangle drawn. In looped patterns only the
					// final iteration's values remain.
					sx = gridWidth * num;
					sy = 0;
					sw = currentGridWidth;
					sh = scnHeight;
				}

			} else {
				effect = -1;
			}
			break;
		case 1:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				int num = numb;
				while (--num >= 0) {
					g.fillRect(0, gridHeight * num, scnWidth, currentGridHeight);
					sx = 0;
					sy = gridHeight * num;
					sw = scnWidth;
					sh = (currentGridHeight);
				}

			} else {
				effect = -1;
			}
			break;
		// Pattern 2 is an 8x8 grid of 67x40 tiles growing from their top-left corners. Heights 9,
		// 19, 30 and 42 end it after four drawing calls.
		case 2:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				currentGridWidth += deltaWidth++;
				int num = numb;
				while (--num >= 0) {
					int num1 = numb;
					while (--num1 >= 0) {
						g.fillRect(gridWidth * num1, gridHeight * num,
								currentGridWidth, currentGridHeight);
						sx = gridWidth * num1;
						sy = gridHeight * num;
						sw = currentGridWidth;
						sh = currentGridHeight;
					}
				}

			} else {
				effect = -1;
			}
			break;
		// Pattern 3 grows a box centred on the screen at twice the current half sizes. It ends
		// once the half height reaches 160.
		case 3:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				currentGridWidth += deltaWidth++;
				g.fillRect(scnWidth_Half - currentGridWidth, scnHeight_Half
						- currentGridHeight, currentGridWidth << 1,
						currentGridHeight << 1);
				sx = scnWidth_Half - currentGridWidth;
				sy = scnHeight_Half - currentGridHeight;
				sw = currentGridWidth << 1;
				sh = currentGridHeight << 1;

			} else {
				effect = -1;
			}
			break;
		// Pattern 4 closes a frame inward: top and bottom bars of the current height, with left
		// and right bars of the current width between them.
		case 4:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				currentGridWidth += deltaWidth++;
				g.fillRect(0, 0, scnWidth, currentGridHeight);
				sx = 0;
				sy = 0;
				sw = scnWidth;
				sh = currentGridHeight;
				g.fillRect(0, scnHeight - currentGridHeight, scnWidth,
						currentGridHeight);
				sx = 0;
				sy = scnHeight - currentGridHeight;
				sw = scnWidth;
				sh = currentGridHeight;
				g.fillRect(0, currentGridHeight, currentGridWidth,
						(scnHeight_Half - currentGridHeight) << 1);
				sx = 0;
				sy = currentGridHeight;
				sw = currentGridWidth;
				sh = (scnHeight_Half - currentGridHeight) << 1;
				g.fillRect(scnWidth - currentGridWidth, currentGridHeight,
						currentGridWidth, (scnHeight_Half - currentGridHeight) << 1);
				sx = scnWidth - currentGridWidth;
				sy = currentGridHeight;
				sw = currentGridWidth;
				sh = (scnHeight_Half - currentGridHeight) << 1;

			} else {
				effect = -1;
			}
			break;
		case 5:
			if (currentGridWidth < gridWidth) {
				currentGridWidth += deltaWidth++;
				g.fillRect(0, 0, currentGridWidth, scnHeight);
				sx = 0;
				sy = 0;
				sw = currentGridWidth;
				sh = scnHeight;
			} else {
				effect = -1;
			}
			break;
		case 6:
			if (currentGridWidth < gridWidth) {
				currentGridWidth += deltaWidth++;
				g.fillRect(scnWidth - currentGridWidth, 0, currentGridWidth,
						scnHeight);
				sx = scnWidth - currentGridWidth;
				sy = 0;
				sw = currentGridWidth;
				sh = scnHeight;
			} else {
				effect = -1;
			}
			break;
		case 7:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				g.fillRect(0, 0, scnWidth, currentGridHeight);
				sx = 0;
				sy = 0;
				sw = scnWidth;
				sh = currentGridHeight;
			} else {
				effect = -1;
			}
			break;
		case 8:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				g.fillRect(0, scnHeight - currentGridHeight, scnWidth,
						currentGridHeight);
				sx = 0;
				sy = scnHeight - currentGridHeight;
				sw = scnWidth;
				sh = currentGridHeight;
			} else {
				effect = -1;
			}
			break;
		case 9:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				g.fillRect(0, 0, scnWidth, currentGridHeight);
				sx = 0;
				sy = 0;
				sw = scnWidth;
				sh = currentGridHeight;
				g.fillRect(0, scnHeight - currentGridHeight, scnWidth,
						currentGridHeight);
				sx = 0;
				sy = scnHeight - currentGridHeight;
				sw = scnWidth;
				sh = currentGridHeight;
			} else {
				effect = -1;
			}
			break;
		// Pattern 10 grows one band outward from the vertical middle, since gridHeight is half the
		// screen height. Pattern 9 instead grows bands from the top and bottom.
		case 10:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				g.fillRect(0, gridHeight - currentGridHeight, scnWidth,
						currentGridHeight << 1);
				sx = 0;
				sy = gridHeight - currentGridHeight;
				sw = scnWidth;
				sh = currentGridHeight << 1;
			} else {
				effect = -1;
			}
			break;
		case 11:
			if (currentGridWidth < gridWidth) {
				currentGridWidth += deltaWidth++;
				g.fillRect(0, 0, currentGridWidth, scnHeight);
				sx = 0;
				sy = 0;
				sw = currentGridWidth;
				sh = scnHeight;
				g.fillRect(scnWidth - currentGridWidth, 0, currentGridWidth,
						scnHeight);
				sx = scnWidth - currentGridWidth;
				sy = 0;
				sw = currentGridWidth;
				sh = scnHeight;
			} else {
				effect = -1;
			}
			break;
		// Pattern 12 is the horizontal counterpart: a band grows outward from the horizontal
		// middle.
		case 12:
			if (currentGridWidth < gridWidth) {
				currentGridWidth += deltaWidth++;
				g.fillRect(gridWidth - currentGridWidth, 0, currentGridWidth
						<< 1, scnHeight);
				sx = gridWidth - currentGridWidth;
				sy = 0;
				sw = currentGridWidth << 1;
				sh = scnHeight;
			} else {
				effect = -1;
			}
			break;
		// Pattern 13 draws a cross: a horizontal band growing from the middle, plus vertical
		// pieces above and below it, filling outward from the centre lines.
		case 13:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				currentGridWidth += deltaWidth++;
				g.fillRect(0, gridHeight - currentGridHeight, scnWidth,
						currentGridHeight << 1);
				sx = 0;
				sy = gridHeight - currentGridHeight;
				sw = scnWidth;
				sh = currentGridHeight << 1;
				g.fillRect(gridWidth - currentGridWidth, 0,
						currentGridWidth << 1, gridHeight - currentGridHeight);
				sx = gridWidth - currentGridWidth;
				sy = 0;
				sw = currentGridWidth << 1;
				sh = gridHeight - currentGridHeight;
				g.fillRect(gridWidth - currentGridWidth, gridHeight
						+ currentGridHeight, currentGridWidth << 1,
						gridHeight - currentGridHeight);
				sx = gridWidth - currentGridWidth;
				sy = gridHeight + currentGridHeight;
				sw = currentGridWidth << 1;
				sh = gridHeight - currentGridHeight;

			} else {
				effect = -1;
			}
			break;
		// Pattern 14 grows four corner rectangles. Unlike most patterns, it ends on the width
		// test.
		case 14:
			if (currentGridWidth < gridWidth) {
				currentGridHeight += deltaHeight++;
				currentGridWidth += deltaWidth++;
				int width = currentGridWidth;
				int heigth = currentGridHeight;
				g.fillRect(0, 0, width, heigth);
				sx = 0;
				sy = 0;
				sw = width;
				sh = heigth;
				g.fillRect(0, scnHeight - currentGridHeight, width, heigth);
				sx = 0;
				sy = scnHeight - currentGridHeight;
				sw = width;
				sh = heigth;
				g.fillRect(scnWidth - currentGridWidth, 0, width, heigth);
				sx = scnWidth - currentGridWidth;
				sy = 0;
				sw = width;
				sh = heigth;
				g.fillRect(scnWidth - currentGridWidth, scnHeight
						- currentGridHeight, width, heigth);
				sx = scnWidth - currentGridWidth;
				sy = scnHeight - currentGridHeight;
				sw = width;
				sh = heigth;
			} else {
				effect = -1;
			}
			break;
		// Patterns 15 to 18 each grow a single rectangle from one corner: 15 from bottom-left, 16
		// from bottom-right, 17 from top-left and 18 from top-right.
		case 15:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				currentGridWidth += deltaWidth++;
				sx = 0;
				sy = scnHeight - currentGridHeight;
				sw = currentGridWidth;
				sh = currentGridHeight;
				g.fillRect(0, scnHeight - currentGridHeight, currentGridWidth,
						currentGridHeight);
			} else {
				effect = -1;
			}
			break;
		case 16:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				currentGridWidth += deltaWidth++;
				sx = gridWidth - currentGridWidth;
				sy = gridHeight - currentGridHeight;
				sw = currentGridWidth;
				sh = currentGridHeight;
				g.fillRect(gridWidth - currentGridWidth, gridHeight
						- currentGridHeight, currentGridWidth, currentGridHeight);
			} else {
				effect = -1;
			}
			break;

		case 17:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				currentGridWidth += deltaWidth++;
				sx = 0;
				sy = 0;
				sw = currentGridWidth;
				sh = currentGridHeight;
				g.fillRect(0, 0, currentGridWidth, currentGridHeight);
			} else {
				effect = -1;
			}
			break;
		case 18:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				currentGridWidth += deltaWidth++;
				sx = scnWidth - currentGridWidth;
				sy = 0;
				sw = currentGridWidth;
				sh = currentGridHeight;
				g.fillRect(scnWidth - currentGridWidth, 0, currentGridWidth,
						currentGridHeight);
			} else {
				effect = -1;
			}
			break;

		// Even rows grow from the left edge and odd rows from the right, giving an interleaved
		// wipe.
		case 19:
			if (currentGridWidth < gridWidth) {
				currentGridWidth += deltaWidth++;
				int num = row;
				while (--num >= 0) {
					if ((num & 1) == 0) {
						g.fillRect(0, gridHeight * num, currentGridWidth,
								gridHeight);
						sx = 0;
						sy = gridHeight * num;
						sw = currentGridWidth;
						sh = gridHeight;
					} else {
						g.fillRect(scnWidth - currentGridWidth, gridHeight
								* num, currentGridWidth, gridHeight);
						sx = scnWidth - currentGridWidth;
						sy = gridHeight * num;
						sw = currentGridWidth;
						sh = gridHeight;
					}
				}

			} else {
				effect = -1;
			}
			break;

		// Pattern 20 uses sixteen 33-pixel columns. Even columns grow down from the top and odd
		// ones grow up from the bottom.
		case 20:
			if (currentGridHeight < gridHeight) {
				currentGridHeight += deltaHeight++;
				int num = col;
				while (--num >= 0) {
					if ((num & 1) == 0) {
						g.fillRect(gridWidth * num, 0, gridWidth,
								currentGridHeight);
						sx = gridWidth * num;
						sy = 0;
						sw = gridWidth;
						sh = currentGridHeight;
					} else {
						g.fillRect(gridWidth * num, gridHeight
								- currentGridHeight, gridWidth,
								currentGridHeight);
						sx = gridWidth * num;
						sy = gridHeight - currentGridHeight;
						sw = gridWidth;
						sh = currentGridHeight;
					}
				}

			} else {
				effect = -1;
			}
			break;
		}
	}

	/**
	 * s[count] is the upper line. Both lines are outlined by drawStringX with four offset passes.
	 */
	public void drawFirstMap(String s[], int count, Font font) {
		g.setClip(0, 0, 540, scnHeight);

		 g.setColor(0);
		 g.fillRect(0, 0, 540, scnHeight);

		g.setFont(font);
		drawStringX(s[count], 270, 70, 17,
				g, 0X004E0028, 0X00FFF2C9, 4);
		drawStringX(Jpres.wMan25, 270, 198, 33, g, 0X004E0028, 0X00FFF2C9, 4);
	}

	/**
	 * 人物死亡
	 */
	public void drawPlayerDead(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		drawOneUi(uiData[72], img, ImgData, player, g, worldCameraX, worldCameraY);
	}

	/**
	 * pickType 0 to 9 selects one or two layouts, with a black clear first for types 2 to 6. Any
	 * other value draws nothing.
	 */
	public void drawPickUp(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, int pickType) {
		if (pickType == 0 || pickType == 1) {
			drawOneUi(uiData[72], img, ImgData, player, g, worldCameraX, worldCameraY);
		} else if (pickType == 2) {
			fillRect(0, 0, 540, 320, 0, g);
			drawOneUi(uiData[6], img, ImgData, player, g, worldCameraX, worldCameraY);
			drawOneUi(uiData[58], img, ImgData, player, g, worldCameraX, worldCameraY);
		} else if (pickType == 3) {
			fillRect(0, 0, 540, scnHeight, 0, g);
			drawOneUi(uiData[3], img, ImgData, player, g, worldCameraX, worldCameraY);
			drawOneUi(uiData[59], img, ImgData, player, g, worldCameraX, worldCameraY);
		} else if (pickType == 4) {
			fillRect(0, 0, 540, scnHeight, 0, g);
			drawOneUi(uiData[7], img, ImgData, player, g, worldCameraX, worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX, worldCameraY);
		}else if (pickType == 5) {
			fillRect(0, 0, 540, scnHeight, 0, g);
			drawOneUi(uiData[25], img, ImgData, player, g, worldCameraX, worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX, worldCameraY);
		}else if (pickType == 6) {
			fillRect(0, 0, 540, scnHeight, 0, g);
			drawOneUi(uiData[26], img, ImgData, player, g, worldCameraX, worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX, worldCameraY);
		}else if (pickType == 7) {
			drawOneUi(uiData[88], img, ImgData, player, g, worldCameraX, worldCameraY);
		}else if (pickType == 8) {
			drawOneUi(uiData[89], img, ImgData, player, g, worldCameraX, worldCameraY);
		}else if (pickType == 9) {
			drawOneUi(uiData[90], img, ImgData, player, g, worldCameraX, worldCameraY);
		}
		
	}

	/**
	 * When gL.mapC is 40 or more, layout 85 is used instead of layout 4.
	 */
	public void drawRun(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		if (gL.mapC >= 40) {
			drawOneUi(uiData[85], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else {
			drawOneUi(uiData[4], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}
	}

	/**
	 * Advances the shared counter c through 0..4. A first value of -1 in guide[mapC] marks a map
	 * without entries, and entries are stepped three values at a time.
	 */
	public void drawGuide(int mapC, int guide[][], Image[] moduleImg,
			short[][] moduleData, short[][][] framepicData, int a, int b) {
		c++;
		if (c > 4) {
			c = 0;
		}
		if(guide[mapC][0] != -1){
			if(c<2){
				for (int i = 0; i < guide[mapC].length; ) {
					i = i + 3;
				}
			}else{
				for (int i = 0; i < guide[mapC].length; ) {
					i = i + 3;
				}
			}
		}
	}

	public void drawPubString(int allNumber, int leftNum, int alinenum,
			Font font, StringBuffer tstring[], Image image[]) {
		int textY = 320;
		g.setClip(0, 0, 540, 320);
		g.drawImage(image[0], 0, textY, 36);
		g.setFont(font);
		g.setColor(0x451D02);
		for (int i = allNumber * alinenum; i < (allNumber * alinenum + leftNum); i++) {
			drawStringColor(tstring[i].toString(), 10, ((i - allNumber
					* alinenum) * 20), 0X00000000, 0, 0);
		}
	}

	/**
	 * Lines are centred with anchor 17, 18 pixels apart from textY, starting in colour code xColor
	 * as understood by drawStringColor.
	 */
	public void drawVoiceover(StringBuffer tstring[], int xColor, Font font,
			int textY) {
		g.setClip(0, 0, 540, 320);
		g.setFont(font);
		for (int i = 0; i < tstring.length; i++) {
			drawStringColor(tstring[i].toString(), 270,
					textY + (i * 18), xColor, 0, 17);
		}
		g.setColor(0xffffff);
		g.drawString(Jpres.wMan15, 270, 318, 33);
	}

	/**
	 * A table value of -1 means no picture. Value 1 places picture 1 at the bottom-left with
	 * anchor 36; any other value places that picture at the bottom-right with anchor 40, the value
	 * also serving as the image index.
	 */
	public void drawTaskPhoto(Image image[], byte[][][][] taskphoto, int flag,
			int subNum, int renWu, int chapNum) {
		g.setClip(0, 0, 540, 320);
		if (taskphoto[flag][subNum][renWu][chapNum] != -1) {
			if (taskphoto[flag][subNum][renWu][chapNum] == 1) {
				g.drawImage(image[taskphoto[flag][subNum][renWu][chapNum]], 0,
						268, 36);
			} else {
				g.drawImage(image[taskphoto[flag][subNum][renWu][chapNum]],
						scnWidth, 268,
						40);
			}
		}
	}

	/**
	 * Same placement rule as drawTaskPhoto, for a one-dimensional table.
	 */
	public void drawEventPhoto(Image image[], byte event_photo[], int k) {
		g.setClip(0, 0, scnWidth, scnHeight);
		if (event_photo[k] != -1) {
			if (event_photo[k] == 1) {
				g.drawImage(image[event_photo[k]], 0, 268,
						36);
			} else {
				g.drawImage(image[event_photo[k]], scnWidth, 268,
						40);
			}
		}
	}
	
	/**
	 * Flashes the screen while gL.lightCount is below lightNum * 3. This method only reads the
	 * counter, and once the limit is reached it resets it and clears gL.isLightOpen. Example: with
	 * lightNum 2, white is drawn on counts 0, 2 and 4.
	 */
	public void drawLight(int lightNum) {
		if (gL.lightCount < (lightNum * 3)) {
			drawLightScreen(gL.lightCount);
		} else {
			gL.lightCount = 0;
			gL.isLightOpen = false;
		}
	}

	public void drawLightScreen(int count) {
		g.setClip(0, 0, scnWidth, scnHeight);
		if (count % 2 == 0) {
			g.setColor(0x00ffffff);
			g.fillRect(0, 0, scnWidth, scnHeight);
		}
	}

	/**
	 * With isJiaSu set, the text uses the same blink cycle on c as drawRect and shows on two
	 * frames of every three. The clip set here is left in place.
	 */
	public void drawString(String s, int x, int y, int type, Font font,
			int color, int max_x, int max_y, int max_w, int max_h, boolean isJiaSu) {
		g.setFont(font);
		g.setClip(max_x, max_y, max_w, max_h);
		g.setColor(color);
		if (isJiaSu) {
			if (c < 2) {
				c++;
				g.drawString(s, x, y, type);
			} else {
				c = 0;
			}
		} else {
			g.drawString(s, x, y, type);
		}
	}


	public void runDataToPaint() {
		g.setClip(0, 0, 540, 320);
		g.setColor(0);
		g.fillRect(0, 0, 540, 320);
	}

	public void getCountTotal(int batteryLevel[]) {
		count = batteryLevel;
	}

	/**
	 * Uses the current clip, so only the region left open by the previous draw call is whitened.
	 */
	public void clearScreen() {
		g.setColor(0x00ffffff);
		g.fillRect(0, 0, 540, 320);
	}	

	/**
	 * Called once, as the last statement of the constructor, after gL exists.
	 */
	public final void gameStart() { // 启动游戏放在最后调用
		new Thread(this).start();
	}

	@Override
	public void showNotify() {
		gL.gameReturn();
	}

	/**
	 * Pauses the logic, then paints and waits, so the frame drawn after pausing is complete before
	 * the canvas is hidden.
	 */
	@Override
	public void hideNotify() {
		gL.gamePause();
		repaint();
		serviceRepaints();
	}

	public void gameStop() {
		isQuit = true;
	}

	protected long getTime() {
		return System.currentTimeMillis();
	}

	/**
	 * The number's y comes from element 6 of the first module row of the current frame, plus Ay.
	 * The text is drawn twice; the second pass is one pixel lower, in a different colour and on
	 * top of the first.
	 */
	public void drawHarmNum(int hurt, int Ax, int Ay, int temp, int type,
			int bwPIC, short[][][][] framepicData, short[][][][] actionData,Font font) {
		int ix = Ax;
		int frame = actionData[type][bwPIC][temp][1];
		int iy = framepicData[type][frame][0][6];

		g.setFont(font);
		g.setClip(0, 0, scnWidth, scnHeight);

		g.setColor(0xEA0037);
		g.drawString(hurt + "", ix, iy + Ay + 4, 17);

		g.setColor(5313537);
		g.drawString(hurt + "", ix, iy + Ay + 1 + 4, 17);

	}

	/**
	 * choiceIndex 0 to 4 pick the layouts. For index 1, updateFlag 1 or 0 chooses between layouts
	 * 28 and 29, and indexes 2 and 3 draw the same pair.
	 */
	public void drawMenuGunUpdate(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, int choiceIndex,
			int updateFlag) {
		fillRect(0, 0, 540, 320, 0, g);
		if (choiceIndex == 0) {
			drawOneUi(uiData[27], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[64], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 1) {
			if (updateFlag == 1) {
				drawOneUi(uiData[28], img, ImgData, player, g, worldCameraX,
						worldCameraY);
				drawOneUi(uiData[65], img, ImgData, player, g, worldCameraX,
						worldCameraY);
			} else if (updateFlag == 0) {
				drawOneUi(uiData[29], img, ImgData, player, g, worldCameraX,
						worldCameraY);
				drawOneUi(uiData[65], img, ImgData, player, g, worldCameraX,
						worldCameraY);
			}
		} else if (choiceIndex == 2) {
			drawOneUi(uiData[30], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[65], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 3) {
			drawOneUi(uiData[30], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[65], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}else if (choiceIndex == 4) {
			drawOneUi(uiData[74], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}

	}

	/**
	 * choiceIndex 2 to 8 share layouts 23 and 61, 9 uses 7 and 61, and 11 uses 74. Index 10 and
	 * any other value leave only the black clear.
	 */
	public void drawMenuBizBuy(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, int choiceIndex) {
		fillRect(0, 0, 540, scnHeight, 0, g);
		if (choiceIndex == 0) {
			drawOneUi(uiData[21], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[58], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[78], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 1) {
			drawOneUi(uiData[22], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 2) {
			drawOneUi(uiData[23], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 3) {
			drawOneUi(uiData[23], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 4) {
			drawOneUi(uiData[23], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 5) {
			drawOneUi(uiData[23], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 6) {
			drawOneUi(uiData[23], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 7) {
			drawOneUi(uiData[23], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 8) {
			drawOneUi(uiData[23], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 9) {
			drawOneUi(uiData[7], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}else if (choiceIndex == 11) {
			drawOneUi(uiData[74], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}
	}

	/**
	 * Each choiceIndex from 0 to 5 picks a screen layout plus a footer layout; indexes 2 and 5
	 * draw the same pair, and other values leave the screen black.
	 */
	public void drawMenuBizSell(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, int choiceIndex) {
		fillRect(0, 0, 540, scnHeight, 0, g);
		if (choiceIndex == 0) {
			drawOneUi(uiData[24], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[58], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 1) {
			drawOneUi(uiData[25], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if(choiceIndex == 2) {
			drawOneUi(uiData[26], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}else if(choiceIndex == 3) {
			drawOneUi(uiData[3], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[59], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}else if(choiceIndex == 4 ) {
			drawOneUi(uiData[7], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}else if(choiceIndex == 5) {
			drawOneUi(uiData[26], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}
	}

	/**
	 * Layout choice by choiceIndex: 1 and 3 share layout 32, and 7 and 8 share 38 with 65. Values
	 * outside 0..10 leave the screen black.
	 */
	public void drawMenuGambling(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, int choiceIndex,
			short[][] gambling_gun, int y_speed, int[] temp) {
		fillRect(0, 0, 540, scnHeight, 0, g);
		if (choiceIndex == 0) {
			drawOneUi(uiData[31], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[93], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 1) {
			drawOneUi(uiData[32], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 2) {
			drawOneUi(uiData[37], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 3) {
			drawOneUi(uiData[32], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 4) {
			drawOneUi(uiData[34], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[93], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 5) {
			drawOneUi(uiData[35], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[93], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 6) {
			drawOneUi(uiData[36], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[62], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 7) {
			drawOneUi(uiData[38], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[65], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 8) {
			drawOneUi(uiData[38], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[65], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 9) {
			drawOneUi(uiData[74], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}else if (choiceIndex ==10) {
			drawOneUi(uiData[33], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}

	}

	// 绘制转轮枪械
	public void drawGamblingGunWheel(UI uiData[], Image image_role[],
			Actor ImgData[], short gambling_gun[][], int y_speed, int[] temp) {
		// Each temp[i] is slot i's vertical position in the wheel. Slots below 100 are placed 39
		// pixels after the previous slot, slots from 100 to 239 are drawn, and slots at 240 or
		// more are hidden. Every processed slot then moves up by y_speed.
		int xiuzheng_x = 100;
		int xiuzheng_y = 35;
		for (int i = 0; i < gambling_gun.length; i++) {

			// 转轮停在指定位置
			if (gL.shortRecord[91] == 11 && temp[i] == 172) {
				// The wheel stops when gL.shortRecord[91] is 11 and some slot sits exactly at 172,
				// and the slot number is kept in shortRecord[95]. The break leaves that slot and
				// later ones unmoved for this call, so y_speed and the spacing must let a slot
				// land on 172 exactly.
				gL.shortRecord[91] = 12;
				gL.shortRecord[93] = 0;
				gL.shortRecord[94] = 0;
				gL.shortRecord[95] = (short) i;
				break;
			}
			if (temp[i] < 100) {
				// Slot 0 follows slot 9, so temp needs at least ten entries. For i > 0 the
				// previous slot has already moved this call, so y_speed is added back to keep 39
				// pixels after both move. Example with y_speed 4: temp[2] has moved to 150,
				// temp[3] becomes 4 + 150 + 39 = 193, then 189.
				temp[i] = (i > 0 ? y_speed : 0) + (temp[i - 1 < 0 ? 9 : i - 1] + 39);
			} else if (temp[i] < 240) {
				// One-digit counts start 5 pixels further right than two-digit ones. The price,
				// element 17 divided by 10, starts further left as it gains digits: 155, 150 or
				// 145.
				if(gambling_gun[i][21] < 10){
					x = 20;
				}else{
					x = 15;
				}
				if(gambling_gun[i][17]/10 < 100){
					x1 = 155;
				}else if(gambling_gun[i][17]/10 < 1000){
					x1 = 150;
				}else{
					x1 = 145;
				}
				// Frame number of the weapon picture, built from elements 1 and 3 of the slot's
				// record: six frames per element-1 value, starting at 63.
				type = gambling_gun[i][1] * 6 + 63 + gambling_gun[i][3];
				drawNum("" + (int) gambling_gun[i][21], x+xiuzheng_x, temp[i] + 83 + xiuzheng_y, 0, 12,
						image_role, ImgData[167].moduleData,
						ImgData[167].framepicData, 167, 47, 123, 141, 640, 112);
				drawOneFrame(image_role, ImgData[96].framepicData,
						ImgData[96].moduleData, 175, temp[i] + 83 + xiuzheng_y, 96,
						type, 2, 123, 141, 640, 112);
				drawNum("" + gambling_gun[i][17]/10, x1+xiuzheng_x, temp[i] + 83 + xiuzheng_y, 0, 10,
						image_role, ImgData[167].moduleData,
						ImgData[167].framepicData, 167, 47, 123, 141, 640, 112);
			}
			// Both drawn and re-placed slots move, so a slot hidden at 240 or more keeps moving up
			// on each call until it re-enters the drawn range.
			temp[i] = temp[i] - y_speed;
		}
	}

	public void drawMenuDepot(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, int choiceIndex) {
		fillRect(0, 0, 540, scnHeight, 0, g);
		if (choiceIndex == 0) {
			drawOneUi(uiData[11], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[58], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 1) {
			drawOneUi(uiData[18], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[58], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}else if (choiceIndex == 2) {
			drawOneUi(uiData[12], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[59], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 3) {
			drawOneUi(uiData[73], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}else if (choiceIndex == 4) {
			drawOneUi(uiData[14], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[62], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if(choiceIndex == 5) {
			drawOneUi(uiData[16], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[63], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}else if(choiceIndex == 6) {
			drawOneUi(uiData[15], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[63], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}else if(choiceIndex == 7) {
			drawOneUi(uiData[17], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[63], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}else if (choiceIndex == 8 || choiceIndex == 9 || choiceIndex == 10) {
			drawOneUi(uiData[13], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 11) {
			drawOneUi(uiData[3], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[59], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 12) {
			drawOneUi(uiData[7], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		}else if (choiceIndex == 13) {
			drawOneUi(uiData[84], img, ImgData, player, g, worldCameraX,
					worldCameraY);
			// For choiceIndex 13, the second layout depends on field 23 of the depot item
			// currently shown: 8, 9 or 10 use layout 61, and any other value uses layout 59.
			if(gL.depot[GameLogic.showFour[GameLogic.showDepotIndex]][23] == 8 
					||  gL.depot[GameLogic.showFour[GameLogic.showDepotIndex]][23] == 9
					||  gL.depot[GameLogic.showFour[GameLogic.showDepotIndex]][23] == 10){
				drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX,
						worldCameraY);
			}else{
				drawOneUi(uiData[59], img, ImgData, player, g, worldCameraX,
						worldCameraY);
			}
		}
	}

	public void drawSystemState(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		fillRect(0, 0, 540, scnHeight, 0, g);
		drawOneUi(uiData[0], img, ImgData, player, g, worldCameraX, worldCameraY);
	}

	public void drawSystemEquip(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		fillRect(0, 0, 540, scnHeight, 0, g);
		drawOneUi(uiData[1], img, ImgData, player, g, worldCameraX, worldCameraY);
		drawOneUi(uiData[58], img, ImgData, player, g, worldCameraX, worldCameraY);
	}

	public void drawSystemEquipSee(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, int choiceIndex) {
		fillRect(0, 0, 540, scnHeight, 0, g);
		if (choiceIndex < 2) {
			drawOneUi(uiData[3], img, ImgData, player, g, worldCameraX, worldCameraY);
			drawOneUi(uiData[59], img, ImgData, player, g, worldCameraX, worldCameraY);
		} else if (choiceIndex < 5) {
			drawOneUi(uiData[7], img, ImgData, player, g, worldCameraX, worldCameraY);
			drawOneUi(uiData[61], img, ImgData, player, g, worldCameraX, worldCameraY);
		} 
	}

	public void drawSystemCredit(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY) {
		fillRect(0, 0, 540, scnHeight, 0, g);
		drawOneUi(uiData[2], img, ImgData, player, g, worldCameraX, worldCameraY);
	}

	public void drawGameScore(UI uiData[], Image img[], Actor[] ImgData,
			Player player, int worldCameraX, int worldCameraY, int choiceIndex) {
		fillRect(0, 0, 540, scnHeight, 0, g);
		if (choiceIndex == 0) {
			drawOneUi(uiData[49], img, ImgData, player, g, worldCameraX,
					worldCameraY);
		} else if (choiceIndex == 1) {
			// gL.drawPingJia switches the second score page between layouts 86 and 50.
			if (gL.drawPingJia) {
				drawOneUi(uiData[86], img, ImgData, player, g, worldCameraX,
						worldCameraY);

			} else {
				drawOneUi(uiData[50], img, ImgData, player, g, worldCameraX,
						worldCameraY);
			}
		}
	}

	/**
	 * Outlined text: the string is drawn size times in color1 at the offsets in
	 * ArrayManager_1.pixel, then once in color2 on top, so size must not exceed the rows of that
	 * table. The Graphics colour is restored afterwards, and the font is not changed.
	 */
	public void drawStringX(String s, int x, int y, int anchor, Graphics g,
			int color1, int color2, int size) {
		// 画边框
		int color = g.getColor();
		if (size > 0) {
			g.setColor(color1);
			for (int i = 0; i < size; i++) {
				g.drawString(s, ArrayManager_1.pixel[i][0] + x,
						ArrayManager_1.pixel[i][1] + y, anchor);
			}
		}

		// 画字体
		g.setColor(color2);
		g.drawString(s, x, y, anchor);

		/* 恢复现场 */
		g.setColor(color);
	}

	/**
	 * Measures with ArrayManager.font[1] whatever font g holds, so drawStringColor's segment
	 * offsets assume that font.
	 */
	public int getStringWidth(String str) {
		return ArrayManager.font[1].stringWidth(str);
	}

	// 解析#号，返回颜色
	public byte drawStringColor(String str, int x, int y, int drawColor,
			int type_1, int fill_type) {
		// Positions are held in bytes, so strings must be shorter than 128 characters.
		byte i = 0;
		byte j = 0;
		short offset_x = 0;
		do {
			// 获取变色符号# 下标
			j = (byte) str.indexOf("#", i);
			// Each '#' ends a segment and must be followed by one digit, which becomes the colour
			// code for the text after it. Example: "ab#1cd#0e" with drawColor 2 draws "ab" in code
			// 2, "cd" in 1 and "e" in 0, and returns 0.
			if (j != -1) {
				String str_s = str.substring(i, j);
				drawStringC(str_s, x + offset_x, y, fill_type, drawColor, type_1);
				offset_x += getStringWidth(str_s);
				// 获取颜色符号后面的颜色值
				drawColor = Byte.parseByte(str.substring(j + 1, j + 2));
				// Skips the '#' and its digit.
				i = (byte) (j + 2);
			} else {
				drawStringC(str.substring(i, str.length()), x + offset_x, y,
						fill_type, drawColor, type_1);
			}
		} while (j != -1);

		// Returns the colour code in effect at the end of the string, so the next line can
		// continue in that colour.
		return (byte) drawColor;
	}

	public void drawStringC(String str_hit, int x, int y, int mode, int color,
			int num) {
		int temp_c1 = 0xBDBA97;
		int temp_c2 = 0x0CC7D3;
		// Codes 0 to 2 choose the outline and fill colours. Any other code, such as 0XFFFFFFFF
		// from drawNum, keeps the defaults set above.
		switch (color) {
		case 0:
			temp_c1 = 0x0CC7D3;
			temp_c2 = 0x0CC7D3;
			break;
		case 1:
			temp_c1 = 0xff0000;
			temp_c2 = 0xff0000;
			break;
		case 2:
			temp_c1 = 0x022A00;
			temp_c2 = 0xffffff;
			break;
		}
		drawStringX(str_hit, x, y, mode, g, temp_c1, temp_c2,
				num);
	}

	/**
	 * @param str
	 *            绘制数字
	 * @param x
	 *            数字对应x坐标
	 * @param y
	 *            数字对应y坐标
	 * @param size
	 *            左右间距
	 * */
	public void drawNum(String str, int x, int y, int mode,
			int size, Image[] moduleImg, short[][] moduleData,
			short[][][] framepicData, int type, int type0, int _x, int _y,
			int _w, int _h) {
		// Draws digits as sprite frames: digit d uses frame d + type0, '/' uses frame 73, and each
		// drawn frame advances the pen by size. Other characters are drawn as text without
		// advancing. Example: "125" with type0 47, size 12 and mode 0 draws frames 48, 49 and 52
		// at x, x+12 and x+24.
		if (str.length() != 0) {
			byte count = 0;
			short temp_x = 0;
			// A non-zero mode walks from the last character and draws leftwards, right-aligning
			// the number at x; "125" puts 5 at x, 2 at x-12 and 1 at x-24. Positions are bytes, so
			// strings must be shorter than 128 characters.
			count = (byte) (mode == 0 ? 0 : str.length() - 1);
			do {
				byte temp_size = (byte) size;
				byte bid = -1;
				char cr;
				cr = str.charAt(count);
				if (cr >= 48 && cr <= 57) {
					bid = (byte) ((byte) (cr - 48) + type0);
				}else if (cr == '/') {
					bid = (byte) 73 ;
				}

				if (bid != -1) {
					if (mode == 0) {
						drawOneFrame(moduleImg, framepicData, moduleData, x
								+ temp_x, y, type, bid, 2, _x, _y, _w, _h);
					} else {
						drawOneFrame(moduleImg, framepicData, moduleData, x
								- temp_x, y, type, bid, 2, _x, _y, _w, _h);
					}
					temp_x += temp_size; // 每绘制一个数字后横坐标的增量
				} else {
					if (mode == 0) {
						drawStringC(cr + "", x + temp_x, y + 5, 36,
								0XFFFFFFFF, 0);
					} else {
						drawStringC(cr + "", x - temp_x, y + 5, 40,
								0XFFFFFFFF, 0);
					}
				}

				if (mode == 0) {
					count++;
				} else {
					count--;
				}
			} while (mode == 0 ? count < str.length() : count > -1); // 确定结束条件
		}
	}

	/**
	 * Like drawNum, but digit d maps to frame num * d + type0, for sheets with num frames per
	 * digit; for example, num 2, type0 10 and digit 3 give frame 16. '/' has no frame here and is
	 * drawn as text.
	 */
	public void drawNum1(String str, int x, int y, int mode, int size,
			Image[] moduleImg, short[][] moduleData, short[][][] framepicData,
			int type, int type0, int _x, int _y, int _w, int _h, int num) {
		if (str.length() != 0) {
			byte count = 0;
			short temp_x = 0;
			count = (byte) (mode == 0 ? 0 : str.length() - 1);
			do {
				byte temp_size = (byte) size;
				short bid = -1;
				char cr;
				cr = str.charAt(count);
				if (cr >= 48 && cr <= 57) {
					bid = (short) (cr - 48);
					bid = (short) ((short) (num * bid) + type0);
				}

				if (bid != -1) {
					if (mode == 0) {
						drawOneFrame(moduleImg, framepicData, moduleData, x
								+ temp_x, y, type, bid, 2, _x, _y, _w, _h);
					} else {
						drawOneFrame(moduleImg, framepicData, moduleData, x
								- temp_x, y, type, bid, 2, _x, _y, _w, _h);
					}
					temp_x += temp_size; // 每绘制一个数字后横坐标的增量
				} else {

					if (mode == 0) {
						drawStringC(cr + "", x + temp_x, y + 5, 36,
								0XFFFFFFFF, 0);
					} else {
						drawStringC(cr + "", x - temp_x, y + 5, 40,
								0XFFFFFFFF, 0);
					}
				}

				if (mode == 0) {
					count++;
				} else {
					count--;
				}
			} while (mode == 0 ? count < str.length() : count > -1); // 确定结束条件
		}
	}

	// 贴图start ------------------------------------------------>>

	Graphics hg;

	/**
	 * Tile buffer geometry set by MapBuffer: visible tile counts, one extra tile in each
	 * direction, and the buffer size in pixels.
	 */
	private int screen_tile_columns;
	private int screen_tile_rows;
	private int buffer_image_width;
	private int buffer_image_height;
	private int buffer_tile_columns;
	private int buffer_tile_rows;

	/**
	 * Camera tile position from the last bufferpaint call. The next call compares against it to
	 * find how far the buffer must scroll.
	 */
	private int now_tile_x;
	private int now_tile_y;
	/**
	 * Set before each draw_buffer_tile batch. The first bkgroundToPaint of the batch clears its
	 * strip and resets the flag.
	 */
	boolean redrawBuffer;

	/**
	 * Must run before bufferpaint and drawcRect, since it creates buffer_img and hg. With scnWidth
	 * 540 and a 290-pixel play height, the screen spans 27 by 15 tiles and the buffer 28 by 16
	 * tiles, which is 560 by 320 pixels. The extra tile lets the buffer cover the screen at any
	 * sub-tile offset.
	 */
	public final void MapBuffer() {
		screen_tile_columns = getInt4Float(scnWidth, 20);
		screen_tile_rows = getInt4Float(290, 20);
		buffer_tile_columns = screen_tile_columns + 1;
		buffer_tile_rows = screen_tile_rows + 1;
		buffer_image_width = buffer_tile_columns * 20;
		buffer_image_height = buffer_tile_rows * 20;
		buffer_img = Image.createImage(buffer_image_width, buffer_image_height);
		hg = buffer_img.getGraphics();
		first = true;
	}
	
	/**
	 * Forces the next bufferpaint call to repaint the whole buffer.
	 */
	public void getbufferData(){
		first = true;
	}
	
	/**
	 * Ceiling division: 290 and 20 give 15, and 540 and 20 give 27. Values below 1 throw
	 * IllegalArgumentException.
	 */
	private int getInt4Float(int n, int m) {
		if (n < 1 || m < 1) {
			throw new IllegalArgumentException();
		}
		return n / m + ((n % m) == 0 ? 0 : 1);
	}

	/**
	 * Keeps the buffer aligned to whole tiles around camera (tempx, tempy) and draws it shifted by
	 * the sub-tile remainder. The first call paints everything. Later calls shift the old content
	 * with copyArea and repaint only the exposed strips when the camera tile changes; otherwise
	 * the buffer is reused unchanged.
	 */
	public final void bufferpaint(short[][] bkgroundData,short[][] bottomImg,short[][] bottomImgData,
			Image[] moduleImg, short[][] moduleData, int tempx, int tempy,
			int sceneType, int roleType, int x) {
		int old_tile_x = now_tile_x;
		int old_tile_y = now_tile_y;
		now_tile_x = tempx / 20;
		now_tile_y = tempy / 20;
		if (first) {
			first = false;
			redrawBuffer = true;
			draw_buffer_tile(bkgroundData, bottomImg,bottomImgData,moduleImg, moduleData, now_tile_x
					* 20, now_tile_y * 20, 0, 0,
					buffer_image_width, buffer_image_height, sceneType,
					roleType, dg);
		} else if (now_tile_x != old_tile_x || now_tile_y != old_tile_y) {
			redrawBuffer = true;

			hg.setClip(0, 0, buffer_image_width, buffer_image_height);
			// Moving right by one tile shifts the content 20 pixels left. Moving up, when tile y
			// increases, shifts it 20 pixels down, because world y grows upward.
			hg.copyArea(0, 0, buffer_image_width, buffer_image_height, -(now_tile_x - old_tile_x)
					* 20, (now_tile_y - old_tile_y) * 20, 20);

			// A rightward move exposes a strip dx*20 wide at the right edge, and a leftward move
			// exposes one at the left edge. The arguments are the strip's corners in buffer
			// pixels.
			if (now_tile_x > old_tile_x) {
				redrawBuffer = true;
				draw_buffer_tile(bkgroundData, bottomImg,bottomImgData,moduleImg, moduleData, now_tile_x
						* 20, now_tile_y * 20,
						buffer_image_width
								- (now_tile_x - old_tile_x) * 20, 0,
						buffer_image_width, buffer_image_height, sceneType,
						roleType, dg);
			} else if (now_tile_x < old_tile_x) {
				redrawBuffer = true;
				draw_buffer_tile(bkgroundData, bottomImg,bottomImgData,moduleImg, moduleData, now_tile_x
						* 20, now_tile_y * 20, 0, 0,
						-(now_tile_x - old_tile_x) * 20,
						buffer_image_height, sceneType, roleType, dg);
			}
			// Vertical moves expose a strip at the top when the camera goes up and at the bottom
			// when it goes down. When both axes change, two strips are repainted and their shared
			// corner is drawn twice.
			if (now_tile_y > old_tile_y) {
				redrawBuffer = true;
				draw_buffer_tile(bkgroundData, bottomImg,bottomImgData,moduleImg, moduleData, now_tile_x
						* 20, now_tile_y * 20, 0, 0,
						buffer_image_width, (now_tile_y - old_tile_y)
								* 20, sceneType, roleType, dg);
			} else if (now_tile_y < old_tile_y) {
				redrawBuffer = true;
				draw_buffer_tile(bkgroundData, bottomImg,bottomImgData,moduleImg, moduleData, now_tile_x
						* 20, now_tile_y * 20, 0,
						buffer_image_height + (now_tile_y - old_tile_y)
								* 20, buffer_image_width,
						buffer_image_height, sceneType, roleType, dg);
			}
		}
		// The buffer starts 20 pixels above the screen and moves by the sub-tile remainder; camera
		// (45, 30) draws it at x + (-5) and y 10 - 20 = -10.
		g.drawImage(buffer_img, -tempx % 20 + x, tempy % 20 - 20, 20);
	}

	/**
	 * Paints the strip in layer order: bottomImg, then bottomImgData, then bkgroundData, so later
	 * layers cover earlier ones. Null layers are skipped. Only the first non-null layer clears the
	 * strip, because bkgroundToPaint resets redrawBuffer.
	 */
	private void draw_buffer_tile(short[][] bkgroundData, short[][] bottomImg,short[][] bottomImgData,Image[] moduleImg,
			short[][] moduleData, int temp_x, int temp_y, int runtemp_x,
			int runtemp_y, int runtemp_w, int runtemp_h, int sceneType,
			int roleType, DirectGraphics dg) {
		for (int i = 0; i < bottomImg.length; i++) {
			if (bottomImg[i] != null) {
				bkgroundToPaint(bottomImg[i], moduleImg, moduleData, temp_x, temp_y, runtemp_x,
						runtemp_y, runtemp_w, runtemp_h, hg, dg, sceneType, roleType);
			}
		}
		for (int i = 0; i < bottomImgData.length; i++) {
			if (bottomImgData[i] != null) {
				bkgroundToPaint(bottomImgData[i], moduleImg, moduleData, temp_x, temp_y, runtemp_x,
						runtemp_y, runtemp_w, runtemp_h, hg, dg, sceneType, roleType);
			}
		}
		for (int i = 0; i < bkgroundData.length; i++) {
			if (bkgroundData[i] != null) {
				bkgroundToPaint(bkgroundData[i], moduleImg, moduleData, temp_x, temp_y, runtemp_x,
						runtemp_y, runtemp_w, runtemp_h, hg, dg, sceneType, roleType);
			}
		}
	}

	// <---------------------------------------------贴图end
	
	public void drawToMain(Image img[], short[][] moduleData, short[][][] framepicData, int imgIndex1, Font font){

		// Dialog geometry: the mask starts at y 186, frame 109 is drawn over it as the border, the
		// title is centred at y 240 and the prompt at y 292.
		int title_x = 270;
		int fillRectY = 180;
		int fillRectH = 155;
		int text_x = 0;
		int text_y = 240;
		int rimColor = 0x000EC7D2;

		g.setClip(0, fillRectY, 540, fillRectH);
		g.setColor(0X00000000);

		// 绘画遮幕
		g.fillRect(0, 186, 540, 150);

		// 绘画对话框边框
		drawOneFrame(img, framepicData, moduleData, text_x, 0, imgIndex1, 109, 2, 0, 0,
				540, 320);

		// 绘制标题
		g.setColor(rimColor);
		g.drawString(Jpres.wMan26, title_x, text_y, 17);
		drawStringX1(Jpres.wMan32, 270, 292, 17, g, 0x00000000, 0x00FB9B14, 3, GameLogic.font[1]);


	}
	public void drawTeach(Image img[], short[][] moduleData, short[][][] framepicData, int imgIndex1, int teachStep, Font font, int[] timer){

		int title_x = 270;
		int fillRectY = 186;
		int fillRectH = 174;
		int text_x = 0;
		int text_y = 205;
		int rimColor = 0x000EC7D2;

		g.setClip(0, fillRectY, 540, fillRectH);
		// 绘画遮幕
		g.setColor(0X00000000);
		g.fillRect(0, 187, 540, 174);

		// 绘画对话框边框
		if(teachStep == 8){
			// Step 8 uses an effect of ImgData[166] instead of the dialog frame. gL.isUpdataGun
			// forces the first tutorial text whatever teachStep is.
			gL.controlActorEffPaint(gL.ImgData[166].effData[0], 0, 320,0,0,0,true,320);
		}else{
			drawOneFrame(img, framepicData, moduleData, text_x, 0, imgIndex1, 109, 2, 0, 0,
					540, 320);
		}

		if (gL.isUpdataGun) {
			drawStringArray(ArrayManager.teachStr[0],title_x, text_y,font,rimColor,25,g);
		}else{
			drawStringArray(ArrayManager.teachStr[teachStep],title_x, text_y,font,rimColor,25,g);
		}
		drawStringX1(Jpres.wMan32, 270, 288, 17, g, 0x00000000, 0x00FB9B14, 3, GameLogic.font[1]);


	}
	/**
	 * Each line is centred with anchor 17 at x, h pixels below the previous one.
	 */
	void drawStringArray(String s[],int x,int y,Font f,int col,int h,Graphics gc){
		gc.setFont(f);
		gc.setColor(col);
		for(int i=0;i<s.length;i++){
			gc.drawString(s[i], x, i*h+y, 17);
		}
	}
	/**
	 * Blinking timed message driven by the caller's array: time[4] is a blink counter that wraps
	 * after time[5], and time[6] is a lifetime counter that wraps after time[7]. The text is
	 * hidden whenever time[4] is a multiple of 7, for example at 0, 7 and 14 when time[5] is 20.
	 * When the lifetime wraps, gL.shortRecord[71] is cleared.
	 */
	public void  drawEndure(Font f,int[] time){
		g.setFont(f);
		if (time[4] % 7 != 0) {
			drawStringX(EndureStr,270,160,17,g,0X00FF0000,0X00FFFFFF,4);
		}
		time[4]++;
		time[6]++;
		if(time[4]>time[5]){
			time[4] = 0;
		}
		if(time[6]>time[7]){time[6] = 0;
		gL.shortRecord[71] = 0;
		}
	}

	/**
	 * Same blink and lifetime scheme as drawEndure for two messages: case 0 clears yiman and case
	 * 1 clears bloodMan when the lifetime wraps. Any other i draws nothing and leaves the counters
	 * unchanged.
	 */
	public void  drawEndure1(Font f,int[] time,int i){
		g.setFont(f);
		switch (i) {
		case 0:
			if (time[4] % 7 != 0) {
				//携带枪满
				drawStringX(EndureStr1,270,160,17,g,0X00FF0000,0x00FFFFFF,4);
			}
			time[4]++;
			time[6]++;
			if(time[4]>time[5]){
				time[4] = 0;
			}
			if(time[6]>time[7]){time[6] = 0;
			yiman = false;
			}
			break;
		case 1:
			if (time[4] % 7 != 0) {
				//加血满
				drawStringX(bloodStr,270,140,17,g,0X00FF0000,0X00FFFFFF,4);
			}
			time[4]++;
			time[6]++;
			if(time[4]>time[5]){
				time[4] = 0;
			}
			if(time[6]>time[7]){time[6] = 0;
			bloodMan = false;
			}
			break;

		default:
			break;
		}
		
	}
	
	/**
	 * 画单个动作ui
	 */
	public void drawOneUi(UI ui,Image img[], Actor[] ImgData,Player player,Graphics g,int worldCameraX, int worldCameraY) {
		// Draws one layout. Each labelData row is drawn only when its element 1 is 0, and element
		// 0 selects the kind. The rows also hold state: a kind-3 row moves its own x on each draw,
		// so the scroll continues across frames for every screen sharing this UI object.
		int[][] labelData = ui.labelData;
		String[] labelString = ui.labelString;
		// Kind-1 rows consume the UI type's effects in order, so the n-th effect row draws
		// effData[n-1]. Resetting the index here restarts that order on each call.
		UIEffectIndex = 0;
		if (labelData != null) {
			for (int i = 0; i < labelData.length; i++) {
				if (labelData[i][1] == 0) {
					switch (labelData[i][0]) {
					case 0:// 图片
						// Picture: frame labelData[i][2] drawn at (labelData[i][3],
						// labelData[i][4]) from the UI type's frame table, clipped to the whole
						// screen.
						drawOneFrame(img,ImgData[ui.type].framepicData,ImgData[ui.type].moduleData,
								labelData[i][3],labelData[i][4], ui.type
								, labelData[i][2], 2, 0, 0, 540, 320);
						break;
					case 1:// 特效
						gL.controlActorEffPaint(ImgData[ui.type].effData[UIEffectIndex], worldCameraX, worldCameraY,ui.type,worldCameraX, worldCameraY,true,320);
						UIEffectIndex++;
						break;
					case 2:
						g.setClip(0, 0, 540, 320);
						// Text: element 4 indexes the class's anchor table, which maps small
						// numbers to Graphics anchors, such as 0 to 20 (TOP|LEFT), 3 to 17
						// (TOP|HCENTER) and 4 to 33 (BOTTOM|HCENTER). Elements 5, 7 and 6 go to
						// XUtils.drawStringX, and the text is raised 5 pixels.
						XUtils.drawStringX(labelString[i], labelData[i][2], labelData[i][3]-5,
								anchor[labelData[i][4]], g, XUtils.font[1], labelData[i][5],labelData[i][7],labelData[i][6]);
						break;
					case 3:// 文本框外滚动式文字
						// Marquee: clipped horizontally from labelData[i][9] with width
						// labelData[i][10], and x decreases by element 8 on each draw.
						g.setClip(labelData[i][9], 0, labelData[i][10], 320);
						XUtils.drawStringX(labelString[i], labelData[i][2], labelData[i][3],
								anchor[labelData[i][4]], g, XUtils.font[1], labelData[i][5],labelData[i][7],labelData[i][6]);
						labelData[i][2] -= labelData[i][8];
						// Once the text has moved fully left of the clip start, x jumps back to
						// labelData[i][10]. Example: with a clip start of 100 and text 150 wide,
						// the reset happens when x drops below -50.
						if (labelData[i][2] < labelData[i][9]
								- XUtils.font[1].stringWidth(labelString[i])){
							labelData[i][2] = labelData[i][10];
						}
						break;
					case 4:
						// Clips to a vertical band starting at labelData[i][9] with height
						// labelData[i][10], across the whole width.
						g.setClip(0, labelData[i][9], 540,labelData[i][10]);
						XUtils.drawStringX(labelString[i], labelData[i][2], labelData[i][3],
								anchor[labelData[i][4]]	, g, XUtils.font[1], labelData[i][5],labelData[i][7],labelData[i][6]);
						break;
					case 5:// 错误文本框
						// Error box: a fixed heading at y 160 and the row's string at y 180, both
						// centred in red. The row's coordinates are not read.
						XUtils.drawStringX(Jpres.wMan30, 270, 160, 17, g,XUtils.font[1],0x00ff0000,2,0);
						XUtils.drawStringX(labelString[i], 270, 180, 17, g,XUtils.font[1],0x00ff0000,2,0);
						break;
					case 6:// 画线框
						drawRect(labelData[i][2], labelData[i][3], labelData[i][4], labelData[i][5], labelData[i][6], g);
						break;
					case 7:// 画实心框
						fillRect(labelData[i][2], labelData[i][3], labelData[i][4], labelData[i][5], labelData[i][6], g);
						break;
					default:
						break;
					}
				}
			}
		}
		// Called after every layout draw, even when labelData is null, so GameLogic is given the
		// layout id on every frame the layout is drawn.
		gL.updataUIData(ui.id);
	}
/**
 * Static helpers that take the Graphics explicitly and set only the colour, leaving the clip as
 * the caller had it.
 */
public static void fillRect(int x,int y,int w,int h,int col,Graphics gc){
	gc.setColor(col);
	gc.fillRect(x, y, w,h);
}
public static void drawRect(int x,int y,int w,int h,int col,Graphics gc){
	gc.setColor(col);
	gc.drawRect(x, y, w,h);
}
/**
 * Draws crosshair lines around (x, y), leaving a 38-pixel horizontal and a 28-pixel vertical gap
 * at the point: one line runs right to the screen edge and one runs up from the top. Level 7 adds
 * a left segment starting at x 411; other levels extend left to 0 and down to y 208.
 */
public static void drawLine(int x,int y,int col,Graphics gc,int level){
	gc.setColor(col);
	gc.drawLine(x+38,y,540,y);
	gc.drawLine(x,0,x,y-28);
	if(level==7){
		gc.drawLine(411,y,x-38,y);
	}else{
		gc.drawLine(0,y,x-38,y);
		gc.drawLine(x,y+28,x,208);
	}
}
	/** drawPlayerInfo */
	public void drawPlayerInfo(String s[], int x, int y, int clip_x,
			int clip_y, int clip_w, int clip_h, Font font, int font_h,
			int color, int part, int part_end, int logoW) {
		// Reveals text progressively. Lines before part are clipped to a region grown by part *
		// font_h, and line part is clipped to (part_end + 1) * logoW pixels wide, so raising
		// part_end uncovers it in steps of logoW; with logoW 12 and part_end 3, 48 pixels show.
		// The full-screen clip is restored afterwards.
		g.setFont(font);
		g.setColor(color);
		for (int i = 0; i <= part; i++) {
			if (i == part) {
				g.setClip(x, (part * font_h + y), (part_end * logoW + logoW),
						(font_h + 4));
				g.drawString(s[i], x, (i * font_h + y), 20);
			} else {
				g.setClip(clip_x, clip_y, clip_w, (part * font_h + clip_h));
				g.drawString(s[i], x, (i * font_h + y), 20);
			}
		}
		g.setClip(0, 0, scnWidth, scnHeight);
	}

	/**
	 * Scrolls wrapped text upward by timer[10] pixels inside the clip. timer[10] grows by one per
	 * call up to timer[11] and then restarts at 0. myPointerPressed sets timer[11] from
	 * getStringLine.
	 */
	public void drawScrollString(String s, int draw_x, int draw_y,
			int clip_x, int clip_y, int clip_w, int clip_h, Font font,
			int font_h, int color, int[] timer) {
		g.setFont(font);
		g.setColor(color);
		g.setClip(clip_x, clip_y, clip_w, clip_h);
		drawString(g, s, color, draw_x, draw_y - timer[10], font_h,
				clip_w, 20, font);
		g.setClip(0, 0, 540, 320);
		if (timer[10] < timer[11]) {
			timer[10]++;
		} else {
			timer[10] = 0;
		}
	}

	// 自动换行绘制，'$' 为换行符
	public void drawString(Graphics g, String Text, int getColor, int drawX,
			int drawY, int lineH, int lineLen, int stringN, Font font) {
		// Wraps text to lineLen pixels per line, placing lines lineH apart, with '$' as a forced
		// break. A '$' ends the current line only when it holds more than one '$' width of text,
		// so a leading or repeated '$' adds no empty line.
		int countW = 0;
		StringBuffer sb = new StringBuffer();
		// Punctuation that would overflow the line is kept at the end of that line instead of
		// starting the next one.
		char[] initWord = { '\uff0c', '\u3002', '\uff01', '\uff1f',
						'\u2026', '\u2014', '\uff1a', ',', '.',
						'!', '?', ':' };
		g.setColor(getColor);
		g.setFont(font);
		char[] wordChar = Text.toCharArray();
		int i = 0;
		int j = 0;
		int pt = font.charWidth('$');
		while (i < wordChar.length) {
			char theWord = wordChar[i];
			if (theWord != '$') {
				// Example: with lineLen 100 and 12-pixel characters, 8 fit per line (96). The 9th
				// would reach 108, so the 8 are drawn and the 9th, unless it is punctuation, is
				// pushed back with i-- to start the next line. lineLen must exceed the width of
				// every non-punctuation character.
				if (font.charWidth(theWord) + countW >= lineLen) {
					if (XUtils.isCharInArray(theWord, initWord) >= 0) {
						sb.append(theWord);
						countW += font.charWidth(theWord);
					}else{
						i--;
					}
					
					g.drawString(sb.toString(), drawX, drawY + j * lineH,
							stringN);
					j++;
					countW = 0;
					sb.delete(0, sb.length());
				} else {
					countW += font.charWidth(theWord);
					sb.append(theWord);
				}
			} else {
				if (countW > pt) {
					g.drawString(sb.toString(), drawX, drawY + j * lineH,
							stringN);
					j++;
					countW = 0;
					sb.delete(0, sb.length());	
				}else{
					countW = 0;
					sb.delete(0, sb.length());
				}
			}
			i++;
			// The last line is drawn once the final character has been consumed.
			if(i>=wordChar.length){
				g.drawString(sb.toString(), drawX, drawY + j * lineH,
						stringN);
			}
		}
	}
	
	// 计算文本的行数
	public int getStringLine(String Text, int getColor, int drawX,
			int drawY, int lineH, int lineLen, int stringN,Font font) {
		// Follows drawString's wrapping step for step without drawing and returns the number of
		// lines, which is breaks plus one. The two methods must change together, or line counts
		// computed here will not match the drawn text. It also sets g's colour and font.
		int countW = 0;
		StringBuffer sb = new StringBuffer();
		char[] initWord = { '\uff0c', '\u3002', '\uff01', '\uff1f',
						'\u2026', '\u2014', '\uff1a', ',', '.',
						'!', '?', ':' };
		g.setColor(getColor);
		g.setFont(font);
		char[] wordChar = Text.toCharArray();
		int i = 0;
		int j = 0;
		int pt = font.charWidth('$');
		while (i < wordChar.length) {
			char theWord = wordChar[i];
			if (theWord != '$') {
				if (font.charWidth(theWord) + countW >= lineLen) {
					if (XUtils.isCharInArray(theWord, initWord) >= 0) {
						sb.append(theWord);
						countW += font.charWidth(theWord);
					}else{
						i--;
					}
				
					j++;
					countW = 0;
					sb.delete(0, sb.length());
				} else {
					countW += font.charWidth(theWord);
					sb.append(theWord);
				}
			} else {
				if (countW > pt) {
					j++;
					countW = 0;
					sb.delete(0, sb.length());	
				}else{
					countW = 0;
					sb.delete(0, sb.length());
				}
			}
			i++;
		}
		// Example: three forced breaks give 4, and an empty string still returns 1.
		return j+1;
	}

	public void drawExitGame() {
		g.setColor(0);
		g.fillRect(0, 0, 540, scnHeight);
		g.setColor(0xffffff);
		g.drawString(Jpres.wMan31, 270, 160, 17);
		g.drawString(Jpres.wMan32, 270, 320, 36);
	}

	// 触屏设备
	@Override
	protected void pointerPressed(int tempx, int tempy) {
		// Prints the two state values to standard output on each press.
		System.out.println("gameState= "+gL.gameState[0]);
		System.out.println("menuState= "+gL.menuState[0]);
		gL.pointerX = tempx;
		gL.pointerY = tempy;
		tx = tempx;
		ty = tempy;
		// Presses are ignored while a swipe is active, and isDragged is cleared at the end either
		// way.
		if (!isDragged) {// 判断是否开启滑动
			// The global buttons are skipped in game state 7 when shortRecord[5] is 0, in menu 6,
			// in menu 27 unless shortRecord[5] is 2, and in game state 4 with menu 12.
			if ((gL.gameState[0] != 7 || gL.shortRecord[5] != 0)
					&& gL.menuState[0] != 6
					&& (gL.menuState[0] != 27 || gL.shortRecord[5] == 2)
					&& (gL.gameState[0] != 4 || gL.menuState[0] != 12)) {
				// Rectangles are passed to gL.getCoords with y + h, the form used for every touch
				// table here. A hit presses that row's key and sets keyCode to 65535, which
				// realseaedMoveKey later releases.
				for (int i = 0; i < touchData1.length; i++) {

					// 触点落在第i行数据范围内则按下对应键值
					if (gL.isInRect(tempx, tempy, gL
							.getCoords(touchData1[i][0], touchData1[i][1]
									+ touchData1[i][3], touchData1[i][2],
									touchData1[i][3]))) {
						keyPressed(touchData1[i][4]);
						keyCode = 65535;
						isDragged = false;
					}
				}
			}
			// State-specific handling runs after the global buttons for the same touch, so one
			// press can send two key codes.
			myPointerPressed(tempx, tempy);
		}
		isDragged = false;
	}

	// 手指松开
	@Override
	protected void pointerReleased(int tempx, int tempy) {
		// Releases both global keys, then the state table's keys, then the drag state; leftRun and
		// rightRun restart from 0.
		for (int i = 0; i < touchData1.length; i++) {
			keyReleased(touchData1[i][4]);
		}
		myPointerReleased(tempx, tempy);
		releaseDragged();
		leftRun = 0;
		rightRun = 0;
	}

	/**
	 * 攻击按钮触发延时
	 */
	public void updateAttackDelaytime() {
		// Counts down once per call. When it reaches zero, the key state is reset once.
		if (attackDelayTime > 0) {
			attackDelayTime--;
			if (attackDelayTime <= 0) {
				gL.resetKeyState();
				attackDelayTime = 0;
			}
		}
	}

	// 根据当前状态选择触屏区域表
	private void getTouchIndex() {
		
		// Picks the table for the current screen. The first matching condition wins, so the
		// earlier checks for game state 4 with menu 12 take priority. If nothing matches,
		// currTouchIndex keeps its value, which is 0 after a release. Some branches also play
		// sound 14 or 2.
		System.out.println("gL.gameState[0] = "+gL.gameState[0]);
		System.out.println("gL.menuState[0] = "+gL.menuState[0]);
		System.out.println("gL.uiflag0 = "+gL.uiflag0);
		System.out.println("gL.uiflag1 = "+gL.uiflag1);
		if (gL.gameState[0] == 4
				&& gL.menuState[0] == 12
				&& gL.uiflag0 == 0) {
			currTouchIndex = 40;
			gL.gameMuseicEffSoundPlay(14, 1, 1);
		}else if(gL.gameState[0] == 4
				&& gL.menuState[0] == 12
				&& gL.uiflag0 == 1){
			currTouchIndex = 41;
			gL.gameMuseicEffSoundPlay(14, 1, 1);
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 12
				&& gL.uiflag0 == 3) {
			currTouchIndex = 42;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 6
				&& gL.uiflag0 == 3&& gL.uiflag1 == 0) {
			currTouchIndex = 42;
		} else if (gL.gameState[0] == 22) {
			currTouchIndex = 18;
		}else if (gL.gameState[0] == 15) {
			currTouchIndex = 35;
		} else if (gL.gameState[0] == 4
				&& gL.shortRecord[37] == 2&& gL.isRecommend
				) {
			currTouchIndex = 30;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 25&& gL.shortRecord[100] == 14
				) {
			currTouchIndex = 30;
		}
		else if (gL.gameState[0] == 7
				&& gL.shortRecord[5] == 4
				&& gL.shortRecord[6] < 7) {
			currTouchIndex = 0;
		}
		else if (gL.gameState[0] == 7
				&& gL.shortRecord[5] == 0) {
			currTouchIndex = 1;
		}
		else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 2) {
			currTouchIndex = 2;
		}
		else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 1
				&& gL.shortRecord[37] == 0) {
			currTouchIndex = 3;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 18
				&& GameLogic.GameSystemOrder[gL.buttonState[2]] == 36) {
			currTouchIndex = 4;
		}
		else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 0) {
			currTouchIndex = 5;
			gL.gameMuseicEffSoundPlay(2, 1, 1);
		}
		else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 18
				&& GameLogic.GameSystemOrder[gL.buttonState[2]] != 36) {
			currTouchIndex = 8;
		} else if (gL.gameState[0] == 4 && gL.menuState[0] == 24) {
			currTouchIndex = 9;
		}
		else if (gL.gameState[0] == 4
				&& (gL.menuState[0] == 6)&&(gL.shortRecord[46] != 2)
				&&!gL.isEveryday&&gL.uiflag1==2) {
			currTouchIndex = 43;
		}else if (gL.gameState[0] == 4
				&& (gL.menuState[0] == 6)&&(gL.shortRecord[46] != 2)&&!gL.isEveryday) {
			currTouchIndex = 10;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 25
				&& (gL.shortRecord[100] ==0 || gL.shortRecord[100] ==1)) {
			currTouchIndex = 12;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 15
				&& (gL.shortRecord[105] != 4&& gL.shortRecord[105] != 2
				&& gL.shortRecord[105] != 5)) {
			currTouchIndex = 14;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 16 
				&& (gL.shortRecord[101] != 6 && gL.shortRecord[101] != 11
				&& gL.shortRecord[101] != 12)) {
			currTouchIndex = 16;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 26) {
			if(	gL.shortRecord[76] == 0){
				currTouchIndex = 19;
			}else if(	gL.shortRecord[76] == 1){
				currTouchIndex = 20;
			}else if(gL.shortRecord[76] == 3){
				currTouchIndex = 21;
			}
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 20&&!gL.isRecommend) {
			currTouchIndex = 22;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 20&&gL.isRecommend) {
			currTouchIndex = 30;
		}
		else if (gL.gameState[0] == 4
			&& gL.menuState[0] == 25&&(gL.shortRecord[100] ==4
			|| gL.shortRecord[100] ==5||gL.shortRecord[100] ==6
			||gL.shortRecord[100] ==7)) {
			
			currTouchIndex = 13;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 16 
				&& (gL.shortRecord[101] == 6 )) {
				currTouchIndex = 23;
		}else if(gL.gameState[0] == 4
				&& gL.menuState[0] == 16 &&gL.shortRecord[101] == 11){
			currTouchIndex = 24;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 15
				&& gL.shortRecord[105] == 4) {
			currTouchIndex = 24;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 15
				&& gL.shortRecord[105] == 2) {
			currTouchIndex = 23;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 10) {
			currTouchIndex = 25;
		}else if (gL.gameState[0] == 7
				&& gL.shortRecord[5] == 1) {
			currTouchIndex = 25;
		}else if (gL.gameState[0] == 4
				&&gL.menuState[0] == 1
				&& 	gL.shortRecord[37]==1) {
			currTouchIndex = 25;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 15
				&& gL.shortRecord[105] == 5) {
			currTouchIndex = 30;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 16
				&&gL.shortRecord[101] == 12) {
			currTouchIndex = 30;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 23
				&&gL.shortRecord[26]!=0
				&&gL.drawPingJia) {
			currTouchIndex = 27;
		}
		else if (gL.gameState[0] == 4
			&& gL.menuState[0] == 23) {
			currTouchIndex = 26;
		}
		else if (gL.gameState[0] == 7
				&& gL.shortRecord[5] == 4
				&&gL.shortRecord[6] == 7) {
			currTouchIndex = 28;
		}
		else if (gL.gameState[0] == 7
				&& gL.shortRecord[5] == 4
				&&gL.shortRecord[6] == 8) {
			currTouchIndex = 28;
		}else if (gL.gameState[0] == 7
				&&gL.shortRecord[5] == 4
				&&gL.shortRecord[6] == 9) {
			currTouchIndex = 29;
		}
		else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 6
				&&gL.shortRecord[46] == 2&&!gL.isEveryday) {
			currTouchIndex = 31;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 6
				&&gL.isEveryday) {
			currTouchIndex = 32;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 0) {
			currTouchIndex = 33;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 1) {
			currTouchIndex = 36;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 2) {
			currTouchIndex = 36;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 3) {
			currTouchIndex = 36;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 4) {
			currTouchIndex = 34;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 5
				&&gL.shortRecord[95]==2) {
			currTouchIndex = 35;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 6) {
			currTouchIndex = 36;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 7) {
			currTouchIndex = 36;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 8) {
			currTouchIndex = 37;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 9) {
			currTouchIndex = 29;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 10) {
			currTouchIndex = 38;
		}else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 11) {
			currTouchIndex = 30;
		}
		/** 其他界面*/
		else if (gL.gameState[0] == 2
				|| gL.gameState[0] == 2
				|| gL.gameState[0] == 13
				|| gL.gameState[0] == 16
				|| gL.gameState[0] == 17
				|| gL.gameState[0] == 19
				|| gL.gameState[0] == 20
				|| gL.gameState[0] == 28
				|| gL.gameState[0] == 27
				|| gL.gameState[0] == 29
				|| gL.gameState[0] == 30
				|| gL.gameState[0] == 5
				|| gL.gameState[0] == 14
				|| gL.gameState[0] == 6) {
			// Screens that need only a tap anywhere use table 39, a single full-screen rectangle.
			currTouchIndex = 39;
		}
	}

	/**
	 * 由 pointerPressed 调用
	 */
	public void myPointerPressed(int tempx, int tempy) {
		// Hit-tests the chosen table and sends the first matching key, then lets pressedMoveKey,
		// touchSpot and currKeyCode add further keys for the same touch.
		getTouchIndex();
		{
			for (int i = 0; i < touchData[currTouchIndex].length; i++) {
				// 触点落在第i行数据范围内则按下对应键值
				if (gL
						.isInRect(tempx, tempy, gL.getCoords(
								touchData[currTouchIndex][i][0],
								touchData[currTouchIndex][i][1]
										+ touchData[currTouchIndex][i][3],
								touchData[currTouchIndex][i][2],
								touchData[currTouchIndex][i][3]))) {
					// In table 1, player kinds 1 and 2 ignore row 0 and kind 0 ignores row 1.
					// touchKey then keeps its earlier value, and that value is what keyPressed
					// receives below.
					if (currTouchIndex == 1) {
						if (((gL.player.kind == 2)||(gL.player.kind == 1)) && i != 0) {
							touchKey = touchData[currTouchIndex][i][4];
						}
						if (gL.player.kind == 0 && i != 1) {
							touchKey = touchData[currTouchIndex][i][4];
						}
					} else {
						touchKey = touchData[currTouchIndex][i][4];
					}

					// Key 48, the code of '0', also sets gL.canSeeG until the next release.
					if(touchKey == 48){
						gL.canSeeG = true;
					}

					// Keys '2', '8', -1 and -2 play sound 14, except in game state 4 with menu 0,
					// where getTouchIndex already played sound 2.
					if (((touchKey == '2') || (touchKey == '8')|| (touchKey == -2) || (touchKey == -1)) &&
							!(gL.gameState[0] == 4 && gL.menuState[0] == 0)) {
						gL.gameMuseicEffSoundPlay(14, 1, 1);
					}
					if(gL.gameState[0] == 4 && (gL.menuState[0] == 6&&
							(gL.shortRecord[46] != 2)&&!gL.isEveryday&&gL.uiflag1 == 0)&&gL.uiflag0 !=3){
						// On the map screen (menu 6), rows after the first carry a map-point
						// number as their sixth value. Picking a different point stores it,
						// updates gL.emprise and rebuilds layout 47.
						if(i!=0&&gL.point[gL.stageLevel[0]]!=touchData[currTouchIndex][i][5]){
							gL.point[gL.stageLevel[0]] = touchData[currTouchIndex][i][5];
							gL.emprise = GameLogic.x_Order[gL.point[gL.stageLevel[0]]];
							// For a point other than 10 whose map flag is 1, the description
							// scroll restarts and its limit is set from the wrapped line count,
							// using line height 18 and width 134; 5 lines give 5 * 18 + 134 = 224.
							if(GameLogic.x_Order[gL.point[gL.stageLevel[0]]] !=10 && gL.mapPointCoord[gL.stageLevel[0]][GameLogic.x_Order[gL.point[gL.stageLevel[0]]]][2] == 1){
								GameLogic.timer[10] = 0;
								int line = 0;
								line = GameLogic.canvas.getStringLine(GameLogic.passStr[GameLogic.x_Order[gL.point[gL.stageLevel[0]]]], 0X0000FF00
										,95,290,18,134,20, GameLogic.font[1]);
								GameLogic.timer[11] = line*18+134;
							}
							gL.setUIData_1(47, gL.player.kind,gL.shortRecord[46], -1, -1, -1,-1,-1);
						}
					} else if (gL.gameState[0] == 4
							&& gL.menuState[0] == 24) {
						// In menu 24, the touched item's sixth value is translated to a sub-stage
						// index. For maps with 3 stages, 1, 4 and 6 become 0, 1 and 2; for maps
						// with 5 stages, 1, 3, 4, 5 and 6 become 0 to 4. Other values give -1 and
						// no sound, and maps of other lengths keep the raw value.
						gL.LittleLevel = touchData[currTouchIndex][i][5];
						if(GameLogic.map_stage[GameLogic.x_Order[gL.point[gL.stageLevel[0]]]].length==3){
							if(gL.LittleLevel==1){
								gL.LittleLevel = 0;
							}else if(gL.LittleLevel==4){
								gL.LittleLevel = 1;
							}else if(gL.LittleLevel==6){
								gL.LittleLevel = 2;
							}else{
								gL.LittleLevel = -1;
							}
						}else if(GameLogic.map_stage[GameLogic.x_Order[gL.point[gL.stageLevel[0]]]].length==5){
							if(gL.LittleLevel==1){
								gL.LittleLevel = 0;
							}else if(gL.LittleLevel==3){
								gL.LittleLevel = 1;
							}else if(gL.LittleLevel==4){
								gL.LittleLevel = 2;
							}else if(gL.LittleLevel==5){
								gL.LittleLevel = 3;
							}else if(gL.LittleLevel==6){
								gL.LittleLevel = 4;
							}else{
								gL.LittleLevel = -1;
							}
						}
						if (gL.LittleLevel != -1) {
							gL.gameMuseicEffSoundPlay(14, 1, 1);
						}
					}
					// The break ends the search, so overlapping rectangles resolve to the earliest
					// row.
					keyPressed(touchKey);
					isDragged = false;
					break;
				}
			}
			// In game state 7 with shortRecord[5] 0, the direction pad also handles the same
			// touch.
			if (gL.gameState[0] == 7
					&& gL.shortRecord[5] == 0) {
				pressedMoveKey(tempx, tempy);
			}
			touchSpot(tempx, tempy);
			// A key queued by touchSpot or setCurrcursor is sent after the table hit.
			if (currKeyCode != -100)
				keyPressed(currKeyCode);

		}
	}

	/**
	 * 由 pointerReleased 调用
	 */
	public void myPointerReleased(int tempx, int tempy) {
		// Must run before currTouchIndex is reset, so the keys released are those of the table
		// that was pressed.
		for (int i = 0; i < touchData[currTouchIndex].length; i++) {
			keyReleased(touchData[currTouchIndex][i][4]);
		}
		currTouchIndex = 0;
		gL.canSeeG = false;
		gL.isSquat = false;

		// Releases the movement key and resets keyCode. currKeyCode then returns to the no-key
		// value.
		realseaedMoveKey();
		isChangeDir = false;
		// 歸零
		currKeyCode = -100;
	}

	// -----------------------------移动按键————-----------------------------/
	public void pressedMoveKey(int tempx, int tempy) {
		// Touches on row 5 of table 1 are left to the table hit-test. Any other touch is
		// classified around the player's screen position (gL.screenX, 290 - gL.screenY).
		if (this.gL.isInRect(tempx, tempy, this.gL
				.getCoords(touchData[1][5][0], touchData[1][5][1]
						+ touchData[1][5][3], touchData[1][5][2], touchData[1][5][3]))) {
		} else {
			if (checkArea(tempx, tempy))
				isDragged = false;
			// yH is how far the touch lies above a point 10 pixels below the player. xW1 and xW2
			// are the horizontal distances beyond the playWidth margin on each side.
			int yH = 290 - gL.screenY + 10 - tempy;
			int xW1 = gL.screenX - playWidth - tempx;
			int xW2 = tempx - (gL.screenX + playWidth);

			// The x test runs first, so the divisor is at least 1 when the ratio is evaluated.
			// Slopes up to 0.9 (yH * 10 / xW <= 9) count as sideways, and steeper ones as
			// diagonal. Example: player x 200, margin 40 and touch x 100 give xW1 60; yH 30 gives
			// 5 and key -3, and yH 80 gives 13 and key '1'.
			if (tempx > 0
					&& tempx < (gL.screenX - playWidth)
					&& yH * 10 / xW1 <= 9) {
				keyCode = -3;
			}
			else if (tempx > (gL.screenX + playWidth)
					&& yH * 10 / xW2 <= 9) {
 				keyCode = -4;
			}
			else if (tempx > (gL.screenX - playWidth / 2)
					&& tempx < (gL.screenX + playWidth / 2)
					&& tempy < (290 - gL.screenY - playHeight / 2 - 10)) {
				keyCode = -1;
			} else if (tempx > 0
					&& tempx < (gL.screenX - playWidth)
					&& yH * 10 / xW1 > 9) {
				keyCode = '1';
			} else if (tempx > (gL.screenX + playWidth)
					&& yH * 10 / xW2 > 9) {
				keyCode = '3';
			} else if (tempx > (gL.screenX - playWidth / 2)
					&& tempx < (gL.screenX + playWidth / 2)
					&& tempy > (290 - gL.screenY - playHeight)
					&& tempy < 310) {
				keyCode = -2;
			}

			// If no region matched, keyCode still holds its last value and is pressed again.
			keyPressed(keyCode);
		}
	}

	// 是否在角落区域内
	public boolean checkArea(int tempx, int tempy) {
		// True for the 100-pixel squares at the top-left and bottom-right corners. The result is
		// also stored in isIn.
		if ((tempx < (00 + 100) && tempy < (00 + 100))
				|| (tempx > (540 - 100) && tempy > (320 - 100))) {
			isIn = true;
		} else {
			isIn = false;
		}
		return isIn;
	}

	// 释放
	public void realseaedMoveKey() {
		keyReleased(keyCode);// 停止移动
		keyCode = -65535;// 重置
	}

	/**
	 * Strict comparisons exclude the edges: for mydata (0, 220, 240, 100), x must be 1..239 and y
	 * must be 221..319.
	 */
	public boolean isInMyRec(int tempx, int tempy, int[] mytouchdata) {
		if (tempx > mytouchdata[0] && tempy > mytouchdata[1]
				&& tempx < mytouchdata[0] + mytouchdata[2]
				&& tempy < mytouchdata[1] + mytouchdata[3]) {
			return true;
		} else {
			return false;
		}
	}

	// ----------------选择按钮区域————-------------------------/
	public void touchSpot(int tempx, int tempy) {
		// Maps a touch to an item index through grid geometry on list screens and passes it to
		// setCurrcursor, with -1 meaning no item. A hit outside game state 7 plays the click
		// sound.
		int touchSpotIndex = -1;
		if (gL.gameState[0] == 4
				&& gL.menuState[0] == 1) {
			touchSpotIndex = getSelectIndex(200, 75, 138, 60, tempx, tempy, 3,
					1);
			setCurrcursor(touchSpotIndex, 1);
			tempIndex = touchSpotIndex;
		} 
		else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 12
				&&gL.uiflag0 == 0) {
			System.out.println("aaaaaaaaaaaaaaaa");
			// Tapping the character area cycles myButtonIndex over the characters unlocked by
			// level. Below level 5 only slot 0 is used. From level 5, while both levels are below
			// 10, it alternates 0 and 1. At level 10 or more in either slot it cycles 0, 1, 2.
			if (isInMyRec(tempx, tempy, mydata)) {
				System.out.println("bbbbbbbbbbbbbbbbb");
				chosePlayer = true;
				if(gL.showTips2){
					gL.showTips2 = false;
					gL.Touched = 1;
				}
				if (gL.player.level[0] < 5) {
					myButtonIndex = 0;
				} else if (gL.player.level[0] >= 5
						&& gL.player.level[0] < 10
						&& gL.player.level[1] < 10) {
					if (myButtonIndex >= 1) {
						myButtonIndex = 0;
					} else {
						myButtonIndex++;
					}
				} else if ((gL.player.level[0] >= 10)
						|| (gL.player.level[1] >= 10)) {
					if (myButtonIndex >= 2) {
						myButtonIndex = 0;
					} else {
						myButtonIndex++;
					}
				}
				setCurrcursor(myButtonIndex, 2);
			} else {
				System.out.println("cccccccccccccccccccccccc");
				chosePlayer = false;
				touchSpotIndex = getSelectIndex(17, 51, 140, 50, tempx, tempy,
						3, 1);
				if (touchSpotIndex != -1) {
					gL.SelectIndex = touchSpotIndex;
				}
				gL.setUIData_1(44, gL.player.kind, -1, -1, -1, -1,-1,
						-1);
				gL.setUIData_1(71, gL.player.kind, -1, -1, -1, -1,-1,
						-1);
			}
		}
		else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 18) {
			touchSpotIndex = getSelectIndex(94, 25, 200, 30, tempx, tempy, 1, 3);
			setCurrcursor(touchSpotIndex, 2);
		}

		else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 11) {
			if (gL.stageLevel[1] == 1) {
				touchSpotIndex = getSelectIndex(13, 86, 333, 53, tempx, tempy,
						2, 1);
				setCurrcursor(touchSpotIndex, 0);
			} else if (gL.stageLevel[1] == 2) {
				touchSpotIndex = getSelectIndex(13, 86, 333, 53, tempx, tempy,
						3, 1);
				setCurrcursor(touchSpotIndex, 0);
			}

		}
		
		
		else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 26) {
			if (gL.shortRecord[76] == 0) {
				touchSpotIndex = getSelectIndex(161, 77, 317, 35, tempx, tempy,
						4, 1);
				setCurrcursor(touchSpotIndex, 0);
			}
		}
		else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 25
				&&(gL.shortRecord[100]==1||gL.shortRecord[100]==0)) {
			// The bag screen tests three grids in order, and a later hit overwrites an earlier
			// one: the tabs give 10 and 11, the left list gives 0..3, and the right column gives
			// 4..7.
			switch(getSelectIndex(80, 4, 187, 52, tempx, tempy, 1,
					2)){
			case 0:touchSpotIndex = 10;break;
			case 1:touchSpotIndex = 11;break;
			}
			switch(getSelectIndex(10, 100, 240, 35, tempx, tempy,
					4, 1)){
			case 0:touchSpotIndex = 0;break;
			case 1:touchSpotIndex = 1;break;
			case 2:touchSpotIndex = 2;break;
			case 3:touchSpotIndex = 3;break;
			}
			switch(getSelectIndex(255, 100, 70, 35, tempx, tempy,
					4, 1)){
			case 0:touchSpotIndex = 4;break;
			case 1:touchSpotIndex = 5;break;
			case 2:touchSpotIndex = 6;break;
			case 3:touchSpotIndex = 7;break;
			}
			// Remembered so that setCurrcursor can recognise a second tap on the same item.
			tempIndex = touchSpotIndex;
			setCurrcursor(touchSpotIndex, 2);
		}
		else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 17
				&&gL.shortRecord[99] == 0) {
			touchSpotIndex = getSelectIndex(161, 97, 316, 39, tempx, tempy,
					3, 1);
			setCurrcursor(touchSpotIndex, 2);
		}
		else if (gL.gameState[0] == 4
				&& gL.menuState[0] == 16
				&&gL.shortRecord[101] == 0) {
			switch(getSelectIndex(75, 5, 190, 52, tempx, tempy, 1,
					2)){
			case 0:touchSpotIndex = 10;break;
			case 1:touchSpotIndex = 11;break;
			}
			switch(getSelectIndex(10, 100, 240, 35, tempx, tempy,
					4, 1)){
			case 0:touchSpotIndex = 0;break;
			case 1:touchSpotIndex = 1;break;
			case 2:touchSpotIndex = 2;break;
			case 3:touchSpotIndex = 3;break;
			}
			switch(getSelectIndex(255, 100, 70, 35, tempx, tempy,
					4, 1)){
			case 0:touchSpotIndex = 4;break;
			case 1:touchSpotIndex = 5;break;
			case 2:touchSpotIndex = 6;break;
			case 3:touchSpotIndex = 7;break;
			}
			tempIndex = touchSpotIndex;
			setCurrcursor(touchSpotIndex, 2);
		}
		else if (gL.gameState[0] == 7
				&& gL.shortRecord[5] == 4
				&& gL.shortRecord[6] == 2) {
			switch(getSelectIndex(12, 101, 315, 40, tempx, tempy,
					4, 1)){
			case 0:touchSpotIndex = 0;break;
			case 1:touchSpotIndex = 1;break;
			case 2:touchSpotIndex = 2;break;
			case 3:touchSpotIndex = 3;break;
			}
			tempIndex = touchSpotIndex;
			setCurrcursor(touchSpotIndex, 2);
		}
		if (touchSpotIndex!= -1 && gL.gameState[0] != 7) {
			gL.gameMuseicEffSoundPlay(14, 1, 1);
		}
	}

	/**
	 * 得到要选择的选项位置
	 * 
	 * @param startx
	 *            选项区域起始x
	 * @param starty
	 *            选项区域起始y
	 * @param x_width
	 *            单个选项宽度
	 * @param y_length
	 *            单个选项高度
	 * @param tempx
	 *            触点x
	 * @param tempy
	 *            触点y
	 * @param row
	 *            行数
	 * @param col
	 *            列数
	 * @return 选项下标，不在区域内返回 -1
	 */
	public int getSelectIndex(int startx, int starty, int x_width,
			int y_length, int tempx, int tempy, int row, int col) {
		// Returns the cell index of the touch in a grid of row by col cells, each x_width by
		// y_length, starting after (startx, starty). It returns -1 outside the grid, and the edges
		// count as outside.
		int index = -1;
		if (tempx < (startx + x_width * col) && tempx > startx
				&& tempy > starty && tempy < (starty + y_length * row)) {
			int[] singleType = new int[2];
			// Inside the grid the touch is always right of and below the start, so only the first
			// branch of each pair runs. Every later branch yields column + row * col; with col 3,
			// 100x50 cells and offsets (250, 120), column 2 and row 2 give 8.
			if (tempx > startx) {
				singleType[0] = (tempx - startx) / x_width;
			} else if (tempx < startx) {
				singleType[0] = (startx - tempx) / x_width;
			}
			if (tempy < starty) {
				singleType[1] = (starty - tempy) / y_length;
			} else if (tempy > starty) {
				singleType[1] = (tempy - starty) / y_length;
			}

			if (row == 1) {
				index = singleType[0];
			} else if (col == 1) {
				index = singleType[1];
			} else if (singleType[0] == 0 && singleType[1] != 0) {
				index = singleType[0] + singleType[1] * col;
			} else if (singleType[1] != 0 && singleType[0] != 0) {
				index = singleType[0] + singleType[1] * col;
			} else if (singleType[0] == 0) {
				index = singleType[1];
			} else if (singleType[1] == 0) {
				index = singleType[0];
			}
		}
		return index;
	}

	/**
	 * confireType 0 confirms at once by queuing key -6. Type 1 queues it only on a repeated tap of
	 * the same item, or of the item already selected, and then forgets the remembered item. Other
	 * types leave confirmation to the state blocks below, which also update the selection and the
	 * UI.
	 */
	public void setCurrcursor(int tempIndex, int confireType) {
		if (tempIndex != -1) {
			if (gL.gameState[0] != 7
					&& confireType == 0) {
				if (gL.gameState[0] == 4
						&& gL.menuState[0] == 11) {
					gL.buttonState[2] = tempIndex;
				}
				currKeyCode = -6;
			} else if (gL.gameState[0] != 7
					&& confireType == 1//是否重复选择
					&& (this.tempIndex == (byte) tempIndex || 
					gL.buttonState[2] == (byte) tempIndex)) {
				currKeyCode = -6;
				this.tempIndex = -1;
			}
			// In menu 1 the first tap selects, confirms and rebuilds layout 10, whatever
			// confireType is.
			if (gL.gameState[0] == 4
					&& gL.menuState[0] == 1) {
				gL.buttonState[2] = (byte) tempIndex;
				currKeyCode = -6;
				gL.setUIData_1(10, gL.buttonState[2], -1, -1, -1,
						-1,-1, -1);
			}
			// 选人
			else if ((gL.gameState[0] == 4
					&& gL.menuState[0] == 12) 
					&&chosePlayer) {
				// The chosen slot becomes the player's kind, and both character layouts are
				// rebuilt.
				gL.buttonState[2] = (byte) tempIndex;
				gL.player.kind = (byte) gL.buttonState[2];
				gL.setUIData_1(44, gL.buttonState[2], -1, -1, -1,
						-1,-1, -1);
				gL.setUIData_1(71, gL.buttonState[2], -1, -1, -1,
						-1, -1,-1);
			}
			else if (gL.gameState[0] == 4
					&& gL.menuState[0] == 18) {
				// In menu 18, a selection resets shortRecord[111] and [112] and rebuilds the page
				// layout for entry 0, 1 or 2.
				gL.buttonState[2] = (byte) tempIndex;
				gL.shortRecord[111] = 0;
				gL.shortRecord[112] = 200;
				if (gL.buttonState[2] == 0) {
					gL.setUIData_1(gL.buttonState[2], gL.player.kind, gL.emprise, 
							gL.mapC, gL.stageLevel[0], -1,-1, -1);
				} else if(gL.buttonState[2] == 1) {
					gL.shortRecord[107] = 0;
					gL.setUIData_1(gL.buttonState[2], gL.player.kind, 0, -1, -1, -1,-1, -1);
				}else if(gL.buttonState[2] == 2) {
					GameLogic.showCreditIndex = 0;
					gL.setAnyShow(GameLogic.showFive, GameLogic.taskname.length-1, -1);
					gL.setUIData_1(gL.buttonState[2], 0, -1, -1, -1, -1,-1, -1);
					
				}
			}
			// 选关
			else if (gL.gameState[0] == 4
					&& gL.menuState[0] == 11) {
				gL.buttonState[2] = (byte) tempIndex;
				gL.setUIData_1(51, gL.buttonState[2], -1, -1, -1,
						-1, -1,-1);
				
			}
			
			
			else if (gL.gameState[0] == 4
					&& gL.menuState[0] == 26) {
				short index = gL.shortRecord[76];
				
			}
			
			
			// 背包
			else if (gL.gameState[0] == 4
					&& gL.menuState[0] == 25) {
				// Bag tabs: 11 shows items and 10 shows equipment. The lists are rebuilt only when
				// the tab actually changes.
				if(tempIndex == 11){//道具
					if(gL.shortRecord[100] != 1){
						gL.shortRecord[100] = 1;
						gL._buttonState = 1;
						gL.setAnyShow(GameLogic.showFour, gL.depot_num, -1);
						GameLogic.showDepotIndex = 0;
						gL.setUIData_1(18, 0, gL.depot_num, -1, -1, -1,-1, -1);
						gL.setUIData_1(58, -1, -1, -1, -1, -1,-1, 2);
						
					}
				}else if(tempIndex == 10){//装备
					if(gL.shortRecord[100] != 0){
						gL.shortRecord[100] = 0;
						gL._buttonState = 0;
						GameLogic.showEquipIndex = 0;
						gL.setUIData_1(11, gL.player.kind, 0, -1, -1, -1,-1, -1);
						gL.setUIData_1(58, gL.player.kind, -1, -1, -1, -1,-1, 0);
					}
				}else if (gL.shortRecord[100] == 0) {
					// Equipment rows 0..3 select the piece shown, and other rows confirm only on a
					// repeated tap.
					if(tempIndex < 4){
						GameLogic.showEquipIndex = tempIndex;
						gL.setUIData_1(11, gL.player.kind, GameLogic.showEquipIndex, -1, -1, -1,-1, -1);
					}
					else if(this.tempIndex == (byte) tempIndex){
						currKeyCode = -6;
						this.tempIndex = -1;
					}
				}else if (gL.shortRecord[100] == 1) {
					if(tempIndex < 4&& tempIndex<gL.depot_num){
						GameLogic.showDepotIndex = tempIndex;
						gL.setUIData_1(18, GameLogic.showDepotIndex, 
								gL.depot_num, -1, -1, -1,-1, -1);
					}
					else if(tempIndex >= 4 && tempIndex <= 7 && this.tempIndex == (byte) tempIndex){
						currKeyCode = -6;
						this.tempIndex = -1;
					}
				}

			}
			// 赌博
			else if (gL.gameState[0] == 4
					&& gL.menuState[0] == 17
					&&gL.shortRecord[99] == 0) {
				GameLogic.showGamblingIndex = (byte) tempIndex;
				gL.setUIData_1(31, gL.player.kind, GameLogic.showGamblingIndex, -1, -1, -1, -1, -1);
			}
			// 买卖枪
			else if (gL.gameState[0] == 4
					&& gL.menuState[0] == 16) {
				// Shop tabs: 10 is buy and 11 is sell. List rows 0..3 select within the available
				// count, and rows 4..7 confirm on a repeated tap.
				if(tempIndex == 10 && gL.buttonState[2] != 0){//购买
					gL.buttonState[2] = 0;
					gL.setAnyShow(GameLogic.showFour, gL.shop_Equipment_num, -1);
					GameLogic.showBuyIndex = 0;
					gL.setUIData_1(78, gL.player.Viplevel, -1, -1, -1, -1,-1, -1);
					gL.setUIData_1(21, 0, -1, -1, -1, -1,-1, -1);
					gL.setUIData_1(58, -1, -1, -1, -1, -1,-1, 1);
				}else if(tempIndex == 11 && gL.buttonState[2] != 1){//出售
					gL.buttonState[2] = 1;
					GameLogic.showSellIndex = 0;
					gL.setAnyShow(GameLogic.showFour, gL.depot_num, -1);
					gL.setUIData_1(24, 0, gL.depot_num, -1, -1, -1,-1, -1);
					gL.setUIData_1(58, -1, gL.depot_num, -1, -1, -1,-1, 2);
				}else if (gL.buttonState[2] == 0) {
					if(tempIndex < 4 && tempIndex<gL.shop_Equipment_num){
						GameLogic.showBuyIndex = tempIndex;
						gL.setUIData_1(78, gL.player.Viplevel, -1, -1, -1, -1,-1, -1);
						gL.setUIData_1(21, GameLogic.showBuyIndex, -1, -1, -1, -1,-1, -1);
						gL.setUIData_1(58, -1, -1, -1, -1, -1,-1, 1);
					}
					else if(tempIndex >= 4 && tempIndex <= 7 && this.tempIndex == (byte) tempIndex){
						currKeyCode = -6;
						this.tempIndex = -1;
					}
				}else if(gL.buttonState[2] == 1) {
					if(tempIndex < 4 && tempIndex<gL.depot_num){
						GameLogic.showSellIndex = tempIndex;
						gL.setUIData_1(24, GameLogic.showSellIndex, gL.depot_num, -1, -1, -1,-1, -1);
						gL.setUIData_1(58, -1, gL.depot_num, -1, -1, -1,-1, 2);
					}else if(tempIndex >= 4 && tempIndex <= 7 && this.tempIndex == (byte) tempIndex){
						currKeyCode = -6;
						this.tempIndex = -1;
					}
				}

			}
			// 出售背包
			else if (gL.gameState[0] == 7
					&& gL.shortRecord[5] == 4
					&& gL.shortRecord[6] == 2
					&& tempIndex<gL.depot_num) {
				GameLogic.showSellIndex = tempIndex;
				gL.setUIData_1(6, GameLogic.showSellIndex, -1, -1, -1, -1,-1, -1);
				gL.setUIData_1(58, -1, -1, -1, -1, -1,-1, 2);
				// In the sell list of game state 7, a second tap on the same row queues key 53,
				// the code of '5'.
				if(this.tempIndex == (byte) tempIndex){
					currKeyCode = 53;
					this.tempIndex = -1;
				}
			}
		}
	}

	/**
	 * Edges count as inside here, unlike isInMyRec's strict comparisons.
	 */
	private boolean isInArea(int temp[], int tempx, int tempy) {
		byte l = 0;
		byte t = 1;
		byte w = 2;
		byte h = 3;
		if (tempx >= temp[l] && tempx <= (temp[l] + temp[w])
				&& tempy >= temp[t] && tempy <= (temp[t] + temp[h])) {
			return true;
		}
		return false;
	}

	/**
	 * Turns drags into key codes, measuring from the press point. On menu screens and the list in
	 * game state 7, moving 40 pixels sideways with vertical drift of 1 to 39 gives '4' or '6';
	 * otherwise 15 pixels of vertical movement gives -1 or -2. In game state 7 with shortRecord[5]
	 * 0, a 50-pixel horizontal swipe moves the player, and an upward swipe presses -1 at once.
	 */
	@Override
	public void pointerDragged(int tempx, int tempy) {
		attack_y = tempy;
		int disx = tempx - tx;
		int disy = tempy - ty;
		int disx_ = disx < 0 ? -disx : disx;
		int disy_ = disy < 0 ? -disy : disy;
		if ((gL.gameState[0] != 7 && gL.menuState[0] != 0 && gL.menuState[0] != 12)
			|| (gL.gameState[0] == 7 && gL.shortRecord[6] == 2)) {
			// A perfectly horizontal drag, with vertical distance 0, fails the disy_ > 0 test and
			// then also the vertical test, so it ends as no swipe.
			if (disx_ >= 40 && disy_ > 0 && disy_ < 40) {
				if (disx < 0) {
					touchKey = '4';
				} else if (disx > 0) {
					touchKey = '6';
				}
				isDragged = true;
			} else if (disy_ >= 15) {
				if (disy < 0) {
					touchKey = -1;
				} else if (disy > 0) {
					touchKey = -2;
				}
				isDragged = true;
			} else {
				isDragged = false;
			}
			// From the 12th drag event of a swipe until the 55th, touchKey returns to -1982, so
			// those events send that value instead of the direction.
			dragPressCount++;
			if (dragPressCount >= 12) {
				if (dragPressCount < 55) {
					touchKey = -1982;
				} else if (dragPressCount % 15 == 0) {
				}
			}

		} else if (gL.gameState[0] == 7
				&& gL.shortRecord[5] == 0) {
			// A horizontal swipe is ignored while squatting. On maps below 40, the first 8 events
			// set the player's facing and move bits and send '9', and later events send '6' or
			// '4'. Maps of 40 and above send the direction at once.
			if (disx_ >= 50 && disy_ > 0 && disy_ < 45) {
				if (disx > 0 && !gL.isSquat) {
					if (gL.mapC >= 40) {
						touchKey = '6';
					} else {
						dragPressCount++;
						if (dragPressCount < 9) {
							gL.player.face = 2;
							gL.player.move_direction = 1;
							gL.player.move |= 8;
							touchKey = '9';
						} else {
							touchKey = '6';
						}
					}
				} else if (disx < 0 && !gL.isSquat) {
					if (gL.mapC >= 40) {
						touchKey = '4';
					} else {
						dragPressCount++;
						if (dragPressCount < 9) {
							gL.player.face = 1;
							gL.player.move_direction = 2;
							gL.player.move |= 4;
							touchKey = '9';
						} else {
							touchKey = '4';
						}
					}
				}
				isDragged = true;
			} else if (disy_ >= 18 && disx_ > 0 && disx_ < 20) {
				// An upward swipe presses -1 directly without setting isDragged, so the send below
				// does not repeat it.
				if (disy < 0) {
					touchKey = -1;
					keyPressed(touchKey);
				}
			} else {
				isDragged = false;
			}
		}
		
		// Only swipes that set isDragged send touchKey here. While isDragged stays true,
		// pointerPressed ignores new presses until the finger is released.
		if(isDragged){
			keyPressed(touchKey);
		}
		
	}

	/**
	 * dragged復位
	 */
	public void releaseDragged() {
		// Called on every release: the drag counter restarts, the key states held in GameLogic are
		// reset, and no swipe remains active.
		dragPressCount = 0;
		gL.resetKeyState();
		touchKey = -1982;
		isDragged = false;
	}

	/**
	 * drag延時
	 */
	public void pointerUpdate() {
		// Counts delaytime down to 0, one step per call.
		if (delaytime > 0) {
			delaytime--;
		}
	}

	/**
	 * Callback stubs that return false.
	 */
	public boolean SavePrivateDataCB(int arg0, String arg1) {
		return false;
	}

	public boolean BillingPointCB(int arg0, int arg1, String arg2) {
		return false;
	}

	public boolean GetAchievementCB(int arg0, int arg1, int arg2, String arg3) {
		return false;
	}

	public boolean GetPrivateDataCB(int arg0, String arg1, String arg2) {
		return false;
	}

	public boolean GetScoreCB(int arg0, int arg1, int arg2, String arg3) {
		return false;
	}

	@Override
	public void setMusic() {
		streamVolume = mgr
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		// A volume of -1 is not forwarded; any other value is passed to MediaControl.setVolumn
		// with first argument 1.
		if(streamVolume != -1){
			MediaControl.setVolumn((byte) 1, (int)streamVolume);
		}
		
	}
	
	/**
	 * Fills a rectangle on g0, or on g when g0 is null. Below 255 opacity it draws a polygon in
	 * ARGB colour (transparanteNum << 24) + color; for example, 128 and 0x000000 give 0x80000000,
	 * so color must have a zero top byte. The clip is set to (0, 0, width, height), not at x and
	 * y.
	 */
	public void fillArgbRect(int transparanteNum, int color, int x, int y,
			int width, int height,  Graphics g0) {
		Graphics gTem;
		if (g0 == null) {
			gTem = g;
		} else {
			gTem = g0;
		}
		/** 一个矩形顶点的坐标数组 */
		final int points[][] = { { x, width + x, width + x, x },
				{ y, y, y + height, y + height } };
		// 得到支持direct graphics的graphics对象
		DirectGraphics ddg = DirectUtils.getDirectGraphics(gTem);
		gTem.setClip(0,0,width, height);
		if (transparanteNum < 255) {
			ddg.fillPolygon(points[0], 0, points[1], 0, 4,
					(transparanteNum << 24) + color);
		} else {
			gTem.setColor(color);
			gTem.fillRect(x, y, width, height);

		}
	}
	
	/**
	 * Same as drawStringX, but it also sets the font, which stays set afterwards.
	 */
	public void drawStringX1(String s, int x, int y, int anchor, Graphics g, int color1, int color2, int size,Font font) {
		g.setFont(font);
		// 画边框
		int color = g.getColor();
		if (size > 0) {
			g.setColor(color1);
			for (int i = 0; i < size; i++) {
				g.drawString(s, ArrayManager_1.pixel[i][0] + x,
						ArrayManager_1.pixel[i][1] + y, anchor);
			}
		}

		// 画字体
		g.setColor(color2);
		g.drawString(s, x, y, anchor);

		/** 恢复现场 */
		g.setColor(color);
	}
	
	public void drawLeaveTip(){
		String leaveStr = Jpres.wMan34;
		// Draws a 100x33 region of gL.mission at x 440 with no transform and anchor 0, which
		// Graphics.drawRegion treats as TOP|LEFT. Its y follows NPC 0's y minus the collision
		// offset of its current frame, relative to the camera and flipped, then moved 55 pixels
		// down.
		g.drawRegion(gL.mission,0,0,100,33,0,440,290-(gL.npc[0].y 
				- gL.ImgData[gL.npc[0].type].colliData[gL.npc[0].globalFrame][1]
				- gL.worldCameraCoord[1]) -15 +70,0);
	}
	
	public void drawCoverTap(int count) {
		appearCount++;
		// The prompt is hidden on every count-th call, which makes it blink; count must not be 0.
		if (appearCount % count != 0) {
			drawStringX1("Tap to continue", 270, 290, 33, g, 0,
					0xffffff, 3, GameLogic.font[1]);
		}
	}

	int array[];
	/**
	 * Allocates a new w*h array on each call, for example 5000 ints for 100x50, filled with one
	 * ARGB value. drawRGB with processAlpha true applies that value's alpha.
	 */
	public void DrawAlphaRect(int x, int y, int w, int h, int Color) {
		array = new int[w * h];
		for (int i = 0; i < array.length; i++) {
			array[i] = Color;
		}
		g.drawRGB(array, 0, w, x, y, w, h, true);
	}
	
	/**
	 * Fills the whole logical screen, limited by whatever clip is currently set.
	 */
	public void drawARGB(int ARGB){
		g.setColor(ARGB);
		g.fillRect(0, 0, 540, 320);
	}

	/**
	 * Anchor 0 means TOP|LEFT (20) and 1 means BOTTOM|RIGHT (40); other values draw nothing.
	 */
	public void drawImage(Image img, int x, int y, int anchor){
		if(anchor == 0){
			g.drawImage(img, x, y, 20);
		}else if(anchor == 1){
			g.drawImage(img, x, y, 40);
		}
	}
	
	public void fillrect(int x,int y,int width,int height,int color){
		g.setColor(color);
		g.fillRect(x, y, width, height);
	}

	/**
	 * Anchored BOTTOM|RIGHT at (540, 320), so the image sits in the bottom-right corner whatever
	 * its size.
	 */
	public void drawMoreGameImage(Image moreGameImage) {
			if(moreGameImage!=null){
				drawImage(moreGameImage,540,320,1);
			}
		}
	}
