/*
 * Drives the in-game mail screens: a mailbox list, a compose form and a view of one opened mail,
 * each with a Paint and an Update method that PaintMailTab and UpdateMailTab pick by mail_tab_sel.
 * Mail rows are "^"-separated strings split into five fields: id, sender character id, sender
 * name, a displayed column and a flag bitfield, with bit 0x01 marking unread, 0x02 or 0x04 marking
 * an attachment and 0x40 blocking replies. s_SubStateInMail lays an overlay on any screen: 0 for
 * normal input, 2 for a popup menu whose entries from MAIL_MENUS are run by DoMenuAction, and 3
 * for a confirm dialog that UpdateRemind turns into network requests. Page and row state live in
 * CGame's shared fields, so GetCurMailIndex, paging and the menus read the same values that
 * InitMailPage resets from mailList's size. Most requests go through CGame.s_NetComm and are
 * followed by CGame.showWait.
 */
package lormetia.uc.mini;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Every member is static, so all the mail screens share one set of fields and nothing is per
 * instance.
 */
public class CMail implements DATA, IMail {

    /**
     * Values for s_RemindType; DoMenuAction picks one when it opens the confirm dialog, and
     * UpdateRemind and PaintRemind use it to choose the request sent and the message shown.
     */
    public static final byte MAIL_REMIND_ATT_GET = 0,
            MAIL_REMIND_DEL = 1,
            MAIL_REMIND_ATT_VIEW = 2,
            MAIL_REMIND_GET_DEL_ATT = 3,
            MAIL_REMIND_DEL_ALL = 4;
    /**
     * Lines of the message body being composed; PaintSendMail pages through them and sendMail
     * refuses to send while this is null or empty.
     */
    public static String[] mailText;
    /**
     * Cursor in the confirm dialog; every path that opens the dialog resets it to 0, and in
     * UpdateRemind index 0 is the choice that sends the request.
     */
    public static int s_RemindIndex;
    public static byte s_RemindType;
    public static boolean havaNewMail = false;
    /**
     * 0 means the current screen takes input, 2 means a popup menu from CPackage is open, 3 means
     * the remind dialog is open; each Update and Paint method checks it first.
     */
    public static byte s_SubStateInMail = 0;
    /**
     * Focused field on the compose form, 0 to 6 with wraparound; 0 is the address, 1 the friend
     * list, 2 the text, 3 the item, 4 and 5 the two gold bars, 6 send. PaintMailOpen reads it too
     * for its highlights.
     */
    public static byte s_selection = 0;
    /**
     * Recipient name for the compose form; an empty string stops sendMail, and a reply fills it
     * together with mailCharId.
     */
    public static String mailAddress = "";
    public static int mailCharId = 0;
    public static int mailMoney = 0;
    /**
     * mailList holds the rows shown in the box; mailList_cp is the unfiltered copy that MailFilter
     * rebuilds mailList from whenever a filter is active.
     */
    public static Vector mailList = null;
    public static Vector mailList_cp = null;
    public static int s_mailCost = 0;
    public static int openMailId = 0;
    public static int openMailCharId = 0;
    /**
     * Flag bits of the opened mail, stored after command 132 has cleared bit 0x01; replying from
     * the open view tests bit 0x40 here.
     */
    public static int openMailFlag = 0;
    public static String openMailName = "";
    public static String openMailMsg = "";
    public static int openMailGold = 0;
    public static long openMailTime = 0;
    public static byte openMailAttNum = 0;
    public static CItem openMailAttItem = null;
    public static int s_openMailCost = 0;
    /**
     * Polled on each UpdateMailSend; a press requests the friend list exactly as confirming field
     * 1 does.
     */
    public static UiFrame.uiBox friendlist_Button = new UiFrame.uiBox(201, 202);
    public static UiFrame.uiBox sendMail_Button = new UiFrame.uiBox(201, 202);
    /**
     * Paging buttons polled in UpdateMailBox; unlike the key paging on the other screens they stop
     * at the first and last page instead of wrapping.
     */
    public static UiFrame.uiBox m_Button_Up = new UiFrame.uiBox(186, 187);
    public static UiFrame.uiBox m_Button_Down = new UiFrame.uiBox(188, 189);
    /**
     * x, y, width and height of the compose field last picked by touch; an x of 0 means no
     * highlight is drawn.
     */
    static int[] selectRect = new int[4];
    /**
     * List index captured when the mailbox menu opens, so a later delete acts on that row even if
     * the row highlight moves.
     */
    public static int s_SelMail = 0;
    /**
     * Command ids for the popup menu, run by DoMenuAction. Row 0 is the item menu on the compose
     * form, 1 the mailbox in sub-state 64, 2 an opened mail with an item, 3 the mailbox in
     * sub-state 79, 4 an opened mail with nothing attached, 5 an opened mail with gold. Id 44 has
     * no case, so picking it just closes the menu.
     */
    public final static int[][] MAIL_MENUS = new int[][]{
        {130, 131, 44},
        {132, 136, 97, 133, 137, 44},
        {136, 97, 138, 134, 135, 133, 44},
        {132, 44},
        {136, 97, 133, 44},
        {136, 97, 134, 135, 133, 44},
    };

    /**
     * Current tab: 0 mailbox, 1 compose, 2 opened mail; the tab keys only move between 0 and 1.
     */
    public static byte mail_tab_sel = 0;
    /**
     * Filter chosen by the buttons: 0 all rows, 1 rows with flag bit 0x40, 2 rows without it.
     * oldChooseId records the last filter applied.
     */
    static int chooseId = 0;
    static int oldChooseId = 0;

