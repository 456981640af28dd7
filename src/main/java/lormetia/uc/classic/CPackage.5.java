package lormetia.uc.classic;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

public class CPackage implements DATA, IUnitDef {
	public static int SLIP_CUR_Y;
	public static int SLIP_END_X;
	public static int SLIP_END_Y;
	public static int SLIP_PRE_POS;
	public static int sInforAddH;
	public static int s_CheckItemId;
	public static String s_CmpStr;
	public static int s_CurDisInforRow;
	public static CItem s_CurSelItem;
	public static boolean s_IsAttribDiff;
	public static int s_MaxInforRows;
	public static String s_NameExtr;
	public static byte s_RceiveType;
	public static int[] s_ShowFlag;
	public static int s_StartInforRow;
	public static int s_GoldType = 2;
	public static int s_OtherGold = 0;
	static CItem s_DummyItem;
	public static CSlip ItemInfoSlip;
	public Hashtable m_ItemPosMap = null;
	int PRE_END_Y = 0;
	public int m_Type;
	public int m_GridNum;

	public static void SetCmpStr() {
		if (s_CurSelItem != null) {
			if (s_CurSelItem.m_Type != 1) {
				// For non-equipment, s_NameExtr is only appended to, so it must already hold the
				// name part.
				if (s_CurSelItem.m_Type == 0 && s_CurSelItem.HasSubType(32) && s_CurSelItem.m_ExpandData.length == 1) {
					s_CmpStr = CGame.getNString(1001) + s_CurSelItem.m_ExpandData[0];
				} else {
					s_CmpStr = s_CurSelItem.m_Descp;
				}
				if (s_CurSelItem.m_UseMinLv > 0) {
					String lvs = s_CurSelItem.m_UseMinLv + CGame.getNString(321);
					if (s_CurSelItem.m_UseMinLv > CGame.s_MainChar.m_Level) {
						s_NameExtr += " ^r" + lvs + "^r";
					} else {
						s_NameExtr += " " + lvs;
					}
				}
				if (IsInShopPack()) {
					// The price turns red only when the currency picked by s_GoldType is short.
					// Any other s_GoldType never shows red.
					if (s_GoldType == 0 && CPlayer.s_RmbGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 5 && s_OtherGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 6 && s_OtherGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 2 && CPlayer.s_Gold < s_CurSelItem.m_BuyPrice) {
						s_NameExtr += "^r" + CGame.getNString(1002) + s_CurSelItem.m_BuyPrice + "^r";
					} else {
						s_NameExtr += CGame.getNString(1002) + s_CurSelItem.m_BuyPrice;
					}
					if (s_CurSelItem.m_SellPrice > 0 && s_CurSelItem.m_SubType != 1073741824
							&& CGame.s_ActivePack == CGame.s_BottomPack) {
						s_NameExtr += CGame.getNString(1003) + s_CurSelItem.m_SellPrice;
					}
				}
				// This overwrites the selected item's sell price with the buy price of the same
				// definition in the top pack.
				if (isInTicketState() && s_CurSelItem.m_SubType == 1073741824
						&& CGame.s_ActivePack == CGame.s_BottomPack) {
					CItem temp = CGame.s_TopPack.GetItemById(s_CurSelItem.m_DefId);
					if (temp != null) {
						s_CurSelItem.m_SellPrice = temp.m_BuyPrice;
					}
					if (s_CurSelItem.m_SellPrice > 0) {
						s_NameExtr += CGame.getNString(1003) + s_CurSelItem.m_SellPrice;
					}
				}
			} else {
				// Equipment rebuilds s_NameExtr from scratch. s_CmpStr is only appended to below,
				// so it keeps its earlier text.
				s_NameExtr = s_CurSelItem.GetWuXingStr(true) + "^" + s_CurSelItem.m_Quality + s_CurSelItem.m_Name
						+ "^" + s_CurSelItem.m_Quality;
				if (s_CurSelItem.m_IncreaseLv > 0) {
					s_NameExtr += "+" + s_CurSelItem.m_IncreaseLv;
				}
				if (s_CurSelItem.m_ReMold > 0) {
					s_NameExtr += " " + CGame.getNString(1161) + "^r" + s_CurSelItem.m_ReMold + "^r";
				}
				s_NameExtr += " ^b" + s_CurSelItem.m_slotCount + "^b" + CGame.getNString(1163);
				String jobs = CGame.getString(0, Config.JOBStr[s_CurSelItem.m_Job]);
				String lvs = " " + (int) s_CurSelItem.m_UseMinLv + CGame.getNString(321);
				if (!s_CurSelItem.isPetEquip()) {
					if (s_CurSelItem.m_Job != CGame.s_MainChar.m_Job && s_CurSelItem.m_Job != 4) {
						s_NameExtr += " ^r" + jobs + "^r";
					} else {
						s_NameExtr += " " + jobs;
					}
				}
				if (s_CurSelItem.m_UseMinLv > CGame.s_MainChar.m_Level && !s_CurSelItem.isPetEquip()) {
					s_NameExtr += "^r" + lvs + "^r";
				} else {
					s_NameExtr += lvs;
				}
				CItem rigItem = GetCmpRigItem(s_CurSelItem);
				if (rigItem != null) {
					// Attribute indexes 0 to 36 are compared, and only changed ones add text.
					for (int i = 0; i < 37; i++) {
						s_CmpStr += GetCmpColorString(rigItem, s_CurSelItem, 0, i, true);
					}
				}
				if (IsInShopPack()) {
					if (s_GoldType == 0 && CPlayer.s_RmbGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 5 && s_OtherGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 6 && s_OtherGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 2 && CPlayer.s_Gold < s_CurSelItem.m_BuyPrice) {
						s_NameExtr += "^r" + CGame.getNString(1002) + s_CurSelItem.m_BuyPrice + "^r";
					} else {
						s_NameExtr += CGame.getNString(1002) + s_CurSelItem.m_BuyPrice;
					}
					if (s_CurSelItem.m_SellPrice > 0 && s_CurSelItem.m_SubType != 1073741824
							&& CGame.s_ActivePack == CGame.s_BottomPack) {
						s_NameExtr += CGame.getNString(1003) + s_CurSelItem.m_SellPrice;
					}
				}
				if (isInTicketState() && s_CurSelItem.m_SubType == 1073741824
						&& CGame.s_ActivePack == CGame.s_BottomPack) {
					CItem temp = CGame.s_TopPack.GetItemById(s_CurSelItem.m_DefId);
					if (temp != null) {
						s_CurSelItem.m_SellPrice = temp.m_BuyPrice;
					}
					if (s_CurSelItem.m_SellPrice > 0) {
						s_NameExtr += CGame.getNString(1003) + s_CurSelItem.m_SellPrice;
					}
				}
			}
		}
	}

