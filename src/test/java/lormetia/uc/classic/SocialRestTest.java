package lormetia.uc.classic;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import lormetia.uc.Device;
import lormetia.uc.J2meTestRunner;
import server.StandInServer;

/** The rest of the social screens: a player found by name, the team on the HUD, a title dropped, the alliance. */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SocialRestTest {
	StandInServer server;
	Device device;

	/** Rows of the in-game menu's social list. */
	static final int CHAT = 0, NEAR = 5, ALLIANCE = 6;

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		Char.chooseID5 = 0;
		Login.StopConnect();
		CGame.stopMessageBox();
		CGame.endWait();
		CMainMenuTest.freshMenu();
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		WorldTest.enterWorld(device);
		WorldTest.framesUntil(device, () -> CActor.GetNpcById(7005) != null); // the zone's NPCs, the last of what comes on entering
		assertEquals(CGame.STATE_GAMEPLAY, CGame.GET_CURRENT_STATE());
	}

	@After
	public void tearDown() {
		UiFrame.isInIGM = false;
		CGame.exitPopMenu();
		CGame.stopMessageBox();
		CGame.endWait();
		CSocialUi.ClearData();
		CSocialUi.s_InforList = new Vector();
		CSocialUi.s_selTabIdx = 0;
		CSocialUi.s_Alliance_Notice = null;
		CPlayer.ClearTeamMembers();
		CPlayer.s_TeamId = -1;
		CChat.msg_list = null;
		CChat.s_tipBarSelected = 0;
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/** Taps the row of the menu on screen, a second time when the first only selected it; then the answers. */
	void pick(int row, int space, int selected) throws Exception {
		int[] r = CGame.s_inforBorderMRect;
		int y = r[1] + row * (40 + space) + 20;
		if (selected != row) {
			device.tap(r[0] + r[2] / 2, y);
			device.frames(2);
		}
		device.tap(r[0] + r[2] / 2, y);
		device.frames(4);
		for (int i = 0; i < 300 && CGame.isShowingWait(); i++) {
			device.frames(1);
		}
		device.frames(4);
	}

	/** The in-game menu's entry at row, then row2 of the list it opens. */
	void igm(int row, int row2) throws Exception {
		device.tap(50, 450);
		device.frames(3);
		pick(row, 5, UiFrame.sMSelList[CGame.s_IgmIndex]);
		pick(row2, 5, UiFrame.sMSelList[CGame.s_IgmIndex]);
		device.frames(8);
	}

	/** A nearby player's row opened (a tap selects it, a second opens its menu), then his menu's entry id. */
	void nearMenu(int row, int id) throws Exception {
		igm(2, NEAR);
		if (CSocialUi.s_State == CSocialUi.STATE_MENU) {
			device.tap(750, 30); // the opening tap reached the list under the menu
			device.frames(2);
		}
		for (int i = 0; i < 3 && CSocialUi.s_State != CSocialUi.STATE_MENU; i++) {
			device.tap(400, 147 + 54 * row);
			device.frames(2);
		}
		int i = 0;
		while (CSocialUi.s_Menu[i] != id) {
			i++;
		}
		pick(i, 0, CSocialUi.s_MenuIndex);
	}

	/** The chat's private tab with no one to answer: its input bar asks for a name, which is looked up (1500). */
	void search(String name) throws Exception {
		igm(2, CHAT);
		device.tap(60, 361);
		device.frames(3);
		device.tap(445, 427);
		WorldTest.framesUntil(device, () -> CInputForm.m_Type == CInputForm.TYPE_CHAT_FIND);
		assertEquals(CInputForm.TYPE_CHAT_FIND, CInputForm.m_Type);
		device.text(name);
		device.tap(28, 40);
		for (int i = 0; i < 300 && CGame.isShowingWait(); i++) {
			device.frames(1);
		}
		device.frames(5);
	}

	/** A player found by name gets the private talk's form, addressed to him; what is typed goes to him. */
	@Test
	public void playerFoundByName() throws Exception {
		search("Corin");
		WorldTest.framesUntil(device, () -> CInputForm.m_Type == CInputForm.TYPE_CHAT_SFRIEND);
		assertEquals(CInputForm.TYPE_CHAT_SFRIEND, CInputForm.m_Type);
		assertEquals(801, CInputForm.m_ToId);
		device.text("hello");
		device.tap(28, 40);
		WorldTest.framesUntil(device, () -> CChat.msg_list != null && CChat.msg_list.length > 0 && CChat.msg_list[0].contains("hello"));
		assertTrue(CChat.msg_list[0].contains("hello"));
	}

	/** Invited into a team, the other member shows below the head with his hp bar (PaintTeamOne). */
	@Test
	public void teamMemberOnTheHud() throws Exception {
		nearMenu(1, 96);
		for (int i = 0; i < 3 && CGame.GetCurSubState() != CGame.SUBSTATE_NONE; i++) {
			device.tap(750, 30);
			device.frames(3);
		}
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == CGame.SUBSTATE_NONE && CGame.s_teamList.size() > 1);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
		int c = device.screen().getPixel(400, 173 + 36 + 3); // the hp bar's red
		assertTrue((c >> 16 & 0xFF) > 0xB0 && (c >> 8 & 0xFF) < 0x60);
	}

	/** A held title is given up from its menu (2606); the list comes again without it. */
	@Test
	public void titleDropped() throws Exception {
		igm(0, 5);
		device.tap(400, 163);
		WorldTest.framesUntil(device, () -> CTitle.getState() == CTitle.TITLE_LIST_MENU);
		assertEquals(CTitle.TITLE_LIST_MENU, CTitle.getState());
		pick(2, 0, CTitle.s_menuIndex);
		WorldTest.framesUntil(device, () -> CTitle.s_myTitleList.size() == 2);
		assertEquals(2, CTitle.s_myTitleList.size());
		assertEquals("Wolf Slayer", ((CTitle) CTitle.s_myTitleList.elementAt(0)).m_TitleName);
	}

	/** The alliance lists the guilds' chairmen (1952 type 101); its notice tab brings the notice (4600); back closes it. */
	@Test
	public void allianceNotice() throws Exception {
		igm(2, ALLIANCE);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == 81 && !CSocialUi.s_PlayerList.isEmpty());
		assertEquals(81, CGame.GetCurSubState());
		assertEquals("Fenn", ((CPlayer) CSocialUi.s_PlayerList.elementAt(0)).m_Name);
		device.tap(80, 158);
		WorldTest.framesUntil(device, () -> CSocialUi.s_Alliance_Notice != null);
		assertTrue(CSocialUi.s_Alliance_Notice.contains("Anvil (3), Fords (1)"));
		assertEquals(400, CSocialUi.s_Alliance_Money);
		device.tap(750, 30);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() != 81);
		assertNotEquals(81, CGame.GetCurSubState());
	}

	/** A name that no one has is refused (1500 not found). */
	@Test
	public void nameNotFound() throws Exception {
		search("Nobody");
		WorldTest.framesUntil(device, CGame::isShowingMessageBox);
		assertEquals(CGame.getNString(STR_INGAME.SORRY_NO_THE_PERSON), CGame.s_messageBoxText);
	}
}
