/*
 * Runs a login and account screen as a static state machine: update() and paint() switch on
 * m_state, which changeState() sets while also raising CGame.s_refreshFlag to 3 so the buffered
 * background is redrawn. Key and touch input move registerID or s_ChooseId over menu rows, and
 * choosing a row opens an input form, toggles m_save, switches network mode or calls
 * StartConnectLoginServer. That method replaces any open NetComm, connects to the URL picked by
 * GetCurLoginUrl, records the action in s_LoginAction and sets sNeedDoLoginAction; DoLoginAction
 * then sends the matching request. InitLoginUrl must run before GetCurLoginUrl, because it fills
 * the lists that method indexes at [0].
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

/**
 * Every member except m_RemindStringId is static, so all screens and methods here share one set of
 * fields.
 */
public class Login implements DATA {
	/**
	 * Entries are string ids passed to CGame.getString(0, s1[i]); the array length (7) fixes the
	 * rows registerID walks: 0 and 1 are text rows, 2 is the remember row, 3 to 6 are buttons
	 * placed from DEF.LOGIN_INTO_X/Y[i - 3].
	 */
	static int[] s1 = { 8, 13, 77, 14, 16, 10, 6 };
	static int[] s_QERms = new int[3];
	/**
	 * Action codes stored in s_LoginAction and matched by DoLoginAction's switch; codes 6 to 11
	 * are taken by the CMG_ constants below, so new codes must avoid them.
	 */
	public static final int ACTIION_CHANGEPASS = 2;
	public static final int ACTIION_LOGIN = 3;
	public static final int ACTIION_NONE = 0;
	public static final int ACTIION_QUIKE_REG = 5;
	public static final int ACTIION_REG = 1;
	public static final int ACTION_ACCOUNT_BIND = 12;
	public static final int ACTION_ACCOUNT_FREE_BIND = 13;
	public static final int ACTION_BIND_91 = 17;
	public static final int ACTION_CHECK_VERSION = 16;
	public static final int ACTION_FIND_ACCOUNT = 15;
	public static final int ACTION_FIND_PASSWORD = 14;
	public static final int ACTION_UC_LOGIN = 18;
	public static final int ACTIION_ACCOUNTACTIVE = 4;
	static String m_ActiveCode;
	static String m_loginPassword;
	static String m_loginUser;
	static String m_tempPassword;
	static String oldPassword;
	static String rPassword;
	static String[] sMenuSetNet;
	/**
	 * Highlighted row of the network menu; updateSetNet wraps it from 0 to the last row and back.
	 */
	static int s_ChooseId;
	/** 当前的登录操作 */
	public static int s_LoginAction;
	/** 登录服务器URL */
	public static String s_loginServerUrl;
	/** 登录服务器URL 列表 */
	public static String[] s_loginServerUrlList;
	/** WAP登录服务器URL */
	public static String s_loginServerUrlWap;
	/** CMNET,CMWAP切换用URL */
	public static String s_loginServerUrlWapProxy;
	public static String s_loginServerUrlWapProxy2;
	/** WAP登录服务器URL 列表 */
	public static String[] s_loginServerWapUrlList;
	static int m_tempCount = 0;
	/**
	 * Drawn by paintQuick and checked character by character in updateEnterAccout; clearData sets
	 * it to null, which that check allows.
	 */
	static String tuiGuanghao = "";
	static int st = 0;
	static int sz = 0;
	static String quickName = "";
	static String quickPassword = "";
	static boolean m_isSend = false;
	/**
	 * Flipped by confirming row 2 in updateRegister; paintRegister draws a tick frame while it is
	 * true.
	 */
	public static boolean m_save = false;//记住密码
	public static boolean m_netset = false;// 网络设置
	public static boolean TIPS_SUCCEED = false;
	public static String m_Tips_String = null;
	static int registerID = 0;
	static RecordStore recordStore = null;
	/**
	 * While true, paintQuick builds a new four-character randomStr and clears the flag; updateTemp
	 * sets it again on leaving.
	 */
	static boolean changeRandom = true;
	public static final int CMG_ACITON_HISTORY_INQURE = 8;
	public static final int CMG_ACTION_CHARGE = 6;
	public static final int CMG_ACTION_INQURE = 7;
	public static final int CMG_ACTION_INQURE_CHARGE = 9;
	public static final int CMG_ACTION_INQURE_CONSUME = 10;
	public static final int CMG_ACTION_LOGIN = 11;
	/**
	 * Selected row (0 or 1) of the quick screen; paintQuick highlights the bar whose index
	 * matches.
	 */
	static int quickID = 0;
	/** 上次运行的状态 */
	public static int LAST_STATE = 2;
	static boolean s_StartConnect = false;

	/** 是否需要执行登录服务器上的操作 */
	public static boolean sNeedDoLoginAction = false;
	/** 是否需要检查客户端版本 */
	public static boolean sNeedCheckVersion = true;
	/** 连接服务器失败是否需要显示错误 */
	public static boolean sNeedShowLoginError = true;
	static String s_UpdateVersionURL = "";


