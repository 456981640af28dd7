/*
 * Runs the title screen as a small state machine: changeState sets s_state and resets the menu
 * cursor, and UpdateStateTitle and PaintStateTitle dispatch each frame to the list view or to the
 * action menu of the selected tab. The list view shows one of three static Vectors, chosen by the
 * tab id in CSocialUi.TITLE_TAB_NAME, and asks CGame.s_NetComm for that list while it is still
 * null. s_titleSelectIndex and s_firstShowIndex are shared by the update, touch and paint code and
 * keep a four-row window over the chosen list. Leaving the screen clears all four lists, so they
 * are queried again on the next visit.
 */
package lormetia.uc.mini;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Each instance is one entry of s_myTitleList or s_cangetTitleList: the id sent to the server, the
 * point cost shown in the middle column, and the name with its foreground and background colors.
 */
class CTitle implements DATA {
	
	public int				m_TitleId,m_TitleEffortPoint,m_TitleFColor,m_TitleBColor;
	public String			m_TitleName;
	public static int				s_titlePoint;
	/** 我的称号列表 */
	public static Vector	s_myTitleList = null;
	/** 可获得的称号列表 */
	public static Vector	s_cangetTitleList = null;
	/** 称号属性加点列表 */
	public static Vector	s_titleArrtP = null;
	/** 称号属性加成列表 */
	public static Vector	s_titleArrtA = null;
	
	final public static byte TITLE_MY			= 0;
	final public static byte TITLE_INIT			= 0;// init
	final public static byte TITLE_LIST			= 1;// 称号列表界面
	final public static byte TITLE_LIST_MENU	= 2;// 列表选择菜单

	final public static byte TILE_CANGET		= 1;// 可获得的称号
	final public static byte TILE_ATTR			= 2;// 称号的属性
	
	private static int		s_state = 0;
	
	/**
	 * Resetting s_menuIndex makes a reopened menu start at its first entry, and setting
	 * s_refreshFlag to 3 makes PaintTitleListMenu redraw, since it only draws while the flag is
	 * nonzero.
	 */
	public static void changeState(int _s) {
		s_state = _s;
		s_menuIndex = 0;
		CGame.s_refreshFlag =3;
	}
	
	public static int getState() {
		return s_state;
	}
	
