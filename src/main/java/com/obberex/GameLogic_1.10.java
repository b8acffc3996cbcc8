package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.Player;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.MoreGameCallBackInterface;

public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface {
   public void playFrames(Actor role) {
      if (role == null || this.gamePause)
         return;
      int type = role.type;
      role.framesLen = 0;
      // The player's burst speed and interval are copied from the current gun's row every tick, so
      // a weapon switch takes effect on the next frame.
      if (type == 0 && role.fire) {
         role.连射速度 = tote_Gun[player.kind][cur_sign[player.kind]][8];
         role.连射间隔 = tote_Gun[player.kind][cur_sign[player.kind]][9];
         // The last two rows of each action table are not drawable frames. The row at index
         // framesLen + 1 holds the action's loop count.
         role.framesLen = ImgData[type].actionData[role.action[0]].length - 2;
      } else
         role.framesLen = ImgData[type].actionData[role.action[0]].length - 2;

      // Types 82..89 skip all frame advancing, and only their current frame is resolved into
      // globalFrame.
      if (type >= 0 && type <= 81 || type >= 90) {
         role.framenum = (byte) (role.framenum + 1);
         if (type == 0 && role.fire) {
            // flag2 gates the burst-speed counter and flag1 gates the interval counter. When the
            // speed counter fills, actionT counts one shot, and the frame restarts until the gun's
            // shot count in column 7 is reached, which hands off to the interval phase.
            if (role.连射速度 > 0 && flag2)
               role.连射速度计数++;
            if (role.连射速度 > 0 && flag2 && role.连射速度计数 >= role.连射速度) {
               role.连射速度计数 = 0;
               flag2 = false;
               role.actionT++;
               if (role.actionT < tote_Gun[player.kind][cur_sign[player.kind]][7]) {
                  role.frame = 0;
               } else {
                  flag1 = true;
               }

            }

            if (flag1)
               role.连射间隔计数++;
            // When the interval elapses, the fire cycle ends. Firing stops unless player state 20
            // is set.
            if (role.连射间隔 > 0 && flag1 && role.连射间隔计数 >= role.连射间隔) {
               role.连射间隔计数 = 0;
               flag1 = false;
               role.frame = 0;
               if (!player.boolState[20]) {
                  player.fire = false;
               }

               role.actionT = 0;
               role.isFrameEnd = true;
            }
         }
         // compares the count from before this tick's increment
         byte cycles = role.cycles;
         role.cycles = (byte) (cycles + 1);
         // Tests the pre-increment count, so a frame whose duration entry is N is held for N ticks
         // before advancing; the stored count is then clamped to N-1 so it cannot drift upward
         // while the frame is held.
         if (cycles >= ImgData[type].actionData[role.action[0]][role.frame][0] - 1) {
            role.cycles = (byte) (ImgData[type].actionData[role.action[0]][role.frame][0] - 1);
            // A frame advances only when the actor is not a firing player, or the fire cycle is in
            // a counting phase: flag2 set with burst-speed ticks still pending, or flag1 set with
            // interval ticks still pending. Otherwise the player's fire frame is held until a
            // counter resets it.
            if (role.frame < role.framesLen && (type != 0 || !role.fire || !flag1 && flag2 && role.连射速度 > 0
                    && role.连射速度计数 < role.连射速度 || flag1 && !flag2 && role.连射间隔 > 0
                    && role.连射间隔计数 < role.连射间隔)) {
               role.cycles = 0;
               role.frame = (short) (role.frame + 1);
               // In player state 21 the action ends early once framenum reaches the gun's column 6
               // value scaled by the attribute difference as a percent. For example, 40 * (150 -
               // 100) / 100 = 20 frames.
               if (role.type == 0 && role.boolState[21]
                       && role.framenum >= tote_Gun[player.kind][cur_sign[player.kind]][6]
                       * (player_attrib[1] - gun_attrib[1]) / 100) {
                  role.actionT = ImgData[type].actionData[role.action[0]][role.framesLen + 1][0];
                  role.isFrameEnd = true;
                  role.framenum = 0;
                  role.frame = 0;
               }
            } else if (role.frame + 1 > role.framesLen && (type != 0 || !role.fire
                    || !flag1 && flag2 && role.连射速度 > 0 && role.连射速度计数 < role.连射速度
                    || flag1 && !flag2 && role.连射间隔 > 0
                    && role.连射间隔计数 < role.连射间隔)) {
               // A loop count of 0 repeats the action forever. Otherwise actionT counts loops and
               // is pinned at the count when the action ends, marking isFrameEnd.
               if (ImgData[type].actionData[role.action[0]][role.framesLen + 1][0] == 0) {
                  role.frame = 0;
                  role.cycles = 0;
               } else {
                  role.actionT++;
                  if (role.actionT < ImgData[type].actionData[role.action[0]][role.framesLen + 1][0] - 0) {
                     role.frame = 0;
                  } else {
                     role.actionT = ImgData[type].actionData[role.action[0]][role.framesLen + 1][0];
                     role.isFrameEnd = true;
                     role.framenum = 0;
                  }
               }
            }
         }
      }
      role.globalFrame = ImgData[type].actionData[role.action[0]][role.frame][1];
      if (type != 81)
         updateFrameHeight(role);
   }

   public void updateFrameHeight(Actor role) {
      int type = role.type;
      int action = role.action[0];
      // The resolved frame indexes colliData. Columns 3 and 1 give the box's bottom and top, so
      // their difference is the height.
      int frame = ImgData[type].actionData[action][role.frame][1];
      int t = role.frameHeight[0];
      role.frameHeight[0] = ImgData[type].colliData[frame][3] - ImgData[type].colliData[frame][1];
      // frameHeight[1] holds the previous height. On the first call the previous value is 0, so
      // both entries get the new height to avoid a jump from zero.
      if (t != 0) {
         role.frameHeight[1] = t;
      } else {
         role.frameHeight[1] = role.frameHeight[0];
      }

   }

   public void setEffectLoop(int effType, int action, int times) {
      int len = ImgData[effType].actionData[action].length;
      if (effType == 95) {
         gameMuseicEffSoundPlay(9, 1, 1);
      }
      // The loop count lives in the action's last row, column 0. Writing it here changes every
      // actor that shares this action, not just one instance.
      ImgData[effType].actionData[action][len - 1][0] = (short) times;
   }

   public int checkHorizontalCollision(Actor role) {
      int type = 3000;
      int checkStep = 4;
      // The actor moves toward x1 in 4-pixel steps, clamped so it never overshoots, and stops at
      // the first step that hits map or blindage. type stays 3000 when nothing was hit.
      while (type == 3000 && role.x != role.x1) {
         if (role.x < role.x1) {
            role.x += checkStep;
            if (role.x > role.x1)
               role.x = role.x1;
         } else if (role.x > role.x1) {
            role.x -= checkStep;
            if (role.x < role.x1)
               role.x = role.x1;
         }
         type = actorOnMap(role, role.move & 0xC, true);
         if (type == 3000 && blindage != null) {
            for (int i = 0; i < blindage.length; i++) {
               if (blindage[i].enable && blindage[i].boolState[2] && !player.boolState[24]) {
                  type = playerOnblindage(role, blindage[i], role.move & 0xC, true);
                  // Touching blindage sets states 22 and 14 only while standing (state 6) and none
                  // of the listed action states is active. The blindage index is stored in
                  // shortRecord[57].
                  if (type == 1000 && !player.boolState[22] && !player.boolState[23] && !player.boolState[27] && !player.boolState[28] && !player.boolState[29] && !player.boolState[11] && !player.boolState[12] && !player.boolState[13] && !player.boolState[14] && !player.boolState[15] && !player.boolState[16] && !player.boolState[19] && !player.boolState[21] && !player.boolState[24] && !player.boolState[5] && player.boolState[6] && !player.boolState[10] && !player.boolState[9]) {
                     player.boolState[22] = true;
                     player.boolState[14] = true;
                     shortRecord[57] = (short) i;
                  }
                  if (type == 1000)
                     break;
               }
            }

         }
      }
      // x1 is reset to the position actually reached, so a blocked move is not retried from the
      // target.
      role.x1 = role.x;
      return type;
   }

   public void checkPlayerDead() {
      if (shortRecord[5] == 0 && player.boolState[0])
         if (shortRecord[56] < 20) {
            shortRecord[56]++;
         } else {
            setKeyState(53, 0);
            shortRecord[5] = 2;
            setUIData_1(72, -1, -1, -1, -1, -1, -1, 2);
            shortRecord[56] = 0;
            this.gamePause = true;
         }
   }

   public int controlActorVerticalMove(Actor role) {
      makeWeight(player);
      int type = checkVerticalCollision(role);
      role.oy = role.y1 = role.y;
      if (role.type == 0)
         if (type >= 1000 && type < 3000) {
            if ((role.boolState[5] || role.boolState[11]) && role.v < 0) {
               role.boolState[5] = false;
               role.boolState[11] = false;
               role.boolState[18] = false;
               // Masking with 3 and then 0xC clears every move bit, ending both vertical and
               // horizontal motion.
               role.move &= 3;
               role.move &= 0xC;
               role.boolState[6] = true;
               if (player.boolState[9]) {
                  if (player.boolState[27]) {
                     player.boolState[28] = true;
                     player.boolState[27] = false;
                     player.boolState[29] = false;
                  } else {
                     player.boolState[9] = false;
                  }
               } else {
                  // A hard head-bump (v below -40) sets state 15, a softer one sets state 16.
                  // Either way any fire cycle in progress is cancelled.
                  if (player.v < -40) {
                     player.boolState[15] = true;
                  } else {
                     player.boolState[16] = true;
                  }
                  player.fire = false;
                  flag1 = false;
                  flag2 = false;
               }
            }
            if ((role.move & 3) == 0 && !role.boolState[5]) {
               role.boolState[6] = true;
               role.v = 0;
            } else {
               // A landing with vertical move bits still set restarts the jump curve at table
               // index 8.
               player.tf = 8;
               player.v = player.vs[0][player.tf];
            }
         } else {
            role.boolState[6] = false;
            role.boolState[5] = true;
         }
      return type;
   }

   public int controlActorHorizontalMove(Actor role) {
      if (role.type > 0)
         makeActorHorizMove(role, 6, mapWidths - 6);
      else {
         // The player's right bound is reduced by 6, matching the 6-pixel margin that other actors
         // keep from the map edge.
         makeActorHorizMove(role, limitPlayer[0], limitPlayer[1] - 6);
      }

      int type = checkHorizontalCollision(role);
      role.ox = role.x1 = role.x;
      return type;
   }

   public void setArea(int xL, int xR, int yT, int yB) {
      limitPlayer[0] = xL;
      limitPlayer[1] = xR;
      limitPlayer[2] = yT;
      limitPlayer[3] = yB;
   }

   public boolean checkDist(int x0, int y0, int x1, int y1, int dist, int mode) {
      if (mode == 1 && Math.abs(x0 - x1) < dist || mode == 2 && Math.abs(y0 - y1) < dist
            || mode == 3 && (x0 - x1) * (x0 - x1) + (y0 - y1) * (y0 - y1) < dist * dist) {
         return true;
      } else {
         return false;
      }
   }

   public void moveact(Actor act) {
      // Leaving legalRect (left edge plus width) reverses direction and ends the current move.
      // move_ 4 means move left.
      if (act.x1 > act.legalRect[2] + act.legalRect[0]) {
         act.move_ = 4;
         act.move = 0;
         act.moveMode = -1;
      }
      if (act.x1 < act.legalRect[0]) {
         act.move_ = 8;
         act.move = 0;
         act.moveMode = -1;
      }
      int temp_step;
      if (act.move_ == 4)
         temp_step = -act.step[0];
      else
         temp_step = act.step[0];
      if (act.isFrameEnd) {
         act.move = 0;
         act.moveMode = -1;
      }
      act.x1 += temp_step;
      act.x = act.x1;
   }

   public void MoveActorLine(Actor act) {
      int x0 = act.x;
      int y0 = act.y;
      int x1 = act.movingRect[2];
      int y1 = act.movingRect[3];
      getStraightLineDisplacement(act, x1 - x0, y1 - y0, act.step[0]);//生成三角函数；
      if (act.type > 0 && x1 - x0 == 0)
         act.v = act.step[0];
      int kx = act.x1 - x1;
      int ky = act.y1 - y1;
      // Within one step of the target, the actor snaps onto it and finishes, so it cannot
      // oscillate around the point.
      if (kx * kx + ky * ky <= act.step[0] * act.step[0]) {
         act.moveCoord[2] = 1;
         act.x1 = x1;
         act.y1 = y1;
      } else {
         act.x1 += act.moveCoord[0];
         act.y1 += act.moveCoord[1];
         act.move |= 8;
      }
      // The line move is clamped to legalRect horizontally only. y is not bounded here.
      if (act.x1 > act.legalRect[0] + act.legalRect[2]) {
         act.x1 = act.legalRect[0] + act.legalRect[2];
         act.moveCoord[2] = 1;
      }
      if (act.x1 < act.legalRect[0]) {
         act.x1 = act.legalRect[0];
         act.moveCoord[2] = 1;
      }
      act.x = act.x1;
      act.y = act.y1;

      if (act.isFrameEnd)
         act.moveCoord[2] = 1;
      // On finish, the current, start and old coordinates are all synced so the next move starts
      // from here.
      if (act.moveCoord[2] == 1) {
         int x11 = act.x1;
         act.x = x11;
         act.x0 = x11;
         act.ox = x11;
         int y11 = act.y1;
         act.y = y11;
         act.y0 = y11;
         act.oy = y11;
         act.move = 0;
         act.moveMode = -1;
      }
   }

   public void getStraightLineDisplacement(Actor act, int Kx, int Ky, int lineSpeed) {
      // The length is the integer distance from sqrt. A zero length means the actor is already at
      // the target, so movement is marked finished with no displacement and no division by zero.
      int length = sqrt(Kx * Kx + Ky * Ky);
      if (length == 0) {
         act.moveCoord[2] = 1;
         act.moveCoord[1] = 0;
         act.moveCoord[0] = 0;
      } else {
         // For types outside 38..42, each axis block zeroes the other axis after setting its own.
         // When both deltas are nonzero, only the Kx != 0 block's vertical step survives. Types
         // 38..42 keep both components and so move diagonally.
         if (Ky != 0) {
            act.moveCoord[0] = lineSpeed * Kx / length;
            if (act.type < 38 || act.type > 42) {
               act.moveCoord[1] = 0;
               act.moveCoord[2] = 0;
            }
         }
         if (Kx != 0) {
            act.moveCoord[1] = lineSpeed * Ky / length;
            if (act.type < 38 || act.type > 42) {
               act.moveCoord[0] = 0;
               act.moveCoord[2] = 0;
            }
         }
         // the sign-bit term yields -lineSpeed for a negative delta, else lineSpeed
         if (Kx == 0) {
            act.moveCoord[0] = 0;
            // The masked sign bit shifted right is -1 for negative Ky, else 0, so the result is
            // -lineSpeed or +lineSpeed. With lineSpeed 5 and Ky -30 this gives 5*2*(-1)+5 = -5.
            act.moveCoord[1] = lineSpeed * 2 * ((0x80000000 & Ky) >> 31) + lineSpeed;
            if (act.type < 38 || act.type > 42) {
               act.moveCoord[2] = 0;
            }
         }
         if (Ky == 0) {
            act.moveCoord[0] = lineSpeed * 2 * ((0x80000000 & Kx) >> 31) + lineSpeed;
            act.moveCoord[1] = 0;
            if (act.type < 38 || act.type > 42) {
               act.moveCoord[2] = 0;
            }

         }
      }
   }

   public void makeActorHorizMove(Actor role, int rangeX1, int rangeX2) {
      role.x1 = role.x;
      // Without horizontal move bits, the step is zeroed, so only the range clamp applies.
      if ((role.move & 0xC) == 0)
         role.step[0] = 0;
      role.x1 += role.step[0] * modulus[role.move_direction];
      if (role.x1 <= rangeX1)
         role.x1 = rangeX1;
      if (role.x1 >= rangeX2)
         role.x1 = rangeX2;
   }

   public int checkVerticalCollision(Actor role) {
      int type = 3000;
      int checkStep = 2;
      if (role.v < 0) {
         // When rising, the actor moves up 2 pixels at a time until it hits something or passes y1
         // - 2.
         while (type == 3000 && role.y >= role.y1 - 2) {
            role.y -= checkStep;
            type = actorOnMap(role, 2, true);
            if (type == 3000 && blindage != null) {
               for (int i = 0; i < blindage.length; i++) {
                  if (blindage[i].enable && blindage[i].boolState[2] && !player.boolState[24]) {
                     type = playerOnblindage(role, blindage[i], 2, true);
                     if (type != 3000)
                        break;
                  }
               }

            }
         }
      } else if (role.v > 0) {
         while (type == 3000 && role.y <= role.y1) {
            role.y += checkStep;
            type = actorOnMap(role, 1, true);
            // When falling and a hit is found below 3000, the actor is marked as landed by setting
            // bit 2 and clearing vertical bits.
            if (type < 3000) {
               role.move &= 0xC;
               role.move |= 2;
            }
         }
      }
      return type;
   }

   public static int[] bullet2 = null;
   public byte gunType = -1;

   public void drawBullet(Actor role, int screen_x, int screen_y) {
      if (role.bullets != null) {
         for (int weaponType = 0; weaponType < role.bullets.length; weaponType++)
            if (role.bullets[weaponType] != null) {
               for (int i = 0; i < role.bullets[weaponType].length; i++) {
                  // Column 0 equal to 1 marks a live bullet. Column 11 is its image type.
                  bullet2 = role.bullets[weaponType][i];
                  if (bullet2[0] == 1) {
                     canvas.bulletPaint(bullet2[11], bullet2[7], bullet2[6], bullet2[5], bullet2[3], bullet2[4],
                           image_role, ImgData[bullet2[11]].moduleData, ImgData[bullet2[11]].framepicData,
                           ImgData[bullet2[11]].actionData, screen_x, screen_y, true, 290);
                  }
               }
            }
      }
   }

   public void setgunPointEff(Player p) {
      setActorEffect(p, 1, AttAction, p.x - disp_M_coord[player.weaponType][AttAction][0] * modulus[p.face],
            p.y - disp_M_coord[player.weaponType][AttAction][1], p.face, gunpointeff[gunType], 0, 1, -1, 1, 0, 0, 0, 0);
      setEffectLoop(gunpointeff[gunType], AttAction, 1);
      setActorEffect(p, 9, gunSoundEff[gunType],
            p.x - disp_M_coord[player.weaponType][AttAction][0] * modulus[p.face],
            p.y - disp_M_coord[player.weaponType][AttAction][1], p.face, gunpointeff[gunType], 0, 1, -1, 1, 0, 0, 0, 0);
      setEffectLoop(gunpointeff[gunType], gunSoundEff[gunType], 1);
   }

   public void setcartridgecase(Player p, int count, int off_x, int off_y) {
      setActorEffect(p, count + 10, 78, p.x - disp_coord[player.weaponType][AttAction][0] * modulus[p.face] + off_x,
            p.y - disp_coord[player.weaponType][AttAction][1] + off_y, p.face, gunpointeff[player.weaponType], 0, 1, -1,
            1, 0, 0, 0, 0);
      setEffectLoop(gunpointeff[player.weaponType], 78, 1);
   }

   public void setgetpropeff(int count, int eff, int menu) {
      setActorEffect(player, count + 3, eff, player.x - 4, player.y - ImgData[0].colliData[player.globalFrame][1], 2,
            menu, 0, 1, -1, 1, 0, 0, 0, 0);
      setEffectLoop(menu, eff, 1);
   }

   public void setGunEff(Enemy e, int num, int x, int y, int doubleatt) {
      if (doubleatt == 0) {
         if (player.weaponType <= 5) {
            setActorEffect(e, num, 0, x, y, player.face, 79, 0, 1, -1, 1, 0, 0, 0, 0);
            setEffectLoop(79, 0, 1);
            gameMuseicEffSoundPlay(8, 1, 1);
         } else if (player.weaponType <= 12 && player.weaponType > 5) {
            setActorEffect(e, num, 1, x, y, player.face, 79, 0, 1, -1, 1, 0, 0, 0, 0);
            setEffectLoop(79, 1, 1);
            gameMuseicEffSoundPlay(8, 1, 1);
         }
      } else {
         setActorEffect(e, num, 2, x, y, player.face, 79, 0, 1, -1, 1, 0, 0, 0, 0);
         setEffectLoop(79, 2, 1);
         gameMuseicEffSoundPlay(8, 1, 1);
      }
      if (player.weaponType <= 10 && player.weaponType > 5) {
         if (e.type >= 2 && e.type <= 46 || e.type == 51 || e.type == 52) {
            setActorEffect(e, num + 1, XUtils.creatRandom(11, 13), x, y, player.face, 79, 0, 1, -1, 1, 1,
                  XUtils.creatRandom(0, 4) - 8, XUtils.creatRandom(2, 20), XUtils.creatRandom(2, 4));
            setActorEffect(e, num + 2, XUtils.creatRandom(11, 13), x, y, player.face, 79, 0, 1, -1, 1, 1,
                  XUtils.creatRandom(0, 4), XUtils.creatRandom(2, 20), XUtils.creatRandom(2, 4));
         } else {
            setActorEffect(e, num + 1, XUtils.creatRandom(8, 10), x, y, player.face, 79, 0, 1, -1, 1, 1,
                  XUtils.creatRandom(0, 4) - 8, XUtils.creatRandom(2, 20), XUtils.creatRandom(2, 4));
            setActorEffect(e, num + 2, XUtils.creatRandom(8, 10), x, y, player.face, 79, 0, 1, -1, 1, 1,
                  XUtils.creatRandom(0, 4), XUtils.creatRandom(2, 20), XUtils.creatRandom(2, 4));
         }
      }
   }

   public void drawnumEff(short numeff[]) {
      if (numeff[0] == 1) {
         canvas.drawNum1("" + numeff[7], numeff[4] - this.worldCameraCoord[0],
               320 - (numeff[5] - this.worldCameraCoord[1]), 0, numeff[6], image_role, ImgData[79].moduleData,
               ImgData[79].framepicData, 79, numeff[3] + numeff[1], 0, 0, 540, 320, numeff[2]);
         // On the last frame, the number is held for about 10 more draws before it is retired.
         if (numeff[1] == numeff[2] - 1) {
            if (++numeff[8] > 10)
               numeff[1] += 1;
         } else
            numeff[1] += 1;
         if (numeff[1] > numeff[2] - 1) {
            numeff[0] = 0;
         }
      }
   }

   public void setHarmEff(int x, int y, Actor actor, int index, int framenum, int count, int w, int num) {
      actor.numeff[index][0] = 1;
      actor.numeff[index][1] = 0;
      actor.numeff[index][2] = (short) framenum;
      actor.numeff[index][3] = (short) count;
      actor.numeff[index][4] = (short) x;
      actor.numeff[index][5] = (short) y;
      actor.numeff[index][6] = (short) w;
      actor.numeff[index][7] = (short) num;
      actor.numeff[index][8] = 0;
   }

   public void controlActorEffPaint(int effect[], int x, int y, int roleType, int xx, int yy, boolean b, int h) {
      int x0 = 0;
      int y0 = 0;
      // Mode 0 positions the effect relative to the given anchor, mode 1 uses absolute
      // coordinates.
      if (effect[11] == 0) {
         x0 = x + effect[5];
         y0 = y + effect[6];
      } else if (effect[11] == 1) {
         x0 = effect[5];
         y0 = effect[6];
      }
      if (effect[8] > 0) {
         int efflen = ImgData[effect[0]].actionData[effect[1]].length - 1;
         canvas.effectPaint(effect[0], effect[1], effect[2], effect[7], x0, y0, image_role, ImgData[effect[0]].moduleData,
               ImgData[effect[0]].framepicData, ImgData[effect[0]].actionData, xx, yy, b, h);
         // A duration of -1 freezes the frame. In menu state 23, this raises shortRecord[11].
         if (ImgData[effect[0]].actionData[effect[1]][effect[2]][0] != -1) {
            effect[3] += 1;
            if (effect[3] > ImgData[effect[0]].actionData[effect[1]][effect[2]][0] - 1) {
               effect[3] = 0;
               effect[2] += 1;
               if (effect[2] > efflen - 1) {
                  // A loop count above 0 disables the effect after that many loops, then chains
                  // effect[10] if it is non-negative. A count of 0 loops forever.
                  if (ImgData[effect[0]].actionData[effect[1]][efflen][0] > 0) {
                     effect[4] += 1;
                     if (effect[4] >= ImgData[effect[0]].actionData[effect[1]][efflen][0]) {
                        effect[4] = 0;
                        effect[8] = 0;
                        if (effect[10] >= 0) {
                           setEffect(effect, effect[10], effect[5], effect[6], effect[7], effect[0], 1, 1, -1, 0, 0, 0,
                                 0, 0);
                        }
                     }
                  }
                  effect[2] = 0;
               }
               effect[3] = 0;
            }
         } else {
            if (menuState[0] == 23) {
               shortRecord[11] = 1;
            }
         }
         // Mode 1 drifts the effect horizontally while effect[15] steadily reduces the vertical
         // speed.
         if (effect[12] == 1) {
            effect[5] += effect[13];
            effect[14] -= effect[15];
            effect[6] += effect[14];
         }
      }
   }

}
