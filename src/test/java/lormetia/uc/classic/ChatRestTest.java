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
 * The rest of the chat, played from the launcher through the stand-in server: a private message
 * to a nearby player, the server's system line and system message, and the guide's pop dialog;
 * then the rows of a 45-px menu and the tip of a mission's way.
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ChatRestTest {
	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		CMainMenu.recordChatSet = new byte[9];
		CGame.stopMessageBox();
		CMission.s_CurMisses.removeAllElements();
		CPlayer.s_SelActor = null;
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		until(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_MAINMENU, 300);
		device.tap(90, 286);
		until(() -> Char.getState() == Char.CHOOSE_SERVER, 300);
		device.tap(400, 147);
		until(() -> Char.getState() == Char.CHAR_INIT && Char.m_isGetEnd && !CGame.isShowingWait(), 300);
		device.tap(400, 440);
		until(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_GAMEPLAY && CActor.GetNpcById(7001) != null, 300);
		// what the chat kept from the test before
		CChat.ResetPlayerMsg();
		CChat.ResetQueMsg();
		CChat.s_queTailIndex = new int[7];
		CChat.s_queTailTicker = new int[7];
		CChat.s_showChatMsg = CChat.s_showSysMsg = null;
		CChat.s_tipBarSelected = 0;
	}

	@After
	public void tearDown() {
		CGame.s_isShowGuide = false;
		CGame.s_nextToGoPlace = null;
		CChat.ResetQueMsg();
		CChat.s_showSysMsg = null;
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	void until(BooleanSupplier done, int max) throws Exception {
		for (int i = 0; i < max && !done.getAsBoolean(); i++) {
			device.frames(1);
		}
		device.frames(1);
	}

	/** A tap, then the frames the screen takes to follow it. */
	void tap(int x, int y) throws Exception {
		device.tap(x, y);
		device.frames(3);
	}

	/** The fields of the newest message of a channel: sender id, channel, name, text... */
	static String[] newest(int channel) {
		String m = CChat.GetMsgByIndex(channel, 1);
		return m == null ? null : Utils.SplitStr(m, "^", 11);
	}

	/**
	 * A private message to Corin, from the nearby players' list (his menu's private talk),
	 * reaches him: it comes back into the private channel, and no notice that he is away.
	 */
	@Test
	public void privateMessageToANearbyPlayer() throws Exception {
		tap(50, 450);
		tap(400, 210);
		tap(400, 210); // social
		tap(400, 322);
		tap(400, 322); // the nearby players
		until(() -> CSocialUi.s_PlayerList.size() > 1, 300);
		tap(400, 201);
		tap(400, 201); // Corin: his menu
		until(() -> CSocialUi.s_State == CSocialUi.STATE_MENU, 300);
		assertEquals("Corin", CSocialUi.s_CurSelPlayer.m_Name);
		tap(400, 186);
		tap(400, 186); // private talk
		device.text("psst");
		device.tap(262, 40);
		until(() -> newest(5) != null, 300);
		String[] m = newest(5);
		assertEquals("psst", m[3]);
		assertEquals("Ayla", m[2]);
		device.frames(10);
		assertNull(newest(6));
	}

	/**
	 * The server's system line (1501) rolls over the world; its system message (2508) rolls too
	 * and is kept in the chat's system channel.
	 */
	@Test
	public void systemLineAndSystemMessage() throws Exception {
		server.announce(1501, "The fair opens");
		until(() -> CChat.s_showSysMsg != null, 300);
		assertTrue(CChat.s_showSysMsg.contains("^The fair opens^"));
		assertNull(newest(6));
		server.announce(2508, "Doors close at dusk");
		until(() -> newest(6) != null, 300);
		assertEquals("Doors close at dusk", newest(6)[3]);
		assertTrue(CChat.s_showSysMsg.contains("^Doors close at dusk^"));
	}

	/** The guide's pop dialog (2204) shows over the world until its button is tapped. */
	@Test
	public void popDialogClosedByItsButton() throws Exception {
		server.announce(2204, "Talk to the Elder");
		until(() -> CGame.s_isShowGuide, 300);
		assertEquals("OK", CGame.s_ButtonName);
		tap(400, 60); // the world under it takes no tap
		assertNull(CPlayer.s_SelActor);
		assertTrue(CGame.s_isShowGuide);
		int[] r = CGame.POP_DIALOG_RECT;
		device.tap(400, r[1] + r[3] - 50); // its button
		until(() -> !CGame.s_isShowGuide, 300);
		assertFalse(CGame.s_isShowGuide);
	}

	/** A tap on a row of the skill menu, whose eight rows are 45 px apart, picks that row. */
	@Test
	public void skillMenuRowPickedWhereItIsDrawn() throws Exception {
		tap(50, 455);
		tap(400, 119);
		tap(400, 164);
		tap(400, 164); // the skills
		tap(300, 194);
		if (CTextList.s_State != CTextList.STATE_MENU) {
			tap(300, 194); // Cleave's menu
		}
		until(() -> CTextList.s_State == CTextList.STATE_MENU, 300);
		assertEquals(8, CTextList.s_Menus.length);
		int top = CGame.s_inforBorderMRect[1];
		device.tap(400, top + 6 * 45 + 22); // the seventh row's middle
		until(() -> CTextList.s_MenuIndex == 6, 300);
		assertEquals(6, CTextList.s_MenuIndex);
	}

	/** Talks to an NPC: a tap picks it, a second opens its dialog. */
	void talkTo(int npcId) throws Exception {
		until(() -> !CPlayer.s_StartFindPath && !CGame.s_MainChar.IsAutoWalking(), 300);
		CActor npc = CActor.GetNpcById(npcId);
		int[] at = { (npc._rect[0] + npc._rect[2]) / 2 - CGame.s_cameraX * 2, (npc._rect[1] + npc._rect[3]) / 2 - CGame.s_cameraY * 2 };
		tap(at[0], at[1]);
		device.tap(at[0], at[1]);
		until(() -> CGame.CurSubStateIs(1) && !CGame.isShowingWait(), 300);
		int y = CGame.s_inforBorderMRect[1] + 20;
		tap(400, y);
		device.tap(400, y); // its first row, the mission
		until(() -> CGame.CurSubStateIs(57) && !CGame.isShowingWait(), 300);
	}

	/**
	 * The Elder's mission, done at the smith, shows the tip of the way to its hand-in; handed in,
	 * the mission ends and its tip goes.
	 */
	@Test
	public void nextToGoTipGoesWithItsMission() throws Exception {
		talkTo(7001);
		device.tap(640, 420); // accept
		until(() -> CGame.CurSubStateIs(68), 300);
		tap(400, 240);
		talkTo(7002);
		until(() -> CMission.GetMissById(101).IsComplete() && CGame.s_nextToGoPlace != null, 300);
		assertTrue(CMission.GetMissById(101).IsComplete());
		assertEquals("Smith Hilda", CGame.s_nextToGoPlace.m_PlaceName);
		tap(600, 170); // the first reward
		device.tap(640, 420); // hand in
		until(() -> CMission.GetMissById(101) == null, 300);
		assertNull(CGame.s_nextToGoPlace);
	}
}
