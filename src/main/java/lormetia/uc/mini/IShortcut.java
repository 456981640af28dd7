package lormetia.uc.mini;

/**
 * 功能快捷显示数值表
 * 
 */
interface IShortcut {

	/**
	 * 快捷菜单
	 */

	//快捷栏横排格子数
	int SHORTCUT_SLOT_HORIZONTAL_NUM = 5;
	//快捷栏竖排格子数
	int SHORTCUT_SLOT_VERTICAL_NUM = 3;

	//快捷栏格子总数
	int SHORTCUT_SLOT_TOTAL_NUM = 8;
	//快捷格间距
	int SHORTCUT_SLOT_SPACE = 24;
	//快捷格坐标x1,y1
	int SHORTCUT_SLOT1_X = 103;
	/**
	 * The total of 8 is the horizontal row plus the vertical column (5 + 3), not a 5 by 3 grid.
	 */
	int SHORTCUT_SLOT1_Y = 261;

	//快捷格坐标x2,y2
	int SHORTCUT_SLOT2_X = 220;
	int SHORTCUT_SLOT2_Y = 100;

	/**
	 * 技能
	 */
	//技能信息底端背景框
	int SKILL_INFO_BG_W = 160;
	int SKILL_INFO_BG_H = 92;
	int SKILL_INFO_LINES = 15;
	//技能信息坐标
	int SKILL_INFO_BG_X = 40;
	int SKILL_INFO_BG_Y = 114;
	//技能信息文字距离最左端偏移量
	int SKILL_INFO_OFFSET = 5;

	/**
	 * 功能
	 */
	//功能信息背景框
	int FUNC_INFO_BG_W = 160;
	int FUNC_INFO_BG_H = 160;
	int FUNC_INFO_LINES = 11;
	//功能信息底端背景坐标
	int FUNC_INFO_BG_X = 40;
	int FUNC_INFO_BG_Y = 80;
	//功能信息文字距离最左端偏移量
	int FUNC_INFO_OFFSET = 5;
}
