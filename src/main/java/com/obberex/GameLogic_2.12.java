package com.obberex;

import com.android.Util.AndroidUtil;
import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.PhyCollision;
import java.io.DataInputStream;
import java.io.InputStream;

public class GameLogic_2 extends PhyCollision {

	public static short[][] bottomData;
	public static short[][] bottomActData;
	public static short[][] bottomData1;
	public static short[][] bkgroundData;
	public static short[][] bkgroundActData;
	public static short[][][] worldData;
	public static short[][] organData;
	public static short[][] enemyLayerData;
	public static short[][] newenemyLayerData;
	public static short[][] frontData;
	public static short[][] frontActData;
	public static short[][] no_organData;
	public static short[][] mappropData;
	public static short[][] blindageData;
	public static short[][] landmineData;
	public static short[][] camerarestData;

	public Enemy[] bottomAct;
	public Enemy[] bkgroundAct;
	public Enemy[] organ;
	public Enemy[] enemy;
	public Enemy[] newenemy;
	public Enemy[] frontAct;
	public Enemy[] mapprop;
	public Enemy[] blindage;
	public Enemy[] landmine;
	public Enemy[] camerarest;

	public int sceneId = 0;
	public Actor[] ImgData;
	public int[] act_mapped;


	public static int earnMoney = 0;

	/**
	 * Drop chance is 100 minus 20 per level the player is above the map, with a floor of 20; e.g.
	 * 2 levels above gives 60. A player below the map level never gets a drop.
	 */
	public boolean isDrop(byte[] map_level, int playerlevel) {
		int tempdroprate = 100;
		int leve_sub = playerlevel - map_level[mapC];
		boolean isdrop = false;
		if (leve_sub >= 0) {
			tempdroprate -= leve_sub * 20;
			if (tempdroprate < 20) {
				tempdroprate = 20;
			}
			if (creatRandom(100) <= tempdroprate) {
				isdrop = true;
			} else {
				isdrop = false;
			}
		}
		return isdrop;
	}

	public int getmoney(byte[] map_level, int playerlevel) {
		// The amount is random between 1 and map level + 10, and is added to the static earnMoney
		// total.
		int tempmoney = creatRandom(1, map_level[mapC] + 10);
		earnMoney += tempmoney;
		return tempmoney;
	}

	public int getmoneyicon(int money) {
		int icon = 0;
		if (money <= 300) {
			icon = 1;
		} else if (money > 300 && money <= 1000) {
			icon = 3;
		} else if (money > 1000) {
			icon = 5;
		}
		return icon;
	}

	/**
	 * Returns the index of the first stage list that holds the map, or 0 when none does.
	 */
	public int getStageId(byte map1) {
		int stage = 0;
		for (int i = 0; i < map_stage.length; i++) {
			if (isByteInArray(map1, map_stage[i]) >= 0) {
				stage = i;
				break;
			}
		}
		return stage;
	}

	public int getMapImage(byte map) {
		int image = 0;
		for (int j = 0; j < map_s.length; j++) {
			if (isByteInArray(map, map_s[j]) >= 0) {
				image = j;
				break;
			}
		}
		return image;
	}

	public int getStageSound(int stageId) {

		return mapSound[stageId];
	}

