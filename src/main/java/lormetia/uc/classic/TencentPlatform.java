/*
 * Implements the protocol service's login, registration, quick-login, password-change and
 * account-activation hooks as stubs that do nothing.
 */
package lormetia.uc.classic;

public class TencentPlatform extends CProtocolService
{
	/**
	 * Each hook here returns false straight away, leaving the outProtocol and others items
	 * untouched, whatever arguments are passed.
	 */
	boolean OnLogin(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol)
	{
		return false;
	}
	/**
	 * This overload takes a session id in place of a name and password, and it also returns false.
	 */
	boolean OnLogin(String sid, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol)
	{
		return false;
	}

	boolean OnRegister(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol)
	{
		return false;
	}
	boolean OnQuickLogin(String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol)
	{
		return false;
	}
	boolean OnChangePassword(String name, String oldPwd, String newPwd, JSonItem others, JSonItem outProtocol)
	{
		return false;
	}
	boolean OnActiveAccount(String name, String password, String activeCode, JSonItem others, JSonItem outProtocol)
	{
		return false;
	}
}
