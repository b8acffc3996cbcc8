package com.obberex;
import com.obberex.fk.Jpres;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;
import com.obberex.fk.UI;

/**
 * Fills the label text and flags of one UI screen from the current player, inventory and shop
 * state, then pushes the result with setUIActor. uId picks the screen; what state to state6 mean
 * depends on the screen, and most screens use only a few of them.
 */
public class GameLogic_2 extends PhyCollision {

	/**
	 * Shared by every instance because it is static. Screens 0 and 4 both show it.
	 */
	public  static int money = 0;

	public static int[] num;
	public static int[] equip;
	public static int[] showFive;
	public static int[] showFour;
	/**
	 * Scratch value that screen 2 reuses for each listed task. Because it is static and shared, it
	 * holds only the last task's rank once the loop ends.
	 */
	public static int count_Index;
	public static UI[] UIData;

    public Player player;
    public int[][][] cur_map_num;
    public int[] taskallscore;
    boolean canSeeG;
    public int[][][] tote_Gun;
    public int depot_num;
    public int[][] depot;
    public int[][][] tote_Equip;
    public short[][] shop_Equipment;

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
}