    /**
     * Resets the compose form and the CChat item-insert fields, so a new mail starts with no
     * address, text, gold or attached item.
     */
    public static void IniteMail() {
        s_selection = 0;
        mailAddress = "";
        mailCharId = 0;
        mailText = null;
        mailMoney = 0;
        s_mailCost = 0;
        CChat.insertStfFlag = -1;
        CChat.insertStfIconID = -1;
        CChat.insertStfIconPalette = -1;
        CChat.insertStfNameColor = 0;//Icon name color
        CChat.insertStfName = "";
        CChat.insertStfItemID = -1;
        CChat.insertStfItemPos = -1;
        CChat.insertStfItemCount = 0;
    }

    public static void PaintSendMail(Graphics g) {
        // The frame is drawn only in sub-state 63, the state a reply pushes before showing this
        // form.
        if (CGame.GetCurSubState() == 63) {
            COMMON.paintInforBorder(g, 5, 30, 230, 260, false, "", false);
        }
        CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
        CGame.s_sprUi.PaintFrame(g, 218, 150, 60, 16);
        CFont.drawString(g, CGame.getNString(1270), 160, 64);
        g.setFont(CGame.SYS_FONT_PLAIN);
        int sysFont_h = g.getFont().getHeight();
        //收信人
        int pos_y = 60;
        COMMON.PaintTextBar(g, 10, pos_y, 85, 22, 2,
                CGame.getNString(1269), "^x" + mailAddress + "^t", (s_selection == 0));
        int pos_x = 150 + CGame.s_sprUi.GetFrameWidth(201) + 6;
        pos_y += 26;
        //内容
        int text_bg_h = 210 - pos_y;
        int col1 = 0x040000;
        int col2 = 0x7f706d;
        int col3 = 0x040000;
        COMMON.PaintRectWithCorner(g, 10, pos_y, 210, text_bg_h, 219, -1, col1, col2, col3, false, -1);
        // Lines per text page come from a 119-pixel area; a 16-pixel font gives 7 lines, so 15
        // lines of text make 15/7 = 2 full pages plus 1 partial, 3 pages.
        byte pageSize = (byte) (119 / sysFont_h);
        if (mailText == null) {
            CGame.s_TotalPage = 0;
            CGame.s_CurPage = 0;
        } else {
            CGame.s_TotalPage = mailText.length / pageSize + (mailText.length % pageSize == 0 ? 0 : 1);
        }
        // Stops at the page size, on null text, or at the last line, so the final partial page
        // draws only what remains.
        for (byte i = 0; i < pageSize && mailText != null && CGame.s_CurPage * pageSize + i < mailText.length; i++) {
            Utils.SysFont_DrawString(g, 0xffffff, mailText[CGame.s_CurPage * pageSize + i], 18, i * sysFont_h + 88, 0);
        }
        //翻页
        if (CGame.s_TotalPage > 1 && s_selection == 2) {
            // The page tip appears only with more than one page and the text box focused, since
            // that is when the page key matters.
            COMMON.PaintTipsWithAlphaRect(g, CGame.getNString(299) + (CGame.s_CurPage + 1) + "/" + CGame.s_TotalPage + ")", 120, 295, 0, 18, 298);
        }
        //道具
        pos_y = 212;
        CFont.setBitMapFontTpye(g, 0xa50000, 0xa50000, -1);
        CFont.drawString(g, CGame.getNString(300), 10, pos_y, 0);
        pos_x = 10 + CFont.getStringWidth(CGame.getNString(300));
        // The item row is drawn only while CChat holds an inserted item, using the icon, colour
        // and name that CChat stored.
        if (CChat.insertStfItemCount > 0) {
            CItem.PaintIcon(g, pos_x + 2, pos_y + 2, CChat.insertStfIconID, CChat.insertStfIconPalette, 1, false, false, CChat.insertStfFlag);
            CFont.setBitMapFontTpye(g, CChat.insertStfNameColor, CChat.insertStfNameColor, -1);
            CFont.drawString(g, CChat.insertStfName + "X " + CChat.insertStfItemCount, pos_x + 3 + 18, pos_y + 9, 0);
        }
        //金币
        pos_y = 237;

        // Both gold bars indent their value by the width of frame 47 plus 5 pixels, and frame 47
        // is drawn after each label.
        int ofx = CGame.s_sprUi.GetFrameWidth(47) + 5;
        COMMON.PaintTextBar(g, 10, pos_y, 150, 18, ofx,
                CGame.getNString(301), "" + mailMoney, (s_selection == 4));
        CGame.s_sprUi.PaintFrame(g, 47, 10 + CFont.getStringWidth(CGame.getNString(301)) + 2 + 0, (pos_y + 2), 0);

        pos_y = 237 + 25;
        COMMON.PaintTextBar(g, 10, pos_y, 150, 18, ofx,
                CGame.getNString(302), "" + s_mailCost, (s_selection == 5));
        CGame.s_sprUi.PaintFrame(g, 47, 10 + CFont.getStringWidth(CGame.getNString(302)) + 2 + 0, (pos_y + 2), 0);
        // selectRect is set only by touch in UpdateMailSendTouchRect and cleared on cancel.
        if (selectRect[0] != 0) {
            COMMON.paintChoice(g, selectRect[0], selectRect[1], selectRect[2], selectRect[3]);
        }
        // The popup menu is drawn last so it covers the form.
        if (s_SubStateInMail == 2) {
            CPackage.PaintMenus(g);
        }
    }

    /**
     * Resets paging from the current list size, 7 rows a page; it reads mailList, so the list must
     * be set first.
     */
    public static void InitMailPage() {
        CGame.InitPages(mailList.size(), 7);
    }

