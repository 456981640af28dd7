// Stand-in game server: the other players and what a character shares with them. A few other
// characters stand in the zones (sent to the client with 2102 after 2112); the stand-in keeps each
// character's friends, blacklist and enemies, the teams, the guilds and each character's titles in
// memory, and answers the client's lists (1952), friend and blacklist requests (770, 773, 775,
// 776), player menus (3006) and information (978), the team (800, 804, 805, 809, 813, 815), the
// guild (830 to 852, 1053, 1054), the alliance's texts (4600, 4602, 4603), the titles (2600, 2604,
// 2606) and a player looked up by name (1500) from that state. The other
// characters answer for themselves at once: one asked to be a friend or to join a team or a guild
// says yes; one who leads a team invites the asker into it; the chairman of a guild applied to
// invites the applicant; and a new guild gets an applicant (the last of them with no guild). No
// other game rules.
package server;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

class Social
{
	/** Friends a character may have (774 state 6 past it). */
	static final int MAX_FRIENDS = 2;
	/** Members of a team and of a guild. */
	static final int MAX_TEAM = 5;
	static final int MAX_GUILD = 50;

	/** Answers of 774 and 777: added, removed, already listed, list full. */
	static final int LIST_ADDED = 1;
	static final int LIST_REMOVED = 2;
	static final int LIST_EXISTS = 5;
	static final int LIST_FULL = 6;

	/** 806 codes: already in a team, left the team, the team disbanded. */
	static final int TEAM_HAS_TEAM = 1;
	static final int TEAM_LEFT = 5;
	static final int TEAM_DISBANDED = 6;

	/** 838 codes: already in a guild, guild full, left the guild, the leader can't leave, name taken. */
	static final int GUILD_HAS_GUILD = 1;
	static final int GUILD_FULL = 3;
	static final int GUILD_LEFT = 5;
	static final int GUILD_CHAIR_STAYS = 10;
	static final int GUILD_NAME_TAKEN = 11;

	/** Guild ranks: 1 the chairman, 2 the vice chairman, 5 a plain member. */
	static final int RANK_CHAIR = 1;
	static final int RANK_MEMBER = 5;

	/** String ids of the client's menu entries (the menu of another player, 3007). */
	static final int[] PLAYER_MENU = { 97, 98, 99, 100, 101, 102, 103, 44 };
	/** The guild chairman's own menu (426): the placard, and closing. */
	static final int[] GUILD_SELF_MENU = { 341, 44 };

	/** Another character: a player the stand-in plays, or a character of the account. */
	static class Person
	{
		int m_id;
		String m_name;
		int m_level;
		int m_job;
		int m_sex;
		int m_nation;
		World.Zone m_zone;
		int m_x;
		int m_y;
		boolean m_online = true;
		/** The pet he has called out, or null. */
		Panels.Pet m_pet;

		Person(int id, String name, int level, int job, int sex, World.Zone zone, int x, int y)
		{
			m_id = id;
			m_name = name;
			m_level = level;
			m_job = job;
			m_sex = sex;
			m_zone = zone;
			m_x = x;
			m_y = y;
		}
	}

	static class Team
	{
		int m_id;
		int m_leader;
		/** Person each, the leader among them. */
		Vector m_members = new Vector();
	}

	static class Guild
	{
		int m_id;
		String m_name;
		String m_intro;
		String m_placard = "";
		int m_chair;
		int m_level = 1;
		/** Person each; m_ranks the rank of each by id. */
		Vector m_members = new Vector();
		Hashtable m_ranks = new Hashtable();
	}

	static class Title
	{
		int m_id;
		String m_name;
		int m_fg;
		int m_bg;
		int m_points;

		Title(int id, String name, int fg, int bg, int points)
		{
			m_id = id;
			m_name = name;
			m_fg = fg;
			m_bg = bg;
			m_points = points;
		}
	}

	/** What the world keeps for this part: the people, their lists, teams, guilds and titles. */
	static class State
	{
		Vector m_others = new Vector();
		/** Vectors of Person by character id. */
		Hashtable m_friends = new Hashtable();
		Hashtable m_blacklist = new Hashtable();
		Hashtable m_enemies = new Hashtable();
		Vector m_teams = new Vector();
		Vector m_guilds = new Vector();
		/** Vectors of Title by character id: those held, and the one shown. */
		Hashtable m_titles = new Hashtable();
		Hashtable m_shownTitle = new Hashtable();
		/** The titles that can still be won, with what each takes. */
		Title[] m_toWin = { new Title(4, "Guild Founder", 0xFFD200, 0x000000, 50) };
		int m_nextTeamId = 1;
		int m_nextGuildId = 1;

