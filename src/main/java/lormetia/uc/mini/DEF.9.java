/*
 * Holds fixed screen-layout numbers for a 240 by 320 pixel view: positions, sizes, gaps and line
 * counts for the top bars, minimap, touch boxes, menus, world map and dialog boxes, plus a few
 * coordinate arrays. The class has no methods and no instance state, so other code reads the
 * values as DEF.NAME, or unqualified in a subclass. Many values come in X, Y, W, H groups that
 * describe one box, so they need to be changed together to keep boxes on screen and apart.
 * PACKET_INCREASE_POS holds four rows of flattened x, y pairs with three, four, five and six
 * points, so pair j of a row sits at indices 2j and 2j+1. The int constants with constant
 * initialisers are compile-time constants that javac copies into each class that reads them, so a
 * change here reaches only classes rebuilt against it, while the arrays are read at run time.
 */
package lormetia.uc.mini;

public class DEF implements FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate {
	public static final int VERTICAL_MARGIN = 3;

	/**
	 * Package-private, unlike the public constants around it, so only code in lormetia.uc.mini can
	 * name it; its 240 matches VIEW_WIDTH but is a separate value and does not follow it if that
	 * changes.
	 */
	static final int UI_BUFFER_W = 240;
	static final int UI_BUFFER_H = 25;

	/**
	 * A single-bit value (binary 10), so it can be OR-ed with other one-bit flags and tested with
	 * a mask without touching bit 0 or bit 2.
	 */
	public static final int ZUDUI = 0x2;// 组队

	public static final int TREASURE_SEARCH_BORDER_W = 150;
	public static final int TREASURE_SEARCH_STR_H = 25;


	public static final int UI_SOFT_KEY_Y_OFFSET = 296;
	public static final int UI_SOFT_KEY_X_OFFSET = 3;

	/**
	 * Touch 用的 软健宽及高
	 */
	public static final int TOUCH_SOFTKEY_W = 30;
	public static final int TOUCH_SOFTKEY_H = 30;


	/**
	 * Integer arithmetic runs left to right: 30 * 5 = 150, then 150 / 6 = 25; written as 30 * (5 /
	 * 6) it would give 0, since 5 / 6 truncates. It follows TOUCH_SOFTKEY_W, so a wider soft key
	 * moves this offset too.
	 */
	public static final int UI_SOFT_KEY_POPBOX_X_OFFSET = TOUCH_SOFTKEY_W * 5 / 6;


	/**
	 * Read as X, Y, W, H, the world-map box spans x 190 to 240, flush with the right edge of the
	 * 240-wide view, while the quick-package box (x 0 to 50) and the star box (x 50 to 100) sit
	 * side by side along the top.
	 */
	public static final int TOUCH_VIEW_WORLDMAP_X = 190;
	public static final int TOUCH_VIEW_WORLDMAP_Y = 0;
	public static final int TOUCH_VIEW_WORLDMAP_W = 50;
	public static final int TOUCH_VIEW_WORLDMAP_H = 50;
	public static final int TOUCH_VIEW_STAR_X = 50;
	public static final int TOUCH_VIEW_STAR_Y = 0;
	public static final int TOUCH_VIEW_STAR_W = 50;
	public static final int TOUCH_VIEW_STAR_H = 45;

	public static final int TOUCH_VIEW_QUICKPACKAGE_X = 0;
	public static final int TOUCH_VIEW_QUICKPACKAGE_Y = 0;
	public static final int TOUCH_VIEW_QUICKPACKAGE_W = 50;
	public static final int TOUCH_VIEW_QUICKPACKAGE_H = 45;

	/**
	 * The event box spans x 205 to 235 and y 250 to 280; the NUM9 box below ends at x 200, five
	 * pixels to its left, and the KEY0 box sits straight above it, ending at y 240 with a 10-pixel
	 * gap.
	 */
	public static final int TOUCH_VIEW_EVENT_X = 205;
	public static final int TOUCH_VIEW_EVENT_Y = 250;
	public static final int TOUCH_VIEW_EVENT_W = 30;
	public static final int TOUCH_VIEW_EVENT_H = 30;



