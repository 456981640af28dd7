/*
 * Runs the login screen. It resolves the login server addresses from application properties and
 * keeps the credentials, menu selection and screen state in static fields. Per-frame update and
 * paint calls are routed by m_state. A menu choice either opens an input form, toggles password
 * saving, switches the network mode, or calls StartConnectLoginServer. That call opens the shared
 * CGame.s_NetComm, records the pending action and raises sNeedDoLoginAction, and DoLoginAction
 * later sends the matching request. Setting CGame.s_refreshFlag to 3 makes the painters rebuild
 * the cached background in CGame.s_gScreenBuffer. InitLoginUrl must run before GetCurLoginUrl,
 * which reads the lists it builds.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

/**
 * Every member except m_RemindStringId is static, so all callers share one set of credentials,
 * selection indices and screen state.
 */
public class Login implements DATA{
    //网络设置菜单选中项
	static int s_ChooseId;
	public static String s_loginServerUrl;
	//登陆服务器地址列表，以逗号分隔
	public static String[] s_loginServerUrlList;
	//登陆WAP服务器地址
	public static String s_loginServerUrlWap;
	public static String s_loginServerUrlWapProxy;
	public static String s_loginServerUrlWapProxy2;
	public static String[] s_loginServerWapUrlList;
	
	// 登录界面状态
	public static final int LOGIN_REGISTER = 0;
	public static final int LOGIN_CHANGEPS = 1;
	public static final int LOGIN_INIT = 2;
	public static final int LOGIN_CONNECTING = 3;
	public static final int LOGIN_REMIND = 4;
	public static final int LOGIN_NET_SET = 5;
	public static final int LOGIN_GETNAME = 6;
	public static final int LOGIN_FAIL = 7;
	public static final int VALIDATE_EMPTY = 8;
	public static final int VALIDATE_FAIL = 9;
	public static final int UNOPEN = 10;
	public static final int LOGIN_CHECK = 11;
	public static final int LOGIN_ACCOUNTACTIVE = 12;

	/**
	 * Upper bound on how many comma-separated addresses are kept from each server property; it
	 * sizes the SplitStr result.
	 */
	public static final int LOGIN_SERVER_NUM = 2;
	/**
	 * These continue after the ACTIION_* values, so both sets can be stored in s_LoginAction and
	 * dispatched by the same switch in DoLoginAction.
	 */
	public static final int ACTION_ACCOUNT_BIND = 12;
	public static final int ACTION_ACCOUNT_FREE_BIND = 13;
	public static final int ACTION_FIND_PASSWORD = 14;
	public static final int ACTION_FIND_ACCOUNT = 15;
	public static final int ACTION_CHECK_VERSION = 16;
	public static final int ACTION_BIND_91 = 17;
	public static final int ACTION_UC_LOGIN = 18;
	public static final int CMG_ACTION_CHARGE = 6;
	public static final int CMG_ACTION_INQURE = 7;
	public static final int CMG_ACITON_HISTORY_INQURE = 8;
	public static final int CMG_ACTION_INQURE_CHARGE = 9;
	public static final int CMG_ACTION_INQURE_CONSUME = 10;
	public static final int CMG_ACTION_LOGIN = 11;
	/**
	 * Labels of the network menu; updateSetNet reads its length, so it must be filled before
	 * LOGIN_NET_SET is entered.
	 */
	static String[] sMenuSetNet;
	
	// 用户动作
	public static final int ACTIION_NONE = 0;
	public static final int ACTIION_REG = 1;// 注册帐号
	public static final int ACTIION_CHANGEPASS = 2;// 修改密码
	public static final int ACTIION_LOGIN = 3;// 登录帐号
	public static final int ACTIION_ACCOUNTACTIVE = 4;// 账号激活
	/**
	 * Written by StartConnectLoginServer and read by DoLoginAction to choose which request to
	 * send.
	 */
	public static int s_LoginAction;
	public static final int ACTIION_QUIKE_REG = 5;// 快速注册

	/**
	 * String ids for the seven rows of the login menu, indexed by registerID. Rows 0 and 1 are
	 * text fields, row 2 is the save-password checkbox, and rows 3 to 6 are buttons.
	 */
	static int[] menuStringIds = { 8, 13, 77, 14, 16, 10, 6 };
	
	/**
	 * Record selectors passed to RMS_RecordStore.RMS; RMS_CHAR is the one used to reload the
	 * stored account.
	 */
	public static final byte RMS_SERVER = 0;
	public static final byte RMS_CHAR = 1;
	public static final byte RMS_SPCODE = 2;
	static int[] s_QERms = new int[3];
	