		State(World.Zone[] zones)
		{
			Person corin = other(801, "Corin", 10, 1, 0, zones[0], zones[0].m_startX + 30, zones[0].m_startY + 10);
			Person dara = other(802, "Dara", 15, 2, 1, zones[0], zones[0].m_startX - 40, zones[0].m_startY - 30);
			dara.m_pet = new Panels.Pet("Bramble", Panels.PET_PANDA, 640, 9, 2, 80);
			Person evan = other(803, "Evan", 8, 0, 0, zones[0], zones[0].m_startX + 70, zones[0].m_startY - 40);
			Person fenn = other(804, "Fenn", 20, 1, 0, zones[1], zones[1].m_startX, zones[1].m_startY + 40);
			fenn.m_online = false;
			other(805, "Gale", 6, 2, 1, zones[1], zones[1].m_startX - 40, zones[1].m_startY);
			Team t = new Team();
			t.m_id = m_nextTeamId++;
			t.m_leader = dara.m_id;
			t.m_members.addElement(dara);
			t.m_members.addElement(evan);
			m_teams.addElement(t);
			Guild g = new Guild();
			g.m_id = m_nextGuildId++;
			g.m_name = "Anvil";
			g.m_intro = "Smiths and shieldbearers of the hills";
			g.m_placard = "Muster at Hillfort at dusk";
			g.m_chair = fenn.m_id;
			m_guilds.addElement(g);
			join(g, fenn, RANK_CHAIR);
			join(g, evan, RANK_MEMBER);
			g = new Guild();
			g.m_id = m_nextGuildId++;
			g.m_name = "Fords";
			g.m_intro = "Keepers of the fords";
			g.m_chair = dara.m_id;
			m_guilds.addElement(g);
			join(g, dara, RANK_CHAIR);
			// corin and gale are in nobody's lists and in no team or guild
			corin.m_nation = 1;
		}

		private Person other(int id, String name, int level, int job, int sex, World.Zone zone, int x, int y)
		{
			Person p = new Person(id, name, level, job, sex, zone, x, y);
			m_others.addElement(p);
			return p;
		}

		/** The first character of the account starts with a friend, an enemy and three titles. */
		void welcome(World.Character c)
		{
			list(m_friends, c.m_id).addElement(find(804));
			list(m_enemies, c.m_id).addElement(find(803));
			Vector titles = list(m_titles, c.m_id);
			titles.addElement(new Title(1, "Wanderer", 0xF6E1A9, 0x000000, 10));
			titles.addElement(new Title(2, "Wolf Slayer", 0xD03030, 0x000000, 20));
			titles.addElement(new Title(3, "Friend of Riverside", 0x42A5F5, 0x000000, 30));
		}

		Person find(int id)
		{
			for (int i = 0; i < m_others.size(); i++)
			{
				Person p = (Person) m_others.elementAt(i);
				if (p.m_id == id)
				{
					return p;
				}
			}
			return null;
		}

		static Vector list(Hashtable lists, int charId)
		{
			Vector v = (Vector) lists.get(new Integer(charId));
			if (v == null)
			{
				v = new Vector();
				lists.put(new Integer(charId), v);
			}
			return v;
		}

		Team teamOf(int id)
		{
			for (int i = 0; i < m_teams.size(); i++)
			{
				Team t = (Team) m_teams.elementAt(i);
				for (int j = 0; j < t.m_members.size(); j++)
				{
					if (((Person) t.m_members.elementAt(j)).m_id == id)
					{
						return t;
					}
				}
			}
			return null;
		}

		Guild guildOf(int id)
		{
			for (int i = 0; i < m_guilds.size(); i++)
			{
				Guild g = (Guild) m_guilds.elementAt(i);
				if (g.m_ranks.containsKey(new Integer(id)))
				{
					return g;
				}
			}
			return null;
		}

		Guild findGuild(int guildId)
		{
			for (int i = 0; i < m_guilds.size(); i++)
			{
				Guild g = (Guild) m_guilds.elementAt(i);
				if (g.m_id == guildId)
				{
					return g;
				}
			}
			return null;
		}

		static void join(Guild g, Person p, int rank)
		{
			g.m_members.addElement(p);
			g.m_ranks.put(new Integer(p.m_id), new Integer(rank));
		}

		static void leave(Guild g, Person p)
		{
			g.m_members.removeElement(p);
			g.m_ranks.remove(new Integer(p.m_id));
		}
	}

	private final Connection m_conn;
	private final World m_world;
	private final State m_state;
	/** The client's character as the others see it (made on entering the world). */
	private Person m_me;

	Social(Connection conn, World world)
	{
		m_conn = conn;
		m_world = world;
		m_state = world.m_social;
	}

	private void send(Packet p) throws IOException
	{
		m_conn.send(p);
	}

	/** The client's character as a Person, kept in the state's teams and guilds. */
	private Person me(World.Character c)
	{
		if (m_me == null || m_me.m_id != c.m_id)
		{
			m_me = null;
			for (int i = 0; i < m_state.m_teams.size() && m_me == null; i++)
			{
				m_me = find(((Team) m_state.m_teams.elementAt(i)).m_members, c.m_id);
			}
			for (int i = 0; i < m_state.m_guilds.size() && m_me == null; i++)
			{
				m_me = find(((Guild) m_state.m_guilds.elementAt(i)).m_members, c.m_id);
			}
			if (m_me == null)
			{
				m_me = new Person(c.m_id, c.m_name, c.m_level, c.m_job, c.m_sex, c.m_zone, c.m_x, c.m_y);
			}
		}
		m_me.m_level = c.m_level;
		m_me.m_zone = c.m_zone;
		m_me.m_x = c.m_x;
		m_me.m_y = c.m_y;
		m_me.m_nation = c.m_nation;
		return m_me;
	}

	private static Person find(Vector people, int id)
	{
		for (int i = 0; i < people.size(); i++)
		{
			Person p = (Person) people.elementAt(i);
			if (p.m_id == id)
			{
				return p;
			}
		}
		return null;
	}

