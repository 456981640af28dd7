package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class CPackage implements DATA, IUnitDef {
	
	public int m_CurSelIndex = 0;

	public static void UpdateNormalCursor() {
		if (2 == CGame.s_StatePackageType) {
			// 更新商店选项卡
			CPackage.UpdateShopTab();
			// In the shop, key 32768 gives focus to the top pack only when no pack is active.
			if (CGame.isKeyPressed(32768) && CGame.s_ActivePack == null) {
				CGame.s_ActivePack = CGame.s_TopPack;
				CGame.s_ActivePack.SetCursorPos();
				return;
			}
		}

		// Closing resets the depth and pops the sub-state, then tells the server to close
		// auto-intensify for the current increase type.
		if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()) {
			CGame.s_curDepth = 0;
			CGame.PopSubState();
			CGame.s_NetComm.sendAutoIntensifyToClose(CPackage.s_IncreaseType);
			return;
		}

		// 第二种情况：包含了底包
		if (CGame.s_BottomPack != null
				&& !CPackage.s_isBottomInvisible
				&& CGame.s_StatePackageType != 1) {
			CGame.UpdataPackagePage(CGame.s_BottomPack);
			// The bottom pack is checked before the top. Touching one pack resets the other's
			// selection to 0.
			if (CGame.s_BottomPack.updateCursorTouchRect()) {
				CGame.s_TopPack.m_CurSelIndex = 0;
				CGame.s_ActivePack = CGame.s_BottomPack;
				CGame.s_BottomPack.SetCursorPos();
			}
		}

		if (CGame.s_TopPack != null) {
			CGame.UpdataPackagePage(CGame.s_TopPack);
			// The top pack's touch is ignored while a touch menu is already chosen.
			if (!CGame.b_touchMenuChoosed && CGame.s_TopPack.updateCursorTouchRect()) {
				CGame.s_BottomPack.m_CurSelIndex = 0;
				CGame.s_ActivePack = CGame.s_TopPack;
				CGame.s_TopPack.SetCursorPos();
			}
		}

		if (CGame.s_ActivePack != null) {
			// A positive result means the cursor left the pack's edge. 1 moves focus from bottom
			// to top, or from top to nothing. 2 moves from top to bottom, or to nothing while the
			// bottom is hidden. Any other value swaps the packs.
			int s_keyEvent = CGame.s_ActivePack.UpdateCursor(true);
			if (s_keyEvent > 0) {
				if (null != CGame.s_BottomPack && null != CGame.s_TopPack) {
					if (s_keyEvent == 1) {
						if (CGame.s_ActivePack == CGame.s_TopPack) {
							CGame.s_ActivePack = null;
							return;
						}

						CGame.s_ActivePack = CGame.s_TopPack;
						CGame.s_ActivePack.SetCursorPos();
						return;
					} else if (s_keyEvent == 2) {
						if (CGame.s_ActivePack == CGame.s_TopPack) {
							if (!CPackage.s_isBottomInvisible) {
								CGame.s_ActivePack = CGame.s_BottomPack;
								CGame.s_ActivePack.SetCursorPos();
								return;
							}
							CGame.s_ActivePack = null;
						}
						return;
					} else {
						CGame.s_ActivePack = (CGame.s_ActivePack == CGame.s_TopPack) ? CGame.s_BottomPack
								: CGame.s_TopPack;
						CGame.s_ActivePack.SetCursorPos();
						return;
					}

				} else if (CGame.s_StatePackageType == 1) {
					CPackage.s_CurSelItem = null;
					CGame.s_ActivePack = null;
				} else if (CGame.s_StatePackageType == 7) {
					// 玩家当前可以使用的宠物装备栏
					CGame.SetCursorPos(-100, -100);
					CGame.s_ActivePack = null;
					CPet.s_equipSelectMode = false;
				}
			}
		} else if (CGame.s_StatePackageType == 7) {
			CPackage.UpdatePetAttriCursor();
		}

		// UpdateAttribCursor runs every frame here. Focus returns to the top pack only when it
		// reports true and a top pack exists.
		if (CGame.s_StatePackageType == 1) {
			// 角色的高级属性
			if (CGame.s_TopPack == null) {
				CPackage.UpdateAttribCursor();
			} else if (CPackage.UpdateAttribCursor()) {
				CGame.s_ActivePack = CGame.s_TopPack;
				CGame.s_ActivePack.SetCursorPos();
			}
		}
	}

	public static final int[][] PACK_MENUS;

	public static int s_CurMenuIndex;
	public static byte[] s_Digits;
	public static boolean s_IsMultDigit;
	public static int s_CurInputNum;
	public static int s_MaxInputNum;
	public static int s_MaxDigs;

	public static String s_MotionTitle;
	public static int s_GoldType = 2;
	public static int s_DepotGold;
	public static int s_MyTransGold;
	public static int s_OtherTransGold;
	
	public static int s_TransStep;
	public static boolean s_IsOnInputGold;
	
	public static int[] s_Menus;
	public static int s_IncreaseType;
	public static boolean s_ExtraFlag = false;
	public static int s_NpcShopId = 0;	// 当前所在商店的npc id
	public static int s_ConfirmType;
	public static int[] s_TabId;
	
	public static String [] s_TabName;	
	public static int s_TabIndex;
	public static int s_MaxTabNum;
	public static int [] s_Tabflag;
	public static CItem s_CurExeItem;
	public static CItem s_CurSelItem;
	
	public static boolean s_isBottomInvisible;
	public static boolean s_ShowBuyPrice;
	public static String s_IncreaseHelp;
	public static int s_ItemBeChoosePos;

	public static UiFrame.uiBox s_BigButton;
	
	public static UiFrame.uiBox[] s_Buttons;

	/**
	 * Every button uses frames 205/206. count must cover the highest index updateButton uses: 3
	 * for increase, 2 in the market.
	 */
	public static void initButtons(int count) {
		s_Buttons = new UiFrame.uiBox[count];
		for (int i = 0; i < count; i++) {
			s_Buttons[i] = new UiFrame.uiBox(205, 206);
		}
	}
	
	/**
	 * After this, updateButton must not run until initButtons is called again.
	 */
	public static void clearButtons() {
		s_Buttons = null;
		s_BigButton = null;
	}
	
	public static void updateButton() {
		if (CPackage.isInMarketState()) {
			if (s_Buttons[2].update(640, 400)
					&& s_ExtraFlag && (CPackage.s_Tabflag[CPackage.s_TabIndex] & 1) == 1) {
				CGame.s_NetComm.sendScripRequest(4000);
			} else if (s_Buttons[0].update(640, 400)) {
				if (CPackage.s_CurSelItem == null || CGame.s_ActivePack == null) {
					CGame.showMessageBox(CGame.getNString(1158));
				} else {
					// For shop 888 the menu opens only when the extra flag is set and the tab flag
					// is exactly 2.
					if (CPackage.s_NpcShopId == 888)
					{
						if (CPackage.s_ExtraFlag
								&& CPackage.s_Tabflag[CPackage.s_TabIndex] == 2) {
							CPackage.setAndActiveMenu(
									CPackage.PACK_MENUS[2], 0);
						}
					} else {
						CPackage.setAndActiveMenu(
								CPackage.PACK_MENUS[2], 0);
					}
				}
			} else if (CPackage.s_GoldType == 0
					&& s_BigButton.update(15, 396)) {
				CGame.showWait();
				CGame.s_NetComm.sendRequestInfo("MKORDER", "UC",
						"0", ""+CGame.s_AccountId);
				
			} 
			
		} else if (CGame.s_StatePackageType == 9) {
			if (CPackage.s_Buttons[0].update(650, 120)) {
				if (null == CPackage.s_CurSelItem || null == CGame.s_ActivePack) {
					CGame.showMessageBox(CGame.getNString(1158));
				} else {
					CPackage.setAndActiveMenu(CPackage.PACK_MENUS[19], 0);
				}
			} else if (CPackage.s_Buttons[1].update(650, 200)) {
				if (null == CPackage.s_CurSelItem || null == CGame.s_ActivePack) {
					CGame.showMessageBox(CGame.getNString(1158));
				} else {
					CPackage.InitInfor(false, null, null, true);
				}
			}
		} else if (CGame.s_StatePackageType == 5) {
			if (CPackage.s_Buttons[0].update(130, 412)) {
				// Trade steps run 0 → 1 when my offer is sent. Step 1 ignores the button, and step
				// 2 asks for confirmation.
				if (CPackage.s_TransStep == 0) {
					CPackage.s_TransStep = 1;
					CGame.s_NetComm.sendDealOpen(CPackage.s_MyTransGold, CGame.s_MyTrans);
				} else if (CPackage.s_TransStep == 1) {
				} else if (CPackage.s_TransStep == 2) {
					CPackage.InitRemind(CGame
							.getNString(1054), 9);
				}
			}
		}

		if (CGame.s_StatePackageType == 3) {
			CItem it = CGame.s_IncreasePack.GetItem(0);
			// The help button sits at x 11 for increase types 1 and 6, otherwise at 94.
			int handB_x = 94;
			if (CPackage.s_IncreaseType == 1) {
				handB_x = 11;
			}
			if (CPackage.s_IncreaseType == 6) {
				handB_x = 11;
			}
			if(s_Buttons[2].update(handB_x, 410)){
				CGame.nextGuideArrow(-1, 0);
				// Increase types 4, 6, 3 and 11 may proceed with slot 0 empty.
				if (it == null && s_IncreaseType != 4
						&& CPackage.s_IncreaseType != 6
						&& CPackage.s_IncreaseType != 3
						&& CPackage.s_IncreaseType != 11) {
					CGame.updateSysMsg(CGame
							.getNString(641));
				} else if (CGame.s_IncreasePack.GetSize() > 0) {
					s_ItemBeChoosePos = -1;

					// 记录选中的格子位置
					if (CPackage.s_IncreaseType == 9
							&& CGame.s_IncreasePack.m_CurSelIndex > 0) {
						// s_ItemBeChoosePos was just set to -1 and the index here is above 0, so
						// this always records the index; index 3 stores 3.
						s_ItemBeChoosePos = s_ItemBeChoosePos != CGame.s_IncreasePack.m_CurSelIndex ? CGame.s_IncreasePack.m_CurSelIndex
								: -1;
					}
					CGame.s_NetComm
							.sendIntensifyItem(CPackage.s_IncreaseType);

					CGame.showWait(6);
					CGame.s_IncreaseAnim.reset();
				} else {
					CGame.updateSysMsg(CGame
							.getNString(642));
				}
			} else if (CGame.isKeyPressed(1024)
					|| s_Buttons[0].update(94, 53)) {
				CPackage.InitRemind(CPackage.s_IncreaseHelp, 0);
			} else if (CPackage.s_IncreaseType == 1) {
				if (CGame.isKeyPressed(2048)
						|| s_Buttons[1].update(171, 410)) {
					if (it == null && CPackage.s_IncreaseType != 4) {
						CGame.updateSysMsg(CGame
								.getNString(643));
					} else {
						// This needs an item in slot 0, since its id and bag position are sent.
						CGame.s_NetComm.sendAutoIntensifyToGetLvRange(
								CPackage.s_IncreaseType, it.m_DefId,
								it.getBagPos(), it.getBagNum());
					}
				}
			} else if (CPackage.s_IncreaseType == 6) {
				if (s_Buttons[3].update(171, 410)) {
					if (CGame.s_IncreasePack.GetSize() > 0) {
						CGame.s_NetComm.sendIntensifyItem(19);
						CGame.showWait(6);
						CGame.s_IncreaseAnim.reset();
					} else {
						CGame.updateSysMsg(CGame
								.getNString(642));
					}
				}
			}
		} else if (CGame.isKeyPressed(1) && CPackage.s_CurSelItem != null) {
			CPackage s_ActivePack = CGame.s_ActivePack;
		}
	}

	public static void PaintTrans(Graphics g) {
		if(s_IsOnInputGold) CGame.SetSoftKeys(4, 5);
	    
		COMMON.paintInforBorder(g, 206, 82, 180, 314, false, "", false);
		COMMON.paintInforBorder(g, 22, 82, 180, 314, false, "", false);
		
		COMMON.paintGold(g, s_OtherTransGold, 2, 30, 355, 190, true, false,false);

		COMMON.paintGold(g, s_MyTransGold, 2, 214, 355, 190, true, s_IsOnInputGold,false);

		CGame.s_OtherTrans.paintGridAndItem(g, 30, 90, 172,
				314, 8, 8, 0, 0);

		CGame.s_MyTrans.paintGridAndItem(g, 214, 90,
				172, 314, 8, 8, 0, 0);
		COMMON.PaintRectWithCorner(g, 22, 82,
				180, 314, 0xCC, false, -1);
		COMMON.PaintRectWithCorner(g, 206, 82,
				180, 314, 0xCC, false, -1);
		// The overlay is drawn last so it dims the left box while trade step is 0 or 1. It lifts
		// at step 2.
		GLLib.AlphaRect_SetColor(0x80000000);
		if (CPackage.s_TransStep == 0 || CPackage.s_TransStep == 1) {
			GLLib.AlphaRect_Draw(g, 22, 82, 180, 314);
		}
		CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
	}

	public static void UpdateTransCursor() {
		UpdateTransCursorTouchRect();
		if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()) {
			CPackage.InitRemind(CGame.getNString(1052), 10);

		} else if (CGame.s_ActivePack != null) {
			int dir = CGame.s_ActivePack.UpdateCursor(true);
			if (dir > 0) {
				if (CGame.s_ActivePack == CGame.s_MyTrans) {
					if (dir == 2) {
						s_IsOnInputGold = true;
						CGame.s_ActivePack = null;
						CGame.SetCursorPos(-100, -100);
					} else if (dir == 3 || dir == 1) {
						if (CPackage.s_TransStep == 2) {
							CGame.s_ActivePack = CGame.s_OtherTrans;
						}
					}
				} else if (CGame.s_ActivePack == CGame.s_OtherTrans) {
					if (dir == 2)
						CGame.s_ActivePack = CGame.s_MyPackage;
					else if (dir == 4)
						CGame.s_ActivePack = CGame.s_MyTrans;

				} else if (CGame.s_ActivePack == CGame.s_MyPackage) {
					if (dir == 1) {
						s_IsOnInputGold = true;
						CGame.s_ActivePack = null;
						CGame.SetCursorPos(-100, -100);
					}
				}
				if (CGame.s_ActivePack != null) {
					CGame.s_ActivePack.SetCursorPos();
				}
			}
		} else if ((CGame.isKeyPressed(196608)
				|| CGame.updateLeftSoftKeyTouchRect()) && CPackage.s_TransStep == 0) {
			CInputForm.Start((byte) 22);
		} else if (CGame.isKeyPressed(16388)) {
			CGame.s_ActivePack = CGame.s_MyTrans;
			CGame.s_ActivePack.SetCursorPos();
			s_IsOnInputGold = false;
		} else if (CGame.isKeyPressed(33024)) {
			CGame.s_ActivePack = CGame.s_MyPackage;
			CGame.s_ActivePack.SetCursorPos();
			s_IsOnInputGold = false;
		}

	}

	public static void TransEnd(boolean isOk) {
		// This does nothing if either trade pack is absent. Both branches end with both grids and
		// both gold amounts cleared.
		if (CGame.s_MyTrans == null || CGame.s_OtherTrans == null) {

			return;
		}
		if (!isOk) {
			CPackage.CancelTrans(false);
		} else {
			CGame.s_MyTrans.Clear();
			CGame.s_OtherTrans.Clear();
			CPackage.s_MyTransGold = 0;
			CPackage.s_OtherTransGold = 0;
		}
	}

	public static void CancelTrans(boolean isMeDo) {
		for (int i = 0; i < CGame.s_MyTrans.m_GridNum; i++) {
			CGame.s_MyTrans.GetItem(i);
		}
		CGame.s_MyTrans.Clear();
		CGame.s_OtherTrans.Clear();
		CPackage.s_MyTransGold = 0;
		CPackage.s_OtherTransGold = 0;
	}

	public static void TransCancelRequest() {

		// The cancel is sent only from sub-state 47 in trade mode.
		if (CGame.CurSubStateIs(47)
				&& CGame.s_StatePackageType == 5) {
			CGame.s_NetComm.sendDealCancel(CGame.s_MainChar.m_CharId);
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
	}

	public static void PaintDepot(Graphics g) {
		if (CGame.s_DepotPackage != null) {
			CGame.s_DepotPackage.PaintCommon(g);
		}
		COMMON.paintGold(g, s_DepotGold, 2, 100, 420, 190, true, s_IsOnInputGold);
		
	}

	public static void UpdateDepotCursor() {
		UpdateDepotCursorTouchRect();
		if (CGame.isKeyPressed(262144)) {
			CGame.initGamePlaying();
		} else if (CGame.s_ActivePack != null) {
			int dir = CGame.s_ActivePack.UpdateCursor(true);
			if (dir > 0) {
				if (CGame.s_ActivePack == CGame.s_DepotPackage) {
					if (dir == 2) {
						s_IsOnInputGold = true;
						CGame.s_ActivePack = null;
						CGame.SetCursorPos(-100, -100);
					}
				} else if (CGame.s_ActivePack == CGame.s_MyPackage) {
					if (dir == 1) {
						s_IsOnInputGold = true;
						CGame.s_ActivePack = null;
						CGame.SetCursorPos(-100, -100);
					}
				}
				if (CGame.s_ActivePack != null) {
					CGame.s_ActivePack.SetCursorPos();
				}
			}
		} else if (CGame.isKeyPressed(196608)) {
			// 打开菜单
			s_CurMenuIndex = 0;
			CGame.SetSoftKeys(4, 5);
			CPackage.s_Menus = PACK_MENUS[14];
			CGame.s_SubStateInPackage = 1;
		} else if (CGame.isKeyPressed(16388)) {
			CGame.s_ActivePack = CGame.s_DepotPackage;
			CGame.s_ActivePack.SetCursorPos();
			s_IsOnInputGold = false;
		} else if (CGame.isKeyPressed(33024)) {
			CGame.s_ActivePack = CGame.s_MyPackage;
			CGame.s_ActivePack.SetCursorPos();
			s_IsOnInputGold = false;
		}
	}

	public static void UpdateAuctionCursor() {
		if (CGame.isKeyPressed(262144)) {
			CGame.initGamePlaying();
		} else if (CGame.s_ActivePack != null) {
			int dir = CGame.s_ActivePack.UpdateCursor(true);
			if (dir > 0) {
				if (CGame.s_ActivePack != null) {
					CGame.s_ActivePack.SetCursorPos();
				}
			}
		} else if (CGame.isKeyPressed(33024)) {
			CGame.s_ActivePack = CGame.s_MyPackage;
			CGame.s_ActivePack.SetCursorPos();
			s_IsOnInputGold = false;
		}
	}

	/**
	 * s_CurSelItem must be non-null. The job check comes before the level check, and each failure
	 * shows its own notice and returns false.
	 */
	public static boolean CanRigOn() {
		boolean ret = false;
		if (!s_CurSelItem.CanFitJob()) {
			CPackage.InitRemind(CGame
					.getNString(968), 0);
		} else if (s_CurSelItem.m_UseMinLv <= CGame.s_MainChar.m_Level) {
			ret = true;
		} else {
			CPackage.InitRemind(CGame
					.getNString(969), 0);
		}
		return ret;
	}

	/**
	 * Positions 0–12 map to equipment slots; any other position yields null.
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
			break;
		}
		return item;
	}

	public static void SendRigRequest() {
		// Mission 4 completion is reported only outside the guide.
		if (CGame.currentMissId == 4 && !CGame.s_isGuiding) {
			CGame.s_NetComm
					.sendMissionFinishedRequest(4);
		}
		CGame.s_NetComm.sendRigItem(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos);
		// This remembers the item so the reply can be matched while the wait screen shows.
		s_CurExeItem = s_CurSelItem;
		CGame.showWait(3);
	}

	public static void PaintShopTab(Graphics g) {
		int tabNum = s_TabName.length;
		int y = 145;
		// From six tabs on, the column moves up one frame height per tab beyond five; seven tabs
		// with height 40 start at 145 - 2*40 = 65.
		if (tabNum >= 6) {
			int h = CGame.s_sprUi.GetFrameHeight(212);
			y -= (tabNum - 5) * h;
		}

		if (isInMarketState()) {
			y -= 80;
			
			COMMON.PaintTabBorder(g, 211, 10, y, 10, s_TabIndex, s_TabName, 4, false);
		} else {
			COMMON.PaintTabBorder(g, 211, 25, y, 10, s_TabIndex, s_TabName, 4, false);
		}
	}

	public static void UpdateShopTab() {
		int y = 155;

		// This uses the same shift as PaintShopTab, so with six or more tabs the touch rects
		// follow the painted tabs.
		if (s_TabName.length >= 6) {
			int h = CGame.s_sprUi.GetFrameHeight(212);
			y -= (s_TabName.length - 5) * h;
		}

		int[][] ChatTabTouchRect;
		if (isInMarketState()) {
			y -= 80;
			ChatTabTouchRect = CGame.getVerscapeTouchRect(CPackage.s_MaxTabNum, 10, y, 130, 43, 12);
		} else {
			ChatTabTouchRect = CGame.getVerscapeTouchRect(CPackage.s_MaxTabNum, 25, y, 130, 43, 12);
		}
		
		if (ChatTabTouchRect != null) {
			int i;
			for (i = 0; i < CPackage.s_MaxTabNum; i++) {
				if (CGame.pointerRInRect(ChatTabTouchRect[i])) {
					if (CPackage.s_TabIndex != i) {
						CPackage.s_TabIndex = i;
						SendOpenShopNext();
						CGame.s_refreshFlag = 3;
					}
				}
			}

			// Keys 2048 and 1024 always cycle tabs. Keys 4096 and 8192 cycle only while no pack
			// holds the cursor, so they still move inside a pack. The index wraps at both ends,
			// and every change re-requests the shop page and sets the refresh flag.
			if (CGame.isKeyPressed(2048) || (CGame.isKeyPressed(4096) && CGame.s_ActivePack == null)) {
				CPackage.s_TabIndex--;
				if (CPackage.s_TabIndex < 0)
					CPackage.s_TabIndex = CPackage.s_MaxTabNum - 1;
				SendOpenShopNext();
				CGame.s_refreshFlag = 3;
			}
			if (CGame.isKeyPressed(1024) || (CGame.isKeyPressed(8192) && CGame.s_ActivePack == null)) {
				CPackage.s_TabIndex++;
				if (CPackage.s_TabIndex >= CPackage.s_MaxTabNum)
					CPackage.s_TabIndex = 0;
				SendOpenShopNext();
				CGame.s_refreshFlag = 3;
			}
		}
	}

	public static void SendOpenShopNext() {
		// This only does anything in the shop state. The last argument is true only for gold type
		// 9.
		if (CGame.s_StatePackageType == 2) {
			CGame.s_NetComm.sendEnterShop(s_NpcShopId, s_TabId[s_TabIndex],
					false, s_GoldType == 9);
		}
	}

	/**
	 * Digits are read most significant first, so {1,0,5} gives 100 + 0 + 5 = 105; an empty array
	 * gives 0, and there is no guard against int overflow on long arrays.
	 */
	public static int GetMultiDigtNum(byte[] value) {
		int re = 0;
		for (int i = 0; i < value.length; i++) {
			int base = 1;
			for (int j = 0; j < value.length - i - 1; j++) {
				base *= 10;
			}
			re += value[i] * base;
		}
		return re;
	}

	/**
	 * The array width is the digit count of maxNum, and initNum is right-aligned with zero
	 * padding: maxNum 250 and initNum 7 give {0,0,7}, returning 3. initNum must be non-negative
	 * and have no more digits than maxNum, or the first write index is negative.
	 */
	public static int InitDigts(int maxNum, int initNum) {
		String ss = Integer.toString(maxNum);

		int l = ss.length();
		String s = Integer.toString(initNum);
		int ll = s.length();
		s_Digits = new byte[l];
		for (int i = l - ll; i < l; i++) {
			char c = s.charAt(i - (l - ll));

			s_Digits[i] = (byte) Character.digit(c, 10);

		}
		return l;
	}

	public static void InitGetNum(String desp, int type, int initNum,
			int maxNum, boolean isMulDigit, boolean showBuyPrice) {

		CPackage.s_IsMultDigit = isMulDigit;
		CPackage.s_MotionTitle = desp;
		CPackage.s_CurInputNum = initNum;
		CPackage.s_MaxInputNum = maxNum;
		CPackage.s_ShowBuyPrice = showBuyPrice;

		if (isMulDigit) {
			CPackage.s_MaxDigs = InitDigts(CPackage.s_MaxInputNum,
					CPackage.s_CurInputNum);
			// In multi-digit mode editing starts on the last, least significant digit.
			CPackage.s_CurMenuIndex = CPackage.s_MaxDigs - 1;
		} else {
			CPackage.s_CurMenuIndex = 0;
		}
		CPackage.s_ConfirmType = type;
		CGame.s_SubStateInPackage = 3;
	}

	
}
