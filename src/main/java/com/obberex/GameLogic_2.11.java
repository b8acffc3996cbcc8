package com.obberex;

import android.media.SoundPool;

import com.android.Util.AndroidUtil;
import com.obberex.fk.Actor;
import com.obberex.fk.MediaControl;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;
import com.obberex.fk.Prop;
import com.obberex.fk.XUtils;
import java.util.HashMap;

public class GameLogic_2  extends PhyCollision {
	public int key ;                               //按键值
	
	public byte[] gameState;
	public boolean gamePause;                      //游戏暂停标志	

	public int[][] depot; 						   //仓库
	public int depot_max;
	
	public short[][] shop_Equipment;
	public int shop_Equipment_num;
	public Player player;
	
	public byte[] menuState; 
	public byte[] Call_Game_Sta;
	
	public MediaControl mc = new MediaControl();
	public Object[] snd = new Object[7];
	public Object[] snd_eff = new Object[14];
	public int[][] sndHistory;
	public boolean isPlay;
	public boolean isCall;
	
	
	public int[] GameKeyState;
	
	public int[] stageLevel;
	
	public Actor[] ImgData;
	
	/**
	 * Maps the vector from h's collision center to t's into one of 24 direction indices, six per
	 * quadrant, with the straight axes mapped to 0, 6, 12 and 18.
	 */
	public int getAngleofObject(Actor h, Actor t) 
	{
		
		int kx ;
		
		kx = getTargetX(t) + t.x - (getTargetX(h) + h.x);
		int ky ;
		
		ky = getTargetY(t) + t.y - (getTargetY(h) + h.y);
		// Offsets within 15 pixels on an axis count as zero, so a target nearly in line with h
		// snaps to a pure horizontal or vertical direction.
		if(kx<= 15 && kx >= -15) kx = 0;
		if(ky<= 15 && ky >= -15) ky = 0;
		long k = 0;
		long compare = 0;
		long k0;
		
		int chooser = 0;
		int deltaAng = 0;
		boolean state = false;
		if(kx > 0 && ky < 0){//直角坐标系第一象限
			deltaAng = 3;
		}
		else if(kx > 0 && ky > 0){//直角坐标系第四象限
			deltaAng = 0;
		}
		else if(kx < 0 && ky < 0){//直角坐标系第二象限
			deltaAng = 2;
		}
		else if(kx < 0 && ky > 0){//直角坐标系第三象限
			deltaAng = 1;
		}
		else if(kx == 0 && ky > 0){//竖直向下
			return 6;
		}
		else if(kx == 0 && ky < 0){//竖直向上
			return 18;
		}
		
		else if(ky == 0 && kx > 0){//水平向右
			return 0;
		}
		

		else if(ky == 0 && kx < 0){//水平向左
			return 12;
		}
	    if(get2x( kx )>get2x( ky ))state = true;
		if(state)
		{
			// Both slopes are shifted left 16 bits so the integer division keeps fractional
			// precision; the axis with the larger magnitude is the numerator, keeping the ratio at
			// or above one and away from a divide by a near-zero value.
			if(ky!=0)k = (kx << 16)/ky;//为了提高比较精度
		}
		else
		{
			if(kx!=0)k = (ky << 16)/kx;
		}
		

		// Scans sectors 5 down to 1 of the quadrant and keeps the closest slope; because of the
		// "<=" a tie goes to the lower index. Sector 0 is never tested, so a result is always
		// deltaAng*6 plus 1 to 5.
		for(int i = 5; i >0; i--)
		{
			if(state){
				k0 = ((long)angleData[deltaAng * 6 + i][0] << 16)/angleData[deltaAng * 6 + i][1];

			}
			else
			{
				k0 = ((long)angleData[deltaAng * 6 + i][1] << 16)/angleData[deltaAng * 6 + i][0];

			}
			long compare1 = Math.abs((long)(k - k0));
			if(i == 5){
				compare = compare1;
				chooser = i;
			}
			else if(compare1 <= compare){
				chooser = i;
				compare = compare1;
				
			}
		}

		// If kx and ky both end up zero, no branch matches, deltaAng stays 0 and k stays 0, so the
		// result still comes from quadrant 0.
		return deltaAng * 6 + chooser;
	
	}
		