	public static final int TOUCH_VIEW_NUM9_X = 170;
	public static final int TOUCH_VIEW_NUM9_Y = 250;
	public static final int TOUCH_VIEW_NUM9_W = 30;
	public static final int TOUCH_VIEW_NUM9_H = 30;


	public static final int TOUCH_VIEW_KEY0_X = 205;
	public static final int TOUCH_VIEW_KEY0_Y = 210;
	public static final int TOUCH_VIEW_KEY0_W = 30;
	public static final int TOUCH_VIEW_KEY0_H = 30;

	public static final int TOUCH_VIEW_POUND_X = 0;
	public static final int TOUCH_VIEW_POUND_Y = 165;
	public static final int TOUCH_VIEW_POUND_W = 30;
	public static final int TOUCH_VIEW_POUND_H = 30;


	public static final int TOUCH_SOUND_OPTION_Y = 170;
	public static final int TOUCH_SYS_SETTING_Y = 65;
	public static final int TOUCH_STATEMENU_H = 25;

	/**
	 * The view is 240 by 320 pixels with halves of 120 and 160, and the coordinates below are
	 * chosen against these bounds, for example VIEW_EXP_Y at 317 with a 240-wide experience bar
	 * across the full width.
	 */
	public static final int VIEW_LEFT = 0;
	public static final int VIEW_TOP = 0;
	public static final int VIEW_WIDTH = 240;
	public static final int VIEW_HEIGHT = 320;
	public static final int VIEW_WIDTH_HALF = 120;
	public static final int VIEW_WIDTH_THIRD = 120;
	public static final int VIEW_WIDTH_TWO_PARTS = 120;
	public static final int VIEW_HEIGHT_HALF = 160;
	public static final int VIEW_HEIGHT_THIRD = 160;
	public static final int VIEW_HEIGHT_TWO_PARTS = 160;
	public static final int VIEW_GAMEPLAY_WIDTH = 240;
	// 游戏区域宽度
	public static final int VIEW_GAMEPLAY_HEIGHT = 320;
	// 游戏区域高度
	public static final int VIEW_WIDTH_CONTROL = 0;
	public static final int VIEW_HEIGHT_CONTROL = 0;

	public static final int VIEW_HEAD_X = 0;
	public static final int VIEW_HEAD_Y = 0;
	public static final int VIEW_HEAD_BAR_Y = 0;
	public static final int VIEW_HEAD_POPBOX_X = 35;
	public static final int VIEW_HEAD_POPBOX_Y = 47;

	public static final int VIEW_PLAYER_OFFY = 46;

	public static final int VIEW_PLAYER_HP_W = 49;
	public static final int VIEW_PLAYER_MP_W = 49;

	public static final int VIEW_ICON_WIDTH_OF = 1;
	public static final int VIEW_ICON_HEIGHT_OF = 3;
	public static final int VIEW_ICON_LEFT_OFFX = 1;
	public static final int VIEW_ICON_LEFT_OFFY = 1;
	public static final int VIEW_ICON_RIGHT_OFFX = 1;
	public static final int VIEW_ICON_OFFY = 3;
	public static final int VIEW_ICON_WIDTH = 28;
	public static final int VIEW_ICON_WIDTH_OFFSET = 1;
	public static final int VIEW_ICON_OFFSET = 0;
	public static final int VIEW_ICON_MAIL_X = 220;
	public static final int VIEW_ICON_MAIL_Y = 66;

	public static final int VIEW_PLAYER_MP_X_OF = 2;

	public static final int VIEW_HP_X = 46;
	public static final int VIEW_HP_Y = 28;

	public static final int VIEW_PLAYER_EXP_W = 240;

	public static final int VIEW_MP_Y = 33;
	public static final int VIEW_EXP_X = 0;
	public static final int VIEW_EXP_Y = 317;

	public static final int VIEW_ACTOR_ADD_HP_OFFSET = 1;
	public static final int VIEW_ACTOR_ADD_MP_OFFSET = 1;
	public static final int VIEW_ACTOR_MP_CAMERA_OFFSET = 0;

	public static final int VIEW_ANGRY_X = 43;
	public static final int VIEW_ANGRY_Y = 38;
	public static final int VIEW_ANGRY_W = 48;

