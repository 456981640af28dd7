// Stand-in for the game's login server and game server, which are not part of this project. A
// plain loopback server: the login port answers the sign-in (4500) with the server list (258),
// which points at this server's game port; the game port serves the character phase and the entry
// into the world (513, 514, 519, 518, 515, 523, 525), the heartbeat (-1) and the reconnect (400).
// The answers come from one in-memory World.
// Its two zones have a transfer door each way: 524 takes the character through one, and the
// routing request 527 is answered (528) with the zones on the way; the world map's flight (600)
// takes her to a zone's start, and the escape (1265) to her own zone's.
//
// Start: java server.StandInServer LOGIN_PORT GAME_PORT [REFUSAL]   (port 0 picks a free port)
// or from a test: StandInServer s = StandInServer.start(0, 0); ... s.close();
// With a refusal text every login is refused with that text (also refuseLogins(String)).
// dropConnections() cuts every open link, as a network failure would.
package server;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

public class StandInServer implements Closeable
{
	/** Connections served at once; more are closed at once. */
	static final int MAX_CONNECTIONS = 8;

	private final World m_world = new World();
	private final ServerSocket m_loginSocket;
	private final ServerSocket m_gameSocket;
	private final Vector m_connections = new Vector();
	private final Thread[] m_acceptors = new Thread[2];
	private volatile boolean m_closed = false;

	private StandInServer(int loginPort, int gamePort) throws IOException
	{
		InetAddress loopback = InetAddress.getByName("127.0.0.1");
		m_loginSocket = new ServerSocket(loginPort, MAX_CONNECTIONS, loopback);
		try
		{
			m_gameSocket = new ServerSocket(gamePort, MAX_CONNECTIONS, loopback);
		}
		catch (IOException e)
		{
			m_loginSocket.close();
			throw e;
		}
	}

	/**
	 * Starts both listeners on 127.0.0.1 and returns at once; port 0 picks a free port (see
	 * loginPort() and gamePort()).
	 */
	public static StandInServer start(int loginPort, int gamePort) throws IOException
	{
		StandInServer s = new StandInServer(loginPort, gamePort);
		s.m_acceptors[0] = s.acceptor(s.m_loginSocket, false);
		s.m_acceptors[1] = s.acceptor(s.m_gameSocket, true);
		return s;
	}

	public int loginPort()
	{
		return m_loginSocket.getLocalPort();
	}

	public int gamePort()
	{
		return m_gameSocket.getLocalPort();
	}

	/** Refuses every following login with this reason; null accepts logins again. */
	public void refuseLogins(String reason)
	{
		m_world.setRefusal(reason);
	}

	/** The dialog the client asks for on entering the world (2510 10000) shows this text; null: none. */
	public void welcome(String text)
	{
		m_world.setWelcome(text);
	}

	/** Closes every open client connection; the world and the issued login key stay. */
	/** A battle opens for every character in the world (2302). */
	public void openBattle() throws IOException
	{
		Object[] list;
		synchronized (m_connections)
		{
			list = new Object[m_connections.size()];
			m_connections.copyInto(list);
		}
		for (int i = 0; i < list.length; i++)
		{
			((Connection) list[i]).openBattle();
		}
	}

	/** A system notice opens for every character in the world (2202). */
	public void openNotice() throws IOException
	{
		Object[] list;
		synchronized (m_connections)
		{
			list = new Object[m_connections.size()];
			m_connections.copyInto(list);
		}
		for (int i = 0; i < list.length; i++)
		{
			((Connection) list[i]).openNotice();
		}
	}

	/**
	 * The server's words to every character in the world: a system line (1501), a system message
	 * (2508), a pop dialog (2204) or a tip over the head (649) with the text.
	 */
	public void announce(int cmd, String text) throws IOException
	{
		Connection[] list = connections();
		for (int i = 0; i < list.length; i++)
		{
			list[i].announce(cmd, text);
		}
	}

