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
		WorldTest.enterWorld(device);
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
		int[] menu = CSocialUi.s_Menu;
		device.tap(400, 209); // the more actions the server sends
		WorldTest.framesUntil(device, () -> CSocialUi.s_Menu != menu && !CGame.isShowingWait());
		device.tap(400, 164); // the auction's menu, above the forge's entries; my sales selected
		WorldTest.framesUntil(device, UiFrame::IsInIGM);
		assertTrue(UiFrame.IsInIGM());
		int[] lots = CAuction.s_AuctionId;
		device.tap(400, 209);
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(62) && CAuction.s_AuctionId != lots && !CGame.isShowingWait());
		assertTrue(CGame.CurSubStateIs(62));
		assertEquals(CSocialUi.INFOR_AUCTION_MY_ISSUE, CSocialUi.s_Infor);
		assertEquals(1, CAuction.s_AuctionId.length);
		assertEquals("Iron ore", CAuction.s_AuctionItemName[0]);
		device.shot("target/auction-my-sales.png");

		tap(400, 148, 15);
		tap(400, 254, 15);
		device.tap(400, 254);
		WorldTest.framesUntil(device, () -> CAuction.s_AuctionId.length == 0 && CGame.s_MyPackage.GetItem(5) != null);
		assertEquals(0, CAuction.s_AuctionId.length);
		assertEquals("Iron ore", CGame.s_MyPackage.GetItem(5).m_Name);
		device.shot("target/auction-cancelled.png");

		CGame.stopMessageBox();
		CGame.s_NetComm.sendAuctionBid(1, 150);
		WorldTest.framesUntil(device, CGame::isShowingMessageBox);
		assertEquals("A bid must be above 150.", CGame.s_messageBoxText);
	}
}
