/*
 * Keeps one TCP connection to a game server on its own thread, while a second thread reads
 * incoming packets into a queue. run() drives a state machine: S_NONE goes to S_CONNECTING,
 * openURL() opens the socket and sets S_CONNECTED, and a connect, read or write failure calls
 * stopConnection() to reach S_CONNECTFAIL. From there it retries the same address, moves to the
 * next list entry, or stops. Callers queue outgoing packets with sendImmediately() or
 * AddSendPack(), which run() writes one per pass, and poll received packets with GetNextPacket().
 * Packets begin with a 4-byte header holding the full packet length and a command, and when
 * mTrueConnect is set each byte is shifted by a 256-entry key table.
 */
package lormetia.uc.classic;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class GameNet extends Thread {

    public static final boolean DEBUG_NETINFOR = false;
    public static final boolean SEND_PACK_IN_MAINTHREAD = false;
    // Placeholder for the 256-entry packet key table.
    static byte[] s_DefaultEncryptKeyMap = new byte[256];
    /**
     * True for a direct socket and false when the WAP proxy setting is on; it picks how header
     * fields are parsed and whether the key-table shift runs at all.
     */
    boolean mTrueConnect = false;
    /**
     * Loop flag of ReceiveThread; clearing it makes the reader return after its current read.
     */
    boolean mReceiveRunning;
    ReceiveThread mReceiveing;
    java.net.Socket mSocket;
    InputStream mInputStream;
    OutputStream mOutputStream;
    String mUrl;
    int mState;
    public static final int S_NONE = 0;
    public static final int S_CONNECTING = 1;
    public static final int S_CONNECTED = 2;
    public static final int S_CONNECTFAIL = 3;
    Vector m_RecvPackets;
    Vector m_SendPackets;
    /**
     * When true, a failed connection retries mUrl without limit; when false, the code walks
     * mUrl_list instead.
     */
    boolean mNeedReConnect;
    boolean mIsRunning;
    int mReconnectTimer;
    String[] mUrl_list;
    /**
     * Index in mUrl_list of the address now in mUrl; it starts at 0, so the first fallback is
     * entry 1.
     */
    int mCurUrlIndex;

    /**
     * Reads bytes 0-1 through the static CGame.s_NetComm connection rather than this instance, so
     * that connection must exist; in proxy mode the bytes are read big-endian and cast to short,
     * so values above 32767 come out negative.
     */
    public static int getCommandLength(byte[] buf) {
        return CGame.s_NetComm.m_netConn.mTrueConnect ? (Utils.getShort(buf, 0) & 0XFFFF) : (short) (((buf[0] & 0XFF) << 8) | (buf[1] & 0XFF));
    }

    /**
     * Same as getCommandLength, but for the command in bytes 2-3.
     */
    public static int getCommandType(byte[] buf) {
        return CGame.s_NetComm.m_netConn.mTrueConnect ? (Utils.getShort(buf, 2) & 0XFFFF) : (short) (((buf[2] & 0XFF) << 8) | (buf[3] & 0XFF));
    }

    /**
     * Starts the connection thread before returning, so run() may begin before the caller has
     * stored this object.
     */
    GameNet(String url, boolean reConnectProp, String[] urlList) {
        m_RecvPackets = new Vector();
        m_SendPackets = new Vector();

        mNeedReConnect = reConnectProp;
        mUrl = url;
        mState = S_NONE;
        mIsRunning = false;
        mReconnectTimer = 0;
        mUrl_list = urlList;
        mCurUrlIndex = 0;

        start();
    }

    /**
     * Runs on the connection thread: it drops any old socket, empties both queues and stops the
     * old reader before connecting, so packets from an old session are neither sent nor delivered
     * on the new one.
     */
    public void openURL() {
        try {
            if (mSocket != null) {
                try {
                    mSocket.close();
                } catch (Exception e) {
                }
                mSocket = null;
                mInputStream = null;
                mOutputStream = null;
            }

            ClearPacket();
            ColseReceive();
            String turl = mUrl;

            int start = turl.indexOf("//");
            int end = turl.lastIndexOf(":");
            String ips = turl.substring(start + 2, end);
            int port = Integer.parseInt(turl.substring(end + 1));
            mSocket = new java.net.Socket(ips, port);
            if (mSocket != null) {
                if ((CGame.NET_CONFIG_USE_SOCKETCMWAP) && (Char.sIsWapProxy)) {
                    mTrueConnect = false;
                } else {
                    mTrueConnect = true;
                }
                mInputStream = mSocket.getInputStream();
                mOutputStream = mSocket.getOutputStream();
                if (CGame.s_NetComm != null) {
                    // Stamps the connect time as the latest data time, the same value receive()
                    // refreshes on every byte.
                    CGame.s_NetComm.s_lastDataRectTime = CGame.GetSysTime();
                }
                // The reader starts before mState becomes S_CONNECTED, so a packet may be queued
                // before isConnected() turns true.
                mReceiveing = new ReceiveThread();
                mReceiveing.start();
                mState = S_CONNECTED;

                CGame.m_HeartBeatTimer = 0L;
                CGame.m_RecvHeartBeatTimer = 0L;

                Utils.debugNetLog(" OPEN  URL ..." + this.mReconnectTimer);
            } else {
                stopConnection();
            }
        } catch (Exception e) {
            stopConnection();
        }
    }

    /**
     * Reads one packet per call, byte by byte, on the reader thread. The header is decrypted on
     * its own first so the length can be read; the body bytes after offset 4 are decrypted once
     * the whole packet has arrived. End of stream, a length under 4 or any exception sets
     * S_CONNECTFAIL.
     */
    void receive() {
        if (mInputStream == null) {
            return;
        }
        try {
            int len = 4;

            byte[] packetHeader = new byte[4];
            int readByteCount = 0;
            while (readByteCount < len) {
                int readByte = mInputStream.read();
                if (!mReceiveRunning) {
                    return;
                }
                if (readByte == -1) {
                    stopConnection();
                    return;
                }
                packetHeader[readByteCount] = ((byte) readByte);
                readByteCount++;

                if (CGame.s_NetComm != null) {
                    CGame.s_NetComm.s_lastDataRectTime = CGame.GetSysTime();
                }
            }
            DefaultEncryptPacketAPI(packetHeader, len, 2);

            short packetLength = (short) getCommandLength(packetHeader);
            short packetCmd = (short) getCommandType(packetHeader);
            byte[] packet;
            // A length smaller than the header itself cannot describe a packet, so it is treated
            // as a broken stream.
            if (packetLength < len) {
                stopConnection();
                return;
            }

            // For length 10, the 4 header bytes are copied and 6 more are read into indexes 4-9; a
            // length of exactly 4 makes the header the whole packet.
            if (packetLength > len) {
                packet = new byte[packetLength];
                System.arraycopy(packetHeader, 0, packet, 0, len);

                readByteCount = 4;
                while ((readByteCount < packetLength) && (mReceiveRunning)) {
                    int readByte = mInputStream.read();
                    if (!mReceiveRunning) {
                        return;
                    }
                    if (readByte == -1) {
                        stopConnection();
                        return;
                    }
                    if (CGame.s_NetComm != null) {
                        CGame.s_NetComm.s_lastDataRectTime = CGame.GetSysTime();
                    }
                    packet[readByteCount] = ((byte) readByte);


                    readByteCount++;
                }

            } else {
                packet = packetHeader;
            }

            if (mReceiveRunning) {
                // Type 3 starts at index 4 because the header was already decrypted, and shifting
                // it twice would corrupt the command.
                DefaultEncryptPacketAPI(packet, packet.length, 3);
                // Heartbeat reply: bytes 4-7 are subtracted from the low 32 bits of GetRealTime(),
                // e.g. 5000 - 4880 gives a ping of 120, and the packet is consumed here instead of
                // being queued.
                if ((packetCmd == -257) && (packetLength == 8)) {
                    int lastTickTime = Utils.getInt(packet, 4);

                    long currentTime = CGame.GetRealTime();
                    int ping = (int) currentTime - lastTickTime;
                    if (ping < 0) {
                        ping = 0;
                    }

                    CGame.s_netPing = ping;
                    CGame.m_RecvHeartBeatTimer = currentTime;
                    return;
                }

                CGame.s_strRecvCmd = "recv:" + packetCmd + "/" + packetLength;
                AddRecvPack(packet, packetLength);
            }
        } catch (Exception e) {
            stopConnection();
        }
    }

    /**
     * Each pass handles one state; in S_CONNECTED it writes at most one queued packet and then
     * sleeps 100 ms, so five queued packets take about half a second to drain.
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
                    // The reader is stopped before any retry, because openURL() starts a fresh
                    // reader.
                    ColseReceive();
                    if (mNeedReConnect) {
                        mState = S_CONNECTING;
                        mReconnectTimer += 1;
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                        }
                    } else if ((mUrl_list != null) && (mCurUrlIndex < mUrl_list.length - 1)) {
                        // Reached only when retrying the same address is off; a three-entry list
                        // gives two fallbacks, entries 1 and 2, before the thread gives up.
                        mState = S_CONNECTING;
                        mUrl = mUrl_list[(++mCurUrlIndex)].trim();
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                        }
                    } else {
                        mIsRunning = false;
                    }
                    break;
                case S_CONNECTED:
                    byte[] pack = GetSendPacket();
                    try {
                        if (pack != null) {
                            mOutputStream.write(pack, 0, pack.length);
                            mOutputStream.flush();
                        }
                        sleep(100L);
                    } catch (Exception e) {
                        stopConnection();
                    }
            }

        }

        // Runs once the loop ends: the reader is stopped and the socket is wound down.
        mReceiveRunning = false;
        mReceiveing = null;
        mIsRunning = false;
        if (mSocket != null) {
            try {
                // Ends the sending side and reads until the server closes, so that requests the
                // server has not read yet are not lost to a reset.
                mSocket.shutdownOutput();
                // The one-second read timeout bounds the drain loop; a timeout lands in the empty
                // catch, and the socket is then closed.
                mSocket.setSoTimeout(1000);
                while (mInputStream.read() != -1) {
                }
            } catch (Exception e) {
            }
            try {
                mSocket.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only clears the flag and the reference; a reader blocked in read() sees the flag after that
     * read returns.
     */
    public void ColseReceive() {
        mReceiveRunning = false;
        mReceiveing = null;
    }

    /**
     * Only marks the failure, from either thread; run() does the reconnect work on its next pass.
     */
    public void stopConnection() {
        mState = S_CONNECTFAIL;
        Utils.debugNetLog(" OPEN  URL ... Fail...");
    }

    /**
     * Stays false in proxy mode even while the socket is open.
     */
    public boolean isConnected() {
        return (mState == S_CONNECTED) && (mTrueConnect);
    }

    public int GetReConnectingTimer() {
        return mReconnectTimer;
    }

    public boolean IsConnectFail() {
        return mState == S_CONNECTFAIL;
    }

    public void AddRecvPack(byte[] content, int length) {
        synchronized (m_RecvPackets) {
            m_RecvPackets.addElement(content);
        }

    }

    /**
     * Non-blocking FIFO take that returns null when the queue is empty, so callers must poll.
     */
    public byte[] GetNextPacket() {
        synchronized (m_RecvPackets) {
            if (m_RecvPackets.isEmpty()) {
                return null;
            }
            byte[] mTerm = (byte[]) m_RecvPackets.elementAt(0);
            m_RecvPackets.removeElementAt(0);
            return mTerm;
        }
    }

    /**
     * Copies the first len bytes so later changes by the caller do not reach the queue, then
     * encrypts the copy; a len larger than content.length makes arraycopy throw.
     */
    public void AddSendPack(byte[] content, int len) {
        byte[] dest = new byte[len];
        System.arraycopy(content, 0, dest, 0, len);

        DefaultEncryptPacketAPI(dest, len, 1);
        synchronized (m_SendPackets) {
            m_SendPackets.addElement(dest);
        }
    }

    public byte[] GetSendPacket() {
        synchronized (m_SendPackets) {
            if (m_SendPackets.isEmpty()) {
                return null;
            }

            byte[] m_pLast = (byte[]) m_SendPackets.elementAt(0);
            m_SendPackets.removeElementAt(0);
            return m_pLast;
        }
    }

    /**
     * Locks each queue separately, so the two clears are not atomic together.
     */
    public void ClearPacket() {
        synchronized (m_RecvPackets) {
            m_RecvPackets.removeAllElements();
        }
        synchronized (m_SendPackets) {
            m_SendPackets.removeAllElements();
        }
    }

    /**
     * Only queues the packet; it goes out on run()'s next S_CONNECTED pass. It returns false
     * without queueing when not connected, when command is null, when commandLen exceeds the
     * array, or when there is no output stream.
     */
    public boolean sendImmediately(byte[] command, int commandLen) {
        if (mState != S_CONNECTED) {
            return false;
        }
        if (command == null) {
            return false;
        }
        if (commandLen > command.length) {
            String errStr = new StringBuilder().append(CGame.getNString(777)).append(commandLen).append("/").append(command.length).toString();
            return false;
        }

        if (mOutputStream == null) {
            return false;
        }
        try {
            AddSendPack(command, commandLen);
        } catch (Exception e) {
            stopConnection();
            return false;
        }
        return true;
    }

    // type 1 encrypts the whole packet, 2 decrypts the header, 3 decrypts the body after the header
    protected boolean DefaultEncryptPacketAPI(byte[] data, int len, int type) {
        // In proxy mode nothing is shifted and false is returned, so packets are sent and received
        // unchanged.
        if (!mTrueConnect) {
            return false;
        }
        switch (type) {
            case 1:
                for (int i = 0; i < len; i++) {
                    // Byte i shifts by key entry i & 0xFF, so the key repeats every 256 bytes;
                    // byte arithmetic wraps, so with an entry of 10, 250 becomes 4 and subtracting
                    // 10 in cases 2 and 3 brings it back to 250.
                    data[i] += s_DefaultEncryptKeyMap[(i & 0XFF)];
                }

                break;
            case 2:
                for (int i = 0; i < len; i++) {
                    data[i] -= s_DefaultEncryptKeyMap[(i & 0XFF)];
                }

                break;
            case 3:
                for (int i = 4; i < len; i++) {
                    data[i] -= s_DefaultEncryptKeyMap[(i & 0XFF)];
                }

                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Reader thread: each pass calls receive() for one packet and yields, until mReceiveRunning is
     * cleared.
     */
    class ReceiveThread extends Thread {

        ReceiveThread() {
        }

        public void run() {
            mReceiveRunning = true;
            while ((mReceiveRunning)) {
                receive();
                Thread.yield();
            }

            mReceiveRunning = false;
        }
    }
}
