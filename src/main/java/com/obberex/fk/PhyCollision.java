/*
 * Detects and corrects collisions in a 2D world split into 20-pixel tiles, and also holds small
 * matrix helpers for sprite transforms. The y axis grows upward: getCoords puts y on the top
 * corners and y - height + 1 on the bottom corners. Map checks step probe points along one edge of
 * a rectangle, look up each tile's land type and test it as a full block, a ledge, a strip or a
 * slope. Object checks get each role's collision area and compare the two rectangles. Every
 * rectangle test goes through getCoords and checkRectCollision, which return 1000 for overlap,
 * 2000 for touching on the given side and 3000 for no contact. A correction then moves role.x or
 * role.y. The static arrays mapCoords, v and area are scratch space shared by all instances, so a
 * caller must read a result held in them before the next call.
 */
package com.obberex.fk;

public class PhyCollision extends XUtils {


   /**
    * Indexed as [stageC][0][pic_id + 1]; the byte found there is the land type that checkActorMap
    * and checkBormMap switch on.
    */
   protected static byte[][][] landForms = new byte[][][] { { new byte[33] } };
   /**
    * Scratch corner array for the tile rectangle that checkRectCollision fills during map checks.
    */
   static int[] mapCoords = new int[8];
   /**
    * Slots 0-3 hold role1's area and 4-7 hold role2's, both as x, top y, width, height; slot 8
    * holds the combined result. checkObjectCollision returns this shared array itself.
    */
   static int[] v = new int[9];
   /**
    * getColliArea writes here and returns this same array, so each call overwrites the one before.
    */
   static int[] area = new int[4];

   /**
    * Selects which stage's land-type table in landForms the map checks read.
    */
   public int stageC = 0;
   public int mapC = 0;
   /**
    * Map size in pixels; a probe whose snapped tile corner falls outside 0..mapWidths-1 or
    * 0..mapHeights-1 is skipped.
    */
   public int mapWidths;
   public int mapHeights;
   public int emprise = 0;
   public int bullet_y = 0;
   public int[] transArray;

   /**
    * Sets transArray[i] = i for 1 through 7; slot 0 keeps its default of 0, so all eight slots
    * hold their own index.
    */
   public PhyCollision() {
      transArray = new int[8];
      transArray[1] = 1;
      transArray[2] = 2;
      transArray[3] = 3;
      transArray[4] = 4;
      transArray[5] = 5;
      transArray[6] = 6;
      transArray[7] = 7;
   }