	/**
	 * Reads the socket and WAP server properties and replaces missing or empty values with
	 * built-in addresses. Each comma list is then split into at most LOGIN_SERVER_NUM entries for
	 * GetCurLoginUrl and NetComm.connect.
	 */
	public static void InitLoginUrl()
	{
		String urlStr = null;
		String urlWap = null;
		try
		{
			// MIDP getAppProperty returns null for an absent key; the null tests below rely on
			// that.
			urlStr = CMidlet.s_midlet.getAppProperty("Login-Server");
			urlWap = CMidlet.s_midlet.getAppProperty("Login-Server-WAP");
			s_loginServerUrlWap = urlWap;
		}catch(Exception e)
		{
			CGame.updateException( "InitLoginUrl()函数有异常", e.toString() );
			urlStr = null;
			s_loginServerUrlWap = null;
		}
		try
		{
			// s_loginServerUrlWap and s_loginServerUrlWapProxy2 get no default afterwards, so they
			// stay null when their properties are absent.
			s_loginServerUrlWapProxy = CMidlet.s_midlet.getAppProperty("Login-Server-WAP");
			s_loginServerUrlWapProxy2 = CMidlet.s_midlet.getAppProperty("LOGIN_SERVER_URL_WAP_PROXY2");// speed cmwap
		}catch(Exception e)
		{
			CGame.updateException( "InitLoginUrl()函数有异常", e.toString() );
			s_loginServerUrlWapProxy = null;
			s_loginServerUrlWapProxy2 = null;
		}
		// compareTo("") == 0 is the empty-string test, so a blank property also falls back to the
		// built-in address.
		if( urlStr == null || urlStr.compareTo("") == 0 )
			urlStr = "socket://login.server.example:48000";
		if(s_loginServerUrlWapProxy == null || s_loginServerUrlWapProxy.compareTo("") == 0)
			s_loginServerUrlWapProxy = "socket://203.0.113.86:30001";
		
		String[] serverList = Utils.SplitStr(urlStr, ",", LOGIN_SERVER_NUM);
		// Scans from the last slot down and stops at the first null; only slots after it are
		// copied. With both slots filled the loop ends with tIdx = -1, and both entries are copied
		// starting at index 0.
		int tIdx = LOGIN_SERVER_NUM-1;
		for(; tIdx >= 0; --tIdx )
		{
			if(serverList[tIdx] == null)
				break;
		}
		
		s_loginServerUrlList = new String[LOGIN_SERVER_NUM - (tIdx+1) ];
		System.arraycopy(serverList, tIdx+1, s_loginServerUrlList, 0, LOGIN_SERVER_NUM - (tIdx+1));

	   	// The same trimming is applied to the proxy list, which is the fallback list handed to
	   	// connect when socket CMWAP is on.
	   	serverList = Utils.SplitStr(s_loginServerUrlWapProxy, ",", LOGIN_SERVER_NUM);
		 for(tIdx = LOGIN_SERVER_NUM-1; tIdx >= 0; --tIdx )
		{
			if(serverList[tIdx] == null)
				break;
		}
	   	s_loginServerWapUrlList = new String[LOGIN_SERVER_NUM - (tIdx+1) ];
	   	System.arraycopy(serverList, tIdx+1, s_loginServerWapUrlList, 0, LOGIN_SERVER_NUM - (tIdx+1));
		
	}
	/**
	 * The first true flag wins, checked in the order HTTP, socket CMWAP, speed CMWAP, then the
	 * direct socket. List entries are trimmed of surrounding whitespace, and index 0 is always the
	 * primary server.
	 */
	static String GetCurLoginUrl()
	{
		if( CGame.NET_CONFIG_USE_HTTP )
			return s_loginServerUrlWap;
		else if(CGame.NET_CONFIG_USE_SOCKETCMWAP)
			return s_loginServerWapUrlList[0].trim();
		else if(CGame.NET_CONFIG_USE_SPPEDCMWAP)
			return s_loginServerUrlWapProxy2;
		else
			return s_loginServerUrlList[0].trim();
	};

	/**
	 * Reloads the stored account record first, then returns true only when both user name and
	 * password are non-null and non-empty.
	 */
	static boolean CheckRmsAccount( )
	{
		RMS_RecordStore.RMS( false, RMS_CHAR );
		return m_loginUser != null && m_loginPassword != null && m_loginUser.length() != 0 && m_loginPassword.length() != 0;
	};
    
