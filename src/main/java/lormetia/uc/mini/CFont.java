/*
 * Static text renderer that draws a string in the system Font, a bitmap font or a sprite font,
 * switching kind and color inside the string on two-character escapes that start with '^'.
 * initCFont or the setFont overloads must run first, since every measure and draw reads the fonts
 * and cached heights they set. drawString measures with getStringWidth and getStringHight, shifts
 * the origin for the anchor, then walks the characters, applying escapes and advancing x by
 * getCharWidth. The current kind and color toggle are static and shared; drawing leaves sFontType
 * as the last escape set it, while measuring restores it.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class CFont {
	static final byte			FONT_TYPE_SYSTEM = 0;
	static final byte			FONT_TYPE_BITMAP = 1;
	static final byte			FONT_TYPE_SPRITE = 2;
	static final byte			FONT_TYPE_MAX	 = 3;
	static int 					sSysCharHight;			//系统字符的高度;    
	static int 					sBitMapCharHight;   	//位图字符的高度；
	static int 					sSpriteCharHight;		//精灵字符的高度；
	static long 				sysTimeNow; 
	
	private static Font 		sFont = CGame.SYS_FONT_PLAIN; 			//系统默认字体
	private static CBitMapFont 	sBitMapFont; 			//当前位图字体类型   
	private static ASprite 		sSpriteFont; 			//当前精灵字符的类型       
	/**
	 * A character's position in this string is the module id that the sprite-font methods draw and
	 * measure; characters absent from it draw nothing and have zero width.
	 */
	private static String 		sCurFontIndex;			//当前精灵字符的索引
	private static byte 		sFontType; 				//当前字符的类型   
	/**
	 * With sOldFontColor this makes changeGColor a toggle: a color set twice in a row returns to
	 * the color saved before the first set.
	 */
	private static int 			sChangeFontColor;		//当前改变过的字符的颜色
	private static int 			sOldFontColor;			//字符改变前的颜色
	
	/**
	 * Runs through ASCII 0x20 to 0x7A in order, so the module id is the code minus 32, e.g. 'A'
	 * (65) gives 33.
	 */
	private final static String 	FONT_INDEX        =  " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz"; //普通精灵字体
	private final static String		FONT_NUMBER_INDEX = "1234567890.:";														//SSP精灵字体    
	private final static String 	FONT_SMALLEFFECT_INDEX = "1234567890+-";  																//小效果精灵字体     
	private final static String 	FONT_BIGEFFECT_INDEX   = "1234567890+-"; 
	static boolean 				isCEnter;				//是否支持自动换行；    
	static boolean 				jishi; 

	/**
	 * Sets all three fonts and starts in the system kind; the bitmap height is fixed at 13 here,
	 * whereas setFont(CBitMapFont) takes it from m_FontSize, and the sprite height comes from
	 * frame 0.
	 */
	public static void initCFont(Font iFont,CBitMapFont iBitMapFont ,int spriteFontId) {
		isCEnter = true;
		sFont = iFont;
		sBitMapFont = iBitMapFont;
		sSpriteFont = CSpriteMgr.GetSpr(spriteFontId);
		setSpriteFontIndex(spriteFontId) ;
		sFontType = FONT_TYPE_SYSTEM;
		sSysCharHight = (sFont == null ? 0 : sFont.getHeight());
		sBitMapCharHight = 13;       
		sSpriteCharHight = (sSpriteFont != null ? sSpriteFont.GetFrameHeight(0) : 0 );
	}
	public static boolean isEscChar(char iChar) {
		return iChar == '^';       
	}
	
	/**
	 * Accepts codes 66 to 89 ('B' to 'Y', both bounds strict) and digits whose offset from '0' is
	 * below CItem.NAME_COLOR.length; drawString tests 'r', 'g' and 'b' before this.
	 */
	public static boolean isChangeItemColor(char iChar) {
		return (iChar > 65 && iChar < 90)
				|| (iChar - 0x30 > -1 && iChar - 0x30 < CItem.NAME_COLOR.length);
	}
	
	/**
	 * Letters index NAME_COLOR from 10 on, e.g. 'B' gives 66-65+10 = 11; digits index it directly,
	 * e.g. '3' gives 3.
	 */
	public static void changeItemColor(Graphics g, char iChar) {
		if (iChar > 65 && iChar < 90) {
			changeGColor(g, CItem.NAME_COLOR[iChar - 65 + 10]);
		} else  {                        
			changeGColor(g, CItem.NAME_COLOR[iChar - 0x30]);
		}
	}
	/**
	 * Any other character gives -1, which callers treat as keeping the current kind.
	 */
	public static byte getFontTypeByEscChar(char eC) {
		byte rFontTpye = - 1;        
		if (eC == 'x') {
			rFontTpye = FONT_TYPE_SYSTEM;
		} else if (eC == 't') {
			rFontTpye = FONT_TYPE_BITMAP;
		} else if (eC == 's') {
			rFontTpye = FONT_TYPE_SPRITE;
		}
		return rFontTpye;
	}
	/**
	 * Same three colors drawString applies inline; -1 for anything else, which changeGColor
	 * ignores.
	 */
	public static int getFontColorByEscChar(char eC) {        
		int rFontColor = -1;        
		if (eC == 'r') {
			rFontColor = 0xff0000;        
		} else if (eC == 'g') {
			rFontColor = 0x00bd11;
		} else if (eC == 'b') {
			rFontColor = 0x1F8EBF;
		}
		return rFontColor;        
	}
	
	/**
	 * Any other color yields an empty string, so prefixing it to text adds no escape.
	 */
	public static String getEscColorByRGB(int rgb) {        
		String rEscColor = "";        
		if (rgb == 0xff0000) {
			rEscColor = "^" + "r";
		} else if (rgb == 0x00bd11) {
			rEscColor = "^" + "g";
		} else if (rgb == 0x1F8EBF) {
			rEscColor = "^" + "b";
		}
		return rEscColor;
	}
	
	/**
	 * Ids not listed leave sCurFontIndex as it was; 2 and 30 share the number set.
	 */
	public static void setSpriteFontIndex(int spriteFontType ) {//数据加载;
		switch (spriteFontType) {        
		case -1:
			sCurFontIndex = FONT_INDEX;
			break;
		case 2:
		case 30:                
			sCurFontIndex = FONT_NUMBER_INDEX;
			break;
		case 3:                
			sCurFontIndex = FONT_BIGEFFECT_INDEX;
			break;
		case 4:                
			sCurFontIndex = FONT_SMALLEFFECT_INDEX;
			break;
		}
	}
	
	/**
	 * BASELINE is treated like BOTTOM. E.g. a 60 px wide string with HCENTER at x = 120 starts at
	 * 90.
	 */
	public static void drawString(Graphics g, String str, int x, int y,int anchor) {
		int strW = getStringWidth(str);        
		int strH = getStringHight(str);
		if ((anchor & Graphics.RIGHT) != 0) {
			x -= strW;        
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x -= strW >> 1;
		}        
		
		if ((anchor & Graphics.BOTTOM) != 0
				|| (anchor & Graphics.BASELINE) != 0) {
			y -= strH;
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y -= strH >> 1; 
		}        
		drawString(g, str, x, y, strW, strH);
	}
	
	public static void drawString(Graphics g, String str, int x, int y) {
		drawString(g, str, x, y, getStringWidth(str),getStringHight(str));
	}
	
	/**
	 * Characters are drawn bottom-anchored, so the first line's bottom is y + sh; a newline
	 * returns to x and moves down by sh, the whole string's height. Kind changes made by escapes
	 * stay in sFontType after the call.
	 */
	public static void drawString(Graphics g, String str, int x, int y, int sw, int sh) {
		if (str == null)
			return;
		g.setFont(sFont);
		int sStrHight = sh;
		int cx = x;  // 实际输出的x；
		int cy = y + sStrHight;
		char[] strCArray = str.toCharArray();
		int strCArrayL = strCArray.length;
		for (int i = 0; i < strCArrayL; i++) {            
			char c = strCArray[i];            
			              // 计算中间的特殊符号；   ;
			if (isEscChar(c)) { // 如果是字符改变                
				// A '^' as the last character ends drawing.
				if (i + 1 >= str.length()) {
					return;
				}
				char eC = strCArray[i + 1];                    
				sFontType = (getFontTypeByEscChar(eC) == -1 ? sFontType : getFontTypeByEscChar(eC));
				if (eC == 'r') {
					changeGColor(g, 0xff0000);
				} else if (eC == 'g') {
					changeGColor(g, 0x00bd11);
				} else if (eC == 'b') {
					changeGColor(g, 0x1F8EBF);
				} else if (isChangeItemColor(eC)) {
					changeItemColor(g, eC);
				}
				i++;
			} else if (c == '\n') {
				if (isCEnter) {
					cx = x;
					cy += sStrHight;
				}                
			} else {
				drawChar(g, c, cx, cy, sFontType);
				// Advances by the width of the kind now in effect, matching how getStringWidth
				// measured it.
				cx += getCharWidth(c, sFontType); 
			}
		}
	}
	
	public static  void drawChar(Graphics g, char c, int x, int y, byte fonType) { // 画一个字符；
		switch (fonType) {
			case FONT_TYPE_SYSTEM:            
				drawSysChar(g, c, x, y, Graphics.BOTTOM | Graphics.LEFT);
				break;
			case FONT_TYPE_BITMAP:            
				drawBitMapChar(g, c, x, y, Graphics.BOTTOM | Graphics.LEFT);
				break;
			case FONT_TYPE_SPRITE:            
				drawSpriteChar(g, c, x, y, Graphics.BOTTOM | Graphics.LEFT);
				break;
		}
	}
	
	public static  void drawSysChar(Graphics g, char c, int x, int y, int anchor) {        
		g.drawChar(c, x, y, anchor);
	}
	
	public static  void drawSysChar(Graphics g, char c, int x, int y) {
		drawSysChar(g, c, x, y, Graphics.LEFT | Graphics.TOP);
	}
	
	public static  void drawBitMapChar(Graphics g, char c, int x, int y) {
		drawBitMapChar(g, c, x, y, Graphics.LEFT | Graphics.TOP);
	}
		public static  void drawBitMapChar(Graphics g, char c, int x, int y,
			int anchor) { // 画位图字符；        
		sBitMapFont.DrawChar(g, c, x, y, anchor);
	}
	
	public static  void drawSpriteChar(Graphics g, char c, int x, int y) { // 默认上对齐；
		drawSpriteChar(g, c, x, y, Graphics.LEFT | Graphics.TOP);
	}
	
	/**
	 * With BOTTOM, y is moved up by sSpriteCharHight before PaintFModule, so bottom-anchored calls
	 * from drawChar line sprite glyphs up with the other kinds.
	 */
	public static  void drawSpriteChar(Graphics g, char c, int x, int y,int anchor) { // 画精灵字符；        
		int id = sCurFontIndex.indexOf(c);      
		if (id != -1) {
			if ((anchor & Graphics.BOTTOM) != 0) {
				y -= sSpriteCharHight;
			}
			sSpriteFont.PaintFModule(g, 0, id, x, y, 0);
		}
	}
	
	/**
	 * -1 is ignored. E.g. with white current, a first red sets red and saves white; red again
	 * restores white; a different color while red saves red as the one to return to.
	 */
	public static void changeGColor(Graphics g, int color) { // 改变GC的颜色；        
		if (color != -1) {
			if (sChangeFontColor != color) {
				sOldFontColor = g.getColor();
				g.setColor(color);
				sChangeFontColor = color;
			} else {
				g.setColor(sOldFontColor);
				sChangeFontColor = sOldFontColor;
			}             
		}                      
	}
	
	/**
	 * Follows kind escapes so each character is measured in its own kind, and restores sFontType
	 * afterwards so measuring never alters drawing. Escapes add no width and '\n' counts as zero,
	 * so a multi-line string's width is the sum of all its lines, not the widest.
	 */
	public static int getStringWidth(String str) {        
		if (str != null) {
			char[] strCArray = str.toCharArray();            
			int strW = 0;            
			int strL = strCArray.length;            
			byte backFontType = sFontType;            
			for (int i = 0; i < strL; i++) {                
				char c = strCArray[i];                
				// 计算中间的特殊符号；   ;
				if (isEscChar(c)) { // 如果是字符改变;
					if (i + 1 >= strL) {
						break;
					}
					char eC = strCArray[i + 1];                    
					sFontType = (getFontTypeByEscChar(eC) == -1 ? sFontType
							: getFontTypeByEscChar(eC));                    
					i++;
				} else {                    
					strW += getCharWidth(c);
				}                
			}
			sFontType = backFontType;                        
			return strW;
		}
		return 0;
	}
	
	public static int getCharWidth(char c) { // 获得c 的宽度；        
		return getCharWidth(c, sFontType);                
	}
	
	public static int getCharWidth(char c, byte tFontType) { // 计算不同字体；        
		int charW = 0;        
		switch (tFontType) {
			case FONT_TYPE_SYSTEM:                
				charW = getSysCharWidth(c);
				break;
			case FONT_TYPE_BITMAP:                
				charW = getBitMapCharWidth(c);    
				// When CGame.mFont has a width table it overrides the estimate; the map index is
				// divided by m_SegSize to find the entry, and an index of 0 or less keeps the
				// estimate.
				if(CGame.mFont.m_CharW != null){
					int idx = CGame.mFont.GetCharMapIndex(c);
					if(idx > 0){
						idx /= CGame.mFont.m_SegSize;
						charW = CGame.mFont.m_CharW[idx];
					}
				}
				break;
			case FONT_TYPE_SPRITE:                
				charW = getSpriteCharWidth(c);                
				break;  
		}
		// Newline has zero width in every kind.
		if(c == '\n'){
			charW = 0;
		}
		return charW;        
	}
	public static int getSysCharWidth(char c) { // 计算系统字符；        
		return sFont.charWidth(c);                
	}
	
	/**
	 * ASCII and fullwidth digits (0xFF10-0xFF19) and codes below 0x391 take half the font size,
	 * the rest the full size; e.g. size 12 gives 6 for 'a' and 12 for a CJK character.
	 */
	public static int getBitMapCharWidth(char c) { // 计算位图字符
		if (sBitMapFont == null) { // 如果字符为空；
			return 0;
		} else {
			if ((c >= 48 && c <= 57) || (c >= 0xff10 && c <= 0xff19)) { // 姑且字符在0~9之间
				return sBitMapFont.m_FontSize >> 1;
			} else if ((c < 0x391)) { // 另外一些ASCII字符
				return sBitMapFont.m_FontSize >> 1;
			} else { // 这个应该是多字节的字符
				return sBitMapFont.m_FontSize;
			}
		}
	}
	
	public static int getSpriteCharWidth(char c) { // 计算精灵字符；        
		int id = sCurFontIndex.indexOf(c); 
		int charW = 0;                
		if (id != -1) {
			if (sSpriteFont == null) {
				charW = 0;
			} else {
				charW = sSpriteFont.GetModuleWidth(id);
			}            
		}
		return charW;                      
	}
	
	/**
	 * Starts from the current kind's height and raises it to the height of each kind whose escape
	 * appears; an escape is ignored only when its first occurrence is the last two characters.
	 * E.g. system 16, sprite 20 and text "ab^sCD" give 20. Lines are not counted, so a multi-line
	 * string reports one line's height.
	 */
	public static int getStringHight(String str) {        
		if (str == null) {
			return 0;
		} else {            
			int strHight = 0;                            
			strHight = getCharHightByType(sFontType);                        
			if (str.indexOf("^x") != -1) { // 可能存在着系统字体；    
				if (str.indexOf("^x") != (str.length() - "^x".length())) { // 字符串尾部不能是转义字符
					strHight = (strHight < sSysCharHight ? sSysCharHight : strHight);                        
				}                    
			}                                        
			if (str.indexOf("^t") != -1) { // 可能存在着位图字体；    
				if (str.indexOf("^t") != (str.length() - "^t".length())) { // 字符串尾部不能是转义字符;
					strHight = (strHight < sBitMapCharHight ? sBitMapCharHight: strHight);                        
				}                    
			}                                        
			if (str.indexOf("^s") != -1) { // 可能存在着精灵字体；    
				if (str.indexOf("^s") != (str.length() - "^s".length())) { // 字符串尾部不能是转义字符;
					strHight = (strHight < sSpriteCharHight ? sSpriteCharHight: strHight);                        
				}                     
			}                        
			return strHight;
		}               
	}
	
	public static int getCharHightByType(byte curType) {        
		int charH = 0;        
		switch (curType) {        
		case FONT_TYPE_BITMAP:            
			charH = sBitMapCharHight;
			break;
		case FONT_TYPE_SPRITE:            
			charH = sSpriteCharHight;
			break;
		case FONT_TYPE_SYSTEM:            
			charH = sSysCharHight;
			break;        
		}
		return charH;        
	}
	
	public static int getSpriteCharHight(int spriteId) {  //精灵字符的高度与钩不同，使用此方法专一获得
		return CSpriteMgr.GetSpr(spriteId).GetFrameHeight(0) ;
	}    
	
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
	
	/**
	 * Out-of-range values are rejected with false and leave the kind unchanged.
	 */
	public static boolean setFontType(byte ifontType) { // 设置当前字体的状态；        
		boolean flag = false;        
		if (ifontType >= 0 && ifontType < FONT_TYPE_MAX) {
			sFontType = ifontType;
			flag = true;
		}
		return flag;        
	}
	
	public static void setFont(Font iFont) { // 设置当前字体的状态；        
		sFont = iFont;
		sSysCharHight = (sFont == null ? 0 : sFont.getHeight());        
	}
	public static void setFont(CBitMapFont iBitMapFont) { // 设置当前字体的状态；        
		sBitMapFont = iBitMapFont;
		sBitMapCharHight = (sBitMapFont == null ? 0 : (int) sBitMapFont.m_FontSize);
	}
	/**
	 * Unlike the other overloads this also makes sprite the current kind.
	 */
	public static void setFont(int spriteFontId) { // 设置当前字体的状态；  
		sSpriteFont =  CSpriteMgr.GetSpr(spriteFontId);
		setSpriteFontIndex(spriteFontId) ;
		sSpriteCharHight = (sSpriteFont != null ? sSpriteFont.GetFrameHeight(0) : 0 );
		sFontType = FONT_TYPE_SPRITE;
	}
	
	/**
	 * Sets the Graphics color directly, outside changeGColor's toggle state; the shadow settings
	 * go into the shared bitmap font, and nothing changes when it is null.
	 */
	public static void setBitMapFontTpye(Graphics g, int fontColor,int backGroudColor, int shadowType) { // 设置位图字体的属性；
		if (sBitMapFont != null) {            
			g.setColor(fontColor);
			sBitMapFont.m_ShadowColor = backGroudColor;
			sBitMapFont.m_ShadowType = (byte) shadowType;
			sFontType = FONT_TYPE_BITMAP;
			           
		}
	}
	
	public static void setSpriteFontPalette(int palette) { // 设置精灵字体的调色板；
		if (sSpriteFont != null) {
			sSpriteFont.SetCurrentPalette(palette);
		}
	}
}