   /**
    * Walks probe points along the edge of the rectangle (x, y top, are_w, are_h) that faces
    * direct, where 1, 2, 4 and 8 are the top, bottom, left and right edges. Each probe is snapped
    * to a 20x20 tile and tested by that tile's land type. The first hit returns 1000 + landType,
    * and 3000 means no hit. With isCorrect, full blocks and ledges move the role out of the tile.
    * Slopes move the role inside checkHypotenuseCollission whatever isCorrect is.
    */
   protected int checkActorMap(Actor role, int x, int y, int are_w, int are_h, short[][] mapData, int direct, boolean isCorrect) {
      // 再精确进行矩形碰撞
      int segN = 2;
      int checkW = 20;
      int checkH = 20;
      int segX = 0;
      int segY = 0;

      switch (direct) {
      case 1: {
         // segN is the ceiling of are_w / 20. Because the loop runs i = 0..segN, there are segN +
         // 1 probes: for are_w = 30, segN = 2 and the probes sit at x, x + 20 and x + 30, the last
         // clamped to x + are_w.
         segN = are_w / checkW + (are_w % checkW != 0 ? 1 : 0);
         segX = x;
         segY = y;
         break;
      }
      case 2: {
         segN = are_w / checkW + (are_w % checkW != 0 ? 1 : 0);
         segX = x;
         // For a downward check the probes start on the rectangle's bottom row.
         segY = y-are_h+1;
         break;
      }
      case 4: {
         segN = are_h / checkH + (are_h % checkH != 0 ? 1 : 0);
         segX = x;
         segY = y;
         break;
      }
      case 8: {
         segN = are_h / checkH + (are_h % checkH != 0 ? 1 : 0);
         // For a rightward check the probes run down the rightmost column, x + are_w - 1.
         segX = (x + are_w) - 1;
         segY = y;
         break;
      }
      default:
         break;
      }

      // 按格子逐段检测
      for (int i = 0; i <= segN; i++) {
         // Snaps the probe to its tile: checkX becomes the tile's left column, and checkY becomes
         // the tile's top row in y-up terms. For segY = 45, checkY = 45 + (20 - 5) - 1 = 59, the
         // top of the tile covering rows 40..59.
         int checkX = segX - segX % checkW;
         int checkY = (segY + ((checkH - segY % checkH) - 1));
         if (checkX >= 0 && checkX < mapWidths && checkY >= 0 && checkY < mapHeights) {
            // mapData is indexed [column][row]; the stored value shifted right by 3 gives the tile
            // picture id.
            int pic_id = (mapData[checkX / checkW][checkY / checkH]) >> 3;
            int landType = landForms[stageC][0][pic_id + 1];
            switch (landType) {
            case 0: // 矩形，全方向碰撞
            {
               // Full block: only a true overlap (1000) counts, not touching. On a hit the tile
               // rectangle is used to push the role back against direct.
               if (checkRectCollision(role.coords, x, y, are_w, are_h, mapCoords, checkX, checkY, checkW, checkH, direct) == 1000) {
                  if (isCorrect && role != null) {
                     // 进行矩形碰撞修正
                     getCoords(role.coords, x, y, are_w, are_h);
                     getCoords(mapCoords, checkX, checkY, checkW, checkH);
                     correctRectCollision(role, role.coords, mapCoords, direct);
                  }
                  return 1000 + landType;
               }
            }
               break;
            case 3: {
               // Ledge, tested only while moving down. The role is reduced to a zero-height line
               // at y - are_h, just under its bottom row, and tested against a 2-row strip at the
               // tile top. Touching counts as a hit here, since the test is < 3000. Example: tile
               // top 59 and a role bottom row of 60 are adjacent; the correction is role.y += 59 -
               // 60 + 2 = 1.
               if (direct == 2 && checkRectCollision(role.coords, x, (y - are_h)
                     + 0, are_w, 0, mapCoords, checkX, checkY, checkW, 2, 2) < 3000) {
                  if (isCorrect && role != null) {
                     // 进行矩形碰撞修正
                     getCoords(role.coords, x, y - are_h, are_w, 0);
                     getCoords(mapCoords, checkX, checkY, checkW, 1);
                     correctRectCollision(role, role.coords, mapCoords, 2);
                  }
                  return 1000 + landType;
               }
            }
               break;
            case 4: {
               // Tested only while moving down, against an 8-wide, 4-high strip that starts 8
               // pixels into the tile. The correction still uses the full tile width and a height
               // of 1.
               if (direct == 2 && checkRectCollision(role.coords, x, (y - are_h)
                     + 0, are_w, 0, mapCoords, checkX + 8, checkY, 8, 4, direct) == 1000) {
                  if (isCorrect && role != null) {
                     // 进行矩形碰撞修正
                     getCoords(role.coords, x, y - are_h, are_w, 0);
                     getCoords(mapCoords, checkX, checkY, checkW, 1);
                     correctRectCollision(role, role.coords, mapCoords, direct);
                  }
                  return 1000 + landType;
               }
            }
               break;
            case 5: {
               // Same as case 4, but the 8x4 strip sits at the tile's left edge.
               if (direct == 2 && checkRectCollision(role.coords, x, (y - are_h)
                     + 0, are_w, 0, mapCoords, checkX, checkY, 8, 4, direct) == 1000) {
                  if (isCorrect && role != null) {
                     // 进行矩形碰撞修正
                     getCoords(role.coords, x, y - are_h, are_w, 0);
                     getCoords(mapCoords, checkX, checkY, checkW, 1);
                     correctRectCollision(role, role.coords, mapCoords, direct);
                  }
                  return 1000 + landType;
               }
            }
               break;
            case 1: {
               // Rising slope. It starts at the tile's bottom row, checkY - 19, and kx = ky = 1000
               // gives a rise of 1 per pixel across 20 pixels.
               if (checkHypotenuseCollission(role, x, y, are_w, are_h,
                     checkX, (checkY - 20) + 1, 1000, 1000, 20, 0, direct)) {
                  return 1000 + landType;
               }
               break;
            }
            case 2: {
               // Falling slope. It starts at the tile's top row, and kx = -1000 makes it drop 1
               // per pixel to the right.
               if (checkHypotenuseCollission(role, x, y, are_w, are_h, checkX, checkY
                     + 0, -1000, 1000, 20, 0, direct)) {
                  return 1000 + landType;
               }
               break;
            }
            }
         }
         // Advances to the next probe: 20 pixels along x for top and bottom edges, or 20 down for
         // side edges. The value is clamped so the final probe lands on the rectangle's far end.
         switch (direct) {
         case 1:
         case 2:
            segX += 20;
            if (segX > x + are_w)
               segX = x + are_w;
            break;
         case 4:
         case 8:
            segY -= 20;
            if (segY < y - are_h)
               segY = y - are_h;
            break;
         default:
            break;
         }
      }

      // Only reached when no probe hit, which includes the case where every probe lay outside the
      // map.
      return 3000;
   }

