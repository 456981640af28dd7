/*
 * Static helpers for game code: little-endian packing of numbers in byte arrays, string and
 * byte-array conversion, string splitting, replacing and line wrapping, date and number
 * formatting, colour and value interpolation, fixed-point wrappers over GLLib, a one-shot timer, a
 * saved clip rectangle and a Vector quicksort. The set* and get* codecs return the offset just
 * past the bytes they handled, so callers chain them to walk through one buffer. Math_Q_Sort
 * leaves every comparison to SortCondition, which picks a key by a SORT_* constant and casts
 * elements to that constant's class. Log messages are routed per ILOG_* category through a Vector
 * array built when the class loads. The timer and clip helpers keep their state in static fields,
 * so only one timer and one saved clip exist at a time.
 */
package lormetia.uc.classic;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Utils
{
    /**
     * Static initializers run in textual order, so DBG_Init runs at class load, before s_LogList
     * and the block that fills it.
     */
    static
    {
        DBG_Init();
    }

    private Utils()
    {

    }

    // compare two byte array
    static boolean equal(byte source[], byte target[])
    {
        // Stays false for arrays of different lengths; both arguments must be non-null because
        // .length is read on each.
        boolean res = false;

        if (source.length == target.length)
        {
            res = true;
            for (int i = 0; i < source.length; i++)
            {
                // Returns at the first differing index: {1,2,3} against {1,9,3} stops at index 1.
                if (source[i] != target[i])
                {
                    res = false;
                    return res;
                }
            }
        }

        return res;
    }

    private static final byte hightBit = (byte) 0xa0;

    private static final byte lowbit = (byte) 0x10;

    /**
     * Indexed by the upper four bits of a char below 0x80; gbEncoding ORs the char's lower four
     * bits into the chosen entry.
     */
    private static final byte gbChar[] =
    { hightBit, hightBit, hightBit, hightBit + lowbit, hightBit + 2 * lowbit,
            hightBit + 3 * lowbit, hightBit + 4 * lowbit, lowbit,
            hightBit, hightBit, hightBit, hightBit, hightBit, hightBit,
            hightBit, hightBit };

    // byte data in a unicode data
    private static final byte dbChar[] =
    { 0x20, 0x70, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x30,
            0x40, 0x50, 0x60, 0x20 };

    // 字符串编码为字节数组
    protected static byte[] gbEncoding(String gbString)
    {
        // Each char below 0x80 becomes one byte, and any other char becomes two bytes, high byte
        // first.
        char[] utfBytes = gbString.toCharArray();

        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int byteIndex = 0;
        int len = utfBytes.length;
        while (byteIndex < len)
        {
            if (utfBytes[byteIndex] >= 0x80)
            {
                // OR with 0x10000 forces five hex digits, so substring(1) always leaves four,
                // leading zeros included: char 0x4E2D gives "14e2d", then "4e2d", written as bytes
                // 0x4E and 0x2D.
                String strCode = Integer.toHexString(utfBytes[byteIndex] | 0x10000).substring(1);
                buf.write((byte) Integer.parseInt(strCode.substring(0, 2), 16));
                buf.write((byte) Integer.parseInt(strCode.substring(2), 16));
            }
            else
            {
                // Picks the gbChar entry by the char's upper four bits and keeps its lower four
                // bits; 'A' (0x41) reads gbChar[4] and ORs in 1.
                buf.write((byte) (gbChar[utfBytes[byteIndex] >> 4] | utfBytes[byteIndex] & 0x0f));
            }
            byteIndex++;
        }

        try
        {
            buf.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            buf = null;
        }
        return buf.toByteArray();
    }

    // 字节数组解码为字符串
    protected static StringBuffer decodeUnicode(byte[] dataStr)
    {
        // Walks the bytes using the upper four bits of each lead byte: 1 or 10 to 14 mark a
        // one-byte char rebuilt through dbChar, and any other value starts a two-byte char.
        int index = 0;

        int iLen = dataStr.length;
        StringBuffer buffer = new StringBuffer();
        StringBuffer buff2 = new StringBuffer();
        char letter;
        byte uChar;

        while (index < iLen)
        {
            // Shifting a negative byte sign-extends it, so the mask keeps the nibble in 0..15;
            // byte 0xA4 yields 10.
            uChar = (byte) ((dataStr[index] >> 4) & (0x0f));

            if (uChar != 1 && (uChar > 14 || uChar < 10))
            {
                buff2.setLength(0);
                buff2.append(Integer.toHexString((dataStr[index]) & 0xff));
                // A second byte in 0..15 gets a leading "0", so it always adds two hex digits:
                // lead 0x4E followed by 0x05 forms "4e05", not "4e5".
                if (dataStr[index + 1] <= 0x0f && dataStr[index + 1] >= 0)
                    buff2.append("0").append(
                            Integer.toHexString(dataStr[++index]));
                else
                    buff2.append(Integer.toHexString((dataStr[++index]) & 0xff));
                // The two bytes read as one hex number: 0x4E, 0x2D gives "4e2d" and char 0x4E2D.
                letter = (char) Integer.parseInt(buff2.toString(), 16);
            }
            else
            {
                // A one-byte char takes its upper bits from dbChar, chosen by the nibble, and
                // keeps the byte's own lower four bits.
                byte b = dbChar[uChar];
                letter = (char) (b | (dataStr[index] & 0x0f));
            }
            buffer.append(letter);
            index++;
        }

        return buffer;
    }

    /**
     * The set* writers store the least significant byte first and return the offset just after the
     * written bytes, so calls chain through one buffer.
     */
    public static int setByte(byte[] b, int offset, byte i)
    {
        b[offset++] = i;
        return offset;
    }

    public static int setShort(byte[] b, int offset, short i)
    {
        // setShort(b, 0, (short) 0x1234) writes 0x34, then 0x12, and returns 2.
        b[offset++] = (byte) (i & 0xFF);
        b[offset++] = (byte) ((i >>> 8) & 0xFF);
        return offset;
    }

    /**
     * Needs room for offset + 4 bytes; otherwise Java throws ArrayIndexOutOfBoundsException after
     * earlier bytes are already written.
     */
    public static int setInt(byte[] b, int offset, int i)
    {
        b[offset++] = (byte) (i & 0xFF);
        b[offset++] = (byte) ((i >>> 8) & 0xFF);
        b[offset++] = (byte) ((i >>> 16) & 0xFF);
        b[offset++] = (byte) ((i >>> 24) & 0xFF);
        return offset;
    }

    public static int setLong(byte[] b, int offset, long l)
    {
        b[offset++] = (byte) (l & 0xFF);
        b[offset++] = (byte) ((l >>> 8) & 0xFF);
        b[offset++] = (byte) ((l >>> 16) & 0xFF);
        b[offset++] = (byte) ((l >>> 24) & 0xFF);
        b[offset++] = (byte) ((l >>> 32) & 0xFF);
        b[offset++] = (byte) ((l >>> 40) & 0xFF);
        b[offset++] = (byte) ((l >>> 48) & 0xFF);
        b[offset++] = (byte) ((l >>> 56) & 0xFF);
        return offset;
    }

    /**
     * The length of tb sets how many bytes are copied from b at offset, and the returned offset
     * points just past them.
     */
    public static int getArray(byte b[], int offset, byte[] tb)
    {
        System.arraycopy(b, offset, tb, 0, tb.length);
        return offset + tb.length;
    }

    /**
     * Each byte becomes an unsigned value 0..255 through & 0xff; byte -1 gives 255.
     */
    public static int getArrayAsByte(byte b[], int offset, int[] tb)
    {
        for (int i = 0; i < tb.length; i++)
        {
            tb[i] = ((int) (b[offset++] & 0xff));
        }
        return offset;
    }

    /**
     * Reads the pair written by setShort: 0x34, 0x12 gives 0x1234, and the cast to short restores
     * negatives, so 0xFF, 0xFF gives -1.
     */
    public static short getShort(byte b[], int offset)
    {
        int i = 0;
        i |= (b[offset++] & 0xFF);
        i |= (b[offset++] & 0xFF) << 8;
        return (short) i;
    }

    /**
     * Masking each byte before the shift stops sign extension from filling the higher bits with
     * ones.
     */
    public static int getInt(byte b[], int offset)
    {
        int i = 0;
        i |= (b[offset++] & 0xFF);
        i |= (b[offset++] & 0xFF) << 8;
        i |= (b[offset++] & 0xFF) << 16;
        i |= (b[offset++] & 0xFF) << 24;
        return i;
    }

    public static long getLong(byte b[], int offset)
    {
        long i = 0;
        i |= (b[offset++] & 0xFF);
        i |= (b[offset++] & 0xFF) << 8;
        i |= (b[offset++] & 0xFF) << 16;
        // From the fourth byte on, the value is widened to long before shifting: an int shifted by
        // 24 turns negative for bytes of 0x80 or more, and Java int shifts of 32 or more wrap
        // modulo 32.
        i |= (long) (b[offset++] & 0xFF) << 24;
        i |= (long) (b[offset++] & 0xFF) << 32;
        i |= (long) (b[offset++] & 0xFF) << 40;
        i |= (long) (b[offset++] & 0xFF) << 48;
        i |= (long) (b[offset++] & 0xFF) << 56;
        return i;
    }

    public static int getValueByPercent(int startV, int endV, int percent)
    {
        // Linear interpolation with integer division that truncates toward zero: (0, 200, 25)
        // gives 50, and (10, 0, 25) gives 10 + (-250 / 100) = 8; a percent outside 0..100
        // extrapolates.
        return startV + ((endV - startV) * percent) / 100;
    }

    public static int GetColorByPercent(int colStart, int colEnds, int percent)
    {
        // Splits both colours into four 8-bit channels; shifting and then masking keeps each
        // channel in 0..255 even when the top bit is set.
        int as = ((colStart >> 24) & 0xFF), rs = ((colStart >> 16) & 0xFF), gs = ((colStart >> 8) & 0xFF), bs = ((colStart >> 0) & 0xFF), ae = ((colEnds >> 24) & 0xFF), re = ((colEnds >> 16) & 0xFF), ge = ((colEnds >> 8) & 0xFF), be = ((colEnds >> 0) & 0xFF);
        int a, r, g, b;

        // Each channel is interpolated on its own and masked to eight bits: start 0x00000000, end
        // 0xFF0000FF at 50 gives 127 in the top and bottom channels, 0x7F00007F.
        a = getValueByPercent(as, ae, percent) & 0xFF;
        r = getValueByPercent(rs, re, percent) & 0xFF;
        g = getValueByPercent(gs, ge, percent) & 0xFF;
        b = getValueByPercent(bs, be, percent) & 0xFF;

        return ((a << 24) | (r << 16) | (g << 8) | (b << 0));
    }

    final static int ILOG_ALL = 0; // 全部日志（通常在这里看游戏Crash等相关的日志）

    final static int ILOG_ITEM = 1; // 道具操作日志
    final static int ILOG_SKILL = 2; // 技能相关日志

    final static int ILOG_NET = 3; // 网络相关日志
    final static int ILOG_WAP = 4; // 网络协议日志
    final static int ILOG_ERROR = 5; // 错误日志
    final static int ILOF_FLUX = 6; // 流量日志
    final static int ILOG_MAX = 7;

    final static int MAX_LINE = 19; // 最大行数
    static Vector[] s_LogList = new Vector[ILOG_MAX]; // 管理日志的链表
    static
    {
        // Once s_LogList is made: each log type's list.
        InitLogList();
    }
    static boolean s_StopRecord = false;

    static int s_LogIndex = 0; // 当前日志类型

    static int s_CurLogPage = 0; // 当前日志页
    /**
     * Starts at 1, so a category with no entries still counts as one page.
     */
    static int s_TotalLogPage = 1; // 总日志页
    public static String[] LogTitle;
    final static int LINE_HEIGHT = 15;

    /**
     * Gives each ILOG_* category its own empty Vector; s_LogList must already exist, which its
     * field initializer ensures before the static block calls this.
     */
    public static void InitLogList()
    {
        for (int i = 0; i < ILOG_MAX; i++)
        {
            s_LogList[i] = new Vector();
        }
    }

    public static void GotoLogState(int index)
    {
    }

    public static void LogBack()
    {
        CGame.POP_STATE();
    }

    public static void ChangeLogList()
    {
        // Switching category always returns to the first page.
        s_CurLogPage = 0;

        // Pages are entries / MAX_LINE + 1 in integer division: 0 or 18 entries give 1 page, 19
        // give 2, 38 give 3. An out-of-range s_LogIndex leaves the old total in place.
        if (s_LogIndex >= 0 && s_LogIndex < ILOG_MAX)
            s_TotalLogPage = (s_LogList[s_LogIndex].size() / MAX_LINE) + 1;
    }

    static void PaintShowLog(Graphics g)
    {
    }

    static void UpdateShowLog()
    {
    }

    /**
     * Tests touch regions in a fixed order; the first one CGame.pointerRInRect accepts sets
     * CGame.s_KeyPressed and ends the method, so an earlier region wins where regions overlap. If
     * none match, s_KeyPressed keeps its previous value.
     */
    private static void UpdateLogTouch()
    {
        int rectLeft[] = new int[4];
        rectLeft[0] = 0;
        rectLeft[1] = 0;
        rectLeft[2] = 400;
        rectLeft[3] = 120;

        int rectRight[] = new int[4];
        rectRight[0] = 400;
        rectRight[1] = 0;
        rectRight[2] = 400;
        rectRight[3] = 120;

        int rectUp[] = new int[4];
        rectUp[0] = 266;
        rectUp[1] = 120;
        rectUp[2] = 266;
        rectUp[3] = 120;

        int rectDown[] = new int[4];
        rectDown[0] = 266;
        rectDown[1] = 240;
        rectDown[2] = 266;
        rectDown[3] = 120;

        if (CGame.pointerRInRect(rectLeft) == true)
        {
            CGame.s_KeyPressed = 4112;

            return;
        }

        if (CGame.pointerRInRect(rectRight) == true)
        {
            CGame.s_KeyPressed = 8256;

            return;
        }

        if (CGame.pointerRInRect(rectUp) == true)
        {
            CGame.s_KeyPressed = 16388;

            return;
        }

        if (CGame.pointerRInRect(rectDown) == true)
        {
            CGame.s_KeyPressed = 33024;

            return;
        }

        // 点击退出
        int rect[] =
        { 750, 430, 50, 50 };

        // Tested last, so it applies only when none of the four regions above matched.
        if (CGame.pointerRInRect(rect) == true)
        {
            CGame.s_KeyPressed = 262144;

            return;
        }
    }

    public static void AddToLogList(Vector list, String msg)
    {
    }

    public static void ClearLogs()
    {
        // Empties each Vector in place and keeps the Vector objects, so every s_LogList slot stays
        // usable right away; System.gc then asks for the dropped entries to be collected.
        if (s_LogList != null)
        {
            for (int i = 0; i < s_LogList.length; i++)
            {
                s_LogList[i].removeAllElements();
            }

            System.gc();
        }
    }

    public static void debugError(String msg)
    {
        // Errors go to both the catch-all list and the error list, and are also printed to
        // standard output.
        AddToLogList(s_LogList[ILOG_ALL], msg);
        AddToLogList(s_LogList[ILOG_ERROR], msg);

        System.out.println(msg);
    }

    public static void debugItem(String msg)
    {
        AddToLogList(s_LogList[ILOG_ITEM], msg);
    }

    public static void debugFlux(String msg)
    {
        AddToLogList(s_LogList[ILOF_FLUX], msg);
    }

    public static void debugSkill(String msg)
    {
    }

    public static void debugNetLog(String msg)
    {
        AddToLogList(s_LogList[ILOG_NET], msg);
    }

    public static void debugLoading(String msg)
    {
        // Loading messages share the ILOG_SKILL list.
        AddToLogList(s_LogList[ILOG_SKILL], msg);
    }

    public static void debugWapLog(String msg)
    {
        AddToLogList(s_LogList[ILOG_WAP], msg);
    }

    public static void debugInfo(String msg)
    {
        AddToLogList(s_LogList[ILOG_ALL], msg);
    }

    public static void trace(String message)
    {
    }

    public static void debugMove(String msg)
    {
    }

    public static void debugBuff(String msg)
    {
    }

    public static void debugPK(String msg)
    {
    }

    public static void debugNetSend(String msg)
    {
    }

    public static void debugNetException(String msg)
    {
    }

    final static int FBD_SHOW_LEN = 31;
    final static int FBD_SHOW_CL_LEN = 32;

    public static String formatBinaryData(byte[] data)
    {
        // The default length of 31 stays below the 32-byte line break, so the output fits on one
        // line.
        return formatBinaryData(data, FBD_SHOW_LEN);
    }

    public static String formatBinaryData(byte[] data, int showLen)
    {
        StringBuffer s = new StringBuffer();
        int c;
        final int lineSize = FBD_SHOW_CL_LEN;

        // Shows at most showLen bytes as two-digit lowercase hex, each followed by a space,
        // or a newline after every FBD_SHOW_CL_LEN-th byte. Longer data ends in "...". {0x0A,
        // 0xFF} gives "0a ff ".
        for (int i = 0; i < Math.min(data.length, showLen); i++)
        {
            c = data[i] & 0xff;
            if (c <= 0xf)
                s.append("0" + Integer.toHexString(c));
            else
                s.append(Integer.toHexString(c));

            // A newline follows byte indexes 31, 63 and so on, that is every 32nd byte; every
            // other byte is followed by a space, so the text ends in a space or a newline.
            if (i != 0 && (i % lineSize == (lineSize - 1)))
                s.append("\n");
            else
                s.append(" ");

        }

        // "..." is added only when bytes were cut; data of exactly showLen bytes gets no marker.
        return s.toString() + (data.length > showLen ? "..." : "");
    }

    final static int DBG_MAX_SHOW_INFO = 14;

    static String[] s_dbgInfos = null;

    static int s_dbgCurrent = 0;

    final static int DBG_INFO_LINE_X = 2;

    final static int DBG_INFO_LINE_Y = 2;

    final static int DBG_INFO_LINE_H = 16;

    static void DBG_Init()
    {
    }

    static void DBG_Clear()
    {
    }

    static void DBG_Reset()
    {
    }

    static void DBG_AddInfo(String info)
    {
    }

    static void DBG_Update()
    {

    }

    static void DBG_Paint(Graphics g)
    {
    }

    static int I2F(int n)
    {
        return GLLib.Math_IntToFixedPoint(n);
    }

    static int F2I(int f)
    {
        return GLLib.Math_FixedPointToInt(f);
    }

    static int F_Div(int dived, int diver)
    {
        return GLLib.Math_FixedPoint_Divide(dived, diver);
    }

    static int F_Mul(int f1, int f2)
    {
        return GLLib.Math_FixedPoint_Multiply(f1, f2);
    }

    static int F_Round(int f)
    {
        return GLLib.Math_FixedPoint_Round(f);
    }

    static int F_Round2I(int f)
    {
        // Adds 128 and shifts right by 8, rounding f / 256 to the nearest integer with halves
        // going up: 384 gives 2, 383 gives 1, -128 gives 0.
        return ((f) + 0x00000080) >> 8;
    }

    static int getSign(int n)
    {
        return n > 0 ? 1 : (n < 0 ? -1 : 0);
    }

    // 返回无符号位
    private static int byte2Int(byte b)
    {
        int i = ((int) b);
        // Java bytes are signed; adding 256 to a negative one gives its unsigned value, so -1
        // becomes 255.
        return i < 0 ? i + 256 : i;
    }

    // 传入字符串 返回字节数组
    public static byte[] getByte(String s, String encoding)
    {
        // Stays null when s is null or getBytes throws, for example on an unsupported encoding;
        // the exception is printed.
        byte bs[] = null;
        if (s != null)
        {
            try
            {
                bs = s.getBytes(encoding);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return bs;
    }

    public static String newString(byte[] bytes, String encoding)
    {
        String s = "";
        try
        {
            // Null bytes or a failed decode give "" instead of null.
            s = bytes == null ? "" : new String(bytes, encoding);
        }
        catch (Exception e)
        {
        }
        return s;
    }

    public static boolean ArrayAppend(byte[] dest, int destOffset, byte[] src)
    {
        boolean z = false;
        // Copies only when all of src fits: a dest of length 10, offset 8 and a 3-byte src fail
        // because 11 > 10, leaving dest untouched and returning false.
        if (destOffset >= 0 && src.length + destOffset <= dest.length)
        {
            System.arraycopy(src, 0, dest, destOffset, src.length);
            z = true;
        }
        return z;
    }

    static String[] SplitStr(String splitStr, String regex)
    {
        if (splitStr == null || regex == null)
            return null;

        String[] reStr = null;

        int id = 0 ;
        int len = 0 ;

        String s = splitStr;

        while (s != null)
        {
            // Counts separators to size the array, e.g. "a^b^c" with "^" counts 2 and yields {"a",
            // "b", "c"}. A separator at the very start of the remaining text counts as well.
            id = s.indexOf(regex);
            if (id >= 0 && id < s.length())
            {
                s = s.substring(id + regex.length());
                len++;
            }
            else
                s = null;
        }

        // The array size is separators + 1, and the three-argument form does the cutting.
        reStr = SplitStr(splitStr, regex, len + 1);

        return reStr;
    }

    /**
     * Cuts splitStr at up to size - 1 separators into an array of length size; the text after the
     * last cut, with any separators still in it, goes into the final slot. "a^b^c" with size 2
     * gives {"a", "b^c"}.
     */
    static String[] SplitStr(String splitStr, String regex, int size)
    {
        String[] reStr = new String[size];

        int index = 0;

        int startIndex = splitStr.indexOf(regex);

        if (startIndex != -1)
        {
            int len = regex.length();

            for (int i = 0; i < size - 1; ++i)
            {
                if (startIndex != -1)
                {
                    reStr[i] = splitStr.substring(index, startIndex);
                    index = startIndex + len;

                    startIndex = splitStr.indexOf(regex, startIndex + len);
                }
                else
                {
                    // Fewer separators than size - 1 end the method here, with later slots, the
                    // last one included, still null: "a^b" with size 4 gives {"a", null, null,
                    // null}.
                    return reStr;
                }
            }

            reStr[size - 1] = splitStr.substring(index);
        }
        else
            reStr[size - 1] = splitStr;

        return reStr;
    }

    /**
     * Returns the text between the first start and the next end after it, or "" if either is
     * missing: "key=<5>;" with "<" and ">" gives "5".
     */
    static String getContentInString(String content, String start, String end)
    {
        int startIndex = 0;
        int endIndex = 0;

        int startLength = start.length();

        String resultString = "";

        startIndex = content.indexOf(start, startIndex);

        if (startIndex >= 0)
        {
            // The search for end begins one char past start's position, not past all of start:
            // content "<<x<" with start "<<" and end "<" finds end at 1, moves startIndex to 2,
            // and since 2 > 1 returns "".
            endIndex = content.indexOf(end, startIndex + 1);
        }

        if (startIndex != -1 && endIndex != -1)
        {
            startIndex += startLength;

            if (startIndex <= endIndex)
                resultString = content.substring(startIndex, endIndex);
        }

        return resultString;
    }

    /**
     * Swaps each position i with one picked by CGame.RAND(i, size - 1), so a slot is never touched
     * again once i has passed it; an empty array is left as it is.
     */
    static void StrList_Shuffle(String[] strList)
    {
        int size = strList.length;
        int rand;
        for (int i = 0; i < size; i++)
        {
            rand = CGame.RAND(i, size - 1);
            String temp = strList[i];
            strList[i] = strList[rand];
            strList[rand] = temp;
        }
    }

    static void SysFont_DrawString(Graphics g, int color, String s, int x,
            int y, int anchor)
    {
        g.setFont(CGame.SYS_FONT_PLAIN);
        g.setColor(color);

        g.drawString(s, x, y, anchor);
    }

    /**
     * Breaks strSource into lines whose width, measured with CGame.g.getFont(), fits within width.
     * Each pass ends a line at a newline if the text before it fits, otherwise at the longest
     * fitting prefix, searched from the previous line's length. If strSplit is not "" and the cut
     * lands before an ASCII letter, the cut moves back to just after the nearest char listed in
     * strSplit.
     */
    static String[] SysFonts_TextFitToFixedWidth(String strSource, int width,
            String strSplit)
    {
        CGame.s_g.setFont(CGame.SYS_FONT_PLAIN);
        int i = 1;
        int j = 1;
        int step = 1;
        Vector v = new Vector();
        String temp = strSource;
        int lastLength = 1;
        try
        {
            while (!temp.equals(""))
            {
                i = temp.indexOf("\n");
                // A newline at index 0 fails i > 0 but leaves i at 0, not -1, so an empty line is
                // emitted and the newline is stripped below.
                if (i > 0
                        && CGame.g.getFont().stringWidth(
                                temp.substring(0, i)) >= width)
                {
                    i = -1;
                }
                if (i == -1)
                {
                    // The search starts at the previous line's length, capped at the remaining
                    // text, so lines of similar length take few steps.
                    if (lastLength > temp.length())
                    {
                        i = temp.length();
                    }
                    else
                    {
                        i = lastLength;
                    }

                    // Shrinks while the guess is too wide and grows while it fits.
                    if (CGame.g.getFont().stringWidth(temp.substring(0, i)) > width)
                    {
                        step = -1;
                    }
                    else
                    {
                        step = 1;
                    }

                    if (i < temp.length())
                    {
                        do
                        {
                            // Stops at the first i where the prefix fits and one more char does
                            // not; reaching the end of the text also stops, so the remaining text
                            // becomes the last line.
                            if (CGame.g.getFont()
                                    .stringWidth(temp.substring(0, i)) <= width
                                    && CGame.g.getFont().stringWidth(
                                            temp.substring(0, i + 1)) > width)
                            {
                                break;
                            }

                            i += step;
                        } while (i != temp.length());
                    }

                    if (!strSplit.equals(""))
                    {
                        j = i;
                        // Moves the cut back only when the char right after it is A-Z or a-z, so
                        // words are not split.
                        if (i < temp.length()
                                && ((temp.charAt(i) >= 'A' && temp.charAt(i) <= 'Z')
                                || (temp.charAt(i) >= 'a' && temp.charAt(i) <= 'z')))
                        {
                            do
                            {
                                // Walks i back until the char just before the cut is listed in
                                // strSplit: with " ", the text "hello world" cut after "hello wo"
                                // moves back to "hello ".
                                if (strSplit.indexOf(temp.substring(i - 1, i)) != -1)
                                {
                                    break;
                                }
                                --i;
                            } while (i != 0);
                            // With no split char in the line, the width-based cut j is kept
                            // instead of an empty line.
                            if (i == 0)
                            {
                                i = j;
                            }
                        }
                    }
                }
                lastLength = i;

                v.addElement(temp.substring(0, i));
                if (i == temp.length())
                {
                    temp = "";
                }
                else
                {
                    temp = temp.substring(i);
                    // A newline right after the cut is dropped, so the next line does not begin
                    // with it.
                    if (temp.substring(0, 1).equals("\n"))
                    {
                        temp = temp.substring(1);
                    }
                }

            }

        }
        catch (Exception e)
        {
        }
        // Any exception in the loop is swallowed, so the array holds the lines collected before
        // it.
        String reStr[] = new String[v.size()];

        for (i = 0; i < v.size(); i++)
        {
            reStr[i] = (String) v.elementAt(i);
        }
        return reStr;
    }

    // 替换字符串
    public static String ReplaceString(String inString, String oldString,
            String newString)
    {
        String tail = null;
        String head = null;
        int idx = 0;

        // Replaces only the first occurrence.
        if ((idx = inString.indexOf(oldString)) >= 0)
        {
            head = inString.substring(0, idx);
            tail = inString.substring(oldString.length() + idx, inString
                    .length());
            inString = head + newString + tail;
        }
        return inString;
    }

    // 替换所有字符串
    public static String ReplaceAllString(String inString, String oldString,
            String newString)
    {
        String tail = null;
        String head = null;
        int idx = 0;

        // Recurses on the tail only, so text inserted from newString is never searched again: "aa"
        // with "a" to "ab" gives "abab". Recursion depth equals the number of occurrences.
        if ((idx = inString.indexOf(oldString)) >= 0)
        {
            head = inString.substring(0, idx);
            tail = inString.substring(oldString.length() + idx, inString
                    .length());
            inString = head + newString
                    + ReplaceAllString(tail, oldString, newString);
        }
        return inString;
    }

    // 毫秒转换为格式化时间
    public static String MillisToTime(Date d)
    {
        Calendar c = Calendar.getInstance();
        String houStr, minStr, secStr;

        // Moves the caller's Date forward in place by GLLib.s_game_frameDT, so each call advances
        // the same Date; the result shows only zero-padded hours and minutes as "HH:mm".
        d.setTime(d.getTime() + (long) (GLLib.s_game_frameDT));// 时间改变
        c.setTime(d);
        int hou = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        int sec = c.get(Calendar.SECOND);

        houStr = hou < 10 ? ("0" + hou) : ("" + hou);
        minStr = min < 10 ? ("0" + min) : ("" + min);
        secStr = sec < 10 ? ("0" + sec) : ("" + sec);

        return houStr + ":" + minStr;
    }

    // 毫秒转换为格式化时间
    public static String MillisToDate(long millis)
    {
        return MillisToDate(millis, false);
    }

    // 毫秒转换为格式化时间
    public static String MillisToDate(long millis, boolean twoLines)
    {
        Calendar c = Calendar.getInstance();
        Date d = new Date(millis);

        c.setTime(d);
        int yea = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence + 1.
        int mon = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hou = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        int sec = c.get(Calendar.SECOND);

        String monStr, dayStr, houStr, minStr, secStr;
        monStr = mon < 10 ? ("0" + mon) : ("" + mon);
        dayStr = day < 10 ? ("0" + day) : ("" + day);
        houStr = hou < 10 ? ("0" + hou) : ("" + hou);
        minStr = min < 10 ? ("0" + min) : ("" + min);
        secStr = sec < 10 ? ("0" + sec) : ("" + sec);

        // Joins yyyy-MM-dd and HH:mm:ss with a newline or a space; month, day and time fields are
        // zero-padded to two digits, and the year is not padded.
        return twoLines ? yea + "-" + monStr + "-" + dayStr + "\n" + houStr
                + ":" + minStr + ":" + secStr : yea + "-" + monStr + "-"
                + dayStr + " " + houStr + ":" + minStr + ":" + secStr;
    }

    // 字符串数组转化为一个以^分隔的字符串
    public static String ArrToString(String[] strArr)
    {
        String temp = "";
        // The reverse of SplitStr with "^": {"a", "b"} gives "a^b", and an empty array gives "".
        if (strArr.length >= 1)
        {
            temp = strArr[0];
        }
        for (int i = 1; i < strArr.length; i++)
        {
            temp += "^" + strArr[i];
        }

        return temp;
    }

    /**
     * Holds a single saved clip, so setClip calls must not nest: a second setClip before resetClip
     * overwrites the first saved clip.
     */
    private static int clipX, clipY, clipW, clipH;

    static void setClip(Graphics g, int x, int y, int w, int h)
    {
        clipX = g.getClipX();
        clipY = g.getClipY();
        clipW = g.getClipWidth();
        clipH = g.getClipHeight();
        g.setClip(x, y, w, h);
    }

    static void resetClip(Graphics g)
    {
        g.setClip(clipX, clipY, clipW, clipH);
    }

    /**
     * 定时器
     */
    static long TimeFlag;

    static long SpaceTime;

    static boolean TimeUp;

    /**
     * True once more than SpaceTime ms have passed since startTimeClock; it then clears TimeFlag
     * so the next startTimeClock can arm again. Before any start, TimeFlag is 0, so the comparison
     * is against the epoch and returns true.
     */
    static boolean IsTimeUp()
    {
        TimeUp = false;
        if (System.currentTimeMillis() - TimeFlag > SpaceTime)
        {
            TimeFlag = 0;
            TimeUp = true;
        }

        return TimeUp;
    }

    static void startTimeClock(long spaceTime)
    {
        // Arms only when TimeFlag is 0; calls made while the timer runs keep the original start
        // and interval.
        if (TimeFlag == 0)
        {
            TimeUp = false;
            TimeFlag = System.currentTimeMillis();
            SpaceTime = spaceTime;
        }
    }

    /**
     * Decimal text for a non-negative num: pads it to at least precLen + 1 digits and puts a dot
     * before the last precLen. num 5 with precLen 2 gives "005", then "0.05"; 1234 gives "12.34";
     * precLen 0 gives "1234.".
     */
    static String GetPrecisionStr(int num, int precLen)
    {
        String ss = Integer.toString(num);

        int len = ss.length();
        String as = "";
        for (int i = 0; i < precLen + 1 - len; i++)
        {
            as += "0";
        }
        ss = as + ss;
        String head = ss.substring(0, ss.length() - precLen);
        String tail = ss.substring(ss.length() - precLen, ss.length());

        return head + "." + tail;
    }

    // 通用快速排序算法
    static void Math_Q_Sort(Vector vActor, int left, int right, int Condition)
    {
        // Sorts the inclusive range left..right in place; the pivot is taken from left, and its
        // slot is a hole that moves from the right and from the left fill in turn.
        if (vActor.size() <= 1)
            return;
        int l_hold, r_hold;
        int i;

        l_hold = left;
        r_hold = right;

        Object pivot = vActor.elementAt(left);

        while (left < right)
        {
            // The right scan skips elements SortCondition places after the pivot; the first other
            // element fills the hole at left.
            while (SortCondition(Condition, pivot, vActor.elementAt(right), true)
                    && left < right)
            {
                --right;
            }

            if (left != right)
            {
                vActor.setElementAt(vActor.elementAt(right), left);
                ++left;
            }

            while (SortCondition(Condition, pivot, vActor.elementAt(left), false)
                    && left < right)
            {
                ++left;
            }

            if (left != right)
            {
                vActor.setElementAt(vActor.elementAt(left), right);
                --right;
            }
        }

        // The pivot fills the last hole; the parts before and after it are then sorted recursively
        // with the saved bounds.
        vActor.setElementAt(pivot, left);

        i = left;
        left = l_hold;
        right = r_hold;

        if (left < i)
        {
            Math_Q_Sort(vActor, left, i - 1, Condition);
        }

        if (right > i)
        {
            Math_Q_Sort(vActor, i + 1, right, Condition);
        }
    }

    public static final int SORT_GUILD_MEMBER = 0; // 排序当前公会成员

    public static final int SORT_MISSION_LIST = 1; // 动态刷新可接任务

    public static final int SORT_ACTOR_LIST = 2; // 排序主xy相关过近物体

    public static final int SORT_ACTOR_BYDIS = 3; // 按与主角的距离排序

    public static final int SORT_MAIL_BYATT = 4; // 邮件排序

    public static final int SORT_CUR_MISSION = 5; // 排序当前任务

    public static final int SORT_NPC_MISSION = 6; // 排序NPC任务

    public static final int SORT_AUTO_SKILL = 7; // 技能自动释放

    /**
     * Tells Math_Q_Sort whether iobj may stay on its side of the pivot obj: with isLarger it
     * answers key(iobj) >= key(obj), otherwise key(iobj) <= key(obj), so Vectors end in ascending
     * key order. Null elements sort after all non-null ones, and an unknown type answers true.
     * Elements must be of the class their type casts to, or a ClassCastException is thrown.
     */
    public static boolean SortCondition(int type, Object obj, Object iobj,
            boolean isLarger)
    {
        if (isLarger)
        {
            if (obj == null)
                return false;
            if (iobj == null)
                return true;
        }
        else
        {
            if (obj == null)
                return true;
            if (iobj == null)
                return false;
        }

        boolean IsLarger = true;
        switch (type)
        {
            case SORT_GUILD_MEMBER:
                IsLarger = isLarger ? (((CPlayer) iobj).m_chairman >= ((CPlayer) obj).m_chairman)
                        : (((CPlayer) iobj).m_chairman <= ((CPlayer) obj).m_chairman);

                break;

            case SORT_MISSION_LIST:
                IsLarger = isLarger ? (((CMission.UnacceptMissInfo) iobj).missTypeAndStatus >= ((CMission.UnacceptMissInfo) obj).missTypeAndStatus)
                        : (((CMission.UnacceptMissInfo) iobj).missTypeAndStatus <= ((CMission.UnacceptMissInfo) obj).missTypeAndStatus);

                break;

            case SORT_AUTO_SKILL:
                IsLarger = isLarger ? (((CSkill) iobj).GetAutoCastProp() >= ((CSkill) obj).GetAutoCastProp())
                        : (((CSkill) iobj).GetAutoCastProp() <= ((CSkill) obj).GetAutoCastProp());

                break;

            case SORT_ACTOR_LIST:
                // zOrder weighs 256 times pY: zOrder 1 with pY 10 gives 266, so once pY reaches
                // 256 the keys of neighbouring zOrders overlap.
                int ill = (((GroundObject) iobj).m_zOrder << 8)
                        + ((GroundObject) iobj).m_pY;
                int ll = (((GroundObject) obj).m_zOrder << 8)
                        + ((GroundObject) obj).m_pY;
                IsLarger = isLarger ? (ill >= ll) : (ill <= ll);

                break;

            case SORT_MAIL_BYATT:
                // Each mail string needs at least five "^"-separated fields; field 4 is parsed as
                // a byte, and a set low bit maps to key 0, a clear one to 1, so mails with that
                // bit set come first.
                byte state = Byte.parseByte(SplitStr((String) obj, "^", 5)[4]);
                state = (state & 0x01) != 0 ? (byte) 0 : 1;

                byte istate = Byte.parseByte(SplitStr((String) iobj, "^", 5)[4]);
                istate = (istate & 0x01) != 0 ? (byte) 0 : 1;

                IsLarger = isLarger ? (istate >= state) : (istate <= state);

                break;

            case SORT_CUR_MISSION:
                IsLarger = isLarger ? (((CMission) iobj).m_MissStatusFlag >= ((CMission) obj).m_MissStatusFlag)
                        : (((CMission) iobj).m_MissStatusFlag <= ((CMission) obj).m_MissStatusFlag);

                break;

            case SORT_NPC_MISSION:
                IsLarger = isLarger ? (((CMission.UnacceptMissInfo) iobj).missTypeAndStatus >= ((CMission.UnacceptMissInfo) obj).missTypeAndStatus)
                        : (((CMission.UnacceptMissInfo) iobj).missTypeAndStatus <= ((CMission.UnacceptMissInfo) obj).missTypeAndStatus);

                break;

            case SORT_ACTOR_BYDIS:
                int myx = CGame.s_MainChar.m_pX;
                int myy = CGame.s_MainChar.m_pY;
                int tox = ((GroundObject) obj).m_pX;
                int toy = ((GroundObject) obj).m_pY;
                int tix = ((GroundObject) iobj).m_pX;
                int tiy = ((GroundObject) iobj).m_pY;

                // Squared distances to CGame.s_MainChar keep the same order as real distances
                // without needing a square root.
                int diso = (tox - myx) * (tox - myx) + (toy - myy)
                        * (toy - myy);
                int disi = (tix - myx) * (tix - myx) + (tiy - myy)
                        * (tiy - myy);

                IsLarger = isLarger ? (disi >= diso) : (disi <= diso);
                break;
        }

        return IsLarger;
    }

    // 将 spliter 包围的 id 替换为语言表中对应的字符串
    public static String ParseCombString(String s, String spliter)
    {
        String ss = s;
        // Each pass reads the text between the first spliter and the next one as a number id, puts
        // CGame.getString(8, id) in its place, then searches again from the start, so spliters in
        // inserted text are processed too: "#12#" with "#" yields getString(8, 12).
        int index = ss.indexOf(spliter);
        while (index != -1)
        {
            int endIndex = ss.indexOf(spliter, index + 1);
            try
            {
                // The id is read from one char after the spliter, so it assumes a one-char
                // spliter; with a longer one the parse fails.
                int id = Integer.parseInt(new String(ss.substring(
                        index + 1, endIndex)));
                String temp = CGame.getString(8, id);
                ss = ss.substring(0, index) + temp + ss.substring(endIndex + 1);
                index = ss.indexOf(spliter);
            }
            catch (Exception e)
            {
                // A missing closing spliter or a non-numeric id throws and ends the loop,
                // returning the text as replaced so far.
                break;
            }
        }
        return ss;
    }

    // 检查字符串是否为数字
    public static boolean isNumberInput(String str)
    {
        // Null and "" count as not numeric; signs and dots also fail because only
        // Character.isDigit chars pass.
        if (str == null || str.length() == 0)
        {
            return false;
        }

        for (int i = 0; i < str.length(); i++)
        {
            char ch = str.charAt(i);

            if (Character.isDigit(ch) == false)
            {
                return false;
            }
        }

        return true;
    }

    // 计算两点间距离（近似值）
    public static int distanceTwoPoint(int x0, int y0, int x1, int y1)
    {
        int dx = x1 - x0;
        int dy = y1 - y0;

        if (dx < 0)
        {
            dx = -dx;
        }

        if (dy < 0)
        {
            dy = -dy;
        }

        // Approximates sqrt(dx² + dy²) as (246·max + 102·min) / 256 using shifts: 256 + 8 - 16 - 2
        // = 246 and 128 - 32 + 8 - 2 = 102. dx 3 and dy 4 give (984 + 306) >> 8 = 5.
        final int mn = Math.min(dx, dy);
        final int mx = Math.max(dx, dy);
        return (((mx << 8) + (mx << 3) - (mx << 4) - (mx << 1)
                + (mn << 7) - (mn << 5) + (mn << 3) - (mn << 1)) >> 8);
    }

    /**
     * 格式化字符串
     */
    public static String formatString(String str, String s1)
    {
        // Any null argument gives null rather than a partly filled string.
        if (str == null || s1 == null)
            return null;

        return formatString(str, s1, "", "");
    }

    public static String formatString(String str, String s1, String s2)
    {
        if (str == null || s1 == null || s2 == null)
            return null;

        return formatString(str, s1, s2, "");
    }

    public static String formatString(String str, String s1, String s2,
            String s3)
    {
        if (str == null || s1 == null || s2 == null || s3 == null)
            return null;

        // Fills "%s" markers in order, one per argument; the first is always replaced, while s2
        // and s3 are skipped when they are the "" literal the shorter overloads pass, so those
        // overloads leave any later "%s" in place.
        String str1 = ReplaceString(str, "%s", s1);
        if (s2 != null && s2 != "")
            str1 = ReplaceString(str1, "%s", s2);
        if (s3 != null && s3 != "")
            str1 = ReplaceString(str1, "%s", s3);
        return str1;
    }

}
