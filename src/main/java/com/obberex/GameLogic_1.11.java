package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.zy.ophonePack.MoreGameCallBackInterface;

public class GameLogic_1 extends GameLogic_2 implements
        MoreGameCallBackInterface {

    boolean isSquat = false;

    // Picks the listed target with the lowest priority, then the lowest value in column 1,
    // and turns the player towards it
    public void Aim() {
        // Face value used when the chosen target's column 3 is not 1.
        int k = 2;
        if (player.fire) {
            int flag = 0;
            int temp2 = 2;
            // Pass one finds the lowest priority (column 0) among entries 0..listnum. It starts at
            // 2, so entries of priority 2 or higher never lower it, and a 0 ends the scan early
            // because nothing can be lower.
            for (int i = 0; i < listnum + 1; i++) {
                if (list[i][0] < temp2) {
                    temp2 = list[i][0];
                    if (temp2 == 0)
                        break;
                }
            }

            // Pass two keeps, among entries of that priority, the one with the smallest column 1.
            // flag starts at 0, so entry 0 is compared even if its priority differs. If no entry
            // matched, flag stays 0.
            for (int i = 0; i < listnum + 1; i++) {
                if (list[i][0] == temp2) {
                    if (list[flag][1] > list[i][1]) {
                        flag = i;
                    }
                }
            }

            // Direction and facing are only changed while neither flag1 nor flag2 is set.
            // enemycount and the list reset below still happen either way.
            if (!flag1 && !flag2) {
                // listnum of -1 means the list is empty. In that case both the action and the
                // direction become 6, and nothing is read from the list.
                if (listnum > -1) {
                    AttDirection = getDirection(list[flag][2], bulletAngle);
                    AttAction = AttDirection;
                } else {
                    AttAction = 6;
                    AttDirection = 6;
                }
                // While boolState[4] is set, the face is left alone, so the player can shoot
                // without turning.
                if (!player.boolState[4]) {
                    player.face = list[flag][3] == 1 ? (short) 1 : (short) k;
                }
                flag3 = true;
            }
            enemycount = flag;
            // The list is consumed: each call to Aim must be preceded by a new fill starting from
            // index 0.
            listnum = -1;
        } else {
            AttAction = 6;
            AttDirection = 6;
        }
    }

    // Folds the shot direction into 0..12 and sets the bullet velocity from the angle table
    public void bulletArray(int type) {

        // Velocities are fixed point: speed times an angleData entry, shifted right by 16. With
        // speed 8 and an entry of 32768 this gives (8 * 32768) >> 16 = 4.
        player.temp_dic = AttAction + type;

        if (player.temp_dic < 0) {
            player.temp_dic = -player.temp_dic;
        }
        if (player.temp_dic > 12) {
            player.temp_dic = 24 - player.temp_dic;
        }

        // Only weapon types up to 7 get a velocity here; for any other type b_xv and b_yv keep
        // their previous values.
        if (player.weaponType <= 7) {
            switch (player.temp_dic) {
                // Cases 0, 6 and 12 use the speed directly, with no table lookup. Cases 1..5 read
                // angleData rows 5 down to 1, and cases 7..11 read rows 23 down to 19.
                case 0:
                    player.b_xv = 0;
                    player.b_yv = bulletManager[player.weaponType][2];
                    break;
                case 1:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[5][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[5][1]) >> 16;
                    break;
                case 2:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[4][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[4][1]) >> 16;
                    break;
                case 3:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[3][0]) >> 16;
                    // Folding: any AttAction + type sum outside 0..12 is mirrored back in, so -3
                    // becomes 3 and 15 becomes 24 - 15 = 9. A sum below -12 or above 24 still
                    // falls outside 0..12, matches no case and leaves b_xv and b_yv unchanged.
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[3][1]) >> 16;
                    break;
                case 4:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[2][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[2][1]) >> 16;
                    break;
                case 5:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[1][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[1][1]) >> 16;
                    break;
                case 6:
                    player.b_xv = bulletManager[player.weaponType][2];
                    player.b_yv = 0;
                    break;
                case 7:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[23][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[23][1]) >> 16;
                    break;
                case 8:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[22][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[22][1]) >> 16;
                    break;
                case 9:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[21][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[21][1]) >> 16;
                    break;
                case 10:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[20][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[20][1]) >> 16;
                    break;
                case 11:
                    player.b_xv = (bulletManager[player.weaponType][2] * angleData[19][0]) >> 16;
                    player.b_yv = (bulletManager[player.weaponType][2] * angleData[19][1]) >> 16;
                    break;
                case 12:
                    player.b_xv = 0;
                    player.b_yv = -bulletManager[player.weaponType][2];
                    break;
            }
        }
    }

    /**
     * Clears the boolState flag paired with the given action in actisover, but only once that
     * action's last frame has played. Only the first matching row is used.
     */
    public void checkActIsOver(int acti) {
        for (int i = 0; i < actisover.length; i++) {
            if (acti == actisover[i][0] && player.isFrameEnd) {
                player.boolState[actisover[i][1]] = false;
                // A pair pointing at flag 3 also sets passmap when it ends.
                if (actisover[i][1] == 3) {
                    passmap = true;
                    player.boolState[3] = false;
                }
                break;
            }
        }
    }

    /**
     * While the lean actions 28 or 29 run, and flags 9 and 27 are both clear, this resets flags
     * 22, 17 and 18. It then compares the player's x with the enemy's to decide which of flags 14,
     * 23 and 24 change.
     */
    public void checkLean(Enemy ey) {
        if ((!player.boolState[9]) && (!player.boolState[27])) {
            if (player.action[0] == 28 && player.isFrameEnd
                    || player.action[0] == 29) {
                player.boolState[22] = false;
                player.boolState[17] = false;
                player.boolState[18] = false;
                // When the player is on the side that flag 25 or 26 names and flag 23 is set, flag
                // 24 is raised. The opposite side only clears flags 14 and 23, leaving 24 alone.
                if (((player.boolState[25] && player.x > ey.x) || (player.boolState[26] && player.x < ey.x))
                        && player.boolState[23]) {
                    player.boolState[24] = true;
                    player.boolState[14] = false;
                    player.boolState[23] = false;
                } else if (((player.boolState[25] && player.x < ey.x) || (player.boolState[26] && player.x > ey.x))) {
                    player.boolState[14] = false;
                    player.boolState[23] = false;
                }
            }
        }
    }

    // Sets the action chains of the player's two parts and moves them with the player
    public void controlPlayerPartAct() {

        // The upper part (part[0]) is only forced into its shooting chain while an attack flag is
        // set; otherwise its boolState[2] is cleared. The lower part (part[1]) is driven only when
        // state is not 0, or when blood is 0 and flag 9 is set.
        if (player.state == 0) {
            if (player.blood[player.kind][0] > 0) {
                if (player.boolState[6]) {
                    if ((!player.boolState[9])
                            && (!player.boolState[10])
                            && (!player.boolState[3])) {
                        if (player.fire || player.jaculate
                                || player.knifefire
                                || player.boolState[19]
                                || player.boolState[21]) {
                            // Bits 2 and 3 of move hold horizontal movement. Both clear means
                            // standing, which selects chain 0, or chain 4 for the lower part;
                            // otherwise the walking chain is used.
                            if ((player.move & 0B1100) == 0) {
                                player.part[0].AChain = 0;
                            } else {
                                player.part[0].AChain = 1;
                            }
                            player.part[0].AChainIndex = 0;
                            player.part[0].forceAction = true;
                            ((Actor) player.part[0]).boolState[2] = true;
                        } else {
                            ((Actor) player.part[0]).boolState[2] = false;
                        }
                    } else {
                        ((Actor) player.part[0]).boolState[2] = false;
                    }
                } else {
                    if (!player.boolState[9]) {
                        if (player.fire || player.jaculate
                                || player.knifefire
                                || player.boolState[19]
                                || player.boolState[21]) {
                            player.part[0].AChain = 3;
                            player.part[0].AChainIndex = 0;
                            player.part[0].forceAction = true;
                            ((Actor) player.part[0]).boolState[2] = true;
                        } else {
                            ((Actor) player.part[0]).boolState[2] = false;
                        }
                    } else {
                        ((Actor) player.part[0]).boolState[2] = false;
                    }
                }
            }
        } else if (player.blood[player.kind][0] > 0) {
            if (player.boolState[6]) {
                if ((!player.boolState[9])
                        && (!player.boolState[3])) {
                    if ((player.move & 0B1100) == 0) {
                        player.part[1].AChain = 4;
                    } else {
                        player.part[1].AChain = 5;
                    }
                    player.part[1].AChainIndex = 0;
                    player.part[1].forceAction = true;
                    ((Actor) player.part[1]).boolState[2] = true;
                    ((Actor) player.part[0]).boolState[2] = false;
                }
            } else {
                if (!player.boolState[9]) {
                    if (player.fire || player.jaculate
                            || player.knifefire
                            || player.boolState[19]
                            || player.boolState[21]) {
                        player.part[0].AChain = 3;
                        player.part[0].AChainIndex = 0;
                        player.part[0].forceAction = true;
                        ((Actor) player.part[0]).boolState[2] = true;
                    } else {
                        ((Actor) player.part[0]).boolState[2] = false;
                    }
                    player.part[1].AChain = 8;
                    player.part[1].AChainIndex = 0;
                    player.part[1].forceAction = true;
                    ((Actor) player.part[1]).boolState[2] = true;
                } else {
                    player.part[1].AChain = 8;
                    player.part[1].AChainIndex = 0;
                    player.part[1].forceAction = true;
                    ((Actor) player.part[1]).boolState[2] = true;
                    ((Actor) player.part[0]).boolState[2] = false;
                }
            }
        } else {
            if (player.boolState[9]) {
                if (player.boolState[27]) {
                    player.part[1].AChain = 8;
                    player.part[1].AChainIndex = 0;
                    player.part[1].forceAction = true;
                    ((Actor) player.part[1]).boolState[2] = true;
                } else {
                    player.part[1].AChain = 4;
                    player.part[1].AChainIndex = 0;
                    player.part[1].forceAction = true;
                    ((Actor) player.part[1]).boolState[2] = true;
                }
            }
        }

        // Every frame both parts are snapped to the player's position, with all saved coordinates
        // set equal to it, so no interpolation carries over from the previous frame.
        player.part[0].face = player.face;
        player.part[0].x = player.x;
        player.part[0].y = player.y;
        player.part[0].x1 = player.part[0].x0 = player.part[0].ox = player.part[0].x;
        player.part[0].y1 = player.part[0].y0 = player.part[0].oy = player.part[0].y;
        // The lower part always faces 2 and sits at the map's row for mapC times 20, not at the
        // player's y.
        player.part[1].face = 2;
        player.part[1].x = player.x;
        player.part[1].y = player_y[mapC] * 20;
        player.part[1].x1 = player.part[1].x0 = player.part[1].ox = player.part[1].x;
        player.part[1].y1 = player.part[1].y0 = player.part[1].oy = player.part[1].y;
        controlActionChainPlay(player.part[0], null, 0, 0);
        controlActionChainPlay(player.part[1], null, 0, 0);

        // Actions 59..71 are one-shot shots. When the last frame ends, unless flag 20 holds, fire
        // and both aim locks are cleared so Aim can retarget.
        if (59 <= player.action[0] && player.action[0] <= 71) {
            if ((!player.boolState[20] && player.isFrameEnd)) {
                player.fire = false;
                flag1 = false;
                flag2 = false;
            }
        }
        // Unless shortRecord[87] is set or a strafe or lean flag (17, 18, 24) is active, the
        // horizontal move bits are dropped and only the low two bits remain.
        if ((shortRecord[87] == 0)
                && (!player.boolState[17])
                && (!player.boolState[18])
                && (!player.boolState[24])) {
            player.move &= 3;
        }
    }

    /**
     * Order matters here. Finished actions clear their flags first, then movement updates v and
     * the flags, and only then is the chain chosen from those results.
     */
    public void controlPlayerAct() {
        checkActIsOver(player.action[0]);
        controlActorVerticalMove(player);
        controlActorHorizontalMove(player);

        // State 0 uses chains 26..71 and 84..86, and state 1 uses 52..83 and 87..89. Shared attack
        // chains such as 26, 28, 30 and 70, and AttAction, are the same in both states.
        if (player.state == 0) {
            if (player.blood[player.kind][0] > 0) {
                if (player.boolState[6]) {
                    if (player.boolState[3]) {
                        // kind is expected to be 0..2. Any other kind keeps whatever AChain was
                        // set before.
                        if (player.kind == 0) {
                            player.AChain = 84;
                        } else if (player.kind == 1) {
                            player.AChain = 85;
                        } else if (player.kind == 2) {
                            player.AChain = 86;
                        }
                    } else if (player.boolState[10]) {
                        if (player.kind == 0) {
                            player.AChain = 67;
                        } else if (player.kind == 1) {
                            player.AChain = 68;
                        } else if (player.kind == 2) {
                            player.AChain = 69;
                        }
                    } else if (!player.boolState[9]) {
                        if ((player.move & 0B1100) == 0) { //站着不动
                            if (player.jaculate) {
                                player.AChain = 30;
                            } else if (isSquat) {
                                if (player.boolState[14]) {
                                    player.AChain = 49;
                                    player.forceAction = true;
                                }
                            } else if (player.fire) {
                                if (player.boolState[21]) {
                                    player.AChain = 28;
                                    player.forceAction = true;
                                } else {
                                    // AttAction comes from Aim, and 6 is its value when nothing
                                    // was targeted.
                                    player.AChain = AttAction;
                                    player.forceAction = true;
                                }
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[22]) {
                                player.AChain = 32;
                            } else if (player.boolState[23]) {
                                if (player.boolState[19]) {
                                    player.AChain = 26;
                                } else if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = 33;
                                    player.forceAction = true;
                                }
                            } else if (player.boolState[24]) {
                                player.AChain = 34;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else if (player.boolState[12]) {
                                player.AChain = 47;
                            } else if (player.boolState[15]) {
                                player.AChain = 45;
                            } else if (player.boolState[16]) {
                                player.AChain = 46;
                            } else {
                                player.AChain = 40;
                                player.forceAction = true;
                            }
                        } else {
                            if (player.fire) {
                                if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = AttAction;
                                    player.forceAction = true;
                                }
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[24]) {
                                player.AChain = 34;
                            } else if (player.boolState[22]) {
                                player.AChain = 32;
                            } else if (player.boolState[23]) {
                                if (player.boolState[19]) {
                                    player.AChain = 26;
                                } else if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = 33;
                                    player.forceAction = true;
                                }
                            } else if (player.boolState[17]) {
                                player.AChain = 50;
                            } else if (player.boolState[18]) {
                                player.AChain = 51;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else {
                                player.AChain = 42;
                                player.forceAction = true;
                            }
                        }
                    } else {
                        // Flag 9 set means a hit or death reaction. recordState[0] selects among
                        // four reactions on the ground, and recordState[1] among two in the air.
                        if (player.recordState[0] == 1) {
                            player.AChain = 35;
                            player.forceAction = true;
                        } else if (player.recordState[0] == 2) {
                            player.AChain = 36;
                            player.forceAction = true;
                        } else if (player.recordState[0] == 3) {
                            player.AChain = 37;
                            player.forceAction = true;
                        } else if (player.recordState[0] == 4) {
                            player.AChain = 38;
                            player.forceAction = true;
                        } else if (player.boolState[27]) {
                            player.AChain = 64;
                        } else if (player.boolState[28]) {
                            player.AChain = 65;
                        } else if (player.boolState[29]) {
                            player.AChain = 66;
                        }
                    }
                } else {
                    if (!player.boolState[9]) {
                        // In the air, v above 0 selects the rising chains (43 or 41), and anything
                        // else selects the falling chain 44.
                        if (player.v > 0) {
                            if (player.fire) {
                                if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = AttAction;
                                    player.forceAction = true;
                                }
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else if (!player.boolState[11]) {
                                player.AChain = 43;
                                player.forceAction = true;
                            } else {
                                player.AChain = 41;
                                player.forceAction = true;
                            }
                        } else {
                            if (player.fire) {
                                if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = AttAction;
                                    player.forceAction = true;
                                }
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else {
                                player.AChain = 44;
                                player.forceAction = true;
                            }
                        }
                    } else {
                        if (player.recordState[1] == 1) {
                            player.AChain = 62;
                            player.forceAction = true;
                        } else if (player.recordState[1] == 2) {
                            player.AChain = 63;
                            player.forceAction = true;
                        } else if (player.boolState[27]) {
                            player.AChain = 64;
                        } else if (player.boolState[28]) {
                            player.AChain = 65;
                        } else if (player.boolState[29]) {
                            player.AChain = 66;
                        }
                    }
                }
            } else {
                // With blood at 0, only flags 27 and 28 choose a chain; otherwise the previous
                // AChain is replayed.
                if (player.boolState[27]) {
                    player.AChain = 64;
                } else if (player.boolState[28]) {
                    player.AChain = 65;
                }
            }
        } else if (player.state == 1) {
            if (player.blood[player.kind][0] > 0) {
                if (player.boolState[6]) {
                    if (player.boolState[3]) {
                        if (player.kind == 0) {
                            player.AChain = 87;
                        } else if (player.kind == 1) {
                            player.AChain = 88;
                        } else if (player.kind == 2) {
                            player.AChain = 89;
                        }
                    } else if (player.boolState[10]) {
                        if (player.kind == 0) {
                            player.AChain = 81;
                        } else if (player.kind == 1) {
                            player.AChain = 82;
                        } else if (player.kind == 2) {
                            player.AChain = 83;
                        }
                    } else if (!player.boolState[9]) {
                        if ((player.move & 0B1100) == 0) {
                            //站着不动
                            if (player.fire) {
                                if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = AttAction;
                                    player.forceAction = true;
                                }
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else if (player.boolState[12]) {
                                player.AChain = 54;
                            } else if (player.boolState[15]) {
                                player.AChain = 58;
                            } else if (player.boolState[16]) {
                                player.AChain = 61;
                            } else {
                                player.AChain = 52;
                                player.forceAction = true;
                            }

                        } else {//走路
                            if (player.fire) {
                                if (player.boolState[21]) {
                                    player.AChain = 28;
                                } else {
                                    player.AChain = AttAction;
                                    player.forceAction = true;
                                }
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[17]) {
                                player.AChain = 59;
                            } else if (player.boolState[18]) {
                                player.AChain = 60;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else {
                                player.AChain = 53;
                                player.forceAction = true;
                            }
                        }
                    } else {
                        if (player.recordState[0] == 1) {
                            player.AChain = 72;
                            player.forceAction = true;
                        } else if (player.recordState[0] == 2) {
                            player.AChain = 73;
                            player.forceAction = true;
                        } else if (player.recordState[0] == 3) {
                            player.AChain = 74;
                            player.forceAction = true;
                        } else if (player.recordState[0] == 4) {
                            player.AChain = 75;
                            player.forceAction = true;
                        } else if (player.boolState[27]) {
                            player.AChain = 76;
                        } else if (player.boolState[28]) {
                            player.AChain = 77;
                        } else if (player.boolState[29]) {
                            player.AChain = 78;
                        }
                    }
                } else {
                    if (!player.boolState[9]) {
                        if (player.v > 0) {
                            if (player.fire) {
                                player.AChain = AttAction;
                                player.forceAction = true;
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else if (!player.boolState[11]) {
                                player.AChain = 55;
                                player.forceAction = true;
                            } else {
                                player.AChain = 56;
                                player.forceAction = true;
                            }
                        } else {
                            if (player.fire) {
                                player.forceAction = true;
                                player.AChain = AttAction;
                            } else if (player.jaculate) {
                                player.AChain = 30;
                            } else if (player.knifefire) {
                                player.AChain = 70;
                            } else if (player.boolState[19]) {
                                player.AChain = 26;
                            } else if (player.boolState[21]) {
                                player.AChain = 28;
                            } else {
                                player.AChain = 57;
                                player.forceAction = true;
                            }
                        }
                    } else {
                        if (player.recordState[1] == 1) {
                            player.AChain = 79;
                            player.forceAction = true;
                        } else if (player.recordState[1] == 2) {
                            player.AChain = 80;
                            player.forceAction = true;
                        } else if (player.boolState[27]) {
                            player.AChain = 76;
                        } else if (player.boolState[28]) {
                            player.AChain = 77;
                        } else if (player.boolState[29]) {
                            player.AChain = 78;
                        }
                    }
                }
            } else {
                if (player.boolState[27]) {
                    player.AChain = 76;
                } else if (player.boolState[28]) {
                    player.AChain = 77;
                }
            }
        }

        // Every path restarts its chain from index 0 with forceAction, so a chain that is chosen
        // again replays from its first frame each call.
        player.forceAction = true;
        player.AChainIndex = 0;
        controlActionChainPlay(player, null, 0, 0);

    }
}
