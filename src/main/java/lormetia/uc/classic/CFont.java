/*
 * Renders text that mixes three glyph sources, chosen by the static sFontType: the platform Font,
 * a CBitMapFont, and an ASprite whose modules are looked up through a character index string. Text
 * may carry two-character escapes that start with '^'. 'x', 't' and 's' switch the source, while
 * 'r', 'g', 'b', 'B' to 'Y' and characters whose offset from '0' is a NAME_COLOR index change the
 * Graphics color. The anchored drawString measures width and height first, shifts x and y, then
 * the six-argument drawString walks the characters, applying escapes and advancing by
 * getCharWidth. All state is static, so initCFont or the setFont overloads must run before
 * drawing, and a font switch made while drawing stays in effect afterwards.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class CFont {
	private static final String FONT_NUMBER_INDEX = "1234567890.:";  //字体数字的填充字符
	private static final String FONT_SMALLEFFECT_INDEX = "1234567890+-";//小号特效字符集
	private static final String FONT_BIGEFFECT_INDEX = "1234567890+-";//大号特效字符集
	private static final String FONT_INDEX = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz";//默认的字库索引字符集
	private static Font sFont = CGame.SYS_FONT_PLAIN;//用于绘制文本的系统字体
	private static CBitMapFont sBitMapFont;//多语言字体类
	/**
	 * Holds the color that changeGColor last applied; applying the same color again restores
	 * sOldFontColor instead of reapplying it.
	 */
	private static int sChangeFontColor;//当前改变后的颜色
	private static int sOldFontColor;//改变颜色之前的 颜色
	/**
	 * A character's position in this string is the sprite module id drawn and measured for it; it
	 * stays null until setSpriteFontIndex matches a known id.
	 */
	private static String sCurFontIndex = null;//索引
	static int sSysCharHight;
	static int sBitMapCharHight;
	private static ASprite sSpriteFont;//普通精灵字库图片资源
	static int sSpriteCharHight;
	private static byte sFontType;
	final static byte FONT_TYPE_SYSTEM = 0x00;
	final static byte FONT_TYPE_BITMAP = 0x01;
	final static byte FONT_TYPE_SPRITE = 0x02;
	final static byte FONT_TYPE_MAX = 0x03;
	static boolean jishi;
	/**
	 * When false, drawString skips newline characters without moving to a new line; initCFont sets
	 * it true.
	 */
	static boolean isCEnter;//换行
	
	static long sysTimeNow;//计时器
	
//初始化字体
	public static void initCFont(final Font iFont, final CBitMapFont iBitMapFont, final int spriteFontId) {

		isCEnter = true;
		sFont = iFont;
		sBitMapFont = iBitMapFont;
		sSpriteFont = CSpriteMgr.GetSpr(spriteFontId);
		// The same id picks both the sprite and its character index; ids other than 1, 2, 3, 4 and
		// 30 keep the previous index.
		setSpriteFontIndex(spriteFontId);
		// Every init starts text in the system font.
		sFontType = FONT_TYPE_SYSTEM;
		sSysCharHight = sFont == null? 0: sFont.getHeight();
		// Here the bitmap height is fixed at 22, whereas setFont(CBitMapFont) takes it from
		// m_FontSize.
		sBitMapCharHight = 22;
		sSpriteCharHight = sSpriteFont != null? sSpriteFont.GetFrameHeight(0): 0;
	}
	
//判断转义字符是否 = ^
	public static boolean isEscChar(final char c) {
		if (c == '^') {
			return true;
		} else {
			return false;
		}
	}

//判断字符是否为道具颜色转义（B~Y 或 数字下标）
	public static boolean isChangeItemColor(final char c) {
		// The letter bounds are exclusive, so only 'B' to 'Y' match; any other character matches
		// when its offset from '0' is a valid NAME_COLOR index.
		if ((c > 'A' && c < 'Z') || (c - '0') > -1 && (c - '0') < CItem.NAME_COLOR.length) {
			return true;
		} else {
			return false;
		}
	}

