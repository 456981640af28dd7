/*
 * Queues outgoing game packets and lets a background HttpThread batch them and send each batch in
 * an HTTP request. Each reply is split into length-prefixed packets that are queued for the game
 * thread. Callers add packets with SendPacket, and the game loop calls Update each frame, which
 * takes one received packet, draws connection diagnostics and reacts to debug keys. The two Vector
 * queues are shared between threads and every access locks the Vector itself; key material lives
 * on the HttpThread object and SetKey writes it under a lock on that object. Call SetServerUrl
 * before Init, and Init before SetKey or any key getter, because those dereference m_HttpThread.
 */
package lormetia.uc.classic;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.SocketConnection;

public class CHttpNet{
    /**
     * When true, SendAPacket and SendASocketPacket connect to a fixed gateway address instead of
     * m_LoginServerUrl; a debug key in Update toggles it.
     */
    public boolean m_UseCMWAP = false;
    /**
     * Set from both the send thread and the game thread whenever shown status changes; Update
     * clears the drawing area once and resets it.
     */
    public boolean m_NeedClearSC = false;
    /**
     * Chooses which test command the auto-send in Update uses; a debug key cycles it through 0, 1
     * and 2.
     */
    public int m_TestPacketType = 0;
    /**
     * Candidate server URLs for the debug switch; m_WapServerIndex is the position of the one
     * passed to SetServerUrl last.
     */
    public Vector m_WapServerIPs = new Vector();
    public int m_WapServerIndex = 0;
    public String m_Error = "";
    /**
     * Time from just before Connector.open until the output stream is open in the last HTTP
     * request, or 99999 when the open returned null.
     */
    public long m_ConnectTick = 0;
    /**
     * Full round trip of the last HTTP reply whose body was read completely, clamped at zero.
     */
    public int m_ClientPing = 0;
    public int m_ResponseCount = 0;
    /**
     * volatile because StopSendThread clears these on the caller's thread while the send loop
     * reads them; the loop also compares its own thread with m_HttpThread, so replacing or nulling
     * that field ends an older loop.
     */
    protected volatile boolean m_SendThreadRun = false;
    protected volatile HttpThread m_HttpThread = null;
    /**
     * Kept in a field, not only a local, so StopSendThread on another thread can close a request
     * that is still in flight.
     */
    protected HttpConnection m_HttpConn = null;
    /**
     * Persistent connection and streams for SendASocketPacket; they are reused across calls until
     * an error or StopSendThread closes and nulls them.
     */
    protected SocketConnection m_SocketConn = null;
    protected DataInputStream m_inputStream = null;
    protected OutputStream m_outputStream = null;
    protected String m_LoginServerUrl; //Http连接地址
    protected String m_ServerIP; //服务器IP
    
    /**
     * Received packets wait here until Update takes one per frame; outgoing packets wait until the
     * send loop batches them.
     */
    protected Vector m_RecvPackets = new Vector();
    protected Vector m_SendPackets = new Vector();
    /**
     * Zero turns periodic test packets off; any positive value is how long Update waits after
     * m_LastSendTestPacketTick before sending the next one.
     */
    public int m_AutoSendTestPacketTick = 0; //自动发送测试包
    public long m_LastSendTestPacketTick = 0;
    /**
     * Minimum gap between two batches in the send loop, in the units of CGame.GetSysTime.
     */
    public int m_SendPacketTick = 1*1000; //发送间隔
    /**
     * A heartbeat goes out only after this long without any batch, and only once a key is held.
     */
    public int m_AutoUpdatePacketTick = 2*1000; //心跳包间隔
    
    /**
     * Holds one packet under construction for the bufSend helpers; m_sendBufferPos is the next
     * free index and bufSendHead resets it to 0.
     */
    public byte [] m_sendBuffer = new byte[256];
    public int m_sendBufferPos = 0;
    
    /**
     * Fills the server list for the debug switch, one entry with the socket scheme and one with
     * the http scheme; no server is selected until SetServerUrl runs.
     */
    public CHttpNet(){
    	m_WapServerIPs.addElement("socket://203.0.113.10:30001");
        m_WapServerIPs.addElement("http://203.0.113.20:8001");
    }
    
    /**
     * Reads the command type of data to decide whether it replaces a queued packet; dataLength
     * plays no part, and the result is always true because queuing cannot be refused.
     */
    public boolean SendPacket(byte [] data, int dataLength){
        int msgLen = Net.getCommandLength(data);
        int msgCmd = Net.getCommandType(data);
        
        // 这里处理,如果同种类型的cmd,后者覆盖前者
        boolean exist = false;
        synchronized(m_SendPackets){
            // For commands that IsNoRepeatCmd accepts, the newer packet overwrites the first
            // queued packet of the same command in place, so it keeps that packet's place in the
            // queue and at most one packet of that command waits to be sent.
            if (IsNoRepeatCmd(msgCmd)){
                for(int n=0;n<m_SendPackets.size();n++){
                    byte[] pack = (byte[])m_SendPackets.elementAt(n);
                    int cmd1 = Net.getCommandType(pack);
                    if (msgCmd == cmd1){
                        m_SendPackets.setElementAt(data,n);
                        exist = true;
                        break;
                    }
                }
            }
            
            if (exist == false){
                m_SendPackets.addElement(data);
            }
        }
        
        return true;
    }
    
    // 不需要暂存的包,同种cmd后者覆盖前者
    public boolean IsNoRepeatCmd(int cmd){
        return ((cmd==601));
    }
    
    /**
     * Returns the oldest received packet and removes it, or null when the queue is empty, so
     * callers must check for null.
     */
    public byte[] GetNextPacket(){
        synchronized(m_RecvPackets){
            byte[] pack = null;
            if (m_RecvPackets.isEmpty()){
                pack = null;
            }else{
                pack = (byte[])m_RecvPackets.elementAt(0);
                m_RecvPackets.removeElementAt(0);
            }
            
            return pack;
        }
    }
    
