/*
 * Reads and writes fixed-width integers, byte runs and UTF-8 strings in a byte array. Static
 * helpers work at an explicit position, and the instance methods wrap them with the cursor
 * m_BufPos, moving it forward by the width handled. m_BufPosStart holds the starting offset, which
 * reset and getSize measure from. The plain read names default to little-endian, BE variants exist
 * for reads only, and every write is little-endian. Bounds are left to the array's own index
 * checks.
 */
package lormetia.uc.classic;

class CRWBuffer {
    static byte readByte(byte[] Buf, int BufPos) {
        // The result is still a signed byte in -128..127; readUByte is the one that widens it to
        // 0..255.
        return (byte) (Buf[BufPos] & 0xFF);
    }

    static short readShort(byte[] Buf, int BufPos) {
        return readShortLE(Buf, BufPos);
    }

    static short readShortLE(byte[] Buf, int BufPos) {
        // Low byte first: bytes 0x34, 0x12 give 0x1234.
        return (short) ((Buf[BufPos] & 0xFF)
                | ((Buf[BufPos + 1] & 0xFF) << 8));
    }

    static short readShortBE(byte[] Buf, int BufPos) {
        return (short) ((((Buf[BufPos] & 0xFF)) << 8) | (Buf[BufPos + 1] & 0xFF));
    }

    static int readInt(byte[] Buf, int BufPos) {
        return readIntLE(Buf, BufPos);
    }

    static int readIntLE(byte[] Buf, int BufPos) {
        // Bytes 0x78, 0x56, 0x34, 0x12 give 0x12345678; a top byte of 0x80 or more makes the
        // result negative.
        return (int) ((Buf[BufPos] & 0xFF)
                | ((Buf[BufPos + 1] & 0xFF) << 8)
                | ((Buf[BufPos + 2] & 0xFF) << 16)
                | ((Buf[BufPos + 3] & 0xFF) << 24));
    }

    static int readIntBE(byte[] Buf, int BufPos) {
        return (int) ((((Buf[BufPos] & 0xFF)) << 24)
                | ((Buf[BufPos + 1]) & 0xFF) << 16
                | ((Buf[BufPos + 2] & 0xFF) << 8)
                | (Buf[BufPos + 3] & 0xFF));
    }

    static void writeByte(byte[] Buf, int BufPos, byte charValue) {
        int BufIndex = BufPos;
        Buf[BufIndex++] = charValue;
    }

    static void writeShort(byte[] Buf, int BufPos, short shortValue) {
        int BufIndex = BufPos;
        Buf[BufIndex++] = (byte) (shortValue & 0xFF);
        Buf[BufIndex++] = (byte) ((shortValue >> 8) & 0xFF);
    }

    static void writeInt(byte[] Buf, int BufPos, int intValue) {
        int BufIndex = BufPos;
        Buf[BufIndex++] = (byte) (intValue & 0xFF);
        Buf[BufIndex++] = (byte) ((intValue >> 8) & 0xFF);
        Buf[BufIndex++] = (byte) ((intValue >> 16) & 0xFF);
        Buf[BufIndex++] = (byte) ((intValue >> 24) & 0xFF);
    }

    static void writeLong(byte[] Buf, int BufPos, long longValue) {
        int BufIndex = BufPos;
        Buf[BufIndex++] = (byte) ((longValue) & 0xFF);
        Buf[BufIndex++] = (byte) ((longValue >> 8) & 0xFF);
        Buf[BufIndex++] = (byte) ((longValue >> 16) & 0xFF);
        Buf[BufIndex++] = (byte) ((longValue >> 24) & 0xFF);
        Buf[BufIndex++] = (byte) ((longValue >> 32) & 0xFF);
        Buf[BufIndex++] = (byte) ((longValue >> 40) & 0xFF);
        Buf[BufIndex++] = (byte) ((longValue >> 48) & 0xFF);
        Buf[BufIndex++] = (byte) ((longValue >> 56) & 0xFF);
    }

    static void writeByteArray(byte[] Buf, int BufPos, byte[] bytesValue, int L) {
        int BufIndex = BufPos;
        int Val_L = bytesValue.length;
        int i;

        // Copies at most L bytes, then pads the rest of the L-byte field with zeros; {1,2} with
        // L=4 writes 1,2,0,0, and a longer source is cut to L.
        for (i = 0; (i < L) && (i < Val_L); i++) {
            Buf[BufIndex + i] = bytesValue[i];
        }
        if (i < L) {
            do {
                Buf[BufIndex + i] = 0;
            } while (++i < L);
        }
        BufIndex += L;
    }





    byte[] m_Buf;
    int m_BufPos;
    int m_BufPosStart;


    CRWBuffer(byte[] Buf, int BufPos) {
        m_Buf = Buf;
        m_BufPosStart = BufPos;
        m_BufPos = BufPos;
    }

    void destroy() {

    }

    /**
     * Drops the buffer reference; reads or writes before a new buffer is set fail on the null
     * array.
     */
    void init() {
        m_Buf = null;
        m_BufPosStart = 0;
        m_BufPos = 0;
    }

    void setPos(int pos) {
        // Absolute position in m_Buf, not relative to m_BufPosStart.
        m_BufPos = pos;
    }

    void reset() {
        m_BufPos = m_BufPosStart;
    }

    void skip(int len) {
        m_BufPos += len;
    }