	//获取对象中心点相对于基点的位置    
	public int getTargetX(Actor act){
		int X = ( ImgData[act.type].colliData[act.globalFrame][2]
		           		 + ImgData[act.type].colliData[act.globalFrame][0]) >> 1; 
		return X;
	}

	public int getTargetY(Actor act){
		int Y = - ((ImgData[act.type].colliData[act.globalFrame][3]
		            		  +  ImgData[act.type].colliData[act.globalFrame][1]) >> 1); 	
		return Y;
	}

	/**
	 * Returns the index of the first row of Angle that holds direc, or -1 when no row does; direc
	 * is cast to a byte before the search.
	 */
	public int getDirection(int direc, byte[][] Angle) {

		for (int i = 0; i < Angle.length; i++) {
			if (isByteInArray((byte)direc,Angle[i])>=0)
				return i;
		}
		return -1;
	}
	
	public void gameSoundPlay(int index, int times, int reset){
		// This stores a reference rather than a copy, so after it both history rows are the same
		// array, and the writes below change sndHistory[1] too.
		sndHistory[1]= sndHistory[0];
		sndHistory[0][0]=index;
		sndHistory[0][1]=times;
		sndHistory[0][2]=reset;
		// An index of -1 or a play count of 0 only records the request in the history; nothing is
		// loaded or played.
		if(index != -1 && times != 0){
			loadSingleSound(index);
		    mc.soundPlay(snd[index], 1, 1,times,1);
		}
	}
	
	SoundPool sp;
	HashMap<Integer,Integer> spMap;
	
	/**
	 * Sound ids 0 to 33 are loaded into sp; playSound on an id outside this range, or one that
	 * failed to load, gets a null from spMap.
	 */
	public void  initS(){
			for(int i = 0;i<34;i++){
				initSound(i);
			}
		
	}
	
