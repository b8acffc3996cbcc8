/*
 * Collects the numbers the game shares by name: screen and grid sizes, game-state, menu and button
 * numbers, short-typed ids for the player, enemies, bosses, bullets, scenes, NPCs and other named
 * kinds, per-object action numbers, inventory slot and item codes, key codes and one table of NPC
 * points. Nothing here runs; every member is an implicitly public static final field, so any class
 * that implements GameCons, and through it PhyCons, reads them by bare name. A value only means
 * something inside its own group: the per-object action lists restart at 0, and one number recurs
 * across groups, e.g. 74 is both SCENE_A and PROP_ARMOR1_S. The primitive fields are compile-time
 * constants, so classes that use them hold the values themselves and must be recompiled after a
 * value changes. The only array, npcPoint1, holds four rows of six ints; its reference is final
 * but any code can still write its elements, and every reader sees the change.
 */
package com.obberex.fk;

/**
 * Extending PhyCons gives implementers that interface's constants as well; if PhyCons has a field
 * with the same name as one declared here, a bare reference through GameCons finds the one
 * declared here, which hides the inherited field.
 */
public interface GameCons extends PhyCons {
	///常量
	static final int WIDTH = 540;
	/**
	 * WIDTH (540) equals GAME_WIDTH, while HEIGHT (320) is 30 more than GAME_HEIGHT (290), so the
	 * game area spans the full width but stops 30 short of the full height.
	 */
	static final int HEIGHT = 320;
	/**
	 * ORIG_X and ORIG_Y are both 0, so adding them to a coordinate leaves it unchanged.
	 */
	static final int ORIG_X = 0;
	static final int ORIG_Y = 0;
	static final int GAME_WIDTH = 540;
	static final int GAME_HEIGHT = 290;
	/**
	 * With GRID_W and GRID_H both 20, GAME_WIDTH 540 splits into exactly 27 columns, HEIGHT 320
	 * into exactly 16 rows, but GAME_HEIGHT 290 gives 14 full rows and a remainder of 10, since
	 * 290 = 14 × 20 + 10.
	 */
	static final int GRID_W = 20;
	static final int GRID_H = 20;
	/**
	 * A lower-case name for a constant; being an int, integer division by it truncates, e.g. 25 /
	 * coefficient is 2, not 2.5.
	 */
	static final int coefficient = 10;
	
	/**
	 * Declared int; 500 is above the byte maximum of 127, so it could not join the byte-typed
	 * groups below.
	 */
	static final int ACTIVE_OBJECT = 500;

	///游戏状态
	static final byte GAME_EXIT = -1;
	/**
	 * Game-state numbers run from GAME_EXIT at -1 up to ROLE_UPDATE_LOADING at 32, and not in
	 * declaration order. GAME_EXIT is the only negative one, so a test such as state >= 0
	 * separates it from the rest. Values 5, 6, 20 and 24 are unused in this block but are taken by
	 * PROLOGUE_MENU_LOADING, WIN_PROLOGUE_LOADING, GAMESYSTEM_GAME_LOADING and NPC_GAME_LOADING
	 * further down; no byte GAME_ or _LOADING name takes 23, 25, 26 or 31, so search the whole
	 * file before choosing a new number.
	 */
	static final byte GAME_LOGO = 0;
	static final byte GAME_INIT = 1;
	static final byte GAME_LOAD = 2;
	static final byte GAME_PROLOGUE = 3;
	static final byte GAME_MENU = 4;
	static final byte GAME_RUN = 7;
	static final byte GAME_PAUSE = 8;
	static final byte GAME_PREMENU_LOAD = 9;
	static final byte GAME_ABOUT = 10;
	static final byte GAME_HELP = 11;
	static final byte GAME_ADS = 12;
	static final byte GAME_MAP_CUT = 13;
	static final byte GAME_WIN = 15;
	static final byte GAME_MAP_LOADING = 16;
	static final byte GAME_MAIN_LOADING = 17;
	static final byte GAME_AD = 18;
	static final byte GAME_GAMESYSTEM_LOADING = 19;
	static final byte GAME_REQ_SND = 21;
	static final byte GAME_ALL_PAUSE = 22;
	static final byte GAME_SCORE_LOADING = 27;
	/**
	 * Its value 14 fills the gap between GAME_MAP_CUT 13 and GAME_WIN 15, although it is declared
	 * after the entry with 27.
	 */
	static final byte WIN_LEVEL_LOADING = 14;
	static final byte SCORE_GAME_LOADING = 28;
	static final byte SCORE_MAP_LOADING = 29;
	static final byte SCORE_WIN_LOADING = 30;
	static final byte ROLE_UPDATE_LOADING = 32;

	///菜单
	static final byte MENU_MAIN = 0;
	/**
	 * Menu numbers 0 to 27 are consecutive, one per name, and MENU_EXITGAME jumps to 38, leaving
	 * 28 to 37 unnamed. They overlap the game-state numbers, e.g. MENU_PAUSE and GAME_INIT are
	 * both 1, so a menu number is only meaningful where a menu number is expected.
	 */
	static final byte MENU_PAUSE = 1;
	static final byte MENU_SETTINGS = 2;
	static final byte MENU_HELP = 3;
	static final byte MENU_ABOUT = 4;
	static final byte MENU_ADS = 5;
	static final byte MENU_MAP = 6;
	static final byte MENU_CUT = 7;
	static final byte MENU_INTRO = 8;
	static final byte MENU_WIN = 9;
	static final byte MENU_DEL = 10;
	static final byte MENU_LEVEL = 11;
	static final byte MENU_ROLE = 12;
	static final byte MENU_UPDATE = 13;
	static final byte MENU_CHOICE_SUCCEED = 14;
	static final byte MENU_GUN_UPDATE = 15;
	static final byte MENU_BIZ = 16;
	static final byte MENU_GAMBLING = 17;
	static final byte MENU_GAMESYSTEM = 18;
	static final byte MENU_DEAD_PAUSE = 19;
	static final byte MENU_COVER = 20;
	static final byte MENU_RELIVE_PAUSE = 21;
	static final byte MENU_GIVE = 22;
	static final byte MENU_SCORE = 23;
	static final byte MENU_PASS = 24;
	static final byte MENU_DEPOT = 25;
	static final byte MENU_SHOP = 26;
	static final byte MENU_NULL = 27;
	/**
	 * 38 is also the value of BUTTON_GUN_CHANGE, which belongs to a different group.
	 */
	static final byte MENU_EXITGAME = 38;

	/**
	 * Twenty-one values, 0 to 20, with each name's digits equal to its value, e.g.
	 * PRE_GAME_MENU_13 is 13; they share the range of the MENU_ numbers above but are a separate
	 * list.
	 */
	static final byte PRE_GAME_MENU_0 = 0;
	static final byte PRE_GAME_MENU_1 = 1;
	static final byte PRE_GAME_MENU_2 = 2;
	static final byte PRE_GAME_MENU_3 = 3;
	static final byte PRE_GAME_MENU_4 = 4;
	static final byte PRE_GAME_MENU_5 = 5;
	static final byte PRE_GAME_MENU_6 = 6;
	static final byte PRE_GAME_MENU_7 = 7;
	static final byte PRE_GAME_MENU_8 = 8;
	static final byte PRE_GAME_MENU_9 = 9;
	static final byte PRE_GAME_MENU_10 = 10;
	static final byte PRE_GAME_MENU_11 = 11;
	static final byte PRE_GAME_MENU_12 = 12;
	static final byte PRE_GAME_MENU_13 = 13;
	static final byte PRE_GAME_MENU_14 = 14;
	static final byte PRE_GAME_MENU_15 = 15;
	static final byte PRE_GAME_MENU_16 = 16;
	static final byte PRE_GAME_MENU_17 = 17;
	static final byte PRE_GAME_MENU_18 = 18;
	static final byte PRE_GAME_MENU_19 = 19;
	static final byte PRE_GAME_MENU_20 = 20;

	///按钮
	static final byte BUTTON_START = 0;
	/**
	 * Button ids cover 0 to 11, 13, 14, 20, 21 and 33 to 39; 12, 15 to 19 and 22 to 32 have no
	 * name, so a lookup indexed by button id has holes at those places.
	 */
	static final byte BUTTON_CONTINUE = 1;
	static final byte BUTTON_SETTINGS = 2;
	static final byte BUTTON_HELP = 3;
	static final byte BUTTON_ABOUT = 4;
	static final byte BUTTON_EXIT = 5;
	static final byte BUTTON_QQ_NUM = 6;
	static final byte BUTTON_QQ_TAXIS = 7;
	static final byte BUTTON_BUY = 8;
	static final byte BUTTON_SELL = 9;
	static final byte BUTTON_GUN_REPAIR = 10;
	static final byte BUTTON_GUN_UPDATE = 11;
	/**
	 * Skips 12, so BUTTON_VILLAGE is not BUTTON_GUN_UPDATE + 1 by value.
	 */
	static final byte BUTTON_VILLAGE = 13;
	static final byte BUTTON_ADS = 14;
	static final byte BUTTON_SET_A = 20;
	static final byte BUTTON_SET_B = 21;
	static final byte BUTTON_RETURN = 33;
	static final byte BUTTON_STATE = 34;
	static final byte BUTTON_GUN = 35;
	static final byte BUTTON_EQUIP = 36;
	static final byte BUTTON_CREDIT = 37;
	static final byte BUTTON_GUN_CHANGE = 38;
	static final byte BUTTON_EQUIP_SEE = 39;
 
	/**
	 * SCENE_A to SCENE_E take 74 to 78 in letter order. Their numbered runs come later and in the
	 * order C, B, A: SCENE_C_ACTn is 96 + n (ACT4 = 100), SCENE_B_ACTn is 106 + n (ACT2 = 108),
	 * SCENE_A_ACTn is 109 + n (ACT5 = 114). ENEMY_BULLET at 106 sits between the C and B runs.
	 */
	static final short SCENE_A = 74;
	static final short SCENE_B = 75;
	static final short SCENE_C = 76;
	static final short SCENE_D = 77;
	static final short SCENE_E = 78;
	/**
	 * ACT1 to ACT9 take 97 to 105, right after PROP at 96, which is declared at the end of the
	 * interface.
	 */
	static final short SCENE_C_ACT1 = 97;
	static final short SCENE_C_ACT2 = 98;
	static final short SCENE_C_ACT3 = 99;
	static final short SCENE_C_ACT4 = 100;
	static final short SCENE_C_ACT5 = 101;
	static final short SCENE_C_ACT6 = 102;
	static final short SCENE_C_ACT7 = 103;
	static final short SCENE_C_ACT8 = 104;
	static final short SCENE_C_ACT9 = 105;
	/**
	 * Starts at 107 because 106 is already ENEMY_BULLET.
	 */
	static final short SCENE_B_ACT1 = 107;
	static final short SCENE_B_ACT2 = 108;
	static final short SCENE_B_ACT3 = 109;
	/**
	 * Continues straight on from SCENE_B_ACT3 (109) and ends at 117; 118 is unused here, and
	 * LOADING1 takes 119.
	 */
	static final short SCENE_A_ACT1 = 110;
	static final short SCENE_A_ACT2 = 111;
	static final short SCENE_A_ACT3 = 112;
	static final short SCENE_A_ACT4 = 113;
	static final short SCENE_A_ACT5 = 114;
	static final short SCENE_A_ACT6 = 115;
	static final short SCENE_A_ACT7 = 116;
	static final short SCENE_A_ACT8 = 117;
	/**
	 * A short id from the same range as the scene ids, while the byte PROP_ codes that follow form
	 * a separate numbering that restarts at 0; PROP_MEDAL3_S also equals 64, so type and group are
	 * what tell the two apart.
	 */
	static final short PROP_A = 64;
	/**
	 * The money codes come in pairs, a plain even value followed by its _ING at the next odd
	 * value: L is 0 and 1, M is 2 and 3, B is 4 and 5. For these six, code & ~1 gives the plain
	 * code and code | 1 the _ING code.
	 */
	static final byte PROP_L_MONEY = 0;
	static final byte PROP_L_MONEY_ING = 1;
	static final byte PROP_M_MONEY = 2;
	static final byte PROP_M_MONEY_ING = 3;
	static final byte PROP_B_MONEY = 4;
	static final byte PROP_B_MONEY_ING = 5;
	/**
	 * The bag and the three drugs take 6 to 9, one value each, between the money pairs and the
	 * graded items.
	 */
	static final byte PROP_TOTE_BAG = 6;
	static final byte PROP_DRUG1 = 7;
	static final byte PROP_DRUG2 = 8;
	static final byte PROP_DRUG3 = 9;
	/**
	 * From here each item has five consecutive grades in the order D, C, B, A, S with offsets 0 to
	 * 4. Guns start at 10, so gun n with grade offset g is 10 + 5 × (n − 1) + g; for example
	 * PROP_GUN3_B is 10 + 10 + 2 = 22. The eight guns fill 10 to 49, and code % 5 gives back the
	 * grade offset for any of them.
	 */
	static final byte PROP_GUN1_D = 10;
	static final byte PROP_GUN1_C = 11;
	static final byte PROP_GUN1_B = 12;
	static final byte PROP_GUN1_A = 13;
	static final byte PROP_GUN1_S = 14;
	static final byte PROP_GUN2_D = 15;
	static final byte PROP_GUN2_C = 16;
	static final byte PROP_GUN2_B = 17;
	static final byte PROP_GUN2_A = 18;
	static final byte PROP_GUN2_S = 19;
	static final byte PROP_GUN3_D = 20;
	static final byte PROP_GUN3_C = 21;
	static final byte PROP_GUN3_B = 22;
	static final byte PROP_GUN3_A = 23;
	static final byte PROP_GUN3_S = 24;
	static final byte PROP_GUN4_D = 25;
	static final byte PROP_GUN4_C = 26;
	static final byte PROP_GUN4_B = 27;
	static final byte PROP_GUN4_A = 28;
	static final byte PROP_GUN4_S = 29;
	static final byte PROP_GUN5_D = 30;
	static final byte PROP_GUN5_C = 31;
	static final byte PROP_GUN5_B = 32;
	static final byte PROP_GUN5_A = 33;
	static final byte PROP_GUN5_S = 34;
	static final byte PROP_GUN6_D = 35;
	static final byte PROP_GUN6_C = 36;
	static final byte PROP_GUN6_B = 37;
	static final byte PROP_GUN6_A = 38;
	static final byte PROP_GUN6_S = 39;
	static final byte PROP_GUN7_D = 40;
	static final byte PROP_GUN7_C = 41;
	static final byte PROP_GUN7_B = 42;
	static final byte PROP_GUN7_A = 43;
	static final byte PROP_GUN7_S = 44;
	static final byte PROP_GUN8_D = 45;
	static final byte PROP_GUN8_C = 46;
	static final byte PROP_GUN8_B = 47;
	static final byte PROP_GUN8_A = 48;
	static final byte PROP_GUN8_S = 49;
	/**
	 * Medals continue the same pattern from 50: medal n, grade g is 50 + 5 × (n − 1) + g, e.g.
	 * PROP_MEDAL2_A is 50 + 5 + 3 = 58; the four medals fill 50 to 69.
	 */
	static final byte PROP_MEDAL1_D = 50;
	static final byte PROP_MEDAL1_C = 51;
	static final byte PROP_MEDAL1_B = 52;
	static final byte PROP_MEDAL1_A = 53;
	static final byte PROP_MEDAL1_S = 54;
	static final byte PROP_MEDAL2_D = 55;
	static final byte PROP_MEDAL2_C = 56;
	static final byte PROP_MEDAL2_B = 57;
	static final byte PROP_MEDAL2_A = 58;
	static final byte PROP_MEDAL2_S = 59;
	static final byte PROP_MEDAL3_D = 60;
	static final byte PROP_MEDAL3_C = 61;
	static final byte PROP_MEDAL3_B = 62;
	static final byte PROP_MEDAL3_A = 63;
	static final byte PROP_MEDAL3_S = 64;
	static final byte PROP_MEDAL4_D = 65;
	static final byte PROP_MEDAL4_C = 66;
	static final byte PROP_MEDAL4_B = 67;
	static final byte PROP_MEDAL4_A = 68;
	static final byte PROP_MEDAL4_S = 69;
	/**
	 * Armor follows at 70 with the same stride of five, e.g. PROP_ARMOR4_S is 70 + 15 + 4 = 89;
	 * the four armors fill 70 to 89.
	 */
	static final byte PROP_ARMOR1_D = 70;
	static final byte PROP_ARMOR1_C = 71;
	static final byte PROP_ARMOR1_B = 72;
	static final byte PROP_ARMOR1_A = 73;
	static final byte PROP_ARMOR1_S = 74;
	static final byte PROP_ARMOR2_D = 75;
	static final byte PROP_ARMOR2_C = 76;
	static final byte PROP_ARMOR2_B = 77;
	static final byte PROP_ARMOR2_A = 78;
	static final byte PROP_ARMOR2_S = 79;
	static final byte PROP_ARMOR3_D = 80;
	static final byte PROP_ARMOR3_C = 81;
	static final byte PROP_ARMOR3_B = 82;
	static final byte PROP_ARMOR3_A = 83;
	static final byte PROP_ARMOR3_S = 84;
	static final byte PROP_ARMOR4_D = 85;
	static final byte PROP_ARMOR4_C = 86;
	static final byte PROP_ARMOR4_B = 87;
	static final byte PROP_ARMOR4_A = 88;
	static final byte PROP_ARMOR4_S = 89;