   /**
    * Checks a whole grid of probes across the rectangle, not just one edge. Only direct 2 sets up
    * that grid, and only full blocks (land type 0) count. It reports 1000 on the first overlap and
    * 3000 otherwise, and never moves anything.
    */
   protected int checkBormMap(int[] coords, int x, int y, int are_w, int are_h, short[][] mapData, int direct, boolean isCorrect) {
      // 按格子逐段检测
      int segN = 2;
      int segN2 = 2;
      int checkW = 20;
      int checkH = 20;
      int segX = 0;
      int segY = 0;

      switch (direct) {
      case 2: {
         segN = are_w / checkW + (are_w % checkW != 0 ? 1 : 0);
         segX = x;
         segY = y - are_h + 1;
         // Number of probe rows. For are_w = 30 and are_h = 40 there are 2 rows of 3 probes each,
         // starting on the bottom row, y - are_h + 1.
         segN2 = are_h / checkH + (are_h % checkH != 0 ? 1 : 0);
         break;
      }
      default:
         break;
      }

      for (int j = 0; j < segN2; j++) {
         for (int i = 0; i <= segN; i++) {
            int checkX = segX - segX % checkW;
            int checkY = (segY + ((checkH - segY % checkH) - 1));
            if (checkX >= 0 && checkX < mapWidths && checkY >= 0 && checkY < mapHeights) {
               int pic_id = (mapData[checkX / checkW][checkY / checkH]) >> 3;
               int landType = landForms[stageC][0][pic_id + 1];
               switch (landType) {
               case 0: // 矩形，全方向碰撞
               {
                  // Needs a real overlap; merely touching a block is not a hit.
                  if (checkRectCollision(coords, x, y, are_w, are_h, mapCoords, checkX, checkY, checkW, checkH, direct) == 1000) {
                     return 1000 + landType;
                  }
               }
                  break;
               }
            }
            // Direct 2 walks a row along x alone (the outer loop then climbs 20 and resets x to
            // the start); direct 1 also climbs at each step and falls through to the x step.
            switch (direct) {
            case 1:
               segY += 20;
               if (segY > y + are_h)
                  segY = y + are_h;
            case 2:
               segX += 20;
               if (segX > x + are_w)
                  segX = x + are_w;
               break;
            default:
               break;
            }
         }
         switch (direct) {
         case 2: {
            segY += 20;
            if (segY > y + are_h)
               segY = y + are_h;
            segX = x;
         }
            break;
         default:
            break;
         }
      }

      return 3000;
   }

   /**
    * 检测两个对象碰撞矩形的碰撞关系
    * @param mode1
    * 		2 - 将碰撞矩形中的脚步除去,作为站立碰撞区
    * @param direct
    * 		碰撞对象的碰撞边
    * @return 有碰撞时返回碰撞数据(下标8为碰撞结果),否则为 null
    */
   private int[] checkObjectCollision(Base role1, int mode1, Base role2, int mode2, int direct, Base[] ImgData) {

      // The area is copied out before role2's lookup, because getColliArea returns the same shared
      // array on each call.
      int[] area = getColliArea(role1, ImgData);
      int i;
      for (i = 0; i < area.length; i++)
         v[i] = area[i];

      area = getColliArea(role2, ImgData);
      for (i = 0; i < area.length; i++)
         v[i + 4] = area[i];

      switch (mode1) {
      case 2: // 将碰撞矩形中的脚步除去,作为站立碰撞区
         // Mode 2 moves the top down by the height and sets the height to 0. The area becomes a
         // zero-height line just under its bottom row, so only contact at the feet is tested.
         // checkRectCollision still accepts it because the width is non-zero.
         v[1] -= v[3];
         v[3] = 0;
         break;
      }

      // 检测碰撞矩形的碰撞关系(碰撞或不)
      int colli_state = checkRectCollision(role1.coords, v[0], v[1], v[2], v[3],
            role2.coords, v[4], v[5], v[6], v[7],
            direct);

      // The result carries role2's type: for type 7, an overlap gives 1507 and is returned, while
      // no contact gives 3507, which falls outside 1000..2999 and yields null.
      v[8] = role2.type + colli_state + 500;
      if (v[8] >= 1000 && v[8] < 3000)
         return v;
      return null;
   }

   /**
    * Looks up the collision box for the role's current action and frame; the second entry of
    * actionData gives the colliData row. Entries 0 and 1 are offsets from role.x and role.y, and
    * entries 2 and 3 minus them give the width and height.
    */
   protected int[] getColliArea(Base role, Base[] ImgData) {
      // 计算碰撞矩形
      int type = role.type;
      // 当前动作当前帧的碰撞区域索引
      int frame = (ImgData[type].actionData[role.action[0]][role.frame])[1];
      area[0] = role.x + ImgData[type].colliData[frame][0];
      area[1] = role.y - ImgData[type].colliData[frame][1];
      area[2] = ImgData[type].colliData[frame][2] - ImgData[type].colliData[frame][0];
      area[3] = ImgData[type].colliData[frame][3] - ImgData[type].colliData[frame][1];
      return area;
   }

