/*
 * Counts for one sprite's data: a single animation at index 0, built from four frames and four
 * modules.
 */
package lormetia.uc.classic;

interface DROPING_THUNDER {

	public final static int ANIM_SELECTED = 0;

	public final static int NUM_ANIMS = 1;
	public final static int NUM_FRAMES = 4;
	public final static int NUM_MODULES = 4;
}
