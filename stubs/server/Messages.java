// Stand-in for the game server's chat and mail: the chat channels (769), which heed each
// character's chat settings (2706, kept in World), and each character's mail box (2400..2413), in
// memory only, and the server's own words, a system line, a system message and a pop dialog. A
// chat message goes back to the characters in the world whose channel it was sent
// to; a private one reaches its receiver when he is in the world (one of the account's characters
// that entered it, or one of the players the stand-in plays, Social.java); a mail goes into its receiver's box when the receiver is one of the account's characters,
// and its money and item leave the sender's purse and bag until the receiver takes them.
package server;

import java.util.Vector;

class Messages
{
	/** The private channel, where a message goes to one character only. */
	static final int CHANNEL_PRIVATE = 5;

	/** Index of each channel's switch in the chat settings (1 = closed), or -1 when it has none. */
	static final int[] SETTING_OF_CHANNEL = { 0, 1, 2, 4, -1, -1, 7 };

	/** 2401 results: sent, no such receiver, the receiver's box is full, the attachment changed. */
	static final int MAIL_OK = 0;
	static final int MAIL_NO_RECEIVER = 1;
	static final int MAIL_BOX_FULL = 2;
	static final int MAIL_ATTACHMENT_CHANGED = 3;

	/** A box holds at most this many mails (the client shows n/20). */
	static final int MAX_MAILS = 20;

	/** Mail state bits of the list (2404): unread, an item attached, money attached. */
	static final int MAIL_UNREAD = 1;
	static final int MAIL_ITEM = 2;
	static final int MAIL_MONEY = 4;

	/** A mail in its receiver's box. */
	static class Mail
	{
		int m_id;
		int m_senderId;
		String m_sender;
		int m_receiverId;
		String m_title;
		String m_text;
		int m_gold;
		int m_cost;
		long m_time;
		World.Item m_item;
		int m_state;
	}

	private final World m_world;

	/** Every mail in every box, oldest first. */
	private final Vector m_mails = new Vector();
	private int m_nextMailId = 1;

	Messages(World world)
	{
		m_world = world;
	}

	/**
	 * 769: u8 channel, i32 receiver id, i8 bag position of a linked item (-1 none), i32 n + text
	 * ("text^flag^icon^palette^nameColor^itemName^itemDefId"). Answered with 769 to each
	 * character in the world whose channel it is; a private message whose receiver is not in the
	 * world (the players of Social.java are, while online) brings the sender 2508.
	 */
	void chat(Connection from, Connection[] online, Packet.Request req) throws java.io.IOException
	{
		int channel = req.i8() & 0xFF;
		int toId = req.i32();
		int pos = req.i8();
		String text = req.utf8(req.i32());
		synchronized (m_world)
		{
			World.Character sender = from.m_char;
			World.Item linked = pos >= 0 ? Items.at(sender.m_bag, pos) : null;
			byte[] b = Packet.utf8(text);
			Packet p = new Packet(769).i8(channel).i32(sender.m_id).str8(sender.m_name)
				.i16(b.length).bytes(b);
			long itemId = linked != null ? linked.m_defId : 0;
			p.i32((int) itemId).i32((int) (itemId >> 32));
			boolean reached = false;
			for (int i = 0; i < online.length; i++)
			{
				World.Character c = online[i].m_char;
				if (c == null || !hears(c, channel))
				{
					continue;
				}
				if (channel == CHANNEL_PRIVATE)
				{
					if (c.m_id == toId && c != sender)
					{
						reached = true;
					}
					else if (c != sender)
					{
						continue;
					}
				}
				deliver(online[i], p);
			}
			Social.Person other = m_world.m_social.find(toId);
			if (channel == CHANNEL_PRIVATE && !reached && (other == null || !other.m_online))
			{
				World.Character to = m_world.findCharacter(toId);
				String who = to != null ? to.m_name : other != null ? other.m_name : "#" + toId;
				// system text in the chat content form, so that the client keeps it in its system channel
				from.send(new Packet(2508).str32(who + " is not in the world^-1^-1^-1^0^^-1"));
			}
		}
	}

	/** Sends to another connection; a link that is going away is that connection's own end. */
	private static void deliver(Connection to, Packet p)
	{
		try
		{
			to.send(p);
		}
		catch (java.io.IOException e)
		{
			to.close();
		}
	}

	/** Whether the character's settings leave the channel open. */
	private boolean hears(World.Character c, int channel)
	{
		byte[] set = c.m_chatSettings;
		int index = channel < SETTING_OF_CHANNEL.length ? SETTING_OF_CHANNEL[channel] : -1;
		return index < 0 || index >= set.length || set[index] == 0;
	}