	/**
	 * Starts at 2, the LOGIN_INIT value, so the first update() runs updateRegister.
	 */
	static int m_state = 2;
	static int m_selectId = 0;
	/**
	 * One byte written before RMS_RecordStore.RMS(true, 6): 1 when socket CMWAP is chosen, 0
	 * otherwise.
	 */
	static byte[] sNetsetRms = new byte[1];

	public static final byte RMS_CHAR = (byte) 1;
	public static final byte RMS_SERVER = (byte) 0;
	public static final byte RMS_SPCODE = (byte) 2;
	/**
	 * State values are not contiguous (LOGIN_ACCOUNTACTIVE is 12 after UNOPEN 10 and LOGIN_CHECK
	 * 11); LOGIN_REGISTER, LOGIN_CONNECTING and LOGIN_REMIND have no case in update() or paint()
	 * and fall to default.
	 */
	public static final int LOGIN_REGISTER = 0;
	public static final int LOGIN_CHANGEPS = 1;
	public static final int LOGIN_INIT = 2;
	public static final int LOGIN_CONNECTING = 3;
	public static final int LOGIN_REMIND = 4;
	public static final int LOGIN_ACCOUNTACTIVE = 12;
	public static final int LOGIN_NET_SET = 5;
	public static final int LOGIN_GETNAME = 6;
	public static final int LOGIN_FAIL = 7;
	public static final int VALIDATE_EMPTY = 8;
	public static final int VALIDATE_FAIL = 9;
	/**
	 * Largest number of comma-separated server URLs kept from each property.
	 */
	public static final int LOGIN_SERVER_NUM = 2;
	public static final int LOGIN_CHECK = 11;
	public static final int UNOPEN = 10;

	static int[][] bp1 = {
		{0, 0, 240, 28, 14737632, 14737632},
		{0, 30, 240, 290, 5187116, 5187116},
		{24, 58, 189, 201, 14469061, 14469061}};
	
	static int[][] bp2 = {
		{87,  75,  98,  15,  16577506},
		{87,  110,  98,  15,  16577506},
		{79,  145,  17,  17,  16577506},
		{38,  187,  160,  20,  16577506},
		{38,  213,  160,  20,  16577506},
		{38,  239,  160,  20,  16577506}
	};
	
	static int[][] sp1 = {
		{45,  78},
		{45,  112},
		{101,  148},
		{94,  190},
		{94,  216},
		{94,  242}
	};

	static String randomStr = null;
	static String validate = null;

	public int m_RemindStringId;

	/**
	 * Reads the server URLs from application properties, falls back to built-in defaults when a
	 * value is null or empty, and splits the comma lists. The two try blocks are separate, so a
	 * failure in the first still lets the proxy values load. s_loginServerUrlWapProxy reads the
	 * same key as s_loginServerUrlWap.
	 */
	public static void InitLoginUrl() {
		// 读取登录地址
		String loginServerUrlStr = null;
		try {
			loginServerUrlStr = CMidlet.s_midlet.getAppProperty("Login-Server");
			s_loginServerUrlWap = CMidlet.s_midlet.getAppProperty("Login-Server-WAP");
		} catch (Exception exception) {
			CGame.updateException("InitLoginUrl()函数有异常", exception.toString());
			loginServerUrlStr = null;
			s_loginServerUrlWap = null;
		}
		try {
			s_loginServerUrlWapProxy = CMidlet.s_midlet.getAppProperty("Login-Server-WAP");
			s_loginServerUrlWapProxy2 = CMidlet.s_midlet.getAppProperty("LOGIN_SERVER_URL_WAP_PROXY2");
			
		} catch (Exception exception) {
			CGame.updateException("InitLoginUrl()函数有异常", exception.toString());
			s_loginServerUrlWapProxy = null;
			s_loginServerUrlWapProxy2 = null;
		}


		// 如果登录地址为空，说明配置文件出错
		if (loginServerUrlStr == null || loginServerUrlStr.compareTo("") == 0) {
			// 设置默认的登录地址,以免出错
			loginServerUrlStr = "socket://login.game.example:48000";
		}
		if (s_loginServerUrlWapProxy == null || s_loginServerUrlWapProxy.compareTo("") == 0) {
			s_loginServerUrlWapProxy = "socket://203.0.113.10:30001";
		}
		// 把登录服务器的URL分开

		String[] str_array = Utils.SplitStr(loginServerUrlStr, ",", LOGIN_SERVER_NUM);
		int num = LOGIN_SERVER_NUM - 1;
		while (num >= 0 && str_array[num] != null) {
			num--;
		}
		// 保存登录地址列表
		s_loginServerUrlList =new String[LOGIN_SERVER_NUM - (num + 1)];

		System.arraycopy(str_array, num + 1, s_loginServerUrlList, 0, s_loginServerUrlList.length);

		// 对WAP 的url 进行解析
		String[] str_wap_array = Utils.SplitStr(s_loginServerUrlWapProxy, ",", LOGIN_SERVER_NUM);
		int wap_num = LOGIN_SERVER_NUM - 1;
		while (wap_num >= 0 && str_wap_array[wap_num] != null) {
			wap_num--;
		}
		// 保存登录地址列表
		s_loginServerWapUrlList = new String[LOGIN_SERVER_NUM - (wap_num + 1)];

		System.arraycopy(str_wap_array, wap_num + 1, s_loginServerWapUrlList, 0, s_loginServerWapUrlList.length);
		
		
	}

