// Stand-in for the UC game SDK's exception (see UCGameSDK) thrown when a call gets no listener, or
// when the float button is shown before it was created.
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception
{
	private static final long serialVersionUID = 1L;

	public UCCallbackListenerNullException(String message)
	{
		super(message);
	}
}
