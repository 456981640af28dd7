// Stand-in game server: the arena. Its screen opens from the Elder's script dialog with the
// arena's fields (a list box, 2503 of list 20) and the character's state there (20004); the
// client's tabs ask for a page (20001: 1 the fields, 2 the character's record 20002, 3 its fights,
// list 21, 4 the best, list 22). Joining the field (2504) puts the character in the queue; a
// moment later it is matched against another character of the account, and the fight is worked
// out blow by blow from the two levels and sent as its record (20003: the fighters, the events,
// the result), which the client plays. The fights are kept; one chosen from the character's
// fights (2504) is sent again. The queue, the records and the fights are kept here; no other game
// rules.
package server;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

class Arena
{
	/** The script the arena's lists answer (2504), their types and their view (the client's SERVER_ARRNA). */
	static final int SCRIPT = 6000;
	static final int LIST_FIELDS = 20;
	static final int LIST_FIGHTS = 21;
	static final int LIST_BEST = 22;
	static final int VIEW_ARENA = 4;
	/** The entries of the lists: join a field or watch a fight; view a character. */
	static final int DIALOG_JOIN = 1;
	static final int DIALOG_VIEW = 2;
	/** The one field, and how long the queue takes to match. */
	static final int FIELD = 1;
	static final int MATCH_MS = 1500;
	/** The fights a character has, a blow every BLOW_MS, the damage of a blow, what a win scores. */
	static final int FIGHTS = 5;
	static final int BLOW_MS = 600;
	static final int MAX_BLOWS = 40;
	static final int BASE_DAMAGE = 10;
	static final int LEVEL_DAMAGE = 6;
	static final int WIN_SCORE = 10;
	/** The events' kinds (the client's ARENA_EVENT_*), and the buff of the side that guards. */
	static final int EVENT_ATTACK = 0;
	static final int EVENT_DEFEND = 1;
	static final int GUARD_ID = 3;
	static final int GUARD_MS = 1000;
	static final int GUARD_ICON = 130;
	static final int DRAW = 2;

	/** A character's standing in the arena. */
	static class Record
	{
		int m_score;
		int m_wins;
		int m_losses;
		int m_left = FIGHTS;
	}

	/**
	 * A fight as it was: its fighters (the challenger first) with their ids, names, jobs, levels
	 * and hp; its events, each {time, kind, side, value, 1 with the guard's buff}; the side that
	 * won (DRAW none) and its score.
	 */
	static class Fight
	{
		int m_id;
		int[] m_ids = new int[2];
		String[] m_names = new String[2];
		int[] m_jobs = new int[2];
		int[] m_levels = new int[2];
		int[] m_hp = new int[2];
		Vector m_events = new Vector();
		int m_winner;
		int m_score;
	}

	/** The arena's state in the World: the queue, each character's record, the fights. */
	static class State
	{
		Vector m_queue = new Vector();
		Hashtable m_records = new Hashtable();
		Vector m_fights = new Vector();
		int m_nextFight = 1;
	}

	private final Connection m_conn;
	private final World m_world;
	private Timer m_timer;

	Arena(Connection conn, World world)
	{
		m_conn = conn;
		m_world = world;
	}

	void close()
	{
		if (m_timer != null)
		{
			m_timer.cancel();
		}
	}

	Record record(World.Character c)
	{
		Record r = (Record) m_world.m_arena.m_records.get(new Integer(c.m_id));
		if (r == null)
		{
			r = new Record();
			m_world.m_arena.m_records.put(new Integer(c.m_id), r);
		}
		return r;
	}

	/** The account's characters, the best score first. */
	World.Character[] best()
	{
		World.Character[] chars = m_world.characters();
		for (int i = 1; i < chars.length; i++)
		{
			for (int k = i; k > 0 && record(chars[k]).m_score > record(chars[k - 1]).m_score; k--)
			{
				World.Character t = chars[k];
				chars[k] = chars[k - 1];
				chars[k - 1] = t;
			}
		}
		return chars;
	}

	int rank(World.Character c)
	{
		World.Character[] chars = best();
		for (int i = 0; i < chars.length; i++)
		{
			if (chars[i] == c)
			{
				return i + 1;
			}
		}
		return 0;
	}

	// 20001: i8 the tab, from 1. Its page: the fields (and the state, 20004), the record (20002),
	// the character's fights or the best.
	void page(Packet.Request req, World.Character c) throws IOException
	{
		page(req.i8(), c);
	}

	void page(int tab, World.Character c) throws IOException
	{
		if (c == null)
		{
			return;
		}
		Packet[] p;
		synchronized (m_world)
		{
			switch (tab)
			{
				case 1:
					p = new Packet[] { fields(), state(c) };
					break;
				case 2:
					p = new Packet[] { record(c, record(c)) };
					break;
				case 3:
					p = new Packet[] { fights(c) };
					break;
				case 4:
					p = new Packet[] { bestList() };
					break;
				default:
					return;
			}
		}
		for (int i = 0; i < p.length; i++)
		{
			m_conn.send(p[i]);
		}
	}

