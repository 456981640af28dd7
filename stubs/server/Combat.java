// Stand-in game server: the combat of a zone. The units a zone keeps (a few monsters with their
// positions and hp) come into the client's view after 2112; an attack (601) or the anger skill
// (645) takes hp off the unit from the skill and the character's level, the unit strikes back,
// dies at 0 hp and leaves a drop that the client gathers (643) into the bag, then comes back. The
// character dies at 0 hp and comes back with 1266; her Mend (601 too) gives her hp back, a skill
// spends its mp and the doctor (1270) gives both back. A player of
// the zone challenges the character to a duel (1261) when it picks him (2115), and starts it once
// accepted (1260); a nearby player she challenges (1260) accepts. The duel ends (1261) when one
// side's hp reaches 0, or as her loss when she leaves its bounds (1260). No other game rules.
package server;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

class Combat
{
	/** Monster sprite MO_01 and NPC sprite NPC_03 of the client's sprite packs. */
	static final int MONSTER_SPRITE = 85;
	static final int DROP_SPRITE = 112;

	/** The job's default attack (job 0) and a skill with a cooldown. */
	static final int SKILL_ATTACK = 101;
	static final int SKILL_STRIKE = 102;
	/** A skill on the character's own side, and the hp it gives back. */
	static final int SKILL_MEND = 104;
	static final int MEND_HP = 100;

	/** Anger gained by each hit the character deals; the anger skill needs it full. */
	static final int ANGER_PER_HIT = 34;
	static final int MAX_ANGER = 100;

	/** How many players who attack the character the client keeps in view (2711). */
	static final int PLAYERS_KEPT = 10;

	/** A dead unit comes back after this many milliseconds. */
	static final int REVIVE_MS = 3000;
	/** How long a drop takes to gather (634), before the stand-in ends the gathering (651). */
	static final int GATHER_MS = 1500;
	/** The countdown before an accepted duel. */
	static final int DUEL_COUNTDOWN_MS = 5000;

	/** How far off its post a revived unit appears. */
	static final int WALK_IN = 40;

	/** The client's NPC type of a drop that can be picked up (NPC_TYPE_NORMAL_COLLECT). */
	static final int NPC_COLLECT = 11;

	/** A monster of a zone, or another player in it: where it stands and its hp. */
	static class Unit
	{
		int m_id;
		String m_name;
		int m_level;
		int m_x;
		int m_y;
		int m_hp;
		int m_maxHp;
		int m_attack;
		boolean m_elite;
		boolean m_isPlayer;
		/** Where a revived unit walks in from, until the client has its update; else its post. */
		int m_fromX;
		int m_fromY;

		Unit(int id, String name, int level, int x, int y, int maxHp, int attack, boolean elite)
		{
			m_id = id;
			m_name = name;
			m_level = level;
			m_x = x;
			m_y = y;
			m_hp = m_maxHp = maxHp;
			m_attack = attack;
			m_elite = elite;
			m_fromX = x;
			m_fromY = y;
		}
	}

	/** An item left on the ground by a unit, shown to the client as a collect NPC. */
	static class Drop
	{
		int m_id;
		int m_x;
		int m_y;
		World.Item m_item;
	}

	/** The units of the first zone, near its start point. */
	static void spawn(World.Zone z)
	{
		z.m_units.addElement(new Unit(9001, "Wolf", 10, z.m_startX + 40, z.m_startY, 90, 30, false));
		z.m_units.addElement(new Unit(9002, "Wolf", 11, z.m_startX - 60, z.m_startY + 30, 90, 30, false));
		z.m_units.addElement(new Unit(9003, "Ogre", 20, z.m_startX - 20, z.m_startY - 40, 3000, 320, true));
		Unit rook = new Unit(8001, "Rook", 15, z.m_startX + 90, z.m_startY + 50, 200, 30, false);
		rook.m_isPlayer = true;
		z.m_units.addElement(rook);
	}

