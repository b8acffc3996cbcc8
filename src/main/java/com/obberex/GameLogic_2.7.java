package com.obberex;

import com.obberex.fk.Enemy;
import com.obberex.fk.Jpres;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;
import com.obberex.fk.UI;

public class GameLogic_2 extends PhyCollision {
   public static UI[] UIData;

   public static int[] num;
   public static int[] num1;
   public static int[] num3;
   public static int[] num2;
   public Enemy[] enemy;
   public Player player;
   boolean canSeeG;
   public int uiflag0;
   public int uiflag1;
   public int uiflag2;
   public short[] shortRecord;
   public byte[] cur_sign;
   public int depot_max;
   public int depot_num;
   public int[][][] tote_Equip;
   public static int money = 0;
   public boolean showTips0;
   public boolean showTips1;
   public boolean showTips2;
   private int mycount;
   public int showBanshou;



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


}