	public void initSound(int num){
		try{
			int index = sp.load(AndroidUtil.am.openFd("data/sound/"+num+".mp3"), 1);
			spMap.put(num, index);			
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
	}

	public void playSound(int num){
		// streamVolume is scaled by 100/15 and used as both the left and the right volume.
		sp.play(spMap.get(num), MainCanvas.streamVolume*100.0f/15.0f, MainCanvas.streamVolume*100.0f/15.0f, 1, 0, 1);
	}
	
	int[][] musicIndex;
	
	public void gameMuseicEffSoundPlay(int index, int times, int reset)
	{	
		
		// Ids 8 to 11, 21, 25 and 28 are swapped for a random variant from a row of musicIndex; id
		// 12, whether requested or picked, is never played.
		if(index>7&&index<12){
			index = musicIndex[0][XUtils.creatRandom(3)];
		}else if(index==21) {
			index = musicIndex[1][XUtils.creatRandom(2)];
		}else if(index==25) {
			index = musicIndex[2][XUtils.creatRandom(2)];
		}else if(index==28) {
			index = musicIndex[3][XUtils.creatRandom(2)];
		}
		if(index!=12 )
			playSound(index);
	}

	public void stopAllSound()
	{
		// Only the track recorded as the latest in sndHistory[0][0] is closed and released; other
		// loaded tracks stay open.
		for(short i = 0; i < snd.length; i++)
		{
			if(sndHistory[0][0] == i )
			{
				MediaControl.soundClose(snd[i], 1);
				snd[i]=null;
			}		
		}
	}

	public void stopAllSndEff()
	{
		for(short i = 0; i < snd_eff.length; i++)
		{
			if(snd_eff != null){
				MediaControl.soundClose(snd_eff[i], 1);
				snd_eff[i]=null;
			}		
		}	
	}	

	public void gamePause() {
		// State 22 is the pause state itself, so a second pause is ignored.
		if(gameState[0] != 22){
			// Remembers whether the current track was loaded so gameReturn can restart it.
			if(snd[sndHistory[0][0]]!=null)
				isPlay = true;
			stopAllSound();
			for( int i = 0; i < GameKeyState.length; i++){
				setKeyState(GameKeyState[i], 0);
			}
			resetKeyState();
			isCall = true;
			// The listed states keep running with no state change, although sound and keys are
			// still stopped; the state is only saved and switched to 22 for the others.
			if(gameState[0] != 2 && gameState[0] != 13
					&& gameState[0] != 16 && gameState[0] != 17
					&& gameState[0]!=28&&gameState[0]!=27&&gameState[0]!=9
					&&gameState[0]!=29&&gameState[0]!=30&&gameState[0]!=5
					&&gameState[0]!=21){
			    Call_Game_Sta[0] = gameState[0];
				Call_Game_Sta[1] = menuState[0];
			    gameState[0] = 22;
			    checkNeedGalaxy(gameState,22);
			}
		}
	}
	
	public void gameReturn() {
		stopAllSound();
		stopAllSndEff();
		isCall = false;
		// The saved state and menu are restored only while key -6 or -7 is held; sound is still
		// stopped either way.
		if(getKeyState(-6) == 1
				|| getKeyState(-7) == 1 ){
			setKeyState(key, 0);
			gameState[0] = Call_Game_Sta[0];
			menuState[0] = Call_Game_Sta[1];
			if(isPlay){
				// A count of -1 is passed so the restored track plays with an unbounded repeat
				// count, as far as MediaControl reads it.
				gameSoundPlay(sndHistory[0][0], -1,1);
				isPlay = false;
			}	
		}
		
	}
	
	
	
	public int getGameKey( int key ){
		return isIntegerInArray(key, GameKeys);
	}
	
	public void setKeyState( int key, int state )
	{
		key = getGameKey(key);
		// Keys not found in GameKeys are ignored here and read as 0 in getKeyState.
		if( key>=0 )
			GameKeyState[key] = state;
	}
	public int getKeyState( int key )
	{
		key = getGameKey(key);
		int sta = 0;
		if( key>=0 )
			sta = GameKeyState[key];
		return sta;
	}
	
	public void resetKeyState(){
		GameKeyState = new int[GameKeyState.length];
	}
	
	public int getVKState( int index , int state)
	{
		int sta = 0;
		for(int i = 0; i < VKState[state][index].length; i++)
		{
			if( getKeyState(VKState[state][index][i]) == 1 )
			{
				sta = 1;
				break;
			}
		}
		return sta;
	}
	
	public void cleanVK(int index,int state)
	{
		for(int i = 0; i < VKState[state][index].length; i++)
		{
			setKeyState(VKState[state][index][i], 0);
		}		
	}
	
	public void loadSingleSound(int serial) {
		// Each track is opened at most once; stopAllSound nulls the slot so it is opened again
		// later.
		if (snd[serial]==null ) 
			snd[serial] = mc.soundInitial("/data/sound/bg" + serial + ".mp3", 1);
	}

	//生成商店物品列表
	public void getShop_Equip(int Viplevel) {
		shop_Equipment_num = 0;
		shop_Equipment[shop_Equipment_num][0] = 0;
		short[] ss = shop_Equipment[shop_Equipment_num];
		// Cost per missing energy point is 15, times the highest of the three levels, plus 1000,
		// then scaled by VIPcardabate/10. For example a 40-point gap, top level 10 and rate 10
		// gives (10*600+1000)*10/10 = 7000.
		int energyNeed = (player.energy[0][1] - player.energy[0][0] + (player.energy[1][1] - player.energy[1][0])
				+ (player.energy[2][1] - player.energy[2][0])) * 15;
		ss[11] = (short) (((player.level[0] > player.level[1]
				? player.level[0] > player.level[2] ? player.level[0] : player.level[2]
				: player.level[1] > player.level[2] ? player.level[1] : player.level[2]) * energyNeed + 1000)
				* VIPcardabate[Viplevel] / 10);
		shop_Equipment[shop_Equipment_num][10] = 12;
		shop_Equipment_num++;
		shop_Equipment[shop_Equipment_num][0] = 0;
		// The level is one to three below the player's current level, held in 1 to 99; level 15 or
		// lower gets color 2, higher levels get color 3.
		shop_Equipment[shop_Equipment_num][2] = (short) (player.level[player.kind] - XUtils.creatRandom(1, 3));
		if (shop_Equipment[shop_Equipment_num][2] < 1) {
			shop_Equipment[shop_Equipment_num][2] = 1;
		} else if (shop_Equipment[shop_Equipment_num][2] > 99) {
			shop_Equipment[shop_Equipment_num][2] = 99;
		}
		if (shop_Equipment[shop_Equipment_num][2] <= 15) {
			shop_Equipment[shop_Equipment_num][1] = 2;
		} else {
			shop_Equipment[shop_Equipment_num][1] = 3;
		}
		shop_Equipment[shop_Equipment_num][3] = 0;
		shop_Equipment[shop_Equipment_num][4] = 0;
		shop_Equipment[shop_Equipment_num][5] = (short) (shop_Equipment[shop_Equipment_num][1] * 2 + 2
				+ creatRandom(1, 5));
		shop_Equipment[shop_Equipment_num][6] = (short) getmineAttdata(shop_Equipment[shop_Equipment_num][2],
				shop_Equipment[shop_Equipment_num][1], hitnum, shop_Equipment[shop_Equipment_num][4]);
		shop_Equipment[shop_Equipment_num][7] = (short) getmine_price(shop_Equipment[shop_Equipment_num][2],
				shop_Equipment[shop_Equipment_num][1], gun_correct_10);
		shop_Equipment[shop_Equipment_num][8] = shop_Equipment[shop_Equipment_num][5];
		shop_Equipment[shop_Equipment_num][9] = 1;
		shop_Equipment[shop_Equipment_num][10] = 8;
		shop_Equipment[shop_Equipment_num][11] = (short) (shop_Equipment[shop_Equipment_num][7]
				* gun_correct_10[shop_Equipment[shop_Equipment_num][1]] / 10 * 15 * VIPcardabate[Viplevel] / 100);
		shop_Equipment_num++;
		if (player.Viplevel == 0) {
			shop_Equipment[shop_Equipment_num][11] = 1250;
			shop_Equipment[shop_Equipment_num][0] = 0;
			shop_Equipment[shop_Equipment_num][10] = 18;
			shop_Equipment_num++;
		} else if (player.Viplevel == 1) {
			// A VIP item whose roll fails leaves the row marked -1 without moving the counter, so
			// the next entry overwrites it.
			if (creatRandom(100) < 60) {
				shop_Equipment[shop_Equipment_num][11] = 2500;
				shop_Equipment[shop_Equipment_num][0] = 0;
				shop_Equipment[shop_Equipment_num][10] = 18;
				shop_Equipment_num++;
			} else {
				shop_Equipment[shop_Equipment_num][0] = -1;
			}
		} else if (player.Viplevel == 2) {
			if (creatRandom(100) < 30) {
				shop_Equipment[shop_Equipment_num][11] = 12500;
				shop_Equipment[shop_Equipment_num][0] = 0;
				shop_Equipment[shop_Equipment_num][10] = 18;
				shop_Equipment_num++;
			} else {
				shop_Equipment[shop_Equipment_num][0] = -1;
			}
		} else if (player.Viplevel == 3) {
			if (creatRandom(100) < 5) {
				shop_Equipment[shop_Equipment_num][11] = 25000;
				shop_Equipment[shop_Equipment_num][0] = 0;
				shop_Equipment[shop_Equipment_num][10] = 18;
				shop_Equipment_num++;
			} else {
				shop_Equipment[shop_Equipment_num][0] = -1;
			}
		}
		// The depot upgrade is offered only while depot_max is below the depot's length; its price
		// grows by 1000 for each slot above seven before the VIP scaling.
		if (depot.length - depot_max > 0) {
			shop_Equipment[shop_Equipment_num][0] = 0;
			shop_Equipment[shop_Equipment_num][11] = (short) ((depot_max * 1000 - 7000) * VIPcardabate[Viplevel] / 40);
			shop_Equipment[shop_Equipment_num][10] = 16;
			shop_Equipment_num++;
		}
		shop_Equipment[shop_Equipment_num][0] = 0;
		shop_Equipment[shop_Equipment_num][11] = 0;
		shop_Equipment[shop_Equipment_num][10] = 20;
		shop_Equipment_num++;
		shop_Equipment[shop_Equipment_num][0] = 0;
		shop_Equipment[shop_Equipment_num][11] = 0;
		shop_Equipment[shop_Equipment_num][10] = 21;
		shop_Equipment_num++;
		shop_Equipment[shop_Equipment_num][0] = 0;
		shop_Equipment[shop_Equipment_num][2] = (short) (player.level[player.kind] - XUtils.creatRandom(1, 3));
		if (shop_Equipment[shop_Equipment_num][2] < 1) {
			shop_Equipment[shop_Equipment_num][2] = 1;
		} else if (shop_Equipment[shop_Equipment_num][2] > 99) {
			shop_Equipment[shop_Equipment_num][2] = 99;
		}
		if (shop_Equipment[shop_Equipment_num][2] <= 15) {
			shop_Equipment[shop_Equipment_num][1] = 2;
		} else {
			shop_Equipment[shop_Equipment_num][1] = 3;
		}
		shop_Equipment[shop_Equipment_num][3] = (short) creatRandom(3);
		shop_Equipment[shop_Equipment_num][4] = (short) getarmor_price(shop_Equipment[shop_Equipment_num][2], correct,
				shop_Equipment[shop_Equipment_num][1]);
		shop_Equipment[shop_Equipment_num][5] = (short) getcapacity(shop_Equipment[shop_Equipment_num][2],
				shop_Equipment[shop_Equipment_num][3], correct, capacity_rdm);
		shop_Equipment[shop_Equipment_num][6] = shop_Equipment[shop_Equipment_num][5];
		shop_Equipment[shop_Equipment_num][10] = 9;
		shop_Equipment[shop_Equipment_num][11] = (short) (shop_Equipment[shop_Equipment_num][4]
				* gun_correct_10[shop_Equipment[shop_Equipment_num][1]] / 10 * 15 * VIPcardabate[Viplevel] / 100 + 100);
		shop_Equipment_num++;
		shop_Equipment[shop_Equipment_num][0] = 0;
		shop_Equipment[shop_Equipment_num][11] = 0;
		shop_Equipment[shop_Equipment_num][10] = 22;
		shop_Equipment_num++;
		shop_Equipment[shop_Equipment_num][0] = 0;
		shop_Equipment[shop_Equipment_num][11] = 0;
		shop_Equipment[shop_Equipment_num][10] = 23;
		shop_Equipment_num++;
		for (int i1 = shop_Equipment_num; i1 < shop_Equipment.length; i1++) {
			shop_Equipment[i1][0] = -1;
		}
	}

	public void setPropState(Prop prop, byte type, Actor actor) {
		switch (type) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				prop.prop_attribute[0] = (short) getmoney(mapLevel, player.level[player.kind]);
				prop.prop_attribute[18] = (short) getmoneyicon(prop.prop_attribute[0]);
				prop.prop_attribute[19] = type;
				break;
			case 12:
				prop.prop_attribute[0] = 3;
				prop.prop_attribute[18] = 6;
				prop.prop_attribute[19] = type;
				break;
			case 13:
				prop.prop_attribute[0] = 50;
				prop.prop_attribute[18] = 7;
				prop.prop_attribute[19] = type;
				break;
			case 14:
				prop.prop_attribute[0] = 200;
				prop.prop_attribute[18] = 8;
				prop.prop_attribute[19] = type;
				break;
			default:
				break;
		}
	}

