/*
 * Renders characters from a packed 1-bit glyph table as RGB images, with an optional one-pixel
 * shadow or outline. Recently built images are kept in a global 150-slot cache. Load parses the
 * table. DrawChar looks up the cache by character, text color, shadow color and shadow type; on a
 * miss it builds the image through GetCharMapIndex, GetCharImg and GetShaDowRGB, stores it in the
 * next slot and draws it. Init must run before any DrawChar, because the cache arrays and slot
 * string start null.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class CBitMapFont
{	
	public static final byte SHADOW_NONE = -1;
	public static final byte SHADOW_DOWNRIGHT = 0;
	public static final byte SHADOW_DOWNLEFT    = 1;
	public static final byte SHADOW_UPLEFT     = 2;
	public static final byte SHADOW_UPRIGHT     = 3;
	public static final byte SHADOW_SURROUND  = 4;
	public static final int MAX_FONT_IMGS = 150;
 	 
	static void Init() 
	{
		// Cache slot i is character i of s_sCharsCachePool plus entry i of the three int arrays;
		// the string starts as 150 spaces so indexOf can scan it.
		s_iMaxCachePool = MAX_FONT_IMGS;
		s_imgCachePool = new Image[s_iMaxCachePool];
		s_aiPalCachePool = new int[s_iMaxCachePool];
		s_aiShadowPalCachePool = new int[s_iMaxCachePool];
		s_aiShadowTypeCachePool = new int[s_iMaxCachePool];
		s_sCharsCachePool = "";
		for(int i = 0; i < s_iMaxCachePool; i++)
		{
			s_sCharsCachePool += " ";
		}
		s_iCurCachePool = 0;
	}
	 
	static int GetRGBColor(int c)
	{
		return c & 0x00ffffff;
	}
 	 
	static Image GetCharImgFromPool(char ch, int color, int shadowcolor, int shadowType)
	{
	    int id = -1;
		id = s_sCharsCachePool.indexOf(ch);
		// A first hit with a different color, shadow color or shadow type is not enough. The loop
		// searches again from the next slot until all three match, or until no later slot holds
		// the character, which returns null.
		if(id >= 0 && 
				(( s_aiPalCachePool[id] != color) || 
				( s_aiShadowPalCachePool[id] != shadowcolor)||
				( s_aiShadowTypeCachePool[id] != shadowType) ))
		{
			boolean flag = true;
			while(id >= 0 && id < s_iMaxCachePool)
			{
				id = s_sCharsCachePool.indexOf(ch,id);
				if (id < 0)
				{
					continue;
				}
				else
				{
					if(( s_aiPalCachePool[id] == color) && 
							( s_aiShadowPalCachePool[id] == shadowcolor) &&
							( s_aiShadowTypeCachePool[id] == shadowType))
					{
						flag = false;
						break;
					}
					else
					{
						id++;
					}
				}
			}
			if(flag)
			{
				id = -1;
			}
		}
		if( id >= 0)
			return s_imgCachePool[id];
		return null;
	}
	public void Load(byte[] data) 
	{
		CRwStream ins = new CRwStream(data);
		// Stream layout: a flag byte (0 means an int width follows each character), a size byte, a
		// glyph count int, the characters, then the bitmaps.
		boolean getCharW = ins.ReadByte() == 0 ? true : false;
		m_FontSize = (byte) ins.ReadByte();

		int charNum = ins.ReadInt();
		m_Chars = new char[charNum];

		if (getCharW) 
		{
			m_CharW = new int[charNum];
		}

		for (int i = 0; i < charNum; i++)
		{
			m_Chars[i] = (char)ins.ReadChar();

			if (getCharW) 
			{
				m_CharW[i] = ins.ReadInt();
			}
		}
		// Bytes per glyph are size squared divided by 8, rounded up; size 10 gives 100 bits, so 12
		// + 1 = 13 bytes.
		int i = (m_FontSize * m_FontSize)%8 == 0 ? 0: 1;
		m_SegSize = (byte) ((m_FontSize * m_FontSize) / 8 + i);
		m_RgbBuff = (int[]) new int[m_FontSize*m_FontSize];
		int len = m_SegSize * charNum;
		m_BitInfor = new byte[len];
		ins.ReadToArray(m_BitInfor, 0, len);
		ins.Free();
		
	}

	

	/**
	 * Linear search that returns the glyph's byte offset in m_BitInfor (index times m_SegSize), or
	 * -1 when the character is absent.
	 */
	public int GetCharMapIndex(char ch) 
	{
		int idx = -1;

		for (int i = 0; i < m_Chars.length; i++)
		{
			if (m_Chars[i] == ch)
			{
				idx = i;
				break;
			}
		}
		if(idx>0)
			idx = idx * m_SegSize;

		return idx;
	}

	public Image GetCharImg(char c, int start, int x, int y,int shadowType, int color, int anchor) 
	{
		
		int pos=0;
		
		// Bits are read least significant first and fill m_RgbBuff row by row. Set bits get the
		// color and clear bits get transparent 0; the pos check drops the padding bits of the last
		// byte.
		for (int i = start; i < (start + m_SegSize); i++)
		{
			int data = (int)m_BitInfor[i];

			for (int bit = 0; bit < 8; bit++)
			{
				if ((1<< bit & data) != 0)
				{
					if (pos < m_RgbBuff.length)
						m_RgbBuff[pos++] = color;
				}
				else
				{
					if (pos < m_RgbBuff.length)
						m_RgbBuff[pos++]  = 0x00000000;
				}
			}
		}
		
		int[] tempRgbBuff = m_RgbBuff;
		int shw = m_FontSize;
		
		if(shadowType > SHADOW_NONE)
		{
			tempRgbBuff = GetShaDowRGB(m_RgbBuff,  shadowType);
			shw += 2;
		}
		
		Image img = Image.createRGBImage(tempRgbBuff,shw,shw, true);

		return img;
	
	
	}

	
	public int[] GetShaDowRGB(int[] rgb, int shadowType)
	{
		int sline = m_FontSize+2;
		int line = m_FontSize;
		int[] sRgb = new int[sline*sline];
		for( int h =0; h < m_FontSize; h++)
		{
			for( int w =0; w < m_FontSize; w++)
			{
				int off = h*line+w;
				if(rgb[off] != 0)
				{
					// Glyph pixels shift one right and one down into the bordered buffer and
					// overwrite unconditionally. SetShowColor fills only transparent cells, so the
					// glyph stays on top. For DOWNRIGHT, a pixel at (h, w) lands at (h+1, w+1) and
					// its shadow at (h+2, w+2).
					sRgb[(h+1)*sline+w+1] = rgb[off];
					if ( shadowType == SHADOW_SURROUND)
					{
						SetShowColor( sRgb ,h*sline+(w+1));
						SetShowColor( sRgb ,h*sline+(w+1));
						SetShowColor( sRgb ,(h+2)*sline+(w+1));
						SetShowColor( sRgb ,(h+1)*sline+(w + 0));
						SetShowColor( sRgb ,(h+1)*sline+(w + 2));
					}
					else
					{
						if(shadowType == SHADOW_DOWNRIGHT )
						{
							SetShowColor( sRgb ,(h+2)*sline+(w+2));
						}
						else if (shadowType == SHADOW_DOWNLEFT)
						{
							SetShowColor( sRgb ,(h+2)*sline+w);
						}
						else if (shadowType == SHADOW_UPLEFT)
						{
							SetShowColor( sRgb ,h*sline+w);
						}
						else if (shadowType == SHADOW_UPRIGHT)
						{
							SetShowColor( sRgb ,h*sline+(w+2));
						}
						
					}
				}
			}
		}
		return sRgb;
	}
	
	public void SetShowColor(int[] rgb, int off)
	{
		if((rgb[off] & 0xff000000) == 0)
		{	
			rgb[off] = m_ShadowColor;
		}
	}
	
	public void DrawChar(Graphics g, char c, int x, int y, int shadowType, int anchor)
	{

		int color = g.getColor() | 0xff000000;

		Image img = GetCharImgFromPool(c, color, m_ShadowColor, shadowType);

		if (img != null) 
		{
			g.drawImage(img, x, y, anchor);
		} 
		else
		{
			int start = GetCharMapIndex(c);

			if (start < 0)
			{
				// A character missing from the table renders as '?' but is cached under the
				// original character; if '?' is missing too, the exception is swallowed and
				// nothing is drawn.
				start = GetCharMapIndex('?');
			}
		try{
			img = GetCharImg(c, start, x, y,shadowType, color, anchor);
	    	// Slots are replaced round-robin, and the index advances before writing, so the first
	    	// image after Init goes to slot 1. The evicted image is released with recycle().
	    	s_iCurCachePool = (s_iCurCachePool + 1)%s_iMaxCachePool;
	    	StringBuffer sb = new StringBuffer(s_sCharsCachePool);
	    	sb.setCharAt(s_iCurCachePool,c);
	    	s_sCharsCachePool = sb.toString();
	    	s_aiPalCachePool[s_iCurCachePool] = color;
	    	s_aiShadowPalCachePool[s_iCurCachePool] = m_ShadowColor;
	    	s_aiShadowTypeCachePool[s_iCurCachePool] = shadowType;
	    	if(s_imgCachePool[s_iCurCachePool]!= null)
	    	{
	    		s_imgCachePool[s_iCurCachePool].recycle();
	    	}
	    	s_imgCachePool[s_iCurCachePool] = img;
	    	g.drawImage(img, x, y, anchor);
			}catch(Exception ex) { }
		}
		
	}
	
	public void DrawChar(Graphics g, char c, int x, int y, int anchor)
	{

		// Anchors off the 800 by 480 screen, or whose font-size square misses the clip, are
		// skipped before any cache work; anchor flags are ignored in this test.
		if(x < 0 || x > 800 || y < 0 || y > 480 )
			return;
		int gx = g.getClipX();
		int gy = g.getClipY();
		int gw = g.getClipWidth();
		int gh = g.getClipHeight();
		if(x + m_FontSize < gx || x > gx + gw || y + m_FontSize < gy || y > gy + gh)
			return;
	    DrawChar(g, c, x, y, m_ShadowType ,anchor);
	    
	}
	 

	int m_ShadowColor;
	byte m_ShadowType;
	byte m_FontSize;
	byte[] m_BitInfor;
	char[] m_Chars;
	byte m_SegSize;
	int[] m_CharW;

	int[] m_RgbBuff;
	
	public static Image[] s_imgCachePool;
	public static int[] s_aiPalCachePool;
	public static int[] s_aiShadowPalCachePool;
	public static int[] s_aiShadowTypeCachePool;
	public static int s_iMaxCachePool;
	public static String s_sCharsCachePool;
	public static int s_iCurCachePool;
	
	
}
