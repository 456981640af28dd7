/*
 * Keeps one process-wide protocol service and routes each request's reply back to the listener
 * registered for it. CreateInstance picks the concrete subclass by service type, and GetInstance
 * builds the UC one on first use if none exists. Every request method first stores its listener
 * under the string form of its OP item, then hands the arguments to the matching abstract On*
 * hook. Dispatch later reads the "OP" field of an incoming message, finds that listener and calls
 * its OnReply.
 */
package lormetia.uc.classic;

import java.util.Hashtable;

public abstract class CProtocolService {
	static private CProtocolService ms_pInstance;
	/**
	 * Maps the OP string to its listener; only the first listener stored for a given OP string is
	 * kept.
	 */
	private Hashtable m_callbackMap = new Hashtable();

	/**
	 * 00 to 07 are octal literals equal to 0 to 7, and the last two types use decimal 8 and 9.
	 */
	static final int eST_DKM = 00;
	static final int eST_UC = 01;
	static final int eST_91 = 02;
	static final int eST_DX = 03;
	static final int eST_TENCENT = 04;
	static final int eST_FlySky = 05;
	static final int eST_GGG = 06;
	static final int eST_LEDOU = 07;
	static final int eST_GFEN = 8;
	static final int eST_SNS = 9;
	static final int eST_Count = 10;
    static String serial;
    static String platFromUserInfo;

	/**
	 * Only eST_DKM and eST_UC construct a service.
	 */
	static void CreateInstance(int ServiceType) {
		switch (ServiceType) {
		case eST_DKM: {
			ms_pInstance = new DKMService();
		}
			break;

		case eST_UC: {
			ms_pInstance = new UCplantform();
		}
			break;

		// These types, 9 and unknown values leave ms_pInstance unchanged, so it may stay null, and
		// a later GetInstance then falls back to UC.
		case eST_91:
			break;

		case eST_DX:
			break;

		case eST_TENCENT:
			break;

		case eST_FlySky:
			break;

		case eST_GGG:
			break;

		case eST_LEDOU:
			break;

		case eST_GFEN:
			break;
		case 9:
			{
				break;
			}
		default:
			break;

		}
	}

	static void DestroyInstance() {
		ms_pInstance = null;
	}

	static CProtocolService GetInstance() {
		if (ms_pInstance == null) {
			CreateInstance(eST_UC);
		}

		return ms_pInstance;
	}

	protected CProtocolService() {

	}

	boolean Login(String sid, String IMEI, int version, int model,
			int spCode, JSonItem others, JSonItem outProtocol,
			ICallbackListener pListener, JSonItem OP) {
		// The listener is stored before the hook runs, so it is already in the map when Dispatch
		// handles a reply with this OP.
		RegisterCallback(OP, pListener);
		return OnLogin(sid, IMEI, version, model, spCode, others,
				outProtocol);
	}

	boolean Login(String name, String password, String IMEI, int version,
			int model, int spCode, JSonItem others, JSonItem outProtocol,
			ICallbackListener pListener, JSonItem OP) {
		RegisterCallback(OP, pListener);
		return OnLogin(name, password, IMEI, version, model, spCode,
				others, outProtocol);
	}

	boolean Register(String name, String password, String IMEI, int version,
			int model, int spCode, JSonItem others, JSonItem outProtocol,
			ICallbackListener pListener, JSonItem OP) {
		RegisterCallback(OP, pListener);
		return OnRegister(name, password, IMEI, version, model, spCode,
				others, outProtocol);
	}

	boolean QuickLogin(String IMEI, int version, int model, int spCode,
			JSonItem others, JSonItem outProtocol,
			ICallbackListener pListener, JSonItem OP) {
		RegisterCallback(OP, pListener);
		return OnQuickLogin(IMEI, version, model, spCode, others,
				outProtocol);
	}

	boolean ChangePassword(String name, String oldPwd,
			String newPwd, JSonItem others, JSonItem outProtocol,
			ICallbackListener pListener, JSonItem OP) {
		RegisterCallback(OP, pListener);
		return OnChangePassword(name, oldPwd, newPwd, others,
				outProtocol);
	}

	boolean ActiveAccount(String name, String password, String activeCode,
			JSonItem others, JSonItem outProtocol,
			ICallbackListener pListener, JSonItem OP) {
		RegisterCallback(OP, pListener);
		return OnActiveAccount(name, password, activeCode, others,
				outProtocol);
	}

	void Dispatch(JSonItem msg) {
		try {
			// The lookup key is the string form of the message's "OP" value, so it must match
			// OP.toString() from registration.
			ICallbackListener pListener = (ICallbackListener) m_callbackMap
					.get(msg.eval("OP").toString());
			if (pListener != null) {
				pListener.OnReply(msg);
			}
		} catch (Exception exc) {

		}
	}

	private void RegisterCallback(JSonItem OP, ICallbackListener pListener) {
		ICallbackListener pre = (ICallbackListener) m_callbackMap.get(OP
				.toString());
		// An existing listener for this OP string is never replaced. A null listener on a new key
		// makes Hashtable.put throw.
		if (pre == null) {
			m_callbackMap.put(OP.toString(), pListener);
		}
	}

	protected void Pay() {

	}

	abstract boolean OnLogin(String sid, String IMEI, int versionID,
			int channelID, int gameID, JSonItem extraVar,
			JSonItem protocolOut);

	abstract boolean OnRegister(String name, String password, String IMEI,
			int versionID, int channelID, int gameID, JSonItem extraVar,
			JSonItem protocolOut);

	abstract boolean OnLogin(String name, String password, String IMEI,
			int versionID, int channelID, int gameID, JSonItem extraVar,
			JSonItem protocolOut);

	abstract boolean OnQuickLogin(String IMEI, int versionID, int channelID,
			int gameID, JSonItem extraVar, JSonItem protocolOut);

	abstract boolean OnChangePassword(String name, String oldPassword,
			String newPassword, JSonItem extraVar, JSonItem protocolOut);

	abstract boolean OnActiveAccount(String name, String password,
			String activationCode, JSonItem extraVar, JSonItem protocolOut);

}
