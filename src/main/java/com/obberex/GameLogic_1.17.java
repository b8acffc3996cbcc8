package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.UI;
import com.zy.ophonePack.MoreGameCallBackInterface;

public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface {

    //角色开枪状态
    public byte gunType = -1;
    public int appearC = 4;

  
    /**
     * Counts live targets able to attack and sets the player's fire state from the total. Each
     * non-null entry of newenemy, landmine and organ gets boolState[2] rewritten from
     * checkEnemyAttack on every call; enemy entries keep whatever boolState[2] they already had.
     */
    public void checkEnemyExist() {
        int enemyc = 0;

        int i;
        // The enemy array is scanned only while listnum is below list.length; once listnum reaches
        // list.length these enemies add nothing to the count.
        if (enemy != null && listnum < list.length) {


            for (i = 0; i < enemy.length; i++) {
                if (enemy[i] != null) {
                    if (enemy[i].enable && enemy[i].boolState[2] && !enemy[i].boolState[0]) {

                        // Counts a ready enemy only while its x lies strictly inside the 540-unit
                        // window that starts at worldCameraCoord[0]; an enemy exactly on either
                        // edge is not counted.
                        if (enemy[i].x > worldCameraCoord[0] && enemy[i].x < worldCameraCoord[0] + 540) {
                            enemyc++;
                        }

                    }
                }
            }

        }

        // Unlike landmine and organ, newenemy entries are counted with no camera-window test.
        if (newenemy != null) {
            for (i = 0; i < newenemy.length; i++) {
                if (newenemy[i] != null) {
                    if (checkEnemyAttack(newenemy[i])) {
                        newenemy[i].boolState[2] = true;
                    } else {
                        newenemy[i].boolState[2] = false;
                    }

                    if (newenemy[i].enable && newenemy[i].boolState[2] && !newenemy[i].boolState[0]) {
                        enemyc++;
                    } else {
                        // Any entry that fails the ready test clears player.fire, but this is
                        // provisional: the final branch below always sets fire again from enemyc,
                        // so only the total decides it.
                        player.fire = false;
                    }
                }
            }
        }

        if (landmine != null) {
            for (i = 0; i < landmine.length; i++) {
                if (landmine[i] != null) {
                    if (checkEnemyAttack(landmine[i])) {
                        landmine[i].boolState[2] = true;
                    } else {
                        landmine[i].boolState[2] = false;
                    }

                    if (landmine[i].enable && landmine[i].boolState[2] && !landmine[i].boolState[0]) {

                        if (landmine[i].x > worldCameraCoord[0] && landmine[i].x < worldCameraCoord[0] + 540) {
                            enemyc++;
                        }

                    } else {
                        player.fire = false;
                    }
                }
            }
        }
        if (organ != null) {
            for (i = 0; i < organ.length; i++) {
                if (organ[i] != null) {
                    if (checkEnemyAttack(organ[i])) {
                        organ[i].boolState[2] = true;
                    } else {
                        organ[i].boolState[2] = false;
                    }

                    if (organ[i].enable && organ[i].boolState[2] && !organ[i].boolState[0]) {

                        if (organ[i].x > worldCameraCoord[0] && organ[i].x < worldCameraCoord[0] + 540) {
                            enemyc++;
                        }

                    } else {
                        player.fire = false;
                    }
                }
            }
        }


        // With at least one target the player is put into firing with the current gunType, frame 0
        // and isFrameEnd false, so the firing animation starts from its first frame. With none,
        // boolState[25] is set and fire cleared.
        if (enemyc > 0) {
            player.fire = true;
            player.boolState[20] = true;
            player.boolState[12] = false;
            player.frame = 0;
            player.isFrameEnd = false;
            player.jaculate = false;
            player.knifefire = false;
            // gunType is a byte and defaults to -1, so weaponType becomes -1 until gunType is
            // assigned.
            player.weaponType = gunType;

        } else {
            player.boolState[25] = true;
            player.fire = false;
        }

    }


    /**
     * Handles the confirm keys for tutorial step curTeach. Keys are ignored until shortRecord[119]
     * has counted past 22 calls after the tip appears, so a key still held from before does not
     * dismiss it at once.
     */
    public void keyTeach(int curTeach) {
        //教学提示出现后稍等片刻再响应按键
        if (shortRecord[119] < 22) {
            shortRecord[119] += 1;
        } else {
            // Each handled step clears the keys it accepts so the same press is not read again
            // next frame, resets shortRecord[119], [5], [64] and [65], and unpauses. Steps 0 to 6
            // set bits 1 to 64 of shortRecord[68] and steps 7 to 11 set bits 1 to 16 of
            // shortRecord[118], so each step leaves its own bit. Step 12 sets no bit and an
            // unknown curTeach does nothing.
            switch (curTeach) {
                case 0:
                    // Step 0 accepts key 55 instead of 53 and is the only step that sets
                    // shortRecord[64] to 1 rather than 0.
                    if (getKeyState(55) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                        setKeyState(55, 0);
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 1;
                        gamePause = false;
                        shortRecord[68] |= 1;
                        shortRecord[65] = 0;
                    }
                    break;
                case 1:
                    if (getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        setKeyState(53, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[68] |= 2;
                        shortRecord[65] = 0;
                    }
                    break;
                case 2:
                    if (getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        setKeyState(53, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[68] |= 4;
                        shortRecord[65] = 0;
                        shortRecord[101] = 0;
                        showBuyIndex = 0;

                        // Dismissing this tip also opens the menu: state 4 with menu 16, with
                        // showBuyIndex and shortRecord[101] reset so the list starts at its first
                        // entry.
                        setAnyShow(showFour, shop_Equipment_num, -1);
                        setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);
                        setUIData_1(21, 0, -1, -1, -1, -1, -1, -1);

                        setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
                        buttonState[2] = 0;
                        setCommanState(gameState, 4);
                        setCommanState(menuState, 16);
                        gameMuseicEffSoundPlay(12, 1, 1);
                    }
                    break;
                case 3:
                    if (getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
                        //升级按钮
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        setKeyState(53, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[68] |= 8;
                        shortRecord[65] = 0;
                        isUpdataGun = false;
                        shortRecord[104] = 0;
                        shortRecord[105] = 0;
                        // cur_sign is indexed by player.kind, so kind must be a valid index into
                        // it.
                        setUIData_1(27, player.kind, cur_sign[player.kind], -1, -1, -1, -1, -1);
                        setUIData_1(64, player.kind, cur_sign[player.kind], -1, -1, -1, -1, -1);
                        buttonState[2] = 0;
                        setCommanState(gameState, 4);
                        setCommanState(menuState, 15);
                        gameMuseicEffSoundPlay(12, 1, 1);
                    }
                    break;
                case 4:
                    if (getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        setKeyState(53, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[68] |= 16;
                        shortRecord[65] = 0;
                    }
                    break;
                case 5:
                    if (getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        setKeyState(53, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[68] |= 32;
                        showEquipIndex = 0;
                        shortRecord[100] = 0;
                        setUIData_1(11, player.kind, 0, -1, -1, -1, -1, -1);
                        setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
                        buttonState[2] = 0;
                        setCommanState(gameState, 4);
                        setCommanState(menuState, 25);
                        gameMuseicEffSoundPlay(12, 1, 1);
                    }
                    break;
                case 6:
                    if (getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        setKeyState(53, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[68] |= 64;
                    }
                    break;
                case 7:
                    if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                        setKeyState(53, 0);
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[118] |= 1;
                    }
                    break;
                case 8:
                    if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                        setKeyState(53, 0);
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[118] |= 2;
                    }
                    break;
                case 9:
                    if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                        setKeyState(53, 0);
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[118] |= 4;
                    }
                    break;
                case 10:
                    if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                        setKeyState(53, 0);
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[118] |= 8;
                    }
                    break;
                case 11:
                    if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                        setKeyState(53, 0);
                        setKeyState(-6, 0);
                        setKeyState(-7, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[118] |= 16;
                    }
                    break;
                case 12:
                    // Key -7 is left out here so it can take the separate branch below, which only
                    // closes the tip. The other keys also open the menu with the depot_num data.
                    if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {
                        setKeyState(53, 0);
                        setKeyState(-6, 0);
                        setKeyState(-5, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                        shortRecord[101] = 0;
                        buttonState[2] = 1;
                        showSellIndex = 0;
                        setAnyShow(showFour, depot_num, -1);
                        setUIData_1(24, 0, depot_num, -1, -1, -1, -1, -1);
                        setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
                        setCommanState(gameState, 4);
                        setCommanState(menuState, 16);
                        gameMuseicEffSoundPlay(12, 1, 1);
                    } else if (getKeyState(-7) == 1) {
                        setKeyState(-7, 0);
                        shortRecord[119] = 0;
                        shortRecord[5] = 0;
                        shortRecord[64] = 0;
                        gamePause = false;
                        shortRecord[65] = 0;
                    }
                    break;
                default:
                    break;
            }
        }

    }



    
    /**
     * The Actor for ui_index[uiIndex] is created and registered with xmlArray only on first use,
     * but its animation and images are loaded on every call. Each UI entry in ui[uiIndex] is
     * created only if its slot is empty, so calling this again does not replace data already
     * loaded.
     */
    public void loadUIData(int uiIndex) {
        if (ImgData[ui_index[uiIndex]] == null) {
            ImgData[ui_index[uiIndex]] = new Actor(ui_index[uiIndex]);
            addXmlArray(xmlArray, ui_index[uiIndex]);
        }
        loadAnimateData(ui_index[uiIndex]);
        loadImages_Actor(ui_index[uiIndex]);

        //实例化静态UI管理器的数据
        for (int i = 0; i < ui[uiIndex].length; i++) {
            if (UIData[ui[uiIndex][i]] == null) {
                UIData[ui[uiIndex][i]] = new UI(ui_index[uiIndex], ui[uiIndex][i]);
            }
        }
    }

    /**
     * Clears every non-null UI slot listed for uiIndex, including its labels, and then releases
     * the menu data for ui_index[uiIndex]. A later loadUIData builds the slots again because they
     * are null.
     */
    public void releaseUIData(int uiIndex) {
        //释放静态UI管理器
        for (int i = 0; i < ui[uiIndex].length; i++) {
            if (UIData[ui[uiIndex][i]] != null) {
                // labelData is read without a null check, so a UI entry whose labelData is null
                // would throw here.
                for (int j = 0; j < UIData[ui[uiIndex][i]].labelData.length; j++) {
                    UIData[ui[uiIndex][i]].labelData[j] = null;
                }
                UIData[ui[uiIndex][i]].labelData = null;
                UIData[ui[uiIndex][i]].labelString = null;
                UIData[ui[uiIndex][i]] = null;
            }
        }
        releaseSomeMenuData(ui_index[uiIndex]);
    }

    
    /**
     * Key 53 on the cover screen is used once: it is cleared, a sound plays, shortRecord[77] is
     * set and appearC drops from its initial 4 to 2. The argument m is not read.
     */
    public void keyMenuCover(int m) {
        if (getKeyState(53) == 1) {
            setKeyState(53, 0);
            gameMuseicEffSoundPlay(2, 1, 1);
            shortRecord[77] = 1;
            appearC = 2;
        }

    }


    public void moreGameCallBack() {
        System.out.println("moreGameCallBack()");
    }
}
