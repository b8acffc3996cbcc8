package com.obberex;
import com.zy.ophonePack.PlayPhoneTool;
import com.zy.ophonePack.ToolPlayPhoneInterface;

public class GameLogic extends GameLogic_1 implements ToolPlayPhoneInterface  {
	public static int[] score_id = new int[10];
	public static int[] curScore = new int[10];
	public static int [][] achievement = {
			{0,0},{0,0},{0,0}, {0,0},{0,0},{0,0},{0,0},
			{0,0}, {0,0},{0,0},{0,0},{0,0},{0,0},{0,0},
			{0,0}, {0,0},{0,0},{0,0},{0,0},{0,0},{0,0},
			{0,0}, {0,0},{0,0},
	};//表示有没有完成成就，第一个表示有没有完成任务，第二个表示是否上传
	public static boolean isAchieveUp = false;
	public static int achieve_id = 0;
	public static String[] achieveStr;
	
	public boolean isScoreUp = false;
	
	public void updateScore() {
		if(isScoreUp) {//有要上传的分数
			for(int i = 0;i < curScore.length;i++) {
				if(score_id[i] == 1) {//如果是1，表示上传
					uploadScore( i, curScore[i]);
					score_id[i] = 0;
					// The flag is cleared after the first upload, but the loop still sends every
					// entry marked 1.
					isScoreUp = false;
				}
			}
		}
	}
	
	public void setScoreData(){//设置分数上传信息
		System.out.println("setScoreData()");
		isScoreUp = true;
		// shortRecord[73] is used as the index, so it must be within 0 to 9.
		score_id[shortRecord[73]] = 1;//设置上传要求
		curScore[shortRecord[73]] = taskallscore[shortRecord[73]];
	}
	
	public void updateAchieve() {//更新成就（上传到服务器）
		if(isAchieveUp) {//如果有可以上传的成就
			for(int i = 0;i < achievement.length;i++) {
				// An achievement is sent only when it is completed (column 0) and not yet uploaded
				// (column 1). Column 1 is set straight after the call, so a second pass does not
				// send it again.
				if(achievement[i][0] == 1 && achievement[i][1] == 0) {//i成就需要上传
					uploadAct(i, achieveStr[i]);
					achievement[i][1] = 1;
					isAchieveUp = false;
					achieve_id = 0;
				}
			}
		}
	}
	
	/**
	 * This does nothing once an achievement has been uploaded, so a completion is sent at most
	 * once.
	 */
	public static void setAchieveData(int achieve_id1) {
		if(achievement[achieve_id1][1] == 0) {//如果这个成就还没上传
			achieve_id = achieve_id1;
			isAchieveUp = true;
			achievement[achieve_id][0] = 1;//标记该成就已完成，等待上传
		}
	}
	
	public void updateEnergy(int playerKind) {//更新体力信息
		if(EnergyUnlimited == 1) {//如果体力无限
			// With unlimited energy, current and maximum are both reset to level / 4 + 15. For
			// example, level 10 gives 17.
			player.energy[playerKind][0] = player.energy[playerKind][1] = (player.level[playerKind] / 4 + 15);
		}else {
			if (player.energy[playerKind][0] < player.energy[playerKind][1]) {//如果种类为playerKind的体力没满
				player.energy[playerKind][0] = player.energy[playerKind][0] + 1;//体力增加
				player.energyTime[playerKind][3]  = System.currentTimeMillis();
				if(player.energy[playerKind][0] == player.energy[playerKind][1]) {
					player.isEnergy[playerKind] = false;
				}
			}else {
				player.energy[playerKind][0] = player.energy[playerKind][1];//把体力设置成最大值
				player.isEnergy[playerKind] = false;
			}
		}
		savePlayerData(0);//存储玩家数据
	}
	
