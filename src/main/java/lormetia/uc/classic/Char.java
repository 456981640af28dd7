/*
 * Runs the character screens of the game client as a frame-driven state machine: the static
 * m_state picks which update routine handles input and which paint routine draws each frame, and
 * changeState moves between states. The flow goes from the server list (ConnectToGameServer opens
 * a NetComm) to the three-slot character list. From there the player can open the detail menu to
 * enter or delete a character, or confirm creation and fill in the sex, job, camp and name form. A
 * network request is then sent. All state is static and shared across these routines: chooseID5 is
 * the slot cursor, chooseID4 is the popup-menu cursor, and m_isSend lets a per-frame routine send
 * its request only once. The nested CharServer type holds one server-list entry.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class Char implements DATA {
	
	/**
	 * Values of m_state; update() has cases only for some of them, and paint() draws the slot list
	 * through its default branch for any state it does not name.
	 */
	public static final int CHAR_ISCREATE = 9;
	public static final int CHAR_INIT = 0;
	public static final int CHAR_ENTERGAME = 7;
	public static final int CHAR_HASENTERGAME = 11;
	public static final int CHAR_CREATE = 5;
	public static final int CHAR_DETAIL = 1;
	public static final int CHAR_DEL = 6;
	public static final int CHOOSE_SERVER = 13;
	/**
	 * Also the value written to CGame.s_refreshFlag to ask for a repaint.
	 */
	public static final int PAINTING = 3;
	public static final int CHAR_ERR = 12;
	public static final int NAME_EXIST = 14;
	public static final int REFRESH_LIST = 4;
	public static final int CHOOSE_SERVER_ERROR = 15;
	public static final int CHOOSE_SERVER_WAIT = 16;
	public static final int CONNECT = 17;
	static final int CHARFRAME[] = { 15, 10, 1, 15, 15, 15 };
	/**
	 * Slot count that chooseID5 wraps over in updateINIT; m_charData, m_CharIndex and
	 * recordFirstInGame each hold three entries to match.
	 */
	public static final int TOTAL_CHAR_NUMBER = 3;
	public static final int CONNECTING_LIST = 2;
	public static final int CHAR_LINE_REFRESH = 18;
	public static final int CHAR_LINE_SELECT = 19;
	
	/**
	 * Set by ConnectToGameServer from the chosen server's mId.
	 */
	public static int sCurGameServerId;
	public static String LastChooseServerName = "";
	
	/**
	 * paintINIT draws slot details only while this is true; updateChooseServer clears it after
	 * starting a connection, so stale details stay hidden.
	 */
	public static boolean m_isGetEnd = false;
	/**
	 * Cursor in the small popup menus (detail and create-confirm); wrapped by updateChooseID4UD,
	 * set by taps, and reset to 0 whenever a menu is left.
	 */
	public static int chooseID4;
	/**
	 * Highlighted character slot, 0..2; it is also the slot index passed to sendChracterCreate and
	 * the slot that updateIsDelete deletes.
	 */
	static int chooseID5;
	/**
	 * Row of the creation form that has focus: 1 sex, 2 job, 3 camp, 4 name, as matched by the
	 * branches in updateCreate; key moves clamp it to 1..4.
	 */
	public static int CreateState = 1;
	public static int choiceNum = 0;
	public static byte chooseID_SEX = 0;
	public static byte chooseID_JOB;
	/**
	 * Two-valued camp toggle, 0 or 1; on submit it is copied into m_curLine and sent as the line
	 * argument.
	 */
	public static byte chooseID_CAMP;
	public static byte chooseID_NATION;
	/**
	 * Per-slot flag: 0 makes CGame.firstEnterGame false and any other value makes it true;
	 * deleting a slot sets it back to 1 and saves it with RMS(true, 2).
	 */
	static byte[] recordFirstInGame = { 1, 1, 1 };
	
	/**
	 * Three slot players; a slot whose m_CharId is -1 counts as empty everywhere in this class.
	 */
	public static CPlayer[] m_charData = { new CPlayer(), new CPlayer(), new CPlayer() };
	public static int m_charSeletedId;
	public static int m_CharIndex [] = {-1,-1,-1};
	public static int m_account = 0;
	/**
	 * The server most recently passed to ConnectToGameServer; its host and port build CGame.s_URL.
	 */
	public static CharServer m_charServer;
	static boolean s_ShowSexBg;
	
	/**
	 * Preview player for the current job and sex, rebuilt by SetNbChar(); changeState nulls it for
	 * every state except CHAR_CREATE.
	 */
	static CPlayer s_NbChar;
	/**
	 * Four preview players, one per job index, drawn in the job columns that are not selected;
	 * built when creation is prepared and rebuilt with the new sex on a sex tap.
	 */
	public static CPlayer[] s_temp_NbChar;
	/**
	 * paintCreate and updateCreateTouchRect use this button and s_temp_NbChar directly, so both
	 * must be built by the creation setup before CHAR_CREATE is drawn or updated.
	 */
	public static UiFrame.uiBox JoinGameButton;
	public static int nationNum = 0;
	public static int jobNum = 0;
	public int SelectedId;
	public String m_ConPassword;
	public int[] m_confirm;
	public int m_confirmNum;
	public String m_newname;
	public String m_password;
	public byte m_NumChar = 0;
	int byteW = 13;
	/**
	 * Rows drawn by paintBack while in CHAR_CREATE, each handed whole to COMMON.paintControel1.
	 */
	int[][] bp1 = { { 23, 47, 192, 19, 9919524, 9919524 }, { 23, 97, 192, 19, 9919524, 9919524 } };
	int[][] bp2 = { { 30, 62, 57, 106, 16577506, 11637914 }, { 91, 62, 57, 106, 16577506, 11637914 },
			{ 152, 62, 57, 106, 16577506, 11637914 }, { 38, 181, 161, 18, 16577506, 14145495 },
			{ 38, 204, 161, 18, 16577506, 14145495 }, { 38, 227, 161, 18, 16577506, 14145495 },
			{ 38, 251, 161, 18, 16577506, 14145495 } };
	int[][] bp4 = { { 75, 150, 90, 25, 16642254, 16642254 }, { 75, 175, 90, 25, 16642254, 16642254 },
			{ 75, 200, 90, 25, 16642254, 16642254 } };
	public static final int[] m_deleteChar = { 42, 30, 43 };
	public static final int[] m_newChar = { 29, 43 };
	public static final String m_attri[] = { CGame.getString(0, 34),
	CGame.getString(0, 34), CGame.getString(0, 34) };
	public static ASprite s_IntroSpr;
	/**
	 * Current screen state; changeState should be used to set it so the preview reset and the
	 * repaint request happen.
	 */
	public static int m_state = 0;
	public static int m_lastState = 0;
	public static boolean s_sendToGs;
	public static boolean CharIsNull = false;
	
	/**
	 * String ids for the detail menu; by updateDetail's branches, index 0 enters the game, 1 asks
	 * to delete and 2 goes back.
	 */
	static int detail_menu_name[] = { 162, 163, 164 };
	/**
	 * String ids for the create-confirm menu; index 0 prepares creation and 1 cancels (see
	 * updateIsCreate).
	 */
	static int create_char_menu[] = { 158, 164 };
	/**
	 * Name typed for the new character; null means no name yet. It is cleared after every send or
	 * cancel, and updateCreate nulls it when it fails validation.
	 */
	static String s_InputName;
	static String tips = "";
	
	/**
	 * Both arrays are indexed by CharServer.status, so status must be 0..3; for example, status 3
	 * draws string 0x12d in color 0xff00f6.
	 */
	public static int stateTextcorlor[] = { 0xa50000, 0xff9600, 0xbd11, 0xff00f6 };
	public static int stateText[] = { 0x12a, 0x12b, 0x12c, 0x12d };
	/**
	 * Cursor into CGame.GameServerList, moved by keys and set by slip touches.
	 */
	static int serverID = 0;
	static int stateNum = 0;
	/**
	 * Line chosen for creation: the form copies chooseID_CAMP into it, while line select wraps it
	 * over 0..s_MaxLines-1 and uses it to index CGame.NATION_LIST.
	 */
	public static byte m_curLine = 0;
	public static final int CHAR_ISDELETE = 10;
	public static final int FINISH_CREATE = 8;
	/**
	 * Read by ConnectToGameServer only when a CMWAP network config flag is on.
	 */
	public static boolean sIsWapProxy = false;
	public static String sWapGameServerUrl;
	/**
	 * Raised by ConnectToGameServer once the connect call has been issued.
	 */
	public static boolean sNeedDoGameserverAction;
	/**
	 * One-shot gate: updateList, updateDelChar and updateEnterGame send only while it is false and
	 * then set it true. Callers clear it before entering those states so that a routine called
	 * every frame sends exactly one request.
	 */
	public static boolean m_isSend;
	
	/**
	 * Clears per-session client state (auto fight, new-mail flag, chat queues, activity and pet
	 * lists, missions) before the character screen runs. When fromLongMessage is true, it also
	 * puts the slot cursor back on the last selected character and plays sound 0.
	 */
	public static void init(boolean fromLongMessage) {
		CGame.s_autoFight = false;
		CMail.havaNewMail = false;
		CChat.ResetPlayerMsg();
		CChat.ResetQueMsg();
		CGame.s_ActivityList.removeAllElements();
		CPet.s_petsList.removeAllElements();
		CMission.ResetMission();
		if (fromLongMessage) {
			Char.chooseID5 = Char.m_charSeletedId;
			Sound.PlaySound(0);
		}
	}
	
	/**
	 * Entering CHAR_CREATE hides the sex background; any other state drops the s_NbChar preview,
	 * so SetNbChar must run again before the creation preview is needed. Every call requests a
	 * repaint.
	 */
	public static void changeState(int state) {
		m_state = state;
		if (m_state == CHAR_CREATE) {
			s_ShowSexBg = false;
		} else
			s_NbChar = null;
		CGame.s_refreshFlag = PAINTING;
	}
	
	public static int getState() {
		return m_state;
	}
	
	/**
	 * On the first frame it shows the wait screen and asks for a list refresh. The key mask 262144
	 * leaves for the main menu at any frame, even while waiting.
	 */
	public static void updateList(){
		if( !m_isSend ){
			CGame.showWait(7);
			CGame.s_NetComm.send_CharList_Refresh( 0 );
			m_isSend = true;
		}
		if (CGame.isKeyPressed(262144)) {
			GoBackToMM();
		}
	}
	
	/**
	 * Sends the delete for m_charSeletedId once; this routine never leaves CHAR_DEL by itself.
	 */
	public static void updateDelChar(){
		if( !m_isSend ){
			CGame.s_NetComm.sendChracterDelete( m_charData[ m_charSeletedId ].m_CharId );
			m_isSend = true;
		}
	}
	
	/**
	 * Saves the character id into Login.s_QERms[1] and persists RMS record 5 before sending the
	 * selection. The same object is then registered as the main character and appended to
	 * CActor.s_PlayerList, and any team list is emptied. updateEnterGame passes -1 as lineId.
	 */
	public static void SendCharEnterGame(CPlayer p, int lineId) {
		Login.s_QERms[1] = p.m_CharId;
		RMS_RecordStore.RMS(true, 5);
		CPlayer c = p;
		CGame.s_Username = c.m_Name;
		CGame.showWait(7);
		CGame.s_NetComm.sendCharacterSelected(c.m_CharId, null, lineId);
		CPlayer actor = p;
		CActor.s_PlayerList.addElement(actor);
		CGame.s_MainChar = actor;
		if (CGame.s_teamList != null) {
			CGame.s_teamList.removeAllElements();
		}
	}
	
	/**
	 * Sends the enter-game request once, then drops back to CHAR_INIT and clears timed missions;
	 * m_isSend stays true, so later calls send nothing until something clears it.
	 */
	public static void updateEnterGame(){
		if( !m_isSend ){
			SendCharEnterGame( m_charData[ m_charSeletedId ], -1 );
			m_isSend = true;
			changeState( CHAR_INIT );
			CMission.m_TimingMission.removeAllElements();
		}
	}
	
	
	/**
	 * Called once per frame; it only dispatches to the handler for the current state.
	 */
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
		case CHAR_DEL:
			updateDelChar();
			break;
		case CHAR_CREATE:
			updateCreate();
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
		case CHOOSE_SERVER_WAIT:
		case CHOOSE_SERVER_ERROR:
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
	 * Both the wait and the error state wait for the mask 393216, then reopen the server list and
	 * close the message box.
	 */
	private static void updateStop() {
		if (CGame.isKeyPressed(393216)) {
			changeState(CHOOSE_SERVER);
			CGame.stopMessageBox();
		}
	}
	
	/**
	 * Any key or touch returns to the creation form.
	 */
	private static void updateNameExist() {
		if (CGame.isAnyKeyPressed() || CGame.updateTouchEventPress5()) {
			changeState(CHAR_CREATE);
		}
	}
	
	/**
	 * Wraps chooseID4 over 0..MenuL-1: with MenuL 3, pressing 16388 at 0 gives 2, and pressing
	 * 33024 at 2 gives 0.
	 */
	private static void updateChooseID4UD(int MenuL) {
		int i;
		
		i = MenuL - 1;
		if (CGame.isKeyPressed(16388)) {
			chooseID4 = chooseID4 - 1 < 0 ? i : chooseID4 - 1;
		} else if (CGame.isKeyPressed(33024)) {
			chooseID4 = chooseID4 + 1 > i ? 0 : chooseID4 + 1;
		}
	}
	
	/**
	 * Confirmation box whose text joins strings 168 and 30; the options come from CGame.sMenuYC
	 * and CGame.promptID is highlighted.
	 */
	private static void paintIsDelete(Graphics g) {
		
		String name = "";
		name += CGame.getString(0, 168);
		String name1 = CGame.getString(0, 30);
		
		COMMON.paintInforBorder(g, name + name1, CGame.sMenuYC, CGame.promptID, 250, true, CGame.getString(0, 177), true);
	}
	
	/**
	 * promptID 0 confirms and 1 cancels; updateDetail sets promptID to 1 before entering, so
	 * cancel starts highlighted.
	 */
	private static void updateIsDelete() {
		
		int menuL = CGame.sMenuYC.length;
		
		CGame.updatePromptIDTouchRect(menuL, 0);
		CGame.updatePromptIDUD(menuL);
		if (CGame.isKeyPressed(196608)) {// YES
			
			if (CGame.promptID == 0) {
				// chooseID5 equals m_charSeletedId here, because updateINIT set both when the
				// detail menu opened.
				CGame.s_NetComm.sendChracterDelete(m_charData[chooseID5].m_CharId);
				m_isSend = false;
				// The slot is reset to first-entry and saved right away, so a new character
				// created there starts as a first entry.
				recordFirstInGame[chooseID5] = 1;
				RMS_RecordStore.RMS(true, 2);
				changeState(CHAR_INIT);
				CGame.promptID = 0;
				CGame.showWait();
			}
			
			else if (CGame.promptID == 1) {
				changeState(CHAR_INIT);
				CGame.promptID = 0;
			}
			
		} else if (CGame.isKeyPressed(262144)) {// NO
			changeState(CHAR_INIT);
			chooseID4 = 0;
			CGame.promptID = 0;
		}
		
	}
	
	/**
	 * Confirming option 0 prepares a fresh form (nation 0, job from GLLib.Math_Rand(0, 4), focus
	 * on the sex row), then builds the previews and the join button and asks the server for a line
	 * update. The state is not changed here.
	 */
	private static void updateIsCreate() {
		
		int MenuL = create_char_menu.length;
		
		updateChooseID4TouchRect(MenuL, 0);
		updateChooseID4UD(MenuL);
		if (CGame.isKeyPressed(196608)) {// YES
			if (chooseID4 == 0) {
				
				{
					chooseID_NATION = 0;
					chooseID_JOB = (byte) GLLib.Math_Rand(0, 4);
					Char.CreateState = 1;
					choiceNum = 0;
					nationNum = 0;
					// jobNum and chooseID_JOB are kept equal; SetNbChar reads jobNum while
					// painting reads chooseID_JOB.
					jobNum = chooseID_JOB;
					chooseID4 = 0;
					SetNbChar();
					
					JoinGameButton = new UiFrame.uiBox(215, 216);
					s_temp_NbChar = new CPlayer[4];
					for (int i = 0; i < 4; i++) {
						s_temp_NbChar[i] = new CPlayer();
						s_temp_NbChar[i] = SetNbChar("noname", -1, i, 0, (int) chooseID_SEX);
					}
					CGame.s_NetComm.sendLineUpdate();
				}
				
				
			} else if (chooseID4 == 1) {
				changeState(CHAR_INIT);
				chooseID4 = 0;
			}
			
		} else if (CGame.isKeyPressed(262144)) {// NO
			changeState(CHAR_INIT);
			chooseID4 = 0;
		}
		
	}
	
	/**
	 * Any pressed key (s_KeyPressed non-zero) or a touch returns to the form.
	 */
	static void updateCreateErr() {
		
		if (CGame.s_KeyPressed != 0 || CGame.updateTouchEventPress5()) {
			changeState(CHAR_CREATE);
		}
		
	}
	
	/**
	 * Order per frame: touch regions first, which may move focus or set b_touchMenuChoosed. Then
	 * focus moves, then value changes for the focused row, then submit and cancel.
	 */
	static void updateCreate() {
		
		updateCreateTouchRect();
		
		if (CGame.isKeyPressed(16388)) {
			// Clamped, not wrapped: focus 1 stays 1 on 16388, and focus 4 stays 4 on 33024.
			Char.CreateState = Char.CreateState <= 1 ? Char.CreateState : Char.CreateState - 1;
			CGame.s_refreshFlag = PAINTING;
		} else if (CGame.isKeyPressed(33024)) {
			s_ShowSexBg = true;
			
			Char.CreateState = Char.CreateState >= 4 ? Char.CreateState : Char.CreateState + 1;
			CGame.s_refreshFlag = PAINTING;
		}
		
		if (Char.CreateState == 0);
		else if (Char.CreateState == 1) {
			if (CGame.isKeyPressed(4112)) {
				// Sex has two values, so both direction keys toggle it 0 to 1 and back.
				Char.chooseID_SEX = (byte) (Char.chooseID_SEX != 0 ? 0 : 1);
				SetNbChar();
				
			} else if (CGame.isKeyPressed(8256)) {
				Char.chooseID_SEX = (byte) (Char.chooseID_SEX != 0 ? 0 : 1);
				SetNbChar();
			}
			
		} else if (Char.CreateState == 2) {
			if (CGame.isKeyPressed(4112)) {
				// Job wraps over 0..3: 16388-side key 4112 at 0 gives 3, and 8256 at 3 gives 0.
				// The preview is rebuilt and COMMON.RollY reset to -35 on every change.
				if (Char.jobNum > 0) {
					Char.jobNum--;
					Char.chooseID_JOB--;
				} else {
					Char.jobNum = 3;
					Char.chooseID_JOB = 3;
				}
				SetNbChar();
				COMMON.RollY = -35;
				CGame.s_refreshFlag = PAINTING;
			} else if (CGame.isKeyPressed(8256)) {
				if (Char.jobNum < 3) {
					Char.jobNum++;
					Char.chooseID_JOB++;
				} else {
					Char.jobNum = 0;
					Char.chooseID_JOB = 0;
				}
				SetNbChar();
				COMMON.RollY = -35;
				CGame.s_refreshFlag = PAINTING;
			}
			
		} else if (Char.CreateState == 3) {
			if (CGame.isKeyPressed(4112)) {
				Char.chooseID_CAMP = (byte) (Char.chooseID_CAMP != 0 ? 0 : 1);
			} else if (CGame.isKeyPressed(8256)) {
				Char.chooseID_CAMP = (byte) (Char.chooseID_CAMP != 0 ? 0 : 1);
			}
			
		} else if (Char.CreateState == 4) {
			// Opens input form 10 and returns at once, so this frame skips validation and submit.
			if (CGame.isKeyPressed(65536) || CGame.b_touchMenuChoosed) {
				CInputForm.Start((byte) 10);
				return;
			}
			if (s_InputName != null) {
				// A name longer than 6 characters, or one holding '^' (the font's markup marker,
				// as in "^x"...) or a space, is dropped with a message, so the submit below cannot
				// send it.
				if (s_InputName.length() > 6) {
					s_InputName = null;
					tips = CGame.getNString(0x120);
					CGame.showMessageBox(tips);
				} else if (s_InputName.indexOf('^') != -1 || s_InputName.indexOf(' ') != -1) {
					s_InputName = null;
					tips = CGame.getNString(0x121);
					CGame.showMessageBox(tips);
				}
			}
			
		}
		
		// Submit needs a name: camp goes out as the line via m_curLine, together with sex, jobNum
		// and slot chooseID5; without a name, message 0x122 is shown instead.
		if (CGame.isKeyPressed(131072) || CGame.updateLeftSoftKeyTouchRect()) {
			
			if (s_InputName != null) {
				{
					CGame.showWait();
					Char.m_isSend = false;
					m_curLine = chooseID_CAMP;
					CGame.s_NetComm.sendChracterCreate(Char.chooseID_SEX, Char.jobNum, m_curLine, Char.chooseID5, s_InputName);
					s_InputName = null;
					CGame.showWait(5);
				}
				
			} else {
				tips = CGame.getNString(0x122);
				CGame.showMessageBox(tips);
			}
			
		}
		// Cancel discards the typed name before returning to the list.
		if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()) {
			s_InputName = null;
			changeState(CHAR_INIT);
		}
		
	}
	
	static void updateHasEnterGame() {
		
		if (CGame.isAnyKeyPressed()) {
			changeState(CHAR_INIT);
		}
		
	}
	
	/**
	 * Detail, has-entered and delete states draw the slot list under their popup; the server error
	 * and wait states only show a message box.
	 */
	static void paint(Graphics g) {
		
		switch (getState()) {
		
		case CHAR_DETAIL:
			paintINIT(g);
			paintDetail(g, detail_menu_name);
			break;
		case CHAR_CREATE:
			paintCreate(g);
			break;
		case CHAR_HASENTERGAME:
			paintINIT(g);
			CGame.paintPrompt1(g, CGame.getString(0, 177), CGame.getString(0, 274));
			break;
		case CHAR_ISCREATE:
			paintIsCreate(g);
			break;
		case CHAR_ISDELETE:
			paintINIT(g);
			String[] temp = new String[2];
			temp[0] = CGame.getString(0, 4);
			temp[1] = CGame.getString(0, 44);
			paintIsDelete(g);
			break;
		
		case CHOOSE_SERVER:
			paintChooseServer(g);
			break;
		
		case CHOOSE_SERVER_ERROR:
			CGame.showMessageBox(CGame.getNString(0x123));
			break;
		
		case CHOOSE_SERVER_WAIT:
			CGame.showMessageBox(CGame.getNString(0x10a) + "...");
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
	 * Menu of string ids m at width 110 with chooseID4 highlighted.
	 */
	public static void paintDetail(Graphics g, int[] m) {
		COMMON.paintInforBorder(g, 0, m, 110, chooseID4, false, true);
	}
	
	/**
	 * Draws bp1 only while in CHAR_CREATE.
	 */
	public void paintBack(Graphics g) {
		if (getState() == CHAR_CREATE) {
			for (int i = 0; i < bp1.length; ++i) {
				if (i < 2)
					COMMON.paintControel1(g, bp1[i]);
				else
					COMMON.paintControel(g, bp1[i]);
			}
		}
	}
	
	/**
	 * Draws the background, the button frame 215 centered on (400, 440) and three slot panels 224
	 * wide at x = 42 + 246 * i, that is 42, 288 and 534. The button label is string 162 when the
	 * selected slot holds a character and 158 when it is empty.
	 */
	public static void paintINIT(Graphics g) {
		
		int frameRect[] = new int[4];
		// 角色界面
		String tempstr = CGame.getString(0, 157);
		
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getString(0, 157));
		
		CGame.s_sprUi.PaintFrame(g, 215, 400 - (CGame.s_sprUi.GetFrameWidth(215) >> 1), 440 - (CGame.s_sprUi.GetFrameHeight(215) >> 1), 0);
		CFont.setBitMapFontTpye(g, 0xFFBC7414, 0xFF392301, 4);
		CGame.s_sprUi.GetFrameRect(215, 1, frameRect, 0);
		
		if (m_charData[chooseID5].m_CharId != -1) {
			CFont.drawString(g, CGame.getString(0, 162), 400, 440 + frameRect[1] - 8, 1);
			
		} else {
			tempstr = CGame.getString(0, 158);
			CFont.drawString(g, tempstr, 400, 440 + frameRect[1] - 8, 1);
		}
		
		for (int i = 0; i < 3; ++i) {
			COMMON.PaintTextBar(g, 42 + 246 * i, 86, 224, 312, 0, null, null, chooseID5 == i);
		}
		
		if (m_isGetEnd) {
			String[] head = new String[5];
			String str[][] = new String[3][5];
			head[0] = CGame.getString(0, 437);
			head[1] = CGame.getString(0, 159);
			head[2] = CGame.getString(0, 160);
			head[3] = CGame.getString(0, 161);
			head[4] = CGame.getNString(0x125);
			for (int i = 0; i < 3; ++i) {
				// The name is wrapped in ^x ... ^t markup; the level is converted to text by
				// string concatenation.
				str[i][0] = "^x" + m_charData[i].m_Name + "^t";
				str[i][1] = (int) m_charData[i].m_Level + "";
				// Job text is string 152 + m_Job, and nation text comes from
				// StringRes.NATION_NAME.
				str[i][2] = CGame.getString(0, 152 + (int) m_charData[i].m_Job);
				str[i][3] = StringRes.NATION_NAME[(int) m_charData[i].m_Nation];
				
				str[i][4] = m_charData[i].m_ZoneName;
				if (m_charData[i].m_CharId != -1) {
					m_charData[i].UpdateSpriteAnim(true);
					// The selected slot plays its attack animation and the others their stay
					// animation.
					if (chooseID5 == i) {
						m_charData[i].SetAnim(m_charData[i].GetAttackAnimID());
						
					} else {
						m_charData[i].SetAnim(m_charData[i].GetStayAnimID());
						
					}
					// x = 42 + 112 + 246 * i centers the model in its 224-wide panel; slot 1 gives
					// 400.
					m_charData[i].PaintCharMode(g, 42 + 112 + 246 * i, 210, false);
					
					for (int j = 0; j < 5; ++j) {
						CFont.setBitMapFontTpye(g, 0xFFBC7414, 0xFF392301, 4);
						// Five rows start at y 266, each font height + 2 apart; each value is
						// drawn right after its header's width.
						CFont.drawString(g, head[j], 42 + 10 + 246 * i, (CFont.getStringHight(head[j]) + 2) * j + 266);
						CFont.setBitMapFontTpye(g, 0xffffff, 0xFF392301, -1);
						CFont.drawString(g, str[i][j], 42 + 246 * i + 10 + CFont.getStringWidth(head[j]), (CFont.getStringHight(head[j]) + 2) * j + 266);
						
					}
				} else {
					CFont.setBitMapFontTpye(g, 0xFFBC7414, 0xFF392301, 4);
					CFont.drawString(g, CGame.getString(0, 158), 42 + 112 + 246 * i, 242, 1);
					
				}
				
				if (chooseID5 == i) {
					// The clip is reset to the full 800x480 screen before the selection border is
					// drawn.
					g.setClip(0, 0, 800, 480);
					CGame.paintSelectButtonBorder(g, 42 + 246 * i, 86, 224, 312);
				}
			}
		}
	}
	
	/**
	 * Option 0 clears m_isSend before entering CHAR_ENTERGAME so updateEnterGame sends exactly
	 * once; option 1 opens the delete prompt with cancel highlighted.
	 */
	public static void updateDetail() {
		
		int menuL = detail_menu_name.length;
		
		updateChooseID4TouchRect(menuL, 0);
		updateChooseID4UD(menuL);
		
		if (CGame.isKeyPressed(196608)) {
			if (chooseID4 == 0) {
				CGame.showWait();
				m_isSend = false;
				changeState(CHAR_ENTERGAME);
			}
			
			else if (chooseID4 == 1) {
				changeState(CHAR_ISDELETE);
				CGame.promptID = 1;
				chooseID4 = 0;
			} else if (chooseID4 == 2) {
				changeState(CHAR_INIT);
			}
			
		} else if (CGame.isKeyPressed(262144)) {// BACK
			chooseID4 = 0;
			changeState(CHAR_INIT);
		}
		
	}
	
	/**
	 * Touch handling runs first, and a second tap on the same slot sets b_touchMenuChoosed, which
	 * the confirm branch below accepts. The keys 4112 and 8256 wrap chooseID5 over 0..2.
	 */
	public static void updateINIT() {
		
		updateInitTouchRect();
		
		if (CGame.isKeyPressed(4112)) {
			if (chooseID5 > 0)
				chooseID5--;
			else
				chooseID5 = TOTAL_CHAR_NUMBER - 1;
			
		} else if (CGame.isKeyPressed(8256)) {
			if (chooseID5 < TOTAL_CHAR_NUMBER - 1)
				chooseID5++;
			else
				chooseID5 = 0;
			
		} else if (CGame.isKeyPressed(196608) || CGame.b_touchMenuChoosed || CGame.updateLeftSoftKeyTouchRect()) {
			if (m_charData[chooseID5].m_CharId != -1) {
				m_charSeletedId = chooseID5;
				changeState(CHAR_DETAIL);
				chooseID4 = 0;
				// RMS(false, 2) runs before recordFirstInGame is read for the chosen slot.
				RMS_RecordStore.RMS(false, 2);
				
				if (recordFirstInGame[chooseID5] == 0) {
					CGame.firstEnterGame = false;
				} else
					CGame.firstEnterGame = true;
				
			} else {
				// An empty slot loads sprite 0x0d for the creation screen and opens the create
				// confirm.
				s_IntroSpr = CSpriteMgr.GetSpr(0x0d);
				chooseID4 = 0;
				changeState(CHAR_ISCREATE);
			}
			
		} else if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()) {
			GoBackToMM();
		}
		
	}
	
	/**
	 * Order matters: the exit message is sent while s_NetComm still exists, and only after the
	 * state switch is the connection freed and nulled. updateChooseServer treats a null s_NetComm
	 * as ready for a new choice.
	 */
	public static void GoBackToMM() {
		CGame.loadMainMenuRes();
		chooseID4 = 0;
		chooseID5 = 0;
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.sendCharExit(0, false);
		}
		CGame.SWITCH_STATE(5);
		CGame.endWait();
		CharIsNull = true;
		if(CGame.s_NetComm != null){
			CGame.s_NetComm.free();
			CGame.s_NetComm = null;
		}
	}
	
	/**
	 * Shows the last tips text in a box.
	 */
	public static void paintCreateErr(Graphics g) {
		COMMON.paintInforBorder(g, tips, 150, 75, true, CGame.getNString(239), true);
	}
	
	/**
	 * Job column i has its frame at x = 16 + 156 * i, its label at 24 + 156 * i and its model at
	 * 88 + 156 * i. The chosen job uses frame 219 and the s_NbChar preview; the others use frame
	 * 218 and s_temp_NbChar[i].
	 */
	public static void paintCreate(Graphics g) {
		Graphics g2 = CGame.s_g;
		COMMON.paintIngameBG(g2, true, -1, 5, CGame.getString(0, 158));
		{
			ASprite Intro = CSpriteMgr.GetSpr(0x0d);
			// The intro frame index is the job, and the frame is right-aligned to x 800.
			if (Intro != null) {
				Intro.PaintFrame(g2, Char.chooseID_JOB, 800 - Intro.GetFrameWidth(Char.chooseID_JOB), 40, 0);
			}
		}
		COMMON.DrawSoftLabel(g2, -1, 5);
		CFont.setBitMapFontTpye(g2, 0xFFB67013, 0xFF4C2F08, 0);
		
		CFont.drawString(g2, CGame.getString(0, 148), 120, 260, 1);
		CFont.drawString(g2, CGame.getString(0, 149), 120, 312, 1);
		CFont.drawString(g2, CGame.getString(0, 151), 120, 364, 1);
		
		CFont.drawString(g2, CGame.getString(0, 33), 348, 260, 1);
		CFont.drawString(g2, CGame.getString(0, 32), 516, 260, 1);
		
		CFont.drawString(g2, CGame.getNString(0x96), 348, 312, 1);
		CFont.drawString(g2, CGame.getNString(0x97), 516, 312, 1);
		
		// The two options sit at x 238 and 406, 168 apart, matching the touch rectangles; frame
		// 220 marks the chosen one and frame 221 the other.
		if (chooseID_SEX == 0) {
			CGame.s_sprUi.PaintFrame(g2, 220, 238, 252, 0);
			CGame.s_sprUi.PaintFrame(g2, 221, 406, 252, 0);
		} else {
			CGame.s_sprUi.PaintFrame(g2, 221, 238, 252, 0);
			CGame.s_sprUi.PaintFrame(g2, 220, 406, 252, 0);
		}
		if (chooseID_CAMP == 0) {
			CGame.s_sprUi.PaintFrame(g2, 220, 238, 304, 0);
			CGame.s_sprUi.PaintFrame(g2, 221, 406, 304, 0);
		} else {
			CGame.s_sprUi.PaintFrame(g2, 221, 238, 304, 0);
			CGame.s_sprUi.PaintFrame(g2, 220, 406, 304, 0);
		}
		CGame.s_sprUi.PaintFrame(g2, 222, 238, 356, 0);

		CFont.setBitMapFontTpye(g2, 0xFFE0E0E0, 0xFF505050, 0);
		if (s_InputName == null) {
			CFont.drawString(g2, CGame.getNString(1485), 258, 364, 0);
		} else {
			CFont.drawString(g2, "^x" + s_InputName + "^t", 258, 364, 0);
		}
		
		for (int i = 3; i >= 0; --i) {
			CFont.setBitMapFontTpye(g2, 0xFFE0D030, 0xFF606060, 0);
			String s = CGame.getString(0, 442 + i);
			CFont.drawString(g2, s, 24 + 156 * i, 72, 20);
			
			if (Char.chooseID_JOB == i) {
				CGame.s_sprUi.PaintFrame(g2, 219, 16 + 156 * i, 150, 0);
				if (s_NbChar != null) {
					s_NbChar.UpdateSpriteAnim(true);
					s_NbChar.PaintCharMode(g, 88 + 156 * i, 186, true);
				}
				
			} else {
				CGame.s_sprUi.PaintFrame(g2, 218, 16 + 156 * i, 150, 0);
				s_temp_NbChar[i].UpdateSpriteAnim(true);
				s_temp_NbChar[i].PaintCharMode(g, 88 + 156 * i, 186, false);
			}
		}
		
		JoinGameButton.paint(g2, CGame.getString(0, 446));
	}
	
	/**
	 * Rebuilds the preview from jobNum and the current sex, with nation 0.
	 */
	public static void SetNbChar() {
		s_NbChar = null;
		
		s_NbChar = SetNbChar("NB", 1, Char.jobNum, 0, (int) Char.chooseID_SEX);
		
	}
	
	/**
	 * job % 4 keeps non-negative jobs in 0..3; for example, 5 gives 1.
	 */
	public static CPlayer SetNbChar(String charname, int charid, int job, int nation, int sex) {
		CPlayer actor = new CPlayer();
		actor.SetPlayerData(charname, charid, (byte) (job % 4), (byte) nation);
		actor.m_Sex = (byte) sex;
		
		actor.ChangeDisplay(0, 6);
		actor.ChangeDisplay(7, 549);
		
		return actor;
		
	}
	
	/**
	 * Each server row is 54 high. The grid covers at least 6 rows so the panel is filled, and it
	 * scrolls by slip_Cur_Y.
	 */
	public static void paintChooseServer(Graphics gi) {
		
		final int rows = 6;
		int i, num, j;
		paintChooseBg(gi);
		
		int drawNum = 0;
		
		CGame.slipInstance.paintChoice(gi);
		CGame.slipInstance.paintIndicator(gi);
		
		Utils.setClip(gi, 115, 120, 571, 325);
		if (CGame.GameServerList.size() > rows)
			drawNum = CGame.GameServerList.size();
		else
			drawNum = rows;
		COMMON.PaintGrid(gi, 115, 120 + CGame.slipInstance.slip_Cur_Y, 570, 54 * drawNum, drawNum);
		for (i = 0; i < CGame.GameServerList.size(); i++) {
			
			num = 120 + 27 + CGame.slipInstance.slip_Cur_Y;
			// Text y is the row center: with no scroll, row 2 is at 120 + 27 + 108 = 255. Null
			// entries are skipped but still take their row.
			j = 54 * i + num;
			
			if (i == serverID)
				CFont.setBitMapFontTpye(gi, 0xF2510D, 0xFF392301, 4);
			else
				CFont.setBitMapFontTpye(gi, 0xFFBC7414, 0xFF392301, 4);
			
			if (CGame.GameServerList.elementAt(i) == null)
				continue;
			byte state = ((CharServer) CGame.GameServerList.elementAt(i)).status;
			String str = ((CharServer) CGame.GameServerList.elementAt(i)).m_name;
			CFont.drawString(gi, str, 115 + 15, j, 2);
			
			CFont.setBitMapFontTpye(gi, stateTextcorlor[ state ], 0xFF392301, 4);
			CFont.drawString(gi, CGame.getString(stateText[ state ]), 115 + 465, j, 2);
		}
		Utils.resetClip(gi);
		
	}
	
	/**
	 * The back mask works at any time; all other input is taken only while s_NetComm is null, so
	 * no second connection starts while one exists.
	 */
	public static void updateChooseServer() {
		
		if (CGame.isKeyPressed(262144)) {
			GoBackToMM();
		} else if (CGame.s_NetComm == null) {
			updateChooseServerTouchRect();
			
			if (CGame.isKeyPressed(16384)) {
				// Each step skips at most one null entry: in [A, null, B], moving down from 0
				// lands on 1, which is null and below the last index, so it moves on to 2.
				if (serverID > 0) {
					serverID--;
					if (serverID > 0 && CGame.GameServerList.elementAt(serverID) == null) {
						serverID--;
					}
				}
			}
			if (CGame.isKeyPressed(32768)) {
				if (serverID < CGame.GameServerList.size() - 1) {
					serverID++;
					if (serverID < CGame.GameServerList.size() - 1 && CGame.GameServerList.elementAt(serverID) == null) {
						serverID++;
					}
				}
			}
			if (CGame.isKeyPressed(196608) || CGame.b_touchMenuChoosed || CGame.updateLeftSoftKeyTouchRect()) {
				
				// The touch handler runs before this check, so a single tap both selects a server
				// and connects.
				CharServer server = (CharServer) CGame.GameServerList.elementAt(serverID);
				
				if (server != null) {
					// Status 3 means maintenance and blocks the connection with message 0x127.
					if (server.isInMaintain()) {
						CGame.showMessageBox(CGame.getNString(0x127));
					} else {
						RMS_RecordStore.RMS(true, 5);
						ConnectToGameServer(server);
						m_isGetEnd = false;
						
					}
				}
				
			}
		}
	}
	
	/**
	 * Header band 54 high on top of the list panel, matching the row height; the name and status
	 * headers share the columns of the rows.
	 */
	public static void paintChooseBg(Graphics g) {
		
		CGame.PaintDynamicSplash(g, true);
		
		int tShowState = 4;
		int tNowState = 5;
		String caption = "";
		caption = CGame.getString(0, 165);
		COMMON.paintIngameBG_Text(g, false, tShowState, tNowState, caption, false);
		COMMON.DrawSoftLabel(g, tShowState, tNowState);
		COMMON.paintInforBorder(g, 107, 60, 585, 400, false, null, true);
		COMMON.PaintRectWithCorner(g, 107, 60, 585, 54, 204, true, 0x48000000);
		CFont.setBitMapFontTpye(g, 0xFFBC7414, 0xFF392301, 4);
		CFont.drawString(g, CGame.getNString(613), 115 + 15, 87, 2);
		CFont.drawString(g, CGame.getNString(282), 115 + 465, 87, 2);
		
	}
	
	public static void paintLineSelect(Graphics g) {
		int tShowState = 4;
		int tNowState = 5;
		COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, tShowState, tNowState, CGame.getString(0, 165));
		// Shift binds more loosely than minus, so this is (800 - width) >> 1; a width of 200 gives
		// 300, the centered x.
		CGame.s_sprUi.PaintFrame(CGame.s_gScreenBuffer, 44, 800 - CGame.s_sprUi.GetFrameWidth(44) >> 1, 90, 0);
		CGame.s_sprUi.PaintFrame(CGame.s_gScreenBuffer, 43, 0, 0, 0);
		COMMON.paintInforBorder(CGame.s_gScreenBuffer, 190, 310, 420, 90, false, null, true);
		// The background is composed into the screen buffer, the refresh flag is cleared, and the
		// buffer is copied to g before the text is drawn on top.
		CGame.s_refreshFlag = 0;
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		CFont.setBitMapFontTpye(g, 0xFFBC7414, 0xFF392301, 4);
		CFont.drawString(g, CGame.getNString(296), 400, 97, 1);
		
		// The list shows NATION_LIST[0..s_MaxLines-1] names; the description is string 344 + the
		// current entry, wrapped to 410 pixels.
		String []str = new String[CGame.s_MaxLines];
		for( int i=0;i<CGame.s_MaxLines;i++){
			str[i] = StringRes.NATION_NAME[CGame.NATION_LIST[i]];
		}
		
		COMMON.paintInforBorder(g, str, -20, 250, m_curLine, true, true, false);
		String info = CGame.getString(0, CGame.NATION_LIST[m_curLine] + 344);
		
		COMMON.DrawPageRoll(g, info, FontSprite.WraptextB(info, 410, 0), 195, 315, 410, 80, 0, 4, 0, false);
	}
	
	/**
	 * Keys wrap m_curLine over the s_MaxLines entries. Confirming sends the create with nation
	 * NATION_LIST[m_curLine]; back returns to the list and drops the name.
	 */
	public static void updateLineSelect() {
		byte menuL = CGame.s_MaxLines;
		
		if (CGame.isKeyPressed(16388)) {
			m_curLine = (byte) (m_curLine - 1 < 0 ? menuL - 1 : m_curLine - 1);
		} else if (CGame.isKeyPressed(33024)) {
			m_curLine = (byte) (m_curLine + 1 > menuL - 1 ? 0 : m_curLine + 1);
		}
		if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()) {
			changeState(CHAR_INIT);
			s_InputName = null;
		} else if (CGame.isKeyPressed(196608) || CGame.b_touchMenuChoosed || CGame.updateLeftSoftKeyTouchRect()) {
			
			CGame.s_NetComm.sendChracterCreate(Char.chooseID_SEX, Char.jobNum, CGame.NATION_LIST[m_curLine], Char.chooseID5, s_InputName);
			s_InputName = null;
			CGame.showWait(5);
		} else {
			// With no key action, the first tap on an entry selects it and a second tap on the
			// same entry sends the create.
			updateCurLineTouchRect(menuL, 0);
			
			if (CGame.b_touchMenuChoosed) {
				CGame.s_NetComm.sendChracterCreate(Char.chooseID_SEX, Char.jobNum, CGame.NATION_LIST[m_curLine], Char.chooseID5, s_InputName);
				s_InputName = null;
				CGame.showWait(5);
			}
		}
	}
	
	public static void updateLineRefresh() {
		// The selected character's line id is mirrored into m_curLine on every frame while this
		// state is active.
		m_curLine = m_charData[ m_charSeletedId ].m_lineId;
		if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()) {
			changeState(CHAR_INIT);
		}
	}
	
	/**
	 * Linear search by mId that skips null entries; the first match wins, and the result is null
	 * when the list is null or nothing matches.
	 */
	public static CharServer GetServerByID(int serverid) {
		int i;
		CharServer server = null;
		if(CGame.GameServerList != null){
			for (i = 0; i < CGame.GameServerList.size(); i++) {
				server = (CharServer) CGame.GameServerList.elementAt(i);
				if(server != null && server.mId == serverid){
					return server;
				}		
			}
			return null;
		}else{
			return null;
		}
		
	}
	
	public static void ConnectToGameServer(CharServer server) {
		String newUrl = "socket://";
		
		if (server != null) {
			s_sendToGs = true;
			m_charServer = server;
			CGame.s_URL = newUrl + m_charServer.m_host + ":" + Integer.toString(m_charServer.m_port);
			sCurGameServerId = server.mId;
			
			if (CGame.NET_CONFIG_USE_SPPEDCMWAP || CGame.NET_CONFIG_USE_SOCKETCMWAP) {
				if (sIsWapProxy) {
					CGame.s_URL = "socket://" + m_charServer.m_WapHost + ":" +
						Integer.toString(m_charServer.m_WapPort);
				} else {
					CGame.s_URL = "socket://" + m_charServer.m_WapHost + ":" +
						Integer.toString(m_charServer.m_WapPort);
				}
			}
			CGame.s_NetComm = new NetComm();
			CGame.s_NetComm.connect(CGame.s_URL, true);
			sNeedDoGameserverAction = true;
			CGame.showWait(7);
		}
		
	}
	
	public static void updateChooseServerTouchRect() {
		int i;
		
		// -1 means no slip item was hit; otherwise the hit becomes serverID and is marked as
		// chosen for the confirm check in the same frame.
		i = CGame.slipInstance.updateSlipTouch();
		if (i != -1) {
			CGame.b_touchMenuChoosed = true;
			serverID = CGame.slipInstance.slip_CurSelIndex;
		}
	}
	
	/**
	 * The first tap on an entry moves m_curLine and repaints; a tap on the entry already selected
	 * marks it as chosen.
	 */
	public static void updateCurLineTouchRect(int menuL, int iSpace) {
		byte i;
		
		i = (byte) CGame.GetInforBorderMenuTouchID(menuL, iSpace);
		if (i != -1) {
			if (m_curLine == i)
				CGame.b_touchMenuChoosed = true;
			else {
				m_curLine = i;
				CGame.s_refreshFlag = PAINTING;
			}
		}
	}
	
	/**
	 * Same tap-twice rule for chooseID4: a new entry is selected first, and the already selected
	 * entry confirms.
	 */
	public static void updateChooseID4TouchRect(int menuL, int iSpace) {
		int i;
		
		i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
		if (i != -1) {
			if (chooseID4 == i)
				CGame.b_touchMenuChoosed = true;
			else {
				chooseID4 = i;
				CGame.s_refreshFlag = PAINTING;
			}
		}
	}
	
	/**
	 * Each rectangle is {x, y, width, height} and matches where paintCreate draws: sex options at
	 * (238, 252) and (406, 252), 52x52; job columns 156 wide from x 16; name box at (238, 356),
	 * 400x40.
	 */
	public static void updateCreateTouchRect() {
		int TouchRectSex[][] = new int[2][4];
		int TouchRectJob[][] = new int[4][4];
		int TouchRectCamp[][] = new int[2][4];
		int TouchRectName[] = new int[4];
		
		// 性别选择框
		TouchRectSex[0][0] = 238;
		TouchRectSex[0][1] = TouchRectSex[1][1] = 252;
		TouchRectSex[0][2] = TouchRectSex[1][2] = 52;
		TouchRectSex[0][3] = TouchRectSex[1][3] = 52;
		TouchRectSex[1][0] = TouchRectSex[0][0] + 168;
		
		// 阵营选择框
		TouchRectCamp[0][0] = 238;
		TouchRectCamp[0][1] = TouchRectCamp[1][1] = 304;
		TouchRectCamp[0][2] = TouchRectCamp[1][2] = 52;
		TouchRectCamp[0][3] = TouchRectCamp[1][3] = 52;
		TouchRectCamp[1][0] = TouchRectCamp[0][0] + 168;
		
		// 职业框
		TouchRectJob[0][0] = 16;
		TouchRectJob[0][1] = TouchRectJob[1][1] = TouchRectJob[2][1] = TouchRectJob[3][1] = 72;
		TouchRectJob[0][2] = TouchRectJob[1][2] = TouchRectJob[2][2] = TouchRectJob[3][2] = 156;
		TouchRectJob[0][3] = TouchRectJob[1][3] = TouchRectJob[2][3] = TouchRectJob[3][3] = 150;
		TouchRectJob[1][0] = TouchRectJob[0][0] + 156;
		TouchRectJob[2][0] = TouchRectJob[1][0] + 156;
		TouchRectJob[3][0] = TouchRectJob[2][0] + 156;
		
		// 名字框
		TouchRectName[0] = 238;
		TouchRectName[1] = 356;
		TouchRectName[2] = 400;
		TouchRectName[3] = 40;
		
		// The chosen flag is cleared every frame; the first region hit handles the tap and
		// returns, so one tap acts on one control.
		CGame.b_touchMenuChoosed = false;
		
		for (int i = 0; i < 2; i++) {
			if (CGame.pointerRInRect(TouchRectSex[ i ])) {
				Char.chooseID_SEX = (byte) i;
				
				// A sex tap rebuilds all four job previews with the new sex and moves focus to the
				// sex row.
				for (int j = 0; j < 4; j++) {
					s_temp_NbChar[j] = SetNbChar("NB", 1, j, 0, Char.chooseID_SEX);
				}
				
				SetNbChar();
				CGame.s_refreshFlag = PAINTING;
				CreateState = 1;
				return;
			}
		}
		for (byte i = 0; i < 4; i++) {
			if (CGame.pointerRInRect(TouchRectJob[ i ])) {
				// The preview is rebuilt only when a different job is tapped, but focus moves to
				// the job row either way.
				if (jobNum != i) {
					jobNum = i;
					Char.chooseID_JOB = (byte) jobNum;
					SetNbChar();
					COMMON.RollY = -35;
				}
				CGame.s_refreshFlag = PAINTING;
				CreateState = 2;
				return;
			}
		}
		for (int i = 0; i < 2; i++) {
			if (CGame.pointerRInRect(TouchRectCamp[ i ])) {
				Char.chooseID_CAMP = (byte) i;
				CGame.s_refreshFlag = PAINTING;
				CreateState = 3;
				return;
			}
		}
		
		// The first tap on the name box focuses row 4; a tap while it already has focus sets
		// b_touchMenuChoosed, which updateCreate's row 4 branch uses to open the input form.
		if (CGame.pointerRInRect(TouchRectName)) {
			if (CreateState != 4) {
				// fall back to the first job when the current one is out of range
				if (jobNum > 0 && jobNum <= 3);
				else {
					jobNum = 0;
					Char.chooseID_JOB = (byte) jobNum;
					
					SetNbChar();
					COMMON.RollY = -35;
					
				}
				
				CGame.s_refreshFlag = PAINTING;
				CreateState = 4;
				return;
			} else
				CGame.b_touchMenuChoosed = true;
			
		} 

		// The button is centered at x 400, y 416; pressing it runs the same submit as the key path
		// in updateCreate.
		if(JoinGameButton.update( 400 - ( JoinGameButton.getFrameW() >>1) , 416 ))
		{
			if (s_InputName != null) {
				{
					CGame.showWait();
					Char.m_isSend = false;
					m_curLine = Char.chooseID_CAMP;
					CGame.s_NetComm.sendChracterCreate(Char.chooseID_SEX, Char.jobNum, m_curLine, Char.chooseID5, s_InputName);
					s_InputName = null;
					CGame.showWait(5);
				}				
			} 
			else {
				tips = CGame.getNString(0x122);
				CGame.showMessageBox(tips);
			}
		}
	}
	
	public static void updateInitTouchRect() {
		// Rows 0..2 match paintINIT's slot panels at y 86, 224x312; row 3 is the button frame 215
		// centered on (400, 440).
		int TouchRect[][] = new int[4][4];
		
		TouchRect[0][0] = 42;
		TouchRect[0][1] = TouchRect[1][1] = TouchRect[2][1] = 86;
		TouchRect[0][2] = TouchRect[1][2] = TouchRect[2][2] = 224;
		TouchRect[0][3] = TouchRect[1][3] = TouchRect[2][3] = 312;
		TouchRect[1][0] = TouchRect[0][0] + 246;
		TouchRect[2][0] = TouchRect[1][0] + 246;
		
		TouchRect[3][0] = 400 - (CGame.s_sprUi.GetFrameWidth(215) >> 1);
		TouchRect[3][1] = 440 - (CGame.s_sprUi.GetFrameHeight(215) >> 1);
		TouchRect[3][2] = CGame.s_sprUi.GetFrameWidth(215);
		TouchRect[3][3] = CGame.s_sprUi.GetFrameHeight(215);
		int i;
		if (CGame.pointerRInRect(TouchRect[3])) {
			// On an empty slot, the button prepares creation exactly as confirming in
			// updateIsCreate does.
			if (m_charData[chooseID5].m_CharId==-1) {
				chooseID_NATION = 0;
				chooseID_JOB = (byte) GLLib.Math_Rand(0, 4);
				Char.CreateState = 1;
				choiceNum = 0;
				nationNum = 0;
				jobNum = chooseID_JOB;
				chooseID4 = 0;
				SetNbChar();
				
				JoinGameButton = new UiFrame.uiBox(215, 216);
				s_temp_NbChar = new CPlayer[4];
				for (i = 0; i < 4; i++) {
					s_temp_NbChar[i] = new CPlayer();
					s_temp_NbChar[i] = SetNbChar("noname", -1, i, 0, (int) chooseID_SEX);
				}
				CGame.s_NetComm.sendLineUpdate();
				
			} else {
				// On an occupied slot, the button skips the detail menu: CHAR_DETAIL is set and
				// then replaced by CHAR_ENTERGAME, with m_isSend cleared so one enter request goes
				// out.
				m_charSeletedId = chooseID5;
				changeState(CHAR_DETAIL);
				chooseID4 = 0;
				
				RMS_RecordStore.RMS(false, 2);
				
				if (recordFirstInGame[chooseID5] == 0) {
					CGame.firstEnterGame = false;
				} else
					CGame.firstEnterGame = true;
				
				CGame.showWait();
				m_isSend = false;
				changeState(CHAR_ENTERGAME);
			}
		}
		// Cleared after the button check, so only a repeat tap on the selected slot below sets it
		// for updateINIT's confirm.
		CGame.b_touchMenuChoosed = false;
		
		for (i = 0; i < 3; i++) {
			if (CGame.pointerRInRect(TouchRect[ i ])) {
				if (chooseID5 == i)
					CGame.b_touchMenuChoosed = true;
				else {					
					chooseID5 = i;
					int cid = m_charData[chooseID5].m_CharId;
					
				}
				CGame.s_refreshFlag = PAINTING;
				break;
			}
		}
	}
	
	/**
	 * One server-list entry; status indexes Char.stateText and stateTextcorlor, and 3 marks
	 * maintenance.
	 */
	public static class CharServer {
		public int mId;
		public String m_WapHost;
		public int m_WapPort;
		public String m_host;
		public String m_name;
		public int m_port;
		public byte status;
		
		boolean isInMaintain() {
			return status == 3;
		}
	}
}
