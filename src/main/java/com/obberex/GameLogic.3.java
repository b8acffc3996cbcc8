package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Prop;
import com.zy.ophonePack.ToolPlayPhoneInterface;

/**
 * Runs one game frame: state updates first, then drawing back to front (map, scrolling layer,
 * background, blindage, organs, enemies, props, NPCs, player, foreground, mines, bullets, effects,
 * damage numbers), then frame advance and gun change.
 */
public class GameLogic extends GameLogic_1
		implements ToolPlayPhoneInterface {

	int lightCount = 0;
	boolean isLightOpen = false;

	/**
	 * 主角屏幕坐标 - X
	 */
	public int screenX = 0;

	/**
	 * 主角屏幕坐标 - Y
	 */
	public int screenY = 0;

	/**
	 * Called once per frame. player, frontData, ImgData and player.numeff are read with no null
	 * check, so they must be set before the first call.
	 */
	public void gameRunData() {

		/** 游戏时间 **/
		CurrentTime();

		/** 主角死亡判断 **/
		checkPlayerDead();

		/** 主角无敌时间创建 **/
		creatinvincible();

		/** 主角控制 **/
		setPlayerStep();

		/** main hit is over **/
		playerhitisover();

		/** player upgrade **/
		playerupgrade();

		// The camera does not follow the player while shortRecord[17] is 1 or 2.
		if (shortRecord[17] != 1 && shortRecord[17] != 2) {
			setCamera();
		}

		/** new enemy reproduce **/
		if (newenemy != null) {
			// New enemies are only produced while stoproduce is false; the existing ones below
			// still update and draw.
			if (!stoproduce) {
				for (int i = 0; i < newenemy.length; i++) {
					reproduceEnemy(newenemy[i]);
				}
			}
		}

		/** automatic collimation **/
		setAutoCollimation();

		/** aiming **/
		Aim();

		/** player action control **/
		controlPlayerAct();

		/** player part action control **/
		controlPlayerPartAct();

		updateGunPoint(player);

		if (!player.boolState[0] && shortRecord[5] != 1) {
			armor_grow();
		}

		// Fires once per frame when the trigger is held and flag3 is set with neither flag1 nor
		// flag2, or on every frame while jaculate is true. flag3 is cleared, so held fire waits
		// until something sets it again.
		if (player.fire && !flag1 && !flag2 && flag3 || player.jaculate) {
			flag3 = false;
			fireBullet(player);

			// When index 20 of the current gun's record in tote_Gun drops to zero or below, fire
			// stops and boolState[21] is set.
			if (tote_Gun[player.kind][cur_sign[player.kind]][20] <= 0) {
				player.boolState[21] = true;
				player.fire = false;
				flag1 = false;
				flag2 = false;
			}
		}

		// Shake is applied before the screen is cleared, so the whole frame is drawn with this
		// frame's offset.
		shake(shakecount);
		canvas.clearScreen();
		paintMap();
		drawBuffMap();

		/** 滚动的镜头层 **/
		if (camerarest != null) {
			for (int j = 0; j < camerarest.length; j++) {
				// Each tile of the scrolling layer moves 20 pixels left per frame. A tile that is
				// fully off the left edge is moved behind the others. Example: 3 tiles 540 wide
				// wrap from -540 to 1080.
				camerarest[j].x -= 20;
				if (camerarest[j].x <= 0 - ImgData[camerarest[j].type].moduleData[0][3]) {
					camerarest[j].x = ImgData[camerarest[j].type].moduleData[0][3] * (camerarest.length - 1);
				}
				// Camera X is passed as 0, so this layer ignores horizontal camera movement and
				// only follows the vertical camera.
				canvas.actorPaint(camerarest[j], image_role, ImgData[camerarest[j].type].moduleData,
						ImgData[camerarest[j].type].framepicData, ImgData[camerarest[j].type].actionData,
						ImgData[camerarest[j].type].colliData, ImgData[camerarest[j].type].gunPointCoord, 0,
						worldCameraCoord[1] + shortRecord[113], 0, 0, 540, 290, player.kind, null, null, null);
			}
		}

		/** background actors update **/
		if (bkgroundAct != null) {
			for (int j = 0; j < bkgroundAct.length; j++) {
				// boolState[2] is recomputed every frame from checkEnemyAttack and then gates
				// update and drawing. Other groups rely on a flag set elsewhere.
				if (checkEnemyAttack(bkgroundAct[j])) bkgroundAct[j].boolState[2] = true;
				else bkgroundAct[j].boolState[2] = false;
				if (bkgroundAct[j].boolState[2]) {
					controlEnemyPaint(bkgroundAct[j]);
					playFrames(bkgroundAct[j]);
				}
			}
		}
		
		/** 全屏遮蔽 **/
		if (shortRecord[114] == 1) {
			canvas.drawLightScreen(shortRecord[20]); //光圈效果
		}
		
		/** 开关灯效果绘制 **/
		if (isLightOpen) {	
			lightCount++;			
			canvas.drawLight(2);
		}

		/** blindage control **/
		if (blindage != null) {
			for (int oo = 0; oo < blindage.length; oo++) {
				if (checkEnemyAttack(blindage[oo])) blindage[oo].boolState[2] = true;
				else blindage[oo].boolState[2] = false;
				if (blindage[oo].enable) {
					if (blindage[oo].boolState[2]) {
						controlEnemyPaint(blindage[oo]);
					}
				}
			}
			// shortRecord[57] holds the index of the blindage the player leans on, or -1 for none.
			// When that blindage stops being active, the lean is cleared.
			if (shortRecord[57] != -1) {
				if (blindage[shortRecord[57]].boolState[2]) {
					checkLean(blindage[shortRecord[57]]);
				} else {
					player.boolState[22] = false;
					shortRecord[57] = -1;
				}
			}
		}

		/** organ function of enemy run and drawing **/
		if (organ != null) {
			for (int i2 = 0; i2 < organ.length; i2++) {
				if (organ[i2].enable) {
					if (organ[i2].boolState[2]) {
						controlEnemyPaint(organ[i2]);
						fireBullet(organ[i2]);
						if (organ[i2].moveMode != -1)
							MoveActorLine(organ[i2]);
						playFrames(organ[i2]);
					}
				}
			}
		}

		/** 新生成的敌人 **/
		if (newenemy != null) {
			for (int i = 0; i < newenemy.length; i++) {
				if (newenemy[i].enable) {
					if (newenemy[i].boolState[2]) {
						enemyLogic(newenemy[i], i);
						playFrames(newenemy[i]);
						// Only types up to 56 move on their own. Types 15 to 20 use moveact and
						// the rest follow a line.
						if (newenemy[i].moveMode != -1 && newenemy[i].type <= 56) {
							if (newenemy[i].type >= 15 && newenemy[i].type <= 20) moveact(newenemy[i]);
							else
								MoveActorLine(newenemy[i]);
						}
					}
				}
			}
		}

		/** enemy control **/
		if (enemy != null) {
			for (int za = 0; za < enemy.length; za++) {
				if (enemy[za].enable) {
					if (enemy[za].boolState[2]) {
						enemyLogic(enemy[za], za);
						if (enemy[za].moveMode != -1 && enemy[za].type <= 56) {
							if (enemy[za].type >= 15 && enemy[za].type <= 20)
								moveact(enemy[za]);
							else
								MoveActorLine(enemy[za]);
						}
						playFrames(enemy[za]);
						// Effect slots 10 to 12 are drawn here, before props and bullets. Slots 0
						// to 9 are drawn later, above bullets.
						for (int ee = 10; ee < 13; ee++) {
							if (enemy[za].effData[ee][8] > 0)
								if (enemy[za].effData[ee][9] == 0) {
									controlActorEffPaint(
											enemy[za].effData[ee], enemy[za].x,
											enemy[za].y, enemy[za].type, worldCameraCoord[0],
											shortRecord[113] + worldCameraCoord[1], true, 290);
								}
						}
					}
				}
				// Props are handled even when the enemy is disabled or inactive, so a drop can
				// still be collected after its owner is gone.
				controlEnemyProps(enemy[za]);
				// Types below 47 drop one prop. Types 47 to 56 are bosses with an array of props.
				// Higher types drop none.
				if (enemy[za].type < 47) {
					if (enemy[za].prop != null) {
						propmove(enemy[za].prop);
						if (((Prop) enemy[za].prop).boolState[2]) {
							playFrames(enemy[za].prop);
							getEnemyProp(enemy[za].prop);
							// A prop with prop_bool set is dropped from its owner once picked up,
							// so it is neither moved nor drawn again.
							if (enemy[za].prop.prop_bool)
								enemy[za].prop = null;
						}
					}
				} else if (enemy[za].type <= 56) {
					// boss 掉落多个道具
					if (enemy[za].prop_boss != null) {
						for (int s = 0; s < enemy[za].prop_boss.length; s++) {
							if (enemy[za].prop_boss[s] != null) {
								propmove(enemy[za].prop_boss[s]);
								if (((Prop) enemy[za].prop_boss[s]).boolState[2]) {
									playFrames(enemy[za].prop_boss[s]);
									getEnemyProp(enemy[za].prop_boss[s]);
									if (enemy[za].prop_boss[s].prop_bool)
										enemy[za].prop_boss[s] = null;
								}
							}
						}
					}
				}
				if (enemy[za].child != null) {
					for (int ss = 0; ss < enemy[za].child.length; ss++) {
						if (enemy[za].child[ss] != null) {
							playFrames(enemy[za].child[ss]);

							controlEnemyProps(enemy[za].child[ss]);
							if (enemy[za].child[ss].prop != null) {
								propmove(enemy[za].child[ss].prop);
								if (((Prop) enemy[za].child[ss].prop).boolState[2]) {
									playFrames(enemy[za].child[ss].prop);
									getEnemyProp(enemy[za].child[ss].prop);

									if (enemy[za].child[ss].prop.prop_bool) enemy[za].child[ss].prop = null;

								}
							}
							// The type limit here is 51, not the 56 used for enemies.
							if (enemy[za].child[ss].moveMode != -1 && enemy[za].child[ss].type <= 51) {
								if (enemy[za].child[ss].type >= 15 && enemy[za].child[ss].type <= 20) moveact(enemy[za]
										.child[ss]);
								else
									MoveActorLine(enemy[za].child[ss]);
							}
						}
					}
				}
			}
		}

		/** 新生成的敌人 得道具 **/
		if (newenemy != null) {
			for (int i = 0; i < newenemy.length; i++) {
				controlEnemyProps(newenemy[i]);
				if (newenemy[i].prop != null) {
					propmove(newenemy[i].prop);
					if (((Prop) newenemy[i].prop).boolState[2]) {
						playFrames(newenemy[i].prop);
						getEnemyProp(newenemy[i].prop);
						if (newenemy[i].prop.prop_bool)
							newenemy[i].prop = null;
					}
				}
			}
		}

		/** mapprop function of run and drawing **/
		if (mapprop != null) {
			for (int z = 0; z < mapprop.length; z++) {
				if (checkEnemyAttack(mapprop[z])) mapprop[z].boolState[2] = true;
				else mapprop[z].boolState[2] = false;
				if (mapprop[z].enable) {
					if (mapprop[z].boolState[2]) {
						controlEnemyPaint(mapprop[z]);
						playeronprop(mapprop[z]);
						playFrames(mapprop[z]);
					}
				}
			}
		}

		/** npc function of drawing **/
		if (npc != null) {
			for (int i1 = 0; i1 < npc.length; i1++) {
				if (npc[i1].enable) {
					if (npc[i1].boolState[2]) {
						controlEnemyPaint(npc[i1]);
					}
				}
				playFrames(npc[i1]);
			}
		}

		/** player drawing **/
		if (player != null && image_role[player.type] != null) {
			// Player parts are drawn from part[1] down to part[0], before the body, so the body
			// overlaps them.
			for (int a = 1; a >= 0; a--) {
				if (((Actor) player.part[a]).boolState[2]) {
					canvas
							.actorPaint(
									player.part[a],
									image_role,
									ImgData[player.part[a].type].moduleData,
									ImgData[player.part[a].type].framepicData,
									ImgData[player.part[a].type].actionData,
									ImgData[player.part[a].type].colliData,
									ImgData[player.part[a].type].gunPointCoord,
									worldCameraCoord[0],
									worldCameraCoord[1] + shortRecord[113], 0, 0, 540, 290,
									player.kind, null, null, null);
				}
			}
			canvas.actorPaint(player, image_role, ImgData[player.type].moduleData, ImgData[player.type].framepicData,
					ImgData[player.type].actionData, ImgData[player.type].colliData, ImgData[player.type].gunPointCoord,
					worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113], 0, 0, 540, 290, player.kind,
					null, null, null);
		}

		/** frontData function of drawing **/
		for (int i = 0; i < frontData.length; i++) {
			// Foreground tiles use the image set at sceneId + 74 and are drawn over actors.
			canvas.bkgroundToPaint(frontData[i], image_role, worldCameraCoord[0], worldCameraCoord[1]
					+ shortRecord[113], ImgData[sceneId + 74].moduleData, 540, 290,
					sceneId + 74);
		}

		/** 地雷 **/
		if (landmine != null) {
			for (int i1 = 0; i1 < landmine.length; i1++) {
				if (landmine[i1].enable) {
					if (landmine[i1].boolState[2]) {
						controlEnemyPaint(landmine[i1]);
						playeronmine(landmine[i1]);
						playFrames(landmine[i1]);
					}
				}
			}
		}

		/** bullets **/
		if (enemy != null) {
			for (int r = 0; r < enemy.length; r++) {
				// Each bullet is drawn at its current spot and then moved, so the screen shows
				// where it was before this frame's move.
				drawBullet(enemy[r], worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);
				moveBullet(enemy[r], worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);

				// Only enemy types 51 to 53 have child actors that fire bullets.
				if (enemy[r].type >= 51 && enemy[r].type <= 53) {
					if (enemy[r].child != null) {
						for (int aa = 0; aa < enemy[r].child.length; aa++) {
							if (enemy[r].child[aa] != null) {
								drawBullet(enemy[r].child[aa], worldCameraCoord[0], worldCameraCoord[1]
										+ shortRecord[113]);
								moveBullet(enemy[r].child[aa], worldCameraCoord[0], worldCameraCoord[1]
										+ shortRecord[113]);
							}
						}
					}
				}
			}
		}
		if (newenemy != null) {
			for (int s = 0; s < newenemy.length; s++) {
				drawBullet(newenemy[s], worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);
				moveBullet(newenemy[s], worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);
			}
		}

		drawBullet(player, worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);
		moveBullet(player, worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);

		if (organ != null) {
			for (int s = 0; s < organ.length; s++) {
				drawBullet(organ[s], worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);
				moveBullet(organ[s], worldCameraCoord[0], worldCameraCoord[1] + shortRecord[113]);
			}
		}

		/** blindage effects **/
		if (blindage != null) {
			for (int x = 0; x < blindage.length; x++) {
				if (blindage[x].enable)
					if (blindage[x].boolState[2])

						for (int xx = 0; xx < blindage[x].effData.length; xx++) {
							if (blindage[x].effData[xx] != null) {
								if (blindage[x].effData[xx][8] > 0)
									if (blindage[x].effData[xx][9] == 0)
										controlActorEffPaint(
												blindage[x].effData[xx],
												blindage[x].x,
												blindage[x].y,
												blindage[x].type,
												worldCameraCoord[0],
												shortRecord[113] + worldCameraCoord[1], true,
												290);
							}
						}
			}
		}
		if (enemy != null) {
			for (int q = 0; q < enemy.length; q++) {
				if (enemy[q].enable)
					if (enemy[q].boolState[2]) {
						for (int ww = 0; ww < 10; ww++) {
							if (enemy[q].effData[ww][8] > 0)
								if (enemy[q].effData[ww][9] == 0)
									controlActorEffPaint(
											enemy[q].effData[ww],
											enemy[q].x,
											enemy[q].y,
											enemy[q].type,
											worldCameraCoord[0],
											shortRecord[113] + worldCameraCoord[1], true,
											290);
						}

						if (enemy[q].type >= 51 && enemy[q].type <= 53) {
							if (enemy[q].child != null) {
								for (int aa = 0; aa < enemy[q].child.length; aa++) {
									if (enemy[q].child[aa] != null) {
										if (enemy[q].child[aa].enable)
											if (enemy[q].child[aa].boolState[2])
												for (int oo = 0; oo < enemy[q].effData.length; oo++)
													if (enemy[q].child[aa].effData[oo][8] > 0)
														if (enemy[q].child[aa].effData[oo][9] == 0)
															controlActorEffPaint(
																	enemy[q].child[aa].effData[oo],
																	enemy[q].child[aa].x,
																	enemy[q].child[aa].y,
																	enemy[q].child[aa].type,
																	worldCameraCoord[0],
																	shortRecord[113] + worldCameraCoord[1], true,
																	290);
									}
								}
							}
						}
					}
			}
		}
		if (newenemy != null) {
			for (int q = 0; q < newenemy.length; q++) {
				if (newenemy[q].enable)
					if (newenemy[q].boolState[2]) {
						for (int ww = 0; ww < newenemy[q].effData.length; ww++) {
							if (newenemy[q].effData[ww][8] > 0)
								if (newenemy[q].effData[ww][9] == 0)
									controlActorEffPaint(
											newenemy[q].effData[ww],
											newenemy[q].x,
											newenemy[q].y,
											newenemy[q].type,
											worldCameraCoord[0],
											shortRecord[113] + worldCameraCoord[1], true,
											290);
						}
					}
			}
		}

		/** landmine drawing **/
		if (landmine != null) {
			for (int ou = 0; ou < landmine.length; ou++) {
				if (landmine[ou].boolState[2]) {
					for (int ks = 0; ks < landmine[ou].effData.length; ks++) {
						if (landmine[ou].effData[ks] != null) {
							if (landmine[ou].effData[ks][8] > 0)
								if (landmine[ou].effData[ks][9] == 0)
									controlActorEffPaint(
											landmine[ou].effData[ks],
											landmine[ou].x,
											landmine[ou].y,
											landmine[ou].type,
											worldCameraCoord[0],
											shortRecord[113] + worldCameraCoord[1], true,
											290);
						}
					}
				}
			}
		}

		/** organ function of enemy drawing **/
		if (organ != null) {
			for (int i2 = 0; i2 < organ.length; i2++) {
				if (organ[i2].enable) {
					if (organ[i2].boolState[2]) {
						for (int y = 0; y < organ[i2].effData.length; y++) {
							if (organ[i2].effData[y] != null)
								if (organ[i2].effData[y][8] > 0)
									if (organ[i2].effData[y][9] == 0)
										controlActorEffPaint(
												organ[i2].effData[y],
												organ[i2].x,
												organ[i2].y,
												organ[i2].type,
												worldCameraCoord[0],
												shortRecord[113] + worldCameraCoord[1], true,
												290);
						}
					}
				}
			}
		}

		if (player != null && image_role[player.type] != null) {
			int zz;
			/** 主角 状态效果 */
			for (zz = 0; zz < player.effData.length; zz++) {
				if (player.effData[zz] != null) if (player.effData[zz][8] > 0) if (player.effData[zz][9] == 0) controlActorEffPaint(
						player.effData[zz], player.x, player.y,
						player.type, worldCameraCoord[0], shortRecord[113] + worldCameraCoord[1], true, 290);
			}

			/** player part 状态效果  */
			for (zz = 0; zz < 1; zz++) {
				// Only effect slot 0 of part[1] is drawn.
				if (player.part[1].effData[zz] != null) if (player.part[1].effData[zz][8] > 0) if (player.part[1].effData[zz][9] == 0) controlActorEffPaint(player.part[1].effData[zz],
						player.part[1].x, player.part[1].y,
						player.part[1].type, worldCameraCoord[0],
						shortRecord[113] + worldCameraCoord[1], true, 290);
			}
		}

		/** 场景效果 **/
		controlActorEffPaint(ImgData[sceneId + 74].effData[shortRecord[89]],
				0, 0, 0, worldCameraCoord[0], shortRecord[113] + worldCameraCoord[1], true, 290);

		if (enemy != null) {
			for (int dd = 0; dd < enemy.length; dd++) {

				if (enemy[dd].type >= 51 && enemy[dd].type <= 53) {
					if (enemy[dd].child != null) {
						for (int rr = 0; rr < enemy[dd].child.length; rr++) {
							if (enemy[dd].child[rr] != null) {
								for (int oo = 0; oo < enemy[dd].child[rr].numeff.length; oo++) {
									drawnumEff(enemy[dd].child[rr].numeff[oo]);
								}
							}
						}
					}
				}

				for (int qq = 0; qq < enemy[dd].numeff.length; qq++) {
					drawnumEff(enemy[dd].numeff[qq]);
				}
			}
		}

		if (newenemy != null) {
			for (int dd = 0; dd < newenemy.length; dd++) {
				for (int qq = 0; qq < newenemy[dd].numeff.length; qq++) {
					drawnumEff(newenemy[dd].numeff[qq]);
				}
			}
		}

		for (int dd = 0; dd < player.numeff.length; dd++) {
			drawnumEff(player.numeff[dd]);
		}

		// The player's animation is frozen while the game is paused, but the parts keep animating.
		if (!gamePause) {
			playFrames(player);
		}
		for (int f = 0; f < player.part.length; f++) {
			if (((Actor) player.part[f]).boolState[2]) {
				playFrames(player.part[f]);
			}
		}

		change_gun(player);

		playerActOver();

        // The player's screen position is stored after all drawing, so it matches the camera used
        // this frame. Unlike the drawing calls, screenY does not add shortRecord[113].
        screenX = player.x - worldCameraCoord[0];
        screenY = player.y - worldCameraCoord[1] + 0;
		
	}

}
