/*
 * Reads a byte array in order through one cursor that every read advances. read returns an
 * unsigned byte from 0 to 255, and readInt and readChar join four or two bytes big-endian; for
 * example, bytes 0x01 0x02 give readChar 0x0102.
 */
package lormetia.uc.classic;

public class DataReader {
	byte[] m_data;
	int m_pointer;

	public DataReader(byte[] data) {
		m_data = data;
		m_pointer = 0;
	}

	public int read() {
		return ((int) m_data[m_pointer++]) & 0xFF;
	}

	public int readInt() {
		return (read() << 24) | (read() << 16) | (read() << 8) | read();
	}

	public char readChar() {
		return (char) ((read() << 8) | read());
	}

	public int read(byte buf[]) {
		// Copies at most what is left in the array, so it returns 0 once the cursor has reached
		// the end.
		int len = Math.min(buf.length, m_data.length - m_pointer);
		System.arraycopy(m_data, m_pointer, buf, 0, len);
		m_pointer += len;
		return len;
	}

	public void free() {
		m_data = null;
	}
}