	// After 2112: the others standing in the character's zone (2102 each); then its team and guild.
	void enterView(World.Character c) throws IOException
	{
		synchronized (m_world)
		{
			me(c);
			for (int i = 0; i < m_state.m_others.size(); i++)
			{
				Person p = (Person) m_state.m_others.elementAt(i);
				if (p.m_online && p.m_zone == c.m_zone)
				{
					send(playerFull(p));
				}
			}
			Team t = m_state.teamOf(c.m_id);
			if (t != null)
			{
				sendTeam(t);
			}
			Guild g = m_state.guildOf(c.m_id);
			if (g != null)
			{
				sendGuild(g);
			}
		}
	}

	// 2102: i32 id, i32 zone, u16 x, u16 y, bits (dir 3, 4 unused, level 8, invisible, mount,
	// pet, sex, nation 3, job 3, 2 unused, title, org 4), u8 team state, u8 hp%, u8 mp%, i8 pk
	// state, i32 pk crime, str32 name, u16 speed, [the pet called: i16 view, i8 n + the name, i8 x
	// and i8 y offset, i8 shadow and palette], i16 icon, i16 look mask (none).
	private Packet playerFull(Person p)
	{
		Team t = m_state.teamOf(p.m_id);
		int team = t == null ? 0 : t.m_leader == p.m_id ? 2 : 1;
		int bits = 4 | p.m_level << 7 | (p.m_pet != null ? 1 << 17 : 0) | p.m_sex << 18 | p.m_nation << 19 | p.m_job << 22;
		Packet r = new Packet(2102).i32(p.m_id).i32(p.m_zone.m_id).i16(p.m_x).i16(p.m_y).i32(bits)
			.i8(team).i8(100).i8(100).i8(0).i32(0).str32(p.m_name).i16(World.BASE_SPEED);
		if (p.m_pet != null)
		{
			byte[] name = Packet.utf8(p.m_pet.m_name);
			r.i16(p.m_pet.m_viewId).i8(name.length).bytes(name).i8(-24).i8(0).i8(0);
		}
		return r.i16(0).i16(0);
	}

	// 1952: i8 type, i8 page, i8 lines. Answer: i8 type, i8 pages, i8 page, i8 n menu entries
	// (i32 id, str8 text), i8 n rows (i32 id, str8 name, i8 team state, 3 and up offline, i8
	// level, u8 job | sex << 7, and for the alliance str8 its post).
	void playerList(Packet.Request req, World.Character c) throws IOException
	{
		int type = req.i8();
		int page = req.i8();
		int lines = Math.max(1, req.i8());
		Packet p = new Packet(1952).i8(type);
		synchronized (m_world)
		{
			Vector rows = rows(type, c);
			int pages = Math.max(1, (rows.size() + lines - 1) / lines);
			page = Math.max(0, Math.min(page, pages - 1));
			p.i8(pages).i8(page);
			if (type == 4)
			{
				// the enemies' menu comes with their list: information, a whisper, the blacklist
				p.i8(4).i32(94).str8("Information").i32(95).str8("Whisper").i32(98).str8("Blacklist").i32(44).str8("Close");
			}
			else
			{
				p.i8(0);
			}
			int end = Math.min(rows.size(), (page + 1) * lines);
			p.i8(Math.max(0, end - page * lines));
			for (int i = page * lines; i < end; i++)
			{
				Person o = (Person) rows.elementAt(i);
				Team t = m_state.teamOf(o.m_id);
				int team = !o.m_online ? 3 : t == null ? 0 : t.m_leader == o.m_id ? 2 : 1;
				p.i32(o.m_id).str8(o.m_name).i8(team).i8(o.m_level).i8(o.m_job | o.m_sex << 7);
				if (type == 101)
				{
					Guild g = m_state.guildOf(o.m_id);
					p.str8(g.m_name + (g.m_chair == o.m_id ? " chairman" : ""));
				}
			}
		}
		send(p);
	}

	/** The rows of list type: 0 near (and 1 the same city: the zone), 2 friends, 3 blacklist, 4 enemies, 101 the alliance. */
	private Vector rows(int type, World.Character c)
	{
		Vector rows = new Vector();
		switch (type)
		{
			case 0:
			case 1:
				rows.addElement(me(c));
				for (int i = 0; i < m_state.m_others.size(); i++)
				{
					Person o = (Person) m_state.m_others.elementAt(i);
					if (o.m_online && o.m_zone == c.m_zone)
					{
						rows.addElement(o);
					}
				}
				break;
			case 2:
				return State.list(m_state.m_friends, c.m_id);
			case 3:
				return State.list(m_state.m_blacklist, c.m_id);
			case 4:
				return State.list(m_state.m_enemies, c.m_id);
			case 101:
				// every guild holds with every other: the alliance is their chairmen
				for (int i = 0; i < m_state.m_guilds.size(); i++)
				{
					Guild g = (Guild) m_state.m_guilds.elementAt(i);
					Person chair = find(g.m_members, g.m_chair);
					if (chair != null)
					{
						rows.addElement(chair);
					}
				}
				break;
		}
		return rows;
	}

