/*
 * Holds one timed status effect (buff) read from a server buffer, including whether it should be
 * listed and which effect codes it applies. The static methods draw and drive a paged list of the
 * main character's buffs, 10 rows per page. That list reads m_BuffList, s_BuffListSize and page
 * state owned by CGame.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

/**
 * 光环Buff类
 * */
public class CBuff implements IUnitDef, DATA{
	
	public static int s_BuffListSize = 0;
	
	int m_Id;
	/** 时间限制-1表示无限时间**/
	long m_EndTime;	
	int m_Icon;
	String m_Name;
	byte m_NeedShowInfo;
	//作用于队友显示队友状态的数组
	int[] m_EffectView;
	//作用于自己的数组
	int[] m_EffectType;		
	/**
	 * Starts with icon 0 and an empty name until Init reads real values.
	 */
	public CBuff()
	{
		m_Icon=0;
		m_Name = "";
	}
	
	void Init(CRWBuffer rwBuf)
	{
		this.Init(rwBuf, true);
	}
	
	/**
	 * Reads the fields in this order: id (ushort), duration (int), name, icon (short). When
	 * isEffectView is false, no more bytes are read for this buff, and it is marked as shown with
	 * no view list.
	 */
	void Init(CRWBuffer rwBuf, boolean isEffectView)
	{
		m_Id = rwBuf.readUShort();
		int lastTime = rwBuf.readInt();
		// A duration of 0 means the buff never expires. It is stored as -1 so Update and the list
		// can test for it with m_EndTime >= 0.
		if(lastTime == 0)
			m_EndTime = (long)-1;
		else
			m_EndTime = (CGame.GetSysTime() + (int)lastTime);
		m_Name = rwBuf.readString8();
		m_Icon=(int)rwBuf.readShort();

		if(isEffectView)
		{
		m_NeedShowInfo = (byte)rwBuf.readByte();
		//作用于队友显示队友状态的数组
		int num = rwBuf.readUByte();
		int viewNum = (num >> 4);
		m_EffectView = new int[viewNum];
		for(int i = 0; i < viewNum; ++i)
			m_EffectView[i] = rwBuf.readUByte();

		//作用于自己的数组
		int typeNum = (num & (byte)0x0f);
		m_EffectType = new int[typeNum];
		for(int i = 0; i < typeNum; ++i)
			m_EffectType[i] = rwBuf.readUByte();
		}
		else
		{
			// m_EffectType is not touched here, so it keeps any earlier value or stays null.
			// hasEffectType handles null.
			m_NeedShowInfo = 1;
			m_EffectView = null;
		}
	}

	boolean hasEffectType(int in_Type)
	{
		if(m_EffectType != null)
			for(int i=0;i<m_EffectType.length;++i)
			{
				if(m_EffectType[i] == in_Type)
					return true;
			}
		return false;
	}

