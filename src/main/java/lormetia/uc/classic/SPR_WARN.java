/*
 * Holds 24 ANIM constants and 24 FRAME constants, both filling 0 to 23, and each FRAME_X equals
 * the ANIM_X with the same suffix; for example, FRAME_PAY and ANIM_PAY are both 20. NUM_ANIMS and
 * NUM_FRAMES are 24, one past the largest value, while NUM_MODULES is 12, half of that.
 */
package lormetia.uc.classic;

interface SPR_WARN{
/**
 * The numbered names 6 to 18 equal their numbers; the named ones take 0 to 5 and 19 to 23.
 */
public static final int ANIM_10=10;
public static final int ANIM_11=11;
public static final int ANIM_12=12;
public static final int ANIM_13=13;
public static final int ANIM_14=14;
public static final int ANIM_15=15;
public static final int ANIM_16=16;
public static final int ANIM_17=17;
public static final int ANIM_18=18;
public static final int ANIM_6=6;
public static final int ANIM_7=7;
public static final int ANIM_8=8;
public static final int ANIM_9=9;
/**
 * ANIM_BATTERY at 0 and ANIM_GIFT at 23 are the ends of the range. A new entry after GIFT needs
 * NUM_ANIMS and NUM_FRAMES raised to stay one past the top, and needs a FRAME twin with the same
 * value to keep the pairing.
 */
public static final int ANIM_BATTERY=0;
public static final int ANIM_BETTER_EQUIP=4;
public static final int ANIM_EQUIP_DUR=1;
public static final int ANIM_GIFT=23;
public static final int ANIM_LUCKY_NUM=19;
public static final int ANIM_MAIL=22;
public static final int ANIM_MEDICA=2;
public static final int ANIM_PACK_FULL=21;
public static final int ANIM_PAY=20;
public static final int ANIM_PET_HUNGRY=3;
public static final int ANIM_SKILL=5;
public static final int FRAME_10=10;
public static final int FRAME_11=11;
public static final int FRAME_12=12;
public static final int FRAME_13=13;
public static final int FRAME_14=14;
public static final int FRAME_15=15;
public static final int FRAME_16=16;
public static final int FRAME_17=17;
public static final int FRAME_18=18;
public static final int FRAME_6=6;
public static final int FRAME_7=7;
public static final int FRAME_8=8;
public static final int FRAME_9=9;
public static final int FRAME_BATTERY=0;
public static final int FRAME_BETTER_EQUIP=4;
public static final int FRAME_EQUIP_DUR=1;
public static final int FRAME_GIFT=23;
public static final int FRAME_LUCKY_NUM=19;
public static final int FRAME_MAIL=22;
public static final int FRAME_MEDICA=2;
public static final int FRAME_PACK_FULL=21;
public static final int FRAME_PAY=20;
public static final int FRAME_PET_HUNGRY=3;
public static final int FRAME_SKILL=5;
public static final int NUM_ANIMS=24;
public static final int NUM_FRAMES=24;
public static final int NUM_MODULES=12;
}