    /**
     * If a stored account exists, the selection starts on row 3, the first button. Any open
     * connection is freed before the game switches to state 9 and the login screen to LOGIN_INIT.
     */
    static void InitLoginState( )
	{
		if( CheckRmsAccount() )
			registerID = 3;

		if( CGame.s_NetComm != null )
		{
			CGame.s_NetComm.free();
			CGame.s_NetComm = null;
		}
		CGame.SWITCH_STATE( 9 );
		changeState( LOGIN_INIT );
		m_selectId = 0;
	}
    /**
     * Frees and drops the shared connection so the next connect starts fresh; it does nothing when
     * none is open.
     */
    public static void StopConnect( )
	{
		if( CGame.s_NetComm != null )
		{
			CGame.s_NetComm.free();
			CGame.s_NetComm = null;
		}
	}
    /**
     * Any previous connection is closed before a new one is opened. The action is stored before
     * sNeedDoLoginAction is raised, so DoLoginAction sees the right value.
     */
    public static void StartConnectLoginServer( int action )
	{
    	// Login errors are suppressed only for the version check.
    	sNeedShowLoginError = action != ACTION_CHECK_VERSION;
    	StopConnect();
    	// Char.sIsWapProxy is only ever set here, never cleared.
    	if( CGame.NET_CONFIG_USE_SOCKETCMWAP)
    		Char.sIsWapProxy = true;
		CGame.s_NetComm	= new NetComm();
		CGame.s_NetComm.connect(
			GetCurLoginUrl(), false,  CGame.NET_CONFIG_USE_SOCKETCMWAP ? s_loginServerWapUrlList:s_loginServerUrlList );
		CGame.showWait( 3 );
		s_LoginAction = action;
		sNeedDoLoginAction = true;
	}
    /**
     * Sends the request for s_LoginAction, taking input from CInputForm.m_InputString or the
     * stored credentials. It dereferences CGame.s_NetComm without a check, so it must follow
     * StartConnectLoginServer. Values with no case, such as ACTION_BIND_91, send nothing.
     */
    public static void DoLoginAction( )
	{
    	switch( s_LoginAction )
		{
    	    case ACTIION_REG:
	            CGame.showWait( 0 );
	            // Registration uses input slots 0 and 1; the third argument is null.
	            CGame.s_NetComm.sendRegister( CInputForm.m_InputString[0], CInputForm.m_InputString[1], null );
				CGame.SWITCH_STATE( 5 );
				break;
	        case ACTIION_CHANGEPASS: 
	            CGame.showWait( 0 );              
	    		// Password change uses input slots 0 to 2.
	    		CGame.s_NetComm.sendChangePS( CInputForm.m_InputString[0], CInputForm.m_InputString[1], CInputForm.m_InputString[2] );
	            break;
	       
	        case ACTIION_LOGIN:
	            CGame.showWait( 1 );
	            CGame.s_NetComm.sendUCLogin( 20, m_loginUser, m_loginPassword );
	            CGame.InitRemind();
	            break;
	            
	        case ACTIION_QUIKE_REG:
	            CGame.showWait( 0 );
	            CGame.s_NetComm.sendQuikeReg();
	            break;
	            
	        case ACTIION_ACCOUNTACTIVE:
	            CGame.showWait( 0 );
	            CGame.s_NetComm.sendAccountActive( m_loginUser,m_loginPassword,m_ActiveCode);
	            break;
	        // The bind, unbind and find actions close the wait screen right after sending, while
	        // the other actions leave it showing.
	        case ACTION_ACCOUNT_BIND:
	        	CGame.showWait( 0 );
	        	CGame.s_NetComm.sendAccountBind( CInputForm.m_InputString[0],CInputForm.m_InputString[1],CInputForm.m_InputString[2],CInputForm.m_InputString[3] );
	        	CGame.endWait();
	        	break;
	        case ACTION_ACCOUNT_FREE_BIND:
	        	CGame.showWait( 0 );
	        	CGame.s_NetComm.sendAccountFreeBind( CInputForm.m_InputString[0],CInputForm.m_InputString[1],CInputForm.m_InputString[2] );
	        	CGame.endWait();
				break;
	        case ACTION_FIND_PASSWORD:
	        	CGame.showWait( 0 );
	        	CGame.s_NetComm.sendFindPassword( CInputForm.m_InputString[0] );
	        	CGame.endWait();
				break;
	        case ACTION_FIND_ACCOUNT:
	        	CGame.showWait( 0 );
	        	CGame.s_NetComm.sendFindAccount( CInputForm.m_InputString[0] );
	        	CGame.endWait();
				break;
	        case  ACTION_CHECK_VERSION:
	        	CGame.showWait( 0 );
	        	CGame.s_NetComm.sendCheckVersion();
				break;
	        case  ACTION_UC_LOGIN:
	        	CGame.showWait( 1 );
	        	CGame.s_NetComm.sendUClogin(UCplantform.getUCsid());
				break;
		}
	}
    
    
    
        static int[][] bannerPanelRects = 
        {
        		{0, 0 , 240, 28, 0xE0E0E0, 0xE0E0E0 },
        		{0, 30 , 240, 290, 0x4F262C, 0x4F262C },
        		{24, 58 , 189, 201, 0xDCC7C5, 0xDCC7C5 },
        };
    	static int[][] buttonRects =
    	{
    			{87, 75, 98, 15, 0xFCF3E2, },
    			{87, 110, 98, 15, 0xFCF3E2, },
    			{79, 145, 17, 17, 0xFCF3E2, },
    			{38, 187, 160, 20, 0xFCF3E2 },
    			{38, 213, 160, 20, 0xFCF3E2 },
    			{38, 239, 160, 20, 0xFCF3E2 },
    	};
    	static int[][] spotPositions =
    	{
    			{45, 78},
    			{45, 112},
    			{101, 148},
    			{94, 190},
    			{94, 216},
    			{94, 242},
    	};
    	
    /**
     * The refresh flag makes paintRegister or paintQuick rebuild the cached background on the next
     * frame; both painters reset it to 0.
     */
    static void changeState( int newState )
	{
		m_state = newState;
		CGame.s_refreshFlag = 3;
	}

