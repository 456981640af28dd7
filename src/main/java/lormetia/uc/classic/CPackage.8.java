package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

//行囊
public class CPackage implements DATA ,IUnitDef 
{
    public static CItem s_CurSelItem;
    public static CItem s_CurExeItem;
    public static int[] s_Menus;
    public static int s_TabIndex;
    public static int s_CurMenuIndex;
    
    public static int s_ConfirmType;
    
    public static String s_ItemName;
    public static byte[] s_Digits;
    public static String s_MotionTitle;
    public static String s_RemindMsg;
    
    public static int s_CurInputNum;
    public static int s_MaxInputNum;
    public static int s_MyTransGold;
    public static int s_TransStep;
    public static int s_curShopMoneyAmount;
    
    public static CItem s_LastSelItem;
    public static int s_MenusType;
    
    /**
     * Currency of the current purchase. DoConfirmAction reads it for confirm types 1 and 18.
     */
    public static int s_GoldType = 2;
    public static int s_OtherGold = 0;
    public static int s_BindType;
    
    public static boolean s_ShowBuyPrice;
    
    public static String s_ConsumeCurrency;//货币类型
    public static int s_SinglePrice;//单价
    public static int s_TotalMaxNum;//可以购买的数量
    public static int s_BindMaxNum;//绑定材料可以购买的数量
    public static int s_NonBindMaxNum;//非绑定可以购买的数量
    public static int s_ComposeAmount;//购买个数
    public static int s_MaxComposeAmount;//批量合成可以购买的最大个数
    public static int s_IncreaseType;//增幅卡的类型
    public static int s_WeaponPlayType;//天书类型
    
    public static int s_ConfirmEventId;
    
    public static String TIP_HUOBI_BUZHU;

    //包裹扩容
    public static int sInitPackCa = 30;
    /**
     * Starting capacity, first expansion cost and cost step for the backpack. They are passed to
     * getExpandCost for confirm type 27. The depot values below serve type 28.
     */
    public static int sExpandPackFirstCost = 50;
    public static int sExpandPackAddCost = 20;
    
    public static int sInitDepotCa = 20;
    public static int sExpandDepotFirstCost = 20;
    public static int sExpandDepotAddCost = 15;
    
    public static final int[][] PACK_MENUS;