    public void ClearPacket(){
        synchronized(m_RecvPackets){
            m_RecvPackets.removeAllElements();
        }
        
        synchronized(m_SendPackets){
            m_SendPackets.removeAllElements();
        }
    }
    
    /**
     * Starts a new packet at index 0 with its length and command, each written as a two-byte
     * little-endian value through bufSendConcat(short).
     */
    private void bufSendHead(int packLength,short cmd){
    	m_sendBufferPos=0;
    	bufSendConcat((short)packLength);
    	bufSendConcat(cmd);
    }
    
    private void bufSendConcat(byte charValue){
    	m_sendBuffer[m_sendBufferPos++]=(byte)charValue;
    }
    /**
     * Writes the low byte first: 0x1234 becomes 0x34 then 0x12, and the int and long overloads
     * continue the same way for 4 and 8 bytes.
     */
    private void bufSendConcat(short shortValue){
    	//低字节在前
    	m_sendBuffer[m_sendBufferPos++]=(byte)(shortValue&0xff);
    	m_sendBuffer[m_sendBufferPos++]=(byte)((shortValue>>8)&0xff);
    }
    private void bufSendConcat(int intValue){
    	//低字节在前
    	m_sendBuffer[m_sendBufferPos++]=(byte)(intValue&0xff);
    	m_sendBuffer[m_sendBufferPos++]=(byte)((intValue>>8)&0xff);
    	m_sendBuffer[m_sendBufferPos++]=(byte)((intValue>>16)&0xff);
    	m_sendBuffer[m_sendBufferPos++]=(byte)((intValue>>24)&0xff);
    }
    private void bufSendConcat(long longValue){
    	//低字节在前
    	m_sendBuffer[m_sendBufferPos++]=(byte)(longValue&0xff);
    	m_sendBuffer[m_sendBufferPos++]=(byte)((longValue>>8)&0xff);
    	m_sendBuffer[m_sendBufferPos++]=(byte)((longValue>>16)&0xff);
    	m_sendBuffer[m_sendBufferPos++]=(byte)((longValue>>24)&0xff);
    	m_sendBuffer[m_sendBufferPos++]=(byte)((longValue>>32)&0xff);
    	m_sendBuffer[m_sendBufferPos++]=(byte)((longValue>>40)&0xff);
    	m_sendBuffer[m_sendBufferPos++]=(byte)((longValue>>48)&0xff);
    	m_sendBuffer[m_sendBufferPos++]=(byte)((longValue>>56)&0xff);
    }
    /**把一个字节数组追加到发送缓存中。 数组长度length，如果数组中的内容小于
     * length长,则以数值0填充,大于length则截去。*/
    private void bufSendConcat(byte[] bytesValue,int length){
    	int bytesLength = bytesValue.length;
        if (bytesLength>=length){
        	//要求复制的是前面length内容
        	bytesLength = length;
        }
        int i = 0;
        while(i<length){
            if(i<bytesLength){
            	m_sendBuffer[m_sendBufferPos+i] = bytesValue[i];
            }else{
                m_sendBuffer[m_sendBufferPos+i] = 0;
            }
            ++i;
        }
        m_sendBufferPos+=length;
    }
    
    /**把一个字节数组追加到发送缓存中。既不会做什么转换,也无需额外的数据长度指明。*/
    private void bufSendConcat(byte[] bytesValue){
        int i=0;
        int len=bytesValue.length;
        while(i<len){
        	m_sendBuffer[m_sendBufferPos+i]=bytesValue[i];
            ++i;
        }
        m_sendBufferPos+=len;
    }
    
    /**把一个字节数组追加到发送缓存中,如果长度小于maxLen,则以0填充到maxLen。*/
    private void bufSendString(byte[] content,int maxLen){
    	bufSendConcat(content);
    	for(int i = 0; i<maxLen-content.length;i++){
    		bufSendConcat((byte)0);
    	}
    }
    
    /**
     * Copies only the used part of m_sendBuffer into a new array and queues it with SendPacket;
     * nothing is queued when the buffer is empty, and the position is not reset here.
     */
    private void sendBuffer(){
        if(0 != m_sendBufferPos){
            byte[] data = new byte[m_sendBufferPos];
            System.arraycopy(m_sendBuffer,0, data,0, m_sendBufferPos);
            SendPacket(data, data.length);
        }
    }
    
    /*
     * 把字符串以UTF-8编码转换为字节
     */
    private byte[] getCSBytes(String stringValue){
    	return Utils.getByte(stringValue,"UTF-8");
    }
    
    /**
     * Fills a fixed 800 by 480 area with one colour before the diagnostic text is redrawn.
     */
    void clearSC(){
    	CGame.g.setColor(0xffffffff);
    	CGame.g.setClip(0, 0, 800, 480);
        CGame.g.fillRect(0, 0, 800, 480);
    }
    
    /**
     * Logs the current server settings and starts the send thread, so the URL should already be
     * set by SetServerUrl.
     */
    void Init(){
    	Utils.debugWapLog("Server="+m_LoginServerUrl+" CMWAP="+m_UseCMWAP);
        
        // 启动发送线程
        StartSendThread();
    }
    
    void SetServerUrl(String url){
        m_LoginServerUrl = url;
        m_ServerIP = Utils.ReplaceString(m_LoginServerUrl, "http://", "");
    }
    