	// 2503: str8 title, str8 subtitle, i32 list type, i32 view, i8 columns, each str8 title and i8
	// width, i8 entries, each str8 and i32 dialog, then the rows (each i32 key and a str8 a column)
	// and i32 script. The column after the first is an icon: a job's head.
	private static Packet list(String subtitle, int type, String[] columns, int[] widths, String entry, int dialog, Vector rows)
	{
		Packet p = new Packet(2503).str8("Arena").str8(subtitle).i32(type).i32(VIEW_ARENA).i8(columns.length);
		for (int i = 0; i < columns.length; i++)
		{
			p.str8(columns[i]).i8(widths[i]);
		}
		p.i8(1).str8(entry).i32(dialog).i8(rows.size());
		for (int i = 0; i < rows.size(); i++)
		{
			Object[] row = (Object[]) rows.elementAt(i);
			p.i32(((Integer) row[0]).intValue());
			for (int k = 1; k < row.length; k++)
			{
				p.str8(String.valueOf(row[k]));
			}
		}
		return p.i32(SCRIPT);
	}

	private Packet fields()
	{
		Vector rows = new Vector();
		rows.addElement(new Object[] { new Integer(FIELD), "Riverside ring", "0", "1-99", m_world.m_arena.m_queue.size() + " waiting" });
		return list("Fields", LIST_FIELDS, new String[] { "Field", "", "Levels", "Queue" }, new int[] { 3, 1, 2, 2 }, "Join",
			DIALOG_JOIN, rows);
	}

	private Packet fights(World.Character c)
	{
		Vector rows = new Vector();
		Vector fights = m_world.m_arena.m_fights;
		for (int i = fights.size() - 1; i >= 0; i--)
		{
			Fight f = (Fight) fights.elementAt(i);
			int side = f.m_ids[0] == c.m_id ? 0 : f.m_ids[1] == c.m_id ? 1 : -1;
			if (side >= 0)
			{
				String result = f.m_winner == DRAW ? "Draw" : f.m_winner == side ? "Won" : "Lost";
				rows.addElement(new Object[] { new Integer(f.m_id), f.m_names[1 - side], "" + f.m_jobs[1 - side], result,
					f.m_winner == side ? "+" + f.m_score : "0" });
			}
		}
		return list("Fights", LIST_FIGHTS, new String[] { "Opponent", "", "Result", "Score" }, new int[] { 3, 1, 2, 2 }, "Watch",
			DIALOG_JOIN, rows);
	}

	private Packet bestList()
	{
		Vector rows = new Vector();
		World.Character[] chars = best();
		for (int i = 0; i < chars.length; i++)
		{
			rows.addElement(new Object[] { new Integer(chars[i].m_id), chars[i].m_name, "" + chars[i].m_job, "Lv" + chars[i].m_level,
				"" + record(chars[i]).m_score });
		}
		return list("Best", LIST_BEST, new String[] { "Name", "", "Level", "Score" }, new int[] { 3, 1, 2, 2 }, "View", DIALOG_VIEW, rows);
	}

	// 20004: i32 rank, i32 seconds to wait in the queue, i32 fights left, i32 fights to buy.
	private Packet state(World.Character c)
	{
		boolean queued = m_world.m_arena.m_queue.contains(c);
		return new Packet(20004).i32(rank(c)).i32(queued ? (MATCH_MS + 999) / 1000 : 0).i32(record(c).m_left).i32(0);
	}

	// 20002: i32 fights fought, i32 field, i32 rank, i32 reward (the score), i32 wins, i32 losses,
	// i32 score, i32 seconds to the next reward, str32 server, str32 name.
	private Packet record(World.Character c, Record r)
	{
		return new Packet(20002).i32(r.m_wins + r.m_losses).i32(FIELD).i32(rank(c)).i32(r.m_score).i32(r.m_wins).i32(r.m_losses)
			.i32(r.m_score).i32(0).str32(m_world.m_gameServerName).str32(c.m_name);
	}

	/**
	 * 2504: i32 script, i32 list type, i32 key, i32 dialog, i32 row. The arena's script only:
	 * the field's entry joins its queue, a fight's entry sends it again. False for another
	 * script, the request left as it came.
	 */
	boolean listDialog(Packet.Request req, World.Character c) throws IOException
	{
		if (req.i32() != SCRIPT)
		{
			req.skip(-4);
			return false;
		}
		int type = req.i32();
		int key = req.i32();
		int dialog = req.i32();
		if (c == null || dialog != DIALOG_JOIN)
		{
			return true;
		}
		Packet p;
		synchronized (m_world)
		{
			if (type == LIST_FIGHTS)
			{
				Fight f = fight(key);
				p = f == null ? null : report(f);
			}
			else if (type == LIST_FIELDS && key == FIELD && !m_world.m_arena.m_queue.contains(c) && record(c).m_left > 0)
			{
				m_world.m_arena.m_queue.addElement(c);
				p = state(c);
				match(c);
			}
			else
			{
				p = Npcs.message(record(c).m_left > 0 ? "You are in the queue already." : "No fights left today.");
			}
		}
		if (p != null)
		{
			m_conn.send(p);
		}
		return true;
	}

