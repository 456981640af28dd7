/*
 * Runs a two-row shortcut bar of eight slots each and the screen used to edit it. Each slot in
 * m_shortcut packs a kind tag (skill, item or function bit) with an id in the low 28 bits, and -1
 * marks an empty slot. InitInterface must run before update() and paint(), because it sets the
 * state, builds the choosable-skill list and the auto-cast priority array, and snapshots the bar.
 * update() sends input to the handler for the current state and focus area, and paint() draws the
 * matching screen. In auto-skill mode (m_autoSkillPriorSet) the same screen edits the eight-entry
 * m_autoSkillPrior instead. The confirm menu sends the result to the server or restores the
 * snapshot.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class ShortcutKey implements DATA, IShortcut
{

	/**
	 * Carries out a function shortcut, where funId is the low-bit id from an SC_FUN_HEAD slot. The
	 * UI refresh flag is set first, so even an id with no case here (such as SHORTCUT_HUA) still
	 * causes a redraw.
	 */
	static void DoFunAction(int funId)
	{
		CGame.s_UIrefreshFlag = 3;
		switch (funId)
		{
			case SHORTCUT_MISS:
				CGame.PushSubState(57);
				break;
			case SHORTCUT_MAP:
				CGame.OpenWorldMap();
				break;
			case SHORTCUT_NPC:
				CGame.PushSubState(61);
				break;
			case SHORTCUT_ATTRB:
				CGame.InitStatePackage(1, true);
				break;
			case SHORTCUT_TEAM:
				CGame.PushSubState(52);
				break;
			case SHORTCUT_FRIEND:
				CGame.ClearPageData();
				// Clears any cached page, then asks the server for the player list starting at 0,
				// sized to the first social page's line count, and shows the wait indicator until
				// the reply arrives.
				CGame.s_NetComm.sendPlayerListSearch((byte) 2, 0, CSocialUi.MAX_LINES[0]);
				CGame.showWait();
				break;
			case SHORTCUT_PACK:
				CGame.InitStatePackage(0, true);
				break;
			case SHORTCUT_GUID:
				CGame.PushSubState(54);
				break;
			case SHORTCUT_SEL_ENEMY:
			{
				//轮换选敌方式
				CPlayer.s_ProSelType++;
				// The selection type cycles 0, 1, 2 and wraps, for example 2 becomes 3 and is then
				// reset to 0, so the switch below always matches a case.
				if (CPlayer.s_ProSelType >= 3)
				{
					CPlayer.s_ProSelType = 0;
				}
				String strSelEnemy = "";
				switch (CPlayer.s_ProSelType)
				{
					case 0:
						strSelEnemy = CGame.getNString(1055);
						break;
					case 1:
						strSelEnemy = CGame.getNString(1056);
						break;
					case 2:
						strSelEnemy = CGame.getNString(1057);
						break;
				}
				// Tells the player the new selection mode through the system message line.
				CGame.updateSysMsg(strSelEnemy);
				break;
			}
			case SHORTCUT_AUTO_FIGHT:
				CGame.s_autoFight = !CGame.s_autoFight;
				break;
			case SHORTCUT_GAME_GUIDE:
				CGame.s_NetComm.sendOpenScriptDialog(10090);
				break;
			case SHORTCUT_NUQI:
				CGame.UseAngry();
				break;
			case SHORTCUT_PK:
				//PK状态切换: 0 -> 2 -> 1 -> 2
				if (CGame.s_MainChar.m_PKState == 0)
				{
					CGame.s_MainChar.m_PKState = 2;
				}
				else if (CGame.s_MainChar.m_PKState == 2)
				{
					CGame.s_MainChar.m_PKState = 1;
				}
				else
				{
					// Reached only for states other than 0 and 2, so state 1 becomes 2 and the
					// toggle alternates 2 and 1 after the first press.
					CGame.s_MainChar.m_PKState++;
				}
				// The server is told the new local state right after it changes, so both sides
				// stay in step.
				CGame.s_NetComm.SendPlayerPKState(CGame.s_MainChar.m_PKState);
				break;
			case SHORTCUT_PET:
				CGame.s_IgmType = 0;
				CGame.DoIgmAction(4);
				break;
			case SHORTCUT_SKILL:
				CGame.s_IgmType = 0;
				CGame.DoIgmAction(27);
				break;
		}
	}

	/**
	 * All shortcut state is static, so every construction overwrites the current bar with the
	 * defaults.
	 */
	public ShortcutKey()
	{
		SetDefault();
	}


	/**
	 * Empties all sixteen slots to -1, then writes the default layout. Slot [0][0] stays empty,
	 * and slot [0][4] uses whatever default skill CSkill reports at call time. For example,
	 * SC_FUN_HEAD | 6 is 0x20000006, a function slot for SHORTCUT_PACK.
	 */
	public static void SetDefault(){
		for (int i = 0; i < 8; i++)
		{
			m_shortcut[0][i] = -1;
			m_shortcut[1][i] = -1;
		}
		
		m_shortcut[0][0] = -1;
		m_shortcut[0][1] = SC_ITEM_HEAD | 1001;
		m_shortcut[0][2] = SC_ITEM_HEAD | 1006;
		m_shortcut[0][3] = SC_FUN_HEAD | 6;
		m_shortcut[0][4] = SC_SKILL_HEAD | CSkill.GetDefaultSkillId();//先设置默认
		
		m_shortcut[0][5] = SC_FUN_HEAD | 0;
		m_shortcut[0][6] = SC_FUN_HEAD | 3;
		m_shortcut[0][7] = SC_ITEM_HEAD | 30048;
		
		m_shortcut[1][0] = SC_FUN_HEAD | 2;
		m_shortcut[1][1] = SC_FUN_HEAD | 7;
		m_shortcut[1][2] = SC_FUN_HEAD | 4;
		m_shortcut[1][3] = SC_FUN_HEAD | 5;
		m_shortcut[1][4] = SC_FUN_HEAD | 6;
        
		m_shortcut[1][5] = SC_FUN_HEAD | 0;
		m_shortcut[1][6] = SC_FUN_HEAD | 10;
        
		m_shortcut[1][7] = SC_FUN_HEAD | 1;
	}



	public static void InitInterface(boolean setPos){
		// Plain entry point: normal bar editing, not auto-skill mode, not the seneschal flow.
		InitInterface(setPos , false, false);
	}
	public static void InitInterface(boolean setPos, boolean setAutoSkillPrior, boolean isSeneschal){
		if (setPos)
		{
			// Places the player's own package for the item tab and makes it both the bottom and
			// the active package, so package cursor calls later act on it.
			CGame.s_MyPackage.SetPos(4, 8, 33, 171);
			CGame.s_MyPackage.m_ShowGridBk = false;
			CGame.s_BottomPack = CGame.s_MyPackage;
			CGame.s_ActivePack = CGame.s_MyPackage;
		}
		changeState(S_SHORTCUTKEY);
		
		s_selBarIdx = 0; //选中栏位号
		s_selAreaID = 0; //选择区域 0: bar 快捷栏位, 1 tip 选项栏, 2 包裹列表
		packID = 0;
		s_SelId = 0;
		s_selectButton_w = 18;
		
		CPackage.s_isShowItemSummary = false;
		// InitShortcutSkills leaves m_autoSkillPriorSet true. The block below resets it to false
		// for normal editing, so the two steps must stay in this order.
		InitShortcutSkills();
		CPackage.s_NameExtr = "";

		if (!setAutoSkillPrior) {
			m_autoSkillPriorSet = false;
			for (int i = 0; i < 8; i++)
			{
				// Snapshot of both rows. The cancel choice in updateMenu copies it back,
				// discarding every edit.
				tempShortcut[0][i] = m_shortcut[0][i];
				tempShortcut[1][i] = m_shortcut[1][i];
			}
			// A fresh sixteen-slot package is created on every normal open. UpdateShortCutItem
			// later syncs its stack counts.
			s_ShortCutPack = new CPackage(0, 16, 0);
			s_ShortCutPack.SetPos(3, 8, 34, 188);
		}
		
		s_isSeneschal = isSeneschal;
	}
	
	public static void changeState(int state){
		m_state = state;
		CGame.s_refreshFlag = 3;
	}
	public static int getState(){
		return m_state;
	}

	/**
	 * Rebuilds two lists from CSkill.s_Skill. First, m_autoSkillPrior gets each auto-castable,
	 * enabled skill at index (priority - 1); priority 3 lands in index 2, and a later skill with
	 * the same priority overwrites an earlier one. Second, m_skillCanChoose gets every skill whose
	 * m_CanCustom is nonzero, in list order.
	 */
	public static void InitShortcutSkills()
	{
		m_autoSkillPrior = new int[8];
		packID = 0;
		m_autoSkillPriorSet = true;

		// The scratch array is sized for the worst case, where every skill is customizable. It is
		// trimmed to the exact count below, so m_skillCanChoose.length equals the number found.
		CSkill[] tpSkill = new CSkill[CSkill.s_Skill.size()];
		int canChoseNum = 0;
		for (int i = 0; i < CSkill.s_Skill.size(); i++) //查找自动技能和可自定义的技能
		{
			CSkill s = (CSkill)CSkill.s_Skill.elementAt(i);
			if (s!=null&&!s.CanotSetAutoCast() && s.IsAutoCastOpen() && s.GetAutoCastProp() <= m_autoSkillPrior.length)
			{
				m_autoSkillPrior[s.GetAutoCastProp() - 1] = SC_SKILL_HEAD | s.m_Id;
			}
			if (s!=null&&s.m_CanCustom!=0){
				tpSkill[canChoseNum] = s;
				canChoseNum++;
			}
		}

		m_skillCanChoose = new CSkill[canChoseNum];
		for (int i = 0; i < canChoseNum; i++){
			m_skillCanChoose[i] = tpSkill[i];
		}
	
	}

	public static void paint(Graphics g)
	{		
		// The editor screen is always drawn first, and each sub-state then paints its overlay on
		// top of it.
		paintShortcutKey(g);
		switch (getState())
		{
		   case S_SHORTCUTKEY:
			      break;
		   case S_ISSURE:
			      paintMenu(g);
			      break;
		   case S_ITEMINFO:
			      CPackage.PaintInfor(g, 0, 0, -1, true);
			      break;
           case S_SKILLINFO:
           		COMMON.paintInforBorder(g, 40, 114, 160, 92, false, null, true);
           		int skillID =0;
        		if(s_selAreaID == 0){//bar栏
        			// On the bar, the skill comes from the selected slot. In auto-skill mode the
        			// priority entry at the same index replaces it, because that mode edits
        			// m_autoSkillPrior.
        			skillID =  m_shortcut[s_selBarIdx/8][(s_selBarIdx % 8)] & 0x0FFFFFFF;
         			if(m_autoSkillPriorSet){

         				skillID =  m_autoSkillPrior[s_selBarIdx] & 0x0FFFFFFF;

         			}
        		
        		}else if(s_selAreaID == 2 && packID == 0){
        			skillID =  m_skillCanChoose[s_SelId].m_Id;
        		
        		}
        
        		CSkill skill  =  CSkill.GetSkill(skillID);
        		// If the description has not arrived yet, a placeholder with "..." is shown and a
        		// description request is sent. A later repaint picks up m_Descp once it is filled
        		// in.
        		String content = CGame.getNString(266) + "...";
        		if(skill.m_Descp != null)
        		{
        			content =  skill.m_Descp;
        		}else{
        			CGame.s_NetComm.sendListBoxDescpReq(0, skill.m_Id);
        		}
        		
        		CFont.setBitMapFontTpye(g , -4426732, -13032703, 4);
        		int[] rowLength = FontSprite.WraptextB(content, 150, 0);
       
        		COMMON.DrawPageRoll(g, content, rowLength, 45, 119, 150, 82, 0, 6, 16, false);
        
        		break;
           case S_FUNCINFO:
        		COMMON.paintInforBorder(g, 40, 80, 160, 160, false, null, true);
        		int funcId = 0;
        		if(s_selAreaID == 0){
        			// The function id comes either from the selected bar slot with its tag masked
        			// off, or from the s_funDef entry under the grid cursor.
        			funcId =  m_shortcut[s_selBarIdx/8][(s_selBarIdx % 8)] & 0x0FFFFFFF;
        		}else if(s_selAreaID == 2 && packID == 2){
        			funcId  = s_funDef[s_SelId];
        		}
        		// Function texts come in pairs: the title is at 348 + 2n (see paintShortcutKey)
        		// and the description at 349 + 2n. For example, funcId 6 reads description 361.
        		String desc = CGame.getString(0,349 + funcId * 2);
        		CFont.setBitMapFontTpye(g , -4426732, -13032703, 4);
        		int[] funcLength = FontSprite.WraptextB(desc, 150, 0);
        		COMMON.DrawPageRoll(g, desc, funcLength, 45, 85, 150, 150, 0, 11, 16, false);
        		break;
		}

	}
	
	public static void update()
	{
		switch (getState())
		{
			case S_SHORTCUTKEY:
				updateShortcutKey();
				return;
			case S_ISSURE:
				updateMenu();
				return;
			case S_ITEMINFO:
			    CPackage.UpdateItemInfor(false);
				// Item info keeps its own per-frame update and returns to the editor on either key
				// code or on a touch of the info border.
				if (CGame.isKeyPressed(262144) || CGame.isKeyPressed(196608)|| CGame.getInforBorderTouchAction())
				{
					changeState(S_SHORTCUTKEY);
				}
				return;
		    case S_SKILLINFO:
		    // Skill and function info are static text, so they only wait for a close key or a
		    // touch.
		    case S_FUNCINFO:
		    	if (CGame.isKeyPressed(262144) || CGame.isKeyPressed(196608)|| CGame.getInforBorderTouchAction())
		    	{
		    		changeState(S_SHORTCUTKEY);
		    	}
		    	return;
		 }
	}

	public static void PaintCurUiShortcurKeyBar(Graphics g, int[] shortcut, byte selBar, int x, int y, boolean ShowCD)
	{
		PaintCurUiShortcurKeyBar(g, shortcut, selBar, x, y, ShowCD, true);
	}
	/**
	 * Frames are 30 pixels wide but placed 29 apart, so neighbouring borders share one pixel. Slot
	 * 2 starts at x + 58, and its icon is inset by 1. Empty (-1) slots get a frame but no icon.
	 */
	public static void PaintCurUiShortcurKeyBar(Graphics g, int[] shortcut, byte selBar, int x, int y, boolean ShowCD,boolean isDrawIcon)
	{
		long currentTime = CGame.GetSysTime();
		int space = 30 - 1;
		int[] frameRect = new int[4];
		if(isDrawIcon){
			CGame.s_sprUi.GetFrameRect(18, 0, frameRect, 0);
			g.setColor(0xffffff);
			for (int i = 0; i < 8; i++)
			{
				COMMON.paintShortKeyRect(g, i * space + x -5, y-5, 30, 30);
			}		
		}


		for (int i = 0; i < 8; i++)
		{
			if (shortcut[i] != -1)
			{
				paintCurShortSlotIcon(g,i,selBar,shortcut,i * space + x+1, y+1, currentTime,ShowCD, isDrawIcon);
			}
		}		
	}
	public static void PaintCurShortcurKeyBar(Graphics g, int[] shortcut, byte selBar, int x, int y, boolean ShowCD)
	{
		PaintCurShortcurKeyBar(g, shortcut, selBar, x, y, ShowCD, true);
	}
	/**
	 * Slots are 20 pixels apart on sub-state 59 and 18 elsewhere. At 18 the 18-pixel frames sit
	 * edge to edge with no gap.
	 */
	public static void PaintCurShortcurKeyBar(Graphics g, int[] shortcut, byte selBar, int x, int y, boolean ShowCD,boolean isDrawIcon)
	{
		long currentTime = CGame.GetSysTime();
		int space = 20;
		if(CGame.GetCurSubState() != 59 )
			space = 18;
		int[] frameRect = new int[4];
		
		if(isDrawIcon){
			CGame.s_sprUi.GetFrameRect(18, 0, frameRect, 0);
			g.setColor(0xffffff);
			for (int i = 0; i < 8; i++)
			{
				COMMON.PaintRectWithCorner(g, x + i * space, y, 18, 18, 199, -1, 0x565855, -1, -1, false, -1);
			}		
		}


		for (int i = 0; i < 8; i++)
		{
			if (shortcut[i] != -1)
			{
				paintCurShortSlotIcon(g,i,selBar,shortcut,i * space + x+1, y+1, currentTime,ShowCD, isDrawIcon);
			}
		}
	}
	public static void paintCurShortSlotIcon(Graphics g,int i,byte selBar,int[] shortcut,int x, int y, long currentTime,boolean ShowCD){
		paintCurShortSlotIcon(g,i,selBar,shortcut,x, y, currentTime,ShowCD, true);
	}
	/**
	 * Decodes the slot tag in the order skill, item, function, so only the first matching bit
	 * counts. Each branch picks a cooldown length and start time, which become the darkening
	 * cover, then the slot number is drawn over it. Callers skip -1, which has every tag bit set.
	 */
	public static void paintCurShortSlotIcon(Graphics g,int i,byte selBar,int[] shortcut,int x, int y, long currentTime,boolean ShowCD,boolean isDrawIcon){
        int id;
        CItem it;
        CSkill s;
        int num;
        long cdTime=0;
        long useTime=0;
        
        boolean bPaintCover_state = false;
		int curStep = 0;
		int totalStep = 0;
		
		if ((shortcut[i] & SC_SKILL_HEAD) != 0)
		{
			
			id = (int)(shortcut[i] & 0x0fffffff);
			s = CSkill.GetSkill(id);
			if (s != null)
			{
				if(isDrawIcon)
					s.Paint(g, x, y, false);
				if (s.IsInCD())
				{
					// A skill in its own cooldown uses that cooldown. Otherwise the shared public
					// cooldown is measured from the same last-use time, which gives the global
					// cooldown cover.
					cdTime = s.m_Cd;
				}
				else
				{
					cdTime = CSkill.SKILL_PUBLIC_CD_TIME;
				}
				useTime = s.m_UseTime;
			}	
		}
		else if ((shortcut[i] & SC_ITEM_HEAD) != 0)
		{
			it = CGame.s_MyPackage.GetItemById(shortcut[i] & 0x0fffffff);
			if (it != null)
			{
				if(isDrawIcon){
				// The count shown adds up every stack with the same definition id, not only the
				// stack that was found.
				num = CGame.s_MyPackage.GetItemTotalNum(it.m_DefId);
				    it.Paint(g, x, y, num, false, true);
				}
				cdTime = it.m_CD;
				useTime = it.m_LastUseTime;
			}
		}
		else if ((shortcut[i] & SC_FUN_HEAD) != 0)
		{
			if(isDrawIcon)
				CGame.PaintFrame(CSpriteMgr.GetSpr(25), g, (shortcut[i] & 0x0fffffff) + 70, x,y, 0);
	
			if ((shortcut[i] & 0x0fffffff) == 10 && !CGame.s_autoFight)
			{
				// Auto-fight (id 10) while it is off: a huge cooldown that starts now gives a full
				// cover, marking it as inactive.
				cdTime = 100000;
				useTime = currentTime;
			}
			else if ((shortcut[i] & 0x0fffffff) == 8)
			{
				// The enemy-selection shortcut shows its mode as a cover. Type 0 shows none. Type
				// 1 is half covered, since 2 of 4 has passed and the height is 18*2/4 = 9. Type 2
				// is fully covered.
				switch (CPlayer.s_ProSelType)
				{
					case 0:
						cdTime = 0;
						useTime = currentTime;
						break;
					case 1:
						cdTime = 4;
						useTime = currentTime - 2;
						break;
					case 2:
						cdTime = 100000;
						useTime = currentTime;
						break;
				}


			}
			// For the PK shortcut, any nonzero PK state switches to the striped state cover. State
			// 1 gives curStep 0, which draws nothing, and every other positive state gives the
			// full striped cover.
			if((shortcut[i] & 0x0fffffff) == 13)
			{
				if(CGame.s_MainChar.m_PKState > 0){
					bPaintCover_state = true;
					totalStep = 2;
					if(CGame.s_MainChar.m_PKState == 1)
					{
						curStep = 0;
					}
					else
					{
						curStep = totalStep;
					}
				}
			}
		}
		
		// Undoes the +1 inset the callers applied to the icon, so the cover lines up with the
		// frame. It is then drawn 2 pixels higher.
		x = x -1;
		y = y -1;
		if(ShowCD){
			if(bPaintCover_state){
				PaintSCutCover_State(g, x, y-2, curStep, totalStep);
			}else{
				PaintSCutCover_Duration(g,x,y-2,currentTime,useTime,cdTime);
			}
		}
		y -= 3;
		// The number is drawn when icons are drawn or a cover is showing. In auto-skill mode the
		// second bar's labels become 9 to 16.
		if (isDrawIcon || (cdTime > 0 && currentTime - useTime < cdTime) || (bPaintCover_state && curStep > 0))
		{
			int temp = i+1;	
			if(m_autoSkillPriorSet	){
				if(selBar == 1)
					temp =temp +8;
			}
			CFont.setFont(30);
			CFont.drawString(g,temp+"", x +1, y+1, 0);
			CFont.setFontType((byte) 1);
		}
		
	}
	/**
	 * Draws a translucent block rising from the bottom of an 18-pixel cell, its height in
	 * proportion to the cooldown still left. For example, cd 4000 with 1000 passed gives
	 * 18*3000/4000 = 13 pixels. The 18L keeps the multiplication in long arithmetic. Nothing is
	 * drawn once the time has passed or when cdTime is 0.
	 */
	public static void PaintSCutCover_Duration(Graphics g, int x, int y, long curTime, long useTime,long cdTime)
	{
		int  CDRectH = 0; 
		int passTime = (int)(curTime - useTime);
		if (cdTime > 0)
		{
			if (passTime <= cdTime)
			{
				CDRectH = (int)(18L * (cdTime - passTime) / cdTime);
				if (CDRectH > 0 && CDRectH <= 18)
				{
					GLLib.AlphaRect_SetColor(0x80000000);
					GLLib.AlphaRect_Draw(g, x, 18 - CDRectH + y, 18, CDRectH);
				}
			}
		} 
	}

	public static void PaintSCutCover_State(Graphics g, int x, int y, int curStep,int totalStep)
	{
		// Cover height scales with the step count. The value 2 of 2 fills all 18 rows, and 0 draws
		// nothing.
		int  CDRectH = curStep*18/totalStep;
		if(CDRectH>0&&CDRectH<=18){

			GLLib.AlphaRect_SetColor(0x80000000);
			int eh = 1;
			//隔行绘制遮罩
			for(int h=0;h<CDRectH;h+=eh){
				// Draws every other one-pixel row, counted from the bottom edge. A height of 18
				// draws rows 0, 2, …, 16, which is nine lines.
				if((h- CDRectH)%2 ==0)
					GLLib.AlphaRect_Draw(g, x, 18 - CDRectH + y+h, 18, eh);
			}
		}
	}	

	/**
	 * Draws into the offscreen buffer, not g. In auto-skill mode it also pins packID to 0, since
	 * that mode only offers the skill list.
	 */
	public static void paintShortcutKey_BG(Graphics g){
		if(m_autoSkillPriorSet){
			packID = 0;
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true,  -1,43,CGame.getNString(1062));
		}
		else{
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true,  -1,43,CGame.getString(0 ,243));
			
			//背景
			COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer, 25, 163, 189 - 5, 190 - 94, 200, true, 0xA8000000);
			
			
			COMMON.PaintBarWithTexture(CGame.s_gScreenBuffer, 30,  40, 180, 21,CGame.getNString(1064));
		}
		CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 0xfff0d1, 0xfff0d1, -1);
	}

	public static void paintShortcutKey_Tip(Graphics g){
		boolean tabSelected = true;
		// Tab labels are looked up by the ids in text, and the tab strip is highlighted only while
		// focus is on it (area 1).
		String[] tabName = new String[text.length];
		for(int i = 0; i < tabName.length; i++)
			tabName[i] = CGame.getString(0, text[i]);
		int tab_H = CGame.s_sprUi.GetFrameHeight(209);
		COMMON.PaintTabBorder(g, 209, 33, 163-tab_H, 6, 3, packID, tabName, 16, s_selAreaID == 1?tabSelected : false);
	}
	public static void paintShortcutKey_Top_AutoSkill(Graphics g,String Title){
		COMMON.PaintBarWithTexture(g, 30, 40, 180, 21, Title);
		
		int[] frameRect = new int[4];
		int space = 20;
		for(int i = 0; i < m_autoSkillPrior.length; i++)
		{
			// frameRect is never filled here, so it adds 0 and the slots sit every 20 pixels from
			// x = 40.
			int x = (i % 8) * space + 40 + frameRect[0];
			if ((m_autoSkillPrior[i] & SC_SKILL_HEAD) != 0)
			{						
				int id =(int)(m_autoSkillPrior[i] & 0x0FFFFFFF);
				CSkill s = CSkill.GetSkill(id);
				if(s != null){
					s.Paint(g, x + 1 , 68, false);
				}
			}
			CFont.setFont(30);
			CFont.drawString(g,(i+1)+"", x +1 +1, 68+1, 0);
			CFont.setFontType((byte) 1);
		}

		for(int i = 0; i < 8; i++)
		{
			COMMON.PaintRectWithCorner(g, i * space+40, 67, 18, 18, 199, -1, 0x565855, -1, -1, false, -1);
			
		}	
	
	}
	
	public static void paintShortcutKey_ShortcutGrid(Graphics g){
		if(m_autoSkillPriorSet){
			paintShortcutKey_Top_AutoSkill(CGame.s_gScreenBuffer,CGame.getNString(1064));
		}
		else{
			// Both rows are drawn without cooldown covers. The second call passes selBar 1, which
			// matters to the labels only in auto-skill mode.
			PaintCurShortcurKeyBar(CGame.s_gScreenBuffer, m_shortcut[0], (byte)0, 40, 72, false);
			PaintCurShortcurKeyBar(CGame.s_gScreenBuffer, m_shortcut[1], (byte)1, 40, 92, false);
		}
	}
	//autoSkillPrior
	public static void paintShortcutKey_Bottom_AutoSkill(Graphics g){
		COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer,34,91,170,20,200,true,0xA8000000, CGame.getNString(615));
		COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer,34,111,170,90,200,true,0xA8000000);
	
		//画可选择的技能
		CGame.setClip(CGame.s_gScreenBuffer,36,116,166,80);

		int verNum = 8;
		int sPos = s_RoleRowIndex * verNum;
		for(int i = 0; i < 32; i++){
			int pos = sPos + i;
			if(pos < m_skillCanChoose.length)
			{
				CSkill s = m_skillCanChoose[pos];
				if(s !=null){			
					CGame.PaintFrame(CSpriteMgr.GetSpr(25), CGame.s_gScreenBuffer, s.m_Icon, (i%8) *20 + 40+1,(i/8) *20 + 117+1, 0);
				}
			}
			//预留一张包裹背景图
			if(pos < 32){
				int x = (i % 8) * 20 + 41-1;
				int y = (i / 8) * 20 + 118-1;
				COMMON.PaintSingleItemBg(CGame.s_gScreenBuffer, x, y);
			}
		}

		CGame.setClip(CGame.s_gScreenBuffer,0,0,240,320);
	}

	public static void paintShortcutKey_BottomGrid(Graphics g) {
		// Tab 1 reuses the player's package painter. Otherwise the auto-skill list, or the skill
		// or function grid, is drawn.
		if(packID == 1) {
			CGame.s_MyPackage.Paint(CGame.s_gScreenBuffer);
		}
		else if(m_autoSkillPriorSet) {
			paintShortcutKey_Bottom_AutoSkill(g);
		}
		else {
			int verNum = 8;
			int sPos = s_RoleRowIndex * verNum;	// 行数 * 每行个数
			
			for(int i = 0;i < 32;i++){
				int pos = sPos + i;
				if(packID == 0){//skill！
					if(pos < m_skillCanChoose.length)
					{
						CSkill s = m_skillCanChoose[pos];
						if(s !=null){
							CGame.PaintFrame(CSpriteMgr.GetSpr(25), CGame.s_gScreenBuffer, s.m_Icon, (i%8) *20 + 33+1,(i/8) *20 + 171+1, 0);
						}
					}
				} else if(packID == 2){
					
					// Function tab cells show the icons of the s_funDef entries, using the same
					// frame offset 70 as the bar.
					if(pos < s_funDef.length)
						CGame.PaintFrame(CSpriteMgr.GetSpr(25), CGame.s_gScreenBuffer, 70 + s_funDef[pos], (i%8) *20 + 33+1,(i/8) *20 + 171+1, 0);
				}
				//预留一张包裹背景图
				if(pos < 32){
					int id = (i % verNum);
					int x = id * 20 + 33;
					int y = (i / verNum) * 20 + 171;
					COMMON.PaintSingleItemBg(CGame.s_gScreenBuffer, x, y);
				}
				
			}

		}
	}
	public static void paintShortcutKey_Cover(Graphics g){
		int frameW = CGame.s_sprUi.GetFrameWidth(150);
		int i = CGame.s_sprUi.GetFrameWidth(150) + 2;
		
		int [] frameRect = new int[4];
		CGame.s_sprUi.GetFrameRect(18, 0, frameRect, 0);
		// When focus is away from the bar, every bar slot except the selected one is dimmed and
		// the selected one gets a border. When focus is on the bar, the bottom grid is dimmed
		// instead.
		if(s_selAreaID != 0)//
		{
			GLLib.AlphaRect_SetColor(0x80000000);

			if(m_autoSkillPriorSet){
				int space = CGame.s_sprUi.GetFrameWidth(150) +2;
				CGame.paintSelectButtonBorder(CGame.s_gScreenBuffer, s_selBarIdx % 8 * space + 40, s_selBarIdx/8 * space + 67, frameW, frameW);
				for (int idx = 0; idx < 8; idx++)
				{
					if (idx != s_selBarIdx)
					{
						GLLib.AlphaRect_Draw(CGame.s_gScreenBuffer, idx % 8 * space + 40, idx/8 * space + 67, frameW, frameW);
					}				
				}			
			}
			else{
			
				CGame.paintSelectButtonBorder(CGame.s_gScreenBuffer, s_selBarIdx % 8 * 20 + 40, s_selBarIdx/8 * 20 + 72, 18, 18,false);
				for (int idx = 0; idx < 16; idx++)
				{
					GLLib.AlphaRect_SetColor(0x80000000);
					if (idx != s_selBarIdx)
					{
						GLLib.AlphaRect_Draw(CGame.s_gScreenBuffer, idx % 8 * 20 + 40 + 0, idx/8 * 20 + 72 + 0, 18, 18);
					}
				}
			}
		}
		else{
			GLLib.AlphaRect_SetColor(0x80000000);
			if(m_autoSkillPriorSet){ //滚动条区域阴影
				GLLib.AlphaRect_Draw(CGame.s_gScreenBuffer, 40,117, 160 -2, 80 -2);
			}
			else{
				GLLib.AlphaRect_Draw(CGame.s_gScreenBuffer, 33,171, 160-2, 80-2);
			}
		}
	}
	/**
	 * Builds the screen in two passes. The background, slots, grid and cover are drawn into the
	 * offscreen buffer, which is then copied to g. After that the tabs, the title or description
	 * box and the cursor are drawn straight onto g, so they sit on top of the copied image.
	 */
	public static void paintShortcutKey(Graphics g)
	{
		// 背景, 文字, 技能栏, 技能图
		paintShortcutKey_BG(g);
		paintShortcutKey_ShortcutGrid(g);
		paintShortcutKey_BottomGrid(g);
		paintShortcutKey_Cover(g);
		
		CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, -13032703, -1);
		CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, -4426732, -13032703, 4);
		if(m_autoSkillPriorSet && s_selAreaID == 0)
			CFont.drawString(CGame.s_gScreenBuffer ,CGame.getNString( 1454), 120, 320- CGame.s_sprUi.GetFrameHeight(201)+2+2, 1);
		else if(!m_autoSkillPriorSet)
			CFont.drawString(CGame.s_gScreenBuffer ,CGame.getNString( 645), 120, 320- CGame.s_sprUi.GetFrameHeight(201)+2+2, 1);
		// Clearing the refresh flag here, after the buffer pass, marks the frame as drawn.
		// Handlers set it back to 3 to ask for a redraw.
		CGame.s_refreshFlag = 0;
		g.setClip(0,0,240,320);
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		
			if(!m_autoSkillPriorSet)
				paintShortcutKey_Tip(g);
		CFont.setBitMapFontTpye(g, 16179625, 16179625, -1);
		String showSelTitle = "";
		if(m_autoSkillPriorSet){
			showSelTitle = getAutoSkillDsp();
		}else{
			if(s_selAreaID == 0){
				// The title comes from whatever is under focus: the bar slot decoded by its tag,
				// nothing for the tab strip, or the current grid cell in the active tab.
				int id = m_shortcut[s_selBarIdx/8][(s_selBarIdx % 8)];
				if(id != -1 && id != 0) {
					if ((SC_SKILL_HEAD & id) != 0)
					{
						int skillID =  id & 0x0FFFFFFF;
						CSkill skill =  CSkill.GetSkill(skillID);
						if(skill != null)
							showSelTitle = skill.m_Name;
					}
					else if ((SC_ITEM_HEAD & id) != 0)
					{
						CItem item = CGame.s_MyPackage.GetItemById(id & 0x0FFFFFFF);
						if (item != null)//应该检查能不能使用等
						{
							showSelTitle = item.m_Name;
						}
					}
					else if((SC_FUN_HEAD & id)!= 0)
					{
						int funId =  id & 0x0FFFFFFF;
						// Function titles are looked up only for ids 0 to 15, the range of the
						// SHORTCUT_ function constants.
						if(funId < 16 && funId >= 0){
							showSelTitle = CGame.getString(0, 348 + funId*2);
						}
					}
				}
			}else if(s_selAreaID == 1){
				showSelTitle =  "";
			}
			else{
				switch (packID)
				{
				   case 0:
						if(s_SelId < m_skillCanChoose.length){
							CSkill s = m_skillCanChoose[s_SelId];
							if( s!= null)
								showSelTitle = s.m_Name;
						}
				        break;
				    case 1:
				        showSelTitle = CPackage.s_NameExtr;
				        break;
				    case 2:
				        if(s_SelId < s_funDef.length && s_funDef[s_SelId] >= 0) {
				        	showSelTitle = CGame.getString(0, 348 +  s_funDef[s_SelId] * 2);
				        }
				        break;
				}
			}
		}
			
			if(m_autoSkillPriorSet)
			{
					COMMON.paintInforBorder(g, 25, 207, 186, 80, false, null, true);
					CFont.setBitMapFontTpye(g, -597591, -13032703, 0x04);
					int[] rowLength = FontSprite.WraptextB(showSelTitle, 176, 0);
					COMMON.DrawPageRoll(g, showSelTitle, rowLength, 30, 212, 186, 70, 0, 5, 16, false);
			}
			else
			{
					COMMON.PaintBarWithTexture(g, 30,  115,180, 21,showSelTitle);
					
			}
		
		// Both tests are the same, so the cursor border is drawn in every focus area except the
		// tab strip.
		if(s_selAreaID != 1 && s_selAreaID != 1)
			CGame.paintSelectButtonBorder(g, CGame.m_CursorX,CGame.m_CursorY,s_selectButton_w,18);

	}
	
	/**
	 * Returns the description text for auto-skill mode: "^g" + name + ":^g" + the part of the
	 * description that Utils.getContentInString extracts between newline markers. When that result
	 * is null, the full description is used instead. If the description is still missing, a
	 * request is sent and a placeholder is returned.
	 */
	public static String getAutoSkillDsp(){
		String showSelTitle = "";
		CSkill skill = null;
		if(s_selAreaID == 0){
			int skillID =  m_shortcut[s_selBarIdx/8][(s_selBarIdx % 8)] & 0x0FFFFFFF;

 			if(m_autoSkillPriorSet){
 				skillID =  m_autoSkillPrior[s_selBarIdx] & 0x0FFFFFFF;
 			}
			skill  =  CSkill.GetSkill(skillID);
				
		}
		else if(s_selAreaID == 2 && packID == 0 && m_skillCanChoose != null && s_SelId < m_skillCanChoose.length){
			skill =  m_skillCanChoose[s_SelId];
		}
		if(skill != null)
		{
			showSelTitle = CGame.getNString(266)+"...";
			if(skill.m_Descp != null)
			{
				showSelTitle =  Utils.getContentInString(skill.m_Descp, "\n", "\n");
				if(showSelTitle == "" || showSelTitle == null)
					showSelTitle = skill.m_Descp;
				showSelTitle = "^g" + skill.m_Name + ":^g" + showSelTitle;
			}else{
				CGame.s_NetComm.sendListBoxDescpReq(0, skill.m_Id);
			}
		}
		return showSelTitle;
	}

	/**
	 * Handles input while focus is on the bar. In normal mode the vertical keys jump between rows
	 * by ±8 within 0..15. The horizontal keys clamp the index to 0..15, or to 0..7 in auto-skill
	 * mode. Confirm moves focus to the grid, and the other listed key opens the confirm menu.
	 */
	public static void updateShortcutKey_shorcutGrid(){
		s_selectButton_w = 18;
		
		if(s_isSeneschal) {
			if(CGame.isKeyPressed(32768))
				CMainMenu.s_isAutoSkillArea = false;
		}
		else {
			if(!m_autoSkillPriorSet) {
				if(CGame.isKeyPressed(16384)) {
					if(s_selBarIdx -8 >= 0)
						s_selBarIdx = s_selBarIdx -8;
				} else if(CGame.isKeyPressed(32768)) {
					if(s_selBarIdx +8 < 16)
						s_selBarIdx = s_selBarIdx +8;
				}
			}
		}
			
		if(CGame.isKeyPressed(4096)){
			s_selBarIdx--;
			s_selBarIdx = s_selBarIdx < 0?  0: s_selBarIdx;
		} else if(CGame.isKeyPressed(8192)){
			if(!m_autoSkillPriorSet)
			{
				s_selBarIdx++;
				s_selBarIdx = s_selBarIdx >= 16?  15: s_selBarIdx;
			}else{
				s_selBarIdx++;
				s_selBarIdx = s_selBarIdx >= 8?  7: s_selBarIdx;
			}
		}
		// In the seneschal flow, confirm pushes sub-state 59 and rebuilds the skill lists. The
		// rebuild leaves m_autoSkillPriorSet true, so the screen continues in auto-skill mode.
		if(s_isSeneschal) {
			if(CGame.isKeyPressed(65536)
			|| CGame.b_touchMenuChoosed) {
				CGame.PushSubState(59);
				s_isSeneschal = false;
				changeState(S_SHORTCUTKEY);
				InitShortcutSkills();
			}
			CGame.b_touchMenuChoosed = false;
		}
		else {
			if(CGame.isKeyPressed(65536) 
			|| CGame.b_touchMenuChoosed){
				
				s_selAreaID = 2;
				s_SelId = 0;
				CGame.s_refreshFlag = 3;
				
				// On the item tab, the package places its own cursor. The early return skips the
				// touch reset here, but updateShortcutKey clears the flag afterwards anyway.
				if(packID == 1){
					CGame.s_MyPackage.SetCursorPos();
					s_selectButton_w = 18;
					return;
				}
				CGame.b_touchMenuChoosed = false;
				
             }else if(CGame.isKeyPressed(262144)) {
			 	CGame.s_refreshFlag = 3;
        		changeState(S_ISSURE);
				// The menu always opens on the first choice, which updateMenu treats as confirm.
				menuID = 0;
        		CGame.s_UIrefreshFlag = 3;
			}
		}
		
		if(CGame.isAnyKeyPressed())
		{
			COMMON.RollX = 13;
            COMMON.RollY = -13;
		}
		
		if(m_autoSkillPriorSet){
			int space = 20;
			// Puts the cursor on the selected slot: column index % 8 at 20-pixel steps from x =
			// 40, and row index / 8 from y = 67 in auto-skill mode or y = 72 in normal mode.
			CGame.SetCursorPos(s_selBarIdx % 8 * space + 40, s_selBarIdx/8 * space + 67);
		}else{
			CGame.SetCursorPos(s_selBarIdx % 8 * 20 + 40, s_selBarIdx/8 * 20 + 72);
		}
	}

	
    public static void updateShortcutKey_tip(){
		// The cursor widens to cover a tab label instead of one 18-pixel cell.
		s_selectButton_w = 18 * 2 + 12;
		
		if(CGame.isKeyPressed(4096)){
			packID -- ;
			// Tabs wrap over 0..2, so left from tab 0 gives -1, which becomes 2.
			packID = packID >= 0 ? packID: 2;
			CGame.s_refreshFlag = 3;
		}else if(CGame.isKeyPressed(8192)){
			packID ++ ;
			packID = packID > 2 ? 0: packID;
			CGame.s_refreshFlag = 3;
		}
		else if(CGame.isKeyPressed(32768)){
			s_selAreaID = 2;
			s_SelId = 0;
			s_RoleRowIndex = 0;
			if(packID == 1){
				CGame.s_MyPackage.SetCursorPos();
				s_selectButton_w = 18;
				return;
			}			
			CGame.s_refreshFlag = 3;
		}else if(CGame.isKeyPressed(262144)
		){	
			s_selAreaID = 0;
			s_SelId = s_selBarIdx;
			CGame.s_refreshFlag = 3;
			return;
		}
		
		int tab_H = CGame.s_sprUi.GetFrameHeight(209);
		int tab_W = CGame.s_sprUi.GetFrameWidth(209);
		
		// Places the cursor over the active tab. Tabs are one frame width apart plus a 6-pixel
		// gap, starting at x = 33.
		CGame.SetCursorPos(33 + packID * (tab_W + 6) + 6, 163 - tab_H);
	}
	/**
	 * Handles input while focus is on the bottom grid. Up from the first row leaves the grid.
	 * Confirm assigns the chosen skill, item or function to the selected bar slot, or to the
	 * priority entry in auto-skill mode, and returns focus to the bar. Otherwise the cursor moves
	 * and the scroll row is clamped.
	 */
	public static void updateShortcutKey_BottomGrid()
	{
		s_selectButton_w = 18;
		if(CGame.isKeyPressed(16384) 
			&& s_SelId < 8	)
		{
			if (m_autoSkillPriorSet)
			{
				s_selAreaID = 0;
			}
			else
			{
				s_selAreaID = 1;
			}
			CGame.s_refreshFlag = 3;
			return;
		}
		else if(CGame.isKeyPressed(65536)
		|| CGame.b_touchMenuChoosed
		)
		{
			boolean s_setOk = false;
			if(packID == 1){
				CItem it =  CGame.s_MyPackage.GetItem(s_SelId);
				if(it != null){
					if(CheckCanUse(it) && CheckCanSetShortcut(it)){
						// Items are stored by definition id, not slot index, so the shortcut keeps
						// working when stacks move. Both flag checks must pass, or a message is
						// shown.
						m_shortcut[s_selBarIdx/8][(s_selBarIdx % 8)] = SC_ITEM_HEAD | it.m_DefId;
						s_setOk = true;
					}else{
						String temp = CGame.getNString(1065);
						CGame.showMessageBox(temp);
						return;
					}
				}
			}else if(packID == 0){
				if(s_SelId >= 0 && s_SelId < m_skillCanChoose.length){
					CSkill s = m_skillCanChoose[s_SelId];
					if(s != null){
						if(m_autoSkillPriorSet){
							// Skill 3001 and skills that cannot auto-cast are refused in
							// auto-skill mode.
							if(s.m_Id == 3001 || s.CanotSetAutoCast())
							{
								String temp =  CGame.getNString(1066);
					        	CGame.showMessageBox(temp);
								return;
							}
							m_autoSkillPrior[s_selBarIdx] = s.m_Id | SC_SKILL_HEAD;
							//同一技能只保留在当前栏位
							for(int i = 0; i < m_autoSkillPrior.length; i++){
								if(i != s_selBarIdx){
									if(m_autoSkillPrior[i] == m_autoSkillPrior[s_selBarIdx])
									{
										m_autoSkillPrior[i] = 0;
									}
								}
							}
						}else{
							// Skills with m_CanCustom equal to 0 are refused with a message before
							// they reach the bar.
							if(s.m_CanCustom == 0){
								String temp =  CGame.getNString(1067);
					        	 CGame.showMessageBox(temp);
								return;
							}
							m_shortcut[s_selBarIdx/8][(s_selBarIdx % 8)] = SC_SKILL_HEAD | s.m_Id;
						}
						s_setOk = true;
					}
				}
			}else if(packID == 2){
				if(s_SelId >= 0 && s_SelId < s_funDef.length && s_funDef[s_SelId] >= 0){
					m_shortcut[s_selBarIdx/8][(s_selBarIdx % 8)] = SC_FUN_HEAD | s_funDef[s_SelId];
					s_setOk = true;
				}
			}
			// On success, focus goes back to the bar with s_SelId pointing at the edited slot. If
			// nothing could be set, the code falls through to normal navigation.
			if(s_setOk){
				s_selAreaID = 0;
				s_SelId = s_selBarIdx;
				
				CGame.s_refreshFlag = 3;
			
				return;
			}
		}
		else if(CGame.isKeyPressed(262144))
		{
			s_selAreaID = 0;
			s_SelId = s_selBarIdx;
			CGame.s_refreshFlag = 3;
			return;
		}
		
		if(packID == 1){
			CGame.s_MyPackage.UpdateCursorCommon(true);
			s_SelId = CGame.s_MyPackage.m_CurSelIndex;
		}else{
			if(CGame.isKeyPressed(16384)){
				s_SelId -= 8;
				CheckRolIndexUp_ShorCut();
			}else if(CGame.isKeyPressed(32768)){
				CGame.s_refreshFlag = 3;
				s_SelId += 8;
				CheckRolIndexDown_ShorCut();
			} else if(CGame.isKeyPressed(4096)){
				s_SelId--;
				CheckRolIndexUp_ShorCut();

			} else if(CGame.isKeyPressed(8192)){
				s_SelId++;
				CheckRolIndexDown_ShorCut();
			}
			// The grid position is converted to a visible cell by subtracting the scrolled rows.
			// For example, s_SelId 13 with s_RoleRowIndex 1 gives cell 5, the sixth column of the
			// first visible row.
			int index = s_SelId - s_RoleRowIndex *8 ;
			
			if(m_autoSkillPriorSet){
				index = s_SelId - s_RoleRowIndex *8;
				CGame.SetCursorPos(index%8 *20 +40, index/8 *20+117);
			}
			else{
				CGame.SetCursorPos(index%8 *20 +33, index/8 *20+171);
			}
		}
		
		// Feeds the current scroll row, at 20 pixels per row, to the shared scroll handler through
		// the one-element arrays.
		CGame.updateScroll(s_curOffset, s_rollFlag, -30 + 43, s_RoleRowIndex * 20);
	}
    /**
     * The top-level handler for the editor state. Page keys change tab, the info key either opens
     * an info screen or, in auto-skill mode, clears the selected priority entry. Otherwise it
     * calls the handler for the focused area, then processes touch, then clears the touch-confirm
     * flag for the next frame.
     */
    public static void updateShortcutKey()
	{
		if(CGame.isKeyPressed(2048) && !m_autoSkillPriorSet){
			s_SelId = 0;
			packID -- ;
			packID = packID < 0 ?  2: packID;
			CGame.s_refreshFlag = 3;
		}else if(CGame.isKeyPressed(1024) && !m_autoSkillPriorSet){
			s_SelId = 0;
			packID ++ ;
			packID = packID > 2 ? 0: packID;
			CGame.s_refreshFlag = 3;
		}
		else if(CGame.isKeyPressed(1)){
			if(m_autoSkillPriorSet){
				packID = 0;
				// In auto-skill mode the info key clears the selected priority entry to 0 instead
				// of showing info.
				m_autoSkillPrior[s_selBarIdx] = 0;//清空
				return;
			}
			if(s_selAreaID == 0){
				int id = m_shortcut[s_selBarIdx/8][(s_selBarIdx % 8)];
				if(m_autoSkillPriorSet)
					id = m_autoSkillPrior[s_selBarIdx];
				if(id != -1 && id != 0){
					if ((SC_SKILL_HEAD & id) != 0)
			        {
						int skillID =  id & 0x0FFFFFFF;
						CSkill skill =  CSkill.GetSkill(skillID);
						if(skill != null)
							changeState(S_SKILLINFO);
			        }
			        else if ((SC_ITEM_HEAD & id) != 0)
			        {
						CPackage.s_CurSelItem = CGame.s_MyPackage.GetItemById(0x0FFFFFFF & id);
						if (CPackage.s_CurSelItem != null)//应该检查能不能使用等
						{
							CPackage.InitInfor(false, null, null);
							changeState(S_ITEMINFO);
						}
						
			        }
					else if((SC_FUN_HEAD & id)!= 0)
					{
						changeState(S_FUNCINFO);
					}
				}	
			}
			else if(s_selAreaID == 2 && packID == 1)
			{
				
				if (CPackage.s_CurSelItem != null)
				{
					CPackage.InitInfor(false, null, null);
				    changeState(S_ITEMINFO);
				}
			}
			else if(s_selAreaID == 2 && packID == 0)
			{
				if(s_SelId >= 0 && s_SelId < m_skillCanChoose.length){
					CSkill s = m_skillCanChoose[s_SelId];
					if(s != null)
						changeState(S_SKILLINFO);
				}	
			}
			else if(s_selAreaID == 2 && packID == 2 && s_SelId < s_funDef.length)
			{
				changeState(S_FUNCINFO);
			}
			return;
		}
		
	if(s_selAreaID == 0){//shorcutGrid
			updateShortcutKey_shorcutGrid();
		}else if(s_selAreaID == 1)//tip
		{	
			updateShortcutKey_tip();
		}else if(s_selAreaID == 2)//BottomGrid
		{
			updateShortcutKey_BottomGrid();
		}
		
		updateShortcutKeyTouchRect();
		CGame.b_touchMenuChoosed = false;
	}
	/**
	 * Clamps a negative selection to 0 and scrolls up one row once the selection is above the
	 * first visible row. For example, s_RoleRowIndex 1 and s_SelId 7 give row 0, so the scroll
	 * becomes 0.
	 */
	public static void CheckRolIndexUp_ShorCut(){
		int verNum = 8;
		if(m_autoSkillPriorSet){
			verNum = 8;
		}
		if(s_SelId < 0)
		{
			s_SelId = 0;
			s_RoleRowIndex = 0;
		}
		int Row = s_SelId/verNum;
		if(Row < s_RoleRowIndex)
		{
			s_RoleRowIndex--;
			if(s_RoleRowIndex < 0)
			{
				s_RoleRowIndex = 0;
			}
		}
		
	}
	/**
	 * Clamps the selection to cell 31, the last of the 32 cells in 4 rows of 8, and resets the
	 * scroll to 0 when it clamps. For example, 29 + 8 = 37 becomes 31.
	 */
	public static void CheckRolIndexDown_ShorCut(){
		int verNum = 8;
		if(m_autoSkillPriorSet){
			verNum = 8;
		}

		if(s_SelId >= 32)
		{
			s_SelId = 31;
			s_RoleRowIndex = -1;
			if(s_RoleRowIndex < 0)
			{
				s_RoleRowIndex = 0;
			}
		}
		int Row = s_SelId/verNum;
		int m_HeightNum = 4;
		if(Row >= s_RoleRowIndex + m_HeightNum && Row < m_HeightNum)
		{
			CGame.s_refreshFlag = 3;
			s_RoleRowIndex++;
			if(s_RoleRowIndex > 4)
			{
				s_RoleRowIndex = 4;
				Utils.debugItem("error, over the range ");
			}
		}
	} 
    
	public static void paintMenu(Graphics g)
	{
		
		COMMON.paintInforBorder(g, CGame.getNString(1069), sSureMenu, menuID, 135, true, CGame.getNString(227), true);
		
	}
	
	/**
	 * Handles input in the confirm dialog. Touch and the up and down keys move menuID, and a
	 * confirm key or touch acts on the current choice.
	 */
	public static void updateMenu()
	{
		int menuL = sSureMenu.length;
		updateMenuIDTouchRect(menuL,0);

		updateMenuIDUD(menuL);

		
		if(CGame.isKeyPressed(196608) || CGame.b_touchMenuChoosed)
		{
			if(0 == menuID)//确定
			{
				// Confirm in auto-skill mode closes every skill's auto-cast locally, sends the
				// eight priorities and pops back. In normal mode it sends both bar rows for the
				// character and returns to gameplay.
				if(m_autoSkillPriorSet){
					s_selAreaID = 0;
					s_SelId = s_selBarIdx;
					CSkill.SetAllAutoSkillClose();
					CGame.s_NetComm.SendAutoSkillSetting(m_autoSkillPrior);
					CGame.PopSubState();
				}else {
					CGame.s_NetComm.sendCharShortcut(CGame.s_MainChar.m_CharId, m_shortcut);
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				}
			}
			else//取消
			{
				// Cancel in normal mode copies the snapshot from InitInterface back over both
				// rows, so none of the edits are kept.
				if(!m_autoSkillPriorSet){
					for(int i = 0 ;i < 8; i++)
					{
						m_shortcut[0][i] = tempShortcut[0][i];
						m_shortcut[1][i] = tempShortcut[1][i];
					}
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				}
				else{
					s_selAreaID = 0;
					s_SelId = s_selBarIdx;
					CGame.PopSubState();
				}
				CGame.s_refreshFlag = 3;
			}			
		}
		else if(CGame.isKeyPressed(262144))
		{
			menuID = 0;
			// Going back closes the dialog to state 0, which is S_SHORTCUTKEY.
			changeState(0);
		}
		CGame.b_touchMenuChoosed = false;	
	}
	
	public static void updateMenuIDUD(int menuL)
	{	
		int menuN = menuL - 1;
		if(CGame.isKeyPressed(16384)){
			// The selection wraps at both ends. With two entries menuN is 1, so up from 0 gives 1
			// and down from 1 gives 0.
			menuID = menuID - 1 < 0 ? menuN : menuID - 1;
		}
		if(CGame.isKeyPressed(32768)){
			menuID = menuID + 1 > menuN ? 0 : menuID + 1;
		}
	}


	public  static boolean CheckCanUse(CItem it)
	{
		// Rejects null items and items that carry flag bit 1.
		return it != null && !it.HasFlag((short) 1);
	}

	public static boolean CheckCanSetShortcut(CItem it)
	{
		// Rejects null items and items that carry flag bit 128.
		return it != null && !it.HasFlag((short) 128);
	}

	/**
	 * Copies the package's total count for id into the matching entry of the shortcut package, if
	 * that package exists and holds the item. The count is cast to short, and the method returns
	 * true in every case.
	 */
	public static boolean UpdateShortCutItem(int id)
	{
		if (s_ShortCutPack != null)
		{
			short num = (short)CGame.s_MyPackage.GetItemTotalNum(id);
			CItem sIt = s_ShortCutPack.GetItemById(id);
			if (sIt != null)
			{
				sIt.m_CurStackable = num;
			}
		}
		return true;
	}
	
	 /**
	  * Chooses the touch handler for the focused area and mode. In normal mode it then checks the
	  * three tab rectangles: tapping a different tab switches to it, and tab 1 also places the
	  * package cursor.
	  */
	 public static void updateShortcutKeyTouchRect()
	 {
		
		 if(s_selAreaID != 0)
		 {
			 if(!m_autoSkillPriorSet)
				updateShortcutKeyTouchRectPack();
			 else
				updateShortcutKeyTouchRectBottom_AutoSkill();
		 }
		 else
		 {
			 if(!m_autoSkillPriorSet)
		        updateShortcutKeyTouchRectBar();
			 else
		        updateShortcutKeyTouchRectTop_AutoSkill();
		 }				
		
		if(!m_autoSkillPriorSet){		
			int[][] TouchRectTab = CGame.getLandscapeTouchRect(3, 46, 140, 50, 21, 0);
			for(int i = 0; i < 3; i++){
				if (CGame.pointerRInRect(TouchRectTab[i]))
				{									
					if(packID != i)
					{
						if(m_autoSkillPriorSet)
							packID = 0;
						else
							packID = i;
						if(packID == 1)
						{
							CGame.s_MyPackage.SetCursorPos();
						}
						CGame.s_refreshFlag = 3;
					}
					break;
				}
			}	
		}
	 }
	
    public static void updateShortcutKeyTouchRectPack(){
		if(packID == 1)
		{
			int x = CGame.s_MyPackage.m_StartX;
			int y = CGame.s_MyPackage.m_StartY;
			int w = CGame.s_MyPackage.m_NumLine * 20;
			int h = CGame.s_MyPackage.m_NumRow * 20;

			
			if(CGame.pointerInRect(x, y, w, h))
			{
				// Turns the touch point into a cell in a grid with 20-pixel cells. The index is
				// scroll rows × columns + row × columns + column. For example, with 8 columns and
				// scroll 1, a tap at (x+45, y+25) gives 8 + 8 + 2 = 18.
				int index_y = (CGame.s_pointerY - y)/ 20;
				int index_x = (CGame.s_pointerX - x)/ 20;
				
				int index = CGame.s_MyPackage.m_RoleRowIndex * CGame.s_MyPackage.m_NumLine + CGame.s_MyPackage.m_NumLine * index_y + index_x;
				if (index <= CGame.s_MyPackage.m_GridNum - 1)
				{
					// A tap on the cell that is already selected sets the drag and release flags,
					// which the shared touch code treats as confirming the cell. Any other tap
					// only selects.
					if (CGame.s_MyPackage.m_CurSelIndex == index)
					{
						CGame.s_bPointerDragChoice = true;
						CGame.s_bPointerReleasedRespond = true;
					}
					else
					{
						CGame.s_MyPackage.m_CurSelIndex = index;
					}
				}
		
				CGame.s_MyPackage.SetCursorPos();
				
				CGame.s_refreshFlag = 3;
			}
		}
		else{
			
			int x = 33;
			int y = 170;
			int w = 160;
			int h = 80;
			
						
			if(CGame.pointerInRect(x, y, w, h))
			{				
				int index_y = (CGame.s_pointerY - y)/ 20;
				int index_x = (CGame.s_pointerX - x)/ 20;
				
				// The fixed 160×80 area at (33, 170) holds 8×4 cells. Here the index counts from
				// the scrolled first row.
				int index = s_RoleRowIndex * 8 + index_y * 8 + index_x; //32个记录
								
				if(s_SelId == index)
				{
					CGame.s_bPointerDragChoice = true;
					CGame.s_bPointerReleasedRespond = true;
				}
				else
				{
					s_SelId = index;
				}
				CGame.s_refreshFlag = 3;
			}
		}
	}
	/**
	 * The auto-skill list scrolls through AutoSkillSlip, whose selected index becomes the top row.
	 * A tap then picks a column in that row only; its height is ignored. For example, row 2 with a
	 * tap 65 pixels in gives 16 + 3 = 19.
	 */
	public static void updateShortcutKeyTouchRectBottom_AutoSkill(){
		AutoSkillSlip.updateSlipTouch();
		s_RoleRowIndex = AutoSkillSlip.slip_CurSelIndex;
		if(s_RoleRowIndex <0) s_RoleRowIndex =0;
		int x =  40;
		int y = 117;
		int w = 160;
		int h = 80;
		
					
		if(CGame.pointerInRect(x, y, w, h))
		{				
			int index_x = (CGame.s_pointerX - x)/ 20;
			
			int index = s_RoleRowIndex * 8 + index_x;
							
			if(s_SelId == index)
			{
				CGame.s_bPointerDragChoice = true;
				CGame.s_bPointerReleasedRespond = true;
			}
			else
			{
				s_SelId = index;
			}
			
			COMMON.RollX = 13;
			CGame.s_refreshFlag = 3;
		}
	}
	/**
	 * Builds eight rectangles for each bar row, with the second row one frame width plus 2 pixels
	 * lower. The first hit selects that slot, or confirms it if it was already selected.
	 */
	public static void updateShortcutKeyTouchRectBar()
	{
		int[] frameRect = new int[4];
		int frameW = CGame.s_sprUi.GetFrameWidth(150);
		CGame.s_sprUi.GetFrameRect(18, 0, frameRect, 0);				
		
		int[][] TouchRectKey_0 = CGame.getLandscapeTouchRect(8, 40, 72, frameW, frameW, 2);
		int[][] TouchRectKey_1 = CGame.getLandscapeTouchRect(8, 40, 72 + frameW + 2 , frameW, frameW, 2);
			
		CGame.b_touchMenuChoosed = false;

		for(int i = 0; i < 8; i++){
			if (CGame.pointerRInRect(TouchRectKey_0[i]))
			{		
				if(s_selBarIdx  == i){
					CGame.s_bPointerReleasedRespond = true;
				}						
				else
				{
					s_selBarIdx = i;
				}
				CGame.s_refreshFlag = 3;
				return;
			}								
		}
		for(int i = 0; i < 8; i++){
		if (CGame.pointerRInRect(TouchRectKey_1[i]))
		{				
			if(s_selBarIdx  == i + 8){//直接确定
				CGame.s_bPointerReleasedRespond = true;
			}
			else
			{
				s_selBarIdx = i + 8;
			}
			CGame.s_refreshFlag = 3;
			return;
		}		
		}
	}
	
	/**
	 * Builds eight touch rectangles spaced one frame width plus 2 pixels apart from (40, 67) and
	 * handles a hit the way the bar does. It returns true on a hit and false otherwise.
	 */
	public static  boolean updateShortcutKeyTouchRectTop_AutoSkill()
	{

		boolean hit = true;
		int[][] TouchRectKey = new int[8][4];	
		int[] frameRect = new int[4];
		int frameW = CGame.s_sprUi.GetFrameWidth(150);
		CGame.s_sprUi.GetFrameRect(18, 0, frameRect, 0);	
		for(int i = 0 ;i < 8; i++)
		{
			TouchRectKey[i][0] = (i%8) * (frameW + 2) + 40 ;
			TouchRectKey[i][1] = (i/8) *(frameW + 2)+ 67 ;
			TouchRectKey[i][2] = frameW;
			TouchRectKey[i][3] = TouchRectKey[i][2];
		}
		CGame.b_touchMenuChoosed = false;
		for(int i = 0; i < 8; i++){
			if (CGame.pointerRInRect(TouchRectKey[i]))
			{				
				COMMON.RollX = 13;
				if(s_selBarIdx  == i){
					CGame.s_bPointerDragChoice = true;
					CGame.s_bPointerReleasedRespond = true;
				}						
				else
				{
					s_selBarIdx = i;
				}
				CGame.s_refreshFlag = 3;
				return hit;
			}								
		}
		return false;
		
		
	}
	public static void updateMenuIDTouchRect(int menuL, int iSpace)
	{
		// Asks the info border which menu line was touched. A touch on the current line confirms
		// it, and a touch on another line only selects it.
		int i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
		if (i != -1)
		{
			if (i == menuID)
				CGame.b_touchMenuChoosed = true;
            else {
				menuID = i;
				CGame.s_refreshFlag = 3;
			}
		}	
	}


	/**
	 * States of the editor. update() and paint() switch on these, and state 0 is also the return
	 * target used by updateMenu.
	 */
	final static int S_SHORTCUTKEY = 0;
	final static int S_ISSURE = 1;
	final static int S_ITEMINFO = 2;
	final static int S_SKILLINFO = 3;
	final static int S_FUNCINFO = 4;

	/**
	 * Eight auto-cast priority entries, each SC_SKILL_HEAD | skill id, with 0 marking an empty
	 * entry. Index i holds priority i + 1.
	 */
	static int[] m_autoSkillPrior ;

	static CSkill[] m_skillCanChoose;

	static final byte SHORTCUT_BAR_IDX = 0;
	static final byte SHORTCUT_PACK_IDX = 1;
	static final byte SHORTCUT_ITEM_IDX = 2;
	static final byte SHORTCUT_IDX_MAX = 3;

	//功能快捷键索引
	static final int SHORTCUT_MISS = 0;
	static final int SHORTCUT_MAP = 1;
	static final int SHORTCUT_NPC = 2;
	static final int SHORTCUT_ATTRB = 3;
	static final int SHORTCUT_TEAM = 4;
	static final int SHORTCUT_FRIEND = 5;
	static final int SHORTCUT_PACK = 6;
	static final int SHORTCUT_GUID = 7;
	static final int SHORTCUT_SEL_ENEMY = 8;
	static final int SHORTCUT_HUA = 9;
	static final int SHORTCUT_AUTO_FIGHT =	10;
	static final int SHORTCUT_GAME_GUIDE =	11;
	static final int SHORTCUT_NUQI = 12;
	static final int SHORTCUT_PK = 13;
	static final int SHORTCUT_PET = 14;
	static final int SHORTCUT_SKILL = 15;

	static final int SHORTCUT_FUN_MAX = 16;

	public static final int BUTTON_SAVE = 0;
	public static final int BUTTON_CHECK = 1;
	public static final int BUTTON_DELETE = 2;
	public static final int BUTTON_MAX = 3;

	/**
	 * Tag bits for encoded slots. The id is the value masked with 0x0FFFFFFF. The skill bit is the
	 * sign bit, so skill entries are negative. -1 has all three tags set, which is why code checks
	 * for -1 before testing tags.
	 */
	static final int SC_SKILL_HEAD = 0X80000000;
	static final int SC_ITEM_HEAD = 0x40000000;
	static final int SC_FUN_HEAD = 0x20000000;

	static final int BAG_SKILLS = 0;
	static final int BAG_DRUG = 1 ;
	static final int BAG_FUNCTION = 2;

	static int m_state ;//状态
	static byte m_skillBarNum =0;

	//标签页文字: 技能, 物品, 功能
		static int[] text = {35,318,249};
	public static UiFrame.uiBox[] s_Buttons;

	/**
	 * Index of the selected bar slot, 0..15 in normal mode and 0..7 in auto-skill mode. The row is
	 * index / 8 and the column is index % 8.
	 */
	static int s_selBarIdx = 0;

	/**
	 * Focus area: 0 is the bar, 1 is the tab strip, 2 is the bottom grid.
	 */
	static byte s_selAreaID = 0;   //选择区域
	/**
	 * Active tab: 0 for skills, 1 for items, 2 for functions. These match the BAG_ constants.
	 */
	static int packID	= 0;		//当前标签页
	/**
	 * Absolute index into the active grid's list, including rows scrolled past.
	 */
	static int s_SelId = 0;

	static CPackage s_ShortCutPack ;

	static int s_selectButton_w = 0;// 选择边框宽度
	
	/**
	 * First visible row of the bottom grid. Cells are drawn from s_RoleRowIndex * 8 onward.
	 */
	static int s_RoleRowIndex; //滚动条行数
	static int s_totleRow ;//总行数
	static int s_totlePage ;//需要翻页

	/**
	 * The function tab lists fifteen entries and leaves out SHORTCUT_HUA. From position 9 onward a
	 * position is therefore not its id: s_funDef[9] is 10.
	 */
	final static int []  s_funDef ={
		SHORTCUT_MISS,
		SHORTCUT_MAP,
		SHORTCUT_NPC,
		SHORTCUT_ATTRB,
		SHORTCUT_TEAM,
		SHORTCUT_FRIEND,
		SHORTCUT_PACK,
		SHORTCUT_GUID,
		SHORTCUT_SEL_ENEMY,
		SHORTCUT_AUTO_FIGHT,
		SHORTCUT_GAME_GUIDE,
		SHORTCUT_NUQI,
		SHORTCUT_PK,
		SHORTCUT_PET,
		SHORTCUT_SKILL
	};

	static int m_tempCount;
	/**
	 * True while editing auto-cast priorities rather than the bar. It changes which array is
	 * edited, how the screen is laid out and what the confirm menu sends.
	 */
	static boolean m_autoSkillPriorSet =  false;

	static  boolean s_isSeneschal = false;
	/**
	 * The live bar as [row][column], two rows of eight encoded slots. This is the array sent to
	 * the server on confirm.
	 */
	static int[][] m_shortcut = new int[2][8];

	/**
	 * Copy taken when the editor opens, used to undo edits on cancel.
	 */
	static int[][] tempShortcut = new int[2][8];

	static int menuID;
	
	public static int[] s_curOffset = new int[1];
	public static byte[] s_rollFlag = new byte[1];
	
	/**
	 * Confirm and cancel labels, fetched once when the class is initialized. Index 0 is treated as
	 * confirm.
	 */
	static final String[] sSureMenu = 
	{ 
		CGame.getNString(1060), 
		CGame.getNString(1061)
	};

	/**
	 * Scroll helper for the auto-skill list. Its selected index sets s_RoleRowIndex on each touch
	 * update.
	 */
	public static CSlip AutoSkillSlip = new CSlip(40, 117, 160, 20, 8, 4, 2);
	
}
