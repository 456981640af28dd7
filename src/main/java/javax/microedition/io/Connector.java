package javax.microedition.io;

import java.net.ConnectException;
import java.net.UnknownHostException;

/**
 * Opens http:// URLs as HttpConnection and socket://host:port as SocketConnection.
 * (This package's own IOException is another class, so java.io is written out.)
 */
public class Connector {
	public static final int READ_WRITE = 3;

	public static HttpConnection open(String name) throws java.io.IOException {
		return new HttpConnection(name);
	}

	/**
	 * Connects at once, so it blocks: not for the UI thread. The mode and timeouts flag are not
	 * used.
	 */
	public static SocketConnection open(String name, int mode, boolean timeouts) throws java.io.IOException {
		String address = name.substring(name.indexOf("://") + 3);
		if (address.indexOf('/') >= 0)
			address = address.substring(0, address.indexOf('/'));
		int colon = address.lastIndexOf(':');
		try {
			return new SocketConnection(new java.net.Socket(address.substring(0, colon),
					Integer.parseInt(address.substring(colon + 1))));
		} catch (UnknownHostException e) {
			throw new ConnectionNotFoundException(e.toString());
		} catch (ConnectException e) {
			throw new ConnectionNotFoundException(e.toString());
		}
	}
}
