package lormetia.uc.classic;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import java.util.function.BooleanSupplier;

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
public class WorldTest {
	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		// the game keeps its state in statics, which outlive a test
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
	}

	@After
	public void tearDown() {
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/** Runs frames until the state and the character screen's state are reached, at most max. */
	static void framesUntil(Device device, int state, int charState, int max) throws Exception {
		for (int i = 0; i < max && (CGame.GET_CURRENT_STATE() != state || charState >= 0 && Char.getState() != charState); i++) {
			device.frames(1);
		}
		device.frames(1);
	}

	/** Runs frames until done holds, at most 300: the bound of a wait on a walk, the stand-in or a timer. */
	static void framesUntil(Device device, BooleanSupplier done) throws Exception {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			device.frames(1);
		}
	}

	/** Enters the world with the first character by the README's taps: the game, the server, enter. */
	static void enterWorld(Device device) throws Exception {
		enterWorld(device, false);
	}

	/** Enters the world as enterWorld does, with the second character (Brann) when second. */
	static void enterWorld(Device device, boolean second) throws Exception {
		framesUntil(device, CGame.STATE_MAINMENU, -1, 300);
		device.tap(90, 286);
		framesUntil(device, CGame.STATE_CHAR, Char.CHOOSE_SERVER, 300);
		device.tap(400, 147);
		framesUntil(device, CGame.STATE_CHAR, Char.CHAR_INIT, 300);
		if (second) {
			device.tap(400, 240);
		}
		device.tap(400, 440);
		framesUntil(device, CGame.STATE_GAMEPLAY, -1, 300);
	}

	/**
	 * Entering with the first character loads its zone and shows it standing on the map where
	 * 2112 put it; when the server drops the link the client comes back with 400 and stays in the
	 * world; the heartbeat, sent once its interval has passed, keeps the link open past the idle
	 * timeout.
	 */
	@Test
	public void enterTheWorldReconnectAndHeartbeat() throws Exception {
		framesUntil(device, CGame.STATE_MAINMENU, -1, 300);
		device.tap(90, 286); // enter the game: sign-in, server list
		framesUntil(device, CGame.STATE_CHAR, Char.CHOOSE_SERVER, 300);
		device.tap(400, 147); // the server: character list
		framesUntil(device, CGame.STATE_CHAR, Char.CHAR_INIT, 300);
		device.tap(400, 440); // enter with the selected (first) character
		framesUntil(device, CGame.STATE_GAMEPLAY, -1, 300);

		assertEquals(CGame.STATE_GAMEPLAY, CGame.GET_CURRENT_STATE());
		CPlayer mc = CGame.s_MainChar;
		assertEquals("Ayla", mc.m_Name);
		assertEquals(240, mc.m_pX);
		assertEquals(240, mc.m_pY);
		assertEquals(1, CGame.s_ZoneId);
		assertEquals(40 * 24, CGame.s_mapWidth);
		assertEquals(-1, CActor.GetTilesetP(mc.m_pX / 24, mc.m_pY / 24));
		assertEquals(mc.m_pX - 200, CGame.s_cameraX);
		assertTrue(CGame.s_ActorList_onScreen.contains(mc));
		// the main character in the middle of the screen, on the ground
		Bitmap screen = device.screen();
		assertNotEquals(screen.getPixel(400, 200), screen.getPixel(400, 300));

		server.dropConnections();
		framesUntil(device, CGame::isShowingWait);
		assertTrue(CGame.isShowingWait());
		for (int i = 0; i < 300 && CGame.isShowingWait(); i++) {
			device.frames(1);
		}
		assertFalse("401 ended the wait", CGame.isShowingWait());
		assertEquals(0, CGame.s_ReconnectCounter);
		assertTrue(CGame.s_NetComm.IsConnected());
		assertEquals(CGame.STATE_GAMEPLAY, CGame.GET_CURRENT_STATE());
		assertSame(mc, CGame.s_MainChar);

		GameNet link = CGame.s_NetComm.m_netConn;
		int reconnects = link.GetReConnectingTimer();
		for (int i = 0; i < 300 && CGame.m_RecvHeartBeatTimer < CGame.m_HeartBeatTimer; i++) {
			device.frames(1); // the heartbeat sent on reconnecting is answered
		}
		long answered = CGame.m_RecvHeartBeatTimer;
		device.frames(5);
		assertEquals("no heartbeat within the interval", answered, CGame.m_RecvHeartBeatTimer);
		long now = CGame.GetSysTime();
		CGame.m_HeartBeatTimer = now - lormetia.uc.classic.Config.HEART_BEAT_TIME_DELAY;
		CGame.s_NetComm.s_lastDataRectTime = now - 29 * 1000;
		framesUntil(device, () -> CGame.m_RecvHeartBeatTimer >= now);
		assertTrue("-257 came back", CGame.m_RecvHeartBeatTimer >= now);
		assertTrue(CGame.s_NetComm.IsConnected());
		assertSame(link, CGame.s_NetComm.m_netConn);
		assertEquals(reconnects, link.GetReConnectingTimer());
	}

	/**
	 * The dialog the client asks for on entering (2510 10000) shows the world's welcome over the
	 * world that has loaded; its close row takes it away.
	 */
	@Test
	public void welcomeDialogOnEntering() throws Exception {
		server.welcome("The ford is open again.");
		enterWorld(device);
		framesUntil(device, () -> CGame.CurSubStateIs(73));
		assertTrue(CGame.CurSubStateIs(73));
		assertEquals("Welcome, Ayla", CGame.m_dialog_name);
		assertEquals("The ford is open again.", CGame.m_descp_infor);
		device.tap(400, 285); // its close row
		framesUntil(device, () -> CGame.GetCurSubState() == CGame.SUBSTATE_NONE);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
	}
}