	protected void loadData_Map_(int mapId) {

		byte[] buffInt = new byte[4];

		byte bottomIdIndex = -1;
		byte bottomActIdIndex = -1;
		byte bottom1Index = -1;
		byte bkgroundIdIndex = -1;
		byte bkgroundActIdIndex = -1;
		byte organIndex = -1;
		byte enemyLayerIndex = -1;
		byte newenemyLayerIndex = -1;
		byte frontIdIndex = -1;
		byte frontActIdIndex = -1;
		byte no_organIndex = -1;
		byte mappropIndex = -1;
		byte blindageIndex = -1;
		byte landmineIndex = -1;
		byte camerarestIndex = -1;

		try {
			String map_name = "/data/map/" + mapId + ".mid";
			InputStream mapStream = AndroidUtil.getResourceAsStream(map_name);// 加载地图
			DataInputStream dataStream = new DataInputStream(mapStream);
			// Skips the first 6 bytes of the header; the next byte gives the width in bytes of
			// every header and node field read through buff.
			dataStream.skip(6);

			int buffSize = dataStream.readByte();
			byte[] buff = new byte[buffSize];
			dataStream.read(buff);
			// Header order is layer count, then map width, then map height, each buffSize bytes
			// wide.
			byte layer_num = (byte) getNum(buff);
			dataStream.read(buff);
			final int MAP_W = (int) getNum(buff);

			dataStream.read(buff);
			final int MAP_H = (int) getNum(buff);

			mapHeights = MAP_H * 20;

			mapWidths = MAP_W * 20;

			// Map size in pixels is the tile count times 20, the same factor used for every actor
			// position below, so a 30x12 tile map is 600x240.
			mapWidths = MAP_W * 20;
			mapHeights = MAP_H * 20;

			// Each layer kind gets one slot, except bkgroundData with three, so a second layer of
			// the same kind in a file throws ArrayIndexOutOfBoundsException.
			bottomData = new short[1][];
			bottomActData = new short[1][];
			bottomData1 = new short[1][];
			bkgroundData = new short[3][];
			bkgroundActData = new short[1][];
			// worldData is indexed [0][x][y]; this fresh array is what mapReset then fills with
			// -1, so tiles not given by a type 5 layer stay -1.
			worldData = new short[1][MAP_W][MAP_H];
			organData = new short[1][];
			enemyLayerData = new short[1][];
			newenemyLayerData = new short[1][];
			frontData = new short[1][];
			frontActData = new short[1][];
			no_organData = new short[1][];
			mappropData = new short[1][];
			blindageData = new short[1][];
			landmineData = new short[1][];
			camerarestData = new short[1][];

			int enemyId = 0;
			int newenemyId = 0;
			int bkgroundActId = 0;
			int frontActId = 0;
			int camerarestId = 0;
			int landmineId = 0;
			int organId = 0;
			int blindageId = 0;
			int mappropId = 0;
			int bottomActId = 0;


			mapReset();

			// This and the other node reads go to mapStream directly while nodeType comes from
			// dataStream; the two only stay in step because this DataInputStream is built without
			// its own buffer.
			mapStream.read(buff);
			// An offTag below -1 starts a layer; inside a layer any value of 0 or more is the x of
			// the next node, and a negative value ends the node list.
			short offTag = (short) getNum(buff);

			// A layer is read only while offTag is below -1, so the count of layers handled can be
			// less than layer_num.
			for (int i = 0; i < layer_num; i++) {

				if (offTag < -1) {

					byte nodeType = dataStream.readByte();
					// index runs over 6 shorts per node, matching the nodeNum * 6 size of the tile
					// arrays.
					short index = 0;

					// Each layer header holds the node type (one byte), the node count (4 bytes),
					// then the first offTag.
					mapStream.read(buffInt);
					int nodeNum = (int) getNum(buffInt);
					mapStream.read(buff);
					offTag = (short) getNum(buff);
					switch (nodeType) {
					case 0: {
						bottomData[++bottomIdIndex] = new short[nodeNum * 6];
					}
						break;
					case 1: {
						bottomActData[++bottomActIdIndex] = new short[nodeNum * 6];
						// With nodeNum 0 the old Enemy array from an earlier map is kept.
						if (nodeNum > 0) {
							bottomAct = new Enemy[nodeNum];
						}
					}
						break;
					case 2: {
						bottomData1[++bottom1Index] = new short[nodeNum * 6];
					}
						break;
					case 3: {
						bkgroundData[++bkgroundIdIndex] = new short[nodeNum * 6];
					}
						break;
					case 4: {
						bkgroundActData[++bkgroundActIdIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							bkgroundAct = new Enemy[nodeNum];
						}
					}
						break;

					case 5:
						break;
					case 6: {
						organData[++organIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							organ = new Enemy[nodeNum];
						}

					}
						break;

					case 7: {
						enemyLayerData[++enemyLayerIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							enemy = new Enemy[nodeNum];
						}

					}
						break;

					case 8: {
						newenemyLayerData[++newenemyLayerIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							newenemy = new Enemy[nodeNum];
						}

					}
						break;
					case 9: {
						frontData[++frontIdIndex] = new short[nodeNum * 6];
					}
						break;
					case 10: {
						frontActData[++frontActIdIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							frontAct = new Enemy[nodeNum];
						}

					}
						break;

					case 11: {
						no_organData[++no_organIndex] = new short[nodeNum * 6];
					}
						break;

					case 12: {
						mappropData[++mappropIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							mapprop = new Enemy[nodeNum];
						}

					}
						break;

					case 13: {
						blindageData[++blindageIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							blindage = new Enemy[nodeNum];
						}

					}
						break;

					case 14: {
						landmineData[++landmineIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							landmine = new Enemy[nodeNum];
						}

					}
						break;

					case 15: {
						camerarestData[++camerarestIndex] = new short[nodeNum * 6];
						if (nodeNum > 0) {
							camerarest = new Enemy[nodeNum];
						}

					}
						break;

					default:
						break;
					}

			/* read a lot of nodes... */
					while (offTag >= 0) {
						int x = offTag;
						mapStream.read(buff);
						int y = (short) getNum(buff);


						switch (nodeType) {
						case 0:// bottomData
						{
							mapStream.read(buffInt);
							bottomData[bottomIdIndex][index++] = (short) x;
							bottomData[bottomIdIndex][index++] = (short) y;

							bottomData[bottomIdIndex][index++] = (short) getNum(buffInt);
							// The packed word holds the tile id in its upper bits from bit 3 up,
							// and its low 3 bits are kept as flags; e.g. 0x2B gives id 5, & 0x03 =
							// 3 and & 0x07 = 3.
							bottomData[bottomIdIndex][index++] = (short) (getNum(buffInt) >> 3);
							bottomData[bottomIdIndex][index++] = (short) (getNum(buffInt) & 0x03);
							bottomData[bottomIdIndex][index++] = (short) (getNum(buffInt) & 0x07);

						}
						break;
						case 1:// bottomActData
						{
							mapStream.read(buffInt);
							// For act layers the id is (word >> 3) plus the offset for the current
							// sceneId, so act_mapped must be set before loading.
							int actorID = ((int) (getNum(buffInt) >> 3) + act_mapped[sceneId]);
							bottomAct[bottomActId] = (Enemy) actorInitial(actorID, x * 20, y * 20, (byte) 2, x * 20, y * 20, 0, 0);
							bottomActId++;

						}
						break;

						case 2:// bottomData1
						{

							mapStream.read(buffInt);
							bottomData1[bottom1Index][index++] = (short) x;
							bottomData1[bottom1Index][index++] = (short) y;
							bottomData1[bottom1Index][index++] = (short) getNum(buffInt);
							bottomData1[bottom1Index][index++] = (short) (getNum(buffInt) >> 3);
							bottomData1[bottom1Index][index++] = (short) (getNum(buffInt) & 0x03);
							bottomData1[bottom1Index][index++] = (short) (getNum(buffInt) & 0x07);

						}
						break;

						case 3:// bkgroundData
						{
							mapStream.read(buffInt);
							bkgroundData[bkgroundIdIndex][index++] = (short) x;
							bkgroundData[bkgroundIdIndex][index++] = (short) y;
							bkgroundData[bkgroundIdIndex][index++] = (short) getNum(buffInt);
							bkgroundData[bkgroundIdIndex][index++] = (short) (getNum(buffInt) >> 3);
							bkgroundData[bkgroundIdIndex][index++] = (short) (getNum(buffInt) & 0x03);
							bkgroundData[bkgroundIdIndex][index++] = (short) (getNum(buffInt) & 0x07);
						}
						break;
						case 4:// bkgroundActData
						{
							mapStream.read(buffInt);
							// Tile x and y are multiplied by 20 to give pixel positions.
							int actorID = (int) (((int) (getNum(buffInt) >> 3) + act_mapped[sceneId]));
							bkgroundAct[bkgroundActId] = (Enemy) actorInitial(actorID, x * 20, y * 20, (byte) 2, x * 20, y * 20, 0, 0);
							bkgroundActId++;
						}
						break;

					case 5://WorldData
					{
						mapStream.read(buffInt);
						worldData[0][x][y] = (short)getNum(buffInt);
					}
						break;
						case 6:// organData
						{
							mapStream.read(buffInt);
							// Type id is (word >> 3) - 2, so a packed value of 6 gives id 4; a
							// result below 2 gives a negative index in the enemy tables.
							byte typeid = (byte) (((getNum(buffInt) >> 3)-4 )+ 2);

							// The last four arguments set an area starting 4 tiles left of the
							// node, 160 pixels (8 tiles) wide and 0 high.
							organ[organId] = (Enemy) actorInitial(typeid, x * 20, y * 20, (byte) 2, (x - 4) * 20, y * 20, 160, 0);
							organId++;
						}
						break;

						case 7:// enemyLayerData
						{
							mapStream.read(buffInt);
							byte typeid = (byte) (((getNum(buffInt) >> 3)-4 ) + 2);
							// The area is built from enemy_place[t] as {left, right, up, down} in
							// tiles, with t = typeid - 2; the spawn x is shifted by enemyoff[t]
							// tiles plus 8 pixels.
							enemy[enemyId] = (Enemy) actorInitial(typeid, x * 20 + enemyoff[typeid - 2] * 20 + 8, y * 20 , (byte) 2, (x - enemy_place[typeid - 2][0]) * 20, (y - enemy_place[typeid - 2][2]) * 20, (enemy_place[typeid - 2][1] + enemy_place[typeid - 2][0]) * 20,(enemy_place[typeid - 2][2] + enemy_place[typeid - 2][3]) * 20);
							enemyId++;
						}
						break;

						case 8:// newenemyLayerData
						{
							mapStream.read(buffInt);
							byte typeid = (byte) (((getNum(buffInt) >> 3)-4 ) + 2);
							newenemy[newenemyId] = (Enemy) actorInitial(typeid, x * 20 + enemyoff[typeid - 2] * 20 + 8, y * 20 , (byte) 2, (x - enemy_place[typeid - 2][0]) * 20, (y - enemy_place[typeid - 2][2]) * 20, (enemy_place[typeid - 2][0] + enemy_place[typeid - 2][1]) * 20,(enemy_place[typeid - 2][2] + enemy_place[typeid - 2][3]) * 20);
							newenemyId++;

						}
						break;
						case 9:// FrontData
						{
							mapStream.read(buffInt);
							frontData[frontIdIndex][index++] = (short) x;
							frontData[frontIdIndex][index++] = (short) y;
							frontData[frontIdIndex][index++] = (short) getNum(buffInt);
							frontData[frontIdIndex][index++] = (short) (getNum(buffInt) >> 3);
							frontData[frontIdIndex][index++] = (short) (getNum(buffInt) & 0x03);
							frontData[frontIdIndex][index++] = (short) (getNum(buffInt) & 0x07);
						}
						break;
						case 10:// FrontActData
						{
							mapStream.read(buffInt);
							// Here the sum is cast to byte, so an id above 127 wraps to a negative
							// value.
							byte actorID = (byte) ((int) ((getNum(buffInt) >> 3) + act_mapped[sceneId]));
							frontAct[frontActId] = (Enemy) actorInitial(actorID, x * 20, y * 20, (byte) 2, x * 20, y * 20, 0, 0);
							frontActId++;

						}
						break;
						case 11:// no_organData
						{

							mapStream.read(buffInt);
							// Only x and y are kept, so just 2 of the 6 shorts per node are
							// filled.
							no_organData[no_organIndex][index++] = (short) x;
							no_organData[no_organIndex][index++] = (short) y;
						}
						break;
						case 12:// mappropData
						{
							mapStream.read(buffInt);
							byte typeid = (byte) (((getNum(buffInt) >> 3)-4 ) + 2);
							mapprop[mappropId] = (Enemy) actorInitial(typeid, x * 20, y * 20, (byte) 2, (x - 4) * 20, y * 20, 160, 0);
							mappropId++;
						}
						break;
						case 13:// blindageData
						{
							mapStream.read(buffInt);
							byte typeid = (byte) (((getNum(buffInt) >> 3)-4 ) + 2);
							blindage[blindageId] = (Enemy) actorInitial(typeid, x * 20, y * 20, (byte) 2, (x - 4) * 20, y * 20,  160, 0);
							blindageId++;
						}
						break;
						case 14:// landmineData
						{
							mapStream.read(buffInt);
							byte acttype = (byte) (((getNum(buffInt) >> 3)-4 ) + 2);
							landmine[landmineId] = (Enemy) actorInitial(acttype, x * 20, y * 20, (byte) 2, x * 20, y * 20,  0, 0);
							landmineId++;
						}
						break;
						case 15:// camerarestData
						{
							mapStream.read(buffInt);
							camerarest[camerarestId] = (Enemy) actorInitial((int) ((getNum(buffInt) >> 3) + act_mapped[sceneId]), x * 20, y * 20, (byte) 2, x * 20, y * 20, 0, 0);
							camerarestId++;
						}
							break;

						default:

							// Unknown types still take in the 4-byte value so the stream stays in
							// step with the next node.
							mapStream.read(buffInt);
							break;

						}

						 mapStream.read(buff);
						 offTag = (short) getNum(buff);
					}
				}
			}
			mapStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Marks every world cell empty with -1; it needs worldData already allocated, otherwise only a
	 * stack trace is printed.
	 */
	protected void mapReset() {

		if (null != worldData) {
			for (int i = 0; i < worldData.length; i++) {
				for (int j = 0; j < worldData[i].length; j++) {
					for (int k = 0; k < worldData[i][j].length; k++) {
						worldData[i][j][k] = -1;
					}

				}
			}
		} else {
			new Throwable("\"mapReset();\"map is NULL!").printStackTrace();
		}
	}

	/**
	 * Returns the map collision type only when it lies in [1000, 2000); otherwise, or for a
	 * direction of 0 or less, returns 3000.
	 */
	protected int actorOnMap(Actor tempActor, int direction, boolean isBegin) {
				if (direction > 0) {
					int[] turple = getColliArea(tempActor, ImgData);
					int rx = turple[0];
					int ry = turple[1];
					int rw = turple[2];
					int rh = turple[3];

					int type = checkActorMap(tempActor, rx, ry, rw, rh, GameLogic_2.worldData[0], direction, isBegin);

					if (type >= 1000 && type < 2000) {
						return type;
					}

				}
		return 3000;
	}
}
