// Stand-in game server: the activities beside the world. The rank lists are built from the
// characters the World keeps: the client asks the ranks' script (2201) for its menu of lists
// (2281), then for one list by its entry (2201 again), answered with the list's rows (2283). No
// other game rules.
package server;

import java.io.IOException;

class Activities
{
	/** The client's script of the rank lists (CGame.RANK_SCRIPT) and the call its entries answer. */
	static final int RANK_SCRIPT = 5000;
	static final int RANK_CALL = 1;

	/** The rank lists: characters by level (with their experience), and by gold. */
	static final int RANK_LEVEL = 1;
	static final int RANK_GOLD = 2;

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
}
