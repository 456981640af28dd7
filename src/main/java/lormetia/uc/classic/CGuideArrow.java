/*
 * Places and draws a looping guide arrow that points the player at one UI element during guided
 * play. A screen names the module it is showing (setCurGuideModID, or setInitGuideModID to copy
 * back the id saved by InitGuideModID), calls setCurGuideArrowPos with its element origin and row
 * spacing, and paintNewGuideArrow then draws at the computed position. That position depends on
 * the module id and on one of two sources: the server step table CGame.guideArrowInfor, or,
 * without it, a check of the main character's level against defaultGuideLevel. Each draw resets
 * the module id to -1 and moves the arrow off screen, so a screen must set the id again on every
 * frame it wants the arrow. The animation is a static built by the constructor, so an instance
 * must exist before anything is painted.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class CGuideArrow {
	
	public static final int MOD_NPCCHAT					=1004;

	public static final int MOD_SKILL_MC_NPC			=1005;
	public static final int MOD_SKILL_PET				=1006;
	public static final int MOD_SKILL_ARENA				=1007;
	public static final int MOD_SKILL_MERDIDIAN			=1008;
	public static final int MOD_SKILL_MENU				=1009;
	public static final int MOD_SKILL_TAB				=1010;
	public static final int MOD_POPMENU					=1011;
	public static final int MOD_NPC_LIST				=1012;
	public static final int MOD_NPC_LIST_MENU			=1013;
	public static final int MOD_IGM						=1014;
	public static final int MOD_PACK_INCREASE			=1015;
	public static final int MOD_PACK_COMMON				=1016;
	public static final int MOD_PACK_EQUIP				=1017;
	public static final int MOD_PACK_MENU				=1018;
	public static final int MOD_INCREASE_BUTTON			=1019;
	public static final int MOD_NUQI_BUTTON				=1020;
	public static final int MOD_POPDIALOG_BUTTON		=1001;		// 弹出对话框按钮
	public static final int MOD_NEXTTOGOTIP				=1003;
	public static final int MOD_MISSTIPS				=1002;
	/**
	 * Without server guidance, several modules show the arrow only while the main character's
	 * level is at or below this value.
	 */
	public static final int defaultGuideLevel			=20;

	public static final int MOD_MISSIONACCEPT_BUTTON	=1000;
	
	
	/**
	 * -1 means no module; it falls into the default case, which parks the arrow off screen.
	 */
	public static int s_GuideModID=-1;
	public static int s_GuideArrowX;
	public static int s_GuideArrowY;
	public static int s_InitGuideModID=-1;
	/**
	 * Row pitch: multiplied by the target row index to move the arrow down a list.
	 */
	public static int s_GuideArrowDeltaW;
	public static int s_GuideArrowDeltaH;
	public static CGuideArrow s_newGuideArrow;

	public static CAnimation guideArrowAnimation;
	/**
	 * posX and posY persist between calls, so a case that sets neither leaves the last position,
	 * which after a paint is (-100, -100).
	 */
	static int posX=0;
	static int posY=0;
	
	public CGuideArrow()
	{
		// Every construction replaces the shared static animation, so a later instance restarts
		// it.
		guideArrowAnimation = new CAnimation(CGame.s_sprUi,9 );
		guideArrowAnimation.setCycle(true);
	}
	
	public static void paintNewGuideArrow(Graphics g)
	{
		// Draws only in game state 22, the same state setCurGuideArrowPos requires before it will
		// compute a position.
		if(CGame.GET_CURRENT_STATE() == 22)
		{	
			guideArrowAnimation.draw(g,posX,posY);
			s_GuideModID=-1;
			posX = -100;
			posY = -100;
		}
	}
	
	public static void setCurGuideModID(int modId)
	{
		s_GuideModID=modId;
	}
	
	public static void InitGuideModID(int modId)
	{
		s_InitGuideModID=modId;
	}
	
	public static void setInitGuideModID()
	{
		s_GuideModID=s_InitGuideModID;
	}
	
	/**
	 * Item currently being painted in a package slot; the pack cases compare it with the step's
	 * target and return when it is null.
	 */
	public static CItem CurPaintItem=null;
	
	public static void setCurGuideArrowPos(int x,int y,int deltaW,int deltaH)
	{
		s_GuideArrowX=x;
		s_GuideArrowY=y;
		s_GuideArrowDeltaW=deltaW;
		s_GuideArrowDeltaH=deltaH;
		// The origin and spacing are stored before this check, so they are kept even when no
		// position is computed.
		if(CGame.GET_CURRENT_STATE() != 22){
			return;
		}
		// While CGame.isShowGuide is true, only the pop-up dialog button may place the arrow.
		if(CGame.isShowGuide() && s_GuideModID != MOD_POPDIALOG_BUTTON){
			return;
		}
		
		// index stays -1 without server guidance or outside StateType 4, so the cases that need
		// index >= 0 return and keep the old position.
		int index = -1;
		if(haveServerGuide() 
				&& (CGame.StateType == 4)){
			// The table holds two ints per step: module id at 2*step and target at 2*step+1; at
			// step 3 it reads entries 6 and 7. A target of -2, or a module other than the active
			// one, stops here.
			index = CGame.guideArrowInfor[CGame.guideStepIdx*2+1];
			if(s_GuideModID != CGame.guideArrowInfor[CGame.guideStepIdx*2]
			                                         || index == -2){
					return;
			}
		}
		
		switch(s_GuideModID){
		case MOD_SKILL_TAB:
			if(index >=0){
				posX = s_GuideArrowX + 0;
				// Example: y 100, deltaH 40, index 2 gives posY 180.
				posY = s_GuideArrowY + 0 + s_GuideArrowDeltaH * index;
			}else{
				return;
			}
			break;
		case MOD_SKILL_MENU:		
			if(index >=0){
				posX = s_GuideArrowX + 0;
				posY = s_GuideArrowY - 20 + s_GuideArrowDeltaH * index;
			}else{
				return;
			}
			break;
		case MOD_INCREASE_BUTTON:
			if(index >=0){
				posX = s_GuideArrowX - 20;
				posY = s_GuideArrowY - 30 + s_GuideArrowDeltaH * index;
			}else{
				return;
			}
			break;
		case MOD_NUQI_BUTTON:
			if(index >=0){
				posX = s_GuideArrowX + 0;
				posY = s_GuideArrowY + 0 + s_GuideArrowDeltaH * index;
			}else{
				return;
			}
			break;
		case MOD_MISSTIPS:
			// A server target selects its row; otherwise row 0 is used, but only at or below
			// defaultGuideLevel. Above that level nothing moves, yet the animation still updates.
			if(haveServerGuide()
					&& index>=0){	
				posX = s_GuideArrowX -170;
				posY = s_GuideArrowY - 40 + s_GuideArrowDeltaH * index;
			}else{
				if(CGame.s_MainChar.m_Level<=CGuideArrow.defaultGuideLevel){
					posX = s_GuideArrowX -170;
					posY = s_GuideArrowY - 40 + s_GuideArrowDeltaH * 0;
				}
			}	
			break;
		case MOD_NEXTTOGOTIP:
			if(haveServerGuide()
					&& index>=0){				
				posX = s_GuideArrowX -25;
				posY = s_GuideArrowY - 20 + s_GuideArrowDeltaH * index;
			}else{
				if(CGame.s_MainChar.m_Level<=CGuideArrow.defaultGuideLevel){
					posX = s_GuideArrowX -25;
					posY = s_GuideArrowY - 20 + s_GuideArrowDeltaH * 0;
				}
			}
			break;
		case MOD_NPCCHAT:
			if(CGame.MenuItem == null 
					|| CGame.MenuIndex == null
					|| CGame.MenuFlag == null){
				return;
			}
			// The target is matched first against MenuIndex and then against MenuFlag; a MenuFlag
			// match overwrites the row found in MenuIndex.
			if(haveServerGuide() 
					&& index>=0){
				for(int i=0; i<CGame.MenuIndex.length; i++){
					if(index == CGame.MenuIndex[i]){
						posX = s_GuideArrowX -10;
						posY = s_GuideArrowY - 20 + s_GuideArrowDeltaH * i;	
						break;
					}
				}
				for(int i=0; i<CGame.MenuFlag.length; i++){
					if(index == CGame.MenuFlag[i]){
						posX = s_GuideArrowX -10;
						posY = s_GuideArrowY - 20 + s_GuideArrowDeltaH * i;	
						break;
					}
				}	
			}else{
				if(CGame.s_MainChar.m_Level<=CGuideArrow.defaultGuideLevel){
					// Without a server target, the arrow goes to the first menu item whose text
					// contains the marker character and whose flag is 0 or 1.
					for(int i=0; i<CGame.MenuItem.length; i++){
						if(CGame.MenuItem[i].indexOf("主") != -1 
								&& (CGame.MenuFlag[i] == 0 || CGame.MenuFlag[i] == 1)
								&& CGame.s_MainChar.m_Level<= CGuideArrow.defaultGuideLevel){
							posX = s_GuideArrowX -10;
							posY = s_GuideArrowY - 20 + s_GuideArrowDeltaH * i;		
							break;
						}
					}
				}else{
					return;
				}
			} 
			break;
		case MOD_MISSIONACCEPT_BUTTON:
			if(haveServerGuide()){
				posX = s_GuideArrowX -15;
				posY = s_GuideArrowY - 20;				
			}else{
				if(CGame.s_MainChar.m_Level<=CGuideArrow.defaultGuideLevel){
					posX = s_GuideArrowX -15;
					posY = s_GuideArrowY - 20;
				}
			}    		
			break;	
		case MOD_PACK_COMMON:
			if(index >=0 && CurPaintItem!=null){
				if(haveServerGuide()){
					// A target of 60000 or more is matched by CurPaintItem.HasSubType(4096)
					// instead of by definition id.
					if(CGame.guideArrowInfor[CGame.guideStepIdx*2+1] >= 60000){
						if(CurPaintItem.HasSubType(4096)){
							posX = s_GuideArrowX -25;
							posY = s_GuideArrowY  - 25 + s_GuideArrowDeltaH * index;
						}else{
							return;
						}
					}else{
						if(CurPaintItem.m_DefId == index){
							posX = s_GuideArrowX -25;
							posY = s_GuideArrowY  - 25 + s_GuideArrowDeltaH * index;	
						}else{
							return;
						}
					} 
				}else{
					if(CurPaintItem.m_DefId == index){
						posX = s_GuideArrowX -25;
						posY = s_GuideArrowY  - 25 + s_GuideArrowDeltaH * index;
					}else{
						return;
					}
				}
			}else{
				return;
			}
			break;
		case MOD_PACK_EQUIP:
			if(index >=0 && CurPaintItem!=null){
				if(CurPaintItem.m_DefId == index){
					posX = s_GuideArrowX -25;
					posY = s_GuideArrowY - 25 + s_GuideArrowDeltaH * index;
				}else{
					return;
				}
			}else{
				return;
			}
			break;
		case CGuideArrow.MOD_PACK_MENU:
			if(index >=0 && CPackage.s_Menus != null){
				posX = s_GuideArrowX + 0;
				posY = s_GuideArrowY - 20 + s_GuideArrowDeltaH * index;
			}else{
				return;
			}
			break;
		case MOD_PACK_INCREASE:
			if(index >=0 && CurPaintItem!=null){
				if(CurPaintItem.m_DefId == index){
					posX = s_GuideArrowX -25;
					posY = s_GuideArrowY - 25 + s_GuideArrowDeltaH * index;
				}else{
					return;
				}
			}else{
				return;
			}
			break;
		case MOD_IGM:
			if(index >=0){
				posX = s_GuideArrowX + 0;
				posY = s_GuideArrowY - 20 + s_GuideArrowDeltaH * index;
			}else{
				return;
			}
			break;
		case MOD_NPC_LIST:
			if(index>=0){
				for(int i=0; i<CActor.s_NpcList.size(); i++){
					CNpc npc = (CNpc)CActor.s_NpcList.elementAt(i);
					if(index == npc.m_DefineId){
						posX = s_GuideArrowX -72;
						// NPC rows come after the map transfer rows, hence the offset. Example: 2
						// transfer entries, NPC at i=1, deltaH 30 gives posY y-22+90.
						posY = s_GuideArrowY - 22 + (CMission.s_CurMapTransPos.size()+i)*s_GuideArrowDeltaH;
						break;
					}
				}
			}else{
				return;
			} 
			break;
		case MOD_NPC_LIST_MENU:
			if(index>=0){
				posX = s_GuideArrowX -25;
				posY = s_GuideArrowY - 20 + s_GuideArrowDeltaH * index;
			}else{
				return;
			}
			break;
		case MOD_POPMENU:
			if(haveServerGuide()
					&& index >=0){
				posX = s_GuideArrowX -25;
				posY = s_GuideArrowY - 20 + s_GuideArrowDeltaH * index;
			}else{
				if(CGame.s_MainChar.m_Level<=CGuideArrow.defaultGuideLevel){
					posX = s_GuideArrowX + 0;
					posY = s_GuideArrowY - 20 + s_GuideArrowDeltaH * 0;
					// This break leaves the switch directly; the outer break below serves the
					// server branch.
					break;
				}else{
					return;
				}
			}
			break;
		case CGuideArrow.MOD_POPDIALOG_BUTTON:
			if(CGame.s_MainChar.m_Level<=CGuideArrow.defaultGuideLevel){
				posX = s_GuideArrowX + 0;
				posY = s_GuideArrowY - 30;			
			}
			break;
		case CGuideArrow.MOD_SKILL_ARENA:
		case CGuideArrow.MOD_SKILL_MC_NPC:
		case CGuideArrow.MOD_SKILL_MERDIDIAN:
		case CGuideArrow.MOD_SKILL_PET:
			// The skill modules use the row of the first text list entry whose event id equals the
			// target.
			for(int j=0; j<CTextList.s_List.size(); j++){
				CTextList.CList temp = (CTextList.CList)CTextList.s_List.elementAt(j);
				if(index == temp.m_EventId){
					posX = s_GuideArrowX -30;
					posY = s_GuideArrowY - 20 + s_GuideArrowDeltaH * j;
					break;
				}
			}
		
			break;
		default:
			// Unknown modules, including -1, park the arrow off screen and return before the
			// animation advances.
			posX = -100;
			posY = -100;
			return;
		}	
		// Reached only through a case's break, so frames that return early leave the animation
		// frame unchanged.
		guideArrowAnimation.update();
	}
	
	/**
	 * Server guidance counts as active only when a step index is set and the step table is loaded.
	 */
	public static boolean haveServerGuide()
	{
		return (CGame.guideStepIdx>=0  
				&& CGame.guideArrowInfor != null);
	}
	
	/**
	 * Saves the clip and opens it to the full 800x480 screen. The origin is half the width of
	 * frame 209 across and the screen bottom minus that frame's height down; deltaW spans to the
	 * right edge. The clip is restored after painting.
	 */
	public static void paintSoftLabelArrow(Graphics g){
		int[] tmpClip = COMMON.getCurClipRect(g);		
		
		g.setClip(0,0,800,480);
		setCurGuideArrowPos(
				CGame.s_sprUi.GetFrameWidth(209)>>1,
				480-CGame.s_sprUi.GetFrameHeight(209),
				800-(CGame.s_sprUi.GetFrameWidth(209)>>1)*2,
				-1 );
		paintNewGuideArrow(g);
		
		COMMON.reSetClip(g, tmpClip);
	}
	
}