	/**
	 * Totes follow at 90, e.g. PROP_TOTE2_C is 90 + 5 + 1 = 96. The highest code, 104, leaves 23
	 * values below the byte limit of 127; a code above 127 would not compile as a byte constant
	 * without a cast.
	 */
	static final byte PROP_TOTE1_D = 90;
	static final byte PROP_TOTE1_C = 91;
	static final byte PROP_TOTE1_B = 92;
	static final byte PROP_TOTE1_A = 93;
	static final byte PROP_TOTE1_S = 94;
	static final byte PROP_TOTE2_D = 95;
	static final byte PROP_TOTE2_C = 96;
	static final byte PROP_TOTE2_B = 97;
	static final byte PROP_TOTE2_A = 98;
	static final byte PROP_TOTE2_S = 99;
	static final byte PROP_TOTE3_D = 100;
	static final byte PROP_TOTE3_C = 101;
	static final byte PROP_TOTE3_B = 102;
	static final byte PROP_TOTE3_A = 103;
	static final byte PROP_TOTE3_S = 104;
	

	/**
	 * PROP_B to PROP_D continue PROP_A at 65 to 67 in the short id range, after which BLINDAGE_A
	 * takes 68.
	 */
	static final short PROP_B = 65;
	static final short PROP_C = 66;
	static final short PROP_D = 67;
	/**
	 * NPC_A to NPC_D take 154 to 157, above the byte maximum of 127, which is one reason these ids
	 * are short. The last entry of each npcPoint1 row equals one of these or NPC_E: 171, 154, 156,
	 * 155.
	 */
	static final short NPC_A = 154;
	static final short NPC_B = 155;
	static final short NPC_C = 156;
	static final short NPC_D = 157;
	/**
	 * 167 sits between GAME_INNER 166 and TASK_OVER 168, which are declared further down.
	 */
	static final short VIEW = 167;

	///道具背包位置
	static final byte p_gun1 = 0;
	/**
	 * Sixteen slot indices, 0 to 15 with no gaps, so an array indexed by all of them needs length
	 * 16; p_gunN is N − 1, e.g. p_gun5 is 4.
	 */
	static final byte p_gun2 = 1;
	static final byte p_gun3 = 2;
	static final byte p_gun4 = 3;
	static final byte p_gun5 = 4;
	static final byte p_gun6 = 5;
	static final byte p_gun7 = 6;
	static final byte p_gun8 = 7;
	static final byte p_mine = 8;
	static final byte p_armor = 9;
	static final byte p_medal = 10;
	static final byte p_money = 11;
	static final byte p_mine_bag = 12;
	static final byte p_anodyne = 13;
	static final byte p_physic_bag = 14;
	static final byte p_physic_kit = 15;

	/**
	 * PLAYER and PLAYER_PART take 0 and 1 of the short id range; ENEMY_0 starts right after at 2.
	 */
	static final short PLAYER = 0; //玩家
	static final short PLAYER_PART = 1;
	/**
	 * Nine values, 0 to 8. The moto entries 4 to 7 are the plain ones plus 4 (STAND 0 to 4, FORNT
	 * 1 to 5, BACK 2 to 6, JUMP 3 to 7), while PLAYER_PART_MOTO_JUMPED at 8 has no plain partner.
	 */
	static final byte PLAYER_PART_STAND = 0; //站立
	static final byte PLAYER_PART_FORNT = 1; //正面移动
	static final byte PLAYER_PART_BACK = 2; //背面移动
	static final byte PLAYER_PART_JUMP = 3; //跳起
	static final byte PLAYER_PART_MOTO_STAND = 4; //摩托艇 站立
	static final byte PLAYER_PART_MOTO_FORNT = 5; //摩托艇 正面移动
	static final byte PLAYER_PART_MOTO_BACK = 6; //摩托艇 背面移动
	static final byte PLAYER_PART_MOTO_JUMP = 7; //摩托艇 跳起	
	static final byte PLAYER_PART_MOTO_JUMPED = 8; //摩托艇 跳起落下
	
	/**
	 * Player action numbers fall into runs: on-foot actions 0 to 31, motorboat actions 32 to 58,
	 * firing 59 to 71, then 85 to 88; 72 to 84 have no name here.
	 */
	static final byte PLAYER_STAND = 0; //站立
	static final byte PLAYER_SQUATING = 1; //蹲下移动
	static final byte PLAYER_SQUAT = 2; //蹲下
	static final byte PLAYER_MOVE = 3; //移动
	static final byte PLAYER_RUN_OVER = 4; //撞车	
	static final byte PLAYER_ROLL = 5; //翻滚
	static final byte PLAYER_ROLL_OVER = 6; //翻车
	static final byte PLAYER_UPGRADE1 = 7; //空翻0度
	static final byte PLAYER_UPGRADE2 = 8; //空翻
	static final byte PLAYER_UPGRADE3 = 9; //空翻
	static final byte PLAYER_WIN1 = 10; //胜利姿势1
	static final byte PLAYER_WIN2 = 11; //胜利姿势2
	static final byte PLAYER_WIN3 = 12; //胜利姿势3
	static final byte PLAYER_JUMP = 13; //跳跃
	static final byte PLAYER_JUMP_2 = 14; //二段跳
	static final byte PLAYER_JUMP_DOWN = 15; //下跳
	static final byte PLAYER_JUMP_FALL1 = 16; //跳跃下落
	static final byte PLAYER_JUMP_FALL2 = 17; //跳跃下落
	static final byte PLAYER_BEHIT1 = 18; //被击中1
	static final byte PLAYER_BEHIT2 = 19; //被击中2
	static final byte PLAYER_BEHIT3 = 20; //被击中3
	static final byte PLAYER_BEHIT4 = 21; //被击中
	static final byte PLAYER_SKY_BEHIT1 = 22; //空中被击中持续动作
	static final byte PLAYER_SKY_BEHIT2 = 23; //空中被击中持续动作
	static final byte PLAYER_HIT_FLY = 24; //正常身体被击飞
	static final byte PLAYER_HIT_FLY_FALL = 25; //正常身体被击飞后落地
	static final byte PLAYER_FALL = 26; //掉落
	static final byte PLAYER_FALL_UP = 27; //落地恢复
	static final byte PLAYER_LEANING = 28; //倾斜
	static final byte PLAYER_LEAN_OVER = 29; //倾覆	
	static final byte PLAYER_CROSS = 30; //翻滚中越过
	static final byte PLAYER_BLAST_DRANG = 31; //爆炸拖沓

	/**
	 * For MOVE (3 to 33) and for every pair from ROLL 5 through FALL_UP 27 (e.g. JUMP 13 to 43,
	 * HIT_FLY 24 to MOTORBOAT_FLY 54), the motorboat value is the on-foot value plus 30. STAND (0
	 * to 32), RUN_OVER versus RUN_STOP (4 to 34, different names) and BLAST_DRANG (31 to 58) break
	 * that rule, so map by name rather than by adding 30.
	 */
	static final byte PLAYER_MOTORBOAT_STAND = 32; //摩托艇 站立
	static final byte PLAYER_MOTORBOAT_MOVE = 33; //摩托艇 移动	
	static final byte PLAYER_MOTORBOAT_RUN_STOP = 34; //停止移动
	static final byte PLAYER_MOTORBOAT_ROLL = 35; //侧翻
	static final byte PLAYER_MOTORBOAT_ROLL_OVER = 36; //翻车
	static final byte PLAYER_MOTORBOAT_UPGRADE1 = 37; //空翻0度
	static final byte PLAYER_MOTORBOAT_UPGRADE2 = 38; //空翻
	static final byte PLAYER_MOTORBOAT_UPGRADE3 = 39; //空翻
	static final byte PLAYER_MOTORBOAT_WIN1 = 40; //胜利姿势1
	static final byte PLAYER_MOTORBOAT_WIN2 = 41; //胜利姿势2
	static final byte PLAYER_MOTORBOAT_WIN3 = 42; //胜利姿势3	
	static final byte PLAYER_MOTORBOAT_JUMP = 43; //跳跃
	static final byte PLAYER_MOTORBOAT_JUMP2 = 44; //跳跃2
	static final byte PLAYER_MOTORBOAT_JUMP_DOWN = 45; //下跳
	static final byte PLAYER_MOTORBOAT_JUMP_FALL1 = 46; //跳跃下落
	static final byte PLAYER_MOTORBOAT_JUMP_FALL2 = 47; //跳跃下落
	/**
	 * BEHIT1 to BEHIT4 take 48 to 51, each 30 above PLAYER_BEHIT1 to PLAYER_BEHIT4 (18 to 21).
	 */
	static final byte PLAYER_MOTORBOAT_BEHIT1 = 48; 
	static final byte PLAYER_MOTORBOAT_BEHIT2 = 49; 
	static final byte PLAYER_MOTORBOAT_BEHIT3 = 50; 
	static final byte PLAYER_MOTORBOAT_BEHIT4 = 51; 
	static final byte PLAYER_MOTORBOAT_SKY_BEHIT1 = 52; 
	static final byte PLAYER_MOTORBOAT_SKY_BEHIT2 = 53; 
	static final byte PLAYER_MOTORBOAT_FLY = 54; 
	static final byte PLAYER_MOTORBOAT_FLY_FALL = 55; 
	static final byte PLAYER_MOTORBOAT_FALL = 56; 
	static final byte PLAYER_MOTORBOAT_FALL_UP = 57; 
	/**
	 * 58 is 27 above PLAYER_BLAST_DRANG (31), not 30, because the motorboat run has no entries for
	 * CROSS, LEANING or LEAN_OVER.
	 */
	static final byte PLAYER_MOTORBOAT_BLAST_DRANG = 58; 
	
