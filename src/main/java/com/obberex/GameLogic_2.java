package com.obberex;

import android.media.AudioManager;
import android.media.SoundPool;
import com.android.Util.AndroidUtil;
import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.GameRms;
import com.obberex.fk.Jpres;
import com.obberex.fk.MediaControl;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;
import com.obberex.fk.Prop;
import com.obberex.fk.UI;
import com.obberex.fk.XUtils;
import com.playphone.galaxy.Galaxy;
import com.zy.ophonePack.PlayPhoneTool;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Most state here is public and shared. Every static field is one copy for the whole process, so a
 * second instance of this class reads and overwrites the same values.
 */
public class GameLogic_2 extends PhyCollision {

    private static final byte STATE_TYPE_GAME = 0;
    private static final byte STATE_TYPE_MENU = 1;

    public static final int platform = 60;

    public static short[][] mappropData;
    public static short[][] camerarestData;
    public static int[] crc_table = null;
    public static short[][][] worldData;
    public static short[][] bottomData1;
    public static short[][] bkgroundData;
    public static short[][] newenemyLayerData;
    public static short[][] bottomData;
    /**
     * This field is explicitly null until it is assigned, so any access before then throws a
     * NullPointerException.
     */
    public short[][][] ActionChain = null;
    public static short[][] bottomActData;
    public byte[][] drop_Prop = null;
    public static short[][] bkgroundActData;
    public static short[][] enemyLayerData;
    public static short[][] organData;
    public static short[][] landmineData;
    public static short[][] frontData;
    public static short[][] frontActData;
    public static int[][][] enemyData;
    public static short[][] blindageData;
    public static short[][] no_organData;
    /**
     * The canvas reference is static, so it is shared by every instance and stays null until it is
     * assigned.
     */
    public static MainCanvas canvas = null;
	public Player player;//present player
    public boolean isPlay;
    public Enemy[] enemy;
    public Enemy[] bkgroundAct;
    public Enemy[] Missile;
    public Enemy[] newenemy;
    public Enemy[] mapprop;
    public Enemy[] frontAct;
    public Enemy[] blindage;
    public Enemy[] camerarest;
    public Enemy[] bottomAct;
    public Enemy[] organ;
    public Enemy[] landmine;
    public Enemy npc[];
    public int[] weaponLevel;
    public int speed0;
    public int speed1;
    public static boolean passmap = false;
    public int[] stageLevel = new int[2];
    public static boolean passthing = false;
    public int stagenewtime = 0;
    public static boolean Fpassgame = false;
    public int stagenewnum = 0;
    public int Missilesnum = 0;
    public int Missilesnewnum = 1000;
    public int Missilesnewtime = 10;
    public int LittleLevel = 0;
    public boolean invincible = false;
    public boolean delayed = true;
    public static boolean stoproduce = false;
    public long passmaptime = 0L;
    public int p_second = -1;
    //all enemy soldier of the map
    public int enemyscore = 0;
    //杀死怪物的个数
    public int enemy_num = 0;
    //max harm of the map
    public int harmscore = 2000;
    //玩家受攻击的次数
    public int harm_num = 0;
    //useing time of the map
    public int timescore = 2000;
    public int curetime = 0;
    public int can_num = 0;
    //other score of the map
    public int task1score = 0;
    //other score of the map
    public int task2score = 0;
    public int killEnemyNum = 0;
    public int[] allscore = new int[40];
    public int[] taskallscore = new int[10];

    final int COUNT_ENERGY = 5;
    boolean canSeeG = false;

    public static int tempmapC = 0;
    public static StringBuffer[] Tipbuffer = null;

	//ui更新部分
    public int uiflag0;
    public int uiflag1;
    public int uiflag2;
    public int mapIndex;
    public boolean isshow;
    public int[] count;
	public short[] shortRecord;//system mode and class mode and about Diamond & money 
    public Actor[] ImgData;

    public int allSpend;
    public byte[] bought;
    public int[][][] mapPointCoord;//地图关卡坐标
    int[] point;
    public int[] cunter;

    public static int winx = 0;
	/**
	 * Shared by every instance because it is static. Screens 0 and 4 both show it.
	 */
	/**
	 * The player's cash. It is static, so every instance shares it. Case 36 shows it and compares
	 * it with the gamble price.
	 */
	// 金币
    /**
     * This is static, so the value is shared by every instance and survives creation of a new
     * GameLogic_2.
     */
	//金币数
	public static int money = 0;//money of user bag
    public static int firstBuy = 0;
    public static int spend = 0;// 购物花费
    public boolean isBossEnable;// Boss战
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    /**
     * Java allows non-ASCII identifiers, so these names must be kept exactly as written wherever
     * they are referenced.
     */
    public byte[] 护甲回复间隔;
    public byte 护甲回复间隔计数;
    /**
     * This array holds each value from 0 to 10 exactly once, so it can serve as an ordering of 11
     * slots. Adding or repeating a value breaks that property.
     */
    public static byte[] x_Order = {0x0a, 2, 1, 8, 3, 4, 0x00, 9, 6, 7, 5};

    public static int Harm = 0;
    /**
     * These arrays are allocated once when the class loads and are shared by all instances. They
     * are not reset when a new instance is created.
     */
    public static int[] Y = new int[10];
    public static int[][] tempData = new int[20][2];

    public byte[] menuState;
	public int key ;                               //按键值

	//滑动动画：速度、加速度、位移
    private int v;
    private int a;
    private int mycount;

    public boolean isKeyRepeat;
    public boolean isKeyEnabled;

    public short[][] Action0 = null;
    public int[] buttonState;
	public int SelectIndex; //装备升级选中的东西

    /****** 图片数组 ******/
    public Image[] image_role;

    public byte[] gameState;
	public boolean gamePause;                      //游戏暂停标志	
    public byte[] cur_sign;
    public int gunType;
    public int[] tempPropArray;
	/**
	 * 判断某个具体的枪是几星
	 */
	public int[] gunStar;//gun star for show
	public int[] equipStar;//armor star for show
	/**
	 * 衡量护甲的容量
	 */
	public int[] armorCapacity;//blood count
	/**
	 * 护甲升一级的花费
	 */
	public int[] armorUpdateSpend;//armor update need money
	/**
	 *  手雷的威力
	 */
	public int[] grenadePower;//the grenada harm power	
	/**
	 * 枪升级的花费
	 */
	//gun update need money
	public int [] gunUpdateSpend;//强化消耗
	/**
	 * 枪的威力
	 */
	public int[] gunAttack;//the gun harm power
    /**
     * All 15 entries start at -1, and the array is static, so its contents persist between
     * instances.
     */
    public static int[] loadingImg = {-1, -1, -1, -1,
            -1, -1, -1, -1,
            -1, -1, -1, -1,
            -1, -1, -1};
    public int[] act_mapped;
    /****** 世界移动坐标 ******/
    public int[] worldCameraCoord;

    public static int[] playerCoords = new int[2];
    public static int[] limitPlayer = new int[4];
    public int[][][] cur_map_num = new int[3][11][2];
    // Open flag per difficulty, chapter and stage; saved after the 196 ints before it, so it keeps
    // within the 365-int save (3*11*5 = 165 cells)
    public final byte[][][] map_open = new byte[3][11][5];
	/**
	 * 枪械结构
	 */
    public int[][][] tote_Gun;
	/**
	 * depot_max 最大能够保存的装备数量 
	 */
    public int depot_max;
	/**
	 * depot_num 用户装备栏中，正在占位的装备数量
	 */
    public int depot_num;
	/**
	 * Inventory rows. Column 0 is an occupied flag (0 occupied, -1 empty). Column 23 is the item
	 * type: below 8 a gun, 8 bomb, 9 armor, 10 medal. The meaning of the other columns changes
	 * with that type.
	 */
	public int[][] depot; 						   //仓库
	/**
	 * Indexed [character][slot][field]. Slot 0 is the bomb, 1 the armor, 2 the medal. Field 0 is 0
	 * when something is equipped and -1 when the slot is empty.
	 */
	//the armor & grenada
	public int [][][]tote_Equip;// 角色的炸弹 装甲 勋章
	/**
	 * The item being modified, in the same row layout as a shop_Equipment row. Index 10 holds the
	 * item type: 8 bomb, 9 armor, 10 medal, 12 and 16 consumables, 18 VIP, 20 to 22 cash packs.
	 * Index 11 is the price base.
	 */
    //改造的装备
    //储存所有装备图片所需要的数据
    public static short[] changeequip = new short[12];// 换装
    public int[] tem_num;
	/**
	 * 商店中道具设置
	 */
    public short[][] shop_Equipment;
    public int shop_Equipment_num;

    public static int[] nums = null;
    /**
     * This array has 12 entries and is static. Changes made at runtime persist until they are
     * overwritten.
     */
    public static int[] timer = {0, 40, 0, 40, 0, 7, 0, 50, 0, 8, 0, 0};

	public int[] ui94X;//the ui94 label location X
	public int[] ui92X;//the ui92 label location X
	public int[] ui44X;//the ui44 label location X
	public int[] ui93X;//the ui93 label location X

    public static int[] num = null;
    public static int[] num1 = null;
    public static int[] num3 = null;
    public static int[] num2 = null;
    public static int[] num4 = null;
    public static int[] equip = new int[20];
    public static int equip_num = 0;
    public static int showChooseIndex = 0;
    public static int showEquipIndex = 0;
    public static int showDepotIndex = 0;
    public static int showGamblingIndex = 0;
    public static int showSellIndex = 0;
    public static int showBuyIndex = 0;
    public static int showCreditIndex = 0;
    public static int showPassIndex = 0;
    public static int[] showFive = new int[5];
	/**
	 * Indices of the items in the visible page slots, with -1 for an empty slot. Slot i drives
	 * label i+6, so the labels only have room for as many entries as this array holds.
	 */
    public static int[] showFour = new int[4];
    public static int[] showThree = new int[3];
    public static int[] showSeven = new int[7];
	/**
	 * Scratch value that screen 2 reuses for each listed task. Because it is static and shared, it
	 * holds only the last task's rank once the loop ends.
	 */
    public static int count_Index = 0;
    /**
     * This array has exactly 95 slots, so valid indices are 0 to 94. Slots start as null until
     * they are filled.
     */
    //本项目中所用的界面
    //all the ui data array
    public static UI[] UIData = new UI[95];

    public boolean showTips0;
    public boolean showTips1;
    public boolean showTips2;

    public boolean isBoss;
    public boolean isChangeGun;

    public int UIEffectIndex;

    public static boolean isBossPlay = false;// 打bos标记
    public byte Touched;

    /**
     * This array has 13 entries, all starting at 100. It is static, so every instance shares any
     * change made to it.
     */
    public static short player_basic_attrib[] = {100, 100, 100, 100, 100, 100, 100,
            100, 100, 100, 100, 100, 100};

    public int gameSystemState;

    /**
     * The two score arrays have different lengths (18 and 8), so one index cannot safely be used
     * for both.
     */
    public static byte score_project[] = new byte[18];
    public static int score_project_num[] = new int[8];

    /**
     * These arrays have fixed sizes: 7 sounds, 14 effects and 14 images. Indices must stay within
     * those bounds.
     */
    public Object snd[] = new Object[7];
    public Object snd_eff[] = new Object[14];
    public Image img[] = new Image[14];

    /**
     * There are four save slot names, so a slot index must be between 0 and 3.
     */
    public static String archiveName[] = {"save_ObbeRex_0",
            "save_ObbeRex_1", "save_ObbeRex_2", "save_ObbeRex_3"};
    // 声、音效
    public MediaControl mc = new MediaControl();

    public int sceneId = 0;

    public byte Call_Game_Sta[];

    public int xLine;
    public int row;

    public int[][] list;
    public int listnum;

    public static int bulletsCoords[] = new int[8];//子弹坐标
    public boolean isDrawShouLei;
    public boolean isCall;
    public int AttAction;
    public int AttDirection;

    public int enemycount;

    public int[][] sndHistory;

    public int[] GameKeyState;

    public byte[] randomLevel;

    public int bulletNum[][];

	/**
	 * Row 0 holds the shown values, row 1 the step added on each update, row 2 the done flags (1 =
	 * finished or not started yet, 0 = counting).
	 */
    //the present task score,the task score for add to present score,the finished state
    public static int tempTaskScore[][] = new int[3][7];
    public static int[] xmlArray = {-1, -1, -1, -1, -1, -1};
    /**
     * This table has 7 rows of 4 values each, so a row index must be between 0 and 6.
     */
    public static int[][] smsData = {
            {0, 0, 2, 2},
            {0, 0, 2, 2},
            {0, 0, 1, 1},
            {0, 0, 2, 2},
            {0, 0, 2, 2},
            {0, 0, 1, 1},
            {0, 0, 1, 1}};
    /**
     * This starts at -1, which can never be a valid array index, so it must be set before it is
     * used as one.
     */
    public static int buyID = -1;
    public static int buyMoney = 0;
    public static int earnMoney = 0;

    public byte[][] shotgun_off;
    public byte[][] eshotgun_off;

    public byte[] mineType;
    public byte[] dh;
    public int AiRate[][];

    public boolean isshake;

    public int shaketime;
    public int shakecount;

    public byte[][] shake_extent;

    public int showBanshou;
    int s;
    int s1;
    int s2;
    SoundPool sp;
    HashMap<Integer, Integer> spMap;
    int[][] musicIndex;
    public int ii;
    int imgIndex;
    public boolean flag;
    public int line;
    public long historicalTime;
    public byte isPingJia;
    public boolean drawPingJia;

    public byte isFirstFailure;
    public boolean isUpdataGun;

    public long recommendTime;
    public boolean isRecommend;

    public int everydayTime;
    public int everydayCount;
    public int everydayMoney;

	//===================spend on shoping==================
    public int[] spendOnGun;
    public int spendOnArmor[];
    public int spendOnGr[];

    public int spendOnEnergy[];
    public boolean isEveryday;
    public short[][] gamblingGun;

    public int[] colorChange;

	/**恢复体力**/
    public int EnergyUnlimited;
    public int buyEnergyCount;

    private byte[][] galaxyData;
    private String[] galaxyActionKey;

    public int fontW;//字体宽
    String[] resultStr;


    public GameLogic_2() {
        // galaxyData and galaxyActionKey both have six entries; entry i of one pairs with entry i
        // of the other, so add or remove entries in both together.
        this.galaxyData = new byte[][]{new byte[]{1, 0}, new byte[]{1, 12}, new byte[]{1, 6}, new byte[]{1, 1}, new byte[]{0, 22}, new byte[]{1, 23}};
        this.galaxyActionKey = new String[]{"GAME_MENU", "INVENTORY", "MISSION_SELECT", "PAUSE_BUTTON_PRESSED", "GAME_PAUSED", "MISSION_COMPLETED"};
        this.point = new int[3];
        this.count = new int[20];
        menuState = new byte[2];
        buttonState = new int[3];
        shortRecord = new short[120];
        ImgData = new Actor[174];
        bought = new byte[7];
        shop_Equipment = new short[10][12];
        tem_num = new int[3];
        // The three map sets are identical lists of 11 points with three values each. They line up
        // with the [3][11][2] shape of cur_map_num, so changing the point count needs both arrays
        // resized.
        mapPointCoord = new int[][][]{{{108, 75, 1}, {58, 75, 0}, {48, 68, 0}, {86, 61, 0}, {94, 81, 0}, {150, 76, 0}, {125, 74, 0}, {138, 91, 0}, {64, 67, 0}, {104, 68, 0}, {30, 76, 1}}, {{108, 75, 1}, {58, 75, 0}, {48, 68, 0}, {86, 61, 0}, {94, 81, 0}, {150, 76, 0}, {125, 74, 0}, {138, 91, 0}, {64, 67, 0}, {104, 68, 0}, {30, 76, 1}}, {{108, 75, 1}, {58, 75, 0}, {48, 68, 0}, {86, 61, 0}, {94, 81, 0}, {150, 76, 0}, {125, 74, 0}, {138, 91, 0}, {64, 67, 0}, {104, 68, 0}, {30, 76, 1}}};
        cunter = new int[]{0, 68};
        // One recovery interval per entry; five entries, the same count as act_mapped below.
        护甲回复间隔 = new byte[]{3, 2, 2, 1, 1};
        act_mapped = new int[]{35, 28, 22, 35, 35};
        worldCameraCoord = new int[2];
        image_role = new Image[300];
        isKeyEnabled = true;
        gameState = new byte[]{1, 1};
        cur_sign = new byte[3];
        tempPropArray = new int[24];
        gunStar = new int[]{0, 3, 7, 10, 0, 3, 7, 10, 13, 17, 20, 0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 0, 2, 4, 6, 7, 8, 9, 10, 12, 14, 15, 16, 17, 18, 19, 20, 22, 24, 26, 27, 28, 29, 30, 32, 34, 35, 36, 37, 38, 39, 40, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50,};
        // equipStar, armorCapacity, armorUpdateSpend and grenadePower each hold 41 entries and are
        // read as parallel tables, so a change in length must be made in all four.
        equipStar = new int[]{0, 3, 7, 10, 0, 5, 10, 20, 0, 5, 10, 15, 20, 25, 30, 0, 5, 10, 15, 20, 25, 30, 33, 37, 40, 0, 3, 7, 10, 13, 17, 20, 23, 27, 30, 33, 37, 40, 43, 47, 50};
        armorCapacity = new int[]{50, 80, 100, 120, 130, 150, 200, 220, 240, 260, 300, 350, 400, 450, 500, 550, 600, 650, 700, 750, 800, 1000, 1050, 1100, 1150, 1200, 1250, 1300, 1350, 1400, 1450, 1500, 1550, 1600, 1650, 1700, 1750, 1800, 1850, 1900, 2000};
        armorUpdateSpend = new int[]{100, 150, 200, 300, 500, 800, 1000, 1500, 2000, 2500, 3000, 3500, 5000, 6000, 7000, 8000, 9000, 10000, 11000, 12000, 13000, 14000, 15000, 16000, 20000, 25000, 30000, 35000, 40000, 45000, 50000, 60000, 70000, 80000, 90000, 100000, 120000, 130000, 140000, 170000, 200000};
        grenadePower = new int[]{600, 800, 1000, 2000, 3000, 5000, 10000, 12000, 14000, 16000, 20000, 40000, 45000, 50000, 55000, 60000, 65000, 70000, 80000, 90000, 100000, 150000, 160000, 170000, 180000, 190000, 200000, 210000, 220000, 230000, 240000, 250000, 260000, 270000, 280000, 290000, 300000, 310000, 320000, 350000, 400000};
        gunUpdateSpend = new int[]{100, 150, 200, 300, 500, 550, 600, 1000, 500, 1000, 2000, 1000, 1100, 1200, 1300, 1500, 3000, 1500, 1600, 1700, 2000, 4000, 2000, 2100, 2200, 2500, 5000, 2000, 2500, 3000, 3500, 4000, 4500, 5000, 10000, 5000, 5500, 6000, 6500, 7000, 7500, 8000, 16000, 8000, 8500, 9000, 9500, 10000, 10500, 20000, 10000, 10500, 11000, 11500, 12000, 12500, 13000, 25000, 15000, 16000, 17000, 18000, 19000, 20000, 21000, 22000, 23000, 24000, 80000, 20000, 22000, 24000, 26000, 28000, 30000, 32000, 34000, 36000, 120000, 30000, 32000, 34000, 36000, 38000, 40000, 42000, 44000, 46000, 200000, 50000, 52000, 54000, 56000, 58000, 60000, 62000, 64000, 66000, 300000, 80000, 82000, 84000, 86000, 88000, 90000, 92000, 94000, 96000, 500000};
        gunAttack = new int[]{50, 75, 100, 150, 200, 250, 300, 350, 400, 500, 700, 1000, 1100, 1200, 1300, 1500, 2000, 2100, 2200, 2300, 2400, 3000, 3100, 3200, 3300, 3500, 4000, 5000, 5100, 5200, 5300, 5400, 5600, 6000, 7000, 7100, 7200, 7300, 7400, 7500, 7700, 8000, 9000, 9100, 9200, 9300, 9400, 9600, 10000, 11000, 11100, 11200, 11300, 11400, 11500, 11700, 12000, 13000, 15000, 16000, 17000, 18000, 19000, 20000, 21000, 22000, 23000, 25000, 30000, 31000, 32000, 33000, 34000, 35000, 36000, 37000, 38000, 40000, 50000, 51000, 52000, 53000, 54000, 55000, 56000, 57000, 58000, 60000, 70000, 71000, 72000, 73000, 74000, 75000, 76000, 77000, 78000, 80000, 90000, 91000, 92000, 93000, 94000, 95000, 96000, 97000, 98000, 99000, 100000};
        tote_Gun = new int[][][]{{{0, 1, 0, 0, 0, 20, 15, 3, 2, 4, 1, 0, 200, -1, -1, -1, 1, 20, 0, 50, 15, 1, 200}}, {{4, 2, 4, 0, 0, 16, 20, 1, 4, 20, 20, 2, 200, -1, -1, -1, 19, 20, 0, 200, 16, 1, 200}}, {{11, 6, 11, 0, 0, 15, 15, 1, 5, 10, 1, 1, 200, -1, -1, -1, 20, 20, 0, 1000, 20, 1, 200}}};
        depot_max = 10;
        depot_num = 1;
        // 30 slots of 24 ints each, although depot_max starts at 10 and depot_num at 1 because
        // only the first slot is filled.
        depot = new int[30][24];
        tote_Equip = new int[][][]{{{0, 0, 0, 0, 0, 3, 600, 20, 3, 1, 8}, {0, 0, 0, 0, 0, 50, 50, 0, 0, 0, 0}}, {{3, 3, 0, 0, 0, 5, 1300, 20, 5, 1, 8}, {3, 3, 0, 0, 0, 300, 300, 0, 0, 0, 0}}, {{10, 10, 0, 0, 0, 7, 14000, 20, 7, 1, 8}, {10, 10, 0, 0, 0, 1500, 1500, 0, 0, 0, 0}}};
        // the first depot slot holds the starting weapon, the rest start empty
        depot[0] = new int[]{0, 1, 1, 1, 20, 100, 100, -1, -1, -1, 9, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 9};
        // A first value of -1 marks a slot as empty; only that field is set, and the other fields
        // of an empty slot stay 0.
        for (int i = 1; i < 30; i++) {
            int[] tmp = depot[i];
            tmp[0] = -1;
        }
        ui94X = new int[]{84, 403, 143, 540, 140, 270, 400, 140, 270, 400};
        ui92X = new int[]{270, 270, 270, 140, 270, 400, 140, 270, 400};
        ui44X = new int[]{106, 106, 56, 6, 56, 6};
        ui93X = new int[]{270, 540, 270, 404, 270, 140, 270, 400};
        showTips0 = false;
        showTips1 = false;
        showTips2 = false;
        Touched = 0;
        isBoss = false;
        isChangeGun = false;
        UIEffectIndex = 0;
        gameSystemState = 0;
        Call_Game_Sta = new byte[2];
        list = new int[30][4];
        listnum = -1;
        AttAction = 6;
        AttDirection = 6;
        this.enemycount = 0;
        this.sndHistory = new int[2][3];
        this.GameKeyState = new int[22];
        this.randomLevel = new byte[]{-2, -1, 0, 1, 2};
        this.bulletNum = new int[][]{new int[2], new int[2]};
        // Thirteen spread offsets, mirror images about the horizontal axis, running from straight
        // up (0, -29) through (31, 0) to straight down (0, 29). The seven-entry eshotgun_off below
        // reuses every other one of them.
        this.shotgun_off = new byte[][]{{0, -29}, {7, -28}, {9, -18}, {16, -16}, {20, -10}, {28, -7}, {31, 0}, {28, 7}, {20, 10}, {16, 16}, {9, 18}, {7, 28}, {0, 29}};
        this.eshotgun_off = new byte[][]{{0, -29}, {9, -18}, {20, -10}, {31, 0}, {20, 10}, {9, 18}, {0, 29}};
        this.mineType = new byte[]{0, 1, 3};
        this.dh = new byte[]{2, 1, 0, -1, -2};
        this.AiRate = new int[][]{{176, 1, 1}, {6}, {2, 3, 4, 5}};
        // Shake offsets that shrink toward 0 or 2, so the screen settles as the shake runs out.
        this.shake_extent = new byte[][]{{4, 0, 4, 0, 2,}, {4, -4, 4, -4, 4, -4, 2, -2, 0,}};
        this.v = 120;
        this.a = 4;
        this.mycount = 0;
        this.showBanshou = 0;
        this.s = 0;
        this.s1 = 0;
        this.s2 = 0;

        // Up to 14 sounds can play at once on the music stream; the last argument is the
        // sample-rate quality, where 0 is the default.
        this.sp = new SoundPool(14, AudioManager.STREAM_MUSIC, 0);//添加音效池
        this.spMap = new HashMap<Integer, Integer>();//创建Map对象

        this.musicIndex = new int[][]{{8, 9, 10, 11},
                {21, 22, 23},
                {25, 26, 27},
                {28, 29, 30}};
        this.ii = 0;
        this.imgIndex = -1;
        this.flag = false;
        this.row = 0;
        this.line = 0;
        this.historicalTime = 0;
        this.isPingJia = 0;
        this.drawPingJia = false;
        this.isFirstFailure = 0;
        this.isUpdataGun = false;
        this.recommendTime = 0;
        this.isRecommend = false;

        this.everydayCount = 0;
        this.everydayTime = 0;
        this.everydayMoney = 0;

        this.spendOnGun = new int[3];
        this.spendOnArmor = new int[3];
        this.spendOnGr = new int[3];
        this.spendOnEnergy = new int[3];

        this.isEveryday = false;

        this.gamblingGun = new short[8][25];
        this.colorChange = new int[6];
        this.EnergyUnlimited = 0;
        this.buyEnergyCount = 0;
        // font is inherited and read here in the constructor, so font[1] must already exist when
        // the superclass constructor has finished.
        this.fontW = font[1].stringWidth(Jpres.winBannerLabelAlt);
    }


    /**
     * Returns the index of the first entry of x_Order equal to point. A value not found also
     * returns 0, the same as a match at index 0. x_Order is static and is not set in this class,
     * so it must be assigned before this is called.
     */
    public int getpoint(int point) {

        for (int i = 0; i < GameLogic_2.x_Order.length; i++) {
            // The byte entry is widened to int before comparing, so values outside -128..127 can
            // never match.
            if (point == GameLogic_2.x_Order[i]) {

                return i;
            }


        }
        return 0;
    }

    public int[] getNum(int num) {

        int index = 0;

        // The array length is the digit count of the decimal string, so 0 gives one slot that
        // stays 0, and a negative number counts the minus sign and skips the loop, leaving every
        // slot 0.
        GameLogic_2.nums = new int[("" + num).length()];
        // Digits are stored least significant first: 305 gives {5, 0, 3}, so a caller drawing left
        // to right must walk the array backwards.
        while (num > 0) {
            GameLogic_2.nums[index++] = num % 10;
            num /= 10;
        }


        // The returned array is the shared static field, so the next call replaces it; a caller
        // that keeps the result across calls sees it change.
        return GameLogic_2.nums;
    }



/**
 * Fills the label text and flags of one UI screen from the current player, inventory and shop
 * state, then pushes the result with setUIActor. uId picks the screen; what state to state6 mean
 * depends on the screen, and most screens use only a few of them.
 */

    /**
     * For labelData rows, column 1 is 0 when a label is shown and 1 when it is hidden, as every
     * "empty slot" branch below sets it. Column 5 holds an RGB colour, for example 0x7C7C7C for
     * grey.
     */
    public void setUIData_1(int uId, int state, int state1,
            int state2, int state3, int state4, int state5, int state6) {
        switch (uId) {

            // Screen 0 covers three characters. state picks the one whose tab and weapon labels
            // are shown, and the other two are hidden. Any state other than 0 to 2 leaves the tab
            // flags unchanged but still indexes the arrays with it.
            case 0:
                if (state == 0) {
                    UIData[uId].labelData[6][1] = 0;// player
                    UIData[uId].labelData[7][1] = 1;
                    UIData[uId].labelData[8][1] = 1;

                    UIData[uId].labelData[9][1] = 0;// weapon
                    UIData[uId].labelData[10][1] = 1;
                    UIData[uId].labelData[11][1] = 1;
                } else if (state == 1) {
                    UIData[uId].labelData[6][1] = 1;// player
                    UIData[uId].labelData[7][1] = 0;
                    UIData[uId].labelData[8][1] = 1;

                    UIData[uId].labelData[9][1] = 1;// weapon
                    UIData[uId].labelData[10][1] = 0;
                    UIData[uId].labelData[11][1] = 1;
                } else if (state == 2) {
                    UIData[uId].labelData[6][1] = 1;// player
                    UIData[uId].labelData[7][1] = 1;
                    UIData[uId].labelData[8][1] = 0;

                    UIData[uId].labelData[9][1] = 1;// weapon
                    UIData[uId].labelData[10][1] = 1;
                    UIData[uId].labelData[11][1] = 0;
                }

                UIData[uId].labelString[12] = Jpres.hpLabel + player.blood[state][0] + "/" + player.blood[state][1];
                // The cap test reads player.kind but the text uses state. When the current kind is
                // at level 99 or more, the XP shows as "0/max" for whichever character is
                // displayed.
                if (player.level[player.kind] >= 99) {
                    UIData[uId].labelString[13] = Jpres.xpLabel + "0" + "/" + player.exp_max[state];
                } else {
                    UIData[uId].labelString[13] = Jpres.xpLabel + player.exp[state] + "/" + player.exp_max[state];

                }
                UIData[uId].labelString[14] = Jpres.cashLabel + "" + money;
                // Values of state2 below 40 index the task tables, so the map and task lines are
                // shown. Values of 40 and up show the character introduction and hide the
                // task-only rows.
                if (state2 < 40) {
                    UIData[uId].labelData[17][1] = 0;
                    UIData[uId].labelData[19][1] = 0;
                    UIData[uId].labelData[20][1] = 0;
                    // cur_map_num[state3][state1][0] picks the map inside area state1, and
                    // levelname[state3] adds the difficulty in brackets.
                    UIData[uId].labelString[15] = mapname[state1][cur_map_num[state3][state1][0]] + "（" + levelname[state3] + "）";
                    UIData[uId].labelString[16] = Jpres.mainTaskLabel;
                    UIData[uId].labelString[17] = mostlytask[state2];
                    UIData[uId].labelString[18] = Jpres.specialTaskLabel;
                    UIData[uId].labelString[19] = task[state2][0];
                    UIData[uId].labelString[20] = task[state2][1];
                } else {
                    UIData[uId].labelData[17][1] = 1;
                    UIData[uId].labelData[19][1] = 1;
                    UIData[uId].labelData[20][1] = 1;
                    UIData[uId].labelString[15] = player_intro[state][0];
                    UIData[uId].labelString[16] = player_intro[state][1];
                    UIData[uId].labelString[18] = player_intro[state][2];
                }
                break;
            // Screen 1 lists equipment. state1 is the selected row, and the cursor moves 35 pixels
            // per row. For example, row 2 gives 70 + 2*35 = 140.
            case 1:
                UIData[uId].labelData[6][4] = 70 + state1 * 35;
                // Gun rows fill labels 7 and up. An item flag of 0 means the slot is filled and -1
                // means it is empty. Any other value leaves the row as it was.
                for (int i = 0; i < tote_Gun[state].length; i++) {
                    if (tote_Gun[state][i][0] == 0) {
                        UIData[uId].labelData[i + 7][1] = 0;
                        UIData[uId].labelData[i + 7][5] =
                                colornum[tote_Gun[state][i][3]];
                        // Shows the level as two digits. For example, 7 becomes "0" + "7" = "07".
                        // This only holds for levels 0 to 99.
                        UIData[uId].labelString[i + 7] = guncolor[tote_Gun[state][i][3]] +
                                (tote_Gun[state][i][21] / 10) + "" + (tote_Gun[state][i][21] % 10) +
                                gun_name[tote_Gun[state][i][1]];
                    } else if (tote_Gun[state][i][0] == -1) {
                        UIData[uId].labelData[i + 7][5] = 0x7C7C7C;
                        UIData[uId].labelString[i + 7] = Jpres.noEquipmentLabel;
                    }
                }
                // Equipment slots start at label 9, so this assumes at most two gun slots. Slot 0
                // is named by mine_postfix, slot 1 by armor_name and slot 2 by medal_name.
                for (int i = 0; i < tote_Equip[state].length; i++) {
                    if (tote_Equip[state][i][0] == 0) {
                        UIData[uId].labelData[i + 9][1] = 0;
                        UIData[uId].labelData[i + 9][5] =
                                colornum[tote_Equip[state][i][1]];
                        if (i == 0) {
                            UIData[uId].labelString[i + 9] = guncolor[tote_Equip[state][i][1]] +
                                    tote_Equip[state][i][2] + mine_postfix[tote_Equip[state][i][4]];
                        } else if (i == 1) {
                            UIData[uId].labelString[i + 9] = guncolor[tote_Equip[state][1][1]] +
                                    tote_Equip[state][1][2] + armor_name[tote_Equip[state][1][3]];
                        } else if (i == 2) {
                            UIData[uId].labelString[i + 9] = medal_name[tote_Equip[state][2][4]] +
                                    Jpres.classModSuffix;
                        }
                    } else if (tote_Equip[state][i][0] == -1) {
                        UIData[uId].labelData[i + 9][5] = 0x7C7C7C;
                        UIData[uId].labelString[i + 9] = Jpres.noEquipmentLabel;
                    }
                }
                // Rows 0 and 1 are guns and rows 2 to 4 map to equipment slots 0 to 2. Rows of 5
                // and up leave the detail labels 12 to 14 untouched.
                if (state1 < 2) {
                    if (tote_Gun[state][state1][0] == -1) {
                        UIData[uId].labelData[12][1] = 1;
                        UIData[uId].labelData[13][1] = 1;
                        UIData[uId].labelData[14][1] = 1;
                    } else if (tote_Gun[state][state1][0] == 0) {
                        UIData[uId].labelData[12][1] = 0;
                        UIData[uId].labelData[13][1] = 0;
                        UIData[uId].labelData[14][1] = 0;
                        // For a gun row, this reads tote_Equip at the same index as the gun, not
                        // tote_Gun.
                        UIData[uId].labelString[13] = "" + tote_Equip[state][state1][2];
                    }
                } else if (state1 < 5) {
                    if (tote_Equip[state][state1 - 2][0] == -1) {
                        UIData[uId].labelData[12][1] = 1;
                        UIData[uId].labelData[13][1] = 1;
                        UIData[uId].labelData[14][1] = 1;
                    } else if (tote_Equip[state][state1 - 2][0] == 0) {
                        UIData[uId].labelData[12][1] = 0;
                        UIData[uId].labelData[13][1] = 0;
                        UIData[uId].labelData[14][1] = 0;
                        UIData[uId].labelString[13] = "" + tote_Equip[state][state1 - 2][2];
                    }
                }
                break;
            // Screen 2 lists tasks by index through showFive. The cursor starts at 110 and moves
            // 35 per row.
            case 2:
                UIData[uId].labelData[9][4] = 110 + state * 35;
                for (int i = 0; i < showFive.length; i++) {
                    UIData[uId].labelString[i + 10] = taskname[showFive[i]];
                    UIData[uId].labelString[i + 15] = taskallscore[showFive[i]] + "";
                    // A task has a rank only if its total reaches the lowest threshold, which is
                    // Credit_score[0] times that task's multiplier.
                    if (taskallscore[showFive[i]] >=
                            Credit_score[0] * score_multiple[showFive[i]]) {
                        // Scans from the highest threshold down and stops at the first one
                        // reached, so the best rank wins. This assumes Credit_score rises with the
                        // index. For example, thresholds {100,300,600} with multiplier 2 and a
                        // score of 700 give index 1.
                        for (int j = Credit_score.length - 1; j >= 0; j--) {
                            if (taskallscore[showFive[i]] >=
                                    Credit_score[j] * score_multiple[showFive[i]]) {
                                UIData[uId].labelString[i + 20] = Credit_name[j] + "";
                                count_Index = j;
                                break;
                            }
                        }
                    } else {
                        UIData[uId].labelString[i + 20] = Jpres.noneLabel;
                        count_Index = -1;
                    }
                    // Only the selected row writes the "next rank" hint. It uses count_Index from
                    // the same iteration, so that must be set above.
                    if (i == state) {
                        // With no rank yet (count_Index is -1), the next target is
                        // Credit_score[0]. At the top rank, the ending text is shown instead.
                        if (count_Index < Credit_score.length - 1) {
                            UIData[uId].labelString[25] = "   " + Jpres.honorLabel +
                                    Credit_score[count_Index + 1] * score_multiple[showFive[state]] +
                                    Jpres.promotionText + "“" +
                            Credit_name[count_Index + 1] + "”";
                        } else {
                            UIData[uId].labelString[25] = "   " + Jpres.legendEndingText;
                        }
                    }
                }
                break;
            // Screen 3 shows gun details. state6 picks the source: 0 is an equipped gun
            // tote_Gun[state][state1], and 1 and 2 are the depot gun at showFour[state].
            case 3:
                if (state6 == 0) {
                    UIData[uId].labelData[3][5] =
                            colornum[tote_Gun[state][state1][3]];
                    UIData[uId].labelString[3] =
                            guncolor[tote_Gun[state][state1][3]] +
                                    (tote_Gun[state][state1][21] / 10) + "" + (tote_Gun[state][state1][21] % 10) +
                                    gun_name[tote_Gun[state][state1][1]] + "(" + tote_Gun[state][state1][18] + ")";
                    UIData[uId].labelString[4] = Jpres.levelLabel + tote_Gun[state][state1][21];
                    UIData[uId].labelString[5] = Jpres.qualityLabel + gun_Quality[tote_Gun[state][state1][3]];
                    // Firepower is the base times the summed percent bonuses, divided by 100 with
                    // truncation, and then "0" is appended. For example, 45*(100+20)/100 = 54,
                    // shown as "540". A multiplier in field 10 between 2 and 5 adds " xN".
                    UIData[uId].labelString[6] = Jpres.firepowerLabel + (tote_Gun[state][state1][19] *
                            (player_attrib[0] + gun_attrib[0]) / 100) + "0" +
                            ((tote_Gun[state][state1][10] > 1 && tote_Gun[state][state1][10] < 6)
                                    ? " x" + tote_Gun[state][state1][10] : "");
                    // Critical is the base plus the bonus sum minus 100, so a bonus sum of 100
                    // adds nothing. For example, 5+(100+10)-100 gives "15%".
                    UIData[uId].labelString[7] = Jpres.criticalStrikeLabel + (tote_Gun[state][state1][4] +
                            (player_attrib[3] + gun_attrib[3]) - 100) + "%";
                    UIData[uId].labelString[8] = Jpres.capacityLabel + (tote_Gun[state][state1][5] *
                            (player_attrib[2] + gun_attrib[2]) / 100);

                    // The fire-rate text depends on the gun kind in field 1. Even kinds use field
                    // 9 with shutpace2 and odd kinds use field 8 with shutpace1. If no pair
                    // matches, labelString[9] keeps its previous text.
                    if (tote_Gun[state][state1][1] == 0) {
                        if (tote_Gun[state][state1][9] == 2) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[0];
                        } else if (tote_Gun[state][state1][9] == 3) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[1];
                        }
                    } else if (tote_Gun[state][state1][1] == 1) {
                        if (tote_Gun[state][state1][8] == 2) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[0];
                        } else if (tote_Gun[state][state1][8] == 3) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[1];
                        }
                    } else if (tote_Gun[state][state1][1] == 2) {
                        if (tote_Gun[state][state1][9] == 8) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[2];
                        } else if (tote_Gun[state][state1][9] == 10) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[3];
                        } else if (tote_Gun[state][state1][9] == 15) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[4];
                        }
                    } else if (tote_Gun[state][state1][1] == 3) {
                        if (tote_Gun[state][state1][8] == 3) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[1];
                        } else if (tote_Gun[state][state1][8] == 4) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[2];
                        }
                    } else if (tote_Gun[state][state1][1] == 4) {
                        if (tote_Gun[state][state1][9] == 10) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[2];
                        } else if (tote_Gun[state][state1][9] == 12) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[3];
                        } else if (tote_Gun[state][state1][9] == 15) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[4];
                        }
                    } else if (tote_Gun[state][state1][1] == 5) {
                        if (tote_Gun[state][state1][8] == 4) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[2];
                        } else if (tote_Gun[state][state1][8] == 6) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[3];
                        }
                    } else if (tote_Gun[state][state1][1] == 6) {
                        if (tote_Gun[state][state1][9] == 10) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[3];
                        } else if (tote_Gun[state][state1][9] == 15) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[4];
                        }
                    } else if (tote_Gun[state][state1][1] == 7) {
                        if (tote_Gun[state][state1][8] == 5) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[2];
                        } else if (tote_Gun[state][state1][8] == 7) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[3];
                        }
                    }

                    // Reload time is field 6 scaled by attribute 1 minus the gun bonus, divided by
                    // 100. For example, 15*(100-20)/100 = 12 falls in 11 to 20 and shows as
                    // medium. 10 or less is fast and above 20 is slow.
                    if ((tote_Gun[state][state1][6] * (player_attrib[1] - gun_attrib[1]) / 100) <= 10) {
                        UIData[uId].labelString[10] = Jpres.reloadFastLabel;
                    } else if ((tote_Gun[state][state1][6] * (player_attrib[1] - gun_attrib[1]) / 100) > 20) {
                        UIData[uId].labelString[10] = Jpres.reloadSlowLabel;
                    } else {
                        UIData[uId].labelString[10] = Jpres.reloadMediumLabel;

                    }

                    // Fields 13 to 15 hold up to three added-attribute ids, and -1 means none. The
                    // name comes from the id modulo 10 and the percent from the full id. For
                    // example, id 23 uses name 3 and value gun_added_attrib[23].
                    for (int i = 0; i < 3; i++) {
                        if (tote_Gun[state][state1][i + 13] != -1) {
                            UIData[uId].labelData[i + 11][1] = 0;
                            UIData[uId].labelString[i + 11] =
                                    gun_added_attrib_name[tote_Gun[state][state1][i + 13] % 10]
                                            + "+" + gun_added_attrib[tote_Gun[state][state1][i + 13]] + "%";
                        } else {
                            UIData[uId].labelData[i + 11][1] = 1;
                        }
                    }
                } else if (state6 == 1) {
                    UIData[uId].labelData[3][5] =
                            colornum[depot[showFour[state]][3]];
                    UIData[uId].labelString[3] =
                            guncolor[depot[showFour[state]][3]] +
                                    (depot[showFour[state]][21] / 10) + "" + (depot[showFour[state]][21] % 10) +
                                    gun_name[depot[showFour[state]][1]] + "(" + depot[showFour[state]][18] + ")";
                    UIData[uId].labelString[4] = Jpres.levelLabel + depot[showFour[state]][21];
                    UIData[uId].labelString[5] = Jpres.qualityLabel + gun_Quality[depot[showFour[state]][3]];
                    UIData[uId].labelString[6] = Jpres.firepowerLabel + (depot[showFour[state]][19] *
                            (player_attrib[0] + gun_attrib[0]) / 100) + "0" +
                            ((depot[showFour[state]][10] > 1 && depot[showFour[state]][10] < 6)
                                    ? " x" + depot[showFour[state]][10] : "");
                    UIData[uId].labelString[7] = Jpres.criticalStrikeLabel + (depot[showFour[state]][4] +
                            (player_attrib[3] + gun_attrib[3]) - 100) + "%";
                    UIData[uId].labelString[8] = Jpres.capacityLabel + (depot[showFour[state]][5] *
                            (player_attrib[2] + gun_attrib[2]) / 100);

                    // This block reads tote_Gun[state][state1] while the rest of this branch reads
                    // the depot item.
                    if (tote_Gun[state][state1][1] == 0) {
                        if (tote_Gun[state][state1][9] == 2) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[0];
                        } else if (tote_Gun[state][state1][9] == 3) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[1];
                        }
                    } else if (tote_Gun[state][state1][1] == 1) {
                        if (tote_Gun[state][state1][8] == 2) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[0];
                        } else if (tote_Gun[state][state1][8] == 3) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[1];
                        }
                    } else if (tote_Gun[state][state1][1] == 2) {
                        if (tote_Gun[state][state1][9] == 8) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[2];
                        } else if (tote_Gun[state][state1][9] == 10) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[3];
                        } else if (tote_Gun[state][state1][9] == 15) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[4];
                        }
                    } else if (tote_Gun[state][state1][1] == 3) {
                        if (tote_Gun[state][state1][8] == 3) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[1];
                        } else if (tote_Gun[state][state1][8] == 4) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[2];
                        }
                    } else if (tote_Gun[state][state1][1] == 4) {
                        if (tote_Gun[state][state1][9] == 10) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[2];
                        } else if (tote_Gun[state][state1][9] == 12) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[3];
                        } else if (tote_Gun[state][state1][9] == 15) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[4];
                        }
                    } else if (tote_Gun[state][state1][1] == 5) {
                        if (tote_Gun[state][state1][8] == 4) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[2];
                        } else if (tote_Gun[state][state1][8] == 6) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[3];
                        }
                    } else if (tote_Gun[state][state1][1] == 6) {
                        if (tote_Gun[state][state1][9] == 10) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[3];
                        } else if (tote_Gun[state][state1][9] == 15) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[4];
                        }
                    } else if (tote_Gun[state][state1][1] == 7) {
                        if (tote_Gun[state][state1][8] == 5) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[2];
                        } else if (tote_Gun[state][state1][8] == 7) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[3];
                        }
                    }

                    if ((depot[showFour[state]][6] * (player_attrib[1] - gun_attrib[1]) / 100) <= 10) {
                        UIData[uId].labelString[10] = Jpres.reloadFastLabel;
                    } else if ((depot[showFour[state]][6] * (player_attrib[1] - gun_attrib[1]) / 100) > 20) {
                        UIData[uId].labelString[10] = Jpres.reloadSlowLabel;
                    } else {
                        UIData[uId].labelString[10] = Jpres.reloadMediumLabel;

                    }

                    for (int i = 0; i < 3; i++) {
                        if (depot[showFour[state]][i + 13] != -1) {
                            UIData[uId].labelData[i + 11][1] = 0;
                            UIData[uId].labelString[i + 11] =
                                    gun_added_attrib_name[depot[showFour[state]][i + 13] % 10]
                                            + "+" + gun_added_attrib[depot[showFour[state]][i + 13]] + "%";
                        } else {
                            UIData[uId].labelData[i + 11][1] = 1;
                        }
                    }
                } else if (state6 == 2) {
                    UIData[uId].labelData[3][5] =
                            colornum[depot[showFour[state]][3]];
                    UIData[uId].labelString[3] =
                            guncolor[depot[showFour[state]][3]] +
                                    (depot[showFour[state]][21] / 10) + "" + (depot[showFour[state]][21] % 10) +
                                    gun_name[depot[showFour[state]][1]] + "(" + depot[showFour[state]][18] + ")";
                    UIData[uId].labelString[4] = Jpres.levelLabel + depot[showFour[state]][21];
                    UIData[uId].labelString[5] = Jpres.qualityLabel + gun_Quality[depot[showFour[state]][3]];
                    UIData[uId].labelString[6] = Jpres.firepowerLabel + (depot[showFour[state]][19] *
                            (player_attrib[0] + gun_attrib[0]) / 100) + "0" +
                            ((depot[showFour[state]][10] > 1 && depot[showFour[state]][10] < 6)
                                    ? " x" + depot[showFour[state]][10] : "");
                    UIData[uId].labelString[7] = Jpres.criticalStrikeLabel + (depot[showFour[state]][4] +
                            (player_attrib[3] + gun_attrib[3]) - 100) + "%";
                    UIData[uId].labelString[8] = Jpres.capacityLabel + (depot[showFour[state]][5] *
                            (player_attrib[2] + gun_attrib[2]) / 100);

                    if (tote_Gun[state][state1][1] == 0) {
                        if (tote_Gun[state][state1][9] == 2) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[0];
                        } else if (tote_Gun[state][state1][9] == 3) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[1];
                        }
                    } else if (tote_Gun[state][state1][1] == 1) {
                        if (tote_Gun[state][state1][8] == 2) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[0];
                        } else if (tote_Gun[state][state1][8] == 3) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[1];
                        }
                    } else if (tote_Gun[state][state1][1] == 2) {
                        if (tote_Gun[state][state1][9] == 8) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[2];
                        } else if (tote_Gun[state][state1][9] == 10) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[3];
                        } else if (tote_Gun[state][state1][9] == 15) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[4];
                        }
                    } else if (tote_Gun[state][state1][1] == 3) {
                        if (tote_Gun[state][state1][8] == 3) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[1];
                        } else if (tote_Gun[state][state1][8] == 4) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[2];
                        }
                    } else if (tote_Gun[state][state1][1] == 4) {
                        if (tote_Gun[state][state1][9] == 10) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[2];
                        } else if (tote_Gun[state][state1][9] == 12) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[3];
                        } else if (tote_Gun[state][state1][9] == 15) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[4];
                        }
                    } else if (tote_Gun[state][state1][1] == 5) {
                        if (tote_Gun[state][state1][8] == 4) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[2];
                        } else if (tote_Gun[state][state1][8] == 6) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[3];
                        }
                    } else if (tote_Gun[state][state1][1] == 6) {
                        if (tote_Gun[state][state1][9] == 10) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[3];
                        } else if (tote_Gun[state][state1][9] == 15) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[4];
                        }
                    } else if (tote_Gun[state][state1][1] == 7) {
                        if (tote_Gun[state][state1][8] == 5) {

                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[2];
                        } else if (tote_Gun[state][state1][8] == 7) {
                            UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[3];
                        }
                    }

                    if ((depot[showFour[state]][6] * (player_attrib[1] - gun_attrib[1]) / 100) <= 10) {
                        UIData[uId].labelString[10] = Jpres.reloadFastLabel;
                    } else if ((depot[showFour[state]][6] * (player_attrib[1] - gun_attrib[1]) / 100) > 20) {
                        UIData[uId].labelString[10] = Jpres.reloadSlowLabel;
                    } else {
                        UIData[uId].labelString[10] = Jpres.reloadMediumLabel;

                    }

                    for (int i = 0; i < 3; i++) {
                        if (depot[showFour[state]][i + 13] != -1) {
                            UIData[uId].labelData[i + 11][1] = 0;
                            UIData[uId].labelString[i + 11] =
                                    gun_added_attrib_name[depot[showFour[state]][i + 13] % 10]
                                            + "+" + gun_added_attrib[depot[showFour[state]][i + 13]] + "%";
                        } else {
                            UIData[uId].labelData[i + 11][1] = 1;
                        }
                    }
                }
                break;
            // Screen 4 is the status panel. The three rows below show the tab of the chosen
            // character.
            case 4:
                if (state == 0) {
                    UIData[uId].labelData[3][1] = 0;// player
                    UIData[uId].labelData[4][1] = 1;
                    UIData[uId].labelData[5][1] = 1;
                } else if (state == 1) {
                    UIData[uId].labelData[3][1] = 1;// player
                    UIData[uId].labelData[4][1] = 0;
                    UIData[uId].labelData[5][1] = 1;
                } else if (state == 2) {
                    UIData[uId].labelData[3][1] = 1;// player
                    UIData[uId].labelData[4][1] = 1;
                    UIData[uId].labelData[5][1] = 0;
                }
                // digit sprites: level
                num = getNum(player.level[state]);
                for (int i = 0; i < 2; i++) {
                    if (i < num.length) {
                        UIData[uId].labelData[i + 7][1] = 0;
                        UIData[uId].labelData[i + 7][2] = 40 + num[num.length - i - 1];
                    } else {
                        UIData[uId].labelData[i + 7][1] = 1;
                    }
                }

                // current HP
                num = getNum(player.blood[state][0]);
                // HP slots run downward from 28, so this reads num[i] in the opposite order to the
                // upward loops. Both place the same digit sequence across the screen.
                for (int i = 0; i < 5; i++) {
                    if (i < num.length) {
                        UIData[uId].labelData[28 - i][1] = 0;
                        UIData[uId].labelData[28 - i][2] = 50 + num[i];
                    } else {
                        UIData[uId].labelData[28 - i][1] = 1;
                    }
                }

                // max HP
                num = getNum(player.blood[state][1]);
                for (int i = 0; i < 5; i++) {
                    if (i < num.length) {
                        UIData[uId].labelData[i + 30][1] = 0;
                        UIData[uId].labelData[i + 30][2] = 50 + num[num.length - i - 1];
                    } else {
                        UIData[uId].labelData[i + 30][1] = 1;
                    }
                }

                // Frames start at 61 here, against 40 or 50 elsewhere, so this row uses a
                // different digit set.
                num = getNum(tote_Equip[state][1][6]);
                for (int i = 0; i < 5; i++) {
                    if (i < num.length) {
                        UIData[uId].labelData[39 - i][1] = 0;
                        UIData[uId].labelData[39 - i][2] = 61 + num[i];
                    } else {
                        UIData[uId].labelData[39 - i][1] = 1;
                    }
                }

                // Capacity is looked up from the armor slot's flag in tote_Equip[state][1][0].
                num = getNum(getCapacity(tote_Equip[state][1][0]));
                for (int i = 0; i < 5; i++) {
                    if (i < num.length) {
                        UIData[uId].labelData[i + 41][1] = 0;
                        UIData[uId].labelData[i + 41][2] = 61 + num[num.length - i - 1];
                    } else {
                        UIData[uId].labelData[i + 41][1] = 1;
                    }
                }

                num = getNum(money);//money
                for (int i = 0; i < 8; i++) {
                    if (i < num.length) {
                        UIData[uId].labelData[i + 16][1] = 0;
                        UIData[uId].labelData[i + 16][2] = 40 + num[num.length - i - 1];
                    } else {
                        UIData[uId].labelData[i + 16][1] = 1;
                    }
                }

                num = getNum(tote_Equip[state][0][8]);
                for (int i = 0; i < 2; i++) {
                    if (i < num.length) {
                        UIData[uId].labelData[i + 50][1] = 0;
                        UIData[uId].labelData[i + 50][2] = 40 + num[num.length - i - 1];
                    } else {
                        UIData[uId].labelData[i + 50][1] = 1;
                    }
                }

                // experience bar
                if (player.level[player.kind] >= 99) {
                    // At the level cap the experience bar is full, 34 out of 36. The remainder
                    // goes in column 3.
                    UIData[uId].labelData[9][5] = 34;
                    UIData[uId].labelData[9][3] = 36 - UIData[uId].labelData[9][5];
                } else {
                    // This is integer division, and exp_max must not be 0. For example, 50*34/200
                    // = 8 filled and 36-8 = 28 left.
                    UIData[uId].labelData[9][5] = player.exp[state] * 34 / player.exp_max[state];
                    UIData[uId].labelData[9][3] = 36 - UIData[uId].labelData[9][5];
                }

                // HP bar
                UIData[uId].labelData[11][4] = player.blood[state][0] * 231 / player.blood[state][1];

                // The armor bar's maximum is field 5 scaled by attribute 6. It truncates to 0 when
                // the scaled value is below 1, and then the division fails.
                UIData[uId].labelData[13][4] = tote_Equip[state][1][6] * 231 /
                        (tote_Equip[state][1][5] * (player_attrib[6] + gun_attrib[6]) / 100);

                if (canSeeG) {
                    UIData[uId].labelData[49][1] = 0;
                } else {
                    UIData[uId].labelData[49][1] = 1;
                }

                break;
            case 5:
                break;
            // Screen 6 is the depot list. With an empty depot, the list, detail and row-16 labels
            // are hidden and the method still runs setUIActor after the break.
            case 6:
                if (depot_num < 1) {
                    for (int i = 0; i < 9; i++) {
                        UIData[uId].labelData[i + 5][1] = 1;
                    }
                    UIData[uId].labelData[16][1] = 1;
                    break;
                } else {
                    UIData[uId].labelData[5][1] = 0;
                    UIData[uId].labelData[11][1] = 0;
                    UIData[uId].labelData[12][1] = 0;
                    UIData[uId].labelData[13][1] = 0;
                    UIData[uId].labelData[16][1] = 0;
                    // The cursor moves 40 pixels per row starting at 101.
                    UIData[uId].labelData[5][4] = 101 + state * 40;
                }
                for (int i = 0; i < showFour.length; i++) {
                    // Field 23 gives the item type. Below 8 is a gun, and 8, 9 and 10 are
                    // formatted with mine, armor and medal names. Guns keep their colour in field
                    // 3, while the other types keep it in field 1.
                    if (showFour[i] != -1 && depot[showFour[i]][0] == 0) {
                        UIData[uId].labelData[i + 6][1] = 0;
                        if (depot[showFour[i]][23] < 8) {
                            UIData[uId].labelData[i + 6][5] =
                                    colornum[depot[showFour[i]][3]];
                            UIData[uId].labelString[i + 6] = guncolor[depot[showFour[i]][3]] +
                                    (depot[showFour[i]][21] / 10) + "" + (depot[showFour[i]][21] % 10) +
                                    gun_name[depot[showFour[i]][1]];
                        } else if (depot[showFour[i]][23] == 8) {
                            UIData[uId].labelData[i + 6][5] =
                                    colornum[depot[showFour[i]][1]];
                            UIData[uId].labelString[i + 6] = guncolor[depot[showFour[i]][1]] +
                                    depot[showFour[i]][2] + mine_prefix[depot[showFour[i]][3]] +
                                    mine_postfix[depot[showFour[i]][4]];
                        } else if (depot[showFour[i]][23] == 9) {
                            UIData[uId].labelData[i + 6][5] =
                                    colornum[depot[showFour[i]][1]];
                            UIData[uId].labelString[i + 6] = guncolor[depot[showFour[i]][1]] +
                                    depot[showFour[i]][2] + armor_name[depot[showFour[i]][3]];
                        } else if (depot[showFour[i]][23] == 10) {
                            UIData[uId].labelData[i + 6][5] =
                                    colornum[depot[showFour[i]][1]];
                            UIData[uId].labelString[i + 6] = medal_name[depot[showFour[i]][4]] +
                                    Jpres.classModSuffix;
                        }
                    } else if (showFour[i] == -1 || shop_Equipment[showFour[i]][0] == -1) {
                        UIData[uId].labelData[i + 6][1] = 1;
                    }
                }

                // A negative showFour entry means the cursor is on an empty row, so the detail
                // text is left unchanged.
                if (showFour[state] >= 0) {
                    if (depot[showFour[state]][23] < 8) {
                        UIData[uId].labelString[13] = Jpres.priceLabel +
                                depot[showFour[state]][17];
                        UIData[uId].labelString[19] = Jpres.firepowerLabel +
                                (depot[showFour[state]][19] * (player_attrib[0] + gun_attrib[0]) / 100) + "0" +
                                ((depot[showFour[state]][10] > 1 && depot[showFour[state]][10] < 6)
                                        ? " x" + depot[showFour[state]][10] : "");
                        if (depot[showFour[state]][1] == 0) {
                            if (depot[showFour[state]][9] == 2) {

                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[0];
                            } else if (depot[showFour[state]][9] == 3) {
                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[1];
                            }
                        } else if (depot[showFour[state]][1] == 1) {
                            if (depot[showFour[state]][8] == 2) {

                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[0];
                            } else if (depot[showFour[state]][8] == 3) {
                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[1];
                            }
                        } else if (depot[showFour[state]][1] == 2) {
                            if (depot[showFour[state]][9] == 8) {

                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[2];
                            } else if (depot[showFour[state]][9] == 10) {
                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[3];
                            } else if (depot[showFour[state]][9] == 15) {
                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[4];
                            }
                        } else if (depot[showFour[state]][1] == 3) {
                            if (depot[showFour[state]][8] == 3) {

                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[1];
                            } else if (depot[showFour[state]][8] == 4) {
                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[2];
                            }
                        } else if (depot[showFour[state]][1] == 4) {
                            if (depot[showFour[state]][9] == 10) {

                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[2];
                            } else if (depot[showFour[state]][9] == 12) {
                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[3];
                            } else if (depot[showFour[state]][9] == 15) {
                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[4];
                            }
                        } else if (depot[showFour[state]][1] == 5) {
                            if (depot[showFour[state]][8] == 4) {

                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[2];
                            } else if (depot[showFour[state]][8] == 6) {
                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[3];
                            }
                        } else if (depot[showFour[state]][1] == 6) {
                            if (depot[showFour[state]][9] == 10) {

                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[3];
                            } else if (depot[showFour[state]][9] == 15) {
                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[4];
                            }
                        } else if (depot[showFour[state]][1] == 7) {
                            if (depot[showFour[state]][8] == 5) {

                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[2];
                            } else if (depot[showFour[state]][8] == 7) {
                                UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[3];
                            }
                        }
                    } else if (depot[showFour[state]][23] == 8) {
                        // Non-gun records keep price and stats in different fields for each type.
                        // For example, the price is field 7 for type 8, field 4 for type 9 and
                        // field 5 for type 10.
                        UIData[uId].labelString[13] = Jpres.priceLabel +
                                depot[showFour[state]][7];
                        UIData[uId].labelString[19] = Jpres.firepowerLabel + depot[showFour[state]][6] + "0";
                        UIData[uId].labelString[20] =
                                Jpres.carryNumberLabel + depot[showFour[state]][5];
                    } else if (depot[showFour[state]][23] == 9) {
                        UIData[uId].labelString[13] = Jpres.priceLabel + depot[showFour[state]][4];
                        UIData[uId].labelString[19] = Jpres.durableLabel + depot[showFour[state]][5];
                        UIData[uId].labelString[20] = Jpres.recoveryLabel +
                                resume_speed[depot[showFour[state]][3]];
                    } else if (depot[showFour[state]][23] == 10) {
                        UIData[uId].labelString[13] = Jpres.priceLabel +
                                depot[showFour[state]][5];
                        UIData[uId].labelString[19] = gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][0]]
                                + "+" + depot[showFour[state]][6] + "%";
                        UIData[uId].labelString[20] = gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][1]]
                                + "+" + depot[showFour[state]][7] + "%";
                    }
                    // Guns take the required level from field 21 and other items from field 2.
                    if (depot[showFour[state]][23] < 8) {
                        UIData[uId].labelString[11] = Jpres.requiredLevelLabel + depot[showFour[state]][21];
                    } else {
                        UIData[uId].labelString[11] = Jpres.requiredLevelLabel +
                                depot[showFour[state]][2];
                    }
                }
                break;
            // Screen 7 shows item details. state6 picks the source: 0 is equipped gear, 1 is a
            // shop entry and 2 is a depot item.
            case 7:
                if (state6 == 0) {
                    for (int i = 0; i < tote_Equip[state].length; i++) {
                        if (tote_Equip[state][i][0] == 0) {
                            // state1 counts the two gun rows first, so equipment slot i is row
                            // i+2.
                            if (i == state1 - 2) {
                                UIData[uId].labelData[3][5] =
                                        colornum[tote_Equip[state][i][1]];
                                UIData[uId].labelString[4] = Jpres.levelLabel +
                                        tote_Equip[state][i][2];
                                if (i == 0) {
                                    UIData[uId].labelString[3] = guncolor[tote_Equip[state][0][1]] +
                                            tote_Equip[state][0][2] + mine_prefix[tote_Equip[state][0][3]] +
                                            mine_postfix[tote_Equip[state][0][4]];
                                    UIData[uId].labelString[5] = Jpres.firepowerLabel +
                                            tote_Equip[state][0][6] + "0";
                                    UIData[uId].labelString[6] =
                                            Jpres.damageLabel + hitnum[tote_Equip[state][0][4]];
                                    UIData[uId].labelString[7] =
                                            Jpres.carryNumberLabel + tote_Equip[state][0][5];
                                    // Each item type shows its own label group: 5 to 7 for the
                                    // mine, 8 and 9 for armor, and 10 to 12 for the medal. The
                                    // other groups are hidden.
                                    UIData[uId].labelData[5][1] = 0;
                                    UIData[uId].labelData[6][1] = 0;
                                    UIData[uId].labelData[7][1] = 0;

                                    UIData[uId].labelData[8][1] = 1;
                                    UIData[uId].labelData[9][1] = 1;
                                    UIData[uId].labelData[10][1] = 1;
                                    UIData[uId].labelData[11][1] = 1;
                                    UIData[uId].labelData[12][1] = 1;
                                } else if (i == 1) {
                                    UIData[uId].labelString[3] = guncolor[tote_Equip[state][1][1]] +
                                            tote_Equip[state][1][2] + armor_name[tote_Equip[state][1][3]];
                                    UIData[uId].labelString[8] = Jpres.durableLabel +
                                            tote_Equip[state][1][5];
                                    UIData[uId].labelString[9] = Jpres.recoveryLabel +
                                            resume_speed[tote_Equip[state][1][3]];
                                    UIData[uId].labelData[5][1] = 1;
                                    UIData[uId].labelData[6][1] = 1;
                                    UIData[uId].labelData[7][1] = 1;

                                    UIData[uId].labelData[8][1] = 0;
                                    UIData[uId].labelData[9][1] = 0;
                                    UIData[uId].labelData[10][1] = 1;
                                    UIData[uId].labelData[11][1] = 1;
                                    UIData[uId].labelData[12][1] = 1;
                                } else if (i == 2) {
                                    UIData[uId].labelString[3] = medal_name[tote_Equip[state][2][4]] +
                                            Jpres.classModSuffix;
                                    UIData[uId].labelString[10] = gun_added_attrib_name[medal_effect[tote_Equip[state][2][4]][0]]
                                            + "+" + tote_Equip[state][2][6] + "%";
                                    UIData[uId].labelString[11] = gun_added_attrib_name[medal_effect[tote_Equip[state][2][4]][1]]
                                            + "+" + tote_Equip[state][2][7] + "%";
                                    // The third medal effect is shown with "-" because it is a
                                    // reduction, unlike the two "+" lines above.
                                    UIData[uId].labelString[12] = gun_added_attrib_name[medal_effect[tote_Equip[state][2][4]][2]]
                                            + "-" + tote_Equip[state][2][8] + "%";
                                    UIData[uId].labelData[5][1] = 1;
                                    UIData[uId].labelData[6][1] = 1;
                                    UIData[uId].labelData[7][1] = 1;

                                    UIData[uId].labelData[8][1] = 1;
                                    UIData[uId].labelData[9][1] = 1;
                                    UIData[uId].labelData[10][1] = 0;
                                    UIData[uId].labelData[11][1] = 0;
                                    UIData[uId].labelData[12][1] = 0;
                                }

                                break;
                            }
                        }
                    }
                    break;
                } else if (state6 == 1) {
                    // Shop records keep the type in field 10, not field 23 as depot records do.
                    // The values 12 and up are service items with fixed text.
                    if (shop_Equipment[showFour[state]][10] == 8) {
                        UIData[uId].labelData[3][5] =
                                colornum[shop_Equipment[showFour[state]][1]];
                        UIData[uId].labelString[3] =
                                guncolor[shop_Equipment[showFour[state]][1]] +
                                        shop_Equipment[showFour[state]][2] +
                                        mine_prefix[shop_Equipment[showFour[state]][3]] +
                                        mine_postfix[shop_Equipment[showFour[state]][4]];
                        UIData[uId].labelString[4] = Jpres.levelLabel + shop_Equipment[showFour[state]][2];

                        UIData[uId].labelString[5] = Jpres.firepowerLabel +
                                shop_Equipment[showFour[state]][6] + "0";
                        UIData[uId].labelString[6] =
                                Jpres.damageLabel + hitnum[shop_Equipment[showFour[state]][4]];
                        UIData[uId].labelString[7] =
                                Jpres.carryNumberLabel + shop_Equipment[showFour[state]][5];
                        UIData[uId].labelData[5][1] = 0;
                        UIData[uId].labelData[6][1] = 0;
                        UIData[uId].labelData[7][1] = 0;

                        UIData[uId].labelData[8][1] = 1;
                        UIData[uId].labelData[9][1] = 1;
                        UIData[uId].labelData[10][1] = 1;
                        UIData[uId].labelData[11][1] = 1;
                        UIData[uId].labelData[12][1] = 1;
                    } else if (shop_Equipment[showFour[state]][10] == 9) {
                        UIData[uId].labelString[3] =
                                guncolor[shop_Equipment[showFour[state]][1]] +
                                        shop_Equipment[showFour[state]][2] +
                                        armor_name[shop_Equipment[showFour[state]][3]];
                        UIData[uId].labelData[3][5] =
                                colornum[shop_Equipment[showFour[state]][1]];
                        UIData[uId].labelString[4] = Jpres.levelLabel + shop_Equipment[showFour[state]][2];

                        UIData[uId].labelString[8] = Jpres.durableLabel +
                                shop_Equipment[showFour[state]][5];
                        UIData[uId].labelString[9] = Jpres.recoveryLabel +
                                resume_speed[shop_Equipment[showFour[state]][3]];

                        UIData[uId].labelData[5][1] = 1;
                        UIData[uId].labelData[6][1] = 1;
                        UIData[uId].labelData[7][1] = 1;

                        UIData[uId].labelData[8][1] = 0;
                        UIData[uId].labelData[9][1] = 0;
                        UIData[uId].labelData[10][1] = 1;
                        UIData[uId].labelData[11][1] = 1;
                        UIData[uId].labelData[12][1] = 1;
                    } else if (shop_Equipment[showFour[state]][10] == 10) {
                        UIData[uId].labelString[3] = medal_name[shop_Equipment[showFour[state]][4]] +
                                Jpres.classModSuffix;
                        UIData[uId].labelData[3][5] =
                                colornum[shop_Equipment[showFour[state]][1]];
                        UIData[uId].labelString[4] = Jpres.levelLabel +
                                shop_Equipment[showFour[state]][2];

                        UIData[uId].labelString[10] = gun_added_attrib_name[medal_effect[shop_Equipment[showFour[state]][4]][0]] + "+" +
                                shop_Equipment[showFour[state]][6] + "%";

                        UIData[uId].labelString[11] = gun_added_attrib_name[medal_effect[shop_Equipment[showFour[state]][4]][1]] + "+" +
                                shop_Equipment[showFour[state]][7] + "%";

                        UIData[uId].labelString[12] = gun_added_attrib_name[medal_effect[shop_Equipment[showFour[state]][4]][2]] + "-" +
                                shop_Equipment[showFour[state]][8] + "%";

                        UIData[uId].labelData[5][1] = 1;
                        UIData[uId].labelData[6][1] = 1;
                        UIData[uId].labelData[7][1] = 1;

                        UIData[uId].labelData[8][1] = 1;
                        UIData[uId].labelData[9][1] = 1;
                        UIData[uId].labelData[10][1] = 0;
                        UIData[uId].labelData[11][1] = 0;
                        UIData[uId].labelData[12][1] = 0;
                    } else if (shop_Equipment[showFour[state]][10] == 12) {
                        UIData[uId].labelString[3] = Jpres.fullEnergyLabel;
                        UIData[uId].labelData[3][5] = 0xFFFFFF;
                        UIData[uId].labelString[4] = Jpres.levelLabel + "1";
                        UIData[uId].labelString[10] = Jpres.restoreEnergyPrefix;
                        UIData[uId].labelString[11] = Jpres.allCharactersSuffix;

                        UIData[uId].labelData[5][1] = 1;
                        UIData[uId].labelData[6][1] = 1;
                        UIData[uId].labelData[7][1] = 1;

                        UIData[uId].labelData[8][1] = 1;
                        UIData[uId].labelData[9][1] = 1;
                        UIData[uId].labelData[10][1] = 0;
                        UIData[uId].labelData[11][1] = 0;
                        // Service items show only two description lines, so label 12 stays hidden.
                        UIData[uId].labelData[12][1] = 1;
                    } else if (shop_Equipment[showFour[state]][10] == 16) {
                        UIData[uId].labelString[3] = Jpres.expandArsenalTitle;
                        UIData[uId].labelData[3][5] = 0xFFFFFF;
                        UIData[uId].labelString[4] = Jpres.levelLabel + "1";
                        UIData[uId].labelString[10] = Jpres.needMoreSpaceText;
                        UIData[uId].labelString[11] = Jpres.arsenalSizeBonusText;

                        UIData[uId].labelData[5][1] = 1;
                        UIData[uId].labelData[6][1] = 1;
                        UIData[uId].labelData[7][1] = 1;

                        UIData[uId].labelData[8][1] = 1;
                        UIData[uId].labelData[9][1] = 1;
                        UIData[uId].labelData[10][1] = 0;
                        UIData[uId].labelData[11][1] = 0;
                        UIData[uId].labelData[12][1] = 1;
                    } else if (shop_Equipment[showFour[state]][10] == 18) {
                        // Shows the current VIP level's name but uses the colour and discount of
                        // the next level. This needs Viplevel+1 to be within colornum and
                        // VIPcardabate.
                        UIData[uId].labelString[3] = VIPname[player.Viplevel];
                        UIData[uId].labelData[3][5] =
                                colornum[player.Viplevel + 1];
                        UIData[uId].labelString[4] = Jpres.levelLabel + "1";
                        UIData[uId].labelString[10] = Jpres.vipCardIntroLine1 +
                                VIPcardabate[player.Viplevel + 1] + Jpres.vipCardIntroLine2;
                        UIData[uId].labelString[11] = Jpres.vipCardIntroLine3;

                        UIData[uId].labelData[5][1] = 1;
                        UIData[uId].labelData[6][1] = 1;
                        UIData[uId].labelData[7][1] = 1;

                        UIData[uId].labelData[8][1] = 1;
                        UIData[uId].labelData[9][1] = 1;
                        UIData[uId].labelData[10][1] = 0;
                        UIData[uId].labelData[11][1] = 0;
                        UIData[uId].labelData[12][1] = 1;
                    } else if (shop_Equipment[showFour[state]][10] == 20) {
                        UIData[uId].labelString[3] = "10,000 cash";
                        UIData[uId].labelData[3][5] = 0xFFFFFF;
                        UIData[uId].labelString[4] = Jpres.levelLabel + "1";
                        UIData[uId].labelString[10] = "Get 10,000 cash ";
                        UIData[uId].labelString[11] = "immediately!";

                        UIData[uId].labelData[5][1] = 1;
                        UIData[uId].labelData[6][1] = 1;
                        UIData[uId].labelData[7][1] = 1;

                        UIData[uId].labelData[8][1] = 1;
                        UIData[uId].labelData[9][1] = 1;
                        UIData[uId].labelData[10][1] = 0;
                        UIData[uId].labelData[11][1] = 0;
                        UIData[uId].labelData[12][1] = 1;
                    } else if (shop_Equipment[showFour[state]][10] == 21) {
                        UIData[uId].labelString[3] = "30,000 cash";
                        UIData[uId].labelData[3][5] = 0xFFFFFF;
                        UIData[uId].labelString[4] = Jpres.levelLabel + "1";
                        UIData[uId].labelString[10] = "Get 30,000 cash ";
                        UIData[uId].labelString[11] = "immediately!";

                        UIData[uId].labelData[5][1] = 1;
                        UIData[uId].labelData[6][1] = 1;
                        UIData[uId].labelData[7][1] = 1;

                        UIData[uId].labelData[8][1] = 1;
                        UIData[uId].labelData[9][1] = 1;
                        UIData[uId].labelData[10][1] = 0;
                        UIData[uId].labelData[11][1] = 0;
                        UIData[uId].labelData[12][1] = 1;
                    } else if (shop_Equipment[showFour[state]][10] == 22) {
                        UIData[uId].labelString[3] = "100,000 cash";
                        UIData[uId].labelData[3][5] = 0xFFFFFF;
                        UIData[uId].labelString[4] = Jpres.levelLabel + "1";
                        UIData[uId].labelString[10] = "Get 100,000 cash ";
                        UIData[uId].labelString[11] = "immediately!";

                        UIData[uId].labelData[5][1] = 1;
                        UIData[uId].labelData[6][1] = 1;
                        UIData[uId].labelData[7][1] = 1;

                        UIData[uId].labelData[8][1] = 1;
                        UIData[uId].labelData[9][1] = 1;
                        UIData[uId].labelData[10][1] = 0;
                        UIData[uId].labelData[11][1] = 0;
                        UIData[uId].labelData[12][1] = 1;
                    }
                    break;
                } else if (state6 == 2) {
                    if (depot[showFour[state]][23] == 8) {
                        UIData[uId].labelData[3][5] =
                                colornum[depot[showFour[state]][1]];
                        UIData[uId].labelString[3] =
                                guncolor[depot[showFour[state]][1]] +
                                        depot[showFour[state]][2] +
                                        mine_prefix[depot[showFour[state]][3]] +
                                        mine_postfix[depot[showFour[state]][4]];
                        UIData[uId].labelString[4] = Jpres.levelLabel + depot[showFour[state]][2];

                        UIData[uId].labelString[5] = Jpres.firepowerLabel +
                                depot[showFour[state]][6] + "0";
                        UIData[uId].labelString[6] =
                                Jpres.damageLabel + hitnum[depot[showFour[state]][4]];
                        UIData[uId].labelString[7] =
                                Jpres.carryNumberLabel + depot[showFour[state]][5];
                        UIData[uId].labelData[5][1] = 0;
                        UIData[uId].labelData[6][1] = 0;
                        UIData[uId].labelData[7][1] = 0;

                        UIData[uId].labelData[8][1] = 1;
                        UIData[uId].labelData[9][1] = 1;
                        UIData[uId].labelData[10][1] = 1;
                        UIData[uId].labelData[11][1] = 1;
                        UIData[uId].labelData[12][1] = 1;
                    } else if (depot[showFour[state]][23] == 9) {
                        UIData[uId].labelString[3] =
                                guncolor[depot[showFour[state]][1]] +
                                        depot[showFour[state]][2] +
                                        armor_name[depot[showFour[state]][3]];
                        UIData[uId].labelData[3][5] =
                                colornum[depot[showFour[state]][1]];
                        UIData[uId].labelString[4] = Jpres.levelLabel + depot[showFour[state]][2];

                        UIData[uId].labelString[8] = Jpres.durableLabel +
                                depot[showFour[state]][5];
                        UIData[uId].labelString[9] = Jpres.recoveryLabel +
                                resume_speed[depot[showFour[state]][3]];

                        UIData[uId].labelData[5][1] = 1;
                        UIData[uId].labelData[6][1] = 1;
                        UIData[uId].labelData[7][1] = 1;

                        UIData[uId].labelData[8][1] = 0;
                        UIData[uId].labelData[9][1] = 0;
                        UIData[uId].labelData[10][1] = 1;
                        UIData[uId].labelData[11][1] = 1;
                        UIData[uId].labelData[12][1] = 1;
                    } else if (depot[showFour[state]][23] == 10) {
                        UIData[uId].labelString[3] = medal_name[depot[showFour[state]][4]] +
                                Jpres.classModSuffix;
                        UIData[uId].labelData[3][5] =
                                colornum[depot[showFour[state]][1]];
                        UIData[uId].labelString[4] = Jpres.levelLabel +
                                depot[showFour[state]][2];

                        UIData[uId].labelString[10] = gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][0]] + "+" +
                                depot[showFour[state]][6] + "%";

                        UIData[uId].labelString[11] = gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][1]] + "+" +
                                depot[showFour[state]][7] + "%";

                        UIData[uId].labelString[12] = gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][2]] + "-" +
                                depot[showFour[state]][8] + "%";

                        UIData[uId].labelData[5][1] = 1;
                        UIData[uId].labelData[6][1] = 1;
                        UIData[uId].labelData[7][1] = 1;

                        UIData[uId].labelData[8][1] = 1;
                        UIData[uId].labelData[9][1] = 1;
                        UIData[uId].labelData[10][1] = 0;
                        UIData[uId].labelData[11][1] = 0;
                        UIData[uId].labelData[12][1] = 0;
                    }

                    break;
                }
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            // Screen 11 is a sell or equip list. The loop leaves out the last gun slot, so
            // equipment rows start at label 7, right after the first gun row.
            case 11:
                UIData[uId].labelData[5][4] = 101 + state1 * 40;
                for (int i = 0; i < tote_Gun[state].length - 1; i++) {
                    if (tote_Gun[state][i][0] == 0) {
                        UIData[uId].labelData[i + 6][1] = 0;
                        UIData[uId].labelData[i + 6][5] =
                                colornum[tote_Gun[state][i][3]];
                        UIData[uId].labelString[i + 6] = guncolor[tote_Gun[state][i][3]] +
                                (tote_Gun[state][i][21] / 10) + "" + (tote_Gun[state][i][21] % 10) +
                                gun_name[tote_Gun[state][i][1]] + "(" +
                                tote_Gun[state][i][18] + ")";
                    } else if (tote_Gun[state][i][0] == -1) {
                        UIData[uId].labelData[i + 6][5] = 0x7C7C7C;
                        UIData[uId].labelString[i + 6] = Jpres.noEquipmentLabel;
                    }
                }
                for (int i = 0; i < tote_Equip[state].length; i++) {
                    if (tote_Equip[state][i][0] == 0) {
                        UIData[uId].labelData[i + 7][1] = 0;
                        UIData[uId].labelData[i + 7][5] =
                                colornum[tote_Equip[state][i][1]];
                        if (i == 0) {
                            UIData[uId].labelString[i + 7] = guncolor[tote_Equip[state][i][1]] +
                                    tote_Equip[state][i][2] + mine_postfix[tote_Equip[state][i][4]];
                        } else if (i == 1) {
                            UIData[uId].labelString[i + 7] = guncolor[tote_Equip[state][1][1]] +
                                    tote_Equip[state][1][2] + armor_name[tote_Equip[state][1][3]];
                        } else if (i == 2) {
                            UIData[uId].labelString[i + 7] = medal_name[tote_Equip[state][2][4]] +
                                    Jpres.classModSuffix;
                        }
                        // The detail for row state1 is filled inside the equipment loop, so it is
                        // redone on each filled equipment slot. It is skipped when no equipment
                        // slot is filled.
                        if (state1 < 1) {
                            if (tote_Gun[state][state1][0] == -1) {
                                UIData[uId].labelData[11][1] = 1;
                                UIData[uId].labelData[12][1] = 1;
                                UIData[uId].labelData[23][1] = 1;
                                UIData[uId].labelData[24][1] = 1;
                                UIData[uId].labelData[25][1] = 1;
                            } else if (tote_Gun[state][state1][0] == 0) {
                                UIData[uId].labelData[11][1] = 0;
                                UIData[uId].labelData[12][1] = 0;
                                UIData[uId].labelString[11] = Jpres.requiredLevelLabel +
                                        tote_Gun[state][state1][21];
                                UIData[uId].labelString[23] = Jpres.firepowerLabel +
                                        (tote_Gun[state][state1][19] * (player_attrib[0] + gun_attrib[0]) / 100) + "0" +
                                        ((tote_Gun[state][state1][10] > 1 && tote_Gun[state][state1][10] < 6)
                                                ? " x" + tote_Gun[state][state1][10] : "");
                                UIData[uId].labelString[25] = Jpres.priceLabel + tote_Gun[state][state1][17];

                                UIData[uId].labelData[23][1] = 0;
                                UIData[uId].labelData[24][1] = 0;
                                UIData[uId].labelData[25][1] = 0;
                            }
                            if (tote_Gun[state][state1][1] == 0) {
                                if (tote_Gun[state][state1][9] == 2) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace2[0];
                                } else if (tote_Gun[state][state1][9] == 3) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace2[1];
                                }
                            } else if (tote_Gun[state][state1][1] == 1) {
                                if (tote_Gun[state][state1][8] == 2) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace1[0];
                                } else if (tote_Gun[state][state1][8] == 3) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace1[1];
                                }
                            } else if (tote_Gun[state][state1][1] == 2) {
                                if (tote_Gun[state][state1][9] == 8) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace2[2];
                                } else if (tote_Gun[state][state1][9] == 10) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace2[3];
                                } else if (tote_Gun[state][state1][9] == 15) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace2[4];
                                }
                            } else if (tote_Gun[state][state1][1] == 3) {
                                if (tote_Gun[state][state1][8] == 3) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace1[1];
                                } else if (tote_Gun[state][state1][8] == 4) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace1[2];
                                }
                            } else if (tote_Gun[state][state1][1] == 4) {
                                if (tote_Gun[state][state1][9] == 10) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace2[2];
                                } else if (tote_Gun[state][state1][9] == 12) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace2[3];
                                } else if (tote_Gun[state][state1][9] == 15) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace2[4];
                                }
                            } else if (tote_Gun[state][state1][1] == 5) {
                                if (tote_Gun[state][state1][8] == 4) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace1[2];
                                } else if (tote_Gun[state][state1][8] == 6) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace1[3];
                                }
                            } else if (tote_Gun[state][state1][1] == 6) {
                                if (tote_Gun[state][state1][9] == 10) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace2[3];
                                } else if (tote_Gun[state][state1][9] == 15) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace2[4];
                                }
                            } else if (tote_Gun[state][state1][1] == 7) {
                                if (tote_Gun[state][state1][8] == 5) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace1[2];
                                } else if (tote_Gun[state][state1][8] == 7) {
                                    UIData[uId].labelString[24] = Jpres.fireRateLabel +
                                            shutpace1[3];
                                }
                            }
                        } else if (state1 - 1 == 0) {
                            if (tote_Equip[state][state1-1][0] == -1) {
                                UIData[uId].labelData[11][1] = 1;
                                UIData[uId].labelData[12][1] = 1;
                                UIData[uId].labelData[23][1] = 1;
                                UIData[uId].labelData[24][1] = 1;
                                UIData[uId].labelData[25][1] = 1;
                            } else if (tote_Equip[state][state1-1][0] == 0) {
                                UIData[uId].labelData[11][1] = 0;
                                UIData[uId].labelData[12][1] = 0;
                                UIData[uId].labelString[11] = Jpres.requiredLevelLabel +
                                        tote_Equip[state][state1-1][2];
                                UIData[uId].labelString[23] = Jpres.firepowerLabel +
                                        tote_Equip[state][0][6] + "0";
                                UIData[uId].labelString[24] = Jpres.carryNumberLabel +
                                        tote_Equip[state][0][5];
                                UIData[uId].labelString[25] = Jpres.priceLabel + tote_Equip[state][0][7];
                                UIData[uId].labelData[23][1] = 0;
                                UIData[uId].labelData[24][1] = 0;
                                UIData[uId].labelData[25][1] = 0;
                            }
                        } else if (state1 - 1 == 1) {
                            if (tote_Equip[state][state1-1][0] == -1) {
                                UIData[uId].labelData[11][1] = 1;
                                UIData[uId].labelData[12][1] = 1;
                                UIData[uId].labelData[23][1] = 1;
                                UIData[uId].labelData[24][1] = 1;
                                UIData[uId].labelData[25][1] = 1;
                            } else if (tote_Equip[state][state1-1][0] == 0) {
                                UIData[uId].labelData[11][1] = 0;
                                UIData[uId].labelData[12][1] = 0;
                                UIData[uId].labelString[11] = Jpres.requiredLevelLabel +
                                        tote_Equip[state][state1-1][2];
                                UIData[uId].labelString[23] = Jpres.durableLabel +
                                        tote_Equip[state][1][5];
                                UIData[uId].labelString[24] = Jpres.recoveryLabel +
                                        resume_speed[tote_Equip[state][1][3]];
                                UIData[uId].labelString[25] = Jpres.priceLabel + tote_Equip[state][1][4];
                                UIData[uId].labelData[23][1] = 0;
                                UIData[uId].labelData[24][1] = 0;
                                UIData[uId].labelData[25][1] = 0;
                            }
                        } else if (state1 - 1 == 2) {
                            if (tote_Equip[state][state1-1][0] == -1) {
                                UIData[uId].labelData[11][1] = 1;
                                UIData[uId].labelData[12][1] = 1;
                                UIData[uId].labelData[23][1] = 1;
                                UIData[uId].labelData[24][1] = 1;
                                UIData[uId].labelData[25][1] = 1;
                            } else if (tote_Equip[state][state1-1][0] == 0) {
                                UIData[uId].labelData[11][1] = 0;
                                UIData[uId].labelData[12][1] = 0;
                                UIData[uId].labelString[11] = Jpres.requiredLevelLabel +
                                        tote_Equip[state][state1-1][2];
                                UIData[uId].labelString[23] = gun_added_attrib_name[medal_effect[tote_Equip[state][2][4]][0]] +
                                        "+" + tote_Equip[state][2][6] + "%";
                                UIData[uId].labelString[24] = gun_added_attrib_name[medal_effect[tote_Equip[state][2][4]][1]] + "+" +
                                        tote_Equip[state][2][7] + "%";
                                UIData[uId].labelString[25] = Jpres.priceLabel + tote_Equip[state][2][5];
                                UIData[uId].labelData[23][1] = 0;
                                UIData[uId].labelData[24][1] = 0;
                                UIData[uId].labelData[25][1] = 0;
                            }
                        }
                    } else if (tote_Equip[state][i][0] == -1) {
                        UIData[uId].labelData[i + 7][5] = 0x7C7C7C;
                        switch (i) {
                            case 0:
                                UIData[uId].labelString[i + 7] = Jpres.noGrenadeLabel;
                                break;
                            case 1:
                                UIData[uId].labelString[i + 7] = Jpres.noArmorLabel;
                                break;
                            case 2:
                                UIData[uId].labelString[i + 7] = Jpres.noClassModLabel;
                                break;
                        }
                    }
                }
                // Label 10 is always hidden on this screen, whatever the loops set.
                UIData[uId].labelData[10][1] = 1;
                break;
            // Screen 12 shows the same gun detail as screen 3 with state6 0, for
            // tote_Gun[state][state1].
            case 12:
                UIData[uId].labelData[3][5] =
                        colornum[tote_Gun[state][state1][3]];
                UIData[uId].labelString[3] =
                        guncolor[tote_Gun[state][state1][3]] +
                                (tote_Gun[state][state1][21] / 10) + "" + (tote_Gun[state][state1][21] % 10) +
                                gun_name[tote_Gun[state][state1][1]] + "(" + tote_Gun[state][state1][18] + ")";
                UIData[uId].labelString[4] = Jpres.levelLabel + tote_Gun[state][state1][21];
                UIData[uId].labelString[5] = Jpres.qualityLabel + gun_Quality[tote_Gun[state][state1][3]];
                UIData[uId].labelString[6] = Jpres.firepowerLabel + (tote_Gun[state][state1][19] *
                        (player_attrib[0] + gun_attrib[0]) / 100) + "0" +
                        ((tote_Gun[state][state1][10] > 1 && tote_Gun[state][state1][10] < 6)
                                ? " x" + tote_Gun[state][state1][10] : "");
                UIData[uId].labelString[7] = Jpres.criticalStrikeLabel + (tote_Gun[state][state1][4] +
                        (player_attrib[3] + gun_attrib[3]) - 100) + "%";
                UIData[uId].labelString[8] = Jpres.capacityLabel + (tote_Gun[state][state1][5] *
                        (player_attrib[2] + gun_attrib[2]) / 100);

                if (tote_Gun[state][state1][1] == 0) {
                    if (tote_Gun[state][state1][9] == 2) {

                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[0];
                    } else if (tote_Gun[state][state1][9] == 3) {
                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[1];
                    }
                } else if (tote_Gun[state][state1][1] == 1) {
                    if (tote_Gun[state][state1][8] == 2) {

                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[0];
                    } else if (tote_Gun[state][state1][8] == 3) {
                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[1];
                    }
                } else if (tote_Gun[state][state1][1] == 2) {
                    if (tote_Gun[state][state1][9] == 8) {

                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[2];
                    } else if (tote_Gun[state][state1][9] == 10) {
                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[3];
                    } else if (tote_Gun[state][state1][9] == 15) {
                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[4];
                    }
                } else if (tote_Gun[state][state1][1] == 3) {
                    if (tote_Gun[state][state1][8] == 3) {

                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[1];
                    } else if (tote_Gun[state][state1][8] == 4) {
                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[2];
                    }
                } else if (tote_Gun[state][state1][1] == 4) {
                    if (tote_Gun[state][state1][9] == 10) {

                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[2];
                    } else if (tote_Gun[state][state1][9] == 12) {
                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[3];
                    } else if (tote_Gun[state][state1][9] == 15) {
                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[4];
                    }
                } else if (tote_Gun[state][state1][1] == 5) {
                    if (tote_Gun[state][state1][8] == 4) {

                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[2];
                    } else if (tote_Gun[state][state1][8] == 6) {
                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[3];
                    }
                } else if (tote_Gun[state][state1][1] == 6) {
                    if (tote_Gun[state][state1][9] == 10) {

                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[3];
                    } else if (tote_Gun[state][state1][9] == 15) {
                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace2[4];
                    }
                } else if (tote_Gun[state][state1][1] == 7) {
                    if (tote_Gun[state][state1][8] == 5) {

                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[2];
                    } else if (tote_Gun[state][state1][8] == 7) {
                        UIData[uId].labelString[9] = Jpres.fireRateLabel + shutpace1[3];
                    }
                }

                if ((tote_Gun[state][state1][6] * (player_attrib[1] - gun_attrib[1]) / 100) <= 10) {
                    UIData[uId].labelString[10] = Jpres.reloadFastLabel;
                } else if ((tote_Gun[state][state1][6] * (player_attrib[1] - gun_attrib[1]) / 100) > 20) {
                    UIData[uId].labelString[10] = Jpres.reloadSlowLabel;
                } else {
                    UIData[uId].labelString[10] = Jpres.reloadMediumLabel;

                }

                for (int i = 0; i < 3; i++) {
                    if (tote_Gun[state][state1][i + 13] != -1) {
                        UIData[uId].labelData[i + 11][1] = 0;
                        UIData[uId].labelString[i + 11] =
                                gun_added_attrib_name[tote_Gun[state][state1][i + 13] % 10]
                                        + "+" + gun_added_attrib[tote_Gun[state][state1][i + 13]] + "%";
                    } else {
                        UIData[uId].labelData[i + 11][1] = 1;
                    }
                }
                break;
            case 13:
                // Screen 13 shows one of rows 5 to 7 for the item types 10, 9 and 8. Any other
                // state6 leaves the rows unchanged.
                if (state6 == 8) {
                    UIData[uId].labelData[4][1] = 1;
                    UIData[uId].labelData[5][1] = 1;
                    UIData[uId].labelData[6][1] = 1;
                    UIData[uId].labelData[7][1] = 0;
                } else if (state6 == 9) {
                    UIData[uId].labelData[4][1] = 1;
                    UIData[uId].labelData[5][1] = 1;
                    UIData[uId].labelData[6][1] = 0;
                    UIData[uId].labelData[7][1] = 1;
                } else if (state6 == 10) {
                    UIData[uId].labelData[4][1] = 1;
                    UIData[uId].labelData[5][1] = 0;
                    UIData[uId].labelData[6][1] = 1;
                    UIData[uId].labelData[7][1] = 1;
                }
                break;
            // Screen 14 compares the depot gun at equip[state1], shown in labels 15 to 24, with
            // the equipped gun tote_Gun[state][state2], shown in labels 3 to 14.
            case 14:
                // depot gun on offer
                UIData[uId].labelData[4][5] =
                        colornum[depot[equip[state1]][3]];
                UIData[uId].labelString[4] =
                        guncolor[depot[equip[state1]][3]] +
                                (depot[equip[state1]][21] / 10) + "" + (depot[equip[state1]][21] % 10) +
                                gun_name[depot[equip[state1]][1]] + "(" + depot[equip[state1]][18] + ")";
                UIData[uId].labelString[15] = Jpres.levelLabel + depot[equip[state1]][21];
                UIData[uId].labelString[16] = Jpres.qualityLabel + gun_Quality[depot[equip[state1]][3]];
                UIData[uId].labelString[17] = Jpres.firepowerLabel + (depot[equip[state1]][19] *
                        (player_attrib[0] + gun_attrib[0]) / 100) + "0" +
                        ((depot[equip[state1]][10] > 1 && depot[equip[state1]][10] < 6)
                                ? " x" + depot[equip[state1]][10] : "");
                UIData[uId].labelString[18] = Jpres.criticalStrikeLabel + (depot[equip[state1]][4] +
                        (player_attrib[3] + gun_attrib[3]) - 100) + "%";
                UIData[uId].labelString[19] = Jpres.capacityLabel + (depot[equip[state1]][5] *
                        (player_attrib[2] + gun_attrib[2]) / 100);
                UIData[uId].labelString[21] = Jpres.priceLabel + depot[equip[state1]][17];

                if (depot[equip[state1]][1] == 0) {
                    if (depot[equip[state1]][9] == 2) {

                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[0];
                    } else if (depot[equip[state1]][9] == 3) {
                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[1];
                    }
                } else if (depot[equip[state1]][1] == 1) {
                    if (depot[equip[state1]][8] == 2) {

                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[0];
                    } else if (depot[equip[state1]][8] == 3) {
                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[1];
                    }
                } else if (depot[equip[state1]][1] == 2) {
                    if (depot[equip[state1]][9] == 8) {

                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[2];
                    } else if (depot[equip[state1]][9] == 10) {
                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[3];
                    } else if (depot[equip[state1]][9] == 15) {
                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[4];
                    }
                } else if (depot[equip[state1]][1] == 3) {
                    if (depot[equip[state1]][8] == 3) {

                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[1];
                    } else if (depot[equip[state1]][8] == 4) {
                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[2];
                    }
                } else if (depot[equip[state1]][1] == 4) {
                    if (depot[equip[state1]][9] == 10) {

                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[2];
                    } else if (depot[equip[state1]][9] == 12) {
                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[3];
                    } else if (depot[equip[state1]][9] == 15) {
                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[4];
                    }
                } else if (depot[equip[state1]][1] == 5) {
                    if (depot[equip[state1]][8] == 4) {

                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[2];
                    } else if (depot[equip[state1]][8] == 6) {
                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[3];
                    }
                } else if (depot[equip[state1]][1] == 6) {
                    if (depot[equip[state1]][9] == 10) {

                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[3];
                    } else if (depot[equip[state1]][9] == 15) {
                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace2[4];
                    }
                } else if (depot[equip[state1]][1] == 7) {
                    if (depot[equip[state1]][8] == 5) {

                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[2];
                    } else if (depot[equip[state1]][8] == 7) {
                        UIData[uId].labelString[20] = Jpres.fireRateLabel + shutpace1[3];
                    }
                }
                // Depot added-attributes go in labels 22 to 24, and the equipped gun's go in
                // labels 12 to 14.
                for (int i = 0; i < 3; i++) {
                    if (depot[equip[state1]][i + 13] != -1) {
                        UIData[uId].labelData[i + 22][1] = 0;
                        UIData[uId].labelString[i + 22] =
                                gun_added_attrib_name[depot[equip[state1]][i + 13] % 10]
                                        + "+" + gun_added_attrib[depot[equip[state1]][i + 13]] + "%";
                    } else {
                        UIData[uId].labelData[i + 22][1] = 1;
                    }
                }
                // currently equipped gun, compared against the depot gun
                if (tote_Gun[state][state2][0] == 0) {
                    UIData[uId].labelData[3][5] =
                            colornum[tote_Gun[state][state2][3]];
                    UIData[uId].labelString[3] =
                            guncolor[tote_Gun[state][state2][3]] +
                                    (tote_Gun[state][state2][21] / 10) + "" + (tote_Gun[state][state2][21] % 10) +
                                    gun_name[tote_Gun[state][state2][1]] + "(" + tote_Gun[state][state2][18] + ")";
                    UIData[uId].labelString[5] = Jpres.levelLabel + tote_Gun[state][state2][21];
                    UIData[uId].labelString[6] = Jpres.qualityLabel + gun_Quality[tote_Gun[state][state2][3]];
                    UIData[uId].labelString[7] = Jpres.firepowerLabel + (tote_Gun[state][state2][19] *
                            (player_attrib[0] + gun_attrib[0]) / 100) + "0" +
                            ((tote_Gun[state][state2][10] > 1 && tote_Gun[state][state2][10] < 6)
                                    ? " x" + tote_Gun[state][state2][10] : "");
                    UIData[uId].labelString[8] = Jpres.criticalStrikeLabel + (tote_Gun[state][state2][4] +
                            (player_attrib[3] + gun_attrib[3]) - 100) + "%";
                    UIData[uId].labelString[9] = Jpres.capacityLabel + (tote_Gun[state][state2][5] *
                            (player_attrib[2] + gun_attrib[2]) / 100);
                    UIData[uId].labelString[11] = Jpres.priceLabel + tote_Gun[state][state2][17];
                    if (tote_Gun[state][state2][1] == 0) {
                        if (tote_Gun[state][state2][9] == 2) {

                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace2[0];
                        } else if (tote_Gun[state][state2][9] == 3) {
                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace2[1];
                        }
                    } else if (tote_Gun[state][state2][1] == 1) {
                        if (tote_Gun[state][state2][8] == 2) {

                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace1[0];
                        } else if (tote_Gun[state][state2][8] == 3) {
                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace1[1];
                        }
                    } else if (tote_Gun[state][state2][1] == 2) {
                        if (tote_Gun[state][state2][9] == 8) {

                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace2[2];
                        } else if (tote_Gun[state][state2][9] == 10) {
                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace2[3];
                        } else if (tote_Gun[state][state2][9] == 15) {
                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace2[4];
                        }
                    } else if (tote_Gun[state][state2][1] == 3) {
                        if (tote_Gun[state][state2][8] == 3) {

                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace1[1];
                        } else if (tote_Gun[state][state2][8] == 4) {
                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace1[2];
                        }
                    } else if (tote_Gun[state][state2][1] == 4) {
                        if (tote_Gun[state][state2][9] == 10) {

                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace2[2];
                        } else if (tote_Gun[state][state2][9] == 12) {
                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace2[3];
                        } else if (tote_Gun[state][state2][9] == 15) {
                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace2[4];
                        }
                    } else if (tote_Gun[state][state2][1] == 5) {
                        if (tote_Gun[state][state2][8] == 4) {

                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace1[2];
                        } else if (tote_Gun[state][state2][8] == 6) {
                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace1[3];
                        }
                    } else if (tote_Gun[state][state2][1] == 6) {
                        if (tote_Gun[state][state2][9] == 10) {

                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace2[3];
                        } else if (tote_Gun[state][state2][9] == 15) {
                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace2[4];
                        }
                    } else if (tote_Gun[state][state2][1] == 7) {
                        if (tote_Gun[state][state2][8] == 5) {

                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace1[2];
                        } else if (tote_Gun[state][state2][8] == 7) {
                            UIData[uId].labelString[10] = Jpres.fireRateLabel + shutpace1[3];
                        }
                    }

                    for (int i = 0; i < 3; i++) {
                        if (tote_Gun[state][state2][i + 13] != -1) {
                            UIData[uId].labelData[i + 12][1] = 0;
                            UIData[uId].labelString[i + 12] =
                                    gun_added_attrib_name[tote_Gun[state][state2][i + 13] % 10]
                                            + "+" + gun_added_attrib[tote_Gun[state][state2][i + 13]] + "%";
                        } else {
                            UIData[uId].labelData[i + 12][1] = 1;
                        }
                    }

                    // green and up arrow when the depot gun is better, red and down arrow when worse
                    if (depot[equip[state1]][21] > tote_Gun[state][state2][21]) {
                        UIData[uId].labelData[15][5] = 0x00FF00;
                        UIData[uId].labelData[27][1] = 0;
                        UIData[uId].labelData[34][1] = 1;
                    } else if (depot[equip[state1]][21] < tote_Gun[state][state2][21]) {
                        UIData[uId].labelData[15][5] = 0xFF0000;
                        UIData[uId].labelData[27][1] = 1;
                        UIData[uId].labelData[34][1] = 0;
                    } else {
                        UIData[uId].labelData[15][5] = 0xFFFFFF;
                        UIData[uId].labelData[27][1] = 1;
                        UIData[uId].labelData[34][1] = 1;
                    }

                    // Firepower is compared as base times multiplier, without attribute bonuses.
                    // For example, 30*3 = 90 beats 80*1 = 80.
                    if (depot[equip[state1]][19] * depot[equip[state1]][10] >
                            tote_Gun[state][state2][19] * tote_Gun[state][state2][10]) {
                        UIData[uId].labelData[17][5] = 0x00FF00;
                        UIData[uId].labelData[29][1] = 0;
                        UIData[uId].labelData[36][1] = 1;
                    } else if (depot[equip[state1]][19] * depot[equip[state1]][10] <
                            tote_Gun[state][state2][19] * tote_Gun[state][state2][10]) {
                        UIData[uId].labelData[17][5] = 0xFF0000;
                        UIData[uId].labelData[29][1] = 1;
                        UIData[uId].labelData[36][1] = 0;
                    } else {
                        UIData[uId].labelData[17][5] = 0xFFFFFF;
                        UIData[uId].labelData[29][1] = 1;
                        UIData[uId].labelData[36][1] = 1;
                    }

                    // A higher price counts as better here, in the same way as level and
                    // firepower.
                    if (depot[equip[state1]][17] > tote_Gun[state][state2][17]) {
                        UIData[uId].labelData[21][5] = 0x00FF00;
                        UIData[uId].labelData[33][1] = 0;
                        UIData[uId].labelData[40][1] = 1;
                    } else if (depot[equip[state1]][17] < tote_Gun[state][state2][17]) {
                        UIData[uId].labelData[21][5] = 0xFF0000;
                        UIData[uId].labelData[33][1] = 1;
                        UIData[uId].labelData[40][1] = 0;
                    } else {
                        UIData[uId].labelData[21][5] = 0xFFFFFF;
                        UIData[uId].labelData[33][1] = 1;
                        UIData[uId].labelData[40][1] = 1;
                    }

                    // Fire rate is compared through the label texts set above, so those strings
                    // must come from the same label set as Jpres.fireRate*Label. If a gun kind did
                    // not match, labelString[10] or [20] keeps text from an earlier call.
                    if (UIData[uId].labelString[10].equals(Jpres.fireRateVeryFastLabel)) {
                        if (UIData[uId].labelString[20].equals(Jpres.fireRateVeryFastLabel)) {
                            UIData[uId].labelData[20][5] = 0xFFFFFF;
                            UIData[uId].labelData[32][1] = 1;
                            UIData[uId].labelData[39][1] = 1;
                        } else {
                            UIData[uId].labelData[20][5] = 0xFF0000;
                            UIData[uId].labelData[32][1] = 1;
                            UIData[uId].labelData[39][1] = 0;
                        }
                    } else if (UIData[uId].labelString[10].equals(Jpres.fireRateFastLabel)) {
                        if (UIData[uId].labelString[20].equals(Jpres.fireRateVeryFastLabel)) {
                            UIData[uId].labelData[20][5] = 0x00FF00;
                            UIData[uId].labelData[32][1] = 0;
                            UIData[uId].labelData[39][1] = 1;
                        } else if (UIData[uId].labelString[20].equals(Jpres.fireRateFastLabel)) {
                            UIData[uId].labelData[20][5] = 0xFFFFFF;
                            UIData[uId].labelData[32][1] = 1;
                            UIData[uId].labelData[39][1] = 1;
                        } else {
                            UIData[uId].labelData[20][5] = 0xFF0000;
                            UIData[uId].labelData[32][1] = 1;
                            UIData[uId].labelData[39][1] = 0;
                        }
                    } else if (UIData[uId].labelString[10].equals(Jpres.fireRateMediumLabel)) {
                        if (UIData[uId].labelString[20].equals(Jpres.fireRateVeryFastLabel)) {
                            UIData[uId].labelData[20][5] = 0x00FF00;
                            UIData[uId].labelData[32][1] = 0;
                            UIData[uId].labelData[39][1] = 1;
                        } else if (UIData[uId].labelString[20].equals(Jpres.fireRateFastLabel)) {
                            UIData[uId].labelData[20][5] = 0x00FF00;
                            UIData[uId].labelData[32][1] = 0;
                            UIData[uId].labelData[39][1] = 1;
                        } else if (UIData[uId].labelString[20].equals(Jpres.fireRateMediumLabel)) {
                            UIData[uId].labelData[20][5] = 0xFFFFFF;
                            UIData[uId].labelData[32][1] = 1;
                            UIData[uId].labelData[39][1] = 1;
                        } else {
                            UIData[uId].labelData[20][5] = 0xFF0000;
                            UIData[uId].labelData[32][1] = 1;
                            UIData[uId].labelData[39][1] = 0;
                        }
                    } else if (UIData[uId].labelString[10].equals(Jpres.fireRateSlowLabel)) {
                        if (UIData[uId].labelString[20].equals(Jpres.fireRateVerySlowLabel)) {
                            UIData[uId].labelData[20][5] = 0xFF0000;
                            UIData[uId].labelData[32][1] = 1;
                            UIData[uId].labelData[39][1] = 0;
                        } else if (UIData[uId].labelString[20].equals(Jpres.fireRateSlowLabel)) {
                            UIData[uId].labelData[20][5] = 0xFFFFFF;
                            UIData[uId].labelData[32][1] = 1;
                            UIData[uId].labelData[39][1] = 1;
                        } else {
                            UIData[uId].labelData[20][5] = 0x00FF00;
                            UIData[uId].labelData[32][1] = 0;
                            UIData[uId].labelData[39][1] = 1;
                        }
                    } else if (UIData[uId].labelString[10].equals(Jpres.fireRateVerySlowLabel)) {
                        if (UIData[uId].labelString[20].equals(Jpres.fireRateVerySlowLabel)) {
                            UIData[uId].labelData[20][5] = 0xFFFFFF;
                            UIData[uId].labelData[32][1] = 1;
                            UIData[uId].labelData[39][1] = 1;
                        } else {
                            UIData[uId].labelData[20][5] = 0x00FF00;
                            UIData[uId].labelData[32][1] = 0;
                            UIData[uId].labelData[39][1] = 1;
                        }
                    }
                    UIData[uId].labelData[3][1] = 0;
                    UIData[uId].labelData[5][1] = 0;
                    UIData[uId].labelData[7][1] = 0;
                    UIData[uId].labelData[10][1] = 0;
                    UIData[uId].labelData[11][1] = 0;

                    UIData[uId].labelData[28][1] = 1;
                    UIData[uId].labelData[35][1] = 1;
                    UIData[uId].labelData[30][1] = 1;
                    UIData[uId].labelData[37][1] = 1;
                    UIData[uId].labelData[31][1] = 1;
                    UIData[uId].labelData[38][1] = 1;
                } else if (tote_Gun[state][state2][0] == -1) {
                    UIData[uId].labelData[3][5] = 0x7C7C7C;
                    UIData[uId].labelString[3] = Jpres.noEquipmentLabel;

                    for (int i = 0; i < 10; i++) {
                        UIData[uId].labelData[i + 5][1] = 1;
                    }
                    for (int i = 0; i < 7; i++) {
                        UIData[uId].labelData[i + 15][5] = 0xFFFFFF;
                    }
                    for (int i = 0; i < 14; i++) {
                        UIData[uId].labelData[i + 27][1] = 1;
                    }
                }

                // These labels are hidden after either branch, which overrides any flags set
                // above, for example the added-attribute rows 12 to 14 and 22 to 24.
                UIData[uId].labelData[6][1] = 1;
                UIData[uId].labelData[8][1] = 1;
                UIData[uId].labelData[9][1] = 1;

                UIData[uId].labelData[12][1] = 1;
                UIData[uId].labelData[13][1] = 1;
                UIData[uId].labelData[14][1] = 1;
                UIData[uId].labelData[16][1] = 1;

                UIData[uId].labelData[18][1] = 1;
                UIData[uId].labelData[19][1] = 1;
                UIData[uId].labelData[22][1] = 1;
                UIData[uId].labelData[23][1] = 1;
                UIData[uId].labelData[24][1] = 1;

                UIData[uId].labelData[28][1] = 1;
                UIData[uId].labelData[30][1] = 1;
                UIData[uId].labelData[31][1] = 1;
                UIData[uId].labelData[35][1] = 1;
                UIData[uId].labelData[36][1] = 1;
                UIData[uId].labelData[37][1] = 1;
                UIData[uId].labelData[38][1] = 1;
                break;
            default:
                // Screens not handled here go to setUIData_2 with the same arguments. setUIActor
                // then runs after that call too.
                setUIData_2(uId,state,state1,state2,state3,state4,state5,state6);
                break;
        }
        // Runs after every screen, including the early return for an empty depot, so the actor
        // always matches the data that was just written.
        setUIActor(uId);
    }

/**
 * Screen-data half of the game logic. It fills the UI label tables for the equipment, shop, depot,
 * gun-upgrade and gambling screens from the player's inventory arrays. Any screen id not handled
 * here is passed to setUIData_3.
 */

	/**
	 * Fills UIData[uId] for screens 15 to 36. In labelData, column 1 is a hide flag (0 shown, 1
	 * hidden) and column 5 is an RGB text color. The meaning of the state parameters depends on
	 * the screen, and most screens index depot or tote_* with them without any bounds check.
	 */
	public void setUIData_2(int uId,int state,int state1,int state2,int state3,int state4,int state5
			 ,int state6){
		switch(uId){
		
		// Armor comparison. The label block for the selected depot item starts at 7 and the one
		// for the equipped armor (tote slot 1) starts at 3. The same depot row, equip[state1], is
		// read for every field.
		case 15:
			//装甲信息
			UIData[uId].labelData[7][5]=colornum[depot[equip[state1]][1]];
			UIData[uId].labelString[7]=(guncolor[depot[equip[state1]][1]])+depot[equip[state1]][2]+armor_name[depot[equip[state1]][3]];
			UIData[uId].labelString[8]=Jpres.wGl39+depot[equip[state1]][2];
			UIData[uId].labelString[9]=Jpres.wGl52+ depot[equip[state1]][5];
			UIData[uId].labelString[10]=""+Jpres.wGl53+resume_speed[depot[equip[state1]][3]];
			UIData[uId].labelString[25]=""+Jpres.wGl48+ depot[equip[state1]][4];
			if(tote_Equip[state][1][0]==0){
				UIData[uId].labelData[3][5]=colornum[tote_Equip[state][1][1]];
				UIData[uId].labelString[3]=(guncolor[tote_Equip[state][1][1]])+tote_Equip[state][1][2]+armor_name[tote_Equip[state][1][3]];
				UIData[uId].labelString[4]=Jpres.wGl39+tote_Equip[state][1][2];
				UIData[uId].labelString[5]=""+Jpres.wGl52+ tote_Equip[state][1][5];
				UIData[uId].labelString[6]=""+Jpres.wGl53+resume_speed[tote_Equip[state][1][3]];
				UIData[uId].labelString[24]=""+Jpres.wGl48+ tote_Equip[state][1][4];
				// Each stat comparison follows one pattern. The depot value shows green (65280,
				// 0x00ff00) when higher, red when lower and white when equal. One of each arrow
				// pair is revealed: 14 to 16 and 26 for up, 17 to 19 and 27 for down. A tie hides
				// both.
				if(depot[equip[state1]][2]>tote_Equip[state][1][2]){
					UIData[uId].labelData[8][5]=65280;
					UIData[uId].labelData[14][1]=0;
					UIData[uId].labelData[17][1]=1;
				}else if(depot[equip[state1]][2]<tote_Equip[state][1][2]){
					UIData[uId].labelData[8][5]=0xff0000;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[17][1]=0;
				}else{
					UIData[uId].labelData[8][5]=0xffffff;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[17][1]=1;
				}
				
				if(depot[equip[state1]][5]>tote_Equip[state][1][5]){
					UIData[uId].labelData[9][5]=65280;
					UIData[uId].labelData[15][1]=0;
					UIData[uId].labelData[18][1]=1;
				}else if(depot[equip[state1]][5]<tote_Equip[state][1][5]){
					UIData[uId].labelData[9][5]=0xff0000;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[18][1]=0;
				}else{
					UIData[uId].labelData[9][5]=0xffffff;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[18][1]=1;
				}
				if(depot[equip[state1]][3]>tote_Equip[state][1][3]){
					UIData[uId].labelData[10][5]=65280;
					UIData[uId].labelData[16][1]=0;
					UIData[uId].labelData[19][1]=1;
				}else if(depot[equip[state1]][3]<tote_Equip[state][1][3]){
					UIData[uId].labelData[10][5]=0xff0000;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[19][1]=0;
				}else {
					UIData[uId].labelData[10][5]=0xffffff;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[19][1]=1;
				}
				
				if(depot[equip[state1]][4]>tote_Equip[state][1][4]){
					UIData[uId].labelData[25][5]=65280;
					UIData[uId].labelData[26][1]=0;
					UIData[uId].labelData[27][1]=1;
				}else if(depot[equip[state1]][4]<tote_Equip[state][1][4]){
					UIData[uId].labelData[25][5]=0xff0000;
					UIData[uId].labelData[26][1]=1;
					UIData[uId].labelData[27][1]=0;
				}else {
					UIData[uId].labelData[25][5]=0xffffff;
					UIData[uId].labelData[26][1]=1;
					UIData[uId].labelData[27][1]=1;
				}
				// Only shows the equipped-item stat labels once they have been filled in. The -1
				// branch below hides them again.
				for(int i=4;i<7;i++)UIData[uId].labelData[i][1]=0;
				UIData[uId].labelData[24][1]=0;
				}else if(tote_Equip[state][1][0] == -1){
					UIData[uId].labelData[3][5]=0x7c7c7c;
					UIData[uId].labelString[3]=Jpres.wGl102;
					for(int i=4;i<7;i++)UIData[uId].labelData[i][1]=1;
					UIData[uId].labelData[24][1]=1;
					for(int i=8;i<11;i++)UIData[uId].labelData[i][5]=0xffffff;
					UIData[uId].labelData[25][5]=0xffffff;
					UIData[uId].labelData[26][1]=1;
					UIData[uId].labelData[27][1]=1;
					
					for(int i=0;i<6;i++)UIData[uId].labelData[i+14][1]=1;
				}
			break;
			// Bomb comparison against tote slot 0. The selected item is in labels 8 to 12 and the
			// equipped one in 3 to 7. Up arrows are 16 to 19 and down arrows 20 to 23.
			case 16:
				/////炸弹信息
				UIData[uId].labelData[8][5]=colornum[depot[equip[state1]][1]];
				UIData[uId].labelString[8]=(guncolor[depot[equip[state1]][1]])+depot[equip[state1]][2]+
				mine_prefix[depot[equip[state1]][3]]+mine_postfix[depot[equip[state1]][4]];
				UIData[uId].labelString[9]=Jpres.wGl39 + depot[equip[state1]][2];
				// The trailing "0" is appended as text, so a stored 12 shows as "120". The stored
				// value is the displayed figure divided by ten.
				UIData[uId].labelString[10]=""+Jpres.wGl41+ depot[equip[state1]][6]+"0";
				UIData[uId].labelString[11]=Jpres.wGl48 + depot[equip[state1]][7];
				UIData[uId].labelString[12]=Jpres.wGl51+ depot[equip[state1]][5];
				if(tote_Equip[state][0][0]==0){
					UIData[uId].labelData[3][5]=colornum[tote_Equip[state][0][1]];
					UIData[uId].labelString[3]=(guncolor[tote_Equip[state][0][1]])+tote_Equip[state][0][2]+
					mine_prefix[tote_Equip[state][0][3]]+mine_postfix[tote_Equip[state][0][4]];
					UIData[uId].labelString[4]=Jpres.wGl39 + tote_Equip[state][0][2];
					UIData[uId].labelString[5]=Jpres.wGl41+ tote_Equip[state][0][6]+"0";
					UIData[uId].labelString[6]=Jpres.wGl48+ tote_Equip[state][0][7];
					UIData[uId].labelString[7]=Jpres.wGl51+ tote_Equip[state][0][5];

					if(depot[equip[state1]][2]>tote_Equip[state][0][2]){
						UIData[uId].labelData[9][5]=65280;
						UIData[uId].labelData[16][1]=0;
						UIData[uId].labelData[20][1]=1;
					}else if(depot[equip[state1]][2]<tote_Equip[state][0][2]){
						UIData[uId].labelData[9][5]=0xff0000;
						UIData[uId].labelData[16][1]=1;
						UIData[uId].labelData[20][1]=0;
					}else {
						UIData[uId].labelData[9][5]=0xffffff;
						UIData[uId].labelData[16][1]=1;
						UIData[uId].labelData[20][1]=1;
					}
					if(depot[equip[state1]][6]>tote_Equip[state][0][6]){
						UIData[uId].labelData[10][5]=65280;
						UIData[uId].labelData[17][1]=0;
						UIData[uId].labelData[21][1]=1;
					}else if(depot[equip[state1]][6]<tote_Equip[state][0][6]){
						UIData[uId].labelData[10][5]=0xff0000;
						UIData[uId].labelData[17][1]=1;
						UIData[uId].labelData[21][1]=0;
					}else {
						UIData[uId].labelData[10][5]=0xffffff;
						UIData[uId].labelData[17][1]=1;
						UIData[uId].labelData[21][1]=1;
					}
					if(depot[equip[state1]][7]>tote_Equip[state][0][7]){
						UIData[uId].labelData[11][5]=65280;
						UIData[uId].labelData[18][1]=0;
						UIData[uId].labelData[22][1]=1;
					}else  if(depot[equip[state1]][7]<tote_Equip[state][0][7]){
						UIData[uId].labelData[11][5]=0xff0000;
						UIData[uId].labelData[18][1]=1;
						UIData[uId].labelData[22][1]=0;
					}else {
						UIData[uId].labelData[11][5]=0xffffff;
						UIData[uId].labelData[18][1]=1;
						UIData[uId].labelData[22][1]=1;
					}
					if(depot[equip[state1]][5]>tote_Equip[state][0][5]){
						UIData[uId].labelData[12][5]=65280;
						UIData[uId].labelData[19][1]=0;
						UIData[uId].labelData[23][1]=1;
					}else  if(depot[equip[state1]][5]<tote_Equip[state][0][5]){
						UIData[uId].labelData[12][5]=0xff0000;
						UIData[uId].labelData[19][1]=1;
						UIData[uId].labelData[23][1]=0;
					}else {
						UIData[uId].labelData[12][5]=0xffffff;
						UIData[uId].labelData[19][1]=1;
						UIData[uId].labelData[23][1]=1;
					}

					for(int i=4;i<8;i++)UIData[uId].labelData[i][1]=0;
				}
				else if(tote_Equip[state][0][0] == -1)
				{
					UIData[uId].labelData[3][5]=0x7c7c7c;
					UIData[uId].labelString[3]=Jpres.wGl101;
					for(int i=4;i<8;i++)UIData[uId].labelData[i][1]=1;
					
					for(int i=9;i<13;i++)
						UIData[uId].labelData[i][5]=0xffffff;
					
					// Hides all eight arrows, 16 to 23, when no bomb is equipped.
					for(int i=0;i<8;i++)UIData[uId].labelData[i+16][1]=1;
				}

			break;
			// Medal comparison against tote slot 2. Only the level, field 2, gets a comparison
			// color and arrows. The two bonus lines take their names through medal_effect[type][0]
			// and [1].
			case 17:
				///勋章信息
				UIData[uId].labelData[8][5]=colornum[depot[equip[state1]][1]];
				UIData[uId].labelString[8]=medal_name[depot[equip[state1]][4]]+Jpres.wGl34;
				UIData[uId].labelString[9]=Jpres.wGl39+depot[equip[state1]][2];
				// medal_effect maps a medal type, field 4, to attribute-name indices. Fields 6 and
				// 7 are the matching percentage values.
				UIData[uId].labelString[10]=gun_added_attrib_name[medal_effect[depot[equip[state1]][4]][0]]+""+"+"+depot[equip[state1]][6]+"%";
				UIData[uId].labelString[11]=gun_added_attrib_name[medal_effect[depot[equip[state1]][4]][1]]+""+"+"+depot[equip[state1]][7]+"%";
				UIData[uId].labelString[12]=Jpres.wGl48+ depot[equip[state1]][5];

				if(tote_Equip[state][2][0]==0){
					UIData[uId].labelData[3][5]=colornum[tote_Equip[state][2][1]];
					UIData[uId].labelString[3]=medal_name[tote_Equip[state][2][4]]+Jpres.wGl34;
					UIData[uId].labelString[4]=Jpres.wGl39+tote_Equip[state][2][2];
					UIData[uId].labelString[5]=""+gun_added_attrib_name[medal_effect[tote_Equip[state][2][4]][0]]+""+"+"+tote_Equip[state][2][6]+"%";
					UIData[uId].labelString[6]=""+gun_added_attrib_name[medal_effect[tote_Equip[state][2][4]][1]]+""+"+"+tote_Equip[state][2][7]+"%";
					UIData[uId].labelString[7]=Jpres.wGl48+ tote_Equip[state][2][5];

					if(depot[equip[state1]][2]>tote_Equip[state][2][2]){
						UIData[uId].labelData[9][5]=65280;
						UIData[uId].labelData[17][1]=0;
						UIData[uId].labelData[18][1]=1;
					}else if(depot[equip[state1]][2]<tote_Equip[state][2][2]){
						UIData[uId].labelData[9][5]=0xff0000;
						UIData[uId].labelData[17][1]=1;
						UIData[uId].labelData[18][1]=0;
					}else{
						UIData[uId].labelData[9][5]=0xffffff;
						UIData[uId].labelData[17][1]=1;
						UIData[uId].labelData[18][1]=1;
					}
					for(int i=4;i<8;i++)UIData[uId].labelData[i][1]=0;
				}
				else if(tote_Equip[state][2][0] == -1){
					UIData[uId].labelData[3][5]=0x7c7c7c;
					UIData[uId].labelString[3]=Jpres.wGl33;
					for(int i=4;i<8;i++)UIData[uId].labelData[i][1]=1;
					UIData[uId].labelData[17][1]=1;
					UIData[uId].labelData[18][1]=1;
					UIData[uId].labelData[9][5]=0xffffff;
				}
			break;
			// Depot list page. When state1 is below 1 (nothing to list), the slot labels 5 to 12
			// and the detail labels are hidden. Otherwise state is the highlighted slot index.
			case 18:
				if(state1<1){
					for(int i=0;i<8;i++)UIData[uId].labelData[i+5][1]=1;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					UIData[uId].labelData[23][1]=1;
					UIData[uId].labelData[24][1]=1;
				}else{
				UIData[uId].labelData[5][1]=0;
				UIData[uId].labelData[11][1]=0;
				UIData[uId].labelData[12][1]=0;
				UIData[uId].labelData[16][1]=0;
				UIData[uId].labelData[21][1]=0;
				UIData[uId].labelData[22][1]=0;
				UIData[uId].labelData[23][1]=0;
				UIData[uId].labelData[24][1]=0;
				// Moves the selection highlight down one 40-unit row per slot. For example, slot 2
				// gives a y of 2*40+101 = 181.
				UIData[uId].labelData[5][4]=state*40+101;
				for(int i=0;i<showFour.length;i++) //第i个格子：名字、颜色、是否显示
				{
					if(showFour[i]==-1)UIData[uId].labelData[i+6][1]=1;else
					{
						if(depot[showFour[i]][0]==0 )
						{
								UIData[uId].labelData[i+6][1]=0;
								if(depot[showFour[i]][23]<8)
								{
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][3]];
									// Gun names print field 21 as two digits joined from /10 and
									// %10, with field 18 in brackets. For example, 7 gives "07"
									// and 23 gives "23". A value of 100 or more would print three
									// characters.
									UIData[uId].labelString[i+6]=guncolor[depot[showFour[i]][3]]+""+depot[showFour[i]][21]/10+""+
									depot[showFour[i]][21]%10+gun_name[depot[showFour[i]][1]]+"("+depot[showFour[i]][18]+")";
								}else if(depot[showFour[i]][23]==8){
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][1]];
									UIData[uId].labelString[i+6]=(guncolor[depot[showFour[i]][1]])+depot[showFour[i]][2]+
									mine_prefix[depot[showFour[i]][3]]+mine_postfix[depot[showFour[i]][4]];
								}else if(depot[showFour[i]][23]==9){
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][1]];
									UIData[uId].labelString[i+6]=(guncolor[depot[showFour[i]][1]])+depot[showFour[i]][2]+
								    armor_name[depot[showFour[i]][3]];
								}else if(depot[showFour[i]][23]==10)
								{
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][1]];
									UIData[uId].labelString[i+6]=medal_name[depot[showFour[i]][4]]+Jpres.wGl34;
								}
						}else if(shop_Equipment[showFour[i]][0]==-1)UIData[uId].labelData[i+6][1]=1; 
					}
				}

				// showFour[state] is used as a depot index with no -1 check. The highlighted slot
				// must hold an item, or the array read will throw.
				if(depot[showFour[state]][23]<8){
					UIData[uId].labelString[11]=Jpres.wGl49+depot[showFour[state]][21];
					UIData[uId].labelString[24]=Jpres.wGl48+depot[showFour[state]][17];
					// Damage is field 19 scaled by the summed attack percentage, with integer
					// division, then shown times ten. For example, 30*(100+20)/100 = 36 shows as
					// "360". A " xN" suffix appears only when field 10 is between 2 and 5.
					UIData[uId].labelString[22]=""+Jpres.wGl41+(depot[showFour[state]][19]*(player_attrib[0]+gun_attrib[0])/100)+"0"+
							((depot[showFour[state]][10]>1 && depot[showFour[state]][10]<6) ? " x"+depot[showFour[state]][10] : "");
					// Fire-rate text depends on the gun class in field 1. Even classes read field
					// 9 into shutpace2 and odd classes read field 8 into shutpace1. A value not in
					// the listed pairs leaves label 23 holding whatever the previous call wrote.
					if(depot[showFour[state]][1]==0){
						if(depot[showFour[state]][9]==2)UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[0];else
							if(depot[showFour[state]][9]==3)UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[1];}
						else if(depot[showFour[state]][1]==1){
							if(depot[showFour[state]][8]==2) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[0]; else
								if(depot[showFour[state]][8]==3) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[1];}
						else if(depot[showFour[state]][1]==2){
							if(depot[showFour[state]][9]==8) UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[2]; else
								if(depot[showFour[state]][9]==10) UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[3]; else
									if(depot[showFour[state]][9]==15) UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==3){
							if(depot[showFour[state]][8]==3) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[1]; else
								if(depot[showFour[state]][8]==4) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[2];}
						else if(depot[showFour[state]][1]==4){
							if(depot[showFour[state]][9]==10) UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[2]; else
								if(depot[showFour[state]][9]==12) UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[3]; else
									if(depot[showFour[state]][9]==15)UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==5){
							if(depot[showFour[state]][8]==4) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[2]; else
								if(depot[showFour[state]][8]==6) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[3];}
						else if(depot[showFour[state]][1]==6){
							if(depot[showFour[state]][9]==10) UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[3]; else
								if(depot[showFour[state]][9]==15)UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==7){
							if(depot[showFour[state]][8]==5) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[2]; else
								if(depot[showFour[state]][8]==7) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[3];}				
				}else if(depot[showFour[state]][23]==8) 
				{					
					UIData[uId].labelString[11]=Jpres.wGl49+depot[showFour[state]][2];
					UIData[uId].labelString[22]=Jpres.wGl41+depot[showFour[state]][6]+"0"; 
					UIData[uId].labelString[23]=Jpres.wGl51+depot[showFour[state]][5]; 
					UIData[uId].labelString[24]=Jpres.wGl48+depot[showFour[state]][7];

				}else if(depot[showFour[state]][23]==9)
				{
					UIData[uId].labelString[11]=Jpres.wGl49+depot[showFour[state]][2];
					UIData[uId].labelString[22]=""+Jpres.wGl52+ depot[showFour[state]][5];
					UIData[uId].labelString[23]=""+Jpres.wGl53+resume_speed[depot[showFour[state]][3]];
					UIData[uId].labelString[24]=""+Jpres.wGl48+ depot[showFour[state]][4];
				}else if(depot[showFour[state]][23]==10)
				{
					UIData[uId].labelString[11]=Jpres.wGl49+depot[showFour[state]][2];
					UIData[uId].labelString[22]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][0]]+""+"+"+depot[showFour[state]][6]+"%";
					UIData[uId].labelString[23]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][1]]+""+"+"+depot[showFour[state]][7]+"%";
					UIData[uId].labelString[24]=Jpres.wGl48+ depot[showFour[state]][5];
				}
				}
			// Label 10 is hidden even though the slot loop may have shown it as slot 4, so this
			// line must stay after the loop.
			UIData[uId].labelData[10][1]=1;
			break;
			// Screens 19 and 20 have no dynamic data. Without this case they would fall into
			// default and reach setUIData_3.
			case 19:
			case 20: 
			break;
			// Shop page. Slots read shop_Equipment rather than depot. The type code is in column
			// 10 and the price base in column 11.
			case 21:
				UIData[uId].labelData[5][4]=state*40+101;
			
				for(int i=0;i<showFour.length;i++){
					if(showFour[i]!=-1){
						if((shop_Equipment[showFour[i]][0]==0)){
							UIData[uId].labelData[i+6][1]=0;
							// This uses the highlighted row, not row i, so it is rewritten with
							// the same value on every visible slot. It is skipped entirely when no
							// slot is occupied.
							UIData[uId].labelString[11]=""+ Jpres.wGl49+shop_Equipment[showFour[state]][2];
							if(shop_Equipment[showFour[i]][10]==8){
								UIData[uId].labelData[i+6][5]=colornum[shop_Equipment[showFour[i]][1]];
								UIData[uId].labelString[i+6]=(guncolor[shop_Equipment[showFour[i]][1]])+""+shop_Equipment[showFour[i]][2]+
								mine_prefix[shop_Equipment[showFour[i]][3]]+mine_postfix[shop_Equipment[showFour[i]][4]];
							}else if(shop_Equipment[showFour[i]][10]==9){
								UIData[uId].labelData[i+6][5]=colornum[shop_Equipment[showFour[i]][1]];
								UIData[uId].labelString[i+6]=(guncolor[shop_Equipment[showFour[i]][1]])+shop_Equipment[showFour[i]][2]+
								armor_name[shop_Equipment[showFour[i]][3]];
							}else if(shop_Equipment[showFour[i]][10]==10){
								UIData[uId].labelData[i+6][5]=colornum[shop_Equipment[showFour[i]][1]];
								UIData[uId].labelString[i+6]=medal_name[shop_Equipment[showFour[i]][4]]+Jpres.wGl34;
							}else if(shop_Equipment[showFour[i]][10]==12){
								UIData[uId].labelData[i+6][5]=0xffffff;
								UIData[uId].labelString[i+6]=Jpres.wGl54;
							}else if(shop_Equipment[showFour[i]][10]==16){
								UIData[uId].labelData[i+6][5]=0xffffff;
								UIData[uId].labelString[i+6]=Jpres.wGl57;
							}else if(shop_Equipment[showFour[i]][10]==18){
								// The VIP item shows the next tier: color index Viplevel+1 and
								// name index Viplevel. Both arrays need an entry one past the
								// player's current level.
								UIData[uId].labelData[i+6][5]=colornum[player.Viplevel+1];
								UIData[uId].labelString[i+6]=VIPname[player.Viplevel];
							}else if(shop_Equipment[showFour[i]][10]==20){
								UIData[uId].labelData[i+6][5]=0xffffff;
								UIData[uId].labelString[i+6]="12,000 cash";
							}else if(shop_Equipment[showFour[i]][10]==21){
								UIData[uId].labelData[i+6][5]=0xffffff;
								UIData[uId].labelString[i+6]="36,000 cash";
							}else if(shop_Equipment[showFour[i]][10]==22){
								UIData[uId].labelData[i+6][5]=0xffffff;
								UIData[uId].labelString[i+6]="120,000 cash";
							}else if(shop_Equipment[showFour[i]][10]==23){
								UIData[uId].labelData[i+6][5]=0xffffff;
								UIData[uId].labelString[i+6]="360,000 cash";
							}
						}else if(shop_Equipment[showFour[i]][0]==-1) UIData[uId].labelData[i+6][1]=1; 
					}else
					{
						UIData[uId].labelData[i+6][1]=1;

					}
				}
				// When an energy item (type 12) is selected and all three energy pools are at or
				// above their maximum, a full-energy notice is shown. isDrawShouLei is set so the
				// caller can act on that state.
				if(shop_Equipment[showFour[state]][10]==12 &&
						(player.energy[0][0]>=player.energy[0][1])&&
						(player.energy[1][0]>=player.energy[1][1])&&
						(player.energy[2][0]>=player.energy[2][1])  ){
					UIData[uId].labelString[19]="Energy is full!";
					UIData[uId].labelData[19][1]=0;
					isDrawShouLei=true;
				}else {UIData[uId].labelData[19][1]=1;isDrawShouLei=false;}
				
				if(shop_Equipment[showFour[state]][10]==8){
					UIData[uId].labelString[25]=""+Jpres.wGl41+shop_Equipment[showFour[state]][6]+"0";
					UIData[uId].labelString[26]=Jpres.wGl51+ shop_Equipment[showFour[state]][5];
				}else if(shop_Equipment[showFour[state]][10]==9){
					UIData[uId].labelString[25]=""+Jpres.wGl52+ shop_Equipment[showFour[state]][5];
					UIData[uId].labelString[26]=""+Jpres.wGl53+resume_speed[shop_Equipment[showFour[state]][3]];
				}else if(shop_Equipment[showFour[state]][10]==10){
					UIData[uId].labelString[25]=gun_added_attrib_name[medal_effect[shop_Equipment[showFour[state]][4]][0]]+""+"+"+shop_Equipment[showFour[state]][6]+"%";
					UIData[uId].labelString[26]=gun_added_attrib_name[medal_effect[shop_Equipment[showFour[state]][4]][1]]+""+"+"+shop_Equipment[showFour[state]][7]+"%";
				}else if(shop_Equipment[showFour[state]][10]==12){
					UIData[uId].labelString[25]=Jpres.wGl55;
					UIData[uId].labelString[26]=Jpres.wGl56;
				}else if(shop_Equipment[showFour[state]][10]==16){
					UIData[uId].labelString[25]=Jpres.wGl58;
					UIData[uId].labelString[26]=Jpres.wGl59;
				}else if(shop_Equipment[showFour[state]][10]==18){
					UIData[uId].labelString[11]="VIP discount";
					// Discount text is taken from the next VIP tier's rate, in tenths. For
					// example, a rate of 9 gives (10-9)*10 = "10% off".
					UIData[uId].labelString[25]=""+((10-VIPcardabate[player.Viplevel+1])*10)+"% off";
					UIData[uId].labelString[26]="for everything";
				}else if(shop_Equipment[showFour[state]][10]==20){
					UIData[uId].labelString[11]="";
					UIData[uId].labelString[25]="Get 12,000 cash";
					UIData[uId].labelString[26]="immediately";
				}else if(shop_Equipment[showFour[state]][10]==21){
					UIData[uId].labelString[11]="";
					UIData[uId].labelString[25]="Get 36,000 cash";
					UIData[uId].labelString[26]="immediately";
				}else if(shop_Equipment[showFour[state]][10]==22){
					UIData[uId].labelString[11]="";
					UIData[uId].labelString[25]="Get 120,000 cash";
					UIData[uId].labelString[26]="immediately";
				}else if(shop_Equipment[showFour[state]][10]==23){
					UIData[uId].labelString[11]="";
					UIData[uId].labelString[25]="Get 360,000 cash";
					UIData[uId].labelString[26]="immediately";
				}
				
				
				// Price scale by type. Types 11 to 19 cost base*4 and types up to 10 cost base*10.
				// Cash packs 20 to 23 show fixed real-money prices. Any other type leaves label 13
				// unchanged.
				if(shop_Equipment[showFour[state]][10]>10 && shop_Equipment[showFour[state]][10]<20){
					UIData[uId].labelString[13]=""+Jpres.wGl68+shop_Equipment[showFour[state]][11]*4;
					UIData[uId].labelData[13][1]=0;
				}else if(shop_Equipment[showFour[state]][10]<=10){
					UIData[uId].labelString[13]=""+Jpres.wGl68+shop_Equipment[showFour[state]][11]*10;
					UIData[uId].labelData[13][1]=0;
				}else if(shop_Equipment[showFour[state]][10]==20){
					UIData[uId].labelData[13][1]=0;
					UIData[uId].labelString[13]="price:0.99$";
				}else if(shop_Equipment[showFour[state]][10]==21){
					UIData[uId].labelData[13][1]=0;
					UIData[uId].labelString[13]="price:1.99$";
				}else if(shop_Equipment[showFour[state]][10]==22){
					UIData[uId].labelData[13][1]=0;
					UIData[uId].labelString[13]="price:4.99$";
				}else if(shop_Equipment[showFour[state]][10]==23){
					UIData[uId].labelData[13][1]=0;
					UIData[uId].labelString[13]="price:9.99$";
				}
				
				// Label 11 (level) is hidden for non-equipment types 11 and above, except VIP. The
				// inner condition is always true whenever the outer one holds.
				if(shop_Equipment[showFour[state]][10]>=11 && shop_Equipment[showFour[state]][10]!=18){
					if(shop_Equipment[showFour[state]][10]>11 || shop_Equipment[showFour[state]][10]!=18)
						UIData[uId].labelData[11][1]=1;
				}else{
					UIData[uId].labelData[11][1]=0;
				}
				
				UIData[uId].labelData[10][1]=1;
			break;
			// Screen for the item being modified. It compares changeequip with the same equipped
			// slot and turns on the matching stat rows: 5 to 8 for bombs, 9 and 10 for armor, 11
			// and 12 for the other types.
			case 22:
				if(changeequip[10]==8){//炸弹
					UIData[uId].labelData[4][5]=colornum[changeequip[1]];
					UIData[uId].labelString[4]=(guncolor[changeequip[1]])+changeequip[2]+
					mine_prefix[changeequip[3]]+mine_postfix[changeequip[4]];
					UIData[uId].labelString[5]=Jpres.wGl39+ changeequip[2];
					UIData[uId].labelString[6]=Jpres.wGl41+ changeequip[6]+"0";
					UIData[uId].labelString[7]=Jpres.wGl50+hitnum[changeequip[4]];
					UIData[uId].labelString[8]=Jpres.wGl51+changeequip[5];
					UIData[uId].labelData[6][1]=0;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=0;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					if (tote_Equip[state][0][0]==0){
						if(changeequip[2]>tote_Equip[state][0][2]){
							UIData[uId].labelData[18][1]=0;
							UIData[uId].labelData[22][1]=1;
						}else if(changeequip[2]<tote_Equip[state][0][2]){
							UIData[uId].labelData[18][1]=1;
							UIData[uId].labelData[22][1]=0;
						}else {
							UIData[uId].labelData[18][1]=1;
							UIData[uId].labelData[22][1]=1;
						}
						if(changeequip[6]>tote_Equip[state][0][6]){
							UIData[uId].labelData[19][1]=0;
							UIData[uId].labelData[23][1]=1;
						}else if(changeequip[6]<tote_Equip[state][0][6]){
							UIData[uId].labelData[19][1]=1;
							UIData[uId].labelData[23][1]=0;
						}else{
							UIData[uId].labelData[19][1]=1;
							UIData[uId].labelData[23][1]=1;
						}
						// The bomb hit count is compared through the hitnum lookup on field 4, not
						// on the raw index.
						if(hitnum[changeequip[4]]>hitnum[tote_Equip[state][0][4]]){
							UIData[uId].labelData[20][1]=0;
							UIData[uId].labelData[24][1]=1;
						}else if(hitnum[changeequip[4]]<hitnum[tote_Equip[state][0][4]]){
							UIData[uId].labelData[20][1]=1;
							UIData[uId].labelData[24][1]=0;
						}else{
							UIData[uId].labelData[20][1]=1;
							UIData[uId].labelData[24][1]=1;
						}
						if(changeequip[5]>tote_Equip[state][0][5]){
							UIData[uId].labelData[21][1]=0;
							UIData[uId].labelData[25][1]=1;
						}else if(changeequip[5]<tote_Equip[state][0][5]){
							UIData[uId].labelData[21][1]=1;
							UIData[uId].labelData[25][1]=0;
						}else {
							UIData[uId].labelData[21][1]=1;
							UIData[uId].labelData[25][1]=1;
						}
					}else{
						// With no bomb equipped, all four stats count as improvements: up arrows
						// 18 to 21 are shown and down arrows 22 to 25 hidden.
						for(int i=0;i<4;i++){
							UIData[uId].labelData[i+18][1]=0;
							UIData[uId].labelData[i+22][1]=1;
						}
					}
				}else if(changeequip[10]==9){//装甲
					UIData[uId].labelData[4][5]=colornum[changeequip[1]];
					UIData[uId].labelString[4]=(guncolor[changeequip[1]])+changeequip[2]+
					armor_name[changeequip[3]];
					UIData[uId].labelString[5]=Jpres.wGl39+ changeequip[2];
					UIData[uId].labelString[9]=Jpres.wGl52+changeequip[5];
					UIData[uId].labelString[10]=Jpres.wGl53+resume_speed[changeequip[3]];
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=0;
					UIData[uId].labelData[10][1]=0;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					if (tote_Equip[state][1][0]==0){
						if(changeequip[2]>tote_Equip[state][1][2]){
							UIData[uId].labelData[18][1]=0;
							UIData[uId].labelData[22][1]=1;
						}else if(changeequip[2]< tote_Equip[state][1][2]){
							UIData[uId].labelData[18][1]=1;
							UIData[uId].labelData[22][1]=0;
						}else{
							UIData[uId].labelData[18][1]=1;
							UIData[uId].labelData[22][1]=1;
						}
						if(changeequip[5]> tote_Equip[state][1][5]){
							UIData[uId].labelData[19][1]=0;
							UIData[uId].labelData[23][1]=1;
						}else if(changeequip[5]<tote_Equip[state][1][5]){
							UIData[uId].labelData[19][1]=1;
							UIData[uId].labelData[23][1]=0;
						}else{
							UIData[uId].labelData[19][1]=1;
							UIData[uId].labelData[23][1]=1;
						}
						if(changeequip[4]> tote_Equip[state][1][4]){
							UIData[uId].labelData[20][1]=0;
							UIData[uId].labelData[24][1]=1;
						}else if(changeequip[4]<tote_Equip[state][1][4]){
							UIData[uId].labelData[20][1]=1;
							UIData[uId].labelData[24][1]=0;
						}else{
							UIData[uId].labelData[20][1]=1;
							UIData[uId].labelData[24][1]=1;
						}
					}else {
						for(int i=0;i<3;i++){
							UIData[uId].labelData[i+18][1]=0;
							UIData[uId].labelData[i+22][1]=1;
						}
					}
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[25][1]=1;
				}else if(changeequip[10]==10){//勋章
					UIData[uId].labelData[4][5]=colornum[changeequip[1]];
					UIData[uId].labelString[4]=medal_name[changeequip[4]]+Jpres.wGl34;
					UIData[uId].labelString[5]=Jpres.wGl39+changeequip[2];
					UIData[uId].labelString[11]=gun_added_attrib_name[medal_effect[changeequip[4]][0]]+""+"+"+changeequip[6]+"%";
					UIData[uId].labelString[12]=gun_added_attrib_name[medal_effect[changeequip[4]][1]]+""+"+"+changeequip[7]+"%";
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					if (tote_Equip[state][2][0]==0){
						if(changeequip[2]>tote_Equip[state][2][2]){
							UIData[uId].labelData[18][1]=0;
							UIData[uId].labelData[22][1]=1;
						}else if(changeequip[2]<tote_Equip[state][2][2]){
							UIData[uId].labelData[18][1]=1;
							UIData[uId].labelData[22][1]=0;
						}else{
							UIData[uId].labelData[18][1]=1;
							UIData[uId].labelData[22][1]=1;
						}
					}else{
						UIData[uId].labelData[18][1]=0;
						UIData[uId].labelData[22][1]=1;
					}
					// The medal bonus rows never have a counterpart to compare against, so up
					// arrows 19 to 21 are always shown for them.
					for(int i=0;i<3;i++){
						UIData[uId].labelData[i+19][1]=0;
						UIData[uId].labelData[i+23][1]=1;
					}
				}else if(changeequip[10]==12){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]=Jpres.wGl54;
					UIData[uId].labelString[5]=""+Jpres.wGl39+1;
					UIData[uId].labelString[11]=Jpres.wGl55;
					UIData[uId].labelString[12]=Jpres.wGl56;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					for(int i=0;i<4;i++){
						UIData[uId].labelData[i+18][1]=1;
						UIData[uId].labelData[i+22][1]=1;
					}
				}else if(changeequip[10]==16){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]=Jpres.wGl57;
					UIData[uId].labelString[5]=""+Jpres.wGl39+1;
					UIData[uId].labelString[11]=Jpres.wGl58;
					UIData[uId].labelString[12]=Jpres.wGl59;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					for(int i=0;i<4;i++){
						UIData[uId].labelData[i+18][1]=1;
						UIData[uId].labelData[i+22][1]=1;
					}
				}else if(changeequip[10]==18){
					UIData[uId].labelData[4][5]=colornum[player.Viplevel+1];
					UIData[uId].labelString[4]=VIPname[player.Viplevel];
					UIData[uId].labelString[5]=""+Jpres.wGl39+1;
					UIData[uId].labelString[11]="VIP discount 10% off";
					UIData[uId].labelString[12]="for everything";
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					for(int i=0;i<4;i++){
						UIData[uId].labelData[i+18][1]=1;
						UIData[uId].labelData[i+22][1]=1;
					}
				}else if(changeequip[10]==20){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]="10,000 cash";
					UIData[uId].labelString[5]=""+Jpres.wGl39+1;
					UIData[uId].labelString[11]="Get 10,000 cash ";
					UIData[uId].labelString[12]="immediately!";
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					for(int i=0;i<4;i++){
						UIData[uId].labelData[i+18][1]=1;
						UIData[uId].labelData[i+22][1]=1;
					}
				}else if(changeequip[10]==21){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]="30,000 cash";
					UIData[uId].labelString[5]=""+Jpres.wGl39+1;
					UIData[uId].labelString[11]="Get 30,000 cash ";
					UIData[uId].labelString[12]="immediately!";
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					for(int i=0;i<4;i++){
						UIData[uId].labelData[i+18][1]=1;
						UIData[uId].labelData[i+22][1]=1;
					}
				}else if(changeequip[10]==22){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]="100,000 cash";
					UIData[uId].labelString[5]=""+Jpres.wGl39+1;
					UIData[uId].labelString[11]="Get 100,000 cash ";
					UIData[uId].labelString[12]="immediately!";
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					for(int i=0;i<4;i++){
						UIData[uId].labelData[i+18][1]=1;
						UIData[uId].labelData[i+22][1]=1;
					}
				}
				// This uses the same pricing split as the shop, *4 above type 10 and *10
				// otherwise. Here cash packs take the *4 branch too.
				if(changeequip[10]>10){
					UIData[uId].labelString[14]=""+Jpres.wGl68+changeequip[11]*4;
				}else {
					UIData[uId].labelString[14]=""+Jpres.wGl68+changeequip[11]*10;
				}
				
				// These are set after every type branch, so arrows 21 and 25 are always hidden on
				// this screen whatever a branch set earlier.
				UIData[uId].labelData[21][1]=1;
				UIData[uId].labelData[25][1]=1;
			break;	
			// Title and tab layout. state6 picks the active tab. For tabs 2 to 5 the title comes
			// from changeequip. state1 == 99 forces the type-16 title. Otherwise it comes from the
			// highlighted shop row.
			case 23:
				//标题：名字和颜色
				if(state6!=6 && state6!=7 && state6!=8){
					if(state6==2 || state6==3 || state6==4 || state6==5){
						if(changeequip[10]==8){
							UIData[uId].labelData[4][5]=colornum[changeequip[1]];
							UIData[uId].labelString[4]=(guncolor[changeequip[1]])+changeequip[2]+
							mine_prefix[changeequip[3]]+mine_postfix[changeequip[4]];
						}else if(changeequip[10]==9){
							UIData[uId].labelData[4][5]=colornum[changeequip[1]];
							UIData[uId].labelString[4]=(guncolor[changeequip[1]])+changeequip[2]+
							armor_name[changeequip[3]];
						}else if(changeequip[10]==10){
							UIData[uId].labelData[4][5]=colornum[changeequip[1]];
							UIData[uId].labelString[4]=medal_name[changeequip[4]]+medal_color[changeequip[3]]+Jpres.wGl34;
						}else if(changeequip[10]==12){
							UIData[uId].labelData[4][5]=0xffffff;
							UIData[uId].labelString[4]=Jpres.wGl54;
						}else if(changeequip[10]==16){
							UIData[uId].labelData[4][5]=0xffffff;
							UIData[uId].labelString[4]=Jpres.wGl57;
						}else if(changeequip[10]==18){
							// Unlike the shop cases, this is offset down by one (Viplevel and
							// Viplevel-1). A player at VIP level 0 would read index -1.
							UIData[uId].labelData[4][5]=colornum[player.Viplevel];
							UIData[uId].labelString[4]=VIPname[player.Viplevel-1];
						}else if(changeequip[10]==20){
							UIData[uId].labelData[4][5]=0xffffff;
							UIData[uId].labelString[4]=Jpres.wGl54;
						}else if(changeequip[10]==21){
							UIData[uId].labelData[4][5]=0xffffff;
							UIData[uId].labelString[4]=Jpres.wGl54;
						}else if(changeequip[10]==22){
							UIData[uId].labelData[4][5]=0xffffff;
							UIData[uId].labelString[4]=Jpres.wGl54;
						}
					}
				}else if(state1==99){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]=Jpres.wGl57;
				}else if(shop_Equipment[showFour[state]][10]==8)
				{
					UIData[uId].labelData[4][5]=colornum[shop_Equipment[showFour[state]][1]];
					UIData[uId].labelString[4]=(guncolor[shop_Equipment[showFour[state]][1]])+shop_Equipment[showFour[state]][2]+
					mine_prefix[shop_Equipment[showFour[state]][3]]+mine_postfix[shop_Equipment[showFour[state]][4]];
				}else if(shop_Equipment[showFour[state]][10]==9){
					UIData[uId].labelData[4][5]=colornum[shop_Equipment[showFour[state]][1]];
					UIData[uId].labelString[4]=(guncolor[shop_Equipment[showFour[state]][1]])+shop_Equipment[showFour[state]][2]+
					armor_name[shop_Equipment[showFour[state]][3]];
				}else if(shop_Equipment[showFour[state]][10]==10){
					UIData[uId].labelData[4][5]=colornum[shop_Equipment[showFour[state]][1]];
					UIData[uId].labelString[4]=medal_name[shop_Equipment[showFour[state]][4]]+Jpres.wGl34;
				}else if(shop_Equipment[showFour[state]][10]==12){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]=Jpres.wGl54;
				}else if(shop_Equipment[showFour[state]][10]==16){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]=Jpres.wGl57;
				}else if(shop_Equipment[showFour[state]][10]==18){
					UIData[uId].labelData[4][5]=colornum[player.Viplevel+1];
					UIData[uId].labelString[4]=VIPname[player.Viplevel];
				}else if(shop_Equipment[showFour[state]][10]==20){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]="10,000 cash";
				}else if(shop_Equipment[showFour[state]][10]==21){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]="30,000 cash";
				}else if(shop_Equipment[showFour[state]][10]==22){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]="100,000 cash";
				}
				if(state6==6){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=0;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[20][1]=0;
					UIData[uId].labelData[21][1]=0;
					UIData[uId].labelData[22][1]=0;
					// The loop runs over 20 to 31, which covers and overrides the three single
					// assignments just above it.
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=0;
				}else if(state6==4){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=0;
					UIData[uId].labelData[7][1]=0;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[20][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=1;
				}else if(state6==5){
					UIData[uId].labelData[5][1]=0;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=0;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[20][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=1;
				}else if(state6==7){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=0;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[20][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=1;
				}else if(state6==8){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=0;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=0;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[20][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=1;
				}else if(state6==2){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=0;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[20][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=1;
				}else if(state6==3){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=0;
					UIData[uId].labelData[20][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=1;
				}
			break;
			// Depot detail screen. It has the same structure as case 18, but the level goes to
			// label 11, the weight-style value to 13 and stat lines to 24 and 25. Empty depot rows
			// are checked here, not shop rows.
			case 24:
				if(state1<1){
					for(int i=0;i<9;i++)UIData[uId].labelData[i+5][1]=1;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[23][1]=1;
					UIData[uId].labelData[24][1]=1;
					UIData[uId].labelData[25][1]=1;
				}else{
				UIData[uId].labelData[5][1]=0;
				UIData[uId].labelData[11][1]=0;
				UIData[uId].labelData[12][1]=0;
				UIData[uId].labelData[13][1]=0;
				UIData[uId].labelData[16][1]=0;
				UIData[uId].labelData[23][1]=0;
				UIData[uId].labelData[24][1]=0;
				UIData[uId].labelData[25][1]=0;
				UIData[uId].labelData[5][4]=state*40+101;
				for(int i=0;i<showFour.length;i++) //第i个格子：名字、颜色、是否显示
				{
					if(showFour[i]==-1)UIData[uId].labelData[i+6][1]=1;else
					{
						if(depot[showFour[i]][0]==0  )
						{
								UIData[uId].labelData[i+6][1]=0;
								if(depot[showFour[i]][23]<8)
								{
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][3]];
									UIData[uId].labelString[i+6]=guncolor[depot[showFour[i]][3]]+""+depot[showFour[i]][21]/10+""+
									depot[showFour[i]][21]%10+gun_name[depot[showFour[i]][1]]+"("+depot[showFour[i]][18]+")";
								}else if(depot[showFour[i]][23]==8){
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][1]];
									UIData[uId].labelString[i+6]=(guncolor[depot[showFour[i]][1]])+depot[showFour[i]][2]+
									mine_prefix[depot[showFour[i]][3]]+mine_postfix[depot[showFour[i]][4]];
								}else if(depot[showFour[i]][23]==9){
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][1]];
									UIData[uId].labelString[i+6]=(guncolor[depot[showFour[i]][1]])+depot[showFour[i]][2]+
								    armor_name[depot[showFour[i]][3]];
								}else if(depot[showFour[i]][23]==10)
								{
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][1]];
									UIData[uId].labelString[i+6]=medal_name[depot[showFour[i]][4]]+medal_color[depot[showFour[i]][3]]+Jpres.wGl34;
								}
						}else if(depot[showFour[i]][0]==-1)UIData[uId].labelData[i+6][1]=1; 
					}
				}
			
				if(depot[showFour[state]][23]<8){
					UIData[uId].labelString[13]=""+Jpres.wGl48+depot[showFour[state]][17];
					UIData[uId].labelString[24]=""+Jpres.wGl41+(depot[showFour[state]][19]*(player_attrib[0]+gun_attrib[0])/100)+"0"+
							((depot[showFour[state]][10]>1 && depot[showFour[state]][10]<6) ? " x"+depot[showFour[state]][10] : "");
					if(depot[showFour[state]][1]==0){
						if(depot[showFour[state]][9]==2)UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[0];else
							if(depot[showFour[state]][9]==3)UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[1];}
						else if(depot[showFour[state]][1]==1){
							if(depot[showFour[state]][8]==2) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[0]; else
								if(depot[showFour[state]][8]==3) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[1];}
						else if(depot[showFour[state]][1]==2){
							if(depot[showFour[state]][9]==8) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[2]; else
								if(depot[showFour[state]][9]==10) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[3]; else
									if(depot[showFour[state]][9]==15) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==3){
							if(depot[showFour[state]][8]==3) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[1]; else
								if(depot[showFour[state]][8]==4) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[2];}
						else if(depot[showFour[state]][1]==4){
							if(depot[showFour[state]][9]==10) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[2]; else
								if(depot[showFour[state]][9]==12) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[3]; else
									if(depot[showFour[state]][9]==15)UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==5){
							if(depot[showFour[state]][8]==4) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[2]; else
								if(depot[showFour[state]][8]==6) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[3];}
						else if(depot[showFour[state]][1]==6){
							if(depot[showFour[state]][9]==10) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[3]; else
								if(depot[showFour[state]][9]==15)UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==7){
							if(depot[showFour[state]][8]==5) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[2]; else
								if(depot[showFour[state]][8]==7) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[3];}
					
				
				}else if(depot[showFour[state]][23]==8) 
				{
					UIData[uId].labelString[13]=""+Jpres.wGl48+depot[showFour[state]][7];

					UIData[uId].labelString[24]=""+Jpres.wGl41+depot[showFour[state]][6]+"0";
					UIData[uId].labelString[25]=Jpres.wGl51+ depot[showFour[state]][5];
				}else if(depot[showFour[state]][23]==9)
				{
					UIData[uId].labelString[13]=""+Jpres.wGl48+ depot[showFour[state]][4];
					UIData[uId].labelString[24]=""+Jpres.wGl52+ depot[showFour[state]][5];
					UIData[uId].labelString[25]=""+Jpres.wGl53+resume_speed[depot[showFour[state]][3]];
				}else if(depot[showFour[state]][23]==10)
				{
					UIData[uId].labelString[13]=""+Jpres.wGl48+ depot[showFour[state]][5];
					UIData[uId].labelString[24]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][0]]+""+"+"+depot[showFour[state]][6]+"%";
					UIData[uId].labelString[25]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][1]]+""+"+"+depot[showFour[state]][7]+"%";
				}
				
				if(depot[showFour[state]][23]<8){
					UIData[uId].labelString[11]=""+Jpres.wGl49+depot[showFour[state]][21];
				}else UIData[uId].labelString[11]=Jpres.wGl49+depot[showFour[state]][2];
				}
				UIData[uId].labelData[10][1]=1;
				
			break;
			// Item detail for the highlighted depot entry. It returns early when the depot is
			// empty so that showFour[state] is never read.
			case 25: 
			if(depot_num<=0)break;
				if(depot[showFour[state]][23]<8){
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][3]];
					UIData[uId].labelString[4]=guncolor[depot[showFour[state]][3]]+""+depot[showFour[state]][21]/10+""+
					depot[showFour[state]][21]%10+gun_name[depot[showFour[state]][1]];
					UIData[uId].labelString[5]=""+Jpres.wGl49+depot[showFour[state]][21];
					UIData[uId].labelString[14]=""+Jpres.wGl40+gun_Quality[depot[showFour[state]][3]];
					UIData[uId].labelString[15]=Jpres.wGl41+(depot[showFour[state]][19]*(player_attrib[0]+gun_attrib[0])/100)+"0"+
					((depot[showFour[state]][10]>1 && depot[showFour[state]][10]<6) ? " x"+depot[showFour[state]][10] : "");
					if(depot[showFour[state]][1]==0){
						if(depot[showFour[state]][9]==2)UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[0];else
							if(depot[showFour[state]][9]==3)UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[1];}
						else if(depot[showFour[state]][1]==1){
							if(depot[showFour[state]][8]==2) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[0]; else
								if(depot[showFour[state]][8]==3) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[1];}
						else if(depot[showFour[state]][1]==2){
							if(depot[showFour[state]][9]==8) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[2]; else
								if(depot[showFour[state]][9]==10) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[3]; else
									if(depot[showFour[state]][9]==15) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==3){
							if(depot[showFour[state]][8]==3) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[1]; else
								if(depot[showFour[state]][8]==4) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[2];}
						else if(depot[showFour[state]][1]==4){
							if(depot[showFour[state]][9]==10) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[2]; else
								if(depot[showFour[state]][9]==12) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[3]; else
									if(depot[showFour[state]][9]==15)UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==5){
							if(depot[showFour[state]][8]==4) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[2]; else
								if(depot[showFour[state]][8]==6) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[3];}
						else if(depot[showFour[state]][1]==6){
							if(depot[showFour[state]][9]==10) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[3]; else
								if(depot[showFour[state]][9]==15)UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==7){
							if(depot[showFour[state]][8]==5) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[2]; else
								if(depot[showFour[state]][8]==7) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[3];}
					// Picks one of three labels from field 6 scaled by the attribute difference:
					// 10 or less, 11 to 20, or over 20. For example, 40*(60-30)/100 = 12 falls in
					// the middle band.
					if(depot[showFour[state]][6]*(player_attrib[1]-gun_attrib[1])/100<=10){
						UIData[uId].labelString[17]=Jpres.wGl45;
					}else if(depot[showFour[state]][6]*(player_attrib[1]-gun_attrib[1])/100>20){
						UIData[uId].labelString[17]=Jpres.wGl46;
					}else{
						UIData[uId].labelString[17]=Jpres.wGl47;
					}
					UIData[uId].labelString[18]=""+Jpres.wGl48+depot[showFour[state]][17];
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=0;
					UIData[uId].labelData[16][1]=0;
					UIData[uId].labelData[17][1]=1;
				}else if(depot[showFour[state]][23]==8){
					
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][1]];
					UIData[uId].labelString[4]=(guncolor[depot[showFour[state]][1]])+depot[showFour[state]][2]+
					mine_prefix[depot[showFour[state]][3]]+mine_postfix[depot[showFour[state]][4]];
					UIData[uId].labelString[5]=Jpres.wGl49+depot[showFour[state]][2];
					UIData[uId].labelString[6]=Jpres.wGl41+ depot[showFour[state]][6]+"0";
					UIData[uId].labelString[7]=Jpres.wGl50+hitnum[depot[showFour[state]][4]];
					UIData[uId].labelString[8]=Jpres.wGl51+ depot[showFour[state]][5];
					
					
					UIData[uId].labelString[18]=Jpres.wGl48+ depot[showFour[state]][7];
					UIData[uId].labelData[6][1]=0;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=0;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[17][1]=1;
				}else if(depot[showFour[state]][23]==9){
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][1]];
					UIData[uId].labelString[4]=(guncolor[depot[showFour[state]][1]])+depot[showFour[state]][2]+
					armor_name[depot[showFour[state]][3]];
					UIData[uId].labelString[5]=Jpres.wGl49+depot[showFour[state]][2];
					UIData[uId].labelString[9]=""+Jpres.wGl52+ depot[showFour[state]][5];
					UIData[uId].labelString[10]=""+Jpres.wGl53+resume_speed[depot[showFour[state]][3]];
					UIData[uId].labelString[18]=""+Jpres.wGl48+ depot[showFour[state]][4];
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=0;
					UIData[uId].labelData[10][1]=0;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[17][1]=1;
				}else if(depot[showFour[state]][23]==10)
				{
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][1]];
					UIData[uId].labelString[4]=medal_name[depot[showFour[state]][4]]+medal_color[depot[showFour[state]][3]]+Jpres.wGl34;
					UIData[uId].labelString[5]=Jpres.wGl49+depot[showFour[state]][2];
					UIData[uId].labelString[11]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][0]]+""+"+"+depot[showFour[state]][6]+"%";
					UIData[uId].labelString[12]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][1]]+""+"+"+depot[showFour[state]][7]+"%";
					UIData[uId].labelString[13]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][2]]+""+"+"+depot[showFour[state]][8]+"%";

					UIData[uId].labelString[18]=""+Jpres.wGl48+ depot[showFour[state]][5];
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[17][1]=1;
				}
			break;
			// Selling confirmation. It shows the item title and the value that matches its type:
			// gun field 17, bomb field 7, armor field 4, medal field 5.
			case 26:
				if(depot[showFour[state]][23]<8){
				UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][3]];
				UIData[uId].labelString[4]=guncolor[depot[showFour[state]][3]]+""+depot[showFour[state]][21]/10+""+
				depot[showFour[state]][21]%10+gun_name[depot[showFour[state]][1]];
				UIData[uId].labelString[6]=""+Jpres.wGl69+depot[showFour[state]][17];
				}
				else if(depot[showFour[state]][23]==8){
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][1]];
					UIData[uId].labelString[4]=(guncolor[depot[showFour[state]][1]])+depot[showFour[state]][2]+
					mine_prefix[depot[showFour[state]][3]]+mine_postfix[depot[showFour[state]][4]];

					UIData[uId].labelString[6]=""+Jpres.wGl69+ depot[showFour[state]][7];
				}else if(depot[showFour[state]][23]==9)
				{
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][1]];
					UIData[uId].labelString[4]=(guncolor[depot[showFour[state]][1]])+depot[showFour[state]][2]+
					armor_name[depot[showFour[state]][3]];

					UIData[uId].labelString[6]=""+Jpres.wGl69+depot[showFour[state]][4];
				}else if(depot[showFour[state]][23]==10)
				{
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][1]];
					UIData[uId].labelString[4]=medal_name[depot[showFour[state]][4]]+medal_color[depot[showFour[state]][3]]+Jpres.wGl34;

					UIData[uId].labelString[6]=""+Jpres.wGl69+ depot[showFour[state]][5];
				}
			break;
			// Gun upgrade screen for tote_Gun[state][state1], where state is the character and
			// state1 the gun slot.
			case 27:
				UIData[uId].labelData[4][5]=colornum[tote_Gun[state][state1][3]];
				UIData[uId].labelString[4]=(guncolor[tote_Gun[state][state1][3]])+tote_Gun[state][state1][21]/10+""+
				tote_Gun[state][state1][21]%10+gun_name[tote_Gun[state][state1][1]]+"("+tote_Gun[state][state1][18]+")";
				UIData[uId].labelString[5]=Jpres.wGl49+tote_Gun[state][state1][21];

				UIData[uId].labelString[6]=""+Jpres.wGl41+ tote_Gun[state][state1][19]+"0"+
				((tote_Gun[state][state1][10]>1 && tote_Gun[state][state1][10]<6) ? " x"+tote_Gun[state][state1][10] : "");
				if(tote_Gun[state][state1][1]==0){
					if(tote_Gun[state][state1][9]==2){
						UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[0];
					}else{
						if(tote_Gun[state][state1][9]==3){
							UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[1];
						}
					
					}
				}else{
					if(tote_Gun[state][state1][1]==1){
						if(tote_Gun[state][state1][8]==2){
							UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[0];
						}else if(tote_Gun[state][state1][8]==3){
							UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[1];
						}
					}else{
						if(tote_Gun[state][state1][1]==2){
							if(tote_Gun[state][state1][9]==8){
								UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[2];
							}else if(tote_Gun[state][state1][9]==10){
								UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[3];
							}else if(tote_Gun[state][state1][9]==15){
								UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[4];
							}
						}else{
							if(tote_Gun[state][state1][1]==3){
								if(tote_Gun[state][state1][8]==3){
									UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[1];
								}else if(tote_Gun[state][state1][8]==4){
									UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[2];
								}
							}else{
								if(tote_Gun[state][state1][1]==4){
									if(tote_Gun[state][state1][9]==10){
											UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[2];
									}else if(tote_Gun[state][state1][9]==12){
											UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[3];
									}else if(tote_Gun[state][state1][9]==15){
										UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[4];
									}
								}else {
									if(tote_Gun[state][state1][1]==5){
										if(tote_Gun[state][state1][8]==4){
											UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[2];
										}else if(tote_Gun[state][state1][8]==6){
											UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[3];
										}
									}else{
										if(tote_Gun[state][state1][1]==6){
											if(tote_Gun[state][state1][9]==10){
												UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[3];
											}else if(tote_Gun[state][state1][9]==15){
												UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[4];
											}
										}else {
											if(tote_Gun[state][state1][1]==7){
												if(tote_Gun[state][state1][8]==5){
													UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[2];
												}else if(tote_Gun[state][state1][8]==7){
													UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[3];
												}
											}
										}
									}
								}
							}
						}
					}
				}
				UIData[uId].labelString[10]=""+Jpres.wGl71	+tote_Gun[state][state1][17];
				
				// From level 105 in field 18 the next-level preview is shown as dashes and the
				// upgrade controls 16 to 18 are hidden.
				if(tote_Gun[state][state1][18]>=105)
				{
					UIData[uId].labelString[7]=" ---";
					UIData[uId].labelString[9]=" ---";
					UIData[uId].labelString[11]=" ---";
					UIData[uId].labelString[12]=""+Jpres.wGl72;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[17][1]=1;
					UIData[uId].labelData[18][1]=1;
				}else
				{
					UIData[uId].labelString[7]=""+(tote_Gun[state][state1][19])+"0";
					// Preview value is field 17 raised by 5% and cut down to a multiple of ten.
					// For example, 237*105/100 = 248, shown as 240. Label 9 shows that figure
					// divided by ten again, 24.
					UIData[uId].labelString[11]=""+tote_Gun[state][state1][17]*105/100/10*10;
					UIData[uId].labelString[9]=""+tote_Gun[state][state1][17]*105/100/10*10/10;

					// Cost is looked up from the current gun's level on the player's own character
					// and slot, not from the state and state1 arguments, then scaled by the VIP
					// rate in tenths.
					UIData[uId].labelString[12]=""+Jpres.wGl73+(gunUpdateSpend[tote_Gun[player.kind][cur_sign[player.kind]][18]]*VIPcardabate[player.Viplevel]/10);
					UIData[uId].labelData[16][1]=0;
					UIData[uId].labelData[17][1]=0;
					UIData[uId].labelData[18][1]=0;
				}

				UIData[uId].labelData[15][1]=1;

				// At level 9 the upgrade button and the VIP badge are hidden. Otherwise the badge
				// (21) is shown only for VIP players, with a sprite id of Viplevel+95.
				if(tote_Gun[player.kind][cur_sign[player.kind]][18]==9)
				{
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[21][1]=1;
				}else
				{
					UIData[uId].labelData[12][1]=0;
					if(player.Viplevel==0) UIData[uId].labelData[21][1]=1;else
					{
						UIData[uId].labelData[21][1]=0;
						UIData[uId].labelData[21][2]=player.Viplevel+95;
					}
				}
			break;
			case 28:
				UIData[uId].labelString[4]=(guncolor[tote_Gun[state][state1][3]])+tote_Gun[state][state1][21]/10+""+
				tote_Gun[state][state1][21]%10+gun_name[tote_Gun[state][state1][1]]+"("+tote_Gun[state][state1][18]+")";

				UIData[uId].labelData[4][5]=colornum[tote_Gun[state][state1][3]];		
				UIData[uId].labelData[5][1]=1;	
				UIData[uId].labelData[6][1]=1;
			break;
			case 29:
				UIData[uId].labelData[4][5]=colornum[tote_Gun[state][state1][3]];
				UIData[uId].labelString[4]=(guncolor[tote_Gun[state][state1][3]])+tote_Gun[state][state1][21]/10+""+
				tote_Gun[state][state1][21]%10+gun_name[tote_Gun[state][state1][1]]+"("+tote_Gun[state][state1][18]+")";

				UIData[uId].labelString[6]=""+Jpres.wGl41+ tote_Gun[state][state1][19]+"0"+
				((tote_Gun[state][state1][10]>1 && tote_Gun[state][state1][10]<6) ? " x"+tote_Gun[state][state1][10] : "");
				UIData[uId].labelString[7]=""+Jpres.wGl70+ tote_Gun[state][state1][17]/10;
				UIData[uId].labelString[8]=""+Jpres.wGl71+tote_Gun[state][state1][17];
			break;
			case 30:
				UIData[uId].labelData[4][5]=colornum[tote_Gun[state][state1][3]];
				UIData[uId].labelString[4]=(guncolor[tote_Gun[state][state1][3]])+tote_Gun[state][state1][21]/10+""+
				tote_Gun[state][state1][21]%10+gun_name[tote_Gun[state][state1][1]]+"("+tote_Gun[state][state1][18]+")";
				// shortRecord[105] chooses between two mutually exclusive label groups. Values
				// other than 2 or 3 leave the visibility unchanged.
				if(shortRecord[105]==2)
				{
					UIData[uId].labelData[5][1]=0;
					UIData[uId].labelData[6][1]=1;
					for(int i=0;i<12;i++)
					{
						UIData[uId].labelData[i+10][1]=0;
					}
				}else
				if(shortRecord[105]==3)
				{
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=0;
					for(int i=0;i<12;i++)
					{
						UIData[uId].labelData[i+10][1]=1;
					}
				}
			break;
			case 31:
				UIData[uId].labelString[4]=""+player.level[player.kind];
				UIData[uId].labelString[6]=player.energy[player.kind][0]+"/"+(player.energy[player.kind][1]);
			break;
			case 32:
				// Purchase prompts. state 1 is an energy refill, state 3 is a storage expansion.
				// Any other state changes nothing.
				if(state==1){
					UIData[uId].labelData[3][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;

					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=0;
					UIData[uId].labelData[14][1]=0;
					//价格 = 缺少的能量总和*4*最高等级+3000，再打VIP折扣
					UIData[uId].labelString[5]="Price:"+(((player.energy[0][1]-player.energy[0][0])+
					(player.energy[1][1]-player.energy[1][0])+
					(player.energy[2][1]-player.energy[2][0])
					)*4*
					((player.level[0]>player.level[1])?
							((player.level[0]>player.level[2])? player.level[0] : player.level[2])
							:(  (player.level[1])>player.level[2]? player.level[1] : player.level[2])  )+3000)*VIPcardabate[player.Viplevel]/10;
				}else if(state==3){
					UIData[uId].labelData[3][1]=0;
					UIData[uId].labelData[7][1]=0;
					UIData[uId].labelData[9][1]=0;
					UIData[uId].labelData[10][1]=0;

					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					// Expansion cost grows 1000 per existing slot. For example, depot_max 10 gives
					// (10000-7000)*rate/10.
					UIData[uId].labelString[5]="Price:"+(depot_max*1000-7000)*VIPcardabate[player.Viplevel]/10;
				}
			break;
			case 33:
				if(state==0){
					UIData[uId].labelData[5][1]=0;
					UIData[uId].labelData[6][1]=0;
					UIData[uId].labelData[3][1]=1;
					UIData[uId].labelData[4][1]=1;
				}else if(state==1){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[3][1]=0;
					UIData[uId].labelData[4][1]=0;
				}
			break;
			case 34:
				if(state==4){
					for(int i=0;i<8;i++)
					{
						// Only the tab matching state1 is shown, and only when state is 4.
						if(i==state1)UIData[uId].labelData[i+13][1]=0;else UIData[uId].labelData[i+13][1]=1;
					}
				}
			break;
			case 35:
				 // state2 swaps one of the eight 4-series and 12-series labels. state1 picks the
				 // single visible 20-series label.
				 for(int i=0;i<8;i++){
					 if(i==state2){
						 UIData[uId].labelData[i+4][1]=1;
						 UIData[uId].labelData[i+12][1]=0;
					 }else{
						 UIData[uId].labelData[i+4][1]=0;
						 UIData[uId].labelData[i+12][1]=1;
					 }
				 }
				 for(int i=0;i<8;i++){
					 if(i==state1){
						 UIData[uId].labelData[i+20][1]=0;
					 }else{
						 UIData[uId].labelData[i+20][1]=1;
					 }
				 }
				 
				 UIData[uId].labelData[3][1]=1;
			break;
			
			// Gamble screen. It compares the current character's first gun with
			// gamblingGun[shortRecord[91]]. Labels 3 to 6 are the current gun and 7 to 10 the
			// offered one.
			case 36:
				//当前的枪与可抽的枪对比
				UIData[uId].labelData[3][5]=colornum[tote_Gun[player.kind][0][3]];
				// The tens digit is taken from field 20 while the ones digit comes from field 21,
				// unlike the other screens, which use field 21 for both.
				UIData[uId].labelString[3]=guncolor[tote_Gun[player.kind][0][3]]+""+tote_Gun[player.kind][0][20]/10+""+
				tote_Gun[player.kind][0][21]%10+gun_name[tote_Gun[player.kind][0][1]]+"("+tote_Gun[player.kind][0][18]+")";

				UIData[uId].labelString[4]=""+Jpres.wGl39+tote_Gun[player.kind][0][21];
				UIData[uId].labelString[5]=""+Jpres.wGl41+ (tote_Gun[player.kind][0][19]*(player_attrib[0]+gun_attrib[0])/100)+"0"+
				((tote_Gun[player.kind][0][10]>1 && tote_Gun[player.kind][0][10]<6) ? " x"+tote_Gun[player.kind][0][10] : "");
				if(tote_Gun[player.kind][0][1]==0){
						if(tote_Gun[player.kind][0][9]==2){
							UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[0];
						}else{
							if(tote_Gun[player.kind][0][9]==3){
								UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[1];
							}
						
						}
					}else{
						if(tote_Gun[player.kind][0][1]==1){
							if(tote_Gun[player.kind][0][8]==2){
								UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[0];
							}else if(tote_Gun[player.kind][0][8]==3){
								UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[1];
							}
						}else{
							if(tote_Gun[player.kind][0][1]==2){
								if(tote_Gun[player.kind][0][9]==8){
									UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[2];
								}else if(tote_Gun[player.kind][0][9]==10){
									UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[3];
								}else if(tote_Gun[player.kind][0][9]==15){
									UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[4];
								}
							}else{
								if(tote_Gun[player.kind][0][1]==3){
									if(tote_Gun[player.kind][0][8]==3){
										UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[1];
									}else if(tote_Gun[player.kind][0][8]==4){
										UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[2];
									}
								}else{
									if(tote_Gun[player.kind][0][1]==4){
										if(tote_Gun[player.kind][0][9]==10){
												UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[2];
										}else if(tote_Gun[player.kind][0][9]==12){
												UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[3];
										}else if(tote_Gun[player.kind][0][9]==15){
											UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[4];
										}
									}else {
										if(tote_Gun[player.kind][0][1]==5){
											if(tote_Gun[player.kind][0][8]==4){
												UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[2];
											}else if(tote_Gun[player.kind][0][8]==6){
												UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[3];
											}
										}else{
											if(tote_Gun[player.kind][0][1]==6){
												if(tote_Gun[player.kind][0][9]==10){
													UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[3];
												}else if(tote_Gun[player.kind][0][9]==15){
													UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[4];
												}
											}else {
												if(tote_Gun[player.kind][0][1]==7){
													if(tote_Gun[player.kind][0][8]==5){
														UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[2];
													}else if(tote_Gun[player.kind][0][8]==7){
														UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[3];
													}
												}
											}
										}
									}
								}
							}
						}
					}
				UIData[uId].labelString[12]="Arsenal:"+depot_num+"/"+depot_max;
				UIData[uId].labelString[13]="Cash:"+money;

				UIData[uId].labelData[7][5]=colornum[gamblingGun[shortRecord[91]][3]];
				UIData[uId].labelString[7]=(guncolor[gamblingGun[shortRecord[91]][3]])+gamblingGun[shortRecord[91]][20]/10+""+
				gamblingGun[shortRecord[91]][21]%10+gun_name[gamblingGun[shortRecord[91]][1]]+"("+
				gamblingGun[shortRecord[91]][18]+")";

				UIData[uId].labelString[8]=""+Jpres.wGl39+gamblingGun[shortRecord[91]][21];
				UIData[uId].labelString[9]=""+Jpres.wGl41+ (gamblingGun[shortRecord[91]][19]*(player_attrib[0]+gun_attrib[0])/100)+"0"+
				((gamblingGun[shortRecord[91]][10]>1 && gamblingGun[shortRecord[91]][10]<6) ? " x"+gamblingGun[shortRecord[91]][10] : "");
				if(gamblingGun[shortRecord[91]][1]==0){
						if(gamblingGun[shortRecord[91]][9]==2){
							UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[0];
						}else{
							if(gamblingGun[shortRecord[91]][9]==3){
								UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[1];
							}
						
						}
					}else{
						if(gamblingGun[shortRecord[91]][1]==1){
							if(gamblingGun[shortRecord[91]][8]==2){
								UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[0];
							}else if(gamblingGun[shortRecord[91]][8]==3){
								UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[1];
							}
						}else{
							if(gamblingGun[shortRecord[91]][1]==2){
								if(gamblingGun[shortRecord[91]][9]==8){
									UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[2];
								}else if(gamblingGun[shortRecord[91]][9]==10){
									UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[3];
								}else if(gamblingGun[shortRecord[91]][9]==15){
									UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[4];
								}
							}else{
								if(gamblingGun[shortRecord[91]][1]==3){
									if(gamblingGun[shortRecord[91]][8]==3){
										UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[1];
									}else if(gamblingGun[shortRecord[91]][8]==4){
										UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[2];
									}
								}else{
									if(gamblingGun[shortRecord[91]][1]==4){
										if(gamblingGun[shortRecord[91]][9]==10){
												UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[2];
										}else if(gamblingGun[shortRecord[91]][9]==12){
												UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[3];
										}else if(gamblingGun[shortRecord[91]][9]==15){
											UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[4];
										}
									}else {
										if(gamblingGun[shortRecord[91]][1]==5){
											if(gamblingGun[shortRecord[91]][8]==4){
												UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[2];
											}else if(gamblingGun[shortRecord[91]][8]==6){
												UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[3];
											}
										}else{
											if(gamblingGun[shortRecord[91]][1]==6){
												if(gamblingGun[shortRecord[91]][9]==10){
													UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[3];
												}else if(gamblingGun[shortRecord[91]][9]==15){
													UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[4];
												}
											}else {
												if(gamblingGun[shortRecord[91]][1]==7){
													if(gamblingGun[shortRecord[91]][8]==5){
														UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[2];
													}else if(gamblingGun[shortRecord[91]][8]==7){
														UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[3];
													}
												}
											}
										}
									}
								}
							}
						}
					}
				
				// Price is field 24 times 100. It turns red when the player's money does not cover
				// it.
				if(gamblingGun[shortRecord[91]][24]*100>money)UIData[uId].labelData[11][5]=0xff0000;else UIData[uId].labelData[11][5]=0xffffff;
				UIData[uId].labelString[11]="Price:"+gamblingGun[shortRecord[91]][24]*100;
				
				// Colors here are from the offered gun's side: red when the current gun is better
				// and green when the offered one is better.
				if(tote_Gun[player.kind][0][21]>gamblingGun[shortRecord[91]][21]){
					UIData[uId].labelData[8][5]=0xff0000;UIData[uId].labelData[15][1]=1;UIData[uId].labelData[19][1]=0;
				}
				else if(tote_Gun[player.kind][0][21]==gamblingGun[shortRecord[91]][21]){
					UIData[uId].labelData[8][5]=0xffffff;UIData[uId].labelData[15][1]=1;UIData[uId].labelData[19][1]=1;
				}
				else {
					UIData[uId].labelData[8][5]=65280;UIData[uId].labelData[15][1]=0;UIData[uId].labelData[19][1]=1;
				}
					
				if(tote_Gun[player.kind][0][19]>gamblingGun[shortRecord[91]][19]){
					UIData[uId].labelData[9][5]=0xff0000;UIData[uId].labelData[16][1]=1;UIData[uId].labelData[20][1]=0;
				}
				else if(tote_Gun[player.kind][0][19]==gamblingGun[shortRecord[91]][19]){
					UIData[uId].labelData[9][5]=0xffffff;UIData[uId].labelData[16][1]=1;UIData[uId].labelData[20][1]=1;
				}
				else {
					UIData[uId].labelData[9][5]=65280;UIData[uId].labelData[16][1]=0;UIData[uId].labelData[20][1]=1;
				}
				
				UIData[uId].labelData[14][1]=1;UIData[uId].labelData[18][1]=1;
				//比较两把枪的射速档次
				for(int i=0;i<5;i++){
					if(UIData[uId].labelString[6].equals(""+Jpres.wGl44+shutpace2[i])){
						if(UIData[uId].labelString[10].equals(UIData[uId].labelString[6])){
							UIData[uId].labelData[10][5]=0xffffff;UIData[uId].labelData[17][1]=1;UIData[uId].labelData[21][1]=1;
						}else{
							for(int j=0;j<5;j++){
								
								if(UIData[uId].labelString[10].equals(""+Jpres.wGl44+shutpace2[j])){
									
									if(i<j){UIData[uId].labelData[10][5]=0xff0000;UIData[uId].labelData[17][1]=1;UIData[uId].labelData[21][1]=0;}else if(i>j){UIData[uId].labelData[10][5]=65280;UIData[uId].labelData[17][1]=0;UIData[uId].labelData[21][1]=1;}
								}
							}
						}
					}
				}
				
			break;
			default:
				// Screen ids outside 15 to 36 are handled by setUIData_3 with the same arguments.
				setUIData_3(uId,state,state1,state2,state3,state4,state5,state6);
			break;
		}
	}

/**
 * Screen-state logic that fills the shared UI label tables. The static fields are shared by every
 * instance, so money and the digit buffers (num to num4) are overwritten on each refresh.
 */
  
	
    /**
     * Refreshes the label table of one screen, chosen by uId, from the current player, equipment
     * and shop state. Each case only touches its own UIData[uId]. Throughout, labelData[k][1] is a
     * visibility flag: 0 shows the label and 1 hides it, as the "全部都显示" loop in case 84 relies on.
     * labelData[k][2] selects the frame the label draws. The meaning of the other parameters
     * depends on the case, so each case reads only the ones it needs.
     */
    public void setUIData_3(int uId, int selectIndex, int groupIndex, int tab_index, int taskIndex, int effect_Index,
			int storageOpenIndex, int vipTemp){
    	
    	switch (uId) {
	case 38:
		UIData[uId].labelData[4][5] = colornum[gamblingGun[shortRecord[91]][3]];
		UIData[uId].labelString[4] = "" + guncolor[gamblingGun[shortRecord[91]][3]]
				+ gamblingGun[shortRecord[91]][20] / 10
				+ gamblingGun[shortRecord[91]][21] % 10
				+ gun_name[gamblingGun[shortRecord[91]][1]] + "("
				+ gamblingGun[shortRecord[91]][18] + ")";
		if (selectIndex == 7) {
			UIData[uId].labelData[5][1] = 0;
			UIData[uId].labelData[6][1] = 0;
			UIData[uId].labelData[7][1] = 1;
			UIData[uId].labelData[8][1] = 1;
			UIData[uId].labelData[9][1] = 1;
			UIData[uId].labelData[10][1] = 1;
			UIData[uId].labelData[11][1] = 1;
			UIData[uId].labelData[16][1] = 1;
			UIData[uId].labelData[17][1] = 1;
			UIData[uId].labelData[18][1] = 1;
			UIData[uId].labelData[19][1] = 1;
			UIData[uId].labelData[20][1] = 1;
			UIData[uId].labelData[21][1] = 1;
		} else if (selectIndex == 8) {
			UIData[uId].labelData[5][1] = 1;
			UIData[uId].labelData[6][1] = 1;
			UIData[uId].labelData[7][1] = 0;
			UIData[uId].labelData[8][1] = 1;
			UIData[uId].labelData[9][1] = 1;
			UIData[uId].labelData[10][1] = 1;
			UIData[uId].labelData[11][1] = 1;
			UIData[uId].labelData[16][1] = 0;
			UIData[uId].labelData[17][1] = 0;
			UIData[uId].labelData[18][1] = 0;
		}
		break;
	case 44: {
		// The number of selectable rows grows with player.level[0]. Below level 5 only one row is
		// offered; levels 5-9 (with level[1] below 10) offer two; otherwise three. The second
		// argument to setUI44X is that row count. A selectIndex outside the offered rows leaves
		// the flags from the previous refresh in place.
		if (player.level[0] < 5) {
			if (selectIndex == 0) {
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 0;
				UIData[uId].labelData[6][1] = 1;
				UIData[uId].labelData[7][1] = 1;
				UIData[uId].labelData[8][1] = 1;
				UIData[uId].labelData[9][1] = 1;
				UIData[uId].labelData[11][1] = 0;
				UIData[uId].labelData[12][1] = 1;
				UIData[uId].labelData[13][1] = 1;

			}
			setUI44X(uId, 1);
		} else if (player.level[0] >= 5 && player.level[0] < 10
				&& player.level[1] < 10) {
			if (selectIndex == 0) {
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 0;
				UIData[uId].labelData[6][1] = 0;
				UIData[uId].labelData[7][1] = 1;
				UIData[uId].labelData[8][1] = 1;
				UIData[uId].labelData[9][1] = 1;
				UIData[uId].labelData[11][1] = 0;
				UIData[uId].labelData[12][1] = 1;
				UIData[uId].labelData[13][1] = 1;
			}else if (selectIndex == 1) {
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 1;
				UIData[uId].labelData[6][1] = 0;
				UIData[uId].labelData[7][1] = 1;
				UIData[uId].labelData[8][1] = 0;
				UIData[uId].labelData[9][1] = 1;
				UIData[uId].labelData[11][1] = 1;
				UIData[uId].labelData[12][1] = 0;
				UIData[uId].labelData[13][1] = 1;
			}
			setUI44X(uId, 2);
		} else {
			if (selectIndex == 0) {
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 0;
				UIData[uId].labelData[6][1] = 0;
				UIData[uId].labelData[7][1] = 0;
				UIData[uId].labelData[8][1] = 1;
				UIData[uId].labelData[9][1] = 1;
				UIData[uId].labelData[11][1] = 0;
				UIData[uId].labelData[12][1] = 1;
				UIData[uId].labelData[13][1] = 1;
			}else if (selectIndex == 1) {
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 1;
				UIData[uId].labelData[6][1] = 0;
				UIData[uId].labelData[7][1] = 0;
				UIData[uId].labelData[8][1] = 0;
				UIData[uId].labelData[9][1] = 1;
				UIData[uId].labelData[11][1] = 1;
				UIData[uId].labelData[12][1] = 0;
				UIData[uId].labelData[13][1] = 1;
			}else if (selectIndex == 2) {
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 1;
				UIData[uId].labelData[6][1] = 0;
				UIData[uId].labelData[7][1] = 0;
				UIData[uId].labelData[8][1] = 1;
				UIData[uId].labelData[9][1] = 0;
				UIData[uId].labelData[11][1] = 1;
				UIData[uId].labelData[12][1] = 1;
				UIData[uId].labelData[13][1] = 0;
			}
			setUI44X(uId, 3);
		}
		num = getNum(player.level[selectIndex]);
		// 显示当前的等级
		for (int j = 0; j < 2; j++) {
			// Slot j takes num[num.length - j - 1], so slot 15 gets num's last element and slot 16
			// the one before it. Slots beyond num.length are hidden. For example, with num = {4,
			// 2}, slot 15 draws frame 13+2 and slot 16 draws 13+4.
			if (j < num.length) {
				UIData[uId].labelData[j + 15][1] = 0;
				UIData[uId].labelData[j + 15][2] = 13
						+ num[num.length - j - 1];
			} else
				UIData[uId].labelData[j + 15][1] = 1;
		}
		num1 = getNum(player.energy[selectIndex][0]);
		num3 = getNum(player.energy[selectIndex][1]);
		// Two entries fill both digit labels from num1. With a single entry, the other label is
		// forced to frame 100, the digit-0 frame under this +100 offset, so the pair always shows
		// two digits. For example, 7 becomes 0 and 7. The same pattern is used for the maximum in
		// num3 and in cases 47 and 48.
		if (num1.length == 2) {
			UIData[uId].labelData[21][1] = 0;
			UIData[uId].labelData[22][1] = 0;
			UIData[uId].labelData[22][2] = 100 + num1[0];
			UIData[uId].labelData[21][2] = 100 + num1[1];
		} else {
			UIData[uId].labelData[21][1] = 0;
			UIData[uId].labelData[22][1] = 0;
			UIData[uId].labelData[22][2] = 100 + num1[0];
			UIData[uId].labelData[21][2] = 100;
		}
		if (num3.length == 2) {
			UIData[uId].labelData[24][1] = 0;
			UIData[uId].labelData[25][1] = 0;
			UIData[uId].labelData[25][2] = 100 + num3[0];
			UIData[uId].labelData[24][2] = 100 + num3[1];
		} else {
			UIData[uId].labelData[24][1] = 0;
			UIData[uId].labelData[25][1] = 0;
			UIData[uId].labelData[25][2] = 100 + num3[0];
			UIData[uId].labelData[24][2] = 100;
		}
		// 能量未满时显示恢复倒计时（分:秒）
		if (player.energy[selectIndex][0] < player.energy[selectIndex][1]) {
			UIData[uId].labelData[26][1] = 0;
			UIData[uId].labelData[27][1] = 0;
			UIData[uId].labelData[28][1] = 0;
			UIData[uId].labelData[29][1] = 0;
			// The minutes value is drawn as one frame, 129 + minutes, so this layout expects fewer
			// than ten minutes.
			num2 = getNum((int) (player.energyTime[selectIndex][2] % 60));
			UIData[uId].labelData[26][2] = (int) (129 + (player.energyTime[selectIndex][2] / 60));
			for (int j = 0; j < 2; j++) {
				if (j < num2.length) {
					UIData[uId].labelData[j + 27][1] = 0;
					UIData[uId].labelData[j + 27][2] = 129
							+ num2[num2.length - j - 1];
				} else
					UIData[uId].labelData[j + 27][1] = 1;
			}
		} else {
			UIData[uId].labelData[26][1] = 1;
			UIData[uId].labelData[27][1] = 1;
			UIData[uId].labelData[28][1] = 1;
			UIData[uId].labelData[29][1] = 1;
		}
		// 显示金钱
		num4 = getNum(money);
		// Money is drawn right-aligned into up to eight digit slots starting at label 44; unused
		// high slots are hidden. Values with more than eight digits lose their leading digits on
		// screen.
		for (int j = 0; j < 8; j++) {
			if (j < num4.length) {
				UIData[uId].labelData[44 + j][1] = 0;
				UIData[uId].labelData[44 + j][2] = 13
						+ num4[num4.length - j - 1];
			} else
				UIData[uId].labelData[44 + j][1] = 1;
		}
		UIData[uId].labelData[40][1] = 1;
		UIData[uId].labelData[41][1] = 1;
		UIData[uId].labelData[42][1] = 1;
		UIData[uId].labelData[52][1] = 1;
		UIData[uId].labelData[53][1] = 1;
		// SelectIndex (capitalised) is the upgrade tab: 0 gun, 1 armor, 2 grenade. It is
		// independent of selectIndex, which indexes the character or row. The tip is shown when
		// the selected item's level index is 0.
		if (SelectIndex == 0) {
			if (tote_Gun[selectIndex][0][0] == 0) {
				showTips1 = true;

			} else {
				showTips1 = false;

			}
		} else if (SelectIndex == 1) {
			if (tote_Equip[selectIndex][1][0] == 0) {
				showTips1 = true;
			} else {
				showTips1 = false;
			}

		} else if (SelectIndex == 2) {

			if (tote_Equip[selectIndex][0][0] == 0) {
				showTips1 = true;
			} else {
				showTips1 = false;
			}

		}
		switch (SelectIndex) {
		case 0:
			UIData[uId].labelData[34][1] = 0;
			UIData[uId].labelData[35][1] = 1;
			UIData[uId].labelData[36][1] = 1;
			UIData[uId].labelString[66] = "Attack";
			// The attack shown is scaled per weapon row: row 0 is divided by 5, row 1 is shown
			// raw, and row 2 is divided by 2. The same scaling is applied to the next-level value
			// and to case 45, so the numbers agree across screens.
			if (selectIndex == 0) {
				UIData[uId].labelString[67] = ""
						+ (getAttack(tote_Gun[selectIndex][0][0]) / 5);
			} else if (selectIndex == 1) {
				UIData[uId].labelString[67] = ""
						+ (getAttack(tote_Gun[selectIndex][0][0]));
			} else if (selectIndex == 2) {
				UIData[uId].labelString[67] = ""
						+ (getAttack(tote_Gun[selectIndex][0][0]) / 2);
			}
			// The VIP price is base * VIPcardabate[Viplevel] / 10, with the multiplication done
			// first so the rate is not truncated to zero. For example, a base of 500 with rate 8
			// shows 400. Label 110 carries the undiscounted base, so both prices can be shown side
			// by side.
			UIData[uId].labelString[70] = ""
					+ (gunUpdateSpend[tote_Gun[selectIndex][0][0]]
							* VIPcardabate[player.Viplevel] / 10);
			UIData[uId].labelString[110] = ""
					+ (gunUpdateSpend[tote_Gun[selectIndex][0][0]]);

			UIData[uId].labelData[71][1] = 0;
			UIData[uId].labelData[72][1] = 0;
			if (selectIndex == 0) {
				UIData[uId].labelString[71] = "Assault";
				UIData[uId].labelString[72] = "Rifle";
			} else if (selectIndex == 1) {
				UIData[uId].labelString[71] = "Sniper";
				UIData[uId].labelString[72] = "Rifle";
			} else if (selectIndex == 2) {
				UIData[uId].labelString[71] = "Rocket";
				UIData[uId].labelString[72] = "Launcher";
			}
			UIData[uId].labelData[73][1] = 1;
			// "Next level" labels are filled only while the current index is below the last entry
			// of gunAttack. At the maximum level they are hidden, and the stat labels move 50
			// units along (the +50 offsets) to fill the space.
			if (tote_Gun[selectIndex][0][0] < gunAttack.length - 1) {

				showGunStar(uId, selectIndex, tote_Gun[selectIndex][0][0],
						true);

				if (selectIndex == 0) {
					UIData[uId].labelString[68] = ""
							+ (getAttack(tote_Gun[selectIndex][0][0] + 1) / 5);
				} else if (selectIndex == 1) {
					UIData[uId].labelString[68] = ""
							+ (getAttack(tote_Gun[selectIndex][0][0] + 1));
				} else if (selectIndex == 2) {
					UIData[uId].labelString[68] = ""
							+ (getAttack(tote_Gun[selectIndex][0][0] + 1) / 2);
				}
				int[] temp = { 53, 64, 65, 68, 69, 70, 114 };
				for (int j = 0; j < temp.length; j++) {
					UIData[uId].labelData[temp[j]][1] = 0;
				}
				int[] temp1 = { 52, 54, 55, 56, 57, 58 };
				int[] temp2 = { 66, 67, 71, 72, 73 };
				int[] temp1data = { 294, 294, 320, 346, 307, 333 };
				int[] tempdata2 = { 230, 320, 230, 230, 230 };
				for (int j = 0; j < temp1.length; j++) {
					UIData[uId].labelData[temp1[j]][3] = temp1data[j];
				}
				for (int j = 0; j < temp2.length; j++) {
					UIData[uId].labelData[temp2[j]][2] = tempdata2[j];
				}
				// The discounted-price labels 110-112 appear only at Viplevel 1; other levels show
				// only label 113. At the maximum level all four are hidden.
				if (player.Viplevel == 1) {
					UIData[uId].labelData[110][1] = 0;

					UIData[uId].labelData[111][1] = 0;

					UIData[uId].labelData[112][1] = 0;

					UIData[uId].labelData[113][1] = 1;
				} else {
					UIData[uId].labelData[110][1] = 1;

					UIData[uId].labelData[111][1] = 1;

					UIData[uId].labelData[112][1] = 1;

					UIData[uId].labelData[113][1] = 0;
				}

			} else {

				showGunStar(uId, selectIndex, tote_Gun[selectIndex][0][0],
						false);

				int[] temp = { 53, 64, 65, 68, 69, 70, 114 };
				for (int j = 0; j < temp.length; j++) {
					UIData[uId].labelData[temp[j]][1] = 1;
				}
				int[] temp1 = { 52, 54, 55, 56, 57, 58 };
				int[] temp2 = { 66, 67, 71, 72, 73 };
				int[] temp1data = { 294, 294, 320, 346, 307, 333 };
				int[] tempdata2 = { 230, 320, 230, 230, 230 };
				for (int j = 0; j < temp1.length; j++) {
					UIData[uId].labelData[temp1[j]][3] = temp1data[j] + 50;
				}
				for (int j = 0; j < temp2.length; j++) {
					UIData[uId].labelData[temp2[j]][2] = tempdata2[j] + 50;

				}
				UIData[uId].labelData[110][1] = 1;
				UIData[uId].labelData[111][1] = 1;
				UIData[uId].labelData[112][1] = 1;
				UIData[uId].labelData[113][1] = 1;
			}
			break;
		case 1:
			UIData[uId].labelData[34][1] = 1;
			UIData[uId].labelData[35][1] = 0;
			UIData[uId].labelData[36][1] = 1;
			UIData[uId].labelString[66] = "Armor";
			UIData[uId].labelString[67] = ""
					+ (getCapacity(tote_Equip[selectIndex][1][0]));
			UIData[uId].labelString[70] = ""
					+ (armorUpdateSpend[tote_Equip[selectIndex][1][0]]
							* VIPcardabate[player.Viplevel] / 10);

			UIData[uId].labelString[110] = ""
					+ (armorUpdateSpend[tote_Equip[selectIndex][1][0]]);

			UIData[uId].labelData[71][1] = 0;
			UIData[uId].labelData[72][1] = 0;
			UIData[uId].labelString[71] = "Body";
			UIData[uId].labelString[72] = "armor";
			UIData[uId].labelData[73][1] = 1;

			// This is the same upgradeable / maxed split as the gun branch, bounded by
			// armorCapacity's length.
			if (tote_Equip[selectIndex][1][0] < armorCapacity.length - 1) {
				UIData[uId].labelString[68] = ""
						+ (getCapacity(tote_Equip[selectIndex][1][0] + 1));
				showEquipStar(uId, selectIndex, tote_Equip[selectIndex][1][0],
						true);
				int[] temp = { 53, 64, 65, 68, 69, 70, 114 };
				for (int j = 0; j < temp.length; j++) {
					UIData[uId].labelData[temp[j]][1] = 0;
				}
				int[] temp1 = { 52, 54, 55, 56, 57, 58 };
				int[] temp2 = { 66, 67, 71, 72, 73 };
				int[] temp1data = { 294, 294, 320, 346, 307, 333 };
				int[] tempdata2 = { 230, 320, 230, 230, 230 };
				for (int j = 0; j < temp1.length; j++) {
					UIData[uId].labelData[temp1[j]][3] = temp1data[j];
				}
				for (int j = 0; j < temp2.length; j++) {
					UIData[uId].labelData[temp2[j]][2] = tempdata2[j];

				}
				if (player.Viplevel == 1) {

					UIData[uId].labelData[110][1] = 0;

					UIData[uId].labelData[111][1] = 0;

					UIData[uId].labelData[112][1] = 0;

					UIData[uId].labelData[113][1] = 1;
				} else {
					UIData[uId].labelData[110][1] = 1;

					UIData[uId].labelData[111][1] = 1;

					UIData[uId].labelData[112][1] = 1;

					UIData[uId].labelData[113][1] = 0;
				}

			} else {

				showEquipStar(uId, selectIndex, tote_Equip[selectIndex][1][0],
						false);

				int[] temp = { 53, 64, 65, 68, 69, 70, 114 };
				for (int j = 0; j < temp.length; j++) {
					UIData[uId].labelData[temp[j]][1] = 1;
				}
				int[] temp1 = { 52, 54, 55, 56, 57, 58 };
				int[] temp2 = { 66, 67, 71, 72, 73 };
				int[] temp1data = { 294, 294, 320, 346, 307, 333 };
				int[] tempdata2 = { 230, 320, 230, 230, 230 };
				for (int j = 0; j < temp1.length; j++) {
					UIData[uId].labelData[temp1[j]][3] = temp1data[j] + 50;
				}
				for (int j = 0; j < temp2.length; j++) {
					UIData[uId].labelData[temp2[j]][2] = tempdata2[j] + 50;

				}

				UIData[uId].labelData[110][1] = 1;
				UIData[uId].labelData[111][1] = 1;
				UIData[uId].labelData[112][1] = 1;
				UIData[uId].labelData[113][1] = 1;
			}
			break;
		case 2:
			UIData[uId].labelData[34][1] = 1;
			UIData[uId].labelData[35][1] = 1;
			UIData[uId].labelData[36][1] = 0;
			UIData[uId].labelString[66] = "Power";
			UIData[uId].labelString[67] = ""
					+ (getPower(tote_Equip[selectIndex][0][0]));
			// 手雷升级花费为护甲的0.8倍
			UIData[uId].labelString[70] = ""
					+ (armorUpdateSpend[tote_Equip[selectIndex][0][0]] * 4 / 5
							* VIPcardabate[player.Viplevel] / 10);
			UIData[uId].labelString[110] = ""
					+ (armorUpdateSpend[tote_Equip[selectIndex][0][0]] * 4 / 5);

			UIData[uId].labelData[71][1] = 1;
			UIData[uId].labelData[72][1] = 1;
			UIData[uId].labelData[73][1] = 0;
			UIData[uId].labelString[73] = "Grenade";

			// The grenade branch is bounded by grenadePower's length, but its price comes from
			// armorUpdateSpend.
			if (tote_Equip[selectIndex][0][0] < grenadePower.length - 1) {

				UIData[uId].labelString[68] = ""
						+ (getPower(tote_Equip[selectIndex][0][0] + 1));
				showEquipStar(uId, selectIndex, tote_Equip[selectIndex][0][0],
						true);
				int[] temp = { 53, 64, 65, 68, 69, 70, 114 };
				for (int j = 0; j < temp.length; j++) {
					UIData[uId].labelData[temp[j]][1] = 0;
				}
				int[] temp1 = { 52, 54, 55, 56, 57, 58 };
				int[] temp2 = { 66, 67, 71, 72, 73 };
				int[] temp1data = { 294, 294, 320, 346, 307, 333 };
				int[] tempdata2 = { 230, 320, 230, 230, 230 };
				for (int j = 0; j < temp1.length; j++) {
					UIData[uId].labelData[temp1[j]][3] = temp1data[j];
				}
				for (int j = 0; j < temp2.length; j++) {
					UIData[uId].labelData[temp2[j]][2] = tempdata2[j];

				}
				if (player.Viplevel == 1) {
					UIData[uId].labelData[110][1] = 0;

					UIData[uId].labelData[111][1] = 0;

					UIData[uId].labelData[112][1] = 0;

					UIData[uId].labelData[113][1] = 1;
				} else {
					UIData[uId].labelData[110][1] = 1;

					UIData[uId].labelData[111][1] = 1;

					UIData[uId].labelData[112][1] = 1;

					UIData[uId].labelData[113][1] = 0;
				}

			} else {

				showEquipStar(uId, selectIndex, tote_Equip[selectIndex][0][0],
						false);

				int[] temp = { 53, 64, 65, 68, 69, 70, 114 };
				for (int j = 0; j < temp.length; j++) {
					UIData[uId].labelData[temp[j]][1] = 1;
				}
				int[] temp1 = { 52, 54, 55, 56, 57, 58 };
				int[] temp2 = { 66, 67, 71, 72, 73 };
				int[] temp1data = { 294, 294, 320, 346, 307, 333 };
				int[] tempdata2 = { 230, 320, 230, 230, 230 };
				for (int j = 0; j < temp1.length; j++) {
					UIData[uId].labelData[temp1[j]][3] = temp1data[j] + 50;
				}
				for (int j = 0; j < temp2.length; j++) {
					UIData[uId].labelData[temp2[j]][2] = tempdata2[j] + 50;

				}

				UIData[uId].labelData[110][1] = 1;
				UIData[uId].labelData[111][1] = 1;
				UIData[uId].labelData[112][1] = 1;
				UIData[uId].labelData[113][1] = 1;

			}
			break;
		default:
			break;
		}
		// Labels 74 through 109 are always hidden after the tab-specific branches run, so any tab
		// that sets them has its values overridden here.
		for (int j = 0; j < 36; j++) {
			UIData[uId].labelData[74 + j][1] = 1;
		}
		if (showTips1) {
			UIData[uId].labelData[115][1] = 0;
		} else {
			UIData[uId].labelData[115][1] = 1;
		}
		if (showTips2) {
			UIData[uId].labelData[116][1] = 0;
		} else {
			UIData[uId].labelData[116][1] = 1;

		}

	}
	break;
case 45:
	if (SelectIndex == 0) {
		UIData[uId].labelString[9] = "Attack";
		UIData[uId].labelString[11] = "OK";
		UIData[uId].labelData[12][1] = 0;
		UIData[uId].labelData[13][1] = 0;
		UIData[uId].labelData[14][1] = 1;
		if (selectIndex == 0) {
			UIData[uId].labelString[10] = ""
					+ (gunAttack[tote_Gun[selectIndex][0][0]] / 5);

			UIData[uId].labelString[12] = "Assault";
			UIData[uId].labelString[13] = "Rifle";
		} else if (selectIndex == 1) {
			UIData[uId].labelString[10] = ""
					+ (gunAttack[tote_Gun[selectIndex][0][0]]);
			UIData[uId].labelString[12] = "Sniper";
			UIData[uId].labelString[13] = "Rifle";
		} else if (selectIndex == 2) {
			UIData[uId].labelString[10] = ""
					+ (gunAttack[tote_Gun[selectIndex][0][0]] / 2);
			UIData[uId].labelString[12] = "Rocket";
			UIData[uId].labelString[13] = "Launcher";
		}
		// Each star value packs two digits: the tens digit is the number of full stars and the
		// units digit is the partial frame for the next slot. For example, 23 draws slots 0-1 with
		// frame 203, slot 2 with 193+3, and any remaining visible slots with 193. Only slots up to
		// getGunLv are shown; the rest are hidden.
		int star = gunStar[tote_Gun[selectIndex][0][0]] / 10;
		int moons = gunStar[tote_Gun[selectIndex][0][0]] % 10;
		for (int j = 0; j < 5; j++) {
			if (j <= getGunLv(tote_Gun[selectIndex][0][0])) {

				UIData[uId].labelData[3 + j][1] = 0;

				if (j < star) {
					UIData[uId].labelData[3 + j][2] = 203;
				} else if (j == star) {
					UIData[uId].labelData[3 + j][2] = 193 + moons;
				} else {
					UIData[uId].labelData[3 + j][2] = 193;
				}

			} else {
				UIData[uId].labelData[3 + j][1] = 1;
			}

		}

	} else if (SelectIndex == 1) {
		UIData[uId].labelString[9] = "Armor";
		UIData[uId].labelString[10] = ""
				+ (armorCapacity[tote_Equip[selectIndex][1][0]]);
		UIData[uId].labelString[11] = "OK";
		UIData[uId].labelData[12][1] = 0;
		UIData[uId].labelData[13][1] = 0;
		UIData[uId].labelData[14][1] = 1;
		UIData[uId].labelString[12] = "Body";
		UIData[uId].labelString[13] = "armor";
		// 显示星级，有几个亮多少颗星

		int star = equipStar[tote_Equip[selectIndex][1][0]] / 10;
		int moons = equipStar[tote_Equip[selectIndex][1][0]] % 10;
		// 防具等级
		for (int j = 0; j < 5; j++) {
			if (j <= getEquipLv(tote_Equip[selectIndex][1][0])) {

				UIData[uId].labelData[3 + j][1] = 0;

				if (j < star) {
					UIData[uId].labelData[3 + j][2] = 203;
				} else if (j == star) {
					UIData[uId].labelData[3 + j][2] = 193 + moons;
				} else {
					UIData[uId].labelData[3 + j][2] = 193;
				}

			} else {
				UIData[uId].labelData[3 + j][1] = 1;
			}

		}
	} else if (SelectIndex == 2) {
		UIData[uId].labelString[9] = "Power";
		UIData[uId].labelString[10] = ""
				+ (grenadePower[tote_Equip[selectIndex][0][0]]);
		UIData[uId].labelString[11] = "OK";
		UIData[uId].labelData[12][1] = 1;
		UIData[uId].labelData[13][1] = 1;
		UIData[uId].labelData[14][1] = 0;
		UIData[uId].labelString[14] = "Grenade";

		// 显示星级，有几个亮多少颗星
		int star = equipStar[tote_Equip[selectIndex][0][0]] / 10;
		int moons = equipStar[tote_Equip[selectIndex][0][0]] % 10;
		for (int j = 0; j < 5; j++) {
			if (j <= getEquipLv(tote_Equip[selectIndex][0][0])) {

				UIData[uId].labelData[3 + j][1] = 0;

				if (j < star) {
					UIData[uId].labelData[3 + j][2] = 203;
				} else if (j == star) {
					UIData[uId].labelData[3 + j][2] = 193 + moons;
				} else {
					UIData[uId].labelData[3 + j][2] = 193;
				}

			} else {
				UIData[uId].labelData[3 + j][1] = 1;
			}

		}
	}
	// vipTemp 0 shows labels 8 and 11; any other value hides them. This overrides whatever the
	// SelectIndex branches left in those slots.
	if (vipTemp == 0) {
		UIData[uId].labelData[8][1] = 0;

		UIData[uId].labelData[11][1] = 0;
	} else {
		UIData[uId].labelData[8][1] = 1;

		UIData[uId].labelData[11][1] = 1;
	}

	break;
case 46:
	if (selectIndex == 0) {
		UIData[uId].labelData[3][1] = 0;

		UIData[uId].labelData[4][1] = 1;
		UIData[uId].labelData[5][1] = 1;
		UIData[uId].labelData[6][1] = 1;

		UIData[uId].labelData[7][1] = 0;
		UIData[uId].labelData[8][1] = 0;
		UIData[uId].labelData[9][1] = 0;

		UIData[uId].labelData[10][1] = 1;
		UIData[uId].labelData[11][1] = 1;

	} else if (selectIndex == 1) {
		UIData[uId].labelData[3][1] = 1;

		UIData[uId].labelData[4][1] = 0;
		UIData[uId].labelData[5][1] = 1;
		UIData[uId].labelData[6][1] = 0;

		UIData[uId].labelData[7][1] = 1;
		UIData[uId].labelData[8][1] = 0;
		UIData[uId].labelData[9][1] = 1;

		UIData[uId].labelData[10][1] = 0;
		UIData[uId].labelData[11][1] = 1;

	} else if (selectIndex == 2) {
		UIData[uId].labelData[3][1] = 1;

		UIData[uId].labelData[4][1] = 1;
		UIData[uId].labelData[5][1] = 0;
		UIData[uId].labelData[6][1] = 0;

		UIData[uId].labelData[7][1] = 0;
		UIData[uId].labelData[8][1] = 1;
		UIData[uId].labelData[9][1] = 1;

		UIData[uId].labelData[10][1] = 1;
		UIData[uId].labelData[11][1] = 0;

	}

	break;
case 47: {

	if (selectIndex == 0) {
		UIData[uId].labelData[6][1] = 0;

		UIData[uId].labelData[7][1] = 1;
		UIData[uId].labelData[8][1] = 1;

	} else if (selectIndex == 1) {
		UIData[uId].labelData[6][1] = 1;

		UIData[uId].labelData[7][1] = 0;
		UIData[uId].labelData[8][1] = 1;

	} else if (selectIndex == 2) {
		UIData[uId].labelData[6][1] = 1;

		UIData[uId].labelData[7][1] = 1;
		UIData[uId].labelData[8][1] = 0;

	}
	for (int i = 0; i < 11; i++)
		UIData[uId].labelData[58 + i][1] = 1;

	// 显示当前的等级
	num = getNum(player.level[selectIndex]);
	for (int j = 0; j < 2; j++) {
		if (j < num.length) {
			UIData[uId].labelData[10 + j][1] = 0;
			UIData[uId].labelData[10 + j][2] = 13
					+ num[num.length - j - 1];
		} else
			UIData[uId].labelData[j + 10][1] = 1;
	}

	// groupIndex 0 marks points using x_Order[point[stageLevel[0]]] as the highlighted one. Any
	// other value highlights emprise instead. Column [2] of mapPointCoord chooses between the
	// label at 25+i and the label at 36+i; values other than 0 or 1 leave both unchanged.
	if (groupIndex == 0) {
		for (int i = 0; i < mapPointCoord[stageLevel[0]].length; i++) {
			if (mapPointCoord[stageLevel[0]][i][2] == 0) {
				UIData[uId].labelData[25 + i][1] = 0;
				UIData[uId].labelData[36 + i][1] = 1;
			} else if (mapPointCoord[stageLevel[0]][i][2] == 1) {
				UIData[uId].labelData[25 + i][1] = 1;
				UIData[uId].labelData[36 + i][1] = 0;
			}
			if (x_Order[point[stageLevel[0]]] == i) {
				UIData[uId].labelData[47 + i][1] = 0;
			} else {
				UIData[uId].labelData[47 + i][1] = 1;
			}
		}
		if (mapPointCoord[stageLevel[0]][x_Order[point[stageLevel[0]]]][2] == 0) {
			UIData[uId].labelData[16][1] = 0;
			UIData[uId].labelData[17][1] = 1;
			UIData[uId].labelData[18][1] = 1;
			UIData[uId].labelData[19][1] = 1;
			UIData[uId].labelData[20][1] = 1;
			UIData[uId].labelData[21][1] = 1;
		} else if (mapPointCoord[stageLevel[0]][x_Order[point[stageLevel[0]]]][2] == 1) {
			UIData[uId].labelData[16][1] = 1;
			UIData[uId].labelData[17][1] = 1;
			UIData[uId].labelData[18][1] = 1;
			UIData[uId].labelData[19][1] = 1;
			UIData[uId].labelData[20][1] = 1;
			UIData[uId].labelData[21][1] = 1;
		}

		UIData[uId].labelData[24][1] = 0;
		// 关卡的名字
		UIData[uId].labelString[4] = taskname[x_Order[point[stageLevel[0]]]];

	} else {
		UIData[uId].labelData[24][1] = 1;

		// This loop is bounded by x_Order.length, not by the number of map points, so
		// mapPointCoord[stageLevel[0]] must hold at least that many entries.
		for (int i = 0; i < x_Order.length; i++) {
			if (mapPointCoord[stageLevel[0]][i][2] == 0) {
				UIData[uId].labelData[25 + i][1] = 0;
				UIData[uId].labelData[36 + i][1] = 1;
			} else if (mapPointCoord[stageLevel[0]][i][2] == 1) {
				UIData[uId].labelData[25 + i][1] = 1;
				UIData[uId].labelData[36 + i][1] = 0;
			}
			if (emprise == i) {
				UIData[uId].labelData[47 + i][1] = 0;
			} else {
				UIData[uId].labelData[47 + i][1] = 1;
			}
		}
		UIData[uId].labelData[12][1] = 1;
		UIData[uId].labelData[13][1] = 1;
		UIData[uId].labelData[14][1] = 1;
		UIData[uId].labelData[15][1] = 1;
		UIData[uId].labelData[16][1] = 1;

		// The start labels 17 and 20 are hidden while the current character's energy is below 5,
		// which acts as the visible entry cost.
		if (player.energy[player.kind][0] < 5) {
			UIData[uId].labelData[17][1] = 1;
			UIData[uId].labelData[20][1] = 1;
		} else {
			UIData[uId].labelData[17][1] = 0;
			UIData[uId].labelData[20][1] = 0;
		}
		UIData[uId].labelData[18][1] = 0;
		UIData[uId].labelData[19][1] = 0;

		UIData[uId].labelData[21][1] = 0;

		UIData[uId].labelString[4] = taskname[emprise];
		UIData[uId].labelString[20] = taskname[emprise];
		UIData[uId].labelString[21] = stagename[emprise];

	}

	UIData[uId].labelData[12][1] = 1;
	UIData[uId].labelData[13][1] = 1;
	UIData[uId].labelData[14][1] = 1;
	UIData[uId].labelData[15][1] = 1;
	UIData[uId].labelData[22][1] = 1;

	num = getNum(player.energy[selectIndex][0]);
	num1 = getNum(player.energy[selectIndex][1]);

	if (num.length == 2) {
		UIData[uId].labelData[74][1] = 0;
		UIData[uId].labelData[75][1] = 0;
		UIData[uId].labelData[75][2] = 100 + num[0];
		UIData[uId].labelData[74][2] = 100 + num[1];
	} else {
		UIData[uId].labelData[74][1] = 0;
		UIData[uId].labelData[75][1] = 0;
		UIData[uId].labelData[75][2] = 100 + num[0];
		UIData[uId].labelData[74][2] = 100;
	}
	if (num1.length == 2) {
		UIData[uId].labelData[77][1] = 0;
		UIData[uId].labelData[78][1] = 0;
		UIData[uId].labelData[78][2] = 100 + num1[0];
		UIData[uId].labelData[77][2] = 100 + num1[1];
	} else {
		UIData[uId].labelData[77][1] = 0;
		UIData[uId].labelData[78][1] = 0;
		UIData[uId].labelData[78][2] = 100 + num1[0];
		UIData[uId].labelData[77][2] = 100;
	}
	UIData[uId].labelData[3][1] = 1;

	if (shortRecord[1] == 1) {
		UIData[uId].labelData[68][1] = 1;
	}

	// 找出最后一个已解锁的关卡点
	int max = 0;
	for (int ie = 0; ie < mapPointCoord[stageLevel[0]].length - 1; ie++) {
		if (mapPointCoord[stageLevel[0]][ie][2] == 1) {
			if (max <= ie)
				max = ie;
		}
	}
	UIData[uId].labelString[81] = "Required level:" + levelPass[emprise];
	
	// When the level requirement is not met, the requirement text is shown and the marker for
	// point max is not revealed. When it is met, the energy check decides whether labels 79 and 80
	// show.
	if(player.level[player.kind] < levelPass[emprise]) {
		UIData[uId].labelData[81][1] = 0;
		UIData[uId].labelData[79][1] = 1;
		UIData[uId].labelData[80][1] = 1;
	}else{
		UIData[uId].labelData[81][1] = 1;
		UIData[uId].labelData[max + 58][1] = 0;
		if (player.energy[player.kind][0] < 5) 
		{
			UIData[uId].labelData[79][1] = 0;
			UIData[uId].labelData[80][1] = 0;
		}
		else
		{
			UIData[uId].labelData[79][1] = 1;
			UIData[uId].labelData[80][1] = 1;
		}
	}


	if (player.energy[selectIndex][0] < player.energy[selectIndex][1]) {
		UIData[uId].labelData[82][1] = 0;
		UIData[uId].labelData[83][1] = 0;
		UIData[uId].labelData[84][1] = 0;
		UIData[uId].labelData[85][1] = 0;
		num2 = getNum((int) (player.energyTime[player.kind][2] % 60));
		UIData[uId].labelData[82][2] = (int) (129 + (player.energyTime[player.kind][2] / 60));
		for (int j = 0; j < 2; j++) {
			if (j < num2.length) {
				UIData[uId].labelData[j + 83][1] = 0;
				UIData[uId].labelData[j + 83][2] = 129
						+ num2[num2.length - j - 1];
			} else
				UIData[uId].labelData[j + 83][1] = 1;
		}
	} else {
		UIData[uId].labelData[82][1] = 1;
		UIData[uId].labelData[83][1] = 1;
		UIData[uId].labelData[84][1] = 1;
		UIData[uId].labelData[85][1] = 1;

	}
	// Label 81 is set a second time after the other flags have been written. Its visibility now
	// also depends on label 16 being hidden, and this later value is the one that stays.
	UIData[uId].labelString[81] = "Required level:" + levelPass[emprise];
	
	if(player.level[player.kind] < levelPass[emprise] && UIData[uId].labelData[16][1] == 1) {
		UIData[uId].labelData[81][1] = 0;
		
	}else{
		UIData[uId].labelData[81][1] = 1;
	}
	
	
	if (stageLevel[1] > 0) {
		UIData[uId].labelData[65][1] = 1;
	}

}
	break;
case 48: {
	if (effect_Index == 0) {
		UIData[uId].labelData[6][1] = 0;

		UIData[uId].labelData[7][1] = 1;
		UIData[uId].labelData[8][1] = 1;

	} else if (effect_Index == 1) {
		UIData[uId].labelData[6][1] = 1;

		UIData[uId].labelData[7][1] = 0;
		UIData[uId].labelData[8][1] = 1;

	} else if (effect_Index == 2) {
		UIData[uId].labelData[6][1] = 1;

		UIData[uId].labelData[7][1] = 1;
		UIData[uId].labelData[8][1] = 0;

	}
	
	num = getNum(player.level[effect_Index]);

	for (int j = 0; j < 2; j++) {
		if (j < num.length) {
			UIData[uId].labelData[j + 10][1] = 0;
			UIData[uId].labelData[j + 10][2] = 13
					+ num[num.length - j - 1];
		} else
			UIData[uId].labelData[j + 10][1] = 1;
	}
	
	if(selectIndex <= groupIndex) {
		UIData[uId].labelData[12][1] = 0;
		UIData[uId].labelData[13][1] = 0;
		UIData[uId].labelData[14][1] = 0;
		UIData[uId].labelData[15][1] = 0;
		UIData[uId].labelData[16][1] = 0;
		UIData[uId].labelData[17][1] = 0;
		UIData[uId].labelData[18][1] = 0;
		UIData[uId].labelData[19][1] = 0;
		UIData[uId].labelData[20][1] = 0;
		UIData[uId].labelData[21][1] = 1;
	}else{
		UIData[uId].labelData[12][1] = 1;
		UIData[uId].labelData[13][1] = 1;
		UIData[uId].labelData[14][1] = 1;
		UIData[uId].labelData[15][1] = 1;
		UIData[uId].labelData[16][1] = 1;
		UIData[uId].labelData[17][1] = 1;
		UIData[uId].labelData[18][1] = 1;
		UIData[uId].labelData[19][1] = 1;
		UIData[uId].labelData[20][1] = 1;
		UIData[uId].labelData[21][1] = 0;
		
	}

	for (int j = 22; j < 34; j++) {
		UIData[uId].labelData[j][1] = 1;

	}
	
	// 关卡数为3或5时所用的格子位置
	int choose3[] = { 1, 4, 6 };
	int choose5[] = { 1, 3, 4, 5, 6 };

	// All 28 stage labels (52-79) are hidden first, so stages not drawn by the branches below stay
	// hidden.
	for (int i = 0; i < 28; i++) {
		UIData[uId].labelData[52 + i][1] = 1;
	}

	if (map_stage[taskIndex].length == 3) {
		for (int j = 0; j < choose3.length; j++) {
			if(j <= groupIndex) {
				UIData[uId].labelData[choose3[j] + 52][1] = 1;
				UIData[uId].labelData[choose3[j] + 59][1] = 0;
				UIData[uId].labelData[choose3[j] + 66][1] = 0;
				UIData[uId].labelString[choose3[j] + 66] = mapname[taskIndex][j];
				UIData[uId].labelData[choose3[j] + 73][1] = 1;
			}else{
				UIData[uId].labelData[choose3[j] + 52][1] = 0;
				UIData[uId].labelData[choose3[j] + 59][1] = 1;
				UIData[uId].labelData[choose3[j] + 66][1] = 0;
				UIData[uId].labelString[choose3[j] + 66] = mapname[taskIndex][j];
				UIData[uId].labelData[choose3[j] + 73][1] = 0;
				
			}
		}
	} else if (map_stage[taskIndex].length == 5) {
		for (int j = 0; j < choose5.length; j++) {
			if(j <= groupIndex) {
				UIData[uId].labelData[choose5[j] + 52][1] = 1;
				UIData[uId].labelData[choose5[j] + 59][1] = 0;
				UIData[uId].labelData[choose5[j] + 66][1] = 0;
				UIData[uId].labelString[choose5[j] + 66] = mapname[taskIndex][j];
				UIData[uId].labelData[choose5[j] + 73][1] = 1;
				
			}else{
				UIData[uId].labelData[choose5[j] + 52][1] = 0;
				UIData[uId].labelData[choose5[j] + 59][1] = 1;
				UIData[uId].labelData[choose5[j] + 66][1] = 0;
				UIData[uId].labelString[choose5[j] + 66] = mapname[taskIndex][j];
				UIData[uId].labelData[choose5[j] + 73][1] = 0;
					
			}
		}
	} else if (map_stage[taskIndex].length == 7) {
		for (int j = 0; j < 7; j++) {
			if(j <= groupIndex) {
				UIData[uId].labelData[j + 52][1] = 1;
				UIData[uId].labelData[j + 59][1] = 0;
				UIData[uId].labelData[j + 66][1] = 0;
				UIData[uId].labelString[j + 66] = mapname[taskIndex][j];
				UIData[uId].labelData[j + 73][1] = 1;
			}else{
				UIData[uId].labelData[j + 52][1] = 0;
				UIData[uId].labelData[j + 59][1] = 1;
				UIData[uId].labelData[j + 66][1] = 0;
				UIData[uId].labelString[j + 66] = mapname[taskIndex][j];
				UIData[uId].labelData[j + 73][1] = 0;
			}
		}
	}

	num = getNum(player.energy[player.kind][0]);
	num1 = getNum(player.energy[player.kind][1]);
	if (num.length == 2) {
		UIData[uId].labelData[40][1] = 0;
		UIData[uId].labelData[41][1] = 0;
		UIData[uId].labelData[41][2] = 100 + num[0];
		UIData[uId].labelData[40][2] = 100 + num[1];
	} else {
		UIData[uId].labelData[40][1] = 0;
		UIData[uId].labelData[41][1] = 0;
		UIData[uId].labelData[41][2] = 100 + num[0];
		UIData[uId].labelData[40][2] = 100;
	}
	if (num1.length == 2) {
		UIData[uId].labelData[43][1] = 0;
		UIData[uId].labelData[44][1] = 0;
		UIData[uId].labelData[44][2] = 100 + num1[0];
		UIData[uId].labelData[43][2] = 100 + num1[1];
	} else {
		UIData[uId].labelData[43][1] = 0;
		UIData[uId].labelData[44][1] = 0;
		UIData[uId].labelData[44][2] = 100 + num1[0];
		UIData[uId].labelData[43][2] = 100;
	}
	UIData[uId].labelString[4] = taskname[taskIndex];
	// The displayed level is the stage's base mapLevel plus the per-difficulty Level_increment for
	// stageLevel[0].
	UIData[uId].labelString[13] = ""
			+ (mapLevel[map_stage[taskIndex][selectIndex]]
					+ Level_increment[stageLevel[0]]);

	UIData[uId].labelString[15] = "" + levelname[stageLevel[0]];
	UIData[uId].labelData[3][1] = 1;

	if (player.energy[player.kind][0] < player.energy[player.kind][1]) {
		UIData[uId].labelData[48][1] = 0;
		UIData[uId].labelData[49][1] = 0;
		UIData[uId].labelData[50][1] = 0;
		UIData[uId].labelData[51][1] = 0;
		num2 = getNum((int) (player.energyTime[player.kind][2] % 60));
		// This repeats the enclosing condition, so inside the outer branch the inner else is never
		// taken.
		if (player.energy[player.kind][0] < player.energy[player.kind][1]) {
			UIData[uId].labelData[48][2] = (int) (129 + (player.energyTime[player.kind][2] / 60));
			for (int j = 0; j < 2; j++) {
				if (j < num2.length) {
					UIData[uId].labelData[j + 49][1] = 0;
					UIData[uId].labelData[j + 49][2] = 129
							+ num2[num2.length - j - 1];
				} else
					UIData[uId].labelData[j + 49][1] = 1;
			}

		} else {
			UIData[uId].labelData[48][1] = 1;
			UIData[uId].labelData[49][1] = 1;
			UIData[uId].labelData[50][1] = 1;
			UIData[uId].labelData[51][1] = 1;

		}

	} else {
		UIData[uId].labelData[48][1] = 1;
		UIData[uId].labelData[49][1] = 1;
		UIData[uId].labelData[50][1] = 1;
		UIData[uId].labelData[51][1] = 1;

	}

}
	break;
case 49: {

	UIData[uId].labelString[8] = task[mapC][0];
	UIData[uId].labelString[9] = task[mapC][1];
	UIData[uId].labelString[11] = "" + 0;
	UIData[uId].labelString[12] = levelname[stageLevel[0]]; // 显示关卡难度
	// Times under a minute are shown in seconds only; otherwise as minutes plus seconds. For
	// example, 75 shows 1 minute 15 seconds.
	if (passmaptime / 60 == 0) {
		UIData[uId].labelString[13] = "" + (passmaptime % 60) + Jpres.secondUnit; // 通关时间
	} else {
		UIData[uId].labelString[13] = ""
				+ (passmaptime / 60) + Jpres.minuteUnit
				+ (passmaptime % 60) + Jpres.secondUnit; // 通关时间
	}
	UIData[uId].labelString[14] = "" + enemy_num; // 杀敌数量
	UIData[uId].labelString[15] = "" + harm_num; // 受伤次数
	UIData[uId].labelString[16] = "" + 0;
	UIData[uId].labelString[17] = "" + 0;
	UIData[uId].labelString[18] = "" + 0;
	UIData[uId].labelString[19] = "" + 0;

	for (int i = 4; i <= 23; i++) {
		UIData[uId].labelData[i][1] = 1;
	}
	// The last two labels are located from the table length rather than a fixed index, so they are
	// hidden whatever the layout size.
	int ui49LabelDataLength = UIData[uId].labelData.length;
	System.out.println("ui49LabelDataLength= " + ui49LabelDataLength);
	UIData[uId].labelData[ui49LabelDataLength - 1][1] = 1;
	UIData[uId].labelData[ui49LabelDataLength - 2][1] = 1;
}
	break;
case 50: {
	UIData[uId].labelString[5] = taskname[emprise];
	for (int i = 4; i <= 20; i++) {
		UIData[uId].labelData[i][1] = 1;
	}
	// This loop is bounded by emprise's stage count but reads the stages of shortRecord[73], so
	// both should name the same task.
	for (int j = 0; j < 7; j++) {
		if (j < map_stage[emprise].length){
			UIData[uId].labelString[7 + j] = ""
					+ allscore[map_stage[shortRecord[73]][j]];
		}
	}

	// 显示总分
	UIData[uId].labelString[15] = "" + (taskallscore[shortRecord[73]]);
	System.out.println("shortRecord[73]= " + shortRecord[73]);
	System.out.println("taskallscore= " + taskallscore[shortRecord[73]]);

	// 按总分找出达到的最高称号等级
	count_Index = 0;
	// Ranks start at Credit_score[0], scaled by this task's score_multiple. Below that first
	// threshold, count_Index becomes -1 so the next target shown is Credit_score[0]. Otherwise the
	// downward scan stops at the highest threshold reached. For example, with thresholds {100,
	// 300, 600}, multiplier 2 and a total of 700, j=1 matches (600 <= 700 < 1200), so the rank
	// frame is 2 and count_Index is 1.
	if ((taskallscore[shortRecord[73]]) >= (Credit_score[0] * score_multiple[shortRecord[73]])) {
		// The scan runs from the highest threshold down so that the first match is the best rank
		// reached. The stored frame is j + 1, which reserves frame 1 for "no rank yet" and the
		// lowest rank alike.
		for (int j = Credit_score.length - 1; j >= 0; j--) {
			if ((taskallscore[shortRecord[73]]) >= (Credit_score[j] * score_multiple[shortRecord[73]])) {
				UIData[uId].labelData[17][2] = (j + 1);
				
				count_Index = j;

				break;
			}
		}
	} else {
		UIData[uId].labelData[17][2] = (1);
		count_Index = -1;
	}

	// 显示升级所需要的东西
	if (count_Index < Credit_score.length - 1) {
		UIData[uId].labelString[18] = Jpres.honorSpacedLabel
				+ Credit_score[count_Index + 1] * score_multiple[shortRecord[73]]
				+ Jpres.promotionText + "\u201c" + Credit_name[count_Index + 1]
				+ "\u201d";

	} else {
		UIData[uId].labelString[18] = Jpres.legendSpacedText;

		GameLogic.setAchieveData(14);
	}
	UIData[uId].labelData[18][1] = 1;

	int ui49LabelDataLength = UIData[uId].labelData.length;
	System.out.println("ui49LabelDataLength= " + ui49LabelDataLength);
	UIData[uId].labelData[ui49LabelDataLength - 1][1] = 1;
	UIData[uId].labelData[ui49LabelDataLength - 2][1] = 1;

}
	break;
case 51: {

	// 判定已经有几个星
	for (int j = 0; j < 3; j++) {
		if (j <= stageLevel[1]) {
			UIData[uId].labelData[j + 4][1] = 0;
			UIData[uId].labelData[j + 7][1] = 0;
		} else {
			UIData[uId].labelData[j + 4][1] = 1;
			UIData[uId].labelData[j + 7][1] = 1;
		}
	}
}
	break;
case 52:
	
	if(selectIndex == 0) {
		UIData[uId].labelData[4] [1] = 0;
				UIData[uId].labelData[5] [1] = 1;
				UIData[uId].labelData[6] [1] = 1;
				UIData[uId].labelData[7] [1] = 1;
				UIData[uId].labelData[8] [1] = 1;
				UIData[uId].labelData[9] [1] = 1;
				UIData[uId].labelData[10] [1] = 1;
				UIData[uId].labelData[11] [1] = 1;
				UIData[uId].labelData[12] [1] = 1;
			
		
	} else if (selectIndex == 1) {
		UIData[uId].labelString[6] = "\uff08" + levelname[stageLevel[0]] + Jpres.modeCompleteText;

					UIData[uId].labelData[4] [1] = 1;
					UIData[uId].labelData[5] [1] = 0;
					UIData[uId].labelData[6] [1] = 0;
					UIData[uId].labelData[7] [1] = 1;
					UIData[uId].labelData[8] [1] = 1;
					UIData[uId].labelData[9] [1] = 1;
					UIData[uId].labelData[10] [1] = 1;
					UIData[uId].labelData[11] [1] = 1;
					UIData[uId].labelData[12] [1] = 1;
				
		
	} else if (selectIndex == 2) {
		UIData[uId].labelString[8] = "" + levelname[stageLevel[1]] + Jpres.modeWord;

				UIData[uId].labelData[4] [1] = 1;
				UIData[uId].labelData[5] [1] = 1;
				UIData[uId].labelData[6] [1] = 1;
				UIData[uId].labelData[7] [1] = 0;
				UIData[uId].labelData[8] [1] = 0;
				UIData[uId].labelData[9] [1] = 0;
				UIData[uId].labelData[10] [1] = 0;
				UIData[uId].labelData[11] [1] = 1;
				UIData[uId].labelData[12] [1] = 1;
			
		
	} else if (selectIndex == 3) {
		UIData[uId].labelData[4] [1] = 1;
		UIData[uId].labelData[5] [1] = 1;
		UIData[uId].labelData[6] [1] = 1;
		UIData[uId].labelData[7] [1] = 1;
		UIData[uId].labelData[8] [1] = 1;
		UIData[uId].labelData[9] [1] = 1;
		UIData[uId].labelData[10] [1] = 1;
		UIData[uId].labelData[11] [1] = 0;
		UIData[uId].labelData[12] [1] = 0;

	}
	break;
case 55:

	if (selectIndex == 0) {
		UIData[uId].labelData[5][1] = 0;
		UIData[uId].labelData[6][1] = 1;
	} else if (selectIndex == 1) {
		UIData[uId].labelData[5][1] = 1;
		UIData[uId].labelData[6][1] = 0;
	}

	break;
	//商店
case 58:
	if (vipTemp == 0) {
		UIData[uId].labelData[4][1] = 1;
		UIData[uId].labelData[5][1] = 1;
		UIData[uId].labelData[6][1] = 1;
		UIData[uId].labelData[7][1] = 1;
		
		
		// Gun icon frame = 63 + 6 * [1] + [3]. For example, [1]=2 and [3]=1 gives 76. The same
		// formula is used in cases 59, 62, 64 and 65, so an icon sheet layout change has to be
		// made everywhere. A [0] of 0 means the slot is filled and -1 means empty; any other value
		// leaves the label unchanged.
		UIData[uId].labelData[0][2] = 63 + 6
				* tote_Gun[selectIndex][0][1] + tote_Gun[selectIndex][0][3];
		for(int i = 0; i < tote_Gun[selectIndex].length; i++) {
			if(tote_Gun[selectIndex][i][0] == 0) {
				UIData[uId].labelData[i][1] = 0;
				UIData[uId].labelData[i][2] = 63 + 6
						* tote_Gun[selectIndex][i][1] + tote_Gun[selectIndex][i][3];
			}else if(tote_Gun[selectIndex][i][0] == -1)  {
				UIData[uId].labelData[i][1] = 1;
			}
			
		}
		for(int i = 0; i < tote_Equip[selectIndex].length; i++) {
			if(tote_Equip[selectIndex][i][0] == 0) {
				UIData[uId].labelData[i + 1][1] = 0;
				if (i == 0) {
					UIData[uId].labelData[i + 1][2] = tote_Equip[selectIndex][i][1];
				} else if (i == 1) {
					// Armor icon frame = 15 + 5 * [3] + [1]; medal frame = 35 + 5 * ([4] % 4) +
					// [1]. For example, an armor with [3]=2 and [1]=1 gives frame 26. Equipment
					// slot i is drawn at label i+1, after the gun at label 0.
					UIData[uId].labelData[i + 1][2] = 15 + 5 * tote_Equip[selectIndex][i][3] + tote_Equip[selectIndex][i][1];
				} else if (i == 2) {
					UIData[uId].labelData[i + 1][2] = 35 + 5 * (tote_Equip[selectIndex][i][4] % 4)  + tote_Equip[selectIndex][i][1];
				}
			}else if(tote_Equip[selectIndex][i][0] == -1)  {
			UIData[uId].labelData[i + 1][1] = 1;
			
		  }	
		}
	} else if(vipTemp == 1){
		UIData[uId].labelData[4][1] = 1;
		UIData[uId].labelData[5][1] = 1;
		UIData[uId].labelData[6][1] = 1;
		UIData[uId].labelData[7][1] = 1;
		for (int i = 0; i < showFour.length; i++) {
			// Column [10] of shop_Equipment is the item kind. 8, 9 and 10 reuse the mine, armor
			// and medal icon formulas. 12 and 20-23 use fixed frames and also reveal label i+4. 16
			// and 18 use fixed or VIP-based frames. showFour entries of -1 mark empty shop slots
			// and are checked before indexing shop_Equipment.
			if (showFour[i] != -1 && shop_Equipment[showFour[i]][0] == 0) {
				UIData[uId].labelData[i][1] = 0;
				if (shop_Equipment[showFour[i]][10] == 8) {
					UIData[uId].labelData[i][2] = shop_Equipment[showFour[i]][1];
				} else if (shop_Equipment[showFour[i]][10] == 9) {
					UIData[uId].labelData[i][2] = 15 + 5 * shop_Equipment[showFour[i]][3]+ shop_Equipment[showFour[i]][1];
				} else if (shop_Equipment[showFour[i]][10] == 10) {
					UIData[uId].labelData[i][2] = 35 + 5 * (shop_Equipment[showFour[i]][4] % 4)  + shop_Equipment[showFour[i]][1];
				} else if (shop_Equipment[showFour[i]][10] == 16) {
					UIData[uId].labelData[i][2] = 59;
				} else if (shop_Equipment[showFour[i]][10] == 18) {
					UIData[uId].labelData[i][2] = 55 + player.Viplevel;
				} else if (shop_Equipment[showFour[i]][10] == 20) {
					UIData[uId].labelData[i + 4][1] = 0;
					UIData[uId].labelData[i][2] =  382;
				} else if (shop_Equipment[showFour[i]][10] == 12) {
					UIData[uId].labelData[i + 4][1] = 0;
					UIData[uId].labelData[i][2] =  381;
				}else if (shop_Equipment[showFour[i]][10] == 21) {
					UIData[uId].labelData[i + 4][1] = 0;
					UIData[uId].labelData[i][2] =  383;
				}else if (shop_Equipment[showFour[i]][10] == 22) {
					UIData[uId].labelData[i + 4][1] = 0;
					UIData[uId].labelData[i][2] =  384;
				}else if (shop_Equipment[showFour[i]][10] == 23) {
					UIData[uId].labelData[i + 4][1] = 0;
					UIData[uId].labelData[i][2] =  385;
				}
			} else if (showFour[i] == -1 || shop_Equipment[showFour[i]][0] == -1) {
				UIData[uId].labelData[i][1] = 1;
			}
		}
		
	} else if (vipTemp == 2) {
		for (int i = 0; i < showFour.length; i++) {
			// Column [23] of depot is the item kind. Values below 8 are guns (gun icon formula);
			// 8, 9 and 10 use the mine, armor and medal formulas.
			if (showFour[i] != -1 && depot[showFour[i]][0] == 0) {
				UIData[uId].labelData[i][1] = 0;
				if (depot[showFour[i]][23] < 8) {

					UIData[uId].labelData[i][2] = 63 + 6 * depot[showFour[i]][1]+ depot[showFour[i]][3];
				} else if (depot[showFour[i]][23] == 8) {
					UIData[uId].labelData[i][2] = depot[showFour[i]][1];
				} else if (depot[showFour[i]][23] == 9) {
					UIData[uId].labelData[i][2] = 15 + 5 * depot[showFour[i]][3]+ depot[showFour[i]][1];
				} else if (depot[showFour[i]][23] == 10) {
					UIData[uId].labelData[i][2] = 35 + 5 * (depot[showFour[i]][4] % 4)  + depot[showFour[i]][1];
					
				}
			} else if (showFour[i] == -1 || depot[showFour[i]][0] == -1) {
				UIData[uId].labelData[i][1] = 1;
			}
		}
		UIData[uId].labelData[4][1] = 1;
		UIData[uId].labelData[5][1] = 1;
		UIData[uId].labelData[6][1] = 1;
		UIData[uId].labelData[7][1] = 1;
	}
	break;
	
case 59:
	if (vipTemp == 0) {
		if (tote_Gun[selectIndex][groupIndex][0] == 0) {
			UIData[uId].labelData[0][2] = 63 + 6
					* tote_Gun[selectIndex][groupIndex][1]+ tote_Gun[selectIndex][groupIndex][3];

		}
	}else if (vipTemp == 1) {
		if (depot[showFour[selectIndex]][0] == 0) {
			UIData[uId].labelData[0][2] = 63 + 6
					* depot[showFour[selectIndex]][1]+ depot[showFour[selectIndex]][3];

		}
		
	}
	
	break;
case 60:
case 61:
	if (vipTemp == 0) {
		if (groupIndex == 1) {
			UIData[uId].labelData[0][2] = tote_Equip[selectIndex][0][1];
		} else if (groupIndex == 2) {
			UIData[uId].labelData[0][2] = 15
					+ 5 * tote_Equip[selectIndex][1][3]
					+ tote_Equip[selectIndex][1][1];
		} else if (groupIndex == 3) {
			UIData[uId].labelData[0][2] = 35
					+ 5 * (tote_Equip[selectIndex][2][4] % 4) 
					+ tote_Equip[selectIndex][2][1];
		}

	}else if (vipTemp == 1) {
		
		// groupIndex 99 forces frame 59 without reading shop_Equipment, so showFour[selectIndex]
		// is not indexed on that path.
		if (groupIndex == 99) {
			UIData[uId].labelData[0][2] = 59;
		}else if (shop_Equipment[showFour[selectIndex]][10] == 8) {
			UIData[uId].labelData[0][2] = shop_Equipment[showFour[selectIndex]][1];
		} else if (shop_Equipment[showFour[selectIndex]][10] == 9) {
			UIData[uId].labelData[0][2] = 15 + 5 * shop_Equipment[showFour[selectIndex]][3]+ shop_Equipment[showFour[selectIndex]][1];
		} else if (shop_Equipment[showFour[selectIndex]][10] ==10) {
			UIData[uId].labelData[0][2] = 35 + 5 * (shop_Equipment[showFour[selectIndex]][4] % 4)  + shop_Equipment[showFour[selectIndex]][1];
		}else if (shop_Equipment[showFour[selectIndex]][10]  == 12) {
			UIData[uId].labelData[0][2] =  381;
		}else if (shop_Equipment[showFour[selectIndex]][10]  == 16) {
			UIData[uId].labelData[0][2] = 59;
		}else if (shop_Equipment[showFour[selectIndex]][10]  == 18) {
			UIData[uId].labelData[0][2] = 55 + player.Viplevel;
		}	
		
	} else if (vipTemp == 2) {

			if (changeequip[10] == 8) {
				UIData[uId].labelData[0][2] = changeequip[1];
			} else if (changeequip[10] == 9) {
				UIData[uId].labelData[0][2] = 15 + 5 * changeequip[3]+ changeequip[1];
			} else if (changeequip[10] == 10) {
				UIData[uId].labelData[0][2] = 35 + 5 * (changeequip[4] % 4)  + changeequip[1];
			}else if (changeequip[10] == 12) {
				UIData[uId].labelData[0][2] =  381;
			} else if (changeequip[10] == 16) {
				UIData[uId].labelData[0][2] = 59;
			} else if (changeequip[10] == 18) {
				UIData[uId].labelData[0][2] = 55 + player.Viplevel;
			}

	}else if(vipTemp == 3) {
		
		// The depot is read only when it holds at least one item.
		if (depot_num > 0) {
			if (depot[showFour[selectIndex]][23] < 8) {
				UIData[uId].labelData[0][2] = 63 + 6
						* depot[showFour[selectIndex]][1]
						+ depot[showFour[selectIndex]][3];

			} else if (depot[showFour[selectIndex]][23] == 8) {
				UIData[uId].labelData[0][2] = depot[showFour[selectIndex]][1];
			} else if (depot[showFour[selectIndex]][23] == 9) {
				UIData[uId].labelData[0][2] = 15
						+ 5 * depot[showFour[selectIndex]][3]
						+ depot[showFour[selectIndex]][1];
			} else if (depot[showFour[selectIndex]][23] == 10) {
				UIData[uId].labelData[0][2] = 35
						+ 5 * (depot[showFour[selectIndex]][4] % 4)  
						+ depot[showFour[selectIndex]][1];
			}
		}
	}else if(vipTemp == 4) {
		if (changeequip[10] == 8) {
			UIData[uId].labelData[0][2] = changeequip[1];
		} else if (changeequip[10] == 9) {
			UIData[uId].labelData[0][2] = 15 + 5 * changeequip[3]+ changeequip[1];
		} else if (changeequip[10] == 10) {
			UIData[uId].labelData[0][2] = 35 + 5 * (changeequip[4] % 4)  + changeequip[1];
		}else if (changeequip[10] == 12) {
			UIData[uId].labelData[0][2] =  381;
		} else if (changeequip[10] == 16) {
			UIData[uId].labelData[0][2] = 59;
		} else if (changeequip[10] == 18) {
			// This branch draws frame 55 + Viplevel - 1, one lower than the other kind-18 branches
			// at 1389, 1484 and 1500.
			UIData[uId].labelData[0][2] = 55 + player.Viplevel - 1;
		}
	}


	break;
case 62:
	if (vipTemp == 0) {
		UIData[uId].labelData[0][2] = 63 + 6
				* tote_Gun[player.kind][0][1] + tote_Gun[player.kind][0][3];

		UIData[uId].labelData[1][2] = 63 + 6
				* gamblingGun[selectIndex][1] + gamblingGun[selectIndex][3];
		
	}else{
		if(tote_Gun[selectIndex][groupIndex][0] == 0){
			
			UIData[uId].labelData[0][1] = 0;
			UIData[uId].labelData[0][2] = 63 + 6
					* tote_Gun[selectIndex][groupIndex][1] + tote_Gun[selectIndex][groupIndex][3];
		}else if(tote_Gun[selectIndex][groupIndex][0] == -1){
			UIData[uId].labelData[0][1] = 1;
			
		}
		
		if(depot[equip[tab_index]][0] == 0) {
		
		UIData[uId].labelData[1][2] = 63 + 6
		* depot[equip[tab_index]][1] + depot[equip[tab_index]][3];
		}
	}

	
	break;
case 63:
	// groupIndex is 1-based here: 1 = first equipment slot, 2 = armor, 3 = medal. groupIndex 0
	// would index slot -1.
	if(tote_Equip[selectIndex][groupIndex - 1][0] == 0){
		if(groupIndex == 1) {
			UIData[uId].labelData[0][2] = tote_Equip[selectIndex][0][1] ;
			
		}else if(groupIndex == 2){
			UIData[uId].labelData[0][2] = 15 + 5 * tote_Equip[selectIndex][1][3] + tote_Equip[selectIndex][1][1];
			
		}else if(groupIndex == 3){
			UIData[uId].labelData[0][2] = 35 + 5 * (tote_Equip[selectIndex][2][4] % 4)  + tote_Equip[selectIndex][2][1];
			
		}
		
		
		UIData[uId].labelData[0][1] = 0;
		
	} else if (tote_Equip[selectIndex][groupIndex - 1][0] == -1) {
		UIData[uId].labelData[0][1] = 1;
		
	}
	if(depot[equip[tab_index]][23] == 8) {
		
		UIData[uId].labelData[1][2] = depot[equip[tab_index]][1];
		
	}else if(depot[equip[tab_index]][23] == 9) {

		UIData[uId].labelData[1][2] = 15 + 5 * depot[equip[tab_index]][3]+ depot[equip[tab_index]][1];
		
	}else if( depot[equip[tab_index]][23] == 10) {

		UIData[uId].labelData[1][2] = 35 + 5 * (depot[equip[tab_index]][4] % 4) + depot[equip[tab_index]][1];
		
	}

	break;
case 64:

	for (int i = 0; i < tote_Gun[selectIndex].length; i++) {
		if(tote_Gun[selectIndex][i][0] == 0){

			// Only the gun at groupIndex gets its real colour frame on label 1. Other guns draw on
			// label 0 with a fixed +5 in place of [3].
			if ( groupIndex== i) {
				UIData[uId].labelData[1][2] = 63 + 6
						* tote_Gun[selectIndex][i][1] + tote_Gun[selectIndex][i][3];

			} else {
				UIData[uId].labelData[0][2] = 63 + 6
						* tote_Gun[selectIndex][i][1] + 5;
			}
			
			UIData[uId].labelData[i][1] = 0;
			if ( groupIndex== 0) {
				UIData[uId].labelData[0][1] = 1;
			} else if ( groupIndex== 1) {
				UIData[uId].labelData[1][1] = 1;
			}
			
		}else if (tote_Gun[selectIndex][i][0] == -1){
			UIData[uId].labelData[0][1] = 1;
			
		}
		 
	 }
	 
	break;
case 65:
	
	if(vipTemp == 0) {

	if(tote_Gun[selectIndex][groupIndex][0] == 0){

		UIData[uId].labelData[0][2] = 63 + 6
				* tote_Gun[selectIndex][groupIndex][1] + tote_Gun[selectIndex][groupIndex][3];

	} 
	}else if(vipTemp == 1)
	{
		UIData[uId].labelData[0][2] = 63 + 6
				* gamblingGun[selectIndex][1] + gamblingGun[selectIndex][3];
	}

	break;
case 66:	
	// 图标的显示
	if(selectIndex == 0) {
		UIData[uId].labelData[0][2] = 67;
		UIData[uId].labelData[1][2] = 72 + 1;
		UIData[uId].labelData[2][2] = 96 + 1;
		
	}else if(selectIndex == 1) {
		
		UIData[uId].labelData[0][2] = 67;
		UIData[uId].labelData[1][2] = 78 + 1;
		UIData[uId].labelData[2][2] = 84 + 1;
	}else if(selectIndex == 2) {
		UIData[uId].labelData[0][2] = 90 + 1;
		UIData[uId].labelData[1][2] = 102 + 1;
		UIData[uId].labelData[2][2] = 108 + 1;
	}

	break;
case 67:
		// The icon uses the gun formula with selectIndex as the type and a fixed variant of 4.
		UIData[uId].labelData[0][2] = 63 + 6 * selectIndex + 4;

	break;
case 71:
	for (int i = 0; i < tote_Gun[selectIndex].length; i++) {

		
		UIData[uId].labelData[i][1] = 0;
		// Frame = selectIndex * 5 + 10 + gun level, giving each weapon row its own block of five
		// level frames. For example, row 1 at level 2 gives frame 17. Every gun label in the loop
		// gets the same frame.
		UIData[uId].labelData[i][2] = (selectIndex * 5) + 10
				+ getGunLv(tote_Gun[selectIndex][0][0]);

		
	}
	for (int i = 0; i < tote_Equip[selectIndex].length; i++) {

		UIData[uId].labelData[i + 1][1] = 0;
		if (i == 0) {
			UIData[uId].labelData[i + 2][2] = getEquipLv(tote_Equip[selectIndex][0][0]);
			
		} else if (i == 1) {
			UIData[uId].labelData[i + 0][2] = 5 + getEquipLv(tote_Equip[selectIndex][1][0]);
				
			
		}
	}

		if (SelectIndex == 0) {
			// While upgradeable, labels 3 and 4 show the current and next level and label 5 is
			// hidden. At the maximum, only label 5 shows the current level.
			if (tote_Gun[selectIndex][0][0] < gunAttack.length - 1) {
				UIData[uId].labelData[3][2] = selectIndex * 5 + 10
						+ getGunLv(tote_Gun[selectIndex][0][0]);

				UIData[uId].labelData[4][2] = (selectIndex * 5) + 10
						+ getGunLv(tote_Gun[selectIndex][0][0] + 1);

				UIData[uId].labelData[3][1] = 0;
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 1;
			} else {
				UIData[uId].labelData[5][2] = selectIndex * 5 + 10
						+ getGunLv(tote_Gun[selectIndex][0][0]);
				UIData[uId].labelData[3][1] = 1;
				UIData[uId].labelData[4][1] = 1;
				UIData[uId].labelData[5][1] = 0;
			}
		} else if (SelectIndex == 1) {

			if (tote_Equip[selectIndex][1][0] < armorCapacity.length - 1) {
				

			UIData[uId].labelData[3][2] = 5 + getEquipLv(tote_Equip[selectIndex][1][0]);
			UIData[uId].labelData[4][2] = 5 + getEquipLv(tote_Equip[selectIndex][1][0] + 1);

			UIData[uId].labelData[3][1] = 0;
			UIData[uId].labelData[4][1] = 0;
			UIData[uId].labelData[5][1] = 1;
			} else {
				UIData[uId].labelData[5][2] = 5 + getEquipLv(tote_Equip[selectIndex][1][0]);
				
				UIData[uId].labelData[3][1] = 1;
				UIData[uId].labelData[4][1] = 1;
				UIData[uId].labelData[5][1] = 0;
			}
		} else if (SelectIndex == 2) {
			// The grenade tab bounds its level by armorCapacity's length, not by grenadePower's.
			if (tote_Equip[selectIndex][0][0] < armorCapacity.length - 1) {
				UIData[uId].labelData[3][2] = 0 + getEquipLv(tote_Equip[selectIndex][0][0]);
				UIData[uId].labelData[4][2] = 0 + getEquipLv(tote_Equip[selectIndex][0][0] + 1);

				UIData[uId].labelData[3][1] = 0;
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 1;
			} else {
				

				UIData[uId].labelData[5][2] =  0+ getEquipLv(tote_Equip[selectIndex][0][0]);
				UIData[uId].labelData[3][1] = 1;
				UIData[uId].labelData[4][1] = 1;
				UIData[uId].labelData[5][1] = 0;
			}
		}

	break;
case 72:

	
	if (vipTemp == 0) {
		
		UIData[uId].labelData[4][1] = 1;
		
		UIData[uId].labelData[5][1] = 1;
		
		UIData[uId].labelData[6][1] = 0;
		UIData[uId].labelData[7][1] = 0;
		
		UIData[uId].labelData[8][1] = 1;
		UIData[uId].labelData[9][1] = 1;
		
		UIData[uId].labelData[10][1] = 1;
		UIData[uId].labelData[11][1] = 0;
		
	}else if(vipTemp == 1) {
		
		UIData[uId].labelData[4][1] = 0;
		
		UIData[uId].labelData[5][1] = 0;
		
		UIData[uId].labelData[6][1] = 1;
		UIData[uId].labelData[7][1] = 1;
		
		UIData[uId].labelData[8][1] = 1;
		UIData[uId].labelData[9][1] = 1;
		
		UIData[uId].labelData[10][1] = 1;
		UIData[uId].labelData[11][1] = 0;
		
		
	}else if(vipTemp == 2) {
		
		UIData[uId].labelData[4][1] = 1;
		
		UIData[uId].labelData[5][1] = 1;
		
		UIData[uId].labelData[6][1] = 1;
		UIData[uId].labelData[7][1] = 1;
		
		UIData[uId].labelData[8][1] = 0;
		UIData[uId].labelData[9][1] = 0;
		
		UIData[uId].labelData[10][1] = 0;
		UIData[uId].labelData[11][1] = 0;
		
		// A -1 in slot 1 of tote_Equip means no armor is equipped, and the hint text then mentions
		// armor.
		if (tote_Equip[player.kind][1][0] == -1) {
			
			UIData[uId].labelString[8] = "You need higher level and more";
			UIData[uId].labelString[9] = "powerful equipments! Especially an ARMOR!";
			
		} else {

			UIData[uId].labelString[8] = "You need higher level and";
			UIData[uId].labelString[9] = "more powerful equipments!";
			
		}
		
	}

	break;
case 73:
	if (SelectIndex == 0) {
		UIData[uId].labelData[0][2] = (selectIndex * 5) + 10
				+ getGunLv(tote_Gun[selectIndex][0][0]);
	} else if (SelectIndex == 1) {
		UIData[uId].labelData[0][2] =  5+ getEquipLv(tote_Equip[selectIndex][1][0]);
	} else if (SelectIndex == 2) {
		UIData[uId].labelData[0][2] =  0+ getEquipLv(tote_Equip[selectIndex][0][0]);
	}
		
		if (showBanshou == 2) {
			UIData[uId].labelData[2][1] = 1;
		} else {
			UIData[uId].labelData[2][1] = 0;
		}

	break;
case 78:
	
	if (selectIndex == 0) {
		
		for(int i = 0; i < 5; i++) {
			UIData[uId].labelData[i ] [1] = 1;
		}
	}else{
		UIData[uId].labelData[0 ] [1] = 0;
		for(int i = 1; i < 5; i++) {
			UIData[uId].labelData[i ] [1] = 1;
		}
	}

	break;
	
case 84:
	
	if (depot[showFour[selectIndex]][23] < 8) {

		// Gun entries are named from colour [3], the two digits of [21] and gun_name[1]. Mines,
		// armor and medals use other columns, so the column meanings differ by kind.
		UIData[uId].labelData[4][5] = colornum[depot[showFour[selectIndex]][3]];
		UIData[uId].labelString[4] = "" + guncolor[depot[showFour[selectIndex]][3]]
				+ depot[showFour[selectIndex]][21] / 10
				+ depot[showFour[selectIndex]][21] % 10
				+ gun_name[depot[showFour[selectIndex]][1]];

	} else if (depot[showFour[selectIndex]][23] == 8) {
		UIData[uId].labelData[4][5] = colornum[depot[showFour[selectIndex]][1]];
		UIData[uId].labelString[4] = "" + guncolor[depot[showFour[selectIndex]][1]]
				+ depot[showFour[selectIndex]][2]
				+ mine_prefix[depot[showFour[selectIndex]][3]]
				+ mine_postfix[depot[showFour[selectIndex]][4]];
	} else if (depot[showFour[selectIndex]][23] == 9) {
		UIData[uId].labelData[4][5] = colornum[depot[showFour[selectIndex]][1]];
		UIData[uId].labelString[4] = "" + guncolor[depot[showFour[selectIndex]][1]]
				+ depot[showFour[selectIndex]][2]
				+ armor_name[depot[showFour[selectIndex]][3]];
	} else if (depot[showFour[selectIndex]][23] == 10) {
		UIData[uId].labelData[4][5] = colornum[depot[showFour[selectIndex]][1]];
		UIData[uId].labelString[4] = "" + medal_name[depot[showFour[selectIndex]][4]]
				+ medal_color[depot[showFour[selectIndex]][3]]
				+ Jpres.classModSuffix;
	}
	
    // All nine labels are shown after the name is set, whatever the kind was.
    for(int j = 0; j < 9; j++){
    	//全部都显示
    	UIData[uId].labelData[j][1] = 0;
    }

	break;
case 85:
	
	// Labels 0-63 are first shown, then each character branch hides the parts belonging to the
	// other two characters.
	for (int j = 0; j < 64; j++) {
		UIData[uId].labelData[j][1] = 0;
	}
	
	if (player.kind == 0) {

		UIData[uId].labelData[0][1] = 0;
		UIData[uId].labelData[1][1] = 1;
		UIData[uId].labelData[2][1] = 1;

		UIData[uId].labelData[14][1] = 1;
		UIData[uId].labelData[15][1] = 1;
		UIData[uId].labelData[17][1] = 1;
		UIData[uId].labelData[18][1] = 1;
		UIData[uId].labelData[20][1] = 1;
		UIData[uId].labelData[21][1] = 1;
		UIData[uId].labelData[23][1] = 1;
		UIData[uId].labelData[24][1] = 1;
		
		if (player.energy[0][0] < player.energy[0][1]) {
			UIData[uId].labelData[52][1] = 0;
			UIData[uId].labelData[53][1] = 0;
			UIData[uId].labelData[54][1] = 0;
			UIData[uId].labelData[55][1] = 0;
		} else {
			UIData[uId].labelData[52][1] = 1;
			UIData[uId].labelData[53][1] = 1;
			UIData[uId].labelData[54][1] = 1;
			UIData[uId].labelData[55][1] = 1;
		}
		UIData[uId].labelData[56][1] = 1;
		UIData[uId].labelData[57][1] = 1;
		UIData[uId].labelData[58][1] = 1;
		UIData[uId].labelData[59][1] = 1;
		UIData[uId].labelData[60][1] = 1;
		UIData[uId].labelData[61][1] = 1;
		UIData[uId].labelData[62][1] = 1;
		UIData[uId].labelData[63][1] = 1;

		// 经验条和能量条的宽度
		UIData[uId].labelData[13][4] = 71 * player.exp[selectIndex]
				/ player.exp_max[selectIndex];
		// The energy bar is 101 units wide at full energy. For example, 5 of 20 gives 25.
		UIData[uId].labelData[16][4] = 101 * player.energy[selectIndex][0]
				/ player.energy[selectIndex][1];
		
		for (int j = 0; j < 6; j++) {
			UIData[uId].labelData[28 + j][1] = 1;
		}
		for (int j = 0; j <= 11; j++) {
			UIData[uId].labelData[40 + j][1] = 1;
		}
		num = getNum(player.energy[selectIndex][0]);
		num1 = getNum(player.energy[selectIndex][1]);
		for (int j = 0; j < 2; j++) {
			if (j < num.length) {
				UIData[uId].labelData[j + 35][1] = 0;

				UIData[uId].labelData[j + 35][2] = 29 + num[num.length - j
						- 1];
			} else {
				UIData[uId].labelData[35][2] = 29;
				UIData[uId].labelData[36][2] = 29;
			}
		}
		for (int j = 0; j < 2; j++) {
			if (j < num1.length) {
				UIData[uId].labelData[j + 38][1] = 0;

				UIData[uId].labelData[j + 38][2] = 29 + num1[num1.length
						- j - 1];
			} else {
				UIData[uId].labelData[38][2] = 29;
				UIData[uId].labelData[39][2] = 29;
			}
		}
	} else if (player.kind == 1) {

		UIData[uId].labelData[1][1] = 0;
		UIData[uId].labelData[2][1] = 1;
		UIData[uId].labelData[0][1] = 1;
		UIData[uId].labelData[13][1] = 1;
		UIData[uId].labelData[15][1] = 1;
		UIData[uId].labelData[16][1] = 1;
		UIData[uId].labelData[18][1] = 1;
		UIData[uId].labelData[19][1] = 1;
		UIData[uId].labelData[21][1] = 1;
		UIData[uId].labelData[22][1] = 1;
		UIData[uId].labelData[24][1] = 1;
		UIData[uId].labelData[52][1] = 1;
		UIData[uId].labelData[53][1] = 1;
		UIData[uId].labelData[54][1] = 1;
		UIData[uId].labelData[55][1] = 1;
		if (player.energy[1][0] < player.energy[1][1]) {
			UIData[uId].labelData[56][1] = 0;
			UIData[uId].labelData[57][1] = 0;
			UIData[uId].labelData[58][1] = 0;
			UIData[uId].labelData[59][1] = 0;
		} else {
			UIData[uId].labelData[56][1] = 1;
			UIData[uId].labelData[57][1] = 1;
			UIData[uId].labelData[58][1] = 1;
			UIData[uId].labelData[59][1] = 1;
		}
		UIData[uId].labelData[60][1] = 1;
		UIData[uId].labelData[61][1] = 1;
		UIData[uId].labelData[62][1] = 1;
		UIData[uId].labelData[63][1] = 1;

		UIData[uId].labelData[14][4] = 71 * player.exp[selectIndex]
				/ player.exp_max[selectIndex];
		UIData[uId].labelData[17][4] = 101 * player.energy[selectIndex][0]
				/ player.energy[selectIndex][1];
		
		for (int j = 0; j < 3; j++) {
			UIData[uId].labelData[25 + j][1] = 1;
		}
		for (int j = 0; j < 9; j++) {
			UIData[uId].labelData[31 + j][1] = 1;
		}
		for (int j = 0; j < 6; j++) {
			UIData[uId].labelData[46 + j][1] = 1;
		}

		num = getNum(player.energy[selectIndex][0]);
		num1 = getNum(player.energy[selectIndex][1]);
		for (int j = 0; j < 2; j++) {
			if (j < num.length) {
				UIData[uId].labelData[j + 41][1] = 0;

				UIData[uId].labelData[j + 41][2] = 29 + num[num.length - j
						- 1];
			} else {
				UIData[uId].labelData[41][2] = 29;
				UIData[uId].labelData[42][2] = 29;
			}
		}
		for (int j = 0; j < 2; j++) {
			if (j < num1.length) {
				UIData[uId].labelData[j + 44][1] = 0;

				UIData[uId].labelData[j + 44][2] = 29 + num1[num1.length
						- j - 1];
			} else {
				UIData[uId].labelData[44][2] = 29;
				UIData[uId].labelData[45][2] = 29;
			}
		}
	} else if (player.kind == 2) {
		UIData[uId].labelData[2][1] = 0;
		UIData[uId].labelData[0][1] = 1;
		UIData[uId].labelData[1][1] = 1;
		UIData[uId].labelData[13][1] = 1;
		UIData[uId].labelData[14][1] = 1;
		UIData[uId].labelData[16][1] = 1;
		UIData[uId].labelData[17][1] = 1;
		UIData[uId].labelData[19][1] = 1;
		UIData[uId].labelData[20][1] = 1;
		UIData[uId].labelData[22][1] = 1;
		UIData[uId].labelData[23][1] = 1;
		UIData[uId].labelData[56][1] = 1;
		UIData[uId].labelData[57][1] = 1;
		UIData[uId].labelData[58][1] = 1;
		UIData[uId].labelData[59][1] = 1;
		UIData[uId].labelData[52][1] = 1;
		UIData[uId].labelData[53][1] = 1;
		UIData[uId].labelData[54][1] = 1;
		UIData[uId].labelData[55][1] = 1;
		if (player.energy[2][0] < player.energy[2][1]) {
			UIData[uId].labelData[60][1] = 0;
			UIData[uId].labelData[61][1] = 0;
			UIData[uId].labelData[62][1] = 0;
			UIData[uId].labelData[63][1] = 0;
		} else {
			UIData[uId].labelData[60][1] = 1;
			UIData[uId].labelData[61][1] = 1;
			UIData[uId].labelData[62][1] = 1;
			UIData[uId].labelData[63][1] = 1;
		}

		UIData[uId].labelData[15][4] = 71 * player.exp[selectIndex]
				/ player.exp_max[selectIndex];
		UIData[uId].labelData[18][4] = 101 * player.energy[selectIndex][0]
				/ player.energy[selectIndex][1];
		
		for (int j = 0; j < 6; j++) {
			UIData[uId].labelData[25 + j][1] = 1;
		}
		
		for (int j = 0; j <= 11; j++) {
			UIData[uId].labelData[34 + j][1] = 1;
		}
		
		num = getNum(player.energy[selectIndex][0]);
		num1 = getNum(player.energy[selectIndex][1]);
		for (int j = 0; j < 2; j++) {
			if (j < num.length) {
				UIData[uId].labelData[j + 47][1] = 0;

				UIData[uId].labelData[j + 47][2] = 29 + num[num.length - j
						- 1];
			} else {
				UIData[uId].labelData[47][2] = 29;
				UIData[uId].labelData[48][2] = 29;
			}
		}
		for (int j = 0; j < 2; j++) {
			if (j < num1.length) {
				UIData[uId].labelData[j + 50][1] = 0;

				UIData[uId].labelData[j + 50][2] = 29 + num1[num1.length
						- j - 1];
			} else {
				UIData[uId].labelData[50][2] = 29;
				UIData[uId].labelData[50][2] = 29;
			}
		}
	}
	num = getNum(player.level[selectIndex]);
	for (int j = 0; j < 2; j++) {
		if (j < num.length) {
			// The level digits for character selectIndex start at 26 + 3 * selectIndex, giving
			// each character a three-label block.
			UIData[uId].labelData[j + 26 + selectIndex * 3][1] = 0;
			UIData[uId].labelData[j + 26 + selectIndex * 3][2] = 40
					+ num[num.length - j - 1];
		} else
			UIData[uId].labelData[j + 26 + selectIndex * 3][1] = 1;
	}

	// 钱
	num = getNum(money);
	for (int j = 0; j < 8; j++) {
		if (j < num.length) {
			UIData[uId].labelData[j + 4][1] = 0;
			UIData[uId].labelData[j + 4][2] = 40 + num[num.length - j - 1];
		} else
			UIData[uId].labelData[j + 4][1] = 1;
	}
	updataUIData(uId);
	break;

case 88:
	
	//扩充仓库的价格
	UIData[uId].labelString[4] = "Price:" + (1000 * depot_max - 7000);

	break;
case 92:
	
		// The s2, s1 and s counters are reset to 0 only on the flag value that calls the X-setter
		// with 0.
		if(uiflag2 == 1){
			s2= 0;
			setUI92X(uId, 0);
		}else if(uiflag2 == 2){
			
			setUI92X(uId, 1);
		}
	
	int[] testp = new int[5];
	testp[0] = 200;
	testp[1] = 500;
	testp[2] = 1000;
	testp[3] = 1500;
	testp[4] = 2000;
	// This shows the previous, current and next tier from testp. For example, selectIndex 1 shows
	// "0", "200", "500"; selectIndex 2 shows 200, 500, 1000; selectIndex 5 shows 1500, 2000, 2000.
	// At the top tier the current value repeats as "next".
	if (selectIndex == 1) {
		UIData[uId].labelString[6] = "0";
		
		UIData[uId].labelString[7] = testp[selectIndex - 1] + "";
		
		
		UIData[uId].labelString[8] = testp[selectIndex] + "";

	} else if (selectIndex == 5) {
		UIData[uId].labelString[6] = testp[selectIndex - 2] + "";
		
		UIData[uId].labelString[7] = testp[selectIndex - 1] + "";
		
		
		UIData[uId].labelString[8] = testp[selectIndex - 1] + "";
		
	} else {
		UIData[uId].labelString[6] = testp[selectIndex - 2] + "";
		
		UIData[uId].labelString[7] = testp[selectIndex - 1] + "";
		
		
		UIData[uId].labelString[8] = testp[selectIndex + 1] + "";
	}
	
	// Label 7 is rewritten: within 1..5 it is the current tier, otherwise it is fixed at 2000.
	if((selectIndex <= 5) && (selectIndex > 0)) {
		
	UIData[uId].labelString[7] = testp[selectIndex - 1] + "";
	}else{
		UIData[uId].labelString[7] = 2000 + "";
	}
	
	break;

case 93:
	if(uiflag1 == 1){
		s1= 0;
		setUI93X(uId, 0);
	}else if(uiflag1 == 2){
		setUI93X(uId, 1);
	}
	
	UIData[uId].labelString[5] = getHamburgPrice() + "";
	
	if(EnergyUnlimited == 1) {
		
		UIData[uId].labelData[3][1] = 0;
	}else{
		
		UIData[uId].labelData[3][1] = 1;
	}

	break;
case 94:
	if(uiflag0  == 2){
		s= 0;
		setUI94X(uId, 0);
	}else if(uiflag0  == 3){
		setUI94X(uId, 1);
		
	}
	
	
	// Viplevel 1 marks the VIP offer as sold out, and EnergyUnlimited 1 does the same for the
	// energy offer. Otherwise their sold-out labels are hidden.
	if(player.Viplevel == 1){
		UIData[uId].labelData[1][1] = 0;
		
		UIData[uId].labelString[6] = "Sold Out";
	} else{
		UIData[uId].labelData[1][1] = 1;
	}
	
	if(EnergyUnlimited == 1) {
		
		UIData[uId].labelData[2][1] = 0;
		
		UIData[uId].labelString[7] = "Sold Out";
	} else{
		
		UIData[uId].labelData[2][1] = 1;
	}
	break;
default:
	break;
}
    }


	
	// Shift the labels of a UI to its base X (flag 1) or 540 to the left of it (flag 0)
	public void setUI92X(int uId,int flag){
		if (flag==0) {
			for (int i = 0; i < UIData[uId].labelData.length; i++) {
				if(UIData[uId].labelData[i][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i][3]=ui92X[i]-540;
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i][2]=ui92X[i]-540;
				}
			}
		} else if(flag==1){
			for (int i = 0; i < UIData[uId].labelData.length; i++) {
				if(UIData[uId].labelData[i][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i][3]=ui92X[i];
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i][2]=ui92X[i];
				}
			}
		}
	}
	/**
	 * Page 1, 2 or 3 moves labels from index 4 onward to 50, 30 or 0 left of their base X. The
	 * kind test reads row i+4 for kind 0 but row i for kinds 1 and 2.
	 */
	private void setUI44X(int uId ,int pnum) {
		if (pnum==1) {//pnum means the page num
			for (int i = 0; i < ui44X.length; i++) {
				if(UIData[uId].labelData[i+4][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i+4][3]=ui44X[i]-50;
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i+4][2]=ui44X[i]-50;
				}
			}
		}else if (pnum==2) {
			for (int i = 0; i < ui44X.length; i++) {
				if(UIData[uId].labelData[i+4][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i+4][3]=ui44X[i]-30;

				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i+4][2]=ui44X[i]-30;
				}
			}
		}else if (pnum==3) {
			for (int i = 0; i < ui44X.length; i++) {
				if(UIData[uId].labelData[i+4][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i+4][3]=ui44X[i];
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i+4][2]=ui44X[i];
				}
			}
		}
	}
	/**
	 * Same shift as setUI92X, using the ui93X base positions.
	 */
	public void setUI93X(int uId,int flag) {
		if (flag==0) {
			for (int i = 0; i < UIData[uId].labelData.length; i++) {
				if(UIData[uId].labelData[i][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i][3]=ui93X[i]-540;
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i][2]=ui93X[i]-540;
				}
			}
		} else if(flag==1){
			for (int i = 0; i < UIData[uId].labelData.length; i++) {
				if(UIData[uId].labelData[i][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i][3]=ui93X[i];
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i][2]=ui93X[i];
				}
			}
		}
	}
	/**
	 * Same shift as setUI92X, using the ui94X base positions.
	 */
	public void setUI94X(int uId,int flag) {
		if (flag==0) {
			for (int i = 0; i < UIData[uId].labelData.length; i++) {
				if(UIData[uId].labelData[i][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i][3]=ui94X[i]-540;
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i][2]=ui94X[i]-540;
				}
			}
		} else if(flag==1){
			for (int i = 0; i < UIData[uId].labelData.length; i++) {
				if(UIData[uId].labelData[i][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i][3]=ui94X[i];
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i][2]=ui94X[i];
				}
			}
		}
	}
//=========================================================================以上为移动ui的特效===========================================================================================
//=================================================ui92===================================================================	
	/** 
	 * @param gunLv the gun level
	 * @return the gun harm power
	 */
	public int getAttack(int gunLv){
		return gunAttack[gunLv];
	}
	/** 
	 * @param ArmorLv the armor level
	 * @return the armor capacity
	 */
	private int getCapacity(int ArmorLv) {
		return armorCapacity[ArmorLv];
	}
	/** 
	 * @param grenadaLv the grenada level
	 * @return the grenada harm power
	 */
	public int getPower(int grenadaLv) {
		return grenadePower[grenadaLv];
	}
	/**
	 * Maps a gun level to a tier 0 to 4: below 4 is 0, 4 to 10 is 1, 11 to 26 is 2, 27 to 57 is 3,
	 * 58 and above is 4. The tier limits how many star labels are shown.
	 */
	public int getGunLv(int level){
		int temp=0;
		if ( level<4) {
			temp=0;
		}else if ( level>=4&& level<11) {
			temp=1;
		}else if ( level>=11&&level<27) {
			temp=2;
		}else if ( level>=27&&level<58) {
			temp=3;
		}else if ( level>=58) {
			temp=4;
		}
		return temp;
	}
	/**
	 * Same tiering for equipment with smaller steps: below 4, 4 to 7, 8 to 14, 15 to 24, 25 and
	 * above give tiers 0 to 4.
	 */
	public int getEquipLv(int level){
		int temp=0;
		if ( level<4) {
			temp=0;
		}else if ( level>=4&& level<8) {
			temp=1;
		}else if ( level>=8&&level<15) {
			temp=2;
		}else if ( level>=15&&level<25) {
			temp=3;
		}else if ( level>=25) {
			temp=4;
		}
		return temp;
	}
	public void gunUpdate(int playKind){
		// Upgrades only while the current level is below the last index of gunAttack, so the level
		// never runs past the table. The money check is not made here.
		if (tote_Gun[playKind][0][0]<gunAttack.length-1) {
			// Price is scaled by the VIP discount in tenths; e.g. a cost of 300 with a discount
			// value of 8 charges 300*8/10 = 240. Integer division drops any remainder.
			money=money-gunUpdateSpend[tote_Gun[playKind][0][0]]*VIPcardabate[player.Viplevel]/10;
			spendOnGun[playKind]+=gunUpdateSpend[tote_Gun[playKind][0][0]]*VIPcardabate[player.Viplevel]/10;
			tote_Gun[playKind][0][0]++;
		}
	}
	public void armorUpdate(int playKind) {
		if (tote_Equip[playKind][1][0]<armorCapacity.length-1) {
			money=money-armorUpdateSpend[tote_Equip[playKind][1][0]]*VIPcardabate[player.Viplevel]/10;
			spendOnArmor[playKind]+=armorUpdateSpend[tote_Equip[playKind][1][0]]*VIPcardabate[player.Viplevel]/10;
			tote_Equip[playKind][1][0]++;
		}
	}
	public void grenadeUpdate(int playKind){
		if (tote_Equip[playKind][0][0]<grenadePower.length-1) {
			// Grenade upgrades reuse the armor price table at four fifths; e.g. 500*4/5 = 400,
			// then *8/10 = 320 with a discount value of 8. Each division truncates in turn.
			money=money-armorUpdateSpend[tote_Equip[playKind][0][0]]*4/5*VIPcardabate[player.Viplevel]/10;
			spendOnGr[playKind]+=armorUpdateSpend[tote_Equip[playKind][0][0]]*4/5*VIPcardabate[player.Viplevel]/10;
			tote_Equip[playKind][0][0]++;
		}
	}
	/**
	 * Grenade count by equipment tier: 3, 5, 7, 9 and 10.
	 */
	public int getGrenadaNum(int grenadaLv){
		int temp=0;
		switch (getEquipLv(grenadaLv)) {
		case 0:
			temp=3;
			break;
		case 1:
			temp=5;
			break;
		case 2:
			temp=7;
			break;
		case 3:
			temp=9;
			break;
		case 4:
			temp=10;
			break;

		default:
			break;
		}
		return temp;
	}
	/**
	 * Each equipStar entry packs whole stars in the tens digit and a partial star in the ones
	 * digit; e.g. 23 gives 2 full stars (image 203), then image 193+3 in the third slot and empty
	 * stars (193) after it. Slots above the tier are hidden (flag 1). Labels 54 to 58 show the
	 * given level and labels 59 to 63 show the next one; showTwo reads level+1, so level must be
	 * below the last index.
	 */
	private void showEquipStar(int uId,int state,int level,boolean showTwo) {//equip little star show
		if (showTwo) {
			int bigStar0=equipStar[level]/10;
			int littleStar0=equipStar[level]%10;
			int bigStar1=equipStar[level+1]/10;
			int littleStar1=equipStar[level+1]%10;
			for (int i = 0; i < 5; i++) {
				if(i<=getEquipLv(level)){
					UIData[uId].labelData[i+54][1]=0;
					if(i<bigStar0){
						UIData[uId].labelData[i+54][2]=203;//showStar
					}else if (i==bigStar0) {
						UIData[uId].labelData[i+54][2]=193+littleStar0;//showStar
					}else {
						UIData[uId].labelData[i+54][2]=193;//showStar
					}
				}else {
					UIData[uId].labelData[i+54][1]=1;
				}
			}
			for (int i = 0; i < 5; i++) {
				if(i<=getEquipLv(level+1)){
					UIData[uId].labelData[i+59][1]=0;
					if(i<bigStar1){
						UIData[uId].labelData[i+59][2]=203;
					}else if (i==bigStar1) {
						UIData[uId].labelData[i+59][2]=193+littleStar1;
					}else {
						UIData[uId].labelData[i+59][2]=193;
					}
				}else {
					UIData[uId].labelData[i+59][1]=1;
				}
			}
		}else {
			int bigStar0=equipStar[level]/10;
			int littleStar0=equipStar[level]%10;
			for (int i = 0; i < 5; i++) {
				if(i<=getEquipLv(level)){
					UIData[uId].labelData[i+54][1]=0;//showStar
					if(i<bigStar0){
						UIData[uId].labelData[i+54][2]=203;
					}else if (i==bigStar0) {
						UIData[uId].labelData[i+54][2]=193+littleStar0;
					}else {
						UIData[uId].labelData[i+54][2]=193;
					}
				}else {
					UIData[uId].labelData[i+54][1]=1;
				}
			}
			for (int i = 0; i < 5; i++) {
				UIData[uId].labelData[i+59][1]=1;
			}
		}
		
	}
	/**
	 * Same layout as the equipment stars, using gunStar and the gun tiers.
	 */
	private void showGunStar(int uId,int state,int level,boolean showTwo) {//gun little star show
		if (showTwo) {
			int bigStar0=gunStar[level]/10;
			int littleStar0=gunStar[level]%10;
			int bigStar1=gunStar[level+1]/10;
			int littleStar1=gunStar[level+1]%10;
			for (int i = 0; i < 5; i++) {
				if(i<=getGunLv(level)){
					UIData[uId].labelData[i+54][1]=0;
					if(i<bigStar0){
						UIData[uId].labelData[i+54][2]=203;//showStar
					}else if (i==bigStar0) {
						UIData[uId].labelData[i+54][2]=193+littleStar0;//showStar
					}else {
						UIData[uId].labelData[i+54][2]=193;//showStar
					}
				}else {
					UIData[uId].labelData[i+54][1]=1;
				}
			}
			for (int i = 0; i < 5; i++) {
				if(i<=getGunLv(level+1)){
					UIData[uId].labelData[i+59][1]=0;
					if(i<bigStar1){
						UIData[uId].labelData[i+59][2]=203;
					}else if (i==bigStar1) {
						UIData[uId].labelData[i+59][2]=193+littleStar1;
					}else {
						UIData[uId].labelData[i+59][2]=193;
					}
				}else {
					UIData[uId].labelData[i+59][1]=1;
				}
			}
		}else {
			int bigStar0=gunStar[level]/10;
			int littleStar0=gunStar[level]%10;
			for (int i = 0; i < 5; i++) {
				if(i<=getGunLv(level)){
					UIData[uId].labelData[i+54][1]=0;//showStar
					if(i<bigStar0){
						UIData[uId].labelData[i+54][2]=203;
					}else if (i==bigStar0) {
						UIData[uId].labelData[i+54][2]=193+littleStar0;
					}else {
						UIData[uId].labelData[i+54][2]=193;
					}
				}else {
					UIData[uId].labelData[i+54][1]=1;
				}
			}
			for (int i = 0; i < 5; i++) {
				UIData[uId].labelData[i+59][1]=1;
			}
		}
	}
	/**
	 * Sets shortRecord[102] to 1 only when every slot in row 2 is 1, i.e. all count-ups are done;
	 * any slot still 0 leaves it unchanged.
	 */
	public void chackTempTaskScore(){
		for (int i = 0; i < tempTaskScore[2].length; i++) {
			if (tempTaskScore[2][i]==0) {
				return ;
			}
		}
		shortRecord[102]=1;
	}
	public void setTempTaskScore(int type){
		if (type==0) {//if type is 0,reset the temp scores and set the step added per update
			shortRecord[102]=0;//change the check_pass state to false
			for (int i = 0; i < tempTaskScore[0].length; i++) {//set the temp score=0
				tempTaskScore[0][i]=0;
				tempTaskScore[2][i]=1;
			}
			// Only slot 1 (level score) starts counting up; each later slot is started by the one
			// before it finishing, so the score rows animate one after another.
			tempTaskScore[2][1]=0;
			// The step is a fifth of... no, an eightieth of the final value, so each count-up
			// takes about 80 updates; e.g. a score of 400 rises by 5 per update. Values of 80 or
			// less step by 1 so the step is never 0 and the count always ends.
			if (shortRecord[51]>80) {
				tempTaskScore[1][0]=shortRecord[51]/80;
			}else
			tempTaskScore[1][0]=1;
			if (levlescore[stageLevel[0]]>80) {
				tempTaskScore[1][1]=levlescore[stageLevel[0]]/80;
			}else
				tempTaskScore[1][1]=1;
			if (timescore>80) {
				tempTaskScore[1][2]=timescore/80;
			}else
			tempTaskScore[1][2]=1;
			if (enemyscore>80) {
				tempTaskScore[1][3]=enemyscore/80;
			} else
				tempTaskScore[1][3]=1;
			if (harmscore>80) {
				tempTaskScore[1][4]=harmscore/80;
			}else
			tempTaskScore[1][4]=1;
			if (task1score>80) {
				tempTaskScore[1][5]=task1score/80;
			}else
				tempTaskScore[1][5]=1;
			if (task2score>80) {
				tempTaskScore[1][6]=task2score/80;
			}else
			tempTaskScore[1][6]=1;
		}else if (type==1) {//if type is 1,load finish,begin show ui
			tempTaskScore[0][0]=shortRecord[51];//set the temp_01 data equal to the score
			tempTaskScore[0][1]=levlescore[stageLevel[0]];
			tempTaskScore[0][2]=timescore;
			tempTaskScore[0][3]=enemyscore;
			tempTaskScore[0][4]=harmscore;
			tempTaskScore[0][5]=task1score;
			tempTaskScore[0][6]=task2score;
			//show the final scores at once
			UIData[49].labelString[11]=""+shortRecord[51];
			UIData[49].labelString[16]=""+levlescore[stageLevel[0]];
			UIData[49].labelString[17]=""+timescore;
			UIData[49].labelString[18]=""+enemyscore;
			UIData[49].labelString[19]=""+harmscore;
			for (int i = 16; i < 20; i++) {//show start icons
				UIData[49].labelData[i][1]=0;
			}
			UIData[49].labelData[22][1]=0;
			UIData[49].labelData[23][1]=0;
			UIData[49].labelData[11][1]=0;
			shortRecord[102]=1;
		}
	}
	/**
	 * Advances every running count-up (row 2 value 0) by its step from row 1. The label shows the
	 * value before the step, and once the value passes its target it is clamped, shown, marked
	 * done and the next slot is started; task2 finishing restarts slot 0.
	 */
	public void updataTaskView(int uId){
		if (tempTaskScore[2][0]==0) {
			UIData[uId].labelString[11]=""+tempTaskScore[0][0];
			tempTaskScore[0][0]+=tempTaskScore[1][0];
			if (tempTaskScore[0][0]>shortRecord[51]) {
				tempTaskScore[0][0]=shortRecord[51];
				tempTaskScore[2][0]=1;
				UIData[uId].labelString[11]=""+tempTaskScore[0][0];
			}
		}
		if (tempTaskScore[2][1]==0) {
			UIData[uId].labelString[16]=""+tempTaskScore[0][1];
			tempTaskScore[0][1]+=tempTaskScore[1][1];
			if (tempTaskScore[0][1]>levlescore[stageLevel[0]]) {
				tempTaskScore[0][1]=levlescore[stageLevel[0]];
				tempTaskScore[2][1]=1;
				UIData[uId].labelString[16]=""+tempTaskScore[0][1];
				tempTaskScore[2][2]=(byte) 0;
				UIData[uId].labelData[17][1]=0;//start show
				
			}
		}
		if (tempTaskScore[2][2]==0) {
			UIData[uId].labelString[17]=""+tempTaskScore[0][2];
			tempTaskScore[0][2]+=tempTaskScore[1][2];
			if (tempTaskScore[0][2]>timescore) {
				tempTaskScore[0][2]=timescore;
				tempTaskScore[2][2]=1;
				UIData[uId].labelString[17]=""+tempTaskScore[0][2];
				tempTaskScore[2][3]=(byte) 0;
				UIData[uId].labelData[18][1]=0;
				
			}
		}
		if (tempTaskScore[2][3]==0) {
			UIData[uId].labelString[18]=""+tempTaskScore[0][3];
			tempTaskScore[0][3]+=tempTaskScore[1][3];
			if (tempTaskScore[0][3]>enemyscore) {
				tempTaskScore[0][3]=enemyscore;
				tempTaskScore[2][3]=1;
				UIData[uId].labelString[18]=""+tempTaskScore[0][3];
				tempTaskScore[2][4]=(byte) 0;
				UIData[uId].labelData[19][1]=0;
				
			}
		}
		if (tempTaskScore[2][4]==0) {
			UIData[uId].labelString[19]=""+tempTaskScore[0][4];
			tempTaskScore[0][4]+=tempTaskScore[1][4];
			if (tempTaskScore[0][4]>harmscore) {
				tempTaskScore[0][4]=harmscore;
				tempTaskScore[2][4]=1;
				UIData[uId].labelString[19]=""+tempTaskScore[0][4];
				tempTaskScore[2][5]=(byte) 0;
				UIData[uId].labelData[20][1]=0;
			}
		}
		if (tempTaskScore[2][5]==0) {
			UIData[uId].labelString[20]=""+tempTaskScore[0][5];
			tempTaskScore[0][5]+=tempTaskScore[1][5];
			if (tempTaskScore[0][5]>task1score) {
				tempTaskScore[0][5]=task1score;
				tempTaskScore[2][5]=1;
				UIData[uId].labelString[20]=""+tempTaskScore[0][5];
				tempTaskScore[2][6]=(byte) 0;
				UIData[uId].labelData[21][1]=0;
			}
		}
		if (tempTaskScore[2][6]==0) {
			UIData[uId].labelString[21]=""+tempTaskScore[0][6];
			tempTaskScore[0][6]+=tempTaskScore[1][6];
			if (tempTaskScore[0][6]>task2score) {
				tempTaskScore[0][6]=task2score;
				tempTaskScore[2][6]=1;
				UIData[uId].labelString[21]=""+tempTaskScore[0][6];
				tempTaskScore[2][0]=(byte) 0;
				UIData[uId].labelData[11][1]=0;
			}
		}
		//chech the view is finished.
		chackTempTaskScore();
	}




   /**
    * Refreshes the per-frame display values of UI screen uId in the shared UIData table; each
    * labelData row is one label, where column 1 is a hide flag (0 shown, 1 hidden), column 2 a
    * frame or glyph index, and columns 3 to 5 sizes or offsets.
    */
   public void updataUIData(int uId) {
      if(uId == 5 && this.shortRecord[4] != -1) {
         // Scales the tracked enemy's current blood against its maximum onto a 0..481 bar width;
         // enemy 3 with blood 50 of 200 gives 120. A maximum of 0 would throw ArithmeticException.
         UIData[uId].labelData[0][4] = this.enemy[this.shortRecord[4]].blood[0] * 481 / this.enemy[this.shortRecord[4]].blood[1];
      }

      if(uId == 4) {
         // Exactly one of labels 3, 4 and 5 is shown, chosen by state 0, 1 or 2; for any other
         // state the flags keep their previous values.
         if(this.state == 0) {
            UIData[uId].labelData[3][1] = 0;
            UIData[uId].labelData[4][1] = 1;
            UIData[uId].labelData[5][1] = 1;
         } else if(this.state == 1) {
            UIData[uId].labelData[3][1] = 1;
            UIData[uId].labelData[4][1] = 0;
            UIData[uId].labelData[5][1] = 1;
         } else if(this.state == 2) {
            UIData[uId].labelData[3][1] = 1;
            UIData[uId].labelData[4][1] = 1;
            UIData[uId].labelData[5][1] = 0;
         }

         // The digit loops rely on num coming back most significant digit first: indexing
         // num.length - i - 1 places the ones digit in the first label, and any label past the
         // digit count is hidden.
         num = getNum(this.player.level[this.player.kind]);
         int i;
         // Only two labels exist for the level, so a three-digit level such as 99+ would show only
         // its last two digits.
         for(i = 0; i < 2; ++i) {
            if(i < num.length) {
               UIData[uId].labelData[i + 7][1] = 0;
               UIData[uId].labelData[i + 7][2] = num[num.length - i - 1] + 40;
            } else {
               UIData[uId].labelData[i + 7][1] = 1;
            }
         }

         num = getNum(this.player.blood[this.player.kind][0]);

         // Here num[i] is written to labels counting down from 28, so the leading digit lands in
         // label 28 and the digits run toward lower label numbers, the reverse of the neighbouring
         // loops.
         for(i = 0; i < 5; ++i) {
            if(i < num.length) {
               UIData[uId].labelData[28 - i][1] = 0;
               UIData[uId].labelData[28 - i][2] = num[i] + 50;
            } else {
               UIData[uId].labelData[28 - i][1] = 1;
            }
         }

         num = getNum(this.player.blood[this.player.kind][1]);

         for(i = 0; i < 5; ++i) {
            if(i < num.length) {
               UIData[uId].labelData[i + 30][1] = 0;
               UIData[uId].labelData[i + 30][2] = num[num.length - i - 1] + 50;
            } else {
               UIData[uId].labelData[i + 30][1] = 1;
            }
         }

         num = getNum(this.tote_Equip[this.player.kind][1][6]);

         for(i = 0; i < 5; ++i) {
            if(i < num.length) {
               UIData[uId].labelData[39 - i][1] = 0;
               UIData[uId].labelData[39 - i][2] = num[i] + 61;
            } else {
               UIData[uId].labelData[39 - i][1] = 1;
            }
         }

         num = getNum(this.tote_Equip[this.player.kind][1][5]);

         for(i = 0; i < 5; ++i) {
            if(i < num.length) {
               UIData[uId].labelData[i + 41][1] = 0;
               UIData[uId].labelData[i + 41][2] = num[num.length - i - 1] + 61;
            } else {
               UIData[uId].labelData[i + 41][1] = 1;
            }
         }

         num = getNum(money);

         // Money gets eight digit labels starting at 16; any digits beyond eight are not shown.
         for(i = 0; i < 8; ++i) {
            if(i < num.length) {
               UIData[uId].labelData[i + 16][1] = 0;
               UIData[uId].labelData[i + 16][2] = num[num.length - i - 1] + 40;
            } else {
               UIData[uId].labelData[i + 16][1] = 1;
            }
         }

         num = getNum(this.tote_Equip[this.player.kind][0][8]);

         for(i = 0; i < 2; ++i) {
            if(i < num.length) {
               UIData[uId].labelData[i + 50][1] = 0;
               UIData[uId].labelData[i + 50][2] = num[num.length - i - 1] + 40;
            } else {
               UIData[uId].labelData[i + 50][1] = 1;
            }
         }

         // At level 99 or above the bar is drawn full (34 of 36); otherwise experience is scaled
         // to 0..34, so exp 50 of 200 gives 8, and column 3 holds the unfilled remainder 36 - 8 =
         // 28.
         if(this.player.level[this.player.kind] >= 99) {
            UIData[uId].labelData[9][5] = 34;
            UIData[uId].labelData[9][3] = 36 - UIData[uId].labelData[9][5];
         } else {
            UIData[uId].labelData[9][5] = this.player.exp[this.player.kind] * 34 / this.player.exp_max[this.player.kind];
            UIData[uId].labelData[9][3] = 36 - UIData[uId].labelData[9][5];
         }

         // Blood scaled to a 289-wide bar; blood 30 of 120 gives 72.
         UIData[uId].labelData[11][4] = this.player.blood[this.player.kind][0] * 289 / this.player.blood[this.player.kind][1];
         // The denominator is the base value from column 5 adjusted by the summed player and gun
         // percentage bonus at index 6; base 100 with a 20 percent bonus gives 120, so a current
         // value of 60 draws 144 of 289. A zero product makes this division throw.
         UIData[uId].labelData[13][4] = this.tote_Equip[this.player.kind][1][6] * 289 / (this.tote_Equip[this.player.kind][1][5] * (this.player_attrib[6] + this.gun_attrib[6]) / 100);
         if(this.canSeeG) {
            UIData[uId].labelData[49][1] = 0;
         } else {
            UIData[uId].labelData[49][1] = 1;
         }

         if(this.showTips0) {
            UIData[uId].labelData[52][1] = 0;
         } else {
            UIData[uId].labelData[52][1] = 1;
         }
         // Screen 4 returns here, so it never reaches the shared counter or the depot and money
         // captions below.
         return;
      }

      switch(uId) {
      case 28:
         // Label 5 advances 60 per call; once it reaches 640 it resets to 0 and the follow-up
         // screen 29 is set up, so that hand-off happens about every 11 calls.
         UIData[uId].labelData[5][3] += 60;
         if(UIData[uId].labelData[5][3] >= 640) {
            UIData[uId].labelData[5][3] = 0;
            this.shortRecord[103] = 0;
            this.setUIData_1(29, this.player.kind, this.cur_sign[this.player.kind], -1, -1, -1, -1, -1);
         }
      // Case 28 has no break, so after advancing its own label it falls through into the shared
      // label-1 counter below.
      case 0:
      case 1:
      case 2:
      case 3:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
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
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 46:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 74:
      case 75:
      case 76:
      case 77:
      case 84:
         // Shared by every screen listed above: column 4 of label 1 counts up once per call and
         // wraps to 0 after 755, so it cycles through 0..755.
         UIData[uId].labelData[1][4] = ++UIData[uId].labelData[1][4] > 755?0:UIData[uId].labelData[1][4];
         break;
      case 44:
         // Energy is scaled to a 101-wide bar; 40 of 80 gives 50.
         UIData[uId].labelData[18][4] = this.player.energy[this.player.kind][0] * 101 / this.player.energy[this.player.kind][1];
         num1 = getNum(this.player.energy[this.player.kind][0]);
         num3 = this.getNum(this.player.energy[this.player.kind][1]);
         // Energy values are shown as two glyphs with a base of 100; with only one digit the
         // higher-order label is set to glyph 100, which is digit 0, so 7 is drawn as "07". Values
         // of three or more digits get their first two digits only.
         if(num1.length == 2) {
            UIData[uId].labelData[21][1] = 0;
            UIData[uId].labelData[22][1] = 0;
            UIData[uId].labelData[22][2] = num1[0] + 100;
            UIData[uId].labelData[21][2] = num1[1] + 100;
         } else {
            UIData[uId].labelData[21][1] = 0;
            UIData[uId].labelData[22][1] = 0;
            UIData[uId].labelData[22][2] = num1[0] + 100;
            UIData[uId].labelData[21][2] = 100;
         }

         if(num3.length == 2) {
            UIData[uId].labelData[24][1] = 0;
            UIData[uId].labelData[25][1] = 0;
            UIData[uId].labelData[25][2] = num3[0] + 100;
            UIData[uId].labelData[24][2] = num3[1] + 100;
         } else {
            UIData[uId].labelData[24][1] = 0;
            UIData[uId].labelData[25][1] = 0;
            UIData[uId].labelData[25][2] = num3[0] + 100;
            UIData[uId].labelData[24][2] = 100;
         }

         UIData[uId].labelData[1][4] = ++UIData[uId].labelData[1][4] > 755?0:UIData[uId].labelData[1][4];
         // The remaining energy refill time is split with 60 as the unit: the quotient becomes a
         // single glyph in label 26 and the remainder fills two digit labels, so 125 shows 2 and
         // 05 when the remainder has two digits.
         num2 = this.getNum((int)(this.player.energyTime[this.player.kind][2] % 60L));
         // The countdown only appears while energy is below its maximum; at full energy all four
         // timer labels are hidden.
         if(this.player.energy[this.player.kind][0] < this.player.energy[this.player.kind][1]) {
            // The quotient is used as a glyph offset without a bound check, so a large value
            // indexes past the intended digit glyphs.
            UIData[uId].labelData[26][2] = (int)(129L + this.player.energyTime[this.player.kind][2] / 60L);

            for(int i = 0; i < 2; ++i) {
               if(i < num2.length) {
                  UIData[uId].labelData[i + 27][1] = 0;
                  UIData[uId].labelData[i + 27][2] = num2[num2.length - i - 1] + 129;
               } else {
                  UIData[uId].labelData[i + 27][1] = 1;
               }
            }
         } else {
            UIData[uId].labelData[26][1] = 1;
            UIData[uId].labelData[27][1] = 1;
            UIData[uId].labelData[28][1] = 1;
            UIData[uId].labelData[29][1] = 1;
         }

         if(this.showTips1) {
            UIData[uId].labelData[115][1] = 0;
         } else {
            UIData[uId].labelData[115][1] = 1;
         }

         if(this.showTips2) {
            UIData[uId].labelData[116][1] = 0;
         } else {
            UIData[uId].labelData[116][1] = 1;
         }
         break;
      case 47:
         UIData[uId].labelData[71][4] = this.player.energy[this.player.kind][0] * 101 / this.player.energy[this.player.kind][1];
         num = getNum(this.player.energy[this.player.kind][0]);
         num1 = getNum(this.player.energy[this.player.kind][1]);
         // Labels 79 and 80 are shown only while current energy is under 5.
         if(this.player.energy[this.player.kind][0] < 5) {
            UIData[uId].labelData[79][1] = 0;
            UIData[uId].labelData[80][1] = 0;
         } else {
            UIData[uId].labelData[79][1] = 1;
            UIData[uId].labelData[80][1] = 1;
         }

         if(num.length == 2) {
            UIData[uId].labelData[74][1] = 0;
            UIData[uId].labelData[75][1] = 0;
            UIData[uId].labelData[75][2] = num[0] + 100;
            UIData[uId].labelData[74][2] = num[1] + 100;
         } else {
            UIData[uId].labelData[74][1] = 0;
            UIData[uId].labelData[75][1] = 0;
            UIData[uId].labelData[75][2] = num[0] + 100;
            UIData[uId].labelData[74][2] = 100;
         }

         if(num1.length == 2) {
            UIData[uId].labelData[77][1] = 0;
            UIData[uId].labelData[78][1] = 0;
            UIData[uId].labelData[78][2] = num1[0] + 100;
            UIData[uId].labelData[77][2] = num1[1] + 100;
         } else {
            UIData[uId].labelData[77][1] = 0;
            UIData[uId].labelData[78][1] = 0;
            UIData[uId].labelData[78][2] = num1[0] + 100;
            UIData[uId].labelData[77][2] = 100;
         }

         UIData[uId].labelData[1][4] = ++UIData[uId].labelData[1][4] > 755?0:UIData[uId].labelData[1][4];
         num2 = this.getNum((int)(this.player.energyTime[this.player.kind][2] % 60L));
         if(this.player.energy[this.player.kind][0] < this.player.energy[this.player.kind][1]) {
            UIData[uId].labelData[82][2] = (int)(129L + this.player.energyTime[this.player.kind][2] / 60L);

            for(int i = 0; i < 2; ++i) {
               if(i < num2.length) {
                  UIData[uId].labelData[i + 83][1] = 0;
                  UIData[uId].labelData[i + 83][2] = num2[num2.length - i - 1] + 129;
               } else {
                  UIData[uId].labelData[i + 83][1] = 1;
               }
            }
         } else {
            UIData[uId].labelData[82][1] = 1;
            UIData[uId].labelData[83][1] = 1;
            UIData[uId].labelData[84][1] = 1;
            UIData[uId].labelData[85][1] = 1;
         }
         break;
      case 48:
         UIData[uId].labelData[37][4] = this.player.energy[this.player.kind][0] * 101 / this.player.energy[this.player.kind][1];
         num = getNum(this.player.energy[this.player.kind][0]);
         num1 = getNum(this.player.energy[this.player.kind][1]);
         if(num.length == 2) {
            UIData[uId].labelData[40][1] = 0;
            UIData[uId].labelData[41][1] = 0;
            UIData[uId].labelData[41][2] = num[0] + 100;
            UIData[uId].labelData[40][2] = num[1] + 100;
         } else {
            UIData[uId].labelData[40][1] = 0;
            UIData[uId].labelData[41][1] = 0;
            UIData[uId].labelData[41][2] = num[0] + 100;
            UIData[uId].labelData[40][2] = 100;
         }

         if(num1.length == 2) {
            UIData[uId].labelData[43][1] = 0;
            UIData[uId].labelData[44][1] = 0;
            UIData[uId].labelData[44][2] = num1[0] + 100;
            UIData[uId].labelData[43][2] = num1[1] + 100;
         } else {
            UIData[uId].labelData[43][1] = 0;
            UIData[uId].labelData[44][1] = 0;
            UIData[uId].labelData[44][2] = num1[0] + 100;
            UIData[uId].labelData[43][2] = 100;
         }

         UIData[uId].labelData[1][4] = ++UIData[uId].labelData[1][4] > 755?0:UIData[uId].labelData[1][4];
         num2 = this.getNum((int)(this.player.energyTime[this.player.kind][2] % 60L));
         if(this.player.energy[this.player.kind][0] < this.player.energy[this.player.kind][1]) {
            UIData[uId].labelData[48][2] = (int)(129L + this.player.energyTime[this.player.kind][2] / 60L);

            for(int i = 0; i < 2; ++i) {
               if(i < num2.length) {
                  UIData[uId].labelData[i + 49][1] = 0;
                  UIData[uId].labelData[i + 49][2] = num2[num2.length - i - 1] + 129;
               } else {
                  UIData[uId].labelData[i + 49][1] = 1;
               }
            }
         } else {
            UIData[uId].labelData[48][1] = 1;
            UIData[uId].labelData[49][1] = 1;
            UIData[uId].labelData[50][1] = 1;
            UIData[uId].labelData[51][1] = 1;
         }
         break;
      case 49:
         // shortRecord[11] == 1 marks a one-shot setup; it is moved to 2 so the label visibility
         // is applied only on the first refresh after being armed.
         if(this.shortRecord[11] == 1) {
            UIData[uId].labelData[4][1] = 0;
            UIData[uId].labelData[5][1] = 0;
            UIData[uId].labelData[6][1] = 0;
            UIData[uId].labelData[7][1] = 0;
            UIData[uId].labelData[8][1] = 1;
            UIData[uId].labelData[9][1] = 1;
            UIData[uId].labelData[10][1] = 0;
            UIData[uId].labelData[12][1] = 0;
            UIData[uId].labelData[13][1] = 0;
            UIData[uId].labelData[14][1] = 0;
            UIData[uId].labelData[15][1] = 0;
            UIData[uId].labelData[16][1] = 0;
            UIData[uId].labelData[20][1] = 1;
            UIData[uId].labelData[21][1] = 1;
            UIData[uId].labelData[22][1] = 0;
            UIData[uId].labelData[23][1] = 0;
            this.shortRecord[11] = 2;
         }

         UIData[uId].labelData[1][4] = ++UIData[uId].labelData[1][4] > 755?0:UIData[uId].labelData[1][4];
         break;
      case 50:
         if(this.shortRecord[11] == 1) {
            int i;
            for(i = 4; i <= 20; ++i) {
               UIData[uId].labelData[i][1] = 0;
            }

            // Shows one of the labels 7..13 for each stage of the current emprise, with at most
            // seven; the rest are hidden.
            for(i = 0; i < 7; ++i) {
               if(i < this.map_stage[this.emprise].length) {
                  UIData[uId].labelData[i + 7][1] = 0;
               } else {
                  UIData[uId].labelData[i + 7][1] = 1;
               }
            }

            this.shortRecord[11] = 2;
         }

         UIData[uId].labelData[1][4] = ++UIData[uId].labelData[1][4] > 755?0:UIData[uId].labelData[1][4];
         // Label 18 is forced hidden on every refresh, overriding the loop above that showed
         // 4..20.
         UIData[uId].labelData[18][1] = 1;
         break;
      default:
         break;
      }

      // This second dispatch runs for every uId except 4, so the screens here get both the shared
      // counter above and the caption updates below.
      if(uId == 35) {
         if(this.shortRecord[95] == 2) {
            UIData[uId].labelData[3][1] = 0;
         } else {
            UIData[uId].labelData[3][1] = 1;
         }

         // Of eight slots, only the one matching shortRecord[91] shows its highlight label (12 +
         // i); the others show their base label (4 + i) and hide the highlight. The selected
         // slot's base label keeps its previous visibility.
         for(int i = 0; i < 8; ++i) {
            if(i == this.shortRecord[91]) {
               UIData[uId].labelData[i + 12][1] = 0;
            } else {
               UIData[uId].labelData[i + 4][1] = 0;
               UIData[uId].labelData[i + 12][1] = 1;
            }
         }
      } else {
         switch(uId) {
         case 1:
            // Each screen keeps the depot "used/max" caption and the money caption in its own pair
            // of label rows, so adding a screen means picking the right two indices here.
            UIData[uId].labelString[15] = String.valueOf(Jpres.wGl91) + this.depot_num + "/" + this.depot_max;
            UIData[uId].labelData[15][1] = 0;
            UIData[uId].labelString[16] = String.valueOf(Jpres.wGl92) + money;
            UIData[uId].labelData[16][1] = 0;
            break;
         case 3:
         case 6:
         case 12:
         case 19:
         case 21:
         case 24:
            UIData[uId].labelString[14] = String.valueOf(Jpres.wGl91) + this.depot_num + "/" + this.depot_max;
            UIData[uId].labelData[14][1] = 0;
            UIData[uId].labelString[15] = String.valueOf(Jpres.wGl92) + money;
            UIData[uId].labelData[15][1] = 0;
            break;
         case 7:
         case 8:
         case 11:
         case 16:
         case 17:
         case 18:
         case 20:
         case 27:
         case 76:
            UIData[uId].labelString[13] = String.valueOf(Jpres.wGl91) + this.depot_num + "/" + this.depot_max;
            UIData[uId].labelData[13][1] = 0;
            UIData[uId].labelString[14] = String.valueOf(Jpres.wGl92) + money;
            UIData[uId].labelData[14][1] = 0;
            break;
         case 14:
            UIData[uId].labelString[25] = String.valueOf(Jpres.wGl91) + this.depot_num + "/" + this.depot_max;
            UIData[uId].labelData[25][1] = 0;
            UIData[uId].labelString[26] = String.valueOf(Jpres.wGl92) + money;
            UIData[uId].labelData[26][1] = 0;
            break;
         case 15:
         case 31:
            UIData[uId].labelString[11] = String.valueOf(Jpres.wGl91) + this.depot_num + "/" + this.depot_max;
            UIData[uId].labelData[11][1] = 0;
            UIData[uId].labelString[12] = String.valueOf(Jpres.wGl92) + money;
            UIData[uId].labelData[12][1] = 0;
            break;
         case 22:
            UIData[uId].labelString[16] = String.valueOf(Jpres.wGl91) + this.depot_num + "/" + this.depot_max;
            UIData[uId].labelData[16][1] = 0;
            UIData[uId].labelString[17] = String.valueOf(Jpres.wGl92) + money;
            UIData[uId].labelData[17][1] = 0;
            break;
         case 25:
            UIData[uId].labelString[20] = String.valueOf(Jpres.wGl91) + this.depot_num + "/" + this.depot_max;
            UIData[uId].labelData[20][1] = 0;
            UIData[uId].labelString[21] = String.valueOf(Jpres.wGl92) + money;
            UIData[uId].labelData[21][1] = 0;
            break;
         case 37:
            UIData[uId].labelString[8] = String.valueOf(Jpres.wGl91) + this.depot_num + "/" + this.depot_max;
            UIData[uId].labelData[8][1] = 0;
            UIData[uId].labelString[9] = String.valueOf(Jpres.wGl92) + money;
            UIData[uId].labelData[9][1] = 0;
            break;
         case 73:
            // Once showBanshou is 1, the label stays visible for 26 refreshes before it is hidden
            // and the state becomes 2, so this runs only once until showBanshou is set back to 1.
            if(this.showBanshou == 1) {
               ++this.mycount;
               if(this.mycount > 25) {
                  this.mycount = 0;
                  this.showBanshou = 2;
                  UIData[uId].labelData[2][1] = 1;
               }
            }
            break;
         case 85:
            // Each player kind owns its own bar label (16 + kind) and its own block of six labels
            // starting at 35 + kind * 6, so only the active kind's block is refreshed.
            UIData[uId].labelData[this.player.kind + 16][4] = this.player.energy[this.player.kind][0] * 101 / this.player.energy[this.player.kind][1];
            num = this.getNum(this.player.energy[this.player.kind][0]);
            num1 = this.getNum(this.player.energy[this.player.kind][1]);
            num2 = this.getNum((int)(this.player.energyTime[this.player.kind][2] % 60L));
            // Each kind has its own four timer labels: 52..55 for kind 0, 56..59 for kind 1 and
            // 60..63 for kind 2, with glyph base 138. Any other kind leaves the timer untouched.
            switch(this.player.kind) {
            case 0:
               if(this.player.energy[0][0] < this.player.energy[0][1]) {
                  UIData[uId].labelData[52][2] = (int)(138L + this.player.energyTime[this.player.kind][2] / 60L);

                  for(int i = 0; i < 2; ++i) {
                     if(i < num2.length) {
                        UIData[uId].labelData[i + 53][1] = 0;
                        UIData[uId].labelData[i + 53][2] = num2[num2.length - i - 1] + 138;
                     } else {
                        UIData[uId].labelData[i + 53][1] = 1;
                     }
                  }
               } else {
                  UIData[uId].labelData[52][1] = 1;
                  UIData[uId].labelData[53][1] = 1;
                  UIData[uId].labelData[54][1] = 1;
                  UIData[uId].labelData[55][1] = 1;
               }
               break;
            case 1:
               if(this.player.energy[1][0] < this.player.energy[1][1]) {
                  UIData[uId].labelData[56][2] = (int)(138L + this.player.energyTime[this.player.kind][2] / 60L);

                  for(int i = 0; i < 2; ++i) {
                     if(i < num2.length) {
                        UIData[uId].labelData[i + 57][1] = 0;
                        UIData[uId].labelData[i + 57][2] = num2[num2.length - i - 1] + 138;
                     } else {
                        UIData[uId].labelData[i + 57][1] = 1;
                     }
                  }
               } else {
                  UIData[uId].labelData[56][1] = 1;
                  UIData[uId].labelData[57][1] = 1;
                  UIData[uId].labelData[58][1] = 1;
                  UIData[uId].labelData[59][1] = 1;
               }
               break;
            case 2:
               if(this.player.energy[2][0] < this.player.energy[2][1]) {
                  UIData[uId].labelData[60][2] = (int)(138L + this.player.energyTime[this.player.kind][2] / 60L);

                  for(int i = 0; i < 2; ++i) {
                     if(i < num2.length) {
                        UIData[uId].labelData[i + 61][1] = 0;
                        UIData[uId].labelData[i + 61][2] = num2[num2.length - i - 1] + 138;
                     } else {
                        UIData[uId].labelData[i + 61][1] = 1;
                     }
                  }
               } else {
                  UIData[uId].labelData[60][1] = 1;
                  UIData[uId].labelData[61][1] = 1;
                  UIData[uId].labelData[62][1] = 1;
                  UIData[uId].labelData[63][1] = 1;
               }
            }

            if(num.length == 2) {
               UIData[uId].labelData[this.player.kind * 6 + 35][1] = 0;
               UIData[uId].labelData[this.player.kind * 6 + 36][1] = 0;
               UIData[uId].labelData[this.player.kind * 6 + 36][2] = num[0] + 29;
               UIData[uId].labelData[this.player.kind * 6 + 35][2] = num[1] + 29;
            } else {
               UIData[uId].labelData[this.player.kind * 6 + 35][1] = 0;
               UIData[uId].labelData[this.player.kind * 6 + 36][1] = 0;
               UIData[uId].labelData[this.player.kind * 6 + 36][2] = num[0] + 29;
               UIData[uId].labelData[this.player.kind * 6 + 35][2] = 29;
            }

            if(num1.length == 2) {
               UIData[uId].labelData[this.player.kind * 6 + 38][1] = 0;
               UIData[uId].labelData[this.player.kind * 6 + 39][1] = 0;
               UIData[uId].labelData[this.player.kind * 6 + 39][2] = num1[0] + 29;
               UIData[uId].labelData[this.player.kind * 6 + 38][2] = num1[1] + 29;
            } else {
               UIData[uId].labelData[this.player.kind * 6 + 38][1] = 0;
               UIData[uId].labelData[this.player.kind * 6 + 39][1] = 0;
               UIData[uId].labelData[this.player.kind * 6 + 39][2] = num1[0] + 29;
               UIData[uId].labelData[this.player.kind * 6 + 38][2] = 29;
            }
            break;
         case 92:
            // The slide-in and slide-out updates run only in their own flag states (1 and 3 here,
            // 2 and 4 for screen 94); any other flag value leaves the screen as it is.
            if(this.uiflag2 == 1) {
               this.updateUI92XIn(uId);
            } else if(this.uiflag2 == 3) {
               this.updateUI92XOut(uId);
            }
            break;
         case 93:
            if(this.uiflag1 == 1) {
               this.updateUI93XIn(uId);
            } else if(this.uiflag1 == 3) {
               this.updateUI93XOut(uId);
            }
            break;
         case 94:
            if(this.uiflag0 == 2) {
               this.updateUI94XIn(uId);
            } else if(this.uiflag0 == 4) {
               this.updateUI94XOut(uId);
            }
            break;
         default:
            break;
         }
      }

   }



	
	/**
	 * Slide-in step for panel 94: moves every label by v+a per frame while a grows by 4, so the
	 * panel speeds up until s passes 396. Then it sets uiflag0 to 3, rebuilds panels 44, 71 and
	 * 94, and resets v to 120 and a to 0 for the slide-out.
	 */
	public void updateUI94XIn(int id){
		if(s<=396){
			for(int j=0;j<UIData[id].labelData.length;j++){
				if(UIData[id].labelData[j][0]==0||UIData[id].labelData[j][0]==1){
					// Label types 0 and 1 keep their vertical position in column 3, and type 2
					// keeps it in column 2, so each type moves along its own column.
					UIData[id].labelData[j][3]+=v+a;
				}else if(UIData[id].labelData[j][0]==2){
					UIData[id].labelData[j][2]+=v+a;
				}	
			}
			a+=4;
			
						
		}else{
			uiflag0=3;
			System.err.println("uiflag0 3 llllllllllllllll");
			setUIData_1(44,player.kind,-1,-1,-1,-1,-1,-1);
			setUIData_1(71,player.kind,-1,-1,-1,-1,-1,-1);
			setUIData_1(94,-1,-1,-1,-1,-1,-1,-1);
			v=120;
			a=0;
		}
		// s is advanced after the branch, so on the finishing frame it also grows by the reset
		// speed (120 + 0).
		s+=v+a;
	}
	
	/**
	 * Slide-out step for panel 94: v grows by 8 each frame until s passes 1188. With v starting at
	 * 120, the first frames add 120, 128, 136, and so on. The end state sets a back to 4 so the
	 * next slide-in starts with that acceleration.
	 */
	public void updateUI94XOut(int id){
		if(s<=1188)
		{
			for(int j=0;j<UIData[id].labelData.length;j++){
				if(UIData[id].labelData[j][0]==0||UIData[id].labelData[j][0]==1){
					UIData[id].labelData[j][3]+=v;
				}else if(UIData[id].labelData[j][0]==2){
					UIData[id].labelData[j][2]+=v;
				}	
			}
			v+=8;	
		}else
		{
			// isshow decides whether closing leads to panel 47 or back to panels 44 and 71, and it
			// is cleared so the detour happens once.
			if(isshow)
			{
				uiflag0=0;
				System.err.println("uiflag0 0 mmmmmmmmmmmmmmmmmm");
				s=0;
				a=4;
				v=120;
				isshow=false;
				setUIData_1(47,player.kind,shortRecord[46],-1,-1,-1,-1,-1);
			}else
			{
				uiflag0=0;
				System.err.println("uiflag0 0 nnnnnnnnnnnnnnnnnnnn");
				s=0;
				a=4;
				v=120;
				setUIData_1(44,player.kind,-1,-1,-1,-1,-1,-1);
				setUIData_1(71,player.kind,-1,-1,-1,-1,-1,-1);
			}
			
		}
		s+=v;
	}

	
	/**
	 * Same scheme as panel 94, but it uses s1 and uiflag1, so this panel's distance does not
	 * disturb s.
	 */
	public void updateUI93XIn(int id){
		if(s1<=396){
			for(int j=0;j<UIData[id].labelData.length;j++){
				if(UIData[id].labelData[j][0]==0||UIData[id].labelData[j][0]==1){
					UIData[id].labelData[j][3]+=v+a;
				}else if(UIData[id].labelData[j][0]==2){
					UIData[id].labelData[j][2]+=v+a;
				}	
			}
			a+=4;
						
		}else{
			uiflag1=2;
			setUIData_1(47,player.kind,shortRecord[46],-1,-1,-1,-1,-1);
			setUIData_1(93,-1,-1,-1,-1,-1,-1,-1);
			v=120;
			a=0;
		}
		s1+=v+a;
	}
	
	public void updateUI93XOut(int id){
		if(s1<=1188)
		{
			for(int j=0;j<UIData[id].labelData.length;j++){
				if(UIData[id].labelData[j][0]==0||UIData[id].labelData[j][0]==1){
					UIData[id].labelData[j][3]+=v;
				}else if(UIData[id].labelData[j][0]==2){
					UIData[id].labelData[j][2]+=v;
				}	
			}
			v+=8;	
		}else
		{
			uiflag1=0;
			s1=0;
			a=4;
			v=120;
			setUIData_1(47,player.kind,shortRecord[46],-1,-1,-1,-1,-1);
		}
		s1+=v;
	}
	

	
	/**
	 * Same scheme again with s2 and uiflag2. Panel 92 is built from everydayCount.
	 */
	public void updateUI92XIn(int id){
		if(s2<=396){
			for(int j=0;j<UIData[id].labelData.length;j++){
				if(UIData[id].labelData[j][0]==0||UIData[id].labelData[j][0]==1){
					UIData[id].labelData[j][3]+=v+a;
				}else if(UIData[id].labelData[j][0]==2){
					UIData[id].labelData[j][2]+=v+a;
				}	
			}
			a+=4;
						
		}else{
			uiflag2=2;
			setUIData_1(92,everydayCount,-1,-1,-1,-1,-1,-1);
			v=120;
			a=0;
		}
		s2+=v+a;
	}
	
	public void updateUI92XOut(int id){
		if(s2<=1188)
		{
			for(int j=0;j<UIData[id].labelData.length;j++){
				if(UIData[id].labelData[j][0]==0||UIData[id].labelData[j][0]==1){
					UIData[id].labelData[j][3]+=v;
				}else if(UIData[id].labelData[j][0]==2){
					UIData[id].labelData[j][2]+=v;
				}	
			}
			v+=8;	
		}else
		{
			// Finishing the slide-out also clears isEveryday.
			uiflag2=0;
			s2=0;
			a=4;
			v=120;
			isEveryday=false;
			setUIData_1(47,player.kind,shortRecord[46],-1,-1,-1,-1,-1);
		}
		s2+=v;
	}
	
	
	
	/**
	 * Rebuilds the effect table of the image used by this panel. Only labels whose type is 1 and
	 * sub-type is 0 get an effect, and at most 30 fit before effData overflows.
	 */
	public void setUIActor(int id){
		UIEffectIndex=0;
		Actor img=ImgData[UIData[id].type];
		img.effData=new int[30][16];
		for(int j=0;j<UIData[id].labelData.length;j++){
			if(UIData[id].labelData[j][0]==1&&UIData[id].labelData[j][1]==0){
				// The y value passed is 320 minus column 4, which measures that value from the
				// other edge of a 320-high area.
				setActorEffect(ImgData[UIData[id].type],UIEffectIndex,UIData[id].labelData[j][2],UIData[id].labelData[j][3],320-UIData[id].labelData[j][4],2,UIData[id].type,0,1,-1,0,0,0,0,0);
				UIEffectIndex++;
			}
		}
	}
	
	
	
	/** 用来给一组数据赋值动态显示 即数组中为得到偏移量，而后数组中的 [偏移量*高度]*/
	public void setAnyShow(int[] show,int count_all,int type){
		if(type==-1)
		{
			for(int j=0;j<show.length;j++){
				if(j<count_all){
					show[j]=j;
				}else{
					show[j]=-1;
				}
			}
		}else
		{
			if(show.length>count_all){
				for(int j=0;j<show.length;j++){
					if(j<count_all){
						show[j]=j;
					}else{
						show[j]=-1;
					}
				}
			}else{
				if(type==0){
					if(show[0]>0){
						for(int j=0;j<show.length;j++){
							show[j]--;
						}
					}
				}else if(type==1){
					if(show[show.length-1]<count_all-1){
						for(int j=0;j<show.length;j++){
							show[j]++;
						}
					}
				}
				
			}	
		}
		
	}
	
	/**向上向下浮动*/
	public void updataShow(int[] showQ,int qT) {
		// Shifts the window up by one only when the last index equals qT and the window is no
		// longer than qT. This keeps indices in range after the list shrinks to qT.
		if(showQ.length<=qT&&showQ[showQ.length-1]==qT)
		{
			for(int j=0;j<showQ.length;j++){
				showQ[j]--;
			}
		}
		
	}
	
	
	/** 按界面类型筛选仓库中未装备的物品
	 * @param mod 界面类型*/	  

	public void updataDepotEquip(int mod){		
		int index=0;
		equip_num=0;
		for(int e=0;e<equip_num;e++){
			equip[e]=-1;
		}
		if(mod<1){
			//枪
			for(int m=0;m<depot_num;m++){
				if(depot[m][0]==0&&(depot[m][23]==player_gun[player.kind][0]||depot[m][23]==player_gun[player.kind][1]||depot[m][23]==player_gun[player.kind][2]||depot[m][23]==player_gun[player.kind][3])){
					equip[index++]=m;
					equip_num++;
				}
			}
			
		}else if(mod<2){
			for(int m=0;m<depot_num;m++){
				if(depot[m][0]==0&&depot[m][23]==8){
					equip[index++]=m;
					equip_num++;
				}
			}
			
		}else if(mod<3){
			for(int m=0;m<depot_num;m++){
				if(depot[m][0]==0&&depot[m][23]==9){
					equip[index++]=m;
					equip_num++;
				}
			}
			
		}else if(mod<4){
			for(int m=0;m<depot_num;m++){
				if(depot[m][0]==0&&depot[m][23]==10){
					equip[index++]=m;
					equip_num++;
				}
			}
			
		}
		
	}
	
	public void setActorEffect(Actor actor,int setIndex,int act,int dx,int dy,int face,int effType,
							   int piro,int start,int nextAction, int indep,int step,
							   int stepx,int stepy,int add_y){
		setEffect(actor.effData[setIndex],act,dx,dy,face,effType,piro,start,nextAction,indep,step,stepx,stepy,add_y);
	}
	
	public void setEffect(int[] eData,int act,int dx,int dy,int face,int effType,
						   int piro,int start,int nextAction, int indep,int step,int stepx,int stepy,int add_y){
		eData[0]=effType;
		eData[1]=act;
		// Slots 2 and 4 are reset to 0 on every call, while slot 3 keeps its previous value.
		eData[2]=0;
		eData[4]=0;
		eData[5]=dx;
		eData[6]=dy;
		eData[7]=face;//朝向
		eData[8]=start;
		eData[9]=piro;
		eData[10]=nextAction;
		eData[11]=indep;
		eData[12]=step;
		eData[13]=stepx;
		eData[14]=stepy;
		eData[15]=add_y;
		for(int i=0;i<eData.length;i++){
			eData[i]=eData[i];
		}
	}
	
		
	/** type: 0全部 1玩家进度 2仓库 3游戏系统数据 */
	public void savePlayerData(int type)
	{	
		if(type==0||type==1)
		{
			// Player progress block: 139 ints in total.
			int[] save=new int[139];
			int play_data_index=0;
			byte[] data_store=new byte[save.length*4+1];	
			save[play_data_index++]=shortRecord[0];
			save[play_data_index++]=shortRecord[1];
			save[play_data_index++]=shortRecord[16];
			save[play_data_index++]=shortRecord[21];
			save[play_data_index++]=shortRecord[22];
			save[play_data_index++]=shortRecord[23];			
			save[play_data_index++]=shortRecord[24];
			save[play_data_index++]=shortRecord[50];
			save[play_data_index++]=shortRecord[68];
			save[play_data_index++]=shortRecord[72];
			save[play_data_index++]=shortRecord[96];
			save[play_data_index++]=shortRecord[118];
			
			save[play_data_index++]=money;
			save[play_data_index++]=mapC;
			save[play_data_index++]=stageLevel[1];
			save[play_data_index++]=emprise;
			// Writes kind 0 when there is no player, so the layout keeps its length.
			if(player==null){
				save[play_data_index++]=0;
			}else
			{
				save[play_data_index++]=player.kind;
			}
			
			for(int j=0;j<cur_map_num.length;j++)
			{
				for(int k=0;k<cur_map_num[j].length;k++)
				{
					save[play_data_index++]=cur_map_num[j][k][1];
				}
			}
			for(int j=0;j<point.length;j++)
			{
				save[play_data_index++]=point[j];
			}
			for(int j=0;j<mapPointCoord.length;j++)
			{
				for(int k=0;k<mapPointCoord[j].length;k++)
				{
					save[play_data_index++]=mapPointCoord[j][k][2];
				}
			}
			for(int j=0;j<allscore.length;j++)
			{
				save[play_data_index++]=allscore[j];
			}
			for(int j=0;j<taskallscore.length;j++)
			{
				save[play_data_index++]=taskallscore[j];
			}
			
			
			save[play_data_index++]=canvas.historyArrTime[0];
			save[play_data_index++]=canvas.historyArrTime[1];
			
			int temp_index=1;
			data_store[0]=1;
			for(int j=0;j<save.length;j++)
			{
				byte len_temp[]=XUtils.getBytes( save[j],4);
				for(int k=0;k<len_temp.length;k++)
				{
					data_store[temp_index++]=len_temp[k];
				}
			}
			// Archive 0. After saving, the same bytes are also passed to PlayPhoneTool under slot
			// 0.
			GameRms rms=new GameRms(archiveName[0]);
			if(rms.getRecordNums()<=0)
			{
				rms.addRecord(data_store,0,data_store.length);
			}else
			{
				rms.setRecord(1,data_store,0,data_store.length);
			}
			
			rms.close();
			save=null;

			PlayPhoneTool.getInstence().upLoadGameData(0, data_store);
			data_store=null;
		}
			
		
		if(type==0||type==2)
		{	
			// Depot block: 811 ints. It holds every depot cell, then the depot sizes, one 0, the
			// achievement states and the scores.
			int[] save=new int[811];
			int gun_data_index=0;	
			byte[] data_store=new byte[save.length*4+1];
			
			for(int j=0;j<depot.length;j++)
			{
				for(int k=0;k<depot[j].length;k++)
				{
					save[gun_data_index++]=depot[j][k];
				}
			}
			
			save[gun_data_index++]=depot_max;
			save[gun_data_index++]=depot_num;
			save[gun_data_index++]=0;
			for(int j=0;j<GameLogic.achievement.length;j++)//存成就
			{	
				save[gun_data_index++]=GameLogic.achievement[j][1];
			}
			for(int j=0;j<GameLogic.curScore.length;j++)//存分数
			{
				save[gun_data_index++]=GameLogic.curScore[j];
			}
			int temp_index=1;
			data_store[0]=1;
			for(int j=0;j<save.length;j++)
			{
				byte len_temp[]=XUtils.getBytes( save[j],4);
				for(int k=0;k<len_temp.length;k++)
				{
					data_store[temp_index++]=len_temp[k];
				}
			}
			GameRms rms=new GameRms(archiveName[1]);
			if(rms.getRecordNums()==0)
			{
				rms.addRecord(data_store,0,data_store.length);
			}else
			{
				rms.setRecord(1,data_store,0,data_store.length);
			}
			
			rms.close();
			
			save=null;
			PlayPhoneTool.getInstence().upLoadGameData(1, data_store);
			data_store=null;
		}
		
		if(type==0||type==3)
		{	
			// System block: 365 ints. Unlike the other blocks, this one needs a non-null player.
			int[] save=new int[365];
			int gunLogic_data_index=0;	
			byte[] data_store=new byte[save.length*4+1];
			
			for(int j=0;j<tote_Gun.length;j++)
			{
				for(int k=0;k<tote_Gun[j].length;k++)
					for(int q=0;q<tote_Gun[j][k].length;q++)
					{
						save[gunLogic_data_index++]=tote_Gun[j][k][q];
					}
			}
			for(int j=0;j<tote_Equip.length;j++)
			{
				for(int k=0;k<tote_Equip[j].length;k++)
					for(int q=0;q<tote_Equip[j][k].length;q++)
					{
						save[gunLogic_data_index++]=tote_Equip[j][k][q];
					}
			}
			for(int j=0;j<player.blood.length;j++)
			{
				for(int k=0;k<player.blood[j].length;k++)
				{
					save[gunLogic_data_index++]=player.blood[j][k];
				}
			}
			for(int j=0;j<player.exp.length;j++)
			{
				save[gunLogic_data_index++]=player.exp[j];
			}
			for(int j=0;j<player.level.length;j++)
			{
				save[gunLogic_data_index++]=player.level[j];
			}
			save[gunLogic_data_index++]=player.Viplevel;
			for(int j=0;j<3;j++)
			{
				save[gunLogic_data_index++]=player.energy[j][0];
			}
			
			for(int j=0;j<3;j++)
			{
				save[gunLogic_data_index++]=player.energy[j][1];
			}
			 
			long time = System.currentTimeMillis();//储存当前系统时间
			// A long is stored as a low int followed by a high int. Reading it back means
			// combining the high part shifted left by 32 with the low part masked to 32 bits.
			save[gunLogic_data_index++]=(int)(time);
			save[gunLogic_data_index++]=(int)(time>>>32);
			
		    for(int j=0;j<3;j++)//记录上次时间时间
		    {
		    	time = player.energyTime[j][2];
		    	save[gunLogic_data_index++]=(int)(time&0xFFFFFFFF);
		    	save[gunLogic_data_index++]=(int)(time>>>32);
		    }
			save[gunLogic_data_index++]=isPingJia;
			save[gunLogic_data_index++]=isFirstFailure;
			save[gunLogic_data_index++]=(int)recommendTime;
			save[gunLogic_data_index++]=(int)(recommendTime>>>32);
			save[gunLogic_data_index++]=everydayTime;
			save[gunLogic_data_index++]=everydayCount;
			save[gunLogic_data_index++]=EnergyUnlimited;
			save[gunLogic_data_index++]=buyEnergyCount;
			save[gunLogic_data_index++]=Touched;
			save[gunLogic_data_index++]=firstBuy;
			save[gunLogic_data_index++]=allSpend;
			save[gunLogic_data_index++]=mapIndex;	
			for(int j=0;j<bought.length;j++)
			{
				save[gunLogic_data_index++]=bought[j];
			}
			
			save[gunLogic_data_index++]=everydayMoney;
			save[gunLogic_data_index++]=buyMoney;
			save[gunLogic_data_index++]=earnMoney;
			
			
			
			for(int j=0;j<spendOnGun.length;j++)
			{
				save[gunLogic_data_index++]=spendOnGun[j];
			}
			for(int j=0;j<spendOnArmor.length;j++)
			{
				save[gunLogic_data_index++]=spendOnArmor[j];
			}
			for(int j=0;j<spendOnGr.length;j++)
			{
				save[gunLogic_data_index++]=spendOnGr[j];
			}
			for(int j=0;j<spendOnEnergy.length;j++)
			{
				save[gunLogic_data_index++]=spendOnEnergy[j];
			}
			
			for(int j=0;j<map_open.length;j++)
			{
				for(int k=0;k<map_open[j].length;k++)
					for(int q=0;q<map_open[j][k].length;q++)
					{
						save[gunLogic_data_index++]=map_open[j][k][q];
					}
			}
			int temp_index=1;
			data_store[0]=1;
			for(int j=0;j<save.length;j++)
			{
				byte len_temp[]=XUtils.getBytes( save[j],4);
				for(int k=0;k<len_temp.length;k++)
				{
					data_store[temp_index++]=len_temp[k];
				}
			}
			GameRms rms=new GameRms(archiveName[2]);
			if(rms.getRecordNums()==0)
			{
				rms.addRecord(data_store,0,data_store.length);
			}else
			{
				rms.setRecord(1,data_store,0,data_store.length);
			}			
			rms.close();
			save=null;
			PlayPhoneTool.getInstence().upLoadGameData(2, data_store);
			data_store=null;
		}
	}
	
	

	/**
	 * 判断读到的存档数据的合法性
	 * @param data
	 * @param trueLength
	 * @return
	 */
	private boolean checkDataIsSuccess(byte[] data , int trueLength){
		
		// Accepts data only when it is non-null and its length equals trueLength exactly. For
		// example, a progress record must be 557 bytes.
		if(data!=null){
			if(data.length == trueLength){
				return true;
			}
		}
		
		return false;
	}


    /**
     * Loads one or all three save blocks. Type 0 loads all three, and types 1, 2 and 3 load one
     * block each. Blocks hold 139, 811 and 365 ints, and each is stored as a marker byte plus 4
     * bytes per int. The downloaded copy is used first, and the local record store is the
     * fallback.
     */
    public void loadPlayerData(int type) {
        byte[] data = (byte[]) null;
        byte[] buffer = new byte[4];
        GameRms rms;
        int index;
        int i1;
        int timeLow;

        if ((type == 0) || (type == 1)) {
            int[] archive = new int[139];
            data = PlayPhoneTool.getInstence().downloadGameData(0);
            // The first block expects 4 * 139 + 1 = 557 bytes. This block has no explicit null
            // test, so a missing download must fail checkDataIsSuccess for the store to be used.
            if (!checkDataIsSuccess(data, 4 * archive.length + 1)) {
                data = new byte[4 * archive.length + 1];
                buffer = new byte[4];
                rms = new GameRms(archiveName[0]);
                // An empty store gets a blank record marked -1 before savePlayerData runs. This
                // makes record 1 exist, so it can be read back right after.
                if (rms.getRecordNums() == 0) {
                    data[0] = -1;
                    rms.addRecord(data, 0, data.length);
                    savePlayerData(1);
                    data = rms.getRecord(1);
                } else {
                    data = rms.getRecord(1);
                    // A stored record of the wrong size is deleted and replaced by a blank one.
                    // Every value then decodes from zero bytes.
                    if (!checkDataIsSuccess(data, 4 * archive.length + 1)) {
                        rms.delete();
                        data = new byte[4 * archive.length + 1];
                        data[0] = -1;
                        rms.addRecord(data, 0, data.length);
                    }
                }
                rms.close();
            }
            // byte 0 is the record marker, every value after it takes 4 bytes
            index = 1;
            for (int j = 0; j < archive.length; j++) {
                // If data is null, buffer is never refilled, so every entry decodes from the same
                // bytes. Here that is the fresh all-zero buffer.
                if (data != null) {
                    for (int k = 0; k < buffer.length; k++) {
                        buffer[k] = data[(index++)];
                    }
                }
                archive[j] = (int) XUtils._getNum(buffer);
            }

            // The read order below must match the write order in savePlayerData exactly. Inserting
            // or moving one value shifts every later field.
            index = 0;
            shortRecord[0] = (short) archive[(index++)];
            shortRecord[1] = (short) archive[(index++)];
            shortRecord[16] = (short) archive[(index++)];
            shortRecord[21] = (short) archive[(index++)];
            shortRecord[22] = (short) archive[(index++)];
            shortRecord[23] = (short) archive[(index++)];
            shortRecord[24] = (short) archive[(index++)];
            shortRecord[50] = (short) archive[(index++)];
            shortRecord[68] = (short) archive[(index++)];
            shortRecord[72] = (short) archive[(index++)];
            shortRecord[96] = (short) archive[(index++)];
            shortRecord[118] = (short) archive[(index++)];

            money = archive[(index++)];
            mapC = archive[(index++)];
            stageLevel[1] = archive[(index++)];
            emprise = archive[(index++)];

            // The slot is still consumed when there is no player, so later offsets stay aligned.
            if (this.player != null) {
                this.player.kind = ((byte) archive[(index++)]);
            } else {
                index++;
            }
            for (i1 = 0; i1 < cur_map_num.length; i1++) {
                for (int m = 0; m < cur_map_num[i1].length; m++) {
                    cur_map_num[i1][m][1] = archive[(index++)];
                }
            }

            for (i1 = 0; i1 < point.length; i1++) {
                point[i1] = archive[(index++)];
            }

            for (i1 = 0; i1 < mapPointCoord.length; i1++) {
                for (int m = 0; m < mapPointCoord[i1].length; m++) {
                    mapPointCoord[i1][m][2] = archive[(index++)];
                }
            }

            for (i1 = 0; i1 < allscore.length; i1++) {
                allscore[i1] = archive[(index++)];
            }
            for (i1 = 0; i1 < taskallscore.length; i1++) {
                taskallscore[i1] = archive[(index++)];
            }

            canvas.historyArrTime[0] = archive[(index++)];
            canvas.historyArrTime[1] = archive[(index++)];
        }

        if ((type == 0) || (type == 2)) {
            int[] archive = new int[811];
            data = PlayPhoneTool.getInstence().downloadGameData(1);
            // Unlike the first block, a null download is tested explicitly here. This block needs
            // 4 * 811 + 1 = 3245 bytes.
            if ((data == null) || (!checkDataIsSuccess(data, 4 * archive.length + 1))) {
                data = new byte[4 * archive.length + 1];
                buffer = new byte[4];
                rms = new GameRms(archiveName[1]);
                if (rms.getRecordNums() == 0) {
                    data[0] = -1;
                    rms.addRecord(data, 0, data.length);
                    savePlayerData(2);
                    data = rms.getRecord(1);
                } else {
                    data = rms.getRecord(1);
                    if (!checkDataIsSuccess(data, 4 * archive.length + 1)) {
                        rms.delete();
                        data = new byte[4 * archive.length + 1];
                        data[0] = -1;
                        rms.addRecord(data, 0, data.length);
                    }
                }
                rms.close();
            }
            index = 1;
            for (int m = 0; m < archive.length; m++) {
                if (data != null) {
                    for (int k = 0; k < buffer.length; k++) {
                        buffer[k] = data[(index++)];
                    }
                }
                archive[m] = (int) XUtils._getNum(buffer);
            }

            index = 0;
            for (i1 = 0; i1 < depot.length; i1++) {
                for (int m = 0; m < depot[i1].length; m++) {
                    // Values are narrowed to short, so anything outside -32768..32767 wraps.
                    depot[i1][m] = ((short) archive[(index++)]);
                }
            }
            depot_max = archive[(index++)];
            depot_num = archive[(index++)];
            // one value is skipped here
            index++;
            for (i1 = 0; i1 < GameLogic.achievement.length; i1++) {
                GameLogic.achievement[i1][1] = archive[(index++)];
            }
            for (i1 = 0; i1 < GameLogic.curScore.length; i1++) {
                GameLogic.curScore[i1] = archive[(index++)];
            }
        }

        if ((type == 0) || (type == 3)) {
            int[] archive = new int[365];
            data = PlayPhoneTool.getInstence().downloadGameData(2);
            if ((data == null) || (!checkDataIsSuccess(data, 4 * archive.length + 1))) {
                data = new byte[4 * archive.length + 1];
                buffer = new byte[4];
                rms = new GameRms(archiveName[2]);
                if (rms.getRecordNums() == 0) {
                    data[0] = -1;
                    rms.addRecord(data, 0, data.length);
                    savePlayerData(3);
                    data = rms.getRecord(1);
                } else {
                    data = rms.getRecord(1);
                    // This block only compares the length (4 * 365 + 1 = 1461 bytes). It does not
                    // use checkDataIsSuccess like the other two.
                    if (data.length != 4 * archive.length + 1) {
                        rms.delete();
                        data = new byte[4 * archive.length + 1];
                        data[0] = -1;
                        rms.addRecord(data, 0, data.length);
                    }
                }
                rms.close();
            }
            index = 1;
            for (int m = 0; m < archive.length; m++) {
                if (data != null) {
                    for (int k = 0; k < buffer.length; k++) {
                        buffer[k] = data[(index++)];
                    }
                }
                archive[m] = (int) XUtils._getNum(buffer);
            }

            index = 0;
            for (i1 = 0; i1 < tote_Gun.length; i1++) {
                for (int m = 0; m < tote_Gun[i1].length; m++) {
                    for (int i4 = 0; i4 < tote_Gun[i1][m].length; i4++) {
                        tote_Gun[i1][m][i4] = ((short) archive[(index++)]);
                    }
                }
            }

            for (i1 = 0; i1 < tote_Equip.length; i1++) {
                for (int m = 0; m < tote_Equip[i1].length; m++) {
                    for (int i4 = 0; i4 < tote_Equip[i1][m].length; i4++) {
                        tote_Equip[i1][m][i4] = ((short) archive[(index++)]);
                    }
                }
            }
            // This block dereferences player directly. Unlike the first block, it needs player to
            // be non-null.
            for (i1 = 0; i1 < this.player.blood.length; i1++) {
                for (int m = 0; m < this.player.blood[i1].length; m++) {
                    this.player.blood[i1][m] = archive[(index++)];
                }
            }
            for (i1 = 0; i1 < this.player.exp.length; i1++) {
                this.player.exp[i1] = archive[(index++)];
            }
            for (i1 = 0; i1 < this.player.level.length; i1++) {
                this.player.level[i1] = archive[(index++)];
            }
            this.player.Viplevel = ((byte) archive[(index++)]);
            // The energy loops are fixed at 3 rows, so energy and energyTime need at least 3
            // entries.
            for (i1 = 0; i1 < 3; i1++) {
                this.player.energy[i1][0] = archive[(index++)];
            }
            for (i1 = 0; i1 < 3; i1++) {
                this.player.energy[i1][1] = archive[(index++)];
            }
            // each time is stored as a low int followed by a high int
            timeLow = archive[(index++)];
            if (timeLow < 0) {
                this.historicalTime = 0x7fffffff & timeLow;
                this.historicalTime |= 0x80000000L;
            } else {
                this.historicalTime = timeLow;
            }
            this.historicalTime |= (long) archive[(index++)] << 32;
            for (int i5 = 0; i5 < 3; i5++) {
                timeLow = archive[(index++)];
                if (timeLow < 0) {
                    this.player.energyTime[i5][2] = 0x7fffffff & timeLow;
                    this.player.energyTime[i5][2] |= 0x80000000L;
                } else {
                    this.player.energyTime[i5][2] = timeLow;
                }
                // Same low/high split as historicalTime, applied to slot 2 of each energyTime row.
                long[] energyTime = this.player.energyTime[i5];
                energyTime[2] |= (long) archive[(index++)] << 32;
            }
            this.isPingJia = ((byte) archive[(index++)]);
            this.isFirstFailure = ((byte) archive[(index++)]);
            timeLow = archive[(index++)];
            if (timeLow < 0) {
                this.recommendTime = 0x7fffffff & timeLow;
                this.recommendTime |= 0x80000000L;
            } else {
                this.recommendTime = timeLow;
            }
            this.recommendTime |= (long) archive[(index++)] << 32;
            // The stored maximum read earlier into energy[i][1] is overwritten here from the
            // level. For example, level 8 gives 8 / 4 + 15 = 17. Current energy above that cap is
            // lowered to it.
            for (i1 = 0; i1 < this.player.energy.length; i1++) {
                this.player.energy[i1][1] = (this.player.level[i1] / 4 + 15);
                if (this.player.energy[i1][0] > this.player.energy[i1][1]) {
                    this.player.energy[i1][0] = this.player.energy[i1][1];
                }
            }
            this.everydayTime = archive[(index++)];
            this.everydayCount = archive[(index++)];
            this.EnergyUnlimited = archive[(index++)];
            this.buyEnergyCount = archive[(index++)];
            this.Touched = ((byte) archive[(index++)]);
            firstBuy = archive[(index++)];
            this.allSpend = archive[(index++)];
            this.mapIndex = archive[(index++)];
            for (i1 = 0; i1 < this.bought.length; i1++) {
                this.bought[i1] = ((byte) archive[(index++)]);
            }
            this.everydayMoney = archive[(index++)];
            buyMoney = archive[(index++)];
            earnMoney = archive[(index++)];
            for (i1 = 0; i1 < this.spendOnGun.length; i1++) {
                this.spendOnGun[i1] = archive[(index++)];
            }
            for (i1 = 0; i1 < this.spendOnArmor.length; i1++) {
                this.spendOnArmor[i1] = archive[(index++)];
            }
            for (i1 = 0; i1 < this.spendOnGr.length; i1++) {
                this.spendOnGr[i1] = archive[(index++)];
            }
            for (i1 = 0; i1 < this.spendOnEnergy.length; i1++) {
                this.spendOnEnergy[i1] = archive[(index++)];
            }
            // map_open entries are narrowed to byte. This is the last section, so the 365-int
            // total must cover every array size above.
            for (i1 = 0; i1 < map_open.length; i1++) {
                for (int i5 = 0; i5 < map_open[i1].length; i5++) {
                    for (int i6 = 0; i6 < map_open[i1][i5].length; i6++) {
                        map_open[i1][i5][i6] = ((byte) archive[(index++)]);
                    }
                }
            }
        }
    }

    /**
     * Resets per-round player and level state before play. Saved progress such as level, exp and
     * money is not touched.
     */
    public void resetPlayer() {
        this.shortRecord[4] = -1;
        this.shortRecord[57] = -1;
        this.shortRecord[52] = 9;
        this.shortRecord[11] = 0;
        this.invincible = false;
        this.shortRecord[97] = 0;
        this.player.fire = false;
        this.flag1 = (this.flag2 = false);
        this.player.knifefire = (this.player.jaculate = false);
        this.player.face = 2;
        this.player.AChain = 40;
        passmap = false;
        for (int i = 0; i < this.player.boolState.length; i++) {
            // Flags 2 and 6 in boolState survive a reset, and all others are cleared.
            if ((i != 2) && (i != 6)) {
                this.player.boolState[i] = false;
            }
        }
        // Integer arithmetic. For example, level 10 gives 10 * 10 * 100 / 7 = 1428, plus 10 * 600
        // = 6000, for 7428.
        this.player.exp_max[this.player.kind] = (this.player.level[this.player.kind] * this.player.level[this.player.kind] * 100 / 7 + this.player.level[this.player.kind] * 600);

        // Clears both the static and the instance boss flags, so the two stay in step.
        isBossPlay = this.isBoss = false;
        this.xLine = 0;
        this.player.part[1].boolState[2] = false;
        this.player.state = 0;
        setActorEffect(this.player.part[1], 0, 92, 0, 0, 2, 79, 0, 0, -1, 0, 1, 0, 0, 0);

        // Only element 0 of each bullet entry is zeroed. Rows that are null are skipped.
        if (this.player.bullets != null) {
            for (int i = 0; i < this.player.bullets.length; i++) {
                if (this.player.bullets[i] != null) {
                    for (int j = 0; j < this.player.bullets[i].length; j++) {
                        this.player.bullets[i][j][0] = 0;
                    }
                }
            }
        }
    }


    /**
     * Restores a new-game state and then saves it, so every field must be set before the final
     * savePlayerData call.
     */
    public void resetData() {
        
        shortRecord[0] = 0;
        shortRecord[4] = -1;
        
        shortRecord[16] = 0;
        shortRecord[21] = 0;
        shortRecord[22] = 0;
        shortRecord[23] = -1;
        shortRecord[24] = -1;
        shortRecord[50] = 0;
        shortRecord[68] = 0;
        shortRecord[72] = 0;
        // money is static, so this reset also applies to every other instance.
        money = 1000;
        
        this.mapC = 0;
         stageLevel[1] = 0;
        emprise = 0;
        // A fresh array is allocated, so every entry starts at 0.
        this.cur_map_num = new int[3][11][2];
        player.kind = 0;
        depot_num = 1;
        depot_max = 10;
        for (int x = 0; x < this.cur_sign.length; x++) {
            this.cur_sign[x] = 0;
        }
        for (int x = 0; x < this.point.length; x++) {
            this.point[x] = 0;
        }
        for (int x = 0; x < this.mapPointCoord.length; x++) {
            for (int y = 0; y < this.mapPointCoord[x].length; y++) {
                // The first and last point of each map are flagged 1, and all points in between
                // are flagged 0.
                if (y == 0 || y == (this.mapPointCoord[x].length - 1)) {
                    mapPointCoord[x][y][2] = 1;
                } else {
                    mapPointCoord[x][y][2] = 0;
                }
            }
        }
        for (int x = 0; x < this.map_open.length; x++) {
            for (int y = 0; y < this.map_open[x].length; y++) {
                for (int z = 0; z < this.map_open[x][y].length; z++) {
                    // Only the first entry of each map_open row is set open (1). The rest are
                    // closed (0).
                    if (z == 0) {
                        map_open[x][y][z] = 1;
                    } else {
                        map_open[x][y][z] = 0;
                    }
                }
            }
        }
        for (int x = 0; x < this.allscore.length; x++) {
            this.allscore[x] = 0;
        }
        for (int x = 0; x < this.taskallscore.length; x++) {
            this.taskallscore[x] = 0;
        }
        for (int x = 0; x < depot.length; x++) {
            for (int y = 0; y < depot[x].length; y++) {
                this.depot[x][y] = -1;
            }
        }
        this.tote_Gun = new int[][][]{
            {
                {
                    0, 1, 0, 0, 0, 20, 15, 3, 2, 4, 1, 0, 200, -1, -1, -1, 1, 20, 0, 50, 15, 1, 200
                }
            },
            {
                {
                    4, 2, 4, 1, 0, 16, 20, 1, 4, 20, 20, 2, 200, -1, -1, -1, 19, 20, 0, 200, 16, 1, 200
                }
            },
            {
                {
                    11, 6, 11, 2, 0, 15, 15, 1, 5, 10, 1, 1, 200, -1, -1, -1, 20, 20, 0, 1000, 20, 1, 200
                }
            }
        };

        this.tote_Equip = new int[][][]{
            {
                {
                    0, 0, 0, 0, 0, 3, 600, 20, 3, 1, 8
                }, {
                    0, 0, 0, 0, 0, 50, 50, 0, 0, 0, 0
                }
            },
            {
                {
                    4, 1, 0, 0, 0, 5, 1300, 20, 5, 1, 8
                }, {
                    4, 1, 0, 0, 0, 300, 300, 0, 0, 0, 0
                }
            },
            {
                {
                    8, 2, 0, 0, 0, 7, 14000, 20, 7, 1, 8
                }, {
                    8, 2, 0, 0, 0, 1500, 1500, 0, 0, 0, 0
                }
            }
        };
        // depot is replaced here, so the -1 fill of the previous depot above has no effect on the
        // new array.
        this.depot = new int[30][24];
        // Slot 0 holds the starting item. Each entry is a 24-value row.
        this.depot[0] = new int[]{
            0, 1, 1, 1, 20, 100, 100, -1, -1, -1, 9, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 9
        };
        // the remaining depot slots start out empty
        for (int i = 1; i < this.depot.length; i++) {
            // Only column 0 is set to -1 here. The other 23 columns of slots 1 to 29 stay 0 from
            // array creation.
            this.depot[i][0] = -1;
        }
        for (int i = 0; i < this.player.exp.length; i++) {
            player.exp[i] = 0;
        }
        // There is one starting level per entry of player.level. If player.level has more than
        // three entries, the loop below throws ArrayIndexOutOfBoundsException.
        int[] lv = new int[]{
            1, 5, 10
        };

        for (int i = 0; i < player.level.length; i++) {
            player.level[i] = lv[i];
        }
        // Index 0 is skipped, so blood[0] keeps its previous values. For the others, current and
        // maximum are both set to level * 10 + 90: level 5 gives 140 and level 10 gives 190.
        for (int i = 1; i < player.blood.length; i++) {
            player.blood[i][0] = player.blood[i][1] = player.level[i] * 10 + 90;
        }
        for (int i = 0; i < 3; i++) {
            // This depends on player.kind having been set to 0 and the levels having been filled
            // above. level[0] = 1 gives 1 / 4 + 15 = 15 for both current and maximum, using
            // integer division.
            player.energy[i][0] = player.level[player.kind] / 4 + 15;
            player.energy[i][1] = player.level[player.kind] / 4 + 15;
        }
        this.buyEnergyCount = 0;
        Touched = 0;
         mapIndex = 0;
        // This runs last so the saved record holds the fully reset values rather than a mix of old
        // and new ones.
        savePlayerData(0);
    }

    /**
     * Sets bullet velocity from shortCounter[12] offset by b, but only for weaponType 15 or above.
     * For other weapon types, b_xv and b_yv are left unchanged.
     */
    public void enemybulletArray(int b, Actor enemy) {

        // The direction is folded into 0..6. A negative value is mirrored to positive, and values
        // 7 to 12 become 12 - value, so 9 becomes 3. Magnitudes above 12 fold to a negative
        // number, which matches no case and leaves the velocity unchanged; for example, 14 becomes
        // -2.
        enemy.temp_dic = enemy.shortCounter[12] + b;
        if (enemy.temp_dic < 0) {
            enemy.temp_dic = -enemy.temp_dic;
        }
        if (enemy.temp_dic > 6) {
            enemy.temp_dic = 12 - enemy.temp_dic;
        }

        if (enemy.weaponType >= 15) {
            switch (enemy.temp_dic) {
                // Directions 0, 3 and 6 use the speed directly on one axis, with no table lookup.
                case 0:
                    enemy.b_xv = 0;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2];
                    break;
                case 1:
                    // * binds tighter than >>, so the speed is multiplied by the angle component
                    // first and the product is shifted by 16 bits. With speed 8 and a component of
                    // 32768, the result is 262144 >> 16 = 4. For negative products the arithmetic
                    // shift rounds toward negative infinity.
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[4][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[4][1] >> 16;
                    break;
                case 2:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[2][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[2][1] >> 16;
                    break;
                case 3:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2];
                    enemy.b_yv = 0;
                    break;
                case 4:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[22][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[22][1] >> 16;
                    break;
                case 5:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[20][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[20][1] >> 16;
                    break;
                case 6:
                    enemy.b_xv = 0;
                    enemy.b_yv = -this.bulletManager[enemy.weaponType][2];
                    break;
            }
        }
    }

    /**
     * Uses the same 0..6 folding as enemybulletArray, but applies it to every weaponType. Folded
     * directions 0 to 6 map to angleData rows 21 down to 15.
     */
    public void bossbulletArray(int b, Actor enemy) {

        // As above, a folded value that comes out negative (a magnitude above 12) matches no case
        // and leaves the velocity unchanged.
        enemy.temp_dic = enemy.shortCounter[12] + b;
        if (enemy.temp_dic < 0) {
            enemy.temp_dic = -enemy.temp_dic;
        }
        if (enemy.temp_dic > 6) {
            enemy.temp_dic = 12 - enemy.temp_dic;
        }

        {
            switch (enemy.temp_dic) {
                case 0:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[21][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[21][1] >> 16;
                    break;
                case 1:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[20][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[20][1] >> 16;
                    break;
                case 2:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[19][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[19][1] >> 16;
                    break;
                case 3:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[18][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[18][1] >> 16;
                    break;
                case 4:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[17][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[17][1] >> 16;
                    break;
                case 5:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[16][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[16][1] >> 16;
                    break;
                case 6:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[15][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[15][1] >> 16;
                    break;

            }
        }
    }

    /**
     * b is used as-is, with no folding. Only 0 to 6 set a velocity, mapped to angleData rows 21
     * down to 15. Any other b leaves b_xv and b_yv unchanged.
     */
    public void boss_bulletArrayD(Actor enemy, int b) {
        {
            switch (b) {
                case 0:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[21][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[21][1] >> 16;
                    break;
                case 1:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[20][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[20][1] >> 16;
                    break;
                case 2:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[19][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[19][1] >> 16;
                    break;
                case 3:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[18][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[18][1] >> 16;
                    break;
                case 4:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[17][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[17][1] >> 16;
                    break;
                case 5:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[16][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[16][1] >> 16;
                    break;
                case 6:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[15][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[15][1] >> 16;
                    break;

            }
        }
    }

    /**
     * The direction comes from the angle between this enemy and the player, quantised through
     * bossbulletAngle_U.
     */
    public void boss_bulletArrayU(Actor enemy, int b) {

        enemy.temp_dic = this.getDirection(this.getAngleofObject(enemy, player), bossbulletAngle_U);
        {
            // Direction n uses angleData row n + 1 for n from 0 to 10. A result outside 0..10
            // leaves the velocity unchanged.
            switch (enemy.temp_dic) {
                case 0:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[1][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[1][1] >> 16;
                    break;
                case 1:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[2][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[2][1] >> 16;
                    break;
                case 2:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[3][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[3][1] >> 16;
                    break;
                case 3:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[4][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[4][1] >> 16;
                    break;
                case 4:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[5][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[5][1] >> 16;
                    break;
                case 5:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[6][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[6][1] >> 16;
                    break;
                case 6:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[7][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[7][1] >> 16;
                    break;
                case 7:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[8][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[8][1] >> 16;
                    break;
                case 8:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[9][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[9][1] >> 16;
                    break;

                case 9:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[10][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[10][1] >> 16;
                    break;
                case 10:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[11][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[11][1] >> 16;
                    break;

            }
            
        }
    }

    /**
     * b selects one of 12 fixed directions, and values outside 0..11 set nothing. Cases 0 and 1
     * share row 6, and cases 4 and 5 share row 22, so those pairs fire identical bullets.
     */
    public void boss_bulletArrayAll(Actor enemy, int b) {

        {

            // Rows go 6, 2, 0, 22, and then down by two from 18 to 8. The spread therefore depends
            // on the order of the rows in angleData.
            switch (b) {
                case 0:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[6][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[6][1] >> 16;
                    break;
                case 1:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[6][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[6][1] >> 16;
                    break;
                case 2:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[2][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[2][1] >> 16;
                    break;
                case 3:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[0][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[0][1] >> 16;
                    break;
                case 4:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[22][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[22][1] >> 16;
                    break;
                case 5:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[22][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[22][1] >> 16;
                    break;
                case 6:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[18][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[18][1] >> 16;
                    break;
                case 7:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[16][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[16][1] >> 16;
                    break;
                case 8:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[14][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[14][1] >> 16;
                    break;
                case 9:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[12][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[12][1] >> 16;
                    break;
                case 10:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[10][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[10][1] >> 16;
                    break;
                case 11:
                    enemy.b_xv = this.bulletManager[enemy.weaponType][2] * this.angleData[8][0] >> 16;
                    enemy.b_yv = this.bulletManager[enemy.weaponType][2] * this.angleData[8][1] >> 16;
                    break;
            }
        }
    }


	
	/**
	 * Maps the vector from h's collision center to t's into one of 24 direction indices, six per
	 * quadrant, with the straight axes mapped to 0, 6, 12 and 18.
	 */
	public int getAngleofObject(Actor h, Actor t) 
	{
		
		int kx ;
		
		kx = getTargetX(t) + t.x - (getTargetX(h) + h.x);
		int ky ;
		
		ky = getTargetY(t) + t.y - (getTargetY(h) + h.y);
		// Offsets within 15 pixels on an axis count as zero, so a target nearly in line with h
		// snaps to a pure horizontal or vertical direction.
		if(kx<= 15 && kx >= -15) kx = 0;
		if(ky<= 15 && ky >= -15) ky = 0;
		long k = 0;
		long compare = 0;
		long k0;
		
		int chooser = 0;
		int deltaAng = 0;
		boolean state = false;
		if(kx > 0 && ky < 0){//直角坐标系第一象限
			deltaAng = 3;
		}
		else if(kx > 0 && ky > 0){//直角坐标系第四象限
			deltaAng = 0;
		}
		else if(kx < 0 && ky < 0){//直角坐标系第二象限
			deltaAng = 2;
		}
		else if(kx < 0 && ky > 0){//直角坐标系第三象限
			deltaAng = 1;
		}
		else if(kx == 0 && ky > 0){//竖直向下
			return 6;
		}
		else if(kx == 0 && ky < 0){//竖直向上
			return 18;
		}
		
		else if(ky == 0 && kx > 0){//水平向右
			return 0;
		}
		

		else if(ky == 0 && kx < 0){//水平向左
			return 12;
		}
	    if(square( kx )>square( ky ))state = true;
		if(state)
		{
			// Both slopes are shifted left 16 bits so the integer division keeps fractional
			// precision; the axis with the larger magnitude is the numerator, keeping the ratio at
			// or above one and away from a divide by a near-zero value.
			if(ky!=0)k = (kx << 16)/ky;//为了提高比较精度
		}
		else
		{
			if(kx!=0)k = (ky << 16)/kx;
		}
		

		// Scans sectors 5 down to 1 of the quadrant and keeps the closest slope; because of the
		// "<=" a tie goes to the lower index. Sector 0 is never tested, so a result is always
		// deltaAng*6 plus 1 to 5.
		for(int i = 5; i >0; i--)
		{
			if(state){
				k0 = ((long)angleData[deltaAng * 6 + i][0] << 16)/angleData[deltaAng * 6 + i][1];

			}
			else
			{
				k0 = ((long)angleData[deltaAng * 6 + i][1] << 16)/angleData[deltaAng * 6 + i][0];

			}
			long compare1 = Math.abs(k - k0);
			if(i == 5){
				compare = compare1;
				chooser = i;
			}
			else if(compare1 <= compare){
				chooser = i;
				compare = compare1;
				
			}
		}

		// If kx and ky both end up zero, no branch matches, deltaAng stays 0 and k stays 0, so the
		// result still comes from quadrant 0.
		return deltaAng * 6 + chooser;
	
	}
		
	//获取对象中心点相对于基点的位置    
	public int getTargetX(Actor act){
		int X = ( ImgData[act.type].colliData[act.globalFrame][2]
		           		 + ImgData[act.type].colliData[act.globalFrame][0]) >> 1; 
		return X;
	}

	public int getTargetY(Actor act){
		int Y = - ((ImgData[act.type].colliData[act.globalFrame][3]
		            		  +  ImgData[act.type].colliData[act.globalFrame][1]) >> 1); 	
		return Y;
	}

	/**
	 * Returns the index of the first row of Angle that holds direc, or -1 when no row does; direc
	 * is cast to a byte before the search.
	 */
	public int getDirection(int direc, byte[][] Angle) {

		for (int i = 0; i < Angle.length; i++) {
			if (isByteInArray((byte)direc,Angle[i])>=0)
				return i;
		}
		return -1;
	}
	
	public void gameSoundPlay(int index, int times, int reset){
		// This stores a reference rather than a copy, so after it both history rows are the same
		// array, and the writes below change sndHistory[1] too.
		sndHistory[1]= sndHistory[0];
		sndHistory[0][0]=index;
		sndHistory[0][1]=times;
		sndHistory[0][2]=reset;
		// An index of -1 or a play count of 0 only records the request in the history; nothing is
		// loaded or played.
		if(index != -1 && times != 0){
			loadSingleSound(index);
		    mc.soundPlay(snd[index], 1, 1,times,1);
		}
	}
	
	/**
	 * Sound ids 0 to 33 are loaded into sp; playSound on an id outside this range, or one that
	 * failed to load, gets a null from spMap.
	 */
	public void  initSounds(){
			for(int i = 0;i<34;i++){
				initSound(i);
			}
		
	}
	
	public void initSound(int num){
		try{
			int index = sp.load(AndroidUtil.am.openFd("data/sound/"+num+".mp3"), 1);
			spMap.put(num, index);			
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
	}

	public void playSound(int num){
		// streamVolume is scaled by 100/15 and used as both the left and the right volume.
		sp.play(spMap.get(num), MainCanvas.streamVolume*100.0f/15.0f, MainCanvas.streamVolume*100.0f/15.0f, 1, 0, 1);
	}
	
	public void gameMuseicEffSoundPlay(int index, int times, int reset)
	{	
		
		// Ids 8 to 11, 21, 25 and 28 are swapped for a random variant from a row of musicIndex; id
		// 12, whether requested or picked, is never played.
		if(index>7&&index<12){
			index = musicIndex[0][XUtils.creatRandom(3)];
		}else if(index==21) {
			index = musicIndex[1][XUtils.creatRandom(2)];
		}else if(index==25) {
			index = musicIndex[2][XUtils.creatRandom(2)];
		}else if(index==28) {
			index = musicIndex[3][XUtils.creatRandom(2)];
		}
		if(index!=12 )
			playSound(index);
	}

	public void stopAllSound()
	{
		// Only the track recorded as the latest in sndHistory[0][0] is closed and released; other
		// loaded tracks stay open.
		for(short i = 0; i < snd.length; i++)
		{
			if(sndHistory[0][0] == i )
			{
				MediaControl.soundClose(snd[i], 1);
				snd[i]=null;
			}		
		}
	}

	public void stopAllSndEff()
	{
		for(short i = 0; i < snd_eff.length; i++)
		{
			if(snd_eff != null){
				MediaControl.soundClose(snd_eff[i], 1);
				snd_eff[i]=null;
			}		
		}	
	}	

	public void gamePause() {
		// State 22 is the pause state itself, so a second pause is ignored.
		if(gameState[0] != 22){
			// Remembers whether the current track was loaded so gameReturn can restart it.
			if(snd[sndHistory[0][0]]!=null)
				isPlay = true;
			stopAllSound();
			for( int i = 0; i < GameKeyState.length; i++){
				setKeyState(GameKeyState[i], 0);
			}
			resetKeyState();
			isCall = true;
			// The listed states keep running with no state change, although sound and keys are
			// still stopped; the state is only saved and switched to 22 for the others.
			if(gameState[0] != 2 && gameState[0] != 13
					&& gameState[0] != 16 && gameState[0] != 17
					&& gameState[0]!=28&&gameState[0]!=27&&gameState[0]!=9
					&&gameState[0]!=29&&gameState[0]!=30&&gameState[0]!=5
					&&gameState[0]!=21){
			    Call_Game_Sta[0] = gameState[0];
				Call_Game_Sta[1] = menuState[0];
			    gameState[0] = 22;
			    checkNeedGalaxy(gameState,22);
			}
		}
	}
	
	public void gameReturn() {
		stopAllSound();
		stopAllSndEff();
		isCall = false;
		// The saved state and menu are restored only while key -6 or -7 is held; sound is still
		// stopped either way.
		if(getKeyState(-6) == 1
				|| getKeyState(-7) == 1 ){
			setKeyState(key, 0);
			gameState[0] = Call_Game_Sta[0];
			menuState[0] = Call_Game_Sta[1];
			if(isPlay){
				// A count of -1 is passed so the restored track plays with an unbounded repeat
				// count, as far as MediaControl reads it.
				gameSoundPlay(sndHistory[0][0], -1,1);
				isPlay = false;
			}	
		}
		
	}
	
	
	
	public int getGameKey( int key ){
		return isIntegerInArray(key, GameKeys);
	}
	
	public void setKeyState( int key, int state )
	{
		key = getGameKey(key);
		// Keys not found in GameKeys are ignored here and read as 0 in getKeyState.
		if( key>=0 )
			GameKeyState[key] = state;
	}
	public int getKeyState( int key )
	{
		key = getGameKey(key);
		int sta = 0;
		if( key>=0 )
			sta = GameKeyState[key];
		return sta;
	}
	
	public void resetKeyState(){
		GameKeyState = new int[GameKeyState.length];
	}
	
	public int getVKState( int index , int state)
	{
		int sta = 0;
		for(int i = 0; i < VKState[state][index].length; i++)
		{
			if( getKeyState(VKState[state][index][i]) == 1 )
			{
				sta = 1;
				break;
			}
		}
		return sta;
	}
	
	public void cleanVK(int index,int state)
	{
		for(int i = 0; i < VKState[state][index].length; i++)
		{
			setKeyState(VKState[state][index][i], 0);
		}		
	}
	
	public void loadSingleSound(int serial) {
		// Each track is opened at most once; stopAllSound nulls the slot so it is opened again
		// later.
		if (snd[serial]==null ) 
			snd[serial] = mc.soundInitial("/data/sound/bg" + serial + ".mp3", 1);
	}

	//生成商店物品列表
	public void getShop_Equip(int Viplevel) {
		shop_Equipment_num = 0;
		shop_Equipment[shop_Equipment_num][0] = 0;
		short[] ss = shop_Equipment[shop_Equipment_num];
		// Cost per missing energy point is 15, times the highest of the three levels, plus 1000,
		// then scaled by VIPcardabate/10. For example a 40-point gap, top level 10 and rate 10
		// gives (10*600+1000)*10/10 = 7000.
		int energyNeed = (player.energy[0][1] - player.energy[0][0] + (player.energy[1][1] - player.energy[1][0])
				+ (player.energy[2][1] - player.energy[2][0])) * 15;
		ss[11] = (short) (((player.level[0] > player.level[1]
				? player.level[0] > player.level[2] ? player.level[0] : player.level[2]
				: player.level[1] > player.level[2] ? player.level[1] : player.level[2]) * energyNeed + 1000)
				* VIPcardabate[Viplevel] / 10);
		shop_Equipment[shop_Equipment_num][10] = 12;
		shop_Equipment_num++;
		shop_Equipment[shop_Equipment_num][0] = 0;
		// The level is one to three below the player's current level, held in 1 to 99; level 15 or
		// lower gets color 2, higher levels get color 3.
		shop_Equipment[shop_Equipment_num][2] = (short) (player.level[player.kind] - XUtils.creatRandom(1, 3));
		if (shop_Equipment[shop_Equipment_num][2] < 1) {
			shop_Equipment[shop_Equipment_num][2] = 1;
		} else if (shop_Equipment[shop_Equipment_num][2] > 99) {
			shop_Equipment[shop_Equipment_num][2] = 99;
		}
		if (shop_Equipment[shop_Equipment_num][2] <= 15) {
			shop_Equipment[shop_Equipment_num][1] = 2;
		} else {
			shop_Equipment[shop_Equipment_num][1] = 3;
		}
		shop_Equipment[shop_Equipment_num][3] = 0;
		shop_Equipment[shop_Equipment_num][4] = 0;
		shop_Equipment[shop_Equipment_num][5] = (short) (shop_Equipment[shop_Equipment_num][1] * 2 + 2
				+ creatRandom(1, 5));
		shop_Equipment[shop_Equipment_num][6] = (short) getmineAttdata(shop_Equipment[shop_Equipment_num][2],
				shop_Equipment[shop_Equipment_num][1], hitnum, shop_Equipment[shop_Equipment_num][4]);
		shop_Equipment[shop_Equipment_num][7] = (short) getmine_price(shop_Equipment[shop_Equipment_num][2],
				shop_Equipment[shop_Equipment_num][1], gun_correct_10);
		shop_Equipment[shop_Equipment_num][8] = shop_Equipment[shop_Equipment_num][5];
		shop_Equipment[shop_Equipment_num][9] = 1;
		shop_Equipment[shop_Equipment_num][10] = 8;
		shop_Equipment[shop_Equipment_num][11] = (short) (shop_Equipment[shop_Equipment_num][7]
				* gun_correct_10[shop_Equipment[shop_Equipment_num][1]] / 10 * 15 * VIPcardabate[Viplevel] / 100);
		shop_Equipment_num++;
		if (player.Viplevel == 0) {
			shop_Equipment[shop_Equipment_num][11] = 1250;
			shop_Equipment[shop_Equipment_num][0] = 0;
			shop_Equipment[shop_Equipment_num][10] = 18;
			shop_Equipment_num++;
		} else if (player.Viplevel == 1) {
			// A VIP item whose roll fails leaves the row marked -1 without moving the counter, so
			// the next entry overwrites it.
			if (creatRandom(100) < 60) {
				shop_Equipment[shop_Equipment_num][11] = 2500;
				shop_Equipment[shop_Equipment_num][0] = 0;
				shop_Equipment[shop_Equipment_num][10] = 18;
				shop_Equipment_num++;
			} else {
				shop_Equipment[shop_Equipment_num][0] = -1;
			}
		} else if (player.Viplevel == 2) {
			if (creatRandom(100) < 30) {
				shop_Equipment[shop_Equipment_num][11] = 12500;
				shop_Equipment[shop_Equipment_num][0] = 0;
				shop_Equipment[shop_Equipment_num][10] = 18;
				shop_Equipment_num++;
			} else {
				shop_Equipment[shop_Equipment_num][0] = -1;
			}
		} else if (player.Viplevel == 3) {
			if (creatRandom(100) < 5) {
				shop_Equipment[shop_Equipment_num][11] = 25000;
				shop_Equipment[shop_Equipment_num][0] = 0;
				shop_Equipment[shop_Equipment_num][10] = 18;
				shop_Equipment_num++;
			} else {
				shop_Equipment[shop_Equipment_num][0] = -1;
			}
		}
		// The depot upgrade is offered only while depot_max is below the depot's length; its price
		// grows by 1000 for each slot above seven before the VIP scaling.
		if (depot.length - depot_max > 0) {
			shop_Equipment[shop_Equipment_num][0] = 0;
			shop_Equipment[shop_Equipment_num][11] = (short) ((depot_max * 1000 - 7000) * VIPcardabate[Viplevel] / 40);
			shop_Equipment[shop_Equipment_num][10] = 16;
			shop_Equipment_num++;
		}
		shop_Equipment[shop_Equipment_num][0] = 0;
		shop_Equipment[shop_Equipment_num][11] = 0;
		shop_Equipment[shop_Equipment_num][10] = 20;
		shop_Equipment_num++;
		shop_Equipment[shop_Equipment_num][0] = 0;
		shop_Equipment[shop_Equipment_num][11] = 0;
		shop_Equipment[shop_Equipment_num][10] = 21;
		shop_Equipment_num++;
		shop_Equipment[shop_Equipment_num][0] = 0;
		shop_Equipment[shop_Equipment_num][2] = (short) (player.level[player.kind] - XUtils.creatRandom(1, 3));
		if (shop_Equipment[shop_Equipment_num][2] < 1) {
			shop_Equipment[shop_Equipment_num][2] = 1;
		} else if (shop_Equipment[shop_Equipment_num][2] > 99) {
			shop_Equipment[shop_Equipment_num][2] = 99;
		}
		if (shop_Equipment[shop_Equipment_num][2] <= 15) {
			shop_Equipment[shop_Equipment_num][1] = 2;
		} else {
			shop_Equipment[shop_Equipment_num][1] = 3;
		}
		shop_Equipment[shop_Equipment_num][3] = (short) creatRandom(3);
		shop_Equipment[shop_Equipment_num][4] = (short) getarmor_price(shop_Equipment[shop_Equipment_num][2], correct,
				shop_Equipment[shop_Equipment_num][1]);
		shop_Equipment[shop_Equipment_num][5] = (short) getcapacity(shop_Equipment[shop_Equipment_num][2],
				shop_Equipment[shop_Equipment_num][3], correct, capacity_rdm);
		shop_Equipment[shop_Equipment_num][6] = shop_Equipment[shop_Equipment_num][5];
		shop_Equipment[shop_Equipment_num][10] = 9;
		shop_Equipment[shop_Equipment_num][11] = (short) (shop_Equipment[shop_Equipment_num][4]
				* gun_correct_10[shop_Equipment[shop_Equipment_num][1]] / 10 * 15 * VIPcardabate[Viplevel] / 100 + 100);
		shop_Equipment_num++;
		shop_Equipment[shop_Equipment_num][0] = 0;
		shop_Equipment[shop_Equipment_num][11] = 0;
		shop_Equipment[shop_Equipment_num][10] = 22;
		shop_Equipment_num++;
		shop_Equipment[shop_Equipment_num][0] = 0;
		shop_Equipment[shop_Equipment_num][11] = 0;
		shop_Equipment[shop_Equipment_num][10] = 23;
		shop_Equipment_num++;
		for (int i1 = shop_Equipment_num; i1 < shop_Equipment.length; i1++) {
			shop_Equipment[i1][0] = -1;
		}
	}

	public void setPropState(Prop prop, byte type, Actor actor) {
		switch (type) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				prop.prop_attribute[0] = (short) getmoney(mapLevel, player.level[player.kind]);
				prop.prop_attribute[18] = (short) getmoneyicon(prop.prop_attribute[0]);
				prop.prop_attribute[19] = type;
				break;
			case 12:
				prop.prop_attribute[0] = 3;
				prop.prop_attribute[18] = 6;
				prop.prop_attribute[19] = type;
				break;
			case 13:
				prop.prop_attribute[0] = 50;
				prop.prop_attribute[18] = 7;
				prop.prop_attribute[19] = type;
				break;
			case 14:
				prop.prop_attribute[0] = 200;
				prop.prop_attribute[18] = 8;
				prop.prop_attribute[19] = type;
				break;
			default:
				break;
		}
	}

	public int getColor(int level) {
		byte colorIndex = 0;
		int[] color = new int[5];
		// These are percentage weights for five color tiers, with tier 0 getting the remainder of
		// 100. At level 20 that is 14, 12, 14 and 13, leaving 47 for tier 0, and the running sums
		// become 47, 61, 75, 89, 100.
		color[1] = level / 5 + 10;
		color[2] = level / 10 + 10;
		color[3] = level / 5 + 10;
		color[4] = 15 - level / 10;
		color[0] = 100 - color[1] - color[2] - color[3] - color[4];
		//转为累计概率
		color[1] = color[0] + color[1];
		color[2] = color[1] + color[2];
		color[3] = color[2] + color[3];
		color[4] = color[3] + color[4];
		int rateValue = creatRandom(100);
		for (int i = 0; i < color.length; i++) {
			if (rateValue < color[i]) {
				colorIndex = level < 8 ? gun_color[0][i]
						: level < 15 ? gun_color[1][i] : level < 40 ? gun_color[2][i] : gun_color[3][i];
				break;
			}
		}
		return colorIndex;
	}

	public int getgunState(int type, byte[][] Array) {
		// The roll is 1 to 100 when creatRandom(100) returns 0 to 99. Array holds value and
		// cumulative threshold pairs, and a roll above every threshold returns 0.
		int rateValue = creatRandom(100) + 1;
		for (int i = 1; i < Array[type].length; i += 2) {
			if (rateValue <= Array[type][i]) {
				return Array[type][i - 1];
			}
		}
		return 0;
	}

	public int getgunState(int[] Array) {
		int rateValue = creatRandom(100) + 1;
		for (int i = 1; i < Array.length; i += 2) {
			if (rateValue <= Array[i]) {
				return Array[i - 1];
			}
		}
		return 0;
	}

	public int getgunCombi(int color, byte[][][] gun_added_combi, int count) {
		int[] temp_combi = { -1, -1, -1 };
		int j = 0;
		if (color != 0) {
			int rateValue = creatRandom(gun_added_combi[color].length);
			for (int i = 0; i < gun_added_combi[color][rateValue].length; i += 2) {
				temp_combi[j] = creatRandom(gun_added_combi[color][rateValue][i],
						gun_added_combi[color][rateValue][i + 1]);
				if (j > 0) {
					// Each rolled attribute is redrawn until it differs from the one just before
					// it; it is not checked against earlier ones.
					while (temp_combi[j] == temp_combi[j - 1]) {
						temp_combi[j] = creatRandom(gun_added_combi[color][rateValue][i],
								gun_added_combi[color][rateValue][i + 1]);
					}
				}
				j++;
			}
		}
		// With color 0, or fewer than count+1 pairs in the chosen row, this returns -1.
		return temp_combi[count];
	}

	public int getgun_intro(int color, byte[] intro_odds, String[] gun_intro) {
		int rateValue = creatRandom(100) + 1;
		int num = -1;
		if (rateValue <= intro_odds[color]) {
			num = creatRandom(gun_intro.length);
		}
		return num;
	}

	public int getgun_price(int color, byte[] gun_correct_10, int level) {
		// At level 10, correction 10 and a roll of 100 this is (7,000,000+1,000,000)/10000 = 800,
		// which rounds down to a multiple of 10. Prices of 1000 and up round down to a multiple of
		// 100.
		int temp_price = (level * 7 * gun_correct_10[color] * gun_correct_10[color] * creatRandom(90, 110) + 1000000)
				/ 10000;
		if (temp_price <= 999) {
			temp_price = temp_price / 10 * 10;
		} else {
			temp_price = temp_price / 100 * 100;
		}
		return temp_price;
	}

	public int getmine_price(int level, int color, byte[] gun_correct_10) {
		int price = level * 10 * gun_correct_10[color] * gun_correct_10[color] * creatRandom(90, 110) / 10000 + 100;
		if (price <= 999) {
			price = price / 10 * 10;
		} else {
			price = price / 100 * 100;
		}
		return price;
	}

	public int getgunAttdata(int level, int color, int clip, int dartle,
			int space, int dartleNum, int change, int endure, int bulletnum,
			int weight, byte[][] gun_step) {
		int Attdata = (level * level + 800) * gun_correct_10[color] / 10 / 300
				* (clip * dartle + (space - dartle) * clip / dartleNum + change)
				* (endure + 100) * (bulletnum + 14) * 10
				/ (clip * endure * gun_step[weight][1] * bulletnum * 15);
		return Attdata;
	}

	public int getmineAttdata(int level, int color, byte[] hitnum, int minetype) {
		int Attdata = (level * level + 800) * gun_correct_10[color] / 10 / 300 * (hitnum[minetype] + 19)
				* creatRandom(90, 110) / (hitnum[minetype] * 80);
		return Attdata * 3;
	}

	public int getlevel(int type, byte[] mapLevel) {
		int level = 1;
		if (type >= 2 && type <= 46) {
			level = mapLevel[mapC] + Level_increment[stageLevel[0]] - creatRandom(0, 5);
		} else if (type > 46 && type <= 50) {
			level = mapLevel[mapC] + Level_increment[stageLevel[0]] - creatRandom(0, 4);
		} else if (type > 50 && type <= 52) {
			level = mapLevel[mapC] + Level_increment[stageLevel[0]] - creatRandom(0, 3);
		} else if (type > 52 && type <= 54) {
			level = mapLevel[mapC] + Level_increment[stageLevel[0]] + creatRandom(0, 5) - 4;
		} else if (type > 54 && type <= 56) {
			level = mapLevel[mapC] + Level_increment[stageLevel[0]] + creatRandom(0, 7) - 5;
		}
		return level;
	}

	public int getcapacity(int level, int armortype, byte[] correct, int[] capacity_rdm) {
		int capacity = (correct[armortype] * level + 90)
				* creatRandom(capacity_rdm[armortype * 2], capacity_rdm[armortype * 2 + 1]) / 100;
		return capacity;
	}

	public int getresume(int level, byte[] resume, int armortype) {
		// The sum is divided by 100 before the multiply, so levels below 1 give 0 there, and the
		// result is raised to the floor of 1.
		int res = (level * 10 + 90) / 100 * resume[armortype] / 10;
		if (res < 1) {
			res = 1;
		}
		return res;
	}

	public int getarmor_price(int level, byte[] correct, int color) {
		int price = level * 15 * correct[color] * correct[color] * creatRandom(90, 110) / 10000 + 100;
		if (price <= 999) {
			price = price / 10 * 10;
		} else {
			price = price / 100 * 100;
		}
		return price;
	}

	public int getmedal_price(int color, byte[] gun_correct_10, int level) {
		int temp_price = level * 12 * gun_correct_10[color] * gun_correct_10[color] * creatRandom(90, 110) / 10000 + 100;
		if (temp_price <= 999) {
			temp_price = temp_price / 10 * 10;
		} else {
			temp_price = temp_price / 100 * 100;
		}
		return temp_price;
	}



	/**
	 * Drop chance is 100 minus 20 per level the player is above the map, with a floor of 20; e.g.
	 * 2 levels above gives 60. A player below the map level never gets a drop.
	 */
	public boolean isDrop(byte[] map_level, int playerlevel) {
		int tempdroprate = 100;
		int leve_sub = playerlevel - map_level[mapC];
		boolean isdrop = false;
		if (leve_sub >= 0) {
			tempdroprate -= leve_sub * 20;
			if (tempdroprate < 20) {
				tempdroprate = 20;
			}
			if (creatRandom(100) <= tempdroprate) {
				isdrop = true;
			} else {
				isdrop = false;
			}
		}
		return isdrop;
	}

	public int getmoney(byte[] map_level, int playerlevel) {
		// The amount is random between 1 and map level + 10, and is added to the static earnMoney
		// total.
		int tempmoney = creatRandom(1, map_level[mapC] + 10);
		earnMoney += tempmoney;
		return tempmoney;
	}

	public int getmoneyicon(int money) {
		int icon = 0;
		if (money <= 300) {
			icon = 1;
		} else if (money > 300 && money <= 1000) {
			icon = 3;
		} else if (money > 1000) {
			icon = 5;
		}
		return icon;
	}

	/**
	 * Returns the index of the first stage list that holds the map, or 0 when none does.
	 */
	public int getStageId(byte map1) {
		int stage = 0;
		for (int i = 0; i < map_stage.length; i++) {
			if (isByteInArray(map1, map_stage[i]) >= 0) {
				stage = i;
				break;
			}
		}
		return stage;
	}

	public int getMapImage(byte map) {
		int image = 0;
		for (int j = 0; j < map_s.length; j++) {
			if (isByteInArray(map, map_s[j]) >= 0) {
				image = j;
				break;
			}
		}
		return image;
	}

	public int getStageSound(int stageId) {

		return mapSound[stageId];
	}

	protected void loadData_Map_(int mapId) {

		byte[] buffInt = new byte[4];

		byte bottomIdIndex = -1;
		byte bottomActIdIndex = -1;
		byte bottom1Index = -1;
		byte bkgroundIdIndex = -1;
		byte bkgroundActIdIndex = -1;
		byte organIndex = -1;
		byte enemyLayerIndex = -1;
		byte newenemyLayerIndex = -1;
		byte frontIdIndex = -1;
		byte frontActIdIndex = -1;
		byte no_organIndex = -1;
		byte mappropIndex = -1;
		byte blindageIndex = -1;
		byte landmineIndex = -1;
		byte camerarestIndex = -1;

		try {
			String map_name = "/data/map/" + mapId + ".mid";
			InputStream mapStream = AndroidUtil.getResourceAsStream(map_name);// 加载地图
			DataInputStream dataStream = new DataInputStream(mapStream);
			// Skips the first 6 bytes of the header; the next byte gives the width in bytes of
			// every header and node field read through buff.
			dataStream.skip(6);

			int buffSize = dataStream.readByte();
			byte[] buff = new byte[buffSize];
			dataStream.read(buff);
			// Header order is layer count, then map width, then map height, each buffSize bytes
			// wide.
			byte layer_num = (byte) getNum(buff);
			dataStream.read(buff);
			final int MAP_W = (int) getNum(buff);

			dataStream.read(buff);
			final int MAP_H = (int) getNum(buff);

			mapHeights = MAP_H * 20;

			mapWidths = MAP_W * 20;

			// Map size in pixels is the tile count times 20, the same factor used for every actor
			// position below, so a 30x12 tile map is 600x240.
			mapWidths = MAP_W * 20;
			mapHeights = MAP_H * 20;

			// Each layer kind gets one slot, except bkgroundData with three, so a second layer of
			// the same kind in a file throws ArrayIndexOutOfBoundsException.
			bottomData = new short[1][];
			bottomActData = new short[1][];
			bottomData1 = new short[1][];
			bkgroundData = new short[3][];
			bkgroundActData = new short[1][];
			// worldData is indexed [0][x][y]; this fresh array is what mapReset then fills with
			// -1, so tiles not given by a type 5 layer stay -1.
			worldData = new short[1][MAP_W][MAP_H];
			organData = new short[1][];
			enemyLayerData = new short[1][];
			newenemyLayerData = new short[1][];
			frontData = new short[1][];
			frontActData = new short[1][];
			no_organData = new short[1][];
			mappropData = new short[1][];
			blindageData = new short[1][];
			landmineData = new short[1][];
			camerarestData = new short[1][];

			int enemyId = 0;
			int newenemyId = 0;
			int bkgroundActId = 0;
			int frontActId = 0;
			int camerarestId = 0;
			int landmineId = 0;
			int organId = 0;
			int blindageId = 0;
			int mappropId = 0;
			int bottomActId = 0;


			mapReset();

			// This and the other node reads go to mapStream directly while nodeType comes from
			// dataStream; the two only stay in step because this DataInputStream is built without
			// its own buffer.
			mapStream.read(buff);
			// An offTag below -1 starts a layer; inside a layer any value of 0 or more is the x of
			// the next node, and a negative value ends the node list.
			short offTag = (short) getNum(buff);

			// A layer is read only while offTag is below -1, so the count of layers handled can be
			// less than layer_num.
			for (int i = 0; i < layer_num; i++) {

				if (offTag < -1) {

					byte nodeType = dataStream.readByte();
					// index runs over 6 shorts per node, matching the nodeNum * 6 size of the tile
					// arrays.
					short index = 0;

					// Each layer header holds the node type (one byte), the node count (4 bytes),
					// then the first offTag.
					mapStream.read(buffInt);
					int nodeNum = (int) getNum(buffInt);
					mapStream.read(buff);
					offTag = (short) getNum(buff);
					switch (nodeType) {
					case 0: {
						bottomData[++bottomIdIndex] = new short[nodeNum * 6];
					}
						break;
					case 1: {
						bottomActData[++bottomActIdIndex] = new short[nodeNum * 6];
						// With nodeNum 0 the old Enemy array from an earlier map is kept.
						if (nodeNum > 0) {
							bottomAct = new Enemy[nodeNum];
						}
					}
						break;
					case 2: {
						bottomData1[++bottom1Index] = new short[nodeNum * 6];
					}
						break;
					case 3: {
						bkgroundData[++bkgroundIdIndex] = new short[nodeNum * 6];
					}
						break;
					case 4: {
						bkgroundActData[++bkgroundActIdIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							bkgroundAct = new Enemy[nodeNum];
						}
					}
						break;

					case 5:
						break;
					case 6: {
						organData[++organIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							organ = new Enemy[nodeNum];
						}

					}
						break;

					case 7: {
						enemyLayerData[++enemyLayerIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							enemy = new Enemy[nodeNum];
						}

					}
						break;

					case 8: {
						newenemyLayerData[++newenemyLayerIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							newenemy = new Enemy[nodeNum];
						}

					}
						break;
					case 9: {
						frontData[++frontIdIndex] = new short[nodeNum * 6];
					}
						break;
					case 10: {
						frontActData[++frontActIdIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							frontAct = new Enemy[nodeNum];
						}

					}
						break;

					case 11: {
						no_organData[++no_organIndex] = new short[nodeNum * 6];
					}
						break;

					case 12: {
						mappropData[++mappropIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							mapprop = new Enemy[nodeNum];
						}

					}
						break;

					case 13: {
						blindageData[++blindageIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							blindage = new Enemy[nodeNum];
						}

					}
						break;

					case 14: {
						landmineData[++landmineIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							landmine = new Enemy[nodeNum];
						}

					}
						break;

					case 15: {
						camerarestData[++camerarestIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							camerarest = new Enemy[nodeNum];
						}

					}
						break;

					default:
						break;
					}

			/* read a lot of nodes... */
					while (offTag >= 0) {
						int x = offTag;
						mapStream.read(buff);
						int y = (short) getNum(buff);


						switch (nodeType) {
						case 0:// bottomData
						{
							mapStream.read(buffInt);
							bottomData[bottomIdIndex][index++] = (short) x;
							bottomData[bottomIdIndex][index++] = (short) y;

							bottomData[bottomIdIndex][index++] = (short) getNum(buffInt);
							// The packed word holds the tile id in its upper bits from bit 3 up,
							// and its low 3 bits are kept as flags; e.g. 0x2B gives id 5, & 0x03 =
							// 3 and & 0x07 = 3.
							bottomData[bottomIdIndex][index++] = (short) (getNum(buffInt) >> 3);
							bottomData[bottomIdIndex][index++] = (short) (getNum(buffInt) & 0x03);
							bottomData[bottomIdIndex][index++] = (short) (getNum(buffInt) & 0x07);

						}
						break;
						case 1:// bottomActData
						{
							mapStream.read(buffInt);
							// For act layers the id is (word >> 3) plus the offset for the current
							// sceneId, so act_mapped must be set before loading.
							int actorID = ((int) (getNum(buffInt) >> 3) + act_mapped[sceneId]);
							bottomAct[bottomActId] = (Enemy) actorInitial(actorID, x * 20, y * 20, (byte) 2, x * 20, y * 20, 0, 0);
							bottomActId++;

						}
						break;

						case 2:// bottomData1
						{

							mapStream.read(buffInt);
							bottomData1[bottom1Index][index++] = (short) x;
							bottomData1[bottom1Index][index++] = (short) y;
							bottomData1[bottom1Index][index++] = (short) getNum(buffInt);
							bottomData1[bottom1Index][index++] = (short) (getNum(buffInt) >> 3);
							bottomData1[bottom1Index][index++] = (short) (getNum(buffInt) & 0x03);
							bottomData1[bottom1Index][index++] = (short) (getNum(buffInt) & 0x07);

						}
						break;

						case 3:// bkgroundData
						{
							mapStream.read(buffInt);
							bkgroundData[bkgroundIdIndex][index++] = (short) x;
							bkgroundData[bkgroundIdIndex][index++] = (short) y;
							bkgroundData[bkgroundIdIndex][index++] = (short) getNum(buffInt);
							bkgroundData[bkgroundIdIndex][index++] = (short) (getNum(buffInt) >> 3);
							bkgroundData[bkgroundIdIndex][index++] = (short) (getNum(buffInt) & 0x03);
							bkgroundData[bkgroundIdIndex][index++] = (short) (getNum(buffInt) & 0x07);
						}
						break;
						case 4:// bkgroundActData
						{
							mapStream.read(buffInt);
							// Tile x and y are multiplied by 20 to give pixel positions.
							int actorID = (int) (getNum(buffInt) >> 3) + act_mapped[sceneId];
							bkgroundAct[bkgroundActId] = (Enemy) actorInitial(actorID, x * 20, y * 20, (byte) 2, x * 20, y * 20, 0, 0);
							bkgroundActId++;
						}
						break;

					case 5://WorldData
					{
						mapStream.read(buffInt);
						worldData[0][x][y] = (short)getNum(buffInt);
					}
						break;
						case 6:// organData
						{
							mapStream.read(buffInt);
							// Type id is (word >> 3) - 2, so a packed value of 6 gives id 4; a
							// result below 2 gives a negative index in the enemy tables.
							byte typeid = (byte) (((getNum(buffInt) >> 3)-4 )+ 2);

							// The last four arguments set an area starting 4 tiles left of the
							// node, 160 pixels (8 tiles) wide and 0 high.
							organ[organId] = (Enemy) actorInitial(typeid, x * 20, y * 20, (byte) 2, (x - 4) * 20, y * 20, 160, 0);
							organId++;
						}
						break;

						case 7:// enemyLayerData
						{
							mapStream.read(buffInt);
							byte typeid = (byte) (((getNum(buffInt) >> 3)-4 ) + 2);
							// The area is built from enemy_place[t] as {left, right, up, down} in
							// tiles, with t = typeid - 2; the spawn x is shifted by enemyoff[t]
							// tiles plus 8 pixels.
							enemy[enemyId] = (Enemy) actorInitial(typeid, x * 20 + enemyoff[typeid - 2] * 20 + 8, y * 20 , (byte) 2, (x - enemy_place[typeid - 2][0]) * 20, (y - enemy_place[typeid - 2][2]) * 20, (enemy_place[typeid - 2][1] + enemy_place[typeid - 2][0]) * 20,(enemy_place[typeid - 2][2] + enemy_place[typeid - 2][3]) * 20);
							enemyId++;
						}
						break;

						case 8:// newenemyLayerData
						{
							mapStream.read(buffInt);
							byte typeid = (byte) (((getNum(buffInt) >> 3)-4 ) + 2);
							newenemy[newenemyId] = (Enemy) actorInitial(typeid, x * 20 + enemyoff[typeid - 2] * 20 + 8, y * 20 , (byte) 2, (x - enemy_place[typeid - 2][0]) * 20, (y - enemy_place[typeid - 2][2]) * 20, (enemy_place[typeid - 2][0] + enemy_place[typeid - 2][1]) * 20,(enemy_place[typeid - 2][2] + enemy_place[typeid - 2][3]) * 20);
							newenemyId++;

						}
						break;
						case 9:// FrontData
						{
							mapStream.read(buffInt);
							frontData[frontIdIndex][index++] = (short) x;
							frontData[frontIdIndex][index++] = (short) y;
							frontData[frontIdIndex][index++] = (short) getNum(buffInt);
							frontData[frontIdIndex][index++] = (short) (getNum(buffInt) >> 3);
							frontData[frontIdIndex][index++] = (short) (getNum(buffInt) & 0x03);
							frontData[frontIdIndex][index++] = (short) (getNum(buffInt) & 0x07);
						}
						break;
						case 10:// FrontActData
						{
							mapStream.read(buffInt);
							// Here the sum is cast to byte, so an id above 127 wraps to a negative
							// value.
							byte actorID = (byte) ((int) ((getNum(buffInt) >> 3) + act_mapped[sceneId]));
							frontAct[frontActId] = (Enemy) actorInitial(actorID, x * 20, y * 20, (byte) 2, x * 20, y * 20, 0, 0);
							frontActId++;

						}
						break;
						case 11:// no_organData
						{

							mapStream.read(buffInt);
							// Only x and y are kept, so just 2 of the 6 shorts per node are
							// filled.
							no_organData[no_organIndex][index++] = (short) x;
							no_organData[no_organIndex][index++] = (short) y;
						}
						break;
						case 12:// mappropData
						{
							mapStream.read(buffInt);
							byte typeid = (byte) (((getNum(buffInt) >> 3)-4 ) + 2);
							mapprop[mappropId] = (Enemy) actorInitial(typeid, x * 20, y * 20, (byte) 2, (x - 4) * 20, y * 20, 160, 0);
							mappropId++;
						}
						break;
						case 13:// blindageData
						{
							mapStream.read(buffInt);
							byte typeid = (byte) (((getNum(buffInt) >> 3)-4 ) + 2);
							blindage[blindageId] = (Enemy) actorInitial(typeid, x * 20, y * 20, (byte) 2, (x - 4) * 20, y * 20,  160, 0);
							blindageId++;
						}
						break;
						case 14:// landmineData
						{
							mapStream.read(buffInt);
							byte acttype = (byte) (((getNum(buffInt) >> 3)-4 ) + 2);
							landmine[landmineId] = (Enemy) actorInitial(acttype, x * 20, y * 20, (byte) 2, x * 20, y * 20,  0, 0);
							landmineId++;
						}
						break;
						case 15:// camerarestData
						{
							mapStream.read(buffInt);
							camerarest[camerarestId] = (Enemy) actorInitial((int) ((getNum(buffInt) >> 3) + act_mapped[sceneId]), x * 20, y * 20, (byte) 2, x * 20, y * 20, 0, 0);
							camerarestId++;
						}
							break;

						default:

							// Unknown types still take in the 4-byte value so the stream stays in
							// step with the next node.
							mapStream.read(buffInt);
							break;

						}

						 mapStream.read(buff);
						 offTag = (short) getNum(buff);
					}
				}
			}
			mapStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Marks every world cell empty with -1; it needs worldData already allocated, otherwise only a
	 * stack trace is printed.
	 */
	protected void mapReset() {

		if (null != worldData) {
			for (int i = 0; i < worldData.length; i++) {
				for (int j = 0; j < worldData[i].length; j++) {
					for (int k = 0; k < worldData[i][j].length; k++) {
						worldData[i][j][k] = -1;
					}

				}
			}
		} else {
			new Throwable("\"mapReset();\"map is NULL!").printStackTrace();
		}
	}

	/**
	 * Returns the map collision type only when it lies in [1000, 2000); otherwise, or for a
	 * direction of 0 or less, returns 3000.
	 */
	protected int actorOnMap(Actor tempActor, int direction, boolean isBegin) {
				if (direction > 0) {
					int[] turple = getColliArea(tempActor, ImgData);
					int rx = turple[0];
					int ry = turple[1];
					int rw = turple[2];
					int rh = turple[3];

					int type = checkActorMap(tempActor, rx, ry, rw, rh, GameLogic_2.worldData[0], direction, isBegin);

					if (type >= 1000 && type < 2000) {
						return type;
					}

				}
		return 3000;
	}


    // 处理光子弹物理破坏的墙及其他
	protected int bormOnMap(int direct, int x, int y, int type, int frame, int action) {
		if (direct > 0) {
			int temframe = ImgData[type].actionData[action][frame][1];
			int checkX, checkY, checkW, checkH;
			checkX = x + ImgData[type].gunPointCoord[temframe][0];
			// The gun-point box gets its top from y minus its bottom edge [3], so the y-axis of
			// the box points up while the world y points down.
			checkY = y - ImgData[type].gunPointCoord[temframe][3];
			checkW = ImgData[type].gunPointCoord[temframe][2] - ImgData[type].gunPointCoord[temframe][0];
			checkH = ImgData[type].gunPointCoord[temframe][3] - ImgData[type].gunPointCoord[temframe][1];
			int colltype = checkBormMap(bulletsCoords, checkX, checkY, checkW, checkH, worldData[0], direct, true);
			if (colltype >= 1000 && colltype < 2000) {
				return colltype - 1000;
			}
		}
		return 3000;
	}

	// 判断有无与防御甲碰撞，并进行处理
	protected int playerOnblindage(Actor player, Actor act, int direct,boolean isCorrect){
		int checkX1, checkY1, checkW1,checkH1,checkX2, checkY2, checkW2,checkH2;
		int[] area;
		area = getColliArea(player,ImgData);
		checkX1 = area[0];checkY1 = area[1];checkW1 = area[2];checkH1 = area[3];
		area = getColliArea(act, ImgData);
		checkX2 = area[0];checkY2 = area[1];checkW2 = area[2];checkH2 = area[3];
		int type = checkRectCollision(player.coords, checkX1, checkY1, checkW1, checkH1,
				 act.coords, checkX2, checkY2, checkW2, checkH2, direct);
		// The two boxes are pushed apart only for result 1000 and only when isCorrect is true. Any
		// other result returns with the coordinates left as they were.
		if (type == 1000 && isCorrect) {
			 // Both coordinate sets are rebuilt from the collision areas before correction,
			 // because correctRectCollision reads player.coords and act.coords.
			 getCoords(player.coords, checkX1, checkY1, checkW1, checkH1);
			 getCoords(act.coords, checkX2, checkY2, checkW2, checkH2);
			 correctRectCollision(player, player.coords, act.coords, direct);
		 }
		return type;
	}

	public int getActorState(Actor enemy, short[][] array1, byte[] array,int type) {// 生物状态VIT,VIT_PLUS;ATT,ATT_PLUS
		int level = ((Enemy)enemy).level;
		int state = 0;
		if (type == 0) {
			// VIT grows with the cube of level: level³·100 / divisor + bonus·level. For example,
			// level 10 with divisor 200 and bonus 5 gives 100000/200 + 50 = 550. A zero divisor in
			// array1 throws ArithmeticException, and a large level can overflow int.
			state = (level * level * level * 100) / array1[array[enemy.type]][0] + array1[array[enemy.type]][1] * level;

		} else if (type == 1 || type == 2) {
			// ATT grows with the square of level and adds a flat bonus. For example, level 10 with
			// divisor 50 and bonus 3 gives 10000/50 + 3 = 203.
			state = (level * level * 100) / array1[array[enemy.type]][0] + array1[array[enemy.type]][1];

		}
		// The result is clamped to at least 1, so a tiny level or a huge divisor never yields a
		// dead or harmless actor.
		if (state < 1)
			state = 1;
		return state;
	}

	public Actor actorInitial(int type, int x, int y, byte face,
			int areX, int areY, int areW, int areH) {
		Actor rtn = null;
		// Types 2..46 are built here and then fall into the switch. No case handles them there, so
		// rtn keeps this Enemy.
		if (type >= 2 && type <= 46) {
			Enemy e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			e.enable = true;
			e.level = mapLevel[mapC]
					+ Level_increment[stageLevel[0]];
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			Enemy.setAction(e, (byte) 0);
			e.effData = new int[40][16];
			e.numeff = new short[10][9];
			rtn = e;
		}
		// Any type that has no case and is outside 2..46 leaves rtn null, and the rtn.type
		// assignment below then throws NullPointerException.
		switch (type) {
		case 0:
			Player p = new Player();
			Player.setAction(p, (byte) 0);
			p.frame = 0;
			p.move = 0;
			p.part = new Player[2];
			// Current and max blood start equal. For example, level 5 with a factor of 10 gives
			// (50+90)=140, and with 120% attributes that makes 168.
			p.blood[p.kind][0] = p.blood[p.kind][1] = (p.level[p.kind]
					* bloodType[type] + 90)
					* (player_attrib[7] + gun_attrib[7]) / 100;
			p.effData = new int[40][16];
			p.numeff = new short[10][9];
			rtn = p;
			break;


		case 47:
	
		case 48:
		case 49:
		case 50:
			Enemy e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			e.enable = true;
			e.level = mapLevel[mapC]
					+ Level_increment[stageLevel[0]];
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			Enemy.setAction(e, (byte) 0);
			// Drop-eligible bosses get twice the prop slots.
			if (isDrop(mapLevel, player.level[player.kind])) {
				e.prop_boss = new Prop[10];
			} else {
				e.prop_boss = new Prop[5];

			}
			e.effData = new int[40][16];
			e.numeff = new short[10][9];
			rtn = e;
			break;
		case 51:
	
		case 52:
			e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			e.enable = true;
			e.level = mapLevel[mapC]
					+ Level_increment[stageLevel[0]];
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			Enemy.setAction(e, (byte) 0);
			if (isDrop(mapLevel, player.level[player.kind])) {
				e.prop_boss = new Prop[16];
			} else {
				e.prop_boss = new Prop[8];

			}
			e.child = new Enemy[3];
			e.effData = new int[40][16];
			e.numeff = new short[10][9];
			rtn = e;
			break;

		case 53:
			e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			e.enable = true;
			e.level = mapLevel[mapC]
					+ Level_increment[stageLevel[0]];
			 Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			Enemy.setAction(e, (byte) 0);
			if (isDrop(mapLevel, player.level[player.kind])) {
				e.prop_boss = new Prop[20];
			} else {
				e.prop_boss = new Prop[10];

			}
			// Child slots depend on mapLevel: none below 15, 1 for 15..25, and 2 above 25.
			// produceEnemy returns at once when child is null.
			if(mapLevel[mapC] >= 15 && mapLevel[mapC] <= 25){
				e.child = new Enemy[1];
			} else if(mapLevel[mapC] > 25){
				e.child = new Enemy[2];
				
			}
			// produceEnemy runs before blood is set below. At this point blood[0] is whatever the
			// Enemy constructor left, and children are spawned only if it is already above 0.
			produceEnemy(e,x,y,type);
			e.effData = new int[40][16];
			e.numeff = new short[10][9];
			rtn = e;
			break;

	
		case 54:
	
		case 55:
	
		case 56:
			e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			e.enable = true;
			e.level = mapLevel[mapC]
					+ Level_increment[stageLevel[0]];
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			Enemy.setAction(e, (byte) 0);
			if (isDrop(mapLevel, player.level[player.kind])) {
				e.prop_boss = new Prop[20];
			} else {
				e.prop_boss = new Prop[10];

			}
			e.effData = new int[40][16];
			e.numeff = new short[10][9];
			rtn = e;
			break;

		case 57:
	
		case 58:
	
		case 59:
	
		case 60:
	
		case 61:
	
		case 62:
	
		case 63:
	
		case 64:
	
		case 65:
	
		case 66:
	
		case 67:
	
		case 68:
	
		case 69:
	
		case 70:
	
		case 71:
	
		case 72:
	
		case 132:
		
		case 133:
		
		case 134:
		
		case 154:
		
		case 155:
	
		case 156:
	
		case 157:
		case 170:
	
		case 171:
	
			e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			e.enable = true;

			// Only 57..63 get a scaled level. The other types in this group keep the Enemy default
			// level, which getActorState below still uses for types up to 63.
			if (type >= 57 && type <= 63) {
				e.level = mapLevel[mapC]
						+ Level_increment[stageLevel[0]];
			}
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);

			switch (type) {
			case 57:

			case 58:

			case 59:

			case 60:

			case 61:

			case 62:

			case 63:

			case 68:

			case 69:

			case 70:

			case 71:

			case 72:
				e.effData = new int[40][16];
				e.numeff = new short[10][9];
				break;
			}
			
			rtn = e;
			break;
		case 80:
			e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
		
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			e.effData = new int[40][16];
			rtn = e;
			break;
		case 97:
	
		case 98:
	
		case 99:
	
		case 100:
	
		case 101:
	
		case 102:
	
		case 103:
	
		case 104:
	
		case 105:

		case 107:
	
		case 108:
	
		case 109:
	
		case 110:
	
		case 111:
	
		case 112:
	
		case 113:
	
		case 114:
	
		case 115:
	
		case 116:
	
		case 117:
			e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			rtn = e;
			break;
		}
		rtn.type = type;
		if (rtn.type >= 0 && rtn.type <= 63) {
			// Only types 0..63 get bullet pools, one slot per bulletManager entry. A slot is
			// allocated only for bullet types listed for this actor, so unlisted slots stay null.
			rtn.bullets = new int[bulletManager.length][][];
			for (int i = 0; i < rtn.bullets.length; i++) {
				if (isByteInArray((byte) i, bulletTypes[rtn.type]) >= 0) {
					rtn.bullets[i] = new int[bulletManager[i][4]][20];
				}
			}
		}
		Actor.setCoord(rtn, x, y);
		rtn.face = face;
		// Stats come from the level tables only for types 2..63. The player (0) and its body parts
		// (1) get blood elsewhere.
		if (type <= 63 &&type > 1) {
			//初始化血量,攻击力
			rtn.blood[0] = rtn.blood[1] = getActorState(rtn, blood_parameter, bloodType,0);
			rtn.att_data = getActorState(rtn, Dmg_parameter,Dmgtype, 1);
			rtn.temp_att = rtn.att_data;
		}
		return rtn;
	}
	//角色身体
	public void creatPlayerPart(Player role) {
		for (int i = 0; i < role.part.length; i++) {
			role.part[i] = new Player();
			role.part[i].type = 1;
			role.part[i].boolState[2] = false;
			role.part[i].effData = new int[2][16];
		}
	}
	//生出怪物
	public void produceEnemy(Enemy enemy, int x, int y, int type) {
		if (enemy.child != null && enemy.blood[0] > 0) {
			for (int k = 0; k < enemy.child.length; k++) {
				// Only a null or disabled child slot is refilled. Live children are kept.
				if (enemy.child[k] == null|| !enemy.child[k].enable) {//一个个生出怪物
					ii = k;
				
					if (ii < enemy.child.length) {
						switch (type) {
						case 51:
							int typeE = XUtils.creatRandom(8, 12);
							int enemyE_x = XUtils.creatRandom(worldCameraCoord[0], worldCameraCoord[0]+540);
				
							enemy.child[ii] = (Enemy) actorInitial(typeE,
									enemyE_x, enemy.y,
									(byte) 2, -32,mapHeights,  mapWidths + 64, mapHeights);
							enemy.child[ii].boolState[2] = true;
							enemy.child[ii].enable = true;
							enemy.child[ii].blood[0] = enemy.child[ii].blood[1] = getActorState(
									enemy.child[ii], blood_parameter,
									bloodType, 0);
							enemy.child[ii].isChild = true;
							break;

						case 52:
							int typeF = XUtils.creatRandom(38, 42);
							int enemyF_x = XUtils.creatRandom(worldCameraCoord[0], worldCameraCoord[0]+540);
							enemy.child[ii] = (Enemy) actorInitial(typeF,
									enemyF_x, 40,
									(byte) 2, -32,mapHeights,  mapWidths + 64, mapHeights);
							enemy.child[ii].boolState[2] = true;
							enemy.child[ii].enable = true;
							enemy.child[ii].blood[0] = enemy.child[ii].blood[1] = getActorState(
									enemy.child[ii], blood_parameter,
									bloodType, 0);
							enemy.child[ii].isChild = true;
							break;
						case 53:
							int[] off_x = new int[]{-20,10};
							int typeG = XUtils.creatRandom(2, 3);
							// off_x has two entries, so case 53 assumes at most two child slots.
							// This holds because the allocation above gives 1 or 2.
							int enemy_x = off_x[k];
							enemy.child[ii] = (Enemy) actorInitial(typeG,
									x + off_x[ii], y, (byte) 2, enemy_x,	40, 1, 1);
							enemy.child[ii].boolState[2] = true;
							enemy.child[ii].enable = true;
							enemy.child[ii].blood[0] = enemy.child[ii].blood[1] = getActorState(
									enemy.child[ii], blood_parameter,
									bloodType, 0);		
							enemy.child[ii].isChild = true;

							break;
					
				 		}
					}
				
				} else {
					continue;
				}
			}
			
		}
	}
	public int getPlayerDamage(int dmg){
		// The random roll is shifted by 10 so damage varies by about ±10%. For example, dmg 200
		// with fluctuate -5 gives 95*200/100 = 190.
		int  fluctuate = XUtils.creatRandom(20)-10;//浮动攻击
		int attnum = (100+fluctuate) * dmg / 100;
		return attnum;
	}
	// 重力加速
	public void makeWeight(Player role) {
		if (role.boolState[5]) {
			// tf steps through the velocity table and stops at its last entry, so a long fall
			// keeps the final speed.
			role.v = role.vs[0][role.tf];
		} else {
			role.v = -1;
		}
		role.y1 += role.v;
		if (role.tf < role.vs[0].length - 1)
			role.tf++;
	}

	public void gameGC() {
		System.gc();
	}

	public void shake(int count) {
		if (isshake) {
			// Each call plays one step of the chosen shake pattern into shortRecord[113]. When the
			// pattern ends, the offset is reset to 0 and shaking stops.
			if (shaketime < shake_extent[count].length) {
				shortRecord[113] = shake_extent[count][shaketime];
				shaketime++;
				
			} else {
				shaketime = 0;
				shortRecord[113] = 0;
				isshake = false;

			}
		}
	}

	public void addXmlArray(int[] xmlArr, int index) {
		// Slots are filled front to back with -1 as the empty marker. An index already present is
		// not added twice, and a full array drops the new index silently.
		for(int i = 0 ; i <xmlArr.length ; i++){
			if(xmlArr[i] == -1){
				xmlArr[i] = index;
				break;
			}else {
				if (xmlArr[i] == index) {
					break;
				}
			}
		}
	}
	public void delXmlArray(int[] xmlArr, int index) {
		for(int i = 0 ; i <xmlArr.length ; i++){
			// Removing an entry shifts the later entries left so no gap opens before the -1 tail.
			// The last slot keeps its old value and is not reset to -1.
			if(xmlArr[i] == index){
				xmlArr[i] = -1;
				for(int j = i ; j <xmlArr.length-1 ; j++){
					xmlArr[j] = xmlArr[j+1];
				}
				break;
			}
		}
	}
	public void setCommanState(byte[] c, int state) {
		// The old state is saved in c[1] before being overwritten, so the previous state stays
		// available.
		c[1] = c[0];
		c[0] = (byte) state;
		checkNeedGalaxy(c,state);	
	}
	public void loadMainData() {
		ImgData[80] = new Actor(80);
		loadAnimateData(80);
	}
    public void loadMainImage(){
    	 loadImages_Actor(80);
    }
	public boolean isLoadingImg(int index, int[] loadingImg) {
		for (int i = 0; i < loadingImg.length; i++) {
			if(index == loadingImg[i]){
				return true;
			}
		}
		return false;
	}
	public void setLoading() {
		// The previous loading screen is released first, while shortRecord[92] still holds its
		// index.
		delLoading();
		// The tip index is drawn from littleTip, and the same index then selects the entry in
		// loadingcount. Both arrays must line up at least that far.
		shortRecord[92] = (short) XUtils.creatRandom(littleTip.length - 1);
		ImgData[loadingcount[shortRecord[92]]] = new Actor(
				loadingcount[shortRecord[92]]);
		loadAnimateData(loadingcount[shortRecord[92]]);
		loadImages_Actor(loadingcount[shortRecord[92]]);
		setActorEffect(ImgData[loadingcount[shortRecord[92]]], 0, 0, 270, 160,
				2, loadingcount[shortRecord[92]], 0, 1, -1, 1, 0, 0, 0, 0);
		Tipbuffer = groupString(littleTip[shortRecord[92]], 340);
	}

	public void delLoading() {
		releaseSomeMenuData(loadingcount[shortRecord[92]]);
		ImgData[loadingcount[shortRecord[92]]] = null;
		for (int i = 0; i < loadingImg.length; i++) {
			loadingImg[i] = -1;
		}
	}
	public void loadImages_Actor(int roleType) {
		for (int i = 0; i < image_role_index[roleType].length; i++) {
			if (image_role[image_role_index[roleType][i]] == null)
				image_role[image_role_index[roleType][i]] = readPngData("/data/img/" + image_role_index[roleType][i] + ".mid");
			// Images of types 119..131 are recorded in loadingImg, so releaseSomeMenuData will not
			// free them while they are in use.
			if (roleType >= 119 && roleType<=131) {
				loadingImg[i] = image_role_index[roleType][i];
			}
		}
		// For the player, slot 6 and slot 284 are always reloaded to match the current kind and
		// gun level, even if they are already loaded.
		if (roleType == 0) {
			if (player.kind == 0) {
				image_role[6] = null;
				image_role[6] = readPngData( "/data/img/260.mid");
			} else if (player.kind == 1) {
				image_role[6] = null;
				image_role[6] = readPngData( "/data/img/6.mid");
			} else if (player.kind == 2) {
				image_role[6] = null;
				image_role[6] = readPngData( "/data/img/259.mid");
			}
			if (player.kind == 0) {
				switch (getGunLv(tote_Gun[0][0][0])) {
				case 1:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/285.mid");
					break;
				case 2:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/286.mid");
					break;
				case 3:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/287.mid");
					break;
				case 4:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/288.mid");
					break;
				}
			} else if (player.kind == 1) {
				switch (getGunLv(tote_Gun[1][0][0])) {

				case 0:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/289.mid");
					break;
				case 1:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/290.mid");
					break;
				case 2:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/291.mid");
					break;
				case 3:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/292.mid");
					break;
				case 4:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/293.mid");
					break;

				}
			} else if (player.kind == 2) {
				switch (getGunLv(tote_Gun[2][0][0])) {
				case 0:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/294.mid");
					break;
				case 1:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/295.mid");
					break;
				case 2:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/296.mid");
					break;
				case 3:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/297.mid");
					break;
				case 4:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/298.mid");
					break;
				}
			}
		}
	}
	public void updataPropImg() {
		// In states 13 and 20 below map 40, slots 113..116 share image 112 instead of their own
		// files.
		if ((gameState[0] == 13 || gameState[0] == 20) && mapC < 40) {
			for (int i=0; i<4; i++) {
				image_role[i + 113] = null;
				image_role[i + 113] = image_role[112];
			}
		} else {
			for (int i = 0; i < 4; i++) {
				image_role[i + 113] = readPngData("/data/img/" + (i+113) + ".mid");
			}
		}
	}
	public void releaseSomeMenuData(int menustate) {
		if (ImgData[menustate] != null) {
			ImgData[menustate].moduleData = null;
			ImgData[menustate].gunPointCoord = null;
			ImgData[menustate].colliData = null;
			ImgData[menustate].framepicData = null;
			ImgData[menustate].actionData = null;
			for (int j = 0; j < image_role_index[menustate].length; j++) {
				// An image is freed only if neither the loading screen nor another loaded xml
				// still references it.
				if (!isLoadingImg(image_role_index[menustate][j], loadingImg)) {
					if (!inOtherXml(image_role_index[menustate][j], xmlArray)) {
						image_role[image_role_index[menustate][j]] = null;
					}

				}

			}
		}
	}

	public void loadAnimateData(int roleType) {
		InputStream is = XUtils.getInputStream("/data/mid/"+ xml_role_indrx[roleType] + "_act.mid");
		// The reads must stay in file order. A section that is already loaded is skipped without
		// being consumed, so the sections after it would be read from the wrong place in the
		// stream.
		if(ImgData[roleType].moduleData == null)
		ImgData[roleType].moduleData = XUtils.getShort2DArray(is);
		if(ImgData[roleType].framepicData == null)
		ImgData[roleType].framepicData = XUtils.getShort3DArray(is);
		if(ImgData[roleType].colliData == null)
		ImgData[roleType].colliData = XUtils.getShort2DArray(is);
		if(ImgData[roleType].gunPointCoord == null)
		ImgData[roleType].gunPointCoord = XUtils.getShort2DArray(is);
		if(ImgData[roleType].actionData == null)
		ImgData[roleType].actionData = XUtils.getShort3DArray(is);
		try {
			is.close();
		} catch (Exception e) {
		}
	}

	public void releaseData()
    {
    	// Clears actor data for each entry in the current map's list and drops its images, except
    	// images marked as always loaded or still used by another listed xml, so shared images are
    	// not freed while in use.
    	for (int i = 0; i < enemydis[mapC].length; i++) {
    		if (ImgData[enemydis[mapC][i]]!=null) {
				ImgData[enemydis[mapC][i]].moduleData=null;
				ImgData[enemydis[mapC][i]].gunPointCoord=null;
				ImgData[enemydis[mapC][i]].colliData=null;
				ImgData[enemydis[mapC][i]].framepicData=null;
				ImgData[enemydis[mapC][i]].actionData=null;
				for(int j=0;j<image_role_index[enemydis[mapC][i]].length;j++){
					if(!isLoadingImg(image_role_index[enemydis[mapC][i]][j],loadingImg))
					if(!inOtherXml(image_role_index[enemydis[mapC][i]][j], xmlArray))
					image_role[image_role_index[enemydis[mapC][i]][j]]=null;
				}
			}
    	}
    }
    /**
     * Returns true when imgIndex belongs to any xml listed in xmlArr. Entries of 0 or below are
     * skipped; 999 means check every actor of the current map.
     */
    public boolean inOtherXml(int imgIndex,int []xmlArr)
    {
        for(int i=0;i<xmlArr.length;i++)
        {
            if(xmlArr[i]>0){
                if(xmlArr[i]==999){
                	for(int m=0;m<enemydis[mapC].length;m++){
                		for(int j=0;j<image_role_index[enemydis[mapC][m]].length;j++)
                			if(imgIndex==image_role_index[enemydis[mapC][m]][j])
                				return true;
                	}
                }else{
                	for(int j=0;j<image_role_index[xmlArr[i]].length;j++)
                		if(imgIndex==image_role_index[xmlArr[i]][j])
                			return true;
                }
            }
        }
        return false;
    }

    public void releaseactor()
    {
        enemy=null;
        newenemy=null;
        bkgroundAct=null;
        frontAct=null;
        camerarest=null;
        landmine=null;
        organ=null;
        blindage=null;
        npc=null;
        mapprop=null;
        Missile=null;
        bottomAct=null;
    }
    
    public void revert()		//回血
    {
        // Refills current and max blood to level times the type factor plus 90, e.g. level 10 with
        // factor 12 gives 210.
        player.blood[player.kind][0]=player.blood[player.kind][1]=player.blood[player.kind][1]=player.level[player.kind]*bloodType[player.type]+90;
        tote_Equip[player.kind][1][5]=tote_Equip[player.kind][1][6]=getCapacity(tote_Equip[player.kind][1][0]);
    }
    public static Image readPngData(String strName)
    {
    	byte b[] = readPngToByte(strName);
    	Image image = Image.createImage(b, 0, b.length);
    	b = null;
    	return image;
    }

    /**
     * Rebuilds a standard PNG from a compact resource: the stream holds width, height, bit depth
     * and color type, then for color type 3 a palette length and palette, an optional transparency
     * marker, then the image data length and data. Chunk framing, signature and IEND are written
     * here, and CRCs are filled in afterwards. Any exception returns null, which readPngData then
     * passes to createImage.
     */
    public static byte[] readPngToByte(String strName)   //幼儿园png图片流代码
    {
        byte byte_rutern[] = null;
        int chunk_lenth=0;    //chunk长度
        try
        {                                                                                       //HEAD          IHDR
            int fileOffset = 0, chunkOffset = 0;                                                //文件位置,chunk数据位置
            DataInputStream is = new DataInputStream(AndroidUtil.getResourceAsStream(strName)); //首位文件名 次位读取文件
            ByteArrayOutputStream byte_out = new ByteArrayOutputStream();                         // 暂时存储读取的数据
            byte_out.write(getBytes(-1991225785,4));  //0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A
            byte_out.write(getBytes(218765834,4));
            fileOffset +=8;               //0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A 头位置为8

            byte_out.write(getBytes(13,4));          //chunk_lenth  头的长度 13
            byte_out.write(getBytes(1229472850,4));    //IHDR
            byte_out.write(getBytes(is.readInt(),4));  //img_width    图片宽度
            byte_out.write(getBytes(is.readInt(),4));  //img_height   图片高度
            byte_out.write(is.readByte());  //Bit_depth  depth bit长度
            byte color_type=is.readByte();            //color_type 是否有调色板
            // Static scratch table of chunk offset and length pairs, shared by every call; 20 rows
            // is far more than the four chunks ever recorded.
            tempData=new int[20][2];
            byte_out.write(color_type);
            byte_out.write(getBytes(0, 3));    //Compression_method  Filter_method Interlace_method
            // Placeholder CRC; every chunk recorded in tempData gets its real CRC written over
            // these four bytes once the buffer is complete.
            byte_out.write(getBytes(0, 4));    //CRC 0

            tempData[chunkOffset][0]=fileOffset;  //头位置
            tempData[chunkOffset][1]=13;          //头长度
            // Each chunk costs 12 bytes beyond its data: 4 length, 4 type, 4 CRC. The header chunk
            // starts at offset 8 and takes 13+12=25 bytes, so the next chunk starts at 33.
            fileOffset+=tempData[chunkOffset][1]+8+4;                      //12为chunk长度4+chunk类型4+crc校验长度4
            chunkOffset++;//头为第一块chunk

            //有调色板加写入调色板数据
            if(color_type==3)  //如果有调色板
            {//PLTE 调色板必须再img data之前
                chunk_lenth = is.readInt();
                byte_out.write(getBytes(chunk_lenth,4));  //PLTE SIZE
                byte_out.write(getBytes(1347179589,4));  // PLTE

                byte palette[] = new byte[chunk_lenth];
                for(int i = 0; i < palette.length; i++)
                    palette[i] = (byte)(is.read()&0xff);
                byte_out.write(palette);    ///PLTE chunk数据
                byte_out.write(getBytes(0, 4));

                tempData[chunkOffset][0]=fileOffset;  //chunk位置
                tempData[chunkOffset][1]=chunk_lenth;          //chunk长度
                fileOffset+=tempData[chunkOffset][1]+12;//12为chunk长度4+chunk类型4+crc校验长度4
                chunkOffset++;//有调色板为第2块chunk

                chunk_lenth = is.readInt();
                // The int read where a chunk length would be is compared with the tRNS type code;
                // if it matches, a transparency chunk follows, otherwise the value read is the
                // image data length.
                if(chunk_lenth==1951551059){
                	int n=is.read();
             		// A count byte of 0 stands for 256 palette entries, since one byte cannot hold
             		// 256.
             		if(n==0)n=256;
             		byte_out.write(getBytes(n,4));  //tRNS SIZE
                    byte_out.write(getBytes(1951551059,4));  // tRNS
                    int r= is.read();
                    // Only the single palette index read into r becomes fully transparent; every
                    // other entry is written as opaque 255.
                    for(int i = 0; i < n; i++)
                    	if(i==r)
                    		byte_out.write(0);
                    	else 
                    		byte_out.write(255);
                    byte_out.write(getBytes(0, 4));
                    tempData[chunkOffset][0]=fileOffset;  //chunk位置
                    tempData[chunkOffset][1]=n;          //chunk长度
                    fileOffset+=tempData[chunkOffset][1]+12;//12为chunk长度4+chunk类型4+crc校验长度4
                    chunkOffset++;
                    chunk_lenth = is.readInt();
                }else{
                	// No tRNS here, so chunk_lenth already holds the image data length; this row
                	// records the data chunk, and the row written after the data overwrites it at
                	// the same chunkOffset because of the increment, keeping the count right only
                	// when both happen.
                	tempData[chunkOffset][0]=fileOffset;  //chunk位置
                    tempData[chunkOffset][1]=chunk_lenth;          //chunk长度
                    chunkOffset++;
                }
            }
            //带alpha通道的图片直接读取IDAT长度
            else if(color_type==6){
            	chunk_lenth = is.readInt();
            }

            byte_out.write(getBytes(chunk_lenth,4));  // IDAT SIZE
            byte_out.write(getBytes(1229209940,4));  // IDAT

            byte[] rsbuf = new byte[chunk_lenth];
            for(int i = 0; i < rsbuf.length; i++)
                rsbuf[i] = (byte)(is.read()&0xff);
            byte_out.write(rsbuf);    //IDAT数据
            byte_out.write(getBytes(0, 4));
            
            tempData[chunkOffset][0]=fileOffset;  //chunk位置
            tempData[chunkOffset][1]=chunk_lenth;          //chunk长度
            fileOffset+=tempData[chunkOffset][1]+12;//12为chunk长度4+chunk类型4+crc校验长度4
            chunkOffset++;
            
            byte_out.write(getBytes(0, 4)); //  IEND SIZE 0
            byte_out.write(getBytes(1229278788,4));    //IEND
            // IEND has no data, so its CRC never changes and is written as a constant rather than
            // computed.
            byte_out.write(getBytes(-1371381630,4));  //IEND校验结果
            byte_rutern = byte_out.toByteArray();
            is.close();
            byte_out.close();

            //修复损坏的CRC校验
            for(int i=0; i<chunkOffset; i++)
            {
                CRCChecksum(byte_rutern, tempData[i][0], tempData[i][1]);
            }

            rsbuf = null;
        }
        catch(Exception e){}
        return byte_rutern;
    }

    //修改CRC
    public static final void CRCChecksum(byte[] imgData,int chunkOffset,int chunkLen){
        // The CRC covers the 4 type bytes plus the data, so it starts 4 bytes into the chunk and
        // ends just before the CRC field at chunkOffset+8+chunkLen.
        int checksum = checksum(imgData,chunkOffset+4,chunkLen+4);//检验长度为chunk长度+chunk类型4byte长度
        imgData[chunkOffset+8+chunkLen] = (byte)((checksum >> 24) & 0xff);
        imgData[chunkOffset+8+chunkLen+1] = (byte)((checksum >> 16) & 0xff);
        imgData[chunkOffset+8+chunkLen+2] = (byte)((checksum >> 8) & 0xff);
        imgData[chunkOffset+8+chunkLen+3] = (byte)(checksum & 0xff);
    }

    //取反buf的校验计算值
    public static final int checksum(byte[] buf,int off,int len){return ~update_crc(buf,off,len);}

    //CRC 校验
    public static final int update_crc(byte[] buf,int off,int len){
        //initial
        int crc=0xffffffff;
        // The table is built lazily on first use and kept for later calls.
        if(crc_table==null){
            make_crc_table();
        }
        //loop
        for(int n=off;n<off +len;n++){
            crc=crc_table[(buf[n]^crc)&0xff]^(crc>>>8);
        }
        //return
        return crc;
    }

    public static void make_crc_table(){
        //创建CRC表
        crc_table=new int[256];
        //loop
        for(int n=0;n<256;n++){
            int c=n;
            for(int k=0;k<8;k++){
                if((c&1)==1){
                    // 0xedb88320 is the reflected CRC-32 polynomial, matching the right-shifting
                    // update loop.
                    c=0xedb88320^(c>>>1);
                }else{
                    c=(c>>>1);
                }
            }
            crc_table[n]=c;
        }

    }

    /**
     * Advances the dialog one character at a time, then to the next row; after the last character
     * of the last row it sets record 70 to 1 to mark the dialog finished.
     */
    public void moveClip(String[] str)
    {
        if(this.line<(str[this.row].length()-1))
        {
            this.line++;
        }
        else
        {
            if(this.row<(str.length-1))
            {
                this.row++;
                this.line=0;
            }
            else //对话结束
            {
                shortRecord[70] = 1;
            }
        }
    }
    public void vibrate(){
    	
    }
    
    
    //载入对话图片
    public void loadStateImg()
    {
    	for(int i=0;i<image_role_index[172].length;i++)
    	{
            if(image_role[image_role_index[172][i]]==null)
            image_role[image_role_index[172][i]]=readPngData("/data/img/"+image_role_index[172][i]+".mid");
        }
    }

    //退出确认
    public void keyExitGameConfire()
    {
         if(getKeyState(-6)==1)
        {
            setKeyState(-6,0);
            stopAllSound();
            savePlayerData(0);

            canvas.exitGame();//直接关闭游戏
        }
        else  if(getKeyState(-7)==1)
        {
            setKeyState(-7, 0);
            setCommanState(gameState,4);
            setCommanState(menuState,0);
        }
    }

    //用特定的字符分割一段文本 返回字符串数组
    public static String[] strSwapLine(String str,char c){
        Vector<String> v = new Vector<String>();
        int start=0;
        // The separator stays at the start of each later piece, since start is set to i and not
        // i+1; trim only removes it when it is whitespace. Text without the separator gives a
        // single element.
        for(int i =0;i<str.length();i++){
            if(str.charAt(i)==c){
                int end = i;
                v.addElement(str.substring(start,end));
                start=i; 
                
            }
        }
        v.addElement(str.substring(start, str.length()));
        String[] temp =new String[v.size()];
    	for (int m = 0; m < temp.length; m++) {
    		temp[m]=v.elementAt(m);
    		temp[m] = temp[m].trim();
        }
    	return temp;
    }
    
    
    public void billing(int id){
    	buyID=id;
    	switch(id){
    	default: 
    		int[][] price_point = {{1},{2},{3},{4},{5},{6},{7}};
    		PlayPhoneTool.getInstence().payYB(price_point, id);
    		break;
    	}
    }
    
    
    //每日签到
    public boolean everyday(){
    	// Day number since the epoch in UTC. Exactly one day after the last claim continues the
    	// streak; more than one resets it; the same day gives nothing. The save runs in every
    	// case.
    	long temp=System.currentTimeMillis()/86400000;//一天ms数
    	int moneyV[]={200,500,1000,1500,2000};
       	if(temp-everydayTime==1){//如果是一天前
       		everydayCount=everydayCount+1;
       		// Days 1 to 5 pay 200, 500, 1000, 1500, 2000 from moneyV; the count is capped at 6 and
       		// every later day pays 2000.
       		if(everydayCount>=6){//第六天及以后固定给2000
       			everydayCount=6;
       			money=money+2000;
       			everydayMoney=everydayMoney+2000;
       		}else{
       			money=money+moneyV[everydayCount-1];
       			everydayMoney=everydayMoney+moneyV[everydayCount-1];
       		}
       		everydayTime=(int) temp;
       		isEveryday=true;
       		
       	//断签超过一天重新计算
       	}else if(temp-everydayTime>1){
       		everydayCount=1;
       		money=money+200;
       		everydayMoney=everydayMoney+200;
       		everydayTime=(int) temp;
       		isEveryday=true;
       	}else{
       		isEveryday =false;
       	}
       	savePlayerData(0);
    	return isEveryday;
    }
  
    public void getGamblingGun(byte tempLv){
    	for(int i=0;i<gamblingGun.length;i++){	//赌场生成枪
        	gamblingGun[i][0]=0;
        	gamblingGun[i][1]=tempLv;//枪的种类
        	gamblingGun[i][2]=0;
        	// Gun level is random around the player's level, from three below it, clamped to
        	// 1..99.
        	gamblingGun[i][21]=(short) XUtils.creatRandom(player.level[player.kind]-3, player.level[player.kind]);//枪等级
    		if (gamblingGun[i][21]<1) {
    			gamblingGun[i][21]=1;
    		}else if (gamblingGun[i][21]>99) {
    			gamblingGun[i][21]=99;
    		}
        	gamblingGun[i][3]=(short) getColor(gamblingGun[i][21]);//颜色
        	gamblingGun[i][4]=(short) getgunState(gamblingGun[i][1],doubledamage);//伤害
        	gamblingGun[i][7]=(short) getgunState(gamblingGun[i][1],dartlenum);//连射数
        	gamblingGun[i][5]=(short) (getgunState(gamblingGun[i][1],capability)*gamblingGun[i][7]);//容量
        	gamblingGun[i][6]=(short) getgunState(gamblingGun[i][1],changetime);//换弹时间
        	gamblingGun[i][8]=(short) getgunState(gamblingGun[i][1],dartletime);//间隔时间
        	gamblingGun[i][9]=(short) getgunState(gamblingGun[i][1],dartlespace);//连射间隔
        	gamblingGun[i][10]=(short) getgunState(gamblingGun[i][1],bulletnum);//子弹数
        	gamblingGun[i][11]=(short) getgunState(gamblingGun[i][1],weight);//重量
        	gamblingGun[i][12]=(short) getgunState(endure);//耐久   修理的时候需要判断的值(0～100)面板上为(0.00~1.00) *100%
        	gamblingGun[i][13]=(short) getgunCombi(gamblingGun[i][3], gun_added_combi, 0);//组合
        	// A combination result of 8 is replaced by 12; the same mapping is applied to all
        	// three slots.
        	gamblingGun[i][13]=gamblingGun[i][13]==8?12:gamblingGun[i][13];
        	gamblingGun[i][14]=(short) getgunCombi(gamblingGun[i][3], gun_added_combi, 1);//组合
            gamblingGun[i][14]=gamblingGun[i][14]==8?12:gamblingGun[i][14];
        	gamblingGun[i][15]=(short) getgunCombi(gamblingGun[i][3], gun_added_combi, 2);//组合
        	gamblingGun[i][15]=gamblingGun[i][15]==8?12:gamblingGun[i][15];
            gamblingGun[i][16]=-1;		//总炸弹		
            gamblingGun[i][17]=(short) (getgun_price(gamblingGun[i][3],gun_correct_10,gamblingGun[i][21])/4);//价格
            gamblingGun[i][18]=0;
        	 // Stage level 1 and 2 raise attack to 130% and 180%; any other value leaves index 19
        	 // unchanged from before.
        	 if (stageLevel[0]==0) {
        		gamblingGun[i][19]=(short) getgunAttdata(gamblingGun[i][21],gamblingGun[i][3],gamblingGun[i][5],gamblingGun[i][8],gamblingGun[i][9],gamblingGun[i][7],gamblingGun[i][6],gamblingGun[i][12],gamblingGun[i][10],gamblingGun[i][11],gun_step);//攻击力            
     		}else if (stageLevel[0]==1) {
     			gamblingGun[i][19]=(short) (getgunAttdata(gamblingGun[i][21],gamblingGun[i][3],gamblingGun[i][5],gamblingGun[i][8],gamblingGun[i][9],gamblingGun[i][7],gamblingGun[i][6],gamblingGun[i][12],gamblingGun[i][10],gamblingGun[i][11],gun_step)*130/100);//攻击力            
     		}else if (stageLevel[0]==2) {
     			gamblingGun[i][19]=(short) (getgunAttdata(gamblingGun[i][21],gamblingGun[i][3],gamblingGun[i][5],gamblingGun[i][8],gamblingGun[i][9],gamblingGun[i][7],gamblingGun[i][6],gamblingGun[i][12],gamblingGun[i][10],gamblingGun[i][11],gun_step)*180/100);//攻击力            
     		}
        	gamblingGun[i][20]=gamblingGun[i][5];//保存上次的总容量
        	gamblingGun[i][22]=gamblingGun[i][12];//耐久
            gamblingGun[i][23]=gamblingGun[i][1];//type
            if(gamblingGun[i][1]==2||gamblingGun[i][1]==3){
            	gamblingGun[i][10] = 36;
            }
        	// Theft price scales with the square of the color factor minus 7, times 4, then
        	// divides by 100; e.g. price 1000 with factor 9 gives (1000*4*400/100+1)/100 = 160.
        	gamblingGun[i][24] = (short)((gamblingGun[i][17]*(gun_correct_10[gamblingGun[i][3]]-7)*(gun_correct_10[gamblingGun[i][3]]-7)*400/100+1)/100);//盗窃价格
    	}
    }
    
	public void setColorChange(int id,int t,int fun){
		if(t>0){//开始颜色渐变
			colorChange[0]=(short) (t+1);
			switch(id){
			case 0:
				colorChange[1]=0;
				colorChange[2]=255;
				colorChange[3]=0;
				break;
			case 1:
				colorChange[1]=255;
				colorChange[2]=0;
				colorChange[3]=0;
				break;
			case 2:
				colorChange[1]=0;
				colorChange[2]=255;
				colorChange[3]=0xffffff;
				break;
			case 3:
				colorChange[1]=255;
				colorChange[2]=0;
				colorChange[3]=0xffffff;
				break;
			case 4:
				colorChange[1]=255;
				colorChange[2]=255;
				colorChange[3]=0;
				break;
			}
			// Per-frame step is the color difference divided by frame count t+1; integer division
			// can leave the fade short of the end color, e.g. 255 over 101 frames steps by 2.
			colorChange[4]=(short) ((colorChange[2]-colorChange[1])/colorChange[0]);
			colorChange[5]=(short) fun;
		}
	}
	  public boolean updateColorChange(){
		  boolean var=false;
		  if(colorChange[0]>0){
			  colorChange[1]=colorChange[1]+colorChange[4];
			  colorChange[0]--;
		  }
		  // Also true when no fade is running, so callers see an idle fade as finished.
		  var=colorChange[0]<=0?true:false;
		  return var;
	  }
	  public void drawColorChange(){
		  if(colorChange[0]>0){
			  canvas.fillArgbRect(colorChange[1],colorChange[3],0,0,540,320,null);
		  }
	  }
	public int getHamburgPrice(){
		// Price grows with the highest level and missing energy; the first purchase is half price,
		// the second three quarters, later ones full price.
		int temp=MaxLv()*AllNeedEnergy()*15+1000;
		if(buyEnergyCount==0){
			temp=temp/2;
		}else if(buyEnergyCount==1){
			temp=temp*3/4;
		}
		if(temp<0)temp=0;
		return temp;
	};
	public int MaxLv(){
		int temp=0;
		// Below level 5 only the first character counts; the third only counts once level 0 or
		// level 1 reaches 10.
		if(player.level[0]<5){
			temp=player.level[0];
		}else if(player.level[0]>=5&&player.level[0]<10&&player.level[1]<10){
			temp=player.level[0]>player.level[1]?player.level[0]:player.level[1];
		}else{
				temp=player.level[0]>player.level[1]?player.level[0]:player.level[1];
				temp=temp>player.level[2]?temp:player.level[2];
		}
		return temp;
	}
	public int AllNeedEnergy(){
		return player.energy[0][1]-player.energy[0][0]+(player.energy[1][1]-player.energy[1][0])+(player.energy[2][1]-player.energy[2][0]);
	}
	public void buyHamburgSuccess(int buyID){
		if(buyID==6){
			player.Viplevel=1;
		}else if(buyID==4){
            player.energy[0][0]=player.energy[0][1];
            player.energy[1][0]=player.energy[1][1];
            player.energy[2][0]=player.energy[2][1];
		}else if(buyID==5){
    		EnergyUnlimited=1;
    		player.energy[0][0]=player.energy[0][1];
            player.energy[1][0]=player.energy[1][1];
            player.energy[2][0]=player.energy[2][1];
			
		}
		shortRecord[101] = 5;		
	}
	private void checkNeedGalaxy(byte[] c,int actionIndex){
		if (c == gameState){
			System.out.println("setGalaxy gameState= "+gameState[0]);
			for (int i = 0; i < galaxyData.length; i++) {
				if (galaxyData[i][0]==0&&galaxyData[i][1]==actionIndex) {
					setGalaxyAction(galaxyActionKey[i]);
					break;
				}
			}
		}else if(c == menuState){
			System.out.println("setGalaxy menuState= "+menuState[0]);
			for (int i = 0; i < galaxyData.length; i++) {
				if (galaxyData[i][0]==1&&galaxyData[i][1]==actionIndex) {
					// For menu action 23 the score report is sent instead of the generic action.
					if (actionIndex == 23){
						setGalaxyActionForMenuScore();
						break;
					}
					setGalaxyAction(galaxyActionKey[i]);
					break;
				}
			}
		}

	}
	private void setGalaxyActionForMenuScore(){
		try {
			HashMap<String, Object> params = new HashMap<String, Object>();
			String money =String.valueOf(GameLogic_2.money);
			System.out.println("setGalaxy money= "+GameLogic_2.money);
			String Level =String.valueOf(player.level[player.kind]);
			System.out.println("setGalaxy level= "+player.level[player.kind]);
			String Energy =String.valueOf(player.energy[player.kind][0]);
			System.out.println("setGalaxy engergy= "+player.energy[player.kind][0]);
			params.put("Cash", money);
			params.put("Level", Level);
			params.put("Energy", Energy);
			params.put("Honor", Level);
			if (shortRecord[26]!=0) {
				// Finds the highest credit tier reached; if none is reached i ends at -1 and the
				// Reward lookup throws, which the catch prints.
				int i=Credit_score.length-1;
				for (; i>=0; i--) {  
					if(taskallscore[shortRecord[73]]>=Credit_score[i]*score_multiple[shortRecord[73]]) break;  
				}  
				String Total_Honor_Score=String.valueOf(taskallscore[shortRecord[73]]);
				System.out.println("total_Honor_Score= "+taskallscore[shortRecord[73]]);
				String Reward=Jpres.wArr23[i];
				System.out.println("reward= "+Reward);
				params.put("Total_Honor_Score", Total_Honor_Score);
				params.put("Reward", Reward);
				Galaxy.doAction("OPERATIONAL_VICTORY", params);
			}else {
				String Honor=String.valueOf(allscore[mapC]);
				System.out.println("honor= "+allscore[mapC] );
				params.put("Honor", Honor);
				Galaxy.doAction("MISSION_COMPLETED", params);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    protected void setGalaxyAction(String key){
    	try {
    	HashMap<String, Object> params = new HashMap<String, Object>();
    	String money =String.valueOf(GameLogic_2.money);
		System.out.println("setGalaxy money= "+GameLogic_2.money);
		String Level =String.valueOf(player.level[player.kind]);
		System.out.println("setGalaxy level= "+player.level[player.kind]);
		String Energy =String.valueOf(player.energy[player.kind][0]);
		System.out.println("setGalaxy engergy= "+player.energy[player.kind][0]);
    	params.put("Cash", money);
    	params.put("Level", Level);
    	params.put("Energy", Energy);
		Galaxy.doAction(key, params);
		System.out.println("setGalaxyAction actionKey= "+key );
    	} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