	private final Connection m_conn;
	private final World m_world;
	/** Drops are collect NPCs, whose ids keep apart from the zone's NPCs (7001 on). */
	private int m_nextDropId = 6001;
	private Timer m_timer;
	/** The gathering under way (643), until its time is over or a step breaks it off. */
	private TimerTask m_gather;
	/** The other side of the duel under way (a unit of the zone, or a nearby player), or null. */
	private Unit m_duel;
	private int m_challenger;

	Combat(Connection conn, World world)
	{
		m_conn = conn;
		m_world = world;
	}

	/** The sprites a zone's units and drops need, for 521. */
	static int[] sprites(World.Zone z)
	{
		return z.m_units.isEmpty() ? new int[0] : new int[] { MONSTER_SPRITE, DROP_SPRITE };
	}

	private void send(Packet p) throws IOException
	{
		m_conn.send(p);
	}

	private Unit unit(World.Zone z, int id)
	{
		for (int i = 0; i < z.m_units.size(); i++)
		{
			Unit u = (Unit) z.m_units.elementAt(i);
			if (u.m_id == id)
			{
				return u;
			}
		}
		return null;
	}

	private Drop drop(World.Zone z, int id)
	{
		for (int i = 0; i < z.m_drops.size(); i++)
		{
			Drop d = (Drop) z.m_drops.elementAt(i);
			if (d.m_id == id)
			{
				return d;
			}
		}
		return null;
	}

	/** After 2112: each unit of the zone comes into view (2100); drops on the ground are sent. */
	void enterView(World.Character c) throws IOException
	{
		synchronized (m_world)
		{
			for (int i = 0; i < c.m_zone.m_units.size(); i++)
			{
				send(new Packet(2100).i32(((Unit) c.m_zone.m_units.elementAt(i)).m_id));
			}
			for (int i = 0; i < c.m_zone.m_drops.size(); i++)
			{
				send(dropNpc(c.m_zone, (Drop) c.m_zone.m_drops.elementAt(i)));
			}
		}
	}

	/** 2150 / 2151: the full record (2104) or the update (2105) of a unit in view. */
	void unitData(Packet.Request req, World.Character c, boolean full) throws IOException
	{
		synchronized (m_world)
		{
			Unit u = unit(c.m_zone, req.i32());
			if (u != null)
			{
				if (u.m_isPlayer)
				{
					send(playerFull(c.m_zone, u));
				}
				else
				{
					send(full ? monsterFull(c.m_zone, u) : monsterUpdate(u, u.m_fromX, u.m_fromY));
				}
				u.m_fromX = u.m_x;
				u.m_fromY = u.m_y;
			}
		}
	}

	// 2104: bits from the lowest: dir 3, type 8, level 8, boss 1, dead 1, moving 1, org 1, elite 1.
	private static Packet monsterFull(World.Zone z, Unit u)
	{
		int bits = 4 | 1 << 3 | u.m_level << 11 | (u.m_hp <= 0 ? 1 << 20 : 0) | (u.m_elite ? 1 << 23 : 0);
		return new Packet(2104).i32(u.m_id).i32(z.m_id).i16(u.m_x).i16(u.m_y).i32(bits)
			.i16(MONSTER_SPRITE).i8(0).i8(u.m_elite ? 1 : 0).i8(hpPct(u)).i8(0).str32(u.m_name);
	}

	// 2105: i32 id, u16 x, u16 y, u16 dest x, u16 dest y, i16 dt, u8 dead:1 hp%:7.
	private static Packet monsterUpdate(Unit u, int x, int y)
	{
		int walk = x == u.m_x && y == u.m_y ? 0 : 600;
		return new Packet(2105).i32(u.m_id).i16(x).i16(y).i16(u.m_x).i16(u.m_y).i16(walk)
			.i8((u.m_hp <= 0 ? 1 : 0) | hpPct(u) << 1);
	}

