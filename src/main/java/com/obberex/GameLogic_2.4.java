package com.obberex;

import com.obberex.fk.Jpres;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;
import com.obberex.fk.UI;

/**
 * Screen-data half of the game logic. It fills the UI label tables for the equipment, shop, depot,
 * gun-upgrade and gambling screens from the player's inventory arrays. Any screen id not handled
 * here is passed to setUIData_3.
 */
public class GameLogic_2 extends PhyCollision{

	/**
	 * The player's cash. It is static, so every instance shares it. Case 36 shows it and compares
	 * it with the gamble price.
	 */
	public static int money=0;
	/**
	 * The item being modified, in the same row layout as a shop_Equipment row. Index 10 holds the
	 * item type: 8 bomb, 9 armor, 10 medal, 12 and 16 consumables, 18 VIP, 20 to 22 cash packs.
	 * Index 11 is the price base.
	 */
	public static short [] changeequip;//改造的装备
	public static int [] equip;
	/**
	 * Indices of the items in the visible page slots, with -1 for an empty slot. Slot i drives
	 * label i+6, so the labels only have room for as many entries as this array holds.
	 */
	public static int [] showFour;
	public static UI[] UIData;

	public boolean isDrawShouLei;
	public Player player;
	public short [] shortRecord;
	public byte[] cur_sign;
	public int [] gunUpdateSpend;//强化消耗
	public int [][][]tote_Gun;
	public int depot_max;
	public int depot_num;
	/**
	 * Inventory rows. Column 0 is an occupied flag (0 occupied, -1 empty). Column 23 is the item
	 * type: below 8 a gun, 8 bomb, 9 armor, 10 medal. The meaning of the other columns changes
	 * with that type.
	 */
	public int [][] depot;
	/**
	 * Indexed [character][slot][field]. Slot 0 is the bomb, 1 the armor, 2 the medal. Field 0 is 0
	 * when something is equipped and -1 when the slot is empty.
	 */
	public int [][][]tote_Equip;// 角色的炸弹 装甲 勋章
	public short [][]shop_Equipment;
	public short [][]gamblingGun;

