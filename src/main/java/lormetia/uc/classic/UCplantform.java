/*
 * Connects the UC game SDK to the game's protocol service. init configures the SDK from static
 * ids, and loginUC opens the SDK login screen. On success, loginUC shows a floating button and
 * starts the login-server connection, while the OnLogin overloads build JSON login requests and
 * send them through CGame.s_NetComm. Static flags are shared between loginUC and its asynchronous
 * callback. init must run before login or pay, and login and pay callbacks that report -10 run
 * init again; destroy removes the floating button and then exits the SDK.
 */
package lormetia.uc.classic;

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

public class UCplantform extends CProtocolService
{

	public final static int ANDROID_SYSTEM = 0x0;

	/**
	 * These ids are copied into a fresh GameParamInfo each time init runs, including the re-inits
	 * triggered by a -10 callback.
	 */
	static int channelId = 2;

	static int cpId = 0;// 流程中分配的cp标

	static int gameId = 0;// 游戏标识

	static int serverId = 0;// 默认服务器

	static boolean debug = false;// true表示打印logcat中查看日志的

	public static GameUserLoginResult s_LoginResult = null;

	public static boolean sUcGameLoginResponse = false; // 正在登录窗口是否被关闭

	/**
	 * Set to true just before the SDK login, then read in the callback to choose between
	 * connecting with code 18 and asking for the server list.
	 */
	public static boolean s_bUseUClogin = false; // 是否用UC登录的

	/**
	 * Keeps SDK logins from overlapping, because it stays true until the login callback fires,
	 * whatever code that callback reports.
	 */
	public static boolean s_isInLogin = false;

	public static void init()
	{
		GameParamInfo gpi = new GameParamInfo();
		gpi.setCpId(cpId);
		gpi.setGameId(gameId);
		gpi.setServerId(serverId);
		try
		{
			// The application context comes from MIDlet.s_App, and logging is limited to
			// UCLogLevel.ERROR.
			UCGameSDK.defaultSDK().initSDK(MIDlet.s_App.getApplicationContext(), UCLogLevel.ERROR, debug, gpi, new UCCallbackListener<String>()
			{

				@Override
				public void callback(int code, String msg)
				{
					switch (code)
					{
						case 0:
							// 初始化成功
							break;
						case -2:
							break;
						case -3:
							break;
						default:
							break;
					}
				}
			});
		} catch (UCCallbackListenerNullException e)
		{
		}
	}

	/**
	 * 登录、获取SID 游戏调用SDK接口，进入登录、注册界面。 登录状态通过【回调】返回。
	 */
	public static void loginUC()
	{ // 开始登录

		// A second call made while a login is pending returns at once without opening another SDK
		// login.
		if (s_isInLogin == false)
		{
			s_isInLogin = true;
		} else
		{

			return;
		}

		s_bUseUClogin = true;

		try
		{
			UCGameSDK.defaultSDK().login(MIDlet.s_App, new UCCallbackListener<String>()
			{
				@Override
				public void callback(int code, String msg)
				{

					if (code == 0)
					{
						try
						{
							// Each float-button step has its own try, so a failure to create the
							// button still lets the show call and the server connection go ahead.
							UCGameSDK.defaultSDK().createFloatButton(MIDlet.s_App, new UCCallbackListener<String>()
							{

								@Override
								public void callback(int statueCode, String data)
								{
								}
							});
						} catch (UCCallbackListenerNullException e)
						{
							e.printStackTrace();
						} catch (UCFloatButtonCreateException e)
						{
							e.printStackTrace();
						}

						try
						{
							// Shows the button at x=300, y=200, with the last argument set to
							// true.
							UCGameSDK.defaultSDK().showFloatButton(MIDlet.s_App, 300, 200, true);
						} catch (UCCallbackListenerNullException e)
						{
							e.printStackTrace();
						}

						if (s_bUseUClogin)
						{
							Login.StartConnectLoginServer(18); // 自动连接，不需要输入用户名和密码
						} else
						{
							CGame.s_NetComm.sendAskServerList();
						}
					}

					// Code -200 only ends the game's wait state, and code -10 re-initialises the
					// SDK.
					if (code == -200)
					{
						CGame.endWait();
					}
					if (code == -10)
					{
						UCplantform.init();
					}

					// Cleared for every callback code, so that a later loginUC call can start a
					// new login.
					s_isInLogin = false;
				}
			});
		} catch (UCCallbackListenerNullException e)
		{
		}
	}

	/**
	 * 支付 游戏调用SDK接口，进入支付。
	 * 
	 * @param platFromUserInfo
	 */
	public static void payUC(String platFromUserInfo)
	{
		PaymentInfo pInfo = new PaymentInfo();
		// The custom info carries platFromUserInfo unchanged into the payment request.
		pInfo.setAllowContinuousPay(true);// 是否允许连续充值
		pInfo.setCustomInfo(platFromUserInfo);// 透传参数
		try
		{
			UCGameSDK.defaultSDK().pay(MIDlet.s_App.getApplicationContext(), pInfo, new UCCallbackListener<OrderInfo>()
			{
				@Override
				public void callback(int statudcode, OrderInfo orderInfo)
				{
					// Only -10 is acted on, by re-initialising the SDK; the other codes and the
					// OrderInfo get no handling here.
					if (statudcode == -10)
					{
						UCplantform.init();
					}
				}
			});
		} catch (UCCallbackListenerNullException e)
		{
		}
	}

