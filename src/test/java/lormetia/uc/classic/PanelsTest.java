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

@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PanelsTest {
	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		launch();
	}

	void launch() throws Exception {
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		device = Device.launch();
	}

	@After
	public void tearDown() {
		CChat.ResetQueMsg(); // the pets' system lines are not the next test's
		CChat.s_showSysMsg = null;
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/** Enters the world with the first character, Ayla, as the README's taps do. */
	void enter() throws Exception {
		WorldTest.enterWorld(device);
		waitFor(() -> CActor.GetNpcById(7005) != null, 300); // the zone's NPCs, the last of what comes on entering
	}

	/** The in-game menu's IGM_CHAR list (its first row), then the entry at y of that list. */
	void openCharEntry(int y) throws Exception {
		device.tap(50, 455);
		device.frames(2);
		device.tap(400, 119);
		device.frames(2);
		tapUntil(400, y, () -> !UiFrame.IsInIGM());
		device.frames(5);
	}

	/** A tap selects, a second opens: taps (x, y) until done, at most twice. */
	void tapUntil(int x, int y, java.util.function.BooleanSupplier done) throws Exception {
		for (int i = 0; i < 2 && !done.getAsBoolean(); i++) {
			device.tap(x, y);
			device.frames(3);
		}
	}

	void waitFor(java.util.function.BooleanSupplier done, int max) throws Exception {
		for (int i = 0; i < max && !done.getAsBoolean(); i++) {
			device.frames(1);
		}
	}

	/**
	 * IGM_CHAR_ATTRIBUTE shows the character with his equipment and his attributes: the fighting
	 * tab the properties the server keeps for him (623).
	 */
	@Test
	public void attributesFromTheServer() throws Exception {
		enter();
		openCharEntry(74);
		waitFor(() -> CGame.s_StatePackageType == 1, 300);
		assertEquals(1, CGame.s_StatePackageType);
		device.tap(730, 165); // the fighting attributes
		waitFor(() -> java.util.Arrays.asList(CPackage.s_showAttrVal).contains("860/860"), 300);
		java.util.List<String> shown = java.util.Arrays.asList(CPackage.s_showAttrVal);
		assertTrue(shown.toString(), shown.contains("860/860") && shown.contains("120"));

		device.tap(750, 30); // the sword put on from the bag raises the attack (627)
		device.frames(3);
		openCharEntry(119);
		tapUntil(489, 166, () -> CGame.s_SubStateInPackage == 1);
		device.tap(400, 119); // its first row, put on
		waitFor(() -> CGame.s_MainChar.m_Properties[0] != 120, 300);
		assertEquals(150, CGame.s_MainChar.m_Properties[0]);
	}

	/**
	 * IGM_CHAR_SKILLS lists the skills the server sent (1220) with the selected one's
	 * description (2505); learning Cleave raises it a level (1221); the next level needs a
	 * character level Ayla lacks, which the server refuses with its message and the level stays.
	 */
	@Test
	public void skillListDescriptionAndLearning() throws Exception {
		enter();
		openCharEntry(164);
		waitFor(() -> CGame.CurSubStateIs(56), 300);
		assertTrue(CGame.CurSubStateIs(56));
		assertEquals(4, CTextList.s_List.size());
		assertEquals("Cleave", ((CTextList.CList) CTextList.s_List.elementAt(1)).m_Content[1]);

		tapUntil(300, 194, () -> CTextList.s_State == CTextList.STATE_MENU);
		waitFor(() -> CTextList.GetListByKey(102).m_Descp != null, 300);
		assertTrue(CTextList.GetListByKey(102).m_Descp.contains("heavy blow"));
		tapUntil(400, 285, () -> CTextList.s_State == CTextList.STATE_NONE); // learn, where its row and its touch row meet
		waitFor(() -> CSkill.GetSkill(102).m_Lv == 2, 300);
		assertEquals(2, CSkill.GetSkill(102).m_Lv);
		assertTrue(CTextList.GetListByKey(102).m_Content[2].startsWith("2"));

		tapUntil(300, 194, () -> CTextList.s_State == CTextList.STATE_MENU);
		tapUntil(400, 285, () -> CTextList.s_State == CTextList.STATE_NONE);
		waitFor(() -> CGame.isShowingMessageBox(), 300);
		assertTrue(CGame.isShowingMessageBox());
		assertFalse(CGame.isShowingWait());
		assertEquals(2, CSkill.GetSkill(102).m_Lv);
		device.tap(400, 240); // the message goes
		waitFor(() -> !CGame.isShowingMessageBox(), 300);
		assertFalse(CGame.isShowingMessageBox());
	}

	/**
	 * On the shortcut screen a skill goes on the bar's seventh slot and an item from the bag on the
	 * eighth, and the bar is saved (1223); the server keeps it: the next entry brings it back
	 * (1224). Leaving without saving gives the bar back as it was.
	 */
	@Test
	public void skillAndItemPlacedOnTheBarAreKeptByTheServer() throws Exception {
		enter();
		int cleave = ShortcutKey.SC_SKILL_HEAD | 102;
		int mana = ShortcutKey.SC_ITEM_HEAD | 2;
		assertNotEquals(cleave, ShortcutKey.m_shortcut[0][6]);
		openCharEntry(209);
		waitFor(() -> CGame.CurSubStateIs(59), 300);
		assertTrue(CGame.CurSubStateIs(59));
		tapUntil(40 + 6 * 66 + 33, 94, () -> ShortcutKey.s_selAreaID == 2); // slot 7, then the skills below
		device.tap(73, 358); // Cleave, the first skill that may go on the bar
		device.frames(3);
		tapUntil(40 + 7 * 66 + 33, 94, () -> ShortcutKey.s_selAreaID == 2); // slot 8
		device.tap(279, 299); // the bag's tab
		device.frames(2);
		tapUntil(139, 358, () -> ShortcutKey.s_selAreaID == 0); // the mana draught
		assertEquals(cleave, ShortcutKey.m_shortcut[0][6]);
		assertEquals(mana, ShortcutKey.m_shortcut[0][7]);
		device.tap(720, 140); // save
		waitFor(() -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE), 300);
		assertTrue(CGame.CurSubStateIs(CGame.SUBSTATE_NONE));

		// not saved: the bar goes back to what it was
		openCharEntry(209);
		tapUntil(40 + 7 * 66 + 33, 94, () -> ShortcutKey.s_selAreaID == 2);
		device.tap(73, 358);
		waitFor(() -> ShortcutKey.m_shortcut[0][7] == cleave, 300);
		assertEquals(cleave, ShortcutKey.m_shortcut[0][7]);
		device.tap(750, 30); // back: save or not?
		waitFor(() -> ShortcutKey.getState() == ShortcutKey.S_ISSURE, 300);
		assertEquals(ShortcutKey.S_ISSURE, ShortcutKey.getState());
		tapUntil(400, 302, () -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE)); // not saved
		assertEquals(mana, ShortcutKey.m_shortcut[0][7]);

		CGame.s_NetComm.free();
		launch();
		ShortcutKey.SetDefault();
		enter();
		assertEquals(cleave, ShortcutKey.m_shortcut[0][6]);
		assertEquals(mana, ShortcutKey.m_shortcut[0][7]);
	}

	/**
	 * The server puts its buffs on the character on entering (1240), each with its time; the
	 * buff page (IGM_BUFF_STATUS) lists them, and the short one goes when its time is over.
	 */
	@Test
	public void buffsWithTheirTime() throws Exception {
		enter();
		CPlayer mc = CGame.s_MainChar;
		assertEquals(2, mc.m_BuffList.size());
		long left = mc.GetBuffById(2).m_EndTime - CGame.GetSysTime();
		assertTrue("Vigour's time: " + left, left > 0 && left <= 10 * 1000);
		assertTrue(mc.GetBuffById(1).m_EndTime - CGame.GetSysTime() > 29 * 60 * 1000);

		openCharEntry(389);
		waitFor(() -> CGame.CurSubStateIs(CGame.SUBSTATE_BUFF_LIST), 300);
		assertTrue(CGame.CurSubStateIs(CGame.SUBSTATE_BUFF_LIST));
		assertEquals(2, CBuff.s_BuffListSize);
		waitFor(() -> mc.GetBuffById(2) == null, 300);
		assertNull(mc.GetBuffById(2));
		assertNotNull(mc.GetBuffById(1));
	}

	/**
	 * The game settings changed in the game (IGM_SYSTEM_SETTING) go to the server (2702), which
	 * keeps them: a client that has others comes back to them on its next entry.
	 */
	@Test
	public void gameSettingsKeptByTheServer() throws Exception {
		enter();
		int before = CMainMenu.getGameSettingOption(CMainMenu.SET_PLAYER);
		device.tap(50, 455);
		device.frames(2);
		tapUntil(400, 344, () -> CGame.s_IgmIndex == 1); // the system list
		tapUntil(400, 170, () -> !UiFrame.IsInIGM()); // settings
		waitFor(() -> CGame.GetCurSubState() == 43, 300);
		assertEquals(43, CGame.GetCurSubState());
		device.tap(150, 110); // the selected row, players shown: one step up
		device.frames(2);
		device.tap(700, 430); // save
		waitFor(() -> CMainMenu.getGameSettingOption(CMainMenu.SET_PLAYER) != before, 300);
		int saved = CMainMenu.getGameSettingOption(CMainMenu.SET_PLAYER);
		assertNotEquals(before, saved);
		waitFor(() -> CGame.s_NetComm.m_netConn.m_SendPackets.isEmpty(), 300); // sent before the link goes
		CGame.s_NetComm.free();
		CMainMenu.setGameSettingOption(CMainMenu.SET_PLAYER, before);
		RMS_RecordStore.RMS(true, 3);
		launch();
		enter();
		waitFor(() -> CMainMenu.getGameSettingOption(CMainMenu.SET_PLAYER) == saved, 300);
		assertEquals(saved, CMainMenu.getGameSettingOption(CMainMenu.SET_PLAYER));
	}

	/** The pet list (IGM_PET, 1421), the first pet's menu, its entry at y. */
	void petMenu(int y) throws Exception {
		device.tap(50, 455);
		device.frames(2);
		tapUntil(400, 164, () -> !UiFrame.IsInIGM());
		waitFor(() -> CGame.CurSubStateIs(48), 300);
		assertEquals(CPet.PET_LIST, CPet.getState());
		tapUntil(300, 153, () -> CPet.getState() == CPet.PET_LIST_MENU);
		tapUntil(400, y, () -> !CGame.CurSubStateIs(48));
		device.frames(5);
	}

	/**
	 * A pet's attributes (1423) take the screen and scroll by their own rows, the list's coming
	 * back with it; its equipment (1425) beside the bag.
	 */
	@Test
	public void petAttributesAndEquipment() throws Exception {
		enter();
		petMenu(74); // its attributes
		waitFor(() -> CGame.CurSubStateIs(47), 300);
		assertEquals(7, CGame.s_StatePackageType);
		assertEquals(5, CPet.s_attriValue[1]);
		assertEquals(CPet.PET_ATTRI_STRING.length, CGame.slipInstance.slip_Total_ITEM);
		device.tap(750, 30);
		device.frames(3);
		tapUntil(300, 219, () -> CPet.getState() == CPet.PET_LIST_MENU); // the Panda
		assertEquals(1, CPet.s_petSelectIndex);
		tapUntil(400, 119, () -> CGame.CurSubStateIs(47)); // its equipment
		waitFor(() -> CGame.CurSubStateIs(47), 300);
		assertEquals(8, CGame.s_StatePackageType);
		assertEquals("Panda", CPet.s_petName);
	}

	/**
	 * A rename scroll bought in the shop and used from the bag on a pet asks its new name (1442),
	 * which the pet list then shows.
	 */
	@Test
	public void petRenamedWithAScroll() throws Exception {
		enter();
		CGame.s_NetComm.sendEnterShop(7, 0, true);
		waitFor(() -> CGame.CurSubStateIs(47), 300);
		CPackage shop = CGame.s_TopPack;
		tapUntil(shop.m_StartX + 2 * 66 + 29, shop.m_StartY + 29, () -> CGame.s_SubStateInPackage == 1); // the scroll
		int[] rows = CGame.s_inforBorderMRect;
		device.tap(400, rows[1] + 20); // buy
		device.frames(5);
		device.tap(324, CGame.s_inforBorderMRect[1] + 20); // yes, twenty
		waitFor(() -> CGame.s_MyPackage.GetItem(5) != null, 300);
		device.tap(750, 30);
		device.frames(3);

		openCharEntry(119); // the bag: the scroll's first row uses it on a pet
		tapUntil(687, 166, () -> CGame.s_SubStateInPackage == 1);
		device.tap(400, 141);
		waitFor(() -> CGame.CurSubStateIs(48), 300);
		device.tap(300, 153); // the Fox
		device.frames(3);
		device.text("Kit");
		device.tap(28, 40);
		waitFor(() -> "Kit".equals(((CPet) CPet.s_petsList.elementAt(0)).m_petName), 300);
		assertEquals("Kit", ((CPet) CPet.s_petsList.elementAt(0)).m_petName);
	}

	/**
	 * The pet list shows Ayla's two pets; the first is called out (1431) and walks with her,
	 * and sent back to rest (1433). Its skills come as the server's list (2503), where one
	 * learns a level; the next wants a pet level the Fox lacks, which the server refuses.
	 */
	@Test
	public void petCalledOutRestedAndLearning() throws Exception {
		enter();
		petMenu(164); // out
		waitFor(() -> CPet.s_calledPetIndex == 0 && CGame.s_MainChar.m_calledPet != null, 300);
		assertEquals(2, CPet.s_petsList.size());
		assertEquals("Fox", ((CPet) CPet.s_petsList.elementAt(0)).m_petName);
		assertEquals(0, CPet.s_calledPetIndex);
		assertEquals("Fox", CGame.s_MainChar.m_calledPet.m_petName);
		assertNotNull(CGame.s_MainChar.m_calledPet._sprite);

		petMenu(164); // back to rest
		waitFor(() -> CPet.s_calledPetIndex == -1, 300);
		assertEquals(-1, CPet.s_calledPetIndex);
		assertNull(CGame.s_MainChar.m_calledPet._sprite);

		petMenu(285); // its skills, where its row and its touch row meet
		waitFor(() -> CGame.CurSubStateIs(56) && CTextList.GetListByKey(901) != null, 300);
		assertTrue(CGame.CurSubStateIs(56));
		assertEquals("1/3", CTextList.GetListByKey(901).m_Content[1]);
		for (int level = 2; level <= 3; level++) {
			tapUntil(236, 139, () -> CTextList.s_State == CTextList.STATE_MENU);
			tapUntil(400, 210, () -> CTextList.s_State == CTextList.STATE_NONE); // learn
			boolean refused = level == 3;
			waitFor(() -> "2/3".equals(CTextList.GetListByKey(901).m_Content[1]) && CGame.isShowingMessageBox() == refused, 300);
		}
		assertEquals("2/3", CTextList.GetListByKey(901).m_Content[1]);
		assertTrue(CGame.isShowingMessageBox());
		device.tap(400, 240);
		device.frames(2);
	}

	/**
	 * The skill menu's forget (1229) takes a level off Cleave (1221, which ends the wait); the
	 * pet menu's PET_HUANTONG (1451) makes the Fox young again, back to level 1 (1421).
	 */
	@Test
	public void skillLevelForgottenAndPetMadeYoung() throws Exception {
		enter();
		openCharEntry(164);
		tapUntil(300, 194, () -> CTextList.s_State == CTextList.STATE_MENU);
		tapUntil(400, 344, () -> CTextList.s_State == CTextList.STATE_NONE); // forget
		waitFor(() -> CSkill.GetSkill(102).m_Lv == 0, 300);
		assertEquals(0, CSkill.GetSkill(102).m_Lv);
		assertTrue(CTextList.GetListByKey(102).m_Content[2].startsWith("0"));
		assertFalse(CGame.isShowingWait());
		device.tap(750, 30);
		device.frames(3);

		petMenu(254); // PET_HUANTONG
		waitFor(() -> ((CPet) CPet.s_petsList.elementAt(0)).m_petLv == 1, 300);
		assertEquals(1, ((CPet) CPet.s_petsList.elementAt(0)).m_petLv);
		assertEquals(3, ((CPet) CPet.s_petsList.elementAt(1)).m_petLv);
	}
}