	/**
	 * FIRE1 to FIRE8 are consecutive at 59 to 66, so FIREn is 58 + n, e.g. FIRE6 is 64; FIRE9 to
	 * FIRE13 continue the same formula up to 71.
	 */
	static final byte PLAYER_FIRE1 = 59; //开枪1 左上
	static final byte PLAYER_FIRE2 = 60; //开枪2 上
	static final byte PLAYER_FIRE3 = 61; //开枪3 右上
	static final byte PLAYER_FIRE4 = 62; //开枪4 右
	static final byte PLAYER_FIRE5 = 63; //开枪5 右下
	static final byte PLAYER_FIRE6 = 64; //开枪6 下
	static final byte PLAYER_FIRE7 = 65; //开枪7 左下
	static final byte PLAYER_FIRE8 = 66; //开枪8 左
	static final byte PLAYER_FIRE9 = 67; //开枪9 上0度
	static final byte PLAYER_FIRE10 = 68;//开枪10 下0度
	static final byte PLAYER_FIRE11 = 69;//开枪11 左扛枪
	static final byte PLAYER_FIRE12 = 70;//开枪12 右扛枪
	static final byte PLAYER_FIRE13 = 71;//开枪13 站立水平开枪	
	/**
	 * Jumps from 71 to 85; the last four actions are consecutive, 85 to 88.
	 */
	static final byte PLAYER_CHANGE_BULLET = 85; //换子弹
	static final byte PLAYER_KNIFE = 86; //刀
	static final byte PLAYER_MINE = 87; //地雷
	static final byte PLAYER_CHANGE_GUN = 88; //换枪

	///动作状态标志
	static final byte ACT_BOOL_DEAD = 0;
	/**
	 * Flag numbers are 0, 2 to 6 and 9 to 30; 1, 7 and 8 have no name. The digits in ACT_BOOL_4,
	 * ACT_BOOL_5, ACT_BOOL_6 and ACT_BOOL_8 are not their values (25, 20, 26, 30), and
	 * ACT_HIT_FLY, ACT_HIT_FLY_FALL and ACT_FALL_UP drop the BOOL part yet sit in the same run at
	 * 27 to 29. The largest value is 30, so a table indexed by all of them needs at least 31
	 * entries.
	 */
	static final byte ACT_BOOL_VISIBLE = 2;
	static final byte ACT_BOOL_WIN = 3;
	static final byte ACT_BOOL_MOVING = 4;
	static final byte ACT_BOOL_JUMP = 5;
	static final byte ACT_BOOL_ONLAND = 6;
	static final byte ACT_BOOL_LIMIT = 9;
	static final byte ACT_BOOL_UPGRADE = 10;
	static final byte ACT_BOOL_JUMP2 = 11;
	static final byte ACT_BOOL_BRAKE = 12;
	static final byte ACT_BOOL_SQUATING = 13;
	static final byte ACT_BOOL_SQUAT = 14;
	static final byte ACT_BOOL_FALL1 = 15;
	static final byte ACT_BOOL_FALL2 = 16;
	static final byte ACT_BOOL_ROLLING = 17;
	static final byte ACT_BOOL_ROLL_STOP = 18;
	static final byte ACT_BOOL_CHANGE = 19;
	static final byte ACT_BOOL_5 = 20;
	static final byte ACT_BOOL_CHANGE_BULLET = 21;
	static final byte ACT_BOOL_LEANING = 22;
	static final byte ACT_BOOL_LEAN_OVER = 23;
	static final byte ACT_BOOL_THRU = 24;
	static final byte ACT_BOOL_4 = 25;
	static final byte ACT_BOOL_6 = 26;
	static final byte ACT_HIT_FLY = 27;
	static final byte ACT_HIT_FLY_FALL = 28;
	static final byte ACT_FALL_UP = 29;
	static final byte ACT_BOOL_8 = 30;

	/**
	 * RIGHT, LEFT, UP and DOWN are the odd values 5, 7, 9 and 11, two apart; ASSISTANT_3 and
	 * ASSISTANT_1 are 22 and 24, so the digit in those names is neither the value nor the order.
	 */
	static final byte ASSISTANT_RIGHT = 5;
	static final byte ASSISTANT_LEFT = 7;
	static final byte ASSISTANT_UP = 9;
	static final byte ASSISTANT_DOWN = 11;
	static final byte ASSISTANT_3 = 22;
	static final byte ASSISTANT_1 = 24;

	///角度
	static final byte GEAR_0_DEGREE = 0;
	/**
	 * Each step is 15 degrees, so the value is degrees / 15, e.g. GEAR_135_DEGREE is 135 / 15 = 9,
	 * and degrees are value × 15. There are 25 names for 24 distinct directions, because
	 * GEAR_360_DEGREE (24) points the same way as GEAR_0_DEGREE (0); wrapping with % 24 turns 24
	 * into 0.
	 */
	static final byte GEAR_15_DEGREE = 1;
	static final byte GEAR_30_DEGREE = 2;
	static final byte GEAR_45_DEGREE = 3;
	static final byte GEAR_60_DEGREE = 4;
	static final byte GEAR_75_DEGREE = 5;
	static final byte GEAR_90_DEGREE = 6;
	static final byte GEAR_105_DEGREE = 7;
	static final byte GEAR_120_DEGREE = 8;
	static final byte GEAR_135_DEGREE = 9;
	static final byte GEAR_150_DEGREE = 10;
	static final byte GEAR_165_DEGREE = 11;
	static final byte GEAR_180_DEGREE = 12;
	static final byte GEAR_195_DEGREE = 13;
	static final byte GEAR_210_DEGREE = 14;
	static final byte GEAR_225_DEGREE = 15;
	static final byte GEAR_240_DEGREE = 16;
	static final byte GEAR_255_DEGREE = 17;
	static final byte GEAR_270_DEGREE = 18;
	static final byte GEAR_285_DEGREE = 19;
	static final byte GEAR_300_DEGREE = 20;
	static final byte GEAR_315_DEGREE = 21;
	static final byte GEAR_330_DEGREE = 22;
	static final byte GEAR_345_DEGREE = 23;
	/**
	 * 360 / 15 = 24, the only value here that % 24 maps onto another name's value.
	 */
	static final byte GEAR_360_DEGREE = 24;
	
	
	/**
	 * A short id, 81, unrelated to the byte GAME_PROLOGUE state 3 despite the shared word.
	 */
	static final short PROLOGUE = 81;
	/**
	 * 5 and 6 fill the gap between GAME_MENU 4 and GAME_RUN 7 among the game-state numbers near
	 * the top.
	 */
	static final byte PROLOGUE_MENU_LOADING = 5;	
	static final byte WIN_PROLOGUE_LOADING = 6;
	/**
	 * PLAYER_BULLETn is 89 + n, 90 to 93; PLAYER_JACULATION 94, BLAST 95 and PROP 96, which is
	 * declared at the end, continue the same run without gaps.
	 */
	static final short PLAYER_BULLET1 = 90;		
	static final short PLAYER_BULLET2 = 91;
	static final short PLAYER_BULLET3 = 92;
	static final short PLAYER_BULLET4 = 93;
	
	static final short PLAYER_JACULATION = 94; //射投
	
	static final short BLAST = 95; //爆炸
	/**
	 * BLASTn equals n for 35 values, 0 to 34; these byte numbers are separate from the short BLAST
	 * id 95 above.
	 */
	static final byte BLAST0 = 0;
	static final byte BLAST1 = 1;
	static final byte BLAST2 = 2;
	static final byte BLAST3 = 3;
	static final byte BLAST4 = 4;
	static final byte BLAST5 = 5;
	static final byte BLAST6 = 6;
	static final byte BLAST7 = 7;
	static final byte BLAST8 = 8;
	static final byte BLAST9 = 9;
	static final byte BLAST10 = 10;
	static final byte BLAST11 = 11;
	static final byte BLAST12 = 12;
	static final byte BLAST13 = 13;
	static final byte BLAST14 = 14;
	static final byte BLAST15 = 15;
	static final byte BLAST16 = 16;
	static final byte BLAST17 = 17;
	static final byte BLAST18 = 18;
	static final byte BLAST19 = 19;
	static final byte BLAST20 = 20;
	static final byte BLAST21 = 21;
	static final byte BLAST22 = 22;
	static final byte BLAST23 = 23;
	static final byte BLAST24 = 24;
	static final byte BLAST25 = 25;
	static final byte BLAST26 = 26;
	static final byte BLAST27 = 27;
	static final byte BLAST28 = 28;
	static final byte BLAST29 = 29;
	static final byte BLAST30 = 30;
	static final byte BLAST31 = 31;
	static final byte BLAST32 = 32;
	static final byte BLAST33 = 33;
	static final byte BLAST34 = 34;
	
	/**
	 * COVER is short id 80, between EFFECT 79 and PROLOGUE 81; its three sub-values 0 to 2 restart
	 * at 0 like the other sub-lists.
	 */
	static final short COVER = 80; //掩体
	static final byte COVER_PLAYER = 0; //掩体 玩家
	static final byte COVER_BACK = 1; //掩体 背面
	static final byte COVER_MENU = 2; //掩体 菜单
	
	/**
	 * Declared byte while the neighbouring ids are short, and its value 78 is also SCENE_E, so by
	 * value alone the two cannot be told apart.
	 */
	static final byte CARTRIDGECASE = 78; //弹壳
	
	/**
	 * EFFECT is short id 79, also the value of the byte SOUNDEFF. EFFECTn equals n from 0 to 93,
	 * then EFFECT110 at 110; 94 to 109 have no name.
	 */
	static final short EFFECT = 79; //特效
	static final byte EFFECT0 = 0; //页式0
	static final byte EFFECT1 = 1; //页式1
	static final byte EFFECT2 = 2; //页式2
	static final byte EFFECT3 = 3; //页式3
	static final byte EFFECT4 = 4; //页式4
	static final byte EFFECT5 = 5; //页式5
	static final byte EFFECT6 = 6; //页式6
	static final byte EFFECT7 = 7; //页式7
	static final byte EFFECT8 = 8; //页式8
	static final byte EFFECT9 = 9; //页式9
	static final byte EFFECT10 = 10; //页式10
	static final byte EFFECT11 = 11; //页式11
	static final byte EFFECT12 = 12; //页式12
	static final byte EFFECT13 = 13; //页式13
	static final byte EFFECT14 = 14; //页式14
	static final byte EFFECT15 = 15; //页式15
	static final byte EFFECT16 = 16; //页式16
	static final byte EFFECT17 = 17; //页式17
	static final byte EFFECT18 = 18; //页式18
	static final byte EFFECT19 = 19; //页式19		
	static final byte EFFECT20 = 20; //页式20
	static final byte EFFECT21 = 21; //页式21
	static final byte EFFECT22 = 22; //页式22
	static final byte EFFECT23 = 23; //页式23
	static final byte EFFECT24 = 24; //页式24
	static final byte EFFECT25 = 25; //页式25
	static final byte EFFECT26 = 26; //页式26
	static final byte EFFECT27 = 27; //页式27
	static final byte EFFECT28 = 28; //页式28
	static final byte EFFECT29 = 29; //页式29	
	static final byte EFFECT30 = 30; //页式30	
	static final byte EFFECT31 = 31; //页式31	
	static final byte EFFECT32 = 32; //页式32	
	static final byte EFFECT33 = 33; //页式33	
	static final byte EFFECT34 = 34; //页式34	
	static final byte EFFECT35 = 35; //页式35	
	static final byte EFFECT36 = 36; //页式36	
	static final byte EFFECT37 = 37; //页式37	
	static final byte EFFECT38 = 38; //页式38	
	static final byte EFFECT39 = 39; //页式39	
	static final byte EFFECT40 = 40; //页式40
	static final byte EFFECT41 = 41; //页式41
	static final byte EFFECT42 = 42; //页式42
	static final byte EFFECT43 = 43; //页式43
	static final byte EFFECT44 = 44; //页式44
	static final byte EFFECT45 = 45; //页式45
	static final byte EFFECT46 = 46; //页式46
	static final byte EFFECT47 = 47; //页式47
	static final byte EFFECT48 = 48; //页式48
	static final byte EFFECT49 = 49; //页式49
	static final byte EFFECT50 = 50; //页式50
	static final byte EFFECT51 = 51; //页式51
 	static final byte EFFECT52 = 52; //页式52
 	static final byte EFFECT53 = 53; //页式53
 	static final byte EFFECT54 = 54; //页式54
 	static final byte EFFECT55 = 55; //页式55
 	static final byte EFFECT56 = 56; //页式56
 	static final byte EFFECT57 = 57; //页式57
 	static final byte EFFECT58 = 58; //页式58
 	static final byte EFFECT59 = 59; //页式59
	static final byte EFFECT60 = 60; //页式60
	static final byte EFFECT61 = 61; //页式61
	static final byte EFFECT62 = 62; //页式62
	static final byte EFFECT63 = 63; //页式63
	static final byte EFFECT64 = 64; //页式64
	static final byte EFFECT65 = 65; //页式65
	static final byte EFFECT66 = 66; //页式66
	static final byte EFFECT67 = 67; //页式67
	static final byte EFFECT68 = 68; //页式68
	static final byte EFFECT69 = 69; //页式69
	static final byte EFFECT70 = 70; //页式70
	static final byte EFFECT71 = 71; //页式71
	static final byte EFFECT72 = 72; //页式72
	static final byte EFFECT73 = 73; //页式73
	static final byte EFFECT74 = 74; //页式74
	static final byte EFFECT75 = 75; //页式75
	static final byte EFFECT76 = 76; //页式76
	static final byte EFFECT77 = 77; //页式77
	static final byte EFFECT78 = 78; //页式78
	static final byte EFFECT79 = 79; //页式79
	static final byte EFFECT80 = 80; //页式80
	static final byte EFFECT81 = 81; //页式81
	static final byte EFFECT82 = 82; //页式82
	static final byte EFFECT83 = 83; //页式83
	static final byte EFFECT84 = 84; //页式84
	static final byte EFFECT85 = 85; //页式85
	static final byte EFFECT86 = 86; //页式86
	static final byte EFFECT87 = 87; //页式87
	static final byte EFFECT88 = 88; //页式88
	static final byte EFFECT89 = 89; //页式89
	static final byte EFFECT90 = 90; //页式90
	static final byte EFFECT91 = 91; //页式91
	static final byte EFFECT92 = 92; //页式92
	static final byte EFFECT93 = 93; //页式93
		
