package lormetia.uc.classic;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import lormetia.uc.Device;
import lormetia.uc.J2meTestRunner;
import server.Credit;
import server.StandInServer;

/**
 * The package, the shop, the depot and trade, each entered in the world through the stand-in,
 * whose first character carries two draughts, a sword, a bound token and a worn cap.
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PackageTest {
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
		device.frames(5);
	}

	@After
	public void tearDown() {
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/** The stand-in's shop. */
	static final int SHOP = 7;

	/** The stand-in's character gets a bag as small as what it holds. */
	void bagHoldsNoMore() throws Exception {
		Field world = StandInServer.class.getDeclaredField("m_world");
		world.setAccessible(true);
		Object w = world.get(server);
		Method find = w.getClass().getDeclaredMethod("findCharacter", int.class);
		find.setAccessible(true);
		Object c = find.invoke(w, CGame.s_MainChar.m_CharId);
		Field bag = c.getClass().getDeclaredField("m_bag");
		Field grids = c.getClass().getDeclaredField("m_bagGrids");
		bag.setAccessible(true);
		grids.setAccessible(true);
		grids.setInt(c, ((java.util.Vector) bag.get(c)).size());
	}

	/** Taps a cell of a grid, by its column and its row on the page. */
	void tapCell(CPackage pack, int col, int row) throws Exception {
		device.tap(pack.m_StartX + col * 66 + 29, pack.m_StartY + row * 66 + 29);
		device.frames(2);
	}

	/** The menu of a cell: a tap selects it, a second opens its menu. */
	void menuOf(CPackage pack, int col, int row) throws Exception {
		tapCell(pack, col, row);
		tapCell(pack, col, row);
	}

	/** Taps row i of the open menu (rows 40 px high) or a prompt's YES, then waits for the answers. */
	void tapRow(int i) throws Exception {
		int[] rows = CGame.s_inforBorderMRect;
		device.tap(rows[0] + rows[2] / 4, rows[1] + 40 * i + 20);
		device.frames(15);
	}

	/** A second tap on a row that is not yet selected runs it. */
	void runRow(int i) throws Exception {
		tapRow(i);
		tapRow(i);
	}

	/** The bag's growth dialog: a second tap on an empty cell. */
	CPackage bagGrowth() throws Exception {
		ShortcutKey.DoFunAction(ShortcutKey.SHORTCUT_PACK);
		device.frames(3);
		CPackage bag = CGame.s_MyPackage;
		menuOf(bag, 3, 1);
		assertEquals(27, CPackage.s_ConfirmType);
		return bag;
	}

	/**
	 * The bag's growth costs the currency bought with money, of which the account holds none: NO,
	 * beside YES, closes the offer and asks for nothing; YES (1453) is refused (930) with the
	 * client's line that there is not enough of it, the wait ends, and the bag and the gold stay.
	 */
	@Test
	public void bagGrowthRefusedUnpaid() throws Exception {
		CPackage bag = bagGrowth();
		device.tap(472, 318); // no
		WorldTest.framesUntil(device, () -> CGame.s_SubStateInPackage == 0 && !CGame.isShowingWait());
		assertEquals(30, bag.m_GridNum);
		assertFalse(CGame.isShowingMessageBox());
		tapCell(bag, 3, 1);
		assertEquals(27, CPackage.s_ConfirmType);
		device.tap(300, 310); // yes
		WorldTest.framesUntil(device, () -> CChat.s_showSysMsg != null && CChat.s_showSysMsg.contains(CPackage.TIP_HUOBI_BUZHU));
		assertTrue(CChat.s_showSysMsg, CChat.s_showSysMsg.contains(CPackage.TIP_HUOBI_BUZHU));
		assertFalse(CGame.isShowingWait());
		assertEquals(30, bag.m_GridNum);
		assertEquals(1500, CPlayer.s_Gold);
	}

	/**
	 * With a balance the test credits, the growths go through for the prices the dialogs show: two
	 * cells of the bag for 10 and 15 (930, 950), then a pet slot, the third, for 200 (1452: 930,
	 * 624, 1421, which ends the wait).
	 */
	@Test
	public void growthsPaidFromACreditedBalance() throws Exception {
		Credit.yuanBao(server, CGame.s_MainChar.m_CharId, 400);
		CPackage bag = bagGrowth();
		device.tap(490, 250); // a cell more
		device.frames(2);
		device.tap(300, 310); // yes
		WorldTest.framesUntil(device, () -> bag.m_GridNum == 32 && CPlayer.s_RmbGold == 375);
		assertEquals(32, bag.m_GridNum);
		assertEquals(375, CPlayer.s_RmbGold);

		CGame.s_NetComm.sendExpandPetBar(1);
		WorldTest.framesUntil(device, () -> CPlayer.s_petBarNumber == 3 && !CGame.isShowingWait());
		assertEquals(3, CPlayer.s_petBarNumber);
		assertEquals(175, CPlayer.s_RmbGold);
	}

	/**
	 * The in-game menu's package entry opens the bag and the equipment that 950 sent; an item's
	 * information carries the description the server sent (966); the page buttons turn pages.
	 */
	@Test
	public void bagFromTheMenuWithAnItemsInformation() throws Exception {
		device.tap(50, 450);
		device.frames(3);
		tapRow(0);
		runRow(1);
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(47));
		assertTrue(CGame.CurSubStateIs(47));
		assertEquals(0, CGame.s_StatePackageType);
		CPackage bag = CGame.s_MyPackage;
		assertEquals("Healing draught", bag.GetItem(0).m_Name);
		assertEquals(8, bag.GetItem(0).m_CurStackable);
		assertEquals("Short sword", bag.GetItem(2).m_Name);
		assertEquals("Leather cap", CGame.s_MyEquipPack.GetItem(7, true).m_Name);

		menuOf(bag, 1, 0);
		runRow(1);
		WorldTest.framesUntil(device, () -> CGame.s_SubStateInPackage == 2 && bag.GetItem(1).m_Descp != null);
		assertEquals(2, CGame.s_SubStateInPackage);
		assertEquals("Mana draught, stacks to 20, sells for 5", bag.GetItem(1).m_Descp);
		assertTrue(CItem.s_Infor, CItem.s_Infor.contains("stacks to 20"));
		device.shot("target/package-information.png");

		device.tap(750, 30); // closes the information
		device.frames(3);
		device.tap(bag.m_touchPageRect_Down[0] + 10, bag.m_touchPageRect_Down[1] + 10);
		WorldTest.framesUntil(device, () -> bag.m_RoleRowIndex == bag.m_NumRow);
		assertEquals(bag.m_NumRow, bag.m_RoleRowIndex);
		assertEquals(bag.m_NumRow * bag.m_NumLine, bag.m_CurSelIndex);
		device.tap(750, 30);
		WorldTest.framesUntil(device, () -> !CGame.CurSubStateIs(47));
		assertFalse(CGame.CurSubStateIs(47));
	}

	/**
	 * Each action of an item's menu goes to the server and its answer changes the bag: a draught
	 * used (977), the sword worn (980), the bag sorted (2350), the cap taken off (980), the
	 * token dropped after the prompt (976).
	 */
	@Test
	public void itemsUsedWornSortedAndDropped() throws Exception {
		ShortcutKey.DoFunAction(ShortcutKey.SHORTCUT_PACK);
		device.frames(3);
		CPackage bag = CGame.s_MyPackage;
		menuOf(bag, 1, 0);
		tapRow(0);
		WorldTest.framesUntil(device, () -> bag.GetItem(1).m_CurStackable == 5);
		assertEquals(5, bag.GetItem(1).m_CurStackable);

		menuOf(bag, 2, 0);
		tapRow(0);
		WorldTest.framesUntil(device, () -> bag.GetItem(2) == null && CGame.s_MyEquipPack.GetItem(0, true) != null);
		assertNull(bag.GetItem(2));
		assertEquals("Short sword", CGame.s_MyEquipPack.GetItem(0, true).m_Name);

		menuOf(bag, 3, 0);
		runRow(2);
		WorldTest.framesUntil(device, () -> bag.GetItem(2) != null && CChat.s_showSysMsg != null && CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.PACKAGE_REGULATE_SUCCESS)));
		assertEquals("Bound token", bag.GetItem(2).m_Name);
		assertEquals("Jade shard", bag.GetItem(3).m_Name);
		assertNull(bag.GetItem(4));
		assertTrue(CChat.s_showSysMsg, CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.PACKAGE_REGULATE_SUCCESS)));

		int[] cap = CGame.s_MyEquipPack.m_EquipTouchRect[0];
		device.tap(cap[0] + 20, cap[1] + 20);
		device.frames(2);
		device.tap(cap[0] + 20, cap[1] + 20);
		device.frames(2);
		tapRow(0);
		WorldTest.framesUntil(device, () -> CGame.s_MyEquipPack.GetItem(7, true) == null && bag.GetItem(4) != null);
		assertNull(CGame.s_MyEquipPack.GetItem(7, true));
		assertEquals("Leather cap", bag.GetItem(4).m_Name);

		menuOf(bag, 2, 0);
		runRow(3);
		WorldTest.framesUntil(device, () -> CGame.s_SubStateInPackage == 4);
		assertEquals(4, CGame.s_SubStateInPackage);
		tapRow(0);
		WorldTest.framesUntil(device, () -> bag.GetItem(2) == null);
		assertNull(bag.GetItem(2));
		assertEquals(4, bag.GetSize());
	}

	/**
	 * The shop (952 answered with 951) shows its tabs and the first tab's goods; twenty draughts
	 * bought (880) land in the bag and cost their price; the sword sold (883) leaves the bag for
	 * its price; the second tab brings its goods.
	 */
	@Test
	public void shopBuysAndSells() throws Exception {
		CGame.s_NetComm.sendEnterShop(SHOP, 0, true);
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(47));
		assertEquals(2, CGame.s_StatePackageType);
		assertEquals("General store", CGame.s_StatePackageTitle);
		assertEquals(2, CPackage.s_TabName.length);
		CPackage shop = CGame.s_TopPack;
		assertEquals("Mana draught", shop.GetItem(1).m_Name);
		assertEquals(1500, CPackage.s_curShopMoneyAmount);

		menuOf(shop, 1, 0);
		tapRow(0);
		WorldTest.framesUntil(device, () -> CPackage.s_CurInputNum == 20);
		assertEquals(20, CPackage.s_CurInputNum);
		device.shot("target/shop-buy.png");
		tapRow(0);
		WorldTest.framesUntil(device, () -> CPlayer.s_Gold == 1000 && CGame.s_MyPackage.GetItem(5) != null);
		assertEquals(1000, CPlayer.s_Gold);
		CPackage bag = CGame.s_MyPackage;
		assertEquals(20, bag.GetItem(5).m_CurStackable);

		menuOf(bag, 2, 0);
		runRow(0);
		WorldTest.framesUntil(device, () -> bag.GetItem(2) == null && CPlayer.s_Gold == 1060);
		assertNull(bag.GetItem(2));
		assertEquals(1060, CPlayer.s_Gold);

		device.tap(90, 240); // the Arms tab
		WorldTest.framesUntil(device, () -> CGame.s_TopPack != shop);
		assertEquals(1, CPackage.s_TabIndex);
		assertEquals("Dragon blade", CGame.s_TopPack.GetItem(1).m_Name);
	}

	/** What the shop refuses: more than the gold buys, by the client and by the server, a full bag, a sale for nothing. */
	@Test
	public void shopRefusals() throws Exception {
		CGame.s_NetComm.sendEnterShop(SHOP, 0, true);
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(47));
		CPackage draughts = CGame.s_TopPack;
		device.tap(90, 240);
		WorldTest.framesUntil(device, () -> CGame.s_TopPack != draughts);
		menuOf(CGame.s_TopPack, 1, 0); // the blade, beyond the gold
		tapRow(0);
		tapRow(0);
		WorldTest.framesUntil(device, () -> CChat.s_showSysMsg != null && CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.GOLD_COIN_NOT_ENOUGH)));
		assertEquals(1500, CPlayer.s_Gold);
		assertTrue(CChat.s_showSysMsg, CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.GOLD_COIN_NOT_ENOUGH)));

		menuOf(CGame.s_MyPackage, 3, 0); // the token sells for nothing
		tapRow(0);
		WorldTest.framesUntil(device, CGame::isShowingMessageBox);
		assertEquals(CGame.getNString(STR_INGAME.PRICE_ZERO_CAN_NOT_SELL), CGame.s_messageBoxText);
		device.tap(400, 240); // closes it
		device.frames(2);

		device.tap(90, 180); // draughts, with too little gold for one
		WorldTest.framesUntil(device, () -> CGame.s_TopPack == draughts);
		CPlayer.s_Gold = 10;
		menuOf(CGame.s_TopPack, 0, 0);
		tapRow(0);
		WorldTest.framesUntil(device, CGame::isShowingMessageBox);
		assertTrue(CGame.s_messageBoxText.startsWith(CGame.getNString(STR_INGAME.DA_XIA_BUGOU_A)));
		assertEquals(0, CGame.s_SubStateInPackage);
		device.tap(400, 240);
		device.frames(2);

		CPlayer.s_Gold = 1500;
		bagHoldsNoMore();
		menuOf(CGame.s_TopPack, 0, 0);
		tapRow(0);
		tapRow(0);
		WorldTest.framesUntil(device, () -> CChat.s_showSysMsg != null && CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.PACKAGE_FULL_ONE)));
		assertTrue(CChat.s_showSysMsg, CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.PACKAGE_FULL_ONE)));
	}

	/**
	 * The depot (967 answered with 950) beside the bag: the sword put in and one ore taken out
	 * (968), and gold put in through the gold field's menu and its form (969, answered with 621
	 * and 981).
	 */
	@Test
	public void depotTakesItemsAndGold() throws Exception {
		CGame.s_NetComm.sendOpenDepot();
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(47));
		assertEquals(6, CGame.s_StatePackageType);
		CPackage depot = CGame.s_DepotPackage;
		CPackage bag = CGame.s_MyPackage;
		assertEquals("Iron ore", depot.GetItem(0).m_Name);
		assertEquals(100, CPackage.s_DepotGold);

		menuOf(bag, 2, 0);
		tapRow(0);
		WorldTest.framesUntil(device, () -> bag.GetItem(2) == null && depot.GetItem(1) != null);
		assertNull(bag.GetItem(2));
		assertEquals("Short sword", depot.GetItem(1).m_Name);

		menuOf(depot, 0, 0);
		tapRow(0);
		tapRow(0); // one of the five
		WorldTest.framesUntil(device, () -> depot.GetItem(0).m_CurStackable == 4 && bag.GetItem(2) != null);
		assertEquals(4, depot.GetItem(0).m_CurStackable);
		assertEquals("Iron ore", bag.GetItem(2).m_Name);

		device.tap(150, 440);
		device.frames(2);
		device.tap(150, 440);
		device.frames(2);
		tapRow(0);
		device.text("200");
		device.tap(28, 41); // the form's confirm
		WorldTest.framesUntil(device, () -> CPlayer.s_Gold == 1300 && CPackage.s_DepotGold == 300);
		assertEquals(1300, CPlayer.s_Gold);
		assertEquals(300, CPackage.s_DepotGold);
		device.shot("target/depot.png");
	}

	/**
	 * A trade with the stand-in's other character (900 answered with 910): the bound token is
	 * refused, three draughts and 100 gold are offered (904), the other side's offer shows (905),
	 * and the confirmed trade (906) swaps them (976, 955, 621, 912); a second trade is cancelled
	 * (911, 908).
	 */
	@Test
	public void tradeWithAnotherCharacter() throws Exception {
		CGame.s_NetComm.sendDealApply(CGame.s_MainChar.m_CharId, OTHER_CHARACTER);
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(47));
		assertEquals(5, CGame.s_StatePackageType);
		assertEquals("Brann", CGame.s_StatePackageTitle);
		CPackage bag = CGame.s_MyPackage;
		menuOf(bag, 3, 0);
		tapRow(0);
		WorldTest.framesUntil(device, () -> CGame.getNString(STR_INGAME.BIND_GOODS_NOT_BUSINESS).equals(CPackage.s_RemindMsg));
		assertEquals(CGame.getNString(STR_INGAME.BIND_GOODS_NOT_BUSINESS), CPackage.s_RemindMsg);
		tapRow(0);

		menuOf(bag, 0, 0);
		tapRow(0);
		device.tap(490, 250); // the count up to 3
		device.frames(2);
		device.tap(490, 250);
		device.frames(2);
		tapRow(0);
		WorldTest.framesUntil(device, () -> CGame.s_MyTrans.GetItem(0) != null);
		assertEquals(3, CGame.s_MyTrans.GetItem(0).m_CurStackable);
		device.tap(300, 370); // the gold field, then its form
		device.frames(2);
		device.tap(300, 370);
		device.frames(2);
		device.text("100");
		device.tap(28, 41);
		WorldTest.framesUntil(device, () -> CPackage.s_MyTransGold == 100);
		assertEquals(100, CPackage.s_MyTransGold);

		device.tap(190, 430); // offer
		WorldTest.framesUntil(device, () -> CPackage.s_TransStep == CPackage.TRANS_STEP_CONFIRM && CGame.s_OtherTrans.GetItem(0) != null);
		assertEquals(CPackage.TRANS_STEP_CONFIRM, CPackage.s_TransStep);
		assertEquals("Short sword", CGame.s_OtherTrans.GetItem(0).m_Name);
		assertEquals(20, CPackage.s_OtherTransGold);
		device.shot("target/trade.png");
		device.tap(190, 430); // confirm
		device.frames(3);
		tapRow(0);
		WorldTest.framesUntil(device, () -> !CGame.CurSubStateIs(47) && bag.GetItem(5) != null && CPlayer.s_Gold == 1420);
		assertFalse(CGame.CurSubStateIs(47));
		assertEquals(5, bag.GetItem(0).m_CurStackable);
		assertEquals(1420, CPlayer.s_Gold);
		assertEquals("Short sword", bag.GetItem(5).m_Name);

		CGame.s_NetComm.sendDealApply(CGame.s_MainChar.m_CharId, OTHER_CHARACTER);
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(47));
		device.tap(750, 30);
		device.frames(3);
		tapRow(0);
		WorldTest.framesUntil(device, () -> !CGame.CurSubStateIs(47));
		assertFalse(CGame.CurSubStateIs(47));
		assertNull(CGame.s_MyTrans.GetItem(0));
	}

	/**
	 * Shards offer a batch compose (20009 answered with 20010): from free shards two stones are
	 * made (20011), which takes six shards and the price, and brings the stones.
	 */
	@Test
	public void shardsComposedInABatch() throws Exception {
		ShortcutKey.DoFunAction(ShortcutKey.SHORTCUT_PACK);
		device.frames(3);
		CPackage bag = CGame.s_MyPackage;
		menuOf(bag, 4, 0);
		runRow(4);
		WorldTest.framesUntil(device, () -> CGame.s_SubStateInPackage == 6);
		assertEquals(6, CGame.s_SubStateInPackage);
		assertEquals(3, CPackage.s_TotalMaxNum);
		device.tap(517, 218); // the next kind of shards: the free ones
		device.frames(2);
		device.tap(517, 250); // two
		device.frames(2);
		device.tap(517, 250);
		WorldTest.framesUntil(device, () -> CPackage.s_ComposeAmount == 2);
		assertEquals(0, CPackage.s_BindType);
		assertEquals(2, CPackage.s_ComposeAmount);
		device.shot("target/compose.png");
		runRow(0);
		WorldTest.framesUntil(device, () -> CGame.s_SubStateInPackage == 0 && bag.GetItem(5) != null && CPlayer.s_Gold == 1480);
		assertEquals(0, CGame.s_SubStateInPackage);
		assertEquals(3, bag.GetItem(4).m_CurStackable);
		assertEquals("Jade stone", bag.GetItem(5).m_Name);
		assertEquals(2, bag.GetItem(5).m_CurStackable);
		assertEquals(1480, CPlayer.s_Gold);
	}

	/** The stand-in's second character. */
	static final int OTHER_CHARACTER = 502;
}