    // 密码的设置
    void SetKey(int keyFlag, int keyId, byte [] key,boolean isGetKey){
    	synchronized(m_HttpThread){
            m_HttpThread.m_KeyFlag = keyFlag;
            m_HttpThread.m_KeyId = keyId;
            if (key != null){
                Utils.ArrayAppend(m_HttpThread.m_Key, 0, key);
                if (keyFlag == 1){
                    m_HttpThread.m_ValidateKeyId = keyId;
                    Utils.ArrayAppend(m_HttpThread.m_ValidateKey, 0, key);
                }
            }
            m_HttpThread.m_GetKey = isGetKey;
    	}
    }
    
    /**
     * These getters read HttpThread fields without the lock and need the thread to exist.
     */
    int GetKeyFlag(){
        return m_HttpThread.m_KeyFlag;
    }
    int GetKeyId(){
        return m_HttpThread.m_KeyId;
    }
    byte[] GetKey(){
        return m_HttpThread.m_Key;
    }
    boolean IsGetKey(){
        return m_HttpThread.m_GetKey;
    }
    
    /**
     * StopSendThread empties both queues, closes any connection and nulls m_HttpThread, so each
     * call builds a fresh thread. Its fields are set before start() so run sees them.
     */
    void StartSendThread(){
        StopSendThread();
        if (m_HttpThread == null){
            m_HttpThread = new HttpThread();
            m_HttpThread.m_HttpClient = this;
            m_HttpThread.m_KeyId = 0;
            m_HttpThread.m_GetKey = false;
            m_HttpThread.start();
            Utils.debugWapLog("start http send thread");
        }
    }
    
    
    /**
     * Clears queues first so a restarted thread does not send stale packets, then drops
     * m_SendThreadRun so the loop leaves at its next check.
     */
    void StopSendThread(){
        ClearPacket();
        m_SendThreadRun = false;
        if (m_HttpConn != null){
            try{
                m_HttpConn.close();
                m_HttpConn = null;
            }catch (Exception e){
                m_HttpConn = null;
            }
        }
        
        if (m_SocketConn != null){
            try{
                
                // Input stream, output stream, then connection are closed in that order; finally
                // nulls all three even when one close throws.
                if (m_inputStream != null){
                    m_inputStream.close();
                    m_inputStream = null;
                }
                
                if (m_outputStream != null){
                    m_outputStream.close();
                    m_outputStream = null;
                }
                
                m_SocketConn.close();
                m_SocketConn = null;
            }catch (IOException e){
                e.printStackTrace();
            }finally{
                m_SocketConn = null;
                m_inputStream = null;
                m_outputStream = null;
            }
        }
        
        // Nulling the field also stops a loop that a later StartSendThread would otherwise let
        // keep running, because that loop's self no longer matches.
        if (m_HttpThread != null){
            m_HttpThread = null;
            Utils.debugWapLog("stop http send thread");
        }
    }
    
    /**
     * Handles at most one received packet per call, redraws status lines spaced lineHeight apart,
     * then applies at most one debug key and the auto-send timer.
     */
    public void Update(){    	
        ParsePackets();
        if(m_NeedClearSC){
        	clearSC();
        	m_NeedClearSC = false;
        }
        int y=10,lineHeight=30;
        String strUseWap = m_UseCMWAP?"(Wap)":"";
        strUseWap = "Http"+strUseWap+m_TestPacketType+"(s="+m_WapServerIndex+") c="+m_ResponseCount;
        
        CGame.g.drawString(strUseWap, 0,y, 0);
        
        if(m_ClientPing>0){
        	y+=lineHeight;
        	CGame.g.drawString("ClientPing=" + m_ClientPing, 0,y, 0);
        }
        
        if(CGame.s_netPing>=0){
        	y+=lineHeight;
        	CGame.g.drawString("Ping=" + CGame.s_netPing, 0,y, 0);
        }
        
        if(m_ConnectTick>0){
        	y+=lineHeight;
        	CGame.g.drawString("Connect=" + m_ConnectTick, 0,y, 0);
        }
        
        // 显示网络状态
        y+=lineHeight;
        CGame.g.drawString(CGame.s_strNetState, 0,y, 0);
        
        y+=lineHeight;
        CGame.g.drawString(m_Error, 0,y, 0);
        if(m_AutoSendTestPacketTick>0){
        	y+=lineHeight;
        	CGame.g.drawString(CGame.getNString(773)+m_AutoSendTestPacketTick, 0,y, 0);
        }
        // The keys form an else-if chain, so only the first pressed key in this order takes effect
        // in a frame.
        if (CGame.isKeyPressed(131072) == true){// 发测试包
            SendTestPacket(0);
        }else if (CGame.isKeyPressed(2) == true){// 自动发测试包
            m_AutoSendTestPacketTick=2000;
            m_NeedClearSC = true;
        }else if (CGame.isKeyPressed(16) == true){// 发测试包
            SendTestPacket(1);
        }else if (CGame.isKeyPressed(32) == true){// 发测试包
            SendTestPacket(2);
        }else if (CGame.isKeyPressed(8) == true){// 用Wap
        	m_UseCMWAP = !m_UseCMWAP;
        	m_NeedClearSC = true;
        }else if (CGame.isKeyPressed(64) == true){// 变换测试包类型
            m_TestPacketType=(m_TestPacketType+1)%3;
            m_NeedClearSC = true;
        }else if (CGame.isKeyPressed(128) == true){// 变换服务器地址
            // Wraps around the list: with two entries the index goes 0, 1, 0, and the new URL
            // takes effect on the next request.
            m_WapServerIndex = (m_WapServerIndex+1)%m_WapServerIPs.size();
        	SetServerUrl((String)m_WapServerIPs.elementAt(m_WapServerIndex));
            m_NeedClearSC = true;
        }else if (CGame.isKeyPressed(16384) == true){
        	// Lowers the interval in steps of 100 only while it is above 100, so this key never
        	// turns auto-send off: 150 becomes 50, and 50 stays.
        	if (m_AutoSendTestPacketTick>100){
        		m_AutoSendTestPacketTick=m_AutoSendTestPacketTick-100;
        		m_NeedClearSC = true;
            }
        }else if (CGame.isKeyPressed(32768) == true){
            // Raises the interval only when auto-send is already on, so this key cannot start it.
            if (m_AutoSendTestPacketTick>0){
	        	m_AutoSendTestPacketTick=m_AutoSendTestPacketTick+100;
	        	m_NeedClearSC = true;
            }
        }else if (CGame.isKeyPressed(262144) == true){
        	m_AutoSendTestPacketTick=0;
        	m_NeedClearSC = true;
        }
        
        // Sends when the interval has passed since the last test packet; SendTestPacket stores the
        // new send time, so one packet goes out per interval.
        if (m_AutoSendTestPacketTick >0){
            long now = CGame.GetSysTime();
            if (now > m_LastSendTestPacketTick+m_AutoSendTestPacketTick){
                SendTestPacket(this.m_TestPacketType);
            }
        }
    }
    
    
    /**
     * Builds an 8-byte packet: length 8, a command chosen by type, then the low 32 bits of the
     * current time. Type 1 gives command -5, which is 0xfffb as an unsigned short. Any other type
     * leaves the command bytes zero because a new array starts zeroed.
     */
    public void SendTestPacket(int type){
        byte [] sendPacket = new byte[256];
        
        int n = 0;
        Utils.setShort(sendPacket,n,(short)8);
        n += 2;
        if (type==0){
            Utils.setShort(sendPacket,n,(short)-6);
        }else if (type==1){
            Utils.setShort(sendPacket,n,(short)-5);
        }else if (type==2){
            Utils.setShort(sendPacket,n,(short)-17); // 测试大包
        }
        n += 2;
        
        long now = CGame.GetSysTime();
        Utils.setInt(sendPacket,n,(int)now);
        n += 4;
        
        byte [] data = new byte[n];
        System.arraycopy(sendPacket, 0, data, 0, n);
        SendPacket(data, data.length);
        m_LastSendTestPacketTick = CGame.GetSysTime();
    }
    
