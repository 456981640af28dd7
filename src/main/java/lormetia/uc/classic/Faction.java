/*
 * Runs the guild screens as a small state machine, where paint and update each switch on m_state
 * and changeState is the only place that moves it. The search pages keep fetched guilds in
 * s_GuildList, one row per page. A missing page is requested with sendGuildSearch, and the result
 * lands in that table. Confirming a guild opens a three-entry menu that asks for details, sends a
 * join request or goes back. The show state sends a create request built from name and common. All
 * state is static and shared, so ClearState must run before a fresh search.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class Faction implements DATA
{
	
	/**
	 * Read only by Init: 0 opens the input form with code 18, 1 goes straight to the search state,
	 * and any other value leaves m_state as it was.
	 */
	public static int factionFrom = -1;
	
	public static final int FACTION_INTI     = 0;
	public static final int FACTION_SHOW     = 1;
	public static final int FACTION_SEARCH   = 2;
	public static final int FACTION_SEARCHMENU        = 3;
	public static final int FACTION_SHOWINFO     = 4;
	public static final int FACTION_REQ      = 5;
	
	/**
	 * Rows per page: it is the page size sent to sendGuildSearch, the row count of the grid and
	 * touch rects, and the upper clamp on s_SelId, so s_SelId stays in 0..5.
	 */
	public static final int MAX_GUILD_SHOW			= 6;
	
	static int id = 0;
	static int vID = 0;
	static int menuid = 0;
	static int m_state = 0;
	/**
	 * Set outside the shown code; updateShow sends them only when both are non-null, non-empty and
	 * not "0", while paintShow calls common.length() and so needs common to be non-null.
	 */
	static String name,common;
	
	/**
	 * String ids for the chairman, member-count and description labels, used in that order by
	 * PaintGuildInfor.
	 */
	static int sShow[] = 
	{
		257,
		258,
		259
	};
	
	static int s_SelId;
	static int s_MyGuildId;
	
	static String s_MyGuildName;
	static int s_MyGuildNum;
	static String s_MyGuildChair;
	static int s_MyGuildExp;
	static int s_MyGuildGold;
	static int s_MyGuildSkill;
	static int s_MyGuidMaxExp;
	static int s_MyGuildJifen;
	static String s_MyGuildDesc;
	static int s_MyGuildLv;
	static String s_MyGuildNotice;
	static int s_MyGuildChairId;
	static int s_MyGuildHYD;
	static int s_MyGuildHYDLastWeek;
	static int s_MyGuildExpend;
	
	public static int infoeBorderW = 176;
	public static int infoeBorderH = 187;
	/**
	 * Centres the box on an 800 by 480 area; for example, (800 - 176) >> 1 = 312 and (480 - 187)
	 * >> 1 = 146.
	 */
	public static int infoeBorderX = (800 - infoeBorderW) >> 1;
	public static int infoeBorderY = (480 - infoeBorderH) >> 1;
	public static int infoeBorderRowStartY = infoeBorderY + 5;
	public static int infoeBorderLColOff = 10;
	/**
	 * Printed as the denominator of the member count, for example "12/50".
	 */
	public static int leaguerMAX = 50;
	
	public static int infoeBorderRowOff = 12;
	/**
	 * Entry order must match the menuid cases in updateSerrchMenu: 0 asks for details, 1 joins and
	 * 2 cancels; its length of 3 also bounds menuid.
	 */
	static int[] sMenu = 
	{
		342,
		256,
		44,
	};
	static int[][] bp1 = 
	{
		{0,0,240,28,14737632,14737632},
		{0,30,240,290,5187116,5187116}
	};
	public static void Init() 
	{
		if (factionFrom == 0)
		{
			CInputForm.Start((byte)18);
		} 
		else if(factionFrom == 1)
		{
			changeState(FACTION_SEARCH);
		}
	}
	
	/**
	 * Every state change sets s_refreshFlag to 3, the same value the touch handlers set when the
	 * selection moves.
	 */
	public static void changeState(int state) 
	{
		m_state = state;
		CGame.s_refreshFlag = 3;
	}
	public static int getState() {return m_state;}
	/**
	 * A state that has no case, or FACTION_SHOWINFO whose painter is empty, draws nothing this
	 * frame.
	 */
	public static void paint(Graphics g) 
	{
		switch(getState())
		{
			case FACTION_INTI:
				paintInit(g);
				break;
			case FACTION_SEARCH:
				paintSearch(g);
				break;
			case FACTION_SEARCHMENU:
				paintSearchMenu(g);
				break;
			case FACTION_SHOW:
				paintShow(g);
				break;
			case FACTION_REQ:
				paintREQ(g);
				break;
			case FACTION_SHOWINFO:
				paintShowInfo(g,false);
				break;
		}
	}
	/**
	 * Key handling is skipped entirely while CGame.canProcessGameplayKey() is false, so no state
	 * can change then.
	 */
	public static void update() 
	{
		if(CGame.canProcessGameplayKey())
		{
			switch(getState())
			{
				case FACTION_INTI:
					updateInit();
					break;
				case FACTION_SEARCH:
					updateSearch();
					break;
				case FACTION_SHOW:
					updateShow();
					break;
				case FACTION_SEARCHMENU:
					updateSerrchMenu();
					break;
				case FACTION_SHOWINFO:
					updateShowInfo();
					break;
				case FACTION_REQ:
					updateREQ();
					break;
			}
		}
	}
	public static void updateInit()
	{
		
		if(CGame.isKeyPressed(196608))
		{
			CInputForm.Start((byte)18);
		}
		else if(CGame.isKeyPressed(262144))
		{
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
	}
	public static void paintInit(Graphics g) 
	{
		paintBack(g);
		
		COMMON.paintInforBorder(g,310,90,180,75,false,"",false);
		CGame.s_sprUi.PaintFrame(44,302,166,0);
		
		COMMON.paintInforBorder(g,310,190,180,105,false,"",false);
		CFont.setBitMapFontTpye(g,16577506,16577506,-1);
		CFont.drawString(g, CGame.getString(0, 252), 400, 70, Graphics.HCENTER);
		CFont.drawString(g, CGame.getString(0, 254), 400, 170, Graphics.HCENTER);
	}
	/**
	 * Either soft key returns to gameplay; only the left one, and only with valid name and common,
	 * sends the create request first.
	 */
	public static void updateShow() 
	{
		if(CGame.isKeyPressed(196608) || CGame.updateLeftSoftKeyTouchRect())
		{
			if((name != null)&&(!name.equals(""))&&(!name.equals("0"))&&(common != null)&&(!common.equals(""))&&(!common.equals("0")))
			{
				CGame.s_NetComm.sendCreateGuild(CGame.s_MainChar.m_CharId, name, common);
			}
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
		else if(CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect())
		{
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
	}
	/**
	 * Draws name centred, then common one character at a time with manual wrapping. With a font
	 * height of 20, x starts at 200 and the width check fires once x >= 465. The next line then
	 * starts at x = 165, 20 px lower. The check runs before each character is drawn, so the last
	 * character on a line may run past 465.
	 */
	public static void paintShow(Graphics g) 
	{
		paintBack(g);
		CGame.s_sprUi.PaintFrame(44,180,170,0);
		
		CFont.setFontType((byte)1);
		CFont.setBitMapFontTpye(g,16179625,0,-1);
		CFont.drawString(g, CGame.getString(0, 254), 400,178,Graphics.HCENTER | Graphics.TOP);
		
		int x = CGame.SYS_FONT_PLAIN.getHeight() + 180;
		int y = 220;
		int linemaxW = CGame.SYS_FONT_PLAIN.getHeight() + 145;
		g.setColor(16179625);
		g.setFont(CGame.SYS_FONT_PLAIN);
		g.drawString(name, 400, y - 80,Graphics.HCENTER | Graphics.TOP);
		int len = common.length();
		for (int i=len; i>0; i--) 
		{
			// 0 目标串 1 起始位置 2 读取长度 3 x坐标 4y坐标 5使用方式
			if (x >= (485 - CGame.SYS_FONT_PLAIN.getHeight()) ) 
			{
				x = linemaxW;
				y += CGame.SYS_FONT_PLAIN.getHeight();
			}
			g.drawSubstring(common, len - i, 1, x, y, Graphics.TOP | Graphics.LEFT);
			x += CGame.SYS_FONT_PLAIN.substringWidth(common, len - i, 1);
		}
	}
	/**
	 * Touch is handled first, then at most one key per frame through the else-if chain. Paging
	 * wraps: with s_MaxPage = 3, next from page 2 goes to 0 and previous from 0 goes to 2. A page
	 * is requested, with the wait screen shown, only when its slot in s_GuildList is still null;
	 * if s_GuildList itself is null, nothing is requested.
	 */
	public static void updateSearch() 
	{
		updateSearchTouchRect();
		if(CGame.isKeyPressed(16388))
		{
			s_SelId--;
			if(s_SelId < 0)
				s_SelId = 0;
		}
		else if(CGame.isKeyPressed(33024))
		{
			s_SelId++;
			if(s_SelId >= MAX_GUILD_SHOW)
				s_SelId = MAX_GUILD_SHOW - 1;
		}
		else if(CGame.isKeyPressed(1024))
		{
			s_SelId = 0;
			s_CurPage++;
			if(s_CurPage >= s_MaxPage)
				s_CurPage = 0;
			if( s_GuildList != null )
			{
				if( s_GuildList[s_CurPage] == null )
				{
					CGame.showWait();
					CGame.s_NetComm.sendGuildSearch(s_CurPage, MAX_GUILD_SHOW);
				}
			}
		}
		else if(CGame.isKeyPressed(2048))
		{
			s_SelId = 0;
			s_CurPage--;
			if(s_CurPage < 0)
				s_CurPage = s_MaxPage - 1;
			if( s_GuildList != null )
			{
				if( s_GuildList[s_CurPage] == null )
				{
					CGame.showWait();
					CGame.s_NetComm.sendGuildSearch(s_CurPage, MAX_GUILD_SHOW);
				}
			}
		}
		else if(CGame.isKeyPressed(196608))
		{
			// The menu opens only when a guild is loaded at the current row, so an empty row
			// ignores confirm.
			Guild guild = GetGuild(s_CurPage, s_SelId);
			if(guild != null)
			{
				changeState(FACTION_SEARCHMENU);
			}
		}
		else if(CGame.isKeyPressed(262144))
		{
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			// Runs after leaving, so the next search starts at page 0 with no cached pages.
			ClearState();
		}
	}

	/**
	 * Six 40 px rows fill exactly the 240 px grid height starting at y 135. The page line shows
	 * the 1-based page over the page count, and it and its arrows appear only when there is more
	 * than one page.
	 */
	public static void paintSearch(Graphics g) 
	{
		paintBack(g);
		
		int curx = 195;
		int cury = 135;
		int curwidth = 410;
		int rowh = 40;
		int rowcount = MAX_GUILD_SHOW;
		int boradH = 240;
		COMMON.PaintGrid(g,curx,cury,curwidth,boradH,rowcount);
		for(int i=0;i<MAX_GUILD_SHOW;i++)
		{
			if(s_SelId == i)
				COMMON.paintChoice(g, curx, cury + i * rowh, curwidth, rowh);
			Guild guild = GetGuild(s_CurPage, i);
			if(guild != null)
			{
				g.setColor(16179625);
				CFont.setFontType((byte)0);
				CFont.drawString(g, guild.m_Name , (curwidth >> 1) + curx, cury + i * rowh + 2, Graphics.HCENTER);
				CFont.setFontType((byte)1);
			}
		}
		
		CFont.setBitMapFontTpye(g, 16179625, 0, -1);
		if(s_MaxPage > 1){
			COMMON.PaintTipsWithAlphaRect(g, Utils.formatString(CGame.getNString(284), String.valueOf(s_CurPage+1), String.valueOf(s_MaxPage)), 100, 450, 600, 22, 453);
			CGame.s_sprUi.PaintFrame(42, 300, 450, 1);
			CGame.s_sprUi.PaintFrame(42, 500, 450, 0);
		}
	}
		/**
		 * Both soft keys clear the data and return to the search list.
		 */
		public static void updateShowInfo()
	{
		if (CGame.isKeyPressed(262144)||CGame.updateRightSoftKeyTouchRect())
		{
			clearData();
			changeState(FACTION_SEARCH);
		}
		else if(CGame.isKeyPressed(196608) || CGame.updateLeftSoftKeyTouchRect())
		{
			clearData();
			changeState(FACTION_SEARCH);
		}
	}

	public static void clearData()
	{
	}

	public static void paintShowInfo(Graphics g,boolean isMine)
	{
	}

	public static void PaintGuildInfor(Graphics g, String name, String chairman, String descp, int num, int gold,
			int jifen)
	{
		COMMON.paintInforBorder(g,infoeBorderX,infoeBorderY,infoeBorderW,infoeBorderH,false,"",true);
		g.setColor(0);
		g.setFont(CGame.SYS_FONT_PLAIN);
		g.drawString(name, 400 , infoeBorderRowStartY, Graphics.TOP | Graphics.HCENTER);
		g.drawString(CGame.getString(0, sShow[0]) + ":" + chairman, infoeBorderX + infoeBorderLColOff, infoeBorderRowStartY + CGame.SYS_FONT_PLAIN.getHeight() , Graphics.TOP | Graphics.LEFT);
		g.drawString(CGame.getString(0, sShow[1]) + ":" + num + "/" + leaguerMAX,
				infoeBorderX + infoeBorderLColOff, infoeBorderRowStartY + CGame.SYS_FONT_PLAIN.getHeight() * 2 , Graphics.TOP | Graphics.LEFT);
		
		g.drawString(CGame.getNString(597) + gold,
				infoeBorderX + infoeBorderLColOff, infoeBorderRowStartY + CGame.SYS_FONT_PLAIN.getHeight() * 3 , Graphics.TOP | Graphics.LEFT);
		g.drawString(CGame.getNString(599) + jifen,
				infoeBorderX + infoeBorderLColOff, infoeBorderRowStartY + CGame.SYS_FONT_PLAIN.getHeight() * 4 , Graphics.TOP | Graphics.LEFT);
		g.drawString(CGame.getString(0, sShow[2]) + ":", infoeBorderX + infoeBorderLColOff, infoeBorderRowStartY + CGame.SYS_FONT_PLAIN.getHeight() * 5 , Graphics.TOP | Graphics.LEFT);
		
		int textX = infoeBorderX + infoeBorderLColOff;
		int textY = infoeBorderRowStartY + CGame.SYS_FONT_PLAIN.getHeight() * 6;
		int textBodyW = 159;
		COMMON.DrawSysPageRoll(g, descp,
				COMMON.WraptextB(descp, textBodyW), 
				textX, textY, textBodyW, 64, 2, Graphics.LEFT | Graphics.TOP, false);
	}

	/**
	 * Every exit path resets menuid to 0, so the menu reopens on its first entry. Case 1 sets
	 * FACTION_REQ, sends the join request and posts message 600, then leaves for gameplay in the
	 * same frame.
	 */
	public static void updateSerrchMenu() 
	{
		int len = sMenu.length;
		updateMenuidTouchRect(len,0);
		updateMenuidUD(len);
		if(CGame.isKeyPressed(262144))
		{
			menuid = 0;
			changeState(FACTION_SEARCH);
		}
		else if(CGame.isKeyPressed(196608))
		{
			
			Guild guild = GetGuild(s_CurPage, s_SelId);
			if(guild == null) return;
			switch(menuid)
			{
				case 0:
					menuid = 0;
					CGame.showWait();
					changeState(FACTION_SEARCH);
					CGame.s_NetComm.sendGuildCheck(guild.m_Id);
					break;
				case 1:
					menuid = 0;
					changeState(FACTION_REQ);
					CGame.s_NetComm.sendJoinGuild(
							CGame.s_MainChar.m_CharId,guild.m_Id);
					CGame.updateSysMsg(CGame.getNString(600));
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
					break;
				case 2://取消
					menuid = 0;
					changeState(FACTION_SEARCH);
					break;
			}
		}
	}
	/**
	 * A character whose m_chairman is 0 gets the two-option prompt; any other value gets the
	 * one-option prompt.
	 */
	public static void paintREQ(Graphics g)
	{
		if (CGame.s_MainChar.m_chairman == 0)
		{
			CGame.paintPrompt2(g, CGame.getString(0, 177),CGame.getString(0, 260), CGame.getString(0, 261));
		}
		else
		{
			CGame.paintPrompt1(g, CGame.getString(0, 177), CGame.getString(0, 262));
		}
	}
	public static void updateREQ()
	{
		if (CGame.isKeyPressed(262144))
		{
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
	}
	/**
	 * Dropping s_GuildList throws away every cached page, so all pages are fetched again.
	 */
	static void ClearState()
	{
		s_SelId = 0;
		s_CurPage = 0;
		s_MaxPage = 0;
		s_GuildList = null;
	}
	public static void paintSearchMenu(Graphics g) 
	{
		COMMON.paintInforBorder(g,0,sMenu,250,menuid,true,true);
	}
	/**
	 * len becomes the last index and the selection wraps at both ends; with 3 entries, up from 0
	 * goes to 2 and down from 2 goes to 0.
	 */
	public static void updateMenuidUD(int len)
	{
		len -= 1;
		if(CGame.isKeyPressed(16388))
		{
			menuid = menuid - 1 >= 0 ? menuid-1 : len;
		}
		else if(CGame.isKeyPressed(33024))
		{
			menuid = menuid + 1 <= len ? menuid+1 : 0;
		}
	}
	/**
	 * Tapping the entry that is already selected flags it as chosen; tapping another entry only
	 * moves the selection and asks for a redraw.
	 */
	public static void updateMenuidTouchRect(int len,int iSpace)
	{
		int touchId = CGame.GetInforBorderMenuTouchID(len,iSpace);
		if(touchId != -1)
		{
			if(menuid == touchId)
			{
				CGame.b_touchMenuChoosed = true;//选中
			}
			else
			{
				menuid = touchId;
				CGame.s_refreshFlag = 3;
			}
		}
	}
	/**
	 * b_touchMenuChoosed is cleared each frame, so it is true only on the frame that taps the row
	 * already selected. A row tap returns early, so the page buttons are not tested in the same
	 * frame. The selection moves only while s_CurPage < s_MaxPage. The page buttons, hit boxes 150
	 * by 32 at x 230 and 420, act only when there is more than one page.
	 */
	public static void updateSearchTouchRect()
	{
		int len = MAX_GUILD_SHOW;
		int y = 135;
		int w = 410;
		int row = 40;
		int[][] TouchRectTeam = CGame.getMenuTouchRect(len, y, w, row, 0);
		CGame.b_touchMenuChoosed = false;
		for(int i=0;i<len;i++)
		{
			if(!CGame.pointerRInRect(TouchRectTeam[i]))
				continue;
			else
			{
				if(s_SelId == i)//选中
					CGame.b_touchMenuChoosed = true;
				else 
				{
					if(s_CurPage < s_MaxPage)
						s_SelId = i;
				}
				return;
			}
		}
		boolean pagedown = CGame.pointerInRect(420, 445, 150, 32);
		boolean pageup = CGame.pointerInRect(230, 445, 150, 32);
		if( s_MaxPage > 1 )
		{
			if(pageup){
				s_CurPage--;
				if(s_CurPage < 0)
					s_CurPage = s_MaxPage - 1;
				if( s_GuildList != null )
				{
					if( s_GuildList[s_CurPage] == null )
					{
						CGame.showWait();
						CGame.s_NetComm.sendGuildSearch(s_CurPage, MAX_GUILD_SHOW);
					}
					s_SelId = 0;
					CGame.s_refreshFlag = 3;
				}
			}else if(pagedown){
				s_CurPage++;
				if(s_CurPage >= s_MaxPage)
					s_CurPage = 0;
				if( s_GuildList != null )
				{
					if( s_GuildList[s_CurPage] == null )
					{
						CGame.showWait();
						CGame.s_NetComm.sendGuildSearch(s_CurPage, MAX_GUILD_SHOW);
					}
					s_SelId = 0;
					CGame.s_refreshFlag = 3;
				}
			}
		} 		
	}

	/**
	 * The request state passes -1 where the other states pass 4 to paintIngameBG.
	 */
	public static void paintBack(Graphics g)
	{
		if(getState() == FACTION_REQ)
			COMMON.paintIngameBG(g,true,-1,5,CGame.getString(0, 85));
		else
			COMMON.paintIngameBG(g,true,4,5,CGame.getString(0, 85));
		
		CGame.s_sprUi.PaintFrame(82, 0, 0, 0);
		CFont.setBitMapFontTpye(g, 16179625, 0, -1);
		CFont.drawString(g, CGame.getNString(601), 400, 97, Graphics.HCENTER | Graphics.TOP);
	}
	
	public static int s_CurPage;
	public static int s_MaxPage;
	/**
	 * Indexed [page][row]; a null page means that page is not fetched yet, and the table is filled
	 * outside this class.
	 */
	public static Guild[][] s_GuildList;
	/**
	 * Returns null for a null table, an unfetched page or any page or row out of range, so callers
	 * can pass s_CurPage and s_SelId without checking them first.
	 */
	static Guild GetGuild(int page,int index)
	{
		if( s_GuildList != null )
			if( page >= 0 && page < s_GuildList.length )
				if( s_GuildList[page] != null )
					if( index >= 0 && index < s_GuildList[page].length )
						return s_GuildList[page][index];
		return null;
	}
}
