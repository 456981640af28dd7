/*
 * Thrown when a store with no next-id key is deleted, or opened without createIfNecessary.
 */
package javax.microedition.rms;

public class RecordStoreNotFoundException extends RecordStoreException {

	private static final long serialVersionUID = 1L;

	public RecordStoreNotFoundException(String message) {
		super(message);
	}
}
