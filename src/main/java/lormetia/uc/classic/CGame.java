package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import cn.uc.gamesdk.GameUserLoginResult;

/**
 * The game: the view the MIDlet shows, the state machine with its substate stack, touch input,
 * and the statics the other classes share. All game state is static; only the MIDlet-facing
 * lifecycle methods are instance methods.
 */
public class CGame extends GLLib implements DATA {

	//////////////////////////////////////////////////// Lifecycle ////////////////////////////////////////////////////

	/**
	 * Display the game view returns to from the input form.
	 */
	Display m_display;

	/**
	 * While paused (form shown or activity in background) paint() neither updates nor draws.
	 */
	static boolean s_isPaused = false;

	public CGame(CMidlet midlet, Display display) {
		super(midlet);
		MIDlet.s_GameCanvas = this;
		m_display = display;
	}

	/**
	 * Runs once, right after the game is created. The data itself is loaded by the first state,
	 * one step per frame.
	 */
	public void Init() {
		s_imgScreenBuffer = Image.createImage(800, 480);
		s_gScreenBuffer = s_imgScreenBuffer.getGraphics();
		// NetComm's handler for the platform login reply writes into this object.
		UCplantform.s_LoginResult = new GameUserLoginResult();
		s_is_display = true;
		s_currentState = -1;
		s_nextState = -1;
		s_prevState = -1;
		SWITCH_STATE(STATE_LOGO);
	}

	public void Resume() {
		s_isPaused = false;
		s_refreshFlag = 3;
		s_gamePlayRefreshFlag = 3;
		key_resetKeyAndTouch();
	}

	public void Pause() {
		s_isPaused = true;
		key_resetKeyAndTouch();
	}

	/**
	 * Returns from the input form to the game view.
	 */
	public void SetupDisplay() {
		s_is_display = true;
		s_refreshFlag = 3;
		s_gamePlayRefreshFlag = 3;
		if (m_display != null) {
			m_display.setCurrent(this);
		}
		Resume();
	}

	/**
	 * The per-frame work that belongs to no state: the network pump and the pending login and
	 * game-server actions, which can only be sent once the connection is up. The background
	 * thread calls this too, after the update message.
	 */
	public void Game_Run() {
		NetComm net = s_NetComm;
		if (net != null) {
			net.run();
			if (net == s_NetComm && net.IsConnected()) {
				if (Login.sNeedDoLoginAction) {
					Login.sNeedDoLoginAction = false;
					Login.DoLoginAction();
				}
				if (Char.sNeedDoGameserverAction) {
					Char.sNeedDoGameserverAction = false;
					s_NetComm.Enter_GAME_SERVER(s_AccountId, s_LoginKey);
				}
				if (s_ReconnectCounter > 0 && !s_isReConnectSent) {
					s_isReConnectSent = true;
					s_NetComm.SendReConnect();
				}
				s_NetComm.sendHeartBeat();
			} else if (net == s_NetComm && net.mIsGameServerConnection && GET_CURRENT_STATE() == STATE_GAMEPLAY) {
				// The link to the game server is down: GameNet opens it again by itself, and once
				// it is up 400 takes the character back into the world (401 ends the wait).
				if (s_ReconnectCounter++ == 0) {
					showWait();
				}
				s_isReConnectSent = false;
			}
		}
		GameTicks++;
	}

	/**
	 * One frame: touch input, the state's update, the net pump, then the state's paint into the
	 * screen, with the wait or message box on top.
	 */
	protected void paint(Graphics gr) {
		if (s_isPaused) {
			return;
		}
		s_g = gr;
		SetCurrentGraphics(gr);
		try {
			Game_BeginFrame();
			updateTouch();
			SM_GS_update(GET_CURRENT_STATE(), MSG_UPDATE);
			Game_Run();
			SetCurrentGraphics(gr);
			SM_GS_update(GET_CURRENT_STATE(), MSG_PAINT);
			paintTopLayer(gr);
		} catch (Exception e) {
			CDebug.CatchException(e, "CGame.paint state " + s_currentState);
		}
	}

	protected void ClearMemAfterSurfaceDestroy() {
		key_resetKeyAndTouch();
	}

	public static void Quit() {
		if (MIDlet.s_App != null) {
			MIDlet.s_App.Quit();
		}
	}

	public static void OpenUrl(String url) {
		if (MIDlet.s_App != null && url != null) {
			MIDlet.s_App.platformRequest(url);
		}
	}

	public static String GetExitUrl() {
		return ILoginUrl.GAME_EXIT_URL;
	}

	public static void ASSERT(boolean cond, String msg) {
		if (!cond) {
			Utils.debugError("ASSERT: " + msg);
		}
	}

	//////////////////////////////////////////////////// State machine ////////////////////////////////////////////////////

	/**
	 * The first state: loads the data, one step per frame, then goes to the main menu.
	 */
	static final int STATE_LOGO = 1;
	static final int STATE_MAINMENU = 5;
	static final int STATE_LOGIN = 9;
	static final int STATE_CHAR = 10;
	static final int STATE_LOADING = 11;
	static final int STATE_GAMEPLAY = 22;

	/**
	 * Messages of SM_GS_update: enter, update, paint, leave.
	 */
	static final int MSG_CONSTRUCTOR = 0;
	static final int MSG_UPDATE = 1;
	static final int MSG_PAINT = 2;
	static final int MSG_DESTRUCTOR = 3;

	static int s_currentState = -1;
	static int s_prevState = -1;
	/**
	 * A switch asked for during a frame (or from another thread) takes effect at the next update
	 * message, so a state's update and paint of one frame always belong together.
	 */
	static int s_nextState = -1;

	/**
	 * The plain gameplay layer at the bottom of the substate stack.
	 */
	static final int SUBSTATE_NONE = 0;
	static final int SUBSTATE_STACK_MAX = 16;
	static int[] s_subStateStack = new int[SUBSTATE_STACK_MAX];
	static int s_subStateTop = 0;

	static GameServer s_gameServer;
	static int s_logoStep = 0;

	public static int GET_CURRENT_STATE() {
		return s_currentState;
	}

	public static void SWITCH_STATE(int state) {
		s_nextState = state;
	}

	/**
	 * Goes back to the state the current one was entered from.
	 */
	public static void POP_STATE() {
		if (s_prevState >= 0) {
			s_nextState = s_prevState;
		}
	}

	static void applyStateSwitch() {
		if (s_nextState < 0) {
			return;
		}
		int next = s_nextState;
		s_nextState = -1;
		if (s_currentState >= 0) {
			SM_GS_update(s_currentState, MSG_DESTRUCTOR);
			s_prevState = s_currentState;
		}
		s_currentState = next;
		s_refreshFlag = 3;
		key_resetKey();
		SM_GS_update(s_currentState, MSG_CONSTRUCTOR);
	}

	/**
	 * Sends a message to a state. The update message first carries out a pending switch and then
	 * goes to whatever state is current.
	 */
	public static void SM_GS_update(int state, int msg) {
		if (msg == MSG_UPDATE) {
			if (s_nextState >= 0) {
				applyStateSwitch();
				state = s_currentState;
			}
			updateTopLayer();
		}
		switch (state) {
		case STATE_LOGO:
			SM_Logo(msg);
			break;
		case STATE_MAINMENU:
			SM_MainMenu(msg);
			break;
		case STATE_LOGIN:
			SM_Login(msg);
			break;
		case STATE_CHAR:
			SM_Char(msg);
			break;
		case STATE_LOADING:
			SM_Loading(msg);
			break;
		case STATE_GAMEPLAY:
			SM_GamePlay(msg);
			break;
		}
	}

	static void SM_Logo(int msg) {
		switch (msg) {
		case MSG_CONSTRUCTOR:
			s_logoStep = 0;
			break;
		case MSG_UPDATE:
			if (s_logoStep < Config.LOGO_LOADING_MAX_STEPS) {
				// counted first: a step that fails is not tried again
				LogoLoadStep(s_logoStep++);
			} else {
				SWITCH_STATE(STATE_MAINMENU);
			}
			break;
		case MSG_PAINT:
			paintLogo(s_g);
			break;
		}
	}

	static void SM_MainMenu(int msg) {
		switch (msg) {
		case MSG_CONSTRUCTOR:
			loadMainMenuRes();
			break;
		case MSG_UPDATE:
			CMainMenu.update();
			break;
		case MSG_PAINT:
			if (CMainMenu.getState() == CMainMenu.MAINMENU) {
				// the main menu itself shows no soft labels
				SetSoftKeys(-1, -1);
			}
			CMainMenu.paint(s_g);
			break;
		}
	}

	static void SM_Login(int msg) {
		switch (msg) {
		case MSG_UPDATE:
			Login.update();
			break;
		case MSG_PAINT:
			Login.paint(s_g);
			break;
		}
	}

	static void SM_Char(int msg) {
		switch (msg) {
		case MSG_UPDATE:
			Char.update();
			break;
		case MSG_PAINT:
			Char.paint(s_g);
			break;
		}
	}

	static void SM_Loading(int msg) {
		switch (msg) {
		case MSG_CONSTRUCTOR:
			// the world's layers are left behind
			s_subStateTop = 0;
			s_subStateStack[0] = SUBSTATE_NONE;
			s_gameServer = new GameServer();
			s_gameServer.init();
			break;
		case MSG_UPDATE:
			s_gameServer.update();
			break;
		case MSG_PAINT:
			s_gameServer.paint(s_g);
			break;
		case MSG_DESTRUCTOR:
			s_gameServer = null;
			break;
		}
	}

	static void SM_GamePlay(int msg) {
		switch (msg) {
		case MSG_CONSTRUCTOR:
			s_gamePlayRefreshFlag = 3;
			// a layer the server opened while the zone loaded (the dialog asked for on entering) stays
			int top = s_subStateTop, bottom = s_subStateStack[0];
			initGamePlaying();
			s_subStateTop = top;
			s_subStateStack[0] = bottom;
			// the loading stopped the sounds: the world's music, if the settings allow it
			PlayScenceBgMusic();
			break;
		case MSG_UPDATE:
			updateGamePlaying();
			break;
		case MSG_PAINT:
			paintGamePlaying();
			break;
		}
	}

	public static void SetSubState(int subState) {
		s_subStateStack[s_subStateTop] = subState;
		s_refreshFlag = 3;
	}

	public static void PushSubState(int subState) {
		if (s_subStateTop < SUBSTATE_STACK_MAX - 1) {
			s_subStateTop++;
		}
		s_subStateStack[s_subStateTop] = subState;
		s_refreshFlag = 3;
	}

	public static void PopSubState() {
		if (s_subStateTop > 0) {
			s_subStateTop--;
		} else {
			s_subStateStack[0] = SUBSTATE_NONE;
		}
		s_refreshFlag = 3;
		s_gamePlayRefreshFlag = 3;
		// a tap that chose the row which closed the layer is no fire key for the one under it
		b_touchMenuChoosed = false;
	}

	public static boolean CurSubStateIs(int subState) {
		return s_subStateStack[s_subStateTop] == subState;
	}

	public static int GetCurSubState() {
		return s_subStateStack[s_subStateTop];
	}

	/**
	 * The layer under the current one; the plain gameplay layer when there is none.
	 */
	public static int GetPreSubState() {
		return s_subStateTop > 0 ? s_subStateStack[s_subStateTop - 1] : SUBSTATE_NONE;
	}

	/**
	 * Drops every in-game layer, the in-game menu too, and returns to plain gameplay; the state
	 * itself is kept, so nothing of the gameplay state is built again.
	 */
	public static void GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION() {
		UiFrame.isInIGM = false;
		s_subStateTop = 0;
		s_subStateStack[0] = SUBSTATE_NONE;
		s_refreshFlag = 3;
		s_gamePlayRefreshFlag = 3;
		s_updateMapAll = true;
		key_resetKey();
		// a tap that chose the row which closed the layer is no fire key for the world, nor its
		// lift a tap on it
		b_touchMenuChoosed = false;
		s_isPointerDown = false;
	}

	//////////////////////////////////////////////////// Logo / loading state ////////////////////////////////////////////////////

	/**
	 * One loading step of the first state. Every step is short, so the bar moves while the data
	 * loads. The splash comes first, so the loading screen shows it; the texts and their tables
	 * come before the settings, whose record is built from the option lists.
	 */
	static void LogoLoadStep(int step) {
		switch (step) {
		case 0:
			CSpriteMgr.InitPool();
			CBitMapFont.Init();
			break;
		case 1:
			loadMainMenuRes();
			break;
		case 2:
			LoadStrings();
			break;
		case 3:
			InitStringTables();
			break;
		case 4:
			mFont = new CBitMapFont();
			Pack_Open(PACK_BITMAPFONT);
			byte[] font = Pack_ReadData(BITMAPFONT_BIT_MAP);
			Pack_Close();
			if (font != null) {
				mFont.Load(font);
			}
			break;
		case 5:
			s_sprUi = CSpriteMgr.GetSpr(SPRITE_UI);
			break;
		case 6:
			CFont.initCFont(SYS_FONT_PLAIN, mFont, SPRITE_F_NORMAL);
			SYS_FONT_HEIGHT = SYS_FONT_PLAIN != null ? SYS_FONT_PLAIN.getHeight() : 0;
			break;
		case 7:
			CSpriteMgr.GetSpr(SPRITE_F_UI);
			CSpriteMgr.GetSpr(SPRITE_F_ESMALL);
			CSpriteMgr.GetSpr(SPRITE_F_EBIG);
			CSpriteMgr.GetSpr(SPRITE_F_EFIGHT);
			CSpriteMgr.GetSpr(SPRITE_FONT_MINI);
			break;
		case 8:
			InitAnimations();
			break;
		case 9:
			InitButtons();
			break;
		case 10:
			CMainMenu.initGameSetting();
			break;
		case 11:
			RMS_RecordStore.initRMS();
			break;
		case 12:
			// the settings, the chat settings, the last game server and the network mode
			RMS_RecordStore.RMS(false, RMS_RecordStore.ID_RMS_SET);
			RMS_RecordStore.RMS(false, RMS_RecordStore.ID_RMS_CHAT_SET);
			RMS_RecordStore.RMS(false, RMS_RecordStore.ID_RMS_QUICK_ENTER);
			RMS_RecordStore.RMS(false, RMS_RecordStore.ID_RMS_NET_SET);
			break;
		case 13:
			Sound.LoadSounds();
			break;
		case 14:
			Login.InitLoginUrl();
			break;
		case 15:
			CSpriteMgr.GetSpr(SPRITE_TOUCH);
			CSpriteMgr.GetSpr(SPRITE_TOUCH_UI_SMALL);
			break;
		case 16:
			CSpriteMgr.GetSpr(SPRITE_UIY);
			CSpriteMgr.GetSpr(SPRITE_WARN);
			break;
		case 17:
			CSpriteMgr.GetSpr(SPRITE_HEAD);
			CSpriteMgr.GetSpr(SPRITE_BIAOQING);
			break;
		case 18:
			CSpriteMgr.GetSpr(SPRITE_ITEM);
			CSpriteMgr.GetSpr(SPRITE_ITEM_RMB);
			break;
		case 19:
			CSpriteMgr.GetSpr(SPRITE_SKILL);
			break;
		case 20:
			CSpriteMgr.GetSpr(SPRITE_TITLE);
			CSpriteMgr.GetSpr(SPRITE_HTLOGO);
			CSpriteMgr.GetSpr(SPRITE_SL);
			CSpriteMgr.GetSpr(SPRITE_QIANGHUA);
			break;
		case 21:
			CSpriteMgr.GetSpr(SPRITE_JINGMAI);
			CSpriteMgr.GetSpr(SPRITE_ARENA_BG);
			break;
		case 22:
			CSpriteMgr.GetSpr(SPRITE_WORLD_MAP);
			break;
		case 23:
			Map.init_Map_Coordinate();
			break;
		case 24:
			LoadModuleMappings();
			break;
		case 25:
			CSpriteMgr.GetSpr(SPRITE_BG);
			break;
		case 26:
			System.gc();
			break;
		case 27:
			// sound as the settings say, and the main menu's entries
			CMainMenu.InitSet(false);
			break;
		}
	}

	/**
	 * The loading screen: the splash, and the bar under it. The bar is drawn with plain
	 * rectangles, since the UI sprite is one of the things this state loads.
	 */
	static void paintLogo(Graphics gr) {
		PaintDynamicSplash(gr, true);
		int w = 400;
		int x = (800 - w) >> 1;
		int y = 400;
		gr.setClip(0, 0, 800, 480);
		gr.setColor(0x5D4A2C);
		gr.drawRect(x - 2, y - 2, w + 3, 13);
		gr.setColor(0xF6E1A9);
		gr.fillRect(x, y, w * s_logoStep / Config.LOGO_LOADING_MAX_STEPS, 10);
	}

	/**
	 * Module mappings of the monsters and NPCs (pack /5), by sprite id - 85: monster nn (sprite
	 * 84 + nn) has its mappings 1..9 at entries 10 + 9 (nn - 1) + (k - 1).
	 */
	static void LoadModuleMappings() {
		MONSTER_MMP_DATA = new byte[SPRITE_NPC_15 - SPRITE_MO_01 + 1][MMP_MAPPINGS_PER_SPRITE][];
		Pack_Open(PACK_MMP);
		for (int spr = SPRITE_MO_01; spr <= SPRITE_MO_25; spr++) {
			for (int k = 0; k < MMP_MAPPINGS_PER_SPRITE; k++) {
				MONSTER_MMP_DATA[spr - SPRITE_MO_01][k] = Pack_ReadData(MMP_MO_01_MAPPING1 + MMP_MAPPINGS_PER_SPRITE * (spr - SPRITE_MO_01) + k);
			}
		}
		Pack_Close();
	}

	static final int MMP_MAPPINGS_PER_SPRITE = 9;

	static void InitAnimations() {
		arraw1 = new CAnimation(s_sprUi, SPR_UI.ANIM_ARROW);
		arraw1.setCycle(true);
		arraw2 = new CAnimation(s_sprUi, SPR_UI.ANIM_ARROW);
		arraw2.setCycle(true);
		arraw_UpDown = new CAnimation(s_sprUi, SPR_UI.ANIM_ARROW_UP_DOWN);
		arraw_UpDown.setCycle(true);
		selectArraw1 = new CAnimation(s_sprUi, SPR_UI.ANIM_ARROW);
		selectArraw1.setCycle(true);
		guideArrow = new CAnimation(s_sprUi, SPR_UI.ANIM_NWGUIDE_ARROW);
		guideArrow.setCycle(true);
		guideAnim = new CAnimation(s_sprUi, SPR_UI.ANIM_NEWGUIDE_MOVE_2);
		guideAnim.setCycle(true);
		s_IncreaseAnim = new CAnimation(s_sprUi, SPR_UI.ANIM_POUND);
		ui_Animation = new CAnimation(s_sprUi, SPR_UI.ANIM_YINZHANG);
		battle_Animation = new CAnimation(CSpriteMgr.GetSpr(SPRITE_UIY), 0);
		s_NpcMissStateAni = new CAnimation[2];
		s_NpcMissStateAni[0] = new CAnimation(s_sprUi, SPR_UI.ANIM_MISS_FIRST);
		s_NpcMissStateAni[0].setCycle(true);
		s_NpcMissStateAni[1] = new CAnimation(s_sprUi, SPR_UI.ANIM_MISS_FINISH);
		s_NpcMissStateAni[1].setCycle(true);
	}

	static void InitButtons() {
		Confirm_Button = new UiFrame.uiBox(SPR_UI.FRAME_TIANDI_BUTTON1, SPR_UI.FRAME_TIANDI_BUTTON1_PRESSED);
		Cancel_Button = new UiFrame.uiBox(SPR_UI.FRAME_TIANDI_BUTTON1, SPR_UI.FRAME_TIANDI_BUTTON1_PRESSED);
		sSoftRightColseButton = new UiFrame.uiBox(SPR_UI.FRAME_CLOSE, SPR_UI.FRAME_CLOSE_PRESSED);
		TurnPageUP_V_Button = new UiFrame.uiBox(SPR_UI.FRAME_MENU_UP_ARROW, SPR_UI.FRAME_MENU_UP_ARROW_PRESSED);
		TurnPageDOWN_V_Button = new UiFrame.uiBox(SPR_UI.FRAME_MENU_DOWN_ARROW, SPR_UI.FRAME_MENU_DOWN_ARROW_PRESSED);
		Guide_Button = new UiFrame.uiBox(SPR_UI.FRAME_TIANDI_BUTTON1, SPR_UI.FRAME_TIANDI_BUTTON1_PRESSED);
		Save_Button = new UiFrame.uiBox(SPR_UI.FRAME_TIANDI_BUTTON1, SPR_UI.FRAME_TIANDI_BUTTON1_PRESSED);
	}

	/**
	 * Sprites of the menus before the world: splash, its clouds and the logo. Entering the world
	 * frees them again.
	 */
	public static void loadMainMenuRes() {
		CSpriteMgr.GetSpr(SPRITE_SPLASH);
		CSpriteMgr.GetSpr(SPRITE_SPLASH_CLOUD);
		CSpriteMgr.GetSpr(SPRITE_GAME_LOGO);
		s_refreshFlag = 3;
	}

	public static void unloadMainMenuRes() {
		CSpriteMgr.FreeSpr(SPRITE_SPLASH);
		CSpriteMgr.FreeSpr(SPRITE_SPLASH_CLOUD);
		CSpriteMgr.FreeSpr(SPRITE_GAME_LOGO);
	}

	/**
	 * Where the splash's cloud is, in pixels from its start at the left edge.
	 */
	static int s_splashCloudX;

	/**
	 * Menu background: the splash picture, the cloud drifting over it and the logo. With
	 * dynamic the cloud moves on a step, else it stays where it is (a background drawn once into
	 * the screen buffer).
	 */
	public static void PaintDynamicSplash(Graphics gr, boolean dynamic) {
		ASprite splash = CSpriteMgr.GetSpr(SPRITE_SPLASH);
		ASprite cloud = CSpriteMgr.GetSpr(SPRITE_SPLASH_CLOUD);
		ASprite logo = CSpriteMgr.GetSpr(SPRITE_GAME_LOGO);
		gr.setClip(0, 0, 800, 480);
		gr.setColor(0x000000);
		gr.fillRect(0, 0, 800, 480);
		if (splash != null) {
			splash.PaintFrame(gr, 0, 0, 0, 0);
		}
		if (cloud != null) {
			int w = cloud.GetFrameWidth(0);
			if (dynamic) {
				s_splashCloudX = (s_splashCloudX + 2) % (800 + w);
			}
			cloud.PaintFrame(gr, 0, s_splashCloudX - w, 60, 0);
		}
		if (logo != null) {
			logo.PaintFrame(gr, 0, (800 - logo.GetFrameWidth(0)) >> 1, 20, 0);
		}
	}

	public static void PlayScenceBgMusic() {
		if (Sound.s_playBGM) {
			Sound.PlaySound(0);
		}
	}

	//////////////////////////////////////////////////// Strings ////////////////////////////////////////////////////

	/**
	 * Text tables of pack /1, by table (STR_MI, STR_INGAME, STR_LOGIN, STR_SCENE_INTRO,
	 * STR_SERVER). Table t keeps its text in entry 2t and its offsets in entry 2t+1: NUM+1
	 * big-endian u16 offsets into the text, string i being the UTF-8 bytes from offset i to
	 * offset i+1.
	 */
	static String[][] s_strings = new String[STRING_MAX / 2][];

	static void LoadStrings() {
		Pack_Open(PACK_STRING);
		for (int t = 0; t < STRING_MAX / 2; t++) {
			byte[] text = Pack_ReadData(t * 2);
			byte[] off = Pack_ReadData(t * 2 + 1);
			int n = (text == null || off == null) ? 0 : off.length / 2 - 1;
			String[] strs = new String[n < 0 ? 0 : n];
			for (int i = 0; i < strs.length; i++) {
				int start = ReadU16(off, i * 2);
				int end = ReadU16(off, i * 2 + 2);
				try {
					strs[i] = new String(text, start, end - start, Config.STRING_RES_ENCODE);
				} catch (Exception e) {
					strs[i] = "";
				}
			}
			s_strings[t] = strs;
		}
		Pack_Close();
	}

	static int ReadU16(byte[] b, int off) {
		return ((b[off] & 0xFF) << 8) | (b[off + 1] & 0xFF);
	}

	/**
	 * pack is the text entry of the table (2 x its STR id), as the callers pass it.
	 */
	public static String getString(int pack, int id) {
		int t = pack >> 1;
		if (t < 0 || t >= s_strings.length || s_strings[t] == null || id < 0 || id >= s_strings[t].length) {
			return "";
		}
		return s_strings[t][id];
	}

	/**
	 * A string of STR_MI.
	 */
	public static String getString(int id) {
		return getString(STRING_STR_MI, id);
	}

	/**
	 * A string of STR_INGAME.
	 */
	public static String getNString(int id) {
		return getString(STRING_STR_INGAME, id);
	}

