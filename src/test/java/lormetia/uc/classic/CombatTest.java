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
public class CombatTest {
	StandInServer server;
	Device device;
	CPlayer mc;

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
		for (int i = 0; i < 40 && CActor.s_MonsterList.size() < 3; i++) {
			device.frames(1);
		}
		device.frames(10);
		mc = CGame.s_MainChar;
	}

	@After
	public void tearDown() {
		CPlayer.ClearTeamMembers();
		CPlayer.s_TeamId = -1;
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	CMonster monster(int id) {
		return CActor.GetMonsterById(id);
	}

	/** A tap on the actor's body, and the frames for the server's answers. */
	void tapOn(CActor a, int frames) throws Exception {
		device.tap((a.m_pX - CGame.s_cameraX) * 2, (a.m_pY - CGame.s_cameraY) * 2 - 20);
		device.frames(frames);
	}

	/** Selects the monster and hits it n times, each once the last attack is over. */
	void attack(CActor a, int n) throws Exception {
		tapOn(a, 3);
		for (int i = 0; i < n; i++) {
			tapOn(a, 15);
			for (int k = 0; k < 40 && mc.m_State != 0; k++) {
				device.frames(1);
			}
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

		tapOn(wolf, 3);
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
		tapOn(wolf, 3);
		tapOn(wolf, 5);
		assertTrue(wolf.m_hurtCount > 0);
		assertEquals(51, wolf.m_HpPct);
		assertEquals(maxHp - 30, mc.m_CurHp);
		for (int k = 0; k < 40 && mc.m_State != 0; k++) {
			device.frames(1);
		}

		device.frames(10); // the cooldown all skills share
		int sent = CSkill.s_AutoIndex;
		device.tap(690, 422); // slot 5: the skill
		device.frames(3);
		assertEquals(sent + 1, CSkill.s_AutoIndex);
		device.frames(12);
		assertTrue(wolf.isDead());
		CNpc drop = (CNpc) CActor.s_NpcList.lastElement(); // beside the zone's NPCs
		assertEquals("Wolf fang", drop.m_Name);
		assertTrue(drop.IsItemCollectNpc());
		CSkill slash = CSkill.GetSkill(CSkill.GetDefaultSkillId());
		CSkill strike = CSkill.GetSkill(102);
		assertNull(mc.CheckCanAttTarget(wolf, slash, 1));
		assertNull(mc.CheckCanAttTarget(monster(9003), strike, 1));
		assertSame(slash, mc.CheckCanAttTarget(monster(9003), slash, 1));

		for (int i = 0; i < 60 && wolf.isDead(); i++) {
			device.frames(1);
		}
		CMonster back = monster(9001);
		assertFalse(back.isDead());
		assertTrue(back.IsAutoWalking());
		for (int i = 0; i < 60 && back.IsAutoWalking(); i++) {
			device.frames(1);
		}
		// a monster stops where its steps left it, short of its post by up to the last frame's
		// step, as long as the frames a busy machine makes
		assertEquals(280, back.m_pX, 20);
	}

	/**
	 * Whether the bar of a gathering or of a loading skill is drawn at the main character's feet
	 * (the UI frame 99, whose track, 0x202020 on the 16-bit screen, shows at its top left
	 * corner), after frames until it is as asked (at most 40).
	 */
	boolean barShown(boolean asked) throws Exception {
		boolean shown = false;
		for (int i = 0; i < 40 && (shown = device.screen().getPixel((mc.m_pX - CGame.s_cameraX) * 2
				- CGame.s_sprUi.GetFrameWidth(99) / 2 + 1, (mc.m_pY - CGame.s_cameraY) * 2 + 1) == 0xFF212021) != asked; i++) {
			device.frames(1);
		}
		return shown;
	}

	/**
	 * The drop, tapped twice, is gathered: its bar shows over the main character until the
	 * stand-in ends the gathering (651), and the drop is then in the bag and off the ground.
	 */
	@Test
	public void gatheringTheDropShowsItsBarThenPutsItInTheBag() throws Exception {
		attack(monster(9001), 3);
		CNpc drop = (CNpc) CActor.s_NpcList.lastElement(); // beside the zone's NPCs
		tapOn(drop, 3);
		assertSame(drop, CPlayer.s_SelActor);
		tapOn(drop, 1);
		assertEquals(8, mc.m_State);
		assertTrue(barShown(true));
		for (int i = 0; i < 60 && !drop.m_invisible; i++) {
			device.frames(1);
		}
		assertTrue(drop.m_invisible);
		assertFalse(barShown(false));
		assertEquals(0, mc.m_State);
		CItem item = CGame.s_MyPackage.GetItemById(drop.m_NpcGatherItemId);
		assertEquals("Wolf fang", item.m_Name);
	}

	/** A step on the direction pad breaks off the gathering: the bar is gone at once. */
	@Test
	public void aStepBreaksOffTheGathering() throws Exception {
		attack(monster(9001), 3);
		CNpc drop = (CNpc) CActor.s_NpcList.lastElement();
		tapOn(drop, 3);
		tapOn(drop, 1);
		assertTrue(barShown(true));
		device.tap(150, 315); // the pad's right
		assertFalse(drop.m_invisible);
		assertNotEquals(8, mc.m_State);
		assertFalse(barShown(false));
	}

	/** Mend loads before it is cast: its bar shows over her, then her hp comes back and the bar is gone. */
	@Test
	public void aSkillThatLoadsShowsItsBarUntilItIsCast() throws Exception {
		attack(monster(9001), 1);
		assertTrue(mc.m_CurHp < 860);
		device.tap(766, 261); // slot 7: Mend
		assertTrue(barShown(true));
		for (int i = 0; i < 40 && mc.m_CurHp < 860; i++) {
			device.frames(1);
		}
		assertEquals(860, mc.m_CurHp);
		assertFalse(barShown(false));
	}

	/** The ogre kills the main character: the dead screen (23), then revive back in the world. */
	@Test
	public void deathAndRevive() throws Exception {
		attack(monster(9003), 3);
		for (int i = 0; i < 40 && !CGame.CurSubStateIs(23); i++) {
			device.frames(1);
		}
		assertTrue(mc.isDead());
		assertTrue(CGame.CurSubStateIs(23));
		device.tap(400, 264); // RELIVE
		device.frames(10);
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
		tapOn(ogre, 3);
		device.tap(766, 182); // slot 6: anger
		device.frames(10);
		assertEquals(100, ogre.m_HpPct);

		attack(monster(9001), 3);
		assertEquals(100, mc.m_CurAngryValue);
		tapOn(ogre, 3);
		device.tap(766, 182);
		device.frames(10);
		assertEquals(82, ogre.m_HpPct);
		assertEquals(0, mc.m_CurAngryValue);
	}

	/** Auto fight (a shortcut slot) attacks the nearest monster and then the next by itself. */
	@Test
	public void autoFightAttacksTheNextMonster() throws Exception {
		device.tap(611, 422); // slot 4: auto fight
		for (int i = 0; i < 100 && !monster(9001).isDead(); i++) {
			device.frames(1);
		}
		assertTrue(CGame.s_autoFight);
		assertTrue(monster(9001).isDead());
		for (int i = 0; i < 40 && monster(9003).m_HpPct == 100; i++) {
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
		assertTrue(mc.m_CurHp < 860);
		CGame.s_NetComm.sendTeamApply(801); // Corin
		for (int i = 0; i < 40 && CGame.s_teamList.isEmpty(); i++) {
			device.frames(1);
		}
		device.frames(10);
		device.tap(766, 261); // slot 7: Mend
		device.frames(3);
		assertTrue(CGame.CurSubStateIs(71));
		assertEquals(2, CSkill.s_skillTargList.size());
		device.tap(400, 212); // the first row, the main character, selected already
		for (int i = 0; i < 40 && mc.m_CurHp < 860; i++) {
			device.frames(1); // Mend loads first
		}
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
		for (int i = 0; i < 40 && mc.m_CurHp == hp; i++) {
			device.frames(1);
		}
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
		tapOn(rook, 10);
		assertTrue(CGame.isInPopMenu());
		device.tap(400, 264); // YES
		device.frames(10);
		assertFalse(CGame.isInPopMenu());
		assertEquals(CPlayer.PK_STATE_COUNTDOWN, CPlayer.s_PKState);
		for (int i = 0; i < 60 && CPlayer.s_PKState == CPlayer.PK_STATE_COUNTDOWN; i++) {
			device.frames(1);
		}
		return rook;
	}

	/** The frames until the duel's result shows (PK_ProcessResult), a tap on Rook every 20 when tap. */
	void framesUntilResult(CPlayer rook, boolean tap) throws Exception {
		for (int i = 0; i < 600 && CPlayer.s_PKState != CPlayer.PK_STATE_RESULT; i++) {
			if (tap && i % 20 == 0) {
				tapOn(rook, 0);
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
		for (int i = 0; i < 60 && mc.PK_IsInPK(); i++) {
			device.frames(1);
		}
		assertFalse(mc.PK_IsInPK());
	}

	/** Out of the duel's bounds past its countdown (1260 5), the duel ends as her loss. */
	@Test
	public void leavingTheDuelsBoundsLosesIt() throws Exception {
		CPlayer rook = duelWithRook();
		for (int i = 0; i < 10 && !mc.PK_IsOutBound(); i++) {
			device.tap(400, 370); // the map below her
			device.frames(3);
			for (int k = 0; k < 60 && CPlayer.s_StartFindPath; k++) {
				device.frames(1);
			}
		}
		assertEquals(CPlayer.PK_STATE_OB_COUNTDOWN, CPlayer.s_PKState);
		framesUntilResult(rook, false);
		assertEquals(CGame.getNString(STR_INGAME.FAIL_GLAD), mc.s_PKDrawFlyingStr);
	}
}
