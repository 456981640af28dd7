package lormetia.uc.classic;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import javax.microedition.midlet.MIDlet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import lormetia.uc.Device;
import lormetia.uc.J2meTestRunner;
import server.Peer;
import server.StandInServer;

/**
 * Chat and mail in the world, played from the launcher through the stand-in server: the chat
 * window opens from the in-game menu (social, chat), the mail box from its mail entries.
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ChatMailTest {
	/** Brann, the account's second character. */
	static final int BRANN = 502;

	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		CMainMenu.recordChatSet = new byte[9];
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		until(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_MAINMENU, 60);
		device.tap(90, 286);
		until(() -> Char.getState() == Char.CHOOSE_SERVER, 40);
		device.tap(400, 147);
		until(() -> Char.getState() == Char.CHAR_INIT, 40);
		device.tap(400, 440);
		until(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_GAMEPLAY && CGame.s_MainChar != null, 100);
		// what the chat kept from the test before
		CChat.ResetPlayerMsg();
		CChat.ResetQueMsg();
		CChat.s_tipBarSelectedLast = 0;
	}

	@After
	public void tearDown() {
		CGameBackThread.Close();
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

	/** The in-game menu's soft key, then social and its entry of that row. */
	void social(int row) throws Exception {
		device.tap(50, 447);
		device.tap(400, 210);
		device.tap(400, 210);
		device.tap(400, 142 + 45 * row);
	}

	void openChat() throws Exception {
		social(0);
		assertEquals(49, CGame.GetCurSubState());
	}

	/** Taps the chat's input bar: the input form with its buttons face, item, send, close. */
	void input() throws Exception {
		device.tap(445, 427);
		assertNotEquals(MIDlet.GAME_VIEW_ID, MIDlet.s_CurState);
	}

	/** Sends what the form holds and waits for the server's answer in the chat. */
	void sendInput() throws Exception {
		int n = CChat.s_msgQueEnd[0];
		device.tap(262, 40);
		until(() -> CChat.s_msgQueEnd[0] != n, 20);
		// the chat's cool-down between two messages is the game's rule, not the test's
		CChat.s_sendMsgTimer = 0;
	}

	/** The fields of the newest message of a channel: sender id, channel, name, text, link... */
	static String[] newest(int channel) {
		String m = CChat.GetMsgByIndex(channel, 1);
		return m == null ? null : Utils.SplitStr(m, "^", 11);
	}

	/** Typed into the input form and sent, a message comes back into its channel and the rolling line. */
	@Test
	public void messageComesBackIntoItsChannelAndTheRollingLine() throws Exception {
		openChat();
		input();
		device.text("Hello, Riverside");
		sendInput();
		String[] m = newest(0);
		assertEquals("Hello, Riverside", m[3]);
		assertEquals("Ayla", m[2]);
		assertEquals("2", m[1]); // the form's first channel
		assertArrayEquals(m, newest(2));
		assertEquals(1, CChat.msg_list.length);
		String rolling = CChat.GetMsgByIndex(CChat.s_queMsg[0], CChat.s_queHead[0], CChat.s_queEnd[0], CChat.s_isQueFull[0], 1);
		assertTrue(rolling.contains("Hello, Riverside"));
	}

	/** An empty message is refused by the form and never reaches the server. */
	@Test
	public void emptyMessageIsNotSent() throws Exception {
		openChat();
		input();
		device.text("   ");
		device.tap(262, 40);
		device.frames(10);
		assertNotEquals("the form stays", MIDlet.GAME_VIEW_ID, MIDlet.s_CurState);
		device.tap(322, 40); // close
		device.frames(10);
		assertEquals(MIDlet.GAME_VIEW_ID, MIDlet.s_CurState);
		assertNull(newest(0));
	}

	/** A face and a bag item put into a message by the form's buttons come back in it. */
	@Test
	public void faceAndItemLinkInAMessage() throws Exception {
		openChat();
		input();
		device.tap(55, 40); // face
		assertEquals(50, CGame.GetCurSubState());
		device.tap(400, 200); // the fifth face, then again to take it
		device.tap(400, 200);
		assertEquals("/04", CChat.s_uiTempMsg);
		device.tap(172, 40); // item
		assertEquals(51, CGame.GetCurSubState());
		device.tap(60, 110); // the first cell of the bag, then again to take it
		device.tap(60, 110);
		device.frames(2);
		device.text("/04/-1 for you");
		sendInput();
		String[] m = newest(0);
		assertEquals("/04/-1 for you", m[3]);
		assertEquals("Healing draught", m[8]);
		assertEquals("1", m[9]); // its definition, which PaintMsgItem draws as the icon
		assertEquals(49, CGame.GetCurSubState());
	}

	/**
	 * A private message, from the menu of another character's message, reaches that character
	 * and comes back into the private channel.
	 */
	@Test
	public void privateMessageToAnotherCharacter() throws Exception {
		Peer brann = Peer.enter(server, BRANN);
		brann.say(2, 0, "hi Ayla^-1^-1^-1^0^^-1");
		until(() -> newest(0) != null, 20);
		openChat();
		device.tap(400, 95); // Brann's message: its menu
		device.tap(400, 255); // private talk, then again to open it
		device.tap(400, 255);
		device.text("psst");
		sendInput();
		assertEquals(5, CChat.s_tipBarSelected);
		String[] m = newest(5);
		assertEquals("psst", m[3]);
		assertEquals("5", m[1]);
		assertTrue(brann.heard().startsWith("hi Ayla"));
		assertTrue(brann.heard().startsWith("psst"));
		brann.close();
	}
}
