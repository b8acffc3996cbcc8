package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.Prop;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.MoreGameCallBackInterface;

/**
 * Per-frame AI for regular enemies, organs and bosses, driven by the state machine in state[0]: 0
 * resets to 1, 1 picks an action chain and moves to 4, 2 handles damage or death, 3 handles a hit
 * reaction, 4 plays the chain until it ends and returns to 1.
 */
public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface{
	public void controlEnemyAi(Enemy enemy) {
		// These enemy types get a shorter detection range (176 instead of 360) for the
		// player-distance check in state 1.
		if (enemy.type == 4 || enemy.type == 7 || enemy.type == 11 || enemy.type == 17 || enemy.type == 20 || enemy.type == 27 || enemy.type == 32 || enemy.type == 37 || enemy.type == 42 || enemy.type == 45) {
			this.AiRate[0][0] = 176;
		} else {
			this.AiRate[0][0] = 360;
		}

		if (enemy.enable) {
			if (enemy.state[0] == 0) {
				enemy.state[0] = 1;
			}

			if (enemy.state[0] == 1) {
				// If the player is in range, the attack chain from AiRate[0][1] runs. Otherwise
				// chain 0 runs.
				if (this.checkDist(this.player.x, this.player.y, enemy.x, enemy.y, this.AiRate[0][0], this.AiRate[0][2])) {
					enemy.AChain = this.AiRate[0][1];
					enemy.AChainIndex = 0;
				} else {
					enemy.AChain = 0;
					enemy.AChainIndex = 0;
				}

				enemy.state[0] = 4;
			}

			if (enemy.state[0] == 2) {
				if (enemy.blood[0] > 0) {
					if (enemy.isFrameEnd) {
						enemy.state[0] = 0;
					}
				} else {
					enemy.fire = false;
					if (enemy.type > 1 && enemy.type < 15) {
						gameMuseicEffSoundPlay(25, 1, 1);
					} else if (enemy.type > 14 && enemy.type < 21) {
						gameMuseicEffSoundPlay(8, 1, 1);
					} else if (enemy.type > 22 && enemy.type < 47) {
						gameMuseicEffSoundPlay(28, 1, 1);
					}

					enemy.AChainIndex = 0;
					// Death chooses a random chain from AiRate[2], and forceAction lets it
					// override whatever is playing.
					enemy.AChain = this.AiRate[2][XUtils.creatRandom(this.AiRate[2].length)];
					enemy.state[0] = 4;
					enemy.forceAction = true;
					this.enemy_num++;
					// The kill counter stops at 9999, and each kill after that reports achievement
					// 19.
					if (this.killEnemyNum < 9999) {
						this.killEnemyNum++;
					} else {
						GameLogic.setAchieveData(19);
					}

					this.enemyscore += 5;
				}
			}

			if (enemy.state[0] == 3) {
				if (enemy.type > 14 && enemy.type < 18) {
					gameMuseicEffSoundPlay(31, 1, 1);
				}

				enemy.AChain = this.AiRate[1][0];
				enemy.AChainIndex = 0;
				enemy.state[0] = 4;
				enemy.forceAction = true;
				enemy.shortCounter[10] = 0;
			}

			if (enemy.state[0] == 4) {
				this.controlActionChainPlay(enemy, this.player, 0, 0);
				// The enemy goes back to choosing only when the chain, movement and move mode have
				// all finished and it is still alive. A dead enemy stays in state 4.
				if (enemy.AChain == -1 && enemy.move == 0 && enemy.moveMode == -1 && enemy.blood[0] > 0) {
					enemy.state[0] = 1;
				}
			}

			if (enemy.type < 47 && enemy.type >= 2) {
				int fallX;
				// Types 13/14 that rise more than 48 above the map top are moved to 290 below the
				// player, resetting every y field so the motion code does not pull them back.
				if ((enemy.type == 13 || enemy.type == 14) && enemy.y + 48 < 0) {
					fallX = this.player.y + 290;
					enemy.oy = fallX;
					enemy.y0 = fallX;
					enemy.y1 = fallX;
					enemy.y = fallX;
				}

				if (enemy.boolState[0]) {
					// A drop has already been spawned, so the rest is skipped, and that includes
					// updating the children.
					if (enemy.recordState[5] != 0) {
						return;
					}

					fallX = XUtils.creatRandom(6);
					Actor eff = this.ImgData[this.sceneId + 74];
					short actorIndex = this.shortRecord[89];
					// The effect is centred on the collision box. The box midpoint x is mirrored
					// by modulus[face], and y is the vertical middle of the box.
					int effX = enemy.x - this.modulus[enemy.face] * (this.ImgData[enemy.type].colliData[enemy.globalFrame][0] + (this.ImgData[enemy.type].colliData[enemy.globalFrame][2] - this.ImgData[enemy.type].colliData[enemy.globalFrame][0]) / 2);
					int effY = enemy.y - this.ImgData[enemy.type].colliData[enemy.globalFrame][1];
					this.setActorEffect(eff, actorIndex, fallX + 29, effX, effY + (this.ImgData[enemy.type].colliData[enemy.globalFrame][3] - this.ImgData[enemy.type].colliData[enemy.globalFrame][1]) / 2, 2, 95, 0, 1, -1, 1, 0, 0, 0, 0);
					this.setEffectLoop(95, fallX + 29, 1);
					// Children never drop props. The drop roll depends on the map level and the
					// player's level.
					if (!enemy.isChild && this.isDrop(this.mapLevel, this.player.level[this.player.kind])) {
						this.dropprop(enemy);
					}

					if (enemy.child != null && enemy.blood[0] > 0) {
						for(int i = 0; i < enemy.child.length; ++i) {
							if (enemy.child[i] != null && enemy.child[i].enable) {
								this.controlEnemyAi(enemy.child[i]);
							}
						}

						// The early return also skips nothing further. It only keeps the children
						// from being driven twice.
						return;
					}
				}
			}

		}
	}
	
	/**
	 * Organs are fixed objects. They play chain 0 while alive and chain 1 on destruction.
	 * recordState[5] makes sure the destruction effects, scoring and shake happen only once.
	 */
	public void controlorganAi(Enemy enemy) {
		if (enemy.enable) {
			if (enemy.state[0] == 0) {
				enemy.state[0] = 1;
			}

			if (enemy.state[0] == 1) {
				enemy.AChain = 0;
				enemy.AChainIndex = 0;
				enemy.state[0] = 4;
			}

			if (enemy.state[0] == 2) {
				if (enemy.blood[0] <= 0) {
					enemy.AChainIndex = 0;
					enemy.AChain = 1;
					if (enemy.recordState[5] == 0) {
						if (enemy.type != 60 && enemy.type != 61) {
							this.setActorEffect(enemy, 0, 27, enemy.x, enemy.y - this.ImgData[enemy.type].colliData[enemy.globalFrame][3], 2, 95, 0, 1, -1, 1, 0, 0, 0, 0);
							this.setEffectLoop(95, 27, 1);
						} else {
							this.setActorEffect(enemy, 0, 24, enemy.x, enemy.y - this.ImgData[enemy.type].colliData[enemy.globalFrame][3], 2, 95, 0, 1, -1, 1, 0, 0, 0, 0);
							this.setEffectLoop(95, 24, 1);
							// Types 60 and 61 add to separate score-project counters.
							if (enemy.type == 60) {
								this.score_project_num[1]++;
							} else if (enemy.type == 61) {
								this.score_project_num[0]++;
							}
						}

						enemy.recordState[5] = 1;
						this.isshake = true;
						vibrate();
						this.shakecount = 0;
						this.shaketime = 0;
					}
				}

				enemy.state[0] = 4;
			}

			if (enemy.state[0] == 4) {
				this.controlActionChainPlay(enemy, this.player, 0, 0);
				if (enemy.AChain == -1 && enemy.move == 0 && enemy.moveMode == -1 && enemy.blood[0] > 0) {
					enemy.state[0] = 1;
				}
			}

		}
	}
	
	/**
	 * Spawns at most one prop per enemy. drop_Prop[type] holds pairs of (prop id, cumulative
	 * threshold out of 100). If the roll is at or above every threshold, the prop still spawns
	 * with no state set. For example, with [5, 30, 7, 60], a roll of 45 gives prop 7.
	 */
	public void dropprop(Enemy enemy) {
		if (enemy.prop == null) {
			enemy.prop = new Prop();
			((Prop)enemy.prop).boolState = new boolean[3];
			enemy.prop.type = 96;
			enemy.prop.face = 2;
			int random_int = XUtils.creatRandom(100);
			int k = 1;

			for(;k < this.drop_Prop[enemy.type].length; k += 2){
				if (random_int < this.drop_Prop[enemy.type][k]) {
					setPropState(enemy.prop, this.drop_Prop[enemy.type][k - 1], enemy);
					enemy.prop.propType = enemy.prop.prop_attribute[19];
					enemy.prop.propIcon = enemy.prop.prop_attribute[18];
					break;
				}
			}

			this.updateActorAction(enemy.prop, enemy.prop.propIcon, 0, 0);
			Actor.setRange(enemy.prop.legalRect, 0, 0, this.mapWidths, this.mapHeights);
			Actor.setCoord(enemy.prop, enemy.x, enemy.y - this.ImgData[enemy.type].colliData[enemy.globalFrame][3]);
			// The launch velocity is random: x step from -4 to 3, upward step from 2 to 19,
			// gravity from 2 to 3 (upper bounds exclusive, if creatRandom works that way).
			enemy.prop.step[0] = (byte)(XUtils.creatRandom(0, 8) - 4);
			enemy.prop.step[1] = (byte)XUtils.creatRandom(2, 20);
			enemy.prop.accelerat = (byte)XUtils.creatRandom(2, 4);
			enemy.prop.move = 1;
			enemy.recordState[5] = 1;
		}

	}
	
	/**
	 * Decides whether an actor is close enough to the 540x320 camera view to act. The margins
	 * depend on the type group: bosses 51–56 get a wide horizontal margin, types 13/14 and type 96
	 * get a tall vertical one, and types 97–117 are asymmetric. All other types return false.
	 */
	public boolean checkEnemyAttack(Actor enemy) {
		return enemy.type >= 2 && enemy.type <= 72 ? (enemy.type != 13 && enemy.type != 14 ? (enemy.type >= 51 && enemy.type <= 56 ? (enemy.x >= this.worldCameraCoord[0] - 270 && enemy.x <= this.worldCameraCoord[0] + 540 + 270 && enemy.y >= this.worldCameraCoord[1] - 30 && enemy.y <= this.worldCameraCoord[1] + 320 + 30 ? true : false) : (enemy.x >= this.worldCameraCoord[0] - 32 && enemy.x <= this.worldCameraCoord[0] + 540 + 32 && enemy.y >= this.worldCameraCoord[1] - 30 && enemy.y <= this.worldCameraCoord[1] + 320 + 30 ? true : false)) : (enemy.x >= this.worldCameraCoord[0] - 10 && enemy.x <= this.worldCameraCoord[0] + 540 + 10 && enemy.y >= this.worldCameraCoord[1] - 100 && enemy.y <= this.worldCameraCoord[1] + 320 + 50 ? true : false)) : (enemy.type >= 97 && enemy.type <= 117 ? (enemy.x >= this.worldCameraCoord[0] - 140 && enemy.x <= this.worldCameraCoord[0] + 540 + 40 && enemy.y >= this.worldCameraCoord[1] - 50 && enemy.y <= this.worldCameraCoord[1] + 320 + 50 ? true : false) : (enemy.type == 96 && enemy.x >= this.worldCameraCoord[0] - 10 && enemy.x <= this.worldCameraCoord[0] + 540 + 10 && enemy.y >= this.worldCameraCoord[1] - 100 && enemy.y <= this.worldCameraCoord[1] + 320 + 50 ? true : false));
	}
	
	public boolean isArrive(int x, int x1, int face) {
		// Face 2 means moving right and arrives once x reaches x1. Face 1 means moving left. Any
		// other face never arrives.
		return face == 2 && x >= x1 ? true : face == 1 && x <= x1;
	}
	
	/**
	 * Boss AI. In state 1 the action chain follows remaining health: at 60% or more it is chain 0,
	 * at 30–59% chain 1, at 10–29% chain 2, below 10% chain 3. blood[1] must be non-zero or the
	 * percentage divides by zero.
	 */
	public void controlBossAi(Enemy enemy) {
		if (enemy.enable) {
			int temp;
			switch(enemy.state[0]) {
			case 0:
				enemy.state[0] = 1;
				break;
			case 1:
				enemy.recordState[2] = 0;
				enemy.state[0] = 4;
				byte[] blood_per = new byte[]{60, 30, 10, 0};

				temp = enemy.blood[0] * 100 / enemy.blood[1];

				for(byte k = 0; k < blood_per.length; ++k) {
					if (temp >= blood_per[k]) {
						enemy.AChain = k;
						// Attack grows by 20% for each chain step. For example, with temp_att 50
						// and chain 2, the result is 50 + 50*2*2/10 = 70. Integer division drops
						// any fraction.
						enemy.att_data = enemy.temp_att + enemy.temp_att * enemy.AChain * 2 / 10;
						break;
					}
				}

				this.shortRecord[88] = 0;
				enemy.AChainIndex = 0;
				if (enemy.type == 53) {
					if (enemy.AChain == 1) {
						// The effData slot checks (30/31/32, index 8) keep the phase aura from
						// being spawned again while one is already running in effect slots
						// 10/11/12.
						if (enemy.effData[30][8] == 0) {
							this.setActorEffect(enemy, 10, 14, 0, 0, enemy.face, 53, 0, 1, -1, 0, 0, 0, 0, 0);
						}
					} else if (enemy.AChain == 2) {
						if (enemy.effData[31][8] == 0) {
							this.setActorEffect(enemy, 11, 15, 0, 0, enemy.face, 53, 0, 1, -1, 0, 0, 0, 0, 0);
						}
					} else if (enemy.AChain == 3 && enemy.effData[32][8] == 0) {
						this.setActorEffect(enemy, 12, 16, 0, 0, enemy.face, 53, 0, 1, -1, 0, 0, 0, 0, 0);
					}
				}

				if (enemy.type == 54) {
					if (enemy.AChain == 1) {
						if (enemy.effData[30][8] == 0) {
							this.setActorEffect(enemy, 10, 11, 0, 0, enemy.face, 54, 0, 1, -1, 0, 0, 0, 0, 0);
						}
					} else if (enemy.AChain == 2) {
						if (enemy.effData[31][8] == 0) {
							this.setActorEffect(enemy, 11, 12, 0, 0, enemy.face, 54, 0, 1, -1, 0, 0, 0, 0, 0);
						}
					} else if (enemy.AChain == 3 && enemy.effData[32][8] == 0) {
						this.setActorEffect(enemy, 12, 13, 0, 0, enemy.face, 54, 0, 1, -1, 0, 0, 0, 0, 0);
					}
				}

				if (enemy.type == 55) {
					if (enemy.AChain == 1) {
						if (enemy.effData[30][8] == 0) {
							this.setActorEffect(enemy, 10, 9, 0, 0, enemy.face, 55, 0, 1, -1, 0, 0, 0, 0, 0);
						}
					} else if (enemy.AChain == 2) {
						if (enemy.effData[31][8] == 0) {
							this.setActorEffect(enemy, 11, 10, 0, 0, enemy.face, 55, 0, 1, -1, 0, 0, 0, 0, 0);
						}
					} else if (enemy.AChain == 3 && enemy.effData[32][8] == 0) {
						this.setActorEffect(enemy, 12, 11, 0, 0, enemy.face, 55, 0, 1, -1, 0, 0, 0, 0, 0);
					}
				}
				break;
			case 2:
				if (enemy.blood[0] <= 0) {
					if (enemy.type > 46 && enemy.type < 51 || enemy.type > 52 && enemy.type < 57) {
						gameMuseicEffSoundPlay(17, 1, 1);
					}

					// For type 51 the death chain (4) is forced only in the listed maps, each with
					// its own height limit. Map 27 has no height test. In any other map, type 51
					// stays in state 2.
					if (enemy.type == 51 && ((this.mapC == 8 || this.mapC == 37) && enemy.y <= 20 || (this.mapC == 0 || this.mapC == 6 || this.mapC == 12 || this.mapC == 14 || this.mapC == 33 || this.mapC == 36) && enemy.y <= 40 || this.mapC == 26 && enemy.y <= 160 || this.mapC == 27 || this.mapC == 35 && enemy.y <= 160)) {
						enemy.AChain = 4;
						enemy.AChainIndex = 0;
						enemy.recordState[2] = 0;
						enemy.state[0] = 4;
						enemy.forceAction = true;
						enemy.recordState[6] = 1;
					}

					if (enemy.type >= 52 && enemy.type <= 56) {
						enemy.AChain = 4;
						enemy.AChainIndex = 0;
						enemy.recordState[2] = 0;
						enemy.state[0] = 4;
						enemy.forceAction = true;
						enemy.recordState[6] = 1;
					}

					int i;
					if (enemy.child != null) {
						for(i = 0; i < enemy.child.length; ++i) {
							if (enemy.child[i] != null) {
								enemy.child[i].enable = false;
								enemy.child[i].boolState[2] = false;
								enemy.child[i].boolState[0] = true;
							}
						}
					}

					++this.enemy_num;
					this.enemyscore += 5;
					if (this.killEnemyNum < 9999) {
						++this.killEnemyNum;
					} else {
						GameLogic.setAchieveData(19);
					}

					this.shortRecord[88] = 0;
					this.shortRecord[4] = -1;
					if (enemy.type == 53 || enemy.type == 54 || enemy.type == 55) {
						this.setActorEffect(enemy, 10, 9, 0, 0, enemy.face, enemy.type, 0, 0, -1, 0, 0, 0, 0, 0);
						this.setActorEffect(enemy, 11, 10, 0, 0, enemy.face, enemy.type, 0, 0, -1, 0, 0, 0, 0, 0);
						this.setActorEffect(enemy, 12, 11, 0, 0, enemy.face, enemy.type, 0, 0, -1, 0, 0, 0, 0, 0);
						this.setActorEffect(enemy, 13, 9, 0, 0, enemy.face, enemy.type, 0, 0, -1, 0, 0, 0, 0, 0);
						this.setActorEffect(enemy, 14, 10, 0, 0, enemy.face, enemy.type, 0, 0, -1, 0, 0, 0, 0, 0);
						this.setActorEffect(enemy, 15, 11, 0, 0, enemy.face, enemy.type, 0, 0, -1, 0, 0, 0, 0, 0);
					}
				}
				break;
			case 4:
				this.controlActionChainPlay(enemy, this.player, 0, 0);
				if (enemy.AChain == -1 && enemy.move == 0 && enemy.moveMode == -1) {
					enemy.state[0] = 1;
				}
			}

			// The children of a living boss are driven through the regular enemy AI. For type 53,
			// off_x has just two entries, so a child array longer than 2 would index past the end.
			if (enemy.child != null && enemy.blood[0] > 0) {
				for(temp = 0; temp < enemy.child.length; ++temp) {
					if (enemy.child[temp] != null && enemy.child[temp].enable) {
						this.controlEnemyAi(enemy.child[temp]);
						if (enemy.type == 53) {
							int[] off_x = new int[]{-20, 10};
							enemy.child[temp].x = enemy.x + off_x[temp];
						}
					}
				}
			}
		}

		// The dying animation marks frames in actionData: -1 spawns a burst effect and at most one
		// boss drop per marked frame, and -2 starts a 9-frame delay before a larger burst.
		if (enemy.type >= 47 && enemy.type <= 56 && enemy.agonal) {
			int temp;
			int tempx;
			int tempy;
			if (this.ImgData[enemy.type].actionData[enemy.action[0]][enemy.frame][0] == -1) {
				temp = XUtils.creatRandom(3);
				tempx = XUtils.creatRandom(this.ImgData[enemy.type].colliData[enemy.globalFrame][2] - this.ImgData[enemy.type].colliData[enemy.globalFrame][0]) - (this.ImgData[enemy.type].colliData[enemy.globalFrame][2] - this.ImgData[enemy.type].colliData[enemy.globalFrame][0]) / 2;
				tempy = XUtils.creatRandom(this.ImgData[enemy.type].colliData[enemy.globalFrame][3] - this.ImgData[enemy.type].colliData[enemy.globalFrame][1]);
				this.setActorEffect(enemy, enemy.recordState[5], temp + 20, tempx, tempy, 2, 95, 0, 1, -1, 0, 0, 0, 0, 0);
				this.setEffectLoop(95, temp + 20, 1);
				// recordState[5] counts the drops made so far. It is also the effect slot and the
				// index into prop_boss, so it stops at prop_boss.length.
				if (enemy.prop_boss != null && enemy.type > 50 && enemy.recordState[5] < enemy.prop_boss.length) {
					enemy.prop_boss[enemy.recordState[5]] = new Prop();
					((Prop)enemy.prop_boss[enemy.recordState[5]]).boolState = new boolean[3];
					enemy.prop_boss[enemy.recordState[5]].type = 96;
					enemy.prop_boss[enemy.recordState[5]].face = 2;
					// With the roll fixed at 99, the first table entry whose threshold is 99 or
					// higher is picked, so a boss drop is all but certain when such an entry
					// exists.
					int random_int = 99;

					for(int k = 1; k < this.drop_Prop[enemy.type].length; k += 2) {
						if (random_int <= this.drop_Prop[enemy.type][k]) {
							setPropState(enemy.prop_boss[enemy.recordState[5]], this.drop_Prop[enemy.type][k - 1], enemy);
							enemy.prop_boss[enemy.recordState[5]].propType = enemy.prop_boss[enemy.recordState[5]].prop_attribute[19];
							enemy.prop_boss[enemy.recordState[5]].propIcon = enemy.prop_boss[enemy.recordState[5]].prop_attribute[18];
							break;
						}
					}

					this.updateActorAction(enemy.prop_boss[enemy.recordState[5]], enemy.prop_boss[enemy.recordState[5]].propIcon, 0, 0);
					Actor.setRange(enemy.prop_boss[enemy.recordState[5]].legalRect, 0, 0, this.mapWidths, this.mapHeights);
					Actor.setCoord(enemy.prop_boss[enemy.recordState[5]], enemy.x, enemy.y - this.ImgData[enemy.type].colliData[enemy.globalFrame][3]);
					if (enemy.type == 56) {
						enemy.prop_boss[enemy.recordState[5]].step[1] = (byte)XUtils.creatRandom(20, 24);
						enemy.prop_boss[enemy.recordState[5]].accelerat = (byte)XUtils.creatRandom(1, 3);
						enemy.prop_boss[enemy.recordState[5]].step[0] = (byte)(XUtils.creatRandom(0, 10) - 5);
					} else {
						enemy.prop_boss[enemy.recordState[5]].step[1] = (byte)XUtils.creatRandom(10, 20);
						enemy.prop_boss[enemy.recordState[5]].accelerat = (byte)XUtils.creatRandom(2, 4);
						enemy.prop_boss[enemy.recordState[5]].step[0] = (byte)(XUtils.creatRandom(0, 16) - 8);
					}

					enemy.prop_boss[enemy.recordState[5]].move = 1;
					enemy.recordState[5]++;
				}
			} else if (this.ImgData[enemy.type].actionData[enemy.action[0]][enemy.frame][0] == -2) {
				this.shortRecord[114] = 1;
				this.shortRecord[20] = 0;
				gameMuseicEffSoundPlay(10, 1, 1);
			}

			// shortRecord[20] counts frames after the -2 marker. On the 9th frame, nine groups of
			// three effect slots (0..26) are filled: one burst and two debris pieces per group.
			if (this.shortRecord[114] == 1) {
				++this.shortRecord[20];
				if (this.shortRecord[20] > 8) {
					this.shortRecord[20] = 0;
					this.shortRecord[114] = 0;

					for(int i = 0; i < 27; i += 3) {
						temp = XUtils.creatRandom(3);
						tempx = XUtils.creatRandom(this.ImgData[enemy.type].colliData[enemy.globalFrame][2] - this.ImgData[enemy.type].colliData[enemy.globalFrame][0]) - (this.ImgData[enemy.type].colliData[enemy.globalFrame][2] - this.ImgData[enemy.type].colliData[enemy.globalFrame][0]) / 2;
						tempy = XUtils.creatRandom(this.ImgData[enemy.type].colliData[enemy.globalFrame][3] - this.ImgData[enemy.type].colliData[enemy.globalFrame][1]);
						this.setActorEffect(enemy, i, temp + 20, tempx, tempy, 2, 95, 0, 1, -1, 0, 0, 0, 0, 0);
						this.setEffectLoop(95, temp + 20, 1);
						this.setActorEffect(enemy, i + 1, XUtils.creatRandom(8, 10), tempx, tempy, this.player.face, 79, 0, 1, -1, 0, 1, XUtils.creatRandom(0, 4) - 8, XUtils.creatRandom(2, 20), XUtils.creatRandom(2, 4));
						this.setActorEffect(enemy, i + 2, XUtils.creatRandom(8, 10), tempx, tempy, this.player.face, 79, 0, 1, -1, 0, 1, XUtils.creatRandom(0, 4), XUtils.creatRandom(2, 20), XUtils.creatRandom(2, 4));
					}
				}
			}
		}

	}
}
