/*
 * Runs the pre-game menu screens (main menu, help, about, settings, exit confirmation and account
 * administration) as a state machine on the static field state. Each frame, update() and paint()
 * switch on state, and changeState sets state and forces a full background repaint through
 * CGame.s_refreshFlag. Game settings live in s_gameSettingTable, keyed by the ids in
 * GAME_SETTING_GROUP. InitSetInterface copies them into the editable s_SetValues array; a commit
 * writes them back, stores them and reapplies sound, effect and player-count flags through
 * InitSet. initMainMenu must run before the main menu is painted or updated, because it assigns
 * main_menu_name.
 */
package lormetia.uc.mini;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * All members are static, so every screen shares one set of menu state; there are no instances to
 * keep in sync.
 */
public class CMainMenu implements DATA {
	// state
	public static final int MAINMENU = 0;
	public static final int HELP = 1;
	public static final int ABOUT = 2;
	public static final int SETTING = 3;
	public static final int EXIT = 4;
	public static final int SPECIALMEDIA = 5;
	
	public static final int ACCADMIN = 6;
	public static final int ACCBIND = 7;
	public static final int ACCFREEBIND = 8;
	public static final int FINDPASSWORD = 9;
	public static final int FINDACCOUNT = 10;
	
	public static final int BIND_FOR91 = 11;
	public static final int CHANGE_LOGIN = 12;
	
	// setting types
	public static final int GAME_SETTING = 0;
	public static final int CHAR_SETTING = 1;
	
	// game setting options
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
	 * Current screen, read through getState(); change it with changeState so the background buffer
	 * is redrawn.
	 */
	public static int state = MAINMENU;
	
	/**
	 * String ids of the main menu buttons; each id also selects a case in the commit switch of
	 * updateMainMenu, so an id added here needs a matching case there.
	 */
	public static final int S_MAIN_MENU_NAME[] = { 42, 3, 471, 74 };

	/**
	 * Highlighted row, shared by the main menu and the exit dialog; code leaving the exit dialog
	 * resets it to 0 so the main menu starts at its first button.
	 */
	public static int mainMenuID = 0;

	public static int accMenuID = 0;
	public static int AccState = 0;
	public static int titleNum = 0;
	
	/**
	 * Set to 1 whenever settings are sent to the server on commit.
	 */
	public static int settingFlag = 0;
	
	/**
	 * Last pointer position packed as x + (y << 16), or -1 when no drag is being tracked.
	 */
	private static int s_menu_pre_pos;

	// help
	public static int helpSelectedPage = 229;
	public static int helpLastPage = 233;
	/**
	 * Page string ids that unLoad restores when leaving help or about.
	 */
	public static int aboutSelectedPage = 233;
	public static int aboutLastPage = 234;
	
	public static String s_AboutStr;
	
	/**
	 * Maps Integer setting id to Integer option index; filled by initGameSetting and overwritten
	 * on commit through coverArrayToTable.
	 */
	public static Hashtable s_gameSettingTable = new Hashtable();
	// member
	public static boolean s_isMenuActive = false;
	public static boolean s_isAutoSkillArea = false;

	public static byte[] recordChatSet = new byte[9];
	
	// Setting Game Option Group
	public static final int GAME_SETTING_GROUP[] = new int[7];
	
	static{
		// Index 0 keeps the array default 0, so the seven settings shown, in row order, are ids 0,
		// 5, 3, 4, 1, 2, 6; SET_SOUND and higher ids are not in the group.
		GAME_SETTING_GROUP[1]		= 5;
		GAME_SETTING_GROUP[2]		= 3;
		GAME_SETTING_GROUP[3]		= 4;
		GAME_SETTING_GROUP[4]		= 1;
		GAME_SETTING_GROUP[5]		= 2;
		GAME_SETTING_GROUP[6]		= 6;
	}
	
	// Init Game And System Setting
	public static void initGameSetting() {
		// Each group id is both the table key and the index into
		// SystemSettingConfig.RECORD_GAME_OPTION for its starting value.
		int groupNum = GAME_SETTING_GROUP.length;
		for( int i = 0; i < groupNum; ++i ) {
			s_gameSettingTable.put(
				new Integer( GAME_SETTING_GROUP[i] ),
				new Integer( SystemSettingConfig.RECORD_GAME_OPTION[GAME_SETTING_GROUP[i]] )
			);
		}
	}
	
	/**
	 * Returns the stored option index, or -1 when the table has no entry for that id, which
	 * callers treat as out of range.
	 */
	public static int getGameSettingOption( int option ) {
		int result = -1;
		if( s_gameSettingTable.get( new Integer( option ) ) != null ) {
			Integer integerOption = (Integer)s_gameSettingTable.get( new Integer( option ) );
			result = integerOption.intValue();
		}
		return result;
	}
	
	/**
	 * Overwrites any existing entry, so a title id always maps to the last option written.
	 */
	public static void setGameSettingOption( int title, int option ) {
		Integer integerTitle = new Integer( title );
		Integer integerOption = new Integer( option );
		s_gameSettingTable.put( integerTitle, integerOption );
	}
	
	/**
	 * Builds one byte per settings row in GAME_SETTING_GROUP order, ready for InitSetInterface to
	 * edit.
	 */
	public static byte[] coverTableToArray() {
		byte j;
		int settingNum = GAME_SETTING_GROUP.length;

		byte[] result = new byte[settingNum];

		for( int i = 0; i < settingNum; ++i ) {
			// A missing entry gives -1, which stays -1 after the byte cast and so fails the range
			// check below.
			j = (byte)getGameSettingOption( GAME_SETTING_GROUP[i] );
			// A value must index a real option string; for example, a row with 3 options accepts
			// only 0, 1 or 2.
			if( j < 0 || j >= GAME_SETTING_OPTION[GAME_SETTING_GROUP[i]].length ) {
				// On any bad value, all entries are reloaded from the record defaults and the
				// array is rebuilt from the start, replacing the partly filled result.
				initGameSetting();
				result = coverTableToArray();
				break;
			}
			result[i] = j;
		}

		return result;
	}
	
	/**
	 * Row i of the array is written under GAME_SETTING_GROUP[i], the reverse of coverTableToArray.
	 */
	public static void coverArrayToTable( byte[] setting ) {
		int settingNum = setting.length;
		for( int i = 0; i < settingNum; ++i ) {
			setGameSettingOption(GAME_SETTING_GROUP[i], setting[i] );
		}
	}
	
	/**
	 * Packs each setting into a short with the id in the high byte and the option in the low byte,
	 * e.g. id 5 with option 2 gives (5 << 8) | 2 = 1282.
	 */
	public static short[] getGameSetting() {
		int len = GAME_SETTING_GROUP.length;
		short[] setData = new short[len];
		int value;
		for( int m = 0; m < len; ++m ) {			
			value = getGameSettingOption( GAME_SETTING_GROUP[m] );
			// Masking with 0x00FF keeps a missing value (-1) from spilling into the id byte; it
			// becomes 255.
			setData[m] = (short) ( GAME_SETTING_GROUP[m] << 8 | ( value & 0x00FF ) );
		}
		return setData;
	}

