/*
 * Adapts an Android Activity to a MIDlet-style lifecycle. onCreate runs StartGame, which reads the
 * display size, sets window flags, and calls the subclass's SetLayout and startApp. It then places
 * the static GameCanvas in a RelativeLayout sized to the virtual screen. Activity callbacks map
 * onto startApp and pauseApp, and mAppStarted keeps startApp from running twice between pauses.
 * Other threads request UI work through mHandler message codes 0–4. Static fields expose the
 * single instance and the scale factors to GameCanvas.
 */
package javax.microedition.midlet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.GameCanvas;

public abstract class MIDlet extends Activity {
	
	/**
	 * Assigned in StartGame before startApp; static helpers such as TxLogin go through it.
	 */
	public static MIDlet s_App = null;
	public static float s_ScaleFactor;
	/**
	 * Read by GameCanvas.Draw on every frame to scale the virtual bitmap.
	 */
	public static float s_ScaleFactorX;
	public static float s_ScaleFactorY;
	/**
	 * Physical display pixels taken from DisplayMetrics in StartGame.
	 */
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	
	public static String mShowMsg;
	public static String mOpenUrl;
	public static int mMsgTime;
	public static final byte TX_LOGIN_INTENT = 1;
	public static final byte TX_LOGIN_RESPONSE = 2;
	public TxNetGameManager sTxMgr = null;
	static SharedPreferences s_Rms;
	static AssetManager s_assetManager;
	public static boolean USE_SCALE_FIT_FULLSCREEN = false;

	/**
	 * Assigned outside this class; SetGameView and SetGameViewInLayout do nothing while it is
	 * null.
	 */
	public static GameCanvas s_GameCanvas;
	public static String sImei = "";

	public static String sTxUID = "";
	public static String sTxSID = "";
	public static String sTxProxyIp = "";
	public static String sTxProxyPort = "";
	public static String sTxHomeFormHall = "";
	public static String sTxHomeAccount = "";
	public static String sTxHomePwd = "";
	static boolean sTxLoginActived = false;
	public static boolean sGameActived = false;
	public static byte sTxLoginSwitcher = 0;
	
	public final static boolean TENCENT_PLANEFORM_QQHOME = false;
	public final static boolean TENCENT_PLANTFORM_DEBUG = false;
	public final static boolean TENCENT_PLANTFORM = false;
	
	public final static boolean IGB_PLANTFORM = false;
	
	public final static String TX_GAMEID = "156";
	public static final String TX_HONE_GAMEID = "20013";
	
	public final static String TX_CPID = "937";
	
	public AlertDialog mQuitDialog;
	public RelativeLayout m_rl;
	public ScrollView m_ScrollView;
	public EditText mEditText;
	public LinearLayout m_FormLayout;
	/**
	 * Tracks which content view is showing; the back key, SetFormView and SetGameView consult it.
	 */
	public static int s_CurState = MIDlet.GAME_VIEW_ID;
	public static final int GAME_VIEW_ID = 1;
	public static final int FORM_VIEW_ID = 2;
	public static final int QUITALERT_VIEW_ID = 3;

	public static final int IGB_REQUSTCODE = 123;
	/**
	 * True from startApp until the next onPause.
	 */
	private boolean mAppStarted = false;

	/**
	 * onStart, onRestart and onResume can all fire on one return to the foreground; this guard
	 * runs startApp only once per pause.
	 */
	private void startAppOnce() {
		if (!mAppStarted) {
			mAppStarted = true;
			startApp();
		}
	}
	

	public abstract void InitQuitDialog(MIDlet m_App);
	public abstract void DoBackInAdvUi();
	public abstract void SetLayout();
	public abstract void destroyApp(boolean unconditional);
	protected abstract void pauseApp();
	protected abstract void startApp();
	public void TxAccCheck(){
		
	}

