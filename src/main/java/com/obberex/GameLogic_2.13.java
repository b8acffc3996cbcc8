package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;
import com.obberex.fk.Prop;
import com.obberex.fk.XUtils;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public class GameLogic_2 extends PhyCollision{
	public static short[][][] worldData;
	public static StringBuffer[] Tipbuffer = null;
	public static int[] loadingImg;
	public static int[] bulletsCoords;
	public static int[] xmlArray;
	public Player player;
	public int[] stageLevel;
	public short[] shortRecord;
	public Actor[] ImgData;
	public int[] worldCameraCoord;
	public Image[] image_role;
	public byte[] gameState;
	public int[][][] tote_Gun;
	public boolean isshake;
	public int shaketime;
	public byte[][] shake_extent;
	public int ii;

    // 处理光子弹物理破坏的墙及其他
	protected int bormOnMap(int direct, int x, int y, int type, int frame, int action) {
		if (direct > 0) {
			int temframe = ImgData[type].actionData[action][frame][1];
			int checkX, checkY, checkW, checkH;
			checkX = x + ImgData[type].gunPointCoord[temframe][0];
			// The gun-point box gets its top from y minus its bottom edge [3], so the y-axis of
			// the box points up while the world y points down.
			checkY = y - ImgData[type].gunPointCoord[temframe][3];
			checkW = ImgData[type].gunPointCoord[temframe][2] - ImgData[type].gunPointCoord[temframe][0];
			checkH = ImgData[type].gunPointCoord[temframe][3] - ImgData[type].gunPointCoord[temframe][1];
			int colltype = checkBormMap(bulletsCoords, checkX, checkY, checkW, checkH, worldData[0], direct, true);
			if (colltype >= 1000 && colltype < 2000) {
				return colltype - 1000;
			}
		}
		return 3000;
	}

	// 判断有无与防御甲碰撞，并进行处理
	protected int playerOnblindage(Actor player, Actor act, int direct,boolean isCorrect){
		int checkX1, checkY1, checkW1,checkH1,checkX2, checkY2, checkW2,checkH2;
		int[] area;
		area = getColliArea(player,ImgData);
		checkX1 = area[0];checkY1 = area[1];checkW1 = area[2];checkH1 = area[3];
		area = getColliArea(act, ImgData);
		checkX2 = area[0];checkY2 = area[1];checkW2 = area[2];checkH2 = area[3];
		int type = checkRectCollision(player.coords, checkX1, checkY1, checkW1, checkH1,
				 act.coords, checkX2, checkY2, checkW2, checkH2, direct);
		// The two boxes are pushed apart only for result 1000 and only when isCorrect is true. Any
		// other result returns with the coordinates left as they were.
		if (type == 1000 && isCorrect) {
			 // Both coordinate sets are rebuilt from the collision areas before correction,
			 // because correctRectCollision reads player.coords and act.coords.
			 getCoords(player.coords, checkX1, checkY1, checkW1, checkH1);
			 getCoords(act.coords, checkX2, checkY2, checkW2, checkH2);
			 correctRectCollision(player, player.coords, act.coords, direct);
		 }
		return type;
	}

	public int getActorState(Actor enemy, short[][] array1, byte[] array,int type) {// 生物状态VIT,VIT_PLUS;ATT,ATT_PLUS
		int level = ((Enemy)enemy).level;
		int state = 0;
		if (type == 0) {
			// VIT grows with the cube of level: level³·100 / divisor + bonus·level. For example,
			// level 10 with divisor 200 and bonus 5 gives 100000/200 + 50 = 550. A zero divisor in
			// array1 throws ArithmeticException, and a large level can overflow int.
			state = (level * level * level * 100) / array1[array[enemy.type]][0] + array1[array[enemy.type]][1] * level;

		} else if (type == 1 || type == 2) {
			// ATT grows with the square of level and adds a flat bonus. For example, level 10 with
			// divisor 50 and bonus 3 gives 10000/50 + 3 = 203.
			state = (level * level * 100) / array1[array[enemy.type]][0] + array1[array[enemy.type]][1];

		}
		// The result is clamped to at least 1, so a tiny level or a huge divisor never yields a
		// dead or harmless actor.
		if (state < 1)
			state = 1;
		return state;
	}

	public Actor actorInitial(int type, int x, int y, byte face,
			int areX, int areY, int areW, int areH) {
		Actor rtn = null;
		// Types 2..46 are built here and then fall into the switch. No case handles them there, so
		// rtn keeps this Enemy.
		if (type >= 2 && type <= 46) {
			Enemy e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			e.enable = true;
			e.level = mapLevel[mapC]
					+ Level_increment[stageLevel[0]];
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			Enemy.setAction(e, (byte) 0);
			e.effData = new int[40][16];
			e.numeff = new short[10][9];
			rtn = e;
		}
		// Any type that has no case and is outside 2..46 leaves rtn null, and the rtn.type
		// assignment below then throws NullPointerException.
		switch (type) {
		case 0:
			Player p = new Player();
			Player.setAction(p, (byte) 0);
			p.frame = 0;
			p.move = 0;
			p.part = new Player[2];
			// Current and max blood start equal. For example, level 5 with a factor of 10 gives
			// (50+90)=140, and with 120% attributes that makes 168.
			p.blood[p.kind][0] = p.blood[p.kind][1] = (p.level[p.kind]
					* bloodType[type] + 90)
					* (player_attrib[7] + gun_attrib[7]) / 100;
			p.effData = new int[40][16];
			p.numeff = new short[10][9];
			rtn = p;
			break;


		case 47:
	
		case 48:
		case 49:
		case 50:
			Enemy e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			e.enable = true;
			e.level = mapLevel[mapC]
					+ Level_increment[stageLevel[0]];
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			Enemy.setAction(e, (byte) 0);
			// Drop-eligible bosses get twice the prop slots.
			if (isDrop(mapLevel, player.level[player.kind])) {
				e.prop_boss = new Prop[10];
			} else {
				e.prop_boss = new Prop[5];

			}
			e.effData = new int[40][16];
			e.numeff = new short[10][9];
			rtn = e;
			break;
		case 51:
	
		case 52:
			e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			e.enable = true;
			e.level = mapLevel[mapC]
					+ Level_increment[stageLevel[0]];
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			Enemy.setAction(e, (byte) 0);
			if (isDrop(mapLevel, player.level[player.kind])) {
				e.prop_boss = new Prop[16];
			} else {
				e.prop_boss = new Prop[8];

			}
			e.child = new Enemy[3];
			e.effData = new int[40][16];
			e.numeff = new short[10][9];
			rtn = e;
			break;

		case 53:
			e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			e.enable = true;
			e.level = mapLevel[mapC]
					+ Level_increment[stageLevel[0]];
			 Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			Enemy.setAction(e, (byte) 0);
			if (isDrop(mapLevel, player.level[player.kind])) {
				e.prop_boss = new Prop[20];
			} else {
				e.prop_boss = new Prop[10];

			}
			// Child slots depend on mapLevel: none below 15, 1 for 15..25, and 2 above 25.
			// produceEnemy returns at once when child is null.
			if(mapLevel[mapC] >= 15 && mapLevel[mapC] <= 25){
				e.child = new Enemy[1];
			} else if(mapLevel[mapC] > 25){
				e.child = new Enemy[2];
				
			}
			// produceEnemy runs before blood is set below. At this point blood[0] is whatever the
			// Enemy constructor left, and children are spawned only if it is already above 0.
			produceEnemy(e,x,y,type);
			e.effData = new int[40][16];
			e.numeff = new short[10][9];
			rtn = e;
			break;

	
		case 54:
	
		case 55:
	
		case 56:
			e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			e.enable = true;
			e.level = mapLevel[mapC]
					+ Level_increment[stageLevel[0]];
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			Enemy.setAction(e, (byte) 0);
			if (isDrop(mapLevel, player.level[player.kind])) {
				e.prop_boss = new Prop[20];
			} else {
				e.prop_boss = new Prop[10];

			}
			e.effData = new int[40][16];
			e.numeff = new short[10][9];
			rtn = e;
			break;

		case 57:
	
		case 58:
	
		case 59:
	
		case 60:
	
		case 61:
	
		case 62:
	
		case 63:
	
		case 64:
	
		case 65:
	
		case 66:
	
		case 67:
	
		case 68:
	
		case 69:
	
		case 70:
	
		case 71:
	
		case 72:
	
		case 132:
		
		case 133:
		
		case 134:
		
		case 154:
		
		case 155:
	
		case 156:
	
		case 157:
		case 170:
	
		case 171:
	
			e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			e.enable = true;

			// Only 57..63 get a scaled level. The other types in this group keep the Enemy default
			// level, which getActorState below still uses for types up to 63.
			if (type >= 57 && type <= 63) {
				e.level = mapLevel[mapC]
						+ Level_increment[stageLevel[0]];
			}
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);

			switch (type) {
			case 57:

			case 58:

			case 59:

			case 60:

			case 61:

			case 62:

			case 63:

			case 68:

			case 69:

			case 70:

			case 71:

			case 72:
				e.effData = new int[40][16];
				e.numeff = new short[10][9];
				break;
			}
			
			rtn = e;
			break;
		case 80:
			e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
		
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			e.effData = new int[40][16];
			rtn = e;
			break;
		case 97:
	
		case 98:
	
		case 99:
	
		case 100:
	
		case 101:
	
		case 102:
	
		case 103:
	
		case 104:
	
		case 105:

		case 107:
	
		case 108:
	
		case 109:
	
		case 110:
	
		case 111:
	
		case 112:
	
		case 113:
	
		case 114:
	
		case 115:
	
		case 116:
	
		case 117:
			e = new Enemy();
			e.frame = 0;
			e.move = 0;
			e.moveMode = -1;
			e.boolState[2] = true;
			Enemy.setRange(e.legalRect, areX, areY, areW, areH);
			rtn = e;
			break;
		}
		rtn.type = type;
		if (rtn.type >= 0 && rtn.type <= 63) {
			// Only types 0..63 get bullet pools, one slot per bulletManager entry. A slot is
			// allocated only for bullet types listed for this actor, so unlisted slots stay null.
			rtn.bullets = new int[bulletManager.length][][];
			for (int i = 0; i < rtn.bullets.length; i++) {
				if (isByteInArray((byte) i, bulletTypes[rtn.type]) >= 0) {
					rtn.bullets[i] = new int[bulletManager[i][4]][20];
				}
			}
		}
		Actor.setCoord(rtn, x, y);
		rtn.face = face;
		// Stats come from the level tables only for types 2..63. The player (0) and its body parts
		// (1) get blood elsewhere.
		if (type <= 63 &&type > 1) {
			//初始化血量,攻击力
			rtn.blood[0] = rtn.blood[1] = getActorState(rtn, blood_parameter, bloodType,0);
			rtn.att_data = getActorState(rtn, Dmg_parameter,Dmgtype, 1);
			rtn.temp_att = rtn.att_data;
		}
		return rtn;
	}
	//角色身体
	public void creatPlayerPart(Player role) {
		for (int i = 0; i < role.part.length; i++) {
			role.part[i] = new Player();
			role.part[i].type = 1;
			role.part[i].boolState[2] = false;
			role.part[i].effData = new int[2][16];
		}
	}
	//生出怪物
	public void produceEnemy(Enemy enemy, int x, int y, int type) {
		if (enemy.child != null && enemy.blood[0] > 0) {
			for (int k = 0; k < enemy.child.length; k++) {
				// Only a null or disabled child slot is refilled. Live children are kept.
				if (enemy.child[k] == null|| !enemy.child[k].enable) {//一个个生出怪物
					ii = k;
				
					if (ii < enemy.child.length) {
						switch (type) {
						case 51:
							int typeE = XUtils.creatRandom(8, 12);
							int enemyE_x = XUtils.creatRandom(worldCameraCoord[0], worldCameraCoord[0]+540);
				
							enemy.child[ii] = (Enemy) actorInitial(typeE,
									enemyE_x, enemy.y,
									(byte) 2, -32,mapHeights,  mapWidths + 64, mapHeights);
							enemy.child[ii].boolState[2] = true;
							enemy.child[ii].enable = true;
							((Enemy)  enemy.child[ii]).blood[0] = ((Enemy) enemy.child[ii]).blood[1] = getActorState(
									enemy.child[ii], blood_parameter,
									bloodType, 0);
							enemy.child[ii].isChild = true;
							break;

						case 52:
							int typeF = XUtils.creatRandom(38, 42);
							int enemyF_x = XUtils.creatRandom(worldCameraCoord[0], worldCameraCoord[0]+540);
							enemy.child[ii] = (Enemy) actorInitial(typeF,
									enemyF_x, 40,
									(byte) 2, -32,mapHeights,  mapWidths + 64, mapHeights);
							enemy.child[ii].boolState[2] = true;
							enemy.child[ii].enable = true;
							((Enemy)  enemy.child[ii]).blood[0] = ((Enemy) enemy.child[ii]).blood[1] = getActorState(
									enemy.child[ii], blood_parameter,
									bloodType, 0);
							enemy.child[ii].isChild = true;
							break;
						case 53:
							int[] off_x = new int[]{-20,10};
							int typeG = XUtils.creatRandom(2, 3);
							// off_x has two entries, so case 53 assumes at most two child slots.
							// This holds because the allocation above gives 1 or 2.
							int enemy_x = off_x[k];
							enemy.child[ii] = (Enemy) actorInitial(typeG,
									x + off_x[ii], y, (byte) 2, enemy_x,	40, 1, 1);
							enemy.child[ii].boolState[2] = true;
							enemy.child[ii].enable = true;
							((Enemy)  enemy.child[ii]).blood[0] = ((Enemy) enemy.child[ii]).blood[1] = getActorState(
									enemy.child[ii], blood_parameter,
									bloodType, 0);		
							enemy.child[ii].isChild = true;

							break;
					
				 		}
					}
				
				} else {
					continue;
				}
			}
			
		}
	}
	public int getPlayerDamage(int dmg){
		// The random roll is shifted by 10 so damage varies by about ±10%. For example, dmg 200
		// with fluctuate -5 gives 95*200/100 = 190.
		int  fluctuate = XUtils.creatRandom(20)-10;//浮动攻击
		int attnum = (100+fluctuate) * dmg / 100;
		return attnum;
	}
	// 重力加速
	public void makeWeight(Player role) {
		if (role.boolState[5]) {
			// tf steps through the velocity table and stops at its last entry, so a long fall
			// keeps the final speed.
			role.v = role.vs[0][role.tf];
		} else {
			role.v = -1;
		}
		role.y1 += role.v;
		if (role.tf < role.vs[0].length - 1)
			role.tf++;
	}

	public void gameGC() {
		System.gc();
	}

	public void shake(int count) {
		if (isshake) {
			// Each call plays one step of the chosen shake pattern into shortRecord[113]. When the
			// pattern ends, the offset is reset to 0 and shaking stops.
			if (shaketime < shake_extent[count].length) {
				shortRecord[113] = shake_extent[count][shaketime];
				shaketime++;
				
			} else {
				shaketime = 0;
				shortRecord[113] = 0;
				isshake = false;

			}
		}
	}

	public void addXmlArray(int[] xmlArr, int index) {
		// Slots are filled front to back with -1 as the empty marker. An index already present is
		// not added twice, and a full array drops the new index silently.
		for(int i = 0 ; i <xmlArr.length ; i++){
			if(xmlArr[i] == -1){
				xmlArr[i] = index;
				break;
			}else {
				if (xmlArr[i] == index) {
					break;
				}
			}
		}
	}
	public void delXmlArray(int[] xmlArr, int index) {
		for(int i = 0 ; i <xmlArr.length ; i++){
			// Removing an entry shifts the later entries left so no gap opens before the -1 tail.
			// The last slot keeps its old value and is not reset to -1.
			if(xmlArr[i] == index){
				xmlArr[i] = -1;
				for(int j = i ; j <xmlArr.length-1 ; j++){
					xmlArr[j] = xmlArr[j+1];
				}
				break;
			}
		}
	}
	public void setCommanState(byte[] c, int state) {
		// The old state is saved in c[1] before being overwritten, so the previous state stays
		// available.
		c[1] = c[0];
		c[0] = (byte) state;
		checkNeedGalaxy(c,state);	
	}
	public void loadMainData() {
		ImgData[80] = new Actor(80);
		loadAnimateData(80);
	}
    public void loadMainImage(){
    	 loadImages_Actor(80);
    }
	public boolean isLoadingImg(int index, int[] loadingImg) {
		for (int i = 0; i < loadingImg.length; i++) {
			if(index == loadingImg[i]){
				return true;
			}
		}
		return false;
	}
	public void setLoading() {
		// The previous loading screen is released first, while shortRecord[92] still holds its
		// index.
		delLoading();
		// The tip index is drawn from littleTip, and the same index then selects the entry in
		// loadingcount. Both arrays must line up at least that far.
		shortRecord[92] = (short) XUtils.creatRandom(littleTip.length - 1);
		ImgData[loadingcount[shortRecord[92]]] = new Actor(
				loadingcount[shortRecord[92]]);
		loadAnimateData(loadingcount[shortRecord[92]]);
		loadImages_Actor(loadingcount[shortRecord[92]]);
		setActorEffect(ImgData[loadingcount[shortRecord[92]]], 0, 0, 270, 160,
				2, loadingcount[shortRecord[92]], 0, 1, -1, 1, 0, 0, 0, 0);
		Tipbuffer = groupString(littleTip[shortRecord[92]], 340);
	}

	public void delLoading() {
		releaseSomeMenuData(loadingcount[shortRecord[92]]);
		ImgData[loadingcount[shortRecord[92]]] = null;
		for (int i = 0; i < loadingImg.length; i++) {
			loadingImg[i] = -1;
		}
	}
	public void loadImages_Actor(int roleType) {
		for (int i = 0; i < image_role_index[roleType].length; i++) {
			if (image_role[image_role_index[roleType][i]] == null)
				image_role[image_role_index[roleType][i]] = readPngData("/data/img/" + image_role_index[roleType][i] + ".mid");
			// Images of types 119..131 are recorded in loadingImg, so releaseSomeMenuData will not
			// free them while they are in use.
			if (roleType >= 119 && roleType<=131) {
				loadingImg[i] = image_role_index[roleType][i];
			}
		}
		// For the player, slot 6 and slot 284 are always reloaded to match the current kind and
		// gun level, even if they are already loaded.
		if (roleType == 0) {
			if (player.kind == 0) {
				image_role[6] = null;
				image_role[6] = readPngData( "/data/img/260.mid");
			} else if (player.kind == 1) {
				image_role[6] = null;
				image_role[6] = readPngData( "/data/img/6.mid");
			} else if (player.kind == 2) {
				image_role[6] = null;
				image_role[6] = readPngData( "/data/img/259.mid");
			}
			if (player.kind == 0) {
				switch (getGunLv(tote_Gun[0][0][0])) {
				case 1:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/285.mid");
					break;
				case 2:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/286.mid");
					break;
				case 3:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/287.mid");
					break;
				case 4:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/288.mid");
					break;
				}
			} else if (player.kind == 1) {
				switch (getGunLv(tote_Gun[1][0][0])) {

				case 0:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/289.mid");
					break;
				case 1:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/290.mid");
					break;
				case 2:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/291.mid");
					break;
				case 3:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/292.mid");
					break;
				case 4:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/293.mid");
					break;

				}
			} else if (player.kind == 2) {
				switch (getGunLv(tote_Gun[2][0][0])) {
				case 0:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/294.mid");
					break;
				case 1:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/295.mid");
					break;
				case 2:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/296.mid");
					break;
				case 3:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/297.mid");
					break;
				case 4:
					image_role[284] = null;
					image_role[284] = readPngData("/data/img/298.mid");
					break;
				}
			}
		}
	}
	public void updataPropImg() {
		// In states 13 and 20 below map 40, slots 113..116 share image 112 instead of their own
		// files.
		if ((gameState[0] == 13 || gameState[0] == 20) && mapC < 40) {
			for (int i=0; i<4; i++) {
				image_role[i + 113] = null;
				image_role[i + 113] = image_role[112];
			}
		} else {
			for (int i = 0; i < 4; i++) {
				image_role[i + 113] = readPngData("/data/img/" + (i+113) + ".mid");
			}
		}
	}
	public void releaseSomeMenuData(int menustate) {
		if (ImgData[menustate] != null) {
			ImgData[menustate].moduleData = null;
			ImgData[menustate].gunPointCoord = null;
			ImgData[menustate].colliData = null;
			ImgData[menustate].framepicData = null;
			ImgData[menustate].actionData = null;
			for (int j = 0; j < image_role_index[menustate].length; j++) {
				// An image is freed only if neither the loading screen nor another loaded xml
				// still references it.
				if (!isLoadingImg(image_role_index[menustate][j], loadingImg)) {
					if (!inOtherXml(image_role_index[menustate][j], xmlArray)) {
						image_role[image_role_index[menustate][j]] = null;
					}

				}

			}
		}
	}

	public void loadAnimateData(int roleType) {
		InputStream is = XUtils.getInputStream("/data/mid/"+ xml_role_indrx[roleType] + "_act.mid");
		// The reads must stay in file order. A section that is already loaded is skipped without
		// being consumed, so the sections after it would be read from the wrong place in the
		// stream.
		if(ImgData[roleType].moduleData == null)
		ImgData[roleType].moduleData = XUtils.getShort2DArray(is);
		if(ImgData[roleType].framepicData == null)
		ImgData[roleType].framepicData = XUtils.getShort3DArray(is);
		if(ImgData[roleType].colliData == null)
		ImgData[roleType].colliData = XUtils.getShort2DArray(is);
		if(ImgData[roleType].gunPointCoord == null)
		ImgData[roleType].gunPointCoord = XUtils.getShort2DArray(is);
		if(ImgData[roleType].actionData == null)
		ImgData[roleType].actionData = XUtils.getShort3DArray(is);
		try {
			is.close();
		} catch (Exception e) {
		}
	}
}