	/**
	 * At 110 it stays below the byte limit of 127; any higher EFFECT value would need a different
	 * type.
	 */
	static final byte EFFECT110 = 110; //页式110	

	/**
	 * Short id 152, above the byte range; CHOICE_EFFECTn equals n for 48 values, 0 to 47.
	 */
	static final short CHOICE_EFFECT = 152; //选择特效
	static final byte CHOICE_EFFECT0 = 0;
	static final byte CHOICE_EFFECT1 = 1;
	static final byte CHOICE_EFFECT2 = 2;
	static final byte CHOICE_EFFECT3 = 3;
	static final byte CHOICE_EFFECT4 = 4;
	static final byte CHOICE_EFFECT5 = 5;
	static final byte CHOICE_EFFECT6 = 6;
	static final byte CHOICE_EFFECT7 = 7;
	static final byte CHOICE_EFFECT8 = 8;
	static final byte CHOICE_EFFECT9 = 9;
	static final byte CHOICE_EFFECT10 = 10;
	static final byte CHOICE_EFFECT11 = 11;
	static final byte CHOICE_EFFECT12 = 12;
	static final byte CHOICE_EFFECT13 = 13;
	static final byte CHOICE_EFFECT14 = 14;
	static final byte CHOICE_EFFECT15 = 15;
	static final byte CHOICE_EFFECT16 = 16;
	static final byte CHOICE_EFFECT17 = 17;
	static final byte CHOICE_EFFECT18 = 18;
	static final byte CHOICE_EFFECT19 = 19;
	static final byte CHOICE_EFFECT20 = 20;
	static final byte CHOICE_EFFECT21 = 21;
	static final byte CHOICE_EFFECT22 = 22;
	static final byte CHOICE_EFFECT23 = 23;
	static final byte CHOICE_EFFECT24 = 24;
	static final byte CHOICE_EFFECT25 = 25;
	static final byte CHOICE_EFFECT26 = 26;
	static final byte CHOICE_EFFECT27 = 27;
	static final byte CHOICE_EFFECT28 = 28;
	static final byte CHOICE_EFFECT29 = 29;
	static final byte CHOICE_EFFECT30 = 30;
	static final byte CHOICE_EFFECT31 = 31;
	static final byte CHOICE_EFFECT32 = 32;
	static final byte CHOICE_EFFECT33 = 33;
	static final byte CHOICE_EFFECT34 = 34;
	static final byte CHOICE_EFFECT35 = 35;
	static final byte CHOICE_EFFECT36 = 36;
	static final byte CHOICE_EFFECT37 = 37;
	static final byte CHOICE_EFFECT38 = 38;
	static final byte CHOICE_EFFECT39 = 39;
	static final byte CHOICE_EFFECT40 = 40;
	static final byte CHOICE_EFFECT41 = 41;
	static final byte CHOICE_EFFECT42 = 42;
	static final byte CHOICE_EFFECT43 = 43;
	static final byte CHOICE_EFFECT44 = 44;
	static final byte CHOICE_EFFECT45 = 45;
	static final byte CHOICE_EFFECT46 = 46;
	static final byte CHOICE_EFFECT47 = 47;

	///敌人
	static final short ENEMY_0 = 2;
	/**
	 * ENEMY_n is n + 2, so the 45 enemies take 2 to 46 right after PLAYER 0 and PLAYER_PART 1,
	 * e.g. ENEMY_13 is 15; BOSS_A follows at 47.
	 */
	static final short ENEMY_1 = 3;
	static final short ENEMY_2 = 4;
	static final short ENEMY_3 = 5;
	static final short ENEMY_4 = 6;
	static final short ENEMY_5 = 7;
	static final short ENEMY_6 = 8;
	static final short ENEMY_7 = 9;
	static final short ENEMY_8 = 10;
	static final short ENEMY_9 = 11;
	static final short ENEMY_10 = 12;
	static final short ENEMY_11 = 13;
	static final short ENEMY_12 = 14;
	static final short ENEMY_13 = 15;
	static final short ENEMY_14 = 16;
	static final short ENEMY_15 = 17;
	static final short ENEMY_16 = 18;
	static final short ENEMY_17 = 19;
	static final short ENEMY_18 = 20;
	static final short ENEMY_19 = 21;
	static final short ENEMY_20 = 22;
	static final short ENEMY_21 = 23;
	static final short ENEMY_22 = 24;
	static final short ENEMY_23 = 25;
	static final short ENEMY_24 = 26;
	static final short ENEMY_25 = 27;
	static final short ENEMY_26 = 28;
	static final short ENEMY_27 = 29;
	static final short ENEMY_28 = 30;
	static final short ENEMY_29 = 31;
	static final short ENEMY_30 = 32;
	static final short ENEMY_31 = 33;
	static final short ENEMY_32 = 34;
	static final short ENEMY_33 = 35;
	static final short ENEMY_34 = 36;
	static final short ENEMY_35 = 37;
	static final short ENEMY_36 = 38;
	static final short ENEMY_37 = 39;
	static final short ENEMY_38 = 40;
	static final short ENEMY_39 = 41;
	static final short ENEMY_40 = 42;
	static final short ENEMY_41 = 43;
	static final short ENEMY_42 = 44;
	static final short ENEMY_43 = 45;
	static final short ENEMY_44 = 46;
	
	/**
	 * Each enemy has its own action numbers starting at 0, so a value only means something
	 * together with its enemy: 1 is ENEMY_5_FIRE but ENEMY_6_MOVE. In the shortest lists, STAND 0
	 * and FIRE 1 are followed by DEAD1 to DEAD4 at 2 to 5 and NEW at 6.
	 */
	static final byte ENEMY_0_STAND = 0; //站立
	static final byte ENEMY_0_FIRE = 1; //射击
	static final byte ENEMY_0_DEAD1 = 2; //死亡
	static final byte ENEMY_0_DEAD2 = 3; //死亡
	static final byte ENEMY_0_DEAD3 = 4; //死亡
	static final byte ENEMY_0_DEAD4 = 5; //死亡
	static final byte ENEMY_0_NEW = 6; //新生
	
	/**
	 * The FIRE suffixes step by two while the values step by one, so FIREk has value (k + 1) / 2,
	 * e.g. FIRE13 is 7; DEAD1 to DEAD4 then take 8 to 11 and NEW 12.
	 */
	static final byte ENEMY_1_STAND = 0; //站立
	static final byte ENEMY_1_FIRE1 = 1; //射击1
	static final byte ENEMY_1_FIRE3 = 2; //射击3
	static final byte ENEMY_1_FIRE5 = 3; //射击5
	static final byte ENEMY_1_FIRE7 = 4; //射击7
	static final byte ENEMY_1_FIRE9 = 5; //射击9
	static final byte ENEMY_1_FIRE11 = 6; //射击11
	static final byte ENEMY_1_FIRE13 = 7; //射击13
	static final byte ENEMY_1_DEAD1 = 8; //死亡1
	static final byte ENEMY_1_DEAD2 = 9; //死亡2
	static final byte ENEMY_1_DEAD3 = 10; //死亡3
	static final byte ENEMY_1_DEAD4 = 11; //死亡4
	static final byte ENEMY_1_NEW = 12; //新生
	
	static final byte ENEMY_2_STAND = 0; //站立
	static final byte ENEMY_2_FIRE = 1; //射击
	static final byte ENEMY_2_DEAD1 = 2; //死亡1
	static final byte ENEMY_2_DEAD2 = 3; //死亡2
	static final byte ENEMY_2_DEAD3 = 4; //死亡3
	static final byte ENEMY_2_DEAD4 = 5; //死亡4
	static final byte ENEMY_2_NEW = 6; //新生
	
	static final byte ENEMY_3_STAND = 0; //站立
	static final byte ENEMY_3_FIRE = 1; //射击
	static final byte ENEMY_3_DEAD1 = 2; //死亡1
	static final byte ENEMY_3_DEAD2 = 3; //死亡2
	static final byte ENEMY_3_DEAD3 = 4; //死亡3
	static final byte ENEMY_3_DEAD4 = 5; //死亡4
	static final byte ENEMY_3_NEW = 6; //新生	
	
	static final byte ENEMY_4_STAND = 0; //站立
	static final byte ENEMY_4_FIRE1 = 1; //射击1
	static final byte ENEMY_4_FIRE3 = 2; //射击3
	static final byte ENEMY_4_FIRE5 = 3; //射击5
	static final byte ENEMY_4_FIRE7 = 4; //射击7
	static final byte ENEMY_4_FIRE9 = 5; //射击9
	static final byte ENEMY_4_FIRE11 = 6; //射击11
	static final byte ENEMY_4_FIRE13 = 7; //射击13
	static final byte ENEMY_4_DEAD1 = 8; //死亡1
	static final byte ENEMY_4_DEAD2 = 9; //死亡2
	static final byte ENEMY_4_DEAD3 = 10; //死亡3
	static final byte ENEMY_4_DEAD4 = 11; //死亡4
	static final byte ENEMY_4_NEW = 12; //新生
	
	static final byte ENEMY_5_STAND = 0; //站立
	static final byte ENEMY_5_FIRE = 1; //射击
	static final byte ENEMY_5_DEAD1 = 2; //死亡1
	static final byte ENEMY_5_DEAD2 = 3; //死亡2
	static final byte ENEMY_5_DEAD3 = 4; //死亡3
	static final byte ENEMY_5_DEAD4 = 5; //死亡4
	static final byte ENEMY_5_NEW = 6; //新生	
	
	/**
	 * MOVE takes 1 here, which pushes FIRE to 2, DEAD1 to DEAD4 to 3 to 6 and NEW to 7, one higher
	 * than in the ENEMY_5 list.
	 */
	static final byte ENEMY_6_STAND = 0; //站立
	static final byte ENEMY_6_MOVE = 1; //移动
	static final byte ENEMY_6_FIRE = 2; //射击
	static final byte ENEMY_6_DEAD1 = 3; //死亡1
	static final byte ENEMY_6_DEAD2 = 4; //死亡2
	static final byte ENEMY_6_DEAD3 = 5; //死亡3
	static final byte ENEMY_6_DEAD4 = 6; //死亡4
	static final byte ENEMY_6_NEW = 7; //新生	
	
	static final byte ENEMY_7_STAND = 0; //站立
	static final byte ENEMY_7_MOVE = 1; //移动
	static final byte ENEMY_7_FIRE = 2; //射击
	static final byte ENEMY_7_DEAD1 = 3; //死亡1
	static final byte ENEMY_7_DEAD2 = 4; //死亡2
	static final byte ENEMY_7_DEAD3 = 5; //死亡3
	static final byte ENEMY_7_DEAD4 = 6; //死亡4
	static final byte ENEMY_7_NEW = 7; //新生	
	
	/**
	 * MOVE is 8, placed between FIRE13 (7) and DEAD1, so DEAD1 to DEAD4 and NEW here are one
	 * higher than in ENEMY_4's list (DEAD1 is 9, not 8).
	 */
	static final byte ENEMY_8_STAND = 0; //站立
	static final byte ENEMY_8_FIRE1 = 1; //射击1
	static final byte ENEMY_8_FIRE3 = 2; //射击3
	static final byte ENEMY_8_FIRE5 = 3; //射击5
	static final byte ENEMY_8_FIRE7 = 4; //射击7
	static final byte ENEMY_8_FIRE9 = 5; //射击9
	static final byte ENEMY_8_FIRE11 = 6; //射击11
	static final byte ENEMY_8_FIRE13 = 7; //射击13
	static final byte ENEMY_8_MOVE = 8; //移动
	static final byte ENEMY_8_DEAD1 = 9; //死亡1
	static final byte ENEMY_8_DEAD2 = 10; //死亡2
	static final byte ENEMY_8_DEAD3 = 11; //死亡3
	static final byte ENEMY_8_DEAD4 = 12; //死亡4
	static final byte ENEMY_8_NEW = 13; //新生	 
	
	/**
	 * MOVE is declared before STAND, but only the values count: the layout (STAND 0, MOVE 1, FIRE
	 * 2, NEW 7) matches ENEMY_6 and ENEMY_7.
	 */
	static final byte ENEMY_9_MOVE = 1; //移动
	static final byte ENEMY_9_STAND = 0; //站立
	static final byte ENEMY_9_FIRE = 2; //射击
	static final byte ENEMY_9_DEAD1 = 3; //死亡1
	static final byte ENEMY_9_DEAD2 = 4; //死亡2
	static final byte ENEMY_9_DEAD3 = 5; //死亡3
	static final byte ENEMY_9_DEAD4 = 6; //死亡4
	static final byte ENEMY_9_NEW = 7; //新生
	
	/**
	 * Here FIRE comes last at 9, after NEW 8, and PREPARE takes 3 between MOVE2 and DEAD1.
	 */
	static final byte ENEMY_10_STAND = 0; //站立
	static final byte ENEMY_10_MOVE1 = 1; //移动
	static final byte ENEMY_10_MOVE2 = 2; //移动2
	static final byte ENEMY_10_PREPARE = 3; //准备
	static final byte ENEMY_10_DEAD1 = 4; //死亡1
	static final byte ENEMY_10_DEAD2 = 5; //死亡2
	static final byte ENEMY_10_DEAD3 = 6; //死亡3
	static final byte ENEMY_10_DEAD4 = 7; //死亡4
	static final byte ENEMY_10_NEW = 8; //新生	
	static final byte ENEMY_10_FIRE = 9; //射击
		
