package server;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;

/**
 * A second player beside the game under test: signs in and enters the world with a character of
 * the account over its own links to the stand-in, as the game client does, then says and hears
 * chat messages.
 */
public class Peer implements Closeable
{
	private final Socket m_game;

	private Peer(Socket game)
	{
		m_game = game;
	}

	public static Peer enter(StandInServer server, int charId) throws IOException
	{
		int account;
		String key;
		try (Socket login = new Socket("127.0.0.1", server.loginPort()))
		{
			byte[] json = Packet.utf8("{\"OP\":[\"LOGIN\",\"UC\",\"AUTH\"],\"DATA\":{\"sid\":\"peer\"}}");
			new Packet(4500).i16(json.length).bytes(json).writeTo(login.getOutputStream());
			Packet.Request r = Packet.read(login.getInputStream());
			r.i8();
			account = r.i32();
			r.i8();
			key = r.utf8(r.i32());
		}
		Peer p = new Peer(new Socket("127.0.0.1", server.gamePort()));
		byte[] k = Packet.utf8(key);
		p.send(new Packet(513).i32(account).i32(k.length).bytes(k));
		p.send(new Packet(523).i32(charId).i32(0).i32(0));
		return p;
	}

	private void send(Packet p) throws IOException
	{
		p.writeTo(m_game.getOutputStream());
	}

	/** 769 on a channel, to a character (private) or 0, with no linked item. */
	public void say(int channel, int toId, String text) throws IOException
	{
		byte[] b = Packet.utf8(text);
		send(new Packet(769).i8(channel).i32(toId).i8(-1).i32(b.length).bytes(b));
	}

	/** The content of the next chat message the peer hears. */
	public String heard() throws IOException
	{
		Packet.Request r;
		while ((r = Packet.read(m_game.getInputStream())) != null && r.m_cmd != 769)
		{
		}
		r.i8();
		r.i32();
		r.utf8(r.i8() & 0xFF);
		return r.str16();
	}

	public void close() throws IOException
	{
		m_game.close();
	}
}
