// Stand-in for the game server's NPCs, their missions, their script dialogs and the guide of a new
// character: two NPCs in the first zone, each giving one mission, five more whose dialogs offer
// the bind store and the shop, the depot, the auction, the fixer and the doctor, one in the second
// zone the skill trainer (by the NPC type 607 sends; Items repairs, Combat cures), and each
// character's missions with their progress, kept in memory only. Every answer is built from that
// state and the request.
package server;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

class Npcs
{
	/** Mission states as the client reads them: 1 can be accepted, 2 under way, 0 can be handed in. */
	static final int MISS_OFFER = 1;
	static final int MISS_UNDER_WAY = 2;
	static final int MISS_DONE = 0;
	/** Marker of an NPC with nothing for the character (the client's 5). */
	static final int MISS_NONE = 5;

	/** Mission attribute flags: main story (1), may be dropped (8). */
	static final int FLAG_MAIN = 0x01;
	static final int FLAG_DROP = 0x08;

	/** The Elder's script dialogs. */
	static final int DIALOG_ELDER = 10001;
	static final int DIALOG_SMITH = 10002;
	/** The client's own dialogs: the welcome it asks for on entering, the game guide of its menu. */
	static final int DIALOG_WELCOME = 10000;
	static final int DIALOG_GUIDE = 10090;
	/** Options of the NPC and the dialogs, as sent back with 2250. */
	static final int OPT_ASK = 1;
	static final int OPT_SMITH = 2;
	static final int OPT_ARENA = 3;
	static final int OPT_FORGE = 10;
	/** The game guide's rows: OPT_PLAY + the recommendation's id. */
	static final int OPT_PLAY = 100;

	/**
	 * NPC types of 607: talk only, the bind store and the shop, the depot, the auction, the skill
	 * trainer, the shop with the fixer, the shop with the doctor.
	 */
	static final int TYPE_TALK = 0;
	static final int TYPE_SHOP = 1;
	static final int TYPE_DEPOT = 5;
	static final int TYPE_AUCTION = 14;
	static final int TYPE_TRAINER = 2;
	static final int TYPE_FIXER = 4;
	static final int TYPE_DOCTOR = 9;

	/** Guide module ids of the client's CGuideArrow: the NPC chat row, the accept button. */
	static final int MOD_NPCCHAT = 1004;
	static final int MOD_MISSIONACCEPT_BUTTON = 1000;

	static class Mission
	{
		int m_id;
		String m_name;
		String m_desc;
		int m_flags;
		/** The NPC that gives it; m_endNpc takes it back. */
		Npc m_npc;
		Npc m_endNpc;
		/** Monsters to kill (def id, name, number), or none: then talking to m_endNpc ends it. */
		int m_monsterId;
		String m_monsterName;
		int m_need;
		int m_gold;
		int m_exp;
		/** Rewards of which one must be chosen (item def ids and names). */
		int[] m_choiceIds;
		String[] m_choices;

		Mission(int id, String name, String desc, int flags, int gold, int exp)
		{
			m_id = id;
			m_name = name;
			m_desc = desc;
			m_flags = flags;
			m_gold = gold;
			m_exp = exp;
		}
	}

	static class Npc
	{
		int m_id;
		int m_defId;
		String m_name;
		String m_text;
		int m_spr;
		int m_zone;
		int m_x;
		int m_y;
		int m_type = TYPE_TALK;
		Mission m_mission;

		Npc(int id, int defId, String name, String text, int spr, int zone, int x, int y)
		{
			m_id = id;
			m_defId = defId;
			m_name = name;
			m_text = text;
			m_spr = spr;
			m_zone = zone;
			m_x = x;
			m_y = y;
		}
	}

	/** A mission a character has accepted and how far it is. */
	static class Taken
	{
		Mission m_mission;
		int m_count;
		/** Set when a talk mission's NPC was spoken to, or the monsters are killed. */
		boolean m_complete;
	}

	/** A character's missions: those under way and the ids of those handed in. */
	static class Book
	{
		Vector m_taken = new Vector();
		Vector m_done = new Vector();
		boolean m_guide;
	}

	Npc[] m_npcs;
	Hashtable m_books = new Hashtable();

