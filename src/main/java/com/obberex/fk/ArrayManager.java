/*
 * Holds the game's lookup tables as public static arrays with no methods, so other classes read
 * entries by index, and the meaning of each index lives in those readers. Several tables run in
 * parallel and must keep matching lengths when edited: ui_index with ui, the five-entry gun grade
 * tables, and each Dmgtype or Exptype array with its parameter table. Rows commented as {value,
 * odds} store flat alternating pairs, so a row of length 2n offers n choices. final fixes only the
 * array reference, so every element can still be rewritten at run time, including those of the
 * Jpres aliases. player_attrib, gun_attrib, pack_gun_attrib, image_role_index and levelPass are
 * not final at all, so they are shared mutable state; image_role_index stays null until other code
 * assigns it.
 */
package com.obberex.fk;

import javax.microedition.lcdui.Font;

/**
 * Static data tables for the game, shared by every class that reads them. Many String fields only
 * alias arrays held in Jpres, so reading this class first initialises Jpres. In the font table,
 * the third argument of Font.getFont is the MIDP size constant: 16 is large, 0 is medium and 8 is
 * small.
 */
public class ArrayManager implements GameCons {
	// int[]资源文件基本信息
	public static final int[] com_res = { 119
	};
	/* 各图片绘制分组 */
	public static final short ui_index[] = { 96, 152, 165, 166, 167, 168, 169
	};
	/**
	 * Seven rows, the same count as the seven entries of ui_index, so one index can walk both
	 * arrays. Rows range from one entry to thirty-five, so callers must read each row's own length
	 * rather than assume a width. Because the element type is byte, every value must stay within
	 * -128..127; the largest here is 94, and raising a value past 127 would need a wider type.
	 */
	public static final byte ui[][] = {
			{ 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 79 },
			{ 57 },
			{ 44, 45, 46, 47, 48, 51, 55, 56, 91, 92, 93, 94 },
			{ 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 25, 26, 53, 54, 72, 85, 88, 89, 90 },
			{ 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38,
					39, 40, 41, 42, 43, 78, 84, 74, 87 },
			{ 49 },
			{ 50, 52, 86 },
	};

	/* 角色索引（58~63 共用 57） */
	public static final short xml_role_indrx[] = {
			0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
			10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
			20, 21, 22, 23, 24, 25, 26, 27, 28, 29,
			30, 31, 32, 33, 34, 35, 36, 37, 38, 39,
			40, 41, 42, 43, 44, 45, 46, 47, 48, 49,
			50, 51, 52, 53, 54, 55, 56, 57, 57, 57,
			57, 57, 57, 57, 64, 65, 66, 67, 68, 69,
			70, 71, 72, 73, 74, 75, 76, 77, 78, 79,
			80, 81, 82, 83, 84, 85, 86, 87, 88, 89,
			90, 91, 92, 93, 94, 95, 96, 97, 98, 99,
			100, 101, 102, 103, 104, 105, 106, 107, 108, 109,
			110, 111, 112, 113, 114, 115, 116, 117, 118, 119,
			120, 121, 122, 123, 124, 125, 126, 127, 128, 129,
			130, 131, 132, 133, 134, 135, 136, 137, 138, 139,
			140, 141, 142, 143, 144, 145, 146, 147, 148, 149,
			150, 151, 152, 153, 154, 155, 156, 157, 158, 159,
			160, 161, 162, 163, 164, 165, 166, 167, 168, 169,
			170, 171, 172, 173, 174, 175, 176, 177, 178, 179,
			180
	};

	/* 资源索引 */
	public static short[][] image_role_index = null;

