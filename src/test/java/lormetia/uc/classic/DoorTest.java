package lormetia.uc.classic;

import static org.junit.Assert.*;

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
public class DoorTest {
	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		framesUntil(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_MAINMENU, 300);
		device.tap(90, 286); // sign-in, server list
		framesUntil(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_CHAR && Char.getState() == Char.CHOOSE_SERVER, 300);
		device.tap(400, 147); // the server's characters
		framesUntil(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_CHAR && Char.getState() == Char.CHAR_INIT, 300);
		device.tap(400, 440); // into the world with Ayla, in Riverside (zone 1) at 240,240
		framesUntil(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_GAMEPLAY, 300);
	}

	@After
	public void tearDown() {
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	void framesUntil(BooleanSupplier done, int max) throws Exception {
		for (int i = 0; i < max && !done.getAsBoolean(); i++) {
			device.frames(1);
		}
		device.frames(1);
	}

	/** Zone zoneId is loaded and shown (no switch to loading pending), and no route is walked. */
	boolean inZone(int zoneId) {
		return CGame.GET_CURRENT_STATE() == CGame.STATE_GAMEPLAY && CGame.s_nextState < 0 && CGame.s_ZoneId == zoneId
			&& !CGame.s_isCrossMapPathFinding;
	}

	/**
	 * A tap on the door to Hillfort walks the main character into it; that door asks first
	 * (substate 20), and yes takes it to Hillfort where 2112 puts it, no actor of Riverside
	 * selected; the door back takes it to Riverside unasked. A route to a place in Hillfort (527,
	 * 528) walks to the door, goes through it without asking and on to the place.
	 */
	@Test
	public void walkingIntoTheDoorAndARouteThroughIt() throws Exception {
		CPlayer mc = CGame.s_MainChar;
		assertEquals(1, CGame.s_ZoneId);
		device.tap(640, 240); // the door, 120 right of the character
		framesUntil(() -> CGame.CurSubStateIs(20), 300);
		assertEquals(20, CGame.GetCurSubState());
		assertEquals(2, CGame.s_TransDoor.m_nextZone);
		device.tap(325, 297); // yes
		framesUntil(() -> inZone(2), 300);
		assertTrue(inZone(2));
		assertEquals(360, mc.m_pX);
		assertEquals(240, mc.m_pY);
		CActor sel = CPlayer.s_SelActor; // Rook, met on the way, went with Riverside's actors
		assertTrue(sel == null || sel.m_ZoneId == 2);
		boolean doorShown = false;
		for (int i = 0; i < CGame.s_ActorList_onScreen.size(); i++) {
			doorShown |= CGame.s_ActorList_onScreen.elementAt(i) instanceof CTransDoor;
		}
		assertTrue("the door back is on the map", doorShown);

		device.tap(640, 240); // the door back, 120 right
		framesUntil(() -> inZone(1), 300);
		assertTrue(inZone(1));
		assertEquals(280, mc.m_pX);

		Mission.CheckActivePathFind(2, 0, 300, 360, 0);
		boolean asked = false;
		for (int i = 0; i < 300 && !(inZone(2) && !CPlayer.s_StartFindPath && !mc.IsAutoWalking()); i++) {
			device.frames(1);
			asked |= CGame.CurSubStateIs(20);
		}
		assertFalse(asked);
		assertTrue(inZone(2));
		assertTrue(CGame.is2PointInSameTile(300, 360, mc.m_pX, mc.m_pY));
	}

	/**
	 * The door's question, pushed under the open in-game menu and then under the screen opened
	 * from it, is dropped once the walk has taken her past the door: closing the screen shows
	 * the world, where a tap walks her again.
	 */
	@Test
	public void walkingPastTheDoorUnderTheMenu() throws Exception {
		CPlayer mc = CGame.s_MainChar;
		device.tap(750, 30); // a walk to the upper right, past the door
		framesUntil(mc::IsAutoWalking, 300);
		device.tap(50, 450); // the in-game menu
		framesUntil(() -> CGame.s_TransDoor != null, 300);
		assertTrue(UiFrame.IsInIGM());
		assertTrue(CGame.CurSubStateIs(20));
		device.tap(400, 119); // IGM_CHAR
		device.tap(400, 74); // its first row, the attributes, over the question
		framesUntil(() -> CGame.s_TransDoor == null && !CGame.CurSubStateIs(20), 300);
		device.tap(750, 30); // closes the attributes
		framesUntil(() -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE) && !UiFrame.IsInIGM(), 300);
		assertTrue(CGame.CurSubStateIs(CGame.SUBSTATE_NONE));
		framesUntil(() -> !mc.IsAutoWalking(), 300);
		int x = mc.m_pX;
		device.tap(200, 300);
		framesUntil(() -> mc.m_pX != x, 300);
		assertNotEquals(x, mc.m_pX);
	}

	/** Stopped at the door while the menu was open, she is asked once it closes. */
	@Test
	public void stoppingAtTheDoorUnderTheMenu() throws Exception {
		CPlayer mc = CGame.s_MainChar;
		device.tap(640, 240); // the door
		framesUntil(mc::IsAutoWalking, 300);
		device.tap(50, 450); // the in-game menu
		framesUntil(() -> CGame.s_TransDoor != null && !mc.IsAutoWalking(), 300);
		device.tap(750, 30); // closes the menu
		framesUntil(() -> !UiFrame.IsInIGM(), 300);
		assertTrue(CGame.CurSubStateIs(20));
		assertEquals(2, CGame.s_TransDoor.m_nextZone);
	}
}
