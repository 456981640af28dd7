package lormetia.uc.classic;

// Layout constants, mostly pixel positions, sizes and offsets for the screen panels
// (contrast, create-character, depot, drag windows, duplicates, factions, gold and
// the Google in-app purchase view).
public class DEF implements FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate {
	// 游戏色调开始
	public static final int Contrast_LINE_Y = 175;
	/**
	 * Each value here is a compile-time constant, so classes that read it keep the value they were
	 * built with; rebuild them after a change. The contrast bar spans x 45 to 45 + 150 = 195.
	 */
	public static final int Contrast_X = 45;
	public static final int Contrast_W = 150;
	public static final int Contrast_H = 10;
	public static final int Contrast_Y = 57;
	public static final int Contrast_SIZE = 17;
// 游戏色调结束
// 创建人物开始 
	public static final int CREATE_ITEM_TEXT_H = 45;
// 性别
	public static final int CREATE_CHOICE_AMEND_X = -45;
	public static final int CREATE_CHOICE_AMEND_Y = 0;
	public static final int CREATE_CHOICE_AMEND_SEXOFFX = 25;
	public static final int CREATE_CHOICE_AMEND_OFFX = 0;
	public static final int CREATE_CHOICE_AMEND_OFFY = 0;
	public static final int CREATE_SEX_Y = 240;
// 名字输入
	public static final int CREATE_CHAR_TEXT_X = 24;
	public static final int CREATE_CHAR_TEXT_Y = 72;
	/**
	 * The name field spans x 340 to 740 and shares its left edge with CREATE_JOB_X.
	 */
	public static final int CREATE_NAME_X = 340;
	public static final int CREATE_NAME_Y = 226;
	public static final int CREATE_NAME_W = 400;
	public static final int CREATE_NAME_H = 40;
	public static final int CREATE_STRING_AMEND_X = 20;
	public static final int CREATE_STRING_AMEND_Y = 12;
	public static final int CREATE_NAME_AMEND_X = -55;
	public static final int CREATE_NAME_AMEND_Y = 0;
// CREATE_CHAR_SEL
	public static final int CREATE_CHAR_SEL_X = 88;
	public static final int CREATE_CHAR_SLE_Y = 150;
	public static final int CREATE_CHAR_SPACE_W = 156;
	public static final int CREATE_CHAR_START_X = 16;
	public static final int CREATE_CHAR_START_Y = 186;
// 职业
	public static final int CREATE_JOB_Y = 135;
	public static final int CREATE_JOB_X = 340;
	public static final int CREATE_JOB_W = 120;
// 营地
	public static final int CREATE_CAMP_Y = 180;
// 国家
	public static final int CREATE_NATION_Y = 76;
	public static final int CREATE_NATION_W = 167;
	public static final int CREATE_NATION_X = 400;
// 贴图
	public static final int CREATE_FRAME_X = 100;
	public static final int CREATE_FRAME_Y = 260;
	public final static int CREATE_TITLE_STRING_Y = 100;
	public final static int CREATE_TITLE_STRING_H = 53;
// Create Page and Pageclip
	public static final int CREATE_PAGE_MAXLINES = 2;
	/**
	 * The page width of 430 is 10 px less than the clip width of 440. The clip spans x 300 to 740
	 * and y 280 to 360, which gives two lines (CREATE_PAGE_MAXLINES) in 80 px.
	 */
	public static final int CREATE_PAGE_W = 430;
	public static final int CREATE_PAGECLIP_X = 300;
	public static final int CREATE_PAGECLIP_Y = 280;
	public static final int CREATE_PAGECLIP_W = 440;
	public static final int CREATE_PAGECLIP_H = 80;
// 输入名字
	public final static int CREATE_INPUT_NAME_X = 287;
	public final static int CREATE_INPUT_NAME_Y = 290;
	/**
	 * The background box spans x 284 to 412 and y 218 to 242. The input text x of 287 sits 3 px
	 * inside its left edge.
	 */
	public final static int CREATE_INPUT_NAME_BGX = 284;
	public final static int CREATE_INPUT_NAME_BGY = 218;
	public final static int CREATE_INPUT_NAME_BGW = 128;
	public final static int CREATE_INPUT_NAME_BGH = 24;
	//tab 职业
	public final static int CREATE_CHAR_SELECTION_START_X = 120;
	public final static int CREATE_CHAR_SELECTION_START_Y = 260;
	public final static int CREATE_CHAR_SELECTION_TEXT_START_X = 348;
	public final static int CREATE_CHAR_SELECTION_TEXT_START_Y = 260;
	public final static int CREATE_CHAR_SELECTION_TEXT_START_W = 168;
	public final static int CREATE_CHAR_SELECTION_ICON_START_X = 238;
	public final static int CREATE_CHAR_SELECTION_ICON_START_Y = 252;
	public final static int CREATE_CHAR_SELECTION_INTRO_H = 40;
	public final static int CREATE_CHAR_SELECTION_TEXT_SPACE_H = 52;
	
