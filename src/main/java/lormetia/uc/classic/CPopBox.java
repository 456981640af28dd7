package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A text box with an arrow. Instances live in the static s_List and are drawn by PaintAll until
 * their life runs out.
 */
public class CPopBox
{
    /**
     * How many pixels the pop box arrow bar is long when rendering.
     */
    public int BAR_LEN = 12;

    public static final int BG_ACOLOR = 0;
    public static final int BG_COLOR  = 0x40271D;

    public static final int BORDER_COLOR = 0xF6E1A9;

    /**
     * Is using alpha color buffer when painting pop boxes.
     */
    public static final boolean USE_ALPHA_BUF = true;

    public static final int[][] POP_BOX_POS_MAP =
    { { 50, 62 }, { 98, 74 }, { 6, 300 }, { 40, 0 }, { 56, 0 }, { 60, 0 }, { 58, 0 }, { 57, 0 }, { 60, 0 },
            { 55, 0 }, { 60, 0 }, { 56, 0 }, { 797, 300 }, { 705, 2 }, { 400, 480 } };

    /**
     * Arrow directions. Each value is also added to 155 to pick the arrow sprite frame, so they
     * must stay 0..3.
     */
    public static final int D_UR = 0;
    public static final int D_RD = 1;
    public static final int D_DL = 2;
    public static final int D_LU = 3;

    static Vector s_List = new Vector();

    public CPopBox()
    {
    }

    public CPopBox(int x, int y, int w, int dir, int life, String str)
    {
    }

    /**
     * Must run before Paint, since it fixes the size and start time. Width and height are rounded
     * down to even, e.g. w = 37 gives 36.
     */
    public void Set(int x, int y, int w, int dir, int life, String str)
    {
        m_X = x;
        m_Y = y;
        m_Width = w >> 1 << 1;
        m_Dir = dir;
        m_Life = life;
        m_Text = str;

        m_sTime = CGame.GetSysTime();

        final int[] wt = FontSprite.WraptextB(m_Text, m_Width - 20, 0);
        // Height is wrapped line count times (font height + 1) plus 4, e.g. 3 lines at 12 px give
        // 43, then 42 after rounding.
        m_Height = wt[0] * (CFont.getStringHight(m_Text) + 1) + 4;

        m_Height = m_Height >> 1 << 1;
        // Overrides the default of 12 per instance with the arrow frame height less 2.
        BAR_LEN = CGame.s_sprUi.GetFrameHeight(m_Dir + 155) - 2;
    }

    public void Paint(Graphics g)
    {
        if (m_Text != null)
        {
            // Expiry is one-way: life becomes -1 and PaintAll then removes the box from s_List.
            if (CGame.GetSysTime() - m_sTime > m_Life)
            {
                m_Life = -1;
            }
            else
            {
                CFont.setFontType((byte)1);
                // Text is re-wrapped every frame with the same width minus 20 as in Set.
                final int[] wt = FontSprite.WraptextB(m_Text, m_Width - 20, 0);

                final int[] ap = GetAnchorPos();
                PaintBorder(g, ap[0], ap[1] + ap[2]);
                PaintText(g, ap[0], ap[1] + ap[2], wt);
                PaintArrow(g);
            }
        }
    }

    /**
     *
     * @return [0]X [1]Y [2]vertical offset of the box from Y
     */
    public int[] GetAnchorPos()
    {
        final int[] SP = new int[4];

        // UR and LU place the box above the anchor, clearing the arrow. RD and DL start at the
        // anchor and shift down by BAR_LEN. An unknown direction leaves all values 0.
        switch (m_Dir)
        {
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

    public void PaintBorder(Graphics g, int x, int y)
    {
        GLLib.AlphaRect_SetColor(0x80000000);
        GLLib.AlphaRect_Draw(g, x, y, m_Width, m_Height);

        g.setColor(BORDER_COLOR);
        // MIDP drawRect covers width + 1 pixels, so m_Width - 3 from x + 1 ends at x + m_Width -
        // 2, a one-pixel inset on each side.
        g.drawRect(x + 1, y + 1, m_Width - 3, m_Height - 3);
    }

    public void PaintText(Graphics g, int x, int y, int[] wt)
    {
        CFont.setBitMapFontTpye(g, BORDER_COLOR, -13870883, -1);
        FontSprite.DrawPageB(g, m_Text, wt, x + 4, y + 3, 0, m_Height, 0, false, false);
    }

    public void PaintArrow(Graphics g)
    {
        CGame.s_sprUi.PaintFrame(g, m_Dir + 155, m_X, m_Y, 0);
    }

    int m_X, m_Y;
    int m_Width, m_Height;
    String m_Text;
    int m_Dir, m_Life;
    long m_sTime;
    int[] m_ARGB;

    public static void AddBox(CPopBox box)
    {
        s_List.addElement(box);

        Utils.debugNetLog(s_List.size() + " +POPBOX " + box.m_Text);
    }
    /**
     * Adds a pop box unless the text is null or empty.
     *
     * @param dir
     *            is the arrow direction, one of D_UR, D_RD, D_DL, D_LU
     * @param life
     *            is the life period time; the box stops being painted once
     *            it has elapsed
     * @param str
     *            is the text to display
     */
    public static void AddBox(int x, int y, int w, int dir, int life, String str)
    {
        if ((str != null) && (str.length() > 0))
        {
            final CPopBox box = new CPopBox();
            box.Set(x, y, w, dir, life, str);
            CPopBox.AddBox(box);
        }
    }

    /**
     * Null entries are dropped from the list. Boxes with negative life are removed from it.
     */
    public static void PaintAll(Graphics g)
    {
        for (int i = 0; i < s_List.size(); i++)
        {
            final CPopBox box = (CPopBox)s_List.elementAt(i);

            if (box != null)
            {
                if (box.m_Life >= 0)
                {
                    box.Paint(g);
                }
                else
                {
                    s_List.removeElementAt(i);
                    i--;
                }
            }
            else
            {
                s_List.removeElementAt(i);
            }
        }
    }
}
