/*
 * Drives the in-game mail screens: a mailbox list, a compose form and an opened-mail view, each
 * with an Update and a Paint method that UpdateMailTab and PaintMailTab pick by mail_tab_sel. All
 * state is static and shared between the screens. Mailbox entries are "^"-separated strings whose
 * five fields are the mail id, the sender character id, the sender name, a text column and a flag
 * byte. Within a screen, s_SubStateInMail layers popups over normal input: 2 is an action menu
 * from MAIL_MENUS whose picks run DoMenuAction, and 3 is a confirmation or item view run by
 * UpdateRemind and PaintRemind. Server requests go through CGame.s_NetComm and are followed by
 * showWait.
 */
package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CMail implements DATA, IMail
{

	/**
	 * Reset to false when the player backs out of the list while sub-state 64 is current.
	 */
	public static boolean havaNewMail = false;

	/**
	 * 0 means normal input, 2 means the action menu from CPackage.s_Menus is showing, and 3 means
	 * the remind dialog is showing; update and paint methods branch on it in that order.
	 */
	public static byte s_SubStateInMail = 0;

	/**
	 * Focus index in the compose form, 0 to 6: address, friend list, body, attachment, money,
	 * cost, send. UpdateMailSendTouchRect sets it from the touch rectangle row with the same
	 * index.
	 */
	public static byte s_selection = 0;
	/** 收件人地址 */
	public static String mailAddress = "";
	/** 收件人id */
	public static int mailCharId = 0;
	/**
	 * Draft body split into display lines; null means no body, and sendMail rejects both null and
	 * an empty array.
	 */
	public static String[] mailText;
	public static int mailMoney = 0;
	public static int s_mailCost = 0;

	/**
	 * Entries shown in the mailbox; MailFilter rebuilds it from mailList_cp, so it must be
	 * non-null whenever the mailbox is painted.
	 */
	public static Vector mailList = null;
	/**
	 * Unfiltered copy of the entries; MailFilter reads from it, and paintChooseButton shows its
	 * size as the count.
	 */
	public static Vector mailList_cp = null;
	public static int openMailId = 0;
	public static int openMailCharId = 0;
	/**
	 * Flag byte of the opened mail; menu action 136 tests bit 0x40 of it when replying from the
	 * open view.
	 */
	public static int openMailFlag = 0;
	public static String openMailName = "";
	public static String openMailMsg = "";
	public static int openMailGold = 0;
	public static long openMailTime = 0;
	public static byte openMailAttNum = 0;
	public static CItem openMailAttItem = null;
	/**
	 * Cost of the opened mail; a value above zero makes action 134 ask for confirmation before
	 * taking the attachment.
	 */
	public static int s_openMailCost = 0;

	public static UiFrame.uiBox friendlist_Button = new UiFrame.uiBox(205, 206);
	public static UiFrame.uiBox sendMail_Button = new UiFrame.uiBox(205, 206);
	public static UiFrame.uiBox m_Button_Up = new UiFrame.uiBox(190, 191);
	public static UiFrame.uiBox m_Button_Down = new UiFrame.uiBox(192, 193);
	/**
	 * Touch highlight in the compose form as x, y, w, h; it is drawn only while x is non-zero, and
	 * leaving the form sets x back to zero.
	 */
	static int[] selectRect = new int[4];
	/**
	 * Entry index captured when the mailbox menu opens, so the delete prompt and delete request
	 * refer to the entry chosen then.
	 */
	public static int s_SelMail = 0;

	/**
	 * Clears the draft and the CChat attachment fields; -1 ids with a zero count mean nothing is
	 * attached, and PaintSendMail draws the attachment only when the count is above zero.
	 */
	public static void IniteMail()
	{
		s_selection = 0;

		mailAddress = "";
		mailCharId = 0;
		mailText = null;
		mailMoney = 0;
		s_mailCost = 0;
		CChat.insertStfFlag = -1;
		CChat.insertStfIconID = -1;
		CChat.insertStfIconPalette = -1;
		CChat.insertStfNameColor = 0;
		CChat.insertStfName = "";
		CChat.insertStfItemID = -1;
		CChat.insertStfItemPos = -1;
		CChat.insertStfItemCount = 0;
	}

	/**
	 * Draws the compose form from the draft fields, with each field highlighted when s_selection
	 * matches its index, and recomputes the page count of the body on every frame.
	 */
	public static void PaintSendMail(Graphics g)
	{
		g.setFont(CGame.SYS_FONT_PLAIN);
		int sysFont_h = g.getFont().getHeight();
		int ofx = 0, ofy = 0;

		// 寄信
		int pos_y = ofy + 80;
		// 文本框
		COMMON.PaintTextBar(g, ofx + 150, pos_y, 180, 30, 5, CGame
				.getNString(1269), "^x" + mailAddress + "^t",
				s_selection == 0);

		friendlist_Button.setCoord(ofx + 440, ofy + 75, 130, 30);
		friendlist_Button.paint(g, CGame
				.getNString(1270));

		int sendMail_x = 0;
		sendMail_x = CGame.s_sprUi.GetFrameWidth(205)
				+ ofx + 440 + 15;
		sendMail_Button.setCoord(sendMail_x, ofy + 75,
				130, 30);
		sendMail_Button.paint(g, CGame
				.getNString(1271));

		// 正文
		pos_y = ofy + 80 + 40;
		int text_bg_h = 330 - pos_y;
		int col1 = 0x040000;
		int col2 = 0x7f706d;
		int col3 = 0x040000;
		COMMON.PaintRectWithCorner(g, ofx + 150, pos_y, 570, text_bg_h, 223,
				-1, col1, col2, col3, false, -1);

		// Lines per page from a 205-pixel body height; with a 20-pixel font that is 10 lines.
		byte pageSize = (byte) (205 / sysFont_h);
		if (mailText == null)
		{
			CGame.s_TotalPage = 0;
			CGame.s_CurPage = 0;
		}
		else
		{
			// Ceiling division: 23 lines at 10 per page gives 23/10 = 2 plus 1 for the remainder,
			// so 3 pages.
			CGame.s_TotalPage = mailText.length / pageSize
					+ (mailText.length % pageSize == 0 ? 0 : 1);
		}

		// Draws only the lines of the current page, stopping at the end of the text on the last
		// page.
		for (byte i = 0; i < pageSize; i++)
		{
			if (mailText != null
					&& CGame.s_CurPage * pageSize + i < mailText.length)
			{
				Utils.SysFont_DrawString(g, 0xffffff, mailText[CGame.s_CurPage
						* pageSize + i], ofx + 158, ofy + 122 + i * sysFont_h, 0);
			}
		}
		// The page indicator appears only while the body field has focus and the text spans more
		// than one page.
		if (CGame.s_TotalPage > 1 && s_selection == 2)
		{
			COMMON.PaintTipsWithAlphaRect(g,
					CGame.getNString(299)
							+ (CGame.s_CurPage + 1) + "/" + CGame.s_TotalPage
							+ ")", 100, 450, 600, 22,
					453);
		}

		// 金钱和消耗元宝
		pos_y = ofy + 335;
		CFont.setBitMapFontTpye(g, 0xa50000, 0xa50000, -1);
		CFont.drawString(g, CGame.getNString(300), ofx + 150,
				pos_y, 0);
		int pos_x = CFont.getStringWidth(CGame
				.getNString(300))
				+ ofx + 150;
		// The attachment shown here comes from the CChat insert fields, not from the opened-mail
		// fields.
		if (CChat.insertStfItemCount > 0)
		{
			CItem.PaintIcon(g, pos_x + 5, 340, CChat.insertStfIconID,
					CChat.insertStfIconPalette, 1, false, false,
					CChat.insertStfFlag);
			CFont.setBitMapFontTpye(g, CChat.insertStfNameColor,
					CChat.insertStfNameColor, -1);
			CFont.drawString(g, CChat.insertStfName + "X "
					+ CChat.insertStfItemCount, pos_x + 3 + 58, 364, 0);
		}

		// Both amount boxes share one label offset taken from the width of frame 51, which is then
		// drawn after each label.
		ofx += 5;
		pos_y = ofy + 400;
		int offset = ofx+CGame.s_sprUi.GetFrameWidth(51);
		COMMON.PaintTextBar(g, 150, pos_y, 150, 34, offset,
				CGame.getNString(301), mailMoney + "",
				s_selection == 4);
		CGame.s_sprUi.PaintFrame(g, 51, ofx
				+ CFont.getStringWidth(CGame
						.getNString(301)) + 150, ofy + 405,
						0);

		COMMON.PaintTextBar(g, 425, pos_y, 150, 34, offset,
				CGame.getNString(302),
				s_mailCost + "", s_selection == 5);
		CGame.s_sprUi.PaintFrame(g, 51,
				ofx
						+ CFont.getStringWidth(CGame
								.getNString(302)) + 425, ofy + 405, 0);

		// The touch highlight is drawn over the form, and the menu popup is drawn after it so it
		// stays on top.
		if (selectRect[0] != 0)
		{
			COMMON.paintChoice(g, selectRect[0], selectRect[1], selectRect[2],
					selectRect[3]);
		}

		if (s_SubStateInMail == 2)
		{
			CPackage.PaintMenus(g);
		}

	}

	public static int GetCurMailIndex()
	{
		int id = CGame.s_CurPage * CGame.s_TextLine + CGame.s_CurLineIndex;
		if (id < 0 || id >= mailList.size())
		{
			Utils.debugError(id + " MAIl-INDEXERROR " + mailList.size());
			id = -1;
		}
		return id;
	}

	/**
	 * Sets up paging over the current list size at 6 rows per page, matching the six grid rows in
	 * PaintMailBox.
	 */
	public static void InitMailPage()
	{
		CGame.InitPages(mailList.size(), 6);

	}

	/**
	 * Runs the menu entry under CPackage.s_CurMenuIndex. The sub-state is cleared first, so every
	 * action closes the menu unless it opens the remind dialog by setting 3. Ids not in the
	 * switch, such as 44, only close the menu.
	 */
	public static void DoMenuAction()
	{
		s_SubStateInMail = 0;
		int idx = CPackage.s_Menus[CPackage.s_CurMenuIndex];
		switch (idx)
		{
		case 97:
		{
			int charId;
			// In the list view (sub-state 64) the target comes from the selected entry; otherwise
			// it comes from the opened mail. Either way the player's own id is refused.
			if (CGame.CurSubStateIs(64))
			{

				String[] temp = Utils.SplitStr(
						(String) mailList.elementAt(GetCurMailIndex()), "^", 5);
				if (Integer.parseInt(temp[1]) == CGame.s_MainChar.m_CharId)
				{
					CGame.showMessageBox(CGame.getNString(183));
					break;
				}
				charId = Integer.parseInt(temp[1]);
			}
			else
			{
				if (openMailCharId == CGame.s_MainChar.m_CharId)
				{
					CGame.showMessageBox(CGame.getNString(183));
					break;
				}
				charId = openMailCharId;

			}
			CGame.s_NetComm.sendApplyAddFriend(CGame.s_MainChar.m_CharId,
					charId);
		}
			break;
		case 130:
			CChat.InitStateInsertItem();
			break;
		case 131:

			CChat.InitInsertStf();
			break;
		case 132:// 已读
		{

			String[] temp = Utils.SplitStr(
					(String) mailList.elementAt(GetCurMailIndex()), "^", 5);
			int flag = Integer.parseInt(temp[4]);
			// Clears bit 0 of the flag, which is the bit PaintMailBox colours by, then writes the
			// entry back before requesting the mail body.
			temp[4] = (flag & ~(byte) 1) + "";
			openMailFlag = flag & ~(byte) 1;
			mailList.setElementAt(Utils.ArrToString(temp), GetCurMailIndex());
			CGame.s_NetComm.openMail(Integer.parseInt(temp[0]));
			CGame.showWait();
			if (CGame.GetCurSubState() == 64)
			MialCheckIsHaveNewMail();
		}
			break;
		case 133:
			s_SubStateInMail = 3;
			s_RemindIndex = 0;
			s_RemindType = MAIL_REMIND_DEL;
			break;
		case 134:
			// Taking an attachment needs an item or some gold; with neither, only the message box
			// is shown.
			if (openMailAttNum <= 0 && openMailGold <= 0)
			{
				CGame.showMessageBox(CGame.getNString(304));
				break;
			}
			// A positive cost sends the player through the remind dialog, where UpdateRemind
			// issues getAttMail only if index 0 is confirmed.
			if (s_openMailCost > 0)
			{
				s_SubStateInMail = 3;
				s_RemindIndex = 0;
				s_RemindType = MAIL_REMIND_ATT_GET;
				break;
			}
			else
			{
				CGame.s_NetComm.getAttMail(openMailId);
				CGame.showWait();
			}
			break;
		case 135:
			if (openMailAttNum <= 0 && openMailGold <= 0)
			{
				CGame.showMessageBox(CGame.getNString(304));
				break;
			}
			s_SubStateInMail = 3;
			s_RemindIndex = 0;
			s_RemindType = MAIL_REMIND_GET_DEL_ATT;
			break;
		case 136:// 回信
		{
			// The list entry is parsed only in sub-state 64; in the open view temp stays null and
			// the stored open-mail fields are used instead.
			String[] temp = CGame.CurSubStateIs(64) ? Utils.SplitStr(
					(String) mailList.elementAt(GetCurMailIndex()), "^", 5) : null;
			int flag;
			if (CGame.CurSubStateIs(64))
			{
				flag = Integer.parseInt(temp[4]);
			}
			else
			{
				flag = openMailFlag;
			}
			// Bit 0x40 blocks replying; otherwise the sender becomes the draft recipient and
			// sub-state 63 is pushed.
			if ((flag & 0x40) != 0)
			{
				CGame.showMessageBox(CGame.getNString(303));
			}
			else
			{
				if (CGame.CurSubStateIs(64))
				{
					mailAddress = temp[2];
					mailCharId = Integer.parseInt(temp[1]);
				}
				else
				{
					mailAddress = openMailName;
					mailCharId = openMailCharId;
				}

				CGame.PushSubState(63);
				MialCheckIsHaveNewMail();
			}

		}
			break;
		case 137:
			s_SubStateInMail = 3;
			s_RemindIndex = 0;
			s_RemindType = MAIL_REMIND_DEL_ALL;
			break;
		case 138:
			CPackage.s_CurSelItem = openMailAttItem;
			CPackage.InitInfor(false, null, null);
			// The description is set to "" before it is requested, so viewing the item again
			// before a reply arrives sends no second request.
			if (openMailAttItem.m_Descp == null)
			{
				openMailAttItem.m_Descp = "";
				CGame.s_NetComm.SendItemDescpReq(openMailAttItem.m_DefId);
			}
			s_SubStateInMail = 3;
			s_RemindIndex = 0;
			s_RemindType = MAIL_REMIND_ATT_VIEW;
			break;
		}
	}

	/**
	 * Handles touch, up/down and number keys for the menu; pressing digit n runs entry n-1 at
	 * once. For example, 2 runs the second entry.
	 */
	public static void UpdateMenus()
	{
		if (CPackage.s_Menus != null)
		{
			int menuL = CPackage.s_Menus.length;
			CPackage.updateSCurMenuIndexTouchRect(menuL, 0);
			CPackage.updateSCurMenuIndexUD(menuL);
			// GetNumByKey() values outside 1 to menu length fall through to the confirm and back
			// checks.
			int index = CGame.GetNumByKey() - 1;
			if (index >= 0 && index < menuL)
			{
				CPackage.s_CurMenuIndex = index;
				DoMenuAction();
			}
			else if (CGame.isKeyPressed(196608))
			{
				DoMenuAction();
			}
			else if (CGame.isKeyPressed(262144))
			{
				s_SubStateInMail = 0;
			}
		}
	}

	/**
	 * Runs input for the compose form. The on-screen buttons are checked first on every frame,
	 * before the menu or the form keys.
	 */
	public static void UpdateMailSend()
	{
		// Rows 0 to 5 are filled below with the same indices as s_selection; row 6 is left at
		// zero.
		int[][] TouchRectMailSend = new int[7][4];

		int ofx = 0, ofy = 0;

		// 寄信
		TouchRectMailSend[0][0] = CFont.getStringWidth(CGame
				.getNString(1269))
				+ 150 + ofx;
		TouchRectMailSend[0][1] = 80;
		TouchRectMailSend[0][2] = 180;
		TouchRectMailSend[0][3] = 30;
		TouchRectMailSend[1][0] = ofx + 440;
		TouchRectMailSend[1][1] = 75;
		TouchRectMailSend[1][2] = 130;
		TouchRectMailSend[1][3] = 30;

		int pos_y = ofy + 80 + 40;
		TouchRectMailSend[2][0] = ofx + 150;
		TouchRectMailSend[2][1] = pos_y;
		TouchRectMailSend[2][2] = 570;
		TouchRectMailSend[2][3] = 210;

		TouchRectMailSend[3][0] = TouchRectMailSend[2][0];
		TouchRectMailSend[3][1] = ofy + 335;
		TouchRectMailSend[3][2] = TouchRectMailSend[2][2];
		TouchRectMailSend[3][3] = TouchRectMailSend[0][3] + 30;

		TouchRectMailSend[4][0] = ofx
				+ CFont.getStringWidth(CGame
						.getNString(301)) + 150;
		TouchRectMailSend[4][1] = ofy + 400;
		TouchRectMailSend[4][2] = 150;
		TouchRectMailSend[4][3] = 34;

		TouchRectMailSend[5][0] = ofx
				+ CFont.getStringWidth(CGame
						.getNString(302)) + 425;
		TouchRectMailSend[5][1] = ofy + 400;
		TouchRectMailSend[5][2] = 150;
		TouchRectMailSend[5][3] = 34;

		int i = 0;
		i = CGame.s_sprUi.GetFrameWidth(205) + 440 + 15;

		// The send button calls sendMail directly, whatever field has focus.
		if (sendMail_Button.update())
		{
			sendMail();
		}
		if (friendlist_Button.update())
		{

			CGame.ClearPageData();
			CGame.s_NetComm.sendPlayerListSearch(
					(byte) 2, 0,
					CSocialUi.MAX_LINES[0]);
			CGame.showWait();
		}

		if (s_SubStateInMail == 2)
		{
			UpdateMenus();
		}
		else
		{
			UpdateMailSendTouchRect(TouchRectMailSend);

			// The two horizontal masks move focus only between the address box (0) and the friend
			// list button (1).
			if (s_selection == 0
					&& CGame.isKeyPressed(8256))
			{
				s_selection++;
			}
			else if (s_selection == 1
					&& CGame.isKeyPressed(4112))
			{
				s_selection--;
			}

			// Vertical movement wraps across all seven slots: decrementing 0 gives 6, and
			// incrementing 6 gives 0.
			if (CGame.isKeyPressed(16388))
			{
				s_selection--;
				if (s_selection < 0)
					s_selection = 6;
			}
			else if (CGame.isKeyPressed(33024))
			{
				s_selection++;
				if (s_selection >= 6 + 1)
					s_selection = 0;
			}
			else if (CGame.isKeyPressed(65568))
			{
				switch (s_selection)
				{
				case 0:
					CInputForm.Start((byte) 24);
					break;
				case 1:

					CGame.ClearPageData();
					CGame.s_NetComm.sendPlayerListSearch(
							(byte) 2, 0,
							CSocialUi.MAX_LINES[0]);
					CGame.showWait();

					break;
				case 2:
					CInputForm.Start((byte) 25);
					break;
				// If an item is already attached, a small menu offers to replace it or insert
				// something else; otherwise the item picker opens directly.
				case 3:
					 if(CChat.insertStfItemCount > 0){
						CPackage.s_CurMenuIndex = 0;
						CPackage.s_Menus = MAIL_MENUS[0];
						s_SubStateInMail = 2;
					}else{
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
			}
			else if (CGame.isKeyPressed(1024))
			{
				// Paging of the body wraps from the last page back to the first.
				CGame.s_CurPage++;
				if (CGame.s_CurPage >= CGame.s_TotalPage)
				{
					CGame.s_CurPage = 0;
				}
			}
			else if (CGame.isKeyPressed(262144))
			{
				// Leaving the form discards the draft and touch highlight and returns to the list
				// tab; when the screen below is the mailbox (64), its paging is rebuilt first.
				IniteMail();
				if(CGame.GetPreSubState() == 64){
					InitMailPage();
				}
				mail_tab_sel = 0;
				selectRect[0] = 0;
				CGame.PopSubState();
			}
			else if (CGame.isKeyPressed(196608))
			{
				sendMail();
			}
		}
	}

	/**
	 * The first rectangle under the pointer wins. A tap on a new field moves focus and highlight;
	 * a tap on the field that already has focus sets b_touchMenuChoosed instead.
	 */
	public static void UpdateMailSendTouchRect(int[][] TouchRectMailSend)
	{
		CGame.b_touchMenuChoosed = false;

		for (byte i = 0; i < TouchRectMailSend.length; i++)
		{
			if (!CGame.pointerRInRect(TouchRectMailSend[i]))
			{
				continue;
			}

			if (s_selection != i)
			{
				for (int j = 0; j < 4; j++)
				{
					selectRect[j] = TouchRectMailSend[i][j];
				}
				s_selection = i;
			}
			else
			{
				CGame.b_touchMenuChoosed = true;
			}

			return;
		}
	}

	/**
	 * Same two-tap rule for the remind options: the first tap selects and asks for a redraw, and a
	 * second tap on the same option sets b_touchMenuChoosed.
	 */
	public static void updateRemindIndexTouchRect(int menuL, int iSpace)
	{
		int i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
		if (i != -1)
		{
			if (s_RemindIndex == i)
			{
				CGame.b_touchMenuChoosed = true;
			}
			else
			{
				s_RemindIndex = i;
				CGame.s_refreshFlag = 3;
			}
		}

	}

	/**
	 * Hit-tests the six mailbox rows with the two-tap rule, then the three filter buttons, using
	 * the positions that paintChooseButton draws them at.
	 */
	public static void UpdateMailBoxTouchRect()
	{
		int ofx = 0, ofy = 0;
		int j = CGame.GetStateMenuTouchRect(6, 160,
				110, 570, 47);
		if (j != -1)
		{
			if (CGame.s_CurLineIndex == j)
			{
				CGame.b_touchMenuChoosed = true;
			}
			else
			{
				CGame.s_CurLineIndex = j;
				CGame.s_refreshFlag = 3;
			}
		}
		ofx = 160;
		ofy = 110;
		int frame_w = CGame.s_sprUi.GetFrameWidth(221);
		int frame_h = CGame.s_sprUi.GetFrameHeight(221);
		int str_w = CFont.getStringWidth(CGame.getNString(416));

		// Each filter button is spaced str_w + frame_w apart, so button i starts at 160 + i *
		// (str_w + frame_w).
		for (int i = 0; i < 3; i++)
		{
			if ( CGame.pointerInRect(ofx + i * (str_w + frame_w), 402, frame_w,
					frame_h) ){
				chooseId = i;
			}
		}
	}

	/**
	 * Confirm on a valid row opens the action menu for the current list; back leaves the mailbox.
	 * If GetCurMailIndex gives -1, nothing opens.
	 */
	public static void UpdateMailBox()
	{
		if (s_SubStateInMail == 2)
		{
			UpdateMenus();
		}
		else if (s_SubStateInMail == 3)
		{
			UpdateRemind();
		}
		else
		{
			UpdateMailBoxTouchRect();
			if (CGame.isKeyPressed(196608))
			{
				if (GetCurMailIndex() == -1)
				{
					return;
				}
				s_SelMail = GetCurMailIndex();
				CPackage.s_CurMenuIndex = 0;
				// The menu set depends on the list kind: sub-state 64 gets the read/reply set and
				// 79 gets the read-only set. Any other state keeps the previous s_Menus.
				if (CGame.GetCurSubState() == 64)
				{
					CPackage.s_Menus = MAIL_MENUS[1];
				}
				else if (CGame.GetCurSubState() == 79)
				{
					CPackage.s_Menus = MAIL_MENUS[3];
				}
				s_SubStateInMail = 2;
			}
			else if (CGame.isKeyPressed(262144))
			{
				if (CGame.CurSubStateIs(64))
				{
					havaNewMail = false;
					MialCheckIsHaveNewMail();
				}

				mailList_cp = null;
				mailList = null;
				CGame.PopSubState();

			}
			// The arrow buttons clamp at the first and last page and do not wrap.
			if (m_Button_Up.update())
			{
				if (CGame.s_CurPage > 0)
					CGame.s_CurPage--;
			}
			if (m_Button_Down.update())
			{
				if (CGame.s_CurPage < CGame.s_TotalPage - 1)
					CGame.s_CurPage++;
			}

		}
	}

	/**
	 * Draws six rows of the current page. MailFilter runs here first, so a change of filter takes
	 * effect in the list before the rows are drawn.
	 */
	public static void PaintMailBox(Graphics g)
	{
		int x = 160;
		int y = 110;
		int w = 570;
		int h = 47;

		COMMON.PaintGrid(g, x, y, w, h * 6, 6);
		CFont.setBitMapFontTpye(g, 0xFFBC7414, 0xFF392301, 4);
		CFont.drawString(g, CGame.getNString(311), 190, 80,0);
		CFont.drawString(g, CGame.getNString(313), 400, 80, 0);
		CFont.drawString(g, CGame.getNString(314), 550, 80, 0);
		// First entry of the page, using the same formula as GetCurMailIndex.
		int sindex = CGame.s_CurPage * CGame.s_TextLine;
		COMMON.paintChoice(g, x + 1, y + CGame.s_CurLineIndex * h + 1, w - 2,
				h - 2);
		MailFilter();
		int size = mailList.size();
		String sender;
		String[] temp;
		byte state;
		for (int i = 0; i < 6; i++)
		{
			int curindex = sindex + i;
			if (curindex >= size)
				break;
			temp = Utils.SplitStr((String) mailList.elementAt(curindex), "^", 5);
			state = Byte.parseByte(temp[4]);
			// Bit 0 of the flag picks the outlined colour; it is the bit that action 132 clears.
			if ((state & 1) != 0)
			{
				CFont.setBitMapFontTpye(g, 0xBD11, 0xF6E1A9, -1);
			}
			else
			{
				CFont.setBitMapFontTpye(g, 0xF6E1A9, 0xF6E1A9, -1);
			}
			sender = temp[2];
			// Mail whose sender id is the player's own shows a fixed label in place of the name.
			if (Integer.parseInt(temp[1]) == CGame.s_MainChar.m_CharId)
			{
				sender = CGame.getNString(315);

			}
			
			CFont.setFontType((byte)0);
			CFont.drawString(g, sender, 190, y + i * h + 4, 0);
			// Either bit 2 or bit 4 selects the first status string; the delete prompt tests the
			// same two bits.
			if ((state & 2) != 0
					|| (state & 4) != 0)
			{
				CFont.drawString(g, CGame.getNString(316), 550, y + i * h + 4, 0);
			}
			else
			{
				CFont.drawString(g, CGame.getNString(173), 550, y + i * h + 4, 0);
			}
			CFont.drawString(g, temp[3], 400, y + i * h + 4, 0);
			CFont.setFontType((byte)1);
		}

		paintChooseButton(g, x, 402);

		m_Button_Up.setCoord(750, 180, 40, 50);
		m_Button_Up.paint(g);
		m_Button_Down.setCoord(750, 270, 40, 50);
		m_Button_Down.paint(g);

		if (s_SubStateInMail == 2)
		{
			CPackage.PaintMenus(g);
		}
		else if (s_SubStateInMail == 3)
		{
			PaintRemind(g);
		}

	}

	/**
	 * Handles the opened-mail view: paging, back, and opening the action menu. The menu opens only
	 * when the screen below is the mailbox list (64).
	 */
	public static void UpdateMailOpen()
	{
		if (s_SubStateInMail == 2)
		{
			UpdateMenus();
		}
		else if (3 == s_SubStateInMail)
		{
			UpdateRemind();
		}
		else
		{
			if (CGame.isKeyPressed(1024))
			{
				CGame.s_CurPage++;
				if (CGame.s_CurPage >= CGame.s_TotalPage)
				{
					CGame.s_CurPage = 0;
				}
			}
			else if (CGame.isKeyPressed(262144))
			{
				clearMail();
				// Back clears the draft and open-mail state and, when returning to either list
				// kind (64 or 79), rebuilds its paging.
				if (CGame.GetPreSubState() == 64 || CGame.GetPreSubState() == 79)
				{
					InitMailPage();
				}
				CGame.PopSubState();
			}
			else if ((CGame.isKeyPressed(196608) || (CGame
					.pointerInRect(150, 120, 570, 210)))
					&& CGame.GetPreSubState() == 64)
			{
				// The menu depends on the attachment: an item gives set 2 (with view and take),
				// gold only gives set 5, and neither gives set 4.
				CPackage.s_CurMenuIndex = 0;

				if (openMailAttItem != null)
				{
					CPackage.s_Menus = MAIL_MENUS[2];
				}
				else
				{
					if (openMailGold > 0)
					{
						CPackage.s_Menus = MAIL_MENUS[5];
					}
					else
					{
						CPackage.s_Menus = MAIL_MENUS[4];
					}
				}
				s_SubStateInMail = 2;
			}
		}
	}

	/**
	 * Draws the opened mail from the openMail fields, paging the wrapped message text at the same
	 * lines-per-page as the compose form.
	 */
	public static void PaintMailOpen(Graphics g)
	{
		g.setFont(CGame.SYS_FONT_PLAIN);
		int sysFont_h = g.getFont().getHeight();

		CFont.setBitMapFontTpye(g, 0xa50000, 0xa50000, -1);
		// 信
		int ofx = 0, ofy = 0;
		int pos_y = ofy + 80;
		// 文本框
		COMMON.PaintTextBar(g, ofx + 150, pos_y, 180, 30, 5, CGame
				.getNString(311), "^x" + openMailName + "^t",
				s_selection == 0);

		// 正文
		pos_y += 40;
		int text_bg_h = 330 - pos_y;
		int col1 = 0x040000;
		int col2 = 0x7f706d;
		int col3 = 0x040000;
		COMMON.PaintRectWithCorner(g, ofx + 150, pos_y, 570, text_bg_h, 223,
				-1, col1, col2, col3, false, -1);

		byte pageSize = (byte) (205 / sysFont_h);
		if (openMailMsg == null)
		{
			CGame.s_TotalPage = 0;
			CGame.s_CurPage = 0;
		}
		else
		{
			// Element 0 of WraptextB is used as the line count, with a wrap width of 548 pixels.
			int lines = FontSprite.WraptextB(openMailMsg, 548, 0)[0];
			CGame.s_TotalPage = lines / pageSize
					+ (lines % pageSize == 0 ? 0 : 1);
		}

		CFont.setBitMapFontTpye(g, 0xffffff, 0xFF392301, -1);
		COMMON.DrawPageRoll(g, openMailMsg, FontSprite.WraptextB(openMailMsg,
				548, 0), 165, 130, 570, 190, 0, text_bg_h
				/ (g.getFont().getHeight()), 4, false);

		if (CGame.s_TotalPage > 1 && s_selection == 2)
		{
			COMMON.PaintTipsWithAlphaRect(g,
					CGame.getNString(299)
							+ (CGame.s_CurPage + 1) + "/" + CGame.s_TotalPage
							+ ")", 100, 450, 600, 22,
					453);
		}

		// 金钱和消耗元宝
		pos_y = ofy + 335;
		CFont.setBitMapFontTpye(g, 0xa50000, 0xa50000, -1);
		CFont.drawString(g, CGame.getNString(300), ofx + 150,
				pos_y, 0);
		int pos_x = CFont.getStringWidth(CGame
				.getNString(300))
				+ ofx + 150;

		// Draws the attachment icon and name. When more than one is attached, the count is placed
		// after a name rebuilt with the enhance level and, for type 1, the minimum use level.
		if (openMailAttNum > 0)
		{
			 openMailAttItem.Paint(g, pos_x, pos_y, openMailAttItem.m_CurStackable,false, true);

			pos_x += 58;
			 openMailAttItem.PaintName(g, pos_x, pos_y, 320, 46, 4);

			// Only counts above one are drawn.
			if (openMailAttNum > 1)
			{
				String name =   openMailAttItem.m_Name;
				 if (openMailAttItem.m_IncreaseLv > 0)
				 {
					 name += "+" + openMailAttItem.m_IncreaseLv;
				 }

				 if (openMailAttItem.m_Type == 1 && openMailAttItem.m_UseMinLv > 0)
				 {
					 name += " " + openMailAttItem.m_UseMinLv + CGame.getNString(321);
				 }

				 pos_x += CFont.getStringWidth(name);
				 CFont.setFont(2);
				CFont.drawString(g, openMailAttNum + "", pos_x, pos_y, 0);
				CFont.setFontType((byte)1);
			}
		}

		ofx += 5;
		pos_y = ofy + 400;
		int offset = ofx+CGame.s_sprUi.GetFrameWidth(51);
		COMMON.PaintTextBar(g, 150, pos_y, 150, 34, offset, CGame
				.getNString(323), openMailGold + "", s_selection == 4);
		CGame.s_sprUi.PaintFrame(g, 51, ofx
				+ CFont.getStringWidth(CGame
						.getNString(323)) + 150, ofy + 405, 0);

		COMMON.PaintTextBar(g, 425, pos_y, 150, 34, offset, CGame.getNString(322),
				 (s_openMailCost) + "", s_selection == 5);
		CGame.s_sprUi.PaintFrame(g, 51,
				ofx
						+ CFont.getStringWidth(CGame.getNString(322)) + 425, ofy + 405, 0);

		if (s_SubStateInMail == 2)
		{
			CPackage.PaintMenus(g);
		}
		else if (3 == s_SubStateInMail)
		{
			PaintRemind(g);
		}
	}

	/**
	 * Draws the remind dialog for s_RemindType: an item info panel for attachment view, or a
	 * prompt with the CGame.sMenuYC options for the other kinds.
	 */
	public static void PaintRemind(Graphics g)
	{
		String remindText = "";
		if (s_RemindType == MAIL_REMIND_ATT_VIEW)
		{
			CPackage.PaintInfor(g, 0, 0, -1, true);
		}
		else
		{
			if (s_RemindType == MAIL_REMIND_ATT_GET)
			{
				remindText = Utils.formatString(CGame.getNString(324), String.valueOf(s_openMailCost));
			}
			else if (s_RemindType == MAIL_REMIND_DEL)
			{
				// The delete prompt reads the entry saved in s_SelMail and picks between two texts
				// using flag bits 2 and 4.
				String[] temp = Utils.SplitStr(
						(String) mailList.elementAt(s_SelMail), "^", 5);
				byte state = Byte.parseByte(temp[4]);
				if ((state & 2) != 0
						|| (state & 4) != 0)
				{

					remindText = CGame.getNString(325);

				}
				else
				{
					remindText = CGame.getNString(326);
				}

			}
			else if (s_RemindType == MAIL_REMIND_GET_DEL_ATT)
			{
				remindText = CGame.getNString(327);
			}
			
			else if (s_RemindType == MAIL_REMIND_DEL_ALL)
			{
				remindText = CGame.getNString(328);
			}
			COMMON.paintInforBorder(g, remindText, CGame.sMenuYC, s_RemindIndex,300,true, CGame.getString(177),true);
		}
	}

	/**
	 * Highlighted option in the remind dialog; confirm acts only when it is 0.
	 */
	public static int s_RemindIndex;

	/**
	 * One of the MAIL_REMIND_ constants below; it chooses both the prompt text and the request
	 * sent on confirm.
	 */
	public static byte s_RemindType;

	/**
	 * Remind kinds set by DoMenuAction and read by PaintRemind and UpdateRemind.
	 */
	public static final byte MAIL_REMIND_ATT_GET = 0;
	public static final byte MAIL_REMIND_DEL = 1;
	public static final byte MAIL_REMIND_ATT_VIEW = 2;
	public static final byte MAIL_REMIND_GET_DEL_ATT = 3;
	public static final byte MAIL_REMIND_DEL_ALL = 4;
	/**
	 * For the item view, either confirm or back closes it and other input goes to the item info
	 * panel. For the other kinds, confirm on index 0 sends that kind's request and shows the wait
	 * screen, while confirm on any other index just closes the dialog.
	 */
	public static void UpdateRemind()
	{
		if (s_RemindType == MAIL_REMIND_ATT_VIEW)
		{
			if (CGame.isKeyPressed(196608))
			{
				s_SubStateInMail = 0;
			}
			else if (CGame.isKeyPressed(262144))
			{
				s_SubStateInMail = 0;
			}
			else
			{
				CPackage.UpdateItemInfor(true);
			}
		}
		else
		{
			// Up and down wrap over the options; with two options, moving up from 0 gives 1.
			int menuL = CGame.sMenuYC.length;
			updateRemindIndexTouchRect(menuL, 0);
			if (CGame.isKeyPressed(16388))
			{
				s_RemindIndex = s_RemindIndex - 1 < 0 ? menuL - 1
						: s_RemindIndex - 1;
			}
			else if (CGame.isKeyPressed(33024))
			{
				s_RemindIndex = s_RemindIndex + 1 > menuL - 1 ? 0
						: s_RemindIndex + 1;
			}
			else if (CGame.isKeyPressed(196608))
			{
				// Only the first option performs the action.
				if (s_RemindIndex == 0)
				{
					if (s_RemindType == MAIL_REMIND_ATT_GET)
					{
						CGame.s_NetComm.getAttMail(openMailId);
					}
					else if (s_RemindType == MAIL_REMIND_DEL)
					{
						String[] temp = Utils.SplitStr(
								(String) mailList.elementAt(s_SelMail),
								"^", 5);
						CGame.s_NetComm.delMail(Integer.parseInt(temp[0]));
					}
					else if (s_RemindType == MAIL_REMIND_GET_DEL_ATT)
					{
						CGame.s_NetComm.getAttAndDelMail(openMailId);
					}
					else if (s_RemindType == MAIL_REMIND_DEL_ALL)
					{
						// Delete-all is followed by a request for the mail list.
						CGame.s_NetComm.delAllMail();
						CGame.s_NetComm.getMailList();
					}
					
					s_SubStateInMail = 0;
					CGame.showWait();
				}
				else
				{
					s_SubStateInMail = 0;
				}

			}
		}
	}

	public static void MialCheckIsHaveNewMail()
	{
	}

	/**
	 * Action id lists for CPackage.s_Menus, run by DoMenuAction. Index 0 is the compose attachment
	 * menu, 1 the mailbox (64), 2 an open mail with an item, 3 the list in sub-state 79, 4 an open
	 * mail with no attachment, and 5 an open mail with gold only.
	 */
	public static final int[][] MAIL_MENUS =
	{
			new int[]
			{ 130, 131, 44 },
			new int[]
			{ 132, 136, 97, 133, 137, 44 },
			new int[]
			{ 136, 97, 138, 134, 135, 133, 44 },
			new int[]
			{ 132, 44 },
			new int[]
			{ 136, 97, 133, 44 },
			new int[]
			{ 136, 97, 134, 135, 133, 44 },
	};

	/**
	 * Hit-tests the two tabs stacked at x 10 and switches tabs; choosing the list tab re-inits
	 * paging. Input then goes to the screen chosen by mail_tab_sel.
	 */
	public static void UpdateMailTab()
	{
		int ofx = 0, ofy = 0;
		int frame_w = CGame.s_sprUi.GetFrameWidth(211);
		int frame_h = CGame.s_sprUi.GetFrameHeight(211);
		// The second tab sits 20 pixels below the first: y = 85 and y = 105 + frame_h.
		if(CGame.pointerInRect(ofx+10, ofy+85, frame_w, frame_h)){
			mail_tab_sel = 0;
			InitMailPage();
		}
		if(CGame.pointerInRect(ofx+10, ofy+105+frame_h, frame_w, frame_h)){
			mail_tab_sel = 1;
		}
		
		switch (mail_tab_sel)
		{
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
	 * Screen selector: 0 is the mailbox, 1 compose, 2 the opened mail; only 0 and 1 have tabs
	 * here.
	 */
	public static byte mail_tab_sel = 0;
	/**
	 * Draws the background and the two tabs, then the screen chosen by mail_tab_sel.
	 */
	public static void PaintMailTab(Graphics g)
	{
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getNString(1254));

		COMMON.PaintTabBorder(g, 211, 10, 65, 730, 330, 20, mail_tab_sel,new String[]{
				CGame
				.getNString(1253),CGame
				.getNString(1252)}, 4);
		switch (mail_tab_sel)
		{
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
	 * Filter in use: 0 shows all, 1 shows entries with flag bit 0x40 set, 2 shows those without
	 * it. oldChooseId holds the filter of the last rebuild.
	 */
	static int chooseId = 0;
	static int oldChooseId = 0;
	
	/**
	 * Rebuilds mailList from mailList_cp under the chosen filter. Filters 1 and 2 rebuild on every
	 * call; filter 0 rebuilds once when switched to and is then skipped. While mailList_cp is
	 * null, oldChooseId is left unchanged, so the rebuild happens once data exists.
	 */
	private static void MailFilter(){
		if(chooseId != oldChooseId || chooseId != 0){
			if(mailList_cp!=null){
				oldChooseId = chooseId;
			}else{
				return;
			}
		}	
		else{
			return;
		}
		// Clears in place and refills, so mailList must already exist.
		mailList.removeAllElements();
		int size  = mailList_cp.size();
		for(int i = 0 ; i < size ; i ++ ){
			String temp = (String)mailList_cp.elementAt(i);
			byte flag = Byte.parseByte(Utils.SplitStr(temp, "^", 5)[4]);
			switch (chooseId)
			{
			case 0:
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
	
	
	/**
	 * Draws the three filter buttons, using frame 220 for the chosen one and 221 otherwise. All
	 * three are spaced by the width of string 416, so the positions match UpdateMailBoxTouchRect.
	 */
	public static void paintChooseButton(Graphics g,int x,int y){
		int frame_w = CGame.s_sprUi.GetFrameWidth(221);
		int frame_h = CGame.s_sprUi.GetFrameHeight(221);
		int str_w = CFont.getStringWidth(CGame.getNString(416));
		int str_h = CFont.getStringHight(CGame.getNString(416));
		int[] strIds = new int[]{
				416,1255,1256
		};
		
		for(int i = 0 ; i < strIds.length ; i ++){
			if(i == chooseId){
				COMMON.paintStrChooseButton(g, 220, x+i*(str_w+frame_w), y, CGame.getNString(strIds[i]));
			}else{
				COMMON.paintStrChooseButton(g, 221, x+i*(str_w+frame_w), y, CGame.getNString(strIds[i]));
			}
		}
	
		// Shows the unfiltered count against a fixed 20, placed after a fourth button-width slot;
		// mailList_cp must be non-null here.
		CFont.drawString(g,  CGame.getNString(1257)+"("+mailList_cp.size()+"/"+20+")", x+3*(str_w+frame_w)+frame_w, y+frame_h-str_h);
	}
	
	/**
	 * Resets the draft, the open-mail attachment fields and the tab to 0. The open mail's id, name
	 * and message and the CChat insert fields are left as they are.
	 */
	public static void clearMail()
	{
		mailAddress = "";
		mailCharId = 0;
		mailText = null;
		mailMoney = 0;
		s_mailCost = 0;
		mail_tab_sel = 0;
		openMailAttItem = null;
		openMailGold = 0;
		s_openMailCost = 0;
		openMailAttNum = 0;
	}
	/**
	 * Validates the draft in order (recipient, body, money within gold, not both money and cost)
	 * and stops at the first failure with a message. The send request takes no arguments, so the
	 * draft is cleared only after it is issued.
	 */
	public static void sendMail()
	{
		if (mailAddress.equals(""))
		{
			CGame.showMessageBox(CGame.getNString(305));
		}
		else if (mailText == null || mailText.length == 0)
		{
			CGame.showMessageBox(CGame.getNString(306));
		}
		else if (mailMoney > CPlayer.s_Gold)
		{
			// Money and cost are exclusive: a draft with both above zero is refused.
			CGame.showMessageBox(CGame.getNString(307));
		}
		else if(mailMoney > 0 && s_mailCost > 0)
		{
			CGame.showMessageBox(CGame.getNString(308));
		}
		else
		{
			CGame.s_NetComm.sendMail();
			CGame.showWait();
			clearMail();
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
	}

}
