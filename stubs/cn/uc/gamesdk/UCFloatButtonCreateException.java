// Stand-in for the UC game SDK's exception (see UCGameSDK) thrown when the float button cannot be
// created, here when no user has signed in.
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception
{
	private static final long serialVersionUID = 1L;

	public UCFloatButtonCreateException(String message)
	{
		super(message);
	}
}