	public int getColor(int level) {
		byte colorIndex = 0;
		int[] color = new int[5];
		// These are percentage weights for five color tiers, with tier 0 getting the remainder of
		// 100. At level 20 that is 14, 12, 14 and 13, leaving 47 for tier 0, and the running sums
		// become 47, 61, 75, 89, 100.
		color[1] = level / 5 + 10;
		color[2] = level / 10 + 10;
		color[3] = level / 5 + 10;
		color[4] = 15 - level / 10;
		color[0] = 100 - color[1] - color[2] - color[3] - color[4];
		//转为累计概率
		color[1] = color[0] + color[1];
		color[2] = color[1] + color[2];
		color[3] = color[2] + color[3];
		color[4] = color[3] + color[4];
		int rateValue = creatRandom(100);
		for (int i = 0; i < color.length; i++) {
			if (rateValue < color[i]) {
				colorIndex = level < 8 ? gun_color[0][i]
						: level < 15 ? gun_color[1][i] : level < 40 ? gun_color[2][i] : gun_color[3][i];
				break;
			}
		}
		return colorIndex;
	}

	public int getgunState(int type, byte[][] Array) {
		// The roll is 1 to 100 when creatRandom(100) returns 0 to 99. Array holds value and
		// cumulative threshold pairs, and a roll above every threshold returns 0.
		int rateValue = creatRandom(100) + 1;
		for (int i = 1; i < Array[type].length; i += 2) {
			if (rateValue <= Array[type][i]) {
				return Array[type][i - 1];
			}
		}
		return 0;
	}

