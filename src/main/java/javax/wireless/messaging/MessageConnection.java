package javax.wireless.messaging;

/**
 * The game only closes it; the messages go through Android's SmsManager.
 */
public interface MessageConnection {
	void close() throws java.io.IOException;
}
