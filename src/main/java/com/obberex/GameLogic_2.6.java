package com.obberex;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;
import com.obberex.fk.UI;

public class GameLogic_2 extends PhyCollision {
	// 金币
	public static int money = 0;//money of user bag

	public static UI[] UIData;//all the ui data array
	/**
	 * Row 0 holds the shown values, row 1 the step added on each update, row 2 the done flags (1 =
	 * finished or not started yet, 0 = counting).
	 */
	public static int[][] tempTaskScore;//the present task score,the task score for add to present score,the finished state 
	public Player player;//present player
	public int[] stageLevel;
	public int enemyscore;//all enemy soldier of the map 
	public int harmscore;//max harm of the map
	public int timescore;//useing time of the map
	public int task1score;//other score of the map
	public int task2score;//other score of the map
	public short[] shortRecord;//system mode and class mode and about Diamond & money 
	public int[] gunStar;//gun star for show
	public int[] equipStar;//armor star for show
	public int[] armorCapacity;//blood count
	public int[] armorUpdateSpend;//armor update need money
	public int[] grenadePower;//the grenada harm power	
	public int[] gunUpdateSpend;//gun update need money
	public int[] gunAttack;//the gun harm power
	public int[][][] tote_Gun;
	public int[][][] tote_Equip;//the armor & grenada
	public int[] ui94X;//the ui94 label location X
	public int[] ui92X;//the ui92 label location X
	public int[] ui44X;//the ui44 label location X
	public int[] ui93X;//the ui93 label location X
	//===================spend on shoping==================
	public int[] spendOnGun;
	public int[] spendOnArmor;
	public int[] spendOnGr;
	
	// Shift the labels of a UI to its base X (flag 1) or 540 to the left of it (flag 0)
	public void setUI92X(int uId,int flag){
		if (flag==0) {
			for (int i = 0; i < UIData[uId].labelData.length; i++) {
				if(UIData[uId].labelData[i][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i][3]=ui92X[i]-540;
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i][2]=ui92X[i]-540;
				}
			}
		} else if(flag==1){
			for (int i = 0; i < UIData[uId].labelData.length; i++) {
				if(UIData[uId].labelData[i][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i][3]=ui92X[i];
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i][2]=ui92X[i];
				}
			}
		}
	}
	/**
	 * Page 1, 2 or 3 moves labels from index 4 onward to 50, 30 or 0 left of their base X. The
	 * kind test reads row i+4 for kind 0 but row i for kinds 1 and 2.
	 */
	private void setUI44X(int uId ,int pnum) {
		if (pnum==1) {//pnum means the page num
			for (int i = 0; i < ui44X.length; i++) {
				if(UIData[uId].labelData[i+4][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i+4][3]=ui44X[i]-50;
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i+4][2]=ui44X[i]-50;
				}
			}
		}else if (pnum==2) {
			for (int i = 0; i < ui44X.length; i++) {
				if(UIData[uId].labelData[i+4][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i+4][3]=ui44X[i]-30;

				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i+4][2]=ui44X[i]-30;
				}
			}
		}else if (pnum==3) {
			for (int i = 0; i < ui44X.length; i++) {
				if(UIData[uId].labelData[i+4][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i+4][3]=ui44X[i];
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i+4][2]=ui44X[i];
				}
			}
		}
	}
	/**
	 * Same shift as setUI92X, using the ui93X base positions.
	 */
	public void setUI93X(int uId,int flag) {
		if (flag==0) {
			for (int i = 0; i < UIData[uId].labelData.length; i++) {
				if(UIData[uId].labelData[i][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i][3]=ui93X[i]-540;
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i][2]=ui93X[i]-540;
				}
			}
		} else if(flag==1){
			for (int i = 0; i < UIData[uId].labelData.length; i++) {
				if(UIData[uId].labelData[i][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i][3]=ui93X[i];
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i][2]=ui93X[i];
				}
			}
		}
	}
	/**
	 * Same shift as setUI92X, using the ui94X base positions.
	 */
	public void setUI94X(int uId,int flag) {
		if (flag==0) {
			for (int i = 0; i < UIData[uId].labelData.length; i++) {
				if(UIData[uId].labelData[i][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i][3]=ui94X[i]-540;
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i][2]=ui94X[i]-540;
				}
			}
		} else if(flag==1){
			for (int i = 0; i < UIData[uId].labelData.length; i++) {
				if(UIData[uId].labelData[i][0]==0||UIData[uId].labelData[i][0]==1){
					UIData[uId].labelData[i][3]=ui94X[i];
				}else if (UIData[uId].labelData[i][0]==2) {
					UIData[uId].labelData[i][2]=ui94X[i];
				}
			}
		}
	}