	static final byte ENEMY_11_STAND = 0; //站立
	static final byte ENEMY_11_FIRE1 = 1; //射击1
	static final byte ENEMY_11_FIRE3 = 2; //射击3
	static final byte ENEMY_11_FIRE5 = 3; //射击5 
	static final byte ENEMY_11_FIRE7 = 4; //射击7
	static final byte ENEMY_11_FIRE9 = 5; //射击9
	static final byte ENEMY_11_FIRE11 = 6; //射击11
	static final byte ENEMY_11_FIRE13 = 7; //射击13
	static final byte ENEMY_11_DEAD1 = 8; //死亡1
	static final byte ENEMY_11_DEAD2 = 9; //死亡2
	static final byte ENEMY_11_DEAD3 = 10; //死亡3
	static final byte ENEMY_11_DEAD4 = 11; //死亡4
	static final byte ENEMY_11_NEW = 12; //新生	

	static final byte ENEMY_12_STAND = 0; //站立
	static final byte ENEMY_12_FIRE1 = 1; //射击1
	static final byte ENEMY_12_FIRE3 = 2; //射击3
	static final byte ENEMY_12_FIRE5 = 3; //射击5
	static final byte ENEMY_12_FIRE7 = 4; //射击7
	static final byte ENEMY_12_FIRE9 = 5; //射击9
	static final byte ENEMY_12_FIRE11 = 6; //射击11
	static final byte ENEMY_12_FIRE13 = 7; //射击13
	static final byte ENEMY_12_DEAD1 = 8; //死亡1
	static final byte ENEMY_12_DEAD2 = 9; //死亡2
	static final byte ENEMY_12_DEAD3 = 10; //死亡3
	static final byte ENEMY_12_DEAD4 = 11; //死亡4
	static final byte ENEMY_12_NEW = 12; //新生	

	/**
	 * The FIRE suffixes run to 23, so by (k + 1) / 2 FIRE23 is 12; DEAD1 to DEAD4 then take 13 to
	 * 16 and NEW 17. ENEMY_14, 16 and 17 use the same 18-value layout.
	 */
	static final byte ENEMY_13_STAND = 0; //站立
	static final byte ENEMY_13_FIRE1 = 1; //射击1
	static final byte ENEMY_13_FIRE3 = 2; //射击3
	static final byte ENEMY_13_FIRE5 = 3; //射击5
	static final byte ENEMY_13_FIRE7 = 4; //射击7
	static final byte ENEMY_13_FIRE9 = 5; //射击9
	static final byte ENEMY_13_FIRE11 = 6; //射击11
	static final byte ENEMY_13_FIRE13 = 7; //射击13
	static final byte ENEMY_13_FIRE15 = 8; //射击15
	static final byte ENEMY_13_FIRE17 = 9; //射击17
	static final byte ENEMY_13_FIRE19 = 10; //射击19
	static final byte ENEMY_13_FIRE21 = 11; //射击21
	static final byte ENEMY_13_FIRE23 = 12; //射击23
	static final byte ENEMY_13_DEAD1 = 13; //死亡1
	static final byte ENEMY_13_DEAD2 = 14; //死亡2
	static final byte ENEMY_13_DEAD3 = 15; //死亡3
	static final byte ENEMY_13_DEAD4 = 16; //死亡4
	static final byte ENEMY_13_NEW = 17; //新生	
	
	static final byte ENEMY_14_STAND = 0; //站立
	static final byte ENEMY_14_FIRE1 = 1; //射击1
	static final byte ENEMY_14_FIRE3 = 2; //射击3
	static final byte ENEMY_14_FIRE5 = 3; //射击5
	static final byte ENEMY_14_FIRE7 = 4; //射击7
	static final byte ENEMY_14_FIRE9 = 5; //射击9
	static final byte ENEMY_14_FIRE11 = 6; //射击11
	static final byte ENEMY_14_FIRE13 = 7; //射击13
	static final byte ENEMY_14_FIRE15 = 8; //射击15
	static final byte ENEMY_14_FIRE17 = 9; //射击17
	static final byte ENEMY_14_FIRE19 = 10; //射击19
	static final byte ENEMY_14_FIRE21 = 11; //射击21
	static final byte ENEMY_14_FIRE23 = 12; //射击23
	static final byte ENEMY_14_DEAD1 = 13; //死亡1
	static final byte ENEMY_14_DEAD2 = 14; //死亡2
	static final byte ENEMY_14_DEAD3 = 15; //死亡3
	static final byte ENEMY_14_DEAD4 = 16; //死亡4
	static final byte ENEMY_14_NEW = 17; //新生	

	/**
	 * FIRE1 and FIRE2 are consecutive suffixes at 1 and 2, unlike the odd-step FIRE lists, so (k +
	 * 1) / 2 does not apply here.
	 */
	static final byte ENEMY_15_STAND = 0; //站立
	static final byte ENEMY_15_FIRE1 = 1; //射击
	static final byte ENEMY_15_FIRE2 = 2; //射击
	static final byte ENEMY_15_DEAD1 = 3; //死亡1
	static final byte ENEMY_15_DEAD2 = 4; //死亡2
	static final byte ENEMY_15_DEAD3 = 5; //死亡3
	static final byte ENEMY_15_DEAD4 = 6; //死亡4
	static final byte ENEMY_15_NEW = 7; //新生	
	
	static final byte ENEMY_16_STAND = 0; //站立
	static final byte ENEMY_16_FIRE1 = 1; //射击1
	static final byte ENEMY_16_FIRE3 = 2; //射击3
	static final byte ENEMY_16_FIRE5 = 3; //射击5
	static final byte ENEMY_16_FIRE7 = 4; //射击7
	static final byte ENEMY_16_FIRE9 = 5; //射击9
	static final byte ENEMY_16_FIRE11 = 6; //射击11
	static final byte ENEMY_16_FIRE13 = 7; //射击13
	static final byte ENEMY_16_FIRE15 = 8; //射击15
	static final byte ENEMY_16_FIRE17 = 9; //射击17
	static final byte ENEMY_16_FIRE19 = 10; //射击19
	static final byte ENEMY_16_FIRE21 = 11; //射击21
	static final byte ENEMY_16_FIRE23 = 12; //射击23
	static final byte ENEMY_16_DEAD1 = 13; //死亡1
	static final byte ENEMY_16_DEAD2 = 14; //死亡2
	static final byte ENEMY_16_DEAD3 = 15; //死亡3
	static final byte ENEMY_16_DEAD4 = 16; //死亡4
	static final byte ENEMY_16_NEW = 17; //新生	
	
	static final byte ENEMY_17_STAND = 0; //站立
	static final byte ENEMY_17_FIRE1 = 1; //射击1
	static final byte ENEMY_17_FIRE3 = 2; //射击3
	static final byte ENEMY_17_FIRE5 = 3; //射击5
	static final byte ENEMY_17_FIRE7 = 4; //射击7
	static final byte ENEMY_17_FIRE9 = 5; //射击9
	static final byte ENEMY_17_FIRE11 = 6; //射击11
	static final byte ENEMY_17_FIRE13 = 7; //射击13
	static final byte ENEMY_17_FIRE15 = 8; //射击15
	static final byte ENEMY_17_FIRE17 = 9; //射击17
	static final byte ENEMY_17_FIRE19 = 10; //射击19
	static final byte ENEMY_17_FIRE21 = 11; //射击21
	static final byte ENEMY_17_FIRE23 = 12; //射击23
	static final byte ENEMY_17_DEAD1 = 13; //死亡1
	static final byte ENEMY_17_DEAD2 = 14; //死亡2
	static final byte ENEMY_17_DEAD3 = 15; //死亡3
	static final byte ENEMY_17_DEAD4 = 16; //死亡4
	static final byte ENEMY_17_NEW = 17; //新生	
	
	static final byte ENEMY_18_STAND = 0; //站立
	static final byte ENEMY_18_FIRE1 = 1; //射击
	static final byte ENEMY_18_FIRE2 = 2; //射击
	static final byte ENEMY_18_DEAD1 = 3; //死亡1
	static final byte ENEMY_18_DEAD2 = 4; //死亡2
	static final byte ENEMY_18_DEAD3 = 5; //死亡3
	static final byte ENEMY_18_DEAD4 = 6; //死亡4
	static final byte ENEMY_18_NEW = 7; //新生	

	static final byte ENEMY_19_STAND = 0; //站立
	static final byte ENEMY_19_FIRE1 = 1; //射击1
	static final byte ENEMY_19_FIRE3 = 2; //射击3
	static final byte ENEMY_19_FIRE5 = 3; //射击5
	static final byte ENEMY_19_FIRE7 = 4; //射击7
	static final byte ENEMY_19_FIRE9 = 5; //射击9
	static final byte ENEMY_19_FIRE11 = 6; //射击11
	static final byte ENEMY_19_FIRE13 = 7; //射击13
	static final byte ENEMY_19_DEAD1 = 8; //死亡1
	static final byte ENEMY_19_DEAD2 = 9; //死亡2
	static final byte ENEMY_19_DEAD3 = 10; //死亡3
	static final byte ENEMY_19_DEAD4 = 11; //死亡4
	static final byte ENEMY_19_NEW = 12; //新生

	static final byte ENEMY_20_STAND = 0; //站立
	static final byte ENEMY_20_FIRE = 1; //射击1
	static final byte ENEMY_20_DEAD1 = 2; //死亡1
	static final byte ENEMY_20_DEAD2 = 3; //死亡2
	static final byte ENEMY_20_DEAD3 = 4; //死亡3
	static final byte ENEMY_20_DEAD4 = 5; //死亡4
	/**
	 * No comment on the value, but it follows the six-entry layout, NEW at 6 right after DEAD4.
	 */
	static final byte ENEMY_20_NEW = 6; 	

	static final byte ENEMY_21_STAND = 0; //站立
	static final byte ENEMY_21_FIRE = 1; //射击1
	static final byte ENEMY_21_DEAD1 = 2; //死亡1
	static final byte ENEMY_21_DEAD2 = 3; //死亡2
	static final byte ENEMY_21_DEAD3 = 4; //死亡3
	static final byte ENEMY_21_DEAD4 = 5; //死亡4
	static final byte ENEMY_21_NEW = 6; 

	static final byte ENEMY_22_STAND = 0; //站立
	static final byte ENEMY_22_FIRE1 = 1; //射击1
	static final byte ENEMY_22_FIRE3 = 2; //射击3
	static final byte ENEMY_22_FIRE5 = 3; //射击5
	static final byte ENEMY_22_FIRE7 = 4; //射击7
	static final byte ENEMY_22_FIRE9 = 5; //射击9
	static final byte ENEMY_22_FIRE11 = 6; //射击11
	static final byte ENEMY_22_FIRE13 = 7; //射击13
	static final byte ENEMY_22_DEAD1 = 8; //死亡1
	static final byte ENEMY_22_DEAD2 = 9; //死亡2
	static final byte ENEMY_22_DEAD3 = 10; //死亡3
	static final byte ENEMY_22_DEAD4 = 11; //死亡4
	static final byte ENEMY_22_NEW = 12; //新生

	static final byte ENEMY_23_STAND = 0; //站立
	static final byte ENEMY_23_FIRE1 = 1; //射击1
	static final byte ENEMY_23_FIRE3 = 2; //射击3
	static final byte ENEMY_23_FIRE5 = 3; //射击5
	static final byte ENEMY_23_FIRE7 = 4; //射击7
	static final byte ENEMY_23_FIRE9 = 5; //射击9
	static final byte ENEMY_23_FIRE11 = 6; //射击11
	static final byte ENEMY_23_FIRE13 = 7; //射击13
	static final byte ENEMY_23_DEAD1 = 8; //死亡1
	static final byte ENEMY_23_DEAD2 = 9; //死亡2
	static final byte ENEMY_23_DEAD3 = 10; //死亡3
	static final byte ENEMY_23_DEAD4 = 11; //死亡4
	static final byte ENEMY_23_NEW = 12; //新生

	static final byte ENEMY_24_STAND = 0; //站立
	static final byte ENEMY_24_FIRE1 = 1; //射击1
	static final byte ENEMY_24_FIRE3 = 2; //射击3
	static final byte ENEMY_24_FIRE5 = 3; //射击5
	static final byte ENEMY_24_FIRE7 = 4; //射击7
	static final byte ENEMY_24_FIRE9 = 5; //射击9
	static final byte ENEMY_24_FIRE11 = 6; //射击11
	static final byte ENEMY_24_FIRE13 = 7; //射击13
	static final byte ENEMY_24_DEAD1 = 8; //死亡1
	static final byte ENEMY_24_DEAD2 = 9; //死亡2
	static final byte ENEMY_24_DEAD3 = 10; //死亡3
	static final byte ENEMY_24_DEAD4 = 11; //死亡4
	static final byte ENEMY_24_NEW = 12; //新生

	static final byte ENEMY_25_STAND = 0; //站立
	static final byte ENEMY_25_FIRE = 1; //射击1
	static final byte ENEMY_25_DEAD1 = 2; //死亡1
	static final byte ENEMY_25_DEAD2 = 3; //死亡2
	static final byte ENEMY_25_DEAD3 = 4; //死亡3
	static final byte ENEMY_25_DEAD4 = 5; //死亡4
	static final byte ENEMY_25_NEW = 6; 	

	static final byte ENEMY_26_STAND = 0; //站立
	static final byte ENEMY_26_FIRE = 1; //射击1
	static final byte ENEMY_26_DEAD1 = 2; //死亡1
	static final byte ENEMY_26_DEAD2 = 3; //死亡2
	static final byte ENEMY_26_DEAD3 = 4; //死亡3
	static final byte ENEMY_26_DEAD4 = 5; //死亡4
	static final byte ENEMY_26_NEW = 6; 