	// 770: i32 target. The other says yes at once: 774 i8 state, i32 n + name.
	void addFriend(Packet.Request req, World.Character c) throws IOException
	{
		int state;
		Person o;
		synchronized (m_world)
		{
			o = m_state.find(req.i32());
			if (o == null)
			{
				return;
			}
			Vector friends = State.list(m_state.m_friends, c.m_id);
			if (friends.contains(o))
			{
				state = LIST_EXISTS;
			}
			else if (friends.size() >= MAX_FRIENDS)
			{
				state = LIST_FULL;
			}
			else
			{
				friends.addElement(o);
				State.list(m_state.m_blacklist, c.m_id).removeElement(o);
				state = LIST_ADDED;
			}
		}
		send(nameState(774, state, o.m_name));
	}

	private static Packet nameState(int cmd, int state, String name)
	{
		byte[] n = Packet.utf8(name);
		return new Packet(cmd).i8(state).i32(n.length).bytes(n);
	}

	// 773: i32 id, the friend taken off the list (774 state 2).
	void deleteFriend(Packet.Request req, World.Character c) throws IOException
	{
		Person o;
		synchronized (m_world)
		{
			o = m_state.find(req.i32());
			if (o == null || !State.list(m_state.m_friends, c.m_id).removeElement(o))
			{
				return;
			}
		}
		send(nameState(774, LIST_REMOVED, o.m_name));
	}

	// 775 / 776: i32 id onto or off the blacklist (777, as 774). The blacklisted stops being a friend.
	void blacklist(Packet.Request req, World.Character c, boolean add) throws IOException
	{
		int state;
		Person o;
		synchronized (m_world)
		{
			o = m_state.find(req.i32());
			if (o == null)
			{
				return;
			}
			Vector black = State.list(m_state.m_blacklist, c.m_id);
			if (!add)
			{
				state = black.removeElement(o) ? LIST_REMOVED : 0;
			}
			else if (black.contains(o))
			{
				state = LIST_EXISTS;
			}
			else
			{
				black.addElement(o);
				State.list(m_state.m_friends, c.m_id).removeElement(o);
				state = LIST_ADDED;
			}
		}
		if (state != 0)
		{
			send(nameState(777, state, o.m_name));
		}
	}

	// 3006: i32 menu, i32 serial, i32 target. 3007: i8 1 (a menu), i32 serial, i32 callback, i8 n
	// string ids, i8 0 arguments. Another player's menu, or the guild chairman's own (426).
	void socialMenu(Packet.Request req, World.Character c) throws IOException
	{
		int menu = req.i32();
		int serial = req.i32();
		int target = req.i32();
		int[] entries;
		synchronized (m_world)
		{
			if (target == c.m_id || target == 0)
			{
				Guild g = m_state.guildOf(c.m_id);
				entries = menu == 426 && g != null && g.m_chair == c.m_id ? GUILD_SELF_MENU : new int[] { 44 };
			}
			else
			{
				entries = m_state.find(target) != null ? PLAYER_MENU : new int[] { 44 };
			}
		}
		Packet p = new Packet(3007).i8(1).i32(serial).i32(menu).i8(entries.length);
		for (int i = 0; i < entries.length; i++)
		{
			p.i32(entries[i]);
		}
		send(p.i8(0));
	}

	// 978: i32 id. 1004: another player's information (his record, properties, no equipment).
	void information(Packet.Request req, World.Character c) throws IOException
	{
		Person o;
		synchronized (m_world)
		{
			o = m_state.find(req.i32());
		}
		if (o == null)
		{
			return;
		}
		Guild g = m_state.guildOf(o.m_id);
		Packet p = new Packet(1004).i32(o.m_id).str32(o.m_name)
			.i8(o.m_job).i8(o.m_nation).i8(o.m_sex).i8(o.m_level)
			.i32(0).i32(o.m_level * 50).i32(o.m_level * 20) // exp, hp, mp
			.i32(0); // kudos
		for (int i = 0; i < 37; i++)
		{
			if (i == 14)
			{
				p.i32(o.m_level * 50);
			}
			else
			{
				p.i16(i == 15 ? o.m_level * 20 : i == 16 ? World.BASE_SPEED : 0);
			}
		}
		p.i8(0)      // no mount
			.i8(0)   // no equipment
			.i16(0)  // look mask: the default look
			.str8("").str8("").str8(g == null ? "" : g.m_name).str8("") // province, city, guild, post
			.i32(0).i32(0).i32(0).i32(0).i32(0) // tili, wuxun, reputation, guild offer, pk crime
			.i32(o.m_level * 100)               // max exp
			.i16(0).i16(0)                      // anger, max anger
			.i32(0).str8("").i32(0).i32(0).i32(0) // vip, xiuzhen, saved exp, meridian, exp value
			.i8(0).i8(0).i8(0).i8(0).i8(0).i8(0); // the two five-element slots: flag, place, none
		send(p);
	}

	// 1508: i8 n, i16 team id, i32 leader, n x (i32 id, u8 job | sex << 7, u8 nation, u8 level,
	// u8 hp%, u8 mp%, str8 name); then each member's state (814: i32 id, i8 1 member, 2 leader).
	private void sendTeam(Team t) throws IOException
	{
		send(teamInit(t));
		for (int i = 0; i < t.m_members.size(); i++)
		{
			Person m = (Person) t.m_members.elementAt(i);
			send(new Packet(814).i32(m.m_id).i8(m.m_id == t.m_leader ? 2 : 1));
		}
	}