	public static final int VIEW_BAR_NUM_X = 2;
	public static final int VIEW_BAR_NUM_Y1 = 5;
	public static final int VIEW_BAR_NUM_Y2 = 14;
	public static final int VIEW_BAR_NUM_WIDTH = 8;
	public static final int VIEW_BAR_NUM_HEIGHT = 8;

	/**
	 * Measured from the same origin, the enemy MP bar sits 5 pixels lower (32 against 27) and 2
	 * pixels further right (5 against 3) than the HP bar, and is 2 pixels narrower (34 against
	 * 36).
	 */
	public static final int VIEW_ENEMY_SLOT_X = 112;
	public static final int VIEW_ENEMY_SLOT_Y = 4;
	public static final int VIEW_ENEMY_HP_X = 110;
	public static final int VIEW_ENEMY_HP_Y = 3;
	public static final int VIEW_ENEMY_HP_W = 36;
	public static final int VIEW_ENEMY_HP_X_OFFSET = 3;
	public static final int VIEW_ENEMY_HP_Y_OFFSET = 27;
	public static final int VIEW_ENEMY_MP_W = 34;
	public static final int VIEW_ENEMY_MP_X_OFFSET = 5;
	public static final int VIEW_ENEMY_MP_Y_OFFSET = 32;
	public static final int VIEW_ENEMY_LEVEL_X_OFFSET = 36;
	public static final int VIEW_ENEMY_LEVEL_Y_OFFSET = 16;

	/**
	 * The score x of 120 equals VIEW_WIDTH_HALF, the horizontal centre of the view, but is a
	 * separate literal and does not follow it.
	 */
	public static final int VIEW_SCORE_X = 120;
	public static final int VIEW_SCORE_Y = 5;
	public static final int VIEW_SCORE_OFF = 20;
	public static final int VIEW_SCORE_VS_OFFSET = 0;

	public static final int VIEW_UI_H = 2;

	/**
	 * The minimap box runs x 191 to 233 and y 6 to 48; the name box starts at y 51, three pixels
	 * below it, and spans x 192 to 232, one pixel inside each side.
	 */
	public static final int VIEW_MAP_X = 191;
	public static final int VIEW_MAP_X_OFFSET = 2;
	public static final int VIEW_MAP_Y = 6;
	public static final int VIEW_MAP_W = 42;
	public static final int VIEW_MAP_H = 42;
	public static final int VIEW_MAP_W_OFFSET = 4;

	public static final int VIEW_MAP_NAME_X = 192;
	public static final int VIEW_MAP_NAME_Y = 51;
	public static final int VIEW_MAP_NAME_W = 40;
	public static final int VIEW_MAP_NAME_H = 15;

	public static final int VIEW_MAP_NAME_X_OF = 1;
	public static final int VIEW_MAP_NAME_Y_OF = 3;
	public static final int VIEW_MAP_NAME_W_OF = 0;

	public static final int VIEW_MAP_BATTLE_NAME_OFFSET = 46;
	public static final int VIEW_MAP_BATTLE_NAME_W = 38;
	public static final int VIEW_MAP_BATTLE_NAME_H = 14;

	public static final int VIEW_PET_OFFY = 0;
	public static final int VIEW_NPC_OFFY = 0;

	public static final int VIEW_DEFAULT_OFFY = 0;

	public static final int VIEW_PLAYER_LV_OFFSET = 8;

	public static final int UI_SYSTERM_MENU_WIDTH = 150;

	public static final int s_X = 31;
	public static final int s_Y = 86;
	public static final int s_OFF_Y = 0;
	public static final int s_AttributeValue_length_OFF = 0;

	/**
	 * The world map box covers x 10 to 230 and y 30 to 250, leaving 10 pixels free on each side of
	 * the 240-wide view.
	 */
	public static final int WORLD_MAP_X = 10;
	public static final int WORLD_MAP_Y = 30;

	public static final int WORLD_MAP_W = 220;
	public static final int WORLD_MAP_H = 220;

	public static final int VIEW_SKILL_ICON_OFFX = 1;

	/** 游戏界面顶部技能区域 */
	public static final int VIEW_SKILL_X = 40;

	public static final int VIEW_SKILL_Y = 3;

	public static final int VIEW_SKILL_LEFT_X = 8;
	public static final int VIEW_SKILL_RIGHT_X = 185;