	public void updateStartTime() {//开始体力增加计时
		if(player.energy[player.kind][0] == player.energy[player.kind][1]) {//如果当前体力为体力最大值
			// The countdown is restarted only when energy is full. Otherwise the running deadline
			// is kept.
			player.energyTime[player.kind][1] = System.currentTimeMillis() + 600000;//更新下一次体力增加的时刻；10分钟以后
		}
		player.isEnergy[player.kind] = true;
	}
	
	public void updateEnergyMax() {//根据等级更新体力的最大值
		// The maximum is level / 4 + 15 for each of the three kinds, so it grows by 1 every 4
		// levels. Level 0 gives 15.
		player.energy[0][1] = (player.level[0] / 4 + 15);
		player.energy[1][1] = (player.level[1] / 4 + 15);
		player.energy[2][1] = (player.level[2] / 4 + 15);
	}
	
	public void loadUpdateEnergy() {//根据距上次记录的时间更新体力信息
		long time = System.currentTimeMillis();
		long temp;
		temp = (time - historicalTime) / 1000;
		for(int i = 0;i < 3;i++) {
			// Each full 600 seconds since historicalTime adds one point. For example, 1900 seconds
			// gives 3 points, before the clamp to the maximum below.
			player.energy[i][0] += (temp / 600);//temp是秒数，每过10分钟增加一点体力
			if(player.energy[i][0] >= player.energy[i][1]) {//如果当前体力 >= 最大体力
				player.energy[i][0] = player.energy[i][1];//设置为最大体力
				player.isEnergy[i] = false;
			}else {//如果当前体力 < 最大体力
				// This compares against the remainder modulo 300, while the whole points and the
				// deadline arithmetic below use 600 seconds.
				if(temp % 300 > player.energyTime[i][2]) {//如果两次启动时间的余量比上次记录的余量大，又有一个体力值添加
					player.energy[i][0]++;
					if(player.energy[i][0] >= player.energy[i][1]) {//如果当前体力 >= 最大体力
						player.energy[i][0] = player.energy[i][1];//设置为最大体力
						player.isEnergy[i] = false;
					}else {
						player.energyTime[i][0] = time;//记录这次的时刻值
						// The remainder of elapsed seconds modulo 600 is removed from the full
						// interval, adjusted by the stored seconds-left value in energyTime[i][2].
						player.energyTime[i][1] = player.energyTime[i][0] + 600000 - (temp % 600 * 1000 - player.energyTime[i][2]);//下次增加体力的时刻值，
						player.energyTime[i][2] = (player.energyTime[i][1] - player.energyTime[i][0]) / 1000;//还要多少秒增加体力
						player.isEnergy[i] = true;
					}
				}else {
					player.energyTime[i][0] = time;//记录这次的时刻值
					player.energyTime[i][1] = player.energyTime[i][0] + player.energyTime[i][2] - (temp % 600 * 1000);//下次体力增加的时刻
					player.energyTime[i][2] = (player.energyTime[i][1] - player.energyTime[i][0]) / 1000;//还要多少秒增加体力
					player.isEnergy[i] = true;
				}
			}
		}
	}
	
	public void checkAndUpdateEnergy() {//判断是否要更新体力信息
		long time = System.currentTimeMillis();
		for(int i = 0;i < 3;i++) {
			if(player.isEnergy[i]) {//如果体力增加计时开始
				player.energyTime[i][0] = time;//记录下当前的时刻值
				// When the stored deadline has already passed, a fresh 10-minute deadline is set.
				// Time past the deadline does not add points here.
				if(player.energyTime[i][0] > player.energyTime[i][1]) {//如果当前的时刻值大于上一次记录的时刻值，说明跳过了几个体力增加时机
					player.energyTime[i][1] = player.energyTime[i][0] + 600000;//重新记录体力增加的时刻值，
				}
				player.energyTime[i][2] = (player.energyTime[i][1] - player.energyTime[i][0]) / 1000;//记录下剩余时间的秒数
				// The one-second gap since the last gain (energyTime[..][3]) stops updateEnergy
				// from running more than once per second while the seconds left reads 0.
				if(player.energyTime[i][2] == 0 && (time - player.energyTime[i][3]) > 1000) {//如果剩余时间为0，说明需要更新体力增加信息了
					updateEnergy(i);
				}
			}
		}
	}
	
