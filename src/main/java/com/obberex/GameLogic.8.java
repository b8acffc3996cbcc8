package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.Player;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.ToolPlayPhoneInterface;

/***************************
 * 游戏逻辑
 ***************************/
public class GameLogic extends GameLogic_1 implements ToolPlayPhoneInterface{
	
	
	/**
	 * This is shared scratch space holding the pool slot being filled. It is left pointing at the
	 * last slot touched.
	 */
	public static int[] bullet = null;	
	
	
	/****************************
	 * 子弹数组设置
	 ****************************/
	public void fireBullet(Actor role) {
		Player localPlayer = null;
		Enemy localEnemy = null;
		
		// Only the player (type 0) and enemies (types 2 to 78) fire; any other type returns
		// without changes.
		if (role.type >= 2 && role.type <= 78) {
			localEnemy = (Enemy) role;
		}
		if (role.type == 0) {
			localPlayer = (Player) role;
		}
					
		if ((localPlayer == null) && (localEnemy == null)) {
			return;
		}

		int j = 0;
		int k = 0;

		if (role.jaculate) {
			k = role.weaponType;
			// A jaculate volley needs ammo left at equipment index 8 and a trigger frame. It
			// launches at most equipment index 9 bullets into free slots, and each launch uses up
			// one unit of ammo.
			if ((tote_Equip[player.kind][0][8] > 0) && (ImgData[role.type].actionData[role.action[0]][role.frame][0] == 0) && (role.bullets[k] != null)) {
				for (int i = 0; i < role.bullets[k].length; i++) {
					bullet = role.bullets[k][i];
					if ((bullet[0] == 0) && (j < tote_Equip[player.kind][0][9])) {
						bullet[0] = 1;// 状态
						// The gun point is read from the player's image data (ImgData[0]) for
						// every role on this path.
						bullet[1] = role.x - ImgData[0].gunPointCoord[ImgData[0].actionData[role.action[0]][role.frame][1]][0] * modulus[localPlayer.face];// 初始x
						bullet[2] = role.y - ImgData[0].gunPointCoord[ImgData[0].actionData[role.action[0]][role.frame][1]][1];// 初始y
						bullet[3] = bullet[1];// 上一状态x
						bullet[4] = bullet[2];// 上一状态y
						bullet[5] = role.face;// 方向
						bullet[6] = 0;// 运动步数
						bullet[10] = 10;// 播放帧
						bullet[15] = this.getPower(tote_Equip[player.kind][0][0]);//设置攻击力
						if (bullet[14] == 0) {// 初始速度
							bullet[12] = bulletManager[k][2];
							bullet[14] = 1;
						}
						bullet[11] = 94;// 特效数组号
						bullet[7] = mineType[tote_Equip[player.kind][0][3]];// 特效帧号
						setEffectLoop(bullet[11], bullet[7], 1);// 针对8帧左右的特效帧进行设置
						bullet[19] = 1;// 震动mode
						bullet[17] = 1;// 血兰
						score_project_num[7]++;
						tote_Equip[player.kind][0][8]--;// 子弹数
						// Weapons 8 to 10 set index 16 to 1 or 2; all others leave it as it is in
						// the pool slot.
						switch (k) {
						case 8:
							bullet[16] = 1;
							break;
						case 9:
							bullet[16] = 2;
							break;
						case 10:
							bullet[16] = 2;
							break;
						default:
							break;
						}
						j++;
					}
				}
			}
		}

		if (role.fire) {
			k = role.weaponType;
			// A negative weapon type means no weapon, so nothing is fired.
			if (k < 0) {
				return;
			}
			int m = 0;
			if (role.type == 0) {
				// When the player's current gun shows zero or less at index 20, and neither shot
				// flag is pending, firing stops. boolState[21] is then raised so other code can
				// react before any bullet is spawned.
				if (tote_Gun[player.kind][cur_sign[player.kind]][20] <= 0 && !flag1 && !flag2) {
					role.fire = false;
					flag1 = false;
					flag2 = false;
					player.boolState[21] = true;
					return;
				}
			}
			// m is the starting spread offset, about half the volley size, so a volley fans evenly
			// on both sides of the aim. For example, a volley of 5 starts at m = 2.
			if ((k != 4) && (k != 5)) {
				// Weapon 24 starts its spread at zero, so its offsets only count down to negative
				// values.
				if (k == 24) {
					m = 0;
				} else if (k == 29) {
					int temp = 0;
					// An odd volley count for this weapon is rounded up by 3 before halving. For
					// example, 5 gives (5 + 3) / 2 = 4, and 6 gives 6 / 2 = 3.
					if (bulletManager[k][5] % 2 == 0) {
						temp = (int) bulletManager[k][5];
					} else {
						temp = bulletManager[k][5] + 3;
					}
					m = temp / 2;
				} else {
					m = bulletManager[k][5] / 2;
				}
			} else {
				// Weapons 4 and 5 take their volley size from the player's current gun entry
				// rather than from bulletManager.
				m = tote_Gun[player.kind][cur_sign[player.kind]][10] / 2;
			}
			if (role.type == 0) {
				role.temp_dic = AttDirection;
			} else {
				role.temp_dic = role.shortCounter[12];
			}
			// This condition holds for every role, so the block below runs for players and enemies
			// alike; the split by type happens inside it.
			if ((role.type == 0) || (role.type != 0)) {
				// Bullets leave only on frames whose first action-data entry is zero, so holding
				// the fire state across a multi-frame animation spawns bullets only on the trigger
				// frame.
				if ((ImgData[role.type].actionData[role.action[0]][role.frame][0] != 0)) {
					return;
				}
				if (role.type == 0) {
					this.setgunPointEff(player);
				}
				//子弹类型非空
				if (role.bullets[k] != null) {
					for (int i = 0; i < role.bullets[k].length; i++) {
						bullet = role.bullets[k][i];
						if ((bullet[0] == 0)) {
							// The player's volley cap comes from the equipped gun entry; everyone
							// else uses bulletManager[k][5]. Slots with a nonzero state are
							// skipped, so a volley can come out smaller when the pool is busy.
							if (((role.type == 0) && (j < tote_Gun[player.kind][cur_sign[player.kind]][10])) || (role.type != 0) && (j < bulletManager[k][5])) {
								// The player, type 1 to 52 enemies, and all other types each set
								// their spread velocities through a different helper. This must
								// run before the fields below, because those read role.b_xv and
								// role.b_yv.
								if (role.type == 0) {									
									this.bulletArray(m);
								} else if ((role.type > 1) && (role.type <= 52)) {
									this.enemybulletArray(m, role);
								} else {
									this.bossbulletArray(m, role);
								}
								
								bullet[0] = 1;// 状态
								// The muzzle position is jittered by a random dh entry on each
								// axis; the modulo 5 keeps the index within 0 to 4.
								if (role.type == 0) {//若为玩家
									bullet[1] = role.x - disp_M_coord[player.weaponType][AttAction][0] * modulus[localPlayer.face] + dh[Math.abs(XUtils.creatRandom(99) % 5)];// 初始x
									bullet[2] = role.y - disp_M_coord[player.weaponType][AttAction][1] + dh[Math.abs(XUtils.creatRandom(99) % 5)];// 初始y										
									bullet[3] = bullet[1];// 上一状态x
									bullet[4] = bullet[2];// 上一状态y
									if (AttDirection == 0 || AttDirection == 12) {
										// On straight or full-turn aims, a negative spread offset
										// sends the bullet the opposite way, so a twin shot fires
										// both left and right.
										if (m < 0) {// 若为双发，有左右射
											bullet[5] = role.face == 2 ? 1 : 2;// 方向
										} else {
											bullet[5] = role.face;
										}
									} else if (k == 4 || k == 5) {//若为某双枪
										// For weapons 4 and 5, a spread angle that falls outside 1
										// to 11 wraps past the aim range, so the direction is
										// flipped.
										if ( AttAction + m <= 0 || AttAction + m >= 12) {//若指定角度右边则反向
											bullet[5] = role.face == 2 ? 1 : 2;// 方向
										} else {
											bullet[5] = role.face;
										}
									} else {
										bullet[5] = role.face;// 方向
									}
									bullet[6] = 0;// 运动步数
									bullet[10] = 10;// 播放帧
									// The starting velocity is written only once per pool slot.
									// Index 14 marks the slot as initialised and keeps the earlier
									// value when the slot is reused.
									if (bullet[14] == 0) {// 初始速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
										
									}
									switch (player.weaponType) {
									case 0:
										this.gameMuseicEffSoundPlay(0, 1, 1);
										break;
									case 1:
										this.gameMuseicEffSoundPlay(1, 1, 1);
										break;
									case 2:
										this.gameMuseicEffSoundPlay(2, 1, 1);
										break;
									case 3:
										this.gameMuseicEffSoundPlay(3, 1, 1);
										break;
									case 4:
										this.gameMuseicEffSoundPlay(4, 1, 1);
										break;
									case 5:
										this.gameMuseicEffSoundPlay(5, 1, 1);
										break;
									case 6:
										this.gameMuseicEffSoundPlay(6, 1, 1);
										break;
									case 7:
										this.gameMuseicEffSoundPlay(7, 1, 1);
										break;
									default:
										break;
									}
								}
								int temp_type = role.type;// 角色类型
								switch (k) {
								case 0:// 冲锋枪
								case 1:
									bullet[11] = 90;// 特效数组号
									// 子弹帧号
									bullet[7] = (getGunLv(tote_Gun[player.kind][0][0]) * 13 + 13) + AttAction;
									/***************** 弹壳设置 *******************/									
									this.setcartridgecase(player, shortRecord[2], dh[Math.abs(XUtils.creatRandom(99) % 5)], dh[Math.abs(XUtils.creatRandom(99) % 5)]);
									// shortRecord[2] cycles through the shell-casing slots 0 to
									// 10, wrapping back to 0 after 10.
									shortRecord[2]++;
									if (shortRecord[2] > 10) {
										shortRecord[2] = 0;
									}
									// Damage is scaled by character kind: kind 0 gets one fifth,
									// kind 1 the full value, and kind 2 half. For any other kind,
									// index 15 keeps its previous value.
									if (player.kind == 0) {
										bullet[15] = this.getAttack(tote_Gun[0][0][0]) / 5;// 攻击力
									} else if (player.kind == 1) {
										bullet[15] = this.getAttack(tote_Gun[1][0][0]);
									} else if (player.kind == 2) {
										bullet[15] = this.getAttack(tote_Gun[2][0][0]) / 2;
									}
									// This is counted once per bullet for weapons 0 and 1. Shotgun
									// and warp types count only when j == 0, so a whole volley
									// counts as one shot.
									score_project_num[6]++;// 记录发子弹次数(双发计1次)
									// flag1 is set when the gun entry at index 7 is at most 1 or
									// index 8 is empty; otherwise flag2 is set. Either one lets
									// the out-of-ammo check above pass on the next call.
									if (tote_Gun[player.kind][cur_sign[player.kind]][7] <= 1 || tote_Gun[player.kind][cur_sign[player.kind]][8] <= 0) {
										flag1 = true;
									} else {
										flag2 = true;
									}
									break;
								case 2:// 霰弹枪
								case 3:
									// Each shotgun pellet is offset by shotgun_off times its
									// volley index j. For example, with j = 2, the pellet sits
									// twice the per-step offset away from the muzzle.
									bullet[1] = role.x - (disp_M_coord[player.weaponType][AttAction][0]) * modulus[localPlayer.face] - shotgun_off[AttAction][0] * j * modulus[player.face];
									bullet[2] = role.y - (disp_M_coord[player.weaponType][AttAction][1]) - shotgun_off[AttAction][1] * j;
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[11] = 91;// 特效数组号
									bullet[7] = (getGunLv(tote_Gun[player.kind][0][0]) * 13 + 13) + AttAction;// 子弹帧号
									this.setEffectLoop(bullet[11], bullet[7], 1);
									/** ******************** 弹壳设置 ******************** */
									if (j == 0) {
										this.setcartridgecase(player, shortRecord[2], 0, 0);
										shortRecord[2]++;
										if (shortRecord[2] > 10) {
											shortRecord[2] = 0;
										}
										score_project_num[6]++;
									}
									if (player.kind == 0) {
										bullet[15] = this.getAttack(tote_Gun[0][0][0]) / 5;// 攻击力
									} else if (player.kind == 1) {
										bullet[15] = this.getAttack(tote_Gun[1][0][0]);
									} else if (player.kind == 2) {
										bullet[15] = this.getAttack(tote_Gun[2][0][0]) / 2;
									}
									if (tote_Gun[player.kind][cur_sign[player.kind]][7] <= 1 || tote_Gun[player.kind][cur_sign[player.kind]][8] <= 0) {
										flag1 = true;
									} else {
										flag2 = true;
									}
									break;
								case 4:// 曲速枪
								case 5:
									bullet[1] = role.x - (disp_M_coord[player.weaponType][AttAction][0]) * modulus[localPlayer.face];
									bullet[2] = role.y - (disp_M_coord[player.weaponType][AttAction][1]);// 初始y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[11] = 92;// 特效数组号
									// The warp gun frame uses the level stored in the current gun
									// entry plus role.temp_dic, instead of getGunLv and AttAction.
									bullet[7] = (tote_Gun[player.kind][cur_sign[player.kind]][3] * 13 + 13) + role.temp_dic;// 子弹帧号
									/********************* 弹壳设置 ********************/
									if (j == 0) {
										this.setcartridgecase(player, shortRecord[2], 0, 0);
										shortRecord[2]++;
										if (shortRecord[2] > 10) {
											shortRecord[2] = 0;
										}
										score_project_num[6]++;
									}
									if (player.kind == 0) {
										bullet[15] = this.getAttack(tote_Gun[0][0][0]) / 5;// 攻击力
									} else if (player.kind == 1) {
										bullet[15] = this.getAttack(tote_Gun[1][0][0]);
									} else if (player.kind == 2) {
										bullet[15] = this.getAttack(tote_Gun[2][0][0]) / 2;
									}
									if (tote_Gun[player.kind][cur_sign[player.kind]][7] <= 1 || tote_Gun[player.kind][cur_sign[player.kind]][8] <= 0) {
										flag1 = true;
									} else {
										flag2 = true;
									}
									break;
								case 6:// 巴祖卡
									bullet[11] = 93;// 特效数组号
									bullet[7] = bazookaType[1][AttAction];// 子弹帧号
									bullet[16] = 1;
									bullet[17] = 1;
									if (j == 0) {
										score_project_num[6]++;
									}
									if (player.kind == 0) {
										bullet[15] = this.getAttack(tote_Gun[0][0][0]) / 5;// 攻击力
									} else if (player.kind == 1) {
										bullet[15] = this.getAttack(tote_Gun[1][0][0]);
									} else if (player.kind == 2) {
										bullet[15] = this.getAttack(tote_Gun[2][0][0]) / 2;
									}
									if (tote_Gun[player.kind][cur_sign[player.kind]][7] <= 1 || tote_Gun[player.kind][cur_sign[player.kind]][8] <= 0) {
										flag1 = true;
									} else {
										flag2 = true;
									}
									break;
								case 7:// 迫击炮
									bullet[11] = 93;// 特效数组号
									bullet[7] = bazookaType[0][AttAction];// 子弹帧号
									bullet[16] = 1;
									bullet[17] = 1;
									if (j == 0) {
										score_project_num[6]++;
									}
									if (player.kind == 0) {
										bullet[15] = this.getAttack(tote_Gun[0][0][0]) / 5;// 攻击力
									} else if (player.kind == 1) {
										bullet[15] = this.getAttack(tote_Gun[1][0][0]);
									} else if (player.kind == 2) {
										bullet[15] = this.getAttack(tote_Gun[2][0][0]) / 2;
									}
									if (tote_Gun[player.kind][cur_sign[player.kind]][7] <= 1 || tote_Gun[player.kind][cur_sign[player.kind]][8] <= 0) {
										flag1 = true;
									} else {
										flag2 = true;
									}
									break;
								// The sword cases start at the role's own position and set index
								// 16 to -1. They also start a screen shake, resetting its timer
								// and counter so each swing restarts the shake from the beginning.
								case 11:// 天空之剑
									bullet[1] = role.x;// 初始x
									bullet[2] = role.y - (ImgData[role.type].colliData[ImgData[role.type].actionData[role.action[0]][role.frame][1]][3] - ImgData[role.type].colliData[ImgData[role.type].actionData[role.action[0]][role.frame][1]][3]) / 2;// 初始y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[15] = role.att_data;// 攻击力
									bullet[11] = 95;
									bullet[7] = 26;
									setEffectLoop(bullet[11], bullet[7], 1);
									this.gameMuseicEffSoundPlay(9, 1, 1);

									// 设置震动mode
									bullet[16] = -1;
									isshake = true;

									vibrate();
									shaketime = 0;
									shakecount = 0;
									break;
								case 12:// 泰坦之剑
									bullet[1] = role.x;// 初始x
									bullet[2] = role.y - (ImgData[role.type].colliData[ImgData[role.type].actionData[role.action[0]][role.frame][1]][3] - ImgData[role.type].colliData[ImgData[role.type].actionData[role.action[0]][role.frame][1]][3]) / 2;// 初始y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[15] = role.att_data;// 攻击力
									bullet[11] = 95;
									bullet[7] = 28;
									setEffectLoop(bullet[11], bullet[7], 1);
									this.gameMuseicEffSoundPlay(9, 1, 1);

									// 设置震动mode
									bullet[16] = -1;
									isshake = true;

									vibrate();
									shaketime = 0;
									shakecount = 0;
									break;
								case 13:// 坦克斩魂刀
								case 14:// 巨型古法钢刀
									bullet[1] = role.x;// 初始x
									bullet[2] = role.y - (ImgData[role.type].colliData[ImgData[role.type].actionData[role.action[0]][role.frame][1]][3] - ImgData[role.type].colliData[ImgData[role.type].actionData[role.action[0]][role.frame][1]][3]) / 2;// 初始y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[15] = role.att_data;// 攻击力
									bullet[11] = 95;
									bullet[7] = 23;
									setEffectLoop(bullet[11], bullet[7], 1);
									this.gameMuseicEffSoundPlay(9, 1, 1);

									// 设置震动mode
									bullet[16] = -1;
									isshake = true;

									vibrate();
									shaketime = 0;
									shakecount = 0;
									break;
								// Enemy aimed shots read the gun point from action
								// shortCounter[12] + 1, so the muzzle follows the enemy's current
								// aim row.
								case 15:// 敌fire
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									// When the aim row plus the spread offset leaves 0 to 6, the
									// bullet flips direction so the fan wraps around.
									if (role.shortCounter[12] + m < 0 || role.shortCounter[12] + m > 6) {//若指定角度右边则反向
										bullet[5] = role.face == 2 ? 1 : 2;// 方向
									} else {
										bullet[5] = role.face;// 方向
									}
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									// Lighter enemy weapons deal 70% of att_data; for example, 20
									// * 7 / 10 = 14. Integer division rounds down.
									bullet[15] = role.att_data * 7 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 8 + role.temp_dic;
									
									this.gameMuseicEffSoundPlay(4, 1, 1);
									break;
								case 16:// 敌补给
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0];
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 0;
									this.gameMuseicEffSoundPlay(1, 1, 1);
									break;
								case 17:// 补给枪2
									bullet[1] = role.x - ImgData[role.type].gunPointCoord[ImgData[role.type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[role.type].gunPointCoord[ImgData[role.type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0];
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 0;
									this.gameMuseicEffSoundPlay(16, 1, 1);
									break;
								case 18:// 敌机枪
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 5 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;// 记录攻击方属兰
									bullet[11] = 106;
									bullet[7] = 1;
									this.gameMuseicEffSoundPlay(16, 1, 1);
									break;
								case 19:// 火焰喷射枪
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 36 + role.temp_dic;
									this.gameMuseicEffSoundPlay(6, 1, 1);
									break;
								case 20:// 火箭筒
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										// Index 12 gets the base speed plus a random term, so
										// consecutive shots do not travel in lockstep.
										bullet[12] = bulletManager[k][0] + XUtils.creatRandom(5);
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 50;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									this.gameMuseicEffSoundPlay(8, 1, 1);
									break;
								case 21:// 闪电打雷
									bullet[1] = role.x; // 初始X
									bullet[2] = role.y;// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = 2;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									bullet[16] = -1;
									bullet[17] = 1;
									bullet[11] = 95;
									bullet[7] = 12;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									this.gameMuseicEffSoundPlay(8, 1, 1);
									break;
								case 22:// 冰冻枪
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 5 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 22 + role.temp_dic;
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 23:// 狙击枪
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0] + XUtils.creatRandom(5);
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 52;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									this.gameMuseicEffSoundPlay(18, 1, 1);
									break;
								case 24:// 加特林
									// Gatling bullets step along eshotgun_off by j, spreading one
									// volley along the aim row.
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face] - eshotgun_off[role.shortCounter[12]][0] * j * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1] - eshotgun_off[role.shortCounter[12]][1] * j;// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[17] = 1; // 试留

									bullet[10] = 10;
									bullet[11] = 106;
									bullet[7] = role.shortCounter[12] + 15;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号

									this.gameMuseicEffSoundPlay(2, 1, 1);
									bullet[15] = role.att_data;// 攻击力
									break;
								case 25:// 大火炎枪
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 43 + role.temp_dic;
									this.gameMuseicEffSoundPlay(7, 1, 1);// 开火
									break;
								case 26:// 西姆斯枪
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 5 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0];
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 25;
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 27:// 死神天刑
									bullet[1] = role.x; // 初始X
									bullet[2] = role.y;// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = 2;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									bullet[16] = -1;
									bullet[11] = 95;
									if (temp_type == 51)
										bullet[7] = 15;
									else
										bullet[7] = 16;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									break;
								case 28:// 死神狙
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0] + XUtils.creatRandom(5);
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 61;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									this.gameMuseicEffSoundPlay(8, 1, 1);
									break;
								case 29:// 敌扫射
									// Weapon 29 reads its gun point from aim row + 3, not + 1 like
									// the other aimed enemy weapons.
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 3][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 3][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									if (role.shortCounter[12] + m < 0 || role.shortCounter[12] + m > 6) {//若指定角度右边则反向
										bullet[5] = role.face == 1? 2 : 1;// 方向
									} else {
										bullet[5] = role.face;// 方向
									}
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 7 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 29 + role.temp_dic;
									this.gameMuseicEffSoundPlay(4, 1, 1);
									break;
								case 30:// 敌四连发
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 5 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = role.temp_dic + 70;
									
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 31:// 敌北方贼破
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									// This shot always faces toward the player's x position,
									// whatever way the role faces, and starts with zero velocity.
									bullet[5] = role.x > player.x ? 1 : 2;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = 0;
										bullet[13] = 0;
										bullet[14] = 1;
									}
									bullet[16] = 2;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 67;
									setEffectLoop(bullet[11], bullet[7], 1);
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 32:// 敌礼拜1
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									bullet[5] = role.face;// 方向
									// The boss pattern table row depends on facing, and
									// shortRecord[88] selects the step within the pattern. The
									// same entry also feeds the frame index at index 7, so both
									// must use the same row.
									if (bullet[5] == 2)
										this.boss_bulletArrayD(role, bossdic[0][shortRecord[88]]);
									else
										this.boss_bulletArrayD(role, bossdic[1][shortRecord[88]]);

									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;

									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 70 + bossdic[0][shortRecord[88]];
									this.getwer(0);
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 33:// 敌礼拜2
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									bullet[5] = role.face;// 方向
									if (bullet[5] == 2)
										this.boss_bulletArrayD(role, bossdic[1][shortRecord[88]]);
									else
										this.boss_bulletArrayD(role, bossdic[0][shortRecord[88]]);

									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;

									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 70 + bossdic[1][shortRecord[88]];
									this.getwer(1);
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 34:// 敌绿蘑菇
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 5 / 10;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[13] = -bulletManager[k][1];
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 73;
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 35:// 敌红蘑菇
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[13] = bulletManager[k][1];
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 62;
									this.gameMuseicEffSoundPlay(18, 1, 1);
									break;
								case 36:// 敌蓝蘑菇
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[5] == 2)
										this.boss_bulletArrayD(role, bossdic[2][shortRecord[88]]);
									else
										this.boss_bulletArrayD(role, bossdic[3][shortRecord[88]]);

									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;

									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 70 + bossdic[2][shortRecord[88]];
									this.getwer(2);
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 37:// 敌魔八方1
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[5] == 2)
										this.boss_bulletArrayD(role, bossdic[3][shortRecord[88]]);
									else
										this.boss_bulletArrayD(role, bossdic[2][shortRecord[88]]);

									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;

									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 70 + bossdic[3][shortRecord[88]];
									this.getwer(3);
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 38:// 敌魔八方2
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									this.boss_bulletArrayD(role, bossdic[4][shortRecord[88]]);
									// After the spread helper runs, the direction is forced to 2
									// regardless of facing.
									bullet[5] = 2;
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 70 + bossdic[4][shortRecord[88]];
									this.getwer(4);
									this.gameMuseicEffSoundPlay(19, 1, 1);
									break;
								case 39:// 敌黑蘑菇
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[13] = -bulletManager[k][1];
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 63;
									this.gameMuseicEffSoundPlay(18, 1, 1);
									break;
								case 40:// 蜗牛球弹
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = 2;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									this.boss_bulletArrayU(role, 0);
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 66;
									break;
								case 41:// 男巫喷火
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[13] = bulletManager[k][1];
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 64;
									this.gameMuseicEffSoundPlay(18, 1, 1);
									break;
								case 42:// 男巫喷冰
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = bulletManager[k][0] + XUtils.creatRandom(5);
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 53;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									break;
								case 43:// 武田破魔
									bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.shortCounter[12] + 1][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = role.face;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 54 + role.temp_dic;
									break;
								case 44:// BOSS选择弹
									// Boss types 15 to 20 always mirror their muzzle with
									// modulus[2], ignoring their facing.
									if (temp_type >= 15 && temp_type <= 20)//若是毒蜂封王障壁
										bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[2];
									else
										bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = 2;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data * 5 / 10;// 攻击力
									this.boss_bulletArrayAll(role, role.shortCounter[12]);
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = 1;
									this.gameMuseicEffSoundPlay(16, 1, 1);
									break;
								case 45:// BOSS全方位弹
									if (temp_type >= 15 && temp_type <= 20)//若是毒蜂封王障壁
										bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[2];
									else
										bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = 2;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									this.boss_bulletArrayAll(role, role.shortCounter[12]);
									if (bullet[14] == 0) {// 初速度
										bullet[12] = role.b_xv;
										bullet[13] = role.b_yv;
										bullet[14] = 1;
									}
									bullet[16] = 1;
									bullet[17] = 1;
									bullet[11] = 106;
									bullet[7] = role.shortCounter[12] + 77;
									this.gameMuseicEffSoundPlay(6, 1, 1);
									break;
								case 46:// BOSS爆裂魔弹
									if (temp_type >= 15 && temp_type <= 20)//若是毒蜂封王障壁
										bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[2];
									else 
										bullet[1] = role.x - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][0] * modulus[role.face];
									bullet[2] = role.y - ImgData[temp_type].gunPointCoord[ImgData[temp_type].actionData[role.action[0]][role.frame][1]][1];// 初始Y
									bullet[3] = bullet[1];
									bullet[4] = bullet[2];
									bullet[5] = 1;// 方向
									bullet[6] = 0; // 运动步数
									bullet[10] = 10;
									bullet[15] = role.att_data;// 攻击力
									if (bullet[14] == 0) {// 初速度
										// The horizontal speed sign is chosen so the shot heads
										// toward the player.
										if (role.x > player.x) {
											bullet[12] = -(bulletManager[k][0] + XUtils.creatRandom(5));
										} else {
											bullet[12] = bulletManager[k][0] + XUtils.creatRandom(5);
										}
										bullet[14] = 1;
									}
									bullet[11] = 106;
									bullet[7] = 50;
									setEffectLoop(bullet[11], bullet[7], 1); // 特效帧号
									this.gameMuseicEffSoundPlay(8, 1, 1);
									break;
								default:
									break;
								}
								// m counts down once per spawned bullet, so each bullet in one
								// volley gets its own spread offset; for example, with m starting
								// at 2 and five bullets, the offsets run 2, 1, 0, -1, -2.
								m--;// 双枪j反向
								// j counts the bullets already spawned in this call. It caps the
								// volley size and is the step multiplier for the shotgun and
								// Gatling offsets, so it must change only after the bullet is
								// fully set up.
								j++;// 同时射出的子弹数
							}
						}
					}
				}
			}
		}
	}	
}