    /**
     * Runs the menu entry under CPackage.s_CurMenuIndex. The state is reset to 0 first so the menu
     * closes; entries that need a confirmation then set it to 3 with a remind type.
     */
    public static void DoMenuAction() {
        s_SubStateInMail = 0;
        int cmd = CPackage.s_Menus[CPackage.s_CurMenuIndex];
        switch (cmd) {
            case 97:
                //加好友
                if (CGame.CurSubStateIs(64)) {
                    // In sub-state 64 the target is the highlighted row's sender id (field 1);
                    // otherwise it is the opened mail's sender. Adding yourself only shows a
                    // message.
                    String tmp[] = Utils.SplitStr((String) mailList.elementAt(GetCurMailIndex()), "^", 5);
                    if (Integer.parseInt(tmp[1]) == CGame.s_MainChar.m_CharId) {
                        CGame.showMessageBox(CGame.getNString(183));
                    } else {
                        CGame.s_NetComm.sendApplyAddFriend(CGame.s_MainChar.m_CharId, Integer.parseInt(tmp[1]));
                    }
                } else {
                    if (openMailCharId == CGame.s_MainChar.m_CharId) {
                        CGame.showMessageBox(CGame.getNString(183));
                    } else {
                        CGame.s_NetComm.sendApplyAddFriend(CGame.s_MainChar.m_CharId, openMailCharId);
                    }
                }
                break;
            case 130:
                CChat.InitStateInsertItem();
                break;
            case 131:
                CChat.InitInsertStf();
                break;
            case 138:
                //查看附件道具
                CPackage.s_CurSelItem = openMailAttItem;
                // If the item has no description yet it is set to an empty string before
                // requesting one, so repeated views do not send the request again.
                CPackage.InitInfor(false, null, null);
                if (openMailAttItem.m_Descp == null) {
                    openMailAttItem.m_Descp = "";
                    CGame.s_NetComm.SendItemDescpReq(openMailAttItem.m_DefId);
                }
                s_SubStateInMail = 3;
                s_RemindIndex = 0;
                s_RemindType = MAIL_REMIND_ATT_VIEW;
                break;
            case 133:
                //删除邮件
                s_SubStateInMail = 3;
                s_RemindIndex = 0;
                s_RemindType = MAIL_REMIND_DEL;
                break;
            case 137:
                //删除全部
                s_SubStateInMail = 3;
                s_RemindIndex = 0;
                s_RemindType = MAIL_REMIND_DEL_ALL;
                break;
            case 132:
                //打开邮件，清除未读标记
                String tmp[] = Utils.SplitStr((String) mailList.elementAt(GetCurMailIndex()), "^", 5);
                // Clears only the unread bit; flag 5 becomes 4, and the changed row is written
                // back so the list stops showing it as unread before the server replies.
                int flag = Integer.parseInt(tmp[4]) & ~0x01;
                tmp[4] = "" + flag;
                openMailFlag = flag;
                mailList.setElementAt(Utils.ArrToString(tmp), GetCurMailIndex());
                CGame.s_NetComm.openMail(Integer.parseInt(tmp[0]));
                CGame.showWait();
                if (CGame.GetCurSubState() == 64) {
                    MialCheckIsHaveNewMail();
                }
                break;
            // Nothing to take, with no item and no gold, shows a message; a positive cost needs
            // confirmation first; otherwise the request goes out at once.
            case 134:
                //提取
                if (openMailAttNum <= 0 && openMailGold <= 0) {
                    CGame.showMessageBox(CGame.getNString(304));
                } else if (s_openMailCost > 0) {
                    s_SubStateInMail = 3;
                    s_RemindIndex = 0;
                    s_RemindType = MAIL_REMIND_ATT_GET;
                } else {
                    CGame.s_NetComm.getAttMail(openMailId);
                    CGame.showWait();
                }
                break;
            // Taking and deleting always asks for confirmation when there is something to take.
            case 135:
                //提取并删除
                if (openMailAttNum <= 0 && openMailGold <= 0) {
                    CGame.showMessageBox(CGame.getNString(304));
                } else {
                    s_SubStateInMail = 3;
                    s_RemindIndex = 0;
                    s_RemindType = MAIL_REMIND_GET_DEL_ATT;
                }
                break;
            // Reads the flag and sender from the highlighted row in sub-state 64, or from the
            // opened mail otherwise; bit 0x40 blocks replying.
            case 136:
                //回复邮件
                tmp = CGame.CurSubStateIs(64) ? Utils.SplitStr((String) mailList.elementAt(GetCurMailIndex()), "^", 5) : null;
                if (CGame.CurSubStateIs(64)) {
                    flag = Integer.parseInt(tmp[4]);
                } else {
                    flag = openMailFlag;
                }
                if ((flag & 0x40) != 0) {
                    CGame.showMessageBox(CGame.getNString(303));
                } else {
                    if (CGame.CurSubStateIs(64)) {
                        mailAddress = tmp[2];
                        mailCharId = Integer.parseInt(tmp[1]);
                    } else {
                        mailAddress = openMailName;
                        mailCharId = openMailCharId;
                    }
                    // Pushes sub-state 63 with the address already filled in, so the compose form
                    // opens addressed to the sender.
                    CGame.PushSubState(63);
                    MialCheckIsHaveNewMail();
                }
                break;
        }
    }

    public static void MialCheckIsHaveNewMail() {
    }

    /**
     * Picks and runs a menu entry by touch, up/down keys, or a number key; number n selects entry
     * n-1, so key 3 runs the third entry. Key 196608 runs the current entry and the cancel key
     * closes the menu.
     */
    public static void UpdateMenus() {
        if (CPackage.s_Menus != null) {
            int menuL = CPackage.s_Menus.length;

            CPackage.updateSCurMenuIndexTouchRect(menuL, 0);
            CPackage.updateSCurMenuIndexUD(menuL);
            // GetNumByKey returns a value that, less one, falls outside 0..menuL-1 when no usable
            // number key is down, which skips this branch.
            int index = (CGame.GetNumByKey() - 1);
            if (0 <= index && index < menuL) {
                CPackage.s_CurMenuIndex = index;
                DoMenuAction();
            } else if (CGame.isKeyPressed(196608)) {
                DoMenuAction();
            } else if (CGame.isKeyPressed(262144)) {
                s_SubStateInMail = 0;
            }
        }
    }

