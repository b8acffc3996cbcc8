package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.ToolPlayPhoneInterface;

/**
 * Drives bullet movement, hit tests, detonation and animation for every live bullet of a role, on
 * top of the shared state inherited from GameLogic_1.
 */
public class GameLogic extends GameLogic_1 implements ToolPlayPhoneInterface{

	/**
	 * Holds the bullet row being processed. It is static and reassigned for every slot, so it is
	 * only meaningful inside moveBullet; each row is read and written in place through this
	 * reference.
	 */
	public static int[] bullet1 = null; // 子弹
	
	boolean isLightOpen = false;
	
	// 移动子弹 接口
		public void moveBullet(Actor role, int drawPointX, int drawPointY) {
			// Facing taken from bullet1[5]: 2 is right, 0 is left. It is used as an index into
			// modulus to mirror the x movement.
			int gun_face = 0;
			// Row index into gunPointCoord for the bullet's current frame. Every hit box and
			// detonation point is read from that row, so the value is re-read whenever the image,
			// action or frame changes.
			int frameData = 0;
			// Flag that the bullet kind advances its animation below. Every case in the switch
			// sets it to 1.
			int yuShu = 0;
			// A role with no bullet array is skipped entirely. Null kinds inside the array are
			// skipped one at a time.
			for (int i = 0; role.bullets != null && i < role.bullets.length; i++) {
				if (role.bullets[i] != null) {
					int j = 0;
					while (j < role.bullets[i].length) {
						bullet1 = role.bullets[i][j];
						if (bullet1[0] == 1) {
							gun_face = bullet1[5]; // 枪口朝向 2，右， 0，左
							// Looked up before any hit test so that the hit box matches the frame
							// now on screen.
							frameData = ImgData[bullet1[11]]. actionData[bullet1[7]] [bullet1[6]] [1];

							// Hostile branch. Bullets of roles other than type 0 and types 57–59
							// damage the player and shields, and the role is cast to Enemy here.
							// The else branch serves the player side.
							if (role.type != 0 && (role.type < 57 || role.type > 59)) {
								// Explosive hostile kinds. Only these kinds test terrain, and only
								// these can burst on a wall.
								if (i == 19 || i == 20 || i == 23 || i == 25 || i == 28 || i == 35|| i == 39 || i == 41 || i == 42 || i == 43 || i == 45|| i == 46) {
									int map = bormOnMap(2, bullet1[3] , bullet1[4], bullet1[11], bullet1[6], bullet1[7]);
									// Values below 3000 from bormOnMap are treated as hitting
									// terrain. This same cutoff is used for the player-side map
									// test.
									if (map < 3000) {
										// 检查穿透次数
										if (bullet1[16] > 0) {
											bullet1[16] = 0;
										}
										// Burst. The row is turned into an explosion on image 95
										// at the current point. The start point (1,2) is moved
										// here so the range check further down measures from the
										// blast. Speed (12,13) is zeroed so the blast does not
										// drift. bullet1[16] = -1 marks it as already detonated,
										// so the pierce logic leaves it alone.
										if (bullet1[16] == 0&& bullet1[17] == 1) {
											// The x offset is the left edge of the hit box plus
											// half its width, which is the box centre. Example: a
											// box from x0 = 10 to x1 = 30 gives 10 + 20/2 = 20.
											bullet1[1] = bullet1[3] + (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
											bullet1[2] = bullet1[4] - (ImgData[bullet1[11]].gunPointCoord[frameData][1] + ((ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2));
											bullet1[3] = bullet1[1];
											bullet1[4] = bullet1[2];
											bullet1[6] = 0;
											bullet1[12] = 0;
											bullet1[13] = 0;
											bullet1[19] = 0;

											bullet1[11] = 95;
											bullet1[16] = -1; // 穿透次数
											bullet1[7] = getEBlight(i); // Eff图片索引

											setEffectLoop(bullet1[11], bullet1[7], 1);
											gameMuseicEffSoundPlay(8, 1, 1);// 播放子弹爆炸的音效
											// Re-read for the new image and action, because the
											// hit tests that follow in this same pass use
											// frameData.
											frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
											
											isshake = true;
											vibrate();
											shaketime=0;
										}
									}
								}
								// Level gap is the enemy level minus the player level, clamped to
								// 0..7. Higher-level enemies hit harder, but lower-level ones
								// never hit weaker than base.
								int levelspan = ((Enemy)role).level - player.level[player.kind] > 7 ? 7: ((Enemy)role).level - player.level[player.kind] < 0 ? 0 : ((Enemy)role).level - player.level[player.kind];
								// Damage is (gap + 10) × power × a random 90..110 factor / 1000.
								// Example: gap 3, power 200, roll 100 gives 13 × 200 × 100 / 1000
								// = 260.
								int harm = (levelspan + 10) * bullet1[15]
										* XUtils.creatRandom(90, 110) / 1000;
								// The result is clamped to 1..999999, so even a zero-power or
								// fully rounded-down hit still deals 1.
								if(harm<1)harm = 1;
								harm = harm > 999999 ? 999999 : harm;
								// 碰撞掉血处理
								if (checkBeHitted(player, bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],harm, 2,0,player.blood[player.kind][0]) == 1000) {
									// shortRecord[52] is passed as the damage-number slot. It is
									// rotated below so that consecutive hits do not overwrite one
									// another.
									setHarmEff(XUtils.creatRandom(player.x - 10,player.x + 10), player.y + XUtils.creatRandom(28, 40),player, shortRecord[52], 6, 173, 10,harm); // 出现减血效果
									gameMuseicEffSoundPlay(20, 1, 1);// 主角受到攻击，出现哀叫声
									// 循环减血效果
									shortRecord[52]--;
									// Cycles through 9, 8, 7, 6, 5 and then back to 9.
									if (shortRecord[52] < 5) {
										shortRecord[52] = 9;
									}
									// 检测主角是否死亡
									if (player.blood[player.kind][0] <= 0) {
										player.blood[player.kind][0] = 0;
										player.boolState[28] = true;
										player.boolState[0] = true; // 死亡
									}
									// A bullet that has not yet exploded bursts on its first
									// player hit, whatever pierce count it had left. An explosion
									// that is already running (image 95) keeps its -1 and is not
									// re-triggered.
									if (bullet1[11] != 95) {
										bullet1[16] = 0;
									}
									if (bullet1[16] == 0
											&& bullet1[17] == 1) {
										bullet1[1] = bullet1[3]
												+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
										bullet1[2] = bullet1[4]
												- ImgData[bullet1[11]].gunPointCoord[frameData][3]
												+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
										bullet1[3] = bullet1[1];
										bullet1[4] = bullet1[2];
										bullet1[6] = 0;
										bullet1[12] = 0;
										bullet1[13] = 0;
										bullet1[19] = 0;
										bullet1[16] = -1; // 穿透次数
										// This list also contains kind 31, which the terrain list
										// above does not. Kinds in the list get the shaking light
										// burst; all others get the small hit effect 79/0.
										if ((i == 19) || (i == 20) || (i == 23)|| (i == 25) || (i == 28) || (i == 31)|| (i == 35) || (i == 39) || (i == 41)|| (i == 42) || (i == 43) || (i == 45) || (i == 46)) {
											bullet1[11] = 95;
											bullet1[7] = getEBlight(i); // Eff图片索引
											isshake = true;
											vibrate();
											shaketime = 0;
											shakecount = 0;
										} else {
											bullet1[11] = 79;
											bullet1[7] = 0; // Eff图片索引
										}

										setEffectLoop(bullet1[11], bullet1[7],1);
										frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
									}
								}
								// 防御武器
								if (blindage != null) {
									for (int k = 0; k < blindage.length; k++) {
										if (blindage[k].boolState[2]) {

											// 碰撞掉血处理
											if (checkBeHitted(blindage[k],bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],0, 2,bullet1[19],((Enemy)blindage[k]).blood[0]) == 1000) {
												// 检查穿透次数
												if (bullet1[16] != -1) {
													if (bullet1[16] > 0) {
														bullet1[16] = bullet1[16] - 1;
													} else {
														bullet1[0] = 0;
														bullet1[14] = 0;
													}
												}
												// Non-explosive kinds show the spark effect on the
												// shield itself. Explosive kinds instead burst
												// below.
												if (i != 19 && i != 20 && i != 23 && i != 25 && i != 28 && i != 35 && i != 39 && i != 41 && i != 42 && i != 43 && i != 45 && i != 46) {

													setActorEffect(blindage[k],shortRecord[90], 3,bullet1[3],bullet1[4], 2, 79, 0,1, -1,1, 0, 0, 0, 0);
													setEffectLoop(79, 3, 1);

												}

												// Rotates the shield-effect slot through 0..5.
												shortRecord[90]++;
												if (shortRecord[90] > 5) {
													shortRecord[90] = 0;
												}
												if ((i == 19) || (i == 20) || (i == 23)|| (i == 25) || (i == 28) || (i == 35)|| (i == 39) || (i == 41) || (i == 42)|| (i == 43) || (i == 45) || (i == 46)) {
													// 检查穿透次数
													if (bullet1[16] == 0
															&& bullet1[17] == 1) {
														bullet1[1] = bullet1[3]
																+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
														bullet1[2] = bullet1[4]
																- ImgData[bullet1[11]].gunPointCoord[frameData][1] + ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
														bullet1[3] = bullet1[1];
														bullet1[4] = bullet1[2];
														bullet1[6] = 0;
														bullet1[12] = 0;
														bullet1[13] = 0;
														bullet1[19] = 0;
														bullet1[16] = -1; // 穿透次数

														bullet1[11] = 95;
														bullet1[7] = getEBlight(i); // Eff图片索引

														setEffectLoop(bullet1[11],bullet1[7], 1);
														frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
														isshake = true;
														vibrate();
														shaketime = 0;
														shakecount = 0;

													}
												}
											}
										}
										// Once the bullet has been consumed, it stops testing the
										// remaining shields.
										if (bullet1[0] == 0) {
											break;
										}
									}
								}
							} else {
								// 检查子弹是否和地图碰撞
								if (role.type == 0) {
									int map = bormOnMap(2, bullet1[3], bullet1[4], bullet1[11], bullet1[6], bullet1[7]);
									// Reaching frame 18 or later counts as an impact even with no
									// terrain, so long-running projectiles still go off.
									if (map < 3000 || bullet1[6] >= 18) {
										// 检查穿透次数

										if (i > 5 && i <= 10) {
											if (bullet1[16] != -1) {
												if (bullet1[16] > 0) {
													// For kind 10 in action 4, the count only drops on
													// frame 7, the frame where the shot is actually
													// fired, so the earlier frames of that action do not
													// use it up.
													if (i == 10
															&& bullet1[7] == 4) {
														if (bullet1[6] == 7) { // 第7帧为实际发射帧
															bullet1[16] = bullet1[16] - 1;
														}
													} else {
														bullet1[16] = bullet1[16] - 1;
													}
												} else {
													bullet1[0] = 0;
													bullet1[14] = 0;
												}
											}
										}
										// A count of 1 is a two-stage projectile. Kinds 9 and 10
										// (the latter in action 3) jump to the next action at the
										// current point, starting the second stage instead of
										// exploding.
										if (bullet1[16] == 1) {
											if (i == 9 || (i == 10 && bullet1[7] == 3)) {
												bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));

												// Unlike the other branches, y here builds on the
												// old start point shifted by bullet_y, not on the
												// current y.
												bullet1[2] = bullet1[2]+ (bullet_y - ImgData[bullet1[11]].gunPointCoord[frameData][1])- (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1]);
												bullet1[3] = bullet1[1];
												bullet1[4] = bullet1[2];
												bullet1[6] = 0;
												bullet1[13] = 1;
												bullet1[7] = bullet1[7] + 1;
												setEffectLoop(bullet1[11], bullet1[7], 1);
												frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
											}

										} else if (bullet1[16] == 0 && bullet1[17] == 1) {
											bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
											bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
											bullet1[3] = bullet1[1];
											bullet1[4] = bullet1[2];
											bullet1[6] = 0;
											bullet1[12] = 0;
											bullet1[13] = 0;
											bullet1[19] = 0;
											bullet1[11] = 95;
											bullet1[16] = -1; // 穿透次数
											// The explosion action depends on the kind. Kinds 8–10
											// use action 0 here. Kind 6 is chosen by the level of
											// the gun in slot 0. Kind 7 is chosen by field 3 of
											// the currently selected gun.
											if ((i >= 8 && i <= 10)) {
												bullet1[7] = 0; // Eff图片索引
											} else if (i == 6) {
												bullet1[7] = bazookalight[1][getGunLv(tote_Gun[player.kind][0][0])]; // 弹道炸弹的eff
											} else if (i == 7) {
												bullet1[7] = bazookalight[0][tote_Gun[player.kind][cur_sign[player.kind]][3]]; // 轨道炸弹的Eff
											}
											isshake = true;
											setEffectLoop(bullet1[11],bullet1[7], 1);
											// Marks the lighting as on after a player-side blast.
											// Nothing in moveBullet turns it off again.
											isLightOpen = true; // 现在处于灯光开启状态
											frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
											vibrate();
											shaketime = 0;
											shakecount = 0;
										}
									}
									// 兼容某些武器时,第16帧前不引爆
									if (i == 9 && bullet1[16] == 1 && bullet1[6] == 16) {
										bullet1[16] = 0;
										if (bullet1[16] == 0&& bullet1[17] == 1) {
											bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
											bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][1]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
											bullet1[3] = bullet1[1];
											bullet1[4] = bullet1[2];
											bullet1[6] = 0;
											bullet1[12] = 0;
											bullet1[13] = 0;
											bullet1[19] = 0;
											bullet1[11] = 95;
											bullet1[16] = -1; // 穿透次数
											// Unlike the terrain burst above, this blast is chosen
											// by bomblight, indexed by equipment field 4.
											bullet1[7] = bomblight[tote_Equip[player.kind][0][4]]; // Eff图片索引
											setEffectLoop(bullet1[11],bullet1[7], 1);
											frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];

											isshake = true;
											vibrate();
											shaketime = 0;
											shakecount = 0;
										}
									}

								}
								// 考虑到进入场景前，游戏已经进入，所以有可能出现没有怪 。
								if (enemy != null) {
									for (int k = 0; k < enemy.length; k++) {
										int enemytipe = enemy[k].type;
										if(isdouble()){						
											// The player-side gap is the player level minus the
											// enemy level, clamped to -7..0. Tougher enemies
											// reduce damage, but weaker ones never add to it.
											// Example: player level 5, enemy level 9 gives -4;
											// with power 200 and roll 100 the damage is 6 × 200 ×
											// 100 / 1000 = 120.
											int levelspan = player.level[player.kind] - enemy[k].level > 0? 0: player.level[player.kind] - enemy[k].level < -7 ? -7: player.level[player.kind] - enemy[k].level;	
											// The double-damage roll doubles after the integer
											// division, so a doubled result is always even: 120
											// becomes 240. bullet1[18] records the roll so the
											// matching damage-number style is shown later.
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000*2;
											bullet1[18] = 1;
										}
										else{
											int levelspan = player.level[player.kind] - enemy[k].level > 0? 0: player.level[player.kind] - enemy[k].level < -7 ? -7: player.level[player.kind] - enemy[k].level;	
											// Damage is computed for every enemy in the list
											// before the hit test, so Harm ends up holding the
											// value for the last enemy tested.
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000;
											bullet1[18] = 0;
										}
										
										// Only enabled enemies whose boolState[2] is set can be
										// hit.
										if (enemy[k].enable && enemy[k].boolState[2]) {
											
											// 第一次子弹穿过后就记录该怪被打过了，下颗子弹飞过时可以继续
											if(enemy[k].beFight==false){
												if (checkBeHitted(enemy[k],bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],Harm>999999?999999:(Harm<1?1:Harm),2,bullet1[19],((Enemy)enemy[k]).blood[0]) == 1000) {
													if(i==2||i==3){
														enemy[k].beFight=true;
													}
													if (i < 6) {
														// 敌人受到攻击，出现悲惨叫声
														gameMuseicEffSoundPlay(21, 1, 1);
													}
													// Types 47–56 remember the index of the last one hit
													// in shortRecord[4], narrowed to short.
													if ((enemy[k].type >= 47 && enemy[k].type <= 56)) {
														shortRecord[4] = (short) k;
													}
													// 检查穿透次数
													if (bullet1[16] != -1) {
														if (bullet1[16] > 0) {
															// Kind 10 never spends pierce count on an enemy hit;
															// only its frame-7 terrain rule spends it.
															if (i != 10) {
																bullet1[16] = bullet1[16] - 1;
															}
														} else {
															// Kinds 2 and 3 are never ended by running out of
															// pierce count.
															if(i!=2&&i!=3){
																bullet1[0] = 0;
																bullet1[14] = 0;
															}
														}
													}
													// The second stage of kind 9 starts on hitting an
													// enemy. Here bullet1[13] = 2 differs from the
													// terrain case, which uses 1.
													if (bullet1[16] == 1) {
														if (i == 9) {
															bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
															bullet1[2] = bullet1[4]- (ImgData[bullet1[11]].gunPointCoord[frameData][1] - ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2));
															bullet1[3] = bullet1[1];
															bullet1[4] = bullet1[2];
															bullet1[6] = 0;
															bullet1[13] = 2;
															bullet1[7] = bullet1[7] + 1;
															setEffectLoop(bullet1[11],bullet1[7], 1);
															frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
														}
													} else if (bullet1[16] == 0&& bullet1[17] == 1) {
														bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
														bullet1[2] = bullet1[4]- (ImgData[bullet1[11]].gunPointCoord[frameData][1] - ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2));
														bullet1[3] = bullet1[1];
														bullet1[4] = bullet1[2];
														bullet1[6] = 0;
														bullet1[12] = 0;
														bullet1[13] = 0;
														bullet1[19] = 0;
														bullet1[11] = 95;
														bullet1[16] = -1; // 穿透次数
														if ((i >= 8 && i <= 10)) {
															bullet1[7] = bomblight[tote_Equip[player.kind][0][4]]; // Eff图片索引
														} else if (i == 6) {
															bullet1[7] = bazookalight[1][getGunLv(tote_Gun[player.kind][0][0])]; // 弹道炸弹的eff
														} else if (i == 7) {
															bullet1[7] = bazookalight[0][tote_Gun[player.kind][cur_sign[player.kind]][3]]; // 轨道炸弹的Eff
														}
														setEffectLoop(bullet1[11],bullet1[7], 1);
														// Types 47–56 call setEffectLoop a second time for
														// the same effect.
														if(enemytipe>=47&&enemytipe<=56){
															setEffectLoop(bullet1[11],bullet1[7], 1);
														}
														frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];

														isshake = true;
														vibrate();
														shaketime = 0;
														shakecount = 0;
													}

													// bullet1[19] is passed into checkBeHitted.
													// Knockback, death and hit effects below only run
													// when it is 0.
													if (bullet1[19] == 0) {
														if((enemytipe>=2&&enemytipe<=56)){
															if(enemytipe<47){
																// Knockback only applies to living enemies that have
																// a positive legal width. It pushes them along the
																// bullet's facing by the current gun's att_back,
																// then clamps x into
																// legalRect[0]..legalRect[0]+legalRect[2]. Example:
																// x 100, push 8 to the left, range starting at 95
																// gives 95.
																if (((Enemy)enemy[k]).blood[0] > 0&&enemy[k].legalRect[2]>0) {
																	enemy[k].x = enemy[k].x - modulus[bullet1[5]] * att_back[tote_Gun[player.kind][cur_sign[player.kind]][1]];
																	if(enemy[k].x<enemy[k].legalRect[0])
																	{
																		enemy[k].x = enemy[k].legalRect[0];
																	}
																	else
																		if(enemy[k].x>enemy[k].legalRect[0]+enemy[k].legalRect[2])
																		{
																			enemy[k].x = enemy[k].legalRect[0]+enemy[k].legalRect[2];
																		}
																} else {
																		if (i >= 8 && i <= 10) {
																			// Kills by kinds 8–10 are counted in
																			// score_project_num[2].
																			score_project_num[2] = score_project_num[2] + 1;
																		}
																		int r=XUtils.creatRandom(100);
																		// When the roll is below 20, the enemy is removed at
																		// once with one of six burst effects, 29 to 34 on
																		// image 95. Otherwise it enters the death state (2)
																		// and plays its own animation.
																		if(r<20)
																		{
																			r=XUtils.creatRandom(6);
																			// The effect is placed at the enemy's collision box,
																			// mirrored by facing, and vertically centred: y - y0
																			// + (y3 - y1)/2.
																			setActorEffect(ImgData[sceneId + 74],shortRecord[89], 29+r,enemy[k].x - (modulus[enemy[k].face] * ImgData[enemy[k].type].colliData[enemy[k].globalFrame][0]), enemy[k].y -ImgData[enemy[k].type].colliData[enemy[k].globalFrame][1]+(ImgData[enemy[k].type].colliData[enemy[k].globalFrame][3]-ImgData[enemy[k].type].colliData[enemy[k].globalFrame][1])/2, 2,95, 0, 1, -1,1, 0, 0, 0, 0);
																				
																			setEffectLoop(95, 29+r, 1);
																			
																			enemy[k].boolState[0] = true; // 死亡
																			enemy[k].enable = false;
																			((Enemy)enemy[k]).blood[0] = 0;
																			isshake = true;
																			vibrate();
																			shaketime = 0;
																			shakecount = 0;
																		}
																		else
																		{
																			setCommanState(((Enemy)enemy[k]).state, 2);
																			enemy[k].forceAction = true;
																			// Resetting the action chain stops the death action
																			// from being merged into a similar action that is
																			// already playing.
																			enemy[k].AChainIndex = 0;// 防止相似动作被覆盖
																			enemy[k].move = 0;
																			enemy[k].moveMode = -1;
																		}
																}
	
															}
															else{
																// Types 47–56 get no knockback. They only switch to
																// the death state once their health reaches 0.
																if (((Enemy)enemy[k]).blood[0] <= 0) {
																	// boss改死亡状态
																	setCommanState(((Enemy)enemy[k]).state, 2);
																	enemy[k].forceAction = true;
																	enemy[k].AChainIndex = 0;// 防止相似动作被覆盖
																	enemy[k].move = 0;
																	enemy[k].moveMode = -1;
																	if (i >= 8 && i <= 10) {
																		score_project_num[2] = score_project_num[2] + 1;
																	}
																	
																}
															}
														}
		
														// The damage-number style follows bullet1[18]:
														// normal hits use 6/173/10 placed 50 px lower,
														// double hits use 3/71/14.
														if(enemytipe<=56) {
															// 怪物受击染色
															if(bullet1[18]==0)
															{
																setHarmEff(bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2+50,enemy[k], enemy[k].recordState[9], 6,173, 10,Harm);
															}
															else
															{
																setHarmEff(bullet1[3], bullet1[4]+40,enemy[k], enemy[k].recordState[9], 3,71, 14,Harm);
															}
		
															// 怪物受击效果
															setGunEff(enemy[k],enemy[k].recordState[10], bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2,
																	bullet1[18]);
														}
											
														// The damage-number slot cycles through 0..8.
														enemy[k].recordState[9]++;
														if (enemy[k].recordState[9] > 8) {
															enemy[k].recordState[9] = 0;
														}
														// The hit-effect slot steps 0, 3, 6, 9, and then 12
														// wraps it back to 0.
														enemy[k].recordState[10] = enemy[k].recordState[10] + 3;
														if (enemy[k].recordState[10] > 9) {
															enemy[k].recordState[10] = 0;
														}
													}
		
												}
											}
										