	/** The server's recommended activities open for every character in the world (20007). */
	public void openRecommend() throws IOException
	{
		Connection[] list = connections();
		for (int i = 0; i < list.length; i++)
		{
			list[i].openRecommend();
		}
	}

	/** The wheel opens for every character in the world (20014). */
	public void openWheel() throws IOException
	{
		Object[] list;
		synchronized (m_connections)
		{
			list = new Object[m_connections.size()];
			m_connections.copyInto(list);
		}
		for (int i = 0; i < list.length; i++)
		{
			((Connection) list[i]).openWheel();
		}
	}

	/** The cards to turn open for every character in the world (20016). */
	public void openCards() throws IOException
	{
		Object[] list;
		synchronized (m_connections)
		{
			list = new Object[m_connections.size()];
			m_connections.copyInto(list);
		}
		for (int i = 0; i < list.length; i++)
		{
			((Connection) list[i]).openCards();
		}
	}

	/** A gown effect plays for every character in the world (1246). */
	public void gown() throws IOException
	{
		Object[] list;
		synchronized (m_connections)
		{
			list = new Object[m_connections.size()];
			m_connections.copyInto(list);
		}
		for (int i = 0; i < list.length; i++)
		{
			((Connection) list[i]).gown();
		}
	}

	public void dropConnections()
	{
		Object[] list;
		synchronized (m_connections)
		{
			list = new Object[m_connections.size()];
			m_connections.copyInto(list);
		}
		for (int i = 0; i < list.length; i++)
		{
			((Connection) list[i]).close();
		}
	}

	/** Stops listening, drops every connection and waits for the server's threads to end. */
	public void close()
	{
		m_closed = true;
		try
		{
			m_loginSocket.close();
		}
		catch (IOException e)
		{
		}
		try
		{
			m_gameSocket.close();
		}
		catch (IOException e)
		{
		}
		dropConnections();
		try
		{
			for (int i = 0; i < m_acceptors.length; i++)
			{
				m_acceptors[i].join();
			}
			Object[] list;
			synchronized (m_connections)
			{
				list = new Object[m_connections.size()];
				m_connections.copyInto(list);
			}
			for (int i = 0; i < list.length; i++)
			{
				((Connection) list[i]).join();
			}
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/** The open connections at this moment. */
	Connection[] connections()
	{
		synchronized (m_connections)
		{
			Connection[] list = new Connection[m_connections.size()];
			m_connections.copyInto(list);
			return list;
		}
	}

	void removed(Connection c)
	{
		synchronized (m_connections)
		{
			m_connections.removeElement(c);
		}
	}

	private Thread acceptor(final ServerSocket listener, final boolean isGame)
	{
		Thread t = new Thread(isGame ? "stand-in game server" : "stand-in login server")
		{
			public void run()
			{
				while (!m_closed)
				{
					Socket socket;
					try
					{
						socket = listener.accept();
					}
					catch (IOException e)
					{
						break;
					}
					Connection c = new Connection(StandInServer.this, m_world, socket, isGame);
					synchronized (m_connections)
					{
						if (m_closed || m_connections.size() >= MAX_CONNECTIONS)
						{
							c.close();
							continue;
						}
						m_connections.addElement(c);
					}
					c.start();
				}
			}
		};
		t.start();
		return t;
	}

	public static void main(String[] args) throws IOException
	{
		if (args.length < 2)
		{
			System.out.println("usage: java server.StandInServer LOGIN_PORT GAME_PORT [REFUSAL]");
			return;
		}
		final StandInServer s = start(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
		if (args.length > 2)
		{
			s.refuseLogins(args[2]);
		}
		Runtime.getRuntime().addShutdownHook(new Thread()
		{
			public void run()
			{
				s.close();
			}
		});
		System.out.println("[stand-in] login server on 127.0.0.1:" + s.loginPort() + ", game server on 127.0.0.1:" + s.gamePort());
	}
}