	public int getgunState(int[] Array) {
		int rateValue = creatRandom(100) + 1;
		for (int i = 1; i < Array.length; i += 2) {
			if (rateValue <= Array[i]) {
				return Array[i - 1];
			}
		}
		return 0;
	}

	public int getgunCombi(int color, byte[][][] gun_added_combi, int count) {
		int[] temp_combi = { -1, -1, -1 };
		int j = 0;
		if (color != 0) {
			int rateValue = creatRandom(gun_added_combi[color].length);
			for (int i = 0; i < gun_added_combi[color][rateValue].length; i += 2) {
				temp_combi[j] = creatRandom(gun_added_combi[color][rateValue][i],
						gun_added_combi[color][rateValue][i + 1]);
				if (j > 0) {
					// Each rolled attribute is redrawn until it differs from the one just before
					// it; it is not checked against earlier ones.
					while (temp_combi[j] == temp_combi[j - 1]) {
						temp_combi[j] = creatRandom(gun_added_combi[color][rateValue][i],
								gun_added_combi[color][rateValue][i + 1]);
					}
				}
				j++;
			}
		}
		// With color 0, or fewer than count+1 pairs in the chosen row, this returns -1.
		return temp_combi[count];
	}

	public int getgun_intro(int color, byte[] intro_odds, String[] gun_intro) {
		int rateValue = creatRandom(100) + 1;
		int num = -1;
		if (rateValue <= intro_odds[color]) {
			num = creatRandom(gun_intro.length);
		}
		return num;
	}

