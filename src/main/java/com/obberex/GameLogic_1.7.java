package com.obberex;
import com.zy.ophonePack.MoreGameCallBackInterface;
import com.zy.ophonePack.PlayPhoneTool;

// Key-input handlers for item pickup, the pause and level menus, and role selection.
public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface {
    
    
    /**
     * Item-pickup and depot dialog driven by the sub-state in shortRecord[6]; each branch consumes
     * the keys it reacts to so a held key does not fire again on the next frame.
     */
    public void keyPickUpProp(){
        // Sub-state 0: any confirm or soft key closes the dialog and resumes play. The else branch
        // only retests -7, which the first test already covers.
        if (shortRecord[6] == 0) {
            if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
                setKeyState(53, 0);
                setKeyState(-6, 0);
                setKeyState(-7, 0);
                setKeyState(-5, 0);

                shortRecord[5] = 0;
                gamePause = false;
                player.isPickUp=false;
                
            }
            
            else {
                            
                if (getKeyState(-7) == 1) {
                    setKeyState(-7, 0);
                    shortRecord[5] = 0;
                    gamePause = false;
                    player.isPickUp=false;
                }
            }
        }
        else if (shortRecord[6] == 1) {	//出现确认框
            if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {
                setKeyState(53, 0);
                setKeyState(-6, 0);
                setKeyState(-5, 0);

                shortRecord[6] = 2;
                showSellIndex=0;
                player.isPickUp=false;
                
                // The -1 argument to setAnyShow runs before the list is redrawn through UI ids 6
                // and 58, so the visible window is set before the cursor is drawn.
                setAnyShow(showFour, depot_num, -1);
                gamePause = false;
                player.isPickUp=false;
                
               
                setUIData_1(6,0,-1,-1,-1,-1,-1,-1);
                //下滑菜单
                setUIData_1(58,-1,-1,-1,-1,-1,-1,2);
                
                
                
            }
            
            else {
                            
                if (getKeyState(-7) == 1) {
                    setKeyState(-7, 0);
                    shortRecord[5] = 0;
                    gamePause = false;
                    player.isPickUp=false;
                }
            }
        }
        else if (shortRecord[6] == 2) {	//选择要出售的商品
            if (getKeyState(50) == 1 || getKeyState(-1) == 1) {
                setKeyState(50, 0);
                setKeyState(-1, 0);
                // At the top of the window the cursor stays put and setAnyShow(..., 0) is asked to
                // scroll the window instead.
                if (showSellIndex > 0) {
                    showSellIndex --;
                }
                else {
                    setAnyShow(showFour, depot_num, 0);
                }
                setUIData_1(6,showSellIndex,-1,-1,-1,-1,-1,-1);
                //下滑菜单
                setUIData_1(58,-1,-1,-1,-1,-1,-1,2);
                
            }
            else if (getKeyState(56) == 1 || getKeyState(-2) == 1) {
                setKeyState(56, 0);
                setKeyState(-2, 0);
                
                // The cursor limit is the smaller of showFour.length and depot_num, so it never
                // points past the shorter of the two. Example: showFour.length 4 and depot_num 6
                // gives a limit of index 3, and further presses scroll through setAnyShow(..., 1).
                if (showFour.length <= depot_num && showSellIndex < showFour.length - 1) {
                    showSellIndex ++;
                }
                else if (showFour.length > depot_num && showSellIndex < depot_num -1) {
                    showSellIndex ++;
                }
                else {
                    setAnyShow(showFour, depot_num, 1);
                }
               setUIData_1(6,showSellIndex,-1,-1,-1,-1,-1,-1);
               //下滑菜单
               setUIData_1(58,-1,-1,-1,-1,-1,-1,2);
            }
            else if (getKeyState(48) == 1) {
                // Key 48 opens a detail box chosen by column 23 of the depot row: values below 8
                // go to state 3, values 8 to 10 go to state 4, and values 11 and above do nothing.
                setKeyState(48, 0);
                if (depot[showFour[showSellIndex]][23] < 8) {
                    setUIData_1(3, showSellIndex, -1, -1, -1, -1, -1, 1);
                    setUIData_1(59, showSellIndex, -1, -1, -1, -1, -1, 1);
                    shortRecord[6] = 3;	//出售商品出现确认框
                }
                else if (depot[showFour[showSellIndex]][23] < 11) {
                    setUIData_1(7, showSellIndex, -1, -1, -1, -1, -1, 2);
                    setUIData_1(61, showSellIndex, -1, -1, -1, -1, -1, 3);
                    shortRecord[6] = 4;	//替换商品出现确认框
                }
            }
            else if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {	//选择要出售的商品出现确认框
                setKeyState(53, 0);
                setKeyState(-6, 0);
                setKeyState(-5, 0);
                
                // Selling is offered only when the depot holds at least one item; with an empty
                // depot the key is consumed and the state stays 2.
                if(depot_num > 0)
                {
                    
                    shortRecord[6] = 5; 
                       
                    setUIData_1(25, showSellIndex, -1, -1, -1, -1, -1, -1);
                    setUIData_1(61, showSellIndex, -1, -1, -1, -1, -1, 3);
                }
                
                
                
            }
            
            else {
                            
                if (getKeyState(-7) == 1) {
                    setKeyState(-7, 0);
                    shortRecord[5] = 0;
                    gamePause = false;
                    player.isPickUp=false;
                }
            }

        }
        else if(shortRecord[6] == 3 || shortRecord[6] == 4){   //出售或替换确认
            if (getKeyState(48) == 1 || getKeyState(-7) == 1) {
                    setKeyState(48, 0);
                    setKeyState(-7, 0);
                    shortRecord[6] = 2;
            }
           
        }
        else if (shortRecord[6] == 5) {
            if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1 ) {
               setKeyState(53, 0);
               setKeyState(-6, 0);
               setKeyState(-5, 0);
               if(depot_num > 0)
               {                   
                    
                    // The column holding the sell price depends on the type in column 23: types 0
                    // to 7 use column 17, 8 uses 7, 9 uses 4, and 10 uses 5. Other types credit
                    // nothing but are still removed.
                    switch (depot[showFour[showSellIndex]][23])
                    {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:                        
                        case 5:
                        case 6:
                        case 7:
                            {
                                if (shortRecord[50] == 0) {
                                    money += depot[showFour[showSellIndex]][17];//物品的卖价
                                }
                            } break;
                        case 8:
                            if (shortRecord[50] == 0) {
                                money += depot[showFour[showSellIndex]][7];//物品的卖价
                            }break;
                        case 9:
                            if (shortRecord[50] == 0) {
                                money += depot[showFour[showSellIndex]][4];//物品的卖价
                            }break;
                        case 10:
                            if (shortRecord[50] == 0) {
                                money += depot[showFour[showSellIndex]][5];//物品的卖价
                            }break;
                    }
                    
                   
                      setUIData_1(26, showSellIndex, -1, -1, -1, -1, -1, -1);
                      setUIData_1(61, showSellIndex, -1, -1, -1, -1, -1, 3);
                    //删除物品
                      if(showFour[showSellIndex] < depot_num)
                      {
                          for(int i = showFour[showSellIndex]; i < depot_num - 1; i++)
                          {
                              for(int j = 0; j < depot[i].length; j++)
                              {
                                  depot[i][j] = depot[i + 1][j];
                              }
                          }
                      }
                      // The freed last slot is marked empty with -1 in column 0. This must happen
                      // before depot_num is decremented so it clears the old last row.
                      depot[depot_num - 1][0] = -1;
                      depot_num --; 
               }                                  
               // The sale result is shown in state 6 even when the depot was empty and nothing was
               // sold.
               shortRecord[6] = 6; 
            }
            else if (getKeyState(-7) == 1) {
               setKeyState(-7, 0);
               shortRecord[6] = 2;
            }
          
        }
        else if (shortRecord[6] == 6) {
            if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-7) == 1 || getKeyState(-5) == 1) {
               setKeyState(53, 0);
               setKeyState(-6, 0);
               setKeyState(-7, 0);
               setKeyState(-5, 0);
               
               shortRecord[6] = 2; 
               
               setAnyShow(showFour, depot_num, -1);
               updataShow(showFour, depot_num);
              
               // If the removed item was the last one, the cursor would point one past the end, so
               // it steps back by one. With an empty depot it becomes -1.
               if(showSellIndex == depot_num)
               {
                  showSellIndex--;
               }
               setUIData_1(6,showSellIndex,-1,-1,-1,-1,-1,-1);
               //下滑菜单
               setUIData_1(58,-1,-1,-1,-1,-1,-1,2);
                
               
            }
        }
        else if(shortRecord[6] == 7){
            if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {
               setKeyState(53, 0);
               setKeyState(-6, 0);
               setKeyState(-5, 0);
               
               {
                   if(money >= (-7000 + depot_max * 1000))
                   {
                       money -= (-7000 + depot_max * 1000);
                       depot_max += 2;
                       
                       shortRecord[5] = 0;
                       shortRecord[6] = 0;
                       gamePause = false;
                       player.isPickUp = false;
                       // After buying, the shop entry with type 16 (column 10) is repriced for the
                       // next expansion, including the VIP rate from VIPcardabate divided by 40.
                       for (int k = shop_Equipment_num-1; k >= 0; k--) {
         
					if (shop_Equipment[k][10] == 16) {
                                            
                                           shop_Equipment[k][11] = (short)((-7000 + depot_max * 1000) * VIPcardabate[player.Viplevel] / 40);
						
						// Once depot_max reaches the physical depot array length, the expansion
						// item is removed from the shop by shifting later entries up, the same way
						// the depot removal works.
						if (depot.length - depot_max == 0) {
							shop_Equipment[k][0] = -1;	//重新购买一次
							
							for (int i = k; i < shop_Equipment_num - 1; i++) {
								int j = 0;
								for (j = 0; j < shop_Equipment[i].length; j++) {
									shop_Equipment[i][j] = shop_Equipment[i + 1][j];
								}
							}
							shop_Equipment[shop_Equipment_num - 1][0] = -1;
							shop_Equipment_num --;
						}
                            // The return ends processing right after the first matching shop entry
                            // is handled.
                            return;
					}
                       }
                   }
                   else
                   {
                       // When money is short, the flow moves to state 8, which offers a purchase.
                       shortRecord[6] = 8;
                       setUIData_1(89,-1,-1,-1,-1,-1,-1,-1);
                   }
               }
            }
            else if (getKeyState(-7) == 1) {				
					setKeyState(-7, 0);
                                        shortRecord[5] = 0;
                                        shortRecord[6] = 0;
                                        gamePause = false;
                                        player.isPickUp = false;
            }
        }
        else if(shortRecord[6] == 8)
        {
            if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) 
            {
               setKeyState(53, 0);
               setKeyState(-6, 0);
               setKeyState(-5, 0);
               
               shortRecord[6] = 9;
               setUIData_1(90,-1,-1,-1,-1,-1,-1,-1);
            }
            else if (getKeyState(-7) == 1)
            {
                setKeyState(-7, 0);
                shortRecord[6] = 7;
                setUIData_1(88,-1,-1,-1,-1,-1,-1,-1);
            }
        }
        else if(shortRecord[6] == 9)
        {
            if(getKeyState(49) == 1)
            {
                setKeyState(49, 0);
                billing(0);
            }
            else if(getKeyState(50) == 1)
            {
                setKeyState(50, 0);
                billing(1);
            }
            else if(getKeyState(51) == 1)
            {
                setKeyState(51, 0);
                billing(2);
            }
            else if(getKeyState(52) == 1)
            {
                setKeyState(52, 0);
                billing(3);
            }
            else if(getKeyState(-7) == 1)
            {
                setKeyState(-7, 0);
                shortRecord[6] = 7;
                setUIData_1(88,-1,-1,-1,-1,-1,-1,-1);
            }
        }
    }

    /**
     * Pause menu. Up and down wrap the cursor in buttonState[2] across buttonContent. When
     * buttonContent is null, only the confirm key below is handled, using the last stored
     * buttonState[0].
     */
    public void keyMenuPauseButtonProcess(byte buttonContent[], int key) {
        if (buttonContent != null) {
            if (getKeyState(-1) == 1 || getKeyState(50) == 1) {	//处理上下左右
                if (buttonState[2] > 0) {
                    buttonState[2] --;
                }
                else {
                    buttonState[2] = buttonContent.length - 1;
                }
                setUIData_1(10,buttonState[2],-1,-1,-1,-1,-1,-1);
                
                setKeyState(50, 0);
                setKeyState(-1, 0);
            }
            else if (getKeyState(-2) == 1 || getKeyState(56) == 1) {
                if (buttonState[2] < buttonContent.length - 1) {
                    buttonState[2] ++;
                }
                else {
                    buttonState[2] = 0;
                }
                setUIData_1(10,buttonState[2],-1,-1,-1,-1,-1,-1);
                
                setKeyState(56, 0);
                setKeyState(-2, 0);
            }
            else if (getKeyState(-7) == 1) {	//返回游戏
                PlayPhoneTool.getInstence().hideMNDirectButton();
                setCommanState(gameState,7);	  //uiView
                gameMuseicEffSoundPlay(0xC,1,1);
                canvas.getbufferData();	//获取游戏数据到存储器
                gamePause = false;
                setUIData_1(4, player.kind,cur_sign[player.kind] , -1, -1, -1, -1, -1);
                setUIData_1(60, player.kind,cur_sign[player.kind], -1, -1, -1, -1, -1);
                stopAllSound();
                gameSoundPlay(sndHistory[0][0],-1,1);//游戏音乐
                setKeyState(-7, 0);
            }
            
        }

        // buttonState[1] keeps the previous selection and buttonState[0] holds the menu code under
        // the cursor. A confirm press then acts on that code, not on the cursor position.
        buttonState[1] = buttonState[0];		////将控制选择的变量记录一下
        if (buttonContent != null) {
            buttonState[0] = buttonContent[buttonState[2]];
        }
		
        if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {	//按中心键处理//
            setKeyState(53, 0);
            setKeyState(-6, 0);
				setKeyState(-5,0);
            // Codes 0, 2, 3 and 33 are handled; any other code is consumed with no action.
            // buttonState[0] is reset to 0 afterwards.
            switch (buttonState[0]) {
                case 0:	//返回游戏
                    {
						stopAllSound();	//游戏音乐
                        shortRecord[37] = 1;
					
                    } break;
                case 2:
                    
                        //隐藏掉多米半透明的那种直接返回游戏的按钮
                              PlayPhoneTool.getInstence().hideMNDirectButton();
                        setUIData_1(54, -1, -1, -1, -1, -1, -1, -1);
                        shortRecord[63] = 1;
                        
                	setCommanState(menuState, 2);	//选择关卡
                	gameMuseicEffSoundPlay(0xC,1,1);
                                
					stopAllSound();	//游戏音乐
                    break;
                case 3:	//返回主菜单
                    
                //隐藏掉多米半透明的那种直接返回游戏的按钮
                     PlayPhoneTool.getInstence().hideMNDirectButton();
                        setUIData_1(53, -1, -1, -1, -1, -1, -1, -1);
                         shortRecord[63] = 1;
                                // The gameState change is made before menuState so the UI view is
                                // active when the main menu is entered.
                                setCommanState(gameState,4);	  //uiView
                                
                                gameMuseicEffSoundPlay(0xC,1,1);
                    setCommanState(menuState,3);
                    gameMuseicEffSoundPlay(0xC,1,1);
                    break;
				case 33:	//返回游戏
						{
                                                        
                                //隐藏掉多米半透明的那种直接返回游戏的按钮
                                     PlayPhoneTool.getInstence().hideMNDirectButton();
                                            stopAllSound();	//游戏音乐
							setCommanState(gameState,7);	  //uiView
                                                        gameMuseicEffSoundPlay(0xC,1,1);
							canvas.getbufferData();	//获取游戏数据到存储器
							
							gamePause = false;
							
							setUIData_1(4, player.kind,cur_sign[player.kind] , -1, -1, -1, -1, -1);
							setUIData_1(60, player.kind,cur_sign[player.kind], -1, -1, -1, -1, -1);
							gameSoundPlay(sndHistory[0][0],-1,1);//游戏音乐
							
					
						}break;
            }
        	buttonState[0] = 0;
            setKeyState(53, 0);
            setKeyState(-6, 0);
				setKeyState(-5,0);
        }
        else if (getKeyState(-12) == 1) {
            setKeyState(-12, 0);
        }
    }
    
    /**
     * Level select. The cursor wraps over 0..stageLevel[1] inclusive, so stageLevel[1] is the
     * highest selectable level and not a count.
     */
    public void keyMenuLevel(int buttonState[]) {
		if (getKeyState(-1) == 1 || getKeyState(50) == 1) {	//处理上下左右
            if (buttonState[2] > 0) {
                buttonState[2] --;
            }
            else {
                buttonState[2] = stageLevel[1];
            }
            
            setUIData_1(51, buttonState[2], -1, -1, -1, -1, -1, -1);
	    	setKeyState(-1, 0);
            setKeyState(50, 0);
        }
		else if (getKeyState(-2) == 1 || getKeyState(56) == 1) {
            if (buttonState[2] < stageLevel[1]) {
                buttonState[2] ++;
            }
            else {
                buttonState[2] = 0;
            }
            
            setUIData_1(51, buttonState[2], -1, -1, -1, -1, -1, -1);
	    	setKeyState(-2, 0);
	    	setKeyState(56, 0);
        }
        else if (getKeyState(53) == 1 || getKeyState(-6) == 1 || getKeyState(-5) == 1) {	//按中心键处理//
			// The chosen level is stored in stageLevel[0], then the flow goes to role select with
			// the cursor reset.
			stageLevel[0] = buttonState[2];	//选择关卡
                        gameMuseicEffSoundPlay(0xC,1,1);
            setKeyState(53, 0);
            setKeyState(-6, 0);
			setKeyState(-5,0);
            buttonState[2] = 0;
            setUIData_1(44, 0, -1, -1, -1, -1, -1, -1);
            setUIData_1(71, 0, -1, -1, -1, -1, -1, -1);
            setCommanState(menuState, 12);	//角色选择
        }
		
    }
    
    /**
     * Role screen, driven by uiflag0: 0 is the main screen, 1 is the upgrade view, 2 is the
     * purchase screen entered from 0, and 3 is the purchase key handling, which always moves to 4.
     */
    public void keyMenuRole() {
        if (uiflag0 == 0) {
            if (getKeyState(-6) == 1) {
		 showTips1 = false;   
		// An upgrade is tried only when the selected part is below its table's last level, so the
		// spend tables are never read past that level.
		if ((SelectIndex == 0 && tote_Gun[player.kind][0][0] < gunAttack.length - 1) || (SelectIndex ==1  && 
                        tote_Equip[player.kind][1][0] < armorCapacity.length -1) || (SelectIndex == 2 && tote_Equip[player.kind][0][0]	< grenadePower.length -1)) {
					// If money is below the VIP-scaled cost, the purchase screen opens instead.
					// Example: a cost of 500 with rate 8 needs 400. Grenades (SelectIndex 2) index
					// armorUpdateSpend and apply a factor of 4/5 first.
					if ((SelectIndex == 0 && money < gunUpdateSpend[tote_Gun[player.kind][0][0]] * VIPcardabate[player.Viplevel] / 10) 
                                        || (SelectIndex == 1 && money < armorUpdateSpend[tote_Equip[player.kind][1][0]] * VIPcardabate[player.Viplevel] / 10) 
                                        || (SelectIndex == 2 && money < armorUpdateSpend[tote_Equip[player.kind][0][0]] * 4 / 5 * VIPcardabate[player.Viplevel] / 10)){
                                                gameMuseicEffSoundPlay(0x21,1,1);
                                                System.err.println("uiflag0 2 999999999999999999999"); 
                                                uiflag0 = 2 ;	//说明进入气球领取界面
                                                setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);
                                                setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);
						setUIData_1(94, -1, -1, -1, -1, -1, -1, -1);						
					}
					else {
						
						setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);
						setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);
                                                
                                                setUIData_1(45, player.kind,shortRecord[46],-1, -1, -1, -1, -1);			//设置boos图片
                                                setUIData_1(73, player.kind, -1, -1, -1, -1, -1, -1);
                                                gameMuseicEffSoundPlay(0xC,1,1);  
						uiflag0 = 1 ;
                                                System.err.println("uiflag0 1 aaaaaaaaaaaaaaaaaaaaaaa"); 
                                                showBanshou = 1 ;
                                                setCommanState(gameState,32);
					}
				}
		
                                setKeyState(-6, 0) ;
			}
                        
                        else if (getKeyState(53) == 1) {
                    
				// On a first run (shortRecord[0] == 0), loading starts directly; otherwise the
				// flow goes through the daily-reward check and the map menu.
				if (shortRecord[0] == 0) {
					emprise = 0 ;
					mapC = 0 ;
					setLoading();
                                    	setCommanState(gameState,13);
				}
				else 
				{
					if (everyday()) {
						uiflag2 = 1;
						setUIData_1(92, everydayCount, -1, -1, -1, -1, -1, -1);
					}
					
					setCommanState(gameState,4);	  //uiView
					setCommanState(menuState,6);
                                 
                                        //显示出多米半透明的那种直接返回游戏的按钮
                                        PlayPhoneTool.getInstence().showMNDirectButton(true);
                                         
					// The stage's points are refreshed from emprise before the boss preview is
					// shown.
					point[stageLevel[0]] = getpoint(emprise);	//更新地图关卡
				setUIData_1(47, player.kind, shortRecord[46], -1, -1, -1, -1, -1);	//显示出boos1
				}
                                uiflag0 =0;
                                System.err.println("uiflag0 0 bbbbbbbbbbbbbbbbbbbb"); 
                                 gameMuseicEffSoundPlay(0xC,1,1);  
                                setKeyState(53, 0) ;
			}
			else if (getKeyState(-7) == 1) {	//返回
		// The back key picks the menu effect by shortRecord[0]: 0 when it is 1, and 4 otherwise.
		if (shortRecord[0] == 1) { 
				setMenuEff(0);
		}
		else {
			setMenuEff(4);
		} 
                                setKeyState(-7, 0) ;
                                
                                 //隐藏掉多米半透明的那种直接返回游戏的按钮
                                PlayPhoneTool.getInstence().showMNDirectButton(false);
                                setCommanState(gameState,4);	  //uiView
                                
                                setCommanState(menuState,0);
                                 gameMuseicEffSoundPlay(0xC,1,1); 
			}
                        
                        else if (getKeyState(50) == 1 && player.Viplevel != 1) {
                                    System.err.println("uiflag0 2 cccccccccccccccccccc"); 
					uiflag0=2 ;	//说明进入气球领取界面
					setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);
                                        setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);
					setUIData_1(94, -1, -1, -1, -1, -1, -1, -1);
				
                            setKeyState(50, 0) ;
				
			}
        }
        else if (uiflag0 == 1) {
			if (getKeyState(-7) == 1) {	//返回
                                uiflag0=0 ;
                                System.err.println("uiflag0 0 dddddddddddddddddddd"); 
				showBanshou=0;	//表示boos1不出来
				setUIData_1(44, player.kind, -1, -1, -1, -1, -1, -1);
                                setUIData_1(71, player.kind, -1, -1, -1, -1, -1, -1);
                                setKeyState(-7, 0);
			}
			
		

		}
		else if (uiflag0 == 3) 	//气球领取界面
		{
			

			if (getKeyState(49) == 1) {
                            
				billing(0);
				uiflag0=4 ;
                                    System.err.println("uiflag0 4 eeeeeeeeeeeeeeee"); 
				setKeyState( 49, 0) ;
			}
			else if (getKeyState(50) == 1) {
                            
						billing(1);
						uiflag0=4 ;
                                                    System.err.println("uiflag0 4 fffffffffffffffffff"); 
							setKeyState(50, 0) ;
			}
			else if (getKeyState(51) == 1 && player.Viplevel != 1) {
							billing(6);
							uiflag0=4 ;
                                                            System.err.println("uiflag0 4 gggggggggggggggggg"); 
						setKeyState(51, 0) ;
			}
			else if (getKeyState(52) == 1 && EnergyUnlimited != 1) {
							billing(5);
							uiflag0=4;
                                                        System.err.println("uiflag0 4 hhhhhhhhhhhhhhhhh"); 

						setKeyState(52, 0) ;
			}
			else if (getKeyState(54) == 1) {
							billing(2);
							uiflag0=4;
                                                        System.err.println("uiflag0 4 iiiiiiiiiiiiiiiiiiii"); 
							setKeyState(54, 0) ;
			}
			else if (getKeyState(55) == 1) {
							billing(3);
							uiflag0=4;
                                                        System.err.println("uiflag0 4 jjjjjjjjjjjjjjjjjj"); 
							setKeyState(55, 0) ;
			}
			else if (getKeyState(-7) == 1) {
                            uiflag0=4;
                            System.err.println("uiflag0 4 kkkkkkkkkkkkkkkkkkkkk"); 	
                            setKeyState(-7, 0) ;
			}

		}
    }
		
	
}
