/*
 * Counts for an animation set with one animation, one frame and one module; ANIM_SELECTED is index
 * 0.
 */
package lormetia.uc.mini;

interface DROPING_THUNDER {

   public static final int      ANIM_SELECTED  = 0;

   public static final int      NUM_ANIMS      = 1;
   public static final int      NUM_FRAMES     = 1;
   public static final int      NUM_MODULES    = 1;
}