	public static final int VIEW_SKILL_LEFT_X_SPACE = 3;

	public static final int VIEW_SKILL_INZONE_OFF_X = 3;
	public static final int VIEW_SKILL_INZONE_OFF_W = 1;

	public static final int VIEW_INDUPLICATE_INFO_X = 45;// 副本信息X轴坐标
	public static final int VIEW_INDUPLICATE_INFO_Y = 50;// 副本信息Y轴坐标

	public static final int UI_SYSTERM_MESSAGE_WIDTH = 193;
	public static final int UI_SYSTERM_MESSAGE_BOTTOM_H = 24;
	public static final int UI_SYSTERM_MESSAGE_BOTTOM_SPACE = 0;

	public static final int TOUCH_UP_DOWN_X = 100;
	public static final int TOUCH_UP_Y = 80;

	public static final int TRANS_M_PACKAGE_X = 121;
	public static final int TRANS_M_PACKAGE_Y = 70;

	public static final int TOUCH_SKILL_UI_X = 110;
	public static final int TOUCH_SKILL_UI_Y = 96;
	public static final int TOUCH_SKILL_UI_W = 170;
	public static final int TOUCH_SKILL_UI_H = 17;

	/**
	 * The skill UI menu row ends at y 139 + 21 = 160, one pixel above TOUCH_SKILL_MENU_Y at 161,
	 * so the two rows touch without overlapping.
	 */
	public static final int TOUCH_SKILL_UI_MENU_Y = 139;
	public static final int TOUCH_SKILL_UI_MENU_H = 21;
	public static final int TOUCH_SKILL_UI_MENU_W = 100;
	public static final int TOUCH_SKILL_UI_MENU_SPACE = 2;

	public static final int TOUCH_SKILL_MENU_Y = 161;
	public static final int TOUCH_SKILL_MENU_W = 100;
	public static final int TOUCH_SKILL_MENU_H = 21;
	public static final int TOUCH_SKILL_MENU_SPACE = 2;

	public static final int TOUCH_TRANS_REMIND_X = 0;
	public static final int TOUCH_TRANS_REMIND_Y = 173;
	public static final int TOUCH_TRANS_REMIND_W = 300;
	public static final int TOUCH_TRANS_REMIND_H = 39;
	public static final int TOUCH_TRANS_REMIND_SPACE = 2;

	public static final int TOUCH_TRANS_GOLD_W = 90;
	public static final int TOUCH_TRANS_GOLD_H = 25;
	public static final int TOUCH_TRANS_GOLD_Y = 120;
	/**
	 * The gold box spans x 105 to 195 and y 120 to 145.
	 */
	public static final int TOUCH_TRANS_GOLD_X = 105;

	// TitleList
	public static final int TOUCH_TITLELIST_X = 23;
	/**
	 * Four lines of 23 pixels (TitleList_SHOW_LINES times TOUCH_TITLELIST_H) starting here span y
	 * 100 to 192, and the list box runs x 23 to 218.
	 */
	public static final int TOUCH_TITLELIST_Y = 100;
	public static final int TOUCH_TITLELIST_W = 195;
	public static final int TOUCH_TITLELIST_H = 23;

	public static final int TOUCH_TITLELIST_MENU_Y1 = 138;
	public static final int TOUCH_TITLELIST_MENU_W = 135;
	public static final int TOUCH_TITLELIST_MENU_H = 25;
	public static final int TOUCH_TITLELIST_MENU_X = 50;
	public static final int TOUCH_TITLELIST_MENU_Y2 = 125;

	public static final int TitleList_SHOW_LINES = 4;
	public static final int TitleList_CHOICE_LINES = 6;

	public static final int TOUCH_TITLE_TAB_X = 35;
	public static final int TOUCH_TITLE_TAB_Y = 25;
	public static final int TOUCH_TITLE_TAB_SPACE = 15;
	public static final int TOUCH_TITLE_TAB_W = 50;
	public static final int TOUCH_TITLE_TAB_H = 25;

	/**
	 * The team box spans x 25 to 215, centred in the 240-wide view with 25 pixels on each side.
	 */
	public static final int TOUCH_TEAM_X = 25;
	public static final int TOUCH_TEAM_Y = 100;
	public static final int TOUCH_TEAM_W = 190;
	public static final int TOUCH_TEAM_H = 32;