   /**
    * Tests the role's rectangle against a slope line y = y1 + (X - x1) * ky / kx over length
    * pixels. On contact it moves role.x or role.y directly and returns true. Only flg 0 and the
    * direction pairs 2/8 for a rising slope and 2/4 for a falling one are handled; anything else
    * returns false. With |kx| = |ky| the ratios are exact despite integer division.
    */
   protected boolean checkHypotenuseCollission(Base role, int x, int y, int width, int height, int x1, int y1, int kx, int ky, int length, int flg, int direct) {

      getCoords(role.coords, x, y, width, height);
      // A direct of 0 means the role's own move field picks the direction.
      int direct_ = direct == 0 ? role.move : direct;
      switch (flg) {
      case 0: // 地物是斜板
         if (kx > 0) {
            switch (direct_) {
            case 2:
               // Moving down onto a rising slope uses the bottom-right corner. Example: x1 = 40,
               // y1 = 40, corner at (50, 45). The slope height there is 50, and 45 <= 52, so
               // role.y += 10 - 5 + 2 = 7, which leaves the corner 2 above the line.
               if (role.coords[4] < x1 + length && role.coords[4] >= x1) {
                  if (role.coords[5] <= y1 + 2
                        + (role.coords[4] - x1) * ky / kx) {
                     role.y = role.y
                           + (role.coords[4] - x1) * ky
                           / kx
                           - (role.coords[5] - y1) + 2
                           + 0;
                     return true;
                  }
               } else {
                  // When the corner is outside the slope's span, the slope's upper end is tested
                  // instead; if it lies inside the rectangle, the bottom is lifted to one row
                  // above it.
                  if (isInRect(x1 + length - 1, length * ky / kx
                        + y1, role.coords)) {
                     role.y = role.y + length * ky
                           / kx + y1 - role.coords[5] + 1;
                     return true;
                  }
               }
               break;
            // Moving right into a rising slope: if the bottom row meets the slope and the right
            // edge is past the slope's x at that height, the role is raised by that overlap plus
            // 3, so it climbs rather than stops.
            case 8:
               if (role.coords[5] < length * ky / kx
                     + y1 && role.coords[5] >= y1) {
                  if (role.coords[4] >= (role.coords[5]
                        - y1) * kx / ky + x1) {
                     role.y = role.y + role.coords[4] - x1 - (role.coords[5]
                           - y1) * kx / ky + 3 + 0;
                     return true;
                  }
               } else {
                  if (isInRect(x1, y1, role.coords))
                  {
                     // Below or above the slope's span, a slope foot inside the rectangle blocks
                     // the move and puts the right edge at x1 - 1.
                     role.x = role.x - (role.coords[4] - x1 + 1);

                     return true;
                  }
               }
               break;
            }
         } else if (kx < 0) {
            switch (direct_) {
            case 2:
               if (role.coords[6] < x1 + length && role.coords[6] > x1) {
                  if (role.coords[7] <= y1 + 2
                        - (role.coords[6] - x1) * ky / -kx) {
                     role.y += y1 - role.coords[7] - (role.coords[6] - x1) * ky / -kx + 2;
                     return true;
                  }
               } else {
                  if (isInRect(x1, y1, role.coords)) {
                     // Corners 3 and 4 share the bottom row, so coords[5] equals coords[7] here;
                     // the bottom is put at y1 + 2.
                     role.y += y1 - role.coords[5] + 2;
                     return true;
                  }
               }
               break;
            // Moving left into a falling slope mirrors direction 8 for a rising slope: the role is
            // raised by its horizontal overlap plus 1.
            case 4:
               if (role.coords[7] < y1
                     && role.coords[7] >= y1 - length * ky
                           / -kx) {
                  if (role.coords[6] < (y1 - role.coords[7])
                        * -kx / ky + x1) {
                     role.y += (y1 - role.coords[7]) * -kx / ky - (role.coords[6] - x1) + 1;
                     return true;
                  }
               } else {
                  if (isInRect(x1 + length - 1, y1 - length * ky / -kx, role.coords)) {
                     // Otherwise a low end of the slope inside the rectangle stops the move with
                     // the left edge on that end's column.
                     role.x += x1 + length - 1 - role.coords[6] + 0;
                     return true;
                  }
               }
               break;
            }
         }
      }
      return false;
   }