	// 2102: bits from the lowest: dir 3, 4 unused, level 8, invisible, mount, pet, sex, nation 3,
	// job 3, 2 unused, title, org 4; u8 team, u8 hp%, u8 mp%, i8 pk state, i32 pk crime, str32
	// name, u16 speed, i16 icon, i16 mask of the appearance slots that follow (none).
	private static Packet playerFull(World.Zone z, Unit u)
	{
		int bits = 4 | u.m_level << 7 | 1 << 18 | 1 << 19 | 1 << 22;
		return new Packet(2102).i32(u.m_id).i32(z.m_id).i16(u.m_x).i16(u.m_y).i32(bits).i8(0)
			.i8(hpPct(u)).i8(100).i8(0).i32(0).str32(u.m_name).i16(World.BASE_SPEED).i16(0).i16(0);
	}

	// 1015: i32 id, u8 flag (1: hp), u8 hp%. The client takes 0 for his death, which a duel is not.
	private static Packet playerHp(Unit u)
	{
		return new Packet(1015).i32(u.m_id).i8(1).i8(Math.max(1, hpPct(u)));
	}

	private static int hpPct(Unit u)
	{
		return u.m_hp <= 0 ? 0 : Math.max(1, u.m_hp * 100 / u.m_maxHp);
	}

	/** 2115: i32 the picked actor; a player picked challenges the character to a duel (1261 6). */
	void select(Packet.Request req, World.Character c) throws IOException
	{
		synchronized (m_world)
		{
			Unit u = unit(c.m_zone, req.i32());
			if (u != null && u.m_isPlayer && c.m_hp > 0 && m_duel == null)
			{
				send(new Packet(1261).i8(6).i32(u.m_id).i32(c.m_id));
			}
		}
	}

	/**
	 * 1260: i8 kind, i32 challenger, i32 keeper. The character's challenge (1) to a nearby player,
	 * who accepts with the hp his information gives, or her acceptance (2) of a player's, starts
	 * the duel (1261 9) around the challenger after a countdown, his hp full (1015); a refusal (3)
	 * ends it. Leaving the bounds (5) loses it.
	 */
	void duel(Packet.Request req, World.Character c) throws IOException
	{
		int kind = req.i8();
		int challenger = req.i32();
		int keeper = req.i32();
		synchronized (m_world)
		{
			Unit u = unit(c.m_zone, challenger);
			Social.Person p = m_world.m_social.find(keeper);
			int x = c.m_x;
			int y = c.m_y;
			if (kind == 1 && challenger == c.m_id && p != null)
			{
				m_duel = new Unit(p.m_id, p.m_name, p.m_level, p.m_x, p.m_y, p.m_level * 50, p.m_level * 2, false);
				m_duel.m_isPlayer = true;
			}
			else if (kind == 2 && u != null && keeper == c.m_id)
			{
				m_duel = u;
				u.m_hp = u.m_maxHp;
				x = u.m_x;
				y = u.m_y;
			}
			else
			{
				if (kind == 5)
				{
					endDuel(c, false);
				}
				return;
			}
			m_challenger = challenger;
			send(playerHp(m_duel));
			send(new Packet(1261).i8(9).i32(challenger).i32(keeper).i16(x).i16(y).i32(DUEL_COUNTDOWN_MS));
		}
	}

	/** The duel ends (1261 10: i8 1 when the challenger won) as the character won or lost it. */
	private void endDuel(World.Character c, boolean won) throws IOException
	{
		if (m_duel != null)
		{
			boolean sheChallenged = m_challenger == c.m_id;
			send(new Packet(1261).i8(10).i32(m_challenger).i32(sheChallenged ? m_duel.m_id : c.m_id)
				.i8(won == sheChallenged ? 1 : 0));
			m_duel = null;
		}
	}

	/** 601: i32 target, i16 skill, [i16 x, i16 y]; an empty body stops the attack. */
	void attack(Packet.Request req, World.Character c) throws IOException
	{
		if (req.remaining() < 6)
		{
			return;
		}
		int target = req.i32();
		int skill = req.i16();
		if (req.remaining() >= 4)
		{
			c.m_x = req.i16();
			c.m_y = req.i16();
		}
		Panels.Skill cast = Panels.find(c, skill);
		if (cast != null && cast.m_mpCost > 0)
		{
			// a skill spends its mp (624 type 6)
			c.m_mp = Math.max(0, c.m_mp - cast.m_mpCost);
			send(new Packet(624).i8(6).i32(c.m_mp));
		}
		if (skill == SKILL_MEND)
		{
			mend(c, target);
			return;
		}
		int damage = 20 + c.m_level * 2 + (skill == SKILL_STRIKE ? 60 : 0);
		hit(c, target, skill == SKILL_STRIKE ? 1 : 0, damage, ANGER_PER_HIT);
	}

