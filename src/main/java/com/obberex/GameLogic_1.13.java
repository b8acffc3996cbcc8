package com.obberex;

import com.zy.ophonePack.MoreGameCallBackInterface;

public class GameLogic_1 extends GameLogic_2 implements
		MoreGameCallBackInterface  {

	int _equipIndex = 0;
	int _buttonState = 0;

	public void keyMenuDepot() {
		//仓库界面
		if (shortRecord[100] == 0) {
			if (getKeyState(50) == 1 || getKeyState(-1) == 1) {
				setKeyState(50, 0);// 2
				setKeyState(-1, 0);
				// The cursor clamps to the four rows 0 to 3 without wrapping. Row 0 is the gun and
				// rows 1 to 3 are gear, so slot k maps to tote_Equip[kind][k-1].
				showEquipIndex = --showEquipIndex < 0 ? 0 : showEquipIndex;
				gameMuseicEffSoundPlay(12, 1, 1);
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
			} else if (getKeyState(56) == 1 || getKeyState(-2) == 1) {
				setKeyState(56, 0);// 8
				setKeyState(-2, 0);
				showEquipIndex = ++showEquipIndex >= 4 ? 3 : showEquipIndex;
				gameMuseicEffSoundPlay(12, 1, 1);
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
			} else if (getKeyState(52) == 1 || getKeyState(-3) == 1 || getKeyState(54) == 1
					|| getKeyState(-4) == 1) {
				setKeyState(52, 0);// 4
				setKeyState(54, 0);// 6
				setKeyState(-3, 0);
				setKeyState(-4, 0);
				shortRecord[100] = 1;
				setAnyShow(showFour, depot_num, -1);
				showDepotIndex = 1;
				setUIData_1(18, 0, depot_num, -1, -1, -1, -1, -1);
				setUIData_1(58, -1, -1, -1, -1, -1, -1, 2);
				
			} else if (getKeyState(48) == 1) {// 0
				setKeyState(48, 0);
				if (showEquipIndex < 1) {
					// The detail popup only opens for an occupied slot (index 0 equal to 0).
					// Pressing on an empty slot does nothing.
					if (tote_Gun[player.kind][showEquipIndex][0] == 0) {
						shortRecord[100] = 2;
						setUIData_1(12, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
						setUIData_1(59, player.kind, showEquipIndex, -1, -1, -1, -1, 0);
					}
				} else {
					if (showEquipIndex < 4) {
						if (tote_Equip[player.kind][showEquipIndex - 1][0] == 0) {
							shortRecord[100] = 3;
							setUIData_1(73, player.kind, showEquipIndex,  -1, -1, -1, -1, -1);
							setUIData_1(61, player.kind, showEquipIndex, -1, -1, -1, -1, 0);
						}
					}
						
				}
			} else if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				// updataDepotEquip fills equip and equip_num with the depot items that fit this
				// slot. With none, state 8 shows a message instead of an empty chooser.
				updataDepotEquip(showEquipIndex);
				if (equip_num > 0){
					if (showEquipIndex < 1) {// 枪械
							shortRecord[100] = 4;
							showChooseIndex = 0;
							setUIData_1(14, player.kind,0, showEquipIndex, -1, -1, -1, -1);
							setUIData_1(62, player.kind,showEquipIndex, 0, -1, -1, -1, -1);
					} else if (showEquipIndex == 1) {
						shortRecord[100] = 5;
						showChooseIndex = 0;
						setUIData_1(16, player.kind, 0, -1, -1, -1, -1, -1);
						setUIData_1(63, player.kind,showEquipIndex, 0, -1, -1, -1, -1);

					} else if (showEquipIndex == 2) {
						shortRecord[100] = 6;
						showChooseIndex = 0;
						setUIData_1(15, player.kind, 0, -1, -1, -1, -1, -1);
						setUIData_1(63, player.kind,showEquipIndex, 0, -1, -1, -1, -1);

					} else if (showEquipIndex == 3) {
						shortRecord[100] = 7;
						showChooseIndex = 0;
						setUIData_1(17, player.kind, 0, -1, -1, -1, -1, -1);
						setUIData_1(63, player.kind,showEquipIndex, 0, -1, -1, -1, -1);

					}
				} else {
					shortRecord[100] = 8;
					setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				}
	
			} else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				showEquipIndex = 0;
				showDepotIndex = 0;
				setUIData_1(4, player.kind, cur_sign[player.kind], -1, -1, -1, -1,
						-1);
				setUIData_1(60, player.kind, cur_sign[player.kind], -1, -1, -1,
						-1, -1);
				setCommanState(gameState, 24);
			}
	
		} else if (shortRecord[100] == 1) {
			if (getKeyState(50) == 1 || getKeyState(-1) == 1) {
				setKeyState(50, 0);// 2
				setKeyState(-1, 0);
				// At the top of the visible window, setAnyShow with 0 scrolls showFour up instead
				// of moving the cursor. The window is showFour.length rows, or depot_num if that
				// is smaller.
				if (showDepotIndex > 0) {
					showDepotIndex--;
				} else {
					setAnyShow(showFour, depot_num, 0);
				}
				setUIData_1(18, showDepotIndex, depot_num, -1, -1, -1, -1, -1);
				setUIData_1(58, -1, -1, -1, -1, -1, -1, 2);

			} else if (getKeyState(56) == 1 || getKeyState(-2) == 1) {
				setKeyState(56, 0);//8
				setKeyState(-2, 0);
				// The cursor can move down only within the visible window: showFour.length - 1, or
				// depot_num - 1 when the depot holds fewer items. At the edge the window scrolls
				// down instead.
				if ((showFour.length <= depot_num && showDepotIndex < showFour.length - 1)
						|| (showFour.length > depot_num && showDepotIndex < depot_num - 1)) {
					showDepotIndex++;
				} else {
					setAnyShow(showFour, depot_num, 1);
				}
				setUIData_1(18, showDepotIndex, depot_num, -1, -1, -1, -1, -1);
				setUIData_1(58, -1, -1, -1, -1, -1, -1, 2);

			}
	
			// This is a separate if, not an else-if, so a left or right press is still handled in
			// the same frame as an up or down press.
			if (getKeyState(52) == 1 || getKeyState(-3) == 1 || getKeyState(54) == 1 || getKeyState(-4) == 1) {
				setKeyState(52, 0);// 4
				setKeyState(54, 0);// 6
				setKeyState(-3, 0);
				setKeyState(-4, 0);
				
				shortRecord[100] = 0;
				showEquipIndex = 0;
				setUIData_1(11, player.kind, 0, -1, -1, -1, -1, -1);
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
			} else if (getKeyState(48) == 1) {// 0
				setKeyState(48, 0);
				// Kind codes below 8 are ordinary weapons and get the weapon detail UI. Codes 8
				// and above get the gear detail UI.
				if (depot[showFour[showDepotIndex]][23] < 8){//普通武器
					shortRecord[100] = 11;
					setUIData_1(3, showDepotIndex, -1, -1, -1, -1, -1, 1);
					setUIData_1(59, showDepotIndex, -1, -1, -1, -1, -1, 1);

				}else{
					shortRecord[100] = 12;
					setUIData_1(7, showDepotIndex, -1, -1, -1, -1, -1, 2);
					setUIData_1(61, showDepotIndex, -1, -1, -1, -1, -1, 3);

				}
			}else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				showEquipIndex = 0;
				showDepotIndex = 0;
				setUIData_1(4, player.kind, cur_sign[player.kind], -1, -1, -1, -1,
						-1);
				setUIData_1(60, player.kind, cur_sign[player.kind], -1, -1, -1,
						-1, -1);

				setCommanState(gameState, 24);
			} else if (getKeyState(53) == 1 || getKeyState(-6) == 1) {
				//能否使用装备
				setKeyState(-6, 0);
				setKeyState(53, 0);
				// A showFour entry of -1 marks an empty visible row, and confirming on it does
				// nothing.
				if (showFour[showDepotIndex] != -1) {
					// An item whose kind code matches any of the player's four gun codes skips the
					// gear and other-item branch and is handled as a gun. Its level requirement is
					// then read from slot 21, while gear uses slot 2.
					if (depot[showFour[showDepotIndex]][23] != player_gun[player.kind][0]
							&& depot[showFour[showDepotIndex]][23] != player_gun[player.kind][1]
							&& depot[showFour[showDepotIndex]][23] != player_gun[player.kind][2]
							&& depot[showFour[showDepotIndex]][23] != player_gun[player.kind][3]) {
						if (depot[showFour[showDepotIndex]][23] == 8
								|| depot[showFour[showDepotIndex]][23] == 9
								|| depot[showFour[showDepotIndex]][23] == 10) {//装备
							
							// Kind codes 8, 9 and 10 map to tote_Equip rows 0, 1 and 2.
							// _equipIndex is one higher because showEquipIndex 0 is the gun and 1
							// to 3 are gear. It is stored so that state 10 can return the cursor
							// to the slot that was just changed.
							int _index=0;
							switch(depot[showFour[showDepotIndex]][23]){
							case 8:_index=0;_equipIndex=1;break;
							case 9:_index=1;_equipIndex=2;break;
							case 10:_index=2;_equipIndex=3;break;
							}
							if (depot[showFour[showDepotIndex]][2] > player.level[player.kind]) {//不能换装
								shortRecord[100] = 9;
								setUIData_1(13, -1, -1, -1, -1, -1, -1,
										shortRecord[100]);
							} else {//可以换装
								// The equip slot is -1 when empty and 0 when occupied. When empty,
								// the depot item moves into the slot and leaves the depot. When
								// occupied, the item swaps places with the worn one, and depot_num
								// stays the same.
								if (tote_Equip[player.kind][_index][0] == -1) {
									for (int i = 0; i < tote_Equip[player.kind][_index].length; i++)
										tote_Equip[player.kind][_index][i] = depot[showFour[showDepotIndex]][i];
									depot[showFour[showDepotIndex]][0] = -1;// 对象数组删除呀这个对象
									// Removing a depot entry shifts every later row up one slot,
									// so depot stays packed in [0, depot_num). Row
									// showFour[showDepotIndex] is overwritten by its successor,
									// and the old last row is marked empty below.
									for (int i = showFour[showDepotIndex];	i < depot_num - 1; i++) {
										for (int j = 0; j < depot[i].length; j++)
											depot[i][j] = depot[i + 1][j];
									}
									// After the shift the last used row is a duplicate of the row
									// before it. Setting its slot 0 to -1 marks it empty before
									// depot_num shrinks, so no item is listed twice.
									depot[depot_num - 1][0] = -1;
									depot_num -= 1;
								} else if (tote_Equip[player.kind][_index][0] == 0) {
									int[] tempEquip = new int[tote_Equip[player.kind][_index].length];
									for (int i = 0; i < tote_Equip[player.kind][_index].length; i++) {
										tempEquip[i] = tote_Equip[player.kind][_index][i];
										tote_Equip[player.kind][_index][i] = depot[showFour[showDepotIndex]][i];
										depot[showFour[showDepotIndex]][i] = tempEquip[i];
									}
									// After the swap, slot 23 of the returned item is refreshed
									// from slot 10. Slot 23 is the kind code (below 8 is a gun, 8
									// to 10 is gear), and the later comparisons in this method
									// depend on it.
									depot[showFour[showDepotIndex]][23] = depot[showFour[showDepotIndex]][10];// 装备
	
								}
								// This check can never fire here, because shortRecord[100] is 1 in
								// this branch. The achievement is only reached through the state 5
								// to 7 path.
								if (shortRecord[100] == 6)
									GameLogic.setAchieveData(12);
								shortRecord[100] = 10;// 显示 更换成功
								setUIData_1(13, -1, -1, -1, -1, -1, -1,
										shortRecord[100]);
							}
						} else {
							shortRecord[100] = 13;
							setUIData_1(84, showDepotIndex, -1, -1, -1, -1, -1, shortRecord[100]);
							if (depot[showFour[showDepotIndex]][23] != 8
									&& depot[showFour[showDepotIndex]][23] != 9
									&& depot[showFour[showDepotIndex]][23] != 10) {
								setUIData_1(59, showDepotIndex, -1, -1, -1, -1, -1, 1);
								// The popup's label position is forced to (248, 102) so it draws
								// in the spot this message expects, rather than where setUIData_1
								// placed it.
								UIData[59].labelData[0][3] = 248;
								UIData[59].labelData[0][4] = 102;
							} else {
								setUIData_1(61, showDepotIndex, -1, -1, -1, -1, -1, 3);
								UIData[61].labelData[0][3] = 248;
								UIData[61].labelData[0][4] = 102;
							}
						}
					} else {
						if (depot[showFour[showDepotIndex]][21] > player.level[player.kind]) {
							shortRecord[100] = 9;
							setUIData_1(13, -1, -1, -1, -1, -1, -1,
									shortRecord[100]);
						} else {
							if (tote_Gun[player.kind][0][0] == -1) {
								chooseGunImg_(depot[showFour[showDepotIndex]][1]);
								for (int i = 0; i < tote_Gun[player.kind][0].length; i++) {
									tote_Gun[player.kind][0][i] = depot[showFour[showDepotIndex]][i];
								}
								depot[showFour[showDepotIndex]][0] = -1;// 对象数组删除呀这个对象
								for (int i = showFour[showDepotIndex];i < depot_num - 1; i++) {
									for (int j = 0; j < depot[i].length; j++)
										depot[i][j] = depot[i + 1][j];
								}
								depot[depot_num - 1][0] = -1;
								depot_num -= 1;
							} else if (tote_Gun[player.kind][0][0] == 0) {
								if (tote_Gun[player.kind][0][1] != depot[showFour[showDepotIndex]][1]) {
									if (showDepotIndex == cur_sign[player.kind])
										chooseGunImg(depot[showFour[showDepotIndex]][1]);
									else if (showDepotIndex != cur_sign[player.kind])
										chooseGunImg_(depot[showFour[showDepotIndex]][1]);
								}

								int[] tempEquip = new int[tote_Gun[player.kind][0].length];
								for (int i = 0; i < tote_Gun[player.kind][0].length; i++) {
									tempEquip[i] = tote_Gun[player.kind][0][i];
									tote_Gun[player.kind][0][i] = depot[showFour[showDepotIndex]][i];
									depot[showFour[showDepotIndex]][i] = tempEquip[i];
								}
								// For guns the kind code in slot 23 comes from slot 1, the gun id,
								// not slot 10. Otherwise the swapped-back gun would fail the "< 8"
								// and player_gun tests.
								depot[showFour[showDepotIndex]][23] = depot[showFour[showDepotIndex]][1];

							}
							shortRecord[100] = 10;
							// Equipping a gun from the depot list always fills gun slot 0.
							// Resetting _equipIndex sends the cursor back to the gun row on
							// return.
							_equipIndex = 0;
							setUIData_1(13, -1, -1, -1, -1, -1, -1,
									shortRecord[100]);
						}
	
					}
				}
	
			}
	
		} else if (shortRecord[100] == 2|| shortRecord[100] == 3) {
			if (getKeyState(-7) == 1 || getKeyState(48) == 1) {
				setKeyState(-7, 0);
				setKeyState(48, 0);
				shortRecord[100] = 0;
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
			} else if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				updataDepotEquip(showEquipIndex);
				if (equip_num > 0) {
					if (showEquipIndex < 1) {
						shortRecord[100] = 4;
						showChooseIndex = 0;
						setUIData_1(14, player.kind, 0, showEquipIndex, -1, -1, -1, -1);
						setUIData_1(62, player.kind, showEquipIndex, 0, -1, -1, -1, -1);
					} else if (showEquipIndex == 1) {
						shortRecord[100] = 5;
						showChooseIndex = 0;
						setUIData_1(16, player.kind, 0, -1, -1, -1, -1, -1);
						setUIData_1(63, player.kind, showEquipIndex, 0, -1, -1, -1, -1);
					} else if (showEquipIndex == 2) {
						shortRecord[100] = 6;
						showChooseIndex = 0;
						setUIData_1(15, player.kind, 0, -1, -1, -1, -1, -1);
						setUIData_1(63, player.kind, showEquipIndex, 0, -1, -1, -1, -1);
					} else if (showEquipIndex == 3) {
						shortRecord[100] = 7;
						showChooseIndex = 0;
						setUIData_1(17, player.kind, 0, -1, -1, -1, -1, -1);
						setUIData_1(63, player.kind, showEquipIndex, 0, -1, -1, -1, -1);
					}
				} else {
					shortRecord[100] = 8;
					setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				}
				// The confirm keys are cleared again at the end. This looks redundant, since they
				// were already cleared at the start of the branch.
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
			}
	
		} else if (shortRecord[100] == 4) {// 换枪	
			if (getKeyState(52) == 1 || getKeyState(-3) == 1) {
				setKeyState(52, 0);// 4
				setKeyState(-3, 0);
				// The chooser wraps in both directions over [0, equip_num). It relies on equip_num
				// being greater than 0, which state 4 to 7 only ever enter with.
				showChooseIndex = --showChooseIndex < 0 ? equip_num - 1: showChooseIndex;
				setUIData_1(14, player.kind, showChooseIndex, showEquipIndex,	-1, -1, -1, -1);
				setUIData_1(62, player.kind, showEquipIndex, showChooseIndex,	-1, -1, -1, -1);
			} else if (getKeyState(54) == 1 || getKeyState(-4) == 1) {
				setKeyState(54, 0);// 6
				setKeyState(-4, 0);
				showChooseIndex = ++showChooseIndex > equip_num - 1 ? 0: showChooseIndex;
				setUIData_1(14, player.kind, showChooseIndex, showEquipIndex,	-1, -1, -1, -1);
				setUIData_1(62, player.kind, showEquipIndex, showChooseIndex,	-1, -1, -1, -1);

			} else if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				// equip holds depot row indices, so depot[equip[k]] is the candidate item. After a
				// move-out the rows shift, so equip goes stale until updataDepotEquip runs again.
				if (depot[equip[showChooseIndex]][21] > player.level[player.kind]) {
					shortRecord[100] = 9;
					setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				} else {
					if (tote_Gun[player.kind][showEquipIndex][0] == -1) {
						chooseGunImg_(depot[equip[showChooseIndex]][1]);
						for (int i = 0; i < tote_Gun[player.kind][showEquipIndex].length; i++) {
							tote_Gun[player.kind][showEquipIndex][i] = depot[equip[showChooseIndex]][i];
						}
						depot[equip[showChooseIndex]][0] = -1;// 对象数组删除呀这个对象
						for (int i = equip[showChooseIndex]; i < depot_num - 1; i++) {
							for (int j = 0; j < depot[i].length; j++)
								depot[i][j] = depot[i + 1][j];
						}
						depot[depot_num - 1][0] = -1;
						depot_num -= 1;
					} else if (tote_Gun[player.kind][showEquipIndex][0] == 0) {
						if (tote_Gun[player.kind][showEquipIndex][1] != depot[equip[showChooseIndex]][1]) {
							if (showEquipIndex == cur_sign[player.kind])
								chooseGunImg(depot[equip[showChooseIndex]][1]);
							else if (showEquipIndex != cur_sign[player.kind])
								chooseGunImg_(depot[equip[showChooseIndex]][1]);
	
						}

						int[] tempEquip = new int[tote_Gun[player.kind][showEquipIndex].length];
						for (int i = 0; i < tote_Gun[player.kind][showEquipIndex].length; i++) {
							tempEquip[i] = tote_Gun[player.kind][showEquipIndex][i];
							tote_Gun[player.kind][showEquipIndex][i] = depot[equip[showChooseIndex]][i];
							depot[equip[showChooseIndex]][i] = tempEquip[i];
						}
						depot[equip[showChooseIndex]][23] = depot[equip[showChooseIndex]][1];
					}
					shortRecord[100] = 10;// 显示 更换成功
					setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				}
			} else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				shortRecord[100] = 0;
				setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
			}
	
		} else if (shortRecord[100] == 5 || shortRecord[100] == 6
				|| shortRecord[100] == 7) {
			if (getKeyState(52) == 1 || getKeyState(-3) == 1) {
				setKeyState(52, 0);// 4
				setKeyState(-3, 0);
				showChooseIndex = --showChooseIndex < 0 ? equip_num - 1
						: showChooseIndex;
				if (shortRecord[100] == 5)
					setUIData_1(16, player.kind, showChooseIndex, -1, -1, -1,
							-1, -1);
				else if (shortRecord[100] == 6)
					setUIData_1(15, player.kind, showChooseIndex, -1, -1, -1,
							-1, -1);
				else if (shortRecord[100] == 7)
					setUIData_1(17, player.kind, showChooseIndex, -1, -1, -1,
							-1, -1);
				setUIData_1(63, player.kind, showEquipIndex, showChooseIndex,
						-1, -1, -1, -1);
			} else if (getKeyState(54) == 1 || getKeyState(-4) == 1) {
				setKeyState(54, 0);// 6
				setKeyState(-4, 0);
				showChooseIndex = ++showChooseIndex > equip_num - 1 ? 0: showChooseIndex;
				if (shortRecord[100] == 5)
					setUIData_1(16, player.kind, showChooseIndex, -1, -1, -1,-1, -1);
				else if (shortRecord[100] == 6)
					setUIData_1(15, player.kind, showChooseIndex, -1, -1, -1,-1, -1);
				else if (shortRecord[100] == 7)
					setUIData_1(17, player.kind, showChooseIndex, -1, -1, -1,-1, -1);
	
		
				setUIData_1(63, player.kind, showEquipIndex, showChooseIndex,-1, -1, -1, -1);

	
			} else if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				if (depot[equip[showChooseIndex]][2] > player.level[player.kind]) {
					shortRecord[100] = 9;
					setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				} else {

					if (tote_Equip[player.kind][showEquipIndex - 1][0] == -1) {
						for (int i = 0; i < tote_Equip[player.kind][showEquipIndex - 1].length; i++)
							tote_Equip[player.kind][showEquipIndex - 1][i] = depot[equip[showChooseIndex]][i];
						depot[equip[showChooseIndex]][0] = -1;// 对象数组删除呀这个对象
						for (int i = equip[showChooseIndex];	i < depot_num - 1; i++) {
							for (int j = 0; j < depot[i].length; j++)
								depot[i][j] = depot[i + 1][j];
						}
						depot[depot_num - 1][0] = -1;
						depot_num -= 1;
					} else if (tote_Equip[player.kind][showEquipIndex - 1][0] == 0) {
						int[] tempEquip = new int[tote_Equip[player.kind][showEquipIndex - 1].length];
						for (int i = 0; i < tote_Equip[player.kind][showEquipIndex - 1].length; i++) {
							tempEquip[i] = tote_Equip[player.kind][showEquipIndex - 1][i];
							tote_Equip[player.kind][showEquipIndex - 1][i] = depot[equip[showChooseIndex]][i];
							depot[equip[showChooseIndex]][i] = tempEquip[i];
						}
						depot[equip[showChooseIndex]][23] = depot[equip[showChooseIndex]][10];// 装备
					}
					// State 6 is the second gear slot (showEquipIndex 2). It must be tested before
					// shortRecord[100] is overwritten with 10 on the next line.
					if (shortRecord[100] == 6)
						GameLogic.setAchieveData(12);
					shortRecord[100] = 10;// 显示 更换成功
					setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				}
			} else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				shortRecord[100] = 0;
				setUIData_1(13, -1, -1, -1, -1, -1, -1, shortRecord[100]);
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
			}
	
		} else if (shortRecord[100] == 8 || shortRecord[100] == 10) {// 换枪成功
			if (getKeyState(-7) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-7, 0);
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				shortRecord[100] = 0;
				// Returning from the result screen puts the cursor on _equipIndex. That value is
				// only set by depot-list equips, so after a choose-screen change it may point to
				// an older slot.
				showEquipIndex = _equipIndex;
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
			}
	
		} else if (shortRecord[100] == 9) {// 换枪失败
			if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				shortRecord[100] = 0;
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
			} else if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				shortRecord[100] = 0;
				setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
				//商店买枪
				setCommanState(gameState, 4);
				setCommanState(menuState, 25);
			}
		}else if(shortRecord[100] == 11|| shortRecord[100] == 12){
			if (getKeyState(48) == 1 || getKeyState(-7) == 1){
				setKeyState(-7, 0);
				setKeyState(48, 0);
				shortRecord[100] = 1;
			}
		}else if(shortRecord[100] == 13){
			if (getKeyState(-6) == 1 || getKeyState(-7) == 1){
				setKeyState(-7, 0);
				setKeyState(-6, 0);
				shortRecord[100] = 1;
				setUIData_1(18, showDepotIndex, depot_num, -1, -1, -1, -1, -1);
				setUIData_1(58, -1, -1, -1, -1, -1, -1, 2);
			}
	
		} else if (shortRecord[100] == 14) {
			if (getKeyState(-6) == 1) {
				setKeyState(-6, 0);
				// _buttonState picks which view state 14 returns to: 0 for the slot list, 1 for
				// the depot list. Any other value changes only the UI 58 data.
				if(_buttonState==0){
					shortRecord[100] = 0;
					setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				}
				else if(_buttonState==1){
					shortRecord[100] = 1;
					setUIData_1(18, showDepotIndex, depot_num, -1, -1, -1, -1, -1);
				}
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
				}
			else if(getKeyState(-7) == 1){
				setKeyState(-7, 0);
				if(_buttonState==0){
					shortRecord[100] = 0;
					setUIData_1(11, player.kind, showEquipIndex, -1, -1, -1, -1, -1);
				}
				else if(_buttonState==1){
					shortRecord[100] = 1;
					setUIData_1(18, showDepotIndex, depot_num, -1, -1, -1, -1, -1);
				}
				setUIData_1(58, player.kind, -1, -1, -1, -1, -1, 0);
			}
		}
	}



}
