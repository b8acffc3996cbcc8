/*
 * Serves as one flat table of display text: a single class with only static fields and no methods,
 * so every read goes straight to a field by name or by array index. The JVM runs the initializers
 * from top to bottom when the class is first used. Declaration order matters only for the alias
 * fields, which have to come after the field they copy. The arrays form parallel groups that share
 * an index: chapter arrays, a 40-entry stage sequence built from the ragged mapnameTexts rows, two
 * weapon-name lists, and several scales with five or three steps. Keeping each group the same
 * length and order is the main rule when editing.
 */
package com.obberex.fk;

/**
 * Holds every text string shown by the game as public static fields. The fields are not final, so
 * any class can reassign them at runtime. Index order inside each array has to stay in step with
 * whatever code indexes it. A field declared as another field (fireRateLabel = wGl44) is a second
 * name for text read under both names; it copies the reference once, when the class loads.
 */
public class Jpres {
	/**
	 * Ten help entries are joined by nine '$' characters, with none at either end, so splitting on
	 * '$' gives exactly ten pieces. A '$' placed inside an entry would therefore add an eleventh
	 * piece. Key names sit in 【】 brackets, the same bracket tokens used in some teachTexts rows.
	 */
	public static String wMan1 = "导航【左上斜键】【右上斜键】左右跳起；$导航【上键】原地上跳$跳起后可以二段跳$导航【左】【右】方向键可左右移动$导航向【下键】卧倒或拾起装备$点击敌人可开枪攻击$【换枪】切换武器$【左下斜】【右下斜】键翻滚躲避$【手雷】扔手雷$此游戏只支持横屏";
	/**
	 * wMan2 is a question, and wMan4 and wMan5 are plain Yes and No labels. Changing the wording
	 * of one does not change the others, because each is its own literal.
	 */
	public static String wMan2 = "Sound on ?";
	/**
	 * The two halves of one sentence are stored with no trailing or leading space. Appending
	 * wMan14 directly to wMan13 would produce "andstart", so they read correctly only as separate
	 * lines or with a separator added.
	 */
	public static String wMan3 = "";
	public static String wMan4 = "Yes";
	public static String wMan5 = "No";
	public static String wMan6 = "Options";
	public static String wMan7 = "BGM: ";
	public static String wMan8 = "Example Game Studio";
	/**
	 * wMan19 holds the same text as wMan6 but is a separate field. Reassigning one at runtime
	 * leaves the other unchanged.
	 */
	public static String wMan9 = "Games All Rights Reserved";
	public static String wMan10 = "Email: service@studio.example";
	public static String wMan11 = "客服电话:010-55501234";
	public static String wMan12 = "客服Email: support@partner.example";
	public static String wMan13 = "Remove your savedata and";
	public static String wMan14 = "start a new game, Confirm?";
	public static String wMan15 = "按0键继续";
	public static String wMan16 = "0键跳过";
	public static String wMan17 = "New game";
	public static String wMan18 = "Continue";
	public static String wMan19 = "Options";
	/**
	 * This text ends with a colon, so other text is expected to follow it on the same line.
	 */
	public static String wMan20 = "Help";
	public static String wMan21 = "about";
	public static String wMan22 = "Quit";
	public static String wMan23 = "Pause";
	public static String wMan24 = "Tap to resume";
	public static String wMan25 = "0键继续";
	public static String wMan26 = "Back to menu?";
	public static String wMan27 = "No grenade!";
	public static String wMan28 = "You can't carry any more!";
	public static String wMan29 = "HP is full!";
	public static String wMan30 = "画文字出错啦:";
	public static String wMan31 = "Quit game?";
	public static String wMan32 = "Confirm";
	public static String wMan33 = "Back";
	public static String wMan34 = "Leave";
	public static String skipLabel = "SKIP";
	/**
	 * wGl3 and winBannerLabelAlt both hold "WIN" as independent literals, not as an alias pair.
	 */
	public static String wGl2 = "Congratulations!";
	public static String wGl3 = "WIN";
	public static String gameSloganText = "Assault Hero,Go Go Go!";
	/**
	 * The backslash before an apostrophe in these literals, as in lovingItAchievement, is an
	 * ordinary Java escape. It yields the same string as an unescaped apostrophe, so removing it
	 * changes nothing.
	 */
	public static String firstBloodAchievement = "The first blood.";
	public static String firstJumpAchievement = "The first jump!";
	public static String goodJumpAchievement = "Good jump!";
	public static String gonnaBlowAchievement = "She's gonna blow!";
	public static String environmentalWarriorAchievement = "Environmental warrior";
	public static String qualityProtectionAchievement = "Quality protection";
	public static String lovingItAchievement = "I\'m loving it!";
	public static String legendAchievement = "I am Legend!";
	public static String ghostMovingAchievement = "Moving like a ghost.";
	public static String goodLuckText = "Good luck with you.";
	public static String dontHitFaceAchievement = "Don\'t hit the face!";
	public static String powerResponsibilityQuote = "With great power comes great responsibility.";
	public static String legendaryWarriorTitle = "Legendary warrior";
	public static String quickStrikerTitle = "Quick striker";
	public static String perfectionismTitle = "Perfectionism";
	public static String undeadWarriorTitle = "Undead warrior";
	public static String moneyTitle = "Money?What money?";
	public static String battleReaperTitle = "Battle reaper";
	public static String ladenDeathTitle = "Laden's death";
	public static String noOneStopsMeTitle = "No one can stop me!";
	public static String terminatorTitle = "Terminator";
	public static String richTitle = "I\'m rich!";
	public static String winBannerLabelAlt = "WIN";
	/**
	 * Each of these labels ends with a colon and has no trailing space, so a value appended to one
	 * is printed directly after the colon.
	 */
	public static String hpLabel = "HP:";
	public static String xpLabel = "XP:";
	public static String cashLabel = "Cash:";
	public static String mainTaskLabel = "The main task:";
	public static String specialTaskLabel = "Special task:";
	public static String wGl33 = "(No equipment)";
	/**
	 * Example of the one-time copy: if code later runs wGl33 = "x", noEquipmentLabel still holds
	 * "(No equipment)". Each alias must stay below its source field, because referring to wGl33 by
	 * simple name before its declaration is an illegal forward reference and will not compile.
	 */
	public static String noEquipmentLabel = wGl33;
	public static String wGl34 = " Class mod";
	/**
	 * The value begins with a space, like each entry of gunNameTexts, so it can follow a name
	 * directly and still read as two words.
	 */
	public static String classModSuffix = wGl34;
	public static String noneLabel = "None";
	public static String honorLabel = "Honor";
	/**
	 * There is no trailing space here, so whatever is appended needs its own separator.
	 */
	public static String promotionText = "you will be promoted to";
	/**
	 * legendSpacedText and honorSpacedLabel are this text and honorLabel with three leading
	 * spaces. They are separate literals, so a wording change has to be made in both places.
	 */
	public static String legendEndingText = "You are the LEGEND!";
	public static String wGl39 = "Level:";
	public static String levelLabel = wGl39;
	public static String wGl40 = "Quality:";
	public static String qualityLabel = wGl40;
	public static String wGl41 = "Firepower:";
	public static String firepowerLabel = wGl41;
	public static String criticalStrikeLabel = "Critical Strike:";
	public static String capacityLabel = "Capacity:";
	public static String wGl44 = "Fire Rate:";
	public static String fireRateLabel = wGl44;
	/**
	 * Each reload string carries its label and its value together. resumeSpeedTexts holds the bare
	 * values Slow, Medium and Fast.
	 */
	public static String wGl45 = "Reload Speed:Fast";
	public static String reloadFastLabel = wGl45;
	public static String wGl46 = "Reload Speed:Slow";
	public static String reloadSlowLabel = wGl46;
	public static String wGl47 = "Reload Speed:Medium";
	public static String reloadMediumLabel = wGl47;
	/**
	 * wGl68 and wGl71 also hold "Price:", as independent fields rather than aliases of wGl48.
	 */
	public static String wGl48 = "Price:";
	public static String priceLabel = wGl48;
	public static String wGl49 = "Required level:";
	public static String requiredLevelLabel = wGl49;
	public static String wGl50 = "Damage:";
	public static String damageLabel = wGl50;
	public static String wGl51 = "Carry Number:";
	public static String carryNumberLabel = wGl51;
	public static String wGl52 = "Durable:";
	public static String durableLabel = wGl52;
	public static String wGl53 = "Recovery:";
	public static String recoveryLabel = wGl53;
	public static String wGl54 = "Full Energy";
	public static String fullEnergyLabel = wGl54;
	/**
	 * restoreEnergyPrefix ends with a space and allCharactersSuffix starts without one.
	 * Concatenating them gives "Restore the energy of all your characters" with exactly one space
	 * at the join.
	 */
	public static String wGl55 = "Restore the energy of ";
	public static String restoreEnergyPrefix = wGl55;
	public static String wGl56 = "all your characters";
	public static String allCharactersSuffix = wGl56;
	public static String wGl57 = "Expand arsenal";
	public static String expandArsenalTitle = wGl57;
	public static String wGl58 = "Need more space?";
	public static String needMoreSpaceText = wGl58;
	public static String wGl59 = "Arsenal size +2!";
	public static String arsenalSizeBonusText = wGl59;
	/**
	 * One phrase is split over three lines, each without a leading or trailing space.
	 */
	public static String vipCardIntroLine1 = "A VIP acrd for";
	public static String vipCardIntroLine2 = "getting discount";
	public static String vipCardIntroLine3 = "for everything!";
	/**
	 * Each of these five strings equals "Fire Rate:" + shutpace2Texts[i] for i from 0 to 4. For
	 * example, fireRateLabel + shutpace2Texts[4] gives "Fire Rate:Very slow", which is
	 * fireRateVerySlowLabel. Editing the wording in one place does not update the other.
	 */
	public static String fireRateVeryFastLabel = "Fire Rate:Very fast";
	public static String fireRateFastLabel = "Fire Rate:Fast";
	public static String fireRateMediumLabel = "Fire Rate:Medium";
	public static String fireRateSlowLabel = "Fire Rate:Slow";
	public static String fireRateVerySlowLabel = "Fire Rate:Very slow";
	public static String wGl68 = "Price:";
	public static String wGl69 = "Get cash:";
	public static String wGl70 = "Performance:";
	public static String wGl71 = "Price:";
	/**
	 * wGl72 is wGl73 followed by "---". The two are kept as separate literals.
	 */
	public static String wGl72 = "Upgrade cost:---";
	public static String wGl73 = "Upgrade cost:";
	public static String wGl74 = "";
	public static String wGl75 = "Are you sure?";
	public static String wGl76 = "";
	public static String wGl77 = "Cash!";
	/**
	 * These are bare unit suffixes, one letter each, with no space before or after.
	 */
	public static String minuteUnit = "m";
	public static String secondUnit = "s";
	public static String honorSpacedLabel = "   Honor";
	public static String legendSpacedText = "   You are the LEGEND!";
	public static String modeCompleteText = "mode)complete!";
	public static String modeWord = "mode";
	public static String wGl84 = "免费获赠10000金钱!";
	public static String wGl85 = "只需2元即可:";
	public static String wGl86 = "获得50000金钱!";
	public static String wGl87 = "已经满级!";
	public static String wGl88 = "已经购买!";
	public static String wGl89 = "您还需发送";
	public static String wGl90 = "条短信.";
	public static String wGl91 = "Arsenal:";
	/**
	 * wGl92 and cashLabel hold the same text as two independent fields.
	 */
	public static String wGl92 = "Cash:";
	public static String wGl93 = "正版验证";
	/**
	 * This differs from vipNameTexts[4] only in the case of "Card", so the two are not
	 * interchangeable in string comparisons.
	 */
	public static String wGl94 = "Diamond VIP Card";
	public static String wGl95 = "快速升级";
	public static String wGl96 = "极品装备";
	public static String wGl97 = "Never reload";
	public static String wGl98 = "死亡复活";
	public static String wGl99 = "购买金钱";
	public static String wGl100 = "武器换弹";
	/**
	 * noGrenadeLabel and noArmorLabel are one-time copies of wGl101 and wGl102. noClassModLabel
	 * has no such source field.
	 */
	public static String wGl101 = "no grenade";
	public static String noGrenadeLabel = wGl101;
	public static String wGl102 = "no armor";
	public static String noArmorLabel = wGl102;
	public static String noClassModLabel = "no class mod";
	/**
	 * Each row holds two bonus lines and an empty third slot, so every row keeps length 3 even
	 * where only two lines have text.
	 */
	public static String[][] playerIntroTexts = new String[][] {
		{ "Move speed+20%", "Max HP+20%", "" },
		{ "Firepower+20%", "Armor recovery+20%", "" },
		{ "Grenade damage+20%", "Armor durable+20%", "" }
	};
	/**
	 * A 3x3 grid whose names all come from roleGunNameTexts. "SMG" appears in two rows, so a name
	 * is not unique to one row.
	 */
	public static String[][] nbGunTexts = new String[][] {
		new String[] { "SMG", "AR", "A-SG" },
		new String[] { "SMG", "H-SR", "SA-SR" },
		new String[] { "P-SG", "H-RPG", "L-RPG" },
	};
	/**
	 * Eight weapon short names. gunNameTexts lists the same names in the same order.
	 */
	public static String[] roleGunNameTexts = new String[] {
		"SMG", "AR", "H-SR", "SA-SR", "P-SG", "A-SG", "H-RPG", "L-RPG"
	};
	/**
	 * Same eight names as roleGunNameTexts with a leading space, for appending after other text.
	 * Adding a name to one list means adding it to the other at the same index.
	 */
	public static String[] gunNameTexts = new String[] {
		" SMG", " AR", " H-SR", " SA-SR", " P-SG", " A-SG", " H-RPG", " L-RPG"
	};
	/**
	 * Five quality tiers, lowest first. vipNameTexts also has five entries.
	 */
	public static String[] gunQualityTexts = new String[] {
		"Common", "Uncommon", "Rare", "Epic", "Legendary"
	};
	/**
	 * Thirteen attribute names. Nothing else in this class has thirteen entries, so the index
	 * order here is tied only to the code that reads it.
	 */
	public static String[] gunAddedAttribNameTexts = new String[] {
		"Firepower", "Reload Speed", "Capacity", "Critical Strike",
		"EXP", "Cash", "Armor", "Max HP", "Grenade Damage",
		"Armor Durable", "Move Speed", "Armor Recovery",
		"Grenade Number"
	};
	/**
	 * Four speed labels. shutpace2Texts is the same list plus "Very slow", matching the five Fire
	 * Rate strings fireRateVeryFastLabel to fireRateVerySlowLabel.
	 */
	public static String[] shutpace1Texts = new String[] {
		"Very fast", "Fast", "Medium", "Slow"
	};
	public static String[] shutpace2Texts = new String[] {
		"Very fast", "Fast", "Medium", "Slow", "Very slow"
	};
	/**
	 * There are three weight steps. The lists in this class do not share a common term for
	 * "Medium", so position, not wording, is what links them.
	 */
	public static String[] weightnameTexts = new String[] {
		"Light", "Medium", "Heavy"
	};
	/**
	 * This field is a single space. Each minePostfixTexts entry also begins with a space, so text
	 * built as prefix, name and postfix gets a separator on both sides of the name.
	 */
	public static String minePrefixText = " ";
	/**
	 * All three entries are identical, as in armorNameTexts. They are still separate slots so that
	 * each index stays addressable.
	 */
	public static String[] minePostfixTexts = new String[] {
		" Grenade mod", " Grenade mod", " Grenade mod"
	};
	public static String[] armorNameTexts = new String[] {
		" Armor", " Armor", " Armor"
	};
	/**
	 * Runs from slow to fast, which is the reverse of the order in shutpace1Texts and
	 * shutpace2Texts.
	 */
	public static String[] resumeSpeedTexts = new String[] {
		"Slow", "Medium", "Fast"
	};
	/**
	 * Five slots, the same count as gunQualityTexts and vipNameTexts. Any code that indexes all
	 * three arrays together relies on these lengths staying equal.
	 */
	public static String[] medalColorTexts = new String[] {
		"", "", "", "", ""
	};
	/**
	 * Eight medal names. The count matches roleGunNameTexts, but the entries name different
	 * things.
	 */
	public static String[] medalNameTexts = new String[] {
		"Strike", "Medic", "Assault",
		"Damage", "Weapon", "Raid", "Defense", "Carriage"
	};
	public static String[] vipNameTexts = new String[] {
		"VIP card", "Silver VIP Card", "Gold VIP Card",
		"Platinum VIP card", "Diamond VIP card"
	};
	/**
	 * Three difficulty names, in the order the array lists them.
	 */
	public static String[] levelnameTexts = new String[] {
		"Normal", "Hard", "Expert"
	};
	/**
	 * Eleven chapter titles. stagenameTexts and the rows of mapnameTexts also have eleven entries,
	 * so index i refers to the same chapter in all three, and the last one is the camp.
	 */
	public static String[] tasknameTexts = new String[] {
		"Desert Eagle", "Pirates of the Caribbean", "Casino war", "Crisis in London",
		"African battlefield", "Tiger Shark", "Crouching Tiger Hidden Dragon", "Australian journey",
		"The city of freedom", "Osama Bin Laden's dead", "Camp"
	};
	/**
	 * Index i here pairs with tasknameTexts[i] and with passTexts[i] for the first ten. Index 10
	 * has no briefing in passTexts.
	 */
	public static String[] stagenameTexts = new String[] {
		"Saudi Arabia", "Caribbean Sea", "Las Vegas", "London", "Africa",
		"Pacific Ocean", "Hong Kong", "Australia", "New York",
		"Pakistan", "夏威夷"
	};
	/**
	 * Forty main-task texts, one per stage, read in the flattened stage order of mapnameTexts
	 * without the camp row. That order gives 3+3+3+3+3+5+5+3+5+7 = 40 stages.
	 */
	public static String[] mostlytaskTexts = new String[] {
		"Kill all the enemies", "Chase the train", "Destroy the helicopter",
		"Destroy the helicopter", "Kill all the enemies", "Occupy the ship",
		"Kill all the enemies", "Chase the escaping enemies", "Kill all the enemies",
		"Occupy the train", "Kill all the enemies", "Chase the escaping enemies",
		"Kill all the enemies", "Capture the position", "Destroy the secret weapon",
		"Occupy the ship", "Kill all the enemies", "Chase the escaping enemies",
		"Kill all the enemies", "Destroy the helicopter", "Capture the position",
		"Chase the escaping enemies", "Kill all the enemies", "Chase the escaping enemies",
		"Kill all the enemies", "Occupy the train", "Protect the train",
		"Kill all the enemies", "Kill all the enemies", "Capture the position",
		"Chase the Helicopter", "Destroy the helicopter", "Occupy the ship",
		"Capture the position", "Chase the train", "Occupy the train",
		"Kill all the enemies", "Destroy the secret weapon", "Chase the train", "Kill all the enemies"
	};
	/**
	 * Stages per chapter, in the ragged sizes listed in the mostlytaskTexts comment. The final row
	 * has only "Camp" and no task entries in mostlytaskTexts or taskTexts.
	 */
	public static String[][] mapnameTexts = new String[][] {
		new String[] { "Chapter1-1", "Chapter1-2", "Chapter1-3" },
		new String[] { "Chapter2-1", "Chapter2-2", "Chapter2-3" },
		new String[] { "Chapter3-1", "Chapter3-2", "Chapter3-3" },
		new String[] { "Chapter4-1", "Chapter4-2", "Chapter4-3" },
		new String[] { "Chapter5-1", "Chapter5-2", "Chapter5-3" },
		new String[] { "Chapter6-1", "Chapter6-2", "Chapter6-3", "Chapter6-4", "Chapter6-5" },
		new String[] { "Chapter7-1", "Chapter7-2", "Chapter7-3", "Chapter7-4", "Chapter7-5" },
		new String[] { "Chapter8-1", "Chapter8-2", "Chapter8-3" },
		new String[] { "Chapter9-1", "Chapter9-2", "Chapter9-3", "Chapter9-4", "Chapter9-5" },
		new String[] { "Chapter10-1", "Chapter10-2", "Chapter10-3", "Chapter10-4", "Chapter10-5", "Chapter10-6", "Chapter10-7" },
		new String[] { "Camp" }
	};
	/**
	 * Forty rows of two special-task texts, one row per stage in the same flattened order as
	 * mostlytaskTexts. Adding a stage in mapnameTexts needs a matching entry here and in
	 * mostlytaskTexts.
	 */
	public static String[][] taskTexts = new String[][] {
		new String[] { "Use 10 grenades", "Finish with Scout" },
		new String[] { "Bomb 10 enemies", "Finish with Sniper" },
		new String[] { "Dodge 10 times or less", "Finish with Rocketer" },
		new String[] { "Reload 20 times or less", "Don\'t use grenades" },
		new String[] { "Don\'t detonate any mines", "Finish with full HP" },
		new String[] { "Stab 10 enemies", "Don\'t use grenades" },
		new String[] { "Bomb 10 enemies", "Fire 100 times or less" },
		new String[] { "Finish with Sniper", "Don\'t use grenades" },
		new String[] { "Use 10 grenades", "Don\'t detonate any mines" },
		new String[] { "Bomb 10 enemies", "Dodge 10 times or less" },
		new String[] { "Stab 10 enemies", "Dodge 10 times or less" },
		new String[] { "Reload 20 times or less", "Finish with Scout" },
		new String[] { "Stab 10 enemies", "Don\'t use medical" },
		new String[] { "Detonate 10 mines", "Use 10 grenades" },
		new String[] { "Fire 100 times or less", "Don\'t detonate any mines" },
		new String[] { "Reload 20 times or less", "Don\'t use grenades" },
		new String[] { "Detonate 10 mines", "Finish with Rocketer" },
		new String[] { "Finish with Sniper", "Finish with full HP" },
		new String[] { "Detonate 10 mines", "Finish with Scout" },
		new String[] { "Finish with Rocketer", "Finish with full HP" },
		new String[] { "Don\'t use medical", "Don\'t use grenades" },
		new String[] { "Reload 20 times or less", "Finish with Sniper" },
		new String[] { "Stab 10 enemies", "Don\'t detonate any mines" },
		new String[] { "Dodge 10 times or less", "Finish with Rocketer" },
		new String[] { "Bomb 10 enemies", "Finish with full HP" },
		new String[] { "Reload 20 times or less", "Finish with Scout" },
		new String[] { "Use 10 grenades", "Don\'t detonate any mines" },
		new String[] { "Detonate 10 mines", "Stab 10 enemies" },
		new String[] { "Dodge 10 times or less", "Don\'t use grenades" },
		new String[] { "Use 10 grenades", "Don\'t use medical" },
		new String[] { "Reload 20 times or less", "Finish with Rocketer" },
		new String[] { "Dodge 10 times or less", "Finish with Sniper" },
		new String[] { "Fire 100 times or less", "Finish with Sniper" },
		new String[] { "Don\'t detonate any barrels", "Stab 10 enemies" },
		new String[] { "Bomb 10 enemies", "Dodge 10 times or less" },
		new String[] { "Finish with full HP", "Reload 20 times or less" },
		new String[] { "Dodge 10 times or less", "Don\'t use grenades" },
		new String[] { "Detonate 10 mines", "Reload 20 times or less" },
		new String[] { "Fire 100 times or less", "Finish with Sniper" },
		new String[] { "Don\'t use medical", "Finish with full HP" }
	};
	/**
	 * Fourteen ranks from lowest to highest. "Legend" is last, which matches the final promotion
	 * texts legendEndingText and legendSpacedText.
	 */
	public static String[] wArr23 = new String[] {
		"Private", "Corporal", "Sergeant", "1st Sergeant",
		"Warrant Officer", "1st Lieutenant", "Captain",
		"Major", "Lt. Colonel", "Colonel", "Lt. General",
		"General", "Super Hero", "Legend"
	};
	/**
	 * This copies the array reference, not the contents, so both names point to one array object.
	 * Writing creditNameTexts[0] changes wArr23[0] as well. Reassigning wArr23 to a new array,
	 * however, leaves creditNameTexts on the old one.
	 */
	public static String[] creditNameTexts = wArr23;
	/**
	 * Thirteen tips, at indices 0 to 12. Each "#1" is closed by a later "#0" around one phrase, as
	 * in "#1grenades#0", so edits should keep those tokens paired and keep "#n" sequences intact.
	 */
	public static String[] littleTipTexts = new String[] {
		"Need more HP? Upgrade your armor!",
		// 3个英雄的特点
		"Scout:#nArm: Assault Rifle#nSpecialty: kill the Minions",
		"Sniper:#nArm: Sniper Rifle#nSpecialty: Long-range shooting",
		"Rocketer:#nArm: Rocket Launcher#nSpecialty: Anti-equipment blasting",
		// 武器升级
		"Upgrade your arms,#nthey are your best friends!",
		"Your knife will be automatic used when melee.",
		"Use #1grenades#0 to cause more damage.",
		"Wanna #1Dodge#0 enemies's attack? #nSwipe Left or Right!",
		// 盔甲的特点
		"Your armor can #1recover#0 slowly!#nHave a rest after battle.",
		// 解锁无限金钱
		"Get\'Legend\'evaluation in all the#nchapters for#1Unlimited Cash#0!",
		"If you like this game, tap the AD#nto support our team. Thanks!",
		// 解锁ChapterID=9
		"The chapter-9 can be unlocked only in HERO mode.",
		// 解锁ChapterID=10
		"The chapter-10 can be unlocked only in LEGEND mode."
	};
	/**
	 * Three heroes with five lines each. The order Scout, Sniper, Rocketer matches tips 1 to 3 in
	 * littleTipTexts.
	 */
	public static String[][] prologueTexts = new String[][] {
		new String[] { "Scout: Jack Li", "\'Snow Leopard\' commando of China", "Data:A hero return from the Vietnam war.He killed thirty", "Vietnamese agents in an ambushto battle.The only end", "of he\'s enemy is felling in the hail of bullets." },
		new String[] { "Sniper: Pavlyuchenko", "\'Alpha\' unit of Russian", "Data:Known as \'Ghost Killer\' he specializes in secret", "warfare and reconnaissance missions.He could maintain", "calm even under strong pressure." },
		new String[] { "Rocketer: Tony William", "\'Eagle\' special forces of USA", "Data:Irritable and reckless,he was known as\'Doom Bomb\'", "because of his pPerformance in the operation\'Red wing\'", "in Kunar mountains of Afghanistan." }
	};
	/**
	 * Ten briefings, one per chapter in tasknameTexts order. The camp has no briefing, so this
	 * array is one shorter than tasknameTexts.
	 */
	public static String[] passTexts = new String[] {
		"Emergency operation!A group of heavily armed terrorists has been located in Saudi Arabia, special forces have been sent but there were no survivors. You are the last hope! Destroy all of the bases of terrorist, to save the local people.",
		"Pirates of the Caribbean has long been rampant. Not only to attack merchant, even including the Royal Fleet! Today we must finish all of this! Eliminate those pirates! Restore the trade track!",
		"A group of armed terrorists have attacked the city of Vegas Casino. They are transferring through the highway to the base camp. Go and take them down! They have heavy weapons! So, be careful.",
		"A group of uninvited guests shot into the embassy in London, and harsh conditions to the government. Quickly take the train to London to eliminate the terrorists. Save London!",
		"An international peacekeeping force in North Africa, surrounded by terrorist organizations! You have to rush in there, and help them to fight back! This is a difficult mission. Good luck!",
		"One warships carrying the secret weapon of the U.S. was attacked by submarine of terrorist organization. You have to beat the terrorist organizations to help U.S. warships, and make it safe return.",
		"A group of abnormal brutal terrorist groups has been located in Hong Kong.You must help the Hong Kong Special security personnel, destroy this stubborn gang! Uphold our justice!",
		"Assist Australia\'s special forces against the invasion of terrorist organizations, and lift the terrorist arm of mass destruction, maintain the peace in Australia!",
		"In New York, the city of freedom, terrorists attacked a building, which is an important economic hub of the U.S. You must annihilate all terrorist organizations lurking in the city.",
		"Osama bin Laden, the Culprit in 911 incidents, has been located by us intelligence.Go to Pakistan to kill him! Give the most painful blow to the terrorist organizations!"
	};
	/**
	 * Rows hold either two or three lines. Rows 2, 8 and 12 have two, so any reader has to use
	 * each row's own length rather than assume three.
	 */
	public static String[][] teachTexts = new String[][] {
		new String[] { "Hey soldier!", "Your weapon was not upgraded,", "let me help you." },
		new String[] { "Welcome to the CAMP!", "You can check your equipments here.", "Say hello to everyone. Come on!" },
		new String[] { "Hey soldier! I\'m the SHOP MANAGER.", "Let\'s see if there is anything you need." },
		new String[] { "UPGRADE MANAGER here.", "Need your guns be more powerful?", "I can help you." },
		new String[] { "我是军火大亨,想从我", "这获得高品质武器就要", "看你的运气了." },
		new String[] { "Nice to meet you, soldier.", "I\'m your ARSENAL MANAGER.", "Here is a armor for you in the arsenal." },
		new String[] { "Armor can resist all the", "damage from you to save HP", "until it reduce to 0." },
		new String[] { "杂兵众多的关卡推荐使", "用Scout,【换枪】更换到", "SMG,射速极快." },
		new String[] { "Warning! The BOSS is coming!", "Swipe Left or Right to DODGE!" },
		new String[] { "Sniper适合解决处于同", "一直线的敌人,【换枪】更", "换到重狙,效果明显." },
		new String[] { "遇到密集重型武装可使", "用Rocketer,【换枪】切换到", "重型火箭筒威力最大." },
		new String[] { "前方出现敌人武装直升", "机,可用【手雷】投掷手雷", "攻击." },
		new String[] { "Your Arsenal is full", "Sell something useless to get new one." }
	};
	/**
	 * No other initializer in this class reads gameName, so its place at the end carries no
	 * ordering constraint.
	 */
	public static String gameName = "Assaulter";
}