   /**
    * Inclusive bounds, read from the corner layout: columns coords[0]..coords[2] and rows
    * coords[5] (bottom)..coords[3] (top).
    */
   public boolean isInRect(int x, int y, int[] coords) {
      return (x >= coords[0] && x <= coords[2])
            && (y >= coords[5] && y <= coords[3]);
   }

   /**
    * 检测两个矩形的碰撞关系: 1000 - 相交, 2000 - 在 direct 方向上相邻, 3000 - 无碰撞
    * @param coords1 X0,Y0,X1,Y1,X2,Y2,X3,Y3
    */
   protected int checkRectCollision(int[] coords1, int x, int y, int width, int height, int[] coords2, int x2, int y2, int width2, int height2, int direct) {
      // Both corner arrays are filled here, and they stay filled after return; callers go on to
      // use them for corrections.
      getCoords(coords1, x, y, width, height);
      getCoords(coords2, x2, y2, width2, height2);

      // A rectangle with zero width and zero height never collides.
      if (width != 0 || height != 0) {
         if (width2 != 0 || height2 != 0) {
            // 1 2
            // 4 3
            for (int i = 0; i < 4; i++) {
               // Any corner of either rectangle inside the other counts as an overlap.
               if (coords1[i * 2] >= coords2[0] && coords1[i * 2] <= coords2[2]
                     && coords1[i * 2 + 1] <= coords2[3] && coords1[i * 2 + 1] >= coords2[5])
                  return 1000;
               if (coords2[i * 2] >= coords1[0] && coords2[i * 2] <= coords1[2]
                     && coords2[i * 2 + 1] <= coords1[3] && coords2[i * 2 + 1] >= coords1[5])
                  return 1000;
            }

            // 在另一个矩形内
            if (coords2[0] >= coords1[0] && coords2[2] <= coords1[2]
                  && coords2[1] >= coords1[3] && coords2[7] <= coords1[5])
               return 1000;
            // This test and the one above catch a crossing, where one rectangle lies within the
            // other's columns but spans all of its rows. In that case no corner of either lies
            // inside the other, so the corner loop misses it.
            if (coords1[0] >= coords2[0] && coords1[2] <= coords2[2]
                  && coords1[1] >= coords2[3] && coords1[7] <= coords2[5])
               return 1000;

            // 按方向判断是否紧贴
            switch (direct) {
            case 1:
               // Touching from below: rect1's top row is one below rect2's bottom, and their
               // column ranges overlap.
               if (coords1[1] == (coords2[5] - 1)) {
                  if ((coords1[0] >= coords2[0] && coords1[0] <= coords2[2])
                        || (coords1[2] >= coords2[0] && coords1[2] <= coords2[2]))
                     return 2000;
                  if ((coords2[0] >= coords1[0] && coords2[0] <= coords1[2])
                        || (coords2[2] >= coords1[0] && coords2[2] <= coords1[2]))
                     return 2000;
               }
               break;
            case 2:
               // Resting on top: rect1's bottom row is one above rect2's top row.
               if (coords1[5] == coords2[1] + 1) {
                  if ((coords1[0] >= coords2[0] && coords1[0] <= coords2[2])
                        || (coords1[2] >= coords2[0] && coords1[2] <= coords2[2]))
                     return 2000;
                  if ((coords2[0] >= coords1[0] && coords2[0] <= coords1[2])
                        || (coords2[2] >= coords1[0] && coords2[2] <= coords1[2]))
                     return 2000;
               }
               break;
            case 4:
               // Touching on the left: rect1's left column is right after rect2's right column,
               // and their row ranges overlap.
               if (coords1[0] == coords2[2] + 1) {
                  if ((coords1[1] <= coords2[1] && coords1[1] >= coords2[7])
                        || (coords1[7] <= coords2[1] && coords1[7] >= coords2[7]))
                     return 2000;
                  if ((coords2[1] <= coords1[1] && coords2[1] >= coords1[7])
                        || (coords2[7] <= coords1[1] && coords2[7] >= coords1[7]))
                     return 2000;
               }
               break;
            case 8:
               // Touching on the right: rect1's right column is just before rect2's left column.
               if (coords1[2] == coords2[0] - 1) {
                  if ((coords2[1] <= coords1[1] && coords2[1] >= coords1[7])
                        || (coords2[7] <= coords1[1] && coords2[7] >= coords1[7]))
                     return 2000;
                  if ((coords1[1] <= coords2[1] && coords1[1] >= coords2[7])
                        || (coords1[7] <= coords2[1] && coords1[7] >= coords2[7]))
                     return 2000;
               }
               break;
            }

            // Overlapping in neither way and not touching on the requested side, including any
            // direct other than 1, 2, 4 or 8.
            return 3000;
         }
      }
      return 3000;
   }

