package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

// Attribute panel: fills the tab contents for the selected actor, draws them in a scrolling slip
// and handles the touch input of the panel.
public class CPackage implements DATA, IUnitDef{

	public static CPlayer	 s_CurActor;

	public static byte		 s_attrSelTabIdx = 0;

	public static int[]		 s_showAttr;

	public static String[]	 s_showAttrVal;

	public static final int[] ARRT_TAB_NAME;

	public static void InitAttribute(CPlayer SelActor, byte type)
	{
		s_CurActor = SelActor;

		switch (type) {
		case 0:
		{
			final int B_ATTR_NUM = 17;
			s_showAttr = new int[B_ATTR_NUM];
			s_showAttrVal = new String[B_ATTR_NUM];

			for (int i = 0; i < s_showAttr.length - 2; i++) {
				s_showAttr[i] = 1314 + i;
			}

			// Rows 14 to 16 take their own label ids, so the last three labels do not follow on
			// from 1314.
			s_showAttr[B_ATTR_NUM - 3] = 1530;
			s_showAttr[B_ATTR_NUM - 2] = 1531;
			s_showAttr[B_ATTR_NUM - 1] = 1563;

			int i = 0;
			s_showAttrVal[i++] = StringRes.NATION_NAME[SelActor.m_Nation];

			// Only jobs 0 to 3 write a value here; any other job leaves i unchanged, so every
			// later value moves up one row and the last slot stays null.
			switch (SelActor.m_Job) {
			case 0:
				s_showAttrVal[i++] = CGame.getString(0, 152);
				break;
			case 1:
				s_showAttrVal[i++] = CGame.getString(0, 153);
				break;
			case 2:
				s_showAttrVal[i++] = CGame.getString(0, 154);
				break;
			case 3:
				s_showAttrVal[i++] = CGame.getString(0, 155);
				break;
			}

			s_showAttrVal[i++] = SelActor.m_FactionName;
			s_showAttrVal[i++] = SelActor.m_Level + "";
			s_showAttrVal[i++] = SelActor.m_vipLevel + "";
			s_showAttrVal[i++] = SelActor.m_UnionJob;
			s_showAttrVal[i++] = SelActor.m_Tili + "";
			s_showAttrVal[i++] = SelActor.m_Wuxun + "";
			s_showAttrVal[i++] = SelActor.m_GuidOffer + "";
			s_showAttrVal[i++] = SelActor.m_kudos + "";
			s_showAttrVal[i++] = SelActor.m_WulinSW + "";
			s_showAttrVal[i++] = SelActor.m_PKCrimePoint + "";
			s_showAttrVal[i++] = SelActor.m_Exp + "";
			s_showAttrVal[i++] = SelActor.m_MaxExp + "";
			s_showAttrVal[i++] = SelActor.m_SaveExp + "";

			// A meridian of 0 shows "无"; otherwise the name id counts from 1537, so 1 gives 1537
			// and 3 gives 1539.
			if (SelActor.m_Maridian == 0) {
				s_showAttrVal[i++] = "无";
			} else {
				s_showAttrVal[i++] = CGame.getNString(1537 + SelActor.m_Maridian - 1) + "";
			}

			s_showAttrVal[i++] = SelActor.m_ExpValue + "";
			break;
		}
		case 1:
		{
			final int F_ATTR_NUM = 31;
			s_showAttr = new int[F_ATTR_NUM];
			s_showAttrVal = new String[F_ATTR_NUM];
			for (int i = 0; i < s_showAttr.length; i++) {
				s_showAttr[i] = 1328 + i;
			}

			int i = 0;

			// current HP and MP are shown no higher than their maximum
			int hp = (SelActor.m_CurHp > SelActor.m_Properties[14]) ? SelActor.m_Properties[14]
					: SelActor.m_CurHp;
			int mp = (SelActor.m_CurMp > SelActor.m_Properties[15]) ? SelActor.m_Properties[15]
					: SelActor.m_CurMp;

			s_showAttrVal[i++] = hp + "/" + SelActor.m_Properties[14];
			s_showAttrVal[i++] = mp + "/" + SelActor.m_Properties[15];

			s_showAttrVal[i++] = SelActor.m_CurAngryValue + "/" + SelActor.m_MaxAngryValue;

			s_showAttrVal[i++] = SelActor.m_Properties[30] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[31] + "";

			s_showAttrVal[i++] = SelActor.m_Properties[26] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[27] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[28] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[29] + "";

			s_showAttrVal[i++] = SelActor.m_Properties[0] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[1] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[2] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[3] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[4] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[5] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[6] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[7] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[8] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[9] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[10] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[11] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[12] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[13] + "";

			// values stored in hundredths of a percent
			s_showAttrVal[i++] = (SelActor.m_Properties[20] / 100) + "."
					+ SelActor.m_Properties[20] % 100 + "%";
			s_showAttrVal[i++] = (SelActor.m_Properties[19] / 100) + "."
					+ SelActor.m_Properties[19] % 100 + "%";
			s_showAttrVal[i++] = (SelActor.m_Properties[21] / 100) + "."
					+ SelActor.m_Properties[21] % 100 + "%";
			s_showAttrVal[i++] = (SelActor.m_Properties[17] / 100) + "."
					+ SelActor.m_Properties[17] % 100 + "%";
			s_showAttrVal[i++] = (SelActor.m_Properties[18] / 100) + "."
					+ SelActor.m_Properties[18] % 100 + "%";
		
			s_showAttrVal[i++] = (SelActor.m_Properties[23] / 100) + "."
					+ SelActor.m_Properties[23] % 100 + "%";
			s_showAttrVal[i++] = (SelActor.m_Properties[24] / 100) + "."
					+ SelActor.m_Properties[24] % 100 + "%";
			s_showAttrVal[i++] = (SelActor.m_Properties[25] / 100) + "."
					+ SelActor.m_Properties[25] % 100 + "%";

			break;
		}
		case 2:
		{
			final int E_ATTR_NUM = 4;
			s_showAttr = new int[E_ATTR_NUM];
			s_showAttrVal = new String[E_ATTR_NUM];
			for (int i = 0; i < s_showAttr.length; i++) {
				s_showAttr[i] = 1359 + i;
			}

			int i = 0;
			s_showAttrVal[i++] = SelActor.m_Properties[35] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[34] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[33] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[36] + "";
			break;
		}

		// Any other type keeps the arrays from the previous call, and the slip below is still
		// sized from them.
		default:
			break;
		}
		// Each slip takes one row per label and rows 40 pixels tall, matching the area and row
		// height used by PaintAttrib.
		if (CGame.s_TopPack != null) {
			CGame.slipInstance = new CSlip(306, 65, 335, 40, s_showAttr.length, 10, 2);
		} else {
			CGame.slipInstance = new CSlip(156, 65, 580, 40, s_showAttr.length, 8, 2);
		}

	}

