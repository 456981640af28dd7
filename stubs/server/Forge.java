// Stand-in game server: the forge the package's item menu of more actions (291) leads to, in
// memory only. Its two entries (3007) answer through the script callback (3003): strengthening
// opens the increase screen (2251) with one grid for a piece of equipment, whose request (1073)
// is confirmed with its price and carried out (1070: 977 the level, 621 the gold, 2252), also up
// to a chosen level (1080, 1081); sealing asks first (1075) and binds the item to the character
// (977). Strengthening costs gold, more for each level, and is refused without it (1072). No
// other game rules.
package server;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

class Forge
{
	/** Entries of the item's menu of more actions, from 495 on with a text of their own (3007). */
	static final int STRENGTHEN = 495;
	static final int SEAL = 496;

	/** The increase screen's type for strengthening, and the grid's item subtype (equipment). */
	static final int TYPE_STRENGTHEN = 1;
	static final int SUBTYPE_EQUIP = 8192;
	/** The seal's condition (kill monsters), sent with its question. */
	static final int SEAL_TYPE = 1;

	/** Gold a level costs, times the level; the levels strengthening reaches. */
	static final int LEVEL_PRICE = 200;
	static final int MAX_LEVEL = 5;

	/** Item attributes of 977: the enhance level, the binding. */
	static final int ATTR_LEVEL = 40;
	static final int ATTR_BIND = 41;

	private static final Map s_all = new WeakHashMap();

	/** The forge of a world. */
	static synchronized Forge of(World world)
	{
		Forge f = (Forge) s_all.get(world);
		if (f == null)
		{
			f = new Forge();
			s_all.put(world, f);
		}
		return f;
	}

	/** The enhance level of each item strengthened. */
	private final Hashtable m_levels = new Hashtable();

	/** The text of an entry. */
	static String name(int entry)
	{
		return entry == STRENGTHEN ? "Strengthen" : "Seal";
	}

	int level(World.Item it)
	{
		Integer l = (Integer) m_levels.get(it);
		return l == null ? 0 : l.intValue();
	}

	// 3003: i32 player, i32 callback, i32 entry, i8 n + n × i32. Strengthening: 2251 (u8 0 the
	// whole screen, u8 0 no notices, i8 type, str32 title, help and button, u8 flush, i8 grids +
	// (i8 pos, i32 subtype in, i32 subtype out, i16 count, i16 0 no item), i8 0 any of the
	// subtypes, i8 n + n × i32 the subtypes the bag shows). Sealing: 1075 (str32 the question,
	// i8 the seal's condition).
	synchronized Packet[] entry(Packet.Request req)
	{
		req.skip(8);
		int entry = req.i32();
		if (entry == STRENGTHEN)
		{
			return new Packet[] { new Packet(2251).i8(0).i8(0).i8(TYPE_STRENGTHEN).str32("Strengthen")
				.str32("Put in a piece of equipment; each level costs " + LEVEL_PRICE + " gold more than the last.")
				.str32("").i8(1).i8(1).i8(0).i32(SUBTYPE_EQUIP).i32(0).i16(1).i16(0).i8(0).i8(1).i32(SUBTYPE_EQUIP) };
		}
		if (entry == SEAL)
		{
			return new Packet[] { new Packet(1075).str32("Seal this item? It will be bound to you.").i8(SEAL_TYPE) };
		}
		return new Packet[0];
	}