	// Builds a colored "attribute: arrow value" string showing how prop changes from itOrg to itNew.
	static String GetCmpColorString(CItem itOrg, CItem itNew, int propType, int prop, boolean hasTitle) {
		int rigV = 0;
		int cV = 0;
		if (itOrg != null) {
			rigV = itOrg.GetProp(prop);
		}
		if (itNew != null) {
			cV = itNew.GetProp(prop);
		}
		int dis = cV - rigV;
		String s;
		if (dis == 0) {
			s = "";
		} else {
			char sign;
			if (dis > 0) {
				sign = '\u2191';
			} else {
				sign = '\u2193';
			}
			String title = "";
			if (hasTitle) {
				title = StringRes.UNIT_ATTR_STR[prop] + ":";
			}
			s = dis > 0 ? "^g" + title + sign + Math.abs(dis) + "^g " : "^r" + title + sign + Math.abs(dis) + "^r ";
		}
		return s;
	}

	// Returns the currently worn item in the same slot, or the dummy item when the slot is empty.
	static CItem GetCmpRigItem(CItem it) {
		CItem re = null;
		// This returns null for anything that is not equipment. Pet gear is compared only in
		// package state 8, other gear only in state 0. s_CurSelItem must be non-null.
		if (it != null && it.m_Type == 1 && (!s_CurSelItem.isPetEquip() || CGame.s_StatePackageType == 8)
				&& (s_CurSelItem.isPetEquip() || CGame.s_StatePackageType == 0)) {
			int pos = it.m_EquipPos;
			CPackage pack = CGame.s_MyEquipPack;
			if (it.isPetEquip()) {
				pack = CGame.s_PetEquipPack;
			}
			if (pack == null) {
				re = s_DummyItem;
			} else {
				re = pack.GetItem(pos, true);
				if (re == null) {
					re = s_DummyItem;
				}
			}
		}
		return re;
	}