	public static int getState(){  return m_state;  }
	static void update()
	{
		switch( getState() )
		{
			case LOGIN_GETNAME:
				updateGetName();
				break;
			
			// These three states act once per entry. Each starts its request, writes m_state
			// directly (so no refresh is requested) and switches the game to state 5.
			case LOGIN_CHANGEPS:
					updateChangePS();
					m_state=LOGIN_INIT;
				  CGame.SWITCH_STATE( 5 );
				break;
			case LOGIN_ACCOUNTACTIVE:
				StartConnectLoginServer( ACTIION_ACCOUNTACTIVE );
			    m_state=LOGIN_INIT;
				CGame.SWITCH_STATE( 5 );
				break;
			case LOGIN_CHECK:
				CheckRegAccount( );
				m_state=LOGIN_INIT;
				CGame.SWITCH_STATE( 5 );
				break;
			case LOGIN_NET_SET:
				updateSetNet( );
				break;
			case LOGIN_INIT:
				updateRegister();
				break;
			case LOGIN_FAIL:
				updateFail(  );
				break;
			case VALIDATE_FAIL:
				updateFail(  );
				break;
			case VALIDATE_EMPTY:
				updateFail(  );
				break;
			// Any of the two keys or a touch press returns to the main login menu.
			case  UNOPEN:
				if( CGame.isKeyPressed( 262144 ) || CGame.isKeyPressed( 196640 )||CGame.updateTouchEventPress5())
					changeState( LOGIN_INIT );
				break;	
		}
	}
	/**
	 * The network popup is drawn over the login menu. The failure and name prompts are drawn over
	 * the quick-registration backdrop.
	 */
	static void paint(Graphics g)
	{
		switch( getState() )
		{
			case LOGIN_NET_SET:
				paintRegister( g );
				paintSetNet( g );
				break;
			case LOGIN_GETNAME:
				paintQuick( g );
				paintGetName( g );
				break;
			case LOGIN_FAIL:
				paintQuick( g );
				paintFail( g );
				break;
			case VALIDATE_FAIL:
				paintQuick( g );
				paintValidateFail( g );
				break;
			case VALIDATE_EMPTY:
				paintQuick( g );
				paintEmpty( g );
				break;
			case UNOPEN:
				COMMON.paintInforBorder( g, CGame.getNString( 647 ), 150, 50, false, null, true );
				break;
			
		}
	}
	public static void paintValidateFail( Graphics g )
	{
		CGame.paintPrompt1(g, CGame.getString(177), CGame.getString(297));
	}
	public static void paintEmpty( Graphics g )
	{
		CGame.paintPrompt1(g, CGame.getString(177), CGame.getString(296));
	}

	public static void updateFail(  )
	{
		if( !CGame.isKeyPressed( 196608 ) && ! CGame.updateTouchEventPress5() )
			return;
		

	}
	

	public static void paintFail( Graphics g )
	{
		CGame.paintPrompt1(g, CGame.getString(177), CGame.getNString( 651 ));

	}

	public static void updateGetName(  )
	{
		if( !CGame.isKeyPressed( 196608 ) && ! CGame.updateTouchEventPress5() )
			return;
	}

	public static void paintGetName( Graphics g )
	{
		// Fills the format string with the quick-registration name and password.
		CGame.paintPrompt1(g, CGame.getString(177), Utils.formatString(CGame.getNString( 652 ),quickName,quickPassword));

	}
	/**
	 * registerID is the focused row of the login menu (0 to 6), and in updateEnterAccout the
	 * focused field (0 to 3); both screens share it.
	 */
	static int registerID = 0, m_selectId = 0;
	static RecordStore recordStore = null;
	/**
	 * When true, paintQuick draws a new four-character random string and then clears the flag.
	 */
	static boolean changeRandom = true;
	static String quickName = "";
	static String quickPassword = "";
	static int quickID = 0;
	static boolean m_isSend = false;
	static String m_loginUser, m_loginPassword;
	static String m_ActiveCode;
	static String rPassword, oldPassword;
	static String tuiGuanghao = "";
	static int st = 0;
	static int sz = 0;
	public static boolean TIPS_SUCCEED = false;
	public static String m_Tips_String = null;
	static String randomStr;
	static String validate;
	/**
	 * One-byte record holding the network mode: 1 for socket CMWAP, 0 otherwise. It is written
	 * through RMS_RecordStore.RMS(true, 6).
	 */
	static byte sNetsetRms[]={0};
	public static int LAST_STATE = LOGIN_INIT; 
	public int m_RemindStringId;

	/**
	 * Leaving this screen also requests a fresh random string for the next quick-registration
	 * view.
	 */
	static public void updateTemp()
	{
		if( CGame.isKeyPressed( 262144 ) )
		{
			changeState( LOGIN_INIT );
			changeRandom = true;
		}
		
	}
	
	static String m_tempPassword;
	static int m_tempCount = 0;
	public static void paintSetNet(Graphics g)
	{
		COMMON.paintInforBorder( g, CGame.getNString(654), sMenuSetNet, s_ChooseId, 300, true, CGame.getNString(655), true );
	}