	Npcs()
	{
		Npc elder = new Npc(7001, 110, "Elder Rowan", "Welcome to Riverside, traveller.", 110, 1, 360, 200);
		Npc smith = new Npc(7002, 111, "Smith Hilda", "Mind the sparks.", 111, 1, 120, 230);
		Mission word = new Mission(101, "A word for the smith", "Tell Smith Hilda that the Elder sends his greetings.",
			FLAG_MAIN | FLAG_DROP, 50, 30);
		word.m_npc = elder;
		word.m_endNpc = smith;
		word.m_choiceIds = new int[] { 3, 4 };
		word.m_choices = new String[] { "Iron sword", "Oak shield" };
		Mission wolves = new Mission(102, "Wolves at the ford", "Drive off the wolves that prowl at the ford.",
			FLAG_DROP, 80, 60);
		wolves.m_npc = smith;
		wolves.m_endNpc = smith;
		wolves.m_monsterId = 85;
		wolves.m_monsterName = "Wolf";
		wolves.m_need = 3;
		elder.m_mission = word;
		smith.m_mission = wolves;
		Npc trader = new Npc(7003, 112, "Trader Mira", "Goods for every road.", 112, 1, 280, 300);
		trader.m_type = TYPE_SHOP;
		Npc keeper = new Npc(7004, 113, "Keeper Oswin", "Your things are safe with me.", 113, 1, 150, 320);
		keeper.m_type = TYPE_DEPOT;
		Npc auctioneer = new Npc(7005, 114, "Auctioneer Vale", "Who bids?", 114, 1, 380, 300);
		auctioneer.m_type = TYPE_AUCTION;
		Npc tinker = new Npc(7006, 115, "Tinker Tobin", "Worn gear? I mend it.", 115, 1, 220, 308);
		tinker.m_type = TYPE_FIXER;
		Npc medic = new Npc(7007, 116, "Medic Ina", "Sit down, I will tend you.", 116, 1, 380, 255);
		medic.m_type = TYPE_DOCTOR;
		Npc trainer = new Npc(7008, 117, "Master Bryn", "Every blade can learn a new cut.", 117, 2, 440, 210);
		trainer.m_type = TYPE_TRAINER;
		m_npcs = new Npc[] { elder, smith, trader, keeper, auctioneer, tinker, medic, trainer };
	}

	synchronized Book book(World.Character c)
	{
		Book b = (Book) m_books.get(new Integer(c.m_id));
		if (b == null)
		{
			b = new Book();
			// a character made in this run starts with the guide
			b.m_guide = c.m_level == 1 && c.m_exp == 0;
			m_books.put(new Integer(c.m_id), b);
		}
		return b;
	}

	Npc npc(int id)
	{
		for (int i = 0; i < m_npcs.length; i++)
		{
			if (m_npcs[i].m_id == id)
			{
				return m_npcs[i];
			}
		}
		return null;
	}

	static Taken taken(Book b, int missId)
	{
		for (int i = 0; i < b.m_taken.size(); i++)
		{
			Taken t = (Taken) b.m_taken.elementAt(i);
			if (t.m_mission.m_id == missId)
			{
				return t;
			}
		}
		return null;
	}

	/** The state of a mission for the character, as 607 and 608 tell it; -1 when it is done. */
	static int state(Book b, Mission m)
	{
		Taken t = taken(b, m.m_id);
		if (t != null)
		{
			return t.m_complete ? MISS_DONE : MISS_UNDER_WAY;
		}
		return b.m_done.contains(new Integer(m.m_id)) ? -1 : MISS_OFFER;
	}

	/** The missions an NPC has for the character: its own, and those that end with it. */
	Vector missionsAt(Book b, Npc n)
	{
		Vector list = new Vector();
		for (int i = 0; i < m_npcs.length; i++)
		{
			Mission m = m_npcs[i].m_mission;
			if (m == null)
			{
				continue;
			}
			int s = state(b, m);
			if (m.m_npc == n && s == MISS_OFFER || m.m_endNpc == n && (s == MISS_DONE || s == MISS_UNDER_WAY))
			{
				list.addElement(m);
			}
		}
		return list;
	}