//=========================================================================以上为移动ui的特效===========================================================================================
//=================================================ui92===================================================================	
	/** 
	 * @param gunLv the gun level
	 * @return the gun harm power
	 */
	public int getAttack(int gunLv){
		return gunAttack[gunLv];
	}
	/** 
	 * @param ArmorLv the armor level
	 * @return the armor capacity
	 */
	private int getCapacity(int ArmorLv) {
		return armorCapacity[ArmorLv];
	}
	/** 
	 * @param grenadaLv the grenada level
	 * @return the grenada harm power
	 */
	public int getPower(int grenadaLv) {
		return grenadePower[grenadaLv];
	}
	/**
	 * Maps a gun level to a tier 0 to 4: below 4 is 0, 4 to 10 is 1, 11 to 26 is 2, 27 to 57 is 3,
	 * 58 and above is 4. The tier limits how many star labels are shown.
	 */
	public int getGunLv(int level){
		int temp=0;
		if ( level<4) {
			temp=0;
		}else if ( level>=4&& level<11) {
			temp=1;
		}else if ( level>=11&&level<27) {
			temp=2;
		}else if ( level>=27&&level<58) {
			temp=3;
		}else if ( level>=58) {
			temp=4;
		}
		return temp;
	}
	/**
	 * Same tiering for equipment with smaller steps: below 4, 4 to 7, 8 to 14, 15 to 24, 25 and
	 * above give tiers 0 to 4.
	 */
	public int getEquipLv(int level){
		int temp=0;
		if ( level<4) {
			temp=0;
		}else if ( level>=4&& level<8) {
			temp=1;
		}else if ( level>=8&&level<15) {
			temp=2;
		}else if ( level>=15&&level<25) {
			temp=3;
		}else if ( level>=25) {
			temp=4;
		}
		return temp;
	}
	public void gunUpdate(int playKind){
		// Upgrades only while the current level is below the last index of gunAttack, so the level
		// never runs past the table. The money check is not made here.
		if (tote_Gun[playKind][0][0]<gunAttack.length-1) {
			// Price is scaled by the VIP discount in tenths; e.g. a cost of 300 with a discount
			// value of 8 charges 300*8/10 = 240. Integer division drops any remainder.
			money=money-gunUpdateSpend[tote_Gun[playKind][0][0]]*VIPcardabate[player.Viplevel]/10;
			spendOnGun[playKind]+=gunUpdateSpend[tote_Gun[playKind][0][0]]*VIPcardabate[player.Viplevel]/10;
			tote_Gun[playKind][0][0]++;
		}
	}
	public void armorUpdate(int playKind) {
		if (tote_Equip[playKind][1][0]<armorCapacity.length-1) {
			money=money-armorUpdateSpend[tote_Equip[playKind][1][0]]*VIPcardabate[player.Viplevel]/10;
			spendOnArmor[playKind]+=armorUpdateSpend[tote_Equip[playKind][1][0]]*VIPcardabate[player.Viplevel]/10;
			tote_Equip[playKind][1][0]++;
		}
	}
	public void grenadeUpdate(int playKind){
		if (tote_Equip[playKind][0][0]<grenadePower.length-1) {
			// Grenade upgrades reuse the armor price table at four fifths; e.g. 500*4/5 = 400,
			// then *8/10 = 320 with a discount value of 8. Each division truncates in turn.
			money=money-armorUpdateSpend[tote_Equip[playKind][0][0]]*4/5*VIPcardabate[player.Viplevel]/10;
			spendOnGr[playKind]+=armorUpdateSpend[tote_Equip[playKind][0][0]]*4/5*VIPcardabate[player.Viplevel]/10;
			tote_Equip[playKind][0][0]++;
		}
	}
	/**
	 * Grenade count by equipment tier: 3, 5, 7, 9 and 10.
	 */
	public int getGrenadaNum(int grenadaLv){
		int temp=0;
		switch (getEquipLv(grenadaLv)) {
		case 0:
			temp=3;
			break;
		case 1:
			temp=5;
			break;
		case 2:
			temp=7;
			break;
		case 3:
			temp=9;
			break;
		case 4:
			temp=10;
			break;

		default:
			break;
		}
		return temp;
	}
	/**
	 * Each equipStar entry packs whole stars in the tens digit and a partial star in the ones
	 * digit; e.g. 23 gives 2 full stars (image 203), then image 193+3 in the third slot and empty
	 * stars (193) after it. Slots above the tier are hidden (flag 1). Labels 54 to 58 show the
	 * given level and labels 59 to 63 show the next one; showTwo reads level+1, so level must be
	 * below the last index.
	 */
	private void showEquipStar(int uId,int state,int level,boolean showTwo) {//equip little star show
		if (showTwo) {
			int bigStar0=equipStar[level]/10;
			int littleStar0=equipStar[level]%10;
			int bigStar1=equipStar[level+1]/10;
			int littleStar1=equipStar[level+1]%10;
			for (int i = 0; i < 5; i++) {
				if(i<=getEquipLv(level)){
					UIData[uId].labelData[i+54][1]=0;
					if(i<bigStar0){
						UIData[uId].labelData[i+54][2]=203;//showStar
					}else if (i==bigStar0) {
						UIData[uId].labelData[i+54][2]=193+littleStar0;//showStar
					}else {
						UIData[uId].labelData[i+54][2]=193;//showStar
					}
				}else {
					UIData[uId].labelData[i+54][1]=1;
				}
			}
			for (int i = 0; i < 5; i++) {
				if(i<=getEquipLv(level+1)){
					UIData[uId].labelData[i+59][1]=0;
					if(i<bigStar1){
						UIData[uId].labelData[i+59][2]=203;
					}else if (i==bigStar1) {
						UIData[uId].labelData[i+59][2]=193+littleStar1;
					}else {
						UIData[uId].labelData[i+59][2]=193;
					}
				}else {
					UIData[uId].labelData[i+59][1]=1;
				}
			}
		}else {
			int bigStar0=equipStar[level]/10;
			int littleStar0=equipStar[level]%10;
			for (int i = 0; i < 5; i++) {
				if(i<=getEquipLv(level)){
					UIData[uId].labelData[i+54][1]=0;//showStar
					if(i<bigStar0){
						UIData[uId].labelData[i+54][2]=203;
					}else if (i==bigStar0) {
						UIData[uId].labelData[i+54][2]=193+littleStar0;
					}else {
						UIData[uId].labelData[i+54][2]=193;
					}
				}else {
					UIData[uId].labelData[i+54][1]=1;
				}
			}
			for (int i = 0; i < 5; i++) {
				UIData[uId].labelData[i+59][1]=1;
			}
		}
		
	}
	/**
	 * Same layout as the equipment stars, using gunStar and the gun tiers.
	 */
	private void showGunStar(int uId,int state,int level,boolean showTwo) {//gun little star show
		if (showTwo) {
			int bigStar0=gunStar[level]/10;
			int littleStar0=gunStar[level]%10;
			int bigStar1=gunStar[level+1]/10;
			int littleStar1=gunStar[level+1]%10;
			for (int i = 0; i < 5; i++) {
				if(i<=getGunLv(level)){
					UIData[uId].labelData[i+54][1]=0;
					if(i<bigStar0){
						UIData[uId].labelData[i+54][2]=203;//showStar
					}else if (i==bigStar0) {
						UIData[uId].labelData[i+54][2]=193+littleStar0;//showStar
					}else {
						UIData[uId].labelData[i+54][2]=193;//showStar
					}
				}else {
					UIData[uId].labelData[i+54][1]=1;
				}
			}
			for (int i = 0; i < 5; i++) {
				if(i<=getGunLv(level+1)){
					UIData[uId].labelData[i+59][1]=0;
					if(i<bigStar1){
						UIData[uId].labelData[i+59][2]=203;
					}else if (i==bigStar1) {
						UIData[uId].labelData[i+59][2]=193+littleStar1;
					}else {
						UIData[uId].labelData[i+59][2]=193;
					}
				}else {
					UIData[uId].labelData[i+59][1]=1;
				}
			}
		}else {
			int bigStar0=gunStar[level]/10;
			int littleStar0=gunStar[level]%10;
			for (int i = 0; i < 5; i++) {
				if(i<=getGunLv(level)){
					UIData[uId].labelData[i+54][1]=0;//showStar
					if(i<bigStar0){
						UIData[uId].labelData[i+54][2]=203;
					}else if (i==bigStar0) {
						UIData[uId].labelData[i+54][2]=193+littleStar0;
					}else {
						UIData[uId].labelData[i+54][2]=193;
					}
				}else {
					UIData[uId].labelData[i+54][1]=1;
				}
			}
			for (int i = 0; i < 5; i++) {
				UIData[uId].labelData[i+59][1]=1;
			}
		}
	}
	/**
	 * Sets shortRecord[102] to 1 only when every slot in row 2 is 1, i.e. all count-ups are done;
	 * any slot still 0 leaves it unchanged.
	 */
	public void chackTempTaskScore(){
		for (int i = 0; i < tempTaskScore[2].length; i++) {
			if (tempTaskScore[2][i]==0) {
				return ;
			}
		}
		shortRecord[102]=1;
	}
	public void setTempTaskScore(int type){
		if (type==0) {//if type is 0,reset the temp scores and set the step added per update
			shortRecord[102]=0;//change the check_pass state to false
			for (int i = 0; i < tempTaskScore[0].length; i++) {//set the temp score=0
				tempTaskScore[0][i]=0;
				tempTaskScore[2][i]=1;
			}
			// Only slot 1 (level score) starts counting up; each later slot is started by the one
			// before it finishing, so the score rows animate one after another.
			tempTaskScore[2][1]=0;
			// The step is a fifth of... no, an eightieth of the final value, so each count-up
			// takes about 80 updates; e.g. a score of 400 rises by 5 per update. Values of 80 or
			// less step by 1 so the step is never 0 and the count always ends.
			if (shortRecord[51]>80) {
				tempTaskScore[1][0]=shortRecord[51]/80;
			}else
			tempTaskScore[1][0]=1;
			if (levlescore[stageLevel[0]]>80) {
				tempTaskScore[1][1]=levlescore[stageLevel[0]]/80;
			}else
				tempTaskScore[1][1]=1;
			if (timescore>80) {
				tempTaskScore[1][2]=timescore/80;
			}else
			tempTaskScore[1][2]=1;
			if (enemyscore>80) {
				tempTaskScore[1][3]=enemyscore/80;
			} else
				tempTaskScore[1][3]=1;
			if (harmscore>80) {
				tempTaskScore[1][4]=harmscore/80;
			}else
			tempTaskScore[1][4]=1;
			if (task1score>80) {
				tempTaskScore[1][5]=task1score/80;
			}else
				tempTaskScore[1][5]=1;
			if (task2score>80) {
				tempTaskScore[1][6]=task2score/80;
			}else
			tempTaskScore[1][6]=1;
		}else if (type==1) {//if type is 1,load finish,begin show ui
			tempTaskScore[0][0]=shortRecord[51];//set the temp_01 data equal to the score
			tempTaskScore[0][1]=levlescore[stageLevel[0]];
			tempTaskScore[0][2]=timescore;
			tempTaskScore[0][3]=enemyscore;
			tempTaskScore[0][4]=harmscore;
			tempTaskScore[0][5]=task1score;
			tempTaskScore[0][6]=task2score;
			//show the final scores at once
			UIData[49].labelString[11]=""+shortRecord[51];
			UIData[49].labelString[16]=""+levlescore[stageLevel[0]];
			UIData[49].labelString[17]=""+timescore;
			UIData[49].labelString[18]=""+enemyscore;
			UIData[49].labelString[19]=""+harmscore;
			for (int i = 16; i < 20; i++) {//show start icons
				UIData[49].labelData[i][1]=0;
			}
			UIData[49].labelData[22][1]=0;
			UIData[49].labelData[23][1]=0;
			UIData[49].labelData[11][1]=0;
			shortRecord[102]=1;
		}
	}
	/**
	 * Advances every running count-up (row 2 value 0) by its step from row 1. The label shows the
	 * value before the step, and once the value passes its target it is clamped, shown, marked
	 * done and the next slot is started; task2 finishing restarts slot 0.
	 */
	public void updataTaskView(int uId){
		if (tempTaskScore[2][0]==0) {
			UIData[uId].labelString[11]=""+tempTaskScore[0][0];
			tempTaskScore[0][0]+=tempTaskScore[1][0];
			if (tempTaskScore[0][0]>shortRecord[51]) {
				tempTaskScore[0][0]=shortRecord[51];
				tempTaskScore[2][0]=1;
				UIData[uId].labelString[11]=""+tempTaskScore[0][0];
			}
		}
		if (tempTaskScore[2][1]==0) {
			UIData[uId].labelString[16]=""+tempTaskScore[0][1];
			tempTaskScore[0][1]+=tempTaskScore[1][1];
			if (tempTaskScore[0][1]>levlescore[stageLevel[0]]) {
				tempTaskScore[0][1]=levlescore[stageLevel[0]];
				tempTaskScore[2][1]=1;
				UIData[uId].labelString[16]=""+tempTaskScore[0][1];
				tempTaskScore[2][2]=(byte) 0;
				UIData[uId].labelData[17][1]=0;//start show
				
			}
		}
		if (tempTaskScore[2][2]==0) {
			UIData[uId].labelString[17]=""+tempTaskScore[0][2];
			tempTaskScore[0][2]+=tempTaskScore[1][2];
			if (tempTaskScore[0][2]>timescore) {
				tempTaskScore[0][2]=timescore;
				tempTaskScore[2][2]=1;
				UIData[uId].labelString[17]=""+tempTaskScore[0][2];
				tempTaskScore[2][3]=(byte) 0;
				UIData[uId].labelData[18][1]=0;
				
			}
		}
		if (tempTaskScore[2][3]==0) {
			UIData[uId].labelString[18]=""+tempTaskScore[0][3];
			tempTaskScore[0][3]+=tempTaskScore[1][3];
			if (tempTaskScore[0][3]>enemyscore) {
				tempTaskScore[0][3]=enemyscore;
				tempTaskScore[2][3]=1;
				UIData[uId].labelString[18]=""+tempTaskScore[0][3];
				tempTaskScore[2][4]=(byte) 0;
				UIData[uId].labelData[19][1]=0;
				
			}
		}
		if (tempTaskScore[2][4]==0) {
			UIData[uId].labelString[19]=""+tempTaskScore[0][4];
			tempTaskScore[0][4]+=tempTaskScore[1][4];
			if (tempTaskScore[0][4]>harmscore) {
				tempTaskScore[0][4]=harmscore;
				tempTaskScore[2][4]=1;
				UIData[uId].labelString[19]=""+tempTaskScore[0][4];
				tempTaskScore[2][5]=(byte) 0;
				UIData[uId].labelData[20][1]=0;
			}
		}
		if (tempTaskScore[2][5]==0) {
			UIData[uId].labelString[20]=""+tempTaskScore[0][5];
			tempTaskScore[0][5]+=tempTaskScore[1][5];
			if (tempTaskScore[0][5]>task1score) {
				tempTaskScore[0][5]=task1score;
				tempTaskScore[2][5]=1;
				UIData[uId].labelString[20]=""+tempTaskScore[0][5];
				tempTaskScore[2][6]=(byte) 0;
				UIData[uId].labelData[21][1]=0;
			}
		}
		if (tempTaskScore[2][6]==0) {
			UIData[uId].labelString[21]=""+tempTaskScore[0][6];
			tempTaskScore[0][6]+=tempTaskScore[1][6];
			if (tempTaskScore[0][6]>task2score) {
				tempTaskScore[0][6]=task2score;
				tempTaskScore[2][6]=1;
				UIData[uId].labelString[21]=""+tempTaskScore[0][6];
				tempTaskScore[2][0]=(byte) 0;
				UIData[uId].labelData[11][1]=0;
			}
		}
		//chech the view is finished.
		chackTempTaskScore();
	}
}
