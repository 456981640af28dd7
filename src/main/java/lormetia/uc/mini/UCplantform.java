package lormetia.uc.mini;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.info.ExInfo;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import javax.microedition.midlet.MIDlet;

public class UCplantform extends CProtocolService {

	public static GameUserLoginResult s_LoginResult;

	static int channelId = 2;
	// ids assigned by the UC game platform
	static int cpId = 0;
	static int gameId = 0;
	static int serverId = 0;
	static boolean debug = false;
	public static boolean s_bUseUClogin;
	public static boolean sUcGameLoginResponse;
	public static boolean s_isInLogin = false;
	public static final int ANDROID_SYSTEM = 0;

	// init UC login service
	public static void init() {

		GameParamInfo gpi = new GameParamInfo();
		gpi.setCpId(cpId);
		gpi.setGameId(gameId);
		gpi.setServerId(serverId);

		try {
			/**
			 * init sdk
			 * 
			 * @param game
			 *            Activity
			 * @param logLevel
			 *            log level
			 * @param debugMode
			 *            true or false debug model
			 * @param gameParamInfo
			 *            parameter from cp server
			 * @param callbackListener
			 *            callback, the result code is ignored
			 */
			UCGameSDK.defaultSDK().initSDK(MIDlet.s_App.getApplicationContext(), UCLogLevel.ERROR, debug, gpi, new UCCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					// Every init result code falls through to default and is ignored.
					switch (code) {
					default:
						break;
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
		}
	}

	/**
	 * 1.login UC user center
	 */
	public static void loginUC() {
		// Only one login may be pending at a time. A repeat call returns at once until the login
		// callback clears s_isInLogin.
		if (s_isInLogin) {
			return;
		}
		// The flag is set before the SDK call and cleared only inside its callback.
		s_isInLogin = true;

		s_bUseUClogin = true;

		try {
			/**
			 * login
			 * 
			 * @param game
			 *            Activity
			 * @param callbackListener
			 *            callback, code 0 on success, -200 ends the wait,
			 *            -10 re-inits the sdk
			 */
			UCGameSDK.defaultSDK().login(MIDlet.s_App, new UCCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					// On success the float button is created and shown, and then the login server
					// connection starts. Each step has its own try, so showing still runs if
					// creation threw.
					if (code == 0) {
						try {
							/**
							 * create float button
							 * 
							 * @param game
							 *            Activity
							 * @param callbackListener
							 *            callback
							 */
							UCGameSDK.defaultSDK().createFloatButton(MIDlet.s_App, new UCCallbackListener<String>() {
								@Override
								public void callback(int code, String msg) {}
							});
						} catch (UCCallbackListenerNullException e) {
							e.printStackTrace();
						} catch (UCFloatButtonCreateException e) {
							e.printStackTrace();
						}

						try {
							/**
							 * show float button
							 * 
							 * @param game
							 *            Activity
							 * @param float
							 *            button's x position
							 * @param float
							 *            button's y position
							 * @param canCharge
							 *            the float button can recharge or not
							 */
							UCGameSDK.defaultSDK().showFloatButton(MIDlet.s_App, 300.0, 200.0, true);
						} catch (UCCallbackListenerNullException e) {
							e.printStackTrace();
						}

						// loginUC sets this flag to true before calling login, so this branch runs
						// unless the flag was cleared in between.
						if (UCplantform.s_bUseUClogin == true) {
							Login.StartConnectLoginServer(18);
						} else {
							CGame.s_NetComm.sendAskServerList();
						}
					}
					if (code == -200) {
						CGame.endWait();
					}
					// The -10 code re-runs init, but it does not start a new login by itself.
					if (code == -10) {
						UCplantform.init();
					}
					// This is cleared for every result code, so after a failure or cancel loginUC
					// can be called again.
					s_isInLogin = false;
				}
			});
		} catch (UCCallbackListenerNullException e) {}
	}

	/**
	 * 2.UC payment
	 */
	public static void payUC(String platFormUserInfo) {

		PaymentInfo pInfo = new PaymentInfo();
		pInfo.setAllowContinuousPay(true);// true to enable cycle pay, false to
		// disable;
		pInfo.setCustomInfo(platFormUserInfo);// custom data passed on to the cp server
		try {
			/**
			 * pay
			 * 
			 * @param game
			 *            Activity
			 * @param payment
			 *            information
			 * @param callbackListener
			 *            callback, code -10 re-inits the sdk
			 */
			UCGameSDK.defaultSDK().pay(MIDlet.s_App.getApplicationContext(), pInfo, new UCCallbackListener<OrderInfo>() {
				@Override
				public void callback(int statudcode, OrderInfo orderInfo) {
					// Only -10 is acted on here. Every other payment result, including success, is
					// ignored.
					if (statudcode == -10) {
						UCplantform.init();// re-init the sdk
					}

				}
			});
		} catch (UCCallbackListenerNullException e) {}
	}

