/*
 * Runs the character-select screen as a state machine: update() and paint() both switch on the
 * static m_state, and every transition goes through changeState, which also sets
 * CGame.s_refreshFlag to 3 so the cached screens are redrawn. The three account slots live in
 * m_charData, where an m_CharId of -1 marks an empty slot; chooseID5 is the highlighted slot,
 * m_charSeletedId the confirmed one, and chooseID4 the row in the small prompt menus. From the
 * slot list the player can enter the game, delete a character, or walk through a four-step
 * creation form (CreateState 1 to 4) that ends in a sendChracterCreate request, while a separate
 * server list starts a game-server connection through ConnectToGameServer. Requests that must go
 * out once per state are guarded by m_isSend, which the code clears before switching into such a
 * state, as updateDetail does before CHAR_ENTERGAME.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

/**
 * Nearly all screen state is static, so the update and paint methods share one character-select
 * session without needing an instance; paintBack is the only instance method of Char.
 */
public class Char implements DATA {

	/**
	 * State ids for m_state. A state with no case in update, such as CONNECTING_LIST, CHAR_ERR or
	 * NAME_EXIST, takes no input, and a state with no case in paint falls back to paintINIT.
	 */
	public static final int CHAR_INIT              = 0;
	public static final int CHAR_DETAIL            = 1;
	public static final int CONNECTING_LIST        = 2;
	public static final int PAINTING               = 3;
	public static final int REFRESH_LIST           = 4;
	public static final int CHAR_CREATE            = 5;
	public static final int CHAR_DEL               = 6;
	public static final int CHAR_ENTERGAME         = 7;
	public static final int FINISH_CREATE          = 8;
	public static final int CHAR_ISCREATE          = 9;
	public static final int CHAR_ISDELETE          = 10;
	public static final int CHAR_HASENTERGAME      = 11;
	public static final int CHAR_ERR               = 12;
	public static final int CHOOSE_SERVER          = 13;
	public static final int NAME_EXIST             = 14;
	public static final int CHOOSE_SERVER_ERROR    = 15;
	public static final int CHOOSE_SERVER_WAIT     = 16;
	public static final int CONNECT                = 17;
	public static final int CHAR_LINE_REFRESH      = 18;
	public static final int CHAR_LINE_SELECT       = 19;
	public static final int TOTAL_CHAR_NUMBER      = 0x03;
	static final int CHARFRAME[]                   = {15, 10, 1, 15, 15, 15};
	public static String LastChooseServerName      = "";

	public static boolean m_isGetEnd               = false;
	/**
	 * One flag per slot: 0 makes updateINIT clear CGame.firstEnterGame and any other value sets
	 * it. Deleting a slot's character writes 1 back and persists it through RMS(true, 2).
	 */
	static byte[] recordFirstInGame                = {1, 1, 1};
	/**
	 * Step of the creation form: 1 sex, 2 job, 3 camp, 4 name. Key navigation in updateCreate
	 * keeps it between 1 and 4.
	 */
	public static int CreateState                  = 1;
	public byte m_NumChar                          = 0;
	/**
	 * Three fixed slots. An m_CharId of -1 marks a slot with no character, which paintINIT shows
	 * with the create label and updateINIT routes to CHAR_ISCREATE.
	 */
	public static CPlayer m_charData[]             = {new CPlayer(), new CPlayer(), new CPlayer()};
	public static int m_CharIndex[]                = {-1, -1, -1};
	public static int m_account                    = 0;
	public String m_password;
	public String m_ConPassword;
	public static final int m_deleteChar[]         = {42, 30, 43};
	public static final int m_newChar[]            = {29, 43};
	public int[] m_confirm;

	public int m_confirmNum;
	public static final String[] m_attri           = {CGame.getString(0, 34), CGame.getString(0, 34), CGame.getString(0, 34)};
	public static int m_state                      = CHAR_INIT;
	public static int m_lastState                  = 0;
	public String m_newname;
	public int SelectedId;
	public static boolean CharIsNull               = false;
	static String s_InputName;
	static CPlayer s_NbChar;
	static boolean s_ShowSexBg;
	/**
	 * Slot confirmed for detail, delete or enter. Unlike chooseID5, it only changes when an
	 * occupied slot is confirmed, and init copies it back into chooseID5.
	 */
	public static int m_charSeletedId;
	int byteW                                      = 13;
	public static int choiceNum = 0;
	public static int nationNum = 0;
	public static int jobNum = 0;
	/**
	 * Highlighted row in the detail and create-confirm prompts. It is wrapped by updateChooseID4UD
	 * and reset to 0 on most prompt exits.
	 */
	public static int chooseID4 = 0;
	/**
	 * Highlighted slot on the list, 0 to 2. It also picks the slot used by the delete prompt, by
	 * the create request and by paintINIT's bottom label.
	 */
	static int chooseID5 = 0;
	public static byte chooseID_JOB    = 0;
	public static byte chooseID_NATION = 0;
	public static byte chooseID_CAMP   = 0;
	public static byte chooseID_SEX    = 0;
	/**
	 * Line index. In CHAR_LINE_SELECT it indexes CGame.NATION_LIST, while updateCreate overwrites
	 * it with chooseID_CAMP and updateLineRefresh with the selected character's m_lineId.
	 */
	public static byte m_curLine       = 0;

	/**
	 * Colour and string id per server status, both indexed by CharServer.status in
	 * paintChooseServer, so status must stay within 0 to 3.
	 */
	public static int[] stateTextcorlor      = { 10813440, 16750080, 48401, 0xff00f6 };
	public static int[] stateText            = { 298, 299, 300, 301 };
	public static CharServer m_charServer;
	public static int sCurGameServerId;
	public static boolean m_isSend;
	int[][] bp1 = {

		{23, 47, 192, 19, 9919524, 9919524},
		{23, 97, 192, 19, 9919524, 9919524}
	},
	bp2 = {
		{30, 62, 57, 106, 16577506, 11637914},
		{91,  62, 57, 106, 16577506, 11637914},
		{152,  62, 57, 106, 16577506, 11637914},
		{38,  181, 161, 18, 16577506, 14145495},
		{38,  204, 161, 18, 16577506, 14145495},
		{38,  227, 161, 18, 16577506, 14145495},
		{38,  251, 161, 18, 16577506, 14145495}
	},
	bp4 = {
		{75, 150, 90, 25, 16642254, 16642254},
		{75, 175, 90, 25, 16642254, 16642254},
		{75, 200, 90, 25, 16642254, 16642254}
	};

	static int[] detail_menu_name = {162, 163, 164};