    byte readByte() {
        byte val = readByte(m_Buf, m_BufPos);
        m_BufPos++;
        return val;
    }

    void bufReadByteArray(byte[] dst, int initP, int L) {
        System.arraycopy(m_Buf, m_BufPos, dst, initP, L);
        m_BufPos += L;
    }

    int readUByte() {
        int temp = this.readByte();
        // Maps a negative byte to its unsigned value: -1 becomes -2, xor 0xFF gives -255, negation
        // gives 255; -128 gives 128.
        if (temp < 0) {
            temp--;
            temp ^= 0xFF;
            temp = 0 - temp;
        }
        return temp;
    }

    short readShort() {
        return readShortLE();
    }

    int readUShort() {
        int temp = this.readShort();
        // Same mapping over 16 bits: -1 becomes -2, xor 0xFFFF gives -65535, negation gives 65535.
        if (temp < 0) {
            temp--;
            temp ^= 0xFFFF;
            temp = 0 - temp;
        }
        return temp;
    }

    short readShortLE() {
        short val = readShortLE(m_Buf, m_BufPos);
        m_BufPos += 2;
        return val;
    }
    
    short readShortBE() {
        short val = readShortBE(m_Buf, m_BufPos);
        m_BufPos += 2;
        return val;
    }

    int readInt() {
        return readIntLE();
    }

    int readIntLE() {
        int val = readIntLE(m_Buf, m_BufPos);
        m_BufPos += 4;
        return val;
    }

    int readIntBE() {
        int val = readIntBE(m_Buf, m_BufPos);
        m_BufPos += 4;
        return val;
    }

    long readUint() {
        long val;

        // Built in a long so a top byte of 0x80 or more stays positive: FF FF FF FF gives
        // 4294967295.
        val = (((((long) m_Buf[m_BufPos]) & 0xFF)) | ((((long) m_Buf[m_BufPos + 1]) & 0xFF) << 8) | ((((long) m_Buf[m_BufPos + 2]) & 0xFF) << 16) | ((((long) m_Buf[m_BufPos + 3]) & 0xFF) << 24));
        m_BufPos += 4;

        return val;
    }

    long readLong() {
        long uint1 = this.readUint();
        long uint2 = this.readUint();
        // The first four bytes form the low half and the next four the high half, so the whole
        // eight bytes are little-endian.
        long s = (uint1 & 0x00000000FFFFFFFFL) | ((uint2 << 32) & 0xFFFFFFFF00000000L);
        return s;
    }

    void readByteArray(byte[] dst, int initP, int L) {
        System.arraycopy(m_Buf, m_BufPos, dst, initP, L);
        m_BufPos += L;
    }

    /**
     * Reads L bytes as a UTF-8 string; lengths outside 1..4095 give an
     * empty string without advancing.
     *
     * @param initP offset in the temporary array to copy to
     * @param L length in bytes
     */
    String readString(int initP, int L) {
        String s;

        if ((L < 1) || (L >= 4096)) {
            // do nothing, return empty string
            s = "";
        } else {
            byte[] data = new byte[L];
            // The temporary array holds exactly L bytes, so initP must be 0 for the copy to fit.
            System.arraycopy(m_Buf, m_BufPos, data, initP, L);
            m_BufPos += L;
            s = Utils.newString(data, "UTF-8");
        }

        return s;
    }

    String readString8() {
        // A one-byte unsigned prefix gives the length, so strings are at most 255 bytes; a zero
        // prefix gives "" with only the prefix consumed.
        final int len = readUByte();

        return readString(0, len);
    }

    void writeByte(byte charValue) {
        writeByte(m_Buf, m_BufPos, charValue);
        m_BufPos++;
    }

    void writeShort(short shortValue) {
        writeShort(m_Buf, m_BufPos, shortValue);
        m_BufPos += 2;
    }

    /**
     * Little-endian like the static helper: 0x12345678 is written as 78 56 34 12.
     */
    void writeInt(int intValue) {
        writeInt(m_Buf, m_BufPos, intValue);
        m_BufPos += 4;
    }

    void writeLong(long longValue) {
        writeLong(m_Buf, m_BufPos, longValue);
        m_BufPos += 8;
    }

    void writeByteArray(byte[] bytesValue, int L) {
        int i;
        int Val_L = bytesValue.length;

        // Fixed-length field as in the static version, but here the cursor always moves by L
        // whatever the source length.
        for (i = 0; (i < L) && (i < Val_L); i++) {
            m_Buf[m_BufPos + i] = bytesValue[i];
        }
        if (i < L) {
            do {
                m_Buf[m_BufPos + i] = 0;
            } while (++i < L);
        }
        m_BufPos += L;
    }

    void writeByteArray(byte[] bytesValue) {
        int i;

        for (i = 0; i < bytesValue.length; i++) {
            m_Buf[m_BufPos + i] = bytesValue[i];
        }

        m_BufPos += bytesValue.length;
    }

    void writeIntArray(int[] intValue) {
        int i;

        for (i = 0; i < intValue.length; i++) {
            writeInt(intValue[i]);
        }
    }

    int getSize() {
        // Bytes moved past the start offset, by reads and writes alike, since both share the one
        // cursor.
        return m_BufPos - m_BufPosStart;
    }

    int getPos() {
        return m_BufPos;
    }
}
