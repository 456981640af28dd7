/*
 * Supplies the account hooks of CProtocolService for one platform, with every hook returning false
 * without building or sending anything.
 */
package lormetia.uc.mini;

public class TencentPlatform extends CProtocolService {

	@Override
	boolean OnLogin(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {
		return false;
	}

	/**
	 * This overload takes a single sid where the one above takes a name and password.
	 */
	@Override
	boolean OnLogin(String sid, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnRegister(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnQuickLogin(String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {
		return false;
	}

	/**
	 * Unlike the hooks above, this one takes no IMEI, version, model or spCode.
	 */
	@Override
	boolean OnChangePassword(String name, String oldPwd, String newPwd, JSonItem others, JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnActiveAccount(String name, String password, String activeCode, JSonItem others, JSonItem outProtocol) {
		return false;
	}
	
}
