/*
 * Runs a game connection over a Java ME SocketConnection, relying on the Net base class for
 * streams, the command queue and error handling. openURL opens the socket, takes both streams and
 * starts one ReceiveThread that calls receive() until it fails or is stopped. run() sleeps on this
 * object while no command is pending, then polls every 50 ms until the queue drains. close() shuts
 * the socket and stops the receive loop.
 */
package lormetia.uc.mini;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public class Socket extends Net {

	private Thread m_recvThread;
	
	private String m_url;
	private SocketConnection m_socket;
	public static long m_lastSentTime=CGame.GetSysTime();
	public static boolean m_RecvThreadCloseSucess = true;
	
	public Socket(String url, INetListener listener, boolean isInGame)
	{
		m_url = url;
		m_listener = listener;
		m_isInGame = isInGame;
		// Resets the shared send and heartbeat counters in CGame for each new connection.
		CGame.s_sendThreadCounter=0;
		CGame.m_HeartBeatTimer=0;
		CGame.m_RecvHeartBeatTimer=0;
		Utils.DBG_AddInfo(m_url);
	}
	
	public void openURL()
	{
		try
		{
			m_IsConnected = false;
			m_socket = (SocketConnection) Connector.open(m_url, Connector.READ_WRITE, false);
			if (m_socket != null)
			{
				m_socket.setSocketOption(SocketConnection.DELAY, 0);
				m_socket.setSocketOption(SocketConnection.KEEPALIVE, 0);
				m_socket.setSocketOption(SocketConnection.LINGER, 5);
				m_inputStream = m_socket.openDataInputStream();
				m_outputStream = m_socket.openOutputStream();
				// Reused across reconnects: a second openURL on the same object starts no extra
				// receiver while this reference is kept.
				if (m_recvThread == null)
				{
					m_recvThread = new ReceiveThread();
					m_recvThread.start();
				}
				m_IsConnected = true;
				Utils.trace("connecting is successful"+m_url);
			} else
			{
				Utils.trace("connecting fail"+m_url);
			}
			// Reached on both branches, so the heartbeat timers and the error count restart even
			// when open returned null.
			CGame.m_HeartBeatTimer=0;
			CGame.m_RecvHeartBeatTimer=0;
			m_errorCount = 0;
		} catch (Exception e)
		{
			doException(e);
		}
	}

	public void run()
	{
		m_errorCount = 0;
		while (m_thread != null)
		{
			CGame.s_sendThreadCounter++;
			synchronized(this)
			{
			    if ( m_currentCommand==null && m_commands.isEmpty() )
			    {
			        try {
                        this.wait();
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
			    }
			}
			try
			{
				
				// Waits in 50 ms steps until both the current command and the queue are empty.
				while (!(m_currentCommand == null && m_commands.isEmpty()))
				{
					if (m_currentCommand == null && m_commands.isEmpty())
						continue;
					
					Thread.sleep(50);
				}
			}
	
			catch (Exception e)
			{
				m_errorCount++;
				Utils.debugNetException("send fail!" + m_errorCount+" "+e.toString());
				if (isOutOfNet())
					doException(e);
			}
		}
		stopConnection();
	}

	class ReceiveThread extends Thread
	{
		public void run()
		{
			CGame.s_recvThreadCounter=0;
			// m_RecvThreadCloseSucess stays false while the loop runs and is set true on exit, so
			// it shows whether the receiver has finished.
			m_RecvRunning = true;
			m_RecvThreadCloseSucess = false;
			while (m_RecvRunning)
			{
				CGame.s_recvThreadCounter++;
				try
				{
					receive();
				} catch (Exception e)
				{
					e.printStackTrace();
					m_errorCount++;
					m_IsConnected = false;
					Utils.DBG_AddInfo("RecvFail!"+m_errorCount+" "+e.toString());
					Utils.debugInfo("RecvFail!"+m_errorCount+" "+e.toString());
					m_RecvThreadCloseSucess = true;
					// A single failure ends the loop; recovery goes through doException only when
					// isOutOfNet reports it.
					m_RecvRunning = false;
					if (isOutOfNet())
						doException(e);
				}
			}
			m_RecvThreadCloseSucess = true;
		}
	}

	public void close()
	{	
		Utils.trace("close Socket connection");
		super.close();
		if (m_socket != null)
		{
			try
			{
				m_socket.close();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			m_socket=null;
		}
		m_RecvRunning = false;
		try
		{
			// Gives the receive loop 200 ms to see the cleared flag before its reference is
			// dropped.
			Thread.sleep(200);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		m_recvThread = null;
	}

}
