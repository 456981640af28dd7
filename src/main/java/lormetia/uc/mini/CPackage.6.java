/*
 * Holds the package screen's item-info and attribute-panel state in static fields that every call
 * shares. UpdateInfor closes the item-detail view on certain key presses or a border touch, then
 * always hands scrolling to UpdateItemInfor. UpdateItemInfor keeps s_StartInforRow inside the
 * range set by s_CurDisInforRow and s_MaxInforRows. InitAttribute fills the parallel arrays
 * s_showAttr and s_showAttrVal for one panel kind from a player, then sets up paging for them and
 * resets the attribute scroll row.
 */
package lormetia.uc.mini;

public class CPackage implements DATA, IUnitDef {
	/**
	 * Reset to 0 whenever UpdateInfor closes the detail view.
	 */
	public static int s_CheckItemId;
	public static CPlayer s_CurActor;
	/**
	 * First visible info row; UpdateItemInfor keeps it between 0 and s_MaxInforRows minus
	 * s_CurDisInforRow.
	 */
	public static int s_StartInforRow;
	public static int s_CurDisInforRow;
	public static int s_MaxInforRows;

	// for right side info.
	public static String[] s_showAttrVal;
	/**
	 * Same length as s_showAttrVal; each index pairs a label number with its display string.
	 */
	public static int[] s_showAttr;
	public static int s_AttribRowIndex; // 出战人物或后备人物的属性起始滚动行<Fightting & Reserve
										// players Attribute rows roll.>
	static int attribute_rows;

	// /////////////////////////////////////////////
	// 通用时更新的物品信息。详细显示。 Whether EquipInfo Touched and update.
	public static void UpdateInfor() {

		// test if Selected the EquipInfo.
		if (CGame.isKeyPressed(196608)) {
			// This branch does not clear isInPopMenuSeeItem, unlike the one below; scrolling below
			// still runs after either close.
			CGame.s_SubStateInPackage = 0;
			s_CheckItemId = 0;
		} else {
			// A touch on the info border closes the view just like the key press.
			if (CGame.isKeyPressed(262144)
					|| CGame.getInforBorderTouchAction()) {
				CGame.s_SubStateInPackage = 0;
				s_CheckItemId = 0;
				CGame.isInPopMenuSeeItem = false;// 如果是POP菜单上的查看信息，
			}
		}

		// scroll the info field.
		UpdateItemInfor(false);

	}// ///////////////////////////////////////////////////////

	/**
	 * isStarPound chooses the key codes and the 50 by 50 hit boxes. When true, the boxes move with
	 * the sub state; when false, they sit at x 100 with y 80 and 200.
	 */
	public static void UpdateItemInfor(boolean isStarPound) {
		int x = 0, upY = 0, downY = 0;
		// Sub state 51 puts the arrows at x 0, y 80 and 200; any other state puts them at x 105, y
		// 65 and 235.
		if (CGame.GetCurSubState() == 51) {
			x = 0;
			upY = 80;
			downY = 200;
		} else {
			x = 105;
			upY = 65;
			downY = 235;
		}
		// test if Scoll the Infor field.
		boolean up = isStarPound ? (CGame
				.isKeyPressed(2048) || CGame.pointerInRect(x, upY,
				50, 50)) : (CGame.isKeyPressed(16388) || CGame
				.pointerInRect(100, 80, 50, 50));
		boolean down = isStarPound ? (CGame
				.isKeyPressed(1024) || CGame
				.pointerInRect(x, downY, 50, 50)) : (CGame
				.isKeyPressed(33024) || CGame
				.pointerInRect(100, 200, 50, 50));
		// Up wins when both are pressed, and it only decrements from above 0, so the row never
		// goes negative.
		if (up) {
			if (s_StartInforRow > 0) {
				s_StartInforRow--;
				if (s_StartInforRow < 0) {
					s_StartInforRow = 0;
				}
			}
		} else if (down && s_CurDisInforRow < s_MaxInforRows) {
			// Down needs more rows than are shown. The clamp pins the window's end to the last
			// row: with a max of 20, 8 shown and a start of 12, the start goes to 13, then back to
			// 12 because 13 + 8 > 20.
			s_StartInforRow++;
			if (s_StartInforRow + s_CurDisInforRow > s_MaxInforRows) {
				s_StartInforRow = s_MaxInforRows
						- (s_CurDisInforRow);
			}
		}

	}