	public int getgun_price(int color, byte[] gun_correct_10, int level) {
		// At level 10, correction 10 and a roll of 100 this is (7,000,000+1,000,000)/10000 = 800,
		// which rounds down to a multiple of 10. Prices of 1000 and up round down to a multiple of
		// 100.
		int temp_price = (level * 7 * gun_correct_10[color] * gun_correct_10[color] * creatRandom(90, 110) + 1000000)
				/ 10000;
		if (temp_price <= 999) {
			temp_price = temp_price / 10 * 10;
		} else {
			temp_price = temp_price / 100 * 100;
		}
		return temp_price;
	}

	public int getmine_price(int level, int color, byte[] gun_correct_10) {
		int price = level * 10 * gun_correct_10[color] * gun_correct_10[color] * creatRandom(90, 110) / 10000 + 100;
		if (price <= 999) {
			price = price / 10 * 10;
		} else {
			price = price / 100 * 100;
		}
		return price;
	}

	public int getgunAttdata(int level, int color, int clip, int dartle,
			int space, int dartleNum, int change, int endure, int bulletnum,
			int weight, byte[][] gun_step) {
		int Attdata = (level * level + 800) * gun_correct_10[color] / 10 / 300
				* (clip * dartle + (space - dartle) * clip / dartleNum + change)
				* (endure + 100) * (bulletnum + 14) * 10
				/ (clip * endure * gun_step[weight][1] * bulletnum * 15);
		return Attdata;
	}