	/** Callback of the pop dialog (2204) and of its one button, answered with 2205. */
	static final int DIALOG_CALL = 1;
	static final int DIALOG_BUTTON = 1;

	/**
	 * The server's own words to a character in the world: a system line (1501), a system message
	 * kept in the chat's system channel (2508), or a pop dialog (2204: i32 callback, i8 type, i32
	 * icon, str8 text, i8 1 button, i32 its callback, str8 its name), whose button is answered
	 * with 2205 and needs no answer, or a tip over the character's head for five seconds (649: u32
	 * its time in ms, str8 text).
	 */
	void announce(Connection to, int cmd, String text) throws java.io.IOException
	{
		if (to.m_char == null)
		{
			return;
		}
		if (cmd == 2204)
		{
			to.send(new Packet(2204).i32(DIALOG_CALL).i8(0).i32(0).str8(text).i8(1).i32(DIALOG_BUTTON).str8("OK"));
			return;
		}
		if (cmd == 649)
		{
			to.send(new Packet(649).i32(5000).str8(text));
			return;
		}
		// 2508 in the chat content form, so that the client keeps it in its system channel
		to.send(new Packet(cmd).str32(cmd == 2508 ? text + "^-1^-1^-1^0^^-1" : text));
	}

	/** 2403 (the box) answered with 2404, 2413 (the mails the character sent) with 2414. */
	void list(Connection from, boolean sent) throws java.io.IOException
	{
		Packet p = new Packet(sent ? 2414 : 2404);
		synchronized (m_world)
		{
			int me = from.m_char.m_id;
			Vector list = new Vector();
			for (int i = 0; i < m_mails.size(); i++)
			{
				Mail m = (Mail) m_mails.elementAt(i);
				if ((sent ? m.m_senderId : m.m_receiverId) == me)
				{
					list.addElement(m);
				}
			}
			p.i8(list.size());
			for (int i = 0; i < list.size(); i++)
			{
				Mail m = (Mail) list.elementAt(i);
				p.i32(m.m_id).i32((int) (m.m_time / 1000)).str8(m.m_sender).str8(m.m_title).i8(m.m_state);
			}
		}
		from.send(p);
	}

	/** 2405: i32 mail id, answered with the mail and its attachment. */
	void open(Connection from, Packet.Request req) throws java.io.IOException
	{
		Packet p;
		synchronized (m_world)
		{
			Mail m = mail(from, req.i32(), true);
			if (m == null)
			{
				return;
			}
			p = new Packet(2405).i32(m.m_id).i32(m.m_senderId).str8(m.m_sender).str32(m.m_text)
				.i32(m.m_gold).i32(m.m_cost).i32((int) m.m_time).i32((int) (m.m_time >> 32))
				.i8(m.m_item != null ? m.m_item.m_count : 0);
			if (m.m_item != null)
			{
				Items.record(p, m.m_item);
			}
		}
		from.send(p);
	}

	/** 2412: i32 mail id, now read; no answer. */
	void markRead(Connection from, Packet.Request req)
	{
		synchronized (m_world)
		{
			Mail m = mail(from, req.i32(), false);
			if (m != null)
			{
				m.m_state &= ~MAIL_UNREAD;
			}
		}
	}

