/*
 * Builds outgoing packets in a shared send buffer and dispatches incoming packets to command
 * parsers. All the bufSend helpers write at m_sendBufferPos and advance it, so bytes land in call
 * order. A message starts with bufSendHead, which resets the cursor and writes length and command,
 * and the body helpers follow. parseData pulls packets one at a time, reads their 4-byte header
 * and hands the rest to parseData1 and then parseData2. sendWapProxyCmd builds its own fixed
 * 9-byte frame from offset 0.
 */
package lormetia.uc.mini;

public class NetComm implements DATA ,IUnitDef, ICmdDef {

    boolean mIsGameServerConnection;

    public GameNet m_netConn;

    public byte[] m_sendBuffer;
    /**
     * Write cursor and, in practice, the current packet size. A short, so a packet is limited to
     * 32767 bytes.
     */
    public short m_sendBufferPos = 0;

    byte[] m_cmdToParse = null;
    /**
     * Read offset into m_cmdToParse. parseData sets it to 4 so parsers start just past the header.
     */
    int m_cmdToParseOff = 0;

    short m_curCmdType = 0;
    int m_curCmdLen = 0;

    /**
     * Writes all 8 bytes least significant first, so 0x0102 produces 02 01 00 00 00 00 00 00.
     */
    void bufSendConcat(long longValue) {
        m_sendBuffer[m_sendBufferPos++] = (byte) (longValue & 0x00FF);
        m_sendBuffer[m_sendBufferPos++] = (byte) (longValue >>> 8 & 0x00FF);
        m_sendBuffer[m_sendBufferPos++] = (byte) (longValue >>> 16 & 0x00FF);
        m_sendBuffer[m_sendBufferPos++] = (byte) (longValue >>> 24 & 0x00FF);
        m_sendBuffer[m_sendBufferPos++] = (byte) (longValue >>> 32 & 0x00FF);
        m_sendBuffer[m_sendBufferPos++] = (byte) (longValue >>> 40 & 0x00FF);
        m_sendBuffer[m_sendBufferPos++] = (byte) (longValue >>> 48 & 0x00FF);
        m_sendBuffer[m_sendBufferPos++] = (byte) (longValue >>> 56 & 0x00FF);
    }

    /**
     * Always advances exactly length bytes. It copies what fits and zero-pads the rest, so 3
     * source bytes with length 5 give b0 b1 b2 0 0.
     */
    void bufSendConcat(byte[] bytesValue, int length) {
        int bLen = bytesValue.length;
        int i = 0;
        for (i = 0; i < length && i < bLen; ++i) {
            m_sendBuffer[m_sendBufferPos + i] = bytesValue[i];
        }
        if (i < length) {
            while (i < length) {
                m_sendBuffer[m_sendBufferPos + i] = 0;
                ++i;
            }
        }
        m_sendBufferPos += length;
    }

    void bufSendConcat(byte[] bytesValue) {
        if (bytesValue != null) {
            for (int i = 0; i < bytesValue.length; ++i) {
                m_sendBuffer[m_sendBufferPos + i] = bytesValue[i];
            }
            m_sendBufferPos += bytesValue.length;
        }

    }

    void bufSendString(String s, int maxLen) {
        byte[] content = getCSBytes(s);
        bufSendString(content, maxLen);
    }

    /**
     * Pads with zeros only up to maxLen. With 3 bytes and maxLen 8 it writes 5 zeros, but 10 bytes
     * and maxLen 8 write all 10 with no padding.
     */
    void bufSendString(byte[] content, int maxLen) {
        bufSendConcat(content);
        int contentLen = content == null ? 0 : content.length;
        for (int i = 0; i < maxLen - contentLen; i++) {
            bufSendConcat((byte) 0);
        }
    }

    /**
     * One-byte length prefix holding only the low 8 bits of the length. A null string writes a
     * zero through the int overload and no content.
     */
    void bufSendString8(String s) {
        byte[] content = getCSBytes(s);
        if (content == null) {
            bufSendConcat(0);
        } else {
            bufSendConcat((byte) content.length);
            bufSendConcat(content);
        }

    }

    void bufSendString16(String s) {
        byte[] content = getCSBytes(s);
        if (content == null) {
            bufSendConcat(0);
        } else {
            bufSendConcat((short) content.length);
            bufSendConcat(content);
        }
    }

    private byte[] getCSBytes(String stringValue) {
        return Utils.getByte(stringValue, "UTF-8");
    }

    private void bufSendConcat(int[] intValue) {
        for (int i = 0; i < intValue.length; i++) {
            bufSendConcat(intValue[i]);
        }
    }

    private void bufSendConcat(short[] shortValue) {
        for (int i = 0; i < shortValue.length; i++) {
            bufSendConcat(shortValue[i]);
        }
    }

