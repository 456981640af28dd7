/*
 * Shows a tabbed, paged list of recommended play entries and sends an open request for the chosen
 * one. The full list lives in m_Data, and filterByType copies the entries that match the selected
 * tab into the static m_showData. Both paint and update index m_showData as page*6+line, with six
 * rows per page. update handles tab taps, row taps and keys, and calls filterByType and
 * CGame.InitPages again whenever the tab changes, so m_showData must be set before paint runs.
 */
package lormetia.uc.mini;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CPlayRecommend {
	static Vector m_showData;
	Vector m_Data = new Vector();
	String[] m_TabName;
	int[] m_TabType;
	byte m_selTabIdx = 0;
	CSlip m_slip;
	/**
	 * One row of the list: m_Name, m_Time and m_Lv are drawn as columns, m_Id is sent when the row
	 * is opened, and m_Type is a bit set matched against a tab's type.
	 */
	public static class PlayItem{
		short m_Id;
		String m_Name;
		String m_Time;
		String m_Lv;
		int m_Type;
	}
	CPlayRecommend(){
		
	}
	public void paint(Graphics g) {
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getNString(70));
		COMMON.PaintTabBorder(g, 
				207,1,30,
				238,260,0, 
				m_selTabIdx, m_TabName, 16);
		COMMON.PaintRectWithCorner(g, CGame.s_sprUi.GetFrameWidth(207)+1-45, 70,238-CGame.s_sprUi.GetFrameWidth(207)+34, 23, 200, true, 0x48000000);
		
		CFont.setBitMapFontTpye(g, 0xF6E1A9, 0, -1);
		CFont.drawString(g, CGame.getNString(613), 30, 75, 0);
		CFont.drawString(g, CGame.getNString(320), 110, 75, 0);
		CFont.drawString(g, CGame.getNString(279), 190, 75, 0);
		
		int num;
		// The grid always has at least six rows, so an empty or short list still shows a full
		// frame. With 9 entries it gets 9 rows, but the clip below limits what is visible.
		if (m_showData.size() > 6) {
			num = m_showData.size();//>6行时，格子线画到该数量
		}else {
			num = 6;
		}
		Utils.setClip(g, 1, 110,571,139);
		COMMON.PaintGrid(g, CGame.s_sprUi.GetFrameWidth(207)+1-45, 110, 238-CGame.s_sprUi.GetFrameWidth(207)+34, 23*num, num);

		CFont.setBitMapFontTpye(g, 0xF6E1A9, 0, -1);
		for (int i = 0; i < 6; i++) {
			// Entries past the list end are skipped. With 14 entries, page 2 covers indices 12 to
			// 17 and only entries 12 and 13 are drawn.
			int index = CGame.s_CurPage*6+i;
			if (index>=0&&index<m_showData.size()) {
				PlayItem temp = (PlayItem)(m_showData.elementAt(index));
				int y = i * 23 + 110+11;
				CFont.drawString(g, temp.m_Name, 30, y, Graphics.VCENTER);
				CFont.drawString(g, temp.m_Time, 110, y, Graphics.VCENTER);
				CFont.drawString(g, temp.m_Lv, 190, y, Graphics.VCENTER);
			}
		}
		
		// A negative line index puts the highlight on the first row.
		int sy = CGame.s_CurLineIndex<0?110:(CGame.s_CurLineIndex*23+110);
		COMMON.paintChoice(g, CGame.s_sprUi.GetFrameWidth(207)+1-45, sy, 238-CGame.s_sprUi.GetFrameWidth(207)+34, 23);
		Utils.resetClip(g);
		
		CGame.PaintPagesState(g , 0 , 0 ,true , 0 ,true, -1, -1,-1);
	}

	public void update() {
		// Touch rectangle i matches m_TabType[i], so a tap on tab i selects it, rebuilds
		// m_showData and calls InitPages again. The early return skips the rest of this frame's
		// input.
		int[][] TouchRect = CGame.getLandscapeTouchRect(m_TabType.length, 1, 30, 60, 20, 1);
		for (byte i = 0; i < m_TabType.length; i++) {
			if (CGame.pointerRInRect(TouchRect[i])) {
				m_selTabIdx = i;

				m_showData = filterByType(m_TabType[i]);
				CGame.InitPages(m_showData.size(), 6 , 760, 160, false);
				return;
			}
		}
		
		//列表框选中某项
		int i = CGame.GetStateMenuTouchRect(6, 1, 110, 570, 23);
		// The first tap on a row only selects it. A second tap on the already selected row sends
		// the open request for that entry.
		if (i != -1) {
			if (CGame.s_CurLineIndex == i) {
				int index = CGame.s_CurPage*6+CGame.s_CurLineIndex;
				if (index>=0&&index<m_showData.size()) {
					PlayItem temp = (PlayItem)(m_showData.elementAt(index));
					CGame.s_NetComm.sendOpenPlayRecommend(temp.m_Id);
					CGame.b_touchMenuChoosed = true;
				}
			}else {
				CGame.s_CurLineIndex = i;
			}
		}
		
		if (CGame.isKeyPressed(262144)) {
			CGame.PopSubState();
			CGame.s_playRecommend = null;
		}else if (CGame.isKeyPressed(4096)) {
			// Moving left or right stops at the first and last tab, but the list is filtered and
			// InitPages is called again even when the index did not change.
			if (m_selTabIdx > 0) {
				m_selTabIdx--;
			}
			m_showData = filterByType(m_TabType[m_selTabIdx]);
			CGame.InitPages(m_showData.size(), 6 , 760, 160, false);
		}else if (CGame.isKeyPressed(8192)) {
			// The upper bound comes from m_TabName while the filter reads m_TabType, so both
			// arrays need the same length.
			if (m_selTabIdx < m_TabName.length-1) {
				m_selTabIdx++;
			}
			m_showData = filterByType(m_TabType[m_selTabIdx]);
			CGame.InitPages(m_showData.size(), 6 , 760, 160, false);
		}else if(CGame.isKeyPressed(65536)){
			// Opens the entry only when the current page and line point at an existing entry in m_showData.
			int index = CGame.s_CurPage*6+CGame.s_CurLineIndex;
			if (index>=0&&index<m_showData.size()) {
				PlayItem temp = (PlayItem)(m_showData.elementAt(index));
				CGame.s_NetComm.sendOpenPlayRecommend(temp.m_Id);
			}
		}else if (CGame.pointerInRect(70-CGame.s_sprUi.GetFrameWidth(38), 295, CGame.s_sprUi.GetFrameWidth(38), CGame.s_sprUi.GetFrameHeight(38))) {
			CGame.s_KeyPressed = 1024;
		}else if (CGame.pointerInRect(170, 295, CGame.s_sprUi.GetFrameWidth(38), CGame.s_sprUi.GetFrameHeight(38))) {
			CGame.s_KeyPressed = 2048;
		}
		CGame.UpdatePagesAction(true , true);
	}
	/**
	 * 根据type过滤出方便显示的
	 * @param type 0表示显示全部
	 * @return
	 */
	public Vector filterByType(int type){
		Vector result = new Vector();
		for (int i = 0; i < m_Data.size(); i++) {
			// Type 0 keeps every entry. Otherwise an entry is kept when its m_Type shares any bit
			// with type: m_Type 5 passes a filter of 4 (5 & 4 = 4) but not a filter of 2 (5 & 2 =
			// 0). The result holds references to the same PlayItem objects as m_Data.
			if (type == 0 || (((PlayItem)(m_Data.elementAt(i))).m_Type & type) != 0) {
				result.addElement(m_Data.elementAt(i));
			}
		}
		return result;
	}
	
}