	/**
	 * 使用本方法,接入游戏内用户中心功能，SDK会展示用户中心的入口UI供用户点击。
	 */
	public static void enterUserCenter()
	{
		try
		{
			// 根据具体需求决定，是否需要修改默认带的游戏客户电话。
			ExInfo exinfo = new ExInfo();
			exinfo.setCpServiceContact("客服电话：000-00000000");

			UCGameSDK.defaultSDK().enterUserCenter(MIDlet.s_App.getApplicationContext(), new UCCallbackListener<String>()
			{
				@Override
				public void callback(int statucode, String dumpdata)
				{
					switch (statucode)
					{
						case -11:

							break;
						case -10:

							break;
						// On code 0, sends empty message 0 to the CMidlet handler and then
						// switches to gameplay; -11 and -10 do nothing.
						case 0:
							CMidlet.s_App.mHandler.sendEmptyMessage(0);
							CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();

							break;
					}
				}
			}, exinfo);
		} catch (UCCallbackListenerNullException e)
		{
		}
	}

	public static String getUCsid()
	{
		return UCGameSDK.defaultSDK().getSid();
	}

	boolean OnLogin(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol)
	{
		// 发送
		try {
			// Builds {"OP":["LOGIN","UC","SYNC"],"CL":{"OSID":0},"DATA":{...}}, turning the int
			// arguments into strings with "" + and typing them as NUMBER.
			JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);
			op.add(new JSonItem(JSonItem.TYPE_STRING, "LOGIN"));
			op.add(new JSonItem(JSonItem.TYPE_STRING, "UC"));
			op.add(new JSonItem(JSonItem.TYPE_STRING, "SYNC"));

			JSonItem cl = new JSonItem(JSonItem.TYPE_OBJECT);
			cl.add("OSID", new JSonItem(JSonItem.TYPE_NUMBER, "0"));

			JSonItem data = new JSonItem(JSonItem.TYPE_OBJECT);
			data.add("username", new JSonItem(JSonItem.TYPE_STRING, name));
			data.add("userpwd", new JSonItem(JSonItem.TYPE_STRING, password));
			data.add("version", new JSonItem(JSonItem.TYPE_NUMBER, "" + version));
			data.add("spcode", new JSonItem(JSonItem.TYPE_NUMBER, "" + spCode));
			data.add("imei", new JSonItem(JSonItem.TYPE_STRING, IMEI));
			data.add("buildercode", new JSonItem(JSonItem.TYPE_NUMBER, "" + model));

			JSonItem jsonobj = new JSonItem(JSonItem.TYPE_OBJECT);
			jsonobj.add("OP", op);
			jsonobj.add("CL", cl);
			jsonobj.add("DATA", data);

			// Only the OP array is printed here, not the full request.
			System.out.println(op.toString());
			String msg = jsonobj.toString();

			CGame.s_NetComm.SendLoginServerJSon(msg);

		} catch (Exception e) {}
		// true is returned on every path, including after the catch block has caught an exception.
		return true;
	}

	boolean OnLogin(String sid, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol)
	{
		// 发送
		try {
			// The AUTH variant sends sid in place of username and password, but otherwise has the
			// same OP, CL and DATA layout.
			JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);
			op.add(new JSonItem(JSonItem.TYPE_STRING, "LOGIN"));
			op.add(new JSonItem(JSonItem.TYPE_STRING, "UC"));
			op.add(new JSonItem(JSonItem.TYPE_STRING, "AUTH"));

			JSonItem cl = new JSonItem(JSonItem.TYPE_OBJECT);
			int regionId = 0;
			// OSID is filled from regionId, which is fixed at 0.
			cl.add("OSID", new JSonItem(JSonItem.TYPE_NUMBER, "" + regionId));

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

			System.out.println(jsonobj.toString());
			String msg = jsonobj.toString();

			CGame.s_NetComm.SendLoginServerJSon(msg);

		} catch (Exception e) {}
		return true;
	}

	/**
	 * The remaining hooks return false without building any request.
	 */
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

	protected void Pay()
	{
		// Payment is skipped when the inherited platFromUserInfo field is null.
		if (null != this.platFromUserInfo)
		{
			payUC(this.platFromUserInfo);
		}
	}

	public static void destroy()
	{
		// The floating button is destroyed before exitSDK is called.
		UCGameSDK.defaultSDK().destoryFloatButton(MIDlet.s_App);
		UCGameSDK.defaultSDK().exitSDK();
	}

}