    /**
     * maxLen is an absolute buffer index, not a count. If the cursor is already at or past it,
     * nothing is written.
     */
    private void bufSendFill(int maxLen, byte fillChar) {
        while (m_sendBufferPos < maxLen) {
            m_sendBuffer[m_sendBufferPos++] = fillChar;
        }
    }

    private void bufSendFill(int maxLen) {
        bufSendFill(maxLen, (byte) 0);
    }

    private void bufSendHead(int packLength, short cmd) {
        // In this mode a 9-byte prefix is written: a constant int, then bytes 4 to 8. Bytes 9 to
        // 12 are left as they were, and the header starts at 13. Byte 6 is 1 for commands below
        // 300 (for example 120) and 2 otherwise (for example 450).
        if (CGame.NET_CONFIG_USE_SPPEDCMWAP) {
            m_sendBufferPos = 13;
            Utils.setInt(m_sendBuffer, 0, 0x3EA9BDF5);
            m_sendBuffer[4] = 0x01;
            m_sendBuffer[5] = 0x06;
            if (cmd < 300)
            {
                m_sendBuffer[6] = 1;
            } else {
                m_sendBuffer[6] = 2;
            }
            m_sendBuffer[7] = (byte) 0xFF;
            m_sendBuffer[8] = (byte) 0xFF;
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
        return m_sendBufferPos;
    }

    boolean IsInGameServer() {
        return !Char.CharIsNull; 
    }

    private boolean parseData() {
        boolean ret = false;
        // Loops until no packet remains. In HTTP mode it parses only the buffer already held in
        // m_cmdToParse, which is cleared after one pass, so the next pass returns.
        while (true) {

            if (!CGame.NET_CONFIG_USE_HTTP) {
                if (m_netConn == null) {
                    return ret;
                }
                m_cmdToParse = m_netConn.GetNextPacket();

                if (m_cmdToParse == null) {
                    return ret;
                }
            } else if (m_cmdToParse == null) {
                return ret;
            }

            m_cmdToParseOff = 0;
            m_curCmdLen =  (short) GameNet.getCommandLength(m_cmdToParse); 
            m_curCmdType =  (short) GameNet.getCommandType(m_cmdToParse);

            m_cmdToParseOff += 4;

            // Each parser returns true once it recognizes the type. A packet neither one claims is
            // only logged and then dropped.
            boolean bParsed = false;
            try {
                if (!bParsed) {
                    bParsed = parseData1();
                }
                if (!bParsed) {
                    bParsed = parseData2();
                }

                if (!bParsed) {
                    Utils.debugNetException("ill-cmd: " + m_curCmdType);
                }
                m_cmdToParse = null;


                m_cmdToParseOff = 0;
            } catch (Exception e) {
                Utils.debugNetLog("ParseData error!" + m_curCmdType);
                e.printStackTrace();
                Utils.DBG_AddInfo("PasDatErr!" +m_curCmdType
                        + e.toString());

                ret = true;
                m_cmdToParseOff = 0;
                break;
            }
        }
        return ret;
    }

    public void sendWapProxyCmd() {
        // Bytes 0 and 1 hold a big-endian length, unlike the little-endian helpers. For this
        // 9-byte frame they are 0 and 9.
        m_sendBufferPos = 4;
        // Game-server connections send type 2 and the server id, most significant byte first.
        // Other connections send type 1 followed by four zeros.
        if (mIsGameServerConnection) {
            m_sendBuffer[m_sendBufferPos++] = (byte) 2;
            m_sendBuffer[m_sendBufferPos++] = (byte) ((Char.sCurGameServerId >>> 24) & 0xFF);
            m_sendBuffer[m_sendBufferPos++] = (byte) ((Char.sCurGameServerId >>> 16) & 0xFF);
            m_sendBuffer[m_sendBufferPos++] = (byte) ((Char.sCurGameServerId >>> 8) & 0xFF);
            m_sendBuffer[m_sendBufferPos++] = (byte) (Char.sCurGameServerId & 0xFF);
        } else {
            m_sendBuffer[m_sendBufferPos++] = (byte) 1;
            m_sendBuffer[m_sendBufferPos++] = (byte) 0;
            m_sendBuffer[m_sendBufferPos++] = (byte) 0;
            m_sendBuffer[m_sendBufferPos++] = (byte) 0;
            m_sendBuffer[m_sendBufferPos++] = (byte) 0;
        }
        m_sendBuffer[2] = (byte) 39;
        m_sendBuffer[3] = (byte) 17;
        int _curCmdLen = m_sendBufferPos;
        m_sendBuffer[0] = (byte) ((_curCmdLen >> 8) & 0xFF);
        m_sendBuffer[1] = (byte) (_curCmdLen & 0xFF);
        sendBuffer(m_sendBuffer, m_sendBufferPos);
    }

}
