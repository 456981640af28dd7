/*
 * Drives the title screen, which shows three tabbed lists: titles the player holds (tab text
 * 1419), titles that can be earned (1420) and achievement lines (1421). A two-state machine
 * switches between the plain list and a pop-up action menu, and PaintStateTitle and
 * UpdateStateTitle dispatch on s_state each frame. Lists arrive from the server into the static
 * vectors and are read through s_titleSelectIndex, which the shared CSocialUi scroller keeps in
 * step with touch input. Menu choices send wear, drop or detail requests and then return to the
 * list state.
 */
package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** TITLE对象 */
class CTitle implements DATA {
	
	public static final byte TITLE_INIT = 0;
	public static final byte TITLE_LIST = 1;
	public static final byte TITLE_LIST_MENU = 2;
	public static final byte TITLE_MY = 0;
	public static final byte TILE_CANGET = 1;
	public static final byte TILE_ATTR = 2;
	
	/**
	 * Filled in for each entry of the held and obtainable lists; the name is drawn in its own
	 * foreground and border colours.
	 */
	public int m_TitleId;
	public String m_TitleName;
	public int m_TitleEffortPoint;
	public int	m_TitleBColor;
	public int	m_TitleFColor;
	
	/**
	 * Total achievement points, printed in the footer on the achievement tab.
	 */
	public static int s_titlePoint;
	public static Vector s_myTitleList = null;    //玩家拥有的称号
	public static Vector s_cangetTitleList = null;//玩家可以获得的称号
	/**
	 * Holds String rows, and s_titleArrtA holds the matching detail string at the same index, so
	 * the two must stay the same length.
	 */
	public static Vector s_titleArrtP = null;//玩家成就点信息
	public static Vector s_titleArrtA = null;//玩家成就分项信息
	/**
	 * TITLE_INIT has no branch in either dispatcher, so nothing is painted or updated until
	 * changeState moves on.
	 */
	private static int s_state = TITLE_INIT;
	/**
	 * Copied from the slip each frame; it may point past the end of the list, so readers check it
	 * against size().
	 */
	public static int s_titleSelectIndex = 0;
	public static int s_firstShowIndex   = 0;
	public static int s_menuIndex = 0;
	
	/**
	 * Text ids of the held-title menu; each value is also a case label in UpdateTitleListMenu, and
	 * s_menuIndex indexes this array in on-screen order.
	 */
	static final int[] MY_TITLE_MENU    = {106, 94, 105, 101}; 
	static final int[] CANGET_TITLE_MENU   = {94, 101};

	/**
	 * Set by UpdateTitleList to the current tab's vector and used by updateCtitleTouchRect for
	 * bounds; PaintTitleListFrame uses its own local list.
	 */
	static Vector data = new Vector();    //当前显示的列表

	/**
	 * Resetting the cursor keeps a menu opened on another tab from starting past the end of its
	 * shorter array.
	 */
	public static void changeState( int state ) {
		s_state = state;
		s_menuIndex = 0;
		CGame.s_refreshFlag = 3;
	}

	public static int getState() {
		return s_state;
	}

