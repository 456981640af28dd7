/*
 * Base class for a packet connection over a DataInputStream and OutputStream that subclasses open
 * in openURL. Packets carry a 4-byte header with an unsigned 16-bit length (header included) at
 * offset 0 and a command at offset 2. sendImmediately checks that header and writes the bytes,
 * while receive reads one packet, handles heartbeat replies itself and passes everything else to
 * m_listener. doException turns a send failure into an error code for m_listener.handleError, and
 * close and stopConnection drop the streams, after which sending and receiving return early.
 */
package lormetia.uc.mini;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;

public abstract class Net implements Runnable 
{
	static final int TEMP_RECV_BUFFER_SIZE = 64;	
	/**
	 * Error codes given to m_listener.handleError by doException.
	 */
	public final static int ERROR_CONNECTION_NOT_FOUND = 0;
	public final static int ERROR_INTERRUPTED = 1;
	public final static int ERROR_EOF = 2;
	public final static int ERROR_UNSUPPORTED_ENCODING = 3;
	public final static int ERROR_UTF_FORMAT = 4;
	public final static int ERROR_UNKNOWN = 5;
	public final static int ERROR_SECURITY = 6;	
	public final static int ERROR_RESPONSE = 7;
    public final static int STATE_NONE = 0;
    public final static int STATE_SENDING = 1;
    public final static int STATE_RECEIVED = 2;
	public boolean m_bRunning;
	protected String m_url;
	protected DataInputStream m_inputStream;
	protected OutputStream m_outputStream;
	protected byte[] m_currentCommand = null;
	
        /**
         * Raised by each write that throws IOException; isOutOfNet reports true from the first
         * such failure on.
         */
        protected int m_errorCount  = 0;

	protected INetListener m_listener;
	protected Vector m_commands = new Vector();
	protected Vector m_RecvPackets = new Vector();
	protected Thread m_thread;
	protected StringBuffer m_stringBuffer = new StringBuffer();
	public boolean m_IsConnected;
	public boolean m_isInGame;
	public boolean m_RecvRunning = false;
	//网络层是否是主连接
	public boolean m_isMainConnection = true;
	
	/**
	 * True only for equal length and equal bytes at every index; two empty arrays compare equal,
	 * and a null argument throws NullPointerException.
	 */
	public boolean equal(byte[] b1, byte[] b)
	{
		if(b1.length == b.length)
		{
			for(int i = 0; i < b1.length; i++)
			{
				if(b1[i] != b[i])
				{
					return false;
				}
			}
		}
		else
		{
			return false;
		}
		
		
		return true;
	}

	public  abstract void openURL();

	/**
	 * Returns false when not connected, on a null or invalid command, when the stream is missing,
	 * or when the write fails.
	 */
	public boolean sendImmediately(byte[] command, int commandLen)
	{
		if(!m_IsConnected)
		{
			return false;
		}
		
		if(command == null)
		{
			return false;
		}
		
		if(!CGame.NET_CONFIG_USE_SPPEDCMWAP)
		{
			if(commandLen > command.length)
			{
				String string = CGame.getNString(777)+commandLen+"/"+command.length;
				Utils.debugInfo(string);
				Utils.DBG_AddInfo(string);
				return false;
			}
		}
		try
		{
			int cmdLen, cmd;
			
			if (!CGame.NET_CONFIG_USE_SPPEDCMWAP)
			{
				cmdLen = getCommandLength(command);
				cmd = getCommandType(command);
				// The header length must lie in 4 to 500 and match commandLen: a header saying 12
				// with commandLen 12 passes, while commandLen 10 is refused.
				if (cmdLen < 4 || cmdLen > 500 
					|| commandLen != cmdLen)
				{
					String string = CGame.getNString(779)+cmdLen
							+"/"+cmd;
					Utils.debugInfo(string);
					Utils.DBG_AddInfo(string);
					return false;
				}
			}
			else
			{
				// In this mode the length and command sit at offsets 13 and 15, after an int at 0,
				// five bytes at 4 to 8 and an int at 9.
				cmdLen = Utils.getShort(command, 13) & 0xffff; //length
				cmd = Utils.getShort(command, 15) & 0xffff;
					
			Utils.debugInfo("tag="+Utils.getInt(command, 0));
			Utils.debugInfo("code="+command[4]+command[5]+command[6]+command[7]+command[8]);
			Utils.debugInfo("dataLen="+Utils.getInt(command, 9));
			Utils.debugInfo("cmd="+cmd+" len="+cmdLen);
			}
			
			if (m_outputStream == null)
			{
				return false;
			}
			
			boolean isSent;
			try{
			m_outputStream.write(command, 0, commandLen);
			isSent = true;
			CGame.s_nDataSentPerS+=cmdLen;
			}
			catch(IOException ex)
			{
				ex.printStackTrace();
				// Counting the failure first lets isOutOfNet decide whether the listener hears
				// about it through doException.
				m_errorCount++;
				m_IsConnected = false;
				Utils.DBG_AddInfo( "SendFail!" + m_errorCount +" " +  ex.toString() );
				if( isOutOfNet() )
					doException( ex );
				isSent = false;
			}
			catch(Exception ex)
			{
				Utils.debugNetException("sendErr:CMD="+cmd+" Len="+cmdLen);
				isSent = false;
			}
			// Runs after a failed write too; if flush throws, the outer catch makes the result
			// false.
			m_outputStream.flush();
			return isSent;
		}			
		catch(Exception ex)
		{
			Utils.debugNetException("sendExc:"+ex.toString());
		}
		return false;
	}
	
