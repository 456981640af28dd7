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
public class NavigationTest {
	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		WorldTest.enterWorld(device);
	}

	@After
	public void tearDown() {
		UiFrame.isInIGM = false;
		CMainMenu.s_gameSettingTable.remove(new Integer(CMainMenu.SET_SHAKE));
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	void openNavigation() throws Exception {
		device.tap(50, 450);
		device.frames(2);
		device.tap(400, 305);
		device.tap(400, 305); // the map list
		device.frames(2);
		device.tap(400, 237);
		device.tap(400, 237); // its second row, the navigation
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == 61);
	}

	/**
	 * The map list's navigation lists the zone's doors (then its NPCs); its close button goes
	 * back to the world, and its door row's find-way walks the character into the door, which
	 * asks before it takes her through.
	 */
	@Test
	public void navigationWalksToTheChosenDoor() throws Exception {
		openNavigation();
		assertEquals(61, CGame.GetCurSubState());
		assertEquals(Mission.MISSION_GUIDE, Mission.getState());
		assertEquals(2, CMission.s_CurMapTransPos.size()); // the doors to Hillfort and to the dungeon
		device.tap(750, 30); // the close button
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == CGame.SUBSTATE_NONE);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());

		openNavigation();
		device.tap(400, 125); // the door's row: the find-way menu
		WorldTest.framesUntil(device, () -> Mission.getState() == Mission.MISSION_SEND);
		assertEquals(Mission.MISSION_SEND, Mission.getState());
		device.tap(400, 186); // its first entry, find the way, selected
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == CGame.SUBSTATE_NONE);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
		assertTrue(CPlayer.s_StartFindPath);
		for (int i = 0; i < 300 && CGame.GetCurSubState() != 20; i++) {
			device.frames(1);
		}
		assertEquals(20, CGame.GetCurSubState());
	}

	/**
	 * An NPC's row in the navigation opens its menu, whose SEND_TWO, while no mission is chosen
	 * from the mission list, is refused with NOT_SEND, back in the navigation.
	 */
	@Test
	public void navigationSendToAnNpcWithNoMissionChosenIsRefused() throws Exception {
		Mission.s_CurSelMiss = null; // the mission list not opened
		openNavigation();
		device.tap(400, 205);
		device.tap(400, 205); // the Elder's row: its menu
		WorldTest.framesUntil(device, () -> Mission.getState() == Mission.MISSION_SEND);
		device.tap(400, 231);
		device.tap(400, 231); // SEND_TWO
		WorldTest.framesUntil(device, () -> CGame.isShowingMessageBox());
		assertEquals(CGame.getNString(STR_INGAME.NOT_SEND), CGame.s_messageBoxText);
		assertEquals(Mission.MISSION_GUIDE, Mission.getState());
		CGame.stopMessageBox();
	}

	/**
	 * The world map's second area, Hillfort's, and its SEND_TWO fly the character there (600,
	 * answered with the zone, 521, which ends the wait); a step away, the system list's
	 * ESCAPE_PHY_MAP (1265) puts her back at the zone's start (605).
	 */
	@Test
	public void worldMapFliesToTheOtherZoneAndEscapeGoesBackToItsStart() throws Exception {
		CPlayer mc = CGame.s_MainChar;
		device.tap(50, 450);
		device.frames(2);
		device.tap(400, 305);
		device.tap(400, 305); // the map list
		device.frames(2);
		device.tap(400, 192);
		device.tap(400, 192); // the world map
		device.frames(5);
		device.tap(196, 113); // Hillfort's area
		device.frames(2);
		device.tap(690, 420); // SEND_TWO
		WorldTest.framesUntil(device, () -> CGame.s_ZoneId == 2 && CGame.GET_CURRENT_STATE() == CGame.STATE_GAMEPLAY && CGame.s_nextState < 0);
		assertEquals(2, CGame.s_ZoneId);
		assertFalse(CGame.isShowingWait());
		assertEquals(360, mc.m_pX);

		device.tap(150, 315); // a step right, which the server hears (602)
		WorldTest.framesUntil(device, () -> mc.m_pX > 360 && !mc.IsAutoWalking() && CGame.s_MainCharServerPos[0] == mc.m_pX);
		device.frames(3);
		device.tap(50, 450);
		device.frames(2);
		device.tap(400, 350);
		device.tap(400, 350); // the system list
		device.frames(2);
		device.tap(400, 260);
		device.tap(400, 260); // ESCAPE_PHY_MAP
		WorldTest.framesUntil(device, () -> mc.m_pX == 360);
		assertEquals(360, mc.m_pX);
		assertEquals(240, mc.m_pY);
	}

	/**
	 * The shake effect moves the world for a few frames, one way then the other, and only it:
	 * the camera is where it was once the world is drawn. With the shaking option closed nothing
	 * shakes.
	 */
	@Test
	public void shakeEffectMovesTheWorldForAFewFrames() throws Exception {
		int cameraX = CGame.s_cameraX;
		CGame.s_MainChar.EffectAdd(CActor.EFFECT_ID_SHAKE_SCREEN);
		device.frames(1);
		assertEquals(1, CGame.s_shakeX);
		assertEquals(cameraX, CGame.s_cameraX);
		device.frames(1);
		assertEquals(-1, CGame.s_shakeY);
		device.frames(3);
		assertEquals(0, CGame.s_shakeX);
		assertEquals(0, CGame.s_shakeY);

		CMainMenu.setGameSettingOption(CMainMenu.SET_SHAKE, 0);
		CGame.s_MainChar.EffectAdd(CActor.EFFECT_ID_SHAKE_SCREEN);
		device.frames(1);
		assertEquals(0, CGame.s_shakeX);
	}
}