	// 显示范围

	static int			attribute_x;
	static int			attribute_y;
	static int			attribute_w;
	static int			attribute_h;

	public static void PaintAttrib(Graphics g)
	{

		// Tab names are looked up again on every paint.
		String[] tabName = new String[ARRT_TAB_NAME.length];
		for (int i = 0; i < tabName.length; i++) {
			tabName[i] = CGame.getNString(ARRT_TAB_NAME[i]);
		}

		if (CGame.s_TopPack != null) {
			attribute_x = 306;
			attribute_y = 65;
			attribute_w = 335;
			attribute_h = 400;
			COMMON.PaintTabBorder(g, 211, 300, 60, 480, 410, 15, s_attrSelTabIdx, tabName, 8);
		} else {

			attribute_x = 156;
			attribute_y = 65;
			attribute_w = 580;
			attribute_h = 320;

			COMMON.PaintTabBorder(g, 211, 20, 60, 720, 330, 15, s_attrSelTabIdx, tabName, 4);

		}

		// The clip is two pixels larger than the area, so lines drawn on its right and bottom
		// edges stay visible.
		g.setClip(attribute_x, attribute_y, attribute_w + 2, attribute_h + 2);

		int index = 0;
		if (CGame.s_TopPack == null) {
			CGame.slipInstance.paintChoice(g);
		}
		CGame.slipInstance.paintIndicator(g);
		for (int i = 0; i < s_showAttrVal.length; i++) {
			CFont.setBitMapFontTpye(g, 0xf6e1a9, 0xff2c58dd, 0xffffffff);
			// Labels are centred at a quarter of the width and values at three quarters; with
			// width 580 that puts them at x 301 and 591.
			CFont.drawString(g, CGame.getString(2, s_showAttr[i]), attribute_x + (attribute_w >> 2),
					attribute_y + index * 40 + 20 + CGame.slipInstance.slip_Cur_Y, 3);
			CFont.drawString(g, s_showAttrVal[i],
					attribute_x + attribute_w - (attribute_w >> 2),
					attribute_y + index * 40 + 20 + CGame.slipInstance.slip_Cur_Y, 3);
			index++;
		}
		COMMON.PaintGrid(g, attribute_x, CGame.slipInstance.slip_Cur_Y + attribute_y, attribute_w,
				s_showAttrVal.length * 40, s_showAttrVal.length, 
				new int[] { 1, 1 });
		
		// The full 800 by 480 clip is restored for whatever is drawn next.
		g.setClip(0, 0, 800, 480);

	}

	// 属性项
	public static boolean UpdateAttribCursor()
	{

		// A tapped row opens its help text; each tab's ids start at its own base plus the row
		// index.
		if (CGame.slipInstance.updateSlipTouch() != -1) {
			if (s_attrSelTabIdx == 0)
				CGame.showMessageBox(
						CGame.getNString(CGame.slipInstance.slip_CurSelIndex + 1363));
			else if (s_attrSelTabIdx == 1)
				CGame.showMessageBox(
						CGame.getNString(CGame.slipInstance.slip_CurSelIndex + 1379));
			else if (s_attrSelTabIdx == 2)
				CGame.showMessageBox(CGame.getNString(
						CGame.slipInstance.slip_CurSelIndex + 1410));
		}

		// 选择Tab 切换
		int TouchRect[][] = CGame.getVerscapeTouchRect(ARRT_TAB_NAME.length,
				(CGame.s_TopPack != null ? 649 : 20), 75,
				131, 45, 15);
		// The tab index is also the InitAttribute type, so tab i shows type i. Switching tabs
		// rebuilds the slip, which returns it to its starting scroll.
		for (byte i = 0; i < ARRT_TAB_NAME.length; i++) {
			if (CGame.pointerRInRect(TouchRect[i])) {
				s_attrSelTabIdx = i;
				InitAttribute(s_CurActor, s_attrSelTabIdx);
			}

		}

		// Always false.
		return false;
	}

	public static boolean UpdatePetAttriCursor()
	{

		// Pet attributes only scroll; a tapped row is ignored.
		CGame.slipInstance.updateSlipTouch();

		return false;
	}

}
