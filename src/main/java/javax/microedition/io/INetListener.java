/*
 * Contract for receiving network events: a connection reports STATE_ codes through netStateChange,
 * delivers response bytes with a status, and reports errors with a network-down flag.
 */
package javax.microedition.io;

public interface INetListener {
	
	static final int STATE_CLOSED = 0;
	static final int STATE_CONNECTING = 1;
	static final int STATE_IDLE = 2;
	static final int STATE_SENDING = 3;
	static final int STATE_RECEIVED = 4;
	static final int STATE_OVER_TIME = 8;

	public int getNetState();
	public void netStateChange(int state);
	public void receiveResponse(byte[] data, int status);
	public void handleError(int status, boolean netdown);
	
}
