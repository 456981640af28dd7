/*
 * Supplies a CProtocolService whose platform hooks all do nothing: the static login, session,
 * payment and version methods are empty or return false or an empty string. Every OnLogin,
 * OnRegister, OnQuickLogin, OnChangePassword and OnActiveAccount override returns false without
 * writing to outProtocol.
 */
package lormetia.uc.mini;

public class NdPlatformPayUtils extends CProtocolService {
	public static void init() {}

	/**
	 * Always false, so callers never see a platform login.
	 */
	public static boolean isNdLogin() {
		return false;
	}

	public static void NdLogin() {}

	public static void NdLoginEnterGame() {}

	public static void NdLoginBind91() {}

	public static String NdgetSessionId() {
		return "";
	}

	public static String NdgetUin() {
		return "";
	}

	public static void NdEnterPlatform() {}

	public static void payAsyn() {}

	public static void NdLoginAndEnterPlatform() {}

	public static void resetNdBuyInfo() {}

	public static void doNdRecharge() {}

	static void updateVersion() {}

	static void autoCheckVersion() {}

	/**
	 * Both OnLogin overloads, the one taking name and password and the one taking sid, reject the
	 * request by returning false.
	 */
	@Override
	boolean OnLogin(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others,
			JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnLogin(String sid, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnRegister(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others,
			JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnQuickLogin(String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnChangePassword(String name, String oldPwd, String newPwd, JSonItem others, JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnActiveAccount(String name, String password, String activeCode, JSonItem others, JSonItem outProtocol) {
		return false;
	}
}
