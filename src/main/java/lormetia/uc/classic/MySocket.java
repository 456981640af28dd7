/*
 * Wraps a TCP socket that connects while it is being constructed and receives length-prefixed
 * packets on its own thread. openURL must be called next: it sets m_IsConnected, starts one
 * ReceiveThread and zeroes the game's heartbeat timers. That thread calls receive in a loop. Each
 * call blocks until one whole packet arrives, whose first four bytes hold a total length and a
 * command, and then either records heartbeat ping or passes the packet to the listener. Any
 * exception from receive, or a failed write in sendImmediately, leads to stopConnection, which
 * closes the socket and ends the loop.
 */
package lormetia.uc.classic;

import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.Vector;

public class MySocket extends java.net.Socket
{
    // 成功建立连接
    public boolean m_IsConnected;
    String m_Url;

    // 数据线程
    private Thread m_recvThread;
    protected INetListener m_listener;
    public boolean m_RecvRunning = false;
    public Vector m_RecvPackets = new Vector();
    /**
     * Static, so every instance shares it: false while a receive loop runs, and true again once
     * that loop has exited.
     */
    public static boolean m_RecvThreadCloseSucess = true;

    // 数据交互
    InputStream m_inputStream;
    OutputStream m_outputStream;

    public MySocket(String url, int Port, INetListener listener,
            boolean isInGame) throws UnknownHostException,
            IOException
    {
        // The superclass constructor opens the connection, so an unreachable host throws here;
        // m_IsConnected stays false until openURL runs.
        super(url, Port);
        m_Url = url;
        m_IsConnected = false;
        m_listener = listener;
    }

    public void openURL()
    {
        if (isConnected())
        {
            m_IsConnected = true;
            // The null check stops repeated calls from starting a second thread; stopConnection
            // clears the field so a later openURL can start a new one.
            if (m_recvThread == null)
            {
                m_recvThread = new ReceiveThread();
                m_recvThread.start();
            }
            CGame.m_HeartBeatTimer = 0;
            CGame.m_RecvHeartBeatTimer = 0;
        }

    }

    class ReceiveThread extends Thread
    {
        @Override
        public void run()
        {
            m_RecvRunning = true;
            m_RecvThreadCloseSucess = false;
            while (m_RecvRunning)
            {
                try
                {
                    receive();
                } catch (Exception e)
                {
                    // Any failure, including the EOFException from an ended stream, closes the
                    // socket and clears m_RecvRunning, so the loop stops after this pass.
                    stopConnection();
                    
                }
            }
            m_RecvThreadCloseSucess = true;
        }

    }

    public synchronized void stopConnection()
    {
        try
        {
            this.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        // Clearing this flag ends the receive loop, and makes a receive that hits end of stream
        // return instead of throwing.
        m_RecvRunning = false;
        m_recvThread=null;
        m_IsConnected = false;
    }

    /**
     * Removes and returns the oldest queued packet, or null when the queue is empty; holding the
     * vector's lock keeps the check and the removal together.
     */
    public byte[] GetNextPacket()
    {
        synchronized (m_RecvPackets)
        {
            if (m_RecvPackets.isEmpty())
                return null;
            else
            {
                byte[] nPacket = (byte[]) m_RecvPackets.elementAt(0);
                m_RecvPackets.removeElementAt(0);
                return nPacket;
            }
        }
    }

    public void ClearPacket()
    {
        synchronized (m_RecvPackets)
        {
            m_RecvPackets.removeAllElements();
        }
    }

    public boolean sendImmediately(byte command[], int commandLen)
    {
        boolean bSent = false;
        if (!m_IsConnected||command == null)
        {
        } else
        {
            if (commandLen > command.length)
            {
                String msg = CGame.getNString(777) + commandLen + "/"
                        + command.length;

            } else
            {
                if (isOutputShutdown())
                {
                    return false;
                }
                try
                {
                    m_outputStream = getOutputStream();
                    if (m_outputStream != null)
                    {
                        try
                        {
                            // Only the first commandLen bytes are sent; a write failure closes the
                            // connection and returns false.
                            m_outputStream.write(command, 0, commandLen);
                        } catch (IOException ex)
                        {

                            stopConnection();
                            return bSent;
                        }
                        // bSent turns true only after flush succeeds; an exception from flush is
                        // caught below and the method returns false.
                        m_outputStream.flush();
                        bSent = true;
                    }
                } catch (Exception ex)
                {

                }
            }
        }
        return bSent;
    }

    protected void receive() throws IOException
    {

        if (isConnected())
        {
            m_inputStream = getInputStream();
            if (m_inputStream != null)
            {
                short sLength, sCmd;
                byte[] packet = new byte[4];

                int count = 0;
                while (count < 4)
                {
                    int b = m_inputStream.read();
                    if (b == -1)
                    {
                        // read() returns -1 once the stream has ended
                        if (!m_RecvRunning) {
                            return;
                        }
                        throw new EOFException();
                    }
                    else
                    {
                        packet[count++] = (byte) b;
                        // 设置最后一次收到数据的时间
                        if (CGame.s_NetComm != null)
                            CGame.s_NetComm.s_lastDataRectTime = CGame
                                    .GetSysTime();
                    }
                }

                sLength = (short) Utils.getShort(packet, 0);
                sCmd = (short) Utils.getShort(packet, 2);

                // The length counts the header too, so a value below 4 cannot form a packet and
                // closes the connection.
                if (sLength < 4)
                {
                    stopConnection();
                    Log.d("NET",CGame.getNString(778) +sLength+" CMD="+sCmd);
                    return;
                }
                // 数据包超过4字节，接收后续数据
                if (sLength > 4)
                {
                    byte[] data = new byte[sLength];
                    System.arraycopy(packet, 0, data, 0, 4);
                    count = 4;
                    while (count < sLength)
                    {
                        int b = m_inputStream.read();
                        if (b == -1)
                        {
                            if (!m_RecvRunning) {
                                return;
                            }
                            throw new EOFException();
                        }
                        else
                        {
                            data[count++] = (byte) b;
                        }
                    }
                    packet = data;
                }

                // 如果是心跳通讯包，取得网络延迟时间，
                if (sCmd == -257 && sLength == 8)
                {

                    // For a heartbeat, the int at offset 4 is a send time; ping is the current
                    // real time minus it, clamped at 0.
                    int timeStart = Utils.getInt(packet, 4);
                    long timeEnd = CGame.GetRealTime();
                    int lPing = (int) timeEnd - timeStart;
                    if (lPing < 0)
                        lPing = 0;
                    CGame.s_netPing = lPing;
                    // 更新心跳最近时间
                    CGame.m_RecvHeartBeatTimer = timeEnd;
                    Log.e("NET "," GET  HEART BEAT");
                } else
                {
                    // Every other packet goes to the listener with its full length, header
                    // included.
                    CGame.s_strRecvCmd = "recv:" + sCmd + "/" + sLength;
                    m_listener.receiveResponse(packet, sLength);
                }
                
            }
        }
    }
}