    public static void PaintGetNum(Graphics g) {
        if (s_IsMultDigit) {
            int tw = 400;
            int th = 200;
            int tx = tw >> 1;
            int ty = 280 >> 1;
            COMMON.paintInforBorder(g, tx, ty, tw, th, true, s_MotionTitle, true);
            // Digits are 12 px apart and centred on an 800 px width. Five digits start at (800 -
            // 60) / 2 = 370. The box is 400x200 at (200, 140), centred on x 400 and y 240.
            int sx = (800 - s_MaxDigs * 12) >> 1;
            int sy = 240;
            for (int i = 0; i < s_MaxDigs; i++) {
                CFont.setBitMapFontTpye(g, 0x00f6e1a9, 0, -1);
                CFont.drawString(g, "" + s_Digits[i], sx + i * 12, sy);
            }
            CGame.arraw_UpDown.update();
            // Arrows follow the digit under the cursor, one below it and one above it.
            CGame.arraw_UpDown.draw(g, 12 * s_CurMenuIndex + sx, 254, 0, 0);
            CGame.arraw_UpDown.draw(g, 12 * s_CurMenuIndex + sx, 234, 2, 0);
        } else {
            COMMON.paintInforBorder(g, "", CGame.sMenuYC, s_CurMenuIndex, 300, true, s_MotionTitle, true);
            g.setColor(0x000000);
            g.drawRect(279, 179, 39, 39);
            if (s_CurSelItem != null) {
                s_CurSelItem.Paint(g, 280, 180, true, false);
                String sName = s_CurSelItem.m_Name;
                int sNameX = 350;
                int sNameY = 180;
                int sNameW = 140;
                int sNameH = 25;
                CFont.setBitMapFontTpye(g, 0x00f6e1a9, 0, -1);
                COMMON.DrawPageRollRToL(g, sName, CFont.getStringWidth(sName), sNameX, sNameY, sNameW, sNameH, false);
                if (s_ShowBuyPrice) {
                    // Shows the total for the chosen count: buy price 30 with count 4 shows 120.
                    CFont.drawString(g, CGame.getNString(451) + ":" + s_CurSelItem.m_BuyPrice * s_CurInputNum, 400, 205);
                }else{
                    // A zero sell price hides the price line.
                    if (s_CurSelItem.m_SellPrice != 0) {
                        CFont.drawString(g, CGame.getNString(451) + ":" + s_CurSelItem.m_SellPrice * s_CurInputNum, 400, 205);
                    }
                }
            }else{
                CFont.setBitMapFontTpye(g, 0x00f6e1a9, 0, -1);
                // With no item selected, the dialog is one of the storage expansions: 27 is the
                // backpack, 28 the depot and 29 the pet bar. DoConfirmAction sends the matching
                // request.
                if (s_ConfirmType == 27) {
                    CFont.drawString(g, CGame.getNString(1278), 350, 180);
                    CFont.drawString(g, CGame.getNString(495) + ":" + getExpandCost(CGame.s_MyPackage, sInitPackCa, sExpandPackFirstCost, sExpandPackAddCost, s_CurInputNum), 400, 205);
                } else if (s_ConfirmType == 28) {
                    CFont.drawString(g, CGame.getNString(1278), 350, 180);
                    CFont.drawString(g, CGame.getNString(495) + ":" + getExpandCost(CGame.s_DepotPackage, sInitDepotCa, sExpandDepotFirstCost, sExpandDepotAddCost, s_CurInputNum), 400, 205);
                } else if (s_ConfirmType == 29) {
                    CFont.drawString(g, CGame.getNString(1278), 350, 180);
                    CFont.drawString(g, CGame.getNString(495) + ":" + CPet.getExpandCost(s_CurInputNum), 400, 205);
                }
            }
            // 数字输入框
            COMMON.PaintRectWithCorner(g, 420, 235, 40, 30, 0xDF, -1,
                    262144, 0x7F706D, 262144, false, 0x98100C09);
            g.setColor(0x1F88FF);
            CFont.drawString(g, s_CurInputNum + "", 430, 240);
            CFont.setBitMapFontTpye(g, 0x00f6e1a9, 0, -1);
            CFont.drawString(g, CGame.getString(0, 69), 320, 240);
            CGame.arraw2.update();
            CGame.arraw2.draw(g, 390, 234, 0, 0);
            CGame.arraw2.draw(g, 490, 234, 1, 0);
        }
    }
    