    /**
     * Handles the compose form: touch and keys move s_selection over seven fields, and confirming
     * a field starts an input form, opens the friend list, opens the item menu or sends.
     */
    public static void UpdateMailSend() {
        // Rows 0 to 5 hold the touch areas for fields 0 to 5, in the order of s_selection, and
        // match the positions PaintSendMail draws.
        final int[][] TouchRectMailSend = new int[7][4];
        int pos_y = 86;
        TouchRectMailSend[0][0] = CFont.getStringWidth(CGame.getNString(1269)) + 10;
        TouchRectMailSend[0][1] = 60;
        TouchRectMailSend[0][2] = 85;
        TouchRectMailSend[0][3] = 22;

        TouchRectMailSend[1][0] = 150;
        TouchRectMailSend[1][1] = 58;
        TouchRectMailSend[1][2] = 71;
        TouchRectMailSend[1][3] = 22;

        TouchRectMailSend[2][0] = 10;
        TouchRectMailSend[2][1] = pos_y;
        TouchRectMailSend[2][2] = 210;
        TouchRectMailSend[2][3] = 124;


        TouchRectMailSend[3][0] = TouchRectMailSend[2][0];
        TouchRectMailSend[3][1] = 212;
        TouchRectMailSend[3][2] = TouchRectMailSend[2][2];
        TouchRectMailSend[3][3] = TouchRectMailSend[0][3];

        TouchRectMailSend[4][0] = CFont.getStringWidth(CGame.getNString(301)) + 10;
        TouchRectMailSend[4][1] = 237;
        TouchRectMailSend[4][2] = 150;
        TouchRectMailSend[4][3] = 18;

        TouchRectMailSend[5][0] = CFont.getStringWidth(CGame.getNString(302)) + 10;
        TouchRectMailSend[5][1] = 237 + 25;
        TouchRectMailSend[5][2] = 150;
        TouchRectMailSend[5][3] = 18;

        if (friendlist_Button.update()) {
            CGame.ClearPageData();
            CGame.s_NetComm.sendPlayerListSearch((byte) 2, 0, CSocialUi.MAX_LINES[0]);
            CGame.showWait();
        }

        if (s_SubStateInMail == 2) {
            UpdateMenus();
        } else {
            UpdateMailSendTouchRect(TouchRectMailSend);

            // Fields 0 and 1 share a row, so the left and right keys move between them before the
            // vertical keys are checked.
            if (s_selection == 0 && CGame.isKeyPressed(8256)) {
                s_selection++;
            } else {
                if (s_selection == 1 && CGame.isKeyPressed(4112)) {
                    s_selection--;
                }
            }
            // Vertical keys wrap: moving up from field 0 lands on 6 and moving down from 6 lands
            // on 0.
            if (CGame.isKeyPressed(16388)) {
                s_selection--;
                if (s_selection < 0) {
                    s_selection = 6;
                }
            } else if (CGame.isKeyPressed(33024)) {
                s_selection++;
                if (s_selection >= 7) {
                    s_selection = 0;
                }
            } else if (CGame.isKeyPressed(65568)) {
                // Confirm on a field: 0, 2, 4 and 5 open the input form with ids 24, 25, 26 and
                // 27, 1 asks for the friend list, 3 handles the item, 6 sends.
                switch (s_selection) {
                    case 0:
                        CInputForm.Start((byte) 24);
                        break;
                    case 1:
                        CGame.ClearPageData();
                        CGame.s_NetComm.sendPlayerListSearch((byte) 2, 0, CSocialUi.MAX_LINES[0]);
                        CGame.showWait();
                        break;
                    case 2:
                        CInputForm.Start((byte) 25);
                        break;
                    case 3:
                        // With an item already attached, the item menu (row 0) opens so it can be
                        // changed; without one the item picker opens directly.
                        if (CChat.insertStfItemCount > 0) {
                            CPackage.s_CurMenuIndex = 0;
                            CPackage.s_Menus = MAIL_MENUS[0];
                            s_SubStateInMail = 2;
                        } else {
                            CChat.InitStateInsertItem();
                        }
                        break;
                    case 4:
                        CInputForm.Start((byte) 26);
                        break;
                    case 5:
                        CInputForm.Start((byte) 27);
                        break;
                    case 6:
                        sendMail();
                        break;
                }
            } else if (CGame.isKeyPressed(1024)) {
                // Paging through the body wraps from the last page back to the first.
                CGame.s_CurPage++;
                if (CGame.s_CurPage >= CGame.s_TotalPage) {
                    CGame.s_CurPage = 0;
                }
            } else if (CGame.isKeyPressed(262144)) // 取消
            {
                // Cancel clears the form, refreshes paging if the mailbox is underneath, resets
                // the tab and highlight, then leaves the state.
                IniteMail();
                if (CGame.GetPreSubState() == 64) {
                    InitMailPage();
                }
                mail_tab_sel = 0;
                selectRect[0] = 0;
                CGame.PopSubState();
            } else if (CGame.isKeyPressed(196608)) {
                sendMail();
            }
        }
    }

    /**
     * Routes input to the popup menu, the confirm dialog, or the list itself according to
     * s_SubStateInMail.
     */
    public static void UpdateMailBox() {
        if (s_SubStateInMail == 2) {
            UpdateMenus();
        } else if (s_SubStateInMail == 3) {
            UpdateRemind();
        } else {
            UpdateMailBoxTouchRect();
            if (CGame.isKeyPressed(196608)) {
                // GetCurMailIndex gives -1 for an empty list or a highlight past the last row, and
                // then no menu opens.
                if (GetCurMailIndex() == -1) {
                    return;
                }
                s_SelMail = GetCurMailIndex();
                CPackage.s_CurMenuIndex = 0;
                // The menu row depends on the sub-state: 64 uses row 1 and 79 uses row 3.
                if (CGame.GetCurSubState() == 64) {
                    CPackage.s_Menus = MAIL_MENUS[1];
                } else if (CGame.GetCurSubState() == 79) {
                    CPackage.s_Menus = MAIL_MENUS[3];
                }
                s_SubStateInMail = 2;
            } else if (CGame.isKeyPressed(262144)) // 取消
            {
                if (CGame.CurSubStateIs(64)) {
                    havaNewMail = false;
                    MialCheckIsHaveNewMail();
                }
                // Both lists are dropped on leaving, so the next entry must load them again before
                // painting.
                mailList_cp = null;
                mailList = null;
                CGame.PopSubState();
            }
            // The up button stops at page 0 and the down button at the last page, so neither
            // wraps.
            if (m_Button_Up.update()) {
                if (CGame.s_CurPage > 0) {
                    CGame.s_CurPage--;
                }

            }
            if (m_Button_Down.update()) {
                if (CGame.s_CurPage < CGame.s_TotalPage - 1) {
                    CGame.s_CurPage++;
                }
            }
        }
    }

