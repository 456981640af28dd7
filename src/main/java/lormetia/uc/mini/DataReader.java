/*
 * Reads big-endian values from a byte array through one cursor that each read advances; readInt
 * joins four unsigned bytes, readChar joins two, and read(buf) copies only what remains.
 */
package lormetia.uc.mini;

public class DataReader {
	
	byte[] m_data;
	int  m_pointer;
	
	public DataReader(byte[] data) {
		m_data = data;
		m_pointer = 0;
	}
	
	public int read() {
		return (int) (m_data[m_pointer++] & 0xFF);
	}

    public int readInt() {
		int v = read();
		v = (v << 8) | read();
		v = (v << 8) | read();
		v = (v << 8) | read();

		return v;
    }

	public char readChar() {
		int v = read();
		v = (v << 8) | read();
		
		return (char)v;
	}

	public int read(byte[] buf) {
		// At the end of the data len is 0, so nothing is copied and 0 is returned.
		int len = Math.min(buf.length, m_data.length-m_pointer);
		
		System.arraycopy(m_data, m_pointer, buf, 0, len);
		m_pointer += len;
		
		return len;
	}
	
	public void free() {
		m_data = null;
	}

}