    /**
     * Reads the send time the server echoed at offset 4, little-endian, and takes the difference
     * with now as the ping. For example, sent at 1000 and received at 1180 gives 180, and a
     * negative result is clamped to 0.
     */
    public void OnRecvTestPacket(byte [] packet){
    	byte[] data = (byte[])packet;
        int m_cmdToParseOff = 4;
        
        // 发包的时间
        int sysTime = 0;
        sysTime = data[m_cmdToParseOff] & 0xFF | 
                  (data[m_cmdToParseOff + 1] & 0xFF) << 8 | 
                  (data[m_cmdToParseOff + 2] & 0xFF) << 16| 
                  (data[m_cmdToParseOff + 3] & 0xFF) << 24;
        m_cmdToParseOff += 4;
        
        // 本地当前时间
        long now = CGame.GetSysTime();
        CGame.s_netPing = (int)(now - sysTime);

        if (CGame.s_netPing < 0)
            CGame.s_netPing = 0;
        m_NeedClearSC = true;
    }
     
    /**
     * Takes at most one packet per call from the receive queue and dispatches it by command;
     * commands not listed here are dropped.
     */
    public void ParsePackets(){
        byte[] packet = GetNextPacket();
        if (packet != null){
            int cmdType = Net.getCommandType(packet);
            int cmdLen = Net.getCommandLength(packet);
            
            switch(cmdType){
                case 1: OnRecvTestPacket(packet);break;
                case 0xfeff: {OnRecvTestPacket(packet);break;}
                // 0xfffb is the unsigned form of the -5 command that type 1 test packets use; only
                // its length is logged.
                case 0xfffb:
                    {
                        Utils.debugWapLog("BigPacket Len=" + cmdLen);
                    }
                    break;

                default: break;
            }
        }
    }
    
    /**
     * Every batch and heartbeat starts with this prefix: the 4-byte key id, then the whole m_Key
     * array. With the 32-byte key the prefix is 36 bytes and the returned offset is n + 36.
     */
    public int WritePacketPrefix(byte [] sendPacket, int n){
        // 发送密码ID
        Utils.setInt(sendPacket,n,m_HttpThread.m_KeyId);
        n += 4;
        
        // 发送密码(第一个字节用来标明是不是验证包)
        synchronized(m_HttpThread){
            // Byte 0 of the key is swapped for m_KeyFlag only while copying and then restored, so
            // the stored key stays unchanged; the lock keeps SetKey from writing between the swap
            // and the restore.
            byte oldByte0 = m_HttpThread.m_Key[0];
            m_HttpThread.m_Key[0] = (byte)m_HttpThread.m_KeyFlag;// 是否是验证密码包,用KeyFlag标明
            Utils.ArrayAppend(sendPacket, n, m_HttpThread.m_Key);
            n += m_HttpThread.m_Key.length;
            m_HttpThread.m_Key[0] = oldByte0;
        }
        
        return n;
    }
    