	public static final int TOUCH_TEAM_MENU_Y = 96;
	public static final int TOUCH_TEAM_MENU_W = 111;
	public static final int TOUCH_TEAM_MENU_H = 28;

	/**
	 * Paired by index with the Y array below, the four entries form a two-by-two grid: (84, 224),
	 * (156, 224), (84, 256), (156, 256), so both arrays must keep the same length. final only
	 * fixes the array reference, so any code can still overwrite an element.
	 */
	public static final int[] CHOOSE_ACTOR_LABLE_X = { 84, 156, 84, 156 };
	public static final int[] CHOOSE_ACTOR_LABLE_Y = { 224, 224, 256, 256 };

	/**
	 * Index i of BARX pairs with index i of BARY; the bar rows step 29 pixels (154, 183, 212, 241)
	 * while LOGIN_INTO_Y steps 30 (155, 185, 215, 245), so the two lists drift apart by one pixel
	 * per row, from 1 at index 0 to 4 at index 3.
	 */
	public static final int[] TOUCH_LOGIN_CHOICE_BARX = { 60, 60, 60, 60 };
	public static final int[] TOUCH_LOGIN_CHOICE_BARY = { 154, 183, 212, 241 };
	public static final int[] LOGIN_INTO_X = { 68, 68, 68, 68 };
	public static final int[] LOGIN_INTO_Y = { 155, 185, 215, 245 };

	/**
	 * Rows step 20 pixels from y 185 to 245 at a shared x of 50.
	 */
	public static final int[] CHAR_LIST_DEPICT_X = { 50, 50, 50, 50 };
	public static final int[] CHAR_LIST_DEPICT_Y = { 185, 205, 225, 245 };

	/**
	 * Four ascending column positions; CHONGZHI_TITLE_X below has three, so each array's length is
	 * its own column count.
	 */
	public static final int[] RANK_TITLE_X = { 35, 90, 146, 185 };

	public static final int[] CHONGZHI_TITLE_X = { 35, 110, 170 };

	// x, y pairs for each layout
	public static final int[][] PACKET_INCREASE_POS = {
			{ 33, 72, 113, 72, 193, 72 },
			{ 113, 42, 113, 72, 33, 102, 193, 102 },
			{ 33, 42, 193, 42, 113, 72, 33, 102, 193, 102 },
			{ 113, 42, 33, 72, 113, 72, 193, 72, 73, 102, 153, 102 } };

	public static final int VIEW_PRESS_9_X = 186;
	public static final int VIEW_PRESS_9_Y = 296;

	// make shortcuts
	public static final int TOUCH_SHORT_CUT_SKILL_NUM = 8;
	public static final int TOUCH_SHOW_MESSAGE_W = 110;
	public static final int TOUCH_SHOW_MESSAGE_H = 25;
	public static final int TOUCH_SHOW_MESSAGE_Y = 175;
	public static final int TOUCH_SHOW_MESSAGE_SPACE = 5;

	/** 游戏界面快捷键 */
	public static final int TOUCH_SHORT_CUT_KEY_X = 42;
	/**
	 * Derived from the X value: 42 + 139 = 181, so moving TOUCH_SHORT_CUT_KEY_X moves this Y by
	 * the same amount.
	 */
	public static final int TOUCH_SHORT_CUT_KEY_Y = TOUCH_SHORT_CUT_KEY_X + 139;
	public static final int TOUCH_SHORT_CUT_MISSION_X = 550;
	public static final int TOUCH_SHORT_CUT_MISSION_Y = 150;
	
	
	public static final int UI_SHORTCUT_GOODS_NUM_X = 0;
	public static final int UI_SHORTCUT_GOODS_NUM_Y = 0;

