package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.GameRms;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.PlayPhoneTool;

public class GameLogic_2 extends PhyCollision {

    public static String[] archiveName;

    public Player player;
    public static MainCanvas canvas = null;
    public short[] shortRecord;
    public int[] allscore;
    public int[] taskallscore;
    public int depot_max;
    public int depot_num;
    public int[][] depot;
    public boolean flag1;
    public boolean flag2;
    public boolean isBoss;
    public static boolean isBossPlay;
    public boolean invincible;
    public byte Touched;
    public int xLine;
    public int[][][] cur_map_num;
    public int[][][] mapPointCoord;
    int[] point;
    public int mapIndex;
    public static boolean passmap = false;
    public int allSpend;
    public int[][][] tote_Gun;
    public int[][][] tote_Equip;
    public int[] stageLevel;
    public static int money = 0;
    public int[] spendOnGun;
    public int[] spendOnArmor;
    public int[] spendOnGr;
    public int[] spendOnEnergy;
    public int EnergyUnlimited;
    public long historicalTime;
    public long recommendTime;
    public byte isPingJia;
    public byte isFirstFailure;
    public int everydayTime;
    public static int firstBuy = 0;
    public int everydayCount;
    public int everydayMoney;
    public int buyEnergyCount;
    public byte[] bought;
    public static int buyMoney;
    public static int earnMoney;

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
        ((Actor) this.player.part[1]).boolState[2] = false;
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
}