    /**
     * Loop body of HttpThread. Every m_SendPacketTick it drains queued packets into one buffer
     * behind a key prefix and sends it with SendAPacket; when nothing is queued it may send a
     * heartbeat instead. It sleeps 50 between passes.
     */
    public void RunSendThread(){
    	int n;
        long now;
        long s_LastSendPacketTick = 0; //上次发包时间 
        long s_LastSendUpdatePacketTick = 0; //上次小包时间
        m_SendThreadRun = true;
        HttpThread self = m_HttpThread;
        // The self check ends this loop once m_HttpThread points elsewhere, even if a newer thread
        // has set m_SendThreadRun back to true.
        while(m_SendThreadRun == true && m_HttpThread == self){
            now = CGame.GetSysTime();
            if (now >= s_LastSendPacketTick + m_SendPacketTick){
                byte [] sendPacket = new byte[256],aPacket;
                n = 0;
                int packCount = 0;
                synchronized(m_SendPackets){
                        while(m_SendPackets.isEmpty() == false){
                            aPacket = (byte[])m_SendPackets.elementAt(0);
        
                            // Packets are packed whole until the next would overflow 256 bytes.
                            // With a 36-byte prefix and queued packets of 100, 100 and 50, the
                            // batch holds 236 bytes, and the 50-byte packet waits for the next
                            // pass.
                            if (n > 0 && aPacket.length + n > sendPacket.length){
                                break;
                            }
                            
                            // The prefix is written once per batch. A single first packet that is
                            // too big still goes out: a 300-byte packet grows the buffer to 336.
                            if (n==0){
                                n = WritePacketPrefix(sendPacket,n);
                            	if (aPacket.length + n > sendPacket.length){
                            		byte [] grown = new byte[aPacket.length + n];
                            		System.arraycopy(sendPacket, 0, grown, 0, n);
                            		sendPacket = grown;
                            	}
                            }
                            
                            // A packet is removed only after it is sure to fit, so a packet that
                            // stops the batch stays first in the queue.
                            m_SendPackets.removeElementAt(0);
                            Utils.ArrayAppend(sendPacket, n, aPacket);
                            n += aPacket.length;
                            ++packCount;
                        }
                }
                
                // Both timers restart after real traffic, so a heartbeat needs a full
                // m_AutoUpdatePacketTick of idle time.
                if (n > 0)
                {
                    s_LastSendPacketTick = now;
                    s_LastSendUpdatePacketTick = now;
                    if (packCount > 1){
                        Utils.debugWapLog("PacketCount=" + packCount + " TotalLen=" + n);
                    }
                    
                    // 发包
                    SendAPacket(sendPacket, n);
                }else if (m_HttpThread.m_GetKey == true && // 必须有密码，才发心跳包
                        now >= s_LastSendUpdatePacketTick + m_AutoUpdatePacketTick)
                {
                    // Heartbeat body follows the same key prefix: length 8, command -1, then the
                    // low 32 bits of the current time.
                    s_LastSendUpdatePacketTick = now;
                    
                    // 心跳包
                    n = WritePacketPrefix(sendPacket,n);
                    Utils.setShort(sendPacket,n,(short)8);
                    n += 2;
                    Utils.setShort(sendPacket,n,(short)-1);
                    n += 2;
                    long sysTime = CGame.GetSysTime();
                    Utils.setInt(sendPacket,n,(int)sysTime);
                    n += 4;
                    SendAPacket(sendPacket, n);
                }
            }
            
            // 休眠50ms
            try{
                // The pause between passes sets how often the timers are checked.
                Thread.sleep(50);
            }catch(InterruptedException e){
                e.printStackTrace();
            }
        }
    }
    
    // 创建网络错误包,用于通知收信息程序
    public void CreateAHttpErrorPacket(byte error){
        // Builds an 8-byte packet with length 8, command -4 and the error code at byte 4, and
        // queues it as a received packet, so the game thread learns of network failures through
        // its normal receive path.
        byte [] packet = new byte[8];
        Utils.setShort(packet,0,(short)8);
        Utils.setShort(packet,2, (short)-4);
        Utils.setByte(packet,4,error);
        synchronized(m_RecvPackets){
            m_RecvPackets.addElement(packet);
        }
    }
    
