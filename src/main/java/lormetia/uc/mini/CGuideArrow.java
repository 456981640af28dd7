/*
 * Places and draws one animated guide arrow, and does so only in game state 22. Each frame a
 * caller sets the target module with setCurGuideModID or setInitGuideModID. It then calls
 * setCurGuideArrowPos with the widget's base point and row height, which picks a module-specific
 * offset into posX/posY and advances the animation, and finally calls paintNewGuideArrow. Painting
 * resets the module id to -1 and parks the arrow at -100,-100, so the target must be set again
 * before every paint. A server step in CGame.guideArrowInfor takes priority; without one, some
 * modules guide characters at or below level 20.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class CGuideArrow
{
    /**
     * Module ids naming what the arrow points at; s_GuideModID holds one of them, and in a server
     * step it must equal the current step's even entry of CGame.guideArrowInfor.
     */
    public static final int MOD_NEXTTOGOTIP   		=  1003;
    public static final int MOD_MISSIONACCEPT_BUTTON    =  1000;
    public static final int MOD_POPDIALOG_BUTTON 	=  1001;
    public static final int MOD_MISSTIPS		=  1002;
    public static final int MOD_NPCCHAT			=  1004;
    public static final int MOD_SKILL_MC_NPC	=  1005;
    public static final int MOD_SKILL_PET		=  1006;
    public static final int MOD_SKILL_ARENA		=  1007;
    public static final int MOD_SKILL_MERDIDIAN	=  1008;
    public static final int MOD_SKILL_MENU		=  1009;
    public static final int MOD_SKILL_TAB		=  1010;
    public static final int MOD_POPMENU			=  1011;
    public static final int MOD_NPC_LIST		=  1012;
    public static final int MOD_NPC_LIST_MENU	=  1013;
    public static final int MOD_IGM	            =  1014;
    public static final int MOD_PACK_INCREASE	=  1015;
    public static final int MOD_PACK_COMMON		=  1016;
    public static final int MOD_PACK_EQUIP		=  1017;
    public static final int MOD_PACK_MENU		=  1018;
    public static final int MOD_INCREASE_BUTTON	=  1019;
    public static final int MOD_NUQI_BUTTON	    =  1020;
    
	public static int s_GuideArrowX;
	public static int s_GuideArrowY;
	public static int s_GuideArrowDeltaW;
	public static int s_GuideArrowDeltaH;

	/**
	 * Currently targeted module; -1 matches no case, so positioning falls to the default branch.
	 */
	public static int s_GuideModID = -1;
	public static int s_InitGuideModID = -1;

	public static CGuideArrow s_newGuideArrow = null;
	/**
	 * Shared animation, assigned only by the constructor in this class; paintNewGuideArrow and
	 * setCurGuideArrowPos both dereference it, so an instance must exist first.
	 */
	public static CAnimation guideArrowAnimation ;
	
	static int posX = 0;
	static int posY = 0; 
	
	public static final int defaultGuideLevel = 20;
	public CGuideArrow()
    {
    	CGuideArrow.guideArrowAnimation = new CAnimation(CGame.s_sprUi, 9);
		CGuideArrow.guideArrowAnimation.setCycle(true);
    }
    public static void paintNewGuideArrow(Graphics g){
    	if (CGame.GET_CURRENT_STATE() != 22) {
        	return;
        }
        guideArrowAnimation.draw(g, posX, posY);
        // Clearing the id and position after drawing makes the arrow one-shot: without a fresh
        // module id and setCurGuideArrowPos before the next paint, it is drawn at -100,-100.
        s_GuideModID = -1;
        posX = -100;
        posY = -100;
    }
    

	public static void setCurGuideModID(int nGuideID)
	{
		s_GuideModID = nGuideID;
	}
	public static void InitGuideModID(int nGuideID)
	{		
		s_InitGuideModID = nGuideID;
	}
	/**
	 * Restores the id saved by InitGuideModID, for example after a paint reset s_GuideModID to -1.
	 */
	public static void setInitGuideModID()
	{
		s_GuideModID = s_InitGuideModID;
	}

    //当不处于服务器指导时，支持等级引导
	public static void setCurGuideArrowPos(int nGuideX, int nGuideY, int nGuideDeltaW, int nGuideDeltaH) 
    {
        // The base values are stored before any early return, so they change even when the arrow
        // is not moved.
        CGuideArrow.s_GuideArrowX = nGuideX;
        CGuideArrow.s_GuideArrowY = nGuideY;
        CGuideArrow.s_GuideArrowDeltaW = nGuideDeltaW;
        CGuideArrow.s_GuideArrowDeltaH = nGuideDeltaH;
        
        // mid is the server step's target, used as a row number or compared with ids depending on
        // the case; it stays -1 without a server step or outside StateType 4, so every case whose
        // only branch needs mid >= 0 returns early.
        int mid = -1;
        if (CGame.GET_CURRENT_STATE() != 22) {
        	return;
        }
        boolean serviceGuide = false;
        // While CGame.isShowGuide() is true, only the pop dialog button is positioned; other
        // modules return and keep the position left by the last paint.
        if (CGame.isShowGuide()&&s_GuideModID!=MOD_POPDIALOG_BUTTON) {
		return;
	}
	else
	{
		if (serviceGuide = haveServerGuide()) {			
			// guideArrowInfor holds a pair per step: element idx*2 is the module id and idx*2+1
			// the target, so guideStepIdx 3 reads elements 6 and 7. A module mismatch or a target
			// of -2 leaves the arrow unmoved.
			if (CGame.StateType == 4) {
				mid = CGame.guideArrowInfor[CGame.guideStepIdx*2+1];
				if (s_GuideModID != CGame.guideArrowInfor[CGame.guideStepIdx*2]) {
					return;
				}
				else if (mid == -2)
				{
					return;
				}		
			}
		}
		
		// Example for MOD_NEXTTOGOTIP with base (100, 200), DeltaH 20 and mid 2: posX = 100 - 74 =
		// 26, posY = 200 - 28 + 40 = 212.
		switch (s_GuideModID) 
        { 
        case MOD_POPDIALOG_BUTTON:	
        	if(CGame.s_MainChar.m_Level <= defaultGuideLevel)
        	{
        		CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 14;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 25;
        	}	
        break; 
        case MOD_MISSIONACCEPT_BUTTON:	
        	if(serviceGuide)
        	{
				CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 20;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 26;
        	}
        	else if(CGame.s_MainChar.m_Level <= defaultGuideLevel)
        	{
        		CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 20;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 26;
        	}
        break; 
        case MOD_NEXTTOGOTIP:
        	if(serviceGuide && mid >= 0)
        	{
				CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 74;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 28 + CGuideArrow.s_GuideArrowDeltaH*mid;
        	}
        	else if(CGame.s_MainChar.m_Level <= defaultGuideLevel)
        	{
        		CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 74;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 28 + CGuideArrow.s_GuideArrowDeltaH*0;
        	}
        break; 
        case MOD_MISSTIPS:	
        	if(serviceGuide && mid >= 0)
        	{
        		CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 74;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 28 + CGuideArrow.s_GuideArrowDeltaH*mid;
        	}
        	else if(CGame.s_MainChar.m_Level <= defaultGuideLevel)
        	{
        		CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 74;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 28 + CGuideArrow.s_GuideArrowDeltaH*0;
        	}
        break; 
        case MOD_NPCCHAT:
        	// All three menu arrays must be present; otherwise the arrow is not moved and the
        	// animation is not advanced.
        	if(CGame.MenuItem != null && CGame.MenuIndex != null && CGame.MenuFlag != null)
        	{
	        	if(serviceGuide && mid >= 0)
	        	{
	        		// The target is searched in MenuIndex, then in MenuFlag; a match in the second
	        		// loop overwrites the first, and the matching index is the row.
	        		for (int index = 0; index < CGame.MenuIndex.length; index++) {
	        			if (mid == CGame.MenuIndex[index]) 
	        			{
	        				CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 2;
	                        CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 14 + CGuideArrow.s_GuideArrowDeltaH*index;	        	
	        				break;
	        			}
	        		}
	        		
	        		for (int index = 0; index < CGame.MenuFlag.length; index++) {
	        			if (mid ==  CGame.MenuFlag[index]) 
	        			{
	        				CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 2;
	                        CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 14 + CGuideArrow.s_GuideArrowDeltaH*index;
	        				break;
	        			} 
	        		}
	        	}
	        	else if(CGame.s_MainChar.m_Level <= defaultGuideLevel)
	        	{
	        		// The first item whose text contains 主 and whose flag is 0 or 1 gets the
	        		// arrow; MenuFlag must be at least as long as MenuItem.
	        		for (int index = 0; index < CGame.MenuItem.length; index++) 
	        		{
	        			if (CGame.MenuItem[index].indexOf("主") != -1) //mission
	                    {
	        				if( (CGame.MenuFlag[index] == 0) || (CGame.MenuFlag[index] == 1) ) //mission
	        				{
	        					if(CGame.s_MainChar.m_Level <= defaultGuideLevel)
	        					{
	        						CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 2;
	        						CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 14 + CGuideArrow.s_GuideArrowDeltaH*index;
	        						break;
	        					}    
	        				}    
	                    }  
	        		}	
	        	}
	        	else
	        		return;
        	}
        	else
        		return;
        break; 
        case MOD_SKILL_MC_NPC:
        case MOD_SKILL_PET:	
        case MOD_SKILL_ARENA:
        case MOD_SKILL_MERDIDIAN:
        	// Four entries per page: entry i sits on page i/4, row i%4, so i = 6 is page 1, row 2.
        	// The arrow moves only if that page is CGame.s_CurPage, and the search stops at the
        	// first event id match either way.
        	for (int i = 0; i < CTextList.s_List.size(); i++) {
				CTextList.CList curList = (CTextList.CList) CTextList.s_List
						.elementAt(i);
				if (mid == curList.m_EventId) {
					if( i/4 == CGame.s_CurPage)
					{
						CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 22;
						CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 14 + i%4*CGuideArrow.s_GuideArrowDeltaH;
					}
					break;
				}
			}
        break; 
        case MOD_SKILL_MENU:
        	if(mid >= 0)
        	{
				CGuideArrow.posX = CGuideArrow.s_GuideArrowX + 0;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 18 + CGuideArrow.s_GuideArrowDeltaH*mid;
        	}
        	else
        		return;
    	break; 
        case MOD_SKILL_TAB:
        	if(mid >= 0)
        	{
				CGuideArrow.posX = CGuideArrow.s_GuideArrowX + 0;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 28 + CGuideArrow.s_GuideArrowDeltaH*mid;
        	}
        	else
        		return;
    	break;
        case MOD_POPMENU:        
        	if ( (serviceGuide && mid >= 0) )
        	{
        		CGuideArrow.posX = CGuideArrow.s_GuideArrowX + 0;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY + 0 + CGuideArrow.s_GuideArrowDeltaH*mid;
        	}
        	else if(CGame.s_MainChar.m_Level <= defaultGuideLevel)
        	{
        		CGuideArrow.posX = CGuideArrow.s_GuideArrowX + 0;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 18 + CGuideArrow.s_GuideArrowDeltaH*0;
        	}
        	else
        		return;
    	break; 
        case MOD_NPC_LIST_MENU:
        	if(mid >= 0)
        	{
				CGuideArrow.posX = CGuideArrow.s_GuideArrowX + 0;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 14 + CGuideArrow.s_GuideArrowDeltaH*mid;
        	}
        	else
        		return;
    	break; 
        case MOD_NPC_LIST:
        	if(mid >= 0)
        	{
        		CNpc npc;
				int i;
				// NPC rows come after the entries of CMission.s_CurMapTransPos, so with 2 such
				// entries and the NPC at index 1 the row is 3.
				for (i = 0; i < CActor.s_NpcList.size(); i++) {
					npc = (CNpc) CActor.s_NpcList.elementAt(i);
					if (mid == npc.m_DefineId) 
					{
						CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 36;
                        CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 20 + (i+CMission.s_CurMapTransPos.size())*CGuideArrow.s_GuideArrowDeltaH;
						break;
					}
				}    		
			} 
			else
				return;
		
    	break; 
        case MOD_IGM:
        	if(mid >= 0)
        	{
				CGuideArrow.posX = CGuideArrow.s_GuideArrowX + 0;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 14 + CGuideArrow.s_GuideArrowDeltaH*mid;
        	}
        	else
        		return;
        break;
        case MOD_PACK_INCREASE: //itemId 
        	// CurPaintItem must be set to the item being drawn before this call; the arrow moves
        	// only when its definition id equals mid.
        	if(mid >= 0 && CurPaintItem != null && CurPaintItem.m_DefId == mid)
        	{
				CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 16;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 16 + CGuideArrow.s_GuideArrowDeltaH*mid;
        	}
        	else
        		return;
        break;
        case MOD_PACK_COMMON://itemId 
        	if(mid >= 0 && CurPaintItem != null)
        	{
        		// A step target at or above 60000 replaces the definition id match with a
        		// CurPaintItem.HasSubType(4096) test.
        		if(serviceGuide && CGame.guideArrowInfor[CGame.guideStepIdx*2+1] >= 60000)
        		{
        			if(CurPaintItem.HasSubType(4096) )
        			{
	        			CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 16;
	                    CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 16 + CGuideArrow.s_GuideArrowDeltaH*mid;
        			}
        			else
        				return;
        		}
        		else
        		{
        			if(CurPaintItem.m_DefId == mid)
        			{
	        			CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 16;
	                    CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 16 + CGuideArrow.s_GuideArrowDeltaH*mid;
        			}
        			else
        				return;
        		}
        	}
        	else
        		return;
        break;
        case MOD_PACK_EQUIP://itemId 
        	if(mid >= 0 && CurPaintItem != null)
        	{
        		if(CurPaintItem.m_DefId == mid)
        		{
        			CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 16;
        			CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 16 + CGuideArrow.s_GuideArrowDeltaH*mid;
        		}
        		else
        			return;
        	}
        	else
        		return;
        break;
        case MOD_PACK_MENU:
        	if(mid >= 0 && CPackage.s_Menus != null)
        	{
				CGuideArrow.posX = CGuideArrow.s_GuideArrowX + 0;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 18 + CGuideArrow.s_GuideArrowDeltaH*mid;
        	}
        	else
        		return;
        break;
        case MOD_INCREASE_BUTTON:	
        	if(mid >= 0)
        	{
				CGuideArrow.posX = CGuideArrow.s_GuideArrowX - 12;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY - 16 + CGuideArrow.s_GuideArrowDeltaH*mid;
        	}
        	else
        		return;
    	break; 
      case MOD_NUQI_BUTTON:	
        	if(mid >= 0)
        	{
				CGuideArrow.posX = CGuideArrow.s_GuideArrowX + 0;
                CGuideArrow.posY = CGuideArrow.s_GuideArrowY + 0  + CGuideArrow.s_GuideArrowDeltaH*mid;
        	}
        	else
        		return;
    	break; 
        default: 
        	// Unknown ids, including -1, hide the arrow and skip the animation update.
        	CGuideArrow.posX = -100;
        	CGuideArrow.posY = -100;
        return; 
        } 
		
		// Reached only when a case breaks, including list searches that found nothing to move.
		guideArrowAnimation.update();
	}
    }
    
    /**
     * A server step counts as present when the step index is non-negative and the step table is
     * non-null.
     */
    public static boolean haveServerGuide()
	{
    	return (CGame.guideStepIdx >= 0 && CGame.guideArrowInfor != null);
	}
	/*
	 * 软键提示
	 */
	public static void paintSoftLabelArrow(Graphics g){
		// Saves the caller's clip, widens it to the full 240x320 area while the arrow is drawn,
		// and restores it afterwards.
		int[] rect = COMMON.getCurClipRect(g);
		g.setClip(0, 0, 240, 320);
		// Base from UI frame 205: half its width, 320 minus its height, 240 minus the width
		// rounded down to even, row step -1; a 30x20 frame gives (15, 300, 210, -1). The module id
		// is whatever the caller set.
		CGuideArrow.setCurGuideArrowPos(CGame.s_sprUi.GetFrameWidth(205) >> 1, 320 - CGame.s_sprUi.GetFrameHeight(205) , 240 - (CGame.s_sprUi.GetFrameWidth(205) >> 1)*2, -1);
		CGuideArrow.paintNewGuideArrow(g);
		COMMON.reSetClip(g, rect);
	}
    /**
     * Item currently being painted, read by the three pack cases; it must be set before
     * setCurGuideArrowPos runs.
     */
    public static CItem CurPaintItem = null;	
}