	/**
	 * The tables of texts that the screens index by a number (nation, attribute, guild
	 * position, equipment slot, setting and option), built from the string packs once they are
	 * loaded.
	 */
	static void InitStringTables() {
		// Names of the three nations, by the nation id the server sends (0..2); their count is
		// how many nation ids the client reads from the server (CMD_CS_LINE_REFRESH).
		StringRes.NATION_NAME = new String[] { getString(STR_MI.COUNTRY1), getString(STR_MI.COUNTRY2), getString(STR_MI.COUNTRY4) };
		// the 37 unit properties, in the order of their ids
		StringRes.UNIT_ATTR_STR = getStrings(STRING_STR_INGAME, STR_INGAME.RECEIVE_ATTR_NEAR_DAM, 37);
		StringRes.ITEM_TYPE_NAMES = getStrings(STRING_STR_INGAME, STR_INGAME.USED_THINGS, 4);
		// the rows of a pet's attributes (CPet.InitData): quality, level, temper and aptitude, its
		// 26 fighting properties, the last five of which are the percentages from hit on, then its
		// experience, the experience to the next level and how well fed it is
		CPet.PET_ATTRI_STRING = new String[33];
		CPet.PET_ATTRI_STRING[0] = getNString(STR_INGAME.QUALITY_ONE);
		CPet.PET_ATTRI_STRING[1] = getNString(STR_INGAME.LEVEL_ONE);
		CPet.PET_ATTRI_STRING[2] = getNString(STR_INGAME.SELFHOOD);
		CPet.PET_ATTRI_STRING[3] = getNString(STR_INGAME.INTELLIGENCE);
		System.arraycopy(getStrings(STRING_STR_INGAME, STR_INGAME.F_ATTR_RELIFE, 26), 0, CPet.PET_ATTRI_STRING, 4, 26);
		CPet.PET_ATTRI_STRING[30] = getNString(STR_INGAME.NOW_EXPERIENCE);
		CPet.PET_ATTRI_STRING[31] = getNString(STR_INGAME.ADD_GRADE_EXPERIENCE);
		CPet.PET_ATTRI_STRING[32] = getNString(STR_INGAME.HUNGRY);
		// currency names by the COMMON currency ids 0 (YUAN_BAO) to 12 (TICKET_SHOP); the RMB
		// currency is the first
		COMMON.HUOBI_STR = getStrings(STRING_STR_INGAME, STR_INGAME.THE_LEFT, COMMON.TICKET_SHOP + 1);
		COMMON.S_HUOBI = COMMON.HUOBI_STR[COMMON.YUAN_BAO];
		CPackage.TIP_HUOBI_BUZHU = Utils.formatString(getNString(STR_INGAME.SORRY_YOURS_MONEY_NOT_ENOUGH), COMMON.S_HUOBI);
		// an item's element, 1 (GOLD) to 5 (SOIL); 0 is none
		CItem.WU_XING_STR = new String[] { "", getNString(STR_INGAME.GOLD), getNString(STR_INGAME.TREE), getNString(STR_INGAME.WATER), getNString(STR_INGAME.FIRE), getNString(STR_INGAME.SOIL) };
		// the titles of an equipment's four property groups
		CItem.PROPERTY_TITLE_STR = getStrings(STRING_STR_INGAME, STR_INGAME.BASE_ATTR, 4);
		// guild positions 1 (leader) to 5 (member); a position can appoint those after it
		StringRes.GUILD_POS_SIGN = getStrings(STRING_STR_INGAME, STR_INGAME.GUID_LEADER, 5);
		StringRes.GUILD_POS_STR = new String[6];
		StringRes.GUILD_POS_STR[0] = "";
		System.arraycopy(StringRes.GUILD_POS_SIGN, 0, StringRes.GUILD_POS_STR, 1, 5);
		// the name of each equipment slot, by the server position the slot holds (0..12)
		StringRes.EQUP_POS_TIPS = new String[CPackage.EQUIP_POS_CLIENT_TO_SEVER.length];
		for (int i = 0; i < StringRes.EQUP_POS_TIPS.length; i++) {
			int pos = CPackage.EQUIP_POS_CLIENT_TO_SEVER[i];
			StringRes.EQUP_POS_TIPS[i] = pos <= 12 ? getNString(STR_INGAME.CLOTHES_TWO + pos) : "";
		}
		// the rows of the dungeon's reward; NetComm fills in the values
		StringRes.dupSucceedPrise = new String[6][2];
		for (int i = 0; i < 6; i++) {
			StringRes.dupSucceedPrise[i][0] = getNString(STR_INGAME.KILL_MONSTER_EXPERIENCE + i);
			StringRes.dupSucceedPrise[i][1] = "";
		}
		// the battle's count: what all earned (experience, honour, skill) and the character's kills and deaths
		StringRes.BATTLE_END_COMMON = new String[] { getNString(STR_INGAME.EXPERIENCE_ONE), getNString(STR_INGAME.HUNOUR_TWO),
			getNString(STR_INGAME.SKILL_REWARD) };
		StringRes.BATTLE_END_PERSON = new String[] { getNString(STR_INGAME.PERSON_KILL), getNString(STR_INGAME.PERSON_DIE) };
		StringRes.soundOptionStr = new String[] { getNString(STR_INGAME.OPEN), getNString(STR_INGAME.CLOSE) };
		// the auction search's choices by the index CAuction maps to a quality, job, equipment slot
		// (the slot names by server position) or owner; the index it maps to none is any
		String any = getNString(STR_INGAME.UNLIMIT);
		CAuction.AUCTION_SEARCH_QUALITY = new String[8];
		CAuction.AUCTION_SEARCH_JOB = new String[5];
		CAuction.AUCTION_SEARCH_PLACE = new String[7];
		CAuction.AUCTION_SEARCH_PLACE_SHIPING = new String[5];
		CAuction.AUCTION_SEARCH_ISPET = new String[3];
		for (int i = 0; i < 8; i++) {
			int q = CAuction.getSearchQualityByIdx(i);
			CAuction.AUCTION_SEARCH_QUALITY[i] = q < 0 ? any : getNString(STR_INGAME.GRAY_CLOTHES + q);
			if (i < 7) {
				int place = CAuction.getSearchPlaceByIdx(i);
				CAuction.AUCTION_SEARCH_PLACE[i] = place < 0 ? any : getNString(STR_INGAME.CLOTHES_TWO + place);
			}
			if (i < 5) {
				int job = CAuction.getSearchJobByIdx(i);
				int place = CAuction.getSearchPlaceSHIPINGByIdx(i);
				CAuction.AUCTION_SEARCH_JOB[i] = job < 0 ? any : getString(STR_MI.YIHUAGONG + job);
				CAuction.AUCTION_SEARCH_PLACE_SHIPING[i] = place < 0 ? any : getNString(STR_INGAME.CLOTHES_TWO + place);
			}
			if (i < 3) {
				int owner = CAuction.getSearchPlaceISPETByIdx(i);
				CAuction.AUCTION_SEARCH_ISPET[i] = owner < 0 ? any : getNString(STR_INGAME.CHAR + owner);
			}
		}
		// the world map's title and the names of its areas, the scenes whose intro each area shows
		Map.WORLD_MAPSTR = getNString(STR_INGAME.IGM_MAP);
		Map.AREA_NAME = getStrings(STRING_STR_SCENE_INTRO, STR_SCENE_INTRO.CHENGDU, STR_SCENE_INTRO.NUM_STRINGS - 1);

		// Game settings, by SET_* id: the title, the options and the note on each option.
		// Every default of SystemSettingConfig.RECORD_GAME_OPTION is one of the options.
		CMainMenu.GAME_SETTING_CHOOSE = getStrings(STRING_STR_INGAME, STR_INGAME.SHOW_PLAYER, 10);
		int[][] option = {
			{ STR_INGAME.SOLOW, STR_INGAME.LOW, STR_INGAME.MIDDLE, STR_INGAME.HIGH },
			{ STR_INGAME.CLOSE, STR_INGAME.OPEN },
			{ STR_INGAME.ALL_CLOSE, STR_INGAME.CLOSE_TEAM, STR_INGAME.ALL_OPEN },
			{ STR_INGAME.LOW, STR_INGAME.MIDDLE, STR_INGAME.HIGH },
			{ STR_INGAME.ALL_CLOSE, STR_INGAME.MYSELF, STR_INGAME.ALL_OPEN },
			{ STR_INGAME.ALL_CLOSE, STR_INGAME.MYSELF, STR_INGAME.ALL_OPEN },
			{ STR_INGAME.ALL_CLOSE, STR_INGAME.PERSON, STR_INGAME.ALL_OPEN },
			null,
			{ STR_INGAME.CLOSE, STR_INGAME.OPEN },
			{ STR_INGAME.CLOSE, STR_INGAME.OPEN },
		};
		int[][] nota = {
			{ STR_INGAME.CLOSE_FLOW_GR, STR_INGAME.LOW_PLAYER_R, STR_INGAME.MIDDLE_PLAYER_R, STR_INGAME.HIGH_PLAYER_R },
			{ STR_INGAME.CLOSE_SMALL_MAP_G, STR_INGAME.OPEN_SMALL_MAP_R },
			{ STR_INGAME.ALL_CLOSE_HEAD, STR_INGAME.CLOSE_TEAM_SHOW_MYHEAD, STR_INGAME.ALL_OPEN_HEAD_R },
			{ STR_INGAME.LOW_NO_SHOW_NAME_G, STR_INGAME.MIDDLE_SHOW_NAME, STR_INGAME.HIGH_ALL_NAME_R },
			{ STR_INGAME.CLOSE_SPECIAL, STR_INGAME.MYSELF_FIGHTING_SPECIAL, STR_INGAME.ALL_OPEN_ALL_SPECIAL_R },
			{ STR_INGAME.SHOW_CLOSE_PET_G, STR_INGAME.SHOW_PART_PET_R, STR_INGAME.SHOW_ALL_PET_R },
			{ STR_INGAME.CLOSE_CHAT, STR_INGAME.PERSON_OPEN, STR_INGAME.OPEN_CHANNEL_R },
			// sound 0 turns music and effects on, 1 turns both off (CMainMenu.InitSet)
			{ STR_INGAME.ALL_OPEN_MU_AND_EF, STR_INGAME.CLOSE_ALL_SOUND_G },
			{ STR_INGAME.CLOSE_SHAKING, STR_INGAME.OPEN_SHAKING },
			{ STR_INGAME.CLOSE_DIRECT_KEY, STR_INGAME.OPEN_DIRECT_KEY },
		};
		CMainMenu.GAME_SETTING_OPTION = new String[option.length][];
		CMainMenu.SYSTEM_SET_NOTA = new String[option.length][];
		for (int i = 0; i < option.length; i++) {
			CMainMenu.GAME_SETTING_OPTION[i] = option[i] == null ? StringRes.soundOptionStr : getNStrings(option[i]);
			CMainMenu.SYSTEM_SET_NOTA[i] = getNStrings(nota[i]);
		}

		// Character settings, by CSET_* id. A supply is used below 30%, 40% ... 80% of the
		// total (CActor.AutoUseSupply: index * 10 + 30); the last entry turns it off.
		CMainMenu.SUPPLY_STR = new String[7];
		for (int i = 0; i < 6; i++) {
			CMainMenu.SUPPLY_STR[i] = (i * 10 + 30) + "%";
		}
		CMainMenu.SUPPLY_STR[6] = getString(STR_MI.CLOSE);
		CMainMenu.CHAR_SET_NOTA = new String[CMainMenu.CSET_MAX][];
		CMainMenu.CHAR_SET_NOTA[CMainMenu.CSET_AUTO_USE_SKILL] = getNStrings(new int[] { STR_INGAME.OLNY_GUA_USE_DSP, STR_INGAME.ALWAYS_USE_DSP, STR_INGAME.CLOSE_USE_AUTOSKILL });
		CMainMenu.CHAR_SET_NOTA[CMainMenu.CSET_SUPPLY_HP] = new String[7];
		CMainMenu.CHAR_SET_NOTA[CMainMenu.CSET_SUPPLY_MP] = new String[7];
		for (int i = 0; i < 7; i++) {
			CMainMenu.CHAR_SET_NOTA[CMainMenu.CSET_SUPPLY_HP][i] = getNString(i < 6 ? STR_INGAME.LOW_CONTI_BLOOD_MED : STR_INGAME.CLOSE_CONTI_BLOOD_MED);
			CMainMenu.CHAR_SET_NOTA[CMainMenu.CSET_SUPPLY_MP][i] = getNString(i < 6 ? STR_INGAME.LOW_CONTI_BLUE_MED : STR_INGAME.CLOSE_CONTI_BLUE_MED);
		}
		CMainMenu.CHAR_SET_NOTA[CMainMenu.CSET_TEAM_MGR] = getNStrings(new int[] { STR_INGAME.AUTO_ACCEPT_TEAM, STR_INGAME.REFUSE_TEAM, STR_INGAME.ACCEPT_TEAM });
		CMainMenu.CHAR_SET_NOTA[CMainMenu.CSET_PICK_UP] = getNStrings(new int[] { STR_INGAME.ALL_GET, STR_INGAME.NO_GET_WHITE_GREEN });
	}

	/**
	 * n strings of a table, from id on.
	 */
	static String[] getStrings(int pack, int id, int n) {
		String[] s = new String[n];
		for (int i = 0; i < n; i++) {
			s[i] = getString(pack, id + i);
		}
		return s;
	}

	static String[] getNStrings(int[] ids) {
		String[] s = new String[ids.length];
		for (int i = 0; i < ids.length; i++) {
			s[i] = getNString(ids[i]);
		}
		return s;
	}

	/**
	 * Layout of the text InitPages set: width, rows per page, the wrapped rows (WraptextB), and
	 * where the last drag step was taken.
	 */
	static int s_pageWidth;
	static int s_pageLines = 1;
	static int[] s_pageRows;
	static int s_pageDragY;

	//////////////////////////////////////////////////// Keys ////////////////////////////////////////////////////

	/**
	 * Key bits (GLLib): digits 0..9 are bits 0..9, '*' 10, '#' 11, then LEFT, RIGHT, UP, DOWN
	 * (12..15), FIRE 16, left soft key 17, right soft key 18.
	 */
	static final int KEY_STAR = 1 << 10;
	static final int KEY_POUND = 1 << 11;
	static final int KEY_LEFT = 1 << 12;
	static final int KEY_RIGHT = 1 << 13;
	static final int KEY_UP = 1 << 14;
	static final int KEY_DOWN = 1 << 15;
	static final int KEY_FIRE = 1 << 16;
	static final int KEY_LSK = 1 << 17;
	static final int KEY_RSK = 1 << 18;

	/**
	 * Digit key n is DK_NUM[n].
	 */
	public static final int[] DK_NUM = { 1 << 0, 1 << 1, 1 << 2, 1 << 3, 1 << 4, 1 << 5, 1 << 6, 1 << 7, 1 << 8, 1 << 9 };

	/**
	 * MIDP key codes of the phones this ran on.
	 */
	static int GetKeyBit(int keyCode) {
		if (keyCode >= '0' && keyCode <= '9') {
			return 1 << (keyCode - '0');
		}
		switch (keyCode) {
		case '*':
			return KEY_STAR;
		case '#':
			return KEY_POUND;
		case -1:
			return KEY_UP;
		case -2:
			return KEY_DOWN;
		case -3:
			return KEY_LEFT;
		case -4:
			return KEY_RIGHT;
		case -5:
			return KEY_FIRE;
		case -6:
			return KEY_LSK;
		case -7:
			return KEY_RSK;
		}
		return 0;
	}

	protected void keyPressed(int keyCode) {
		key_pressKey(GetKeyBit(keyCode));
	}

	protected void keyReleased(int keyCode) {
		key_releaseKey(GetKeyBit(keyCode));
	}

	/**
	 * GLLib's test, plus the touch: a tap that chose a menu row (b_touchMenuChoosed, set by the
	 * screens' touch code) counts as the confirm keys FIRE and left soft key for the rest of the
	 * frame, which is how the menus that only test the keys react to a tap.
	 */
	public static boolean isKeyPressed(int key) {
		return GLLib.isKeyPressed(key) || (b_touchMenuChoosed && (key & (KEY_FIRE | KEY_LSK)) != 0);
	}

	public static void key_resetKeyAndTouch() {
		key_resetKey();
		synchronized (s_touchLock) {
			s_touchQueueLen = 0;
		}
		s_pointerX = s_pointerY = -1;
		s_ReleasedX = s_ReleasedY = -1;
		s_ConsCurrentX = s_ConsCurrentY = -1;
		s_bHasReleasedAction = false;
		s_bPointerDragging = false;
		s_isPointerDown = false;
		b_touchMenuChoosed = false;
	}

