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

/**
 * The auction, entered from a bag item's menu of more actions through the stand-in, whose lots
 * hold one of Ayla's (two iron ore, no bid) and Rook's, the first bid on by Ayla at 150.
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AuctionTest {
	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		device.frames(60);
		device.tap(90, 286);
		device.frames(40);
		device.tap(400, 147);
		device.frames(30);
		device.tap(400, 440);
		device.frames(100);
	}

	@After
	public void tearDown() {
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/** Taps at x, y and runs frames. */
	void tap(int x, int y, int frames) throws Exception {
		device.tap(x, y);
		device.frames(frames);
	}

	/**
	 * The package's sword, its more actions, the auction's menu (which the tap that opened it leaves
	 * open): my lots (2907) list Ayla's ore; its menu cancels it (2909) and the ore is back in the
	 * bag. A bid not above a lot's price is refused.
	 */
	@Test
	public void mySalesCancelledAndALowBidRefused() throws Exception {
		tap(50, 450, 10);
		tap(400, 128, 15);
		tap(400, 141, 15);
		tap(400, 141, 20);
		tap(489, 166, 3);
		tap(489, 166, 10);
		tap(400, 209, 15);
		tap(400, 209, 20);
		tap(400, 164, 20); // the auction's menu, above the forge's entries; my sales selected
		assertTrue(UiFrame.IsInIGM());
		tap(400, 209, 20);
		assertTrue(CGame.CurSubStateIs(62));
		assertEquals(CSocialUi.INFOR_AUCTION_MY_ISSUE, CSocialUi.s_Infor);
		assertEquals(1, CAuction.s_AuctionId.length);
		assertEquals("Iron ore", CAuction.s_AuctionItemName[0]);
		device.shot("target/auction-my-sales.png");

		tap(400, 148, 15);
		tap(400, 254, 15);
		tap(400, 254, 30);
		assertEquals(0, CAuction.s_AuctionId.length);
		assertEquals("Iron ore", CGame.s_MyPackage.GetItem(5).m_Name);
		device.shot("target/auction-cancelled.png");

		CGame.stopMessageBox();
		CGame.s_NetComm.sendAuctionBid(1, 150);
		device.frames(30);
		assertEquals("A bid must be above 150.", CGame.s_messageBoxText);
	}
}