    /**
     * Draws a seven-row grid, rows 30 pixels high from y 75, showing sender, the field 3 column
     * and attachment status for each mail on the current page.
     */
    public static void PaintMailBox(Graphics g) {
        int x = 15;
        int y = 75;
        int w = 210;
        int h = 30;
        COMMON.PaintGrid(g, x, y, w, 210, 7);
        CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
        CFont.drawString(g, CGame.getNString(311), 25, 60, 0);
        CFont.drawString(g, CGame.getNString(313), 110, 60, 0);
        CFont.drawString(g, CGame.getNString(314), 185, 60, 0);
        // First list index on this page; page 2 with 7 rows starts at 14.
        int sindex = CGame.s_CurPage * CGame.s_TextLine;
        COMMON.paintChoice(g, x + 1, y + 1 + CGame.s_CurLineIndex * h, w - 2, h - 2);
        // Filtering runs before the size is read, so the rows drawn and the bounds check use the
        // filtered list.
        MailFilter();
        int size = mailList.size();
        for (int i = 0; i < 7; i++) {
            int curindex = sindex + i;
            if (curindex >= size) {
                break;
            }
            String tmp[] = Utils.SplitStr((String) mailList.elementAt(curindex), "^", 5);
            // Bit 0x01 (unread) picks the other text colour.
            byte state = Byte.parseByte(tmp[4]);
            //文本颜色
            if ((state & 0x01) != 0) {
                CFont.setBitMapFontTpye(g, 48401, 16179625, -1);
            } else {
                CFont.setBitMapFontTpye(g, 16179625, 16179625, -1);
            }
            // Mail whose sender id is the player's own shows string 315 in place of the name.
            String sender = tmp[2];
            //自己发出的邮件
            if (Integer.parseInt(tmp[1]) == CGame.s_MainChar.m_CharId) {
                sender = CGame.getNString(315);
            }
            CFont.setFontType((byte) 0);
            CFont.drawString(g,
                    sender,
                    25, i * h + y + 0, 0);
            // The status column shows string 173 when neither attachment bit 0x02 nor 0x04 is set,
            // and string 316 otherwise.
            if ((state & 0x02) == 0 && (state & 0x04) == 0) {
                CFont.drawString(g, CGame.getNString(173), 185, i * h + y + 0, 0);
            } else {
                CFont.drawString(g, CGame.getNString(316), 185, i * h + y + 0, 0);
            }
            CFont.drawString(g, tmp[3], 110, i * h + y + 0, 0);
            CFont.setFontType((byte) 1);
        }
        CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
        String pagetxt = CGame.getNString(1257) + " (" + (mailList.size()) + "/" + 20 + ")";
        if (s_SubStateInMail == 2) {
            CPackage.PaintMenus(g);
        } else if (s_SubStateInMail == 3) {
            PaintRemind(g);
        }

        CGame.PaintPagesState(g, 0, 0, true, 0, true, -1, -1, -1);
    }

    /**
     * Rebuilds mailList from mailList_cp by flag bit 0x40: filter 0 keeps all, 1 keeps rows with
     * the bit, 2 keeps rows without it. It runs when the filter changed or whenever a filter other
     * than 0 is active, and never while mailList_cp is null.
     */
    private static void MailFilter() {
        byte flag;
        if ((chooseId != oldChooseId || chooseId != 0) && mailList_cp != null) {
            oldChooseId = chooseId;
            // mailList is emptied and refilled in place, so callers holding it see the filtered
            // rows.
            mailList.removeAllElements();
            for (int i = 0, size = mailList_cp.size(); i < size; i++) {
                flag = Byte.parseByte(Utils.SplitStr((String) mailList_cp.elementAt(i), "^", 5)[4]);
                switch (chooseId) {
                    case 0: //all
                        mailList.addElement(mailList_cp.elementAt(i));
                        break;
                    case 1:
                        if ((flag & 0x40) != 0) {
                            mailList.addElement(mailList_cp.elementAt(i));
                        }
                        break;
                    case 2:
                        if ((flag & 0x40) == 0) {
                            mailList.addElement(mailList_cp.elementAt(i));
                        }
                        break;
                }
            }
        }
    }

    /**
     * 读取邮件
     */
    public static void UpdateMailOpen() {
        // Routes input to the menu or dialog overlay first; otherwise the page key wraps, cancel
        // leaves, and confirm or a touch on the text opens the mail menu.
        if (s_SubStateInMail == 2) {
            UpdateMenus();
        } else if (3 == s_SubStateInMail) {
            UpdateRemind();
        } else {
            if (CGame.isKeyPressed(1024)) {
                CGame.s_CurPage++;
                if (CGame.s_CurPage >= CGame.s_TotalPage) {
                    CGame.s_CurPage = 0;
                }

            } else if (CGame.isKeyPressed(262144)) // 取消
            {
                clearMail();
                // Paging is rebuilt only when returning to a mailbox state, 64 or 79, since those
                // read mailList.
                if (CGame.GetPreSubState() == 64 || CGame.GetPreSubState() == 79) {
                    InitMailPage();
                }
                CGame.PopSubState();
            } else if (CGame.isKeyPressed(196608) || CGame.pointerInRect(10, 86, 210, 124)) {
                // The menu opens only over sub-state 64; the row chosen is 2 with an item, 5 with
                // only gold, and 4 otherwise.
                if (CGame.GetPreSubState() == 64) {
                    CPackage.s_CurMenuIndex = 0;
                    if (openMailAttItem != null) {
                        CPackage.s_Menus = MAIL_MENUS[2];
                    } else if (openMailGold > 0) {
                        CPackage.s_Menus = MAIL_MENUS[5];
                    } else {
                        CPackage.s_Menus = MAIL_MENUS[4];
                    }
                    s_SubStateInMail = 2;
                }
            }
        }
    }