	/** The sprites of a zone's NPCs, which 521 lists. */
	int[] sprites(int zone)
	{
		int n = 0;
		int[] list = new int[m_npcs.length];
		for (int i = 0; i < m_npcs.length; i++)
		{
			if (m_npcs[i].m_zone == zone)
			{
				list[n++] = m_npcs[i].m_spr;
			}
		}
		int[] sprites = new int[n];
		System.arraycopy(list, 0, sprites, 0, n);
		return sprites;
	}

	/** The guide flag of 622: on for a new character until it is done or skipped. */
	int guideFlag(World.Character c)
	{
		return book(c).m_guide ? 1 : 0;
	}

	/** After 2112: the zone's NPCs (633), the missions under way (616) and the markers (611). */
	void enterZone(Connection conn, World.Character c) throws IOException
	{
		Book b = book(c);
		Packet p = new Packet(633);
		int n = 0;
		for (int i = 0; i < m_npcs.length; i++)
		{
			n += m_npcs[i].m_zone == c.m_zone.m_id ? 1 : 0;
		}
		p.i8(n);
		for (int i = 0; i < m_npcs.length; i++)
		{
			Npc npc = m_npcs[i];
			if (npc.m_zone != c.m_zone.m_id)
			{
				continue;
			}
			// its type, facing down, its sprite with animations from 0, no mapping
			p.i32(npc.m_id).i32(npc.m_defId).i8(npc.m_type).i8(0).i16(npc.m_spr).i8(0).i8(0).i8(0).i8(0)
				.i32(npc.m_zone).i16(npc.m_x).i16(npc.m_y).str8(npc.m_name).i8(0).i8(0);
		}
		conn.send(p);
		synchronized (this)
		{
			for (int i = 0; i < b.m_taken.size(); i++)
			{
				conn.send(mission(616, (Taken) b.m_taken.elementAt(i)));
			}
		}
		conn.send(markers(b));
		conn.send(places(b));
		if (b.m_guide)
		{
			conn.send(guideSteps());
		}
	}

	/** 611: i8 n + n (i32 npc id, i8 state); an NPC left out shows no marker. */
	Packet markers(Book b)
	{
		Vector ids = new Vector();
		Vector states = new Vector();
		for (int i = 0; i < m_npcs.length; i++)
		{
			Vector list = missionsAt(b, m_npcs[i]);
			int best = MISS_NONE;
			for (int k = 0; k < list.size(); k++)
			{
				int s = state(b, (Mission) list.elementAt(k));
				// a mission to hand in shows before one to take, which shows before one under way
				if (s == MISS_DONE || s == MISS_OFFER && best != MISS_DONE || best == MISS_NONE)
				{
					best = s;
				}
			}
			if (best != MISS_NONE)
			{
				ids.addElement(new Integer(m_npcs[i].m_id));
				states.addElement(new Integer(best));
			}
		}
		Packet p = new Packet(611).i8(ids.size());
		for (int i = 0; i < ids.size(); i++)
		{
			p.i32(((Integer) ids.elementAt(i)).intValue()).i8(((Integer) states.elementAt(i)).intValue());
		}
		return p;
	}

	/**
	 * 657: the places of the missions under way, which the HUD lists at the right (CMission
	 * paintCurMission): i8 n + n (str8 name, i8 line, i8 flag, i16 zone, i16 x, i16 y), the NPC
	 * that takes each back, as 615 gives its place.
	 */
	Packet places(Book b)
	{
		Packet p = new Packet(657).i8(b.m_taken.size());
		for (int i = 0; i < b.m_taken.size(); i++)
		{
			Npc end = ((Taken) b.m_taken.elementAt(i)).m_mission.m_endNpc;
			p.str8(end.m_name).i8(0).i8(1).i16(end.m_zone).i16(end.m_x).i16(end.m_y);
		}
		return p;
	}

	/** 2206: the guide's steps, state type 4: choose the Elder's mission, then accept it. */
	Packet guideSteps()
	{
		return new Packet(2206).i8(4).i8(2)
			.i32(MOD_NPCCHAT).i32(m_npcs[0].m_mission.m_id)
			.i32(MOD_MISSIONACCEPT_BUTTON).i32(0);
	}

