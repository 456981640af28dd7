/*
 * Animation indices for a two-layer effect, background 0 and foreground 1, with its frame and
 * module counts.
 */
package lormetia.uc.mini;

interface E_LEVELUP {
	
   public static final int      ANIM_BG             = 0;
   public static final int      ANIM_FG             = 1;
   
   public static final int      NUM_ANIMS   		= 2;
   public static final int      NUM_FRAMES  		= 7;
   public static final int      NUM_MODULES 		= 4;
}
