/*
 * Checked exception with no added members; callers must declare or catch it.
 */
package javax.microedition.io;

public class IOException extends Exception {

	private static final long serialVersionUID = 1L;

}