	// Raises a reminder when any equipped item has at most 10% durability left.
	public void MyEquipDueRemind() {
		for (int pos = 0; pos < m_GridNum; pos++) {
			CItem item = GetItem(pos);
			// The m_TotalDue > 1 guard avoids division by zero. Integer math means 10 of 99 gives
			// 10 and still reminds.
			if (item != null && item.m_TotalDue > 1 && item.m_CurDue * 100 / item.m_TotalDue <= 10) {
				CGame.AddRemind(1);
				if (CGame.s_MainChar.m_Level < 30) {
					CPopBox.AddBox(150, 16, 100, 1, 5000, CGame.getString(393));
				}
				// The first worn-out item is enough. The reminder is cleared only when none
				// qualify.
				return;
			}
		}
		CGame.RemoveRemind(1);
	}

	// Maps display positions to grid positions of the items matching s_ShowFlag.
	public void filterIncrePackage() {
		boolean isFit = false;
		this.m_ItemPosMap = new Hashtable();
		int pos = 0;
		if (s_ShowFlag != null) {
			for (int i = 0; i < m_GridNum; i++) {
				CItem fitem = GetItem(i);
				if (fitem != null) {
					for (int j = 0; j < s_ShowFlag.length; j++) {
						if (s_RceiveType == 0) {
							isFit = fitem.HasSubType(s_ShowFlag[j]);
						} else {
							isFit = fitem.OlnySubType(s_ShowFlag[j]);
						}
						if (isFit) {
							break;
						}
					}
					if (isFit) {
						// Display indexes run 0, 1, 2, ... over matching items only. A null
						// s_ShowFlag leaves the map empty.
						m_ItemPosMap.put(new Integer(pos++), new Integer(i));
					}
				}
			}
		}
	}

	public static void InitInfor(boolean isAttribDiff, CItem curEquip, CItem curSel) {
		InitInfor(isAttribDiff, curEquip, curSel, false);
	}

	public static void InitInfor(boolean isAttribDiff, CItem curEquip, CItem curSel, boolean changeState) {
		s_IsAttribDiff = isAttribDiff;
		s_StartInforRow = 0;
		if (s_IsAttribDiff) {
			int[] size = FontSprite.WraptextB(CItem.s_Infor, 320, 0);
			s_MaxInforRows = size[0];
		} else {
			// Without a selection outside diff mode, the scroll state is left untouched.
			if (s_CurSelItem == null) {
				return;
			}
			s_MaxInforRows = s_CurSelItem.GetInforRows();
		}
		// At most 11 rows are visible at once.
		s_CurDisInforRow = s_MaxInforRows <= 11 ? s_MaxInforRows : 11;
		if (changeState) {
			CGame.s_SubStateInPackage = 2;
			CGame.SetSoftKeys(4, 5);
		}
		ItemInfoSlip.resetPosition();
		ItemInfoSlip.setTotalItem(s_MaxInforRows);
		CGame.s_refreshFlag = 3;
	}

