/*
 * Adapts a MIDlet-style game to an Android activity. The constructor sets fonts and builds a
 * Handler that turns message codes into UI actions on the thread that created it. The codes are: 0
 * for the game view, 1 for the scrolled input form, 2 for a toast, 3 to open a URL, 4 to shut
 * down, and 100, which does nothing. startApp sets 800x480 at 12 fps, creates and initialises
 * CGame only on the first start, and resumes it each time. pauseApp forwards the pause to it.
 */
package lormetia.uc.classic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.midlet.MIDlet;

import lormetia.uc.R;

public class CMidlet extends MIDlet {
	public CMidlet() {
		s_midlet = this;
		javax.microedition.midlet.Config.SetFontSize(22);
		CGame.SYS_FONT_PLAIN = Font.getDefaultFont();
		CGame.SYS_FONT_BOLD = Font.getDefaultFont();

		// The no-argument Handler binds to the looper of the constructing thread, so views are
		// changed there and not on the sending thread.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				if (msg.what == 1) // 进入主界面
				{
					m_ScrollView.scrollTo(0, 0); // 输入框默认显示在第一个位置
					setContentView(m_ScrollView);
					s_CurState = FORM_VIEW_ID;

				} else if (msg.what == 2) // 显示一般消息
				{
					// mShowMsg and mMsgTime are read when the message is handled, so a sender must
					// set them before posting code 2.
					Toast.makeText(MIDlet.s_App, mShowMsg, mMsgTime).show();

				} else if (msg.what == 3) // 打开网址
				{
					Uri uri = Uri.parse(mOpenUrl);
					Intent executeIt = new Intent(
							Intent.ACTION_VIEW, uri);
				    executeIt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_FROM_BACKGROUND);
					startActivity(executeIt);

				} else if (msg.what == 4) // 销毁当前应用
				{
					// The platform teardown runs before killProcess because nothing after the kill
					// executes.
					UCplantform.destroy();
					// 强制结束当前进程
					android.os.Process.killProcess(android.os.Process.myPid());
				} else if (msg.what == 100)
				{
					
				} else if( msg.what == 0 )
				{
					SetGameView();
				}
				

			}
		};

	}

	@Override
	public void pauseApp() {

		if (CMidlet.s_game != null) {
			CMidlet.s_game.Pause();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void startApp() {
		s_display = Display.getDisplay(this);
		javax.microedition.midlet.Config.SetFPS(12);
		javax.microedition.midlet.Config.SetScreen(800, 480);
		// A resume after a pause reuses the existing game; only the first start builds it and
		// initialises the platform.
		if (CMidlet.s_game == null) {
			CMidlet.s_game = new CGame(this, s_display);
			CMidlet.s_game.Init();
			
			//初始化UC平台
			UCplantform.init();
		} 
		CMidlet.s_game.Resume();
	}

	@Override
	public void destroyApp(boolean unconditional) {
		// 释放游戏对象
		s_game = null;
		// Drops the display's reference to this activity along with the static game and display.
		Display dis = Display.getDisplay(this);
		dis.m_app = null;
		s_display = null;
		// 通知安卓系统销毁MIDLET
		notifyDestroyed();

	}

	/**
	 * 退出游戏
	 */
	public static void exitApp() {
		s_midlet.destroyApp(true);
		s_midlet.notifyDestroyed();
	}

	static final int RC_REQUEST = 10001;
	static final String TAG = "TDOL";

	public static Display s_display = null;
	public static CMidlet s_midlet = null;
	public static CGame s_game = null;

	
	@Override
	public void InitQuitDialog(MIDlet context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("退出");
		builder.setMessage("确定要退出天地豪侠OL");
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 打开退出页面
						CGame.OpenUrl(CGame.GetExitUrl());
						// Opens the exit page before quitting.
						Quit();
						
					}
				});
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// hide keeps the dialog built by InitQuitDialog so it can be shown again.
						mQuitDialog.hide();

					}
				});

		mQuitDialog = builder.create();
	}
	@Override
	public void SetLayout() {
		// 添加主视窗
		View outerView = getLayoutInflater().inflate(R.layout.tdol_main, null);
		m_ScrollView = (ScrollView) outerView.findViewById(R.id.TDOLscrollView1);
		m_FormLayout = (LinearLayout) outerView
				.findViewById(R.id.TDOLlinearLayout1);

		// 添加输入框组件
		View inputView = getLayoutInflater().inflate(R.layout.tdol_input, null);
		// Only the EditText is taken from the inflated input layout; that layout is not attached
		// to the form here.
		mEditText = (EditText) inputView.findViewById(R.id.TDOLeditText1);
	}
	@Override
	public void DoBackInAdvUi() {
		// Runs the form's back action, clears the pending chat text and then closes the input
		// display.
		CInputForm.DoBackAction();
		CChat.s_uiTempMsg = "";
		CInputForm.s_InputFormInstance.ShutDownDisplay();
	}
}