	public static final int TOUCH_SHORT_CUT_KEY_BAR_X = 46;
	public static final int TOUCH_SHORT_CUT_KEY_BAR_Y = 140;
	/**
	 * Five rows of 20 pixels from y 180 reach y 280, and the 155-wide list runs from x 40 to 195.
	 */
	public static final int TOUCH_SHORT_CUT_KEY_ROLLLIST_X = 40;
	public static final int TOUCH_SHORT_CUT_KEY_ROLLLIST_Y = 180;
	public static final int TOUCH_SHORT_CUT_KEY_ROLLLIST_SNUM = 5;
	public static final int TOUCH_SHORT_CUT_KEY_ROLLLIST_ENUM = 5;
	public static final int TOUCH_SHORT_CUT_KEY_ROLLLIST_W = 155;
	public static final int TOUCH_SHORT_CUT_KEY_ROLLLIST_H = 20;
	/**
	 * An 18-pixel slot plus a 5-pixel gap gives a 23-pixel pitch; the row arrows at x 220 are 15
	 * wide and end at 235, five pixels inside the right edge.
	 */
	public static final int TOUCH_SHORT_CUT_KEY_SET_X = 30;
	public static final int TOUCH_SHORT_CUT_KEY_SET_Y = 76;
	public static final int TOUCH_SHORT_CUT_KEY_SET_L = 18;
	public static final int TOUCH_SHORT_CUT_KEY_SET_SPACE = 5;
	public static final int TOUCH_SHORT_CUT_KEY_SET_ROW_X = 220;
	public static final int TOUCH_SHORT_CUT_KEY_SET_ROW_Y = 74;
	public static final int TOUCH_SHORT_CUT_KEY_SET_ROW_W = 15;
	public static final int TOUCH_SHORT_CUT_KEY_SET_ROW_H = 18;
	public static final int TOUCH_SHORT_CUT_KEY_SET_ROW_SPACE = 5;
	public static final int TOUCH_SHORT_CUT_KEY_MENU_Y = 156;
	public static final int TOUCH_SHORT_CUT_KEY_MENU_W = 134;
	public static final int TOUCH_SHORT_CUT_KEY_MENU_H = 23;
	public static final int TOUCH_SHORT_CUT_KEY_MENU_SPACE = 0;
	/**
	 * The rect box is 66 by 27 at (133, 167) and ends at y 194, so the reset rect at y 204 starts
	 * 10 pixels below it.
	 */
	public static final int TOUCH_SHORT_CUT_KEY_RECT_X = 133;
	public static final int TOUCH_SHORT_CUT_KEY_RECT_Y = 167;
	public static final int TOUCH_SHORT_CUT_KEY_RECT_W = 66;
	public static final int TOUCH_SHORT_CUT_KEY_RECT_H = 27;
	public static final int TOUCH_SHORT_CUT_KEY_RECT_SPACE = 8;
	public static final int TOUCH_SHORT_CUT_KEY_RESET_RECT_Y = 204;

	/**
	 * The texture bar spans x 38 to 202, centred with 38 pixels on each side of the 240-wide view.
	 */
	public static final int Texture_BAR_X = 38;
	public static final int Texture_BAR_Y = 127;
	public static final int Texture_BAR_W = 164;
	public static final int Texture_BAR_H = 21;
	public static final int WORLD_MAP_ROLL_START_X = 50;

	public static final int TRANS_BUTTON_X = 0;
	public static final int TRANS_BUTTON_Y = 0;
	public static final int TRANS_BUTTON_W = 0;
	public static final int TRANS_BUTTON_H = 0;
	public static final int TRANS_BUTTON_TEXT_X = 0;
	public static final int TRANS_BUTTON_TEXT_Y = 0;

	public static final int UP_ID = 0;

	/**
	 * The back box covers x 27 to 217 and y 43 to 123, and the scroll point at (202, 48) falls
	 * inside it.
	 */
	public static final int UP_BACK_X = 27;
	public static final int UP_BACK_Y = 43;
	public static final int UP_BACK_W = 190;
	public static final int UP_BACK_H = 80;
	public static final int UP_BACK_H_ADD = 67;
	public static final int UP_BACK_X_OF = 0;
	public static final int UP_BACK_Y_OF = 0;

	public static final int UP_LINE_NUM = 8;
	public static final int UP_MISSION_STRING_W = 170;

	public static final int UP_BAR_X = 23;
	public static final int UP_BAR_Y = 138;

	public static final int UP_SCROLL_X = 202;
	public static final int UP_SCROLL_Y = 48;