	private static Packet teamInit(Team t)
	{
		Packet p = new Packet(1508).i8(t.m_members.size()).i16(t.m_id).i32(t.m_leader);
		for (int i = 0; i < t.m_members.size(); i++)
		{
			Person m = (Person) t.m_members.elementAt(i);
			p.i32(m.m_id).i8(m.m_job | m.m_sex << 7).i8(m.m_nation).i8(m.m_level).i8(100).i8(m.m_online ? 90 : 0)
				.str8(m.m_name);
		}
		return p;
	}

	// 800: i32 target. One who leads a team invites the client (801: i32 inviter, i32 n + name);
	// one with none joins the client's team (made with the client leading), which comes back whole.
	void teamApply(Packet.Request req, World.Character c) throws IOException
	{
		Person o;
		Packet answer;
		synchronized (m_world)
		{
			o = m_state.find(req.i32());
			if (o == null)
			{
				return;
			}
			Team theirs = m_state.teamOf(o.m_id);
			Team mine = m_state.teamOf(c.m_id);
			if (theirs != null && mine == null && theirs.m_leader == o.m_id)
			{
				byte[] n = Packet.utf8(o.m_name);
				answer = new Packet(801).i32(o.m_id).i32(n.length).bytes(n);
			}
			else if (theirs != null)
			{
				answer = new Packet(806).i8(TEAM_HAS_TEAM);
			}
			else if (mine != null && mine.m_leader != c.m_id)
			{
				answer = new Packet(806).i8(4);
			}
			else if (mine != null && mine.m_members.size() >= MAX_TEAM)
			{
				answer = new Packet(806).i8(3);
			}
			else
			{
				if (mine == null)
				{
					mine = new Team();
					mine.m_id = m_state.m_nextTeamId++;
					mine.m_leader = c.m_id;
					mine.m_members.addElement(me(c));
					m_state.m_teams.addElement(mine);
				}
				mine.m_members.addElement(o);
				sendTeam(mine);
				return;
			}
		}
		send(answer);
	}

	// 809: i32 inviter, i8 1 to join his team. The team comes back whole (1508).
	void teamAnswer(Packet.Request req, World.Character c) throws IOException
	{
		int inviter = req.i32();
		int agree = req.i8();
		Team t;
		synchronized (m_world)
		{
			t = m_state.teamOf(inviter);
			if (agree != 1 || t == null || t.m_leader != inviter || m_state.teamOf(c.m_id) != null)
			{
				return;
			}
			t.m_members.addElement(me(c));
			sendTeam(t);
		}
	}

	// 805: i32 the new leader (805), the old one a plain member again (814: i32 id, i8 1).
	void teamLeader(Packet.Request req, World.Character c) throws IOException
	{
		int id = req.i32();
		synchronized (m_world)
		{
			Team t = m_state.teamOf(c.m_id);
			if (t == null || t.m_leader != c.m_id || find(t.m_members, id) == null)
			{
				return;
			}
			t.m_leader = id;
		}
		send(new Packet(805).i32(id));
		send(new Packet(814).i32(c.m_id).i8(1));
	}

	// 804: the client leaves its team (806 code 5); 815: the leader disbands it (806 code 6);
	// 813: i32 id, the leader puts a member out (804: i32 id). A team left alone ends. Each one
	// left with no team is in none (814: i32 id, i8 0).
	void teamLeave(Packet.Request req, World.Character c) throws IOException
	{
		Packet answer;
		Vector out = new Vector();
		synchronized (m_world)
		{
			Team t = m_state.teamOf(c.m_id);
			Person mine = me(c);
			if (t == null || req.m_cmd != 804 && t.m_leader != c.m_id)
			{
				return;
			}
			if (req.m_cmd == 815)
			{
				m_state.m_teams.removeElement(t);
				out = t.m_members;
				answer = new Packet(806).i8(TEAM_DISBANDED);
			}
			else
			{
				Person gone = req.m_cmd == 813 ? find(t.m_members, req.i32()) : mine;
				if (gone == null || req.m_cmd == 813 && gone == mine)
				{
					return;
				}
				t.m_members.removeElement(gone);
				out.addElement(gone);
				if (t.m_leader == gone.m_id && !t.m_members.isEmpty())
				{
					t.m_leader = ((Person) t.m_members.elementAt(0)).m_id;
				}
				if (t.m_members.size() < 2)
				{
					m_state.m_teams.removeElement(t);
					out.addAll(t.m_members);
				}
				answer = gone == mine ? new Packet(806).i8(TEAM_LEFT) : new Packet(804).i32(gone.m_id);
			}
		}
		send(answer);
		for (int i = 0; i < out.size(); i++)
		{
			send(new Packet(814).i32(((Person) out.elementAt(i)).m_id).i8(0));
		}
	}

	// 844: i32 page, i8 lines. 845: i32 pages, i32 page, i8 n x (i32 id, str32 name, u8 level,
	// u8 members, u8 most).
	void guildList(Packet.Request req) throws IOException
	{
		int page = req.i32();
		int lines = Math.max(1, req.i8());
		Packet p = new Packet(845);
		synchronized (m_world)
		{
			int pages = Math.max(1, (m_state.m_guilds.size() + lines - 1) / lines);
			page = Math.max(0, Math.min(page, pages - 1));
			int end = Math.min(m_state.m_guilds.size(), (page + 1) * lines);
			p.i32(pages).i32(page).i8(Math.max(0, end - page * lines));
			for (int i = page * lines; i < end; i++)
			{
				Guild g = (Guild) m_state.m_guilds.elementAt(i);
				p.i32(g.m_id).str32(g.m_name).i8(g.m_level).i8(g.m_members.size()).i8(MAX_GUILD);
			}
		}
		send(p);
	}

