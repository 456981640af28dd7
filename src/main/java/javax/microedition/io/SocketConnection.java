package javax.microedition.io;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A connected java.net.Socket. (This package's own IOException is another class, so java.io is
 * written out.)
 */
public class SocketConnection {
	public static final byte DELAY = 0;
	public static final byte LINGER = 1;
	public static final byte KEEPALIVE = 2;

	Socket m_socket;

	SocketConnection(Socket socket) {
		m_socket = socket;
	}

	/**
	 * DELAY 0 turns Nagle's algorithm off, any other value on. LINGER is in seconds, 0 for off;
	 * KEEPALIVE 0 is off.
	 */
	public void setSocketOption(byte option, int value) throws java.io.IOException {
		if (option == DELAY)
			m_socket.setTcpNoDelay(value == 0);
		else if (option == LINGER)
			m_socket.setSoLinger(value != 0, value);
		else if (option == KEEPALIVE)
			m_socket.setKeepAlive(value != 0);
	}

	public DataInputStream openDataInputStream() throws java.io.IOException {
		return new DataInputStream(m_socket.getInputStream());
	}

	public OutputStream openOutputStream() throws java.io.IOException {
		return m_socket.getOutputStream();
	}

	public void close() throws java.io.IOException {
		m_socket.close();
	}
}
