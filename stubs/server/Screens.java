// Stand-in game server: the screens the server opens over the world. A system notice opens when
// the start command (or a test) says so: a rolling line over the world for a few seconds (20019),
// and the notice's panel (2202: its id, script call, title, text and tabs), followed by the rows
// of its first tab (2203); the client asks for another tab's rows with 2511. The wheel opens the
// same way (20014: its items); each spin the client asks for (20013) is answered with the item it
// wins (20013 again), the wheel's items taken in turn. The cards to turn open the same way (20016:
// the items under them); each card the client turns (20015) shows the next of them (20015). A
// gown effect (1246) is sent the same way: coloured chips rising over the world. The server's
// recommended activities open the same way (20007: tabs that filter them by kind, and a row each);
// a row the client picks (20008) opens the activity's script dialog (2200), the arena's with the
// way to it. The notice, its tabs, the wheel and the recommendations are kept here; no other game
// rules.
package server;

import java.io.IOException;

class Screens
{
	/** The notice's id and the script call its rows answer. */
	static final int NOTICE_ID = 1;
	static final int NOTICE_CALL = 7000;

	/** The notice's tabs, and each tab's rows. */
	static final String[] NOTICE_TABS = { "News", "Events" };
	static final String[][] NOTICE_ROWS = { { "Server opened", "New zone" }, { "Double exp", "Arena week", "Guild war" } };

	/** The wheel's items, and the answer of 20013 that names the won one. */
	static final World.Item[] WHEEL = {
		new World.Item(0, 101, 0, 512, "Elixir", 130, 50, 10, 20, 1),
		new World.Item(1, 102, 0, 512, "Gold pouch", 131, 50, 10, 20, 1),
		new World.Item(2, 103, 0, 1024, "Mana crystal", 132, 50, 10, 20, 1),
		new World.Item(3, 104, 0, 512, "Lucky charm", 133, 50, 10, 20, 1),
		new World.Item(4, 105, 0, 512, "Fire scroll", 134, 50, 10, 20, 1),
		new World.Item(5, 106, 0, 1024, "Pet egg", 135, 50, 10, 20, 1) };
	static final int WHEEL_WON = 3;

	/** The recommendations' tabs with the kinds each shows (bits, 0 all), and the rows: name, time, level. */
	static final String[] PLAY_TABS = { "All", "Daily", "Fights" };
	static final int[] PLAY_TAB_KINDS = { 0, 1, 2 };
	static final String[] PLAY = { "The arena", "The Wolf Den", "Battle of the ford" };
	static final String[][] PLAY_WHEN = { { "All day", "10+" }, { "All day", "5+" }, { "20:00", "10+" } };
	static final int[] PLAY_KINDS = { 1 | 2, 1, 2 };
	static final String[] PLAY_TEXT = { "Fight other players one against one and rise in the ranks.",
		"Wolves hold the old den; its door stands above Riverside's start.",
		"The battle opens in the evening; the server calls you to it." };
	/** The dialog of a recommendation is this plus its id. */
	static final int PLAY_DIALOG = 10100;

	/** How many spins this connection's wheel has given, and how many cards it has turned. */
	private int m_spins = 0;
	private int m_turned = 0;

	/** The gown effect: CGownEffect's flags (chips of colour, rising, spread along x, on the screen). */
	static final int GOWN_FLAGS = 0x0001 | 0x0008 | 0x0020 | 0x0040;
	static final int GOWN_CHIPS = 80;
	static final int GOWN_FRAMES = 120;

	/** How long the rolling line shows, in seconds. */
	static final int ROLL_SECONDS = 3;

	private final Connection m_conn;

	Screens(Connection conn)
	{
		m_conn = conn;
	}

	// 20019: i32 seconds, str8 the rolling line. 2202: u16 id, i32 script call, str8 title, str8 text, i8 option count (0: the default),
	// u8 n tabs x str8; then the first tab's rows.
	void openNotice(World.Character c) throws IOException
	{
		if (c == null)
		{
			return;
		}
		m_conn.send(new Packet(20019).i32(ROLL_SECONDS).str8("Maintenance tonight, " + c.m_name));
		Packet p = new Packet(2202).i16(NOTICE_ID).i32(NOTICE_CALL).str8("Notice")
			.str8("Welcome, " + c.m_name).i8(0).i8(NOTICE_TABS.length);
		for (int i = 0; i < NOTICE_TABS.length; i++)
		{
			p.str8(NOTICE_TABS[i]);
		}
		m_conn.send(p);
		m_conn.send(noticeRows(0));
	}

