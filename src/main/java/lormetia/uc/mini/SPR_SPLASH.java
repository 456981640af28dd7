/*
 * Names one frame, index 0, of a set with nine modules and no animations.
 */
package lormetia.uc.mini;

interface SPR_SPLASH {
  public static final int NUM_FRAMES = 1;
  public static final int NUM_ANIMS = 0;
  public static final int NUM_MODULES = 9;

  public static final int FRAME_SPLASH = 0;
}
