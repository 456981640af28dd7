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
public class IgmTest {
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
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/**
	 * The menu soft key opens the in-game menu; a tap selects a row and a second opens it: the
	 * system entry shows its list, the close button goes back to the first list; settings, opened
	 * from the system list, is a layer over the world that its close button takes away. A row
	 * acts when the finger lifts, so no part of its tap reaches the world.
	 */
	@Test
	public void menuOpensItsListsAndSettingsPopsBackToTheWorld() throws Exception {
		assertEquals(CGame.STATE_GAMEPLAY, CGame.GET_CURRENT_STATE());
		device.tap(50, 450);
		WorldTest.framesUntil(device, UiFrame::IsInIGM);
		assertTrue(UiFrame.IsInIGM());
		assertArrayEquals(new int[] { STR_INGAME.IGM_CHAR, STR_INGAME.IGM_PET, STR_INGAME.IGM_SOCIAL,
			STR_INGAME.IGM_MISSION, STR_INGAME.IGM_MAP, STR_INGAME.IGM_SYSTEM }, UiFrame.getMenuNodeList(0));
		device.tap(400, 350); // the last row, system, selected
		WorldTest.framesUntil(device, () -> UiFrame.sMSelList[0] == 5);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
		device.tap(400, 350); // and opened
		WorldTest.framesUntil(device, () -> CGame.s_IgmIndex == 1);
		assertEquals(1, CGame.s_IgmIndex);
		assertEquals(STR_INGAME.IGM_SYSTEM_SETTING, UiFrame.getMenuNodeList(1)[0]);
		device.tap(750, 30); // back to the first list
		WorldTest.framesUntil(device, () -> CGame.s_IgmIndex == 0);
		assertTrue(UiFrame.IsInIGM());
		assertEquals(0, CGame.s_IgmIndex);
		device.tap(400, 350);
		device.frames(2);
		device.tap(400, 170); // settings, the selected first row of the system list
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == 43);
		assertFalse(UiFrame.IsInIGM());
		assertEquals(STR_INGAME.IGM_SYSTEM_SETTING, UiFrame.sDoActionMenuId);
		assertEquals(43, CGame.GetCurSubState());
		assertEquals(CMainMenu.GAME_SETTING, CMainMenu.s_SetType);
		device.tap(750, 30); // the settings' close button
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == CGame.SUBSTATE_NONE);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
		assertEquals(CGame.STATE_GAMEPLAY, CGame.GET_CURRENT_STATE());
		assertFalse(UiFrame.IsInIGM());

		// an entry that only asks the server keeps its whole tap: the world under it does not walk
		int x = CGame.s_MainChar.m_pX;
		int y = CGame.s_MainChar.m_pY;
		device.tap(50, 450);
		device.frames(2);
		device.tap(400, 350);
		device.tap(400, 350);
		device.frames(2);
		device.tap(400, 260); // the system list's third row: out of the physics map
		device.tap(400, 260);
		device.frames(20);
		assertEquals(STR_INGAME.IGM_SYSTEM_ESCAPE_PHY_MAP, UiFrame.sDoActionMenuId);
		assertFalse(UiFrame.IsInIGM());
		assertEquals(x, CGame.s_MainChar.m_pX);
		assertEquals(y, CGame.s_MainChar.m_pY);
	}

	/**
	 * The system list's exit leaves the world for the main menu: the world's actors and the main
	 * character go with it, the game server's link is let go, and entering again makes them anew.
	 */
	@Test
	public void exitLeavesTheWorldForTheMainMenu() throws Exception {
		CPlayer mc = CGame.s_MainChar;
		java.lang.reflect.Field f = StandInServer.class.getDeclaredField("m_connections");
		f.setAccessible(true);
		java.util.Vector links = (java.util.Vector) f.get(server); // the stand-in's open connections
		assertFalse(links.isEmpty());
		device.tap(50, 450);
		device.frames(2);
		device.tap(400, 350);
		device.tap(400, 350); // the system list
		device.frames(2);
		device.tap(400, 305);
		device.tap(400, 305); // exit
		WorldTest.framesUntil(device, () -> CGame.GET_CURRENT_STATE() == CGame.STATE_MAINMENU && CGame.s_MainChar == null
				&& links.isEmpty());
		assertEquals(CGame.STATE_MAINMENU, CGame.GET_CURRENT_STATE());
		assertNull(CGame.s_MainChar);
		assertEquals(0, links.size()); // the game server's link is let go
		assertEquals(0, CActor.s_PlayerList.size());

		WorldTest.enterWorld(device);
		assertNotSame(mc, CGame.s_MainChar);
		assertTrue(CActor.s_PlayerList.contains(CGame.s_MainChar));
	}

	/**
	 * The map list's game guide (2510 10090) opens the server's guide dialog, whose rows are the
	 * recommended activities; a row opens the activity's dialog.
	 */
	@Test
	public void gameGuideListsTheActivities() throws Exception {
		device.tap(50, 450);
		device.frames(3);
		device.tap(400, 305);
		device.tap(400, 305); // the map list
		device.frames(2);
		device.tap(400, 282);
		device.tap(400, 282); // its game guide
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(73));
		assertEquals("Game guide", CGame.m_dialog_name);
		assertEquals("The Wolf Den", CGame.MenuItem[1]);
		device.tap(400, 265);
		device.tap(400, 265); // the Wolf Den's row
		WorldTest.framesUntil(device, () -> !"Game guide".equals(CGame.m_dialog_name));
		assertEquals("The Wolf Den", CGame.m_dialog_name);
		assertTrue(CGame.m_descp_infor.contains("old den"));
	}
}
