package com.obberex.fk;

/**
 * Second set of static data tables: stage layout, key and menu orders, direction groups and
 * weapon effect tables. Map ids 0 to 39 are battle stages and 40 to 44 are camps. Directions are
 * the 24 values of getAngleofObject (0 right, 6 down, 12 left, 18 up, 15 degrees apart), and each
 * angle table puts every direction in exactly one row.
 */
public class ArrayManager_1 extends ArrayManager {
	// Outline offsets {dx, dy} for drawStringX, the four sides first
	public static final byte[][] pixel = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 }, { -1, -1 }, { 1, -1 },
			{ -1, 1 }, { 1, 1 } };

	/*************** Maps *******************************/
	// Map ids per chapter (3,3,3,3,3,5,5,3,5,7 = 40 stages); the last row is the camp
	public static final byte[][] map_stage = { { 0, 1, 2 }, { 3, 4, 5 }, { 6, 7, 8 }, { 9, 10, 11 },
			{ 12, 13, 14 }, { 15, 16, 17, 18, 19 }, { 20, 21, 22, 23, 24 }, { 25, 26, 27 },
			{ 28, 29, 30, 31, 32 }, { 33, 34, 35, 36, 37, 38, 39 }, { 40 } };
	/**
	 * Scene (tile set SCENE_A to SCENE_E) of every map: two chapters per scene, and the last entry
	 * of each row is that scene's camp, the map a finished stage returns to.
	 */
	public static final byte[][] map_s = { { 0, 1, 2, 3, 4, 5, 40 },
			{ 6, 7, 8, 9, 10, 11, 41 },
			{ 12, 13, 14, 15, 16, 17, 18, 19, 42 },
			{ 20, 21, 22, 23, 24, 25, 26, 27, 43 },
			{ 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 44 } };
	// Music bg<n> per map: stages 4 + chapter % 3, camps 0
	public static final byte[] mapSound = { 4, 4, 4, 5, 5, 5, 6, 6, 6, 4, 4, 4, 5, 5, 5, 6, 6, 6, 6, 6, 4, 4, 4,
			4, 4, 5, 5, 5, 6, 6, 6, 6, 6, 4, 4, 4, 4, 4, 4, 4, 0, 0, 0, 0, 0 };
	// Player start row per map, in 20-pixel tiles
	public static final byte[] player_y = filled(45, (byte) 12);
	/* Actor types per map, read once from /data/array/enemydis_240.mid */
	public static short[][] enemydis = null;

	/* == Enemies == */
	// Enemy range {left, right, up, down} in tiles, index type - 2
	public static final byte[][] enemy_place = rows(62, new byte[] { 4, 4, 0, 0 });
	// Enemy spawn x offset in tiles, index type - 2
	public static final byte[] enemyoff = new byte[62];
	/**
	 * Bullet kinds (bulletManager rows) each actor type 0 to 63 gets a pool for: the player its
	 * guns and grenades, PLAYER_PART none, and every other type the organ and enemy weapons
	 * WEAPON_ORGAN_1 (11) to WEAPON_ENEMY_f (46).
	 */
	public static final byte[][] bulletTypes = bulletPools();

	/**
	 * Every row but 0 and 1 ends up as one shared array, so filling row 2 fills the pools of actor
	 * types 2 to 63 at once.
	 */
	private static byte[][] bulletPools() {
		// rows() stores the same 36-byte array in all 64 slots.
		byte[][] t = rows(64, new byte[36]);
		for (int k = 0; k < 36; k++) {
			// k 0 gives kind 11 (WEAPON_ORGAN_1) and k 35 gives kind 46 (WEAPON_ENEMY_f).
			t[2][k] = (byte) (11 + k);
		}
		// The player gets its own array, so its gun list never aliases the shared enemy row. This
		// has to come after the fill loop only if that loop reads row 0; as written, the order of
		// the two steps does not matter.
		t[0] = new byte[] { WEAPON_A, WEAPON_B, WEAPON_C, WEAPON_D, WEAPON_E, WEAPON_F, WEAPON_G, WEAPON_H,
				WEAPON_MINE1, WEAPON_MINE2, WEAPON_MINE3 };
		// An empty array rather than null, so a loop over PLAYER_PART's pool kinds simply does
		// nothing.
		t[1] = new byte[0];
		return t;
	}

	// Boss shot directions 0..6 for boss_bulletArrayD. Rows 0/1 and 2/3 are mirrors; all rows are
	// the same length because one cursor (shortRecord[88]) walks them
	public static final byte[][] bossdic = { { 0, 1, 2, 3, 4, 5, 6 }, { 6, 5, 4, 3, 2, 1, 0 },
			{ 0, 1, 2, 3, 4, 5, 6 }, { 6, 5, 4, 3, 2, 1, 0 }, { 0, 1, 2, 3, 4, 5, 6 } };

	/******************* Gun effects *****************************/
	// Muzzle and shell offsets [gun][direction 0..12]{x, y}. They belong to the gun art, so 0
	public static final short[][][] disp_M_coord = new short[8][13][2];
	/**
	 * A separate array from disp_M_coord with the same [gun][direction]{x, y} shape.
	 */
	public static final short[][][] disp_coord = new short[8][13][2];
	// Effect sheet per gun: muzzle flash actions 0..12 and CARTRIDGECASE
	public static final byte[] gunpointeff = { EFFECT, EFFECT, EFFECT, EFFECT, EFFECT, EFFECT, EFFECT, EFFECT };
	// Shot effect action in that sheet, H_SOUNDEFF for the heavy H-SR and H-RPG
	public static final byte[] gunSoundEff = { SOUNDEFF, SOUNDEFF, H_SOUNDEFF, SOUNDEFF, SOUNDEFF, SOUNDEFF,
			H_SOUNDEFF, SOUNDEFF };
	// Rocket frame [0 mortar, 1 bazooka][direction 0..12]
	public static final byte[][] bazookaType = { { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 },
			{ 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 } };
	// Rocket blast frame [0 mortar, 1 bazooka][grade 0..4]
	public static final byte[][] bazookalight = { { BLAST0, BLAST0, BLAST0, BLAST0, BLAST0 },
			{ BLAST0, BLAST0, BLAST0, BLAST0, BLAST0 } };
	// Grenade blast frame per grenade type
	public static final byte[] bomblight = { BLAST0, BLAST0, BLAST0 };
	// Enemy bullet blast {bullet kind, BLAST frame} pairs; unlisted kinds get BLAST0
	public static final byte[] enemybulletlight = {};

	/******************* Direction groups *****************************/
	// Player aim 0 down .. 6 forward .. 12 up; each row is a direction and its mirror
	public static final byte[][] bulletAngle = { { 6 }, { 5, 7 }, { 4, 8 }, { 3, 9 }, { 2, 10 }, { 1, 11 },
			{ 0, 12 }, { 13, 23 }, { 14, 22 }, { 15, 21 }, { 16, 20 }, { 17, 19 }, { 18 } };
	// Enemy aim 0 down .. 3 forward .. 6 up
	public static final byte[][] enemybulletAngle = { { 5, 6, 7 }, { 3, 4, 8, 9 }, { 1, 2, 10, 11 }, { 0, 12 },
			{ 13, 14, 22, 23 }, { 15, 16, 20, 21 }, { 17, 18, 19 } };
	/**
	 * Same grouping as enemybulletAngle, but held as its own array, so a write to one leaves the
	 * other as it is.
	 */
	public static final byte[][] enemybulletAngle45 = { { 5, 6, 7 }, { 3, 4, 8, 9 }, { 1, 2, 10, 11 },
			{ 0, 12 }, { 13, 14, 22, 23 }, { 15, 16, 20, 21 }, { 17, 18, 19 } };
	// boss_bulletArrayAll 0..11, two directions a row, going round from down
	public static final byte[][] bossbulletAngle_All = { { 5, 6 }, { 3, 4 }, { 1, 2 }, { 0, 23 }, { 21, 22 },
			{ 19, 20 }, { 17, 18 }, { 15, 16 }, { 13, 14 }, { 11, 12 }, { 9, 10 }, { 7, 8 } };
	/**
	 * Seven rows, one per bossdic direction 0..6, with the same grouping as enemybulletAngle.
	 */
	public static final byte[][] bossbulletAngle_D = { { 5, 6, 7 }, { 3, 4, 8, 9 }, { 1, 2, 10, 11 }, { 0, 12 },
			{ 13, 14, 22, 23 }, { 15, 16, 20, 21 }, { 17, 18, 19 } };
	// boss_bulletArrayU: row n holds direction n + 1; the end rows take the rest
	public static final byte[][] bossbulletAngle_U = { { 0, 1, 18, 19, 20, 21, 22, 23 }, { 2 }, { 3 }, { 4 },
			{ 5 }, { 6 }, { 7 }, { 8 }, { 9 }, { 10 }, { 11, 12, 13, 14, 15, 16, 17 } };

	/* == Player actions == */
	// {action, boolState flag cleared when the action ends}; nothing else ends a level-up pose
	public static final byte[][] actisover = { { PLAYER_WIN1, ACT_BOOL_WIN }, { PLAYER_WIN2, ACT_BOOL_WIN },
			{ PLAYER_WIN3, ACT_BOOL_WIN }, { PLAYER_MOTORBOAT_WIN1, ACT_BOOL_WIN },
			{ PLAYER_MOTORBOAT_WIN2, ACT_BOOL_WIN }, { PLAYER_MOTORBOAT_WIN3, ACT_BOOL_WIN },
			{ PLAYER_UPGRADE1, ACT_BOOL_UPGRADE }, { PLAYER_UPGRADE2, ACT_BOOL_UPGRADE },
			{ PLAYER_UPGRADE3, ACT_BOOL_UPGRADE }, { PLAYER_MOTORBOAT_UPGRADE1, ACT_BOOL_UPGRADE },
			{ PLAYER_MOTORBOAT_UPGRADE2, ACT_BOOL_UPGRADE }, { PLAYER_MOTORBOAT_UPGRADE3, ACT_BOOL_UPGRADE } };
	// Actions during which hits are ignored
	public static final byte[] player_invincibility = { PLAYER_FALL_UP, PLAYER_MOTORBOAT_FALL_UP };

	/************************* Menus ***************************************************/
	// Menu opened by each NPC (shortRecord[106] 0..3)
	public static final byte[] npc_function = { MENU_GUN_UPDATE, MENU_BIZ, MENU_GAMBLING, MENU_DEPOT };
	// Button code at each cursor position
	public static final byte[] MenuMainOrder = { BUTTON_START, BUTTON_CONTINUE, BUTTON_SETTINGS, BUTTON_HELP,
			BUTTON_ABOUT, BUTTON_EXIT };
	/**
	 * As with MenuMainOrder, the index is the cursor position and the value is the button code.
	 */
	public static final byte[] MenuPauseOrder = { BUTTON_RETURN, BUTTON_SETTINGS, BUTTON_START };
	public static final byte[] GunOrder = { BUTTON_GUN_UPDATE };
	public static final byte[] BizOrder = { BUTTON_BUY, BUTTON_SELL };
	public static final byte[] GameSystemOrder = { BUTTON_STATE, BUTTON_EQUIP, BUTTON_CREDIT, BUTTON_EQUIP_SEE };
	// Loading animation LOADING n = 118 + n, one per littleTip entry
	public static final short[] loadingcount = { LOADING1, LOADING2, LOADING3, LOADING4, LOADING5, 124, 125, 126,
			LOADING9, 128, 129, LOADING12, LOADING13 };

	/************************* Keys ***************************************************/
	// Key codes; the position is the GameKeyState slot
	public static final int[] GameKeys = { KEY_NUM0, KEY_NUM1, KEY_NUM2, KEY_NUM3, KEY_NUM4, KEY_NUM5, KEY_NUM6,
			KEY_NUM7, KEY_NUM8, KEY_NUM9, KEY_STAR, KEY_POUND, KEY_UP_ARROW, KEY_DOWN_ARROW, KEY_LEFT_ARROW,
			KEY_RIGHT_ARROW, KEY_SOFTKEY3, KEY_SOFTKEY1, KEY_SOFTKEY2, KEY_TAP, KEY_RETURN, KEY_REC };
	// Key codes [state][VK_*]; only VK_DIR (the direction keys) is used
	public static final int[][][] VKState = { { {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
			{ KEY_UP_ARROW, KEY_DOWN_ARROW, KEY_LEFT_ARROW, KEY_RIGHT_ARROW, KEY_NUM1, KEY_NUM2, KEY_NUM3,
					KEY_NUM4, KEY_NUM6, KEY_NUM7, KEY_NUM8, KEY_NUM9 },
			{}, {}, {}, {}, {} } };

	// n entries of value
	private static byte[] filled(int n, byte value) {
		byte[] a = new byte[n];
		java.util.Arrays.fill(a, value);
		return a;
	}

	// n rows sharing one read-only row
	private static byte[][] rows(int n, byte[] row) {
		// All n entries reference one array, so a write through any row changes every row.
		// enemy_place and rows 2 to 63 of bulletTypes are shared in this way.
		byte[][] t = new byte[n][];
		java.util.Arrays.fill(t, row);
		return t;
	}
}