	public static void PaintStateTitle(Graphics g) {
		switch (s_state) {
		case TITLE_INIT:
			
			break;
		case TITLE_LIST:
			PaintTitleList(g);
			break;
		case TITLE_LIST_MENU:
			// Only tabs 1420 and 1419 have an action menu; with any other tab this state paints
			// nothing.
			if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1420){
				PaintTitleListMenu(g, CANGET_TITLE_MENU);
			}else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1419){
				PaintTitleListMenu(g, MY_TITLE_MENU);
			}
			break;
		default:
			break;
		}
	}
	
	public static void UpdateStateTitle() {
		switch (s_state) {
		case TITLE_INIT:

			break;
		case TITLE_LIST:
			UpdateTitleList();
			break;
		case TITLE_LIST_MENU:
			// The list passed here is the one belonging to the tab that opened the menu, so the
			// confirmed action applies to the highlighted entry of that tab.
			if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1420){
				UpdateTitleListMenu(CANGET_TITLE_MENU, s_cangetTitleList);
			}else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1419){
				UpdateTitleListMenu(MY_TITLE_MENU, s_myTitleList);
			}
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * s_titleSelectIndex is the absolute index of the highlighted entry, and s_firstShowIndex is
	 * the index of the top visible row; the window is four rows tall.
	 */
	public static int					s_titleSelectIndex = 0;
	public static int 					s_firstShowIndex = 0;
	public static void PaintTitleList(Graphics g) {
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getNString(558));
		String[] tabName = new String[CSocialUi.TITLE_TAB_NAME.length];
		for(int i = 0; i < tabName.length; i++){
			tabName[i] = CGame.getNString(CSocialUi.TITLE_TAB_NAME[i]);
		}
		COMMON.PaintTabBorder(g, 209, 20, 30, 200, 260, 15, 4, CSocialUi.s_selTabIdx, tabName, 16);
		PaintTitleListFrame(g, 30, 90, 180, 4);
		CSocialUi.s_Buttons[0].paint(g,84,294,CGame.getNString(1422));

		// Clearing the flag lets PaintTitleListMenu skip its drawing until something sets the flag
		// again.
		CGame.s_refreshFlag = 0;
	}
	/**
	 * Holds the list of the current tab, is refreshed at the start of each UpdateTitleList and is
	 * read by updateCtitleTouchRect; it is null while the matching static Vector is null.
	 */
	static Vector  data = new Vector();
	public static void UpdateTitleList() {
		// 标签: 1419 我的称号, 1420 可获得的称号, 1421 称号属性加点
		if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1419){
			data = s_myTitleList;
		}else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1420){
			data = s_cangetTitleList;
		}else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1421){
			data = s_titleArrtP;
		}
	  // This runs before the tab check, so a tap on a row moves the selection or marks it chosen
	  // in the same frame.
	  updateCtitleTouchRect();  
	  // There is one touch rectangle per tab. A tap on a tab switches to it and resets the window
	  // to the top. It then queries a list that is still null, or rebuilds s_SocialSlip for a list
	  // that is already loaded.
	  int[][] TouchRect=CGame.getLandscapeTouchRect(CSocialUi.TITLE_TAB_NAME.length, 35, 25, 50, 25, 15);
	  		 for(byte i=0;i<CSocialUi.TITLE_TAB_NAME.length;i++) {
	  			 if (CGame.pointerRInRect(TouchRect[i])) {	  				
	  				CSocialUi.s_selTabIdx=i;
	  				s_titleSelectIndex=0;
        		 	s_firstShowIndex = 0;
        		 	 /**如果点中 可获得的称号的tab*/
        		 	 if ( CSocialUi.TITLE_TAB_NAME[i]==1420 && s_cangetTitleList == null){
        		 		CGame.s_NetComm.sendQueryTitleList(CTitle.TILE_CANGET);
        		 	 }
        		 	/**如果点中 称号属性加点tab*/
        		 	 else if (CSocialUi.TITLE_TAB_NAME[i]==1421 && s_titleArrtP == null) {
        		 		CGame.s_NetComm.sendQueryTitleList(CTitle.TILE_ATTR);
        		 	}
        		 	else if(CSocialUi.TITLE_TAB_NAME[i]==1419 && s_myTitleList != null){
        		 		
	        			CSocialUi.s_SocialSlip= new CSlip(30,90,180,39, s_myTitleList.size(),4,2);
	        		
        		 	}
        		 	 else if (CSocialUi.TITLE_TAB_NAME[i]==1420 && s_cangetTitleList != null){
        		 		  
	        			CSocialUi.s_SocialSlip= new CSlip(30,90,180,39, s_cangetTitleList.size(),4,2);
	        		
        		 	 }else if (CSocialUi.TITLE_TAB_NAME[i]==1421 && s_titleArrtP != null){
        		 		  
      				 	CSocialUi.s_SocialSlip= new CSlip(30,90,180,39, s_titleArrtP.size(),4,2);
      			
        		 	}
        		 	// Ending the update here keeps the button and key handling below from also
        		 	// acting on the tap.
        		 	return;
				}
	  		}
	  
		// The button clears the worn title by sending -1, or shows a message when no title is
		// worn.
		if (CSocialUi.s_Buttons[0].update(84,294)) {
			if(CGame.s_MainChar.m_Title!=null) {
				CGame.s_NetComm.sendSelectTitle(-1);
			}else {
				CGame.showMessageBox(CGame.getNString(1494));
			}
		}else {
			// 拖动上下箭头时模拟按键
			if(CGame.pointerDragInRect(120,70,16,20)){
				CGame.s_KeyPressed =16388; 
			}
			if(CGame.pointerDragInRect(120,246,16,20)){
				CGame.s_KeyPressed =33024;
			}
			// This key leaves the screen; nulling all four lists forces fresh queries when the
			// screen is opened again.
			if (CGame.isKeyPressed(262144)) {
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				s_myTitleList = null;
				s_cangetTitleList = null;
				s_titleArrtP = null;
				s_titleArrtA = null;
			} else {
				if (CGame.isKeyPressed(196640) || CGame.isKeyPressed(196608)) {
					// The attribute tab has no action menu; confirming there only sets
					// CSocialUi.s_CurSelPlayer to the main character.
					if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]!=1421) 
						changeState(TITLE_LIST_MENU);
					else{
						/**若是称号属性加点*/
						CSocialUi.s_CurSelPlayer=CGame.s_MainChar;
					}
				} else if (data != null && CGame.isKeyPressed(16388)) {
					// Moving up from the first entry wraps to the last entry and places the window
					// so that entry is the bottom row. With 7 entries the selection becomes 6 and
					// the top row 3. With 2 entries the top row would be -2 and is clamped to 0.
					if (s_titleSelectIndex > 0) {
						s_titleSelectIndex--;
						if (s_titleSelectIndex < s_firstShowIndex)
							s_firstShowIndex--;
					}else{
	        			s_titleSelectIndex = data.size()-1;
	        			s_firstShowIndex = data.size()-4;
	   					if(s_firstShowIndex<0){
	   						s_firstShowIndex = 0;
	   					}
	       			}
				} else if (data != null && CGame.isKeyPressed(33024)) {
					// Moving down past the last entry wraps to the first entry, with the window
					// back at the top.
					if ( s_titleSelectIndex < data.size() - 1) {
						s_titleSelectIndex++;
						if ( s_titleSelectIndex >= s_firstShowIndex + 4)
							s_firstShowIndex++;
					}else{
						s_firstShowIndex = 0;
						s_titleSelectIndex = 0;
					}
				} else if(CGame.isKeyPressed(4112)){
					// These two keys step the tab index down or up, bounded by 0 and 2. The window
					// reset runs even when the index is already at its bound.
					if(CSocialUi.s_selTabIdx >0)
						CSocialUi.s_selTabIdx--;
					   s_firstShowIndex = 0;
					   s_titleSelectIndex = 0;
				}else if(CGame.isKeyPressed(8256)){
					if(CSocialUi.s_selTabIdx < 2)
						CSocialUi.s_selTabIdx++;
					s_firstShowIndex = 0;
					s_titleSelectIndex = 0;
				}
				/**如果点中 可获得的称号的tab*/
				 if ( CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1420 && s_cangetTitleList == null){
					
					CGame.s_NetComm.sendQueryTitleList(CTitle.TILE_CANGET);
				 }
				/**如果点中 称号属性加点tab*/
				 else if (CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1421 && s_titleArrtP == null) {
					
					CGame.s_NetComm.sendQueryTitleList(CTitle.TILE_ATTR);
				 }else if (data != null && s_titleSelectIndex != data.size()-1 && s_titleSelectIndex == s_firstShowIndex + 4)
						s_firstShowIndex++;
				 else if (s_titleSelectIndex != 0 && s_titleSelectIndex == s_firstShowIndex)
						s_firstShowIndex--;
			}
		}
	 
	}
	/**
	 * Maps a tap on one of the four visible rows. Tapping the selected row sets
	 * b_touchMenuChoosed, tapping another row that has an entry selects it, and rows past the end
	 * of data are ignored. The flag is cleared first, so a choice lasts only for the frame of the
	 * tap.
	 */
	static public void updateCtitleTouchRect() {
		CGame.b_touchMenuChoosed = false;
		int[][] TouchRectTitle = CGame.getMenuTouchRect(4,90,180,39, 0);
		for (int i = 0 ;  i < 4; i ++) {
			if (data != null && CGame.pointerRInRect(TouchRectTitle[i])) {
				if (s_titleSelectIndex == s_firstShowIndex + i) {
					if (s_titleSelectIndex < data.size())
						CGame.b_touchMenuChoosed = true;
				}else if (s_firstShowIndex + i < data.size()) {
					s_titleSelectIndex = s_firstShowIndex + i;
				}
			}
		}
	}
	
	
	public static int s_menuIndex = 0;
	/**
	 * Entries are string ids drawn by the menu border and matched in the switch of
	 * UpdateTitleListMenu; s_menuIndex indexes whichever array matches the current tab.
	 */
	final static int[] MY_TITLE_MENU = {106, 94, 101};
	final static int[] CANGET_TITLE_MENU = {94, 101};
	public static void PaintTitleListMenu(Graphics g, int[] menu) {
		if (CGame.s_refreshFlag != 0) {
			COMMON.paintInforBorder(g, 2, menu, 135, s_menuIndex, true, true);
			CGame.s_refreshFlag = 0;
		}
	}
	/**
	 * The data parameter shadows the static field and is the list of the tab that opened the menu.
	 */
	public static void UpdateTitleListMenu(int[] menu, Vector data) {
		
		int row = menu.length;
		// A touch on a menu row first moves the cursor there, and a second touch on the same row
		// marks it chosen.
		int i = CGame.GetInforBorderMenuTouchID(row, 0);
		if(i != -1){
			if(s_menuIndex == i){
				CGame.b_touchMenuChoosed = true;
			}else{
				s_menuIndex = i;
				CGame.s_refreshFlag = 3;
			}
		}
		
		if (CGame.isKeyPressed(196640) || CGame.isKeyPressed(196608)) {
			// The entry is read only when the index lies inside the list; otherwise tle is null
			// and confirming does nothing.
			CTitle tle = (data != null && s_titleSelectIndex >= 0 && s_titleSelectIndex < data.size()) ? (CTitle) data.elementAt(s_titleSelectIndex) : null;
			if(tle != null)
			switch (menu[s_menuIndex]) {
			case 94:
				CGame.s_NetComm.sendQueryTitleDetail(tle.m_TitleId);
				changeState(TITLE_LIST);
				break;
			case 101:
				changeState(TITLE_LIST);
				break;
			case 106: 
				// The title is sent only when its name differs from the one worn, but the menu
				// closes either way.
				if(CGame.s_MainChar.m_Title == null || !CGame.s_MainChar.m_Title.equals(tle.m_TitleName)){
					CGame.s_NetComm.sendSelectTitle(tle.m_TitleId);
				}
				changeState(TITLE_LIST);
				break;
			case 1422:
				changeState(TITLE_LIST);
				if(CGame.s_MainChar.m_Title!=null)
					CGame.s_NetComm.sendSelectTitle(-1);
				else {
					CGame.showMessageBox(CGame.getNString(1494));
				}
				break;
			}
			
		} else if (CGame.isKeyPressed(262144)) {
			changeState(TITLE_LIST);
		} else if (CGame.isKeyPressed(16388)) {
				// Cursor movement wraps within the menu of the current tab: in the three-entry
				// menu of tab 1419, moving up from 0 gives 2.
				int menuSize = 0;
				if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1420)
					menuSize = CANGET_TITLE_MENU.length;
				else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1419){
					menuSize = MY_TITLE_MENU.length;
				}
				s_menuIndex--;
				if (s_menuIndex < 0)
					s_menuIndex = menuSize - 1;
	
		} else if (CGame.isKeyPressed(33024)) {
			int menuSize = 0;
			if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1420)
				menuSize = CANGET_TITLE_MENU.length;
			else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1419)
				menuSize = MY_TITLE_MENU.length;
			s_menuIndex++;
			if (s_menuIndex >= menuSize)
				s_menuIndex = 0;
		}
		// This is set on every call, so the menu is redrawn each frame while it is open.
		CGame.s_refreshFlag = 3;
	}
	/**
	 * Draws the column headings, the line with the worn title or the attribute points, the scroll
	 * arrows, and up to row entries starting at s_firstShowIndex. The list is chosen by tab, as in
	 * UpdateTitleList. lie goes to COMMON.PaintGrid, and the attribute tab passes a two-element
	 * array.
	 */
	public static void PaintTitleListFrame(Graphics g, int x, int y, int w, int row){
		int[] lie = new int[1];
		Vector data = new Vector();
		if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1420){
			data = s_cangetTitleList;
		}else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1419){
			data = s_myTitleList;
		}else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1421){
			lie = new int[]{1,1};
			data = s_titleArrtP;
		}
		// Nothing below is drawn while the chosen list is null.
		if(data == null)
			return;
		
		CFont.setBitMapFontTpye(g,-4426732,-13032703,4);
		if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1421){
			CFont.drawString(g, CGame.getNString(1423),75,83, 3);
			CFont.drawString(g, CGame.getNString(505),165,83, 3);
		}else {
			CFont.drawString(g, CGame.getNString(31),75,83, 3);
			CFont.drawString(g, CGame.getNString(1423),165,83, 3);
		}
		
		String tempStr = CGame.getNString(561)+": ";
		if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1421)
			tempStr = CGame.getNString(1424)+": ";	 if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1421)
			CFont.drawString(g, ""+s_titlePoint, 65+CFont.getStringWidth(tempStr),270, 2);
		else {
			COMMON.PaintBorderSysFont(g, CGame.s_MainChar.m_Title, 65+CFont.getStringWidth(tempStr),270, CGame.s_MainChar.m_TitleFColor, CGame.s_MainChar.m_TitleBColor, 2);
		}
		int titleNum = data.size();
		// The arrows appear only when there are at least row entries.
		if(data.size()>=row){
			CGame.arraw_UpDown.update();
			CGame.arraw_UpDown.draw(g,120, y, 2, 0);
			CGame.arraw_UpDown.draw(g,120, y+156, 0, 0);
		}
		Utils.setClip(g, 30, 90, 181, 157);
		// The grid is at least four rows tall and grows with the list, and the clip keeps it
		// inside the 157-pixel area; 6 entries give a 234-pixel grid.
		COMMON.PaintGrid(g, 30, y, 180, (titleNum>4?titleNum:4)* 39, titleNum>4?titleNum:4, lie);
		// Each visible row sits 39 pixels below the one above it, measured from the top row. The
		// highlight is painted before the end-of-list check.
		for (int i = s_firstShowIndex; i < s_firstShowIndex + row; i++) {
			if (s_titleSelectIndex == i) {
				COMMON.paintChoice(g, x, y + (i - s_firstShowIndex) * 39, w, 39);
			}
			if(i>= data.size()){
				break;
			}else {
				if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx]==1421){
					CFont.setBitMapFontTpye(g,-4426732,-13032703,4);
					// In the attribute tab, s_titleArrtP and s_titleArrtA are parallel string
					// lists indexed alike. The selected row scrolls its value with DrawPageRollLR
					// in a 90-pixel box, and other rows are drawn plainly.
					CFont.drawString(g, (String)s_titleArrtP.elementAt(i),x+45, y + 19+(i - s_firstShowIndex) * 39, 3);
					g.setClip(30, 90, 178, 157);
					if (i == s_titleSelectIndex) {
						COMMON.DrawPageRollLR(g, (String)s_titleArrtA.elementAt(i), CFont.getStringWidth((String)s_titleArrtA.elementAt(i)), x+90+1, y + 19+(i - s_firstShowIndex) * 39-7,90, 13, false);
					}else {
						CFont.drawString(g, (String)s_titleArrtA.elementAt(i),x+90+1, y + 19+(i - s_firstShowIndex) * 39, 2);
					}
					Utils.resetClip(g);
				}else{
					// Other tabs hold CTitle entries. The cost sits at x plus three quarters of w,
					// which is 30 + 135 = 165 here, under the second heading. The name is drawn at
					// the row's left edge in its own colors.
					CTitle title = (CTitle) data.elementAt(i);
					CFont.setBitMapFontTpye(g,-4426732,-13032703,4);
					/** 画 称号所需点数*/
					CFont.drawString(g, ""+title.m_TitleEffortPoint,(w>>2) + x +(w>>1),y + 19 + (i - s_firstShowIndex) * 39, 3);
					/** 画 称号 */
					COMMON.PaintBorderSysFont(g, title.m_TitleName, x,y + 19 + (i - s_firstShowIndex) * 39, title.m_TitleFColor, title.m_TitleBColor, 2);
				}
			}
		}
		Utils.resetClip(g);
		
			
	}

}