	/**
	 * 3. enter the uc user center
	 */
	public static void enterUserCenter() {
		try {
			ExInfo exinfo = new ExInfo();
			exinfo.setCpServiceContact("客服电话：000-00000000");
			/*
			 * Call this API to enter the uc user center
			 * 
			 * @param game
			 *            Activity
			 * @param callbackListener
			 *            callback, code 0 returns to the game
			 * @param exinfo
			 *            extra information shown in the user center
			 */
			UCGameSDK.defaultSDK().enterUserCenter(MIDlet.s_App.getApplicationContext(), new UCCallbackListener<String>() {
				@Override
				public void callback(int statucode, String dumpdata) {

					switch (statucode) {
					case -10:
						break;
					case -11:
						break;
					case 0:
						// Code 0 posts an empty message 0 to the handler, then returns to
						// gameplay. The codes -10, -11 and any others do nothing.
						CMidlet.s_App.mHandler.sendEmptyMessage(0);
						CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
						break;
					}
				}
			}, exinfo);
		} catch (UCCallbackListenerNullException e) {}
	}

	/**
	 * get uc sdk 's SID
	 */
	public static String getUCsid() {
		return UCGameSDK.defaultSDK().getSid();
	}

	@Override
	boolean OnLogin(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {

		try {
			JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);

			op.add(new JSonItem(JSonItem.TYPE_STRING, "LOGIN"));
			op.add(new JSonItem(JSonItem.TYPE_STRING, "UC"));
			// The third OP element picks the login mode. SYNC sends the user name and password,
			// while AUTH sends only the SDK sid.
			op.add(new JSonItem(JSonItem.TYPE_STRING, "SYNC"));

			JSonItem cl = new JSonItem(JSonItem.TYPE_OBJECT);

			// OSID is ANDROID_SYSTEM, which is always 0 here.
			cl.add("OSID", new JSonItem(JSonItem.TYPE_NUMBER, "" + ANDROID_SYSTEM)); // the system type, currently always 0

			JSonItem data = new JSonItem(JSonItem.TYPE_OBJECT);

			data.add("username", new JSonItem(JSonItem.TYPE_STRING, name));
			data.add("userpwd", new JSonItem(JSonItem.TYPE_STRING, password));
			// Numbers go in as decimal text, so a version of 105 becomes "105".
			data.add("version", new JSonItem(JSonItem.TYPE_NUMBER, "" + version));
			data.add("spcode", new JSonItem(JSonItem.TYPE_NUMBER, "" + spCode));
			data.add("imei", new JSonItem(JSonItem.TYPE_STRING, IMEI));
			data.add("buildercode", new JSonItem(JSonItem.TYPE_NUMBER, "" + model));

			JSonItem jsonobj = new JSonItem(JSonItem.TYPE_OBJECT);

			jsonobj.add("OP", op);
			jsonobj.add("CL", cl);
			jsonobj.add("DATA", data);

			String msg = jsonobj.toString();

			CGame.s_NetComm.SendLoginServerJSon(msg);

		} catch (Exception e) {}

		// This returns true even when building or sending threw, because the catch swallows every
		// exception.
		return true;
	}

	@Override
	boolean OnLogin(String sid, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {

		try {
			JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);

			op.add(new JSonItem(JSonItem.TYPE_STRING, "LOGIN"));
			op.add(new JSonItem(JSonItem.TYPE_STRING, "UC"));
			// AUTH carries the sid from getUCsid-style SDK login in place of a name and password.
			op.add(new JSonItem(JSonItem.TYPE_STRING, "AUTH"));

			JSonItem cl = new JSonItem(JSonItem.TYPE_OBJECT);

			cl.add("OSID", new JSonItem(JSonItem.TYPE_NUMBER, "" + ANDROID_SYSTEM)); // the system type, currently always 0

			JSonItem data = new JSonItem(JSonItem.TYPE_OBJECT);

			data.add("sid", new JSonItem(JSonItem.TYPE_STRING, sid));
			data.add("version", new JSonItem(JSonItem.TYPE_NUMBER, "" + version));
			data.add("spcode", new JSonItem(JSonItem.TYPE_NUMBER, "" + spCode));
			data.add("imei", new JSonItem(JSonItem.TYPE_STRING, IMEI));
			data.add("buildercode", new JSonItem(JSonItem.TYPE_NUMBER, "" + model));

			JSonItem jsonobj = new JSonItem(JSonItem.TYPE_OBJECT);

			jsonobj.add("OP", op);
			jsonobj.add("CL", cl);
			jsonobj.add("DATA", data);

			String msg = jsonobj.toString();

			CGame.s_NetComm.SendLoginServerJSon(msg);

		} catch (Exception e) {}

		// This returns true whether or not the send succeeded.
		return true;
	}

	@Override
	boolean OnRegister(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {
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
	
	@Override
	protected void Pay(){
	
		// When platFromUserInfo is null no payment is started and nothing is reported.
		if (platFromUserInfo != null)
			payUC(platFromUserInfo);

	}
	
	public static void destroy(){
		// The float button is removed while the SDK is still running, and only then does the SDK
		// exit.
		UCGameSDK.defaultSDK().destoryFloatButton(MIDlet.s_App);
		UCGameSDK.defaultSDK().exitSDK();
	}
	
}
