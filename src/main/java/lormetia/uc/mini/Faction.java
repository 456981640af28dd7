/*
 * Runs the guild screens as a static state machine: m_state picks which paint and update pair the
 * dispatchers call, and changeState sets it while asking CGame for a redraw through s_refreshFlag.
 * Init chooses the entry path from factionFrom, either the input form for creating a guild or the
 * search list. The search list pages through s_GuildList, loads a missing page with
 * sendGuildSearch, and opens a three-entry menu on the selected guild that sends a check or join
 * request. Paging expects s_MaxPage and s_GuildList to describe the same pages, and ClearState
 * resets all of it when the list is left.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class Faction implements DATA
{
    /**
     * Consecutive state values 0 to 5 used as switch cases in paint and update; a state outside
     * that range makes both draw and handle nothing.
     */
    public static final int FACTION_INTI = 0;
    public static final int FACTION_SHOW = FACTION_INTI + 1;
    public static final int FACTION_SEARCH = FACTION_SHOW + 1;
    public static final int FACTION_SEARCHMENU = FACTION_SEARCH + 1;
    public static final int FACTION_SHOWINFO = FACTION_SEARCHMENU + 1;
    public static final int FACTION_REQ = FACTION_SHOWINFO + 1;
    
    /**
     * Rows per list page: the search grid draws this many rows, s_SelId is clamped to 0..6, and
     * each sendGuildSearch asks for this many entries.
     */
    public static final int MAX_GUILD_SHOW = 7;
    /**
     * 0 create start form
     * 1 search start form
     */
    public static int factionFrom = -1;
    static int id = 0;
    static int vID = 0;
    static int menuid = 0;
    /**
     * 0 init
     * 1 show
     * 2 search
     * 3 searchmenu
     * 4 showinfo
     * 5 req
     */
    static int m_state = 0;
    /**
     * String ids for the creator, member-count and description labels drawn by PaintGuildInfor, in
     * that order.
     */
    static int[] sShow = new int[]
    { 257, 258, 259,
    };
    /**
     * Info box geometry is centered on a 240 by 320 screen: X = (240 - 176) >> 1 = 32 and Y = (320
     * - 187) >> 1 = 66, so text rows start at 71.
     */
    public static int infoeBorderW = 176;
    public static int infoeBorderH = 187;
    public static int infoeBorderX = (240 - infoeBorderW) >> 1;
    public static int infoeBorderY = (320 - infoeBorderH) >> 1;
    public static int infoeBorderRowStartY = infoeBorderY + 5;
    public static int infoeBorderLColOff = 10;
    static String common;
    static String name;
    static int s_MyGuildExp;
    static int s_MyGuildHYD;
    static int s_MyGuildHYDLastWeek;
    static int s_MyGuildGold;
    static int s_MyGuildExpend;
    static int s_MyGuildJifen;
    static int s_MyGuildId;
    static String s_MyGuildNotice;
    static int s_MyGuidMaxExp;
    static int s_MyGuildSkill;
    static int s_MyGuildNum;
    static String s_MyGuildName;
    static String s_MyGuildDesc;
    static String s_MyGuildChair;
    public static int leaguerMAX = 50;
    static int s_MyGuildChairId;
    static int s_MyGuildLv;
    public static int infoeBorderRowOff = 12;
    
    /**
     * 公会列表
     */
    public static Guild[][] s_GuildList;
    /**
     * 公会列表当前页数
     */
    public static int s_CurPage;
    /**
     * 公会列表最大页数
     */
    public static int s_MaxPage;
    /**
     * 公会列表当前选中的项
     */
    static int s_SelId;

    static int[][] bp1 = new int[][]
    {
        { 0, 0, 240, 28, 14737632, 14737632 },
        { 0, 30, 240, 290, 5187116, 5187116 },
    };
    
    /**
     * Returns null when the list, the page index, the page slot or the row index is missing or out
     * of range; a null page slot marks a page not loaded yet. Callers treat null as an empty row,
     * skipping its name and ignoring confirm on it.
     */
    static Guild GetGuild(int iPage, int iIndex)
    {
        if(s_GuildList != null
                && iPage >= 0 && iPage < s_GuildList.length
                && s_GuildList[iPage] != null
                && iIndex >= 0 && iIndex < s_GuildList[iPage].length)
        {
            return s_GuildList[iPage][iIndex];
        }
        
        return null;
    }
    
    /**
     * Resets to page 0, row 0, zero pages and no list, so the next search starts empty;
     * updateSearch calls it after leaving to gameplay.
     */
    static void ClearState()
    {
        s_SelId = 0;
        s_CurPage = 0;
        s_MaxPage = 0;
        s_GuildList = null;
    }

    /**
     * factionFrom 0 opens the input form with id 18, 1 enters the search state, and any other
     * value, including the default -1, changes nothing.
     */
    public static void Init()
    {
        if (factionFrom == 0)
        {
            CInputForm.Start((byte) 18);
        }
        else if (factionFrom == 1)
        {
            changeState(FACTION_SEARCH);
        }
    }

    /**
     * Setting s_refreshFlag to 3 is how every state change requests a redraw; the touch handlers
     * set the same flag directly when only the highlight moves.
     */
    public static void changeState(int s)
    {
        m_state = s;
        CGame.s_refreshFlag = 3;
    }

    public static int getState()
    {
        return m_state;
    }

    public static void paint(Graphics g)
    {
        switch (getState())
        {
            case FACTION_INTI:
                paintInit(g);
                break;
            case FACTION_SHOW:
                paintShow(g);
                break;
            case FACTION_SEARCH:
                paintSearch(g);
                break;
            case FACTION_SEARCHMENU:
                paintSearchMenu(g);
                break;
            case FACTION_SHOWINFO:
                paintShowInfo(g, false);
                break;
            case FACTION_REQ:
                paintREQ(g);
                break;
        }
    }

    /**
     * Input is dispatched only while CGame.canProcessGameplayKey() is true, whereas paint
     * dispatches on every call.
     */
    public static void update()
    {
        if (CGame.canProcessGameplayKey())
        {
            switch (getState())
            {
                case FACTION_INTI:
                    updateInit();
                    break;
                case FACTION_SHOW:
                    updateShow();
                    break;
                case FACTION_SEARCH:
                    updateSearch();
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
    
    /**
     * The request screen reacts only to the mask 262144, which leaves to gameplay.
     */
    public static void updateREQ()
    {
        if(CGame.isKeyPressed(262144))
        {
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        }
    }
    /**
     * m_chairman 0 shows a prompt with two strings, 260 and 261; any other value shows a
     * single-string prompt with 262, all under title 177.
     */
    public static void paintREQ(Graphics g){
        if(CGame.s_MainChar.m_chairman == 0)
        {
        CGame.paintPrompt2(g, CGame.getString(0, 177), CGame.getString(0, 260), CGame.getString(0, 261));
        }
        else{
            CGame.paintPrompt1(g, CGame.getString(0, 177), CGame.getString(0, 262));
        }
    }
    
    /**
     * Both branches, masks 262144 and 196608 or the matching soft-key touch, do the same thing:
     * clear data and go back to the search list.
     */
    public static void updateShowInfo()
    {
        if(CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect())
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
    
    public static void clearData(){
    }
    public static void paintShowInfo(Graphics g, boolean alias)
    {
    }
    
    /**
     * Draws the guild name centered at x 120 with TOP|HCENTER anchor 17, then rows one font height
     * apart with TOP|LEFT anchor 20: creator, members as num/leaguerMAX (for example 12/50),
     * money, fen and the description label. The description goes to DrawSysPageRoll six rows down,
     * wrapped by WraptextB at width 159 inside a 159 by 64 area.
     */
    public static void PaintGuildInfor(Graphics g, String guildname, String creator, String desp, int num, int money, int fen)
    {
        COMMON.paintInforBorder(g, infoeBorderX, infoeBorderY, infoeBorderW, infoeBorderH, false, "", true);
        g.setColor(0);
        g.setFont(CGame.SYS_FONT_PLAIN);
        g.drawString(guildname, 120, infoeBorderRowStartY, 17);
        g.drawString((CGame.getString(0, sShow[0])) + ":" + creator, infoeBorderX + infoeBorderLColOff, infoeBorderRowStartY + CGame.SYS_FONT_PLAIN.getHeight(), 20);
        g.drawString((CGame.getString(0, sShow[1])) + ":" + num + "/" + leaguerMAX, infoeBorderX + infoeBorderLColOff, infoeBorderRowStartY + CGame.SYS_FONT_PLAIN.getHeight() * 2, 20);
        g.drawString(CGame.getNString(597) + money, infoeBorderX + infoeBorderLColOff, infoeBorderRowStartY + CGame.SYS_FONT_PLAIN.getHeight() * 3, 20);
        g.drawString(CGame.getNString(599) + fen, infoeBorderX + infoeBorderLColOff, infoeBorderRowStartY + CGame.SYS_FONT_PLAIN.getHeight() * 4, 20);
        g.drawString((CGame.getString(0, sShow[2])) + ":", infoeBorderX + infoeBorderLColOff, infoeBorderRowStartY + CGame.SYS_FONT_PLAIN.getHeight()*5, 20);
        COMMON.DrawSysPageRoll(g, desp, COMMON.WraptextB(desp, 159), infoeBorderX + infoeBorderLColOff, infoeBorderRowStartY + CGame.SYS_FONT_PLAIN.getHeight()*6, 159, 64, 2, 20, false);
    }
    
    /**
     * String ids for the guild menu; the order matches the menuid cases in updateSerrchMenu: 0
     * sends a guild check, 1 sends a join request, 2 returns to the list.
     */
    static int[] sMenu = new int[]
    { 342, 256, 44,
    };
    
    /**
     * Touch selection runs before the up/down keys on each call. Confirm does nothing when
     * GetGuild finds no guild at the current page and row, and menuid is reset to 0 on every exit
     * so the menu reopens on its first entry.
     */
    public static void updateSerrchMenu()
    {
        final int menuL = sMenu.length;
        updateMenuidTouchRect(menuL, 0);
        updateMenuidUD(menuL);
        if(CGame.isKeyPressed(262144))
        {
            menuid = 0;
            changeState(FACTION_SEARCH);
        }
        else if(CGame.isKeyPressed(196608))
        {
            Guild guild = GetGuild(s_CurPage, s_SelId);
            if(guild != null){
                switch(menuid)
                {
                    case 0:
                        menuid = 0;
                        // Shows the wait indicator and returns to the list before sending the
                        // check request for the selected guild's m_Id.
                        CGame.showWait();
                        changeState(FACTION_SEARCH);
                        CGame.s_NetComm.sendGuildCheck(guild.m_Id);
                        break;
                    case 1:
                        // Joining sets the request state, sends the join with the player's
                        // m_CharId, posts system message 600 and then leaves to gameplay in the
                        // same call.
                        menuid = 0;
                        changeState(FACTION_REQ);
                        CGame.s_NetComm.sendJoinGuild(CGame.s_MainChar.m_CharId, guild.m_Id);
                        CGame.updateSysMsg(CGame.getNString(600));
                        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                        break;
                    case 2:
                        menuid = 0;
                        changeState(FACTION_SEARCH);
                        break;
                }
            }
        }
    }
    
    /**
     * Moves menuid with wraparound: with menuL 3, going up from 0 gives 2 and going down from 2
     * gives 0.
     */
    public static void updateMenuidUD(int menuL)
    {
        int maxMenuIdx = menuL - 1;
        if(CGame.isKeyPressed(16388))
        {
            menuid = (menuid - 1 >= 0 ? menuid - 1 : maxMenuIdx);
        }
        else if(CGame.isKeyPressed(33024))
        {
            menuid = (menuid + 1 > maxMenuIdx ? 0 : menuid + 1);
        }
    }
    
    public static void paintSearchMenu(Graphics g)
    {
        COMMON.paintInforBorder(g, 0, sMenu, 135, menuid, true, true);
    }
    
    /**
     * Key paging wraps both ways and always resets the row to 0: with s_MaxPage 3, next from page
     * 2 gives 0 and previous from page 0 gives 2. A page whose slot is still null is requested
     * with sendGuildSearch after showWait. Unlike touch paging, the keys do not check s_MaxPage >
     * 1.
     */
    public static void updateSearch()
    {
        updateSearchTouchRect();
        if(CGame.isKeyPressed(16388))
        {
            // Row moves clamp instead of wrapping, keeping s_SelId within 0 to MAX_GUILD_SHOW - 1
            // even on pages holding fewer guilds.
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
            if(s_GuildList != null && s_GuildList[s_CurPage] == null)
            {
                CGame.showWait();
                CGame.s_NetComm.sendGuildSearch(s_CurPage, MAX_GUILD_SHOW);
            }
        }
        else if(CGame.isKeyPressed(2048))
        {
            s_SelId = 0;
            s_CurPage--;
            if(s_CurPage < 0)
                s_CurPage = s_MaxPage - 1;
            if(s_GuildList != null && s_GuildList[s_CurPage] == null)
            {
                CGame.showWait();
                CGame.s_NetComm.sendGuildSearch(s_CurPage, MAX_GUILD_SHOW);
            }
        }
        else if(CGame.isKeyPressed(196608))
        {
            // Opens the menu only on a row that holds a guild.
            Guild guild = GetGuild(s_CurPage, s_SelId);
            if(guild != null)
                changeState(FACTION_SEARCHMENU);
        }
        else if(CGame.isKeyPressed(262144))
        {
            // Leaves to gameplay first, then drops the list and paging state.
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
            ClearState();
        }
    }
    
    /**
     * The grid is 187 by 210 at (30, 84), split into 7 rows of 30, since 7 * 30 = 210. The
     * highlight is drawn before the name so the text sits on top of it.
     */
    public static void paintSearch(Graphics g)
    {
        paintBack(g);
        final int s_SRoleCharX = 30;
        final int s_SRoleCharY = 84;
        final int s_SRoleCharW = 187;
        final int s_SRoleCharH = 210;
        final int s_RowSpan = MAX_GUILD_SHOW;
        final int s_SCharRowH = 30;
        COMMON.PaintGrid(g, s_SRoleCharX, s_SRoleCharY, s_SRoleCharW, s_SRoleCharH, s_RowSpan);
        for(int i = 0; i < MAX_GUILD_SHOW; i++)
        {
            if(s_SelId == i)
            {
                COMMON.paintChoice(g, s_SRoleCharX, s_SRoleCharY + i * s_SCharRowH, s_SRoleCharW, s_SCharRowH);
            }
            Guild guild = GetGuild(s_CurPage, i);
            if(guild != null)
            {
                g.setColor(FontColor.FONT_WHITE);
                // Names use font type 0; the type goes back to 1 right after for the other text.
                CFont.setFontType((byte) 0);
                CFont.drawString(g, guild.m_Name, 120, s_SRoleCharY + i * s_SCharRowH + 5, 1);
                CFont.setFontType((byte) 1);
            }
        }
        CFont.setBitMapFontTpye(g, FontColor.FONT_WHITE, 0, -1);
        
        // The page indicator and arrows appear only with more than one page; template 284 gets the
        // one-based page, so s_CurPage 1 of s_MaxPage 5 shows 2 and 5. The arrows at x 70 and 170
        // fall inside the touch areas updateSearchTouchRect checks at x 45 to 105 and 135 to 195.
        if(s_MaxPage > 1)
        {
            COMMON.PaintTipsWithAlphaRect(g, Utils.formatString(CGame.getNString(284), String.valueOf(s_CurPage + 1), String.valueOf(s_MaxPage)), 120, 295, 0, 18, 298);
            CGame.s_sprUi.PaintFrame(38, 70, 295, 1);
            CGame.s_sprUi.PaintFrame(38, 170, 295, 0);
        }
    }

    /**
     * Confirm sends the create request only when name and common are both non-null, non-empty and
     * not "0", and leaves to gameplay either way; cancel just leaves.
     */
    public static void updateShow()
    {
        if (CGame.isKeyPressed(196608)
                || CGame.updateLeftSoftKeyTouchRect())
        {
            if(name != null && !name.equals("") && !name.equals("0") && common != null && !common.equals("") && !common.equals("0"))
            {
                CGame.s_NetComm.sendCreateGuild(CGame.s_MainChar.m_CharId, name, common);
            }
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        }
         else if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect())
         {
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
         }
    }
    
    /**
     * Expects name and common to be non-null, as both are drawn and common's length is read
     * without a check.
     */
    public static void paintShow(Graphics g)
    {
        paintBack(g);
        CGame.s_sprUi.PaintFrame(40, 25, 89, 0);
        CFont.setFontType((byte) 1);
        CFont.setBitMapFontTpye(g, FontColor.FONT_WHITE, 0, -1);
        CFont.drawString(g, CGame.getString(0, 254), 120, 95, 17);
        
        int y = 120;
        int rectW = 216;
        
        g.setColor(FontColor.FONT_WHITE);
        g.setFont(CGame.SYS_FONT_PLAIN);
        g.drawString(name, 120, 68, 17);
        // draws the description one character at a time, wrapping at the right edge
        int lineY = CGame.SYS_FONT_PLAIN.getHeight() + 25;
        // j counts down from the length to 1, so common.length() - j walks the indices from 0
        // upward.
        for(int j = common.length(); j > 0; j--)
        {
            // Wrapping happens before drawing once x reaches 216 minus the font height: with
            // height 16 that is x 200, after which x restarts at 36 and y moves from 120 to 136.
            if(lineY >= rectW - CGame.SYS_FONT_PLAIN.getHeight())
            {
                lineY = CGame.SYS_FONT_PLAIN.getHeight() + 19 + 1;
                y += CGame.SYS_FONT_PLAIN.getHeight();
            }
            
            g.drawSubstring(common, common.length() - j, 1, lineY, y, 20);
            lineY += CGame.SYS_FONT_PLAIN.substringWidth(common, common.length() - j, 1);
        }
    }
    
    /**
     * Mask 196608 opens the same input form that Init opens for factionFrom 0; mask 262144 leaves.
     */
    public static void updateInit()
    {
        if (CGame.isKeyPressed(196608))
        {
            CInputForm.Start((byte) 18);
        }
        else if (CGame.isKeyPressed(262144))
        {
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        }
    }

    /**
     * Draws two bordered boxes at y 70 and 170, with captions from strings 252 and 254 centered at
     * x 120 above them at y 50 and 150.
     */
    public static void paintInit(Graphics g)
    {
        
        paintBack(g);
        COMMON.paintInforBorder(g, 30, 70, 180, 75, false, "", false);
        
        CGame.s_sprUi.PaintFrame(40, 22, 146, 0);
        
        COMMON.paintInforBorder(g, 30, 170, 180, 105, false, "", false);
        CFont.setBitMapFontTpye(g, 0xfcf3e2, 0xfcf3e2, -1);
        CFont.drawString(g, CGame.getString(0, 252), 120, 50, 1);
        CFont.drawString(g, CGame.getString(0, 254), 120, 150, 1);
    }
    
    /**
     * Only the request state passes -1 instead of 4 to paintIngameBG; the frame, the title string
     * 601 and the color are the same for every state.
     */
    public static void paintBack(Graphics g)
    {
        if (getState() == FACTION_REQ)
        {
            COMMON.paintIngameBG(g, true, -1, 5, CGame.getString(0, 85));
        }
        else
        {
            COMMON.paintIngameBG(g, true, 4, 5, CGame.getString(0, 85));
        }
        CGame.s_sprUi.PaintFrame(78, 0, 0, 0);
        CFont.setBitMapFontTpye(g, FontColor.FONT_WHITE, 0, -1);
        CFont.drawString(g, CGame.getNString(601), 120, 50, 17);
    }
    
    /**
     * Row rectangles come from getMenuTouchRect at y 84 with width 187 and row height 30, matching
     * the grid. A hit on the highlighted row sets b_touchMenuChoosed, which is cleared first on
     * every call; a hit on another row moves the highlight only while s_CurPage < s_MaxPage. Any
     * row hit returns before the page buttons are checked.
     */
    public static void updateSearchTouchRect()
    {
        final int s_SRoleCharY = 84;
        final int s_SRoleCharW = 187;
        final int s_SCharRowH = 30;
        int i;
        
        int[][] TouchRectTeam = CGame.getMenuTouchRect(10, s_SRoleCharY, s_SRoleCharW, s_SCharRowH, 0);
        CGame.b_touchMenuChoosed = false;
        for(i = 0; i < MAX_GUILD_SHOW; i++)
        {
            if(CGame.pointerRInRect(TouchRectTeam[i]))
            {
                if(s_SelId == i)
                {
                    CGame.b_touchMenuChoosed = true;
                }
                else
                {
                    if(s_CurPage < s_MaxPage)
                    {
                        s_SelId = i;
                    }
                }
                return;
            }
        }
        
        
        // Page areas are 60 by 25 at y 290, previous at x 45 and next at x 135; they act only with
        // more than one page, and the row and redraw reset happen only when s_GuildList exists.
        boolean pagedown = CGame.pointerInRect(135, 290, 60, 25);
        boolean pageup = CGame.pointerInRect(45, 290, 60, 25);
        if(s_MaxPage > 1)
        {
        
            if(pageup)
            {
                s_CurPage--;
                if(s_CurPage < 0)
                    s_CurPage = s_MaxPage - 1;
                if(s_GuildList != null)
                {
                    if(s_GuildList[s_CurPage] == null)
                    {
                        CGame.showWait();
                        CGame.s_NetComm.sendGuildSearch(s_CurPage, MAX_GUILD_SHOW);
                    }
                    s_SelId = 0;
                    CGame.s_refreshFlag = 3;
                }
            }
            else if(pagedown)
            {
                s_CurPage++;
                if(s_CurPage >= s_MaxPage)
                    s_CurPage = 0;
                if(s_GuildList != null)
                {
                    if(s_GuildList[s_CurPage] == null)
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
     * GetInforBorderMenuTouchID gives -1 when no entry is touched; touching the highlighted entry
     * marks it chosen, touching another moves the highlight and requests a redraw.
     */
    public static void updateMenuidTouchRect(int menuL, int iSpace)
    {
        int i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
        if(i != -1)
        {
            if(menuid == i)
            {
                CGame.b_touchMenuChoosed = true;
            }
            else
            {
                menuid = i;
                CGame.s_refreshFlag = 3;
            }
        }
    }
}