	// 子弹参数（范围X，范围Y，威力，有效距离，速度，子弹类型）
	public static final short bulletManager[][] = {
			{ 10, 10, 32, 540, 15, 1 },// BULLET_LEVEL_3,//0
			{ 10, 10, 25, 540, 15, 1 },// BULLET_IAKAN,//1
			{ 10, 10, 18, 540, 20, 1 },/* ORDINARY */
			{ 10, 10, 18, 540, 20, 1 },// CANNON,//3
			{ 10, 10, 18, 540, 25, 1 },// BACKUP,//4
			{ 10, 10, 18, 540, 25, 1 },// SNIPER,//5
			{ 10, 10, 18, 540, 15, 1 },// GATLING,//6
			{ 10, 10, 18, 540, 15, 1 },// BULLET_FLAME_10,//7
			{ 10, 2, 8, 540, 15, 1 },/* 碎屑 */
			{ 10, 2, 8, 540, 15, 1 },/* 碎屑 */
			{ 10, 2, 8, 540, 15, 1 },/* 碎屑 */
			{ 0, 0, 0, 540, 2, 1 },
			{ 0, 0, 0, 540, 2, 1 },
			{ 0, 0, 0, 540, 2, 1 },
			{ 0, 0, 0, 540, 2, 1 },
			{ 5, 5, 5, 508, 15, 5 },// SNOWMEN,//15
			{ 5, 5, 5, 508, 6, 1 },// SIEK,//16
			{ 5, 5, 5, 508, 8, 1 },// GILL,//17
			{ 5, 5, 5, 508, 8, 1 },// EMMA,//18
			{ 5, 5, 5, 508, 4, 1 },// ROMEO1,//19
			{ 3, 3, 3, 508, 4, 1 },// BULLET_FLAME_5,//20
			{ 0, 0, 0, 508, 1, 1 },// RUNBULLET,//21
			{ 7, 7, 7, 508, 8, 1 },// EMMA2,//22
			{ 3, 3, 3, 508, 4, 1 },// FLAMEBULLET,//23
			{ 0, 0, 0, 540, 40, 20 },// IRONBALL,//24
			{ 5, 5, 5, 540, 8, 1 },// ROMEO2,//25
			{ 10, 10, 10, 508, 8, 1 },// BOSSROMEO,//26
			{ 0, 0, 0, 508, 1, 1 },// LETBOSSBULLET,//27
			{ 3, 3, 3, 508, 6, 1 },// MULTBULLET,//28
			{ 5, 5, 5, 508, 15, 5 },// ICEWALKER,//29
			{ 7, 7, 7, 508, 42, 1 },// TEMTEMPER, 30
			{ 10, 10, 10, 508, 8, 1 },// FIREMONEY,//31
			{ 7, 7, 7, 508, 42, 1 },// BOSSHIT,//32
			{ 7, 7, 7, 508, 42, 1 },// BOSS_HYPNOSIS,//33
			{ 7, 7, 7, 508, 24, 1 },// BOSS_PUERPERIUM,//34
			{ 9, 9, 9, 580, 24, 1 },// BOSS_THUNDER,//35
			{ 7, 7, 7, 508, 42, 1 },// BOSS_SKULL,//36
			{ 7, 7, 7, 508, 42, 1 },// BULLET_CAT2,//37
			{ 7, 7, 7, 508, 42, 1 },// ICESTICK,//38
			{ 7, 7, 7, 508, 42, 1 },// BULLET_BOX_TREE, 39
			{ 5, 5, 5, 540, 21, 1 },// THOMPSON03,//40
			{ 20, 20, 20, 580, 42, 1 },// DRAM,//41
			{ 3, 3, 3, 508, 6, 1 },// RUNSMALL,//42
			{ 7, 7, 7, 508, 6, 1 },// ROBOT_SHOOT,//43
			{ 5, 5, 5, 508, 16, 1 },// ROBOT_SHELL,//44
			{ 5, 5, 5, 540, 8, 1 },// ROBOT_ROCKET,//45
			{ 3, 3, 3, 508, 4, 1 },// BULLET_FLAME_5 2//46
	};
	/* 游戏UI */
	/* ***********************************角色展示介绍*************************************** */
	// 角色介绍
	public static final String[][] player_intro = Jpres.playerIntroTexts;
	// 角色枪名
	public static final String[][] NB_gun = Jpres.nbGunTexts;
	// 角色枪名
	public static final String[] gunname = Jpres.roleGunNameTexts;
	// 枪名字
	public static final String[] gun_name = Jpres.gunNameTexts;
	// 枪品相
	public static final String[] gun_Quality = Jpres.gunQualityTexts;
	// 属性名字
	public static final String[] gun_added_attrib_name = Jpres.gunAddedAttribNameTexts;
	// 枪附加属性
	public static final int[] gun_added_attrib = { 0, 20, 20, 5, 20, 20, 20, 20, 20, 20, 0, 30, 50, 10, 50, 50, 40, 50, 40,
			50, 0, 40, 100, 15, 100, 100, 70, 100, 70, 100, 0, 50, 200, 20, 200, 200, 100, 200, 100, 200 };

