/*
 * Counts for one sprite's data: background and foreground animations at indices 0 and 1, eight
 * frames and fifteen modules.
 */
package lormetia.uc.classic;

interface E_LEVELUP {

	final static int ANIM_BG = 0;
	final static int ANIM_FG = 1;
	final static int NUM_ANIMS = 2;
	public final static int NUM_FRAMES = 8;
	public final static int NUM_MODULES = 15;
}
