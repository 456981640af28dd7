// Stand-in game server: the screens the server opens over the world. A system notice opens when
// the start command (or a test) says so: a rolling line over the world for a few seconds (20019),
// and the notice's panel (2202: its id, script call, title, text and tabs), followed by the rows
// of its first tab (2203); the client asks for another tab's rows with 2511.
// The notice and its tabs are kept here; no other game rules.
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
}