	/**
	 * Fills UIData[uId] for screens 15 to 36. In labelData, column 1 is a hide flag (0 shown, 1
	 * hidden) and column 5 is an RGB text color. The meaning of the state parameters depends on
	 * the screen, and most screens index depot or tote_* with them without any bounds check.
	 */
	public void setUIData_2(int uId,int state,int state1,int state2,int state3,int state4,int state5
			 ,int state6){
		switch(uId){
		
		// Armor comparison. The label block for the selected depot item starts at 7 and the one
		// for the equipped armor (tote slot 1) starts at 3. The same depot row, equip[state1], is
		// read for every field.
		case 15:
			//装甲信息
			UIData[uId].labelData[7][5]=colornum[depot[equip[state1]][1]];
			UIData[uId].labelString[7]=(guncolor[depot[equip[state1]][1]])+depot[equip[state1]][2]+armor_name[depot[equip[state1]][3]];
			UIData[uId].labelString[8]=Jpres.wGl39+depot[equip[state1]][2];
			UIData[uId].labelString[9]=Jpres.wGl52+ depot[equip[state1]][5];
			UIData[uId].labelString[10]=""+Jpres.wGl53+resume_speed[depot[equip[state1]][3]];
			UIData[uId].labelString[25]=""+Jpres.wGl48+ depot[equip[state1]][4];
			if(tote_Equip[state][1][0]==0){
				UIData[uId].labelData[3][5]=colornum[tote_Equip[state][1][1]];
				UIData[uId].labelString[3]=(guncolor[tote_Equip[state][1][1]])+tote_Equip[state][1][2]+armor_name[tote_Equip[state][1][3]];
				UIData[uId].labelString[4]=Jpres.wGl39+tote_Equip[state][1][2];
				UIData[uId].labelString[5]=""+Jpres.wGl52+ tote_Equip[state][1][5];
				UIData[uId].labelString[6]=""+Jpres.wGl53+resume_speed[tote_Equip[state][1][3]];
				UIData[uId].labelString[24]=""+Jpres.wGl48+ tote_Equip[state][1][4];
				// Each stat comparison follows one pattern. The depot value shows green (65280,
				// 0x00ff00) when higher, red when lower and white when equal. One of each arrow
				// pair is revealed: 14 to 16 and 26 for up, 17 to 19 and 27 for down. A tie hides
				// both.
				if(depot[equip[state1]][2]>tote_Equip[state][1][2]){
					UIData[uId].labelData[8][5]=65280;
					UIData[uId].labelData[14][1]=0;
					UIData[uId].labelData[17][1]=1;
				}else if(depot[equip[state1]][2]<tote_Equip[state][1][2]){
					UIData[uId].labelData[8][5]=0xff0000;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[17][1]=0;
				}else{
					UIData[uId].labelData[8][5]=0xffffff;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[17][1]=1;
				}
				
				if(depot[equip[state1]][5]>tote_Equip[state][1][5]){
					UIData[uId].labelData[9][5]=65280;
					UIData[uId].labelData[15][1]=0;
					UIData[uId].labelData[18][1]=1;
				}else if(depot[equip[state1]][5]<tote_Equip[state][1][5]){
					UIData[uId].labelData[9][5]=0xff0000;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[18][1]=0;
				}else{
					UIData[uId].labelData[9][5]=0xffffff;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[18][1]=1;
				}
				if(depot[equip[state1]][3]>tote_Equip[state][1][3]){
					UIData[uId].labelData[10][5]=65280;
					UIData[uId].labelData[16][1]=0;
					UIData[uId].labelData[19][1]=1;
				}else if(depot[equip[state1]][3]<tote_Equip[state][1][3]){
					UIData[uId].labelData[10][5]=0xff0000;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[19][1]=0;
				}else {
					UIData[uId].labelData[10][5]=0xffffff;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[19][1]=1;
				}
				
				if(depot[equip[state1]][4]>tote_Equip[state][1][4]){
					UIData[uId].labelData[25][5]=65280;
					UIData[uId].labelData[26][1]=0;
					UIData[uId].labelData[27][1]=1;
				}else if(depot[equip[state1]][4]<tote_Equip[state][1][4]){
					UIData[uId].labelData[25][5]=0xff0000;
					UIData[uId].labelData[26][1]=1;
					UIData[uId].labelData[27][1]=0;
				}else {
					UIData[uId].labelData[25][5]=0xffffff;
					UIData[uId].labelData[26][1]=1;
					UIData[uId].labelData[27][1]=1;
				}
				// Only shows the equipped-item stat labels once they have been filled in. The -1
				// branch below hides them again.
				for(int i=4;i<7;i++)UIData[uId].labelData[i][1]=0;
				UIData[uId].labelData[24][1]=0;
				}else if(tote_Equip[state][1][0] == -1){
					UIData[uId].labelData[3][5]=0x7c7c7c;
					UIData[uId].labelString[3]=Jpres.wGl102;
					for(int i=4;i<7;i++)UIData[uId].labelData[i][1]=1;
					UIData[uId].labelData[24][1]=1;
					for(int i=8;i<11;i++)UIData[uId].labelData[i][5]=0xffffff;
					UIData[uId].labelData[25][5]=0xffffff;
					UIData[uId].labelData[26][1]=1;
					UIData[uId].labelData[27][1]=1;
					
					for(int i=0;i<6;i++)UIData[uId].labelData[i+14][1]=1;
				}
			break;
			// Bomb comparison against tote slot 0. The selected item is in labels 8 to 12 and the
			// equipped one in 3 to 7. Up arrows are 16 to 19 and down arrows 20 to 23.
			case 16:
				/////炸弹信息
				UIData[uId].labelData[8][5]=colornum[depot[equip[state1]][1]];
				UIData[uId].labelString[8]=(guncolor[depot[equip[state1]][1]])+depot[equip[state1]][2]+
				mine_prefix[depot[equip[state1]][3]]+mine_postfix[depot[equip[state1]][4]];
				UIData[uId].labelString[9]=Jpres.wGl39 + depot[equip[state1]][2];
				// The trailing "0" is appended as text, so a stored 12 shows as "120". The stored
				// value is the displayed figure divided by ten.
				UIData[uId].labelString[10]=""+Jpres.wGl41+ depot[equip[state1]][6]+"0";
				UIData[uId].labelString[11]=Jpres.wGl48 + depot[equip[state1]][7];
				UIData[uId].labelString[12]=Jpres.wGl51+ depot[equip[state1]][5];
				if(tote_Equip[state][0][0]==0){
					UIData[uId].labelData[3][5]=colornum[tote_Equip[state][0][1]];
					UIData[uId].labelString[3]=(guncolor[tote_Equip[state][0][1]])+tote_Equip[state][0][2]+
					mine_prefix[tote_Equip[state][0][3]]+mine_postfix[tote_Equip[state][0][4]];
					UIData[uId].labelString[4]=Jpres.wGl39 + tote_Equip[state][0][2];
					UIData[uId].labelString[5]=Jpres.wGl41+ tote_Equip[state][0][6]+"0";
					UIData[uId].labelString[6]=Jpres.wGl48+ tote_Equip[state][0][7];
					UIData[uId].labelString[7]=Jpres.wGl51+ tote_Equip[state][0][5];

					if(depot[equip[state1]][2]>tote_Equip[state][0][2]){
						UIData[uId].labelData[9][5]=65280;
						UIData[uId].labelData[16][1]=0;
						UIData[uId].labelData[20][1]=1;
					}else if(depot[equip[state1]][2]<tote_Equip[state][0][2]){
						UIData[uId].labelData[9][5]=0xff0000;
						UIData[uId].labelData[16][1]=1;
						UIData[uId].labelData[20][1]=0;
					}else {
						UIData[uId].labelData[9][5]=0xffffff;
						UIData[uId].labelData[16][1]=1;
						UIData[uId].labelData[20][1]=1;
					}
					if(depot[equip[state1]][6]>tote_Equip[state][0][6]){
						UIData[uId].labelData[10][5]=65280;
						UIData[uId].labelData[17][1]=0;
						UIData[uId].labelData[21][1]=1;
					}else if(depot[equip[state1]][6]<tote_Equip[state][0][6]){
						UIData[uId].labelData[10][5]=0xff0000;
						UIData[uId].labelData[17][1]=1;
						UIData[uId].labelData[21][1]=0;
					}else {
						UIData[uId].labelData[10][5]=0xffffff;
						UIData[uId].labelData[17][1]=1;
						UIData[uId].labelData[21][1]=1;
					}
					if(depot[equip[state1]][7]>tote_Equip[state][0][7]){
						UIData[uId].labelData[11][5]=65280;
						UIData[uId].labelData[18][1]=0;
						UIData[uId].labelData[22][1]=1;
					}else  if(depot[equip[state1]][7]<tote_Equip[state][0][7]){
						UIData[uId].labelData[11][5]=0xff0000;
						UIData[uId].labelData[18][1]=1;
						UIData[uId].labelData[22][1]=0;
					}else {
						UIData[uId].labelData[11][5]=0xffffff;
						UIData[uId].labelData[18][1]=1;
						UIData[uId].labelData[22][1]=1;
					}
					if(depot[equip[state1]][5]>tote_Equip[state][0][5]){
						UIData[uId].labelData[12][5]=65280;
						UIData[uId].labelData[19][1]=0;
						UIData[uId].labelData[23][1]=1;
					}else  if(depot[equip[state1]][5]<tote_Equip[state][0][5]){
						UIData[uId].labelData[12][5]=0xff0000;
						UIData[uId].labelData[19][1]=1;
						UIData[uId].labelData[23][1]=0;
					}else {
						UIData[uId].labelData[12][5]=0xffffff;
						UIData[uId].labelData[19][1]=1;
						UIData[uId].labelData[23][1]=1;
					}

					for(int i=4;i<8;i++)UIData[uId].labelData[i][1]=0;
				}
				else if(tote_Equip[state][0][0] == -1)
				{
					UIData[uId].labelData[3][5]=0x7c7c7c;
					UIData[uId].labelString[3]=Jpres.wGl101;
					for(int i=4;i<8;i++)UIData[uId].labelData[i][1]=1;
					
					for(int i=9;i<13;i++)
						UIData[uId].labelData[i][5]=0xffffff;
					
					// Hides all eight arrows, 16 to 23, when no bomb is equipped.
					for(int i=0;i<8;i++)UIData[uId].labelData[i+16][1]=1;
				}

			break;
			// Medal comparison against tote slot 2. Only the level, field 2, gets a comparison
			// color and arrows. The two bonus lines take their names through medal_effect[type][0]
			// and [1].
			case 17:
				///勋章信息
				UIData[uId].labelData[8][5]=colornum[depot[equip[state1]][1]];
				UIData[uId].labelString[8]=medal_name[depot[equip[state1]][4]]+Jpres.wGl34;
				UIData[uId].labelString[9]=Jpres.wGl39+depot[equip[state1]][2];
				// medal_effect maps a medal type, field 4, to attribute-name indices. Fields 6 and
				// 7 are the matching percentage values.
				UIData[uId].labelString[10]=gun_added_attrib_name[medal_effect[depot[equip[state1]][4]][0]]+""+"+"+depot[equip[state1]][6]+"%";
				UIData[uId].labelString[11]=gun_added_attrib_name[medal_effect[depot[equip[state1]][4]][1]]+""+"+"+depot[equip[state1]][7]+"%";
				UIData[uId].labelString[12]=Jpres.wGl48+ depot[equip[state1]][5];

				if(tote_Equip[state][2][0]==0){
					UIData[uId].labelData[3][5]=colornum[tote_Equip[state][2][1]];
					UIData[uId].labelString[3]=medal_name[tote_Equip[state][2][4]]+Jpres.wGl34;
					UIData[uId].labelString[4]=Jpres.wGl39+tote_Equip[state][2][2];
					UIData[uId].labelString[5]=""+gun_added_attrib_name[medal_effect[tote_Equip[state][2][4]][0]]+""+"+"+tote_Equip[state][2][6]+"%";
					UIData[uId].labelString[6]=""+gun_added_attrib_name[medal_effect[tote_Equip[state][2][4]][1]]+""+"+"+tote_Equip[state][2][7]+"%";
					UIData[uId].labelString[7]=Jpres.wGl48+ tote_Equip[state][2][5];

					if(depot[equip[state1]][2]>tote_Equip[state][2][2]){
						UIData[uId].labelData[9][5]=65280;
						UIData[uId].labelData[17][1]=0;
						UIData[uId].labelData[18][1]=1;
					}else if(depot[equip[state1]][2]<tote_Equip[state][2][2]){
						UIData[uId].labelData[9][5]=0xff0000;
						UIData[uId].labelData[17][1]=1;
						UIData[uId].labelData[18][1]=0;
					}else{
						UIData[uId].labelData[9][5]=0xffffff;
						UIData[uId].labelData[17][1]=1;
						UIData[uId].labelData[18][1]=1;
					}
					for(int i=4;i<8;i++)UIData[uId].labelData[i][1]=0;
				}
				else if(tote_Equip[state][2][0] == -1){
					UIData[uId].labelData[3][5]=0x7c7c7c;
					UIData[uId].labelString[3]=Jpres.wGl33;
					for(int i=4;i<8;i++)UIData[uId].labelData[i][1]=1;
					UIData[uId].labelData[17][1]=1;
					UIData[uId].labelData[18][1]=1;
					UIData[uId].labelData[9][5]=0xffffff;
				}
			break;
			// Depot list page. When state1 is below 1 (nothing to list), the slot labels 5 to 12
			// and the detail labels are hidden. Otherwise state is the highlighted slot index.
			case 18:
				if(state1<1){
					for(int i=0;i<8;i++)UIData[uId].labelData[i+5][1]=1;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					UIData[uId].labelData[23][1]=1;
					UIData[uId].labelData[24][1]=1;
				}else{
				UIData[uId].labelData[5][1]=0;
				UIData[uId].labelData[11][1]=0;
				UIData[uId].labelData[12][1]=0;
				UIData[uId].labelData[16][1]=0;
				UIData[uId].labelData[21][1]=0;
				UIData[uId].labelData[22][1]=0;
				UIData[uId].labelData[23][1]=0;
				UIData[uId].labelData[24][1]=0;
				// Moves the selection highlight down one 40-unit row per slot. For example, slot 2
				// gives a y of 2*40+101 = 181.
				UIData[uId].labelData[5][4]=state*40+101;
				for(int i=0;i<showFour.length;i++) //第i个格子：名字、颜色、是否显示
				{
					if(showFour[i]==-1)UIData[uId].labelData[i+6][1]=1;else
					{
						if(depot[showFour[i]][0]==0 )
						{
								UIData[uId].labelData[i+6][1]=0;
								if(depot[showFour[i]][23]<8)
								{
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][3]];
									// Gun names print field 21 as two digits joined from /10 and
									// %10, with field 18 in brackets. For example, 7 gives "07"
									// and 23 gives "23". A value of 100 or more would print three
									// characters.
									UIData[uId].labelString[i+6]=guncolor[depot[showFour[i]][3]]+""+depot[showFour[i]][21]/10+""+
									depot[showFour[i]][21]%10+gun_name[depot[showFour[i]][1]]+"("+depot[showFour[i]][18]+")";
								}else if(depot[showFour[i]][23]==8){
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][1]];
									UIData[uId].labelString[i+6]=(guncolor[depot[showFour[i]][1]])+depot[showFour[i]][2]+
									mine_prefix[depot[showFour[i]][3]]+mine_postfix[depot[showFour[i]][4]];
								}else if(depot[showFour[i]][23]==9){
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][1]];
									UIData[uId].labelString[i+6]=(guncolor[depot[showFour[i]][1]])+depot[showFour[i]][2]+
								    armor_name[depot[showFour[i]][3]];
								}else if(depot[showFour[i]][23]==10)
								{
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][1]];
									UIData[uId].labelString[i+6]=medal_name[depot[showFour[i]][4]]+Jpres.wGl34;
								}
						}else if(shop_Equipment[showFour[i]][0]==-1)UIData[uId].labelData[i+6][1]=1; 
					}
				}

				// showFour[state] is used as a depot index with no -1 check. The highlighted slot
				// must hold an item, or the array read will throw.
				if(depot[showFour[state]][23]<8){
					UIData[uId].labelString[11]=Jpres.wGl49+depot[showFour[state]][21];
					UIData[uId].labelString[24]=Jpres.wGl48+depot[showFour[state]][17];
					// Damage is field 19 scaled by the summed attack percentage, with integer
					// division, then shown times ten. For example, 30*(100+20)/100 = 36 shows as
					// "360". A " xN" suffix appears only when field 10 is between 2 and 5.
					UIData[uId].labelString[22]=""+Jpres.wGl41+(depot[showFour[state]][19]*(player_attrib[0]+gun_attrib[0])/100)+"0"+
							((depot[showFour[state]][10]>1 && depot[showFour[state]][10]<6) ? " x"+depot[showFour[state]][10] : "");
					// Fire-rate text depends on the gun class in field 1. Even classes read field
					// 9 into shutpace2 and odd classes read field 8 into shutpace1. A value not in
					// the listed pairs leaves label 23 holding whatever the previous call wrote.
					if(depot[showFour[state]][1]==0){
						if(depot[showFour[state]][9]==2)UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[0];else
							if(depot[showFour[state]][9]==3)UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[1];}
						else if(depot[showFour[state]][1]==1){
							if(depot[showFour[state]][8]==2) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[0]; else
								if(depot[showFour[state]][8]==3) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[1];}
						else if(depot[showFour[state]][1]==2){
							if(depot[showFour[state]][9]==8) UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[2]; else
								if(depot[showFour[state]][9]==10) UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[3]; else
									if(depot[showFour[state]][9]==15) UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==3){
							if(depot[showFour[state]][8]==3) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[1]; else
								if(depot[showFour[state]][8]==4) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[2];}
						else if(depot[showFour[state]][1]==4){
							if(depot[showFour[state]][9]==10) UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[2]; else
								if(depot[showFour[state]][9]==12) UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[3]; else
									if(depot[showFour[state]][9]==15)UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==5){
							if(depot[showFour[state]][8]==4) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[2]; else
								if(depot[showFour[state]][8]==6) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[3];}
						else if(depot[showFour[state]][1]==6){
							if(depot[showFour[state]][9]==10) UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[3]; else
								if(depot[showFour[state]][9]==15)UIData[uId].labelString[23]=Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==7){
							if(depot[showFour[state]][8]==5) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[2]; else
								if(depot[showFour[state]][8]==7) UIData[uId].labelString[23]=Jpres.wGl44+shutpace1[3];}				
				}else if(depot[showFour[state]][23]==8) 
				{					
					UIData[uId].labelString[11]=Jpres.wGl49+depot[showFour[state]][2];
					UIData[uId].labelString[22]=Jpres.wGl41+depot[showFour[state]][6]+"0"; 
					UIData[uId].labelString[23]=Jpres.wGl51+depot[showFour[state]][5]; 
					UIData[uId].labelString[24]=Jpres.wGl48+depot[showFour[state]][7];

				}else if(depot[showFour[state]][23]==9)
				{
					UIData[uId].labelString[11]=Jpres.wGl49+depot[showFour[state]][2];
					UIData[uId].labelString[22]=""+Jpres.wGl52+ depot[showFour[state]][5];
					UIData[uId].labelString[23]=""+Jpres.wGl53+resume_speed[depot[showFour[state]][3]];
					UIData[uId].labelString[24]=""+Jpres.wGl48+ depot[showFour[state]][4];
				}else if(depot[showFour[state]][23]==10)
				{
					UIData[uId].labelString[11]=Jpres.wGl49+depot[showFour[state]][2];
					UIData[uId].labelString[22]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][0]]+""+"+"+depot[showFour[state]][6]+"%";
					UIData[uId].labelString[23]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][1]]+""+"+"+depot[showFour[state]][7]+"%";
					UIData[uId].labelString[24]=Jpres.wGl48+ depot[showFour[state]][5];
				}
				}
			// Label 10 is hidden even though the slot loop may have shown it as slot 4, so this
			// line must stay after the loop.
			UIData[uId].labelData[10][1]=1;
			break;
			// Screens 19 and 20 have no dynamic data. Without this case they would fall into
			// default and reach setUIData_3.
			case 19:
			case 20: 
			break;
			// Shop page. Slots read shop_Equipment rather than depot. The type code is in column
			// 10 and the price base in column 11.
			case 21:
				UIData[uId].labelData[5][4]=state*40+101;
			
				for(int i=0;i<showFour.length;i++){
					if(showFour[i]!=-1){
						if((shop_Equipment[showFour[i]][0]==0)){
							UIData[uId].labelData[i+6][1]=0;
							// This uses the highlighted row, not row i, so it is rewritten with
							// the same value on every visible slot. It is skipped entirely when no
							// slot is occupied.
							UIData[uId].labelString[11]=""+ Jpres.wGl49+shop_Equipment[showFour[state]][2];
							if(shop_Equipment[showFour[i]][10]==8){
								UIData[uId].labelData[i+6][5]=colornum[shop_Equipment[showFour[i]][1]];
								UIData[uId].labelString[i+6]=(guncolor[shop_Equipment[showFour[i]][1]])+""+shop_Equipment[showFour[i]][2]+
								mine_prefix[shop_Equipment[showFour[i]][3]]+mine_postfix[shop_Equipment[showFour[i]][4]];
							}else if(shop_Equipment[showFour[i]][10]==9){
								UIData[uId].labelData[i+6][5]=colornum[shop_Equipment[showFour[i]][1]];
								UIData[uId].labelString[i+6]=(guncolor[shop_Equipment[showFour[i]][1]])+shop_Equipment[showFour[i]][2]+
								armor_name[shop_Equipment[showFour[i]][3]];
							}else if(shop_Equipment[showFour[i]][10]==10){
								UIData[uId].labelData[i+6][5]=colornum[shop_Equipment[showFour[i]][1]];
								UIData[uId].labelString[i+6]=medal_name[shop_Equipment[showFour[i]][4]]+Jpres.wGl34;
							}else if(shop_Equipment[showFour[i]][10]==12){
								UIData[uId].labelData[i+6][5]=0xffffff;
								UIData[uId].labelString[i+6]=Jpres.wGl54;
							}else if(shop_Equipment[showFour[i]][10]==16){
								UIData[uId].labelData[i+6][5]=0xffffff;
								UIData[uId].labelString[i+6]=Jpres.wGl57;
							}else if(shop_Equipment[showFour[i]][10]==18){
								// The VIP item shows the next tier: color index Viplevel+1 and
								// name index Viplevel. Both arrays need an entry one past the
								// player's current level.
								UIData[uId].labelData[i+6][5]=colornum[player.Viplevel+1];
								UIData[uId].labelString[i+6]=VIPname[player.Viplevel];
							}else if(shop_Equipment[showFour[i]][10]==20){
								UIData[uId].labelData[i+6][5]=0xffffff;
								UIData[uId].labelString[i+6]="12,000 cash";
							}else if(shop_Equipment[showFour[i]][10]==21){
								UIData[uId].labelData[i+6][5]=0xffffff;
								UIData[uId].labelString[i+6]="36,000 cash";
							}else if(shop_Equipment[showFour[i]][10]==22){
								UIData[uId].labelData[i+6][5]=0xffffff;
								UIData[uId].labelString[i+6]="120,000 cash";
							}else if(shop_Equipment[showFour[i]][10]==23){
								UIData[uId].labelData[i+6][5]=0xffffff;
								UIData[uId].labelString[i+6]="360,000 cash";
							}
						}else if(shop_Equipment[showFour[i]][0]==-1) UIData[uId].labelData[i+6][1]=1; 
					}else
					{
						UIData[uId].labelData[i+6][1]=1;

					}
				}
				// When an energy item (type 12) is selected and all three energy pools are at or
				// above their maximum, a full-energy notice is shown. isDrawShouLei is set so the
				// caller can act on that state.
				if(shop_Equipment[showFour[state]][10]==12 &&
						(player.energy[0][0]>=player.energy[0][1])&&
						(player.energy[1][0]>=player.energy[1][1])&&
						(player.energy[2][0]>=player.energy[2][1])  ){
					UIData[uId].labelString[19]="Energy is full!";
					UIData[uId].labelData[19][1]=0;
					isDrawShouLei=true;
				}else {UIData[uId].labelData[19][1]=1;isDrawShouLei=false;}
				
				if(shop_Equipment[showFour[state]][10]==8){
					UIData[uId].labelString[25]=""+Jpres.wGl41+shop_Equipment[showFour[state]][6]+"0";
					UIData[uId].labelString[26]=Jpres.wGl51+ shop_Equipment[showFour[state]][5];
				}else if(shop_Equipment[showFour[state]][10]==9){
					UIData[uId].labelString[25]=""+Jpres.wGl52+ shop_Equipment[showFour[state]][5];
					UIData[uId].labelString[26]=""+Jpres.wGl53+resume_speed[shop_Equipment[showFour[state]][3]];
				}else if(shop_Equipment[showFour[state]][10]==10){
					UIData[uId].labelString[25]=gun_added_attrib_name[medal_effect[shop_Equipment[showFour[state]][4]][0]]+""+"+"+shop_Equipment[showFour[state]][6]+"%";
					UIData[uId].labelString[26]=gun_added_attrib_name[medal_effect[shop_Equipment[showFour[state]][4]][1]]+""+"+"+shop_Equipment[showFour[state]][7]+"%";
				}else if(shop_Equipment[showFour[state]][10]==12){
					UIData[uId].labelString[25]=Jpres.wGl55;
					UIData[uId].labelString[26]=Jpres.wGl56;
				}else if(shop_Equipment[showFour[state]][10]==16){
					UIData[uId].labelString[25]=Jpres.wGl58;
					UIData[uId].labelString[26]=Jpres.wGl59;
				}else if(shop_Equipment[showFour[state]][10]==18){
					UIData[uId].labelString[11]="VIP discount";
					// Discount text is taken from the next VIP tier's rate, in tenths. For
					// example, a rate of 9 gives (10-9)*10 = "10% off".
					UIData[uId].labelString[25]=""+((10-VIPcardabate[player.Viplevel+1])*10)+"% off";
					UIData[uId].labelString[26]="for everything";
				}else if(shop_Equipment[showFour[state]][10]==20){
					UIData[uId].labelString[11]="";
					UIData[uId].labelString[25]="Get 12,000 cash";
					UIData[uId].labelString[26]="immediately";
				}else if(shop_Equipment[showFour[state]][10]==21){
					UIData[uId].labelString[11]="";
					UIData[uId].labelString[25]="Get 36,000 cash";
					UIData[uId].labelString[26]="immediately";
				}else if(shop_Equipment[showFour[state]][10]==22){
					UIData[uId].labelString[11]="";
					UIData[uId].labelString[25]="Get 120,000 cash";
					UIData[uId].labelString[26]="immediately";
				}else if(shop_Equipment[showFour[state]][10]==23){
					UIData[uId].labelString[11]="";
					UIData[uId].labelString[25]="Get 360,000 cash";
					UIData[uId].labelString[26]="immediately";
				}
				
				
				// Price scale by type. Types 11 to 19 cost base*4 and types up to 10 cost base*10.
				// Cash packs 20 to 23 show fixed real-money prices. Any other type leaves label 13
				// unchanged.
				if(shop_Equipment[showFour[state]][10]>10 && shop_Equipment[showFour[state]][10]<20){
					UIData[uId].labelString[13]=""+Jpres.wGl68+shop_Equipment[showFour[state]][11]*4;
					UIData[uId].labelData[13][1]=0;
				}else if(shop_Equipment[showFour[state]][10]<=10){
					UIData[uId].labelString[13]=""+Jpres.wGl68+shop_Equipment[showFour[state]][11]*10;
					UIData[uId].labelData[13][1]=0;
				}else if(shop_Equipment[showFour[state]][10]==20){
					UIData[uId].labelData[13][1]=0;
					UIData[uId].labelString[13]="price:0.99$";
				}else if(shop_Equipment[showFour[state]][10]==21){
					UIData[uId].labelData[13][1]=0;
					UIData[uId].labelString[13]="price:1.99$";
				}else if(shop_Equipment[showFour[state]][10]==22){
					UIData[uId].labelData[13][1]=0;
					UIData[uId].labelString[13]="price:4.99$";
				}else if(shop_Equipment[showFour[state]][10]==23){
					UIData[uId].labelData[13][1]=0;
					UIData[uId].labelString[13]="price:9.99$";
				}
				
				// Label 11 (level) is hidden for non-equipment types 11 and above, except VIP. The
				// inner condition is always true whenever the outer one holds.
				if(shop_Equipment[showFour[state]][10]>=11 && shop_Equipment[showFour[state]][10]!=18){
					if(shop_Equipment[showFour[state]][10]>11 || shop_Equipment[showFour[state]][10]!=18)
						UIData[uId].labelData[11][1]=1;
				}else{
					UIData[uId].labelData[11][1]=0;
				}
				
				UIData[uId].labelData[10][1]=1;
			break;
			// Screen for the item being modified. It compares changeequip with the same equipped
			// slot and turns on the matching stat rows: 5 to 8 for bombs, 9 and 10 for armor, 11
			// and 12 for the other types.
			case 22:
				if(changeequip[10]==8){//炸弹
					UIData[uId].labelData[4][5]=colornum[changeequip[1]];
					UIData[uId].labelString[4]=(guncolor[changeequip[1]])+changeequip[2]+
					mine_prefix[changeequip[3]]+mine_postfix[changeequip[4]];
					UIData[uId].labelString[5]=Jpres.wGl39+ changeequip[2];
					UIData[uId].labelString[6]=Jpres.wGl41+ changeequip[6]+"0";
					UIData[uId].labelString[7]=Jpres.wGl50+hitnum[changeequip[4]];
					UIData[uId].labelString[8]=Jpres.wGl51+changeequip[5];
					UIData[uId].labelData[6][1]=0;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=0;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					if (tote_Equip[state][0][0]==0){
						if(changeequip[2]>tote_Equip[state][0][2]){
							UIData[uId].labelData[18][1]=0;
							UIData[uId].labelData[22][1]=1;
						}else if(changeequip[2]<tote_Equip[state][0][2]){
							UIData[uId].labelData[18][1]=1;
							UIData[uId].labelData[22][1]=0;
						}else {
							UIData[uId].labelData[18][1]=1;
							UIData[uId].labelData[22][1]=1;
						}
						if(changeequip[6]>tote_Equip[state][0][6]){
							UIData[uId].labelData[19][1]=0;
							UIData[uId].labelData[23][1]=1;
						}else if(changeequip[6]<tote_Equip[state][0][6]){
							UIData[uId].labelData[19][1]=1;
							UIData[uId].labelData[23][1]=0;
						}else{
							UIData[uId].labelData[19][1]=1;
							UIData[uId].labelData[23][1]=1;
						}
						// The bomb hit count is compared through the hitnum lookup on field 4, not
						// on the raw index.
						if(hitnum[changeequip[4]]>hitnum[tote_Equip[state][0][4]]){
							UIData[uId].labelData[20][1]=0;
							UIData[uId].labelData[24][1]=1;
						}else if(hitnum[changeequip[4]]<hitnum[tote_Equip[state][0][4]]){
							UIData[uId].labelData[20][1]=1;
							UIData[uId].labelData[24][1]=0;
						}else{
							UIData[uId].labelData[20][1]=1;
							UIData[uId].labelData[24][1]=1;
						}
						if(changeequip[5]>tote_Equip[state][0][5]){
							UIData[uId].labelData[21][1]=0;
							UIData[uId].labelData[25][1]=1;
						}else if(changeequip[5]<tote_Equip[state][0][5]){
							UIData[uId].labelData[21][1]=1;
							UIData[uId].labelData[25][1]=0;
						}else {
							UIData[uId].labelData[21][1]=1;
							UIData[uId].labelData[25][1]=1;
						}
					}else{
						// With no bomb equipped, all four stats count as improvements: up arrows
						// 18 to 21 are shown and down arrows 22 to 25 hidden.
						for(int i=0;i<4;i++){
							UIData[uId].labelData[i+18][1]=0;
							UIData[uId].labelData[i+22][1]=1;
						}
					}
				}else if(changeequip[10]==9){//装甲
					UIData[uId].labelData[4][5]=colornum[changeequip[1]];
					UIData[uId].labelString[4]=(guncolor[changeequip[1]])+changeequip[2]+
					armor_name[changeequip[3]];
					UIData[uId].labelString[5]=Jpres.wGl39+ changeequip[2];
					UIData[uId].labelString[9]=Jpres.wGl52+changeequip[5];
					UIData[uId].labelString[10]=Jpres.wGl53+resume_speed[changeequip[3]];
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=0;
					UIData[uId].labelData[10][1]=0;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					if (tote_Equip[state][1][0]==0){
						if(changeequip[2]>tote_Equip[state][1][2]){
							UIData[uId].labelData[18][1]=0;
							UIData[uId].labelData[22][1]=1;
						}else if(changeequip[2]< tote_Equip[state][1][2]){
							UIData[uId].labelData[18][1]=1;
							UIData[uId].labelData[22][1]=0;
						}else{
							UIData[uId].labelData[18][1]=1;
							UIData[uId].labelData[22][1]=1;
						}
						if(changeequip[5]> tote_Equip[state][1][5]){
							UIData[uId].labelData[19][1]=0;
							UIData[uId].labelData[23][1]=1;
						}else if(changeequip[5]<tote_Equip[state][1][5]){
							UIData[uId].labelData[19][1]=1;
							UIData[uId].labelData[23][1]=0;
						}else{
							UIData[uId].labelData[19][1]=1;
							UIData[uId].labelData[23][1]=1;
						}
						if(changeequip[4]> tote_Equip[state][1][4]){
							UIData[uId].labelData[20][1]=0;
							UIData[uId].labelData[24][1]=1;
						}else if(changeequip[4]<tote_Equip[state][1][4]){
							UIData[uId].labelData[20][1]=1;
							UIData[uId].labelData[24][1]=0;
						}else{
							UIData[uId].labelData[20][1]=1;
							UIData[uId].labelData[24][1]=1;
						}
					}else {
						for(int i=0;i<3;i++){
							UIData[uId].labelData[i+18][1]=0;
							UIData[uId].labelData[i+22][1]=1;
						}
					}
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[25][1]=1;
				}else if(changeequip[10]==10){//勋章
					UIData[uId].labelData[4][5]=colornum[changeequip[1]];
					UIData[uId].labelString[4]=medal_name[changeequip[4]]+Jpres.wGl34;
					UIData[uId].labelString[5]=Jpres.wGl39+changeequip[2];
					UIData[uId].labelString[11]=gun_added_attrib_name[medal_effect[changeequip[4]][0]]+""+"+"+changeequip[6]+"%";
					UIData[uId].labelString[12]=gun_added_attrib_name[medal_effect[changeequip[4]][1]]+""+"+"+changeequip[7]+"%";
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					if (tote_Equip[state][2][0]==0){
						if(changeequip[2]>tote_Equip[state][2][2]){
							UIData[uId].labelData[18][1]=0;
							UIData[uId].labelData[22][1]=1;
						}else if(changeequip[2]<tote_Equip[state][2][2]){
							UIData[uId].labelData[18][1]=1;
							UIData[uId].labelData[22][1]=0;
						}else{
							UIData[uId].labelData[18][1]=1;
							UIData[uId].labelData[22][1]=1;
						}
					}else{
						UIData[uId].labelData[18][1]=0;
						UIData[uId].labelData[22][1]=1;
					}
					// The medal bonus rows never have a counterpart to compare against, so up
					// arrows 19 to 21 are always shown for them.
					for(int i=0;i<3;i++){
						UIData[uId].labelData[i+19][1]=0;
						UIData[uId].labelData[i+23][1]=1;
					}
				}else if(changeequip[10]==12){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]=Jpres.wGl54;
					UIData[uId].labelString[5]=""+Jpres.wGl39+1;
					UIData[uId].labelString[11]=Jpres.wGl55;
					UIData[uId].labelString[12]=Jpres.wGl56;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					for(int i=0;i<4;i++){
						UIData[uId].labelData[i+18][1]=1;
						UIData[uId].labelData[i+22][1]=1;
					}
				}else if(changeequip[10]==16){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]=Jpres.wGl57;
					UIData[uId].labelString[5]=""+Jpres.wGl39+1;
					UIData[uId].labelString[11]=Jpres.wGl58;
					UIData[uId].labelString[12]=Jpres.wGl59;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					for(int i=0;i<4;i++){
						UIData[uId].labelData[i+18][1]=1;
						UIData[uId].labelData[i+22][1]=1;
					}
				}else if(changeequip[10]==18){
					UIData[uId].labelData[4][5]=colornum[player.Viplevel+1];
					UIData[uId].labelString[4]=VIPname[player.Viplevel];
					UIData[uId].labelString[5]=""+Jpres.wGl39+1;
					UIData[uId].labelString[11]="VIP discount 10% off";
					UIData[uId].labelString[12]="for everything";
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					for(int i=0;i<4;i++){
						UIData[uId].labelData[i+18][1]=1;
						UIData[uId].labelData[i+22][1]=1;
					}
				}else if(changeequip[10]==20){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]="10,000 cash";
					UIData[uId].labelString[5]=""+Jpres.wGl39+1;
					UIData[uId].labelString[11]="Get 10,000 cash ";
					UIData[uId].labelString[12]="immediately!";
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					for(int i=0;i<4;i++){
						UIData[uId].labelData[i+18][1]=1;
						UIData[uId].labelData[i+22][1]=1;
					}
				}else if(changeequip[10]==21){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]="30,000 cash";
					UIData[uId].labelString[5]=""+Jpres.wGl39+1;
					UIData[uId].labelString[11]="Get 30,000 cash ";
					UIData[uId].labelString[12]="immediately!";
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					for(int i=0;i<4;i++){
						UIData[uId].labelData[i+18][1]=1;
						UIData[uId].labelData[i+22][1]=1;
					}
				}else if(changeequip[10]==22){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]="100,000 cash";
					UIData[uId].labelString[5]=""+Jpres.wGl39+1;
					UIData[uId].labelString[11]="Get 100,000 cash ";
					UIData[uId].labelString[12]="immediately!";
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					for(int i=0;i<4;i++){
						UIData[uId].labelData[i+18][1]=1;
						UIData[uId].labelData[i+22][1]=1;
					}
				}
				// This uses the same pricing split as the shop, *4 above type 10 and *10
				// otherwise. Here cash packs take the *4 branch too.
				if(changeequip[10]>10){
					UIData[uId].labelString[14]=""+Jpres.wGl68+changeequip[11]*4;
				}else {
					UIData[uId].labelString[14]=""+Jpres.wGl68+changeequip[11]*10;
				}
				
				// These are set after every type branch, so arrows 21 and 25 are always hidden on
				// this screen whatever a branch set earlier.
				UIData[uId].labelData[21][1]=1;
				UIData[uId].labelData[25][1]=1;
			break;	
			// Title and tab layout. state6 picks the active tab. For tabs 2 to 5 the title comes
			// from changeequip. state1 == 99 forces the type-16 title. Otherwise it comes from the
			// highlighted shop row.
			case 23:
				//标题：名字和颜色
				if(state6!=6 && state6!=7 && state6!=8){
					if(state6==2 || state6==3 || state6==4 || state6==5){
						if(changeequip[10]==8){
							UIData[uId].labelData[4][5]=colornum[changeequip[1]];
							UIData[uId].labelString[4]=(guncolor[changeequip[1]])+changeequip[2]+
							mine_prefix[changeequip[3]]+mine_postfix[changeequip[4]];
						}else if(changeequip[10]==9){
							UIData[uId].labelData[4][5]=colornum[changeequip[1]];
							UIData[uId].labelString[4]=(guncolor[changeequip[1]])+changeequip[2]+
							armor_name[changeequip[3]];
						}else if(changeequip[10]==10){
							UIData[uId].labelData[4][5]=colornum[changeequip[1]];
							UIData[uId].labelString[4]=medal_name[changeequip[4]]+medal_color[changeequip[3]]+Jpres.wGl34;
						}else if(changeequip[10]==12){
							UIData[uId].labelData[4][5]=0xffffff;
							UIData[uId].labelString[4]=Jpres.wGl54;
						}else if(changeequip[10]==16){
							UIData[uId].labelData[4][5]=0xffffff;
							UIData[uId].labelString[4]=Jpres.wGl57;
						}else if(changeequip[10]==18){
							// Unlike the shop cases, this is offset down by one (Viplevel and
							// Viplevel-1). A player at VIP level 0 would read index -1.
							UIData[uId].labelData[4][5]=colornum[player.Viplevel];
							UIData[uId].labelString[4]=VIPname[player.Viplevel-1];
						}else if(changeequip[10]==20){
							UIData[uId].labelData[4][5]=0xffffff;
							UIData[uId].labelString[4]=Jpres.wGl54;
						}else if(changeequip[10]==21){
							UIData[uId].labelData[4][5]=0xffffff;
							UIData[uId].labelString[4]=Jpres.wGl54;
						}else if(changeequip[10]==22){
							UIData[uId].labelData[4][5]=0xffffff;
							UIData[uId].labelString[4]=Jpres.wGl54;
						}
					}
				}else if(state1==99){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]=Jpres.wGl57;
				}else if(shop_Equipment[showFour[state]][10]==8)
				{
					UIData[uId].labelData[4][5]=colornum[shop_Equipment[showFour[state]][1]];
					UIData[uId].labelString[4]=(guncolor[shop_Equipment[showFour[state]][1]])+shop_Equipment[showFour[state]][2]+
					mine_prefix[shop_Equipment[showFour[state]][3]]+mine_postfix[shop_Equipment[showFour[state]][4]];
				}else if(shop_Equipment[showFour[state]][10]==9){
					UIData[uId].labelData[4][5]=colornum[shop_Equipment[showFour[state]][1]];
					UIData[uId].labelString[4]=(guncolor[shop_Equipment[showFour[state]][1]])+shop_Equipment[showFour[state]][2]+
					armor_name[shop_Equipment[showFour[state]][3]];
				}else if(shop_Equipment[showFour[state]][10]==10){
					UIData[uId].labelData[4][5]=colornum[shop_Equipment[showFour[state]][1]];
					UIData[uId].labelString[4]=medal_name[shop_Equipment[showFour[state]][4]]+Jpres.wGl34;
				}else if(shop_Equipment[showFour[state]][10]==12){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]=Jpres.wGl54;
				}else if(shop_Equipment[showFour[state]][10]==16){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]=Jpres.wGl57;
				}else if(shop_Equipment[showFour[state]][10]==18){
					UIData[uId].labelData[4][5]=colornum[player.Viplevel+1];
					UIData[uId].labelString[4]=VIPname[player.Viplevel];
				}else if(shop_Equipment[showFour[state]][10]==20){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]="10,000 cash";
				}else if(shop_Equipment[showFour[state]][10]==21){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]="30,000 cash";
				}else if(shop_Equipment[showFour[state]][10]==22){
					UIData[uId].labelData[4][5]=0xffffff;
					UIData[uId].labelString[4]="100,000 cash";
				}
				if(state6==6){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=0;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[20][1]=0;
					UIData[uId].labelData[21][1]=0;
					UIData[uId].labelData[22][1]=0;
					// The loop runs over 20 to 31, which covers and overrides the three single
					// assignments just above it.
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=0;
				}else if(state6==4){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=0;
					UIData[uId].labelData[7][1]=0;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[20][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=1;
				}else if(state6==5){
					UIData[uId].labelData[5][1]=0;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=0;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[20][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=1;
				}else if(state6==7){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=0;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[20][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=1;
				}else if(state6==8){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=0;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=0;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[20][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=1;
				}else if(state6==2){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=0;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[20][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=1;
				}else if(state6==3){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=0;
					UIData[uId].labelData[20][1]=1;
					UIData[uId].labelData[21][1]=1;
					UIData[uId].labelData[22][1]=1;
					for(int i=0;i<12;i++)UIData[uId].labelData[i+20][1]=1;
				}
			break;
			// Depot detail screen. It has the same structure as case 18, but the level goes to
			// label 11, the weight-style value to 13 and stat lines to 24 and 25. Empty depot rows
			// are checked here, not shop rows.
			case 24:
				if(state1<1){
					for(int i=0;i<9;i++)UIData[uId].labelData[i+5][1]=1;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[23][1]=1;
					UIData[uId].labelData[24][1]=1;
					UIData[uId].labelData[25][1]=1;
				}else{
				UIData[uId].labelData[5][1]=0;
				UIData[uId].labelData[11][1]=0;
				UIData[uId].labelData[12][1]=0;
				UIData[uId].labelData[13][1]=0;
				UIData[uId].labelData[16][1]=0;
				UIData[uId].labelData[23][1]=0;
				UIData[uId].labelData[24][1]=0;
				UIData[uId].labelData[25][1]=0;
				UIData[uId].labelData[5][4]=state*40+101;
				for(int i=0;i<showFour.length;i++) //第i个格子：名字、颜色、是否显示
				{
					if(showFour[i]==-1)UIData[uId].labelData[i+6][1]=1;else
					{
						if(depot[showFour[i]][0]==0  )
						{
								UIData[uId].labelData[i+6][1]=0;
								if(depot[showFour[i]][23]<8)
								{
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][3]];
									UIData[uId].labelString[i+6]=guncolor[depot[showFour[i]][3]]+""+depot[showFour[i]][21]/10+""+
									depot[showFour[i]][21]%10+gun_name[depot[showFour[i]][1]]+"("+depot[showFour[i]][18]+")";
								}else if(depot[showFour[i]][23]==8){
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][1]];
									UIData[uId].labelString[i+6]=(guncolor[depot[showFour[i]][1]])+depot[showFour[i]][2]+
									mine_prefix[depot[showFour[i]][3]]+mine_postfix[depot[showFour[i]][4]];
								}else if(depot[showFour[i]][23]==9){
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][1]];
									UIData[uId].labelString[i+6]=(guncolor[depot[showFour[i]][1]])+depot[showFour[i]][2]+
								    armor_name[depot[showFour[i]][3]];
								}else if(depot[showFour[i]][23]==10)
								{
									UIData[uId].labelData[i+6][5]=colornum[depot[showFour[i]][1]];
									UIData[uId].labelString[i+6]=medal_name[depot[showFour[i]][4]]+medal_color[depot[showFour[i]][3]]+Jpres.wGl34;
								}
						}else if(depot[showFour[i]][0]==-1)UIData[uId].labelData[i+6][1]=1; 
					}
				}
			
				if(depot[showFour[state]][23]<8){
					UIData[uId].labelString[13]=""+Jpres.wGl48+depot[showFour[state]][17];
					UIData[uId].labelString[24]=""+Jpres.wGl41+(depot[showFour[state]][19]*(player_attrib[0]+gun_attrib[0])/100)+"0"+
							((depot[showFour[state]][10]>1 && depot[showFour[state]][10]<6) ? " x"+depot[showFour[state]][10] : "");
					if(depot[showFour[state]][1]==0){
						if(depot[showFour[state]][9]==2)UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[0];else
							if(depot[showFour[state]][9]==3)UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[1];}
						else if(depot[showFour[state]][1]==1){
							if(depot[showFour[state]][8]==2) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[0]; else
								if(depot[showFour[state]][8]==3) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[1];}
						else if(depot[showFour[state]][1]==2){
							if(depot[showFour[state]][9]==8) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[2]; else
								if(depot[showFour[state]][9]==10) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[3]; else
									if(depot[showFour[state]][9]==15) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==3){
							if(depot[showFour[state]][8]==3) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[1]; else
								if(depot[showFour[state]][8]==4) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[2];}
						else if(depot[showFour[state]][1]==4){
							if(depot[showFour[state]][9]==10) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[2]; else
								if(depot[showFour[state]][9]==12) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[3]; else
									if(depot[showFour[state]][9]==15)UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==5){
							if(depot[showFour[state]][8]==4) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[2]; else
								if(depot[showFour[state]][8]==6) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[3];}
						else if(depot[showFour[state]][1]==6){
							if(depot[showFour[state]][9]==10) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[3]; else
								if(depot[showFour[state]][9]==15)UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==7){
							if(depot[showFour[state]][8]==5) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[2]; else
								if(depot[showFour[state]][8]==7) UIData[uId].labelString[25]=""+Jpres.wGl44+shutpace1[3];}
					
				
				}else if(depot[showFour[state]][23]==8) 
				{
					UIData[uId].labelString[13]=""+Jpres.wGl48+depot[showFour[state]][7];

					UIData[uId].labelString[24]=""+Jpres.wGl41+depot[showFour[state]][6]+"0";
					UIData[uId].labelString[25]=Jpres.wGl51+ depot[showFour[state]][5];
				}else if(depot[showFour[state]][23]==9)
				{
					UIData[uId].labelString[13]=""+Jpres.wGl48+ depot[showFour[state]][4];
					UIData[uId].labelString[24]=""+Jpres.wGl52+ depot[showFour[state]][5];
					UIData[uId].labelString[25]=""+Jpres.wGl53+resume_speed[depot[showFour[state]][3]];
				}else if(depot[showFour[state]][23]==10)
				{
					UIData[uId].labelString[13]=""+Jpres.wGl48+ depot[showFour[state]][5];
					UIData[uId].labelString[24]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][0]]+""+"+"+depot[showFour[state]][6]+"%";
					UIData[uId].labelString[25]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][1]]+""+"+"+depot[showFour[state]][7]+"%";
				}
				
				if(depot[showFour[state]][23]<8){
					UIData[uId].labelString[11]=""+Jpres.wGl49+depot[showFour[state]][21];
				}else UIData[uId].labelString[11]=Jpres.wGl49+depot[showFour[state]][2];
				}
				UIData[uId].labelData[10][1]=1;
				
			break;
			// Item detail for the highlighted depot entry. It returns early when the depot is
			// empty so that showFour[state] is never read.
			case 25: 
			if(depot_num<=0)break;
				if(depot[showFour[state]][23]<8){
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][3]];
					UIData[uId].labelString[4]=guncolor[depot[showFour[state]][3]]+""+depot[showFour[state]][21]/10+""+
					depot[showFour[state]][21]%10+gun_name[depot[showFour[state]][1]];
					UIData[uId].labelString[5]=""+Jpres.wGl49+depot[showFour[state]][21];
					UIData[uId].labelString[14]=""+Jpres.wGl40+gun_Quality[depot[showFour[state]][3]];
					UIData[uId].labelString[15]=Jpres.wGl41+(depot[showFour[state]][19]*(player_attrib[0]+gun_attrib[0])/100)+"0"+
					((depot[showFour[state]][10]>1 && depot[showFour[state]][10]<6) ? " x"+depot[showFour[state]][10] : "");
					if(depot[showFour[state]][1]==0){
						if(depot[showFour[state]][9]==2)UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[0];else
							if(depot[showFour[state]][9]==3)UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[1];}
						else if(depot[showFour[state]][1]==1){
							if(depot[showFour[state]][8]==2) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[0]; else
								if(depot[showFour[state]][8]==3) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[1];}
						else if(depot[showFour[state]][1]==2){
							if(depot[showFour[state]][9]==8) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[2]; else
								if(depot[showFour[state]][9]==10) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[3]; else
									if(depot[showFour[state]][9]==15) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==3){
							if(depot[showFour[state]][8]==3) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[1]; else
								if(depot[showFour[state]][8]==4) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[2];}
						else if(depot[showFour[state]][1]==4){
							if(depot[showFour[state]][9]==10) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[2]; else
								if(depot[showFour[state]][9]==12) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[3]; else
									if(depot[showFour[state]][9]==15)UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==5){
							if(depot[showFour[state]][8]==4) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[2]; else
								if(depot[showFour[state]][8]==6) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[3];}
						else if(depot[showFour[state]][1]==6){
							if(depot[showFour[state]][9]==10) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[3]; else
								if(depot[showFour[state]][9]==15)UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace2[4];}
						else if(depot[showFour[state]][1]==7){
							if(depot[showFour[state]][8]==5) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[2]; else
								if(depot[showFour[state]][8]==7) UIData[uId].labelString[16]=""+Jpres.wGl44+shutpace1[3];}
					// Picks one of three labels from field 6 scaled by the attribute difference:
					// 10 or less, 11 to 20, or over 20. For example, 40*(60-30)/100 = 12 falls in
					// the middle band.
					if(depot[showFour[state]][6]*(player_attrib[1]-gun_attrib[1])/100<=10){
						UIData[uId].labelString[17]=Jpres.wGl45;
					}else if(depot[showFour[state]][6]*(player_attrib[1]-gun_attrib[1])/100>20){
						UIData[uId].labelString[17]=Jpres.wGl46;
					}else{
						UIData[uId].labelString[17]=Jpres.wGl47;
					}
					UIData[uId].labelString[18]=""+Jpres.wGl48+depot[showFour[state]][17];
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=0;
					UIData[uId].labelData[16][1]=0;
					UIData[uId].labelData[17][1]=1;
				}else if(depot[showFour[state]][23]==8){
					
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][1]];
					UIData[uId].labelString[4]=(guncolor[depot[showFour[state]][1]])+depot[showFour[state]][2]+
					mine_prefix[depot[showFour[state]][3]]+mine_postfix[depot[showFour[state]][4]];
					UIData[uId].labelString[5]=Jpres.wGl49+depot[showFour[state]][2];
					UIData[uId].labelString[6]=Jpres.wGl41+ depot[showFour[state]][6]+"0";
					UIData[uId].labelString[7]=Jpres.wGl50+hitnum[depot[showFour[state]][4]];
					UIData[uId].labelString[8]=Jpres.wGl51+ depot[showFour[state]][5];
					
					
					UIData[uId].labelString[18]=Jpres.wGl48+ depot[showFour[state]][7];
					UIData[uId].labelData[6][1]=0;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=0;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[17][1]=1;
				}else if(depot[showFour[state]][23]==9){
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][1]];
					UIData[uId].labelString[4]=(guncolor[depot[showFour[state]][1]])+depot[showFour[state]][2]+
					armor_name[depot[showFour[state]][3]];
					UIData[uId].labelString[5]=Jpres.wGl49+depot[showFour[state]][2];
					UIData[uId].labelString[9]=""+Jpres.wGl52+ depot[showFour[state]][5];
					UIData[uId].labelString[10]=""+Jpres.wGl53+resume_speed[depot[showFour[state]][3]];
					UIData[uId].labelString[18]=""+Jpres.wGl48+ depot[showFour[state]][4];
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=0;
					UIData[uId].labelData[10][1]=0;
					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[17][1]=1;
				}else if(depot[showFour[state]][23]==10)
				{
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][1]];
					UIData[uId].labelString[4]=medal_name[depot[showFour[state]][4]]+medal_color[depot[showFour[state]][3]]+Jpres.wGl34;
					UIData[uId].labelString[5]=Jpres.wGl49+depot[showFour[state]][2];
					UIData[uId].labelString[11]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][0]]+""+"+"+depot[showFour[state]][6]+"%";
					UIData[uId].labelString[12]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][1]]+""+"+"+depot[showFour[state]][7]+"%";
					UIData[uId].labelString[13]=gun_added_attrib_name[medal_effect[depot[showFour[state]][4]][2]]+""+"+"+depot[showFour[state]][8]+"%";

					UIData[uId].labelString[18]=""+Jpres.wGl48+ depot[showFour[state]][5];
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[8][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;
					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					UIData[uId].labelData[15][1]=1;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[17][1]=1;
				}
			break;
			// Selling confirmation. It shows the item title and the value that matches its type:
			// gun field 17, bomb field 7, armor field 4, medal field 5.
			case 26:
				if(depot[showFour[state]][23]<8){
				UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][3]];
				UIData[uId].labelString[4]=guncolor[depot[showFour[state]][3]]+""+depot[showFour[state]][21]/10+""+
				depot[showFour[state]][21]%10+gun_name[depot[showFour[state]][1]];
				UIData[uId].labelString[6]=""+Jpres.wGl69+depot[showFour[state]][17];
				}
				else if(depot[showFour[state]][23]==8){
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][1]];
					UIData[uId].labelString[4]=(guncolor[depot[showFour[state]][1]])+depot[showFour[state]][2]+
					mine_prefix[depot[showFour[state]][3]]+mine_postfix[depot[showFour[state]][4]];

					UIData[uId].labelString[6]=""+Jpres.wGl69+ depot[showFour[state]][7];
				}else if(depot[showFour[state]][23]==9)
				{
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][1]];
					UIData[uId].labelString[4]=(guncolor[depot[showFour[state]][1]])+depot[showFour[state]][2]+
					armor_name[depot[showFour[state]][3]];

					UIData[uId].labelString[6]=""+Jpres.wGl69+depot[showFour[state]][4];
				}else if(depot[showFour[state]][23]==10)
				{
					UIData[uId].labelData[4][5]=colornum[depot[showFour[state]][1]];
					UIData[uId].labelString[4]=medal_name[depot[showFour[state]][4]]+medal_color[depot[showFour[state]][3]]+Jpres.wGl34;

					UIData[uId].labelString[6]=""+Jpres.wGl69+ depot[showFour[state]][5];
				}
			break;
			// Gun upgrade screen for tote_Gun[state][state1], where state is the character and
			// state1 the gun slot.
			case 27:
				UIData[uId].labelData[4][5]=colornum[tote_Gun[state][state1][3]];
				UIData[uId].labelString[4]=(guncolor[tote_Gun[state][state1][3]])+tote_Gun[state][state1][21]/10+""+
				tote_Gun[state][state1][21]%10+gun_name[tote_Gun[state][state1][1]]+"("+tote_Gun[state][state1][18]+")";
				UIData[uId].labelString[5]=Jpres.wGl49+tote_Gun[state][state1][21];

				UIData[uId].labelString[6]=""+Jpres.wGl41+ tote_Gun[state][state1][19]+"0"+
				((tote_Gun[state][state1][10]>1 && tote_Gun[state][state1][10]<6) ? " x"+tote_Gun[state][state1][10] : "");
				if(tote_Gun[state][state1][1]==0){
					if(tote_Gun[state][state1][9]==2){
						UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[0];
					}else{
						if(tote_Gun[state][state1][9]==3){
							UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[1];
						}
					
					}
				}else{
					if(tote_Gun[state][state1][1]==1){
						if(tote_Gun[state][state1][8]==2){
							UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[0];
						}else if(tote_Gun[state][state1][8]==3){
							UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[1];
						}
					}else{
						if(tote_Gun[state][state1][1]==2){
							if(tote_Gun[state][state1][9]==8){
								UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[2];
							}else if(tote_Gun[state][state1][9]==10){
								UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[3];
							}else if(tote_Gun[state][state1][9]==15){
								UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[4];
							}
						}else{
							if(tote_Gun[state][state1][1]==3){
								if(tote_Gun[state][state1][8]==3){
									UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[1];
								}else if(tote_Gun[state][state1][8]==4){
									UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[2];
								}
							}else{
								if(tote_Gun[state][state1][1]==4){
									if(tote_Gun[state][state1][9]==10){
											UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[2];
									}else if(tote_Gun[state][state1][9]==12){
											UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[3];
									}else if(tote_Gun[state][state1][9]==15){
										UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[4];
									}
								}else {
									if(tote_Gun[state][state1][1]==5){
										if(tote_Gun[state][state1][8]==4){
											UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[2];
										}else if(tote_Gun[state][state1][8]==6){
											UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[3];
										}
									}else{
										if(tote_Gun[state][state1][1]==6){
											if(tote_Gun[state][state1][9]==10){
												UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[3];
											}else if(tote_Gun[state][state1][9]==15){
												UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace2[4];
											}
										}else {
											if(tote_Gun[state][state1][1]==7){
												if(tote_Gun[state][state1][8]==5){
													UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[2];
												}else if(tote_Gun[state][state1][8]==7){
													UIData[uId].labelString[8]=""+Jpres.wGl44+shutpace1[3];
												}
											}
										}
									}
								}
							}
						}
					}
				}
				UIData[uId].labelString[10]=""+Jpres.wGl71	+tote_Gun[state][state1][17];
				
				// From level 105 in field 18 the next-level preview is shown as dashes and the
				// upgrade controls 16 to 18 are hidden.
				if(tote_Gun[state][state1][18]>=105)
				{
					UIData[uId].labelString[7]=" ---";
					UIData[uId].labelString[9]=" ---";
					UIData[uId].labelString[11]=" ---";
					UIData[uId].labelString[12]=""+Jpres.wGl72;
					UIData[uId].labelData[16][1]=1;
					UIData[uId].labelData[17][1]=1;
					UIData[uId].labelData[18][1]=1;
				}else
				{
					UIData[uId].labelString[7]=""+(tote_Gun[state][state1][19])+"0";
					// Preview value is field 17 raised by 5% and cut down to a multiple of ten.
					// For example, 237*105/100 = 248, shown as 240. Label 9 shows that figure
					// divided by ten again, 24.
					UIData[uId].labelString[11]=""+tote_Gun[state][state1][17]*105/100/10*10;
					UIData[uId].labelString[9]=""+tote_Gun[state][state1][17]*105/100/10*10/10;

					// Cost is looked up from the current gun's level on the player's own character
					// and slot, not from the state and state1 arguments, then scaled by the VIP
					// rate in tenths.
					UIData[uId].labelString[12]=""+Jpres.wGl73+(gunUpdateSpend[tote_Gun[player.kind][cur_sign[player.kind]][18]]*VIPcardabate[player.Viplevel]/10);
					UIData[uId].labelData[16][1]=0;
					UIData[uId].labelData[17][1]=0;
					UIData[uId].labelData[18][1]=0;
				}

				UIData[uId].labelData[15][1]=1;

				// At level 9 the upgrade button and the VIP badge are hidden. Otherwise the badge
				// (21) is shown only for VIP players, with a sprite id of Viplevel+95.
				if(tote_Gun[player.kind][cur_sign[player.kind]][18]==9)
				{
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[21][1]=1;
				}else
				{
					UIData[uId].labelData[12][1]=0;
					if(player.Viplevel==0) UIData[uId].labelData[21][1]=1;else
					{
						UIData[uId].labelData[21][1]=0;
						UIData[uId].labelData[21][2]=player.Viplevel+95;
					}
				}
			break;
			case 28:
				UIData[uId].labelString[4]=(guncolor[tote_Gun[state][state1][3]])+tote_Gun[state][state1][21]/10+""+
				tote_Gun[state][state1][21]%10+gun_name[tote_Gun[state][state1][1]]+"("+tote_Gun[state][state1][18]+")";

				UIData[uId].labelData[4][5]=colornum[tote_Gun[state][state1][3]];		
				UIData[uId].labelData[5][1]=1;	
				UIData[uId].labelData[6][1]=1;
			break;
			case 29:
				UIData[uId].labelData[4][5]=colornum[tote_Gun[state][state1][3]];
				UIData[uId].labelString[4]=(guncolor[tote_Gun[state][state1][3]])+tote_Gun[state][state1][21]/10+""+
				tote_Gun[state][state1][21]%10+gun_name[tote_Gun[state][state1][1]]+"("+tote_Gun[state][state1][18]+")";

				UIData[uId].labelString[6]=""+Jpres.wGl41+ tote_Gun[state][state1][19]+"0"+
				((tote_Gun[state][state1][10]>1 && tote_Gun[state][state1][10]<6) ? " x"+tote_Gun[state][state1][10] : "");
				UIData[uId].labelString[7]=""+Jpres.wGl70+ tote_Gun[state][state1][17]/10;
				UIData[uId].labelString[8]=""+Jpres.wGl71+tote_Gun[state][state1][17];
			break;
			case 30:
				UIData[uId].labelData[4][5]=colornum[tote_Gun[state][state1][3]];
				UIData[uId].labelString[4]=(guncolor[tote_Gun[state][state1][3]])+tote_Gun[state][state1][21]/10+""+
				tote_Gun[state][state1][21]%10+gun_name[tote_Gun[state][state1][1]]+"("+tote_Gun[state][state1][18]+")";
				// shortRecord[105] chooses between two mutually exclusive label groups. Values
				// other than 2 or 3 leave the visibility unchanged.
				if(shortRecord[105]==2)
				{
					UIData[uId].labelData[5][1]=0;
					UIData[uId].labelData[6][1]=1;
					for(int i=0;i<12;i++)
					{
						UIData[uId].labelData[i+10][1]=0;
					}
				}else
				if(shortRecord[105]==3)
				{
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=0;
					for(int i=0;i<12;i++)
					{
						UIData[uId].labelData[i+10][1]=1;
					}
				}
			break;
			case 31:
				UIData[uId].labelString[4]=""+player.level[player.kind];
				UIData[uId].labelString[6]=player.energy[player.kind][0]+"/"+(player.energy[player.kind][1]);
			break;
			case 32:
				// Purchase prompts. state 1 is an energy refill, state 3 is a storage expansion.
				// Any other state changes nothing.
				if(state==1){
					UIData[uId].labelData[3][1]=1;
					UIData[uId].labelData[7][1]=1;
					UIData[uId].labelData[9][1]=1;
					UIData[uId].labelData[10][1]=1;

					UIData[uId].labelData[11][1]=0;
					UIData[uId].labelData[12][1]=0;
					UIData[uId].labelData[13][1]=0;
					UIData[uId].labelData[14][1]=0;
					//价格 = 缺少的能量总和*4*最高等级+3000，再打VIP折扣
					UIData[uId].labelString[5]="Price:"+(((player.energy[0][1]-player.energy[0][0])+
					(player.energy[1][1]-player.energy[1][0])+
					(player.energy[2][1]-player.energy[2][0])
					)*4*
					((player.level[0]>player.level[1])?
							((player.level[0]>player.level[2])? player.level[0] : player.level[2])
							:(  (player.level[1])>player.level[2]? player.level[1] : player.level[2])  )+3000)*VIPcardabate[player.Viplevel]/10;
				}else if(state==3){
					UIData[uId].labelData[3][1]=0;
					UIData[uId].labelData[7][1]=0;
					UIData[uId].labelData[9][1]=0;
					UIData[uId].labelData[10][1]=0;

					UIData[uId].labelData[11][1]=1;
					UIData[uId].labelData[12][1]=1;
					UIData[uId].labelData[13][1]=1;
					UIData[uId].labelData[14][1]=1;
					// Expansion cost grows 1000 per existing slot. For example, depot_max 10 gives
					// (10000-7000)*rate/10.
					UIData[uId].labelString[5]="Price:"+(depot_max*1000-7000)*VIPcardabate[player.Viplevel]/10;
				}
			break;
			case 33:
				if(state==0){
					UIData[uId].labelData[5][1]=0;
					UIData[uId].labelData[6][1]=0;
					UIData[uId].labelData[3][1]=1;
					UIData[uId].labelData[4][1]=1;
				}else if(state==1){
					UIData[uId].labelData[5][1]=1;
					UIData[uId].labelData[6][1]=1;
					UIData[uId].labelData[3][1]=0;
					UIData[uId].labelData[4][1]=0;
				}
			break;
			case 34:
				if(state==4){
					for(int i=0;i<8;i++)
					{
						// Only the tab matching state1 is shown, and only when state is 4.
						if(i==state1)UIData[uId].labelData[i+13][1]=0;else UIData[uId].labelData[i+13][1]=1;
					}
				}
			break;
			case 35:
				 // state2 swaps one of the eight 4-series and 12-series labels. state1 picks the
				 // single visible 20-series label.
				 for(int i=0;i<8;i++){
					 if(i==state2){
						 UIData[uId].labelData[i+4][1]=1;
						 UIData[uId].labelData[i+12][1]=0;
					 }else{
						 UIData[uId].labelData[i+4][1]=0;
						 UIData[uId].labelData[i+12][1]=1;
					 }
				 }
				 for(int i=0;i<8;i++){
					 if(i==state1){
						 UIData[uId].labelData[i+20][1]=0;
					 }else{
						 UIData[uId].labelData[i+20][1]=1;
					 }
				 }
				 
				 UIData[uId].labelData[3][1]=1;
			break;
			
			// Gamble screen. It compares the current character's first gun with
			// gamblingGun[shortRecord[91]]. Labels 3 to 6 are the current gun and 7 to 10 the
			// offered one.
			case 36:
				//当前的枪与可抽的枪对比
				UIData[uId].labelData[3][5]=colornum[tote_Gun[player.kind][0][3]];
				// The tens digit is taken from field 20 while the ones digit comes from field 21,
				// unlike the other screens, which use field 21 for both.
				UIData[uId].labelString[3]=guncolor[tote_Gun[player.kind][0][3]]+""+tote_Gun[player.kind][0][20]/10+""+
				tote_Gun[player.kind][0][21]%10+gun_name[tote_Gun[player.kind][0][1]]+"("+tote_Gun[player.kind][0][18]+")";

				UIData[uId].labelString[4]=""+Jpres.wGl39+tote_Gun[player.kind][0][21];
				UIData[uId].labelString[5]=""+Jpres.wGl41+ (tote_Gun[player.kind][0][19]*(player_attrib[0]+gun_attrib[0])/100)+"0"+
				((tote_Gun[player.kind][0][10]>1 && tote_Gun[player.kind][0][10]<6) ? " x"+tote_Gun[player.kind][0][10] : "");
				if(tote_Gun[player.kind][0][1]==0){
						if(tote_Gun[player.kind][0][9]==2){
							UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[0];
						}else{
							if(tote_Gun[player.kind][0][9]==3){
								UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[1];
							}
						
						}
					}else{
						if(tote_Gun[player.kind][0][1]==1){
							if(tote_Gun[player.kind][0][8]==2){
								UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[0];
							}else if(tote_Gun[player.kind][0][8]==3){
								UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[1];
							}
						}else{
							if(tote_Gun[player.kind][0][1]==2){
								if(tote_Gun[player.kind][0][9]==8){
									UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[2];
								}else if(tote_Gun[player.kind][0][9]==10){
									UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[3];
								}else if(tote_Gun[player.kind][0][9]==15){
									UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[4];
								}
							}else{
								if(tote_Gun[player.kind][0][1]==3){
									if(tote_Gun[player.kind][0][8]==3){
										UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[1];
									}else if(tote_Gun[player.kind][0][8]==4){
										UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[2];
									}
								}else{
									if(tote_Gun[player.kind][0][1]==4){
										if(tote_Gun[player.kind][0][9]==10){
												UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[2];
										}else if(tote_Gun[player.kind][0][9]==12){
												UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[3];
										}else if(tote_Gun[player.kind][0][9]==15){
											UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[4];
										}
									}else {
										if(tote_Gun[player.kind][0][1]==5){
											if(tote_Gun[player.kind][0][8]==4){
												UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[2];
											}else if(tote_Gun[player.kind][0][8]==6){
												UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[3];
											}
										}else{
											if(tote_Gun[player.kind][0][1]==6){
												if(tote_Gun[player.kind][0][9]==10){
													UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[3];
												}else if(tote_Gun[player.kind][0][9]==15){
													UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace2[4];
												}
											}else {
												if(tote_Gun[player.kind][0][1]==7){
													if(tote_Gun[player.kind][0][8]==5){
														UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[2];
													}else if(tote_Gun[player.kind][0][8]==7){
														UIData[uId].labelString[6]=""+Jpres.wGl44+shutpace1[3];
													}
												}
											}
										}
									}
								}
							}
						}
					}
				UIData[uId].labelString[12]="Arsenal:"+depot_num+"/"+depot_max;
				UIData[uId].labelString[13]="Cash:"+money;

				UIData[uId].labelData[7][5]=colornum[gamblingGun[shortRecord[91]][3]];
				UIData[uId].labelString[7]=(guncolor[gamblingGun[shortRecord[91]][3]])+gamblingGun[shortRecord[91]][20]/10+""+
				gamblingGun[shortRecord[91]][21]%10+gun_name[gamblingGun[shortRecord[91]][1]]+"("+
				gamblingGun[shortRecord[91]][18]+")";

				UIData[uId].labelString[8]=""+Jpres.wGl39+gamblingGun[shortRecord[91]][21];
				UIData[uId].labelString[9]=""+Jpres.wGl41+ (gamblingGun[shortRecord[91]][19]*(player_attrib[0]+gun_attrib[0])/100)+"0"+
				((gamblingGun[shortRecord[91]][10]>1 && gamblingGun[shortRecord[91]][10]<6) ? " x"+gamblingGun[shortRecord[91]][10] : "");
				if(gamblingGun[shortRecord[91]][1]==0){
						if(gamblingGun[shortRecord[91]][9]==2){
							UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[0];
						}else{
							if(gamblingGun[shortRecord[91]][9]==3){
								UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[1];
							}
						
						}
					}else{
						if(gamblingGun[shortRecord[91]][1]==1){
							if(gamblingGun[shortRecord[91]][8]==2){
								UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[0];
							}else if(gamblingGun[shortRecord[91]][8]==3){
								UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[1];
							}
						}else{
							if(gamblingGun[shortRecord[91]][1]==2){
								if(gamblingGun[shortRecord[91]][9]==8){
									UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[2];
								}else if(gamblingGun[shortRecord[91]][9]==10){
									UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[3];
								}else if(gamblingGun[shortRecord[91]][9]==15){
									UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[4];
								}
							}else{
								if(gamblingGun[shortRecord[91]][1]==3){
									if(gamblingGun[shortRecord[91]][8]==3){
										UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[1];
									}else if(gamblingGun[shortRecord[91]][8]==4){
										UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[2];
									}
								}else{
									if(gamblingGun[shortRecord[91]][1]==4){
										if(gamblingGun[shortRecord[91]][9]==10){
												UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[2];
										}else if(gamblingGun[shortRecord[91]][9]==12){
												UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[3];
										}else if(gamblingGun[shortRecord[91]][9]==15){
											UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[4];
										}
									}else {
										if(gamblingGun[shortRecord[91]][1]==5){
											if(gamblingGun[shortRecord[91]][8]==4){
												UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[2];
											}else if(gamblingGun[shortRecord[91]][8]==6){
												UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[3];
											}
										}else{
											if(gamblingGun[shortRecord[91]][1]==6){
												if(gamblingGun[shortRecord[91]][9]==10){
													UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[3];
												}else if(gamblingGun[shortRecord[91]][9]==15){
													UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace2[4];
												}
											}else {
												if(gamblingGun[shortRecord[91]][1]==7){
													if(gamblingGun[shortRecord[91]][8]==5){
														UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[2];
													}else if(gamblingGun[shortRecord[91]][8]==7){
														UIData[uId].labelString[10]=""+Jpres.wGl44+shutpace1[3];
													}
												}
											}
										}
									}
								}
							}
						}
					}
				
				// Price is field 24 times 100. It turns red when the player's money does not cover
				// it.
				if(gamblingGun[shortRecord[91]][24]*100>money)UIData[uId].labelData[11][5]=0xff0000;else UIData[uId].labelData[11][5]=0xffffff;
				UIData[uId].labelString[11]="Price:"+gamblingGun[shortRecord[91]][24]*100;
				
				// Colors here are from the offered gun's side: red when the current gun is better
				// and green when the offered one is better.
				if(tote_Gun[player.kind][0][21]>gamblingGun[shortRecord[91]][21]){
					UIData[uId].labelData[8][5]=0xff0000;UIData[uId].labelData[15][1]=1;UIData[uId].labelData[19][1]=0;
				}
				else if(tote_Gun[player.kind][0][21]==gamblingGun[shortRecord[91]][21]){
					UIData[uId].labelData[8][5]=0xffffff;UIData[uId].labelData[15][1]=1;UIData[uId].labelData[19][1]=1;
				}
				else {
					UIData[uId].labelData[8][5]=65280;UIData[uId].labelData[15][1]=0;UIData[uId].labelData[19][1]=1;
				}
					
				if(tote_Gun[player.kind][0][19]>gamblingGun[shortRecord[91]][19]){
					UIData[uId].labelData[9][5]=0xff0000;UIData[uId].labelData[16][1]=1;UIData[uId].labelData[20][1]=0;
				}
				else if(tote_Gun[player.kind][0][19]==gamblingGun[shortRecord[91]][19]){
					UIData[uId].labelData[9][5]=0xffffff;UIData[uId].labelData[16][1]=1;UIData[uId].labelData[20][1]=1;
				}
				else {
					UIData[uId].labelData[9][5]=65280;UIData[uId].labelData[16][1]=0;UIData[uId].labelData[20][1]=1;
				}
				
				UIData[uId].labelData[14][1]=1;UIData[uId].labelData[18][1]=1;
				//比较两把枪的射速档次
				for(int i=0;i<5;i++){
					if(UIData[uId].labelString[6].equals(""+Jpres.wGl44+shutpace2[i])){
						if(UIData[uId].labelString[10].equals(UIData[uId].labelString[6])){
							UIData[uId].labelData[10][5]=0xffffff;UIData[uId].labelData[17][1]=1;UIData[uId].labelData[21][1]=1;
						}else{
							for(int j=0;j<5;j++){
								
								if(UIData[uId].labelString[10].equals(""+Jpres.wGl44+shutpace2[j])){
									
									if(i<j){UIData[uId].labelData[10][5]=0xff0000;UIData[uId].labelData[17][1]=1;UIData[uId].labelData[21][1]=0;}else if(i>j){UIData[uId].labelData[10][5]=65280;UIData[uId].labelData[17][1]=0;UIData[uId].labelData[21][1]=1;}
								}
							}
						}
					}
				}
				
			break;
			default:
				// Screen ids outside 15 to 36 are handled by setUIData_3 with the same arguments.
				setUIData_3(uId,state,state1,state2,state3,state4,state5,state6);
			break;
		}
	}
}
