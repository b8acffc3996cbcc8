package com.obberex;

import com.obberex.fk.Enemy;
import com.obberex.fk.Prop;
import com.zy.ophonePack.MoreGameCallBackInterface;

public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface {
    boolean isPassed = false;
    boolean isFirstMission = true;
    int tempBlood = 0; //临时存储的血量上限
    boolean isSquat = false;
    public byte gunType = -1;

    public void checkpass(int map) {
        // A dead player only resets count[6]. No pass is evaluated in that frame.
        if (player.blood[player.kind][0] <= 0) {
            count[6] = 0;
        } else if (map >= 40 && map <= 44) {//人物到达终点判断
            if ((player.x > mapWidths - 20 || isPassed) && player.boolState[6]) {
                // On maps 40-44 the first finish with a full depot does not leave the map. It sets
                // shortRecord[65] and clears the flags, so only a later finish exits.
                if (depot_num == depot_max && isFirstMission) {
                    shortRecord[65] = 13;
                    isFirstMission = false;
                    isPassed = false;
                } else {
                    worldCameraCoord[0] = 0;
                    worldCameraCoord[1] = 0;
                    player.weaponType = (byte) tote_Gun[player.kind][cur_sign[player.kind]][1];
                    gunType = player.weaponType;
                    this.stopAllSound();
                    setCommanState(gameState, 4);
                    setCommanState(menuState, 7);
                    this.gameMuseicEffSoundPlay(12, 1, 1);
                    this.canvas.initEffect();
                    cleanVK(11, 0);
                    savePlayerData(0);
                    releaseData();//释放游戏用的图形
                    resetPlayer();
                    isPassed = false;
                    shortRecord[79] = 0;
                }
            }
            //自动过图
        } else {
            if (worldCameraCoord[0] >= (mapWidths - 540) && allenemyisdead()) {
                stoproduce = true;
                // Boss maps are excluded from auto-pass unless isBossEnable is set, and only when
                // shortRecord[5] is 0.
                if (shortRecord[5] == 0 && (mapC != 3 && mapC != 7 && mapC != 17 && mapC != 19 && mapC != 21 && mapC != 30 || isBossEnable)) {
                    shortRecord[116] = 1;
                }
            }

            // Auto-pass sequence driven by the frame counter shortRecord[19]. At 95 input and
            // firing are frozen, at 114 the state switches, and after 120 passmap triggers the
            // level exit.
            if (shortRecord[116] == 1) {
                shortRecord[19]++;
                if (shortRecord[19] == 95) {
                    player.boolState[10] = true;
                    player.fire = false;
                    flag1 = false;
                    flag2 = false;
                    player.boolState[20] = false;
                    player.boolState[9] = true;
                } else if (shortRecord[19] == 114) {
                    player.boolState[10] = false;
                    player.boolState[3] = true;
                }

                if (shortRecord[19] > 120 && !passmap) {
                    passmap = true;
                }
            }

            // passmap is cleared first and the counters are zeroed so the exit runs only once.
            // statistic() must run before revert() and savePlayerData() so the score is computed
            // from this run's data.
            if (passmap) {
                this.stopAllSound();
                passmap = false;
                stoproduce = false;
                worldCameraCoord[0] = 0;
                shortRecord[19] = 0;
                shortRecord[116] = 0;
                worldCameraCoord[0] = 0;
                worldCameraCoord[1] = 0;
                this.gameMuseicEffSoundPlay(12, 1, 1);
                setCommanState(gameState, 4);
                setCommanState(menuState, 7);
                this.canvas.initEffect();
                cleanVK(11, 0);
                statistic();
                delPlayerBullet();
                revert();
                tempmapC = mapC;
                shortRecord[73] = (short) emprise;
                savePlayerData(0);
                resetPlayer();
                shortRecord[79] = 1;
            }
        }

    }

    /**
     * 清除角色的射击记录向量数组
     */
    public void delPlayerBullet() {
        // Only element 0 of each bullet record and each number effect is zeroed. The arrays
        // themselves are kept for reuse.
        int i = 0;
        if (this.player.bullets != null) {
            for (i = 0; i < this.player.bullets.length; i++) {
                if (this.player.bullets[i] != null) {
                    for (int j = 0; j < this.player.bullets[i].length; j++) {
                        if (this.player.bullets[i][j] != null) {
                            this.player.bullets[i][j][0] = 0;
                        }
                    }
                }
            }
        }
        for (i = 0; i < this.player.numeff.length; i++) {
            this.player.numeff[i][0] = 0;
        }
    }

    /**
     * 重置得分
     */
    public void resetscore() {
        passmaptime = 0;
        p_second = 0;
        enemyscore = 0;
        enemy_num = 0;
        // harmscore and timescore start at 2000 and are reduced from there. The other scores start
        // at 0 and accumulate.
        harmscore = 2000;
        harm_num = 0;
        timescore = 2000;
        curetime = 0;
        can_num = 0;
        task1score = 0;
        task2score = 0;
        for (int i = 0; i < score_project_num.length; i++) {
            score_project_num[i] = 0;
        }
        for (int i = 0; i < score_project.length; i++) {
            score_project[i] = 0;
        }
    }

    /**
     * 统计过关得分
     */
    public void statistic() {
        //记录使用的角色
        score_project[player.kind] = 1;
        if (score_project_num[0] <= 0) {
            score_project[12] = 1;
        } else if (score_project_num[0] >= 10) {
            score_project[4] = 1;
        }
        if (score_project_num[1] <= 0) {
            score_project[13] = 1;
        } else if (score_project_num[1] >= 10) {
            score_project[5] = 1;
        }

        if (score_project_num[2] >= 10) {
            score_project[6] = 1;
        }

        if (score_project_num[3] >= 10) {
            score_project[7] = 1;
        }

        if (score_project_num[4] < 10) {
            score_project[8] = 1;
        }

        if (score_project_num[5] < 20) {
            score_project[9] = 1;
        }

        if (score_project_num[6] < 100) {
            score_project[10] = 1;
        }

        if (score_project_num[7] >= 10) {
            score_project[11] = 1;
        } else if (score_project_num[7] <= 0) {
            score_project[15] = 1;
        }

        if (can_num <= 0) {
            score_project[14] = 1;
        }

        if (curetime <= 0) {
            score_project[16] = 1;
        }

        //过关时满血
        if (player.blood[player.kind][0] == player.blood[player.kind][1]) {
            score_project[17] = 1;
        }

        //判断是否完成相关任务
        if (score_project[map_project[mapC * 2]] == 1) {
            task1score = 2000;
        }
        if (score_project[map_project[mapC * 2 + 1]] == 1) {
            task2score = 2000;
        }
        // Achievement 13 needs both tasks of this map completed in the same pass.
        if (score_project[map_project[mapC * 2]] == 1 && score_project[map_project[mapC * 2 + 1]] == 1) {
            GameLogic.setAchieveData(13);
        }

        //通关时间减分
        passmaptime = (p_second * 60 / 1000);

        if (passmaptime <= 30) {
            GameLogic.setAchieveData(15);
        }

        // Each second over 120 costs 5 points, and finishing under 120 raises timescore above its
        // 2000 start. For example, p_second 3000 gives passmaptime 180, so timescore drops by 300
        // to 1700. Only the lower bound is clamped.
        timescore -= (passmaptime - 120) * 5;
        if (timescore < 0) {
            timescore = 0;
        }

        shortRecord[51] = 0;
        shortRecord[51] = (short) (timescore + enemyscore + harmscore + levlescore[stageLevel[0]] + task1score + task2score);

        // Only a better result replaces the stored best score for this map.
        if (shortRecord[51] > allscore[mapC]) {
            allscore[mapC] = shortRecord[51];
        }
    }

    /**
     * 护甲自动增长
     */
    public void armor_grow() {
        // -1 in the armor slot means no armor is equipped, so nothing regenerates.
        if (tote_Equip[player.kind][1][0] != -1) {
            // The first 5 ticks of the counter always advance. After that, up to 30, it advances
            // only while not shooting or knifing, or while squatting.
            if (shortRecord[87 - 3] < 5) {
                shortRecord[87 - 3]++;
            }
            if (shortRecord[87 - 3] < 30) {
                if (!player.fire && !player.knifefire || this.isSquat) {
                    shortRecord[87 - 3]++;
                }
            } else {
                tote_Equip[player.kind][1][6]++;
                if (tote_Equip[player.kind][1][6] >= tote_Equip[player.kind][1][5]) {
                    shortRecord[87 - 3] = 0;
                    tote_Equip[player.kind][1][6] = tote_Equip[player.kind][1][5];
                }
            }
        }
    }

    /**
     * 获取全部枪配件提升的属性
     */
    public void getPackGunAttrib(short[] gun) {
        short[] pack_gun_temp_attrib = new short[13];
        // Slots 13-15 hold accessory ids, with -1 meaning empty. The last digit of an id picks
        // which attribute it raises. For example, id 23 adds gun_added_attrib[23] to attribute 3.
        if (gun[13] != -1) {
            pack_gun_temp_attrib[gun[13] % 10] += gun_added_attrib[gun[13]];
        }
        if (gun[14] != -1) {
            pack_gun_temp_attrib[gun[14] % 10] += gun_added_attrib[gun[14]];
        }
        if (gun[15] != -1) {
            pack_gun_temp_attrib[gun[15] % 10] += gun_added_attrib[gun[15]];
        }

        //获得枪械属性加成
        if (player.kind == 0) {
            if (tote_Gun[player.kind][cur_sign[player.kind]][1] != 0 &&
                    tote_Gun[player.kind][cur_sign[player.kind]][1] != 1 &&
                    tote_Gun[player.kind][cur_sign[player.kind]][1] != 5) {
                pack_gun_temp_attrib[0] += 50;
            }
        } else if (player.kind == 1) {
            if (tote_Gun[player.kind][cur_sign[player.kind]][1] != 2 &&
                    tote_Gun[player.kind][cur_sign[player.kind]][1] != 3) {
                pack_gun_temp_attrib[0] += 50;
            }
        } else if (player.kind == 2) {
            if (tote_Gun[player.kind][cur_sign[player.kind]][1] != 4 &&
                    tote_Gun[player.kind][cur_sign[player.kind]][1] != 6 &&
                    tote_Gun[player.kind][cur_sign[player.kind]][1] != 7) {
                pack_gun_temp_attrib[0] += 50;
            }
        }

        for (int i = 0; i < pack_gun_attrib.length; i++) {
            pack_gun_attrib[i] = pack_gun_temp_attrib[i];
        }
        isChangeGun = false;
        updataGun(gun);//详细攻击力
    }

    public void updataGun(short[] gun) {
        // The bonus is applied only while gun[22] still equals the base value in gun[12], so
        // repeated calls do not stack it. For example, a base of 100 with attribute 9 at 20 gives
        // 120.
        if (gun[22] == gun[12]) {
            gun[22] = (short) (gun[12] + gun[12] * pack_gun_attrib[9] / 100);
        }
    }

    /**
     * 获取当前枪提升的属性
     */
    public void getGunAttrib() {
        short[] gun_temp_attrib = new short[13];
        if (tote_Gun[player.kind][cur_sign[player.kind]][13] != -1) {
            gun_temp_attrib[tote_Gun[player.kind][cur_sign[player.kind]][13] % 10] += gun_added_attrib[tote_Gun[player.kind][cur_sign[player.kind]][13]];
        }
        if (tote_Gun[player.kind][cur_sign[player.kind]][14] != -1) {
            gun_temp_attrib[tote_Gun[player.kind][cur_sign[player.kind]][14] % 10] += gun_added_attrib[tote_Gun[player.kind][cur_sign[player.kind]][14]];
        }
        if (tote_Gun[player.kind][cur_sign[player.kind]][15] != -1) {
            gun_temp_attrib[tote_Gun[player.kind][cur_sign[player.kind]][15] % 10] += gun_added_attrib[tote_Gun[player.kind][cur_sign[player.kind]][15]];
        }
        for (int i = 0; i < this.gun_attrib.length; i++) {
            gun_attrib[i] = gun_temp_attrib[i];
        }

    }

    /**
     * 获取增益属性
     */
    public void getplayerattrib() {
        short[] player_temp_attrib = new short[13];
        //按角色类型加成
        if (player.kind == 0) {
            player_temp_attrib[10] += 20;
            player_temp_attrib[7] += 20;
        } else if (player.kind == 1) {
            player_temp_attrib[0] += 20;
            player_temp_attrib[11] += 20;
        } else if (player.kind == 2) {
            player_temp_attrib[8] += 20;
            player_temp_attrib[6] += 20;
        }
        for (int i = 0; i < this.player_attrib.length; i++) {
            // Attributes 1 and 11 are reduced by the bonus instead of increased.
            if (i == 1 || i == 11) {
                player_attrib[i] = (short) (this.player_basic_attrib[i] - player_temp_attrib[i]);
            } else {
                player_attrib[i] = (short) (this.player_basic_attrib[i] + player_temp_attrib[i]);
            }
        }
        // gun_attrib must be refreshed before the max blood calculation, which reads
        // gun_attrib[7].
        getGunAttrib();
        // The old maximum is saved before it is overwritten.
        tempBlood = player.blood[player.kind][1];
        // Max blood is (level*bloodType+90) scaled by the attribute 7 percentages. For example,
        // level 2 with bloodType 10 and 100+20 percent gives 110*120/100 = 132.
        player.blood[player.kind][1] = (player.level[player.kind] * bloodType[player.type] + 90) * (this.player_attrib[7] + this.gun_attrib[7]) / 100;
        // A player at or above the old maximum is refilled to the new maximum. Otherwise current
        // blood stays as it was.
        if (player.blood[player.kind][0] >= tempBlood) {
            player.blood[player.kind][0] = player.blood[player.kind][1];
        }
        checkProp();
    }

    public boolean allenemyisdead() {//所有敌人是否都已死亡
        if (this.enemy != null) {
            for (int i = 0; i < this.enemy.length; i++) {
                // An enemy counts as alive when boolState[2] is set and boolState[0] is not.
                if (this.enemy[i].boolState[2] && !this.enemy[i].boolState[0]) {
                    return false;
                }
            }
        }
        if (this.newenemy != null) {
            for (int i = 0; i < this.newenemy.length; i++) {
                if (this.newenemy[i].boolState[2] && !this.newenemy[i].boolState[0]) {
                    return false;
                }
            }
        }
        return true;
    }

    //绘制敌人的道具
    public void controlEnemyProps(Enemy enemy) {
        if (enemy != null) {
            if (enemy.prop != null && ((Prop) enemy.prop).boolState[2]) {
                canvas.actorPaint(enemy.prop, image_role, ImgData[enemy.prop.type].moduleData,
                        ImgData[enemy.prop.type].framepicData, ImgData[enemy.prop.type].actionData,
                        ImgData[enemy.prop.type].colliData, ImgData[enemy.prop.type].gunPointCoord,
                        this.worldCameraCoord[0], worldCameraCoord[1] + this.shortRecord[113],
                        0, 0, 540,
                        290, player.kind,
                        null, null, null);
            }
            //enemy_boss ，道具的情况
            if (enemy.prop_boss != null) {
                for (int i = 0; i < enemy.prop_boss.length; i++) {
                    if (enemy.prop_boss[i] != null && ((Prop) enemy.prop_boss[i]).boolState[2]) {
                        this.canvas.actorPaint(enemy.prop_boss[i], image_role, ImgData[enemy.prop_boss[i].type].moduleData,
                                ImgData[enemy.prop_boss[i].type].framepicData, ImgData[enemy.prop_boss[i].type].actionData,
                                ImgData[enemy.prop_boss[i].type].colliData, ImgData[enemy.prop_boss[i].type].gunPointCoord,
                                this.worldCameraCoord[0], worldCameraCoord[1] + this.shortRecord[113],
                                0, 0, 540,
                                290, player.kind,
                                null, null, null);
                    }
                }
            }
        }
    }

    /**
     * 道具移动碰撞
     */
    public void propmove(Prop prop) {
        int type = 3000;
        if (prop.move != 0) {
            prop.x += prop.step[0];
            prop.step[1] -= prop.accelerat;
            prop.y1 += prop.step[1];
            // x is kept inside the 540-wide view, 5 pixels in from the edge it crossed.
            if (prop.x > worldCameraCoord[0] + 540) {
                prop.x = worldCameraCoord[0] + 540 - 5;
            } else if (prop.x < worldCameraCoord[0]) {
                prop.x = worldCameraCoord[0] + 5;
            }
            // While step[1] is negative, y moves toward y1 in 2-pixel steps so a map collision can
            // stop it. A result below 3000 from actorOnMap means it landed.
            if (prop.step[1] < 0) {
                while (type == 3000 && prop.y >= (prop.y1 - 2)) {
                    prop.y -= 2;
                    type = actorOnMap(prop, 2, true);
                    if (type < 3000) {
                        prop.move = 0;
                        // Icons 5 and below switch to the preceding icon's action on landing.
                        if (prop.propIcon <= 5) {
                            prop.propIcon--;
                            updateActorAction(prop, prop.propIcon, 0, 0);
                        }
                    }
                }
            } else if (prop.step[1] >= 0) {
                prop.y = prop.y1;
            }
        }
        // Visibility is recomputed on every call from checkEnemyAttack.
        if (checkEnemyAttack(prop)) {
            prop.boolState[2] = true;
        } else {
            prop.boolState[2] = false;
        }
    }

}
