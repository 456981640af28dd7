/*
 * Holds the shared static state for on-screen touch controls and menus. sTableUiList has one row
 * per element, and each row stores a paint rectangle, a touch rectangle, two frame ids and a blink
 * counter. setTabUiRect and setTabUiXY fill a row. isTabUiBePoint tests the pointer against the
 * row's touch rectangle and starts a blink, and updateBlinkTimes counts blinks down. The nested
 * uiBox is a button: update arms it on a press inside its rectangle and reports a click on
 * release. Apart from updateBlinkTimes, the table methods index sTableUiList directly, so it needs
 * its rows allocated first.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class UiFrame {
	public static final byte COTE_WITH_POT = 0;
	public static final byte COTE_NO_POT = 1;
	public static final int MENU_DIR_UP = 0;
	public static final int MENU_DIR_DOWN = 1;
	public static final int MENU_DIR_LEFT = 2;
	public static final int MENU_DIR_RIGHT = 3;
	public static final byte BAR_TYPE_OUT = 0;
	public static final byte BAR_TYPE_IN = 1;
	public static final byte BAR_TYPE_CON = 2;
	static ASprite sUiSprite;
	static int[][] sShortKeyList;
	public static uiBox menuColseButton;
	public static boolean isInIGM;
	public static int sCloseBarL;
	public static int sScrollSelW;
	public static int sScrollSelH;
	public static int sScrollHeadL;
	public static int sConfimButtonH;
	public static int sConfimButtonL;
	public static int sScrollCoteH;
	public static int sMenuCoteL;
	public static int sTileBarH;
	public static int sTileBarL;
	public static final byte I_LV_MAX = 3;
	public static final byte DECO_TYPE_NONE = 0;
	public static final byte DECO_TYPE_CLOSE = 1;
	public static long[] sI_FrameInfo;
	public static final byte I_LV1 = 0;
	public static final byte I_LV2 = 1;
	public static final byte I_LV3 = 2;
	public static int[] sMLv1NodeList;
	public static int[] sMLv2NodeList;
	public static int[] sMLv3NodeList;
	public static byte[] sMSelList;
	public static byte[] sMStartList;
	public static int sDoActionMenuId;
	public static final byte A_Lv1_BACK = 0;
	public static final byte A_Lv1 = 1;
	public static final byte A_Lv2 =2;
	public static final byte A_Lv3 = 3;
	public static final byte A_RIG = 4;
	public static final byte A_INFA =5;
	public static final byte A_INFB =6;
	public static final byte A_AREA_MAX = 7;
	public static final byte D_APPDIX_MAX = 7;
	public static final byte D_LV2_LA = 0;
	public static final byte D_LV2_RA = 1;
	public static final byte D_BACK_BAR=2;
	public static final byte D_CLOSE_B=6;
	public static final byte D_LV3_LA=4;
	public static final byte D_LV3_RA=5;
	public static long[] sD_AppenDix;
	public static long[] sA_AreaInfo;
	/**
	 * One row per UI_INDEX_* element. Columns are addressed by the UI_P_*, UI_T_*, UI_A_F, UI_B_F
	 * and UI_B_P constants below.
	 */
	static int[][] sTableUiList;

	/**
	 * Uses the same frame for both the normal and the pressed state.
	 */
	public static void setTabUiRect(int index, int pX, int pY,int frame) {
		setTabUiRect(index, pX, pY, frame, frame);
	}

	/**
	 * The touch size is copied from the paint size (UI_P_W/UI_P_H), so the paint width and height
	 * must already be set in the row. Afterwards the touch rectangle equals the paint rectangle.
	 */
	public static void setTabUiRect(int index, int pX, int pY,int aFarme,int bFrame) {
		setTabUiXY(index, pX, pY);
		sTableUiList[index][UI_A_F] = aFarme;
		sTableUiList[index][UI_B_F] = bFrame;
		sTableUiList[index][UI_T_W] = sTableUiList[index][UI_P_W];
		sTableUiList[index][UI_T_H] = sTableUiList[index][UI_P_H];
	}

	/**
	 * Writes the touch origin together with the paint origin, so moving an element keeps its touch
	 * area aligned with where it is drawn.
	 */
	public static void setTabUiXY(int uiIndex, int pX, int pY) {
		sTableUiList[uiIndex][UI_P_X] = pX;
		sTableUiList[uiIndex][UI_P_Y] = pY;
		sTableUiList[uiIndex][UI_T_X] = pX;
		sTableUiList[uiIndex][UI_T_Y] = pY;
	}

	public static int getTabUiPX(int uiIndex) {
		return sTableUiList[uiIndex][UI_P_X];
	}

	public static int getTabUPY(int uiIndex) {
		return sTableUiList[uiIndex][UI_P_Y];
	}

	public static int getTabUPW(int uiIndex) {
		return sTableUiList[uiIndex][UI_P_W];
	}

	public static int getTabUPH(int uiIndex) {
		return sTableUiList[uiIndex][UI_P_H];
	}

	/**
	 * Returns a new {x, y, w, h} array, so editing it leaves the table unchanged. It fits
	 * uiBox.update(int[]).
	 */
	public static int[] getTabUiTouchRect(int uiIndex) {
		int[] rRect = {
				sTableUiList[uiIndex][UI_T_X],
				sTableUiList[uiIndex][UI_T_Y],
				sTableUiList[uiIndex][UI_T_W],
				sTableUiList[uiIndex][UI_T_H]
				};
		return rRect;
	}
	/**
	 * Lowers every row's blink counter by one, floored at 0. A counter of 5 set by isTabUiBePoint
	 * reaches 0 after five calls, and a counter of 1 or 0 becomes 0.
	 */
	public static void updateBlinkTimes() {
		if (sTableUiList!=null) {
			for (int i = 0; i < sTableUiList.length; i++) {
				sTableUiList[i][UI_B_P] = 
			sTableUiList[i][UI_B_P]-1 >0 ? sTableUiList[i][UI_B_P]-1 : 0;
			}
		}
	}
	
	/**
	 * True for exactly four indices: 15, 16, 17 and 18.
	 */
	public static boolean isWithQButton(int uiIndex){
		return uiIndex == UiFrame.UI_INDEX_FAN
				|| uiIndex == UiFrame.UI_INDEX_MENU
				|| uiIndex == UiFrame.UI_INDEX_CHANGE
				|| uiIndex == UI_INDEX_LIAO;
	}

	/**
	 * On a hit the row's blink counter is set to 5. Touching FUNA also sets FUNB's counter, so
	 * both blink together.
	 */
	public static boolean isTabUiBePoint(int uiIndex) {
		boolean isBePoint = CGame.pointerRInRect(new int[]{
				sTableUiList[uiIndex][UI_T_X],
				sTableUiList[uiIndex][UI_T_Y],
				sTableUiList[uiIndex][UI_T_W],
				sTableUiList[uiIndex][UI_T_H]});
		if (isBePoint) {
			if (uiIndex==UI_INDEX_FUNA) {
				sTableUiList[UI_INDEX_FUNB][UI_B_P] = 5;	
			}
			sTableUiList[uiIndex][UI_B_P] = 5;
		}
		return isBePoint;
	}

	/**
	 * Needs both conditions: the current game state equals 22 and the isInIGM flag is set.
	 */
	public static boolean IsInIGM() {
		return CGame.GET_CURRENT_STATE() == 22 
				&& UiFrame.isInIGM;
	}

	static final byte UI_INDEX_KEY_1 = 0;
	static final byte UI_INDEX_KEY_2 = 1;
	static final byte UI_INDEX_KEY_3 = 2;
	static final byte UI_INDEX_KEY_4 = 3;
	static final byte UI_INDEX_KEY_5 = 4;
	static final byte UI_INDEX_KEY_6 = 5;
	static final byte UI_INDEX_KEY_7 = 6;
	static final byte UI_INDEX_KEY_8 = 7;
	static final byte UI_INDEX_SHORT_KEY = 8;
	static final byte UI_INDEX_FUNA = 9;
	static final byte UI_INDEX_FUNB = 10;
	static final byte UI_INDEX_HEAD = 11;
	static final byte UI_INDEX_HPMP = 12;
	static final byte UI_INDEX_MAP = 13;
	static final byte UI_INDEX_TAR = 14;
	static final byte UI_INDEX_FAN = 15;
	static final byte UI_INDEX_LIAO = 16;
	static final byte UI_INDEX_MENU = 17;
	static final byte UI_INDEX_CHANGE = 18;
	static final byte UI_INDEX_TEAM = 19;
	static final byte UI_INDEX_HPBAR = 20;
	static final byte UI_INDEX_MPBAR = 21;
	static final byte UI_INDEX_ANBAR = 22;
	static final byte UI_INDEX_TAR_HPBAR = 23;
	static final byte UI_INDEX_EXP_COTE = 24;
	static final byte UI_INDEX_EXP_BAR = 25;
	static final byte UI_INDEX_REGION = 26;
	static final byte UI_INDEX_MOVEBALL = 28;
	static final byte UI_INDEX_NUM =29;

	/**
	 * Column layout of a table row: 0–3 hold the paint rectangle, 4–7 the touch rectangle, 8 and 9
	 * the two frame ids, and 10 the blink counter.
	 */
	static final byte UI_P_X = 0;
	static final byte UI_P_Y = 1;
	static final byte UI_P_W = 2;
	static final byte UI_P_H = 3;
	static final byte UI_T_X = 4;
	static final byte UI_T_Y = 5;
	static final byte UI_T_W = 6;
	static final byte UI_T_H = 7;
	static final byte UI_A_F = 8;
	static final byte UI_B_F = 9;
	static final byte UI_B_P = 10;
	static final byte UI_B_T = 11;
	static final byte UI_N_M = 12;
	static final byte UI_BFRAME_TIME = 5;
	/**
	 * Levels I_LV1..I_LV3 (0..2) map to their node lists. Any other level returns null.
	 */
	public static int[] getMenuNodeList(int mLv) {
		int[] menuNodeIndex = null;
		switch (mLv) {
		case I_LV1:
			menuNodeIndex = sMLv1NodeList;
			break;

		case I_LV2:
			menuNodeIndex = sMLv2NodeList;
			break;
		case I_LV3:
			menuNodeIndex = sMLv3NodeList;
			break;
		}
		return menuNodeIndex;
	}

	/**
	 * Only menu string index 291 changes sDoActionMenuId, setting it to 30. Any other value leaves
	 * it as it was.
	 */
	public static void setMenuNodeType(int STR_MI_INDEX) {
		switch (STR_MI_INDEX) {
		case 291:
			sDoActionMenuId = 30;
			break;
		}
	}
	/**
	 * Button drawn from CGame.s_sprUi frames. Frame A is the normal look and frame B the pressed
	 * look, and mx/my/mw/mh form the touch rectangle.
	 */
	static class uiBox {
		int mFrameA;
		int mFrameB;
		boolean isBePress;
		int mx;
		int my;
		int mw;
		int mh;
		boolean enabledButton;
		/**
		 * Shared by every uiBox. Set when any box is pressed, cleared when a box handles the
		 * release.
		 */
		static boolean haveButtonPressed;
		uiBox(int frameA,int frameB) {
			mFrameA = frameA;
			mFrameB = frameB;
		}
		uiBox(int x, int y,int w, int h,int frameA,int frameB) {
			mx =x;
			my =y;
			mw=w;
			mh=h;
			mFrameA = frameA;
			mFrameB = frameB;
			isBePress = false;
		}
		public void setFrame(int frameA, int frameB) {
			mFrameA = frameA;
			mFrameB = frameB;
		}
		public void setCoord(int x,int y,int w,int h) {
			mx = x;
			my = y;
			mw = w;
			mh = h;
		}
		/**
		 * Chooses frame B while isBePress is true, otherwise frame A.
		 */
		public void paint(Graphics g) {
			CGame.s_sprUi.PaintFrame(
			g, isBePress ? mFrameB : mFrameA, mx, my, 0);
		}
		/**
		 * Draws at x,y without storing them. The label is centered on frame A's size, so a 40x20
		 * frame at (10,10) centers text at (30,20).
		 */
		public void paint(Graphics g,int x,int y,String s) {
			paint(g,x,y);
			CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
			int w = CGame.s_sprUi.GetFrameWidth(mFrameA);
			int h = CGame.s_sprUi.GetFrameHeight(mFrameA);
			CFont.drawString(g, s, x+(w>>1), y+(h>>1), Graphics.HCENTER|Graphics.VCENTER);
		}
		public void paint(Graphics g,String s) {
			paint(g, mx, my);
			CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
			int w = CGame.s_sprUi.GetFrameWidth(mFrameA);
			int h = CGame.s_sprUi.GetFrameHeight(mFrameA);
			CFont.drawString(g, s, mx+(w>>1), my+(h>>1), Graphics.HCENTER|Graphics.VCENTER);
		}
		/**
		 * Stores x,y into mx,my, so a following update() tests the same spot the label was drawn
		 * at.
		 */
		public void paint(Graphics g,String s,int x,int y) {
			mx = x;
			my = y;
			paint(g, mx, my);
			CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
			int w = CGame.s_sprUi.GetFrameWidth(mFrameA);
			int h = CGame.s_sprUi.GetFrameHeight(mFrameA);
			CFont.drawString(g, s, mx+(w>>1), my+(h>>1), Graphics.HCENTER|Graphics.VCENTER);
		}
		public void paint(Graphics g,int x,int y) {
			CGame.s_sprUi.PaintFrame(g,isBePress ? mFrameB : mFrameA, x, y, 0);
		}
		/**
		 * A press at s_pointerX/Y inside the rectangle arms the button. While the current point
		 * (s_ConsCurrentX/Y) stays inside, it stays pressed and returns false. True comes only on
		 * a call where the current point is outside, s_bHasReleasedAction is set and isBePress
		 * survives from earlier in that call or from the previous call. A call that is outside but
		 * not released clears isBePress, so a later release returns false.
		 */
		public boolean update( ) {
			if (CGame.pointerInRect(CGame.s_pointerX,CGame.s_pointerY,
					mx, my, mw, mh)) {
				enabledButton = true;
				haveButtonPressed = true;
				isBePress = true;
			}
			
			if (!enabledButton) {
				return false;
			}else if (CGame.pointerInRect(CGame.s_ConsCurrentX,
					CGame.s_ConsCurrentY,
					mx, my, mw, mh)) {
				if (enabledButton) {
					isBePress = true;
				}
				return false;
			}else if (CGame.s_bHasReleasedAction) {
				enabledButton = false;
				haveButtonPressed = false;
				
				if (isBePress) {
					isBePress = false;
					return true;
				}
			}
			isBePress = false;
			return false;
		}
		public boolean update(int[] touchRect) {
			return update(touchRect[0], 
			touchRect[1], touchRect[2], touchRect[3]);
		}
		/**
		 * The rectangle size comes from frame A's width and height.
		 */
		public boolean update(int x,int y) {
			return update(x,y,CGame.s_sprUi.GetFrameWidth(mFrameA),
					CGame.s_sprUi.GetFrameHeight(mFrameA));
		}
		/**
		 * Replaces the stored rectangle with the given one, then runs the same press and release
		 * logic as update().
		 */
		public boolean update(int x,int y,int w,int h) {
			mx = x;
			my = y;
			mw = w;
			mh = h;
			if (CGame.pointerInRect(CGame.s_pointerX,CGame.s_pointerY,
					x, y, w, h)) {
				enabledButton = true;
				haveButtonPressed = true;
				isBePress = true;
			}
			
			if (!enabledButton) {
				return false;
			}else if (CGame.pointerInRect(CGame.s_ConsCurrentX,
					CGame.s_ConsCurrentY,
					mx, my, mw, mh)) {
				if (enabledButton) {
					isBePress = true;
				}
			return false;			
			}else if (CGame.s_bHasReleasedAction) {
				enabledButton = false;
				haveButtonPressed = false;
				if (isBePress) {
					isBePress = false;
					return true;
				}
			}
			isBePress = false;
			return false;
		}
		public int getFrameW() {
			return CGame.s_sprUi.GetFrameWidth(mFrameA);
		}
		public int getFrameH() {
			return CGame.s_sprUi.GetFrameHeight(mFrameA);
		}
		/**
		 * Sizes the touch rectangle to frame A and leaves its position unchanged.
		 */
		public void setTouchRectAsFrame() {
			mw = CGame.s_sprUi.GetFrameWidth(mFrameA);
			mh = CGame.s_sprUi.GetFrameHeight(mFrameA);
		}
	}
}