	// 枪附加属性组合
	public static final byte[][][] gun_added_combi = { {}, { { 0, 8, 0, 8 }, { 10, 18 } },
			{ { 0, 8, 0, 8, 10, 18 }, { 10, 18, 10, 18 }, { 0, 8, 20, 28 } }, {
					{ 0, 8, 10, 18, 30, 38 },
					{ 10, 18, 10, 18, 20, 28 }, { 20, 28, 30, 38 } },
			{ { 10, 18, 30, 38, 30, 38 }, { 20, 28, 20, 28, 30, 38 } } };
	/**
	 * Five ascending entries, 5, 10, 20, 35 and 60. That count matches the five top-level groups
	 * of gun_added_combi and the five grades in guncolor and gun_correct_10, so an index valid for
	 * one of these arrays is valid for the others. As a byte array, each entry must stay at or
	 * below 127.
	 */
	public static final byte intro_odds[] = { 5, 10, 20, 35, 60 };
	// 枪神差价 {枪品相:配件价格x, 配件修改:最高使用配件个数}
	public static final byte gun_step[][] = { { 5, 11 }, /* 金 */{ 4, 9 },/* 蓝 */{ 3, 8 }/* 黑 */};
	// 枪的颜色及品相
	public static final byte gun_color[][] = { { 0, 1, 0, 0, 1 }, { 0, 1, 2, 0, 1 },
			{ 0, 1, 2, 3, 1 }, { 0, 1, 2, 3, 4 } };
	// 枪行动速度
	public static final String shutpace1[] = Jpres.shutpace1Texts;
	// 枪行动速度
	public static final String shutpace2[] = Jpres.shutpace2Texts;
	// 连发值 {value, odds}
	public static final byte[][] doubledamage = { { 15, 100 }, { 15, 100 }, { 15, 100 }, { 15, 100 }, { 15, 100 },
			{ 15, 100 }, { 15, 100 }, { 15, 100 } };
	// 多弹针数（针）{{number,odds}...}
	public static final byte[][] dartlenum = { { 1, 100 }, { 1, 20, 3, 70, 4, 90, 5, 100 }, { 1, 100 },
			{ 2, 50, 3, 100 }, { 1, 100 }, { 3, 70, 4, 90, 5, 100 }, { 1, 100 }, { 1, 20, 3, 80, 5, 100 } };
	// 装弹量（发）
	public static final byte[][] capability = { { 30, 100 }, { 15, 100 }, { 6, 100 }, { 6, 100 }, { 6, 100 },
			{ 6, 100 }, { 3, 100 }, { 3, 100 } };
	// 装弹时间（秒） {value, odds}
	public static final byte[][] changetime = { { 15, 100 }, { 20, 100 }, { 25, 100 }, { 20, 100 }, { 20, 100 },
			{ 30, 100 }, { 20, 100 }, { 30, 100 } };
	// 多弹时间（点）{{}...}
	public static final byte[][] dartletime = { { -1, 100 }, { 2, 50, 3, 100 }, { -1, 100 }, { 3, 80, 4, 100 },
			{ -1, 100 }, { 4, 70, 6, 30 }, { -1, 100 }, { 5, 60, 7, 40 } };