	/**
	 * Created during Activity construction on the main thread, so every message code below runs on
	 * the UI thread.
	 */
	public Handler mHandler = new Handler(){   
		   @Override
		    public void handleMessage(Message msg) {
		        super.handleMessage(msg);
		        if(msg.what == 1)
		        {
		        	// Code 1 shows the form scroll view reset to the top.
		        	m_ScrollView.scrollTo(0, 0);
		        	setContentView(m_ScrollView);
		        	s_CurState = FORM_VIEW_ID;
		        }
		        else if(msg.what == 2)
		        {
		        	Toast.makeText(s_App, mShowMsg,  mMsgTime).show();
		        }
		        else if(msg.what == 3)
		        {
		        	 Uri uri = Uri.parse(mOpenUrl);
		        	 Intent it = new Intent(Intent.ACTION_VIEW, uri);
		        	 it.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_FROM_BACKGROUND);
		        	 startActivity(it);
		        }
		        else if(msg.what == 4)
		        {
		        	// Code 4 ends the process at once, so no further lifecycle callbacks run.
		        	android.os.Process.killProcess(android.os.Process.myPid());
		        }
		        else if(msg.what == 0)
		        {
		        	SetGameView();
		        }
		    }
	};



	public void SetGameView(){
		// Switches only when a canvas exists and another view is showing; form children are
		// removed before the game layout returns.
		if(s_GameCanvas != null && s_CurState != GAME_VIEW_ID)
		{
			if(m_FormLayout != null)
				m_FormLayout.removeAllViews();
			setContentView(m_rl);
			s_CurState = GAME_VIEW_ID;
			Log.d("ACTIVE ", "Set Game View");
		}
	}
	
	
	public void SetGameViewInLayout() {
		
		
		if(s_GameCanvas != null)
		{

			RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams
					(0, RelativeLayout.LayoutParams.WRAP_CONTENT);
		    float dRealRate = (float)SCREEN_WIDTH/SCREEN_HEIGHT;
		    float dConfRate = (float)Config.SCREEN_W/Config.SCREEN_H;

		    // stretch to the full screen only when the aspect ratios are close
		    USE_SCALE_FIT_FULLSCREEN = Math.abs(dRealRate-dConfRate)> 0.2? false: true;
		    boolean bLandScreen = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		    // Unless stretching applies in landscape, one uniform factor keeps the virtual aspect
		    // ratio and centres the canvas.
		    if(!USE_SCALE_FIT_FULLSCREEN || !bLandScreen)
		    {
			    // Ratios in 8.8 fixed point: 240x320 gives 192, and a 720x1280 display gives 144.
			    // Since 192 > 144 the canvas fits the width: 720x960, factor 3.0.
			    int confscal = (Config.SCREEN_W << 8)/Config.SCREEN_H;
			    int realscal = (SCREEN_WIDTH << 8)/SCREEN_HEIGHT;
				if(confscal > realscal)
				{
					p.width = SCREEN_WIDTH;
					p.height = Config.SCREEN_H * SCREEN_WIDTH / Config.SCREEN_W;
					p.addRule(RelativeLayout.CENTER_VERTICAL); 
					s_ScaleFactor = (float)p.height/Config.SCREEN_H;
				}
			    else
				{
				    p.height = SCREEN_HEIGHT;
				    p.width = SCREEN_HEIGHT * Config.SCREEN_W / Config.SCREEN_H;
					p.addRule(RelativeLayout.CENTER_HORIZONTAL); 					
					s_ScaleFactor = (float)p.width/Config.SCREEN_W;
				}
			    s_ScaleFactorX = s_ScaleFactor;
				s_ScaleFactorY = s_ScaleFactor;
		    }
		    else
		    {
		    	// Stretch case uses separate factors: a 1024x720 display with 320x240 gives X 3.2
		    	// and Y 3.0.
		    	p.height = SCREEN_HEIGHT;
		    	p.width = SCREEN_WIDTH;
		    	p.addRule(RelativeLayout.CENTER_VERTICAL); 
		    	s_ScaleFactorX = (float)p.width/Config.SCREEN_W;
				s_ScaleFactorY = (float)p.height/Config.SCREEN_H;
				if(!bLandScreen && Math.abs(s_ScaleFactorX-s_ScaleFactorY) > 0.1)
				{
					if(s_ScaleFactorX > s_ScaleFactorY){
						s_ScaleFactorX = (float) (s_ScaleFactorY + 0.1);
					}else{
						s_ScaleFactorY = (float) (s_ScaleFactorX + 0.1);
					}
				}
		    }
		    try{
		    	// A view can have only one parent, so the canvas is detached before addView, which
		    	// would otherwise throw.
		    	ViewGroup parent=(ViewGroup)s_GameCanvas.getParent();
		    	
		    	if(parent != null)
		    		parent.removeView(s_GameCanvas);
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
			m_rl.removeAllViews();
			m_rl.addView(s_GameCanvas, p);
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {    
	    
	    super.onCreate(savedInstanceState);    
	    // Lifecycle callbacks call startApp or pauseApp only while this is true.
	    sGameActived = true;
	    InitQuitDialog(this);
	    StartGame();

	} 	
	public void StartGame(){
		sGameActived = true;
	    s_assetManager = getAssets();

		try{
			// IMEI and subscriber ID joined with a bar. Any exception, for example a missing
			// permission, is swallowed and sImei keeps its prior value.
			TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			sImei = tm.getDeviceId();
			sImei += " | " + tm.getSubscriberId();
		}catch(Exception e){
			
		}
		
		DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
	    SCREEN_WIDTH = dm.widthPixels;
	    SCREEN_HEIGHT = dm.heightPixels;

		// Window features must be requested before content is set, so this precedes SetLayout and
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN); 

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		SetLayout();
		
		
		// Published before startApp so the subclass can use the static accessors during startup.
		s_App = this;
		// Set before startApp so the onStart and onResume that follow onCreate do not start the
		// app again.
		mAppStarted = true;
		startApp();

		s_CurState = GAME_VIEW_ID;
		// Created before SetGameViewInLayout, which adds the canvas to it.
		m_rl = new RelativeLayout(this);
		SetGameViewInLayout();
		setContentView(m_rl);

		Log.d("ACTIVE ", "Createee");
		
	}
	public static void  TxLogin(String strCpId, String strGameId, int nUin)
	{		
		// Needs StartGame to have run and sTxMgr to be set; the field starts null.
		s_App.sTxMgr.Login(strCpId, strGameId, nUin);
	}
	public void SetFormView(Form child){
		// Only leaves the game view by posting code 1, which shows whatever m_ScrollView holds;
		// child is not read here.
		if(s_CurState == GAME_VIEW_ID)
			mHandler.sendEmptyMessage(1);
		
	}

	public static AssetManager GetAssetManager() {
	    return s_assetManager;
	}
	
    public void notifyDestroyed() {
    }
    
    public boolean platformRequest(String url) {
      	
        // Stored in a shared static field: a second call before the handler runs replaces the URL.
        // The method always returns false.
        mOpenUrl = url;
        mHandler.sendEmptyMessage(3);   
        return false;
    }
    public String getAppProperty(String key) {
    	// Returns the Java system property, null when it is absent.
    	return System.getProperty(key);
    }
    
    public void Quit(){    	
  		mHandler.sendEmptyMessage(4);    
		Log.d("ACTIVE ", "Quit");    	
    }
    
    @Override
    protected void onDestroy() {
           super.onDestroy();
           Log.d("ACTIVE ", "onDestroy");               
    }   
    @Override
    protected void onPause() {
           super.onPause();
           Log.d("ACTIVE ", "onPause");   
           // Reset here so the next onStart or onResume calls startApp again.
           if(sGameActived)
        	   pauseApp();
           mAppStarted = false;
    }    
    @Override
    protected void onRestart() {
          super.onRestart();
          Log.d("ACTIVE ", "onRestart");                    
          if(sGameActived)
        	   startAppOnce();
    }   
    @Override
    protected void onResume() {
          super.onResume();
          Log.d("ACTIVE ", "onResume"); 
          if(sGameActived)
        	  startAppOnce();
          else  {
        	  // Before the game is active, resuming runs the account check, which is empty by
        	  // default.
        	  TxAccCheck();
          }
          
    }    
    @Override
    protected void onStart() {
           super.onStart();
           Log.d("ACTIVE ", "onStart");    
           if(sGameActived)
        	   startAppOnce();
     
    } 
    @Override
    protected void onStop() {
           super.onStop();  
           Log.d("ACTIVE ", "onStop"); 
    }
    


    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {  
        	// In the game view, Back opens the quit dialog that InitQuitDialog must have built;
        	// other views go to the subclass. The key is consumed either way.
        	if(s_CurState == GAME_VIEW_ID)
        	{
            	mQuitDialog.show();
        	}
        	else
        	{
        		DoBackInAdvUi();
        	}
        	return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	protected int resultC=0;
	protected Intent intent=null;
	
	 @Override   
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {     
		 super.onActivityResult(requestCode, resultCode, data);
	 } 
	 
	 public void sendBroadcastHallLoginSuccess()
	 {

			// KEY_ID 1 carries the stored account and password; setPackage limits delivery to that
			// one package.
			Intent open_intent = new Intent("com.tencent.qqgame.gamenotification");
			open_intent.putExtra("KEY_ID", 1);
			open_intent.putExtra("KEY_LOGIN_ACCOUNT", sTxHomeAccount);
			open_intent.putExtra("KEY_LOGIN_PWD", sTxHomePwd);
			open_intent.putExtra("KEY_SAVE_PWD", false);
			open_intent.putExtra("KEY_AUTO_LOGIN", false);
			open_intent.setPackage("com.tencent.qqgame");
			sendBroadcast(open_intent);						
	 }
	 public void sendBroadcastStartSuccess()
	 {		
			// KEY_ID 3 carries the game id and has no package set, so any receiver registered for
			// the action gets it.
			Intent open_intent = new Intent("com.tencent.qqgame.gamenotification");
			open_intent.putExtra("KEY_ID", 3);
			open_intent.putExtra("KEY_GAME_ID", TX_HONE_GAMEID);
			sendBroadcast(open_intent);				
	 }
}
