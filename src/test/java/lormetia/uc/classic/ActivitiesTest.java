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
public class ActivitiesTest {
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

	/** Runs frames until the world (its zone loaded) shows the substate, at most 300. */
	void waitFor(int substate) throws Exception {
		for (int i = 0; i < 300 && (CGame.GET_CURRENT_STATE() != CGame.STATE_GAMEPLAY || CGame.GetCurSubState() != substate
			|| CGame.isShowingWait()); i++) {
			device.frames(1);
		}
	}

	/**
	 * The ranks entry of the character list asks for the server's rank lists: the first shows,
	 * highest first; its tab's neighbour shows the other list; the close button goes back.
	 */
	@Test
	public void ranksShowTheServersLists() throws Exception {
		device.tap(50, 450);
		WorldTest.framesUntil(device, UiFrame::IsInIGM);
		device.tap(400, 125); // the character list
		device.tap(400, 125);
		WorldTest.framesUntil(device, () -> CGame.s_IgmIndex == 1);
		device.tap(400, 366); // its last row: ranks
		device.tap(400, 366);
		waitFor(CGame.SUBSTATE_RANK);
		assertEquals(CGame.SUBSTATE_RANK, CGame.GetCurSubState());
		assertArrayEquals(new String[] { "Level", "Wealth" }, CGame.s_RankMenuStr);
		assertArrayEquals(new String[] { "Ayla", "Brann" }, CGame.s_RankName);
		assertArrayEquals(new int[] { 12, 5 }, CGame.s_RankMainValue);
		assertArrayEquals(new int[] { 340, 80 }, CGame.s_RankData);
		int[] levels = CGame.s_RankMainValue;
		device.tap(86, 158); // the second tab
		WorldTest.framesUntil(device, () -> CGame.s_RankMainValue != levels);
		waitFor(CGame.SUBSTATE_RANK);
		assertEquals(1, CGame.s_IgmIndex);
		assertArrayEquals(new int[] { 1500, 200 }, CGame.s_RankMainValue);
		assertArrayEquals(new int[] { -1, -1 }, CGame.s_RankData);
		device.tap(750, 30);
		waitFor(CGame.SUBSTATE_NONE);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
	}

	/**
	 * The dungeon's door above Ayla asks its levels: one above her level is refused, one she has
	 * takes her into the dungeon, which the in-game menu leaves; another level while the first is
	 * under way asks to give that up first, and then enters.
	 */
	@Test
	public void dungeonLevelsEnterLeaveAndGiveUp() throws Exception {
		device.tap(520, 60); // walk into the dungeon's door
		waitFor(28);
		assertEquals(3, CGame.duplicateLevelNum);
		assertEquals(CGame.DUP_MENU, CGame.duplicateState);
		device.tap(400, 324); // Den depths, level 20
		WorldTest.framesUntil(device, () -> CGame.duplicateErrUnLevel && !CGame.isShowingWait());
		assertTrue(CGame.duplicateErrUnLevel);
		assertEquals(CGame.DUP_ERROR, CGame.duplicateState);
		device.tap(400, 284); // back to the levels
		device.frames(2);
		device.tap(400, 244); // Den mouth, level 5
		waitFor(CGame.SUBSTATE_NONE);
		for (int i = 0; i < 300 && !CGame.inDuplicate; i++) {
			device.frames(1);
		}
		assertTrue(CGame.inDuplicate);
		assertEquals(3, CGame.s_ZoneId);

		device.tap(50, 450);
		device.frames(2);
		device.tap(400, 366); // the menu's last row: leave the dungeon
		device.tap(400, 366);
		waitFor(28);
		assertEquals(CGame.DUP_LEAVE, CGame.duplicateState);
		device.tap(400, 264); // yes
		for (int i = 0; i < 300 && CGame.s_ZoneId != 1; i++) {
			device.frames(1);
		}
		waitFor(CGame.SUBSTATE_NONE);
		assertFalse(CGame.inDuplicate);
		assertEquals(0, CGame.duplicateLevelNum);

		device.tap(400, 120); // the door again, above her
		waitFor(28);
		device.tap(400, 284); // Den hall, while Den mouth is under way
		WorldTest.framesUntil(device, () -> CGame.duplicateErrOngoing && !CGame.isShowingWait());
		assertTrue(CGame.duplicateErrOngoing);
		device.tap(400, 264); // give it up
		WorldTest.framesUntil(device, () -> CGame.duplicateErrDelSucc && !CGame.isShowingWait());
		assertTrue(CGame.duplicateErrDelSucc);
		device.tap(400, 284);
		device.frames(2);
		device.tap(400, 284); // Den hall
		for (int i = 0; i < 300 && !CGame.inDuplicate; i++) {
			device.frames(1);
		}
		assertTrue(CGame.inDuplicate);
	}

	/**
	 * A battle the server opens is joined from its question: the character is taken to the
	 * battlefield, where the battle starts, then counted; a tap on the count takes her back. Out
	 * of a battle, the server's call to leave it asks nothing.
	 */
	@Test
	public void battlefieldEnteredCountedAndLeft() throws Exception {
		server.openBattle();
		for (int i = 0; i < 300 && !CGame.isInPopMenu(); i++) {
			device.frames(1);
		}
		device.tap(400, 264); // yes
		for (int i = 0; i < 300 && !CGame.IsInBattleZone(); i++) {
			device.frames(1);
		}
		assertTrue(CGame.IsInBattleZone());
		waitFor(29);
		assertEquals(29, CGame.GetCurSubState());
		assertEquals("Battle of the ford", CGame.sBattleTileStr);
		assertArrayEquals(new int[] { 3, 1 }, CGame.sBattleEndValuePerson);
		device.tap(400, 364); // yes
		for (int i = 0; i < 300 && CGame.s_ZoneId != 1; i++) {
			device.frames(1);
		}
		waitFor(CGame.SUBSTATE_NONE);
		assertEquals(1, CGame.s_ZoneId);
		assertFalse(CGame.IsInBattleZone());

		CGame.quitBattle();
		assertFalse(CGame.isShowingWait());
	}
}
