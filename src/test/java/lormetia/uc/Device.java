package lormetia.uc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.FileOutputStream;

import javax.microedition.lcdui.Host;
import javax.microedition.midlet.Config;
import javax.microedition.midlet.MIDlet;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the device under Robolectric: starts the launcher, follows the activity it starts, gives
 * the game its frames, and turns taps, drags, the back key and typed text into Android input.
 * Coordinates are the game's 800x480 screen, which is also the window's size.
 */
public class Device {
	public final MIDlet midlet;

	private Device(MIDlet midlet) {
		this.midlet = midlet;
	}

	/** Starts lormetia.uc.CMidlet and the build it hands off to. */
	@SuppressWarnings("unchecked")
	public static Device launch() throws Exception {
		// the host plays every sound clip as the short silent clip it is
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Activity launcher = Robolectric.buildActivity(CMidlet.class).setup().get();
		Intent next = shadowOf(launcher).getNextStartedActivity();
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
		Device device = new Device((MIDlet) Robolectric.buildActivity(cls, next).setup().get());
		device.frames(1);
		return device;
	}

	/** Runs n frames of the game, each after the UI thread's pending work, at the game's pace. */
	public void frames(int n) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (MIDlet.s_CurState == MIDlet.GAME_VIEW_ID && MIDlet.s_GameCanvas != null) {
				Host.frame(MIDlet.s_GameCanvas);
			}
			Thread.sleep(Config.sFPSLimiter);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void tap(int x, int y) throws InterruptedException {
		drag(x, y, x, y);
	}

	/** A touch that goes down at (x1,y1), moves to (x2,y2) and lifts there. */
	public void drag(int x1, int y1, int x2, int y2) throws InterruptedException {
		View top = topWindow();
		View hit = hit(top, x1, y1);
		if (hit == null) {
			return;
		}
		if (!(hit instanceof javax.microedition.lcdui.GameCanvas)) {
			hit.performClick();
			hit.requestFocus();
			frames(1);
			return;
		}
		int[] at = new int[2];
		hit.getLocationOnScreen(at);
		long t = SystemClock.uptimeMillis();
		touch(hit, t, MotionEvent.ACTION_DOWN, x1 - at[0], y1 - at[1]);
		frames(1);
		if (x1 != x2 || y1 != y2) {
			touch(hit, t, MotionEvent.ACTION_MOVE, x2 - at[0], y2 - at[1]);
			frames(1);
		}
		touch(hit, t, MotionEvent.ACTION_UP, x2 - at[0], y2 - at[1]);
		frames(1);
	}

	public void back() throws InterruptedException {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			dialog.onBackPressed();
		} else {
			midlet.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
		frames(1);
	}

	/** Types into the focused field of the open input form, else into its first empty one. */
	public void text(String s) throws InterruptedException {
		View top = topWindow();
		View focused = top.findFocus();
		EditText field = focused instanceof EditText ? (EditText) focused : firstEmptyField(top);
		if (field != null) {
			field.setText(s);
		}
		frames(1);
	}

	/** What the player sees: the game's screen, or the form and any dialog over it. */
	public Bitmap screen() {
		Bitmap out;
		if (MIDlet.s_CurState == MIDlet.GAME_VIEW_ID && MIDlet.s_GameCanvas != null) {
			out = Host.screen(MIDlet.s_GameCanvas).copy(Bitmap.Config.ARGB_8888, true);
		} else {
			out = Bitmap.createBitmap(Config.SCREEN_W, Config.SCREEN_H, Bitmap.Config.ARGB_8888);
			midlet.getWindow().getDecorView().draw(new Canvas(out));
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			View decor = dialog.getWindow().getDecorView();
			int[] at = new int[2];
			decor.getLocationOnScreen(at);
			Canvas c = new Canvas(out);
			c.translate(at[0], at[1]);
			decor.draw(c);
		}
		return out;
	}

	public void shot(String file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private View topWindow() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			return dialog.getWindow().getDecorView();
		}
		return midlet.getWindow().getDecorView();
	}

	/** The deepest shown view under the screen point that takes input. */
	private static View hit(View v, int x, int y) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		int[] at = new int[2];
		v.getLocationOnScreen(at);
		if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
			return null;
		}
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			for (int i = group.getChildCount() - 1; i >= 0; i--) {
				View child = hit(group.getChildAt(i), x, y);
				if (child != null) {
					return child;
				}
			}
		}
		return v.isClickable() || v.isFocusable() || v instanceof javax.microedition.lcdui.GameCanvas ? v : null;
	}

	private static EditText firstEmptyField(View v) {
		if (v instanceof EditText) {
			return ((EditText) v).getText().length() == 0 ? (EditText) v : null;
		}
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			for (int i = 0; i < group.getChildCount(); i++) {
				EditText e = firstEmptyField(group.getChildAt(i));
				if (e != null) {
					return e;
				}
			}
		}
		return null;
	}

	private static void touch(View v, long down, int action, int x, int y) {
		MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}
}