	/**
	 * 获取当前登陆服务器地址
	 */
	static String GetCurLoginUrl() {
		// The flags are tested in order, and the first true one wins: HTTP uses
		// s_loginServerUrlWap, socket CMWAP the first proxy-list entry, SPPEDCMWAP the second
		// proxy URL, and otherwise the first socket-list entry. List entries are trimmed; the
		// single URLs are not.
		return (CGame.NET_CONFIG_USE_HTTP ? s_loginServerUrlWap : (CGame.NET_CONFIG_USE_SOCKETCMWAP ? s_loginServerWapUrlList[0].trim() : (CGame.NET_CONFIG_USE_SPPEDCMWAP ? s_loginServerUrlWapProxy2 : s_loginServerUrlList[0].trim())));
	}

	
	
	

	/**
	 * The account counts as saved only when both fields are non-null and non-empty after the RMS
	 * call with RMS_CHAR, so the result reflects whatever that call leaves in them.
	 */
	static boolean CheckRmsAccount() {
		RMS_RecordStore.RMS(false, RMS_CHAR);
		if (m_loginUser != null && m_loginPassword != null && m_loginUser.length() != 0 && m_loginPassword.length() != 0) {
			return true;
		}

		return false;
	}

	/**
	 * A saved account preselects row 3, the row whose confirm starts the login connection;
	 * LOGIN_CONNECTING is reused here only for its value 3.
	 */
	static void InitLoginState() {
		if (CheckRmsAccount()) {
			registerID = LOGIN_CONNECTING;
		}
		// Drops any open connection, so a later StartConnectLoginServer begins from no NetComm.
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
			CGame.s_NetComm = null;
		}
		CGame.SWITCH_STATE(9);

		changeState(LOGIN_INIT);