	public int getmineAttdata(int level, int color, byte[] hitnum, int minetype) {
		int Attdata = (level * level + 800) * gun_correct_10[color] / 10 / 300 * (hitnum[minetype] + 19)
				* creatRandom(90, 110) / (hitnum[minetype] * 80);
		return Attdata * 3;
	}

	public int getlevel(int type, byte[] mapLevel) {
		int level = 1;
		if (type >= 2 && type <= 46) {
			level = mapLevel[mapC] + Level_increment[stageLevel[0]] - creatRandom(0, 5);
		} else if (type > 46 && type <= 50) {
			level = mapLevel[mapC] + Level_increment[stageLevel[0]] - creatRandom(0, 4);
		} else if (type > 50 && type <= 52) {
			level = mapLevel[mapC] + Level_increment[stageLevel[0]] - creatRandom(0, 3);
		} else if (type > 52 && type <= 54) {
			level = mapLevel[mapC] + Level_increment[stageLevel[0]] + creatRandom(0, 5) - 4;
		} else if (type > 54 && type <= 56) {
			level = mapLevel[mapC] + Level_increment[stageLevel[0]] + creatRandom(0, 7) - 5;
		}
		return level;
	}

	public int getcapacity(int level, int armortype, byte[] correct, int[] capacity_rdm) {
		int capacity = (correct[armortype] * level + 90)
				* creatRandom(capacity_rdm[armortype * 2], capacity_rdm[armortype * 2 + 1]) / 100;
		return capacity;
	}

	public int getresume(int level, byte[] resume, int armortype) {
		// The sum is divided by 100 before the multiply, so levels below 1 give 0 there, and the
		// result is raised to the floor of 1.
		int res = (level * 10 + 90) / 100 * resume[armortype] / 10;
		if (res < 1) {
			res = 1;
		}
		return res;
	}

	public int getarmor_price(int level, byte[] correct, int color) {
		int price = level * 15 * correct[color] * correct[color] * creatRandom(90, 110) / 10000 + 100;
		if (price <= 999) {
			price = price / 10 * 10;
		} else {
			price = price / 100 * 100;
		}
		return price;
	}

	public int getmedal_price(int color, byte[] gun_correct_10, int level) {
		int temp_price = level * 12 * gun_correct_10[color] * gun_correct_10[color] * creatRandom(90, 110) / 10000 + 100;
		if (temp_price <= 999) {
			temp_price = temp_price / 10 * 10;
		} else {
			temp_price = temp_price / 100 * 100;
		}
		return temp_price;
	}

}
