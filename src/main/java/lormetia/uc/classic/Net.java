/*
 * Base for a connection that exchanges length-prefixed packets, each starting with a 4-byte header
 * that getCommandLength and getCommandType read as an unsigned total length and a command. The
 * streams are protected fields that this class only reads, writes and closes; subclasses supply
 * openURL and, since it implements Runnable, run. sendImmediately checks a packet's header against
 * its length before writing it. receive blocks until it has read one whole packet, then records
 * heartbeat ping or hands the packet to the listener. Write failures raise m_errorCount, and once
 * isOutOfNet holds, doException maps the exception to an ERROR_ code for the listener.
 */
package lormetia.uc.classic;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;

public abstract class Net implements Runnable {
	public boolean m_bRunning;
	public boolean m_IsConnected;
	/**
	 * With a limit of 1, the first failed write already makes isOutOfNet true.
	 */
	protected static final int MAX_ERROR_COUNT = 1;
	protected Vector m_commands;
	protected DataInputStream m_inputStream;
	protected OutputStream m_outputStream;
	protected INetListener m_listener;
	protected StringBuffer m_stringBuffer;
	protected String m_url;
	protected int m_errorCount;
	protected Thread m_thread;
	protected byte[] m_currentCommand;
	static final int TEMP_RECV_BUFFER_SIZE = 64;

	public final static int STATE_NONE = 0;
	public final static int STATE_SENDING = 1;
	public final static int STATE_RECEIVED = 2;

	public final static int ERROR_CONNECTION_NOT_FOUND = 0;
	/** 信息发送中或接收中被打断 */
	public final static int ERROR_INTERRUPTED = 1;
	/** IO流异常：EOF，可能为网络断开 */
	public final static int ERROR_EOF = 2;
	/** 编码不支持 */
	public final static int ERROR_UNSUPPORTED_ENCODING = 3;
	/** 读入UTF格式出错 */
	public final static int ERROR_UTF_FORMAT = 4;
	public final static int ERROR_UNKNOWN = 5;
	public final static int ERROR_SECURITY = 6;
	public final static int ERROR_RESPONSE = 7;
	public boolean m_RecvRunning = false;
	protected Vector m_RecvPackets;
	public boolean m_isInGame;
	// 是否是主连接
	public boolean m_isMainConnection = true;

	public Net() {

		m_errorCount = 0;
		m_commands = new Vector();
		m_RecvPackets = new Vector();
		m_currentCommand = null;
		m_stringBuffer = new StringBuffer();
	}

	/**
	 * Both arrays must be non-null; different lengths return false at once, otherwise the first
	 * differing byte stops the loop, so {1,2} against {1,3} gives false.
	 */
	public boolean equal(byte l[], byte r[]) {
		boolean eq = false;
		if (l.length == r.length) {
			eq = true;
		} else {
			return eq;
		}

		for (int i = 0; i < l.length; i++) {
			if (l[i] != r[i]) {
				eq = false;
				break;
			}
		}
		return eq;
	}

	// 立即向服务器发送一个数据包
	public boolean sendImmediately(byte[] command, int commandLen) {
		boolean bSent = false;
		if (!m_IsConnected) {
			return bSent;
		}
		if (command == null) {
			return bSent;
		}
		if (!CGame.NET_CONFIG_USE_SPPEDCMWAP) {
			if (commandLen > command.length) {
				String msg = CGame.getNString(777) + commandLen + "/"
						+ command.length;
				Utils.debugInfo(msg);

				Utils.DBG_AddInfo(msg);
				return bSent;
			}
		}
		try {
			int nDataLen = getCommandLength(command);
			int nCmd = getCommandType(command);
			if (!CGame.NET_CONFIG_USE_SPPEDCMWAP) {
				// The header length must lie between 4 and 500 and equal commandLen; for example,
				// a header of 12 with commandLen 12 passes, while commandLen 10 is refused.
				if ((nDataLen < 4) || (nDataLen > 500)
						|| (commandLen != nDataLen)) {
					String tipinfo = CGame.getNString(779) + nDataLen + "/"
							+ nCmd;
					Utils.debugInfo(tipinfo);

					Utils.DBG_AddInfo(tipinfo);
					return bSent;
				}
			} else {
				// In this mode, length and command come from offsets 13 and 15 instead, and no
				// size check is made.
				nDataLen = Utils.getShort(command, 13) & 0x0FFFF;
				nCmd = Utils.getShort(command, 15) & 0x0FFFF;
				Utils.debugInfo("tag=" + Utils.getInt(command, 0));

				Utils.debugInfo("code=" + command[4] + command[5] + command[6]
						+ command[7] + command[8]);
				Utils.debugInfo("dataLen=" + Utils.getInt(command, 9));
				Utils.debugInfo("cmd=" + nCmd + " len=" + nDataLen);

			}
			if (m_outputStream != null) {
				try {
					// A failed write counts an error and marks the link down; doException reports
					// it to the listener only once isOutOfNet holds.
					m_outputStream.write(command, 0, commandLen);
					bSent = true;
					CGame.s_nDataSentPerS += nDataLen;

				} catch (IOException ex) {
					ex.printStackTrace();
					m_errorCount++;
					m_IsConnected = false;
					Utils.DBG_AddInfo("SendFail!"+m_errorCount+" "+ex.toString());
					if (isOutOfNet()) {
						doException(ex);
					}
				}catch (Exception ex) {
					Utils.debugNetException("sendErr:"
							+ "CMD=" + nCmd + " Len=" + nDataLen);
					bSent = false;
				}
				// flush runs even after a caught write failure; if it throws, the outer catch sets
				// the result to false.
				m_outputStream.flush();
			}

		} catch (Exception ex) {
			Utils.debugNetException("sendExc:" + ex.toString());
			bSent = false;
		}
		return bSent;
	}