		m_selectId = 0;

	}

	/**
	 * Nulls the reference after free(), so the null checks elsewhere in this class treat the
	 * connection as gone.
	 */
	public static void StopConnect() {
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
			CGame.s_NetComm = null;
		}
	}

	/**
	 * 
	 *  开始连接服务器 并且 记录动作为 action
	 * @param action 对应 Login 中的 ACTIION_ / ACTION_ 常量
	 */
	public static void StartConnectLoginServer(int action) {
		
		// Only a version check suppresses connection error display; every other action shows it.
		sNeedShowLoginError = action != ACTION_CHECK_VERSION;
		// Closing first keeps a single NetComm alive; the new one gets the current URL plus the
		// whole list for the active mode.
		StopConnect();
		if (CGame.NET_CONFIG_USE_SOCKETCMWAP) {
			Char.sIsWapProxy = true;
		}
		CGame.s_NetComm = new NetComm();
		CGame.s_NetComm.connect(GetCurLoginUrl(), false, (CGame.NET_CONFIG_USE_SOCKETCMWAP ? s_loginServerWapUrlList : s_loginServerUrlList));
		// 显示等待连接
		CGame.showWait(3);
		// DoLoginAction switches on s_LoginAction, so the action is stored here together with the
		// flag that requests it.
		s_LoginAction = action;
		sNeedDoLoginAction = true;
	}

	/**
	 * Sends the request recorded by StartConnectLoginServer over CGame.s_NetComm, so a connection
	 * must already exist. Form-based actions read their fields from CInputForm.m_InputString: two
	 * for register, three for password change and free rebind, four for bind, one for the two find
	 * actions. Bind, free rebind and both find actions call endWait right after sending, and an
	 * unknown code sends nothing.
	 */
	public static void DoLoginAction() {
		switch (s_LoginAction) {
		case ACTIION_REG:
			CGame.showWait(0);
			CGame.s_NetComm.sendRegister(CInputForm.m_InputString[0], CInputForm.m_InputString[1], null);
			
			CGame.SWITCH_STATE(5);
			break;
		case ACTIION_ACCOUNTACTIVE:
			CGame.showWait(0);
			CGame.s_NetComm.sendAccountActive(m_loginUser, m_loginPassword, m_ActiveCode);
			break;
		case ACTIION_CHANGEPASS:
			CGame.showWait(0);
			CGame.s_NetComm.sendChangePS(CInputForm.m_InputString[0], CInputForm.m_InputString[1], CInputForm.m_InputString[2]);
			break;
		case ACTIION_QUIKE_REG:
			CGame.showWait(0);
			CGame.s_NetComm.sendQuikeReg();
			break;
		case ACTIION_LOGIN:
			CGame.showWait(1);
			CGame.s_NetComm.sendUCLogin(20, m_loginUser, m_loginPassword);
			CGame.InitRemind();
			break;
		case ACTION_ACCOUNT_BIND://帐号绑定
			CGame.showWait(0);
			CGame.s_NetComm.sendAccountBind(CInputForm.m_InputString[0], CInputForm.m_InputString[1], CInputForm.m_InputString[2], CInputForm.m_InputString[3]);
			CGame.endWait();
			break;
		case ACTION_ACCOUNT_FREE_BIND://免费换绑
			CGame.showWait(0);
			CGame.s_NetComm.sendAccountFreeBind(CInputForm.m_InputString[0], CInputForm.m_InputString[1], CInputForm.m_InputString[2]);
			CGame.endWait();
			break;
		case ACTION_FIND_PASSWORD://找回密码
			CGame.showWait(0);
			CGame.s_NetComm.sendFindPassword(CInputForm.m_InputString[0]);
			CGame.endWait();
			break;
		case ACTION_FIND_ACCOUNT://用户名
			CGame.showWait(0);
			CGame.s_NetComm.sendFindAccount(CInputForm.m_InputString[0]);
			CGame.endWait();
			break;
		case ACTION_CHECK_VERSION://检查客户端版本
			CGame.showWait(0);
			CGame.s_NetComm.sendCheckVersion();
			break;
		case ACTION_UC_LOGIN:
			CGame.showWait(1);
			CGame.s_NetComm.sendUClogin(UCplantform.getUCsid());
			break;
		
		default:
			break;
		}

	}

	/**
	 * Every change made through here sets s_refreshFlag to 3, which makes paintQuick and
	 * paintRegister redraw their background into the screen buffer once.
	 */
	static void changeState(int newState) {
		m_state = newState;
		CGame.s_refreshFlag = 3;
	}

	public static int getState() {
		return m_state;
	}

	/**
	 * LOGIN_CHANGEPS, LOGIN_ACCOUNTACTIVE and LOGIN_CHECK are one-shot: each starts a connection,
	 * assigns LOGIN_INIT directly (without the refresh flag that changeState sets) and switches
	 * the game state to 5.
	 */
	static void update() {


		switch (getState()) {
		case LOGIN_CHANGEPS:
			updateChangePS();
			m_state = LOGIN_INIT;
			CGame.SWITCH_STATE(5);
			break;
		case LOGIN_INIT:
			updateRegister();
			break;
		case LOGIN_ACCOUNTACTIVE:
			StartConnectLoginServer(ACTIION_ACCOUNTACTIVE);
			m_state = LOGIN_INIT;
			
			CGame.SWITCH_STATE(5);
			break;

		case LOGIN_NET_SET:
			updateSetNet();
			break;
		case LOGIN_GETNAME:
			updateGetName();
			break;
		case LOGIN_FAIL:
			updateFail();
			break;
		case VALIDATE_EMPTY:
			updateFail();
			break;
		case VALIDATE_FAIL:
			updateFail();
			break;
		case UNOPEN:
			// The UNOPEN notice returns to LOGIN_INIT on either key mask or a touch press.
			if (CGame.isKeyPressed(262144) || CGame.isKeyPressed(196640) || CGame.updateTouchEventPress5()) {
				changeState(LOGIN_INIT);
			}
			break;
		case LOGIN_CHECK:
			CheckRegAccount();
			m_state = LOGIN_INIT;
			CGame.SWITCH_STATE(5);
			break;
		default:
			break;
		}
	}

	/**
	 * Within this method paintRegister is drawn only as the backdrop under the network menu, and
	 * the quick-screen states draw paintQuick before their prompt.
	 */
	static void paint(Graphics g) {

		switch (getState()) {
		case LOGIN_NET_SET:
			paintRegister(g);
			paintSetNet(g);
			break;
		case LOGIN_GETNAME:
			paintQuick(g);
			paintGetName(g);
			break;
		case LOGIN_FAIL:
			paintQuick(g);
			paintFail(g);
			break;
		case VALIDATE_EMPTY:
			paintQuick(g);
			paintEmpty(g);
			break;
		case VALIDATE_FAIL:
			paintQuick(g);
			paintValidateFail(g);
			break;
		case UNOPEN:
			COMMON.paintInforBorder(g, CGame.getNString(647), 150, 50, false, null, true);
			break;
		default:
			break;
		}
	}

	/**
	 * Leaving through this key also requests a fresh random string for the next paintQuick.
	 */
	public static void updateTemp() {
		if (CGame.isKeyPressed(262144)) {
			changeState(LOGIN_INIT);
			changeRandom = true;
		}
	}

	public static void paintValidateFail(Graphics g) {
		CGame.paintPrompt1(g, CGame.getString(177), CGame.getString(297));
	}

	public static void paintEmpty(Graphics g) {
		CGame.paintPrompt1(g, CGame.getString(177), CGame.getString(296));

	}

	/**
	 * Only polls touch when the key mask is not pressed; m_state is not changed here.
	 */
	public static void updateFail() {
		if (!CGame.isKeyPressed(196608)) {
			CGame.updateTouchEventPress5();
		}
	}

	public static void paintFail(Graphics g) {
		CGame.paintPrompt1(g, CGame.getString(177), CGame.getNString(651));

	}

	public static void updateGetName() {
		if (!CGame.isKeyPressed(196608)) {
			CGame.updateTouchEventPress5();
		}
	}

	public static void paintGetName(Graphics g) {
		CGame.paintPrompt1(g, CGame.getString(177), Utils.formatString(CGame.getNString(652), quickName, quickPassword));
	}

	/**
	 * Touch is read first, then keys. Up and down wrap: with two rows, moving up from row 0
	 * selects row 1. On confirm, row 1 turns on socket CMWAP and the proxy flag; any other row
	 * clears all four network flags. The choice is saved through sNetsetRms before returning to
	 * LOGIN_INIT.
	 */
	public static void updateSetNet() {
		int menuL = sMenuSetNet.length;

		
		updateSChooseIDTouchRect(menuL, 0);

		if (CGame.isKeyPressed(16388)) {
			if (s_ChooseId != 0) {
				s_ChooseId--;
			} else {
				s_ChooseId = menuL - 1;
			}
		} else if (CGame.isKeyPressed(33024)) {
			if (s_ChooseId != menuL - 1) {
				s_ChooseId++;
			} else {
				s_ChooseId = 0;
			}
		} else if (CGame.isKeyPressed(262144)) {
			changeState(LOGIN_INIT);
		} else if (CGame.isKeyPressed(65536) || CGame.b_touchMenuChoosed) {
			if (s_ChooseId == 1) {
				CGame.NET_CONFIG_USE_HTTP = false;
				CGame.NET_CONFIG_USE_CMWAP = false;
				CGame.NET_CONFIG_USE_SOCKETCMWAP = true;
				CGame.NET_CONFIG_USE_SPPEDCMWAP = false;
				Char.sIsWapProxy = true;
				sNetsetRms[0] = 1;
				RMS_RecordStore.RMS(true, 6);
				Utils.debugInfo(CGame.getNString(656));
				Utils.debugInfo("CMWAP代理");
			} else {
				CGame.NET_CONFIG_USE_HTTP = false;
				CGame.NET_CONFIG_USE_CMWAP = false;
				CGame.NET_CONFIG_USE_SOCKETCMWAP = false;
				CGame.NET_CONFIG_USE_SPPEDCMWAP = false;
				sNetsetRms[0] = 0;
				RMS_RecordStore.RMS(true, 6);
				Utils.debugInfo(CGame.getNString(268));				
			}
			changeState(LOGIN_INIT);

		}
	}

	public static void paintSetNet(Graphics g) {
		COMMON.paintInforBorder(g, CGame.getNString(654), sMenuSetNet, s_ChooseId, 142, true, CGame.getNString(655), true);
	}

    /**
     * The background and header are drawn into the off-screen buffer only when s_refreshFlag is 3,
     * then the buffer is copied to g every frame before the two input rows and the random-string
     * box are drawn on top.
     */
    public static void paintQuick(Graphics g) {
        int w = 114;
        int h = 22;

		if (CGame.s_refreshFlag == 3) {
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5, CGame.getString(0, 2));
			CGame.s_sprUi.PaintFrame(CGame.s_gScreenBuffer, 39, 0, 0, 0);
			CGame. s_refreshFlag = 0;
		}

		// randomStr stays the same across frames until changeRandom is set again, so the code
		// shown does not change between repaints.
		if (changeRandom) {
			randomStr = COMMON.getRandomString(4, 0);
			changeRandom = false;
		}

		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		
		CGame.s_sprUi.PaintFrame(40, 23, 100, 0);
		
		COMMON.paintChoiceBar(g, 108, 101, w, h, 0 == quickID);
		CFont.setBitMapFontTpye(g, 5385734, -3066322, -1);
		CFont.drawString(g, CGame.getString(0, 286), 38, 105, 0);
		CFont.drawString(g, tuiGuanghao, 112, 105, 0);


		CGame.s_sprUi.PaintFrame(40, 23, 140, 0);
		COMMON.paintChoiceBar(g, 108, 141, w, h, 1 == quickID);
		CFont.setBitMapFontTpye(g, 5385734, -3066322, -1);
		CFont.drawString(g, CGame.getString(0, 295), 38, 145, 0);
		CFont.drawString(g, validate, 112, 145, 0);

		int x1 = 100;
		int y1 = 180;
		int w1 = 40;
		int h1 = 22;
		g.setColor(0xffffff);
		g.fillRect(x1, y1, w1, h1);
		CFont.setBitMapFontTpye(g, 5385734, -3066322, -1);
		if (randomStr != null) {
			CFont.drawString(g, randomStr, 120, 185, 1);
		}
	}

	public static void UpdateLoginConnecting() {

	}

	/**
	 * Draws into g for the background but into CGame.s_gScreenBuffer for the three framed boxes;
	 * paintRegister passes the buffer for both, so all of it lands in the buffer.
	 */
	public static void paintBack(Graphics g) {
		COMMON.paintIngameBG(g, true, 4, 5, CGame.getString(0, 165));

		int colLog = 0xc8000000;
		int colPaw = 0xc8000000;
		int colsav = 0xc8000000;
		COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer, 81, 75, 108, 20, 199,
				-1, 262144, 8351853, 262144, true, colLog);

		COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer, 81, 100, 108, 20, 199,
				-1, 262144, 8351853, 262144, true, colPaw);

		COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer, 81, 125, 16, 16, 199,
				-1, 262144, 8351853, 262144, true, colsav);
        
        
    }

    /**
     * The highlight for rows 0 to 2 is baked into the buffered background, so it moves only when a
     * refresh is requested. Buttons 3 and up instead highlight themselves every frame through i ==
     * registerID.
     */
    public static void paintRegister(Graphics g) {
        if (CGame.s_refreshFlag == 3) {
            paintBack(CGame.s_gScreenBuffer);
            if (registerID == 0) {
                // The x offset starts past the width of the first label, so the highlight box
                // lines up with the input field after it.
                COMMON.paintChoice(CGame.s_gScreenBuffer, 78 + CFont.getStringWidth(CGame.getString(0, s1[0])) - 3, 73, 114, 22);
            } else if (registerID == 1) {
                COMMON.paintChoice(CGame.s_gScreenBuffer, 78 + CFont.getStringWidth(CGame.getString(0, s1[0])) - 3, 96, 114, 22);
            } else if (registerID == 2) {
                COMMON.paintChoice(CGame.s_gScreenBuffer, 87, 115, 24, 22);
            }
            CGame.s_refreshFlag = 0;
        }
        g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);

        for (int i = 0; i < s1.length; i++) {
            CFont.setBitMapFontTpye(g, 0, 0, -1);
            if (i == 2) {
                // 记住账号
                CFont.setBitMapFontTpye(g, -13559551, -2242154, 4);
                CFont.drawString(g, CGame.getString(0, s1[i]), 125, 115, 0);
            } else if (i < 2) {
                CFont.setBitMapFontTpye(g, -13559551, -2242154, 4);
                CFont.drawString(g, CGame.getString(0, s1[i]), 78, i * 25 + 80, 0);
            } else if (i > 2) {
                CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
                COMMON.paintTextLoginButton(g, CGame.getString(0, s1[i]), DEF.LOGIN_INTO_X[i - 3], DEF.LOGIN_INTO_Y[i - 3], i == registerID);
            }

        }

        if (m_save) {
            CGame.s_sprUi.PaintFrame(65, 88, 115, 0);
        }


        if (m_loginUser != null) {
            CFont.setBitMapFontTpye(g, 0xffffff, 0xffffff, 1);
            CFont.drawString(g, m_loginUser, 95, 80);
        }
        // The password is masked with one asterisk per character: "abc123" is shown as "******".
        String passWord = "";
        if (m_loginPassword != null) {
            for (int i = 0; i < m_loginPassword.length(); i++) {
                passWord += "*";
            }
        }
        CFont.setBitMapFontTpye(g, 0xffffff, 0xffffff, 1);
        CFont.drawString(g, passWord, 95, 107);
        // Only socket CMWAP is labelled WAP; the HTTP and SPPEDCMWAP modes both show NET.
        String netMode = CGame.NET_CONFIG_USE_SOCKETCMWAP ? "WAP" : "NET";
        CFont.drawString(g, CGame.getNString(657) + netMode, 120, 300, 1);
    }

    /**
     * Touch is read first. Up and down clamp registerID to 0 through s1.length - 1 (6) instead of
     * wrapping. On confirm, rows 0, 1, 4 and 5 open input forms 0, 1, 2 and 6, row 2 toggles
     * m_save, row 3 starts the login connection, and row 6 opens the network menu.
     */
    public static void updateRegister() {
        updateRegisterTouchRect();
        if (CGame.isKeyPressed(20500)) {
            if (registerID != 0) {
                registerID--;
            }
            CGame.s_refreshFlag = 3;
        } else if (CGame.isKeyPressed(41280)) {
            if (registerID != (s1.length - 1)) {
                registerID++;
            }
            CGame.s_refreshFlag = 3;
        } else if (CGame.isKeyPressed(196608) || CGame.b_touchMenuChoosed || CGame.updateLeftSoftKeyTouchRect()) {
            if (registerID == 0) {
                CInputForm.Start((byte) 0);
            } else if (registerID == 1) {
                CInputForm.Start((byte) 1);
            } else if (registerID == 2) {
                if (m_save) {
                    m_save = false;
                } else {
                    m_save = true;
                }
            } else if (registerID == 3) {
                // Only null is checked here; an empty field passes to the connection, while
                // CheckRmsAccount also rejects empty strings.
                if (m_loginUser != null && m_loginPassword != null) {
                	//开始连接登陆服务器
                	StartConnectLoginServer(ACTIION_LOGIN);
                } else {
                	if (m_loginUser == null) {
						
                		CGame.showMessageBox(CGame.getString(0, 78));
					} else {
						CGame.showMessageBox(CGame.getString(0, 79));
					}
                    
                }
            } else if (registerID == 4) {
                    CInputForm.Start( (byte) 2);
            }else if (registerID == 5) {
            	CInputForm.Start( (byte) 6);

            	
            } else if (registerID == 6) {
            	changeState(LOGIN_NET_SET);
            	s_ChooseId = 0;
            }
        } else if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()) {
            GoToMainMenu();
        }
        // This runs every frame, so a name containing anything other than ASCII letters and digits
        // is cleared to "" and a message is shown the first time it is seen.
        if (m_loginUser != null) {
            if (!inspectString(m_loginUser)) {
                m_loginUser = "";
                CGame.showMessageBox(CGame.getNString(658), -1, 2000);
            }
        }
    }

    public static void CheckRegAccount() {
        StartConnectLoginServer(ACTIION_REG);
    }



    /**
     * Up and down clamp registerID to rows 0 to 3. The confirm checks run in order: missing user,
     * missing password, missing confirmation, mismatch, bad characters, password under 6, user
     * under 6. Only when all pass does it start registration; for example, "abc123" with password
     * "abc12" stops at the password length message.
     */
    public static void updateEnterAccout() {
        updateEnterAccoutTouchRect();
        if (CGame.isKeyPressed(16388)) {
            if (registerID != 0) {
                registerID--;
            }
            CGame.s_refreshFlag = 3;
        } else if (CGame.isKeyPressed(33024)) {
            if (registerID != 3) {
                registerID++;
            }
            CGame.s_refreshFlag = 3;
        } else if (CGame.isKeyPressed(131072) || CGame.updateLeftSoftKeyTouchRect()) {
            CGame.s_refreshFlag = 3;
            if (m_loginUser == null || m_loginUser.length() == 0) {
                CGame.showMessageBox(CGame.getString(0, 78));
            } else if (m_loginPassword == null || m_loginPassword.length() == 0) {
                CGame.showMessageBox(CGame.getString(0, 79));
            } else if (rPassword == null || rPassword.length() == 0) {
                CGame.showMessageBox(CGame.getString(0, 79));
            }
            else if (m_loginPassword.compareTo(rPassword) != 0) {
                CGame.showMessageBox(CGame.getString(0, 80));
            } else if (!inspectString(m_loginUser) || !inspectString(m_loginPassword)) {
                CGame.showMessageBox(CGame.getNString(658));
            } else {
                if (m_loginPassword.length() < 6) {
                    CGame.showMessageBox(CGame.getNString(659));
                } else if (m_loginUser.length() < 6) {
                    CGame.showMessageBox(CGame.getNString(660));
                } else {
                    StartConnectLoginServer(ACTIION_REG);
                }
            }
        }
        // Rows 0 to 3 open input forms 2 to 5 through registerID + 2.
        if (CGame.isKeyPressed(65536) || CGame.b_touchMenuChoosed) {
            CInputForm.Start( (byte) (registerID + 2));
        }
        // Backing out clears the tips, pops the game state, empties every field through clearData
        // and then reloads record 1 from storage.
        if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()) {
            TIPS_SUCCEED = false;
            m_Tips_String = "";
            CGame.POP_STATE();
            changeState(LOGIN_INIT);
            clearData();
            RMS_RecordStore.RMS(false, 1);
        }
        // These per-frame checks form one else-if chain, so only the first bad field is cleared in
        // a frame; a bad password or confirmation clears both of them together.
        if (m_loginUser != null && !inspectString(m_loginUser)) {
            m_loginUser = "";
            CGame.showMessageBox(CGame.getNString(658), -1, 2000);
        } else if ((m_loginPassword != null && !inspectString(m_loginPassword)) || (rPassword != null && !inspectString(rPassword))) {
            rPassword = "";
            m_loginPassword = "";
            CGame.showMessageBox(CGame.getNString(661), -1, 2000);
        } else if (tuiGuanghao != null && !inspectString(tuiGuanghao)) {
            tuiGuanghao = "";
            CGame.showMessageBox(CGame.getNString(662), -1, 2000);
        }

    }
    /**
     * Accepts only ASCII 0-9 (48-57), A-Z (65-90) and a-z (97-122); "ab_1" fails at '_' (95). An
     * empty string returns true, and a null argument would throw, which is why the callers here
     * check for null first.
     */
    public static boolean inspectString(String str) {
        boolean result = true;
        for (int i = 0; i < str.length(); i++) {
            char temp = str.charAt(i);
            if (temp < 48 || (temp > 57 && temp < 65) || (temp > 90 && temp < 97) || temp > 122) {
                result = false;
                break;
            }

        }
        return result;

    }
    /**
     * The old and new password values are read later from CInputForm.m_InputString by
     * DoLoginAction.
     */
    public static void updateChangePS() {
        StartConnectLoginServer(ACTIION_CHANGEPASS);
    }

    /**
     * Resets the row and every text field, but leaves m_save and randomStr as they are.
     */
    public static void clearData() {
        registerID = 0;
        m_loginUser = null;
        m_loginPassword = null;
        rPassword = null;
        oldPassword = null;
        tuiGuanghao = null;
    }

    /**
     * The chosen flag is cleared on every call, so a tap counts for one frame only, and touches
     * are ignored while a message box is shown. Rows 0 to 2 share x 35, width 170 and height 23 at
     * y 73, 96 and 119; buttons 3 and up take their positions from the DEF tables at 115 by 30.
     * The first hit wins: tapping the selected row marks it chosen, and tapping another row only
     * selects it and requests a redraw.
     */
    public static void updateRegisterTouchRect() {
        CGame.b_touchMenuChoosed = false;

        if (CGame.isShowingMessageBox()) {
            return;
        }

        int[][] TouchRect = new int[s1.length][4];
		TouchRect[0][0] = TouchRect[1][0] = TouchRect[2][0] = 35;
		TouchRect[0][1] = 73;
		TouchRect[1][1] = 96;
		TouchRect[2][1] = 119;
		TouchRect[0][2] = TouchRect[1][2] = TouchRect[2][2] = 170;
		TouchRect[0][3] = TouchRect[1][3] = TouchRect[2][3] = 23;
		
		for (int i = 3; i < s1.length; i++) {
			TouchRect[i][0] = DEF.TOUCH_LOGIN_CHOICE_BARX[i - 3];
			TouchRect[i][1] = DEF.TOUCH_LOGIN_CHOICE_BARY[i - 3];
			TouchRect[i][2] = 115;
			TouchRect[i][3] = 30;
		}
		for (int i = 0; i < s1.length; i++) {
			if (CGame.pointerRInRect(TouchRect[i])) {
				if (registerID == i) {
					CGame.b_touchMenuChoosed = true;
				} else {
					registerID = i;
					CGame.s_refreshFlag = 3;
				}
				break;
			}
		}
	}

 /**
  * Four rectangles from getMenuTouchRect; unlike the register version, a redraw is requested on
  * both a first tap and a confirming tap.
  */
 public static void updateEnterAccoutTouchRect() {
        CGame.b_touchMenuChoosed = false;

        if (CGame.isShowingMessageBox()) {
            return;
        }

        int[][] TouchRect = CGame.getMenuTouchRect(4, 156, 60, 197, 50, 18);

        for (int i = 0; i < 4; i++) {
            if (CGame.pointerRInRect(TouchRect[i])) {
                if (registerID == i) {
                    CGame.b_touchMenuChoosed = true;
                } else {
                    registerID = i;
                }
                CGame.s_refreshFlag = 3;
                break;
            }
        }
    }

    /**
     * Same rules as the enter-account version, but with a different rectangle origin.
     */
    public static void updateChangePSTouchRect() {
        CGame.b_touchMenuChoosed = false;

        if (CGame.isShowingMessageBox()) {
            return;
        }
        int[][] TouchRect = CGame.getMenuTouchRect(4, 156, 60, 114, 50, 18);

        for (int i = 0; i < 4; i++) {
            if (CGame.pointerRInRect(TouchRect[i])) {
                if (registerID == i) {
                    CGame.b_touchMenuChoosed = true;
                } else {
                    registerID = i;
                }
                CGame.s_refreshFlag = 3;
                break;
            }
        }
    }

    /**
     * Unlike the other touch handlers it does not skip input while a message box is shown, and it
     * builds the rectangles before clearing the chosen flag.
     */
    public static void updateQuickTouchRect() {
        int[][] TouchRect = CGame.getMenuTouchRect(2, 156, 101, 114, 22, 18);
        CGame.b_touchMenuChoosed = false;
        for (int i = 0; i < 2; i++) {
            if (CGame.pointerRInRect(TouchRect[i])) {
                if (quickID == i) {
                    CGame.b_touchMenuChoosed = true;
                } else {
                    quickID = i;
                }
                CGame.s_refreshFlag = 3;
                break;
            }
        }
    }

    /**
     * GetInforBorderMenuTouchID returns -1 when no row is hit, and in that case s_ChooseId and the
     * chosen flag stay cleared; a redraw is requested only when the selection moves.
     */
    public static void updateSChooseIDTouchRect(int menuL, int iSpace) {
        CGame.b_touchMenuChoosed = false;
        int i = 0;


        i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
        if (i != -1) {
            if (s_ChooseId == i) {
                CGame.b_touchMenuChoosed = true;
            } else {
                s_ChooseId = i;
                CGame.s_refreshFlag = 3;
            }
        }
    }



    /**
     * Switches the game state before closing the connection, so no NetComm is left open after
     * leaving the login screen.
     */
    public static void GoToMainMenu() {
        CGame.SWITCH_STATE(5);

        StopConnect();
    }

}