	static final byte ENEMY_27_STAND = 0; //站立
	static final byte ENEMY_27_FIRE1 = 1; //射击1
	static final byte ENEMY_27_FIRE3 = 2; //射击3
	static final byte ENEMY_27_FIRE5 = 3; //射击5
	static final byte ENEMY_27_FIRE7 = 4; //射击7
	static final byte ENEMY_27_FIRE9 = 5; //射击9
	static final byte ENEMY_27_FIRE11 = 6; //射击11
	static final byte ENEMY_27_FIRE13 = 7; //射击13
	static final byte ENEMY_27_DEAD1 = 8; //死亡1
	static final byte ENEMY_27_DEAD2 = 9; //死亡2
	static final byte ENEMY_27_DEAD3 = 10; //死亡3
	static final byte ENEMY_27_DEAD4 = 11; //死亡4
	static final byte ENEMY_27_NEW = 12; //新生
	
	static final byte ENEMY_28_STAND = 0; //站立
	static final byte ENEMY_28_FIRE1 = 1; //射击1
	static final byte ENEMY_28_FIRE3 = 2; //射击3
	static final byte ENEMY_28_FIRE5 = 3; //射击5
	static final byte ENEMY_28_FIRE7 = 4; //射击7
	static final byte ENEMY_28_FIRE9 = 5; //射击9
	static final byte ENEMY_28_FIRE11 = 6; //射击11
	static final byte ENEMY_28_FIRE13 = 7; //射击13
	static final byte ENEMY_28_DEAD1 = 8; //死亡1
	static final byte ENEMY_28_DEAD2 = 9; //死亡2
	static final byte ENEMY_28_DEAD3 = 10; //死亡3
	static final byte ENEMY_28_DEAD4 = 11; //死亡4
	static final byte ENEMY_28_NEW = 12; //新生	

	static final byte ENEMY_29_STAND = 0; //站立
	static final byte ENEMY_29_FIRE1 = 1; //射击1
	static final byte ENEMY_29_FIRE3 = 2; //射击3
	static final byte ENEMY_29_FIRE5 = 3; //射击5
	static final byte ENEMY_29_FIRE7 = 4; //射击7
	static final byte ENEMY_29_FIRE9 = 5; //射击9
	static final byte ENEMY_29_FIRE11 = 6; //射击11
	static final byte ENEMY_29_FIRE13 = 7; //射击13
	static final byte ENEMY_29_DEAD1 = 8; //死亡1
	static final byte ENEMY_29_DEAD2 = 9; //死亡2
	static final byte ENEMY_29_DEAD3 = 10; //死亡3
	static final byte ENEMY_29_DEAD4 = 11; //死亡4
	static final byte ENEMY_29_NEW = 12; //新生	

	static final byte ENEMY_30_STAND = 0; //站立
	static final byte ENEMY_30_FIRE = 1; //射击1
	static final byte ENEMY_30_DEAD1 = 2; //死亡1
	static final byte ENEMY_30_DEAD2 = 3; //死亡2
	static final byte ENEMY_30_DEAD3 = 4; //死亡3
	static final byte ENEMY_30_DEAD4 = 5; //死亡4
	static final byte ENEMY_30_NEW = 6; 	

	static final byte ENEMY_31_STAND = 0; //站立
	static final byte ENEMY_31_FIRE = 1; //射击1
	static final byte ENEMY_31_DEAD1 = 2; //死亡1
	static final byte ENEMY_31_DEAD2 = 3; //死亡2
	static final byte ENEMY_31_DEAD3 = 4; //死亡3
	static final byte ENEMY_31_DEAD4 = 5; //死亡4
	static final byte ENEMY_31_NEW = 6; 
	/**
	 * MOVE comes after NEW at 7, unlike ENEMY_6 where MOVE is 1, so the same word has different
	 * values across enemies.
	 */
	static final byte ENEMY_31_MOVE = 7; 

	static final byte ENEMY_32_STAND = 0; //站立
	static final byte ENEMY_32_FIRE1 = 1; //射击1
	static final byte ENEMY_32_FIRE3 = 2; //射击3
	static final byte ENEMY_32_FIRE5 = 3; //射击5
	static final byte ENEMY_32_FIRE7 = 4; //射击7
	static final byte ENEMY_32_FIRE9 = 5; //射击9
	static final byte ENEMY_32_FIRE11 = 6; //射击11
	static final byte ENEMY_32_FIRE13 = 7; //射击13
	static final byte ENEMY_32_DEAD1 = 8; //死亡1
	static final byte ENEMY_32_DEAD2 = 9; //死亡2
	static final byte ENEMY_32_DEAD3 = 10; //死亡3
	static final byte ENEMY_32_DEAD4 = 11; //死亡4
	static final byte ENEMY_32_NEW = 12; //新生
	/**
	 * MOVE is 13, after NEW 12; ENEMY_33 and ENEMY_34 use the same layout.
	 */
	static final byte ENEMY_32_MOVE = 13; //移动
	
	static final byte ENEMY_33_STAND = 0; //站立
	static final byte ENEMY_33_FIRE1 = 1; //射击1
	static final byte ENEMY_33_FIRE3 = 2; //射击3
	static final byte ENEMY_33_FIRE5 = 3; //射击5
	static final byte ENEMY_33_FIRE7 = 4; //射击7
	static final byte ENEMY_33_FIRE9 = 5; //射击9
	static final byte ENEMY_33_FIRE11 = 6; //射击11
	static final byte ENEMY_33_FIRE13 = 7; //射击13
	static final byte ENEMY_33_DEAD1 = 8; //死亡1
	static final byte ENEMY_33_DEAD2 = 9; //死亡2
	static final byte ENEMY_33_DEAD3 = 10; //死亡3
	static final byte ENEMY_33_DEAD4 = 11; //死亡4
	static final byte ENEMY_33_NEW = 12; //新生
	static final byte ENEMY_33_MOVE = 13; //移动	

	static final byte ENEMY_34_STAND = 0; //站立
	static final byte ENEMY_34_FIRE1 = 1; //射击1
	static final byte ENEMY_34_FIRE3 = 2; //射击3
	static final byte ENEMY_34_FIRE5 = 3; //射击5
	static final byte ENEMY_34_FIRE7 = 4; //射击7
	static final byte ENEMY_34_FIRE9 = 5; //射击9
	static final byte ENEMY_34_FIRE11 = 6; //射击11
	static final byte ENEMY_34_FIRE13 = 7; //射击13
	static final byte ENEMY_34_DEAD1 = 8; //死亡1
	static final byte ENEMY_34_DEAD2 = 9; //死亡2
	static final byte ENEMY_34_DEAD3 = 10; //死亡3
	static final byte ENEMY_34_DEAD4 = 11; //死亡4
	static final byte ENEMY_34_NEW = 12; //新生
	static final byte ENEMY_34_MOVE = 13; //移动	
	
	static final byte ENEMY_35_STAND = 0; //站立
	static final byte ENEMY_35_FIRE = 1; //射击1
	static final byte ENEMY_35_DEAD1 = 2; //死亡1
	/**
	 * DEAD3 is declared before DEAD2, but the values keep the order 2, 3, 4, 5 for DEAD1 to DEAD4.
	 */
	static final byte ENEMY_35_DEAD3 = 4; //死亡3
	static final byte ENEMY_35_DEAD2 = 3; //死亡2
	static final byte ENEMY_35_DEAD4 = 5; //死亡4
	static final byte ENEMY_35_NEW = 6; 	
	static final byte ENEMY_35_MOVE = 7; 

	static final byte ENEMY_36_STAND = 0; //站立
	static final byte ENEMY_36_FIRE1 = 1; //射击1
	static final byte ENEMY_36_FIRE3 = 2; //射击3
	static final byte ENEMY_36_FIRE5 = 3; //射击5
	static final byte ENEMY_36_FIRE7 = 4; //射击7
	static final byte ENEMY_36_FIRE9 = 5; //射击9
	static final byte ENEMY_36_FIRE11 = 6; //射击11
	static final byte ENEMY_36_FIRE13 = 7; //射击13
	static final byte ENEMY_36_DEAD1 = 8; //死亡1
	static final byte ENEMY_36_DEAD2 = 9; //死亡2
	static final byte ENEMY_36_DEAD3 = 10; //死亡3
	static final byte ENEMY_36_DEAD4 = 11; //死亡4
	static final byte ENEMY_36_NEW = 12; //新生

	static final byte ENEMY_37_STAND = 0; //站立
	static final byte ENEMY_37_FIRE1 = 1; //射击1
	static final byte ENEMY_37_FIRE3 = 2; //射击3
	static final byte ENEMY_37_FIRE5 = 3; //射击5
	static final byte ENEMY_37_FIRE7 = 4; //射击7
	static final byte ENEMY_37_FIRE9 = 5; //射击9
	static final byte ENEMY_37_FIRE11 = 6; //射击11
	static final byte ENEMY_37_FIRE13 = 7; //射击13
	static final byte ENEMY_37_DEAD1 = 8; //死亡1
	static final byte ENEMY_37_DEAD2 = 9; //死亡2
	static final byte ENEMY_37_DEAD3 = 10; //死亡3
	static final byte ENEMY_37_DEAD4 = 11; //死亡4
	static final byte ENEMY_37_NEW = 12; //新生

	static final byte ENEMY_38_STAND = 0; //站立
	static final byte ENEMY_38_FIRE1 = 1; //射击1
	static final byte ENEMY_38_FIRE3 = 2; //射击3
	static final byte ENEMY_38_FIRE5 = 3; //射击5
	static final byte ENEMY_38_FIRE7 = 4; //射击7
	static final byte ENEMY_38_FIRE9 = 5; //射击9
	static final byte ENEMY_38_FIRE11 = 6; //射击11
	static final byte ENEMY_38_FIRE13 = 7; //射击13
	static final byte ENEMY_38_DEAD1 = 8; //死亡1
	static final byte ENEMY_38_DEAD2 = 9; //死亡2
	static final byte ENEMY_38_DEAD3 = 10; //死亡3
	static final byte ENEMY_38_DEAD4 = 11; //死亡4
	static final byte ENEMY_38_NEW = 12; //新生

	static final byte ENEMY_39_STAND = 0; //站立
	static final byte ENEMY_39_FIRE1 = 1; //射击1
	static final byte ENEMY_39_FIRE3 = 2; //射击3
	static final byte ENEMY_39_FIRE5 = 3; //射击5
	static final byte ENEMY_39_FIRE7 = 4; //射击7
	static final byte ENEMY_39_FIRE9 = 5; //射击9
	static final byte ENEMY_39_FIRE11 = 6; //射击11
	static final byte ENEMY_39_FIRE13 = 7; //射击13
	static final byte ENEMY_39_DEAD1 = 8; //死亡1
	static final byte ENEMY_39_DEAD2 = 9; //死亡2
	static final byte ENEMY_39_DEAD3 = 10; //死亡3
	static final byte ENEMY_39_DEAD4 = 11; //死亡4
	static final byte ENEMY_39_NEW = 12; //新生

	static final byte ENEMY_40_STAND = 0; //站立
	static final byte ENEMY_40_FIRE = 1; //射击1
	static final byte ENEMY_40_DEAD1 = 2; //死亡1
	static final byte ENEMY_40_DEAD2 = 3; //死亡2
	static final byte ENEMY_40_DEAD3 = 4; //死亡3
	static final byte ENEMY_40_DEAD4 = 5; //死亡4
	static final byte ENEMY_40_NEW = 6; 	

	static final byte ENEMY_41_STAND = 0; //站立
	/**
	 * FIRE is 2 because MOVE, declared last, takes 1; the values match the ENEMY_6 layout even
	 * though the declaration order differs.
	 */
	static final byte ENEMY_41_FIRE = 2; //射击1
	static final byte ENEMY_41_DEAD1 = 3; //死亡1
	static final byte ENEMY_41_DEAD2 = 4; //死亡2
	static final byte ENEMY_41_DEAD3 = 5; //死亡3
	static final byte ENEMY_41_DEAD4 = 6; //死亡4
	static final byte ENEMY_41_NEW = 7; 
	static final byte ENEMY_41_MOVE = 1; 

	static final byte ENEMY_42_STAND = 0; //站立
	static final byte ENEMY_42_FIRE = 1; //射击1
	static final byte ENEMY_42_DEAD1 = 2; //死亡1
	static final byte ENEMY_42_DEAD2 = 3; //死亡2
	static final byte ENEMY_42_DEAD3 = 4; //死亡3
	static final byte ENEMY_42_DEAD4 = 5; //死亡4
	static final byte ENEMY_42_NEW = 6; 

	static final byte ENEMY_43_STAND = 0; //站立
	static final byte ENEMY_43_FIRE = 1; //射击1
	static final byte ENEMY_43_DEAD1 = 2; //死亡1
	static final byte ENEMY_43_DEAD2 = 3; //死亡2
	static final byte ENEMY_43_DEAD3 = 4; //死亡3
	static final byte ENEMY_43_DEAD4 = 5; //死亡4
	static final byte ENEMY_43_NEW = 6; 

	static final byte ENEMY_44_STAND = 0; //站立
	static final byte ENEMY_44_FIRE = 1; //射击1
	/**
	 * FIRE is 1 and FIRE1 is 2, so the digit in FIRE1 is not its value.
	 */
	static final byte ENEMY_44_FIRE1 = 2; //射击2
	static final byte ENEMY_44_DEAD1 = 3; //死亡1
	static final byte ENEMY_44_DEAD2 = 4; //死亡2
	static final byte ENEMY_44_DEAD3 = 5; //死亡3
	static final byte ENEMY_44_DEAD4 = 6; //死亡4
	static final byte ENEMY_44_NEW = 7; 

	///BOSS
	static final short BOSS_A = 47;
	/**
	 * Boss ids BOSS_A to BOSS_J take 47 to 56, continuing from ENEMY_44 at 46, and each boss's
	 * actions again restart at 0.
	 */
	static final byte BOSS_A_STAND = 0; //站立
	static final byte BOSS_A_FIRE = 1; //射击
	static final byte BOSS_A_DEAD = 2; //死亡

	static final short BOSS_B = 48;
	static final byte BOSS_B_STAND = 0; //站立
	static final byte BOSS_B_FIRE = 1; //射击
	static final byte BOSS_B_DEAD = 2; //死亡