	public static void PaintInfor(Graphics g, int x, int offsetx, int posy, boolean use_arraw_UpDown) {
		int w = 330;
		// 11 rows give a height of 288. With posy -1 the box is centred on 480: (480 - 288) >> 1 =
		// 96.
		int h = s_CurDisInforRow * 22 + 46;
		if (x == 0) {
			x = 470 >> 1;
		}
		if (posy == -1) {
			posy = (480 - h) >> 1;
		}
		if (s_IsAttribDiff) {
			COMMON.paintInforBorder(g, x, posy, w, h, true, CGame.getNString(1018), true);
		} else {
			s_CheckItemId = s_CurSelItem.m_DefId;
			COMMON.paintInforBorder(g, x, posy, w, h, true, "", true);
			s_CurSelItem.PaintName(g, x + offsetx, posy + 3, w, 46);
		}
		int px = x + 5;
		int py = posy + 46;
		int diaAddH = 0;
		py += diaAddH;
		sInforAddH = diaAddH;
		CFont.setBitMapFontTpye(g, 16179625, 0, -1);
		g.setClip(x, py, w, h - 46);
		int[] size = FontSprite.WraptextB(CItem.s_Infor, 315, 0);
		int curslipY = 0;
		// Text taller than the box scrolls by touch.
		if (size[1] > h - 57) {
			ItemInfoSlip.slip_Start_X = x;
			ItemInfoSlip.slip_Start_Y = py;
			ItemInfoSlip.setTotalItem(size[0]);
			ItemInfoSlip.updateSlipTouch();
			curslipY = ItemInfoSlip.slip_Cur_Y;
		}
		FontSprite.DrawPageB(g, CItem.s_Infor, size, px, py + curslipY + (0 - s_StartInforRow) * 22, 0, 100, 4, false);
		// Restores the full-screen clip for later drawing.
		g.setClip(0, 0, 800, 480);
		if (s_CurDisInforRow < s_MaxInforRows - 1) {
			if (use_arraw_UpDown) {
				ItemInfoSlip.paintIndicator(g, -3, -3, 0, -3);
			} else {
				int arraw_w = CGame.s_sprUi.GetFrameWidth(64);
				int arraw_h = CGame.s_sprUi.GetFrameHeight(64);
				if (s_StartInforRow != 0) {
					CGame.arraw1.update();
					CGame.arraw1.draw(g, (arraw_h >> 1) + 400 + offsetx, posy - arraw_w, 4, 0);
				}
				if (s_StartInforRow != s_MaxInforRows - s_CurDisInforRow) {
					CGame.selectArraw1.update();
					CGame.selectArraw1.draw(g, (arraw_h >> 1) + 400 + offsetx, posy + h, 4, 0);
				}
			}
		}
	}