	public byte[] GetNextPacket() {

		synchronized (m_RecvPackets) {
			if (m_RecvPackets.isEmpty()) {
				return null;
			} else {
				byte[] nPacket = (byte[]) m_RecvPackets.elementAt(0);
				m_RecvPackets.removeElementAt(0);
				return nPacket;
			}
		}
	}

	public void ClearPacket() {
		synchronized (m_RecvPackets) {
			m_RecvPackets.removeAllElements();
		}
	}

	protected void receive() throws IOException {
		// While simulated holding is on, each call only sleeps 10 ms and reads nothing, so the
		// caller's loop keeps spinning without consuming data.
		if (CGame.s_toSimNetHold) {
			boolean bSleep = true;
			if (bSleep)
			{
				try {
					// 模拟网络阻塞
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		} else {
			if (m_inputStream != null) {
				short sLength, sCmd;
				// 头4字节为包长度和命令类型
				byte[] packet = new byte[4];

				int count = 0;
				while (count < 4) {
					int b = m_inputStream.read();
					if (b == -1) {
						// read() returns -1 once the stream has ended
						if (!m_RecvRunning) {
							return;
						}
						throw new EOFException();
					} else {
						packet[count++] = (byte) b;
						// 设置最后一次收到数据的时间
						if (CGame.s_NetComm != null) {
							CGame.s_NetComm.s_lastDataRectTime = CGame
									.GetSysTime();
						}
					}

				}

				// The masked 16-bit values are cast to short, so a length field above 32767 turns
				// negative and takes the below-4 branch that stops the connection.
				sLength = (short) Net.getCommandLength(packet);
				sCmd = (short) Net.getCommandType(packet);

				{
					if (sLength < 4) {
						String tipInfo = CGame.getNString(778) + sLength + " CMD="
								+ sCmd;
						Utils.DBG_AddInfo(tipInfo);
						stopConnection();
						return;
					}
				}

				// 数据包超过4字节，接收后续数据
				if (sLength > 4) {
					// Example: a length of 10 keeps the 4 header bytes and reads 6 more, stamping
					// the last-receive time after every byte.
					byte[] data = new byte[sLength];
					System.arraycopy(packet, 0, data, 0, 4);
					count = 4;
					while (count < sLength) {
						int b = m_inputStream.read();
						if (b == -1) {
							if (!m_RecvRunning) {
								return;
							}
							throw new EOFException();
						} else {
							data[count++] = (byte) b;
							if (CGame.s_NetComm != null) {
								CGame.s_NetComm.s_lastDataRectTime = CGame
										.GetSysTime();
							}
						}
					}
					packet = data;
				}

				// 如果是心跳通讯包，取得网络延迟时间，
				if (sCmd == -257 && sLength == 8) {

					// Ping here uses system time, and only heartbeats add their size to the
					// received-bytes counter.
					int timeStart = Utils.getInt(packet, 4);
					long timeEnd = CGame.GetSysTime();
					int lPing = (int) timeEnd - timeStart;
					if (lPing < 0)
						lPing = 0;
					CGame.s_netPing = lPing;
					// 更新心跳最近时间
					CGame.m_RecvHeartBeatTimer = timeEnd;
					CGame.s_nDataRecvPerS += sLength;
				} else {
					CGame.s_strRecvCmd = "recv:" + sCmd + "/" + sLength;
					m_listener.receiveResponse(packet, sLength);
				}
			}

		}

	}

	public void doException(Exception exception) {
		exception.printStackTrace();
		int errCode;
		// Exception types are tested in this order, and anything unmatched is reported as
		// ERROR_UNKNOWN.
		if (exception instanceof ConnectionNotFoundException) {
			errCode = ERROR_CONNECTION_NOT_FOUND;
		} else if (exception instanceof InterruptedIOException) {
			// 信息发送中或接收中被打断
			errCode = ERROR_INTERRUPTED;
		} else if (exception instanceof EOFException) {
			errCode = ERROR_EOF;
		} else if (exception instanceof UnsupportedEncodingException) {
			errCode = ERROR_UNSUPPORTED_ENCODING;
		} else if (exception instanceof UTFDataFormatException) {
			errCode = ERROR_UTF_FORMAT;
		} else if (exception instanceof SecurityException) {
			errCode = ERROR_SECURITY;
		} else {
			errCode = ERROR_UNKNOWN;
		}
		m_listener.handleError(errCode, m_isInGame);
	}

	public boolean isOutOfNet() {
		// A negative count also counts as out of network.
		return m_errorCount < 0 || m_errorCount >= MAX_ERROR_COUNT;
	}

	public void close() {

		// Each stream is closed on its own, so a failure closing one still lets the other close,
		// and both fields end up null.
		if (m_inputStream != null) {
			try {
				m_inputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			m_inputStream = null;
		}

		if (m_outputStream != null) {
			try {
				m_outputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			m_outputStream = null;
		}
	}

	public void stopConnection() {
		close();
		m_thread = null;
		synchronized (m_commands) {
			m_commands.removeAllElements();
		}
		// Wakes one thread waiting on this object, after the command queue has been emptied.
		synchronized (this) {
			notify();
		}
	}

	public static int getCommandLength(byte[] command) {
		// Both header readers mask to the range 0 to 65535, reading the length at offset 0 and the
		// command at offset 2.
		return Utils.getShort(command, 0) & 0x0FFFF;
	}

	public static int getCommandType(byte[] command) {
		return Utils.getShort(command, 2) & 0x0FFFF;
	}

	public abstract void openURL();
}
