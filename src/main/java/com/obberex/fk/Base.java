/*
 * Base state for game objects: a current position with several copies, facing and move fields, and
 * animation frame and action data. The two static helpers keep the position copies in step.
 */
package com.obberex.fk;

public class Base extends ArrayManager implements GameCons {

    public int coords[] = new int[8];
    public int type, x, ox, x0, x1, y, oy, y0, y1;
    public short face = 2, move_direction = 1, move = 0, moveMode = -1, frame = 0;
    public byte framenum = 0;
    public short[][][] framepicData;
    public short globalFrame = 0;
    public boolean isFrameEnd = false;

    public short[][] moduleData, colliData, gunPointCoord;
    public short[][][] actionData;
    public byte[] action = new byte[2];
    public byte cycles = 0;

    public int actionT = 0;
    public boolean enable = false, agonal = false;

    public Base() { }

    public static void setCoord(Base role, int x, int y) {
        // Sets the current position and its o, 0 and 1 copies to the same point, so no movement is
        // pending from the old place.
        role.x = role.ox = role.x0 = role.x1 = x;
        role.y = role.oy = role.y0 = role.y1 = y;
    }

    public static void resetCoord(Base role) {
        // Keeps x and y and copies them into the o, 0 and 1 fields, so their difference from the
        // current position is zero again.
        role.ox = role.x0 = role.x1 = role.x;
        role.oy = role.y0 = role.y1 = role.y;
    }


}
