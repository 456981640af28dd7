/*
 * Reads and writes primitive values in a byte array at a moving position. The static helpers work
 * on an explicit offset and are little-endian unless the name ends in BE. Each instance method
 * wraps one of them and advances m_BufPos by the value's size. m_BufPosStart keeps the starting
 * position so that reset and getSize can measure from it. No bounds are checked, so access past
 * the array end throws ArrayIndexOutOfBoundsException.
 */
package lormetia.uc.mini;

class CRWBuffer {

    static byte readByte(byte[] buf, int startPos) {
        return (byte) (buf[startPos] & 0xFF);
    }

    static short readShort(byte[] buf, int startPos) {
        return readShortLE(buf, startPos);
    }

    static short readShortLE(byte[] buf, int startPos) {
        // Low byte first: bytes 0x34 0x12 give 0x1234.
        return (short) ((buf[startPos] & 0xFF) |
                (buf[startPos + 1] & 0xFF) << 8);
    }

    static short readShortBE(byte[] buf, int startPos) {
        // High byte first: bytes 0x12 0x34 give 0x1234.
        return (short) ((buf[startPos] & 0xFF) << 8 |
                buf[startPos + 1] & 0xFF);
    }

    static int readInt(byte[] buf, int startPos) {
        return readIntLE(buf, startPos);
    }

    static int readIntLE(byte[] buf, int startPos) {
        // The byte masks keep sign extension out of the shifted pieces. Bytes 0x78 0x56 0x34 0x12
        // give 0x12345678, and a set high bit in the last byte makes the result negative.
        return (buf[startPos] & 0xFF) |
                (buf[startPos + 1] & 0xFF) << 8 |
                (buf[startPos + 2] & 0xFF) << 16 |
                (buf[startPos + 3] & 0xFF) << 24;
    }

    static int readIntBE(byte[] buf, int startPos) {
        return (buf[startPos] & 0xFF) << 24 |
                (buf[startPos + 1] & 0xFF) << 16 |
                (buf[startPos + 2] & 0xFF) << 8 |
                buf[startPos + 3] & 0xFF;
    }

    static void writeByte(byte[] buf, int startPos, byte charValue) {
        buf[startPos++] = charValue;
    }

    static void writeShort(byte[] buf, int startPos, short shortValue) {
        // Stores the low byte first, matching readShortLE.
        buf[startPos++] = (byte) (shortValue & 0xFF);
        buf[startPos++] = (byte) ((shortValue >> 8) & 0xFF);
    }

    static void writeInt(byte[] buf, int startPos, int intValue) {
        buf[startPos++] = (byte) (intValue & 0xFF);
        buf[startPos++] = (byte) ((intValue >> 8) & 0xFF);
        buf[startPos++] = (byte) ((intValue >> 16) & 0xFF);
        buf[startPos++] = (byte) ((intValue >> 24) & 0xFF);
    }

    static void writeLong(byte[] buf, int startPos, long longValue) {
        buf[startPos++] = (byte) (longValue & 0xFF);
        buf[startPos++] = (byte) ((longValue >> 8) & 0xFF);
        buf[startPos++] = (byte) ((longValue >> 16) & 0xFF);
        buf[startPos++] = (byte) ((longValue >> 24) & 0xFF);
        buf[startPos++] = (byte) ((longValue >> 32) & 0xFF);
        buf[startPos++] = (byte) ((longValue >> 40) & 0xFF);
        buf[startPos++] = (byte) ((longValue >> 48) & 0xFF);
        buf[startPos++] = (byte) ((longValue >> 56) & 0xFF);
    }

    static void writeByteArray(byte[] buf, int startPos, byte[] byteValue, int length) {
        int i;
        int byteValueLength = byteValue.length;
        // Copies at most length bytes from byteValue and zero-fills the rest, so the field always
        // takes exactly length bytes. For example, 3 source bytes with length 5 write those 3
        // bytes and then 2 zeros.
        for(i = 0; i < length && i < byteValueLength; ++i) {
            buf[startPos + i] = byteValue[i];
        }
        if(i < length) {
            do {
                buf[startPos + i] = 0;
            } while(++i < length);
        }
        startPos += length;
    }

    byte[] m_Buf;
    int m_BufPosStart;
    int m_BufPos;

    CRWBuffer(byte[] buf, int pos){
        // The array reference is kept as given, so writes show up in the caller's array.
        m_Buf = buf;
        m_BufPosStart = pos;
        m_BufPos = pos;
    }

    void destroy(){}

    void init(){
        // With m_Buf set to null, any later read or write throws NullPointerException.
        m_Buf = null;
        m_BufPosStart = 0;
        m_BufPos = 0;
    }

    void setPos(int pos){
        m_BufPos = pos;
    }

    void reset(){
        // Moves back to the position given at construction, not to 0.
        m_BufPos = m_BufPosStart;
    }

    void skip(int offset) {
        this.m_BufPos += offset;
    }

    byte readByte() {
        byte val = readByte(this.m_Buf, this.m_BufPos);
        this.m_BufPos++;
        return val;
    }

