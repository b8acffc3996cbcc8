package com.obberex.fk;

public interface PhyCons{

	//移动数据变化类型常量
	public static final byte MOVE_UP = 0x01;

	public static final byte MOVE_DOWN = 0x02;

	public static final byte MOVE_LEFT = 0x04;

	public static final byte MOVE_RIGHT = 0x08;

	//朝向常量
	public static final byte M_LEFT = 0x02;

	public static final byte M_RIGHT = 0x01;

	public static final byte FACE_LEFT = 0x01;

	public static final byte FACE_RIGHT = 0x02;

	//速度数据类型常量
	public static final byte H_MASK = 0x0c;

	public static final byte V_MASK = 0x03;

	//碰撞检测常量

	//检测方位
	public static final byte CHECK_UP = 0x01;

	public static final byte CHECK_DOWN = 0x02;

	public static final byte CHECK_LEFT = 0x04;

	public static final byte CHECK_RIGHT = 0x08;

	//碰撞模块
	public final static byte COLLI_MODE_DAMAGE = 0;    // 危害碰撞

	public final static byte COLLI_MODE_NORMAL_FULL = 1;// 全面碰撞
	// 对物理碰撞的响应在进一步的约束下，其动作不要求同步，只要不引起物理空间的错误即可，所以底部碰撞只检测四个点
	public final static byte COLLI_MODE_NORMAL_FOOT = 2;// 底部碰撞

	public final static byte COLLI_MODE_NORMAL_TOP = 3;// 顶部碰撞

	//遮罩

	public final static short COLLI_MASK_SPPOS = 1000;// 特殊位置

	public final static short COLLI_MASK_TOUCH = 2000;// 碰躲

	public final static short COLLI_MASK_NONE = 3000;// 无

	//物体激活范围
	public static final int OBJECT_ACTIVE = 500;

	// action animation chain

	public static final int ACHAIN_STOP_ACT = -2;    //停留动作

	public static final int ACHAIN_FACE_MAN = -3;    //面向主角
	
	public static final int ACHAIN_AWAY_MAN = -4;    //远离主角
	
	public static final int ACHAIN_TURNAROUND = -8;    //回身

	public static final int ACHAIN_CHECK_COORD = -9;    //检测坐标

	public static final int ACHAIN_DELAY = -10;    //延迟

	public static final int ACHAIN_ATT_STATE = -11;	    //进入攻击状态

	public static final int ACHAIN_BEATTACK = -13;    //无敌

	public static final int ACHAIN_GPS = -29;    //返回玩家的位置

	public static final int ACHAIN_MOVINGACT = -7;    //移动模块

	public static final int ACHAIN_ANGLE = -34;    //巡逻范围

	public static final int ACHAIN_MOVE = -6;    //移动模块（通过步长和方向进行移动）

	public static final int ACHAIN_FIRE = -12;    //释放技能

	public static final int ACHAIN_DEAD = -14;    //死亡模块

	public static final int ACHAIN_LIFE_STOP = -15;    //停留（影响新手上等级限制）

	public static final int ACHAIN_FACE_STOP = -16;    //面向主角停留

	public static final int ACHAIN_AWAY_STOP = -17;    //远离主角停留

	public static final int ACHAIN_CHECK_APPEAR = -18;    //判断地图坐标

	public static final int ACHAIN_CHECK_PRODUCE = -19;    //判断离开屏幕

	public static final int ACHAIN_CHECK_EFFECT = -20; // check the effect animation send

	public static final int ACHAIN_HAYMAKER_OVER = -21;    //绝招释放结束

	public static final int ACHAIN_CHOICE_ANGLE = -22;    //选择角度

	public static final int ACHAIN_RDM_X = -23;    //随机 x 位置

	public static final int ACHAIN_RDM_Y = -24;    //随机 y 位置

	public static final int ACHAIN_OVERLEAP = -25;    //检测重叠

	public static final int ACHAIN_REVERT = -26;    //恢复出场状态

	public static final int ACHAIN_REVERT_OVER = -27;        //恢复结束

	public static final int ACHAIN_REVERT_SHAKE = -28;    //恢复时抖动

	public static final int ACHAIN_CHECK_PLAYER = -30;    //检测主角

	public static final int ACHAIN_CHOICE_ANGLE45 = -31;    //选择 x y

	public static final int ACHAIN_CHOICE_ANGLE_BOSSD = -32;    //选择 x y 通过boss站位

	public static final int ACHAIN_CHOICE_ANGLE_ALL = -33;    //选择 x y 通过boss站位(、运行中重新选择）
}
