/*
 * Game object with health, weapon, firing, movement and effect state on top of Base's position and
 * animation fields. The constructor chooses the size of effData from the type code, and two static
 * helpers write action codes and rectangles.
 */
package com.obberex.fk;


public class Actor extends Base implements GameCons {

  /**
   * Step sizes in ascending order, 3, 6, 8, 10 and 12, from slowest to fastest.
   */
  public static byte XSlowStep = 3, SlowStep = 6, NormalStep = 8, HightStep = 10, SuperStep = 12;

  /**
   * Enemy's constructor points this field at its own 20-element array, so Actor code reads the
   * same flags.
   */
  public boolean[] boolState;
  public Actor[] part;
  public Enemy[] child;
  public int[][][] bullets;
  public int 连射速度=0, 连射间隔=0, 连射速度计数=0, 连射间隔计数=0;

  public int move_=0;
  public int[] moveCoord=new int[3], step=new int[2];

  public int framesLen = 0;
  public byte accelerat = 0;
  public byte[] state = new byte[2];
  public int[] blood = new int[2];
  public byte weaponType = 0;
  public boolean fire = false, jaculate = false, knifefire = false;
  public byte[] Attack_d = new byte[2];

  public int v=0;
  public int[] frameHeight=new int[2];

  public int temp_dic=0;
  public int b_xv = 0, b_yv = 0;
  public short[] shortCounter=new short[20];
  public boolean isChild=false;
  public int[][] gunPoint=new int[2][2];
  public int[] starting=new int[2];

  /**
   * Both rectangles hold four ints in the order that setRange writes: x, y, width, height.
   */
  public int[] movingRect=new int[4];
  public int[] legalRect=new int[4];


  public boolean checkColli=false;

  public int AChainIndex=0, AChain=-1, AChainDelay=0;
  public boolean forceAction=false;

  public byte[] move_mode=new byte[]{};

  public short[][]numeff=null;
  public int att_data=0, temp_att=0;
  public int[][] effData=null;

  public Actor() { }

  public Actor(int type) {
    this.type = type;
    // Types 80 and 81 get five 16-int rows of effect data; the final else gives a single row.
    if(type==80||type==81)	effData=new int[5][16];
		else if(type<119&&type>131) {
			if(type>=165||type<=169)	effData=new int[5][16];
		}
		else	effData=new int[1][16];
  }


  /**
   * The same action code goes into both entries of role.action, so they match right after the
   * call.
   */
  public static void setAction(Actor role, byte action) {
    role.action[0] = action;
    role.action[1] = role.action[0];
  }

  /**
   * Writes into array[0..3] in place; array must have at least four elements, like movingRect and
   * legalRect.
   */
  public static void setRange(int[] array, int xl, int yt, int width, int height) {
    array[0] = xl;
    array[1] = yt;
    array[2] = width;
    array[3] = height;
  }

}