    // 通过Http发包
    public void SendAPacket(byte [] packet, int packetLen){
    	// Sends packetLen bytes of packet in one HttpConnection request and queues every complete
    	// record of the reply. It returns at once when packetLen exceeds the array or no URL is
    	// set and the gateway is off.
    	if (packet.length < packetLen){
            Utils.debugWapLog("packet.length < packetLength");
            return;
        }
    	
    	// With the gateway on, the URL is replaced and the real server travels only in the
    	// X-Online-Host header below.
    	String httpUrl = m_LoginServerUrl;
        if (m_UseCMWAP == true){// cmwap
            httpUrl = "http://10.0.0.172:80";
        }
        if (httpUrl == null)return;
        
        HttpConnection httpConn = null;
        InputStream is = null;
        OutputStream os = null;
        
        try{
             if (m_UseCMWAP == true){// cmwap
                 CGame.s_strNetState = m_LoginServerUrl;
             }else{
                 CGame.s_strNetState = m_LoginServerUrl;
             }

             m_NeedClearSC = true;
             long httpReqTick = CGame.GetSysTime();
        	 // Stored in m_HttpConn before use so StopSendThread can close it from another thread;
        	 // finally closes and nulls it.
        	 m_HttpConn = (HttpConnection)Connector.open(httpUrl);
        	 httpConn = m_HttpConn;
             if (httpConn != null){
                 m_NeedClearSC = true;
                 
                 httpConn.setRequestMethod(HttpConnection.GET);
                 httpConn.setRequestProperty("X-Online-Host", m_ServerIP);
                 httpConn.setRequestProperty("Accept", "*/*");
                 httpConn.setRequestProperty("Connection", "keep-alive");
                
                 // The body is written before getResponseCode, which sends the request and blocks
                 // until the status line arrives.
                 os = httpConn.openOutputStream();

                 CGame.s_strNetState = "connect ok len=" + packetLen;
                 m_NeedClearSC = true;
                 m_ConnectTick = CGame.GetSysTime() - httpReqTick;
                 Utils.debugWapLog("ConnectTick=" + m_ConnectTick);
                 
                 os.write(packet, 0, packetLen);// 发包
                 os.flush();
                 
                 Utils.debugWapLog("Send=" + packetLen +
                           " Tick=" +
                           (CGame.GetSysTime() - httpReqTick));
                 CGame.s_strNetState = "waiting rc write" + packetLen;
                
                 m_NeedClearSC = true;
                 int rc = httpConn.getResponseCode();
                 Utils.debugWapLog("rc=" + rc +
                           " Tick=" +
                           (CGame.GetSysTime() - httpReqTick));
                 
                 CGame.s_strNetState = "open http rc=" + rc;
                 m_NeedClearSC = true;
                 // Any status other than 200 queues error code 2; the finally block still runs
                 // afterwards.
                 if (rc != HttpConnection.HTTP_OK){
                     m_Error = "rc=" + rc;
                     CGame.showMessageBox(CGame.getNString(774) + rc);
                     CreateAHttpErrorPacket(ERROR_HTTP_RESPONSE_CODE);
                     if (is!=null)
                         is.close();
                     
                     if (os!=null)
                         os.close();
                     
                     httpConn.close();
                 }else{
                     is = httpConn.openInputStream();
                     
                     String contentType = httpConn.getType();
                     // getLength returns -1 when the length is unknown; in that case, or for an
                     // empty body, nothing is read, yet m_ResponseCount still counts the reply.
                     int len = (int)httpConn.getLength();
                     
                     Utils.debugWapLog("rc len=" + len +
                               " Tick=" +
                               (CGame.GetSysTime() - httpReqTick));
                     CGame.s_strNetState = "rc len=" + len + " type=" + contentType;
                     m_NeedClearSC = true;
                     
                     if (len > 0){
                         CGame.s_strNetState = "read data";
                         m_NeedClearSC = true;
                         
                         int actual = 0, bytesread = 0;
                         byte [] data = new byte[len];
                         // read may return fewer bytes than asked, so the loop repeats until len
                         // bytes arrive or the stream ends with -1, which queues error code 4.
                         while ((bytesread != len) && 
                                (actual != -1)){
                             actual = is.read(data, 
                                                 bytesread, 
                                                 len - bytesread);
                             if (actual != -1){
                                 bytesread += actual;
                             }else{
                                 Utils.debugWapLog("read data error Tick=" + (CGame.GetSysTime() - httpReqTick));
                                 CGame.s_strNetState = "read data error";
                                 m_NeedClearSC = true;
                                 
                                 CreateAHttpErrorPacket(ERROR_HTTP_READ_ERROR);
                                 if (is!=null)
                                     is.close();
                                 
                                 if (os!=null)
                                     os.close();
                                 
                                 if(httpConn!=null)
                                     httpConn.close();
                             }
                         }
                         
                         if (bytesread == len){
                             Utils.debugWapLog("parse data len=" + len +
                                       " Tick=" +
                                       (CGame.GetSysTime() - httpReqTick));
                             CGame.s_strNetState = "parse data";
                             m_NeedClearSC = true;
                             
                             // 解析包
                             int off = 0;
                             // Each record starts with its own 16-bit length, which includes the 4
                             // header bytes, followed by a 16-bit command. A 20-byte body with
                             // records of 8 and 12 bytes yields two packets, at offsets 0 and 8. A
                             // record that claims more bytes than remain stops the split, and its
                             // bytes are dropped.
                             while (off + 4 <= len){
                                 int getCmd = Utils.getShort(data, off + 2)& 0xffff;
                                 int getLen = Utils.getShort(data, off + 0)& 0xffff;
                                 
                                 if (getLen + off > len){
                                     Utils.debugWapLog("recvCmdLength + dataOffset > len");
                                     break;
                                 }
                                 
                                 // 添加接收包
                                 byte[] recvPacket = new byte[getLen];
                                 System.arraycopy(data, off, recvPacket, 0, getLen);
                                 off += getLen;
                                
                                 CGame.s_strRecvCmd = "recv:" + getCmd + "/" + getLen;
                                 synchronized(m_RecvPackets){
                                     m_RecvPackets.addElement(recvPacket);
                                 }
                                 Utils.debugWapLog("RECV cmd=" + getCmd + " len=" + getLen);
                             }
                             
                             // Measured from before Connector.open, so this ping covers connect,
                             // send, wait and read.
                             long now = CGame.GetSysTime();
                             int ping = (int)(now - httpReqTick);
                             if (ping < 0)
                                 ping = 0;
                             m_ClientPing = ping;
                             CGame.s_strNetState = "rc OK";
                             Utils.debugWapLog("rc OK Tick=" + ping + " Client=" + m_ClientPing);
                             m_NeedClearSC = true;
                         }
                     }
                     
                     m_ResponseCount++;
                     m_NeedClearSC = true;
                 }
             }else{
                 Utils.debugWapLog("open http Error");
                 m_ConnectTick = 99999;
                 CreateAHttpErrorPacket(ERROR_HTTP_CANT_CONNECT);
             }
        }catch (IOException e){
            // Error code 3 is queued; the return still passes through finally, which closes the
            // streams.
            m_Error = e.getMessage();
            Utils.debugWapLog("open http error: " + e.getMessage());
            CGame.s_strNetState = "open http error: " + e.getMessage();
            m_NeedClearSC = true;
            CreateAHttpErrorPacket(ERROR_HTTP_IO_EXCEPTION);
            return;
        }finally{
            // Runs on every path; m_HttpConn is checked again because StopSendThread may have
            // closed and nulled it meanwhile.
            try{
                if (is != null){
                    is.close();
                }
    
                if (os != null){
                    os.close();
                }
    
                if (m_HttpConn != null){
                    m_HttpConn.close();
                    m_HttpConn = null;
                }
            }catch (IOException e){
                m_Error = e.getMessage();
                Utils.debugWapLog("close http error! " + e.getMessage());
                CGame.s_strNetState = "close http error! " + e.getMessage();
                m_NeedClearSC = true;
            }
        }
    }
    