	// 1073 and 1070: i8 type, i8 step, i8 n + n × (u16 defId, i8 records + records × (i8 bag pos,
	// i8 count, i8 grid, i8 chosen)). 1073 asks for the price (1073: str32), 1070 strengthens.
	synchronized Packet[] strengthen(World.Character c, Packet.Request req, boolean confirm)
	{
		req.skip(2);
		World.Item it = null;
		for (int n = req.i8(); n > 0; n--)
		{
			int defId = req.i16() & 0xFFFF;
			for (int r = req.i8(); r > 0; r--)
			{
				World.Item at = Items.at(c.m_bag, req.i8());
				req.skip(3);
				if (at != null && at.m_defId == defId && at.m_type == 1)
				{
					it = at;
				}
			}
		}
		if (it == null)
		{
			return new Packet[0];
		}
		int next = level(it) + 1;
		if (confirm)
		{
			return new Packet[] { new Packet(1073).str32("Strengthen " + it.m_name + " to +" + next + " for " + next * LEVEL_PRICE + " gold?") };
		}
		Vector out = new Vector();
		levelUp(c, it, next, out);
		return all(out);
	}

	/** One level more for the gold, or 1072 (not enough of it, or the last level); false then. */
	boolean levelUp(World.Character c, World.Item it, int next, Vector out)
	{
		if (next > MAX_LEVEL || c.m_gold < next * LEVEL_PRICE)
		{
			out.addElement(new Packet(1072));
			return false;
		}
		c.m_gold -= next * LEVEL_PRICE;
		m_levels.put(it, Integer.valueOf(next));
		out.addElement(attr(it, ATTR_LEVEL, next));
		out.addElement(Items.gold(c));
		// 2252: i8 0 done, i8, i8 bag pos, i8 count, i8 grid
		out.addElement(new Packet(2252).i8(0).i8(0).i8(it.m_pos).i8(1).i8(0));
		return true;
	}

	// 1080: i8 type, i32 defId, i8 pos, i8 count, i8 1 to ask the levels: 1081 (i8 1, i8 lowest,
	// i8 highest, i8 1 a binding to choose). Otherwise i8 1 on (i8 target, i8 excellent, i8 bind)
	// or 0 off: level after level up to the target, then 1081 (i8 0, i8 0) that it is over.
	synchronized Packet[] auto(World.Character c, Packet.Request req)
	{
		req.skip(1);
		int defId = req.i32();
		World.Item it = Items.at(c.m_bag, req.i8());
		req.skip(1);
		boolean range = req.i8() == 1;
		if (it == null || it.m_defId != defId || it.m_type != 1)
		{
			return new Packet[0];
		}
		if (range)
		{
			int bind = ((Items.Thing) it).m_bind == 0 ? 1 : 0;
			return new Packet[] { new Packet(1081).i8(1).i8(level(it) + 1).i8(MAX_LEVEL).i8(bind) };
		}
		Vector out = new Vector();
		if (req.i8() == 1)
		{
			int target = req.i8();
			req.skip(1);
			boolean bind = req.i8() == 1;
			while (level(it) < target && levelUp(c, it, level(it) + 1, out))
			{
			}
			if (bind)
			{
				((Items.Thing) it).m_bind = 1;
				out.addElement(attr(it, ATTR_BIND, 1));
			}
		}
		out.addElement(new Packet(1081).i8(0).i8(0));
		return all(out);
	}

	// 1075: i8 the seal's condition, i32 defId, i8 bag pos. The item is bound (977).
	synchronized Packet[] seal(World.Character c, Packet.Request req)
	{
		req.skip(1);
		int defId = req.i32();
		World.Item it = Items.at(c.m_bag, req.i8());
		if (!(it instanceof Items.Thing) || it.m_defId != defId)
		{
			return new Packet[0];
		}
		((Items.Thing) it).m_bind = 1;
		return new Packet[] { attr(it, ATTR_BIND, 1) };
	}

	// 977: u8 bag, u16 defId, u8 pos, u8 1, u8 (attribute << 2), i32 value.
	static Packet attr(World.Item it, int attr, int value)
	{
		return new Packet(977).i8(Items.BAG).i16(it.m_defId).i8(it.m_pos).i8(1).i8(attr << 2).i32(value);
	}

	static Packet[] all(Vector out)
	{
		Packet[] all = new Packet[out.size()];
		out.copyInto(all);
		return all;
	}
}