	Fight fight(int id)
	{
		for (int i = 0; i < m_world.m_arena.m_fights.size(); i++)
		{
			Fight f = (Fight) m_world.m_arena.m_fights.elementAt(i);
			if (f.m_id == id)
			{
				return f;
			}
		}
		return null;
	}

	/** A moment after joining: the character meets another of the account, and the fight is sent. */
	private void match(final World.Character c)
	{
		if (m_timer == null)
		{
			m_timer = new Timer(true);
		}
		m_timer.schedule(new TimerTask()
		{
			public void run()
			{
				try
				{
					Packet[] p;
					synchronized (m_world)
					{
						World.Character[] chars = m_world.characters();
						World.Character other = null;
						for (int i = 0; i < chars.length && other == null; i++)
						{
							other = chars[i] != c ? chars[i] : null;
						}
						if (other == null || !m_world.m_arena.m_queue.removeElement(c))
						{
							return;
						}
						Fight f = fight(m_world.m_arena.m_nextFight++, c, other);
						m_world.m_arena.m_fights.addElement(f);
						World.Character[] sides = { c, other };
						for (int i = 0; i < 2; i++)
						{
							Record r = record(sides[i]);
							if (f.m_winner == i)
							{
								r.m_wins++;
								r.m_score += f.m_score;
							}
							else if (f.m_winner != DRAW)
							{
								r.m_losses++;
							}
						}
						record(c).m_left--;
						p = new Packet[] { report(f), state(c) };
					}
					m_conn.send(p[0]);
					m_conn.send(p[1]);
				}
				catch (IOException e)
				{
					// the link is gone
				}
			}
		}, MATCH_MS);
	}

	/**
	 * The fight of a against b: they strike in turn, a first, each blow taking BASE_DAMAGE and
	 * LEVEL_DAMAGE a level of the striker; every third blow is guarded, which halves it and puts
	 * the guard's buff on the side guarding. The side whose hp runs out loses; a draw after
	 * MAX_BLOWS.
	 */
	static Fight fight(int id, World.Character a, World.Character b)
	{
		Fight f = new Fight();
		f.m_id = id;
		World.Character[] sides = { a, b };
		int[] hp = new int[2];
		for (int i = 0; i < 2; i++)
		{
			f.m_ids[i] = sides[i].m_id;
			f.m_names[i] = sides[i].m_name;
			f.m_jobs[i] = sides[i].m_job;
			f.m_levels[i] = sides[i].m_level;
			f.m_hp[i] = hp[i] = sides[i].m_maxHp;
		}
		int side = 0;
		for (int n = 0; n < MAX_BLOWS && hp[0] > 0 && hp[1] > 0; n++)
		{
			int other = 1 - side;
			int damage = BASE_DAMAGE + f.m_levels[side] * LEVEL_DAMAGE;
			if (n % 3 == 2)
			{
				f.m_events.addElement(new int[] { (n + 1) * BLOW_MS, EVENT_DEFEND, other, damage / 2, 1 });
				hp[other] -= damage / 2;
			}
			else
			{
				f.m_events.addElement(new int[] { (n + 1) * BLOW_MS, EVENT_ATTACK, side, damage, 0 });
				hp[other] -= damage;
			}
			side = other;
		}
		f.m_winner = hp[0] > 0 && hp[1] > 0 ? DRAW : hp[0] > 0 ? 0 : 1;
		f.m_score = f.m_winner == DRAW ? 0 : WIN_SCORE;
		return f;
	}

	// 20003: each side i32 id, str8 name, u8 job, i16 level, i32 hp; u16 n events, each i32 time,
	// u8 kind, u8 side, i32 value, i8 1 and the buff (u16 id, i32 ms, str8 name, i16 icon) or i8 0;
	// i8 the side that won (2 a draw), i32 its score.
	static Packet report(Fight f)
	{
		Packet p = new Packet(20003);
		for (int i = 0; i < 2; i++)
		{
			p.i32(f.m_ids[i]).str8(f.m_names[i]).i8(f.m_jobs[i]).i16(f.m_levels[i]).i32(f.m_hp[i]);
		}
		p.i16(f.m_events.size());
		for (int i = 0; i < f.m_events.size(); i++)
		{
			int[] e = (int[]) f.m_events.elementAt(i);
			p.i32(e[0]).i8(e[1]).i8(e[2]).i32(e[3]).i8(e[4]);
			if (e[4] == 1)
			{
				p.i16(GUARD_ID).i32(GUARD_MS).str8("Guard").i16(GUARD_ICON);
			}
		}
		return p.i8(f.m_winner).i32(f.m_score);
	}
}