//根据转义字符改变道具颜色
	public static void changeItemColor(final Graphics g, final char c) {
		if (c > 'A' && c < 'Z') {
			// Letters index from 10 onward, so 'B' reads NAME_COLOR[11] and 'Y' reads
			// NAME_COLOR[34].
			changeGColor(g, CItem.NAME_COLOR[c - 'A' + 10]);
		} else {
			changeGColor(g, CItem.NAME_COLOR[c - '0']);
		}
	}
	
//获取字库类型根据转义字符
	public static byte getFontTypeByEscChar(final char eC) {
		// Any character other than 'x', 't' or 's' yields -1, which callers treat as keeping the
		// current type.
		byte rFontTpye = -1;
		if (eC == 'x') {
			rFontTpye = FONT_TYPE_SYSTEM;
		} else if (eC == 't') {
			rFontTpye = FONT_TYPE_BITMAP;
		} else if (eC == 's') {
			rFontTpye = FONT_TYPE_SPRITE;
		}

		return rFontTpye;
	}
//获取字体颜色根据转义字符
	public static int getFontColorByEscChar(final char eC) {
		// Unknown characters yield -1, which changeGColor ignores.
		int rFontColor = -1;
		if (eC == 'r') {
			rFontColor = 0xFF0000;
		} else if (eC == 'g') {
			rFontColor = 0xBD11;
		} else if (eC == 'b') {
			rFontColor = 0x1F88FF;
		} 
		return rFontColor;
	}
//根据颜色获取转义字符
	public static String getEscColorByRGB(final int rgb) {
		// This is the inverse of getFontColorByEscChar; any other color yields an empty string, so
		// concatenating the result adds no escape.
		String rEscColor = "";
		if (rgb == 0xFF0000) {
			rEscColor = "^r";
		} else if (rgb == 0xBD11) {
			rEscColor = "^g";
		} else if (rgb == 0x1F88FF) {
			rEscColor = "^b";
		}
		return rEscColor;
	}

//设置字体精灵索引
	public static void setSpriteFontIndex(final int spriteFontType) {
		// Ids 3 and 4 use character sets with identical contents.
		switch (spriteFontType) {
		case 1:
			sCurFontIndex = FONT_INDEX;
			break;
		case 2:
		case 30:
			sCurFontIndex = FONT_NUMBER_INDEX;
			break;
		case 3:
			sCurFontIndex = FONT_SMALLEFFECT_INDEX;
			break;
		case 4:
			sCurFontIndex = FONT_BIGEFFECT_INDEX;
			break;
		default:
			break;
		}
	}

//绘制文字
	public static void drawString(final Graphics g, final String str, int x, int y, final int anchor) {
		final int mx = x;
		final int my = y;
		final int sw = getStringWidth(str);
		final int sh = getStringHight(str);
		// Converts the anchor to a top-left corner: HCENTER at x 100 with width 40 gives x 80.
		// BASELINE is handled like BOTTOM, moving up by the full string height.
		if ((anchor & Graphics.RIGHT) != 0) {
			x = mx - sw;
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x = mx - (sw >> 1);
		}
		if ((anchor & Graphics.BOTTOM) != 0 || (anchor & Graphics.BASELINE) != 0) {
			y = my - sh;
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y = my - (sh >> 1);
		}
		// Passes the measured size on so the inner draw does not measure again.
		drawString(g, str, x, y, sw, sh);
	}


	/**
	 * Without an anchor, x and y are taken as the top-left corner.
	 */
	public static void drawString(final Graphics g, final String str, final int x, final int y) {
		drawString(g, str, x, y, getStringWidth(str), getStringHight(str));
	}

