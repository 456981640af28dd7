/*
 * Stream socket transport built on Net. openURL opens a read/write SocketConnection, sets its
 * options, opens both streams and starts a ReceiveThread that calls receive() in a loop until
 * m_RecvRunning is cleared. run is the send-side loop: it waits on this object's monitor while no
 * command is pending, sleeps in 50 ms steps until the queue empties, and calls stopConnection once
 * m_thread is null. close shuts the socket, stops the receive loop and waits 200 ms before
 * dropping the thread reference. Failures raise m_errorCount and call doException only when
 * isOutOfNet says the network is gone.
 */
package lormetia.uc.classic;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public class Socket extends Net {
	private SocketConnection m_socket;
	private Thread m_recvThread;
	private String m_url;
	public Socket(String url, INetListener listener, boolean isInGame)
	{
		super();
		m_url = url;
		m_listener = listener;
		m_isInGame = isInGame;
		// Resets the shared CGame counters and heartbeat timers so a new connection starts from
		// zero.
		CGame.s_sendThreadCounter =0;
		CGame.m_HeartBeatTimer = 0;
		CGame.m_RecvHeartBeatTimer = 0;
		Utils.DBG_AddInfo(m_url);
	}
	public void openURL()
	{
		try{
			// Cleared first so a failed open leaves the connection marked down.
			m_IsConnected = false;
		m_socket = (SocketConnection)Connector.open(m_url, Connector.READ_WRITE, false);
		if(m_socket != null){
			// Set the DELAY, KEEPALIVE and LINGER options of the SocketConnection.
			m_socket.setSocketOption(SocketConnection.DELAY, 0);
			m_socket.setSocketOption(SocketConnection.KEEPALIVE, 0);
			m_socket.setSocketOption(SocketConnection.LINGER, 5);
			m_inputStream = m_socket.openDataInputStream();
			m_outputStream = m_socket.openOutputStream();
			// Only one receive thread is started; reopening without close keeps the existing
			// thread.
			if(m_recvThread==null)
			{
				m_recvThread = new ReceiveThread();
				m_recvThread.start();
			}
			m_IsConnected = true;
			Utils.trace("connecting is successful" + m_url);
		}
		else{
			Utils.trace("connecting fail" + m_url);
		}
		// The heartbeat timers and error count are reset on both branches, but skipped when an
		// exception goes to doException.
		CGame.m_HeartBeatTimer = 0;
		CGame.m_RecvHeartBeatTimer = 0;
		m_errorCount = 0;
		}catch (Exception e) {
			doException(e);
		}
		
	}
	
	public void run(){
		m_errorCount=0;
		while(m_thread!=null){
			CGame.s_sendThreadCounter++;
			synchronized(this){
	            // Blocks only when nothing is queued; another thread must call notify on this
	            // object to wake it.
	            if(m_currentCommand==null && m_commands.isEmpty()){
	                try{
	                    wait();   // 当线程进入wait()状态后会自动退出同步快 当再一次获得同步块的对象权限时会紧接着刚才的位置接着执行
	                }catch(InterruptedException e){
						e.printStackTrace();
					}
	            }	        
	        }
	        try{
	        	// Stays here until both the current command and the queue are empty, checking
	        	// every 50 ms.
	        	while(m_currentCommand!=null || !m_commands.isEmpty())
	        	{
	        		if(m_currentCommand==null && m_commands.isEmpty())
	        		{
	        			continue;
	        		}
	        		Thread.sleep(50); //主线程要停止时间等待接收线程收到数据
	        	}
	        } catch (Exception e){
				m_errorCount++;
				Utils.debugNetException("send fail!"+m_errorCount+" "+e.toString());
				if(isOutOfNet()) {
					doException(e);
				}
			}
	    }
		stopConnection();
	}
	
	public void close() {
		Utils.trace("close Socket connection");
		super.close();
		if (m_socket != null)
		{
			try {
				m_socket.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			m_socket = null;
		}
		// Clearing the flag ends the receive loop after its current receive() returns; the 200 ms
		// sleep gives it time to do so.
		m_RecvRunning = false;
		try {
			Thread.sleep(200);
		} catch (Exception e) {
			e.printStackTrace();
		}
		m_recvThread = null;
	}
	
	public static long m_lastSentTime = CGame.GetSysTime();
	public static boolean m_RecvThreadCloseSucess = true;
	class ReceiveThread extends Thread {

		public void run() {
			CGame.s_recvThreadCounter=0;
			m_RecvRunning = true;
			// Stays false while the loop runs and becomes true on failure or normal exit.
			m_RecvThreadCloseSucess = false;
			while(m_RecvRunning){
				CGame.s_recvThreadCounter++;
				try {
					receive();
				} catch (Exception e) {
					e.printStackTrace();
					//断网处理
					m_errorCount++;
					m_IsConnected = false;
					Utils.DBG_AddInfo("RecvFail!"+m_errorCount+" "+e.toString());
					Utils.debugInfo("RecvFail!"+m_errorCount+" "+e.toString());
					m_RecvThreadCloseSucess = true;
					// A receive failure ends the loop; a new receive thread starts only when
					// openURL finds m_recvThread null.
					m_RecvRunning = false;
					if(isOutOfNet())
					{
						doException(e);
					}
				}			
				
			}
			m_RecvThreadCloseSucess = true;
		}
	}
	
}
