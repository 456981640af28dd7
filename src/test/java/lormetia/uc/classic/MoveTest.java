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
public class MoveTest {
	StandInServer server;
	Device device;
	CPlayer mc;

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		Char.chooseID5 = 0; // the first character selected, as a new process has it
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
	}

	@After
	public void tearDown() {
		Char.chooseID5 = 0; // the next test's character too
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/**
	 * The README's taps into the world with the first character, Ayla at 240,240 of zone 1, or
	 * the second, Brann of zone 2.
	 */
	void enter(boolean second) throws Exception {
		WorldTest.framesUntil(device, CGame.STATE_MAINMENU, -1, 300);
		device.tap(90, 286);
		WorldTest.framesUntil(device, CGame.STATE_CHAR, Char.CHOOSE_SERVER, 300);
		device.tap(400, 147);
		WorldTest.framesUntil(device, CGame.STATE_CHAR, Char.CHAR_INIT, 300);
		if (second) {
			device.tap(400, 240);
		}
		device.tap(400, 440);
		WorldTest.framesUntil(device, CGame.STATE_GAMEPLAY, -1, 300);
		device.frames(3);
		mc = CGame.s_MainChar;
	}

	/** Taps and runs frames until the main character stands still (at most 300). */
	void tapAndWalk(int x, int y) throws Exception {
		device.tap(x, y);
		for (int i = 0; i < 300 && (CPlayer.s_StartFindPath || mc.IsAutoWalking()); i++) {
			device.frames(1);
		}
	}

	/**
	 * A tap on the map walks the character to the middle of the tile under the finger, the
	 * camera with it; the place reaches the stand-in, which puts the character there when it
	 * enters the world again.
	 */
	@Test
	public void tapWalksThereAndTheStandInKeepsIt() throws Exception {
		enter(false);
		assertEquals(40, CGame.s_cameraX);
		tapAndWalk(330, 330); // 165 + 40, 165 + 120: tile 8, 11
		assertEquals(8 * 24 + 12, mc.m_pX);
		assertEquals(11 * 24 + 12, mc.m_pY);
		assertEquals(mc.m_pX - 200, CGame.s_cameraX);
		// the place goes to the server at most every 2 s
		WorldTest.framesUntil(device, () -> CGame.s_MainCharServerPos[0] == mc.m_pX && CGame.s_MainCharServerPos[1] == mc.m_pY);
		device.midlet.destroyApp(true);
		device = Device.launch();
		enter(false);
		assertEquals(8 * 24 + 12, mc.m_pX);
		assertEquals(11 * 24 + 12, mc.m_pY);
	}

	/** A tap on the pad's right cell steps the character a tile's length right. */
	@Test
	public void padStepsTheCharacter() throws Exception {
		enter(false);
		int x = mc.m_pX;
		tapAndWalk(CGame.ASPECT_X + 125, CGame.ASPECT_Y + 75);
		assertEquals(x + 23, mc.m_pX);
		assertEquals(240, mc.m_pY);
	}

	/**
	 * At the map's edge: a tap on the blocked border does not move the character, and steps of
	 * the pad into it stop at its first cell; the camera stops at the edge, so the character is
	 * no longer in the middle of the screen.
	 */
	@Test
	public void theMapsEdgeStopsWalkAndCamera() throws Exception {
		enter(false);
		tapAndWalk(8, 300); // 44, 270: a blocked cell
		assertEquals(240, mc.m_pX);
		assertEquals(240, mc.m_pY);
		tapAndWalk(20, 300); // 50: tile 2, the first open one
		assertEquals(2 * 24 + 12, mc.m_pX);
		for (int i = 0; i < 3; i++) {
			tapAndWalk(CGame.ASPECT_X + 25, CGame.ASPECT_Y + 75);
		}
		assertTrue(mc.m_pX >= 2 * 24);
		assertFalse(CActor.CheckPhysical(mc.m_pX, mc.m_pY));
		assertEquals(0, CGame.s_cameraX);
	}

	/**
	 * The in-game menu's zone map opens the world map over the world, the area of the
	 * character's map chosen; its close button goes back to the world.
	 */
	@Test
	public void worldMapShowsTheZoneAndCloses() throws Exception {
		enter(false);
		openWorldMap();
		assertEquals(CGame.SUBSTATE_WORLD_MAP, CGame.GetCurSubState());
		assertEquals(0, Map.AREA_MAP_CUR_SELECTED); // map 100 of Ayla's nation
		device.tap(750, 30);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == CGame.SUBSTATE_NONE);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
	}

	/**
	 * The world map's SEND_TWO on another area asks for the flight (600) and waits; the wait's
	 * close button ends it and keeps the link, on which she walks on.
	 */
	@Test
	public void worldMapFlightsWaitClosedKeepsTheLink() throws Exception {
		enter(false);
		openWorldMap();
		device.tap(196, 112); // Longquan, another area
		NetComm net = CGame.s_NetComm;
		synchronized (net.m_netConn.m_RecvPackets) { // any answer is held until the close is tapped
			device.tap(690, 420); // SEND_TWO
			assertTrue(CGame.isShowingWait());
			device.tap(750, 30); // the wait's close button
		}
		assertFalse(CGame.isShowingWait());
		device.frames(5);
		assertSame(net, CGame.s_NetComm);
		assertTrue(net.IsConnected());
	}

	/** The in-game menu, its map row and the zone map in it, each tapped to select and to open. */
	void openWorldMap() throws Exception {
		device.tap(50, 450);
		device.tap(400, 305);
		device.tap(400, 305);
		device.tap(400, 192);
		device.tap(400, 192);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == CGame.SUBSTATE_WORLD_MAP);
	}

	/**
	 * When no area of the world map is the current map of the character's nation (Brann's
	 * nation has none), the zone's own row of the world map is framed.
	 */
	@Test
	public void worldMapFramesTheZonesRowWithoutANationsArea() throws Exception {
		enter(true);
		openWorldMap();
		assertEquals(CGame.SUBSTATE_WORLD_MAP, CGame.GetCurSubState());
		assertEquals(1, Map.AREA_MAP_CUR_SELECTED); // the world map row 2112's zone names
	}
}