    /**
     * Opens a socket to the gateway port and closes it at once; returns true only when the open
     * gave a connection, and failures show a message box instead of throwing.
     */
    public static boolean TestSocketCMWAP(){
    	boolean rc = false;
        try{
            String url = "socket://" + "10.0.0.172" + ":80";
            SocketConnection c = (SocketConnection)Connector.open(url, Connector.READ_WRITE, false);
            if(c == null){
                CGame.showMessageBox("TestSocketCMWAP Failed");
            }else{
                rc = true;
                c.close();
            }
        }catch (Exception e){
            CGame.showMessageBox("TestSocketCMWAP Exception:" + e.getMessage());
        }
        
        return rc;
    }

    /**
     * Values written at byte 4 of the packets that CreateAHttpErrorPacket builds.
     */
    static final byte ERROR_HTTP_CANT_CONNECT = 1; // 无法连接上服务器
    static final byte ERROR_HTTP_RESPONSE_CODE = 2; // 连接返回代码错误
    static final byte ERROR_HTTP_IO_EXCEPTION = 3; // 连接异常
    static final byte ERROR_HTTP_READ_ERROR = 4; // 读取数据异常
    
    private String getHostPort(){
        int i = m_LoginServerUrl.indexOf("://");
        return i >= 0 ? m_LoginServerUrl.substring(i + 3) : m_LoginServerUrl;
    }
    
    /**
     * Each close has its own try, so a failing close does not skip the others, and all three
     * fields end null.
     */
    private void closeSocket(){
        try{ if (m_inputStream != null) m_inputStream.close(); }catch (IOException e){}
        try{ if (m_outputStream != null) m_outputStream.close(); }catch (IOException e){}
        try{ if (m_SocketConn != null) m_SocketConn.close(); }catch (IOException e){}
        m_SocketConn = null;
        m_inputStream = null;
        m_outputStream = null;
    }
    