    void bufReadByteArray(byte[] b, int offset, int length) {
        System.arraycopy(this.m_Buf, this.m_BufPos, b, offset, length);
        this.m_BufPos += length;
    }

    int readUByte() {
        int temp = readByte();
        // Turns a negative byte into its unsigned value, which is the value plus 256. For -1:
        // decrementing gives -2, XOR 0xff gives -255 and negation gives 255. -128 becomes 128.
        if(temp < 0){
            temp--;
            temp = temp^0xff;
            temp = 0 - temp;
        }
        return temp;
    }

    short readShort() {
        return readShortLE();
    }

    int readUShort() {
        int temp = readShort();
        // Same steps with 0xffff, which adds 65536, so -1 becomes 65535.
        if(temp < 0){
            temp--;
            temp = temp^0xffff;
            temp = 0 - temp;
        }
        return temp;
    }

    short readShortLE() {
        short val = readShortLE(this.m_Buf, this.m_BufPos);
        this.m_BufPos += 2;
        return val;
    }

    short readShortBE() {
        short val = readShortBE(this.m_Buf, this.m_BufPos);
        this.m_BufPos += 2;
        return val;
    }

    int readInt() {
        return readIntLE();
    }

    int readIntLE() {
        int val = readIntLE(this.m_Buf, this.m_BufPos);
        this.m_BufPos += 4;
        return val;
    }

    int readIntBE() {
        int val = readIntBE(this.m_Buf, this.m_BufPos);
        this.m_BufPos += 4;
        return val;
    }

    long readUint() {
        // Masking into a long keeps the full 0 to 4294967295 range, so bytes FF FF FF FF give
        // 4294967295 instead of -1.
        long val = 0xFFFFFFFFL & (long)(this.m_Buf[this.m_BufPos] & 255 | (this.m_Buf[this.m_BufPos + 1] & 255) << 8 | (this.m_Buf[this.m_BufPos + 2] & 255) << 16 | (this.m_Buf[this.m_BufPos + 3] & 255) << 24);
        this.m_BufPos += 4;
        return val;
    }

    long readLong() {
        // The first four bytes form the low half, so the long is little-endian like the other
        // reads.
        long uint1 = this.readUint();
        long uint2 = this.readUint();
        long s = 0xFFFFFFFFL & uint1 | (0xFFFFFFFFL & uint2) << 32;
        return s;
    }

    void readByteArray(byte[] b, int offset, int length) {
        System.arraycopy(this.m_Buf, this.m_BufPos, b, offset, length);
        this.m_BufPos += length;
    }

    String readString(int offset, int length) {
        String s;
        // Lengths outside 1 to 4095 give an empty string and leave the position unchanged.
        // Otherwise the bytes are copied out and passed to Utils.newString as UTF-8.
        if(length >= 1 && length < 4096) {
            byte[] data = new byte[length];
            System.arraycopy(this.m_Buf, this.m_BufPos, data, offset, length);
            this.m_BufPos += length;

            s = Utils.newString(data, "UTF-8");
        } else {
            s = "";
        }
        return s;
    }

    String readString8() {
        // The length prefix is one unsigned byte, so this reads strings of up to 255 bytes.
        int len = readUByte();
        return readString(0, len);
    }

    void writeByte(byte charValue) {
        writeByte(this.m_Buf, this.m_BufPos, charValue);
        this.m_BufPos++;
    }

    void writeShort(short shortValue) {
        writeShort(this.m_Buf, this.m_BufPos, shortValue);
        this.m_BufPos += 2;
    }

    void writeInt(int intValue) {
        writeInt(this.m_Buf, this.m_BufPos, intValue);
        this.m_BufPos += 4;
    }

    void writeLong(long longValue) {
        writeLong(this.m_Buf, this.m_BufPos, longValue);
        this.m_BufPos += 8;
    }

    void writeByteArray(byte[] byteValue, int length) {
        int i;
        int byteValueLength = byteValue.length;
        for(i = 0; i < length && i < byteValueLength; ++i) {
            this.m_Buf[this.m_BufPos + i] = byteValue[i];
        }
        if(i < length) {
            do {
                this.m_Buf[this.m_BufPos + i] = 0;
            } while(++i < length);
        }
        // Advances by length even when byteValue is shorter, because the gap was zero-filled.
        this.m_BufPos += length;
    }

    void writeByteArray(byte[] byteValue) {
        for(int i = 0; i < byteValue.length; i++) {
            this.m_Buf[this.m_BufPos + i] = byteValue[i];
        }
        this.m_BufPos += byteValue.length;
    }

    void writeIntArray(int[] intValue) {
        for(int i = 0; i < intValue.length; i++) {
            writeInt(intValue[i]);
        }
    }

    int getSize() {
        // Counts the bytes consumed or produced since the start position. Starting at 10 and
        // reading an int and then a short gives 6.
        return this.m_BufPos - this.m_BufPosStart;
    }

    int getPos() {
        return this.m_BufPos;
    }

}