	/**
	 * This equals CREATE_CHAR_SELECTION_TEXT_SPACE_H (52).
	 */
	public final static int CREATE_CHAR_SELECTION_SIZE = 52;
	
// 创建人物结束

// 游戏的关闭对话框
	public static final int GAME_EXIT_DIALOG_Y = 250; // 游戏关闭框的y.
// 游戏的关闭对话框结束

	// 方向盘开始
	public static final int DIRECTION_PAD_DELTA = 26; // 警戒区域
	public static final int DIRECTION_PAD_SIZE = 100;
	public static final int DIRECTION_PAD_WIDTH = 48;

// 方向盘结束

// 爬墙用的数据开始
	public static final int CUT_OFF_LEFT = 0;// 被切点的值
	public static final int CUT_OFF_RIGHT = 0;
// 爬墙用的数据结束
// 粒子系统的数据开始
	public static final int DIR_LEFT = 0;
	public static final int DIR_RIGHT = 1;
	public static final int G = 2304;
// 粒子系统的数据结束
// 组队确认框左上角x,y 进入副本
	public final static int FP_BUTTON_X_1 = 312;
	public final static int FP_BUTTON_X_2 = 488;
	public final static int FP_BUTTON_Y = 388;
	public final static int FP_BUTTON_H_SPACE = 88;
	public final static int FP_STR_1_X = 274;
	public final static int FP_STR_1_Y = 200;
	public final static int FP_STR_2_X = 400;
	public final static int FP_STR_2_Y = 354;
	public final static int FP_ICON_H_SPACE = 100;
	public final static int FP_ICON_V_SPACE = 60;
	public final static int FP_ICON_START_Y_A = 60;
	public final static int FP_ICON_START_Y_B = 230;
	public final static int FP_CURSOR_OFF_Y = 0;
	public final static int FP_CURSOR_OFF_X = 0;
	public final static int FP_BOARD_X = 250;
	public final static int FP_BOARD_Y = 40;
	public final static int FP_BOARD_W = 300;
	public final static int FP_BOARD_H = 400;
	public final static int FP_ICON_OFF_X = 4;
	public final static int FP_ICON_OFF_Y = 4;
	public final static int FP_TITLE_STRING_OFF_Y = -28;
	public final static int FP_TITLE_OFF_Y = -28;
	
// 战斗数据开始
	public final static int FIGHT_OFFSET_X = 40;
	public final static int FIGHT_OFFSET_Y = 40;
	public final static int FIGHT_TEAM_POSX = 764;
	public final static int FIGHT_ENEMY_POSX = 76;
	public final static int FIGHT_POSY = 24;
// 战斗数据结束

// 帧窗口开始3
	public final static int FRAME_VERSUS_X = 3; // 帧窗口对比的数据
	public final static int FRAME_VERSUS_Y = 3;

	public final static int FRAME_UI_KEY_MONEY = 48;

	public final static int FRAME_MID_BAR_X = 165;
	public final static int FRAME_MID_BAR_Y = 180;
	public final static int FRAME_MID_BAR_W = 105;
	public final static int FRAME_MID_BAR_H = 35;

