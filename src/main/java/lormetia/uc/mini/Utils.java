/*
 * Static helpers shared across the game: little-endian packing and unpacking of binary buffers, a
 * two-byte character codec, string splitting, replacing and formatting, date and fixed-point
 * helpers, word wrapping for the system font, and an in-place Vector quicksort whose order comes
 * from SortCondition by type code. The setX writers and getArray/getArrayAsByte return the offset
 * just past the bytes they touch, so calls can be chained along one buffer, while
 * getShort/getInt/getLong read at a given offset and leave advancing to the caller. Debug strings
 * go into per-category Vectors in s_LogList, which a static initializer fills after the array is
 * made. A single-period timer (startTimeClock/IsTimeUp) and a one-slot clip save
 * (setClip/resetClip) keep their state in static fields, so their calls must be paired.
 */
package lormetia.uc.mini;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Utils
{
	static
	{
		DBG_Init();
	}

	private Utils()
	{
	}

	/**
	 * Returns true only when both arrays have the same length and every byte matches; the loop
	 * stops at the first difference.
	 */
	static boolean equal(byte[] b1, byte[] b2)
	{
		boolean b = false;
		if (b1.length == b2.length)
		{
			b = true;
			for (int i = 0; i < b1.length; i++)
			{
				if (b1[i] != b2[i])
				{
					b = false;
					break;
				}
			}
		}
		return b;
	}

	/**
	 * Indexed in gbEncoding by the high nibble of an ASCII char, so only the first eight entries
	 * are reached from there.
	 */
	private static final byte[] gbChar = new byte[] { (byte) 0xa0, (byte) 0xa0, (byte) 0xa0, (byte) 0xb0, (byte) 0xc0, (byte) 0xd0, (byte) 0xe0,
			(byte) 0x10, (byte) 0xa0, (byte) 0xa0, (byte) 0xa0, (byte) 0xa0, (byte) 0xa0, (byte) 0xa0, (byte) 0xa0, (byte) 0xa0 };

	// Non-ASCII chars are written as their two code bytes; ASCII chars get a marker high nibble from gbChar
	protected static byte[] gbEncoding(String gbString)
	{
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		char[] utfBytes = gbString.toCharArray();
		int byteIndex = 0;
		String strCode;

		int len = utfBytes.length;
		for (byteIndex = 0; byteIndex < len; byteIndex++)
		{
			if (utfBytes[byteIndex] >= 0x80)
			{
				// OR-ing 0x10000 forces five hex digits, so substring(1) yields exactly four,
				// zero-padded; e.g. 0x4E2D gives "4e2d", written as 0x4E then 0x2D, high byte
				// first.
				strCode = Integer.toHexString((int) utfBytes[byteIndex] | 0x10000).substring(1);
				buf.write((byte) Integer.parseInt(strCode.substring(0, 2), 16));
				buf.write((byte) Integer.parseInt(strCode.substring(2), 16));
			}
			else
			{
				// The char's high nibble picks the gbChar entry, and the mask keeps only the
				// char's low nibble to combine with it.
				buf.write((byte) ((utfBytes[byteIndex] & (byte) 0x0F) | gbChar[utfBytes[byteIndex] >> 4]));
			}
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

	/**
	 * Reverses gbEncoding, walking the bytes left to right and consuming one byte for an ASCII
	 * marker or two bytes otherwise.
	 */
	protected static StringBuffer decodeUnicode(byte[] dataStr)
	{
		int start = 0;
		StringBuffer buff2;
		int stringLen = dataStr.length;

		StringBuffer buffer = new StringBuffer();

		buff2 = new StringBuffer();
		while (start < stringLen)
		{
			byte uChar = (byte) ((dataStr[start] >> 4) & 0x0f);
			char letter;
			// a high nibble of 1 or 0xA-0xE marks a single-byte ASCII char
			if (uChar == 1 || (uChar <= 14 && uChar >= 10))
			{
				// The marker nibble indexes dbChar, and that entry is OR'd with the low four bits
				// of the byte to rebuild the char.
				byte b = dbChar[uChar];

				letter = (char) (b | (dataStr[start++] & 0x0f));
				buffer.append(letter);
			}
			else
			{
				buff2.setLength(0);
				buff2.append(Integer.toHexString(dataStr[start++] & 0xFF));
				// Pads the second byte to two hex digits, so 0x4E, 0x05 becomes "4e05" rather than
				// "4e5"; the first byte leads and needs no padding.
				if (dataStr[start] <= 0x0f && dataStr[start] >= 0x00)
				{
					buff2.append("0").append(Integer.toHexString(dataStr[start++]));
				}
				else
				{
					buff2.append(Integer.toHexString(dataStr[start++] & 0xFF));
				}
				letter = (char) Integer.parseInt(buff2.toString(), 16);
				buffer.append(letter);
			}
		}
		return buffer;
	}

	/**
	 * Indexed by the marker nibble in decodeUnicode; only entries 1 and 10 to 14 are reached from
	 * there.
	 */
	private static final byte[] dbChar = new byte[] { (byte) 0x20, (byte) 0x70, (byte) 0x20, (byte) 0x20, (byte) 0x20, (byte) 0x20, (byte) 0x20,
			(byte) 0x20, (byte) 0x20, (byte) 0x20, (byte) 0x20, (byte) 0x30, (byte) 0x40, (byte) 0x50, (byte) 0x60, (byte) 0x20 };

	/**
	 * Each setter writes little-endian, lowest byte first, and returns the offset past the last
	 * byte written; e.g. setInt(b, 0, 0x12345678) stores 78 56 34 12 and returns 4.
	 */
	public static int setByte(byte[] b, int offset, byte value)
	{
		b[offset++] = value;
		return offset;
	}

	public static int setShort(byte[] b, int offset, short value)
	{
		b[offset++] = (byte) ((value >> 0) & 0xFF);
		b[offset++] = (byte) ((value >> 8) & 0xFF);
		return offset;
	}

	public static int setInt(byte[] b, int offset, int value)
	{
		b[offset++] = (byte) ((value >> 0) & 0xFF);
		b[offset++] = (byte) ((value >> 8) & 0xFF);
		b[offset++] = (byte) ((value >> 16) & 0xFF);
		b[offset++] = (byte) ((value >> 24) & 0xFF);
		return offset;
	}

	public static int setLong(byte[] b, int offset, long value)
	{
		b[offset++] = (byte) ((value >> 0) & 0xFF);
		b[offset++] = (byte) ((value >> 8) & 0xFF);
		b[offset++] = (byte) ((value >> 16) & 0xFF);
		b[offset++] = (byte) ((value >> 24) & 0xFF);
		b[offset++] = (byte) ((value >> 32) & 0xFF);
		b[offset++] = (byte) ((value >> 40) & 0xFF);
		b[offset++] = (byte) ((value >> 48) & 0xFF);
		b[offset++] = (byte) ((value >> 56) & 0xFF);
		return offset;
	}

	/**
	 * The length of value decides how many bytes are read from offset; returns the advanced
	 * offset.
	 */
	public static int getArray(byte[] b, int offset, byte[] value)
	{
		System.arraycopy(b, offset, value, 0, value.length);
		offset += value.length;
		return offset;
	}

	/**
	 * Reads one unsigned byte (0 to 255) per slot of value and returns offset plus value.length.
	 */
	public static int getArrayAsByte(byte[] b, int offset, int[] value)
	{
		for (int i = 0; i < value.length; i++)
		{
			value[i] = b[offset++] & 0xff;
		}
		return offset;
	}

	/**
	 * Reads little-endian from offset without returning a new offset; the short cast restores the
	 * sign, so bytes FF FF give -1.
	 */
	public static short getShort(byte[] b, int offset)
	{
		int ll = b[offset++] & 0xff;
		int lh = b[offset++] & 0xff;
		return (short) (ll | (lh << 8));
	}

	public static int getInt(byte[] b, int offset)
	{
		int ll, lh, hl, hh;
		ll = b[offset++] & 0xff;
		lh = b[offset++] & 0xff;
		hl = b[offset++] & 0xff;
		hh = b[offset++] & 0xff;
		return ll | (lh << 8) | (hl << 16) | (hh << 24);
	}

	/**
	 * Builds each 32-bit half in long variables, so the low half never sign-extends before the
	 * high half is shifted 32 and OR'd in.
	 */
	public static long getLong(byte[] b, int offset)
	{
		long ll, lh, hl, hh;
		ll = b[offset++] & 0xff;
		lh = b[offset++] & 0xff;
		hl = b[offset++] & 0xff;
		hh = b[offset++] & 0xff;
		long b1 = ll | (lh << 8) | (hl << 16) | (hh << 24);

		ll = b[offset++] & 0xff;
		lh = b[offset++] & 0xff;
		hl = b[offset++] & 0xff;
		hh = b[offset++] & 0xff;
		long b2 = ll | (lh << 8) | (hl << 16) | (hh << 24);

		return b1 | (b2 << 32);
	}

	/**
	 * Linear interpolation truncated toward zero: (10, 30, 50) gives 20 and (0, 5, 50) gives 2; a
	 * percent outside 0 to 100 extrapolates.
	 */
	public static int getValueByPercent(int startV, int endV, int percent)
	{
		return ((endV - startV) * percent) / 100 + startV;
	}

	/**
	 * Interpolates each ARGB channel on its own, like getValueByPercent; 0xFF000000 to 0xFFFFFFFF
	 * at 50 gives 0xFF7F7F7F, since 255 * 50 / 100 is 127.
	 */
	public static int GetColorByPercent(int colStart, int colEnds, int percent)
	{
		int as = (colStart >> 24) & 0xFF;
		int rs = (colStart >> 16) & 0xFF;
		int gs = (colStart >> 8) & 0xFF;
		int bs = (colStart >> 0) & 0xFF;
		int ae = (colEnds >> 24) & 0xFF;
		int re = (colEnds >> 16) & 0xFF;
		int ge = (colEnds >> 8) & 0xFF;
		int be = (colEnds >> 0) & 0xFF;

		int a = (((ae - as) * percent) / 100 + as) & 0xff;
		int r = (((re - rs) * percent) / 100 + rs) & 0xff;
		int g = (((ge - gs) * percent) / 100 + gs) & 0xff;
		int b = (((be - bs) * percent) / 100 + bs) & 0xff;

		return a << 24 | r << 16 | g << 8 | b << 0;
	}

	static int s_dbgCurrent;
	static String[] s_dbgInfos;
	static final int DBG_MAX_SHOW_INFO = 14;
	static final int DBG_INFO_LINE_X = 2;
	static final int DBG_INFO_LINE_Y = 2;
	static final int DBG_INFO_LINE_H = 16;

	public static String[] LogTitle;

	static final int FBD_SHOW_LEN = 31;
	/**
	 * Bytes per output line in formatBinaryData.
	 */
	static final int FBD_SHOW_CL_LEN = 32;

	/**
	 * Must run only after s_LogList is assigned, since it puts a new Vector in each of its
	 * ILOG_MAX slots.
	 */
	public static void InitLogList()
	{
		for (int i = 0; i < ILOG_MAX; i++)
		{
			s_LogList[i] = new Vector();
		}
	}

	public static void GotoLogState(int logType)
	{
	}

	public static void LogBack()
	{
		CGame.POP_STATE();
	}

	/**
	 * Resets to the first page and recounts pages at MAX_LINE entries each: 0 to 18 entries give 1
	 * page, 19 give 2; an out-of-range s_LogIndex leaves s_TotalLogPage as it was.
	 */
	public static void ChangeLogList()
	{
		s_CurLogPage = 0;
		if (s_LogIndex >= 0 && s_LogIndex < ILOG_MAX)
		{
			s_TotalLogPage = s_LogList[s_LogIndex].size() / MAX_LINE + 1;
		}
	}

	static final int MAX_LINE = 19;
	static final int LINE_HEIGHT = 15;

	static void PaintShowLog(Graphics g)
	{
	}

	static void UpdateShowLog()
	{
	}

	/**
	 * Tests five areas in order with CGame.pointerRInRect and stores the matching key code in
	 * CGame.s_KeyPressed; the first match wins, and no match leaves it unchanged.
	 */
	private static void UpdateLogTouch()
	{
		int[] left = { 0, 0, 120, 80 };
		int[] right = { 120, 0, 120, 80 };
		int[] up = { 80, 80, 80, 80 };
		int[] down = { 80, 160, 80, 80 };
		int[] back = { 190, 270, 50, 50 };
		if (CGame.pointerRInRect(left))
		{
			CGame.s_KeyPressed = 4112;
		}
		else if (CGame.pointerRInRect(right))
		{
			CGame.s_KeyPressed = 8256;
		}
		else if (CGame.pointerRInRect(up))
		{
			CGame.s_KeyPressed = 16388;
		}
		else if (CGame.pointerRInRect(down))
		{
			CGame.s_KeyPressed = 33024;
		}
		else if (CGame.pointerRInRect(back))
		{
			CGame.s_KeyPressed = 262144;
		}
	}

	/**
	 * Indexes into s_LogList; ILOG_MAX (7) is both the number of categories and the array length.
	 */
	static final int ILOG_ALL = 0;
	static final int ILOG_ITEM = 1;
	static final int ILOG_SKILL = ILOG_ITEM + 1;
	static final int ILOG_NET = ILOG_SKILL + 1;
	static final int ILOG_WAP = ILOG_NET + 1;
	static final int ILOG_ERROR = ILOG_WAP + 1;
	static final int ILOF_FLUX = ILOG_ERROR + 1;
	static final int ILOG_MAX = ILOF_FLUX + 1;

	/**
	 * State of the single timer used by startTimeClock and IsTimeUp; a TimeFlag of 0 means no
	 * period is running.
	 */
	static long SpaceTime;
	static long TimeFlag;
	static boolean TimeUp;

	public static void AddToLogList(Vector v, String s)
	{
	}

	static boolean s_StopRecord = false;
	static int s_LogIndex = 0;
	static int s_CurLogPage = 0;
	static int s_TotalLogPage = 1;
	static Vector[] s_LogList = new Vector[ILOG_MAX];
	static
	{
		// Once s_LogList is made: each log type's list.
		InitLogList();
	}

	/**
	 * Empties each list but keeps the Vectors, so later debug calls can still add to them, then
	 * requests garbage collection.
	 */
	public static void ClearLogs()
	{
		if (s_LogList != null)
		{
			for (int i = 0; i < s_LogList.length; i++)
			{
				if (s_LogList[i] != null)
				{
					s_LogList[i].removeAllElements();
				}
			}
			System.gc();
		}
	}

	/**
	 * Error messages go to both the all-messages list and the error list, and are also printed to
	 * standard output.
	 */
	public static void debugError(String s)
	{
		AddToLogList(s_LogList[0], s);
		AddToLogList(s_LogList[Utils.ILOG_ERROR], s);
		System.out.println(s);
	}

	public static void debugItem(String s)
	{
		AddToLogList(s_LogList[Utils.ILOG_ITEM], s);
	}

	public static void debugFlux(String s)
	{
		AddToLogList(s_LogList[Utils.ILOF_FLUX], s);
	}

	public static void debugSkill(String s)
	{
	}

	public static void debugNetLog(String s)
	{
		AddToLogList(s_LogList[Utils.ILOG_NET], s);
	}

	/**
	 * Loading messages share the ILOG_SKILL list.
	 */
	public static void debugLoading(String s)
	{
		AddToLogList(s_LogList[Utils.ILOG_SKILL], s);
	}

	public static void debugWapLog(String s)
	{
		AddToLogList(s_LogList[Utils.ILOG_WAP], s);
	}

	public static void debugInfo(String s)
	{
		AddToLogList(s_LogList[Utils.ILOG_ALL], s);
	}

	public static void trace(String s)
	{
	}

	public static void debugMove(String s)
	{
	}

	public static void debugBuff(String s)
	{
	}

	public static void debugPK(String s)
	{
	}

	public static void debugNetSend(String s)
	{
	}

	public static void debugNetException(String s)
	{
	}

	/**
	 * The 31-byte default stays below the 32 bytes per line, so this overload's output never
	 * contains a newline.
	 */
	public static String formatBinaryData(byte[] data)
	{
		return formatBinaryData(data, 31);
	}

	public static String formatBinaryData(byte[] data, int showLen)
	{
		StringBuffer s = new StringBuffer();
		int c;
		// Shows at most showLen bytes, two hex digits each, with "..." added when more exist.
		for (int i = 0; i < Math.min(data.length, showLen); i++)
		{
			// Masking gives 0 to 255, and values up to 0xf get a leading zero, so each byte shows
			// as exactly two digits.
			c = data[i] & 0xff;
			if (c <= 0xf)
			{
				s.append("0" + Integer.toHexString(c));
			}
			else
			{
				s.append(Integer.toHexString(c));
			}

			// A byte with i % 32 == 31 ends a line, so bytes 0 to 31 form the first line, 32 to 63
			// the next, and so on.
			if (i != 0 && i % FBD_SHOW_CL_LEN == FBD_SHOW_CL_LEN - 1)
			{
				s.append("\n");
			}
			else
			{
				s.append(" ");
			}
		}
		return s.toString() + (data.length > showLen ? "..." : "");
	}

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

	static int I2F(int i)
	{
		return GLLib.Math_IntToFixedPoint(i);
	}

	static int F2I(int i)
	{
		return GLLib.Math_FixedPointToInt(i);
	}

	static int F_Div(int divedend, int divisor)
	{
		return GLLib.Math_FixedPoint_Divide(divedend, divisor);
	}

	static int F_Mul(int a, int b)
	{
		return GLLib.Math_FixedPoint_Multiply(a, b);
	}

	static int F_Round(int a)
	{
		return GLLib.Math_FixedPoint_Round(a);
	}

	/**
	 * Treats a as having 8 fractional bits and rounds half up: 0x180 (1.5) becomes 0x200 >> 8 = 2,
	 * while 0x17F becomes 1.
	 */
	static int F_Round2I(int a)
	{
		return (a + 0x80) >> 8;
	}

	static int getSign(int num)
	{
		return num > 0 ? 1 : num < 0 ? -1 : 0;
	}

	/**
	 * Turns a signed byte into 0 to 255, e.g. -1 becomes 255.
	 */
	private static int byte2Int(byte b)
	{
		int i = b;
		return i < 0 ? i + 256 : i;
	}

	/**
	 * Returns null when str is null or when getBytes throws, e.g. for an encoding the platform
	 * does not support.
	 */
	public static byte[] getByte(String str, String encoding)
	{
		byte[] value = null;
		if (str != null)
		{
			try
			{
				value = str.getBytes(encoding);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		return value;
	}

	/**
	 * Never returns null: a null array and a failed decode both yield an empty string.
	 */
	public static String newString(byte[] b, String encoding)
	{
		String value = "";
		try
		{
			if (b == null)
			{
				value = "";
			}
			else
			{
				value = new String(b, encoding);
			}
		}
		catch (Exception ex)
		{
		}
		return value;
	}

	/**
	 * Copies only when the whole source fits: a destination of length 10, index 8 and 3 bytes
	 * gives 11 > 10, so nothing is copied and false is returned.
	 */
	public static boolean ArrayAppend(byte[] dstArray, int index, byte[] copyArray)
	{
		boolean flag = false;
		if (index >= 0 && copyArray.length + index <= dstArray.length)
		{
			System.arraycopy(copyArray, 0, dstArray, index, copyArray.length);
			flag = true;
		}
		return flag;
	}

	/**
	 * Returns null if either argument is null; "a^b^c" split on "^" counts 2 separators and so
	 * asks for three parts.
	 */
	static String[] SplitStr(String splitStr, String regex)
	{
		if (splitStr == null || regex == null)
		{
			return null;
		}

		// Counting stops at the first separator that is missing. The array gets one more slot
		// than the count.
		int len = 0;
		String s = splitStr;
		while (s != null)
		{
			int id = s.indexOf(regex);
			if (id >= 0 && id < s.length())
			{
				// Resumes after the whole separator, so a multi-character separator is not matched
				// again inside itself.
				s = s.substring(id + regex.length());
				len++;
			}
			else
			{
				s = null;
			}
		}

		return SplitStr(splitStr, regex, len + 1);
	}

	// Splits into a fixed number of parts; the last part takes the rest of the string
	static String[] SplitStr(String splitStr, String regex, int size)
	{
		// With no separator at all, only the last slot gets the whole string and earlier slots
		// stay null; "a^b^c" with size 2 gives "a" and "b^c".
		String[] reStr = new String[size];
		int index = 0;
		int startIndex = splitStr.indexOf(regex);

		if (startIndex == -1)
		{
			reStr[size - 1] = splitStr;
			return reStr;
		}

		int len = regex.length();
		for (int i = 0; i < size - 1; i++)
		{
			if (startIndex == -1)
			{
				return reStr;
			}
			reStr[i] = splitStr.substring(index, startIndex);
			index = startIndex + len;
			// Each search starts just past the separator just found, so adjacent separators give
			// empty parts: "a^^b" with size 3 gives "a", "", "b".
			startIndex = splitStr.indexOf(regex, startIndex + len);
		}
		reStr[size - 1] = splitStr.substring(index);
		
		return reStr;
	}

	/**
	 * Returns the text between the first start marker and the next end marker, e.g. "a<x>b" with
	 * "<" and ">" gives "x", or "" if either marker is missing.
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
			// The end search begins one char past the start marker's position, and the length
			// check below turns an end found inside the start marker into "".
			endIndex = content.indexOf(end, startIndex + 1);
		}

		if (startIndex != -1 && endIndex != -1)
		{
			startIndex += startLength;
			if (startIndex <= endIndex)
			{
				resultString = content.substring(startIndex, endIndex);
			}
		}
		return resultString;
	}

	/**
	 * Shuffles in place by walking i from 0 and swapping position i with the index that
	 * CGame.RAND(i, size - 1) returns.
	 */
	static void StrList_Shuffle(String strList[])
	{
		int size = strList.length;
		for (int i = 0; i < size; i++)
		{
			int rand = CGame.RAND(i, size - 1);
			String temp = strList[i];
			strList[i] = strList[rand];
			strList[rand] = temp;
		}
	}

	/**
	 * Leaves the font and color set on g for later drawing.
	 */
	static void SysFont_DrawString(Graphics g, int color, String str, int x, int y, int anchor)
	{
		g.setFont(CGame.SYS_FONT_PLAIN);
		g.setColor(color);
		g.drawString(str, x, y, anchor);
	}

	/**
	 * Splits text into lines no wider than width in the plain system font, honouring "\n" and
	 * moving a break that falls before an ASCII letter back to just after the last strSplit
	 * character. Any exception ends the loop, and the lines gathered so far are returned.
	 */
	static String[] SysFonts_TextFitToFixedWidth(String strSource, int width, String strSplit)
	{
		int i;

		CGame.s_g.setFont(CGame.SYS_FONT_PLAIN);
		Vector v = new Vector();
		String temp = strSource;
		int lastLength = 1;

		try
		{
			while (!temp.equals(""))
			{
				i = temp.indexOf("\n");

				// A newline ends the line only if the text before it fits; with a newline first, i
				// stays 0 and an empty line is added.
				if (i > 0 && CGame.g.getFont().stringWidth(temp.substring(0, i)) > width)
				{
					i = -1;
				}

				if (i == -1)
				{
					if (lastLength > temp.length())
					{
						i = temp.length();
					}
					else
					{
						// Starts the width search at the previous line's length, stepping down
						// while too wide and up while it fits, until i chars fit and i + 1 do not.
						i = lastLength;
						int step = CGame.g.getFont().stringWidth(temp.substring(0, i)) > width ? -1 : 1;
						if (i < temp.length())
						{
							do
							{
								if (CGame.g.getFont().stringWidth(temp.substring(0, i)) <= width
										&& CGame.g.getFont().stringWidth(temp.substring(0, i + 1)) > width)
								{
									break;
								}
								i += step;
							}
							while (i != temp.length());
						}
					}
					if (strSplit.equals(""))
					{
					}
					else
					{
						// avoid breaking inside a word: move back to the last split char
						int j = i;
						if (i < temp.length()
								&& ((temp.charAt(i) >= 'A' && temp.charAt(i) <= 'Z') || (temp.charAt(i) >= 'a' && temp.charAt(i) <= 'z')))
						{
							do
							{
								if (strSplit.indexOf(temp.substring(i - 1, i)) != -1)
								{
									break;
								}
								i--;
							}
							while (i != 0);
							// No split char was found back to the line start, so the break stays
							// mid-word.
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
					// Drops the newline that ended this line so it does not begin the next one.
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

		String[] reStr = new String[v.size()];
		for (i = 0; i < v.size(); i++)
		{
			reStr[i] = (String) v.elementAt(i);
		}

		return reStr;
	}

	/**
	 * Replaces only the first match, and returns inString unchanged when oldString does not occur.
	 */
	public static String ReplaceString(String inString, String oldString, String newString)
	{
		String head, tail;
		int idx = inString.indexOf(oldString);
		if (idx >= 0)
		{
			head = inString.substring(0, idx);
			tail = inString.substring(idx + oldString.length(), inString.length());
			inString = head + newString + tail;
		}
		return inString;
	}

	public static String ReplaceAllString(String inString, String oldString, String newString)
	{
		String head, tail;
		int idx = inString.indexOf(oldString);
		if (idx >= 0)
		{
			head = inString.substring(0, idx);
			tail = inString.substring(idx + oldString.length(), inString.length());
			// Recurses on the tail after each match, so inserted text is never rescanned: ("aaa",
			// "a", "b") gives "bbb" and ("aa", "a", "aa") gives "aaaa".
			inString = head + newString + ReplaceAllString(tail, oldString, newString);
		}
		return inString;
	}

	/**
	 * Advances the caller's Date by GLLib.s_game_frameDT milliseconds before reading it, and
	 * returns only zero-padded hours and minutes, e.g. "09:05".
	 */
	public static String MillisToTime(Date d)
	{
		Calendar c = Calendar.getInstance();
		d.setTime(d.getTime() + GLLib.s_game_frameDT);
		c.setTime(d);
		int hou = c.get(Calendar.HOUR_OF_DAY);
		int min = c.get(Calendar.MINUTE);
		int sec = c.get(Calendar.SECOND);
		String houStr = "";
		String minStr = "";
		String secStr = "";
		if (hou < 10)
		{
			houStr = "0" + hou;
		}
		else
		{
			houStr = "" + hou;
		}
		if (min < 10)
		{
			minStr = "0" + min;
		}
		else
		{
			minStr = "" + min;
		}
		if (sec < 10)
		{
			secStr = "0" + sec;
		}
		else
		{
			secStr = "" + sec;
		}
		return houStr + ":" + minStr;
	}

	public static String MillisToDate(long millis)
	{
		return MillisToDate(millis, false);
	}

	/**
	 * Formats as yyyy-MM-dd HH:mm:ss in the default time zone, with a newline instead of the space
	 * when twoLines is set; Calendar.MONTH counts from 0, hence the + 1.
	 */
	public static String MillisToDate(long millis, boolean twoLines)
	{
		Calendar c = Calendar.getInstance();
		Date d = new Date(millis);
		c.setTime(d);
		int yea = c.get(Calendar.YEAR);
		int mon = c.get(Calendar.MONTH) + 1;
		int day = c.get(Calendar.DAY_OF_MONTH);
		int hou = c.get(Calendar.HOUR_OF_DAY);
		int min = c.get(Calendar.MINUTE);
		int sec = c.get(Calendar.SECOND);
		String monStr = "";
		String dayStr = "";
		String houStr = "";
		String minStr = "";
		String secStr = "";
		if (mon < 10)
		{
			monStr = "0" + mon;
		}
		else
		{
			monStr = "" + mon;
		}
		if (day < 10)
		{
			dayStr = "0" + day;
		}
		else
		{
			dayStr = "" + day;
		}
		if (hou < 10)
		{
			houStr = "0" + hou;
		}
		else
		{
			houStr = "" + hou;
		}
		if (min < 10)
		{
			minStr = "0" + min;
		}
		else
		{
			minStr = "" + min;
		}
		if (sec < 10)
		{
			secStr = "0" + sec;
		}
		else
		{
			secStr = "" + sec;
		}
		return twoLines ? (yea + "-" + monStr + "-" + dayStr) + "\n" + houStr + ":" + minStr + ":" + secStr : yea + "-" + monStr + "-" + dayStr
				+ " " + houStr + ":" + minStr + ":" + secStr;
	}

	/**
	 * Joins with "^", the separator SplitStr and SORT_MAIL_BYATT split on; an empty array gives
	 * "".
	 */
	public static String ArrToString(String[] strArr)
	{
		String temp = "";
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
	 * Holds the single clip saved by setClip; a second setClip before resetClip overwrites it, so
	 * calls must pair without nesting.
	 */
	private static int clipX;
	private static int clipY;
	private static int clipW;
	private static int clipH;

	static void setClip(Graphics g, int x, int y, int width, int height)
	{
		clipX = g.getClipX();
		clipY = g.getClipY();
		clipW = g.getClipWidth();
		clipH = g.getClipHeight();
		g.setClip(x, y, width, height);
	}

	static void resetClip(Graphics g)
	{
		g.setClip(clipX, clipY, clipW, clipH);
	}

	/**
	 * Reports true once more than SpaceTime ms have passed, then clears TimeFlag so the next
	 * startTimeClock arms a new period; with TimeFlag at 0 the elapsed time is the whole clock
	 * value, so it also reports true.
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

	/**
	 * Ignored while a period is running, so calling it every frame keeps the first start time.
	 */
	static void startTimeClock(long spaceTime)
	{
		if (TimeFlag == 0)
		{
			TimeUp = false;
			TimeFlag = System.currentTimeMillis();
			SpaceTime = spaceTime;
		}
	}

	// Formats num with a decimal point precLen digits from the right, e.g. 20031 with 3 gives 20.031
	static String GetPrecisionStr(int num, int precLen)
	{
		String ss = Integer.toString(num);
		int len = ss.length();
		String as = "";
		// Left-pads with zeros to precLen + 1 digits so at least one digit precedes the point: 5
		// with 3 becomes "0005", giving "0.005".
		for (int i = 0; i < precLen + 1 - len; i++)
		{
			as = as + "0";
		}
		ss = as + ss;
		String head = ss.substring(0, ss.length() - precLen);
		String tail = ss.substring(ss.length() - precLen, ss.length());
		return head + "." + tail;
	}

	/**
	 * Sorts the range from left to right inclusive in place, ascending by the key SortCondition
	 * reads for Condition, with null elements ending after non-null ones. The first element is the
	 * pivot, and the two scans alternately fill the hole it leaves.
	 */
	static void Math_Q_Sort(Vector vActor, int left, int right, int Condition)
	{
		// Only the whole Vector's size is tested; recursion stops through the left < temp and
		// right > temp checks below.
		if (vActor.size() > 1)
		{
			int l_hold, r_hold;

			l_hold = left;
			r_hold = right;

			Object pivot = vActor.elementAt(left);

			while (left < right)
			{
				while (SortCondition(Condition, pivot, vActor.elementAt(right), true) && (left < right))
				{
					right--;
				}
				if (left != right)
				{
					vActor.setElementAt(vActor.elementAt(right), left);
					left++;
				}
				while (SortCondition(Condition, pivot, vActor.elementAt(left), false) && (left < right))
				{
					left++;
				}
				if (left != right)
				{
					vActor.setElementAt(vActor.elementAt(left), right);
					right--;
				}
			}

			// left is now the pivot's final slot, and the ranges on either side are sorted
			// recursively.
			vActor.setElementAt(pivot, left);
			int temp = left;

			left = l_hold;
			right = r_hold;

			if (left < temp)
			{
				Math_Q_Sort(vActor, left, temp - 1, Condition);
			}

			if (right > temp)
			{
				Math_Q_Sort(vActor, temp + 1, right, Condition);
			}
		}
	}

	/**
	 * Returns whether iobj's key is >= obj's key when isLarger is set, or <= otherwise, with null
	 * counting as greater than any non-null value; an unknown type leaves z true.
	 */
	public static boolean SortCondition(int type, Object obj, Object iobj, boolean isLarger)
	{
		if (isLarger)
		{
			if (obj == null)
			{
				return false;
			}
			else if (iobj == null)
			{
				return true;
			}
		}
		else
		{
			if (obj == null)
			{
				return true;
			}
			else if (iobj == null)
			{
				return false;
			}
		}
		
		boolean z = true;
		switch (type)
		{
		case SORT_GUILD_MEMBER:
			if (isLarger)
			{
				z = ((CPlayer) iobj).m_chairman >= ((CPlayer) obj).m_chairman;
			}
			else
			{
				z = ((CPlayer) iobj).m_chairman <= ((CPlayer) obj).m_chairman;
			}
			break;
		case SORT_MISSION_LIST:
			if (isLarger)
			{
				z = ((CMission.UnacceptMissInfo) iobj).missTypeAndStatus >= ((CMission.UnacceptMissInfo) obj).missTypeAndStatus;
			}
			else
			{
				z = ((CMission.UnacceptMissInfo) iobj).missTypeAndStatus <= ((CMission.UnacceptMissInfo) obj).missTypeAndStatus;
			}
			break;
		case SORT_ACTOR_LIST:
			// Puts z-order in the upper bits: zOrder 1 with pY 10 gives 266, which ranks above
			// zOrder 0 with pY 200 at 200.
			int ill = (((GroundObject) iobj).m_zOrder << 8) + ((GroundObject) iobj).m_pY;
			int ll = (((GroundObject) obj).m_zOrder << 8) + ((GroundObject) obj).m_pY;
			if (isLarger)
			{
				z = (ill >= ll);
			}
			else
			{
				z = (ill <= ll);
			}
			break;
		case SORT_ACTOR_BYDIS:
			int myx = CGame.s_MainChar.m_pX;
			int myy = CGame.s_MainChar.m_pY;
			int tox = ((GroundObject) obj).m_pX;
			int toy = ((GroundObject) obj).m_pY;
			int tix = ((GroundObject) iobj).m_pX;
			int tiy = ((GroundObject) iobj).m_pY;
			// Squared distances to CGame.s_MainChar keep the same order without a square root.
			int diso = (tox - myx) * (tox - myx) + (toy - myy) * (toy - myy);
			int disi = (tix - myx) * (tix - myx) + (tiy - myy) * (tiy - myy);
			if (isLarger)
			{
				z = (disi >= diso);
			}
			else
			{
				z = (disi <= diso);
			}
			break;
		case SORT_MAIL_BYATT:
			// Reads the fifth "^" field as a byte; entries with bit 0 set get key 0 and sort
			// before those without it.
			String ostate = SplitStr((String) obj, "^", 5)[4];
			byte state = (byte) Byte.parseByte(ostate);
			if ((state & 0x01) != 0)
			{
				state = 0;
			}
			else
			{
				state = 1;
			}

			String istate = SplitStr((String) iobj, "^", 5)[4];
			byte istate1 = (byte) Byte.parseByte(istate);
			if ((istate1 & 0x01) != 0)
			{
				istate1 = 0;
			}
			else
			{
				istate1 = 1;
			}
			if (isLarger)
			{
				z = ((istate1 >= state));
			}
			else
			{
				z = ((istate1 <= state));
			}
			break;
		case SORT_CUR_MISSION:
			if (isLarger)
			{
				z = ((CMission) iobj).m_MissStatusFlag >= ((CMission) obj).m_MissStatusFlag;
			}
			else
			{
				z = ((CMission) iobj).m_MissStatusFlag <= ((CMission) obj).m_MissStatusFlag;
			}
			break;
		case SORT_NPC_MISSION:
			if (isLarger)
			{
				z = ((CMission.UnacceptMissInfo) iobj).missTypeAndStatus >= ((CMission.UnacceptMissInfo) obj).missTypeAndStatus;
			}
			else
			{
				z = ((CMission.UnacceptMissInfo) iobj).missTypeAndStatus <= ((CMission.UnacceptMissInfo) obj).missTypeAndStatus;
			}
			break;
		case SORT_AUTO_SKILL:
			if (isLarger)
			{
				z = ((CSkill) iobj).GetAutoCastProp() >= ((CSkill) obj).GetAutoCastProp();
			}
			else
			{
				z = ((CSkill) iobj).GetAutoCastProp() <= ((CSkill) obj).GetAutoCastProp();
			}
			break;
		}
		return z;
	}

	/**
	 * Replaces each number enclosed by spliter with CGame.getString(8, id), e.g. "Get #12# now"
	 * with "#". The +1 offsets step over exactly one character, and a missing closing spliter or a
	 * non-numeric id throws, which ends the loop and leaves the rest of the text as it is.
	 */
	public static String ParseCombString(String s, String spliter)
	{
		String ss = s;
		int index = ss.indexOf(spliter);
		String temp;

		while (index != -1)
		{
			int endIndex = ss.indexOf(spliter, index + 1);
			try
			{
				int id = Integer.parseInt(new String(ss.substring(index + 1, endIndex)));
				temp = CGame.getString(8, id);
				ss = ss.substring(0, index) + temp + ss.substring(endIndex + 1);
				// Searching again from the start means text brought in by getString is scanned as
				// well.
				index = ss.indexOf(spliter);
			}
			catch (Exception ex)
			{
				break;
			}
		}
		return ss;
	}

	/**
	 * False for null or empty input; true only when every char passes Character.isDigit, so signs
	 * and decimal points are rejected.
	 */
	public static boolean isNumberInput(String str)
	{
		if (str == null || str.length() == 0)
		{
			return false;
		}
		char ch;
		for (int i = 0; i < str.length(); i++)
		{
			ch = str.charAt(i);
			if (!Character.isDigit(ch))
			{
				return false;
			}
		}
		return true;
	}

	// Approximates the distance between two points without a square root
	public static int distanceTwoPoint(int x0, int y0, int x1, int y1)
	{
		int dx = x1 - x0;
		int dy = y1 - y0;
		dx = dx < 0 ? -dx : dx;
		dy = dy < 0 ? -dy : dy;
		int mn = Math.min(dx, dy);
		int mx = Math.max(dx, dy);
		// The shifts compute (246 * mx + 102 * mn) >> 8, about 0.96 * max + 0.40 * min, because +
		// and - bind tighter than >>; for (0,0) to (3,4) this gives (984 + 306) >> 8 = 5.
		return (mx << 8) + (mx << 3) - (mx << 4) - (mx << 1) + (mn << 7) - (mn << 5) + (mn << 3) - (mn << 1) >> 8;
	}

	public static String formatString(String str, String s1)
	{
		if (str == null || s1 == null)
		{
			return null;
		}
		return formatString(str, s1, "", "");
	}

	public static String formatString(String str, String s1, String s2)
	{
		if (str == null || s1 == null || s2 == null)
		{
			return null;
		}
		return formatString(str, s1, s2, "");
	}

	/**
	 * Fills up to three %s markers left to right by repeated first-match replacement, and returns
	 * null if any argument is null.
	 */
	public static String formatString(String str, String s1, String s2, String s3)
	{
		String str1 = null;

		if (str == null || s1 == null || s2 == null || s3 == null)
		{
			return null;
		}
		str1 = ReplaceString(str, "%s", s1);
		// These compare references, so the literal "" passed by the shorter overloads is skipped
		// and later %s markers remain.
		if (s2 != null && s2 != "")
		{
			str1 = ReplaceString(str1, "%s", s2);
		}
		if (s3 != null && s3 != "")
		{
			str1 = ReplaceString(str1, "%s", s3);
		}
		return str1;
	}

	/**
	 * Type codes for SortCondition and Math_Q_Sort; SORT_MISSION_LIST and SORT_NPC_MISSION compare
	 * the same field.
	 */
	public static final int SORT_GUILD_MEMBER = 0;
	public static final int SORT_MISSION_LIST = 1;
	public static final int SORT_ACTOR_LIST = 2;
	public static final int SORT_ACTOR_BYDIS = 3;
	public static final int SORT_MAIL_BYATT = 4;
	public static final int SORT_CUR_MISSION = 5;
	public static final int SORT_NPC_MISSION = 6;
	public static final int SORT_AUTO_SKILL = 7;

}
