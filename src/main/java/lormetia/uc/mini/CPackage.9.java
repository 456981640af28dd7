/*
 * Static state and per-frame handlers for the bag screens: a batch-compose picker, a shared
 * confirmation dialog, an unbind picker, local moves of items into the trade and increase packs,
 * and the painting of the increase pack. InitRemind stores a message and a confirm type and
 * switches CGame.s_SubStateInPackage to 4. UpdateRemind then reads keys and touches and, on
 * confirmation, calls DoConfirmAction, which sends a network request or edits a pack depending on
 * the type. All of these work on the shared statics s_CurSelItem, s_CurInputNum and
 * s_CurMenuIndex, so callers set the selected item and count before opening a dialog.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class CPackage implements DATA, IUnitDef {
	public static final int[][] PACK_MENUS;
	public static int[] s_Menus;
	public static int s_MenusType;
	public static int s_CurMenuIndex;
	public static String TIP_HUOBI_BUZHU;
	public static String[] INCRE_PACK_POS;

	/**
	 * Only the values 0, 5 and 6 trigger a funds check in DoConfirmAction, so the default of 2
	 * skips every check.
	 */
	public static int s_GoldType = 2;// 记录选择买卖方式
	/**
	 * Compared against the item's buy price only when s_GoldType is 5 or 6.
	 */
	public static int s_OtherGold = 0;// 记录勾选的金额
	public static boolean s_AutoIntensify;

	/**
	 * Kept in the range 0 to s_MaxComposeAmount by the wrap-around in
	 * UpdateBitchComposeGetNumTouchRect.
	 */
	public static int s_ComposeAmount;//批量合成物品数量
	public static int s_MaxComposeAmount;//最大批量合成物品数量
	public static CItem s_CurExeItem;
	public static int s_TabIndex;//Tab选择

	public static int s_CurInputNum;
    public static int s_MyTransGold;
    
    public static int s_TotalMaxNum;
    public static int s_BindMaxNum;
	public static int s_NonBindMaxNum;
    /**
     * Cycles from 0 to MaxNum-1. Value 0 picks s_NonBindMaxNum, 1 picks s_BindMaxNum and 2 picks
     * s_TotalMaxNum as the compose limit.
     */
    public static int s_BindType;
    public static int[] s_includeSubTypeFlag;
  
    public static String s_IncreasePress0Text;
	public static int s_IncreaseType;
	public static boolean s_ShowIncreaseEffect;
	/**
	 * Holds x,y offset pairs for the ten increase slots, read at indices i*2 and i*2+1 relative to
	 * the panel origin.
	 */
	public static int s_GridPos[];

	public static int s_WeaponPlayType;

	public static String s_RemindMsg;	
	public static int s_TransStep;	
	public static int s_ConfirmEventId;	// 触发该提示的事件id
	public static int s_ConfirmType;
	public static CItem s_LastSelItem;// 进行操作之前的道具
	public static CItem s_CurSelItem;

	/**
	 * Runs once per frame while the batch-compose picker is open. The key tested with 262144
	 * leaves the picker without sending anything. The touch handlers run before up/down
	 * navigation, so a tap and a key in the same frame both take effect.
	 */
	public static void UpdateBitchCompose() {
        if (CGame.isKeyPressed(262144)) {
        	CGame.s_SubStateInPackage = 0;
            return;
        }
        int menuL = CGame.sMenuYC.length;
        updateSCurMenuIndexTouchRect(menuL,0);
        UpdateBitchComposeTypeTouchRect(3);
        UpdateBitchComposeGetNumTouchRect(s_MaxComposeAmount);
        updateSCurMenuIndexUD(menuL);
        if (CGame.isKeyPressed(196608)) {
	        if (s_CurMenuIndex == 0) {
	            // Only menu entry 0 sends the batch request, using the current item id, amount and
	            // bind type. Any confirmation, sent or not, returns to sub-state 0.
	            CGame.s_NetComm.CMD_CS_BATCHHECHENG_CONFIRM(s_CurSelItem.m_DefId, s_ComposeAmount, s_BindType);
	        }
	        CGame.s_SubStateInPackage = 0;
        }
    }
    /**
     * Only the first touched arrow is handled because of the break. Example with MaxNum 3: bind
     * type 0 and the left arrow gives -1, which wraps to 2 and selects s_TotalMaxNum. A negative
     * limit is raised to 0, and the amount resets to 0 so it cannot exceed the new limit.
     */
    public static void UpdateBitchComposeTypeTouchRect(int MaxNum) {
    	int[][] TouchRectNum= CGame.getLandscapeTouchRect(2, 100, 131, 30, 20, 42);
    	for (int i = 0; i < 2; i++) {
            if (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY,TouchRectNum[i])) {
            	if (i == 0) {
            		s_BindType--;
    				if(s_BindType < 0) {
    				    s_BindType = MaxNum-1;
    				}
            	} else {
            		s_BindType++;
    				if(s_BindType > MaxNum-1) {
    					s_BindType = 0;
    				}
            	}
            	  if (s_BindType == 0) {
                		s_MaxComposeAmount = s_NonBindMaxNum;
        			} else if (s_BindType == 1) {
        				s_MaxComposeAmount = s_BindMaxNum;
        			} else if (s_BindType == 2) {
        				s_MaxComposeAmount = s_TotalMaxNum;
        			}
        			if (s_MaxComposeAmount < 0) {
        				s_MaxComposeAmount = 0;
        			}
        			s_ComposeAmount = 0;
                break;
            }
        }
    }
    
    /**
     * Wraps at both ends. With MaxNum 5, decrementing from 0 gives 5, and incrementing from 5
     * gives 0. With MaxNum 0 the amount stays at 0.
     */
    public static void UpdateBitchComposeGetNumTouchRect(int MaxNum) {
    	int[][] TouchRectNum= CGame.getLandscapeTouchRect(2, 100, 151, 30, 20, 42);
    	for (int i = 0; i < 2; i++) {
            if (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, TouchRectNum[i])) {
            	if (i == 0) {
            		s_ComposeAmount--;
    				if(s_ComposeAmount < 0) {
    					s_ComposeAmount = MaxNum;
    				}
            	} else {
            		s_ComposeAmount++;
    				if(s_ComposeAmount > MaxNum) {
    					s_ComposeAmount = 0;
    				}
            	}
               break;
            }
        }
    }

	/**
	 * Uses event id -1 when the dialog is not tied to an event.
	 */
	public static void InitRemind(String msg, int typ) {
		InitRemind(msg, typ, -1);
	}

	/**
	 * Resets the input count to 1 and the menu to entry 0, so every dialog opens with its first
	 * option selected.
	 */
	public static void InitRemind(String msg, int typ, int eventId) {
		s_ConfirmEventId = eventId;
		s_ConfirmType = typ;
		s_CurInputNum = 1;
		s_RemindMsg = msg;
		CGame.s_SubStateInPackage = 4;
		CGame.s_refreshFlag = 3;
		CGame.SetSoftKeys(4, 5);
		s_CurMenuIndex = 0;
	}

	/**
	 * Type 0 draws a plain prompt with no options. Every other type draws a bordered box with the
	 * sMenuYC options and the current selection.
	 */
	public static void PaintRemind(Graphics g) {
		if (s_RemindMsg != null) {
			if (s_ConfirmType == 0) {
				CGame.paintPrompt1(g, CGame.getString(177), s_RemindMsg);
			} else {
				COMMON.paintInforBorder(g, s_RemindMsg, CGame.sMenuYC, s_CurMenuIndex, 142, true,CGame.getString(177), true);
			}
		}
	}

	/**
	 * Type 0 has no menu to navigate, so only confirm and cancel apply. For other types, entry 0
	 * means confirm and any other entry dismisses the dialog.
	 */
	public static void UpdateRemind() {
		if (s_RemindMsg != null) {
			if (s_ConfirmType != 0) {
				int menuL = CGame.sMenuYC.length;
				updateSCurMenuIndexTouchRect(menuL,0);
				updateSCurMenuIndexUD(menuL);
			} 
			if (CGame.isKeyPressed(196608)) {
				if (s_ConfirmType == 0)// 共用提示
				{
					CGame.s_SubStateInPackage = 0;
					CGame.s_refreshFlag = 3;
					DoConfirmAction(s_ConfirmType);
					s_RemindMsg = null;
				} else if (s_CurMenuIndex == 0) {
					CGame.s_SubStateInPackage = 0;
					s_RemindMsg = null;
					DoConfirmAction(s_ConfirmType);
				} else {
					s_RemindMsg = null;// 未确认
	    			CGame.s_SubStateInPackage = 0;
	    			CGame.s_refreshFlag = 3;
				}
			} else if (CGame.isKeyPressed(262144)|| CGame.getInforBorderTouchAction()) {
				s_RemindMsg = null;
				CGame.s_SubStateInPackage = 0;
				CGame.s_refreshFlag = 3;
			}
		}
	}
	
	/**
	 * Shows the pet tool package as the bottom pack with menu set 18. It saves the current item in
	 * s_LastSelItem so the item chosen before unbinding is still known after the selection
	 * changes.
	 */
	public static void InitUnbindingChoose() {
        CGame.s_SubStateInPackage = 5;
        CGame.s_BottomPack = CGame.s_PetToolPackage;
        s_Menus = PACK_MENUS[18];
        s_MenusType = 18;
        s_LastSelItem = s_CurSelItem;
        UpdateBindToolInBag();
    }

    /**
     * Does nothing unless the pet tool package is still the bottom pack, so calling it twice is
     * harmless.
     */
    public static void QuitUnbindingChoose() {
        if (CGame.s_BottomPack == CGame.s_PetToolPackage) {
            CGame.s_BottomPack = CGame.s_MyPackage;
            CGame.s_ActivePack = CGame.s_BottomPack;
            CGame.s_SubStateInPackage = 0;
        }
    }
    
	/**
	 * Dispatches on the confirm type. Cases that break fall through to the shared tail, which
	 * records s_CurExeItem, shows the wait screen 3 and resets the sub-state. Cases that return
	 * skip that tail, either because they act only locally or because they manage their own
	 * screen. Unlisted types go through default and also reach the tail.
	 */
	public static void DoConfirmAction(int typ) {
		// 共用提示
		if (typ == 0) {

		} else {
			switch (typ) {
				case 1:// 请确认购买物品，物品有容错处理
					// When funds are short, a message box is shown and nothing is sent. The
					// sub-state was already reset by UpdateRemind, so the dialog does not come
					// back.
					if ((s_GoldType == 0) && (CPlayer.s_RmbGold < s_CurSelItem.m_BuyPrice)) {
						CGame.showMessageBox(TIP_HUOBI_BUZHU);
						return;
					} else if (s_GoldType == 5 && s_OtherGold < s_CurSelItem.m_BuyPrice) {
						CGame.showMessageBox(CGame.getNString(1043));
						return;
					} else if(s_GoldType == 6 && s_OtherGold < s_CurSelItem.m_BuyPrice) {
						CGame.showMessageBox(CGame.getNString(1044));
						return;
					}
					CGame.s_NetComm.sendNPCBuy(s_CurSelItem.m_DefId,(byte) s_CurInputNum, (byte) s_TabIndex);
	
					break;
				case 2:// 请确认出售，物品有容错处理
					CGame.s_NetComm.sendNPCSell(s_CurSelItem.m_DefId,
							(byte) s_CurInputNum, s_CurSelItem.m_Pos);
					break;
				case 3:// 请确认丢弃，物品有容错处理
					CGame.s_NetComm.sendDisItem(s_CurSelItem.m_DefId,
							(byte) s_CurInputNum, s_CurSelItem.m_Pos);
					break;
	
				case 4:// 交易金币
					// Records the gold amount offered in the trade locally; nothing is sent here.
					s_MyTransGold = s_CurInputNum;
					CGame.s_SubStateInPackage = 0;
					return;
				case 5:// 确认装备修理
					if (CGame.s_ActivePack == CGame.s_MyEquipPack) {
						CGame.s_NetComm.sendRepairItem(s_CurSelItem, false,(byte) 1);// 修理身上的装备
					} else {
						CGame.s_NetComm.sendRepairItem(s_CurSelItem, false,(byte) 0);// 修理背包中的装备
					}
					break;
				case 6:// 修理全部装备
					CGame.s_NetComm.sendRepairItem(null, true, (byte) 0);
					break;
	
				case 7:// 将物品放入交易包
					// Cases 7, 8, 15 and 16 edit a pack on the client only, so no wait screen is
					// shown.
					LocalModifyPack(true, CGame.s_MyTrans, s_CurSelItem,s_CurInputNum);
					return;
				case 8:// 从交易包取出物品
					LocalModifyPack(false, CGame.s_MyTrans, s_CurSelItem,s_CurInputNum);
					return;
	
				case 9:// 同意交易
					CGame.s_NetComm.sendDealSure(CGame.s_MainChar.m_CharId);
					// Marks this side's trade as agreed after the request is sent.
					s_TransStep = 3;
					break;
				case 10:// 取消交易
					CGame.s_NetComm.sendDealCancel(CGame.s_MainChar.m_CharId);
					CGame.showWait(4);
					return;
	
				case 11:// 存入物品
					CGame.s_NetComm.sendPutInItem((byte) 1, s_CurSelItem.m_DefId,s_CurSelItem.m_Pos, (byte) s_CurInputNum);
					break;
				case 12:// 提取物品
					CGame.s_NetComm.sendPutInItem((byte) 0, s_CurSelItem.m_DefId,s_CurSelItem.m_Pos, (byte) s_CurInputNum);
					break;
	
				case 13:// 存入金币
					CGame.s_NetComm.sendDepotGold((byte) 1, s_CurInputNum);
					CGame.s_SubStateInPackage = 0;
					return;
				case 14:// 提取金币
					CGame.s_NetComm.sendDepotGold((byte) 0, s_CurInputNum);
					CGame.s_SubStateInPackage = 0;
					return;
				case 15:// 将物品放入提高包框
					LocalModifyPack(true, CGame.s_IncreasePack, s_CurSelItem, s_CurInputNum);
					return;

				case 16:// 从提高包框取出物品
					LocalModifyPack(false, CGame.s_IncreasePack, s_CurSelItem,s_CurInputNum);
					return;

				case 18:// 元宝购买
					if ((s_GoldType == 0) && (CPlayer.s_RmbGold < s_CurSelItem.m_BuyPrice)) {
						CGame.showMessageBox(TIP_HUOBI_BUZHU);
						return;
					}
					// After the same ingot check as case 1, opens player list sub-state 2 and
					// requests the first page. Case 19 does the same with sub-state 1 and skips
					// the check.
					CSocialUi.SetListSubState(2);
					CGame.ClearPageData();
					CGame.s_NetComm.sendPlayerListSearch((byte) 2, 0,CSocialUi.MAX_LINES[0]);
					CGame.showWait();
					return;
				case 19:
					CSocialUi.SetListSubState(1);
					CGame.ClearPageData();
					CGame.s_NetComm.sendPlayerListSearch((byte) 2, 0,CSocialUi.MAX_LINES[0]);
					CGame.showWait();
					return;
				case 20:	
					CGame.s_NetComm.sendIntensifyItem(s_IncreaseType, false,(byte) 1);
					return;								
				case 21:// 技能使用确认
					// Here s_ConfirmEventId holds a skill id. A skill in cooldown only posts a
					// system message, but either way play resumes. An unknown id does nothing.
					CSkill pInstantSkill=CSkill.GetSkill(s_ConfirmEventId);
					if(pInstantSkill!=null) {
						if(!pInstantSkill.IsInCD()) {
							CGame.s_MainChar.AttTarget(pInstantSkill);
						} else {
							CGame.updateSysMsg(CGame.getNString(214));
						}
						CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
					}
					return;
				case 22:// 耍武器
					CGame.s_NetComm.sendWeaponPlayConfirm(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, s_WeaponPlayType);
					return;
				case 23:// 出售所有白装
					CGame.s_NetComm.sendSellAllWhiteEquip();	
					break;
				case 24:// 出售所有绿装
					CGame.s_NetComm.sendSellAllGreenEquip();
					break;
				case 27:// 确定扩充背包格子
					CGame.s_NetComm.sendExpandStorage(0,s_CurInputNum);
					return;
				case 28:// 确定扩充仓库格子
					CGame.s_NetComm.sendExpandStorage(2,s_CurInputNum);
					return;
				case 29:
					CGame.s_NetComm.sendExpandPetBar(s_CurInputNum);
					return;	
				default:
					break;
			}
			
			// Shared tail for the cases that used break.
			s_CurExeItem = s_CurSelItem;
			CGame.showWait(3);
			CGame.s_SubStateInPackage = 0;
			CGame.s_refreshFlag = 3;
		}
	}

	/**
	 * Uses a real item position and no target slot.
	 */
	public static boolean LocalModifyPack(boolean isIn, CPackage pack, CItem item, int num) {
		return LocalModifyPack(isIn, pack, item, num, false);
	}

	public static boolean LocalModifyPack(boolean isIn, CPackage pack, CItem item, int num, boolean isVirtual) {
		return LocalModifyPack(isIn, pack, item, num, isVirtual, -1);
	}

	/**
	 * When adding, the full count is first marked as fake-reduced, and the part the pack could not
	 * take is then given back. Example: num 5 with 3 rejected leaves m_FakeReduce up by 2. If
	 * nothing fits, a notice opens. The add path returns true even then, while removal returns
	 * true only when SetRecoverRec gives a slot index of 0 or more.
	 */
	public static boolean LocalModifyPack(boolean isIn, CPackage pack, CItem item, int num, boolean isVirtual, int dstPos) {
		boolean bOperateResult = false;
		boolean bShowRemind = false;
		if (isIn) {
			if (isVirtual) {
				// A virtual item has its position cleared to -1 before the add.
				item.m_Pos = -1;
			}
			item.m_FakeReduce += num;
			// 返回未能放入的数量
			int reNum = pack.CheckAddItem(item, (byte) num, dstPos);
			if (reNum == num) {
				InitRemind(CGame.getNString(1038), 0);
				bShowRemind = true;
			}
			if (reNum > 0) {
				item.m_FakeReduce -= reNum;
			}
			bOperateResult = true;
		} else {
			int re = item.SetRecoverRec(CGame.s_MyPackage, num);
			if (re >= 0) {
				pack.RemoveItem(re);
				bOperateResult = true;
			}
		}
		// Every path ends by resetting the sub-state, unless a notice was just opened, and
		// re-placing the cursor of the active pack.
		if (!bShowRemind) {
			CGame.s_SubStateInPackage = 0;
		}
		if (CGame.s_ActivePack != null) {
			CGame.s_ActivePack.SetCursorPos();
		}
		return bOperateResult;
	}

	public boolean HasQhStone() {
		return true;
	}

	/**
	 * Draws the increase panel at (70,29) on a layout sized from 240 by 320. It paints the ten
	 * slots, then action buttons chosen by s_IncreaseType, then the panel frame again, and finally
	 * any running effect.
	 */
	public void PaintIncreasePack(Graphics g) {
		CGuideArrow.setCurGuideModID(1015);// 显示强化包面板引导
		int px = 70;
		int py = 29;
		CGame.s_sprUi.PaintFrame(g, 100, px, py, 0);
		CGame.s_sprUi.PaintFrame(g, 201,(240 - CGame.s_sprUi.GetFrameWidth(201) >> 1), 131, 0);

		CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
		CFont.drawString(g, CGame.getNString(1013), 240 >> 1, 135,Graphics.HCENTER);

		for (int i = 0; i < 10; i++) {
			
			// The slot's module rectangle from frame 100 gives its width and height, which are
			// used to centre the slot label.
			int[] rect = new int[4];
			CGame.s_sprUi.GetFrameRect(100, i, rect, 0);
			int x = px + s_GridPos[i*2];
			int y = py + s_GridPos[i*2 + 1];

			// A flag of -1 paints frame 213 in place of the label and item.
			if (s_includeSubTypeFlag[i] == -1) {
				CGame.s_sprUi.PaintFrame(g, 213, x, y, 0);
			} else {					
				CFont.setBitMapFontTpye(g, 0x775619, 0, -1);
				CFont.drawString(g, INCRE_PACK_POS[i],x + (rect[2] >> 1), y + (rect[3] >> 1),Graphics.VCENTER | Graphics.HCENTER);
				CItem it = GetItem(i);
				if (it != null) {
					CGuideArrow.CurPaintItem = it;
					it.Paint(g, x + (0), y, false, true);
				}
			}
		}
		// Type 1 gets two buttons at x 53 and 128. Type 6 gets two buttons shifted by a quarter of
		// the button width, so a 40-pixel frame lands at x 50 and 130. Any other type gets a
		// single centred button.
		if (HasQhStone()&& CGame.s_SubStateInPackage == 0) {
			if (s_IncreaseType == 1) {				
				CGame.s_sprUi.PaintFrame(g, 201, 53, 320 - CGame.s_sprUi.GetFrameHeight(201) - 2, 0);
				CGame.s_sprUi.PaintFrame(g, 201, 128, 320 - CGame.s_sprUi.GetFrameHeight(201) - 2, 0);
			} else if (s_IncreaseType == 6) {
				CGame.s_sprUi.PaintFrame(g,201,60 - (CGame.s_sprUi.GetFrameWidth(201) >> 1) / 2, 320 - CGame.s_sprUi.GetFrameHeight(201) - 2,0);
				CGame.s_sprUi.PaintFrame(g,201,120 + (CGame.s_sprUi.GetFrameWidth(201) >> 1) / 2, 320 - CGame.s_sprUi.GetFrameHeight(201) - 2,0);
			} else {
				CGame.s_sprUi.PaintFrame(g,201,120 - (CGame.s_sprUi.GetFrameWidth(201) >> 1), 320 - CGame.s_sprUi.GetFrameHeight(201) - 2, 0);
			}
			CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
			// Only type 1 sets the button text here. Other types show whatever text
			// s_IncreasePress0Text already holds.
			switch (s_IncreaseType) {
				case 1:
					s_IncreasePress0Text = CGame.getNString(1015);
					break;
				default:
					break;
			}
			if (s_IncreaseType == 1) {				
				CFont.drawString(g, s_IncreasePress0Text, 83,320 - CGame.s_sprUi.GetFrameHeight(201) + 2 + 2, Graphics.HCENTER);
				String s_self;
				if (s_AutoIntensify) {
					s_self =CGame.getNString(1016);
				} else {
					s_self =CGame.getNString(277);
				}
				CFont.drawString(g, s_self, 158,320 - CGame.s_sprUi.GetFrameHeight(201) + 2 + 2, Graphics.HCENTER);
				
			} else if (s_IncreaseType == 6) {
				CFont.drawString(g, s_IncreasePress0Text, 60 + (CGame.s_sprUi.GetFrameWidth(201) >> 1) / 2,320 - CGame.s_sprUi.GetFrameHeight(201) + 2 + 2, Graphics.HCENTER);
				CFont.drawString(g, CGame.getString(0, 490),(240 >> 1) + (CGame.s_sprUi.GetFrameWidth(201) >> 1) * 3 / 2,320 - CGame.s_sprUi.GetFrameHeight(201) + 2 + 2, Graphics.HCENTER);
				CGuideArrow.setCurGuideModID(1019);
				CGuideArrow.setCurGuideArrowPos(60 + (CGame.s_sprUi.GetFrameWidth(201) >> 1) / 2,320 - CGame.s_sprUi.GetFrameHeight(201) + 2 + 2,0,0);
				CGuideArrow.paintNewGuideArrow(g);
			} else {
				CFont.drawString(g, s_IncreasePress0Text, 240 >> 1,320 - CGame.s_sprUi.GetFrameHeight(201) + 2 + 2, Graphics.HCENTER);
				CGuideArrow.setCurGuideModID(1019);
				CGuideArrow.setCurGuideArrowPos((240 >> 1) - (CGame.s_sprUi.GetFrameWidth(201) >> 1),320 - CGame.s_sprUi.GetFrameHeight(201) - 2, 0,0);
				CGuideArrow.paintNewGuideArrow(g);
			}
		} else {
			CGame.s_sprUi.SetCurrentPalette(1);
			CGame.s_sprUi.PaintFrame(g, 103, 0, 0, 0);
			CGame.s_sprUi.SetCurrentPalette(0);
		}
		CGame.s_sprUi.PaintFrame(g, 100, px, py, 0);
		// The effect plays over slot 0, offset by 9, and clears its own flag when the animation
		// ends, so it plays once per trigger.
		if (s_ShowIncreaseEffect) {
			CGame.s_IncreaseAnim.update();
			CGame.s_IncreaseAnim.draw(g, s_GridPos[0]+px + 9, s_GridPos[1]+py + 9, 0, 0);
			if (CGame.s_IncreaseAnim.isAnimEnd())
				s_ShowIncreaseEffect = false;
		}
	}

}
