package com.obberex;
import com.obberex.fk.Enemy;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.MoreGameCallBackInterface;

public class GameLogic_1 extends GameLogic_2
		implements MoreGameCallBackInterface {
	public byte gunType=-1;
	
	public boolean KnifeIsOn(){
		// Knife hits are only tested while mapC is below 40; otherwise the method always returns
		// false.
		if(mapC<40){
			if(enemy!=null){
			for(int i0=0;i0<enemy.length;i0++){
				// Only these enemy type ranges are knife targets; types 51 and 52 also have their
				// children checked below.
				if(enemy[i0]!=null&&((enemy[i0].type>=2&&enemy[i0].type<=17)||(enemy[i0].type>=23&&enemy[i0].type<=46)||(enemy[i0].type>=51&&enemy[i0].type<=52))){
					// Targets must be enabled with boolState[2] set and boolState[0] clear.
					if(enemy[i0]!=null&&enemy[i0].enable&&enemy[i0].boolState[2]&&!enemy[i0].boolState[0]){
						// Width and height of the current frame's hit box; a zero size means no
						// hit box in that frame, so it is skipped.
						int w=ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][2]-ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][0];
						int h=ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][3]-ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][1];
						// The knife box is 38 by 40 placed 40 below the player and shifted by
						// facing: x-8 when face is 2, otherwise x-30.
						if(w!=0&&h!=0&&XUtils.collision(player.face==2?(player.x-8):(player.x-30),player.y+40,38,40,enemy[i0].x+ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][0],enemy[i0].y-ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][1],ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][2]-ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][0],ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][3]-ImgData[enemy[i0].type].colliData[enemy[i0].globalFrame][1]))return true;
					}
					if(enemy[i0].type>=51&&enemy[i0].type<=52){
						if(enemy[i0].child!=null){
							for(int i1=0;i1<enemy[i0].child.length;i1++){
								if(enemy[i0].child[i1]!=null&&enemy[i0].child[i1].enable&&enemy[i0].child[i1].boolState[2]&&!enemy[i0].child[i1].boolState[0]){
									int w=ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][2]-ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][0];
									int h=ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][3]-ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][1];
									if(w!=0&&h!=0&&XUtils.collision((player.face==2?(player.x-8):(player.x-30)),player.y+40,38,40,enemy[i0].child[i1].x+ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][0],enemy[i0].child[i1].y-ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][1],ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][2]-ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][0],ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][3]-ImgData[enemy[i0].child[i1].type].colliData[enemy[i0].child[i1].globalFrame][1]))return true;
								}
								
							
						}
								}
					}
					
				}
				
			}
			}
			if(newenemy!=null)
			for(int i0=0;i0<newenemy.length;i0++){
				// Unlike the list above, newenemy has no child check and no zero-size skip before
				// collision.
				if(newenemy[i0]!=null&&((newenemy[i0].type>=2&&newenemy[i0].type<=17)||(newenemy[i0].type>=23&&newenemy[i0].type<=46))){
					if(newenemy[i0]!=null&&newenemy[i0].enable&&newenemy[i0].boolState[2]&&!newenemy[i0].boolState[0]){
						int w=ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][2]-ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][0];
						int h=ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][3]-ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][1];
						if(XUtils.collision(player.face==2?(player.x-8):(player.x-30),player.y+40,38,40,newenemy[i0].x+ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][0],newenemy[i0].y-ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][1],ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][2]-ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][0],ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][3]-ImgData[newenemy[i0].type].colliData[newenemy[i0].globalFrame][1]))return true;
				}
					
				}
				
			}
		}
		return false;
	}
	public void reproduceEnemy(Enemy reenemy){
		// Respawn only applies to dead enemies (boolState[0]) that have respawned fewer than
		// stagenewnum times.
		if(reenemy!=null&&reenemy.boolState[0]&&reenemy.shortCounter[4]<stagenewnum)
		{
			// shortCounter[2] counts frames until respawn and is reset when the enemy returns.
			if(reenemy.shortCounter[2]<stagenewtime){
				
				reenemy.shortCounter[2]++;
			}
			else{
				reenemy.shortCounter[2]=0;
				reenemy.blood[0]=reenemy.blood[1];
				reenemy.boolState[0]=false;
				reenemy.enable=true;
				reenemy.recordState[5]=0;
				// The respawn point is the last position, which also becomes the new origin.
				reenemy.x1=reenemy.x0=reenemy.ox=reenemy.x;
				if(reenemy.type!=13&&reenemy.type!=14)reenemy.y1=reenemy.y0=reenemy.oy=reenemy.y;
				else reenemy.y1=reenemy.y0=reenemy.oy=reenemy.y=enemy_place[reenemy.type-2][3]*20;
				reenemy.state[0]=3;
				// Counts respawns so the stagenewnum limit above can stop them.
				reenemy.shortCounter[4]++;
				reenemy.shortCounter[16]=0;
				}
			}
	}
	public void keyGundate(byte[] state, int[]buttonState,int curNum) {
		if(shortRecord[105] == 0){
			// Keys are cleared as soon as they are read so one press acts only once.
			if(getKeyState(53) == 1||getKeyState(-6) == 1||getKeyState(-5) == 1){
				setKeyState(53,0);
				setKeyState(-6,0);
				setKeyState(-5,0);
				// Level 105 acts as a ceiling: pressing confirm there only shows state 3 and
				// charges nothing.
				if(tote_Gun[player.kind][cur_sign[player.kind]][18]==105){
					shortRecord[105]=3;
					setUIData_1(30, player.kind, cur_sign[player.kind],-1,-1,-1,-1,shortRecord[105]);
					setUIData_1(65, player.kind, cur_sign[player.kind],-1,-1,-1,-1,0);
				}
				else{
					
				// Upgrade price is the table price for the current level scaled by the VIP
				// discount in tenths, e.g. 500 at discount 8 costs 500*8/10 = 400; the check is
				// skipped entirely while shortRecord[50] is nonzero.
				if(shortRecord[50] == 0&&money<gunUpdateSpend[tote_Gun[player.kind][cur_sign[player.kind]][18]]*VIPcardabate[player.Viplevel]/10){
					shortRecord[105]=2;
					setUIData_1(30, player.kind, cur_sign[player.kind],-1,-1,-1,-1,shortRecord[105]);
					setUIData_1(65, player.kind, cur_sign[player.kind],-1,-1,-1,-1,0);
				}
				else{
					shortRecord[105]=1;
					shortRecord[103] = 1;
					setUIData_1(28, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
					setUIData_1(65, player.kind, cur_sign[player.kind],-1,-1,-1,-1,0);
					// Money is only deducted after the affordability check above, so it cannot go
					// below zero here unless shortRecord[50] bypassed that check.
					money-=gunUpdateSpend[tote_Gun[player.kind][cur_sign[player.kind]][18]]*VIPcardabate[player.Viplevel]/10;
					// The level is raised before attack and price are recomputed, so both lines
					// below read values for the new level.
					++tote_Gun[player.kind][cur_sign[player.kind]][18];
					if(tote_Gun[player.kind][cur_sign[player.kind]][18]==9)GameLogic.setAchieveData(16);
					// Indexed by the new gun level; the level must stay below the array length or
					// the lookup throws.
					int[]attack={50,75,100,200,250,300,350,400,500,600,1000,1100,1200,1300,1500,2000,2100,2200,2300,2400,3000,3100,3200,3300,3500,5000,5100,5200,5300,5400,5500,5600,5700,5800,6000,7000,7100,7200,7300,7400,7500,7600,7700,7800,8000,9000,9100,9200,9300,9400,9500,9600,9700,9800,10000,15000,16000,17000,18000,19000,20000,21000,22000,23000,25000,30000,31000,32000,33000,34000,35000,36000,37000,38000,40000,50000,51000,52000,53000,54000,55000,56000,57000,58000,60000,70000,71000,72000,73000,74000,75000,76000,77000,78000,80000,90000,91000,92000,93000,94000,95000,96000,97000,98000,99000};
					// Attack per player.kind scales the shared table: kind 0 gets a fifth, kind 1
					// the full value, kind 2 half, e.g. level 3 gives 40, 200 or 100. Any other
					// kind leaves slot 19 unchanged.
					if(player.kind==0)tote_Gun[player.kind][cur_sign[player.kind]][19]=attack[tote_Gun[player.kind][cur_sign[player.kind]][18]]/5;
					else if(player.kind==1)tote_Gun[player.kind][cur_sign[player.kind]][19]=attack[tote_Gun[player.kind][cur_sign[player.kind]][18]];
					else if(player.kind==2)tote_Gun[player.kind][cur_sign[player.kind]][19]=attack[tote_Gun[player.kind][cur_sign[player.kind]][18]]/2;
					// Slot 17 stores the undiscounted price for the next upgrade at the new level.
					tote_Gun[player.kind][cur_sign[player.kind]][17] = gunUpdateSpend[tote_Gun[player.kind][cur_sign[player.kind]][18]];
				}
				}
			}
			else if(getKeyState(-7) == 1){
				setKeyState(-7,0);
				shortRecord[105]=0;
				// Leaving the upgrade screen equips the selected gun's weapon type and stores it
				// in gunType.
				setCommanState(gameState,24);
				gameMuseicEffSoundPlay(12, 1, 1);
				player.weaponType=(byte) tote_Gun[player.kind][cur_sign[player.kind]][1];	
				gunType=player.weaponType;
			}
		

		}
				
	
		else if(shortRecord[105] == 2){
			
			if(getKeyState(-6) == 1||getKeyState(-5) == 1){
				setKeyState(-6,0);
				setKeyState(-5,0);
				shortRecord[105]=0;
				setUIData_1(27, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
				setUIData_1(64, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
			}
			else if(getKeyState(53) == 1){
				setKeyState(53,0);
				// State 4 is the payment choice, where keys 49 to 52 pick billing options 0 to 3.
				shortRecord[105]=4;

				setUIData_1(74, -1, -1,-1,-1,-1,-1,-1);
			}
			else if(getKeyState(49) == 1){
				setKeyState(49,0);	
			}
			else if(getKeyState(-7) == 1){
					setKeyState(-7,0);
					shortRecord[105]=0;
					setUIData_1(27, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
					setUIData_1(64, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
			}
		}	
		else if(shortRecord[105] == 4){
			if(getKeyState(49) == 1) {
				setKeyState(49,0);
				billing(0);
			}
			else if(getKeyState(50) == 1) {
				setKeyState(50,0);
				billing(1);
			}
			else if(getKeyState(51) == 1) {
				setKeyState(51,0);
				billing(2);
			}
			else if(getKeyState(52) == 1) {
				setKeyState(52,0);
				billing(3);
			}
			else if(getKeyState(-7) == 1){
					setKeyState(-7,0);
					shortRecord[105]=0;
					setUIData_1(27, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
					setUIData_1(64, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
			}
		}
		else if(shortRecord[105] == 5){

			if(getKeyState(-6) == 1){
				setKeyState(-6,0);
				shortRecord[104]=0;
				shortRecord[105]=0;
				setUIData_1(27, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
				setUIData_1(64, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
				buttonState[2]=0;
				// Only confirming with -6 saves player data; -7 closes the same dialog without
				// saving.
				savePlayerData(0);
			}
			else if(getKeyState(-7) == 1){
				setKeyState(-7,0);
				shortRecord[104]=0;
				shortRecord[105]=0;
				setUIData_1(27, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
				setUIData_1(64, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
				buttonState[2]=0;
			}
		}
		else if(shortRecord[105] != 4){
			// Any other state closes on these keys unless shortRecord[103] was set by a successful
			// upgrade.
			if(shortRecord[103] != 1&&(getKeyState(53) == 1||getKeyState(-6) == 1||getKeyState(-5) == 1||getKeyState(-7) == 1)){
				setKeyState(53,0);
				setKeyState(-6,0);
				setKeyState(-5,0);
				setKeyState(-7,0);
				shortRecord[105]=0;
				setUIData_1(27, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
				setUIData_1(64, player.kind, cur_sign[player.kind],-1,-1,-1,-1,-1);
			}
		}
	}
	

}