	//过期返回true;
	boolean Update()
	{
		// A buff with m_EndTime of -1 never expires.
		return (m_EndTime >= 0 && CGame.GetSysTime() >= m_EndTime);
	}
    /**
     * The background and grid are drawn into the shared screen buffer only when s_refreshFlag is
     * 3, and the flag is then cleared. Every call copies that buffer to the screen and draws the
     * rows of the current page on top.
     */
    public static void paintBuffList(Graphics g){
    	int x = 27;
        int y = 65;
        int w = 185;
        int h = 20;
        int [] colums = {8 + 1, 6 + 1};
        int size = 0;
        for(int j=0;j<colums.length;j++){
       	 size += colums[j];
        }
        
        // Splits the width w across the column weights 9 and 7, which sum to 16. 185/16 is 11 and
        // the remainder term is 0, so clipW1 is 9*11-25 = 74 and clipW2 is 7*11 = 77.
        int clipW1 = colums[0] * (w / size + w % size / size) - 25;
        int clipW2 = colums[1] * (w / size + w % size / size);
        
        if(CGame.s_refreshFlag == 3)
        {
      	  Graphics gBG=CGame.s_gScreenBuffer;
            COMMON.paintIngameBG(gBG, true, -1, 5,CGame.getString(0,223));
            CFont.setBitMapFontTpye(gBG,0x00f6e1a9,0x00ffffff,-1);
            CFont.drawString(gBG,CGame.getString(0,224), 120,51,Graphics.HCENTER);
            
        	  COMMON.PaintGrid(gBG, x, y, w, 10 * h, 10, colums);
        	  
            CGame.s_refreshFlag = 0;
        }
        g.setClip(0,0,240,320);
    	g.drawImage(CGame.s_imgScreenBuffer,0,0,0);
        int startIndex = CGame.s_CurPage * 10;
        short id = (short)CGame.GetPageUninId();
        for(int i = startIndex, drawedCount = 0; i < startIndex + 10; i++)
        {
        	// The highlight uses the raw line index. drawedCount grows only for drawn buffs, so
        	// after a skipped buff later rows shift up.
        	if(i - startIndex == CGame.s_CurLineIndex)
        		COMMON.paintChoice(g,x, CGame.s_CurLineIndex*h + y, w,h);
        	if(i<s_BuffListSize)
        	{
        		if(i>=CGame.s_MainChar.m_BuffList.size()){
        			continue;
        		}
	        CBuff buff = (CBuff)CGame.s_MainChar.m_BuffList.elementAt(i);
	        // Skips null buffs, expired timed buffs, and any buff not flagged for display
	        // (m_NeedShowInfo other than 1).
	        if(buff ==null || buff.m_EndTime - CGame.GetSysTime() < 0 && buff.m_EndTime >= 0|| buff.m_NeedShowInfo != 1){
	        	continue;
	        }
	        PaintBuffIcon(CGame.s_g, buff.m_Icon, 32, drawedCount * h + y + 4 - 2);
	        CFont.setBitMapFontTpye(g,0x00f6e1a9,0x00000000,-1);
	        COMMON.DrawPageRollRToL(g, buff.m_Name, CFont.getStringWidth(buff.m_Name),
	        		52, drawedCount * h + y + 4, clipW1 - 3, h, false);
	        
	        if (buff.m_EndTime >= 0) {
	        // Splits the remaining milliseconds into hours, minutes and seconds. For 3,725,000 ms
	        // that is 1 h, 62-60 = 2 min and 3725-3600-120 = 5 s, drawn as "1:2:5" after the
	        // label. A zero hour or minute part is drawn as "00:".
	        long leftHours = (buff.m_EndTime - CGame.GetSysTime()) / (1000 * 60 * 60);
	        long leftMinus = (buff.m_EndTime - CGame.GetSysTime()) / (1000 * 60) - leftHours * 60;
	        long leftSeconds = (buff.m_EndTime - CGame.GetSysTime()) / (1000) - leftHours * 60 * 60 - leftMinus * 60;
	        String leftTimeStr = CGame.getNString(485);
	        leftTimeStr += (leftHours > 0 ? leftHours + ":" : "00:");
	        leftTimeStr += (leftMinus > 0 ? leftMinus + ":" : "00:");
	        leftTimeStr += (leftSeconds);
	        COMMON.DrawPageRollRToL(g, leftTimeStr, CFont.getStringWidth(leftTimeStr),
	        		x + clipW1 + 25, drawedCount * h + y + 4, clipW2 - 3, h, false); 
	        }
	        
	        drawedCount++;
        	}
        }
        
        COMMON.PaintRectWithCorner(g, x, y, w, 10 * h, 10 * h, false, 0xFFFFFFFF);
   }

    /**
     * When key mask 262144 is pressed it goes back to gameplay. Otherwise it passes input to the
     * shared paging and line selection.
     */
    public static void updateBuffList()
    {
    	if(CGame.isKeyPressed(262144))
    		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
      else
        CGame.UpdatePagesAction(false, true);   
    }
    
    public static void PaintBuffIcon(Graphics g , int buffIconId,int posX,int posY)
    {
    	//计算页码 和 偏移值
    	int iconPage = (buffIconId & 0xff80) >> 7;
    	int iconOffset = (buffIconId & 0x007f);
   	    CItem.PaintIcon(g, posX, posY, buffIconId,0,1,false,false,0);
    	GLLib.PFX_DisableEffect(11);
    }
}
