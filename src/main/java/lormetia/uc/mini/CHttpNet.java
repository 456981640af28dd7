/*
 * Queues outgoing command packets and sends them to a server from a background thread. Each send
 * interval, the thread batches queued commands behind a key prefix into one HTTP request. It
 * splits each response body into length-prefixed commands and places them on a receive queue. Game
 * code enqueues with SendPacket and drains one packet per frame through Update and ParsePackets;
 * Update also draws diagnostic text and reacts to test keys. The two packet vectors are shared
 * between the game thread and HttpThread and are locked on themselves, while key state lives on
 * the HttpThread instance. Network failures reach the game as synthetic error packets on the
 * receive queue.
 */
package lormetia.uc.mini;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.SocketConnection;

public class CHttpNet {

	/**
	 * When true, both send paths connect to a fixed gateway address instead of m_LoginServerUrl; a
	 * test key in Update toggles it.
	 */
	public boolean m_UseCMWAP = false;
	/**
	 * Raised whenever on-screen status text changes; Update consumes it by repainting the whole
	 * 240x320 area before drawing text again.
	 */
	public boolean m_NeedClearSC = false;
	/**
	 * Cycled through 0, 1 and 2 by a key in Update; selects the command sent by automatic test
	 * packets.
	 */
	public int m_TestPacketType = 0;
	/**
	 * Index into m_WapServerIPs; Update wraps it modulo the list size.
	 */
	public int m_WapServerIndex = 0;
	public Vector m_WapServerIPs = new Vector();
	public String m_Error = "";
	/**
	 * Milliseconds from just before Connector.open until the output stream is ready in
	 * SendAPacket; set to 99999 when open returns null.
	 */
	public long m_ConnectTick = 0;
	/**
	 * Time for the last HTTP exchange whose body was fully read, measured from before the
	 * connection opened until parsing finished.
	 */
	public int m_ClientPing = 0;
	/**
	 * Counts handled responses with status 200, including those with no body.
	 */
	public int m_ResponseCount = 0;
	/**
	 * Seeds the server list only; m_LoginServerUrl stays null until a caller or the server-cycling
	 * key calls SetServerUrl.
	 */
	public CHttpNet(){
		m_WapServerIPs.addElement("socket://203.0.113.1:30001");
		m_WapServerIPs.addElement("http://203.0.113.2:8001");
	}
	/**
	 * StopSendThread clears this flag. The send loop also exits when m_HttpThread no longer refers
	 * to the thread that started it, so an old loop retires even if a new thread has set the flag
	 * true again.
	 */
	protected volatile boolean m_SendThreadRun = false;
	protected volatile HttpThread m_HttpThread = null;
	protected HttpConnection m_HttpConn = null;
	protected SocketConnection m_SocketConn = null;
	protected DataInputStream m_inputStream = null;
	protected OutputStream m_outputStream = null;

	/**
	 * Filled by the sender thread and CreateAHttpErrorPacket, drained by GetNextPacket; every
	 * access locks the vector itself.
	 */
	protected Vector m_RecvPackets = new Vector();
	/**
	 * Filled by SendPacket and drained in order by RunSendThread under the vector's own lock.
	 */
	protected Vector m_SendPackets = new Vector();
	/**
	 * Milliseconds between automatic test packets; 0 disables them.
	 */
	public int m_AutoSendTestPacketTick = 0;
	public long m_LastSendTestPacketTick = 0;
	/**
	 * Minimum milliseconds between two batched sends in RunSendThread.
	 */
	public int m_SendPacketTick = 1000;
	/**
	 * Idle milliseconds after which RunSendThread sends a keep-alive, but only once a key has been
	 * received.
	 */
	public int m_AutoUpdatePacketTick = 2000;
	/**
	 * Appends the packet to the send queue. For a command that IsNoRepeatCmd accepts, a
	 * still-pending packet with the same command is overwritten in place, so only the newest data
	 * goes out and it keeps the earlier queue position. Always returns true.
	 */
	public boolean SendPacket(byte[] packet, int packetLength){
		Net.getCommandLength(packet);
		int cmd = Net.getCommandType(packet);
		boolean mergeOldPacket = false;
		synchronized(m_SendPackets){
		if (IsNoRepeatCmd(cmd)) {
			for (int i = 0; i < m_SendPackets.size(); ++i ) {
				byte[] pack = (byte[]) m_SendPackets.elementAt(i);
				int cmd2 = Net.getCommandType(pack);
				if (cmd == cmd2) {
					m_SendPackets.setElementAt( packet, i );
					mergeOldPacket = true;
					break;
				}
			}
		}
		if (!mergeOldPacket) {
			m_SendPackets.addElement( packet );
		}
		return true;
		}
	}
	/**
	 * Only command 601 is collapsed; every other command may sit in the queue several times.
	 */
	public boolean IsNoRepeatCmd( int command ) {
		return (command == 601);
	}
	/**
	 * FIFO removal of the oldest received packet; returns null when the queue is empty.
	 */
	public byte[] GetNextPacket(){
		synchronized(m_RecvPackets){
		if (m_RecvPackets.isEmpty()) {
			return null;
		}
		byte[] packet = (byte[]) m_RecvPackets.elementAt( 0 );
		m_RecvPackets.removeElementAt( 0 );
		return packet;
		}
	}
	/**
	 * Each queue is cleared under its own lock, so the two clears are not one atomic step.
	 */
	public void ClearPacket(){
		synchronized(m_RecvPackets){
		m_RecvPackets.removeAllElements();
		}
		synchronized(m_SendPackets){
		m_SendPackets.removeAllElements();
		}
	}
	/**
	 * Error codes carried in byte 4 of the packet built by CreateAHttpErrorPacket.
	 */
	static final byte ERROR_HTTP_CANT_CONNECT 	= 1 ;
	static final byte ERROR_HTTP_RESPONSE_CODE 	= 2 ;
	static final byte ERROR_HTTP_IO_EXCEPTION	= 3 ;
	static final byte ERROR_HTTP_READ_ERROR		= 4 ;