//绘制字符串
	public static void drawString(final Graphics g, final String str, final int x, final int y, final int sw, final int sh) {

		if (str == null) {
			return;
		}
		
		// The system font is set on every call so that Graphics.drawChar uses it whenever a
		// system-type character comes up.
		g.setFont(sFont);
		final int sStrHight = sh;
		int cx = x;
		// Glyphs are drawn bottom-anchored, so the first line's bottom sits at y plus the string
		// height.
		int cy = y + sStrHight;
		char c = ' ';
		final char[] strC = str.toCharArray();
		final int strCL = strC.length;
		for (int i = 0; i < strCL; i++) {
			c = strC[i];
			if (isEscChar(c)) {//是转移字符
				// A trailing '^' with nothing after it ends drawing.
				if ((i + 1) >= str.length()) {
					break;
				}
				final char eC = strC[i + 1];
				final byte escFontType = getFontTypeByEscChar(eC);
				// A font-type escape changes sFontType for the rest of this string and for later
				// calls, because it is not restored at the end.
				sFontType = escFontType == -1 ? sFontType : getFontTypeByEscChar(eC);//获取字体类型
				// Color escapes go through changeGColor, so the same escape a second time restores
				// the previous color: ^rA^rB draws A in 0xFF0000 and B in the color set before.
				if (eC == 'r') {
					changeGColor(g, 0xFF0000);
				} else if (eC == 'g') {
					changeGColor(g, 0xBD11);
				} else if (eC == 'b') {
					changeGColor(g, 0x1F88FF);
				} else if (isChangeItemColor(eC)) {
					changeItemColor(g, eC);
				}
				// Skips the escape's second character so it is not drawn.
				i++;
				continue;
			} else if (c == '\n') {
				// Each newline moves down by the full string height and back to the starting x.
				if(isCEnter){
					cy += sStrHight;
					cx = x;
				}
				continue;
			}
			drawChar(g, c, cx, cy, sFontType);
			// The advance uses the width of the type active at this character, the same way
			// getStringWidth measures.
			cx += getCharWidth(c, sFontType);
		}
	}

