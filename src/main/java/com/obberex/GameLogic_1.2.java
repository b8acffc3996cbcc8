package com.obberex;

import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.MoreGameCallBackInterface;

public class GameLogic_1 extends GameLogic_2 implements MoreGameCallBackInterface
{
	/**
	 * 控制特殊行为队列的播放
	 */
	public void controlActionChainPlay(Actor me, Actor target, int checkPointX, int checkPointY)
	{
		int type = me.type;
		// A chain only advances once its pause from opcode -10 has counted down, or when
		// forceAction overrides the pause; otherwise the else branch below decrements AChainDelay
		// by one per call.
		if (me.forceAction == true || me.AChainDelay-1 < 0)
		{
			// A new step waits until the current action reaches its last frame, unless forced or
			// the last frame's first value is zero or below. AChain -1 means no chain is running.
			if ((me.forceAction == true || me.isFrameEnd || ImgData[type].actionData[me.action[0]][ImgData[type].actionData[me.action[0]].length-1][0] <= 0)
					&& me.AChain >= 0)
			{
				// Each pass runs one control opcode (negative values) and then, if the cursor
				// lands on a non-negative value, plays that action. The loop repeats only while
				// the next value is below -2, so control opcodes chain within one call, while an
				// action, -2 or a value of -1 ends the call.
				do
				{
					// -2 ends the chain outright and clears forceAction so the actor returns to
					// normal control.
					if (ActionChain[type][me.AChain][me.AChainIndex] == -2)
					{
						me.forceAction = false;
						me.AChain = -1;
						me.AChainIndex = 0;
						break;
					} 
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -13)
					{
						me.move = 0;
						me.moveMode = -1;
						me.AChainIndex++;
					}
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -14)
					{
						me.shortCounter[10] = 0;
						me.agonal = true;
						me.move = 0;
						me.moveMode = -1;
						me.AChainIndex++;
					}
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -22)
					{
						// Turns to face the target, then stores an aim direction in
						// shortCounter[10]. That value is added to the next action index played,
						// so the shot uses the directional variant of the action.
						if(me.face != (target.x > me.x ? 2 : 1))
							me.face = (short) (target.x > me.x ? 2 : 1);
						me.shortCounter[10] = (short) getDirection(getAngleofObject(me, player), enemybulletAngle);
						me.shortCounter[12] = me.shortCounter[10];
						me.AChainIndex++;
					}
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -31)
					{
						if(me.face != (target.x > me.x ? 2 : 1))
							me.face = (short) (target.x > me.x ? 2 : 1);
						me.shortCounter[10] = (short) getDirection(getAngleofObject(me, player), enemybulletAngle45);
						me.shortCounter[12] = me.shortCounter[10];
						me.AChainIndex++;
					}
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -33)
					{
						// If the actor is still moving, the call returns with the cursor unmoved,
						// so this opcode is retried on a later call.
						if(!(me.move == 0 && me.moveMode == -1))
							return;
						me.shortCounter[10] = (short) getDirection(getAngleofObject(me, player), bossbulletAngle_All);
						me.shortCounter[12] = me.shortCounter[10];
						me.AChainIndex++;
					}
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -32)
					{
						me.shortCounter[10] = (short) getDirection(getAngleofObject(me, player), bossbulletAngle_D);
						me.shortCounter[12] = me.shortCounter[10];
						me.AChainIndex++;
					}
					else if(ActionChain[type][me.AChain][me.AChainIndex] == -34)
					{
						if(!(me.move == 0 && me.moveMode == -1))
							return;
						// shortCounter[10] becomes 0 or 1 depending on whether the player is in
						// front of or behind the actor's facing. It is later added to the action
						// index.
						if(me.face==2){
							if(me.x > player.x)
								me.shortCounter[10] = 1;
							else
								me.shortCounter[10] = 0;
						}else{
							if(me.x > player.x)
								me.shortCounter[10] = 0;
							else
								me.shortCounter[10] = 1;
						}
						
						me.shortCounter[12] = me.shortCounter[10];
						me.AChainIndex++;
					}
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -12)/// 射击,武器类型由脚本中的参数决定
					{
						me.fire = true;
						// Operand layout is -12, weaponType, so the cursor skips two cells.
						me.weaponType = (byte) ActionChain[type][me.AChain][me
								.AChainIndex + 1];
						me.AChainIndex += 2;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -26)
					/// 等待当前帧播完,跳过参数
					{
						if(me.isFrameEnd == false)
						{
							break;
						}
						me.AChainIndex += 2;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -27)
					/// 等待当前帧播完
					{
						if(me.isFrameEnd == false)
						{
							break;
						}
						me.AChainIndex++;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -29)
					/// 记录玩家X坐标
					{
						shortRecord[69] = (short) player.x;
						me.AChainIndex++;
					} else if (ActionChain[type][me.AChain][me.AChainIndex] == -25)
					/// 跳过N句状态脚本指令
					{
						// The operand is a relative jump counted from this opcode's own cell, so a
						// value of 2 behaves like a no-op skip of the operand.
						me.AChainIndex += ActionChain[type][me.AChain][me.AChainIndex + 1];
					} 
					
					
					
					
					/// 当前帧播完后,以目标坐标为参照点瞬移到指定位置,并朝向目标
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -18)
					{
						// Every teleport opcode takes four cells (-18, mode, dx, dy) whatever the
						// mode. Modes that ignore dx or dy still consume them.
						if(me.isFrameEnd == false)
						{
							break;
						}
						switch (ActionChain[type][me.AChain][me.AChainIndex+1])
						{
							case 0:/// 瞬移到目标X坐标加朝向偏移处
								// x, x0, x1 and ox are all set so no interpolation or return logic
								// sees the old position. modulus[face] signs the offset by the
								// target's facing.
								me.x1 = me.x =me.x0 =me.ox= 
								target.x + modulus[target.face]
										* ActionChain[type][me.AChain][me.AChainIndex + 2];
								break;
							case 1:/// 瞬移到目标Y坐标加偏移处
								me.y1 = me.y = me.y0 = me.oy = target.y + ActionChain[type][me.AChain][me.AChainIndex + 3];
								break;
							case 2:/// 瞬移到目标背后的偏移位置
								me.x1 = me.x =me.x0 =me.ox= target.x - modulus[target.face]
										* ActionChain[type][me.AChain][me.AChainIndex + 2];
								me.y1 = me.y = me.y0 = me.oy = target.y + ActionChain[type][me.AChain][me.AChainIndex + 3];
								break;
							case 3:/// 跳到脚本指定的坐标
								me.x1 = me.x =me.x0 = me.ox= (short) (ActionChain[type][me.AChain][me.AChainIndex + 2]);
								me.y1 = me.y = me.y0 = me.oy = (short) (ActionChain[type][me.AChain][me.AChainIndex + 3]);
								break;
							default:
								break;
						}
						if (me.face != (target.x > me.x ? 2 : 1))
						{
							me.face = (short) (target.x > me.x ? 2 : 1);
						}
						me.AChainIndex += 4;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -19)
					/// 生成小怪
					{
						produceEnemy((Enemy)me, ActionChain[type][me.AChain][me.AChainIndex + 1],
								ActionChain[type][me.AChain][me.AChainIndex + 2],me.type);
						me.AChainIndex += 3;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -23)
					/// 目标坐标偏移量X
					{
						// Picks a random value and subtracts half of the range operand, centring
						// the offset around zero. Case 12 of -9 scales it by 20.
						me.shortCounter[6] = (short) (XUtils.creatRandom(ActionChain[type][me.AChain][me.AChainIndex + 1],ActionChain[type][me.AChain][me.AChainIndex + 2])
								-ActionChain[type][me.AChain][me.AChainIndex + 2]/2);
						me.AChainIndex += 3;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -24)
					/// 目标坐标偏移量Y
					{
						me.shortCounter[8] = (short) (XUtils.creatRandom(me.AChainIndex + 1,me.AChainIndex + 2));
						me.AChainIndex += 3;
					}else if(ActionChain[type][me.AChain][me.AChainIndex] == -11)
					///////////////////////////-11-空指令
					{
						me.AChainIndex++;
					}
					/// 当前帧播完后结束角色
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -15)
					{
						// AChainDelay is zeroed so the next call re-enters immediately and
						// re-checks the frame end.
						if (me.isFrameEnd == false)
						{
							me.AChainDelay = 0;
							break; // 当前动作没播完
						}else
						{
							// The actor is disabled with zero blood, and shortCounter[10] is
							// cleared so no stale direction leaks into a later action index.
							me.boolState[0] = true;
							me.enable = false;
							me.blood[0]=0;
							me.shortCounter[10]=0;
							me.AChainIndex ++;
						}
					} 
					/// 朝向对象
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -3)
					{
						if (me.face != (target.x > me.x ? 2 : 1))
						{
							me.face = (short)(target.x > me.x ? 2 : 1);
						}
						me.AChainIndex ++;
					} 
					/// 背对对象
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -4)
					{
						if (me.face != (target.x <= me.x ? 2 : 1))
						{
							me.face = (short)(target.x <= me.x ? 2 : 1);
						}
						me.AChainIndex ++;
					} 
					/// 面对对象暂停直到当前帧播完
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -16)
					{
						// While still moving at a frame end, the cursor holds here. Either way the
						// loop breaks, so at most one step is taken per call.
						if ((me.move != 0 || me.moveMode != -1) && me.isFrameEnd == true)
						{

						} else
						{
							if (me.face != (target.x > me.x ? 2 : 1))
							{
								me.face = (short)(target.x > me.x ? 2 : 1);
							}
							me.AChainIndex ++;
						}
						break;
					} 
					/// 动作暂停
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -10)
					{
						// The operand is the pause length in calls. -1 derives it from difficulty:
						// mapLevel 6 plus increment 3 gives 15 - 9/3 = 12, clamped to at least 1.
						// -2 gives a random pause, and -3 uses the frame count minus 2 of the
						// action two cells back.
						me.AChainDelay = ActionChain[type][me.AChain][++me.AChainIndex];
						if (me.AChainDelay == -1)
						{
							me.AChainDelay = 15-(mapLevel[mapC] + Level_increment[stageLevel[0]])/3;
							if(me.AChainDelay<1){me.AChainDelay=1;}
						}else if(me.AChainDelay==-2){
							me.AChainDelay = XUtils.creatRandom(0,10);
						}else if(me.AChainDelay==-3){
							me.AChainDelay = ImgData[type].actionData[
								ActionChain[type][me.AChain][me.AChainIndex - 2]].length-2;
						}
						me.AChainIndex++;
						break;
					} 
					/// 朝向已符合后续的朝向指令时跳过该段指令
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -8)
					{
						// Peeks two cells ahead for a facing opcode. If the facing already
						// matches, it skips five cells past the block that would turn the actor.
						me.AChainIndex ++;
						if (ActionChain[type][me.AChain][me.AChainIndex + 2] == -3)
						{
							if (me.face == (target.x > me.x ? 2 : 1))
							{
								me.AChainIndex += 5;
							}
						} 
						else if (ActionChain[type][me.AChain][me.AChainIndex + 2] == -4)
						{
							if (me.face == (target.x <= me.x ? 2 : 1))
							{
								me.AChainIndex += 5;
							}
						}	
					} 
					/////////////////////////移动类/////////////////////////////////////////////////////////////////
					/// 设定去某个位置的速度
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -30)
					{
						// A new movement is not planned while the previous one is unfinished at a
						// frame end. Otherwise it moves along the X axis only.
						if ((me.move != 0 || me.moveMode != -1)
								&& me.isFrameEnd == true)
						{
							break;
						}
						Actor.setRange(me.movingRect,me.x,me.y,target.x,me.y);
						me.moveMode = 0;
						// The speed is the distance divided by the operand, e.g. a distance of 120
						// over an operand of 10 gives a step of 12 per update. It is cast to byte,
						// so large results wrap.
						me.step[0] = (byte) Math.abs((target.x - me.x)
								/ ActionChain[type][me.AChain][me.AChainIndex + 1]);
						me.AChainIndex += 2;
					} 
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -9)
					/// 设定移动范围
					{
						// Ranges are only set when the actor is idle. The break leaves the cursor
						// in place so the opcode is retried.
						if (me.move != 0 || me.moveMode != -1)
						/// 如果存在移动状态
						{
							break;
						}
						switch (ActionChain[type][me.AChain][me.AChainIndex + 1])
						{
							case 0:// 从自己当前所处位置到目标位置
								Actor.setRange(me.movingRect, me.x, me.y, target.x, target.y);
								break;
							case 1:
								// 仅追击X轴位移
								Actor.setRange(me.movingRect, me.x, me.y, target.x, me.y);
								break;
							case 2:
								// 仅追击Y轴位移
								Actor.setRange(me.movingRect, me.x, me.y, me.x, target.y);
								break;
							case 3:
								// 自己的朝向方向后退若干点
								Actor.setRange(me.movingRect, me.x, me.y,me.x - modulus[me.face] * ActionChain[type][me.AChain][me.AChainIndex+2], 
										me.y);
								break;
							case 4:
								// 自己的朝向方向前进若干点
								Actor.setRange(me.movingRect, me.x, me.y,me.x + modulus[me.face] * ActionChain[type][me.AChain][me.AChainIndex+2], me.y);
								break;
							case 5:
								// 以目标位置为基准,按目标朝向偏移
								Actor.setRange(me.movingRect, me.x, me.y,target.x - ActionChain[type][me.AChain][me.AChainIndex + 2]* modulus[target.face],
										target.y + ActionChain[type][me.AChain][me.AChainIndex + 3]);
								break;
							case 6:// 按合法区域的高度纵向位移
								Actor.setRange(me.movingRect, me.x, me.y,me.x,me.y - (me.legalRect[3] - me.legalRect[1]));
								break;
							case 7:// 在合法区域的上下边界之间纵向移动
								Actor.setRange(me.movingRect, me.x,me.legalRect[1],me.x, me.legalRect[3]);
								break;
							case 8:// 在合法区域的左右边界之间横向移动
								Actor.setRange(me.movingRect, me.legalRect[0],me.y, me.legalRect[2],me.y);
								break;
							case 9:// 以目标位置为基准,按自己朝向偏移
								Actor.setRange(me.movingRect, me.x, me.y,target.x - modulus[me.face] * ActionChain[type][me.AChain][me.AChainIndex + 2],
										target.y + ActionChain[type][me.AChain][me.AChainIndex + 3]);
								break;
							case 10:// 自己向上位移参数中的高度
								Actor.setRange(me.movingRect, me.x, me.y, me.x, me.y
										- ActionChain[type][me.AChain][me.AChainIndex + 3]);
								break;
							case 11:// 自己向下位移参数中的高度
								Actor.setRange(me.movingRect, me.x, me.y, me.x, me.y
										+ ActionChain[type][me.AChain][me.AChainIndex + 3]);
								break;
							case 12:// 目标位置加随机偏移
								Actor.setRange(me.movingRect, me.x, me.y,
										target.x + me.shortCounter[6] * 20,
										target.y + me.shortCounter[8] * 20);
								break;
							case 13:// 按(动作帧数-2)乘以位移乘数向后位移
								// Modes 13, 16 and 18 to 20 read an action index at +4 and a
								// multiplier at +8 (and speed at +5), yet the cursor only advances
								// by 4. Those extra cells must therefore be the following opcodes'
								// own data.
								Actor.setRange(me.movingRect, me.x, me.y,me.x - (ImgData[type].actionData[ActionChain[type][me.AChain][me.AChainIndex + 4]].length - 2)
										* ActionChain[type][me.AChain][me.AChainIndex + 8]* modulus[me.face], me.y);
								break;
							case 14:
								Actor.setRange(me.movingRect, me.x, me.y,me.x-modulus[me.face]* ActionChain[type][me.AChain][me.AChainIndex + 2],
											me.y+ ActionChain[type][me.AChain][me.AChainIndex + 3]);
									break;
							case 15:
								Actor.setRange(me.movingRect, me.legalRect[0],me.legalRect[1], me.legalRect[2],me.legalRect[3]);
								break;
							case 16:// 按动作首帧数据乘以位移乘数向上位移
								Actor.setRange(me.movingRect, me.x, me.y,me.x, me.y
								- ImgData[type].actionData[ActionChain[type][me.AChain][me.AChainIndex + 4]][0][0]
								* ActionChain[type][me.AChain][me.AChainIndex + 8]);
								break;
							case 17:// 自己的当前位置向目标X坐标,Y坐标不变
								Actor.setRange(me.movingRect, me.x, me.y,target.x, me.y);
								break;
							case 18:// 按(动作帧数-2)乘以位移乘数向下位移
								Actor.setRange(me.movingRect, me.x, me.y,me.x, me.y
										+ (ImgData[type].actionData[ActionChain[type][me.AChain][me.AChainIndex + 4]].length - 2)
										* ActionChain[type][me.AChain][me.AChainIndex + 8]);
								break;
							case 19:// 按(动作帧数-2)乘以速度乘以位移乘数沿X轴正向位移
								Actor.setRange(me.movingRect, me.x, me.y,me.x + (ImgData[type].actionData[ActionChain[type][me.AChain][me.AChainIndex + 4]].length - 2)
										* ActionChain[type][me.AChain][me.AChainIndex + 5]* ActionChain[type][me.AChain][me.AChainIndex + 8], me.y);
								break;
							case 20:// 按(动作帧数-2)乘以速度乘以位移乘数沿X轴负向位移
									Actor.setRange(me.movingRect, me.x, me.y,me.x - (ImgData[type].actionData[ActionChain[type][me.AChain][me.AChainIndex + 4]].length - 2)
											* (ActionChain[type][me.AChain][me.AChainIndex + 5]* ActionChain[type][me.AChain][me.AChainIndex + 8]), me.y);
									break;
						}
						// All -9 modes consume four cells: -9, mode and two operands.
						me.AChainIndex += 4;
					} 
					/// 设定移动速度
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -6)
					{
						me.moveMode = (byte) ActionChain[type][me.AChain][me.AChainIndex + 1];
						// For these types, speed grows as blood drops. The percentage of blood
						// lost times 15/100 is added; at half blood this adds 7. blood[1] must be
						// non-zero.
						if (me.type == 53)
						{
							me.step[0] = (byte) (((ActionChain[type][me.AChain][me.AChainIndex + 2]>2? ActionChain[type][me.AChain][me.AChainIndex + 2] * 16/10 : ActionChain[type][me.AChain][me.AChainIndex + 2])	)*2
									+ (me.blood[1]-me.blood[0])*100/me.blood[1]*15/100);
						}
						else if(me.type == 54||me.type == 55||me.type == 56)
						{
							me.step[0] = (byte) (((ActionChain[type][me.AChain][me.AChainIndex + 2]>2? ActionChain[type][me.AChain][me.AChainIndex + 2] * 8/10 : ActionChain[type][me.AChain][me.AChainIndex + 2])	)
									+ (me.blood[1]-me.blood[0])*100/me.blood[1]*15/100);
						}
						else
						{
							// Speed operands above 2 are scaled to 8/10, e.g. 5 becomes 4 through
							// integer division.
							me.step[0] = (byte) (
								ActionChain[type][me.AChain][me.AChainIndex + 2]>2?ActionChain[type][me.AChain][me.AChainIndex + 2]*8/10:ActionChain[type][me.AChain][me.AChainIndex + 2]	);
						}
						me.AChainIndex += 3;
					}
					
					
				
					/// 播放动作
					if (ActionChain[type][me.AChain][me.AChainIndex] >= 0)
					{
						// An action is played only when forced or when the actor is not moving.
						// Otherwise the cursor waits here for a later call.
						if (me.forceAction == true
								|| (me.move == 0 && me.moveMode == -1))
						{
							if(me.type==0){
								updateActorAction(me,ActionChain[type][me.AChain][me.AChainIndex],0,
								ActionChain[type][me.AChain][me.AChainIndex + 1]);																													
							}else{
								// Non-zero types add the stored direction offset to the action
								// index, then reset it, so each offset applies to one action only.
								updateActorAction(me,ActionChain[type][me.AChain][me.AChainIndex] + me.shortCounter[10],0,
										ActionChain[type][me.AChain][me.AChainIndex + 1]);
								me.shortCounter[10]=0;
							}
							me.AChainIndex += 2;
							me.forceAction = false;
						}
					}
					/// 结束招式施放
					else if (ActionChain[type][me.AChain][me.AChainIndex] == -2)
					{
						me.AChain = -1;
						me.AChainIndex = 0;
						break;
					}
				} while (ActionChain[type][me.AChain][me.AChainIndex] < -2);
			}
		}
		else
		{
			me.AChainDelay--;
		}
	}
	
	/**
	 * 制定小炮AI行为控制逻辑
	 * @param o 小炮对象
	 */
	public void controlCannonAi(Enemy o)
	{
		/// 使用状态机
		if (o.enable == true)
		{
			// State 1 picks chain 1 if the player is within AiRate range, otherwise chain 0. State
			// 4 runs the chain and returns to 1 once the chain, movement and life allow it.
			switch (o.state[0])
			{
				case 0:// 待机
					o.state[0] = 1;
					break;
				case 1:
					if(checkDist(player.x, player.y, o.x, o.y, AiRate[0][0],AiRate[0][2]))
					{
						o.AChain = 1;
						o.AChainIndex = 0;
					}else{
						o.AChain = 0;
						o.AChainIndex = 0;					
					}
					o.state[0] = 4;
					break;
				case 2:// 血量耗尽时切换到2号行为链
					// On death, chain 2 is forced immediately, interrupting any pause or
					// unfinished frame.
					if (o.blood[0]<=0)
					{
						o.fire=false;
						o.AChainIndex=0;
						o.AChain = 2;
						o.state[0] = 4;
						o.forceAction=true;
						o.recordState[6]=1;
					}
					break;
				case 4:// 行为逻辑控制
					controlActionChainPlay(o,player,0,0);
					if (o.AChain == -1 && o.move == 0
							&& o.moveMode == -1 && o.blood[0]>0)
					{
						o.state[0] = 1;
					}
					break;
			}
		}
	}
}
