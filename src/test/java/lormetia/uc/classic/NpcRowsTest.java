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
 * treasure house and the shop, its depot keeper the depot, its auctioneer the auction, its tinker
 * the repair, its medic the cure and its trainer the skill list, each through the README's taps.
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

	/** The trader's shop row (20000, the second) asks for the shop (952): it opens over the bag. */
	@Test
	public void shopOpensFromTheTradersRow() throws Exception {
		talkTo(480, 320);
		assertEquals(CNpc.NPC_STORE_INDEX_CODE, CGame.MenuIndex[1]);
		chooseRow(1, () -> CGame.CurSubStateIs(47));
		assertEquals(2, CGame.s_StatePackageType);
		assertEquals("General store", CGame.s_StatePackageTitle);
		assertEquals("Mana draught", CGame.s_TopPack.GetItem(1).m_Name);
	}

	/**
	 * The trader's bind store row (20013) opens the treasure house (952 with the bind flag), sold
	 * for the currency bought with money, of which the account holds nothing (932): buying the
	 * ring is refused. Its recharge button orders a payment (4502 answered with 5500) that goes to
	 * the UC payment, which answers unpaid: still nothing is credited.
	 */
	@Test
	public void bindStoreFromTheTradersRowRechargesUnpaid() throws Exception {
		talkTo(480, 320);
		assertEquals(CNpc.NPC_BINDSTORE_INDEX_CODE, CGame.MenuIndex[0]);
		chooseRow(0, () -> CGame.CurSubStateIs(47) && CGame.s_TopPack != null);
		assertTrue(CPackage.isInMarketState());
		assertEquals("Treasure house", CGame.s_StatePackageTitle);
		assertEquals("Jade ring", CPackage.s_CurSelItem.m_Name);
		device.tap(710, 420); // buy, then yes
		waitFor(() -> CGame.s_SubStateInPackage == 4);
		device.tap(325, 275);
		waitFor(() -> CGame.isShowingMessageBox());
		assertEquals(CPackage.TIP_HUOBI_BUZHU, CGame.s_messageBoxText);
		device.shot("target/bind-store.png");

		device.tap(85, 405); // closes the message
		waitFor(() -> !CGame.isShowingMessageBox());
		device.tap(85, 405); // recharge
		String order = "account:10001,char:" + CGame.s_MainChar.m_CharId + ",order:1";
		waitFor(() -> order.equals(CProtocolService.platFromUserInfo) && !CGame.isShowingWait());
		assertEquals(0, CPlayer.s_RmbGold);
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

	/** The tinker's third row (20002) opens the repair package (type 4) beside the bag. */
	void openRepair() throws Exception {
		talkTo(360, 335);
		assertEquals(CNpc.NPC_FIXER_INDEX_CODE, CGame.MenuIndex[2]);
		chooseRow(2, () -> CGame.CurSubStateIs(47));
		assertEquals(4, CGame.s_StatePackageType);
	}

	/** Taps row i of the package's open menu, or a prompt's YES. */
	void tapPackageRow(int i, BooleanSupplier done) throws Exception {
		int[] r = CGame.s_inforBorderMRect;
		device.tap(r[0] + r[2] / 4, r[1] + 40 * i + 20);
		waitFor(done);
	}

	/** The menu of what the tap at x, y selects: a tap selects it (unless it is), a second opens its menu. */
	void menuAt(int x, int y) throws Exception {
		for (int i = 0; i < 2 && CGame.s_SubStateInPackage == 0; i++) {
			device.tap(x, y);
			device.frames(3);
		}
		waitFor(() -> CGame.s_SubStateInPackage != 0);
	}

	/**
	 * The worn cap's repair: its price from the wear (984, 985) is asked, then it is paid and the cap
	 * mended (962: 977 its durability, 621 the gold, 1104 the system line).
	 */
	@Test
	public void repairFromTheTinkersRow() throws Exception {
		openRepair();
		CItem cap = CGame.s_MyEquipPack.GetItem(7, true);
		assertEquals(600, cap.m_CurDue);
		int[] at = CGame.s_MyEquipPack.m_EquipTouchRect[0];
		menuAt(at[0] + 20, at[1] + 20);
		assertSame(CPackage.PACK_MENUS[9], CPackage.s_Menus);
		tapPackageRow(0, () -> CGame.s_SubStateInPackage == 4);
		assertEquals(CGame.getNString(STR_INGAME.MODIFY_NEED_MONEY) + 40, CPackage.s_RemindMsg);
		tapPackageRow(0, () -> cap.m_CurDue == 1000 && !CGame.isShowingWait());
		assertEquals(1460, CPlayer.s_Gold);
		assertTrue(CChat.s_showSysMsg, CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.MODIFY_SUCCESS)));
	}

	/**
	 * What the repair refuses: what is not equipment gets the line that it needs none (237), a piece
	 * not worn no price (985 with 0), and the cap with too little gold (the rest put in the depot)
	 * is refused (882) and stays worn.
	 */
	@Test
	public void repairRefusesWhatNeedsNoneAndTooLittleGold() throws Exception {
		openRepair();
		CPackage bag = CGame.s_MyPackage;
		menuAt(bag.m_StartX + 29, bag.m_StartY + 29); // the draughts
		assertEquals(CGame.getString(STR_MI.NO_NEED_FIX), CPackage.s_RemindMsg);
		tapPackageRow(0, () -> CGame.s_SubStateInPackage == 0);
		menuAt(bag.m_StartX + 2 * 66 + 29, bag.m_StartY + 29); // the sword, at its full durability
		tapPackageRow(0, () -> CGame.s_SubStateInPackage == 4);
		assertEquals(CGame.getNString(STR_INGAME.GOODS_NOT_NEED_MODIFY), CPackage.s_RemindMsg);
		tapPackageRow(0, () -> CGame.s_SubStateInPackage == 0);

		CGame.s_NetComm.sendDepotGold((byte) 1, 1480);
		waitFor(() -> CPlayer.s_Gold == 20);
		int[] at = CGame.s_MyEquipPack.m_EquipTouchRect[0];
		menuAt(at[0] + 20, at[1] + 20);
		tapPackageRow(0, () -> CGame.s_SubStateInPackage == 4);
		CChat.s_showSysMsg = null;
		tapPackageRow(0, () -> CChat.s_showSysMsg != null && !CGame.isShowingWait());
		assertTrue(CChat.s_showSysMsg, CChat.s_showSysMsg.contains(CGame.getNString(STR_INGAME.GOLD_COIN_NOT_ENOUGH)));
		assertEquals(600, CGame.s_MyEquipPack.GetItem(7, true).m_CurDue);
		assertEquals(20, CPlayer.s_Gold);
	}

	/**
	 * The medic's third row (20010) asks for the cure (1270): the hp a wolf's blow took and the mp
	 * Cleave spent come back (624).
	 */
	@Test
	public void cureFromTheMedicsRow() throws Exception {
		CPlayer mc = CGame.s_MainChar;
		waitFor(() -> CActor.GetMonsterById(9001) != null);
		device.tap(480, 210); // the wolf: picked, then a blow, which it strikes back
		waitFor(() -> CPlayer.s_SelActor == CActor.GetMonsterById(9001));
		device.tap(480, 210);
		waitFor(() -> mc.m_CurHp < 860 && mc.m_State == 0);
		waitFor(CombatTest::publicCooldownOver); // the cooldown all skills share
		device.tap(690, 422); // slot 5: Cleave
		waitFor(() -> mc.m_CurMp < 420 && mc.m_State == 0);

		talkTo(680, 230);
		assertEquals(CNpc.NPC_DOCTOR_INDEX_CODE, CGame.MenuIndex[2]);
		chooseRow(2, () -> mc.m_CurHp == 860 && mc.m_CurMp == 420);
	}

	/**
	 * The trainer stands in Hillfort, through the door: his row (20001) opens the skill list, where
	 * Cleave learns a level (1222).
	 */
	@Test
	public void skillListFromTheTrainersRowLearnsALevel() throws Exception {
		device.tap(640, 240); // the door, which asks
		waitFor(() -> CGame.CurSubStateIs(20));
		device.tap(325, 297);
		waitFor(() -> CGame.s_ZoneId == 2 && CGame.s_nextState < 0 && CActor.GetNpcById(7008) != null);
		device.frames(5);
		talkTo(560, 140);
		assertEquals(CNpc.NPC_SKILL_INDEX_CODE, CGame.MenuIndex[0]);
		chooseRow(0, () -> CGame.CurSubStateIs(56));
		for (int i = 0; i < 2 && CTextList.s_State != CTextList.STATE_MENU; i++) {
			device.tap(300, 194); // Cleave, then its menu
			device.frames(3);
		}
		for (int i = 0; i < 2 && CTextList.s_State != CTextList.STATE_NONE; i++) {
			device.tap(400, 285); // learn
			device.frames(3);
		}
		waitFor(() -> CSkill.GetSkill(102).m_Lv == 2);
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
		waitFor(() -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE));

		talkTo(680, 320);
		chooseRow(6, () -> CGame.CurSubStateIs(62));
		assertEquals(CSocialUi.INFOR_AUCTION_MY_ISSUE, CSocialUi.s_Infor);
		assertEquals("Short sword", CAuction.s_AuctionItemName[1]);
		device.tap(750, 30);
		waitFor(() -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE));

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
