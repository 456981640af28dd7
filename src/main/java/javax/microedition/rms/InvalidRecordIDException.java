/*
 * RecordStore throws this when no record is stored under the requested id.
 */
package javax.microedition.rms;

public class InvalidRecordIDException extends RecordStoreException {

	private static final long serialVersionUID = 1L;

	public InvalidRecordIDException(String message) {
		super(message);
	}
}