    /**
     * The item view remind passes input to the item info panel until confirm or cancel closes it;
     * every other type is a menu of CGame.sMenuYC options.
     */
    public static void UpdateRemind() {
        if (s_RemindType == MAIL_REMIND_ATT_VIEW) {
            if (CGame.isKeyPressed(196608)
                    || CGame.isKeyPressed(262144)) {
                s_SubStateInMail = 0;
            } else {
                CPackage.UpdateItemInfor(true);
            }
        } else {
            int menuL = CGame.sMenuYC.length;
            updateRemindIndexTouchRect(menuL, 0);

            if (CGame.isKeyPressed(16388)) {
                // Up and down wrap over the options; moving up from 0 goes to the last one.
                s_RemindIndex = s_RemindIndex - 1 < 0 ? (menuL - 1) : s_RemindIndex - 1;
            } else {
                if (CGame.isKeyPressed(33024)) {
                    s_RemindIndex = s_RemindIndex + 1 > (menuL - 1) ? 0 : s_RemindIndex + 1;
                } else if (CGame.isKeyPressed(196608)) {
                    // Index 0 sends the request for the remind type and waits; any other index
                    // just closes the dialog. Deleting uses the row saved in s_SelMail.
                    if (s_RemindIndex == 0) {
                        if (s_RemindType == MAIL_REMIND_ATT_GET) {
                            CGame.s_NetComm.getAttMail(openMailId);
                        } else if (s_RemindType == MAIL_REMIND_DEL) {
                            //删除邮件
                            String tmp[] = Utils.SplitStr((String) mailList.elementAt(s_SelMail), "^", 5);
                            CGame.s_NetComm.delMail(Integer.parseInt(tmp[0]));
                        } else if (s_RemindType == MAIL_REMIND_GET_DEL_ATT) {
                            CGame.s_NetComm.getAttAndDelMail(openMailId);
                        } else if (s_RemindType == MAIL_REMIND_DEL_ALL) {
                            // Deleting all also asks for the list again, so the box can be
                            // refreshed.
                            CGame.s_NetComm.delAllMail();
                            CGame.s_NetComm.getMailList();
                        }
                        s_SubStateInMail = 0;
                        CGame.showWait();
                    } else {
                        s_SubStateInMail = 0;
                    }
                }
            }
        }
    }

    /**
     * 查看邮件
     */
    public static void PaintMailOpen(Graphics g) {
        // Draws the opened mail like the compose form, but reads the open-mail fields and wraps
        // the message text rather than using stored lines.
        g.setFont(CGame.SYS_FONT_PLAIN);

        int sysFont_h = g.getFont().getHeight();
        CFont.setBitMapFontTpye(g, 0xa50000, 0xa50000, -1);
        //发送人
        int pos_y = 60;
        COMMON.PaintTextBar(g, 10, pos_y, 85, 22, 2,
                CGame.getNString(311), "^x" + openMailName + "^t", (s_selection == 0));
        pos_y += 26;
        //内容
        int text_bg_h = 210 - pos_y;
        int col1 = 0x040000;
        int col2 = 0x7f706d;
        int col3 = 0x040000;
        COMMON.PaintRectWithCorner(g, 10, pos_y, 210, text_bg_h, 219, -1, col1, col2, col3, false, -1);
        byte pageSize = (byte) (119 / sysFont_h);
        if (openMailMsg == null) {
            CGame.s_TotalPage = 0;
            CGame.s_CurPage = 0;
        } else {
            // Same rounding, applied to the lines the message wraps into.
            int lines = FontSprite.WraptextB(openMailMsg, 197, 0)[0];
            // For example, 17 wrapped lines with a 7-line page give 2 pages plus 1, so 3 pages.
            CGame.s_TotalPage = lines / pageSize + (lines % pageSize == 0 ? 0 : 1);
        }
        CFont.setBitMapFontTpye(g, 0xffffff, -13032703, -1);
        // DrawPageRoll gets the message and its wrapped line data at the same width of 197 used
        // for the page count above.
        COMMON.DrawPageRoll(g, openMailMsg, FontSprite.WraptextB(openMailMsg, 197, 0), 16, 90, 210, 116, 0, text_bg_h / g.getFont().getHeight(), 4, false);

        //翻页
        if (CGame.s_TotalPage > 1) {
            if (s_selection == 2) {
                COMMON.PaintTipsWithAlphaRect(g,
                        CGame.getNString(299) + (CGame.s_CurPage + 1) + "/" + CGame.s_TotalPage + ")",
                        120, 295, 0, 18, 298);
            }
        }

        //道具
        pos_y = 212;
        CFont.setBitMapFontTpye(g, 0xa50000, 0xa50000, -1);
        CFont.drawString(g, CGame.getNString(300), 10, pos_y, 0);
        int pos_x = 10 + CFont.getStringWidth(CGame.getNString(300));
        // The item is drawn only when the mail has a positive attachment count.
        if (openMailAttNum > 0) {
            openMailAttItem.Paint(g, pos_x, pos_y, openMailAttItem.m_CurStackable, false, true);
            pos_x += 18;
            openMailAttItem.PaintName(g, pos_x, pos_y, 120, 21, 4);
            // The count is shown only above one, placed after a name string built from m_Name, the
            // +m_IncreaseLv suffix and, for type 1, the minimum level suffix.
            if (openMailAttNum > 1) {
                String name = openMailAttItem.m_Name;
                if (openMailAttItem.m_IncreaseLv > 0) {
                    name += "+" + openMailAttItem.m_IncreaseLv;
                }
                if (openMailAttItem.m_Type == 1) {
                    if (openMailAttItem.m_UseMinLv > 0) {
                        name += " " + openMailAttItem.m_UseMinLv + CGame.getNString(321);
                    }
                }
                pos_x += CFont.getStringWidth(name);
                CFont.setFont(2);
                CFont.drawString(g, openMailAttNum + "", pos_x, pos_y, 0); // 数量
                CFont.setFontType((byte) 1);
            }
        }

        //金币
        pos_y = 237;

        // The two bars show the attached gold and the cost, aligned like the compose form.
        int ofx = CGame.s_sprUi.GetFrameWidth(47) + 5;
        COMMON.PaintTextBar(g, 10, pos_y, 150, 18, ofx,
                CGame.getNString(323), "" + openMailGold, (s_selection == 4));
        CGame.s_sprUi.PaintFrame(g, 47, 10 + CFont.getStringWidth(CGame.getNString(323)) + 2 + 0, (pos_y + 2), 0);

        pos_y = 237 + 25;
        COMMON.PaintTextBar(g, 10, pos_y, 150, 18, ofx,
                CGame.getNString(322), "" + s_openMailCost, (s_selection == 5));
        CGame.s_sprUi.PaintFrame(g, 47, 10 + CFont.getStringWidth(CGame.getNString(322)) + 2 + 0, (pos_y + 2), 0);

        if (s_SubStateInMail == 2) {
            CPackage.PaintMenus(g);
        } else if (3 == s_SubStateInMail) {
            PaintRemind(g);
        }
    }

