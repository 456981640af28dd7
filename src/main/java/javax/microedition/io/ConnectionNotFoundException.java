package javax.microedition.io;

/**
 * The host is unknown or refuses the connection. (This package's own IOException is another
 * class, so java.io is written out.)
 */
public class ConnectionNotFoundException extends java.io.IOException {

	private static final long serialVersionUID = 1L;

	public ConnectionNotFoundException(String s) {
		super(s);
	}
}