    public static void UpdateGetNum() {
        if (CGame.isKeyPressed(262144)) {
            CGame.s_SubStateInPackage = 0;
        } else {
            int sMaxNum = 0;
            if (CGame.s_ActivePack == CGame.s_TopPack && s_CurSelItem != null) {
                if (CGame.s_StatePackageType == 5) {
                    sMaxNum = CPlayer.s_Gold;
                } else if (CGame.s_StatePackageType == 6) {
                    sMaxNum = s_MaxInputNum;
                } else if (CGame.s_StatePackageType == 3 && s_MaxInputNum > 1) {
                    //可以批量购买物品
                    sMaxNum = s_MaxInputNum;
                }else if(s_CurSelItem.m_BuyPrice > 0){
                    //可以批量购买物品
                    sMaxNum = s_curShopMoneyAmount / s_CurSelItem.m_BuyPrice;
                }

                // The cap is clamped into 0..s_MaxInputNum. With a buy price of 60 and 250 shop
                // money, the affordable count is 250 / 60 = 4, then capped by s_MaxInputNum. When
                // no branch above applies, for example a zero buy price, sMaxNum stays 0.
                if (sMaxNum > s_MaxInputNum) {
                    sMaxNum = s_MaxInputNum;
                } else if (sMaxNum < 0) {
                    sMaxNum = 0;
                }
            } else {
                sMaxNum = s_MaxInputNum;
            }
            if (s_IsMultDigit) {
                if (CGame.isKeyPressed(16388)) {
                    s_Digits[s_CurMenuIndex]++;
                    // Each digit cycles 0..9 on its own. No carry goes into the neighbouring
                    // digit.
                    if (s_Digits[s_CurMenuIndex] > 9) {
                        s_Digits[s_CurMenuIndex] = 0;
                    }
                } else if (CGame.isKeyPressed(0x8100)) {
                    s_Digits[s_CurMenuIndex]--;
                    if (s_Digits[s_CurMenuIndex] < 0) {
                        s_Digits[s_CurMenuIndex] = 9;
                    }
                } else if (CGame.isKeyHold(8256)) {
                    s_CurMenuIndex++;
                    // The cursor stops at either end instead of wrapping.
                    if (s_CurMenuIndex >= s_MaxDigs) {
                        s_CurMenuIndex = s_MaxDigs - 1;
                    }
                } else if (CGame.isKeyHold(4112)) {
                    s_CurMenuIndex--;
                    if (s_CurMenuIndex < 0) {
                        s_CurMenuIndex = 0;
                    }
                } else if (CGame.isKeyPressed(196608)) {
                    // The typed digits are checked against the cap before confirming. When the
                    // number is too large, a plain notice replaces this dialog, and InitRemind
                    // resets the count to 1.
                    s_CurInputNum = GetMultiDigtNum(s_Digits);

                    if (s_CurInputNum > sMaxNum) {
                        InitRemind(CGame.getNString(1040), 0);
                    } else {
                        DoConfirmAction(s_ConfirmType);
                    }
                }
            } else {
                int menuL = CGame.sMenuYC.length;
                updateSCurMenuIndexTouchRect(menuL, 0);
                UpdateGetNumTouchRect(sMaxNum);
                updateSCurMenuIndexUD(menuL);
                if (CGame.isKeyHold(4112)) {
                    s_CurInputNum--;
                    // Stepping below 1 wraps to the cap. When the cap is 0, the count becomes 0.
                    if (s_CurInputNum <= 0) {
                        s_CurInputNum = sMaxNum;
                    }
                } else if (CGame.isKeyHold(8256)) {
                    s_CurInputNum++;
                    // Going past the cap wraps to 1 for supply items and for expansion dialogs
                    // with no item. Other items stay at the cap.
                    if (s_CurInputNum > sMaxNum) {
                        if (s_CurSelItem != null) {
                            if (s_CurSelItem.IsSupplyItem()) {
                                s_CurInputNum = 1;
                            } else {
                                s_CurInputNum = sMaxNum;
                            }
                        } else {
                            s_CurInputNum = 1;
                        }
                    }
                } else if (CGame.isKeyPressed(196608)) {
                    if (s_CurMenuIndex == 0) {
                        DoConfirmAction(s_ConfirmType);
                    }
                    // The input dialog is closed after the action runs, so this overrides any
                    // substate the action set. Type 29 returns to pet state 1 whichever option was
                    // picked.
                    CGame.s_SubStateInPackage = 0;
                    if (s_ConfirmType == 29) {
                        CPet.changeState(1);
                    }
                }
            }
        }
    }
    public static boolean s_IsMultDigit;
    public static int s_MaxDigs;
    
    //批量合成
    public static void InitBitchCompose() {
        s_ComposeAmount = 0;
        // A new batch starts with no count and bind type 2, the total-count option.
        s_BindType = 2;
        // The batch substate is entered only from game substate 47.
        if (CGame.GetCurSubState() == 47) {
            CGame.s_SubStateInPackage = 6;
        }
    }
    
