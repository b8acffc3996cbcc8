package com.obberex;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.MoreGameCallBackInterface;

public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface{
	public byte gunType=-1;//博彩枪种类
	public void keyMenuGambling() {
		// shortRecord[99] is the gambling menu's sub-state: 0 pick a gun type, 1 refill energy, 2
		// depot full, 3 enlarge depot, 4 confirm spin, 5 spinning, 6 buy the result, 7 bought, 8
		// and 10 not enough money, 9 payment, 11 return from payment. Each branch clears the keys
		// it consumes so one press acts only once.
		switch (shortRecord[99]) {
		case 0:
			if (getKeyState(49) == 1||getKeyState(50) == 1||getKeyState(51) == 1||getKeyState(52) == 1
					||getKeyState(53) == 1||getKeyState(54) == 1||getKeyState(55) == 1||getKeyState(56) == 1) {
				// Gambling needs at least one energy point of the current kind; otherwise the
				// player is offered a full refill in state 1.
				if (player.energy[player.kind][0] < 1) {
					shortRecord[99] = 1;
					setUIData_1(32, shortRecord[99], -1, -1, -1, -1,-1 , -1);
				} else {
					// When the depot is full, state 2 applies once it cannot grow past
					// depot.length, and state 3 offers a paid enlargement otherwise.
					if (depot_num >= depot_max) {
						if (depot_max >= depot.length) {
							shortRecord[99] = 2;
							setUIData_1(37, shortRecord[99], -1, -1, -1,
									-1,-1 , -1);
						} else {
							shortRecord[99] = 3;
							setUIData_1(32, shortRecord[99], -1, -1,
									-1, -1,-1 , -1);
						}
					} else {
						// Keys 49 to 56 map in order to gun types 0 to 7; only the first pressed
						// key counts, and the rest stay set.
						if(getKeyState(49) == 1){
							gunType=0;
							setKeyState(49, 0);
						}else if(getKeyState(50) == 1){
							gunType=1;
							setKeyState(50, 0);
						}else if(getKeyState(51) == 1){
							gunType=2;
							setKeyState(51, 0);
						}else if(getKeyState(52) == 1){
							gunType=3;
							setKeyState(52, 0);
						}else if(getKeyState(53) == 1){
							gunType=4;
							setKeyState(53, 0);
						}else if(getKeyState(54) == 1){
							gunType=5;
							setKeyState(54, 0);
						}else if(getKeyState(55) == 1){
							gunType=6;
							setKeyState(55, 0);
						}else if(getKeyState(56) == 1){
							gunType=7;
							setKeyState(56, 0);
						}
						shortRecord[99] = 4;
						// -1 in shortRecord[93] marks that no spin is running yet; case 4 sets it
						// to 10 when the spin starts.
						shortRecord[93] = -1;
						getGamblingGun(gunType);
						
						setUIData_1(34, shortRecord[99], gunType, -1,
								-1, -1,-1 , -1);
						setUIData_1(93, shortRecord[99],gunType, -1,
								-1, -1,-1 , -1);
					}
				}
			} else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				setCommanState(gameState, 24);
			}
			break;

		case 1:
			if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				// Cost is four times the total missing energy over the three kinds. For example,
				// with 2, 0 and 1 missing, cost = 12.
				int cost = ((player.energy[0][1] - player.energy[0][0])
						+ (player.energy[1][1] - player.energy[1][0])
						+ (player.energy[2][1] - player.energy[2][0]))*4;// 消耗能量
				int maxLv;
				if (player.level[0] > player.level[1]) {
					if (player.level[0] > player.level[2]) {
						maxLv = player.level[0];
					} else {
						maxLv = player.level[2];
					}
				} else {
					if (player.level[1] > player.level[2]) {
						maxLv = player.level[1];
					} else {
						maxLv = player.level[2];
					}
				} // 取最大等级
				// VIPcardabate[...]/10 scales the price by the VIP level. For example, maxLv 5,
				// cost 12 and a factor of 8 give (3000 + 60) * 8 / 10 = 2448. The multiply comes
				// before the divide, so integer truncation happens only once.
				int price = (3000 + maxLv * cost) *VIPcardabate[player.Viplevel]/10;
				if (price <= money) {
					money -= price;
					player.energy[0][0] = player.energy[0][1];
					player.energy[1][0] = player.energy[1][1];
					player.energy[2][0] = player.energy[2][1];
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
					setUIData_1(93, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
				} else {
					// shortRecord[98] records which state to return to after payment; here it is
					// 1, the refill prompt.
					shortRecord[99] = 10;
					shortRecord[98] = 1;
					setUIData_1(33, 0, -1, -1, -1, -1,-1 , -1);
				}
			} else {

				if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
					setUIData_1(93, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
				}
			}

			break;
		case 2:
			if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1 || getKeyState(-7) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				setKeyState(-7, 0);
				shortRecord[99] = 0;
				setUIData_1(31, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
				setUIData_1(93, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
			}
			break;
		case 3:
			if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				// Enlargement price grows linearly with the current size. For example, depot_max
				// 10 with a factor of 10 gives 3000. The growth of 2 is clamped to depot.length.
				int price=(1000*depot_max-7000) *VIPcardabate[player.Viplevel]/10;
				if (price <= money) {

					money -= price;
					depot_max += 2;
					if(depot_max>depot.length){
						depot_max=depot.length;
					}
					//刷新储物柜商店升级
					for (int i = shop_Equipment_num - 1; i >= 0; i--) {
						if (shop_Equipment[i][10] == 16) {
							shop_Equipment[i][11] = (short)((1000*depot_max-7000)*VIPcardabate[player.Viplevel]/10/4);
							if (depot.length - depot_max == 0) {
								shop_Equipment[i][0] = -1;
								for (int j = i; j < shop_Equipment_num - 1; j++) {
									for (int k = 0; k < shop_Equipment[j].length; k++) {
										shop_Equipment[j][k] = shop_Equipment[j + 1][k];
									}
								}
								shop_Equipment[shop_Equipment_num - 1][0] = -1;
								shop_Equipment_num--;
							}
							// Only one upgrade entry is expected, so the search stops at the first
							// match.
							break;
						}
					}
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
					setUIData_1(93, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
				
				}else{
					shortRecord[98] = 3;
					shortRecord[99] = 10;
					setUIData_1(33, 1, -1, -1, -1, -1,-1 , -1);
				}
			} else {
				if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
					setUIData_1(93, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
				}
			}
			break;
			
		case 4:
			if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				shortRecord[91] = 0;
				// The spin starts with a step delay of 10 frames (93), a frame counter of 0 (94),
				// slot 0 (91) and phase 1, accelerating (95).
				shortRecord[93] = 10;
				shortRecord[94] = 0;
				shortRecord[99] = 5;
				shortRecord[95] = 1;
				setUIData_1(35, shortRecord[99], gunType, shortRecord[91], -1, -1,-1 , -1);
				setUIData_1(93, shortRecord[99], gunType, -1, -1, -1,-1 , -1);
			
			} else {
				if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], gunType, -1, -1,-1,-1 , -1);
					setUIData_1(93, shortRecord[99], gunType, -1, -1,-1,-1 , -1);
				}
			}
			break;
		case 5:
			// The wheel advances every frame while a phase is set. The stop key is honoured only
			// once full speed (phase 2) is reached.
			if (shortRecord[95] > 0) {
				gamblingGunWheel();
			}
			if (shortRecord[95] == 2) {
				if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
					setKeyState(-6, 0);
					setKeyState(-5, 0);
					setKeyState(53, 0);
					shortRecord[95] = 3;
					shortRecord[93] = 1;
					shortRecord[94] = 0;
				}
			}
			break;
		case 6:
			if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				// Column 24 of a gambling gun row times 100 is its purchase price. On success the
				// whole row is copied into the next free depot slot; the depot_num < depot_max
				// check in case 0 guarantees that slot exists.
				if (gamblingGun[shortRecord[91]][24]*100 <= money) {
					shortRecord[99] = 7;
					money -= gamblingGun[shortRecord[91]][24]*100;
					for (int j = 0; j < depot[depot_num].length; j++) {
						depot[depot_num][j] = gamblingGun[shortRecord[91]][j];
					}
					depot_num++;
					setUIData_1(38, shortRecord[99], -1, -1,
							-1, -1, -1, -1);
					setUIData_1(65, shortRecord[91], -1, -1, -1,
							-1, -1, 1);
				} else {
					shortRecord[99] = 8;
					// Return state 6 makes payment come back to the purchase screen for the same
					// result slot.
					shortRecord[98] = 6;
					setUIData_1(38, shortRecord[99], -1, -1,
							-1, -1, -1, -1);
					setUIData_1(65, shortRecord[91], -1, -1, -1,
							-1, -1, 1);
				}
			} else {
				if (getKeyState(-7) == 1) {
					setKeyState(-7, 0);
					shortRecord[99] = 0;
					setUIData_1(31, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
					setUIData_1(93, shortRecord[99], -1, -1, -1,
							-1,-1 , -1);
				}
			}
			
			break;
		case 7:
			if (getKeyState(-6) == 1 || getKeyState(-5) == 1 || getKeyState(53) == 1||getKeyState(-7) == 1) {
				setKeyState(-6, 0);
				setKeyState(-5, 0);
				setKeyState(53, 0);
				setKeyState(-7, 0);
				shortRecord[99] = 0;
				shortRecord[91] = 0;
				shortRecord[93] = 10;
				shortRecord[94] = 0;
				shortRecord[95] = 0;
				setUIData_1(31, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
				setUIData_1(93, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
			}
			break;
			
		case 8:
			if (getKeyState(-6) == 1 || getKeyState(-7) == 1) {
				setKeyState(-6, 0);
				setKeyState(-7, 0);
				shortRecord[99]=0;
				shortRecord[91] = 0;
				shortRecord[93] = 10;
				shortRecord[94] = 0;
				shortRecord[95] = 0;
				setUIData_1(31, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
				setUIData_1(93, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
			} else if (getKeyState(-5) == 1) {
				setKeyState(-5, 0);
				shortRecord[99] = 9;
				setUIData_1(74, -1, -1, -1, -1, -1,-1 , -1);
			} else if (getKeyState(53) == 1) {
				setKeyState(53, 0);
			}
			break;
		case 9:// 支付
			if (getKeyState(49) == 1) {
				setKeyState(49, 0);
				billing(0);
				// After any payment choice or back, the menu resumes the state saved in
				// shortRecord[98]. State 6 needs the result-slot screens redrawn, and other states
				// get the generic prompt.
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1,-1 , -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1,-1 , -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			} else if (getKeyState(50) == 1) {
				setKeyState(50, 0);
				billing(1);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1,-1 , -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1,-1 , -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			} else if (getKeyState(51) == 1) {
				setKeyState(51, 0);
				billing(2);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1,-1 , -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1,-1 , -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			} else if (getKeyState(52) == 1) {
				setKeyState(52, 0);
				billing(3);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1,-1 , -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1,-1 , -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			}  else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1,-1 , -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1,-1 , -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			}
			break;
		case 10:// 钱不足，可进入支付介面
			if (getKeyState(-6) == 1) {
				setKeyState(-6, 0);
				shortRecord[99] = 9;
				setUIData_1(74, -1, -1, -1, -1, -1,-1 , -1);
			} else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				shortRecord[99] = 0;
				shortRecord[91] = 0;
				shortRecord[93] = 10;
				shortRecord[94] = 0;
				shortRecord[95] = 0;
				setUIData_1(31, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
				setUIData_1(93, shortRecord[99], -1, -1, -1,
						-1,-1 , -1);
			} else if (getKeyState(53) == 1) {
				setKeyState(53, 0);
			}
			break;
		case 11:
			if (getKeyState(-6)==1) {
				setKeyState(-6, 0);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1,-1 , -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1,-1 , -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			}else if (getKeyState(-7) == 1) {
				setKeyState(-7, 0);
				shortRecord[99] = shortRecord[98];
				if (shortRecord[99] != 6) {
					setUIData_1(32, shortRecord[98], -1, -1, -1, -1, -1, -1);
				} else {
					setUIData_1(36, shortRecord[91], -1, -1, -1, -1, -1, -1);
					setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
				}
			}
			break;
		}
	}

	/**
	 * Runs one frame of the gun wheel over 8 slots (0 to 7, wrapping). shortRecord[93] is the
	 * number of frames per step and shortRecord[94] counts frames toward it.
	 */
	public void gamblingGunWheel() {
		if (shortRecord[95] == 1) {//开始加速
			// Acceleration: each step shortens the delay by one frame, from 10 down to 1, and then
			// switches to constant spinning.
			shortRecord[94]++;
			if (shortRecord[94] > shortRecord[93]) {
				shortRecord[91]++;
				shortRecord[93]--;
				shortRecord[94] = 0;
				if (shortRecord[93] <= 1) {
					shortRecord[93] = 1;
					shortRecord[95] = 2;
				}
				if (shortRecord[91] > 7) {
					shortRecord[91] = 0;
				}
			}
		} else if (shortRecord[95] == 2) {//一直转，等待按键停止
			shortRecord[91]++;
			if (shortRecord[91] > 7) {
				shortRecord[91] = 0;
			}
		} else if (shortRecord[95] == 3) {//放慢速度
			// Deceleration: each step lengthens the delay up to 10. At that cap every further step
			// has a 1 in 5 chance (creatRandom(5) == 0) of stopping on the current slot, so the
			// final slot is random.
			shortRecord[94]++;
			if (shortRecord[94] > shortRecord[93]) {
				shortRecord[91]++;
				shortRecord[93]++;
				shortRecord[94] = 0;
				if (shortRecord[93] > 10) {
					shortRecord[93] = 10;
					int b = XUtils.creatRandom(5);
					if (b == 0) {
						shortRecord[95] = 4;
						// The blinking phase lasts 21 frames before the result is shown.
						shortRecord[93] = 21;
						shortRecord[94] = 0;
					}
				}
				if (shortRecord[91] > 7) {
					shortRecord[91] = 0;
				}
			}
		} else if (shortRecord[95] == 4) {//选中的枪闪烁后结束
			shortRecord[94]++;
			// Toggles the selected slot's label visibility every 3 frames; label indices start at
			// 12 for slot 0.
			if ((shortRecord[94] % 6) < 3) {
				UIData[35].labelData[shortRecord[91] + 12][1] = 1;
			} else {
				UIData[35].labelData[shortRecord[91] + 12][1] = 0;
			}
			if (shortRecord[94] > shortRecord[93]) {
				// State 6 shows the won gun; shortRecord[91] stays as the chosen slot for the
				// purchase.
				shortRecord[99] = 6;
				setUIData_1(36, shortRecord[91], -1, -1, -1, -1, -1,
						-1);
				setUIData_1(62, shortRecord[91], -1, -1, -1, -1, -1, 0);
			}
		}
	}
}
