package lormetia.uc.classic;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Graphics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import lormetia.uc.Device;
import lormetia.uc.J2meTestRunner;
import server.StandInServer;

/**
 * From the main menu through the stand-in server: sign-in and the server list, the character
 * list of the picked server, creating a character with a typed name and deleting one, and what
 * the player sees when the server refuses the login or the code refuses a name.
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LoginTest {
	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		// the game keeps its state in statics, which outlive a test
		CMidlet.s_game = null;
		Char.chooseID5 = 0;
		Login.StopConnect();
		CGame.stopMessageBox();
		CGame.endWait();
		CMainMenuTest.freshMenu();
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_MAINMENU);
	}

	@After
	public void tearDown() {
		Login.StopConnect();
		server.close();
	}

	void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			device.frames(1);
		}
		assertTrue(done.getAsBoolean());
	}

	/** "Enter game" on the main menu, up to the server list. */
	void signIn() throws InterruptedException {
		device.tap(90, 287);
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_CHAR && Char.getState() == Char.CHOOSE_SERVER);
	}

	/** Picks the first server, up to its character list. */
	void pickServer() throws InterruptedException {
		signIn();
		device.tap(300, 147);
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_CHAR && Char.getState() == Char.CHAR_INIT && Char.m_isGetEnd && !CGame.isShowingWait());
	}

	/** The empty third slot, then the create button, up to the create screen's name box. */
	void openNameForm() throws InterruptedException {
		pickServer();
		device.tap(640, 240);
		device.tap(400, 440);
		waitFor(() -> Char.getState() == Char.CHAR_CREATE && !CGame.isShowingWait());
		device.tap(400, 376);
		device.tap(400, 376);
		waitFor(() -> !CGame.s_is_display);
	}

	@Test
	public void signInShowsServerList() throws Exception {
		signIn();
		assertNull("the login connection is let go", CGame.s_NetComm);
		Char.CharServer s = (Char.CharServer) CGame.GameServerList.elementAt(0);
		assertEquals("127.0.0.1", s.m_host);
		assertEquals(server.gamePort(), s.m_port);
	}

	@Test
	public void pickedServerShowsCharacterList() throws Exception {
		pickServer();
		assertEquals("Ayla", Char.m_charData[0].m_Name);
		assertEquals("Brann", Char.m_charData[1].m_Name);
		assertEquals(-1, Char.m_charData[2].m_CharId);
		// and the list draws
		Char.paint(new Graphics(Bitmap.createBitmap(800, 480, Bitmap.Config.RGB_565)));
	}

	@Test
	public void characterCreatedWithTypedName() throws Exception {
		openNameForm();
		device.text("Nova");
		device.tap(28, 40);
		assertEquals("Nova", Char.s_InputName);
		device.tap(400, 440);
		waitFor(() -> "Nova".equals(Char.m_charData[2].m_Name));
		assertNotEquals(-1, Char.m_charData[2].m_CharId);
		assertSame("the new character enters the world", Char.m_charData[2], CGame.s_MainChar);
	}

	@Test
	public void characterDeleted() throws Exception {
		pickServer();
		device.tap(154, 240);
		device.tap(400, 231);
		device.tap(400, 231);
		assertEquals(Char.CHAR_ISDELETE, Char.getState());
		device.tap(335, 297);
		waitFor(() -> Char.getState() == Char.CHAR_INIT && Char.m_isGetEnd && !CGame.isShowingWait());
		for (int i = 0; i < 3; i++) {
			assertNotEquals("Ayla", Char.m_charData[i].m_Name);
		}
		assertEquals("Brann", Char.m_charData[1].m_Name);
	}

	/** The version check, a lower row of the main menu reached by a drag: up to date. */
	@Test
	public void versionCheckSaysUpToDate() throws Exception {
		device.drag(90, 440, 90, 40);
		device.frames(30);
		device.tap(90, 266 + 46 + 23);
		device.tap(90, 266 + 46 + 23);
		waitFor(() -> CGame.isShowingMessageBox());
		assertEquals(CGame.getNString(1272), CGame.s_messageBoxText);
	}

	@Test
	public void refusedLoginShowsItsMessage() throws Exception {
		server.refuseLogins("Closed for upkeep");
		device.tap(90, 287);
		waitFor(() -> CGame.isShowingMessageBox());
		assertTrue(CGame.s_messageBoxText.contains("Closed for upkeep"));
		assertEquals(CGame.STATE_MAINMENU, CGame.GET_CURRENT_STATE());
		assertFalse(CGame.isShowingWait());
	}

	@Test
	public void refusedNamesShowTheirMessage() throws Exception {
		openNameForm();
		// an empty name: the form says so and stays
		device.tap(28, 40);
		assertEquals(CGame.getNString(650), ShadowToast.getTextOfLatestToast());
		assertFalse(CGame.s_is_display);
		// a name with a space: the create screen says so and drops it
		device.text("a b");
		device.tap(28, 40);
		waitFor(() -> CGame.isShowingMessageBox());
		assertTrue(CGame.isShowingMessageBox());
		assertEquals(CGame.getNString(0x121), CGame.s_messageBoxText);
		assertNull(Char.s_InputName);
	}
}