	static int[] create_char_menu = {158, 164};
	static String tips            = "";
	/**
	 * Index into CGame.GameServerList, not a server's mId; paintChooseServer scrolls its window so
	 * this row stays visible.
	 */
	static int serverID  = 0; //服务器ID
	static int stateNum  = 0; // 服务器状态
	/**
	 * Both this flag and s_sendToGs are raised by ConnectToGameServer when it starts a connection.
	 */
	public static boolean sNeedDoGameserverAction;
	public static String sWapGameServerUrl;
	public static boolean s_sendToGs;
	public static boolean sIsWapProxy = false;

	/**
	 * Clears per-session client state (auto fight, the new-mail flag, chat queues, the activity
	 * and pet lists, missions) before the screen is used. With inState true, it also plays sound
	 * 0.
	 */
	public static void init (boolean inState) {
		CGame.s_autoFight      = false;
		CMail.havaNewMail      = false;
		CChat.ResetPlayerMsg();
		CChat.ResetQueMsg();
		CGame.s_ActivityList.removeAllElements();
		CPet.s_petsList.removeAllElements();
		CMission.ResetMission();

		if(inState) {
			//更新上次选择人物的index
			chooseID5 = m_charSeletedId;
			Sound.PlaySound(0);
		}
	}

	/**
	 * Entering CHAR_CREATE hides the sex background until the first forward step. Any other state
	 * drops the s_NbChar preview, so it is rebuilt by SetNbChar when creation starts again.
	 */
	public static void changeState (int newState) {
		m_state = newState;
		if (m_state == CHAR_CREATE) {
			s_ShowSexBg = false;
		}
		else {
			s_NbChar = null;
		}
		CGame.s_refreshFlag = 3;
	}

	public static int getState () {
		return m_state;
	}

	/**
	 * Shows wait screen 7 and sends the list refresh only on the first frame after m_isSend was
	 * cleared. Key mask 262144 leaves to the main menu at any time, even while waiting.
	 */
	public static void updateList() {
		if (!m_isSend) {
			CGame.showWait(7);
			CGame.s_NetComm.send_CharList_Refresh(0);
			m_isSend = true;
		}
		if(CGame.isKeyPressed(262144))
			GoBackToMM();
	}

	/**
	 * Deletes the character in the confirmed slot (m_charSeletedId), once per m_isSend reset. This
	 * method never changes m_state itself.
	 */
	public static void updateDelChar() {
		if (!m_isSend) {
			CGame.s_NetComm.sendChracterDelete(m_charData[m_charSeletedId].m_CharId);
			m_isSend = true;
		}
	}

	/**
	 * Stores the character id in Login.s_QERms[1] and persists record 5 before the request, then
	 * sets the user name and sends the selection for the given line. The same CPlayer object then
	 * becomes CGame.s_MainChar and is appended to CActor.s_PlayerList, and any previous team list
	 * is emptied.
	 */
	public static void SendCharEnterGame(CPlayer player, int line) {
		Login.s_QERms[1] = player.m_CharId;
		RMS_RecordStore.RMS(true, 5);
		CPlayer charData        = player;
		CGame.s_Username        = charData.m_Name;
		CGame.showWait(7);
		CGame.s_NetComm.sendCharacterSelected(charData.m_CharId, null, line);
		CPlayer tempActor = player;
		CActor.s_PlayerList.addElement(tempActor);
		CGame.s_MainChar  = tempActor;
		if (CGame.s_teamList != null) {
			CGame.s_teamList.removeAllElements();
		}
	}

	/**
	 * Sends the enter request once, with line -1, then returns to CHAR_INIT and clears the timing
	 * missions. m_isSend stays true, so the request is not repeated until something clears it.
	 */
	public static void updateEnterGame() {
		if (!m_isSend) {
			SendCharEnterGame(m_charData[m_charSeletedId], -1);
			m_isSend = true;
			changeState(CHAR_INIT);
			CMission.m_TimingMission.removeAllElements();
		}
	}

	public static void update() {
		switch (getState()) {
		case CHAR_INIT:
			updateINIT();
			break;
		case CHAR_DETAIL:
			updateDetail();
			break;
		case REFRESH_LIST:
			updateList();
			break;
		case CHAR_CREATE:
			updateCreate();
			break;
		case CHAR_DEL:
			updateDelChar();
			break;
		case CHAR_ENTERGAME:
			updateEnterGame();
			break;
		case CHAR_ISCREATE:
			updateIsCreate();
			break;
		case CHAR_ISDELETE:
			updateIsDelete();
			break;
		case CHAR_HASENTERGAME:
			updateHasEnterGame();
			break;
		case CHOOSE_SERVER:
			updateChooseServer();
			break;
		case CHOOSE_SERVER_ERROR:
			updateStop();
			break;
		case CHOOSE_SERVER_WAIT:
			updateStop();
			break;
		case CHAR_LINE_REFRESH:
			updateLineRefresh();
			break;
		case CHAR_LINE_SELECT:
			updateLineSelect();
			break;
		}
	}

	/**
	 * Shared by the server error and server wait states: key mask 393216 closes the message box
	 * and returns to the server list.
	 */
	private static void updateStop() {
		if (CGame.isKeyPressed(393216)) {
			changeState(CHOOSE_SERVER);
			CGame.stopMessageBox();
		}
	}
	/**
	 * Any key or touch press returns to the creation form. The choices are kept because
	 * changeState(CHAR_CREATE) does not reset them.
	 */
	private static void updateNameExist() {
		if (CGame.isAnyKeyPressed() || CGame.updateTouchEventPress5()) {
			changeState(CHAR_CREATE);
		}
	}

	/**
	 * Moves chooseID4 with wraparound over menuL rows. For example, with menuL 3, mask 16388 at
	 * row 0 gives row 2, and mask 33024 at row 2 gives row 0.
	 */
	private static void updateChooseID4UD(int menuL) {
		int menuN = menuL - 1;
		//设置菜单变量
		if ( CGame.isKeyPressed(16388) ) {
			chooseID4 = (chooseID4-1 < 0) ? menuN : chooseID4-1;
		}
		else if ( CGame.isKeyPressed(33024) ) {
			chooseID4 = (chooseID4+1 > menuN) ? 0 : chooseID4+1;
		}
	}
	private static void paintIsDelete(Graphics g) {
		COMMON.paintInforBorder(g, CGame.getString(0, 168) + CGame.getString(0, 30), CGame.sMenuYC, CGame.promptID, 100, true, CGame.getString(0, 177), true);
	}