	public final static int FRAME_PET_FRAME_STATE_X = 116;
	public final static int FRAME_PET_FRAME_STATE_Y = 210;
	public final static int FRAME_PET_RECT_W = 108;
	public final static int FRAME_PET_RECT_H = 108;

	public final static int FRAME_PET_EQUIP_FRAME_X = 30;
	public final static int FRAME_PET_EQUIP_FRAME_Y = 0;
	
// 好友家族数据开始
	public final static int FRIEND_PAGE_STATE_X = 350;
	public final static int FRIEND_PAGE_LEVEL_X = 200;
	public final static int FRIEND_PAGE_NAME_X = 3;

	public final static int FRIEND_GUILD_LEVEL_X_OF = 260;
	public final static int FRIEND_GUILD_ACTORLV_X_OF = 350;

	public final static int FRIEND_TEAM_ONLINE_X_OF = 440; // 状态
	public final static int FUJINWANJIA_SPACE_Y = 80; // 附近玩家的数据
// 好友家族数据结束
	public final static int GOLDX1 = 312;
	public final static int GOLDY1 = 410;
	public final static int GOLDX2 = 520;
	public final static int GOLDY2 = 410;
	public final static int GOLD2W = 190;
//  GOLD COMMON
	public final static int GOLD_POS_X = 393;
	public final static int GOLD_POS_Y = 285;
	public final static int GOLD_TEXT_OFFX = 34;
	public final static int GOLD_IN_SKILL_X = 190;
	public final static int GOLD_IN_SKILL_Y =  418;
public static final int GOLD_BAR_X = 0;
	public static final int GOLD_BAR_Y = 0;
	/**
	 * The up and down rows share y 282. The down x becomes 390 + 70 = 460 once GOLD_X_DOWN_ADD is
	 * added.
	 */
	public static final int GOLD_X_UP = 85;
	public static final int GOLD_Y_UP = 282;
	public static final int GOLD_X_DOWN = 390;
	public static final int GOLD_Y_DOWN = 282;
	public static final int GOLD_X_DOWN_ADD = 70;
	public static final int GOLD_Y_DOWN_ADD = -2;
	public static final int GOLD_CONFIG_SWEP_X_DOWN_ADD = 150;
	public static final int GOLD_H_OFFSET = 4;// Config added
	public static final int GOLD_W_OFF = 30;// Config added
	public static final int GOLD_H = 34;// 高度
	public static final int GOLD_W = 200;// 长度
	public static final int GOLD_H_DOWN_OFFSET = 0;
	public static final int GOLD_Y_DOWN_SELECTBAR_OFFSET = -1;
	public static final int GOLD_Y_DOWN_OFFSET = 0;
public static final int GOLD_OFF = 0;
	public static final int GOLD_OFFW = -50;

	public static final int GOLD_OFF_Y = 0;
	public static final int GOLD_FONT_SIZE = 19;// 字体大小
	public static final int GOLD_FONT_TOP = 0;// 字体高度

	public static final int FONT_SIZE = 22;
	public static final int FONT_SIZE_OFFSET = 3;
	public static final int FONT_SIZE_X_OFF = 175;
	public static final int FONT_SIZE_Y_OFF = 18;
// 副本数据开始
	public final static int DOD_ARROW_SPASE = 120;
	public final static int DOD_STRING_START_X = 260;
	public final static int DOD_STRING_START_Y = 172;
	public final static int DOD_STRING_H_SPACE = 26;
	/**
	 * The arrows are 488 − 368 = 120 apart, the same as DOD_ARROW_SPASE. The amount rect (x 400 to
	 * 456) lies between them. The arrows and the rect all use y 198, so keep them on one row.
	 */
	public final static int DOD_LEFT_ARROW_X = 368;
	public final static int DOD_RIGHT_ARROW_X = 488;
	public final static int DOD_AMOUNT_RECT_X = 400;
	public final static int DOD_AMOUNT_RECT_Y = 198;
	public final static int DOD_AMOUNT_RECT_W = 56;
	public final static int DOD_AMOUNT_RECT_H = 28;
	public final static int DOD_ARROW_TOUCH_RECT_W = 50;
	public final static int DOD_ARROW_TOUCH_RECT_H = 32;
	public final static int DOD_BORDER_W = 300;
	public final static int DOD_LEFT_ARROW_Y = 198;
	public final static int DOD_RIGHT_ARROW_Y = 198;
	public final static int DOD_NUM_OFF_Y_FOR_NUM = 0;
	public final static int DOD_NUM_OFF_Y_FOR_ARROW = 0;
	public final static int DOD_NUM_OFF_Y_FOR_RECT = -3;
	public final static int DOD_NUM_OFF_X_FOR_RECT = 0;
	public final static int DOD_NUM_OFF_X_FOR_ARROW = 0;
	public final static int DOD_NUM_OFF_X_FOR_NUM = 0;
	public final static int DOD_ROLL_DES_OFF_W = -8;
// ENTER_NUM
	public final static int ENTER_NUM_BORDER_W = 250;
// 帧
	public final static int DRAG_CHAT_MSG_X = 10;
	public final static int DRAG_CHAT_MSG_S = 30;
	public final static int DRAG_CHAT_MSG_W = 754;
	public final static int DRAG_CHAT_MSG_H = 400;
	public final static int DRAG_CHAT_MSG_Y = 85;