    /**
     * Sends packetLen bytes as a hand-built HTTP/1.1 POST over a socket that stays open between
     * calls, reads the reply header and body, and queues every complete record of the body.
     */
    public void SendASocketPacket(byte[] packet, int packetLen){
    	try{
    		long httpReqTick = CGame.GetSysTime();
            // A connection is opened only when none is held; after any failure the fields are
            // nulled, so the next call reconnects.
            if (m_SocketConn == null){
            	String socketUrl = Utils.ReplaceString(m_LoginServerUrl, "http", "socket");
                if (m_UseCMWAP == true){// cmwap
                    CGame.s_strNetState = "WAP:socket://10.0.0.172:80";
                    m_SocketConn = (SocketConnection)Connector.open("socket://10.0.0.172:80", Connector.READ_WRITE, false);
                }else{
                    CGame.s_strNetState = "HTTP:"+m_LoginServerUrl;
                    m_SocketConn = (SocketConnection)Connector.open(socketUrl, Connector.READ_WRITE, false);
                }
                
                if (m_SocketConn != null){
                    // DELAY 0 turns off write batching for small packets, KEEPALIVE 0 turns
                    // keepalive off, and LINGER 5 lets close wait up to 5 seconds for unsent data.
                    m_SocketConn.setSocketOption(SocketConnection.DELAY, 0);
                    m_SocketConn.setSocketOption(SocketConnection.KEEPALIVE, 0);
                    m_SocketConn.setSocketOption(SocketConnection.LINGER, 5);
                    m_inputStream = m_SocketConn.openDataInputStream();
                    m_outputStream = m_SocketConn.openOutputStream();
                    CGame.s_strNetState = "connect ok";
                }else{
                	Utils.debugWapLog("socket connect fail"+socketUrl);
                	CGame.s_strNetState = CGame.getNString(775);
                	CGame.showMessageBox(CGame.getNString(775));
                }
            }
            
            if (m_SocketConn != null && m_inputStream != null && m_outputStream != null){
                try{
                    // POST
                    String h = "POST / HTTP/1.1" + "\r\n" +
                    "x-online-host: " + getHostPort() + "\r\n" +
                    "Accept: */*" + "\r\n" +
                    "Host: " + getHostPort() + "\r\n" + "Connection: keep-alive" + "\r\n" +
                    "Content-type: application/x-www-form-urlencoded" + "\r\n" +
                    "Content-Length: " + packetLen + "\r\n" + "\r\n";

                    // The header ends with an empty line and a Content-Length equal to packetLen,
                    // so the server knows where the body stops on the kept-open socket.
                    m_outputStream.write(h.getBytes(), 0, h.length());
                    m_outputStream.write(packet, 0, packetLen);
                    m_outputStream.flush();
                    CGame.s_strNetState = "waiting rc sendLen="+packetLen;
                    Utils.debugWapLog("waiting rc sendLen="+packetLen);

                    // One 4096-byte buffer holds the header first and is then reused for the body;
                    // either part longer than that throws.
                    int len = 1024*4;
                    byte [] data = new byte[len];
                    int cc = 0;
                    // Reads byte by byte until the last four bytes are CR LF CR LF, so no body
                    // bytes are taken from the stream here.
                    while(true){ // 读完HTTP头
                    	int c = m_inputStream.read();
                        if(c == -1){
                            break;
                        }else{
                            if(cc >= data.length){
                                throw new IOException("http header too long");
                            }
                            data[cc++] = (byte)c;
                            if(cc > 4){
	                            //唯一标志结束符rnrn-->13 10 13 10
	                            if(data[cc -4] == 13 && 
	                                    data[cc -3] == 10 && 
	                                    data[cc -2] == 13 &&
	                                    data[cc -1] == 10){
	                                break;
	                            }
                            }
                        }
                    }
                    
                    // The header is lower-cased so the content-length lookup below ignores case.
                    String h1 = Utils.newString(data, "UTF-8");
                    h1 = h1.toLowerCase();
                    
                    int rc = 0;
                    // The status code is the text between the first two spaces: "http/1.1 200 ok"
                    // gives 200; with no second space rc stays 0 and counts as a failure.
                    int pos1 = h1.indexOf(" ");
                    if (pos1 >= 0){
                        int pos2 = h1.indexOf(" ", pos1 + 1);
                        if (pos2 > pos1){
                            String t2 = h1.substring(pos1+1, pos2);
                            rc = Integer.parseInt(t2);
                        } 
                    }
                    
                    CGame.s_strNetState = "read http header len="+cc+" rc=" + rc;
                    Utils.debugWapLog("read http header len="+cc+" rc=" + rc);
                    // A non-200 reply closes the socket, because its body is left unread on the
                    // stream.
                    if (rc != HttpConnection.HTTP_OK){
                    	CreateAHttpErrorPacket(ERROR_HTTP_RESPONSE_CODE);
                    	Utils.debugWapLog("SocketCMWAP rc=" + rc);
                        closeSocket();
                        return;
                    }

                    len = 0;
                    // Takes the text between the 15-character "content-length:" and the next CR
                    // LF: "content-length: 42" gives 42; without the header the body length is 0.
                    int pos = h1.indexOf("content-length:");
                    if (pos >= 0){
                        int posEnd = h1.indexOf("\r\n", pos + 1);
                        if (posEnd > pos){
                            String t2 = h1.substring(pos + 15, posEnd);
                            len = Integer.parseInt(t2.trim());
                        }
                    }
                    
                    CGame.s_strNetState = "read data len=" + len;
                    if (len > 0){
                    	Utils.debugWapLog("read data len=" + len);
                    }
                    if (len > data.length){
                        throw new IOException("http content too long: " + len);
                    }
                    
                    cc = 0;
                    int c;
                    // Bytes for which read returned -1 are skipped, so len is then reduced to the
                    // count actually stored and only those bytes are split.
                    for(int i = 0;i < len;i++){ // 读取包体
                    	c = m_inputStream.read();
                        if(c == -1){
                        }else{
                            data[cc++] = (byte)c;
                        }
                    }
                    CGame.s_strNetState = "get data len=" + len;
                    if (len > 0){
                    	Utils.debugWapLog("get data len=" + len);
                    }
                    //读到的数据实际大小.
                    len = cc;
                    
                    int off = 0;
                    // Same record split as in SendAPacket: a 16-bit length including the 4-byte
                    // header, then a 16-bit command.
                    while (off + 4 <= len){
                        int getCmd = Utils.getShort(data, off + 2) & 0xffff;
                        int getLen = Utils.getShort(data, off + 0) & 0xffff;
                        
                        if (getLen + off > len){
                        	Utils.debugWapLog("recvCmdLength + dataOffset > len");
                            break;
                        }
                        
                        // 添加接收包
                        byte[] recvPacket = new byte[getLen];
                        System.arraycopy(data, off, recvPacket, 0, getLen);
                        off += getLen;
                       
                        CGame.s_strRecvCmd = "recv:" + getCmd + "/" + getLen;
                        synchronized(m_RecvPackets){
                            m_RecvPackets.addElement(recvPacket);
                        }
                        Utils.debugWapLog("SHttp RECV cmd=" + getCmd + " len=" + getLen);
                    }
                    
                    m_ResponseCount++;
                    
                    CGame.s_strNetState = "rc OK";
                    Utils.debugWapLog("rc OK");
                    // On this path the round trip goes into CGame.s_netPing, not m_ClientPing.
                    long now = CGame.GetSysTime();
                    CGame.s_netPing = (int)(now - httpReqTick);
                    if (CGame.s_netPing < 0)
                        CGame.s_netPing = 0;
                }catch (IOException ioe){
                	// Both failure paths close the socket and null the fields, so the next call
                	// opens a new connection.
                	CGame.s_strNetState = "SendFail";
                	CGame.showMessageBox(CGame.getNString(776));
                    ioe.printStackTrace();
                    Utils.debugWapLog("SendFail:"+ioe.toString());
                    closeSocket();
                    m_SocketConn = null;
                    m_inputStream = null;
                    m_outputStream = null;
                }catch(Exception e){
                	CGame.s_strNetState = "SendFail";
                	CGame.showMessageBox(CGame.getNString(776));
                    Utils.debugWapLog("SendFail:"+e.toString());
                    closeSocket();
                    m_SocketConn = null;
                    m_inputStream = null;
                    m_outputStream = null;
                }
            }
        }catch(Exception e){
            // Catches failures of Connector.open and of the socket options, which sit outside the
            // inner try.
            CGame.s_strNetState = "connect exception";
            e.printStackTrace();
            closeSocket();
            m_SocketConn = null;
            m_inputStream = null;
            m_outputStream = null;
        }
    }
    
    /**
     * Carries the key state for the connection and runs the owning client's send loop on its own
     * thread.
     */
    class HttpThread extends Thread{
        public CHttpNet m_HttpClient = null;
        public int m_ValidateKeyId = 0;
        public int m_KeyId = 0;
        /**
         * Key sent in every prefix; SetKey copies into it from index 0 and leaves its length at
         * 32.
         */
        public byte [] m_Key = new byte[32]; //通讯用密码
        /**
         * Filled by SetKey only when the key flag is 1, together with m_ValidateKeyId.
         */
        public byte [] m_ValidateKey = new byte[32]; //验证用密码
        /**
         * Written into byte 0 of the key copy in each prefix.
         */
        public int m_KeyFlag = 0;
        /**
         * Must be true before the send loop sends heartbeats.
         */
        public boolean m_GetKey = false;
        
        @Override
        public void run(){
            // Runs the loop only when the owning client was set, as StartSendThread does before
            // start().
            if (m_HttpClient != null){
                m_HttpClient.RunSendThread();
            }
        }
    }
}