	/**
	 * Uses CGame.promptID as the highlighted row. On mask 196608, row 0 deletes the character in
	 * slot chooseID5, marks that slot first-in-game again, saves record 2 and shows the wait
	 * screen. Row 1 or mask 262144 return to the list without sending anything.
	 */
	private static void updateIsDelete() {
		int menuL = CGame.sMenuYC.length;
		CGame.updatePromptIDTouchRect(menuL, 0);
		CGame.updatePromptIDUD(menuL);
		if (CGame.isKeyPressed(196608) ) {
			if ( CGame.promptID == 0 ) {
				//发送删除人物
				CGame.s_NetComm.sendChracterDelete(m_charData[chooseID5].m_CharId);
				// Cleared so that a later m_isSend-guarded request, such as the list refresh, is
				// sent again.
				m_isSend = false;
				recordFirstInGame[chooseID5] = 1;
				RMS_RecordStore.RMS(true, 2);
				changeState(CHAR_INIT);
				CGame.promptID = 0;
				CGame.showWait();
			} else if ( CGame.promptID == 1 ) {
				changeState(CHAR_INIT);
				CGame.promptID = 0;
			}
		} else if(CGame.isKeyPressed(262144)) {
			changeState(CHAR_INIT);
			chooseID4 = 0;
			CGame.promptID = 0;
		}
	}

	/**
	 * Row 0 prepares a fresh creation form: nation 0, a random job from GLLib.Math_Rand(0, 4)
	 * mirrored into jobNum, step 1, and a new preview from SetNbChar. It then sends a line update
	 * and leaves m_state unchanged. Row 1 or mask 262144 go back to the list.
	 */
	private static void updateIsCreate() {
		int MenuL = create_char_menu.length;
		updateChooseID4TouchRect(MenuL, 0);
		updateChooseID4UD(MenuL);
		if (CGame.isKeyPressed(196608) ) {
			if ( chooseID4 == 0 ) {
				chooseID_NATION = 0;
				chooseID_JOB    = (byte) GLLib.Math_Rand( 0, 4 );
				CreateState     = 1;
				choiceNum = 0;
				nationNum = 0;
				jobNum = chooseID_JOB;
				chooseID4 = 0;
				SetNbChar();
				CGame.s_NetComm.sendLineUpdate();

			} else if ( chooseID4 == 1 ) {
				changeState(CHAR_INIT);
				chooseID4 = 0;
			}
		} else if(CGame.isKeyPressed(262144)) {
			changeState(CHAR_INIT);
			chooseID4 = 0;
		}
	}

	/**
	 * Any non-zero key or a touch press returns to the creation form.
	 */
	static void updateCreateErr() {
		if ( CGame.s_KeyPressed != 0 || CGame.updateTouchEventPress5()) {
			changeState(CHAR_CREATE);
		}
	}

	/**
	 * Runs every frame in CHAR_CREATE. Touch hits are handled first, then keys move between steps
	 * and change the value of the current step, and finally the submit and back inputs are
	 * checked.
	 */
	static void updateCreate() {
		updateCreateTouchRect();
		// Mask 16388 moves back a step and mask 33024 forward, clamped to 1..4. Moving forward
		// also sets s_ShowSexBg.
		if ( CGame.isKeyPressed(16388) ) {
			if (CreateState > 1) {
				CreateState--;
			}
			CGame.s_refreshFlag = 3;
		}else if ( CGame.isKeyPressed(33024) ) {
			s_ShowSexBg = true;
			if (CreateState < 4) {
				CreateState++;
			}
			CGame.s_refreshFlag = 3;
		}
		if (CreateState != 0) {
			if (CreateState == 1) {
				if ( CGame.isKeyPressed(4112) ) {
					chooseID_SEX = (byte) ( (chooseID_SEX != 0) ? 0 : 1 );
					SetNbChar();
				}
				else if ( CGame.isKeyPressed(8256) ) {
					chooseID_SEX = (byte) ( (chooseID_SEX != 0) ? 0 : 1 );
					SetNbChar();
				}
			}
			else if (CreateState == 2) {
				// Job cycles through 0..3 with wraparound and keeps jobNum equal to chooseID_JOB;
				// for example, at job 0 mask 4112 gives 3. The preview is rebuilt and COMMON.RollY
				// is set to -35 on each job change.
				if ( CGame.isKeyPressed(4112) ) {
					if (jobNum > 0) {
						jobNum--;
						chooseID_JOB--;
					} else {
						jobNum = 3;
						chooseID_JOB = 3;
					}
					SetNbChar();
					COMMON.RollY = -35;
					CGame.s_refreshFlag = 3;
				}
				else if ( CGame.isKeyPressed(8256) ) {
					if (jobNum < 3) {
						jobNum++;
						chooseID_JOB++;
					}
					else {
						jobNum = 0;
						chooseID_JOB = 0;
					}
					SetNbChar();
					COMMON.RollY = -35;
					CGame.s_refreshFlag = 3;
				}
			}else if (CreateState == 3) {
				if ( CGame.isKeyPressed(4112) ) {
					chooseID_CAMP = (byte) ( (chooseID_CAMP != 0) ? 0 : 1 );
				}
				else if ( CGame.isKeyPressed(8256) ) {
					chooseID_CAMP = (byte) ( (chooseID_CAMP != 0) ? 0 : 1 );
				}
			}
			else if (CreateState == 4) {
				// Opening the input form returns at once, so submit and back are not checked in
				// the same frame.
				if (CGame.isKeyPressed(65536) || CGame.b_touchMenuChoosed) {
					CInputForm.Start( (byte) 10 );
					return;
				}
				// Checks the entered name each frame. More than 6 characters, a '^' or a space
				// clears it and shows string 288 or 289. '^' is rejected because names are wrapped
				// in ^x and ^t markup when drawn.
				if (s_InputName != null) {
					if (s_InputName.length() > 6) {
						s_InputName = null;
						tips = CGame.getNString(288);
						CGame.showMessageBox(tips);
					}
					else {
						if (s_InputName.indexOf('^') != -1 || s_InputName.indexOf(' ') != -1) {
							s_InputName = null;
							tips = CGame.getNString(289);
							CGame.showMessageBox(tips);
						}
					}
				}
			}
		}
		// Submitting needs a name that passed the checks above. m_curLine takes the camp choice
		// and is sent with sex, jobNum and slot chooseID5; the name is then cleared and wait
		// screen 5 shown. Without a name, string 290 is shown instead.
		if ( CGame.isKeyPressed(131072) || CGame.updateLeftSoftKeyTouchRect()) {
			if (s_InputName != null) {
				CGame.showWait();
				m_isSend     = false;
				m_curLine    = chooseID_CAMP;
				CGame.s_NetComm.sendChracterCreate(chooseID_SEX, jobNum, m_curLine, chooseID5, s_InputName);
				s_InputName  = null;
				CGame.showWait(5);
			} else {
				tips     = CGame.getNString(290);
				CGame.showMessageBox(tips);
			}
		}
		// Leaving the form discards the typed name but keeps sex, job and camp for the next visit.
		if ( CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect() ) {
			s_InputName = null;
			changeState(CHAR_INIT);
		}
	}

	/**
	 * Any key dismisses the already-in-game notice and returns to the list.
	 */
	static void updateHasEnterGame() {
		if (CGame.isAnyKeyPressed() ) {
			changeState(CHAR_INIT);
		}
	}

