package javax.microedition.lcdui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import javax.microedition.midlet.MIDlet;

/**
 * Switches the activity between the game view and a form (the views of MIDlet.m_FormLayout).
 */
public class Display {
	static Display s_display;
	public MIDlet m_app;

	public static Display getDisplay(MIDlet m) {
		if (s_display == null)
			s_display = new Display();
		s_display.m_app = m;
		return s_display;
	}

	/**
	 * Shows a Form: its views go into m_FormLayout on the UI thread before the activity swaps
	 * to the form view.
	 */
	public void setCurrent(Displayable d) {
		final Form form = (Form) d;
		runOnUi(new Runnable() {
			public void run() {
				LinearLayout layout = MIDlet.s_App.m_FormLayout;
				View v = form.getView();
				layout.removeAllViews();
				if (v.getParent() != null)
					((ViewGroup) v.getParent()).removeView(v);
				layout.addView(v);
			}
		});
		MIDlet.s_App.SetFormView(form);
	}

	/**
	 * The alert text shows as a Toast; the form under it stays, with what was typed.
	 */
	public void setCurrent(Alert alert, Displayable nextDisplayable) {
		MIDlet.mShowMsg = alert.m_text != null ? alert.m_text : alert.m_title;
		MIDlet.mMsgTime = alert.m_timeout > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
		MIDlet.s_App.mHandler.sendEmptyMessage(2);
	}

	/**
	 * Back to the game view.
	 */
	public void setCurrent(GameCanvas canvas) {
		MIDlet.s_App.mHandler.sendEmptyMessage(0);
	}

	/**
	 * Runs r now on the UI thread, or posts it there (in call order) from another thread.
	 */
	static void runOnUi(Runnable r) {
		if (Looper.myLooper() == Looper.getMainLooper())
			r.run();
		else
			new Handler(Looper.getMainLooper()).post(r);
	}
}
