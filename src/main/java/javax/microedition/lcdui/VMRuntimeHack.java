package javax.microedition.lcdui;

/**
 * The old hack that raised Dalvik's external (bitmap) memory limit. Bitmaps live on the Java or
 * native heap on today's Android, so it is never installed, and the game keeps its smaller image pool.
 */
public class VMRuntimeHack {
	public static boolean isHackInitialized() {
		return false;
	}
}
