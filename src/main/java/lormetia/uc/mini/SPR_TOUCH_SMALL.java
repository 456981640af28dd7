/*
 * Indexes the five frames of a small touch sprite, which has no animations.
 */
package lormetia.uc.mini;

interface SPR_TOUCH_SMALL {
	int FRAME_MENU = 0;
	int FRAME_CHAT = 1;
	int FRAME_ROLL = 2;
	int FRAME_SWITCH = 3;
	int FRAME_SELECT = 4;

	int NUM_MODULES = 5;
	int NUM_FRAMES = 5;
	int NUM_ANIMS = 0;

}