	/**
	 * Applies the stored options to the sound, effect and player-count flags, then resets the main
	 * menu through initMainMenu.
	 */
	public static void InitSet(boolean isIninGame) {
		if (isIninGame) {
			// When entering the game, the record store is called for records 3 and 4, and the
			// sound options are not applied here.
			RMS_RecordStore.RMS(false, 3);
			RMS_RecordStore.RMS(false, 4);
		} else {
			// Option 0 turns background music on and 1 turns it off; a missing option (-1) matches
			// neither branch and leaves the flags unchanged.
			if (getGameSettingOption( SET_SOUND ) == 0) {
				Sound.s_playBGM = true;
				CGame.PlayScenceBgMusic();
			} else if (getGameSettingOption( SET_SOUND ) == 1) {
				Sound.s_playBGM = false;
				Sound.StopSounds();
			}

			if ( getGameSettingOption( SET_SOUND ) == 0) {
				Sound.s_PlayAduio = true;
			} else if (getGameSettingOption( SET_SOUND ) == 1) {
				Sound.s_PlayAduio = false;
			}		
		}
		
		// Option 0 enables effects and 2 disables them; any other value keeps CActor.ControlEffect
		// as it was.
		if ( getGameSettingOption( SET_EFFECT ) == 0) {
			CActor.ControlEffect = true;
		} else if ( getGameSettingOption( SET_EFFECT ) == 2) {
			CActor.ControlEffect = false;
		}

		// The option is an index into s_showPlayerListInit, so it is bounds-checked before the
		// lookup.
		if ( getGameSettingOption( SET_PLAYER ) >= 0 && getGameSettingOption( SET_PLAYER ) < CGame.s_showPlayerListInit.length) {
			CGame.s_showPlayerNum = CGame.s_showPlayerListInit[getGameSettingOption( SET_PLAYER )];
		}

		// With both music and audio off, sounds are stopped even if the branches above did not
		// already stop them.
		if (!Sound.s_playBGM && !Sound.s_PlayAduio) {
			Sound.StopSounds();
		}

		// Runs on every call, so a commit from the settings screen also refreshes main_menu_name
		// and the saved-login check.
		initMainMenu();

	}

	/**
	 * Must run before the main menu is painted or updated, because paintMainMenu and
	 * updateMainMenu read main_menu_name.
	 */
	public static void initMainMenu() {
		main_menu_name = S_MAIN_MENU_NAME;
		Login.CheckRmsAccount();
		// When Login.m_save is false after the account check, the stored login is reset.
		if(!Login.m_save) RMS_RecordStore.resetLogin();
	}
	
	/**
	 * Restores the first help and about page ids; called whenever those screens return to the main
	 * menu.
	 */
	public static void unLoad() {
		helpSelectedPage = 229;
		aboutSelectedPage = 233;
	}

	// //////////////////////////////////////////////////////////////////////////
	// Control
	// //////////////////////////////////////////////////////////////////////////
	public static void changeState(int newState) {
		// Setting the refresh flag to 3 makes the next paint redraw the cached background; several
		// paint methods redraw only when it is 3 or nonzero.
		state = newState;
		CGame.s_refreshFlag = 3;
	}

	public static int getState() {
		return state;
	}

	/**
	 * States without a case here, such as the account request states, draw nothing for the frame
	 * they last.
	 */
	public static void paint(Graphics g) {
		switch (getState()) {
		case MAINMENU:
			paintMainMenu(g);
			break;
		case HELP:
			paintHelp(g);
			break;
		case ABOUT:
			paintAbout(g);
			break;
		case SETTING:
			paintSetting(g);
			break;
		case EXIT:
			paintExit(g);
			break;
		case ACCADMIN:
			paintAccAdmin(g);
			break;
		}
	}

	/**
	 * Runs once per frame; the state changes made here take effect on the next frame's paint.
	 */
	public static void update() {
		switch (getState()) {
		case MAINMENU:
			updateMainMenu();
			break;
		case HELP:
			updateHelp();
			break;
		case ABOUT:
			updateAbout();
			break;
		case SETTING:
			updateSetting();
			break;
		case EXIT:
			updateExit();
			break;
		case ACCADMIN:
			updateAccAdmin();
			break;
		// Each request state starts its login-server request and switches straight back to
		// ACCADMIN, so the request starts exactly once.
		case ACCBIND:
			Login.StartConnectLoginServer(12);
			changeState(6);
			break;
		case ACCFREEBIND:
			Login.StartConnectLoginServer(13);
			changeState(6);
			break;
		case FINDPASSWORD:
			Login.StartConnectLoginServer(14);
			changeState(6);
			break;
		case FINDACCOUNT:
			Login.StartConnectLoginServer(15);
			changeState(6);
			break;
		}
	}
	
	/**
	 * Key code 262144 leaves the about page; page scrolling is handled by CGame.UpdatePagesAction
	 * in every frame.
	 */
	public static void updateAbout(){
		if (CGame.isKeyPressed(262144)) {
			changeState(MAINMENU);
			unLoad();
			CGame.s_refreshFlag = 3;
		}
		CGame.UpdatePagesAction(true);
	}
	
	/**
	 * Tab touches, tab keys and line scrolling all act on titleNum and CGame.s_StartLine, which
	 * paintHelp reads.
	 */
	public static void updateHelp(){
		if (CGame.canProcessGameplayKey()){
			updateHelpTouchRect();
			
			if (CGame.isKeyPressed(262144)) {
				// In sub-state 44, help was opened from gameplay, so backing out returns to
				// gameplay with full map and screen refreshes instead of to the main menu.
				if ( CGame.CurSubStateIs( 44 ) ) {
					mainMenuID = 0;
					CGame.s_refreshFlag = 3;
					CGame.s_updateMapAll = true;
					CGame.s_gamePlayRefreshFlag = 3;
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				}
				else {
					changeState( MAINMENU );
					unLoad();
					CGame.s_refreshFlag = 3;
				}
			}
			// Scl Up
			if (CGame.isKeyPressed(4112)) {
				// Moving between tabs changes the tab strip, so the cached background must be
				// redrawn.
				CGame.s_refreshFlag = 3;
				// titleNum stays within 0..4, matching the five entries of titleString and
				// contentString.
				if (titleNum > 0)
					--titleNum;
				
				CGame.InitPages(CGame.getString( 0, CMainMenu.contentString[titleNum] ), 190, 16);
			}

			// Scl Down
			else if (CGame.isKeyPressed(8256)) {
				CGame.s_refreshFlag = 3;
				if (titleNum < 4)
					++titleNum;

				CGame.InitPages(CGame.getString( 0, CMainMenu.contentString[titleNum]), 190, 16);
			} else if (	CGame.isKeyPressed(16388) 
					|| CGame.pointerInRect(100, 60, 40, 30)
			) {
				// Scrolls two lines at a time and stops at the top.
				if (CGame.s_StartLine > 0) {
					CGame.s_StartLine -= 2;
				}
			} else if (	CGame.isKeyPressed(33024) 
					|| CGame.pointerInRect(100, 268, 40, 30)
			) {
				int suit[] = FontSprite.WraptextB( CGame.s_PageStr, 210, 0 );
				// suit[0] is the wrapped line count; for example, with 20 lines and 16 visible,
				// scrolling down stops once s_StartLine reaches 4.
				if (CGame.s_StartLine + 16 < suit[0]) {
					CGame.s_StartLine += 2; // skip two line
				}
			}

			// Marquee offset: it drops by 2 per frame until 18 - systemMove exceeds the text
			// width, then restarts at 200.
			if ((18 - systemMove) <= CFont.getStringWidth( CGame.getString( 0, 340) ))
				systemMove -= 2;
			else
				systemMove = 200;
		}
	}
	
	/**
	 * Draws tabs and background into the off-screen buffer only when a refresh is pending, then
	 * blits the buffer and draws the page text over it every frame.
	 */
	public static void paintHelp(Graphics g){
		if (CGame.s_refreshFlag != 0) {
			// BG
			COMMON.paintIngameBG( CGame.s_gScreenBuffer, true, -1, 5, CGame.getString( 0, 165) );	
			
			// Parchment - image
			COMMON.paintTabBorder(
				CGame.s_gScreenBuffer, 
				10, 27, 220, 260, 
				20, 5, 
				16, 
				titleNum, 
				CMainMenu.titleString 
			);
			
			CGame.s_refreshFlag = 0;
			CGame.s_gScreenBuffer.setColor(0);
		}
		
		// Blitting every frame lets the text and arrows be redrawn without rebuilding the
		// background.
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		
		CFont.setBitMapFontTpye(
			g, 
			16179625, 
			-13870883, 
			-1 
		);
		
		// Wrapping uses the same width (210) as updateHelp so that both compute the same line
		// count.
		int suit[] = FontSprite.WraptextB(CGame.s_PageStr, 210, 0);
		FontSprite.DrawPageB(
			g, 
			CGame.s_PageStr, 
			suit, 
			15, 72, 
			CGame.s_StartLine, 
			16, 
			0, 
			false 
		);

		// arrows UI
		int frameW = CGame.s_sprUi.GetFrameWidth( 94 );
		CGame.arraw_UpDown.update();

		// The up arrow is shown only when lines are hidden above, and the down arrow only when
		// more than 16 lines remain below.
		if (CGame.s_StartLine > 0)
			CGame.arraw_UpDown.draw(g, ((240 - frameW) >> 1), 72, 2, 0);
		if (CGame.s_StartLine + 16 < suit[0])
			CGame.arraw_UpDown.draw(g, ((240 - frameW) >> 1),	280, 0, 0);
	}
	