	// 多弹间隔（点）{{时间, 概率}...},
	public static final byte[][] dartlespace = { { 2, 70, 3, 100 }, { 4, 70, 6, 100 }, { 8, 10, 10, 80, 15, 100 },
			{ 8, 60, 10, 100 }, { 10, 10, 12, 80, 15, 100 }, { 10, 100 }, { 10, 30, 15, 100 }, { 10, 100 } };
	// 子弹数量 {value, odds}...
	public static final byte[][] bulletnum = { { 1, 100 }, { 1, 100 }, { 1, 100 }, { 1, 100 }, { 3, 20, 5, 100 },
			{ 3, 70, 5, 100 }, { 1, 100 }, { 1, 100 } };

	// 枪的重量属性&(GUN_TEST_0,GUN_TEST_1,GUN_TEST_2,GUN_TEST_3,GUN_TEST_4,GUN_TEST_5,GUN_TEST_6,GUN_TEST_7)
	public static final String weightname[] = Jpres.weightnameTexts;
	// 枪的重量属性&权重 {{重量---概率}}
	public static final byte[][] weight = { { 0, 70, 1, 100 }, { 0, 10, 1, 80, 2, 100 }, { 1, 80, 2, 100 },
			{ 1, 30, 2, 100 }, { 0, 60, 1, 100 }, { 0, 20, 1, 90, 2, 100 }, { 1, 30, 2, 100 }, { 0, 30, 1, 100 } };
	// 枪耐久度
	public static final int[] endure = { 100, 10, 120, 30, 150, 65, 200, 90, 300, 100 };
	// 枪背阴影
	public static final byte[] att_back = { 0, 1, 6, 4, 2, 1, 8, 6 };
	// 武器翻译
	/*************** 枪显示名 *************************/
	public static final String[] mine_prefix = { Jpres.minePrefixText, Jpres.minePrefixText, Jpres.minePrefixText };
	/**
	 * Holds the array object of Jpres.minePostfixTexts itself rather than a copy, so its length
	 * and contents are whatever Jpres provides. An element written through either name shows
	 * through the other. By contrast, mine_prefix above is a separate three-element array, and all
	 * three of its slots refer to the single Jpres.minePrefixText string.
	 */
	public static final String[] mine_postfix = Jpres.minePostfixTexts;
	// 枪击中后音效
	public static final byte[] hitnum = { 1, 5, 10 };
	// 枪击中后背景音乐设计
	public static final int[][] temmine = { { 318, 321, 323, 325, 327 }, { 307, 310, 312, 314, 316 },
			{ 329, 332, 334, 336, 338 } };
	/******************* 枪数据 **************************************/

	// 盔甲名称
	public static final String[] armor_name = Jpres.armorNameTexts;
	// 盔甲修正
	public static final byte[] correct = { 10, 12, 14, 17, 20 };
	// 盔甲耐久* armor_capacity = {value, odds}
	public static final int[] capacity_rdm = { 120, 140, 90, 110, 60, 80 };