	/**
	 * Up and down wrap around; with three rows, up from row 0 lands on row 2. On confirm the
	 * selected mode clears every other network flag, saves sNetsetRms and returns to LOGIN_INIT.
	 */
	public static void updateSetNet(  )
	{
		int menuL = sMenuSetNet.length;
		// Touch is processed first so b_touchMenuChoosed is current when the confirm test below
		// reads it.
		updateSChooseIDTouchRect( menuL, 0 );

		if( CGame.isKeyPressed( 16388 ) )
		{
			if( s_ChooseId != 0 )
				--s_ChooseId;
			else
				s_ChooseId = menuL-1;
		}
		else if( CGame.isKeyPressed( 33024 ) )
		{
			if( s_ChooseId != menuL-1 )
				++s_ChooseId;
			else
				s_ChooseId = 0;
		}
		else if( CGame.isKeyPressed( 262144 ) )
		{
			changeState( LOGIN_INIT );
		}
		else if( CGame.isKeyPressed( 65536 ) || CGame.b_touchMenuChoosed )
		{
			if( s_ChooseId == 1 )
			{
				CGame.NET_CONFIG_USE_HTTP = false;
				CGame.NET_CONFIG_USE_CMWAP = false;
				CGame.NET_CONFIG_USE_SOCKETCMWAP = true;
				CGame.NET_CONFIG_USE_SPPEDCMWAP = false;
				Char.sIsWapProxy = true;
				sNetsetRms[0] = 1;
				RMS_RecordStore.RMS( true, 6 );
				Utils.debugInfo( CGame.getNString(656));
				Utils.debugInfo( "CMWAP代理" );
			}
			else
			{
				CGame.NET_CONFIG_USE_HTTP = false;
				CGame.NET_CONFIG_USE_CMWAP = false;
				CGame.NET_CONFIG_USE_SOCKETCMWAP = false;
				CGame.NET_CONFIG_USE_SPPEDCMWAP = false;
				sNetsetRms[0] = 0;
				RMS_RecordStore.RMS( true, 6 );
				Utils.debugInfo( CGame.getNString(268) );
			}
			changeState( LOGIN_INIT );
		}
	}
	
	/**
	 * The background is rebuilt only when s_refreshFlag is 3 and is otherwise just copied from the
	 * buffer. Two input bars follow, highlighted by quickID, then the random string in a white
	 * box.
	 */
	public static void paintQuick(Graphics g)
	{
		final int barW = 310;
		final int barH = 30;
		if( CGame.s_refreshFlag == 3 )
		{
			COMMON.paintIngameBG( CGame.s_gScreenBuffer, true, 4, 5, CGame.getString( 0, 2 ) );
			CGame.s_sprUi.PaintFrame(CGame.s_gScreenBuffer, 43, 0, 0,0);
			CGame.s_refreshFlag = 0;
		}
		
		// Generated once per request, so the string stays stable across frames instead of changing
		// every repaint.
		if( changeRandom )
		{
			randomStr = COMMON.getRandomString( 4, 0 );
			changeRandom = false;
		}
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		CGame.s_sprUi.PaintFrame(44, 0 +165,140, 0 );
		COMMON.paintChoiceBar(g, 265, 144, barW, barH, quickID == 0);
		CFont.setBitMapFontTpye(g, 5385734, 0xFFD1362E, 0xFFFFFFFF);
		CFont.drawString( g, CGame.getString( 0, 286 ), 180, 145, 0);
		CFont.drawString( g, tuiGuanghao, 269, 145, 0);

		CGame.s_sprUi.PaintFrame(44, 0 +165,200, 0 );
		COMMON.paintChoiceBar(g, 265, 204, barW, barH, quickID == 1);
		CFont.setBitMapFontTpye(g, 5385734, 0xFFD1362E, 0xFFFFFFFF);
		CFont.drawString( g, CGame.getString( 0, 295 ), 180, 205, 0);
		CFont.drawString( g, validate, 269, 205, 0);

		final int x = 380;
		final int y = 260;
		final int w = 40;
		final int h = 30;
		g.setColor (0xFFFFFF);
		g.fillRect (x,y,w, h);
		CFont.setBitMapFontTpye(g, 5385734, 0xFFD1362E, 0xFFFFFFFF);
		if( randomStr != null )
		CFont.drawString( g, randomStr, 400, 265, 1 );
	}
	
	public static void UpdateLoginConnecting()
	{
	}
	/**
	 * Draws the menu background and three framed boxes into the given graphics: the user field,
	 * the password field and the square checkbox.
	 */
	public	static void paintBack( Graphics g )
	{
		COMMON.paintIngameBG( g, true, 4, 5, CGame.getString( 0, 165 ) );
		int colLog=0xc8000000;
		int colPaw=0xc8000000;
		int colsav=0xc8000000;
		COMMON.PaintRectWithCorner( CGame.s_gScreenBuffer, 305, 149, 210, 30, 0xCB, 0xFFFFFFFF, 0x40000 ,0x7F706D, 0x40000, true,colLog); 
		COMMON.PaintRectWithCorner( CGame.s_gScreenBuffer, 305, 207, 210, 30, 0xCB, 0xFFFFFFFF, 0x40000 ,0x7F706D, 0x40000, true,colPaw);
		COMMON.PaintRectWithCorner( CGame.s_gScreenBuffer, 305, 265, 32, 32, 0xCB, 0xFFFFFFFF, 0x40000 ,0x7F706D, 0x40000, true,colsav);
	}
	