											// 子弹检测完怪物后再检测其子对象
											if((enemy[k].type>=51&&enemy[k].type<=52)&&enemy[k].child!=null){
											        for (int l = 0; l < enemy[k].child.length; l++) {
											        	if(enemy[k].child[l]!=null&&enemy[k].child[l].enable && enemy[k].child[l].boolState[2]){
										        			
																if(isdouble()){		
																	int levelspan = player.level[player.kind] - enemy[k].child[l].level > 0? 0: player.level[player.kind] - enemy[k].child[l].level < -7 ? -7: player.level[player.kind] - enemy[k].child[l].level;	
																	Harm = (levelspan + 10) * bullet1[15]
														 		* XUtils.creatRandom(90, 110) / 1000*2;
																	bullet1[18] = 1;
																}
																else{
																	int levelspan = player.level[player.kind] - enemy[k].child[l].level > 0? 0: player.level[player.kind] - enemy[k].child[l].level < -7 ? -7: player.level[player.kind] - enemy[k].child[l].level;	
																	Harm = (levelspan + 10) * bullet1[15]
												 		* XUtils.creatRandom(90, 110) / 1000;
																	bullet1[18] = 0;
																}

																if(enemy[k].child[l].beFight==false){
																	if (checkBeHitted(enemy[k].child[l],bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],Harm>999999?999999:(Harm<1?1:Harm),2,bullet1[19],((Enemy)enemy[k].child[l]).blood[0]) == 1000) {
																		// 第一次子弹穿过后就记录该怪被打过了，下颗子弹飞过时可以继续
																		if(i==2||i==3){
																			enemy[k].child[l].beFight=true;
																		}
																		if (i < 6) {
																			gameMuseicEffSoundPlay(21, 1, 1);
																		}
																		if (bullet1[16] != -1) {
																			if (bullet1[16] > 0) {
																				if (i != 10) {
																					bullet1[16] = bullet1[16] - 1;
																				}
																			} else {
																				if(i!=2&&i!=3){
																					bullet1[0] = 0;
																					bullet1[14] = 0;
																				}
																			}
																		}
																		if (bullet1[16] == 1) {
																			if (i == 9) {
																				// This x is the right edge plus half the width, not
																				// the centre that the enemy branch uses.
																				bullet1[1] = bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][2]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2);
	
																				bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
																				bullet1[3] = bullet1[1];
																				bullet1[4] = bullet1[2];
																				bullet1[6] = 0;
																				bullet1[13] = 2;
																				bullet1[7] = bullet1[7] + 1;
																				setEffectLoop(bullet1[11],bullet1[7], 1);
																				frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
																			}
	
																		} else if (bullet1[16] == 0&& bullet1[17] == 1 && i > 5) {
																			bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
																			bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
																			bullet1[3] = bullet1[1];
																			bullet1[4] = bullet1[2];
																			bullet1[6] = 0;
																			bullet1[12] = 0;
																			bullet1[13] = 0;
																			bullet1[19] = 0;
																			bullet1[11] = 95;
																			bullet1[16] = -1; // 穿透次数
																			if ((i >= 8 && i <= 10)) {
																				bullet1[7] = bomblight[tote_Equip[player.kind][0][4]]; // Eff图片索引
																			} else if (i == 6) {
																				bullet1[7] = bazookalight[1][getGunLv(tote_Gun[player.kind][0][0])]; // 弹道炸弹的eff
																			} else if (i == 7) {
																				bullet1[7] = bazookalight[0][tote_Gun[player.kind][cur_sign[player.kind]][3]]; // 轨道炸弹的Eff
																			}
																			setEffectLoop(bullet1[11],bullet1[7], 1);
																			frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];
																			isshake = true;
																			vibrate();
																			shaketime = 0;
																			shakecount = 0;
																		}
																		if (bullet1[19] == 0) {
		
																			// 子对象掉血还是死亡
																			if (enemy[k].child[l].type >= 2 && enemy[k].child[l].type < 47) {
																				if (enemy[k].child[l].type < 47) {
																					if (((Enemy)enemy[k].child[l]).blood[0] > 0){
																						enemy[k].child[l].x = enemy[k].child[l].x- modulus[bullet1[5]]* att_back[tote_Gun[player.kind][cur_sign[player.kind]][1]];
																						if(enemy[k].child[l].x<enemy[k].child[l].legalRect[0])
																						{
																							enemy[k].child[l].x = enemy[k].child[l].legalRect[0];
																						}
																						else
																							if(enemy[k].child[l].x>enemy[k].child[l].legalRect[0]+enemy[k].child[l].legalRect[2])
																							{
																								enemy[k].child[l].x = enemy[k].child[l].legalRect[0]+enemy[k].child[l].legalRect[2];
																							}
																					} else {
		
																						if (i >= 8 && i <= 10) {
																							score_project_num[2] = score_project_num[2] + 1;
																						}
																						int r=XUtils.creatRandom(100);
																						if(r<20)
																						{
																							r=XUtils.creatRandom(6);
																							setActorEffect(ImgData[sceneId + 74],shortRecord[89], 29+r,enemy[k].child[l].x - (modulus[enemy[k].child[l].face] * ImgData[enemy[k].child[l].type].colliData[enemy[k].child[l].globalFrame][0]), enemy[k].child[l].y -ImgData[enemy[k].child[l].type].colliData[enemy[k].child[l].globalFrame][1]+(ImgData[enemy[k].child[l].type].colliData[enemy[k].child[l].globalFrame][3]-ImgData[enemy[k].child[l].type].colliData[enemy[k].child[l].globalFrame][1])/2, 2,95, 0, 1, -1,1, 0, 0, 0, 0);
																								
																							setEffectLoop(95, 29+r, 1);
																							
																							enemy[k].child[l].boolState[0] = true; // 死亡
																							enemy[k].child[l].enable = false;
																							((Enemy)enemy[k].child[l]).blood[0] = 0;
																							isshake = true;
																							vibrate();
																							shaketime = 0;
																							shakecount = 0;
																						}
																						else
																						{
																							setCommanState(((Enemy)enemy[k].child[l]).state, 2);
																							enemy[k].child[l].forceAction = true;
																							enemy[k].child[l].AChainIndex = 0;// 防止相似动作被覆盖
																							enemy[k].child[l].move = 0;
																							enemy[k].child[l].moveMode = -1;
																						}
																					}
																				}
																			}
		
																			// A child of type 47 still gets hit effects, even
																			// though it skipped the death logic above.
																			if(enemy[k].child[l].type<=47) {
																				// 怪物受击染色
																				if(bullet1[18]==0)
																				{
																					setHarmEff(bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2+50,enemy[k].child[l], enemy[k].child[l].recordState[9], 6,173, 10,Harm);
																				}
																				else
																				{
																					setHarmEff(bullet1[3], bullet1[4]+40,enemy[k].child[l], enemy[k].child[l].recordState[9], 3,71, 14,Harm);
																				}
				
																				// 怪物受击效果
																				setGunEff(enemy[k].child[l],enemy[k].child[l].recordState[10], bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2,
																						bullet1[18]);
																			}
													
																			enemy[k].child[l].recordState[9]++;
																			if (enemy[k].child[l].recordState[9] > 8) {
																				enemy[k].child[l].recordState[9] = 0;
																			}
										
																			enemy[k].child[l].recordState[10] = enemy[k].child[l].recordState[10] + 3;
																			if (enemy[k].child[l].recordState[10] > 9) {
																				enemy[k].child[l].recordState[10] = 0;
																			}
																		}
																	}
																}
											        	}
											        }
											}
										}
										
										// A consumed bullet stops scanning this list.
										if (bullet1[0] == 0) {
											break;
										}
									}
								}
								// New enemies follow the enemy rules, with three differences:
								// knockback is not clamped to legalRect, there is a death sound
								// for types 2–14 and 23–46, and the hit-effect slot steps by 1
								// through 0..3.
								if (newenemy != null ) {
									for (int k = 0; k < newenemy.length; k++) {
										int enemytipe = newenemy[k].type;
										if(isdouble()){						
											int levelspan = player.level[player.kind] - newenemy[k].level > 0? 0: player.level[player.kind] - newenemy[k].level < -7 ? -7: player.level[player.kind] - newenemy[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000*2;
											bullet1[18] = 1;
										}
										else{
											int levelspan = player.level[player.kind] - newenemy[k].level > 0? 0: player.level[player.kind] - newenemy[k].level < -7 ? -7: player.level[player.kind] - newenemy[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000;
											bullet1[18] = 0;
										}
										
										if (newenemy[k].enable && newenemy[k].boolState[2]) {
											
											// 第一次子弹穿过后就记录该怪被打过了，下颗子弹飞过时可以继续
											if(newenemy[k].beFight==false){
												if (checkBeHitted(newenemy[k],bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],Harm>999999?999999:(Harm<1?1:Harm),2,bullet1[19],((Enemy)newenemy[k]).blood[0]) == 1000) {
													if(i==2||i==3){
														newenemy[k].beFight=true;
													}
													if (i < 6) {
														// 敌人受到攻击，出现悲惨叫声
														gameMuseicEffSoundPlay(21, 1, 1);
													}
													// 检查穿透次数
													if (bullet1[16] != -1) {
														if (bullet1[16] > 0) {
															if (i != 10) {
																bullet1[16] = bullet1[16] - 1;
															}
														} else {
															if(i!=2&&i!=3){
																bullet1[0] = 0;
																bullet1[14] = 0;
															}
														}
													}
													if (bullet1[16] == 1) {
														if (i == 9) {
															// No frameData refresh follows this stage switch, so
															// later tests in this pass use the old frame row.
															bullet1[1] = bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][2]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2);
															bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
															bullet1[3] = bullet1[1];
															bullet1[4] = bullet1[2];
															bullet1[6] = 0;
															bullet1[13] = 2;
															bullet1[7] = bullet1[7] + 1;
															setEffectLoop(bullet1[11],bullet1[7], 1);
														}
	
													} else if (bullet1[16] == 0&& bullet1[17] == 1 && i > 5) {
														bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
														bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
														bullet1[3] = bullet1[1];
														bullet1[4] = bullet1[2];
														bullet1[6] = 0;
														bullet1[12] = 0;
														bullet1[13] = 0;
														bullet1[19] = 0;
														bullet1[11] = 95;
														bullet1[16] = -1; // 穿透次数
														if ((i >= 8 && i <= 10)) {
															bullet1[7] = bomblight[tote_Equip[player.kind][0][4]]; // Eff图片索引
														} else if (i == 6) {
															bullet1[7] = bazookalight[1][getGunLv(tote_Gun[player.kind][0][0])]; // 弹道炸弹的eff
														} else if (i == 7) {
															bullet1[7] = bazookalight[0][tote_Gun[player.kind][cur_sign[player.kind]][3]]; // 轨道炸弹的Eff
														}
														setEffectLoop(bullet1[11],bullet1[7], 1);
														frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];

														isshake = true;
														vibrate();
														shaketime = 0;
														shakecount = 0;
													}
																
													if (bullet1[19] == 0) {
														// Death handling for new enemies covers types 2–51.
														// Types 47–51 only take the death state when their
														// health is at or below 0.
														if((enemytipe>=2&&enemytipe<=51)){
															if(enemytipe<47){
																if (((Enemy)newenemy[k]).blood[0] > 0) {
																	newenemy[k].x = newenemy[k].x - modulus[bullet1[5]] * att_back[tote_Gun[player.kind][cur_sign[player.kind]][1]];
																} else {
		
																	int r=XUtils.creatRandom(100);
																	if(r<20)
																	{
																		r=XUtils.creatRandom(6);
																		setActorEffect(ImgData[sceneId + 74],shortRecord[89], 29+r,newenemy[k].x - (modulus[newenemy[k].face] * ImgData[newenemy[k].type].colliData[newenemy[k].globalFrame][0]), newenemy[k].y -ImgData[newenemy[k].type].colliData[newenemy[k].globalFrame][1]+(ImgData[newenemy[k].type].colliData[newenemy[k].globalFrame][3]-ImgData[newenemy[k].type].colliData[newenemy[k].globalFrame][1])/2, 2,95, 0, 1, -1,1, 0, 0, 0, 0);
																		if((newenemy[k].type >=2&&newenemy[k].type<=14)||(newenemy[k].type >= 23&&newenemy[k].type<=46)){
																			gameMuseicEffSoundPlay(25, 1, 1);
																		} 
																		setEffectLoop(95, 29+r, 1);
																		
																		// enemytipe is below 47 inside this branch, so this
																		// second call is not reached.
																		if((enemytipe>=47)){
																			setEffectLoop(95, 29+r, 1);
																		}
																		newenemy[k].boolState[0] = true; // 死亡
																		newenemy[k].enable = false;
																		((Enemy)newenemy[k]).blood[0] = 0;
																		isshake = true;
																		vibrate();
																		shaketime = 0;
																		shakecount = 0;
																	}
																	else
																	{
																		setCommanState(((Enemy)newenemy[k]).state, 2);
																		newenemy[k].forceAction = true;
																		newenemy[k].AChainIndex = 0;// 防止相似动作被覆盖
																		newenemy[k].move = 0;
																		newenemy[k].moveMode = -1;
																	}
	
																	
																}
															}
															else{
																if (((Enemy)newenemy[k]).blood[0] <= 0) {
																	// boss改死亡状态
																	setCommanState(((Enemy)newenemy[k]).state, 2);
																	newenemy[k].forceAction = true;
																	newenemy[k].AChainIndex = 0;// 防止相似动作被覆盖
																	newenemy[k].move = 0;
																	newenemy[k].moveMode = -1;
																}
															}
														}
		
														if(enemytipe<=56) {
															// 怪物受击染色
															if(bullet1[18]==0)
															{
																setHarmEff(bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2+50,newenemy[k], newenemy[k].recordState[9], 6,173, 10,Harm);
															}
															else
															{
																setHarmEff(bullet1[3], bullet1[4]+40,newenemy[k], newenemy[k].recordState[9], 3,71, 14,Harm);
															}
		
															// 怪物受击效果
															setGunEff(newenemy[k],newenemy[k].recordState[10], bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2,
																	bullet1[18]);
														}
											
														newenemy[k].recordState[9]++;
														if (newenemy[k].recordState[9] > 8) {
															newenemy[k].recordState[9] = 0;
														}
														newenemy[k].recordState[10]++;
														if (newenemy[k].recordState[10] > 3) {
															newenemy[k].recordState[10] = 0;
														}
													}
		
												}
											}
										}
										
										if (bullet1[0] == 0) {
											break;
										}
									}
								}
								
								// 考虑到进入场景前，游戏已经进入，所以有可能出现没有怪 。
								if (organ != null) {
									for (int k = 0; k < organ.length; k++) {
										if(isdouble()){						
											
											int levelspan = player.level[player.kind] - organ[k].level > 0? 0: player.level[player.kind] - organ[k].level < -7 ? -7: player.level[player.kind] - organ[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000*2;
											bullet1[18] = 1;
										}
										else{
											
											int levelspan = player.level[player.kind] - organ[k].level > 0? 0: player.level[player.kind] - organ[k].level < -7 ? -7: player.level[player.kind] - organ[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000;
											bullet1[18] = 0;
										}
										
										// Organs are tested while boolState[2] is set, without the
										// enable or beFight checks.
										if (organ[k].boolState[2]) {

											// 碰撞掉血处理
											if (checkBeHitted(organ[k],bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],Harm > 999999 ? 999999
											 		: Harm < 1 ? 1: Harm, 2,bullet1[19],((Enemy)organ[k]).blood[0]) == 1000) {
												// 检查穿透次数
												if (bullet1[16] != -1) {
													if (bullet1[16] > 0) {
														if (i != 10) {
															bullet1[16] = bullet1[16] - 1;
														}
													} else {
														if(i!=2&&i!=3){
															bullet1[0] = 0;
															bullet1[14] = 0;
														}
													}
												}
												if (bullet1[16] == 1) {
													if (i == 9) {
														bullet1[1] = bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][2]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2);
														bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
														bullet1[3] = bullet1[1];
														bullet1[4] = bullet1[2];
														bullet1[6] = 0;
														bullet1[13] = 2;
														bullet1[7] = bullet1[7] + 1;
														setEffectLoop(bullet1[11],bullet1[7], 1);
													}

												} else if (bullet1[16] == 0&& bullet1[17] == 1 && i > 5) {
													bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
													bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
													bullet1[3] = bullet1[1];
													bullet1[4] = bullet1[2];
													bullet1[6] = 0;
													bullet1[12] = 0;
													bullet1[13] = 0;
													bullet1[19] = 0;
													bullet1[11] = 95;
													bullet1[16] = -1; // 穿透次数
													if ((i >= 8 && i <= 10)) {
														bullet1[7] = bomblight[tote_Equip[player.kind][0][4]]; // Eff图片索引
													} else if (i == 6) {
														bullet1[7] = bazookalight[1][getGunLv(tote_Gun[player.kind][0][0])]; // 弹道炸弹的eff
													} else if (i == 7) {
														bullet1[7] = bazookalight[0][tote_Gun[player.kind][cur_sign[player.kind]][3]]; // 轨道炸弹的Eff
													}
													setEffectLoop(bullet1[11],bullet1[7], 1);
													frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];

													isshake = true;
													vibrate();
													shaketime = 0;
													shakecount = 0;
												}
												if (bullet1[19] == 0
														&& ((Enemy)organ[k]).blood[0] <= 0) {
													setCommanState(((Enemy)organ[k]).state, 2);
													organ[k].forceAction = true;
													organ[k].AChainIndex = 0;// 防止相似动作被覆盖
													organ[k].move = 0;
													organ[k].moveMode = -1;
													// Every organ knocked down adds one to can_num.
													can_num = can_num + 1;
												}
												// Unlike enemies, organs play the hit sound and hit
												// effect even when bullet1[19] is not 0.
												if (i < 6) {
													gameMuseicEffSoundPlay(21, 1, 1);
												}

												// 怪物受击效果
												setGunEff(organ[k],organ[k].recordState[10], bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2,
														bullet1[18]);

											}
										}
										if (bullet1[0] == 0) {
											break;
										}
									}
								}
								
								// 考虑到进入场景前，游戏已经进入，所以有可能出现没有怪 。
								if (landmine != null) {
									for (int k = 0; k < landmine.length; k++) {
										if(isdouble()){						
											
											int levelspan = player.level[player.kind] - landmine[k].level > 0? 0: player.level[player.kind] - landmine[k].level < -7 ? -7: player.level[player.kind] - landmine[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000*2;
											bullet1[18] = 1;
										}
										else{
											
											int levelspan = player.level[player.kind] - landmine[k].level > 0? 0: player.level[player.kind] - landmine[k].level < -7 ? -7: player.level[player.kind] - landmine[k].level;	
											Harm = (levelspan + 10) * bullet1[15]
										 		* XUtils.creatRandom(90, 110) / 1000;
											bullet1[18] = 0;
										}
										
										// Landmines follow the organ rules, but play no hit sound
										// and are not counted.
										if (landmine[k].boolState[2]) {

											// 碰撞掉血处理
											if (checkBeHitted(landmine[k],bulletsCoords,bullet1[5] == 2 ? bullet1[3] + ImgData[bullet1[11]].gunPointCoord[frameData][0]: bullet1[3] - ImgData[bullet1[11]].gunPointCoord[frameData][2], bullet1[4] - ImgData[bullet1[11]].gunPointCoord[frameData][1],ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0],ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1],Harm > 999999 ? 999999
															: Harm < 1 ? 1: Harm, 2,bullet1[19],((Enemy)landmine[k]).blood[0]) == 1000) {
												// 检查穿透次数
												if (bullet1[16] != -1) {
													if (bullet1[16] > 0) {
														if (i != 10) {
															bullet1[16] = bullet1[16] - 1;
														}
													} else {
														if(i!=2&&i!=3){
															bullet1[0] = 0;
															bullet1[14] = 0;
														}
													}
												}
												if (bullet1[16] == 1) {
													if (i == 9) {
														bullet1[1] = bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][2]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2);
														bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
														bullet1[3] = bullet1[1];
														bullet1[4] = bullet1[2];
														bullet1[6] = 0;
														bullet1[13] = 2;
														bullet1[7] = bullet1[7] + 1;
														setEffectLoop(bullet1[11],bullet1[7], 1);
													}

												} else if (bullet1[16] == 0&& bullet1[17] == 1 && i > 5) {
													bullet1[1] = bullet1[3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][0] + ((ImgData[bullet1[11]].gunPointCoord[frameData][2] - ImgData[bullet1[11]].gunPointCoord[frameData][0]) / 2));
													bullet1[2] = bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ ((ImgData[bullet1[11]].gunPointCoord[frameData][3] - ImgData[bullet1[11]].gunPointCoord[frameData][1]) / 2);
													bullet1[3] = bullet1[1];
													bullet1[4] = bullet1[2];
													bullet1[6] = 0;
													bullet1[12] = 0;
													bullet1[13] = 0;
													bullet1[19] = 0;
													bullet1[11] = 95;
													bullet1[16] = -1; // 穿透次数
													if ((i >= 8 && i <= 10)) {
														bullet1[7] = bomblight[tote_Equip[player.kind][0][4]]; // Eff图片索引
													} else if (i == 6) {
														bullet1[7] = bazookalight[1][getGunLv(tote_Gun[player.kind][0][0])]; // 弹道炸弹的eff
													} else if (i == 7) {
														bullet1[7] = bazookalight[0][tote_Gun[player.kind][cur_sign[player.kind]][3]]; // 轨道炸弹的Eff
													}
													setEffectLoop(bullet1[11],bullet1[7], 1);
													frameData = ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][1];

													isshake = true;
													vibrate();
													shaketime = 0;
													shakecount = 0;
												}
												if (bullet1[19] == 0
														&& ((Enemy)landmine[k]).blood[0] <= 0) {
													
													setCommanState(((Enemy)landmine[k]).state, 2);
													landmine[k].forceAction = true;
													landmine[k].AChainIndex = 0;// 防止相似动作被覆盖
													landmine[k].move = 0;
													landmine[k].moveMode = -1;
												}


												// 怪物受击效果
												setGunEff(landmine[k],landmine[k].recordState[10], bullet1[3]+ ImgData[bullet1[11]].gunPointCoord[frameData][0]+ (ImgData[bullet1[11]].gunPointCoord[frameData][2]- ImgData[bullet1[11]].gunPointCoord[frameData][0])/ 2, bullet1[4]- ImgData[bullet1[11]].gunPointCoord[frameData][3]+ (ImgData[bullet1[11]].gunPointCoord[frameData][3]- ImgData[bullet1[11]].gunPointCoord[frameData][1])/ 2,
														bullet1[18]);

											}
										}
										if (bullet1[0] == 0) {
											break;
										}
									}
								}
							}
							
							// Range limit. The summed get2x of the x and y offsets from the start
							// point (1,2) is compared with get2x of bulletManager[i][3]. Because
							// every burst moves the start point, a blast is measured from where it
							// went off.
							if (bullet1[0] > 0
									&& get2x(bullet1[3] - bullet1[1])
											+ get2x(bullet1[4] - bullet1[2]) > get2x(bulletManager[i][3])) {
								bullet1[0] = 0;
								bullet1[14] = 0;
							}

							// Movement per kind. A negative modulus-signed step lets facing mirror
							// x. Kinds 30, 32, 33, 36–38, 40 and 44–46 move by the raw speed
							// whatever the facing. Kinds 2, 3 and 11–14 stay still.
							switch (i) {
							case 0:
							case 1:
							case 4:
							case 5:
							case 6:
							case 7:
								bullet1[3] = bullet1[3] - bullet1[12] * modulus[gun_face];
								bullet1[4] = bullet1[4] + bullet1[13];
								yuShu = 1;
								break;
							case 2:
							case 3:
								yuShu = 1;
								break; // 无移动
							case 8:
							case 9:
							case 10:
								bullet1[3] = bullet1[3] - bullet1[12]
										* modulus[gun_face];
								yuShu = 1;
								break;
							case 11:
							case 12:
							case 13:
							case 14:
								yuShu = 1;
								break;
							case 15:
							case 16:
							case 17:
							case 18:
							case 19:
							case 20:
							case 21:
							case 22:
							case 23:
							case 24:
							case 25:
							case 26:
							case 27:
							case 28:
							case 29:
							case 31:
							case 34:
							case 39:
							case 42:
							case 43:
								yuShu = 1;
								bullet1[3] = bullet1[3] - bullet1[12]* modulus[gun_face];
								bullet1[4] = bullet1[4] + bullet1[13];
								break;
							case 30:
							case 32:
							case 33:
							case 36:
							case 37:
							case 38:
							case 40:
							case 44:
							case 45:
							case 46:
								yuShu = 1;
								bullet1[3] = bullet1[3] + bullet1[12];
								bullet1[4] = bullet1[4] + bullet1[13];
								break;
							case 35:
								yuShu = 1;
								bullet1[3] = bullet1[3] + bullet1[12];
								bullet1[4] = bullet1[4] + bullet1[13];
								// Falling kinds 35 and 41 come back once y passes 640 (or 620).
								// They rise at bulletManager[i][1], from a random x within the
								// camera's x to x + 540, using action 63 (or 65).
								if(bullet1[4]>640)
								{
									bullet1[13] = -bulletManager[i][1];
									bullet1[1]=bullet1[3]=XUtils.creatRandom(worldCameraCoord[0],worldCameraCoord[0]+540);
									bullet1[7]=63;
								}
								break;
							case 41:
								yuShu = 1;
								bullet1[3] = bullet1[3] + bullet1[12];
								bullet1[4] = bullet1[4] + bullet1[13];
								if(bullet1[4]>620)
								{
									bullet1[13] = -bulletManager[i][1];
									bullet1[1]=bullet1[3]=XUtils.creatRandom(worldCameraCoord[0],worldCameraCoord[0]+540);
									bullet1[7]=65;
								}
								break;
							}
							// Animation: bullet1[8] counts ticks within a frame against
							// actionData[..][frame][0]. The final entry (length - 1) holds the
							// loop count, where 0 means loop forever; bullet1[10] counts the loops
							// completed.
							if (yuShu == 1 && bullet1[0] == 1) {
								// This is the last playable frame, because the final entry of the
								// action is the loop-count row.
								int yuShuFrame = ImgData[bullet1[11]].actionData[bullet1[7]] .length - 2;
								if (bullet1[8] < ImgData[bullet1[11]].actionData[bullet1[7]][bullet1[6]][0] - 1) {
									bullet1[8] = bullet1[8] + 1;
								} else {
									bullet1[8] = 0;
									if (bullet1[6] < yuShuFrame) {
										bullet1[6] = bullet1[6] + 1;
									} else {
										if (ImgData[bullet1[11]].actionData[bullet1[7]][yuShuFrame + 1][0] == 0) {
											bullet1[6] = 0;
										} else {
											bullet1[10] = bullet1[10] + 1;
											if (bullet1[10] < ImgData[bullet1[11]].actionData[bullet1[7]][yuShuFrame + 1][0]) {
												bullet1[6] = 0;
											} else {
												// When its loops run out, kind 31 uses its pierce
												// count: with 1 left, it restarts in the next action
												// with speed bulletManager[i][0] and a small random
												// vertical drift; otherwise it ends. Every other
												// kind simply ends.
												if (i == 31) {
													if (bullet1[16] != -1) {
														if (bullet1[16] > 0) {
															bullet1[16] = bullet1[16] - 1;
														} else {
															bullet1[0] = 0;
															bullet1[14] = 0;
														}
	
													} else {
														bullet1[0] = 0;
														bullet1[14] = 0;
													}
													if (bullet1[16] == 1) {
														bullet1[1] = bullet1[3];
														bullet1[2] = bullet1[2]	+ (bullet_y - ImgData[bullet1[11]].gunPointCoord[frameData][1]);
														bullet1[3] = bullet1[1];
														bullet1[4] = bullet1[2];
														bullet1[6] = 0;
														bullet1[7] = bullet1[7] + 1;
														bullet1[12] = bulletManager[i][0];
														bullet1[13] = XUtils.creatRandom(5) - 2;
														bullet1[16] = 0;
													}
												} else {
													bullet1[0] = 0;
													bullet1[14] = 0;
												}
	
											}
										}
									}
								}
	
							}
						}
						j++;

					}
				}

			}
			// After every bullet has been processed, the hit-once marks are cleared so that kinds
			// 2 and 3 can hit again on the next call. The child reset covers types 47–56, which is
			// wider than the 51–52 range that is tested.
			if (role.bullets != null) {
				// 重置enemy 受击状态
				if (enemy != null) {
					for (int k = 0; k < enemy.length; k++) {
						if (enemy[k] != null) {
							enemy[k].beFight = false;
						}
						if ((enemy[k].type >= 47 && enemy[k].type <= 56) && enemy[k].child != null) {
							for (int j = 0; j < enemy[k].child.length; j++) {
								if (enemy[k].child[j] != null) {
									enemy[k].child[j].beFight = false;
								}
							}
						}
					}
				}
				if (newenemy != null) {
					for (int k = 0; k < newenemy.length; k++) {
						if (newenemy[k] != null) {
							newenemy[k].beFight = false;
						}
					}
				}
			}
		}
	
}