	/**
	 * Resets the write position to 0 before writing, so each message starts at the beginning of
	 * m_sendBuffer and overwrites the previous one.
	 */
	private void bufSendHead(int len_command,short command){
		m_sendBufferPos = 0;
		bufSendConcat((short)len_command);
		bufSendConcat((short)command);
	}
	private void bufSendConcat(byte val){
		m_sendBuffer[m_sendBufferPos++] = (byte) val;
	}
	/**
	 * Little-endian: low byte first, so 0x1234 is written as 0x34 then 0x12.
	 */
	private void bufSendConcat(short val){
		m_sendBuffer[m_sendBufferPos++] = (byte) (val&0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (val>>8&0xff);
	}
	/**
	 * Writes four bytes, low byte first; going past the 256-byte buffer throws
	 * ArrayIndexOutOfBoundsException, as in every overload here.
	 */
	private void bufSendConcat(int val){
		m_sendBuffer[m_sendBufferPos++] = (byte) (val&0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (val>>8&0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (val>>16&0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (val>>24&0xff);
	}
	/**
	 * Writes eight bytes, low byte first.
	 */
	private void bufSendConcat(long val){
		m_sendBuffer[m_sendBufferPos++] = (byte) (val&0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (val>>8&0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (val>>16&0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (val>>24&0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (val>>32&0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (val>>40&0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (val>>48&0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (val>>56&0xff);
	}
	/**
	 * Writes a fixed-width field of exactly size bytes, truncating or zero-padding val. For
	 * example, a 3-byte val with size 5 gives 3 bytes and 2 zeros and advances the position by 5.
	 */
	private void bufSendConcat(byte[] val, int size){
		int i;
		for ( i=0; i<size&&i<val.length; ++i )
		{
			m_sendBuffer[m_sendBufferPos+i] = (byte) val[i];
		}
		for ( ; i<size; ++i )
		{
			m_sendBuffer[m_sendBufferPos+i] = 0;
		}
		m_sendBufferPos += size;
	}

	private void bufSendConcat(byte[] val){
		for ( int i=0; i<val.length; ++i )
		{
			m_sendBuffer[m_sendBufferPos+i] = (byte) val[i];
		}
		m_sendBufferPos += val.length;
	}
	/**
	 * Writes all of buf, then pads with zeros up to len. When buf is longer than len the pad loop
	 * does not run, so the field takes buf.length bytes instead of len.
	 */
	private void bufSendString(byte[] buf, int len)
	{
		bufSendConcat( buf );
		for ( int i=0; i<len-buf.length; ++i )
			bufSendConcat((byte)0);
	}
	/**
	 * The copy is needed because m_sendBuffer is reused by the next bufSendHead, while the queue
	 * keeps the array it is given; an empty buffer queues nothing.
	 */
	private void sendBuffer()
	{
		if ( 0 == m_sendBufferPos ) return;
		byte[] data = new byte[m_sendBufferPos];
		System.arraycopy( m_sendBuffer, 0, data, 0, m_sendBufferPos );
		SendPacket(data,data.length);
	}
	private byte[] getCSBytes(String s)
	{
		return Utils.getByte(s, "UTF-8");
	}

	public byte[] m_sendBuffer = new byte[256];
	public int m_sendBufferPos = 0;
	/**
	 * Paints the whole 240x320 area white so the status lines drawn by Update do not overlap old
	 * text.
	 */
	void clearSC(){
		CGame.g.setColor(0xFFFFFFFF);
		CGame.g.setClip(0,0,240,320);
		CGame.g.fillRect(0,0,240,320);
	}
	/**
	 * StartSendThread stops any running thread first, so calling Init again replaces the sender
	 * rather than adding one.
	 */
	void Init(){
		Utils.debugWapLog("Server="+m_LoginServerUrl+" CMWAP="+m_UseCMWAP);
		StartSendThread();
	}
	protected String m_LoginServerUrl;
	protected String m_ServerIP;
	void SetServerUrl(String serverUrl){
		m_LoginServerUrl = serverUrl;
		m_ServerIP = Utils.ReplaceString(m_LoginServerUrl, "http://", "");
	}
	/**
	 * Runs under the HttpThread lock so WritePacketPrefix never copies a half-written key. A null
	 * key keeps the previous key bytes. Flag 1 also stores a validation copy of the key and id.
	 * m_HttpThread must be non-null, because synchronizing on null throws NullPointerException.
	 */
	void SetKey(int flag, int keyId, byte[] key, boolean getKey){
		synchronized(m_HttpThread){
		m_HttpThread.m_KeyFlag = flag;
		m_HttpThread.m_KeyId = keyId;
		if(key != null){
			Utils.ArrayAppend(m_HttpThread.m_Key, 0, key);

			if ( flag == 1 )
			{
				m_HttpThread.m_ValidateKeyId = keyId;
				Utils.ArrayAppend(m_HttpThread.m_ValidateKey, 0, key);
			}
		}
		m_HttpThread.m_GetKey = getKey;
		}
	}
	/**
	 * These getters read HttpThread fields without taking its lock.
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
	 * StopSendThread nulls m_HttpThread, so the null check always passes and a fresh thread starts
	 * with key id 0, no key and a zeroed 32-byte key. m_HttpClient is set before start so run()
	 * can reach this object.
	 */
	void StartSendThread(){
		StopSendThread();
		if(m_HttpThread == null){
			m_HttpThread = new HttpThread();
			m_HttpThread.m_HttpClient = CHttpNet.this;
			m_HttpThread.m_KeyId = 0;
			m_HttpThread.m_GetKey = false;
			m_HttpThread.start();
			Utils.debugWapLog("start http send thread");
		}
	}
	/**
	 * Does not wait for the old thread. The thread leaves its loop at its next check, after any
	 * request it is making has finished.
	 */
	void StopSendThread(){
		ClearPacket();
		m_SendThreadRun = false;
		if(m_HttpConn != null){
			try {
				m_HttpConn.close();
				m_HttpConn = null;
			} catch (Exception e) {
				m_HttpConn = null;
			}
		}
		if(m_SocketConn != null){
			try{
				if(m_inputStream!=null){
					m_inputStream.close();
					m_inputStream = null;
				}
				if(m_outputStream!=null){
					m_outputStream.close();
					m_outputStream = null;
				}
				m_SocketConn.close();
				m_SocketConn = null;
			}catch (IOException e) {
				e.printStackTrace();
			}finally{
				m_SocketConn = null;
				m_inputStream = null;
				m_outputStream = null;
			}
		}
		// Dropping the reference makes the identity check in RunSendThread fail for the old loop.
		if(m_HttpThread != null){
			m_HttpThread = null;
			Utils.debugWapLog("stop http send thread");
		}
	}
	/**
	 * Meant to run once per frame. It handles at most one received packet, repaints when flagged,
	 * and draws up to seven status lines. Line n is drawn at y = 10 + (n-1)*30; for example, the
	 * third line is at y = 70.
	 */
	public void Update(){
		ParsePackets();
		if(m_NeedClearSC){
			clearSC();
			m_NeedClearSC = false;
		}
		int hIdx = 0;
		int dy = 10;
		int dh = 30;
		String strUseWap = (m_UseCMWAP?"(Wap)":"");
		{
		++hIdx; strUseWap = "Http"+strUseWap+m_TestPacketType+"(s="
			+m_WapServerIndex+") c="+m_ResponseCount; CGame.g.drawString(strUseWap, 0, dy+(hIdx-1)*dh, 0);
		}
		if( m_ClientPing > 0 ){
		++hIdx; strUseWap = "ClientPing="+m_ClientPing; CGame.g.drawString(strUseWap, 0, dy+(hIdx-1)*dh, 0);
		}
		if( CGame.s_netPing >= 0 ){
		++hIdx; strUseWap = "Ping="+CGame.s_netPing; CGame.g.drawString(strUseWap, 0, dy+(hIdx-1)*dh, 0);
		}
		if( m_ConnectTick > 0 ){
		++hIdx; strUseWap = "Connect="+m_ConnectTick; CGame.g.drawString(strUseWap, 0, dy+(hIdx-1)*dh, 0);
		}
		{
		++hIdx; strUseWap = CGame.s_strNetState; CGame.g.drawString(strUseWap, 0, dy+(hIdx-1)*dh, 0);
		}
		{
		++hIdx; strUseWap = m_Error; CGame.g.drawString(strUseWap, 0, dy+(hIdx-1)*dh, 0);
		}
		if(m_AutoSendTestPacketTick > 0){
		++hIdx; strUseWap = CGame.getNString(773)+m_AutoSendTestPacketTick; CGame.g.drawString(strUseWap, 0, dy+(hIdx-1)*dh, 0);
		}

		{
		// Else-if chain: only the first pressed key in this order is handled in a frame.
		if( CGame.isKeyPressed( 131072 ) ){
			SendTestPacket(0);
		}else if(CGame.isKeyPressed(2)){
			m_AutoSendTestPacketTick = 2000;
			m_NeedClearSC = true;
		}else if(CGame.isKeyPressed(16)){
			SendTestPacket(1);
		}else if(CGame.isKeyPressed(32)){
			SendTestPacket(2);
		}else if(CGame.isKeyPressed(8)){
			m_UseCMWAP = !m_UseCMWAP;
			m_NeedClearSC = true;
		}
else if(CGame.isKeyPressed(64)){
			m_TestPacketType = (m_TestPacketType+1)%3;
			m_NeedClearSC = true;
		}else if(CGame.isKeyPressed(128)){
			// Wraps, so with two entries index 1 becomes 0; SetServerUrl makes the next send use
			// the chosen URL.
			m_WapServerIndex = (m_WapServerIndex+1)%m_WapServerIPs.size();
			SetServerUrl((String)m_WapServerIPs.elementAt(m_WapServerIndex));
			m_NeedClearSC = true;
		}else if(CGame.isKeyPressed(16384)){
			// Subtracts only while above 100, so the interval stays positive and this key never
			// disables auto-sending; for example, 150 becomes 50 and then stays.
			if(m_AutoSendTestPacketTick>100){
				m_AutoSendTestPacketTick-=100;
				m_NeedClearSC = true;
			}
		}else if(CGame.isKeyPressed(32768)){
			// Increases only an enabled interval, so this key cannot switch auto-sending on from
			// 0.
			if(m_AutoSendTestPacketTick>0){
				m_AutoSendTestPacketTick+=100;
				m_NeedClearSC = true;
			}
		}else if(CGame.isKeyPressed(262144)){
			m_AutoSendTestPacketTick = 0;
			m_NeedClearSC = true;
		}
		}
		// m_LastSendTestPacketTick is updated by SendTestPacket, so with an interval of 2000 a
		// test packet goes out at most once per 2000 ms, whichever path sent the last one.
		if(m_AutoSendTestPacketTick>0){
			long nowTick = CGame.GetSysTime();
			if(nowTick > m_LastSendTestPacketTick+m_AutoSendTestPacketTick){
				SendTestPacket(m_TestPacketType);
			}
		}
	}
	/**
	 * Builds an 8-byte packet: length 8, a command, then the low 32 bits of the current time. Type
	 * 0 gives command 65530, type 1 gives 65531 and type 2 gives 65519; any other type leaves
	 * command 0. The timestamp lets OnRecvTestPacket measure the round trip when the packet is
	 * echoed back.
	 */
	public void SendTestPacket(int type){
		int off=0;
		int len_command,command;
		byte[] sendPacket = new byte[256];
		len_command = 8; command = 0;
		if(type==0){
			command = 65535-5;
		}else if(type==1){
			command = 65535-4;
		}else if(type==2){
			command = 65535-16;
		}
		Utils.setShort(sendPacket, off, (short)len_command ); off += 2;
		Utils.setShort(sendPacket, off, (short)command ); off += 2;

			long currentTime = CGame.GetSysTime();
			Utils.setInt(sendPacket, off, (int) currentTime ); off += 4;

		byte[] sendData = new byte[off];
		System.arraycopy(sendPacket, 0, sendData, 0, off);
		SendPacket(sendData,sendData.length);
		m_LastSendTestPacketTick = CGame.GetSysTime();
	}
	public void OnRecvTestPacket(byte[] recvPacket){
		byte[] data = recvPacket;
		int off;
		off = 4;
		// Little-endian int from bytes 4 to 7; the pre-increments move the offset through 5, 6 and
		// 7. The packet must be at least 8 bytes long.
		int tick = data[off]&0xff |(data[++off]&0xff)<<8 |(data[++off]&0xff)<<16 |(data[++off]&0xff)<<24;
		long currentTick = CGame.GetSysTime();
		int serverTick = tick;
		// Round trip in the low 32 bits of time: a packet stamped 1000 and received at 1250 gives
		// 250. A negative difference is clamped to 0.
		int clientTick = (int)currentTick - serverTick;
		if( clientTick < 0 ) clientTick = 0;
        CGame.s_netPing = clientTick;
        m_NeedClearSC = true;
	}
	/**
	 * Processes one packet per call. Commands 1 and 65279 are read as timestamp echoes, 65531 is
	 * only logged, and any other command is discarded here.
	 */
	public void ParsePackets(){
		byte[] packet=GetNextPacket();
		if(packet == null) return;
		int cmd = Net.getCommandType(packet);
		int pktLen = Net.getCommandLength(packet);
		switch( cmd ) {
			case 1:
	        case 65279:
	        		OnRecvTestPacket(packet);
				break;

	        case 65531: {
	        		Utils.debugWapLog("BigPacket Len="+pktLen);
				}
				break;
			default:
				break;
		}
	}
	// key id, then the key with its first byte temporarily replaced by the key flag
	public int WritePacketPrefix(byte[] sendPacket, int off){
		// The key id is written before the lock is taken; the key bytes are then copied under the
		// lock.
		Utils.setInt(sendPacket, off, m_HttpThread.m_KeyId );
		off += 4;

		synchronized(m_HttpThread){
		// Temporarily swaps byte 0 so the prefix carries the key flag while the stored key keeps
		// its own first byte. The prefix is 4 + 32 = 36 bytes, because m_Key is allocated with 32
		// bytes.
		byte flag = m_HttpThread.m_Key[0];
		m_HttpThread.m_Key[0] = (byte) m_HttpThread.m_KeyFlag;
		Utils.ArrayAppend(sendPacket, off, m_HttpThread.m_Key);
		m_HttpThread.m_Key[0] = (byte)flag;
		off += m_HttpThread.m_Key.length;
		}
		return off;
	}
	/**
	 * Body of HttpThread. Every 50 ms it checks whether m_SendPacketTick has passed since the last
	 * send. If so, it drains whole queued packets behind one prefix into a 256-byte buffer, and
	 * the packets that do not fit wait for the next round. For example, with a 36-byte prefix and
	 * packets of 100, 100 and 50 bytes, the first two make 236 bytes and the third would make 286,
	 * so it is left queued.
	 */
	public void RunSendThread(){
		m_SendThreadRun = true;
		HttpThread self = m_HttpThread;
		long s_LastSendPacketTick = 0;
		long s_LastSendUpdatePacketTick = 0;
		// The identity check ends this loop as soon as m_HttpThread is replaced or nulled, even
		// when m_SendThreadRun is true again.
		while(m_SendThreadRun && m_HttpThread == self){
			long s_upDateTick = CGame.GetSysTime();
			// The send time is recorded only when data is sent, so a packet queued after an idle
			// period goes out within one 50 ms sleep.
			if(s_upDateTick >= s_LastSendPacketTick+m_SendPacketTick){
			int off = 0;
			byte[] sendPacket = new byte[256];
			int packetCount = 0;
			synchronized(m_SendPackets){
			while(!m_SendPackets.isEmpty()){
				byte[] packet = (byte[]) m_SendPackets.elementAt( 0 );
				// The off > 0 test means the first packet is always taken, even when it is larger
				// than the buffer.
				if(off > 0 && packet.length+off > sendPacket.length) break;
				if(off == 0){
					off = WritePacketPrefix(sendPacket, off);
					// The buffer is enlarged to fit the prefix and a single oversized packet; that
					// packet is then sent alone.
					if(packet.length+off > sendPacket.length){
						byte[] grown = new byte[packet.length+off];
						System.arraycopy(sendPacket, 0, grown, 0, off);
						sendPacket = grown;
					}
				}
				m_SendPackets.removeElementAt( 0 );
				Utils.ArrayAppend(sendPacket, off, packet);
				off += packet.length;
				++packetCount;
			}
			}
			if(off > 0){
				s_LastSendPacketTick = s_upDateTick;
				s_LastSendUpdatePacketTick = s_upDateTick;
				if(packetCount>1)
					Utils.debugWapLog("PacketCount="+packetCount+" TotalLen="+off);
				// SendAPacket blocks this thread for the whole HTTP exchange, so the next batch
				// waits for the response.
				SendAPacket(sendPacket, off);
			}else{
				// keep-alive packet once a key has been received
				if(m_HttpThread.m_GetKey && s_upDateTick >= s_LastSendUpdatePacketTick+m_AutoUpdatePacketTick){
					s_LastSendUpdatePacketTick = s_upDateTick;
					off = WritePacketPrefix(sendPacket, off);
					Utils.setShort(sendPacket, off, (short)8 ); off += 2;
					// Keep-alive body: length 8, command 65534 and a 32-bit timestamp, in the same
					// layout as SendTestPacket.
					Utils.setShort(sendPacket, off, (short)(65535-1) ); off += 2;
					long currentTime = CGame.GetSysTime();
					Utils.setInt(sendPacket, off, (int) currentTime ); off += 4;
					SendAPacket(sendPacket, off);
				}
			}
			}

			try{
				Thread.sleep(50);
			}catch( InterruptedException e ){
				e.printStackTrace();
			}
		}
	}
	/**
	 * Builds an 8-byte packet with length 8, command 65532 and the error code in byte 4. Bytes 5
	 * to 7 are zero. It goes straight onto the receive queue, so the game thread gets network
	 * failures through GetNextPacket like any other packet.
	 */
	public void CreateAHttpErrorPacket(byte error){
		int off = 0;
		int lenCmd, type;
		byte[] sendPacket = new byte[8];
		lenCmd = 8;
		Utils.setShort(sendPacket, off, (short)lenCmd ); off += 2;
		type = 65535 - 3;
		Utils.setShort(sendPacket, off, (short)type ); off += 2;
		Utils.setByte(sendPacket, off, (byte)error );
		synchronized( m_RecvPackets ) {
			m_RecvPackets.addElement(sendPacket);
		}
	}
	/**
	 * Performs one blocking HTTP exchange for the batch, then closes the connection in finally. It
	 * returns without sending or posting an error when packetLength exceeds the array.
	 */
	public void SendAPacket(byte[] packet, int packetLength){
		if(packet.length < packetLength){
			Utils.debugWapLog("packet.length < packetLength");
			return;
		}

		String reqUrl = m_LoginServerUrl;
		// CMWAP requests go through the gateway proxy
		if(m_UseCMWAP){
			reqUrl = "http://10.0.0.172:80";
		}

		// reqUrl is null only when no server URL has been set and CMWAP is off; then nothing is
		// sent and no error packet is posted.
		if(reqUrl != null){
		OutputStream os = null;
		InputStream is = null;
		try{
			if(m_UseCMWAP){
				CGame.s_strNetState = m_LoginServerUrl;
			}else{
				CGame.s_strNetState = m_LoginServerUrl;
			}
			m_NeedClearSC = true;
			long connectTick = CGame.GetSysTime();
			m_HttpConn = (HttpConnection)Connector.open(reqUrl);
			HttpConnection hc = m_HttpConn;
			if( hc != null )
			{
				m_NeedClearSC = true;
				hc.setRequestMethod(0);

				// Because the CMWAP connection goes to the gateway, this header carries the real
				// server's host and port taken from m_ServerIP.
				hc.setRequestProperty("X-Online-Host",m_ServerIP);
				hc.setRequestProperty("Accept", "*/*");
				hc.setRequestProperty("Connection", "keep-alive");
				os = hc.openOutputStream();
				CGame.s_strNetState = "connect ok len="+packetLength;
				m_NeedClearSC = true;
				m_ConnectTick = CGame.GetSysTime()-connectTick;
				Utils.debugWapLog("ConnectTick="+m_ConnectTick);
				os.write( packet, 0, packetLength );
				os.flush();
				Utils.debugWapLog("Send="+packetLength+" Tick="+(CGame.GetSysTime()-connectTick));
				CGame.s_strNetState = "waiting rc write"+packetLength;
				m_NeedClearSC = true;
				// In MIDP, getResponseCode completes the request and blocks until the status line
				// arrives.
				int rc = hc.getResponseCode();
				Utils.debugWapLog("rc="+rc+" Tick="+(CGame.GetSysTime()-connectTick));
				CGame.s_strNetState = "open http rc="+rc;
				m_NeedClearSC = true;
				// A non-200 status shows a message box and posts ERROR_HTTP_RESPONSE_CODE; the
				// finally block closes the connection again and clears m_HttpConn.
				if(rc != 200){
					m_Error = "rc="+rc;
					CGame.showMessageBox(CGame.getNString(774)+rc);
					CreateAHttpErrorPacket(ERROR_HTTP_RESPONSE_CODE);
					if(os != null) os.close();
					hc.close();
				}else{
					is = hc.openInputStream();
					String type = hc.getType();
					// getLength returns -1 when the server sends no length, so len > 0 fails, no
					// body is read, and the response is still counted.
					int len = (int) hc.getLength();
					Utils.debugWapLog("rc len="+len+" Tick="+(CGame.GetSysTime()-connectTick));
					{
					CGame.s_strNetState = "rc len="+len+" type="+type;
					m_NeedClearSC = true;
					}
					if( len > 0 ) {
						CGame.s_strNetState = "read data";
						m_NeedClearSC = true;

						int ret = 0, off = 0;
						// Starts at min(len, 4096) and doubles, capped at len. For example, len
						// 10000 grows 4096, then 8192, then 10000.
						byte[] sData = new byte[Math.min( len, 4096 )];
						do {
							if ( off == len || ret == -1 ) {
								break;
							}
							if ( off == sData.length ) {
								byte[] grown = new byte[(int) Math.min( (long) len, (long) sData.length * 2 )];
								System.arraycopy( sData, 0, grown, 0, off );
								sData = grown;
							}
							ret = is.read( sData, off, sData.length - off );
							if ( ret != -1 ) {
								off += ret;
							}
							else {
								Utils.debugWapLog( "read data error Tick="+(CGame.GetSysTime()-connectTick) );
								CGame.s_strNetState = "read data error";
								m_NeedClearSC = true;
								CreateAHttpErrorPacket(ERROR_HTTP_READ_ERROR);
								if(is != null) is.close();
								if(os != null) os.close();
								hc.close();
							}
						}while( true );
						// Only a body read to its full declared length is split; a short read
						// discards the data.
						if( off == len ) {
							Utils.debugWapLog( "parse data len="+len+" Tick="+(CGame.GetSysTime()-connectTick) );
							CGame.s_strNetState = "parse data";
							m_NeedClearSC = true;

							// split the response into length-prefixed commands
							off = 0;
							// Each command starts with a 2-byte length that counts its own header,
							// followed by a 2-byte command, both masked to unsigned. For example,
							// with a 12-byte body and first length 8, bytes 0 to 7 become one
							// packet. If the next header then claims 8 bytes, 8 + 8 > 12 stops the
							// split.
							while(true){
								if(off+4 > len){
									break;
								}
								int cmd = Utils.getShort(sData, off+2)&0xffff;
								int lenCmd = Utils.getShort(sData, off+0)&0xffff;
								if(lenCmd + off > len){
									Utils.debugWapLog("recvCmdLength + dataOffset > len");
									break;
								}
								byte[] recvPacket = new byte[lenCmd];
								off += lenCmd;
								System.arraycopy(sData, off-lenCmd, recvPacket, 0, lenCmd);
								CGame.s_strRecvCmd = "recv:"+cmd+"/"+lenCmd;
								synchronized( m_RecvPackets ) {
									m_RecvPackets.addElement(recvPacket);
								}
								Utils.debugWapLog("RECV cmd="+cmd+" len="+lenCmd);
							}

							long serverTick = CGame.GetSysTime();
							int tick = (int)(serverTick-connectTick);
							if( tick < 0 ) tick = 0;
								m_ClientPing = tick;
							CGame.s_strNetState = "rc OK";
							Utils.debugWapLog("rc OK Tick="+tick+" Client="+m_ClientPing);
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
		}catch ( IOException e ) {
			m_Error = e.getMessage();
			Utils.debugWapLog("open http error: "+e.getMessage());
			CGame.s_strNetState = "open http error: "+e.getMessage();
			m_NeedClearSC = true;
			CreateAHttpErrorPacket(ERROR_HTTP_IO_EXCEPTION);
		}finally{
			try {
				if(is != null) is.close();
				if(os != null) os.close();
				// Nulling m_HttpConn keeps StopSendThread from closing this connection again
				// later.
				if(m_HttpConn != null){
					m_HttpConn.close();
					m_HttpConn = null;
				}
			} catch (IOException e) {
				m_Error = e.getMessage();
				Utils.debugWapLog("close http error! "+e.getMessage());
				CGame.s_strNetState = "close http error! "+e.getMessage();
				m_NeedClearSC = true;
			}
		}
		}
	}
	/**
	 * Returns true only when the gateway socket opens as non-null without an exception; the socket
	 * is closed at once. Failures are reported by a message box.
	 */
	public static boolean TestSocketCMWAP(){
		boolean ret = false;
		try {
			SocketConnection sc = (SocketConnection) Connector.open("socket://10.0.0.172:80", Connector.READ_WRITE,false);
			if (sc==null){
				CGame.showMessageBox("TestSocketCMWAP Failed");
			}else {
				ret = true;
				sc.close();
			}
		} catch (Exception e) {
			CGame.showMessageBox("TestSocketCMWAP Exception:"+e.getMessage());
		}
		return ret;
	}
	private String getHostPort(){
		int i = m_LoginServerUrl.indexOf("://");
		return i >= 0 ? m_LoginServerUrl.substring(i+3) : m_LoginServerUrl;
	}
	/**
	 * Each close has its own try so one failure does not skip the rest; the fields are nulled
	 * afterwards so the next SendASocketPacket reconnects.
	 */
	private void closeSocket(){
		try{ if(m_inputStream != null) m_inputStream.close(); }catch(IOException e){}
		try{ if(m_outputStream != null) m_outputStream.close(); }catch(IOException e){}
		try{ if(m_SocketConn != null) m_SocketConn.close(); }catch(IOException e){}
		m_SocketConn = null;
		m_inputStream = null;
		m_outputStream = null;
	}
	public void SendASocketPacket(byte[] packet, int packetLength){
		try {
			long connectTick = CGame.GetSysTime();
	       if(m_SocketConn==null){

	    	   String httpurl = m_LoginServerUrl;
	    	   String socketurl = Utils.ReplaceString(httpurl, "http", "socket");
			   if(m_UseCMWAP){
				   CGame.s_strNetState = "WAP:"+"socket://10.0.0.172:80";
			    m_SocketConn = (SocketConnection) Connector.open("socket://" + "10.0.0.172:80",Connector.READ_WRITE,false);
			   }else{
				   CGame.s_strNetState = "HTTP:"+m_LoginServerUrl;
				   m_SocketConn = (SocketConnection) Connector.open(socketurl,Connector.READ_WRITE,false);
			   }
			   if(m_SocketConn!=null){
	        	// In MIDP, DELAY 0 turns off small-packet coalescing, KEEPALIVE 0 turns keep-alive
	        	// off, and LINGER 5 waits up to 5 seconds on close.
	        	m_SocketConn.setSocketOption(SocketConnection.DELAY, 0);
        		m_SocketConn.setSocketOption(SocketConnection.KEEPALIVE, 0);
        		m_SocketConn.setSocketOption(SocketConnection.LINGER, 5);
	            m_inputStream = m_SocketConn.openDataInputStream();
	            m_outputStream = m_SocketConn.openOutputStream();
		        CGame.s_strNetState = "connect ok";
			   }else{
				   Utils.debugWapLog("socket connect fail"+socketurl);
				   CGame.s_strNetState = CGame.getNString(775);
				   CGame.showMessageBox(CGame.getNString(775));
			   }
	       }
	       if(m_SocketConn!=null&&m_inputStream!=null && m_outputStream!=null)
	       {
	           try {
	               // hand-written HTTP POST over the raw socket
	               String httpContent = "POST / HTTP/1.1" + "\r\n";
	               httpContent += "x-online-host: " + getHostPort() + "\r\n";
	               httpContent += "Accept: */*" + "\r\n";
	               httpContent += "Host: " + getHostPort() + "\r\n";
	               httpContent += "Connection: keep-alive" + "\r\n";
	               httpContent += "Content-type: application/x-www-form-urlencoded" + "\r\n";
	               httpContent += "Content-Length: " + packetLength + "\r\n";
	               httpContent += "\r\n";

	               // The header is ASCII, so its char length equals the byte count written.
	               m_outputStream.write(httpContent.getBytes(), 0,httpContent.length());
	               m_outputStream.write(packet, 0, packetLength);
	               m_outputStream.flush();
	               CGame.s_strNetState = "waiting rc sendLen="+packetLength;
	               Utils.debugWapLog("waiting rc sendLen="+packetLength);
	               {
	            	   int len = 4096;
	            	   int readByteCount = 0;
	            	   byte[] data = new byte[len];
	            	   // read the response header up to the empty line
	                    while(readByteCount < data.length){
	                        // Reading one byte at a time keeps body bytes from being consumed into
	                        // the header buffer. The loop also stops at end of stream or once 4096
	                        // bytes are filled.
	                        int readByte = m_inputStream.read();
	                        if(readByte != -1){
	                        	data[readByteCount] = (byte)readByte;
	                        	readByteCount++;	                        	
	                        	if(readByteCount > 4 &&
	                        			data[readByteCount-4] == '\r'&&
	                        			data[readByteCount-3] == '\n'&&
	                        			data[readByteCount-2] == '\r'&&
	                        			data[readByteCount-1] == '\n')
	                            {
	                        		break;
	                            }
	                        }else{
	                        	break;
	                        }
	                    }
	                   
	                    // The status is the text between the first two spaces: "http/1.1 200 ok"
	                    // gives 200. A non-number throws NumberFormatException, which the generic
	                    // catch handles by closing the socket.
	                    int rc = 0;
	                    String content = Utils.newString(data, "UTF-8");
	                    content = content.toLowerCase();
	                    {
		                    int i = content.indexOf(" ");
		                    if(i >= 0){
		                    	int end = content.indexOf(" ", i+1);
		                    	if(end > i){
			                    	String v = content.substring(i+1, end);
			                    	rc = Integer.parseInt(v);
		                    	}
		                    }
	                    }
	                    CGame.s_strNetState = "read http header len="+readByteCount+" rc="+rc;
	                    Utils.debugWapLog("read http header len="+readByteCount+" rc="+rc);
	                    // A non-200 response closes the socket, so the next call opens a new one.
	                    if(rc != 200){
	                    	CreateAHttpErrorPacket(ERROR_HTTP_RESPONSE_CODE);
	                    	Utils.debugWapLog("SocketCMWAP rc="+rc);
	                    	closeSocket();
	                    	return;
	                    }
	                    int contentLen = 0;
	                    {
		                    content = Utils.newString(data, "UTF-8");
		                    content = content.toLowerCase();
		                    int i = content.indexOf("content-length:");
		                    if(i >= 0){
		                    	int end = content.indexOf("\r\n", i+1);
		                    	if(end > i){
			                    	// Skips the 15 characters of "content-length:" and trims, so
			                    	// "content-length: 12\r\n" gives 12. The header is lowercased
			                    	// first, so the match ignores case.
			                    	String v = content.substring(i+15, end);
			                    	contentLen = Integer.parseInt(v.trim());
		                    	}
		                    }
	                    }
	                    CGame.s_strNetState = "read data len="+contentLen;
	                    if(contentLen > 0)
	                    	Utils.debugWapLog("read data len="+contentLen);
	                    readByteCount = 0;
	                    // Reads all contentLen bytes but keeps only the first 4096. The extra
	                    // bytes are still read so the next response on the kept socket starts at
	                    // its status line.
	                    for(int i=0;i<contentLen;i++){
	                        int readByte = m_inputStream.read();
	                        if(readByte == -1){
	                        	break;
	                        }
	                        if(readByteCount < data.length){
	                        	data[readByteCount] = (byte)readByte;
	                        	readByteCount++;	                        	
	                        }
	                    }
	                    CGame.s_strNetState = "get data len="+contentLen;
	                    if(contentLen > 0)
	                    	Utils.debugWapLog("get data len="+contentLen);

	                    // Splits the body into commands the same way as SendAPacket.
	                    int dataLen = readByteCount;
	                    int dataOffset = 0;
	                    while(true){
	                    	if(dataOffset+4 > dataLen){
	                    		break;
	                    	}
	                    		int cmd = Utils.getShort(data, dataOffset+2)&0xffff;
	                    		int lenCmd = Utils.getShort(data, dataOffset+0)&0xffff;
	                    		if(lenCmd + dataOffset > dataLen){
	                    			Utils.debugWapLog("recvCmdLength + dataOffset > len");
	                    			break;
	                    		}
	                    		byte[] recvPacket = new byte[lenCmd];
	                    		System.arraycopy(data, dataOffset, recvPacket, 0, lenCmd);
	                    		dataOffset += lenCmd;
	                    		CGame.s_strRecvCmd = "recv:"+cmd+"/"+lenCmd;
	                    		synchronized( m_RecvPackets ) {
	                    			m_RecvPackets.addElement(recvPacket);
	                    		}
	                    		Utils.debugWapLog("SHttp RECV cmd="+cmd+" len="+lenCmd);
	                    }
				        m_ResponseCount++;
		                CGame.s_strNetState = "rc OK";
		                Utils.debugWapLog("rc OK");
						long serverTick = CGame.GetSysTime();
						int tick = (int)(serverTick-connectTick);
						if( tick < 0 ) tick = 0;
				        // This path stores the exchange time in CGame.s_netPing, not in
				        // m_ClientPing.
				        CGame.s_netPing = tick;
	               }
	           }catch(IOException ioe){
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
		} catch (Exception e) {
			CGame.s_strNetState = "connect exception";
			closeSocket();
			e.printStackTrace();
	           m_SocketConn = null;
	           m_inputStream = null;
	           m_outputStream = null;
		}
	}
	/**
	 * Holds the key state used for packet prefixes. run() delegates to m_HttpClient.RunSendThread,
	 * so m_HttpClient must be set before start(), as StartSendThread does.
	 */
	class HttpThread extends Thread{
		public CHttpNet m_HttpClient = null;
		public int m_ValidateKeyId = 0;
		public int m_KeyId = 0;
		/**
		 * Its fixed length of 32 sets the key part of every prefix that WritePacketPrefix writes.
		 */
		public byte[] m_Key = new byte[32];
		public byte[] m_ValidateKey = new byte[32];
		public int m_KeyFlag = 0;
		public boolean m_GetKey = false;
		public HttpThread(){
		}
		@Override
		public void run(){
			if(m_HttpClient != null)
				m_HttpClient.RunSendThread();
		}
	}
}
