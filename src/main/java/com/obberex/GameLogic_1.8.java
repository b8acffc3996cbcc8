package com.obberex;
import com.zy.ophonePack.MoreGameCallBackInterface;
import com.zy.ophonePack.PlayPhoneTool;

/**
 * Menu key handling for the title, settings, help, about, ad, stage-select and map screens. Each
 * handler reads a key flag with getKeyState and clears it with setKeyState(…, 0) once acted on, so
 * the same press is not handled again on the next frame.
 */
public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface {

	public int menuSelectCount = 0;
	public boolean isMenuSelect = false;
	int isSelectedIndex = 0;
	public byte gunType = -1;

	public void keyMenuUpdate(int[] buttonState) {
		if (getKeyState(-6) == 1) {
			// Upgrade proceeds only while the current level index is below the last entry of its
			// table, so a maxed gun, armor or grenade leaves the screen unchanged apart from the
			// key reset.
			if (SelectIndex == 0 && tote_Gun[buttonState[2]][0][0] < gunAttack.length - 1
					|| SelectIndex == 1 && tote_Equip[buttonState[2]][1][0] < armorCapacity.length - 1
					|| SelectIndex == 2 && tote_Equip[buttonState[2]][0][0] < grenadePower.length - 1) {
				gameMuseicEffSoundPlay(12, 1, 1);
				setUIData_1(44, buttonState[2], 0, -1, -1, -1, -1, -1);// 发送请求数据
				setUIData_1(71, buttonState[2], 0, -1, -1, -1, -1, -1);
				setCommanState(menuState, 12);
				setKeyState(-6, 0);
			}
			// The key is cleared on both paths, so a press that fails the upgrade check is dropped
			// rather than retried every frame.
			setKeyState(-6, 0);
		} else if (getKeyState(-7) == 1) {
			gameMuseicEffSoundPlay(12, 1, 1);
			setUIData_1(44, buttonState[2], 0, -1, -1, -1, -1, -1);// 发送请求数据
			setUIData_1(71, buttonState[2], 0, -1, -1, -1, -1, -1);
			setCommanState(menuState, 12);
			setKeyState(-7, 0);
		}
	}

	/**
	 * Runs in two phases. Phase one, while shortRecord[5] is 0, records the chosen entry in
	 * buttonState[0] and starts a menu effect. Phase two acts on that choice only after
	 * shortRecord[77] is 1 and menuSelectCount has passed 15.
	 */
	public void keyMainMenuProcess(byte[] buttonContent, int key) {
		// A null buttonContent skips only the key reading; the second phase can still act on a
		// choice recorded earlier.
		if (shortRecord[5] == 0 && buttonContent != null) {
			if (getKeyState(-4) == 1) { // 打宝
				isMenuSelect = true;
				GameLogic.isContro = true;
				gameMuseicEffSoundPlay(2, 1, 1);
				if (shortRecord[0] == 1) {
					setMenuEff(3);
					buttonState[0] = 2;
				} else {
					setMenuEff(6);
					buttonState[0] = 2;
				}
				setKeyState(key, 0);
			}
			if (getKeyState(-3) == 1) { // new game/continue
				// Start and area need a login. Without one the key is consumed and
				// PlayPhoneTool.center() is called instead of selecting.
				if (PlayPhoneTool.getInstence().isLogined()) {
					isMenuSelect = true;
					GameLogic.isContro = true;
					gameMuseicEffSoundPlay(2, 1, 1);
					if (shortRecord[0] == 1) {
						setMenuEff(1);
						buttonState[0] = 0;
					} else {
						setMenuEff(5);
						buttonState[0] = 0;
					}
					setKeyState(key, 0);
					// Returns at once so later key checks in this call cannot overwrite
					// buttonState[0].
					return;
				} else {
					setKeyState(key, 0);
					PlayPhoneTool.getInstence().center();
				}
			}

			if (getKeyState(-1) == 1) { // area
				if (PlayPhoneTool.getInstence().isLogined()) {
					isMenuSelect = true;
					GameLogic.isContro = true;
					gameMuseicEffSoundPlay(2, 1, 1);
					if (shortRecord[0] == 1) {
						setMenuEff(2);
					}
					buttonState[0] = 1;
					setKeyState(key, 0);
					return;
				} else {
					setKeyState(key, 0);
					PlayPhoneTool.getInstence().center();
				}
			}
			// This key is consumed and ignored, as the comment says.
			if (getKeyState(-2) == 1) { // 同机多人不需要退出
				setKeyState(key, 0);
				return;
			}
			// These results are discarded; the keys are read but not cleared here.
			getKeyState(49);
			getKeyState(50);
		}

		// menuSelectCount above 15 acts as a delay before the selected action is carried out.
		if (shortRecord[5] == 0 && shortRecord[77] == 1 && menuSelectCount > 15) {
			System.out.println("buttonState[0]= " + buttonState[0]);
			switch (buttonState[0]) {
			case 0: // start
				System.out.println("ssssssssssssssss");
				// When shortRecord[0] is 1 the start entry opens menu state 10 instead of
				// resetting the game.
				if (shortRecord[0] == 1) {
					setCommanState(menuState, 10);
					break;
				}

				PlayPhoneTool.getInstence().hideMNDirectButton();

				// The new game reset runs only when smsData[0][0] is 0; otherwise this entry does
				// nothing after hiding the button.
				if (smsData[0][0] == 0) {
					delXmlArray(xmlArray, 80);
					releaseSomeMenuData(80);
					stageLevel[1] = 0;
					stageLevel[0] = 0;
					resetData();
					shortRecord[0] = 1;
					isBossEnable = false;
					player.kind = 0;
					buttonState[2] = 0;
					// A character with no blood left starts the new game at full blood, taken from
					// slot 1.
					if (player.blood[player.kind][0] <= 0) {
						player.blood[player.kind][0] = player.blood[player.kind][1];
					}
					player.weaponType = (byte) tote_Gun[buttonState[2]][cur_sign[buttonState[2]]][1];
					gunType = player.weaponType;
					// Experience cap from level L is L*L*100/7 + L*600 in integer math. For L = 3
					// it is 900/7 = 128, plus 1800, giving 1928.
					player.exp_max[player.kind] = player.level[player.kind] * player.level[player.kind] * 100 / 7
							+ player.level[player.kind] * 600;
					emprise = 0;
					mapC = 0;
					setLoading();

					setCommanState(gameState, 13);
				}
				break;

			case 1: // continue
				PlayPhoneTool.getInstence().hideMNDirectButton();

				if (shortRecord[0] == 1) {
					SelectIndex = 0;
					// With stageLevel[1] at 0 there is no saved progress, so character 0 is chosen
					// and the equipment screen opens directly.
					if (stageLevel[1] == 0) {// 当没有存储时，默认格迪亚

						player.kind = 0;
						buttonState[2] = player.kind;
						setUIData_1(44, buttonState[2], -1, -1, -1, -1, -1, -1);
						setUIData_1(71, buttonState[2], -1, -1, -1, -1, -1, -1);
						setCommanState(gameState, 4);
						setCommanState(menuState, 12);

					} else {

						buttonState[2] = 0;
						setUIData_1(51, 0, -1, -1, -1, -1, -1, -1);
						setCommanState(gameState, 4);
						setCommanState(menuState, 11);

					}
				}
				break;
			case 2:
				PlayPhoneTool.getInstence().hideMNDirectButton();

				setUIData_1(56, -1, -1, -1, -1, -1, -1, -1);
				shortRecord[63] = 0;
				buttonState[2] = 0;
				stopAllSound();

				setCommanState(menuState, 2);
				break;
			case 3:// options
				shortRecord[63] = 0;
				setUIData_1(55, 0, -1, -1, -1, -1, -1, -1);// 设置菜单数据
				setCommanState(menuState, 3);
				break;
			case 4:// help
				setUIData_1(55, 1, -1, -1, -1, -1, -1, -1);// 设置菜单数据
				setCommanState(menuState, 4);
				break;
			case 5:// More Game
				setCommanState(gameState, 4);
				setCommanState(menuState, 38);

				break;
			case 14:
				stopAllSound();// 关闭音乐
				break;
			default:
				break;
			}

			// The key and the selection flag are reset after any branch, including unknown values
			// of buttonState[0].
			setKeyState(key, 0);
			isMenuSelect = false;
		}
	}

	/**
	 * Music is stopped on every call, not only when leaving.
	 */
	public void keySettingMenuProcess(int key) {
		stopAllSound();// 关闭音乐

		if (getKeyState(-7) == 1 || getKeyState(-11) == 1) {
			canvas.setMusic();
			// shortRecord[63] tells whether the screen was opened from the title menu (0) or from
			// inside a game. The second case returns to the paused game with menu state 1.
			if (shortRecord[63] == 0) {
				if (shortRecord[0] == 1) {
					setMenuEff(0);
				} else {
					setMenuEff(4);
				}

				PlayPhoneTool.getInstence().showMNDirectButton(false);
				setCommanState(menuState, 0);

				gameMuseicEffSoundPlay(12, 1, 1);
				// buttonState[2] is set to 1 when shortRecord[0] is 1 and to 0 otherwise; the
				// help, about and ad screens do the same on exit.
				if (shortRecord[0] == 0)
					buttonState[2] = 0;
				else
					buttonState[2] = 1;

				gameSoundPlay(sndHistory[0][0], -1, 1);
			} else {
				setUIData_1(10, 0, -1, -1, -1, -1, -1, -1);
				buttonState[2] = 0;
				setCommanState(gameState, 4);
				setCommanState(menuState, 1);
				PlayPhoneTool.getInstence().showMNDirectButton(true);
				stopAllSound();
				gameMuseicEffSoundPlay(12, 1, 1);
				gamePause = true;
			}

			setKeyState(-7, 0);
			setKeyState(-11, 0);
		}
	}

	/**
	 * gameSystemState holds the current help page in 0..pages-1. Left and right wrap around, for
	 * example going back from page 0 with 4 pages gives page 3.
	 */
	public void keyHelpMenuProcess(int key, int pages) {
		stopAllSound();// 关闭音乐
		if (getKeyState(-3) == 1 || getKeyState(52) == 1) {
			if (gameSystemState > 0)
				gameSystemState = gameSystemState - 1;
			else
				gameSystemState = pages - 1;

			setKeyState(-3, 0);
			setKeyState(52, 0);
		}
		if (getKeyState(-4) == 1 || getKeyState(54) == 1) {
			if (gameSystemState < pages - 1) {
				gameSystemState = gameSystemState + 1;
			} else {
				gameSystemState = 0;
			}

			setKeyState(-4, 0);
			setKeyState(54, 0);
		}

		if (getKeyState(-7) == 1 || getKeyState(-11) == 1) {
			if (shortRecord[63] == 0) {
				setCoverEff();
				if (shortRecord[0] == 0)
					buttonState[2] = 0;
				else
					buttonState[2] = 1;
				setCommanState(menuState, 0);

				gameMuseicEffSoundPlay(12, 1, 1);
			} else {
				buttonState[2] = 0;
				setUIData_1(10, 0, -1, -1, -1, -1, -1, -1);
				setCommanState(gameState, 4);
				setCommanState(menuState, 1);
				PlayPhoneTool.getInstence().showMNDirectButton(true);
				gameMuseicEffSoundPlay(12, 1, 1);

				gamePause = true;
			}

			// The title music is played on both exit paths, including the return to the paused
			// game.
			gameSoundPlay(sndHistory[0][0], -1, 1);

			setKeyState(-7, 0);
			setKeyState(-11, 0);
		}
	}

	public void keyAboutMenuProcess(int key) {
		stopAllSound();// 关闭音乐

		if (getKeyState(-7) == 1 || getKeyState(-11) == 1) {
			PlayPhoneTool.getInstence().showMNDirectButton(false);
			setCoverEff();

			setCommanState(menuState, 0);

			gameMuseicEffSoundPlay(12, 1, 1);

			gameSoundPlay(sndHistory[0][0], -1, 1);

			setKeyState(key, 0);

			if (shortRecord[0] == 0)
				buttonState[2] = 0;
			else
				buttonState[2] = 1;
		}
	}

	public void keyADSMenuProcess(int key) {
		stopAllSound();// 关闭音乐

		// Either soft key here exits the whole program through canvas.exitGame().
		if (getKeyState(-6) == 1 || getKeyState(-5) == 1) {
			// 退出
			canvas.exitGame();
		} else if (getKeyState(-7) == 1 || getKeyState(-11) == 1) {
			PlayPhoneTool.getInstence().showMNDirectButton(false);
			setCoverEff();

			setCommanState(menuState, 0);

			gameMuseicEffSoundPlay(12, 1, 1);

			gameSoundPlay(0, -1, 1);

			setKeyState(key, 0);

			if (shortRecord[0] == 0)
				buttonState[2] = 0;
			else
				buttonState[2] = 1;
		}
	}

	/**
	 * Sets shortRecord[77] back to 0, which holds off the second phase of keyMainMenuProcess until
	 * it becomes 1 again.
	 */
	public void setCoverEff() {
		setActorEffect(ImgData[80], 0, 0, 0, 320, 2, 80, 0, 1, -1, 1, 0, 0, 0, 0);
		shortRecord[77] = 0;
	}

	/**
	 * Types 0 to 6 choose the animation frame on ImgData[80]; any other value plays nothing.
	 */
	public void setMenuEff(int type) {
		switch (type) {
		case 0:
			setActorEffect(ImgData[80], 0, 1, 0, 320, 2, 80, 0, 1, -1, 1, 0, 0, 0, 0);
			break;
		case 1:
			setActorEffect(ImgData[80], 0, 2, 0, 320, 2, 80, 0, 2, -1, 1, 0, 0, 0, 0);
			break;
		case 2:
			setActorEffect(ImgData[80], 0, 3, 0, 320, 3, 80, 0, 3, -1, 1, 0, 0, 0, 0);
			break;
		case 3:
			setActorEffect(ImgData[80], 0, 4, 0, 320, 4, 80, 0, 4, -1, 1, 0, 0, 0, 0);
			break;
		case 4:
			setActorEffect(ImgData[80], 0, 5, 0, 320, 4, 80, 0, 4, -1, 1, 0, 0, 0, 0);
			break;
		case 5:
			setActorEffect(ImgData[80], 0, 6, 0, 320, 4, 80, 0, 4, -1, 1, 0, 0, 0, 0);
			break;
		case 6:
			setActorEffect(ImgData[80], 0, 7, 0, 320, 4, 80, 0, 4, -1, 1, 0, 0, 0, 0);
			break;

		}
	}

	/*
	 * 通道信息
	 */
	public void keyMenuPass(int key) {

		if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
			setKeyState(-6, 0);
			setKeyState(-5, 0);
			setKeyState(53, 0);
			// LittleLevel of -1 or less means no level was chosen; the data is still saved and
			// loading still starts.
			if (LittleLevel > -1) {
				cur_map_num[stageLevel[0]][emprise][0] = LittleLevel;

				// The level is loaded only if it does not pass the highest unlocked level stored
				// in slot 1.
				if (cur_map_num[stageLevel[0]][emprise][0] <= cur_map_num[stageLevel[0]][emprise][1]) {
					mapC = map_stage[emprise][cur_map_num[stageLevel[0]][emprise][0]];
					setCommanState(gameState, 13);

					setCommanState(menuState, 27);
				}
			}
			isSelectedIndex = 0;
			savePlayerData(0);
			setLoading();
		} else if (getKeyState(-7) == 1) {
			setKeyState(-7, 0);
			setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1, -1, -1);
			setCommanState(menuState, 6);
			PlayPhoneTool.getInstence().showMNDirectButton(true);
			gameMuseicEffSoundPlay(12, 1, 1);
		}
	}

	public void keyButtonSeeEquip(int key) {
		if (getKeyState(48) == 1 || getKeyState(-7) == 1) {
			setKeyState(-7, 0);
			setKeyState(48, 0);
			buttonState[2] = 1;
			buttonState[1] = buttonState[0];
			// buttonState[1] keeps the previous selection. When GameSystemOrder is null,
			// buttonState[0] keeps its value.
			if (GameSystemOrder != null)
				buttonState[0] = GameSystemOrder[buttonState[2]];
			setUIData_1(1, player.kind, 0, -1, -1, -1, -1, -1);
			setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
		}
	}

	public void keyMenuMap(int key) {
		// In everyday mode only the confirm key is handled, and it sets uiflag2 to 3.
		if (isEveryday) {
			if (getKeyState(-6) == 1) {
				setKeyState(-6, 0);
				uiflag2 = 3;
			}
		} else {
			if (shortRecord[46] == 0) {
				if (uiflag1 == 0) {
					if (getKeyState(-7) == 1) {
						setKeyState(-7, 0);
						// uiflag0 of 3 is the purchase prompt state. The number keys choose a
						// billing item, and each choice or the back key moves it to 4.
						if (uiflag0 == 3) {
							uiflag0 = 4;
							System.err.println("uiflag0 4 1111111111111111");
							isshow = true;
							gameMuseicEffSoundPlay(12, 1, 1);
						} else {
							gameMuseicEffSoundPlay(12, 1, 1);
							setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);// 发送请求数据
							setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);
							setCommanState(gameState, 4);
							setCommanState(menuState, 12);
							PlayPhoneTool.getInstence().hideMNDirectButton();
						}
					}
					if (uiflag0 == 3) {

						if (getKeyState(49) == 1) {
							billing(0);
							uiflag0 = 4;
							System.err.println("uiflag0 4 2222222222222222222");
							setKeyState(49, 0);
						} else if (getKeyState(50) == 1) {
							billing(1);
							uiflag0 = 4;
							System.err.println("uiflag0 4 3333333333333333333");
							setKeyState(50, 0);
						} else if (getKeyState(51) == 1) {
							billing(6);
							uiflag0 = 4;
							System.err.println("uiflag0 4 4444444444444444444444");
							setKeyState(51, 0);
						} else if (getKeyState(52) == 1) {
							billing(5);
							uiflag0 = 4;
							System.err.println("uiflag0 4 55555555555555555555");
							setKeyState(52, 0);
						} else if (getKeyState(54) == 1) {
							billing(2);
							uiflag0 = 4;
							System.err.println("uiflag0 4 66666666666666666");
							setKeyState(54, 0);
						} else if (getKeyState(55) == 1) {
							billing(3);
							uiflag0 = 4;
							System.err.println("uiflag0 4 777777777777777777");
							setKeyState(55, 0);
						}
					}

					// Stage selection works only when the purchase prompt is not showing.
					if (uiflag0 != 3) {
						// 选关界面
						if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
							setKeyState(-6, 0);
							setKeyState(-5, 0);
							setKeyState(53, 0);
							if (mapPointCoord[stageLevel[0]][x_Order[point[stageLevel[0]]]][2] != 0) {
								emprise = x_Order[point[stageLevel[0]]];
								// Entering a stage needs at least 5 energy and a high enough
								// level, unless emprise is 10. Otherwise the buy-energy screen
								// opens with uiflag1 set to 1.
								if (player.energy[player.kind][0] >= 5 && player.level[player.kind] >= levelPass[emprise]
										|| emprise == 10) {
									// Point 0 is accepted but opens nothing.
									if (point[stageLevel[0]] == 0) {
									} else {
										showPassIndex = 0;
										setUIData_1(48, 0, cur_map_num[stageLevel[0]][x_Order[point[stageLevel[0]]]][1], showPassIndex,
												x_Order[point[stageLevel[0]]], player.kind, -1, -1);
										setCommanState(menuState, 24);
										PlayPhoneTool.getInstence().hideMNDirectButton();
										gameMuseicEffSoundPlay(12, 1, 1);
									}
								} else {
									gameMuseicEffSoundPlay(33, 1, 1);
									System.err.println("uiflag1 1 1111111111111111111");
									uiflag1 = 1;
									setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1, -1, -1);// 选关界面
									setUIData_1(93, -1, -1, -1, -1, -1, -1, -1);// 打开购买能量界面
								}
							}
						}
					}
				} else if (uiflag1 == 2) {
					if (getKeyState(49) == 1) {
						// If there is not enough money for the item the screen falls back to
						// prompt state 2 without charging. Otherwise the price is taken from money
						// and added to spendOnEnergy.
						if (money < getHamburgPrice()) {
							uiflag1 = 0;
							System.err.println("uiflag0 2 88888888888888888888");
							uiflag0 = 2;
							setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1, -1, -1);
							setUIData_1(94, -1, -1, -1, -1, -1, -1, -1);
						} else {
							uiflag1 = 3;
							money -= getHamburgPrice();
							spendOnEnergy[player.kind] += getHamburgPrice();
							buyEnergyCount++;
							buyHamburgSuccess(4);
						}
						setKeyState(49, 0);
					} else if (getKeyState(50) == 1) {
						billing(4);
						uiflag1 = 3;
						setKeyState(50, 0);
					} else if (getKeyState(51) == 1) {

						billing(5);
						uiflag1 = 3;
						setKeyState(51, 0);
					} else if (getKeyState(-7) == 1) {
						uiflag1 = 3;
						setKeyState(-7, 0);
					}
				}
			} else if (shortRecord[46] == 1) {
				if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
					setKeyState(key, 0);
					shortRecord[46] = 0;
					shortRecord[0] = 1;
					setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1, -1, -1);
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[46] = 0;
					gameMuseicEffSoundPlay(12, 1, 1);
					setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);
					setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);
					setCommanState(gameState, 4);
					setCommanState(menuState, 12);
					PlayPhoneTool.getInstence().hideMNDirectButton();
				}
			}
		}
	}
}
