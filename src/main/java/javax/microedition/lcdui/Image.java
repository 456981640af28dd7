package javax.microedition.lcdui;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import javax.microedition.midlet.MIDlet;

/**
 * MIDP Image over an android Bitmap. recycle() (not MIDP) frees the pixels of an image the game
 * evicts from its pools; Graphics then skips it.
 */
public class Image {
	Bitmap mBitmap;
	boolean mMutable;

	Image(Bitmap b, boolean mutable) {
		mBitmap = b;
		mMutable = mutable;
	}

	// A mutable image, white as in MIDP.
	public static Image createImage(int width, int height) {
		if (width <= 0 || height <= 0)
			throw new IllegalArgumentException();
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		b.eraseColor(0xFFFFFFFF);
		return new Image(b, true);
	}

	// name is a MIDP resource path ("/x.png"), read from the assets.
	public static Image createImage(String name) throws IOException {
		InputStream in = MIDlet.GetAssetManager().open(name.startsWith("/") ? name.substring(1) : name);
		try {
			Bitmap b = BitmapFactory.decodeStream(in, null, options());
			if (b == null)
				throw new IOException("cannot decode " + name);
			return new Image(b, false);
		} finally {
			in.close();
		}
	}

	public static Image createImage(byte[] imageData, int imageOffset, int imageLength) {
		Bitmap b = BitmapFactory.decodeByteArray(imageData, imageOffset, imageLength, options());
		if (b == null)
			throw new IllegalArgumentException();
		return new Image(b, false);
	}

	public static Image createRGBImage(int[] rgb, int width, int height, boolean processAlpha) {
		if (!processAlpha) {
			int[] opaque = new int[width * height];
			for (int i = 0; i < opaque.length; i++)
				opaque[i] = rgb[i] | 0xFF000000;
			rgb = opaque;
		}
		return new Image(Bitmap.createBitmap(rgb, width, height, Bitmap.Config.ARGB_8888), false);
	}

	static BitmapFactory.Options options() {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inScaled = false;
		return o;
	}

	public Graphics getGraphics() {
		if (!mMutable)
			throw new IllegalStateException();
		return new Graphics(mBitmap);
	}

	public int getWidth() {
		return mBitmap.getWidth();
	}

	public int getHeight() {
		return mBitmap.getHeight();
	}

	public void recycle() {
		mBitmap.recycle();
	}
}
