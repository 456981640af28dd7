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
		CGame.stopMessageBox();
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		until(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_MAINMENU, 300);
		device.tap(90, 286);
		until(() -> Char.getState() == Char.CHOOSE_SERVER, 300);
		device.tap(400, 147);
		until(() -> Char.getState() == Char.CHAR_INIT, 300);
		device.tap(400, 440);
		until(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_GAMEPLAY && CGame.s_MainChar != null, 300);
		// what the chat kept from the test before
		CChat.ResetPlayerMsg();
		CChat.ResetQueMsg();
		CChat.s_queTailIndex = new int[7];
		CChat.s_queTailTicker = new int[7];
		CChat.s_showChatMsg = CChat.s_showSysMsg = null;
		CChat.s_showSysInPlay = null;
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
		device.tap(400, 97 + 45 * row);
		if (row > 0) {
			device.tap(400, 97 + 45 * row);
		}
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
		until(() -> CChat.s_msgQueEnd[0] != n, 300);
		// the chat's cool-down between two messages is the game's rule, not the test's
		CChat.s_sendMsgTimer = 0;
	}

	/** The fields of the newest message of a channel: sender id, channel, name, text, link... */
	static String[] newest(int channel) {
		String m = CChat.GetMsgByIndex(channel, 1);
		return m == null ? null : Utils.SplitStr(m, "^", 11);
	}

	/**
	 * Typed into the input form and sent, a message comes back into its channel; in the world, one
	 * that comes rolls over the HUD.
	 */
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
		device.tap(750, 30); // back in the world, a message that comes rolls over the HUD
		Peer brann = Peer.enter(server, BRANN);
		brann.say(2, 0, "hi Ayla^-1^-1^-1^0^^-1");
		until(() -> CChat.s_showChatMsg != null, 300);
		assertTrue(CChat.s_showChatMsg.contains("^Brann^hi Ayla^"));
		brann.close();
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
		until(() -> MIDlet.s_CurState == MIDlet.GAME_VIEW_ID, 300);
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
		until(() -> newest(0) != null, 300);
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

	/**
	 * Brann speaks and leaves the world; a private message to him then brings the server's notice
	 * that he is away, kept in the system channel. The chat is left on that tab.
	 */
	void awayNotice() throws Exception {
		Peer brann = Peer.enter(server, BRANN);
		brann.say(2, 0, "hi Ayla^-1^-1^-1^0^^-1");
		until(() -> newest(0) != null, 300);
		brann.close();
		openChat();
		device.tap(400, 95); // Brann's message: its menu
		device.tap(400, 255); // private talk, then again to open it
		device.tap(400, 255);
		device.text("still there?");
		sendInput();
		until(() -> newest(6) != null, 300);
		device.tap(60, 416); // the system tab
	}

	/** A system message (2508) is kept in the system channel. */
	@Test
	public void systemMessageInTheSystemChannel() throws Exception {
		awayNotice();
		assertEquals("Brann is not in the world", newest(6)[3]);
		assertEquals(6, CChat.s_tipBarSelected);
		assertEquals(1, CChat.msg_list.length);
	}

	/** The chat settings, saved from the system tab's menu, reach the server, which applies them. */
	@Test
	public void chatSettingsSavedAndApplied() throws Exception {
		awayNotice();
		device.tap(400, 95); // the notice: the menu of settings
		device.tap(400, 240);
		assertEquals(4, CChat.s_SubStateInChat);
		device.tap(420, 171); // the second switch (channel 2), then again to turn it
		device.tap(420, 171);
		assertEquals(1, CMainMenu.recordChatSet[2]);
		device.tap(50, 447); // the left soft key saves
		assertEquals(CGame.getNString(STR_INGAME.SAVE_SUCCESS), CGame.s_messageBoxText);
		assertEquals(0, CChat.s_SubStateInChat);
		device.tap(400, 240);
		input();
		device.text("anyone?");
		device.tap(262, 40);
		device.frames(20);
		assertEquals("sent", "anyone?", CChat.GetMsgByIndex(CChat.s_queMsg[2], CChat.s_queHead[2], CChat.s_queEnd[2], CChat.s_isQueFull[2], 1));
		assertEquals("channel 2 is closed to Ayla now", "hi Ayla", newest(2)[3]);
	}

	/**
	 * The server's tip over the head (649) whose text ends in a caret is shown with its text; typed
	 * text holds no caret, which the input form refuses.
	 */
	@Test
	public void headTipEndingInACaretIsShown() throws Exception {
		int boxes = CPopBox.s_List.size();
		server.announce(649, "Watch the wolves^");
		until(() -> CPopBox.s_List.size() > boxes, 300);
		assertEquals(boxes + 1, CPopBox.s_List.size());
		assertEquals("Watch the wolves^", ((CPopBox) CPopBox.s_List.lastElement()).m_Text);
	}

	/** A field of the mail form: a tap selects it, a second opens its input form. */
	void field(int x, int y, String text) throws Exception {
		device.tap(x, y);
		device.tap(x, y);
		device.text(text);
		device.tap(28, 40); // the form's confirm
	}

	/** From the in-game menu (social, mail, new mail): a mail with 100 gold, and the bag's sword. */
	void mail(String to, boolean sword) throws Exception {
		social(1);
		device.tap(400, 187);
		assertEquals(63, CGame.GetCurSubState());
		field(591, 95, to);
		field(400, 220, "Take this sword");
		field(466, 415, "100");
		if (sword) {
			device.tap(400, 350); // the attachment
			device.tap(400, 350);
			assertEquals(51, CGame.GetCurSubState());
			device.tap(191, 109); // the bag's third cell, then again to take it
			device.tap(191, 109);
			assertEquals(63, CGame.GetCurSubState());
		}
		device.tap(665, 90); // send
		until(() -> !CGame.isShowingWait(), 300);
	}

	/** From the in-game menu (social, mail, mail box): the box the server lists. */
	void openBox() throws Exception {
		social(1);
		device.tap(400, 232);
		device.tap(400, 232);
		until(() -> CGame.GetCurSubState() == 64, 300);
	}

	/** A mail written to another character, with money and an item, leaves both with it. */
	@Test
	public void mailWrittenAndSentWithMoneyAndAnItem() throws Exception {
		mail("Brann", true);
		assertEquals(CGame.getNString(STR_INGAME.MAIL_SEND_SUCCESS), CGame.s_messageBoxText);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
		assertEquals(1400, CPlayer.s_Gold);
		assertNull(CGame.s_MyPackage.GetItem(2));
		assertFalse("not Ayla's", CMail.havaNewMail);
		device.tap(400, 240);
		social(1);
		device.tap(400, 277); // the sent box
		device.tap(400, 277);
		until(() -> CGame.GetCurSubState() == 79, 300);
		assertEquals(1, CMail.mailList.size());
		assertTrue(((String) CMail.mailList.elementAt(0)).contains("^Ayla^Take this sw"));
	}

	/** A mail to a name that is no character is refused by the server, and costs nothing. */
	@Test
	public void mailToNobodyIsRefused() throws Exception {
		mail("Nobody", false);
		assertEquals(CGame.getNString(STR_INGAME.NO_RECEIVE_PERSON), CGame.s_messageBoxText);
		assertEquals(1500, CPlayer.s_Gold);
	}

	/** A bound item is refused as an attachment. */
	@Test
	public void boundItemIsRefusedAsAttachment() throws Exception {
		social(1);
		device.tap(400, 187);
		device.tap(400, 350);
		device.tap(400, 350);
		assertTrue(CGame.s_MyPackage.GetItem(3).m_IsBind == 1);
		device.tap(257, 109); // the bound token, then again to take it
		device.tap(257, 109);
		assertEquals(CGame.getNString(STR_INGAME.BIND_THING_NO_SEND), CGame.s_messageBoxText);
		assertEquals(-1, CChat.insertStfItemPos);
		assertEquals(51, CGame.GetCurSubState());
	}

	/** The new-mail notice comes with a mail to the character, and the box lists it. */
	@Test
	public void mailBoxListedAfterTheNewMailNotice() throws Exception {
		mail("Ayla", true);
		assertTrue(CMail.havaNewMail);
		device.tap(400, 240);
		openBox();
		assertFalse(CMail.havaNewMail);
		assertEquals(1, CMail.mailList.size());
		String[] m = Utils.SplitStr((String) CMail.mailList.elementAt(0), "^", 5);
		assertEquals("Ayla", m[2]);
		assertEquals("Take this sw", m[3]);
		assertEquals("7", m[4]); // unread, an item, money
	}

	/** A mail opened from the box shows its text, money and item; its attachment is then taken. */
	@Test
	public void mailOpenedAndItsAttachmentTaken() throws Exception {
		mail("Ayla", true);
		device.tap(400, 240);
		openBox();
		device.tap(300, 130); // the mail: its menu
		device.tap(400, 120); // open
		until(() -> CMail.mail_tab_sel == 2, 300);
		assertEquals("^xTake this sword^t", CMail.openMailMsg);
		until(() -> CGame.s_TotalPage == 1, 30); // the text is one line: one page
		assertEquals(1, CGame.s_TotalPage);
		assertEquals(100, CMail.openMailGold);
		assertEquals("Short sword", CMail.openMailAttItem.m_Name);
		device.tap(400, 200); // its menu
		device.tap(400, 231); // take the attachment, then again to confirm
		device.tap(400, 231);
		until(() -> !CGame.isShowingWait(), 300);
		assertEquals(CGame.getNString(STR_INGAME.APPENDIX_GET_SUCCESS), CGame.s_messageBoxText);
		assertEquals(0, CMail.openMailAttNum);
		assertEquals(1500, CPlayer.s_Gold);
		assertEquals("Short sword", CGame.s_MyPackage.GetItem(2).m_Name);
	}

	/** One mail deleted from the box, then all of them. */
	@Test
	public void mailDeletedThenAllDeleted() throws Exception {
		mail("Ayla", false);
		device.tap(400, 240);
		mail("Ayla", true);
		device.tap(400, 240);
		openBox();
		assertEquals(2, CMail.mailList.size());
		device.tap(300, 130); // the first mail: its menu
		device.tap(400, 255); // delete, then again to take it
		device.tap(400, 255);
		device.tap(323, 270); // yes
		until(() -> CMail.mailList.size() == 1, 300);
		assertEquals(CGame.getNString(STR_INGAME.MAIL_DEL), CGame.s_messageBoxText);
		device.tap(400, 240);
		device.tap(300, 130);
		device.tap(400, 300); // delete all, then again to take it
		device.tap(400, 300);
		device.tap(323, 270);
		until(() -> CMail.mailList.isEmpty() && !CGame.isShowingWait(), 300);
		assertEquals(CGame.getNString(STR_INGAME.MAIL_ALL_DEL), CGame.s_messageBoxText);
		assertEquals(64, CGame.GetCurSubState());
	}
}