    /**
     * Item view shows the item info panel; other types show a message in a bordered dialog with
     * the sMenuYC options, using s_RemindIndex as the highlight.
     */
    public static void PaintRemind(Graphics g) {
        String rs = "";
        if (s_RemindType == MAIL_REMIND_ATT_VIEW) {
            CPackage.PaintInfor(g, 0, 0, -1, true);
        } else {
            if (s_RemindType == MAIL_REMIND_ATT_GET) {
                rs = Utils.formatString(CGame.getNString(324), String.valueOf(s_openMailCost));
            } else if (s_RemindType == MAIL_REMIND_DEL) {
                // The delete message depends on whether the saved row has an attachment bit (0x02
                // or 0x04) set.
                String tmp[] = Utils.SplitStr((String) mailList.elementAt(s_SelMail), "^", 5);
                byte state = Byte.parseByte(tmp[4]);
                //有附件
                if ((state & 0x02) != 0 || (state & 0x04) != 0) {
                    rs = CGame.getNString(325);
                } else {
                    rs = CGame.getNString(326);
                }
            } else if (s_RemindType == MAIL_REMIND_GET_DEL_ATT) {
                rs = CGame.getNString(327);
            } else if (s_RemindType == MAIL_REMIND_DEL_ALL) {
                rs = CGame.getNString(328);
            }
            COMMON.paintInforBorder(g, rs, CGame.sMenuYC, s_RemindIndex, 142, true, CGame.getString(177), true);
        }
    }

    /**
     * Touching the highlighted option flags it as chosen; touching another moves the highlight and
     * sets the refresh flag to 3.
     */
    public static void updateRemindIndexTouchRect(int menuL, int iSpace) {
        int i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
        if (i != -1) {
            if (s_RemindIndex == i) {
                CGame.b_touchMenuChoosed = true;
            } else {
                s_RemindIndex = i;
                CGame.s_refreshFlag = 3;
            }
        }
    }

    /**
     * Clears both the compose fields and the opened-mail attachment fields, and returns to the
     * first tab.
     */
    public static void clearMail() {
        CMail.mailAddress = "";
        CMail.mailCharId = 0;
        CMail.mailText = null;
        CMail.mailMoney = 0;
        CMail.s_mailCost = 0;
        mail_tab_sel = 0;
        CMail.openMailAttItem = null;
        CMail.openMailGold = 0;
        CMail.s_openMailCost = 0;
        CMail.openMailAttNum = 0;
    }

    /**
     * Checks run in order: empty address, empty text, gold above the player's gold, then gold and
     * cost both positive. For example, gold 100 with cost 50 is refused with string 308. Only when
     * all pass is the mail sent.
     */
    public static void sendMail() {
        if (mailAddress.equals("")) {
            CGame.showMessageBox(CGame.getNString(305));
        } else if (mailText == null || mailText.length == 0) {
            CGame.showMessageBox(CGame.getNString(306));
        } else if (mailMoney > CPlayer.s_Gold) {
            CGame.showMessageBox(CGame.getNString(307));
        } else if (mailMoney > 0 && s_mailCost > 0) {
            CGame.showMessageBox(CGame.getNString(308));
        } else {
            CGame.s_NetComm.sendMail();
            CGame.showWait();

            // The form is cleared and the game returns to play right after the request, without
            // waiting for the result.
            clearMail();
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        }
    }

    /**
     * 获取当前选择的邮件对应在vector下的索引编号
     */
    public static int GetCurMailIndex() {
        // Index in mailList from page and row; page 2, 7 lines a page, row 3 gives 17.
        int id = CGame.s_CurPage * CGame.s_TextLine + CGame.s_CurLineIndex;
        // Out-of-range indexes are logged and turned into -1, which callers check before use.
        if (id < 0 || id >= mailList.size()) {
            Utils.debugError("" + id + " MAIl-INDEXERROR " + mailList.size());
            id = -1;
        }
        return id;
    }

