package javax.microedition.lcdui;

import android.graphics.Paint;
import android.graphics.Typeface;

import javax.microedition.midlet.Config;

/**
 * MIDP Font over a Paint: the system typeface at Config.sFontSize virtual-screen pixels (the game
 * screen is scaled as a whole, so no density scaling). Widths are measureText rounded up.
 */
public class Font {
	final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final int mAscent;
	final int mDescent;

	Font() {
		mPaint.setTypeface(Typeface.DEFAULT);
		mPaint.setTextSize(Config.sFontSize);
		Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
		mAscent = fm.ascent;
		mDescent = fm.descent;
	}

	// Needs no Context: CMidlet calls it in its constructor.
	public static Font getDefaultFont() {
		return new Font();
	}

	public int getHeight() {
		return mDescent - mAscent;
	}

	public int stringWidth(String str) {
		return substringWidth(str, 0, str.length());
	}

	public int substringWidth(String str, int offset, int len) {
		return (int) Math.ceil(mPaint.measureText(str, offset, offset + len));
	}

	public int charWidth(char ch) {
		return stringWidth(String.valueOf(ch));
	}
}