	/** 615 or 616: the mission record (CMission.Init) and its rewards. */
	Packet mission(int cmd, Taken t)
	{
		Mission m = t.m_mission;
		Packet p = new Packet(cmd).i16(m.m_id).i16(m.m_endNpc.m_defId).i8(m.m_flags).i8((m.m_flags & FLAG_MAIN) != 0 ? 0 : 1)
			.i16(0).i16(0).str8(m.m_name);
		str16(p, m.m_desc);
		if (m.m_monsterId != 0)
		{
			p.i8(1).i16(m.m_monsterId).str8(m.m_monsterName).i8(t.m_count).i8(m.m_need);
		}
		else
		{
			p.i8(0);
		}
		p.i8(0);  // no items to bring
		p.i8(0);  // no named events
		// special flag 1: done once the kills are made (a talk mission gets it from 632)
		p.i8(m.m_monsterId != 0 || t.m_complete ? 1 : 0).i32(0).i8(-1);
		// the place to go: the NPC that takes it back
		Npc end = m.m_endNpc;
		p.i8(1).str8(end.m_name).i8(0).i8(1).i16(end.m_zone).i16(end.m_x).i16(end.m_y);
		bonus(p, m);
		return p;
	}

	/** The bonus block: 7 i32, the rewards to choose from (with item ids), the fixed rewards. */
	static void bonus(Packet p, Mission m)
	{
		p.i32(m.m_gold).i32(0).i32(m.m_exp).i32(0).i32(0).i32(0).i32(0);
		int n = m.m_choices == null ? 0 : m.m_choices.length;
		p.i8(n);
		for (int i = 0; i < n; i++)
		{
			p.i8(0).i16(m.m_choiceIds[i]).str8(m.m_choices[i]).i16(1).i16(m.m_choiceIds[i]);
		}
		p.i8(0);
	}

	static void str16(Packet p, String s)
	{
		byte[] b = Packet.utf8(s);
		p.i16(b.length).bytes(b);
	}

	/** 607 i32 npc id: the NPC's words, its missions for the character and its options. */
	void talk(Connection conn, World.Character c, Packet.Request req) throws IOException
	{
		Npc npc = npc(req.i32());
		if (npc == null)
		{
			return;
		}
		Book b = book(c);
		Packet p = new Packet(607).i8(npc.m_type);
		synchronized (this)
		{
			// talking to the NPC a talk mission ends with completes it
			for (int i = 0; i < b.m_taken.size(); i++)
			{
				Taken t = (Taken) b.m_taken.elementAt(i);
				if (t.m_mission.m_endNpc == npc && t.m_mission.m_monsterId == 0 && !t.m_complete)
				{
					t.m_complete = true;
					conn.send(new Packet(632).i16(t.m_mission.m_id).i8(1).i16(1));
					conn.send(markers(b));
				}
			}
			str16(p, npc.m_text);
			Vector list = missionsAt(b, npc);
			p.i8(list.size());
			for (int i = 0; i < list.size(); i++)
			{
				Mission m = (Mission) list.elementAt(i);
				p.i16(m.m_id).i8(state(b, m)).i8((m.m_flags & FLAG_MAIN) != 0 ? 0 : 1).str8(m.m_name);
			}
		}
		p.i32(npc.m_id);
		if (npc == m_npcs[0])
		{
			p.i8(1).str8("Tell me about this place").i16(OPT_ASK);
		}
		else
		{
			p.i8(0);
		}
		conn.send(p);
	}

	/** A unit the character killed: the missions after it count it (632), done once all are in. */
	void killed(Connection conn, World.Character c, String monster) throws IOException
	{
		Book b = book(c);
		synchronized (this)
		{
			for (int i = 0; i < b.m_taken.size(); i++)
			{
				Taken t = (Taken) b.m_taken.elementAt(i);
				Mission m = t.m_mission;
				if (m.m_monsterId != 0 && monster.equals(m.m_monsterName) && t.m_count < m.m_need)
				{
					t.m_count++;
					// kind 0: u16 monster, u8 count
					conn.send(new Packet(632).i16(m.m_id).i8(0).i16(m.m_monsterId).i8(t.m_count));
					if (t.m_count == m.m_need)
					{
						t.m_complete = true;
						conn.send(markers(b));
					}
				}
			}
		}
	}