    public static void PaintBitchCompose(Graphics g) {
        String tName = s_CurSelItem.m_Name;
        String hName = s_ItemName;
        COMMON.paintInforBorder(g, "", CGame.sMenuYC, s_CurMenuIndex, 300, true, CGame.getString(0, 473), true);
        CFont.setBitMapFontTpye(g, 0x00f6e1a9, 0xff965719, -1);
        CFont.drawString(g, CGame.getString(0, 477), 260, 204, Graphics.TOP | Graphics.LEFT);
        CFont.drawString(g, CGame.getString(0, 478), 260, 236, Graphics.TOP | Graphics.LEFT);
        CFont.drawString(g, CGame.getString(0, 479), 260, 268, Graphics.TOP | Graphics.LEFT);
        CFont.getStringWidth(hName);
        CFont.drawString(g, hName, 400, 172, Graphics.HCENTER | Graphics.TOP);
        int tDX = CFont.getStringWidth(CGame.getString(0, 479));
        // Total cost is the count times the unit price followed by the currency name: 3 at 20
        // draws "60" and the currency.
        CFont.drawString(g, s_ComposeAmount * s_SinglePrice + s_ConsumeCurrency, 260 + tDX , 268, Graphics.TOP | Graphics.LEFT);
        //绑定类型选择框
        COMMON.PaintRectWithCorner(g, 400, 202, 92, 30, 0xDF, -1, 262144, 0x7F706D, 262144, false, 0x98100C09);
        //合成个数数字输入框
        COMMON.PaintRectWithCorner(g, 400, 234, 92, 30, 0xDF, -1, 262144, 0x7F706D, 262144, false, 0x98100C09);
        g.setColor(0x1F88FF);
        // Labels for bind types 0..2 are strings 480..482.
        CFont.drawString(g, CGame.getString(0, 480 + s_BindType), 446, 205, Graphics.HCENTER);
        CFont.drawString(g, s_ComposeAmount + "", 446, 237, Graphics.HCENTER);
        CGame.arraw2.update();
        //绑定类型左箭头
        CGame.arraw2.draw(g, 400 - 23, 206, 0, 0);
        //绑定类型右箭头
        CGame.arraw2.draw(g, 400 + 115, 206, 1, 0);
        //数量左箭头
        CGame.arraw2.draw(g, 400 - 23, 238, 0, 0);
        //数量右箭头
        CGame.arraw2.draw(g, 400 + 115, 238, 1, 0);
    }
    
    public static void UpdateBitchCompose() {
        if (CGame.isKeyPressed(262144)) {
            CGame.s_SubStateInPackage = 0;
        } else {
            int menuL = CGame.sMenuYC.length;
            updateSCurMenuIndexTouchRect(menuL, 0);
            //绑定类型触屏支持
            UpdateBitchComposeTypeTouchRect(3);
            //合成个数触屏支持
            UpdateBitchComposeGetNumTouchRect(s_MaxComposeAmount);
            updateSCurMenuIndexUD(menuL);
            if (CGame.isKeyPressed(196608)) {
                // The request is sent only when the first option is chosen. The dialog closes
                // either way.
                if (s_CurMenuIndex == 0) {
                    CGame.s_NetComm.CMD_CS_BATCHHECHENG_CONFIRM(s_CurSelItem.m_DefId, s_ComposeAmount, s_BindType);
                }
                CGame.s_SubStateInPackage = 0;
            }
        }
    }

