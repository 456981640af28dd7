package lormetia.uc.classic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import lormetia.uc.Device;
import lormetia.uc.J2meTestRunner;

/**
 * The screens from the start to the main menu and its pages, played from the launcher.
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CMainMenuTest {
	Device d;

	@Before
	public void setUp() throws Exception {
		// a fresh start: the game and the statics a new process would have
		CMainMenu.state = CMainMenu.MAINMENU;
		CMainMenu.s_gameSettingTable.clear();
		CGame.NET_CONFIG_USE_SOCKETCMWAP = false;
		CGame.stopMessageBox();
		freshMenu();
		d = start();
	}

	/**
	 * The menu's page, selection and scroll as a new process has them, with no message or wait up
	 * and the first way of choosing an enemy (the HUD's test changes it).
	 */
	static void freshMenu() throws Exception {
		CGame.stopMessageBox();
		CGame.endWait();
		CPlayer.s_ProSelType = 0;
		CMainMenu.changeState(CMainMenu.MAINMENU);
		CMainMenu.mainMenuID = 0;
		// the target selection a HUD slot turns, as a new process starts with it
		CPlayer.s_ProSelType = CPlayer.PRO_SEL_TYPE_ALL;
		// the menu row that a screen opened without choosing one starts on
		CGame.s_currentMenuId = 0;
		for (String roll : new String[] { "ROLL_MENU_CUR_Y", "ROLL_MENU_END_Y" }) {
			java.lang.reflect.Field f = CMainMenu.class.getDeclaredField(roll);
			f.setAccessible(true);
			f.setInt(null, 0);
		}
	}

	Device start() throws Exception {
		CMidlet.s_game = null;
		Device device = Device.launch();
		device.frames(lormetia.uc.classic.Config.LOGO_LOADING_MAX_STEPS + 1);
		assertEquals(CGame.STATE_MAINMENU, CGame.GET_CURRENT_STATE());
		return device;
	}

	/**
	 * Taps the main menu's row of the entry twice: a tap selects, a tap on the selected row
	 * chooses.
	 */
	void openEntry(int entry) throws Exception {
		int k = 0;
		while (CMainMenu.main_menu_name[k] != entry) {
			k++;
		}
		d.tap(90, 266 + 46 * k + 23);
		d.tap(90, 266 + 46 * k + 23);
	}

	/**
	 * A changed setting is saved in the record store on save, and is what the game has at the
	 * next start; the sound setting turns the music on.
	 */
	@Test
	public void settingSavedAndRestoredAtNextStart() throws Exception {
		openEntry(STR_MI.SETTING);
		assertEquals(CMainMenu.SETTING, CMainMenu.state);
		d.tap(150, 110); // the selected row (players shown): middle -> high
		d.tap(500, 350); // sound: select
		d.tap(500, 350); // off -> on
		d.tap(700, 430); // save
		assertEquals(CMainMenu.MAINMENU, CMainMenu.state);
		assertTrue(Sound.s_musicPlayer != null && Sound.s_musicPlayer.isPlaying());

		Sound.StopMusic(0);
		CMainMenu.s_gameSettingTable.clear();
		d = start();
		assertEquals(3, CMainMenu.getGameSettingOption(CMainMenu.SET_PLAYER));
		assertEquals(0, CMainMenu.getGameSettingOption(CMainMenu.SET_SOUND));
		assertTrue(Sound.s_musicPlayer != null && Sound.s_musicPlayer.isPlaying());
	}

	/**
	 * Help shows the text of the tab chosen, about shows the about text; the close button leads
	 * back to the main menu from both.
	 */
	@Test
	public void helpAndAboutPagesOpenAndShow() throws Exception {
		openEntry(STR_MI.HELP);
		assertEquals(CMainMenu.HELP, CMainMenu.state);
		assertEquals(CGame.getString(0, STR_MI.HELP_MANIPULATE), CGame.s_PageStr);
		d.tap(95 + 2 * 80 + 40, 70); // the third tab
		assertEquals(CGame.getString(0, STR_MI.HELP_EQUIP), CGame.s_PageStr);
		d.tap(750, 30);
		assertEquals(CMainMenu.MAINMENU, CMainMenu.state);

		openEntry(STR_MI.ABOUT);
		assertEquals(CMainMenu.ABOUT, CMainMenu.state);
		assertEquals(CGame.getString(0, STR_MI.ABOUT_INFO), CGame.s_PageStr);
		d.tap(750, 30);
		assertEquals(CMainMenu.MAINMENU, CMainMenu.state);
	}

	/**
	 * The label under the menu switches between NET and WAP, and the choice stays while the
	 * player goes to a page and back.
	 */
	@Test
	public void netLabelSwitchesAndIsKept() throws Exception {
		d.tap(300, 455);
		assertTrue(CGame.NET_CONFIG_USE_SOCKETCMWAP);
		openEntry(STR_MI.ABOUT);
		assertEquals(CMainMenu.ABOUT, CMainMenu.state);
		d.tap(750, 30);
		assertEquals(CMainMenu.MAINMENU, CMainMenu.state);
		assertTrue(CGame.NET_CONFIG_USE_SOCKETCMWAP);
		d.tap(300, 455);
		assertFalse(CGame.NET_CONFIG_USE_SOCKETCMWAP);
	}

	/**
	 * The menu holds more rows than its window: a drag far past the end stops with the last
	 * row at the bottom, where a tap reaches it.
	 */
	@Test
	public void menuDragStopsAtLastRow() throws Exception {
		d.drag(90, 440, 90, 40);
		d.frames(30);
		d.tap(90, 266 + 46 * 3 + 23);
		d.tap(90, 266 + 46 * 3 + 23);
		assertEquals(CMainMenu.EXIT, CMainMenu.state);
	}

	/**
	 * The back key asks whether to quit; confirming opens the exit page and ends the process.
	 */
	@Test
	public void backThenConfirmOpensExitPageAndQuits() throws Exception {
		ShadowProcess.clearKilledProcesses(); // the launcher ends its own process when it hands over
		d.back();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		tapButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
		Intent view = shadowOf(d.midlet).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(CGame.GetExitUrl(), view.getDataString());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	/**
	 * Cancelling the quit dialog hides it, and the game goes on taking frames and taps.
	 */
	@Test
	public void backThenCancelGoesOn() throws Exception {
		ShadowProcess.clearKilledProcesses();
		d.back();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		tapButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
		assertFalse(dialog.isShowing());
		int frame = GLLib.s_game_currentFrameNB;
		d.tap(300, 455);
		assertTrue(GLLib.s_game_currentFrameNB > frame);
		assertTrue(CGame.NET_CONFIG_USE_SOCKETCMWAP);
		assertNull(shadowOf(d.midlet).getNextStartedActivity());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	void tapButton(View button) throws Exception {
		int[] at = new int[2];
		button.getLocationOnScreen(at);
		d.tap(at[0] + button.getWidth() / 2, at[1] + button.getHeight() / 2);
	}

	/**
	 * A stored option outside its option list (a record from another version, say) is not
	 * shown: the settings page starts again from the defaults.
	 */
	@Test
	public void storedOptionOutOfRangeGivesDefaults() throws Exception {
		RecordStore rs = RecordStore.openRecordStore(RMS_RecordStore.CONST_RMS_FILENAME, false);
		rs.setRecord(RMS_RecordStore.ID_RMS_SET, new byte[] { 9, 0, 0, 0, 0, 0, 0, 1 }, 0, 8);
		rs.closeRecordStore();
		CMainMenu.s_gameSettingTable.clear();
		d = start();
		openEntry(STR_MI.SETTING);
		assertEquals(CMainMenu.SETTING, CMainMenu.state);
		assertEquals(SystemSettingConfig.RECORD_GAME_OPTION[CMainMenu.SET_PLAYER], CMainMenu.s_SetValues[0]);
		d.frames(1);
		assertEquals(CMainMenu.SETTING, CMainMenu.state);
	}
}
