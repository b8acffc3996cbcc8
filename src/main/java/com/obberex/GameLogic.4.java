package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.Jpres;
import com.obberex.fk.Player;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.PlayPhoneTool;
import com.zy.ophonePack.ToolPlayPhoneInterface;

import javax.microedition.lcdui.Image;

public class GameLogic extends GameLogic_1 implements ToolPlayPhoneInterface {
	Image mission;
	int color = 0xff000000;
	int color1 = 0;
	int turnCount = 0;
	public boolean isLoadEnd = false;

	/**
	 * 按游戏状态分步加载资源并切换状态
	 */
	public void buildCount() {

		// Each case is one step of a loader or a screen update. A step runs once per call, keyed
		// on a tick counter, so heavy loads are spread over many frames. The counter is reset to 0
		// when the state changes.
		switch (gameState[0]) {
		case 0:
			// With count[1] forced to 0 the test below is true on the first tick, so state 0
			// clears img and moves to state 1 at once.
			count[0]++;
			count[1] = 0;
			if (count[0] >= count[1]) {
				count[0] = 0;
				for (int i = 0; i < img.length; i++) {
					img[i] = null;
				}
				color = 0xffffffff;
				setCommanState(gameState, 1);
			}
			break;
		case 1:
			count[0]++;
			// State 1 always lasts 80 ticks. The numbered cases below fire only on the tick whose
			// count equals them.
			count[1] = 80;
			switch (count[0]) {
			case 1:
				image_role_index = XUtils
						.getShort2DArray("/data/array/image_role_index_240.mid");
				break;
			case 10:
				initS();
				break;
			}

			// img is cleared again before leaving, so nothing loaded into it during state 1
			// reaches state 21.
			if (count[0] >= count[1]) {
				count[0] = 0;
				for (int i = 0; i < img.length; i++) {
					img[i] = null;
				}
				setCommanState(gameState, 21);
			}
			break;
		case 2: {
			// Loading ends only when more than 44 ticks have passed and isLoadEnd has been set
			// somewhere else. Until both hold, count[2] keeps rising past every case.
			count[3] = 44;
			count[2]++;
			switch (count[2]) {
			case 1:
				// Both records start at -1 at the beginning of this load. State 6 does the same.
				shortRecord[23] = -1;
				shortRecord[24] = -1;
				break;
			case 3:
				// The actor slot must exist before its animation (tick 6) and images (tick 10) are
				// loaded into it.
				ImgData[81] = new Actor(81);
				ImgData[81].type = 81;
				break;
			case 6:
				loadAnimateData(81);
				break;
			case 10:
				loadImages_Actor(81);
				mission = readPngData("/data/img/mission.mid");
				break;
			case 15:
				// This effect is a placeholder loop. On completion it is replaced by the effect
				// chosen by shortRecord[48].
				ImgData[81].action[0] = 3;
				ImgData[81].x = 270;
				ImgData[81].y = 160;
				setEffectLoop(81, ImgData[81].action[0], 1);
				break;
			case 17:
				drop_Prop = XUtils.getByte2DArray("/data/array/drop_Array.mid");
				break;
			case 20:// 加载动作链
				ActionChain = XUtils
						.getShort3DArray("/data/array/other_Actor.mid");
				break;
			case 25:// 加载动作链
				Action0 = XUtils.getShort2DArray("/data/array/player_Actor.mid");
				break;
			case 26:// 读取存档
				loadPlayerData(1);
				break;

			}

			// Both conditions are needed. The tick count guarantees every step above ran, and
			// isLoadEnd is an external flag. isLoadEnd is cleared here so the next loader must
			// wait for it again.
			if (count[2] > count[3] && isLoadEnd) {
				count[2] = 0;
				isLoadEnd = false;
				setCommanState(gameState, 3);
				setActorEffect(ImgData[81], 0, shortRecord[48], 270, 160, 2, 81,
						0, 1, -1, 1, 0, 0, 0, 0);
				setEffectLoop(81, shortRecord[48], 1);
			}

			break;
		}
		case 4:
			if (menuState[0] == 20) {
				// In menu state 20, turnCount advances only while appearC is 2. Once it reaches 15
				// the main menu opens. turnCount is never reset here, so later visits pass the
				// check at once.
				if (appearC == 2 && turnCount < 15) {
					turnCount++;
				} else if ((turnCount >= 15)) {
					if (shortRecord[0] == 1) {
						setMenuEff(0);
					} else {
						setMenuEff(4);
					}
					PlayPhoneTool.getInstence().showMNDirectButton(false);
					setCommanState(menuState, 0);
				}
				// When slot 80's effect has finished (field 8 is 0), the cover effect is set up
				// again. buttonState[2] follows shortRecord[0].
				if (ImgData[80].effData[0][8] == 0) {
					if (shortRecord[0] == 1) {
						buttonState[2] = 1;
					} else {
						buttonState[2] = 0;
					}
					setCoverEff();
				}
			} else if (menuState[0] == 14) {
				// The branch is taken once slot 152's effect finishes. shortRecord[0] == 0 starts
				// map 0 through loading state 13. Any other value opens menu 6.
				if (ImgData[152].effData[0][8] == 0) {
					if (shortRecord[0] == 0) {
						emprise = 0;
						mapC = 0;
						setLoading();
						setCommanState(gameState, 13);
					} else {
						everyday();
						setCommanState(gameState, 4);
						setCommanState(menuState, 6);
						PlayPhoneTool.getInstence().showMNDirectButton(true);
						buttonState[2] = 0;
						setUIData_1(47, player.kind, shortRecord[46], -1,
								-1, -1, -1, -1);
					}
				}
			} else if (menuState[0] == 0) {
				// While menuState is 0, menuSelectCount counts ticks with a selection held and
				// drops back to 0 as soon as none is.
				shortRecord[77] = 1;
				if (isMenuSelect) {
					menuSelectCount++;
				} else {
					menuSelectCount = 0;
				}
			} else if (menuState[0] == 7
					&& canvas.effect == -1) {
				if (shortRecord[0] == 0) {
					// Map 3 with flag 117 counts as finishing the task. The flag is consumed,
					// shortRecord[26] = 1 picks the task-clear result screen, and the task total
					// is rebuilt from the scores of every stage in map_stage[shortRecord[73]].
					if (mapC == 3 && shortRecord[117] == 1) {
						shortRecord[117] = 0;
						shortRecord[26] = 1;
						setCommanState(gameState, 27);
						setLoading();
						taskallscore[shortRecord[73]] = 0;
						for (int i = 0; i < map_stage[shortRecord[73]].length; i++) {
							taskallscore[shortRecord[73]] += allscore[map_stage[shortRecord[73]][i]];
						}
						setScoreData();
						// Leaves the whole switch, so the full-blood achievement check below is
						// skipped on this path.
						break;
					}
					shortRecord[26] = 0;
					setCommanState(gameState, 27);
					setLoading();
					// Achievement 10 is awarded only when current blood equals the maximum.
					if (player.blood[player.kind][0] == player.blood[player.kind][1]) {
						setAchieveData(10);
					}
				} else {
					// Finishing the last stage of the current map_stage row counts as clearing the
					// task.
					if (tempmapC == map_stage[emprise][map_stage[emprise].length - 1]) {
						shortRecord[26] = 1;
						setCommanState(gameState, 27);
						setLoading();
						taskallscore[shortRecord[73]] = 0;
						for (int i = 0; i < map_stage[shortRecord[73]].length; i++) {
							taskallscore[shortRecord[73]] += allscore[map_stage[shortRecord[73]][i]];
						}
						setScoreData();
					} else {
						setCommanState(gameState, 27);
						setLoading();
						shortRecord[26] = 0;
					}
					if (player.blood[player.kind][0] == player.blood[player.kind][1]) {
						setAchieveData(10);
					}
				}
			}

			break;
		case 5:
			// The steps run in a fixed order: release the map actor, reload the UI packs, then
			// create the player, and only then load the save into it (tick 38).
			count[3] = 48;
			count[2]++;
			switch (count[2]) {
			case 1:
				releaseSomeMenuData(81);
				break;
			case 3: {
				gameGC();
			}
				break;

			case 5:
				loadUIData(1);
				addXmlArray(xmlArray, ui_index[1]);
				break;
			case 7:
				loadUIData(0);
				addXmlArray(xmlArray, ui_index[0]);
				break;
			case 13:
				loadUIData(2);
				addXmlArray(xmlArray, ui_index[2]);
				break;
			case 15:// 加载主界面数据
				loadMainData();
				addXmlArray(xmlArray, 80);
				break;
			case 17:// 加载主界面图片
				loadMainImage();
				break;

			case 19:// 玩家动作链
				// Slot 0 of ActionChain takes the player chain loaded earlier as Action0. This
				// needs state 2, or another loader, to have filled Action0 first.
				ActionChain[0] = Action0;
				break;

			case 22:
				// The new array is sized to bulletManager, one level per bullet kind, starting at
				// 0.
				weaponLevel = new int[bulletManager.length];
				break;

			case 24:
				for (int g = 0; g < landForms.length; g++) {
					// Only the first entry of each non-empty landForms row is rewritten. Row 0
					// also gets fixed values in fields 1 to 4.
					if (landForms[g].length > 0) {
						landForms[g][0][0] = -1;
						switch (g) {
						case 0:
							landForms[g][0][1] = 0;
							landForms[g][0][2] = 3;
							landForms[g][0][3] = 2;
							landForms[g][0][4] = 1;
							break;

						}
					}
				}


				break;
			case 28:// 创建角色
				player = (Player) actorInitial(
						0, playerCoords[0], playerCoords[1],
						(byte) 2, 0, mapHeights, mapWidths, mapHeights);
				creatPlayerPart(player);
				break;
			case 38:// 读取存档
				// The save is read only after the player object exists at tick 28.
				loadPlayerData(0);
				loadUpdateEnergy();
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				gameGC();
				isLoadEnd = false;
				count[2] = 0;
				setCommanState(gameState, 4);
				if (shortRecord[0] == 1) {
					setMenuEff(0);
				} else {
					setMenuEff(4);
				}
				PlayPhoneTool.getInstence().showMNDirectButton(false);
				setCommanState(menuState, 0);

			}
			break;
		case 6: {
			// Loaded resources are saved back with savePlayerData(0) before returning to state 3.
			count[3] = 40;
			count[2]++;
			switch (count[2]) {
			case 1:
				shortRecord[23] = -1;
				shortRecord[24] = -1;
				break;
			case 2:
				delXmlArray(xmlArray, ui_index[6]);
				releaseUIData(6);
				break;
			case 4:
				delXmlArray(xmlArray, ui_index[0]);
				releaseUIData(0);
				break;
			case 5:
				gameGC();
				break;
			case 15:
				gameGC();
				break;
			case 16:
				ImgData[81] = new Actor(81);
				ImgData[81].type = 81;
				break;
			case 18:
				loadAnimateData(81);
				break;
			case 22:
				loadImages_Actor(81);
				break;
			case 24:
				ImgData[81].action[0] = 3;
				ImgData[81].x = 270;
				ImgData[81].y = 160;
				setEffectLoop(81, ImgData[81].action[0], 1);
				break;

			case 30:// 读取存档
				loadPlayerData(1);
				break;
			case 35:
				setActorEffect(ImgData[81], 0, shortRecord[48], 270, 160, 2,
						81, 0, 1, -1, 1, 0, 0, 0, 0);
				setEffectLoop(81, shortRecord[48], 1);
				break;
			case 38:
				SelectIndex = 0;
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				isLoadEnd = false;
				savePlayerData(0);
				count[2] = 0;
				gameGC();
				setCommanState(gameState, 3);
			}
			break;
		}
		case 7:// 游戏进行中
			// On these maps the boss enemies (types 53 to 56) stay disabled until checkEnemyDead()
			// reports true. After that, cunter[0] must pass cunter[1] before they are switched on
			// and spawning stops.
			if (mapC == 3 || mapC == 7 || mapC == 17 || mapC == 19
					|| mapC == 21 || mapC == 30) {
				if (!isBossEnable) {

					if (checkEnemyDead()) {
						cunter[0]++;
						if (cunter[0] > cunter[1]) {

							for (int i = 0; i < enemy.length; i++) {
								if (enemy[i].type >= 53
										&& enemy[i].type <= 56) {
									stoproduce = true;
									enemy[i].enable = true;
									enemy[i].boolState[2] = true;
									isBossEnable = true;
									cunter[0] = 0;
								}
							}
						}
					} else {
						// While other enemies are alive, the boss types are kept disabled every
						// tick.
						for (int i = 0; i < enemy.length; i++) {
							if (enemy[i].type >= 53
									&& enemy[i].type <= 56) {
								enemy[i].enable = false;
								enemy[i].boolState[2] = false;
							}
						}

					}
				}
			} else if (mapC >= 40) {
				// In maps 40 and above, NPC contact is checked only when shortRecord[5] is 0 and
				// shortRecord[17] is neither 1 nor 2.
				if (shortRecord[5] == 0 && npc != null) {
					for (int i = 0; i < npc.length; i++) {
						if (npc[i].enable && npc[i].boolState[2]) {
							if (shortRecord[17] != 1 && shortRecord[17] != 2) {
								playeronnpc(npc[i]);
							}
						}
					}
				}
			}
			isPlayBossSound();
			if (shortRecord[5] == 0) {
				checkpass(mapC);
				checkTeach();
			}
			// The test runs after checkpass, which may already have changed gameState. Leaving map
			// 42 for the first time sets both records.
			if (gameState[0] != 7 && shortRecord[1] == 0 && mapC == 42) {
				shortRecord[0] = 1;
				shortRecord[1] = 1;
			}
			break;
		case 13:
			// Stage loading takes 100 ticks. The old UI is released first, then the map, enemies,
			// NPCs and player state are built in tick order.
			count[3] = 100;
			count[2]++;
			switch (count[2]) {
			case 1:// 停止所有音效
				stopAllSound();
				delXmlArray(xmlArray, ui_index[1]);
				releaseUIData(1);
				break;
			case 5:
				delXmlArray(xmlArray, ui_index[2]);
				releaseUIData(2);
				break;
			case 7:
				// enemydis is read from the file only once and kept afterwards.
				if (enemydis == null) {
					enemydis = XUtils
							.getShort2DArray("/data/array/enemydis_240.mid");
				}
				break;
			case 9:
				gameGC();
				break;
			case 15:
				loadUIData(3);
				addXmlArray(xmlArray, ui_index[3]);
				break;
			case 19:
				player.weaponType = (byte) tote_Gun[player.kind][cur_sign[player.kind]][1];
				gunType = player.weaponType;
				// Worked example: level 7 gives 7*7*100/7 + 7*600 = 700 + 4200 = 4900. Integer
				// division truncates the first term.
				player.exp_max[player.kind] = player.level[player.kind]
						* player.level[player.kind] * 100 / 7
						+ player.level[player.kind] * 600;
				setUIData_1(4, player.kind,
						cur_sign[player.kind],
						-1, -1, -1, -1, -1);
				break;
			case 21:// 检测图片是否存在
				checkImg(xmlArray, image_role);
				break;
			case 23:
				canvas.getbufferData();
				break;
			case 27:
				resetPlayer();

				break;
			case 29:
				sceneId = getMapImage((byte) mapC);
				// Battle maps (below 40) get a stage id. Maps 40 and above load UI pack 4 instead.
				if (mapC < 40) {
					emprise = getStageId((byte) mapC);
				} else {
					loadUIData(4);
					addXmlArray(xmlArray, ui_index[4]);
				}
				loadData_Map_(mapC);
				shortRecord[20] = 0;
				invincible = false;
				setArea(0, mapWidths, mapHeights,
						worldCameraCoord[1]);
				Player.setRange(player.legalRect, 0,
						0, mapWidths, mapHeights);

				break;
			case 31:
				gamePause = false;
				count[4] = 0;
				playerCoords[0] = 240;
				// player_y is stored in 20-pixel units. The start x is fixed at 240 here and at 60
				// in state 28.
				playerCoords[1] = player_y[mapC] * 20;
				Actor.setCoord(player, playerCoords[0], playerCoords[1]);
				worldCameraCoord = genCameraCoord(player);
				break;
			case 33:// 创建敌人对象
				// Every enemy kind of the map gets an Actor before any animation or image load.
				// Later ticks load into these slots.
				for (int i = 0; i < enemydis[mapC].length; i++) {
					ImgData[enemydis[mapC][i]] = new Actor(
							enemydis[mapC][i]);
					ImgData[enemydis[mapC][i]].type = enemydis[mapC][i];
				}

				addXmlArray(xmlArray, 999);
				break;
			case 37:// 加载敌人动画数据
				// Animation loading is split into four slices, one per tick step. Example for
				// length 6: [0,1), [1,3), [3,4), [4,6). The integer bounds always meet, so every
				// entry is loaded exactly once.
				for (int i = 0; i < enemydis[mapC].length / 4; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				break;
			case 39:
				for (int i = enemydis[mapC].length / 4; i < enemydis[mapC].length / 2; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				break;
			case 41:
				for (int i = enemydis[mapC].length / 2; i < enemydis[mapC].length * 3 / 4; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}

				break;
			case 43:
				for (int i = enemydis[mapC].length * 3 / 4; i < enemydis[mapC].length; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}

				break;
			case 45: {
				gameGC();
			}
				break;
			case 55:// 加载敌人图片
				for (int i = 0; i < enemydis[mapC].length / 4; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				break;
			case 57:
				for (int i = enemydis[mapC].length / 4; i < enemydis[mapC].length / 2; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				break;
			case 59:
				for (int i = enemydis[mapC].length / 2; i < enemydis[mapC].length * 3 / 4; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				break;
			case 67:
				for (int i = enemydis[mapC].length * 3 / 4; i < enemydis[mapC].length; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				break;
			case 69:// 创建城镇NPC
				if (mapC >= 40) {
					int tem = mapC - 40;
					if (monsters[tem] != null) {
						npc = new Enemy[monsters[tem].length];
						for (int i = 0; i < npc.length; i++) {
							// monsters rows give kind, a byte, position and a range in 20-pixel
							// units. Each is scaled to pixels here.
							npc[i] = (Enemy) actorInitial(
									monsters[tem][i][0],
									monsters[tem][i][2] * 20,
									monsters[tem][i][3] * 20,
									(byte) monsters[tem][i][1],
									monsters[tem][i][4] * 20,
									monsters[tem][i][5] * 20,
									monsters[tem][i][6] * 20,
									monsters[tem][i][7] * 20);
						}
					}
				}
				break;
			case 71:
				player.move &= 3;
				stagenewtime = 30
						- (mapLevel[mapC] + 0) / 2;
				if (stagenewtime < 1)
					stagenewtime = 1;
				// Example: mapLevel 12 plus an increment of 13 gives 25/10 + 1 = 3.
				stagenewnum = (mapLevel[mapC] + Level_increment[stageLevel[0]]) / 10 + 1;

				break;
			case 73:
				isBossEnable = false;
				passmap = false;
				stoproduce = false;

				shortRecord[19] = 0;
				shortRecord[116] = 0;

				break;
			case 75:
				resetscore();
				break;
			case 77:
				bossVisible(enemy);
				break;

			case 79:
				shortRecord[114] = 0;
				break;

			case 81: {
				gameGC();
			}
				break;
			case 83:
				// Effect data is replaced with a fresh 40 by 16 table on every stage load.
				player.effData = new int[40][16];
				// On the listed maps the player starts in state 1. Effect 92 or 93 is chosen by
				// map. All other maps use state 0 with effect 93.
				if (mapC == 1 || mapC == 3 || mapC == 4 || mapC == 7
						|| mapC == 11 || mapC == 15 || mapC == 16
						|| mapC == 17 || mapC == 19 || mapC == 21
						||mapC==23|| mapC == 25||mapC==30||mapC==31|| mapC == 34 || mapC == 38) {
					player.state = 1;
					if (mapC == 3 || mapC == 4 || mapC == 15 || mapC == 16
							|| mapC == 17 || mapC == 19 || mapC == 31) {
						setActorEffect(player.part[1], 0, 92,
								0, 0, 2, 79, 0, 1, -1, 0, 1, 0, 0, 0);
					} else {
						setActorEffect(player.part[1], 0, 93,
								0, 0, 2, 79, 0, 1, -1, 0, 1, 0, 0, 0);
					}
				} else {
					player.state = 0;
					setActorEffect(player.part[1], 0, 93,
							0, 0, 2, 79, 0, 0, -1, 0, 1, 0, 0, 0);
				}
				break;
			case 85:
				updateStartTime();
				if (EnergyUnlimited != 1) {
					// Entering a stage costs 5 energy unless EnergyUnlimited is 1. The total is
					// clamped at 0.
					player.energy[player.kind][0] -= 5;
				}
				if (player.energy[player.kind][0] < 0) {
					player.energy[player.kind][0] = 0;
				}
				// shortRecord[0] switches to 1 after the first stage entry. shortRecord[1] stays 0
				// only for maps below 3 on stage level 0.
				if (shortRecord[0] == 0) {
					shortRecord[0] = 1;
					shortRecord[1] = 0;
				} else {
					if (mapC < 3 && stageLevel[0] == 0) {
						shortRecord[1] = 0;
					} else {
						shortRecord[1] = 1;
					}
				}

				savePlayerData(0);

				break;

			case 90: {
				delPlayerBullet();
				gameGC();
			}
				break;

			case 92:
				// Field 8 of the first equipment entry mirrors the grenade count in field 5.
				tote_Equip[player.kind][0][5] = getGrenadaNum(
						tote_Equip[player.kind][0][0]);
				tote_Equip[player.kind][0][8] = tote_Equip[player.kind][0][5];

				break;

			case 93:
				showTips0 = true;
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				stopAllSound();
				isLoadEnd = false;
				player.isFrameEnd = false;
				revert();
				setCommanState(gameState, 7);
				gameSoundPlay(getStageSound(mapC), -1, 1);
				count[2] = 0;
			}
			break;
		case 14:
			count[3] = 30;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, ui_index[6]);
				releaseUIData(6);
				break;
			case 2:
				releaseactor();
				gameGC();
				break;
			case 12:
				gameGC();
				break;

			case 13:// 检测图片是否存在
				checkImg(xmlArray, image_role);
				break;
			case 15:
				loadUIData(2);
				addXmlArray(xmlArray, ui_index[2]);
				break;

			case 18:
				loadUIData(1);
				addXmlArray(xmlArray, ui_index[1]);
				break;
			case 25:
				savePlayerData(0);
				break;
			case 26:
				loadMainData();
				addXmlArray(xmlArray, 80);
				break;
			case 27:
				loadMainImage();
				break;
			case 28:
				setCoverEff();
			// Tick 28 has no break, so setCoverEff() is followed by gameGC() in the same tick.
			case 29:
				gameGC();
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				isLoadEnd = false;
				count[2] = 0;
				stopAllSound();
				setCommanState(gameState, 4);
				setCommanState(menuState, 12);
				gameSoundPlay(0, -1, 1);
				setUIData_1(44, player.kind, -1,
						-1, -1, -1, -1, -1);

				setUIData_1(71, player.kind, -1,
						-1, -1, -1, -1, -1);
			}
			break;
		case 15: {
			if (shortRecord[47] == 0) {
				// winx advances by the string width each tick. Once it passes 540, shortRecord[47]
				// becomes 1 and the UI is told once.
				winx += getStringWidth(Jpres.wGl3);
				if (winx > 540) {
					shortRecord[47] = 1;
					setUIData_1(52, shortRecord[47], -1, -1, -1, -1, -1, -1);
				}
			}
		}
			break;
		case 16:
			count[3] = 40;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, 999);
				releaseData();
				break;
			case 3:
				releaseactor();
				break;
			case 5:
				delXmlArray(xmlArray, ui_index[3]);
				releaseUIData(3);
				break;
			case 7:
				delXmlArray(xmlArray, ui_index[4]);
				releaseUIData(4);
				break;
			case 9:
				gameGC();
				break;
			case 16:
				gameGC();
				break;
			case 20:
				loadUIData(2);
				addXmlArray(xmlArray, ui_index[2]);
				break;
			case 22:
				loadUIData(1);
				addXmlArray(xmlArray, ui_index[1]);
				break;
			case 24:
				setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1,
						-1, -1);
				break;
			case 25:// 检测图片是否存在
				checkImg(xmlArray, image_role);
				break;
			case 35:
				// When point for the current stage level is 0, mapC and point are left unchanged.
				if (point[stageLevel[0]] != 0) {
					mapC = map_stage[emprise][cur_map_num[stageLevel[0]][emprise][0]];
				}
				break;
			case 37:
				buttonState[2] = 0;
				if (point[stageLevel[0]] != 0) {
					point[stageLevel[0]] = getpoint(emprise);
				}
				break;
			case 39:
				savePlayerData(0);
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				stopAllSound();
				isLoadEnd = false;
				count[2] = 0;
				gameGC();
				if (shortRecord[26] == 0) {
					if (shortRecord[79] == 1) {
						cur_map_num[stageLevel[0]][x_Order[point[stageLevel[0]]]][0]++;
						// Fills showThree in descending order ending at the current index. With a
						// current value of 5 it becomes [3, 4, 5]. Index 2 - i needs showThree to
						// hold at most 3 entries.
						for (int i = 0; i < showThree.length; i++) {
							showThree[2 - i] = cur_map_num[stageLevel[0]][x_Order[point[stageLevel[0]]]][0] - i;
						}
						showPassIndex = cur_map_num[stageLevel[0]][x_Order[point[stageLevel[0]]]][0];
						isSelectedIndex = cur_map_num[stageLevel[0]][x_Order[point[stageLevel[0]]]][0];
						shortRecord[79] = 0;
						setUIData_1(48, 0, cur_map_num[stageLevel[0]][x_Order[point[stageLevel[0]]]][1],
								isSelectedIndex, x_Order[point[stageLevel[0]]], player.kind, -1, -1);
						setCommanState(gameState, 4);
						setCommanState(menuState, 24);
					} else if (shortRecord[79] == 0) {
						setCommanState(gameState, 4);
						setCommanState(menuState, 6);
						PlayPhoneTool.getInstence().showMNDirectButton(true);
					}
				} else if (shortRecord[26] == 1) {
					setCommanState(gameState, 30);
				}
				gameSoundPlay(0, -1, 1);
			}
			break;
		case 17: {
			count[3] = 30;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, 999);
				releaseData();
				break;
			case 3: {
				releaseactor();
			}
				break;
			case 5:
				delXmlArray(xmlArray, ui_index[3]);
				releaseUIData(3);
				break;
			case 7:
				delXmlArray(xmlArray, ui_index[4]);
				releaseUIData(4);
				break;
			case 9:
				loadUIData(1);
				addXmlArray(xmlArray, ui_index[1]);
				break;
			case 12: {
				gameGC();
			}
				break;
			case 16: {
				gameGC();
			}
				break;
			case 18:// 检测图片是否存在
				checkImg(xmlArray, image_role);
				break;
			case 20:
				loadUIData(2);
				addXmlArray(xmlArray, 2);
				break;
			case 24:// 加载主界面数据
				loadMainData();
				addXmlArray(xmlArray, 80);
				break;
			case 27:// 加载主界面图片
				loadMainImage();
				break;
			case 29:
				setCoverEff();
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				stopAllSound();
				isLoadEnd = false;
				count[2] = 0;
				gameSoundPlay(0, -1, 1);
				if (shortRecord[0] == 1) {
					setMenuEff(0);
				} else {
					setMenuEff(4);
				}
				PlayPhoneTool.getInstence().showMNDirectButton(false);
				setCommanState(gameState, 4);
				setCommanState(menuState, 0);
				if (shortRecord[0] == 1) {
					buttonState[2] = 1;
				} else {
					buttonState[2] = 0;
				}
				gameGC();
			}
		}
			break;
		case 19:
			count[3] = 20;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, 999);
				// An enemy image is freed only if it is neither being loaded nor referenced by
				// another entry in xmlArray, so shared images survive. The four slices match the
				// loading split.
				for (int i = 0; i < enemydis[mapC].length/ 4; i++) {
					if (ImgData[enemydis[mapC][i]] != null) {
						for (int j = 0; j < image_role_index[enemydis[mapC][i]].length; j++) {
							if (!isLoadingImg(image_role_index[enemydis[mapC][i]][j], loadingImg)) {
								if (!inOtherXml(image_role_index[enemydis[mapC][i]][j], xmlArray)) {
									image_role[image_role_index[enemydis[mapC][i]][j]] = null;
								}
							}
						}
					}
				}