   /**
    * 
    * @param role1 进行碰撞修正的
    * @param role2 造成碰撞的
    * @param direct role1 的碰撞方向
    */
   protected int correctObjectCollision(Base role1, Base role2, int direct, int needCheckDirect, boolean isCorrect, Base[] ImgData) {
      // Returns -1 if either role is null and 3000 on no contact. Otherwise it returns role2.type
      // plus 1500 for overlap or plus 2500 for touching. With isCorrect, an overlap moves role1
      // out of role2.
      if (role1 == null)
         return -1;
      if (role2 == null)
         return -1;
      int[] i1;
      switch (needCheckDirect) {
      case 2:
         // Mode 2 tests only role1's foot line, which is used to find a role that role1 is
         // standing on.
         i1 = checkObjectCollision(role1, 2, role2, 3, direct, ImgData);
         if (i1 != null) {
            if (i1[8] >= 1000 && i1[8] < 2000) {
               // In this mode an overlap is acted on only while moving down; for other directions
               // the code falls through to 3000.
               if (direct == 2) {
                  if (isCorrect) {
                     // 进行矩形碰撞修正
                     getCoords(role1.coords, i1[0], i1[1], i1[2], i1[3]);
                     getCoords(role2.coords, i1[4], i1[5], i1[6], i1[7]);
                     correctRectCollision(role1, role1.coords, role2.coords, direct);
                  }
                  return role2.type + 1000 + 500;
               }
            } else if (i1[8] >= 2000 && i1[8] < 3000) {
               // Touching never triggers a correction; it is only reported.
               return role2.type + 2000 + 500;
            }
         }
         break;
      default:
         // The full collision areas are compared, and an overlap is corrected in any direction.
         i1 = checkObjectCollision(role1, 1, role2, 1, direct, ImgData);
         if (i1 != null) {
            if (i1[8] >= 1000 && i1[8] < 2000) {
               {
                  if (isCorrect) {
                     // 进行矩形碰撞修正
                     getCoords(role1.coords, i1[0], i1[1], i1[2], i1[3]);
                     getCoords(role2.coords, i1[4], i1[5], i1[6], i1[7]);
                     correctRectCollision(role1, role1.coords, role2.coords, direct);
                  }
                  return role2.type + 1000 + 500;
               }
            } else if (i1[8] >= 2000 && i1[8] < 3000) {
               return role2.type + 2000 + 500;
            }
         }
      }
      return 3000;
   }

   /**
    * Uses only the first set bit of direct, checked in the order 1, 2, 4, 8, and moves role1.x or
    * role1.y, not the corner arrays. Bit 1 puts role1's top one row below coords2's bottom. Bit 2
    * puts role1's bottom 2 rows above coords2's top. Bit 4 puts the left edge just right of
    * coords2's right edge. Bit 8 puts the right edge just left of coords2's left edge.
    */
   protected void correctRectCollision(Base role1, int[] coords1, int[] coords2, int direct) {
      // 进行矩形碰撞修正
      if ((direct & 1) == 1)
         role1.y -= (coords1[1] - coords2[5] + 1);
      else if ((direct & 2) == 2)
         role1.y += coords2[1] - coords1[5] + 2;
      else if ((direct & 4) == 4)
         role1.x = role1.x + (coords2[2] - coords1[0] + 1);
      else if ((direct & 8) == 8)
         role1.x = role1.x - (coords1[2] - coords2[0] + 1);
   }

   // 按 1 2 / 4 3 的顺序存放矩形四个角的坐标
   public int[] getCoords(int[] coords, int x, int y, int width, int height) {
      // Example: x = 0, y = 20, width 10, height 5 gives [0,20, 9,20, 9,16, 0,16]; both bounds are
      // inclusive, so width and height count pixels.
      coords[0] = x;
      coords[1] = y;
      coords[2] = x + width - 1;
      coords[3] = y;
      coords[4] = x + width - 1;
      coords[5] = y - height + 1;
      coords[6] = x;
      coords[7] = y - height + 1;
      return coords;
   }

   /**
    * Classifies the matrix's linear part with getTransform, then looks that code up in transArray
    * through isIntegerInArray.
    */
   public int getTransIndex(final int[][] spMatrix) {
      int trans = getTransform(spMatrix);
      return isIntegerInArray(trans, transArray);
   }

   /**
    * Any exception from the lookup is caught: a new Throwable's stack trace is printed and -1 is
    * returned.
    */
   public int getTransIndex(final int transform) {
      int rtn;
      try {
         rtn = isIntegerInArray(transform, transArray);
      } catch (Exception e) {
         new Throwable("获取不到 transform").printStackTrace();
         rtn = -1;
      }
      return rtn;
   }