	/** Mend cast (2108) on the character gives her hp back (624 type 5); on a team mate it is only seen. */
	private void mend(World.Character c, int target) throws IOException
	{
		synchronized (m_world)
		{
			if (c.m_hp <= 0)
			{
				return;
			}
			send(new Packet(2108).i32(c.m_id).i32(target).i16(1));
			if (target == c.m_id)
			{
				c.m_hp = Math.min(c.m_maxHp, c.m_hp + MEND_HP);
				send(new Packet(624).i8(5).i32(c.m_hp));
			}
		}
	}

	/** 645: i32 target; the anger skill takes a full bar of anger and hits hard. */
	void anger(Packet.Request req, World.Character c) throws IOException
	{
		int target = req.i32();
		if (c.m_anger < MAX_ANGER)
		{
			return;
		}
		hit(c, target, 2, 400 + c.m_level * 10, -c.m_anger);
	}

	/**
	 * The character hits a unit: the attack (2108), the damage (1225), the unit's hp (2105, a
	 * player's 1015) and the anger (624 type 42); a live unit strikes back, one at 0 hp dies and
	 * leaves a drop.
	 */
	private void hit(World.Character c, int target, int anim, int damage, int anger) throws IOException
	{
		synchronized (m_world)
		{
			Unit u = unit(c.m_zone, target);
			if (u == null && m_duel != null && m_duel.m_id == target)
			{
				u = m_duel;
			}
			if (u == null || u.m_hp <= 0 || c.m_hp <= 0)
			{
				return;
			}
			c.m_anger = Math.max(0, Math.min(MAX_ANGER, c.m_anger + anger));
			u.m_hp = Math.max(0, u.m_hp - damage);
			send(new Packet(2108).i32(c.m_id).i32(u.m_id).i16(anim));
			send(new Packet(1225).i32(u.m_id).i32(damage));
			if (!u.m_isPlayer)
			{
				send(monsterUpdate(u, u.m_x, u.m_y));
			}
			else
			{
				send(playerHp(u));
			}
			send(new Packet(624).i8(42).i32(c.m_anger));
			if (u.m_hp <= 0)
			{
				if (u == m_duel)
				{
					endDuel(c, true);
				}
				else
				{
					die(c, u);
				}
				return;
			}
			c.m_hp = Math.max(0, c.m_hp - u.m_attack);
			send(new Packet(2108).i32(u.m_id).i32(c.m_id).i16(2));
			send(new Packet(1225).i32(c.m_id).i32(u.m_attack));
			send(new Packet(624).i8(5).i32(c.m_hp));
			if (c.m_hp <= 0)
			{
				endDuel(c, false);
				send(new Packet(2109).i32(c.m_id));
			}
		}
	}

	// The unit dies (2109) and leaves its drop. After REVIVE_MS its body leaves the view (2101)
	// and it comes back (2100) with full hp, walking in to its post.
	private void die(World.Character c, final Unit u) throws IOException
	{
		send(new Packet(2109).i32(u.m_id));
		m_world.m_npcs.killed(m_conn, c, u.m_name);
		final World.Zone z = c.m_zone;
		Drop d = new Drop();
		d.m_id = m_nextDropId++;
		d.m_x = u.m_x;
		d.m_y = u.m_y + 12;
		d.m_item = new World.Item(-1, 3, 2, 0, u.m_name + " fang", 130, 0, 8, 20, 1);
		z.m_drops.addElement(d);
		send(dropNpc(z, d));
		later(new TimerTask()
		{
			public void run()
			{
				synchronized (m_world)
				{
					u.m_hp = u.m_maxHp;
					u.m_fromX = u.m_x + WALK_IN;
					u.m_fromY = u.m_y;
					try
					{
						send(new Packet(2101).i32(u.m_id));
						send(new Packet(2100).i32(u.m_id));
					}
					catch (IOException e)
					{
						// the link is gone
					}
				}
			}
		}, REVIVE_MS);
	}

