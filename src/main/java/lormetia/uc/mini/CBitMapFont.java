/*
 * Renders glyphs from a packed 1-bit-per-pixel font. For each character it builds a transparent
 * RGB image, with an optional one-pixel shadow. Recent images are kept in a shared 200-slot ring
 * cache keyed by character, text color, shadow color and shadow type. Init must run once before
 * drawing, because it creates the cache arrays, and Load must run on the font data. DrawChar
 * checks the cache first. On a miss it finds the glyph's bit offset, unpacks the glyph with
 * GetCharImg (plus GetShaDowRGB for a shadow), and stores the image in the next cache slot.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class CBitMapFont
{
	public final static byte SHADOW_NONE=-1;
	public final static byte SHADOW_DOWNRIGHT=0;
	public final static byte SHADOW_DOWNLEFT=1;
	public final static byte SHADOW_UPLEFT=2;
	public final static byte SHADOW_UPRIGHT=3;
	public final static byte SHADOW_SURROUND=4;
	
	//缓存
	public static int s_iCurCachePool;
	public static int s_iMaxCachePool;
	public final static int MAX_FONT_IMGS=200;//最多缓存多少个字符图片
	
	/**
	 * Same length as the cache arrays. The character at position i is the one whose image and
	 * colors are held in slot i.
	 */
	public static String   s_sCharsCachePool;//表示已缓存的字符
	public static Image[] s_imgCachePool;    //缓存字符的图片
	public static int[]    s_aiPalCachePool; //缓存字符的颜色值	
	public static int[]    s_aiShadowPalCachePool; //缓存字符的影子颜色值	
	public static int[]    s_aiShadowTypeCachePool; //缓存字符的阴影类型	

	char m_Chars[];
	int m_CharW[];
	
	/**
	 * Bytes per glyph, which is ceil(size*size/8). A 10-pixel font has 100 bits, so each glyph
	 * takes 13 bytes.
	 */
	byte m_SegSize;		//存储每一个字符需要的byte数，用于定位
	byte m_FontSize;     //采样点数
	byte []m_BitInfor;
	int [] m_RgbBuff;
	
	int m_ShadowColor;
	byte m_ShadowType;
	
	static void Init()
	{
		s_iMaxCachePool=MAX_FONT_IMGS;
		s_imgCachePool=new Image[s_iMaxCachePool];
    	s_aiPalCachePool=new int[s_iMaxCachePool];
    	s_aiShadowPalCachePool=new int[s_iMaxCachePool];
    	s_aiShadowTypeCachePool=new int[s_iMaxCachePool];
       	// Fills the key string with one space per slot, so setCharAt can write to any slot index
       	// later.
       	s_sCharsCachePool="";
    	for(int i=0;i<s_iMaxCachePool;i++){
    		s_sCharsCachePool+=" ";
    	}
    	s_iCurCachePool=0;
	}
	
	/**
	 * Drops the alpha byte and keeps the 24-bit RGB value. For example 0x80FF0000 gives 0xFF0000.
	 */
	static int GetRGBColor(int iColor)
	{
		return iColor&0xffffff;
	}
	
	/**
	 * indexOf finds only the first slot holding c. If that slot was built with different colors or
	 * a different shadow, the loop keeps searching later occurrences until one matches all three
	 * keys. If none matches, it returns null.
	 */
	static Image GetCharImgFromPool(char c,int palColor,int shadowCol,int shadowType)
	{
		int iPos = s_sCharsCachePool.indexOf(c);
		//判断调色板颜色、阴影颜色、阴影类型是否相同
		if(iPos >= 0
		&& (s_aiPalCachePool[iPos] != palColor
		|| s_aiShadowPalCachePool[iPos] != shadowCol
		|| s_aiShadowTypeCachePool[iPos] != shadowType))
		{
			boolean isFind = true;
			while(iPos >= 0 && iPos < s_iMaxCachePool)
			{
				iPos = s_sCharsCachePool.indexOf(c, iPos);
				if(iPos >= 0)
				{
					if(s_aiPalCachePool[iPos] == palColor
					&& s_aiShadowPalCachePool[iPos] == shadowCol
					&& s_aiShadowTypeCachePool[iPos] == shadowType)
					{
						isFind = false;
						break;
					}
					// Steps past the slot that did not match, so the next indexOf call does not
					// find it again.
					++iPos;
				}
			}
			
			//如果全部查找完毕仍然找不到
			if(isFind)
				iPos = -1;
		}
		
		Image img=(iPos<0)?null:s_imgCachePool[iPos];
		return img;
	}
	
	/**
	 * Reads the font data in this order: a flag byte (0 means per-character widths follow), the
	 * font size, the character count, then each character with its optional int width, then
	 * charNum * m_SegSize bytes of bitmap.
	 */
	public void Load(byte [] data)
	{
		CRwStream stream = new CRwStream(data);
		
		int i;
		boolean isLoadCharW = (stream.ReadByte() == 0);		
		m_FontSize = (byte)stream.ReadByte();
		int charNum = stream.ReadInt();
		
		m_Chars = new char[charNum];
		if(isLoadCharW)
			m_CharW = new int[charNum];
		
		//读入字符
		for(i=0; i<charNum; ++i)
		{
			m_Chars[i] = stream.ReadChar();
			if(isLoadCharW)
				m_CharW[i] = stream.ReadInt();
		}
		
		// Rounds up when size*size is not a multiple of 8, so the last partial byte still gets
		// stored.
		i=(((m_FontSize*m_FontSize)%8)==0)	?	0	:	1;
		m_SegSize=(byte)(((m_FontSize*m_FontSize)/8)+i);
		m_RgbBuff=new int[m_FontSize*m_FontSize];	
		
		int dataLen = charNum * m_SegSize;
		m_BitInfor = new byte[dataLen];
		stream.ReadToArray(m_BitInfor, 0, dataLen);
		
		stream.Free();
	}
	/**
	 * Linear search of the character table. It returns the glyph's byte offset in m_BitInfor
	 * (index * m_SegSize), or -1 when the font has no such character.
	 */
	public int GetCharMapIndex(char c)
	{
		int iChar = -1;
		for(int i=0; i < m_Chars.length; ++i)
			if(m_Chars[i] == c)
			{
				iChar = i;
				break;
			}

		if(iChar > 0)			//find
			iChar *= m_SegSize;
		return iChar;
	}
	
	/**
	 * Unpacks m_SegSize bytes starting at offset i, reading the low bit of each byte first. Set
	 * bits become palColor and clear bits become 0, which is fully transparent.
	 */
	public Image GetCharImg(char c,int i,int x,int y,int shadowType,int palColor,int anchor)
	{
		Image img = null;
		int bt=0;
		int j,k,iPixel=0;
		for(j=i;j<i+m_SegSize;j++)
		{
			bt=m_BitInfor[j];
			for(k=0;k<8;k++)
			{
				// The padding bits at the end of the last byte would run past size*size pixels, so
				// they are dropped.
				if(m_RgbBuff.length>iPixel)
					m_RgbBuff[iPixel++] = (bt & 1 << k) != 0 ? palColor : 0;
			}
		}
		int drawBuff[]=m_RgbBuff;
		int size=m_FontSize;
		if(shadowType>SHADOW_NONE)
		{
			drawBuff=GetShaDowRGB(m_RgbBuff,shadowType);
			// The shadow buffer has one extra pixel on every side, so the image is two pixels
			// wider and taller.
			size = m_FontSize + 2;
		}
	   	img = Image.createRGBImage(drawBuff, size, size, true);  
		return img;
	}
	
	/**
	 * Copies the glyph into a (size+2) square buffer shifted by one pixel. For each glyph pixel it
	 * then puts shadow color at the neighbor chosen by type.
	 */
	public int [] GetShaDowRGB(int [] rgb,int type)
	{
		int sline=m_FontSize+2;
		int line=m_FontSize;
		int [] sRgb=new int[sline*sline];
		int h,w,off;
		for(h=0;h<m_FontSize;h++)
		{
			for(w=0;w<m_FontSize;w++)
			{
				off=h*line+w;
				if(rgb[off]==0)
				{
					continue;
				}
				// This write is unconditional, so a glyph pixel replaces any shadow that a
				// neighbor placed here earlier.
				sRgb[(h+1)*sline+w+1]=rgb[off];
				if(type==SHADOW_SURROUND)
				{
					SetShowColor(sRgb,h*sline+w+1);
					SetShowColor(sRgb,h*sline+w+1);
					SetShowColor(sRgb,(h+2)*sline+w+1);
					SetShowColor(sRgb,(h+1)*sline+w);
					SetShowColor(sRgb,(h+1)*sline+w+2);
				}
				else if(type==SHADOW_DOWNRIGHT)
				{
					SetShowColor(sRgb,(h+2)*sline+w+2);
				}
				else if(type==SHADOW_DOWNLEFT)
				{
					SetShowColor(sRgb,(h+2)*sline+w);
				}
				else if(type==SHADOW_UPLEFT)
				{
					SetShowColor(sRgb,h*sline+w);
				}
				else if(type==SHADOW_UPRIGHT)
				{
					SetShowColor(sRgb,h*sline+w+2);
				}
			}
		}
		return sRgb;
	}
	
	/**
	 * Writes the shadow only where the alpha is zero. This keeps glyph pixels and shadow already
	 * placed. It depends on glyph colors having alpha 0xff, which DrawChar forces.
	 */
	public void SetShowColor(int []rgb,int off)
	{
		if((rgb[off]&0xff000000)==0)
		{
			rgb[off]=m_ShadowColor;
		}
	}
    public void DrawChar( Graphics g,char c,int x,int y,int shadowType,int anchor)
    {
    	// Forces full alpha so glyph pixels count as opaque in the image and in SetShowColor.
    	int palColor = g.getColor() | 0xff000000;
    	Image img=GetCharImgFromPool(c, palColor, m_ShadowColor, shadowType);
    	if(img!=null)
    	{
            g.drawImage(img, x, y,anchor);
		}
		else
		{
			int i = GetCharMapIndex(c);
			// Characters missing from the font are drawn as '?' instead.
			if(i < 0)
				i = GetCharMapIndex('?');
			try{
				img = GetCharImg(c, i, x, y, shadowType,palColor,anchor);
				
				// Advances the ring before writing, so each new image overwrites the oldest slot.
				// After 200 misses the cache wraps around.
				s_iCurCachePool = (s_iCurCachePool + 1) % s_iMaxCachePool;
				StringBuffer sb = new StringBuffer(s_sCharsCachePool);
				sb.setCharAt(s_iCurCachePool, c);
				s_sCharsCachePool = sb.toString();
				s_aiPalCachePool[s_iCurCachePool] = palColor;
				s_aiShadowPalCachePool[s_iCurCachePool] = m_ShadowColor;
				s_aiShadowTypeCachePool[s_iCurCachePool] = shadowType;
				
				// Releases the image being evicted before its slot is reused.
				if(s_imgCachePool[s_iCurCachePool] != null)
					s_imgCachePool[s_iCurCachePool].recycle();
				s_imgCachePool[s_iCurCachePool] = img;
				g.drawImage(img, x, y,anchor);
		    }
			catch (Exception e){}
		}
    }
	/**
	 * Returns early when the point is outside a 240x320 area or the box of m_FontSize pixels at
	 * x,y misses the clip rectangle. The test treats x,y as the top-left corner whatever the
	 * anchor is. Otherwise it draws with this font's shadow type.
	 */
	public void DrawChar(Graphics g, char c,int x,int y,int anchor)
	{
		if(x < 0 || x > 240 || y < 0 || y > 320)
			return;
		
		int       cx = g.getClipX(),       cy = g.getClipY(),
		          cw = g.getClipWidth(),   ch = g.getClipHeight();
		if(x + m_FontSize < cx || x > cx + cw || y + m_FontSize < cy || y > cy + ch)
			return;
		
		DrawChar(g, c, x, y,m_ShadowType, anchor);
	}
	
}