	@Override
	public void payCallBack(boolean isSuccess,String id ) {
		System.out.println("payCallBack " + "isSuccess= " + isSuccess + " id= " +id);
		if(isSuccess)
		{
			// Ids 0 to 3 add coins. The same amount is also added to buyMoney, which keeps a
			// separate purchase total.
			if(id.equals("0") || id.equals("1") || id.equals("2") || id.equals("3")){
				if(id.equals("0")) {
					money += 5000;
					buyMoney += 5000;
				}else if(id.equals("1")) {
					money += 28000;
					buyMoney += 28000;
				}else if(id.equals("2")) {
					money += 125000;
					buyMoney += 125000;
				}else if(id.equals("3")) {
					money += 500000;
					buyMoney += 500000;
				}
				int [] num4 = getNum(money);
				System.out.println("menuState[0]= " + (int) menuState[0]);
				if(menuState[0] == 12)
				{
					System.out.println("更新UI上的钱数显示"); 
					//更新金钱数
					for(int i = 0; i < 8; i++) {
						if( i < num4.length) 
							UIData[44].labelData[i + 44][2] = 13 + num4[num4.length - i - 1];
					}
				}
				
			}else if(id.equals("4")) {
				buyHamburgSuccess(4);
				flashEnergyUI();
			}
			else if(id.equals("5")) {
				buyHamburgSuccess(5);
				flashEnergyUI();
			}
			else if(id.equals("6")) {
				buyHamburgSuccess(6);
				setUIData_1(44, player.kind, -1,-1,-1,-1,-1,-1);//刷新界面
				setUIData_1(71, player.kind, -1,-1,-1,-1,-1,-1);
			}
			
			savePlayerData(0);//存储玩家数据
		}
		else
		{
			System.out.println("购买失败");
			flashEnergyUI();
		}
		// uiflag0 is reset whether the purchase succeeds or fails.
		uiflag0 = 0;
	}
	
	private void flashEnergyUI() {
		if(menuState[0] == 12) {
			setUIData_1(44, buttonState[2], -1,-1,-1,-1,-1,-1);
			int num1[] = getNum(player.energy[buttonState[2]][0]);//先得到该体力数字，并且更改label_id
			// A one-digit value leaves the tens label at 100, which is the zero digit.
			if(num1.length == 2) {
				UIData[44].labelData[21][1] = 0;
				UIData[44].labelData[22][1] = 0;
				UIData[44].labelData[22][2] = 100 + num1[0];
				UIData[44].labelData[21][2] = 100 + num1[1];
			}else {
				UIData[44].labelData[21][1] = 0;
				UIData[44].labelData[22][1] = 0;
				UIData[44].labelData[22][2] = 100 + num1[0];
				UIData[44].labelData[21][2] = 100;
			}
			
			setUIData_1(44, player.kind, -1,-1,-1,-1,-1,-1);
			setUIData_1(71, player.kind, -1,-1,-1,-1,-1,-1);
		}else if(menuState[0] == 6) {
			int num[] = getNum(player.energy[buttonState[2]][0]); 
			if(num.length == 2) {
				UIData[47].labelData[75][2] = 100 + num[0];
				UIData[47].labelData[74][2] = 100 + num[1];
			}else {
				UIData[47].labelData[75][2] = 100 + num[0];
			}							
			setUIData_1(47, player.kind, shortRecord[46], -1,-1,-1,-1,-1);
		}
	}
	
	
	private void uploadScore(int id,int value) {
		PlayPhoneTool.getInstence().updataScore(0,value,null,false);
	}
	private void uploadAct(int id,String name) {
		PlayPhoneTool.getInstence().openAchievement(id, name);
	}

	@Override
	public void startDoOnce() {
	}
	@Override
	public void centerCallBack() {
	}
	
}
