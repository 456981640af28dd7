/*
 * Provides a protocol service that declines every request: each override of CProtocolService
 * returns false without reading its arguments or writing anything to the output item.
 */
package lormetia.uc.classic;

public class SNSService extends CProtocolService {
	
	@Override
	boolean OnActiveAccount(String loginId, String password,
			String activeCode, JSonItem jsonGroup, JSonItem OutPutProtocol) {
		return false;
	}
	
	@Override
	boolean OnChangePassword(String loginId, String oldPassword,
			String newPassword, JSonItem jsonGroup, JSonItem OutPutProtocol) {
		return false;
	}

	@Override
	boolean OnLogin(String loginId, String password, String UDID, int ClientVersion,
			int Device, int SpCode, JSonItem lastLoginIdArray, JSonItem OutPutProtocol) {
		return false;
	}

	@Override
	boolean OnRegister(String loginId, String password, String UDID,
			int ClientVersion, int Device, int SpCode, JSonItem subParams,
			JSonItem OutPutProtocol) {
		return false;
	}
	
	@Override
	boolean OnQuickLogin(String UDID, int ClientVersion, int Device,
			int SpCode, JSonItem subParams, JSonItem OutPutProtocol) {
		return false;
	}

	/**
	 * This second login overload takes a session ID instead of a login ID and password, and it
	 * also returns false.
	 */
	@Override
	boolean OnLogin(String sid, String UDID, int clientVersion,
			int device, int spCode, JSonItem ud, JSonItem sendData) {
		return false;
	}
}
