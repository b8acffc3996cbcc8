package com.obberex;
import com.zy.ophonePack.MoreGameCallBackInterface;

public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface{
	
	/**************************************************************************************************
	 * 主角攻击动作判断处理
	 **************************************************************************************************/
	public void playerhitisover() 
	{		
		// 站立攻击参数复位
		if (((player.action[0] >= 18 && player.action[0] <= 23)
				|| player.action[0] == 27)
				&& player.isFrameEnd) {
			// An attack action (18 to 23 or 27 standing, 48 to 53 or 57 jumping) only clears the
			// hit counters and boolState[9] once its last frame has played. An interrupted attack
			// keeps them.
			player.recordState[0]=0;
			player.recordState[1]=0;
			player.boolState[9] = false;
		}
		// 跳跃攻击参数复位
		if (((player.action[0] >= 48 && player.action[0] <= 53)
				|| player.action[0] == 57)
				&& player.isFrameEnd) {
			player.recordState[0]=0;
			player.recordState[1]=0;
			player.boolState[9] = false;
		}
		// 跳跃结束处理
		if (!player.boolState[0] && (player.action[0] == 25 || player.action[0] == 55)
				&& player.isFrameEnd && player.boolState[28]) {
			// Ends a jump only when action 25 or 55 has finished, boolState[0] is clear, and
			// boolState[28] was set. Setting 29 while clearing 28 and 27 is the reverse of what a
			// launch sets.
			player.boolState[29] = true;
			player.boolState[28] = false;
			player.boolState[27] = false;
		}

	}
	
	/*************************************************************************************************
	 * 无敌倒计时处理
	 *************************************************************************************************/
	public void creatinvincible() {
		if (invincible) 					// 如果玩家无敌，则时间计数
		{
			// The countdown pauses while shortRecord[97] is nonzero. The limit in shortRecord[83]
			// is inclusive, so a limit of 30 keeps the player invincible for 31 counted ticks
			// before the flag drops.
			if (shortRecord[97] == 0) {
				shortRecord[49]++;			// 计数加1
				if (shortRecord[49] > shortRecord[83]) {			
					shortRecord[49] = 0;	// 短整型记录[49]归零
					invincible = false; 	// 无敌标记false
				}
			}
		}
	}
	
	/*************************************************************************************************
	 * 时间处理函数 玩家当前时间累加
	 *************************************************************************************************/
	public void CurrentTime(){
		// Called once per tick by the caller, so p_second counts calls, not real seconds.
		p_second += 1;
	}
	
	/*************************************************************************************************
	 * 玩家被敌人打中处理 weapon敌人武器；harm伤害
	 *************************************************************************************************/
	public void PlayerBeHit(int weapon, int harm) {
        // Every hit first cancels firing and clears flag1 and flag2, so the attack that was in
        // progress cannot keep running through the hit reaction.
        player.fire = false; // 攻击停止重置
        player.boolState[21] = false;
        flag1 = false;
        flag2 = false;
        // A value of -1 in slot 0 means no item is in equipment slot 1. Only then is the life cap
        // used as the divisor, so slot 5 is read only when slot 0 is not -1.
        if (tote_Equip[player.kind][1][0] != -1) {					// 装备[1]存在时按其数值计算伤害比例
            // Integer division, so the ratio is truncated before the test: harm 4 against a value
            // of 100 gives 4 and passes, while harm 3 gives 3 and does not. Only ratios of 4 or
            // more take this branch. The divisor must be nonzero or this throws
            // ArithmeticException.
            if (harm * 100 / tote_Equip[player.kind][1][5] > 3) {	// 伤害超过装备数值[5]的3%
                if (player.state == 0) {							// 玩家此时是地面
                    player.boolState[22] = false;
                    player.boolState[23] = false;
                    if (player.blood[player.kind][0] > 0) {			// 玩家生命值>0
                        // These weapons are treated the opposite way in the two damage bands. A
                        // heavy hit launches the player only after repeated hits, while for other
                        // weapons a heavy hit launches at once. A light hit from these weapons
                        // leaves the player in place.
                        if ((weapon >= 15 && weapon <= 18)
                                || weapon == 22
                                || weapon == 26
                                || (weapon >= 29 && weapon <= 30)
                                || (weapon >= 32 && weapon <= 34)
                                || (weapon >= 36 && weapon <= 22)
                                || weapon == 44 || weapon == 13) {
                            // Keeps only bits 0 and 1 of move, dropping any earlier 0x4 or 0x8
                            // direction bit before a new one may be ORed in.
                            player.move &= 3;
                            if (player.boolState[6]) {
                            	// Counter 0 is used while boolState[6] is set, and the launch
                            	// fires on the fifth hit (value above 4). Counter 1 is used
                            	// otherwise and fires on the third hit (value above 2). Each
                            	// counter returns to 0 when it fires.
                            	player.recordState[0] ++;
                            	if (player.recordState[0] > 4) {
                            		player.recordState[0] = 0;
                            		player.boolState[5] = true; 			// 玩家状态为升空状态
                            		player.boolState[27] = true;
                            		player.boolState[29] = false;
                            		player.boolState[28] = false;
                            		// tf selects the row index into vs[0], so the starting
                            		// vertical speed differs by path. The counter-0 launch starts
                            		// at index 0, and the others start at index 1.
                            		player.tf = 0;
                            		player.v = player.vs[0][player.tf];
                            		// Facing 1 launches with move_direction 1 and bit 0x8; any
                            		// other facing uses direction 2 and bit 0x4. Clearing move
                            		// down to its low two bits earlier keeps only one of these
                            		// direction bits set.
                            		if (player.face == 1) {
                            			player.move_direction = 1;
                            			player.move |= 0x8;
                            		} else {
                            			player.move_direction = 2;
                            			player.move |= 0x4;
                            		}
                            		// Set to 1 on every launch path; it is not reset anywhere in
                            		// this class.
                            		shortRecord[87] = 1;
								}
							} else {
								player.recordState[1] ++;
							if (player.recordState[1] > 2) {
									player.recordState[1] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 1;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							}
						} else {
							// Non-listed weapon with a heavy hit: the player launches immediately
							// at index 1. Both hit counters are zeroed so a later counted launch
							// starts from scratch.
							player.boolState[5] = true; 		// 玩家状态为升空状态
							player.boolState[27] = true;
							player.boolState[29] = false;
							player.boolState[28] = false;
							player.tf = 1;
							player.v = player.vs[0][player.tf];
							if (player.face == 1) {
								player.move_direction = 1;
								player.move |= 0x8;
							} else {
								player.move_direction = 2;
								player.move |= 0x4;
							}
							shortRecord[87] = 1;
							player.recordState[0]=0;
							player.recordState[1]=0;
						}
						player.boolState[23] = false;
						player.boolState[14] = false;
					} else {
						// Life is at or below 0, so boolState[0] is set and the player is always
						// launched at index 1, whatever the weapon.
						player.boolState[0] = true;
						player.boolState[5] = true; 		// 玩家状态为升空状态
						player.boolState[27] = true;
						player.boolState[29] = false;
						player.boolState[28] = false;
						player.tf = 1;
						player.v = player.vs[0][player.tf];
						if (player.face == 1) {
							player.move_direction = 1;
							player.move |= 0x8;
						} else {
							player.move_direction = 2;
							player.move |= 0x4;
						}
						player.boolState[23] = false;
						shortRecord[87] = 1;
					}
				} else if (player.state == 1) {
					if (player.blood[player.kind][0] > 0) {
						if ((weapon >= 15 && weapon <= 18)
								|| weapon == 22
								|| weapon == 26
								|| (weapon >= 29 && weapon <= 30)
								|| (weapon >= 32 && weapon <= 34)
								|| (weapon >= 36 && weapon <= 22)
								|| weapon == 44 || weapon == 13) {
							player.move &= 3;
							if (player.boolState[6]) {
								player.recordState[0] ++;
								if (player.recordState[0] > 4) {
									player.recordState[0] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 0;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							} else {
								player.recordState[1] ++;
								if (player.recordState[1]> 2) {
									player.recordState[1] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 1;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
								// While airborne with boolState[6] clear, tf is forced to 5 after
								// counting. This overrides index 1 even when the launch just
								// fired, so the speed is always read from vs[0][5] on this path.
								player.tf = 5;
								player.v = player.vs[0][player.tf];
							}
						} else {
							player.boolState[5] = true; 		// 玩家状态为升空状态
							player.boolState[27] = true;
							player.boolState[29] = false;
							player.boolState[28] = false;
							player.tf = 1;
							player.v = player.vs[0][player.tf];
							if (player.face == 1) {
								player.move_direction = 1;
								player.move |= 0x8;
							} else {
								player.move_direction = 2;
								player.move |= 0x4;
							}
							shortRecord[87] = 1;
							player.recordState[0]=0;
							player.recordState[1]=0;
						}
					} else {
						player.boolState[0] = true;
						player.boolState[5] = true; 			// 玩家状态为升空状态
						player.boolState[27] = true;
						player.boolState[29] = false;
						player.boolState[28] = false;
						player.tf = 1;
						player.v = player.vs[0][player.tf];
						if (player.face == 1) {
							player.move_direction = 1;
							player.move |= 0x8;
						} else {
							player.move_direction = 2;
							player.move |= 0x4;
						}
						player.boolState[23] = false;
						shortRecord[87] = 1;
					}
				}
				// Set for every heavy hit, whatever the branch, once the state checks have run.
				player.boolState[9] = true;
			} else {																// 伤害比例不超过3%
				if (player.state == 0) {
					player.boolState[22] = false;
					player.boolState[23] = false;
					if (player.blood[player.kind][0] > 0) {
						// 不属于上述武器时才处理
						if ((weapon < 15 || weapon > 18) && weapon != 22
								&& weapon != 26 && (weapon < 29 || weapon > 30)
								&& (weapon < 32 || weapon > 34)
								&& (weapon < 36 || weapon > 22) && weapon != 44
								&& weapon != 13) {
							player.move &= 3;
							if (player.boolState[6]) {
								player.recordState[0] ++;
								if (player.recordState[0] > 4) {
									player.recordState[0] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 0;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							} else {
								player.recordState[1] ++;
								if (player.recordState[1] > 2) {
									player.recordState[1] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 1;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							}
							// In the light-hit band, boolState[9] is set only when the weapon is
							// counted. Life at 0 sets it in its own branch.
							player.boolState[9] = true;
						}
						player.boolState[23] = false;
						player.boolState[14] = false;
					} else {
						// A fatal light hit launches the same way as a fatal heavy hit and still
						// sets boolState[9].
						player.boolState[0] = true;
						player.boolState[5] = true; 		// 玩家状态为升空状态
						player.boolState[27] = true;
						player.boolState[29] = false;
						player.boolState[28] = false;
						player.tf = 1;
						player.v = player.vs[0][player.tf];
						if (player.face == 1) {
							player.move_direction = 1;
							player.move |= 0x8;
						} else {
							player.move_direction = 2;
							player.move |= 0x4;
						}
						player.boolState[9] = true;
						player.boolState[23] = false;
						shortRecord[87] = 1;
					}
				} else if (player.state == 1) {
					if (player.blood[player.kind][0] > 0) {
						// 不属于上述武器时才处理
						if ((weapon < 15 || weapon > 18) && weapon != 22
								&& weapon != 26 && (weapon < 29 || weapon > 30)
								&& (weapon < 32 || weapon > 34)
								&& (weapon < 36 || weapon > 22) && weapon != 44
								&& weapon != 13) {
							player.move &= 3;
							if (player.boolState[6]) {
								player.recordState[0] ++;
								if (player.recordState[0] > 4) {
									player.recordState[0] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 0;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							} else {
								player.recordState[1] ++;
								if (player.recordState[1] > 2) {
									player.recordState[1] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 1;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
								player.tf = 5;
								player.v = player.vs[0][player.tf];
							}
							player.boolState[9] = true;
							player.boolState[23] = false;
							player.boolState[14] = false;
						}
					} else {
						player.boolState[0] = true;
						player.boolState[5] = true; 		// 玩家状态为升空状态
						player.boolState[27] = true;
						player.boolState[29] = false;
						player.boolState[28] = false;
						player.tf = 1;
						player.v = player.vs[0][player.tf];
						if (player.face == 1) {
							player.move_direction = 1;
							player.move |= 0x8;
						} else {
							player.move_direction = 2;
							player.move |= 0x4;
						}
						player.boolState[9] = true;
						player.boolState[23] = false;
						shortRecord[87] = 1;
					}
				}
			}
		} else {												// 没有装备[1]时按生命上限计算伤害比例
			// Same truncated ratio against the life cap blood[kind][1]: harm 7 against a cap of
			// 200 gives 700/200 = 3, which stays below the threshold. A cap of 0 throws
			// ArithmeticException.
			if (harm * 100 / player.blood[player.kind][1] > 3) {// 伤害超过生命上限的3%
				if (player.state == 0) {
					player.boolState[22] = false;
					player.boolState[23] = false;
					if (player.blood[player.kind][0] > 0) {
						if ((weapon >= 15 && weapon <= 18) || weapon == 22
								|| weapon == 26 || (weapon >= 29 && weapon <= 30)
								|| (weapon >= 32 && weapon <= 34)
								|| (weapon >= 36 && weapon <= 22) || weapon == 44
								|| weapon == 13) {
							player.move &= 3;
							if (player.boolState[6]) {
								player.recordState[0] ++;
								if (player.recordState[0] > 4) {
									player.recordState[0] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 0;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							} else {
								player.recordState[1] ++;
								if (player.recordState[1] > 2) {
									player.recordState[1] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 1;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
								player.tf = 5;
								player.v = player.vs[0][player.tf];
							}
						} else {
							player.boolState[5] = true; 		// 玩家状态为升空状态
							player.boolState[27] = true;
							player.boolState[29] = false;
							player.boolState[28] = false;
							player.tf = 1;
							player.v = player.vs[0][player.tf];
							if (player.face == 1) {
								player.move_direction = 1;
								player.move |= 0x8;
							} else {
								player.move_direction = 2;
								player.move |= 0x4;
							}
							shortRecord[87] = 1;
							player.recordState[0]=0;
							player.recordState[1]=0;
						}
						player.boolState[23] = false;
						player.boolState[14] = false;
					} else {
						player.boolState[0] = true;
						player.boolState[5] = true; 			// 玩家状态为升空状态
						player.boolState[27] = true;
						player.boolState[29] = false;
						player.boolState[28] = false;
						player.tf = 1;
						player.v = player.vs[0][player.tf];
						if (player.face == 1) {
							player.move_direction = 1;
							player.move |= 0x8;
						} else {
							player.move_direction = 2;
							player.move |= 0x4;
						}
						player.boolState[23] = false;
						shortRecord[87] = 1;
					}
				} else if (player.state == 1) {
					if (player.blood[player.kind][0] > 0) {
						if ((weapon >= 15 && weapon <= 18) || weapon == 22
								|| weapon == 26 || (weapon >= 29 && weapon <= 30)
								|| (weapon >= 32 && weapon <= 34)
								|| (weapon >= 36 && weapon <= 22) || weapon == 44
								|| weapon == 13) {
							player.move &= 3;
							if (player.boolState[6]) {
								player.recordState[0] ++;
								if (player.recordState[0] > 4) {
									player.recordState[0] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 0;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
							} else {
								player.recordState[1] ++;
								if (player.recordState[1] > 2) {
									player.recordState[1] = 0;
									player.boolState[5] = true; 		// 玩家状态为升空状态
									player.boolState[27] = true;
									player.boolState[29] = false;
									player.boolState[28] = false;
									player.tf = 1;
									player.v = player.vs[0][player.tf];
									if (player.face == 1) {
										player.move_direction = 1;
										player.move |= 0x8;
									} else {
										player.move_direction = 2;
										player.move |= 0x4;
									}
									shortRecord[87] = 1;
								}
								player.tf = 5;
								player.v = player.vs[0][player.tf];
							}
						} else {
							player.boolState[5] = true; 		// 玩家状态为升空状态
							player.boolState[27] = true;
							player.boolState[29] = false;
							player.boolState[28] = false;
							player.tf = 1;
							player.v = player.vs[0][player.tf];
							if (player.face == 1) {
								player.move_direction = 1;
								player.move |= 0x8;
							} else {
								player.move_direction = 2;
								player.move |= 0x4;
							}
							shortRecord[87] = 1;
							player.recordState[0]=0;
							player.recordState[1]=0;
						}
					} else {
						player.boolState[0] = true;
						player.boolState[5] = true; 		// 玩家状态为升空状态
						player.boolState[27] = true;
						player.boolState[29] = false;
						player.boolState[28] = false;
						player.tf = 1;
						player.v = player.vs[0][player.tf];
						if (player.face == 1) {
							player.move_direction = 1;
							player.move |= 0x8;
						} else {
							player.move_direction = 2;
							player.move |= 0x4;
						}
						player.boolState[23] = false;
						shortRecord[87] = 1;
					}
				}
				player.boolState[9] = true;
			} else if (player.state == 0) {						// 伤害比例不超过3%
				player.boolState[22] = false;
				player.boolState[23] = false;
				if (player.blood[player.kind][0] > 0) {
					// 不属于上述武器时才处理
					if ((weapon < 15 || weapon > 18) && weapon != 22
							&& weapon != 26 && (weapon < 29 || weapon > 30)
							&& (weapon < 32 || weapon > 34)
							&& (weapon < 36 || weapon > 22) && weapon != 44
							&& weapon != 13) {
						player.move &= 3;
						if (player.boolState[6]) {
							player.recordState[0] ++;
							if (player.recordState[0] > 4) {
								player.recordState[0] = 0;
								player.boolState[5] = true; 		// 玩家状态为升空状态
								player.boolState[27] = true;
								player.boolState[29] = false;
								player.boolState[28] = false;
								player.tf = 0;
								player.v = player.vs[0][player.tf];
								if (player.face == 1) {
									player.move_direction = 1;
									player.move |= 0x8;
								} else {
									player.move_direction = 2;
									player.move |= 0x4;
								}
								shortRecord[87] = 1;
							}
						} else {
							player.recordState[1] ++;
							if (player.recordState[1] > 2) {
								player.recordState[1] = 0;
								player.boolState[5] = true; 		// 玩家状态为升空状态
								player.boolState[27] = true;
								player.boolState[29] = false;
								player.boolState[28] = false;
								player.tf = 1;
								player.v = player.vs[0][player.tf];
								if (player.face == 1) {
									player.move_direction = 1;
									player.move |= 0x8;
								} else {
									player.move_direction = 2;
									player.move |= 0x4;
								}
								shortRecord[87] = 1;
							}
							player.tf = 5;
							player.v = player.vs[0][player.tf];
						}
						player.boolState[9] = true;
					}
					player.boolState[23] = false;
					player.boolState[14] = false;
				} else {
					player.boolState[0] = true;
					player.boolState[5] = true; 		// 玩家状态为升空状态
					player.boolState[27] = true;
					player.boolState[29] = false;
					player.boolState[28] = false;
					player.tf = 1;
					player.v = player.vs[0][player.tf];
					if (player.face == 1) {
						player.move_direction = 1;
						player.move |= 0x8;
					} else {
						player.move_direction = 2;
						player.move |= 0x4;
					}
					player.boolState[9] = true;
					player.boolState[23] = false;
					shortRecord[87] = 1;
				}
			} else if (player.state == 1) {
				if (player.blood[player.kind][0] > 0) {
					// 不属于上述武器时才处理
					if ((weapon < 15 || weapon > 18) && weapon != 22
							&& weapon != 26 && (weapon < 29 || weapon > 30)
							&& (weapon < 32 || weapon > 34)
							&& (weapon < 36 || weapon > 22) && weapon != 44
							&& weapon != 13) {
						player.move &= 3;
						if (player.boolState[6]) {
							player.recordState[0] ++;
							if (player.recordState[0] > 4) {
								player.recordState[0] = 0;
								player.boolState[5] = true; 		// 玩家状态为升空状态
								player.boolState[27] = true;
								player.boolState[29] = false;
								player.boolState[28] = false;
								player.tf = 0;
								player.v = player.vs[0][player.tf];
								if (player.face == 1) {
									player.move_direction = 1;
									player.move |= 0x8;
								} else {
									player.move_direction = 2;
									player.move |= 0x4;
								}
								shortRecord[87] = 1;
							}
						} else {
							player.recordState[1] ++;
							if (player.recordState[1] > 2) {
								player.recordState[1] = 0;
								player.boolState[5] = true; 		// 玩家状态为升空状态
								player.boolState[27] = true;
								player.boolState[29] = false;
								player.boolState[28] = false;
								player.tf = 1;
								player.v = player.vs[0][player.tf];
								if (player.face == 1) {
									player.move_direction = 1;
									player.move |= 0x8;
								} else {
									player.move_direction = 2;
									player.move |= 0x4;
								}
								shortRecord[87] = 1;
							}
							player.tf = 5;
							player.v = player.vs[0][player.tf];
						}
						player.boolState[9] = true;
						player.boolState[23] = false;
						player.boolState[14] = false;
					}
				} else {
					player.boolState[0] = true;
					player.boolState[5] = true; 		// 玩家状态为升空状态
					player.boolState[27] = true;
					player.boolState[29] = false;
					player.boolState[28] = false;
					player.tf = 1;
					player.v = player.vs[0][player.tf];
					if (player.face == 1) {
						player.move_direction = 1;
						player.move |= 0x8;
					} else {
						player.move_direction = 2;
						player.move |= 0x4;
					}
					player.boolState[9] = true;
					player.boolState[23] = false;
					shortRecord[87] = 1;
				}
			}
		}
		// These run after every branch. They clear boolState[23] again and reset shortRecord[84]
		// even when player.state is neither 0 nor 1 and nothing above ran.
		player.boolState[23] = false;
		shortRecord[84] = 0;
		// Life is clamped at 0 so later checks of blood[kind][0] > 0 see a plain zero. The
		// subtraction of harm is not made in this method.
		if (player.blood[player.kind][0] <= 0) {
			player.blood[player.kind][0] = 0;
		}
	}
}
