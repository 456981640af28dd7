package lormetia.uc.classic;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import lormetia.uc.Device;
import lormetia.uc.J2meTestRunner;
import server.StandInServer;

@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ScreensTest {
	StandInServer server;
	Device device;
	@org.junit.Rule
	public org.junit.rules.TestName name = new org.junit.rules.TestName();

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		WorldTest.framesUntil(device, CGame.STATE_MAINMENU, -1, 300);
		// the sound on, as the settings screen saves it, for the test that asks for it
		if (name.getMethodName().startsWith("music")) {
			CMainMenu.setGameSettingOption(CMainMenu.SET_SOUND, 0);
			CMainMenu.InitSet(false);
		}
		WorldTest.enterWorld(device);
	}

	@After
	public void tearDown() {
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/** Runs frames until the test holds, at most max. */
	void framesUntil(java.util.function.BooleanSupplier test, int max) throws Exception {
		for (int i = 0; i < max && !test.getAsBoolean(); i++) {
			device.frames(1);
		}
	}

	/**
	 * The server's recommendations (20007) open their screen with every row; a tab shows the rows
	 * of its kind; a row opens the activity's dialog (20008), the arena's with its way there.
	 */
	@Test
	public void recommendedActivitiesByTabAndTheirDialog() throws Exception {
		server.openRecommend();
		framesUntil(() -> CGame.CurSubStateIs(84), 300);
		assertEquals(84, CGame.GetCurSubState());
		assertEquals(3, CPlayRecommend.m_showData.size());
		device.tap(86, 219); // the fights' tab
		device.frames(2);
		assertEquals(2, CPlayRecommend.m_showData.size());
		assertEquals("Battle of the ford", ((CPlayRecommend.PlayItem) CPlayRecommend.m_showData.elementAt(1)).m_Name);
		device.tap(400, 147); // the arena's row
		framesUntil(() -> CGame.CurSubStateIs(73), 300);
		assertEquals("The arena", CGame.m_dialog_name);
		device.tap(400, 265); // its way there
		framesUntil(() -> CGame.CurSubStateIs(83), 300);
		assertEquals(83, CGame.GetCurSubState());
	}

	/**
	 * The notice the server opens shows its first tab's rows; a tap on the second tab asks for
	 * its rows; the close row closes it. Its rolling line shows until its time has passed.
	 */
	@Test
	public void systemNoticeShowsItsTabsAndCloses() throws Exception {
		server.openNotice();
		framesUntil(() -> CGame.GetCurSubState() == 77 && CGame.MenuItem.length == 3, 300);
		assertEquals(77, CGame.GetCurSubState());
		assertEquals("Notice", CGame.m_dialog_name);
		assertArrayEquals(new String[] { "News", "Events" }, CGame.s_menuLabels);
		assertEquals("Server opened", CGame.MenuItem[0]);
		assertTrue(CGame.s_NeedShowSystemNotice);
		assertEquals("Maintenance tonight, Ayla", CGame.s_SystemNoticeContent);
		device.tap(346, 118); // the second tab
		framesUntil(() -> CGame.MenuItem.length == 4, 300);
		assertEquals(1, CGame.s_systemNoticeIndex);
		assertEquals("Double exp", CGame.MenuItem[0]);
		device.tap(400, 355); // the last row closes
		framesUntil(() -> CGame.GetCurSubState() == CGame.SUBSTATE_NONE, 300);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
		for (int i = 0; i < 100 && CGame.s_NeedShowSystemNotice; i++) {
			Thread.sleep(50);
			device.frames(1);
		}
		assertFalse("the rolling line is gone after its 3 seconds", CGame.s_NeedShowSystemNotice);
	}

	/**
	 * The wheel the server opens shows its items; the spin button asks for a spin, and the turn
	 * stops on the item the server names; the close button closes it.
	 */
	@Test
	public void wheelTurnsToTheWonItem() throws Exception {
		server.openWheel();
		framesUntil(() -> CGame.GetCurSubState() == 87, 300);
		assertEquals(6, CGame.s_rouletteItems.length);
		device.tap(400, 385); // spin
		framesUntil(() -> CGame.s_rouletteState == CGame.ROULETTE_TURNING, 300);
		for (int i = 0; i < 200 && CGame.s_rouletteState == CGame.ROULETTE_TURNING; i++) {
			Thread.sleep(30);
			device.frames(1);
		}
		assertEquals(CGame.ROULETTE_WON, CGame.s_rouletteState);
		assertEquals(2, CGame.s_curSelItemIndex);
		assertEquals("Mana crystal", CGame.s_rouletteItems[CGame.s_DesItemIndex].m_Name);
		device.tap(750, 30); // close
		framesUntil(() -> CGame.GetCurSubState() == CGame.SUBSTATE_NONE, 300);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
	}

	/**
	 * The cards the server opens: a tap on a card turns it to show the item the server put
	 * under it; closing turns them all back.
	 */
	@Test
	public void cardTurnsToShowItsItem() throws Exception {
		server.openCards();
		framesUntil(() -> CGame.GetCurSubState() == 86, 300);
		assertEquals(86, CGame.GetCurSubState());
		device.tap(400, 130); // the second card
		framesUntil(() -> CGame.s_FP_AnPai[1][3] == 1 && !CGame.isShowingWait(), 300);
		assertEquals(1, CGame.s_FanPaiIndex);
		assertEquals(102, CGame.s_FP_AnPai[1][2]); // the gold pouch
		assertEquals(0, CGame.s_FP_AnPai[0][3]);
		assertFalse(CGame.isShowingWait());
		device.tap(750, 30); // close
		framesUntil(() -> CGame.GetCurSubState() == CGame.SUBSTATE_NONE, 300);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
		assertEquals(0, CGame.s_FP_AnPai[1][3]);
	}

	/**
	 * The gown effect the server sends plays over the world, its chips moving each frame, and is
	 * gone once its time and its one repeat have run out.
	 */
	@Test
	public void gownEffectPlaysOverTheWorldAndEnds() throws Exception {
		CGownEffect.sEffects[0] = null;
		server.gown();
		framesUntil(() -> CGownEffect.sEffects[0] != null, 300);
		CGownEffect effect = CGownEffect.sEffects[0];
		assertNotNull(effect);
		assertEquals(80, effect.mChips.length);
		// a chip's speed is random and may bring it back where it was: one of them moves
		int[] y = new int[effect.mChips.length];
		for (int i = 0; i < y.length; i++) {
			y[i] = effect.mChips[i].mPos[1];
		}
		device.frames(3);
		boolean moved = false;
		for (int i = 0; i < y.length; i++) {
			moved |= y[i] != effect.mChips[i].mPos[1];
		}
		assertTrue(moved);
		framesUntil(() -> CGownEffect.sEffects[0] == null, 400);
		assertNull(CGownEffect.sEffects[0]);
	}

	/**
	 * The world's music plays once the world is entered (the loading stopped it) while the
	 * settings allow music; turned off, it stops.
	 */
	@Test
	public void musicPlaysInTheWorldAsTheSettingsAllow() throws Exception {
		assertEquals(CGame.STATE_GAMEPLAY, CGame.GET_CURRENT_STATE());
		assertTrue(Sound.s_playBGM);
		assertNotNull(Sound.s_musicPlayer);
		assertTrue(Sound.s_musicPlayer.isPlaying());
		CMainMenu.setGameSettingOption(CMainMenu.SET_SOUND, 1);
		CMainMenu.InitSet(false);
		assertNull(Sound.s_musicPlayer);
	}
}
