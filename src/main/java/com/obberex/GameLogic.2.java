package com.obberex;
import com.zy.ophonePack.PlayPhoneTool;
import com.zy.ophonePack.ToolPlayPhoneInterface;

/**
 * Input dispatcher for the whole game: gameState[0] picks the screen, and for the menu screen (4)
 * menuState[0] picks the sub-screen. Handled keys are cleared with setKeyState(..., 0) so one
 * press is not acted on again next frame.
 */
public class GameLogic extends GameLogic_1 implements ToolPlayPhoneInterface {
   public boolean isLoadEnd = false;

   public void keyProcess() {
     switch (gameState[0]) {
     case 2:
     case 5:
     case 6:
     case 13:
     case 14:
     case 16:
     case 17:
     case 19:
     case 20:
     case 27:
     case 28:
     case 29:
     case 30:
       if (getKeyState(-8) == 1) {
         // isLoadEnd is only ever set here, once count[2] has passed count[3]; a -8 press before
         // that point is cleared without effect.
         if (!isLoadEnd && count[2] > count[3]) {
           isLoadEnd = true;
         }
         setKeyState(-8, 0);
       }
       // Every other key is dropped on these screens so presses made while they show do not carry
       // over to the next state.
       setKeyState(key, 0);
       break;
     case 3:
       // The -7 press only counts when shortRecord[0] is 1; otherwise the key stays set and is
       // checked again next frame.
       if (getKeyState(-7) == 1 && shortRecord[0] == 1) {
         setCommanState(gameState, 5);
         shortRecord[48] = 0;
         shortRecord[66] = 0;
         setLoading();
         setKeyState(-7, 0);
       }
       break;
     case 4:
       switch (menuState[0]) {
       case 0:
         /*主菜单*/
         keyMainMenuProcess(MenuMainOrder, key);
         break;
       case 1:
         //停止所有音效
         stopAllSound();
         if (shortRecord[37] == 0) {
           keyMenuPauseButtonProcess(MenuPauseOrder, key);
         } else if (shortRecord[37] == 1) {
           // With shortRecord[37] at 1, the -6 or -5 key goes to state 14 / menu 27 and saves,
           // while -7 only clears the flag and stays in the pause menu.
           if (getKeyState(-6) == 1 || getKeyState(-5) == 1) {
             //隐藏导航按钮
             PlayPhoneTool.getInstence().hideMNDirectButton();
             setCommanState(gameState, 14);
             setCommanState(menuState, 27);
             setLoading();
             count[4] = 0;
             count[6] =0;
             resetPlayer();
             shortRecord[37] = 0;
             //保存玩家数据
             savePlayerData(0);
             setKeyState(53, 0);
             setKeyState(-6, 0);
             setKeyState(-5, 0);
           } else if (getKeyState(-7) == 1) {
             shortRecord[37] = 0;
             setKeyState(-7, 0);
           }
         }
         break;
       case 2:
         keySettingMenuProcess(key);
         break;
       case 3:
         //帮助菜单
         keyHelpMenuProcess(key, 3);
         break;
       case 4:
         keyAboutMenuProcess(key);
         break;
       case 6:
         keyMenuMap(key);
         break;
       case 8:
         if (getKeyState(48) == 1) {
           setCommanState(gameState, 13);
           shortRecord[54] = 0;
           setLoading();
         }
         break;
       case 10:
         // Any of 53, -6 or -5 starts a game; -7 alone returns to the main menu. With none of them
         // pressed nothing happens.
         if (getKeyState(53) != 1 && getKeyState(-6) != 1 && getKeyState(-5) != 1) {
           if (getKeyState(-7) == 1) {
             //返回主菜单并显示导航按钮
             PlayPhoneTool.getInstence().showMNDirectButton(false);
             setMenuEff(0);
             setCommanState(menuState, 0);
             if (shortRecord[0] == 1) {
               buttonState[2] = 1;
             } else {
               buttonState[2] = 0;
             }
             setKeyState(key, 0);
           }
         } else {
           //隐藏导航按钮
           PlayPhoneTool.getInstence().hideMNDirectButton();
           stageLevel[0] = 0;
           stageLevel[1] = 0;
           // shortRecord[0] is zeroed before the cleanup and reset calls and set back to 1 after
           // them, so those calls see it as 0.
           shortRecord[0] = 0;
           stopAllSound();
           delXmlArray(xmlArray, 80);
           releaseSomeMenuData(80);
           setLoading();
           resetData();
           shortRecord[0] = 1;
           isBossEnable = false;
           player.kind = 0;
           buttonState[2] = 0;
           // A character stored with no health left starts at full health, blood[kind][1].
           if (player.blood[player.kind][0] <= 0) {
             player.blood[player.kind][0] = player.blood[player.kind][1];
           }
           player.weaponType = (byte) tote_Gun[buttonState[2]][cur_sign[buttonState[2]]][1];
           gunType = player.weaponType;
           // Experience needed for the next level is level*level*100/7 + level*600 in integer
           // arithmetic; level 3 gives 900/7 + 1800 = 128 + 1800 = 1928.
           player.exp_max[player.kind] = ((player.level[player.kind] * 100) * player.level[player.kind])
               / 7 + (player.level[player.kind] * 600);
           emprise = 0;
           mapC = 0;
           setCommanState(gameState, 13);
           setKeyState(53, 0);
           setKeyState(-6, 0);
           setKeyState(-5, 0);
           //隐藏导航按钮
           PlayPhoneTool.getInstence().hideMNDirectButton();
         }
         break;
       case 11:
         keyMenuLevel(buttonState);
         break;
       case 12:
         keyMenuRole();
         break;
       case 13:
         keyMenuUpdate(buttonState);
         break;
       case 15:
         keyGundate(GunOrder, buttonState, key);
         break;
       case 16:
         keyMenuBiz(BizOrder, buttonState, key);
         break;
       case 17:
         keyMenuGambling();
         break;
       case 18:
         keyGameSystem(GameSystemOrder, buttonState, key);
         break;
       case 20:
         keyMenuCover(key);
         break;
       case 23:
         //处理评价界面、进入下一关或下一场景
         if (shortRecord[11] == 2
             && (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1)) {
           setKeyState(53, 0);
           setKeyState(-6, 0);
           setKeyState(-5, 0);
           if (shortRecord[26] == 0) {
             if (shortRecord[102] == 0) {
               setTempTaskScore(1);
             } else if (shortRecord[102] == 1) {
               // Only while shortRecord[0] is 0 does this step through up to 3 maps in order;
               // reaching mapC == 3 goes to menu 7 and sets shortRecord[117] so the next confirm
               // takes the else branch.
               if (mapC < 3 && shortRecord[0] == 0) {
                 if (shortRecord[117] == 0) {
                   //当前第几关加1
                   mapC++;
                   cur_map_num[stageLevel[0]][emprise][1]++;
                   // The map after the current one is opened only when the player has just cleared
                   // the furthest opened map and it is not the last map of the scene.
                   if (cur_map_num[stageLevel[0]][emprise][0] < map_stage[emprise].length - 1) {
                     //已开启的关卡等于打到关卡
                     if (cur_map_num[stageLevel[0]][emprise][0] == cur_map_num[stageLevel[0]][emprise][1]) {
                       cur_map_num[stageLevel[0]][emprise][1]++;
                       mapIndex = mapC;
                     }
                   }
                   if (mapC == 3) {
                     shortRecord[117] = 1;
                     stopAllSound();
                     setCommanState(gameState, 4);
                     setCommanState(menuState, 7);
                   } else {
                     stopAllSound();
                     setCommanState(gameState, 13);
                   }
                   setLoading();
                 } else {
                   stopAllSound();
                   canvas.initEffect();
                   cleanVK(11, 0);
                   //保存玩家数据
                   savePlayerData(0);
                   resetPlayer();
                   setCommanState(gameState, 14);
                   setCommanState(menuState, 27);
                   setLoading();
                 }
               } else {
                 stopAllSound();
                 setCommanState(gameState, 14);
                 setCommanState(menuState, 27);
                 setLoading();
                 if (cur_map_num[stageLevel[0]][emprise][0] < map_stage[emprise].length - 1) {
                   //已开启的关卡等于打到关卡
                   if (cur_map_num[stageLevel[0]][emprise][0] == cur_map_num[stageLevel[0]][emprise][1]) {
                     cur_map_num[stageLevel[0]][emprise][1]++;
                     mapIndex = mapC;
                   }
                 }
                 // mapC is set to the last entry of map_s[sceneId].
                 mapC = map_s[sceneId][map_s[sceneId].length - 1];
               }
             }
           } else {
             // The first confirm shows the rating dialog (UI 86); once drawPingJia is set, a later
             // confirm records isPingJia = 1, saves once and opens the platform rating.
             if (drawPingJia == true) {
               if (isPingJia == 0) {
                 isPingJia = 1;
                 //保存玩家数据
                 savePlayerData(0);
               }
               PlayPhoneTool.getInstence().evaluateGame();
             } else {
               //未评价
               if (isPingJia == 0) {
                 drawPingJia = true;
                 //显示评价对话框
                 setUIData_1(86, -1, -1, -1, -1, -1, -1, -1);
               } else {
                 //当前场景小于所有场景，去下一个场景
                 if (emprise < map_stage.length - (4 - stageLevel[0])) {
                   emprise++;
                   shortRecord[0] = 1;
                   setCommanState(gameState, 29);
                   setLoading();
                   // Entry point 2 of mapPointCoord marks a scene as visited; the first visit
                   // starts at its first map and sets shortRecord[46].
                   if (mapPointCoord[stageLevel[0]][emprise][2] == 0) {
                     shortRecord[46] = 1;
                     mapC = map_stage[emprise][0];
                     mapIndex = mapC;
                     mapPointCoord[stageLevel[0]][emprise][2] = 1;
                     if ((stageLevel[0] == 0 && emprise < 8) || (stageLevel[0] == 1 && emprise == 8) || stageLevel[0] != 2) {}
                   }
                   //当前场景等于所有场景
                 } else if (emprise == map_stage.length - (4 - stageLevel[0])) {
                   setCommanState(gameState, 30);
                   setLoading();
                   // The next difficulty opens only when the player cleared the highest one
                   // already open, and never goes past 2; progress then restarts at scene 0, map
                   // 0.
                   if (stageLevel[1] < 2 && stageLevel[0] == stageLevel[1]) {
                     stageLevel[1]++;
                     mapC = 0;
                     mapIndex = mapC;
                     emprise = 0;
                   }
                 }
               }
               if (shortRecord[50] == 0) {
                 //记录成就
                 chackHonor();
               }
             }
           }
         }
         // A -7 press while the rating dialog shows skips rating: it moves on the same way as the
         // confirm path and clears drawPingJia, so the dialog is not shown again for this result.
         if (getKeyState(-7) == 1) {
           setKeyState(-7, 0);
           if (drawPingJia == true) {
             if (emprise < map_stage.length - (4 - stageLevel[0])) {
               emprise++;
               shortRecord[0] = 1;
               setCommanState(gameState, 29);
               setLoading();
               if (mapPointCoord[stageLevel[0]][emprise][2] == 0) {
                 shortRecord[46] = 1;
                 mapC = map_stage[emprise][0];
                 mapPointCoord[stageLevel[0]][emprise][2] = 1;
               }
             } else if (emprise == map_stage.length - (4 - stageLevel[0])) {
               setCommanState(gameState, 30);
               setLoading();
               if (stageLevel[1] < 2 && stageLevel[0] == stageLevel[1]) {
                 stageLevel[1]++;
                 mapC = 0;
                 emprise = 0;
               }
             }
             drawPingJia = false;
           }
         }
         // Runs every frame this menu is shown, pressed or not, when shortRecord[102], [11] and
         // [26] are 0, 2 and 0.
         if (shortRecord[102] == 0 && shortRecord[11] == 2 && shortRecord[26] == 0) {
           updataTaskView(49);
         }
         break;
       case 24:
         keyMenuPass(key);
         break;
       case 25:
         keyMenuDepot();
         break;
       case 38:
         keyExitGameConfire();
         break;
       }
       break;
     case 7:
       if (shortRecord[5] == 0) {
         // Movement keys are ignored while paused or when current health is zero, but keyRun() is
         // still called.
         if (!gamePause && player.blood[player.kind][0] > 0) {
           KeyPlayerControl(key);
         }
         keyRun();
       } else if (shortRecord[5] == 1) {
         keyTeach(shortRecord[64]);
       } else if (shortRecord[5] == 2) {
         keyPlayerDead();
       }
       break;
     case 15:
       if (shortRecord[47] == 1) {
         if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {
           setKeyState(53, 0);
           setKeyState(-6, 0);
           setKeyState(-5, 0);
           // Difficulties 0 and 1 use result step 2, which then goes to state 17; difficulty 2
           // uses step 3, which goes to state 6.
           if (stageLevel[0] < 2) {
             shortRecord[47] = 2;
             setUIData_1(52, shortRecord[47], -1, -1, -1, -1, -1, -1);
           } else {
             shortRecord[47] = 3;
             setUIData_1(52, shortRecord[47], -1, -1, -1, -1, -1, -1);
           }
           setCommanState(gameState, 17);
           // Achievement 20, 21 or 22 is recorded for clearing difficulty 0, 1 or 2.
           if (stageLevel[0] == 0) {
             setAchieveData(20);
           } else if (stageLevel[0] == 1) {
             setAchieveData(21);
           } else {
             setAchieveData(22);
           }
         }
       } else if (shortRecord[47] == 2) {
         if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
           setKeyState(53, 0);
           setKeyState(-6, 0);
           setKeyState(-7, 0);
           setKeyState(-5, 0);
           shortRecord[47] = 0;
           setCommanState(gameState, 17);
         }
       } else if (shortRecord[47] == 3 && (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1)) {
         setKeyState(53, 0);
         setKeyState(-6, 0);
         setKeyState(-7, 0);
         setKeyState(-5, 0);
         shortRecord[47] = 0;
         setCommanState(gameState, 6);
       }
       break;
     case 18:
       if (getKeyState(48) == 1) {
         setCommanState(gameState, 7);
         setKeyState(48, 0);
       }
       break;
     case 21:
       // This state runs once: it loads and starts sound 0, then moves straight on to state 2.
       loadSingleSound(0);
		setLoading();
		canvas.setMusic();
		gameSoundPlay(0, -1, 1);
       setCommanState(gameState, 2);
       break;
     case 22:
       gameReturn();
       break;
   }

  }
}
