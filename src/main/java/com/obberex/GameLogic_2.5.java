package com.obberex;
import com.obberex.fk.Jpres;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;
import com.obberex.fk.UI;

/**
 * Screen-state logic that fills the shared UI label tables. The static fields are shared by every
 * instance, so money and the digit buffers (num to num4) are overwritten on each refresh.
 */
public class GameLogic_2 extends PhyCollision{
    public static int money = 0;
    public static byte[] x_Order;
    public static short [] changeequip;         //储存所有装备图片所需要的数据
	public static int[] num;
	public static int[] num1;
	public static int[] num3;
	public static int[] num2;
	public static int[] num4;
	public static int[] equip;
	public static int[] showFour;
	public static int count_Index;
	public static UI UIData[];                                 //本项目中所用的界面
	
	public  Player player;
	public  int[] stageLevel;
	public  long passmaptime;
	public  int enemy_num; //杀死怪物的个数
	public  int harm_num; //玩家受攻击的次数
	public  int[] allscore;
	public  int[] taskallscore;
	public int uiflag0;
	public int uiflag1;
	public int uiflag2;
	public short[] shortRecord;
	public int[][][] mapPointCoord;
	int[] point;
	public int SelectIndex; //装备升级选中的东西
	/**
	 * 判断某个具体的枪是几星
	 */
	public int[] gunStar;
	public int[] equipStar;
	/**
	 * 衡量护甲的容量
	 */
	public int[] armorCapacity;
	/**
	 * 护甲升一级的花费
	 */
	public int[] armorUpdateSpend;
	/**
	 *  手雷的威力
	 */
	public int[] grenadePower;
	/**
	 * 枪升级的花费
	 */
	public int[] gunUpdateSpend;
	/**
	 * 枪的威力
	 */
	public int[] gunAttack;
	/**
	 * 枪械结构
	 */
	public int[][][] tote_Gun;
	/**
	 * depot_max 最大能够保存的装备数量 
	 */
	public int depot_max;
	/**
	 * depot_num 用户装备栏中，正在占位的装备数量
	 */
	public int depot_num;
	public int[][] depot;
	public int[][][] tote_Equip;
	/**
	 * 商店中道具设置
	 */
	public  short[][] shop_Equipment; 
	
    public boolean showTips1;

    public boolean showTips2;

    public int showBanshou;
    int s;
    int s1;
    int s2;
        
