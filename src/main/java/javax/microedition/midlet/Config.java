/*
 * Global mutable settings read by GameCanvas and MIDlet: virtual screen size, font size, and the
 * frame period in ms.
 */
package javax.microedition.midlet;

public class Config{
	
	
	
	public static int SCREEN_W = 240;
	public static int SCREEN_H = 320;
	
	public static void SetScreen(int width, int height) {
		SCREEN_W = width;
		SCREEN_H = height;
		
	}
	public static int sFontSize = 12;
	
	public static void SetFontSize(int size) {
		sFontSize = size;
	}
	public static int sFPSLimiter = 100;
	public static void SetFPS(int fps) {
		// Converts frames per second to ms per frame: 10 gives 100. 0 throws ArithmeticException;
		// values above 1000 give 0, so the loop sleeps only 1 ms.
		sFPSLimiter = 1000 / fps;
	}
 
 

}
