/*
 * Holds two ANIM constants, 0 and 1, and FRAME constants 0 to 5; NUM_ANIMS and NUM_FRAMES each sit
 * one past the highest value.
 */
package lormetia.uc.classic;

interface SPR_TOUCH{
public static final int ANIM_0=0;
public static final int ANIM_FINGER=1;
public static final int FRAME_0=0;
public static final int FRAME_1=1;
public static final int FRAME_2=2;
public static final int FRAME_3=3;
public static final int FRAME_4=4;
public static final int FRAME_5=5;
public static final int NUM_ANIMS=2;
public static final int NUM_FRAMES=6;
public static final int NUM_MODULES=6;
}
