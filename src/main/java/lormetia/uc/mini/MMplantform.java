/*
 * Another CProtocolService subclass with the same six hook overrides, each returning false without
 * writing to outProtocol.
 */
package lormetia.uc.mini;

public class MMplantform extends CProtocolService
{

	@Override
	boolean OnLogin(String name, String password, String IMEI, int version, int model, int spCode,
			JSonItem others, JSonItem outProtocol)
	{
		return false;
	}

	/**
	 * This OnLogin overload takes sid in place of name and password.
	 */
	@Override
	boolean OnLogin(String sid, String IMEI, int version, int model, int spCode, JSonItem others,
			JSonItem outProtocol)
	{
		return false;
	}

	@Override
	boolean OnRegister(String name, String password, String IMEI, int version, int model,
			int spCode, JSonItem others, JSonItem outProtocol)
	{
		return false;
	}

	/**
	 * Receives IMEI, version, model and spCode but no name or password.
	 */
	@Override
	boolean OnQuickLogin(String IMEI, int version, int model, int spCode, JSonItem others,
			JSonItem outProtocol)
	{
		return false;
	}

	@Override
	boolean OnChangePassword(String name, String oldPwd, String newPwd, JSonItem others,
			JSonItem outProtocol)
	{
		return false;
	}

	@Override
	boolean OnActiveAccount(String name, String password, String activeCode, JSonItem others,
			JSonItem outProtocol)
	{
		return false;
	}



}
