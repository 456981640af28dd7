/*
 * Reads big-endian values from a byte array through a pointer that each read advances, and
 * GetAvaible reports how many bytes remain.
 */
package lormetia.uc.mini;

public class CRwStream
{
	public CRwStream(byte[] data)
	{
		this.m_data = data;
		this.m_pointer = 0;
	}
	public int ReadByte()
	{
		return this.m_data[this.m_pointer++] & 0xff;
	}
	
	public int ReadShort()
	{
		// Java evaluates the left ReadByte first, so the first byte becomes the high byte. The
		// result is unsigned, from 0 to 65535.
		return (this.ReadByte() << 8) | this.ReadByte();
	}
	
	public int ReadInt()
	{
		// The first byte lands in the top bits, so a first byte of 0x80 or more gives a negative
		// int.
		return (this.ReadByte() << 24) |
			   (this.ReadByte() << 16) |
			   (this.ReadByte() << 8) |
			   this.ReadByte();
	}
	
	public long ReadLong()
	{
		long re = 0;
		re = GLLib.Mem_GetLong(m_data, m_pointer);
		// The pointer moves past 8 bytes after GLLib.Mem_GetLong reads at the current position.
		m_pointer += 8;
		return re;
	}
	
	public char ReadChar()
	{
		return (char)(((this.m_data[this.m_pointer++] & 0xff) << 8) | 
					  (this.m_data[this.m_pointer++] & 0xff));
	}
	
	public void ReadToArray(byte[] dis , int sIndex , int len)
	{
		// If the copy fails, the exception is thrown on and the pointer is not advanced.
		try{
			GLLib.Mem_ArrayCopy(m_data , m_pointer, dis, sIndex, len);
			m_pointer += len;
		}catch(Exception e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	public void ReadAllToArray(byte[] dis , int sIndex)
	{
		// Copies every remaining byte and leaves the pointer at the end of the data.
		this.ReadToArray(dis, sIndex, this.GetAvaible());
	}
	
	public int GetAvaible()
	{
		return this.m_data.length - this.m_pointer;
	}
	
	public void Skip(int len)
	{
		this.m_pointer += len;
	}
	
	public void Free()
	{
		this.m_pointer = 0;
		// With m_data set to null, any later read throws NullPointerException.
		this.m_data = null;
	}

	byte[] m_data;
	int m_pointer;
}