	public final static int DRAG_PACKAGESCOLL_W = 30; // 包裹的偏移
	public final static int DRAG_PACKAGESCOLL_S = 10; // 滚动条的偏移
	public final static int DRAG_PACKAGESCOLL_ADDH = 15;
// ATTRIB C
	public final static int DRAG_ATTRIB_S = 15;
	/**
	 * This panel spans x 335 to 685 and y 120 to 370. The pet panel below ends at the same right
	 * edge, 340 + 345 = 685, and runs down to y 405.
	 */
	public final static int DRAG_ATTRIB_W = 350;
	public final static int DRAG_ATTRIB_X = 335;
	public final static int DRAG_ATTRIB_Y = 120;
	public final static int DRAG_ATTRIB_H = 250;

	public final static int DRAG_PET_ATTRIB_S = 20;
	public final static int DRAG_PET_ATTRIB_W = 345;
	public final static int DRAG_PET_ATTRIB_X = 340;
	public final static int DRAG_PET_ATTRIB_Y = 140;
	public final static int DRAG_PET_ATTRIB_H = 265;

	/**
	 * The E window spans x 210 to 210 + 260 = 470, which is where this C window starts, so the two
	 * sit edge to edge. Both share y 65 and height 350, so moving or widening one means moving the
	 * other.
	 */
	public final static int DRAG_EQUIP_CX = 470;
	public final static int DRAG_EQUIP_CW = 370;
	public final static int DRAG_EQUIP_CY = 65;
	public final static int DRAG_EQUIP_CH = 350;

	public final static int DRAG_EQUIP_EW = 260;
	public final static int DRAG_EQUIP_EX = 210;
	public final static int DRAG_EQUIP_EY = 65;
	public final static int DRAG_EQUIP_EH = 350;

public final static int DRUGINFO_POS_X_OFFSET = 8;
	public final static int EQUP_SHOWINFO_Y_OFF = 3;
	public final static int EQUP_SHOWINFO_W_OFF = 3;
	// 仓库数据开始

	public final static int EQUIP_PACKAGE_GOLD_X = 340;
	public final static int EQUIP_PACKAGE_GOLD_Y = 365;

	/**
	 * This uses the same x as DEPOT_M_PACKAGE_X (455) and the same y as DEPOT_GOLD_Y (420), so it
	 * lines up under that package and level with the other gold row.
	 */
	public final static int DEPOT_PACKAGE_GOLD_X = 455;
	public final static int DEPOT_PACKAGE_GOLD_Y = 420;

	public final static int DEPOT_M_PACKAGE_X = 455;
	public final static int DEPOT_M_PACKAGE_Y = 145;// 日常包裹左上角y
	
	public final static int DEPOT_GOLD_X = 100;
	public final static int DEPOT_GOLD_Y = 420;

	public final static int DEPOT_MONEY_ADD_X = 301;
	public final static int DEPOT_ROW_BUTTOM = 4;// 设置按钮的行数

