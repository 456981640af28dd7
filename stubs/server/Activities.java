// Stand-in game server: the activities beside the world. The rank lists are built from the
// characters the World keeps: the client asks the ranks' script (2201) for its menu of lists
// (2281), then for one list by its entry (2201 again), answered with the list's rows (2283). A
// dungeon's door stands in the first zone: at the door the client asks for its levels (1280,
// answered with 1281), applies for one (1284) and is refused (1291 a level too low, 1289 another
// level still under way) or taken into the dungeon's zone (521, where it rains); it gives up the level under way
// (1295, answered 1297, or 1296 with none) and leaves the dungeon for the door's zone (1286). A
// battle opens when the start command (or a test) says so (2302); the character that enters it
// (1357) is taken to the battlefield's zone (521) where the battle starts (2306), and is counted
// (2304) once the client has loaded it (533); once the count is seen (1360), or on leaving (1359),
// it goes back where it came from. No other game rules.
package server;

import java.io.IOException;
import java.util.Hashtable;

class Activities
{
	/** The client's script of the rank lists (CGame.RANK_SCRIPT) and the call its entries answer. */
	static final int RANK_SCRIPT = 5000;
	static final int RANK_CALL = 1;

	/** The rank lists: characters by level (with their experience), and by gold. */
	static final int RANK_LEVEL = 1;
	static final int RANK_GOLD = 2;

	/**
	 * The dungeon: its door in the zone from, at (x, y); its own zone (a map id from 10001 tells
	 * the client it is a dungeon); its levels, each with the level a character needs; the level
	 * each character entered and has not given up, by character id.
	 */
	static class Dungeon
	{
		World.Zone m_from;
		int m_x;
		int m_y;
		World.Zone m_zone = new World.Zone(3, "Wolf Den", 10001, 1, 129, 0, 2, 360, 240);
		int[] m_levelIds = { 301, 302, 303 };
		int[] m_minLevels = { 5, 10, 20 };
		String[] m_names = { "Den mouth", "Den hall", "Den depths" };
		Hashtable m_underWay = new Hashtable();

		Dungeon(World.Zone from, int x, int y)
		{
			m_from = from;
			m_x = x;
			m_y = y;
			m_zone.m_flags = World.WEATHER_RAIN;
		}
	}

	/** Where a character that leaves the dungeon lands: below its door, out of the door's reach (48). */
	static final int LEAVE_OFFSET = 60;

	/** The battle: its type, its zone, the count it ends with. */
	static final int BATTLE_TYPE = 1;
	static final World.Zone BATTLEFIELD = new World.Zone(4, "Battlefield", 20001, 1, 129, 0, 2, 360, 240);

	/** Where the character stood before the battlefield, while it is there; its zone null else. */
	private World.Zone m_battleFrom;
	private int m_battleFromX;
	private int m_battleFromY;

	private final Connection m_conn;
	private final World m_world;

	Activities(Connection conn, World world)
	{
		m_conn = conn;
		m_world = world;
	}

	// 2201: i32 script, i8 n, n x i32. The ranks' script with no arguments answers its menu;
	// with the call and an entry, that list. Other scripts are not served.
	void script(Packet.Request req) throws IOException
	{
		int script = req.i32();
		int[] args = new int[req.i8()];
		for (int i = 0; i < args.length; i++)
		{
			args[i] = req.i32();
		}
		if (script != RANK_SCRIPT)
		{
			return;
		}
		if (args.length == 0)
		{
			// 2281: i32 script, i32 call, i8 n, n x (i32 entry, str32 name)
			m_conn.send(new Packet(2281).i32(RANK_SCRIPT).i32(RANK_CALL).i8(2)
				.i32(RANK_LEVEL).str32("Level").i32(RANK_GOLD).str32("Wealth"));
		}
		else if (args.length == 2 && args[0] == RANK_CALL)
		{
			m_conn.send(rankList(args[1]));
		}
	}

	// 2283: i8 0 (no new menu), u8 type, str32 title, i8 n titles, then i8 n rows of i32 id,
	// str32 name, i32 value and, with four titles, i32 a second value.
	private Packet rankList(int entry)
	{
		World.Character[] chars = m_world.characters();
		boolean byLevel = entry == RANK_LEVEL;
		// highest first
		for (int i = 1; i < chars.length; i++)
		{
			for (int k = i; k > 0 && value(chars[k], byLevel) > value(chars[k - 1], byLevel); k--)
			{
				World.Character c = chars[k];
				chars[k] = chars[k - 1];
				chars[k - 1] = c;
			}
		}
		Packet p = new Packet(2283).i8(0).i8(entry);
		if (byLevel)
		{
			p.str32("Levels").i8(4).str32("Rank").str32("Name").str32("Level").str32("Exp");
		}
		else
		{
			p.str32("Wealth").i8(3).str32("Rank").str32("Name").str32("Gold");
		}
		p.i8(chars.length);
		for (int i = 0; i < chars.length; i++)
		{
			p.i32(chars[i].m_id).str32(chars[i].m_name).i32(value(chars[i], byLevel));
			if (byLevel)
			{
				p.i32(chars[i].m_exp);
			}
		}
		return p;
	}

	private static int value(World.Character c, boolean byLevel)
	{
		return byLevel ? c.m_level : c.m_gold;
	}

	// The dungeon's door in a zone's 521: i8 1, i32 zone, i32 x, i32 y, str8 name; i8 0 for none.
	static void dungeonDoor(Packet p, World world, World.Zone z)
	{
		Dungeon d = world.m_dungeon;
		if (d.m_from == z)
		{
			p.i8(1).i32(d.m_zone.m_id).i32(d.m_x).i32(d.m_y).str8(d.m_zone.m_name);
		}
		else
		{
			p.i8(0);
		}
	}

