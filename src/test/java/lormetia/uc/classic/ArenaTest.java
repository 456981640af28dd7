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

/**
 * In the world through the stand-in server: the arena, opened from the Elder's script dialog,
 * its queue, the fight it matches and plays, the recorded fight played again; the weather of
 * the zone behind the door.
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ArenaTest {
	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		CGame.endWait();
		CPlayer.s_SelActor = null;
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		WorldTest.enterWorld(device);
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_GAMEPLAY && CActor.GetNpcById(7001) != null);
		device.frames(2);
	}

	@After
	public void tearDown() {
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			device.frames(1);
		}
		assertTrue(done.getAsBoolean());
	}

	/** A tap that picks, then a tap on the picked row or NPC that carries it out. */
	void twice(int x, int y, BooleanSupplier done) throws Exception {
		device.tap(x, y);
		device.frames(3);
		device.tap(x, y);
		waitFor(() -> !CGame.isShowingWait() && done.getAsBoolean());
		device.frames(1);
	}

	/** The Elder, his "Tell me about this place", his script dialog's "The arena": the arena's fields. */
	void openArena() throws Exception {
		twice(640, 120, () -> CGame.CurSubStateIs(1));
		twice(400, 285, () -> CGame.CurSubStateIs(73));
		twice(400, 284, () -> CGame.CurSubStateIs(83) && "5".equals(CGame.s_ArenaInfor[2]));
	}

	/** The field's row and its Join: the character waits in the queue until the fight comes. */
	void join() throws Exception {
		device.tap(400, 137);
		waitFor(() -> CTextList.s_State == CTextList.STATE_MENU);
		assertEquals(CTextList.STATE_MENU, CTextList.s_State);
		device.tap(400, 210);
		waitFor(() -> "0:2".equals(CGame.s_ArenaInfor[1]));
		waitFor(() -> CGame.CurSubStateIs(CGame.SUBSTATE_ARENA_VIDEO));
	}

	/**
	 * The arena's fields (list 20) and the character's state there; joining queues her, the
	 * stand-in matches her against Brann and the fight plays blow by blow to her win; a tap
	 * closes it, her fights fewer by one.
	 */
	@Test
	public void joiningTheQueuePlaysTheMatchToItsResult() throws Exception {
		openArena();
		assertEquals(CTextList.ContestList, CTextList.s_TypeId);
		assertEquals(0, CGame.s_AreaneSubstate);
		join();
		assertArrayEquals(new String[] { "Ayla", "Brann" }, CGame.s_arenaPlayerName);
		assertArrayEquals(new int[] { 860, 320 }, CGame.s_arenaPlayerMaxHp);
		waitFor(() -> CGame.s_arenaVideoIndex > 0 && CGame.s_arenaVideoIndex < CGame.s_arenaVideo.length);
		assertTrue(CGame.s_arenaPlayerHp[1] < 320);
		waitFor(() -> CGame.s_arenaResultAnim != null);
		assertEquals(0, CGame.s_arenaPlayerHp[1]);
		assertEquals(720, CGame.s_arenaPlayerHp[0]);
		assertEquals(SPR_UIY.ANIM_WIN_TIANIXIAWUSHANG, CGame.s_arenaResultAnim.m_anim);
		device.tap(400, 300);
		waitFor(() -> CGame.CurSubStateIs(83) && !CGame.isShowingWait() && "4".equals(CGame.s_ArenaInfor[2]));
		assertTrue(CGame.CurSubStateIs(83));
		assertEquals("4", CGame.s_ArenaInfor[2]);
	}

	/**
	 * After a fight the record's tab shows it (20002), and the fights' tab lists it (21): its
	 * Watch plays it again from the start, both sides whole; the close button leaves it before
	 * its end.
	 */
	@Test
	public void theRecordedFightPlaysAgain() throws Exception {
		openArena();
		join();
		waitFor(() -> CGame.s_arenaResultAnim != null);
		device.tap(400, 300);
		waitFor(() -> CGame.CurSubStateIs(83) && !CGame.isShowingWait());
		device.tap(60, 213); // the record
		waitFor(() -> !CGame.isShowingWait() && CGame.s_AreaneSubstate == 1);
		assertEquals("1", CGame.s_Arena_Result[4]); // won
		assertEquals("Ayla", CGame.s_Arena_Result[9]);
		device.tap(60, 278); // the fights
		waitFor(() -> !CGame.isShowingWait() && CGame.s_AreaneSubstate == 2);
		assertEquals("Brann", ((CTextList.CList) CTextList.s_List.elementAt(0)).m_Content[0]);
		device.tap(400, 137);
		device.frames(3);
		device.tap(400, 210); // Watch
		waitFor(() -> CGame.CurSubStateIs(CGame.SUBSTATE_ARENA_VIDEO));
		assertArrayEquals(new int[] { 860, 320 }, CGame.s_arenaPlayerHp);
		assertNull(CGame.s_arenaResultAnim);
		device.tap(750, 30);
		waitFor(() -> CGame.CurSubStateIs(83));
		assertTrue(CGame.CurSubStateIs(83));
	}

	/** Through the door to Hillfort, whose zone flags (521) bring snow: flakes over its world. */
	@Test
	public void snowFallsInHillfort() throws Exception {
		assertFalse(CGame.IsZoneFlagHas(CGame.ZONE_FLAG_SNOW));
		device.tap(640, 240);
		waitFor(() -> CGame.CurSubStateIs(20));
		device.tap(325, 297);
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_GAMEPLAY && CGame.s_nextState < 0 && CGame.s_ZoneId == 2);
		device.frames(5);
		assertTrue(CGame.IsZoneFlagHas(CGame.ZONE_FLAG_SNOW));
		assertFalse(CGame.IsZoneFlagHas(CGame.ZONE_FLAG_RAIN));
		// the flakes move: white points that were not there a frame before
		android.graphics.Bitmap before = device.screen();
		device.frames(1);
		android.graphics.Bitmap after = device.screen();
		int moved = 0;
		for (int y = 100; y < 380; y++) {
			for (int x = 300; x < 700; x++) {
				moved += (after.getPixel(x, y) & 0xFFFFFF) == 0xFFFFFF && before.getPixel(x, y) != after.getPixel(x, y) ? 1 : 0;
			}
		}
		assertTrue(moved > 0);
	}
}