	// The client's guild: 839 (i32 guild, i32 char, i32 job, then name, chairman, intro and
	// placard each i32 n + text), the members (1001) and the guild (2308 whole).
	private void sendGuild(Guild g) throws IOException
	{
		Person chair = find(g.m_members, g.m_chair);
		Packet join = new Packet(839).i32(g.m_id).i32(m_me.m_id).i32(m_me.m_job);
		String[] texts = { g.m_name, chair == null ? "" : chair.m_name, g.m_intro, g.m_placard };
		for (int i = 0; i < texts.length; i++)
		{
			byte[] b = Packet.utf8(texts[i]);
			join.i32(b.length).bytes(b);
		}
		send(join);
		Packet members = new Packet(1001).i8(g.m_members.size());
		for (int i = 0; i < g.m_members.size(); i++)
		{
			Person m = (Person) g.m_members.elementAt(i);
			members.i32(m.m_id).str8(m.m_name).i8(((Integer) g.m_ranks.get(new Integer(m.m_id))).intValue())
				.i8(m.m_job | m.m_sex << 7).i8(m.m_level).i8(m.m_online ? 1 : 0).i32(0);
		}
		send(members);
		send(guildWhole(g));
	}

	// 2308 kind 1: i32 id, i32 chairman, i32 exp, i32 gold, str8 name, notice and intro, u16 x 4,
	// i8 level, i8 most members, i8 skill, i32 exp to the next level. Id 0: no guild.
	private static Packet guildWhole(Guild g)
	{
		Packet p = new Packet(2308).i8(1);
		if (g == null)
		{
			return p.i32(0).i32(0).i32(0).i32(0).str8("").str8("").str8("").i16(0).i16(0).i16(0).i16(0)
				.i8(0).i8(0).i8(0).i32(0);
		}
		return p.i32(g.m_id).i32(g.m_chair).i32(0).i32(0).str8(g.m_name).str8(g.m_placard).str8(g.m_intro)
			.i16(0).i16(0).i16(0).i16(0).i8(g.m_level).i8(MAX_GUILD).i8(0).i32(1000);
	}

	// 842: i8 op (1 joined, 2 left, 3 new rank), i32 id, str8 name, u8 job | sex << 7, i8 level,
	// i32 guild, i8 rank, i32 offer, i8 online.
	private static Packet member(int op, Guild g, Person m, int rank)
	{
		return new Packet(842).i8(op).i32(m.m_id).str8(m.m_name).i8(m.m_job | m.m_sex << 7).i8(m.m_level)
			.i32(g.m_id).i8(rank).i32(0).i8(m.m_online ? 1 : 0);
	}

	// 830: i32 char, i32 n + name, i32 n + intro. The guild is made with the client as chairman
	// (then an applicant asks to join: 849 i32 id, str8 name); a name in use is refused (838 11).
	void createGuild(Packet.Request req, World.Character c) throws IOException
	{
		req.i32();
		String name = req.utf8(req.i32()).trim();
		String intro = req.utf8(req.i32());
		Guild g = null;
		int refusal = 0;
		Person applicant = null;
		synchronized (m_world)
		{
			if (m_state.guildOf(c.m_id) != null)
			{
				refusal = GUILD_HAS_GUILD;
			}
			for (int i = 0; i < m_state.m_guilds.size() && refusal == 0; i++)
			{
				if (((Guild) m_state.m_guilds.elementAt(i)).m_name.equalsIgnoreCase(name))
				{
					refusal = GUILD_NAME_TAKEN;
				}
			}
			if (refusal == 0)
			{
				g = new Guild();
				g.m_id = m_state.m_nextGuildId++;
				g.m_name = name;
				g.m_intro = intro;
				g.m_chair = c.m_id;
				m_state.m_guilds.addElement(g);
				State.join(g, me(c), RANK_CHAIR);
				for (int i = m_state.m_others.size() - 1; i >= 0 && applicant == null; i--)
				{
					Person o = (Person) m_state.m_others.elementAt(i);
					if (o.m_online && m_state.guildOf(o.m_id) == null)
					{
						applicant = o;
					}
				}
			}
		}
		if (g == null)
		{
			send(new Packet(838).i8(refusal));
			return;
		}
		sendGuild(g);
		if (applicant != null)
		{
			send(new Packet(849).i32(applicant.m_id).str8(applicant.m_name));
		}
	}

	// 850: i32 applicant, i8 agree. 1053: i32 target, asked into the client's guild; he says yes.
	// He joins (842 op 1); one already in a guild is refused (838 1), one not asked by a
	// chairman (848).
	void guildTakeIn(Packet.Request req, World.Character c) throws IOException
	{
		int id = req.i32();
		int agree = req.m_cmd == 850 ? req.i8() : 1;
		Packet answer;
		synchronized (m_world)
		{
			Guild g = m_state.guildOf(c.m_id);
			Person o = m_state.find(id);
			if (agree != 1 || o == null)
			{
				return;
			}
			if (g == null || ((Integer) g.m_ranks.get(new Integer(c.m_id))).intValue() > 2)
			{
				answer = new Packet(848);
			}
			else if (m_state.guildOf(id) != null)
			{
				answer = new Packet(838).i8(GUILD_HAS_GUILD);
			}
			else if (g.m_members.size() >= MAX_GUILD)
			{
				answer = new Packet(838).i8(GUILD_FULL);
			}
			else
			{
				State.join(g, o, RANK_MEMBER);
				answer = member(1, g, o, RANK_MEMBER);
			}
		}
		send(answer);
	}

