package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;

public class GameLogic_2 extends PhyCollision {
    /**
     * This is static, so the value is shared by every instance and survives creation of a new
     * GameLogic_2.
     */
    public static int money = 0;
    public Player player;
    public int cur_map_num[][][];
    public int stageLevel[];
    public int allscore[];
    public int taskallscore[];
    public int mapIndex;
    public short shortRecord[];
    public int mapPointCoord[][][];
    int point[];
    public byte cur_sign[];
    public int tote_Gun[][][];
    public int depot_max;
    public int depot_num;
    public int depot[][];
    public int tote_Equip[][][];
    public byte Touched;
    public int buyEnergyCount;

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

}