	public final static int DEPOT_LEFT_ITEM_NAME_X = 110;
	public final static int DEPOT_RIGHT_ITEM_NAME_X = 420;

	public final static int DEPOT_PACKAGE_X = 130;
	public final static int DEPOT_PACKAGE_Y = 80;// 包裹左上角y

	/* 仓库包裹格子数 */

	public final static int DEPOT_PACKAGE_LINE = 13;// 行数
	public final static int DEPOT_PACKAGE_ROW = 2;// 竖

	/**
	 * 4 × 5 = 20 cells per page, the same number as GOODS_MAX.
	 */
	public final static int DEPOT_M_PACKAGE_ROW = 4;// 每页的宽
	public final static int DEPOT_M_PACKAGE_LINE = 5;// 每页的长

	public final static int DEPOT_GOLD_Y_OFFSET = 3;
	public final static int DEPOT_GOLD_NUMBER_Y_OFFSET = 0;

	/**
	 * The up and down offsets flip the sign of y (7 and −7), but their x values differ (−12 and
	 * 1).
	 */
	public final static int DEPOT_SELECT_UP_X_OF = -12;
	public final static int DEPOT_SELECT_UP_Y_OF = 7;

	public final static int DEPOT_SELECT_DOWN_X_OF = 1;
	public final static int DEPOT_SELECT_DOWN_Y_OF = -7;

	public final static int DEPOT_SELECTBAR_X_OFFSET = 0;
	public final static int DEPOT_SELECTBAR_Y_OFFSET = 4;
	public final static int DEPOT_SELECTBAR_OFFSET = 7;

	// Google in-app purchase
	public final static int GOOGLE_IAB_BUTTONX = 520;
	public final static int GOOGLE_IAB_BUTTONY = 80;
	public final static int GOOGLE_IAB_GOLDX = 120;
	public final static int GOOGLE_IAB_GOLDY = 84;
	/**
	 * 680 = 2 × 330 + 20 and 270 = 3 × (80 + 10), so the rect holds exactly two grid widths plus
	 * one SLOT_X, and three grid heights each with one SLOT_Y. Changing a grid or slot size
	 * without the rect breaks that fit.
	 */
	public final static int GOOGLE_IAB_RECT_W = 680;
	public final static int GOOGLE_IAB_RECT_H = 270;
	public final static int GOOGLE_IAB_SINGLE_GRID_W = 330;
	public final static int GOOGLE_IAB_SINGLE_GRID_H = 80;
	public final static int GOOGLE_IAB_SLOT_X = 20;
	public final static int GOOGLE_IAB_SLOT_Y = 10;

	public static final int GOOGLE_IAB_CONTENT_X1 = 75;
	public static final int GOOGLE_IAB_CONTENT_X2 = 130;
	public static final int GOOGLE_IAB_CONTENT_X3 = 35;
	public static final int GOOGLE_IAB_CONTENT_X4 = 20;

	public static final int GOOGLE_IAB_CONTENT_y1 = 20;
	public static final int GOOGLE_IAB_CONTENT_y2 = -10;
	public static final int GOOGLE_IAB_CONTENT_y3 = 20;
	public static final int GOOGLE_IAB_CONTENT_y4 = 20;

	// 物品的最大量
	public static final int GOODS_MAX = 20;
	public static final int COUNTDOWN_X = 185;
	public static final int COUNTDOWN_Y = 68;
	public static final int COUNTDOWN_W = 50;
	public static final int COUNTDOWN_H = 25;

	/**
	 * The enemy icon box covers x 546 to 599 and y 5 to 60.
	 */
	public final static int ENEMY_ICON_X = 546;
	public final static int ENEMY_ICON_Y = 5;
	public final static int ENEMY_ICON_W = 53;
	public final static int ENEMY_ICON_H = 55;

	public final static int CORNER_RECT_TITLE_H = 48;
	public final static int GIRD_WIDTH_OFFSET_X = -302;

	public final static int GIRD_WIDTH_OFFSET_Y = 35;
	public final static int GIRD_WIDTH_OFFSET_W = 7;
	public final static int GIRD_WIDTH_OFFSET_H = 7;
	public final static int GIRD_WIDTH_OFFSET = 6;
	public final static int GIRD_HEIGHT_OFFSET = 6;

