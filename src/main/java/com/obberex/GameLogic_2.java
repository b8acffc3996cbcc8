package com.obberex;

import android.media.SoundPool;
import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.MediaControl;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;
import com.obberex.fk.UI;
import java.util.HashMap;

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
    public static int[] crc_table;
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
    public Player player;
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
    public int[] stageLevel;
    public static boolean passthing = false;
    public int stagenewtime;
    public static boolean Fpassgame = false;
    public int stagenewnum;
    public int Missilesnum;
    public int Missilesnewnum;
    public int Missilesnewtime;
    public int LittleLevel;
    public boolean invincible;
    public boolean delayed;
    public static boolean stoproduce = false;
    public long passmaptime;
    public int p_second;
    public int enemyscore;
    public int enemy_num;
    public int harmscore;
    public int harm_num;
    public int timescore;
    public int curetime;
    public int can_num;
    public int task1score;
    public int task2score;
    public int killEnemyNum;
    public int allscore[];
    public int taskallscore[];

    /**
     * This field is final but not given a value here, so every constructor must assign it exactly
     * once or the class will not compile.
     */
    final int COUNT_ENERGY;
    boolean canSeeG;

    public static int tempmapC = 0;
    public static StringBuffer[] Tipbuffer = null;

    public int uiflag0;
    public int uiflag1;
    public int uiflag2;
    public int mapIndex;
    public boolean isshow;
    public int[] count;
    public short[] shortRecord;
    public Actor[] ImgData;

    public int allSpend;
    public byte[] bought;
    public int[][][] mapPointCoord;//地图关卡坐标
    int[] point;
    public int[] cunter;

    public static int winx = 0;
    public static int money = 0;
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
    public int key;

    private int v;
    private int a;
    private int mycount;

    public boolean isKeyRepeat;
    public boolean isKeyEnabled;

    public short[][] Action0 = null;
    public int[] buttonState;
    public int SelectIndex;

    /****** 图片数组 ******/
    public Image[] image_role;

    public byte[] gameState;
    public boolean gamePause;
    public byte[] cur_sign;
    public int gunType;
    public int[] tempPropArray;
    public int[] gunStar;
    public int[] equipStar;
    public int[] armorCapacity;
    public int[] armorUpdateSpend;
    public int[] grenadePower;
    public int[] gunUpdateSpend;
    public int[] gunAttack;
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
    public int[][][] cur_map_num;
    public int[][][] tote_Gun;
    public int depot_max;
    public int depot_num;
    public int[][] depot;
    public int[][][] tote_Equip;
    public static short[] changeequip = new short[12];// 换装
    public int[] tem_num;
    public short[][] shop_Equipment;
    public int shop_Equipment_num;

    public static int[] nums = null;
    /**
     * This array has 12 entries and is static. Changes made at runtime persist until they are
     * overwritten.
     */
    public static int[] timer = {0, 40, 0, 40, 0, 7, 0, 50, 0, 8, 0, 0};

    public int[] ui94X;
    public int[] ui92X;
    public int[] ui44X;
    public int[] ui93X;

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
    public static int[] showFour = new int[4];
    public static int[] showThree = new int[3];
    public static int[] showSeven = new int[7];
    public static int count_Index = 0;
    /**
     * This array has exactly 95 slots, so valid indices are 0 to 94. Slots start as null until
     * they are filled.
     */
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

    public int[] spendOnGun;
    public int spendOnArmor[];
    public int spendOnGr[];

    public int spendOnEnergy[];
    public boolean isEveryday;
    public short[][] gamblingGun;

    public int[] colorChange;

    public int EnergyUnlimited;
    public int buyEnergyCount;

    private byte[][] galaxyData;
    private String[] galaxyActionKey;

    public int fontW;//字体宽
    String[] resultStr;
}