//绘制字符
	public static void drawChar(final Graphics g, final char c, final int x, final int y, final byte fonType) {
		// An unknown type draws nothing.
		switch (fonType) {
		case FONT_TYPE_SYSTEM:
			drawSysChar(g, c, x, y, Graphics.BOTTOM | Graphics.LEFT);//默认字体
			break;
		case FONT_TYPE_BITMAP:
			drawBitMapChar(g, c, x, y, Graphics.BOTTOM | Graphics.LEFT);//多语言bin字体
			break;
		case FONT_TYPE_SPRITE:
			drawSpriteChar(g, c, x, y, Graphics.BOTTOM | Graphics.LEFT);//普通底部对齐
			break;
		}
	}


	public static void drawSysChar(final Graphics g, final char c, final int x, final int y, final int anchor) {
		g.drawChar(c, x, y, anchor);
	}


	public static void drawSysChar(final Graphics g, final char c, final int x, final int y) {
		drawSysChar(g, c, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public static void drawBitMapChar(final Graphics g, final char c, final int x, final int y) {
		drawBitMapChar(g, c, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public static void drawBitMapChar(final Graphics g, final char c, final int x, final int y, final int anchor) {
		sBitMapFont.DrawChar(g, c, x, y, anchor);
	}

	public static void drawSpriteChar(final Graphics g, final char c, final int x, final int y) {
		drawSpriteChar(g, c, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public static void drawSpriteChar(final Graphics g, final char c, final int x, final int y, final int anchor) {
		// Characters missing from sCurFontIndex draw nothing here and also measure 0 in
		// getSpriteCharWidth.
		final int id = sCurFontIndex.indexOf(c);
		if (id != -1) {
			//底部对齐时上移一个字高
			int i = 0;
			if((anchor & Graphics.BOTTOM) != 0)
				i = y - sSpriteCharHight;
			else
				i = y;
			sSpriteFont.PaintFModule(g, 0, id, x, i, 0);
		}
	}

//多语言改色
	public static void changeGColor(final Graphics g, final int color) {
		if (color == -1) {
			return;
		}
		// Acts as a toggle. A new color saves the current Graphics color and applies the new one,
		// and the same color again restores the saved one. For example, with black set, red
		// followed by red returns to black.
		if (sChangeFontColor != color) {
			sOldFontColor = g.getColor();
			g.setColor(color);
			sChangeFontColor = color;
		} else {
			g.setColor(sOldFontColor);
			sChangeFontColor = sOldFontColor;
		}
	}

//获取字符串长度
	public static int getStringWidth(final String str) {
		if (str == null) {
			return 0;
		}
		char c = ' ';
		final char[] strC = str.toCharArray();
		int strW = 0;
		final int strL = strC.length;
		// sFontType is saved because the escape handling below changes it while measuring, so that
		// each character is measured in the type it will be drawn in.
		final byte backFontType = sFontType;
		for (int i = 0; i < strL; i++) {
			c = strC[i];
			if (isEscChar(c)) {//转义字符判断是否为 ^
				if ((i + 1) >= strL) {
					break;
				}
				final char eC = strC[i + 1];
				final byte escFontType = getFontTypeByEscChar(eC);
				sFontType = escFontType == -1 ? sFontType : getFontTypeByEscChar(eC);
				i++;
				continue;
			}
			// Newlines add 0, so a multi-line string's width is the sum over all its lines.
			strW += getCharWidth(c);
		}
		sFontType = backFontType;
		return strW;
	}

	public static int getCharWidth(final char c) {
		return getCharWidth(c, sFontType);
	}

//获取字符宽度根据多语言
	public static int getCharWidth(final char c, final byte tFontType) {
		int charW = 0;
		switch (tFontType) {
		case FONT_TYPE_SYSTEM://默认字体
			charW = getSysCharWidth(c);
			break;
		case FONT_TYPE_BITMAP://多语言
			charW = getBitMapCharWidth(c);
			// When CGame.mFont has a per-character width table, its entry replaces the estimate.
			// The map index is divided by m_SegSize to pick the entry, and an index of 0 or less
			// keeps the estimate.
			if(CGame.mFont.m_CharW != null){
					int idx = CGame.mFont.GetCharMapIndex( c ); //对应的Bmp的index
					if(idx > 0){
						idx /= CGame.mFont.m_SegSize;
						charW = CGame.mFont.m_CharW[idx]; //真正的字库宽 
					}
			}
			break;
		case FONT_TYPE_SPRITE://精灵字体
			charW = getSpriteCharWidth(c);
			break;
		}
		// A newline always measures 0, whatever the type.
		if (c == '\n') {
			charW = 0;
		}
		return charW;
	}
	
//获取默认字符宽度
	public static int getSysCharWidth(final char c) {
		return sFont.charWidth(c);
	}

//道具 多语言字体 宽度为字体/2或字体；
	public static int getBitMapCharWidth(final char c) {
		// Digits, both ASCII and full-width, and characters below 'Α' take half of m_FontSize, and
		// all others take the full size. With m_FontSize 22, '5' is 11 wide. With no bitmap font
		// the width is 0.
		return sBitMapFont == null? 0: (c >= '0' && c <= '9') || (c >= '０' && c <= '９') ? ((int)sBitMapFont.m_FontSize >> 1) : ((c < 'Α')? ((int)sBitMapFont.m_FontSize >> 1) : (int)(sBitMapFont.m_FontSize));
	}
	
//获取普通精灵字体宽度
	public static int getSpriteCharWidth(final char c) {
		final int id = sCurFontIndex.indexOf(c);
		int charW = 0;
		if (id != -1) {
			charW = sSpriteFont == null? 0: sSpriteFont.GetModuleWidth(id);
		}
		return charW;
	}

//获取字符高度根据字符串；或数字；
	public static int getStringHight(final String str) {
		if (str == null) {
			return 0;
		}
		// Starts from the current type's height and raises it to the height of any source that a
		// ^x, ^t or ^s escape switches to. Only the first occurrence of each escape is checked,
		// and one that ends the string is ignored because nothing follows it. For example, with
		// system height 16 and bitmap height 22, ^tAB gives 22.
		int strHight = getCharHightByType(sFontType);
	
		if(str.indexOf("^x") != -1 && str.indexOf("^x") != (str.length() - "^x".length()) 
				&& strHight < sSysCharHight)
			strHight = sSysCharHight;
		
		if(str.indexOf("^t") != -1 && str.indexOf("^t") != (str.length() - "^t".length()) 
				&& strHight < sBitMapCharHight)
			strHight = sBitMapCharHight;
		
		if(str.indexOf("^s") != -1 && str.indexOf("^s") != (str.length() - "^s".length()) 
				&& strHight < sSpriteCharHight)
			strHight = sSpriteCharHight;
	
		return strHight;
	
	}
	
//获取字符高度根据多语言
	public static int getCharHightByType(final byte curType){
		int charH = 0;
		switch (curType) {
			case FONT_TYPE_SYSTEM:
				charH = sSysCharHight;
				break;
			case FONT_TYPE_BITMAP:
				charH = sBitMapCharHight;
				break;
			case FONT_TYPE_SPRITE:
				charH = sSpriteCharHight;
				break;
		}
		return charH;
	}
	
//获取普通精灵字库高度
	public static int getSpriteCharHight(final int spriteId){
		// Reads the frame 0 height of the given sprite directly, without changing the stored
		// sprite font.
		return CSpriteMgr.GetSpr(spriteId).GetFrameHeight(0);
	}


//获取当前字体类型
	public static byte getFontType() {
		return sFontType;
	}


	public static Font getSysFont() {
		return sFont;
	}


	public static CBitMapFont getBitMapFont() {
		return sBitMapFont;
	}
	

	public static ASprite getSpriteFont() {
		return sSpriteFont;
	}

//字体类型判断小于3
	public static boolean setFontType(final byte ifontType) {
		// Accepts only 0 to 2; any other value returns false and keeps the current type.
		if (ifontType < 0 || ifontType >= FONT_TYPE_MAX) {
			return false;
		}
		sFontType = ifontType;
		return true;
	}

//设置系统字体
	public static void setFont(final Font iFont) {
		sFont = iFont;
		// Keeps sSysCharHight in step with the new font; a null font gives height 0.
		sSysCharHight = sFont == null? 0: sFont.getHeight();
	}

//设置多语言字体
	public static void setFont(final CBitMapFont iBitMapFont) {
		sBitMapFont = iBitMapFont;
		sBitMapCharHight = sBitMapFont == null? 0: (int)sBitMapFont.m_FontSize;
	}
	
//设置精灵字体
	public static void setFont(final int spriteFontId) {
		sSpriteFont = CSpriteMgr.GetSpr(spriteFontId);
		setSpriteFontIndex(spriteFontId);
		sSpriteCharHight = sSpriteFont != null? sSpriteFont.GetFrameHeight(0): 0;
		// Unlike initCFont, loading a sprite font here also makes it the active type.
		sFontType = FONT_TYPE_SPRITE;
	}

//设置多语言字体格式   绘制颜色、 阴影颜色、阴影类型
	public static void setBitMapFontTpye(final Graphics g, final int fontColor, final int backGroudColor, final int shadowType) {
		if (sBitMapFont == null) {
			return;
		} else {
			// Sets the text color on the Graphics and the shadow settings on the shared bitmap
			// font, then switches drawing to the bitmap type; with no bitmap font nothing changes.
			g.setColor(fontColor);
			sBitMapFont.m_ShadowColor = backGroudColor;
			sBitMapFont.m_ShadowType = (byte) shadowType;
			sFontType = FONT_TYPE_BITMAP;
		}
	}

//设置精灵字体调色板
	public static void setSpriteFontPalette(final int palette) {
		if (sSpriteFont == null) {
			return;
		} else {
			sSpriteFont.SetCurrentPalette(palette);
		}
	}
}
