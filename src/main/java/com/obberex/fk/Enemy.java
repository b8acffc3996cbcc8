/*
 * Enemy adds level, state records and item fields to Actor, and shares its flag array with the
 * base class.
 */
package com.obberex.fk;

public class Enemy extends Actor {

  public boolean[] boolState = new boolean[20];
  public int recordState[] = new int[11];
  public int bulletDataLen = 10;
  public int level = 1;
  public boolean beFight = false;
  public Prop[] prop_boss;
  public Prop prop;

  /**
   * The boolState declared here hides Actor's field, so the base field is pointed at the same
   * array.
   */
  public Enemy() { super.boolState = boolState; }


}
