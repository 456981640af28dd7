package lormetia.uc.classic;

/**
 * 
 * 与服务器通信部分
 * 
 */
public class NetComm implements DATA, IUnitDef, ICmdDef
{
boolean mIsGameServerConnection;    // 是否为游戏服务器连接.
public GameNet m_netConn;       // 网络通信层连接管理器.

public byte[]  m_sendBuffer;       // 发送缓存, 所有发包必须通过此空间拟制数据包, 然后用发包函数发送出去.
public short     m_sendBufferPos    = 0;	   // 发送缓存的下个数据位置.

byte[] m_cmdToParse    = null;  // 当前需要处理的指令.
int m_cmdToParseOff = 0;
short m_curCmdType     = 0;     // 当前指令类型.
int m_curCmdLen     = 0;     // 当前指令数据长度.

void bufSendConcat(long longValue) {       
	m_sendBuffer[m_sendBufferPos++] = (byte)(longValue & 0xff);        // 低字节在前.
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 8) & 0xff);
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 16) & 0xff);
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 24) & 0xff);
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 32) & 0xff);
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 40) & 0xff);
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 48) & 0xff);
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 56) & 0xff);
	}
	

///////////////////////////////////////////////////////////////////////////////
// 如果length小于本身数组的字节数, 则只取前length个, 否则全部存入并用0补足到length.
void bufSendConcat(byte[] bytesValue, int length) {
	int i;
	int bytesLength = bytesValue.length;
	// Copies at most length bytes and pads the rest with zeros, so the position always advances by
	// exactly length.
	for(i=0; i<length && i<bytesLength; i++)
		m_sendBuffer[m_sendBufferPos+i] = bytesValue[i];
	if(i < length)
	do {
		m_sendBuffer[m_sendBufferPos+i] = 0;
	} while(++i < length);
	
	m_sendBufferPos += length;
}
	
void bufSendConcat(byte[] bytesValue) {
	if (bytesValue == null) 
		return;           
	int length = bytesValue.length;
	for (int i = 0; i < length; i++)
		m_sendBuffer[m_sendBufferPos + i] = bytesValue[i];
	m_sendBufferPos += bytesValue.length;
}

void bufSendString(final String s, int maxLen) {
	byte[] content = getCSBytes(s);
	bufSendString(content, maxLen);	
}


void bufSendString(byte[] content, int maxLen) {
	bufSendConcat(content);
		// Pads with zeros up to maxLen. Content longer than maxLen is written whole, with no
		// padding.
		for(int i = 0; i < maxLen - content.length; i++)
		bufSendConcat((byte)0);
	}
	
void bufSendString8(String s) {
	byte[] content = getCSBytes(s);
	if(content == null) {
		bufSendConcat((int) 0);
	} else {
		// The one-byte prefix holds the UTF-8 byte count, not the character count.
		bufSendConcat((byte) content.length);
		bufSendConcat(content);   
	}
}

void bufSendString16(String s) {
	byte[] content = getCSBytes(s);
	if(content == null) {
		bufSendConcat((int) 0);
	} else {
		bufSendConcat((short) content.length);
		bufSendConcat(content);
	}
}
	
private byte[] getCSBytes(String stringValue) {
		return Utils.getByte(stringValue, "UTF-8");		
}

private void bufSendConcat(int[] intValue) {
	for(int i = 0; i < intValue.length; i++)
		bufSendConcat(intValue[i]);
}

private void bufSendConcat(short[] shortValue) {
	for(int i = 0; i < shortValue.length; i++)
		bufSendConcat(shortValue[i]);
}

private void bufSendFill(int maxLen, byte fillChar) {
	// maxLen is an absolute buffer position, not a count. Nothing is written if the position is
	// already there.
	for(; m_sendBufferPos < maxLen; )
		m_sendBuffer[m_sendBufferPos ++] = fillChar;
	}
	
private void bufSendFill(int maxLen) {
	bufSendFill(maxLen, (byte) 0);
}

