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
 * The function rows that an NPC's dialog gets by its type (607): the stand-in's trader opens the
 * shop, its depot keeper the depot and its auctioneer the auction, each through the README's taps.
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class NpcRowsTest {
	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		CGame.stopMessageBox();
		CGame.endWait();
		CPlayer.s_SelActor = null;
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_MAINMENU);
		device.tap(90, 286);
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_CHAR && Char.getState() == Char.CHOOSE_SERVER);
		device.tap(400, 147);
		waitFor(() -> Char.getState() == Char.CHAR_INIT && Char.m_isGetEnd && !CGame.isShowingWait());
		device.tap(400, 440);
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_GAMEPLAY && CActor.GetNpcById(7005) != null);
		device.frames(2);
	}

	@After
	public void tearDown() {
		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			device.frames(1);
		}
		assertTrue(done.getAsBoolean());
	}

	/** A tap picks the NPC standing at x, y and a second talks to it: its dialog (substate 1). */
	void talkTo(int x, int y) throws Exception {
		device.tap(x, y);
		device.tap(x, y);
		waitFor(() -> CGame.CurSubStateIs(1) && !CGame.isShowingWait());
		device.frames(1);
	}

	/** Row i of the open dialog: a tap picks it (unless it is), a tap on the picked row carries it out. */
	void chooseRow(int i, BooleanSupplier done) throws Exception {
		int y = CGame.s_inforBorderMRect[1] + i * 40 + 20;
		if (CGame.s_currentMenuId != i) {
			device.tap(400, y);
			device.frames(2);
		}
		device.tap(400, y);
		waitFor(() -> !CGame.isShowingWait() && done.getAsBoolean());
		device.frames(2);
	}

	/** The form's confirm button, then the answer. */
	void confirmForm(BooleanSupplier done) throws Exception {
		waitFor(() -> !CGame.s_is_display);
		device.tap(28, 40);
		waitFor(done);
	}

	/** The trader's row (20000) asks for the shop (952): the shop opens over the bag. */
	@Test
	public void shopOpensFromTheTradersRow() throws Exception {
		talkTo(480, 320);
		assertEquals(CNpc.NPC_STORE_INDEX_CODE, CGame.MenuIndex[0]);
		assertEquals("Buy and sell", CGame.MenuItem[0]);
		chooseRow(0, () -> CGame.CurSubStateIs(47));
		assertEquals(2, CGame.s_StatePackageType);
		assertEquals("General store", CGame.s_StatePackageTitle);
		assertEquals("Mana draught", CGame.s_TopPack.GetItem(1).m_Name);
	}

	/** The keeper's row (20004) opens the depot (967) beside the bag. */
	@Test
	public void depotOpensFromTheKeepersRow() throws Exception {
		talkTo(220, 365);
		assertEquals(CNpc.NPC_DEPOT_INDEX_CODE, CGame.MenuIndex[0]);
		chooseRow(0, () -> CGame.CurSubStateIs(47));
		assertEquals(6, CGame.s_StatePackageType);
		assertEquals("Iron ore", CGame.s_DepotPackage.GetItem(0).m_Name);
	}

	/**
	 * The auctioneer's rows: put up (20014) opens the bag, whose sword's menu puts it up (2901);
	 * my sales (20020) then list it; the item search (20018) lists the draughts (2900), and the
	 * first one's menu bids one above its price (2905); a sword's lot's menu shows its
	 * information (2903).
	 */
	@Test
	public void auctionPutUpSearchAndBidFromTheAuctioneersRows() throws Exception {
		talkTo(680, 320);
		assertEquals(8, CGame.MenuItem.length);
		chooseRow(0, () -> CGame.CurSubStateIs(47));
		assertEquals(9, CGame.s_StatePackageType);
		CPackage bag = CGame.s_MyPackage;
		device.tap(bag.m_StartX + 2 * 66 + 29, bag.m_StartY + 29); // the sword, then its menu
		device.tap(bag.m_StartX + 2 * 66 + 29, bag.m_StartY + 29);
		device.frames(5);
		device.tap(400, CGame.s_inforBorderMRect[1] + 20); // put it up
		confirmForm(() -> CGame.isShowingMessageBox());
		assertEquals("Short sword is up for auction.", CGame.s_messageBoxText);
		assertNull(bag.GetItem(2));
		CGame.stopMessageBox();
		device.tap(750, 30);
		device.frames(5);

		talkTo(680, 320);
		chooseRow(6, () -> CGame.CurSubStateIs(62));
		assertEquals(CSocialUi.INFOR_AUCTION_MY_ISSUE, CSocialUi.s_Infor);
		assertEquals("Short sword", CAuction.s_AuctionItemName[1]);
		device.tap(750, 30);
		device.frames(5);

		talkTo(680, 320);
		chooseRow(4, () -> !CGame.s_is_display);
		device.text("draught");
		confirmForm(() -> CGame.CurSubStateIs(62) && CAuction.s_AuctionId != null);
		assertEquals(CSocialUi.INFOR_AUCTION_LIST, CSocialUi.s_Infor);
		assertArrayEquals(new String[] { "Healing draught", "Mana draught" }, CAuction.s_AuctionItemName);
		int[] listed = CAuction.s_AuctionId;
		device.tap(400, 148); // the first lot's menu, whose third row bids
		device.frames(5);
		device.tap(400, CGame.s_inforBorderMRect[1] + 2 * 45 + 22);
		device.tap(400, CGame.s_inforBorderMRect[1] + 2 * 45 + 22);
		confirmForm(() -> CGame.isShowingMessageBox());
		assertEquals("You bid 121 on Healing draught.", CGame.s_messageBoxText);
		CGame.stopMessageBox();
		waitFor(() -> CAuction.s_AuctionId != listed); // listed again after the bid
		device.tap(750, 30);
		waitFor(() -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE));

		talkTo(680, 320);
		chooseRow(4, () -> !CGame.s_is_display);
		device.text("sword");
		confirmForm(() -> CGame.CurSubStateIs(62) && "Short sword".equals(CAuction.s_AuctionItemName[0]));
		device.tap(400, 148); // Rook's sword's menu, whose first row shows its information (2902)
		waitFor(() -> CSocialUi.s_State == CSocialUi.STATE_MENU);
		device.tap(400, CGame.s_inforBorderMRect[1] + 22);
		waitFor(() -> CSocialUi.s_State == CSocialUi.STATE_AUCTIONITEMINFO);
		assertEquals("Short sword", CPackage.s_CurSelItem.m_Name);
	}
}
