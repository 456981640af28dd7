package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * MIDP Graphics drawn with an android Canvas on a Bitmap (the GameCanvas frame or a mutable Image).
 * Nothing here throws on a null or recycled image: an exception in paint() loses the frame.
 */
public class Graphics {
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int BASELINE = 64;

	Canvas mCanvas;
	int mBase;
	final Paint mPaint = new Paint();
	final Paint mTextPaint = new Paint();
	final Paint mImagePaint = new Paint();
	final RectF mRect = new RectF();
	final Matrix mMatrix = new Matrix();
	Font mFont;
	int mColor;
	int mClipX, mClipY, mClipW, mClipH;

	public Graphics(Bitmap b) {
		mCanvas = new Canvas(b);
		mBase = mCanvas.save();
		mPaint.setAntiAlias(false);
		mPaint.setStrokeWidth(0);
		mImagePaint.setAntiAlias(false);
		mClipW = b.getWidth();
		mClipH = b.getHeight();
		setFont(Font.getDefaultFont());
		setColor(0);
	}

	// Canvas clips only intersect, so the clip is replaced by going back to the base state.
	public void setClip(int x, int y, int w, int h) {
		mClipX = x;
		mClipY = y;
		mClipW = Math.max(w, 0);
		mClipH = Math.max(h, 0);
		mCanvas.restoreToCount(mBase);
		mCanvas.save();
		mCanvas.clipRect(mClipX, mClipY, mClipX + mClipW, mClipY + mClipH);
	}

	public int getClipX() {
		return mClipX;
	}

	public int getClipY() {
		return mClipY;
	}

	public int getClipWidth() {
		return mClipW;
	}

	public int getClipHeight() {
		return mClipH;
	}

	// The alpha byte of rgb is ignored, as in MIDP.
	public void setColor(int rgb) {
		mColor = rgb & 0xFFFFFF;
		mPaint.setColor(0xFF000000 | rgb);
		mTextPaint.setColor(0xFF000000 | rgb);
	}

	public int getColor() {
		return mColor;
	}

	public void setFont(Font font) {
		mFont = font;
		mTextPaint.set(font.mPaint);
		mTextPaint.setColor(0xFF000000 | mColor);
	}

	public Font getFont() {
		return mFont;
	}

	// A hairline between pixel corners covers the pixels between the ends; both ends are drawn too.
	public void drawLine(int x1, int y1, int x2, int y2) {
		mPaint.setStyle(Paint.Style.STROKE);
		mCanvas.drawLine(x1, y1, x2, y2, mPaint);
		mCanvas.drawPoint(x1 + 0.5f, y1 + 0.5f, mPaint);
		mCanvas.drawPoint(x2 + 0.5f, y2 + 0.5f, mPaint);
	}

	// The outline covers w+1 by h+1 pixels.
	public void drawRect(int x, int y, int w, int h) {
		if (w < 0 || h < 0)
			return;
		mPaint.setStyle(Paint.Style.STROKE);
		mCanvas.drawRect(x + 0.5f, y + 0.5f, x + w + 0.5f, y + h + 0.5f, mPaint);
	}

	public void fillRect(int x, int y, int w, int h) {
		if (w <= 0 || h <= 0)
			return;
		mPaint.setStyle(Paint.Style.FILL);
		mCanvas.drawRect(x, y, x + w, y + h, mPaint);
	}

