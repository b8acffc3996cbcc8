package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.MoreGameCallBackInterface;

import java.io.InputStream;

public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface {

	boolean isSquat = false;

	/**
	 * 玩家控制
	 */
	public void KeyPlayerControl(int key) {
		// 0键：投掷
		if (getKeyState(48) == 1) {
			if (mapC < 40) {
				if (!player.boolState[30]
						&& !player.boolState[9]
						&& !player.boolState[17]
						&& !player.boolState[18]
						&& !player.boolState[10]
						&& !player.boolState[3]) {
					player.jaculate = true;
					player.fire = false;
					flag1 = false;
					flag2 = false;
					player.boolState[21] = false;
					player.boolState[20] = false;
					setKeyState(48, 0);
					player.weaponType = (byte) (tote_Equip[player.kind][0][3] + 8);
					// shortRecord[71] is set once field 8 of the first equipment slot is below 1.
					if (tote_Equip[player.kind][0][8] < 1) {
						shortRecord[71] = 1;
					}
					GameLogic.setAchieveData(5);
				}
			}
		}
		// 下键：蹲下
		if (getKeyState(-2) == 1) {
			isSquat = true;
			player.boolState[30] = true;
			player.boolState[21] = false;
			if (player.state == 0
					&& player.boolState[6]
					&& !player.boolState[14]
					&& !player.boolState[17]
					&& !player.boolState[18]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				player.boolState[14] = true;
				// On maps 5, 18 and 32 the player is raised 2 and given fall speed from vs[0][5]
				// when crouching below y 180.
				if ((mapC == 5 || mapC == 18 || mapC == 32) && player.y > 179) {
					player.y -= 2;
					player.tf = 5;
					player.v = player.vs[0][player.tf];
				}
			}
			player.isPickUp = true;
		} else {
			player.boolState[30] = false;
			player.boolState[13] = false;
			player.boolState[14] = false;
			player.isPickUp = false;
		}
		// 2键或上键：跳跃，已在跳跃中则二段跳
		if (getKeyState(50) == 1 || getKeyState(-1) == 1) {
			// Clears the key passed in, not 50 or -1, so a held jump only repeats if the caller
			// passed the jump key.
			setKeyState(key, 0);

			if (!player.boolState[30]
					&& !player.boolState[9]
					&& !player.boolState[17]
					&& !player.boolState[10]
					&& !player.boolState[24]
					&& !player.boolState[3]) {
				player.move |= 1;
				player.forceAction = true;
				// First press starts a jump with vs[0]; a second press in mid air uses vs[1] and
				// sets state 11, after which further presses do nothing until both flags clear.
				if (!player.boolState[5] && !player.boolState[11]) {
					player.tf = 0;
					player.v = player.vs[0][player.tf];
					player.boolState[5] = true;
					GameLogic.setAchieveData(3);
				} else if (player.boolState[5]
						&& !player.boolState[11]) {
					player.tf = 0;
					player.v = player.vs[1][player.tf];
					player.boolState[11] = true;
					player.boolState[5] = false;
					GameLogic.setAchieveData(4);
				}
				player.boolState[6] = false;
				player.boolState[12] = false;
				player.boolState[23] = false;
				GameLogic.setAchieveData(3);
			}
		}
		// 自动攻击：持刀时出刀，否则开枪
		if (!isSquat && mapC < 40 && !player.boolState[30]
				&& !player.boolState[9] && !player.jaculate
				&& !player.boolState[10]
				&& !player.boolState[3]
				&& !player.boolState[17]
				&& !player.boolState[18]
				&& !player.boolState[24]) {
			if (!player.knifefire && KnifeIsOn()) {
				player.knifefire = true;
				player.frame = 0;
				player.isFrameEnd = false;
				player.boolState[12] = false;
				player.jaculate = false;
				player.boolState[20] = true;
				player.boolState[21] = false;
				player.fire = false;
				flag1 = false;
				flag2 = false;
			} else if (!player.knifefire && !flag1 && !flag2
					&& !player.boolState[19]) {
				// With an empty magazine state 21 is set and firing stops instead of looking for
				// enemies.
				if (tote_Gun[player.kind][cur_sign[player.kind]][20] <= 0) // 当前枪支所存子弹小于等于0时
				{
					player.boolState[21] = true;
					player.fire = false;
					flag1 = false;
					flag2 = false;
				} else {
					checkEnemyExist();
				}
			}
		}

		// 1键：向左跳
		if (getKeyState(49) == 1) {
			if (!player.boolState[30]
					&& !player.boolState[9]
					&& !player.boolState[17]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				player.move |= 1;
				if (!player.boolState[5] && !player.boolState[11]) {
					player.tf = 0;
					player.v = player.vs[0][player.tf];
					player.boolState[5] = true;
				} else if (player.boolState[5]
						&& !player.boolState[11]) {
					player.tf = 0;
					player.v = player.vs[1][player.tf];
					player.boolState[11] = true;
					player.boolState[5] = false;
				}

				player.boolState[12] = false;
				player.boolState[23] = false;
				player.boolState[6] = false;
				player.move &= 3;
				player.move |= 4;
				// On these maps jumping keeps the current facing; 31 is listed twice.
				if (mapC != 1 && mapC != 3 && mapC != 4 && mapC != 7
						&& mapC != 11 && mapC != 15 && mapC != 16 && mapC != 17
						&& mapC != 19 && mapC != 21 && mapC != 23 && mapC != 25
						&& mapC != 31 && mapC != 31 && mapC != 34 && mapC != 38
						&& mapC != 39) {
					player.face = 1;
				}

				player.move_direction = 2;
				shortRecord[87] = 1;
				player.forceAction = true;
				if (player.boolState[14]) {
					player.boolState[14] = false;
					player.boolState[13] = false;
				}
			}

			setKeyState(key, 0);
		}

		// 3键：向右跳
		if (getKeyState(51) == 1) {

			if (!player.boolState[30]
					&& !player.boolState[9]
					&& !player.boolState[17]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				player.move |= 1;
				if (!player.boolState[5] && !player.boolState[11]) {
					player.tf = 0;
					player.v = player.vs[0][player.tf];
					player.boolState[5] = true;
				} else if (player.boolState[5]
						&& !player.boolState[11]) {
					player.tf = 0;
					player.v = player.vs[1][player.tf];

					player.boolState[11] = true;
					player.boolState[5] = false;
				}

				player.boolState[12] = false;
				player.boolState[23] = false;
				player.boolState[6] = false;
				player.move &= 3;
				player.move |= 8;
				if (mapC != 1 && mapC != 3 && mapC != 4 && mapC != 7
						&& mapC != 11 && mapC != 15 && mapC != 16 && mapC != 17
						&& mapC != 19 && mapC != 21 && mapC != 23 && mapC != 25
						&& mapC != 31 && mapC != 31 && mapC != 34 && mapC != 38
						&& mapC != 39) {
					player.face = 2;
				}
				player.move_direction = 1;
				shortRecord[87] = 1;
				player.forceAction = true;
				if (player.boolState[14]) {
					player.boolState[14] = false;
					player.boolState[13] = false;
				}
			}
			setKeyState(key, 0);
		}

		// 4键或左键：向左移动
		if ((getKeyState(52) == 1 || getKeyState(-3) == 1)) {
			if (!player.boolState[30]
					&& !player.boolState[9]
					&& !player.boolState[17]
					&& !player.boolState[18]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				player.boolState[25] = true;
				player.move &= 3;
				player.move_direction = 2;
				player.move |= 4;
				player.face = 1;
				if (!player.boolState[5] && !player.boolState[11]) {

					shortRecord[87] = 0;
				} else {
					shortRecord[87] = 1;
				}
				player.forceAction = true;
				player.boolState[12] = false;
				if (player.boolState[6]) {
					player.boolState[4] = true;
				}

				if (player.boolState[14]
						&& !player.boolState[22]) {
					player.boolState[14] = false;
					player.boolState[13] = false;
				}

			}
		} else {
			player.boolState[25] = false;
			if (player.boolState[4]
					&& player.face == 1) {
				player.boolState[12] = true;
				player.boolState[4] = false;
			}
		}

		// 6键或右键：向右移动
		if ((getKeyState(54) == 1 || getKeyState(-4) == 1)) {
			if (!player.boolState[30]
					&& !player.boolState[9]
					&& !player.boolState[17]
					&& !player.boolState[18]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				player.boolState[26] = true;
				player.move &= 3;
				player.move_direction = 1;
				player.move |= 8;
				player.face = 2;
				if (!player.boolState[5] && !player.boolState[11]) {

					shortRecord[87] = 0;
				} else {
					shortRecord[87] = 1;
				}
				player.forceAction = true;
				player.boolState[12] = false;
				if (player.boolState[6]) {
					player.boolState[4] = true;
				}
				if (player.boolState[14]
						&& !player.boolState[22]) {
					player.boolState[14] = false;
					player.boolState[13] = false;
				}
			}
			if (showTips0) {
				showTips0 = false;
			}
		} else {
			player.boolState[26] = false;
			// This list differs from the jump lists: it has 30 and lacks 39.
			if (player.boolState[4]
					&& player.face == 2 && mapC != 1
					&& mapC != 3 && mapC != 4 && mapC != 7 && mapC != 11
					&& mapC != 15 && mapC != 16 && mapC != 17 && mapC != 19
					&& mapC != 21 && mapC != 23 && mapC != 25 && mapC != 30
					&& mapC != 31 && mapC != 34 && mapC != 38) {
				player.boolState[12] = true;
				player.boolState[4] = false;
			}
		}

		if (getKeyState(57) == 1) {

			setKeyState(57, 0);
			// Requires state 6, which the jump code clears, so this action only starts when that
			// state is set again.
			if (mapC < 40
					&& !player.boolState[30]
					&& player.boolState[6]
					&& !player.boolState[17]
					&& !player.boolState[18]
					&& !player.boolState[22]
					&& !player.boolState[23]
					&& !player.boolState[24]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				// Counted each time the action starts, before the sound, which plays only in
				// player state 1.
				score_project_num[4]++;
				player.boolState[17] = true;
				if (player.state == 1) {
					gameMuseicEffSoundPlay(32, 1, 1);
				}
				player.boolState[18] = true;
				player.boolState[12] = false;
				player.boolState[15] = false;
				player.boolState[16] = false;
				player.boolState[12] = false;
				player.boolState[4] = false;
				player.boolState[23] = false;
				player.boolState[21] = false;
				player.jaculate = false;
				player.knifefire = false;
				player.fire = false;
				flag1 = false;
				flag2 = false;

				if (player.boolState[14]) {
					player.boolState[14] = false;
					player.boolState[13] = false;
				}
				player.move &= 3;
				if (player.face == 2) {
					player.move_direction = 1;
					player.move |= 8;
				} else {
					player.move_direction = 2;
					player.move |= 4;
				}
				player.forceAction = true;
				player.boolState[9] = false;
				player.recordState[0] = 0;
				player.recordState[1] = 0;
			}
		}
		if (getKeyState(55) == 1) {
			if (!player.boolState[30]
					&& !player.boolState[17]
					&& !player.boolState[18]
					&& !player.boolState[13]
					&& !player.boolState[10]
					&& !player.boolState[3]) {
				player.boolState[19] = true;
				player.boolState[12] = false;
				player.boolState[15] = false;
				player.boolState[16] = false;
				player.boolState[21] = false;
				player.fire = false;
				flag1 = false;
				flag2 = false;
				player.jaculate = false;
				player.knifefire = false;
			}
			setKeyState(key, 0);
		}
		if (getKeyState(42) == 1) {
			setKeyState(key, 0);
		}

	}

	/**
	 * 按键后进入载入状态，确认类按键同时播放声音
	 */
	public void keyReqSnd(int key) {
		if (getKeyState(-6) == 1
				|| getKeyState(53) == 1
				|| getKeyState(-5) == 1) {

			if (shortRecord[0] == 0) {
				buttonState[2] = 0;
			} else {
				buttonState[2] = 1;
			}
			setCommanState(gameState, 2);
			setLoading();
			gameSoundPlay(0, -1, 1);
			setKeyState(key, 0);
		} else if (getKeyState(-7) == 1) {
			if (shortRecord[0] == 0) {
				buttonState[2] = 0;
			} else {
				buttonState[2] = 1;
			}
			setCommanState(gameState, 2);
			setLoading();
			setKeyState(key, 0);

		}

	}

	public void setKeyCode(int key1) {
		key = key1;
		isKeyRepeat = true;
	}

	public void clearKeyCode(int key1) {
		isKeyRepeat = false;
		key = 0;
	}

	/**
	 * 镜头跟随角色移动
	 */
	public void moveCamera(Actor role, int x, int y) {
		int xx, yy;
		int uu = 0, vv = 0;
		if (role != null) {
			uu = role.y - 120;
			// With a null role uu and vv come from x and y, but role.type is read below, so a null
			// role throws there and only a non-null role is usable.
			switch (role.face) {
			case 1:
				if (role.type == 0) {
					vv = role.x - 405;
				} else
					vv = role.x - 270;
				break;
			case 2:
				if (role.type == 0) {
					vv = role.x - 270;
				} else
					vv = role.x - 270;
				break;
			}
		} else {
			uu = y;
			vv = x;
		}

		xx = 27;
		yy = 14;
		// Only type 0 moves the camera; any other actor type leaves worldCameraCoord unchanged.
		if (role.type == 0) {
			if (worldCameraCoord[1] > uu) {

				yy = 40;
			} else if (worldCameraCoord[1] < uu) {
				yy = 40;
			}
			if (uu < 0)
				uu = 0;
			if (vv < limitPlayer[0]) {
				vv = limitPlayer[0];
			} else if (vv > limitPlayer[1] - 540) {
				vv = limitPlayer[1] - 540;
			}
			// On these maps the camera scrolls right by 2 each call up to mapWidths - 540, and the
			// player is pushed right by the same 2 so it keeps its place on screen, stopping once
			// the camera reaches the right edge.
			if (mapC == 1
					|| mapC == 4
					|| mapC == 11
					|| mapC == 15
					|| mapC == 16
					|| mapC == 25
					|| mapC == 34
					|| mapC == 38) {
				// 自动卷轴地图：镜头与玩家一起右移
				worldCameraCoord[0] = ((worldCameraCoord[0] + 2) > mapWidths
						- 540) ? mapWidths - 540
						: worldCameraCoord[0] + 2;
				if (worldCameraCoord[0] < mapWidths - 540) {
					player.x = player.x + 2;
				}
			} else {
				// Past the last screen width the camera jumps 60 per call toward the right edge
				// instead of easing by xx, then is clamped to mapWidths - 540.
				if (role.x > (mapWidths - 540)) {
					if (worldCameraCoord[0] < (mapWidths - 540)) {
						worldCameraCoord[0] = worldCameraCoord[0] + 60;
					} else {
						worldCameraCoord[0] = (mapWidths - 540);
					}
				}

				// The camera eases toward vv by xx (27) per call and snaps to vv once it would
				// overshoot, so it never passes the target.
				if (worldCameraCoord[0] < vv) {
					if (worldCameraCoord[0] < limitPlayer[1]
							- (540)) {
						worldCameraCoord[0] = worldCameraCoord[0] + xx;
						if (worldCameraCoord[0] >= vv)
							worldCameraCoord[0] = vv;
					}
				} else if ((worldCameraCoord[0] > vv)
						&& (worldCameraCoord[0] > limitPlayer[0])) {
					// Moving left only happens when mapC >= 40 or the camera is within 108 of the
					// right edge; elsewhere the camera does not scroll back.
					if ((mapC >= 40) || (worldCameraCoord[0] > (mapWidths - 540 - 108))) {
						worldCameraCoord[0] = worldCameraCoord[0] - xx;
					}
					if (worldCameraCoord[0] <= vv) {
						worldCameraCoord[0] = vv;
					}
				}

				// When the camera is within one step of a limit it snaps onto the limit, so a
				// final partial step does not leave a gap of less than xx.
				if (worldCameraCoord[0] <= limitPlayer[0]) {
					if (limitPlayer[0] - worldCameraCoord[0] < xx)
						worldCameraCoord[0] = limitPlayer[0];
				} else if ((worldCameraCoord[0] >= (limitPlayer[1]
						- 540))
						&& ((worldCameraCoord[0] - (limitPlayer[1]
								- 540)) < xx)) {
					worldCameraCoord[0] = (limitPlayer[1] - 540);
				}

				if (worldCameraCoord[1] > uu) {
					if (worldCameraCoord[1] > limitPlayer[3]) {
						worldCameraCoord[1] = worldCameraCoord[1] - yy;
						if (worldCameraCoord[1] <= uu)
							worldCameraCoord[1] = uu;
					}
				} else if ((worldCameraCoord[1] < uu)
						&& (worldCameraCoord[1] < (limitPlayer[2] - 290))) {
					worldCameraCoord[1] = worldCameraCoord[1] + yy;
					if (worldCameraCoord[1] >= uu)
						worldCameraCoord[1] = uu;
				}

				// Vertical bounds: limitPlayer[2] - 290 is the lowest top edge and limitPlayer[3]
				// the highest, for a view 290 high.
				if (worldCameraCoord[1] >= (limitPlayer[2] - 290)) {
					if (((worldCameraCoord[1] + 290) - limitPlayer[2]) < yy)
						worldCameraCoord[1] = limitPlayer[2] - 290;
				} else {
					if ((worldCameraCoord[1] <= limitPlayer[3])
							&& ((limitPlayer[3] - worldCameraCoord[1]) < yy)) {
						worldCameraCoord[1] = limitPlayer[3];
					}
				}
			}
		}
	}

	public int[] genCameraCoord(Actor role) {
		int xx, uu;
		int[] cameraCoord_ = new int[2];
		// Example: y 300 with frameHeight[0] 50 gives 300 - 50 - 82 = 168; negative results become
		// 0.
		uu = role.y - role.frameHeight[0] - 82;
		if (uu < 0)
			uu = 0;
		// For a face other than 1 or 2 the x coordinate stays at its default 0 before clamping.
		switch (role.face) {
		case 1:
			xx = role.x - 324;
			cameraCoord_[0] = xx;
			break;
		case 2:
			xx = role.x - 216;
			cameraCoord_[0] = xx;
			break;
		}

		// Clamps x into limitPlayer[0] .. limitPlayer[1] - 540, the view being 540 wide;
		// limitPlayer[0] wins when the range is empty.
		if (cameraCoord_[0] < limitPlayer[0]) {
			cameraCoord_[0] = limitPlayer[0];
		} else if (cameraCoord_[0] > limitPlayer[1] - 540) {
			cameraCoord_[0] = limitPlayer[1] - 540;
		}

		cameraCoord_[1] = uu;
		if (cameraCoord_[1] > limitPlayer[2] - 290) {
			cameraCoord_[1] = limitPlayer[2] - 290;
		} else if (cameraCoord_[1] < limitPlayer[3]) {
			cameraCoord_[1] = limitPlayer[3];
		}

		return cameraCoord_;
	}

	/**
	 * 加载菜单所用角色的数据。<br>
	 */
	public void loadMenuData() {
		// The last row of enemydis lists the actor types shown on the menu.
		final int num = enemydis[enemydis.length - 1].length;
		for (int i = 0; i < num; i++) {
			int roleType = enemydis[enemydis.length - 1][i];
			ImgData[roleType] = new Actor(roleType);
			loadAnimateData(roleType);
		}

	}

	/**
	 * 加载角色或怪物或NPC的数据。<br>
	 * 
	 * 动画数据、各动画帧图片帧数据、碰撞数据、枪口坐标、动画动作数据。<br>
	 */
	@Override
	public void loadAnimateData(int roleType) {
		InputStream is = null;
		is = XUtils.getInputStream("/data/mid/" + (int) xml_role_indrx[roleType]
				+ "_act.mid");
		// The five tables are read from one stream in a fixed order, so a table that is already
		// loaded is not read and the tables after it come from the wrong offset.
		if (ImgData[roleType].moduleData == null) {
			ImgData[roleType].moduleData = XUtils.getShort2DArray(is);
		}
		if (ImgData[roleType].framepicData == null) {
			ImgData[roleType].framepicData = XUtils.getShort3DArray(is);
		}
		if (ImgData[roleType].colliData == null) {
			ImgData[roleType].colliData = XUtils.getShort2DArray(is);
		}
		if (ImgData[roleType].gunPointCoord == null) {
			ImgData[roleType].gunPointCoord = XUtils.getShort2DArray(is);
		}
		if (ImgData[roleType].actionData == null) {
			ImgData[roleType].actionData = XUtils.getShort3DArray(is);
		}

		// Close failures are ignored; the data has already been read.
		try {
			is.close();
		} catch (Exception ioe) {
		}
	}

	public void updateActorAction(Actor role, int action, int frames, int times) {
		int actionLen;
		// action[1] keeps the previous action so a change can be detected on this call.
		role.action[1] = role.action[0];
		role.action[0] = (byte) action;

		if (role.action[1] != role.action[0]) {
			role.isFrameEnd = false;
			role.frame = (byte) frames;

			// 在59到85之间的动作互相切换时保留动作计时
			if ((role.action[1] >= 59) && (role.action[1] < 85)
					&& (role.action[0] >= 59) && (role.action[0] < 85)) {
			} else {
				role.actionT = 0;
			}

			role.cycles = 0;
			role.framenum = 0;
		} else {
			if (role.type == 0) {
				// For the player, firing restarts the animation either every call when gun field 8
				// is -1, or only when actionT has reached the gun's field 7.
				if ((role.fire) && (role.boolState[20])
						&& !role.boolState[27]
						&& !role.boolState[28]
						&& !role.boolState[29]
						&& ((tote_Gun[player.kind][cur_sign[player.kind]][8] == -1) || ((tote_Gun[player.kind][cur_sign[player.kind]][8] != -1) && (role.actionT == tote_Gun[player.kind][cur_sign[player.kind]][7])))
						&& (!flag1) && (!flag2)) {
					role.isFrameEnd = false;
					role.frame = (byte) frames;
					role.actionT = 0;
					role.cycles = 0;
					role.framenum = 0;
				}

			} else if ((role.type >= 47) && (role.type <= 50)) {
				role.isFrameEnd = false;
				role.frame = (byte) frames;
				role.actionT = 0;
				role.cycles = 0;
				role.framenum = 0;
			}

		}

		actionLen = ImgData[role.type].actionData[action].length;

		// times is written into the shared action table of the type, so it affects every actor of
		// that type; a negative value keeps the stored one.
		if (times >= 0) {
			ImgData[role.type].actionData[action][actionLen - 1][0] = (short) (times);
		}

		// While the player fires, the gun's field 7 overrides any times passed in.
		if (role.type == 0) {
			if (role.fire) {
				ImgData[role.type].actionData[action][actionLen - 1][0] = (short) (tote_Gun[player.kind][cur_sign[player.kind]][7]);
			}
		}
	}

	
}