	//选择登陆界面
	public static void paintRegister(Graphics g)
	{
		// The highlight for rows 0 to 2 is baked into the cached background, so it changes only
		// when a refresh is requested; rows 3 to 6 draw their own highlight every frame.
		if( CGame.s_refreshFlag == 3 )
		{

        	paintBack( CGame.s_gScreenBuffer );
     		if(registerID == 0 )
			{
     			// The highlight x follows the label: its width plus 310, minus 3.
     			COMMON.paintChoice( CGame.s_gScreenBuffer, CFont.getStringWidth( CGame.getString( 0, menuStringIds[0] ) )+310-3, 102, 310 , 30 );
			}
			else if( registerID == 1 )
			{
		    	COMMON.paintChoice( CGame.s_gScreenBuffer, CFont.getStringWidth( CGame.getString( 0, menuStringIds[0] ) )+310-3, 162, 310 , 30 );
			}
        	else if( registerID == 2 )
		    {
        		COMMON.paintChoice( CGame.s_gScreenBuffer, 296, 218, 30, 30 );
        	}
			
			CGame.s_refreshFlag = 0;
		}
		
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		for( int i = 0; i < menuStringIds.length; i++ )
		{
			CFont.setBitMapFontTpye(g,  0x000000,0x000000,0xFFFFFFFF);
			if(i == 2)
				{
					//勾上为选择的,否则为不选择
				CFont.setBitMapFontTpye(g,0xFF311901,0xFFDDC996,4);
				CFont.drawString( g, CGame.getString( 0, menuStringIds[i] ), 346, 218, 0);
				}
			else if( i<2 )
			{	
				CFont.setBitMapFontTpye(g, 0xFF311901,0xFFDDC996,4);
				// Labels of rows 0 and 1 are 58 pixels apart, at y 157 and 215.
				CFont.drawString( g, CGame.getString( 0, menuStringIds[i] ), 310, 58*i+157, 0 );
			}
			else if(i > 2) 
			{
				CFont.setBitMapFontTpye(g,  0xFFBC7414,0xFF392301, 4);
				// Buttons take their positions from the DEF arrays at index i-3, so those arrays
				// need four entries.
				COMMON.paintTextLoginButton(g, CGame.getString( 0, menuStringIds[i] ),DEF.LOGIN_INTO_X[i-3], DEF.LOGIN_INTO_Y[i-3],registerID == i );
			}
		}

		
		if( m_save )
		{
			CGame.s_sprUi.PaintFrame( 69, 296, 218, 0 );
		}
		if( m_loginUser != null )
		{
			CFont.setBitMapFontTpye(g, 0xffffff, 0xffffff, 1);
			CFont.drawString( g, m_loginUser, 320, 157 );
		}
		// The password is shown as one asterisk per character; "abc123" becomes "******".
		String passWord = "";
		if( m_loginPassword != null )
		{
			for( int i=0; i < m_loginPassword.length(); i++ )
				passWord = passWord + "*" ;
		}
		CFont.setBitMapFontTpye(g,  0xffffff, 0xffffff, 1);
		CFont.drawString( g, passWord , 320, 214 );	
	
		// 当前网络方式显示		
		String curNetSet = CGame.NET_CONFIG_USE_SOCKETCMWAP?"WAP":"NET";
		// Only socket CMWAP is labelled WAP; every other mode shows NET.
		CFont.drawString( g, CGame.getNString(657)+curNetSet, 400, 440, 1 );

	}
	
