package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.ToolPlayPhoneInterface;

public class GameLogic extends GameLogic_1 implements ToolPlayPhoneInterface {

    public void paintMap() {
        // These maps sit the view 26 lower; every other map uses -10.
        if (this.mapC == 5 || this.mapC == 18 || this.mapC == 32 || this.mapC == 42) {
            this.worldCameraCoord[1] = 26;
        } else {
            this.worldCameraCoord[1] = -10;
        }
        this.canvas.drawc240Rect(0, 0, 540, 320, this.canvas.backColor[this.sceneId]);
        int i;
        this.canvas.bkgroundToPaint(this.bottomData[0], this.image_role, 0, this.worldCameraCoord[1] + this.shortRecord[113], this.ImgData[this.sceneId + 74].moduleData, 540, 290, this.sceneId + 74);
        if (this.bottomAct != null) {
            for (i = 0; i < this.bottomAct.length; i++) {
                if (this.bottomAct[i] != null) {
                    this.canvas.actorPaint(this.bottomAct[i], this.image_role, this.ImgData[this.bottomAct[i].type].moduleData, this.ImgData[this.bottomAct[i].type].framepicData, this.ImgData[this.bottomAct[i].type].actionData, this.ImgData[this.bottomAct[i].type].colliData, this.ImgData[this.bottomAct[i].type].gunPointCoord, 0, this.worldCameraCoord[1] + this.shortRecord[113], 0, 0, 540, 290, this.player.kind, null, null, null);
                    playFrames(this.bottomAct[i]);
                }
            }
        }
        // Loop bound of mapWidths/1080 + 1 covers the whole map at half-speed scrolling.
        for (i = 0; i < (this.mapWidths / 1080) + 1; i++) {
            // Draws only the two far-layer tiles around half the camera x, so this layer scrolls
            // at half speed. Tiles are chosen by 640-wide steps but placed 540 apart.
            if (!(this.bottomData1[0] == null || ((this.worldCameraCoord[0] >> 1) / 640 != i && (this.worldCameraCoord[0] >> 1) / 640 + 1 != i))) {
                this.canvas.bkgroundToPaint(this.bottomData1[0], this.image_role, (this.worldCameraCoord[0] >> 1) - (i * 540), this.worldCameraCoord[1] + this.shortRecord[113], this.ImgData[this.sceneId + 74].moduleData, 540, 290, this.sceneId + 74);
            }
        }
        for (i = 0; i < this.bkgroundData.length; i++) {
            // Listed maps skip the foreground background layer entirely.
            if (this.bkgroundData[i] != null && this.mapC != 3 && this.mapC != 7 && this.mapC != 17 && this.mapC != 19 && this.mapC != 21 && this.mapC != 23 && this.mapC != 30 && this.mapC != 31 && this.mapC != 39) {
                this.canvas.bkgroundToPaint(this.bkgroundData[i], this.image_role, this.worldCameraCoord[0], this.worldCameraCoord[1] + this.shortRecord[113], this.ImgData[this.sceneId + 74].moduleData, 540, 290, this.sceneId + 74);
            }
        }
    }

