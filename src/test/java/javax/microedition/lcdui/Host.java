package javax.microedition.lcdui;

import android.graphics.Bitmap;

/**
 * The device's part for the game's view in tests and the start command: one frame is what the
 * render thread of GameCanvas does (paint into the screen bitmap), without a real surface.
 */
public final class Host {
	private Host() {
	}

	public static void frame(GameCanvas canvas) {
		canvas.paint(canvas.g);
	}

	public static Bitmap screen(GameCanvas canvas) {
		return canvas.mBitmap;
	}
}
