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
 * In the world through the stand-in server: talking to its NPCs and their script dialogs, a
 * mission taken at one NPC, advanced by talking to the other and handed in there for a reward
 * that must be chosen, a mission dropped from the mission list, and the guide of a new character.
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class NpcMissionTest {
	/** The stand-in's NPCs, by their ids. */
	static final int ELDER = 7001;
	static final int SMITH = 7002;
	/** The accept (or hand-in) button of the mission screen. */
	static final int[] ACCEPT = { 640, 420 };

	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		// the game keeps its state in statics, which outlive a test
		CMidlet.s_game = null;
		Char.chooseID5 = 0;
		CMainMenuTest.freshMenu();
		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		CGame.stopMessageBox();
		CGame.endWait();
		CMission.s_CurMisses.removeAllElements();
		CPlayer.s_SelActor = null;
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_MAINMENU);
	}

	@After
	public void tearDown() {
		Char.chooseID5 = 0; // the guide's tests made and chose a third character
		CChat.ResetQueMsg(); // the missions' system lines are not the next test's
		CChat.s_showSysMsg = null;
		CGame.s_nextToGoPlace = null; // nor the tip of the way to a mission's place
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

	/** The README's taps into the world with the first character, up to its NPCs. */
	void enterWorld() throws Exception {
		device.tap(90, 286);
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_CHAR && Char.getState() == Char.CHOOSE_SERVER);
		device.tap(400, 147);
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_CHAR && Char.getState() == Char.CHAR_INIT && Char.m_isGetEnd && !CGame.isShowingWait());
		device.tap(400, 440);
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_GAMEPLAY && CActor.GetNpcById(ELDER) != null && CActor.GetNpcById(SMITH) != null);
		device.frames(2);
	}

	void tapAndWait(int[] at, BooleanSupplier done) throws Exception {
		device.tap(at[0], at[1]);
		waitFor(() -> !CGame.isShowingWait() && done.getAsBoolean());
		device.frames(1);
	}

	void tapAndWait(int x, int y, BooleanSupplier done) throws Exception {
		tapAndWait(new int[] { x, y }, done);
	}

	/** Row i of the open dialog, as its last paint laid them out. */
	static int[] row(int i) {
		return new int[] { 400, CGame.s_inforBorderMRect[1] + i * 40 + 20 };
	}

	/** Chooses row i of the open dialog (a tap picks it, a tap on the picked row confirms it). */
	void chooseRow(int i, BooleanSupplier done) throws Exception {
		if (CGame.s_currentMenuId != i + (CGame.CurSubStateIs(74) ? CGame.s_currentMenuShowIndex : 0)) {
			device.tap(400, row(i)[1]);
		}
		tapAndWait(row(i), done);
	}

	/** Where an NPC shows on the screen now. */
	static int[] onScreen(int npcId) {
		CActor npc = CActor.GetNpcById(npcId);
		return new int[] { (npc._rect[0] + npc._rect[2]) / 2 - CGame.s_cameraX * 2, (npc._rect[1] + npc._rect[3]) / 2 - CGame.s_cameraY * 2 };
	}

	/** Talks to an NPC, chosen by a tap: its dialog (substate 1) with the entries that 607 gave. */
	void talkTo(int npcId) throws Exception {
		// the tap that closed a dialog may have walked the character: it stops first
		waitFor(() -> !CPlayer.s_StartFindPath && !CGame.s_MainChar.IsAutoWalking());
		int[] at = onScreen(npcId);
		device.tap(at[0], at[1]);
		assertSame(CActor.GetNpcById(npcId), CPlayer.s_SelActor);
		tapAndWait(onScreen(npcId), () -> CGame.CurSubStateIs(1));
	}

	/**
	 * A tap on the Elder opens his dialog: his words, the mission he offers, his option and the
	 * entry that closes it. His option opens a script dialog (73), whose option opens a paged one
	 * (74); its second page ends with the back entry, which asks for the first dialog again (2510).
	 */
	@Test
	public void talkToNpcAndFollowItsScriptDialogs() throws Exception {
		enterWorld();
		talkTo(ELDER);
		assertEquals("Elder Rowan", CGame.s_TitleName);
		assertEquals("Welcome to Riverside, traveller.", CGame.m_descp_infor);
		assertEquals(3, CGame.MenuItem.length);
		assertEquals(101, CGame.MenuIndex[0]);
		assertEquals(1, CGame.MenuFlag[0]); // to be taken
		assertEquals("Tell me about this place", CGame.MenuItem[1]);

		chooseRow(1, () -> CGame.CurSubStateIs(73));
		assertEquals("Who is the smith?", CGame.MenuItem[0]);

		int x = CGame.s_MainChar.m_pX, y = CGame.s_MainChar.m_pY;
		chooseRow(0, () -> CGame.CurSubStateIs(74));
		assertEquals(2, CGame.s_pageShowMenuNum);
		assertEquals(4, CGame.MenuItem.length);
		device.tap(400, row(2)[1] - 5); // the arrow under the rows: the next page
		waitFor(() -> CGame.s_currentMenuShowIndex == 2);
		assertEquals(2, CGame.s_currentMenuShowIndex);
		assertTrue(CGame.CurSubStateIs(74));
		chooseRow(1, () -> CGame.CurSubStateIs(73));
		assertEquals("Who is the smith?", CGame.MenuItem[0]);
		assertTrue("the taps on the rows walk nowhere", x == CGame.s_MainChar.m_pX && y == CGame.s_MainChar.m_pY);
	}

	/** Takes the Elder's mission: his dialog, the mission screen (57), accept, the added tip (68). */
	void takeElderMission() throws Exception {
		talkTo(ELDER);
		chooseRow(0, () -> CGame.CurSubStateIs(57));
		assertEquals(1, Mission.s_NpcShowedMission.m_MissStatusFlag);
		tapAndWait(ACCEPT, () -> CGame.CurSubStateIs(68));
		device.tap(400, 240);
		waitFor(() -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE));
	}

	/**
	 * The Elder's mission is offered with its text and rewards, accepted and added (615) with
	 * its goal and place; he no longer offers it. Talking to the smith it ends with completes it
	 * (632); handing it in asks for a reward to be chosen first, then gives the gold (621) and
	 * the reward into the bag (955) and takes it off the list (613).
	 */
	@Test
	public void missionOfferedAcceptedAndHandedInForAChosenReward() throws Exception {
		enterWorld();
		takeElderMission();
		assertTrue(CGame.CurSubStateIs(CGame.SUBSTATE_NONE));
		CMission miss = CMission.GetMissById(101);
		assertEquals("A word for the smith", miss.m_MissName);
		assertEquals(111, miss.m_MissEndNpcId);
		assertEquals("Smith Hilda", ((CMission.MissPlace) miss.m_MissPlace.elementAt(0)).m_PlaceName);
		assertEquals(2, miss.m_MissItemBonus_Select.size());
		assertFalse(miss.IsComplete());

		// the Elder has nothing more: the mission can't be taken twice
		talkTo(ELDER);
		assertEquals(2, CGame.MenuItem.length);
		assertEquals(CGame.MENU_SCRIPT, CGame.MenuIndex[0]);
		chooseRow(1, () -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE));

		talkTo(SMITH);
		waitFor(() -> miss.IsComplete());
		assertEquals(101, CGame.MenuIndex[0]);
		assertEquals(0, CGame.MenuFlag[0]); // to hand in
		chooseRow(0, () -> CGame.CurSubStateIs(57));
		assertEquals(0, Mission.s_NpcShowedMission.m_MissStatusFlag);

		device.tap(ACCEPT[0], ACCEPT[1]);
		waitFor(() -> CGame.isShowingMessageBox());
		assertTrue("a reward must be chosen", CGame.isShowingMessageBox());
		assertTrue(CGame.CurSubStateIs(57));
		device.tap(400, 240);
		device.tap(600, 170); // the first reward
		waitFor(() -> Mission.itemBounsSel_ID == 0);
		assertEquals(0, Mission.itemBounsSel_ID);
		tapAndWait(ACCEPT, () -> CMission.GetMissById(101) == null);
		waitFor(() -> CPlayer.s_Gold == 1550);
		assertTrue(CGame.isShowingMessageBox()); // the item received
		waitFor(() -> CGame.s_MyPackage.GetItemById(3) != null);
		assertEquals("Iron sword", CGame.s_MyPackage.GetItemById(3).m_Name); // in the bag
	}

	/**
	 * The smith's mission asks for wolves: each one the character kills counts on it as the
	 * server reports it (632).
	 */
	@Test
	public void killMissionCountsTheKills() throws Exception {
		enterWorld();
		talkTo(SMITH);
		assertEquals(102, CGame.MenuIndex[0]);
		chooseRow(0, () -> CGame.CurSubStateIs(57));
		tapAndWait(ACCEPT, () -> CGame.CurSubStateIs(68));
		device.tap(400, 240);
		CMission.MissCond wolves = (CMission.MissCond) CMission.GetMissById(102).m_MissCond.elementAt(0);
		assertEquals(0, wolves.m_CondCurNum);
		assertEquals(3, wolves.m_CondNeedNum);

		CActor wolf = CActor.GetMonsterById(9001);
		int[] at = { (wolf.m_pX - CGame.s_cameraX) * 2, (wolf.m_pY - CGame.s_cameraY) * 2 - 20 };
		device.tap(at[0], at[1]); // chosen
		device.tap(at[0], at[1]); // hit
		for (int k = 0; k < 300 && CGame.s_MainChar.m_State != 0; k++) {
			device.frames(1);
		}
		waitFor(CombatTest::publicCooldownOver);
		device.tap(690, 422); // the skill of slot 5 finishes it
		waitFor(() -> wolf.isDead() && wolves.m_CondCurNum == 1);
		waitFor(() -> ((CNpc) CActor.s_NpcList.lastElement()).IsItemCollectNpc()); // the drop
		assertEquals("its drop takes no NPC's place", "Elder Rowan", CActor.GetNpcById(ELDER).m_Name);
	}

	/** The in-game menu's mission entry: the list of the missions under way, the first chosen. */
	void openMissionList() throws Exception {
		device.tap(60, 458); // the menu soft key
		device.tap(400, 255);
		device.tap(400, 255); // its mission entry
		waitFor(() -> CGame.CurSubStateIs(57) && Mission.getState() == Mission.MISSION_LIST);
		assertTrue(CGame.CurSubStateIs(57));
		assertEquals(Mission.MISSION_LIST, Mission.getState());
		device.tap(300, 130); // the first mission: its menu of places, share, drop and back
		waitFor(() -> Mission.getState() == Mission.MISSION_CHOOSE1);
		assertEquals(Mission.MISSION_CHOOSE1, Mission.getState());
	}

	/**
	 * The mission list shows the mission with its goal and rewards; its place, chosen with "find
	 * the way", walks the character to the NPC it names, whose dialog opens on arrival.
	 */
	@Test
	public void missionListAndTrackingWalksToItsNpc() throws Exception {
		enterWorld();
		takeElderMission();
		openMissionList();
		assertTrue(Mission.missionLabels[0].endsWith("A word for the smith"));
		assertSame(CMission.GetMissById(101), Mission.s_CurSelMiss);
		device.tap(400, 165); // its place, the smith
		waitFor(() -> Mission.getState() == Mission.MISSION_SEND);
		assertEquals(Mission.MISSION_SEND, Mission.getState());
		device.tap(400, 187); // find the way
		waitFor(() -> CPlayer.s_StartFindPath);
		assertTrue(CPlayer.s_StartFindPath);
		waitFor(() -> CGame.CurSubStateIs(1) && !CGame.isShowingWait());
		assertEquals("Smith Hilda", CGame.s_TitleName);
		assertEquals(0, CGame.MenuFlag[0]); // at its end the mission is done
	}

	/**
	 * A mission taken is tracked over the world (657); dropped from the list (612) it leaves it
	 * (613) and the tracking, and its NPC offers it again. The list's track button hides the
	 * tracking and shows it again, sliding in over the world.
	 */
	@Test
	public void missionDroppedFromTheList() throws Exception {
		enterWorld();
		takeElderMission();
		CNpc elder = (CNpc) CActor.GetNpcById(ELDER);
		assertEquals(5, elder.m_MissState); // nothing more to offer
		assertEquals("Smith Hilda", ((CMission.MissPlace) CMission.s_QuickRoutingInfos.elementAt(0)).m_PlaceName);
		openMissionList();
		device.tap(400, 255);
		device.tap(400, 255); // drop
		waitFor(() -> Mission.getState() == Mission.MISSION_PROMPT_DROPMISSON);
		assertEquals(Mission.MISSION_PROMPT_DROPMISSON, Mission.getState());
		device.tap(400, 276); // yes
		waitFor(() -> CMission.s_CurMisses.size() == 0 && elder.m_MissState == 1 && CMission.s_QuickRoutingInfos.isEmpty());
		assertEquals(Mission.MISSION_LIST, Mission.getState());
		device.tap(30, 420); // the track button: hidden
		waitFor(() -> CMission.s_taskX == -149);
		assertEquals(-149, CMission.s_taskX);
		device.tap(30, 420); // shown
		device.tap(750, 30);
		waitFor(() -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE) && CMission.s_taskX == CGame.HUD_MISSION_LEFT);
	}

	/** A character made with the create screen enters the world: its guide page (substate 10). */
	void enterWithNewCharacter() throws Exception {
		device.tap(90, 286);
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_CHAR && Char.getState() == Char.CHOOSE_SERVER);
		device.tap(400, 147);
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_CHAR && Char.getState() == Char.CHAR_INIT && Char.m_isGetEnd && !CGame.isShowingWait());
		device.tap(640, 240); // the empty third slot
		device.tap(400, 440); // create
		waitFor(() -> Char.getState() == Char.CHAR_CREATE && !CGame.isShowingWait());
		device.tap(400, 376);
		device.tap(400, 376);
		waitFor(() -> !CGame.s_is_display);
		device.text("Nova");
		device.tap(28, 40);
		device.tap(400, 440);
		waitFor(() -> CGame.GET_CURRENT_STATE() == CGame.STATE_GAMEPLAY && CActor.GetNpcById(ELDER) != null && CActor.GetNpcById(SMITH) != null);
		waitFor(() -> CGame.CurSubStateIs(10));
		assertEquals(0, CGame.guideStepIdx);
		assertEquals(2, CGame.guideMaxStep);
	}

	/**
	 * A new character's guide: its page starts it, and each step waits for the action it names
	 * (the Elder's mission chosen, then accepted); another choice leaves the step where it is,
	 * and the last step ends the guide.
	 */
	@Test
	public void guideStepsWaitForTheirActions() throws Exception {
		enterWithNewCharacter();
		tapAndWait(row(0), () -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE)); // yes
		talkTo(ELDER);
		chooseRow(1, () -> CGame.CurSubStateIs(73)); // not what the step waits for
		assertEquals(0, CGame.guideStepIdx);
		chooseRow(2, () -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE)); // the close row, after his two options
		talkTo(ELDER);
		chooseRow(0, () -> CGame.CurSubStateIs(57)); // the mission: the next step
		assertEquals(1, CGame.guideStepIdx);
		tapAndWait(ACCEPT, () -> CGame.CurSubStateIs(68));
		assertEquals("the last step ends the guide", -1, CGame.guideStepIdx);
		assertFalse(CGame.s_toProcessGuide);
	}

	/** Skipping the guide on its page ends it here and tells the server (1400, 1271). */
	@Test
	public void guideSkipped() throws Exception {
		enterWithNewCharacter();
		GameNet link = CGame.s_NetComm.m_netConn;
		int reconnects = link.GetReConnectingTimer();
		device.tap(row(1)[0], row(1)[1]);
		tapAndWait(row(1), () -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE)); // no
		assertEquals(-1, CGame.guideStepIdx);
		assertFalse(CGame.s_toProcessGuide);
		device.frames(5);
		assertTrue("the page does not come back", CGame.CurSubStateIs(CGame.SUBSTATE_NONE));
		assertEquals("the link stays", reconnects, link.GetReConnectingTimer());
	}
}
