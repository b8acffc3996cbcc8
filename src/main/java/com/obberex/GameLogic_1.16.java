package com.obberex;
import com.obberex.fk.Enemy;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.MoreGameCallBackInterface;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * Extends GameLogic_2 with menu key handling, stat clamping, the honor reward, boss music and
 * tutorial triggers.
 */
public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface{
	
	/**
	 * item[2] is the selected tab (0..2 by arrow, 3 after equipping), item[0] the current page id
	 * taken from content, item[1] the previous page id.
	 */
	public void keyGameSystem(byte[] content,int[] item,int arrowkey) {
		if(item[2]<4) {
			if(getKeyState(-3)==1||getKeyState(Canvas.KEY_NUM4)==1) {
				// Left wraps from tab 0 to tab 2, so three tabs are assumed.
				item[2] = (byte) (item[2]>0?item[2]-1:2);
				// Resetting shortRecord[111] and [112] on every tab change restarts the same state
				// for each page.
				shortRecord[111] = 0;
				shortRecord[112] = 200;
				if(item[2]==0){
					setUIData_1(item[2], player.kind, emprise, mapC, stageLevel[0],-1,-1,-1);
				}else if(item[2]==1){		
					shortRecord[107] = 0;
					setUIData_1(item[2],player.kind,0,-1,-1,-1,-1,-1);
				}else if(item[2]==2){
					showCreditIndex = 0;
					setAnyShow(showFive, taskname.length-1, -1);
					setUIData_1(item[2], 0,-1,-1,-1,-1,-1,-1);
				}
				// Clearing both keys consumes the press, so one press moves only one tab.
				setKeyState(-3,0);
				setKeyState(Canvas.KEY_NUM4,0);
			}else if(getKeyState(-4)==1||getKeyState(Canvas.KEY_NUM6)==1){
				item[2] = (byte) (item[2]<2?item[2]+1:0);
				shortRecord[111] = 0;
				shortRecord[112] = 200;
				if(item[2]==0){
					setUIData_1(item[2], player.kind, emprise, mapC, stageLevel[0],-1,-1,-1);
				}else if(item[2]==1){
					shortRecord[107] = 0;
					setUIData_1(item[2],player.kind,0,-1,-1,-1,-1,-1);
				}else if(item[2]==2){
					showCreditIndex = 0;
					setAnyShow(showFive, taskname.length-1, -1);
					setUIData_1(item[2], 0,-1,-1,-1,-1,-1,-1);
				}
				setKeyState(-4,0);
				setKeyState(Canvas.KEY_NUM6,0);
			}
			// The previous page id is saved before content can replace item[0]; with null content
			// the page stays the same.
			item[1] = item[0];
			if(content!=null){
				item[0] = content[item[2]];
			}
		}
		// Page ids 39, 34, 37 and 36 come from content; any other id ignores input here.
		switch(item[0]){
		case 39:
			keyButtonSeeEquip(arrowkey);
			break;
		case 34:
			if(getKeyState(-7) == 1){
				setCommanState(gameState,7);
				gameMuseicEffSoundPlay(12, 1, 1);
				item[2] = 0;
				setUIData_1(60, player.kind, cur_sign[player.kind], -1, -1, -1, -1, -1);
				canvas.getbufferData();
				gamePause = false;
				getplayerattrib();
				setKeyState(-7, 0);
			}
			break;
		case 37:
			if(getKeyState(-1)==1||getKeyState(Canvas.KEY_NUM2)==1){
				// At the top of the list the window in showFive scrolls instead of the index
				// moving below zero.
				if(showCreditIndex>0){
					showCreditIndex--;
				}else{
					setAnyShow(showFive, taskname.length-1,0);
				}
				setUIData_1(2, showCreditIndex,-1,-1,-1,-1,-1,-1);
				setKeyState(-1,0);
				setKeyState(Canvas.KEY_NUM2,0);
			}else if(getKeyState(-2)==1||getKeyState(Canvas.KEY_NUM8)==1){
				if(showCreditIndex<showFive.length-1){
					showCreditIndex++;
				}else{
					setAnyShow(showFive, taskname.length-1,1);
				}
				setUIData_1(2, showCreditIndex,-1,-1,-1,-1,-1,-1);
				setKeyState(-2,0);
				setKeyState(Canvas.KEY_NUM8,0);
			}else if(getKeyState(-7) == 1){
				getplayerattrib();
				item[2] = 0;
				setUIData_1(60, player.kind, cur_sign[player.kind], -1, -1, -1, -1, -1);
				setCommanState(gameState,7);
				gameMuseicEffSoundPlay(12, 1, 1);
				canvas.getbufferData();
				gamePause = false;
				setKeyState(-7, 0);
			}
			break;
		case 36:
			if(getKeyState(-1)==1||getKeyState(Canvas.KEY_NUM2)==1){
				// shortRecord[107] is the bag cursor and shortRecord[108] the item count; up from
				// 0 wraps to the last item. With a count of 0 the cursor becomes -1.
				shortRecord[107] = (short) (shortRecord[107]>0?shortRecord[107]-1:shortRecord[108]-1);
				setUIData_1(1, player.kind, shortRecord[107],-1,-1,-1,-1,-1);
				setUIData_1(58, player.kind, -1,-1,-1,-1,-1,0);
				// Only arrowkey is cleared here, not both key codes that were tested.
				setKeyState(arrowkey,0);
			}else if(getKeyState(-2)==1||getKeyState(Canvas.KEY_NUM8)==1){
				shortRecord[107]++;
				if(shortRecord[107]>shortRecord[108]-1){
					shortRecord[107]=0;
				}
				setUIData_1(1, player.kind, shortRecord[107],-1,-1,-1,-1,-1);
				setUIData_1(58, player.kind, -1,-1,-1,-1,-1,0);
				setKeyState(arrowkey,0);
			}else if(getKeyState(Canvas.KEY_NUM0)==1){
				setKeyState(Canvas.KEY_NUM0,0);	
				// Cursor slots 0 and 1 are guns; slot 2 onward maps to tote_Equip index cursor-2.
				if(shortRecord[107]<2){	//在背包页点击装备武器
					if(tote_Gun[player.kind][shortRecord[107]][0]==0){
						// Tab 3 is reachable only from this equip path, never by left/right.
						item[2] = 3;
						item[1] = item[0];
						if(content!=null){
							item[0] = content[item[2]];
						}
						setUIData_1(3,player.kind,shortRecord[107],-1,-1,-1,-1,0);
						setUIData_1(59, player.kind, shortRecord[107],-1,-1,-1,-1,0);
					}
				}else if(shortRecord[107]<shortRecord[108]) {
					if(tote_Equip[player.kind][shortRecord[107]-2][0]==0){
						item[2] = 3;
						item[1] = item[0];
						if(content!=null){
							item[0] = content[item[2]];
						}
						setUIData_1(7,player.kind,shortRecord[107],-1,-1,-1,-1,0);
						setUIData_1(61, player.kind, shortRecord[107],-1,-1,-1,-1,0);
					}
				}
			}else if(getKeyState(-7) == 1){
				setUIData_1(60, player.kind, cur_sign[player.kind], -1, -1, -1, -1, -1);
				setCommanState(gameState,7);
				gameMuseicEffSoundPlay(12, 1, 1);
				canvas.getbufferData();
				item[2] = 0;
				gamePause = false;
				getplayerattrib();
				setKeyState(-7, 0);
			}
			break;
		}
	}
	public void chooseGunImg(int gunset) {
	}
	public void chooseGunImg_(int gunset) {
	}
	
	
	public void checkProp() {
		for (int i = 0; i < depot_num; i++) {
			// For kinds below 8, fields 20 and 22 are capped at fields 5 and 12; kinds 8 and 9 cap
			// a different field against field 5.
			if (depot[i][0] == 0 && depot[i][23] < 8) {
				if (depot[i][5] < depot[i][20]) {
					depot[i][20] = depot[i][5];
				}
				if (depot[i][12] < depot[i][22]) {
					depot[i][22] = depot[i][12];
				}
			}else if(depot[i][0] == 0){
				if(depot[i][23]==8){
					if(depot[i][8]>depot[i][5]){
						depot[i][8] = depot[i][5];
					}
				}else if(depot[i][23]==9){
					if(depot[i][6]>depot[i][5]){
						depot[i][6] = depot[i][5];
					}
				}
			}
		}
		// The last row of tote_Equip is skipped, and only rows 0 and 1 are clamped.
		for(int i=0;i<tote_Equip[player.kind].length-1;i++){
			if(i==0){
				//15.护甲充能
				if(tote_Equip[player.kind][i][0] == 0 && tote_Equip[player.kind][i][8]>tote_Equip[player.kind][i][5]*(player_attrib[12]+gun_attrib[12])/100){
					tote_Equip[player.kind][i][8] = (short)((tote_Equip[player.kind][i][5]*(player_attrib[12]+gun_attrib[12]))/100);
				}
			}else if(i==1){
				//6.护盾储存数值
				if(tote_Equip[player.kind][i][0] == 0 && tote_Equip[player.kind][i][6]>tote_Equip[player.kind][i][5]*(player_attrib[6]+gun_attrib[6])/100){
					tote_Equip[player.kind][i][6] = (short)((tote_Equip[player.kind][i][5]*(player_attrib[6]+gun_attrib[6]))/100);
				}
			}
		}
		for(int i=0;i<tote_Gun[player.kind].length;i++){
			// Only the currently selected gun is clamped.
			if (i==cur_sign[player.kind]&&tote_Gun[player.kind][i][0] == 0) {
				if(tote_Gun[player.kind][i][20]>tote_Gun[player.kind][i][5]*(player_attrib[2]+gun_attrib[2])/100){
					tote_Gun[player.kind][i][20] = (short)((tote_Gun[player.kind][i][5]*(player_attrib[2]+gun_attrib[2]))/100);
				}
				if(tote_Gun[player.kind][i][22]>tote_Gun[player.kind][i][12]*(player_attrib[9]+gun_attrib[9])/100){
					tote_Gun[player.kind][i][22] = (short)((tote_Gun[player.kind][i][12]*(player_attrib[9]+gun_attrib[9]))/100);
				}else if(tote_Gun[player.kind][i][22]==tote_Gun[player.kind][i][12]){
					tote_Gun[player.kind][i][22] = (short)((tote_Gun[player.kind][i][12]*(player_attrib[9]+gun_attrib[9]))/100);
				}
			}
		}
	}
	public void chackHonor(){
		for(int i=0;i<taskallscore.length;i++){
			// Every task score must reach its multiple times 20000, e.g. 3*20000 = 60000; one
			// short exits with no reward.
			if(taskallscore[i]<score_multiple[i]*20000){
				return;
			}
		}
		// shortRecord[50] marks the honor granted, and the data is saved right after so it
		// persists.
		shortRecord[50] = 1;
		GameLogic.setAchieveData((byte)18);
		money = 99999999;
		savePlayerData(0);
	}
	public void isPlayBossSound(){
		// Boss music starts once, when the camera is within 1080 of the map's right edge;
		// isBossPlay stops repeats.
		if(isBoss&&!isBossPlay&&worldCameraCoord[0]>=mapWidths-1080){
				stopAllSound();
				// creatRandom(2)+1 picks track 1 or 2, assuming creatRandom(2) gives 0 or 1.
				gameSoundPlay(XUtils.creatRandom(2)+1, -1, 1);
				isBossPlay = true;
		}
	}
	public void bossVisible(Enemy[] enemy){
		// Only on these maps are boss types 47..56 made undetectable.
		if(mapC==3||mapC==7||mapC==17||mapC==19||mapC==21||mapC==30){
			for(int i=0;i<enemy.length;i++){
				if(enemy[i].type>=47&&enemy[i].type<=56){//boss类型
					enemy[i].boolState[2] = false;//boss不可侦测
				}
			}
		}
	}
	public void checkImg(int[] mRolesEffect,Image[] img){
		for(int i=0;i<mRolesEffect.length;i++){
			// 999 means load every actor of the current map; -1 marks an empty slot.
			if(mRolesEffect[i]==999){
				for(int j=0;j<enemydis[mapC].length;j++){//各地图怪物
					loadImages_Actor(enemydis[mapC][j]);
				}
			}else if(mRolesEffect[i]!=-1){
				loadImages_Actor(mRolesEffect[i]);
			}
		}
	}
	public void checkTeach(){
		// The checks run only when no lesson is pending (65) and none is showing (5).
		if(shortRecord[65]==0&&shortRecord[5]==0){
			if(mapC==0){
				// Each bit of shortRecord[118] marks a lesson already seen; most branches set
				// nothing.
				if((shortRecord[118] & 1) == 0&&player.x>=1040&&player.x<=1060){//教导效果
				}else if((shortRecord[118] & 2) == 0&&player.x>=2420&&player.x<=2440){//教导伤害让对方裁决一个词
					shortRecord[65] = 9;
				}
			}else if(mapC==1){
				if((shortRecord[118] & 4) == 0&&player.x>=900){
				}
			}else if(mapC==2){
				if((shortRecord[118] & 8) == 0&&player.x>=1800&&player.x<=1820){
				}else if((shortRecord[118] & 16) == 0&&player.x>=3140){
				}
			}else if(mapC>=40){
				
				if((shortRecord[68] & 2) == 0&&shortRecord[65]==0&&shortRecord[17]==0){
					shortRecord[65] = 2;
				}
			}
			if((shortRecord[68] & 64) == 0){
				if(tote_Equip[player.kind][1][0]==0){
				}
			}
	    }
		if(shortRecord[65]!=0&&shortRecord[5]==0){
			shortRecord[5] = 1;
			// The stored lesson index is one less than shortRecord[65], so 9 becomes 8 and shows
			// the card pointer effect.
			shortRecord[64] = (short)(shortRecord[65]-1);
			if(shortRecord[64]==8){
				setActorEffect(ImgData[166], 0, 8, 0, 0, 2, 166, 0, 1, -1, 0, 0, 0, 0, 0);//在用手指指卡片
			}
		}
			
	}
}