    /**
     * Updates row selection and paging from touch, then lets CGame handle the page keys.
     */
    public static void UpdateMailBoxTouchRect() {


        int x = 15;
        int y = 75;
        int w = 210;
        int h = 30;
        int frame_w = CGame.s_sprUi.GetFrameWidth(217);
        int frame_h = CGame.s_sprUi.GetFrameHeight(217);
        int str_w = CFont.getStringWidth(CGame.getNString(416));
        //是否选择
        int touchedLine = CGame.GetStateMenuTouchRect(7, x, y, w, h);
        // Touching the highlighted row marks it as chosen; another row only moves the highlight
        // and sets the refresh flag to 3.
        if (touchedLine != -1) {
            if (CGame.s_CurLineIndex == touchedLine) {
                CGame.b_touchMenuChoosed = true;
            } else {
                CGame.s_CurLineIndex = touchedLine;
                CGame.s_refreshFlag = 3;
            }
        }
        //翻页
        if (CGame.pointerInRect(70 - CGame.s_sprUi.GetFrameWidth(38), y + 220, CGame.s_sprUi.GetFrameWidth(38), CGame.s_sprUi.GetFrameHeight(38))) {
            // Touching an arrow fakes a key press, 1024 or 2048, so UpdatePagesAction pages the
            // same way as with keys.
            CGame.s_KeyPressed = 1024;
        } else if (CGame.pointerInRect(170, y + 220, CGame.s_sprUi.GetFrameWidth(38), CGame.s_sprUi.GetFrameHeight(38))) {
            CGame.s_KeyPressed = 2048;
        }
        CGame.UpdatePagesAction(true, true);
    }

    /**
     * Maps a touch to one of the given rectangles, whose index is the compose field. The first hit
     * returns: a new field is focused and its rectangle copied to selectRect, while touching the
     * focused field marks it as chosen.
     */
    public static void UpdateMailSendTouchRect(final int[][] TouchRectMailSend) {
        // Cleared on every call so a choice from an earlier frame does not carry over.
        CGame.b_touchMenuChoosed = false;

        for (byte i = 0; i < TouchRectMailSend.length; i++) {
            if (!CGame.pointerRInRect(TouchRectMailSend[i])) {
                continue;
            }

            if (s_selection != i) {
                for (int j = 0; j < 4; j++) {
                    selectRect[j] = TouchRectMailSend[i][j];
                }
                s_selection = i;
            } else {
                CGame.b_touchMenuChoosed = true;
            }

            return;
        }
    }

    /**
     * 邮件Tab
     */
    public static void PaintMailTab(Graphics g) {
        // Draws the background and the two tab headers, then the screen for the current tab.
        COMMON.paintIngameBG(g, true, 4, 5, CGame.getNString(1254));
        COMMON.PaintTabBorder(g, 209, 5, 30, 230, 260, 20, mail_tab_sel, new String[]{CGame.getNString(1253), CGame.getNString(1252)}, 16);

        switch (mail_tab_sel) {
            case 0:
                PaintMailBox(g);
                break;
            case 1:
                PaintSendMail(g);
                break;
            case 2:
                PaintMailOpen(g);
                break;
        }
    }

    /**
     * 邮件Tab
     */
    public static void UpdateMailTab() {
        // Touching the first header or pressing key 4112 selects the mailbox and rebuilds paging;
        // the second header or key 8256 selects compose. The keys clamp to tabs 0 and 1, so tab 2
        // comes only from setting mail_tab_sel elsewhere.
        int frame_w = CGame.s_sprUi.GetFrameWidth(209);
        int frame_h = CGame.s_sprUi.GetFrameHeight(209);
        if (CGame.pointerInRect(25, 30, frame_w, frame_h)) {
            mail_tab_sel = 0;
            InitMailPage();
        }
        if (CGame.pointerInRect(frame_w + 25 + 20, 30, frame_w, frame_h)) {
            mail_tab_sel = 1;
        }
        if (CGame.isKeyPressed(4112)) {
            mail_tab_sel--;
            if (mail_tab_sel < 0) {
                mail_tab_sel = 0;
            }
            InitMailPage();
        } else if (CGame.isKeyPressed(8256)) {
            mail_tab_sel++;
            if (mail_tab_sel >= 2) {
                mail_tab_sel = 1;
            }
        }

        // Input then goes to the screen for the tab chosen above.
        switch (mail_tab_sel) {
            case 0:
                UpdateMailBox();
                break;
            case 1:
                UpdateMailSend();
                break;
            case 2:
                UpdateMailOpen();
                break;
        }
    }

    /**
     * Draws the three filter buttons with the current filter in frame 216 and the rest in 217,
     * then a count of all mail in mailList_cp against a shown limit of 20.
     */
    public static void paintChooseButton(Graphics g, int x, int y) {
        int frame_w = CGame.s_sprUi.GetFrameWidth(217);
        int frame_h = CGame.s_sprUi.GetFrameHeight(217);
        int str_w = CFont.getStringWidth(CGame.getNString(416));
        int str_h = CFont.getStringHight(CGame.getNString(416));

        // Label string ids for filters 0, 1 and 2, in the order MailFilter uses for chooseId.
        int[] str = {416, 1255, 1256};

        //选择
        for (int i = 0; i < 3; i++) {
            // Each button is spaced by the frame width plus the width of the first label.
            if (i == chooseId) {
                COMMON.paintStrChooseButton(g, 216, x + (i * (frame_w + str_w)), y, CGame.getNString(str[i]));
            } else {
                COMMON.paintStrChooseButton(g, 217, x + (i * (frame_w + str_w)), y, CGame.getNString(str[i]));
            }

        }
        //邮件（邮件总数）
        CFont.drawString(g, CGame.getNString(1257) + "(" + mailList_cp.size() + "/" + 20 + ")", (frame_w + str_w) * 3 + x + frame_w, y + frame_h - str_h);
    }

}
