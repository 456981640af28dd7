/*
 * Screen-layout numbers for the Duplicate panels: the tab area and its small tabs, line limits for
 * text, and the success and finish views, given as positions, sizes and offsets.
 */
package lormetia.uc.classic;

interface Duplicate {
	static final int DUPLICATE_UP_INFORBORDER_Y = 60;
	static final int DUPLICATE_TAB_Y_OFFSET = 0;
	static final int DUPLICATE_TAB_X_OFFSET = 0;
	/**
	 * The tab box starts at x 150 and is 500 wide, so it ends at 650, leaving 150 on each side of
	 * an 800-wide row.
	 */
	static final int DUPLICATE_TAB_W = 500;
	static final int DUPLICATE_TAB_H = 140;
	static final int DUPLICATE_TAB_X = 150;
	/**
	 * Starting at y 250 with height 140, the tab box ends at y 390.
	 */
	static final int DUPLICATE_TAB_Y = 250;
	static final int DUPLICATE_TAB_FSPACE = 20;

	static final int DUPLICATE_LITTLE_TAB_W = 60;
	static final int DUPLICATE_LITTLE_TAB_H = 28;
	static final int DUPLICATE_LITTLE_ADD_TAB_W = 20;

	/**
	 * Text is limited to six lines in the info area and three in the lower introduction.
	 */
	static final int DUPLICATE_SHOWINFO_MAX_LINE = 6;
	static final int DUPLICATE_DOWN_INTRODUCE_MAX_LINE = 3;

	static final int DUPLICATE_SUCCEED_STATE_WAIT_Y = 305;
	static final int DUPLICATE_SUCCEED_STATE_SEAL_Y = 192;
	static final int DUPLICATE_SUCCEED_CONFIRM_X = 258;
	static final int DUPLICATE_SUCCEED_CONFIRM_Y = 308;
	static final int DUPLICATE_SUCCEED_ANIMATION_X = 384;
	static final int DUPLICATE_SUCCEED_ANIMATION_Y = 255;
	static final int DUPLICATE_SUCCEED_PRISE_Y = 54;
	static final int DUPLICATE_SUCCEED_PRISE_ADD_ONE_Y = 30;
	static final int DUPLICATE_SUCCEED_PRISE_ADD_TWO_Y = 50;
	/**
	 * The left and right prize columns start 10 apart, at x 285 and x 295.
	 */
	static final int DUPLICATE_SUCCEED_LEFT_PRISE_X = 285;
	static final int DUPLICATE_SUCCEED_RIGHT_PRISE_X = 295;

	static final int DUPLICATE_SUCCEED_CLIP_H = 138;

	static final int DUPLICATE_FINISH_H = 320;
	static final int DUPLICATE_FINISH_W = 300;
	static final int DUPLICATE_FINISH_H_OFFSET = 20;
	static final int DUPLICATE_FINISH_WORD_W = 110;
	static final int DUPLICATE_FINISH_WORD_H = 25;
	/**
	 * A negative offset moves the finish-view words 10 up from their base position.
	 */
	static final int DUPLICATE_FINISH_WORD_Y_OFFSET = -10;

}