	/** 608 i32 npc id, i16 mission id: the mission as this NPC shows it. */
	void showMission(Connection conn, World.Character c, Packet.Request req) throws IOException
	{
		Npc npc = npc(req.i32());
		int id = req.i16();
		Mission m = find(id);
		if (npc == null || m == null)
		{
			return;
		}
		int s;
		synchronized (this)
		{
			s = state(book(c), m);
		}
		Packet p = new Packet(608).i8(s);
		if (s == MISS_OFFER)
		{
			p.i8(1); // accepting needs no second word with the NPC
		}
		p.i8(-1).i16(m.m_id);
		str16(p, m.m_desc);
		if (s != MISS_UNDER_WAY)
		{
			p.i16(0).i16(0);
			bonus(p, m);
		}
		conn.send(p);
	}

	Mission find(int id)
	{
		for (int i = 0; i < m_npcs.length; i++)
		{
			if (m_npcs[i].m_mission != null && m_npcs[i].m_mission.m_id == id)
			{
				return m_npcs[i].m_mission;
			}
		}
		return null;
	}

	/**
	 * 609 i32 npc id, i16 mission id, i8 state, i8 nation, i8 (states 1 and 0), i16 chosen reward:
	 * state 1 accepts (615), state 0 hands in (the chosen reward into the bag, 613, the gold 621,
	 * the experience in 622, then the missions still under way again, as 622 clears them).
	 */
	void done(Connection conn, World.Character c, Packet.Request req) throws IOException
	{
		Npc npc = npc(req.i32());
		Mission m = find(req.i16());
		int s = req.i8();
		req.i8();
		if (s == MISS_OFFER || s == MISS_DONE)
		{
			req.i8();
		}
		int chosen = req.i16();
		Book b = book(c);
		synchronized (this)
		{
			if (npc == null || m == null || state(b, m) != s)
			{
				conn.send(message(m != null && s == MISS_OFFER ? "You have this mission already." : "Not now."));
				return;
			}
			if (s == MISS_OFFER)
			{
				Taken t = new Taken();
				t.m_mission = m;
				b.m_taken.addElement(t);
				conn.send(mission(615, t));
				conn.send(markers(b));
				conn.send(places(b));
				return;
			}
			if (m.m_choices != null && index(m.m_choiceIds, chosen) < 0)
			{
				conn.send(message("Choose a reward first."));
				return;
			}
			b.m_taken.removeElement(taken(b, m.m_id));
			b.m_done.addElement(new Integer(m.m_id));
			c.m_gold += m.m_gold;
			c.m_exp += m.m_exp;
			if (m.m_choices != null)
			{
				int i = index(m.m_choiceIds, chosen);
				conn.send(message("You receive: " + m.m_choices[i]));
				// and it goes into the bag (equipment, which no stack of the same id takes in)
				Packet given = Items.put(c.m_bag, c.m_bagGrids, Items.BAG, new Items.Thing(0, chosen, 1, m.m_choices[i], chosen, 0, 0, 0, 0, 0), 1);
				if (given != null)
				{
					conn.send(given);
				}
			}
		}
		conn.send(new Packet(613).i16(m.m_id));
		conn.send(new Packet(621).i32(c.m_gold).i8(0));
		conn.send(conn.baseProperties(c));
		synchronized (this)
		{
			for (int i = 0; i < b.m_taken.size(); i++)
			{
				conn.send(mission(616, (Taken) b.m_taken.elementAt(i)));
			}
			conn.send(markers(b));
			conn.send(places(b));
		}
	}

	static int index(int[] ids, int id)
	{
		for (int i = 0; i < ids.length; i++)
		{
			if (ids[i] == id)
			{
				return i;
			}
		}
		return -1;
	}

	/** 2507: a message box that also goes into the system channel. */
	static Packet message(String text)
	{
		return new Packet(2507).str32(text);
	}

