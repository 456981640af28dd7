/*
 * Runs the package screens' pop-up item menu, grid cursor stepping, and replies from increase
 * requests. UpdateMenus reads input every frame and, on a choice, calls DoMenuAction. DoMenuAction
 * turns the command id at s_CurMenuIndex in s_Menus into a network request, a quantity prompt, a
 * reminder dialog or a substate change on CGame. Menu state sits in static fields shared by every
 * instance, and s_CurSelItem must be set before an action runs. Instance fields describe one grid:
 * cells per row, cell count and the cursor cell.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class CPackage implements DATA, IUnitDef {
    /**
     * Indexed first by the current cursor cell and then by the direction from GetCursorDir; each
     * entry is the next cell, or -1 to leave the grid.
     */
    public static final int[][] INCREASE_CURSOR_CONTROL;
    /**
     * Index into COMMON.HUOBI_STR that picks the currency name shown when shop money is too low
     * for a purchase.
     */
    public static int s_GoldType = 2;
    /**
     * When set in market state and the current tab has flag bit 2, a purchase is forced down to a
     * single item.
     */
    public static boolean s_ExtraFlag = false;
    /**
     * Menu kind; kind 18 sends command 44 and the back key to substate 5 instead of 0.
     */
    public static int s_MenusType;
    /**
     * Money available in the current shop; command 200 divides it by the buy price to cap the
     * purchase amount.
     */
    public static int s_curShopMoneyAmount;
    /**
     * Chosen increase pack position, toggled by command 226; -1 means nothing is chosen.
     */
    public static int s_ItemBeChoosePos;
    /**
     * Item kept for the unbinding choice; command 66 uses it on the position of s_CurSelItem.
     */
    public static CItem s_LastSelItem;
    /**
     * Per-tab flag bits, read at s_TabIndex.
     */
    public static int[] s_Tabflag;
    public static int s_TabIndex;
    /**
     * Item recorded by the scrip commands 287, 288, 293 and 294 right after their request is sent.
     */
    public static CItem s_ItemToBeIncrease;

    /**
     * Command ids of the open menu; PaintMenus labels each with its string and DoMenuAction
     * switches on the selected one.
     */
    public static int[] s_Menus;
    public static int s_CurMenuIndex;
    /**
     * Item an unequip or put-in request was sent for, recorded just before showWait(3).
     */
    public static CItem s_CurExeItem;
    /**
     * Item that every item command acts on; many cases read its fields with no null check, so it
     * must be set before an action runs.
     */
    public static CItem s_CurSelItem;
    /**
     * Cells per row; getMaxRow divides by it, so a zero value throws ArithmeticException.
     */
    public int m_NumLine;
    public int m_GridNum;
    /**
     * Cursor cell, also the row index into INCREASE_CURSOR_CONTROL.
     */
    public int m_CurSelIndex = 0;


    /**
     * Returns 2 when the table says to leave the grid and 0 in all other cases, including frames
     * with no direction.
     */
    public int UpdateCursorIncrease(boolean needLoseCursor) {
        int ret = 0;
        int dir = GetCursorDir();
        if (dir != -1) {
            // Example: if the entry for cell 4 in this direction is 5, the cursor moves to 5 and
            // SetCursorPos places it; an entry of -1 resets the cursor to 0 and returns 2.
            int ps = INCREASE_CURSOR_CONTROL[m_CurSelIndex][dir];
            if (ps == -1) {
                m_CurSelIndex = 0;
                ret = 2;
            } else {
                m_CurSelIndex = ps;
                SetCursorPos();
            }
        }
        return ret;
    }


    /**
     * Applies one increase reply: fetches the item at posInMyPack first, then clears the increase
     * pack and restores the fake reductions. Only while substate 47 and package type 3 still hold
     * does it mark the pack fake again and re-enter the item.
     */
    public static void RespIncreaseResult(int posInMyPack, int posInIncreasePack, int numInMyPack) {
        CItem reIt = CGame.s_MyPackage.GetItem(posInMyPack);
        CGame.s_IncreasePack.m_ItemMap.clear();
        CGame.s_MyPackage.RecoverAllFakeReduce();
        if (CGame.CurSubStateIs(47) && 3 == CGame.s_StatePackageType) {
            CGame.s_MyPackage.m_IsFake = true;
            if (reIt != null) IncreaseInput(reIt, posInIncreasePack, numInMyPack);
        }
    }

    /**
     * Batch form of the same reply: only the reply with counter 0 clears and restores, so later
     * replies add to the increase pack instead of replacing it.
     */
    public static void RespIncreaseMultiResult(int posInMyPack, int posInIncreasePack, int numInMyPack, int counter) {
        CItem reIt = CGame.s_MyPackage.GetItem(posInMyPack);
        if (counter == 0) {
            CGame.s_IncreasePack.m_ItemMap.clear();
            CGame.s_MyPackage.RecoverAllFakeReduce();
        }

        if (CGame.CurSubStateIs(47) && 3 == CGame.s_StatePackageType) {
            CGame.s_MyPackage.m_IsFake = true;
            if (reIt != null) IncreaseInput(reIt, posInIncreasePack, numInMyPack);
        }
    }

    /**
     * Only acts in the same substate 47 and package type 3; it empties the increase pack, restores
     * the fake reductions, then returns to play.
     */
    public static void IncreaseCancel() {
        if (CGame.CurSubStateIs(47) && 3 == CGame.s_StatePackageType) {
            CGame.s_IncreasePack.m_ItemMap.clear();
            CGame.s_MyPackage.RecoverAllFakeReduce();
            CGame.initGamePlaying();
        }
    }

    /**
     * Each entry is drawn as its 1-based number, a dot and its string, so s_Menus {44, 67} gives
     * "1." and "2." lines, and the entry at s_CurMenuIndex is highlighted. The guide module id is
     * set even when no menu is open.
     */
    public static void PaintMenus(Graphics g) {
        CGuideArrow.setCurGuideModID(1018);
        if (null != s_Menus) {
            final int L = s_Menus.length;
            String[] ms = new String[L];
            for (int i = 0; i < L; ++i) {
                ms[i] = (i + 1) + "." + CGame.getString(0, s_Menus[i]);
            }
            COMMON.paintInforBorder(g, ms, //
                    135, //
                    s_CurMenuIndex, true, true);
        }
    }

    /**
     * A number key picks and runs an entry at once: pressing 2 on a three-entry menu gives index
     * 1. Other keys go to touch and up/down handling, then to confirm or back.
     */
    public static void UpdateMenus() {
        if (null != s_Menus) {
            final int L = s_Menus.length;
            int i = CGame.GetNumByKey() - 1;
            if (i >= 0 && i < L) {
                s_CurMenuIndex = i;
                DoMenuAction();
            } else // 只处理菜单项选择操作
            {
                // Touch selection is applied before the up/down keys in the same frame, so a key
                // press can move the index again.
                updateSCurMenuIndexTouchRect(L, 0);
                updateSCurMenuIndexUD(L);
                if (CGame.isKeyPressed(196608)) {
                    DoMenuAction();
                    CGame.b_touchMenuChoosed = false;
                    // In package type 6 with no active pack, the menu is closed to substate 0
                    // after the action.
                    if (//
                            6 == CGame.s_StatePackageType && //
                                    null == CGame.s_ActivePack //
                            ) {
                        CGame.s_SubStateInPackage = 0;
                    }


                    CGame.s_refreshFlag = 3;
                } else if (CGame.isKeyPressed(262144)) {
                    // Back closes the menu by the same rule as command 44.
                    if (s_MenusType == 18) {
                        CGame.s_SubStateInPackage = 5;
                    } else {
                        CGame.s_SubStateInPackage = 0;
                    }
                    CGame.s_refreshFlag = 3;
                }
            }
        }
    }

    /**
     * Wraps at both ends: with 4 entries, up from index 0 goes to 3 and down from 3 goes to 0.
     */
    public static void updateSCurMenuIndexUD(int L) {
        L--;
        if (CGame.isKeyPressed(16384)) {
            s_CurMenuIndex = (s_CurMenuIndex - 1) >= 0 ? s_CurMenuIndex - 1 : L;
        } else if (CGame.isKeyPressed(32768)) {
            s_CurMenuIndex = (s_CurMenuIndex + 1) <= L ? s_CurMenuIndex + 1 : 0;
        }
    }

    /**
     * Installs a menu and runs the given entry at once, without waiting for input.
     */
    public static void setAndActiveMenu(int[] menu, int curMenuIndex) {
        s_Menus = menu;
        s_CurMenuIndex = curMenuIndex;
        DoMenuAction();
    }

    /**
     * An index past the end returns early, before any state changes. Otherwise the redraw flag,
     * the cursor reset and the guide step happen before the switch, so they apply to every id,
     * even ids the switch does not handle.
     */
    public static void DoMenuAction() {
        if (s_CurMenuIndex > s_Menus.length - 1) {
            return;
        }
        CGame.s_refreshFlag = 3;
        if (null != CGame.s_ActivePack) {
            CGame.s_ActivePack.SetCursorPos();
        }
        final int cmd = s_Menus[s_CurMenuIndex];
        CGame.nextGuideArrow(0, s_CurMenuIndex);
        switch (cmd) {
            // Closes the menu by the same rule as the back key.
            case 44:
                if (s_MenusType == 18) {
                    CGame.s_SubStateInPackage = 5;
                } else {
                    CGame.s_SubStateInPackage = 0;
                }
                break;
            case 474:
                CGame.s_NetComm.sendUseAllItem(s_CurSelItem, CGame.m_targActor);
                CGame.s_SubStateInPackage = 0;
                break;
            // In package type 8, a pet item (subtype bit 0x4000) is used on the selected pet,
            // except def id 30029, which opens input form 13. Outside type 8, pet info is queried
            // and the pet substate becomes 1. Def id 30108 starts the unbinding choice; other
            // items are used on the target actor.
            case 67:
                if (s_CurSelItem != null) {
                    if ((s_CurSelItem.m_SubType & 0x4000) == 0x4000) {
                        if (CGame.s_StatePackageType == 8) {
                            if (s_CurSelItem.m_DefId == 30029) {
                                CInputForm.Start((byte) 13);
                            } else {
                                CGame.s_NetComm.sendPetUseItem(s_CurSelItem, CPet.s_petSelectIndex);
                                CGame.s_SubStateInPackage = 0;
                            }
                        } else {
                            CGame.s_NetComm.sendQueryAllPetInfo();
                            CPet.setSubState(1);
                        }
                    } else if (s_CurSelItem.m_DefId == 30108) {
                        InitUnbindingChoose();
                    } else {
                        CGame.s_NetComm.sendUseItem(s_CurSelItem, CGame.m_targActor);
                        CGame.s_SubStateInPackage = 0;
                    }
                }
                break;
            // Outside package type 8, ordinary gear is sent only if CanRigOn allows it, and pet
            // gear queries the pets and enters pet substate 2. In type 8 only pet gear is fitted
            // to the selected pet. All paths close the menu.
            case 62:
                if (CGame.s_StatePackageType != 8) {
                    if (s_CurSelItem.isPetEquip() == false) {
                        if (CanRigOn()) {
                            SendRigRequest();
                        }
                    } else {
                        CGame.s_NetComm.sendQueryAllPetInfo();
                        CPet.setSubState(2);
                    }
                } else {
                    if (s_CurSelItem.isPetEquip()) {
                        CGame.s_NetComm.sendFitoutPetEquip(CPet.s_petSelectIndex, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos);
                    }
                }
                CGame.s_SubStateInPackage = 0;
                CGame.s_refreshFlag = 3;
                break;
            // Stacks prompt for an amount from 1 to the stack size with mode 3; a single item gets
            // a mode 3 confirmation instead.
            case 63:
                if (s_CurSelItem.m_CurStackable > 1) {
                    InitGetNum(CGame.getNString(1025), 3, 1, s_CurSelItem.m_CurStackable, false, false);
                } else {
                    InitRemind(CGame.getNString(1026), 3);
                }
                break;
            // Outside the pet package, the unequipped item is recorded while the wait screen is
            // shown.
            case 65:
                if (CGame.s_StatePackageType != 8) {
                    CGame.s_NetComm.sendUnRigItem(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos);
                    s_CurExeItem = s_CurSelItem;
                    CGame.showWait(3);
                } else {
                    CGame.s_NetComm.sendUnFitoutPetEquip(CPet.s_petSelectIndex, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos);
                }
                break;
            // 195 sends put-in flag 0 and 194 sends flag 1; stacks prompt for an amount (modes 12
            // and 11) and break early, single items send amount 1 at once.
            case 195:
                if (s_CurSelItem.m_CurStackable > 1) {
                    InitGetNum(CGame.getNString(1032), 12, 1, s_CurSelItem.m_CurStackable, false, false);
                    break;
                }
                CGame.s_NetComm.sendPutInItem((byte) 0, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, 1);
                CGame.s_SubStateInPackage = 0;
                s_CurExeItem = s_CurSelItem;
                CGame.showWait(3);
                break;
            case 194:
                if (s_CurSelItem.m_CurStackable > 1) {
                    InitGetNum(CGame.getNString(1031), 11, 1, s_CurSelItem.m_CurStackable, false, false);
                    break;
                }
                CGame.s_NetComm.sendPutInItem((byte) 1, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, 1);
                CGame.s_SubStateInPackage = 0;
                s_CurExeItem = s_CurSelItem;
                CGame.showWait(3);
                break;
            // Ends the unbinding choice: the kept item is used on the current item's position, and
            // nothing happens unless both items exist.
            case 66:
                if (null != s_LastSelItem && null != s_CurSelItem) {
                    CGame.s_NetComm.sendUseItem(s_LastSelItem, s_CurSelItem.m_Pos);
                    QuitUnbindingChoose();
                    CGame.s_refreshFlag = 3;
                }
                break;
            case 196:
                IncreaseInput(s_CurSelItem, -1, -1);
                break;
            case 197:
                IncreaseOutput(s_CurSelItem, -1);
                break;
            case 198:
                CInputForm.Start((byte) 11);
                break;
            case 199:
                CInputForm.Start((byte) 12);
                break;
            case 226:
                // Choosing the position that is already chosen clears it back to -1.
                s_ItemBeChoosePos = (s_ItemBeChoosePos == CGame.s_IncreasePack.m_CurSelIndex) ? -1 : CGame.s_IncreasePack.m_CurSelIndex;
                CGame.s_SubStateInPackage = 0;
                System.out.println("s_ItemBeChoose = " + s_ItemBeChoosePos);
                break;
            case 201:
                CGame.s_NetComm.sendSellAllGreenEquip();
                CGame.showWait();
                CGame.s_SubStateInPackage = 0;
                CGame.s_refreshFlag = 3;
                break;
            case 202:
                CGame.s_NetComm.sendSellAllWhiteEquip();
                CGame.showWait();
                CGame.s_SubStateInPackage = 0;
                CGame.s_refreshFlag = 3;
                break;
            case 225:
                InitInfor(false, null, null, true);
                break;
            case 227:
                CGame.s_NetComm.sendRefreshBag();
                CGame.s_SubStateInPackage = 0;
                CGame.s_refreshFlag = 3;
                break;
            case 228:
                CGame.s_NetComm.sendRefreshDepotPack();
                CGame.s_SubStateInPackage = 0;
                CGame.s_refreshFlag = 3;
                break;
            case 238:
                // The last argument is 1 when the equipment pack is active and 0 otherwise.
                if (CGame.s_ActivePack == CGame.s_MyEquipPack) {
                    CGame.s_NetComm.sendRepairGold(s_CurSelItem, false, (byte) 1);
                } else {
                    CGame.s_NetComm.sendRepairGold(s_CurSelItem, false, (byte) 0);
                }
                break;
            case 239:
                CGame.s_NetComm.sendRepairGold(null, true, (byte) 0);
                break;
            // 203 and 204 work the same: type 1 items get a confirmation with price and name,
            // others a price-labelled amount prompt up to the stack size (modes 18 and 19).
            case 203:
                if (s_CurSelItem.m_Type == 1) {
                    InitRemind(Utils.formatString(CGame.getNString(1023),//
                            String.valueOf(s_CurSelItem.m_BuyPrice), s_CurSelItem.m_Name), 18);
                } else InitGetNum(CGame.getNString(1020) + s_CurSelItem.m_BuyPrice, 18, 1, s_CurSelItem.m_CurStackable, false, true);
                break;
            case 204:
                if (s_CurSelItem.m_Type == 1) {
                    InitRemind(Utils.formatString(CGame.getNString(1024),//
                            String.valueOf(s_CurSelItem.m_BuyPrice), s_CurSelItem.m_Name), 19);
                } else InitGetNum(CGame.getNString(1020) + s_CurSelItem.m_BuyPrice, 19, 1, s_CurSelItem.m_CurStackable, false, true);
                break;
            case 200:
                // Sets the total stack to 1 so the single-item confirmation path below is taken.
                if (isInMarketState() && s_ExtraFlag && (s_Tabflag[s_TabIndex] & 2) == 2) {
                    s_CurSelItem.m_TotalStackable = 1;
                }
                if (s_CurSelItem.m_TotalStackable <= 1) {
                    InitRemind(Utils.formatString(CGame.getNString(1019),//
                            String.valueOf(s_CurSelItem.m_BuyPrice), s_CurSelItem.m_Name), 1);
                } else {
                    // If the shop money is below one unit's price, a message with the currency
                    // name is shown and the menu closes.
                    if (s_curShopMoneyAmount < s_CurSelItem.m_BuyPrice) {
                        CGame.showMessageBox(CGame.getNString(1507) +//
                                COMMON.HUOBI_STR[s_GoldType] +//
                                CGame.getNString(1508));
                        CGame.s_SubStateInPackage = 0;
                        break;
                    } else {
                        // Example: money 1000, price 300, stack 5 gives Max 1000/300 = 3, below 5,
                        // so the prompt runs 1 to 3. A price of 0 keeps Max at the stack size.
                        int Max = s_CurSelItem.m_CurStackable;
                        if (s_CurSelItem.m_BuyPrice > 0) {
                            Max = s_curShopMoneyAmount / s_CurSelItem.m_BuyPrice;
                        }

                        if (Max > (int) s_CurSelItem.m_CurStackable) {
                            Max = s_CurSelItem.m_CurStackable;
                        }

                        short min = 1;
                        // Supply items set the minimum to the full stack, so they can only be
                        // bought whole.
                        if (s_CurSelItem.IsSupplyItem()) {
                            min = (short) s_CurSelItem.m_CurStackable;
                        }

                        InitGetNum(CGame.getNString(1020) + s_CurSelItem.m_BuyPrice, 1, min, Max, false, true);
                        break;
                    }
                }
                break;
            // Bound items are refused. FreeNum leaves out the amount already fake-reduced: a stack
            // of 10 with 4 reduced prompts 1 to 6. With one free item, the move is local unless
            // s_MyTrans has no free position.
            case 314:
                if (s_CurSelItem.m_IsBind == 1) {
                    InitRemind(CGame.getNString(1027), 0);
                } else {
                    int FreeNum = s_CurSelItem.m_CurStackable - s_CurSelItem.m_FakeReduce;
                    if (FreeNum > 1) {
                        InitGetNum(CGame.getNString(1028), 7, 1, FreeNum, false, false);
                    } else if (CGame.s_MyTrans.GetFreePos(s_CurSelItem) == -1) {
                        InitRemind(CGame.getNString(1029), 0);
                    } else LocalModifyPack(true, CGame.s_MyTrans, s_CurSelItem, 1);
                }
                break;
            case 193:
                // Only unbound stacks prompt for an amount; otherwise one item is moved back
                // locally.
                if (s_CurSelItem.m_CurStackable > 1 && s_CurSelItem.m_IsBind == 0) {
                    InitGetNum(CGame.getNString(1030), 8, 1, s_CurSelItem.m_CurStackable, false, false);
                } else LocalModifyPack(false, CGame.s_MyTrans, s_CurSelItem, 1);
                break;
            case 287:
                CGame.s_NetComm.sendScripRequest(2);
                s_ItemToBeIncrease = s_CurSelItem;
                break;
            case 288:
                CGame.s_NetComm.sendScripRequest(1);
                s_ItemToBeIncrease = s_CurSelItem;
                break;
            case 293:
                if (s_CurSelItem != null) {
                    CGame.s_NetComm.sendScripRequest(4);
                    s_ItemToBeIncrease = s_CurSelItem;
                }
                break;
            case 294:
                if (s_CurSelItem != null) {
                    CGame.s_NetComm.sendScripRequest(3);
                    s_ItemToBeIncrease = s_CurSelItem;
                }
                break;
            case 291:
                // The social menu is opened on the main character by making it the selected player
                // first.
                CSocialUi.s_CurSelPlayer = CGame.s_MainChar;
                CGame.s_NetComm.sendGetSocialMenu(291);
                CGame.s_SubStateInPackage = 0;

                break;

            case 265:
                // In ticket state, when the subtype equals exactly 1073741824, the sell price is
                // replaced by the top pack's buy price for the same def id, if found.
                if (isInTicketState() && (s_CurSelItem.m_SubType) == 1073741824) {

                    CItem temp = CGame.s_TopPack.GetItemById(s_CurSelItem.m_DefId);
                    if (temp != null) s_CurSelItem.m_SellPrice = temp.m_BuyPrice;
                }
                // A zero sell price is refused with a message and the menu closes.
                if (s_CurSelItem.m_SellPrice == 0) {
                    CGame.showMessageBox(CGame.getNString(1509));
                    CGame.s_SubStateInPackage = 0;
                    break;
                }
                if (s_CurSelItem.m_CurStackable > 1) {
                    InitGetNum(CGame.getNString(1021) +//
                            s_CurSelItem.m_SellPrice, 2, 1, s_CurSelItem.m_CurStackable, false, false);
                } else {
                    InitRemind(Utils.formatString(CGame.getNString(1022),//
                            String.valueOf(s_CurSelItem.m_SellPrice),//
                            COMMON.HUOBI_STR[s_CurSelItem.m_SellGoldType],//
                            s_CurSelItem.m_Name), 2);
                }
                break;
            case 438:
                // Bound items only show a message; either way the menu closes.
                if (s_CurSelItem.m_IsBind == 1) {
                    CGame.showMessageBox(CGame.getNString(802));
                } else {
                    CInputForm.Start((byte) 53);
                }
                CGame.s_SubStateInPackage = 0;
                break;
            case 486:
                // 486 passes 2 as the last argument, while 487 and 488 pass 1.
                CGame.s_NetComm.CMD_CS_ANQI_IMPROVE_LEVEL(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, 2);
                break;
            case 487:
            case 488:
                CGame.s_NetComm.CMD_CS_ANQI_IMPROVE_LEVEL(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, 1);
                break;
            case 439:
                // The first matching subtype wins, so an item with both bits sends kind 1; an item
                // with neither sends nothing.
                if (s_CurSelItem.HasSubType(67108864)){
                    CGame.s_NetComm.sendGemCompound((byte)1);
                }else if (s_CurSelItem.HasSubType(32768)) {
                    CGame.s_NetComm.sendGemCompound((byte)2);
                }
                break;

            case 473: {
                System.out.println("s_ItemBeChoose = " + CGame.getString(0, 473) + "   发送批量合成请求");
                CGame.s_NetComm.CMD_CS_OPEN_BATCHHECHENG(s_CurSelItem.m_DefId);
            }
            break;


        }
    }

    /**
     * Rounds up: 10 cells at 4 per row gives 2 + 1 = 3 rows, and 8 cells gives 2.
     */
    public int getMaxRow() {
        return (m_GridNum / m_NumLine) + ((0 == (m_GridNum % m_NumLine)) ? 0 : 1);
    }

    /**
     * Default is {18, 18, 2, 2}; market state replaces all four values, and package type 5 with a
     * pack other than the bottom one active changes only the third value.
     */
    public int[] getGridRect() {
        int[] rect = new int[4];
        rect[0] = 18;
        rect[1] = rect[0];
        rect[2] = 2;
        rect[3] = 2;

        if (isInMarketState()) {
            rect[0] = 85;
            rect[1] = 34;
            rect[2] = 3;
            rect[3] = 14;
        } else if (5 == CGame.s_StatePackageType && CGame.s_ActivePack != CGame.s_BottomPack) {

            rect[2] = 16;
        }
        return rect;
    }

}