    /** 绑定类型触屏支持*/
    public static void UpdateBitchComposeTypeTouchRect(int MaxNum) {
        int[][] TouchRectNum = CGame.getLandscapeTouchRect(2, 350, 202, 50, 32, 92);
        for (int i = 0; i < 2; ++i) {
            if (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, TouchRectNum[i])) {
                if (i == 0) {
                    s_BindType--;
                    // The bind type wraps within 0..MaxNum-1. Rect 0 steps down, rect 1 steps up.
                    if (s_BindType < 0) {
                        s_BindType = MaxNum - 1;
                    }
                } else {
                    s_BindType++;
                    if (s_BindType > MaxNum - 1) {
                        s_BindType = 0;
                    }
                }
                //绑定数量的改变，所以最大个数也要做相应处理
                if (s_BindType == 0) {
                    s_MaxComposeAmount = s_NonBindMaxNum;
                }else if (s_BindType == 1) {
                    s_MaxComposeAmount = s_BindMaxNum;
                } else if (s_BindType == 2) {
                    s_MaxComposeAmount = s_TotalMaxNum;
                }
                if (s_MaxComposeAmount < 0) {
                    s_MaxComposeAmount = 0;
                }
                // The previous count may be above the new cap, so it starts again from 0.
                s_ComposeAmount = 0;//每次绑定类型的变化都要清零合成个数
                // Only the first rect hit is handled in each update.
                break;
            }
        }
    }
    
    /** 合成个数触屏支持 */
    public static void UpdateBitchComposeGetNumTouchRect(int MaxNum) {
        int[][] TouchRectNum = CGame.getLandscapeTouchRect(2, 350, 234, 50, 32, 92);
        for (int i = 0; i < 2; ++i) {
            if (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, TouchRectNum[i])) {
                if (i == 0) {
                    s_ComposeAmount--;
                    // The count wraps in both directions within 0..MaxNum, so 0 is a valid amount.
                    if (s_ComposeAmount < 0) {
                        s_ComposeAmount = MaxNum;
                    }
                } else {
                    s_ComposeAmount++;
                    if (s_ComposeAmount > MaxNum) {
                        s_ComposeAmount = 0;
                    }
                }
                break;
            }
        }
    }
    
    /** 提示框2 */
    public static void InitRemind(final String msgWarning, final int confirmType, final int eventId) {
        s_ConfirmEventId = eventId;
        s_ConfirmType = confirmType;
        // Each prompt starts with count 1 and the first option highlighted. The event id is stored
        // for confirm type 21, which treats it as a skill id.
        s_CurInputNum = 1;
        s_RemindMsg = msgWarning;
        CGame.s_SubStateInPackage = 4;
        CGame.s_refreshFlag = 3;
        CGame.SetSoftKeys(4, 5);
        s_CurMenuIndex = 0;
    }
    
    /**
     * Plain form with no event id, passed as -1.
     */
    public static void InitRemind(final String msgWarning, final int confirmType) {
        InitRemind(msgWarning, confirmType, -1);
    }
    
    public static void PaintRemind(Graphics g) {
        if (s_RemindMsg != null) {
            // Type 0 is a one-button notice. Other types show a yes/no choice.
            if (s_ConfirmType == 0) {
                CGame.paintPrompt1(g, CGame.getString(177), s_RemindMsg);
            } else {
                // YES OR NO
                COMMON.paintInforBorder(g, s_RemindMsg, CGame.sMenuYC, s_CurMenuIndex, 300, true, CGame.getString(177), true);
            }
        }
    }
    
    public static void UpdateRemind() {
        if (s_RemindMsg != null) {
            // Only yes/no prompts move the cursor. A notice has a single option.
            if (s_ConfirmType != 0) {
                int menuL = CGame.sMenuYC.length;
                updateSCurMenuIndexTouchRect(menuL, 0);
                updateSCurMenuIndexUD(menuL);
            }
            if (CGame.isKeyPressed(196608)) {
                if (s_ConfirmType == 0) {
                    CGame.s_SubStateInPackage = 0;
                    CGame.s_refreshFlag = 3;
                    // DoConfirmAction returns at once for type 0, so confirming a notice only
                    // closes it.
                    DoConfirmAction(s_ConfirmType);
                    s_RemindMsg = null;
                } else {
                    if (s_CurMenuIndex == 0) {
                        // The substate is cleared before the action runs, so any substate the
                        // action sets itself takes effect.
                        CGame.s_SubStateInPackage = 0;
                        DoConfirmAction(s_ConfirmType);
                        s_RemindMsg = null;
                    } else {
                        s_RemindMsg = null;
                        CGame.s_SubStateInPackage = 0;
                        CGame.s_refreshFlag = 3;
                    }
                }
            } else if (CGame.isKeyPressed(262144)||CGame.getInforBorderTouchAction()){
                s_RemindMsg = null;
                CGame.s_SubStateInPackage = 0;
                CGame.s_refreshFlag = 3;
            }
        }
    }

    public static void InitUnbindingChoose() {
        //不绑定
        CGame.s_SubStateInPackage = 5;
        CGame.s_BottomPack = CGame.s_PetToolPackage;
        s_Menus = PACK_MENUS[18];
        s_MenusType = 18;
        // The selected item is kept in s_LastSelItem while the lower pane shows the pet tool
        // package with menu set 18.
        s_LastSelItem = s_CurSelItem;
        UpdateBindToolInBag();
    }
    
    public static void QuitUnbindingChoose() {
        // Restores the lower pane only while it still shows the pet tool package. Focus returns to
        // the player's package.
        if (CGame.s_BottomPack == CGame.s_PetToolPackage) {
            CGame.s_BottomPack = CGame.s_MyPackage;
            CGame.s_ActivePack = CGame.s_BottomPack;
            CGame.s_SubStateInPackage = 0;
        }
    }
    
    public static void DoConfirmAction(final int confirmType) {
        // Type 0 is a plain notice with no action.
        if (confirmType == 0) {
            return;
        }
        switch (confirmType) {
            case 1:
                //判断是否有足够的点卷购买物品
                if (s_GoldType == 0 && CPlayer.s_RmbGold < s_CurSelItem.m_BuyPrice) {
                    CGame.showMessageBox(TIP_HUOBI_BUZHU);
                    return;
                }
                if (s_GoldType == 5 && s_OtherGold < s_CurSelItem.m_BuyPrice) {
                    CGame.showMessageBox(CGame.getNString(1043));
                    return;
                }
                if (s_GoldType == 6 && s_OtherGold < s_CurSelItem.m_BuyPrice) {
                    CGame.showMessageBox(CGame.getNString(1044));
                    return;
                }
                // The count and tab travel as bytes, so only their low 8 bits are sent.
                CGame.s_NetComm.sendNPCBuy(s_CurSelItem.m_DefId, (byte)s_CurInputNum, (byte) s_TabIndex);
                break;
            case 2:
                CGame.s_NetComm.sendNPCSell(s_CurSelItem.m_DefId, (byte)s_CurInputNum, s_CurSelItem.m_Pos);
                break;
            case 3:
                CGame.s_NetComm.sendDisItem(s_CurSelItem.m_DefId, (byte)s_CurInputNum, s_CurSelItem.m_Pos);
                break;
            case 4:
                // The trade amount is only stored locally. The dialog closes without a request.
                s_MyTransGold = s_CurInputNum;
                CGame.s_SubStateInPackage = 0;
                return;
            case 5:
                if (CGame.s_ActivePack == CGame.s_MyEquipPack) {
                    CGame.s_NetComm.sendRepairItem(s_CurSelItem, false, (byte) 1);
                } else {
                    CGame.s_NetComm.sendRepairItem(s_CurSelItem, false, (byte) 0);
                }
                break;
            case 6:
                CGame.s_NetComm.sendRepairItem(null, true, (byte) 0);
                break;
            case 7:
                // Local moves into the trade or increase list return without the wait screen.
                LocalModifyPack(true, CGame.s_MyTrans, s_CurSelItem, s_CurInputNum);
                return;
            case 8:
                LocalModifyPack(false, CGame.s_MyTrans, s_CurSelItem, s_CurInputNum);
                return;
            case 9:
                CGame.s_NetComm.sendDealSure(CGame.s_MainChar.m_CharId);
                // Trade step 3 is recorded once the deal is confirmed.
                s_TransStep = 3;
                break;
            case 10:
                CGame.s_NetComm.sendDealCancel(CGame.s_MainChar.m_CharId);
                CGame.showWait(4);
                return;
            case 11:
                CGame.s_NetComm.sendPutInItem((byte) 1, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, (byte) s_CurInputNum);
                break;
            case 12:
                CGame.s_NetComm.sendPutInItem((byte) 0, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, (byte) s_CurInputNum);
                break;
            case 13:
                CGame.s_NetComm.sendDepotGold((byte) 1, s_CurInputNum);
                CGame.s_SubStateInPackage = 0;
                return;
            case 14:
                CGame.s_NetComm.sendDepotGold((byte) 0, s_CurInputNum);
                CGame.s_SubStateInPackage = 0;
                return;
            case 15:
                LocalModifyPack(true, CGame.s_IncreasePack, s_CurSelItem, s_CurInputNum);
                return;
            case 16:
                LocalModifyPack(false, CGame.s_IncreasePack, s_CurSelItem, s_CurInputNum);
                return;
            case 18:
                // Opening friend search checks RMB gold against the selected item's buy price
                // first.
                if (s_GoldType == 0 && CPlayer.s_RmbGold < s_CurSelItem.m_BuyPrice) {
                    CGame.showMessageBox(TIP_HUOBI_BUZHU);
                    return;
                }
                //打开搜索好友界面
                CSocialUi.SetListSubState(2);
                CGame.ClearPageData();
                CGame.s_NetComm.sendPlayerListSearch((byte) 2, 0, CSocialUi.MAX_LINES[0]);
                CGame.showWait();
                return;
            case 19:
                //打开搜索好友界面
                CSocialUi.SetListSubState(1);
                CGame.ClearPageData();
                CGame.s_NetComm.sendPlayerListSearch((byte) 2, 0, CSocialUi.MAX_LINES[0]);
                CGame.showWait();
                return;
            case 20:
                CGame.s_NetComm.sendIntensifyItem(s_IncreaseType, false, (byte) 1);
                return;
            case 21:
                // The skill comes from the stored event id. When it is missing nothing happens. A
                // skill on cooldown shows a message instead of attacking, and both paths return to
                // gameplay.
                CSkill tempSkill = CSkill.GetSkill(s_ConfirmEventId);
                if (tempSkill != null) {
                    if (!tempSkill.IsInCD()) {
                        CGame.s_MainChar.AttTarget(tempSkill);
                    } else {
                        CGame.updateSysMsg(CGame.getNString(214));
                    }
                    CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                }
                return;
            case 22:
                CGame.s_NetComm.sendWeaponPlayConfirm(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, s_WeaponPlayType);
                return;
            case 23:
                CGame.s_NetComm.sendSellAllWhiteEquip();
                break;
            case 24:
                CGame.s_NetComm.sendSellAllGreenEquip();
                break;
           case 27:
               CGame.s_NetComm.sendExpandStorage(0, s_CurInputNum);
               return;
            case 28:
                CGame.s_NetComm.sendExpandStorage(2, s_CurInputNum);
                return;
            case 29:
                CGame.s_NetComm.sendExpandPetBar(s_CurInputNum);
                return;
        }
        // Shared tail for cases that break and for any type with no case here. Cases that return
        // skip it, so they neither record s_CurExeItem nor show the wait screen.
        s_CurExeItem = s_CurSelItem;
        CGame.showWait(3);
        CGame.s_SubStateInPackage = 0;
        CGame.s_refreshFlag = 3;
        return;
    }
    
    public static boolean LocalModifyPack(boolean isIn, CPackage targetPackage, CItem item, int num) {
        return LocalModifyPack(isIn, targetPackage, item, num, false);
    }
}