	// arcWidth and arcHeight are the corner diameters.
	public void drawRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight) {
		mPaint.setStyle(Paint.Style.STROKE);
		mRect.set(x + 0.5f, y + 0.5f, x + w + 0.5f, y + h + 0.5f);
		mCanvas.drawRoundRect(mRect, arcWidth / 2f, arcHeight / 2f, mPaint);
	}

	// MIDP angles run counter-clockwise from 3 o'clock, android ones clockwise.
	public void drawArc(int x, int y, int w, int h, int startAngle, int arcAngle) {
		mPaint.setStyle(Paint.Style.STROKE);
		mRect.set(x + 0.5f, y + 0.5f, x + w + 0.5f, y + h + 0.5f);
		mCanvas.drawArc(mRect, -startAngle, -arcAngle, false, mPaint);
	}

	public void drawString(String str, int x, int y, int anchor) {
		if (str == null)
			return;
		drawText(str, 0, str.length(), x, y, anchor);
	}

	public void drawSubstring(String str, int offset, int len, int x, int y, int anchor) {
		if (str == null)
			return;
		drawText(str, offset, offset + len, x, y, anchor);
	}

	public void drawChar(char character, int x, int y, int anchor) {
		drawText(String.valueOf(character), 0, 1, x, y, anchor);
	}

	void drawText(String str, int start, int end, int x, int y, int anchor) {
		if ((anchor & (HCENTER | RIGHT)) != 0) {
			int w = mFont.substringWidth(str, start, end - start);
			x -= (anchor & RIGHT) != 0 ? w : w / 2;
		}
		if ((anchor & BOTTOM) != 0)
			y -= mFont.mDescent;
		else if ((anchor & VCENTER) != 0)
			y += -mFont.mAscent - mFont.getHeight() / 2;
		else if ((anchor & BASELINE) == 0)
			y -= mFont.mAscent;
		mCanvas.drawText(str, start, end, x, y, mTextPaint);
	}

	static boolean isGone(Image img) {
		return img == null || img.mBitmap == null || img.mBitmap.isRecycled();
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		if (isGone(img))
			return;
		Bitmap b = img.mBitmap;
		mCanvas.drawBitmap(b, anchorX(x, b.getWidth(), anchor), anchorY(y, b.getHeight(), anchor), mImagePaint);
	}

	static int anchorX(int x, int w, int anchor) {
		return (anchor & RIGHT) != 0 ? x - w : (anchor & HCENTER) != 0 ? x - w / 2 : x;
	}

	static int anchorY(int y, int h, int anchor) {
		return (anchor & BOTTOM) != 0 ? y - h : (anchor & VCENTER) != 0 ? y - h / 2 : y;
	}

	/**
	 * transform is MIDP's Sprite.TRANS_*: 0 NONE, 1 MIRROR_ROT180, 2 MIRROR, 3 ROT180,
	 * 4 MIRROR_ROT270, 5 ROT90, 6 ROT270, 7 MIRROR_ROT90 (mirror first, then turn clockwise).
	 * The anchor applies to the transformed size.
	 */
	public void drawRegion(Image src, int x_src, int y_src, int width, int height, int transform,
			int x_dest, int y_dest, int anchor) {
		if (isGone(src))
			return;
		int w = width, h = height;
		float[] v; // maps (u,v) in the region to the destination: a,b,c,d,e,f of x'=au+bv+c, y'=du+ev+f
		switch (transform) {
		case 1: v = new float[] {1, 0, 0, 0, -1, h}; break;
		case 2: v = new float[] {-1, 0, w, 0, 1, 0}; break;
		case 3: v = new float[] {-1, 0, w, 0, -1, h}; break;
		case 4: v = new float[] {0, 1, 0, 1, 0, 0}; break;
		case 5: v = new float[] {0, -1, h, 1, 0, 0}; break;
		case 6: v = new float[] {0, 1, 0, -1, 0, w}; break;
		case 7: v = new float[] {0, -1, h, -1, 0, w}; break;
		default: v = new float[] {1, 0, 0, 0, 1, 0}; break;
		}
		if (transform >= 4) {
			w = height;
			h = width;
		}
		int x = anchorX(x_dest, w, anchor);
		int y = anchorY(y_dest, h, anchor);
		mMatrix.setValues(new float[] {v[0], v[1], v[2], v[3], v[4], v[5], 0, 0, 1});
		mMatrix.preTranslate(-x_src, -y_src);
		mMatrix.postTranslate(x, y);
		mCanvas.save();
		mCanvas.clipRect(x, y, x + w, y + h);
		mCanvas.drawBitmap(src.mBitmap, mMatrix, mImagePaint);
		mCanvas.restore();
	}
}