	static final short BOSS_C = 49;
	static final byte BOSS_C_STAND = 0; //站立
	/**
	 * FIREn equals n for n from 1 to 7, and DEAD follows at 8; BOSS_D uses the same layout.
	 */
	static final byte BOSS_C_FIRE1 = 1;
	static final byte BOSS_C_FIRE2 = 2;
	static final byte BOSS_C_FIRE3 = 3;
	static final byte BOSS_C_FIRE4 = 4;
	static final byte BOSS_C_FIRE5 = 5;
	static final byte BOSS_C_FIRE6 = 6;
	static final byte BOSS_C_FIRE7 = 7;
	static final byte BOSS_C_DEAD = 8; //死亡

	static final short BOSS_D = 50;
	static final byte BOSS_D_STAND = 0; //站立
	static final byte BOSS_D_FIRE1 = 1;
	static final byte BOSS_D_FIRE2 = 2;
	static final byte BOSS_D_FIRE3 = 3;
	static final byte BOSS_D_FIRE4 = 4;
	static final byte BOSS_D_FIRE5 = 5;
	static final byte BOSS_D_FIRE6 = 6;
	static final byte BOSS_D_FIRE7 = 7;
	static final byte BOSS_D_DEAD = 8; //死亡

	static final short BOSS_E = 51;
	static final byte BOSS_E_STAND = 0; //站立
	static final byte BOSS_E_JUMPING = 1;
	static final byte BOSS_E_JUMP = 2;
	static final byte BOSS_E_FIRE = 3;
	static final byte BOSS_E_CALL = 4;
	static final byte BOSS_E_DEAD = 5; //死亡

	static final short BOSS_F = 52;
	static final byte BOSS_F_STAND = 0; //站立
	static final byte BOSS_F_NEAR = 1;
	static final byte BOSS_F_FAR = 2;
	static final byte BOSS_F_FIRE1 = 3;
	static final byte BOSS_F_FIRE2 = 4;
	static final byte BOSS_F_FIRE3 = 5;
	static final byte BOSS_F_FIRE4 = 6;
	static final byte BOSS_F_FIRE5 = 7;
	static final byte BOSS_F_MINE = 8;
	static final byte BOSS_F_BUTTON = 9;
	static final byte BOSS_F_CALL = 10;
	/**
	 * BOSS_F is the one boss with two DEAD values, 11 and 12.
	 */
	static final byte BOSS_F_DEAD1 = 11;
	static final byte BOSS_F_DEAD2 = 12;

	static final short BOSS_G = 53;
	static final byte BOSS_G_STAND = 0; //站立
	static final byte BOSS_G_FIRE1 = 1;
	static final byte BOSS_G_FIRE2 = 2;
	static final byte BOSS_G_FIRE3 = 3;
	static final byte BOSS_G_FIRE4 = 4;
	static final byte BOSS_G_FIRE5 = 5;
	static final byte BOSS_G_FIRE6 = 6;
	static final byte BOSS_G_FIRE7 = 7;
	static final byte BOSS_G_FIRE8 = 8;
	static final byte BOSS_G_FIRE9 = 9;
	/**
	 * The missile digits are not values: MISSILE1, MISSILE3 and MISSILE8 are 10, 11 and 12. After
	 * DEAD at 13, DEBRIS2 to DEBRIS4 take 14 to 16, so no value here is named DEBRIS1.
	 */
	static final byte BOSS_G_MISSILE1 = 10;
	static final byte BOSS_G_MISSILE3 = 11;
	static final byte BOSS_G_MISSILE8 = 12;
	static final byte BOSS_G_DEAD = 13; //死亡
	static final byte BOSS_G_DEBRIS2 = 14;
	static final byte BOSS_G_DEBRIS3 = 15;
	static final byte BOSS_G_DEBRIS4 = 16;

	static final short BOSS_H = 54;
	static final byte BOSS_H_STAND = 0; //站立
	static final byte BOSS_H_MOVE = 1; //移动
	static final byte BOSS_H_FIRE1 = 2;
	static final byte BOSS_H_FIRE2 = 3;
	static final byte BOSS_H_FIRE3 = 4;
	static final byte BOSS_H_FIRE4 = 5;
	static final byte BOSS_H_FIRE5 = 6;
	/**
	 * Again the digits are not values: MISSILE4, MISSILE6 and MISSILE12 are 7, 8 and 9, with
	 * DEBRIS2 to DEBRIS4 at 11 to 13 after DEAD 10.
	 */
	static final byte BOSS_H_MISSILE4 = 7;
	static final byte BOSS_H_MISSILE6 = 8;
	static final byte BOSS_H_MISSILE12 = 9;
	static final byte BOSS_H_DEAD = 10; //死亡
	static final byte BOSS_H_DEBRIS2 = 11;
	static final byte BOSS_H_DEBRIS3 = 12;
	static final byte BOSS_H_DEBRIS4 = 13;

	static final short BOSS_I = 55;
	static final byte BOSS_I_STAND = 0; //站立
	static final byte BOSS_I_FIRE1 = 1;
	static final byte BOSS_I_FIRE2 = 2;
	static final byte BOSS_I_FIRE3 = 3;
	/**
	 * MISSILE_L4 and MISSILE_R4 are 4 and 5, and MISSILE8 and MISSILE16 follow at 6 and 7, so the
	 * digits here are not values either.
	 */
	static final byte BOSS_I_MISSILE_L4 = 4;
	static final byte BOSS_I_MISSILE_R4 = 5;
	static final byte BOSS_I_MISSILE8 = 6;
	static final byte BOSS_I_MISSILE16 = 7;
	static final byte BOSS_I_DEAD = 8; //死亡
	static final byte BOSS_I_DEBRIS2 = 9;
	static final byte BOSS_I_DEBRIS3 = 10;
	static final byte BOSS_I_DEBRIS4 = 11;

	static final short BOSS_J = 56;
	static final byte BOSS_J_STAND = 0; //站立
	static final byte BOSS_J_FIRE = 1; //射击
	static final byte BOSS_J_UP = 2;
	static final byte BOSS_J_DOWN = 3;
	static final byte BOSS_J_MISSILE6 = 4;
	static final byte BOSS_J_MISSILE12 = 5;
	static final byte BOSS_J_MISSILE18 = 6;
	static final byte BOSS_J_ELEC_S3 = 7;
	static final byte BOSS_J_ELEC_Q3 = 8;
	static final byte BOSS_J_ELEC_Q4 = 9;
	static final byte BOSS_J_DEAD = 10; //死亡
	/**
	 * APPEAR comes after DEAD at 11, so the death value is not the last one in this list.
	 */
	static final byte BOSS_J_APPEAR = 11;
	
	///子弹
	static final short ENEMY_BULLET = 106; 
	/**
	 * ENEMY_BULLET_n equals n for 90 values, 0 to 89; these byte numbers are separate from the
	 * short ENEMY_BULLET id 106.
	 */
	static final byte ENEMY_BULLET_0 = 0;
	static final byte ENEMY_BULLET_1 = 1;
	static final byte ENEMY_BULLET_2 = 2;
	static final byte ENEMY_BULLET_3 = 3;
	static final byte ENEMY_BULLET_4 = 4;
	static final byte ENEMY_BULLET_5 = 5;
	static final byte ENEMY_BULLET_6 = 6;
	static final byte ENEMY_BULLET_7 = 7;
	static final byte ENEMY_BULLET_8 = 8;
	static final byte ENEMY_BULLET_9 = 9;
	static final byte ENEMY_BULLET_10 = 10; 
	static final byte ENEMY_BULLET_11 = 11;
	static final byte ENEMY_BULLET_12 = 12;
	static final byte ENEMY_BULLET_13 = 13; 
	static final byte ENEMY_BULLET_14 = 14;
	static final byte ENEMY_BULLET_15 = 15; 
	static final byte ENEMY_BULLET_16 = 16; 
	static final byte ENEMY_BULLET_17 = 17;
	static final byte ENEMY_BULLET_18 = 18; 
	static final byte ENEMY_BULLET_19 = 19; 
	static final byte ENEMY_BULLET_20 = 20; 
	static final byte ENEMY_BULLET_21 = 21; 
	static final byte ENEMY_BULLET_22 = 22;
	static final byte ENEMY_BULLET_23 = 23;
	static final byte ENEMY_BULLET_24 = 24;
	static final byte ENEMY_BULLET_25 = 25;
	static final byte ENEMY_BULLET_26 = 26;
	static final byte ENEMY_BULLET_27 = 27;
	static final byte ENEMY_BULLET_28 = 28;
	static final byte ENEMY_BULLET_29 = 29;
	static final byte ENEMY_BULLET_30 = 30;
	static final byte ENEMY_BULLET_31 = 31;
	static final byte ENEMY_BULLET_32 = 32;
	static final byte ENEMY_BULLET_33 = 33;
	static final byte ENEMY_BULLET_34 = 34;
	static final byte ENEMY_BULLET_35 = 35; 
	static final byte ENEMY_BULLET_36 = 36;
	static final byte ENEMY_BULLET_37 = 37;
	static final byte ENEMY_BULLET_38 = 38; 
	static final byte ENEMY_BULLET_39 = 39; 
	static final byte ENEMY_BULLET_40 = 40; 
	static final byte ENEMY_BULLET_41 = 41; 
	static final byte ENEMY_BULLET_42 = 42;
	static final byte ENEMY_BULLET_43 = 43;
	static final byte ENEMY_BULLET_44 = 44;
	static final byte ENEMY_BULLET_45 = 45; 
	static final byte ENEMY_BULLET_46 = 46; 
	static final byte ENEMY_BULLET_47 = 47; 
	static final byte ENEMY_BULLET_48 = 48; 
	static final byte ENEMY_BULLET_49 = 49;
	static final byte ENEMY_BULLET_50 = 50; 
	static final byte ENEMY_BULLET_51 = 51; 
	static final byte ENEMY_BULLET_52 = 52; 
	static final byte ENEMY_BULLET_53 = 53; 
	static final byte ENEMY_BULLET_54 = 54; 
	static final byte ENEMY_BULLET_55 = 55; 
	static final byte ENEMY_BULLET_56 = 56; 
	static final byte ENEMY_BULLET_57 = 57; 
	static final byte ENEMY_BULLET_58 = 58; 
	static final byte ENEMY_BULLET_59 = 59; 
	static final byte ENEMY_BULLET_60 = 60; 
	static final byte ENEMY_BULLET_61 = 61; 
	static final byte ENEMY_BULLET_62 = 62; 
	static final byte ENEMY_BULLET_63 = 63; 
	static final byte ENEMY_BULLET_64 = 64; 
	static final byte ENEMY_BULLET_65 = 65; 
	static final byte ENEMY_BULLET_66 = 66; 
	static final byte ENEMY_BULLET_67 = 67; 
	static final byte ENEMY_BULLET_68 = 68; 
	static final byte ENEMY_BULLET_69 = 69; 
	static final byte ENEMY_BULLET_70 = 70; 
	static final byte ENEMY_BULLET_71 = 71; 
	static final byte ENEMY_BULLET_72 = 72; 
	static final byte ENEMY_BULLET_73 = 73; 
	static final byte ENEMY_BULLET_74 = 74; 
	static final byte ENEMY_BULLET_75 = 75; 
	static final byte ENEMY_BULLET_76 = 76; 
	static final byte ENEMY_BULLET_77 = 77; 
	static final byte ENEMY_BULLET_78 = 78; 
	static final byte ENEMY_BULLET_79 = 79; 
	static final byte ENEMY_BULLET_80 = 80; 
	static final byte ENEMY_BULLET_81 = 81; 
	static final byte ENEMY_BULLET_82 = 82; 
	static final byte ENEMY_BULLET_83 = 83; 
	static final byte ENEMY_BULLET_84 = 84; 
	static final byte ENEMY_BULLET_85 = 85; 
	static final byte ENEMY_BULLET_86 = 86; 
	static final byte ENEMY_BULLET_87 = 87; 
	static final byte ENEMY_BULLET_88 = 88; 
	static final byte ENEMY_BULLET_89 = 89;

	///武器
	static final byte WEAPON_A = 0;
	/**
	 * Weapon numbers share one run: A to H at 0 to 7, MINE1 to MINE3 at 8 to 10, ORGAN_1 to
	 * ORGAN_4 at 11 to 14, then the enemy weapons from 15 to 46.
	 */
	static final byte WEAPON_B = 1;
	static final byte WEAPON_C = 2;
	static final byte WEAPON_D = 3;
	static final byte WEAPON_E = 4;
	static final byte WEAPON_F = 5;
	static final byte WEAPON_G = 6;
	static final byte WEAPON_H = 7;
	static final byte WEAPON_MINE1 = 8;
	static final byte WEAPON_MINE2 = 9;
	static final byte WEAPON_MINE3 = 10;
	/**
	 * WEAPON_ORGAN_n is 10 + n, e.g. WEAPON_ORGAN_3 is 13.
	 */
	static final byte WEAPON_ORGAN_1 = 11;
	static final byte WEAPON_ORGAN_2 = 12;
	static final byte WEAPON_ORGAN_3 = 13;
	static final byte WEAPON_ORGAN_4 = 14;

