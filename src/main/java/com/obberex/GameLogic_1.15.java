package com.obberex;
import com.zy.ophonePack.MoreGameCallBackInterface;

public class GameLogic_1 extends GameLogic_2 implements
		MoreGameCallBackInterface {
	
	/*
	 * 商店與能量項
	 * */
	public void keyMenuBiz(byte[] buttonContent, int buttonState[],
			int buttonPointer) {
		// Handles one frame of shop input. shortRecord[101] is the dialog sub-state: 0 is plain
		// browsing, and every other value is a popup that must be closed before the tab or the
		// cursor can move again.
		if (shortRecord[101] == 0) {
			if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				setCommanState(gameState, 24);
				gameMuseicEffSoundPlay(12, 1, 1);
			}
			// Tab switching wraps around. With BizOrder.length 2, moving left from tab 0 lands on
			// tab 1, and moving right from tab 1 lands on tab 0.
			if (getKeyState(-3) == 1 || getKeyState(52) == 1) {
				if (buttonState[2] > 0) {
					buttonState[2] = buttonState[2] - 1;
				} else {
					buttonState[2] = BizOrder.length - 1;
				}
				// Entering a tab resets its cursor to 0 and refreshes its list. Tab 0 is the buy
				// list, sized by shop_Equipment_num. Tab 1 is the sell list, sized by depot_num.
				if (buttonState[2] == 0) {
					// 4個四個的看
					setAnyShow(showFour, shop_Equipment_num, -1);
					showBuyIndex = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, 0, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);						
				}else if (buttonState[2] == 1) {
					showSellIndex = 0;
					setAnyShow(showFour, depot_num, -1);
					setUIData_1(24, 0, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
				}
				setKeyState(-3, 0);
				setKeyState(52, 0);
			}
			if (getKeyState(-4) == 1 || getKeyState(54) == 1) {
				if (buttonState[2] < BizOrder.length - 1) {
					buttonState[2] = buttonState[2] + 1;

				} else {
					buttonState[2] = 0;
				}
				if (buttonState[2] == 0) {
					// 4個四個的看
					setAnyShow(showFour, shop_Equipment_num, -1);
					showBuyIndex = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, 0, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}else if (buttonState[2] == 1) {
					showSellIndex = 0;
					setAnyShow(showFour, depot_num, -1);
					setUIData_1(24, 0, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
				}
				setKeyState(-4, 0);
				setKeyState(54, 0);
			} else {
				// The result is ignored, so this read has no effect on the state here.
				getKeyState(-12);
			}
			// buttonState[1] keeps the previous tab content, so it is saved before buttonState[0]
			// takes the content of the newly selected tab.
			buttonState[1] = buttonState[0];
			if (buttonContent != null) {
				buttonState[0] = buttonContent[buttonState[2]];
			}
		} else if (shortRecord[101] == 9) {
			if (getKeyState(-7) == 1 || getKeyState(48) == 1) {
				setKeyState(-7, 0);
				setKeyState(48, 0);
				shortRecord[101] = 0;
			}
		}
		switch (buttonState[0]) {
		case 8:
			if (shortRecord[101] == 0) {
				if (getKeyState(50) == 1 || getKeyState(-1) == 1) {
					// At the top of the visible window the cursor stays put, and setAnyShow is
					// called with 0 instead of moving it.
					if (showBuyIndex > 0) {
						showBuyIndex--;
					} else {
						setAnyShow(showFour, shop_Equipment_num, 0);
					}
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
					setKeyState(50, 0);
					setKeyState(-1, 0);
				}else if (getKeyState(56) == 1 || getKeyState(-2) == 1) {
					// The cursor is capped by the smaller of the window size (showFour.length) and
					// the item count. Past that cap, setAnyShow is called with 1.
					if (showFour.length <= shop_Equipment_num
							&& showBuyIndex < showFour.length - 1) {
						showBuyIndex++;
					} else if (showFour.length > shop_Equipment_num
							&& showBuyIndex < shop_Equipment_num - 1) {
						showBuyIndex++;
					} else {
						setAnyShow(showFour,shop_Equipment_num, 1);
					}
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
					setKeyState(56, 0);
					setKeyState(-2, 0);
				}else if (getKeyState(48) == 1) {
					setUIData_1(7, showBuyIndex, -1, -1, -1, -1, -1, 1);
					setUIData_1(61, showBuyIndex, -1, -1, -1, -1, -1, 1);
					shortRecord[101] = 9;
					setKeyState(48, 0);
				}else if ((getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1)
						&& !isDrawShouLei) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					if (shop_Equipment_num > 0) {
						// Price rule: types up to 10 cost [11]*10, and types 11 to 19 cost [11]*4.
						// With [11]=50 that is 500 or 200. Types 20 and above skip this check and
						// go to billing. The check only applies while shortRecord[50] is 0.
						if ((shop_Equipment[showFour[showBuyIndex]][10] <= 10
										&& shortRecord[50] == 0 && money < shop_Equipment[showFour[showBuyIndex]][11] * 10)
										|| (shop_Equipment[showFour[showBuyIndex]][10] > 10
												&& shortRecord[50] == 0 && money < shop_Equipment[showFour[showBuyIndex]][11] * 4
														&& shop_Equipment[showFour[showBuyIndex]][10] < 20)) {
							shortRecord[101] = 6;
							setUIData_1(23, showBuyIndex, -1, -1, -1, -1, -1,shortRecord[101]);
							setUIData_1(61,showBuyIndex, -1, -1, -1, -1, -1, 1);
						} else {
							//0-19為玩家裝備
							if (shop_Equipment[showFour[showBuyIndex]][10]<20) {
								if (shop_Equipment[showFour[showBuyIndex]][10] <= 10
										&& depot_num >= depot_max) {
									if (depot_max < depot.length) {
										shortRecord[101] = 7;
										setUIData_1(23, showBuyIndex, -1, -1,
												-1, -1, -1, shortRecord[101]);
										setUIData_1(61, showBuyIndex, -1, -1,
												-1, -1, -1, 1);
									} else {
										shortRecord[101] = 8;
										setUIData_1(23, showBuyIndex, -1, -1,
												-1, -1, -1, shortRecord[101]);
										setUIData_1(61, showBuyIndex, -1, -1,
												-1, -1, -1, 1);
									}
								} else {
									shortRecord[101] = 1;
									// The selected row is copied into changeequip, so the confirm
									// step in state 1 works on a snapshot, not on the shop row.
									for (int i = 0; i < changeequip.length; i++) {
										changeequip[i] = shop_Equipment[showFour[showBuyIndex]][i];
									}
									setUIData_1(22, player.kind, -1, -1, -1,
											-1, -1, -1);
									setUIData_1(61, -1, -1, -1, -1, -1, -1, 2);
								}
							}else if (shop_Equipment[showFour[showBuyIndex]][10]== 20) {
								billing(0);
							}
							else if (shop_Equipment[showFour[showBuyIndex]][10]== 21) {
								billing(1);
							}else if (shop_Equipment[showFour[showBuyIndex]][10]== 22) {
								billing(2);
							}else if (shop_Equipment[showFour[showBuyIndex]][10]== 23) {
								billing(3);
							}
						}
					}
				}
			} else if (shortRecord[101] == 1) {
				if (getKeyState(53) == 1 || getKeyState(-6) == 1
						|| getKeyState(-5) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					// The price is checked again at confirm time, because state 7 can load a
					// different item (type 16) into changeequip.
					if (((changeequip[10] <= 10)&&(money < changeequip[11] * 10))
							|| ((changeequip[10] > 10)&&(money < changeequip[11] * 4))) {
						shortRecord[101] = 6;
						setUIData_1(23, showBuyIndex, 99, -1, -1,-1, -1, shortRecord[101]);
						setUIData_1(61, showBuyIndex, 99, -1, -1, -1, -1, 1);
					} else {
						if (changeequip[10] <= 10) {
							shortRecord[101] = 2;
							// Money is only deducted while shortRecord[50] is 0. Otherwise the
							// purchase is free.
							if (shortRecord[50] == 0) {
								money = money - changeequip[11] * 10;
							}
							// Bought equipment leaves the shop. Later rows shift up one place, the
							// last slot is marked with [0] = -1, and the count drops, so the rows
							// stay packed.
							shop_Equipment[showFour[showBuyIndex]][0] = -1;
							// 重新排序
							for (int i = showFour[showBuyIndex]; i < shop_Equipment_num - 1; i++) {
								for (int j = 0; j < shop_Equipment[i].length; j++) {
									shop_Equipment[i][j] = shop_Equipment[i + 1][j];
								}
							}
							shop_Equipment[shop_Equipment_num - 1][0] = -1;
							shop_Equipment_num--;
						} else {
							if (shortRecord[50] == 0) {
								money = money - changeequip[11] * 4;
							}
							shortRecord[101] = 5;
							switch (changeequip[10]) {
							case 12:
								// 補滿所有隊員剩餘血量
								player.energy[0][0] = player.energy[0][1];
								player.energy[1][0] = player.energy[1][1];
								player.energy[2][0] = player.energy[2][1];
								break;
							case 16:
								// 倉庫
								if (depot_max < depot.length) {
									depot_max = depot_max + 2 ;
								}
								for (int k = shop_Equipment_num - 1; k >= 0; k--) {
									if (shop_Equipment[k][10] == 16) {
										shop_Equipment[k][11] = (short) (((depot_max * 1000) - 7000)* VIPcardabate[player.Viplevel] / 40);
										// Once depot_max reaches depot.length, the expansion item
										// is removed from the shop, using the same compaction as
										// above.
										if (depot.length - depot_max == 0) {
											shop_Equipment[k][0] = -1;
											for (int i = k; i < shop_Equipment_num - 1; i++) {
												for (int j = 0; j < shop_Equipment[i].length; j++) {
													shop_Equipment[i][j] = shop_Equipment[i + 1][j];
												}
											}
											shop_Equipment[shop_Equipment_num - 1][0] = -1;
											shop_Equipment_num--;
										}
										break;
									}
								}
								break;
							case 18:
								// changeequip[0] is overwritten with the VIP level from before the
								// increment.
								changeequip[0] = player.Viplevel;
								changeequip[10] = shop_Equipment[showFour[showBuyIndex]][10];
								player.Viplevel++;
								shop_Equipment[showFour[showBuyIndex]][0] = -1;
								// 重新排序
								for (int i = showFour[showBuyIndex]; i < shop_Equipment_num - 1; i++) {
									for (int j = 0; j < shop_Equipment[i].length; j++) {
										shop_Equipment[i][j] = shop_Equipment[i + 1][j];
									}
								}
								shop_Equipment_num--;
								// Every remaining price is rescaled by the ratio of the new to the
								// old VIPcardabate. Multiplying before dividing keeps integer
								// precision. For example, 100*36/40 gives 90.
								for (int i = 0; i < shop_Equipment_num; i++) {
									shop_Equipment[i][11] = (short) (shop_Equipment[i][11]* VIPcardabate[player.Viplevel] / VIPcardabate[player.Viplevel - 1]);
								}
								break;
							}
						}
						updataShow(showFour, shop_Equipment_num);
						// After a removal the cursor may point one past the end, so it is pulled
						// back onto the last row.
						if (showBuyIndex == shop_Equipment_num) {
							showBuyIndex--;

						}
						setUIData_1(23, showBuyIndex, -1, -1, -1, -1, -1,shortRecord[101]);
						setUIData_1(61, -1, -1, -1, -1, -1, -1, 4);
					}	
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}
			} else if (shortRecord[101] == 2) {
				if (getKeyState(53) == 1 || getKeyState(-6) == 1
						|| getKeyState(-5) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);

					// 這裏判斷買的道具是否可裝備
					if (changeequip[10] <= 10) {
						// 當前等級小於可裝備
						if (player.level[player.kind] < changeequip[2]) {
							shortRecord[101] = 4;
							// 加入庫房
							for (int i = 0; i < changeequip.length; i++) {
								depot[depot_num][i] = changeequip[i];
							}
							// Depot rows keep the item type in [23]. The sell tab reads the price
							// field by this type.
							depot[depot_num][23] = changeequip[10];
							depot_num++;
						} else {
							shortRecord[101] = 3;
							switch (changeequip[10]) {
							// Type 8 always replaces slot 0, and the previous item goes into the
							// depot.
							case 8:
								int[] tempgun = new int[tote_Equip[player.kind][0].length];
								for (int i = 0; i < tote_Equip[player.kind][0].length; i++) {
									tempgun[i] = tote_Equip[player.kind][0][i];
									tote_Equip[player.kind][0][i] = changeequip[i];
									depot[depot_num][i] = tempgun[i];
								}
								depot[depot_num][23] = tempgun[10];
								depot_num++;
								break;
							case 9:
								// For type 9, slot 1 counts as empty when its [0] is -1. In that
								// case nothing is moved to the depot.
								if (tote_Equip[player.kind][1][0] == -1) {
									for (int i = 0; i < tote_Equip[player.kind][1].length; i++) {
										tote_Equip[player.kind][1][i] = changeequip[i];
									}
								} else {
									tempgun = new int[tote_Equip[player.kind][1].length];
									for (int i = 0; i < tote_Equip[player.kind][1].length; i++) {
										tempgun[i] = tote_Equip[player.kind][1][i];
										tote_Equip[player.kind][1][i] = changeequip[i];
										depot[depot_num][i] = tempgun[i];
									}
									depot[depot_num][23] = tempgun[10];
									depot_num++;
								}
								break;
							}
							// Player attributes are recomputed after any equipment change.
							getplayerattrib();
						}
					}
					setUIData_1(23, showBuyIndex, -1, -1, -1, -1, -1,shortRecord[101]);
					setUIData_1(61, -1, -1, -1, -1, -1, -1, 2);
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					for (int i = 0; i < changeequip.length; i++) {
						depot[depot_num][i] = changeequip[i];
					}
					depot[depot_num][23] = changeequip[10];
					depot_num++;
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}

			} else if (shortRecord[101] == 3
					|| shortRecord[101] == 5 || shortRecord[101] == 8) {
				if (getKeyState(53) == 1 || getKeyState(-6) == 1
						|| getKeyState(-5) == 1 || getKeyState(-7) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}

			} else if (shortRecord[101] == 6) {
				// From the not-enough-money popup, key 53 opens the billing choice (state 11).
				// Keys -6 and -5 just close it.
				if (getKeyState(-6) == 1 || getKeyState(-5) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					shortRecord[101] = 0;
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
					gameMuseicEffSoundPlay(12, 1, 1);
				}else if (getKeyState(53) == 1) {
					setKeyState(53, 0);
					shortRecord[101] = 11;
					setUIData_1(74, -1, -1, -1, -1, -1, -1, -1);
				} else if (getKeyState(49) == 1) {
					setKeyState(49, 0);
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}
			} else if (shortRecord[101] == 4) {
				if (getKeyState(-7) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);	
				}else if (getKeyState(53) == 1 || getKeyState(-6) == 1
						|| getKeyState(-5) == 1 ) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
					gameMuseicEffSoundPlay(12, 1, 1);
				}
			} else if (shortRecord[101] == 7) {
				if (getKeyState(53) == 1 || getKeyState(-6) == 1
						|| getKeyState(-5) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					shortRecord[101] = 1;
					// 找出道具，把屬性放入changeequip
					for (int i = 0; i < shop_Equipment.length; i++) {
						if (shop_Equipment[i][10] == 16) {
							for (int j = 0; j < changeequip.length; j++) {
								changeequip[j] = shop_Equipment[i][j];
							}
							break;
						}
					}
					setUIData_1(22, player.kind, -1, -1, -1, -1, -1, -1);
					setUIData_1(61, -1, -1, -1, -1, -1, -1, 2);
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}
			
			} else if (shortRecord[101] == 11) {
				// Keys 49 to 52 choose billing(0) to billing(3).
				if (getKeyState(49) == 1) {
					setKeyState(49, 0);
					billing(0);
				} 
				else if (getKeyState(50) == 1) {
					setKeyState(50, 0);
					billing(1);
				} 
				else if (getKeyState(51) == 1) {
					setKeyState(51, 0);
					billing(2);
				} 
				else if (getKeyState(52) == 1) {
					setKeyState(52, 0);
					billing(3);
				} 
				else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, showBuyIndex, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
				}	
			} else if (shortRecord[101] == 12) {
				if (getKeyState(-6) == 1) {
					setKeyState(-6, 0);
					shortRecord[101] = 0;
					showBuyIndex = 0;
					setAnyShow(showFour, shop_Equipment_num, -1);
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, 0, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
					// Closing state 12 also forces the tab back to 0.
					buttonState[2] = 0;
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					showBuyIndex = 0;
					setAnyShow(showFour, shop_Equipment_num, -1);
					setUIData_1(78, player.Viplevel, -1, -1, -1, -1, -1, -1);//viplv
					setUIData_1(21, 0, -1, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, -1, -1, -1, -1, -1, 1);
					buttonState[2] = 0;
				}
			}
			break;
		case 9:
			if (shortRecord[101] == 0) {
				if (getKeyState(50) == 1 || getKeyState(-1) == 1) {
					if (showSellIndex > 0) {
						showSellIndex--;
					} else {
						setAnyShow(showFour, depot_num, 0);
					}
					gameMuseicEffSoundPlay(12, 1, 1);
					setUIData_1(24, showSellIndex, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
					setKeyState(50, 0);
					setKeyState(-1, 0);
				}else if (getKeyState(56) == 1 || getKeyState(-2) == 1) {
					if (showFour.length <= depot_num
							&& showSellIndex < showFour.length - 1) {
						showSellIndex++;
					} else if (showFour.length > depot_num
							&& showSellIndex < depot_num - 1) {
						showSellIndex++;
					} else {
						setAnyShow(showFour, depot_num, 1);
					}
					gameMuseicEffSoundPlay(12, 1, 1);
					setUIData_1(24, showSellIndex, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
					setKeyState(56, 0);
					setKeyState(-2, 0);
				}else if (getKeyState(48) == 1) {
					setKeyState(48, 0);
					// Key 48 opens a detail popup by stored type: below 8 uses state 3, and 8 to
					// 10 uses state 4. Other types do nothing.
					if (depot[showFour[showSellIndex]][23] < 8) {
						setUIData_1(3, showSellIndex, -1, -1, -1, -1, -1, 1);
						setUIData_1(59, showSellIndex, -1, -1, -1, -1, -1, 1);
						// 當前模式為bag裝備界面
						shortRecord[101] = 3;
					} else if (depot[showFour[showSellIndex]][23] < 11) {
						setUIData_1(7, showSellIndex, -1, -1, -1, -1, -1, 2);
						setUIData_1(61, showSellIndex, -1, -1, -1, -1, -1, 3);
						// 當前模式為bag裝備界面
						shortRecord[101] = 4;
					}
				}else if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					if (depot_num > 0) {
						setUIData_1(25, showSellIndex, -1, -1, -1, -1, -1, -1);
						setUIData_1(61, showSellIndex, -1, -1, -1, -1, -1, 3);
						shortRecord[101] = 1;
					}
				}
			} else if (shortRecord[101] == 1) {
				if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[101] = 0;
					setUIData_1(24, showSellIndex, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
				}else if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					// State 2 is set even when the depot is empty, so the result popup is still
					// closed through state 2.
					shortRecord[101] = 2;

					// The sale price field depends on the type in [23]: types 0 to 7 use [17],
					// type 8 uses [7], type 9 uses [4], and type 10 uses [5].
					if (depot_num > 0) {

						switch (depot[showFour[showSellIndex]][23]) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
							if (shortRecord[50] == 0) {
								money += depot[showFour[showSellIndex]][17];
							}
							break;
						case 8:
							if (shortRecord[50] == 0) {
								money += depot[showFour[showSellIndex]][7];
							}
							break;
						case 9:
							if (shortRecord[50] == 0) {
								money += depot[showFour[showSellIndex]][4];
							}
							break;
						case 10:
							if (shortRecord[50] == 0) {
								money += depot[showFour[showSellIndex]][5];
							}
							break;
						}

						setUIData_1(26, showSellIndex, -1, -1, -1, -1, -1, -1);
						setUIData_1(61, showSellIndex, -1, -1, -1, -1, -1, 3);
						// 重新排序
						if (showFour[showSellIndex] < depot_num) {
							for (int i = showFour[showSellIndex]; i < depot_num - 1; i++) {
								for (int j = 0; j < depot[i].length; j++) {
									depot[i][j] = depot[i + 1][j];
								}
							}
						}
						// The sold row is removed using the same pack-and-mark compaction as the
						// shop list.
						depot[depot_num - 1][0] = -1;
						depot_num--;
					}
					updataShow(showFour, depot_num);
					// This keeps the cursor inside the shrunken list. It becomes -1 when the last
					// item is sold.
					if (showSellIndex == depot_num) {
						showSellIndex--;
					}

				}
			} else if (shortRecord[101] == 2) {
				if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1
						|| getKeyState(-7) == 1) {
					setKeyState(53, 0);
					setKeyState(-6, 0);
					setKeyState(-7, 0);
					setKeyState(-5, 0);
					shortRecord[101] = 0;
					setAnyShow(showFour, depot_num, 0);
					setUIData_1(24, showSellIndex, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
				}
			} else if (shortRecord[101] == 3
					|| shortRecord[101] == 4 ) {
				if (getKeyState(-7) == 1 || getKeyState(48) == 1) {
					setKeyState(-7, 0);
					setKeyState(48, 0);
					shortRecord[101] = 0;
				}
			} else if (shortRecord[101] == 12) {
				if (getKeyState(-6) == 1) {
					setKeyState(-6, 0);
					showSellIndex = 0;
					shortRecord[101] = 0;
					setAnyShow(showFour, depot_num, 0);
					setUIData_1(24, showSellIndex, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
				} else if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					showSellIndex = 0;
					shortRecord[101] = 0;
					setAnyShow(showFour, depot_num, 0);
					setUIData_1(24, showSellIndex, depot_num, -1, -1, -1, -1, -1);
					setUIData_1(58, -1, depot_num, -1, -1, -1, -1, 2);
				}
			}
			break;
		}
	}
}
