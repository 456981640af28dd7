/*
 * Keeps one TCP connection to a game server on its own thread and moves length-prefixed packets
 * through two FIFO queues. The constructor starts the thread, whose run loop is a state machine:
 * openURL connects, the connected state writes one queued outgoing packet per pass, and the
 * failure state either retries the same address or moves to the next one in the list. openURL
 * starts a ReceiveThread that reads and decodes each packet, handles heartbeat replies itself and
 * queues the rest for GetNextPacket. AddSendPack encodes outgoing packets, and any thread may call
 * stopConnection to send the loop down the failure path.
 */
package lormetia.uc.mini;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class GameNet extends Thread {

	public static final int	S_NONE = 0, S_CONNECTING = 1, S_CONNECTED = 2, S_CONNECTFAIL = 3;

	public static final boolean DEBUG_NETINFOR = false;
	public static final boolean SEND_PACK_IN_MAINTHREAD = false;

	/**
	 * Written by both the run loop and the receive thread, since receive errors call
	 * stopConnection.
	 */
	int mState;

	String mUrl;
	String[] mUrl_list;
	int mCurUrlIndex;

	boolean mNeedReConnect;
	boolean mIsRunning;
	int	mReconnectTimer;
	/**
	 * False when the two proxy flags checked in openURL are both set; encoding is then skipped and
	 * isConnected reports false.
	 */
	boolean mTrueConnect = false;

	Vector m_RecvPackets = new Vector();
	Vector m_SendPackets = new Vector();

	java.net.Socket mSocket;

	InputStream	mInputStream;
	OutputStream mOutputStream;
	boolean mReceiveRunning;
	ReceiveThread mReceiveing;

	/**
	 * Reads the flag from the shared CGame.s_NetComm.m_netConn instance, not from any instance
	 * passed in. In the other branch the bytes are read high byte first, so 0x01 0x00 gives 256.
	 */
	public static int getCommandLength(byte[] dst) {
		if (CGame.s_NetComm.m_netConn.mTrueConnect) {
			return Utils.getShort(dst, 0) & 0xFFFF;
		} else {
			return (short) (((dst[0] & 0xFF) << 8) | (dst[1] & 0xFF));
		}
	}

	public static int getCommandType(byte[] dst) {
		if (CGame.s_NetComm.m_netConn.mTrueConnect) {
			return Utils.getShort(dst, 2) & 0xFFFF;
		} else {
			return (short) (((dst[2] & 0xFF) << 8) | (dst[3] & 0xFF));
		}
	}

	GameNet(String url, boolean _tryReconect, String[] urlList) {
		mNeedReConnect = _tryReconect;
		mUrl = url;
		mState = S_NONE;
		mIsRunning = false;
		mReconnectTimer = 0;
		mUrl_list = urlList;
		mCurUrlIndex = 0;
		this.start();
	}

	/**
	 * Each pass handles the current state and then loops again, so the state set by openURL or
	 * stopConnection is acted on in the next pass.
	 */
	public void run() {
		mIsRunning = true;

		while (mIsRunning) {
			switch (mState) {
			case S_NONE:
				mState = S_CONNECTING;
				break;

			case S_CONNECTING:
				openURL();
				break;

			case S_CONNECTFAIL:
				ColseReceive();
				// Retries the same URL once a second with no limit, counting attempts in
				// mReconnectTimer.
				if (mNeedReConnect) {
					mState = S_CONNECTING;
					mReconnectTimer += 1;

					try {
						Thread.sleep(1000);
					} catch(InterruptedException e) {
					}

				} else {
					// The first attempt used the url argument, so fallbacks start at index 1: with
					// a three-entry list it tries url, then list[1], then list[2], and then stops.
					if ((mUrl_list == null) || (mCurUrlIndex >= (mUrl_list.length - 1))) {
						mIsRunning = false;
					} else {
						mState = S_CONNECTING;
						mUrl = mUrl_list[++mCurUrlIndex].trim();

						try {
							Thread.sleep(1000);
						} catch(InterruptedException e) {
						}
					}
				}

				break;

			case S_CONNECTED:
				// Sends at most one packet per pass and then sleeps 100 ms, so the queue drains at
				// about ten packets per second.
				byte[] p = GetSendPacket();

				try {
					if (p != null) {
						mOutputStream.write(p, 0, p.length);
						mOutputStream.flush();
					}

					sleep(100);
				} catch (Exception e) {
					stopConnection();
				}

				break;
			}
		}

		// Stops the receive thread before the socket is closed below.
		mReceiveRunning = false;
		mReceiveing = null;
		mIsRunning = false;
		try {
			// Ends the sending side and reads until the server closes, so that requests the
			// server has not read yet are not lost to a reset.
			mSocket.shutdownOutput();
			mSocket.setSoTimeout(1000);
			while (mInputStream.read() != -1) { }
		} catch (Exception e) { }
		try {
			if (mSocket != null) mSocket.close();
		} catch (Exception e) { }
	}

	public void openURL() {
		try {
			// Drops any earlier socket and its streams before reconnecting.
			if (mSocket != null)  {
				try {
					mSocket.close();
				} catch (Exception e) { }

				mSocket = null;
				mInputStream = null;
				mOutputStream = null;
			}

			ClearPacket();
			ColseReceive();
			String url = mUrl;
			int i = url.indexOf("//");
			int j = url.lastIndexOf(":");
			String host = url.substring(i + 2, j);
			int port = Integer.parseInt(url.substring(j + 1));
			mSocket = new java.net.Socket(host, port);

			if (mSocket != null) {
				if (CGame.NET_CONFIG_USE_SOCKETCMWAP && Char.sIsWapProxy) {
					mTrueConnect = false;
				} else {
					mTrueConnect = true;
				}

				mInputStream = mSocket.getInputStream();
				mOutputStream = mSocket.getOutputStream();
				if (CGame.s_NetComm != null) {
					CGame.s_NetComm.s_lastDataRectTime = CGame.GetSysTime();
				}
				mReceiveing = new ReceiveThread();
				mReceiveing.start();
				mState = S_CONNECTED;
				// Starts the heartbeat timers from zero for the new connection.
				CGame.m_HeartBeatTimer = 0;
				CGame.m_RecvHeartBeatTimer = 0;

				Utils.debugNetLog(((" OPEN  URL ..." + mReconnectTimer)));
			} else {
				stopConnection();
			}
		} catch (Exception ex) {
			stopConnection();
		}
	}

	class ReceiveThread extends Thread { 
		public void run() {
			mReceiveRunning = true;
			// ColseReceive clears both conditions, so an old receiver stops after its current read
			// returns and cannot keep going next to a newer one.
			while (mReceiveRunning && mReceiveing == this) {
				receive();
				Thread.yield();
			}
			// Clears the flag only if this thread is still the current one, so a finished older
			// receiver leaves a newer one running.
			if (mReceiveing == this) {
				mReceiveRunning = false;
			}
		}
	}

	void receive() {
		if (mInputStream == null) {
			return;
		}

		try {
			int b = 0;
			byte[] dst = new byte[4];

			for (int i = 0; i < 4; i++) {
				b = mInputStream.read();

				// Rechecked after every blocking read so that a closed receiver drops its partial
				// packet.
				if (!mReceiveRunning) {
					return;
				}

				if (b == -1) {
					stopConnection();
					return;
				}

				dst[i] = (byte) b;

				if (CGame.s_NetComm != null) {
					CGame.s_NetComm.s_lastDataRectTime = CGame.GetSysTime();
				}
			}

			// Decodes only the 4-byte header so the length and command can be read. Type 3 later
			// starts at index 4, so these bytes are not decoded twice.
			DefaultEncryptPacketAPI(dst, 4, 2);
			short len = (short)getCommandLength(dst);
			short cmd = (short)getCommandType(dst);

			// The short cast makes header lengths of 32768 or more negative, so they are rejected
			// here along with any length shorter than the header.
			if (len < 4) {
				stopConnection();
				return;
			}

			byte[] dst2;

			if (len > 4) {
				dst2 = new byte[len];
				System.arraycopy(dst, 0, dst2, 0, 4);

				for (int i = 4; i < len && mReceiveRunning; i++) {
					b = mInputStream.read();

					if (!mReceiveRunning) {
						return;
					}

					if (b == -1) {
						stopConnection();
						return;
					}

					if (CGame.s_NetComm != null) {
						CGame.s_NetComm.s_lastDataRectTime = CGame.GetSysTime();
					}

					dst2[i] = (byte) b;
				}
			} else {
				dst2 = dst;
			}

			if (mReceiveRunning) {
				DefaultEncryptPacketAPI(dst2, dst2.length, 3);

				// Heartbeat replies are not queued. Ping is local time minus the server time at
				// offset 4: with 5000 and 4930 it is 70. Negative results count as 0.
				if ((cmd == -257) && (len == 8)) {
					int _servertime = Utils.getInt(dst2, 4);
					long _curtime = CGame.GetRealTime();
					int _ping = (int) (_curtime - _servertime);

					if (_ping < 0) {
						_ping = 0;
					}

					CGame.s_netPing = _ping;
					CGame.m_RecvHeartBeatTimer = _curtime;
				} else {
					CGame.s_strRecvCmd = "recv:" + cmd + "/" + len;

					AddRecvPack(dst2, len);
				}
			}
		} catch (Exception e) {
			stopConnection();
		}
	}

	public void ColseReceive() {
		mReceiveRunning = false;
		mReceiveing = null;
	}

	public void stopConnection() {
		mState = S_CONNECTFAIL;

		Utils.debugNetLog((" OPEN  URL ... Fail..."));
	}

	public boolean isConnected() {
		return (mState == S_CONNECTED) && mTrueConnect;
	}

	public int GetReConnectingTimer() {
		return mReconnectTimer;
	}

	public boolean IsConnectFail() {
		return mState == S_CONNECTFAIL;
	}

	public void AddRecvPack(byte[] pack, int packetLen) {
		synchronized (m_RecvPackets) {
			m_RecvPackets.addElement(pack);
		}
	}

	public byte[] GetNextPacket() {
		synchronized (m_RecvPackets) {
			if (m_RecvPackets.isEmpty()) {
				return null;
			}

			byte[] p = (byte[])m_RecvPackets.elementAt(0);
			m_RecvPackets.removeElementAt(0);

			return p;
		}
	}

	/**
	 * Copies the bytes before encoding, so the caller's array is left unchanged.
	 */
	public void AddSendPack(byte[] pack, int packetLen) {
		byte[] src = new byte[packetLen];
		System.arraycopy(pack, 0, src, 0, packetLen);
		DefaultEncryptPacketAPI(src, packetLen, 1);

		synchronized (m_SendPackets) {
			m_SendPackets.addElement(src);
		}
	}

	public byte[] GetSendPacket() {
		synchronized (m_SendPackets) {
			if (m_SendPackets.isEmpty()) {
				return null;
			}

			byte[] p = (byte[])m_SendPackets.elementAt(0);
			m_SendPackets.removeElementAt(0);

			return p;
		}
	}

	public void ClearPacket() {
		synchronized (m_RecvPackets) {
			m_RecvPackets.removeAllElements();
		}
		synchronized (m_SendPackets) {
			m_SendPackets.removeAllElements();
		}
	}

	/**
	 * Only queues the packet; the run loop writes it later. True means it was queued, not that it
	 * was sent.
	 */
	public boolean sendImmediately(byte[] pack, int packetLen) {
		if (mState != S_CONNECTED || pack == null) {
			return false;
		} else if (packetLen > pack.length) {
			String errorCode = (String.valueOf(CGame.getNString(777)) + packetLen + "/" + pack.length);
			return false;
		} else if (mOutputStream != null) {
			try {
				AddSendPack(pack, packetLen);

				return true;
			} catch (Exception e) {
				stopConnection();
			}
		}

		return false;
	}

	/**
	 * Byte arithmetic wraps, so subtracting (types 2 and 3) undoes adding (type 1). The key
	 * repeats every 256 bytes, so index 300 uses entry 44. Returns false when encoding is off or
	 * the type is unknown.
	 */
	protected boolean DefaultEncryptPacketAPI(byte[] data, int len, int type) {
		boolean ok = false;

		if (mTrueConnect) {
			switch(type) {
			case 1:
			{
				for (int i = 0; i < len; i++) {
					data[i] += s_DefaultEncryptKeyMap[(i & 255)];
				}

				ok = true;
			}
				break;
			case 2:
			{
				for (int i = 0; i < len; i++) {
					data[i] -= s_DefaultEncryptKeyMap[(i & 255)];
				}

				ok = true;
			}
				break;
			case 3:
			{
				for (int i = 4; i < len; i++) {
					data[i] -= s_DefaultEncryptKeyMap[(i & 255)];
				}

				ok = true;
			}
				break;
			}
		}

		return ok;
	}

	// 256-byte packet key; placeholder, supply the real key values
	static byte[] s_DefaultEncryptKeyMap = new byte[256];

}
