/*
 * Timed pop-up text boxes drawn with a pointer arrow. Set sizes a box from its wrapped text,
 * AddBox queues it in the static s_List, and PaintAll draws each queued box once per call. When a
 * box's lifetime has passed, Paint marks it with m_Life -1, and PaintAll drops it from the list on
 * its next pass.
 */
package lormetia.uc.mini;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CPopBox {
	public int BAR_LEN = 12;
	public static final int[][] POP_BOX_POS_MAP =
	{
		{35,47},{43,38},{28,296},
		{8,3},{24,3},{28,3},{26,3},{25,3},{28,3},{23,3},{28,3},{24,3},
		{237,296},{191,6},{0,317}
	};
	public static final int D_UR = 0;
	public static final int D_RD = 1;
	public static final int D_DL = 2;
	public static final int D_LU = 3;
	
	public static final boolean USE_ALPHA_BUF = false;
	static Vector s_List = new Vector();
	public static final int BG_COLOR = 0x40271D;
	public static final int BORDER_COLOR = 0xF6E1A9;
	public static final int BG_ACOLOR = 0x00;
	
	int m_X,m_Y,m_Width,m_Height,m_Life,m_Dir;
	long m_sTime;
	String m_Text;
	int[] m_ARGB;
	public CPopBox(){}
	public CPopBox(int x , int y , int Width , int dir , int life , String s){
	}
	public void Set(int x , int y , int Width , int dir , int life , String s){
		m_X      = x;
		m_Y      = y;
		// Width here, and height below, are rounded down to even values, so 101 becomes 100.
		m_Width  = Width >> 1 << 1;
		m_Dir    = dir;
		m_Life   = life;
		m_Text   = s;
		m_sTime  = CGame.GetSysTime();
		
		int[] wt = FontSprite.WraptextB(m_Text, m_Width - 10, 0);
		// Height is the first value from WraptextB times the line height plus one, plus 4 pixels
		// of padding.
		m_Height = wt[0] * (CFont.getStringHight(m_Text) + 1) + 4;
		m_Height = m_Height >> 1 << 1;
		
		// The arrow sprite frame is 151 + m_Dir, so BAR_LEN depends on the direction and must be
		// computed after m_Dir is set.
		BAR_LEN = CGame.s_sprUi.GetFrameHeight( 151 + m_Dir ) - 2;
	}
	public void Paint(Graphics g){
		if(m_Text == null) return;
		
		// m_Life is compared with the CGame.GetSysTime difference since Set.
		if(CGame.GetSysTime() - m_sTime > m_Life){
			m_Life = -1;
			return;
		}
		CFont.setFontType((byte) 1);
		int[] wt = FontSprite.WraptextB(m_Text, m_Width - 10, 0);
		int[] ap = GetAnchorPos();
		
		PaintBorder(g , ap[0] , ap[1] + ap[2]);
		PaintText(g   , ap[0] , ap[1] + ap[2] , wt);
		PaintArrow(g);
	}
	public int[] GetAnchorPos(){
		int []SP = new int[4];
		// SP[0] and SP[1] give the box corner, and SP[2] is added to y. For D_UR and D_LU the box
		// sits fully above the point with room for the arrow. For D_RD and D_DL it starts BAR_LEN
		// below the point. D_UR and D_RD put the left edge at m_X, while D_DL and D_LU put the
		// right edge there. Any other direction leaves all values at zero.
		switch(m_Dir){
		case D_UR:
			SP[0] = m_X;
			SP[1] = m_Y - BAR_LEN - m_Height;
			SP[2] = 0;
			break;
		case D_RD:
			SP[0] = m_X;
			SP[1] = m_Y;
			SP[2] = BAR_LEN;
			break;
		case D_DL:
			SP[0] = m_X - m_Width;
			SP[1] = m_Y;
			SP[2] = BAR_LEN;
			break;
		case D_LU:
			SP[0] = m_X - m_Width;
			SP[1] = m_Y - BAR_LEN - m_Height;
			SP[2] = 0;
			break;
		}
		return SP;
	}
	public void PaintBorder(Graphics g , int x , int y){
		g.setColor(BG_COLOR);
		g.fillRect(x, y, m_Width, m_Height);
		g.setColor(BORDER_COLOR);
		// The border is inset by one pixel inside the filled background.
		g.drawRect(x + 1, y + 1, m_Width - 3, m_Height - 3);
	}
	public void PaintText(Graphics g, int x, int y , int []wt){
		CFont.setBitMapFontTpye(g, BORDER_COLOR, 0xFF2C58DD, 0xFFFFFFFF);
		FontSprite.DrawPageB(g, m_Text, wt, x + 4, y + 3, 0, m_Height, 0, false, false);
	}
	public void PaintArrow(Graphics g){
		CGame.s_sprUi.PaintFrame(g, 151 + m_Dir, m_X, m_Y, 0);
	}
	public static void AddBox(CPopBox box){
		s_List.addElement(box);
		Utils.debugNetLog(s_List.size() + " +POPBOX " + box.m_Text);
	}
	public static void AddBox(int x , int y , int Width, int dir , int life , String s){
		// Null or empty text creates no box.
		if(s == null || s.length() <= 0) return;
		
		CPopBox box = new CPopBox();
		box.Set(x, y, Width, dir, life, s);
		AddBox(box);
	}
	public static void PaintAll(Graphics g){
		for(int i = 0 ; i < s_List.size() ; i++){
			CPopBox box = (CPopBox)s_List.elementAt(i);
			// Null and expired boxes are removed, and i is stepped back so the element that slides
			// into slot i is not skipped.
			if(box != null && box.m_Life >= 0){
				box.Paint(g);
			}else{
				s_List.removeElementAt(i);
				i--;
			}
		}
	}
}