	// 1280: i32 the dungeon's zone. 1281: str32 name, str32 text, i8 n, n x (i32 level id, i16 the
	// level advised, i16 the level needed, str32 its name).
	void dungeonLevels(Packet.Request req) throws IOException
	{
		Dungeon d = m_world.m_dungeon;
		if (req.i32() != d.m_zone.m_id)
		{
			return;
		}
		Packet p = new Packet(1281).str32(d.m_zone.m_name).str32("Wolves have taken the old den.").i8(d.m_levelIds.length);
		for (int i = 0; i < d.m_levelIds.length; i++)
		{
			p.i32(d.m_levelIds[i]).i16(d.m_minLevels[i] + 2).i16(d.m_minLevels[i]).str32(d.m_names[i]);
		}
		m_conn.send(p);
	}

	// 1284: i32 level id, i32 zone. The character enters the dungeon's zone at its start (521,
	// then 2112 on the client's 525 as on entering the world).
	String enterDungeon(Packet.Request req, World.Character c) throws IOException
	{
		Dungeon d = m_world.m_dungeon;
		int id = req.i32();
		int level = -1;
		for (int i = 0; i < d.m_levelIds.length; i++)
		{
			if (d.m_levelIds[i] == id)
			{
				level = i;
			}
		}
		if (c == null || level < 0)
		{
			return "no such level";
		}
		Integer underWay = (Integer) d.m_underWay.get(new Integer(c.m_id));
		if (c.m_level < d.m_minLevels[level])
		{
			m_conn.send(new Packet(1291));
			return "level " + c.m_level + " too low";
		}
		if (underWay != null && underWay.intValue() != id)
		{
			m_conn.send(new Packet(1289));
			return "level " + underWay + " under way";
		}
		d.m_underWay.put(new Integer(c.m_id), new Integer(id));
		synchronized (m_world)
		{
			c.m_zone = d.m_zone;
			c.m_x = d.m_zone.m_startX;
			c.m_y = d.m_zone.m_startY;
		}
		m_conn.send(m_conn.zoneResources(d.m_zone));
		return "entered " + d.m_names[level];
	}

	// 1295: the level under way is given up: 1297, or 1296 with none.
	void giveUpDungeon(World.Character c) throws IOException
	{
		boolean had = c != null && m_world.m_dungeon.m_underWay.remove(new Integer(c.m_id)) != null;
		m_conn.send(new Packet(had ? 1297 : 1296));
	}

	// 1286: the character leaves the dungeon for the zone of its door (521); the level stays
	// under way.
	String leaveDungeon(World.Character c) throws IOException
	{
		Dungeon d = m_world.m_dungeon;
		if (c == null || c.m_zone != d.m_zone)
		{
			return "not in the dungeon";
		}
		synchronized (m_world)
		{
			c.m_zone = d.m_from;
			c.m_x = d.m_x;
			c.m_y = d.m_y + LEAVE_OFFSET;
		}
		m_conn.send(m_conn.zoneResources(d.m_from));
		return "left for " + d.m_from.m_name;
	}

	// 2302: i8 the battle's type. A battle opens for a character in the world and out of it.
	void openBattle(World.Character c) throws IOException
	{
		if (c != null && m_battleFrom == null)
		{
			m_conn.send(new Packet(2302).i8(BATTLE_TYPE));
		}
	}

	// 1357: i32 the battle's type. The character goes to the battlefield (521), the battle starts
	// there (2306: i8 type, i32 the zone's flags) and is counted once the client is there.
	String enterBattle(Packet.Request req, World.Character c) throws IOException
	{
		if (c == null || m_battleFrom != null || req.i32() != BATTLE_TYPE)
		{
			return "no battle to enter";
		}
		synchronized (m_world)
		{
			m_battleFrom = c.m_zone;
			m_battleFromX = c.m_x;
			m_battleFromY = c.m_y;
			c.m_zone = BATTLEFIELD;
			c.m_x = BATTLEFIELD.m_startX;
			c.m_y = BATTLEFIELD.m_startY;
		}
		m_conn.send(m_conn.zoneResources(BATTLEFIELD));
		m_conn.send(new Packet(2306).i8(BATTLE_TYPE).i32(0));
		return "entered the battlefield";
	}

	// 533 comes once the client has loaded a zone: on the battlefield it is counted then, as a
	// count that came while it was loading would be lost (loading resets the count's substate).
	void loaded(World.Character c) throws IOException
	{
		if (c != null && m_battleFrom != null && c.m_zone == BATTLEFIELD)
		{
			count();
		}
	}

	// 2304: i8 type, i8 result (0 won), str8 title, i32 x 3 what all earned (experience, honour,
	// skill), i32 x 2 the character's kills and deaths, i8 n, n x (str8, i32) the battle's values.
	private void count() throws IOException
	{
		m_conn.send(new Packet(2304).i8(BATTLE_TYPE).i8(0).str8("Battle of the ford")
			.i32(500).i32(20).i32(0).i32(3).i32(1).i8(1).str8("Flags taken").i32(2));
	}

	// 1360 (the count seen, i32 type) and 1359 (leaving): back where the character came from.
	String leaveBattle(World.Character c) throws IOException
	{
		if (c == null || m_battleFrom == null)
		{
			return "not in a battle";
		}
		synchronized (m_world)
		{
			c.m_zone = m_battleFrom;
			c.m_x = m_battleFromX;
			c.m_y = m_battleFromY;
		}
		m_battleFrom = null;
		m_conn.send(m_conn.zoneResources(c.m_zone));
		return "back to " + c.m_zone.m_name;
	}
}