	/**
	 * The delete and already-in-game states draw the slot list under their prompt. The server
	 * error and server wait states request a message box on each paint.
	 */
	static void paint(Graphics g) {
		switch (getState()) {
		case CHAR_INIT:
			paintINIT(g);
			break;
		case CHAR_DETAIL:
			paintINIT(g);
			paintDetail(g, detail_menu_name);
			break;
		case CHAR_CREATE:
			paintCreate(g);
			break;
		case CHAR_ISCREATE:
			paintIsCreate(g);
			break;
		case CHAR_ISDELETE:
			paintINIT(g);
			String[] ss = {CGame.getString(0, 4), CGame.getString(0, 44)};

			paintIsDelete(g);
			break;
		case CHAR_HASENTERGAME:
			paintINIT(g);

			CGame.paintPrompt1(g, CGame.getString(0, 177), CGame.getString(0, 274));
			break;
		case CHOOSE_SERVER_ERROR:
			CGame.showMessageBox(CGame.getNString(291));
			break;
		case CHOOSE_SERVER_WAIT:
			CGame.showMessageBox(CGame.getNString(266) + "...");
			break;
		case CHOOSE_SERVER:
			paintChooseServer(g);
			break;
		case CHAR_LINE_SELECT:
			paintLineSelect(g);
			break;
		default:
			paintINIT(g);
			break;
		}
	}
	private static void paintNameExist(Graphics g) {
		CGame.paintPrompt1(g, CGame.getString(177), CGame.getString(45));
	}

	private static void paintIsCreate(Graphics g) {
		paintINIT(g);
		paintDetail(g, create_char_menu);
	}

	/**
	 * Draws the prompt menu from the string ids in menu, highlighting row chooseID4. It is shared
	 * by the detail and create-confirm prompts.
	 */
	public static void paintDetail(Graphics g, int[] menu) {
		COMMON.paintInforBorder(g, 0, menu, 110, chooseID4, false, true); //绘制信息边框
	}

	/**
	 * Draws only in CHAR_CREATE, with one control per row of bp1.
	 */
	public void paintBack(Graphics g) {
		if (getState() == CHAR_CREATE) {
			for (int i = 0; i < bp1.length; i++) {
				if(i<2)
					COMMON.paintControel1(g, bp1[i]);
				else
					COMMON.paintControel(g, bp1[i]);
			}
		}
	}
	/**
	 * Draws the background, the bottom button label, and the three slot bars at y 37, 127 and 217
	 * (i*90+37), highlighting chooseID5. The slot contents appear only once m_isGetEnd is set.
	 */
	public static void paintINIT(Graphics g) {

		int[] frameRect = new int[4];
		CGame.getString(0, 157);
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getString(0, 157));
		CFont.setBitMapFontTpye(g , -4426732, -13032703, 4);
		CGame.s_sprUi.GetFrameRect(211, 1, frameRect, 0);
		// The bottom label follows the highlighted slot: string 162 for an occupied slot and 158
		// for an empty one, matching what confirm does in updateINIT.
		if (m_charData[chooseID5].m_CharId != -1) {

			CFont.drawString(g, CGame.getString(0, 162), 120,  frameRect[1] + 307 - 8, 1);
		} else {

			CFont.drawString(g, CGame.getString(0, 158), 120,   frameRect[1] + 307 - 8, 1);
		}

