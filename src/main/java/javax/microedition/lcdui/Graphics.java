package javax.microedition.lcdui;

public class Graphics {
	public Graphics(android.graphics.Bitmap b) {
	}
}
