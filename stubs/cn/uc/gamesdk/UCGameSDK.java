// Stand-in for the UC game SDK, the outside sign-in and billing service (with its float button
// and user center) that UCplantform calls. Nothing goes out: sign-in always succeeds with a fresh
// session id, a payment answers unpaid unless a test sets it paid, and the float button and the
// user center show nothing. Callbacks run on the caller's thread.
package cn.uc.gamesdk;

import java.util.UUID;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.info.ExInfo;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

public class UCGameSDK
{
	/** Result code of a call that went through. */
	public static final int SUCCESS = 0;

	/** Result code of a payment that was not made; UCplantform acts only on 0 and -10. */
	public static final int PAY_UNPAID = -2;

	private static UCGameSDK s_sdk = null;

	private static boolean s_paid = false;

	private String m_sid = null;

	private boolean m_floatButton = false;

	public static UCGameSDK defaultSDK()
	{
		if (s_sdk == null)
		{
			s_sdk = new UCGameSDK();
		}
		return s_sdk;
	}

	/**
	 * Lets a test decide how the next payments end: paid (code 0) or unpaid (PAY_UNPAID).
	 */
	public static void setPaid(boolean paid)
	{
		s_paid = paid;
	}

	public void initSDK(Context context, UCLogLevel logLevel, boolean debug, GameParamInfo info, UCCallbackListener<String> listener) throws UCCallbackListenerNullException
	{
		checkListener(listener);
		listener.callback(SUCCESS, "init");
	}

	/**
	 * Each sign-in starts a new session with a new id, read afterwards through getSid().
	 */
	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException
	{
		checkListener(listener);
		m_sid = UUID.randomUUID().toString();
		listener.callback(SUCCESS, "login");
	}

	/**
	 * The session id of the last sign-in, or null before any.
	 */
	public String getSid()
	{
		return m_sid;
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException, UCFloatButtonCreateException
	{
		checkListener(listener);
		if (m_sid == null)
		{
			throw new UCFloatButtonCreateException("no user signed in");
		}
		m_floatButton = true;
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible) throws UCCallbackListenerNullException
	{
		if (!m_floatButton)
		{
			throw new UCCallbackListenerNullException("no float button listener: createFloatButton was not called");
		}
	}

	public void destoryFloatButton(Activity activity)
	{
		m_floatButton = false;
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException
	{
		checkListener(listener);
		if (s_paid)
		{
			listener.callback(SUCCESS, new OrderInfo());
		}
		else
		{
			listener.callback(PAY_UNPAID, null);
		}
	}

	/**
	 * The user center is left at once, as if the user closed it.
	 */
	public void enterUserCenter(Context context, UCCallbackListener<String> listener, ExInfo info) throws UCCallbackListenerNullException
	{
		checkListener(listener);
		listener.callback(SUCCESS, "user center closed");
	}

	public void exitSDK()
	{
		m_sid = null;
		m_floatButton = false;
	}

	private static void checkListener(UCCallbackListener<?> listener) throws UCCallbackListenerNullException
	{
		if (listener == null)
		{
			throw new UCCallbackListenerNullException("listener is null");
		}
	}
}
