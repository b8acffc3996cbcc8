/*
 * Item actor carrying a type, icon, state flag and 21 attributes.
 */
package com.obberex.fk;

public class Prop extends Actor{

	public int propType = -1;

	public int propIcon = -1;

	//for prop state
	public boolean prop_bool = false;

	public short[] prop_attribute = new short[21];
}