	/** 612 i16 mission id: dropped (613), if it may be. */
	void drop(Connection conn, World.Character c, Packet.Request req) throws IOException
	{
		int id = req.i16();
		Book b = book(c);
		synchronized (this)
		{
			Taken t = taken(b, id);
			if (t == null || (t.m_mission.m_flags & FLAG_DROP) == 0)
			{
				conn.send(message("This mission can't be dropped."));
				return;
			}
			b.m_taken.removeElement(t);
			conn.send(new Packet(613).i16(id));
			conn.send(markers(b));
			conn.send(places(b));
		}
	}

	/** 611 i32 npc id: the markers of all NPCs. */
	void markers(Connection conn, World.Character c, Packet.Request req) throws IOException
	{
		req.i32();
		Packet p;
		synchronized (this)
		{
			p = markers(book(c));
		}
		conn.send(p);
	}

	/**
	 * 2510 i32 dialog id, i16 back index: the dialog asked for, the Elder's (the back entry of
	 * his second dialog asks for the first again), the game guide's, whose rows are the
	 * recommended activities (Screens), or the welcome that the client asks for on entering, when
	 * the world has one. Other ids have no dialog here.
	 */
	void openDialog(Connection conn, World.Character c, Packet.Request req, String welcome) throws IOException
	{
		int id = req.i32();
		if (id == DIALOG_ELDER)
		{
			conn.send(elderDialog());
		}
		else if (id == DIALOG_GUIDE)
		{
			int[] ids = new int[Screens.PLAY.length];
			for (int i = 0; i < ids.length; i++)
			{
				ids[i] = OPT_PLAY + i + 1;
			}
			conn.send(dialog(DIALOG_GUIDE, "Game guide", 1, 0, "What would you like to know?", Screens.PLAY, ids));
		}
		else if (id == DIALOG_WELCOME && welcome != null)
		{
			conn.send(dialog(DIALOG_WELCOME, "Welcome, " + c.m_name, 1, 0, welcome, new String[0], new int[0]));
		}
	}

	static Packet elderDialog()
	{
		return dialog(DIALOG_ELDER, "Elder Rowan", 1, 0, "Riverside lies by the ford. Ask me what you will.",
			new String[] { "Who is the smith?", "The arena" }, new int[] { OPT_SMITH, OPT_ARENA });
	}

	/**
	 * 2200: i32 dialog id, str32 title, i8 kind (0 list, 1 full, 2 paged), i8 rows a page (0 is
	 * the client's 6), i16 dialog to go back to, str32 text, u8 n + n (str32 option, i32 id),
	 * i16 0 arguments.
	 */
	static Packet dialog(int id, String title, int kind, int back, String text, String[] options, int[] ids)
	{
		Packet p = new Packet(2200).i32(id).str32(title).i8(kind).i8(kind == 2 ? 2 : 0).i16(back).str32(text)
			.i8(options.length);
		for (int i = 0; i < options.length; i++)
		{
			p.str32(options[i]).i32(ids[i]);
		}
		return p.i16(0);
	}

	/** 2250 i32 dialog id, i32 option, i16 n + n i32 arguments: the answer to the option. */
	void dialogOption(Connection conn, World.Character c, Packet.Request req) throws IOException
	{
		req.i32();
		int option = req.i32();
		if (option == OPT_ASK)
		{
			conn.send(elderDialog());
		}
		else if (option == OPT_SMITH)
		{
			conn.send(dialog(DIALOG_SMITH, "Elder Rowan", 2, DIALOG_ELDER, "Hilda keeps the forge west of here.",
				new String[] { "Her forge", "Her blades", "Her shields" }, new int[] { OPT_FORGE, OPT_FORGE + 1, OPT_FORGE + 2 }));
		}
		else if (option == OPT_ARENA)
		{
			conn.openArena();
		}
		else if (option > OPT_PLAY && option <= OPT_PLAY + Screens.PLAY.length)
		{
			conn.send(Screens.play(option - OPT_PLAY));
		}
		else if (option >= OPT_FORGE)
		{
			String[] what = { "Her forge burns day and night.", "Her blades hold an edge.", "Her shields stop a bear." };
			conn.send(message(what[(option - OPT_FORGE) % what.length]));
		}
	}

	/** 1400 or 1271: the guide is skipped; 1401 tells the client it is over. */
	void skipGuide(Connection conn, World.Character c) throws IOException
	{
		book(c).m_guide = false;
		conn.send(new Packet(1401).i8(0));
	}
}
