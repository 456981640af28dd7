/*
 * Adapts the game to a MIDlet lifecycle hosted on Android. The constructor registers the single
 * instance, sets fonts and builds a Handler that performs UI actions by message code. startApp
 * sets 10 FPS and a 240x320 screen, creates and initializes CGame and the platform once, then
 * resumes the game on every call. pauseApp pauses it and destroyApp drops it, while the other
 * overrides build the quit dialog, inflate the layouts and handle back from the input UI.
 */
package lormetia.uc.mini;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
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
	/** Called when the activity is first created. */
	public CMidlet() {
		CMidlet.s_midlet = this;
		javax.microedition.midlet.Config.SetFontSize(13);

		CGame.SYS_FONT_PLAIN = Font.getDefaultFont();
		CGame.SYS_FONT_BOLD = Font.getDefaultFont();

		// Message codes: 0 shows the game view; 1 shows the scroll form scrolled to the top and
		// sets s_CurState to 2; 2 toasts mShowMsg for mMsgTime; 3 opens mOpenUrl with an
		// ACTION_VIEW intent; 4 shuts down the platform and kills the process; 100 does nothing.
		// mShowMsg, mMsgTime and mOpenUrl must be set before sending 2 or 3.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1) {
					m_ScrollView.scrollTo(0, 0);
					setContentView(m_ScrollView);
					s_CurState = 2;
				} else if (msg.what == 2) {
					Toast.makeText(MIDlet.s_App, mShowMsg, mMsgTime)
							.show();
				} else if (msg.what == 3) {
					Uri uri = Uri.parse(mOpenUrl);
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_FROM_BACKGROUND);
					CMidlet.this.startActivity(it);
				} else if (msg.what == 4) {
					UCplantform.destroy();
					android.os.Process.killProcess(android.os.Process
							.myPid());
				} else if (msg.what == 100) {

				} else if (msg.what == 0) {

					SetGameView();
				}
			}
		};
	}

	@Override
	public void pauseApp() {
		if (s_game != null)
			s_game.Pause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void startApp() {
		s_display = Display.getDisplay(this);
		javax.microedition.midlet.Config.SetFPS(10);
		javax.microedition.midlet.Config.SetScreen(240, 320);

		// Guarded so that a resume after pauseApp reuses the existing game; a new one is built
		// only after destroyApp has cleared s_game.
		if (s_game == null) {
			s_game = new CGame(this, s_display);
			s_game.Init();
			UCplantform.init();
		}

		s_game.Resume();
	}

	@Override
	public void destroyApp(boolean unconditional) {
		s_game = null;
		Display dis = Display.getDisplay(this);
		dis.m_app = null;
		s_display = null;
		notifyDestroyed();
	}

	/**
	 * Relies on s_midlet, which the constructor sets.
	 */
	public static void exitApp() {
		s_midlet.destroyApp(true);
		s_midlet.notifyDestroyed();
	}

	@Override
	public void InitQuitDialog(MIDlet midlet) {
		AlertDialog.Builder builder = new AlertDialog.Builder(midlet);
		builder.setTitle("退出");
		builder.setMessage("确定要退出天地豪侠OL");
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				CGame.OpenUrl(CGame.GetExitUrl());
				Quit();
			}
		});
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mQuitDialog.hide();
			}
		});
		mQuitDialog = builder.create();
	}

	@Override
	public void SetLayout() {
		LayoutInflater inflater = getLayoutInflater();
		View result0 = inflater.inflate(R.layout.tdol_main, null);
		m_ScrollView = (ScrollView) result0
				.findViewById(R.id.TDOLscrollView1);
		m_FormLayout = (LinearLayout) result0
				.findViewById(R.id.TDOLlinearLayout1);
		LayoutInflater inflater1 = getLayoutInflater();
		// The edit text comes from a second layout, tdol_input, inflated separately from the main
		// one.
		View result1 = inflater1.inflate(R.layout.tdol_input, null);
		mEditText = (EditText) result1.findViewById(R.id.TDOLeditText1);
	}

	@Override
	public void DoBackInAdvUi() {
		CInputForm.DoBackAction();
		CChat.s_uiTempMsg = "";
		CInputForm.s_InputFormInstance.ShutDownDisplay();
	}

	public static Display s_display;
	public static CMidlet s_midlet = null;
	public static CGame s_game = null;

	static final int RC_REQUEST = 10001;
	final static String TAG = "TDOL";
	
}
