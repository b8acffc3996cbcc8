package com.obberex;

import android.media.AudioManager;
import android.media.SoundPool;
import com.obberex.fk.Actor;
import com.obberex.fk.Jpres;
import com.obberex.fk.PhyCollision;
import java.util.HashMap;

import javax.microedition.lcdui.Image;

public class GameLogic_2 extends PhyCollision {

    public static byte x_Order[];
    public static int[] nums;
    public int[][][] cur_map_num = new int[3][11][2];
    public int[] stageLevel = new int[2];
    public int stagenewtime = 0;
    public int stagenewnum = 0;
    public int Missilesnum = 0;
    public int Missilesnewnum = 1000;
    public int Missilesnewtime = 10;
    public int LittleLevel = 0;
    public boolean invincible = false;
    public boolean delayed = true;
    public long passmaptime = 0L;
    public int p_second = -1;
    public int enemyscore = 0;
    public int enemy_num = 0;
    public int harmscore = 2000;
    public int harm_num = 0;
    public int timescore = 2000;
    public int curetime = 0;
    public int can_num = 0;
    public int task1score = 0;
    public int task2score = 0;
    public int killEnemyNum = 0;
    public int[] allscore = new int[40];
    public int[] taskallscore = new int[10];
    final int COUNT_ENERGY = 5;
    boolean canSeeG = false;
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
    public int[][][] mapPointCoord;
    int[] point;
    public int[] cunter;
    public boolean isBossEnable;
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    public byte[] 护甲回复间隔;
    public byte 护甲回复间隔计数;
    public int[] act_mapped;
    public int[] worldCameraCoord;
    public Image[] image_role;
    public int key;
    public boolean isKeyRepeat;
    public boolean isKeyEnabled;
    public byte[] menuState;
    public int[] buttonState;
    public int SelectIndex;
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
    public int[][][] tote_Gun;
    public int depot_max;
    public int depot_num;
    public int[][] depot;
    public int[][][] tote_Equip;
    public int[] tem_num;
    public short[][] shop_Equipment;
    public int shop_Equipment_num;
    public int[] ui94X;
    public int[] ui92X;
    public int[] ui44X;
    public int[] ui93X;
    public boolean showTips0;
    public boolean showTips1;
    public boolean showTips2;
    public byte Touched;
    public boolean isBoss;
    public boolean isChangeGun;
    public int UIEffectIndex;
    public int gameSystemState;
    public byte[] Call_Game_Sta;
    public int xLine;
    public int[][] list;
    public int listnum;
    public int AttAction;
    public int AttDirection;
    public int enemycount;
    public int[][] sndHistory;
    public int[] GameKeyState;
    public byte[] randomLevel;
    public int[][] bulletNum;
    public byte[][] shotgun_off;
    public byte[][] eshotgun_off;
    public byte[] mineType;
    public byte[] dh;
    public int[][] AiRate;
    public boolean isshake;
    public int shaketime;
    public int shakecount;
    public byte[][] shake_extent;
    private int v;
    private int a;
    private int mycount;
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
    public int row;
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
    public int[] spendOnArmor;
    public int[] spendOnGr;
    public int[] spendOnEnergy;
    public boolean isEveryday;
    public short[][] gamblingGun;
    public int[] colorChange;
    public int EnergyUnlimited;
    public int buyEnergyCount;
    private byte[][] galaxyData;
    private String[] galaxyActionKey;
    public int fontW;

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


}
