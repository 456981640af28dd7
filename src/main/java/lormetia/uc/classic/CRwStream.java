package lormetia.uc.classic;

/**
 * Reads a byte array front to back through one cursor, m_pointer. ReadByte returns 0..255, and
 * ReadShort, ReadInt and ReadChar build big-endian values from it.
 */
public class CRwStream
{
	byte[] m_data;
	int m_pointer;
	
	public CRwStream(byte[] data)
	{
		m_data = data;
		m_pointer = 0;
	}
	
	public int ReadByte()
	{
		return (m_data[m_pointer++] & 0xff);
	}
	
	public int ReadShort()
	{
		// Java evaluates operands left to right, so the first byte read is the high one: 0x01,
		// 0x02 gives 258.
		return ((int)(ReadByte() << 8)|(int)(ReadByte()));
	}
	
	public int ReadInt()
	{
		return ((int)(ReadByte() << 24)|(int)(ReadByte() << 16)|(int)(ReadByte() << 8)|(int)(ReadByte()));
	}
	
	public long ReadLong()
	{
		long re = GLLib.Mem_GetLong(m_data, m_pointer);
		m_pointer+=8;
		return re;
	}
	
	public char ReadChar()
	{
		return (char)(((int)(m_data[m_pointer++] & 0xff) << 8)|(int)(m_data[m_pointer++] & 0xff));
	}
	
	public void ReadToArray(byte[] dst, int sIndex, int len)
	{
		try
		{
			GLLib.Mem_ArrayCopy(m_data, m_pointer, dst, sIndex, len);
			m_pointer+=len;
		}catch(Exception e)
		{
			// Unchecked exceptions pass through unchanged; checked ones are wrapped so callers
			// need no throws clause.
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	public void ReadAllToArray(byte[] dst, int sIndex)
	{
		// Copies every byte left and leaves GetAvaible at 0.
		ReadToArray(dst, sIndex, GetAvaible());
	}
	
	public int GetAvaible()
	{
		return m_data.length - m_pointer;
	}
	
	public void Skip(int len)
	{
		m_pointer+=len;
	}
	
	public void Free()
	{
		m_pointer = 0;
		m_data = null;
	}
}
