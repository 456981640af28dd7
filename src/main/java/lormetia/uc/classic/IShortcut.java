/*
 * Pixel geometry and line counts for the skill and function info panels, and the size, spacing and
 * anchor points of the shortcut slot grid.
 */
package lormetia.uc.classic;

interface IShortcut {
	
    /**
     * Both panels share x and width; the function panel is 40 lower, 80 shorter and has 11 text
     * lines instead of 15.
     */
    static int SKILL_INFO_BG_X = 134;
    static int SKILL_INFO_BG_Y = 80;
	static int SKILL_INFO_BG_W = 532;
	static int SKILL_INFO_BG_H = 320;
	static int SKILL_INFO_LINES = 15;
	static int SKILL_INFO_OFFSET = 5;
	static int FUNC_INFO_BG_X = 134;
    static int FUNC_INFO_BG_Y = 120;
	static int FUNC_INFO_BG_W = 532;
	static int FUNC_INFO_BG_H = 240;
	static int FUNC_INFO_LINES = 11;
	static int FUNC_INFO_OFFSET = 5;
	
	static int SHORTCUT_SLOT_HORIZONTAL_NUM = 5;
	static int SHORTCUT_SLOT_VERTICAL_NUM = 3;
	static int SHORTCUT_SLOT_TOTAL_NUM = 8;
	static int SHORTCUT_SLOT_SPACE = 79;
    static int SHORTCUT_SLOT1_X = 342;
    static int SHORTCUT_SLOT1_Y = 390;
    static int SHORTCUT_SLOT2_X = 734;
    static int SHORTCUT_SLOT2_Y = 150;
}