   /**
    * Entry 0 of a sprite record is its module id; entries 1 to 6 fill a 2x3 matrix whose last
    * column is the translation.
    */
   public int[][] getSpriteMatrix(short[][][] framepicData, int frame, int spriteId) {
      final int[][] m = new int[2][3];
      m[0][0] = framepicData[frame][spriteId][1];
      m[0][1] = framepicData[frame][spriteId][2];
      m[0][2] = framepicData[frame][spriteId][3];
      m[1][0] = framepicData[frame][spriteId][4];
      m[1][1] = framepicData[frame][spriteId][5];
      m[1][2] = framepicData[frame][spriteId][6];
      return m;
   }

   /**
    * Gives the module's top-left after its transform: the translation plus any negative
    * transformed extent. Example: m = [[-1,0,10],[0,1,5]] with a 16x8 module gives W_ = -16 and H_
    * = 8, so the result is (10 - 16, 5) = (-6, 5).
    */
   public int[] getModuleLTCoord(final short[][] moduleData, short[][][] framepicData, int roleType, int frame, int spriteId) {
      final int[] rtn = new int[2];
      final int[][] m = getSpriteMatrix(framepicData, frame, spriteId);

      int moduleId = framepicData[frame][spriteId][0];
      int moduleW = moduleData[moduleId][3];
      int moduleH = moduleData[moduleId][4];
      // 联立方程组: x=ax'+by', y=cx'+dy'(x,y是相对坐标,x',y'是模块原始坐标)
      int moduleW_ = m[0][0] * moduleW + m[0][1] * moduleH;
      int moduleH_ = m[1][0] * moduleW + m[1][1] * moduleH;
      int i = m[0][2];
      moduleW_ = moduleW_ >= 0 ? 0 : moduleW_;
      rtn[0] = i + moduleW_;
      i = m[1][2];
      moduleH_ = moduleH_ >= 0 ? 0 : moduleH_;
      rtn[1] = i + moduleH_;
      return rtn;
   }

   // 模块经变换后的宽高(取绝对值)
   public int[] getSpriteDimension(final short[][] moduleData, short[][][] framepicData, int roleType, int frame, int spriteId) {
      // For the example above, the result is (16, 8).
      final int[] rtn = new int[2];
      final int[][] m = getSpriteMatrix(framepicData, frame, spriteId);
      int moduleId = framepicData[frame][spriteId][0];
      int moduleW = moduleData[moduleId][3];
      int moduleH = moduleData[moduleId][4];
      // 联立方程组: x=ax'+by', y=cx'+dy'(x,y是相对坐标,x',y'是模块原始坐标)
      int moduleW_ = m[0][0] * moduleW + m[0][1] * moduleH;
      int moduleH_ = m[1][0] * moduleW + m[1][1] * moduleH;

      rtn[0] = Math.abs(moduleW_);
      rtn[1] = Math.abs(moduleH_);
      return rtn;
   }

   /** 矩阵和向量的乘法
    * @param unsign 为 true 时结果取绝对值
    */
   public int[] multiplyMatrix(int[][] matrix, int[] vec, boolean unsign) {
      // Multiplies vec as a row vector, so it uses the matrix's columns. transformCoord uses rows
      // instead, and the two agree only for symmetric matrices.
      int[] rtn = { vec[0] * matrix[0][0] + vec[1] * matrix[1][0],//
            vec[0] * matrix[0][1] + vec[1] * matrix[1][1] };
      if (unsign) {
         rtn[0] = Math.abs(rtn[0]);
         rtn[1] = Math.abs(rtn[1]);
      }
      return rtn;
   }

   /** 根据精灵模块的尺寸和坐标,以及精灵的变换,计算左上角坐标
    */
   public int[] getLTCoord(int[] coord, int transIndex, int widthV, int heightV) {
      // Changes the passed array in place and returns that same array; transIndex 0, 7 and any
      // other value leave it unchanged.
      int[] rtn = coord;
      switch (transIndex) {
      case 2:
         rtn[0] += widthV;
         rtn[1] += heightV;
         break;
      case 1:
         rtn[0] -= widthV;
         break;
      case 3:
         rtn[1] -= heightV;
         break;
      case 4:
         rtn[0] += widthV;
         break;
      case 5:
         rtn[0] -= widthV;
         rtn[1] += heightV;
         break;
      case 6:
         rtn[1] += heightV;
         break;
      default:
         break;
      }

      return rtn;
   }