	/**
	 * The digit pressed this frame, or -1.
	 */
	public static int GetNumByKey() {
		for (int i = 0; i < DK_NUM.length; i++) {
			if (GLLib.isKeyPressed(DK_NUM[i])) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Gameplay keys are taken only while no wait or message box is up.
	 */
	public static boolean canProcessGameplayKey() {
		return !isShowingWait() && !isShowingMessageBox();
	}

	public static void SetSoftKeys(int left, int right) {
		left_soft_key = left;
		right_soft_key = right;
	}

	//////////////////////////////////////////////////// Touch ////////////////////////////////////////////////////

	/**
	 * Touch state of the current frame, all in 800x480 screen coordinates.
	 * s_pointerX/Y: where a press started, on the frame of the press only, else -1.
	 * s_ConsCurrentX/Y: where the finger is while it is down, else -1.
	 * s_ReleasedX/Y: where it was lifted, on the frame of the release only, else -1
	 * (s_bHasReleasedAction is true on that frame).
	 * s_bPointerDragging: the finger moved since the press.
	 */
	public static int s_pointerX = -1;
	public static int s_pointerY = -1;
	public static int s_ConsCurrentX = -1;
	public static int s_ConsCurrentY = -1;
	public static int s_ReleasedX = -1;
	public static int s_ReleasedY = -1;
	public static boolean s_bHasReleasedAction;
	public static boolean s_bPointerDragging;
	static boolean s_isPointerDown;
	public static boolean b_touchMenuChoosed;

	static final Object s_touchLock = new Object();
	static final int TOUCH_PRESS = 0;
	static final int TOUCH_DRAG = 1;
	static final int TOUCH_RELEASE = 2;
	static final int TOUCH_QUEUE_MAX = 32;
	/**
	 * Touch events from the UI thread wait here; each frame takes one press or release (and the
	 * drags before it), so a quick tap still gives the game a frame with the finger down and then
	 * a frame with it up.
	 */
	static int[][] s_touchQueue = new int[TOUCH_QUEUE_MAX][3];
	static int s_touchQueueLen = 0;

	static void addTouchEvent(int type, int x, int y) {
		synchronized (s_touchLock) {
			if (type == TOUCH_DRAG && s_touchQueueLen > 0 && s_touchQueue[s_touchQueueLen - 1][0] == TOUCH_DRAG) {
				s_touchQueue[s_touchQueueLen - 1][1] = x;
				s_touchQueue[s_touchQueueLen - 1][2] = y;
				return;
			}
			if (s_touchQueueLen >= TOUCH_QUEUE_MAX) {
				return;
			}
			s_touchQueue[s_touchQueueLen][0] = type;
			s_touchQueue[s_touchQueueLen][1] = x;
			s_touchQueue[s_touchQueueLen][2] = y;
			s_touchQueueLen++;
		}
	}

	protected void pointerPressed(int x, int y) {
		addTouchEvent(TOUCH_PRESS, x, y);
	}

	protected void pointerDragged(int x, int y) {
		addTouchEvent(TOUCH_DRAG, x, y);
	}

	protected void pointerReleased(int x, int y) {
		addTouchEvent(TOUCH_RELEASE, x, y);
	}

	/**
	 * Start of a frame: takes the keys and the next touch event.
	 */
	static void updateTouch() {
		s_pointerX = s_pointerY = -1;
		s_ReleasedX = s_ReleasedY = -1;
		s_bHasReleasedAction = false;
		b_touchMenuChoosed = false;
		int type = -1;
		int x = 0;
		int y = 0;
		synchronized (s_touchLock) {
			if (s_touchQueueLen > 0) {
				type = s_touchQueue[0][0];
				x = s_touchQueue[0][1];
				y = s_touchQueue[0][2];
				s_touchQueueLen--;
				for (int i = 0; i < s_touchQueueLen; i++) {
					s_touchQueue[i][0] = s_touchQueue[i + 1][0];
					s_touchQueue[i][1] = s_touchQueue[i + 1][1];
					s_touchQueue[i][2] = s_touchQueue[i + 1][2];
				}
			}
		}
		switch (type) {
		case TOUCH_PRESS:
			s_pointerX = s_ConsCurrentX = x;
			s_pointerY = s_ConsCurrentY = y;
			s_pressX = x;
			s_pressY = y;
			s_pressLeftSoftKey = left_soft_key;
			s_pressRightSoftKey = right_soft_key;
			System.arraycopy(s_inforBorderBRect, 0, s_pressBorderRect, 0, 4);
			s_pressOnMessageBox = s_isShowingMessageBox;
			s_igmPressed = true;
			s_isPointerDown = true;
			s_bPointerDragging = false;
			s_touchMove = false;
			s_refreshFlag = s_refreshFlag == 0 ? 1 : s_refreshFlag;
			break;
		case TOUCH_DRAG:
			if (s_isPointerDown) {
				s_ConsCurrentX = x;
				s_ConsCurrentY = y;
				s_bPointerDragging = true;
				s_touchMove = true;
			}
			break;
		case TOUCH_RELEASE:
			// the lift of a finger that went down on a layer closed since is no tap
			if (s_isPointerDown) {
				s_ReleasedX = x;
				s_ReleasedY = y;
				s_bHasReleasedAction = true;
			}
			s_ConsCurrentX = s_ConsCurrentY = -1;
			s_isPointerDown = false;
			s_bPointerDragging = false;
			// the close button is the right soft key, which the screens take as a key
			if (right_soft_key >= 0 && updateRightSoftKeyTouchRect()) {
				s_KeyPressed |= KEY_RSK;
			}
			break;
		}
	}

	static boolean isPointInRect(int px, int py, int x, int y, int w, int h) {
		return px >= x && px < x + w && py >= y && py < y + h;
	}

	public static boolean pointerInRect(int px, int py, int x, int y, int w, int h) {
		return isPointInRect(px, py, x, y, w, h);
	}

	/**
	 * rect is {x, y, w, h}.
	 */
	public static boolean pointerInRect(int px, int py, int[] rect) {
		return rect != null && isPointInRect(px, py, rect[0], rect[1], rect[2], rect[3]);
	}

	/**
	 * A press started inside the rectangle this frame.
	 */
	public static boolean pointerInRect(int x, int y, int w, int h) {
		return isPointInRect(s_pointerX, s_pointerY, x, y, w, h);
	}

	/**
	 * The finger was lifted inside the rectangle {x, y, w, h} this frame.
	 */
	public static boolean pointerRInRect(int[] rect) {
		return s_bHasReleasedAction && pointerInRect(s_ReleasedX, s_ReleasedY, rect);
	}

	/**
	 * The finger is dragged inside the rectangle.
	 */
	public static boolean pointerDragInRect(int x, int y, int w, int h) {
		return s_bPointerDragging && isPointInRect(s_ConsCurrentX, s_ConsCurrentY, x, y, w, h);
	}

	/**
	 * Any tap this frame, taken as the centre key.
	 */
	public static boolean updateTouchEventPress5() {
		return s_bHasReleasedAction;
	}

	/**
	 * Where the finger last went down, and the soft labels on the screen then. A soft key is
	 * touched when the finger goes down and comes up on it under the same labels, so a press
	 * that opened another screen does not also touch that screen's soft key.
	 */
	static int s_pressX = -1;
	static int s_pressY = -1;
	static int s_pressLeftSoftKey = -1;
	static int s_pressRightSoftKey = -1;

	static boolean softKeyTouched(int[] rect, int label, int pressLabel) {
		return label == pressLabel && pointerInRect(s_pressX, s_pressY, rect) && pointerRInRect(rect);
	}

	/**
	 * Left soft key: the lower left corner of the screen.
	 */
	public static boolean updateLeftSoftKeyTouchRect() {
		return softKeyTouched(LEFT_SOFT_KEY_RECT, left_soft_key, s_pressLeftSoftKey);
	}

	/**
	 * Right soft key: the close button drawn in the upper right corner (COMMON.DrawSoftLabel).
	 */
	public static boolean updateRightSoftKeyTouchRect() {
		return softKeyTouched(RIGHT_SOFT_KEY_RECT, right_soft_key, s_pressRightSoftKey);
	}

	static final int[] LEFT_SOFT_KEY_RECT = { 0, 414, 100, 66 };
	static final int[] RIGHT_SOFT_KEY_RECT = { 700, 0, 100, 66 };

	/**
	 * Rectangles of the last info border: its menu rows (M) and the whole border (B), published by
	 * COMMON while it paints.
	 */
	static int[] s_inforBorderMRect = new int[4];
	static int[] s_inforBorderBRect = new int[4];
	static boolean s_inforBorderHasLRArrow;
	static int s_inforBorderLArrowY;
	static int s_inforBorderRArrowY;
	static int[] s_inforBorderLRInputBox = new int[6];

	/**
	 * The height of the rows of the last info border's menu: 40 px, or the 45 px that the
	 * borders of COMMON.paintInforBorder(g, s, offset_y, ...) draw.
	 */
	static int s_inforBorderRowH = 40;

	public static void setInforBorderMCoordinate(int x, int y, int w, int h) {
		s_inforBorderRowH = 40;
		s_inforBorderMRect[0] = x;
		s_inforBorderMRect[1] = y;
		s_inforBorderMRect[2] = w;
		s_inforBorderMRect[3] = h;
	}

	public static void setInforBorderBCoordinate(int x, int y, int w, int h) {
		s_inforBorderBRect[0] = x;
		s_inforBorderBRect[1] = y;
		s_inforBorderBRect[2] = w;
		s_inforBorderBRect[3] = h;
	}

	public static void setInforBorderHasLRArrow(boolean has, int ly, int ry) {
		s_inforBorderHasLRArrow = has;
		s_inforBorderLArrowY = ly;
		s_inforBorderRArrowY = ry;
	}

	public static void setInforBorderLRInputBox(int lx, int ly, int rx, int ry, int w, int h) {
		s_inforBorderLRInputBox[0] = lx;
		s_inforBorderLRInputBox[1] = ly;
		s_inforBorderLRInputBox[2] = rx;
		s_inforBorderLRInputBox[3] = ry;
		s_inforBorderLRInputBox[4] = w;
		s_inforBorderLRInputBox[5] = h;
	}

	/**
	 * The row of the info border's menu that a press hit, or -1. Rows are as high as the border
	 * drew them (s_inforBorderRowH) plus iSpace.
	 */
	public static int GetInforBorderMenuTouchID(int menuL, int iSpace) {
		if (menuL <= 0 || !pointerInRect(s_pointerX, s_pointerY, s_inforBorderMRect)) {
			return -1;
		}
		int row = (s_pointerY - s_inforBorderMRect[1]) / (s_inforBorderRowH + iSpace);
		return row < menuL ? row : -1;
	}

	/**
	 * The row (rowH pixels high) of the last info border's menu that the finger was lifted on
	 * this frame, or -1; a menu that acts on the lift keeps the whole tap from the screen under it.
	 */
	static int getInforBorderReleasedRow(int menuL, int rowH) {
		if (!s_bHasReleasedAction || !pointerInRect(s_ReleasedX, s_ReleasedY, s_inforBorderMRect)) {
			return -1;
		}
		int row = (s_ReleasedY - s_inforBorderMRect[1]) / rowH;
		return row < menuL ? row : -1;
	}

	/**
	 * A tap outside the info border closes it: one that went down outside the border shown then,
	 * so the tap on a menu row that opened this border does not close it.
	 */
	public static boolean getInforBorderTouchAction() {
		if (InforBorderTouchAction) {
			InforBorderTouchAction = false;
			return true;
		}
		return s_bHasReleasedAction && s_inforBorderBRect[2] > 0
			&& !pointerInRect(s_ReleasedX, s_ReleasedY, s_inforBorderBRect)
			&& !pointerInRect(s_pressX, s_pressY, s_pressBorderRect);
	}

	/**
	 * The info border and whether a message box was on the screen when the finger last went
	 * down: a box or border opened by that press stays when the finger comes up.
	 */
	static int[] s_pressBorderRect = new int[4];
	static boolean s_pressOnMessageBox;

	//////////////////////////////////////////////////// Wait and message box ////////////////////////////////////////////////////

	static boolean s_isShowingWait;
	static boolean s_isShowingMessageBox;
	static String s_messageBoxText;
	static int s_messageType;
	static long s_messageBoxEndTime;

	public static void showWait() {
		showWait(0);
	}

	public static void showWait(int type) {
		s_isShowingWait = true;
		s_waitType = type;
	}

	public static void endWait() {
		s_isShowingWait = false;
		s_refreshFlag = 3;
	}

	public static boolean isShowingWait() {
		return s_isShowingWait;
	}

	public static int getWaitType() {
		return s_waitType;
	}

	public static void showMessageBox(String text) {
		showMessageBox(text, 0, -1);
	}

	public static void showMessageBox(String text, int type) {
		showMessageBox(text, type, -1);
	}

	/**
	 * time: ms until the box closes by itself, -1 to keep it until a key or tap.
	 */
	public static void showMessageBox(String text, int type, int time) {
		s_messageBoxText = text;
		s_messageType = type;
		s_messageBoxEndTime = time > 0 ? System.currentTimeMillis() + time : -1;
		s_isShowingMessageBox = true;
	}

	public static void stopMessageBox() {
		s_isShowingMessageBox = false;
		s_refreshFlag = 3;
	}

	public static boolean isShowingMessageBox() {
		return s_isShowingMessageBox;
	}

	public static int getMessageType() {
		return s_messageType;
	}

	/**
	 * Input while a wait or message box is up, before the state's update: a message box closes on
	 * confirm, back or a tap that went down on it, or when its time is over; the waits for the
	 * login server (1, 3) end with the right soft key, which drops the connection. The box or wait
	 * takes all the input of the frame, so the screen under it goes on updating without reacting
	 * to it.
	 */
	static void updateTopLayer() {
		if (s_isShowingMessageBox) {
			if (isKeyPressed(KEY_FIRE | KEY_LSK | KEY_RSK) || s_bHasReleasedAction && s_pressOnMessageBox
				|| (s_messageBoxEndTime > 0 && System.currentTimeMillis() >= s_messageBoxEndTime)) {
				stopMessageBox();
			}
		} else if (s_isShowingWait) {
			if ((s_waitType == 1 || s_waitType == 3) && (isKeyPressed(KEY_RSK) || updateRightSoftKeyTouchRect())) {
				endWait();
				// in the world a cancelled wait keeps the link; before it, the login's wait drops it
				if (GET_CURRENT_STATE() != STATE_GAMEPLAY) {
					Login.StopConnect();
				}
			}
		} else if (isInPopMenu()) {
			updatePopMenu();
		} else {
			return;
		}
		s_KeyPressed = 0;
		s_pointerX = s_pointerY = -1;
		s_ReleasedX = s_ReleasedY = -1;
		s_bHasReleasedAction = false;
		b_touchMenuChoosed = false;
	}

	static void paintTopLayer(Graphics gr) {
		if (isInPopMenu()) {
			paintPopMenu(gr);
		}
		if (s_isShowingMessageBox) {
			COMMON.paintInforBorder(gr, s_messageBoxText, new String[0], 0, 270, false, null, true);
		} else if (s_isShowingWait) {
			String[] s = { getNString(STR_INGAME.WAITING_ONE) };
			COMMON.paintWait(gr, s);
			if (s_waitType == 1 || s_waitType == 3) {
				sSoftRightColseButton.setCoord(RIGHT_SOFT_KEY_RECT[0], RIGHT_SOFT_KEY_RECT[1], RIGHT_SOFT_KEY_RECT[2], RIGHT_SOFT_KEY_RECT[3]);
				sSoftRightColseButton.paint(gr);
			}
		}
	}

	//////////////////////////////////////////////////// State fields of the screens ////////////////////////////////////////////////////

	public static byte StateType;
	public static int s_AreaneSubstate;
	public static byte s_ReConnectState;
	public static int s_SubStateInPackage;
	public static int s_curDepth;

	/**
	 * Back on the game server after a reconnect (400, 401): the state stays as it is; the layers
	 * over the world, whose trade, strengthening or battle the reconnect cancelled, close.
	 */
	public static void ShouldNotChangeStateAfterReconnected() {
		if (GET_CURRENT_STATE() == STATE_GAMEPLAY) {
			GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
	}

	/**
	 * The connection to the game is lost for good: back to the main menu, without it.
	 */
	public static void TurnToMainMenuFromGamePlay() {
		if (s_NetComm != null) {
			s_NetComm.free();
			s_NetComm = null;
		}
		if (GET_CURRENT_STATE() == STATE_GAMEPLAY || GET_CURRENT_STATE() == STATE_LOADING) {
			freeGameData();
		}
		GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		loadMainMenuRes();
		endWait();
		SWITCH_STATE(STATE_MAINMENU);
	}

	//////////////////////////////////////////////////// Lifecycle / main loop / display ////////////////////////////////////////////////////

	public static boolean firstEnterGame;
	public static byte s_CheckVer;
	public static boolean s_ForceUpdate;
	public static String s_VerStr;
	public static boolean s_isEmulator;
	public static boolean s_is_display;

	/**
	 * Leaving the world (back to the character list or the main menu): the zone with all its
	 * actors, the main character among them, the zone's sprites and its map go.
	 */
	public static void freeGameData() {
		freeZoneData();
		CActor.ClearZoneActors(true);
		s_GroundObjects.removeAllElements();
		for (int i = 0; i < s_spr_ListinScence.length; i++) {
			CSpriteMgr.FreeSpr(s_spr_ListinScence[i]);
		}
		s_spr_ListinScence = new int[0];
		s_mapTiles = null;
		resetMapResConfig();
		CPlayer.s_SelActor = null;
		s_MainChar = null;
	}

	/**
	 * Before another zone: its actors, the selection among them, the door come to and what was on
	 * screen go; the main character stays.
	 */
	public static void freeZoneData() {
		CActor.ClearZoneActors(false);
		CPlayer.s_SelActor = null;
		s_ActorList_onScreen.removeAllElements();
		s_StaticObjList.removeAllElements();
		m_targActor = null;
		s_TransDoor = null;
	}

	//////////////////////////////////////////////////// Text pages and lists ////////////////////////////////////////////////////

	public static String CountDwonStr;
	public static MD5 md5 = new MD5();
	public static int s_CurLineIndex;
	public static String[][] s_ListInfor;
	public static byte s_ListLine;
	public static byte s_ListRow;
	public static byte s_MaxLines;
	public static int s_StartLine;
	public static int s_TextLine;

	//////////////////////////////////////////////////// Key input / soft keys ////////////////////////////////////////////////////

	public static UiFrame.uiBox Cancel_Button;
	public static UiFrame.uiBox Confirm_Button;
	public static UiFrame.uiBox Guide_Button;
	public static UiFrame.uiBox MissionAccpet_Button;
	public static UiFrame.uiBox Save_Button;
	public static UiFrame.uiBox TurnPageDOWN_V_Button;
	public static UiFrame.uiBox TurnPageUP_V_Button;
	public static boolean hasPress4Miss;
	public static int left_soft_key;
	public static boolean[] press4Way = new boolean[4];
	public static boolean press4WayOver;
	public static int pressStep;
	public static int right_soft_key;
	public static UiFrame.uiBox sSoftRightColseButton;
	public static String s_ButtonName;
	public static String s_LoginKey;

	/**
	 * The direction pad: a 3x3 grid of ASPECT_CELL px cells whose upper left corner is where it
	 * was last updated or painted (the screens put it at 20 or 25, 240). The eight outer cells
	 * are the directions, numbered clockwise from up as SPR_UI's FRAME_PAD_U on; s_aspectDir is
	 * the one the finger is on, -1 for none.
	 */
	static final int ASPECT_X = 25;
	static final int ASPECT_Y = 240;
	static final int ASPECT_CELL = 50;
	static int s_aspectX = ASPECT_X;
	static int s_aspectY = ASPECT_Y;
	static int s_aspectDir = -1;

	/**
	 * The pad's cells by column and row, as direction numbers (-1 the middle).
	 */
	static final int[][] ASPECT_DIRS = { { 7, 6, 5 }, { 0, -1, 4 }, { 1, 2, 3 } };

	/**
	 * The direction keys of the pad's cell under (x, y), -1 when the point is off the pad or on
	 * its middle.
	 */
	public static int updateAspectKey(int x, int y) {
		if (!isPointInRect(x, y, s_aspectX, s_aspectY, 3 * ASPECT_CELL, 3 * ASPECT_CELL)) {
			return -1;
		}
		int col = (x - s_aspectX) / ASPECT_CELL;
		int row = (y - s_aspectY) / ASPECT_CELL;
		if (ASPECT_DIRS[col][row] == -1) {
			return -1;
		}
		return (col == 0 ? KEY_LEFT : col == 2 ? KEY_RIGHT : 0) | (row == 0 ? KEY_UP : row == 2 ? KEY_DOWN : 0);
	}

	//////////////////////////////////////////////////// Touch / pointer input ////////////////////////////////////////////////////

	public static boolean InforBorderTouchAction;
	public static boolean s_bPointerDragChoice;
	public static boolean s_bPointerReleasedRespond;
	public static int[] s_pageTouchRect_Down = new int[4];
	public static int[] s_pageTouchRect_Up = new int[4];
	public static boolean s_touchMove;

	/**
	 * The row of a list (rows h pixels high from x, y) that a press hit this frame, or -1.
	 */
	public static int GetStateMenuTouchRect(int rows, int x, int y, int w, int h) {
		for (int i = 0; i < rows; i++) {
			if (pointerInRect(x, y + i * h, w, h)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * n rectangles {x, y, w, h} side by side, space pixels apart.
	 */
	public static int[][] getLandscapeTouchRect(int n, int x, int y, int w, int h, int space) {
		int[][] rect = new int[n][4];
		for (int i = 0; i < n; i++) {
			rect[i][0] = x + i * (w + space);
			rect[i][1] = y;
			rect[i][2] = w;
			rect[i][3] = h;
		}
		return rect;
	}

	/**
	 * The rows of a menu centred on the screen.
	 */
	public static int[][] getMenuTouchRect(int n, int y, int w, int h, int space) {
		return getVerscapeTouchRect(n, (800 - w) >> 1, y, w, h, space);
	}

	public static int[][] getMenuTouchRect(int n, int x, int y, int w, int h, int space) {
		return getVerscapeTouchRect(n, x, y, w, h, space);
	}

	/**
	 * n rectangles {x, y, w, h} one under the other, space pixels apart.
	 */
	public static int[][] getVerscapeTouchRect(int n, int x, int y, int w, int h, int space) {
		int[][] rect = new int[n][4];
		for (int i = 0; i < n; i++) {
			rect[i][0] = x;
			rect[i][1] = y + i * (h + space);
			rect[i][2] = w;
			rect[i][3] = h;
		}
		return rect;
	}

	/**
	 * The page buttons of a list around the page number at x, y: above and below it, or left and
	 * right of it when the list pages horizontally.
	 */
	public static void setPageTouchRect(int x, int y, int[] up, int[] down, boolean horizontal) {
		int w = s_sprUi.GetFrameWidth(SPR_UI.FRAME_MENU_UP_ARROW);
		int h = s_sprUi.GetFrameHeight(SPR_UI.FRAME_MENU_UP_ARROW);
		if (horizontal) {
			up[0] = x - PAGE_NUMBER_GAP - w;
			up[1] = down[1] = y - (h >> 1);
			down[0] = x + PAGE_NUMBER_GAP;
		} else {
			up[0] = down[0] = x - (w >> 1);
			up[1] = y - PAGE_NUMBER_GAP - h;
			down[1] = y + PAGE_NUMBER_GAP;
		}
		up[2] = down[2] = w;
		up[3] = down[3] = h;
	}

	/**
	 * Half the room the page number takes between the page buttons.
	 */
	static final int PAGE_NUMBER_GAP = 30;

	/**
	 * Where the last drag over an info grid stepped the cursor.
	 */
	static int s_inforDragPos;

	/**
	 * A drag over the rectangle moves the cursor as the direction keys do: a row (or a column)
	 * for each step pixels that the finger goes.
	 */
	public static void updateInforDrag(int x, int y, int w, int h, int step, boolean vertical) {
		if (pointerInRect(x, y, w, h)) {
			s_inforDragPos = vertical ? s_pointerY : s_pointerX;
			return;
		}
		if (!pointerDragInRect(x, y, w, h)) {
			return;
		}
		int d = (vertical ? s_ConsCurrentY : s_ConsCurrentX) - s_inforDragPos;
		if (d >= step) {
			s_KeyPressed |= vertical ? KEY_DOWN : KEY_RIGHT;
			s_inforDragPos += step;
		} else if (d <= -step) {
			s_KeyPressed |= vertical ? KEY_UP : KEY_LEFT;
			s_inforDragPos -= step;
		}
	}

	/**
	 * A tap on the choices of the last info border: its yes and no buttons side by side (the
	 * left and right half of its menu rectangle) choose and confirm at once; rows, 40 px high
	 * plus iSpace, are chosen by a first tap and confirmed by a second.
	 */
	public static void updatePromptIDTouchRect(int menuL, int iSpace) {
		if (!s_bHasReleasedAction || menuL <= 0 || !pointerInRect(s_ReleasedX, s_ReleasedY, s_inforBorderMRect)) {
			return;
		}
		if (COMMON.sInforBorderLayout == COMMON.sInforBorderTypeLan) {
			promptID = (s_ReleasedX - s_inforBorderMRect[0]) * 2 / s_inforBorderMRect[2];
			b_touchMenuChoosed = true;
			return;
		}
		int i = (s_ReleasedY - s_inforBorderMRect[1]) / (40 + iSpace);
		if (i >= menuL) {
			return;
		}
		if (promptID == i) {
			b_touchMenuChoosed = true;
		} else {
			promptID = i;
			s_refreshFlag = 3;
		}
	}

	/**
	 * A tap on the rows (45 px each) of the send menu of the mission screen: the first tap picks
	 * a row, a second on the same row confirms it.
	 */
	public static void updateSendGuideTouchRect() {
		if (!s_bHasReleasedAction || !pointerInRect(s_ReleasedX, s_ReleasedY, s_inforBorderMRect)) {
			return;
		}
		int i = (s_ReleasedY - s_inforBorderMRect[1]) / 45;
		if (i == s_currentMenuId) {
			b_touchMenuChoosed = true;
		} else {
			s_currentMenuId = i;
			s_refreshFlag = 3;
		}
	}

	//////////////////////////////////////////////////// Message boxes / wait / prompts / system messages ////////////////////////////////////////////////////

	public static long duplicateWaitTime;
	public static boolean isShowDOD;
	public static String m_Gm_Cmd;
	public static int m_ScriptDialogCallbackId;
	public static int[] m_ScriptInviteArgs;
	public static int m_ScriptInviteSendPlayerId;
	public static boolean m_continueAccept;
	public static String m_descp_infor;
	public static String m_dialog_name;
	public static String m_strMissTips;
	public static String mission2_descp_infor;
	public static int promptID;
	public static int sIconBorderArg;
	public static int sIconBorderCallBackId;
	public static String sIconBorderInfor;
	public static String sIconBorderItemName;
	public static short sIconBorderLestNum;
	public static short sIconBorderMaxNum;
	public static short sIconBorderNum;
	public static byte sIconBorderPal;
	public static String sIconBorderTitle;
	public static short sIconBorderViewId;
	public static boolean sIsIconBorder;
	public static String s_DOD_AmountStr;
	public static int s_DOD_CallBackID;
	public static String s_DOD_ConsumeStr;
	public static String s_DOD_Description;
	public static String s_DOD_MainTitle;
	public static short s_DOD_MaxNum;
	public static String s_DOD_SubTitle;
	public static String s_DOD_SubTitle_2;
	public static String s_DOD_Unit;
	public static int[] s_DOD_operateArray;
	public static int s_Inviter;
	public static boolean s_NeedShowSystemNotice;
	public static byte s_PopDialogButtonAmount;
	public static int s_PopDialogButtonCallBackID;
	public static int s_PopDialogCallBackID;
	public static byte s_PopDialogType;
	public static String s_PopDlgContent;
	public static int s_PopIcon_ID;
	public static String s_SystemNoticeContent;
	public static int s_SystemNoticeOutTime;
	public static short s_backDialogDefineId;
	public static int s_backDialogIndex;
	public static int s_currentSysNoticeId;
	public static int s_waitType;
	public static boolean showMisMessage;

	/**
	 * A tip over the main character's head, above its name, for time ms.
	 */
	public static void AddHeadTip(String tip, long time) {
		if (s_MainChar == null) {
			return;
		}
		CPopBox.AddBox((s_MainChar.m_pX - s_cameraX) * 2, (s_MainChar.m_pY - s_cameraY) * 2 - HEAD_TIP_ABOVE_FEET,
			HEAD_TIP_WIDTH, CPopBox.D_UR, (int) time, tip);
	}

	/**
	 * The head tip's arrow points just above the name, which CPlayer.PaintName draws 138 px above
	 * the feet.
	 */
	static final int HEAD_TIP_ABOVE_FEET = 142;
	static final int HEAD_TIP_WIDTH = 240;

	/**
	 * The reminders shown on the menu's soft key (a worn equipment, low potions, a hungry pet, a
	 * better equipment, a skill to learn, a full bag, or one the server names), each once.
	 */
	static Vector s_reminds = new Vector();

	public static void AddRemind(int remindId) {
		Integer id = new Integer(remindId);
		if (!s_reminds.contains(id)) {
			s_reminds.addElement(id);
		}
	}

	/**
	 * A potion came into the bag or its stack changed: the reminder that none is left goes.
	 */
	public static void CheckMedFalse(byte bagType) {
		if (bagType == 0 && hasMedicine()) {
			RemoveRemind(REMIND_NO_MEDICINE);
		}
	}

	/**
	 * A potion left the bag: when it was the last of its kind, the player is reminded.
	 */
	public static void CheckMedTrue(byte bagType) {
		if (bagType == 0 && !hasMedicine()) {
			AddRemind(REMIND_NO_MEDICINE);
		}
	}

	/**
	 * Whether the bag holds a potion for hp (sub type 512) and one for mp (1024).
	 */
	static boolean hasMedicine() {
		return s_MyPackage != null && s_MyPackage.GetItemBySubType(512) != null && s_MyPackage.GetItemBySubType(1024) != null;
	}

	/**
	 * The reminder of an empty potion stock (1 is worn equipment, 21 a full bag).
	 */
	static final int REMIND_NO_MEDICINE = 2;

	/**
	 * The tip of ShowNextToGoTip and the place it leads to, until the walk there starts.
	 */
	public static String s_nextToGoTip;
	public static CMission.MissPlace s_nextToGoPlace;

	public static void InitMissionRemind(int missId, int missState, byte nation, byte needCheckNpc) {
		if (m_targActor == null || (missState != 0 && missState != 1)) {
			return;
		}
		s_NetComm.sendMissionDone(m_targActor.m_CharId, missId, missState, nation, needCheckNpc);
	}

	public static void InitRemind() {
		s_reminds.removeAllElements();
	}

	public static void RemoveRemind(int remindId) {
		s_reminds.removeElement(new Integer(remindId));
	}

	/**
	 * Where the tracked mission goes next: the tip stays over the world with the place, and a tap
	 * on it walks there (Mission.CheckActivePathFind).
	 */
	public static void ShowNextToGoTip(String tip, byte nation, int zoneId, short x, short y, int flag, String placeName) {
		s_nextToGoTip = tip;
		s_nextToGoPlace = new CMission.MissPlace();
		s_nextToGoPlace.m_PlaceName = placeName;
		s_nextToGoPlace.m_PlaceZoneID = zoneId;
		s_nextToGoPlace.m_PlaceX = x;
		s_nextToGoPlace.m_PlaceY = y;
		s_nextToGoPlace.m_PlaceFlag = flag;
	}

	/**
	 * A box with a title and a text.
	 */
	public static void paintPrompt1(Graphics g, String title, String text) {
		COMMON.paintInforBorder(g, text, new String[0], 0, 300, true, title, true);
	}

	/**
	 * A box with a title and two texts, one under the other.
	 */
	public static void paintPrompt2(Graphics g, String title, String text1, String text2) {
		paintPrompt1(g, title, text1 + "\n" + text2);
	}

	public static void updateException(String where, String error) {
		Utils.debugError(where + ": " + error);
	}

	/**
	 * Up/left and down/right move the choice of a prompt, wrapping at both ends.
	 */
	public static void updatePromptIDUD(int menuL) {
		if (isKeyPressed(KEY_UP | KEY_LEFT | DK_NUM[2] | DK_NUM[4])) {
			promptID = promptID > 0 ? promptID - 1 : menuL - 1;
			s_refreshFlag = 3;
		} else if (isKeyPressed(KEY_DOWN | KEY_RIGHT | DK_NUM[8] | DK_NUM[6])) {
			promptID = promptID < menuL - 1 ? promptID + 1 : 0;
			s_refreshFlag = 3;
		}
	}

	/**
	 * A system line in the world: it waits its turn in the chat's system queue, whose lines the
	 * HUD rolls over the shortcut bar (CChat.PaintRollMsg) each for a while; the same line still
	 * waiting is not queued twice.
	 */
	public static void updateSysMsg(String msg) {
		updateSysMsg(msg, false);
	}

	/**
	 * now: the line is shown at once, in place of the line on screen and of those still waiting.
	 */
	public static void updateSysMsg(String msg, boolean now) {
		if (msg == null || msg.length() == 0) {
			return;
		}
		if (now) {
			CChat.DelQueBeforIndex(CChat.s_queMsg[SYS_MSG_QUEUE], CChat.s_queHead, CChat.s_queEnd, SYS_MSG_QUEUE, 1,
				CChat.s_isQueFull[SYS_MSG_QUEUE]);
			CChat.s_queTailIndex[SYS_MSG_QUEUE] = 0;
			CChat.s_queTailTicker[SYS_MSG_QUEUE] = 0;
			CChat.s_showSysMsg = null;
			CChat.s_SysOffY = 0;
		}
		// a chat record (CChat.CheckChat) with no sender, in the system channel, with no item
		CChat.AddMsgToQue(SYS_MSG_QUEUE, "0^" + SYS_MSG_CHANNEL + "^^" + msg + "^0^0^0^0^^-1^0");
	}

	/**
	 * CChat's queue of system lines, and the system channel their records name.
	 */
	static final int SYS_MSG_QUEUE = 1;
	static final int SYS_MSG_CHANNEL = 6;

	//////////////////////////////////////////////////// Menus / IGM / pages / lists / scroll ////////////////////////////////////////////////////

	public static int[] MenuArgs;
	public static int[] MenuFlag = new int[0];
	public static int[] MenuIndex = new int[0];
	public static String[] MenuItem = new String[0];
	public static CAnimation arraw1;
	public static CAnimation arraw2;
	public static CAnimation arraw_UpDown;
	public static boolean isInPopMenuSeeItem;
	public static int m_CursorX;
	public static int m_CursorY;
	public static int[] sMenuCallBackId;
	public static String[] sMenuItemStr;
	public static int[] sMenuYC = { STR_MI.YES, STR_MI.NO };
	public static int sMultiChooseBarY;
	public static int s_CurPage;
	public static int s_IgmIndex;
	public static int s_IgmType;
	public static String s_PageStr;
	public static int[] s_RankData;
	public static int[] s_RankId;
	public static int[] s_RankMainValue;
	public static int[] s_RankMenuId;
	public static String[] s_RankMenuStr;
	public static int s_RankMenucallId;
	public static int s_RankMenuresId;
	public static String[] s_RankName;
	public static int s_RankNum;
	public static String[] s_RankTitle;
	public static String s_RankTitleName;
	public static int s_RankType;
	public static int s_TotalPage;
	public static int s_curSelItemIndex;
	public static int s_currentMenuId;
	public static int s_currentMenuShowIndex;
	public static byte s_defaultOptionNum;
	public static boolean s_menuIdDown;
	public static String[] s_menuLabels;
	public static int s_pageShowMenuNum;
	public static int[] s_showPlayerListInit = new int[1];
	public static int s_showPlayerNum;
	public static CAnimation selectArraw1;
	public static CSlip slipInstance;

	/**
	 * A list goes back to its first page and row, before the next one is asked for.
	 */
	public static void ClearPageData() {
		s_CurPage = 0;
		s_TotalPage = 0;
		s_CurLineIndex = 0;
	}

	/**
	 * Runs an entry of the in-game menu, by its IGM_ string id: each opens its screen (the
	 * substate it owns, or the request whose answer opens it).
	 */
	public static void DoIgmAction(int igmId) {
		switch (igmId) {
		case STR_INGAME.IGM_CHAR_ATTRIBUTE:
			InitStatePackage(1, true);
			break;
		case STR_INGAME.IGM_CHAR_PACKAGE:
			InitStatePackage(0, true);
			break;
		case STR_INGAME.IGM_CHAR_SKILLS:
			SkillMenu(true);
			break;
		case STR_INGAME.IGM_SYSTEM_SHORTCUT:
			PushSubState(59);
			ShortcutKey.InitInterface(true);
			break;
		case STR_INGAME.IGM_MGR_SET:
			PushSubState(43);
			CMainMenu.InitSetInterface(CMainMenu.CHAR_SETTING);
			break;
		case STR_INGAME.IGM_CHAR_TITLES:
			s_NetComm.sendQueryTitleList((byte) 0);
			showWait();
			break;
		case STR_INGAME.IGM_BUFF_STATUS:
			PushSubState(SUBSTATE_BUFF_LIST);
			CBuff.s_BuffListSize = s_MainChar.m_BuffList.size();
			InitPages(CBuff.s_BuffListSize, 7);
			break;
		case STR_INGAME.IGM_PET:
			CPet.setSubState(0);
			s_NetComm.sendQueryAllPetInfo();
			showWait();
			break;
		case STR_INGAME.IGM_SOCIAL_CHAT:
			CChat.InitStateChat();
			break;
		case STR_INGAME.IGM_SOCIAL_NEW_MAIL:
			CMail.IniteMail();
			PushSubState(63);
			break;
		case STR_INGAME.IGM_SOCIAL_MAIL_BOX:
			s_NetComm.getMailList();
			showWait();
			break;
		case STR_INGAME.IGM_SOCIAL_MAIL_SEND_BOX:
			s_NetComm.getMailSendList();
			showWait();
			break;
		case STR_INGAME.IGM_SOCIAL_TEAM:
			ShortcutKey.DoFunAction(ShortcutKey.SHORTCUT_TEAM);
			break;
		case STR_INGAME.IGM_SOCIAL_GOOD_FRIEND:
			ShortcutKey.DoFunAction(ShortcutKey.SHORTCUT_FRIEND);
			break;
		case STR_INGAME.IGM_SOCIAL_GUILD:
			ShortcutKey.DoFunAction(ShortcutKey.SHORTCUT_GUID);
			break;
		case STR_INGAME.IGM_SOCIAL_NEAR_CHAR:
			ClearPageData();
			s_NetComm.sendPlayerListSearch(CSocialUi.PLAYERLIST_TYPE_NEAR, 0, CSocialUi.MAX_LINES[CSocialUi.INFOR_NEAR]);
			showWait();
			break;
		case STR_INGAME.IGM_SOCIAL_ALLIANCE:
			CSocialUi.InitAllianceInfor();
			ClearPageData();
			s_NetComm.sendPlayerListSearch(CSocialUi.PLAYERLIST_TYPE_ALLIANCE, 0, CSocialUi.MAX_LINES[CSocialUi.INFOR_ALLIANCE]);
			showWait();
			break;
		case STR_INGAME.IGM_MISSION:
			ShortcutKey.DoFunAction(ShortcutKey.SHORTCUT_MISS);
			break;
		case STR_INGAME.IGM_ZONE_MAP:
			OpenWorldMap();
			break;
		case STR_INGAME.IGM_MISSION_NAVIGATION:
			ShortcutKey.DoFunAction(ShortcutKey.SHORTCUT_NPC);
			break;
		case STR_INGAME.IGM_NAVI_GAME_GUIDE:
			ShortcutKey.DoFunAction(ShortcutKey.SHORTCUT_GAME_GUIDE);
			break;
		case STR_INGAME.IGM_SYSTEM_SETTING:
			PushSubState(43);
			RMS_RecordStore.RMS(false, RMS_RecordStore.ID_RMS_SET);
			CMainMenu.InitSetInterface(CMainMenu.GAME_SETTING);
			break;
		case STR_INGAME.IGM_SYSTEM_HELP:
			PushSubState(44);
			InitPages(getString(0, CMainMenu.contentString[CMainMenu.titleNum]), 435, 12);
			break;
		case STR_INGAME.IGM_SYSTEM_ESCAPE_PHY_MAP:
			s_NetComm.sendRequestEscapePhy();
			break;
		case STR_INGAME.IGM_SYSTEM_EXIT:
			s_NetComm.sendCharExit(0, false);
			TurnToMainMenuFromGamePlay();
			break;
		case STR_INGAME.IGM_DUPLICATE:
			duplicateState = DUP_LEAVE;
			PushSubState(28);
			break;
		case STR_INGAME.IGM_PAI_HANG:
			s_NetComm.sendScripRequest(RANK_SCRIPT);
			showWait();
			break;
		case STR_INGAME.IGM_AUCTION_SEAL_NEAR:
			s_NetComm.sendAuctionMyIssue(0, (byte) 6);
			showWait();
			break;
		case STR_INGAME.IGM_AUCTION_BUY_NEAR:
			s_NetComm.sendAuctionMyBid(0, (byte) 6);
			showWait();
			break;
		}
	}

	/**
	 * The row of a paged list that is selected, counted from the first row of the first page.
	 */
	public static int GetPageUninId() {
		return s_CurPage * s_TextLine + s_CurLineIndex;
	}

	/**
	 * The entries of the in-game menu: for each entry that opens a list of its own, the entry
	 * then its list. The first list is the menu of type 0; type 12 is the auction's.
	 */
	static final int[][] IGM_MENUS = {
		{ 0, STR_INGAME.IGM_CHAR, STR_INGAME.IGM_PET, STR_INGAME.IGM_SOCIAL, STR_INGAME.IGM_MISSION,
			STR_INGAME.IGM_MAP, STR_INGAME.IGM_SYSTEM },
		{ STR_INGAME.IGM_CHAR, STR_INGAME.IGM_CHAR_ATTRIBUTE, STR_INGAME.IGM_CHAR_PACKAGE,
			STR_INGAME.IGM_CHAR_SKILLS, STR_INGAME.IGM_SYSTEM_SHORTCUT, STR_INGAME.IGM_MGR_SET,
			STR_INGAME.IGM_CHAR_TITLES, STR_INGAME.IGM_PAI_HANG, STR_INGAME.IGM_BUFF_STATUS },
		{ STR_INGAME.IGM_SOCIAL, STR_INGAME.IGM_SOCIAL_CHAT, STR_INGAME.IGM_SOCIAL_MAIL_SYS, STR_INGAME.IGM_SOCIAL_TEAM,
			STR_INGAME.IGM_SOCIAL_GOOD_FRIEND, STR_INGAME.IGM_SOCIAL_GUILD,
			STR_INGAME.IGM_SOCIAL_NEAR_CHAR, STR_INGAME.IGM_SOCIAL_ALLIANCE },
		{ STR_INGAME.IGM_SOCIAL_MAIL_SYS, STR_INGAME.IGM_SOCIAL_NEW_MAIL, STR_INGAME.IGM_SOCIAL_MAIL_BOX,
			STR_INGAME.IGM_SOCIAL_MAIL_SEND_BOX },
		{ STR_INGAME.IGM_MAP, STR_INGAME.IGM_ZONE_MAP, STR_INGAME.IGM_MISSION_NAVIGATION,
			STR_INGAME.IGM_NAVI_GAME_GUIDE },
		{ STR_INGAME.IGM_SYSTEM, STR_INGAME.IGM_SYSTEM_SETTING, STR_INGAME.IGM_SYSTEM_HELP,
			STR_INGAME.IGM_SYSTEM_ESCAPE_PHY_MAP, STR_INGAME.IGM_SYSTEM_EXIT },
		{ 12, STR_INGAME.IGM_AUCTION_SEAL_NEAR, STR_INGAME.IGM_AUCTION_BUY_NEAR },
	};

	/**
	 * The list that an entry (or a menu type) opens, or null when the entry runs an action.
	 */
	static int[] getIgmList(int id) {
		for (int i = 0; i < IGM_MENUS.length; i++) {
			if (IGM_MENUS[i][0] == id) {
				int[] list = new int[IGM_MENUS[i].length - 1];
				System.arraycopy(IGM_MENUS[i], 1, list, 0, list.length);
				return list;
			}
		}
		return null;
	}

	/**
	 * Opens the in-game menu of a type (0 the main one) over the world: its first level, the first
	 * row selected. s_IgmIndex is the level shown (0 to 2).
	 */
	public static void InitIGM(int type) {
		s_IgmType = type;
		s_IgmIndex = 0;
		UiFrame.sMLv1NodeList = getIgmList(type);
		if (type == 0 && inDuplicate) {
			// in a dungeon the menu offers to leave it
			int[] list = new int[UiFrame.sMLv1NodeList.length + 1];
			System.arraycopy(UiFrame.sMLv1NodeList, 0, list, 0, list.length - 1);
			list[list.length - 1] = STR_INGAME.IGM_DUPLICATE;
			UiFrame.sMLv1NodeList = list;
		}
		UiFrame.sMLv2NodeList = null;
		UiFrame.sMLv3NodeList = null;
		UiFrame.sMSelList = new byte[UiFrame.I_LV_MAX];
		UiFrame.isInIGM = true;
		s_igmPressed = false;
		s_refreshFlag = 3;
	}

	/**
	 * A press came since the in-game menu opened: the release of the tap that opened it picks no row.
	 */
	static boolean s_igmPressed;

	/**
	 * The open in-game menu: a tap selects a row and a second tap (or fire) opens it; an entry
	 * with a list shows it as the next level, another runs its action and closes the menu. The
	 * right soft key goes back a level, and from the first closes the menu. Returns whether the
	 * menu took the frame; it opens with the left soft key (or the HUD's menu button) while no
	 * layer is over the world.
	 */
	static boolean updateIGM() {
		if (!UiFrame.IsInIGM()) {
			if (CurSubStateIs(SUBSTATE_NONE) && canProcessGameplayKey() && (UiFrame.sTableUiList != null
					&& UiFrame.isTabUiBePoint(UiFrame.UI_INDEX_MENU) || isKeyPressed(KEY_LSK) || updateLeftSoftKeyTouchRect())) {
				InitIGM(0);
				return true;
			}
			return false;
		}
		if (!canProcessGameplayKey()) {
			return true;
		}
		int[] list = UiFrame.getMenuNodeList(s_IgmIndex);
		int sel = UiFrame.sMSelList[s_IgmIndex];
		int row = s_igmPressed ? getInforBorderReleasedRow(list.length, 45) : -1;
		if (row != -1) {
			if (row == sel) {
				b_touchMenuChoosed = true;
			} else {
				sel = row;
			}
		}
		if (isKeyPressed(KEY_UP | DK_NUM[2])) {
			sel = sel > 0 ? sel - 1 : list.length - 1;
		} else if (isKeyPressed(KEY_DOWN | DK_NUM[8])) {
			sel = sel < list.length - 1 ? sel + 1 : 0;
		}
		UiFrame.sMSelList[s_IgmIndex] = (byte) sel;
		if (isKeyPressed(KEY_FIRE | KEY_LSK)) {
			b_touchMenuChoosed = false;
			int id = list[sel];
			int[] next = getIgmList(id);
			if (next != null && s_IgmIndex < UiFrame.I_LV_MAX - 1) {
				s_IgmIndex++;
				if (s_IgmIndex == UiFrame.I_LV2) {
					UiFrame.sMLv2NodeList = next;
				} else {
					UiFrame.sMLv3NodeList = next;
				}
				UiFrame.sMSelList[s_IgmIndex] = 0;
			} else {
				UiFrame.sDoActionMenuId = id;
				UiFrame.isInIGM = false;
				DoIgmAction(id);
			}
			s_refreshFlag = 3;
		} else if (isKeyPressed(KEY_RSK)) {
			if (s_IgmIndex > 0) {
				s_IgmIndex--;
			} else {
				UiFrame.isInIGM = false;
			}
			s_refreshFlag = 3;
		}
		return true;
	}

	/**
	 * Over the world: the level of the in-game menu that is open with its close button, else,
	 * while no layer is open, the button in the HUD's table that opens it (pressed while it
	 * blinks from a touch) with the reminders over it.
	 */
	static void paintIGM(Graphics g) {
		if (UiFrame.IsInIGM()) {
			COMMON.paintInforBorder(g, STRING_STR_INGAME, UiFrame.getMenuNodeList(s_IgmIndex), 330, UiFrame.sMSelList[s_IgmIndex], true, true);
			COMMON.DrawSoftLabel(g, STR_MI.YES, STR_MI.NO);
		} else if (CurSubStateIs(SUBSTATE_NONE) && UiFrame.sTableUiList != null) {
			int[] t = UiFrame.sTableUiList[UiFrame.UI_INDEX_MENU];
			COMMON.paintTextButton(g, getString(STR_MI.MENU), t[UiFrame.UI_A_F], t[UiFrame.UI_B_F], t[UiFrame.UI_P_X], t[UiFrame.UI_P_Y],
				t[UiFrame.UI_B_P] > 0);
			g.setColor(REMIND_COLOR);
			for (int i = 0; i < s_reminds.size(); i++) {
				g.fillRect(t[UiFrame.UI_P_X] + i * 14, t[UiFrame.UI_P_Y] - 14, 10, 10);
			}
		}
	}

	/**
	 * A reminder's mark over the menu's soft key.
	 */
	static final int REMIND_COLOR = 0xE0A020;

	/**
	 * The choices of automatic strengthening (1081), a group at a time in a pop menu: group 0 the
	 * level to reach, from sIncresMinLv to sIncresMaxLv, group 1 whether it may bind the item,
	 * asked only where sIncresBindCond says so. The last row of each group cancels.
	 */
	public static void InitMultiChooseGroup(int group) {
		s_multiChooseGroup = group;
		String[] choices;
		if (group == 0) {
			choices = new String[Math.max(0, sIncresMaxLv - sIncresMinLv + 1) + 1];
			for (int i = 0; i < choices.length - 1; i++) {
				choices[i] = "+" + (sIncresMinLv + i);
			}
		} else {
			choices = new String[] { getNString(STR_INGAME.NO_BIND), getNString(STR_INGAME.BIND), null };
		}
		choices[choices.length - 1] = getString(STR_MI.CANCEL);
		initPopMenu();
		openPopMenu(POP_MENU_MULTI_CHOOSE, getNString(STR_INGAME.AUTO_STRONG),
			getNString(group == 0 ? STR_INGAME.STRONG_GRADE : STR_INGAME.STATE_BIND), choices, null, 0);
	}

	/**
	 * A row of automatic strengthening's group: the level leads to the binding where it is asked,
	 * the last choice starts it for the item on the increase board (1080).
	 */
	static void chooseMultiGroup(int choice) {
		if (choice == s_popMenuChoices.length - 1) {
			return;
		}
		int bind = 0;
		if (s_multiChooseGroup == 0) {
			s_multiChooseTarget = sIncresMinLv + choice;
			if (sIncresBindCond) {
				InitMultiChooseGroup(1);
				return;
			}
		} else {
			bind = choice;
		}
		CItem it = s_IncreasePack.GetItem(0);
		if (it != null) {
			s_NetComm.sendItemAutoIntensify(CPackage.s_IncreaseType, it.m_DefId, it.getBagPos(), it.getBagNum(), false, true, 0, bind,
				s_multiChooseTarget);
		}
	}

	/**
	 * The pop menu of automatic strengthening's choices; the group it shows and the level chosen.
	 */
	static final int POP_MENU_MULTI_CHOOSE = 30;
	static int s_multiChooseGroup;
	static int s_multiChooseTarget;

	/**
	 * The dialog of an NPC (substate 1): its words over its entries, the first one chosen; the
	 * slot that 607 leaves free at the end closes the dialog.
	 */
	public static void InitNpcChatPage(String text, String[] items) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				addMenuItem(getString(STR_MI.CANCEL), MENU_CLOSE, 0, i);
			}
		}
		m_descp_infor = text;
		s_refreshFlag = 3;
	}

	/**
	 * A list of count rows shown lines at a time, from its first page and row.
	 */
	public static void InitPages(int count, int lines) {
		s_pageRows = null;
		s_TextLine = lines;
		s_CurPage = 0;
		s_CurLineIndex = 0;
		s_TotalPage = (count - 1) / lines + 1;
	}

	/**
	 * Text shown page by page: lines wide pixels wide, lines rows at a time.
	 */
	public static void InitPages(String str, int width, int lines) {
		s_PageStr = str == null ? "" : str;
		s_pageWidth = width;
		s_pageLines = lines;
		s_StartLine = 0;
		s_pageRows = FontSprite.WraptextB(s_PageStr, width, 0);
		s_CurPage = 0;
		s_TotalPage = (s_pageRows[0] + lines - 1) / lines;
	}

	/**
	 * A list of a number of pages, with its page buttons around x, y.
	 */
	public static void InitPages(int pages, int x, int y, boolean horizontal) {
		s_pageRows = null;
		s_CurPage = 0;
		s_TotalPage = pages;
		setPageTouchRect(x, y, s_pageTouchRect_Up, s_pageTouchRect_Down, horizontal);
	}

	/**
	 * A list of count rows shown lines at a time, with its page buttons around x, y.
	 */
	public static void InitPages(int count, int lines, int x, int y, boolean horizontal) {
		InitPages(count, lines);
		setPageTouchRect(x, y, s_pageTouchRect_Up, s_pageTouchRect_Down, horizontal);
	}

	/**
	 * The menu of the player selected in the world (m_targActor), over the world (substate 72).
	 * Type 0, the one the code asks for, is that of a player met there: his information, a
	 * whisper, a team invitation and the server's further entries.
	 */
	public static void InitPlayerMenu(int type) {
		CSocialUi.InitInGameSoialMenu((CPlayer) m_targActor, CSocialUi.NEAR_PLAYER_MENU);
	}

	/**
	 * The server's menu of rank lists (2281) came: the screen shows its first list, asked for
	 * with the entry's id (2201). s_IgmIndex is the list shown.
	 */
	public static void InitRankMenu(int resId) {
		if (s_RankMenuId == null || s_RankMenuId.length == 0) {
			return;
		}
		s_IgmIndex = 0;
		s_NetComm.SendIndexRequest(s_RankMenuId[0]);
		showWait();
	}

	/**
	 * A rank list came (2283): shown from its first page, the rank screen opened over the world
	 * if it is not open yet.
	 */
	public static void InitRankShow() {
		InitPages(Math.max(1, s_RankNum), DEF.RANK_SHOW_LINES, DEF.RANK_PAGE_X, DEF.RANK_PAGE_Y, false);
		if (!CurSubStateIs(SUBSTATE_RANK)) {
			PushSubState(SUBSTATE_RANK);
		}
		endWait();
	}

	/**
	 * The rank screen, and the server's script that answers the rank lists' menu (2201 with no
	 * arguments, answered with 2281).
	 */
	static final int SUBSTATE_RANK = 88;
	static final int RANK_SCRIPT = 5000;

	/**
	 * The rank screen: a tap on a list's tab asks for that list, the page buttons turn its pages,
	 * the close button goes back to the world.
	 */
	static void updateRank() {
		if (isShowingWait()) {
			return;
		}
		for (int i = 0; s_RankMenuStr != null && i < s_RankMenuStr.length; i++) {
			if (s_bHasReleasedAction && isPointInRect(s_ReleasedX, s_ReleasedY, DEF.TOUCH_RANK_TAB_X,
					DEF.TOUCH_RANK_TAB_Y + i * (DEF.TOUCH_RANK_TAB_H + DEF.TOUCH_RANK_TAB_SPACE), DEF.TOUCH_RANK_TAB_W, DEF.TOUCH_RANK_TAB_H)
					&& i != s_IgmIndex) {
				s_IgmIndex = i;
				s_NetComm.SendIndexRequest(s_RankMenuId[i]);
				showWait();
				return;
			}
		}
		updateListPages(false);
		if (isKeyPressed(KEY_RSK)) {
			PopSubState();
		}
	}

	/**
	 * The rank screen: the lists' tabs on the left, the shown one marked, then the list's title,
	 * its column titles and the rows of the page (rank, name, value and, with four columns, the
	 * second value; recharge records, type 255, their date, money and ingots).
	 */
	static void paintRank(Graphics g) {
		COMMON.paintInforBorder(g, DEF.RANK_TABLELIST_X, DEF.RANK_TABLELIST_Y, DEF.RANK_TABLELIST_W, DEF.RANK_TABLELIST_H, false, "", false);
		for (int i = 0; s_RankMenuStr != null && i < s_RankMenuStr.length; i++) {
			int y = DEF.TOUCH_RANK_TAB_Y + i * (DEF.TOUCH_RANK_TAB_H + DEF.TOUCH_RANK_TAB_SPACE);
			g.setColor(i == s_IgmIndex ? RANK_TAB_COLOR_ON : RANK_TAB_COLOR);
			g.fillRect(DEF.TOUCH_RANK_TAB_X, y, DEF.TOUCH_RANK_TAB_W, DEF.TOUCH_RANK_TAB_H);
			CFont.setBitMapFontTpye(g, 0xF6E1A9, 0xFF392301, 4);
			CFont.drawString(g, s_RankMenuStr[i], DEF.TOUCH_RANK_TAB_X + (DEF.TOUCH_RANK_TAB_W >> 1), y + (DEF.TOUCH_RANK_TAB_H >> 1),
				Graphics.HCENTER | Graphics.VCENTER);
		}
		CFont.drawString(g, s_RankTitleName, DEF.RANK_X + (DEF.RANK_W >> 1), DEF.RANK_TABLELIST_Y + 4, Graphics.HCENTER | Graphics.TOP);
		for (int i = 0; s_RankTitle != null && i < s_RankTitle.length && i < DEF.RANK_TITLE_X.length; i++) {
			CFont.drawString(g, s_RankTitle[i], DEF.RANK_TITLE_X[i], DEF.RANK_TITLE_Y, Graphics.HCENTER | Graphics.TOP);
		}
		CFont.setBitMapFontTpye(g, 0xFFFFFF, 0xFF392301, 4);
		for (int i = 0; i < DEF.RANK_SHOW_LINES; i++) {
			int row = s_CurPage * DEF.RANK_SHOW_LINES + i;
			if (row >= s_RankNum) {
				break;
			}
			String[] cells;
			if (s_RankType == 255) {
				cells = new String[] { Utils.MillisToDate(s_ChongzhiDate[row] * 1000L), "" + s_ChongzhiMoney[row], "" + s_ChongzhiYuanbao[row] };
			} else {
				cells = new String[] { "" + (row + 1), s_RankName[row], "" + s_RankMainValue[row], s_RankData[row] == -1 ? "" : "" + s_RankData[row] };
			}
			for (int k = 0; k < cells.length; k++) {
				CFont.drawString(g, cells[k], DEF.RANK_TITLE_X[k], DEF.RANK_Y + i * DEF.RANK_LINE_SPACE, Graphics.HCENTER | Graphics.TOP);
			}
		}
		PaintPagesState(g, TurnPageUP_V_Button, TurnPageDOWN_V_Button, s_TotalPage, s_CurPage, s_pageTouchRect_Up, s_pageTouchRect_Down, false);
		COMMON.DrawSoftLabel(g, -1, STR_MI.BACK);
	}

	/**
	 * A rank list's tab, and the tab of the list shown.
	 */
	static final int RANK_TAB_COLOR = 0x3A2A1A;
	static final int RANK_TAB_COLOR_ON = 0x8A5A2B;

	/**
	 * The sword of the mission guide beside the row it points at, in a menu of rows rows and w
	 * pixels wide in the middle of the screen (as COMMON.paintInforBorder draws it, 45 px a row).
	 */
	public static void PaintMissMenuGuild(Graphics g, int w, int rows) {
		int h = rows * 45 + 4;
		PaintGuildSword(g, (800 - w) >> 1, (480 - h) >> 1, w, 45, w, rows);
	}

	public static void PaintPagesState(Graphics g, int x, int y, boolean arrows) {
		PaintPagesState(g, x, y, arrows, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * The current page of the text InitPages set, with arrows when there is more above or below.
	 */
	public static void PaintPagesState(Graphics g, int x, int y, boolean arrows, int anchor) {
		if (s_PageStr == null || s_pageRows == null) {
			return;
		}
		int left = (anchor & Graphics.HCENTER) != 0 ? x - (s_pageWidth >> 1) : x;
		int bottom = FontSprite.DrawPageB(g, s_PageStr, s_pageRows, left, y, s_StartLine, s_pageLines, 0, false);
		if (arrows && arraw_UpDown != null) {
			int frameW = s_sprUi.GetFrameHeight(SPR_UI.FRAME_ARROW_LEFT);
			arraw_UpDown.update();
			if (s_StartLine > 0) {
				arraw_UpDown.draw(g, left + ((s_pageWidth - frameW) >> 1), y - frameW, 2, 0);
			}
			if (s_StartLine + s_pageLines < s_pageRows[0]) {
				arraw_UpDown.draw(g, left + ((s_pageWidth - frameW) >> 1), bottom, 0, 0);
			}
		}
	}

	/**
	 * The page number of a list between its page buttons, a button shown where there is a page
	 * that way; nothing for a list of one page.
	 */
	public static void PaintPagesState(Graphics g, UiFrame.uiBox up, UiFrame.uiBox down, int totalPage, int curPage, int[] upRect, int[] downRect, boolean horizontal) {
		if (totalPage <= 1) {
			return;
		}
		up.setCoord(upRect[0], upRect[1], upRect[2], upRect[3]);
		down.setCoord(downRect[0], downRect[1], downRect[2], downRect[3]);
		if (curPage > 0) {
			up.paint(g);
		}
		if (curPage < totalPage - 1) {
			down.paint(g);
		}
		CFont.setBitMapFontTpye(g, 0xF6E1A9, 0xF6E1A9, -1);
		CFont.drawString(g, (curPage + 1) + "/" + totalPage, (upRect[0] + downRect[0] + downRect[2]) >> 1,
			(upRect[1] + downRect[1] + downRect[3]) >> 1, Graphics.HCENTER | Graphics.VCENTER);
	}

	/**
	 * The cursor of the package screens: the frame of a cell around the point SetCursorPos
	 * took, moved with the active grid's scrolling and kept inside its rows.
	 */
	public static void PaintStatePackage_Cursor(Graphics g) {
		CPackage pack = s_ActivePack;
		if (pack == null || m_CursorX < 0) {
			return;
		}
		int[] cell = pack.getGridRect();
		if (pack.m_Type == CPackage.PACKAGE_TYPE_COMMON && pack.m_NumRow > 0) {
			g.setClip(pack.m_StartX - 4, pack.m_StartY - 4, pack.m_NumLine * (cell[0] + cell[2]) + 8, pack.m_NumRow * (cell[1] + cell[3]) + 4);
		}
		int y = m_CursorY - pack.curPy[0];
		paintSelectButtonBorder(g, m_CursorX - 1, y - 1, cell[0] + 2, cell[1] + 2);
		paintSelectButtonBorder(g, m_CursorX - 2, y - 2, cell[0] + 4, cell[1] + 4);
		g.setClip(0, 0, 800, 480);
	}

	/**
	 * Where the screens' selection cursor is drawn.
	 */
	public static void SetCursorPos(int x, int y) {
		m_CursorX = x;
		m_CursorY = y;
	}

	/**
	 * The main character's skill list (substate 56, CTextList's own skill view): the skills of
	 * the selected tab, which is the skill type, each with its icon, name and level. open opens
	 * it on its first tab; otherwise the list on screen is filled again (a skill was forgotten).
	 */
	public static void SkillMenu(boolean open) {
		if (open) {
			CTextList.skillLabel = new String[] { getNString(STR_INGAME.SKILL) };
			CTextList.s_SelLable = 0;
			CTextList.s_State = CTextList.STATE_NONE;
		} else if (!CurSubStateIs(56) || CTextList.s_UiType != CTextList.MYSKILL_VIEW) {
			return;
		}
		// as CTextList fills the list when its tab changes
		CTextList.s_TypeId = 1;
		CTextList.s_BgTitle = getNString(STR_INGAME.SKILL);
		CTextList.s_SubTitle = getNString(STR_INGAME.SKILL_BAR_TWO);
		CTextList.Init(new String[] { getNString(STR_INGAME.PICTURE), getNString(STR_INGAME.LEVEL_ONE), getNString(STR_INGAME.NAME_FOUR) },
			new int[] { 1, 3, 1 }, 8, CTextList.MYSKILL_VIEW, CTextList.s_TypeId);
		CTextList.s_List.removeAllElements();
		for (int i = 0; i < CSkill.s_Skill.size(); i++) {
			CSkill skill = (CSkill) CSkill.s_Skill.elementAt(i);
			if (skill != null && !skill.IsRageSkill() && skill.m_SkillType == CTextList.s_SelLable) {
				CTextList.AppendContent(new String[] { "" + skill.m_Icon, skill.m_Name, skill.m_Lv + getNString(STR_INGAME.SKILL_LEVEL) },
					skill.m_Id, skill.m_Descp);
			}
		}
		CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y, CTextList.Skill_Window_Item_Width,
			CTextList.Skill_Window_Item_Height, CTextList.s_List.size(), 5, 2);
		ClearPageData();
		SetSubState(56);
	}

	/**
	 * The page buttons of a paged grid: a tap turns the page and puts the cursor on its first
	 * cell.
	 */
	public static void UpdataPackagePage(CPackage pack) {
		if (pack == null || pack.m_totalPage <= 1 || pack.m_NumRow <= 0) {
			return;
		}
		int page = pack.m_RoleRowIndex / pack.m_NumRow;
		if (pack.m_Button_Up.update(pack.m_touchPageRect_Up) && page > 0) {
			page--;
		} else if (pack.m_Button_Down.update(pack.m_touchPageRect_Down) && page < pack.m_totalPage - 1) {
			page++;
		} else {
			return;
		}
		pack.m_RoleRowIndex = page * pack.m_NumRow;
		pack.m_CurSelIndex = pack.m_RoleRowIndex * pack.m_NumLine;
		if (s_ActivePack == pack) {
			pack.SetCursorPos();
		}
		s_refreshFlag = 3;
	}

	public static void UpdatePagesAction(boolean byPage) {
		UpdatePagesAction(byPage, false);
	}

	/**
	 * Up and down (or a drag) move the text a page (byPage) or a line at a time.
	 */
	public static void UpdatePagesAction(boolean byPage, boolean leftRight) {
		if (s_pageRows == null) {
			updateListPages(leftRight);
			return;
		}
		int step = byPage ? s_pageLines : 1;
		int back = leftRight ? KEY_LEFT | DK_NUM[4] : KEY_UP | DK_NUM[2];
		int next = leftRight ? KEY_RIGHT | DK_NUM[6] : KEY_DOWN | DK_NUM[8];
		if (isKeyPressed(back) || (s_bPointerDragging && s_ConsCurrentY > s_pageDragY + 40)) {
			if (s_StartLine > 0) {
				s_StartLine = Math.max(0, s_StartLine - step);
				s_refreshFlag = 3;
			}
			s_pageDragY = s_ConsCurrentY;
		} else if (isKeyPressed(next) || (s_bPointerDragging && s_ConsCurrentY < s_pageDragY - 40)) {
			if (s_StartLine + s_pageLines < s_pageRows[0]) {
				s_StartLine += step;
				s_refreshFlag = 3;
			}
			s_pageDragY = s_ConsCurrentY;
		}
		if (s_pointerY != -1) {
			s_pageDragY = s_pointerY;
		}
		s_CurPage = s_StartLine / Math.max(1, s_pageLines);
	}

	/**
	 * A list that InitPages(int...) set turns a page with the keys or its page buttons.
	 */
	static void updateListPages(boolean leftRight) {
		int back = leftRight ? KEY_LEFT | DK_NUM[4] : KEY_UP | DK_NUM[2];
		int next = leftRight ? KEY_RIGHT | DK_NUM[6] : KEY_DOWN | DK_NUM[8];
		if ((isKeyPressed(back) || pointerRInRect(s_pageTouchRect_Up)) && s_CurPage > 0) {
			s_CurPage--;
			s_refreshFlag = 3;
		} else if ((isKeyPressed(next) || pointerRInRect(s_pageTouchRect_Down)) && s_CurPage < s_TotalPage - 1) {
			s_CurPage++;
			s_refreshFlag = 3;
		}
	}

	/**
	 * Row pos of the menu initMenu made: its text, what it does (20000 and up: a server menu
	 * command; below: the mission it names) and its flag (the dialog it answers with, or the
	 * mission's state).
	 */
	public static void addMenuItem(String text, int index, int flag, int pos) {
		MenuItem[pos] = text;
		MenuIndex[pos] = index;
		MenuFlag[pos] = flag;
	}

	/**
	 * A mission in an NPC's menu: its kind and name, its id, and as its flag its state at the NPC
	 * (1 to take, 2 under way, 0 to hand in).
	 */
	public static void addMissMenuItem(String name, int missId, byte state, byte type, int pos) {
		String sign = state == 0 ? "^g" : state == 1 ? "^y" : "";
		addMenuItem(sign + CMission.GetMissTypeString(type, false) + name + sign, missId, state, pos);
	}

	/**
	 * The pop menu over any screen (an invite, a request or a notice the server sends): its type
	 * (POP_MENU_NONE while none is open), texts and choices, the button ids of a script invite,
	 * and when it is refused unanswered.
	 */
	static final int POP_MENU_NONE = -1;
	static int s_popMenuType = POP_MENU_NONE;
	static String s_popMenuTitle;
	static String s_popMenuText;
	static String[] s_popMenuChoices;
	static int[] s_popMenuButtonIds;
	static long s_popMenuEndTime;
	static int s_popMenuSel;

	public static boolean enterPopMenu(int type, String title, String text, int accept) {
		return enterPopMenu(type, title, text, accept, 0);
	}

	/**
	 * Opens a pop menu unless one is open. accept is the label of its first choice: 0 makes a
	 * notice with a confirm only, CANCEL a confirm and a cancel, another label is followed by the
	 * one after it (YES, NO; POPMENU_ACCEPT, POPMENU_REJECT). Left for time ms, it is refused.
	 */
	public static boolean enterPopMenu(int type, String title, String text, int accept, long time) {
		if (isInPopMenu()) {
			return false;
		}
		String[] choices;
		if (accept == 0) {
			choices = new String[] { getString(STR_MI.YES) };
		} else if (accept == STR_MI.CANCEL) {
			choices = new String[] { getString(STR_MI.YES), getString(STR_MI.CANCEL) };
		} else {
			choices = new String[] { getString(accept), getString(accept + 1) };
		}
		openPopMenu(type, title, text, choices, null, time);
		return true;
	}

	/**
	 * A script's invite: its choices answer with their button ids.
	 */
	public static void enterPopMenuWithScript(int msgId, String title, String text, String[] menus, int[] menuIds, byte[] menuFlags, long time, CItem item, byte priority) {
		openPopMenu(msgId, title, text, menus, menuIds, time);
	}

	static void openPopMenu(int type, String title, String text, String[] choices, int[] buttonIds, long time) {
		s_popMenuType = type;
		s_popMenuTitle = title;
		s_popMenuText = text;
		s_popMenuChoices = choices;
		s_popMenuButtonIds = buttonIds;
		s_popMenuEndTime = time > 0 ? System.currentTimeMillis() + time : -1;
		s_popMenuSel = 0;
	}

	/**
	 * Closes the pop menu unanswered.
	 */
	public static void exitPopMenu() {
		s_popMenuType = POP_MENU_NONE;
	}

	/**
	 * Menu entries of the NPC dialogs: an option of a script dialog (its flag the option's id, 0
	 * for the last entry) and the entry that closes an NPC's dialog; a mission's is its id.
	 */
	static final int MENU_SCRIPT = 20009;
	static final int MENU_CLOSE = -1;

	/**
	 * The entries of an NPC or script dialog shown at once: all of them, or in substate 74 a page
	 * of s_pageShowMenuNum from s_currentMenuShowIndex.
	 */
	static String[] getNpcChatRows() {
		int first = 0;
		int n = MenuItem.length;
		if (CurSubStateIs(74)) {
			first = s_currentMenuShowIndex;
			n = Math.min(s_pageShowMenuNum, MenuItem.length - first);
		}
		String[] rows = new String[n];
		System.arraycopy(MenuItem, first, rows, 0, n);
		return rows;
	}

	/**
	 * Input of an NPC dialog (substate 1) and of the script dialogs (73, and 74 whose entries
	 * turn page by page with left and right, or a tap on the arrow over or under them): the row
	 * chosen (s_currentMenuId, on the page shown) by a tap, and a second tap or fire carries it
	 * out, when the finger lifts, so that the tap which closes the dialog does not walk the
	 * character; back closes the dialog.
	 */
	static void updateNpcChat() {
		int rows = getNpcChatRows().length;
		int first = CurSubStateIs(74) ? s_currentMenuShowIndex : 0;
		if (CurSubStateIs(74)) {
			int page = first;
			int[] r = s_inforBorderMRect;
			boolean tapped = s_bHasReleasedAction && s_ReleasedX >= r[0] && s_ReleasedX < r[0] + r[2];
			if ((isKeyPressed(KEY_LEFT | DK_NUM[4]) || tapped && s_ReleasedY >= r[1] - 40 && s_ReleasedY < r[1]) && page > 0) {
				page -= s_pageShowMenuNum;
			} else if ((isKeyPressed(KEY_RIGHT | DK_NUM[6]) || tapped && s_ReleasedY >= r[1] + r[3] && s_ReleasedY < r[1] + r[3] + 40)
				&& page + s_pageShowMenuNum < MenuItem.length) {
				page += s_pageShowMenuNum;
			}
			if (page != first) {
				s_currentMenuShowIndex = page;
				s_currentMenuId = page;
				s_refreshFlag = 3;
				return;
			}
		}
		int row = getInforBorderReleasedRow(rows, s_inforBorderRowH);
		if (row != -1) {
			if (first + row == s_currentMenuId) {
				b_touchMenuChoosed = true;
			} else {
				s_currentMenuId = first + row;
			}
		}
		if (isKeyPressed(KEY_UP | DK_NUM[2])) {
			s_currentMenuId = s_currentMenuId > first ? s_currentMenuId - 1 : first + rows - 1;
		} else if (isKeyPressed(KEY_DOWN | DK_NUM[8])) {
			s_currentMenuId = s_currentMenuId < first + rows - 1 ? s_currentMenuId + 1 : first;
		}
		if (isKeyPressed(KEY_FIRE | KEY_LSK)) {
			DoNpcMenuAction(s_currentMenuId);
		} else if (isKeyPressed(KEY_RSK)) {
			GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
	}

	/**
	 * The dialog over the world: the NPC's or the dialog's name, its words and its entries (the
	 * guide arrow points at the entry a guide step asks for).
	 */
	static void paintNpcChat(Graphics g) {
		String[] rows = getNpcChatRows();
		boolean paged = CurSubStateIs(74);
		int first = paged ? s_currentMenuShowIndex : 0;
		CGuideArrow.setCurGuideModID(CGuideArrow.MOD_NPCCHAT);
		COMMON.sInforBorderLayout = COMMON.sInforBorderTypeVer;
		COMMON.paintInforBorder(g, m_descp_infor, rows, s_currentMenuId - first, CurSubStateIs(73) ? 760 : 560, true, s_TitleName, true,
			true, false, first > 0, first + rows.length < MenuItem.length);
	}

	/**
	 * Carries out entry i of the dialog: a mission is asked about (608, which opens it in
	 * substate 57), a script option goes to the server (2250, whose answer may open the next
	 * dialog), the last entry of a script dialog asks for the dialog it came back from (2510) or
	 * closes it, as the close entry of an NPC's does. The rows of the NPC's type open its shop
	 * (952), depot (967), the fixer's repair package, the skill list (to learn a level), cure the
	 * character (1270), open the guild founding form, skip the guide (1271) or open the auction:
	 * the bag to put an item up, a search form, my bids (2908) or my sales (2907).
	 */
	static void DoNpcMenuAction(int i) {
		int index = MenuIndex[i];
		int flag = MenuFlag[i];
		nextGuideArrow(0, index == MENU_SCRIPT ? flag : index);
		GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		if (index >= 0 && index < 20000) {
			if (m_targActor != null) {
				// the mission screen (substate 57) shows it with this button
				if (MissionAccpet_Button == null) {
					MissionAccpet_Button = new UiFrame.uiBox(SPR_UI.FRAME_TIANDI_BUTTON1, SPR_UI.FRAME_TIANDI_BUTTON1_PRESSED);
					MissionAccpet_Button.setCoord(572, 400, s_sprUi.GetFrameWidth(SPR_UI.FRAME_TIANDI_BUTTON1), s_sprUi.GetFrameHeight(SPR_UI.FRAME_TIANDI_BUTTON1));
				}
				s_NetComm.sendMission(m_targActor.m_CharId, index, flag);
				showWait();
			}
		} else if (index == MENU_SCRIPT && flag != 0) {
			s_NetComm.SendScriptDialogCallback(m_ScriptDialogCallbackId, flag);
		} else if (index == MENU_SCRIPT && s_backDialogDefineId != 0) {
			s_NetComm.sendOpenScriptDialog(s_backDialogDefineId);
		} else if (index == CNpc.NPC_STORE_INDEX_CODE || index == CNpc.NPC_BINDSTORE_INDEX_CODE) {
			s_NetComm.sendEnterShop(m_targActor.m_CharId, 0, true, index == CNpc.NPC_BINDSTORE_INDEX_CODE);
		} else if (index == CNpc.NPC_DEPOT_INDEX_CODE) {
			s_NetComm.sendOpenDepot();
			showWait();
		} else if (index == CNpc.NPC_FIXER_INDEX_CODE) {
			InitStatePackage(4, true);
		} else if (index == CNpc.NPC_SKILL_INDEX_CODE) {
			SkillMenu(true);
		} else if (index == CNpc.NPC_DOCTOR_INDEX_CODE) {
			s_NetComm.sendRequestCure(s_MainChar.m_CharId, 0);
		} else if (index == CNpc.NPC_FACTION_INDEX_CODE) {
			// the guild NPC founds a guild: its form
			Faction.factionFrom = 0;
			Faction.Init();
		} else if (index == CNpc.NPC_DIRECTOR_SKIP_TUTORIAL) {
			s_NetComm.sendSkilpTutorial(s_MainChar.m_CharId);
		} else if (index == CNpc.NPC_AUCTION_SEAL_PUB) {
			InitStatePackage(9, true);
		} else if (index >= CNpc.NPC_UCTION_SELECT_WEAPON && index <= CNpc.NPC_AUCTION_SELECT_ITEM) {
			// weapons, armour, ornaments, then the other items: the search form of that type
			CAuction.s_AuctionSearchType = (byte) ((index - CNpc.NPC_UCTION_SELECT_WEAPON + 1) % 4);
			CInputForm.Start(CInputForm.TYPE_AUCTION_SEARCH);
		} else if (index == CNpc.NPC_AUCTION_BUY_NEAR) {
			s_NetComm.sendAuctionMyBid(0, (byte) 6);
			showWait();
		} else if (index == CNpc.NPC_AUCTION_SEAL_NEAR) {
			s_NetComm.sendAuctionMyIssue(0, (byte) 6);
			showWait();
		}
	}

	/**
	 * The pop menu takes the input of the frame: a tap selects a choice and a second tap (or
	 * fire) gives it; the right soft key, or the time running out, gives the last.
	 */
	static void updatePopMenu() {
		int n = s_popMenuChoices.length;
		int row = getInforBorderReleasedRow(n, 40);
		if (row != -1) {
			if (row == s_popMenuSel) {
				b_touchMenuChoosed = true;
			} else {
				s_popMenuSel = row;
			}
		}
		if (isKeyPressed(KEY_UP | DK_NUM[2])) {
			s_popMenuSel = s_popMenuSel > 0 ? s_popMenuSel - 1 : n - 1;
		} else if (isKeyPressed(KEY_DOWN | DK_NUM[8])) {
			s_popMenuSel = s_popMenuSel < n - 1 ? s_popMenuSel + 1 : 0;
		}
		if (isKeyPressed(KEY_FIRE | KEY_LSK)) {
			answerPopMenu(s_popMenuSel);
		} else if (isKeyPressed(KEY_RSK) || s_popMenuEndTime > 0 && System.currentTimeMillis() >= s_popMenuEndTime) {
			answerPopMenu(n - 1);
		}
	}

	static void paintPopMenu(Graphics g) {
		COMMON.paintInforBorder(g, s_popMenuText, s_popMenuChoices, s_popMenuSel, 300, true, s_popMenuTitle, true);
	}

	/**
	 * The answer to what the pop menu asked, by its type: the first choice accepts.
	 */
	static void answerPopMenu(int choice) {
		int type = s_popMenuType;
		int[] buttonIds = s_popMenuButtonIds;
		boolean accept = choice == 0;
		int agree = accept ? 1 : 0;
		exitPopMenu();
		if (buttonIds != null) {
			s_NetComm.SendScriptInviteCallback(m_ScriptInviteSendPlayerId, type, buttonIds[choice], m_ScriptInviteArgs);
			return;
		}
		switch (type) {
		case 1:
			s_NetComm.sendDealAgree(cID, tID, agree);
			break;
		case 2:
			s_NetComm.sendTeamIsAgree(s_Inviter, (byte) agree);
			break;
		case 3:
			if (accept) {
				s_NetComm.sendAcceptPK(CPlayer.s_PKChallenger, CPlayer.s_PKKeeper);
			} else {
				s_NetComm.sendRejectPK(CPlayer.s_PKChallenger, CPlayer.s_PKKeeper);
			}
			break;
		case 4:
			s_NetComm.sendGuildIsAgree(NetComm.Guild_ID, NetComm.CharID, agree);
			break;
		case 5:
			s_NetComm.sendAddFriend(s_MainChar.m_CharId, NetComm.CharID, agree);
			break;
		case 6:
			s_NetComm.sendAgreeGuild(s_MainChar.m_CharId, NetComm.CharID, agree);
			break;
		case 21:
			if (accept) {
				joinBattle();
			}
			break;
		case 22:
		case 28:
			if (accept) {
				OpenUrl(Login.s_UpdateVersionURL);
			}
			break;
		case POP_MENU_MULTI_CHOOSE:
			chooseMultiGroup(choice);
			break;
		case 23:
			if (accept) {
				s_NetComm.sendRMBItemGive((int) s_askForItemId, s_askForNum, s_reqPlayerName, s_reqPlayerId, (byte) 0);
			} else {
				s_NetComm.sendRMBItemReject(s_reqPlayerName, s_reqPlayerId);
			}
			break;
		}
	}

	/**
	 * An empty menu of a number of rows, its first row selected.
	 */
	public static void initMenu(int rows) {
		MenuItem = new String[rows];
		MenuIndex = new int[rows];
		MenuFlag = new int[rows];
		s_currentMenuId = 0;
	}

	/**
	 * Makes room for a pop menu that must show, closing the one that is open.
	 */
	public static void initPopMenu() {
		exitPopMenu();
	}

	/**
	 * A scrolled view (its offset and whether it is moving, one element each) at its top.
	 */
	public static void initScroll(int[] offset, byte[] moving) {
		offset[0] = 0;
		moving[0] = 0;
	}

	public static boolean isInPopMenu() {
		return s_popMenuType != POP_MENU_NONE;
	}

	/**
	 * The highlight around the selected button.
	 */
	public static void paintSelectButtonBorder(Graphics g, int x, int y, int w, int h) {
		COMMON.paintChoice(g, x, y, w, h);
	}

	/**
	 * The view scrolls toward the target offset, at most speed pixels a frame; it is moving until
	 * it is there.
	 */
	public static void updateScroll(int[] offset, byte[] moving, int speed, int target) {
		int d = target - offset[0];
		offset[0] += d > 0 ? Math.min(d, speed) : Math.max(d, -speed);
		moving[0] = (byte) (offset[0] != target ? 1 : 0);
	}

	//////////////////////////////////////////////////// Packages / inventory / items / trade / shop ////////////////////////////////////////////////////

	public static byte Rmb_Check_Responce_State;
	public static String inviteBusinessName;
	public static boolean sIncresBindCond;
	public static byte sIncresMaxLv;
	public static byte sIncresMinLv;
	public static CPackage s_ActivePack;
	public static CPackage s_BottomPack;
	public static CPackage s_CheckEquipPack;
	public static long[] s_ChongzhiDate;
	public static short[] s_ChongzhiMoney;
	public static int[] s_ChongzhiYuanbao;
	public static int s_DealPlayerId;
	public static String s_DealPlayerName;
	public static CPackage s_DepotPackage;
	public static int s_DesItemIndex;
	/**
	 * The cards to turn (substate 86, opened by the server's 20016 with their items): for each
	 * card the item it showed once turned (its definition, whether it is turned, its icon; the
	 * first two unused), the card being turned and the items the server put under them.
	 */
	static final int FANPAI_CARDS = 6;
	public static int[][] s_FP_AnPai = new int[FANPAI_CARDS][5];
	public static int s_FanPaiIndex;
	public static CItem[] s_FanPaiItem = new CItem[FANPAI_CARDS];
	public static int s_FanPai_TimeAcount;
	public static boolean s_HasSendSpCode;
	public static CAnimation s_IncreaseAnim;
	public static CPackage s_IncreasePack;
	public static CPackage s_MyEquipPack;
	public static CPackage s_MyPackage;
	public static CPackage s_MyTrans;
	public static CPackage s_OtherTrans;
	public static CPackage s_PetEquipPack;
	public static CPackage s_PetToolPackage;
	public static boolean s_RMBOpenCharge;
	public static int s_StatePackageGoldIcon;
	public static String s_StatePackageGoldName;
	public static String s_StatePackageTitle;
	public static int s_StatePackageType;
	/** The pet list's slip while a pet's attributes scroll by theirs. */
	static CSlip s_petListSlip;
	public static CPackage s_TopPack;
	public static long s_askForItemId;
	public static byte s_askForNum;
	public static int s_desItemDefineId;
	public static int[] s_mobileRush_price;
	public static String[] s_mobileRush_price_s;
	public static String s_reqItemName;
	public static boolean s_rouletteIncreaseEffect;
	public static CItem[] s_rouletteItems;
	public static int s_rouletteState;
	public static int s_rouletteTimer;
	public static int s_rouletteTimerInterval;
	public static long s_totalCoseDobi;
	public static byte s_useCurrencyType;
	public static byte show_business_time;

	/**
	 * Opens the package screen (substate 47) of a type, s_StatePackageType: 0 the bag beside the
	 * equipment, 1 the equipment and attributes, 2 a shop over the bag, 3 strengthening, 4 the
	 * fixer's repair of the equipment and the bag, 5 a trade, 6 the depot, 7 a pet's attributes, 8
	 * its equipment beside the bag, 9 the bag to put an item up for auction.
	 * ownPacks: the screen shows the main character's packs; false keeps the top pack the caller
	 * set (another player's equipment).
	 */
	public static void InitStatePackage(int type, boolean ownPacks) {
		s_StatePackageType = type;
		s_SubStateInPackage = 0;
		CPackage.s_CurSelItem = null;
		CPackage.s_Menus = null;
		CPackage.s_RemindMsg = null;
		CPackage.s_IsOnInputGold = false;
		CPackage.s_isBottomInvisible = false;
		if (ownPacks) {
			CPackage.s_CurActor = s_MainChar;
			s_BottomPack = s_MyPackage;
			// what a screen before staged from the bag (a trade's offer) is back in it, and the
			// whole bag shows again after the increase screen's choice of it
			s_MyPackage.RecoverAllFakeReduce();
			s_MyPackage.m_ItemPosMap = null;
		}
		CPackage.clearButtons();
		switch (type) {
		case 0:
			s_StatePackageTitle = getNString(STR_INGAME.PACKAGE);
			s_TopPack = s_MyEquipPack;
			s_MyPackage.SetPos(4, 6, 328, 137);
			break;
		case 1:
			if (ownPacks) {
				s_StatePackageTitle = s_MainChar.m_Name;
				s_TopPack = s_MyEquipPack;
				s_BottomPack = null;
				CPackage.InitAttribute(s_MainChar, CPackage.s_attrSelTabIdx);
			}
			break;
		case 2:
			// the goods come with the shop's first tab; a market's goods take the whole screen
			s_TopPack = null;
			CPackage.s_TabIndex = 0;
			CPackage.initButtons(3);
			CPackage.s_BigButton = new UiFrame.uiBox(205, 206);
			CPackage.s_isBottomInvisible = CPackage.isInMarketState();
			s_MyPackage.SetPos(4, 4, 470, 145);
			if (CPackage.s_GoldType == COMMON.YUAN_BAO) {
				// what the account holds of the currency bought with money (932)
				s_NetComm.sendRMBCheck();
			}
			break;
		case 3:
			// the bag shows what the server's flags (2251) let into the increase board
			s_TopPack = s_IncreasePack;
			CPackage.initButtons(4);
			s_MyPackage.SetPos(4, 6, 328, 137);
			s_MyPackage.filterIncrePackage();
			break;
		case 4:
			// the equipment beside the bag, whose pieces' menus repair them
			s_StatePackageTitle = getString(STR_MI.FIX_WEAPON);
			s_TopPack = s_MyEquipPack;
			s_MyPackage.SetPos(4, 6, 328, 137);
			break;
		case 5:
			s_StatePackageTitle = s_DealPlayerName;
			s_MyTrans = new CPackage(CPackage.PACKAGE_TYPE_COMMON, 6, CPackage.HOST_TYPE_MY_TRANS);
			s_MyTrans.SetPos(4, 2, 214, 90);
			s_OtherTrans = new CPackage(CPackage.PACKAGE_TYPE_COMMON, 6, CPackage.HOST_TYPE_OTHER_TRANS);
			s_OtherTrans.SetPos(4, 2, 30, 90);
			s_TopPack = s_MyTrans;
			CPackage.s_TransStep = CPackage.TRANS_STEP_INPUT;
			CPackage.s_MyTransGold = 0;
			CPackage.s_OtherTransGold = 0;
			CPackage.initButtons(1);
			s_MyPackage.SetPos(4, 4, 420, 137);
			break;
		case 6:
			s_StatePackageTitle = getNString(STR_INGAME.WAREHOUSE);
			s_TopPack = s_DepotPackage;
			s_DepotPackage.SetPos(4, 4, 30, 137, 300, 240, false);
			s_MyPackage.SetPos(4, 6, 328, 137);
			break;
		case 7:
			// a pet's attributes over the whole screen, scrolled by their own slip; the pet
			// list's slip comes back with the list
			s_StatePackageTitle = CPet.s_petName;
			s_TopPack = null;
			s_BottomPack = null;
			if (s_petListSlip == null) {
				s_petListSlip = slipInstance;
			}
			slipInstance = new CSlip(110, 65, 580, 40, CPet.PET_ATTRI_STRING.length, 10, 2);
			break;
		case 9:
			// the equipment and the bag, whose item the auction's button puts up
			s_StatePackageTitle = getNString(STR_INGAME.IGM_AUCTION_SEAL_PUB);
			s_TopPack = s_MyEquipPack;
			CPackage.initButtons(2);
			s_MyPackage.SetPos(4, 4, 328, 137);
			break;
		case 8:
			s_StatePackageTitle = CPet.s_petName;
			// falls through: the pet's equipment beside the bag
		default:
			s_TopPack = s_PetEquipPack;
			s_MyPackage.SetPos(4, 6, 328, 137);
			break;
		}
		s_ActivePack = s_BottomPack != null ? s_BottomPack : s_TopPack;
		if (s_ActivePack != null) {
			s_ActivePack.SetCursorPos();
		} else {
			SetCursorPos(-100, -100);
		}
		if (!CurSubStateIs(47)) {
			PushSubState(47);
		}
		s_refreshFlag = 3;
	}

	/**
	 * The money the open shop sells for: its currency's amount, which the price checks of
	 * buying read.
	 */
	static int shopMoney() {
		switch (CPackage.s_GoldType) {
		case COMMON.YUAN_BAO:
			return CPlayer.s_RmbGold;
		case COMMON.GOLD:
			return CPlayer.s_Gold;
		case COMMON.BINDGOLD:
			return CPlayer.s_BindGold;
		}
		return CPackage.s_OtherGold;
	}

	/**
	 * Input of the package screen: the layer of s_SubStateInPackage (0 the grids, 1 an item's
	 * menu, 2 its information, 3 a count, 4 a prompt, 5 the unbinding choice, 6 the batch
	 * compose), then the screen's buttons.
	 */
	static void updateStatePackage() {
		if (s_bPointerReleasedRespond) {
			// a second tap on the selected cell, the frame before, confirms like the keys
			s_bPointerReleasedRespond = false;
			s_bPointerDragChoice = false;
			b_touchMenuChoosed = true;
		}
		CPackage.s_curShopMoneyAmount = shopMoney();
		switch (s_SubStateInPackage) {
		case 0:
		case 5:
			if (s_StatePackageType == 5) {
				CPackage.UpdateTransCursor();
			} else if (s_StatePackageType == 6) {
				CPackage.UpdateDepotCursor();
			} else {
				CPackage.UpdateNormalCursor();
			}
			if (CurSubStateIs(47) && s_SubStateInPackage == 0 && CPackage.s_Buttons != null) {
				CPackage.updateButton();
			}
			break;
		case 1:
			CPackage.UpdateMenus();
			break;
		case 2:
			CPackage.UpdateInforTouchRect();
			CPackage.UpdateInfor();
			break;
		case 3:
			CPackage.UpdateGetNum();
			break;
		case 4:
			CPackage.UpdateRemind();
			break;
		case 6:
			CPackage.UpdateBitchCompose();
			break;
		}
	}

	/**
	 * The package screen: its packs by type, the cursor, the system lines, then the layer of
	 * s_SubStateInPackage over them.
	 */
	static void paintStatePackage(Graphics g) {
		COMMON.paintIngameBG(g, true, 4, 5, s_StatePackageTitle == null ? "" : s_StatePackageTitle);
		switch (s_StatePackageType) {
		case 1:
			s_TopPack.Paint(g);
			CPackage.PaintAttrib(g);
			break;
		case 2:
			CPackage.PaintShopTab(g);
			if (s_TopPack != null) {
				CPackage.PaintShopOrMarket(g);
			}
			if (CPackage.isInMarketState()) {
				// a market's buy button, and the recharge button where money buys its currency
				CPackage.s_Buttons[0].paint(g, 640, 400, getString(STR_MI.BUY1));
				if (CPackage.s_GoldType == COMMON.YUAN_BAO) {
					CPackage.s_BigButton.paint(g, 15, 396, getString(STR_MI.ACCOUNT_RECHARGE));
				}
				COMMON.paintShopGold(g, CPackage.s_curShopMoneyAmount, 380, 420, 240, true, false, true);
			} else {
				s_BottomPack.Paint(g);
				COMMON.paintShopGold(g, CPackage.s_curShopMoneyAmount, 470, 420, 260, true, false, true);
			}
			break;
		case 3:
			// the increase board over the bag, and the buttons where UpdateNormalCursor takes them:
			// help, the server's button (left of automatic strengthening where it is offered)
			s_TopPack.Paint(g);
			s_BottomPack.Paint(g);
			COMMON.paintGold(g, CPlayer.s_Gold, COMMON.GOLD, s_BottomPack.m_StartX, 420, 220, true, false);
			CPackage.s_Buttons[0].paint(g, 94, 53, getString(STR_MI.HELP));
			boolean auto = CPackage.s_IncreaseType == 1 || CPackage.s_IncreaseType == 6;
			String press = CPackage.s_IncreasePress0Text;
			CPackage.s_Buttons[2].paint(g, auto ? 11 : 94, 410, press == null || press.length() == 0 ? s_StatePackageTitle : press);
			if (CPackage.s_IncreaseType == 1) {
				CPackage.s_Buttons[1].paint(g, 171, 410, getNString(STR_INGAME.AUTO_STRONG));
			}
			break;
		case 5:
			CPackage.PaintTrans(g);
			CPackage.s_Buttons[0].paint(g, 130, 412, getString(STR_MI.YES));
			s_BottomPack.Paint(g);
			break;
		case 6:
			CPackage.PaintDepot(g);
			s_BottomPack.Paint(g);
			break;
		case 7:
			CPackage.PaintPetAttri(g);
			break;
		case 9:
			CPackage.s_Buttons[0].paint(g, 650, 120, getString(0, CPackage.PACK_MENUS[19][0]));
			CPackage.s_Buttons[1].paint(g, 650, 200, getString(0, CPackage.PACK_MENUS[19][1]));
			// falls through: the bag and the gold
		default:
			if (s_TopPack != null) {
				s_TopPack.Paint(g);
			}
			if (s_BottomPack != null) {
				s_BottomPack.Paint(g);
				COMMON.paintGold(g, CPlayer.s_Gold, COMMON.GOLD, s_BottomPack.m_StartX, 420, 220, true, false);
			}
			break;
		}
		PaintStatePackage_Cursor(g);
		// the server's answers (a refusal, a sorted bag) roll by over the screen
		CChat.PaintRollMsg(g);
		switch (s_SubStateInPackage) {
		case 1:
			CPackage.PaintMenus(g);
			break;
		case 2:
			CPackage.PaintInfor(g, 0, 0, -1, true);
			break;
		case 3:
			CPackage.PaintGetNum(g);
			break;
		case 4:
			CPackage.PaintRemind(g);
			break;
		case 6:
			CPackage.PaintBitchCompose(g);
			break;
		}
	}

	/**
	 * The wheel's slot of the item the server says was won (s_desItemDefineId), the first slot if
	 * the wheel holds none such.
	 */
	public static int RouletteGetDesItemIndex() {
		for (int i = 0; i < s_rouletteItems.length; i++) {
			if (s_rouletteItems[i].m_DefId == s_desItemDefineId) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * The cards: a tap on a card not yet turned asks the server to turn it (20015), whose answer
	 * shows its item; the close button closes them, all turned back for the next time.
	 */
	static void updateFanPai() {
		if (isShowingWait()) {
			return;
		}
		for (int i = 0; s_bHasReleasedAction && i < FANPAI_CARDS; i++) {
			if (s_FP_AnPai[i][3] == 0 && isPointInRect(s_ReleasedX, s_ReleasedY, rouletteCellX(i) + 4, rouletteCellY(i) + 4, ROULETTE_CELL - 8, ROULETTE_CELL - 8)) {
				s_FanPaiIndex = i;
				s_NetComm.sendOpenFanPai(i);
				return;
			}
		}
		if (isKeyPressed(KEY_RSK)) {
			s_FP_AnPai = new int[FANPAI_CARDS][5];
			s_FanPai_TimeAcount = 0;
			PopSubState();
		}
	}

	/**
	 * The cards: each a closed card, or once turned the icon of the item it showed; the name of
	 * the last item turned.
	 */
	static void paintFanPai(Graphics g) {
		COMMON.paintInforBorder(g, DEF.ROULETTE_BOARD_X, DEF.ROULETTE_BOARD_Y, DEF.ROULETTE_BOARD_W, DEF.ROULETTE_BOARD_H, true,
			getNString(STR_INGAME.FP_TITLE), false);
		String tips = getNString(STR_INGAME.FP_PLEASE_FANPAI);
		for (int i = 0; i < FANPAI_CARDS; i++) {
			g.setColor(s_FP_AnPai[i][3] == 0 ? RANK_TAB_COLOR_ON : RANK_TAB_COLOR);
			g.fillRect(rouletteCellX(i) + 4, rouletteCellY(i) + 4, ROULETTE_CELL - 8, ROULETTE_CELL - 8);
			for (int k = 0; s_FP_AnPai[i][3] != 0 && k < s_FanPaiItem.length; k++) {
				if (s_FanPaiItem[k] != null && s_FanPaiItem[k].m_DefId == s_FP_AnPai[i][2]) {
					s_FanPaiItem[k].Paint(g, rouletteCellX(i) + ROULETTE_ICON_OFFSET, rouletteCellY(i) + ROULETTE_ICON_OFFSET, false, false);
					if (i == s_FanPaiIndex) {
						tips = getNString(STR_INGAME.ROULETTE_GET) + " " + s_FanPaiItem[k].m_Name;
					}
				}
			}
		}
		CFont.setBitMapFontTpye(g, 0xFFFFFF, 0xFF392301, 4);
		CFont.drawString(g, tips, 400, ROULETTE_SPIN_Y + DEF.ROULETTE_TIPS_OFFSET_Y, Graphics.HCENTER | Graphics.TOP);
		COMMON.DrawSoftLabel(g, -1, STR_MI.BACK);
	}

	/** The place of slot i of the wheel's (and the cards') grid. */
	static int rouletteCellX(int i) {
		return 400 - ROULETTE_COLUMNS * ROULETTE_CELL / 2 + i % ROULETTE_COLUMNS * ROULETTE_CELL;
	}

	static int rouletteCellY(int i) {
		return DEF.ROULETTE_Y + 20 + i / ROULETTE_COLUMNS * ROULETTE_CELL;
	}

	/**
	 * The wheel (substate 87, opened by the server's 20014): its states (waiting for a spin, the
	 * spin asked for, turning, stopped on the won item), its slots' grid and the spin button.
	 */
	static final int ROULETTE_IDLE = 0;
	static final int ROULETTE_ASKED = 1;
	static final int ROULETTE_TURNING = 2;
	static final int ROULETTE_WON = 3;
	static final int ROULETTE_COLUMNS = 3;
	static final int ROULETTE_CELL = 90;
	static final int ROULETTE_ICON_OFFSET = 18;
	static final int ROULETTE_SPIN_Y = DEF.ROULETTE_BOARD_Y + DEF.ROULETTE_BOARD_H - 70;
	static final int ROULETTE_SPIN_W = 160;
	static final int ROULETTE_SPIN_H = 50;
	/** Each step of the turn waits this much longer; it stops on the won slot once this slow. */
	static final int ROULETTE_SLOWING = 20;
	static final int ROULETTE_STOP_INTERVAL = 300;

	/**
	 * The wheel: the spin button asks the server for a spin (20013), whose answer starts the
	 * turn; the lit slot moves on, slower each step, until it stops on the won item; the close button
	 * closes the wheel while it is not turning.
	 */
	static void updateRoulette() {
		if (s_rouletteState == ROULETTE_TURNING) {
			s_rouletteTimer += s_game_frameDT;
			if (s_rouletteTimer >= s_rouletteTimerInterval) {
				s_rouletteTimer = 0;
				s_curSelItemIndex = (s_curSelItemIndex + 1) % s_rouletteItems.length;
				s_rouletteTimerInterval += ROULETTE_SLOWING;
				if (s_rouletteTimerInterval >= ROULETTE_STOP_INTERVAL && s_curSelItemIndex == s_DesItemIndex) {
					s_rouletteState = ROULETTE_WON;
					s_rouletteIncreaseEffect = true;
					s_IncreaseAnim.reset();
				}
			}
			return;
		}
		if (isShowingWait()) {
			return;
		}
		if (s_bHasReleasedAction && isPointInRect(s_ReleasedX, s_ReleasedY, 400 - (ROULETTE_SPIN_W >> 1), ROULETTE_SPIN_Y, ROULETTE_SPIN_W, ROULETTE_SPIN_H)) {
			s_rouletteState = ROULETTE_ASKED;
			s_NetComm.sendRoulette(1);
		} else if (isKeyPressed(KEY_RSK)) {
			s_rouletteState = ROULETTE_IDLE;
			PopSubState();
		}
	}

	/**
	 * The wheel: its slots, the lit one framed, the spin button and, once stopped, the won item's
	 * name with the effect over its slot.
	 */
	static void paintRoulette(Graphics g) {
		COMMON.paintInforBorder(g, DEF.ROULETTE_BOARD_X, DEF.ROULETTE_BOARD_Y, DEF.ROULETTE_BOARD_W, DEF.ROULETTE_BOARD_H, true,
			getNString(STR_INGAME.IGM_ROULETTE), false);
		int left = 400 - ROULETTE_COLUMNS * ROULETTE_CELL / 2;
		for (int i = 0; i < s_rouletteItems.length; i++) {
			int x = left + i % ROULETTE_COLUMNS * ROULETTE_CELL;
			int y = DEF.ROULETTE_Y + 20 + i / ROULETTE_COLUMNS * ROULETTE_CELL;
			g.setColor(s_rouletteState != ROULETTE_IDLE && i == s_curSelItemIndex ? 0xFFE000 : RANK_TAB_COLOR);
			g.fillRect(x + 4, y + 4, ROULETTE_CELL - 8, ROULETTE_CELL - 8);
			s_rouletteItems[i].Paint(g, x + ROULETTE_ICON_OFFSET, y + ROULETTE_ICON_OFFSET, false, false);
		}
		int tipsY = ROULETTE_SPIN_Y + DEF.ROULETTE_TIPS_OFFSET_Y;
		CFont.setBitMapFontTpye(g, 0xFFFFFF, 0xFF392301, 4);
		if (s_rouletteState == ROULETTE_WON) {
			CItem won = s_rouletteItems[s_DesItemIndex];
			CFont.drawString(g, getNString(STR_INGAME.ROULETTE_GET) + " " + won.m_Name, 400, tipsY, Graphics.HCENTER | Graphics.TOP);
			if (s_rouletteIncreaseEffect) {
				s_IncreaseAnim.update();
				s_IncreaseAnim.draw(g, left + s_DesItemIndex % ROULETTE_COLUMNS * ROULETTE_CELL + (ROULETTE_CELL >> 1),
					DEF.ROULETTE_Y + 20 + s_DesItemIndex / ROULETTE_COLUMNS * ROULETTE_CELL + (ROULETTE_CELL >> 1), 0, 0);
				if (s_IncreaseAnim.isAnimEnd()) {
					s_rouletteIncreaseEffect = false;
				}
			}
		} else {
			CFont.drawString(g, getNString(STR_INGAME.ROULETTE_DES), 400, tipsY, Graphics.HCENTER | Graphics.TOP);
		}
		g.setColor(s_rouletteState == ROULETTE_TURNING ? RANK_TAB_COLOR : RANK_TAB_COLOR_ON);
		g.fillRect(400 - (ROULETTE_SPIN_W >> 1), ROULETTE_SPIN_Y, ROULETTE_SPIN_W, ROULETTE_SPIN_H);
		CFont.setBitMapFontTpye(g, 0xF6E1A9, 0xFF392301, 4);
		CFont.drawString(g, getNString(STR_INGAME.ROULETTE_ROTATE), 400, ROULETTE_SPIN_Y + (ROULETTE_SPIN_H >> 1), Graphics.HCENTER | Graphics.VCENTER);
		COMMON.DrawSoftLabel(g, -1, STR_MI.BACK);
	}

	/**
	 * The form in which the account and password are kept in the record store; applying it twice
	 * gives the bytes back.
	 */
	public static byte[] TransForm(byte[] data) {
		byte[] out = new byte[data.length];
		System.arraycopy(data, 0, out, 0, data.length);
		return out;
	}

	/**
	 * The description the server sent for an item definition (966), into every pack that holds
	 * the item.
	 */
	public static void UpdateItemDescp(int defId, String descp) {
		CPackage[] packs = { s_MyPackage, s_MyEquipPack, s_DepotPackage, s_TopPack, s_BottomPack, s_MyTrans, s_OtherTrans, s_CheckEquipPack };
		for (int i = 0; i < packs.length; i++) {
			if (packs[i] != null) {
				packs[i].UpdateItemDescp(defId, descp);
			}
		}
	}

	/**
	 * The extra description of the item at pos of a bag type (0 bag, 1 equipment, 2 depot).
	 */
	public static void UpdateItemExtraDesc(int bagType, int pos, int defId, String extraDesc) {
		CPackage pack = CPackage.GetPackByType((byte) bagType, false, 0);
		if (pack != null) {
			pack.UpdateItemExtraDesc(pos, defId, extraDesc);
		}
	}

	//////////////////////////////////////////////////// Battle / arena / dungeon / king battle ////////////////////////////////////////////////////

	public static long CountDownLife;
	public static int[] KingBattleGuardHP = new int[2];
	public static String[] KingBattleGuardName = new String[2];
	public static boolean NeedShowKingBattleHP;
	public static int batDeadTime;
	public static byte battleResult;
	public static boolean battleState;
	public static CAnimation battle_Animation;
	public static int cur_used_time;
	public static boolean duplicateCloseNow;
	public static String[] duplicateDepict;
	public static boolean duplicateErrDelFall;
	public static boolean duplicateErrDelSucc;
	public static boolean duplicateErrFailing;
	public static boolean duplicateErrNotCaptain;
	public static boolean duplicateErrOngoing;
	public static boolean duplicateErrUnLevel;
	public static int[] duplicateID;
	public static String duplicateInfo;
	public static short[] duplicateLevel;
	public static byte duplicateLevelNum;
	public static String duplicateName;
	public static short[] duplicateNominateLevel;
	public static int duplicatePartyID;
	public static int duplicateState;
	public static int duplicateTimeLimit;
	public static int duplicateZoneFirstID;
	public static boolean inDuplicate;
	public static long inDuplicateTimer;
	public static byte m_BattleType;
	public static int monsterInZoneNumber;
	public static boolean quitBattleNow;
	public static int refresh_time_left;
	public static String[] sBattleEndUnFixedStr;
	public static int[] sBattleEndUnFixedVal;
	public static int[] sBattleEndValueCommon = new int[3];
	public static int[] sBattleEndValuePerson = new int[2];
	public static String sBattleTileStr;
	public static int s_AreanaEncourageMentTimeLeft;
	public static int s_AreanaTimeLeft;
	public static String[] s_ArenaInfor = new String[4];
	public static String[] s_Arena_Result = new String[10];
	public static boolean s_BatteStarted;
	public static byte s_BattleType;
	public static int s_Blue_Mark;
	public static int s_Red_Mark;
	public static int s_SeleArenaLable;
	public static boolean s_ShowBattleScoreInLoading;
	public static boolean tempDupNeedRefreshBG;
	public static int tempDupState;

	/**
	 * The main character died: the fight it was in (battleState) is over.
	 */
	public static void BattleInit() {
		battleState = false;
	}

	/**
	 * A battle started in the character's zone (2306) and has not been left.
	 */
	public static boolean IsInBattleZone() {
		return s_BatteStarted;
	}

	/**
	 * The anger skill: with the anger bar full it goes at the selected enemy (645); otherwise the
	 * player is told why not.
	 */
	public static void UseAngry() {
		CActor target = CPlayer.s_SelActor;
		if (s_MainChar.m_MaxAngryValue <= 0 || s_MainChar.m_CurAngryValue < s_MainChar.m_MaxAngryValue) {
			updateSysMsg(getNString(STR_INGAME.NO_RELEASE_ANGER));
		} else if (target == null || target.isDead() || !CActor.CheckTargetIsEnemy(target)) {
			updateSysMsg(getNString(STR_INGAME.SELECT_RELEASE_ANGER));
		} else {
			s_NetComm.sendUseAngrySkill(target.m_CharId);
		}
	}

	/**
	 * Out of the battlefield: its battle, scores and fight are forgotten.
	 */
	public static void clearBattlefield() {
		s_BatteStarted = false;
		s_Blue_Mark = 0;
		s_Red_Mark = 0;
		battleState = false;
		quitBattleNow = false;
	}

	/**
	 * Leaving a dungeon, or a zone that is none: the dungeon's levels, its state and the
	 * server's answers are forgotten, so that its door asks for its levels again.
	 */
	public static void clearDuplicate() {
		inDuplicate = false;
		duplicateLevelNum = 0;
		duplicateID = null;
		duplicateLevel = null;
		duplicateNominateLevel = null;
		duplicateDepict = null;
		duplicateState = DUP_MENU;
		clearDuplicateErr();
		duplicateCloseNow = false;
		inDuplicateTimer = 0;
	}

	static void clearDuplicateErr() {
		duplicateErrFailing = false;
		duplicateErrOngoing = false;
		duplicateErrNotCaptain = false;
		duplicateErrUnLevel = false;
		duplicateErrDelFall = false;
		duplicateErrDelSucc = false;
	}

	/**
	 * What the dungeon's layer (substate 28) shows, by duplicateState: the dungeon's levels, the
	 * wait for the server's answer, the server's refusal (or its answer to giving up), the
	 * question whether to leave the dungeon, its reward.
	 */
	static final int DUP_MENU = 0;
	static final int DUP_APPLY = 1;
	static final int DUP_ERROR = 2;
	static final int DUP_LEAVE = 3;
	static final int DUP_REWARD = 6;

	/**
	 * The levels of the dungeon behind the door came (1281): their menu opens over the world.
	 */
	public static void InitDuplicateMenu() {
		endWait();
		duplicateState = DUP_MENU;
		clearDuplicateErr();
		if (!CurSubStateIs(28)) {
			PushSubState(28);
		}
	}

	/**
	 * A level's row for the menu: what the server says of it, and the level a character needs.
	 */
	static String[] duplicateRows() {
		String[] rows = new String[duplicateLevelNum];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = duplicateDepict[i] + "  Lv" + duplicateLevel[i];
		}
		return rows;
	}

	/**
	 * The server's answer that the layer shows: giving up (1296, 1297), then the refusals of
	 * entering (1289 a dungeon still under way, 1288, 1290, 1291 a level too low).
	 */
	static int duplicateErrString() {
		if (duplicateErrDelSucc) {
			return STR_INGAME.DEL_DUPLICATE_SUCCESS;
		} else if (duplicateErrDelFall) {
			return STR_INGAME.DEL_DUPLICATE_FAILED;
		} else if (duplicateErrOngoing) {
			return STR_INGAME.IS_DEL_DUPLICATE;
		} else if (duplicateErrUnLevel) {
			return STR_INGAME.GRADE_NOT_ENOUGH_DUPLICATE;
		} else if (duplicateErrNotCaptain) {
			return STR_INGAME.NOT_OPEN_DUPLICATE;
		}
		return STR_INGAME.APPLEY_DUPLICATE_FAILED;
	}

	/**
	 * The dungeon's layer: a level's row asks to enter it (1284) through the door the character
	 * stands at; a refusal's tap goes back to the levels, and a dungeon still under way can be
	 * given up (1295); leaving asks first (1286); the close button goes back to the world.
	 */
	static void updateDuplicate() {
		// the answer to giving up (1296, 1297) leaves the state to the layer
		if (duplicateState == DUP_APPLY && (duplicateErrDelSucc || duplicateErrDelFall)) {
			duplicateState = DUP_ERROR;
		}
		if (duplicateState == DUP_APPLY) {
			return;
		}
		if (duplicateState == DUP_ERROR && isShowingWait()) {
			endWait();
		}
		int row = getInforBorderReleasedRow(2, 40);
		switch (duplicateState) {
		case DUP_MENU:
			row = getInforBorderReleasedRow(duplicateLevelNum, 40);
			if (row >= 0) {
				s_NetComm.sendApplyEnterCounterPart(duplicateID[row], s_TransDoor != null ? s_TransDoor.m_nextZone : 0, null);
				duplicateState = DUP_APPLY;
				showWait();
			}
			break;
		case DUP_ERROR:
			if (duplicateErrOngoing && row == 0) {
				s_NetComm.sendGiveUpCounterPart();
				duplicateState = DUP_APPLY;
				showWait();
			} else if (row >= 0) {
				duplicateState = DUP_MENU;
				clearDuplicateErr();
			}
			break;
		case DUP_LEAVE:
			if (row == 0) {
				s_NetComm.sendExitDuplicate();
				duplicateState = DUP_APPLY;
				showWait();
			} else if (row == 1) {
				PopSubState();
			}
			break;
		}
		if (isKeyPressed(KEY_RSK) || duplicateState == DUP_REWARD && s_bHasReleasedAction) {
			PopSubState();
		}
	}

	static void paintDuplicate(Graphics g) {
		switch (duplicateState) {
		case DUP_MENU:
		case DUP_APPLY:
			if (duplicateLevelNum > 0) {
				COMMON.paintInforBorder(g, duplicateInfo, duplicateRows(), -1, 400, true, duplicateName, true);
			}
			break;
		case DUP_ERROR:
			String[] options = duplicateErrOngoing ? new String[] { getNString(STR_INGAME.DELETE), getNString(STR_INGAME.CANCEL) }
				: new String[] { getString(STR_MI.BACK) };
			COMMON.paintInforBorder(g, getNString(duplicateErrString()), options, -1, 400, true, getNString(STR_INGAME.DUPLICATE_DIRECTORY), true);
			break;
		case DUP_LEAVE:
			COMMON.paintInforBorder(g, getNString(STR_INGAME.PRESS_SURE_LEAVE_DUPLICATE), new String[] { getString(STR_MI.YES), getString(STR_MI.NO) },
				-1, 400, true, getNString(STR_INGAME.IS_LEAVE_DUPLICATE), true);
			break;
		case DUP_REWARD:
			String text = "";
			for (int i = 0; i < StringRes.dupSucceedPrise.length; i++) {
				text += StringRes.dupSucceedPrise[i][0] + " " + StringRes.dupSucceedPrise[i][1] + "\n";
			}
			COMMON.paintInforBorder(g, text, new String[0], -1, 400, true, duplicateName, true);
			break;
		}
		COMMON.DrawSoftLabel(g, -1, STR_MI.BACK);
	}

	/**
	 * The arena's recorded fight (20003, substate 89): its two fighters, the challenger first
	 * (side 0), each with its id, name, job, level and hp, and what each has left as it plays.
	 */
	static final int SUBSTATE_ARENA_VIDEO = 89;
	public static int[] s_arenaPlayerId = new int[2];
	public static String[] s_arenaPlayerName = new String[2];
	public static int[] s_arenaPlayerJob = new int[2];
	public static int[] s_arenaPlayerLevel = new int[2];
	public static int[] s_arenaPlayerMaxHp = new int[2];
	public static int[] s_arenaPlayerHp = new int[2];
	/** The buff on each side, shown under it until its time is over. */
	public static CBuff[] s_arenaPlayerBuff = new CBuff[2];

	/**
	 * The fight's events in the order of their times, the number of them played, and when the
	 * playing started.
	 */
	public static ArenaVideoData[] s_arenaVideo = new ArenaVideoData[0];
	public static int s_arenaVideoIndex;
	public static long s_arenaVideoStart;

	/** The side that won (2 a draw) and the score it won; the result's words once it is over. */
	public static int s_arenaWinner;
	public static int s_arenaScore;
	public static CAnimation s_arenaResultAnim;

	/**
	 * An event's kind: a side strikes (the other loses the value in hp), or a side guards (and
	 * loses only the value).
	 */
	static final int ARENA_EVENT_ATTACK = 0;
	static final int ARENA_EVENT_DEFEND = 1;

	/** How long the VS, a blow's number and the step of the side that strikes show; the pause before the result. */
	static final int ARENA_VS_MS = 1000;
	static final int ARENA_BLOW_MS = 400;
	static final int ARENA_RESULT_MS = 800;
	static final int[] ARENA_FIGHTER_X = { 220, 580 };
	static final int ARENA_FIGHTER_Y = 240;

	/**
	 * The fighters of the recorded fight: for each side i32 id, str8 name, u8 job, i16 level,
	 * i32 hp at the start.
	 */
	public static void initArenaPlayer(CRWBuffer rwBuf) {
		for (int i = 0; i < 2; i++) {
			s_arenaPlayerId[i] = rwBuf.readInt();
			s_arenaPlayerName[i] = rwBuf.readString8();
			s_arenaPlayerJob[i] = rwBuf.readUByte();
			s_arenaPlayerLevel[i] = rwBuf.readShort();
			s_arenaPlayerMaxHp[i] = rwBuf.readInt();
		}
	}

	/**
	 * The fight's result: i8 the side that won (2 a draw), i32 the score it won.
	 */
	public static void initArenaReportData(CRWBuffer rwBuf) {
		s_arenaWinner = rwBuf.readByte();
		s_arenaScore = rwBuf.readInt();
	}

	/**
	 * The fight's events: u16 n, each i32 time from the start in ms, u8 kind, u8 side, i32 value,
	 * i8 1 when a buff follows (CBuff without its effects) that the side takes.
	 */
	public static void initArenaVideoData(CRWBuffer rwBuf) {
		s_arenaVideo = new ArenaVideoData[rwBuf.readUShort()];
		for (int i = 0; i < s_arenaVideo.length; i++) {
			ArenaVideoData e = new ArenaVideoData();
			e.m_iTimeStamp = rwBuf.readInt();
			e.m_eEvent = rwBuf.readUByte();
			e.m_iWho = rwBuf.readUByte();
			e.m_iValue = rwBuf.readInt();
			if (rwBuf.readByte() == 1) {
				e.m_Buf = new CBuff();
				e.m_Buf.Init(rwBuf, false);
			}
			s_arenaVideo[i] = e;
		}
	}

	/**
	 * Into the battle the server opened (2302, or its call 1228): the request to enter its
	 * battlefield (1357), whose zone the server sends.
	 */
	public static void joinBattle() {
		s_NetComm.sendEnterBattlefield(m_BattleType, null);
		showWait();
	}

	/**
	 * Out of the battlefield (the server's call 1228): the request to leave it (1359), which
	 * sends the zone the character came from. Nothing is asked out of a battle.
	 */
	public static void quitBattle() {
		if (!IsInBattleZone()) {
			return;
		}
		s_NetComm.sendExitBattlefield();
		clearBattlefield();
		showWait();
	}

	/**
	 * The battle's count (2304, substate 29): a tap or the confirm key tells the server it was
	 * seen (1360), and the server sends the character back.
	 */
	static void updateBattleCount() {
		if (s_bHasReleasedAction || isKeyPressed(KEY_FIRE | KEY_LSK | KEY_RSK)) {
			s_NetComm.sendBattleResOK(s_BattleType);
			clearBattlefield();
			PopSubState();
			showWait();
		}
	}

	/**
	 * The battle's count: its title and result (win, lose or draw), what all and what the
	 * character earned, and the battle's own values.
	 */
	static void paintBattleCount(Graphics g) {
		String text = sBattleTileStr + "\n" + getNString(STR_INGAME.BATTLE_WIN + battleResult);
		for (int i = 0; i < sBattleEndValueCommon.length; i++) {
			text += "\n" + StringRes.BATTLE_END_COMMON[i] + " " + sBattleEndValueCommon[i];
		}
		for (int i = 0; i < sBattleEndValuePerson.length; i++) {
			text += "\n" + StringRes.BATTLE_END_PERSON[i] + " " + sBattleEndValuePerson[i];
		}
		for (int i = 0; sBattleEndUnFixedStr != null && i < sBattleEndUnFixedStr.length; i++) {
			text += "\n" + sBattleEndUnFixedStr[i] + " " + sBattleEndUnFixedVal[i];
		}
		COMMON.paintInforBorder(g, text, new String[] { getString(STR_MI.YES) }, 0, 400, true, getNString(STR_INGAME.BATTLE_RESULT), true);
	}

	/**
	 * The recorded fight plays from its start over the screen it came to, both sides whole.
	 */
	public static void startArenaVideo() {
		for (int i = 0; i < 2; i++) {
			s_arenaPlayerHp[i] = s_arenaPlayerMaxHp[i];
			s_arenaPlayerBuff[i] = null;
		}
		s_arenaVideoIndex = 0;
		s_arenaResultAnim = null;
		s_arenaVideoStart = GetSysTime();
		endWait();
		if (!CurSubStateIs(SUBSTATE_ARENA_VIDEO)) {
			PushSubState(SUBSTATE_ARENA_VIDEO);
		}
	}

	/**
	 * The events whose time has come take their hp and put on their buffs; once all have played,
	 * the result shows, and a tap closes it. The close button leaves the fight at any time.
	 */
	static void updateArenaVideo() {
		long t = GetSysTime() - s_arenaVideoStart;
		while (s_arenaVideoIndex < s_arenaVideo.length && s_arenaVideo[s_arenaVideoIndex].m_iTimeStamp <= t) {
			ArenaVideoData e = s_arenaVideo[s_arenaVideoIndex++];
			int hit = e.m_eEvent == ARENA_EVENT_DEFEND ? e.m_iWho : 1 - e.m_iWho;
			s_arenaPlayerHp[hit] = Math.max(0, s_arenaPlayerHp[hit] - e.m_iValue);
			if (e.m_Buf != null) {
				// its time runs from the event, not from the reading
				if (e.m_Buf.m_EndTime > 0) {
					e.m_Buf.m_EndTime += e.m_iTimeStamp;
				}
				s_arenaPlayerBuff[e.m_iWho] = e.m_Buf;
			}
		}
		for (int i = 0; i < 2; i++) {
			if (s_arenaPlayerBuff[i] != null && s_arenaPlayerBuff[i].Update()) {
				s_arenaPlayerBuff[i] = null;
			}
		}
		int end = s_arenaVideo.length > 0 ? s_arenaVideo[s_arenaVideo.length - 1].m_iTimeStamp : 0;
		if (s_arenaResultAnim == null && s_arenaVideoIndex == s_arenaVideo.length && t >= end + ARENA_RESULT_MS) {
			int anim = s_arenaWinner == 2 ? SPR_UIY.ANIM_PINGJU_PINGFENQIUSE
				: s_arenaPlayerId[1 - s_arenaWinner] == s_MainChar.m_CharId ? SPR_UIY.ANIM_LOSE_ZAIJIEZAILI : SPR_UIY.ANIM_WIN_TIANIXIAWUSHANG;
			s_arenaResultAnim = new CAnimation(CSpriteMgr.GetSpr(SPRITE_UIY), anim);
		} else if (isKeyPressed(KEY_RSK) || s_arenaResultAnim != null && s_bHasReleasedAction) {
			PopSubState();
		}
	}

	/**
	 * The fight on the arena's ground: each side's head, name, level, hp and buff, the side that
	 * strikes stepping forward and the hp its blow takes rising over the side hit; VS at the
	 * start, the result's words (win, lose or draw, as the main character sees it) at the end.
	 */
	static void paintArenaVideo(Graphics g) {
		PaintFrame(CSpriteMgr.GetSpr(SPRITE_ARENA_BG), g, 0, 0, 0, 0);
		long t = GetSysTime() - s_arenaVideoStart;
		ArenaVideoData last = s_arenaVideoIndex > 0 ? s_arenaVideo[s_arenaVideoIndex - 1] : null;
		boolean blow = last != null && t - last.m_iTimeStamp < ARENA_BLOW_MS;
		for (int i = 0; i < 2; i++) {
			int x = ARENA_FIGHTER_X[i];
			if (blow && last.m_eEvent == ARENA_EVENT_ATTACK && last.m_iWho == i) {
				x += i == 0 ? 40 : -40;
			}
			PaintFrame(CSpriteMgr.GetSpr(SPRITE_HEAD), g, (s_arenaPlayerJob[i] << 1) + 8, x - 20, ARENA_FIGHTER_Y - 20, 0);
			g.setColor(0xFFFFFF);
			CFont.drawString(g, s_arenaPlayerName[i] + " Lv" + s_arenaPlayerLevel[i], x, ARENA_FIGHTER_Y - 40, Graphics.HCENTER | Graphics.BOTTOM);
			g.setColor(0x400000);
			g.fillRect(x - 80, ARENA_FIGHTER_Y + 30, 160, 10);
			g.setColor(0xD03030);
			g.fillRect(x - 80, ARENA_FIGHTER_Y + 30, 160 * s_arenaPlayerHp[i] / Math.max(1, s_arenaPlayerMaxHp[i]), 10);
			g.setColor(0xFFFFFF);
			CFont.drawString(g, s_arenaPlayerHp[i] + "/" + s_arenaPlayerMaxHp[i], x, ARENA_FIGHTER_Y + 44, Graphics.HCENTER | Graphics.TOP);
			if (s_arenaPlayerBuff[i] != null) {
				CFont.drawString(g, s_arenaPlayerBuff[i].m_Name, x, ARENA_FIGHTER_Y + 70, Graphics.HCENTER | Graphics.TOP);
			}
		}
		if (blow) {
			g.setColor(last.m_eEvent == ARENA_EVENT_DEFEND ? 0x80C0FF : 0xFF4040);
			int hit = last.m_eEvent == ARENA_EVENT_DEFEND ? last.m_iWho : 1 - last.m_iWho;
			CFont.drawString(g, "-" + last.m_iValue, ARENA_FIGHTER_X[hit], ARENA_FIGHTER_Y - 70 - (int) (t - last.m_iTimeStamp) / 10,
				Graphics.HCENTER | Graphics.BOTTOM);
		}
		if (t < ARENA_VS_MS) {
			PaintFrame(CSpriteMgr.GetSpr(SPRITE_UIY), g, SPR_UIY.FRAME_VS, 400, ARENA_FIGHTER_Y, 0);
		}
		if (s_arenaResultAnim != null) {
			s_arenaResultAnim.updateAndDraw(g, 400, 120);
			g.setColor(0xFFFFFF);
			if (s_arenaWinner != 2) {
				CFont.drawString(g, s_arenaPlayerName[s_arenaWinner] + " +" + s_arenaScore, 400, 180, Graphics.HCENTER | Graphics.TOP);
			}
		}
		COMMON.DrawSoftLabel(g, -1, STR_MI.BACK);
	}

	/**
	 * The arena's tabs, as the arena's lists (20 to 22 of CTextList, substate 83) show them: the
	 * arena's fields, the character's record, its fights and the best.
	 */
	static String[] arenaLabels() {
		return new String[] { getNString(STR_INGAME.ARENA_LABEL_0), getNString(STR_INGAME.ARENA_LABEL_1),
			getNString(STR_INGAME.ARENA_LABEL_2), getNString(STR_INGAME.ARENA_LABEL_3) };
	}

	static final int ARENA_TAB_FRAME = 211;

	/**
	 * The arena's screen: a tab touched asks the server for its page (20001, the tab counted
	 * from 1), which opens over the list (20002, or the list of 2503).
	 */
	static void updateArena() {
		String[] labels = arenaLabels();
		int tab = COMMON.UpdateTableBorder(ARENA_TAB_FRAME, 10, CTextList.SkillListStar_Y, 0, 0, 15, s_SeleArenaLable, labels.length, labels, 4);
		if (tab != -1 && tab != s_SeleArenaLable && !isShowingWait()) {
			s_SeleArenaLable = tab;
			s_NetComm.sendArenaRequest((byte) (tab + 1));
			showWait();
		}
	}

	/**
	 * The labels of the character's record (20002, s_Arena_Result), 0 for a value shown alone.
	 */
	static final int[] ARENA_RESULT_LABELS = { STR_INGAME.ARENA_CHALLENGE_TIME, 0, STR_INGAME.ARENA_RANK_A,
		STR_INGAME.ARENA_ENCOURAGEMENT, STR_INGAME.BATTLE_WIN, STR_INGAME.BATTLE_LOSE, STR_INGAME.ARENA_RANK_B,
		STR_INGAME.ARENA_ENCOURAGEMENT_TIME, 0, 0 };

	/**
	 * Over the arena's list: its tabs, and under the list the arena's state (20004: the rank,
	 * the time to wait, the fights left, those that can be bought); on the record's tab the
	 * record in place of the list.
	 */
	static void paintArena(Graphics g) {
		COMMON.PaintTabBorder(g, ARENA_TAB_FRAME, 10, CTextList.SkillListStar_Y, 15, s_SeleArenaLable, arenaLabels(), 4, false);
		CFont.setBitMapFontTpye(g, 0xF6E1A9, 0xFF392301, 4);
		int x = CTextList.SkillListStar_X;
		int y = CTextList.SkillListStar_Y;
		if (s_AreaneSubstate == 1) {
			g.setColor(0x2A2018);
			g.fillRect(x + 2, y + 2, CTextList.Skill_Window_Item_Width - 2, CTextList.Skill_Window_Item_Height * 5 - 2);
			g.setColor(0xF6E1A9);
			for (int i = 0; i < s_Arena_Result.length; i++) {
				String label = ARENA_RESULT_LABELS[i] == 0 ? "" : getNString(ARENA_RESULT_LABELS[i]) + " ";
				CFont.drawString(g, label + s_Arena_Result[i], x + 20 + i / 5 * 300, y + 20 + i % 5 * 50, Graphics.LEFT | Graphics.TOP);
			}
		} else {
			for (int i = 0; i < s_ArenaInfor.length; i++) {
				CFont.drawString(g, getNString(STR_INGAME.ARENA_CUR_RANK + i) + " " + s_ArenaInfor[i], x + i % 2 * 300,
					y + CTextList.Skill_Window_Item_Height * 5 + 8 + i / 2 * 24, Graphics.LEFT | Graphics.TOP);
			}
		}
	}

	//////////////////////////////////////////////////// Social / team / guild ////////////////////////////////////////////////////

	public static Vector s_GuildList = new Vector();
	public static int s_reqPlayerId;
	public static String s_reqPlayerName;
	public static Vector s_teamList = new Vector();

	/**
	 * Asks the player charId into the main character's guild; the answer comes as a system line.
	 */
	public static void InviteGuildRequest(int charId) {
		s_NetComm.sendGuildInvite(s_MainChar.m_CharId, charId);
		updateSysMsg(getString(304), true);
	}

	//////////////////////////////////////////////////// Network glue / login / servers / heartbeat ////////////////////////////////////////////////////

	public static Vector GameServerList = new Vector();
	public static boolean NET_CONFIG_USE_CMWAP;
	public static boolean NET_CONFIG_USE_HTTP;
	public static boolean NET_CONFIG_USE_SOCKETCMWAP;
	public static boolean NET_CONFIG_USE_SPPEDCMWAP;
	public static int cID;
	public static boolean getDataSucceed;
	public static boolean isSendRequestReborn;
	public static long m_HeartBeatTimer;
	public static long m_RecvHeartBeatTimer;
	public static int s_AccountId;
	/**
	 * The phone's id, as the MIDlet read it at start; the login requests carry it.
	 */
	public static String s_IMEI = MIDlet.sImei;
	public static int s_LoginQueueIndex;
	public static int s_LoginServerId;
	public static int[] s_MainCharServerPos = new int[2];
	public static NetComm s_NetComm;
	/**
	 * Frames the game server link has been down in the world; 0 once 401 (or a new character
	 * list) has come.
	 */
	public static int s_ReconnectCounter;
	/**
	 * Whether 400 went out on the link that is up now.
	 */
	static boolean s_isReConnectSent;
	public static String s_URL;
	public static String s_Username;
	public static boolean s_isQuickEnter;
	public static int s_nDataRecvPerS;
	public static int s_nDataSentPerS;
	public static int s_netPing;
	public static int s_recvThreadCounter;
	public static int s_selectCharID;
	public static int s_sendThreadCounter;
	public static String s_strNetState;
	public static String s_strRecvCmd;
	public static String s_strSendCmd;
	public static boolean s_toDbgHeartBeat;
	public static boolean s_toShowNetPing;
	public static boolean s_toSimNetHold;
	public static int tID;
	public static int valid_time;

	public static boolean isNeedSendHeartBeat() {
		return GetRealTime() - m_HeartBeatTimer >= Config.HEART_BEAT_TIME_DELAY;
	}

	//////////////////////////////////////////////////// Guide / tutorial / mission glue ////////////////////////////////////////////////////

	public static int currentMissId;
	public static Vector getMisId = new Vector();
	public static CAnimation guideAnim;
	public static CAnimation guideArrow;
	public static int[] guideArrowInfor;
	public static byte guideMaxStep;
	public static int guideNpcDefinedid;
	public static int[] guideShortcutPositon = new int[16];
	public static int guideStepIdx;
	public static boolean hasFinishMiss;
	public static int s_CurGuildStep;
	public static boolean s_IsGuildingMiss;
	public static int[] s_MissGuildArrow;
	public static int s_NpcFirstMissCount;
	public static CAnimation[] s_NpcMissStateAni;
	public static int s_guideStep;
	public static boolean s_hasUpdateMiss;
	public static boolean s_isShowGuide;
	public static boolean s_toProcessGuide;

	/**
	 * Back out of a menu the mission guide led into: its sword points at the row before again.
	 */
	public static void GuildStepBackward() {
		if (s_IsGuildingMiss && s_CurGuildStep > 0) {
			s_CurGuildStep--;
		}
	}

	/**
	 * A row of a menu was chosen: when it is the one the mission guide points at (648 gave a row
	 * a step), the guide goes on to its next step and ends after the last.
	 */
	public static void GuildStepForward(int row) {
		if (!s_IsGuildingMiss || s_MissGuildArrow == null || s_MissGuildArrow[s_CurGuildStep] != row) {
			return;
		}
		s_CurGuildStep++;
		if (s_CurGuildStep >= s_MissGuildArrow.length) {
			s_IsGuildingMiss = false;
			s_CurGuildStep = 0;
		}
	}

	/**
	 * A new main mission: its menu guide starts again from the first step once 648 sends it.
	 */
	public static void InitMissGuild() {
		s_IsGuildingMiss = false;
		s_MissGuildArrow = null;
		s_CurGuildStep = 0;
	}

	/**
	 * The sword of the mission guide at the left of the row it points at, in a menu at x, y of
	 * rows rows h pixels high (the choice bar selBarW wide); nothing while no guide runs.
	 */
	public static void PaintGuildSword(Graphics g, int x, int y, int w, int h, int selBarW, int rows) {
		if (!s_IsGuildingMiss || s_MissGuildArrow == null || s_MissGuildArrow[s_CurGuildStep] >= rows) {
			return;
		}
		int row = s_MissGuildArrow[s_CurGuildStep];
		guideArrow.update();
		guideArrow.draw(g, x + ((w - selBarW) >> 1), y + row * h + (h >> 1));
	}

	/**
	 * The guide is over (done, skipped or the character left): no step is shown any more.
	 */
	public static void closeGuide() {
		guideStepIdx = -1;
		guideArrowInfor = null;
		s_toProcessGuide = false;
		s_guidePageShown = false;
		hasPress4Miss = false;
		if (CurSubStateIs(10)) {
			PopSubState();
		}
	}

	/**
	 * On entering the world: the guide arrow, which the boxes shown in the world paint (its
	 * animation is made once).
	 */
	public static void initGuide() {
		if (CGuideArrow.s_newGuideArrow == null) {
			CGuideArrow.s_newGuideArrow = new CGuideArrow();
		}
	}

	/**
	 * In the world, a new character (622's guide flag) first sees the guide's page, once.
	 */
	static void updateGuide() {
		if (s_toProcessGuide && !s_guidePageShown) {
			s_guidePageShown = true;
			promptID = 0;
			PushSubState(10);
		}
	}

	/**
	 * The fire key on the NPC in m_targActor: a drop or another thing to collect is gathered
	 * (643); any other NPC is talked to (607).
	 */
	public static void initNpcChat() {
		if (m_targActor == null || !m_targActor.IsNpc()) {
			return;
		}
		if (((CNpc) m_targActor).IsItemCollectNpc()) {
			s_MainChar.StartGather(((CNpc) m_targActor).m_NpcGatherLoadingTime);
			return;
		}
		s_NetComm.sendNpcChat(m_targActor.m_CharId);
		showWait();
	}

	/**
	 * Whether the guide's page was shown since the guide began (closeGuide ends it).
	 */
	static boolean s_guidePageShown;

	/**
	 * The guide's page of a new character (substate 10): yes starts the guide, no skips it for
	 * good (the server is told with 1400 and 1271).
	 */
	static void updateGuidePage() {
		updatePromptIDUD(2);
		updatePromptIDTouchRect(2, 0);
		if (isKeyPressed(KEY_FIRE | KEY_LSK)) {
			if (promptID == 0) {
				PopSubState();
			} else {
				s_NetComm.SendCancelNewPlayer();
				s_NetComm.sendSkilpTutorial(s_MainChar.m_CharId);
				closeGuide();
			}
		}
	}

	static void paintGuidePage(Graphics g) {
		String[] rows = { getString(STR_MI.YES), getString(STR_MI.NO) };
		COMMON.paintInforBorder(g, getNString(STR_INGAME.NPC_GUIDE_TIPS), rows, promptID, 400, true, getNString(STR_INGAME.IGM_NAVI_GAME_GUIDE), true);
	}

	/**
	 * The pop dialog of the guide (2204) is up: the guide arrow then only points at its button.
	 */
	public static boolean isShowGuide() {
		return s_isShowGuide;
	}

	/**
	 * The box of the guide's pop dialog (2204) over the world, {x, y, w, h}; its button is
	 * centred 70 px above its foot.
	 */
	static final int[] POP_DIALOG_RECT = { 200, 110, 400, 260 };

	/**
	 * While the guide's pop dialog is up it takes the world's input: a tap on its button, or
	 * fire, closes it, and a button the server named is answered (2205). Whether it was up.
	 */
	static boolean updatePopDialog() {
		if (!s_isShowGuide) {
			return false;
		}
		int[] r = POP_DIALOG_RECT;
		int w = Guide_Button.getFrameW();
		if (Guide_Button.update(400 - (w >> 1), r[1] + r[3] - 70) || isKeyPressed(KEY_FIRE | KEY_LSK)) {
			if (s_PopDialogButtonAmount == 1) {
				s_NetComm.CMD_CS_POP_DIALOG_CALL_BACK(s_PopDialogCallBackID, s_PopDialogButtonCallBackID);
			}
			s_isShowGuide = false;
		}
		return true;
	}

	/**
	 * The guide's pop dialog: its icon (an item's view id, none when 0) and text, and its button
	 * with the guide arrow at it.
	 */
	static void paintPopDialog(Graphics g) {
		if (!s_isShowGuide) {
			return;
		}
		int[] r = POP_DIALOG_RECT;
		COMMON.paintInforBorder(g, r[0], r[1], r[2], r[3], false, "", true);
		int x = r[0] + 20;
		if (s_PopIcon_ID > 0) {
			CItem.PaintIcon(g, x, r[1] + 20, s_PopIcon_ID, 0, 1, true, false, 0);
			x += 70;
		}
		CFont.setBitMapFontTpye(g, 0xF6E1A9, 0xFF000000, 4);
		FontSprite.DrawPageB(g, s_PopDlgContent, FontSprite.WraptextB(s_PopDlgContent, r[0] + r[2] - 20 - x, 0), x, r[1] + 20, 0, -1, 20, false);
		int bx = 400 - (Guide_Button.getFrameW() >> 1);
		Guide_Button.paint(g, s_ButtonName, bx, r[1] + r[3] - 70);
		CGuideArrow.setCurGuideModID(CGuideArrow.MOD_POPDIALOG_BUTTON);
		CGuideArrow.setCurGuideArrowPos(bx, r[1] + r[3] - 70, -1, 0);
		CGuideArrow.paintNewGuideArrow(g);
	}

	/**
	 * The player did something a guide step may wait for: value is what was chosen (a menu
	 * entry, a mission id, 0 for the accept button). The step the server's guide (2206) is at
	 * goes on when it waits for this value, and the guide ends after its last step; a negative
	 * kind steps back, as when the player backs out of the screen the step is on.
	 */
	public static void nextGuideArrow(int kind, int value) {
		if (!CGuideArrow.haveServerGuide()) {
			return;
		}
		if (kind < 0) {
			if (guideStepIdx > 0) {
				guideStepIdx--;
			}
			return;
		}
		if (guideArrowInfor[guideStepIdx * 2 + 1] != value) {
			return;
		}
		guideStepIdx++;
		if (guideStepIdx >= guideMaxStep) {
			closeGuide();
		}
	}

	/**
	 * The mission a main mission's next place was shown for (ShowNextToGoTip): a tap on its tip
	 * walks there.
	 */
	static void updateNextToGoTip() {
		if (s_nextToGoPlace != null && s_bHasReleasedAction && pointerInRect(s_ReleasedX, s_ReleasedY, NEXT_TO_GO_RECT)) {
			CMission.MissPlace place = s_nextToGoPlace;
			s_nextToGoPlace = null;
			s_bHasReleasedAction = false;
			Mission.CheckActivePathFind(place);
		}
	}

	/**
	 * A mission ends (it is handed in or dropped): the tip of ShowNextToGoTip that leads to one
	 * of its places goes with it.
	 */
	static void HideNextToGoTip(CMission miss) {
		for (int i = 0; s_nextToGoPlace != null && i < miss.m_MissPlace.size(); i++) {
			CMission.MissPlace place = (CMission.MissPlace) miss.m_MissPlace.elementAt(i);
			if (place.m_PlaceName.equals(s_nextToGoPlace.m_PlaceName) && place.m_PlaceZoneID == s_nextToGoPlace.m_PlaceZoneID) {
				s_nextToGoPlace = null;
			}
		}
	}

	static void paintNextToGoTip(Graphics g) {
		if (s_nextToGoPlace == null) {
			return;
		}
		int[] r = NEXT_TO_GO_RECT;
		AlphaRect_Draw(g, r[0], r[1], r[2], r[3]);
		CFont.setBitMapFontTpye(g, 0xFFF000, 0xFF000000, 4);
		CFont.drawString(g, s_nextToGoTip, r[0] + 10, r[1] + 10, 0);
		CGuideArrow.setCurGuideModID(CGuideArrow.MOD_NEXTTOGOTIP);
		CGuideArrow.setCurGuideArrowPos(r[0] + r[2], r[1] + 40, -1, 0);
		CGuideArrow.paintNewGuideArrow(g);
	}

	/**
	 * Where the tip of ShowNextToGoTip shows: {x, y, w, h}.
	 */
	static final int[] NEXT_TO_GO_RECT = { 200, 60, 400, 44 };

	/**
	 * The layer after a mission was added (615, substate 68): the mission's words; confirming
	 * goes back to the NPC when it has more missions to offer, else to the world.
	 */
	static void updateMissionAdded() {
		if (isKeyPressed(KEY_FIRE | KEY_LSK | KEY_RSK) || s_bHasReleasedAction) {
			GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			if (m_continueAccept) {
				initNpcChat();
			}
		}
	}

	static void paintMissionAdded(Graphics g) {
		COMMON.paintInforBorder(g, m_strMissTips, new String[0], 0, 500, true, getString(STR_MI.MISSION_ACCEPT), true);
	}

	//////////////////////////////////////////////////// Camera / map / zones / path-finding / actors ////////////////////////////////////////////////////

	public static byte[] NATION_LIST = new byte[1];
	public static boolean isPathFindEndCmd;
	public static String m_Destination;
	public static CActor m_targActor;
	public static PathFinding pathFind = new PathFinding();
	public static Vector s_ActivityList = new Vector();
	public static Vector s_ActorList_onScreen = new Vector();
	public static byte s_CurNation;
	public static Vector s_GroundObjects = new Vector();
	public static CPlayer s_MainChar;
	public static int s_MainCharMoveDT;
	public static long s_MainCharMoveLastTime;
	public static int s_MapId;
	public static int s_MapResId;
	public static Vector s_StaticObjList = new Vector();
	public static int s_TileSetId;
	public static byte s_TileSetPal;
	public static CTransDoor s_TransDoor;
	public static int s_WorldMapId;
	public static int s_ZoneFlags;
	public static int s_ZoneId;
	public static String s_ZoneName;
	public static int s_cameraX;
	public static int s_cameraY;
	public static Vector s_corssMaps = new Vector();
	public static int s_destZoneId = -1;
	static int s_crossMapDestX;
	static int s_crossMapDestY;
	public static boolean s_isCrossMapPathFinding;
	public static boolean s_isFromChangeMap;
	public static boolean s_isdowmloadMap;
	public static byte[] s_mapDataP;
	public static int s_mapHeight;
	public static int s_mapTHeight;
	public static int s_mapTWidth;
	public static int s_mapWidth;
	public static int s_next_ZonePointId;
	public static int[] s_spr_ListinScence = new int[0];
	public static boolean s_toChangeMapRes;
	public static boolean s_updateMapAll;
	public static int[] usedSprInZone;

	/**
	 * The zone's map, as LoadMap reads it from the zone pack "/" + (5 + s_MapResId) (map resource
	 * 1 is PACK_MAP_ZONE1, "/6"), whose entries are those of DATA's MAP_ZONEn_LEVELn_*, big-endian:
	 * <pre>
	 *   1B        u16 w, u16 h, u8 tile[w * h]  row by row, a frame of the tileset sprite
	 *                                           s_TileSetId, 0xFF none; a cell is a logical tile
	 *                                           (DEF.TILE_WIDTH units), drawn D_TILE_WIDTH px
	 *   1B_FLAGS  u8 flags[w * h]               the tile's paint flags: 1 flip X, 2 flip Y
	 *   P         s8 phy[w * h]                 CPlayer.PHY_*: -1 walkable, 0 blocked, 1..20 slopes
	 *   LAYERS    u16 n, n x 10 s16             level objects, GroundObject's record: x and y in
	 *                                           pixels at 2 and 3, level sprite at 4 (n is
	 *                                           CO_OBJn, -1 none), anim 5, flags 6, zOrder 8,
	 *                                           palette 9
	 * </pre>
	 */
	static byte[] s_mapTiles;
	static byte[] s_mapFlags;
	static short[][] s_mapObjects = new short[0][];

	static final int MAP_OBJECT_SIZE = 10;
	/**
	 * The GroundObject record version of the objects: 9 and on carry the palette.
	 */
	static final int MAP_OBJECT_VERSION = 9;

	/**
	 * The screen in logical units (actors and the camera are in logical units, drawn twice as big).
	 */
	static final int VIEW_W = 400;
	static final int VIEW_H = 240;

	/**
	 * The level objects of the map, once their sprites are loaded: animated ones and those with a
	 * zOrder are drawn among the actors, the others with the ground. The doors 521 made stay.
	 */
	public static void CreateActorList() {
		s_StaticObjList.removeAllElements();
		for (int i = 0; i < s_mapObjects.length; i++) {
			new GroundObject(s_mapObjects[i], MAP_OBJECT_VERSION);
		}
	}

	/**
	 * A transfer door of the zone at (x, y), numbered pos there, into zone nextZone; an open one
	 * shows at once.
	 */
	public static void CreateTransDoor(byte pos, int x, int y, int nextZone, String nextZoneName, String descp, byte doorType, boolean opened) {
		CTransDoor door = new CTransDoor();
		door.m_Pos = pos;
		door.m_pX = x;
		door.m_pY = y;
		door.m_nextZone = nextZone;
		door.m_NextZoneName = nextZoneName;
		door.m_Descp = descp;
		door.m_DoorType = doorType;
		door.m_IsOpened = opened;
		s_GroundObjects.addElement(door);
		if (opened) {
			CreateTransDoorEffect(door);
		}
	}

	/**
	 * The door's look: the transfer effect's background, looping where the door stands.
	 */
	public static void CreateTransDoorEffect(CTransDoor door) {
		door._sprite = CActor.EffectMap_GetSprite(CActor.EFFECT_TRANSFER_BG);
		door.SetAnim(CActor.EffectMap_GetAnim(CActor.EFFECT_TRANSFER_BG));
		door.m_Cycle = true;
		door.m_EffectCreated = true;
	}

	/**
	 * While a cross-map route is walked, the door the main character came to is taken without a
	 * question when it leads to the next zone of the route.
	 */
	public static boolean CrossMapCanEnterDoor() {
		return s_TransDoor != null && s_TransDoor.m_nextZone == crossMapNextZone();
	}

	/**
	 * Substate 20: a door with a description asks before it takes the main character on, who
	 * waits at it; yes goes through, no or the right soft key stays.
	 */
	static void updateTransDoorAsk() {
		if (s_TransDoor == null) {
			// she walked on past the door while the in-game menu or a layer over the question took the frames
			PopSubState();
			return;
		}
		s_MainChar.AutoWalking_Stop();
		CPlayer.s_StartFindPath = false;
		updatePromptIDTouchRect(sMenuYC.length, 0);
		updatePromptIDUD(sMenuYC.length);
		if (isKeyPressed(KEY_FIRE | KEY_LSK)) {
			PopSubState();
			// the tap that answered is not also the world's fire key (an attack on a target met on the way)
			b_touchMenuChoosed = false;
			if (promptID == 0) {
				convectionToMap();
			}
			promptID = 0;
		} else if (isKeyPressed(KEY_RSK)) {
			PopSubState();
			promptID = 0;
		}
	}

	static void paintTransDoorAsk(Graphics g) {
		if (s_TransDoor != null) {
			COMMON.paintInforBorder(g, getString(STR_MI.ENTER_MAP_TIP) + " " + s_TransDoor.m_Descp, sMenuYC, promptID, 300, true,
				s_TransDoor.m_NextZoneName, true);
		}
	}

	/**
	 * The main character, or the actor in view with that id.
	 */
	public static CActor GetActorByCharID(int charId) {
		if (s_MainChar != null && s_MainChar.m_CharId == charId) {
			return s_MainChar;
		}
		return CActor.GetActorById(charId);
	}

	/**
	 * Level sprite n of a map object is CO_OBJn.
	 */
	public static int GetGroundObjSprId(short id) {
		return SPRITE_GROUNDOBJ_START + id;
	}

	/**
	 * Monster and NPC sprite ids the server sends are sprite ids (MO_01 is 85, as the rows of
	 * MONSTER_MMP_DATA count from).
	 */
	public static int GetMonsterMapSprId(int sprId) {
		return sprId;
	}

	/**
	 * The zone's weather among its flags (521).
	 */
	static final int ZONE_FLAG_RAIN = 0x00200000;
	static final int ZONE_FLAG_SNOW = 0x00400000;

	/**
	 * Over the zone's world, under the layers: the snow or the rain its flags bring.
	 */
	static void paintWeather() {
		if (IsZoneFlagHas(ZONE_FLAG_SNOW)) {
			CWeatherEffect.DrawSnow();
		} else if (IsZoneFlagHas(ZONE_FLAG_RAIN)) {
			CWeatherEffect.DrawRain();
		}
	}

	public static boolean IsZoneFlagHas(int flag) {
		return (s_ZoneFlags & flag) != 0;
	}

	public static void LoadMap() {
		Pack_Open("/" + (5 + s_MapResId));
		byte[] tiles = Pack_ReadData(MAP_ZONE1_LEVEL1_1B);
		s_mapFlags = Pack_ReadData(MAP_ZONE1_LEVEL1_1B_FLAGS);
		s_mapDataP = Pack_ReadData(MAP_ZONE1_LEVEL1_P);
		byte[] layers = Pack_ReadData(MAP_ZONE1_LEVEL1_LAYERS);
		Pack_Close();
		s_mapTWidth = ReadU16(tiles, 0);
		s_mapTHeight = ReadU16(tiles, 2);
		s_mapTiles = new byte[s_mapTWidth * s_mapTHeight];
		System.arraycopy(tiles, 4, s_mapTiles, 0, s_mapTiles.length);
		s_mapWidth = s_mapTWidth * DEF.TILE_WIDTH;
		s_mapHeight = s_mapTHeight * DEF.TILE_HEIGHT;
		s_mapObjects = new short[ReadU16(layers, 0)][MAP_OBJECT_SIZE];
		for (int i = 0; i < s_mapObjects.length; i++) {
			for (int k = 0; k < MAP_OBJECT_SIZE; k++) {
				s_mapObjects[i][k] = (short) ReadU16(layers, 2 + (i * MAP_OBJECT_SIZE + k) * 2);
			}
		}
	}

	/**
	 * The layer of the world map (Map in its WORLD_MAP state), an id no other screen uses.
	 */
	static final int SUBSTATE_WORLD_MAP = 58;

	/**
	 * The page of the buffs on the main character with the time each has left (CBuff), which
	 * the in-game menu's IGM_BUFF_STATUS opens.
	 */
	static final int SUBSTATE_BUFF_LIST = 60;
	static Map s_worldMap;

	/**
	 * The world map over the world: the areas, the one of the current map chosen; its close
	 * button goes back to the world.
	 */
	public static void OpenWorldMap() {
		PushSubState(SUBSTATE_WORLD_MAP);
		s_worldMap = new Map(Map.WORLD_MAP);
	}

	/**
	 * Sprites of the zone: the tileset and the level objects' sprites (s_spr_ListinScence, which
	 * loading reads in steps) and with them the monster and NPC sprites 521 named, all kept as the
	 * sprite commands that loading carries out.
	 */
	public static void ParseSprUsedInScence() {
		int[] list = new int[1 + s_mapObjects.length];
		int n = 0;
		list[n++] = s_TileSetId;
		for (int i = 0; i < s_mapObjects.length; i++) {
			if (s_mapObjects[i][4] == -1) {
				continue;
			}
			int spr = GetGroundObjSprId(s_mapObjects[i][4]);
			int k = 0;
			while (k < n && list[k] != spr) {
				k++;
			}
			if (k == n) {
				list[n++] = spr;
			}
		}
		s_spr_ListinScence = new int[n];
		System.arraycopy(list, 0, s_spr_ListinScence, 0, n);
		CSpriteMgr.CMD_SET(s_spr_ListinScence);
		if (usedSprInZone != null) {
			for (int i = 0; i < usedSprInZone.length; i++) {
				if (usedSprInZone[i] >= 0) {
					CSpriteMgr.CMD_SET(GetMonsterMapSprId(usedSprInZone[i]));
				}
			}
		}
	}

	public static void SetZoneFlag(int flags) {
		s_ZoneFlags = flags;
	}

	public static boolean activePathFind(int zoneId, int x, int y) {
		return activePathFind(zoneId, x, y, true);
	}

	/**
	 * Walks the main character to (x, y) of the zone whose map is loaded, in pixels, along the
	 * tiles PathFinding finds over the zone's physics (s_mapDataP); MoveMC then takes them one by
	 * one, each to its middle. zoneId is the zone the walk leads to: this one, or the one behind
	 * the door at (x, y), which the zone navigation's door rows name. False when there is no
	 * path (a blocked place, or one that nothing open leads to), which the player is told of
	 * with showTip.
	 */
	public static boolean activePathFind(int zoneId, int x, int y, boolean showTip) {
		if (!CActor.CheckPhysical(x, y)) {
			pathFind.PathFinding_Init(s_mapTWidth, s_mapTHeight, s_mapDataP, 10, 14, 2, 8);
			pathFind.PathFinding_Exec(s_MainChar.m_pX / DEF.TILE_WIDTH, s_MainChar.m_pY / DEF.TILE_HEIGHT, -1,
				x / DEF.TILE_WIDTH, y / DEF.TILE_HEIGHT);
			int len = pathFind.PathFinding_GetPathLength();
			if (len > 0) {
				// the last tile is the one the character stands on
				CPlayer.s_pathNodeLen = len;
				CPlayer.s_curPathNode = Math.max(0, len - 2);
				CPlayer.s_StartFindPath = true;
				return true;
			}
		}
		if (showTip) {
			updateSysMsg(getNString(STR_INGAME.FIND_WAY_TO_PHYSICAL));
		}
		return false;
	}

	/**
	 * Through the door the main character came to (s_TransDoor): it stops, the server learns
	 * where it stands and is asked for the zone behind the door (524), whose 521 loads it.
	 */
	public static void convectionToMap() {
		s_MainChar.AutoWalking_Stop();
		CPlayer.s_StartFindPath = false;
		CPlayer.SyncAssPosToSrv(false);
		s_NetComm.sendChangeZone(s_TransDoor.m_nextZone, s_TransDoor.m_Pos, null, 0);
	}

	/**
	 * The camera keeps the main character in the middle of the screen, as far as the map goes.
	 */
	static void updateCamera() {
		if (s_MainChar == null) {
			return;
		}
		s_cameraX = Math.max(0, Math.min(s_MainChar.m_pX - VIEW_W / 2, s_mapWidth - VIEW_W));
		s_cameraY = Math.max(0, Math.min(s_MainChar.m_pY - VIEW_H / 2, s_mapHeight - VIEW_H));
	}

	/**
	 * One frame of the world: the camera, then what is on screen (s_ActorList_onScreen: actors and
	 * level objects, from the back to the front).
	 */
	static void updateGamePlaying() {
		if (s_MainChar == null) {
			return;
		}
		if (!updateIGM()) {
			updateGameSubState(GetCurSubState());
		}
		if (s_MainChar == null) {
			return; // the layer left the world
		}
		updateActors();
		updateCamera();
		updateShake();
		updateSystemNoticeRoll();
		s_ActorList_onScreen.removeAllElements();
		addOnScreen(CActor.s_PlayerList);
		addOnScreen(CActor.s_NpcList);
		addOnScreen(CActor.s_MonsterList);
		addOnScreen(s_GroundObjects);
	}

	/**
	 * The input of the layer on top of the substate stack: the world's own (the HUD, walking)
	 * while no layer is open, else the screen that owns the substate.
	 */
	static void updateGameSubState(int sub) {
		switch (sub) {
		case SUBSTATE_NONE:
			if (updatePopDialog()) {
				break;
			}
			updateGuide();
			updateNextToGoTip();
			updateHud();
			updateTouchActor();
			updateWorldTouch();
			break;
		case 1:
			updateNpcChat();
			break;
		case 10:
			updateGuidePage();
			break;
		case 20:
			updateTransDoorAsk();
			break;
		case 23:
			updateDead();
			break;
		case 28:
			updateDuplicate();
			break;
		case 29:
			updateBattleCount();
			break;
		case 30:
			// the world as a player's menu leaves it for his pet (CSocialUi), SUBSTATE_NONE here
			GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			break;
		case 43:
			CMainMenu.updateSetting();
			break;
		case 44:
			CMainMenu.updateHelp();
			break;
		case 47:
			if (CSocialUi.s_isInSocialMenu) {
				CSocialUi.UpdateMenu();
			} else {
				updateStatePackage();
			}
			break;
		case 48:
			if (s_petListSlip != null) {
				slipInstance = s_petListSlip;
				s_petListSlip = null;
			}
			CPet.UpdateStatePet();
			break;
		case 49:
			if (CSocialUi.s_isInSocialMenu) {
				CSocialUi.UpdateMenu();
			} else {
				CChat.UpdateStateChat();
			}
			break;
		case 50:
			CChat.UpdateFaceBorad();
			break;
		case 51:
			if (s_bPointerReleasedRespond) {
				// a second tap on the selected cell, the frame before, confirms like the keys
				s_bPointerReleasedRespond = false;
				s_bPointerDragChoice = false;
				b_touchMenuChoosed = true;
			}
			CChat.UpdateItemBorad();
			break;
		case 52:
			CSocialUi.Update();
			break;
		case 53:
			CSocialUi.Update();
			break;
		case 54:
			if (s_MainChar.m_guild != 0) {
				CSocialUi.Update();
			} else {
				// the founding page goes on with its left soft key, a tap in the lower left corner
				if (updateLeftSoftKeyTouchRect()) {
					s_KeyPressed |= KEY_LSK;
				}
				Faction.update();
			}
			break;
		case 55:
			CSocialUi.Update();
			break;
		case 56:
			CTextList.Update();
			break;
		case 57:
			Mission.update();
			break;
		case SUBSTATE_WORLD_MAP:
			s_worldMap.update();
			break;
		case SUBSTATE_BUFF_LIST:
			CBuff.updateBuffList();
			break;
		case 59:
			if (s_bPointerReleasedRespond) {
				// a second tap on the selected slot or cell, the frame before, confirms like the keys
				s_bPointerReleasedRespond = false;
				s_bPointerDragChoice = false;
				b_touchMenuChoosed = true;
			}
			ShortcutKey.update();
			break;
		case 61:
			Mission.update();
			break;
		case 62:
			CSocialUi.Update();
			break;
		case 63:
			CMail.UpdateMailSend();
			break;
		case 64:
			CMail.UpdateMailTab();
			break;
		case 68:
			updateMissionAdded();
			break;
		case 70:
			CTitle.UpdateStateTitle();
			break;
		case 71:
			CSkill.UpdateSkillTargList();
			break;
		case 72:
			// over the world the menu waits for the server's follow-up menu rather than closing
			if (!isShowingWait()) {
				CSocialUi.Update();
			}
			break;
		case 73:
			updateNpcChat();
			break;
		case 74:
			updateNpcChat();
			break;
		case 77:
			updateSystemNotice();
			break;
		case 79:
			CMail.UpdateMailTab();
			break;
		case 81:
			// the alliance's own keys first: back closes it, left and right turn its tabs
			CSocialUi.UpdateAlliance();
			if (CurSubStateIs(81)) {
				CSocialUi.Update();
			}
			break;
		case 82:
			CTextList.Update();
			break;
		case 83:
			updateArena();
			CTextList.Update();
			break;
		case 84:
			s_playRecommend.update();
			break;
		case 85:
			CTextList.Update();
			break;
		case 86:
			updateFanPai();
			break;
		case 87:
			updateRoulette();
			break;
		case SUBSTATE_RANK:
			updateRank();
			break;
		case SUBSTATE_ARENA_VIDEO:
			updateArenaVideo();
			break;
		}
	}

	/**
	 * Walking while no layer is open: a finger on the direction pad steps the main character
	 * that way, and a tap elsewhere on the map walks it to the place under the finger.
	 */
	static void updateWorldTouch() {
		updateAspect(ASPECT_X, ASPECT_Y);
		if (s_bHasReleasedAction && !isPointInRect(s_pressX, s_pressY, s_aspectX, s_aspectY, 3 * ASPECT_CELL, 3 * ASPECT_CELL)) {
			activePathFind(s_ZoneId, s_ReleasedX / 2 + s_cameraX, s_ReleasedY / 2 + s_cameraY);
		}
	}

	/**
	 * The main character and the other actors, each frame whatever layer is open.
	 */
	static void updateActors() {
		// the main character takes the keys only while no layer is open over the world; a menu row
		// chosen in this frame belonged to a layer, even one that closed with it
		CPlayer.UpdateMainChar(GetCurSubState() == SUBSTATE_NONE && !UiFrame.IsInIGM() && canProcessGameplayKey()
			&& !b_touchMenuChoosed);
		// a duel's countdown, its play inside its bounds and its result
		s_MainChar.PK_UpdateLogic();
		for (int i = 0; i < CActor.s_PlayerList.size(); i++) {
			CPlayer p = (CPlayer) CActor.s_PlayerList.elementAt(i);
			if (p != s_MainChar) {
				p.UpdatePlayer();
			}
		}
		for (int i = 0; i < CActor.s_NpcList.size(); i++) {
			((CNpc) CActor.s_NpcList.elementAt(i)).Update();
		}
		for (int i = 0; i < CActor.s_MonsterList.size(); i++) {
			((CMonster) CActor.s_MonsterList.elementAt(i)).StateUpdate();
		}
	}

	/**
	 * Over the world: the HUD while no layer is open, else the screen that owns the substate.
	 */
	static void paintGameSubState(Graphics g, int sub) {
		switch (sub) {
		case SUBSTATE_NONE:
			paintHud(g);
			paintTarget(g);
			paintAspect(g, ASPECT_X, ASPECT_Y);
			paintNextToGoTip(g);
			paintPopDialog(g);
			break;
		case 1:
			paintNpcChat(g);
			break;
		case 10:
			paintGuidePage(g);
			break;
		case 20:
			paintTransDoorAsk(g);
			break;
		case 23:
			paintDead(g);
			break;
		case 28:
			paintDuplicate(g);
			break;
		case 29:
			paintBattleCount(g);
			break;
		case 43:
			CMainMenu.paintSetting(g);
			break;
		case 44:
			CMainMenu.paintHelp(g);
			break;
		case 47:
			paintStatePackage(g);
			if (CSocialUi.s_isInSocialMenu) {
				CSocialUi.PaintMenu(g);
			}
			break;
		case 48:
			CPet.PaintStatePet(g);
			// the server's lines (a refused growth of the slots) roll by over the list
			CChat.PaintRollMsg(g);
			break;
		case 49:
			CChat.PaintStateChat(g);
			if (CSocialUi.s_isInSocialMenu) {
				CSocialUi.PaintMenu(g);
			}
			break;
		case 50:
			CChat.PaintFaceBorad(g);
			break;
		case 51:
			CChat.PaintItemBorad(g);
			break;
		case 52:
			CSocialUi.Paint(g);
			break;
		case 53:
			CSocialUi.Paint(g);
			break;
		case 54:
			if (s_MainChar.m_guild != 0) {
				CSocialUi.Paint(g);
			} else {
				Faction.paint(g);
			}
			break;
		case 55:
			CSocialUi.Paint(g);
			break;
		case 56:
			CTextList.Paint(g);
			break;
		case 57:
			Mission.paint(g);
			break;
		case SUBSTATE_WORLD_MAP:
			s_worldMap.paint(g);
			break;
		case SUBSTATE_BUFF_LIST:
			CBuff.paintBuffList(g);
			break;
		case 59:
			ShortcutKey.paint(g);
			break;
		case 61:
			Mission.paint(g);
			break;
		case 62:
			CSocialUi.Paint(g);
			break;
		case 63:
			COMMON.paintIngameBG(g, true, 4, 5, getNString(STR_INGAME.IGM_MAIL));
			CMail.PaintSendMail(g);
			break;
		case 64:
			CMail.PaintMailTab(g);
			break;
		case 68:
			paintMissionAdded(g);
			break;
		case 70:
			CTitle.PaintStateTitle(g);
			break;
		case 71:
			CSkill.PaintSkillTargList(g);
			break;
		case 72:
			// the world under the player's menu is drawn already
			CSocialUi.PaintMenu(g);
			break;
		case 73:
			paintNpcChat(g);
			break;
		case 74:
			paintNpcChat(g);
			break;
		case 77:
			paintSystemNotice(g);
			break;
		case 79:
			CMail.PaintMailTab(g);
			break;
		case 81:
			CSocialUi.Paint(g);
			break;
		case 82:
			CTextList.Paint(g);
			break;
		case 83:
			CTextList.Paint(g);
			paintArena(g);
			break;
		case 84:
			s_playRecommend.paint(g);
			break;
		case 85:
			CTextList.Paint(g);
			break;
		case 86:
			paintFanPai(g);
			break;
		case 87:
			paintRoulette(g);
			break;
		case SUBSTATE_RANK:
			paintRank(g);
			break;
		case SUBSTATE_ARENA_VIDEO:
			paintArenaVideo(g);
			break;
		}
	}

	static void addOnScreen(Vector list) {
		for (int i = 0; i < list.size(); i++) {
			GroundObject o = (GroundObject) list.elementAt(i);
			if (o == null || o._sprite == null || s_ActorList_onScreen.contains(o)) {
				continue;
			}
			o.UpdateRect();
			if (!o.onScreenTest()) {
				continue;
			}
			int k = s_ActorList_onScreen.size();
			while (k > 0 && ((GroundObject) s_ActorList_onScreen.elementAt(k - 1)).m_pY > o.m_pY) {
				k--;
			}
			s_ActorList_onScreen.insertElementAt(o, k);
		}
	}

	/**
	 * A tap on an actor in view (its frame's box, the front one first) selects it and tells the
	 * server (2115); a tap on the selected one acts on it as the fire key does: attack an enemy,
	 * pick up or talk to an NPC. The tap is then used up, so it does not walk.
	 */
	static void updateTouchActor() {
		if (!s_bHasReleasedAction || s_MainChar.isDead()) {
			return;
		}
		int x = s_ReleasedX + s_cameraX * 2;
		int y = s_ReleasedY + s_cameraY * 2;
		for (int i = s_ActorList_onScreen.size() - 1; i >= 0; i--) {
			GroundObject o = (GroundObject) s_ActorList_onScreen.elementAt(i);
			if (o == s_MainChar || !(o.IsMonster() || o.IsNpc() || o.IsPlayer()) || ((CActor) o).m_invisible) {
				continue;
			}
			// the frame's own box: painting a player adds its pet's to it
			o.UpdateRect();
			if (x < o._rect[0] || x >= o._rect[2] || y < o._rect[1] || y >= o._rect[3]) {
				continue;
			}
			CActor actor = (CActor) o;
			if (actor == CPlayer.s_SelActor) {
				s_MainChar.updateFireKey();
			} else if (CPlayer.SelectTarget(actor)) {
				s_NetComm.sendSelActorId(actor);
			}
			s_bHasReleasedAction = false;
			return;
		}
	}

	/**
	 * The selected actor at the top of the screen: its head, name, level and hp bar, as the skill
	 * target list draws an actor.
	 */
	static void paintTarget(Graphics g) {
		CActor target = CPlayer.s_SelActor;
		if (target == null) {
			return;
		}
		CSkill.PaintSkillTarPlayer(g, target, 320, 4);
		int level = target.IsMonster() ? ((CMonster) target).m_Level : target.IsPlayer() ? ((CPlayer) target).m_Level : 0;
		if (level > 0) {
			CFont.setFontType((byte) 0);
			CFont.drawString(g, "Lv" + level, 385, 46, 4);
			CFont.setFontType((byte) 1);
		}
	}

	/**
	 * The main character is dead (substate 23): revive here or back at the zone's start
	 * (RELIVE, RETURN_RELIVE), which asks the server (1266) and waits for 2110.
	 */
	static void paintDead(Graphics g) {
		COMMON.paintInforBorder(g, getNString(STR_INGAME.IS_DIE), new String[] { getString(STR_MI.RELIVE), getString(STR_MI.RETURN_RELIVE) },
			0, 300, true, getNString(STR_INGAME.PERSON_DIE), true);
	}

	static void updateDead() {
		int i = GetInforBorderMenuTouchID(2, 0);
		if (i >= 0 && !isShowingWait()) {
			s_NetComm.sendRequestReborn(s_MainChar.m_CharId, i);
			showWait();
		}
	}

	/**
	 * The cross-map route is over (arrived, or given up).
	 */
	public static void endCrossMapRouting() {
		s_isCrossMapPathFinding = false;
		s_destZoneId = -1;
		s_corssMaps.removeAllElements();
	}

	public static boolean is2PointInSameTile(int x1, int y1, int x2, int y2) {
		return x1 / DEF.TILE_WIDTH == x2 / DEF.TILE_WIDTH && y1 / DEF.TILE_HEIGHT == y2 / DEF.TILE_HEIGHT;
	}

	/**
	 * The next zone loads its map whatever it is (521 compares with these).
	 */
	public static void resetMapResConfig() {
		s_TileSetPal = -1;
		s_MapResId = -1;
	}

	/**
	 * The point of zone zoneId that a cross-map route (528) leads to.
	 */
	public static void setCrossMapDest(int zoneId, int x, int y) {
		s_destZoneId = zoneId;
		s_crossMapDestX = x;
		s_crossMapDestY = y;
	}

	/**
	 * The next leg of a cross-map route, when one is walked: in the zone of the destination the
	 * walk to its point, else the walk to the door into the next zone of the route. It comes again
	 * as each zone on the way is in (2112, the end of loading), which ends the wait at the door.
	 */
	public static void updateCrossMapRouting() {
		if (!s_isCrossMapPathFinding) {
			return;
		}
		endWait();
		if (s_ZoneId == s_destZoneId) {
			activePathFind(s_ZoneId, s_crossMapDestX, s_crossMapDestY);
			return;
		}
		int next = crossMapNextZone();
		for (int i = 0; i < s_GroundObjects.size(); i++) {
			GroundObject obj = (GroundObject) s_GroundObjects.elementAt(i);
			if (obj.m_type == 4 && ((CTransDoor) obj).m_IsOpened && ((CTransDoor) obj).m_nextZone == next) {
				activePathFind(s_ZoneId, obj.m_pX, obj.m_pY);
				return;
			}
		}
		endCrossMapRouting();
	}

	/**
	 * The zone after this one on the route (s_corssMaps, this zone first or not named), else the
	 * destination's.
	 */
	static int crossMapNextZone() {
		int i = s_corssMaps.indexOf(new Integer(s_ZoneId)) + 1;
		return i < s_corssMaps.size() ? ((Integer) s_corssMaps.elementAt(i)).intValue() : s_destZoneId;
	}

	//////////////////////////////////////////////////// Paint / graphics helpers / resources / fonts ////////////////////////////////////////////////////

	public static Font SYS_FONT_BOLD;
	public static int SYS_FONT_HEIGHT;
	public static Font SYS_FONT_PLAIN;
	public static CBitMapFont mFont;
	public static int m_enableType;
	public static int sLoadIndex;
	public static Graphics s_g;
	public static Graphics s_gScreenBuffer;
	public static int s_gamePlayRefreshFlag;
	public static Image s_imgScreenBuffer;
	public static int s_refreshFlag;
	public static ASprite s_sprUi;
	public static CAnimation ui_Animation;

	/**
	 * While a zone loads: the images of a sprite's picture modules go into the pool, so that its
	 * first frames in the world need not make them.
	 */
	public static void BuildSpriteModuleCache(int sprId) {
		ASprite spr = CSpriteMgr.GetSpr(sprId);
		if (spr != null) {
			spr.BuildModuleCache();
		}
	}

	/**
	 * A line in the colour of argb; the alpha byte is not drawn.
	 */
	public static void DrawAlphaLine(Graphics g, int x1, int y1, int x2, int y2, int argb) {
		g.setColor(argb & 0xFFFFFF);
		g.drawLine(x1, y1, x2, y2);
	}

	/**
	 * The graphics of the frame being drawn.
	 */
	public static Graphics GetScreenGraphics() {
		return s_g;
	}

	public static void PaintFrame(ASprite spr, Graphics g, int frame, int x, int y, int flags) {
		if (spr != null) {
			spr.PaintFrame(g, frame, x, y, flags);
		}
	}

	/**
	 * A player's portrait, its upper left corner at x, y: the head sprite holds a set of eight
	 * frames per style (the arena's icons are style 1), one per job and sex, frame
	 * (style << 3) + (job << 1) + sex. Other actors have no portrait.
	 */
	public static void PaintSpriteHead(Graphics g, CActor actor, int x, int y, int style) {
		if (actor == null || !actor.IsPlayer()) {
			PaintUnknowIcon(g, x, y);
			return;
		}
		CPlayer p = (CPlayer) actor;
		PaintFrame(CSpriteMgr.GetSpr(SPRITE_HEAD), g, (style << 3) + (p.m_Job << 1) + p.m_Sex, x, y, 0);
	}

	/**
	 * In place of an icon that can't be drawn: a question mark in the middle of the icon's cell.
	 */
	public static void PaintUnknowIcon(Graphics g, int x, int y) {
		s_sprUi.PaintFrame(g, SPR_UI.FRAME_INTERROGATION_MARK, x + ((ICON_SIZE - s_sprUi.GetFrameWidth(SPR_UI.FRAME_INTERROGATION_MARK)) >> 1),
			y + ((ICON_SIZE - s_sprUi.GetFrameHeight(SPR_UI.FRAME_INTERROGATION_MARK)) >> 1), 0);
	}

	/**
	 * Items, skills and heads are drawn in cells this big (the shortcut slot's cover).
	 */
	static final int ICON_SIZE = 52;

	/**
	 * An actor's shadow: a see-through patch width px wide under its feet at x, y. It looks the
	 * same whichever way the actor faces.
	 */
	public static void RenderShadow(Graphics g, int width, int x, int y, int flags) {
		int h = width >> 2;
		GLLib.FillAlphaRect(g, SHADOW_COLOUR, x - (width >> 1), y - (h >> 1), width, h);
	}

	static final int SHADOW_COLOUR = 0x50000000;

	/**
	 * The screen shake: the frames it has left and the offset, in world pixels, that the world
	 * is drawn moved by this frame.
	 */
	static int s_shakeFrames;
	static int s_shakeX;
	static int s_shakeY;
	static int s_shakeMaxX;
	static int s_shakeMaxY;

	/**
	 * Shakes the screen (a critical hit, the shake effect) for frames frames: the world is drawn
	 * moved by amplitude times maxX and maxY, the other way every frame (Config's VIBRATE_*
	 * values). Nothing shakes while the settings' shaking option is closed.
	 */
	public static void VibrateAndShake_start(int frames, int amplitude, int maxX, int maxY) {
		if (CMainMenu.getGameSettingOption(CMainMenu.SET_SHAKE) == 0) {
			return;
		}
		s_shakeFrames = frames;
		s_shakeMaxX = amplitude * maxX;
		s_shakeMaxY = amplitude * maxY;
	}

	/**
	 * One frame of the shake: its offset turns over, and is gone once its frames are.
	 */
	static void updateShake() {
		if (s_shakeFrames > 0) {
			s_shakeFrames--;
		}
		int sign = (s_shakeFrames & 1) == 0 ? 1 : -1;
		s_shakeX = s_shakeFrames > 0 ? sign * s_shakeMaxX : 0;
		s_shakeY = s_shakeFrames > 0 ? sign * s_shakeMaxY : 0;
	}

	/**
	 * The direction pad at (x, y), the direction the finger is on lit.
	 */
	public static void paintAspect(Graphics g, int x, int y) {
		s_aspectX = x;
		s_aspectY = y;
		s_sprUi.PaintFrame(g, s_aspectDir < 0 ? SPR_UI.FRAME_PAD : SPR_UI.FRAME_PAD_U + s_aspectDir, x, y, 0);
	}

	/**
	 * The world on the screen: the ground and the objects on it, then the actors and level
	 * objects from the back to the front, then the names over them.
	 */
	public static void paintGamePlaying() {
		if (s_MainChar == null) {
			return; // the world was left this frame
		}
		Graphics g = s_g;
		g.setClip(0, 0, 800, 480);
		g.setColor(0x000000);
		g.fillRect(0, 0, 800, 480);
		// the shake moves the world, not the layers over it
		s_cameraX -= s_shakeX;
		s_cameraY -= s_shakeY;
		paintMap(g);
		for (int i = 0; i < s_StaticObjList.size(); i++) {
			GroundObject o = (GroundObject) s_StaticObjList.elementAt(i);
			o.Paint(g, o.m_pX - s_cameraX, o.m_pY - s_cameraY);
		}
		for (int i = 0; i < s_ActorList_onScreen.size(); i++) {
			GroundObject o = (GroundObject) s_ActorList_onScreen.elementAt(i);
			o.Paint(g, o.m_pX - s_cameraX, o.m_pY - s_cameraY);
		}
		for (int i = 0; i < s_ActorList_onScreen.size(); i++) {
			GroundObject o = (GroundObject) s_ActorList_onScreen.elementAt(i);
			if (o.IsPlayer()) {
				((CPlayer) o).PaintName(g, (o.m_pX - s_cameraX) * 2, (o.m_pY - s_cameraY) * 2);
			} else if (o.IsMonster()) {
				((CMonster) o).PaintName(g, (o.m_pX - s_cameraX) * 2, (o.m_pY - s_cameraY) * 2);
			} else if (o.IsNpc()) {
				((CNpc) o).PaintName(g, (o.m_pX - s_cameraX) * 2, (o.m_pY - s_cameraY) * 2);
			}
		}
		// a duel's bounds and its countdown or result over the main character, then the bar of
		// a gathering or of a skill that loads before it is cast
		s_MainChar.paintPKBound(g);
		s_MainChar.PK_Paint(g);
		s_MainChar.paintSkillLoadingBar(g);
		s_cameraX += s_shakeX;
		s_cameraY += s_shakeY;
		paintWeather();
		paintGameSubState(g, GetCurSubState());
		// the server's gown effects (1246), over the layers only those meant for them
		CGownEffect.PaintUpdate(g, GetCurSubState() != SUBSTATE_NONE);
		paintSystemNoticeRoll(g);
		paintIGM(g);
	}

	/**
	 * The tiles under the camera, each D_TILE_WIDTH px; a flipped tile turns about its paint
	 * position, so it is drawn from its far side.
	 */
	static void paintMap(Graphics g) {
		ASprite tiles = CSpriteMgr.GetSpr(s_TileSetId);
		if (tiles == null || s_mapTiles == null) {
			return;
		}
		int pal = tiles.GetCurrentPalette();
		tiles.SetCurrentPalette(s_TileSetPal);
		int tx1 = Math.min(s_mapTWidth - 1, (s_cameraX + VIEW_W - 1) / DEF.TILE_WIDTH);
		int ty1 = Math.min(s_mapTHeight - 1, (s_cameraY + VIEW_H - 1) / DEF.TILE_HEIGHT);
		for (int ty = s_cameraY / DEF.TILE_HEIGHT; ty <= ty1; ty++) {
			for (int tx = s_cameraX / DEF.TILE_WIDTH; tx <= tx1; tx++) {
				int cell = ty * s_mapTWidth + tx;
				int tile = s_mapTiles[cell] & 0xFF;
				if (tile == 0xFF) {
					continue;
				}
				int flags = s_mapFlags[cell] & 3;
				int x = (tx * DEF.TILE_WIDTH - s_cameraX) * 2 + ((flags & 1) != 0 ? DEF.D_TILE_WIDTH : 0);
				int y = (ty * DEF.TILE_HEIGHT - s_cameraY) * 2 + ((flags & 2) != 0 ? DEF.D_TILE_HEIGHT : 0);
				tiles.PaintFrame(g, tile, x, y, flags);
			}
		}
		tiles.SetCurrentPalette(pal);
	}

	/**
	 * The title bar over a panel of half the screen, its title in the middle.
	 */
	public static void paintMiddleFrameBG(Graphics g, String title, int x, int y, int style) {
		COMMON.paintInforBorder(g, x, y, MIDDLE_FRAME_W, MIDDLE_FRAME_H, false, "", false);
		CFont.setBitMapFontTpye(g, 0xF6E1A9, 0xFF392301, 4);
		CFont.drawString(g, title, x + (MIDDLE_FRAME_W >> 1), y + (MIDDLE_FRAME_H >> 1), Graphics.HCENTER | Graphics.VCENTER);
	}

	static final int MIDDLE_FRAME_W = 390;
	static final int MIDDLE_FRAME_H = 40;

	public static void setClip(Graphics g, int x, int y, int w, int h) {
		g.setClip(x, y, w, h);
	}

	/**
	 * The direction pad at (x, y) as keys: the press on a direction cell presses its keys for
	 * the frame, and while the finger stays on the cell they are held.
	 */
	public static void updateAspect(int x, int y) {
		s_aspectX = x;
		s_aspectY = y;
		int keys = updateAspectKey(s_pointerX, s_pointerY);
		if (keys != -1) {
			s_KeyPressed |= keys;
		}
		int held = s_isPointerDown ? updateAspectKey(s_ConsCurrentX, s_ConsCurrentY) : -1;
		s_aspectDir = -1;
		if (held != -1) {
			s_keyHold |= held;
			s_aspectDir = ASPECT_DIRS[(s_ConsCurrentX - x) / ASPECT_CELL][(s_ConsCurrentY - y) / ASPECT_CELL];
		}
	}

	//////////////////////////////////////////////////// HUD ////////////////////////////////////////////////////

	/**
	 * Where the tracked missions show: the left edge of their panel, which slides out past the
	 * screen's left edge while the mission screen's track button hides them, and its top.
	 */
	static final int HUD_MISSION_LEFT = 0;
	static final int HUD_MISSION_TOP = 160;

	/**
	 * The HUD's controls in UiFrame's table, each at the size of its frame: the head bar in the
	 * upper left corner (CActor.Buff_PaintAtHud reads its buff row there), the eight shortcut
	 * slots where ShortcutKey.PaintCurShortcutKeyBar_IGM draws them, the button that turns to the
	 * other row of the bar left of them, the in-game menu's button on the left soft key (paintIGM
	 * draws it), the small map left of the close button and the experience bar along the bottom.
	 */
	static void initHudTable() {
		UiFrame.sTableUiList = new int[UiFrame.UI_INDEX_NUM][UiFrame.UI_N_M];
		setHudRect(UiFrame.UI_INDEX_HEAD, 0, 0, SPR_UI.FRAME_HEAD_BAR, SPR_UI.FRAME_HEAD_BAR);
		for (int i = 0; i < 8; i++) {
			setHudRect(UiFrame.UI_INDEX_KEY_1 + i, i < 5 ? 342 + i * 79 : 734, i < 5 ? 390 : 150 + (i - 5) * 79,
				SPR_UI.FRAME_CASE_CIRCLE, SPR_UI.FRAME_CASE_CIRCLE);
		}
		setHudRect(UiFrame.UI_INDEX_FAN, 262, 386, SPR_UI.FRAME_FAN, SPR_UI.FRAME_FAN_2);
		setHudRect(UiFrame.UI_INDEX_MENU, LEFT_SOFT_KEY_RECT[0], 480 - s_sprUi.GetFrameHeight(SPR_UI.FRAME_TIANDI_BUTTON2),
			SPR_UI.FRAME_TIANDI_BUTTON2, SPR_UI.FRAME_TIANDI_BUTTON2_PRESSED);
		setHudRect(UiFrame.UI_INDEX_MAP, RIGHT_SOFT_KEY_RECT[0] - 210, 0, SPR_UI.FRAME_RD_MAP, SPR_UI.FRAME_RD_MAP);
		setHudRect(UiFrame.UI_INDEX_EXP_BAR, 0, 474, SPR_UI.FRAME_EXP, SPR_UI.FRAME_EXP);
	}

	static void setHudRect(int index, int x, int y, int frameA, int frameB) {
		UiFrame.sTableUiList[index][UiFrame.UI_P_W] = s_sprUi.GetFrameWidth(frameA);
		UiFrame.sTableUiList[index][UiFrame.UI_P_H] = s_sprUi.GetFrameHeight(frameA);
		UiFrame.setTabUiRect(index, x, y, frameA, frameB);
	}

	/**
	 * The controls that take a touch here: the slots, the row button, the head and the small map
	 * (while it is shown, the last). The menu button is the in-game menu's, which updateIGM takes.
	 */
	static final int[] HUD_TOUCHED = { UiFrame.UI_INDEX_KEY_1, UiFrame.UI_INDEX_KEY_2, UiFrame.UI_INDEX_KEY_3,
		UiFrame.UI_INDEX_KEY_4, UiFrame.UI_INDEX_KEY_5, UiFrame.UI_INDEX_KEY_6, UiFrame.UI_INDEX_KEY_7,
		UiFrame.UI_INDEX_KEY_8, UiFrame.UI_INDEX_FAN, UiFrame.UI_INDEX_HEAD, UiFrame.UI_INDEX_MAP };

	static boolean isSmallMapShown() {
		return CMainMenu.getGameSettingOption(CMainMenu.SET_TRAFFIC) == 1;
	}

	/**
	 * Taps on the HUD: a shortcut slot acts as its digit key (1 to 8), which the main character's
	 * update reads this frame (CPlayer.updateShortcutKeys), and the row button turns the bar to its
	 * other row. A touch on a control is its own: the world under it does not get it.
	 */
	static void updateHud() {
		if (UiFrame.sTableUiList == null) {
			initHudTable();
		}
		UiFrame.updateBlinkTimes();
		if (!canProcessGameplayKey()) {
			return;
		}
		for (int i = 0; i < 8; i++) {
			if (UiFrame.isTabUiBePoint(UiFrame.UI_INDEX_KEY_1 + i)) {
				s_KeyPressed |= DK_NUM[i + 1];
			}
		}
		if (UiFrame.isTabUiBePoint(UiFrame.UI_INDEX_FAN)) {
			ShortcutKey.m_skillBarNum ^= 1;
		}
		int n = isSmallMapShown() ? HUD_TOUCHED.length : HUD_TOUCHED.length - 1;
		for (int i = 0; i < n; i++) {
			int[] rect = UiFrame.getTabUiTouchRect(HUD_TOUCHED[i]);
			if (pointerInRect(s_pointerX, s_pointerY, rect)) {
				s_pointerX = s_pointerY = -1;
			}
			if (pointerInRect(s_ReleasedX, s_ReleasedY, rect)) {
				s_ReleasedX = s_ReleasedY = -1;
				s_bHasReleasedAction = false;
			}
		}
	}

	/**
	 * The HUD over the world: the rolling chat and system lines, the tracked missions, the head
	 * with hp, mp and anger and the buffs under it, the experience, the shortcut bar and its
	 * buttons, the small map when the setting shows it, the pop boxes, the guide arrow and the
	 * soft keys.
	 */
	static void paintHud(Graphics g) {
		if (UiFrame.sTableUiList == null) {
			initHudTable();
		}
		CPlayer mc = s_MainChar;
		g.setClip(0, 0, 800, 480);
		CChat.PaintRollMsg(g);
		m_enableType = Mission.s_showMissonTrack ? 1 : 0;
		CMission.paintCurMission(g, HUD_MISSION_LEFT, HUD_MISSION_TOP);
		g.setClip(0, 0, 800, 480);
		int x = UiFrame.getTabUiPX(UiFrame.UI_INDEX_HEAD);
		int y = UiFrame.getTabUPY(UiFrame.UI_INDEX_HEAD);
		s_sprUi.PaintFrame(g, SPR_UI.FRAME_HEAD_BAR, x, y, 0);
		int[] r = new int[4];
		s_sprUi.GetFrameRect(SPR_UI.FRAME_HEAD_BAR, 0, r, 0);
		PaintSpriteHead(g, mc, x + r[0], y + r[1], 0);
		paintHudBar(g, x, y, 1, SPR_UI.FRAME_HP_BAR, mc.m_CurHp, mc.m_Properties[14]);
		paintHudBar(g, x, y, 2, SPR_UI.FRAME_MP_BAR, mc.m_CurMp, mc.m_Properties[15]);
		paintHudBar(g, x, y, 3, SPR_UI.FRAME_NUQI_BAR, mc.m_CurAngryValue, mc.m_MaxAngryValue);
		s_sprUi.GetFrameRect(SPR_UI.FRAME_HEAD_BAR, 4, r, 0);
		CFont.setBitMapFontTpye(g, 0xF6E1A9, 0x000000, 4);
		CFont.drawString(g, getString(STR_MI.HUMAN_LV) + mc.m_Level + " " + mc.m_Name, x + r[0], y + r[1] + (r[3] >> 1),
			Graphics.LEFT | Graphics.VCENTER);
		mc.Buff_PaintAtHud(mc.m_NeigongIcon);
		paintHudTeam(g);
		x = UiFrame.getTabUiPX(UiFrame.UI_INDEX_EXP_BAR);
		y = UiFrame.getTabUPY(UiFrame.UI_INDEX_EXP_BAR);
		s_sprUi.PaintFrame(g, SPR_UI.FRAME_EXP, x, y, 0);
		g.setClip(x, y, mc.m_MaxExp > 0 ? (int) (UiFrame.getTabUPW(UiFrame.UI_INDEX_EXP_BAR) * Math.min(mc.m_Exp, mc.m_MaxExp) / mc.m_MaxExp) : 0,
			UiFrame.getTabUPH(UiFrame.UI_INDEX_EXP_BAR));
		s_sprUi.PaintFrame(g, SPR_UI.FRAME_EXP_BAR, x, y, 0);
		g.setClip(0, 0, 800, 480);
		ShortcutKey.PaintCurShortcutKeyBar_IGM(g, ShortcutKey.m_shortcut[ShortcutKey.m_skillBarNum], ShortcutKey.m_skillBarNum, true);
		paintHudButton(g, UiFrame.UI_INDEX_FAN);
		if (isSmallMapShown()) {
			paintSmallMap(g);
		}
		CPopBox.PaintAll(g);
		CGuideArrow.paintSoftLabelArrow(g);
		COMMON.DrawSoftLabel(g, STR_MI.MENU, -1);
	}

	/**
	 * While the character is in a team, its other members over the world, a row each where
	 * CSocialUi.PaintTeamOne puts them (from y 173: leader or member, head, name, level), with
	 * their hp and mp under the name, which the server sends as parts of 100.
	 */
	static void paintHudTeam(Graphics g) {
		if (!CPlayer.IsMcHasTeam()) {
			return;
		}
		int row = 0;
		for (int i = 0; i < s_teamList.size(); i++) {
			CPlayer p = (CPlayer) s_teamList.elementAt(i);
			if (p.m_CharId == s_MainChar.m_CharId) {
				continue;
			}
			CSocialUi.PaintTeamOne(g, p, row);
			int y = row * 58 + 173 + 36;
			paintHudTeamBar(g, y, 0xD03030, p.GetHP(), p.m_Properties[14]);
			paintHudTeamBar(g, y + 8, 0x3070E0, p.GetMP(), p.m_Properties[15]);
			row++;
		}
	}

	/**
	 * A team member's bar under his name, as long as value is of max.
	 */
	static void paintHudTeamBar(Graphics g, int y, int color, int value, int max) {
		g.setColor(0x202020);
		g.fillRect(363, y, 120, 6);
		g.setColor(color);
		g.fillRect(363, y, max > 0 ? 120 * Math.min(value, max) / max : 0, 6);
	}

	/**
	 * A bar of the head in its rect of the head bar frame, as long as value is of max, with the
	 * numbers over it.
	 */
	static void paintHudBar(Graphics g, int x, int y, int rect, int frame, int value, int max) {
		int[] r = new int[4];
		s_sprUi.GetFrameRect(SPR_UI.FRAME_HEAD_BAR, rect, r, 0);
		x += r[0];
		y += r[1];
		g.setColor(0x202020);
		g.fillRect(x, y, r[2], r[3]);
		g.setClip(x, y, max > 0 ? r[2] * Math.max(0, Math.min(value, max)) / max : 0, r[3]);
		s_sprUi.PaintFrame(g, frame, x, y, 0);
		g.setClip(0, 0, 800, 480);
		CFont.setBitMapFontTpye(g, 0xFFFFFF, 0x000000, 4);
		CFont.drawString(g, value + "/" + max, x + (r[2] >> 1), y + (r[3] >> 1), Graphics.HCENTER | Graphics.VCENTER);
	}

	/**
	 * A button of the table, in its pressed frame while it blinks from a touch.
	 */
	static void paintHudButton(Graphics g, int index) {
		int[] t = UiFrame.sTableUiList[index];
		s_sprUi.PaintFrame(g, t[t[UiFrame.UI_B_P] > 0 ? UiFrame.UI_B_F : UiFrame.UI_A_F], t[UiFrame.UI_P_X], t[UiFrame.UI_P_Y], 0);
	}

	/**
	 * The small map: the zone scaled into rect 0 of its frame with the NPCs, monsters, other
	 * players and the main character as dots, and the zone's name in rect 1.
	 */
	static void paintSmallMap(Graphics g) {
		int x = UiFrame.getTabUiPX(UiFrame.UI_INDEX_MAP);
		int y = UiFrame.getTabUPY(UiFrame.UI_INDEX_MAP);
		s_sprUi.PaintFrame(g, SPR_UI.FRAME_RD_MAP, x, y, 0);
		int[] r = new int[4];
		s_sprUi.GetFrameRect(SPR_UI.FRAME_RD_MAP, 0, r, 0);
		GLLib.FillAlphaRect(g, 0xA0000000, x + r[0], y + r[1], r[2], r[3]);
		if (s_mapWidth > 0 && s_mapHeight > 0) {
			paintSmallMapDots(g, CActor.s_NpcList, 0xFFD200, x + r[0], y + r[1], r[2], r[3]);
			paintSmallMapDots(g, CActor.s_MonsterList, 0xD03030, x + r[0], y + r[1], r[2], r[3]);
			paintSmallMapDots(g, CActor.s_PlayerList, 0x42A5F5, x + r[0], y + r[1], r[2], r[3]);
			g.setColor(0xFFFFFF);
			g.fillRect(x + r[0] + s_MainChar.m_pX * r[2] / s_mapWidth - 3, y + r[1] + s_MainChar.m_pY * r[3] / s_mapHeight - 3, 6, 6);
		}
		s_sprUi.GetFrameRect(SPR_UI.FRAME_RD_MAP, 1, r, 0);
		CFont.setBitMapFontTpye(g, 0xF6E1A9, 0x000000, 4);
		CFont.drawString(g, s_ZoneName == null ? "" : s_ZoneName, x + r[0] + (r[2] >> 1), y + r[1] + (r[3] >> 1),
			Graphics.HCENTER | Graphics.VCENTER);
	}

	static void paintSmallMapDots(Graphics g, Vector actors, int colour, int x, int y, int w, int h) {
		g.setColor(colour);
		for (int i = 0; i < actors.size(); i++) {
			CActor a = (CActor) actors.elementAt(i);
			if (a != s_MainChar && !a.m_invisible) {
				g.fillRect(x + a.m_pX * w / s_mapWidth - 2, y + a.m_pY * h / s_mapHeight - 2, 4, 4);
			}
		}
	}

	//////////////////////////////////////////////////// Timing / math / misc utilities ////////////////////////////////////////////////////

	public static int GameTicks;
	public static long[] StartTime = new long[4];
	public static boolean s_toShowFPS;

	/**
	 * A random number from min to max, both included.
	 */
	public static int RAND(int min, int max) {
		return Math_Rand(min, max + 1);
	}

	/**
	 * Integer square root by Newton's method, at most the given number of steps.
	 */
	public static long sqrt(int value, int steps) {
		if (value <= 0) {
			return 0;
		}
		long x = value;
		for (int i = 0; i < steps; i++) {
			long next = (x + value / x) >> 1;
			if (next >= x) {
				break;
			}
			x = next;
		}
		return x;
	}

	//////////////////////////////////////////////////// Misc ////////////////////////////////////////////////////

	public static byte[][][] MONSTER_MMP_DATA;
	public static boolean getHpBegin;
	public static boolean getMpBegin;
	public static int s_CurLiveSkillState;
	public static int s_MeridianStartIndex;
	public static String s_TitleName;
	public static boolean s_autoAttack;
	public static boolean s_autoFight;
	public static boolean s_isFirstInGame;
	public static boolean s_isGuiding;
	public static CPlayRecommend s_playRecommend;
	public static int s_systemNoticeIndex;

	/**
	 * The server's rolling notice (20019) counts down its time, the frames' times, and is gone
	 * once it has passed.
	 */
	static void updateSystemNoticeRoll() {
		if (s_NeedShowSystemNotice) {
			s_SystemNoticeOutTime -= s_game_frameDT;
			if (s_SystemNoticeOutTime <= 0) {
				s_NeedShowSystemNotice = false;
			}
		}
	}

	/**
	 * The server's rolling notice, on a dark strip at the top of the world while it shows.
	 */
	static void paintSystemNoticeRoll(Graphics g) {
		if (!s_NeedShowSystemNotice) {
			return;
		}
		g.setColor(0x000000);
		g.fillRect(DEF.SHOW_SYSTEM_NOTICE_INTEFACE_X, DEF.SHOW_SYSTEM_NOTICE_INTEFACE_Y, NOTICE_ROLL_W, NOTICE_ROLL_H);
		g.setColor(0xFFFF00);
		COMMON.DrawPageRollRToLSys(g, s_SystemNoticeContent, SYS_FONT_PLAIN.stringWidth(s_SystemNoticeContent),
			DEF.SHOW_SYSTEM_NOTICE_INTEFACE_X, DEF.SHOW_SYSTEM_NOTICE_INTEFACE_Y, NOTICE_ROLL_W, NOTICE_ROLL_H, 2);
	}

	static final int NOTICE_ROLL_W = 300;
	static final int NOTICE_ROLL_H = 24;

	/**
	 * The system notice panel (substate 77, opened by the server's 2202): its place, its tabs'
	 * row and the rows of the tab shown (sent with 2203).
	 */
	static final int NOTICE_X = 200;
	static final int NOTICE_Y = 60;
	static final int NOTICE_W = 400;
	static final int NOTICE_H = 400;
	static final int NOTICE_TAB_W = 96;
	static final int NOTICE_TAB_H = 36;
	static final int NOTICE_TEXT_Y = NOTICE_Y + 90;
	static final int NOTICE_ROW_Y = NOTICE_Y + 160;
	static final int NOTICE_ROW_H = 40;

	/**
	 * The system notice: a tap on another tab asks the server for its rows (2511), a tap on a row
	 * answers the notice's script with the row's dialog, the last row (or the close button) closes it.
	 */
	static void updateSystemNotice() {
		if (!s_bHasReleasedAction) {
			if (isKeyPressed(KEY_RSK)) {
				PopSubState();
			}
			return;
		}
		for (int i = 0; s_menuLabels != null && i < s_menuLabels.length; i++) {
			if (isPointInRect(s_ReleasedX, s_ReleasedY, NOTICE_X + 8 + i * NOTICE_TAB_W, NOTICE_Y + 40, NOTICE_TAB_W - 4, NOTICE_TAB_H)
					&& i != s_systemNoticeIndex) {
				s_systemNoticeIndex = i;
				s_NetComm.sendChangeSysNoticeLabel((short) i);
				return;
			}
		}
		for (int i = 0; MenuItem != null && i < MenuItem.length; i++) {
			if (isPointInRect(s_ReleasedX, s_ReleasedY, NOTICE_X + 8, NOTICE_ROW_Y + i * NOTICE_ROW_H, NOTICE_W - 16, NOTICE_ROW_H - 4)) {
				s_currentMenuId = i;
				if (i == MenuItem.length - 1) {
					PopSubState();
				} else {
					s_NetComm.SendScriptDialogCallback(m_ScriptDialogCallbackId, MenuFlag[i]);
				}
				return;
			}
		}
	}

	/**
	 * The system notice: its title and text, its tabs (the shown one marked) and the rows of the
	 * tab shown, the last of them the close row.
	 */
	static void paintSystemNotice(Graphics g) {
		COMMON.paintInforBorder(g, NOTICE_X, NOTICE_Y, NOTICE_W, NOTICE_H, true, m_dialog_name, false);
		for (int i = 0; s_menuLabels != null && i < s_menuLabels.length; i++) {
			int x = NOTICE_X + 8 + i * NOTICE_TAB_W;
			g.setColor(i == s_systemNoticeIndex ? RANK_TAB_COLOR_ON : RANK_TAB_COLOR);
			g.fillRect(x, NOTICE_Y + 40, NOTICE_TAB_W - 4, NOTICE_TAB_H);
			CFont.setBitMapFontTpye(g, 0xF6E1A9, 0xFF392301, 4);
			CFont.drawString(g, s_menuLabels[i], x + (NOTICE_TAB_W - 4 >> 1), NOTICE_Y + 40 + (NOTICE_TAB_H >> 1), Graphics.HCENTER | Graphics.VCENTER);
		}
		CFont.setBitMapFontTpye(g, 0xFFFFFF, 0xFF392301, 4);
		CFont.drawString(g, m_descp_infor, NOTICE_X + 16, NOTICE_TEXT_Y, Graphics.LEFT | Graphics.TOP);
		for (int i = 0; MenuItem != null && i < MenuItem.length; i++) {
			int y = NOTICE_ROW_Y + i * NOTICE_ROW_H;
			g.setColor(i == s_currentMenuId ? RANK_TAB_COLOR_ON : RANK_TAB_COLOR);
			g.fillRect(NOTICE_X + 8, y, NOTICE_W - 16, NOTICE_ROW_H - 4);
			CFont.setBitMapFontTpye(g, 0xFFFFFF, 0xFF392301, 4);
			CFont.drawString(g, MenuItem[i], NOTICE_X + 16, y + (NOTICE_ROW_H - 4 >> 1), Graphics.LEFT | Graphics.VCENTER);
		}
	}

	/**
	 * Back to the plain world from any layer over it, the camera on the main character.
	 */
	public static void initGamePlaying() {
		GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		updateCamera();
	}
}