	/**
	 * The mission box spans x 31 to 211 and y 59 to 135.
	 */
	public static final int TRANSPOT_MISSION_POS_X = 31;
	public static final int TRANSPOT_MISSION_POS_Y = 59;
	
	public static final int TRANSPOT_MISSION_W = 180;
	public static final int TRANSPOT_MISSION_H = 76;
	public static final int TRANSPOT_MISSION_W_OFFSET = 0;
	public static final int TRANSPOT_MISSION_H_OFFSET = 0;

	public static final int TRANSPOT_MISSION_STRING_LINE = 5;
	public static final int TRANSPOT_MISSION_ARROW_X = 40;
	public static final int TRANSPOT_MISSION_MIDDLE_POS_X = 23;
	public static final int TRANSPOT_MISSION_MIDDLE_POS_Y = 158;
	/**
	 * Both values follow TRANSPOT_MISSION_MIDDLE_POS_X and _Y: 23 + 162 = 185 and 158 - 29 = 129,
	 * so moving the middle position moves the select bar with it.
	 */
	public static final int TRANSPOT_MISSION_SELECT_BAR_X = TRANSPOT_MISSION_MIDDLE_POS_X + 162;
	public static final int TRANSPOT_MISSION_SELECT_BAR_Y = TRANSPOT_MISSION_MIDDLE_POS_Y - 29;
	public static final int TRANSPOT_MISSION_SELECT_BAR_W = 100;
	public static final int TRANSPOT_MISSION_SELECT_BAR_H = 21;

	public static final int WAIT_BORSER_W = 110;
	public static final int WAIT_BORSER_H = 50;

	/**
	 * Pages and bars at x 20 with width 200 span x 20 to 220, a 20-pixel margin on each side of
	 * the view.
	 */
	public static final int WORLD_MAP_ROLL_PAGE_X = 20;
	public static final int WORLD_MAP_ROLL_PAGE_W = 200;
	public static final int WORLD_MAP_ROLL_PAGE_W_OFFSET = 0;

	public static final int WORLD_MAP_TITLE_BAR_Y = 50;
	public static final int WORLD_MAP_TITLE_Y_SPACE = 0;

	public static final int WORLD_MAP_OFFSET = 0;

	public static final int WORLD_MAP_STRING_LINE_NUM = 4;

	public static final int WORLD_MAP_PROMPT_BORDER_W = 126;
	public static final int WORLD_MAP_MID_BAR_X = 20;
	public static final int WORLD_MAP_MID_BAR_Y = 190;
	public static final int WORLD_MAP_MID_BAR_W = 200;

	public static final int WORLD_MAP_MIDDLE_STRING_OFFSET = 8;


	/**
	 * The login bar at (21, 188) sits one pixel right of and two pixels above the middle bar at
	 * (20, 190).
	 */
	public static final int WORLD_MAP_MIDDLE_LOGIN_BAR_X = 21;
	public static final int WORLD_MAP_MIDDLE_LOGIN_BAR_Y = 188;
	public static final int WORLD_MAP_BAR_X = 20;
	public static final int WORLD_MAP_BAR_W = 200;
	public static final int WORLD_MAP_BAR_H = 21;

	public static final int WORLD_MAP_TOUCH_RECT = 40;

	public static final int WORLD_MAP_MESSAGE_BG = 212;
	public static final int WORLD_MAP_H_OFFSET = 4;

	public static final int TOUCH_WORLD_MAP_ARROW_X_SPACE = 35;
	public static final int TOUCH_WORLD_MAP_ARROW_Y_SPACE = 7;

	/**
	 * The welcome lines step down 34 and then 32 pixels (107, 141, 173).
	 */
	public static final int WELCOME_STR1_Y = 107;
	public static final int WELCOME_STR2_Y = 141;
	public static final int WELCOME_STR3_Y = 173;

	public static final int UI_SYSTERM_INFO_MAXLINE = 2;
	public static final int UI_SYSTERM_INFO_ROW = 2;
	public static final int UI_SYSTERM_INFO_W = 240;

	public static final int TYPESTRING_X = 15;
	public static final int VALIDATE_LENGTH = 4;
	public static final int WHITTE_COLOR = 16577506;
	public static final int WRAP_TEXT_DIS_WIDTH = 12;
	public static final int WRAP_TEXT_OFFX = 5;

}
