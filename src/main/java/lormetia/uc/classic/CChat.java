/*
 * Keeps chat history per channel in fixed ring buffers, shows it on a tabbed chat screen, and
 * feeds separate short queues that scroll messages over the play screen. Incoming text goes
 * through AddMsgToRecord, which checks it with CheckChat, stores it under its channel and under
 * channel 0, and pushes it to one roll queue; PaintRollMsg then drains those queues one message at
 * a time. On the chat screen, UpdateStateChat and PaintStateChat dispatch on s_SubStateInChat,
 * while SetMsgListByChannel copies the selected tab's ring into msg_list newest first and resizes
 * the shared CSlip scroller. Each stored record is one '^'-separated string split into up to 11
 * fields: 0 a character id, 1 the channel, 2 a name, 3 the text, and 4 to 10 the attached item.
 * All state is static, so the face, item and settings pages read and write the same fields.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class CChat implements Config, DATA, IChat {

	public static final int		CHAR_ARRAR_LEFT_X1			= 10;
	public static final int		CHAR_ARRAR_LEFT_X2			= 600;
	public static final int		CHAR_ARRAR_LEFT_Y			= 66;
	public static final int		MOVE_SPEED_V				= 2;
	public static final int		TOUCH_ARRAWL_X				= 0;
	public static final int		TOUCH_ARRAWR_X				= 590;
	public static final int		TOUCH_ARRAW_H				= 60;
	public static final int		TOUCH_ARRAW_W				= 50;
	public static final int		TOUCH_ARRAW_Y				= 40;

	public static final boolean	SHOW_SYS_TIP_ROLL_UPDOWN	= false;

	static final int			CHAT_PRIVATE_TIMER_INDEX	= 1;

	static final int			CHAT_FACTION_TIMER_INDEX	= 0;

	static final int			CHAT_OTHER_TIMER_INDEX		= 2;

	static final int			CHAT_TIMER_SIZE				= 3;

	public static long			s_sendMsgTimer				= 0;
	public static int			s_curSelItemIdx				= 0;

	/**
	 * Row height for one line of message text: 56 when the font is under 42 pixels tall, otherwise
	 * the font height plus 14, so a 50-pixel font gives 64. All wrapping, scrolling and roll
	 * timing below is measured in these rows.
	 */
	public static int			s_msg_LineH					= CGame.s_g.getFont().getHeight() < 42 ? 56 : CGame.s_g
																	.getFont().getHeight() + 14;

	/**
	 * Record currently rolling in the chat overlay, or null when the next one must be fetched;
	 * s_showSysMsg does the same for the system queue.
	 */
	public static String		s_showChatMsg;
	public static String		s_showSysMsg;
	/**
	 * Fields of the record scrolling across the top of the screen, with its one-row width in
	 * s_showSysInPlayW; it is drawn at x = -s_msgOffset_x.
	 */
	public static String[]		s_showSysInPlay;
	public static int			s_showSysInPlayW;
	public static int			s_msgOffset_x				= 0;
	/**
	 * Set by AddMsgToRecord when a private or team message arrives while its tab is not open, and
	 * cleared when SetMsgListByChannel opens that tab with checknew.
	 */
	public static boolean		s_haveNewPrivateMsg			= false;
	public static boolean		s_haveNewTeamMsg			= false;
	/**
	 * Vertical scroll offsets, in pixels, of the chat and system roll messages; each is reset to 0
	 * when its message finishes.
	 */
	static int					s_ChatOffY;
	static int					s_SysOffY;
	static byte[]				s_chat_timer				= new byte[CHAT_TIMER_SIZE];
	static {
		s_chat_timer[CHAT_FACTION_TIMER_INDEX] = 30;
		s_chat_timer[CHAT_PRIVATE_TIMER_INDEX] = 1;
		s_chat_timer[CHAT_OTHER_TIMER_INDEX] = 10;
	}

	/**
	 * Selected settings row, kept in 1..CHAT_SET_CHOOSE.length-1; entry 0 of CHAT_SET_CHOOSE
	 * serves only as the base for slot offsets.
	 */
	public static byte			s_chatSetSel				= 1;
	/**
	 * Scroller for the record list. Its item count is in rendered lines, not messages, and its
	 * slip_Cur_Y offsets every painted message.
	 */
	public static CSlip			slipInstance;
	/**
	 * Tab index 0..6, which is also the channel index into s_playerMsg; InitStateChat reopens the
	 * Last value.
	 */
	public static int			s_tipBarSelectedLast;
	public static int			s_tipBarSelected;
	/**
	 * Chat text being composed; the face and item pages append "/NN" or "/-1" to it before
	 * restarting the input form.
	 */
	public static String		s_uiTempMsg					= "";
	/**
	 * s_msgListStartIdx is the first message drawn and s_msgSelIdx the selected one, both indexes
	 * into msg_list.
	 */
	public static byte			s_msgListStartIdx			= (byte) 0;
	public static byte			s_msgSelIdx					= (byte) 0;
	public static byte			s_selFace					= (byte) 0;
	/**
	 * Page within the chat state: 0 the record, 1 a menu, 3 item details, 4 settings;
	 * UpdateStateChat dispatches on it.
	 */
	public static byte			s_SubStateInChat			= (byte) 0;

	/**
	 * Roll queue that the current s_showChatMsg came from (3, 4 or 0), so that its ticker and
	 * pending count can be updated; s_tempGMQue does the same for the marquee (6 or 5).
	 */
	static int					s_tempQue;

	static int					s_tempGMQue;

	/**
	 * Newest-first copy of the current tab's ring, rebuilt by SetMsgListByChannel and null when
	 * the tab is unavailable; loops over it also stop at the first null.
	 */
	public static String[]		msg_list;

	/**
	 * Per-channel history rings of 30 records, with indexes in s_msgQueHead/s_msgQueEnd and a full
	 * flag; s_queMsg holds seven 10-entry roll queues tracked by s_queHead, s_queEnd and
	 * s_isQueFull.
	 */
	public static String[][]	s_playerMsg					= new String[7][30];
	public static String[][]	s_queMsg					= new String[7][10];
	public static int[]			s_msgQueEnd					= new int[7];
	public static int[]			s_msgQueHead				= new int[7];
	public static int[]			s_queHead					= new int[7];
	public static int[]			s_queEnd					= new int[7];
	public static boolean[]		s_isMsgQueFull				= new boolean[7];
	public static boolean[]		s_isQueFull					= new boolean[7];
	/**
	 * Per roll queue: s_queTailIndex counts the messages still to show, as a 1-based position from
	 * the newest, so its value points at the oldest pending one. s_queTailTicker is the countdown
	 * for the message on screen.
	 */
	public static int[]			s_queTailIndex				= new int[7];
	public static int[]			s_queTailTicker				= new int[7];

	/**
	 * Item picked for attaching, filled by UpdateItemBorad and cleared by InitInsertStf; -1 in the
	 * id and position fields means none.
	 */
	public static byte			insertStfFlag				= -1;
	public static int			insertStfIconID				= -1;
	public static byte			insertStfIconPalette		= -1;
	public static int			insertStfNameColor			= 0;
	public static String		insertStfName				= "";
	public static int			insertStfItemID				= -1;
	public static byte			insertStfItemPos			= -1;
	public static byte			insertStfItemCount			= 0;

	/**
	 * Roll timing per line, in ticker units. The ticker drops 4 each paint, and the text moves
	 * only while ticker % SHOW_TIME_PERLINE < MOVE_TIME_PERLINE, so each line rests and then
	 * scrolls one row.
	 */
	public static final int		SHOW_TIME_PERLINE			= s_msg_LineH + 27;

	public static final int		MOVE_TIME_PERLINE			= s_msg_LineH;

	/**
	 * String ids of the seven tab labels, indexed both by tab and by a record's channel field; the
	 * same label is printed as the "[..]" prefix of every message.
	 */
	public static final int[]	CHAT_BOARD_DEF				= { 48, 47, 436,
			53, 50, 49, 52		};

	/**
	 * Command ids for the social menu, handled by DoMenuAction. The _GUIDE variants add 102
	 * (InviteGuildRequest) and are chosen when m_chairman is 1 to 3.
	 */
	static final int[]			CHAT_MENU_TKSAME			= new int[] { 90 };
	static final int[]			CHAT_MENU_TKSET				= new int[] { 88 };
	static final int[]			CHAT_MENU_TKSB				= new int[] { 94, 89, 96, 97, 95, 98, 103, 92 };
	static final int[]			CHAT_MENU_TKTEAM			= new int[] { 94, 89, 97, 95, 98, 103, 92 };
	static final int[]			CHAT_MENU_TKPRI				= new int[] { 94, 89, 96, 97, 98, 103, 92 };
	static final int[]			CHAT_MENU_TKSELCTSELF		= new int[] { 89, 90, 92 };
	static final int[]			CHAT_MENU_TKSB_GUIDE		= new int[] { 94, 89, 96, 97, 95, 98, 102, 103, 92 };
	static final int[]			CHAT_MENU_TKTEAM_GUIDE		= new int[] { 94, 89, 97, 95, 98, 102, 103, 92 };
	static final int[]			CHAT_MENU_TKPRI_GUIDE		= new int[] { 94, 89, 96, 97, 98, 102, 103, 92 };

	/**
	 * Text color per channel, used by PaintMsgItem when it is passed -1; entry 0 stays 0.
	 */
	public static final int[]	CHANNEL_COLOR				= new int[7];
	static {
		CHANNEL_COLOR[1] = 0xD0CA31;
		CHANNEL_COLOR[2] = 0xE56100;
		CHANNEL_COLOR[3] = 0x24BF00;
		CHANNEL_COLOR[4] = 0x1E7DFD;
		CHANNEL_COLOR[5] = 0xE75CC2;
		CHANNEL_COLOR[6] = 0xFF0000;
	}

	/**
	 * Settings rows as label string ids. A row's offset from entry 0 (139) picks its slot in
	 * CMainMenu.recordChatSet, so 146 maps to slot 7; CHAT_OPTION gives, per row, the string id
	 * shown for each stored value.
	 */
	public static final int[]	CHAT_SET_CHOOSE				= { 139, 140, 141, 142, 143,
			146														};
	public static final int[][]	CHAT_OPTION					= { { 76, 76 }, { 76, 75 }, { 76, 75 }, { 76, 75 },
			{ 76, 75 }, { 76, 75 }									};
	public static int[]			CHAT_TEMP_LIST				= { 388, 389, 390, 391, 392	  };

	static void ChatRecord_Paint(Graphics g) {
		PaintChatBorad(g);
		PaintChatMsgList(g);
	}

	/**
	 * One frame of the record page. Touch and tab changes run before the key checks, so the
	 * confirm branch reads the selection they set; list movement runs last and is skipped when a
	 * branch below returns early.
	 */
	static void ChatRecord_Update() {
		ChatUpdataTouchRect();
		UpdateChatBorad();

		if (CGame.isKeyPressed(262144)) {
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();

			// Leaving the screen clears every roll queue's pending count and ticker, so messages
			// already queued are not rolled afterwards.
			s_queTailIndex = new int[7];

			for (int i = 0; i < 7; i++) {
				s_queTailIndex[i] = 0;
				s_queTailTicker[i] = 0;
			}
		} else if (CGame.isKeyPressed(196640)) {
			// charId 0 means the tab has no messages; otherwise it is field 0 of the selected
			// record.
			int charId = GetCurCharId();
			CPackage.s_CurMenuIndex = 0;
			// The menu contents depend on the tab and on whether the selected record came from the
			// player's own character.
			switch (s_tipBarSelected) {
			case 0:
			case 5:
				if (charId == 0)
					return;
				if (charId == CGame.s_MainChar.m_CharId) {
					CSocialUi.SetMenuStr(CHAT_MENU_TKSELCTSELF);
				} else if (s_tipBarSelected == 5) {
					CSocialUi.SetMenuStr(CHAT_MENU_TKPRI);
					if (CGame.s_MainChar.m_chairman > 0
							&& CGame.s_MainChar.m_chairman < 4) {
						CSocialUi.SetMenuStr(CHAT_MENU_TKPRI_GUIDE);
					}
				} else {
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
			case 4:
			case 7:
				// Tabs 3, 4 and 7 open no menu when the character has no guild, has no team, or
				// has a province equal to string 173.
				if ((s_tipBarSelected == 3 && CGame.s_MainChar.m_guild == 0)
						|| (s_tipBarSelected == 4 && !CPlayer.IsMcHasTeam())
						|| (s_tipBarSelected == 7 && CGame.s_MainChar.m_Province
								.equals(CGame.getNString(173)))) {
					return;
				}
				// With no messages the menu offers only command 90, which starts a new message.
				if (charId == 0) {
					CSocialUi.SetMenuStr(CHAT_MENU_TKSAME);
				} else if (charId == CGame.s_MainChar.m_CharId) {
					CSocialUi.SetMenuStr(CHAT_MENU_TKSELCTSELF);
				} else if (s_tipBarSelected == 4) {
					CSocialUi.SetMenuStr(CHAT_MENU_TKTEAM);
					if (CGame.s_MainChar.m_chairman > 0
							&& CGame.s_MainChar.m_chairman < 4) {
						CSocialUi.SetMenuStr(CHAT_MENU_TKTEAM_GUIDE);
					}
				} else {
					CSocialUi.SetMenuStr(CHAT_MENU_TKSB);
					if (CGame.s_MainChar.m_chairman > 0
							&& CGame.s_MainChar.m_chairman < 4
							&& s_tipBarSelected != 3) {
						CSocialUi.SetMenuStr(CHAT_MENU_TKSB_GUIDE);
					}
				}
				break;
			case 6:
				// The system channel takes no messages; its menu holds the chat settings.
				CSocialUi.SetMenuStr(CHAT_MENU_TKSET);
				break;
			default:
				break;
			}

			// Copies the selected record into CSocialUi's current player and item so that menu
			// actions see the sender and the attached item; field 9 is the item definition id and
			// field 10 is a long start date.
			if (msg_list != null && msg_list.length > 0) {
				String[] splitSTR = Utils.SplitStr(msg_list[s_msgSelIdx], "^",
						11);
				charId = Integer.parseInt(splitSTR[0]);
				CSocialUi.s_CurSelPlayer = new CPlayer();
				CSocialUi.s_CurSelPlayer.m_CharId = charId;
				CSocialUi.s_CurSelPlayer.m_Name = splitSTR[0x02];

				CSocialUi.s_CurSelItem = new CItem();
				CSocialUi.s_CurSelItem.m_DefId = Integer
						.parseInt(splitSTR[9]);
				CSocialUi.s_CurSelItem.m_StartDateLong = Long
						.parseLong(splitSTR[0x0a]);
			}
			CSocialUi.EnterSocialMenu(0, false);
		}
		UpdateChatMsgList();
	}

	/**
	 * Scrolls the list so the selected message stays inside a 400-pixel area. It sums heights
	 * backwards from the selection, starting at s_msg_LineH + 11, and starts the list after the
	 * first message that pushes the sum past 400. With 56-pixel rows, one row each and selection
	 * 6, the sums are 123, 179, 235, 291, 347, then 403 at message 1, so drawing starts at 2.
	 */
	static void SetMsgListStartIdx() {
		if (msg_list != null) {
			int offset_y = s_msg_LineH + 11;
			int msg_h;
			// A selection above the window first resets the start to the top before the backwards
			// scan.
			if (s_msgSelIdx < s_msgListStartIdx) {
				s_msgListStartIdx = 0;
			}
			for (byte msgIdx = s_msgSelIdx; msgIdx >= 0; msgIdx--) {
				if (msgIdx < msg_list.length && msg_list[msgIdx] != null) {
					msg_h = GetMsgHeight(Utils.SplitStr(msg_list[msgIdx], "^",
							11), 640);
					offset_y += msg_h;
					if (offset_y > 400 ) {
						s_msgListStartIdx = (byte) (msgIdx + 1);
						return;
					}
				}
			}
		}
	}

	/**
	 * Moves the selection one message per key press. Up stops at 0 and down wraps past the end
	 * back to 0; moving up past the start index scrolls the start with it, and moving down re-runs
	 * SetMsgListStartIdx.
	 */
	static void UpdateChatMsgList() {
		if (CGame.isKeyPressed(16388)) {
			s_msgSelIdx--;
			if (msg_list != null) {
				if (s_msgSelIdx < 0) {
					s_msgSelIdx = 0;
				}
			}
			if (s_msgSelIdx < s_msgListStartIdx) {
				s_msgListStartIdx = s_msgSelIdx;
			}
		} else if (CGame.isKeyPressed(33024)) {
			s_msgSelIdx++;
			if (msg_list != null) {
				if (s_msgSelIdx >= msg_list.length) {
					s_msgSelIdx = 0;
				}
			}
			SetMsgListStartIdx();
		}
	}

	/**
	 * Paints the board and tabs, and during painting also reacts to a tap on the input bar at
	 * (220,407,450,40) by starting the input form for the current tab. Prompts are painted when
	 * the guild or team tab has nothing to show.
	 */
	static void PaintChatBorad(Graphics g) {
		// The color is saved around PaintTabBorder so that the bar and text below draw with the
		// caller's color.
		int color = g.getColor();
		GLLib.SetClip(0, 0, 800, 480);
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getString(0, 36));
		final int CHAT_BOARD_Y = 10;
		String[] tabName = new String[CHAT_BOARD_DEF.length];
		for (int i = 0; i < tabName.length; i++) {
			tabName[i] = CGame.getString(0, CHAT_BOARD_DEF[i]);
		}
		COMMON.PaintTabBorder(CGame.g, 211, CHAT_BOARD_Y, 55, 780, 400, 10,
				s_tipBarSelected, tabName, 4);
		g.setColor(color);
		{

			COMMON.paintChoiceBar(g, 220, 407, 450, 40, true);
			CFont.drawString(g, CGame.getString(91), 370, 417);
			switch (s_tipBarSelected) {
			case 0:
			case 5:
				CFont.setBitMapFontTpye(g, -5041, 0xF6E1A9, -1);
				// On tabs 0 and 5 the tap first loads the selected record into CSocialUi and
				// refuses, with string 0xb2, a reply to the player's own message.
				if (CGame.pointerInRect(220, 407, 450, 40)) {
					if (msg_list != null && msg_list.length > 0) {
						String[] splitSTR = Utils.SplitStr(
								msg_list[s_msgSelIdx], "^", 11);
						CSocialUi.s_CurSelPlayer = new CPlayer();
						CSocialUi.s_CurSelPlayer.m_CharId = Integer
								.parseInt(splitSTR[0]);
						CSocialUi.s_CurSelPlayer.m_Name = splitSTR[0x02];

						CSocialUi.s_CurSelItem = new CItem();
						CSocialUi.s_CurSelItem.m_DefId = Integer
								.parseInt(splitSTR[9]);
						CSocialUi.s_CurSelItem.m_StartDateLong = Long
								.parseLong(splitSTR[0x0a]);
						if (CSocialUi.s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId) {
							CGame.showMessageBox(CGame.getNString(0xb2));
							return;
						}
					}

					if (s_tipBarSelected == 0) {
						CInputForm.Start((byte) 14);
						s_tipBarSelectedLast = s_tipBarSelected;
					} else if (s_tipBarSelected == 5) {
						int id = GetCurCharId();
						if (id == 0) {
							// no one to answer yet: the player to talk to is found by name (1500)
							CInputForm.Start(CInputForm.TYPE_CHAT_FIND);
							return;
						}
						// Tab 5 starts a private input addressed to the sender of the selected
						// record.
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
				// The guild and team tabs ignore the tap when the character has no guild or no
				// team.
				if ((s_tipBarSelected == 3 && CGame.s_MainChar.m_guild == 0)
						|| (s_tipBarSelected == 4 && !CPlayer.IsMcHasTeam())) {
					break;
				}
				CFont.setBitMapFontTpye(g, -5041, 0xF6E1A9, -1);
				if (CGame.pointerInRect(220, 407, 450, 40)) {
					CInputForm.Start((byte) 14);
					s_tipBarSelectedLast = s_tipBarSelected;
				}
				break;
			default:
				break;
			}
		}
		// Labels 53 and 50 sit at tabs 3 and 4, so these prompts appear on those tabs when the
		// guild or team list is empty.
		if (CHAT_BOARD_DEF[s_tipBarSelected] == 53
				&& CGame.s_GuildList.size() == 0) {
			CGame.paintPrompt1(g, CGame.getString(177), CGame.getString(
					2, 111));
		}
		if (CHAT_BOARD_DEF[s_tipBarSelected] == 50
				&& CGame.s_teamList.size() == 0) {
			CGame.paintPrompt1(g, CGame.getString(177), CGame.getString(
					2, 110));
		}
		if (CHAT_BOARD_DEF[s_tipBarSelected] == 55
				&& CGame.s_MainChar.m_Province.endsWith(CGame.getNString(173))) {
			CGame.paintPrompt1(g, CGame.getString(177), CGame.getString(
					2, 112));
		}
	}

	/**
	 * Draws records from s_msgListStartIdx onward, each at its wrapped height, shifted by the
	 * scroller's slip_Cur_Y and clipped to the 640x330 area at (145,70). The selected record gets
	 * its highlight first, so the text draws over it.
	 */
	static void PaintChatMsgList(Graphics g) {
		// The first record's top is one row plus 11 pixels down, which is 67 with 56-pixel rows;
		// SetMsgListStartIdx and ChatUpdataTouchRect use the same start.
		int offset_y = s_msg_LineH + 11;
		int msg_h;

		final int x = 145;
		final int y = 70;
		final int w = 640;
		g.setClip(x, y, w, 330);
		if (msg_list != null) {
			byte msgIdx = s_msgListStartIdx;
			for (; msgIdx < msg_list.length && msg_list[msgIdx] != null; msgIdx++) {
				msg_h = GetMsgHeight(Utils.SplitStr(msg_list[msgIdx], "^", 11),
						w);
				if (s_msgSelIdx == msgIdx) {
					int choseX = slipInstance.slip_Start_X;
					int choseY = offset_y - 1 + slipInstance.slip_Cur_Y;
					int choseH = msg_h;
					slipInstance.paintChoice(g, choseX, choseY, w, choseH);
				}
				PaintMsgItem(g, Utils.SplitStr(msg_list[msgIdx], "^", 11), x,
						offset_y + slipInstance.slip_Cur_Y, w, -1);

				offset_y += msg_h;
			}
			int length = msg_list.length;
		}
		g.setClip(0, 0, 800, 480);
		slipInstance.paintIndicator(g);
	}

	// "/NN" in the text draws face icon NN, "/-1" draws the attached item
	static void PaintMsgItem(Graphics g, String[] msg, int pos_x, int pox_y,
			int bg_width, int color) {
		// Draws "[tab]" and "name:", then the text one character at a time, wrapping to a new row
		// of s_msg_LineH whenever the running width passes bg_width. On a wrap, i is stepped back
		// so the same character, face or item is tried again at pos_x, and width restarts at 0
		// without the prefix. A color of -1 means the channel's color.
		int width = 0;
		int offset_x = pos_x;
		int channel = Integer.parseInt(msg[1]);
		if (color == -1) {
			color = CHANNEL_COLOR[channel];
		}
		Utils.SysFont_DrawString(g, color, "["
				+ CGame
						.getString(0, CHAT_BOARD_DEF[channel])
				+ "]", offset_x, pox_y, 0);
		offset_x += CGame.SYS_FONT_PLAIN.stringWidth("["
				+ CGame.getString(0, CHAT_BOARD_DEF[channel])
				+ "]");
		width += CGame.SYS_FONT_PLAIN.stringWidth("["
				+ CGame.getString(0, CHAT_BOARD_DEF[channel])
				+ "]");
		Utils.SysFont_DrawString(g, color, msg[0x02] + ":", offset_x, pox_y, 0);
		offset_x += CGame.SYS_FONT_PLAIN.stringWidth(msg[2] + ":");
		width += CGame.SYS_FONT_PLAIN.stringWidth(msg[2] + ":");
		int tempW;
		for (int i = 0; i < msg[0x03].length(); i++) {
			char c = msg[0x03].charAt(i);
			// A face needs two digits after '/': "/07" draws frame 7, and numbers of 12 or more
			// draw frame 1. The three characters are consumed together and take 42 pixels.
			if (msg[0x03].charAt(i) == '/' && i + 2 < msg[0x03].length()) {
				int faceIcon = 0;
				if (msg[0x03].charAt(i + 1) >= 48
						&& msg[0x03].charAt(i + 1) <= 57
						&& msg[0x03].charAt(i + 2) >= 48
						&& msg[0x03].charAt(i + 2) <= 57) {
					faceIcon = Integer.parseInt(msg[0x03].substring(i + 1,
							i + 3));
					if (faceIcon >= 12) {
						faceIcon = 1;
					}
					width += 42;
					if (width < bg_width) {
						CSpriteMgr.GetSpr(24).PaintFrame(g, faceIcon,
								offset_x, pox_y, 0);
						offset_x += 42;
						i += 2;
					} else {
						i--;
						offset_x = pos_x;
						width = 0;
						pox_y += s_msg_LineH;
					}
					continue;
				} else if (msg[0x03].charAt(i + 1) == 45
						&& msg[0x03].charAt(i + 2) == 49
						&& Integer.parseInt(msg[9]) != -1) {
					width += 52;
					String name = msg[8];
					width += CGame.SYS_FONT_PLAIN.stringWidth(name);
					if (width <= bg_width) {
						CItem.PaintIcon(g, offset_x, pox_y, Integer
								.parseInt(msg[5]), Integer.parseInt(msg[6]), 1,
								false, false, Integer.parseInt(msg[4]));
						offset_x += 52;
						Utils.SysFont_DrawString(g, Integer.parseInt(msg[7]),
								name, offset_x, pox_y, 0);
						offset_x += CGame.SYS_FONT_PLAIN.stringWidth(name);
						i += 2;
						msg[9] = "-1";
					} else {
						i--;
						offset_x = pos_x;
						width = 0;
						pox_y += s_msg_LineH;
					}
					continue;
				}
			}
			tempW = CGame.SYS_FONT_PLAIN.charWidth(c);
			width += tempW;
			if (width <= bg_width) {
				g.setColor(color);
				// Characters left of x 0 are skipped so that the marquee can start partly
				// offscreen; drawing stops at x 800.
				if (offset_x >= 0) {
					g.drawChar(c, offset_x, pox_y, 0);
				}
				offset_x += tempW;
				if (offset_x >= 800) {
					return;
				}
			} else {
				offset_x = pos_x;
				width = 0;
				i--;
				pox_y += s_msg_LineH;
			}
		}
	}

	/**
	 * Key tab switching wraps around the seven tabs, reloads the list and reselects the newest
	 * message.
	 */
	static void UpdateChatBorad() {
		updateChatTab();
		if (CGame.isKeyPressed(4112)) {
			s_tipBarSelected--;
			if (s_tipBarSelected < 0) {
				s_tipBarSelected = CHAT_BOARD_DEF.length - 1;
			}
			SetMsgListByChannel(s_tipBarSelected);
			s_msgSelIdx = 0;

		} else if (CGame.isKeyPressed(8256)) {
			s_tipBarSelected++;
			if (s_tipBarSelected >= CHAT_BOARD_DEF.length) {
				s_tipBarSelected = 0;
			}
			SetMsgListByChannel(s_tipBarSelected);
			s_msgSelIdx = 0;
		}
	}


	/**
	 * Opens the chat screen on the last tab. The scroller is created before SetMsgListByChannel
	 * because that method rebuilds it with the real line count only when one already exists. Its
	 * visible rows are 330 / s_msg_LineH, which is 5 for 56-pixel rows.
	 */
	public static void InitStateChat() {
		s_msgSelIdx = 0;
		s_tipBarSelected = s_tipBarSelectedLast;
		CGame.PushSubState(49);
		s_SubStateInChat = 0;
		CGame.SetSoftKeys((byte) 4, (byte) 5);
		slipInstance = new CSlip(145, s_msg_LineH + 11, 640, s_msg_LineH, 0,
				330 / s_msg_LineH, 2);
		SetMsgListByChannel(s_tipBarSelected);
	}


	public static void InitStateInsertFace() {
		CGame.PushSubState(50);

		CGame.SetSoftKeys((byte) 4, (byte) 5);
	}


	/**
	 * Opens the item picker on the player's package and records the cursor, so that
	 * UpdateItemBorad can tell when the selection moves.
	 */
	public static void InitStateInsertItem() {
		CGame.PushSubState(51);
		CGame.SetSoftKeys((byte) 4, (byte) 5);
		if (CGame.s_MyPackage != null) {
			CGame.s_MyPackage.SetPos(4, 6, 30,
					80);
			CGame.s_MyPackage.Close();
			CGame.s_MyPackage.SetCursorPos();
			CGame.s_MyPackage.RecoverAllFakeReduce();
			CGame.s_MyPackage.m_ItemPosMap = null;

			CGame.s_StatePackageType = 0;
			CPackage.InitInfor(false, null, null);
			s_curSelItemIdx = CGame.s_MyPackage.m_CurSelIndex;
		}

	}


	/**
	 * Dispatches one frame of input by s_SubStateInChat. On the item-details page (3), a border
	 * touch becomes key 262144, and any exit input clears CPackage.s_CheckItemId and returns to
	 * the record.
	 */
	public static void UpdateStateChat() {
		if (s_SubStateInChat == 0) {
			ChatRecord_Update();
		} else if (s_SubStateInChat == 1) {
			UpdateMenus();
		} else if (s_SubStateInChat == 3)
		{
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
		} else if (s_SubStateInChat == 4)
		{
			UpdateChatSetting();
		}
	}

	/**
	 * The record is always painted, with the menu, item details or settings page drawn over it.
	 */
	public static void PaintStateChat(Graphics g) {
		ChatRecord_Paint(g);
		if (s_SubStateInChat == 1) {
			CPackage.PaintMenus(g);
		} else if (s_SubStateInChat == 3) {
			CPackage.PaintInfor(g, 0, 0, -1, true);
		} else if (s_SubStateInChat == 4) {
			PaintChatSetting(g);
		}
	}

	/**
	 * Rows move with wrap inside 1..length-1. Key 65536 steps the selected row's stored value
	 * through 0..CHAT_OPTION[row].length-1, which is 0 and 1 for every row. Confirming saves with
	 * RMS_RecordStore, sends the settings through s_NetComm and returns to tab 0.
	 */
	public static void UpdateChatSetting() {
		CGame.updateAspect(20, 240);
		updateChatSettingTouchRect();
		if (CGame.isKeyPressed(16388)) {
			if (s_chatSetSel == 1) {
				s_chatSetSel = (byte) (CHAT_SET_CHOOSE.length - 1);
			} else {
				s_chatSetSel--;
			}
		} else if (CGame.isKeyPressed(33024)) {
			if (s_chatSetSel == CHAT_SET_CHOOSE.length - 1) {
				s_chatSetSel = 1;
			} else {
				s_chatSetSel++;
			}
		} else if (CGame.isKeyPressed(65536)) {

			// Slot in recordChatSet: row 4 gives 143 - 139 = 4, the value AddMsgToRecord reads
			// before it queues team messages.
			int recordChatSetIndex = CHAT_SET_CHOOSE[s_chatSetSel]
					- CHAT_SET_CHOOSE[0];
			if (CMainMenu.recordChatSet[recordChatSetIndex] + 1 != CHAT_OPTION[s_chatSetSel].length) {
				CMainMenu.recordChatSet[recordChatSetIndex]++;
			} else {
				CMainMenu.recordChatSet[recordChatSetIndex] = 0;
			}

		} else if (CGame.isKeyPressed(131072) || CGame.updateLeftSoftKeyTouchRect()) {
			s_tipBarSelectedLast = 0;
			s_tipBarSelected = 0;
			s_SubStateInChat = 0;
			RMS_RecordStore.RMS(true, 4);
			CGame.s_NetComm.SendChatSetting();
			CGame.showMessageBox(CGame.getNString(174));
		} else if (CGame.isKeyPressed(262144)) {
			s_SubStateInChat = 0;
		}
	}

	/**
	 * Row text sits at y = choiceIdx * 30 + 100, with the bar 4 pixels above it;
	 * updateChatSettingTouchRect uses the same 30-pixel rows starting from y 126.
	 */
	public static void PaintChatSetting(Graphics g) {
		int panelH = (CHAT_SET_CHOOSE.length + 2) * 30;
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getNString(175));
		COMMON.paintMiddleFrame(g);

		COMMON.PaintTipsWithAlphaRect(g, CGame.getNString(176), 3, 440, 794,
				22, 443);

		final int line_h = 30;
		COMMON.paintChoiceBar(g, 333, s_chatSetSel * line_h + 96, 183,
				3 * line_h - 20, true);
		for (int choiceIdx = 1; choiceIdx < CHAT_SET_CHOOSE.length; choiceIdx++) {
			if (s_chatSetSel == choiceIdx) {
				CFont.setBitMapFontTpye(g, -5041, 0xF6E1A9, -1);
			} else {
				CFont.setBitMapFontTpye(g, 0x522E06, 0xF6E1A9, -1);
			}
			CFont.drawString(g, CGame.getString(CHAT_SET_CHOOSE[choiceIdx])
					+ CGame.getNString(177), 335, choiceIdx * line_h + 100);
			CFont.drawString(g, CGame
					.getString(CHAT_OPTION[choiceIdx][CMainMenu.recordChatSet[CHAT_SET_CHOOSE[choiceIdx] - CHAT_SET_CHOOSE[0]]]),
					495, choiceIdx * line_h + 100);
		}
	}

	/**
	 * Face picker for 12 faces laid out 3 wide. A tap picks the face at col + row*3 in 190x90
	 * cells from (115,60), so (400,250) gives 1 + 2*3 = 7, and tapping the face already selected
	 * confirms it by setting key 131072. Arrow keys move by 1 or 3 with wrap modulo 12. Number
	 * keys pick face i-1, and 2048 and 1024 pick 9 and 11, the faces labelled "*" and "#".
	 */
	public static void UpdateFaceBorad() {
		if (CGame.pointerInRect(115, 60, 570,
				360)) {
			byte sel = (byte) (((CGame.s_pointerX - 115)
					/ 190 + (CGame.s_pointerY - 60)
					/ 90 * 3));
			if (sel == s_selFace) {
				CGame.s_KeyPressed = 131072;
			} else {
				s_selFace = sel;
			}
		}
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
			s_selFace -= 3;
			if (s_selFace < 0) {
				s_selFace += 12;
			}

		} else if (CGame.isKeyPressed(32768)) {
			s_selFace += 3;
			if (s_selFace >= 12) {
				s_selFace -= 12;
			}
		} else if (CGame.isKeyPressed(262144)) {
			CGame.PopSubState();
			CInputForm.Start((byte) 14);
		} else if (CGame.isKeyPressed(2048)) {
			s_selFace = 9;
			CGame.s_KeyPressed = 131072;

		} else if (!CGame.isKeyPressed(1024)) {
			for (byte i = 1; i < CGame.DK_NUM.length; i++) {
				if (CGame.isKeyPressed(CGame.DK_NUM[i])) {
					s_selFace = (byte) (i - 1);
					CGame.s_KeyPressed = 131072;
					break;
				}
			}
		} else {
			s_selFace = 11;
			CGame.s_KeyPressed = 131072;
		}
		// Confirming appends the face as exactly two digits, such as "/07" or "/11", the form
		// PaintMsgItem parses, then reopens the input form for the same recipient.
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

	/**
	 * Faces are drawn on a 200-pixel grid with labels 1-9, "*", "0" and "#"; the selected face
	 * gets a 60x60 frame.
	 */
	public static void PaintFaceBorad(Graphics g) {
		GLLib.SetClip(0, 0, 800, 480);
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getString(0, 36));
		String num;
		for (int i = 0; i < 12; i++) {
			if (i == 9) {
				num = "*";
			} else if (i == 10) {
				num = "0";
			} else if (i == 11) {
				num = "#";
			} else {
				num = (i + 1) + "";
			}
			CSpriteMgr.GetSpr(24).PaintFrame(g, i, i % 3
					* 200 + 179,
					i / 3 * 90 + 69, 0);
			CFont.drawString(g, num, i % 3 * 200
					+ 200, i / 3 * 90 + 111, 1);
			if (s_selFace == i) {
				int offset = 9;
				g.drawRect(i % 3 * 200 + 170,
						i / 3 * 90 + 69 - offset,
						60, 60);
			}
		}
	}

	/**
	 * Handles the social menu. Taps on two strips at the left become keys 16384 and 32768, with
	 * InforBorderTouchAction flagged only until the menu's touch update has run. A number key then
	 * selects entry n-1 and runs it at once, 196608 runs the current entry, and 262144 closes the
	 * menu.
	 */
	public static void UpdateMenus() {
		if (CPackage.s_Menus != null) {
			if (s_SubStateInChat == 1) {
				if (CGame.pointerInRect(10, 120, 80,
						140)) {
					CGame.InforBorderTouchAction = true;
					CGame.s_KeyPressed = 16384;
				}
				if (CGame.pointerInRect(10, 260, 80,
						140)) {
					CGame.InforBorderTouchAction = true;
					CGame.s_KeyPressed = 32768;
				}
			}


			int menuL = CPackage.s_Menus.length;
			CPackage.updateSCurMenuIndexTouchRect(menuL, 0);
			CGame.InforBorderTouchAction = false;


			CPackage.updateSCurMenuIndexUD(menuL);
			int index = CGame.GetNumByKey() - 1;
			if (index >= 0 && index < menuL) {
				CPackage.s_CurMenuIndex = index;
				DoMenuAction();
			} else {
				if (CGame.isKeyPressed(196608)) {
					DoMenuAction();
				} else if (CGame.isKeyPressed(262144)) {
					s_SubStateInChat = 0;
				}
			}
		}
	}

	/**
	 * Sender id of the selected record, or 0 when the list is null or empty.
	 */
	public static int GetCurCharId() {
		int charId = 0;
		if (msg_list != null && msg_list.length > 0) {
			String[] splitSTR = Utils
					.SplitStr(msg_list[s_msgSelIdx], "^", 11);
			charId = Integer.parseInt(splitSTR[0]);

		}
		return charId;
	}

	/**
	 * Runs menu command cmd on the selected record. The page returns to the record first, so only
	 * command 88 (settings) leaves it elsewhere. Several actions aimed at the player's own
	 * character show a message instead, while 94 opens the player's own package.
	 */
	public static void DoMenuAction() {
		s_SubStateInChat = 0;
		int cmd = CPackage.s_Menus[CPackage.s_CurMenuIndex];
		String[] splitSTR = null;
		int charId = 0;
		if (msg_list != null && msg_list.length > 0) {
			splitSTR = Utils
					.SplitStr(msg_list[s_msgSelIdx], "^", 11);
			charId = Integer.parseInt(splitSTR[0]);

		}
		switch (cmd) {
		case 89:
			// A field 9 of -1 means the record carries no item.
			int itemId1 = Integer.parseInt(splitSTR[9]);
			long itemId2 = Long.parseLong(splitSTR[10]);
			if (itemId1 != -1) {
				CGame.s_NetComm.sendChatSeeItem(charId, itemId1, itemId2);
				CGame.showWait();
			} else {
				CGame.showMessageBox(CGame.getNString(0xb6));
			}
			break;
		case 94:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.InitStatePackage(1, true);

			} else {
				CGame.showWait();
				CGame.s_NetComm.sendCheckRig(charId);
			}
			break;
		case 88:
			s_SubStateInChat = 4;
			break;
		case 90:
			// A new message is refused on the private tab while that tab is empty, and on tab 2
			// below level 10.
			if (s_tipBarSelected == 5 && (msg_list == null || msg_list.length <= 0)) {
				CGame.showMessageBox(CGame.getNString(180));
				return;
			}
			
			if (s_tipBarSelected == 2 && CGame.s_MainChar.m_Level < 10) {
				CGame.showMessageBox(CGame.getNString(181));
				return;
			}
			CInputForm.Start((byte) 14);
			s_tipBarSelectedLast = s_tipBarSelected;
			break;
		case 95:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(0xb2));
			} else {
				// Switches to the private tab, remembering the previous one, and addresses the
				// input to the sender.
				s_tipBarSelectedLast = s_tipBarSelected;
				s_tipBarSelected = 5;
				CInputForm.Start((byte) 14, charId);
			}

			break;
		case 103:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(0xb9));
			} else {
				// Pushes substate 63 with the sender's name and id; UpdateItemBorad handles an
				// item picked under 63 as goods with a count.
				CMail.mailAddress = splitSTR[2];
				CMail.mailCharId = charId;
				CGame.PushSubState(63);
			}
			break;
		case 97:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(0xb7));
			} else {
				CGame.s_NetComm.sendApplyAddFriend(CGame.s_MainChar.m_CharId,
						charId);
			}
			break;
		case 98:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(0xb8));
			} else {
				CGame.showWait();
				CGame.s_NetComm.sendAddBlack(CGame.s_MainChar.m_CharId, charId);
			}
			break;
		case 96:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(0xba));
			} else {
				CGame.s_NetComm.sendTeamApply(charId);
			}
			break;
		case 102:
			if (charId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(0xba));
			} else {
				CGame.InviteGuildRequest(charId);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Empties every history ring by resetting its indexes only. Old strings stay in s_playerMsg
	 * but are no longer counted by GetQueSize.
	 */
	public static void ResetPlayerMsg() {
		for (byte i = 0; i < 7; i++) {
			s_msgQueHead[i] = s_msgQueEnd[i] = 0;
			s_isMsgQueFull[i] = false;
		}
		msg_list = null;
		s_sendMsgTimer = 0;

	}

	/**
	 * Resets the roll queues' indexes the same way; the pending counts in s_queTailIndex are
	 * untouched.
	 */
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
		insertStfNameColor = 0;
	}

	static void SetMsgListByChannel(int channel) {
		SetMsgListByChannel(channel, true);
	}

	/**
	 * Loads a channel into msg_list newest first and sizes the scroller in rendered lines. With
	 * checknew, the tab's new-message flag is cleared and the scroller is rebuilt from the top.
	 * Without it, only the count is updated and the selection is pushed down by the lines added,
	 * so it keeps pointing at the same text while new messages arrive above it.
	 */
	static void SetMsgListByChannel(int channel, boolean checknew) {
		if (checknew) {
			if (channel == 5) {
				s_haveNewPrivateMsg = false;
			} else if (channel == 4) {
				s_haveNewTeamMsg = false;
			}
		}
		// Guild and team tabs with empty lists, and channel 7 when the province ends with string
		// 173, show nothing.
		if ((channel == 3 && CGame.s_GuildList.size() == 0)
				|| (channel == 4 && CGame.s_teamList.size() == 0)
				|| (channel == 7 && CGame.s_MainChar.m_Province
						.endsWith(CGame.getNString(173)))) {
			msg_list = null;
		} else {
			msg_list = GetMgsArray(s_playerMsg[channel],
					s_msgQueHead[channel], s_msgQueEnd[channel],
					s_isMsgQueFull[channel]);
			int totoalNum = 0;
			for (byte i = 0; i < msg_list.length && msg_list[i] != null; i++) {
				int msg_h = GetMsgHeight(Utils.SplitStr(msg_list[i], "^", 11),
						640);
				for (int j = 0; j < msg_h / s_msg_LineH; j++) {
					totoalNum++;
				}
			}
			if (slipInstance != null) {
				if (checknew) {
					slipInstance = new CSlip(145, s_msg_LineH + 11, 640,
							s_msg_LineH, totoalNum, 330 / s_msg_LineH, 2);
				} else {
					int curTotal = slipInstance.slip_Total_ITEM;
					slipInstance.setTotalItem(totoalNum);
					if (totoalNum > curTotal) {
						slipInstance.slip_CurSelIndex += totoalNum - curTotal;
					}
				}
			}
		}
		s_msgListStartIdx = 0;
	}

	/**
	 * Copies a ring out newest first. When not full it reads from end-1 down to head; when full it
	 * reads backwards from end-1, wrapping from -1 to size-1. A 3-slot ring holding D, B, C after
	 * a wrap (end 1, head 2) yields D, C, B.
	 */
	static String[] GetMgsArray(String[] mgsAry, int head, int end,
			boolean isFull) {
		String[] tempAry;
		if (mgsAry == null) {
			tempAry = null;
		} else {
			int size = GetQueSize(mgsAry, head, end);
			tempAry = new String[size];
			if (!isFull) {
				for (int i = end - 1, j = 0; i >= head && j < size; i--, j++) {
					tempAry[j] = mgsAry[i];
				}
			} else {
				for (int i = end - 1, j = 0; j < size; j++) {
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

	/**
	 * Stores one incoming message, dropping it when the text is empty or CheckChat rejects the
	 * record. Channel 10 is filed as 6, so tab and color indexes stay inside the 7-entry arrays.
	 * The record goes in at the end of its channel ring and of channel 0's ring, and both rings
	 * advance. It then joins one roll queue: 6 to queue 5, 10 to queue 6 with a sound, 5 to queue
	 * 3, 4 to queue 4, and anything else to queue 0.
	 */
	static void AddMsgToRecord(
			int pid, int channel, String name, String mgs, long itemId) {
		if (!mgs.equals("")) {

			int tongdao = channel;
			if (channel == 10) {
				tongdao = 6;
			}

			String text = pid + "^" + tongdao + "^" + name + "^" + mgs + "^"
					+ itemId;
			if (CheckChat(text)) {
				s_playerMsg[tongdao][s_msgQueEnd[tongdao]] = text;
				s_playerMsg[0][s_msgQueEnd[0]] = text;
				MoveQueByAddMsg(s_msgQueHead, s_msgQueEnd, s_isMsgQueFull,
						tongdao, 30);
				MoveQueByAddMsg(s_msgQueHead, s_msgQueEnd, s_isMsgQueFull, 0,
						30);
				if (channel == 6) {
					AddMsgToQue(5, text);
				} else if (channel == 10) {
					Sound.startSoundMixer(8, 0, 0);
					AddMsgToQue(6, text);
				} else if (channel == 5) {
					// The new-private flag and its sound are skipped when the private tab is open
					// in substate 49 or when the player sent the message; the message goes to roll
					// queue 3 only when recordChatSet[5] is 0.
					s_haveNewPrivateMsg = true;
					if ((CGame.CurSubStateIs(49) && s_tipBarSelected == 5)
							|| pid == CGame.s_MainChar.m_CharId) {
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
					if ((CGame.CurSubStateIs(49) && s_tipBarSelected == 4)
							|| pid == CGame.s_MainChar.m_CharId) {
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
	}

	/**
	 * Advances a ring after a write at ends[area]. Until the ring is full only end moves; when end
	 * reaches maxSize it wraps to 0, head becomes 1 and the ring is marked full. From then on head
	 * and end move together, so the next write overwrites the oldest slot. With maxSize 3, writes
	 * at 0, 1 and 2 leave end 0, head 1 and the ring full.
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
		} else {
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
	 * One-row pixel width of a record, used as the marquee's scroll length. It adds 42 for a "/0d"
	 * or "/1d" face below 12, and 52 plus the name width for the first "/-1" item, marking field 9
	 * as used just as PaintMsgItem does.
	 */
	static int GetMsgWidth(String[] msg) {
		int width = CGame.s_g.getFont().stringWidth(
				"["
						+ CGame.getString(0,
								CHAT_BOARD_DEF[Integer.parseInt(msg[1])]) + "]");
		width += CGame.s_g.getFont().stringWidth(msg[2] + ":");

		for (int i = 0; i < msg[0x03].length(); i++) {
			char c = msg[0x03].charAt(i);
			if (c == '/' && i + 2 < msg[0x03].length()) {
				if (msg[0x03].charAt(i + 1) >= 48
						&& msg[0x03].charAt(i + 1) <= 49
						&& msg[0x03].charAt(i + 2) >= 48
						&& msg[0x03].charAt(i + 2) <= 57
						&& Integer.parseInt(msg[0x03].substring(i + 1, i + 3)) < 12) {
					width += 42;
					continue;
				} else if (msg[0x03].charAt(i + 1) == 45
						&& msg[0x03].charAt(i + 2) == 49
						&& Integer.parseInt(msg[9]) != -1) {
					width += 52;
					String name = msg[8];
					width += CGame.g.getFont().stringWidth(name);
					msg[9] = "-1";
					continue;
				}
			}
			width += CGame.SYS_FONT_PLAIN.charWidth(c);
		}
		return width;
	}

	/**
	 * Wrapped height of a record at bg_width. It starts at one row and adds s_msg_LineH each time
	 * the running width passes bg_width, then retries the same character on the new row; the
	 * "[tab]name:" prefix counts toward the first row. A 100-pixel prefix plus 600 pixels of plain
	 * text at width 640 gives 2 * s_msg_LineH.
	 */
	static int GetMsgHeight(String[] msg, int bg_width) {
		int height = s_msg_LineH;
		int width = CGame.s_g.getFont().stringWidth(
				"["
						+ CGame.getString(0,
								CHAT_BOARD_DEF[Integer.parseInt(msg[1])]) + "]");
		width += CGame.s_g.getFont().stringWidth(msg[2] + ":");
		for (int i = 0; i < msg[0x03].length(); i++) {
			char c = msg[0x03].charAt(i);
			if (msg[0x03].charAt(i) == '/' && i + 2 < msg[0x03].length()) {
				if (msg[0x03].charAt(i + 1) >= 48
						&& msg[0x03].charAt(i + 1) <= 49
						&& msg[0x03].charAt(i + 2) >= 48
						&& msg[0x03].charAt(i + 2) <= 57
						&& Integer.parseInt(msg[0x03].substring(i + 1, i + 3)) < 12) {
					width += 42;
					if (width > bg_width) {
						width = 0;
						i--;
						height += s_msg_LineH;
					}
					continue;
				} else if (msg[0x03].charAt(i + 1) == 45
						&& msg[0x03].charAt(i + 2) == 49
						&& Integer.parseInt(msg[9]) != -1) {
					width += 52;
					String name = msg[8];
					width += CGame.g.getFont().stringWidth(name);
					if (width > bg_width) {
						width = 0;
						i--;
						height += s_msg_LineH;
						continue;
					}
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
		return height;
	}

	/**
	 * Flattens a record to "[tab]name:text", keeping face and item marks as typed.
	 */
	static String ChatRecordSuperUi(String str) {
		String[] msgList = Utils.SplitStr(str, "^", 11);
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		sb.append(CGame.getString(0, CHAT_BOARD_DEF[Integer
				.parseInt(msgList[1])]));
		sb.append("]");
		sb.append(msgList[2] + ":");
		sb.append(msgList[0x03]);
		return sb.toString();
	}

	/**
	 * Item picker page. When CMail.s_SubStateInMail is 1, it overlays a quantity chooser showing
	 * the selected item and CPackage.s_CurInputNum between two arrows.
	 */
	public static void PaintItemBorad(Graphics g) {
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getString(0, 130));
		CGame.s_MyPackage.Paint(g);
		CGame.s_BottomPack = CGame.s_ActivePack = CGame.s_MyPackage;
		CGame.PaintStatePackage_Cursor(g);
		if (CPackage.s_CurSelItem != null)
		{
			CPackage.PaintInfor(g, 450, 0, 70, true);
		}

		if (CMail.s_SubStateInMail == 1) {
			String[] s = { CGame.getString(0, 4), CGame.getString(0, 44) };
			COMMON.paintInforBorder(g, "", s, CPackage.s_CurMenuIndex, 300,
					true, "", true);

			int[] t = { 280, 180, 37, 37, 0x54C52, 0xFEEFCE };
			COMMON.paintBorder(g, t[0], t[1], t[2], t[3], t[4], t[5]);
			g.setColor(0);
			g.drawRect(279, 179, 39, 39);
			if (CPackage.s_CurSelItem != null) {
				CPackage.s_CurSelItem.Paint(g, 280, 180, true, false);
				String name = CPackage.s_CurSelItem.m_Name;
				g.setColor(CPackage.s_CurSelItem.GetProColor());
				CFont.drawString(g, name, 350, 180);
			}

			g.setColor(0xF2C731);
			g.fillRect(420, 235, 40, 30);
			g.setColor(0);
			g.drawRect(420, 235, 40, 30);
			CFont.setBitMapFontTpye(g, 0, 0, -1);
			CFont.drawString(g, CPackage.s_CurInputNum + "", 420 + 10, 235 + 5);
			CFont.drawString(g, CGame.getString(0, 69), 300 + 20, 230 + 10);
			CGame.arraw2.update();
			CGame.arraw2.draw(g, 420 - 30, 234, 0, 0);
			CGame.arraw2.draw(g, 500 - 10, 234, 1, 0);
		}
	}

	/**
	 * Item picker input. In quantity mode, the held left and right keys cycle the count through
	 * 1..m_CurStackable with wrap, and confirming entry 0 copies the item and count into the
	 * insertStf fields and closes the picker. Otherwise the package cursor moves, item details
	 * refresh when the selection changes, and confirming copies the item.
	 */
	public static void UpdateItemBorad() {
		if (CMail.s_SubStateInMail == 1) {
			int menuL = CGame.sMenuYC.length;
			CPackage.UpdateGetNumTouchRect(CPackage.s_CurSelItem.m_CurStackable);
			CPackage.updateSCurMenuIndexTouchRect(menuL, 0);
			CPackage.updateSCurMenuIndexUD(menuL);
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
				if (CPackage.s_CurMenuIndex == 1) {
					CMail.s_SubStateInMail = 0;
				} else {
					CItem it = CGame.s_MyPackage
							.GetItem(CGame.s_MyPackage.m_CurSelIndex);
					if (it != null) {
						if (it
								.HasSubType(32768)
								&& it.m_ExpandData.length > 0)
							insertStfFlag = (byte) it.m_ExpandData[0];

						insertStfIconID = it.m_ViewId;
						insertStfIconPalette = it.m_ColorPalette;
						insertStfNameColor = it.GetProColor();
						insertStfName = it.m_Name;
						insertStfItemID = it.m_DefId;
						insertStfItemPos = it.m_Pos;
						insertStfItemCount = (byte) CPackage.s_CurInputNum;
						CMail.s_SubStateInMail = 0;
						CGame.PopSubState();
					}
				}
			}
		} else
		{
			if (CGame.isKeyPressed(262144)) {
				if (CGame.GetPreSubState() == 49)
					CInputForm.Start((byte) 14, CInputForm.m_ToId);
				CGame.PopSubState();

				CPackage.s_CheckItemId = 0;
			}

			CGame.s_MyPackage.UpdateCursorCommon(true);
			CGame.s_ActivePack = CGame.s_MyPackage;
			CGame.s_MyPackage.updateCursorTouchRect();

			if (s_curSelItemIdx != CGame.s_MyPackage.m_CurSelIndex
					&& CPackage.s_CurSelItem != null) {
				CPackage.InitInfor(false, null, null);
				s_curSelItemIdx = CGame.s_MyPackage.m_CurSelIndex;
			}

			if (CGame.isKeyPressed(196608)) {
				CItem it = CGame.s_MyPackage
						.GetItem(CGame.s_MyPackage.m_CurSelIndex);
				if (it != null) {
					if (it.HasSubType(32768)
							&& it.m_ExpandData.length > 0)
						insertStfFlag = (byte) it.m_ExpandData[0];

					insertStfIconID = it.m_ViewId;
					insertStfIconPalette = it.m_ColorPalette;
					insertStfNameColor = it.GetProColor();
					insertStfName = it.m_Name;
					insertStfItemID = it.m_DefId;
					insertStfItemPos = it.m_Pos;

					// Under substate 63 or 64 the item is attached as goods: bound items are
					// refused with position -1, stacks go to the quantity chooser, and single
					// items are taken with count 1. Otherwise "/-1" is appended to the chat text
					// for PaintMsgItem to draw.
					if (CGame.GetPreSubState() == 64
							|| CGame.GetPreSubState() == 63) {
						if (it.m_IsBind == 1) {
							insertStfItemPos = -1;
							CGame.showMessageBox(CGame.getNString(0xbc));
						} else {
							int count = CPackage.s_CurSelItem.m_CurStackable;
							if (count > 1) {
								CPackage.s_CurInputNum = 1;
								CPackage.s_CurMenuIndex = 0;
								CMail.s_SubStateInMail = 1;
							} else {
								insertStfItemCount = 1;
								CGame.PopSubState();
							}
						}
					} else {
						s_uiTempMsg = s_uiTempMsg + "/-1";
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
	 * Appends a record to roll queue zrea and counts it as pending, capping the count at the
	 * queue's size so the index never points past stored entries. Only queue 1 is filtered: the
	 * record is skipped when recordChatSet[6] is 1 or when the same text is already held.
	 */
	static void AddMsgToQue(int zrea, String msg) {
		if (zrea == 1) {
			if (CMainMenu.recordChatSet[6] == 1)
			{
				return;
			}
			for (byte i = 0; i < s_queMsg[zrea].length; i++) {
				if (msg.equals(s_queMsg[zrea][i])) {
					return;
				}
			}
		}
		s_queMsg[zrea][s_queEnd[zrea]] = msg;
		MoveQueByAddMsg(s_queHead, s_queEnd, s_isQueFull, zrea, 10);
		s_queTailIndex[zrea]++;
		int size = GetQueSize(s_queMsg[zrea], s_queHead[zrea], s_queEnd[zrea]);
		if (s_queTailIndex[zrea] > size) {
			s_queTailIndex[zrea] = size;
		}
	}

	/**
	 * Draws the three overlays each frame: a chat roll from queues 3, 4 and 0 in that order, a
	 * system roll from queue 1 placed msg_h above it, and a marquee from queue 6, then 5. Each
	 * fetches the oldest pending message through its s_queTailIndex, shows it until the ticker
	 * runs out, and then lowers the count.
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
						398);
				// Display time is rows * SHOW_TIME_PERLINE - 1. One 56-pixel row gives 82, which
				// falls 4 per frame: 7 frames hold still, then from 54 down to 2 the text rises 4
				// pixels a frame, 56 pixels in all, and at -2 the message ends.
				s_queTailTicker[s_tempQue] = HH / s_msg_LineH
						* SHOW_TIME_PERLINE - 1;
			}
		}

		// With game option 6 non-zero the message is neither drawn nor counted down, so it stays
		// pending.
		if (s_showChatMsg != null
				&& CMainMenu.getGameSettingOption(6) == 0) {
			msg_h = PaintRoleMsgByLine(g, msg_h, s_ChatOffY, s_showChatMsg);
			CollectInfor.sCollectInforNum[8]++;
			if (s_queTailTicker[s_tempQue] % SHOW_TIME_PERLINE < MOVE_TIME_PERLINE) {
				s_ChatOffY += 4;
			}
			s_queTailTicker[s_tempQue] -= 4;
			if (s_queTailTicker[s_tempQue] <= 0) {
				s_queTailTicker[s_tempQue] = 0;
				s_showChatMsg = null;
				s_queTailIndex[s_tempQue]--;
				s_ChatOffY = 0;
			}
		}

		if (s_showSysMsg == null) {
			s_showSysMsg = GetMsgByIndex(s_queMsg[0x01], s_queHead[0x01],
					s_queEnd[0x01], s_isQueFull[0x01], s_queTailIndex[0x01]);
			if (s_showSysMsg != null) {
				int HH = GetMsgHeight(Utils.SplitStr(s_showSysMsg, "^", 11),
						398);
				s_queTailTicker[0x01] = HH
						/ s_msg_LineH
						* SHOW_TIME_PERLINE - 1;
			}
		}

		if (s_showSysMsg != null) {
			PaintRoleMsgByLine(g, msg_h, s_SysOffY, s_showSysMsg,
					0xF6E1A9);
			CollectInfor.sCollectInforNum[0x08]++;
			if (s_queTailTicker[0x01] % SHOW_TIME_PERLINE < MOVE_TIME_PERLINE) {
				s_SysOffY += 0x04;
			}
			s_queTailTicker[0x01] -= 0x04;
			if (s_queTailTicker[0x01] <= 0) {
				s_SysOffY = 0;
				s_queTailTicker[0x01] = 0;
				s_showSysMsg = null;
				// The shown system message and every older one in its queue are nulled before the
				// count drops.
				DelQueBeforIndex(s_queMsg[0x01], s_queHead, s_queEnd, 0x01,
						s_queTailIndex[0x01], s_isQueFull[0x01]);
				s_queTailIndex[0x01]--;
			}
		}

		if (s_showSysInPlay == null) {
			s_tempGMQue = 6;
			String strTemp = GetMsgByIndex(s_queMsg[6], s_queHead[6],
					s_queEnd[6], s_isQueFull[6], s_queTailIndex[6]);
			if (strTemp == null) {
				s_tempGMQue = 5;
				strTemp = GetMsgByIndex(s_queMsg[5], s_queHead[5], s_queEnd[5], s_isQueFull[5], s_queTailIndex[5]);
			}

			if (strTemp != null) {
				// The starting offset of -800 puts the text at x 800. It moves 10 pixels left per
				// frame and ends once the offset passes the one-row width; fetching and drawing
				// happen in separate frames.
				s_showSysInPlay = Utils.SplitStr(strTemp, "^", 11);
				s_showSysInPlayW = GetMsgWidth(Utils.SplitStr(strTemp, "^", 11));
				s_msgOffset_x = -800;
			}
		} else if (s_showSysInPlay != null) {
			g.setClip(0, 0, 660, s_msg_LineH);
			GLLib.SetClip(0, 5, 800, s_msg_LineH);
			GLLib.AlphaRect_SetColor(0x70000000);
			GLLib.AlphaRect_Draw(g, 0, 5, 800, s_msg_LineH);
			// A clone is drawn because PaintMsgItem marks field 9 as used, which would hide the
			// item on the next frame.
			PaintMsgItem(g, (String[]) s_showSysInPlay.clone(), -s_msgOffset_x, 5, s_showSysInPlayW, -1);
			g.setClip(0, 0, 800, 480);
			CollectInfor.sCollectInforNum[8]++;
			s_msgOffset_x += 10;
			if (s_msgOffset_x > s_showSysInPlayW) {
				s_showSysInPlay = null;
				s_msgOffset_x = -800;
				s_queTailIndex[s_tempGMQue]--;
			}
		}
	}

	/**
	 * Index 1 is the newest record of the channel.
	 */
	static String GetMsgByIndex(int channel, int index) {
		return GetMsgByIndex(s_playerMsg[channel], s_msgQueHead[channel],
				s_msgQueEnd[channel], s_isMsgQueFull[channel], index);
	}

	/**
	 * Returns the index-th newest entry (1 = newest) by the same walk as GetMgsArray, or null when
	 * index is 0 or below or beyond the stored count. Roll queues pass their pending count here,
	 * which selects the oldest unshown message.
	 */
	static String GetMsgByIndex(String[] mgsAry, int head, int end,
			boolean isFull, int index) {
		String s = null;
		if (index > 0 && mgsAry != null) {
			int size = GetQueSize(mgsAry, head, end);
			if (!isFull) {
				for (int i = end - 1, j = 0; i >= head && j < size; i--, j++) {
					if (j == index - 1) {
						s = mgsAry[i];
						return s;
					}
				}
			} else {
				for (int i = end - 1, j = 0; j < size; j++) {
					if (i < 0) {
						i = size - 1;
					}
					if (j == index - 1) {
						s = mgsAry[i];
						return s;
					}
					i--;
				}
			}
		}
		return s;
	}

	/**
	 * Entry count between head and end; when end is below head, as in a wrapped ring, the whole
	 * array length is used instead.
	 */
	static int GetQueSize(String[] mgsAry, int head, int end) {
		int size = end - head;
		if (size < 0) {
			size = mgsAry.length;
		}
		return size;
	}

	/**
	 * Nulls the index-th newest entry and every older one, walking the ring like GetMgsArray; head
	 * and end are left as they are.
	 */
	static void DelQueBeforIndex(String[] mgsAry, int[] heads,
			int[] ends, int chanl, int index, boolean isFull) {
		if (index > 0 && mgsAry != null) {
			int head = heads[chanl];
			int end = ends[chanl];
			int size = GetQueSize(mgsAry, head, end);
			if (!isFull) {
				for (int i = end - 1, j = 0; i >= head && j < size; i--, j++) {
					if (j >= index - 1) {
						mgsAry[i] = null;
					}
				}
			} else {
				for (int i = end - 1, j = 0; j < size; j++) {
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
	}

	/**
	 * Draws a record in a 398-wide box at most two rows tall, with its top HH + 96 + msg_h pixels
	 * above the screen bottom. offY shifts the text up inside the clip, which produces the roll.
	 * It returns the box height so the next box can be placed above it.
	 */
	public static int PaintRoleMsgByLine(Graphics g, int msg_h, int offY,
			String showMsg, int color) {
		int HH = GetMsgHeight(Utils.SplitStr(showMsg, "^", 11), 398);
		if (HH / s_msg_LineH > 2) {
			HH = s_msg_LineH*2;
		}
		GLLib.SetClip(228, 480 - HH - 96 - msg_h, 398, HH);
		GLLib.AlphaRect_SetColor(0x70000000);
		GLLib.AlphaRect_Draw(g, 228, 480 - HH - 96 - msg_h,
				398, HH);
		PaintMsgItem(g, Utils.SplitStr(showMsg, "^", 11), 228,
				480 - HH - 96 - msg_h - offY, 398, color);
		GLLib.SetClip(0, 0, 800, 480);
		return HH;
	}

	public static int PaintRoleMsgByLine(Graphics g, int msg_h, int offY,
			String showMsg) {
		return PaintRoleMsgByLine(g, msg_h, offY, showMsg, -1);
	}

	/**
	 * Accepts a record only if fields 0, 4-7 and 9 parse as int, field 10 parses as long, and the
	 * channel field lies in 0..6. Any exception while parsing rejects it and logs string 192.
	 */
	public static boolean CheckChat(String text) {
		boolean z = true;
		try {
			String[] strList = Utils.SplitStr(text, "^", 11);
			Integer.parseInt(strList[0]);
			int checkInt = Integer.parseInt(strList[1]);
			if (checkInt < 0 || checkInt >= s_playerMsg.length) {
				return false;
			}
			Integer.parseInt(strList[4]);
			Integer.parseInt(strList[5]);
			Integer.parseInt(strList[6]);
			Integer.parseInt(strList[7]);
			Integer.parseInt(strList[9]);
			Long.parseLong(strList[10]);
			
		} catch (Exception e) {
			Utils.debugInfo(CGame.getNString(192));
			z = false;
		}
		return z;
	}

	/**
	 * Tab touches: a hit on a different tab switches to it, reloads the list and reselects the
	 * newest message; the first hit ends the scan.
	 */
	static void updateChatTab() {
		int[][] ChatTabTouchRect = CGame.getVerscapeTouchRect(7,
				10, 64, 130, 45,
				10);
		if (ChatTabTouchRect != null) {
			for (int i = 0; i < 7; i++) {
				if (CGame.pointerRInRect(ChatTabTouchRect[i])) {
					if (s_tipBarSelected != i) {
						s_tipBarSelected = i;
						SetMsgListByChannel(s_tipBarSelected);
						s_msgSelIdx = 0;
					}
					return;
				}
			}
		}
	}

	/**
	 * Maps scroller lines back to messages. Temp holds one entry per rendered line with the
	 * message index, so heights of one and two rows give [0, 1, 1]. After the scroller handles
	 * touch, its selected line picks s_msgSelIdx. Temp has two slots per message, so lines beyond
	 * that are not mapped.
	 */
	static void ChatUpdataTouchRect() {
		int total_Line = 0;

		int offsetY = s_msg_LineH + 11;
		int msg_h;
		if (msg_list != null) {
			int[][] Temp = new int[msg_list.length << 1][1];
			int index = 0;
			for (byte msgIdx = 0; msgIdx < msg_list.length
					&& msg_list[msgIdx] != null; msgIdx++) {
				msg_h = GetMsgHeight(Utils.SplitStr(msg_list[msgIdx], "^", 11),
						640);
				for (int j = 0; j < msg_h / s_msg_LineH; j++) {
					total_Line++;
					if (index >= Temp.length) {
						break;
					}
					Temp[index][0] = msgIdx;
					index++;
				}
			}
			if (slipInstance.updateSlipTouch() != -1) {
				CGame.b_touchMenuChoosed = true;
			}

			if (slipInstance.slip_CurSelIndex >= 0
					&& slipInstance.slip_CurSelIndex < Temp.length) {
				if (s_msgSelIdx != Temp[slipInstance.slip_CurSelIndex][0]) {
					s_msgSelIdx = (byte) Temp[slipInstance.slip_CurSelIndex][0];
				}
			}
		}

	}

	/**
	 * The row under the pointer is (y - 126) / 30 + 1, so y 190 gives row 3; tapping the selected
	 * row again acts as key 65536 and toggles it.
	 */
	static void updateChatSettingTouchRect() {

		if (CGame.pointerInRect(333, 126, 190, (CHAT_SET_CHOOSE.length - 1) * 30)) {
			int index = (CGame.s_pointerY - 126) / 30 + 1;
			if (index == s_chatSetSel) {
				CGame.s_KeyPressed = 65536;
			}
			s_chatSetSel = (byte) index;
		}
	}
}