	// 药剂恢复HP
	public static final byte resume[] = { 10, 10, 10 };
	// 药剂恢复间隔
	public static final byte resume_space[] = { 20, 20, 20 };
	// 药剂恢复速度
	public static final String resume_speed[] = Jpres.resumeSpeedTexts;
	// 奖章颜色
	public static final String medal_color[] = Jpres.medalColorTexts;
	// 奖章名称
	public static final String medal_name[] = Jpres.medalNameTexts;
	// 奖章效果（概率0,1,2)
	/*
	 * 1:命中增加：对目标攻击时有1.2倍； 2:爆击增加：对目标攻击时有1.2倍； 3:减少受伤倍率： 4:回复增加(药品效果时间增加)：
	 * 5:减少受到暴击率：减少80%的被暴击概率。 6:降低价格：装备所有奖牌在商店购物降价50%。 7:减少受到的倒地伤害(K点):-50回避
	 * 8:减少受到的减速伤害(%):-25回避 9:烈性攻击：对目标攻击时有1.2倍………… 10:减少受到的麻痹伤害(S):-3回避
	 * 11:减少受到的减速伤害(K点)-50回避
	 */
	public static final byte medal_effect[][] = { { 0, 1, 10 }, { 7, 11, 1 }, { 10, 1, 11 }, { 8, 12, 0 }, { 1, 2, 8 },
			{ 0, 10, 2 }, { 6, 11, 10 }, { 2, 6, 7 } };
	// +- 金 值/上限
	public static final byte medal_effect_num[][][] = { { { 10, 5 }, { 10, 6 }, { 10, 7 }, { 10, 8 }, { 10, 9 } },
			{ { 5, 1 }, { 5, 2 }, { 5, 3 }, { 5, 4 }, { 5, 5 } },
			{ { 10, 5 }, { 10, 4 }, { 10, 3 }, { 10, 2 }, { 10, 1 } } };

	/************************* VIP相关 ***************************************************/
	// VIP对应的价格
	public static final int VIPcardabate[] = { 10, 8, 8, 8, 8, 8 };
	// VIP名称
	public static final String VIPname[] = Jpres.vipNameTexts;

	/******************* 枪相关 *****************************/
	public static final String guncolor[] = { "D", "C", "B", "A", "S" };
	// 枪突破附加10%攻击系数
	public static final byte gun_correct_10[] = { 8, 10, 12, 14, 16 };
	/**
	 * Five packed 0xRRGGBB integers with no alpha byte, one for each entry of guncolor from "D" to
	 * "S", so the two arrays can share an index. The type is int because values such as 0xfdffea
	 * are far larger than a short can hold.
	 */
	public static final int colornum[] = { 0xfdffea, 0x65d86d, 0x31dbff, 0xca8bff, 0xf9a12f };
	/*************** 地图相关 *******************************/
	// 地图等级
	public static final byte mapLevel[] = { 1, 2, 3, 3, 4, 5, 5, 6, 9, 8, 9, 12, 10, 12, 15, 12, 13, 16, 17, 20, 18,
			19, 21, 22, 25, 23, 25, 30, 25, 26, 30, 31, 35, 30, 31, 35, 36, 39, 39, 39, 0, 0, 0, 0, 0 };
	// 推荐等级
	public static final byte AdviceLevel[] = { 1, 1, 1, 1, 6, 8, 9, 10, 12, 13, 14, 16, 17, 18, 20, 21, 22, 24, 25, 26,
			28, 29, 30, 31, 32, 33, 34, 35, 36, 36, 37, 37, 38, 38, 39, 39, 39, 40, 40, 40, 0, 0, 0, 0, 0 };
	// 任务等级增长
	public static final byte Level_increment[] = { 0, 30, 60 };
	// 等级名称
	public static final String levelname[] = Jpres.levelnameTexts;
	// level升级积分
	public static final int levlescore[] = { 1000, 3000, 9000 };
	// 推荐等级
	public static final String suggest[] = { "1 ~ 30", "31 ~ 60", "61 ~ 90" };
	// 任务大目标
	public static final String taskname[] = Jpres.tasknameTexts;
	// 大关卡
	public static final String stagename[] = Jpres.stagenameTexts;
	// 小关卡
	public static final String mostlytask[] = Jpres.mostlytaskTexts;
	// 具体关卡名称
	public static final String mapname[][] = Jpres.mapnameTexts;
	// 任务
	public static final String task[][] = Jpres.taskTexts;