	// Touch scrolling; pointer positions are packed as x + (y << 16).
	private static int calculateCurSlipY(int x, int y, int w, int viewH, int totalH) {
		int BUTTOM_MENU_ROLL_SPEED_Y = 3;
		int curY = 0;
		// Returns 0 when the content is shorter than the view.
		if (totalH >= viewH) {
			int deltaH = viewH - totalH;
			if (CGame.pointerInRect(x, y, w, viewH)) {
				SLIP_PRE_POS = CGame.s_pointerX + (CGame.s_pointerY << 16);
			}
			if (CGame.pointerInRect(CGame.s_ReleasedX, CGame.s_ReleasedY, 0, 0, 864, 528)) {
				SLIP_PRE_POS = -1;
			}
			// Local snapshot that shadows the field. Comparing it after the drag tells which way
			// the target moved.
			int PRE_END_Y = SLIP_END_Y;
			if (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, 0, 0, 864, 528)
					&& CGame.s_bPointerDragging && SLIP_PRE_POS != -1
					&& SLIP_PRE_POS != CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16)) {
				// Unpacks the previous point. For x=100, y=200 the packed value is 13107300; &
				// 0xffff gives 100 and >> 16 gives 200. This holds only for non-negative x below
				// 65536.
				SLIP_END_X += CGame.s_ConsCurrentX - (SLIP_PRE_POS & 0xffff);
				SLIP_END_Y += CGame.s_ConsCurrentY - (SLIP_PRE_POS >> 16);
				SLIP_PRE_POS = CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16);
			}
			// Snap the target to whole text lines.
			if (PRE_END_Y - SLIP_END_Y > 0) {
				// Java's % keeps the sign. With a line height of 22, a target of -30 becomes -30 -
				// (22 + -8) = -44, exactly two lines.
				SLIP_END_Y -= CFont.sBitMapCharHight + SLIP_END_Y % CFont.sBitMapCharHight;
			} else if (PRE_END_Y - SLIP_END_Y < 0) {
				if (SLIP_END_Y % CFont.sBitMapCharHight != 0) {
					// Moving the other way, -35 % 22 is -13, so the target rounds to -22.
					SLIP_END_Y += -(SLIP_END_Y % CFont.sBitMapCharHight);
				} else {
					SLIP_END_Y += CFont.sBitMapCharHight;
				}
			}
			// Far targets move a quarter of the distance per call, so 40 pixels moves 10 at a
			// time. Targets under 15 pixels away move 3 per call.
			if (Math.abs(SLIP_CUR_Y - SLIP_END_Y) / 5 >= 3) {
				BUTTOM_MENU_ROLL_SPEED_Y = Math.abs(SLIP_CUR_Y - SLIP_END_Y) / 4;
			}
			// Clamping comes after snapping, so the range [viewH - totalH, 0] always wins over
			// line alignment.
			if (SLIP_END_Y > 0) {
				SLIP_END_Y = 0;
			} else if (SLIP_END_Y < deltaH) {
				SLIP_END_Y = deltaH;
			}
			// Steps toward the target and stops on it without overshooting.
			if (SLIP_CUR_Y > SLIP_END_Y) {
				SLIP_CUR_Y += -BUTTOM_MENU_ROLL_SPEED_Y;
				if (SLIP_CUR_Y <= SLIP_END_Y) {
					SLIP_CUR_Y = SLIP_END_Y;
				}
			} else if (SLIP_CUR_Y < SLIP_END_Y) {
				SLIP_CUR_Y += BUTTOM_MENU_ROLL_SPEED_Y;
				if (SLIP_CUR_Y >= SLIP_END_Y) {
					SLIP_CUR_Y = SLIP_END_Y;
				}
			} else {
				SLIP_CUR_Y = SLIP_END_Y;
			}
			curY = SLIP_CUR_Y;
		}
		return curY;
	}

	public static void UpdateInfor() {
		if (CGame.isKeyPressed(196608)) {
			CGame.s_SubStateInPackage = 0;
			s_CheckItemId = 0;
		} else if (CGame.isKeyPressed(262144) || CGame.getInforBorderTouchAction()) {
			CGame.s_SubStateInPackage = 0;
			s_CheckItemId = 0;
			CGame.isInPopMenuSeeItem = false;
		}
		UpdateItemInfor(false);
	}

	public static void UpdateItemInfor(boolean isStarPound) {
		boolean isDown = true;
		int x;
		int upY;
		int downY;
		if (CGame.GetCurSubState() == 51) {
			x = 660;
			upY = 120;
			downY = 310;
		} else {
			x = 304;
			upY = 65;
			downY = 235;
		}
		boolean isUp;
		if (isStarPound) {
			isUp = CGame.isKeyPressed(2048) || CGame.pointerInRect(x, upY, 50, 50);
		} else {
			isUp = CGame.isKeyPressed(16388);
		}
		if (isStarPound) {
			if (!CGame.isKeyPressed(1024) && !CGame.pointerInRect(x, downY, 50, 50)) {
				isDown = false;
			}
		} else {
			isDown = CGame.isKeyPressed(33024);
		}
		// Up wins when both directions are pressed.
		if (isUp) {
			if (s_StartInforRow > 0) {
				s_StartInforRow--;
				if (s_StartInforRow < 0) {
					s_StartInforRow = 0;
				}
			}
		} else if (isDown && s_CurDisInforRow < s_MaxInforRows) {
			s_StartInforRow++;
			// Keeps the last page full. With 20 rows and 11 shown, the start stops at 9.
			if (s_StartInforRow + s_CurDisInforRow > s_MaxInforRows) {
				s_StartInforRow = s_MaxInforRows - s_CurDisInforRow;
			}
		}
	}
}