	/**
	 * Draws the two-choice exit dialog; mainMenuID is the highlighted choice, 0 or 1.
	 */
	public static void paintExit(Graphics g){
		if (CGame.s_refreshFlag != 0) {
			// BG
			COMMON.paintIngameBG( CGame.s_gScreenBuffer, true, 4, 5, CGame.getString( 0,235) );

			
			CGame.s_refreshFlag = 0;
		}
	
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		
		// The order of these two strings fixes the meaning of mainMenuID in updateExit: 0 quits
		// and 1 returns.
		String s[] = { CGame.getNString(283), CGame.getNString(252) };
		
		COMMON.paintInforBorder( 
			g,
			CGame.getNString( 407 ),
			s, mainMenuID, 
			150,
			true, 
			CGame.getNString( 239 ),
			true
		);
	}
	
	/**
	 * Builds the about text, inserting the version after the fourth character when that character
	 * matches string 406 and a version string exists.
	 */
	public static void SetAboutStr() {
		StringBuffer str;
		str = new StringBuffer( CGame.getString(0 ,aboutSelectedPage ) );
		// charAt(3) requires the about string to have at least four characters.
		if ( String.valueOf( str.charAt(3) ).equals( CGame.getNString( 406 ) ))
			if ( CGame.s_VerStr != null )		
				str.insert( 4, " v" + CGame.s_VerStr );		
		
		CMainMenu.s_AboutStr = str.toString();	
		
		CGame.InitPages( CMainMenu.s_AboutStr, 190, 15 );
	}
	
	/**
	 * Paints the about screen in full every frame, with no cached buffer.
	 */
	public static void paintAbout(Graphics g){
		COMMON.paintIngameBG( g, true, -1, 5, CGame.getString( 0, 165) );
		
		CFont.setBitMapFontTpye( g,	16777215,	-16777216,	-1 );
		CFont.drawString( g, CGame.getString( 0, 72), 120, 52, 17 );
		CFont.setBitMapFontTpye( g, 16179625, -13870883, -1 );
		CGame.PaintPagesState(g, 120, 80, true, 17 );
	}

	/**
	 * Assigned from S_MAIN_MENU_NAME by initMainMenu; stays null until then.
	 */
	public static int main_menu_name[];

	/**
	 * Shows at most five buttons, a window chosen by startIndex, plus scroll arrows when there are
	 * more than five and the network-choice dialog when Login.m_netset is on.
	 */
	public static void paintMainMenu(Graphics g) {
		// Paint Logo
		CGame.PaintSplash(CGame.s_gScreenBuffer, true, true);
		CGame.LoadSplashImg();
		
		// Paint Wap Or Net
		String netset;

		// The footer shows which connection mode is active; the back key and the footer touch area
		// flip it.
		if (CGame.NET_CONFIG_USE_SOCKETCMWAP) {
			netset = "WAP";
		} else {
			netset = "NET";
		}
		CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(657) + netset,
				120, 300, 1);

		// Refresh Component
		CGame.s_refreshFlag = 0;
		
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		
		// Master Soft Key
		COMMON.DrawSoftLabel(g, 4, 463);
		
		// With five or fewer items the window starts at 0; with four ids in S_MAIN_MENU_NAME, no
		// paging happens.
		int startIndex = 0;
		if ( main_menu_name.length > 5 ) {
			if ( mainMenuID <= 4 ) {
				startIndex = 0;
			} else {
				// Pages jump in blocks of five; for example, with 7 items and mainMenuID 6,
				// startIndex is 5 and is then pulled back to 2 so that five buttons fill the
				// window.
				startIndex = ( mainMenuID / 5 ) * 5;
			}

			if ( (main_menu_name.length - startIndex) < 5 ) {
				startIndex = main_menu_name.length - 5;
			}
		}
		
		// The window row i + startIndex is highlighted when it equals mainMenuID.
		for (int i = 0; (i + startIndex < main_menu_name.length) && (i < 5); i++) {
			
			// Draw Button
			CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);

