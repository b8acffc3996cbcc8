/*
 * Static helpers that read length-prefixed binary resources into string, byte, short and int
 * arrays, draw and wrap text with inline markers, draw image regions chosen by a 0..7 transform
 * index, keep a one-record record store, and do small random-number and rectangle maths. The
 * readers read a leading count (a byte for two createString overloads, otherwise a short), then
 * for each element its own count and payload, one nesting level per array dimension. Several
 * readers return null or a partly filled array on failure instead of throwing. Image drawing goes
 * through drawRegionImage, which maps the transform index through transforms before calling
 * Graphics.drawRegion. getStrings writes the shared lines_per_page, page_nums and str_index and
 * wraps again only after str_index is set back below zero, while saveRMS reports through recNum,
 * state and info.
 */
package com.obberex.fk;

import com.android.Util.AndroidUtil;
import com.nokia.mid.ui.DirectGraphics;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class XUtils extends ArrayManager_1 {

  public static final int TRANS_NONE = 0;
  public static final int TRANS_ROT90 = 1;
  public static final int TRANS_ROT180 = 2;
  public static final int TRANS_ROT270 = 3;
  public static final int TRANS_MIRROR = 4;
  /**
   * The OR-built values give MIRROR_ROT180 = 6, MIRROR_ROT270 = 7 and MIRROR_ROT90 = 5, so the
   * eight constants cover the indices 0..7 once each.
   */
  public static final int TRANS_MIRROR_ROT180 = TRANS_NONE | TRANS_ROT180 | TRANS_MIRROR;
  public static final int TRANS_MIRROR_ROT270 = TRANS_ROT90 | TRANS_ROT180 | TRANS_MIRROR;
  public static final int TRANS_MIRROR_ROT90 = TRANS_MIRROR | TRANS_ROT90;

  /**
   * Set by getStrings to the number of text lines that fit the display height.
   */
  public static int lines_per_page;

  /**
   * Indexed by a local transform index and yielding the value handed to Graphics.drawRegion:
   * transforms[1] is TRANS_MIRROR_ROT90, which is 5, and transforms[4] is TRANS_ROT180, which is
   * 2.
   */
  public static final int transforms[] = {TRANS_NONE, TRANS_MIRROR_ROT90, TRANS_ROT270,
      TRANS_MIRROR_ROT180, TRANS_ROT180, TRANS_MIRROR, TRANS_ROT90, TRANS_MIRROR_ROT270};

  /**
   * Eight 2x3 matrices with entries -1, 0 or 1, each flattened row-major into six bytes; the 2x2
   * part has determinant 1 or -1 and the third column is zero, and entry 0 is the identity.
   */
  public static byte[][] Matrix = {{1, 0, 0, 0, 1, 0}, {0, -1, 0, 1, 0, 0
  }, {-1, 0, 0, 0, -1, 0}, {0, 1, 0, -1, 0, 0}, {-1, 0, 0, 0, 1, 0}, {
      0, 1, 0, 1, 0, 0}, {1, 0, 0, 0, -1, 0}, {0, -1, 0, -1, 0, 0}};

  /**
   * Eight 2x3 matrices of the same kind, each held as two rows of three bytes; M[0] is the
   * identity.
   */
  public static byte[][][] M = {{{1, 0, 0}, {0, 1, 0}}, {{0, -1, 0}, {1, 0, 0}
  }, {{-1, 0, 0}, {0, -1, 0}}, {{0, 1, 0}, {-1, 0, 0}}, {{-1, 0, 0}, {0, 1, 0}}, {
      {0, -1, 0}, {-1, 0, 0}}, {{1, 0, 0}, {0, -1, 0}}, {{0, 1, 0}, {1, 0, 0}}};

  /**
   * Page count computed by getStrings, rounded up.
   */
  public static int page_nums = 0;

  /**
   * -1 means getStrings has not wrapped text yet; afterwards it holds the index of the last
   * wrapped line, so it must be reset to -1 before getStrings wraps again.
   */
  public static int str_index = -1;

  public static int lines = 0;

  public static void println(Object obj) {
    System.out.println(obj);
  }

  public static void print(Object obj) {
    System.out.print(obj);
  }

  // Integer square root by bitwise digit extraction, starting at bit 2^20
  public int sqrt(int n) {
    // Correct for 0 <= n < 4^11 (4194304), since the first trial bit is 4^10. For n = 10, trials
    // fail until bit = 4, which leaves n = 6 and root = 4; at bit = 1 the root halves to 2, the
    // trial 5 <= 6 passes, and root becomes 3, the floor of the square root.
    int root = 0;
    for (int bit = 1048576; bit != 0; bit >>= 2) {
      int trial = root + bit;
      root >>= 1;
      if (trial <= n) {
        n -= trial;
        root += bit;
      }
    }
    return root;
  }

  /**
   * Reads a resource whose first byte is the string count, then for each string a short character
   * count followed by that many 16-bit chars; each string is trimmed. Any exception gives null,
   * and a count above 127 reads as a negative byte and fails the array allocation.
   */
  public static String[] createString(String fileName) {
    try {

      StringBuffer strb = new StringBuffer();
      InputStream input = AndroidUtil.getResourceAsStream(fileName);
      DataInputStream dinput = new DataInputStream(input);
      int len = dinput.readByte();
      String[] rtn = new String[len];

      for (int i = 0; i < rtn.length; i++) {
        int en = dinput.readShort();
        // Stepping j by two up to en * 2 is just en iterations, one char per short read.
        for (int j = 0; j < en * 2; j += 2) {
          short data = dinput.readShort();
          strb.append((char) data);
        }
        rtn[i] = strb.toString().trim();
        strb = new StringBuffer();
      }

      return rtn;
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * Uses a different layout from the byte[] and file-name overloads: the count is a short and each
   * string's length is one byte. Strings are not trimmed. After a failure it returns the partly
   * filled array with null entries, or null if the count itself could not be read.
   */
  public static String[] createString(InputStream is) {
    String[] rtn = (String[]) null;
    StringBuffer strb = new StringBuffer();
    try {
      DataInputStream dis = new DataInputStream(is);

      rtn = new String[dis.readShort()];

      for (int j = 0; j < rtn.length; j++) {

        int num = dis.readByte();

        for (int k = 0; k < num; k++) {

          strb.append((char) dis.readShort());

        }

        rtn[j] = strb.toString();

        strb = new StringBuffer();

      }
      is.close();
      return rtn;

    } catch (Exception e) {

      e.printStackTrace();
    }
    return rtn;
  }

  /**
   * Overflows int once the absolute value of x exceeds 46340.
   */
  public static int square(int x) {

    return x * x;

  }

  /**
   * Same layout and behaviour as createString(String), read from an in-memory buffer.
   */
  public static String[] createString(byte[] buff) {
    try {

      StringBuffer strb = new StringBuffer();
      ByteArrayInputStream input = new ByteArrayInputStream(buff);
      DataInputStream dinput = new DataInputStream(input);
      int len = dinput.readByte();
      String[] rtn = new String[len];

      for (int i = 0; i < rtn.length; i++) {
        int en = dinput.readShort();
        for (int j = 0; j < en * 2; j += 2) {
          short data = dinput.readShort();
          strb.append((char) data);
        }
        rtn[i] = strb.toString().trim();
        strb = new StringBuffer();
      }

      return rtn;
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * Overlapping matches count, because each search starts one past the previous match: "%%%"
   * contains "%%" twice.
   */
  public static int stringNumber(String src, String std) {

    int num = 0;

    for (int i = src.indexOf(std, 0); i != -1; i = src.indexOf(std, i + 1)) {

      num++;
    }

    return num;
  }

  public static int kk = 0;

  // Parses a hex colour string, the first digit taken as the highest nibble of a 24-bit value
  private static int String0XtoInt(String str) {

    // For "ff0000" the first 'f' adds 15 << 20 and the second adds 15 << 16, while the zeros add
    // nothing, giving 0xFF0000; six digits fill exactly 24 bits.
    int x, i, xx = 0;

    String s0x = str.toLowerCase();

    String ss;

    for (i = x = 0; x < s0x.length(); x++) {

      if (x == s0x.length() - 1) {
        ss = s0x.substring(x);
      } else {
        ss = s0x.substring(x, x + 1);
      }
      char ch = ss.charAt(0);

      if (ch >= '0' && ch <= '9') {
        xx = ch - 48;
      } else if (ch >= 'a' && ch <= 'f') {
        xx = ch - 87;
      }
      i += xx << 20 - x * 4;

    }
    return i;

  }

  /**
   * Draws each line at y + i * font_height. A line containing "%%" is split into runs: two skipped
   * characters follow each marker, then six hex colour digits at start+4..start+9, then text up to
   * the next marker. Each run is drawn in its colour, and x advances by the run's width so the
   * runs sit side by side. Lines without a marker are drawn whole in the current colour.
   */
  public static void drawStringChs(Graphics g, int x, int y, int font_height, Font font,
      String[] str) {

    int start = 0;
    String tem = "";
    for (int i = 0; i < str.length; i++) {
      int temx = x;
      if (stringNumber(str[i], "%%") != 0) {

        for (start = str[i].indexOf("%%", start); start != -1; start = str[i].indexOf("%%",
            start + 1)) {

          // Needs at least ten characters from the marker onward, or substring throws
          // StringIndexOutOfBoundsException.
          g.setColor(String0XtoInt(str[i].substring(start + 4, start + 4 + 6)));

          if (str[i].indexOf("%%", start + 1) != -1) {

            tem =
                str[i].substring(start + 10, str[i].indexOf("%%", start + 1));

            g.drawString(tem, temx, i * font_height + y, Graphics.LEFT
                | Graphics.TOP);

            temx += font.stringWidth(tem);

          } else {

            stringNumber(tem, "%%");

            // The last run of the line takes everything after its colour digits.
            tem = str[i].substring(start + 10);

            g.drawString(tem, temx, i * font_height + y, Graphics.LEFT
                | Graphics.TOP);

          }

        }

        // Reset so that the marker search on the next line starts from its beginning.
        start = 0;

      } else {

        g.drawString(str[i], x, i * font_height + y, Graphics.LEFT | Graphics.TOP);
      }

    }

  }

  /**
   * Removes each "%%" marker together with the eight characters after it (offset 10), writing the
   * result back into the array and repeating until the line has no marker; "%%ab00ff00Hi" becomes
   * "Hi".
   */
  public static void filterString(String[] ss) {

    String tem;
    int off = 10;
    for (int i = 0; i < ss.length; i++) {

      int index = ss[i].indexOf("%%");

      while (index >= 0) {

        if (index == 0) {

          ss[i] = ss[i].substring(index + off, ss[i].length());
        } else {
          tem = ss[i].substring(0, index - 1);
          tem += ss[i].substring(index + off, ss[i].length());
          ss[i] = tem;
        }

        index = ss[i].indexOf("%%");
      }

    }

  }

  /**
   * Draws a circle outline of radius r centred at (Ox, Oy) as a square round-rect whose arc width
   * and height equal the diameter.
   */
  public static void drawRound(int Ox, int Oy, int r, int color, Graphics g) {
    g.setColor(color);
    g.drawRoundRect(Ox - r, Oy - r, (r + r), (r + r), r + r, r + r);
  }

  /**
   * Wraps s_help into display lines only when str_index is negative, and otherwise returns null.
   * Characters are appended one at a time, and the whole text must fit in 50 lines.
   */
  public static String[] getStrings(int coord_x, int coord_y, int dis_width, int dis_height,
      int color, Font font, String s_help) {
    String[] S_HELP = new String[50];
    int str_height = font.getHeight() + 2;
    int seg_num = 0;
    char[] ch_tem = new char[1];
    // dis_height must be at least str_height, or lines_per_page is zero and the page division
    // below divides by zero; a 100-pixel height with an 18-pixel font gives 100 / 20 = 5 lines per
    // page.
    lines_per_page = dis_height / str_height;
    String[] tem = (String[]) null;

    if (str_index < 0) {
      str_index = 0;
      int isSegment = 0;
      S_HELP[str_index] = "";
      for (int i = 0; i < s_help.length(); i++) {
        ch_tem[0] = s_help.charAt(i);
        String s_ch = new String(ch_tem);
        S_HELP[str_index] += s_ch;
        if (s_ch.equals("#")) {
          isSegment++;
          // Two '#' characters in a row end the line: the pair is cut off and a new line starts,
          // unless the line so far is only "##", which is kept.
          if (isSegment == 2) {
            if (!S_HELP[str_index].equals("##")) {
              S_HELP[str_index] =
                  S_HELP[str_index].substring(0, S_HELP[str_index].length() - 2);
              str_index++;
              S_HELP[str_index] = "";
            }
            seg_num++;
            isSegment = 0;
          }
        } else {
          isSegment = 0;
        }
        // A line that grows wider than dis_width has only its last character moved to a new line,
        // so breaks fall between characters, not words.
        if (font.stringWidth(S_HELP[str_index]) > dis_width) {
          str_index++;
          S_HELP[str_index] = "";
          S_HELP[str_index] +=
              S_HELP[str_index - 1].substring(S_HELP[str_index - 1].length() - 1,
                  S_HELP[str_index - 1].length());
          S_HELP[str_index - 1] =
              S_HELP[str_index - 1].substring(0, S_HELP[str_index - 1].length() - 1);
        }
      }
      // Ceiling division of the line count: 7 lines at 5 per page give 1 full page plus a
      // remainder, so page_nums = 2.
      page_nums = (str_index + 1) / lines_per_page;
      if ((str_index + 1) % lines_per_page != 0) {
        page_nums++;
      }
      // Copies only the used slots of the 50-line buffer, so the result has exactly str_index + 1
      // lines.
      tem = new String[str_index + 1];
      for (int k = 0; k < tem.length; k++) {
        tem[k] = S_HELP[k];
      }
    }
    return tem;
  }

  /**
   * Reads a named resource in the createString(InputStream) layout, a short count and then per
   * string a byte length and its chars, but trims each string. It swallows exceptions and returns
   * whatever was filled so far.
   */
  public static String[] loadString(String fileName) {

    String[] rtn = null;

    StringBuffer strb = new StringBuffer();

    InputStream is;

    DataInputStream dis;

    try {

      is = AndroidUtil.getResourceAsStream(fileName);

      dis = new DataInputStream(is);

      rtn = new String[dis.readShort()];

      for (int i = 0; i < rtn.length; i++) {

        int num = dis.readByte();

        for (int k = 0; k < num; k++) {

          strb.append((char) dis.readShort());

        }

        rtn[i] = strb.toString().trim();

        strb = new StringBuffer();

      }
      is.close();
      return rtn;

    } catch (Exception e) {
    }

    return rtn;

  }

  /**
   * Reads a four-level jagged string array with a short count at each level; leaf strings are a
   * byte length plus that many 16-bit chars and are not trimmed. A top-level count of zero or less
   * leaves rtn null, so rtn.length throws inside the try, and the method prints the trace and
   * returns null.
   */
  public static String[][][][] get4DStrings(String fileName) {

    String[][][][] rtn = (String[][][][]) null;

    StringBuffer strb = new StringBuffer();

    try {

      InputStream is = AndroidUtil.getResourceAsStream(fileName);

      DataInputStream dis = new DataInputStream(is);

      int t = dis.readShort();

      if (t > 0) {
        rtn = new String[t][][][];
      }

      for (int m = 0; m < rtn.length; m++) {

        int num1 = dis.readShort();

        rtn[m] = new String[num1][][];

        for (int n = 0; n < rtn[m].length; n++) {


          t = dis.readShort();

          rtn[m][n] = new String[t][];

          for (int i = 0; i < rtn[m][n].length; i++) {

            t = dis.readShort();

            rtn[m][n][i] = new String[t];

            for (int j = 0; j < rtn[m][n][i].length; j++) {

              int num = dis.readByte();

              for (int k = 0; k < num; k++) {

                strb.append((char) dis.readShort());

              }
              rtn[m][n][i][j] = strb.toString();

              strb = new StringBuffer();

            }
          }
        }

      }
      is.close();

      return rtn;

    } catch (Exception e) {
      e.printStackTrace();
    }
    return rtn;

  }

  /**
   * Writes the low byteCount bytes of num, most significant first, and drops the higher bytes:
   * getBytes(0x1234, 2) gives {0x12, 0x34}.
   */
  public static byte[] getBytes(long num, int byteCount) {
    byte[] rtn = new byte[byteCount];
    int loopNum = rtn.length - 1;
    for (int index = loopNum, index2 = 0; index >= 0; index--, index2++) {
      rtn[index2] = (byte) (((num >> (index * 8)) & 0x0ff));
    }
    return rtn;
  }

  /**
   * Reads a big-endian value in the form getBytes writes, for lengths 1, 2, 4 and 8; any other
   * length returns 0. {0x12, 0x34} gives 0x12 << 8 plus 0x34 = 0x1234. For lengths 1, 2 and 4, a
   * set top bit makes the result negative, because each term is cast to or computed in the
   * narrower type.
   */
  public static long _getNum(byte[] b) {
    long rtn = 0L;
    int len = b.length;
    for (int index = len - 1, index2 = 0; index >= 0; index--, index2++) {
      switch (len) {
        case 1:
          rtn += (byte) ((b[index2] & 0x0ff) << (index * 8));
          break;
        case 2:
          rtn += (short) ((b[index2] & 0x0ff) << (index * 8));
          break;
        case 4:
          rtn += (b[index2] & 0x0ff) << (index * 8);
          break;
        case 8:
          rtn += (b[index2] & 0x0ffL) << (index * 8);
          break;
        default:
          break;
      }
    }
    return rtn;
  }

  /**
   * Reads the bytes least significant first, so {0x34, 0x12} gives 0x1234; the sum is kept in an
   * int.
   */
  protected static long getNum(byte[] b) {
    int rtn = 0;
    int len = b.length;
    for (int index = 0; index < len; index++) {
      switch (len) {
        case 1:
          rtn += (byte) ((b[index] & 0x0ff) << (index * 8));
          break;
        case 2:
          rtn += (short) ((b[index] & 0x0ff) << (index * 8));
          break;
        case 4:
          rtn += (b[index] & 0x0ff) << (index * 8);
          break;
        case 8:
          rtn += (b[index] & 0x0ff) << (index * 8);
          break;
        default:
          break;
      }
    }
    return rtn;
  }

  /**
   * Reads three levels of short counts with raw signed bytes as leaves. A zero top-level count
   * returns null, because rtn stays null and the resulting exception is swallowed.
   */
  public static byte[][][] getByte3DArray(String fileName) {
    byte[][][] rtn = (byte[][][]) null;
    try {
      InputStream is = AndroidUtil.getResourceAsStream(fileName);
      DataInputStream dis = new DataInputStream(is);
      int t = dis.readShort();
      if (t > 0) {
        rtn = new byte[t][][];
      }
      for (int m = 0; m < rtn.length; m++) {
        int num1 = dis.readShort();
        rtn[m] = new byte[num1][];
        for (int n = 0; n < rtn[m].length; n++) {
          t = dis.readShort();
          rtn[m][n] = new byte[t];
          for (int i = 0; i < t; i++) {
            rtn[m][n][i] = dis.readByte();
          }
        }
      }
      is.close();
      return rtn;
    } catch (Exception e) {
    }
    return rtn;
  }

  /**
   * A null stream returns null without reading, and a zero row count gives an empty array.
   * Failures print a trace and return null or the partly filled array.
   */
  public static short[][] getShort2DArray(String fileName) {

    short[][] rtn = (short[][]) null;

    try {
      InputStream is = AndroidUtil.getResourceAsStream(fileName);

      if (is != null) {
        DataInputStream dis = new DataInputStream(is);

        int t = dis.readShort();

        if (t >= 0) {
          rtn = new short[t][];
        }

        for (int i = 0; i < rtn.length; i++) {

          rtn[i] = new short[dis.readShort()];

          for (int j = 0; j < rtn[i].length; j++) {
            rtn[i][j] = dis.readShort();

          }
        }
        is.close();
      }
      return rtn;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return rtn;
  }

  /**
   * Three-level form of getShort2DArray, except that a zero top-level count leaves rtn null and
   * the method returns null.
   */
  public static short[][][] getShort3DArray(String fileName) {

    short[][][] rtn = null;

    try {

      InputStream is = AndroidUtil.getResourceAsStream(fileName);

      if (is != null) {
        DataInputStream dis = new DataInputStream(is);

        int t = dis.readShort();

        if (t > 0) {
          rtn = new short[t][][];
        }

        for (int i = 0; i < rtn.length; i++) {

          rtn[i] = new short[dis.readShort()][];

          for (int j = 0; j < rtn[i].length; j++) {

            t = dis.readShort();

            rtn[i][j] = new short[t];

            for (int k = 0; k < t; k++) {

              rtn[i][j][k] = dis.readShort();
            }
          }
        }
        is.close();
      }

      return rtn;

    } catch (Exception e) {
      e.printStackTrace();
    }

    return rtn;
  }

  /**
   * Four levels of short counts with shorts as leaves. A zero top-level count or a read failure
   * prints a trace and returns null or the partly filled array.
   */
  public static short[][][][] getShort4DArray(String fileName) {

    short[][][][] rtn = (short[][][][]) null;
    try {
      InputStream is = AndroidUtil.getResourceAsStream(fileName);
      DataInputStream dis = new DataInputStream(is);
      int t = dis.readShort();

      if (t > 0) {
        rtn = new short[t][][][];
      }

      for (int m = 0; m < rtn.length; m++) {

        int num1 = dis.readShort();

        rtn[m] = new short[num1][][];

        for (int n = 0; n < rtn[m].length; n++) {


          t = dis.readShort();

          rtn[m][n] = new short[t][];

          for (int i = 0; i < rtn[m][n].length; i++) {

            t = dis.readShort();

            rtn[m][n][i] = new short[t];

            for (int j = 0; j < t; j++) {

              rtn[m][n][i][j] = dis.readShort();

            }
          }
        }

      }
      is.close();
      return rtn;

    } catch (Exception e) {
      e.printStackTrace();
    }
    return rtn;

  }

  /**
   * Reads from the caller's stream and leaves it open, so the caller keeps ownership; a zero count
   * gives an empty array rather than null.
   */
  public static short[][][] getShort3DArray(InputStream is) {

    short[][][] rtn = (short[][][]) null;

    if (is != null) {

      try {
        DataInputStream dis = new DataInputStream(is);
        int t = dis.readShort();
        if (t >= 0) {
          rtn = new short[t][][];
        }
        for (int i = 0; i < rtn.length; i++) {
          rtn[i] = new short[dis.readShort()][];
          for (int j = 0; j < rtn[i].length; j++) {
            t = dis.readShort();
            rtn[i][j] = new short[t];
            for (int k = 0; k < t; k++) {
              rtn[i][j][k] = dis.readShort();
            }
          }
        }

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return rtn;
  }

  /**
   * Same layout as getByte3DArray with 32-bit ints as leaves, but a zero top-level count yields an
   * empty array.
   */
  public static int[][][] getInt3DArray(String fileName) {
    int[][][] rtn = (int[][][]) null;
    try {
      InputStream is = AndroidUtil.getResourceAsStream(fileName);
      DataInputStream dis = new DataInputStream(is);
      int t = dis.readShort();
      if (t >= 0) {
        rtn = new int[t][][];
      }
      for (int m = 0; m < rtn.length; m++) {
        int num1 = dis.readShort();
        rtn[m] = new int[num1][];
        for (int n = 0; n < rtn[m].length; n++) {
          t = dis.readShort();
          rtn[m][n] = new int[t];
          for (int i = 0; i < t; i++) {
            rtn[m][n][i] = dis.readInt();
          }
        }
      }
      is.close();
      return rtn;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return rtn;
  }

  /**
   * A short row count, then for each row a short length and raw bytes. Exceptions are swallowed,
   * and null or the partly filled array is returned.
   */
  public static byte[][] getByte2DArray(String fileName) {

    byte[][] rtn = (byte[][]) null;

    try {
      InputStream is = AndroidUtil.getResourceAsStream(fileName);

      DataInputStream dis = new DataInputStream(is);

      int t = dis.readShort();

      if (t >= 0) {
        rtn = new byte[t][];
      }

      for (int i = 0; i < rtn.length; i++) {

        rtn[i] = new byte[dis.readShort()];

        for (int j = 0; j < rtn[i].length; j++) {
          rtn[i][j] = dis.readByte();

        }
      }

      is.close();
      return rtn;

    } catch (Exception e) {
    }

    return rtn;
  }

  public static InputStream getInputStream(String fileName) {
    return AndroidUtil.getResourceAsStream(fileName);
  }

  /**
   * Like getShort2DArray(String) but reads the caller's stream, which it does not close.
   */
  public static short[][] getShort2DArray(InputStream is) {

    short[][] rtn = (short[][]) null;

    if (is != null) {

      try {

        DataInputStream dis = new DataInputStream(is);

        int t = dis.readShort();

        if (t >= 0) {
          rtn = new short[t][];
        }

        for (int i = 0; i < rtn.length; i++) {

          rtn[i] = new short[dis.readShort()];

          for (int j = 0; j < rtn[i].length; j++) {
            rtn[i][j] = dis.readShort();

          }
        }

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return rtn;
  }

  /**
   * Short counts with 32-bit int leaves; exceptions are swallowed without a trace.
   */
  public static int[][] getInt2DArray(String fileName) {

    int[][] rtn = (int[][]) null;

    try {
      InputStream is = AndroidUtil.getResourceAsStream(fileName);

      DataInputStream dis = new DataInputStream(is);

      int t = dis.readShort();

      if (t >= 0) {
        rtn = new int[t][];
      }

      for (int i = 0; i < rtn.length; i++) {

        rtn[i] = new int[dis.readShort()];

        for (int j = 0; j < rtn[i].length; j++) {
          rtn[i][j] = dis.readInt();

        }
      }
      is.close();
      return rtn;
    } catch (Exception e) {
    }

    return rtn;
  }

  /**
   * Leaves the caller's stream open. A null stream fails at the first read, and the exception is
   * printed and null returned.
   */
  public static int[][] getInt2DArray(InputStream is) {

    int[][] rtn = (int[][]) null;

    try {

      DataInputStream dis = new DataInputStream(is);

      int t = dis.readShort();

      if (t >= 0) {
        rtn = new int[t][];
      }

      for (int i = 0; i < rtn.length; i++) {

        rtn[i] = new int[dis.readShort()];

        for (int j = 0; j < rtn[i].length; j++) {
          rtn[i][j] = dis.readInt();

        }
      }
      return rtn;

    } catch (Exception e) {
      e.printStackTrace();
    }

    return rtn;
  }

  /**
   * Linear search that returns the index of the first match or -1; isShortInArray,
   * isIntegerInArray, isCharInArray and getIndexIntArray do the same for their types.
   */
  public int isByteInArray(byte b, byte[] aim) {
    for (int i = 0; i < aim.length; i++) {
      if (b == aim[i]) {
        return i;
      }
    }
    return -1;
  }

  public int isShortInArray(short b, short[] aim) {
    for (int i = 0; i < aim.length; i++) {
      if (b == aim[i]) {
        return i;
      }
    }
    return -1;
  }

  public static int isIntegerInArray(int b, int[] aim) {
    for (int i = 0; i < aim.length; i++) {
      if (b == aim[i]) {
        return i;
      }
    }
    return -1;
  }

  public static final byte LEFT_MEM = 0;

  public static final byte USED_MEM = 1;

  public static final byte TOTAL_MEM = 2;

  /**
   * Reduces anchor to one horizontal and one vertical flag, checked in the order LEFT, RIGHT,
   * HCENTER and then TOP, BOTTOM, VCENTER, so an anchor with both LEFT and RIGHT set is drawn as
   * LEFT. MATRIX_FORM is an index into transforms, not a drawRegion value.
   */
  public static void drawClipImage(Image img, int x, int y, int copyX, int copyY, int width,
      int height, int situation, int anchor, Graphics g, DirectGraphics dg, int MATRIX_FORM,
      boolean flip) {
    int left_right = 0, up_down = 0;

    if ((anchor & Graphics.LEFT) == Graphics.LEFT) {
      left_right = Graphics.LEFT;
    } else if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
      left_right = Graphics.RIGHT;
    } else if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
      left_right = Graphics.HCENTER;
    }
    if ((anchor & Graphics.TOP) == Graphics.TOP) {
      up_down = Graphics.TOP;
    } else if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
      up_down = Graphics.BOTTOM;
    } else if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
      up_down = Graphics.VCENTER;
    }

    int tem_anchor = left_right | up_down;

    int tem = MATRIX_FORM;
    // With flip set, only situation 1 changes the index, so 1 becomes 5 and 6 becomes 2; situation
    // 2 and all other values keep MATRIX_FORM.
    if (flip) {
      switch (situation) {
        case 1:
          // toggle between the plain and mirrored variant of the transform
          tem = tem > TRANS_ROT270 ? tem - 4 : tem + 4;
          break;
        case 2:
          tem = MATRIX_FORM;
          break;
        default:
          break;
      }
    }

    drawRegionImage(img, copyX, copyY, width, height, x, y, tem_anchor, tem, g, dg);

  }

  /**
   * Returns null instead of throwing when the image cannot be loaded.
   */
  public static Image createImage(String path) {
    Image image = null;
    try {
      image = Image.createImage(path);
    } catch (Exception ex) {
    }
    return image;
  }

  /**
   * Returns null if creation fails, for example when a size is not positive.
   */
  public static Image createImage(int width, int height) {
    Image image = null;
    try {
      image = Image.createImage(width, height);
    } catch (Exception ex) {
    }
    return image;
  }

  /**
   * Decodes the whole of imgData from offset 0; any failure returns null.
   */
  public static Image createImage(byte[] imgData, int trans) {
    Image img = null;
    int width, height;
    try {
      img = Image.createImage(imgData, 0, imgData.length);
      if (trans >= TRANS_MIRROR_ROT270 && trans <= TRANS_MIRROR_ROT90) {
        width = img.getWidth();
        height = img.getHeight();
      } else {
        width = img.getHeight();
        height = img.getWidth();
      }
      switch (trans) {

        case TRANS_NONE:

          break;
        default:
          break;
      }

    } catch (Exception ex) {
      img = null;
    }

    return img;
  }

  /**
   * Takes the source rectangle from moduleData[modulus][situation]: elements 1 to 4 are source x,
   * y, width and height, and element 0 is not read here.
   */
  public static void drawImage(Image img, int dstX, int dstY, int imgAnchor, int modulus,
      int situation, short[][][] moduleData, int transform, Graphics g, DirectGraphics dg) {

    drawRegionImage(img, moduleData[modulus][situation][1], moduleData[modulus][situation][2],
        moduleData[modulus][situation][3], moduleData[modulus][situation][4], dstX, dstY,
        imgAnchor, transform, g, dg);
  }

  public static int getIndexIntArray(int b, int[] aim) {
    for (int i = 0; i < aim.length; i++) {
      if (aim[i] == b) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Maps each index 0..7 to the one four away, so 0 goes to 4 and 5 goes to 1; drawClipImage
   * applies the same toggle when flipping.
   */
  public static int[] leftTrans = new int[]{
      TRANS_MIRROR,
      TRANS_MIRROR_ROT90,
      TRANS_MIRROR_ROT180,
      TRANS_MIRROR_ROT270,
      TRANS_NONE,
      TRANS_ROT90,
      TRANS_ROT180,
      TRANS_ROT270
  };

  /**
   * Negative source coordinates are raised to 0 without shrinking width or height. transform must
   * be 0..7, or the table lookup throws ArrayIndexOutOfBoundsException.
   */
  public static void drawRegionImage(Image img, int copyX, int copyY, int width, int height, int x,
      int y, int anchor, int transform, Graphics g, DirectGraphics dg) {

    g.drawRegion(img, copyX < 0 ? 0 : copyX, copyY < 0 ? 0 : copyY, width, height,
        transforms[transform], x, y, anchor);


  }

  /**
   * Keeps the store to one record: an empty store first gets sysmenu added so that a record
   * exists, then the first enumerated record is overwritten with sysmenu. On success state becomes
   * 0; on failure it becomes -2 and the exception text is appended to info. recNum gets the record
   * count seen before any add, so it is 0 on the first save.
   */
  public static void saveRMS(byte[] sysmenu, String recName) {

    try {
      RecordStore rs = RecordStore.openRecordStore(recName, true);
      int recordNum = rs.getNumRecords();
      if (recordNum == 0) {
        rs.addRecord(sysmenu, 0, sysmenu.length);
      }
      RecordEnumeration recordEnu = rs.enumerateRecords(null, null, false);
      recordEnu.reset();
      int id = recordEnu.nextRecordId();
      recNum = recordNum;
      rs.setRecord(id, sysmenu, 0, sysmenu.length);
      rs.closeRecordStore();
      recordEnu.destroy();

      state = 0;

    } catch (Exception e) {
      state = -2;
      info += e;
    }
  }

  public static int recNum = 0;

  /**
   * -1 until saveRMS runs, then 0 after a save that completed or -2 after one that threw.
   */
  public static int state = -1;

  /**
   * Grows with the text of each exception caught in saveRMS.
   */
  public static String info = "";

  /**
   * When the store has records, fills data from the first record and returns 1. When it is empty,
   * stores data as the first record and returns 0, leaving data untouched. data must be at least
   * as long as the stored record, or getRecord throws and 0 is returned.
   */
  public static int readRMS(byte[] data, String recName) {

    try {

      byte[] rtn = data;

      RecordStore rs = RecordStore.openRecordStore(recName, true);
      RecordEnumeration recordEnu = rs.enumerateRecords(null, null, false);

      int v = 0;
      int recordNum = rs.getNumRecords();
      if (recordNum == 0) {
        rs.addRecord(data, 0, data.length);
      } else {
        recordEnu = rs.enumerateRecords(null, null, false);
        recordEnu.reset();
        rs.getRecord(recordEnu.nextRecordId(), rtn, 0);
        v = 1;
      }

      rs.closeRecordStore();
      recordEnu.destroy();

      return v;

    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    }
  }

  /**
   * Opens the store without creating it, so a missing store throws and gives false; the result is
   * true only when the store holds at least one record.
   */
  public static boolean isRmsExist(String recName) {
    boolean isExist = false;
    try {
      RecordStore rs = RecordStore.openRecordStore(recName, false);
      int recordNum = rs.getNumRecords();
      if (recordNum > 0) {
        isExist = true;
      }
    } catch (Exception e) {
    }
    return isExist;
  }

  /**
   * Failures, such as a store that does not exist, are printed and otherwise ignored.
   */
  public static void deleteRms(String recName) {
    try {
      RecordStore.deleteRecordStore(recName);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Clearing the sign bit makes the dividend non-negative, so a positive maxNum gives a result in
   * 0..maxNum-1; a maxNum of 0 throws ArithmeticException.
   */
  public static int creatRandom(int maxNum) {

    return Math.abs((rnd.nextInt() & 0x7fffffff) % maxNum);
  }

  /**
   * Both ends are included: for 3 and 5, creatRandom(3) gives 0..2, and adding 3 gives 3..5.
   * maxNum must be at least minNum.
   */
  public static int creatRandom(int minNum, int maxNum) {

    return Math.abs(creatRandom(maxNum - minNum + 1) + minNum);
  }

  public static int nextNumber(int scr, int math) {

    return scr * 1 + math;
  }

  /**
   * Shared by both creatRandom overloads.
   */
  static Random rnd = new Random();

  /**
   * Returns the squared distance without taking a root: (0,0) and (3,4) give 25.
   */
  public static final int vectorAdd(int px, int py, int ex, int ey) {
    int z1 = Math.abs(px - ex);
    int z2 = Math.abs(py - ey);
    int Z = z1 * z1 + z2 * z2;

    return Z;
  }

  /**
   * Measures with font[2]; groupString budgets every row width with this font.
   */
  public int getStringWidth(String str) {
    return font[2].stringWidth(str);
  }

  /**
   * Splits srcString into rows at most width pixels wide, up to 100 rows. A "#n" pair forces a row
   * break and is dropped. Any other '#' plus one character is a colour code that stays in the
   * text, is carried to the start of the next row, and widens the row's allowance by the width of
   * "#0", so codes do not count as visible width. A width of 0 disables wrapping.
   */
  public StringBuffer[] groupString(String srcString, int width) {

    StringBuffer[] tempResult = new StringBuffer[100];
    StringBuffer temp = new StringBuffer();
    StringBuffer orig = new StringBuffer(srcString);
    short infoLength = (short) srcString.length();
    byte tc = 0;
    byte tw = (byte) getStringWidth("#0");
    byte rows = -1;
    boolean isNewRow = false;
    String tcolor = "";

    // orig is consumed from the front, so charAt(0) is the next unread character. i counts
    // consumed characters, with the extra i++ for two-character codes and the i-- below for a
    // character that is put back.
    for (int i = 0; i < infoLength; i++) {
      if (orig.charAt(0) == '#') {
        if (orig.charAt(1) == 'n') {
          isNewRow = true;
        } else {
          tcolor = "#" + orig.charAt(1);
          temp.append(tcolor);
          tc++;
        }
        orig.deleteCharAt(0);
        orig.deleteCharAt(0);
        i++;
      } else {
        temp.append(orig.charAt(0));
        if (width != 0 && getStringWidth(temp.toString())
            <= tw * tc + width) {
          orig.deleteCharAt(0);
        } else if (width != 0) {
          // The character did not fit, so it is taken off the row and stays at the front of orig;
          // stepping i back lets the next pass put it at the start of a new row.
          i--;
          temp.deleteCharAt(temp.length() - 1);
          isNewRow = true;
        } else {
          orig.deleteCharAt(0);
        }
        if (i == infoLength - 1 && !isNewRow) {
          isNewRow = true;
        }
      }
      if (isNewRow) {
        rows++;
        // The new row starts with the carried colour code, so tc restarts at 1 when a code is
        // carried and at 0 otherwise.
        tc = (byte) (tcolor.length() == 0 ? 0 : 1);
        isNewRow = false;
        tempResult[rows] = temp;
        temp = new StringBuffer();
        temp.append(tcolor);
      }
    }
    StringBuffer[] result = new StringBuffer[rows + 1];
    System.arraycopy(tempResult, 0, result, 0, rows + 1);
    tempResult = null;
    return result;
  }

  /**
   * Shared edges count as a collision: a box at x 0 of width 10 and one at x 10 collide, because 0
   * + 10 >= 10.
   */
  public static boolean collision(int ax, int ay, int aw, int ah, int bx, int by, int bw, int bh) {

    return (ax + aw >= bx && ay + ah >= by && bx + bw >= ax && by + bh >= ay);

  }

  // Draws the text in color2 at the first num*2 offsets of pixel as an outline, then in color1
  public static void drawStringX(String s, int x, int y, int anchor, Graphics g, Font font,
      int color1, int color2, int num) {
    g.setFont(font);
    // pixel must hold at least num * 2 rows of x, y offsets. The caller's colour is restored after
    // drawing, but the font set here stays in place.
    int color = g.getColor();
    if (num > 0) {
      g.setColor(color2);
      for (int i = 0; i < num * 2; i++) {
        g.drawString(s, pixel[i][0] + x, pixel[i][1] + y, anchor);
      }
    }
    g.setColor(color1);
    g.drawString(s, x, y, anchor);
    g.setColor(color);
  }

  public static int isCharInArray(char b, char[] aim) {
    for (int i = 0; i < aim.length; i++) {
      if (b == aim[i]) {
        return i;
      }
    }
    return -1;
  }

  private static int[] clip = new int[4];

  /**
   * y is the rectangle's bottom edge on screen and it reaches up to y - height + 1, which is how
   * isInRect and checkRectCollision read it: bottom-left, bottom-right, top-right, top-left.
   */
  public int[] getCoords(int x, int y, int width, int height) {
    // For x 10, y 50, width 4 and height 3 this gives {10, 50, 13, 50, 13, 48, 10, 48}; the far
    // corner lies width - 1 and height - 1 from the start, so it is inclusive.
    int[] coord = new int[]{
        x,
        y,
        x + width - 1,
        y,
        x + width - 1,
        y - height + 1,
        x,
        y - height + 1
    };
    return coord;
  }

}