	/**
	 * Touch is read before keys. Up and down clamp at rows 0 and 6 rather than wrapping. Confirm
	 * acts on the focused row: rows 0, 1, 4 and 5 open input forms 0, 1, 2 and 6, row 2 toggles
	 * m_save, row 3 logs in, and row 6 opens the network menu.
	 */
	public static void updateRegister()
	{
		updateRegisterTouchRect();
	
		if( CGame.isKeyPressed( 20500 ))
		{
			if( registerID != 0 )
				--registerID;
			CGame.s_refreshFlag = 3;
		}
		else if( CGame.isKeyPressed( 41280 ) )	
		{
			if( registerID != menuStringIds.length-1 )
				++registerID;
			CGame.s_refreshFlag = 3;
		}
		else if( CGame.isKeyPressed( 196608 ) || CGame.b_touchMenuChoosed|| CGame.updateLeftSoftKeyTouchRect())
		{
			if( registerID == 0 )
			{
				CInputForm.Start( (byte)0 );
			}
			else if( registerID == 1 )
			{
				CInputForm.Start( (byte)1 );
			}
			else if(registerID == 2)
			{
				//(勾上为选择的,否则为不选择)
				if( m_save )
				{
					m_save = false;
				}
				else
				{
					m_save = true;
				}
			}
			else if( registerID == 3 )
			{
				if( m_loginUser != null && m_loginPassword != null )
				{
					// Only null is tested here; when the user is missing, that message takes
					// priority over the password message.
					Login.StartConnectLoginServer( ACTIION_LOGIN );
				}
				else if(m_loginUser == null)
				{
					CGame.showMessageBox(  CGame.getString( 0, 78 ) );
				}
				else
				{
					CGame.showMessageBox(  CGame.getString( 0, 79 ) );
				}
			}
			else if( registerID == 4 )
			{
				CInputForm.Start( (byte)2 );
			}
			else if( registerID == 5 )
			{
				CInputForm.Start( (byte)6 );
			}
			else if( registerID == 6 )
			{
				Login.changeState(  LOGIN_NET_SET );
				s_ChooseId  = 0;
			}
		}
		else if( CGame.isKeyPressed( 262144 )|| CGame.updateRightSoftKeyTouchRect())
		{
			GoToMainMenu();
		}
		// A user name with characters other than letters or digits is wiped and a timed message is
		// shown.
		if(m_loginUser!=null&&!inspectString(m_loginUser))
		{
			m_loginUser="";
			CGame.showMessageBox(CGame.getNString(658), -1, 2000);
		}
	}
	public static void CheckRegAccount( )
	{
		StartConnectLoginServer( ACTIION_REG );
	}
	/**
	 * Registration form with four fields. Confirm checks, in order: user present, password
	 * present, repeat present, passwords equal, all characters alphanumeric, password at least 6
	 * characters, user at least 6 characters. For example, user "abc12" with a matching "secret1"
	 * stops at the user-length check.
	 */
	static public void updateEnterAccout()
	{
		updateEnterAccoutTouchRect();

		if( CGame.isKeyPressed( 16388 ))
		{
			if( registerID != 0 )
				--registerID;
			CGame.s_refreshFlag = 3;
		}
		else if( CGame.isKeyPressed( 33024 ))
		{
			if( registerID != 3 )
				++registerID;
			CGame.s_refreshFlag = 3;
		}
		else if( CGame.isKeyPressed( 131072 ) || CGame.updateLeftSoftKeyTouchRect())
		{
			CGame.s_refreshFlag = 3;
			if( m_loginUser != null &&m_loginUser.length() != 0 )
			{
				if( m_loginPassword != null&&m_loginPassword.length() != 0 )
				{
					if( rPassword != null&& rPassword.length() != 0 )
					{
						if( !(m_loginPassword.compareTo(rPassword) == 0) )
						{
							CGame.showMessageBox(CGame.getString( 0, 80 ));
						}
						else if(!inspectString(m_loginUser)||!inspectString(m_loginPassword))
						{
							CGame.showMessageBox(CGame.getNString( 658 ));
						}
						else if(m_loginPassword.length()<6)
						{
							CGame.showMessageBox(CGame.getNString(659));
						}
						else if(m_loginUser.length()<6)
						{
							CGame.showMessageBox(CGame.getNString(660));
						}
						else
						{
							StartConnectLoginServer( ACTIION_REG );
						}
					}
					else
					{
						CGame.showMessageBox(CGame.getString( 0, 79 ));
					}
				}
				else
				{
					//输入密码
					CGame.showMessageBox(CGame.getString( 0, 79 ));
				}
			}
			else
			{
				CGame.showMessageBox(CGame.getString( 0, 78 ));
			}
		}
		// Field rows 0 to 3 open input form types 2 to 5.
		if( CGame.isKeyPressed( 65536 ) || CGame.b_touchMenuChoosed )
			CInputForm.Start( (byte)(registerID+2) );
		// Backing out clears the tips, pops the game state, resets the data and then reloads the
		// stored account.
		if( CGame.isKeyPressed( 262144 )|| CGame.updateRightSoftKeyTouchRect())
		{
			TIPS_SUCCEED = false;
			m_Tips_String="";
			CGame.POP_STATE();
			changeState( LOGIN_INIT );
			clearData();
			RMS_RecordStore.RMS( false, RMS_CHAR );
		}	
		// At most one invalid field is reset per frame, checked in the order user, passwords, then
		// promotion code. tuiGuanghao is null-checked because clearData sets it to null.
		if(m_loginUser!=null&&!inspectString(m_loginUser))
		{
			m_loginUser="";
			CGame.showMessageBox(CGame.getNString(658), -1, 2000);
		}
		else if(m_loginPassword!=null&&!inspectString(m_loginPassword)||rPassword!=null&&!inspectString(rPassword))
		{
			rPassword="";
			m_loginPassword="";
			CGame.showMessageBox(CGame.getNString(661), -1, 2000);
		}
		else if(tuiGuanghao!=null&&!inspectString(tuiGuanghao))
		{
			tuiGuanghao="";
			CGame.showMessageBox(CGame.getNString(662), -1, 2000);
		}
	}
	// 仅允许数字和字母
	public static boolean inspectString(String s)
	{
		boolean flag=true;
		for (int i=0;i<s.length();i++)
		{
		char c=s.charAt(i);
		if(!(c >= '0' && c <= '9')) {
            if(!(c >= 'A' && c <= 'Z')&&!(c >= 'a' && c <= 'z'))
            	{
            	flag=false;
            	break;
            	}
             
		}
		else
		{
			flag=true;
		}
		}
		return flag;
	}
	public static void updateChangePS( )
	{
		StartConnectLoginServer( ACTIION_CHANGEPASS );
	}
	static int m_state = LOGIN_INIT;
    /**
     * Toggled by row 2 of the login menu; when set, frame 69 is drawn as the tick.
     */
    static public boolean m_save = false;//记录密码标志
    public static boolean m_netset = false;
    static boolean s_StartConnect = false;
    /**
     * Raised by StartConnectLoginServer to signal that DoLoginAction should send s_LoginAction.
     */
    public static boolean sNeedDoLoginAction = false;
    public static boolean sNeedCheckVersion = true;
    public static boolean sNeedShowLoginError = true;
    static String s_UpdateVersionURL = "";
	