	// 2511: i32 notice id, i16 tab; answered with the tab's rows.
	String noticeTab(Packet.Request req) throws IOException
	{
		int id = req.i32();
		int tab = req.i16();
		if (id != NOTICE_ID || tab < 0 || tab >= NOTICE_TABS.length)
		{
			return "no such notice tab";
		}
		m_conn.send(noticeRows(tab));
		return "answered";
	}

	// 2203: i8 tab, u8 n x (str32 text, i32 dialog).
	private Packet noticeRows(int tab)
	{
		Packet p = new Packet(2203).i8(tab).i8(NOTICE_ROWS[tab].length);
		for (int i = 0; i < NOTICE_ROWS[tab].length; i++)
		{
			p.str32(NOTICE_ROWS[tab][i]).i32(tab * 10 + i + 1);
		}
		return p;
	}

	// 20007: u8 n tabs x (u8 kinds, str8 name), u16 n rows x (u16 id, u8 kinds, str8 name, str8
	// time, str8 level); the ids count from 1.
	void openRecommend(World.Character c) throws IOException
	{
		if (c == null)
		{
			return;
		}
		Packet p = new Packet(20007).i8(PLAY_TABS.length);
		for (int i = 0; i < PLAY_TABS.length; i++)
		{
			p.i8(PLAY_TAB_KINDS[i]).str8(PLAY_TABS[i]);
		}
		p.i16(PLAY.length);
		for (int i = 0; i < PLAY.length; i++)
		{
			p.i16(i + 1).i8(PLAY_KINDS[i]).str8(PLAY[i]).str8(PLAY_WHEN[i][0]).str8(PLAY_WHEN[i][1]);
		}
		m_conn.send(p);
	}

	// 20008: u16 the recommendation's id; answered with its dialog.
	String play(Packet.Request req) throws IOException
	{
		int id = req.i16();
		if (id < 1 || id > PLAY.length)
		{
			return "no recommendation " + id;
		}
		m_conn.send(play(id));
		return "dialog of " + PLAY[id - 1];
	}

	/** 2200: the dialog of recommendation id (1 to PLAY.length); the arena's has a row to it. */
	static Packet play(int id)
	{
		boolean arena = id == 1;
		return Npcs.dialog(PLAY_DIALOG + id, PLAY[id - 1], 1, 0, PLAY_TEXT[id - 1], arena ? new String[] { "Go to the arena" } : new String[0],
			arena ? new int[] { Npcs.OPT_ARENA } : new int[0]);
	}

	// 20014: u8 n x item (CItem.InitOneItem).
	void openWheel(World.Character c) throws IOException
	{
		if (c == null)
		{
			return;
		}
		Packet p = new Packet(20014).i8(WHEEL.length);
		for (int i = 0; i < WHEEL.length; i++)
		{
			Items.record(p, WHEEL[i]);
		}
		m_conn.send(p);
	}

	// 20013: i8 the spin's kind; answered with u8 3, u16 the won item's definition.
	String spin(Packet.Request req) throws IOException
	{
		req.i8();
		World.Item won = WHEEL[(m_spins++ * 4 + 2) % WHEEL.length];
		m_conn.send(new Packet(20013).i8(WHEEL_WON).i16(won.m_defId));
		return "won " + won.m_name;
	}

	// 20016: u8 n x item (CItem.InitOneItem), the wheel's items under the cards.
	void openCards(World.Character c) throws IOException
	{
		if (c == null)
		{
			return;
		}
		Packet p = new Packet(20016).i8(WHEEL.length);
		for (int i = 0; i < WHEEL.length; i++)
		{
			Items.record(p, WHEEL[i]);
		}
		m_conn.send(p);
	}

	// 20015: i8 the card; answered with i8 the card, u16 the definition of the item under it.
	String turnCard(Packet.Request req) throws IOException
	{
		int card = req.i8();
		World.Item under = WHEEL[(m_turned++ * 5 + 1) % WHEEL.length];
		m_conn.send(new Packet(20015).i8(card).i16(under.m_defId));
		return "card " + card + ": " + under.m_name;
	}

	// 1246: i8 whether it takes the whole screen's slot, i16 chips, i16 frames, i16 flags, i16 and
	// i16 the chips' speed along x and y, i8 how many times it starts again.
	void gown(World.Character c) throws IOException
	{
		if (c != null)
		{
			m_conn.send(new Packet(1246).i8(1).i16(GOWN_CHIPS).i16(GOWN_FRAMES).i16(GOWN_FLAGS).i16(6).i16(14).i8(1));
		}
	}
}
