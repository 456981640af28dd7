/*
 * Runs the front-end screens as a static state machine: state picks which paint and update routine
 * runs for the main menu, help pages, about text, settings, exit prompt or account admin list, and
 * changeState sets refresh flag 3 so the next paint rebuilds the cached background in
 * CGame.s_gScreenBuffer. Game settings live in s_gameSettingTable keyed by SET_* group. For
 * editing they are turned into the s_SetValues byte array, and on save they are written back,
 * stored through RMS_RecordStore and applied by InitSet. Character settings edit a copy of
 * s_CRecordSet that replaces it on save. The main menu is a clipped rolling list whose drawn
 * offset eases toward a target set by keys or pointer drags.
 */
package lormetia.uc.classic;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CMainMenu implements DATA {

	/**
	 * Screen ids held in state. paint handles six of them. update also handles the four account
	 * states, while SPECIALMEDIA, BIND_FOR91 and CHANGE_LOGIN fall to default and do nothing.
	 */
	public static final int MAINMENU = 0;
	public static final int HELP = 1;
	public static final int ABOUT = 2;
	public static final int EXIT = 4;
	public static final int SETTING = 3;
	public static final int ACCADMIN = 6;
	public static final int ACCBIND = 7;
	public static final int ACCFREEBIND = 8;
	public static final int FINDPASSWORD = 9;
	public static final int FINDACCOUNT = 10;
	public static final int BIND_FOR91 = 11;
	public static final int CHANGE_LOGIN = 12;
	public static final int SPECIALMEDIA = 5;
	/**
	 * Change this through changeState so the refresh flag is set along with it.
	 */
	public static int state = MAINMENU;

	/**
	 * Index into main_menu_name on the main menu, and reused as the 0/1 choice on the exit prompt,
	 * so both screens reset it when control passes between them.
	 */
	public static int mainMenuID = 0;
	/**
	 * Index into acc_admin_menu. It wraps within its length in updateAccAdmin and is set from the
	 * pointer row in updateAccAdminTouchRect.
	 */
	public static int accMenuID = 0;
	public static int AccState = MAINMENU;

	/**
	 * GAME_SETTING or CHAR_SETTING, set by InitSetInterface. It decides which painter, key handler
	 * and touch handler the settings screen uses.
	 */
	public static int s_SetType;
	public static final int CHAR_SETTING = 1;
	public final static int GAME_SETTING = 0;
	public static String s_SetTitle;
	public static String s_AboutStr;
	/**
	 * Row labels, option labels per row, and the chosen option index per row. Painting indexes
	 * s_SetValueStr[i][s_SetValues[i]] directly, so each value must stay below its row's option
	 * count.
	 */
	public static String[] s_SetTitleStr;
	public static String[][] s_SetValueStr;
	public static byte[] s_SetValues;

	/**
	 * Selected help tab, kept in 0..4 because titleString and contentString have five entries
	 * each.
	 */
	public static int titleNum = 0;
	/**
	 * Set to 1 whenever game or character settings are sent through CGame.s_NetComm on save.
	 */
	public static int settingFlag = 0;
	/**
	 * String ids. unLoad restores the help and about starting values 229 and 233, and SetAboutStr
	 * reads aboutSelectedPage.
	 */
	public static int helpSelectedPage = 229;
	public static int helpLastPage = 233;
	public static int aboutSelectedPage = 233;
	public static int aboutLastPage = 234;
	public static boolean s_isMenuActive = false;
	/**
	 * True while the character settings screen focuses the auto-skill grid instead of the option
	 * rows. The up key on row 0 or a grid touch sets it, and touching a row clears it.
	 */
	public static boolean s_isAutoSkillArea = false;
	/**
	 * Note text shown under the settings. CHAR_SET_NOTA is indexed by row then value, and
	 * SYSTEM_SET_NOTA by SET_* group then value.
	 */
	public static String[][] CHAR_SET_NOTA;
	public static String[][] SYSTEM_SET_NOTA;
	/**
	 * SUPPLY_STR supplies the option labels for both the HP and MP supply rows of the character
	 * settings.
	 */
	public static String[] SUPPLY_STR;
	public static String[] SUPPLY_O_STR;
	public static final int AUTO_SKILL_GUA_JI = 0;
	public static final int AUTO_SKILL_ALWAYS = 1;
	public static final int AUTO_SKILL_CLOSE = 2;
	/**
	 * Indexes into s_CRecordSet, and CSET_MAX sizes that array. ReSetCharSet and the character
	 * settings rows follow the same order.
	 */
	public static final int CSET_AUTO_USE_SKILL = 0;
	public static final int CSET_SUPPLY_HP = 1;
	public static final int CSET_SUPPLY_MP = 2;
	public static final int CSET_TEAM_MGR = 3;
	public static final int CSET_PICK_UP = 4;

	public static final int CSET_MAX = 5;
	/**
	 * Option values of the CSET_TEAM_MGR row. ReSetCharSet's default of 2 is TEAM_MGR_AUTO_MANUAL.
	 */
	public static final int TEAM_MGR_AUTO_ACCPET = 0;
	public static final int TEAM_MGR_AUTO_REFUSE = 1;
	public static final int TEAM_MGR_AUTO_MANUAL = 2;

	/**
	 * Keys of s_gameSettingTable and indexes into GAME_SETTING_CHOOSE, GAME_SETTING_OPTION,
	 * SYSTEM_SET_NOTA and SystemSettingConfig.RECORD_GAME_OPTION.
	 */
	public static final int SET_PLAYER = 0;
	public static final int SET_TRAFFIC = 1;
	public static final int SET_UI = 2;
	public static final int SET_NAME = 3;
	public static final int SET_EFFECT = 4;
	public static final int SET_PET = 5;
	public static final int SET_CHAT = 6;
	public static final int SET_SOUND = 7;
	public static final int SET_SHAKE = 8;
	public static final int SET_DIRECTION = 9;
	/**
	 * Maps an Integer group id to an Integer option index. initGameSetting fills it from the
	 * record defaults, and setGameSettingOption overwrites single entries.
	 */
	public static Hashtable s_gameSettingTable = new Hashtable();

	public static byte[] recordChatSet = new byte[9];
	public static String[] GAME_SETTING_CHOOSE;
	public static String[][] GAME_SETTING_OPTION;
	/**
	 * Row order of the game settings screen and byte order of coverTableToArray, coverArrayToTable
	 * and getGameSetting. SET_SHAKE and SET_DIRECTION are not listed, so these methods do not show
	 * or store them.
	 */
	public static final int[] GAME_SETTING_GROUP = { SET_PLAYER, SET_PET, SET_NAME, SET_EFFECT, SET_TRAFFIC, SET_UI, SET_CHAT, SET_SOUND };
	/**
	 * String ids of the main menu buttons. updateMainMenu switches on these ids, not on positions,
	 * so an id acts only if it matches a case there.
	 */
	public static final int[] S_MAIN_MENU_NAME = { 42, 71, 72, 73, 3, 471, 74 };
	/**
	 * String ids of the account admin buttons. updateAccAdmin switches on them, and 43 returns to
	 * the main menu.
	 */
	public final static int[] acc_admin_menu = { 18, 19, 10, 22, 23, 43 };
	public final static int[] acc_bind = { 8, 13, 21, 20 };
	public final static String[] AccBind = new String[acc_bind.length];
	public static int[] main_menu_name;

	/**
	 * Parallel arrays of help tab titles and tab bodies, both indexed by titleNum.
	 */
	public static int[] titleString = { 330, 331, 332, 333, 334 };
	public static int[] contentString = { 335, 336, 337, 338, 339 };
	/**
	 * Marquee x offset. updateHelp lowers it by 2 per update and resets it to 435 once 105 -
	 * systemMove exceeds the width of string 340. For a width of 200, the reset happens when the
	 * offset drops below -95.
	 */
	public static int systemMove = 435;

	/**
	 * END_Y is the scroll target and CUR_Y the drawn scroll of the main menu list, with CUR_Y
	 * eased toward END_Y in updateMainMenu. Drags change END_X, and CUR_X offsets only the touch
	 * rects.
	 */
	private static int ROLL_MENU_END_X = 0;
	private static int ROLL_MENU_END_Y = 0;
	private static int ROLL_MENU_CUR_X = 0;
	private static int ROLL_MENU_CUR_Y = 0;
	// packed pointer position (x in the low 16 bits, y above), -1 when released
	private static int s_menu_pre_pos;
	/**
	 * Selection at the start of a key step. needmove is set when a key changes the selection,
	 * which makes updateMainMenu retarget the scroll.
	 */
	static int pre_mainMenuID = mainMenuID;
	static boolean needmove = false;

	/**
	 * Reloads each GAME_SETTING_GROUP entry from RECORD_GAME_OPTION, overwriting unsaved edits.
	 * coverTableToArray uses it to recover from bad values.
	 */
	public static void initGameSetting() {
		int e = GAME_SETTING_GROUP.length;
		for (int i = 0; i < e; i++) {
			s_gameSettingTable.put(new Integer(GAME_SETTING_GROUP[i]),
				new Integer(SystemSettingConfig.RECORD_GAME_OPTION[GAME_SETTING_GROUP[i]]));
		}
	}

	/**
	 * Returns -1 for a group missing from the table. InitSet compares against specific options, so
	 * -1 matches none of its cases and changes nothing.
	 */
	public static int getGameSettingOption( int i ) {
		int result = -1;
		if (s_gameSettingTable.get(new Integer(i)) != null) {
			Integer integerOption = (Integer)s_gameSettingTable.get(new Integer(i));
			result = integerOption.intValue();
		}
		return result;
	}

	public static void setGameSettingOption( int title, int value ) {
		Integer integerTitle = new Integer(title);
		Integer integerOption = new Integer(value);

		s_gameSettingTable.put(integerTitle, integerOption);
	}

	/**
	 * Builds one byte per GAME_SETTING_GROUP row. A missing (-1) or out-of-range option reloads
	 * the whole table and retries recursively. The retry assumes the record defaults are in range.
	 * Because of the byte cast, a stored 200 reads as -56 and also triggers the reload.
	 */
	public static byte[] coverTableToArray() {
		int settingNum = GAME_SETTING_GROUP.length;
		byte[] result = new byte[settingNum];
		byte j;
		for (int i = 0; i < settingNum; ++i) {
			j = (byte)getGameSettingOption(GAME_SETTING_GROUP[i]);
			if (j < 0 || j >= GAME_SETTING_OPTION[ GAME_SETTING_GROUP[i] ].length) {
				initGameSetting();
				result = coverTableToArray();
				break;
			}
			result[i] = j;
		}
		return result;
	}

	/**
	 * Element i goes to GAME_SETTING_GROUP[i], so the array must not be longer than
	 * GAME_SETTING_GROUP.
	 */
	public static void coverArrayToTable( byte[] setting ) {
		int settingNum = setting.length;
		for (int i = 0; i < settingNum; ++i) {
			setGameSettingOption(GAME_SETTING_GROUP[i], setting[i]);
		}
	}

	/**
	 * Packs the group id into the high byte and the option into the low byte. SET_SOUND (7) with
	 * option 1 gives 0x0701 = 1793, and a missing option gives low byte 0xff.
	 */
	public static short[] getGameSetting() {
		int len = GAME_SETTING_GROUP.length;
		short[] setData = new short[len];
		for (int i = 0; i < len; i++) {
			int value = getGameSettingOption(GAME_SETTING_GROUP[i]);
			setData[i] = (short) ((GAME_SETTING_GROUP[i] << 8) | (value & 0xff));
		}
		return setData;
	}

	/**
	 * With true, calls RMS_RecordStore.RMS(false, …) for records 3 and 4 and leaves sound alone.
	 * With false, applies the sound option. Both paths then apply the effect and player-count
	 * options and rerun initMainMenu.
	 */
	public static void InitSet( boolean isIninGame ) {
		if (isIninGame) {
			RMS_RecordStore.RMS(false, 3);
			RMS_RecordStore.RMS(false, 4);
		} else {
			// Sound option 0 turns music and audio on and 1 turns them off. Any other value leaves
			// the Sound flags as they were.
			if (getGameSettingOption(SET_SOUND) == 0) {
				Sound.s_playBGM = true;
				CGame.PlayScenceBgMusic();
			}else if (getGameSettingOption(SET_SOUND) == 1) {
				Sound.s_playBGM = false;
				Sound.StopSounds();
			}

			if (getGameSettingOption(SET_SOUND) == 0) {
				Sound.s_PlayAduio = true;
			}else if (getGameSettingOption(SET_SOUND) == 1) {
				Sound.s_PlayAduio = false;
			}
		}

		// Effect option 0 enables and 2 disables CActor.ControlEffect. Option 1 or a missing value
		// leaves it unchanged.
		if (getGameSettingOption(SET_EFFECT) == 0) {
			CActor.ControlEffect = true;
		}else if (getGameSettingOption(SET_EFFECT) == 2) {
			CActor.ControlEffect = false;
		}
		// The range check keeps -1 or a too-large option from indexing outside
		// s_showPlayerListInit.
		if ((getGameSettingOption(SET_PLAYER) >= 0) && (getGameSettingOption(SET_PLAYER) < CGame.s_showPlayerListInit.length)) {
			CGame.s_showPlayerNum = CGame.s_showPlayerListInit[getGameSettingOption(SET_PLAYER)];
		}
		if ((Sound.s_playBGM == false) && (Sound.s_PlayAduio == false)) {
			Sound.StopSounds();
		}
		initMainMenu();
	}

	/**
	 * Resets the button list to S_MAIN_MENU_NAME and clears the stored login when CheckRmsAccount
	 * leaves Login.m_save false.
	 */
	public static void initMainMenu() {
		main_menu_name = S_MAIN_MENU_NAME;
		Login.CheckRmsAccount();
		if (!Login.m_save) {
			RMS_RecordStore.resetLogin();
		}
	}

	public static void unLoad() {
		helpSelectedPage = 229;
		aboutSelectedPage = 233;
	}

	/**
	 * Refresh flag 3 makes the next paint redraw the background into the screen buffer before
	 * blitting it.
	 */
	public static void changeState( int newState ) {
		state = newState;
		CGame.s_refreshFlag = 3;
	}

	public static int getState() {
		return state;
	}

	public static void paint( Graphics g ) {
		switch (CMainMenu.getState()) {
		case MAINMENU:
			CMainMenu.paintMainMenu(g);
			break;
		case HELP:
			CMainMenu.paintHelp(g);
			break;
		case ABOUT:
			CMainMenu.paintAbout(g);
			break;
		case SETTING:
			CMainMenu.paintSetting(g);
			break;
		case EXIT:
			CMainMenu.paintExit(g);
			break;
		case ACCADMIN:
			CMainMenu.paintAccAdmin(g);
			break;
		default:
		}
	}

	/**
	 * The four account states are one-shot. Each starts a login server connection with its own
	 * code and switches to ACCADMIN in the same update, so no frame is ever painted in them.
	 */
	public static void update() {
		switch (getState()) {
		case MAINMENU:
			CMainMenu.updateMainMenu();
			break;
		case HELP:
			CMainMenu.updateHelp();
			break;
		case ABOUT:
			CMainMenu.updateAbout();
			break;
		case SETTING:
			CMainMenu.updateSetting();
			break;
		case EXIT:
			CMainMenu.updateExit();
			break;
		case ACCADMIN:
			CMainMenu.updateAccAdmin();
			break;
		case ACCBIND:
			Login.StartConnectLoginServer(12);
			CMainMenu.changeState(CMainMenu.ACCADMIN);
			break;
		case ACCFREEBIND:
			Login.StartConnectLoginServer(13);
			CMainMenu.changeState(CMainMenu.ACCADMIN);

			break;
		case FINDPASSWORD:
			Login.StartConnectLoginServer(14);
			CMainMenu.changeState(CMainMenu.ACCADMIN);
			break;
		case FINDACCOUNT:
			Login.StartConnectLoginServer(15);
			CMainMenu.changeState(CMainMenu.ACCADMIN);
			break;
		default:
		}
	}

	/**
	 * Key mask 262144 leaves here as it does on the other screens. unLoad restores the page ids,
	 * and page actions still advance on every update.
	 */
	public static void updateAbout() {
		if (CGame.isKeyPressed(262144)) {
			CMainMenu.changeState(MAINMENU);
			CMainMenu.unLoad();
			CGame.s_refreshFlag = 3;
		}
		CGame.UpdatePagesAction(true);
	}

	/**
	 * Does nothing while CGame.canProcessGameplayKey is false. Tab touches are handled before
	 * keys, so a tapped tab is in place before the back key or tab keys are read.
	 */
	public static void updateHelp() {
		if (!CGame.canProcessGameplayKey())
			return;
		CMainMenu.updateHelpTouchRect();
		if (CGame.isKeyPressed(262144)) {
			// Help opened from sub state 44 returns to gameplay with a full map and screen
			// refresh. Otherwise it returns to the main menu.
			if (CGame.CurSubStateIs(44)) {
				CMainMenu.mainMenuID = 0;
				CGame.s_refreshFlag = 3;
				CGame.s_updateMapAll = true;
				CGame.s_gamePlayRefreshFlag = 3;
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			} else {
				CMainMenu.changeState(CMainMenu.MAINMENU);
				CMainMenu.unLoad();
				CGame.s_refreshFlag = 3;
			}
		}
		// Tab keys clamp titleNum to 0..4 and rebuild the pages even at a bound, which also resets
		// the page view.
		if (CGame.isKeyPressed(4112)) {
			CGame.s_refreshFlag = 3;

			if (titleNum > 0) {
				titleNum--;
			}
			CGame.InitPages(CGame.getString(0, contentString[titleNum]), 435, 12);

		} else if (CGame.isKeyPressed(8256)) {
			CGame.s_refreshFlag = 3;
			if (titleNum < 4) {
				titleNum++;
			}
			CGame.InitPages(CGame.getString(0, contentString[titleNum]), 435, 12);

		} else if (CGame.isKeyPressed(16388) || CGame.pointerInRect(375, 110, 50, 50)) {
			// Scrolls two lines at a time. Starting from 0 the line stays even, so the > 0 test
			// never lets it go below zero.
			if (CGame.s_StartLine > 0)
				CGame.s_StartLine-=2;
		} else if (CGame.isKeyPressed(33024) || CGame.pointerInRect(375, 400, 50, 50)) {
			int[] rowLength = FontSprite.WraptextB(CGame.s_PageStr, 600, 0);
			if (CGame.s_StartLine + 12 < rowLength[0])
				CGame.s_StartLine+=2;
		}
		if ((105 - systemMove) <= CFont.getStringWidth(CGame.getString(0, 340))) {
			systemMove -= 2;
		} else {
			systemMove = 435;
		}
	}

	/**
	 * The background and tab strip are drawn into the buffer only while the refresh flag is
	 * nonzero. The buffer is blitted on every frame and the page text drawn over it, and each
	 * arrow appears only when text lies beyond that edge.
	 */
	public static void paintHelp( Graphics g ) {
		if (CGame.s_refreshFlag != 0) {
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, -1, 5, CGame.getString(0, 165));
			COMMON.paintTabBorder(CGame.s_gScreenBuffer, 85, 55, 630, 400, 30, 10,
				20, titleNum, titleString);
			CGame.s_refreshFlag = 0;
			CGame.s_gScreenBuffer.setColor(0x000000);
		}

		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		CFont.setBitMapFontTpye(g, 0xf6dea9, 0xff2c58dd, -1);
		int[] rowLength = FontSprite.WraptextB(CGame.s_PageStr, 600, 0);
		FontSprite.DrawPageB(g, CGame.s_PageStr, rowLength, 95, 115, CGame.s_StartLine, 12, 0, false);
		int frameW = CGame.s_sprUi.GetFrameWidth(98);
		CGame.arraw_UpDown.update();
		if (CGame.s_StartLine > 0) {
			// (800 - frameW) >> 1 centres the arrow frame on the 800-pixel width.
			CGame.arraw_UpDown.draw(g, (800 - frameW) >> 1, 115, 2, 0);
		}
		if ((CGame.s_StartLine + 12) < rowLength[0])

			CGame.arraw_UpDown.draw(g, (800 - frameW) >> 1, 379, 0, 0);
	}

	/**
	 * The two choices are indexed by mainMenuID, 0 and 1 as in updateExit, and the background is
	 * drawn only on a refresh frame.
	 */
	public static void paintExit( Graphics g ) {
		if (CGame.s_refreshFlag != 0) {
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5, CGame.getString(0, 235));
			CGame.s_refreshFlag = 0;
		}
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		String[] s = { CGame.getNString(0x011b), CGame.getNString(252) };
		COMMON.paintInforBorder(g, CGame.getNString(0x0197), s, CMainMenu.mainMenuID, 250, true, CGame.getNString(239), true);

	}

	/**
	 * If the fourth character equals string 406 and a version is known, " v" plus the version is
	 * inserted after it. With version 1.2, "abcdXYZ" becomes "abcd v1.2XYZ". The string needs at
	 * least four characters for charAt(3).
	 */
	public static void SetAboutStr() {
		StringBuffer str = new StringBuffer(CGame.getString(0, aboutSelectedPage));
		if (String.valueOf(str.charAt(3)).equals(CGame.getNString(406)) && CGame.s_VerStr != null) {
			str.insert(4, " v" + CGame.s_VerStr);
		}
		CMainMenu.s_AboutStr = str.toString();
		CGame.InitPages(s_AboutStr, 435, 15);
	}

	/**
	 * Unlike the other screens, this draws the background straight onto g on every frame rather
	 * than through the cached buffer.
	 */
	public static void paintAbout( Graphics g ) {
		COMMON.paintIngameBG(g, true, -1, 5, CGame.getString(0, 165));
		CFont.setBitMapFontTpye(g, 0xffffff, 0xff000000, -1);
		CFont.drawString(g, CGame.getString(0, 72), 400, 90, Graphics.TOP | Graphics.HCENTER);
		CFont.setBitMapFontTpye(g, 0xf6dea9, 0xff2c58dd, -1);
		CGame.PaintPagesState(g, 400, 110, true, Graphics.TOP | Graphics.HCENTER);
	}

	/**
	 * Points CGame.s_gScreenBuffer at g for a moment, so the splash and network label draw
	 * directly on screen, then restores the buffer.
	 */
	public static void paintMainMenu( Graphics g ) {
		Graphics buff_g = CGame.s_gScreenBuffer;
		CGame.s_gScreenBuffer = g;
		CGame.PaintDynamicSplash(g, true);
		CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 0xffffff, 0xffffff, 1);

		String netset;
		// The label shows WAP or NET from NET_CONFIG_USE_SOCKETCMWAP, which a touch on the label
		// or the back key flips.
		if (CGame.NET_CONFIG_USE_SOCKETCMWAP) {
			netset = "WAP";
		} else {
			netset = "NET";
		}
		CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(657) + netset + CGame.getNString(1429),
			240, 440, 0);
		CGame.s_refreshFlag = 0;
		CGame.s_gScreenBuffer = buff_g;

		int menuMaxShowNum = 4;
		int startIndex = (main_menu_name.length > menuMaxShowNum && mainMenuID > menuMaxShowNum - 1) ? (mainMenuID - menuMaxShowNum + 1) : 0;
		// Every entry is drawn and the clip hides the rows outside the four-row window. The arrows
		// appear whenever there are more than four entries.
		paintRollMenu(g, 20, 266, menuMaxShowNum, main_menu_name);
		if (main_menu_name.length > menuMaxShowNum) {
			int frameW = CGame.s_sprUi.GetFrameWidth(98);
			CGame.arraw_UpDown.update();
			CGame.arraw_UpDown.draw(g, 20 + (CGame.s_sprUi.GetFrameWidth(205) >> 1) - (frameW >> 1), 255,
				2, 0);
			CGame.arraw_UpDown.draw(g, 20 + (CGame.s_sprUi.GetFrameWidth(205) >> 1) - (frameW >> 1), 461,
				0, 0);
		}
	}

	/**
	 * Each entry's hit box is 140 by 46 at 266 + i * 46, shifted by the current scroll. Selection
	 * changes only if the pointer is also inside the visible window 20, 266, 140, 184, which is
	 * four rows of 46. Touching the already selected entry marks it as chosen.
	 */
	private static void updateRollMenuTouchRect() {
		int[] TouchRect = new int[4];
		for (int i = 0; i < main_menu_name.length; i++) {
			TouchRect[0] = ROLL_MENU_CUR_X + 20;
			TouchRect[1] = ROLL_MENU_CUR_Y + 266 + i * 46;
			TouchRect[2] = 140;
			TouchRect[3] = 46;
			if (CGame.pointerInRect(CGame.s_pointerX, CGame.s_pointerY, TouchRect[0], TouchRect[1], TouchRect[2], TouchRect[3])) {
				s_focusArea = 4;
				if (i == mainMenuID && CGame.pointerInRect(CGame.s_pointerX, CGame.s_pointerY, 20, 266, 140, 184)) {
					CGame.b_touchMenuChoosed = true;
				}
				if (CGame.pointerInRect(CGame.s_pointerX, CGame.s_pointerY, 20, 266, 140, 184))
					mainMenuID = i;
			}
		}

		if (CGame.pointerInRect(20, 266, 140, 184)) {
			// Packs the pointer as x + (y << 16). x = 50, y = 300 gives 19660850, whose low 16
			// bits are 50 and whose >> 16 is 300. This holds while x is non-negative and below
			// 65536.
			s_menu_pre_pos = CGame.s_pointerX + (CGame.s_pointerY << 16);
		}

		// Any release inside the 864 by 528 area ends the drag by marking the stored position
		// empty.
		if (s_menu_pre_pos != -1 && CGame.pointerInRect(CGame.s_ReleasedX, CGame.s_ReleasedY, 0, 0, 864, 528)) {
			s_menu_pre_pos = -1;
		}

		if (CGame.s_bPointerDragging && CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, 0, 0, 864, 528)
			&& s_menu_pre_pos != -1 && s_menu_pre_pos != (CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16))) {
			// Adds the move since the last sample. Going from y 300 to 280 lowers END_Y by 20, and
			// the stored position is then updated so the next frame adds only new movement.
			ROLL_MENU_END_X += CGame.s_ConsCurrentX - (s_menu_pre_pos & 0xffff);
			ROLL_MENU_END_Y += CGame.s_ConsCurrentY - (s_menu_pre_pos >> 16);
			System.out.println("WORLD_MAP_END_Y:" + ROLL_MENU_END_Y);
			s_menu_pre_pos = CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16);
		}
	}

	/**
	 * Item i is drawn at y + ROLL_MENU_CUR_Y + i * 46 inside the clip window, and is highlighted
	 * only when it is selected and s_focusArea is 4. The clip is reset to the full screen
	 * afterwards.
	 */
	private static void paintRollMenu( Graphics g, int x, int y, int mainMenuShowMaxLines, int[] main_menu_name ) {
		int startIndex = 0;
		g.setClip(20, 266, 140, 184);
		for (int i = 0; i < main_menu_name.length; i++) {
			CFont.setBitMapFontTpye(g, 0xffbc7414, 0xff392301, 4);
			COMMON.paintTextLoginButton(g, CGame.getString(0, main_menu_name[i + startIndex]), x + 0, i * 46 + (ROLL_MENU_CUR_Y + y), (i
				+ startIndex == mainMenuID && s_focusArea == 4));
		}
		g.setClip(0, 0, 800, 528);
	}

	/**
	 * The background is redrawn only when the flag is exactly 3. The buttons sit at y 100 + i *
	 * 46, the same rows updateAccAdminTouchRect computes.
	 */
	public static void paintAccAdmin( Graphics g ) {

		if (CGame.s_refreshFlag == 3) {
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5, CGame.getString(0, 165));
			CGame.s_refreshFlag = 0;
		}

		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);

		for (int i = 0; i < acc_admin_menu.length; i++) {
			CFont.setBitMapFontTpye(g, 0xffbc7414, 0xff392301, 4);
			COMMON.paintTextLoginButton(g, CGame.getString(0, acc_admin_menu[i]), 285, i * 46 + 100,
				(i == accMenuID));
		}
	}

	/**
	 * Writes the defaults 0, 2, 6, 2, 0 into s_CRecordSet in place, so the array must hold at
	 * least five entries.
	 */
	public static void ReSetCharSet() {
		byte[] def = { 0, 0, 0, 0, 0 };
		def[CSET_SUPPLY_HP] = 2;
		def[CSET_SUPPLY_MP] = 6;
		def[CSET_TEAM_MGR] = 2;
		for (int i = 0; i < def.length; i++) {
			s_CRecordSet[i] = def[i];
		}
	}

	/**
	 * Must run before the SETTING screen paints, because painting reads s_SetTitleStr,
	 * s_SetValueStr and s_SetValues. It also resets the selection to row 0 and creates a new Save
	 * button.
	 */
	public static void InitSetInterface( int type ) {
		CGame.Save_Button = new UiFrame.uiBox(205, 206);
		settingID = 0;
		s_SetType = type;
		if (type == CMainMenu.GAME_SETTING) {
			s_SetValues = coverTableToArray();
			// The title is string 405 when opened from sub state 43 and string 165 otherwise. The
			// same sub state test later decides whether save returns to gameplay.
			s_SetTitle = CGame.CurSubStateIs(43) ? CGame.getNString(405) : CGame.getString(0, 165);

			int len = GAME_SETTING_GROUP.length;
			s_SetTitleStr = new String[len];
			s_SetValueStr = new String[len][];
			for (int i = 0; i < len; i++) {
				s_SetTitleStr[i] = GAME_SETTING_CHOOSE[GAME_SETTING_GROUP[i]];
				s_SetValueStr[i] = new String[GAME_SETTING_OPTION[GAME_SETTING_GROUP[i]].length];
				for (int k = 0; k < GAME_SETTING_OPTION[GAME_SETTING_GROUP[i]].length; k++) {
					s_SetValueStr[i][k] = GAME_SETTING_OPTION[GAME_SETTING_GROUP[i]][k];
				}
			}

		} else {
			if (type == CMainMenu.CHAR_SETTING) {
				ShortcutKey.InitInterface(false, true, true);
				s_SetTitle = CGame.getNString(404);
				// s_SetValues is a copy of s_CRecordSet here. Edits in the character screen reach
				// s_CRecordSet only on save.
				s_SetValues = new byte[s_CRecordSet.length];
				System.arraycopy(s_CRecordSet, 0, s_SetValues, 0, s_CRecordSet.length);
				s_SetTitleStr = new String[] { CGame.getNString(408), CGame.getNString(409), CGame.getNString(410),
					CGame.getString(307), CGame.getNString(415) };
				s_SetValueStr = new String[][] {
					{ CGame.getNString(1441), CGame.getNString(1443), CGame.getString(75) },
					SUPPLY_STR,
					SUPPLY_STR,
					{ CGame.getString(308), CGame.getString(309), CGame.getString(310) }, { CGame.getNString(416), CGame.getNString(418) } };
			}
		}

	}

	/**
	 * Draws frame 98 at both ends, vertically centred: with h 55 and a frame height of 20, the
	 * offset is 17. The value text is centred between the arrows with anchor 3.
	 */
	public static void paintValWithArrow( Graphics g, String val, int x, int y, int w, int h ) {
		int fh = CGame.s_sprUi.GetFrameHeight(98);
		CGame.s_sprUi.PaintFrame(98, x, y + ((h - fh) >> 1), 0);
		CGame.s_sprUi.PaintFrame(98, x + w, y + ((h - fh) >> 1), 1);
		CFont.drawString(g, val, x + (w >> 1), y + (h >> 1), 3);
	}

	public static void paintSetting_Seneschal( Graphics g ) {
		ShortcutKey.paintShortcutKey_Top_AutoSkill(g, CGame.getNString(1446));

		// Shows six rows of 55 from y 100. When there are more than six rows and the selection
		// passes 5, the window jumps to the last six. With 8 rows and settingID 6, rows 2 to 7
		// show and the bar sits at 100 + 4 * 55 = 320.
		int starIndex = CMainMenu.s_SetTitleStr.length > 6 ? (CMainMenu.settingID <= 5 ? 0 : (CMainMenu.s_SetTitleStr.length - 6)) : 0;
		int yy = 100;
		int beginX = 410;
		int beginY = 50;

		COMMON.PaintRectWithCorner(g, beginX, beginY, 340, 40, 204, true, 0xa8000000, CGame.getNString(617));
		COMMON.paintInforBorder(g, beginX, 90, 340, 300, false, "", false);

		// The selection bar and highlight are hidden while the auto-skill grid has focus.
		if (s_isAutoSkillArea == false) {
			// menu rect
			COMMON.paintChoiceBar(g, beginX + 20, yy + (CMainMenu.settingID - starIndex) * 55, 306, 55, true);

		}

		for (int i = 0; i < 6; i++) {
			if (starIndex + i >= CMainMenu.s_SetTitleStr.length)
				break;

			if (CMainMenu.settingID == (i + starIndex) && s_isAutoSkillArea == false) {
				CFont.setBitMapFontTpye(g, 0xffffec4f, 0xf6dea9, -1);
			} else {
				CFont.setBitMapFontTpye(g, 0xf6dea9, 0xf6dea9, -1);
			}
			CFont.drawString(g, CMainMenu.s_SetTitleStr[i + starIndex], beginX + 25, yy + i * 55 + 25 + 2, 2);
			String tempStr = CMainMenu.s_SetValueStr[i + starIndex][CMainMenu.s_SetValues[i + starIndex]];
			paintValWithArrow(g, tempStr, beginX + 180, yy + i * 55, 145, 55);
		}

		CFont.setBitMapFontTpye(g, CItem.NAME_COLOR[1], 0xf6dea9, -1);
		String strInfo;
		// The bottom bar shows the auto-skill description while the grid has focus, and otherwise
		// the note for the selected row and value.
		if (s_isAutoSkillArea) {
			strInfo = ShortcutKey.getAutoSkillDsp();
			CGame.paintSelectButtonBorder(g, CGame.m_CursorX, CGame.m_CursorY, ShortcutKey.s_selectButton_w, ShortcutKey.s_selectButton_w);
		} else
			strInfo = CMainMenu.CHAR_SET_NOTA[settingID][CMainMenu.s_SetValues[settingID]];
		COMMON.PaintBarWithTexture(g, 10, 410, 620, 48, strInfo);
	}

	/**
	 * Lays out two columns of four rows, 80 apart. Rows from index 4 on move right by 400 and up
	 * by 320, which is 4 * 80. Row 5 lands at y 80 - 320 + 400 + 40 = 200, the same height as row
	 * 1.
	 */
	public static void paintSetting_Game( Graphics g ) {
		int offx = 0;
		int starIndex = (CMainMenu.s_SetTitleStr.length > 12) ? (CMainMenu.settingID <= 11 ? 0 : (CMainMenu.s_SetTitleStr.length - 12)) : 0;

		int beginX = 7;
		int beginY = 70;

		COMMON.PaintRectWithCorner(g, beginX, beginY, 750, 330, 204, true, 0xa8000000);
		int yy = 80;
		int off2 = 0;
		if ((CMainMenu.settingID - starIndex) >= 4)
			off2 = -320;
		if ((CMainMenu.settingID - starIndex) >= 4)
			offx = 400;

		COMMON.paintChoiceBar(g, offx + 50, yy + off2 + (CMainMenu.settingID - starIndex) * 80, 280, 70, true);

		offx = 0;
		off2 = 0;
		for (int i = 0; i < 12; i++) {
			if (starIndex + i >= CMainMenu.s_SetTitleStr.length)
				break;

			if (CMainMenu.settingID == (i + starIndex)) {
				CFont.setBitMapFontTpye(g, 0xffffec4f, 0xf6dea9, -1);
			} else {
				CFont.setBitMapFontTpye(g, 0xf6dea9, 0xf6dea9, -1);
			}
			if (i >= 4)
				off2 = -320;
			if (i >= 4)
				offx = 400;
			CFont.drawString(g, CMainMenu.s_SetTitleStr[i + starIndex], offx + 10 + 50, yy + off2 + i * 80 + 40, 2);
			String tempStr = CMainMenu.s_SetValueStr[i + starIndex][CMainMenu.s_SetValues[i + starIndex]];
			CFont.drawString(g, tempStr, offx + 220, yy + off2 + i * 80 + 40, 2);
		}
		// The note is looked up by SET_* group id, not by row number, so notes follow
		// GAME_SETTING_GROUP's order.
		String strInfo = SYSTEM_SET_NOTA[CMainMenu.GAME_SETTING_GROUP[CMainMenu.settingID]][CMainMenu.s_SetValues[CMainMenu.settingID]];
		COMMON.PaintBarWithTexture(g, 10, 410, 620, 48, strInfo);
	}

	public static void paintSetting( Graphics g ) {
		if (CGame.s_refreshFlag == 3) {
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5, CMainMenu.s_SetTitle);
			CGame.s_refreshFlag = 0;
		}
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);

		int saveBX = 650;
		int saveBY = 410;
		int maxShow = 12;
		int arrowY = 80;
		int optionGap = 80;

		if (CMainMenu.s_SetType == CMainMenu.CHAR_SETTING) {
			paintSetting_Seneschal(g);
			maxShow = 6;
			arrowY = 125;
			optionGap = 55;
			ShortcutKey.s_Buttons[2].paint(g, 270, 300, CGame.getNString(251));
			CGame.Save_Button.paint(g, saveBX, saveBY, CGame.getNString(1068));
		} else {
			if (CMainMenu.s_SetType == CMainMenu.GAME_SETTING) {
				paintSetting_Game(g);
				CGame.Save_Button.paint(g, saveBX, saveBY, CGame.getNString(1068));
			}
		}

		// Arrows appear only when there are more rows than maxShow (6 for character, 12 for game
		// settings). The lower arrow is placed half a page of rows below arrowY.
		if (s_SetTitleStr.length > maxShow) {
			int lines = (maxShow >> 1);
			CGame.arraw_UpDown.update();
			if (settingID != 0)
				CGame.arraw_UpDown.draw(g, (800 - CGame.s_sprUi.GetFrameWidth(98) >> 1), arrowY - 22, 2, 0);
			if (settingID < (CMainMenu.s_SetTitleStr.length - 1))
				CGame.arraw_UpDown.draw(g, (800 - CGame.s_sprUi.GetFrameWidth(98) >> 1), ((lines) * optionGap) + arrowY + 22,
					0, 0);
		}

	}

	/**
	 * Mask 4112, or 8256 outside character settings, jumps five rows forward if possible and
	 * otherwise five back. With 8 rows, 2 goes to 7 and 6 goes to 1, while 4 stays put because 9
	 * is out of range and 4 is below 5.
	 */
	public static void updateSetting_Keys() {
		if (CGame.isKeyPressed(4112) || ((CGame.isKeyPressed(8256)) && s_SetType != 1)) {
			if (CMainMenu.settingID + 5 < CMainMenu.s_SetTitleStr.length)
				CMainMenu.settingID += 5;
			else if (CMainMenu.settingID >= 5)
				CMainMenu.settingID -= 5;
		}

		if (CGame.isKeyPressed(16388)) {
			// Up on row 0 moves focus to the auto-skill grid in character settings. In game
			// settings it wraps to the last row.
			if (CMainMenu.settingID == 0) {
				if (s_SetType == CMainMenu.CHAR_SETTING) {
					s_isAutoSkillArea = true;
				} else if (s_SetType == CMainMenu.GAME_SETTING) {
					settingID = CMainMenu.s_SetTitleStr.length - 1;
				}
			} else {
				CMainMenu.settingID--;
			}
		} else if (CGame.isKeyPressed(33024)) {
			if ((CMainMenu.settingID == CMainMenu.s_SetTitleStr.length - 1)) {
				CMainMenu.settingID = 0;
			} else {
				CMainMenu.settingID++;
			}
		} else if (CGame.isKeyPressed(65536)) {
			// Cycles the value back to 0 after the last option: with three options, 0 goes to 1,
			// then 2, then 0.
			if ((CMainMenu.s_SetValues[CMainMenu.settingID] + 1) != (CMainMenu.s_SetValueStr[CMainMenu.settingID].length)) {
				CMainMenu.s_SetValues[CMainMenu.settingID]++;
			} else {
				CMainMenu.s_SetValues[CMainMenu.settingID] = 0;
			}
		}

	}

	/**
	 * Does nothing while CGame.canProcessGameplayKey is false. In character settings the grid and
	 * the option rows take keys in turn, depending on s_isAutoSkillArea. Touch handling runs after
	 * the key step on every update.
	 */
	public static void updateSetting() {
		if (!CGame.canProcessGameplayKey())
			return;

		CGame.updateAspect(20, 240);

		int saveBX = 650;
		int saveBY = 410;
		if (CMainMenu.s_SetType == CMainMenu.CHAR_SETTING) {
			if (!ShortcutKey.s_isSeneschal)
				ShortcutKey.s_isSeneschal = true;

			if (CMainMenu.s_isAutoSkillArea) {
				ShortcutKey.updateShortcutKey_shorcutGrid();
				if (ShortcutKey.s_Buttons[2].update(270, 300)) {
					ShortcutKey.m_autoSkillPrior[ShortcutKey.s_selBarIdx] = 0;
				}
			} else {
				CMainMenu.updateSetting_Keys();
			}
		} else if (CMainMenu.s_SetType == CMainMenu.GAME_SETTING) {
			CMainMenu.updateSetting_Keys();
		}

		updateSettingTouchRect();
		// Save comes from mask 131072 or the Save button. Game settings are written back to the
		// table, stored with RMS(true, 3), sent when in sub state 43, and applied through
		// InitSet(false).
		if (CGame.isKeyPressed(131072)
			|| CGame.Save_Button.update(saveBX, saveBY)
		) {
			boolean isCanQuit = true;
			if (CMainMenu.s_SetType == CMainMenu.GAME_SETTING) {
				CMainMenu.s_needSendRms = true;
				coverArrayToTable(CMainMenu.s_SetValues);
				RMS_RecordStore.RMS(true, 3);

				if (CGame.CurSubStateIs(43)) {
					CMainMenu.settingFlag = 1;
					CGame.s_NetComm.SendPhoneSetting();
				}
				CMainMenu.InitSet(false);
			} else if (CMainMenu.s_SetType == CMainMenu.CHAR_SETTING) {
				CSkill.SetAllAutoSkillClose();
				CGame.s_NetComm.SendAutoSkillSetting(ShortcutKey.m_autoSkillPrior);
				// Assigns the array itself, so s_CRecordSet and s_SetValues share one array until
				// InitSetInterface allocates a new copy.
				CMainMenu.s_CRecordSet = CMainMenu.s_SetValues;
				CMainMenu.settingFlag = 1;
				CGame.s_NetComm.SendCharSetting();
				ShortcutKey.m_skillCanChoose = null;
			}
			if (isCanQuit) {
				CMainMenu.mainMenuID = 0;
				if (CGame.CurSubStateIs(43)) {
					CMainMenu.mainMenuID = 0;
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
					CGame.s_refreshFlag = 3;
					CGame.s_updateMapAll = true;
					CGame.s_gamePlayRefreshFlag = 3;
				} else
					CMainMenu.changeState(CMainMenu.MAINMENU);
			}
		} else if (CGame.isKeyPressed(262144)) {
			RMS_RecordStore.RMS(false, 3);
			if (CGame.CurSubStateIs(43)) {
				CMainMenu.mainMenuID = 0;
				CGame.s_refreshFlag = 3;
				CGame.s_updateMapAll = true;
				CGame.s_gamePlayRefreshFlag = 3;
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			} else
				CMainMenu.changeState(CMainMenu.MAINMENU);
		}
	}

	/**
	 * The two choices wrap. Confirming 0 opens the exit URL and quits, returning at once. Choice 1
	 * or back returns to the main menu with mainMenuID 0.
	 */
	public static void updateExit() {
		updateMenuExitTouchRect();
		if (CGame.isKeyPressed(16388)) {
			if (mainMenuID > 0) {
				mainMenuID--;
			} else {
				mainMenuID = 1;
			}
		} else if (CGame.isKeyPressed(33024)) {
			if (mainMenuID < 1) {
				mainMenuID++;
			} else {
				mainMenuID = 0;
			}
		} else if (CGame.isKeyPressed(196640) || CGame.updateLeftSoftKeyTouchRect() || CGame.b_touchMenuChoosed) {
			switch (mainMenuID) {
			case 0:
				CGame.OpenUrl(CGame.GetExitUrl());
				CGame.Quit();
				return;
			case 1:
				mainMenuID = 0;
				changeState(MAINMENU);
				break;
			}
		} else if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()) {
			mainMenuID = 0;
			changeState(MAINMENU);
		}
	}

	/**
	 * Frees and drops any existing CGame.s_NetComm before handing off to UCplantform.loginUC.
	 */
	public static void DoLoginInGame( boolean isQuick ) {
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
			CGame.s_NetComm = null;
		}
		UCplantform.loginUC();
	}

	/**
	 * A focus area below 4 is raised to 4 at the start of each update, and the touch handling runs
	 * before the keys are read.
	 */
	public static void updateMainMenu() {
		if (s_focusArea < 4)
			s_focusArea = 4;
		updateNewLoginSceenTouchRect();

		pre_mainMenuID = mainMenuID;
		if (CGame.isKeyPressed(16388)) {
			if (s_focusArea > 4) {
				s_focusArea--;
			} else if (s_focusArea == 4) {
				if (mainMenuID == 0) {
					mainMenuID = main_menu_name.length - 1;
				} else {
					mainMenuID--;
				}
				if (pre_mainMenuID != mainMenuID) {
					needmove = true;
				}
			}
		} else if (CGame.isKeyPressed(33024)) {

			if (s_focusArea < 4) {
				s_focusArea++;
			} else if (s_focusArea == 4) {
				if (mainMenuID == main_menu_name.length - 1) {
					mainMenuID = 0;
				} else {
					mainMenuID++;
				}
				if (pre_mainMenuID != mainMenuID) {
					needmove = true;
				}

			}
		}
		if (needmove) {
			needmove = false;
			// Targets the scroll so the selected row sits second from the top: row 3 gives -92.
			// With 7 entries the clamp floor is 184 - 322 = -138, so row 6 shows rows 3 to 6.
			ROLL_MENU_END_Y = 46 - mainMenuID * 46;
		}
		// Scroll clamping and easing apply only when there are more than four entries.
		if (main_menu_name.length > 4) {
			if (ROLL_MENU_END_Y > 0)
				ROLL_MENU_END_Y = 0;
			else if (ROLL_MENU_END_Y < (184 - (46 * main_menu_name.length)))
				ROLL_MENU_END_Y = 184 - (46 * main_menu_name.length);
			int WORLD_MAP_ROLL_SPEED_Y;
			// The speed is a quarter of the remaining distance, with a minimum of 3 once the
			// distance is under 15. A distance of 100 moves 25, and overshooting the target snaps
			// onto it.
			if ((Math.abs(ROLL_MENU_CUR_Y - ROLL_MENU_END_Y) / 5) < 3) {
				WORLD_MAP_ROLL_SPEED_Y = 3;
			} else {
				WORLD_MAP_ROLL_SPEED_Y = (Math.abs(ROLL_MENU_CUR_Y - ROLL_MENU_END_Y) / 4);
			}
			if (ROLL_MENU_CUR_Y > ROLL_MENU_END_Y) {
				ROLL_MENU_CUR_Y += (-WORLD_MAP_ROLL_SPEED_Y);
				if (ROLL_MENU_CUR_Y <= ROLL_MENU_END_Y)
					ROLL_MENU_CUR_Y = ROLL_MENU_END_Y;
			} else if (ROLL_MENU_CUR_Y < ROLL_MENU_END_Y) {
				ROLL_MENU_CUR_Y += (WORLD_MAP_ROLL_SPEED_Y);
				if (ROLL_MENU_CUR_Y >= ROLL_MENU_END_Y)
					ROLL_MENU_CUR_Y = ROLL_MENU_END_Y;
			} else {
				ROLL_MENU_CUR_Y = ROLL_MENU_END_Y;
			}
		}

		// Mask 196608 confirms. The action depends on the string id of the selected button, not
		// its position.
		if (CGame.isKeyPressed(196608)) {
			CGame.b_touchMenuChoosed = false;
			if (s_focusArea == 0) {
				DoLoginInGame(false);
			} else if (s_focusArea == 1) {
				DoLoginInGame(false);

			} else if (s_focusArea == 2) {
				// 　控制密码记住
				if (Login.m_save) {
					Login.m_save = false;
				} else {
					Login.m_save = true;
				}
			} else if (s_focusArea == 3) {
				// 　进入游戏
				DoLoginInGame(true);
			} else if (s_focusArea == 4) {
				switch (main_menu_name[mainMenuID]) {
				case 42:
					DoLoginInGame(false);
					break;
				case 41:
					// 进入游戏
					DoLoginInGame(true);
					break;
				case 16:
					CInputForm.Start((byte) 2);
					break;
				case 17:
					// 账号管理
					CMainMenu.changeState(ACCADMIN);
					CMainMenu.accMenuID = 0;
					break;
				case 72:
					// 关于游戏
					SetAboutStr();
					CMainMenu.changeState(ABOUT);
					break;
				case 3:
					Login.StartConnectLoginServer(16);
					CGame.s_ForceUpdate = true;
					break;
				case 71:
					// 说明
					CMainMenu.changeState(HELP);
					// Help opens on the tab titleNum already holds.
					CGame.InitPages(CGame.getString(0, contentString[titleNum]), 435, 12);
					break;
				case 6:
					Login.m_netset = true;
					break;
				case 15:
					Login.StartConnectLoginServer(5);
					break;
				case 73:
					// 设置
					CMainMenu.changeState(SETTING);
					RMS_RecordStore.RMS(false, 3);
					InitSetInterface(CMainMenu.GAME_SETTING);
					break;
				case 74:
					// 退出
					mainMenuID = 1;
					changeState(EXIT);
					break;
				case 471:
					UCplantform.enterUserCenter();
				default:
				}
			}
		} else if (CGame.isKeyPressed(262144)) {
				// Back on the main menu flips the WAP/NET setting instead of leaving.
				CGame.NET_CONFIG_USE_SOCKETCMWAP = !CGame.NET_CONFIG_USE_SOCKETCMWAP;
		}
	}

	/**
	 * Clears the touch-chosen flag before the roll menu hit test can set it again. When no message
	 * box shows, a touch on the area at 240, 440, sized to twice the width of string 1429 and
	 * twice the font height, flips the network setting.
	 */
	private static void updateNewLoginSceenTouchRect() {
		CGame.b_touchMenuChoosed = false;
		updateRollMenuTouchRect();
		if (!CGame.isShowingMessageBox()) {
			// login button rects, kept for layout but not hit-tested here
			int[][] TouchRect = new int[4][4];
			TouchRect[0][0] = TouchRect[1][0] = TouchRect[2][0] = TouchRect[3][0] = 175;
			TouchRect[0][1] = 146;
			TouchRect[1][1] = TouchRect[0][1] + 60;
			TouchRect[2][1] = TouchRect[1][1] + 60;
			TouchRect[0][2] = TouchRect[1][2] = TouchRect[2][2] = TouchRect[3][2] = 450;
			TouchRect[0][3] = TouchRect[1][3] = TouchRect[2][3] = TouchRect[3][3] = 50;
			TouchRect[3][0] = 275;
			TouchRect[3][1] = TouchRect[2][1] + 60;
			TouchRect[3][2] = 225;
			TouchRect[3][3] = 50;

			int[] NetChooseTouchRect = { 240, 440, CFont.getStringWidth(CGame.getNString(1429)) * 2,
				CFont.getStringHight("") * 2 };
			if (CGame.pointerRInRect(NetChooseTouchRect)) {
				CGame.NET_CONFIG_USE_SOCKETCMWAP = !CGame.NET_CONFIG_USE_SOCKETCMWAP;
			}
		}
	}

	public static void changeMapRes() {
	}

	/**
	 * Up and down wrap through the six entries. Confirm opens an input form whose code depends on
	 * the string id, and 43 or the back key returns to the main menu.
	 */
	public static void updateAccAdmin() {
		updateAccAdminTouchRect();
		if (CGame.isKeyPressed(16388)) {
			if (accMenuID == 0) {
				accMenuID = acc_admin_menu.length - 1;
			} else {
				accMenuID--;
			}
			CGame.s_refreshFlag = 3;
		} else if (CGame.isKeyPressed(33024)) {

			if (accMenuID == (acc_admin_menu.length - 1)) {
				accMenuID = 0;
			} else {
				accMenuID++;
			}
			CGame.s_refreshFlag = 3;
		} else if (CGame.isKeyPressed(196608)) {

			switch (acc_admin_menu[accMenuID]) {
			case 23:
				CInputForm.Start((byte) 63);
				break;
			case 19:
				CInputForm.Start((byte) 61);

				break;
			case 10:
				CInputForm.Start((byte) 6);
				break;
			case 22:
				CInputForm.Start((byte) 62);
				break;
			case 18:

				CInputForm.Start((byte) 60);

				break;
			case 43:
				// 返回
				CMainMenu.changeState(MAINMENU);
				break;
			default:
			}
			CGame.s_refreshFlag = 3;
		} else if (CGame.isKeyPressed(262144)) {
			CMainMenu.changeState(MAINMENU);
		}
	}

	/**
	 * The hit area starts at y 95 but rows are counted from 100. Java's division truncates toward
	 * zero, so y 95 to 99 still gives row 0. y 200 gives 100 / 46 = 2, and a touch on the current
	 * row marks it as chosen.
	 */
	public static void updateAccAdminTouchRect() {
		CGame.b_touchMenuChoosed = false;

		int startIndex = 0;
		if (CGame.pointerInRect(280, 95, 140, (46 * acc_admin_menu.length))) {
			int index = ((CGame.s_pointerY - 100) / 46) + startIndex;
			if (index == CMainMenu.accMenuID) {
				CGame.b_touchMenuChoosed = true;
			}
			CMainMenu.accMenuID = index;
		}

	}

	/**
	 * GetInforBorderMenuTouchID returns -1 when no choice is touched. Touching the current choice
	 * again marks it as chosen.
	 */
	public static void updateMenuExitTouchRect() {
		CGame.b_touchMenuChoosed = false;
		int i = CGame.GetInforBorderMenuTouchID(2, 0);
		if (i != -1) {
			if (mainMenuID == i) {
				CGame.b_touchMenuChoosed = true;
			}
			mainMenuID = i;
		}

	}

	/**
	 * Takes five tab rects. The first one touched selects its tab, rebuilds the pages and returns.
	 * When no rects are returned the touch flag is left as it was.
	 */
	public static void updateHelpTouchRect() {
		int w = 50, h = 80;
		// 当在横屏情况下
		int[][] TouchRect = CGame.getLandscapeTouchRect(5, 95, w, h, 40, 0);
		if (TouchRect != null) {
			CGame.b_touchMenuChoosed = false;
			for (int i = 0; i < 5; i++) {
				if (CGame.pointerRInRect(TouchRect[i])) {
					titleNum = i;
					CGame.InitPages(CGame.getString(0, contentString[titleNum]), 435, 12);
					CGame.s_refreshFlag = 3;
					return;
				}
			}
		}
	}

	/**
	 * Auto-skill grid touches take priority. Otherwise rows at x 430 and y 100 + i * 55 match the
	 * painted bar. Tapping the selected row cycles its value, and tapping any row selects it and
	 * takes focus off the grid.
	 */
	public static void updateSettingTouchRect_Seneschal() {
		if (ShortcutKey.updateShortcutKeyTouchRectTop_AutoSkill())
			s_isAutoSkillArea = true;
		else {
			for (int i = 0; i < s_SetTitleStr.length; i++) {
				if (CGame.pointerInRect(430, 100 + (i * 55), 306, 55)) {
					if (i == CMainMenu.settingID) {
						if ((CMainMenu.s_SetValues[CMainMenu.settingID] + 1) != (CMainMenu.s_SetValueStr[CMainMenu.settingID].length)) {
							CMainMenu.s_SetValues[CMainMenu.settingID]++;
						} else {
							CMainMenu.s_SetValues[CMainMenu.settingID] = 0;
						}
					}
					if (i < s_SetTitleStr.length)
						CMainMenu.settingID = i;
					s_isAutoSkillArea = false;
					ShortcutKey.s_selBarIdx = -1;
					COMMON.RollX = 22;

				}
			}

		}
	}

	/**
	 * In game settings the column comes from (x - 7) / 375, with the right column adding 4, and
	 * the row from (y - 70) / 82. For x 500, y 240: 493 / 375 = 1 and 170 / 82 = 2, so the index
	 * is 6.
	 */
	public static void updateSettingTouchRect() {
		int startIndex = 0;
		if (s_SetType == CMainMenu.CHAR_SETTING) {
			updateSettingTouchRect_Seneschal();
		} else if (s_SetType == CMainMenu.GAME_SETTING) {
			startIndex = (CMainMenu.s_SetTitleStr.length > 12) ? (CMainMenu.settingID <= 11 ? 0 : (CMainMenu.s_SetTitleStr.length - 12)) : 0;

			if (CGame.pointerInRect(7, 70, 750, 330)) {
				int index;
				if (((CGame.s_pointerX - 7) / 375) == 1) {
					index = ((CGame.s_pointerY - 70) / 82) + startIndex + 4;
				} else {
					index = ((CGame.s_pointerY - 70) / 82) + startIndex;
				}
				if (index == CMainMenu.settingID) {
					if ((CMainMenu.s_SetValues[CMainMenu.settingID] + 1) != (CMainMenu.s_SetValueStr[CMainMenu.settingID].length)) {
						CMainMenu.s_SetValues[CMainMenu.settingID]++;
					} else {
						CMainMenu.s_SetValues[CMainMenu.settingID] = 0;
					}
				}
				// A touch below the last row gives an index past the end, for example 8 in the
				// right column with 8 rows, and then the selection is left unchanged.
				if (index < s_SetTitleStr.length)
					CMainMenu.settingID = index;
			}
			// With more than 12 rows, the arrow areas write up or down key masks into
			// CGame.s_KeyPressed, so they act like the keys.
			if (s_SetTitleStr.length > 12) {
				if (CMainMenu.settingID != 0 && CGame.pointerInRect(380, 36, 40, 40)) {
					CGame.s_KeyPressed = 16388;
				}
				if (CMainMenu.settingID < (CMainMenu.s_SetTitleStr.length - 1) && CGame.pointerInRect(380, 582, 40, 40)) {
					CGame.s_KeyPressed = 33024;
				}
			}
		}
	}
	/**
	 * Selected row on the settings screen, indexing s_SetTitleStr, s_SetValueStr and s_SetValues.
	 */
	public static int settingID = 0;
	/**
	 * Saved character options indexed by CSET_*. Saving character settings replaces it with the
	 * edited s_SetValues array.
	 */
	public static byte[] s_CRecordSet = new byte[CSET_MAX];
	/**
	 * Set to true again on each game settings save.
	 */
	public static boolean s_needSendRms = true;

	/**
	 * Ignores null and players already listed. The list keeps at most s_showPlayerListInit[0]
	 * players, dropping the oldest first: with a limit of 3, A, B, C plus D becomes B, C, D.
	 */
	public static void AddMustShowPlayer( CPlayer player ) {
		if (player != null && !s_mustShowPlayer.contains(player)) {
			while (s_mustShowPlayer.size() >= CGame.s_showPlayerListInit[0]) {
				s_mustShowPlayer.removeElementAt(0);
			}
			s_mustShowPlayer.addElement(player);
		}
	}

	/**
	 * 4 means the rolling menu has focus, and paintRollMenu highlights only then. updateMainMenu
	 * maps values 0 to 3 to the login and remember-password actions.
	 */
	public static int s_focusArea = 0;

	/**
	 * Players in insertion order, oldest first, so removeElementAt(0) drops the earliest.
	 */
	public static Vector s_mustShowPlayer = new Vector();

}