	public short[][] gamblingGun;
	public int EnergyUnlimited;
  
	
    /**
     * Refreshes the label table of one screen, chosen by uId, from the current player, equipment
     * and shop state. Each case only touches its own UIData[uId]. Throughout, labelData[k][1] is a
     * visibility flag: 0 shows the label and 1 hides it, as the "全部都显示" loop in case 84 relies on.
     * labelData[k][2] selects the frame the label draws. The meaning of the other parameters
     * depends on the case, so each case reads only the ones it needs.
     */
    public void setUIData_3(int uId, int selectIndex, int groupIndex, int tab_index, int taskIndex, int effect_Index,
			int storageOpenIndex, int vipTemp){
    	
    	switch (uId) {
	case 38:
		UIData[uId].labelData[4][5] = colornum[gamblingGun[shortRecord[91]][3]];
		UIData[uId].labelString[4] = "" + guncolor[gamblingGun[shortRecord[91]][3]]
				+ gamblingGun[shortRecord[91]][20] / 10
				+ gamblingGun[shortRecord[91]][21] % 10
				+ gun_name[gamblingGun[shortRecord[91]][1]] + "("
				+ gamblingGun[shortRecord[91]][18] + ")";
		if (selectIndex == 7) {
			UIData[uId].labelData[5][1] = 0;
			UIData[uId].labelData[6][1] = 0;
			UIData[uId].labelData[7][1] = 1;
			UIData[uId].labelData[8][1] = 1;
			UIData[uId].labelData[9][1] = 1;
			UIData[uId].labelData[10][1] = 1;
			UIData[uId].labelData[11][1] = 1;
			UIData[uId].labelData[16][1] = 1;
			UIData[uId].labelData[17][1] = 1;
			UIData[uId].labelData[18][1] = 1;
			UIData[uId].labelData[19][1] = 1;
			UIData[uId].labelData[20][1] = 1;
			UIData[uId].labelData[21][1] = 1;
		} else if (selectIndex == 8) {
			UIData[uId].labelData[5][1] = 1;
			UIData[uId].labelData[6][1] = 1;
			UIData[uId].labelData[7][1] = 0;
			UIData[uId].labelData[8][1] = 1;
			UIData[uId].labelData[9][1] = 1;
			UIData[uId].labelData[10][1] = 1;
			UIData[uId].labelData[11][1] = 1;
			UIData[uId].labelData[16][1] = 0;
			UIData[uId].labelData[17][1] = 0;
			UIData[uId].labelData[18][1] = 0;
		}
		break;
	case 44: {
		// The number of selectable rows grows with player.level[0]. Below level 5 only one row is
		// offered; levels 5-9 (with level[1] below 10) offer two; otherwise three. The second
		// argument to setUI44X is that row count. A selectIndex outside the offered rows leaves
		// the flags from the previous refresh in place.
		if (player.level[0] < 5) {
			if (selectIndex == 0) {
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 0;
				UIData[uId].labelData[6][1] = 1;
				UIData[uId].labelData[7][1] = 1;
				UIData[uId].labelData[8][1] = 1;
				UIData[uId].labelData[9][1] = 1;
				UIData[uId].labelData[11][1] = 0;
				UIData[uId].labelData[12][1] = 1;
				UIData[uId].labelData[13][1] = 1;

			}
			setUI44X(uId, 1);
		} else if (player.level[0] >= 5 && player.level[0] < 10
				&& player.level[1] < 10) {
			if (selectIndex == 0) {
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 0;
				UIData[uId].labelData[6][1] = 0;
				UIData[uId].labelData[7][1] = 1;
				UIData[uId].labelData[8][1] = 1;
				UIData[uId].labelData[9][1] = 1;
				UIData[uId].labelData[11][1] = 0;
				UIData[uId].labelData[12][1] = 1;
				UIData[uId].labelData[13][1] = 1;
			}else if (selectIndex == 1) {
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 1;
				UIData[uId].labelData[6][1] = 0;
				UIData[uId].labelData[7][1] = 1;
				UIData[uId].labelData[8][1] = 0;
				UIData[uId].labelData[9][1] = 1;
				UIData[uId].labelData[11][1] = 1;
				UIData[uId].labelData[12][1] = 0;
				UIData[uId].labelData[13][1] = 1;
			}
			setUI44X(uId, 2);
		} else {
			if (selectIndex == 0) {
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 0;
				UIData[uId].labelData[6][1] = 0;
				UIData[uId].labelData[7][1] = 0;
				UIData[uId].labelData[8][1] = 1;
				UIData[uId].labelData[9][1] = 1;
				UIData[uId].labelData[11][1] = 0;
				UIData[uId].labelData[12][1] = 1;
				UIData[uId].labelData[13][1] = 1;
			}else if (selectIndex == 1) {
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 1;
				UIData[uId].labelData[6][1] = 0;
				UIData[uId].labelData[7][1] = 0;
				UIData[uId].labelData[8][1] = 0;
				UIData[uId].labelData[9][1] = 1;
				UIData[uId].labelData[11][1] = 1;
				UIData[uId].labelData[12][1] = 0;
				UIData[uId].labelData[13][1] = 1;
			}else if (selectIndex == 2) {
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 1;
				UIData[uId].labelData[6][1] = 0;
				UIData[uId].labelData[7][1] = 0;
				UIData[uId].labelData[8][1] = 1;
				UIData[uId].labelData[9][1] = 0;
				UIData[uId].labelData[11][1] = 1;
				UIData[uId].labelData[12][1] = 1;
				UIData[uId].labelData[13][1] = 0;
			}
			setUI44X(uId, 3);
		}
		num = getNum(player.level[selectIndex]);
		// 显示当前的等级
		for (int j = 0; j < 2; j++) {
			// Slot j takes num[num.length - j - 1], so slot 15 gets num's last element and slot 16
			// the one before it. Slots beyond num.length are hidden. For example, with num = {4,
			// 2}, slot 15 draws frame 13+2 and slot 16 draws 13+4.
			if (j < num.length) {
				UIData[uId].labelData[j + 15][1] = 0;
				UIData[uId].labelData[j + 15][2] = 13
						+ num[num.length - j - 1];
			} else
				UIData[uId].labelData[j + 15][1] = 1;
		}
		num1 = getNum(player.energy[selectIndex][0]);
		num3 = getNum(player.energy[selectIndex][1]);
		// Two entries fill both digit labels from num1. With a single entry, the other label is
		// forced to frame 100, the digit-0 frame under this +100 offset, so the pair always shows
		// two digits. For example, 7 becomes 0 and 7. The same pattern is used for the maximum in
		// num3 and in cases 47 and 48.
		if (num1.length == 2) {
			UIData[uId].labelData[21][1] = 0;
			UIData[uId].labelData[22][1] = 0;
			UIData[uId].labelData[22][2] = 100 + num1[0];
			UIData[uId].labelData[21][2] = 100 + num1[1];
		} else {
			UIData[uId].labelData[21][1] = 0;
			UIData[uId].labelData[22][1] = 0;
			UIData[uId].labelData[22][2] = 100 + num1[0];
			UIData[uId].labelData[21][2] = 100;
		}
		if (num3.length == 2) {
			UIData[uId].labelData[24][1] = 0;
			UIData[uId].labelData[25][1] = 0;
			UIData[uId].labelData[25][2] = 100 + num3[0];
			UIData[uId].labelData[24][2] = 100 + num3[1];
		} else {
			UIData[uId].labelData[24][1] = 0;
			UIData[uId].labelData[25][1] = 0;
			UIData[uId].labelData[25][2] = 100 + num3[0];
			UIData[uId].labelData[24][2] = 100;
		}
		// 能量未满时显示恢复倒计时（分:秒）
		if (player.energy[selectIndex][0] < player.energy[selectIndex][1]) {
			UIData[uId].labelData[26][1] = 0;
			UIData[uId].labelData[27][1] = 0;
			UIData[uId].labelData[28][1] = 0;
			UIData[uId].labelData[29][1] = 0;
			// The minutes value is drawn as one frame, 129 + minutes, so this layout expects fewer
			// than ten minutes.
			num2 = getNum((int) (player.energyTime[selectIndex][2] % 60));
			UIData[uId].labelData[26][2] = (int) ((int) 129 + (player.energyTime[selectIndex][2] / 60));
			for (int j = 0; j < 2; j++) {
				if (j < num2.length) {
					UIData[uId].labelData[j + 27][1] = 0;
					UIData[uId].labelData[j + 27][2] = 129
							+ num2[num2.length - j - 1];
				} else
					UIData[uId].labelData[j + 27][1] = 1;
			}
		} else {
			UIData[uId].labelData[26][1] = 1;
			UIData[uId].labelData[27][1] = 1;
			UIData[uId].labelData[28][1] = 1;
			UIData[uId].labelData[29][1] = 1;
		}
		// 显示金钱
		num4 = getNum(money);
		// Money is drawn right-aligned into up to eight digit slots starting at label 44; unused
		// high slots are hidden. Values with more than eight digits lose their leading digits on
		// screen.
		for (int j = 0; j < 8; j++) {
			if (j < num4.length) {
				UIData[uId].labelData[44 + j][1] = 0;
				UIData[uId].labelData[44 + j][2] = 13
						+ num4[num4.length - j - 1];
			} else
				UIData[uId].labelData[44 + j][1] = 1;
		}
		UIData[uId].labelData[40][1] = 1;
		UIData[uId].labelData[41][1] = 1;
		UIData[uId].labelData[42][1] = 1;
		UIData[uId].labelData[52][1] = 1;
		UIData[uId].labelData[53][1] = 1;
		// SelectIndex (capitalised) is the upgrade tab: 0 gun, 1 armor, 2 grenade. It is
		// independent of selectIndex, which indexes the character or row. The tip is shown when
		// the selected item's level index is 0.
		if (SelectIndex == 0) {
			if (tote_Gun[selectIndex][0][0] == 0) {
				showTips1 = true;

			} else {
				showTips1 = false;

			}
		} else if (SelectIndex == 1) {
			if (tote_Equip[selectIndex][1][0] == 0) {
				showTips1 = true;
			} else {
				showTips1 = false;
			}

		} else if (SelectIndex == 2) {

			if (tote_Equip[selectIndex][0][0] == 0) {
				showTips1 = true;
			} else {
				showTips1 = false;
			}

		}
		switch (SelectIndex) {
		case 0:
			UIData[uId].labelData[34][1] = 0;
			UIData[uId].labelData[35][1] = 1;
			UIData[uId].labelData[36][1] = 1;
			UIData[uId].labelString[66] = "Attack";
			// The attack shown is scaled per weapon row: row 0 is divided by 5, row 1 is shown
			// raw, and row 2 is divided by 2. The same scaling is applied to the next-level value
			// and to case 45, so the numbers agree across screens.
			if (selectIndex == 0) {
				UIData[uId].labelString[67] = ""
						+ (getAttack(tote_Gun[selectIndex][0][0]) / 5);
			} else if (selectIndex == 1) {
				UIData[uId].labelString[67] = ""
						+ (getAttack(tote_Gun[selectIndex][0][0]));
			} else if (selectIndex == 2) {
				UIData[uId].labelString[67] = ""
						+ (getAttack(tote_Gun[selectIndex][0][0]) / 2);
			}
			// The VIP price is base * VIPcardabate[Viplevel] / 10, with the multiplication done
			// first so the rate is not truncated to zero. For example, a base of 500 with rate 8
			// shows 400. Label 110 carries the undiscounted base, so both prices can be shown side
			// by side.
			UIData[uId].labelString[70] = ""
					+ (gunUpdateSpend[tote_Gun[selectIndex][0][0]]
							* VIPcardabate[player.Viplevel] / 10);
			UIData[uId].labelString[110] = ""
					+ (gunUpdateSpend[tote_Gun[selectIndex][0][0]]);

			UIData[uId].labelData[71][1] = 0;
			UIData[uId].labelData[72][1] = 0;
			if (selectIndex == 0) {
				UIData[uId].labelString[71] = "Assault";
				UIData[uId].labelString[72] = "Rifle";
			} else if (selectIndex == 1) {
				UIData[uId].labelString[71] = "Sniper";
				UIData[uId].labelString[72] = "Rifle";
			} else if (selectIndex == 2) {
				UIData[uId].labelString[71] = "Rocket";
				UIData[uId].labelString[72] = "Launcher";
			}
			UIData[uId].labelData[73][1] = 1;
			// "Next level" labels are filled only while the current index is below the last entry
			// of gunAttack. At the maximum level they are hidden, and the stat labels move 50
			// units along (the +50 offsets) to fill the space.
			if (tote_Gun[selectIndex][0][0] < gunAttack.length - 1) {

				showGunStar(uId, selectIndex, tote_Gun[selectIndex][0][0],
						true);

				if (selectIndex == 0) {
					UIData[uId].labelString[68] = ""
							+ (getAttack(tote_Gun[selectIndex][0][0] + 1) / 5);
				} else if (selectIndex == 1) {
					UIData[uId].labelString[68] = ""
							+ (getAttack(tote_Gun[selectIndex][0][0] + 1));
				} else if (selectIndex == 2) {
					UIData[uId].labelString[68] = ""
							+ (getAttack(tote_Gun[selectIndex][0][0] + 1) / 2);
				}
				int[] temp = { 53, 64, 65, 68, 69, 70, 114 };
				for (int j = 0; j < temp.length; j++) {
					UIData[uId].labelData[temp[j]][1] = 0;
				}
				int[] temp1 = { 52, 54, 55, 56, 57, 58 };
				int[] temp2 = { 66, 67, 71, 72, 73 };
				int[] temp1data = { 294, 294, 320, 346, 307, 333 };
				int[] tempdata2 = { 230, 320, 230, 230, 230 };
				for (int j = 0; j < temp1.length; j++) {
					UIData[uId].labelData[temp1[j]][3] = temp1data[j];
				}
				for (int j = 0; j < temp2.length; j++) {
					UIData[uId].labelData[temp2[j]][2] = tempdata2[j];
				}
				// The discounted-price labels 110-112 appear only at Viplevel 1; other levels show
				// only label 113. At the maximum level all four are hidden.
				if (player.Viplevel == 1) {
					UIData[uId].labelData[110][1] = 0;

					UIData[uId].labelData[111][1] = 0;

					UIData[uId].labelData[112][1] = 0;

					UIData[uId].labelData[113][1] = 1;
				} else {
					UIData[uId].labelData[110][1] = 1;

					UIData[uId].labelData[111][1] = 1;

					UIData[uId].labelData[112][1] = 1;

					UIData[uId].labelData[113][1] = 0;
				}

			} else {

				showGunStar(uId, selectIndex, tote_Gun[selectIndex][0][0],
						false);

				int[] temp = { 53, 64, 65, 68, 69, 70, 114 };
				for (int j = 0; j < temp.length; j++) {
					UIData[uId].labelData[temp[j]][1] = 1;
				}
				int[] temp1 = { 52, 54, 55, 56, 57, 58 };
				int[] temp2 = { 66, 67, 71, 72, 73 };
				int[] temp1data = { 294, 294, 320, 346, 307, 333 };
				int[] tempdata2 = { 230, 320, 230, 230, 230 };
				for (int j = 0; j < temp1.length; j++) {
					UIData[uId].labelData[temp1[j]][3] = temp1data[j] + 50;
				}
				for (int j = 0; j < temp2.length; j++) {
					UIData[uId].labelData[temp2[j]][2] = tempdata2[j] + 50;

				}
				UIData[uId].labelData[110][1] = 1;
				UIData[uId].labelData[111][1] = 1;
				UIData[uId].labelData[112][1] = 1;
				UIData[uId].labelData[113][1] = 1;
			}
			break;
		case 1:
			UIData[uId].labelData[34][1] = 1;
			UIData[uId].labelData[35][1] = 0;
			UIData[uId].labelData[36][1] = 1;
			UIData[uId].labelString[66] = "Armor";
			UIData[uId].labelString[67] = ""
					+ (getCapacity(tote_Equip[selectIndex][1][0]));
			UIData[uId].labelString[70] = ""
					+ (armorUpdateSpend[tote_Equip[selectIndex][1][0]]
							* VIPcardabate[player.Viplevel] / 10);

			UIData[uId].labelString[110] = ""
					+ (armorUpdateSpend[tote_Equip[selectIndex][1][0]]);

			UIData[uId].labelData[71][1] = 0;
			UIData[uId].labelData[72][1] = 0;
			UIData[uId].labelString[71] = "Body";
			UIData[uId].labelString[72] = "armor";
			UIData[uId].labelData[73][1] = 1;

			// This is the same upgradeable / maxed split as the gun branch, bounded by
			// armorCapacity's length.
			if (tote_Equip[selectIndex][1][0] < armorCapacity.length - 1) {
				UIData[uId].labelString[68] = ""
						+ (getCapacity(tote_Equip[selectIndex][1][0] + 1));
				showEquipStar(uId, selectIndex, tote_Equip[selectIndex][1][0],
						true);
				int[] temp = { 53, 64, 65, 68, 69, 70, 114 };
				for (int j = 0; j < temp.length; j++) {
					UIData[uId].labelData[temp[j]][1] = 0;
				}
				int[] temp1 = { 52, 54, 55, 56, 57, 58 };
				int[] temp2 = { 66, 67, 71, 72, 73 };
				int[] temp1data = { 294, 294, 320, 346, 307, 333 };
				int[] tempdata2 = { 230, 320, 230, 230, 230 };
				for (int j = 0; j < temp1.length; j++) {
					UIData[uId].labelData[temp1[j]][3] = temp1data[j];
				}
				for (int j = 0; j < temp2.length; j++) {
					UIData[uId].labelData[temp2[j]][2] = tempdata2[j];

				}
				if (player.Viplevel == 1) {

					UIData[uId].labelData[110][1] = 0;

					UIData[uId].labelData[111][1] = 0;

					UIData[uId].labelData[112][1] = 0;

					UIData[uId].labelData[113][1] = 1;
				} else {
					UIData[uId].labelData[110][1] = 1;

					UIData[uId].labelData[111][1] = 1;

					UIData[uId].labelData[112][1] = 1;

					UIData[uId].labelData[113][1] = 0;
				}

			} else {

				showEquipStar(uId, selectIndex, tote_Equip[selectIndex][1][0],
						false);

				int[] temp = { 53, 64, 65, 68, 69, 70, 114 };
				for (int j = 0; j < temp.length; j++) {
					UIData[uId].labelData[temp[j]][1] = 1;
				}
				int[] temp1 = { 52, 54, 55, 56, 57, 58 };
				int[] temp2 = { 66, 67, 71, 72, 73 };
				int[] temp1data = { 294, 294, 320, 346, 307, 333 };
				int[] tempdata2 = { 230, 320, 230, 230, 230 };
				for (int j = 0; j < temp1.length; j++) {
					UIData[uId].labelData[temp1[j]][3] = temp1data[j] + 50;
				}
				for (int j = 0; j < temp2.length; j++) {
					UIData[uId].labelData[temp2[j]][2] = tempdata2[j] + 50;

				}

				UIData[uId].labelData[110][1] = 1;
				UIData[uId].labelData[111][1] = 1;
				UIData[uId].labelData[112][1] = 1;
				UIData[uId].labelData[113][1] = 1;
			}
			break;
		case 2:
			UIData[uId].labelData[34][1] = 1;
			UIData[uId].labelData[35][1] = 1;
			UIData[uId].labelData[36][1] = 0;
			UIData[uId].labelString[66] = "Power";
			UIData[uId].labelString[67] = ""
					+ (getPower(tote_Equip[selectIndex][0][0]));
			// 手雷升级花费为护甲的0.8倍
			UIData[uId].labelString[70] = ""
					+ (armorUpdateSpend[tote_Equip[selectIndex][0][0]] * 4 / 5
							* VIPcardabate[player.Viplevel] / 10);
			UIData[uId].labelString[110] = ""
					+ (armorUpdateSpend[tote_Equip[selectIndex][0][0]] * 4 / 5);

			UIData[uId].labelData[71][1] = 1;
			UIData[uId].labelData[72][1] = 1;
			UIData[uId].labelData[73][1] = 0;
			UIData[uId].labelString[73] = "Grenade";

			// The grenade branch is bounded by grenadePower's length, but its price comes from
			// armorUpdateSpend.
			if (tote_Equip[selectIndex][0][0] < grenadePower.length - 1) {

				UIData[uId].labelString[68] = ""
						+ (getPower(tote_Equip[selectIndex][0][0] + 1));
				showEquipStar(uId, selectIndex, tote_Equip[selectIndex][0][0],
						true);
				int[] temp = { 53, 64, 65, 68, 69, 70, 114 };
				for (int j = 0; j < temp.length; j++) {
					UIData[uId].labelData[temp[j]][1] = 0;
				}
				int[] temp1 = { 52, 54, 55, 56, 57, 58 };
				int[] temp2 = { 66, 67, 71, 72, 73 };
				int[] temp1data = { 294, 294, 320, 346, 307, 333 };
				int[] tempdata2 = { 230, 320, 230, 230, 230 };
				for (int j = 0; j < temp1.length; j++) {
					UIData[uId].labelData[temp1[j]][3] = temp1data[j];
				}
				for (int j = 0; j < temp2.length; j++) {
					UIData[uId].labelData[temp2[j]][2] = tempdata2[j];

				}
				if (player.Viplevel == 1) {
					UIData[uId].labelData[110][1] = 0;

					UIData[uId].labelData[111][1] = 0;

					UIData[uId].labelData[112][1] = 0;

					UIData[uId].labelData[113][1] = 1;
				} else {
					UIData[uId].labelData[110][1] = 1;

					UIData[uId].labelData[111][1] = 1;

					UIData[uId].labelData[112][1] = 1;

					UIData[uId].labelData[113][1] = 0;
				}

			} else {

				showEquipStar(uId, selectIndex, tote_Equip[selectIndex][0][0],
						false);

				int[] temp = { 53, 64, 65, 68, 69, 70, 114 };
				for (int j = 0; j < temp.length; j++) {
					UIData[uId].labelData[temp[j]][1] = 1;
				}
				int[] temp1 = { 52, 54, 55, 56, 57, 58 };
				int[] temp2 = { 66, 67, 71, 72, 73 };
				int[] temp1data = { 294, 294, 320, 346, 307, 333 };
				int[] tempdata2 = { 230, 320, 230, 230, 230 };
				for (int j = 0; j < temp1.length; j++) {
					UIData[uId].labelData[temp1[j]][3] = temp1data[j] + 50;
				}
				for (int j = 0; j < temp2.length; j++) {
					UIData[uId].labelData[temp2[j]][2] = tempdata2[j] + 50;

				}

				UIData[uId].labelData[110][1] = 1;
				UIData[uId].labelData[111][1] = 1;
				UIData[uId].labelData[112][1] = 1;
				UIData[uId].labelData[113][1] = 1;

			}
			break;
		default:
			break;
		}
		// Labels 74 through 109 are always hidden after the tab-specific branches run, so any tab
		// that sets them has its values overridden here.
		for (int j = 0; j < 36; j++) {
			UIData[uId].labelData[74 + j][1] = 1;
		}
		if (showTips1) {
			UIData[uId].labelData[115][1] = 0;
		} else {
			UIData[uId].labelData[115][1] = 1;
		}
		if (showTips2) {
			UIData[uId].labelData[116][1] = 0;
		} else {
			UIData[uId].labelData[116][1] = 1;

		}

	}
	break;
case 45:
	if (SelectIndex == 0) {
		UIData[uId].labelString[9] = "Attack";
		UIData[uId].labelString[11] = "OK";
		UIData[uId].labelData[12][1] = 0;
		UIData[uId].labelData[13][1] = 0;
		UIData[uId].labelData[14][1] = 1;
		if (selectIndex == 0) {
			UIData[uId].labelString[10] = ""
					+ (gunAttack[tote_Gun[selectIndex][0][0]] / 5);

			UIData[uId].labelString[12] = "Assault";
			UIData[uId].labelString[13] = "Rifle";
		} else if (selectIndex == 1) {
			UIData[uId].labelString[10] = ""
					+ (gunAttack[tote_Gun[selectIndex][0][0]]);
			UIData[uId].labelString[12] = "Sniper";
			UIData[uId].labelString[13] = "Rifle";
		} else if (selectIndex == 2) {
			UIData[uId].labelString[10] = ""
					+ (gunAttack[tote_Gun[selectIndex][0][0]] / 2);
			UIData[uId].labelString[12] = "Rocket";
			UIData[uId].labelString[13] = "Launcher";
		}
		// Each star value packs two digits: the tens digit is the number of full stars and the
		// units digit is the partial frame for the next slot. For example, 23 draws slots 0-1 with
		// frame 203, slot 2 with 193+3, and any remaining visible slots with 193. Only slots up to
		// getGunLv are shown; the rest are hidden.
		int star = gunStar[tote_Gun[selectIndex][0][0]] / 10;
		int moons = gunStar[tote_Gun[selectIndex][0][0]] % 10;
		for (int j = 0; j < 5; j++) {
			if (j <= getGunLv(tote_Gun[selectIndex][0][0])) {

				UIData[uId].labelData[3 + j][1] = 0;

				if (j < star) {
					UIData[uId].labelData[3 + j][2] = 203;
				} else if (j == star) {
					UIData[uId].labelData[3 + j][2] = 193 + moons;
				} else {
					UIData[uId].labelData[3 + j][2] = 193;
				}

			} else {
				UIData[uId].labelData[3 + j][1] = 1;
			}

		}

	} else if (SelectIndex == 1) {
		UIData[uId].labelString[9] = "Armor";
		UIData[uId].labelString[10] = ""
				+ (armorCapacity[tote_Equip[selectIndex][1][0]]);
		UIData[uId].labelString[11] = "OK";
		UIData[uId].labelData[12][1] = 0;
		UIData[uId].labelData[13][1] = 0;
		UIData[uId].labelData[14][1] = 1;
		UIData[uId].labelString[12] = "Body";
		UIData[uId].labelString[13] = "armor";
		// 显示星级，有几个亮多少颗星

		int star = equipStar[tote_Equip[selectIndex][1][0]] / 10;
		int moons = equipStar[tote_Equip[selectIndex][1][0]] % 10;
		// 防具等级
		for (int j = 0; j < 5; j++) {
			if (j <= getEquipLv(tote_Equip[selectIndex][1][0])) {

				UIData[uId].labelData[3 + j][1] = 0;

				if (j < star) {
					UIData[uId].labelData[3 + j][2] = 203;
				} else if (j == star) {
					UIData[uId].labelData[3 + j][2] = 193 + moons;
				} else {
					UIData[uId].labelData[3 + j][2] = 193;
				}

			} else {
				UIData[uId].labelData[3 + j][1] = 1;
			}

		}
	} else if (SelectIndex == 2) {
		UIData[uId].labelString[9] = "Power";
		UIData[uId].labelString[10] = ""
				+ (grenadePower[tote_Equip[selectIndex][0][0]]);
		UIData[uId].labelString[11] = "OK";
		UIData[uId].labelData[12][1] = 1;
		UIData[uId].labelData[13][1] = 1;
		UIData[uId].labelData[14][1] = 0;
		UIData[uId].labelString[14] = "Grenade";

		// 显示星级，有几个亮多少颗星
		int star = equipStar[tote_Equip[selectIndex][0][0]] / 10;
		int moons = equipStar[tote_Equip[selectIndex][0][0]] % 10;
		for (int j = 0; j < 5; j++) {
			if (j <= getEquipLv(tote_Equip[selectIndex][0][0])) {

				UIData[uId].labelData[3 + j][1] = 0;

				if (j < star) {
					UIData[uId].labelData[3 + j][2] = 203;
				} else if (j == star) {
					UIData[uId].labelData[3 + j][2] = 193 + moons;
				} else {
					UIData[uId].labelData[3 + j][2] = 193;
				}

			} else {
				UIData[uId].labelData[3 + j][1] = 1;
			}

		}
	}
	// vipTemp 0 shows labels 8 and 11; any other value hides them. This overrides whatever the
	// SelectIndex branches left in those slots.
	if (vipTemp == 0) {
		UIData[uId].labelData[8][1] = 0;

		UIData[uId].labelData[11][1] = 0;
	} else {
		UIData[uId].labelData[8][1] = 1;

		UIData[uId].labelData[11][1] = 1;
	}

	break;
case 46:
	if (selectIndex == 0) {
		UIData[uId].labelData[3][1] = 0;

		UIData[uId].labelData[4][1] = 1;
		UIData[uId].labelData[5][1] = 1;
		UIData[uId].labelData[6][1] = 1;

		UIData[uId].labelData[7][1] = 0;
		UIData[uId].labelData[8][1] = 0;
		UIData[uId].labelData[9][1] = 0;

		UIData[uId].labelData[10][1] = 1;
		UIData[uId].labelData[11][1] = 1;

	} else if (selectIndex == 1) {
		UIData[uId].labelData[3][1] = 1;

		UIData[uId].labelData[4][1] = 0;
		UIData[uId].labelData[5][1] = 1;
		UIData[uId].labelData[6][1] = 0;

		UIData[uId].labelData[7][1] = 1;
		UIData[uId].labelData[8][1] = 0;
		UIData[uId].labelData[9][1] = 1;

		UIData[uId].labelData[10][1] = 0;
		UIData[uId].labelData[11][1] = 1;

	} else if (selectIndex == 2) {
		UIData[uId].labelData[3][1] = 1;

		UIData[uId].labelData[4][1] = 1;
		UIData[uId].labelData[5][1] = 0;
		UIData[uId].labelData[6][1] = 0;

		UIData[uId].labelData[7][1] = 0;
		UIData[uId].labelData[8][1] = 1;
		UIData[uId].labelData[9][1] = 1;

		UIData[uId].labelData[10][1] = 1;
		UIData[uId].labelData[11][1] = 0;

	}

	break;
case 47: {

	if (selectIndex == 0) {
		UIData[uId].labelData[6][1] = 0;

		UIData[uId].labelData[7][1] = 1;
		UIData[uId].labelData[8][1] = 1;

	} else if (selectIndex == 1) {
		UIData[uId].labelData[6][1] = 1;

		UIData[uId].labelData[7][1] = 0;
		UIData[uId].labelData[8][1] = 1;

	} else if (selectIndex == 2) {
		UIData[uId].labelData[6][1] = 1;

		UIData[uId].labelData[7][1] = 1;
		UIData[uId].labelData[8][1] = 0;

	}
	for (int i = 0; i < 11; i++)
		UIData[uId].labelData[58 + i][1] = 1;

	// 显示当前的等级
	num = getNum(player.level[selectIndex]);
	for (int j = 0; j < 2; j++) {
		if (j < num.length) {
			UIData[uId].labelData[10 + j][1] = 0;
			UIData[uId].labelData[10 + j][2] = 13
					+ num[num.length - j - 1];
		} else
			UIData[uId].labelData[j + 10][1] = 1;
	}

	// groupIndex 0 marks points using x_Order[point[stageLevel[0]]] as the highlighted one. Any
	// other value highlights emprise instead. Column [2] of mapPointCoord chooses between the
	// label at 25+i and the label at 36+i; values other than 0 or 1 leave both unchanged.
	if (groupIndex == 0) {
		for (int i = 0; i < mapPointCoord[stageLevel[0]].length; i++) {
			if (mapPointCoord[stageLevel[0]][i][2] == 0) {
				UIData[uId].labelData[25 + i][1] = 0;
				UIData[uId].labelData[36 + i][1] = 1;
			} else if (mapPointCoord[stageLevel[0]][i][2] == 1) {
				UIData[uId].labelData[25 + i][1] = 1;
				UIData[uId].labelData[36 + i][1] = 0;
			}
			if (x_Order[point[stageLevel[0]]] == i) {
				UIData[uId].labelData[47 + i][1] = 0;
			} else {
				UIData[uId].labelData[47 + i][1] = 1;
			}
		}
		if (mapPointCoord[stageLevel[0]][x_Order[point[stageLevel[0]]]][2] == 0) {
			UIData[uId].labelData[16][1] = 0;
			UIData[uId].labelData[17][1] = 1;
			UIData[uId].labelData[18][1] = 1;
			UIData[uId].labelData[19][1] = 1;
			UIData[uId].labelData[20][1] = 1;
			UIData[uId].labelData[21][1] = 1;
		} else if (mapPointCoord[stageLevel[0]][x_Order[point[stageLevel[0]]]][2] == 1) {
			UIData[uId].labelData[16][1] = 1;
			UIData[uId].labelData[17][1] = 1;
			UIData[uId].labelData[18][1] = 1;
			UIData[uId].labelData[19][1] = 1;
			UIData[uId].labelData[20][1] = 1;
			UIData[uId].labelData[21][1] = 1;
		}

		UIData[uId].labelData[24][1] = 0;
		// 关卡的名字
		UIData[uId].labelString[4] = taskname[x_Order[point[stageLevel[0]]]];

	} else {
		UIData[uId].labelData[24][1] = 1;

		// This loop is bounded by x_Order.length, not by the number of map points, so
		// mapPointCoord[stageLevel[0]] must hold at least that many entries.
		for (int i = 0; i < x_Order.length; i++) {
			if (mapPointCoord[stageLevel[0]][i][2] == 0) {
				UIData[uId].labelData[25 + i][1] = 0;
				UIData[uId].labelData[36 + i][1] = 1;
			} else if (mapPointCoord[stageLevel[0]][i][2] == 1) {
				UIData[uId].labelData[25 + i][1] = 1;
				UIData[uId].labelData[36 + i][1] = 0;
			}
			if (emprise == i) {
				UIData[uId].labelData[47 + i][1] = 0;
			} else {
				UIData[uId].labelData[47 + i][1] = 1;
			}
		}
		UIData[uId].labelData[12][1] = 1;
		UIData[uId].labelData[13][1] = 1;
		UIData[uId].labelData[14][1] = 1;
		UIData[uId].labelData[15][1] = 1;
		UIData[uId].labelData[16][1] = 1;

		// The start labels 17 and 20 are hidden while the current character's energy is below 5,
		// which acts as the visible entry cost.
		if (player.energy[player.kind][0] < 5) {
			UIData[uId].labelData[17][1] = 1;
			UIData[uId].labelData[20][1] = 1;
		} else {
			UIData[uId].labelData[17][1] = 0;
			UIData[uId].labelData[20][1] = 0;
		}
		UIData[uId].labelData[18][1] = 0;
		UIData[uId].labelData[19][1] = 0;

		UIData[uId].labelData[21][1] = 0;

		UIData[uId].labelString[4] = taskname[emprise];
		UIData[uId].labelString[20] = taskname[emprise];
		UIData[uId].labelString[21] = stagename[emprise];

	}

	UIData[uId].labelData[12][1] = 1;
	UIData[uId].labelData[13][1] = 1;
	UIData[uId].labelData[14][1] = 1;
	UIData[uId].labelData[15][1] = 1;
	UIData[uId].labelData[22][1] = 1;

	num = getNum(player.energy[selectIndex][0]);
	num1 = getNum(player.energy[selectIndex][1]);

	if (num.length == 2) {
		UIData[uId].labelData[74][1] = 0;
		UIData[uId].labelData[75][1] = 0;
		UIData[uId].labelData[75][2] = 100 + num[0];
		UIData[uId].labelData[74][2] = 100 + num[1];
	} else {
		UIData[uId].labelData[74][1] = 0;
		UIData[uId].labelData[75][1] = 0;
		UIData[uId].labelData[75][2] = 100 + num[0];
		UIData[uId].labelData[74][2] = 100;
	}
	if (num1.length == 2) {
		UIData[uId].labelData[77][1] = 0;
		UIData[uId].labelData[78][1] = 0;
		UIData[uId].labelData[78][2] = 100 + num1[0];
		UIData[uId].labelData[77][2] = 100 + num1[1];
	} else {
		UIData[uId].labelData[77][1] = 0;
		UIData[uId].labelData[78][1] = 0;
		UIData[uId].labelData[78][2] = 100 + num1[0];
		UIData[uId].labelData[77][2] = 100;
	}
	UIData[uId].labelData[3][1] = 1;

	if (shortRecord[1] == 1) {
		UIData[uId].labelData[68][1] = 1;
	}

	// 找出最后一个已解锁的关卡点
	int max = 0;
	for (int ie = 0; ie < mapPointCoord[stageLevel[0]].length - 1; ie++) {
		if (mapPointCoord[stageLevel[0]][ie][2] == 1) {
			if (max <= ie)
				max = ie;
		}
	}
	UIData[uId].labelString[81] = "Required level:" + levelPass[emprise];
	
	// When the level requirement is not met, the requirement text is shown and the marker for
	// point max is not revealed. When it is met, the energy check decides whether labels 79 and 80
	// show.
	if(player.level[player.kind] < levelPass[emprise]) {
		UIData[uId].labelData[81][1] = 0;
		UIData[uId].labelData[79][1] = 1;
		UIData[uId].labelData[80][1] = 1;
	}else{
		UIData[uId].labelData[81][1] = 1;
		UIData[uId].labelData[max + 58][1] = 0;
		if (player.energy[player.kind][0] < 5) 
		{
			UIData[uId].labelData[79][1] = 0;
			UIData[uId].labelData[80][1] = 0;
		}
		else
		{
			UIData[uId].labelData[79][1] = 1;
			UIData[uId].labelData[80][1] = 1;
		}
	}


	if (player.energy[selectIndex][0] < player.energy[selectIndex][1]) {
		UIData[uId].labelData[82][1] = 0;
		UIData[uId].labelData[83][1] = 0;
		UIData[uId].labelData[84][1] = 0;
		UIData[uId].labelData[85][1] = 0;
		num2 = getNum((int) (player.energyTime[player.kind][2] % 60));
		UIData[uId].labelData[82][2] = (int) ((int) 129 + (player.energyTime[player.kind][2] / 60));
		for (int j = 0; j < 2; j++) {
			if (j < num2.length) {
				UIData[uId].labelData[j + 83][1] = 0;
				UIData[uId].labelData[j + 83][2] = 129
						+ num2[num2.length - j - 1];
			} else
				UIData[uId].labelData[j + 83][1] = 1;
		}
	} else {
		UIData[uId].labelData[82][1] = 1;
		UIData[uId].labelData[83][1] = 1;
		UIData[uId].labelData[84][1] = 1;
		UIData[uId].labelData[85][1] = 1;

	}
	// Label 81 is set a second time after the other flags have been written. Its visibility now
	// also depends on label 16 being hidden, and this later value is the one that stays.
	UIData[uId].labelString[81] = "Required level:" + levelPass[emprise];
	
	if(player.level[player.kind] < levelPass[emprise] && UIData[uId].labelData[16][1] == 1) {
		UIData[uId].labelData[81][1] = 0;
		
	}else{
		UIData[uId].labelData[81][1] = 1;
	}
	
	
	if (stageLevel[1] > 0) {
		UIData[uId].labelData[65][1] = 1;
	}

}
	break;
case 48: {
	if (effect_Index == 0) {
		UIData[uId].labelData[6][1] = 0;

		UIData[uId].labelData[7][1] = 1;
		UIData[uId].labelData[8][1] = 1;

	} else if (effect_Index == 1) {
		UIData[uId].labelData[6][1] = 1;

		UIData[uId].labelData[7][1] = 0;
		UIData[uId].labelData[8][1] = 1;

	} else if (effect_Index == 2) {
		UIData[uId].labelData[6][1] = 1;

		UIData[uId].labelData[7][1] = 1;
		UIData[uId].labelData[8][1] = 0;

	}
	
	num = getNum(player.level[effect_Index]);

	for (int j = 0; j < 2; j++) {
		if (j < num.length) {
			UIData[uId].labelData[j + 10][1] = 0;
			UIData[uId].labelData[j + 10][2] = 13
					+ num[num.length - j - 1];
		} else
			UIData[uId].labelData[j + 10][1] = 1;
	}
	
	if(selectIndex <= groupIndex) {
		UIData[uId].labelData[12][1] = 0;
		UIData[uId].labelData[13][1] = 0;
		UIData[uId].labelData[14][1] = 0;
		UIData[uId].labelData[15][1] = 0;
		UIData[uId].labelData[16][1] = 0;
		UIData[uId].labelData[17][1] = 0;
		UIData[uId].labelData[18][1] = 0;
		UIData[uId].labelData[19][1] = 0;
		UIData[uId].labelData[20][1] = 0;
		UIData[uId].labelData[21][1] = 1;
	}else{
		UIData[uId].labelData[12][1] = 1;
		UIData[uId].labelData[13][1] = 1;
		UIData[uId].labelData[14][1] = 1;
		UIData[uId].labelData[15][1] = 1;
		UIData[uId].labelData[16][1] = 1;
		UIData[uId].labelData[17][1] = 1;
		UIData[uId].labelData[18][1] = 1;
		UIData[uId].labelData[19][1] = 1;
		UIData[uId].labelData[20][1] = 1;
		UIData[uId].labelData[21][1] = 0;
		
	}

	for (int j = 22; j < 34; j++) {
		UIData[uId].labelData[j][1] = 1;

	}
	
	// 关卡数为3或5时所用的格子位置
	int choose3[] = { 1, 4, 6 };
	int choose5[] = { 1, 3, 4, 5, 6 };

	// All 28 stage labels (52-79) are hidden first, so stages not drawn by the branches below stay
	// hidden.
	for (int i = 0; i < 28; i++) {
		UIData[uId].labelData[52 + i][1] = 1;
	}

	if (map_stage[taskIndex].length == 3) {
		for (int j = 0; j < choose3.length; j++) {
			if(j <= groupIndex) {
				UIData[uId].labelData[choose3[j] + 52][1] = 1;
				UIData[uId].labelData[choose3[j] + 59][1] = 0;
				UIData[uId].labelData[choose3[j] + 66][1] = 0;
				UIData[uId].labelString[choose3[j] + 66] = mapname[taskIndex][j];
				UIData[uId].labelData[choose3[j] + 73][1] = 1;
			}else{
				UIData[uId].labelData[choose3[j] + 52][1] = 0;
				UIData[uId].labelData[choose3[j] + 59][1] = 1;
				UIData[uId].labelData[choose3[j] + 66][1] = 0;
				UIData[uId].labelString[choose3[j] + 66] = mapname[taskIndex][j];
				UIData[uId].labelData[choose3[j] + 73][1] = 0;
				
			}
		}
	} else if (map_stage[taskIndex].length == 5) {
		for (int j = 0; j < choose5.length; j++) {
			if(j <= groupIndex) {
				UIData[uId].labelData[choose5[j] + 52][1] = 1;
				UIData[uId].labelData[choose5[j] + 59][1] = 0;
				UIData[uId].labelData[choose5[j] + 66][1] = 0;
				UIData[uId].labelString[choose5[j] + 66] = mapname[taskIndex][j];
				UIData[uId].labelData[choose5[j] + 73][1] = 1;
				
			}else{
				UIData[uId].labelData[choose5[j] + 52][1] = 0;
				UIData[uId].labelData[choose5[j] + 59][1] = 1;
				UIData[uId].labelData[choose5[j] + 66][1] = 0;
				UIData[uId].labelString[choose5[j] + 66] = mapname[taskIndex][j];
				UIData[uId].labelData[choose5[j] + 73][1] = 0;
					
			}
		}
	} else if (map_stage[taskIndex].length == 7) {
		for (int j = 0; j < 7; j++) {
			if(j <= groupIndex) {
				UIData[uId].labelData[j + 52][1] = 1;
				UIData[uId].labelData[j + 59][1] = 0;
				UIData[uId].labelData[j + 66][1] = 0;
				UIData[uId].labelString[j + 66] = mapname[taskIndex][j];
				UIData[uId].labelData[j + 73][1] = 1;
			}else{
				UIData[uId].labelData[j + 52][1] = 0;
				UIData[uId].labelData[j + 59][1] = 1;
				UIData[uId].labelData[j + 66][1] = 0;
				UIData[uId].labelString[j + 66] = mapname[taskIndex][j];
				UIData[uId].labelData[j + 73][1] = 0;
			}
		}
	}

	num = getNum(player.energy[player.kind][0]);
	num1 = getNum(player.energy[player.kind][1]);
	if (num.length == 2) {
		UIData[uId].labelData[40][1] = 0;
		UIData[uId].labelData[41][1] = 0;
		UIData[uId].labelData[41][2] = 100 + num[0];
		UIData[uId].labelData[40][2] = 100 + num[1];
	} else {
		UIData[uId].labelData[40][1] = 0;
		UIData[uId].labelData[41][1] = 0;
		UIData[uId].labelData[41][2] = 100 + num[0];
		UIData[uId].labelData[40][2] = 100;
	}
	if (num1.length == 2) {
		UIData[uId].labelData[43][1] = 0;
		UIData[uId].labelData[44][1] = 0;
		UIData[uId].labelData[44][2] = 100 + num1[0];
		UIData[uId].labelData[43][2] = 100 + num1[1];
	} else {
		UIData[uId].labelData[43][1] = 0;
		UIData[uId].labelData[44][1] = 0;
		UIData[uId].labelData[44][2] = 100 + num1[0];
		UIData[uId].labelData[43][2] = 100;
	}
	UIData[uId].labelString[4] = taskname[taskIndex];
	// The displayed level is the stage's base mapLevel plus the per-difficulty Level_increment for
	// stageLevel[0].
	UIData[uId].labelString[13] = ""
			+ (mapLevel[map_stage[taskIndex][selectIndex]]
					+ Level_increment[stageLevel[0]]);

	UIData[uId].labelString[15] = "" + levelname[stageLevel[0]];
	UIData[uId].labelData[3][1] = 1;

	if (player.energy[player.kind][0] < player.energy[player.kind][1]) {
		UIData[uId].labelData[48][1] = 0;
		UIData[uId].labelData[49][1] = 0;
		UIData[uId].labelData[50][1] = 0;
		UIData[uId].labelData[51][1] = 0;
		num2 = getNum((int) (player.energyTime[player.kind][2] % 60));
		// This repeats the enclosing condition, so inside the outer branch the inner else is never
		// taken.
		if (player.energy[player.kind][0] < player.energy[player.kind][1]) {
			UIData[uId].labelData[48][2] = (int) ((int) 129 + (player.energyTime[player.kind][2] / 60));
			for (int j = 0; j < 2; j++) {
				if (j < num2.length) {
					UIData[uId].labelData[j + 49][1] = 0;
					UIData[uId].labelData[j + 49][2] = 129
							+ num2[num2.length - j - 1];
				} else
					UIData[uId].labelData[j + 49][1] = 1;
			}

		} else {
			UIData[uId].labelData[48][1] = 1;
			UIData[uId].labelData[49][1] = 1;
			UIData[uId].labelData[50][1] = 1;
			UIData[uId].labelData[51][1] = 1;

		}

	} else {
		UIData[uId].labelData[48][1] = 1;
		UIData[uId].labelData[49][1] = 1;
		UIData[uId].labelData[50][1] = 1;
		UIData[uId].labelData[51][1] = 1;

	}

}
	break;
case 49: {

	UIData[uId].labelString[8] = task[mapC][0];
	UIData[uId].labelString[9] = task[mapC][1];
	UIData[uId].labelString[11] = "" + 0;
	UIData[uId].labelString[12] = levelname[stageLevel[0]]; // 显示关卡难度
	// Times under a minute are shown in seconds only; otherwise as minutes plus seconds. For
	// example, 75 shows 1 minute 15 seconds.
	if (passmaptime / 60 == 0) {
		UIData[uId].labelString[13] = "" + (passmaptime % 60) + Jpres.secondUnit; // 通关时间
	} else {
		UIData[uId].labelString[13] = ""
				+ (passmaptime / 60) + Jpres.minuteUnit
				+ (passmaptime % 60) + Jpres.secondUnit; // 通关时间
	}
	UIData[uId].labelString[14] = "" + enemy_num; // 杀敌数量
	UIData[uId].labelString[15] = "" + harm_num; // 受伤次数
	UIData[uId].labelString[16] = "" + 0;
	UIData[uId].labelString[17] = "" + 0;
	UIData[uId].labelString[18] = "" + 0;
	UIData[uId].labelString[19] = "" + 0;

	for (int i = 4; i <= 23; i++) {
		UIData[uId].labelData[i][1] = 1;
	}
	// The last two labels are located from the table length rather than a fixed index, so they are
	// hidden whatever the layout size.
	int ui49LabelDataLength = UIData[uId].labelData.length;
	System.out.println("ui49LabelDataLength= " + ui49LabelDataLength);
	UIData[uId].labelData[ui49LabelDataLength - 1][1] = 1;
	UIData[uId].labelData[ui49LabelDataLength - 2][1] = 1;
}
	break;
case 50: {
	UIData[uId].labelString[5] = taskname[emprise];
	for (int i = 4; i <= 20; i++) {
		UIData[uId].labelData[i][1] = 1;
	}
	// This loop is bounded by emprise's stage count but reads the stages of shortRecord[73], so
	// both should name the same task.
	for (int j = 0; j < 7; j++) {
		if (j < map_stage[emprise].length){
			UIData[uId].labelString[7 + j] = ""
					+ allscore[map_stage[shortRecord[73]][j]];
		}
	}

	// 显示总分
	UIData[uId].labelString[15] = "" + (taskallscore[shortRecord[73]]);
	System.out.println("shortRecord[73]= " + shortRecord[73]);
	System.out.println("taskallscore= " + taskallscore[shortRecord[73]]);

	// 按总分找出达到的最高称号等级
	count_Index = 0;
	// Ranks start at Credit_score[0], scaled by this task's score_multiple. Below that first
	// threshold, count_Index becomes -1 so the next target shown is Credit_score[0]. Otherwise the
	// downward scan stops at the highest threshold reached. For example, with thresholds {100,
	// 300, 600}, multiplier 2 and a total of 700, j=1 matches (600 <= 700 < 1200), so the rank
	// frame is 2 and count_Index is 1.
	if ((taskallscore[shortRecord[73]]) >= (Credit_score[0] * score_multiple[shortRecord[73]])) {
		// The scan runs from the highest threshold down so that the first match is the best rank
		// reached. The stored frame is j + 1, which reserves frame 1 for "no rank yet" and the
		// lowest rank alike.
		for (int j = Credit_score.length - 1; j >= 0; j--) {
			if ((taskallscore[shortRecord[73]]) >= (Credit_score[j] * score_multiple[shortRecord[73]])) {
				UIData[uId].labelData[17][2] = (j + 1);
				
				count_Index = j;

				break;
			}
		}
	} else {
		UIData[uId].labelData[17][2] = (1);
		count_Index = -1;
	}

	// 显示升级所需要的东西
	if (count_Index < Credit_score.length - 1) {
		UIData[uId].labelString[18] = Jpres.honorSpacedLabel
				+ Credit_score[count_Index + 1] * score_multiple[shortRecord[73]]
				+ Jpres.promotionText + "\u201c" + Credit_name[count_Index + 1]
				+ "\u201d";

	} else {
		UIData[uId].labelString[18] = Jpres.legendSpacedText;

		GameLogic.setAchieveData(14);
	}
	UIData[uId].labelData[18][1] = 1;

	int ui49LabelDataLength = UIData[uId].labelData.length;
	System.out.println("ui49LabelDataLength= " + ui49LabelDataLength);
	UIData[uId].labelData[ui49LabelDataLength - 1][1] = 1;
	UIData[uId].labelData[ui49LabelDataLength - 2][1] = 1;

}
	break;
case 51: {

	// 判定已经有几个星
	for (int j = 0; j < 3; j++) {
		if (j <= stageLevel[1]) {
			UIData[uId].labelData[j + 4][1] = 0;
			UIData[uId].labelData[j + 7][1] = 0;
		} else {
			UIData[uId].labelData[j + 4][1] = 1;
			UIData[uId].labelData[j + 7][1] = 1;
		}
	}
}
	break;
case 52:
	
	if(selectIndex == 0) {
		UIData[uId].labelData[4] [1] = 0;
				UIData[uId].labelData[5] [1] = 1;
				UIData[uId].labelData[6] [1] = 1;
				UIData[uId].labelData[7] [1] = 1;
				UIData[uId].labelData[8] [1] = 1;
				UIData[uId].labelData[9] [1] = 1;
				UIData[uId].labelData[10] [1] = 1;
				UIData[uId].labelData[11] [1] = 1;
				UIData[uId].labelData[12] [1] = 1;
			
		
	} else if (selectIndex == 1) {
		UIData[uId].labelString[6] = "\uff08" + levelname[stageLevel[0]] + Jpres.modeCompleteText;

					UIData[uId].labelData[4] [1] = 1;
					UIData[uId].labelData[5] [1] = 0;
					UIData[uId].labelData[6] [1] = 0;
					UIData[uId].labelData[7] [1] = 1;
					UIData[uId].labelData[8] [1] = 1;
					UIData[uId].labelData[9] [1] = 1;
					UIData[uId].labelData[10] [1] = 1;
					UIData[uId].labelData[11] [1] = 1;
					UIData[uId].labelData[12] [1] = 1;
				
		
	} else if (selectIndex == 2) {
		UIData[uId].labelString[8] = "" + levelname[stageLevel[1]] + Jpres.modeWord;

				UIData[uId].labelData[4] [1] = 1;
				UIData[uId].labelData[5] [1] = 1;
				UIData[uId].labelData[6] [1] = 1;
				UIData[uId].labelData[7] [1] = 0;
				UIData[uId].labelData[8] [1] = 0;
				UIData[uId].labelData[9] [1] = 0;
				UIData[uId].labelData[10] [1] = 0;
				UIData[uId].labelData[11] [1] = 1;
				UIData[uId].labelData[12] [1] = 1;
			
		
	} else if (selectIndex == 3) {
		UIData[uId].labelData[4] [1] = 1;
		UIData[uId].labelData[5] [1] = 1;
		UIData[uId].labelData[6] [1] = 1;
		UIData[uId].labelData[7] [1] = 1;
		UIData[uId].labelData[8] [1] = 1;
		UIData[uId].labelData[9] [1] = 1;
		UIData[uId].labelData[10] [1] = 1;
		UIData[uId].labelData[11] [1] = 0;
		UIData[uId].labelData[12] [1] = 0;

	}
	break;
case 55:

	if (selectIndex == 0) {
		UIData[uId].labelData[5][1] = 0;
		UIData[uId].labelData[6][1] = 1;
	} else if (selectIndex == 1) {
		UIData[uId].labelData[5][1] = 1;
		UIData[uId].labelData[6][1] = 0;
	}

	break;
	//商店
case 58:
	if (vipTemp == 0) {
		UIData[uId].labelData[4][1] = 1;
		UIData[uId].labelData[5][1] = 1;
		UIData[uId].labelData[6][1] = 1;
		UIData[uId].labelData[7][1] = 1;
		
		
		// Gun icon frame = 63 + 6 * [1] + [3]. For example, [1]=2 and [3]=1 gives 76. The same
		// formula is used in cases 59, 62, 64 and 65, so an icon sheet layout change has to be
		// made everywhere. A [0] of 0 means the slot is filled and -1 means empty; any other value
		// leaves the label unchanged.
		UIData[uId].labelData[0][2] = 63 + 6
				* tote_Gun[selectIndex][0][1] + tote_Gun[selectIndex][0][3];
		for(int i = 0; i < tote_Gun[selectIndex].length; i++) {
			if(tote_Gun[selectIndex][i][0] == 0) {
				UIData[uId].labelData[i][1] = 0;
				UIData[uId].labelData[i][2] = 63 + 6
						* tote_Gun[selectIndex][i][1] + tote_Gun[selectIndex][i][3];
			}else if(tote_Gun[selectIndex][i][0] == -1)  {
				UIData[uId].labelData[i][1] = 1;
			}
			
		}
		for(int i = 0; i < tote_Equip[selectIndex].length; i++) {
			if(tote_Equip[selectIndex][i][0] == 0) {
				UIData[uId].labelData[i + 1][1] = 0;
				if (i == 0) {
					UIData[uId].labelData[i + 1][2] = tote_Equip[selectIndex][i][1];
				} else if (i == 1) {
					// Armor icon frame = 15 + 5 * [3] + [1]; medal frame = 35 + 5 * ([4] % 4) +
					// [1]. For example, an armor with [3]=2 and [1]=1 gives frame 26. Equipment
					// slot i is drawn at label i+1, after the gun at label 0.
					UIData[uId].labelData[i + 1][2] = 15 + 5 * tote_Equip[selectIndex][i][3] + tote_Equip[selectIndex][i][1];
				} else if (i == 2) {
					UIData[uId].labelData[i + 1][2] = 35 + 5 * (tote_Equip[selectIndex][i][4] % 4)  + tote_Equip[selectIndex][i][1];
				}
			}else if(tote_Equip[selectIndex][i][0] == -1)  {
			UIData[uId].labelData[i + 1][1] = 1;
			
		  }	
		}
	} else if(vipTemp == 1){
		UIData[uId].labelData[4][1] = 1;
		UIData[uId].labelData[5][1] = 1;
		UIData[uId].labelData[6][1] = 1;
		UIData[uId].labelData[7][1] = 1;
		for (int i = 0; i < showFour.length; i++) {
			// Column [10] of shop_Equipment is the item kind. 8, 9 and 10 reuse the mine, armor
			// and medal icon formulas. 12 and 20-23 use fixed frames and also reveal label i+4. 16
			// and 18 use fixed or VIP-based frames. showFour entries of -1 mark empty shop slots
			// and are checked before indexing shop_Equipment.
			if (showFour[i] != -1 && shop_Equipment[showFour[i]][0] == 0) {
				UIData[uId].labelData[i][1] = 0;
				if (shop_Equipment[showFour[i]][10] == 8) {
					UIData[uId].labelData[i][2] = shop_Equipment[showFour[i]][1];
				} else if (shop_Equipment[showFour[i]][10] == 9) {
					UIData[uId].labelData[i][2] = 15 + 5 * shop_Equipment[showFour[i]][3]+ shop_Equipment[showFour[i]][1];
				} else if (shop_Equipment[showFour[i]][10] == 10) {
					UIData[uId].labelData[i][2] = 35 + 5 * (shop_Equipment[showFour[i]][4] % 4)  + shop_Equipment[showFour[i]][1];
				} else if (shop_Equipment[showFour[i]][10] == 16) {
					UIData[uId].labelData[i][2] = 59;
				} else if (shop_Equipment[showFour[i]][10] == 18) {
					UIData[uId].labelData[i][2] = 55 + player.Viplevel;
				} else if (shop_Equipment[showFour[i]][10] == 20) {
					UIData[uId].labelData[i + 4][1] = 0;
					UIData[uId].labelData[i][2] =  382;
				} else if (shop_Equipment[showFour[i]][10] == 12) {
					UIData[uId].labelData[i + 4][1] = 0;
					UIData[uId].labelData[i][2] =  381;
				}else if (shop_Equipment[showFour[i]][10] == 21) {
					UIData[uId].labelData[i + 4][1] = 0;
					UIData[uId].labelData[i][2] =  383;
				}else if (shop_Equipment[showFour[i]][10] == 22) {
					UIData[uId].labelData[i + 4][1] = 0;
					UIData[uId].labelData[i][2] =  384;
				}else if (shop_Equipment[showFour[i]][10] == 23) {
					UIData[uId].labelData[i + 4][1] = 0;
					UIData[uId].labelData[i][2] =  385;
				}
			} else if (showFour[i] == -1 || shop_Equipment[showFour[i]][0] == -1) {
				UIData[uId].labelData[i][1] = 1;
			}
		}
		
	} else if (vipTemp == 2) {
		for (int i = 0; i < showFour.length; i++) {
			// Column [23] of depot is the item kind. Values below 8 are guns (gun icon formula);
			// 8, 9 and 10 use the mine, armor and medal formulas.
			if (showFour[i] != -1 && depot[showFour[i]][0] == 0) {
				UIData[uId].labelData[i][1] = 0;
				if (depot[showFour[i]][23] < 8) {

					UIData[uId].labelData[i][2] = 63 + 6 * depot[showFour[i]][1]+ depot[showFour[i]][3];
				} else if (depot[showFour[i]][23] == 8) {
					UIData[uId].labelData[i][2] = depot[showFour[i]][1];
				} else if (depot[showFour[i]][23] == 9) {
					UIData[uId].labelData[i][2] = 15 + 5 * depot[showFour[i]][3]+ depot[showFour[i]][1];
				} else if (depot[showFour[i]][23] == 10) {
					UIData[uId].labelData[i][2] = 35 + 5 * (depot[showFour[i]][4] % 4)  + depot[showFour[i]][1];
					
				}
			} else if (showFour[i] == -1 || depot[showFour[i]][0] == -1) {
				UIData[uId].labelData[i][1] = 1;
			}
		}
		UIData[uId].labelData[4][1] = 1;
		UIData[uId].labelData[5][1] = 1;
		UIData[uId].labelData[6][1] = 1;
		UIData[uId].labelData[7][1] = 1;
	}
	break;
	
case 59:
	if (vipTemp == 0) {
		if (tote_Gun[selectIndex][groupIndex][0] == 0) {
			UIData[uId].labelData[0][2] = 63 + 6
					* tote_Gun[selectIndex][groupIndex][1]+ tote_Gun[selectIndex][groupIndex][3];

		}
	}else if (vipTemp == 1) {
		if (depot[showFour[selectIndex]][0] == 0) {
			UIData[uId].labelData[0][2] = 63 + 6
					* depot[showFour[selectIndex]][1]+ depot[showFour[selectIndex]][3];

		}
		
	}
	
	break;
case 60:
case 61:
	if (vipTemp == 0) {
		if (groupIndex == 1) {
			UIData[uId].labelData[0][2] = tote_Equip[selectIndex][0][1];
		} else if (groupIndex == 2) {
			UIData[uId].labelData[0][2] = 15
					+ 5 * tote_Equip[selectIndex][1][3]
					+ tote_Equip[selectIndex][1][1];
		} else if (groupIndex == 3) {
			UIData[uId].labelData[0][2] = 35
					+ 5 * (tote_Equip[selectIndex][2][4] % 4) 
					+ tote_Equip[selectIndex][2][1];
		}

	}else if (vipTemp == 1) {
		
		// groupIndex 99 forces frame 59 without reading shop_Equipment, so showFour[selectIndex]
		// is not indexed on that path.
		if (groupIndex == 99) {
			UIData[uId].labelData[0][2] = 59;
		}else if (shop_Equipment[showFour[selectIndex]][10] == 8) {
			UIData[uId].labelData[0][2] = shop_Equipment[showFour[selectIndex]][1];
		} else if (shop_Equipment[showFour[selectIndex]][10] == 9) {
			UIData[uId].labelData[0][2] = 15 + 5 * shop_Equipment[showFour[selectIndex]][3]+ shop_Equipment[showFour[selectIndex]][1];
		} else if (shop_Equipment[showFour[selectIndex]][10] ==10) {
			UIData[uId].labelData[0][2] = 35 + 5 * (shop_Equipment[showFour[selectIndex]][4] % 4)  + shop_Equipment[showFour[selectIndex]][1];
		}else if (shop_Equipment[showFour[selectIndex]][10]  == 12) {
			UIData[uId].labelData[0][2] =  381;
		}else if (shop_Equipment[showFour[selectIndex]][10]  == 16) {
			UIData[uId].labelData[0][2] = 59;
		}else if (shop_Equipment[showFour[selectIndex]][10]  == 18) {
			UIData[uId].labelData[0][2] = 55 + player.Viplevel;
		}	
		
	} else if (vipTemp == 2) {

			if (changeequip[10] == 8) {
				UIData[uId].labelData[0][2] = changeequip[1];
			} else if (changeequip[10] == 9) {
				UIData[uId].labelData[0][2] = 15 + 5 * changeequip[3]+ changeequip[1];
			} else if (changeequip[10] == 10) {
				UIData[uId].labelData[0][2] = 35 + 5 * (changeequip[4] % 4)  + changeequip[1];
			}else if (changeequip[10] == 12) {
				UIData[uId].labelData[0][2] =  381;
			} else if (changeequip[10] == 16) {
				UIData[uId].labelData[0][2] = 59;
			} else if (changeequip[10] == 18) {
				UIData[uId].labelData[0][2] = 55 + player.Viplevel;
			}

	}else if(vipTemp == 3) {
		
		// The depot is read only when it holds at least one item.
		if (depot_num > 0) {
			if (depot[showFour[selectIndex]][23] < 8) {
				UIData[uId].labelData[0][2] = 63 + 6
						* depot[showFour[selectIndex]][1]
						+ depot[showFour[selectIndex]][3];

			} else if (depot[showFour[selectIndex]][23] == 8) {
				UIData[uId].labelData[0][2] = depot[showFour[selectIndex]][1];
			} else if (depot[showFour[selectIndex]][23] == 9) {
				UIData[uId].labelData[0][2] = 15
						+ 5 * depot[showFour[selectIndex]][3]
						+ depot[showFour[selectIndex]][1];
			} else if (depot[showFour[selectIndex]][23] == 10) {
				UIData[uId].labelData[0][2] = 35
						+ 5 * (depot[showFour[selectIndex]][4] % 4)  
						+ depot[showFour[selectIndex]][1];
			}
		}
	}else if(vipTemp == 4) {
		if (changeequip[10] == 8) {
			UIData[uId].labelData[0][2] = changeequip[1];
		} else if (changeequip[10] == 9) {
			UIData[uId].labelData[0][2] = 15 + 5 * changeequip[3]+ changeequip[1];
		} else if (changeequip[10] == 10) {
			UIData[uId].labelData[0][2] = 35 + 5 * (changeequip[4] % 4)  + changeequip[1];
		}else if (changeequip[10] == 12) {
			UIData[uId].labelData[0][2] =  381;
		} else if (changeequip[10] == 16) {
			UIData[uId].labelData[0][2] = 59;
		} else if (changeequip[10] == 18) {
			// This branch draws frame 55 + Viplevel - 1, one lower than the other kind-18 branches
			// at 1389, 1484 and 1500.
			UIData[uId].labelData[0][2] = 55 + player.Viplevel - 1;
		}
	}


	break;
case 62:
	if (vipTemp == 0) {
		UIData[uId].labelData[0][2] = 63 + 6
				* tote_Gun[player.kind][0][1] + tote_Gun[player.kind][0][3];

		UIData[uId].labelData[1][2] = 63 + 6
				* gamblingGun[selectIndex][1] + gamblingGun[selectIndex][3];
		
	}else{
		if(tote_Gun[selectIndex][groupIndex][0] == 0){
			
			UIData[uId].labelData[0][1] = 0;
			UIData[uId].labelData[0][2] = 63 + 6
					* tote_Gun[selectIndex][groupIndex][1] + tote_Gun[selectIndex][groupIndex][3];
		}else if(tote_Gun[selectIndex][groupIndex][0] == -1){
			UIData[uId].labelData[0][1] = 1;
			
		}
		
		if(depot[equip[tab_index]][0] == 0) {
		
		UIData[uId].labelData[1][2] = 63 + 6
		* depot[equip[tab_index]][1] + depot[equip[tab_index]][3];
		}
	}

	
	break;
case 63:
	// groupIndex is 1-based here: 1 = first equipment slot, 2 = armor, 3 = medal. groupIndex 0
	// would index slot -1.
	if(tote_Equip[selectIndex][groupIndex - 1][0] == 0){
		if(groupIndex == 1) {
			UIData[uId].labelData[0][2] = tote_Equip[selectIndex][0][1] ;
			
		}else if(groupIndex == 2){
			UIData[uId].labelData[0][2] = 15 + 5 * tote_Equip[selectIndex][1][3] + tote_Equip[selectIndex][1][1];
			
		}else if(groupIndex == 3){
			UIData[uId].labelData[0][2] = 35 + 5 * (tote_Equip[selectIndex][2][4] % 4)  + tote_Equip[selectIndex][2][1];
			
		}
		
		
		UIData[uId].labelData[0][1] = 0;
		
	} else if (tote_Equip[selectIndex][groupIndex - 1][0] == -1) {
		UIData[uId].labelData[0][1] = 1;
		
	}
	if(depot[equip[tab_index]][23] == 8) {
		
		UIData[uId].labelData[1][2] = depot[equip[tab_index]][1];
		
	}else if(depot[equip[tab_index]][23] == 9) {

		UIData[uId].labelData[1][2] = 15 + 5 * depot[equip[tab_index]][3]+ depot[equip[tab_index]][1];
		
	}else if( depot[equip[tab_index]][23] == 10) {

		UIData[uId].labelData[1][2] = 35 + 5 * (depot[equip[tab_index]][4] % 4) + depot[equip[tab_index]][1];
		
	}

	break;
case 64:

	for (int i = 0; i < tote_Gun[selectIndex].length; i++) {
		if(tote_Gun[selectIndex][i][0] == 0){

			// Only the gun at groupIndex gets its real colour frame on label 1. Other guns draw on
			// label 0 with a fixed +5 in place of [3].
			if ( groupIndex== i) {
				UIData[uId].labelData[1][2] = 63 + 6
						* tote_Gun[selectIndex][i][1] + tote_Gun[selectIndex][i][3];

			} else {
				UIData[uId].labelData[0][2] = 63 + 6
						* tote_Gun[selectIndex][i][1] + 5;
			}
			
			UIData[uId].labelData[i][1] = 0;
			if ( groupIndex== 0) {
				UIData[uId].labelData[0][1] = 1;
			} else if ( groupIndex== 1) {
				UIData[uId].labelData[1][1] = 1;
			}
			
		}else if (tote_Gun[selectIndex][i][0] == -1){
			UIData[uId].labelData[0][1] = 1;
			
		}
		 
	 }
	 
	break;
case 65:
	
	if(vipTemp == 0) {

	if(tote_Gun[selectIndex][groupIndex][0] == 0){

		UIData[uId].labelData[0][2] = 63 + 6
				* tote_Gun[selectIndex][groupIndex][1] + tote_Gun[selectIndex][groupIndex][3];

	} 
	}else if(vipTemp == 1)
	{
		UIData[uId].labelData[0][2] = 63 + 6
				* gamblingGun[selectIndex][1] + gamblingGun[selectIndex][3];
	}

	break;
case 66:	
	// 图标的显示
	if(selectIndex == 0) {
		UIData[uId].labelData[0][2] = 67;
		UIData[uId].labelData[1][2] = 72 + 1;
		UIData[uId].labelData[2][2] = 96 + 1;
		
	}else if(selectIndex == 1) {
		
		UIData[uId].labelData[0][2] = 67;
		UIData[uId].labelData[1][2] = 78 + 1;
		UIData[uId].labelData[2][2] = 84 + 1;
	}else if(selectIndex == 2) {
		UIData[uId].labelData[0][2] = 90 + 1;
		UIData[uId].labelData[1][2] = 102 + 1;
		UIData[uId].labelData[2][2] = 108 + 1;
	}

	break;
case 67:
		// The icon uses the gun formula with selectIndex as the type and a fixed variant of 4.
		UIData[uId].labelData[0][2] = 63 + 6 * selectIndex + 4;

	break;
case 71:
	for (int i = 0; i < tote_Gun[selectIndex].length; i++) {

		
		UIData[uId].labelData[i][1] = 0;
		// Frame = selectIndex * 5 + 10 + gun level, giving each weapon row its own block of five
		// level frames. For example, row 1 at level 2 gives frame 17. Every gun label in the loop
		// gets the same frame.
		UIData[uId].labelData[i][2] = (selectIndex * 5) + 10
				+ getGunLv(tote_Gun[selectIndex][0][0]);

		
	}
	for (int i = 0; i < tote_Equip[selectIndex].length; i++) {

		UIData[uId].labelData[i + 1][1] = 0;
		if (i == 0) {
			UIData[uId].labelData[i + 2][2] = getEquipLv(tote_Equip[selectIndex][0][0]);
			
		} else if (i == 1) {
			UIData[uId].labelData[i + 0][2] = 5 + getEquipLv(tote_Equip[selectIndex][1][0]);
				
			
		}
	}

		if (SelectIndex == 0) {
			// While upgradeable, labels 3 and 4 show the current and next level and label 5 is
			// hidden. At the maximum, only label 5 shows the current level.
			if (tote_Gun[selectIndex][0][0] < gunAttack.length - 1) {
				UIData[uId].labelData[3][2] = selectIndex * 5 + 10
						+ getGunLv(tote_Gun[selectIndex][0][0]);

				UIData[uId].labelData[4][2] = (selectIndex * 5) + 10
						+ getGunLv(tote_Gun[selectIndex][0][0] + 1);

				UIData[uId].labelData[3][1] = 0;
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 1;
			} else {
				UIData[uId].labelData[5][2] = selectIndex * 5 + 10
						+ getGunLv(tote_Gun[selectIndex][0][0]);
				UIData[uId].labelData[3][1] = 1;
				UIData[uId].labelData[4][1] = 1;
				UIData[uId].labelData[5][1] = 0;
			}
		} else if (SelectIndex == 1) {

			if (tote_Equip[selectIndex][1][0] < armorCapacity.length - 1) {
				

			UIData[uId].labelData[3][2] = 5 + getEquipLv(tote_Equip[selectIndex][1][0]);
			UIData[uId].labelData[4][2] = 5 + getEquipLv(tote_Equip[selectIndex][1][0] + 1);

			UIData[uId].labelData[3][1] = 0;
			UIData[uId].labelData[4][1] = 0;
			UIData[uId].labelData[5][1] = 1;
			} else {
				UIData[uId].labelData[5][2] = 5 + getEquipLv(tote_Equip[selectIndex][1][0]);
				
				UIData[uId].labelData[3][1] = 1;
				UIData[uId].labelData[4][1] = 1;
				UIData[uId].labelData[5][1] = 0;
			}
		} else if (SelectIndex == 2) {
			// The grenade tab bounds its level by armorCapacity's length, not by grenadePower's.
			if (tote_Equip[selectIndex][0][0] < armorCapacity.length - 1) {
				UIData[uId].labelData[3][2] = 0 + getEquipLv(tote_Equip[selectIndex][0][0]);
				UIData[uId].labelData[4][2] = 0 + getEquipLv(tote_Equip[selectIndex][0][0] + 1);

				UIData[uId].labelData[3][1] = 0;
				UIData[uId].labelData[4][1] = 0;
				UIData[uId].labelData[5][1] = 1;
			} else {
				

				UIData[uId].labelData[5][2] =  0+ getEquipLv(tote_Equip[selectIndex][0][0]);
				UIData[uId].labelData[3][1] = 1;
				UIData[uId].labelData[4][1] = 1;
				UIData[uId].labelData[5][1] = 0;
			}
		}

	break;
case 72:

	
	if (vipTemp == 0) {
		
		UIData[uId].labelData[4][1] = 1;
		
		UIData[uId].labelData[5][1] = 1;
		
		UIData[uId].labelData[6][1] = 0;
		UIData[uId].labelData[7][1] = 0;
		
		UIData[uId].labelData[8][1] = 1;
		UIData[uId].labelData[9][1] = 1;
		
		UIData[uId].labelData[10][1] = 1;
		UIData[uId].labelData[11][1] = 0;
		
	}else if(vipTemp == 1) {
		
		UIData[uId].labelData[4][1] = 0;
		
		UIData[uId].labelData[5][1] = 0;
		
		UIData[uId].labelData[6][1] = 1;
		UIData[uId].labelData[7][1] = 1;
		
		UIData[uId].labelData[8][1] = 1;
		UIData[uId].labelData[9][1] = 1;
		
		UIData[uId].labelData[10][1] = 1;
		UIData[uId].labelData[11][1] = 0;
		
		
	}else if(vipTemp == 2) {
		
		UIData[uId].labelData[4][1] = 1;
		
		UIData[uId].labelData[5][1] = 1;
		
		UIData[uId].labelData[6][1] = 1;
		UIData[uId].labelData[7][1] = 1;
		
		UIData[uId].labelData[8][1] = 0;
		UIData[uId].labelData[9][1] = 0;
		
		UIData[uId].labelData[10][1] = 0;
		UIData[uId].labelData[11][1] = 0;
		
		// A -1 in slot 1 of tote_Equip means no armor is equipped, and the hint text then mentions
		// armor.
		if (tote_Equip[player.kind][1][0] == -1) {
			
			UIData[uId].labelString[8] = "You need higher level and more";
			UIData[uId].labelString[9] = "powerful equipments! Especially an ARMOR!";
			
		} else {

			UIData[uId].labelString[8] = "You need higher level and";
			UIData[uId].labelString[9] = "more powerful equipments!";
			
		}
		
	}

	break;
case 73:
	if (SelectIndex == 0) {
		UIData[uId].labelData[0][2] = (selectIndex * 5) + 10
				+ getGunLv(tote_Gun[selectIndex][0][0]);
	} else if (SelectIndex == 1) {
		UIData[uId].labelData[0][2] =  5+ getEquipLv(tote_Equip[selectIndex][1][0]);
	} else if (SelectIndex == 2) {
		UIData[uId].labelData[0][2] =  0+ getEquipLv(tote_Equip[selectIndex][0][0]);
	}
		
		if (showBanshou == 2) {
			UIData[uId].labelData[2][1] = 1;
		} else {
			UIData[uId].labelData[2][1] = 0;
		}

	break;
case 78:
	
	if (selectIndex == 0) {
		
		for(int i = 0; i < 5; i++) {
			UIData[uId].labelData[i ] [1] = 1;
		}
	}else{
		UIData[uId].labelData[0 ] [1] = 0;
		for(int i = 1; i < 5; i++) {
			UIData[uId].labelData[i ] [1] = 1;
		}
	}

	break;
	
case 84:
	
	if (depot[showFour[selectIndex]][23] < 8) {

		// Gun entries are named from colour [3], the two digits of [21] and gun_name[1]. Mines,
		// armor and medals use other columns, so the column meanings differ by kind.
		UIData[uId].labelData[4][5] = colornum[depot[showFour[selectIndex]][3]];
		UIData[uId].labelString[4] = "" + guncolor[depot[showFour[selectIndex]][3]]
				+ depot[showFour[selectIndex]][21] / 10
				+ depot[showFour[selectIndex]][21] % 10
				+ gun_name[depot[showFour[selectIndex]][1]];

	} else if (depot[showFour[selectIndex]][23] == 8) {
		UIData[uId].labelData[4][5] = colornum[depot[showFour[selectIndex]][1]];
		UIData[uId].labelString[4] = "" + guncolor[depot[showFour[selectIndex]][1]]
				+ depot[showFour[selectIndex]][2]
				+ mine_prefix[depot[showFour[selectIndex]][3]]
				+ mine_postfix[depot[showFour[selectIndex]][4]];
	} else if (depot[showFour[selectIndex]][23] == 9) {
		UIData[uId].labelData[4][5] = colornum[depot[showFour[selectIndex]][1]];
		UIData[uId].labelString[4] = "" + guncolor[depot[showFour[selectIndex]][1]]
				+ depot[showFour[selectIndex]][2]
				+ armor_name[depot[showFour[selectIndex]][3]];
	} else if (depot[showFour[selectIndex]][23] == 10) {
		UIData[uId].labelData[4][5] = colornum[depot[showFour[selectIndex]][1]];
		UIData[uId].labelString[4] = "" + medal_name[depot[showFour[selectIndex]][4]]
				+ medal_color[depot[showFour[selectIndex]][3]]
				+ Jpres.classModSuffix;
	}
	
    // All nine labels are shown after the name is set, whatever the kind was.
    for(int j = 0; j < 9; j++){
    	//全部都显示
    	UIData[uId].labelData[j][1] = 0;
    }

	break;
case 85:
	
	// Labels 0-63 are first shown, then each character branch hides the parts belonging to the
	// other two characters.
	for (int j = 0; j < 64; j++) {
		UIData[uId].labelData[j][1] = 0;
	}
	
	if (player.kind == 0) {

		UIData[uId].labelData[0][1] = 0;
		UIData[uId].labelData[1][1] = 1;
		UIData[uId].labelData[2][1] = 1;

		UIData[uId].labelData[14][1] = 1;
		UIData[uId].labelData[15][1] = 1;
		UIData[uId].labelData[17][1] = 1;
		UIData[uId].labelData[18][1] = 1;
		UIData[uId].labelData[20][1] = 1;
		UIData[uId].labelData[21][1] = 1;
		UIData[uId].labelData[23][1] = 1;
		UIData[uId].labelData[24][1] = 1;
		
		if (player.energy[0][0] < player.energy[0][1]) {
			UIData[uId].labelData[52][1] = 0;
			UIData[uId].labelData[53][1] = 0;
			UIData[uId].labelData[54][1] = 0;
			UIData[uId].labelData[55][1] = 0;
		} else {
			UIData[uId].labelData[52][1] = 1;
			UIData[uId].labelData[53][1] = 1;
			UIData[uId].labelData[54][1] = 1;
			UIData[uId].labelData[55][1] = 1;
		}
		UIData[uId].labelData[56][1] = 1;
		UIData[uId].labelData[57][1] = 1;
		UIData[uId].labelData[58][1] = 1;
		UIData[uId].labelData[59][1] = 1;
		UIData[uId].labelData[60][1] = 1;
		UIData[uId].labelData[61][1] = 1;
		UIData[uId].labelData[62][1] = 1;
		UIData[uId].labelData[63][1] = 1;

		// 经验条和能量条的宽度
		UIData[uId].labelData[13][4] = 71 * player.exp[selectIndex]
				/ player.exp_max[selectIndex];
		// The energy bar is 101 units wide at full energy. For example, 5 of 20 gives 25.
		UIData[uId].labelData[16][4] = 101 * player.energy[selectIndex][0]
				/ player.energy[selectIndex][1];
		
		for (int j = 0; j < 6; j++) {
			UIData[uId].labelData[28 + j][1] = 1;
		}
		for (int j = 0; j <= 11; j++) {
			UIData[uId].labelData[40 + j][1] = 1;
		}
		num = getNum(player.energy[selectIndex][0]);
		num1 = getNum(player.energy[selectIndex][1]);
		for (int j = 0; j < 2; j++) {
			if (j < num.length) {
				UIData[uId].labelData[j + 35][1] = 0;

				UIData[uId].labelData[j + 35][2] = 29 + num[num.length - j
						- 1];
			} else {
				UIData[uId].labelData[35][2] = 29;
				UIData[uId].labelData[36][2] = 29;
			}
		}
		for (int j = 0; j < 2; j++) {
			if (j < num1.length) {
				UIData[uId].labelData[j + 38][1] = 0;

				UIData[uId].labelData[j + 38][2] = 29 + num1[num1.length
						- j - 1];
			} else {
				UIData[uId].labelData[38][2] = 29;
				UIData[uId].labelData[39][2] = 29;
			}
		}
	} else if (player.kind == 1) {

		UIData[uId].labelData[1][1] = 0;
		UIData[uId].labelData[2][1] = 1;
		UIData[uId].labelData[0][1] = 1;
		UIData[uId].labelData[13][1] = 1;
		UIData[uId].labelData[15][1] = 1;
		UIData[uId].labelData[16][1] = 1;
		UIData[uId].labelData[18][1] = 1;
		UIData[uId].labelData[19][1] = 1;
		UIData[uId].labelData[21][1] = 1;
		UIData[uId].labelData[22][1] = 1;
		UIData[uId].labelData[24][1] = 1;
		UIData[uId].labelData[52][1] = 1;
		UIData[uId].labelData[53][1] = 1;
		UIData[uId].labelData[54][1] = 1;
		UIData[uId].labelData[55][1] = 1;
		if (player.energy[1][0] < player.energy[1][1]) {
			UIData[uId].labelData[56][1] = 0;
			UIData[uId].labelData[57][1] = 0;
			UIData[uId].labelData[58][1] = 0;
			UIData[uId].labelData[59][1] = 0;
		} else {
			UIData[uId].labelData[56][1] = 1;
			UIData[uId].labelData[57][1] = 1;
			UIData[uId].labelData[58][1] = 1;
			UIData[uId].labelData[59][1] = 1;
		}
		UIData[uId].labelData[60][1] = 1;
		UIData[uId].labelData[61][1] = 1;
		UIData[uId].labelData[62][1] = 1;
		UIData[uId].labelData[63][1] = 1;

		UIData[uId].labelData[14][4] = 71 * player.exp[selectIndex]
				/ player.exp_max[selectIndex];
		UIData[uId].labelData[17][4] = 101 * player.energy[selectIndex][0]
				/ player.energy[selectIndex][1];
		
		for (int j = 0; j < 3; j++) {
			UIData[uId].labelData[25 + j][1] = 1;
		}
		for (int j = 0; j < 9; j++) {
			UIData[uId].labelData[31 + j][1] = 1;
		}
		for (int j = 0; j < 6; j++) {
			UIData[uId].labelData[46 + j][1] = 1;
		}

		num = getNum(player.energy[selectIndex][0]);
		num1 = getNum(player.energy[selectIndex][1]);
		for (int j = 0; j < 2; j++) {
			if (j < num.length) {
				UIData[uId].labelData[j + 41][1] = 0;

				UIData[uId].labelData[j + 41][2] = 29 + num[num.length - j
						- 1];
			} else {
				UIData[uId].labelData[41][2] = 29;
				UIData[uId].labelData[42][2] = 29;
			}
		}
		for (int j = 0; j < 2; j++) {
			if (j < num1.length) {
				UIData[uId].labelData[j + 44][1] = 0;

				UIData[uId].labelData[j + 44][2] = 29 + num1[num1.length
						- j - 1];
			} else {
				UIData[uId].labelData[44][2] = 29;
				UIData[uId].labelData[45][2] = 29;
			}
		}
	} else if (player.kind == 2) {
		UIData[uId].labelData[2][1] = 0;
		UIData[uId].labelData[0][1] = 1;
		UIData[uId].labelData[1][1] = 1;
		UIData[uId].labelData[13][1] = 1;
		UIData[uId].labelData[14][1] = 1;
		UIData[uId].labelData[16][1] = 1;
		UIData[uId].labelData[17][1] = 1;
		UIData[uId].labelData[19][1] = 1;
		UIData[uId].labelData[20][1] = 1;
		UIData[uId].labelData[22][1] = 1;
		UIData[uId].labelData[23][1] = 1;
		UIData[uId].labelData[56][1] = 1;
		UIData[uId].labelData[57][1] = 1;
		UIData[uId].labelData[58][1] = 1;
		UIData[uId].labelData[59][1] = 1;
		UIData[uId].labelData[52][1] = 1;
		UIData[uId].labelData[53][1] = 1;
		UIData[uId].labelData[54][1] = 1;
		UIData[uId].labelData[55][1] = 1;
		if (player.energy[2][0] < player.energy[2][1]) {
			UIData[uId].labelData[60][1] = 0;
			UIData[uId].labelData[61][1] = 0;
			UIData[uId].labelData[62][1] = 0;
			UIData[uId].labelData[63][1] = 0;
		} else {
			UIData[uId].labelData[60][1] = 1;
			UIData[uId].labelData[61][1] = 1;
			UIData[uId].labelData[62][1] = 1;
			UIData[uId].labelData[63][1] = 1;
		}

		UIData[uId].labelData[15][4] = 71 * player.exp[selectIndex]
				/ player.exp_max[selectIndex];
		UIData[uId].labelData[18][4] = 101 * player.energy[selectIndex][0]
				/ player.energy[selectIndex][1];
		
		for (int j = 0; j < 6; j++) {
			UIData[uId].labelData[25 + j][1] = 1;
		}
		
		for (int j = 0; j <= 11; j++) {
			UIData[uId].labelData[34 + j][1] = 1;
		}
		
		num = getNum(player.energy[selectIndex][0]);
		num1 = getNum(player.energy[selectIndex][1]);
		for (int j = 0; j < 2; j++) {
			if (j < num.length) {
				UIData[uId].labelData[j + 47][1] = 0;

				UIData[uId].labelData[j + 47][2] = 29 + num[num.length - j
						- 1];
			} else {
				UIData[uId].labelData[47][2] = 29;
				UIData[uId].labelData[48][2] = 29;
			}
		}
		for (int j = 0; j < 2; j++) {
			if (j < num1.length) {
				UIData[uId].labelData[j + 50][1] = 0;

				UIData[uId].labelData[j + 50][2] = 29 + num1[num1.length
						- j - 1];
			} else {
				UIData[uId].labelData[50][2] = 29;
				UIData[uId].labelData[50][2] = 29;
			}
		}
	}
	num = getNum(player.level[selectIndex]);
	for (int j = 0; j < 2; j++) {
		if (j < num.length) {
			// The level digits for character selectIndex start at 26 + 3 * selectIndex, giving
			// each character a three-label block.
			UIData[uId].labelData[j + 26 + selectIndex * 3][1] = 0;
			UIData[uId].labelData[j + 26 + selectIndex * 3][2] = 40
					+ num[num.length - j - 1];
		} else
			UIData[uId].labelData[j + 26 + selectIndex * 3][1] = 1;
	}

	// 钱
	num = getNum(money);
	for (int j = 0; j < 8; j++) {
		if (j < num.length) {
			UIData[uId].labelData[j + 4][1] = 0;
			UIData[uId].labelData[j + 4][2] = 40 + num[num.length - j - 1];
		} else
			UIData[uId].labelData[j + 4][1] = 1;
	}
	updataUIData(uId);
	break;

case 88:
	
	//扩充仓库的价格
	UIData[uId].labelString[4] = "Price:" + (1000 * depot_max - 7000);

	break;
case 92:
	
		// The s2, s1 and s counters are reset to 0 only on the flag value that calls the X-setter
		// with 0.
		if(uiflag2 == 1){
			s2= 0;
			setUI92X(uId, 0);
		}else if(uiflag2 == 2){
			
			setUI92X(uId, 1);
		}
	
	int[] testp = new int[5];
	testp[0] = 200;
	testp[1] = 500;
	testp[2] = 1000;
	testp[3] = 1500;
	testp[4] = 2000;
	// This shows the previous, current and next tier from testp. For example, selectIndex 1 shows
	// "0", "200", "500"; selectIndex 2 shows 200, 500, 1000; selectIndex 5 shows 1500, 2000, 2000.
	// At the top tier the current value repeats as "next".
	if (selectIndex == 1) {
		UIData[uId].labelString[6] = "0";
		
		UIData[uId].labelString[7] = testp[selectIndex - 1] + "";
		
		
		UIData[uId].labelString[8] = testp[selectIndex] + "";

	} else if (selectIndex == 5) {
		UIData[uId].labelString[6] = testp[selectIndex - 2] + "";
		
		UIData[uId].labelString[7] = testp[selectIndex - 1] + "";
		
		
		UIData[uId].labelString[8] = testp[selectIndex - 1] + "";
		
	} else {
		UIData[uId].labelString[6] = testp[selectIndex - 2] + "";
		
		UIData[uId].labelString[7] = testp[selectIndex - 1] + "";
		
		
		UIData[uId].labelString[8] = testp[selectIndex + 1] + "";
	}
	
	// Label 7 is rewritten: within 1..5 it is the current tier, otherwise it is fixed at 2000.
	if((selectIndex <= 5) && (selectIndex > 0)) {
		
	UIData[uId].labelString[7] = testp[selectIndex - 1] + "";
	}else{
		UIData[uId].labelString[7] = 2000 + "";
	}
	
	break;

case 93:
	if(uiflag1 == 1){
		s1= 0;
		setUI93X(uId, 0);
	}else if(uiflag1 == 2){
		setUI93X(uId, 1);
	}
	
	UIData[uId].labelString[5] = getHamburgPrice() + "";
	
	if(EnergyUnlimited == 1) {
		
		UIData[uId].labelData[3][1] = 0;
	}else{
		
		UIData[uId].labelData[3][1] = 1;
	}

	break;
case 94:
	if(uiflag0  == 2){
		s= 0;
		setUI94X(uId, 0);
	}else if(uiflag0  == 3){
		setUI94X(uId, 1);
		
	}
	
	
	// Viplevel 1 marks the VIP offer as sold out, and EnergyUnlimited 1 does the same for the
	// energy offer. Otherwise their sold-out labels are hidden.
	if(player.Viplevel == 1){
		UIData[uId].labelData[1][1] = 0;
		
		UIData[uId].labelString[6] = "Sold Out";
	} else{
		UIData[uId].labelData[1][1] = 1;
	}
	
	if(EnergyUnlimited == 1) {
		
		UIData[uId].labelData[2][1] = 0;
		
		UIData[uId].labelString[7] = "Sold Out";
	} else{
		
		UIData[uId].labelData[2][1] = 1;
	}
	break;
default:
	break;
}
    }

}