	public byte[] GetNextPacket() {
		synchronized(m_RecvPackets) {
			if(m_RecvPackets.isEmpty())
				return null;
				byte[] t = (byte[])m_RecvPackets.elementAt(0);
			m_RecvPackets.removeElementAt(0);
			return t;
		}
	}
	
	public void ClearPacket() {
		synchronized(m_RecvPackets) {
			m_RecvPackets.removeAllElements();
		}
	}
	
	protected void receive() throws IOException 
	{
                //模拟网络数据包阻塞
            boolean toSleep = false;
                // While this flag is set, each call sleeps 10 ms and reads nothing, so the
                // caller's loop idles without consuming data.
                if( CGame.s_toSimNetHold )
                {
                    toSleep = true;
                    try {
                        Thread.sleep(10L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if( !toSleep ){
	        if (m_inputStream == null ){
                    return;
        	}
	        byte[] tempBuf = new byte[4];
        	int index = 0;
	        
        	while (index < 4){
                    int readByte = m_inputStream.read();
        	    if (readByte == -1){
                        // End of stream is thrown rather than handled here, leaving the caller to
                        // react.
                        throw new EOFException();
        	    }
                    tempBuf[index++] = (byte)readByte;
                    if( CGame.s_NetComm != null ) {
                        CGame.s_NetComm.s_lastDataRectTime = CGame.GetSysTime();
                    }
		}
        	
		
		short len = (short) getCommandLength(tempBuf);
		short cmd = (short) getCommandType(tempBuf);
		
		// Lengths under 4 cannot hold the header; the short cast also sends lengths above 32767
		// here.
		if (len < 4){
                    Utils.DBG_AddInfo( CGame.getNString(778)+len+" CMD="+cmd);
                    stopConnection();
                    return;
		}
		
		byte[] recv_buf;			
		if( len > 4 )
		{
			recv_buf = new byte[len];

			System.arraycopy(tempBuf,0, recv_buf,0,4);
			
                        int index2 = 4;
			while (index2 < len)
			{
        			int readByte =m_inputStream.read();
        			if ( readByte == -1) {
					throw new EOFException();
				}
 				recv_buf[index2++] = (byte)readByte;
                            if( CGame.s_NetComm != null ) {
                                CGame.s_NetComm.s_lastDataRectTime=CGame.GetSysTime();
                            }
			}
		}
		else
			recv_buf = tempBuf;	
		
		// heart beat reply: the payload carries the time the beat was sent
		if (cmd == (short)0xFEFF && len == 8)
		{
		    // With 5000 in the payload and GetSysTime at 5030, the ping is 30; only heartbeat
		    // replies add to s_nDataRecvPerS in this method.
		    int system = Utils.getInt(recv_buf,4);
		    long cur = CGame.GetSysTime();
		    
		    int ping = (int) cur - system;
		    if (ping < 0)
		    	ping = 0;
		    
		    CGame.s_netPing = ping;
		    CGame.m_RecvHeartBeatTimer = cur;		    
				CGame.s_nDataRecvPerS+=len;
				return;
		}
		
		CGame.s_strRecvCmd = "recv:"+cmd+"/"+len;	
        m_listener.receiveResponse( recv_buf, len );                
                }
	}
	
	/**
	 * The & 0xffff mask turns a negative short such as -1 into 65535, so the result lies in 0 to
	 * 65535.
	 */
	public static int getCommandLength(byte[] cmd)
	{
		int len = 0;
		len = (int) (Utils.getShort(cmd, 0) & 0xffff);
		return len;
	}
	
	public static int getCommandType(byte[] cmd)
	{
		return (int) (Utils.getShort(cmd, 2) & 0xffff);	
	}
	
	
	/**
	 * Maps the exception class to an ERROR_ code, with anything unlisted becoming ERROR_UNKNOWN,
	 * and reports it along with m_isInGame.
	 */
	public void doException(Exception e) {
	    e.printStackTrace();
	    int error;
	    if (e instanceof ConnectionNotFoundException)
		error = ERROR_CONNECTION_NOT_FOUND;
	    else if (e instanceof InterruptedIOException)
		error = ERROR_INTERRUPTED;
	    else if (e instanceof EOFException)
		error = ERROR_EOF;
	    else if (e instanceof UnsupportedEncodingException)
		error = ERROR_UNSUPPORTED_ENCODING;
	    else if (e instanceof UTFDataFormatException)
		error = ERROR_UTF_FORMAT;
	    else if (e instanceof SecurityException)
		error = ERROR_SECURITY;
	    else
	    	error = ERROR_UNKNOWN;
	    
	    m_listener.handleError(error,m_isInGame);
	}
	
	protected final static int MAX_ERROR_COUNT = 1;

        public boolean isOutOfNet()
        {
            // True once one write has failed, or if the count is negative.
            return m_errorCount < 0 || m_errorCount >= 1;
        }
	/**
	 * Closes each stream on its own, ignoring close errors, and nulls it so later sends and
	 * receives return early.
	 */
	public void close(){
	    if (m_inputStream != null) {
		try{
			m_inputStream.close();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		m_inputStream = null;
	    }
	    
	    if (m_outputStream != null) {
		try {
                    m_outputStream.close();
                } catch (Exception e)
		{
			e.printStackTrace();
		}
		m_outputStream = null;
	    }
	}
	
	public void stopConnection()
	{
		close();
		m_thread = null;
		synchronized(m_commands) { m_commands.removeAllElements(); }
		// notify needs this object's monitor; it wakes one thread waiting on this object.
		synchronized(this) { this.notify(); }
	}
}