	/* == 角色掉枪 == */
	// 大关掉落枪内容
	public static final byte player_gun[][] = { { 0, 1, 5, 4 }, { 2, 3, 2, 3 }, { 6, 7, 6, 7 } };
	// 关卡掉落对应
	public static final byte map_project[] = { 11, 0, 6, 1, 8, 2, 9, 15, 12, 17, 7, 15, 6, 10, 1, 15, 11, 13, 6, 8, 7,
			8, 9, 0, 7, 16, 5, 11, 10, 13, 9, 15, 4, 2, 1, 17, 5, 0, 2, 17, 16, 15, 9, 1, 7, 13, 8, 2, 6, 17, 9, 0, 11,
			13, 5, 7, 8, 15, 11, 16, 9, 2, 8, 1, 10, 1, 14, 7, 6, 8, 17, 9, 8, 15, 5, 9, 10, 1, 16, 17 };
	/* =============关卡对应掉落结束================ */

	/************************** 积分排名 ********************************/
	public static final int Credit_score[] = { 3000, 3500, 4000, 4500, 5000, 6000, 7000, 8500, 10000, 12000, 14000,
			16000, 18000, 20000 };
	// 排名
	public static final String Credit_name[] = Jpres.creditNameTexts;
	/**
	 * Ten multipliers that take only the values 3, 5 and 7, so any index into this array must stay
	 * within 0..9. It is shorter than Credit_score, which has fourteen thresholds, so the two
	 * arrays cannot be walked with one index past position 9.
	 */
	public static final byte score_multiple[] = { 3, 3, 3, 3, 3, 5, 5, 3, 5, 7 };
	// 敌人等级
	public static final byte enemyLevel[] = { 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 1, 0, 0, 2, 2, 2, 1, 1, 1, 2, 3, 0, 2,
			0, 2, 0, 0, 2, 0, 1, 0, 0, 2, 0, 1, 0, 1, 3, 1, 1, 1, 3, 1, 1, 2, 2, 3, 4, 2, 3, 3, 4, 4, 5, 5, 0, 0, 0, 0,
			0, 0, 0 };
	// 角度表（16.16 定点数的 cos, sin）
	public static final int angleData[][] = { { 65536, 0 }, { 63303, 16962 }, { 56756, 32768 },
			{ 46341, 46341 }, { 32768, 56756 }, { 16962, 63303 }, { 0, 65536 }, { -16962, 63303 },
			{ -32768, 56756 }, { -46341, 46341 }, { -56756, 32768 }, { -63303, 16962 }, { -65536, 0 },
			{ -63303, -16962 }, { -56756, -32768 }, { -46341, -46341 }, { -32768, -56756 }, { -16962, -63303 },
			{ 0, -65536 }, { 16962, -63303 }, { 32768, -56756 }, { 46341, -46341 }, { 56756, -32768 },
			{ 63303, -16962 }, { 65536, 0 } };
	// 字体初始化
	public static final Font font[] = { Font.getFont(0, 0, 16),
			Font.getFont(0, 0, 0), Font.getFont(0, 0, 8) };
	/* == 天赋视为敌人类型 == */
	public static final byte enemy_affix[] = { 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 1, 0, 0, 2, 2, 2, 1, 1, 1, 2, 3, 0, 2,
			0, 1, 0, 0, 2, 0, 1, 0, 0, 2, 0, 1, 0, 1, 3, 1, 1, 1, 3, 1, 1, 2, 2, 3, 4, 2, 3, 3, 4, 4, 5, 5, 0, 0, 0, 0,
			0, 0, 0 };
	/* == 敌人类型 == */
	public static final byte bloodType[] = { 10, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 3, 4, 4, 3, 5, 5, 6, 6, 7, 7, 1, 0, 0, 0,
			0, 0, 0 };
	/**
	 * Eight rows of two values, indexed 0..7, matching the bloodType values 0 through 7. The first
	 * column falls from 4000 to 8 while the second rises from 20 to 2500. Values this large need
	 * short, because byte stops at 127.
	 */
	public static final short[][] blood_parameter = { { 4000, 20 }, { 2000, 40 }, { 1400, 60 }, { 200, 400 },
			{ 200, 400 }, { 20, 1500 }, { 8, 2500 }, { 8, 2500 } };
	/* == 减速 == */
	public static final byte Dmgtype[] = { 0, 0, 3, 2, 2, 3, 2, 2, 2, 3, 2, 2, 1, 3, 2, 3, 2, 2, 3, 2, 2, 3, 2, 3, 2, 3,
			2, 2, 3, 2, 3, 2, 2, 3, 2, 3, 2, 2, 3, 2, 3, 2, 2, 2, 3, 2, 3, 1, 1, 1, 2, 1, 1, 0, 0, 0, 0, 4, 5, 5, 1, 1, 1,
			2 };
	// {{持续时间---效果基数}  }
	public static final short[][] Dmg_parameter = { { 2200, 20 }, { 2800, 13 }, { 4000, 10 }, { 4500, 5 },
			{ 300, 150 }, { 800, 30 } };
	/* == 冰冻减速 == */
	public static final byte Exptype[] = { 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 5, 5, 5, 5, 0, 0, 0, 0, 0,
			0, 0 };
	/**
	 * Six rows, indexed 0..5. Checked entry by entry, every Exptype value lies in 0..5, so each
	 * Exptype value names a row here; Dmgtype and Dmg_parameter pair up the same way. In this
	 * table the first column falls from 5000 to 50 while the second rises from 10 to 500.
	 */
	public static final short[][] Exp_parameter = { { 5000, 10 }, { 1500, 30 }, { 900, 50 }, { 400, 100 },
			{ 250, 300 }, { 50, 500 } };
	/**
	 * A one-dimensional alias, so littleTip.length is the length of Jpres.littleTipTexts. Any
	 * index past that throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] littleTip = Jpres.littleTipTexts;
	/**
	 * Two-dimensional, so each prologueStr[i] is itself an inner array held by Jpres, and rows may
	 * differ in length. Read each row's length instead of assuming a fixed width.
	 */
	public static final String[][] prologueStr = Jpres.prologueTexts;
	/**
	 * Shares Jpres.passTexts directly, so replacing an element here also changes what any reader
	 * of Jpres.passTexts sees.
	 */
	public static final String[] passStr = Jpres.passTexts;
	/* == 敌方模块 == */
	public static final short[][][] monsters = { { { 154, 2, 9, 2, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 155, 2, 14, 2, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 156, 2, 19, 2, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 171, 2, 4, 2, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
	}, { { 154, 2, 9, 5, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 155, 2, 14, 5, 5, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 156, 2, 19, 5, 5, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 171, 2, 4, 5, 5, 13, 24, 14 } /* 敌人类型---等级---属性 */
	}, { { 132, 2, 9, 6, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 133, 2, 14, 6, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 134, 2, 19, 6, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 170, 2, 4, 6, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
	}, { { 154, 2, 9, 2, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 155, 2, 14, 2, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 156, 2, 19, 2, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 171, 2, 4, 2, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
	}, { { 154, 2, 9, 3, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 155, 2, 14, 3, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 156, 2, 19, 3, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
			, { 171, 2, 4, 3, 0, 13, 24, 14 } /* 敌人类型---等级---属性 */
	}, };
	// 模数
	public static final byte modulus[] = { 0, 1, -1 };
	/**
	 * Thirteen slots, the same width as gun_attrib and pack_gun_attrib, so the three arrays can be
	 * combined index by index. Every slot starts at 100. With no final modifier, both the contents
	 * and the array reference itself can be replaced at run time.
	 */
	public static short player_attrib[] = { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 };
	/**
	 * Starts as thirteen zeros, Java's default for a new short array, so every attribute read from
	 * it is 0 until other code fills it.
	 */
	public static short gun_attrib[] = new short[13];
	/**
	 * A separate thirteen-slot array, also zero-filled when created. Because it is its own array
	 * object, writes here leave gun_attrib untouched. The short type caps each entry at 32767.
	 */
	public static short pack_gun_attrib[] = new short[13];
	public static final String[][] teachStr = Jpres.teachTexts;
	// 关卡通过情况管理
	public static int[] levelPass = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
}