	/**
	 * An upper-case letter at position p (A = 0) gives 15 + p, e.g. WEAPON_ENEMY_D is 18 and
	 * WEAPON_ENEMY_Z is 40. Lower-case a to f continue at 41 to 46, so WEAPON_ENEMY_a (41) and
	 * WEAPON_ENEMY_A (15) differ only in case; Java identifiers are case-sensitive.
	 */
	static final byte WEAPON_ENEMY_A = 15;
	static final byte WEAPON_ENEMY_B = 16;
	static final byte WEAPON_ENEMY_C = 17;
	static final byte WEAPON_ENEMY_D = 18;
	static final byte WEAPON_ENEMY_E = 19;
	static final byte WEAPON_ENEMY_F = 20;
	static final byte WEAPON_ENEMY_G = 21;
	static final byte WEAPON_ENEMY_H = 22;
	static final byte WEAPON_ENEMY_I = 23;
	static final byte WEAPON_ENEMY_J = 24;
	static final byte WEAPON_ENEMY_K = 25;
	static final byte WEAPON_ENEMY_L = 26;
	static final byte WEAPON_ENEMY_M = 27;
	static final byte WEAPON_ENEMY_N = 28;
	static final byte WEAPON_ENEMY_O = 29;
	static final byte WEAPON_ENEMY_P = 30;
	static final byte WEAPON_ENEMY_Q = 31;
	static final byte WEAPON_ENEMY_R = 32;
	static final byte WEAPON_ENEMY_S = 33;
	static final byte WEAPON_ENEMY_T = 34;
	static final byte WEAPON_ENEMY_U = 35;
	static final byte WEAPON_ENEMY_V = 36;
	static final byte WEAPON_ENEMY_W = 37;
	static final byte WEAPON_ENEMY_X = 38;
	static final byte WEAPON_ENEMY_Y = 39;
	static final byte WEAPON_ENEMY_Z = 40;
	static final byte WEAPON_ENEMY_a = 41;
	static final byte WEAPON_ENEMY_b = 42;
	static final byte WEAPON_ENEMY_c = 43;
	static final byte WEAPON_ENEMY_d = 44;
	static final byte WEAPON_ENEMY_e = 45;
	static final byte WEAPON_ENEMY_f = 46;
	
	/**
	 * Both are byte values; 91 is also PLAYER_BULLET2 and 79 is also EFFECT, so neither can be
	 * recognised by value alone outside its own use.
	 */
	static final byte H_SOUNDEFF = 91; 
	static final byte SOUNDEFF = 79; 

	///声音记录下标
	static final int SND_HISTORY_ID = 0;
	/**
	 * Three consecutive ints, 0 to 2, so a record indexed by all of them needs at least three
	 * slots.
	 */
	static final int SND_HISTORY_TIMES = 1;
	static final int SND_HISTORY_RESET = 2;
	
	/**
	 * UI_n equals n for 0 to 79 and 84 to 94; 80 to 83 have no name. These shorts reuse values of
	 * the other short ids (UI_2 and ENEMY_0 are both 2), so they are a numbering of their own.
	 */
	static final short UI_0 = 0; 
	static final short UI_1 = 1; 
	static final short UI_2 = 2; 
	static final short UI_3 = 3; 
	static final short UI_4 = 4; 
	static final short UI_5 = 5; 
	static final short UI_6 = 6; 
	static final short UI_7 = 7; 
	static final short UI_8 = 8; 
	static final short UI_9 = 9; 
	static final short UI_10 = 10; 
	static final short UI_11 = 11; 
	static final short UI_12 = 12; 
	static final short UI_13 = 13; 
	static final short UI_14 = 14; 
	static final short UI_15 = 15; 
	static final short UI_16 = 16; 
	static final short UI_17 = 17; 
	static final short UI_18 = 18; 
	static final short UI_19 = 19; 
	static final short UI_20 = 20; 
	static final short UI_21 = 21; 
	static final short UI_22 = 22; 
	static final short UI_23 = 23; 
	static final short UI_24 = 24; 
	static final short UI_25 = 25; 
	static final short UI_26 = 26; 
	static final short UI_27 = 27; 
	static final short UI_28 = 28; 
	static final short UI_29 = 29; 
	static final short UI_30 = 30; 
	static final short UI_31 = 31; 
	static final short UI_32 = 32; 
	static final short UI_33 = 33; 
	static final short UI_34 = 34; 
	static final short UI_35 = 35; 
	static final short UI_36 = 36; 
	static final short UI_37 = 37; 
	static final short UI_38 = 38; 
	static final short UI_39 = 39; 
	static final short UI_40 = 40; 
	static final short UI_41 = 41; 
	static final short UI_42 = 42; 
	static final short UI_43 = 43; 
	static final short UI_44 = 44; 
	static final short UI_45 = 45; 
	static final short UI_46 = 46; 
	static final short UI_47 = 47; 
	static final short UI_48 = 48; 
	static final short UI_49 = 49; 
	static final short UI_50 = 50; 
	static final short UI_51 = 51; 
	static final short UI_52 = 52; 
	static final short UI_53 = 53; 
	static final short UI_54 = 54; 
	static final short UI_55 = 55; 
	static final short UI_56 = 56; 
	static final short UI_57 = 57; 
	static final short UI_58 = 58; 
	static final short UI_59 = 59; 
	static final short UI_60 = 60; 
	static final short UI_61 = 61; 
	static final short UI_62 = 62; 
	static final short UI_63 = 63; 
	static final short UI_64 = 64; 
	static final short UI_65 = 65; 
	static final short UI_66 = 66; 
	static final short UI_67 = 67; 
	static final short UI_68 = 68; 
	static final short UI_69 = 69; 
	static final short UI_70 = 70; 
	static final short UI_71 = 71; 
	static final short UI_72 = 72; 
	static final short UI_73 = 73; 
	static final short UI_74 = 74; 
	static final short UI_75 = 75; 
	static final short UI_76 = 76; 
	static final short UI_77 = 77; 
	static final short UI_78 = 78; 
	static final short UI_79 = 79; 
	/**
	 * Jumps from UI_79 to UI_84; the rest run consecutively to 94.
	 */
	static final short UI_84 = 84; 
	static final short UI_85 = 85; 
	static final short UI_86 = 86; 
	static final short UI_87 = 87; 
	static final short UI_88 = 88; 
	static final short UI_89 = 89; 
	static final short UI_90 = 90; 
	static final short UI_91 = 91; 
	static final short UI_92 = 92; 
	static final short UI_93 = 93; 
	static final short UI_94 = 94; 

	/**
	 * Nine values, 0 to 8, whose names echo short ids declared later (GAME_OUTTER 165, GAME_INNER
	 * 166, TASK_OVER 168, ACTION_OVER 169, GAME_STATE 172, SMS_VIEW 173) but whose values differ;
	 * note UI_GAME_OUTER has one T while GAME_OUTTER has two.
	 */
	static final byte UI_PROP = 0;
	static final byte UI_PLAYER_ACTOR = 1;
	static final byte UI_GAME_OUTER = 2;
	static final byte UI_GAME_INNER = 3;
	static final byte UI_NPC = 4;
	static final byte UI_TASK_OVER = 5;
	static final byte UI_ACTION_OVER = 6;
	static final byte UI_GAME_STATE = 7;
	static final byte UI_SMS_VIEW = 8;
	
	//按键
	static final int KEY_NUM0 = 48;
	/**
	 * KEY_NUM0 to KEY_NUM9 are 48 to 57, the character codes of '0' to '9', so KEY_NUMn − KEY_NUM0
	 * is n, e.g. KEY_NUM7 − 48 is 7.
	 */
	static final int KEY_NUM1 = 49;
	static final int KEY_NUM2 = 50;
	static final int KEY_NUM3 = 51;
	static final int KEY_NUM4 = 52;
	static final int KEY_NUM5 = 53;
	static final int KEY_NUM6 = 54;
	static final int KEY_NUM7 = 55;
	static final int KEY_NUM8 = 56;
	static final int KEY_NUM9 = 57;
	/**
	 * 42 and 35 are the character codes of '*' and '#'.
	 */
	static final int KEY_STAR = 42;
	static final int KEY_POUND = 35;
	/**
	 * The arrow codes are -1 to -4; being negative, they never equal any of the character codes
	 * above.
	 */
	static final int KEY_UP_ARROW = -1;
	static final int KEY_DOWN_ARROW = -2;
	static final int KEY_LEFT_ARROW = -3;
	static final int KEY_RIGHT_ARROW = -4;
	/**
	 * The soft keys are not in value order: SOFTKEY1 is -6, SOFTKEY2 is -7 and SOFTKEY3 is -5.
	 */
	static final int KEY_SOFTKEY1 = -6;
	static final int KEY_SOFTKEY2 = -7;
	static final int KEY_SOFTKEY3 = -5;
	/**
	 * With TAP at -8 and RETURN and REC at -11 and -12, the values -9 and -10 have no name here.
	 */
	static final int KEY_TAP = -8;
	static final int KEY_RETURN = -11;
	static final int KEY_REC = -12;

	//虚拟按键
	static final int VK_CONFIRM = 0;
	/**
	 * Virtual keys cover 0 to 8 and 10 to 16; 9 has no name. All are small non-negative ints,
	 * while the KEY_ codes are negative or 35 and above, so a virtual key value never coincides
	 * with a raw key code.
	 */
	static final int VK_CANCEL = 1;
	static final int VK_ATTACK = 2;
	static final int VK_UP_ARROW = 3;
	static final int VK_DOWN_ARROW = 4;
	static final int VK_LEFT_ARROW = 5;
	static final int VK_RIGHT_ARROW = 6;
	static final int VK_MOVE = 7;
	static final int VK_DIRECT = 8;
	/**
	 * Skips 9, so VK_CHANGE is not VK_DIRECT + 1.
	 */
	static final int VK_CHANGE = 10;
	static final int VK_DIR = 11;
	static final int VK_TOWN = 12;
	static final int VK_NOT9 = 13;
	static final int VK_NUM0 = 14;
	static final int VK_ALL = 15;
	static final int VK_FLY = 16;

	/**
	 * Each LOADINGn is 118 + n, e.g. LOADING3 is 121, LOADING9 is 127 and LOADING13 is 131; 124 to
	 * 126 and 128 to 129 have no name here.
	 */
	static final short LOADING1 = 119;
	static final short LOADING2 = 120;
	static final short LOADING3 = 121;
	static final short LOADING4 = 122;
	static final short LOADING5 = 123;
	static final short LOADING9 = 127;
	static final short LOADING12 = 130;
	static final short LOADING13 = 131;
	/**
	 * NPC_A2 to NPC_C2 follow LOADING13 at 132 to 134, while NPC_E2 and NPC_E sit apart at 170 and
	 * 171, just below GAME_STATE 172.
	 */
	static final short NPC_A2 = 132;
	static final short NPC_B2 = 133;
	static final short NPC_C2 = 134;
	static final short NPC_E2 = 170;
	static final short NPC_E = 171;
	
	/**
	 * These ids, with GAME_OUTTER, GAME_INNER, VIEW and NPC_E2 and NPC_E, fill 165 to 173 without
	 * gaps.
	 */
	static final short ACTION_OVER = 169;
	static final short TASK_OVER = 168;
	static final short GAME_INNER = 166;
	static final short GAME_OUTTER = 165;
	static final short GAME_STATE = 172;
	static final short SMS_VIEW = 173;
	
	/**
	 * BLINDAGE_A to BLINDAGE_E take 68 to 72 after PROP_D 67; 73 has no name before SCENE_A 74.
	 */
	static final short BLINDAGE_A = 68;
	static final short BLINDAGE_B = 69;
	static final short BLINDAGE_C = 70;
	static final short BLINDAGE_D = 71;
	static final short BLINDAGE_E = 72;
	
	/**
	 * MOVING_ letters give their alphabet position, A as 0 up to K as 10, eleven values in all.
	 */
	static final byte MOVING_A = 0;
	static final byte MOVING_B = 1; 	
	static final byte MOVING_C = 2; 
	static final byte MOVING_D = 3; 
	static final byte MOVING_E = 4; 
	static final byte MOVING_F = 5; 
	static final byte MOVING_G = 6; 
	static final byte MOVING_H = 7; 
	static final byte MOVING_I = 8; 
	static final byte MOVING_J = 9; 
	static final byte MOVING_K = 10; 

	/**
	 * ORGAN_0 to ORGAN_10 are bytes equal to their digits, a numbering separate from the short
	 * ORGAN_A to ORGAN_G ids below.
	 */
	static final byte ORGAN_0 = 0;
	static final byte ORGAN_1 = 1;	
	static final byte ORGAN_2 = 2;	
	static final byte ORGAN_3 = 3;
	static final byte ORGAN_4 = 4;	
	static final byte ORGAN_5 = 5;
	static final byte ORGAN_6 = 6;
	static final byte ORGAN_7 = 7;	
	static final byte ORGAN_8 = 8;
	static final byte ORGAN_9 = 9;
	static final byte ORGAN_10 = 10;
	
	/**
	 * ORGAN_A to ORGAN_G take 57 to 63, continuing from BOSS_J 56 and ending just before PROP_A
	 * 64.
	 */
	static final short ORGAN_A = 57;
	static final short ORGAN_B = 58;
	static final short ORGAN_C = 59;
	static final short ORGAN_D = 60;
	static final short ORGAN_E = 61;	
	static final short ORGAN_F = 62;
	static final short ORGAN_G = 63;	
	
	/**
	 * 24 fills the gap between GAME_ALL_PAUSE 22 and GAME_SCORE_LOADING 27, and
	 * GAMESYSTEM_GAME_LOADING's 20 sits between GAME_GAMESYSTEM_LOADING 19 and GAME_REQ_SND 21
	 * among the game-state numbers.
	 */
	static final byte NPC_GAME_LOADING = 24;
	static final byte GAMESYSTEM_GAME_LOADING = 20;
	/**
	 * PROP at 96 follows PLAYER_JACULATION 94 and BLAST 95 and comes right before SCENE_C_ACT1 97;
	 * it is separate from PROP_A to PROP_D at 64 to 67.
	 */
	static final short PROP = 96;

	//NPC位置数据
	static final int[][] npcPoint1 = {{249, 206, 58, 69, 53, 171}, {329, 210, 57, 66, 53, 154}, {411, 213, 56, 64, 53, 156},
			{492, 212, 55, 63, 53, 155}};
}
