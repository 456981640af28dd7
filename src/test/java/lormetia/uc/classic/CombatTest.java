package lormetia.uc.classic;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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

@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CombatTest {
	StandInServer server;
	Device device;
	CPlayer mc;
	final PrintStream stdout = System.out;

	@Before
	public void setUp() throws Exception {
		// the game keeps its state in statics, which outlive a test
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		CActor.ClearZoneActors(true);
		CPlayer.s_SelActor = null;
		NetComm.s_preActId = 0;
		CGame.s_autoFight = false;
		CPlayer.s_PKState = CPlayer.PK_STATE_NONE;
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		WorldTest.enterWorld(device);
		// the zone's units come into view in turn, Rook the last
		WorldTest.framesUntil(device, () -> CActor.s_MonsterList.size() == 3 && CActor.GetPlayerById(8001) != null);
		mc = CGame.s_MainChar;
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
		CPlayer.ClearTeamMembers();
		CPlayer.s_TeamId = -1;
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/** What the stand-in logs from now on, one line a request it serves ("[stand-in] game CMD: ..."). */
	ByteArrayOutputStream standInLog() {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		return log;
	}

	CMonster monster(int id) {
		return CActor.GetMonsterById(id);
	}

	/** A tap on the actor's body, and the frames until what it brings is done. */
	void tapOn(CActor a, BooleanSupplier done) throws Exception {
		device.tap((a.m_pX - CGame.s_cameraX) * 2, (a.m_pY - CGame.s_cameraY) * 2 - 20);
		WorldTest.framesUntil(device, done);
	}

	/** Whether the public cooldown that all skills share since the last cast is over. */
	static boolean publicCooldownOver() {
		return CGame.GetSysTime() - CPlayer.s_SkillCastTime > CSkill.SKILL_PUBLIC_CD_TIME;
	}

	/** Selects the monster and hits it n times, each after the cooldown all skills share, until the server's answer came and the attack is over. */
	void attack(CMonster a, int n) throws Exception {
		tapOn(a, () -> CPlayer.s_SelActor == a);
		for (int i = 0; i < n; i++) {
			WorldTest.framesUntil(device, CombatTest::publicCooldownOver);
			int hp = a.m_HpPct;
			tapOn(a, () -> a.m_HpPct < hp && (mc.m_State == 0 || mc.isDead()));
		}
	}

	/**
	 * The zone's monsters come into view by name, and a tap selects one: the client tells the
	 * server (2115) and draws the target's hp bar at the top.
	 */
	@Test
	public void monstersInViewAndATapSelectsOne() throws Exception {
		CMonster wolf = monster(9001);
		assertEquals("Wolf", wolf.m_Name);
		assertEquals("Ogre", monster(9003).m_Name);
		assertEquals(10, wolf.m_Level);
		assertTrue(CGame.s_ActorList_onScreen.contains(wolf));
		assertNotEquals(0xFFFF0000, device.screen().getPixel(380, 34));

		tapOn(wolf, () -> CPlayer.s_SelActor == wolf);
		assertSame(wolf, CPlayer.s_SelActor);
		assertEquals(9001, NetComm.s_preActId);
		assertEquals(0xFFFF0000, device.screen().getPixel(380, 34));
	}

	/**
	 * A second tap attacks: the damage shows over the wolf, its hp falls and it strikes back; the
	 * skill of the shortcut bar finishes it, it dies at 0 hp and leaves its drop; later it leaves
	 * the view and comes back walking in. A dead monster can't be attacked, nor a skill cast
	 * again while it cools down.
	 */
	@Test
	public void attackKillsTheMonsterWhichDropsAndComesBack() throws Exception {
		CMonster wolf = monster(9001);
		int maxHp = mc.m_CurHp;
		tapOn(wolf, () -> CPlayer.s_SelActor == wolf);
		tapOn(wolf, () -> wolf.m_HpPct < 100 && mc.m_CurHp < maxHp);
		assertTrue(wolf.m_hurtCount > 0);
		assertEquals(51, wolf.m_HpPct);
		assertEquals(maxHp - 30, mc.m_CurHp);
		for (int k = 0; k < 300 && mc.m_State != 0; k++) {
			device.frames(1);
		}

		WorldTest.framesUntil(device, CombatTest::publicCooldownOver); // the cooldown all skills share
		int sent = CSkill.s_AutoIndex;
		device.tap(690, 422); // slot 5: the skill
		WorldTest.framesUntil(device, () -> CSkill.s_AutoIndex != sent);
		assertEquals(sent + 1, CSkill.s_AutoIndex);
		WorldTest.framesUntil(device, () -> wolf.isDead() && ((CNpc) CActor.s_NpcList.lastElement()).IsItemCollectNpc() && publicCooldownOver());
		assertTrue(wolf.isDead());
		CNpc drop = (CNpc) CActor.s_NpcList.lastElement(); // beside the zone's NPCs
		assertEquals("Wolf fang", drop.m_Name);
		assertTrue(drop.IsItemCollectNpc());
		CSkill slash = CSkill.GetSkill(CSkill.GetDefaultSkillId());
		CSkill strike = CSkill.GetSkill(102);
		assertNull(mc.CheckCanAttTarget(wolf, slash, 1));
		assertNull(mc.CheckCanAttTarget(monster(9003), strike, 1));
		assertSame(slash, mc.CheckCanAttTarget(monster(9003), slash, 1));

		WorldTest.framesUntil(device, () -> !wolf.isDead());
		CMonster back = monster(9001);
		assertFalse(back.isDead());
		assertTrue(back.IsAutoWalking());
		assertEquals(280, back.m_autoWalkTargetX);
		WorldTest.framesUntil(device, () -> !back.IsAutoWalking());
		// a monster stops where the whole steps of its frames left it (CActor.AutoWalking_Update): the
		// slower the frames, the farther short of its post
		assertTrue(back.m_pX + " on the way", back.m_pX >= 280 && back.m_pX <= 320);
	}

	/**
	 * Whether the bar of a gathering or of a loading skill is drawn at the main character's feet
	 * (the UI frame 99, whose track, 0x202020 on the 16-bit screen, shows at its top left
	 * corner), after frames until it is as asked (at most 300).
	 */
	boolean barShown(boolean asked) throws Exception {
		boolean shown = false;
		for (int i = 0; i < 300 && (shown = device.screen().getPixel((mc.m_pX - CGame.s_cameraX) * 2
				- CGame.s_sprUi.GetFrameWidth(99) / 2 + 1, (mc.m_pY - CGame.s_cameraY) * 2 + 1) == 0xFF212021) != asked; i++) {
			device.frames(1);
		}
		return shown;
	}

	/**
	 * The drop, tapped twice, is gathered: its bar shows over the main character until the
	 * stand-in ends the gathering (651), and the drop is then in the bag and off the ground. The
	 * wolf's next fang goes onto that stack.
	 */
	@Test
	public void gatheringTheDropShowsItsBarThenPutsItInTheBag() throws Exception {
		attack(monster(9001), 3);
		WorldTest.framesUntil(device, () -> ((CNpc) CActor.s_NpcList.lastElement()).IsItemCollectNpc());
		CNpc drop = (CNpc) CActor.s_NpcList.lastElement(); // beside the zone's NPCs
		tapOn(drop, () -> CPlayer.s_SelActor == drop);
		assertSame(drop, CPlayer.s_SelActor);
		tapOn(drop, () -> mc.m_State == 8);
		assertEquals(8, mc.m_State);
		assertTrue(barShown(true));
		WorldTest.framesUntil(device, () -> drop.m_invisible && CGame.s_MyPackage.GetItemById(drop.m_NpcGatherItemId) != null);
		assertTrue(drop.m_invisible);
		assertFalse(barShown(false));
		assertEquals(0, mc.m_State);
		CItem item = CGame.s_MyPackage.GetItemById(drop.m_NpcGatherItemId);
		assertEquals("Wolf fang", item.m_Name);

		WorldTest.framesUntil(device, () -> monster(9001) != null && !monster(9001).isDead() && !monster(9001).IsAutoWalking());
		attack(monster(9001), 3);
		WorldTest.framesUntil(device, () -> CActor.s_NpcList.lastElement() != drop && ((CNpc) CActor.s_NpcList.lastElement()).IsItemCollectNpc());
		CNpc next = (CNpc) CActor.s_NpcList.lastElement();
		tapOn(next, () -> CPlayer.s_SelActor == next);
		tapOn(next, () -> next.m_invisible && CGame.s_MyPackage.GetItemById(next.m_NpcGatherItemId).m_CurStackable == 2);
		assertEquals(2, CGame.s_MyPackage.GetItemById(next.m_NpcGatherItemId).m_CurStackable);
	}

	/**
	 * A step on the direction pad breaks off the gathering: the bar is gone at once, and the drop
	 * stays on the ground past its gather time, to be gathered again.
	 */
	@Test
	public void aStepBreaksOffTheGathering() throws Exception {
		attack(monster(9001), 3);
		WorldTest.framesUntil(device, () -> ((CNpc) CActor.s_NpcList.lastElement()).IsItemCollectNpc());
		CNpc drop = (CNpc) CActor.s_NpcList.lastElement();
		tapOn(drop, () -> CPlayer.s_SelActor == drop);
		tapOn(drop, () -> mc.m_State == 8);
		long over = CGame.GetSysTime() + drop.m_NpcGatherLoadingTime + 1000;
		assertTrue(barShown(true));
		int x = mc.m_pX;
		device.drag(150, 315, 151, 315); // the pad's right, held until she steps (602)
		assertTrue(mc.m_pX > x);
		assertFalse(drop.m_invisible);
		assertNotEquals(8, mc.m_State);
		assertFalse(barShown(false));
		WorldTest.framesUntil(device, () -> drop.m_invisible || CGame.GetSysTime() > over);
		assertFalse(drop.m_invisible);
		assertNull(CGame.s_MyPackage.GetItemById(drop.m_NpcGatherItemId));
		tapOn(drop, () -> drop.m_invisible && CGame.s_MyPackage.GetItemById(drop.m_NpcGatherItemId) != null);
		assertTrue(drop.m_invisible);
	}

	/** Mend loads before it is cast: its bar shows over her, then her hp comes back and the bar is gone. */
	@Test
	public void aSkillThatLoadsShowsItsBarUntilItIsCast() throws Exception {
		attack(monster(9001), 1);
		assertTrue(mc.m_CurHp < 860);
		WorldTest.framesUntil(device, CombatTest::publicCooldownOver); // the cooldown all skills share
		device.tap(766, 261); // slot 7: Mend
		assertTrue(barShown(true));
		WorldTest.framesUntil(device, () -> mc.m_CurHp == 860);
		assertEquals(860, mc.m_CurHp);
		assertFalse(barShown(false));
	}

	/** The ogre kills the main character: the dead screen (23), then revive back in the world. */
	@Test
	public void deathAndRevive() throws Exception {
		attack(monster(9003), 3);
		for (int i = 0; i < 300 && !CGame.CurSubStateIs(23); i++) {
			device.frames(1);
		}
		assertTrue(mc.isDead());
		assertTrue(CGame.CurSubStateIs(23));
		device.tap(400, 264); // RELIVE
		WorldTest.framesUntil(device, () -> !mc.isDead() && mc.m_CurHp == 860 && CGame.CurSubStateIs(CGame.SUBSTATE_NONE));
		assertFalse(mc.isDead());
		assertEquals(860, mc.m_CurHp);
		assertTrue(CGame.CurSubStateIs(CGame.SUBSTATE_NONE));
	}

	/**
	 * The anger skill (a shortcut slot) needs a full bar: before, it is not sent; with the bar
	 * full after three hits it strikes the selected ogre and empties the bar.
	 */
	@Test
	public void angerSkillWithAFullBar() throws Exception {
		CMonster ogre = monster(9003);
		tapOn(ogre, () -> CPlayer.s_SelActor == ogre);
		device.tap(766, 182); // slot 6: anger
		device.frames(10); // nothing is sent: no answer to wait for
		assertEquals(100, ogre.m_HpPct);

		attack(monster(9001), 3);
		WorldTest.framesUntil(device, () -> mc.m_CurAngryValue == 100);
		assertEquals(100, mc.m_CurAngryValue);
		tapOn(ogre, () -> CPlayer.s_SelActor == ogre);
		WorldTest.framesUntil(device, CombatTest::publicCooldownOver);
		device.tap(766, 182);
		WorldTest.framesUntil(device, () -> ogre.m_HpPct < 100 && mc.m_CurAngryValue < 100);
		assertEquals(82, ogre.m_HpPct);
		assertEquals(0, mc.m_CurAngryValue);
	}

	/** Auto fight (a shortcut slot) attacks the nearest monster and then the next by itself. */
	@Test
	public void autoFightAttacksTheNextMonster() throws Exception {
		device.tap(611, 422); // slot 4: auto fight
		for (int i = 0; i < 300 && !monster(9001).isDead(); i++) {
			device.frames(1);
		}
		assertTrue(CGame.s_autoFight);
		assertTrue(monster(9001).isDead());
		for (int i = 0; i < 300 && monster(9003).m_HpPct == 100; i++) {
			device.frames(1);
		}
		assertTrue(monster(9003).m_HpPct < 100);
	}

	/**
	 * Mend, a skill for her own side, opens the list of its targets (71) once she is in a team;
	 * the main character picked there, it gives her hp back.
	 */
	@Test
	public void friendlySkillInATeamPicksItsTarget() throws Exception {
		attack(monster(9001), 1);
		WorldTest.framesUntil(device, () -> mc.m_CurHp < 860);
		assertTrue(mc.m_CurHp < 860);
		CGame.s_NetComm.sendTeamApply(801); // Corin
		for (int i = 0; i < 300 && CGame.s_teamList.isEmpty(); i++) {
			device.frames(1);
		}
		WorldTest.framesUntil(device, CombatTest::publicCooldownOver);
		device.tap(766, 261); // slot 7: Mend
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(71));
		assertTrue(CGame.CurSubStateIs(71));
		assertEquals(2, CSkill.s_skillTargList.size());
		device.tap(400, 212); // the first row, the main character, selected already
		WorldTest.framesUntil(device, () -> CGame.CurSubStateIs(CGame.SUBSTATE_NONE) && mc.m_CurHp == 860);
		assertTrue(CGame.CurSubStateIs(CGame.SUBSTATE_NONE));
		assertEquals(860, mc.m_CurHp);
	}

	/** A healing draught from the bar (slot 1, 958) gives back hp that a wolf's blow took (624). */
	@Test
	public void draughtFromTheBarGivesHpBack() throws Exception {
		attack(monster(9001), 1);
		int hp = mc.m_CurHp;
		assertTrue(hp < 860);
		device.tap(374, 422); // slot 1: the healing draught
		WorldTest.framesUntil(device, () -> mc.m_CurHp != hp);
		assertEquals(Math.min(860, hp + 200), mc.m_CurHp);
	}

	/** A monster out of reach: the main character walks up to it first, then hits it. */
	@Test
	public void outOfReachWalksFirst() throws Exception {
		CMonster wolf = monster(9002);
		int x = mc.m_pX;
		attack(wolf, 1);
		assertTrue(mc.m_pX < x);
		assertTrue(wolf.m_HpPct < 100);
	}

	/**
	 * The player Rook, picked, challenges to a duel in a pop menu; accepting starts it, counted
	 * down over the main character until the fight begins.
	 */
	@Test
	public void aDuelChallengeAccepted() throws Exception {
		duelWithRook();
		assertEquals(CPlayer.PK_STATE_PLAYING, CPlayer.s_PKState);
	}

	/** Rook's challenge accepted, and the frames until the fight begins; returns Rook. */
	CPlayer duelWithRook() throws Exception {
		CPlayer rook = CActor.GetPlayerById(8001);
		tapOn(rook, CGame::isInPopMenu);
		assertTrue(CGame.isInPopMenu());
		device.tap(400, 264); // YES
		WorldTest.framesUntil(device, () -> CPlayer.s_PKState != CPlayer.PK_STATE_NONE);
		assertFalse(CGame.isInPopMenu());
		assertEquals(CPlayer.PK_STATE_COUNTDOWN, CPlayer.s_PKState);
		for (int i = 0; i < 300 && CPlayer.s_PKState == CPlayer.PK_STATE_COUNTDOWN; i++) {
			device.frames(1);
		}
		return rook;
	}

	/** The frames until the duel's result shows (PK_ProcessResult), a tap on Rook every 20 when tap. */
	void framesUntilResult(CPlayer rook, boolean tap) throws Exception {
		for (int i = 0; i < 600 && CPlayer.s_PKState != CPlayer.PK_STATE_RESULT; i++) {
			if (tap && i % 20 == 0) {
				tapOn(rook, () -> true);
			}
			device.frames(1);
		}
		assertEquals(CPlayer.PK_STATE_RESULT, CPlayer.s_PKState);
	}

	/**
	 * The duel ends when one side's hp reaches 0 (1261 10): Rook's falls to her blows, and her win
	 * shows over her until the duel is over.
	 */
	@Test
	public void aDuelEndsWithTheWinnerShown() throws Exception {
		framesUntilResult(duelWithRook(), true);
		assertEquals(CGame.getNString(STR_INGAME.SKILL_HIGH), mc.s_PKDrawFlyingStr);
		WorldTest.framesUntil(device, () -> !mc.PK_IsInPK());
		assertFalse(mc.PK_IsInPK());
	}

	/** In the duel each blow brings Rook's hp percent down (1015), and the bar at the top with it, to empty. */
	@Test
	public void aDuelOpponentsHpFallsBlowByBlow() throws Exception {
		CPlayer rook = duelWithRook();
		tapOn(rook, () -> rook.m_HpPct < 100);
		assertTrue(rook.m_HpPct < 100);
		framesUntilResult(rook, true);
		assertSame(rook, CPlayer.s_SelActor);
		assertNotEquals(0xFFFF0000, device.screen().getPixel(380, 34));
	}

	/** Out of the duel's bounds past its countdown (1260 5, sent once), the duel ends as her loss. */
	@Test
	public void leavingTheDuelsBoundsLosesIt() throws Exception {
		CPlayer rook = duelWithRook();
		ByteArrayOutputStream log = standInLog(); // the only 1260 from here on is 5
		for (int i = 0; i < 10 && !mc.PK_IsOutBound(); i++) {
			device.tap(400, 370); // the map below her
			device.frames(3);
			WorldTest.framesUntil(device, () -> !CPlayer.s_StartFindPath);
		}
		assertEquals(CPlayer.PK_STATE_OB_COUNTDOWN, CPlayer.s_PKState);
		framesUntilResult(rook, false);
		assertEquals(CGame.getNString(STR_INGAME.FAIL_GLAD), mc.s_PKDrawFlyingStr);
		WorldTest.framesUntil(device, () -> !mc.PK_IsInPK());
		assertEquals(log.toString(), 1, log.toString().split("game 1260:", -1).length - 1);
	}
}