   /**
    * Composes two 2x3 affine matrices as if each had a third row of 0 0 1; matrix2 acts first, so
    * its translation passes through matrix1's linear part before matrix1's translation is added.
    */
   public int[][] getMatrix(int[][] matrix1, int[][] matrix2) {
      final int[][] rtn = new int[2][3];
      rtn[0][0] = matrix1[0][0] * matrix2[0][0] + matrix1[0][1] * matrix2[1][0];
      rtn[0][1] = matrix1[0][0] * matrix2[0][1] + matrix1[0][1] * matrix2[1][1];
      rtn[0][2] = matrix1[0][0] * matrix2[0][2] + matrix1[0][1] * matrix2[1][2] + matrix1[0][2];
      rtn[1][0] = matrix1[1][0] * matrix2[0][0] + matrix1[1][1] * matrix2[1][0];
      rtn[1][1] = matrix1[1][0] * matrix2[0][1] + matrix1[1][1] * matrix2[1][1];
      rtn[1][2] = matrix1[1][0] * matrix2[0][2] + matrix1[1][1] * matrix2[1][2] + matrix1[1][2];
      return rtn;
   }

   /**
    * Entries 3 and 4 of a module record are its width and height, the same entries
    * getModuleLTCoord reads.
    */
   public int[] getModuleDimension(short[][][] moduleData, int roleType, int moduleId) {
      final int[] rtn = { moduleData[roleType][moduleId][3],
            moduleData[roleType][moduleId][4] };
      return rtn;
   }

   /**
    * Multiplies m's linear part by the 2x3 row Matrix[transform], read as rows [0..2] and [3..5].
    * m's own translation column is not used, so the result's translation is m's linear part
    * applied to Matrix's translation.
    */
   public int[][] makeTransform(int[][] m, int transform) {
      int[][] m_ = new int[2][3];
      m_[0][0] = m[0][0] * Matrix[transform][0] + m[0][1] * Matrix[transform][3];
      m_[0][1] = m[0][0] * Matrix[transform][1] + m[0][1] * Matrix[transform][4];
      m_[0][2] = m[0][0] * Matrix[transform][2] + m[0][1] * Matrix[transform][5];
      m_[1][0] = m[1][0] * Matrix[transform][0] + m[1][1] * Matrix[transform][3];
      m_[1][1] = m[1][0] * Matrix[transform][1] + m[1][1] * Matrix[transform][4];
      m_[1][2] = m[1][0] * Matrix[transform][2] + m[1][1] * Matrix[transform][5];
      return m_;
   }

   /**
    * Only the linear part is applied, with no translation; absolute values turn a mirrored size
    * back into a positive one.
    */
   public int[] transformDimesion(int[] d, int[][] m) {
      int[] d_ = { Math.abs(d[0] * m[0][0] + d[1] * m[0][1]),
            Math.abs(d[0] * m[1][0] + d[1] * m[1][1]) };
      return d_;
   }

   /**
    * Linear part only; the translation column m[*][2] is ignored.
    */
   public int[] transformCoord(int[] d, int[][] m) {
      int[] d_ = { d[0] * m[0][0] + d[1] * m[0][1],
            d[0] * m[1][0] + d[1] * m[1][1] };
      return d_;
   }

   public int getTransform(final int[][] m) {
      // 未匹配的矩阵按 0 处理, m 为 null 时返回 -1
      if (m != null) {
         // Only the linear part is classified. Example: [[-1,0],[0,1]] gives 4, and [[0,1],[-1,0]]
         // gives 3.
         switch (m[0][0]) {
         case -1:
            if (0 == m[0][1] && 0 == m[1][0] && 1 == m[1][1])
               return 4;
            if (0 == m[0][1] && 0 == m[1][0] && -1 == m[1][1])
               return 2;
            break;
         case 1:
            if (0 == m[0][1] && 0 == m[1][0] && 1 == m[1][1])
               return 0;
            if (0 == m[0][1] && 0 == m[1][0] && -1 == m[1][1])
               return 6;
            break;
         case 0:
            if (-1 == m[0][1] && 1 == m[1][0] && 0 == m[1][1])
               return 1;
            if (1 == m[0][1] && -1 == m[1][0] && 0 == m[1][1])
               return 3;
            if (1 == m[0][1] && 1 == m[1][0] && 0 == m[1][1])
               return 5;
            if (-1 == m[0][1] && -1 == m[1][0] && 0 == m[1][1])
               return 7;
            break;
         }
         return 0;
      }
      return -1;
   }

   /**
    * Tests a screen point against the prop's corners shifted by the camera, with margins of 5
    * pixels in x and 15 in y, all strict. The y values are subtracted from 290, so the prop's
    * lower world edge, coords[5], bounds the larger screen y.
    */
   public boolean clickObjectCollision(int x, int y, Prop prop, int worldCameraX, int worldCameraY) {
      return x > prop.coords[0] - worldCameraX - 5 && x < prop.coords[2] - worldCameraX + 5
            && y < 290 - prop.coords[5] - worldCameraY + 15 && y > 290 - prop.coords[3] - worldCameraY - 15;
   }

}
