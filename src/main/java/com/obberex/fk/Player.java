package com.obberex.fk;

public class Player extends Actor{

	//count mod2 for player`s two part
	public static byte modulus[] = new byte[]{0, 1, -1};
	public final static short ACTIVE_MAP = 1000;
	public byte[][] bulletNum;// 主角子弹的个数
	//主体战斗数据
	public int[][] vs;
	//技能时间
	public int tf = 0;
	//state
	public byte state = 0;
	public byte kind = 0;
	public byte kindnum = 3;
	// number of kind// 主角技能数

	//skill level//技能等级
	public int[] level;
	//exp
	//经验
	public int[] exp;
	//经验上限
	public int[] exp_max;
	//VIP等级
	public byte Viplevel = 0;

	//对应血值 和血的显示值
	public int[][] blood;

	//能量值
	public int[][] energy;
	//技能能量的时间
	public long[][] energyTime;	
	//技能能量满
	public boolean[] isEnergy;
	//状态参数
	public boolean[] boolState;
	//record status
	public int[] recordState;

	//orbit sign
	public int[] orbitRect;
	public int[][] tailCoords;
	//翻倍技能
	public int[] activeData;
	
	public boolean isPickUp;

	public Player(){

		super();
		//对应的表中数据
		vs = new int[][]{
			//1级
			{40, 30, 17, 5, 0, 0,
				-1, -3, -5, -8, -10, -13,
				-15, -18, -21, -24, -27, -31, -40
			},
			//2级
			{0, 30, 17, 5, 0, 0,
				-1, -3, -5, -8, -10, -13,
				-15, -18, -21, -24, -27, -31, -40
			}
		};
		// Sized 3 directly rather than from kindnum, so changing kindnum leaves this array at 3.
		level = new int[3];
		exp = new int[kindnum];
		exp_max = new int[kindnum];
		blood = new int[kindnum][2];
		energy = new int[kindnum][2];
		energyTime = new long[kindnum][4];
		isEnergy = new boolean[kindnum];
		boolState = new boolean[31];
		//record status
		recordState = new int[2];
		orbitRect = new int[2];

		tailCoords = new int[3][2];

		activeData = null;
		
		isPickUp = false;
		action = action;
		// Shares the same array with Actor, so changes through either field are seen by both.
		super.boolState = boolState;
	}

	public static void setTailX(Player d , int x){

		int i = 0;

		// Shifts each slot one step toward the front, so the last slot is free for the new value.
		for (i = 0; i < d.tailCoords.length - 1; i++)
			d.tailCoords[i][0] = d.tailCoords[i + 1][0];

		// 将保存的玩家坐标做移动
		if (i > 0)
			d.tailCoords[i][0] = x;
	}

	public static void setTailY(Player d , int y){

		int i = 0;

		for (i = 0; i < d.tailCoords.length - 1; i++)
			d.tailCoords[i][1] = d.tailCoords[i + 1][1];

		// Same shift as setTailX for the y column.
		if (i > 0)
			d.tailCoords[i][1] = y;
	}
}