	public static void PaintStateTitle(Graphics g) {
		switch ( s_state ) {
		case TITLE_LIST:
			PaintTitleList( g );
			break;
		case TITLE_LIST_MENU:
			// The achievement tab has no menu, since UpdateTitleList never enters TITLE_LIST_MENU
			// from it.
			if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1420){
				PaintTitleListMenu(g,CANGET_TITLE_MENU);
			}else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1419){
				PaintTitleListMenu(g,MY_TITLE_MENU);
			}
			break;
		}
	}

	public static void UpdateStateTitle() {
		switch ( s_state ) {
		case TITLE_LIST:
			UpdateTitleList();
			break;
		case TITLE_LIST_MENU:
			if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1420){
				UpdateTitleListMenu(CANGET_TITLE_MENU,s_cangetTitleList);		
			}else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1419){
				UpdateTitleListMenu(MY_TITLE_MENU,s_myTitleList);				
			}
			break;
		}
	}

	public static void PaintTitleList( Graphics g ) {
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getNString(558));
		String[] tabName = new String[CSocialUi.TITLE_TAB_NAME.length];
		for (int i = 0; i < tabName.length; i++) {
			tabName[i] = CGame.getNString(CSocialUi.TITLE_TAB_NAME[i]);
		}
		COMMON.PaintTabBorder(g, 211, 20,
				60, 720,
				400, 15,
				CSocialUi.s_selTabIdx, tabName, 4);

		int frameWidth = CGame.s_sprUi.GetFrameWidth(211);

		// draw bimap's bg rectangle
		final int BORDER_WIDTH = 720 - frameWidth;
		final int BORDER_HEIGHT = 66;
		// The panel starts at frameWidth + 20 with width 720 - frameWidth, so its right edge is at
		// x 740 whatever the tab frame's width.
		COMMON.PaintRectWithCorner(
				g,
				frameWidth + 20,
				60,
				BORDER_WIDTH,
				BORDER_HEIGHT,
				204,
				true, 0x48000000);
		
		// 绘制表格
		final int TABLE_X = 160;
		final int TABLE_Y = 130;        //列表的Y坐标
		final int TABLE_WIDTH = 570;
		// These match the CSlip built in UpdateTitleList and the touch rows in
		// updateCtitleTouchRect, so all three must change together.
		final int TABLE_ROWS = 4;  //列表显示的行数
		
		PaintTitleListFrame(g, TABLE_X, TABLE_Y, TABLE_WIDTH, TABLE_ROWS );
		CSocialUi.s_Buttons[0].paint( g, 15 , 388, CGame.getNString(1422) );
		CGame.paintAspect(g, 25, 240);
		CGame.s_refreshFlag = 0;
	}
	
	public static void UpdateTitleList() {
		if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1419){//拥有
			data = s_myTitleList;
		}else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1420){
			data = s_cangetTitleList;
		}else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1421){
			data = s_titleArrtP;
		}
		CGame.updateAspect(20, 240);
		
		// Copying the slip's index keeps the menu actions pointing at the highlighted row.
		if(CSocialUi.s_SocialSlip != null){
			if(CSocialUi.s_SocialSlip.updateSlipTouch() != -1){
				CGame.b_touchMenuChoosed = true;
			}
			s_titleSelectIndex = CSocialUi.s_SocialSlip.slip_CurSelIndex;
		}
		final int[][] TouchRect = CGame.getVerscapeTouchRect(
				CSocialUi.TITLE_TAB_NAME.length, 20,
				74, 132, 46,
				15);
		for (byte i = 0; i < CSocialUi.TITLE_TAB_NAME.length; i++) {			

			if (CGame.pointerRInRect(TouchRect[i])) {
				CSocialUi.s_selTabIdx = i;
				// A tab whose list has not arrived sends a query and keeps the old slip; a tab
				// whose list is present gets a new slip sized to it, four 66-pixel rows from (160,
				// 130).
				if (CSocialUi.TITLE_TAB_NAME[i] == 1420 && s_cangetTitleList == null) {
					CGame.s_NetComm.sendQueryTitleList((byte)1);    //可以获得的称号
				}else if (CSocialUi.TITLE_TAB_NAME[i] == 1421 && s_titleArrtP == null) {
					CGame.s_NetComm.sendQueryTitleList((byte)2);    //成就
				} else if(CSocialUi.TITLE_TAB_NAME[i] == 1419 && CTitle.s_myTitleList != null){
					CSocialUi.s_SocialSlip = new CSlip(160, 130, 	//左上角坐标
							570, 	//width
							66,  //高度
							CTitle.s_myTitleList.size(), 		//size
							4,            //最大显示个数
							2);
				}else if(CSocialUi.TITLE_TAB_NAME[i] == 1420 && CTitle.s_cangetTitleList != null){
					CSocialUi.s_SocialSlip = new CSlip(160, 130, 	//左上角坐标
							570, 	//width
							66,  //高度
							CTitle.s_cangetTitleList.size(), 		//size
							4,            //最大显示个数
							2);
				}else if(CSocialUi.TITLE_TAB_NAME[i] == 1421 && CTitle.s_titleArrtP != null){
					CSocialUi.s_SocialSlip = new CSlip(160, 130, 	//左上角坐标
							570, 	//width
							66,  //高度
							CTitle.s_titleArrtP.size(), 		//size
							4,            //最大显示个数
							2);
				}
				// Returning ends the frame, so a tab touch is never also read as a button or key
				// press.
				return;
			}
		}
		// The button clears the worn title by sending -1, or shows message 1494 when nothing is
		// worn.
		if(CSocialUi.s_Buttons[0].update(15, 388)){
			if(CGame.s_MainChar.m_Title != null){
				CGame.s_NetComm.sendSelectTitle(-1);
			}else{
				CGame.showMessageBox(CGame.getNString(1494));
			}
		} else if (CGame.isKeyPressed(262144)) {
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			// With the caches dropped, touching the obtainable or achievement tab on a later visit
			// sends a fresh query.
			s_myTitleList = null;
			s_cangetTitleList = null;
			s_titleArrtP = null;
			s_titleArrtA = null;
		}else if (CGame.isKeyPressed(196640) || CGame.isKeyPressed(196608)) {
			// On the achievement tab, confirm opens no menu; it only sets the main character as
			// the current player.
			if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1421){
				CSocialUi.s_CurSelPlayer = CGame.s_MainChar;
			}else{
				changeState(TITLE_LIST_MENU);
			}
		}

	}
	
	/**
	 * Maps a touch on one of four 570x66 rows from y 130 to index s_firstShowIndex + row. A touch
	 * on the selected row sets the choose flag; a touch on another row moves the selection only if
	 * that row has an entry. Example: with s_firstShowIndex 3, a touch on row 1 selects index 4
	 * when data has at least five items.
	 */
	public static void updateCtitleTouchRect(){
		CGame.b_touchMenuChoosed = false;
		final int itemW = 570;
		final int itemH = 66;
		final int[][] TouchRectTitle = CGame.getMenuTouchRect(4, 
				130, itemW, 
				itemH, 0);
		for (int i = 0; i < 4; i++) {
			// title list
			if (CGame.pointerRInRect(TouchRectTitle[i])) {
				if(s_titleSelectIndex == (s_firstShowIndex + i)){
					if(s_titleSelectIndex < data.size())
						CGame.b_touchMenuChoosed = true;
				}else
				if ((s_firstShowIndex + i) < data.size()) {
					s_titleSelectIndex = s_firstShowIndex + i;
				}
			}
		}
	}
	
	/**
	 * UpdateTitleListMenu sets the refresh flag to 3 at the end of every call, so the menu is
	 * redrawn each frame.
	 */
	public static void PaintTitleListMenu( Graphics g , int[] menu) {
		if ( CGame.s_refreshFlag != 0 ) {
			PaintTitleList( g ); // the menu stands over the list of titles, not over the world
			COMMON.paintInforBorder( g, 2, menu, 250, s_menuIndex, true, true );
			CGame.s_refreshFlag = 0;
		}
	}

	/**
	 * A second touch on the highlighted entry confirms it; a touch on another entry only moves the
	 * highlight.
	 */
	public static void UpdateTitleListMenu(int[] menu, Vector data) {
		final int row = menu.length;
		final int sel = CGame.GetInforBorderMenuTouchID(row, 0);
		if ( sel != -1 ) {
			if ( s_menuIndex == sel ) {
				CGame.b_touchMenuChoosed = true;
			} else {
				s_menuIndex = sel;
				CGame.s_refreshFlag = 3;
			}
		}
		
		CGame.updateAspect(20, 240);
		
		if ( CGame.isKeyPressed( 196640 ) || CGame.isKeyPressed( 196608 ) ) {
			// No title is taken when the list is missing or the selection is past its end.
			CTitle ti = (data != null && s_titleSelectIndex < data.size()) ? (CTitle)data.elementAt(s_titleSelectIndex) : null;
			if(ti != null){
				
				switch ( menu[s_menuIndex] ) {
				// 佩带
				case 106:
					// If the selected title is the one already worn (matched by name), no request
					// is sent and the menu just closes.
					if(CGame.s_MainChar.m_Title == null || !CGame.s_MainChar.m_Title.equals(ti.m_TitleName)){
							CGame.s_NetComm.sendSelectTitle(ti.m_TitleId);
					}
					changeState(TITLE_LIST);

					break;
				case 101:
					changeState(TITLE_LIST);
					break;
				// the held title is given up, and the list comes again
				case 105:
					CGame.s_NetComm.sendDropTitle(ti.m_TitleId);
					changeState(TITLE_LIST);
					CGame.showWait();
					break;
				case 94:   //成就详情
					CGame.s_NetComm.sendQueryTitleDetail(ti.m_TitleId);
					changeState(TITLE_LIST);
					break;
				case 1422:
					changeState(TITLE_LIST);
					if(CGame.s_MainChar.m_Title != null){
						CGame.s_NetComm.sendSelectTitle(-1);
					}else{
						CGame.showMessageBox(CGame.getNString(1494));
					}
					break;
				default:
					break;
				}
			}
		} else if ( CGame.isKeyPressed( 262144 ) ) {
			changeState(TITLE_LIST);
		} else if ( CGame.isKeyPressed( 16388 ) ) {
			// The menu length is chosen by tab so the cursor wraps within the array shown: on the
			// four-item held menu, up from 0 goes to 3.
			int ro = 0;
			if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1420){//可获得
				ro = CANGET_TITLE_MENU.length;
			}else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1419){//已拥有
				ro = MY_TITLE_MENU.length;
			}
			if ( --s_menuIndex < 0 ) {
				s_menuIndex = ro - 1;
			}
		} else if ( CGame.isKeyPressed( 33024 ) ) {
			int ro = 0;
			if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1420){
				ro = CANGET_TITLE_MENU.length;
			}else if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1419){
				ro = MY_TITLE_MENU.length;
			}
			// Down wraps the other way: on the two-item obtainable menu, index 1 goes to 0.
			if ( ++s_menuIndex >= ro ) {
				s_menuIndex = 0;
			}
		}
		CGame.s_refreshFlag = 3;
	}

	/**
	 * Draws column headers, a footer with the worn title or the point total, the grid and the
	 * visible rows. When the tab's list is non-null it paints through CSocialUi.s_SocialSlip
	 * without a null check, so that slip must exist by then; when the list is null nothing is
	 * drawn.
	 */
	public static void PaintTitleListFrame( Graphics g, int x, int y, int w, int row ) {
		int[] lie = new int[1];
		Vector data = new Vector();
		if (CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1420) {
			data = s_cangetTitleList;
		} else if (CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1419) {
			data = s_myTitleList;
		} else if (CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1421) {
			// The achievement tab passes a two-entry column array to PaintGrid; the other tabs
			// pass a one-entry array.
			lie = new int[]{1,1};
			data = s_titleArrtP;
		} 
		if(data != null){
		int num = data.size();
		
		//绘制属性名与属性值的标题栏
		CFont.setBitMapFontTpye(g, -4426732,
				-13032703,
				4);
		if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1421){
			CFont.drawString(g, CGame.getNString(1423), 302, 93, 3 );
			CFont.drawString(g, CGame.getNString(505), 587, 93, 3 );
		}else{
			CFont.drawString(g, CGame.getNString(31), 302, 93, 3 );
			CFont.drawString(g, CGame.getNString(1423), 587, 93, 3 );
		}
		//绘制列表底部文字
		String strPro = CGame.getNString(561) + ": ";//属性名Str
		if (CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1421 ) {
			strPro = CGame.getNString(1424) + ": ";
		} 
		CFont.drawString(g, strPro , 200, 427, 2 );
		if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1421){
			CFont.drawString(g,"" + s_titlePoint, CFont.getStringWidth(strPro) + 200, 427, 2 );
		}else{
			COMMON.PaintBorderSysFont(g, CGame.s_MainChar.m_Title , CFont.getStringWidth(strPro) + 200, 427, CGame.s_MainChar.m_TitleFColor, CGame.s_MainChar.m_TitleBColor, 2 );
		}

		// The grid always covers at least four rows, so a list of three entries still gets a
		// 264-pixel grid (4 x 66).
		int len = num;
		if(num > 4){
			len = num; 
		}else{
			len = 4;
		}
		CSocialUi.s_SocialSlip.paintChoice(g);
		CSocialUi.s_SocialSlip.paintIndicator( g, 7, 0, 0, 0);//列表侧边条
		int ty = y + CSocialUi.s_SocialSlip.slip_Cur_Y;
		// The clip is 265 high, one pixel over four 66-pixel rows, so rows scrolled out of the
		// table are cut off.
		Utils.setClip(g, 160, 130, 571, 265);
		COMMON.PaintGrid(g, 160, ty, 570, len * 66, len, lie);
		// Row i is centred at (i - s_firstShowIndex) * 66 + ty + 33; with s_firstShowIndex 0 and
		// ty 130, row 2 sits at y 295.
		for (int i = s_firstShowIndex; i < s_firstShowIndex + num
				&& i < data.size(); i++) {
			if(CSocialUi.TITLE_TAB_NAME[CSocialUi.s_selTabIdx] == 1421){
				CFont.setBitMapFontTpye(g, -4426732,
						-13032703,
						4);
				CFont.drawString(g, (String) s_titleArrtP.elementAt(i), 
						x + 142,
						(i - s_firstShowIndex) * 66 + ty + 33, 
						3);
				
				// Only the highlighted achievement row draws its detail through DrawPageRollLR in
				// a 285-wide box; the other rows draw it plainly.
				if(i == CSocialUi.s_SocialSlip.slip_CurSelIndex){
					COMMON.DrawPageRollLR(g, (String) s_titleArrtA.elementAt(i),
							CFont.getStringWidth((String) s_titleArrtA
									.elementAt(i)),
							x + 285 + 1,
							(i - s_firstShowIndex) * 66 + ty + 33 - 10,
							285,
							22 , 
							false);
				}else{
					CFont.drawString(g, (String) s_titleArrtA.elementAt(i), 
							x + 285 + 1,
							(i - s_firstShowIndex) * 66 + ty + 33, 
							2);
				}
			
				
			}else{
				CTitle ti = (CTitle)data.elementAt(i);
				CFont.setBitMapFontTpye(g, -4426732,
						-13032703,
						4);
				// With x 160 and w 570, w>>2 is 142 and w>>1 is 285, so names sit at x 302 and
				// points at x 587, the same x as the headers.
				CFont.drawString(g, "" + ti.m_TitleEffortPoint, 
						(w >> 2) + x + (w >> 1),
						(i - s_firstShowIndex) * 66 + ty + 33, 
						3);
				COMMON.PaintBorderSysFont(g, ti.m_TitleName , x + (w >> 2), (i - s_firstShowIndex) * 66 + ty + 33, ti.m_TitleFColor, ti.m_TitleBColor, 3);
			}
		}
		Utils.resetClip(g);
	  }
	}

}