	/**
	 * Grid cells are square, 40 × 40.
	 */
	public final static int GIRD_HEIGHT = 40;
	public final static int GIRD_WIDTH = 40;
	public final static int GIRD_OFFSET = 2;
	public final static int GIRD_WIDTH_OF = 3;

	public final static int DUPLICATE_START_LEFT_POS_X = 77;//副本位置x
	public final static int DUPLICATE_START_RIGHT_POS_Y = 97;//副本位置y
	public final static int DUPLICATE_START_LEN = 80;//星星的长
	public final static int DUPLICATE_STAR_SPACE = 13;//星星的空间

	public final static int DUPLICATE_STAR_DOWN_START_POS_X = 180;//副本位置x
	public final static int DUPLICATE_STAR_DOWN_START_POS_Y = 260;//副本位置y
	
	public final static int DUPLICATE_DOWN_INTRODUCE_STRING_POS_X = 160;
	public final static int DUPLICATE_DOWN_INTRODUCE_STRING_POS_Y = 290;
	/**
	 * The width and the LEN both equal 500.
	 */
	public final static int DUPLICATE_DOWN_INTRODUCE_STRING_POS_W = 500;
	public final static int DUPLICATE_DOWN_INTRODUCE_STRING_POS_H = 90;
	public final static int DUPLICATE_DOWN_INTRODUCE_STRING_POS_LEN = 500;

	public final static int DUPLICATE_DIR_STRING_POS_Y = 90;//副本名称位置y
	
	public final static int DUPLICATE_INTRODUCE_STRING_POS_X = 153;//副本介绍位置x
	public final static int DUPLICATE_INTRODUCE_STRING_POS_Y = 65;//副本介绍位置y
	public final static int DUPLICATE_INTRODUCE_STRING_POS_W = 500;//副本介绍长度
	public final static int DUPLICATE_INTRODUCE_STRING_POS_H = 140;//副本介绍高度

	public final static int DUPLICATE_ENTER_BUTTON_POS_X = 340;//进入副本按钮位置x
	public final static int DUPLICATE_ENTER_BUTTON_POS_Y = 420;//进入副本按钮位置y
	
	public final static int DUPLICATE_NAME_H = 25;//副本名称高
	public final static int D_TILE_WIDTH = 48;
	public final static int D_TILE_HEIGHT = 48;
public final static int CONTRAST_SHOW_STRING_AMEND_Y = 5;
	public final static int CONTRAST_SHOW_STRING_AMEND_X = 10;
	public final static int CONTRAST_SHOW_SCROLLBAR_AMEND_H = -65;
	public final static int CONTRAST_SHOW_SCROLLBAR_AMEND_Y = 46;
	public final static int CONTRAST_SHOW_SCROLLBAR_AMEND_X = -15;
	public final static int CONTRAST_SHOW_SIZE = 11;
	public final static int CONTRAST_SHOW_UP_Y = 80;
	public final static int CONTRAST_SHOW_UP_OFFSET = -100;

	public final static int CONTRAST_SHOW_W = 190;
	public static final int EFFECT_SHOW = 3;// 效果的总数
	/**
	 * The codes run from 0 to 5, each used once.
	 */
	public final static int Data_TYPE_EXP = 0;
	public final static int Data_TYPE_HP = 1;
	public final static int Data_TYPE_MP = 2;
	public final static int Data_TYPE_FIGHT = 3;
	public final static int Data_TYPE_PK_COUNTDOWN = 4;
	public final static int Data_TYPE_IS_FIND_PATH = 5;

	/**
	 * Type codes run from 0 to 9 with no gaps or repeats.
	 */
	public final static int EQUIP_MEDICINE = 0;
	public final static int EQUIP_ARMOR = 1;
	public final static int EQUIP_HAND_PROTECT = 2;
	public final static int EQUIP_LEG_PROTECT = 3;
	public final static int EQUIP_SASH = 4;
	public final static int EQUIP_NECKLACE = 5;
	public final static int EQUIP_RING = 6;
	public final static int EQUIP_SHOES = 7;
	public final static int EQUIP_WEAPON = 8;
	public final static int EQUIP_OBJECT = 9;

