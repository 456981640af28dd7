/*
 * Holds three ANIM constants, 0 to 2, and four FRAME constants, 0 to 3 with FRAME_VS last;
 * NUM_ANIMS and NUM_FRAMES match those counts.
 */
package lormetia.uc.classic;

interface SPR_UIY{
public static final int ANIM_LOSE_ZAIJIEZAILI=1;
public static final int ANIM_PINGJU_PINGFENQIUSE=2;
public static final int ANIM_WIN_TIANIXIAWUSHANG=0;
public static final int FRAME_0=0;
public static final int FRAME_1=1;
public static final int FRAME_2=2;
public static final int FRAME_VS=3;
public static final int NUM_ANIMS=3;
public static final int NUM_FRAMES=4;
public static final int NUM_MODULES=4;
}
