/*
 * Counts for one sprite's data: background and foreground animations at indices 0 and 1, five
 * frames and five modules.
 */
package lormetia.uc.classic;

interface E_TRANSFER {

	final static int ANIM_BG = 0;
	final static int ANIM_FG = 1;
	final static int NUM_ANIMS = 2;
	public final static int NUM_FRAMES = 5;
	public final static int NUM_MODULES = 5;
}