	/**
	 * Slot positions are all negative and use each of −1 to −9 once, so none can equal a type code
	 * from 0 to 9 above. There is a hat slot but no hat type.
	 */
	public final static int EQUIP_POS_HAND_PROTECT = -2;
	public final static int EQUIP_POS_LEG_PROTECT = -1;
	public final static int EQUIP_POS_ARMOR = -3;
	public final static int EQUIP_POS_HAT = -4;
	public final static int EQUIP_POS_WEAPON = -5;
	public final static int EQUIP_POS_SHOES = -6;
	public final static int EQUIP_POS_NECKLACE = -7;
	public final static int EQUIP_POS_RING_LEFT = -8;
	public final static int EQUIP_POS_RING_RIGHT = -9;

public final static int DRAG_INFORPANL_S = 15;
	public static final int DOWN_BAR_X = 165;
	public static final int DOWN_BAR_Y = 193;

	/**
	 * 8 × 4 = 32 cells.
	 */
	public static final int DOWN_LINE_NUM = 8;
	public static final int DOWN_ROW_NUM = 4;

	public static final int DOWN_SCROLL_X = 202;
	public static final int DOWN_SCROLL_Y = 165;
	public static final int DOWN_TASK_STRING_W = 490;

public final static int DOWN_BACK_X = 40;
	public final static int DOWN_BACK_Y = 325;
	public final static int DOWN_BACK_W = 190;
	public final static int DOWN_BACK_H = 95;

	public final static int DOWN_BACK_X_OF = 0;
	public final static int DOWN_BACK_Y_OF = 0;
	public final static int DOWN_ID = 1;
	public final static int DOWN_BUSSINESS_Y_OF = 0;
	public final static int DOWN_BACK_BUSSINESS_Y_OF = 0;
	
	public static final int FACTION_INFO_BG_W = 180;

	/**
	 * The explain background spans y 90 to 165, one pixel above FACTION_TITLE_EXPLAIN_Y (166). The
	 * synopsis background spans y 190 to 295.
	 */
	public static final int FACTION_INFO_EXPLAIN_BG_Y = 90;
	public static final int FACTION_INFO_EXPLAIN_BG_H = 75;

	public static final int FACTION_INFO_SYNOPSIS_BG_Y = 190;
	public static final int FACTION_INFO_SYNOPSIS_BG_H = 105;

	public static final int FACTION_CREATE_CONTEXT_Y = 220;
	public static final int FACTION_CREATE_CONTEXT_X = 145;// 名称的x
	public static final int FACTION_CREATE_CONTEXT_W = 340;// 名称的宽

	public static final int FACTION_CREATE_NAME_Y = 140;// 输入框的y

	public static final int FACTION_BANGHUI_Y_OFFSET = 2;

	public static final int FACTION_TITLE_EXPLAIN_AMEND_Y = 4;// 帮会说明的y
	public static final int FACTION_TITLE_NAME_Y = 70;// 名称的y
	public static final int FACTION_TITLE_EXPLAIN_Y = 166;// 帮会说明的y

	public static final int FACTION_NAME_Y = 97;

	public static final int FACTION_SEARCH_ITEM_OFFSET = -1;

	public static final int FACTION_SEARCH_GUILD_X = 195;// 搜索x
	public static final int FACTION_SEARCH_GUILD_Y = 135;// 搜索y
	public static final int FACTION_SEARCH_GUILD_W = 410;// 搜索w
	public static final int FACTION_SEARCH_GUILD_H = 40;// 搜索h

	public static final int FACTION_BAR_X = 180;// start x
	public static final int FACTION_BAR_Y = 170;// start y
	public static final int FACTION_BAR_Y_SPACE = 8;

	public static final int EFF_SELECTED_PAL_DEFAULT = 0;
	public static final int EFF_SELECTED_PAL_ENEMY = 1;

	public final static int DEFAULT_CHAR_FRAME = 14;//人物的初始帧
	
}