		 for (int i = 0; i < 3; i++ ) {
			 			COMMON.PaintTextBar(g, 10, i * 90 + 37, 222, 78, 0, null, null, chooseID5 == i);

		 }
		if (m_isGetEnd) {
			String title[] = {
					CGame.getString(0, 437),
					CGame.getString(0, 159),
					CGame.getString(0, 160),
					CGame.getString(0, 161),
					CGame.getNString(293)
			};
			// Builds five values per slot: the name in ^x/^t markup, the level, a job label from
			// string 152 plus m_Job (m_Job 2 gives string 154), the nation name and the zone name.
			String[][] content = new String[3][5];
			for (int i = 0; i < 3; i++) {

				 content[i][0] = "^x" + m_charData[i].m_Name + "^t";
				 content[i][1] = "" + (int) m_charData[i].m_Level;
				 content[i][2] = CGame.getString(0, (152 + m_charData[i].m_Job));        // 职业
				 content[i][3] = StringRes.NATION_NAME[m_charData[i].m_Nation];
				 content[i][4] = m_charData[i].m_ZoneName;
				 // Occupied slots animate their character, playing the attack animation only on
				 // the highlighted slot and the stay animation on the others.
				 if (m_charData[i].m_CharId != -1) {
					 m_charData[i].UpdateSpriteAnim(true);
					if (chooseID5 == i) {
						 m_charData[i].SetAnim(m_charData[i].GetAttackAnimID());
					}
					else {
						 m_charData[i].SetAnim(m_charData[i].GetStayAnimID());
					}
					 m_charData[i].PaintCharMode(g, 65, i * 90 + 95, false);
					// Rows step down by the font height from y i*90+47. The row titled by string
					// 437 shows only its value, 10 pixels higher; the other rows draw the label
					// and place the value after the label's width.
					for (int j = 0; j < 5; j++) {

						if (title[j] == CGame.getString(0, 437)) {
							 CFont.setBitMapFontTpye(g ,0xffffff, -13032703, -1);
							 CFont.drawString(g, content[i][j], 121, i*90+47 +j * CFont.getStringHight(title[j])-10);

						}
						else {

							 CFont.setBitMapFontTpye(g , -4426732, -13032703, 4);
							 CFont.drawString(g, title[j], 118, i*90+47 + j * CFont.getStringHight(title[j]));
							 CFont.setBitMapFontTpye(g ,0xffffff, -13032703, -1);
							 CFont.drawString(g, content[i][j], 121+ CFont.getStringWidth(title[j]), i*90+47+ j * CFont.getStringHight(title[j]));
						}
					}
				} else {

					 CFont.setBitMapFontTpye(g , -4426732, -13032703, 4);
					 CFont.drawString(g, CGame.getString(0, 158), 65, i * 90 + 95, 1);
				}

				// Restores the clip to the full 240x320 screen after the highlighted slot has been
				// drawn.
				if (chooseID5 == i) {
					g.setClip(0, 0, 240, 320);
				}
			}
		}

	}

	/**
	 * Row 0 enters the game through CHAR_ENTERGAME, with m_isSend cleared so the request goes out
	 * on the next update. Row 1 opens the delete prompt with promptID 1, the row that cancels. Row
	 * 2 or mask 262144 return to the list.
	 */
	public static void updateDetail() {
		//设置菜单变量
		int menuL = detail_menu_name.length;
		updateChooseID4TouchRect(menuL, 0);
		updateChooseID4UD(menuL);
		if (CGame.isKeyPressed(196608) ) {
			if ( chooseID4 == 0 ) {
				CGame.showWait();
				m_isSend = false;
				changeState(CHAR_ENTERGAME);
			} else if ( chooseID4 == 1 ) {
				changeState(CHAR_ISDELETE);
				CGame.promptID = 1;
				chooseID4 = 0;
			} else if ( chooseID4 == 2 ) {
				changeState(CHAR_INIT);
			}
		} else if(CGame.isKeyPressed(262144)) {
			chooseID4 = 0;
			changeState(CHAR_INIT);
		}
	}

	/**
	 * Navigation wraps chooseID5 over 0..2. Confirming an occupied slot stores it in
	 * m_charSeletedId, opens CHAR_DETAIL and derives CGame.firstEnterGame from recordFirstInGame
	 * after the RMS(false, 2) call. Confirming an empty slot opens CHAR_ISCREATE instead.
	 */
	public static void updateINIT() {
		updateInitTouchRect();
		if ( CGame.isKeyPressed(16388) ) {
			if (chooseID5 > 0) {
				chooseID5--;
			}
			else {
				chooseID5 = 2;
			}
		}
		else if ( CGame.isKeyPressed(33024) ) {
			if (chooseID5 < 2) {
				chooseID5++;
			} else {
				chooseID5 = 0;
			}
		}
		else if( CGame.isKeyPressed(196608)   || CGame.b_touchMenuChoosed || CGame.updateLeftSoftKeyTouchRect()) {
			if (m_charData[chooseID5].m_CharId != -1) {
				m_charSeletedId = chooseID5;
				changeState(CHAR_DETAIL);
				chooseID4 = 0;
				RMS_RecordStore.RMS(false, 2);
				if (recordFirstInGame[chooseID5] == 0) {
					CGame.firstEnterGame = false;
				}else {
					CGame.firstEnterGame = true;
				}
			} else {
				chooseID4       = 0;
				changeState(CHAR_ISCREATE);
			}
		}
		else if( CGame.isKeyPressed(262144)  || CGame.updateRightSoftKeyTouchRect() ) {
			GoBackToMM();
		}
	}

	/**
	 * Sends the exit notice while the connection still exists, switches CGame to state 5, and then
	 * frees and drops CGame.s_NetComm. Both network steps are skipped when there is no connection.
	 * Both menu cursors are reset and CharIsNull is set.
	 */
	public static void GoBackToMM() {
		CGame.loadMainMenuRes();
		chooseID4 = 0;
		chooseID5 = 0;
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.sendCharExit(0,false);
		}
		CGame.SWITCH_STATE(5);
		CGame.endWait();
		CharIsNull = true;
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
			CGame.s_NetComm = null;
		}
	}

	public static void paintCreateErr(Graphics g){
		COMMON.paintInforBorder(g, tips, 150, 75, true, CGame.getNString(239), true);
	}

	/**
	 * Draws to two Graphics: the background and labels go to CGame.s_g, while the highlight boxes,
	 * job icons, job text, name bar and preview go to g. Step 4, or an entered name, draws the
	 * background with 4 instead of -1 as its third argument.
	 */
	public static void paintCreate(Graphics g) {
		Graphics gBG = CGame.s_g;
		if (CreateState == 4 || s_InputName != null) {
			COMMON.paintIngameBG(gBG, true, 4, 5, CGame.getString(0, 158));
		}
		else {
			COMMON.paintIngameBG(gBG,true,-1,5,CGame.getString(0,158));
		}
		COMMON.PaintBarWithTexture(g, 30, 192, 180, 20, "");
		CFont.setBitMapFontTpye(g , -4426732, -13032703, 4);

		CFont.drawString(gBG,CGame.getNString(294),120,  30, 1);
		 CFont.drawString(gBG,CGame.getString(0, 150), 120, 74, 1);
		 CFont.drawString(gBG,CGame.getString(0, 149), 120, 118, 1);
		CGame.s_sprUi.SetCurrentPalette(0);
		// Only the current step gets a highlight box, and its x follows the choice. For example,
		// sex 1 gives 1*50+110-14 = 146, and job 2 gives 2*35+90-2 = 158.
		if (CreateState == 1) {
			COMMON.PaintRectWithCorner(g,chooseID_SEX*50+110-14,49,28,17,199,false, -395174377);
		}
		if (CreateState == 2) {
			COMMON.PaintRectWithCorner(g,chooseID_JOB*35+90-2,90,25,25,199,false, -395174377);
		}
		if (CreateState == 3) {
			COMMON.PaintRectWithCorner(g,chooseID_CAMP*50+110-18,137,37,17,199,false, -395174377);
		}
		for (int i = 0; i < 2; i++) {
		}
		gBG.setColor(16770473);
		 CFont.drawString(gBG,CGame.getString(0, 33), 110, 52, 1);
		 CFont.drawString(gBG,CGame.getString(0, 32), 160, 52, 1);
		gBG.setColor(16770473);
		 CFont.drawString(gBG,CGame.getNString(150), 110, 140, 1);
		 CFont.drawString(gBG,CGame.getNString(151), 160, 140, 1);
		CGame.s_sprUi.PaintFrame(gBG,65,chooseID_SEX*50+110+10,55,0);
		CGame.s_sprUi.PaintFrame(gBG,65,chooseID_JOB*35+90+10+10,108,0);
		CGame.s_sprUi.PaintFrame(gBG,65,chooseID_CAMP*50+110+10+5,140,0);
		for (int i = 0; i < 3; i++) {
		}
		//职业 name
		String job   = CGame.getString(0, 276);
		String state = CGame.getString(0, 154);
		// Maps chooseID_JOB to a description and a title string: 0 to 277/152, 1 to 278/153, 2 to
		// 276/154 and 3 to 279/155. Any other value keeps the job 2 strings set above.
		if (chooseID_JOB == 2) {
			job         = CGame.getString(0, 276);
			state       = CGame.getString(0, 154);
		} else if (chooseID_JOB == 0) {
			job         = CGame.getString(0, 277);
			state       = CGame.getString(0, 152);
		} else if (chooseID_JOB == 1) {
			job         = CGame.getString(0, 278);
			state       = CGame.getString(0, 153);
		} else if (chooseID_JOB == 3) {
			job         = CGame.getString(0, 279);
			state       = CGame.getString(0, 155);
		}
		// Four job icons at x 90, 125, 160 and 195, using frames 8, 10, 12 and 14 of sprite 15.
		for (int i = 0; i < 4; i++) {
			CSpriteMgr.GetSpr(15).PaintFrame(g,i*2+8,i*35+90,93,0);
		}
		CFont.setBitMapFontTpye(g , -4426732, -13032703, 4);
		 CFont.drawString(gBG,CGame.getNString(1315) + ":", 90, 197, 1);
		 CFont.drawString(gBG,state, 150, 197, 1);
		CFont.setBitMapFontTpye(g , 16179625, 0xffffff, -1);

		COMMON.DrawPageRoll(g, job, FontSprite.WraptextB(job, 180, 0), 30, 220, 190, 80, 0, 6, 0, false);

		// The name bar stays empty until a name is entered, and it is highlighted only on step 4.
		String name = "";
		if (s_InputName != null) {
			name = "^x" + s_InputName + "^t";
		}
		COMMON.PaintTextBar(g, 24, 162, 128, 26, 3, CGame.getString(0, 268) + ":", name, CreateState == 4);

		// The preview is null after any state change away from CHAR_CREATE, until SetNbChar runs
		// again.
		if (s_NbChar != null) {
			s_NbChar.UpdateSpriteAnim(true);                //更新动作
			s_NbChar.PaintCharMode(g,50,120,true);  //绘制人物动作
		}
	}

	/**
	 * Rebuilds the creation preview from the current jobNum and chooseID_SEX, with the fixed name
	 * NB, id 1 and nation 0.
	 */
	public static void SetNbChar() {
		s_NbChar = null;
		s_NbChar = SetNbChar( "NB", 1, jobNum, 0, chooseID_SEX);
	}

	/**
	 * Builds a standalone CPlayer for display only. The job is taken modulo 4, so 5 becomes 1, and
	 * two ChangeDisplay calls with fixed arguments are applied.
	 */
	public static CPlayer SetNbChar( String name, int charId, int job, int nation, int sex ) {
		CPlayer player = new CPlayer();
		player.SetPlayerData( name, charId, (byte)( job%4 ), (byte)( nation ) );
		player.m_Sex = (byte) sex;
		player.ChangeDisplay( 0, 6 );
		player.ChangeDisplay( 7, 549 );
		return player;
	}

	/**
	 * Shows at most six servers. With more than six, the window starts at 0 until serverID passes
	 * 5 and then keeps serverID on the last row; for example, serverID 8 gives starIndex 3 and
	 * rows 3 to 8. Null entries leave their row empty.
	 */
	public static void paintChooseServer(Graphics g) {
		paintChooseBg(g);

		int starIndex = 0;
		if (CGame.GameServerList.size() > 6) {
			if (serverID <= 5) {
				starIndex = 0;
			}
			else {
				starIndex = serverID - 6 + 1;
			}
		}
		for (int i = 0; i < 6 && i + starIndex < CGame.GameServerList.size(); i++) {
			if (CGame.GameServerList.elementAt(i+starIndex) != null) {
				if(i + starIndex == serverID) {
					COMMON.paintChoiceBar(g, 42, i * 16 + 128, 156, 16, true);
					CFont.setBitMapFontTpye(g , 15880461, -13032703, 4);
				}
				else {
					CFont.setBitMapFontTpye(g , -4426732, -13032703, 4);
				}
				byte state = ((CharServer) CGame.GameServerList.elementAt(i+starIndex)).status;
				String s = ((CharServer) CGame.GameServerList.elementAt(i+starIndex)).m_name;

				 CFont.drawString(g, s,45, i * 16+130);
				 CFont.setBitMapFontTpye(g, stateTextcorlor[state], -13032703, 4);
					 CFont.drawString(g, CGame.getString(stateText[state]), 170,i*16+130);
			}
		}
		// Draws the two scroll arrows at y 125 and 288, horizontally centred on the width of frame
		// 94.
		int frameW =CGame.s_sprUi.GetFrameWidth(94);
		CGame.arraw_UpDown.update();
		CGame.arraw_UpDown.draw(g, (240 - frameW >> 1) + 0, 125, 2, 0);
		CGame.arraw_UpDown.draw(g, (240 - frameW >> 1) + 0, 288, 0, 0);
	}

	/**
	 * Server input is read only while no connection exists. Once ConnectToGameServer creates
	 * CGame.s_NetComm, only mask 262144 still responds, leaving to the main menu.
	 */
	public static void updateChooseServer() {
		if ( CGame.isKeyPressed(262144) ) {
			GoBackToMM();
		}else  if (CGame.s_NetComm == null) {
			updateChooseServerTouchRect();
			// A move skips at most one null entry. For example, with [A, null, B] and serverID 0,
			// mask 32768 moves to 1 and then on to 2, and from 2 mask 16384 moves back to 0.
			if ( CGame.isKeyPressed(16384) && serverID > 0) {
				serverID--;
				if (serverID > 0 && CGame.GameServerList.elementAt(serverID) == null) {
					serverID--;
				}
			}
			if ( CGame.isKeyPressed(32768) && serverID < CGame.GameServerList.size() - 1) {
				serverID++;
				if (serverID < CGame.GameServerList.size() - 1 && CGame.GameServerList.elementAt(serverID) == null) {
					serverID++;
				}
			}
			// Confirming a server under maintenance shows string 295. Otherwise record 5 is saved,
			// the connection is started and m_isGetEnd is cleared, so paintINIT hides the slot
			// contents until the flag is set again.
			if (CGame.isKeyPressed(196608) || CGame.b_touchMenuChoosed || CGame.updateLeftSoftKeyTouchRect()) {

				CharServer server = (CharServer) CGame.GameServerList.elementAt(serverID);
				if (server != null) {
					if (server.isInMaintain()) {
						CGame.showMessageBox(CGame.getNString(295));
					}
					else {
						RMS_RecordStore.RMS(true, 5);
						ConnectToGameServer(server);
						m_isGetEnd=false;
					}
				}
			}
		}
	}

	/**
	 * Rebuilds the cached background in CGame.s_gScreenBuffer only when s_refreshFlag is 3, then
	 * clears the flag. Every call copies the cached image to g.
	 */
	public static void paintChooseBg(Graphics g) {
		if (CGame.s_refreshFlag == 3) {
			CGame.PaintSplash(CGame.s_gScreenBuffer, true, true);
			int rightButten = 5;
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, false, 4, rightButten, CGame.getString(0, 165));
			COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer,40,75,160,29, 220,true,-1476395008);
			CFont.setBitMapFontTpye(CGame.s_gScreenBuffer , -4426732, -13032703, 4);
			 CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(613), 45, 89, 2);
			 CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(282), 170, 89, 2);
			COMMON.paintInforBorder(CGame.s_gScreenBuffer, 40, 122, 160, 169, false, null, true);
			CGame.s_refreshFlag = 0;
		}
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
	}

	/**
	 * Unlike paintChooseBg, this redraws the buffer every frame. It lists the nations for the
	 * first s_MaxLines entries of CGame.NATION_LIST and shows description string 344 plus the
	 * highlighted nation id.
	 */
	public static void paintLineSelect(Graphics g) {
		int rightButten = 5;
		COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, rightButten, CGame.getString(0, 165));
		CGame.s_sprUi.PaintFrame(CGame.s_gScreenBuffer, 40, 240 - CGame.s_sprUi.GetFrameWidth(40) >> 1, 75, 0);
		CGame.s_sprUi.PaintFrame(CGame.s_gScreenBuffer, 39, 0, 0, 0);
		COMMON.paintInforBorder(CGame.s_gScreenBuffer, 40, 180, 160, 80, false, null, true);
		CGame.s_refreshFlag = 0;
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);

		 CFont.setBitMapFontTpye(g , -4426732, -13032703, 4);
		 CFont.drawString(g, CGame.getNString(296), 120, 84, 1);

		String[] s = new String[CGame.s_MaxLines];
		for (int i = 0; i < CGame.s_MaxLines; i++) {
			s[i] = StringRes.NATION_NAME[CGame.NATION_LIST[i]];
		}

		COMMON.paintInforBorder(g, s, -40, 135, m_curLine, true, true, false);
		String info = CGame.getString(0, 344 + CGame.NATION_LIST[m_curLine]);
		COMMON.DrawPageRoll(g, info, FontSprite.WraptextB(info, 150, 0), 45, 185, 150, 70, 0, 5, 0, false);
	}
	/**
	 * m_curLine wraps over s_MaxLines rows. Back clears the name and returns to the list. Confirm
	 * sends the creation request with the nation from CGame.NATION_LIST[m_curLine] in place of the
	 * camp value that updateCreate sends. Without a key, a second tap on the highlighted line
	 * sends the same request.
	 */
	public static void updateLineSelect() {
		byte menuL = CGame.s_MaxLines;
		if (CGame.isKeyPressed(16388)) {
			m_curLine = (m_curLine - 1 < 0) ? (byte) (menuL - 1)
					: (byte) (m_curLine - 1);
		} else if (CGame.isKeyPressed(33024)) {
			m_curLine = (m_curLine + 1 > (menuL - 1)) ? 0
					: (byte) (m_curLine + 1);
		}
		if (CGame.isKeyPressed(262144)|| CGame.updateRightSoftKeyTouchRect()) {
			changeState(CHAR_INIT);
			s_InputName      = null;
		}else if (CGame.isKeyPressed(196608) ||  CGame.b_touchMenuChoosed || CGame.updateLeftSoftKeyTouchRect()) {
			//发送确定建立角色
			CGame.s_NetComm.sendChracterCreate(chooseID_SEX, jobNum,
					CGame.NATION_LIST[m_curLine], chooseID5, s_InputName);

			s_InputName      = null;

			CGame.showWait(5);
		} else{

			updateCurLineTouchRect(menuL, 0);
			if(CGame.b_touchMenuChoosed){
				//发送确定建立角色
				CGame.s_NetComm.sendChracterCreate(chooseID_SEX, jobNum,
						CGame.NATION_LIST[m_curLine], chooseID5, s_InputName);

				s_InputName      = null;

				CGame.showWait(5);
			}
		}

	}

	/**
	 * Keeps m_curLine equal to the confirmed character's line on every frame until mask 262144 or
	 * the right soft key returns to the list.
	 */
	public static void updateLineRefresh() {
		m_curLine = (byte)m_charData[m_charSeletedId].m_lineId;
		if (CGame.isKeyPressed(262144)|| CGame.updateRightSoftKeyTouchRect()) {
			changeState(CHAR_INIT);
		}
	}

	/**
	 * Linear search by mId that skips null entries. It returns the first match, or null when
	 * nothing matches or the list itself is null.
	 */
	public static CharServer GetServerByID(int id) {
		if (CGame.GameServerList != null) {
			for (int i = 0; i < CGame.GameServerList.size(); i++) {
				CharServer server = (CharServer) CGame.GameServerList.elementAt(i);
				if (server != null && server.mId == id) {
					return server;
				}
			}
			return null;
		}
		return null;
	}

	public static void ConnectToGameServer(CharServer server) {
		if (server != null) {
			s_sendToGs   = true;
			m_charServer = server;
			CGame.s_URL  = "socket://" + m_charServer.m_host + ":" + Integer.toString(m_charServer.m_port);
			sCurGameServerId = server.mId;
			if (CGame.NET_CONFIG_USE_SPPEDCMWAP || CGame.NET_CONFIG_USE_SOCKETCMWAP) {
				if (sIsWapProxy) {
					CGame.s_URL = "socket://" + m_charServer.m_WapHost + ":" + Integer.toString(m_charServer.m_WapPort);
				} else {
					CGame.s_URL = "socket://" + m_charServer.m_WapHost + ":" + Integer.toString(m_charServer.m_WapPort);
				}
			}
			CGame.s_NetComm  = new NetComm();
			CGame.s_NetComm.connect(CGame.s_URL,true);
			sNeedDoGameserverAction = true;

			CGame.showWait(7);
		}
	}

	/**
	 * Maps a touch to one of six rows, 16 pixels high, starting at y 130. A first tap selects the
	 * row; a second tap on the current selection sets b_touchMenuChoosed, which updateChooseServer
	 * treats as confirm.
	 */
	public static void updateChooseServerTouchRect() {
		int i = CGame.GetStateMenuTouchRect(6, 45, 130, 156, 16);
		if (i != -1) {
			if (serverID == i) {
				CGame.b_touchMenuChoosed = true;
			} else {
				serverID                 = i;
			}
		}
	}
	/**
	 * A first tap moves m_curLine and requests a redraw; a tap on the line already highlighted
	 * sets b_touchMenuChoosed, which updateLineSelect treats as confirm.
	 */
	public static void updateCurLineTouchRect(int menuL, int iSpace) {
		byte i = (byte) CGame.GetInforBorderMenuTouchID(menuL, iSpace);
		if (i != (byte) -1) {
			if (m_curLine == i) {
				CGame.b_touchMenuChoosed = true;
			} else {
				m_curLine                = i;
				CGame.s_refreshFlag      = 3;
			}
		}
	}
	/**
	 * A first tap moves chooseID4 and requests a redraw; a tap on the row already highlighted sets
	 * b_touchMenuChoosed for the prompt to act on.
	 */
	public static void updateChooseID4TouchRect(int menuL, int iSpace) {
		int i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
		if (i != -1) {
			if (chooseID4 == i) {
				CGame.b_touchMenuChoosed = true;
			} else {
				chooseID4            = i;
				CGame.s_refreshFlag = 3;
			}
		}
	}
	/**
	 * Tests fixed {x, y, w, h} rectangles: sex at x 70 and 141 (y 48), job at x 70, 111, 152 and
	 * 193 (41 wide, y 93), camp at x 70 and 141 (y 135), and the name bar at (23, 162).
	 * b_touchMenuChoosed is cleared first. The first hit sets the matching choice and step, then
	 * returns.
	 */
	public static void updateCreateTouchRect() {
		int[][] TouchRectSex  = new int[2][4];
		int[][] TouchRectJob  = new int[4][4];
		int[][] TouchRectCamp = new int[2][4];
		int[]   TouchRectName = new int[4];
		TouchRectSex[0][0]    = 70;
		TouchRectSex[1][1]    = TouchRectSex[0][1] = 48;
		TouchRectSex[1][2]    = TouchRectSex[0][2] = 71;
		TouchRectSex[1][3]    = TouchRectSex[0][3] = 20;
		TouchRectSex[1][0]    = TouchRectSex[0][0] + 71;

		TouchRectCamp[0][0]   = 70;
		TouchRectCamp[1][1]   = TouchRectCamp[0][1] = 135;
		TouchRectCamp[1][2]   = TouchRectCamp[0][2] = 71;
		TouchRectCamp[1][3]   = TouchRectCamp[0][3] = 20;
		TouchRectCamp[1][0]   = TouchRectCamp[0][0] + 71;

		TouchRectJob[0][0]    = 70;
		TouchRectJob[1][1]    = TouchRectJob[2][1] = TouchRectJob[3][1] = TouchRectJob[0][1] = 93;
		TouchRectJob[1][2]    = TouchRectJob[2][2] = TouchRectJob[3][2] = TouchRectJob[0][2] = 41;
		TouchRectJob[1][3]    = TouchRectJob[2][3] = TouchRectJob[3][3] = TouchRectJob[0][3] = 20;
		TouchRectJob[1][0]    = TouchRectJob[0][0] + 41;
		TouchRectJob[2][0]    = TouchRectJob[1][0] + 41;
		TouchRectJob[3][0]    = TouchRectJob[2][0] + 41;
		TouchRectName[0]      = 23;
		TouchRectName[1]      = 162;
		TouchRectName[2]      = 195;
		TouchRectName[3]      = 25;
		CGame.b_touchMenuChoosed = false;
		for (int i = 0; i < 2; i++) {
			if (CGame.pointerRInRect(TouchRectSex[i])) {
				chooseID_SEX         = (byte) i;

				SetNbChar();

				CGame.s_refreshFlag = 3;
				CreateState          = 1;

				return;
			}
		}
		for (byte i = 0; i < 4; i++) {
			if (CGame.pointerRInRect(TouchRectJob[i])) {
				if (jobNum != i) {
					jobNum          = i;
					chooseID_JOB    = i;
					SetNbChar();
					COMMON.RollY    = -35;
				}
				CGame.s_refreshFlag = 3;
				CreateState          = 2;

				return;
			}
		}
		for (int i = 0; i < 2; i++) {
			if (CGame.pointerRInRect(TouchRectCamp[i])) {
				chooseID_CAMP       = (byte) i;
				CGame.s_refreshFlag = 3;
				CreateState          = 3;
				return;
			}
		}

		// A tap while already on step 4 sets b_touchMenuChoosed, which updateCreate uses to open
		// the input form. A first tap moves to step 4 and resets jobNum to 0 unless it is between
		// 1 and 3.
		if (CGame.pointerRInRect(TouchRectName)) {
			if (CreateState == 4) {
				CGame.b_touchMenuChoosed = true;
			} else {
				if (jobNum <= 0 || jobNum > 3) {
					jobNum          = 0;
					chooseID_JOB    = 0;
					SetNbChar();
					COMMON.RollY    = -35;
				}
				CGame.s_refreshFlag = 3;
				CreateState          = 4;
			}
		}
	}

	/**
	 * Rects 0 to 2 are the slot bars drawn by paintINIT; rect 3 is frame 211 centred on (120,
	 * 307), the bottom button.
	 */
	public static void updateInitTouchRect() {
		int[][] TouchRect = new int[4][4];
		TouchRect[0][0]   = TouchRect[1][0] = TouchRect[2][0] = 10;
		TouchRect[0][1]   = 37;
		TouchRect[1][1]   = TouchRect[0][1] + 90;
		TouchRect[2][1]   = TouchRect[1][1] + 90;
		TouchRect[0][2]   = TouchRect[1][2] = TouchRect[2][2] = 222;
		TouchRect[0][3]   = TouchRect[1][3] = TouchRect[2][3] = 78;
		TouchRect[3][0]   = 120 - ((int) (CGame.s_sprUi.GetFrameWidth(211)) >> 1);
		TouchRect[3][1]   = (307) - ((int) (CGame.s_sprUi.GetFrameHeight(211)) >> 1);
		TouchRect[3][2]   = CGame.s_sprUi.GetFrameWidth(211);
		TouchRect[3][3]   = CGame.s_sprUi.GetFrameHeight(211);

		// Tapping the button on an occupied slot passes through CHAR_DETAIL and ends in
		// CHAR_ENTERGAME with m_isSend cleared, so the next update sends the enter request. On an
		// empty slot, it prepares the creation form the same way as row 0 of updateIsCreate.
		if (CGame.pointerRInRect(TouchRect[3])) {
			if (m_charData[chooseID5].m_CharId != -1) {
				m_charSeletedId = chooseID5;
				changeState(CHAR_DETAIL);
				chooseID4 = 0;
				RMS_RecordStore.RMS(false, 2);
				if (recordFirstInGame[chooseID5] == 0) {
					CGame.firstEnterGame = false;
				} else {
					CGame.firstEnterGame = true;
				}
				CGame.showWait();
				m_isSend = false;
				changeState(CHAR_ENTERGAME);

			} else {
				chooseID_NATION = 0;
				chooseID_JOB    = (byte) GLLib.Math_Rand( 0, 4 );
				CreateState     = 1;
				choiceNum = 0;
				nationNum = 0;
				jobNum = chooseID_JOB;
				chooseID4 = 0;
				SetNbChar();
				CGame.s_NetComm.sendLineUpdate();
			}
		}
		CGame.b_touchMenuChoosed = false;
		// A first tap highlights a slot; a tap on the slot already highlighted sets
		// b_touchMenuChoosed, which updateINIT treats as confirm.
		for (int i = 0; i < 3; i++) {
			if (CGame.pointerRInRect(TouchRect[i])) {
				if (chooseID5 == i) {
					CGame.b_touchMenuChoosed = true;
				} else {
					chooseID5 = i;
					int m_CharId = m_charData[chooseID5].m_CharId;
				}
				CGame.s_refreshFlag = 3;
				return;
			}
		}

	}

	/**
	 * One entry of CGame.GameServerList. m_host and m_port form the direct socket URL, and
	 * m_WapHost and m_WapPort the URL used when a CMWAP flag is set.
	 */
	public static class CharServer {

		public int    m_port;
		public String m_host;
		public String m_WapHost;
		public int    m_WapPort;
		public String m_name;
		public int    mId;

		public byte status;

		// status 3 means the server is under maintenance
		boolean isInMaintain () {
			return status == 3;
		}

	}

}