    public void enemyLogic(Enemy e, int childIndex) {
        if (e != null) {
            if (e.enable && e.boolState[2]) {
                controlEnemyPaint(e);
                updateGunPoint(e);
            }
            int checkMode = 0;
            int chW;
            int chH;
            int chX;
            int chY;
            if (e.blood[0] > 0 && e.enable && e.boolState[2]) {
                chW = this.ImgData[e.type].gunPointCoord[e.globalFrame][2] - this.ImgData[e.type].gunPointCoord[e.globalFrame][0];
                chH = this.ImgData[e.type].gunPointCoord[e.globalFrame][3] - this.ImgData[e.type].gunPointCoord[e.globalFrame][1];
                if (e.face == 1) {
                    chX = e.x - this.ImgData[e.type].gunPointCoord[e.globalFrame][2];
                } else {
                    chX = e.x + this.ImgData[e.type].gunPointCoord[e.globalFrame][0];
                }
                chY = e.y - this.ImgData[e.type].gunPointCoord[e.globalFrame][1];
                int att_data = e.att_data;
                // level difference, clamped to 0..7
                int i;
                if (e.level - this.player.level[this.player.kind] > 7) {
                    i = 7;
                } else if (e.level - this.player.level[this.player.kind] < 0) {
                    i = 0;
                } else {
                    i = e.level - this.player.level[this.player.kind];
                }
                i += 10;
                // Damage factor is 10..17 (clamped level gap plus 10), times att_data, times a
                // random 90..110, over 1000. Example: gap 3 gives 13, att_data 200, roll 100:
                // 13*200*100/1000 = 260. The result is then held to 1..999999.
                int harm = i * att_data * XUtils.creatRandom(90, 110) / 1000;
                if (harm < 1) {
                    harm = 1;
                } else if (harm > 999999) {
                    harm = 999999;
                }
                if (checkBeHitted(this.player, e.coords, chX, chY, chW, chH, harm, checkMode, 0, this.player.blood[this.player.kind][0]) == (short) 1000) {
                    setActorEffect(this.player, 20, 1, this.player.x, this.player.y - this.ImgData[0].colliData[this.player.globalFrame][1], this.player.face, 79, 0, 1, -1, 1, 0, 0, 0, 0);
                    setEffectLoop(79, 1, 1);
                    setHarmEff(this.player.x + 10, (this.player.y - this.ImgData[0].colliData[this.player.globalFrame][1]) + 300, this.player, this.shortRecord[52], 6, 173, 10, harm);
                    // shortRecord[52] cycles downward through 9..5 and wraps to 9, so consecutive
                    // damage numbers are placed in different slots.
                    this.shortRecord[52] = (short) (this.shortRecord[52] - 1);
                    if (this.shortRecord[52] <= (short) 4) {
                        this.shortRecord[52] = (short) 9;
                    }
                    gameMuseicEffSoundPlay(24, 1, 1);
                    // Death is clamped to 0 and flagged through boolState 28 and 0; the damage
                    // itself was applied inside checkBeHitted.
                    if (this.player.blood[this.player.kind][0] <= 0) {
                        this.player.blood[this.player.kind][0] = 0;
                        this.player.boolState[28] = true;
                        this.player.boolState[0] = true;
                    }
                }
            }
            if (this.player.knifefire) {
                chW = this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][2] - this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][0];
                chH = this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][3] - this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][1];
                if (this.player.face == 1) {
                    chX = this.player.x - this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][2];
                } else {
                    chX = this.player.x + this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][0];
                }
                chY = this.player.y - this.ImgData[this.player.type].gunPointCoord[this.player.globalFrame][1];
                int harm = 0;
                if (e.type >= 47 && e.type <= 56) {
                    int i = (this.player.level[this.player.kind] * this.player.level[this.player.kind]) / 30 + 30;
                    // level difference, clamped to -7..0
                    int i1;
                    if (this.player.level[this.player.kind] - e.level > 0) {
                        i1 = 0;
                    } else if (this.player.level[this.player.kind] - e.level < -7) {
                        i1 = -7;
                    } else {
                        i1 = this.player.level[this.player.kind] - e.level;
                    }
                    i1 += 10;
                    // Player melee damage against types 47..56: the base is level squared over 30,
                    // plus 30, scaled by 3..10 (clamped gap plus 10) and a 90..110 roll, over
                    // 1000. Example: level 30 gives base 60; if the enemy is 2 levels higher,
                    // 8*60*100/1000 = 48.
                    harm = i1 * i * XUtils.creatRandom(90, 110) / 1000;
                } else if (e.type >= 2 && e.type < 47) {
                    // Types 2..46 take their full max blood, so one knife hit empties them. Other
                    // types keep harm 0, which the clamp below raises to 1.
                    harm = e.blood[1];
                }
                // Harm is clamped inline to 1..999999 here, not beforehand, so the zero left for
                // unlisted types still deals 1.
                if (checkBeHitted(e, this.player.coords, chX, chY, chW, chH, harm > 999999 ? 999999 : harm < 1 ? 1 : harm, checkMode, 0, e.blood[0]) == (short) 1000) {
                    if (e.type >= 47 && e.type <= 56) {
                        // Records the index of the child that was hit, and is reset to -1 below if
                        // that hit kills it.
                        this.shortRecord[4] = (short) childIndex;
                    }
                    // A kill switches the enemy to state 2, forces its action chain to restart,
                    // stops its movement and counts toward score slot 3.
                    if (e.blood[0] <= 0) {
                        setCommanState(e.state, 2);
                        e.forceAction = true;
                        e.AChainIndex = 0;
                        e.move = 0;
                        e.moveMode = -1;
                        this.score_project_num[3]++;
                        this.shortRecord[4] = (short) -1;
                    }
                    setActorEffect(e, 8, 1, e.x, (e.y - this.ImgData[e.type].colliData[e.globalFrame][3]) + ((this.ImgData[e.type].colliData[e.globalFrame][3] - this.ImgData[e.type].colliData[e.globalFrame][1]) / 2), 2, 79, 0, 1, -1, 1, 0, 0, 0, 0);
                    setEffectLoop(79, 1, 1);
                    gameMuseicEffSoundPlay(24, 1, 1);
                    // The number shown is the unscaled level base, not the harm actually dealt.
                    setHarmEff(e.x, ((e.y - this.ImgData[e.type].colliData[e.globalFrame][3]) + ((this.ImgData[e.type].colliData[e.globalFrame][3] - this.ImgData[e.type].colliData[e.globalFrame][1]) / 2)) + 50, e, e.recordState[9], 6, 173, 10, ((this.player.level[this.player.kind] * this.player.level[this.player.kind]) / 30) + 30);
                    e.recordState[9]++;
                    // recordState[9] cycles 0..8 as the enemy's damage-number slot.
                    if (e.recordState[9] > 8) {
                        e.recordState[9] = (short) 0;
                    }
                }
            }
            fireBullet(e);
            // Only types 51..53 own children, and those are run only while the parent is alive.
            // The loop index becomes the childIndex that is recorded in shortRecord[4].
            if (e.type >= 51 && e.type <= 53 && e.child != null && e.blood[0] > 0) {
                for (int i2 = 0; i2 < e.child.length; i2++) {
                    if (e.child[i2] != null) {
                        enemyLogic(e.child[i2], i2);
                        fireBullet(e.child[i2]);
                    }
                }
            }
        }
    }

    public void playeronmine(Enemy e) {
        int chW = this.ImgData[e.type].colliData[e.globalFrame][2] - this.ImgData[e.type].colliData[e.globalFrame][0];
        int chH = this.ImgData[e.type].colliData[e.globalFrame][3] - this.ImgData[e.type].colliData[e.globalFrame][1];
        int chX = e.face == 1 ? e.x - this.ImgData[e.type].colliData[e.globalFrame][2] : e.x + this.ImgData[e.type].colliData[e.globalFrame][0];
        int chY = e.y - this.ImgData[e.type].colliData[e.globalFrame][1];
        int att_data = e.att_data;
        // level difference, clamped to 0..7
        int i;
        if (e.level - this.player.level[this.player.kind] > 7) {
            i = 7;
        } else if (e.level - this.player.level[this.player.kind] < 0) {
            i = 0;
        } else {
            i = e.level - this.player.level[this.player.kind];
        }
        i += 10;
        // Same formula as the gun-point hit in enemyLogic, but measured against the enemy's
        // collision box instead of its gun-point box.
        int harm = i * att_data * XUtils.creatRandom(90, 110) / 1000;
        if (harm < 1) {
            harm = 1;
        } else if (harm > 999999) {
            harm = 999999;
        }
        if (checkBeHitted(this.player, e.coords, chX, chY, chW, chH, harm, 1, 0, this.player.blood[this.player.kind][0]) == (short) 1000) {
            setHarmEff(this.player.x + 10, (this.player.y - this.ImgData[0].colliData[this.player.globalFrame][1]) + 300, this.player, this.shortRecord[52], 6, 173, 10, harm);
            this.shortRecord[52] = (short) (this.shortRecord[52] - 1);
            if (this.shortRecord[52] <= (short) 4) {
                this.shortRecord[52] = (short) 9;
            }
            // Stepping on a mine resets the hit-spacing counter, like a normal hit does, and kills
            // the mine outright whatever its blood.
            this.shortRecord[84] = (short) 0;
            e.blood[0] = 0;
            setCommanState(e.state, 2);
            e.forceAction = true;
            e.AChainIndex = 0;
            e.move = 0;
            e.moveMode = -1;
            if (this.player.blood[this.player.kind][0] <= 0) {
                this.player.blood[this.player.kind][0] = 0;
                this.player.boolState[28] = true;
                this.player.boolState[0] = true;
            }
        }
    }

    /**
     * Returns 1000 when the given rectangle hits the actor's collision box, 3000 otherwise.
     */
    public short checkBeHitted(Actor role, int[] coords, int x, int y, int w, int h, int dmg, int att, int isharm,
            int blood) {
        short hit = 3000;
        int type = role.type;
        boolean check = false;
        int hit1;
        // Actors of type 63 or below with zero blood are already dead and are never hit. Types
        // above 63 are checked whatever their blood.
        if (type <= 63 && blood == 0) {
            hit1 = hit;
        } else {
            if (role.type == 0) {
                for (int i = 0; i < this.player_invincibility.length; i++) {
                    // While the player is in an action listed in player_invincibility, the hit is
                    // ignored and the invincible flag is latched.
                    if (this.player.action[0] == this.player_invincibility[i]) {
                        // Actions 27 and 57 also reset shortRecord[49] and set shortRecord[83] to
                        // 16 when they block a hit.
                        if (this.player.action[0] == 27 || this.player.action[0] == 57) {
                            this.shortRecord[49] = 0;
                            this.shortRecord[83] = (short) 16;
                        }
                        this.invincible = true;
                        hit1 = hit;
                        return (short) hit1;
                    }
                }
                if (this.invincible) {
                    hit1 = hit;
                    return (short) hit1;
                }
                // The player cannot be hit again until shortRecord[84] reaches 5, and any hit on
                // the player sets it back to 0.
                if (this.shortRecord[84] < 5) {
                    hit1 = hit;
                    return (short) hit1;
                }
            }
            if (type <= 63) {
                if (blood > 0) {
                    check = true;
                }
            } else {
                check = true;
            }
            if (check) {
                // The actor's box is mirrored by facing. Facing 2 offsets right from x using the
                // left edge, otherwise it offsets left using the right edge.
                hit = (short) checkRectCollision(coords, x, y, w, h, role.coords,
                        role.face == 2 ? role.x + this.ImgData[type].colliData[role.globalFrame][0]
                        : role.x - this.ImgData[type].colliData[role.globalFrame][2],
                        role.y - this.ImgData[type].colliData[role.globalFrame][1],
                        this.ImgData[type].colliData[role.globalFrame][2] - this.ImgData[type].colliData[role.globalFrame][0],
                        this.ImgData[type].colliData[role.globalFrame][3] - this.ImgData[type].colliData[role.globalFrame][1], 4);
            }
            if (hit == 1000) {
                // A nonzero isharm tests the collision only and applies no damage.
                if (isharm == 0) {
                    makeDamage(role, dmg, att);
                }
                if (role.type == 0) {
                    this.shortRecord[84] = 0;
                }
            }
            hit1 = hit;
        }
        return (short) hit1;
    }
}