	// 831: i32 guild. Its chairman invites the applicant (1051: i32 inviter, i32 guild, str8
	// inviter, str8 guild); 1054 (i32 guild, i32 inviter, i32 agree) takes the invitation.
	void guildJoin(Packet.Request req, World.Character c) throws IOException
	{
		Packet answer;
		synchronized (m_world)
		{
			Guild g = m_state.findGuild(req.i32());
			if (g == null)
			{
				return;
			}
			if (m_state.guildOf(c.m_id) != null)
			{
				answer = new Packet(838).i8(GUILD_HAS_GUILD);
			}
			else
			{
				Person chair = find(g.m_members, g.m_chair);
				answer = new Packet(1051).i32(g.m_chair).i32(g.m_id).str8(chair == null ? "" : chair.m_name).str8(g.m_name);
			}
		}
		send(answer);
	}

	void guildInvitation(Packet.Request req, World.Character c) throws IOException
	{
		int guildId = req.i32();
		req.i32();
		int agree = req.i32();
		Guild g;
		synchronized (m_world)
		{
			g = m_state.findGuild(guildId);
			if (agree != 1 || g == null || m_state.guildOf(c.m_id) != null)
			{
				return;
			}
			if (g.m_members.size() >= MAX_GUILD)
			{
				send(new Packet(838).i8(GUILD_FULL));
				return;
			}
			State.join(g, me(c), RANK_MEMBER);
		}
		sendGuild(g);
	}

	// 833: i32 target, i32 guild, i8 rank: 0 puts him out (842 op 2), 1 hands him the chair (the
	// client becomes vice chairman), 2 to 5 his new rank (842 op 3). Only the chairman and vice.
	void guildRank(Packet.Request req, World.Character c) throws IOException
	{
		int id = req.i32();
		req.i32();
		int rank = req.i8();
		Vector answers = new Vector();
		synchronized (m_world)
		{
			Guild g = m_state.guildOf(c.m_id);
			Person o = g == null ? null : find(g.m_members, id);
			int mine = g == null ? RANK_MEMBER : ((Integer) g.m_ranks.get(new Integer(c.m_id))).intValue();
			if (o == null || id == c.m_id)
			{
				return;
			}
			if (mine > 2 || rank == 1 && mine != RANK_CHAIR)
			{
				answers.addElement(new Packet(848));
			}
			else if (rank == 0)
			{
				State.leave(g, o);
				answers.addElement(member(2, g, o, 0));
			}
			else
			{
				g.m_ranks.put(new Integer(id), new Integer(rank));
				answers.addElement(member(3, g, o, rank));
				if (rank == RANK_CHAIR)
				{
					g.m_chair = id;
					g.m_ranks.put(new Integer(c.m_id), new Integer(2));
					answers.addElement(member(3, g, me(c), 2));
					answers.addElement(guildWhole(g));
				}
			}
		}
		for (int i = 0; i < answers.size(); i++)
		{
			send((Packet) answers.elementAt(i));
		}
	}

	// 832 (and 851: i32 the client's own id): the client leaves its guild (838 5, 842 op 2 and
	// 2308 with no guild); the chairman can't (838 10). 852: the chairman disbands it (853).
	void guildLeave(Packet.Request req, World.Character c) throws IOException
	{
		Guild g;
		Person m;
		synchronized (m_world)
		{
			g = m_state.guildOf(c.m_id);
			if (g == null || req.m_cmd == 851 && req.i32() != c.m_id)
			{
				return;
			}
			m = me(c);
			if (req.m_cmd == 852)
			{
				if (g.m_chair != c.m_id)
				{
					send(new Packet(848));
					return;
				}
				m_state.m_guilds.removeElement(g);
				send(new Packet(853));
				return;
			}
			if (g.m_chair == c.m_id)
			{
				send(new Packet(838).i8(GUILD_CHAIR_STAYS));
				return;
			}
			State.leave(g, m);
		}
		send(new Packet(838).i8(GUILD_LEFT));
		send(member(2, g, m, 0));
		send(guildWhole(null));
	}

	// 834: i32 char, i32 n + placard (835: i32 n + placard); 836: the intro (2308 kind 0, field 6).
	void guildText(Packet.Request req, World.Character c) throws IOException
	{
		req.i32();
		String text = req.utf8(req.i32());
		synchronized (m_world)
		{
			Guild g = m_state.guildOf(c.m_id);
			if (g == null || ((Integer) g.m_ranks.get(new Integer(c.m_id))).intValue() > 2)
			{
				send(new Packet(848));
				return;
			}
			if (req.m_cmd == 834)
			{
				g.m_placard = text;
			}
			else
			{
				g.m_intro = text;
			}
		}
		byte[] b = Packet.utf8(text);
		send(req.m_cmd == 834 ? new Packet(835).i32(b.length).bytes(b) : new Packet(2308).i8(0).i8(6).str8(text));
	}

