// Stand-in game server: the wire format of the game's login and game servers, the server side of
// the client's GameNet/NetComm framing. A packet is a 4-byte header (u16 total length including
// the header, u16 command, both little-endian) and a little-endian body. The whole packet, header
// included, goes through the client's additive key map (GameNet.s_DefaultEncryptKeyMap): the
// sender adds key[i & 0xFF] to byte i, the receiver subtracts it.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Packet
{
	/** Must hold the same 256 bytes as the client's GameNet.s_DefaultEncryptKeyMap. */
	static final byte[] KEY_MAP = new byte[256];

	static final int HEAD_SIZE = 4;

	private ByteArrayOutputStream m_body = new ByteArrayOutputStream();
	final short m_cmd;

	Packet(int cmd)
	{
		m_cmd = (short) cmd;
	}

	Packet i8(int v)
	{
		m_body.write(v);
		return this;
	}

	Packet i16(int v)
	{
		m_body.write(v);
		m_body.write(v >> 8);
		return this;
	}

	Packet i32(int v)
	{
		i16(v);
		i16(v >> 16);
		return this;
	}

	Packet bytes(byte[] b)
	{
		m_body.write(b, 0, b.length);
		return this;
	}

	/** u8 byte count + UTF-8. */
	Packet str8(String s)
	{
		byte[] b = utf8(s);
		i8(b.length);
		return bytes(b);
	}

	/** i32 byte count + UTF-8. */
	Packet str32(String s)
	{
		byte[] b = utf8(s);
		i32(b.length);
		return bytes(b);
	}

	/** UTF-8 in a field of n bytes, padded with zeros. */
	Packet fixed(String s, int n)
	{
		byte[] b = utf8(s);
		for (int i = 0; i < n; i++)
		{
			m_body.write(i < b.length ? b[i] : 0);
		}
		return this;
	}

	static byte[] utf8(String s)
	{
		try
		{
			return s.getBytes("UTF-8");
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Writes header and body in one go, coded with the key map. */
	void writeTo(OutputStream out) throws IOException
	{
		byte[] body = m_body.toByteArray();
		byte[] data = new byte[HEAD_SIZE + body.length];
		data[0] = (byte) data.length;
		data[1] = (byte) (data.length >> 8);
		data[2] = (byte) m_cmd;
		data[3] = (byte) (m_cmd >> 8);
		System.arraycopy(body, 0, data, HEAD_SIZE, body.length);
		for (int i = 0; i < data.length; i++)
		{
			data[i] += KEY_MAP[i & 0xFF];
		}
		out.write(data);
		out.flush();
	}

	/**
	 * Reads one packet and decodes it with the key map. Returns null at the end of the stream.
	 */
	static Request read(InputStream in) throws IOException
	{
		byte[] head = readFully(in, new byte[HEAD_SIZE], 0);
		if (head == null)
		{
			return null;
		}
		for (int i = 0; i < HEAD_SIZE; i++)
		{
			head[i] -= KEY_MAP[i];
		}
		int len = (head[0] & 0xFF) | (head[1] & 0xFF) << 8;
		short cmd = (short) ((head[2] & 0xFF) | (head[3] & 0xFF) << 8);
		if (len < HEAD_SIZE)
		{
			throw new IOException("bad packet length " + len);
		}
		byte[] data = new byte[len];
		System.arraycopy(head, 0, data, 0, HEAD_SIZE);
		if (readFully(in, data, HEAD_SIZE) == null)
		{
			return null;
		}
		for (int i = HEAD_SIZE; i < len; i++)
		{
			data[i] -= KEY_MAP[i & 0xFF];
		}
		return new Request(cmd, data);
	}

	private static byte[] readFully(InputStream in, byte[] b, int off) throws IOException
	{
		while (off < b.length)
		{
			int n = in.read(b, off, b.length - off);
			if (n < 0)
			{
				return null;
			}
			off += n;
		}
		return b;
	}

	/** A received packet, read field by field from the start of its body. */
	static class Request
	{
		final short m_cmd;
		private final byte[] m_data;
		private int m_pos = HEAD_SIZE;

		Request(short cmd, byte[] data)
		{
			m_cmd = cmd;
			m_data = data;
		}

		int remaining()
		{
			return m_data.length - m_pos;
		}

		int i8()
		{
			return m_data[m_pos++];
		}

		int i16()
		{
			return (short) ((m_data[m_pos++] & 0xFF) | (m_data[m_pos++] & 0xFF) << 8);
		}

		int i32()
		{
			return (i16() & 0xFFFF) | i16() << 16;
		}

		void skip(int n)
		{
			m_pos += n;
		}

		String utf8(int n)
		{
			try
			{
				String s = new String(m_data, m_pos, n, "UTF-8");
				m_pos += n;
				return s;
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
		}

		/** u16 byte count + UTF-8. */
		String str16()
		{
			return utf8(i16() & 0xFFFF);
		}

		/** A zero-padded UTF-8 field of n bytes. */
		String fixed(int n)
		{
			int len = 0;
			while (len < n && m_data[m_pos + len] != 0)
			{
				len++;
			}
			String s = utf8(len);
			m_pos += n - len;
			return s;
		}
	}
}
