/*
 * Static state and routines behind the bag, depot, auction and shop screens, all shared through
 * static fields and CGame's globals such as s_ActivePack and s_SubStateInPackage. The cursor
 * updaters move focus between the depot, the player's own bag and a gold-input slot. The shop-tab
 * routines repaint the tabs and ask the server for the new tab's contents whenever the index
 * changes. InitGetNum must run before PaintGetNum and UpdateGetNum. It fills the digits, the
 * limits and the confirm type, and sets sub-state 3. UpdateGetNum caps the chosen amount and hands
 * the confirm type to DoConfirmAction.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

//背包
public class CPackage implements DATA, IUnitDef {
	/**
	 * Amount currently chosen in the number dialog; the price lines multiply the unit price by it.
	 */
	public static int s_CurInputNum;
	public static int s_MaxInputNum;
	public static int s_ConfirmType;
	/**
	 * One entry per decimal digit of the maximum, most significant first, built by InitDigts and
	 * read back by GetMultiDigtNum.
	 */
	public static byte s_Digits[];
	public static boolean s_IsMultDigit;
	public static boolean s_IsOnInputGold;
	public static CItem s_CurSelItem;
	public static CItem s_CurExeItem;
	public static String s_ItemName;
	public static String s_ConsumeCurrency;
	public static int s_MaxDigs;
	public static int s_TabIndex;// tab选中索引
	public static int s_MaxTabNum;// 最多有几个tab
	/**
	 * Server tab ids, indexed by s_TabIndex when SendOpenShopNext requests a tab.
	 */
	public static int s_TabId[];// tab id
	/**
	 * Per-tab flags; UpdateShopTab only tests the low bit of the selected tab.
	 */
	public static int s_Tabflag[];
	public static int s_GoldType = 2;//货币类型
	public static boolean s_ExtraFlag = false;
	public static int s_NpcShopId = 0;
	public static int s_ComposeAmount;
	public static String s_MotionTitle;
	public static int s_SinglePrice;
	public static int s_CurMenuIndex;
	public static int s_Menus[];
	public static String[] s_TabName;
	public static int s_curShopMoneyAmount;
	public static boolean s_ShowBuyPrice;
	public static int s_BindType;
	/**
	 * Bag and depot base capacities and expansion costs, passed to getExpandCost for confirm types
	 * 27 and 28.
	 */
	public static int sInitPackCa = 30;
	public static int sExpandPackFirstCost = 50;
	public static int sExpandPackAddCost = 20;
	public static int sInitDepotCa = 20;
	public static int sExpandDepotFirstCost = 20;
	public static int sExpandDepotAddCost = 15;
	
	/**
	 * While a bag has focus, a positive UpdateCursor result means the cursor ran off an edge.
	 * Leaving the depot with 2, or the own bag with 1, hands focus to gold input. This clears
	 * s_ActivePack and parks the cursor off-screen at -100,-100. With no bag focused, 196608 opens
	 * menu row 14 in sub-state 1, and 16388 or 33024 return focus to the depot or own bag.
	 */
	public static void UpdateDepotCursor() {
		UpdateDepotCursorTouchRect();
		if (CGame.isKeyPressed(262144)) {
			CGame.initGamePlaying();
		} else {
			if (CGame.s_ActivePack != null) {
				final int dir = CGame.s_ActivePack.UpdateCursor(true);
				if (dir > 0) {
					if (CGame.s_ActivePack == CGame.s_DepotPackage) {
						if (dir == 2) {
							CPackage.s_IsOnInputGold = true;
							CGame.s_ActivePack = null;
							CGame.SetCursorPos(-100, -100);
						}
					} else if (CGame.s_ActivePack == CGame.s_MyPackage) {
						if (dir == 1) {
							CPackage.s_IsOnInputGold = true;
							CGame.s_ActivePack = null;
							CGame.SetCursorPos(-100, -100);
						}
					}
					// The branches above may have nulled the active bag, so the cursor is
					// repositioned only if one still has focus.
					if (CGame.s_ActivePack != null) {
						CGame.s_ActivePack.SetCursorPos();
					}
				}
			} else if (CGame.isKeyPressed(196608)) {
				//进输入金币的状态
				CPackage.s_CurMenuIndex = 0;
				CGame.SetSoftKeys(4, 5);
				CPackage.s_Menus = CPackage.PACK_MENUS[14];
				CGame.s_SubStateInPackage = 1;
			} else if (CGame.isKeyPressed(16388)) {
				CGame.s_ActivePack = CGame.s_DepotPackage;
				CGame.s_ActivePack.SetCursorPos();
				CPackage.s_IsOnInputGold = false;
			} else if (CGame.isKeyPressed(33024)) {
				CGame.s_ActivePack = CGame.s_MyPackage;
				CGame.s_ActivePack.SetCursorPos();
				CPackage.s_IsOnInputGold = false;
			}
		}
	}
	/**
	 * Same as the depot version but with only the player's bag: once focus is lost, only 33024
	 * restores it, and nothing here switches to gold input.
	 */
	public static void UpdateAuctionCursor()
	{
		if (CGame.isKeyPressed(262144)) {
			CGame.initGamePlaying();
		} else {
			if (CGame.s_ActivePack != null) {
				final int dir = CGame.s_ActivePack.UpdateCursor(true);
				if (dir > 0) {
					if (CGame.s_ActivePack != null) {
						CGame.s_ActivePack.SetCursorPos();
					}
				}
			} else if (CGame.isKeyPressed(33024)) {
				CGame.s_ActivePack = CGame.s_MyPackage;
				CGame.s_ActivePack.SetCursorPos();
				CPackage.s_IsOnInputGold = false;
			}
		}
	}

	/**
	 * Job fit is checked before level, so an item failing both reports only string 968. A required
	 * level equal to the character's level passes. s_CurSelItem must be non-null.
	 */
	public static boolean CanRigOn() {
		boolean ret = false;
		if (s_CurSelItem.CanFitJob()) {
			if (s_CurSelItem.m_UseMinLv > CGame.s_MainChar.m_Level) {
				InitRemind(CGame.getNString(969), 0);
			} else
				ret = true;
		} else {
			InitRemind(CGame.getNString(968), 0);
		}
		return ret;
	}

	/**
	 * Slots 0 to 12 map to GetItem(pos, true) with the same index; any other position, e.g. 13 or
	 * -1, yields null.
	 */
	public static CItem GetEquipByPos(CPackage pack, int pos) {
		CItem item;
		switch (pos) {
		case 0:
			item = pack.GetItem(0, true);
			break;
		case 1:
			item = pack.GetItem(1, true);
			break;
		case 2:
			item = pack.GetItem(2, true);
			break;
		case 3:
			item = pack.GetItem(3, true);
			break;
		case 4:
			item = pack.GetItem(4, true);
			break;
		case 5:
			item = pack.GetItem(5, true);
			break;
		case 6:
			item = pack.GetItem(6, true);
			break;
		case 7:
			item = pack.GetItem(7, true);
			break;
		case 8:
			item = pack.GetItem(8, true);
			break;
		case 9:
			item = pack.GetItem(9, true);
			break;
		case 10:
			item = pack.GetItem(10, true);
			break;
		case 11:
			item = pack.GetItem(11, true);
			break;
		case 12:
			item = pack.GetItem(12, true);
			break;
		default:
			item = null;
		}
		return item;
	}

	/**
	 * When mission 4 is current and no guide is running, the mission-finished message goes out
	 * before the rig request. The item is kept in s_CurExeItem and wait screen 3 is shown.
	 */
	public static void SendRigRequest() {
		if (CGame.currentMissId == 04 && !CGame.s_isGuiding)
		{
			CGame.s_NetComm.sendMissionFinishedRequest(04);
		}
		CGame.s_NetComm.sendRigItem(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos);
		s_CurExeItem = s_CurSelItem;
		CGame.showWait(3);
	}

	/**
	 * Tabs start 6 pixels plus one frame height above y 70 and move up one frame height per tab
	 * beyond six. For example, h 14 with 8 tabs gives 70-14-6 = 50, minus 2*14 = 22. The last
	 * argument highlights the tabs when no bag has focus.
	 */
	public static void PaintShopTab(Graphics g) {
		int tabNum = s_TabName.length;
		int h = CGame.s_sprUi.GetFrameHeight(210);
		int y = 70 - h - 6;
		if (tabNum >6) {
			y = y -(tabNum -6)*h;
		}
		COMMON.PaintTabBorder(g, 209, 25, y, 6, 3,
				s_TabIndex, s_TabName, 16
				, CGame.s_ActivePack == null);
	}

	public static void UpdateShopTab() {
		int arraw_Y;
		int tab_Y;
		int tab_H;
		int tab_W;
		int arraw_X;
		int ChatTabTouchRect[][];
		tab_Y = 43;
		tab_H = CGame.s_sprUi.GetFrameHeight(209);
		tab_W = CGame.s_sprUi.GetFrameWidth(209);
		arraw_X = 25;
		arraw_Y = tab_Y;
		// At most three tab slots are visible and hit-tested, fewer when the shop has fewer tabs.
		ChatTabTouchRect = CGame.getLandscapeTouchRect(s_MaxTabNum, 32, tab_Y, 49, 19, 7);
		if(ChatTabTouchRect != null)
		{
			// 最多显示3个tab，选中项靠后时触摸索引要加上偏移
			for (int i = 0; i < (3>s_MaxTabNum?s_MaxTabNum:3); i++) {
				if (CGame.pointerRInRect(ChatTabTouchRect[i])) {
					// Once the selection is past index 2 the strip is scrolled, so slot i stands
					// for s_TabIndex+i-2. For example, with index 4, slot 0 means tab 2 and slot 2
					// is tab 4 itself, which changes nothing.
					if(s_TabIndex>2)
						i = s_TabIndex + i -2;
					if (s_TabIndex != i) {
						s_TabIndex = i;
						SendOpenShopNext();
						CGame.s_refreshFlag = 3;
					}
				}
			}
			if (CGame.isKeyPressed(2048)
					|| CGame.pointerInRect(18, arraw_Y, tab_H >> 1,
							tab_H)
							|| (CGame.isKeyPressed(4096) && CGame.s_ActivePack == null)) {
				// Stepping left wraps from 0 to the last tab; the left arrow's touch area sits at
				// x 18.
				s_TabIndex--;
				if (s_TabIndex < 0) {
					s_TabIndex = s_MaxTabNum - 1;
				}
				SendOpenShopNext();
				CGame.s_refreshFlag = 3;
			}
			// The right arrow's x is past three tab widths plus three 7-pixel gaps after x 25.
			if (CGame.isKeyPressed(1024)
					|| CGame.pointerInRect(arraw_X + tab_W * 3+ 7 * 3, arraw_Y,
							tab_H >> 1, tab_H)
							|| (CGame.isKeyPressed(8192) && CGame.s_ActivePack == null)) {
				s_TabIndex++;
				if (s_TabIndex >= s_MaxTabNum) {
					s_TabIndex = 0;
				}
				SendOpenShopNext();
				CGame.s_refreshFlag = 3;
			}
			// The extra soft key appears only in market state, for shop 888, with s_ExtraFlag set
			// and the selected tab's low flag bit on. There 196608 sends scrip request 4000; every
			// other case restores soft keys 4 and 5.
			if(isInMarketState() && s_NpcShopId == 888 && s_ExtraFlag == true && ((s_Tabflag[s_TabIndex] & 0x01)==1))
			{
				CGame.SetSoftKeys(483, 5);
				if (CGame.isKeyPressed(196608))
				{
					CGame.s_NetComm.sendScripRequest(4000);
				}
			}
			else{
				CGame.SetSoftKeys(4, 5);
			}
		}
	}

	/**
	 * Requests the tab only in package type 2; the last argument is true only when the gold type
	 * is 9.
	 */
	public static void SendOpenShopNext() {
		if (CGame.s_StatePackageType == 2)
			CGame.s_NetComm.sendEnterShop(s_NpcShopId, s_TabId[s_TabIndex],
					false, s_GoldType==9);
	}

	/**
	 * Returns the digit count of maxNum and right-aligns initNum in the array, leaving leading
	 * entries zero. For example, max 250 and init 7 give [0,0,7] and return 3. initNum must have
	 * no more digits than maxNum.
	 */
	public static int InitDigts(int maxNum, int initNum) {
		String ss = Integer.toString(maxNum);
		int maxlen = ss.length();
		String s = Integer.toString(initNum);
		int len = s.length();
		s_Digits = new byte[maxlen];
		for (int i = maxlen - len; i < maxlen; i++) {
			char c = s.charAt(i - (maxlen - len));
			s_Digits[i] = (byte) Character.digit(c, 10);
		}
		return maxlen;
	}

	/**
	 * In multi-digit mode the cursor starts on the units digit (s_MaxDigs-1); otherwise
	 * s_CurMenuIndex selects the first menu entry.
	 */
	public static void InitGetNum(String desp, int type, int initNum,
			int maxNum, boolean isMulDigit,boolean showBuyPrice) {
		s_IsMultDigit = isMulDigit;
		s_MotionTitle = desp;
		s_CurInputNum = initNum;
		s_MaxInputNum = maxNum;
		s_ShowBuyPrice = showBuyPrice;
		if (isMulDigit) {
			s_MaxDigs = InitDigts(s_MaxInputNum, s_CurInputNum);
			s_CurMenuIndex = s_MaxDigs - 1;
		} else
			s_CurMenuIndex = 0;
		s_ConfirmType = type;
		CGame.s_SubStateInPackage = 3;
	}

	/**
	 * Multi-digit mode centres the digits 12 pixels apart on a 240-wide screen, e.g. 3 digits
	 * start at (240-36)/2 = 102. Up and down arrows mark the selected digit. Single mode shows the
	 * item with a total of buy price, or nonzero sell price, times the count. With no item it
	 * shows the expansion cost for confirm types 27, 28 and 29 instead.
	 */
	public static void PaintGetNum(Graphics g) {
		if (s_IsMultDigit) {
			int w = 126;
			int h = 80;
			int x = (240 - w) >> 1;
			int y = 240 >> 1;
			COMMON.paintInforBorder(g, x, y, w, h, true, s_MotionTitle, true);
			int starX = (240 - 12 * s_MaxDigs) >> 1;
			int midY = 160;
			for (int i = 0; i < s_MaxDigs; i++) {
				CFont.setBitMapFontTpye(g, 16179625, 0, -1);
				CFont.drawString(g, s_Digits[i] + "", starX + 12 * i, midY);
			}
			CGame.arraw_UpDown.update();
			CGame.arraw_UpDown.draw(g, starX + 12 * s_CurMenuIndex, 174, 0, 0);
			CGame.arraw_UpDown.draw(g, starX + 12 * s_CurMenuIndex, 154, 2, 0);
		} else {
			COMMON.paintInforBorder(g, "", CGame.sMenuYC, s_CurMenuIndex,
					142, true, s_MotionTitle, true);
			g.setColor(0);
			g.drawRect(71, 129, 17, 17);
			if (s_CurSelItem != null) {
				s_CurSelItem.Paint(g, 72, 130, true, false);
				String name = s_CurSelItem.m_Name;
				CFont.setBitMapFontTpye(g, 16179625, 0, -1);
				COMMON.DrawPageRollRToL(g, name, CFont.getStringWidth(name),
						100, 125, 70, 14, false);
				if(s_ShowBuyPrice)
					CFont.drawString(g, CGame.getNString(451)+":"+"" + s_CurSelItem.m_BuyPrice*s_CurInputNum, 100, 140);
				else if (s_CurSelItem.m_SellPrice!=0)
					CFont.drawString(g, CGame.getNString(451)+":"+"" + s_CurSelItem.m_SellPrice*s_CurInputNum, 100, 140);
			}
			else {
				CFont.setBitMapFontTpye(g, 16179625, 0, -1);
				if(s_ConfirmType == 27)
				{
					CFont.drawString(g, CGame.getNString(1278), 100, 125);
					CFont.drawString(g, CGame.getNString(495)+":"+"" + getExpandCost(CGame.s_MyPackage, sInitPackCa, sExpandPackFirstCost, sExpandPackAddCost,  s_CurInputNum), 100, 140);
				}else if(s_ConfirmType == 28){
					CFont.drawString(g, CGame.getNString(1278), 100, 125);
					CFont.drawString(g, CGame.getNString(495)+":"+"" + getExpandCost(CGame.s_DepotPackage, sInitDepotCa, sExpandDepotFirstCost, sExpandDepotAddCost, s_CurInputNum), 100, 140);
				}else if(s_ConfirmType == 29){
					CFont.drawString(g, CGame.getNString(1278), 100, 125);
					CFont.drawString(g, CGame.getNString(495)+":"+"" + CPet.getExpandCost(s_CurInputNum), 100, 140);
				}
			}
			COMMON.PaintRectWithCorner(g, 129, 157, 22, 13,
					219, -1, 262144, 8351853, 262144, false, -1743778807);// 显示数字
			g.setColor(2066687);
			CFont.drawString(g, "" + s_CurInputNum, 134, 156);
			CFont.setBitMapFontTpye(g, 16179625, 0, -1);
			CFont.drawString(g, CGame.getString(0, 69),
					74, 155);
			CGame.arraw2.update();
			CGame.arraw2.draw(g, 120, 157, 0, 0);
			CGame.arraw2.draw(g, 161, 157, 1, 0);
		}
	}

	/**
	 * The cap is s_MaxInputNum unless the top pack has focus with an item selected. Then type 5
	 * uses the player's gold, types 6 and 3 (when max exceeds 1) use s_MaxInputNum, and otherwise
	 * the cap is money divided by buy price. A non-positive price gives 0. The result is clamped
	 * to 0 to s_MaxInputNum, e.g. money 1000, price 300, max 99 gives 3.
	 */
	public static void UpdateGetNum() {
		if (CGame.isKeyPressed(262144)) {
			CGame.s_SubStateInPackage = 0;
		} else {
			int maxNum=0;
			if(CGame.s_ActivePack != CGame.s_TopPack || s_CurSelItem == null)
			{
				maxNum = s_MaxInputNum;
			}else{
				if(CGame.s_StatePackageType == 5)
					{
						maxNum = CPlayer.s_Gold;
					}
				else if(CGame.s_StatePackageType == 6)
					{
						maxNum = s_MaxInputNum;
					}
				else if(CGame.s_StatePackageType == 3 && s_MaxInputNum > 1)
					{
						maxNum = s_MaxInputNum;	
					}
				else	//按持有货币可购买的数量
					{
						if(s_CurSelItem.m_BuyPrice > 0)
						{
							maxNum = s_curShopMoneyAmount/s_CurSelItem.m_BuyPrice;
						}
					}

				//不超过s_MaxInputNum，不小于0
				if(maxNum > s_MaxInputNum)
					maxNum=s_MaxInputNum;	
				else if(maxNum < 0)
					maxNum=0;
			}
			
			
			// Digits wrap 0 to 9 on 16388/33024, and held keys move the cursor, stopping at either
			// end. On confirm, a number above the cap shows remind 1040 instead of acting.
			if (s_IsMultDigit) {
				if (CGame.isKeyPressed(16388)) {
					s_Digits[s_CurMenuIndex]++;
					if (s_Digits[s_CurMenuIndex] > 9)
						s_Digits[s_CurMenuIndex] = 0;
				} else if (CGame.isKeyPressed(33024)) {
					s_Digits[s_CurMenuIndex]--;
					if (s_Digits[s_CurMenuIndex] < 0)
						s_Digits[s_CurMenuIndex] = 9;
				} else if (CGame.isKeyHold(8256)) {
					s_CurMenuIndex++;
					if (s_CurMenuIndex >= s_MaxDigs)
						s_CurMenuIndex = s_MaxDigs - 1;
				} else if (CGame.isKeyHold(4112)) {
					s_CurMenuIndex--;
					if (s_CurMenuIndex < 0)
						s_CurMenuIndex = 0;
				} else if (CGame.isKeyPressed(196608)) {
					s_CurInputNum = GetMultiDigtNum(s_Digits);
					if(s_CurInputNum > maxNum)
					{
						InitRemind(CGame.getNString(1040), 0);
					}
					else
					{
						DoConfirmAction(s_ConfirmType);
					}
				}
			} else {
				int menuL;
				
				menuL = CGame.sMenuYC.length;
				updateSCurMenuIndexTouchRect(menuL, 0);
				UpdateGetNumTouchRect(maxNum);
				updateSCurMenuIndexUD(menuL);
				// Decrementing from 1 wraps to the cap; with a cap of 0 the value stays 0.
				if (CGame.isKeyHold(4112)) {
					s_CurInputNum--;
					if (s_CurInputNum <= 0)
						s_CurInputNum = maxNum;
				} else if (CGame.isKeyHold(8256)) {
					// Past the cap, supply items and the no-item case wrap to 1, while other items
					// stay at the cap.
					s_CurInputNum++;
					if (s_CurInputNum > maxNum) {
						if (s_CurSelItem != null)// 补给品回到1，其余停在最大值
						{
							if(s_CurSelItem.IsSupplyItem())
								s_CurInputNum = 1;
							else
								s_CurInputNum = maxNum;
						}
						else 
							s_CurInputNum = 1;
					}
				} else if (CGame.isKeyPressed(196608)) {									
					// The action runs only for the first menu entry, but the sub-state is left in
					// either case, unless the action opened a notice. The pet state change happens
					// after the confirm action.
					if(s_CurMenuIndex == 0){
						DoConfirmAction(s_ConfirmType);
					}
					if(CGame.s_SubStateInPackage != 4)
						CGame.s_SubStateInPackage = 0;
					if (s_ConfirmType == 29) {
						CPet.changeState(1);
					}
				}
			}
		}
	}

	/**
	 * Sums each digit times its power of ten, most significant first, e.g. [0,4,7] gives 0*100 +
	 * 4*10 + 7 = 47.
	 */
	public static int GetMultiDigtNum(byte digits[]) {
		int re = 0;
		for (int i = 0; i < digits.length; i++) {
			int base = 1;
			for (int j = 0; j < digits.length - i - 1; j++) {
				base *= 10;
			}
			re += digits[i] * base;
		}
		return re;
	}

	/**
	 * Resets the amount to 0 and the bind choice to 2; the sub-state becomes 6 only when the
	 * current sub-state is 47.
	 */
	public static void InitBitchCompose()
	{
		s_ComposeAmount = 0;
		s_BindType = 2;
		if(CGame.GetCurSubState() == 47)
			{
			CGame.s_SubStateInPackage=6;
			}
	}

	/**
	 * The cost line is s_ComposeAmount times s_SinglePrice followed by s_ConsumeCurrency, e.g. 3
	 * and 20 give "60" plus the currency. The bind label is string 480+s_BindType.
	 */
	public static void PaintBitchCompose(Graphics g) {
		String m_Name = s_CurSelItem.m_Name;
		String name = s_ItemName;
		COMMON.paintInforBorder(g, "", CGame.sMenuYC, s_CurMenuIndex,
				142, true, CGame.getString(0, 473), true);
		CFont.setBitMapFontTpye(g, 16179625, -6924519, -1);
		CFont.drawString(g, CGame.getString(0,477), 55, 136,Graphics.TOP | Graphics.LEFT);
		CFont.drawString(g, CGame.getString(0,478),55, 150,Graphics.TOP | Graphics.LEFT);
		CFont.drawString(g, CGame.getString(0,479),55, 164,Graphics.TOP | Graphics.LEFT);
		
		CFont.getStringWidth(name);
		CFont.drawString( g, name, 120, 122,Graphics.TOP | Graphics.HCENTER );

		int stringLength= CFont.getStringWidth(CGame.getString(0,479));
		CFont.drawString( g, s_ComposeAmount*s_SinglePrice+s_ConsumeCurrency, 55+stringLength,164,Graphics.TOP | Graphics.LEFT);
		COMMON.PaintRectWithCorner(g,130, 136, 42, 16, 219, -1, 262144, 8351853, 262144, false, -1743778807);//bind
		COMMON.PaintRectWithCorner(g,130, 150, 42, 16, 219, -1, 262144, 8351853, 262144, false, -1743778807);//数量
		g.setColor(2066687);
		CFont.drawString(g, CGame.getString(0,480+s_BindType), 151, 137,Graphics.HCENTER);
		CFont.drawString(g, "" + s_ComposeAmount,151, 151,Graphics.HCENTER);
		CGame.arraw2.update();
		CGame.arraw2.draw(g, 121,137, 0, 0);
		CGame.arraw2.draw(g,181,137, 1, 0);
		CGame.arraw2.draw(g, 121,151, 0, 0);
		CGame.arraw2.draw(g,181,151, 1, 0);
	}

	/**
	 * Menu id rows; UpdateDepotCursor uses row 14 for gold input.
	 */
	public static final int[][] PACK_MENUS;
}
