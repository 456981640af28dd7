/*
 * Wraps a TCP socket that connects in its constructor and, once openURL runs, reads framed packets
 * on a background thread. Each packet starts with a 4-byte header whose 16-bit length (header
 * included) and command come from Net.getCommandLength and Net.getCommandType. Heartbeat replies
 * update ping and timers in CGame, and every other packet goes to the INetListener.
 * sendImmediately only writes after openURL has set m_IsConnected, and stopConnection closes the
 * socket and ends the receive loop.
 */
package lormetia.uc.mini;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.Vector;

public class MySocket extends java.net.Socket {
	/**
	 * Static, so shared by every instance: false while a receive loop runs and true again once it
	 * exits.
	 */
	public static boolean m_RecvThreadCloseSucess = true;
	
	public boolean m_IsConnected;
	private Thread m_recvThread;
	public Vector m_RecvPackets = new Vector();
	public boolean m_RecvRunning = false;
	protected INetListener m_listener;
	InputStream m_inputStream;
	OutputStream m_outputStream;
	String m_Url;
	
	public MySocket(String url, int Port, INetListener listener,
			boolean isInGame) throws UnknownHostException, IOException {
		// The Socket(String, int) constructor resolves the host and connects here, so failures
		// surface as the declared exceptions.
		super(url, Port);
		m_Url = url;
		m_IsConnected = false;
		m_listener = listener;
	}

	public void openURL() {
		if (isConnected()) {
			m_IsConnected = true;
			// At most one receive thread runs while m_recvThread is set; stopConnection clears the
			// reference.
			if (m_recvThread == null) {
				m_recvThread = new ReceiveThread();
				m_recvThread.start();
			}
			CGame.m_HeartBeatTimer = 0L;
			CGame.m_RecvHeartBeatTimer = 0L;
		}
	}

	/**
	 * Closing the socket makes a read blocked in the receive thread throw; run catches that and
	 * calls this again, and the loop then ends because m_RecvRunning is false.
	 */
	public synchronized void stopConnection() {
		try {
			this.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		m_RecvRunning = false;
		m_recvThread = null;
		m_IsConnected = false;
	}

	public byte[] GetNextPacket() {
		synchronized (m_RecvPackets) {
			if (m_RecvPackets.isEmpty()) {
				return null;
			}
			byte[] bs = (byte[]) m_RecvPackets.elementAt(0);
			m_RecvPackets.removeElementAt(0);
			return bs;
		}
	}

	public void ClearPacket() {
		synchronized (m_RecvPackets) {
			m_RecvPackets.removeAllElements();
		}
	}

	public boolean sendImmediately(byte[] command, int commandLen) {
		boolean isSuccess = false;
		if (m_IsConnected) {
			if (command == null) {
				return false;
			}
			// A length beyond the array, e.g. 12 for an 8-byte array, is refused before anything
			// is written.
			if (commandLen > command.length) {
				String string = String.valueOf(CGame.getNString(777))
						+ commandLen + "/" + command.length;
				return false;
			}
			if (!isOutputShutdown()) {		
				try {
					m_outputStream = this.getOutputStream();
					if (m_outputStream != null) {
						try {
							m_outputStream.write(command, 0, commandLen);
						} catch (IOException e) {
							// A write failure drops the connection; a failure in flush is caught
							// below instead, leaving the result false.
							stopConnection();
							return isSuccess;
						}
						m_outputStream.flush();
						isSuccess = true;
					}
				} catch (Exception ex) {
				}
			}
		}
		return isSuccess;
	}

	protected void receive() throws IOException {
		if (!isConnected()) {
			return;
		}
		m_inputStream = getInputStream();
		if (m_inputStream == null) {
			return;
		}
		byte[] packetHeader = new byte[4];
		for (int readByteCount = 0; readByteCount < 4;) {
			int readByte = m_inputStream.read();
			if (readByte == -1) {
				stopConnection();
				return;
			}
			packetHeader[readByteCount++] = (byte) readByte;
			if (CGame.s_NetComm != null) {
				CGame.s_NetComm.s_lastDataRectTime = CGame.GetSysTime();
			}
		}
		// The short cast turns header lengths above 32767 negative, so they fail the check below
		// and drop the connection.
		short packetLength = (short) Net.getCommandLength(packetHeader);
		short packetCmd = (short) Net.getCommandType(packetHeader);

		if (packetLength < 4) {
			stopConnection();
			Log.d("NET",
					String.valueOf(CGame.getNString(778)) + packetLength
							+ " CMD=" + packetCmd);
			return;
		}
		byte[] packet;
		// A length of exactly 4 means a header-only packet, so the header array is passed on as
		// is.
		if (packetLength > 4) {
			packet = new byte[packetLength];
			System.arraycopy(packetHeader, 0, packet, 0, 4);
			for (int readByteCount = 4; readByteCount < packetLength;) {
				int readByte = m_inputStream.read();
				if (readByte == -1) {
					stopConnection();
					return;
				}
				packet[readByteCount++] = (byte) readByte;
			}
		} else {
			packet = packetHeader;
		}
		// Heartbeat reply: the int at offset 4 is the send time, so with 1000 sent and 1045 now
		// the ping is 45; a negative difference is clamped to 0.
		if (packetCmd == (short) 65279 && packetLength == 8) {
			int lastTickTime = Utils.getInt(packet, 4);
			long currentTime = CGame.GetRealTime();
			int ping = (int) currentTime - lastTickTime;

			if (ping < 0) {
				ping = 0;
			}
			CGame.s_netPing = ping;
			CGame.m_RecvHeartBeatTimer = currentTime;
			Log.e("NET ", " GET  HEART BEAT");
			return;
		}
		CGame.s_strRecvCmd = "recv:" + packetCmd + "/" + packetLength;
		m_listener.receiveResponse(packet, packetLength);
	}

	class ReceiveThread extends Thread {
		@Override
		public void run() {

			m_RecvRunning = true;
			m_RecvThreadCloseSucess = false;

			// Any exception from receive stops the connection, which clears m_RecvRunning and ends
			// this loop.
			while (m_RecvRunning) {
				try {
					receive();
				} catch (Exception exception) {
					stopConnection();
				}
			}
			m_RecvThreadCloseSucess = true;
		}
	}

}