private void bufSendHead(int packLength, short cmd) {
	if (CGame.NET_CONFIG_USE_SPPEDCMWAP) {
		// In this mode the length and command start at offset 13, after a fixed prefix.
		m_sendBufferPos = 13;
		
		Utils.setInt(m_sendBuffer, 0, 1051311605);
		m_sendBuffer[4] = 1;
		m_sendBuffer[5] = (byte) 6;
		// Byte 6 is 1 for commands below 300 and 2 for the rest.
		if(cmd < 300)
			m_sendBuffer[6] = (byte) 1;
		else
			m_sendBuffer[6] = (byte) 2;

		m_sendBuffer[7] = (byte) -1;
		m_sendBuffer[8] = (byte) -1;
	} else {
		m_sendBufferPos = 0;	
	}

	bufSendConcat((short) packLength);
	bufSendConcat(cmd);
}

private void bufSendHead(short cmd) {
	bufSendHead(0, cmd);
}

private short bufSendGetSize() {
	return (short) m_sendBufferPos;
}

boolean IsInGameServer() {
  	return !Char.CharIsNull;
}

///////////////////////////////////////////////////////////////////////////////////////
////
////                                          数据解析部分
////
//////////////////////////////////////////////////////////////////////////////////////
// 逐个解析收到的数据包, 解析出错时返回true.
private boolean parseData() {
	boolean hasError = false;
	
	while(true)
	{
		if(!CGame.NET_CONFIG_USE_HTTP) {
			if (m_netConn == null)
				return hasError;
			m_cmdToParse = m_netConn.GetNextPacket();
			if (m_cmdToParse == null)
				return hasError;
	    }
		m_cmdToParseOff = 0;
		
		m_curCmdLen = (short) GameNet.getCommandLength(m_cmdToParse);
		m_curCmdType = (short) GameNet.getCommandType(m_cmdToParse);
		// The payload starts after the 4-byte length and type header.
		m_cmdToParseOff = 4;
		 
	
		boolean bParsed = false;
		try 
		{
			if(!bParsed)	bParsed = parseData1();
			if(!bParsed)	bParsed = parseData2();
			
			if (!bParsed)
				Utils.debugNetException("ill-cmd: " + m_curCmdType);		
		
			m_cmdToParse = null;
			m_cmdToParseOff = 0;
		}
		catch(Exception e)
		{
			Utils.debugNetLog("ParseData error!" + m_curCmdType);
			e.printStackTrace();
			Utils.DBG_AddInfo("PasDatErr!" + m_curCmdType + e.toString());
			m_cmdToParseOff = 0;
			// The first exception stops the loop and reports an error.
			hasError = true;
			return hasError;
		}
	}
}
// 向WAP代理发送连接指令, 连接游戏服务器时附带当前游戏服务器ID.
public void sendWapProxyCmd() {
	// The body starts at offset 4, leaving room for the header.
	m_sendBufferPos = 4;

	if(mIsGameServerConnection){
		m_sendBuffer[m_sendBufferPos++] = 2;
		// The server ID goes high byte first, unlike the low-byte-first order of
		// bufSendConcat(long).
		m_sendBuffer[m_sendBufferPos++] = (byte) ((Char.sCurGameServerId >>> 24) & 0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) ((Char.sCurGameServerId >>> 16) & 0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) ((Char.sCurGameServerId >>> 8) & 0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (Char.sCurGameServerId & 0xff);
		}else{
		m_sendBuffer[m_sendBufferPos++] = 1;
		m_sendBuffer[m_sendBufferPos++] = 0;
		m_sendBuffer[m_sendBufferPos++] = 0;
		m_sendBuffer[m_sendBufferPos++] = 0;
		m_sendBuffer[m_sendBufferPos++] = 0;
	}

		// 包头: 指令类型及包长度(高字节在前).
		m_sendBuffer[2] = 0x27;
		// The 4-byte header is filled in last, once the body size is known: bytes 2-3 hold the
		// command type, bytes 0-1 the total length with the high byte first, header included. Both
		// branches give 4 + 1 + 4 = 9.
		m_sendBuffer[3] = 0x11;
		int len = m_sendBufferPos;
		m_sendBuffer[0] = (byte)((len >> 8) & 0xff);
		m_sendBuffer[1] = (byte)(len & 0xff);
		sendBuffer(m_sendBuffer, m_sendBufferPos);
	}
}
