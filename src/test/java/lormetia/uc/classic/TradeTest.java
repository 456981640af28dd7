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
 * Trade from a nearby player's menu, a sale the server refuses and the package's forge screens,
 * each entered in the world through the stand-in.
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TradeTest {
	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		CGame.stopMessageBox();
		CGame.endWait();
		CMainMenuTest.freshMenu();
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		WorldTest.enterWorld(device);
		WorldTest.framesUntil(device, () -> CActor.GetNpcById(7005) != null); // the zone's NPCs, the last of what comes on entering
	}

	@After
	public void tearDown() {
		CGame.stopMessageBox();
		CGame.endWait();
		CChat.s_showSysMsg = null;
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/** Taps a cell of a grid, by its column and its row on the page; two taps open its menu. */
	void tapCell(CPackage pack, int col, int row, int taps) throws Exception {
		for (int i = 0; i < taps; i++) {
			device.tap(pack.m_StartX + col * 66 + 29, pack.m_StartY + row * 66 + 29);
			device.frames(2);
		}
	}

	/** Taps row i of the open menu (rows 40 px high) or a prompt's YES, then waits for the answers. */
	void tapRow(int i) throws Exception {
		int[] rows = CGame.s_inforBorderMRect;
		device.tap(rows[0] + rows[2] / 4, rows[1] + 40 * i + 20);
		device.frames(15);
	}

	/** Chooses the entry id of a social menu: a tap selects its row, a second chooses it. */
	void socialMenu(int id) throws Exception {
		int row = 0;
		while (CSocialUi.s_Menu[row] != id) {
			row++;
		}
		int[] r = CGame.s_inforBorderMRect;
		if (CSocialUi.s_MenuIndex != row) {
			device.tap(r[0] + r[2] / 2, r[1] + CGame.s_inforBorderRowH * row + 20);
			device.frames(2);
		}
		device.tap(r[0] + r[2] / 2, r[1] + CGame.s_inforBorderRowH * row + 20);
		device.frames(15);
	}

	/**
	 * Corin's menu in the world (two taps on him) has the trade row among the server's further
	 * entries (116, 3006, 3007); the trade (900, 910) shows his name, three draughts are offered
	 * (904), his sword and gold come (905), and the confirmed trade (906, 912) swaps them.
	 */
	@Test
	public void tradeFromAPlayersMenu() throws Exception {
		device.tap(460, 200);
		device.frames(5);
		device.tap(460, 200);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == 72);
		assertEquals("Corin", CSocialUi.s_CurSelPlayer.m_Name);
		socialMenu(116);
		WorldTest.framesUntil(device, () -> CSocialUi.s_Menu[0] == 97);
		socialMenu(99);
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(47));
		assertTrue(CGame.CurSubStateIs(47));
		assertEquals(5, CGame.s_StatePackageType);
		assertEquals("Corin", CGame.s_StatePackageTitle);

		CPackage bag = CGame.s_MyPackage;
		tapCell(bag, 0, 0, 2);
		tapRow(0);
		device.tap(490, 250); // the count up to 3
		device.frames(2);
		device.tap(490, 250);
		device.frames(2);
		tapRow(0);
		device.tap(190, 430); // offer
		WorldTest.framesUntil(device, () -> CPackage.s_TransStep == CPackage.TRANS_STEP_CONFIRM && CGame.s_OtherTrans.GetItem(0) != null);
		assertEquals("Short sword", CGame.s_OtherTrans.GetItem(0).m_Name);
		assertEquals(50, CPackage.s_OtherTransGold);
		device.shot("target/trade-corin.png");
		device.tap(190, 430); // confirm
		device.frames(3);
		tapRow(0);
		WorldTest.framesUntil(device, () -> !CGame.CurSubStateIs(47) && bag.GetItem(5) != null && CPlayer.s_Gold == 1550);
		assertFalse(CGame.CurSubStateIs(47));
		assertEquals(5, bag.GetItem(0).m_CurStackable);
		assertEquals(1550, CPlayer.s_Gold);
		assertEquals("Short sword", bag.GetItem(5).m_Name);
	}

	/** The in-game menu's package, then the sword's further actions (291, 3007) and one of them. */
	void swordAction(int entry) throws Exception {
		device.tap(50, 450);
		device.frames(3);
		for (int y : new int[] { 128, 128, 119, 119 }) {
			device.tap(400, y);
			device.frames(10);
		}
		tapCell(CGame.s_MyPackage, 2, 0, 2);
		int[] menu = CSocialUi.s_Menu;
		tapRow(2);
		tapRow(2);
		WorldTest.framesUntil(device, () -> CSocialUi.s_Menu != menu && !CGame.isShowingWait()); // the more actions the server sends
		int row = 0;
		while (CSocialUi.s_Menu[row] != entry) {
			row++;
		}
		device.tap(400, 164 + 45 * row);
		device.frames(2);
		device.tap(400, 164 + 45 * row);
		device.frames(15);
	}

	/**
	 * The sword sealed from its further actions (3003 answered with the question 1075, confirmed
	 * with 1075) is bound (977); the shop then refuses to buy it (883 answered with 885) and the
	 * refusal shows.
	 */
	@Test
	public void sealedSwordIsNotBought() throws Exception {
		swordAction(SEAL);
		WorldTest.framesUntil(device, () -> CGame.s_SubStateInPackage == 4);
		assertEquals(4, CGame.s_SubStateInPackage);
		device.tap(322, 297); // yes
		CPackage bag = CGame.s_MyPackage;
		WorldTest.framesUntil(device, () -> bag.GetItem(2).m_IsBind == 1);
		assertEquals(1, bag.GetItem(2).m_IsBind);
		device.tap(750, 30);
		device.frames(3);

		CGame.s_NetComm.sendEnterShop(SHOP, 0, true);
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(47) && CGame.s_StatePackageType == 2);
		tapCell(bag, 2, 0, 2);
		tapRow(0);
		tapRow(0);
		WorldTest.framesUntil(device, () -> CChat.s_showSysMsg != null && CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.SELL_GOODS_FAIL)));
		assertEquals("Short sword", bag.GetItem(2).m_Name);
		assertEquals(1500, CPlayer.s_Gold);
		assertTrue(CChat.s_showSysMsg, CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.SELL_GOODS_FAIL)));
	}

	/**
	 * Strengthening from the sword's further actions opens the increase screen (2251) with the
	 * bag's equipment; the sword put on the board is strengthened after the price is confirmed
	 * (1073, 1070: 977, 621, 2252), then automatically to the level chosen in the pop menu
	 * (1080, 1081), which stops where the gold runs out; by hand then it is refused (1072).
	 */
	@Test
	public void swordStrengthenedByHandAndToALevel() throws Exception {
		swordAction(STRENGTHEN);
		WorldTest.framesUntil(device, () -> CGame.s_StatePackageType == 3);
		assertEquals(3, CGame.s_StatePackageType);
		assertEquals("Strengthen", CGame.s_StatePackageTitle);
		CPackage bag = CGame.s_MyPackage;
		assertEquals("Short sword", bag.GetItemByLocalPos(0).m_Name);
		tapCell(bag, 0, 0, 2);
		tapRow(0);
		WorldTest.framesUntil(device, () -> CGame.s_IncreasePack.GetItem(0) != null);
		assertEquals("Short sword", CGame.s_IncreasePack.GetItem(0).m_Name);
		device.tap(120, 431); // strengthen
		WorldTest.framesUntil(device, () -> CGame.s_SubStateInPackage == 4); // its question
		device.tap(322, 297); // yes, for 200 gold
		WorldTest.framesUntil(device, () -> bag.GetItem(2).m_IncreaseLv == 1 && CPlayer.s_Gold == 1300);
		assertEquals(1, bag.GetItem(2).m_IncreaseLv);
		assertEquals(1300, CPlayer.s_Gold);
		assertEquals("Short sword", CGame.s_IncreasePack.GetItem(0).m_Name);

		device.tap(240, 431); // automatic strengthening
		WorldTest.framesUntil(device, CGame::isInPopMenu);
		assertTrue(CGame.isInPopMenu());
		assertEquals("+2", CGame.s_popMenuChoices[0]);
		device.tap(400, 285); // +4
		device.frames(2);
		device.tap(400, 285);
		device.frames(3);
		device.shot("target/strengthen-auto.png");
		device.tap(400, 244); // without binding
		WorldTest.framesUntil(device, () -> CChat.s_showSysMsg != null && CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.AUTO_STRONG_CLOSE)));
		assertEquals(3, bag.GetItem(2).m_IncreaseLv);
		assertEquals(0, bag.GetItem(2).m_IsBind);
		assertEquals(300, CPlayer.s_Gold);
		assertTrue(CChat.s_showSysMsg, CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.AUTO_STRONG_CLOSE)));

		device.tap(120, 431); // +4 by hand, for 800 gold
		WorldTest.framesUntil(device, () -> CGame.s_SubStateInPackage == 4); // its question
		device.tap(322, 297);
		WorldTest.framesUntil(device, () -> CChat.s_showSysMsg != null && CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.QIANGHUATIAOJIANBUMANZU)));
		assertEquals(3, bag.GetItem(2).m_IncreaseLv);
		assertTrue(CChat.s_showSysMsg, CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.QIANGHUATIAOJIANBUMANZU)));
	}

	/** The stand-in's shop, and the forge's entries in an item's further actions. */
	static final int SHOP = 7;
	static final int STRENGTHEN = 495;
	static final int SEAL = 496;
}
