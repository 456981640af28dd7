/*
 * Provides do-nothing implementations: every static method has an empty body or returns an empty
 * string or false. Every overridden CProtocolService callback returns false without reading its
 * arguments or writing to outProtocol.
 */
package lormetia.uc.classic;

public class NdPlatformPayUtils extends CProtocolService{
	public static void NdLoginEnterGame(){};
	public static String NdgetSessionId(){return "";};
	public static String NdgetUin(){return "";};
	public static void NdEnterPlatform(){};
	
	public static void init(){};
	public static boolean isNdLogin(){return false;};
	public static void NdLogin(){};
	public static void NdLoginBind91(){};
	public static void payAsyn(){};
	
	public static void NdLoginAndEnterPlatform(){};

	static void updateVersion() {
	}

	static void autoCheckVersion() {}
	
	
	public static void resetNdBuyInfo(){};
	public static void doNdRecharge(){};
	
	@Override
	boolean OnLogin(String userName, String password, String IMEI, int version,
			int model, int spcode, JSonItem others, JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnRegister(String userName, String password, String IMEI,
			int version, int model, int spcode, JSonItem others,
			JSonItem outProtocol) {
		return false;
	}

	/**
	 * This overload takes a session id in place of a name and password, and like the other
	 * callbacks it reports failure by returning false.
	 */
	@Override
	boolean OnLogin(String sessionId, String IMEI, int version, int model,
			int spcode, JSonItem others, JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnQuickLogin(String IMEI, int version, int model, int spcode,
			JSonItem others, JSonItem outProtocol) {
		return false;
	}

	@Override
	boolean OnChangePassword(String userName, String oldPassword,
			String newPassword, JSonItem others, JSonItem outProtocol) {
		return false;
	}


	@Override
	boolean OnActiveAccount(String name, String password,
			String activeCode, JSonItem others, JSonItem outProtocol) {
		return false;
	}
}