			COMMON.paintTextLoginButton(
				g, 
				CGame.getString( 0, main_menu_name[i + startIndex] ),
				98, (i * 25) + 158,
				(i + startIndex == mainMenuID )
			);
		}
		
		// roll info
		if (main_menu_name.length > 5) {
			// Up Arrow
				CGame.arraw_UpDown.update();

				CGame.arraw_UpDown.draw(g, (CGame.s_sprUi.GetFrameWidth( 201 ) >> 1) / 2
								+ 98, 163, 2, 0);
				// Down Arrow
				CGame.arraw_UpDown.draw(g, (CGame.s_sprUi.GetFrameWidth( 201 ) >> 1) / 2
								+ 98, 278, 0, 0);
		}

		// The NET/WAP dialog is drawn over the menu, and its choice is tracked in s_ChooseId.
		if (Login.m_netset) {
			COMMON.paintInforBorder( 
				g,
				CGame.getNString( 654 ),
				new String[] {"NET","WAP"}, s_ChooseId, 
				142,
				true,
				CGame.getNString( 655 ),
				true
			);
		}		

	}
	/**
	 * Both the target and the current y are in pixels relative to the menu's first row.
	 */
	private static int ROLL_MENU_END_X = 0;//滚动目标
	private static int ROLL_MENU_END_Y = 0;
	private static int ROLL_MENU_CUR_X = 0;//当前坐标
	private static int ROLL_MENU_CUR_Y = 0;
	
	/**
	 * Maps taps to rows of the scrolling list and records drag deltas into ROLL_MENU_END_X/Y.
	 */
	private static void updateRollMenuTouchRect() {
		int[] TouchRect = new int[4];
		for (int i = 0; i < main_menu_name.length; i++) {
			// Each row is 25 pixels tall, so row i sits at 159 + 25 * i after the current scroll
			// offset.
			TouchRect[0] =  ROLL_MENU_CUR_X + 98;
			TouchRect[1] = ROLL_MENU_CUR_Y + 159 + i * 25;
			TouchRect[2] = 95;
			TouchRect[3] = 25;
			if (CGame.pointerInRect(CGame.s_pointerX, CGame.s_pointerY,
					TouchRect[0], TouchRect[1], TouchRect[2], TouchRect[3])) {
				s_focusArea = 3;

				// A tap on the row that is already selected confirms it, but only inside the
				// visible list area.
				if (i == mainMenuID
						&& CGame.pointerInRect(CGame.s_pointerX,
								CGame.s_pointerY, 98, 159, 95, 125)) {
					CGame.b_touchMenuChoosed = true;
				}
				if (CGame.pointerInRect(CGame.s_pointerX, CGame.s_pointerY, 98,
						159, 95, 125))
					mainMenuID = i;
			}
		}
		// ROLL
		if (CGame.pointerInRect(98, 159, 95, 125))
			s_menu_pre_pos = CGame.s_pointerX + (CGame.s_pointerY << 16);
		// Any release on the screen ends drag tracking.
		if (s_menu_pre_pos != -1) {
			if (CGame.pointerInRect(CGame.s_ReleasedX, CGame.s_ReleasedY, 0,
					0, 264, 360))
				s_menu_pre_pos = -1;
		}

		// Each drag step adds the pointer movement since the last packed position to the scroll
		// target, then stores the new position.
		if (CGame.s_bPointerDragging
				&& CGame.pointerInRect(CGame.s_ConsCurrentX,
						CGame.s_ConsCurrentY, 0, 0, 264, 360)) {
			if (s_menu_pre_pos != -1) {
				if (s_menu_pre_pos != (CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16))) {
					// Unpacking assumes x fits in the low 16 bits; for example, x 120 and y 200
					// pack to 13107320.
					ROLL_MENU_END_X += CGame.s_ConsCurrentX - (s_menu_pre_pos & 0xFFFF);
					ROLL_MENU_END_Y += CGame.s_ConsCurrentY - (s_menu_pre_pos >> 16);
					System.out.println( "WORLD_MAP_END_Y:" + ROLL_MENU_END_Y );
					s_menu_pre_pos = CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16);
				}
			}
		}
	}
	
	/**
	 * Clips drawing to the list area so rows scrolled out of the window are cut off, then restores
	 * the full-screen clip.
	 */
	private static void paintRollMenu(Graphics g, int x, int y,
			int mainMenuShowMaxLines, int[] main_menu_name) {

		g.setClip(98, 159, 95, 125);
		for (int i = 0; i < main_menu_name.length; i++) {
			// Draw Button
			CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
			COMMON.paintTextLoginButton( 
				g, 
				CGame.getString( 0, main_menu_name[i + 0]), 
				x + 0,
				(i * 25) + ( ROLL_MENU_CUR_Y + y ),
				(i + 0 == mainMenuID)
						&& (s_focusArea == 3));
		}
		g.setClip(0, 0, 240, 360);
	}
	
	/**
	 * Draws the account menu as one button per acc_admin_menu entry, 25 pixels apart, starting at
	 * y 70.
	 */
	public static void paintAccAdmin(Graphics g) {
		if (CGame.s_refreshFlag == 3) {
			// BG
			COMMON.paintIngameBG( CGame.s_gScreenBuffer, true, 4, 5, CGame.getString( 0, 165) );

			CGame.s_refreshFlag = 0;
		}
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		
		for ( int i = 0; i < CMainMenu.acc_admin_menu.length; i++) {
			CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
			COMMON.paintTextLoginButton( 
					g, 
					CGame.getString( 0, CMainMenu.acc_admin_menu[i]), 
					70, (i * 25) + 70,
					( i == CMainMenu.accMenuID )
			);

		}
	}
	
	// //////////////////////////////////////////////////////////////////////////
	// EVENT:Setting
	// //////////////////////////////////////////////////////////////////////////

	// set for all
	public static int s_SetType = 0;
	/**
	 * s_SetTitle through s_SetValues describe whichever settings screen InitSetInterface last
	 * built, game (type 0) or character (type 1); paint and update code read them by settingID.
	 */
	public static String s_SetTitle;
	public static String s_SetTitleStr[] = null;
	public static String s_SetValueStr[][] = null;
	public static byte s_SetValues[] = null;

	// set sepcifically

	public static String SUPPLY_STR[] = null;
	public static String SUPPLY_O_STR[] = null;
	public static String CHAR_SET_NOTA[][] = null;
	public static String SYSTEM_SET_NOTA[][] = null;
	
	public static String GAME_SETTING_CHOOSE[] = null;
	public static String GAME_SETTING_OPTION[][] = null;

	public static final int CSET_AUTO_USE_SKILL = 0;
	public static final int CSET_SUPPLY_HP = 1;
	public static final int CSET_SUPPLY_MP = 2;
	public static final int CSET_TEAM_MGR = 3;
	public static final int CSET_PICK_UP = 4;
	public static final int CSET_MAX = 5;

	public static final int TEAM_MGR_AUTO_ACCPET = 0;
	public static final int TEAM_MGR_AUTO_REFUSE = 1;
	public static final int TEAM_MGR_AUTO_MANUAL = 2;
	public static final int AUTO_SKILL_GUA_JI = 0;
	public static final int AUTO_SKILL_ALWAYS = 1;
	public static final int AUTO_SKILL_CLOSE = 2;

	/**
	 * String ids of the account menu rows; each id selects a case in updateAccAdmin.
	 */
	public static final int acc_admin_menu[] = {
		18,
		19,
		10,
		22,
		23,
		43
	};

	public static final int acc_bind[] = {
		8,
		13,
		21,
		20
	};

	public static final String[] AccBind = new String[4];

	/**
	 * Help tab labels and page bodies, matched by titleNum.
	 */
	public static int titleString[] = { 330, 331, 332, 333, 334 };

	public static int contentString[] = { 335, 336, 337, 338, 339 };

	/**
	 * Marquee offset, advanced by updateHelp.
	 */
	public static int systemMove = 200;

	/**
	 * Highlighted item of the NET/WAP dialog: 0 is NET and 1 is WAP.
	 */
	public static int s_ChooseId = 0;

	/**
	 * Holds the selection from before this frame's keys, so the scroll target is recomputed only
	 * when the selection actually moves.
	 */
	static int pre_mainMenuID = mainMenuID;
	static boolean needmove = false;

	/**
	 * Resets character settings to fixed defaults; CSET_PICK_UP keeps the array default 0.
	 */
	public static void ReSetCharSet() {
		byte[] def = new byte[CSET_MAX];
		def[CSET_AUTO_USE_SKILL] = 0;
		def[CSET_SUPPLY_HP] = 2;
		def[CSET_SUPPLY_MP] = 6;
		def[CSET_TEAM_MGR] = 2;

		for (int i = 0; i < CMainMenu.CSET_MAX; ++i) {
			CMainMenu.s_CRecordSet[i] = def[i];
		}
	}

	/**
	 * Builds the titles, option strings and editable values for the settings screen; call it after
	 * changeState(SETTING) and before the first paint, since paintSetting reads these arrays.
	 */
	public static void InitSetInterface(int type) {
		// settingID is reset so that the screen opens on its first row.
		CGame.Save_Button = new UiFrame.uiBox(201, 202);
		settingID = 0;// 重置ID

		s_SetType = type;
		if ( type == 0 ){
			// The game screen edits a fresh array, so abandoning the screen leaves the table
			// untouched.
			s_SetValues = coverTableToArray();
			s_SetTitle = CGame.CurSubStateIs(43) ? CGame.getNString(405)
				: CGame.getString( 0, 165 );
			int len = GAME_SETTING_GROUP.length;
			s_SetTitleStr = new String[len];
			s_SetValueStr = new String[len][];
			
			for (int i = 0; i < len; ++i) {
				
				// Titles and options are looked up by group id, so row i shows setting
				// GAME_SETTING_GROUP[i]; GAME_SETTING_CHOOSE and GAME_SETTING_OPTION must be
				// filled before this runs.
				s_SetTitleStr[i] = GAME_SETTING_CHOOSE[GAME_SETTING_GROUP[i]];
						
				s_SetValueStr[i] = 
					new String[GAME_SETTING_OPTION[GAME_SETTING_GROUP[i]].length];
				
				for( int k = 0; k < GAME_SETTING_OPTION[GAME_SETTING_GROUP[i]].length; ++k ) {
					s_SetValueStr[i][k] = 
						GAME_SETTING_OPTION[GAME_SETTING_GROUP[i]][k];
				}
			}
		} 
		else if ( type == 1){
			// The character screen also hosts the auto-skill shortcut bar, which is prepared here.
			ShortcutKey.InitInterface(
				false,
				true,
				true
			);

			s_SetTitle = CGame.getNString( 404 );

			// This is a copy, so edits to s_SetValues on the character screen reach s_CRecordSet
			// only on commit.
			s_SetValues = new byte[s_CRecordSet.length];
			System.arraycopy( s_CRecordSet, 0, s_SetValues, 0, s_CRecordSet.length );
			// Five rows, in the order of the CSET_ indexes, so s_SetValues[i] picks from
			// s_SetValueStr[i].
			s_SetTitleStr = new String[] {
				CGame.getNString(408),
				CGame.getNString(409),
				CGame.getNString(410), 
				CGame.getString(307), 
				CGame.getNString(415)
			};

			// HP and MP supply share the SUPPLY_STR option list.
			s_SetValueStr = new String[][] {
				{
					CGame.getNString(1441),
					CGame.getNString(1443),
					CGame.getString(75)
				},
				SUPPLY_STR,
				SUPPLY_STR,
				{
					CGame.getString(308),
					CGame.getString(309),
					CGame.getString(310)
				},
				{
					CGame.getNString(416),
					CGame.getNString(418)
				}
			};
		}
	}
	
	/**
	 * Draws a value between the left and right frames of sprite frame 94, centred in the box; for
	 * example, h 23 and frame height 11 give a vertical offset of 6.
	 */
	public static void paintValWithArrow(
		Graphics g, 
		String val, 
		int x, int y, int w, int h
	) {
		int fh = CGame.s_sprUi.GetFrameHeight( 94 );

		CGame.s_sprUi.PaintFrame( 94, x, ( ( h - fh ) >> 1 ) + y, 0 );
		CGame.s_sprUi.PaintFrame( 94, x + w, ( ( h - fh ) >> 1 ) + y, 1);

		CFont.drawString( g, val, ( w >> 1 ) + x, ( h >> 1 ) + y, 3);
	}
	
	/**
	 * Paints the character settings panel: the auto-skill bar, up to six 23-pixel rows, and a hint
	 * bar describing the focused row or the skill bar.
	 */
	public static void paintSetting_Seneschal(Graphics g) {
		ShortcutKey.paintShortcutKey_Top_AutoSkill(
			g, 
			CGame.getNString( 1446 )
		);
		
		// With more than six rows, a selection past row 5 shows the last six rows, e.g. 8 rows and
		// settingID 7 give startIndex 2.
		int startIndex = 0;
		if (s_SetTitleStr.length > 6) {
			if (settingID <= 5) {
				startIndex = 0;
			} else {
				startIndex = s_SetTitleStr.length - 6;
			}
		}

		int yy = 118;
		// 标题

		COMMON.PaintRectWithCorner(g, 30, 90, 180, 20, 200, true,
				-1476395008, CGame.getNString(617) );

		// 背景
		COMMON.paintInforBorder(
				g, 30, yy-8, 180, 140, 
				false, "", false 
		);

		// 选中条
		if (!s_isAutoSkillArea)
			COMMON.paintChoiceBar(g, 40, yy + (settingID - startIndex) * 23,
					160, 23, true);

		// 内容
		for (int i = 0; i < 6 && (startIndex + i) < s_SetTitleStr.length; ++i) {
			if (settingID == i + startIndex && !s_isAutoSkillArea) {
				CFont.setBitMapFontTpye(g, -5041, 16179625,
						-1);
			} else {
				CFont.setBitMapFontTpye(g, 16179625,
					16179625,
					-1);
			}

			CFont.drawString(g, s_SetTitleStr[startIndex + i], 45, i * 23 + yy + 11,
					2);

			// value
			String tempStr = s_SetValueStr[startIndex + i][s_SetValues[startIndex + i]];
			paintValWithArrow( g, tempStr, 125, yy + i * 23, 70, 23 );
		}

		CFont.setBitMapFontTpye(g, CItem.NAME_COLOR[1],
				16179625,
				-1);

		// 大提示按钮
		String strInfo;
		// When the focus is on the skill bar, the hint and selection frame come from ShortcutKey
		// instead of the rows.
		if(s_isAutoSkillArea){
			strInfo = ShortcutKey.getAutoSkillDsp();
			
			CGame.paintSelectButtonBorder(
				g, 
				CGame.m_CursorX, CGame.m_CursorY, 
				ShortcutKey.s_selectButton_w, ShortcutKey.s_selectButton_w 
			);
		} else {
			// CHAR_SET_NOTA holds one hint per row and value, indexed the same way as
			// s_SetValueStr.
			strInfo = CHAR_SET_NOTA[settingID][s_SetValues[settingID]];
		}

		COMMON.PaintBarWithTexture(g, 10, 260 ,220, 21, strInfo);
	}

	/**
	 * Paints up to twelve 28-pixel game-setting rows from y 45, with the selected row's hint
	 * below.
	 */
	public static void paintSetting_Game(Graphics g) {
		int startIndex = 0;
		// Past row 11, the last twelve rows are shown; with seven game settings this never pages.
		if (CMainMenu.s_SetTitleStr.length > 12) {
			if (CMainMenu.settingID <= 11) {
				startIndex = 0;
			} else {
				startIndex = CMainMenu.s_SetTitleStr.length - 12;
			}
		}
		
		// 背景
		COMMON.PaintRectWithCorner(
				g, 28, 45, 180, 200, 200, true,
				-1476395008
		);
		
		// 选中条
		if (CMainMenu.settingID - startIndex >= 4) {
		}
		// The choice bar moves with the selected row relative to the window start.
		COMMON.paintChoiceBar(g, 30, 45 + (CMainMenu.settingID - startIndex)
				* 28, 175, 28, true);

		// 内容
		for (int i = 0; (i < 12) && ((startIndex + i) < CMainMenu.s_SetTitleStr.length); i++) {
			if (CMainMenu.settingID == i + startIndex) {
				CFont.setBitMapFontTpye(g, -5041, 16179625,
						-1);
			} else {
				CFont.setBitMapFontTpye(g, 16179625,
						16179625, -1);
			}

			CFont.drawString(g, CMainMenu.s_SetTitleStr[startIndex + i], 35, 45 + i
					* 28
					+ 14, 2);

			String tempStr = CMainMenu.s_SetValueStr[startIndex + i][CMainMenu.s_SetValues[startIndex + i]];
			CFont.drawString(g, tempStr, 155, 45 + i * 28 + 14, 2);
		}

		// 大提示按钮
		String strInfo = CMainMenu.SYSTEM_SET_NOTA[GAME_SETTING_GROUP[CMainMenu.settingID]][CMainMenu.s_SetValues[CMainMenu.settingID]];

		// The hint is looked up by the row's group id, not by its row index, because
		// SYSTEM_SET_NOTA is indexed the way GAME_SETTING_OPTION is.
		COMMON.PaintBarWithTexture(g, 10, 260, 220, 21, strInfo);
	}

	/**
	 * Selected row on the settings screen; indexes s_SetTitleStr, s_SetValueStr and s_SetValues
	 * alike.
	 */
	public static int settingID = 0;

	/**
	 * Redraws the cached background only on a full refresh, then draws the type-specific panel and
	 * the scroll arrows.
	 */
	public static void paintSetting(Graphics g) {
		// INIT
		if (CGame.s_refreshFlag == 3) {
			COMMON.paintIngameBG( CGame.s_gScreenBuffer, true, 4, 5, s_SetTitle );	
			
			if ( s_SetType != 1) {
				COMMON.paintInforBorder(
					CGame.s_gScreenBuffer,
					20, 40,
					200, 210,
					false, 
					"", 
					false
				);
			}			

			CGame.s_refreshFlag = 0;
		}

		// IMAGE
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		
		// 箭头位置
		int arrowsPosY = 45;
		int maxShow = 12;
		int optGap = 28;
		
		// The character layout uses 23-pixel rows, shows six of them and places its arrows lower,
		// so the arrow maths below uses these overrides.
		if (CMainMenu.s_SetType == 1) {
			optGap = 23;
			maxShow = 6;
			arrowsPosY = 145;
			paintSetting_Seneschal(g);
			

			CFont.setBitMapFontTpye( 
				CGame.s_gScreenBuffer,
				-4426732,
				-13032703,
				4
			);
			
			if ( s_isAutoSkillArea ){
				CFont.drawString( 
					g, 
					CGame.getNString( 1453 ), 
					120, 320 - CGame.s_sprUi.GetFrameHeight( 201 ) + 2 + 2,
					1 
				);
			}
			else {
				COMMON.PaintTipsWithAlphaRect( 
					g, 
					CGame.getNString( 176 ),
					120, 298,
					0,
					18, 301
				);
			}
		} else if (CMainMenu.s_SetType == 0) {
			paintSetting_Game(g);
			
			COMMON.PaintTipsWithAlphaRect( 
				g, 
				CGame.getNString( 176 ), 
				120, 298,
				0,
				18, 301
			);
		}

		// 滚动箭头
		if (CMainMenu.s_SetTitleStr.length > maxShow) {
			// The down arrow sits just below the last visible row: lines * optGap + arrowsPosY +
			// 13.
			int lines = maxShow; // 最多显示行
			// arrows
			CGame.arraw_UpDown.update();
			// Arrows show whether the selection can still move up or down, not whether rows are
			// hidden.
			if (CMainMenu.settingID != 0) {
				CGame.arraw_UpDown.draw(g, (240 - CGame.s_sprUi.GetFrameWidth( 94 ) >> 1) + 0,
						arrowsPosY - 13, 2, 0);
			}

			if (CMainMenu.settingID < CMainMenu.s_SetTitleStr.length - 1) {
				CGame.arraw_UpDown.draw(g, (240 - CGame.s_sprUi.GetFrameWidth( 94 ) >> 1) + 0,
						lines * optGap + arrowsPosY + 13, 0, 0);
			}
		}
	}
	
	/**
	 * Moves the selection and cycles the selected value; touch handling in updateSettingTouchRect
	 * applies the same value cycling.
	 */
	public static void updateSetting_Keys() {
		if ( CGame.isKeyPressed( 16388 ) ) {
			// 1 up
			if (CMainMenu.settingID == 0) {
				// On the character screen, moving up from the first row moves focus to the
				// auto-skill bar instead of wrapping.
				if (CMainMenu.s_SetType == 1) {
					s_isAutoSkillArea = true;
				} else if (CMainMenu.s_SetType == 0) {
					// The game screen wraps from the first row to the last.
					CMainMenu.settingID = CMainMenu.s_SetTitleStr.length - 1;
				}
			} else {
				CMainMenu.settingID--;
			}

		} else if ( CGame.isKeyPressed( 33024 ) ) {
			// 1 down
			if (CMainMenu.settingID == CMainMenu.s_SetTitleStr.length - 1) {
				// Both screens wrap from the last row back to the first.
				CMainMenu.settingID = 0;
			} else {
				CMainMenu.settingID++;
			}

		} else if ( CGame.isKeyPressed( 65536 )) {
			// The value cycles through the options: with 3 options, 2 + 1 equals 3, so it returns
			// to 0.
			if (CMainMenu.s_SetValues[CMainMenu.settingID] + 1 != CMainMenu.s_SetValueStr[CMainMenu.settingID].length) {
				CMainMenu.s_SetValues[CMainMenu.settingID]++;
			} else {
				CMainMenu.s_SetValues[CMainMenu.settingID] = 0;
			}
		}
	}

	/**
	 * Set to true on each game-settings commit.
	 */
	public static boolean s_needSendRms = true;
	/**
	 * Handles editing, committing with key 131072 and leaving with key 262144; both exits go back
	 * to gameplay when in sub-state 43, otherwise to the main menu.
	 */
	public static void updateSetting(){
		if (CGame.canProcessGameplayKey()) {

			if ( CMainMenu.s_SetType == 1) {
				// Tells ShortcutKey that its bar is hosted by the settings screen.
				if (!ShortcutKey.s_isSeneschal) {
					ShortcutKey.s_isSeneschal = true;
				}

				if (s_isAutoSkillArea) {
					ShortcutKey.updateShortcutKey_shorcutGrid();// 快捷键栏更新
					// Key code 1 clears the priority of the selected auto-skill slot.
					if (CGame.isKeyPressed(1)) {
						ShortcutKey.m_autoSkillPrior[ShortcutKey.s_selBarIdx] = 0;
					}
				} else {
					updateSetting_Keys();
				}
			} else if( CMainMenu.s_SetType == 0) {
				updateSetting_Keys();
			}

			// touch region
			updateSettingTouchRect();

			// Commit to UpdateData
			if (CGame.isKeyPressed(131072)) {
				boolean isCanQuit = true;

				if ( CMainMenu.s_SetType == 0 ) {
					s_needSendRms = true;

					// The edited values are written to the table, the record store is called, the
					// server is notified when in game, and the result is applied through InitSet,
					// in that order, so InitSet sees the new values.
					coverArrayToTable( s_SetValues );
					RMS_RecordStore.RMS(true, 3);
					
					if (CGame.CurSubStateIs( 43 ) ) {
						settingFlag = 1;
						CGame.s_NetComm.SendPhoneSetting();
					}

					InitSet(false);
				} 
				else if ( CMainMenu.s_SetType == 1) {
					// All auto skills are closed before the new priorities are sent to the server.
					CSkill.SetAllAutoSkillClose();
					CGame.s_NetComm.SendAutoSkillSetting( ShortcutKey.m_autoSkillPrior );

					// After this assignment s_CRecordSet and s_SetValues are the same array until
					// InitSetInterface(1) makes a new copy.
					s_CRecordSet = s_SetValues;
					settingFlag = 1;
					CGame.s_NetComm.SendCharSetting();
					ShortcutKey.m_skillCanChoose = null;
				}
				// Both exits reset mainMenuID so that the menu reopens on its first button.
				if (isCanQuit) {
					mainMenuID = 0;

					if (CGame.CurSubStateIs(43)) {
						mainMenuID = 0;
						
						CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
						CGame.s_refreshFlag = 3;
						CGame.s_updateMapAll = true;
						CGame.s_gamePlayRefreshFlag = 3;
					} else {
						changeState(MAINMENU);
					}
				}
			}
			// Quit w/o commit
			else if (CGame.isKeyPressed(262144) ) {
				
				// Leaving without committing still calls the record store for record 3;
				// s_SetValues is discarded.
				RMS_RecordStore.RMS( false, 3  );

				if (CGame.CurSubStateIs( 43 )) {
					mainMenuID = 0;
					CGame.s_refreshFlag = 3;
					CGame.s_updateMapAll = true;
					CGame.s_gamePlayRefreshFlag = 3;
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				} else {
					changeState(MAINMENU);
				}
			}
		}
	}

	/**
	 * Up and down wrap between the two choices; confirming choice 0 opens the exit URL and quits,
	 * and choice 1 or the back key returns to the main menu.
	 */
	public static void updateExit(){
		
		updateMenuExitTouchRect();
		
		if ( CGame.isKeyPressed( 16388 ) ) {
			if (mainMenuID > 0) {
				mainMenuID--;
			} else {
				mainMenuID = 1;
			}
		} 
		else if ( CGame.isKeyPressed(33024) ) {
			if (mainMenuID < 1) {
				mainMenuID++;
			} else {
				mainMenuID = 0;
			}

		} else if (CGame.isKeyPressed(196640) 
				|| CGame.updateLeftSoftKeyTouchRect() 
				|| CGame.b_touchMenuChoosed) {
			// b_touchMenuChoosed is set by updateMenuExitTouchRect when the highlighted choice is
			// tapped again.
			switch (mainMenuID) {
			case 0:
				CGame.OpenUrl(CGame.GetExitUrl());
				CGame.Quit();
				break;
			case 1:
				mainMenuID = 0;
				changeState(MAINMENU);
				break;
			}
		} else if (CGame.isKeyPressed(262144) 
				|| CGame.updateRightSoftKeyTouchRect()) {

			mainMenuID = 0;
			changeState(MAINMENU);
		}

	}
	
	/**
	 * Any existing network session is freed and cleared before the platform login starts.
	 */
	public static void DoLoginInGame(boolean isQuick){
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
			CGame.s_NetComm = null;
		}
		UCplantform.loginUC();
	}
	
	/**
	 * A first tap selects an item and a second tap on the same item confirms it.
	 */
	public static void updateSetNetTouchRect() {

		int i = CGame.GetInforBorderMenuTouchID( new String[] {"NET","WAP"}.length, 0);// maxItem
		if (i != -1) {
			if (s_ChooseId == i) {
				CGame.b_touchMenuChoosed = true;
			} else {
				s_ChooseId = i;// 选择此指定
				CGame.s_refreshFlag = 3;
			}
		}
	}
	
	public static int s_focusArea = 0; // 0:name 1:password 2:save 3:main
	
	/**
	 * Handles either the NET/WAP dialog or the main list, never both in one frame.
	 */
	public static void updateMainMenu(){
		// Focus values below 3 are raised to 3 each frame, so the list always takes key input
		// here.
		if(CMainMenu.s_focusArea < 3) CMainMenu.s_focusArea = 3;

		if (Login.m_netset) {
			updateSetNetTouchRect();

			// The dialog selection is clamped to 0..1 rather than wrapping.
			if (CGame.isKeyPressed(16388)) {
				if (s_ChooseId == 1) {
					s_ChooseId--;
				}
			} else if (CGame.isKeyPressed(33024)) {
				if (s_ChooseId == 0) {
					s_ChooseId++;
				}
			} else if (CGame.isKeyPressed(196608)) {
				// Confirming stores the chosen mode and closes the dialog; the back key closes it
				// without a change.
				switch (s_ChooseId) {
				case 0:
					CGame.NET_CONFIG_USE_SOCKETCMWAP = false;// NET
					break;
				case 1:
					CGame.NET_CONFIG_USE_SOCKETCMWAP = true;// WAP
					break;

				}
				Login.m_netset = false;
			} else if (CGame.isKeyPressed(262144)) {
				Login.m_netset = false;
			}
		} else {

			updateNewLoginSceenTouchRect();

			// input
			pre_mainMenuID = mainMenuID;
			// Up and down wrap around the list, e.g. up from 0 with four items goes to 3.
			if (CGame.isKeyPressed(16388)) {
				if (CMainMenu.s_focusArea > 3) {
					CMainMenu.s_focusArea--;
				} else if (CMainMenu.s_focusArea == 3) {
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
				if (CMainMenu.s_focusArea < 3) {
					CMainMenu.s_focusArea++;
				} else if (CMainMenu.s_focusArea == 3) {
					if (mainMenuID == (main_menu_name.length - 1)) {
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

				// Y to end
				needmove = false;
				// The target puts the selected row one row below the top: row 4 gives 25 - 100 =
				// -75.
				ROLL_MENU_END_Y = 25 - (mainMenuID * 25);
			}

			// 屏幕转移
			if (main_menu_name.length > 5) {
				// The target is clamped so the list never scrolls past its ends; with 8 items the
				// range is -75..0.
				if (ROLL_MENU_END_Y > 0) {
					ROLL_MENU_END_Y = 0;
				} else if (ROLL_MENU_END_Y < (125 - (main_menu_name.length * 25))) {
					ROLL_MENU_END_Y = 125 - (main_menu_name.length * 25);
				}

				final int WORLD_MAP_ROLL_SPEED_Y;

				// Y
				if ((Math.abs(ROLL_MENU_CUR_Y - ROLL_MENU_END_Y) / 5) < 3) {
					// The scroll eases in at a quarter of the remaining distance per frame, with a
					// minimum of 3 pixels; for example, a gap of 100 moves 25, and a gap of 10
					// moves 3.
					WORLD_MAP_ROLL_SPEED_Y = 3;
				} else {
					WORLD_MAP_ROLL_SPEED_Y = Math.abs(ROLL_MENU_CUR_Y
							- ROLL_MENU_END_Y) / 4;
				}

				// The step is snapped to the target so it never overshoots.
				if (ROLL_MENU_CUR_Y > ROLL_MENU_END_Y) {
					ROLL_MENU_CUR_Y += -WORLD_MAP_ROLL_SPEED_Y;
					if (ROLL_MENU_CUR_Y <= ROLL_MENU_END_Y) {
						ROLL_MENU_CUR_Y = ROLL_MENU_END_Y;
					}
				} else if (ROLL_MENU_CUR_Y < ROLL_MENU_END_Y) {
					ROLL_MENU_CUR_Y += WORLD_MAP_ROLL_SPEED_Y;
					if (ROLL_MENU_CUR_Y >= ROLL_MENU_END_Y) {
						ROLL_MENU_CUR_Y = ROLL_MENU_END_Y;
					}
				} else {
					ROLL_MENU_CUR_Y = ROLL_MENU_END_Y;
				}
			}

			// Commit
			if (CGame.isKeyPressed(196608)) {
				// The touch-confirm flag is cleared on a key confirm so that it cannot trigger
				// again next frame.
				CGame.b_touchMenuChoosed = false;
				// name,pw,save,main
				if (CMainMenu.s_focusArea == 0) {
					DoLoginInGame(false);
				}
				else if (CMainMenu.s_focusArea == 1) {
					DoLoginInGame(false);
				}
				else if (CMainMenu.s_focusArea == 2) {
					if (Login.m_save) {
						Login.m_save = false;
					} else {
						Login.m_save = true;
					}
				}
				else if (CMainMenu.s_focusArea == 3) {
					// The switch runs on the string id of the selected button, not its position,
					// so reordering S_MAIN_MENU_NAME keeps each action.
					switch (main_menu_name[mainMenuID]) {
					case 16:
						CInputForm.Start( (byte)2 );
						break;
					case 17:
						changeState( ACCADMIN ); 
						accMenuID = 0; 
						break;
					case 3:
						Login.StartConnectLoginServer(16);
						CGame.s_ForceUpdate = true;
						break;
					case 6:
						Login.m_netset = true;
						break;
					case 41: // quick login
						DoLoginInGame( true );
						break;
					case 42:
						DoLoginInGame( false );
						break;
					case 15:
						Login.StartConnectLoginServer(5);
						break;
					case 71: // help
						changeState(HELP);
						CGame.InitPages(CGame.getString( 0, 
								contentString[titleNum]), 190, 16);
						break;
					case 72: // about
						SetAboutStr();
						changeState(ABOUT);
						break;
					// The table must be loaded before InitSetInterface(0) copies it into
					// s_SetValues.
					case 73: // setting
						changeState(SETTING);
						RMS_RecordStore.RMS( false, 3  );					
						InitSetInterface( 0 );
						break;
					case 74: // Quit
						// The exit dialog opens with choice 1 highlighted.
						mainMenuID = 1;
						changeState(EXIT);// EXIT
						break;
					case 471: // user center
						UCplantform.enterUserCenter();
						break;
					}// end switch
				}
			} else if (CGame.isKeyPressed(262144) ) {
				// The back key on the main menu flips the connection mode shown in the footer.
				CGame.NET_CONFIG_USE_SOCKETCMWAP = !CGame.NET_CONFIG_USE_SOCKETCMWAP;
			}
		}
	}
	//------new-login-screen-------
	private static void updateNewLoginSceenTouchRect() {

		// Clears the tap flag and returns early while a message box is showing, so taps there
		// reach neither the list nor the mode toggle.
		CGame.b_touchMenuChoosed = false;
		CGame.updatePopupMenuTouchRect();
		if( CGame.isShowingMessageBox() ) {
			return;
		}
		
		int[][] TouchRect = new int[4][4];
		TouchRect[0][0] = TouchRect[1][0] = TouchRect[2][0]= TouchRect[3][0] = 35;
		TouchRect[0][1] = 73;
		TouchRect[1][1] = TouchRect[0][1]+23;
		TouchRect[2][1] = TouchRect[1][1]+23;
		
		
		TouchRect[0][2] = TouchRect[1][2] = TouchRect[2][2]= TouchRect[3][2] = 165+5;
		TouchRect[0][3] = TouchRect[1][3] = TouchRect[2][3]= TouchRect[3][3] = 23;
		
		
		TouchRect[3][0] = 65;
		TouchRect[3][1] = TouchRect[2][1]+23;
		TouchRect[3][2] = 85;
		TouchRect[3][3] = 23;
		
		
		// The mode toggle's touch area is twice the width of string 1429 and twice the font
		// height, starting at (45, 300).
		int[] NetChooseTouchRect= new int[]{45,300,CFont.getStringWidth(CGame.getNString(1429))*2,CFont.getStringHight("")*2};
		
		if (CGame.pointerRInRect( NetChooseTouchRect )) {
			CGame.NET_CONFIG_USE_SOCKETCMWAP=!CGame.NET_CONFIG_USE_SOCKETCMWAP?true:false;
		}
	}
	
	public static void changeMapRes() {
	}
	
	/**
	 * Up and down wrap through the six rows; confirm opens the input form for the row's id or
	 * returns for id 43, and back returns to the main menu.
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
			if (accMenuID == acc_admin_menu.length - 1) {
				accMenuID = 0;
			} else {
				accMenuID++;
			}
			CGame.s_refreshFlag = 3;
		} else if (CGame.isKeyPressed(196608)) {
			switch ( acc_admin_menu[accMenuID] ) {
			case 18:
				CInputForm.Start( (byte)60 );
				break;
			case 19:
				CInputForm.Start( (byte)61 );
				break;
			case 10:
				CInputForm.Start( (byte)6 );
				break;
			case 22:
				CInputForm.Start( (byte)62 );
				break;
			case 23:
				CInputForm.Start( (byte)63 );
				break;
			case 43:
				changeState(MAINMENU);
				break;
			}
			// Every confirm forces a full repaint, whichever row was chosen.
			CGame.s_refreshFlag = 3;
		} else if (CGame.isKeyPressed(262144)) {
			changeState(MAINMENU);
		}
	}

	/**
	 * Maps a tap to a row from its y: rows start at 70 and are 25 pixels apart.
	 */
	public static void updateAccAdminTouchRect() {
		CGame.b_touchMenuChoosed = false;
		int index = accMenuID;
		int startIndex = 0;

		if (CGame.pointerInRect( 65, 65, 95, 150)) {
			// Java integer division truncates toward zero, so y from 65 to 214 gives rows 0..5;
			// for example, y 120 gives (120 - 70) / 25 = 2.
			index = (CGame.s_pointerY - 70) / 25 + startIndex;
			if (index == accMenuID) {
				CGame.b_touchMenuChoosed = true;

			}
			accMenuID = index;
		}
	}
	
	/**
	 * A tap on the highlighted choice confirms it; any other tap only moves the highlight.
	 */
	public static void updateMenuExitTouchRect() {
		CGame.b_touchMenuChoosed = false;
		int i = CGame.GetInforBorderMenuTouchID(
				2, // maxItem
				0);
		if (i != -1) {
			if (mainMenuID == i) {
				CGame.b_touchMenuChoosed = true;
			}

			mainMenuID = i;
		}
	}
	
	// //////////////////////////////////////////////////
	// Help
	// //////////////////////////////////////////////////
	public static void updateHelpTouchRect() {
		// Each of the five help tabs has a touch rectangle; a null result means there are no
		// landscape rectangles to test.
		int[][] TouchRect = CGame.getLandscapeTouchRect( 5, 20, 30, 36, 30, 2);
		if (TouchRect != null) {
			CGame.b_touchMenuChoosed = false;
			// The first tab hit wins; it selects titleNum, reloads that tab's pages and forces a
			// repaint.
			for (int i = 0; i < 5; i++) {
				if (CGame.pointerRInRect( TouchRect[i])) {						
					titleNum = i;								
					CGame.InitPages(CGame.getString( 0, contentString[titleNum]), 190, 16); 

					CGame.s_refreshFlag = 3;
					break;
				}
			}
		} 
	}

	// //////////////////////////////////////////////////////////////////////////
	// Setting - Type Seneschal
	// //////////////////////////////////////////////////////////////////////////
	public static void updateSettingTouchRect_Seneschal() {
		// A touch on the auto-skill bar moves focus there; otherwise rows are tested at the same
		// 23-pixel spacing that paintSetting_Seneschal draws.
		if( ShortcutKey.updateShortcutKeyTouchRectTop_AutoSkill() ){
			s_isAutoSkillArea = true;
		}
		else{
			for (int i = 0; i < s_SetTitleStr.length; ++i) {
				if (CGame.pointerInRect( 40, i * 23 + 118, 160, 23)) {
					// Tapping the selected row cycles its value, the same rule as the value key in
					// updateSetting_Keys.
					if (i == settingID) {
						if (s_SetValues[settingID] + 1 != s_SetValueStr[settingID].length) {
							s_SetValues[settingID]++;
						} else {
							s_SetValues[settingID] = 0;
						}
					}

					if( i < s_SetTitleStr.length ) {
						settingID = i;
					}
					
					s_isAutoSkillArea = false;
					ShortcutKey.s_selBarIdx = -1;
					
					COMMON.RollX = 13;
				}
			}
		}
	}
	
	/**
	 * Dispatches to the character-screen handler or applies game-screen row taps and the
	 * scroll-arrow areas.
	 */
	public static void updateSettingTouchRect() {
		if (s_SetType == 1) {
			updateSettingTouchRect_Seneschal();
		}
		else if (s_SetType == 0){
			int index = settingID;
			int startIndex = 0;
			if (s_SetTitleStr.length > 12) {
				if (settingID <= 11) {
					startIndex = 0;
				} else {
					startIndex = s_SetTitleStr.length - 12;
				}
			}
			if (s_SetType == 1) {
				if (CGame.pointerInRect( 30, 45, 180, 200)) {
					index = (CGame.s_pointerY - 45) / 16 + startIndex;
					if (index == settingID) {
						if (s_SetValues[settingID] + 1 != s_SetValueStr[settingID].length) {
							s_SetValues[settingID]++;
						} else {
							s_SetValues[settingID] = 0;
						}
					}
					settingID = index;
				}				
			}
			
			else {
				if (CGame.pointerInRect( 30, 45, 180, GAME_SETTING_GROUP.length * 28)) {
					// Rows are 28 pixels from y 45, so y 100 gives (100 - 45) / 28 = 1.
					index = (CGame.s_pointerY - 45) / 28 + startIndex;
					if (index == settingID) {
						if (s_SetValues[settingID] + 1 != s_SetValueStr[settingID].length) {
							s_SetValues[settingID]++;
						} else {
							s_SetValues[settingID] = 0;
						}
					}
					settingID = index;
				}
				else if (CGame.pointerInRect( 100, 5, 40, 40)) {
					// Touches on the arrow areas are turned into the up or down key codes that
					// updateSetting_Keys handles.
					CGame.s_KeyPressed = 16388;
				}
				else if (CGame.pointerInRect( 100, 275, 40, 40)) {
					CGame.s_KeyPressed = 33024;
				}
			}
		}
	}
	
	/**
	 * Committed character settings, indexed by the CSET_ constants.
	 */
	public static byte[] s_CRecordSet = new byte[CSET_MAX];
	/**
	 * Players kept visible, oldest first; AddMustShowPlayer caps the count.
	 */
	public static Vector s_mustShowPlayer = new Vector();
	
	/**
	 * Adds a player to the always-shown list, ignoring null and players already present.
	 */
	public static void AddMustShowPlayer( CPlayer player )
	{
		if( player == null || s_mustShowPlayer.contains( player ) ) {
			return;
		}

		// Oldest entries are dropped until there is room under the first s_showPlayerListInit
		// value; for example, with a cap of 5 and 5 entries, one is removed.
		while( s_mustShowPlayer.size() >= CGame.s_showPlayerListInit[0] ) {
			s_mustShowPlayer.removeElementAt(0);
		}

		s_mustShowPlayer.addElement( player );
	}
}
