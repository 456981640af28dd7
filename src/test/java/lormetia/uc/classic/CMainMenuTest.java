package lormetia.uc.classic;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
		d = start();
	}

	Device start() throws Exception {
		CMidlet.s_game = null;
		Device device = Device.launch();
		device.frames(lormetia.uc.classic.Config.LOGO_LOADING_MAX_STEPS + 1);
		assertEquals(CGame.STATE_MAINMENU, CGame.GET_CURRENT_STATE());
		return device;
	}

	/**
	 * This build's main menu has no rows for the settings, help and about pages; the China
	 * Telecom build's list, which the same code holds, has them. Scrolls the list to the top,
	 * then down until the entry is on the last row shown, and taps it twice (a tap selects, a
	 * tap on the selected row chooses).
	 */
	void openEntry(int entry) throws Exception {
		int[] menu = SpecialMedia.S_CHINATELECOM_MAIN_MENU;
		CMainMenu.main_menu_name = menu;
		int k = 0;
		while (menu[k] != entry) {
			k++;
		}
		// a press selects the row under it; the row of EXIT (8) is never under y 270
		CMainMenu.mainMenuID = 8;
		d.drag(90, 270, 90, 527);
		d.frames(20);
		int y = 266 + 46 * k + 23;
		if (k > 3) {
			CMainMenu.mainMenuID = 8;
			d.drag(90, 270, 90, 270 - 46 * (k - 3));
			d.frames(20);
			y = 266 + 46 * 3 + 23;
		}
		d.tap(90, y);
		d.tap(90, y);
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
}
