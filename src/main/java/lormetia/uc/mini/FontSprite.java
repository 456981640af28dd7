/*
 * Splits a string into display lines by pixel width, by '\n' and by escape-coded font and color
 * switches, then draws a chosen range of those lines. WraptextB scans the string once and returns
 * an int array with a two-int header (line count, total height), followed by five ints for each
 * line: start index, inclusive end index, font type, color and height. DrawPageB walks that array
 * together with the same string. Both methods read and set font state held in CFont. DrawPageB
 * takes its starting font and color from the record of the line before sL, so the array must come
 * from WraptextB run on the same string.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

class FontSprite {
    
    /**
     * Ints per line record, in order: start char index, inclusive end char index, font type, color
     * (-1 when no color code is active) and line height.
     */
    public static final int S_LINE_INFOR_NUM = 5;
	/**
	 * Header ints before the first record: line count, then total height. The readers below use
	 * the literal offset 2, which matches this value.
	 */
	public static final int S_LINE_ADD_INFOR = 2;
    
    //一页的最多行数
	public static final int MAX_PAGR_LINE = 255;
	
    
	/*
	 * 按显示区域宽度把字串分行，返回每行的信息
	 */
    public static int[] WraptextB(String textAreaStr, int textAreaW, int textAreaH)
    {
    	//建立一个文字的信息结构
    	int tLineS[] = new int[1530];
    	  
    	int lineNum = 0;
    	// Wrapping starts from whatever font CFont currently holds, so the same text can wrap
    	// differently after other code has changed it.
    	byte curFontType = CFont.getFontType();
        int curFontColor = -1;
        
        int strL = textAreaStr.length();
        int lineH = 0;
        int lineW = 0;
        int totalH = 0;
        int startCharCount = 0;
        int ch = 0;//这里多赋一个处置，是为了计算行高用的
        //遍历字串
        for (int i = 0; i < strL; i ++)
        {
            char c = textAreaStr.charAt(i);
            //如果是转义字符判断
            if ( CFont.isEscChar(c) && i+1 < strL )
            {
                // The char after the escape char is the code. It can change the font, the color or
                // both, and it is never measured itself.
                char eC = textAreaStr.charAt(i+1);
                
                //得到当前字体类型
                if ( CFont.getFontTypeByEscChar(eC) != -1 )
                	curFontType = CFont.getFontTypeByEscChar(eC);
                //取得当前相应的颜色
                if ( CFont.getFontColorByEscChar(eC) != -1 )
                {
                	// Repeating the active color code turns it off again (-1); a different code
                	// switches to that color.
                	if ( curFontColor == CFont.getFontColorByEscChar(eC) )
                		curFontColor = -1;
                	else
                		curFontColor = CFont.getFontColorByEscChar(eC);
                	
                }
                i++;
                // Skips the code char. If the code was the last char, control falls through so the
                // final line still closes at the string end; the escape char's own width is
                // counted then.
                if ( i != strL-1 ) continue;
                
            }
            // ch still holds the previous char's height here, so lineH is the tallest of the chars
            // before the current one. After a break, the breaking char's height seeds the next
            // line.
            if (ch > lineH) lineH = ch;
            int cw = CFont.getCharWidth(c, curFontType);
            
            ch = CFont.getCharHightByType(curFontType);
            // Width is added before the overflow test, so the char that crosses textAreaW is the
            // one that triggers the break.
            lineW += cw;

            //换行标识
            boolean isEnter = (c == '\n') ? true : false;
            
            //越界标识
            boolean isOutLine = lineW > textAreaW ? true : false;
            
            //字符串结尾判断
            boolean isStrEnd = (i == strL -1) ? true : false;
            
            if ( isEnter || isOutLine || isStrEnd )
            {
                // The line ends before the current char. Example: width 20 with 6-pixel chars; the
                // 4th char makes lineW 24, so the line ends at index 2 and index 3 begins the next
                // line.
                int endCharCount = i -1;
                //结束标示
                tLineS[lineNum * S_LINE_INFOR_NUM + 0] = startCharCount;
                tLineS[lineNum * S_LINE_INFOR_NUM + 1] = endCharCount;
                tLineS[lineNum * S_LINE_INFOR_NUM + 2] = curFontType;
                tLineS[lineNum * S_LINE_INFOR_NUM + 3] = curFontColor;
                tLineS[lineNum * S_LINE_INFOR_NUM + 4] = lineH;
                totalH += lineH;
                lineW = 0;
                lineH = 0;
                // A '\n' becomes the first char of the next line, so that line's drawn substring
                // starts with it.
                startCharCount = i;
                //如果是字符串扫完了
                if ( isStrEnd && !isOutLine )
                {
                	// At the string end the last char belongs to this line, so the inclusive end
                	// index moves onto it.
                	tLineS[lineNum * S_LINE_INFOR_NUM + 1]++;
                	break;
                }
                //如果是文字越界额,就需要重新统计当前字符
                if ( isOutLine ) 
                {
                	lineNum++;
                	// Steps back so the overflowing char is scanned again as the first char of the
                	// next line, starting from zero width.
                	i--;
                }
                //如果是强制换行也做空处理
                if ( isEnter ) 
                {
                	lineNum++;
                	// Stops at 255 lines. The copy below then takes lineNum + 1 records, which
                	// still fits within the 1530-int buffer.
                	if ( lineNum >= MAX_PAGR_LINE ) break;
                }
                else
                {
                    // The line cap is checked after width wraps and after '\n' breaks.
                    if ( lineNum >= MAX_PAGR_LINE ) break;//意思就是当前的没有换行符，可以理解为只有一页的字
                }
            }  
        }
        //直接开了一块内存来处理数据
        int mTotalLine = lineNum + 1;
        // Sized to the lines found plus the header. For an empty string the loop never runs, so
        // one all-zero record is copied with count 1 and height 0.
        int mLineInfors[] = new int[mTotalLine * S_LINE_INFOR_NUM + 2];
        
        //设置页的总行数
        mLineInfors[0] = mTotalLine;
        //页的总高度
        mLineInfors[1] = totalH;
        //复制临时分析的数据，得到实际的文字数据
        System.arraycopy(tLineS, 0, mLineInfors, 2, mTotalLine * S_LINE_INFOR_NUM );
        
        return mLineInfors;
        
    }
    
    
    /**
     * @param g 画布
     * @param s 分析的字符串
     * @param mLineInfors 绘制的段落信息
     * @param sX 绘制的起始X坐标
     * @param sY 绘制的起始Y坐标
     * @param sL 该段落的起始行
     * @param mL 最多几行，这个是最大限制，如果超过就以最后一行为界
     * @param anchor 锚
     * @return 绘制结束后的Y坐标
     */
    public static int DrawPageB( Graphics g, String s ,  int mLineInfors[] ,int sX , int sY , int sL , int mL , int anchor , boolean doubleLine )
    {
    	// Same as the full overload, with picFont passed as false.
    	return DrawPageB( g, s ,  mLineInfors , sX ,  sY ,  sL ,  mL , anchor , doubleLine , false );  
    }
    
    
    /**
     * @param g 画布
     * @param s 分析的字符串
     * @param mLineInfors 绘制的段落信息
     * @param sX 绘制的起始X坐标
     * @param sY 绘制的起始Y坐标
     * @param sL 该段落的起始行
     * @param mL 最多几行，这个是最大限制，如果超过就以最后一行为界
     * @param anchor 锚
     * @return 绘制结束后的Y坐标
     */
    public static int DrawPageB( Graphics g, String s ,  int mLineInfors[] ,int sX , int sY , int sL , int mL , int anchor , boolean doubleLine , boolean picFont )
    {
    	
    	int totalL = mLineInfors[0];
    	
	    // -1 asks for every line. sL + mL then reaches totalL, so endLine clamps to totalL.
	    if ( mL == -1 ) mL = totalL + 1;//+1为了最后一行也能显示
	    
	    int curLineX = sX;
	    int curLineY = sY;
	    
	    int startLine = sL;
	    int endLine = sL + mL >= totalL ? totalL : sL + mL;
	    
	    //得到开始位置颜色和结束位置颜色
		int startPageColor = startLine == 0 ? g.getColor() : mLineInfors[(startLine -1)*S_LINE_INFOR_NUM+2+3];
		// Each record stores the color in effect at the end of its line. The previous line's color
		// is therefore the start color of sL, and the last drawn line's color is applied after
		// drawing.
		int endPageColor = mLineInfors[(endLine -1)*S_LINE_INFOR_NUM+2+3];
		//切换到开始颜色
		CFont.changeGColor(g, startPageColor);
		
		int ft = CFont.getFontType();
		// The font in effect at line sL is taken from the previous line's record, as the color is.
		if ( sL != 0 ) ft = mLineInfors[(sL -1)*S_LINE_INFOR_NUM+2+2];
        CFont.setFontType((byte)ft);
		
        // Cleared while the lines are drawn, then set to true afterward; the value it had before
        // the call is not kept.
        CFont.isCEnter = false;
	    for ( int line = sL; line < endLine; ++line)
	    {	
	    	// The substring end is exclusive, hence the +1 on the stored inclusive end. The
	    	// empty-string case draws "" instead of cutting the all-zero record.
	    	CFont.drawString(
			g,
			s.length() == 0 ? "" : s.substring( mLineInfors[line * S_LINE_INFOR_NUM + 2], mLineInfors[line * S_LINE_INFOR_NUM + 2 + 1] + 1 ), 
			curLineX, curLineY, anchor
			);

	    	
	    	// Advances by the stored line height, so the returned Y is sY plus the heights of the
	    	// drawn lines.
	    	curLineY += mLineInfors[line * S_LINE_INFOR_NUM + 2 + 4];
	    }
        CFont.isCEnter = true;
		//在画完后，恢复为结束行的颜色，但并不会改变其它的信息
	    CFont.changeGColor(g, endPageColor);
        
        return curLineY;
    }
	
    
}