	/**
	 * Resets the menu focus and every entered credential. tuiGuanghao ends as null, not the empty
	 * string it starts with.
	 */
	public static void clearData()
	{
	    registerID = 0;
		m_loginUser = null;
		m_loginPassword = null;
		rPassword = null;
		oldPassword = null;
		tuiGuanghao = null;
	}
	
	public static void updateRegisterTouchRect( )
	{
		// Cleared every frame so a confirm by touch lasts for one frame only. No hit-testing
		// happens while a message box is shown.
		CGame.b_touchMenuChoosed = false;
        if( CGame.isShowingMessageBox() )
			return;
        
        // Rows 0 to 2 share x 175, width 450 and height 50, at y 146, 206 and 266. Rows 3 onward
        // use the DEF bar positions with a 260 by 55 box.
        int[][] TouchRect = new int[menuStringIds.length][4];
        TouchRect[0][0] = 175;
        TouchRect[1][0] = TouchRect[0][0];
        TouchRect[2][0] = TouchRect[0][0];
        TouchRect[0][1] = 146;
        TouchRect[1][1] = TouchRect[0][1]+60;
        TouchRect[2][1] = TouchRect[1][1]+60;
        TouchRect[0][2] = 450;
        TouchRect[1][2] = TouchRect[0][2];
        TouchRect[2][2] = TouchRect[0][2];
        TouchRect[0][3] = 50;
        TouchRect[1][3] = 50;
        TouchRect[2][3] = 50;
        
        for( int i=3; i < menuStringIds.length; i++ )
        {
        	TouchRect[i][0] = DEF.TOUCH_LOGIN_CHOICE_BARX[i-3];
        	TouchRect[i][1] = DEF.TOUCH_LOGIN_CHOICE_BARY[i-3];
        	TouchRect[i][2] = 260;
        	TouchRect[i][3] = 55;
        }
        for( int i = 0; i < menuStringIds.length; i++ )
        {
			if( CGame.pointerRInRect( TouchRect[i] ) )
			{
				// The first tap on a row only focuses it; a second tap on the focused row counts
				// as confirm.
				if( registerID == i )
					CGame.b_touchMenuChoosed = true;
				else
				{
					registerID = i;
					CGame.s_refreshFlag = 3;
				}
				break;
			}
        }
	}
	
	public static void updateEnterAccoutTouchRect( )
	{
		CGame.b_touchMenuChoosed = false;
        if( CGame.isShowingMessageBox() )
			return;
        // Four stacked rectangles for the registration fields. Unlike the login menu, a refresh is
        // requested even on a repeat tap.
        int TouchRect[][] = CGame.getMenuTouchRect( 4, 364, 70, 197, 50, 10 );
        for( int i = 0; i < 4; i++ )
        {
			if( CGame.pointerRInRect( TouchRect[i] ) )
			{
				if( registerID == i )
					CGame.b_touchMenuChoosed = true;
				else
					registerID = i;
				
				CGame.s_refreshFlag = 3;
				break;
			}
        				
        }
    }
	
	public static void updateChangePSTouchRect( )
	{
		CGame.b_touchMenuChoosed = false;
        if( CGame.isShowingMessageBox() )
			return;
        // Same layout as the registration form but 310 wide.
        int TouchRect[][] = CGame.getMenuTouchRect( 4, 364, 70, 310, 50, 10 );
        for( int i = 0; i < 4; i++ )
        {
			if( CGame.pointerRInRect( TouchRect[i] ) )
			{
				if( registerID == i )
					CGame.b_touchMenuChoosed = true;
				else
					registerID = i;
				
				CGame.s_refreshFlag = 3;
				break;
			}
        				
        }
	}
	/**
	 * Two rows tracked by quickID; unlike the other touch handlers, this one does not skip when a
	 * message box is showing.
	 */
	public static void updateQuickTouchRect( )
	{
        int TouchRect[][] = CGame.getMenuTouchRect( 2, 364, 120, 310, 30, 10 );
		CGame.b_touchMenuChoosed = false;
        for( int i = 0; i < 2; i++ )
        {
			if( CGame.pointerRInRect( TouchRect[i] ) )
			{
				if( quickID == i )
					CGame.b_touchMenuChoosed = true;
				else
					quickID = i;
				
				CGame.s_refreshFlag = 3;
				break;
			}
        				
        }
	}
	
	public static void updateSChooseIDTouchRect( int menuL, int iSpace )
	{
        // -1 means no menu row was hit, and the selection is left unchanged.
        int i = CGame.GetInforBorderMenuTouchID( menuL, iSpace );
		if( i != -1 )
		{
			if( s_ChooseId == i )
				CGame.b_touchMenuChoosed = true;
			else
			{
				s_ChooseId = i;
				CGame.s_refreshFlag = 3;
			}
		}
	}
	/**
	 * Leaves the game state first, then closes any login connection.
	 */
	public static void GoToMainMenu( )
	{
		CGame.SWITCH_STATE( 5 );
		StopConnect( );
	}
	
	
}
