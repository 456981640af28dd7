/*
 * A protocol service that implements none of the operations: all six CProtocolService overrides,
 * including both OnLogin overloads, ignore their arguments, send nothing and return false.
 * Replacing it with DKMService changes every one of these calls from false to true.
 */
package lormetia.uc.classic;

public class DLService  extends CProtocolService{

	@Override
	boolean OnLogin(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnRegister(String name, String password, String IMEI,
			int version, int model, int spCode, JSonItem others,
			JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnQuickLogin(String IMEI, int version, int model, int spCode,
			JSonItem others, JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnChangePassword(String name, String oldPwd, String newPwd, JSonItem others,
			JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnActiveAccount(String name, String password, String activeCode,
			JSonItem others, JSonItem outProtocol) {
		return false;
	}
	
	@Override
	boolean OnLogin(String sid, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {
		return false;
	}
}