				break;
			case 3: {
				for (int i = (enemydis[mapC].length/ 4); i < (enemydis[mapC].length/ 2); i++) {
					if (ImgData[enemydis[mapC][i]] != null) {
						for (int j = 0; j < image_role_index[enemydis[mapC][i]].length; j++) {
							if (!isLoadingImg(image_role_index[enemydis[mapC][i]][j], loadingImg)) {
								if (!inOtherXml(image_role_index[enemydis[mapC][i]][j], xmlArray)) {
									image_role[image_role_index[enemydis[mapC][i]][j]] = null;
								}
							}
						}
					}
				}
			}
				break;
			case 5:
			for (int i = (enemydis[mapC].length/ 2); i < (enemydis[mapC].length*3/ 4); i++) {
				if (ImgData[enemydis[mapC][i]] != null) {
					for (int j = 0; j < image_role_index[enemydis[mapC][i]].length; j++) {
						if (!isLoadingImg(image_role_index[enemydis[mapC][i]][j],
								loadingImg)) {
							if (!inOtherXml(image_role_index[enemydis[mapC][i]][j],
									xmlArray)) {
								image_role[image_role_index[enemydis[mapC][i]][j]] = null;
							}
						}
					}
				}
			}
				break;
			case 7:
			for (int i = (enemydis[mapC].length*3/ 4); i < enemydis[mapC].length; i++) {
					if (ImgData[enemydis[mapC][i]] != null) {
						for (int j = 0; j < image_role_index[enemydis[mapC][i]].length; j++) {
							if (!isLoadingImg(image_role_index[enemydis[mapC][i]][j],
									loadingImg)) {
								if (!inOtherXml(image_role_index[enemydis[mapC][i]][j],
										xmlArray)) {
									image_role[image_role_index[enemydis[mapC][i]][j]] = null;
								}
							}
						}
					}
				}
				break;
			case 9: {
				gameGC();
			}
				break;
			case 13:
				loadUIData(3);
				addXmlArray(xmlArray, ui_index[3]);
				break;
			case 17: {
				gameGC();

			}
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				isLoadEnd = false;
				count[2] = 0;
				// shortRecord[115] selects where the game returns: 1 to menu 1, 2 to menu 18, 3
				// back into play with shortRecord[6] = 2.
				if (shortRecord[115] == 1) {
					setCommanState(gameState, 4);
					setCommanState(menuState, 1);
					PlayPhoneTool.getInstence().showMNDirectButton(true);
					setUIData_1(10, 0, -1, -1, -1, -1, -1, -1);
				} else if (shortRecord[115] == 2) {
					setUIData_1(1, player.kind, 0,
							-1, -1, -1, -1, -1);
					setUIData_1(58, player.kind,
							-1, -1, -1, -1, -1, 0);
					setCommanState(gameState, 4);
					setCommanState(menuState, 18);
				} else if (shortRecord[115] == 3) {
					shortRecord[6] = 2;

					showSellIndex = 0;
					player.isPickUp = false;
					setAnyShow(showFour, depot_num, -1);
					setUIData_1(6, 0, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1,
							-1, -1, -1, -1, -1, 2);
					setCommanState(gameState, 7);
				}
			}
			break;
		case 20: {
			count[3] = 20;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, ui_index[3]);
				releaseUIData(3);
				break;
			case 3: {
				gameGC();
			}
				break;
			case 7:
				for (int i = 0; i < enemydis[mapC].length / 4; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				
				break;
			case 9:
				for (int i = enemydis[mapC].length / 4; i < enemydis[mapC].length / 2; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				
				break;
			case 11:
				for (int i = enemydis[mapC].length / 2; i < enemydis[mapC].length*3/4; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				
				break;
			case 13:
				for (int i = enemydis[mapC].length*3/4; i < enemydis[mapC].length; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				
				break;
			case 15:
				addXmlArray(xmlArray, 999);
				loadStateImg();
				break;
			case 17://检测图片是否存在
				checkImg(xmlArray, image_role);
				break;

			case 19:
				gameGC();
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				isLoadEnd = false;
				count[2] = 0;
				// Counterpart of state 19. Enemy images are reloaded and the same shortRecord[115]
				// value decides which UI is restored before it is cleared to 0.
				if (shortRecord[115] == 1) {
					canvas.getbufferData();
					setUIData_1(4, player.kind,
							cur_sign[player.kind],
							-1, -1, -1, -1, -1);
					setUIData_1(60, player.kind, cur_sign[player.kind], -1,
							-1, -1, -1, -1);
				} else {
					if (shortRecord[115] == 2) {
						setUIData_1(60, player.kind, cur_sign[player.kind],
								-1, -1, -1, -1, -1);
						canvas.getbufferData();
						buttonState[2] = 0;
						setKeyState(-7, 0);
						getplayerattrib();

					} else if (shortRecord[115] == 3) {
						shortRecord[5] = 0;
						player.isPickUp = false;
					}
				}
				stopAllSound();
				gamePause = false;
				shortRecord[115] = 0;
				gameSoundPlay(getStageSound(mapC), -1, 1);
				setCommanState(gameState, 7);
			}
		}
			break;
		case 24:
			canvas.getbufferData();
			gamePause = false;
			count[4] = 0;
			player.move &= 3;
			count[2] = 0;
			xLine = 0;
			getplayerattrib();

			setUIData_1(4, player.kind, cur_sign[player.kind],
					-1, -1, -1, -1, -1);
			setUIData_1(60, player.kind, cur_sign[player.kind],
					-1, -1, -1, -1, -1);
			setUIData_1(85, player.kind, cur_sign[player.kind], -1, -1,
					-1, -1, -1);
			setCommanState(gameState, 7);
			break;
		case 27: {
			count[3] = 40;
			count[2]++;
			switch (count[2]) {
			case 1:// 销毁数据
				delXmlArray(xmlArray, 999);
				releaseData();
				break;
			case 3: {
				releaseactor();
			}
				break;
			case 5:
				delXmlArray(xmlArray, ui_index[3]);
				releaseUIData(3);
				break;
			case 7:
				delXmlArray(xmlArray, ui_index[4]);
				releaseUIData(4);
				break;
			case 10: {
				gameGC();
			}
				break;

			case 13:
				// shortRecord[26] chooses UI pack 5 for a normal result or pack 6 for a task-clear
				// result. The same choice is used at tick 35.
				if (shortRecord[26] == 0) {
					loadUIData(5);
					addXmlArray(xmlArray, ui_index[5]);
				} else {
					loadUIData(6);
					addXmlArray(xmlArray, ui_index[6]);
				}
				break;
			case 25:// 检测图片是否存在
				checkImg(xmlArray, image_role);
				break;
			case 35:
				if (shortRecord[26] == 0) {
					setUIData_1(49, -1, -1, -1, -1, -1, -1, -1);
					setTempTaskScore(0);
				} else {
					setUIData_1(50, -1, -1, -1, -1, -1, -1, -1);
				}
				break;
			case 37: {
				gameGC();
			}
				break;

			}
			if (count[2] > count[3] && isLoadEnd) {
				stopAllSound();
				isLoadEnd = false;
				count[2] = 0;
				gameSoundPlay(3, -1, 1);
				setCommanState(gameState, 4);
				setCommanState(menuState, 23);
			}
		}
			break;
		case 28:
			count[3] = 40;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, ui_index[5]);
				releaseUIData(5);
				break;
			case 6:
				gameGC();
				break;
			case 12:
				loadUIData(4);
				addXmlArray(xmlArray, ui_index[4]);
				break;
			case 14:
				loadUIData(3);
				addXmlArray(xmlArray, ui_index[3]);
				break;
			case 16:
				setUIData_1(4, player.kind, cur_sign[player.kind],
						-1, -1, -1, -1, -1);
				break;
			case 17:
				canvas.getbufferData();
				checkImg(xmlArray, image_role);
				break;
			case 19:
				resetPlayer();
				break;
			case 21:
				loadData_Map_(mapC);
				shortRecord[20] = 0;
				invincible = false;
				setArea(worldCameraCoord[0], mapWidths, mapHeights,
						worldCameraCoord[1]);
				Player.setRange(player.legalRect, 0,
						0, mapWidths, mapHeights);
				break;
			case 23:
				gamePause = false;
				count[4] = 0;
				playerCoords[0] = 60;
				playerCoords[1] = player_y[mapC] * 20;
				Actor.setCoord(player, playerCoords[0], playerCoords[1]);
				worldCameraCoord = genCameraCoord(player);
				break;
			case 25:// 创建敌人对象
				// Here addXmlArray(999) runs once per enemy kind, not once as in state 13.
				for (int i = 0; i < enemydis[mapC].length; i++) {
					ImgData[enemydis[mapC][i]] = new Actor(
							enemydis[mapC][i]);
					ImgData[enemydis[mapC][i]].type = enemydis[mapC][i];
					addXmlArray(xmlArray, 999);
				}

				break;
			case 27:// 加载敌人动画数据
				for (int i = 0; i < enemydis[mapC].length/4; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				
				break;
			case 29:
				for (int i = enemydis[mapC].length/4; i < enemydis[mapC].length/2; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				
				break;
			case 31:
				for (int i = enemydis[mapC].length/2; i < enemydis[mapC].length*3/4; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				
				break;
			case 33:
				for (int i = enemydis[mapC].length*3/4; i < enemydis[mapC].length; i++) {
					loadAnimateData(enemydis[mapC][i]);
				}
				
				break;
			case 35:// 加载敌人图片
				for (int i = 0; i < enemydis[mapC].length; i++) {
					loadImages_Actor(enemydis[mapC][i]);
				}
				

				break;
			case 37:
				if (mapC >= 40) {
					int tem = mapC - 40;
					if (monsters[tem] != null) {
						npc = new Enemy[monsters[tem].length];
						for (int i = 0; i < npc.length; i++) {
							npc[i] = (Enemy) actorInitial(
									monsters[tem][i][0],
									monsters[tem][i][2] * 20,
									monsters[tem][i][3] * 20,
									(byte) monsters[tem][i][1],
									monsters[tem][i][4] * 20,
									monsters[tem][i][5] * 20,
									monsters[tem][i][6] * 20,
									monsters[tem][i][7] * 20);
						}
					}
				}
				break;
			case 38:
				player.effData = new int[40][16];
				break;
			case 39:
				savePlayerData(0);
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				stopAllSound();
				isLoadEnd = false;
				count[2] = 0;
				gameGC();
				gameSoundPlay(getStageSound(mapC), -1, 1);
				setCommanState(gameState, 7);
				if (mapC >= 40) {
					if (shortRecord[5] == 2) {
						// Returning to a town with shortRecord[5] == 2 flags a gun upgrade if bit
						// 1 of shortRecord[68] is set and the gun level is below 9.
						if ((shortRecord[68] & 0x02) == 0x02
								&& tote_Gun[player.kind][0][18] < 9) {
							shortRecord[65] = 4;
							isUpdataGun=true;
						}
						shortRecord[5] = 0;
					} else {
						if ((shortRecord[68] & 0x02) == 0x02
								&& tote_Gun[player.kind][0][18] == 0) {
							// This branch runs only when the gun level is 0, so the bound is 45 -
							// 0*5 = 45, a 45 in 100 chance.
							final int aa = XUtils.creatRandom(100);
							if (aa < 45 - tote_Gun[player.kind][0][18]
									* 5) {
								shortRecord[65] = 4;
								isUpdataGun=true;
							}
						}
					}
				}
			}

			break;
		case 29:

			count[3] = 40;
			count[2]++;
			switch (count[2]) {
			case 1:
				delXmlArray(xmlArray, ui_index[6]);
				releaseUIData(6);
				break;
			case 7:
				gameGC();
				break;
			case 12:// 检测图片是否存在
				checkImg(xmlArray, image_role);
				break;
			case 14:
				loadUIData(2);
				addXmlArray(xmlArray, ui_index[2]);
				break;

			case 16:
				loadUIData(1);
				addXmlArray(xmlArray, ui_index[1]);
				break;

			case 18:
				setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1,
						-1, -1);
				break;

			case 35:
				// 取关
				mapC = map_stage[emprise][cur_map_num[stageLevel[0]][emprise][0]];
				break;

			case 37:
				buttonState[2] = 0;
				point[stageLevel[0]] = getpoint(emprise);
				break;
			case 39:
				savePlayerData(0);
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				isLoadEnd = false;
				count[2] = 0;
				gameGC();
				// Index 10 of x_Order is excluded from the pass text. timer[11] becomes the text's
				// bottom: 18 pixels per line plus 134.
				if (x_Order[point[stageLevel[0]]] != 10
						&& mapPointCoord[stageLevel[0]][x_Order[point[stageLevel[0]]]][2] == 1) {
					timer[10] = 0;
					timer[11] = canvas.getStringLine(passStr[x_Order[point[stageLevel[0]]]], 0x00ff00, 95, 290,
							18, 134, 20, font[1]) * 18 + 134;
				}
				setCommanState(gameState, 4);
				setCommanState(menuState, 6);
				PlayPhoneTool.getInstence().showMNDirectButton(true);

			}
			break;
		case 30: {
			count[3] = 40;
			count[2]++;
			switch (count[2]) {
			case 5:
				gameGC();
				break;
			case 16:// 检测图片是否存在
			case 18:
				checkImg(xmlArray, image_role);
				break;
			case 29:
				canvas.getbufferData();
				break;
			case 35:
				shortRecord[5] = 0;
				shortRecord[47] = 0;
				// Centres the text on a 540-pixel line. State 15 then scrolls it.
				winx = (540 - getStringWidth(Jpres.wGl2)) / 2;
				setUIData_1(52, shortRecord[47], -1, -1, -1, -1, -1, -1);
				break;
			case 38:
				savePlayerData(0);
				break;
			}
			if (count[2] > count[3] && isLoadEnd) {
				isLoadEnd = false;
				count[2] = 0;
				gameGC();
				setCommanState(gameState, 15);
			}
		}
			break;
		case 32: {
			count[3] = 35;
			count[2]++;
			switch (count[2]) {
			case 1:
				switch (SelectIndex) {
				case 0:
					gunUpdate(player.kind);
					break;
				case 1:
					armorUpdate(player.kind);
					break;
				case 2:
					grenadeUpdate(player.kind);
					break;
				}
				break;
			case 5:
				// After the upgrade at tick 1, color1 fades from 255 in steps of 8. The last three
				// steps jump to 15, 7 and 1, and color1 is reset to 0 at the end.
				color1 = 255;
				break;
			case 6:
				setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);

				setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);

				setUIData_1(45, player.kind, shortRecord[46], -1, -1, -1,
						-1, -1);

				setUIData_1(73, player.kind, -1, -1, -1, -1, -1, -1);

				color1 = 247;
				break;
			case 7:
				color1 = 239;
				break;
			case 8:
				color1 = 231;
				break;
			case 9:
				color1 = 223;
				break;
			case 10:
				color1 = 215;
				break;
			case 11:
				color1 = 207;
				break;
			case 12:
				color1 = 199;
				break;
			case 13:
				color1 = 191;
				break;
			case 14:
				color1 = 183;
				break;
			case 15:
				color1 = 175;
				break;
			case 16:
				color1 = 167;
				break;
			case 17:
				color1 = 159;
				break;
			case 18:
				color1 = 151;
				break;
			case 19:
				color1 = 143;
				break;
			case 20:
				color1 = 135;
				break;
			case 21:
				color1 = 127;
				break;
			case 22:
				color1 = 119;
				break;
			case 23:
				color1 = 111;
				break;
			case 24:
				color1 = 103;
				break;
			case 25:
				color1 = 95;
				break;
			case 26:
				color1 = 87;
				break;
			case 27:
				color1 = 79;
				break;
			case 28:
				color1 = 71;
				break;
			case 29:
				color1 = 63;
				break;
			case 30:
				color1 = 55;
				break;
			case 31:
				color1 = 47;
				break;
			case 32:
				color1 = 39;
				break;
			case 33:
				color1 = 15;
				break;
			case 34:
				color1 = 7;
				break;
			case 35:
				color1 = 1;
				break;
			}
			// Unlike the loaders, this state does not wait for isLoadEnd. It ends after 35 ticks
			// on its own.
			if (count[2] > count[3]) {
				count[2] = 0;
				color1 = 0;
				savePlayerData(0);
				setUIData_1(45, player.kind, shortRecord[46], -1, -1, -1,
						-1, 0);
				setCommanState(gameState, 4);
				setCommanState(menuState, 12);
			}
		}
			break;
		}
		// Runs after every state, including states that did not touch the counters.
		canvas.getCountTotal(count);
	}
}
