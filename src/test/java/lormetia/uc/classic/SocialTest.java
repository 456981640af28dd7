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

@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SocialTest {
	StandInServer server;
	Device device;

	/** Rows of the in-game menu's social list. */
	static final int TEAM = 2, FRIENDS = 3, GUILD = 4, NEAR = 5;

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
		CPlayer.ClearTeamMembers();
		CPlayer.s_TeamId = -1;
		CPlayer.ClearGuidMembers();
		CChat.s_showSysMsg = null;
		CPlayer.s_PKState = CPlayer.PK_STATE_NONE;
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/** Taps the row of the menu on screen (the last info border painted), a second time when the first only selected it. */
	void pick(int row, int space, int selected) throws Exception {
		int[] r = CGame.s_inforBorderMRect;
		int x = r[0] + r[2] / 2;
		int y = r[1] + row * (40 + space) + 20;
		if (selected != row) {
			device.tap(x, y);
			device.frames(2);
		}
		device.tap(x, y);
		settle();
	}

	/** Frames until the answers to what was sent have come (a wait shown meanwhile is gone). */
	void settle() throws Exception {
		device.frames(4);
		for (int i = 0; i < 300 && CGame.isShowingWait(); i++) {
			device.frames(1);
		}
		device.frames(4);
	}

	/**
	 * Back to the world with the close button. A menu's tap also reaches the list under it, which
	 * may have opened a row's menu: the button shuts that first.
	 */
	void close() throws Exception {
		for (int i = 0; i < 3 && CGame.GetCurSubState() != CGame.SUBSTATE_NONE; i++) {
			device.tap(750, 30);
			device.frames(3);
		}
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == CGame.SUBSTATE_NONE);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
	}

	/** Back to the world, where the system line shows; returns it once it holds text. */
	String worldLine(String text) throws Exception {
		close();
		for (int i = 0; i < 300 && (CChat.s_showSysMsg == null || !CChat.s_showSysMsg.contains(text)); i++) {
			device.frames(1);
		}
		assertNotNull(CChat.s_showSysMsg);
		return CChat.s_showSysMsg;
	}

	/** The in-game menu's entry at row of the list at level, then, unless -1, row2 of the list it opens. */
	void igm(int row, int row2) throws Exception {
		device.tap(50, 450);
		device.frames(3);
		pick(row, 5, UiFrame.sMSelList[CGame.s_IgmIndex]);
		if (row2 >= 0) {
			pick(row2, 5, UiFrame.sMSelList[CGame.s_IgmIndex]);
		}
		device.frames(8);
	}

	/** A row of the social list on screen: a tap selects it, a second opens its menu. */
	void row(int i) throws Exception {
		if (CSocialUi.s_State == CSocialUi.STATE_MENU) {
			device.tap(750, 30); // the opening tap reached the list under the menu: shut what it opened
			device.frames(2);
		}
		device.tap(400, 147 + 54 * i);
		device.frames(2);
		if (CSocialUi.s_State != CSocialUi.STATE_MENU) {
			device.tap(400, 147 + 54 * i);
			device.frames(2);
		}
		WorldTest.framesUntil(device, () -> CSocialUi.s_State == CSocialUi.STATE_MENU);
		assertEquals(CSocialUi.STATE_MENU, CSocialUi.s_State);
	}

	/** The social menu's entry id, then the confirmation a reminder asks for. */
	void menu(int id) throws Exception {
		int row = 0;
		while (CSocialUi.s_Menu[row] != id) {
			row++;
		}
		pick(row, CGame.s_inforBorderRowH - 40, CSocialUi.s_MenuIndex); // rows as the menu drew them
		if (CSocialUi.s_State == CSocialUi.STATE_REMIND) {
			pick(0, 0, CSocialUi.s_MenuIndex);
		}
	}

	static String names(Vector players) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < players.size(); i++) {
			s.append(i > 0 ? "," : "").append(((CPlayer) players.elementAt(i)).m_Name);
		}
		return s.toString();
	}

	/**
	 * The nearby players are listed from the in-game menu; a player's menu asks the server for
	 * its further entries (3006, 3007), one of which makes him a friend (770, 774): the friend
	 * list then holds him beside the friend the character had.
	 */
	@Test
	public void nearbyPlayerBecomesAFriend() throws Exception {
		igm(2, NEAR);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == 62 && CSocialUi.s_PlayerList.size() == 4);
		assertEquals(62, CGame.GetCurSubState());
		assertEquals(CSocialUi.INFOR_NEAR, CSocialUi.s_Infor);
		assertEquals("Ayla,Corin,Dara,Evan", names(CSocialUi.s_PlayerList));
		row(1);
		assertSame(CSocialUi.NEAR_PLAYER_MENU, CSocialUi.s_Menu);
		menu(116);
		WorldTest.framesUntil(device, () -> CSocialUi.s_Menu[0] == 97);
		assertArrayEquals(new int[] { 97, 98, 99, 100, 101, 102, 103, 44 }, CSocialUi.s_Menu);
		menu(97);
		assertTrue(worldLine("Corin").contains("Corin"));
		igm(2, FRIENDS);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == 53 && "Fenn,Corin".equals(names(CSocialUi.s_PlayerList)));
		assertEquals(53, CGame.GetCurSubState());
		assertEquals("Fenn,Corin", names(CSocialUi.s_PlayerList));
	}

	/**
	 * In the world a second tap on a player who is no enemy opens his menu over the world
	 * (InitPlayerMenu, substate 72); its further entries come from the server (3006, 3007) and the
	 * menu stays up for them.
	 */
	@Test
	public void playerMenuInTheWorld() throws Exception {
		playerMenu("Corin");
		assertEquals(72, CGame.GetCurSubState());
		assertEquals("Corin", CSocialUi.s_CurSelPlayer.m_Name);
		assertSame(CSocialUi.NEAR_PLAYER_MENU, CSocialUi.s_Menu);
		menu(116);
		WorldTest.framesUntil(device, () -> CSocialUi.s_Menu[0] == 97);
		assertEquals(72, CGame.GetCurSubState());
		assertEquals(CSocialUi.STATE_MENU, CSocialUi.s_State);
		assertArrayEquals(new int[] { 97, 98, 99, 100, 101, 102, 103, 44 }, CSocialUi.s_Menu);
	}

	/** Two taps on the player of that name in the world: his menu, then its further entries. */
	void playerMenu(String name) throws Exception {
		CPlayer player = null;
		for (int i = 0; i < CActor.s_PlayerList.size(); i++) {
			CPlayer p = (CPlayer) CActor.s_PlayerList.elementAt(i);
			if (name.equals(p.m_Name)) {
				player = p;
			}
		}
		int x = (player.m_pX - CGame.s_cameraX) * 2;
		int y = (player.m_pY - CGame.s_cameraY) * 2 - 45;
		device.tap(x, y);
		device.frames(5);
		device.tap(x, y);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == 72);
	}

	/**
	 * A nearby player challenged to a duel from his menu in the world (100, 1260) accepts: the
	 * duel starts (1261 9), counted down over the main character.
	 */
	@Test
	public void nearbyPlayerChallengedToADuel() throws Exception {
		playerMenu("Corin");
		menu(116);
		menu(100);
		WorldTest.framesUntil(device, () -> CPlayer.s_PKState != CPlayer.PK_STATE_NONE);
		assertEquals(CPlayer.PK_STATE_COUNTDOWN, CPlayer.s_PKState);
		assertSame(CGame.s_MainChar, CPlayer.s_PKChallenger);
		assertEquals("Corin", CPlayer.s_PKKeeper.m_Name);
		assertFalse(CGame.isShowingMessageBox());
	}

	/** A nearby player's called pet from his menu (101, 1422 with his id): its attributes (1423). */
	@Test
	public void nearbyPlayersPetViewed() throws Exception {
		playerMenu("Dara");
		menu(116);
		menu(101);
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(47));
		assertTrue(CGame.CurSubStateIs(47));
		assertEquals(7, CGame.s_StatePackageType);
		assertEquals("Bramble", CGame.s_StatePackageTitle);
	}

	/** The pet row from the nearby players' list, with no player opened in the world, looks at the row's player. */
	@Test
	public void nearbyPlayersPetFromTheList() throws Exception {
		igm(2, NEAR);
		row(1);
		menu(116);
		menu(101);
		assertTrue(worldLine(CGame.getNString(STR_INGAME.NO_CALL_PET)).contains(CGame.getNString(STR_INGAME.NO_CALL_PET)));
		igm(2, NEAR);
		row(2);
		menu(116);
		menu(101);
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(47));
		assertEquals("Bramble", CGame.s_StatePackageTitle);
	}

	/**
	 * The client's own checks: a player with no pet called (Corin) brings the line that he has
	 * none, back in the world; in Hillfort, whose zone flags forbid duels, a challenge to Gale is
	 * refused in a message and no duel starts.
	 */
	@Test
	public void noPetCalledAndNoDuelWhereTheZoneForbidsIt() throws Exception {
		playerMenu("Corin");
		menu(116);
		menu(101);
		assertEquals(CGame.SUBSTATE_NONE, CGame.GetCurSubState());
		assertTrue(worldLine(CGame.getNString(STR_INGAME.NO_CALL_PET)).contains(CGame.getNString(STR_INGAME.NO_CALL_PET)));
		device.tap(640, 240); // the door to Hillfort
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(20));
		device.tap(325, 297); // yes
		WorldTest.framesUntil(device, () -> CGame.s_ZoneId == 2 && CGame.GET_CURRENT_STATE() == CGame.STATE_GAMEPLAY && CGame.s_nextState < 0
			&& CActor.GetNpcById(7008) != null); // Hillfort's NPCs, the last of what comes on entering
		assertFalse(CGame.IsZoneFlagHas(16));
		playerMenu("Gale");
		menu(116);
		menu(100);
		assertTrue(CGame.isShowingMessageBox());
		assertEquals(CGame.getString(316), CGame.s_messageBoxText);
		device.frames(10);
		assertFalse(CGame.s_MainChar.PK_IsInPK());
	}

	/**
	 * A friend is deleted after the reminder (773) and the list comes again without him; the
	 * enemies' tab lists the enemy with the server's menu, whose entry puts him on the blacklist
	 * (775, 777), and the blacklist's tab holds him.
	 */
	@Test
	public void friendDeletedAndEnemyBlacklisted() throws Exception {
		igm(2, FRIENDS);
		row(0);
		menu(113);
		WorldTest.framesUntil(device, () -> CSocialUi.s_PlayerList.isEmpty());
		assertEquals("", names(CSocialUi.s_PlayerList));
		device.tap(80, 219); // the enemies' tab
		settle();
		WorldTest.framesUntil(device, () -> CSocialUi.s_Infor == CSocialUi.INFOR_ENEMY && "Evan".equals(names(CSocialUi.s_PlayerList)));
		assertEquals(CSocialUi.INFOR_ENEMY, CSocialUi.s_Infor);
		assertEquals("Evan", names(CSocialUi.s_PlayerList));
		row(0);
		menu(98);
		device.tap(80, 158); // the blacklist's tab
		settle();
		WorldTest.framesUntil(device, () -> CSocialUi.s_Infor == CSocialUi.INFOR_BLACK && "Evan".equals(names(CSocialUi.s_PlayerList)));
		assertEquals(CSocialUi.INFOR_BLACK, CSocialUi.s_Infor);
		assertEquals("Evan", names(CSocialUi.s_PlayerList));
	}

	/**
	 * A nearby player with no team joins the character's team (800, 1508); on the team screen the
	 * character hands him the lead (805) and then leaves (804), which ends the team on its side.
	 */
	@Test
	public void teamInvitedLeadHandedOverAndLeft() throws Exception {
		igm(2, NEAR);
		row(1);
		menu(96);
		WorldTest.framesUntil(device, () -> CGame.s_teamList.size() == 2);
		assertEquals("Ayla,Corin", names(CGame.s_teamList));
		assertTrue(CGame.s_MainChar.IsTeamLeader());
		close();
		igm(2, TEAM);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == 52 && CSocialUi.s_Infor == CSocialUi.INFOR_TEAM);
		assertEquals(52, CGame.GetCurSubState());
		assertEquals(CSocialUi.INFOR_TEAM, CSocialUi.s_Infor);
		row(1);
		assertSame(CSocialUi.TEAMLEADER_MENU, CSocialUi.s_Menu);
		menu(105);
		WorldTest.framesUntil(device, () -> !CGame.s_MainChar.IsTeamLeader());
		assertTrue(((CPlayer) CGame.s_teamList.elementAt(1)).IsTeamLeader());
		assertFalse(CGame.s_MainChar.IsTeamLeader());
		row(0);
		assertSame(CSocialUi.TEAM_MENU_SELF, CSocialUi.s_Menu);
		menu(106);
		WorldTest.framesUntil(device, () -> CGame.s_teamList.isEmpty());
		assertEquals(0, CGame.s_teamList.size());
		assertFalse(CPlayer.IsMcHasTeam());
		WorldTest.framesUntil(device, () -> CActor.GetPlayerById(801).m_TeamState == 0);
		assertEquals(0, CActor.GetPlayerById(801).m_TeamState); // left alone, his team ended too
	}

	/**
	 * The leader's mark ("TEAM" before her name, team state 2) goes when she leaves her team (804)
	 * and when she disbands it (815): the stand-in says she is in none (814 state 0).
	 */
	@Test
	public void teamMarkGoneAfterLeavingAndDisbanding() throws Exception {
		for (int end = 106; end <= 107; end++) {
			igm(2, NEAR);
			row(1);
			menu(96);
			WorldTest.framesUntil(device, () -> CGame.s_MainChar.m_TeamState == 2);
			assertEquals(2, CGame.s_MainChar.m_TeamState);
			close();
			igm(2, TEAM);
			row(0);
			assertSame(CSocialUi.TEAMLEADER_MENU_SELF, CSocialUi.s_Menu);
			menu(end);
			WorldTest.framesUntil(device, () -> CGame.s_MainChar.m_TeamState == 0);
			assertEquals(0, CGame.s_MainChar.m_TeamState);
		}
	}

	/** The tap on YES that leaves the team closes the screen into the world, and walks her nowhere. */
	@Test
	public void leavingTheTeamWalksNowhere() throws Exception {
		igm(2, NEAR);
		row(1);
		menu(96);
		WorldTest.framesUntil(device, () -> CGame.s_teamList.size() == 2);
		close();
		igm(2, TEAM);
		row(0);
		int x = CGame.s_MainChar.m_pX, y = CGame.s_MainChar.m_pY;
		menu(106);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == CGame.SUBSTATE_NONE && CGame.s_teamList.isEmpty());
		assertTrue(CGame.s_teamList.isEmpty());
		assertFalse("no walk", CPlayer.s_StartFindPath || x != CGame.s_MainChar.m_pX || y != CGame.s_MainChar.m_pY);
	}

	/**
	 * A nearby player who leads a team answers the character's invitation with his own (801);
	 * accepted (809), the character is in his team with its members' hp and mp.
	 */
	@Test
	public void teamInvitationAccepted() throws Exception {
		igm(2, NEAR);
		row(2);
		menu(96);
		if (CGame.isInPopMenu()) {
			pick(0, 0, CGame.s_popMenuSel);
		}
		WorldTest.framesUntil(device, () -> CGame.s_teamList.size() == 3);
		assertEquals("Dara,Evan,Ayla", names(CGame.s_teamList));
		CPlayer dara = (CPlayer) CGame.s_teamList.elementAt(0);
		assertTrue(dara.IsTeamLeader());
		assertEquals(100, dara.GetHP());
		assertEquals(90, dara.GetMP());
	}

	/**
	 * With no guild the guild entry asks to found one: the name and intro typed into the form
	 * make it (830, 839), an applicant asks in (849) and is taken (850, 842); the guild screen's
	 * tabs show its members with their ranks, its information and the other guilds (844, 845).
	 */
	@Test
	public void guildFoundedWithAnApplicantTakenIn() throws Exception {
		igm(2, GUILD);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == 54);
		assertEquals(54, CGame.GetCurSubState());
		device.tap(50, 450); // the founding page's left soft key
		device.frames(3);
		device.text("Oaks");
		device.text("Woodcutters of the river");
		device.tap(28, 40);
		WorldTest.framesUntil(device, CGame::isInPopMenu); // an applicant asks in
		assertTrue(CGame.isInPopMenu());
		pick(0, 0, CGame.s_popMenuSel);
		WorldTest.framesUntil(device, () -> CGame.s_MainChar.m_chairman == 1);
		assertEquals(1, CGame.s_MainChar.m_chairman);
		igm(2, GUILD);
		WorldTest.framesUntil(device, () -> CSocialUi.s_Infor == CSocialUi.INFOR_GUILD && CGame.s_GuildList.size() == 2);
		assertEquals(CSocialUi.INFOR_GUILD, CSocialUi.s_Infor);
		assertEquals("Ayla,Gale", names(CGame.s_GuildList));
		assertEquals(5, ((CPlayer) CGame.s_GuildList.elementAt(1)).m_chairman);
		assertEquals("Oaks", Faction.s_MyGuildName);
		assertEquals("Ayla", Faction.s_MyGuildChair);
		assertEquals("Woodcutters of the river", Faction.s_MyGuildDesc);
		device.tap(80, 280); // the guild list's tab
		settle();
		WorldTest.framesUntil(device, () -> Faction.GetGuild(0, 2) != null);
		assertEquals("Anvil", Faction.GetGuild(0, 0).m_Name);
		assertEquals("Oaks", Faction.GetGuild(0, 2).m_Name);
	}

	/**
	 * The guild's chairman asks a nearby player in (1053), who joins (842); disbanding it after
	 * the reminder (852, 853) leaves the character with no guild.
	 */
	@Test
	public void guildInvitationAndDisbanding() throws Exception {
		igm(2, GUILD);
		device.tap(50, 450);
		device.frames(3);
		device.text("Oaks");
		device.text("Woodcutters");
		device.tap(28, 40);
		WorldTest.framesUntil(device, CGame::isInPopMenu); // an applicant asks in
		pick(1, 0, CGame.s_popMenuSel); // the applicant refused
		igm(2, NEAR);
		row(1);
		menu(116);
		menu(102);
		WorldTest.framesUntil(device, () -> CGame.s_GuildList.size() == 2);
		assertEquals("Ayla,Corin", names(CGame.s_GuildList));
		igm(2, GUILD);
		row(0);
		assertSame(CSocialUi.FACTION_LEADSELF_MENU, CSocialUi.s_Menu);
		menu(110);
		WorldTest.framesUntil(device, () -> CGame.s_MainChar.m_guild == 0 && CGame.s_GuildList.isEmpty());
		assertEquals(0, CGame.s_MainChar.m_guild);
		assertEquals(0, CGame.s_GuildList.size());
	}

	/**
	 * Brann, the account's second character, is a plain member of a guild: his own row's menu
	 * leaves it after the reminder (832: 838 5, 842, 2308 with none), which the reminder's cancel
	 * does not; the guild entry then shows the founding page.
	 */
	@Test
	public void memberLeavesHisGuild() throws Exception {
		device.midlet.destroyApp(true);
		device = Device.launch();
		WorldTest.enterWorld(device, true);
		WorldTest.framesUntil(device, () -> CActor.GetNpcById(7008) != null); // Hillfort's NPCs, the last of what comes on entering
		assertEquals("Brann", CGame.s_MainChar.m_Name);
		igm(2, GUILD);
		WorldTest.framesUntil(device, () -> CSocialUi.s_Infor == CSocialUi.INFOR_GUILD && CGame.s_GuildList.size() == 3);
		assertEquals(CSocialUi.INFOR_GUILD, CSocialUi.s_Infor);
		assertEquals("Fenn,Evan,Brann", names(CGame.s_GuildList));
		row(2);
		assertSame(CSocialUi.FACTION_SELF_MENU, CSocialUi.s_Menu);
		pick(0, 0, CSocialUi.s_MenuIndex);
		assertEquals(CSocialUi.STATE_REMIND, CSocialUi.s_State);
		pick(1, 0, CSocialUi.s_MenuIndex); // cancel
		assertEquals(1, CGame.s_MainChar.m_guild);
		row(2);
		menu(111);
		WorldTest.framesUntil(device, () -> CGame.s_MainChar.m_guild == 0);
		assertEquals(0, CGame.s_MainChar.m_guild);
		close();
		igm(2, GUILD);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == 54);
		assertEquals(54, CGame.GetCurSubState());
	}

	/**
	 * The titles held are listed (2600, 2601); a title's menu stands over the list; one is put
	 * on (2604, 2605) and shows over the character; the cancel button takes it off again.
	 */
	@Test
	public void titleShownAndTakenOff() throws Exception {
		igm(0, 5);
		WorldTest.framesUntil(device, () -> CGame.GetCurSubState() == 70 && CTitle.s_myTitleList.size() == 3);
		assertEquals(70, CGame.GetCurSubState());
		assertEquals(3, CTitle.s_myTitleList.size());
		int listPixel = device.screen().getPixel(650, 360); // the list's empty fourth row
		device.tap(400, 163);
		device.frames(3);
		if (CTitle.getState() != CTitle.TITLE_LIST_MENU) {
			device.tap(400, 163);
			device.frames(3);
		}
		WorldTest.framesUntil(device, () -> CTitle.getState() == CTitle.TITLE_LIST_MENU);
		assertEquals(CTitle.TITLE_LIST_MENU, CTitle.getState());
		assertEquals("the menu stands over the list", listPixel, device.screen().getPixel(650, 360));
		pick(0, 0, CTitle.s_menuIndex);
		WorldTest.framesUntil(device, () -> "Wanderer".equals(CGame.s_MainChar.m_Title));
		assertEquals("Wanderer", CGame.s_MainChar.m_Title);
		device.tap(85, 409); // the cancel button
		WorldTest.framesUntil(device, () -> CGame.s_MainChar.m_Title == null);
		assertNull(CGame.s_MainChar.m_Title);
	}

	/**
	 * Refusals: a third friend past the stand-in's two (774 state 6), an invitation to a player
	 * who is in another's team (806 1), a guild founded under a name in use (838 11).
	 */
	@Test
	public void refusals() throws Exception {
		igm(2, NEAR);
		row(1);
		menu(116);
		menu(97);
		row(2);
		menu(116);
		menu(97);
		assertTrue(worldLine(CGame.getNString(STR_INGAME.GOOD_LIST_FULL)).contains(CGame.getNString(STR_INGAME.GOOD_LIST_FULL)));
		igm(2, NEAR);
		row(3);
		menu(96);
		assertTrue(worldLine(CGame.getNString(STR_INGAME.PLAYER_HAS_TEAM)).contains(CGame.getNString(STR_INGAME.PLAYER_HAS_TEAM)));
		igm(2, GUILD);
		device.tap(50, 450);
		device.frames(3);
		device.text("Anvil");
		device.text("Another");
		device.tap(28, 40);
		settle();
		assertTrue(worldLine(CGame.getNString(STR_INGAME.GUID_NAME_EXSIT)).contains(CGame.getNString(STR_INGAME.GUID_NAME_EXSIT)));
		assertEquals(0, CGame.s_MainChar.m_guild);
	}
}