	/**
	 * 2400: i32 n + receiver name, i32 receiver id (0 when typed), i32 n + text, i32 money,
	 * i32 cost, i8 bag position of the attachment (-1 none), i8 count. Answered with 2401; the
	 * money and the item leave the sender (621, 976), and a receiver in the world hears 2402.
	 */
	void send(Connection from, Connection[] online, Packet.Request req) throws java.io.IOException
	{
		String name = req.utf8(req.i32());
		int toId = req.i32();
		String text = req.utf8(req.i32());
		int money = req.i32();
		int cost = req.i32();
		int pos = req.i8();
		int count = req.i8();
		synchronized (m_world)
		{
			World.Character sender = from.m_char;
			World.Character to = toId != 0 ? m_world.findCharacter(toId) : null;
			World.Character[] chars = m_world.characters();
			for (int i = 0; to == null && i < chars.length; i++)
			{
				if (chars[i].m_name.equals(name))
				{
					to = chars[i];
				}
			}
			World.Item it = pos >= 0 ? Items.at(sender.m_bag, pos) : null;
			int result = MAIL_OK;
			if (to == null)
			{
				result = MAIL_NO_RECEIVER;
			}
			else if (box(to.m_id) >= MAX_MAILS)
			{
				result = MAIL_BOX_FULL;
			}
			else if (pos >= 0 && (it == null || count < 1 || count > it.m_count) || money < 0 || money > sender.m_gold)
			{
				result = MAIL_ATTACHMENT_CHANGED;
			}
			from.send(new Packet(2401).i8(result));
			if (result != MAIL_OK)
			{
				return;
			}
			Mail m = new Mail();
			m.m_id = m_nextMailId++;
			m.m_senderId = sender.m_id;
			m.m_sender = sender.m_name;
			m.m_receiverId = to.m_id;
			m.m_title = text.length() > 12 ? text.substring(0, 12) : text;
			m.m_text = text;
			m.m_gold = money;
			m.m_cost = cost;
			m.m_time = System.currentTimeMillis();
			m.m_state = MAIL_UNREAD | (money > 0 ? MAIL_MONEY : 0);
			if (money > 0)
			{
				sender.m_gold -= money;
				from.send(Items.gold(sender));
			}
			if (it != null)
			{
				m.m_item = Items.copy(it, -1, count);
				m.m_state |= MAIL_ITEM;
				from.send(Items.take(sender.m_bag, Items.BAG, it, count));
			}
			m_mails.addElement(m);
			for (int i = 0; i < online.length; i++)
			{
				if (online[i].m_char == to)
				{
					deliver(online[i], new Packet(2402));
				}
			}
		}
	}

	/**
	 * 2407: i32 mail id; the item goes into the first free cell of the bag (955) and the money
	 * into the purse (621), less the cost, which goes to the sender. Answered with 2408: 0 taken,
	 * 1 not (nothing attached, the bag full or the cost not covered).
	 */
	void takeAttachment(Connection from, Packet.Request req) throws java.io.IOException
	{
		synchronized (m_world)
		{
			World.Character c = from.m_char;
			Mail m = mail(from, req.i32(), false);
			if (m == null || m.m_item == null && m.m_gold == 0 || c.m_gold + m.m_gold < m.m_cost)
			{
				from.send(new Packet(2408).i8(1));
				return;
			}
			if (m.m_item != null)
			{
				Packet p = Items.put(c.m_bag, c.m_bagGrids, Items.BAG, m.m_item, m.m_item.m_count);
				if (p == null)
				{
					from.send(new Packet(2408).i8(1));
					return;
				}
				from.send(p);
			}
			c.m_gold += m.m_gold - m.m_cost;
			if (m.m_cost > 0)
			{
				World.Character sender = m_world.findCharacter(m.m_senderId);
				if (sender != null)
				{
					sender.m_gold += m.m_cost;
				}
			}
			if (m.m_gold != 0 || m.m_cost != 0)
			{
				from.send(Items.gold(c));
			}
			m.m_item = null;
			m.m_gold = 0;
			m.m_cost = 0;
			m.m_state &= ~(MAIL_ITEM | MAIL_MONEY);
			from.send(new Packet(2408).i8(0));
		}
	}

	/** 2409: i32 mail id, deleted; answered with 2409. */
	void delete(Connection from, Packet.Request req) throws java.io.IOException
	{
		synchronized (m_world)
		{
			Mail m = mail(from, req.i32(), false);
			if (m == null)
			{
				return;
			}
			m_mails.removeElement(m);
		}
		from.send(new Packet(2409));
	}

	/** 2411: every mail of the box deleted; answered with 2411. */
	void deleteAll(Connection from) throws java.io.IOException
	{
		synchronized (m_world)
		{
			for (int i = m_mails.size() - 1; i >= 0; i--)
			{
				if (((Mail) m_mails.elementAt(i)).m_receiverId == from.m_char.m_id)
				{
					m_mails.removeElementAt(i);
				}
			}
		}
		from.send(new Packet(2411));
	}

	/** The mail of that id in the connection's character's box (or sent by it), or null. */
	private Mail mail(Connection from, int id, boolean orSent)
	{
		int me = from.m_char.m_id;
		for (int i = 0; i < m_mails.size(); i++)
		{
			Mail m = (Mail) m_mails.elementAt(i);
			if (m.m_id == id && (m.m_receiverId == me || orSent && m.m_senderId == me))
			{
				return m;
			}
		}
		return null;
	}

	private int box(int charId)
	{
		int n = 0;
		for (int i = 0; i < m_mails.size(); i++)
		{
			if (((Mail) m_mails.elementAt(i)).m_receiverId == charId)
			{
				n++;
			}
		}
		return n;
	}
}