	private void later(TimerTask task, long ms)
	{
		if (m_timer == null)
		{
			m_timer = new Timer(true);
		}
		m_timer.schedule(task, ms);
	}

	// 634: a drop as a collect NPC: i32 id, i32 def, i8 type, i8 dir, i16 spr, u8 anim, u8 move
	// anim, u8 mmp, i8 pal, i32 zone, i16 x, i16 y, i8 n + name, i8 shop, i8 hidden on the small
	// map, then i16 item, i16 gather time and i8 invisible.
	private static Packet dropNpc(World.Zone z, Drop d)
	{
		byte[] name = Packet.utf8(d.m_item.m_name);
		return new Packet(634).i32(d.m_id).i32(d.m_item.m_defId).i8(NPC_COLLECT).i8(4).i16(DROP_SPRITE)
			.i8(0).i8(0).i8(0).i8(0).i32(z.m_id).i16(d.m_x).i16(d.m_y).i8(name.length).bytes(name)
			.i8(0).i8(1).i16(d.m_item.m_defId).i16(GATHER_MS).i8(0);
	}

	/**
	 * 643: i32 id of the collect NPC. Once its gather time is over, unless a step (602) broke it
	 * off, the drop goes into the bag (Items.put: 977 or 955, or 973 when the bag is full), is
	 * hidden (642) and the gathering ends (651).
	 */
	void pickUp(Packet.Request req, final World.Character c)
	{
		final int id = req.i32();
		stopGather();
		later(m_gather = new TimerTask()
		{
			public void run()
			{
				try
				{
					gathered(c, id);
				}
				catch (IOException e)
				{
					// the link is gone
				}
			}
		}, GATHER_MS);
	}

	/** A step (602) or a new gathering breaks off the one under way: its drop stays where it lies. */
	void stopGather()
	{
		if (m_gather != null)
		{
			m_gather.cancel();
		}
	}

	private void gathered(World.Character c, int id) throws IOException
	{
		synchronized (m_world)
		{
			Drop d = drop(c.m_zone, id);
			if (d == null)
			{
				return;
			}
			Packet got = Items.put(c.m_bag, c.m_bagGrids, Items.BAG, d.m_item, d.m_item.m_count);
			if (got == null)
			{
				send(new Packet(973));
				send(new Packet(651));
				return;
			}
			c.m_zone.m_drops.removeElement(d);
			send(got);
			send(new Packet(642).i32(d.m_id).i8(1));
			send(new Packet(651));
		}
	}

	/** 1266: i32 char id, i32 flag (1 back at the zone's start): 2110 with full hp and mp. */
	void reborn(Packet.Request req, World.Character c) throws IOException
	{
		synchronized (m_world)
		{
			req.i32();
			if (req.i32() == 1)
			{
				c.m_x = c.m_zone.m_startX;
				c.m_y = c.m_zone.m_startY;
			}
			c.m_hp = c.m_maxHp;
			c.m_mp = c.m_maxMp;
			send(new Packet(2110).i32(c.m_id).i16(c.m_x).i16(c.m_y).i32(c.m_hp).i32(c.m_maxHp)
				.i16(c.m_mp).i16(c.m_maxMp));
		}
	}

	/** 1270: i32 char id, i32 kind. The doctor gives the hp and mp back (624 types 5 and 6). */
	void cure(World.Character c) throws IOException
	{
		synchronized (m_world)
		{
			c.m_hp = c.m_maxHp;
			c.m_mp = c.m_maxMp;
			send(new Packet(624).i8(5).i32(c.m_hp));
			send(new Packet(624).i8(6).i32(c.m_mp));
		}
	}

	void close()
	{
		if (m_timer != null)
		{
			m_timer.cancel();
		}
	}
}
