/*
 * Runs the in-game chat screen and the message overlays shown during play. Incoming lines are
 * validated and appended as '^'-separated records to per-channel ring buffers, with ring 0
 * receiving every accepted record, and to short roll queues chosen by channel and chat settings.
 * SetMsgListByChannel copies one ring newest-first into msg_list, which the record view lays out,
 * scrolls and paints with wrapping, "/NN" face codes and a "/-1" item marker. s_SubStateInChat
 * routes update and paint between the record view, action menu, item info and settings page, while
 * PaintRollMsg drains the roll queues frame by frame through per-queue pending counts and tickers.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class CChat implements Config, DATA, IChat {
	public static long s_sendMsgTimer = 0;
	public static int s_curSelItemIdx = 0;
	public static final boolean SHOW_SYS_TIP_ROLL_UPDOWN = false;
	/**
	 * Row height used by every layout step: the font height plus 6, but never below 24, so a 16 px
	 * font gives 24 and a 20 px font gives 26. It also fixes the list origin, the visible row
	 * count (223 / height) and the roll timings below.
	 */
	public static int s_msg_LineH = CGame.s_g.getFont().getHeight() < 18 ? 24
			: CGame.s_g.getFont().getHeight() + 6;
	public static String s_uiTempMsg = "";
	public static byte s_msgListStartIdx = 0;
	public static byte s_msgSelIdx = 0;
	public static byte s_selFace = 0;
	/**
	 * Selects what UpdateStateChat and PaintStateChat handle: 0 the record view, 1 the action
	 * menu, 3 item info, 4 the settings page.
	 */
	public static byte s_SubStateInChat = 0;
	public static int s_msgOffset_x = 0;
	/**
	 * Set by AddMsgToRecord for channel 5 and channel 4 records unless that tab is already open or
	 * the sender is the player; SetMsgListByChannel clears them when that tab is shown.
	 */
	public static boolean s_haveNewPrivateMsg = false;
	public static boolean s_haveNewTeamMsg = false;

	final static int CHAT_FACTION_TIMER_INDEX = 0;
	final static int CHAT_PRIVATE_TIMER_INDEX = 1;
	final static int CHAT_OTHER_TIMER_INDEX = 2;
	final static int CHAT_TIMER_SIZE = 3;
	static byte s_chat_timer[] = new byte[CHAT_TIMER_SIZE];
	static {
		s_chat_timer[CHAT_FACTION_TIMER_INDEX] = 30;
		s_chat_timer[CHAT_PRIVATE_TIMER_INDEX] = 1;
		s_chat_timer[CHAT_OTHER_TIMER_INDEX] = 10;

	}
	/**
	 * Current settings row; it only takes values 1 to CHAT_SET_CHOOSE.length - 1, entry 0 serving
	 * as the index base.
	 */
	public static byte s_chatSetSel = 1;

	public final static int TOUCH_ARRAWL_X = 0;
	public final static int TOUCH_ARRAW_Y = 40;
	public final static int TOUCH_ARRAWR_X = 590;
	public final static int TOUCH_ARRAW_W = 50;
	public final static int TOUCH_ARRAW_H = 60;
	public static String[] msg_list;
	public static CSlip slipInstance;
	public static String s_showSysMsg;
	public static String s_showChatMsg;
	public static String[] s_showSysInPlay;
	public static int s_showSysInPlayW;
	public static int s_tipBarSelected = 0;
	public static int s_tipBarSelectedLast = 0;
	/**
	 * Eight ring buffers of 30 records indexed by the record's channel field; s_msgQueHead,
	 * s_msgQueEnd and s_isMsgQueFull hold each ring's head, next write slot and wrapped flag.
	 */
	public static String[][] s_playerMsg = new String[8][30];
	/**
	 * Seven roll queues of 10 records drained by PaintRollMsg: 3, 4 and 0 feed the chat band, 1
	 * the system band, 6 and 5 the top marquee; s_queHead, s_queEnd and s_isQueFull track them the
	 * same way.
	 */
	public static String[][] s_queMsg = new String[7][10];
	public static int[] s_msgQueEnd = new int[8];
	public static int[] s_msgQueHead = new int[8];

	public static int[] s_queHead = new int[7];
	public static int[] s_queEnd = new int[7];
	public static boolean[] s_isMsgQueFull = new boolean[8];
	public static boolean[] s_isQueFull = new boolean[7];
	/**
	 * Number of queued records not yet rolled, used as a 1-based position counted back from the
	 * newest, so the oldest pending record is shown first and the count drops after each one.
	 */
	public static int[] s_queTailIndex = new int[7];
	/**
	 * Frames left for the record currently rolled from that queue, counted down by MOVE_SPEED_V.
	 */
	public static int[] s_queTailTicker = new int[7];
	/**
	 * Upward pixel shift of the chat and system bands, raised during each row's move phase and
	 * reset when a record finishes.
	 */
	static int s_ChatOffY;
	static int s_SysOffY;
	static int s_tempQue;
	static int s_tempGMQue;

	/**
	 * Description of the item picked in UpdateItemBorad; InitInsertStf restores these defaults.
	 */
	public static byte insertStfFlag = -1;
	public static int insertStfIconID = -1;
	public static byte insertStfIconPalette = -1;
	public static int insertStfNameColor = 0x000000;
	public static String insertStfName = "";
	public static int insertStfItemID = -1;
	public static byte insertStfItemPos = -1;
	public static byte insertStfItemCount = 0;
	/**
	 * One row's display cycle in ticker units: with 24 px rows this is 24 + 23 + 4 = 51, of which
	 * the last 24 (MOVE_TIME_PERLINE) shift the text up by one row.
	 */
	public static final int SHOW_TIME_PERLINE = s_msg_LineH + 23 + 4;
	public static final int MOVE_TIME_PERLINE = s_msg_LineH;
	public static final int CHAR_ARRAR_LEFT_X1 = 10;
	public static final int CHAR_ARRAR_LEFT_Y = 66;
	public static final int CHAR_ARRAR_LEFT_X2 = 600;
	public static final int MOVE_SPEED_V = 2;
	/**
	 * String ids of the seven tab labels; a record's channel field indexes this array and
	 * CHANNEL_COLOR, and entries 53 (tab 3) and 50 (tab 4) are checked against the guild and team
	 * lists.
	 */
	public static final int[] CHAT_BOARD_DEF = { 48, 47, 436, 53, 50, 49,
			52 };

	/**
	 * Command lists for the action menu, each value handled by DoMenuAction; the _GUIDE variants
	 * add command 102 (guild invite) and are used when m_chairman is 1 to 3.
	 */
	static final int[] CHAT_MENU_TKSAME = { 90 };
	static final int[] CHAT_MENU_TKSET = { 88 };
	static final int[] CHAT_MENU_TKSB = { 94, 89, 96, 97, 95, 98, 90, 103, 92 };
	static final int[] CHAT_MENU_TKTEAM = { 94, 89, 97, 95, 98, 90,103, 92 };
	static final int[] CHAT_MENU_TKPRI = { 94, 89, 96, 97, 98, 95, 103, 92 };
	static final int[] CHAT_MENU_TKSELCTSELF = { 89, 92 };
	static final int[] CHAT_MENU_TKSB_GUIDE = { 94, 89, 96, 97, 95, 98, 102,
			90, 103, 92 };
	static final int[] CHAT_MENU_TKTEAM_GUIDE = { 94, 89, 97, 95, 98, 102,
			90, 103, 92 };
	static final int[] CHAT_MENU_TKPRI_GUIDE = { 94, 89, 96, 97, 98, 102, 95,
			103, 92 };
	/**
	 * Text color per channel, used when PaintMsgItem receives -1 as its color.
	 */
	public final static int[] CHANNEL_COLOR = { 0, 0xD0CA31, 0xE56100, 0x24BF00,
			0x1E7DFD, 0xE75CC2, 0xFF0000 };
	/**
	 * String ids of the settings rows; row r edits recordChatSet[CHAT_SET_CHOOSE[r] - 139], so
	 * rows 1 to 4 edit entries 1 to 4 and row 5 edits entry 7.
	 */
	public final static int[] CHAT_SET_CHOOSE = { 139, 140, 141, 142, 143, 146 };
	/**
	 * Option label ids per settings row; a row's length is how many values its setting cycles
	 * through, two for rows 1 to 5.
	 */
	public final static int[][] CHAT_OPTION = {
			{ 76, 76 },
			{ 76, 75 },
			{ 76, 75 },
			{ 76, 75 },
			{ 76, 75 },
			{ 76, 75 } };
	public static int[] CHAT_TEMP_LIST = new int[] { 388, 389, 390, 391, 392 };

	// -------------------------------------------------------------------------------------

	public static void InitStateChat() {
		// Enters chat sub-state 49 on the record view with a slip starting at y = row height + 33
		// and 223 / row height visible rows (9 with 24 px rows); SetMsgListByChannel then fills
		// msg_list and replaces the slip with one holding the real row count.
		s_msgSelIdx = 0;
		s_tipBarSelected = s_tipBarSelectedLast;
		CGame.PushSubState(49);
		s_SubStateInChat = 0;
		CGame.SetSoftKeys(4, 5);
		slipInstance = new CSlip(15, s_msg_LineH + 33, 204, s_msg_LineH, 0,
				223 / s_msg_LineH, 2);
		SetMsgListByChannel(s_tipBarSelected);

	}

	public static void InitStateInsertFace() {
		CGame.PushSubState(50);
		CGame.SetSoftKeys(4, 5);
	}

	public static void InitStateInsertItem() {
		// Opens item picker sub-state 51: the player's package is repositioned and closed, its
		// cursor and fake reductions reset and its position map dropped, and the cursor index is
		// remembered so UpdateItemBorad can tell when the selection moves.
		CGame.PushSubState(51);
		CGame.SetSoftKeys(4, 5);
		if (CGame.s_MyPackage != null) {
			CGame.s_MyPackage.SetPos(3, 8, 33, 40);
			CGame.s_MyPackage.Close();
			CGame.s_MyPackage.SetCursorPos();
			CGame.s_MyPackage.RecoverAllFakeReduce();
			CGame.s_MyPackage.m_ItemPosMap = null;
			CGame.s_StatePackageType = 0;
			CPackage.InitInfor(false, null, null);
			s_curSelItemIdx = CGame.s_MyPackage.m_CurSelIndex;
		}
	}

	public static void UpdateStateChat() {
		if (s_SubStateInChat == 0) {
			ChatRecord_Update();
		} else if (s_SubStateInChat == 1) {
			UpdateMenus();
		} else if (s_SubStateInChat == 3) {
			// A touch on the info border is fed in as key 262144; key 393216 or either soft-key
			// touch then closes the item details and clears CPackage.s_CheckItemId.
			if (CGame.getInforBorderTouchAction()) {
				CGame.s_KeyPressed = 262144;
			}
			if (CGame.isKeyPressed(393216)
					|| CGame.updateLeftSoftKeyTouchRect()
					|| CGame.updateRightSoftKeyTouchRect()) {
				CPackage.s_CheckItemId = 0;
				s_SubStateInChat = 0;
			} else {
				CPackage.UpdateItemInfor(false);
			}
		} else if (s_SubStateInChat == 4) {
			UpdateChatSetting();
		}
	}

	public static void PaintStateChat(Graphics g) {

		// The record view is painted first so the menu, item info or settings page lands on top of
		// it.
		ChatRecord_Paint(g);
		if (s_SubStateInChat == 1) {
			CPackage.PaintMenus(g);
		} else if (s_SubStateInChat == 3) {
			CPackage.PaintInfor(g, 0, 0, -1, true);
		} else if (s_SubStateInChat == 4) {
			PaintChatSetting(g);
		}

	}

	public static void UpdateChatSetting() {
		// Touch runs first so a tap on the selected row can inject key 65536 and toggle it in this
		// same frame.
		updateChatSettingTouchRect();
		// Keys 16388 and 33024 move the selection cyclically within rows 1 to 5, never landing on
		// row 0.
		if (CGame.isKeyPressed(16388)) {
			if (s_chatSetSel == 1) {
				s_chatSetSel = (byte) (CHAT_SET_CHOOSE.length - 1);
			} else
				s_chatSetSel--;
		} else if (CGame.isKeyPressed(33024)) {
			if (s_chatSetSel == CHAT_SET_CHOOSE.length - 1) {
				s_chatSetSel = 1;
			} else
				s_chatSetSel++;
		} else if (CGame.isKeyPressed(65536)) {
			// Example: row 5 gives 146 - 139 = 7; the value counts up and wraps to 0 once it would
			// reach CHAT_OPTION[5].length, so with two options it toggles between 0 and 1.
			int recordChatSetIndex = CHAT_SET_CHOOSE[s_chatSetSel]
					- CHAT_SET_CHOOSE[0];
			if (CMainMenu.recordChatSet[recordChatSetIndex] + 1 != CHAT_OPTION[s_chatSetSel].length) {
				CMainMenu.recordChatSet[recordChatSetIndex]++;
			} else {
				CMainMenu.recordChatSet[recordChatSetIndex] = 0;
			}
		} else if (CGame.isKeyPressed(131072)) {
			// Key 131072 closes settings back on tab 0, passes the settings to
			// RMS_RecordStore.RMS(true, 4) and SendChatSetting, and shows message 174.
			s_tipBarSelectedLast = s_tipBarSelected = s_SubStateInChat = 0;
			RMS_RecordStore.RMS(true, 4);
			CGame.s_NetComm.SendChatSetting();
			CGame.showMessageBox(CGame.getNString(174));
		} else if (CGame.isKeyPressed(262144)) {
			s_SubStateInChat = 0;
		}
	}

	public static void PaintChatSetting(Graphics g) {
		final int H = (CHAT_SET_CHOOSE.length + 2) * 26;

		COMMON.paintIngameBG(g, true, 4, 5, CGame
				.getNString(175));
		COMMON.paintMiddleFrame(g);
		COMMON.PaintTipsWithAlphaRect(g, CGame.getNString(176), 120, 298, 0,
				18, 301);
		// The choice bar sits at row * 26 + 36, matching the text rows at row * 26 + 40 and the
		// touch rows in updateChatSettingTouchRect.
		COMMON.paintChoiceBar(g, 30, s_chatSetSel * 26 + 36, 185, 28, true);
		for (int row = 1; row < CHAT_SET_CHOOSE.length; row++) {
			if (s_chatSetSel == row) {
				CFont.setBitMapFontTpye(g,
						-5041, 16179625,
						-1);
			} else {
				CFont.setBitMapFontTpye(g, 5385734,
						16179625, -1);
			}
			CFont.drawString(g, CGame
					.getString(CHAT_SET_CHOOSE[row])
					+ CGame.getNString(177), 50, row * 26 + 40);
			// Each row's value label is looked up through the same 139-based index that
			// UpdateChatSetting edits.
			CFont.drawString(g, CGame
					.getString(CHAT_OPTION[row][CMainMenu.recordChatSet[CHAT_SET_CHOOSE[row] - CHAT_SET_CHOOSE[0]]]),
					170, row * 26 + 40);
		}
	}

	public static void UpdateFaceBorad() {
		// The face grid is three 60 px columns by four rows from (30, 30); a tap at (100, 150)
		// gives 70 / 60 + (120 / 60) * 3 = 7. Tapping the face already selected injects key 131072
		// to confirm it.
		if (CGame.pointerInRect(30, 30, 180, 240)) {
			byte sel = (byte) ((CGame.s_pointerX - 30) / 60 + (CGame.s_pointerY - 30) / 60 * 3);
			if (sel == s_selFace) {
				CGame.s_KeyPressed = 131072;
			} else {
				s_selFace = sel;
			}
		}

		// Keys 4096 and 8192 step by one and 16384 and 32768 by a row of three, each wrapping
		// within 12 faces; face 1 moved by -3 becomes -2 + 12 = 10.
		if (CGame.isKeyPressed(4096)) {
			s_selFace--;
			if (s_selFace < 0) {
				s_selFace = 11;
			}
		} else if (CGame.isKeyPressed(8192)) {
			s_selFace++;
			if (s_selFace >= 12) {
				s_selFace = 0;
			}
		} else if (CGame.isKeyPressed(16384)) {
			s_selFace = (byte) (s_selFace - 3);
			if (s_selFace < 0) {
				s_selFace = (byte) (s_selFace + 12);
			}
		} else if (CGame.isKeyPressed(32768)) {
			s_selFace = (byte) (s_selFace + 3);
			if (s_selFace >= 12) {
				s_selFace = (byte) (s_selFace - 12);
			}
		} else if (CGame.isKeyPressed(262144)) {
			// Key 262144 drops the picker and restarts input form 14 without inserting a face.
			CGame.PopSubState();
			CInputForm.Start((byte) 14);
		} else if (CGame.isKeyPressed(2048)) {
			// Keys 2048 and 1024 pick the faces labeled "*" and "#", and number key i picks face i
			// - 1, each confirming at once.
			s_selFace = 9;
			CGame.s_KeyPressed = 131072;
		} else if (CGame.isKeyPressed(1024)) {
			s_selFace = 11;
			CGame.s_KeyPressed = 131072;
		} else {
			for (byte i = 1; i < CGame.DK_NUM.length; i++) {
				if (CGame.isKeyPressed(CGame.DK_NUM[i])) {
					s_selFace = (byte) (i - 1);
					CGame.s_KeyPressed = 131072;
					break;
				}
			}
		}
		// Confirm appends a two-digit code, face 7 giving "/07" and face 11 "/11", the form the
		// width, height and paint routines recognise, then reopens input form 14 for the same
		// recipient.
		if (CGame.isKeyPressed(131072)) {
			if (s_selFace < 10) {
				s_uiTempMsg += "/0" + s_selFace;
			} else {
				s_uiTempMsg += "/" + s_selFace;
			}
			CInputForm.Start((byte) 14, CInputForm.m_ToId);
			CGame.PopSubState();
		}
	}

	public static void PaintFaceBorad(Graphics g) {
		GLLib.SetClip(0, 0, 240, 320);
		COMMON.paintIngameBG(g, true, 4, 5, CGame
				.getString(0, 36));
		String num = null;
		// Labels follow a phone keypad: faces 0 to 8 show 1 to 9, then "*", "0" and "#".
		for (int i = 0; i < 12; i++) {
			if (i == 9) {
				num = "*";
			} else if (i == 10) {
				num = "0";
			} else if (i == 11) {
				num = "#";
			} else {
				num = "" + (i + 1);
			}
			CSpriteMgr.GetSpr(24).PaintFrame(g, i, (i % 3) * 60
					+ 51, (i / 3) * 60 + 51, 0);
			CFont.drawString(g, num, (i % 3) * 60 + 60, (i / 3) * 60 + 69,
					1);
			if (s_selFace == i) {
				int offset = 6;
				g.drawRect((i % 3) * 60 + 45, (i / 3) * 60 + 51 - offset, 30,
						40);
			}
		}
	}

	public static void UpdateMenus() {
		if (CPackage.s_Menus != null) {
			final int menuL = CPackage.s_Menus.length;
			CPackage.updateSCurMenuIndexTouchRect(menuL, 0);
			CGame.InforBorderTouchAction = false;
			CPackage.updateSCurMenuIndexUD(menuL);
			// A digit key N runs menu entry N - 1 at once when it exists; otherwise key 196608
			// runs the highlighted entry and 262144 returns to the record view.
			int index = CGame.GetNumByKey() - 1;
			if (index >= 0 && index < menuL) {
				CPackage.s_CurMenuIndex = index;
				DoMenuAction();
			} else if (CGame.isKeyPressed(196608)) {
				DoMenuAction();
			} else if (CGame.isKeyPressed(262144)) {
				s_SubStateInChat = 0;
			}
		}
	}

	/**
	 * Returns the sender id in field 0 of the selected record, or 0 when the list is empty;
	 * ChatRecord_Update treats 0 as a record with no player behind it.
	 */
	public static int GetCurCharId() {
		String[] splitSTR;
		int charId = 0;
		if (msg_list != null && msg_list.length > 0) {
			splitSTR = Utils.SplitStr(msg_list[s_msgSelIdx], "^", 11);
			charId = Integer.parseInt(splitSTR[0]);
		}
		return charId;
	}

	/**
	 * Runs the chosen command against the sender of the selected record: the record is split into
	 * 11 fields, field 0 being the target id, field 2 its name and fields 9 and 10 the attached
	 * item id and long value. Commands 95 to 103 refuse the player's own id with a message.
	 */
	public static void DoMenuAction() {
		s_SubStateInChat = 0;
		int cmd = CPackage.s_Menus[CPackage.s_CurMenuIndex];
		String[] splitSTR = null;
		int charId = 0;
		if (msg_list != null && msg_list.length > 0) {
			splitSTR = Utils.SplitStr(msg_list[s_msgSelIdx], "^", 11);
			charId = Integer.parseInt(splitSTR[0]);
		}
		switch (cmd) {
		case 88:
			s_SubStateInChat = 4;
			break;
		case 89: {
			int itemId1 = Integer.parseInt(splitSTR[9]);
			long itemId2 = Long.parseLong(splitSTR[10]);
			// Field 9 of -1 means the record carries no item, so only a message is shown;
			// otherwise a request goes out and the wait screen is raised.
			if (itemId1 == -1) {
				CGame
						.showMessageBox(CGame
								.getNString(182));
			} else {
				CGame.s_NetComm.sendChatSeeItem(charId, itemId1, itemId2);
				CGame.showWait();
			}
			break;
		}
		case 90:
			// Command 90 opens input form 14 unless the private tab is empty or tab 2 is open with
			// a character below level 10.
			if (s_tipBarSelected == 5 && (msg_list == null || msg_list.length <= 0)) {
				CGame.showMessageBox(CGame.getNString(180));
			} else if (s_tipBarSelected == 2 && CGame.s_MainChar.m_Level < 10) {
				CGame.showMessageBox(CGame.getNString(181));
			} else {
				CInputForm.Start((byte) 14);
				s_tipBarSelectedLast = s_tipBarSelected;
			}
			break;
		case 94:
			// For the player's own id the local package screen opens instead of requesting the
			// equipment from the server.
			if(charId == CGame.s_MainChar.m_CharId){
				CGame.InitStatePackage(1, true);
				break;
			}
			CGame.showWait();
			CGame.s_NetComm.sendCheckRig(charId);
			break;
		case 95:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame
						.getNString(178));
			} else {
				// Remembers the current tab, switches to private tab 5 and opens input form 14
				// addressed to the sender.
				s_tipBarSelectedLast = s_tipBarSelected;
				s_tipBarSelected = 5;
				CInputForm.Start((byte) 14, charId);
			}
			break;
		case 96:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(186));
			} else {
				CGame.s_NetComm.sendTeamApply(charId);
			}
			break;
		case 97:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(183));
			} else {
				CGame.s_NetComm.sendApplyAddFriend(CGame.s_MainChar.m_CharId,
						charId);
			}
			break;
		case 98:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(184));
			} else {
				CGame.showWait();
				CGame.s_NetComm.sendAddBlack(CGame.s_MainChar.m_CharId, charId);
			}
			break;
		case 102:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(186));
			} else {
				CGame.InviteGuildRequest(charId);
			}
			break;
		case 103:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(185));
			} else {
				// Mail starts with the sender's name and id as recipient, then pushes sub-state
				// 63, which UpdateItemBorad recognises when attaching items.
				CMail.mailAddress = splitSTR[2];
				CMail.mailCharId = charId;
				CGame.PushSubState(63);
			}
			break;
		}
	}

	/**
	 * Only head, end and full markers are cleared; old strings stay in the arrays but fall outside
	 * every ring and are overwritten by later writes.
	 */
	public static void ResetPlayerMsg() {
		for (byte i = 0; i < 8; i++) {
			s_msgQueHead[i] = s_msgQueEnd[i] = 0;
			s_isMsgQueFull[i] = false;

		}
		msg_list = null;
		s_sendMsgTimer = 0;
	}

	public static void ResetQueMsg() {
		for (byte i = 0; i < 7; i++) {
			s_queEnd[i] = s_queHead[i] = 0;
			s_isQueFull[i] = false;
		}
	}

	public static void InitInsertStf() {
		insertStfFlag = -1;
		insertStfIconID = -1;
		insertStfIconPalette = -1;
		insertStfName = "";
		insertStfItemID = -1;
		insertStfItemPos = -1;
		insertStfItemCount = 0;
		insertStfNameColor = 0x000000;
	}

	/**
	 * Measures a record's single-row width: "[tab]" and "name:" in the game font; a '/' starting a
	 * face code 00 to 11 counts 18 instead of its own width; the '/' of the first "/-1" marker
	 * while field 9 is not -1 counts 16 plus the item name width; every other character counts its
	 * system font width. The marker sets msg[9] to "-1", so later markers count as text and the
	 * passed array is changed.
	 */
	static int GetMsgWidth(String[] msg) {
		int width = CGame.s_g.getFont().stringWidth(
				"["
						+ CGame
								.getString(0,
										CHAT_BOARD_DEF[Integer
												.parseInt(msg[1])]) + "]");
		width += CGame.s_g.getFont().stringWidth(
				(msg[2] + ":").toString());
		char c;
		for (int i = 0; i < msg[3].length(); i++) {
			{
				c = msg[3].charAt(i);
				if ((c == '/') && (i + 2 < msg[3].length())) {
					if (msg[3].charAt(i + 1) >= '0'
							&& msg[3].charAt(i + 1) <= '1'
							&& msg[3].charAt(i + 2) >= '0'
							&& msg[3].charAt(i + 2) <= '9'
							&& Integer.parseInt(msg[3].substring(i + 1, i + 3)) < 12) {
						width += 18;
						continue;
					} else if (msg[3].charAt(i + 1) == '-'
							&& msg[3].charAt(i + 2) == '1'
							&& Integer.parseInt(msg[9]) != -1) {
						width += 16;
						String name = msg[8];
						width += CGame.g.getFont().stringWidth(name);
						msg[9] = "-1";
						continue;
					}
				}
				width += CGame.SYS_FONT_PLAIN.charWidth(c);
			}
		}
		return width;
	}

	/**
	 * Measures like GetMsgWidth but wraps at bg_width: when a step passes it, width restarts at 0,
	 * i steps back so that character is measured again on the new row, and a row height is added.
	 * With 24 px rows a record needing about 300 px at width 204 returns 48. msg[9] is changed
	 * when the marker fits, so callers pass a freshly split array.
	 */
	static int GetMsgHeight(String[] msg, int bg_width) {
		int height = s_msg_LineH;
		int width = CGame.s_g.getFont().stringWidth(
				"["
						+ CGame
								.getString(0,
										CHAT_BOARD_DEF[Integer
												.parseInt(msg[1])]) + "]");
		width += CGame.s_g.getFont().stringWidth(
				(msg[2] + ":").toString());
		char c;
		for (int i = 0; i < msg[3].length(); i++) {
			{
				c = msg[3].charAt(i);
				if (msg[3].charAt(i) == '/' && i + 2 < msg[3].length()) {
					if (msg[3].charAt(i + 1) >= '0'
							&& msg[3].charAt(i + 1) <= '1'
							&& msg[3].charAt(i + 2) >= '0'
							&& msg[3].charAt(i + 2) <= '9'
							&& Integer.parseInt(msg[3].substring(i + 1, i + 3)) < 12) {
						width += 18;
						if (width > bg_width) {
							width = 0;
							i--;
							height += s_msg_LineH;
						}
						continue;
					} else if (msg[3].charAt(i + 1) == '-'
							&& msg[3].charAt(i + 2) == '1'
							&& Integer.parseInt(msg[9]) != -1) {
						width += 16;
						String name = msg[8];
						width += CGame.g.getFont().stringWidth(name);
						if (width > bg_width) {
							width = 0;
							i--;
							height += s_msg_LineH;
						} else
							msg[9] = "-1";
						continue;
					}
				}
				width += CGame.SYS_FONT_PLAIN.charWidth(c);

				if (width > bg_width) {
					width = 0;
					i--;
					height += s_msg_LineH;
				}
			}
		}
		return height;
	}

	static void SetMsgListByChannel(int channel) {
		SetMsgListByChannel(channel, true);
	}

	static void SetMsgListByChannel(int channel, boolean checknew) {
		// Opening the private (5) or team (4) tab counts as reading it, so the matching
		// new-message flag is cleared.
		if (checknew) {
			if (channel == 5) {
				s_haveNewPrivateMsg = false;
			} else if (channel == 4) {
				s_haveNewTeamMsg = false;
			}
		}

		// Tab 3 without guild entries, tab 4 without team entries and channel 7 when m_Province
		// ends with string 173 get a null msg_list; PaintChatBorad shows prompts for the empty
		// guild and team cases.
		if ((channel != 3 || CGame.s_GuildList.size() != 0)
				&& (channel != 4 || CGame.s_teamList.size() != 0)
				&& (channel != 7 || !CGame.s_MainChar.m_Province
						.endsWith(CGame.getNString(173)))) {
			msg_list = GetMgsArray(s_playerMsg[channel], s_msgQueHead[channel],
					s_msgQueEnd[channel], s_isMsgQueFull[channel]);
			// Counts wrapped rows at width 204, stopping at the first null slot, because the slip
			// scrolls by rows rather than by records.
			int totoalNum = 0;
			for (byte i = 0; i < msg_list.length && msg_list[i] != null; i++) {
				int msg_h = GetMsgHeight(Utils.SplitStr(msg_list[i], "^", 11),
						204);
				for (int j = 0; j < msg_h / s_msg_LineH; j++) {
					totoalNum++;
				}
			}
			if (slipInstance != null) {
				// A fresh check rebuilds the slip; otherwise the total is updated and the position
				// moves by the added rows, so 12 rows growing to 14 shifts it by 2 and the
				// newest-first view stays on the same text.
				if (checknew) {
					slipInstance = new CSlip(15, s_msg_LineH + 33, 204,
							s_msg_LineH, totoalNum, 223 / s_msg_LineH, 2);
				} else {
					int curTotal = slipInstance.slip_Total_ITEM;
					slipInstance.setTotalItem(totoalNum);
					if (totoalNum > curTotal) {
						slipInstance.slip_CurSelIndex += (totoalNum - curTotal);
					}
				}
			}
		} else {
			msg_list = null;

		}
		s_msgListStartIdx = 0;
	}

	// Copies the queued messages into a new array, newest first
	static String[] GetMgsArray(String[] mgsAry, int head, int end,
			boolean isFull) {
		String[] tempAry;
		if (mgsAry == null) {
			tempAry = null;
		} else {
			// In the unwrapped case records run from end - 1 down to head; once wrapped the walk
			// starts at end - 1 and jumps to size - 1 after index 0, so with 30 slots and end 4
			// the order is 3, 2, 1, 0, 29, 28 and on.
			int size = GetQueSize(mgsAry, head, end);
			tempAry = new String[size];
			int i, j;
			if (!isFull) {
				j = 0;
				for (i = end - 1; i >= head && j < size; i--, j++) {
					tempAry[j] = mgsAry[i];
				}
			} else {
				i = end - 1;
				for (j = 0; j < size; j++) {
					if (i < 0) {
						i = size - 1;
					}
					tempAry[j] = mgsAry[i];
					i--;
				}
			}
		}
		return tempAry;
	}

	static void ChatRecord_Paint(Graphics g) {
		PaintChatBorad(g);
		PaintChatMsgList(g);

	}

	static void ChatRecord_Update() {
		// Touch handling and tab changes run before the keys, so the key branches act on the
		// updated tab and selection.
		ChatUpdataTouchRect();
		UpdateChatBorad();

		// Key 262144 returns to gameplay and zeroes every roll queue's pending count and ticker,
		// so records queued before this point are not rolled afterwards.
		if (CGame.isKeyPressed(262144)) {
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			s_queTailIndex = new int[7];
			for (int i = 0; i < 7; i++) {
				s_queTailIndex[i] = 0;
				s_queTailTicker[i] = 0;
			}
		} else if (CGame.isKeyPressed(1024)) {
			// Key 1024 opens input form 14, but not on an empty private tab (message 180) nor on
			// the guild or team tab without guild or team entries.
			if (s_tipBarSelected == 5 && (msg_list == null || msg_list.length <= 0)) {
				CGame.showMessageBox(CGame.getNString(180));
				return;
			}
			if ((CHAT_BOARD_DEF[s_tipBarSelected] == 53 && CGame.s_GuildList
					.size() == 0)
					|| (CHAT_BOARD_DEF[s_tipBarSelected] == 50 && CGame.s_teamList
							.size() == 0)) {
				return;
			}
			s_tipBarSelectedLast = s_tipBarSelected;
			CInputForm.Start((byte) 14);
		} else if (CGame.isKeyPressed(196640)) {
			// Key 196640 opens the social menu for the selected record; sender id 0 gets no menu
			// on tabs 0 and 5 and only command 90 elsewhere, the player's own id gets
			// CHAT_MENU_TKSELCTSELF, and m_chairman 1 to 3 swaps in a _GUIDE list except on tab 3.
			int charId = GetCurCharId();
			CPackage.s_CurMenuIndex = 0;
			switch (s_tipBarSelected) {
			case 0:
			case 5:
				if(charId == 0){
					return;
				} else if(charId == CGame.s_MainChar.m_CharId){
					CSocialUi.SetMenuStr(CHAT_MENU_TKSELCTSELF);
				}else if(s_tipBarSelected == 5){
					CSocialUi.SetMenuStr(CHAT_MENU_TKPRI);
					if (CGame.s_MainChar.m_chairman > 0
							&& CGame.s_MainChar.m_chairman < 4) {
						CSocialUi.SetMenuStr(CHAT_MENU_TKPRI_GUIDE);
					}
				}else{
					CSocialUi.SetMenuStr(CHAT_MENU_TKSB);
					if (CGame.s_MainChar.m_chairman > 0
							&& CGame.s_MainChar.m_chairman < 4) {
						CSocialUi.SetMenuStr(CHAT_MENU_TKSB_GUIDE);
					}
				}
				break;
			case 1:
			case 2:
			case 3:
				if (s_tipBarSelected == 3 && CGame.s_MainChar.m_guild == 0) {
					return;
				}
			// Tabs 1 to 3 fall through into these checks, each of which only returns for its own
			// tab, so tabs 1 to 4 and 7 share the menu choice below.
			case 4:
				if (s_tipBarSelected == 4) {
					if (!CPlayer.IsMcHasTeam())
						return;
				}
			case 7:
				if (s_tipBarSelected == 7
						&& CGame.s_MainChar.m_Province
								.equals(CGame.getNString(173))) {
					return;
				}
				if(charId == 0){
					CSocialUi.SetMenuStr(CHAT_MENU_TKSAME);
				}else if(charId == CGame.s_MainChar.m_CharId){
					CSocialUi.SetMenuStr(CHAT_MENU_TKSELCTSELF);
				}else if(s_tipBarSelected == 4){
					CSocialUi.SetMenuStr(CHAT_MENU_TKTEAM);
					if (CGame.s_MainChar.m_chairman > 0
							&& CGame.s_MainChar.m_chairman < 4) {
						CSocialUi.SetMenuStr(CHAT_MENU_TKTEAM_GUIDE);
					}
				}else{
					CSocialUi.SetMenuStr(CHAT_MENU_TKSB);
					if (CGame.s_MainChar.m_chairman > 0
							&& CGame.s_MainChar.m_chairman < 4 && s_tipBarSelected != 3) {
						CSocialUi.SetMenuStr(CHAT_MENU_TKSB_GUIDE);
					}
				}
				break;
			// Tab 6 has no social menu.
			case 6:
				return;
			}
			// The selected sender and attached item are copied into CSocialUi before
			// EnterSocialMenu reads them.
			if (msg_list != null && msg_list.length > 0) {
				String[] splitSTR = Utils.SplitStr(msg_list[s_msgSelIdx], "^",
						11);
				charId = Integer.parseInt(splitSTR[0]);
				CSocialUi.s_CurSelPlayer = new CPlayer();
				CSocialUi.s_CurSelPlayer.m_CharId = charId;
				CSocialUi.s_CurSelPlayer.m_Name = splitSTR[2];
				CSocialUi.s_CurSelItem = new CItem();
				CSocialUi.s_CurSelItem.m_DefId = Integer.parseInt(splitSTR[9]);
				CSocialUi.s_CurSelItem.m_StartDateLong = Long
						.parseLong(splitSTR[10]);
			}
			CSocialUi.EnterSocialMenu(0, false);
		}
		UpdateChatMsgList();
	}

	/**
	 * Mirrors PaintChatMsgList's layout from s_msgListStartIdx so a tap hits the record drawn
	 * there: the first record starts at row height + 33 and the walk stops before one would pass y
	 * 280. A tap on the selected record sets s_bPointerReleasedRespond; a tap elsewhere only
	 * selects.
	 */
	static void ChatUpdataTouchRect() {
		int msg_h = 0;
		int offset_y = 0;
		if (msg_list != null) {
			for (byte i = s_msgListStartIdx; i < msg_list.length
					&& msg_list[i] != null; i++) {
				msg_h = GetMsgHeight(Utils.SplitStr(msg_list[i], "^", 11), 204);

				if (i == s_msgListStartIdx) {
					offset_y = s_msg_LineH + 33;
				} else if (offset_y + msg_h > 280) {
					break;
				}
				if (CGame.pointerInRect(15, offset_y - 1, 202, msg_h + 1)) {
					if (s_msgSelIdx == i) {
						CGame.s_bPointerReleasedRespond = true;
					} else {
						s_msgSelIdx = i;
					}
					return;
				}
				offset_y += msg_h;
			}
		}
	}

	/**
	 * Keeps the selection visible after moving down: heights are summed from the selected record
	 * back toward 0, starting at row height + 33, and the first record pushing past 280 leaves the
	 * start just after it. With one-row 24 px records and selection 9, record 0 makes 57 + 10 * 24
	 * = 297, so the start becomes 1.
	 */
	static void SetMsgListStartIdx() {
		if (msg_list != null) {
			int offset_y = s_msg_LineH + 33;
			int msg_h = 0;
			// When the selection has wrapped above the start, the start resets to 0 first, since
			// the loop only moves it when the view overflows.
			if (s_msgSelIdx < s_msgListStartIdx) {
				s_msgListStartIdx = 0;
			}
			for (byte i = s_msgSelIdx; i >= 0; i--) {
				if (i < msg_list.length && msg_list[i] != null) {
					msg_h = GetMsgHeight(Utils.SplitStr(msg_list[i], "^", 11),
							204);
					offset_y += msg_h;
				} else {
					continue;
				}
				if (offset_y > 280) {
					s_msgListStartIdx = (byte) (i + 1);
					break;
				}
			}
		}

	}

	static void UpdateChatMsgList() {
		CGame.updateInforDrag(6, 47, 220, 260, 25, false);
		// Moving up clamps at 0 and pulls the start up with it; moving down wraps from the last
		// record to 0 and recomputes the start.
		if (CGame.isKeyPressed(16388)) {
			s_msgSelIdx--;
			if (msg_list != null && s_msgSelIdx < 0) {
				s_msgSelIdx = 0;
			}
			if (s_msgSelIdx < s_msgListStartIdx) {
				s_msgListStartIdx = s_msgSelIdx;
			}
		} else if (CGame.isKeyPressed(33024)) {
			s_msgSelIdx++;
			if (msg_list != null && s_msgSelIdx >= msg_list.length) {
				s_msgSelIdx = 0;
			}
			SetMsgListStartIdx();
		}
	}

	/**
	 * Clips to the list box and draws records from s_msgListStartIdx at their wrapped heights
	 * until the next would pass y 280, framing the selected one; the scroll bar then gets the
	 * selection index against the full record count.
	 */
	static void PaintChatMsgList(Graphics g) {
		int offset_y = s_msg_LineH + 33;
		int msg_h = 0;
		int inforCount = 0;
		int x = 15;
		int y = 57;
		int w = 204;
		int h = 223;
		g.setClip(x, y, w, h);
		if (msg_list != null) {
			for (byte i = s_msgListStartIdx; i < msg_list.length
					&& msg_list[i] != null; i++) {
				msg_h = GetMsgHeight(Utils.SplitStr(msg_list[i], "^", 11), 204);
				if (offset_y + msg_h > 280) {
					break;
				} else {
					if (s_msgSelIdx == i) {
						g.setColor(118467);
						GLLib.DrawRect(15, offset_y, 203, msg_h);
					}
					PaintMsgItem(g, Utils.SplitStr(msg_list[i], "^", 11), 15,
							offset_y, 204, -1);
					offset_y += msg_h;
					inforCount++;
				}
			}
			// The loop's drawn count is replaced by the list length so the scroll bar reflects the
			// whole list.
			inforCount = msg_list.length;
		}
		g.setClip(0, 0, 240, 320);
		COMMON.paintScrollBar(g, 219, s_msg_LineH + 33, 9,
				280 - s_msg_LineH - 33, s_msgSelIdx,
				inforCount);
	}

	/**
	 * Draws "[tab]" and "name:" in the channel color (or color when not -1), then the text
	 * character by character, wrapping back to pos_x one row lower when bg_width is passed. A '/'
	 * with two digits draws a face sprite frame and skips the digits; the first "/-1" marker with
	 * field 9 not -1 draws the item icon from fields 4 to 6 and field 8's name in color field 7.
	 */
	static void PaintMsgItem(Graphics g, String[] msg, int pos_x, int pox_y,
			int bg_width, int color) {
		int width = 0;
		int offset_x = pos_x;
		int channel = Integer.parseInt(msg[1]);
		if (color == -1) {
			color = CHANNEL_COLOR[channel];
		}
		Utils.SysFont_DrawString(g, color, "["
				+ CGame.getString(0, CHAT_BOARD_DEF[channel]) + "]", offset_x,
				pox_y, 0);
		offset_x += CGame.SYS_FONT_PLAIN.stringWidth("["
				+ CGame.getString(0, CHAT_BOARD_DEF[channel]) + "]");
		width += CGame.SYS_FONT_PLAIN.stringWidth("["
				+ CGame.getString(0, CHAT_BOARD_DEF[channel]) + "]");
		Utils.SysFont_DrawString(g, color, (msg[2] + ":").toString(), offset_x,
				pox_y, 0);
		offset_x += CGame.SYS_FONT_PLAIN.stringWidth((msg[2] + ":").toString());
		width += CGame.SYS_FONT_PLAIN.stringWidth((msg[2] + ":").toString());
		for (int i = 0; i < msg[3].length(); i++) {
			{
				char c = msg[3].charAt(i);
				if ((msg[3].charAt(i) == '/') && (i + 2 < msg[3].length())) {
					if (msg[3].charAt(i + 1) >= '0'
							&& msg[3].charAt(i + 1) <= '9'
							&& msg[3].charAt(i + 2) >= '0'
							&& msg[3].charAt(i + 2) <= '9') {
						int faceIcon = Integer.parseInt(msg[3].substring(
								i + 1, i + 3));
						// Codes of 12 and above show frame 1, so "/15" paints face 1.
						faceIcon = faceIcon >= 12 ? 1 : faceIcon;
						width += 18;
						if (width < bg_width) {
							CSpriteMgr.GetSpr(24).PaintFrame(g,
									faceIcon, offset_x, pox_y, 0);
							offset_x += 18;
							i += 2;
							continue;
						} else {
							offset_x = pos_x;
							width = 0;
							i--;
							pox_y += s_msg_LineH;
							continue;
						}
					} else if (msg[3].charAt(i + 1) == '-'
							&& msg[3].charAt(i + 2) == '1'
							&& Integer.parseInt(msg[9]) != -1) {
						width += 16;
						String name = msg[8];
						width += CGame.SYS_FONT_PLAIN.stringWidth(name);

						if (width <= bg_width) {
							CItem.PaintIcon(g, offset_x, pox_y, Integer
									.parseInt(msg[5]), Integer
									.parseInt(msg[6]), 0x01, false, false,
									Integer.parseInt(msg[4]));
							offset_x += 16;
							Utils.SysFont_DrawString(g, Integer
									.parseInt(msg[7]), name, offset_x, pox_y,
									0);
							offset_x += CGame.SYS_FONT_PLAIN
									.stringWidth(name);
							i += 2;
							// Marking field 9 makes later "/-1" markers draw as plain text, the
							// same rule GetMsgWidth and GetMsgHeight apply.
							msg[9] = "-1";
							continue;
						} else {
							offset_x = pos_x;
							width = 0;
							i--;
							pox_y += s_msg_LineH;
							continue;
						}
					}
				}
				int tempW = CGame.SYS_FONT_PLAIN.charWidth(c);
				width += tempW;
				if (width <= bg_width) {
					g.setColor(color);
					// Characters at negative x are skipped but still advance offset_x, which lets
					// the marquee slide off the left edge; drawing stops once x reaches 240.
					if (offset_x >= 0) {
						g.drawChar(c, offset_x, pox_y, 0);
					}
					offset_x += tempW;
					if (offset_x >= 240) {
						break;
					}
				} else {
					offset_x = pos_x;
					width = 0;
					i--;
					pox_y += s_msg_LineH;
				}
			}
		}
	}

	/**
	 * Builds the plain text "[tab]name:text" of a record, with no face or item handling.
	 */
	static String ChatRecordSuperUi(String str) {
		String[] msgList = Utils.SplitStr(str, "^", 11);
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		sb.append(CGame.getString(0, CHAT_BOARD_DEF[Integer.parseInt(msgList[1])]));
		sb.append("]");
		sb.append(msgList[2] + ":");
		sb.append(msgList[3]);
		return sb.toString();
	}

	/**
	 * Paints the frame, the seven tabs and the bottom tip, and also acts on taps in the tip area
	 * (70, 295, 100 x 20): tabs 0 and 5 copy the selected sender into CSocialUi and open input
	 * form 14, addressed to that sender on tab 5; other tabs open it unless tab 3 or 4 has no
	 * guild or team. A tap on the player's own record shows message 178 and returns before prompts
	 * and tip are painted.
	 */
	static void PaintChatBorad(Graphics g) {
		int color = g.getColor();
		GLLib.SetClip(0, 0, 240, 320);
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getString(0, 36));
		String[] tabName = new String[CHAT_BOARD_DEF.length];
		for (int i = 0; i < tabName.length; i++) {
			tabName[i] = CGame.getString(0, CHAT_BOARD_DEF[i]);
		}
		COMMON.PaintTabBorder(g, 209,
				6, 27, 230, 260,
				6, 4, s_tipBarSelected,
				tabName, 16);

		switch (s_tipBarSelected) {
		case 0:
		case 5:
			CFont.setBitMapFontTpye(g,
					-5041, 16179625,
					-1);
			if (CGame.pointerInRect(70, 295, 100, 20)) {
				if(msg_list != null && msg_list.length > 0){
					String[] splitSTR = Utils.SplitStr(msg_list[s_msgSelIdx], "^",
							11);
					CSocialUi.s_CurSelPlayer = new CPlayer();
					CSocialUi.s_CurSelPlayer.m_CharId = Integer.parseInt(splitSTR[0]);
					CSocialUi.s_CurSelPlayer.m_Name = splitSTR[2];
					CSocialUi.s_CurSelItem = new CItem();
					CSocialUi.s_CurSelItem.m_DefId = Integer.parseInt(splitSTR[9]);
					CSocialUi.s_CurSelItem.m_StartDateLong = Long
							.parseLong(splitSTR[10]);
					if(CSocialUi.s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId){
						CGame.showMessageBox(CGame.getNString(178));
						return;
					}
				}
				if (s_tipBarSelected == 0) {
					CInputForm.Start((byte) 14);
					s_tipBarSelectedLast = s_tipBarSelected;
				} else if (s_tipBarSelected == 5) {
					// The private tab needs a record with a non-zero sender id to address.
					if(GetCurCharId() == 0){
						CGame.showMessageBox(CGame.getString(93));
						return;
					}
					s_tipBarSelectedLast = s_tipBarSelected;
					s_tipBarSelected = 5;
					CInputForm.Start((byte) 14, CSocialUi.s_CurSelPlayer.m_CharId);
				}
			}
			break;
		case 1:
		case 2:
		case 3:
		case 4:
		case 6:
			if (s_tipBarSelected == 3
					&& CGame.s_MainChar.m_guild == 0) {
				break;
			}

			if (s_tipBarSelected == 4) {
				if (!CPlayer.IsMcHasTeam())
					break;
			}
			CFont.setBitMapFontTpye(g,
					-5041, 16179625,
					-1);
			if (CGame.pointerInRect(70, 295, 100, 20)) {
				CInputForm.Start((byte) 14);
				s_tipBarSelectedLast = s_tipBarSelected;
			}
			break;
		}

		if (CHAT_BOARD_DEF[s_tipBarSelected] == 53
				&& CGame.s_GuildList.size() == 0) {
			CGame.paintPrompt1(g, CGame.getString(177), CGame
					.getString(2, 111));
		}
		if (CHAT_BOARD_DEF[s_tipBarSelected] == 50
				&& CGame.s_teamList.size() == 0) {
			CGame.paintPrompt1(g, CGame.getString(177), CGame
					.getString(2, 110));
		}
		if (CHAT_BOARD_DEF[s_tipBarSelected] == 55
				&& CGame.s_MainChar.m_Province.endsWith(CGame.getNString(173))) {
			CGame.paintPrompt1(g, CGame.getString(177), CGame
					.getString(2, 112));
		}

		String tip=CGame.getString( 91 );
		COMMON.PaintTipsWithAlphaRect(g,tip,120,295,0,18,298);
	}

	/**
	 * Tab taps are handled first; then keys 4112 and 8256, or taps on the arrow areas, step the
	 * tab cyclically through the seven entries. The left area spans half a tab height from x 0 and
	 * the right one starts after four tab widths plus gaps. Each change reloads msg_list and
	 * selects its newest record.
	 */
	static void UpdateChatBorad() {
		updateChatTab();
		int tab_H = CGame.s_sprUi.GetFrameHeight(209);
		int tab_W = CGame.s_sprUi.GetFrameWidth(209);
		int arraw_X = 6;
		int arraw_Y = 27;
		if (CGame.isKeyPressed(4112)
				|| CGame.pointerInRect(0, arraw_Y, tab_H >> 1, tab_H)) {
			s_tipBarSelected--;
			if (s_tipBarSelected < 0) {
				s_tipBarSelected = CHAT_BOARD_DEF.length - 1;
			}
			SetMsgListByChannel(s_tipBarSelected);
			s_msgSelIdx = 0;
		} else if (CGame.isKeyPressed(8256)
				|| CGame.pointerInRect(arraw_X + ((tab_W + 6) * 4), arraw_Y,
						tab_H >> 1, tab_H)) {
			s_tipBarSelected++;
			if (s_tipBarSelected >= CHAT_BOARD_DEF.length) {
				s_tipBarSelected = 0;
			}
			SetMsgListByChannel(s_tipBarSelected);
			s_msgSelIdx = 0;
		}
	}

	/**
	 * Paints the picker over the package view; when CMail.s_SubStateInMail is 1 it adds the
	 * quantity dialog with the chosen item, CPackage.s_CurInputNum and the arrows either side of
	 * it.
	 */
	public static void PaintItemBorad(Graphics g) {
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getString(0, 130));

		CGame.s_MyPackage.Paint(g);
		CGame.s_BottomPack = CGame.s_ActivePack = CGame.s_MyPackage;
		CGame
				.PaintStatePackage_Cursor(g);
		if (CPackage.s_CurSelItem != null) {
			CPackage.PaintInfor(g, 0, 0, 140, true);
		}
		if (CMail.s_SubStateInMail == 1) {
			String[] labels = { CGame.getString(0, 4),
					CGame.getString(0, 44) };
			COMMON.paintInforBorder(g, "", labels,
					CPackage.s_CurMenuIndex, 142, true, "", true);
			int[] frame = { 72, 130, 16, 16, 347218, 16707534 };
			COMMON.paintBorder(g, frame[0],
					frame[1], frame[2],
					frame[3],
					frame[4],
					frame[5]);

			g.setColor(0);
			g.drawRect(71, 129, 17, 17);
			if (CPackage.s_CurSelItem != null) {
				CPackage.s_CurSelItem.Paint(g, 72, 130, true, false);
				String name = CPackage.s_CurSelItem.m_Name;
				g.setColor(CPackage.s_CurSelItem.GetProColor());
				CFont.drawString(g, name, 100, 125);

			}
			g.setColor(15910705);
			g.fillRect(129, 157, 22, 13);
			g.setColor(0);
			g.drawRect(129, 157, 22, 13);
			CFont.setBitMapFontTpye(g, 0, 0, -1);
			CFont.drawString(g, CPackage.s_CurInputNum + "", 134, 156);
			CFont.drawString(g, CGame.getString(0, 69), 74,
					155);
			// draw the count arrows
			{
				CGame.arraw2.update();
				CGame.arraw2.draw(g, 120 , 157 , 0 , 0 );
			}
			{
				CGame.arraw2.draw(g, 161 , 157 , 1 , 0 );
			}
		}
	}

	public static void UpdateItemBorad() {
		if (CMail.s_SubStateInMail == 1) {
			final int menuL = CGame.sMenuYC.length;
			CPackage.UpdateGetNumTouchRect(CPackage.s_CurSelItem.m_CurStackable);
			CPackage.updateSCurMenuIndexTouchRect(menuL, 0);
			CPackage.updateSCurMenuIndexUD(menuL);
			// Holding keys 4112 and 8256 steps the count between 1 and the item's m_CurStackable,
			// wrapping at both ends; with 5 stacked, 1 minus one becomes 5.
			if (CGame.isKeyHold(4112)) {
				CPackage.s_CurInputNum--;
				if (CPackage.s_CurInputNum <= 0) {
					CPackage.s_CurInputNum = CPackage.s_CurSelItem.m_CurStackable;
				}
			} else if (CGame.isKeyHold(8256)) {
				CPackage.s_CurInputNum++;
				if (CPackage.s_CurInputNum > CPackage.s_CurSelItem.m_CurStackable) {
					CPackage.s_CurInputNum = 1;
				}
			} else if (CGame.isKeyPressed(262144)) {
				CMail.s_SubStateInMail = 0;
			} else if (CGame.isKeyPressed(196608)) {
				// Menu entry 1 cancels; any other copies the item and the count into the insertStf
				// fields and leaves the picker.
				if (CPackage.s_CurMenuIndex == 1) {
					CMail.s_SubStateInMail = 0;
				} else {
					CItem item = CGame.s_MyPackage
							.GetItem(CGame.s_MyPackage.m_CurSelIndex);
					if (item != null) {
						if (item.HasSubType(32768)) {
							if (item.m_ExpandData.length > 0) {
								insertStfFlag = (byte) item.m_ExpandData[0];
							}
						}
						insertStfIconID = item.m_ViewId;
						insertStfIconPalette = item.m_ColorPalette;
						insertStfNameColor = item.GetProColor();
						insertStfName = item.m_Name;
						insertStfItemID = item.m_DefId;
						insertStfItemPos = item.m_Pos;
						insertStfItemCount = (byte) CPackage.s_CurInputNum;
						CMail.s_SubStateInMail = 0;
						CGame.PopSubState();
					}
				}
			}
		} else {
			// Key 262144 leaves without picking; when the picker sits on chat sub-state 49 the
			// input form is reopened first.
			if (CGame.isKeyPressed(262144)) {
				if (CGame.GetPreSubState() == 49) {
					CInputForm.Start((byte) 14, CInputForm.m_ToId);
				}
				CGame.PopSubState();
				CPackage.s_CheckItemId = 0;
			}
			CGame.s_MyPackage
					.UpdateCursorCommon(true);
			CGame.s_ActivePack = CGame.s_MyPackage;
			CGame.s_MyPackage.updateCursorTouchRect();
			// Moving the cursor to another slot clears the item info being shown.
			if (s_curSelItemIdx != CGame.s_MyPackage.m_CurSelIndex) {
				if (CPackage.s_CurSelItem != null) {
					CPackage.InitInfor(false, null, null);
					s_curSelItemIdx = CGame.s_MyPackage.m_CurSelIndex;
				}
			}
			if (CGame.isKeyPressed(196608)) {
				CItem item = CGame.s_MyPackage
						.GetItem(CGame.s_MyPackage.m_CurSelIndex);
				if (item != null) {
					if (item.HasSubType(32768)) {
						if (item.m_ExpandData.length > 0) {
							insertStfFlag = (byte) item.m_ExpandData[0];
						}
					}
					insertStfIconID = item.m_ViewId;
					insertStfIconPalette = item.m_ColorPalette;
					insertStfNameColor = item.GetProColor();
					insertStfName = item.m_Name;
					insertStfItemID = item.m_DefId;
					insertStfItemPos = item.m_Pos;
					// From sub-states 63 and 64 the item is attached rather than quoted: a bound
					// item is refused with insertStfItemPos -1, a stack above one opens the
					// quantity dialog, and a single item is taken with count 1.
					if (CGame.GetPreSubState() == 64
							|| CGame.GetPreSubState() == 63) {
						if (item.m_IsBind == 1) {
							insertStfItemPos = -1;
							CGame.showMessageBox(CGame
									.getNString(188));

						} else {
							if (CPackage.s_CurSelItem.m_CurStackable > 1) {
								CPackage.s_CurInputNum = 1;
								CPackage.s_CurMenuIndex = 0;
								CMail.s_SubStateInMail = 1;
							} else {
								insertStfItemCount = 1;
								CGame.PopSubState();
							}
						}
					} else {
						// Otherwise the item is quoted in the chat text through the "/-1" marker
						// and input form 14 reopens for the same recipient.
						s_uiTempMsg += "/-1";
						CInputForm.Start((byte) 14, CInputForm.m_ToId);
						CGame.PopSubState();
					}
				}
			} else {
				CPackage.UpdateItemInfor(false);
			}

		}
	}

	/**
	 * Empty text is dropped and channel 10 is stored under channel 6; the record
	 * "pid^channel^name^text^itemId" must pass CheckChat before anything is written.
	 */
	static void AddMsgToRecord(int pid, int channel, String name, String mgs,
			long itemId) {
		if (mgs.equals("")) {
			return;
		}
		int tongdao = channel;
		if (channel == 10) {
			tongdao = 6;
		}
		String text = pid + "^" + tongdao + "^" + name + "^" + mgs + "^"
				+ itemId;
		if (CheckChat(text)) {
			// Each accepted record is written into its channel's ring and into ring 0, and both
			// rings advance.
			s_playerMsg[tongdao][s_msgQueEnd[tongdao]] = text;
			s_playerMsg[0][s_msgQueEnd[0]] = text;
			MoveQueByAddMsg(s_msgQueHead, s_msgQueEnd, s_isMsgQueFull, tongdao,
					30);
			MoveQueByAddMsg(s_msgQueHead, s_msgQueEnd, s_isMsgQueFull, 0, 30);
			// It is then queued for rolling: channel 6 to queue 5, channel 10 to queue 6 with
			// sound 8, channel 5 to queue 3 and channel 4 to queue 4 only while recordChatSet[5]
			// or [4] is 0, and other channels to queue 0.
			if (channel == 6) {
				AddMsgToQue(5, text);
			} else if (channel == 10)
			{
				Sound.startSoundMixer(8, 0, 0);
				AddMsgToQue(6, text);
			} else if (channel == 5) {
				s_haveNewPrivateMsg = true;
				// The flag stays set unless the private tab is open in chat sub-state 49 or the
				// player wrote the record; the sound plays only when it stays set.
				if (CGame.CurSubStateIs(49)
						&& CChat.s_tipBarSelected == 5) {
					s_haveNewPrivateMsg = false;
				} else if(pid == CGame.s_MainChar.m_CharId){
					s_haveNewPrivateMsg = false;
				}
				if (s_haveNewPrivateMsg) {
					Sound.startSoundMixer(8, 0, 0);
				}
				if (CMainMenu.recordChatSet[5] == 0) {
					AddMsgToQue(3, text);
				}
			} else if (channel == 4) {
				s_haveNewTeamMsg = true;
				if (CGame.CurSubStateIs(49)
						&& CChat.s_tipBarSelected == 4) {
					s_haveNewTeamMsg = false;
				} else if(pid == CGame.s_MainChar.m_CharId){
					s_haveNewTeamMsg = false;
				}
				if (CMainMenu.recordChatSet[4] == 0) {
					AddMsgToQue(4, text);
				}
			} else {
				AddMsgToQue(0, text);
			}
		}
	}

	/**
	 * Queue 1 takes nothing while recordChatSet[6] is 1 and refuses a record already held in any
	 * of its slots.
	 */
	static void AddMsgToQue(int zrea, String msg) {
		if (zrea == 1)
		{
			if (CMainMenu.recordChatSet[6] == 1) {
				return;
			}
			for (byte i = 0; i < s_queMsg[zrea].length; i++) {
				if (msg.equals(s_queMsg[zrea][i])) {
					return;
				}
			}
		}
		// The record is written at the end slot and the queue advanced; the pending count is
		// raised but capped at GetQueSize, so it never points past the oldest record still held.
		s_queMsg[zrea][s_queEnd[zrea]] = msg;
		MoveQueByAddMsg(s_queHead, s_queEnd, s_isQueFull, zrea, 10);
		s_queTailIndex[zrea]++;
		int size = GetQueSize(s_queMsg[zrea], s_queHead[zrea], s_queEnd[zrea]);
		if (s_queTailIndex[zrea] > size) {
			s_queTailIndex[zrea] = size;
		}
	}

	/**
	 * Called after the write at ends[area]. Until the buffer wraps only the end advances; reaching
	 * maxSize it returns to 0 with head 1 and the full flag set. Once full both pointers advance
	 * together, head staying one past end modulo maxSize; with 10 slots end 3 and head 4 become 4
	 * and 5.
	 */
	static void MoveQueByAddMsg(int[] heads, int[] ends, boolean[] isFull,
			int area, int maxSize) {
		if (!isFull[area]) {
			ends[area]++;
			if (ends[area] >= maxSize) {
				ends[area] = 0;
				heads[area] = 1;
				isFull[area] = true;
			}
		} else // 首尾齐一块了 移动头尾指针
		{
			ends[area]++;
			if (ends[area] >= maxSize) {
				ends[area] = 0;
			}
			heads[area]++;
			if (heads[area] >= maxSize) {
				heads[area] = 0;
			}
		}
	}

	/**
	 * Gives end - head, such as 7 for an unwrapped ring at head 0 with end 7; a negative
	 * difference marks a wrapped ring and gives the whole array length.
	 */
	static int GetQueSize(String[] mgsAry, int head, int end) {
		int size = end - head;
		if (size < 0) {
			size = mgsAry.length;
		}
		return size;
	}

	/**
	 * Index 1 is the newest record of that channel's ring.
	 */
	static String GetMsgByIndex(int channel, int index) {
		return GetMsgByIndex(s_playerMsg[channel], s_msgQueHead[channel],
				s_msgQueEnd[channel], s_isMsgQueFull[channel], index);
	}

	static String GetMsgByIndex(String[] mgsAry, int head, int end,
			boolean isFull, int index) {
		String s = null;
		// An index of 0 or below returns null, which is how a queue with nothing pending reads as
		// empty in PaintRollMsg.
		if (index <= 0 || mgsAry == null) {
			return s;
		}
		// Walks newest first as GetMgsArray does and returns position index - 1; an index past the
		// held records gives null.
		int size = GetQueSize(mgsAry, head, end);
		int i, j;
		if (!isFull) {
			j = 0;
			for (i = end - 1; i >= head && j < size; i--, j++) {
				if (j == index - 1) {
					return mgsAry[i];
				}
			}
		} else {
			i = end - 1;
			for (j = 0; j < size; j++) {
				if (i < 0) {
					i = size - 1;
				}
				if (j == index - 1) {
					return mgsAry[i];
				}
				i--;
			}
		}

		return s;
	}

	/**
	 * Counting back from the newest as GetMsgByIndex does, every slot from position index - 1
	 * onward, the given record and all older ones, is set to null; head and end are left
	 * unchanged.
	 */
	static void DelQueBeforIndex(String[] mgsAry, int[] heads, int[] ends,
			int chanl, int index, boolean isFull) {
		if (index <= 0 || mgsAry == null) {
			return;
		}
		int head = heads[chanl];
		int end = ends[chanl];
		int size = GetQueSize(mgsAry, head, end);
		int i, j;
		if (!isFull) {
			j = 0;
			for (i = end - 1; i >= head && j < size; i--, j++) {
				if (j >= index - 1) {
					mgsAry[i] = null;
				}
			}
		} else {
			i = end - 1;
			for (j = 0; j < size; j++) {
				if (i < 0) {
					i = size - 1;
				}
				if (j >= index - 1) {
					mgsAry[i] = null;
				}
				i--;
			}
		}
	}

	/**
	 * Draws a record in a translucent band 240 px wide whose bottom sits 23 + msg_h px above the
	 * 320 px screen bottom, at most two rows tall; offY lifts the text within the clipped band so
	 * it scrolls out at the top. The band height is returned so another band can stack above. With
	 * 24 px rows a three-row record gives 48 and, for msg_h 0, a band from y 249.
	 */
	public static int PaintRoleMsgByLine(Graphics g, int msg_h, int offY,
			String showMsg, int color) {
		int HH = GetMsgHeight(Utils.SplitStr(showMsg, "^", 11), 240);
		if (HH / s_msg_LineH > 2) {
			HH = s_msg_LineH * 2;
		}
		GLLib.SetClip(0, 320 - msg_h - 23 - HH,
				240, HH);
		GLLib.AlphaRect_SetColor(0x70000000);
		GLLib.AlphaRect_Draw(g, 0, 320 - msg_h - HH
				- 23, 240, HH);
		PaintMsgItem(g, Utils.SplitStr(showMsg, "^", 11), 0,
				320 - offY - msg_h - HH - 23, 240,
				color);
		GLLib.SetClip(0, 0, 240, 320);
		return HH;
	}

	public static int PaintRoleMsgByLine(Graphics g, int msg_h, int offY,
			String showMsg) {
		return PaintRoleMsgByLine(g, msg_h, offY, showMsg, -1);
	}

	/**
	 * Drives three overlays each frame: the chat band takes the pending record from queue 3, else
	 * 4, else 0; the system band takes queue 1 and sits above the chat band by receiving its
	 * height; the top marquee takes queue 6, else 5.
	 */
	static void PaintRollMsg(Graphics g) {
		int msg_h = 0;
		if (s_showChatMsg == null) {
			s_tempQue = 3;
			s_showChatMsg = GetMsgByIndex(s_queMsg[3], s_queHead[3],
					s_queEnd[3], s_isQueFull[3], s_queTailIndex[3]);
			if (s_showChatMsg == null) {
				s_showChatMsg = GetMsgByIndex(s_queMsg[4], s_queHead[4],
						s_queEnd[4], s_isQueFull[4], s_queTailIndex[4]);
				s_tempQue = 4;
			}
			if (s_showChatMsg == null) {
				s_showChatMsg = GetMsgByIndex(s_queMsg[0], s_queHead[0],
						s_queEnd[0], s_isQueFull[0], s_queTailIndex[0]);
				s_tempQue = 0;
			}
			if (s_showChatMsg != null) {
				int HH = GetMsgHeight(Utils.SplitStr(s_showChatMsg, "^", 11),
						240);
				// With 24 px rows a two-row record starts at 2 * 51 - 1 = 101; dropping 2 a frame,
				// it holds while ticker mod 51 is 24 or more and rises 2 px a frame below that, so
				// each row pauses about 13 frames then moves up 24 px in 12 frames, and the record
				// ends once the ticker passes 0.
				s_queTailTicker[s_tempQue] = (HH / s_msg_LineH)
						* SHOW_TIME_PERLINE - 1;
			}
		}
		if (s_showChatMsg != null) {
			// With game setting 6 non-zero the chat band is neither painted nor counted down, so
			// its record stays pending.
			if(CMainMenu.getGameSettingOption(6) == 0){
				msg_h = PaintRoleMsgByLine(g, msg_h, s_ChatOffY, s_showChatMsg);
				CollectInfor.sCollectInforNum[8]++;
				if (s_queTailTicker[s_tempQue] % SHOW_TIME_PERLINE < MOVE_TIME_PERLINE) {
					s_ChatOffY += MOVE_SPEED_V;
				}
				s_queTailTicker[s_tempQue] -= MOVE_SPEED_V;
				if (s_queTailTicker[s_tempQue] <= 0) {
					s_queTailTicker[s_tempQue] = 0;
					s_showChatMsg = null;
					s_queTailIndex[s_tempQue]--;
					s_ChatOffY = 0;
				}
			}
		}
		// 系统消息
		if (s_showSysMsg == null) {
			s_showSysMsg = GetMsgByIndex(s_queMsg[1], s_queHead[1],
					s_queEnd[1], s_isQueFull[1], s_queTailIndex[1]);
			if (s_showSysMsg != null) {
				int HH = GetMsgHeight(Utils.SplitStr(s_showSysMsg, "^", 11),
						240);
				s_queTailTicker[1] = (HH / s_msg_LineH) * SHOW_TIME_PERLINE - 1;
			}
		}
		if (s_showSysMsg != null) {
			PaintRoleMsgByLine(g, msg_h, s_SysOffY, s_showSysMsg,
					16179625);
			CollectInfor.sCollectInforNum[8]++;
			if (s_queTailTicker[1] % SHOW_TIME_PERLINE < MOVE_TIME_PERLINE) {
				s_SysOffY += MOVE_SPEED_V;
			}

			s_queTailTicker[1] -= MOVE_SPEED_V;
			if (s_queTailTicker[1] <= 0) {
				s_SysOffY = 0;
				s_queTailTicker[1] = 0;
				s_showSysMsg = null;
				// A finished system record and all older ones are removed from queue 1, so the
				// duplicate check in AddMsgToQue no longer blocks the same text later.
				DelQueBeforIndex(s_queMsg[1], s_queHead, s_queEnd, 1,
						s_queTailIndex[1], s_isQueFull[1]);
				s_queTailIndex[1]--;
			}
		}

		if (s_showSysInPlay == null) {

			s_tempGMQue = 6;
			String strTemp = GetMsgByIndex(s_queMsg[6], s_queHead[6],
					s_queEnd[6], s_isQueFull[6], s_queTailIndex[6]);
			if (strTemp == null) {
				s_tempGMQue = 5;
				strTemp = GetMsgByIndex(s_queMsg[5], s_queHead[5], s_queEnd[5],
						s_isQueFull[5], s_queTailIndex[5]);
			}
			// A new marquee record starts at offset -240, so it is first drawn at x 240 just off
			// the right edge, on the next call, since loading and painting are separate branches.
			// Its width is measured on a copy so the item marker is not consumed in the stored
			// record.
			if (strTemp != null) {
				s_showSysInPlay = Utils.SplitStr(strTemp, "^", 11);
				s_showSysInPlayW = GetMsgWidth(copyMsg(s_showSysInPlay));
				s_msgOffset_x = -240;
			}
		}
		else if (s_showSysInPlay != null)
		{
			g.setClip(0, 0, 240 - 27, s_msg_LineH);
			GLLib.SetClip(0, 0, 240,
					s_msg_LineH);
			GLLib.AlphaRect_SetColor(0x70000000);
			GLLib.AlphaRect_Draw(g, 0, 0, 240,
					s_msg_LineH);
			// Each frame moves the marquee 10 px left, and it ends once the offset passes the
			// measured width, the text then having left the screen; a copy is painted for the same
			// marker reason.
			PaintMsgItem(g, copyMsg(s_showSysInPlay), -s_msgOffset_x, 0,
					s_showSysInPlayW, -1);
			g.setClip(0, 0, 240, 320);
			CollectInfor.sCollectInforNum[8]++;
			s_msgOffset_x += 10;
			if (s_msgOffset_x > s_showSysInPlayW)
			{
				s_showSysInPlay = null;
				s_msgOffset_x = -240;
				s_queTailIndex[s_tempGMQue]--;
			}
		}

	}

	/**
	 * Shallow copy: the strings are shared, but replacing msg[9] in the copy leaves the original
	 * array intact.
	 */
	private static String[] copyMsg(String[] msg) {
		String[] copy = new String[msg.length];
		System.arraycopy(msg, 0, copy, 0, msg.length);
		return copy;
	}

	/**
	 * A record is accepted only if fields 0, 4 to 7 and 9 parse as int, field 10 as long, and
	 * field 1 is a channel from 0 to 7; any parse or index failure is caught, logged with string
	 * 192 and rejects it. The parsed values are not kept.
	 */
	public static boolean CheckChat(String text) {
		boolean valid = true;
		try {
			String[] strList = Utils.SplitStr(text, "^", 11);
			int pid = Integer.parseInt(strList[0]);
			int checkInt = Integer.parseInt(strList[1]);
			if (checkInt < 0 || checkInt > 7) {
				valid = false;
				return false;
			}
			byte zrea = (byte) Integer.parseInt(strList[4]);
			byte qualityColor = (byte) Integer.parseInt(strList[5]);
			byte vipLvl = (byte) Integer.parseInt(strList[6]);
			byte busiMarry = (byte) Integer.parseInt(strList[7]);
			int style = Integer.parseInt(strList[9]);
			long stardate = Long.parseLong(strList[10]);
		} catch (Exception e) {
			Utils.debugInfo(CGame.getNString(192));
			valid=false;
		}
		return valid;
	}

	/**
	 * Settings rows are 26 px tall from y 62, so a tap at y 100 gives (100 - 62) / 26 + 1 = 2;
	 * indexes past the last row are ignored and a tap on the selected row injects key 65536 to
	 * toggle it.
	 */
	static void updateChatSettingTouchRect() {
		int index = 0;
		if (CGame.pointerInRect(30, 62,
				185, 208)) {
			index = (CGame.s_pointerY - 62) / 26 + 1;
			if (index >= CHAT_SET_CHOOSE.length) {
				return;
			}
			if (index == s_chatSetSel) {
				CGame.s_KeyPressed = 65536;
			}
			s_chatSetSel = (byte) index;
		}
	}

	/**
	 * Eight touch rects come from getLandscapeTouchRect, and a null result skips the check. When
	 * the selected tab is above 3 the rects are read as shifted: rect i picks tab s_tipBarSelected
	 * + i - 3, so rect 2 on tab 5 picks tab 4. A tap on the current tab sets b_touchMenuChoosed
	 * instead of reloading.
	 */
	static void updateChatTab() {
		int[][] ChatTabTouchRect = CGame.getLandscapeTouchRect(8, 13, 27,
				50, 20, 6);
		if (ChatTabTouchRect != null) {
			for (int i = 0; i < 8; i++) {
				if (CGame.pointerRInRect(ChatTabTouchRect[i])) {
					if (s_tipBarSelected > 3) {
						i = s_tipBarSelected + i - 3;
					}
					if(s_tipBarSelected != i){
						s_tipBarSelected = i;
						 SetMsgListByChannel(s_tipBarSelected);
							s_msgSelIdx = 0;
					}else{
						CGame.b_touchMenuChoosed = true;
					}
					break;
				}
			}
		}
	}
}
