/*
 * Shows a tabbed list of recommended activities: the full list stays in m_Data, and a tab touch
 * filters it by type bits into the static m_showData and builds a new scroll helper. paint draws
 * m_showData as rows through m_slip. A touch on a row sends that item's id, and the back key pops
 * the sub state and drops the CGame.s_playRecommend reference.
 */
package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CPlayRecommend {
    /**
     * Static, so it is shared by every instance; it must be filled before paint or update runs.
     */
    static Vector m_showData;

    String[] m_TabName;

    int[] m_TabType;

    Vector m_Data = new Vector();

    CSlip m_slip;

    byte m_selTabIdx = 0;

    CPlayRecommend() {

    }

    public static class PlayItem {
        short m_Id;

        int m_Type;

        String m_Name;

        String m_Time;

        String m_Lv;
    }

    public void paint(Graphics g) {
        COMMON.paintIngameBG(g, true, 4, 5, CGame.getNString(70));
        COMMON.PaintTabBorder(g, 211, 20, 60, 720, 400, 15, m_selTabIdx,
                m_TabName, 4);
        COMMON
                .PaintRectWithCorner(g, 20 + CGame.s_sprUi.GetFrameWidth(211),
                        60, 720 - CGame.s_sprUi.GetFrameWidth(211), 54, 204,
                        true, 0x48000000);

        CFont.setBitMapFontTpye(g, 0xf6e1a9, 0x00000000,-1);
		CFont.drawString(g, CGame.getNString(613), 180, 80,
				0);
        CFont.drawString(g, CGame.getNString(320), 400,
                80, 0);
        CFont.drawString(g, CGame.getNString(279), 650,
                80, 0);


        m_slip.paintChoice(g);
        m_slip.paintIndicator(g);

        // At least 6 grid rows are drawn, so the panel is filled even when few items match.
        int num;
        if (m_showData.size() > 6) {
            num = m_showData.size();
        } else {
            num = 6;
        }

		Utils.setClip(g, 160, 120, 571, 325);
        COMMON.PaintGrid(g, 160, m_slip.slip_Cur_Y + 120, 570, num * 54, num);
        
		CFont.setBitMapFontTpye(g, 0xf6e1a9, 0x00000000,-1);
		
        for (int i = 0; i < m_showData.size(); ++i) {
            PlayItem temp = (PlayItem) m_showData.elementAt(i);
            // Text is centred in each 54-pixel row: row 2 sits at 120 + 108 + 27 = 255 before the
            // scroll offset.
            int y = 120 + 54 * i + 27;
            y += m_slip.slip_Cur_Y;
            CFont.drawString(g, temp.m_Name, 180,
                    y, 2);
            CFont.drawString(g, temp.m_Time, 400,
                    y, 2);
            CFont.drawString(g, temp.m_Lv, 650,
                    y, 2);
        }
		Utils.resetClip(g);
    }

    public void update() {
        int[][] TouchRect = CGame.getVerscapeTouchRect(
                m_TabType.length, 20, 74, 132, 46, 15);
        for (byte i = 0; i < m_TabType.length; i++) {
            if (CGame.pointerRInRect(TouchRect[i])) {
                m_selTabIdx = i;
                // The new slip is stored on CGame.s_playRecommend, not on this object, and
                // returning skips the row touch check for this frame.
                m_showData = filterByType(m_TabType[i]);
                CGame.s_playRecommend.m_slip = new CSlip(160, 120,
                        570,
                        54, m_showData.size(),
                        6, 2);
                return;
            }
        }
        if(m_slip.updateSlipTouch() != -1){
            PlayItem temp = (PlayItem)m_showData.elementAt(m_slip.slip_CurSelIndex);
                CGame.s_NetComm.sendOpenPlayRecommend(temp.m_Id);
            
        }
        if (CGame.isKeyPressed(1 << 18)) {
            CGame.PopSubState();
            CGame.s_playRecommend = null;
        }
    }

    /**
     * Type 0 keeps every item; any other type keeps items sharing at least one bit, so an item
     * typed 5 passes tabs 1 and 4 but not 2.
     */
    public Vector filterByType(int type) {
        Vector result = new Vector();
        for (int i = 0; i < m_Data.size(); ++i) {
            if (type == 0
                    || (((PlayItem) m_Data.elementAt(i)).m_Type & type) != 0) {
                result.addElement(m_Data.elementAt(i));
            }
        }
        return result;
    }
}