	// 2600: i8 kind. 2601: i8 1, i8 kind, i16 n and the titles: 0 those held and 1 those still to
	// win (u16 id, i32 colour, i32 back colour, str8 name, i32 points); 2 the points, str8 what
	// and str8 how many each, then i32 the total.
	void titleList(Packet.Request req, World.Character c) throws IOException
	{
		titles(req.i8(), c);
	}

	private void titles(int kind, World.Character c) throws IOException
	{
		Packet p = new Packet(2601).i8(1).i8(kind);
		synchronized (m_world)
		{
			Vector held = State.list(m_state.m_titles, c.m_id);
			if (kind == 2)
			{
				int total = 0;
				p.i16(held.size());
				for (int i = 0; i < held.size(); i++)
				{
					Title t = (Title) held.elementAt(i);
					p.str8(t.m_name).str8(String.valueOf(t.m_points));
					total += t.m_points;
				}
				p.i32(total);
			}
			else
			{
				Title[] ts = new Title[kind == 1 ? m_state.m_toWin.length : held.size()];
				if (kind == 1)
				{
					System.arraycopy(m_state.m_toWin, 0, ts, 0, ts.length);
				}
				else
				{
					held.copyInto(ts);
				}
				p.i16(ts.length);
				for (int i = 0; i < ts.length; i++)
				{
					p.i16(ts[i].m_id).i32(ts[i].m_fg).i32(ts[i].m_bg).str8(ts[i].m_name).i32(ts[i].m_points);
				}
			}
		}
		send(p);
	}

	// 2604: i32 id, the held title shown over the character, -1 none. 2605: i8 0, i32 id, and
	// for a title i32 colour, i32 back colour, i8 n + name.
	void showTitle(Packet.Request req, World.Character c) throws IOException
	{
		int id = req.i32();
		Packet p = new Packet(2605).i8(0);
		synchronized (m_world)
		{
			Title t = title(c, id);
			if (t == null)
			{
				m_state.m_shownTitle.remove(new Integer(c.m_id));
				p.i32(-1);
			}
			else
			{
				m_state.m_shownTitle.put(new Integer(c.m_id), t);
				byte[] n = Packet.utf8(t.m_name);
				p.i32(t.m_id).i32(t.m_fg).i32(t.m_bg).i8(n.length).bytes(n);
			}
		}
		send(p);
	}

	private Title title(World.Character c, int id)
	{
		Vector held = State.list(m_state.m_titles, c.m_id);
		for (int i = 0; i < held.size(); i++)
		{
			Title t = (Title) held.elementAt(i);
			if (t.m_id == id)
			{
				return t;
			}
		}
		return null;
	}
	// 1500: i32 n + name. 1500: i8 0, i32 id, i32 n + name for a character of that name (one the
	// stand-in plays or one of the account's), else i8 1.
	void searchPlayer(Packet.Request req, World.Character c) throws IOException
	{
		String name = req.utf8(req.i32());
		Packet p = new Packet(1500);
		synchronized (m_world)
		{
			int id = 0;
			for (int i = 0; i < m_state.m_others.size() && id == 0; i++)
			{
				Person o = (Person) m_state.m_others.elementAt(i);
				id = o.m_name.equals(name) ? o.m_id : 0;
			}
			for (int i = 0; i < m_world.m_chars.size() && id == 0; i++)
			{
				World.Character o = (World.Character) m_world.m_chars.elementAt(i);
				id = o.m_name.equals(name) ? o.m_id : 0;
			}
			p = id == 0 ? p.i8(1) : p.i8(0).i32(id).str32(name);
		}
		send(p);
	}

	// 2606: i32 id, the held title given up (2607, no body); the titles held come again (2601
	// kind 0), and a shown title taken off shows none (2605 -1).
	void dropTitle(Packet.Request req, World.Character c) throws IOException
	{
		int id = req.i32();
		boolean shown;
		synchronized (m_world)
		{
			Title t = title(c, id);
			if (t == null)
			{
				return;
			}
			State.list(m_state.m_titles, c.m_id).removeElement(t);
			shown = m_state.m_shownTitle.get(new Integer(c.m_id)) == t;
			if (shown)
			{
				m_state.m_shownTitle.remove(new Integer(c.m_id));
			}
		}
		send(new Packet(2607));
		if (shown)
		{
			send(new Packet(2605).i8(0).i32(-1));
		}
		titles(0, c);
	}

	// 4600: i8 1 when the notice may be changed (none here), str8 the notice, i32 the money.
	// 4602 the war and 4603 the renown: i32 n + text. The alliance is every guild (its list, 1952
	// type 101): the notice names them, the money is a hundred a member, the war is none.
	void alliance(Packet.Request req, World.Character c) throws IOException
	{
		StringBuffer names = new StringBuffer();
		int members = 0;
		synchronized (m_world)
		{
			for (int i = 0; i < m_state.m_guilds.size(); i++)
			{
				Guild g = (Guild) m_state.m_guilds.elementAt(i);
				names.append(i > 0 ? ", " : "").append(g.m_name).append(" (").append(g.m_members.size()).append(")");
				members += g.m_members.size();
			}
		}
		if (req.m_cmd == 4600)
		{
			send(new Packet(4600).i8(0).str8("The alliance: " + names).i32(100 * members));
		}
		else if (req.m_cmd == 4602)
		{
			send(new Packet(4602).str32("No war between " + names));
		}
		else
		{
			send(new Packet(4603).str32(members + " members earn renown by the guilds' deeds"));
		}
	}
}