	/**
	 * Type 0 builds basic info, type 1 combat stats and type 2 four values; any other type leaves
	 * the arrays from the previous call.
	 */
	public static void InitAttribute(CPlayer SelActor, byte type) {
		s_CurActor = SelActor;
		int index = 0;
		switch (type) {
		case 0:
			int ATTR_NUM = 17;
			s_showAttr = new int[ATTR_NUM];
			s_showAttrVal = new String[ATTR_NUM];
			// The loop fills indices 0 to 14 counting up from 1314, and index 14 is then
			// overwritten, so rows 0 to 13 hold 1314 to 1327.
			for (int i = 0; i < s_showAttr.length - 2; i++)
				s_showAttr[i] = i + 1314;
			s_showAttr[14] = 1530;
			s_showAttr[15] = 1531;
			s_showAttr[16] = 1563;
			s_showAttrVal[index++] = StringRes.NATION_NAME[SelActor.m_Nation];
			// A job outside 0 to 3 writes nothing here, so each later value lands one slot earlier
			// and the last slot stays null.
			switch (SelActor.m_Job) {
			case 0:
				s_showAttrVal[index++] = CGame.getString(0, 152);
				break;
			case 1:
				s_showAttrVal[index++] = CGame.getString(0, 153);
				break;
			case 2:
				s_showAttrVal[index++] = CGame.getString(0, 154);
				break;
			case 3:
				s_showAttrVal[index++] = CGame.getString(0, 155);
				break;
			default:
				break;
			}
			s_showAttrVal[index++] = SelActor.m_FactionName;
			s_showAttrVal[index++] = "" + SelActor.m_Level;
			s_showAttrVal[index++] = "" + SelActor.m_vipLevel;
			s_showAttrVal[index++] = SelActor.m_UnionJob;
			s_showAttrVal[index++] = "" + SelActor.m_Tili;
			s_showAttrVal[index++] = "" + SelActor.m_Wuxun;
			s_showAttrVal[index++] = "" + SelActor.m_GuidOffer;
			s_showAttrVal[index++] = "" + SelActor.m_kudos;
			s_showAttrVal[index++] = "" + SelActor.m_WulinSW;
			s_showAttrVal[index++] = "" + SelActor.m_PKCrimePoint;
			s_showAttrVal[index++] = "" + SelActor.m_Exp;
			s_showAttrVal[index++] = "" + SelActor.m_MaxExp;
			s_showAttrVal[index++] = "" + SelActor.m_SaveExp;
			// A value of 0 shows a literal; otherwise the string number is m_Maridian + 1536, so 1
			// reads string 1537.
			if (SelActor.m_Maridian == 0) {
				s_showAttrVal[index++] = "无";
			} else {
				s_showAttrVal[index++] = ""
						+ CGame.getNString(SelActor.m_Maridian
								+ 1537 - 1);
			}
			s_showAttrVal[index++] = ""
					+ SelActor.m_ExpValue;
			break;
		case 1:
			int F_ATTR_NUM = 31;
			s_showAttr = new int[F_ATTR_NUM];
			s_showAttrVal = new String[F_ATTR_NUM];
			// The 31 rows take 1328 to 1358.
			for (int i = 0; i < s_showAttr.length; i++)
				s_showAttr[i] = i + 1328;
			// hp/mp board.
			int bhp = (SelActor.m_CurHp > SelActor.m_Properties[14]) ? (SelActor.m_Properties[14])
					: (SelActor.m_CurHp);
			int bmp = (SelActor.m_CurMp > SelActor.m_Properties[15]) ? (SelActor.m_Properties[15])
					: (SelActor.m_CurMp);

			s_showAttrVal[index++] = bhp
					+ "/"
					+ (SelActor.m_Properties[14]);// HP

			s_showAttrVal[index++] = bmp
					+ "/"
					+ (SelActor.m_Properties[15]);// MP
			s_showAttrVal[index++] = SelActor.m_CurAngryValue + "/"
					+ SelActor.m_MaxAngryValue;
			s_showAttrVal[index++] = "" + SelActor.m_Properties[30];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[31];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[26];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[27];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[28];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[29];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[0];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[1];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[2];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[3];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[4];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[5];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[6];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[7];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[8];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[9];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[10];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[11];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[12];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[13];
			// percentages stored in hundredths.
			s_showAttrVal[index++] = (SelActor.m_Properties[20] / 100) + "."
					+ (SelActor.m_Properties[20] % 100 < 10 ? "0" : "") + (SelActor.m_Properties[20] % 100) + "%";
			s_showAttrVal[index++] = (SelActor.m_Properties[19] / 100) + "."
					+ (SelActor.m_Properties[19] % 100 < 10 ? "0" : "") + (SelActor.m_Properties[19] % 100) + "%";
			s_showAttrVal[index++] = (SelActor.m_Properties[21] / 100) + "."
					+ (SelActor.m_Properties[21] % 100 < 10 ? "0" : "") + (SelActor.m_Properties[21] % 100) + "%";
			s_showAttrVal[index++] = (SelActor.m_Properties[17] / 100) + "."
					+ (SelActor.m_Properties[17] % 100 < 10 ? "0" : "") + (SelActor.m_Properties[17] % 100) + "%";
			s_showAttrVal[index++] = (SelActor.m_Properties[18] / 100) + "."
					+ (SelActor.m_Properties[18] % 100 < 10 ? "0" : "") + (SelActor.m_Properties[18] % 100) + "%";
			s_showAttrVal[index++] = (SelActor.m_Properties[23] / 100) + "."
					+ (SelActor.m_Properties[23] % 100 < 10 ? "0" : "") + (SelActor.m_Properties[23] % 100) + "%";
			s_showAttrVal[index++] = (SelActor.m_Properties[24] / 100) + "."
					+ (SelActor.m_Properties[24] % 100 < 10 ? "0" : "") + (SelActor.m_Properties[24] % 100) + "%";
			s_showAttrVal[index++] = (SelActor.m_Properties[25] / 100) + "."
					+ (SelActor.m_Properties[25] % 100 < 10 ? "0" : "") + (SelActor.m_Properties[25] % 100) + "%";

			break;
		case 2:// 4 attribute squares
			int E_ATTR_NUM = 4;
			s_showAttr = new int[E_ATTR_NUM];
			s_showAttrVal = new String[E_ATTR_NUM];
			for (int i = 0; i < s_showAttr.length; i++)
				s_showAttr[i] = i + 1359;
			s_showAttrVal[index++] = "" + SelActor.m_Properties[35];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[34];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[33];
			s_showAttrVal[index++] = "" + SelActor.m_Properties[36];
			break;
		default:
			break;
		}

		// Six rows per page when s_TopPack is set, otherwise ten.
		if (CGame.s_TopPack != null)
			attribute_rows = 6;
		else
			attribute_rows = 10;
		CGame.InitPages(s_showAttr.length, attribute_rows, 760, 160, false);// 属性面板

		// Each new panel starts scrolled to its top row.
		s_AttribRowIndex = 0;

	}
}
