/*
 * Sprite indices for a warning sprite: animations 0 to 23 and frames 0 to 23, each range
 * contiguous, plus a module count. Frames 6 to 18 carry only numbered names.
 */
package lormetia.uc.mini;

interface SPR_WARN {
	int ANIM_0 = 0;
	int ANIM_1 = 1;
	int ANIM_2 = 2;
	int ANIM_3 = 3;
	int ANIM_4 = 4;
	int ANIM_5 = 5;
	int ANIM_6 = 6;
	int ANIM_7 = 7;
	int ANIM_8 = 8;
	int ANIM_9 = 9;
	int ANIM_10 = 10;
	int ANIM_11 = 11;
	int ANIM_12 = 12;
	int ANIM_13 = 13;
	int ANIM_14 = 14;
	int ANIM_15 = 15;
	int ANIM_16 = 16;
	int ANIM_17 = 17;
	int ANIM_18 = 18;
	int ANIM_19 = 19;
	int ANIM_20 = 20;
	int ANIM_21 = 21;
	int ANIM_22 = 22;
	int ANIM_23 = 23;

	/**
	 * NUM_ANIMS and NUM_FRAMES are both 24, one past the last index, so ANIM_n and FRAME_n cover
	 * the same number range.
	 */
	int NUM_MODULES = 12;
	int NUM_FRAMES = 24;
	int NUM_ANIMS = 24;

	int FRAME_BATTERY = 0;
	int FRAME_EQUIP_DUR = 1;
	int FRAME_MEDICA = 2;
	int FRAME_PET_HUNGRY = 3;
	int FRAME_BETTER_EQUIP = 4;
	int FRAME_SKILL = 5;
	int FRAME_6 = 6;
	int FRAME_7 = 7;
	int FRAME_8 = 8;
	int FRAME_9 = 9;
	int FRAME_10 = 10;
	int FRAME_11 = 11;
	int FRAME_12 = 12;
	int FRAME_13 = 13;
	int FRAME_14 = 14;
	int FRAME_15 = 15;
	int FRAME_16 = 16;
	int FRAME_17 = 17;
	int FRAME_18 = 18;
	int FRAME_LUCKY_NUM = 19;
	int FRAME_PAY = 20;
	int FRAME_PACK_FULL = 21;
	int FRAME_MAIL = 22;
	int FRAME_GIFT = 23;
}
