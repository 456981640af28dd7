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

/**
 * Holds layout and tuning numbers as static final ints set from constant expressions, so javac
 * copies each value into every class that reads it; after changing one, recompile all its users,
 * not just this file. Because DEF implements the five interfaces, their constants are also
 * reachable through DEF and its subclasses without qualification. A field declared here with the
 * same name as one of theirs hides theirs.
 */
	////////////// 分 辨// 率 变//////////////////////
	public static  final int LOGIC_WIDTH 	 		  = 	400;
	/**
	 * HALF_SCREEN_W and ITEMUI_X copy this value, and ITEMUI_M_X scales it. Changing it shifts
	 * every position derived through them.
	 */
	public static  final int LOGIC_HEIGHT 	 		  = 	240;
	public static  final int G_H 						  = 	  768;
	/**
	 * Takes the full LOGIC_WIDTH value, 400. LOGO_ADJUST_X, LOADING_WORD_X and LOADING_STEP_X are
	 * built from it, so changing it moves all three; LOGO_ADJUST_X is this value minus 45.
	 */
	public static  final int HALF_SCREEN_W 			  =   LOGIC_WIDTH;
	/**
	 * 60*4 = 240. This is the same value as LOGIC_HEIGHT but written separately, so changing one
	 * does not change the other.
	 */
	public static  final int HALF_SCREEN_H 			  =   60*4;
	public static final int ITEMUI_X      = LOGIC_WIDTH;
	public static final int ITEMUI_Y      = 4;
	public static final int ITEMUI_BG_Y   = -37;
	public static final int ITEMUI_BG_X   = 14;
	public static final int ITEMUI_M_W    = 217;
	public static final int ITEMUI_M_H    = 21;
	/**
	 * Multiplies before dividing so integer division keeps the result: 400*4 = 1600 and 1600/5 =
	 * 320. Written as LOGIC_WIDTH*(4/5), it would be 0. Follows LOGIC_WIDTH.
	 */
	public static final int ITEMUI_M_X    = LOGIC_WIDTH*4/5;
	public static final int ITEMUI_M_Y    = 57;
	public static final int ITEMUI_LEFT_X = 20;
	public static final int ITEMUI_LEFT_Y = 124;
	public static final int ITEMUI_RIGHT_X= 780;
	public static final int ITEMUI_RIGHT_Y= 124;

	public static final int MAIN_MENU_CHOICE_H = 46;
	
	public static final int ITEMUI_TAB_D_W = 216;
	public static final int ITEMUI_TAB_D_H = 96;
	
	public static final int HELP_TAB_W = 630;
	public static final int HELP_TAB_FSPACE = 20;
	public static final int HELP_TAB_X_OFFSET = 22;
	public static final int HELP_ROW_W = 435;
	
	
	
	//////////////////////// h e l p ///////////////////////
	public static  final int HELP_TAB_NUM = 5;
	public static  final int HELP_TAB_X = 85;
	public static  final int HELP_ONE_TAB_X = 61;
	public static  final int HELP_LITTLE_TAB_W = 50;
	public static  final int HELP_LITTLE_TAB_H = 30;
	public static  final int HELP_LITTLE_ADD_TAB_W = 10;
	public static  final int HELP_CONTENT_X = 95;
	public static  final int HELP_CONTENT_Y = 115;
	public static  final int HELP_CONTENT_W = 600;
	public static  final int HELP_CONTENT_H = 180;
	public static  final int HELP_LINE_H = 3;
	public static  final int HELP_LINE_W = 27;
	public static  final int HELP_LINE_ADD_X = 30;
	public static  final int HELP_LINE_X = 84;
	public static  final int HELP_KEY_PAGE_SPEED = 10;
	
	
	/////////////////// h e l p . s y s t e m  /////////////////////
	public static  final int HELP_SYSTEM_X = 105;
	public static  final int HELP_SYSTEM_Y = 90;
	public static  final int HELP_SYSTEM_W = 435;
	public static  final int HELP_SYSTEM_H = 22;
	public static  final int HELP_SYSTEM_SPEED = 2;
	
	public  static final int GUIDE_ARROW_POS_X		= 		320;
	public  static final int GUIDE_ARROW_POS_Y		= 		110;
	public  static final int GUIDE_KILL_INFO1_POS_Y		= 		120;
	public  static final int GUIDE_SOFTLABEL_ARROW_H_OFFSET = 68; 
	public  static final int GUIDE_KILL_INFO2_POS_Y		= 		160;
	
	public  static final int GUIDE_DIALOG_X 		=   	100;
	public  static final int GUIDE_DIALOG_Y 		=   	244;
	public  static final int GUIDE_DIALOG_W 		=		600;
	public  static final int	GUIDE_DIALOG_H 		=		  140;
	public  static final int GUIDE_DIALOG_X_OFF	=  	 6;	
	public  static final int GUIDE_DIALOG_Y_OFF   =		 8;
	public  static final int	GUIDE_DIALOG_W_OFF =   -12;
	public  static final int	GUIDE_DIALOG_H_OFF =   -9;
	public  static final int	GUIDE_DIALOG_ICON_X	=	271;
	public  static final int	GUIDE_DIALOG_ICON_Y	=	235;
	public  static final int	GUIDE_DIALOG_ICON_OFF	=	5;
	public  static final int	GUIDE_DIALOG_BUTTON_X 	=	100;
	public  static final int	GUIDE_DIALOG_BUTTON_Y 	=	320;
	public  static final int	GUIDE_DIALOG_TEXT_LINE 	=	5;
	
	public  static final int	GUIDE_DIALOG_B_X = 250;
	public  static final int	GUIDE_DIALOG_B_Y = 116;
	public  static final int	GUIDE_DIALOG_B_W = 300;
	public  static final int	GUIDE_DIALOG_B_H = 200;
	public  static final int	GUIDE_DIALOG_B_TITLE_H = 48;
	public  static final int	GUIDE_DIALOG_B_String_OFF_X 	=	0;
	public  static final int	GUIDE_DIALOG_B_String_OFF_Y 	=	0;
	public static final int INFO_BORDER_X 			=		10;
	public static final int INFO_BORDER_X_SPACE	=	0;
	public static final int INFO_BORDER_Y_SPACE	=	30;
	public static final int INFO_BORDER_STR_OFFSET = 	20;	
	public static final int INFO_BORDER_TEXT_ADDH = 25;
	public static final int INFO_PANEL_DEFAULT_NUM = 6;
	
	/**
	 * Declared without public, like the other package-private fields here, so only classes in
	 * lormetia.uc.classic can read it. 400 - 45 = 355, and it tracks HALF_SCREEN_W.
	 */
	static final int LOGO_ADJUST_X = HALF_SCREEN_W-45;
	static final int LOGO_ADJUST_Y = -130;
	static final int LOGO_WAIT_TIME = 500;
	
	public static final int LOGO_SLPASH_X = 50;
	public static final int LOGO_SLPASH_Y = 200;
	
	public static final int INTERFACE_X = 0;
	static final int LOADING_PAGE_W = 260;
	static final int LOADING_PAGE_Y = 70;
	/**分页提示字左上坐标*/
	static final int LOADING_WORD_X = HALF_SCREEN_W;
	static final int LOADING_WORD_Y = 20;	
	
	static final int LOADING_MESSAGE_Y = 3;
	/**闪字左上坐标*/
	static final int LOADING_STEP_X = HALF_SCREEN_W;
	/**
	 * 60*5 = 300. Unlike LOADING_STEP_X, this value does not follow any other constant.
	 */
	static final int LOADING_STEP_Y = 60*5;
	/**游戏提示*/ 
	static final int LOADING_HINT_X = 230;
	static final int LOADING_HINT_Y = 120;
	static final int LOADING_HINT_OFFX = 100;
	static final int LOADING_HINT_OFFY = 65;
	static final int LOADING_6_SETCLIP_W = 130;
	static final int LOADING_6_SETCLIP_H = 110;
	static final int LOADING_6_SETCLIP_X = 96;
	static final int LOADING_6_SETCLIP_Y = 198;
	/**LOADING_5动画*/ 
	static final int LOADING_5_SETCLIP_W = 23;
	static final int LOADING_5_SETCLIP_H = 23;
	static final int LOADING_5_SETCLIP_X = 160;
	static final int LOADING_5_SETCLIP_Y = 265;
	/**LOADING_BAR*/ 
	static final int LOADING_BAR_SETCLIP_W = 185;
	static final int LOADING_BAR_SETCLIP_H = 55;
	static final int LOADING_BAR_SETCLIP_X = 307;
	static final int LOADING_BAR_SETCLIP_Y = 320;

	public  static  final int LOADING_BORDER_CLIPX         = 315;
	public  static  final int LOADING_BORDER_CLIPY         = 217;
	public  static  final int LOADING_BORDER_CLIPW 	     = 169;
	public  static  final int LOADING_BORDER_CLIPH        =73;
	
	public static final int LOGIN_ID_H = 58;
	public static final int LOGIN_ID_Y = 157;
	public static final int LOGIN_REGISTER_H = 60;
	public static final int LOGIN_REGISTER_X = 165;
	public static final int LOGIN_REGISTER_Y = 80;
	
	//////////////////////////////////////////////////////////////
	public static final int LOGIN_REGISTER_STRING_X = 15;
	public static final int LOGIN_REGISTER_STRING_Y = 5;
	public static final int LOGIN_REGISTER_INPUT_BAR_X = 100;
	public static final int LOGIN_REGISTER_INPUT_BAR_Y = 4;
	public static final int LOGIN_REGISTER_STRING_AMEND_X = 105;
	public static final int LOGIN_REGISTER_STRING_AMEND_Y = 5;
	public static final int LOGIN_REGISTER_CHOICE_BAR_X = 89;
	public static final int LOGIN_REGISTER_CHOICE_BAR_Y = 3;
	public static final int LOGIN_REGISTER_CHOICE_BAR_W = 310;
	public static final int LOGIN_REGISTER_CHOICE_BAR_H = 30;
	public static final int LOGIN_TIPS_RECX  = 120;
	public static final int LOGIN_TIPS_RECY  = 330;
	public static final int LOGIN_TIPS_RECW  = 560;
	public static final int LOGIN_TIPS_RECH  = 23;
	public static final int LOGIN_TIPS_TEXT_OFFY  = 3;
	public static final int LOGIN_RECT_POSX		= 305;
	public static final int LOGIN_RECT_POSY		= 149;
	public static final int LOGIN_RECT_W		= 210;
	public static final int LOGIN_RECT_H		= 30;
	public static final int LOGIN_START_OFFY    = 2;
	public static final int LOGIN_RECT_POS_OFFX=		0;
	//////////////////////////////////////////////////////////////
	public static final int LOGIN_ACCOUNT_BG_X = 0;
	public static final int LOGIN_ACCOUNT_BG_Y = -10;
	public static final int LOGIN_CHOICE_W = 30;
	public static final int LOGIN_CHOICE_H = 30;
	public static final int LOGIN_CHOICE_X = 310;
	public static final int LOGIN_CHOICE_Y = 102;
	public static final int LOGIN_CHOICE_H_SPACE = 60;
	public static final int LOGIN_CHOICE_AMEND_W = -42;
	public static final int LOGIN_CHOICE_AMEND_X = 296;
	public static final int LOGIN_CHOICE_AMEND_Y = -9;
	public static final int LOGIN_INTO_H = 37;
	public static final int LOGIN_INTO_AMEND_X = -153;
	public static final int LOGIN_INTO_AMEND_Y = 45;
	public static final int LOGIN_INTO_AMEND_X_SPACE = 70;
	public static final int LOGIN_INTO_AMEND_Y_SPACE = 6;
	public static final int LOGIN_ID_AMEND_X = 320;
	public static final int LOGIN_ID_AMEND_Y = -1;
	public static final int LOGIN_ID_AMEND_OFFSET = 30;
	public static final int LOGIN_PASSWORD_AMEND_Y = 2;
	public static final int LOGIN_PASSWORD_OFFSET = 3;
	public static final int LOGIN_DISPLAY_W = 120;
	public static final int LOGIN_DISPLAY_H = 60;
	public static final int LOGIN_INTO_STRING_OFFSETX = 78;
	public static final int LOGIN_INTO_STRING_OFFSETY = 30;
	public static final int LOGIN_BUTTON_OFFX = 0;
	
	public static final int LOGIN_SAVE_RECT_W = 32;
	public static final int LOGIN_QUICK_BAR_W = 40;
	
	public static final int LOGIN_SELECT_W = 121;
	public static final int LOGIN_SELECT_AMEND_X = -98;
	public static final int LOGIN_SELECT_AMEND_X_SPACE = 160;
	
	public static final int LIST_HEAD_X = 10;
	public static final int LIST_UI_TITLE_BAR_H = 46;
	public static final int LIST_UI_BASE_Y = 40;
	public static final int LIST_UI_LINE_H = 33;
	public static final int LIST_UI_BASE_W = 240;
	public static final int LOGIN_VERSUS_AMEND_X_SPACE = 15;
	public static final int LOGIN_VERSUS_AMEND_X = 296;
	public static final int LOGIN_VERSUS_AMEND_Y_OFFSET = 0;
	public static final int LOGIN_VERSUS_STR_Y_OFFSET = 5;
	public static final int LOGIN_LOADING_SIZE = 4;
	public static final int LIST_UI_LINE_NUM = 9;
	public static final int LIST_WIDTH = 165;
	
	public static final int LIST_BORDER_SIZE                   = 5;
	
	static final int LOGO_FRAME                          = 0;
	
	
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static final int LOGIN_TEXT_X = 90;
	public static final int LOGIN_TEXT_Y = 154;
	
	public static final int LOGIN_QUEUE_X = 95;  
	public static final int LOGIN_QUEUE_Y = 335; 

	public static final int MAIL_TAB_X = 10;
	public static final int MAIL_TAB_Y = 65;
	public static final int MAIL_TAB_W = 730;
	public static final int MAIL_TAB_H = 330;
	
	public static final int MAIL_ONE_PAGE_W = 550;
	public static final int MAIL_ONE_PAGE_H = 120;
	public static final int MAIL_TAB_SPACE = 20;
	
	public static final int MAIL_BUTTON_X = 750;
	public static final int MAIL_BUTTON_U_Y = 180;
	public static final int MAIL_BUTTON_D_Y = 270;
	public static final int MAIL_BUTTON_W = 40;
	public static final int MAIL_BUTTON_H = 50;
	
	
	
	public static final int HAVEKILLNUMBER_STRING_POS_Y_OFFSET = 60;
	public static final int KING_BATTLE_GUARD_HP_X = 200;
	public static final int KING_BATTLE_GUARD_HP_Y = 15;
	public static final int KING_BATTLE_GUARD_HP_SPACE_H = 30;
	public static final int GUILD_String_Y1_OFFSET = 13;
	public static final int GUILD_String_Y2_OFFSET = 90;
	public static final int GUILD_String_Y3_OFFSET = 180;
	public static final int GUILD_CHAT_CLIP_OF = 60;
	public static final int GUILD_CHAT_CLIP_H = 230;
	public static final int GUILD_CHAT_CLIP_W = 350;
	

	
	public static final int INFOR_W = 50;
	public static final int INFOR_H = 50;
	public static final int INFOR_UP_DOWN_X = 575;
	public static final int INFOR_UP_Y = 60;
	public static final int INFOR_DOWN_Y = 350;
	public static final int INFOR_UP_DOWN_XX = 304;
	public static final int INFOR_UP_YY = 65;
	public static final int INFOR_DOWN_YY = 235;
	public static final int INFOR_ARROW_L = 50;
	public static final int INFOR_BORDER_W = 250;
	public static final int INFOR_BORDER_TITLE_ADD_Y = 5;
	public final static int INFOR_CHANGEMAP_W = 300;
	public final static int LEFT_INFORBORDER_WITH_LABEL_START_Y = 110;
	public static final int LEFT_MIDDLE_FRAME_X = 5;
	
	public static final int LIFE_SKILL_WINDOW_START_X = 100;
	public static final int LIFE_SKILL_WINDOW_START_Y = 128;	
	public static final int LIFE_SKILL_WINDOW_ITEM_WIDTH = 600;
	public static final int LIFE_SKILL_WINDOW_ITEM_HEIGHT = 58;

	public static final int LIVE_SKILL_LINE_START_Y = 136;
	public static final int LIVE_SKILL_NAME_X = 54;
	public static final int LIVE_SKILL_TILI_X = 120;
	public static final int LIVE_SKILL_TILI_Y = 218;
	public static final int LIVE_SKILL_TABLE_SPACE_W = 20;
	public static final int LIVE_SKILL_BAR_STATT_Y = 86;
	public static final int LIVE_SKILL_BAR_START_X = 324;
	public static final int LIVE_SKILL_BAR_SPACE_H = 66;
	public static final int LIVE_SKILL_TILI_W	= 80;
	public static final int LIVE_SKILL_TILI_H	= 18;
	public static final int LIVE_SKILL_ATTRIBUT_NAME_X	= 566;
	public static final int LIVE_SKILL_DETAIL_BUTTON_X = 660;
	public static final int LIVE_SKILL_DETAIL_BUTTON_Y = 412;
	
	public static final int LOGIN_NETSET_X = 240;
	public static final int LOGIN_NETSET_Y = 440;
	public static final int LOGIN_BUTTON_TIANDI_Y = 440;
	
	public static final int INFORMATION_OF_WUQI_OFFSET_X = 0;
	
	public static final int  JIAQIANG_SELECT_POS_OFFSET_X	= -307;
	public static final int  JIAQIANG_SELECT_POS_OFFSET_Y	= 32;
	public static final int  JIAQIANG_SELECT_OFFSET_X	= -54;
	public static final int  JIAQIANG_SELECT_OFFSET_Y	= -11;
	public static final int  JIAQIANG_SELECT_OFFSET_W	= 4;
	public static final int JOB_SKILL_SIZE = 8;
	
	public static final int LINE_HEIGHT = 45;
	
	
	public static final int INGAME_ICON_X = 10;

	public static final int INGAME_ICON_Y = 315;
	

	public static final int LOGIN_SAVE_AMEND_X = 346;
	
	/**物品裝小大*/
	public static final int ITEMUI_SHEET_W = 192;
	public static final int ITEMUI_SHEET_H = 78;
	
	
	public static final int LIST_OFF_X = 317;
	
	
	///////////////////////////////////////////////增加/////////////////////////////////////////////////////////////////
	public static final int INCREASE_BUTTON_HELP = 0; //帮助按钮
	/**
	 * Button indices run consecutively from 0. The two *_MAX counts below rely on this order, so
	 * inserting or reordering a button means updating them as well.
	 */
	public static final int INCREASE_BUTTON_AUTO = 1; //自动增加按钮
	public static final int INCREASE_BUTTON_HAND = 2; 
	public static final int INCREASE_BUTTON_LIANHUA = 3;
	/**
	 * A count of 2 covers only indices 0 and 1, HELP and AUTO. HAND (2) and LIANHUA (3) fall at or
	 * beyond it.
	 */
	public static final int INCREASE_BUTTON_NORMAL_MAX = 2; //普通装备最大按钮数
	/**
	 * A count of 4 covers indices 0 through 3, from HELP to LIANHUA.
	 */
	public static final int INCREASE_BUTTON_INCRE_MAX = 4;  //注灵装备最大按钮数
	public static final int INCREASE_BOTTOM_BUTTON_Y_OFFSET = 0;
	
	
	
	public static final int INCREASE_W = 140; 
	public static final int INCREASE_X_OF = 165;
	public static final int INCREASE_X = 245;
	
	public static final int GUILD_NOTICE_Y_OFFSET = 50;
	public static final int GUILD_NOTICE_W = 300;
	public static final int GUILD_NOTICE_H = 28;
	
	public static final int ITEMUI_TAB_X = 433;
	public static final int ITEMUI_TAB_Y = 116;
	public static final int ITEMUI_TAB_W = 76;
	public static final int ITEMUI_TAB_H = 14;
	
	public static final int INDEX_H= 66;
	
	public static final int LEVEL_X = 180;
	public static final int LEVEL_X_OFFSET = 0;
	public static final int ITEM_INFO_INDICATOR_OFF_X = -3;
	public static final int ITEM_INFO_INDICATOR_OFF_Y = -3;
	public static final int ITEM_INFO_INDICATOR_OFF_W = 0;
	public static final int ITEM_INFO_INDICATOR_OFF_H = -3;
	
	public static final int GRID_X_START = 6;
	public static final int GRID_Y_START = 34;
	public static final int GRID_HEIGHT = 24;
	public static final int GRID_WIDTH = 25;
	/** 水平间距 */
	public static final int GRID_INTERVAL_X = 0;
	/** 垂直间距 */
	public static final int GRID_INTERVAL_Y = 0;
	public static final int GRID_ROWS = 7;
	public static final int GRID_LINES = 11;
	/**
	 * One more than GRID_LINES: 11 + 1 = 12. It follows GRID_LINES when that changes.
	 */
	public static final int GRID_LINES_MAX = GRID_LINES +1;
	/**
	 * The literal is above Integer.MAX_VALUE, so as an int its top bit is set and the value is
	 * negative. Read its bytes with >>> or masks, since >> copies the sign bit and signed
	 * comparisons treat the value as below zero.
	 */
	public static final int GRID_COLOR_ACTIVE = 0xe8721e17;
	
	
	
	public static final int InforBorder_OK_CANCE_OFFW = 0;
	public static final int InforBorder_OK_CANCE_OFFH = 0;
	public static final int InforBorder_OK_CANCE_OFFX = 0;
	public static final int InforBorder_OK_CANCE_OFFY =0;
	
	public static final int HORIZIONTAL_MARGIN = 2;
	
	public static final int GUILD_LIST_SIZE = 5;
	
	public static final int GUIDE_ARROW_FOR_MISSIONACCEPT_OFF_X= -15;
	public static final int GUIDE_ARROW_FOR_MISSIONACCEPT_OFF_Y= -20;
	
	public static final int GUIDE_ARROW_FOR_NPC_LIST_OFF_X= -72;
	public static final int GUIDE_ARROW_FOR_NPC_LIST_OFF_Y= -22;
	
	public static final int GUIDE_ARROW_FOR_NEXTTOGOTIP_OFF_X= -25;
	public static final int GUIDE_ARROW_FOR_NEXTTOGOTIP_OFF_Y= -20;
	
	public static final int GUIDE_ARROW_FOR_MISSTIPS_OFF_X = -170;
	public static final int GUIDE_ARROW_FOR_MISSTIPS_OFF_Y = -40;
	
	
	public static final int GUIDE_ARROW_FOR_NPCCHAT_OFF_X = -10;
	public static final int GUIDE_ARROW_FOR_NPCCHAT_OFF_Y = -20;
	
	public static final int GUIDE_ARROW_FOR_NPC_LIST_MENU_OFF_X = -25;
	public static final int GUIDE_ARROW_FOR_NPC_LIST_MENU_OFF_Y = -20;
	
	public static final int GUIDE_ARROW_FOR_SKILL_OFF_X = -30;
	public static final int GUIDE_ARROW_FOR_SKILL_OFF_Y = -20;
	
	public static final int GUIDE_ARROW_FOR_POPDIALOG_OFF_X = 0;
	public static final int GUIDE_ARROW_FOR_POPDIALOG_OFF_Y = -30;
	
	public static final int GUIDE_ARROW_FOR_SKILL_MENU_OFF_X = 0;
	public static final int GUIDE_ARROW_FOR_SKILL_MENU_OFF_Y = -20;
	
	public static final int GUIDE_ARROW_FOR_IGM_OFF_X = 0;
	public static final int GUIDE_ARROW_FOR_IGM_OFF_Y = -20;
	
	public static final int GUIDE_ARROW_FOR_PACK_MENU_OFF_X = 0;
	public static final int GUIDE_ARROW_FOR_PACK_MENU_OFF_Y = -20;
	
	public static final int GUIDE_ARROW_FOR_PACK_EQUIP_OFF_X = -25;
	public static final int GUIDE_ARROW_FOR_PACK_EQUIP_OFF_Y = -25;
	public static final int GUIDE_ARROW_FOR_PACK_COMMON_OFF_X = -25;
	public static final int GUIDE_ARROW_FOR_PACK_COMMON_OFF_Y = -25;
	public static final int GUIDE_ARROW_FOR_PACK_INCREASE_OFF_X = -25;
	public static final int GUIDE_ARROW_FOR_PACK_INCREASE_OFF_Y = -25;
	
	public static final int GUIDE_ARROW_FOR_POPMENU_OFF_X = -25;
	public static final int GUIDE_ARROW_FOR_POPMENU_OFF_Y = -20;
	
	public static final int GUIDE_ARROW_FOR_SKILL_TAB_OFF_X = 0;
	public static final int GUIDE_ARROW_FOR_SKILL_TAB_OFF_Y = 0;
	
	public static final int GUIDE_ARROW_FOR_INCREASE_BUTTON_OFF_X = -20;
	public static final int GUIDE_ARROW_FOR_INCREASE_BUTTON_OFF_Y = -30;
	
	public static final int GUIDE_ARROW_FOR_NUQI_BUTTON_OFF_X = 0;
	public static final int GUIDE_ARROW_FOR_NUQI_BUTTON_OFF_Y = 0;
	
	public static final int GUILD_MANAGE_BUTTON_X = 15;
	public static final int GUILD_MANAGE_BUTTON_Y = 388;
	public static final int GUILD_MANAGE_BUTTON_W = 110;
	public static final int GUILD_MANAGE_BUTTON_H = 35;
	
	public static final int INPUT_DIGIT_STEP_X = 12;
	public static final int INPUT_DIGIT_STEP_Y = 10;//数字输入框消字符宽高 
	
	public static final int LINE_SPACE = 28;
	public static final int LINE_HANG = 10;              //记录换行
	
	public static final int HELP_CONTENT_MAX_LINE = 12;
	
	
	///HURT 
	static final int HURT_DISP_START_OFFY = 0;
	/**
	 * The HURT_* values are package-private, so only classes in lormetia.uc.classic can read them.
	 */
	static final int HURT_DISP_FIRE_OFFY = 30;
	static final int HURT_DISP_END_OFFY = -30;
	static final int HURT_SHAKE_FORCEATT_OFFX = 1;
	static final int HURT_SHAKE_FORCEATT_OFFY = 1;
	static final int HURT_SHAKE_RANGE_TY = -1;
	static final int HURT_SHAKE_RANGE_LX = 0;
	static final int HURT_SHAKE_RANGE_RX = 0;
	static final int HURT_SHAKE_RANGE_BY = 2;
	static final int HURT_SHAKE_TIME = 500;
	
	
	public static final int INCREASE_PACKAGE_X = 420;
	public static final int INCREASE_PACKAGE_Y = 140;
	public static final int INCREASE_PACKAGE_ROW = 5; // 装备背包 一页显示5
	public static final int INCREASE_PACKAGE_LINE = 6; // 道具背包 一页显示6 
	public static final int INCREASE_ANIM_X = -10;
	public static final int INCREASE_ANIM_Y = -25;

/**
 * Layout and sizing constants. All of them are compile-time int constants, so the compiler copies
 * their values into every class that reads them. After changing one, recompile those readers as
 * well. Constants declared in the implemented interfaces can also be reached through DEF, and a
 * field here with the same name hides the interface one.
 */
    public final static int PACKET_BAR_X = 0;
    public final static int PACKET_GOLD_ICON_X = 2;
    public final static int PACKET_GOLD_ICON_Y = 5;
    
    /**
     * Evaluates to 55.
     */
    public final static int PACKET_DEPOT_GOLD_LEFT_X = 13*4+3;
    /**
     * Evaluates to 281.
     */
    public final static int PACKET_DEPOT_GOLD_LEFT_Y = 70*4+1;
    
    public final static int PACKET_MID_FRAME_Y = 225;

    /**
     * The market frame spans 165 to 780 across and 70 to 390 down.
     */
    public final static int PACKET_MARKET_POS_X = 165;
    public final static int PACKET_MARKET_POS_Y = 70;
    public final static int PACKET_MARKET_POS_W = 615;
    public final static int PACKET_MARKET_POS_H = 320;

    public final static int PACKET_MARKET_INSIDE_RECT_OFFX = 148;
    public final static int PACKET_MARKET_INSIDE_RECT_OFFY = 24;

    public final static int PACKET_MARKET_OUTSIDE_RECT_W = 197;
    public final static int PACKET_MARKET_OUTSIDE_RECT_OFFX = 9;
    public final static int PACKET_MARKET_OUTSIDE_RECT_OFFY = 8;
    public final static int PACKET_MARKET_OUTSIDE_RECT_H = 74;
    
    public final static int PACKET_MARKET_INSIDE_RECT_OFF = 8;

    public final static int PACKET_MID_SHOP_FRAME_X = 239;
    public final static int PACKET_MID_SHOP_FRAME_Y = 55;
    
    public final static int PACKET_MID_TRANS_FRAME_X = 397;
    public final static int PACKET_MID_TRANS_FRAME_Y = 55;
    
    public final static int PACKET_MID_DEPOT_FRAME_X = 250;
    public final static int PACKET_MID_DEPOT_FRAME_Y = 55;

    public final static int PACKET_MID_ITEM_INCREASEFRAME_Y = 70;
    
    public final static int PACKET_MID_AUCTION_X = 192; 
    public final static int PACKET_MID_AUCTION_Y = 57;

    public final static int NPCGOODS_KUSO_OFFSET    = 0;

    public final static int PACKET_MID_FRAME_TOFFY = 5;

    public final static int PACKET_GRID_ICON_OFF = 15;
    public final static int PACKET_BOTTOM_START_X = 328;
    public final static int PACKET_BOTTOM_START_Y = 137;
    public final static int PACKET_BOTTOM_SHORTCUT_OFFX = -1;
    public final static int PACKET_BOTTOM_SHORTCUT_OFFY = 19;

    public final static int PACKET_INCREASE_ICON_X = 4;
    public final static int PACKET_INCREASE_ICON_Y = 5;
    
    public final static int PACKET_INCREASE_GRID_OFFSET = 3;
    /**
     * Evaluates to -7, so the grid starts slightly left of its anchor.
     */
    public final static int PACKET_INCREASE_SX       = 351 - 358;
    public final static int PACKET_INCREASE_SY       = 2;   
    /**
     * Evaluates to 40. Changing PACKET_INCREASE_GRID_OFFSET moves this step too.
     */
    public final static int PACKET_INCREASE_OFFX     = 37 + PACKET_INCREASE_GRID_OFFSET;    
    public final static int PACKET_INCREASE_OFFY     = 30;    
    
    public final static int PACKET_INCREASE_BOARD_X = 25;
    public final static int PACKET_INCREASE_BOARD_Y = 110;

    public final static int PACKET_INCREASE_CURSORPOS_X_OFFSET = - 85;
    public final static int PACKET_INCREASE_CURSORPOS_Y_OFFSET = 10;

    public final static int PACKET_INCREASE_HELP_X = 265;
    public final static int PACKET_INCREASE_HELP_Y = 365;

    public final static int PACKET_INCREASE_HELP_ARROW_X = 273;
    public final static int PACKET_INCREASE_HELP_ARROW_Y = 290;

    public final static int PACKET_EQUIP_CURSORPOS_OFF = 0;

    public final static int PACKAGE_CMP_ADD_X = 0;
    /**
     * Evaluates to 320.
     */
    public final static int PACKAGE_CMP_X = 80*4;

    public final static int PACKET_TRANS_BUTTON_H = 40;
    
    public final static int PACKET_TRANS_BUTTON_MAX = 1;
    
    public final static int MCATTR_T_TAB_X = 20;
    public final static int MCATTR_T_TAB_Y = 75;
    public final static int MCATTR_T_TAB_W = 131;
    public final static int MCATTR_T_TAB_H = 45;
    public final static int MCATTR_T_TAB_SPACE = 15;    
    
    public final static int MCATTR_TAB_X = 20;    
    public final static int MCATTR_TAB_Y = 60;    
    public final static int MCATTR_TAB_W = 720;
    public final static int MCATTR_TAB_H = 330;
    public final static int MCATTR_TAB_SPACE = 15;    

    public final static int MCATTR_SHOW_NUM = 8;    


    public final static int MCATTR_SINGLE_RECT_H = 40;
    
    /**
     * The corner rectangle spans 156 to 736 across and 110 to 430 down.
     */
    public final static int MCATTR_CORNER_RECT_X = 156;
    public final static int MCATTR_CORNER_RECT_Y = 110;
    public final static int MCATTR_CORNER_RECT_W = 580;
    public final static int MCATTR_CORNER_RECT_H = 320;
    public final static int MCATTR_CORNER_RECT_OFFSET = 45;
    
    /**
     * 200 * 1024 = 204800.
     */
    public final static int MAX_RECV_BUFFER_SIZE = 200 * 1024;
    public final static int MAX_RECV_BUFFER_ADD_SIZE = 1024;
    
    public static final int MEDIACOUNT_MENU_X = 267;
    public static final int MEDIACOUNT_MENU_Y = 53;
    public static final int MEDIACOUNT_MENU_W = 280;
    public static final int MEDIACOUNT_MENU_H = 311;
    public static final int MEDIACOUNT_MENU_ITEM_H = 84;

    public static final int MEDIACOUNT_HELP_ARROW_W = 97;
    public static final int MEDIACOUNT_HELP_ARROW_H = 64;
    public static final int MEDIACOUNT_HELP_ARROW_X = 352;
    public static final int MEDIACOUNT_HELP_ARROW_Y_UP = 87;
    public static final int MEDIACOUNT_HELP_ARROW_Y_DOWN = 395;

    public final static int OFF_KEY0_X1 = 12;
    public final static int OFF_KEY0_X2 = 2;
    public final static int OFF_KEY0_Y1 = 12;
    public final static int OFF_KEY0_Y2 = 30;
    
    public final static int OFF_EVENT_X1 = 18;
    public final static int OFF_EVENT_X2 = 28;
    public final static int OFF_EVENT_X3 = 36;
    public final static int OFF_EVENT_Y1 = 18;
    public final static int OFF_EVENT_Y2 = 28;
    public final static int OFF_EVENT_Y3 = 70;  
    
    public final static int OFF_POUND_X1 = 12;
    public final static int OFF_POUND_Y1 = 6;
    
    public final static int OFF_SOFTKEY_X1 = 10;
    public final static int OFF_SOFTKEY_X2 = 18;
    public final static int OFF_SOFTKEY_X3 = 12;
    public final static int OFF_SOFTKEY_Y1 = 10;
    public final static int OFF_SOFTKEY_Y2 = 15;
    public final static int OFF_SOFTKEY_Y3 = 40;

    public final static int MAIN_MENU_ITEM_W = 140;
    public final static int MAIN_MENU_ITEM_H = 46;
    /**
     * The menu is exactly one item wide, 140.
     */
    public final static int MAIN_MENU_W = MAIN_MENU_ITEM_W;
    /**
     * This multiplies by the literal 4, not by MAIN_MENU_SHOW_MAX_LINES: 46 * 4 = 184. Changing
     * the visible line count means editing this line too.
     */
    public final static int MAIN_MENU_H = MAIN_MENU_ITEM_H * 4;
    public final static int MAIN_MENU_X = 20;
    public final static int MAIN_MENU_Y = 266;
    public final static int MAIN_MENU_SHOW_MAX_LINES = 4;
    public final static int MAIN_MENU_FOUCUSAREA = 4;
    
    /**
     * 266 + 6 = 272, so the menu text sits 6 below the top that MAIN_MENU_CHOICE_Y shares.
     */
    public final static int MAIN_MENU_STRING_Y = MAIN_MENU_Y + 6;
    public final static int MAIN_MENU_CHOICE_X = 0;
    public final static int MAIN_MENU_CHOICE_Y = MAIN_MENU_Y;
    
    public static final int MISSION_BUTTON_X = 572;
    public static final int MISSION_BUTTON_Y = 400;
    
    public final static int MISSION_NPCCHAT_DISPLAY_COUNT = 8;
    public final static int MISSNAME_X = 420;

    public final static int MIDDLE_FRAME_MISSION_W = 530;
    public final static int MIDDLE_FRAME_MISSION_H = 100;
    public final static int MIDDLE_FRAME_MISSION_W_OFFSET = 0;
    public final static int MIDDLE_FRAME_MISSION_H_OFFSET = 0;

    public final static int MIDDLE_FRAME_MISSION_MAXLINE = 3;
    
    public final static int MIDDLE_FRAME_X = 400;
    public final static int MIDDLE_FRAME_Y = 70;

    public final static int MIDDLE_FRAME_TITLE_X = 800;
    public final static int MIDDLE_FRAME_TITLE_H = 40;
    public final static int MIDDLE_FRAME_TITLE_H_OFFSET     = 2;
    public final static int MIDDLE_FRAME_TITLE_W_OFFSET     = 17;
    public final static int MIDDLE_FRAME_TITLE_OFFSETY     = 13;
    public final static int MIDDLE_FRAME_MESSAGE_W          = 390;
    /**
     * Centres the message box on MIDDLE_FRAME_X: 400 - 390 / 2 = 205, so the box spans 205 to 595
     * across. With Y 110 and H 340 it ends at 450 down.
     */
    public final static int MIDDLE_FRAME_MESSAGE_X          = MIDDLE_FRAME_X - MIDDLE_FRAME_MESSAGE_W / 2;
    public final static int MIDDLE_FRAME_MESSAGE_Y          = 110;
    public final static int MIDDLE_FRAME_MESSAGE_H          = 340;
    public final static int MIDDLE_FRAME_MESSAGE_HEIGHT     = 98;
    public final static int MIDDLE_FRAME_MESSAGE_MAX_LINE   = 8;
    public final static int MIDDLE_FRAME_MESSAGE_OFFX       = 0;

    public final static int MIDDLE_FRAME_MESSAGE_PROP_X 	= 70;
    public final static int MIDDLE_FRAME_ROLL_FONT_H 		= 25;
    public final static int MIDDLE_FRAME_ICON_OFFSETY       = 11;
    public final static int MIDDLE_FRAME_SELECT_BAR_ADD_W   = 2;
    public final static int MIDDLE_FRAME_SHOW_NUM           = 8;

    /**
     * Aliases of MIDDLE_FRAME_X and MIDDLE_FRAME_Y that follow any change to those two.
     */
    public final static int MIDDLE_TEXT_X = MIDDLE_FRAME_X;
    public final static int MIDDLE_TEXT_Y = MIDDLE_FRAME_Y;
    public final static int MIDDLE_TITLE_W = 390;
    public final static int MIDDLE_TITLE_H = 40;

    /**
     * Package-private, like every constant here without public. Only code in lormetia.uc.classic can
     * name them.
     */
    final static int MESSAGE_X = 10;
    final static int MESSAGE_Y = 232;

    public final static int MESSAGE_SHOW_OFFSETY = 5;

    public final static int MAX_TEXTLINE = 10;

    public final static int NPCGOODS_DRUG_NAME_X_OF = 95;
    public final static int NPCGOODS_DRUG_NUM_X_OF  = 0;
    
    public final static int NPCGOODS_DRUG_BORDER_W  = 150;
    public final static int NPCGOODS_DRUG_ROW_H     = 17;

    public final static int NPCGOODS_BUY_AQU_W   = 250;

    public final static int NPCGOODS_PROMPT_W=200;
    public final static int NPCGOODS_PROMPT_H=200;

    public final static int NPC_CHOOSE_OPTION_W = 342;
    public final static int NPC_GOOD_SELECTBAR_Y_OFFSET = 4;
    public final static int NPC_NAME_Y_OFFSET = 0;
    public final static int NPCHASHKEY = 5000;

    final static int MENU_SET_W   = 150;
    final static int MENU_SET_H   = 70;
    public final static int MENU_WIDTH      = 250;
    public final static int MENU_WIDTH_N = 80;
    public final static int MENU_Y         = 150; 	

    static final int MAX_DISPLAY_ITEMS = 7;
    
    public static final int PACKAGE_ADJUST_ROW_NUM = 3;
    public static final int PACKAGE_ROW_NUM = 4;
    public static final int PACKAGE_SUB_ROW_NUM = 5;
    
    public static final int PACKAGE_SHOP_ROW_NUM = 4;
    public static final int PACKAGE_DEPOT_ROW_NUM = 4;
    public static final int PACKAGE_MARKET_ROW_NUM = 4;
    public static final int PACKAGE_LINE_LEFT = 0;
    public static final int PACKAGE_LINE_RIGHT = 7;

    public static final int PACKAGE_RMB_MISSION_SIZE = 32;   
    public static final int NUM_PACKAGE_GOODS = 15;
    public static final int PACKAGE_NUM = 32;
    public static final int PACKAGE_LINE_SIZE = 6;
    public static final int PACKAGE_LINE_SIZE_MIN = 4;
    public static final int PACKAGE_SHOP_LINE_SIZE = 4;
    public static final int PACKAGE_MARKET_LINE_SIZE = 3;
    public static final int PACKAGE_DEPOT_LINE_SIZE = 4;
    public static final int PACKAGE_SIZE = 18; 	 
    /**
     * 18 + 12 = 30. This follows PACKAGE_SIZE.
     */
    public static final int PACKAGE_SUB_SIZE = PACKAGE_SIZE + 12; 	 
    
    public static final int PACKAGE_SLOT_SPACE = 8;
    public static final int PACKAGE_BORDER_ADD_X = 15;
    public static final int PACKAGE_BORDER_ADD_Y = 8;
    public static final int PACKAGE_NOTACTIVE = -1;
    public static final int PACKAGE_GOLD_ADD_Y = 0;
    
    /**
     * 100 * 4 = 400.
     */
    public static final int PACKAGE_NPC_GOODS_NUM_X = 100 * 4;
    public static final int PACKAGE_NPC_GOODS_NUM_Y = 205;
    public static final int PACKAGE_NPC_GOODS_NAME_X = 350;
    public static final int PACKAGE_NPC_GOODS_NUM_W = 140;
    public static final int PACKAGE_NPC_GOODS_NAME_Y = 180;
    public static final int PACKAGE_NPC_GOODS_Y_OF = 0;
    public static final int PACKAGE_CMP_Y = 108;
  
    /**
     * 64 * 4 - 76 = 180.
     */
    public static final int PACKAGE_GOODS_UP_NAME_X = 64 * 4 - 76;
    /**
     * 120 * 4 = 480.
     */
    public static final int PACKAGE_GOODS_DOWN_NAME_X = 120 * 4;
    public static final int PACKAGE_YUANBAO_X = 62;
    public static final int PACKAGE_YUANBAO_Y_UP = 287;
    /**
     * 287 - 2 = 285. This follows PACKAGE_YUANBAO_Y_UP.
     */
    public static final int PACKAGE_YUANBAO_Y_DOWN = PACKAGE_YUANBAO_Y_UP - 2;
    static final int MENU_HELP_MAX_PAGE_LINE    = 14;
    static final int MENU_HELP_CONTENT_X        = 30;
    static final int MENU_HELP_CONTENT_Y        = 95;
    static final int MENU_HELP_CONTENT_W        = 307;
    static final int MENU_HELP_TITLE_Y          = 61; 	
    static final int MENU_HELP_TITLE_X          = 400; 	
    static final int MENU_HELP_CHANGE_PAGE_X    = 400; 	
    static final int MENU_HELP_CHANGE_PAGE_Y    = 308; 	
    
    static final int MENU_HELP_CHANGE_PAGE_ICON_LEFT_X  = 360; 	
    static final int MENU_HELP_CHANGE_PAGE_ICON_RIGHT_X = 300; 	
    
    static final int MENU_ABOUT_CONTENT_X        = 400;
    static final int MENU_ABOUT_CONTENT_Y        = 240;
    static final int MENU_ABOUT_CONTENT_W        = 305;
    static final int MENU_ABOUT_TITLE_Y          = 90; 	
    static final int MENU_ABOUT_TITLE_X          = 400; 	
    static final int MENU_ABOUT_CHANGE_PAGE_X    = 400; 	
    static final int MENU_ABOUT_CHANGE_PAGE_Y    = 308; 	
    
    static final int MENU_ABOUT_CHANGE_PAGE_ICON_LEFT_X  = 360; 	
    static final int MENU_ABOUT_CHANGE_PAGE_ICON_RIGHT_X = 300; 	
    
    static final int MENU_ABOUT_TITLE_Y_OFFSET	= -10;
	
    public static final int MAX_INFOR_LINES = 11;

    public final static int MIDDLE_FRAME_MISSION_DOWN_H      = 120;
    public final static int MIDDLE_FRAME_MISSION_DOWN_W      = 380;
    public final static int MIDDLE_FRAME_MISSION_DOWN_X      = 205;
    public final static int MIDDLE_FRAME_MISSION_DOWN_Y      = 280;
    public final static int MIDDLE_FRAME_MISSION_DOWN_X_SPACE      = 192;
    public final static int MIDDLE_FRAME_MISSION_DOWN_Y_SPACE      = 40;
    public final static int MIDDLE_FRAME_MISSION_DOWN_Y_OFFSET      = 5;
    public final static int MIDDLE_FRAME_MISSION_DOWN_Y_OFF      = -16;
    public final static int MIDDLE_FRAME_MISSION_DOWN_X_OFFSET      = 50;
    public final static int MISSION_DROP_BORDER_W            = 150; 
    
    public final static int MISSION_SELECT_ROLL_BAR_X        = 260;
    public final static int MISSION_SELECT_ROLL_BAR_X_OFFSET = 88;
    public final static int MISSION_SELECT_ROLL_BAR_Y        = 110;
    public final static int MISSION_SELECT_ROLL_BAR_W        = 350;
    public final static int MISSION_SELECT_ROLL_BAR_H        = 40;
    
    public final static int MISSION_SELECT_LINE_SPACE_X   = 5;
    public final static int MISSION_SELECT_LINE_SPACE_Y   = 5;
    
    public final static int MISSION_LIST_FRAME_W = 210;
    
    /**
     * 30 * 4 = 120, and the width below is 155 * 4 = 620.
     */
    public static final int MISSION_PAGE_ROLL_BAR_H = 30 * 4;
    public static final int MISSION_PAGE_ROLL_BAR_W = 155 * 4;
    public static final int MISSION_PAGE_ROLL_BAR_ADD_X = 10;
    public static final int MISSION_PAGE_ROLL_BAR_Y = 300;
    public static final int MISSION_PAGE_ROLL_MAX_LINE = 4;

    public static final int MISSION_LIST_WITH_LABEL_TIELE_H  = 40;
    public static final int MISSION_LIST_WITH_LABEL_INFORBORDER_SPACE = 20;
    public static final int MISSION_LIST_WITH_LABEL_LIST_LEFT_INFORBORDER_START_X = 142;
    public static final int MISSION_LIST_WITH_LABEL_LEFT_INFORBORDER_W = 319;
    public static final int MISSION_LIST_FRAME_H = 88;
	
    public static final int MISSION_PAGE_MAX_LINE = 14; 
	
    public static final int MISSION_LIST_WITH_LABEL_LEFT_INFORBORDER_H = 320;
    public static final int MISSION_LIST_WITH_LABEL_LIST_RIGHT_INFORBORDER_START_X = 467;
    public static final int MISSION_LIST_WITH_LABEL_GET_MISSION_INFOR_X = 142;
    public static final int MISSION_LIST_WITH_LABEL_GET_MISSION_INFOR_Y = 110;
    public static final int MISSION_LIST_WITH_LABEL_GET_MISSION_INFOR_W = 638;
    public static final int MISSION_LIST_WITH_LABEL_GET_MISSION_INFOR_H = 320;
    public static final int MISSION_LIST_WITH_LABEL_GET_MISSION_INFOR_TITLE_H = 40;
    public static final int MISSION_LIST_WITH_LABEL_GET_MISSION_INFOR_STRING_SPASE = 60;
    public static final int MISSION_LIST_LABLE_START_Y = 110;
    /**
     * START_X 10 plus LABEL_WIDTH 132 gives 142. That is the X where the left info border and the
     * mission info box begin, so the labels end exactly where they start.
     */
    public static final int MISSION_LIST_LABLE_START_X = 10;
    public static final int MISSION_LIST_LABEL_WIDTH = 132;
    public static final int MISSION_TRACK_BUT_X = 5;
    public static final int MISSION_TRACK_BUT_Y = 400;
    public static final int MISSION_TIPS_W = 300;
    public static final int MISSION_FRAME_LOGIN_BAR_X = 164;
    public static final int MISSION_FRAME_LOGIN_BAR_Y = 189;

    public static final int MISSION_REGISTER_Y = 163;

    public static final int PACKAGE_CMP_W = 404;

    public static final int PACKAGE_SINGLE_START_X = 345;
    public static final int PACKAGE_SINGLE_START_Y = 123;
    public static final int PACKAGE_THING_NAME_LEFT_X = 170;
    public static final int PACKAGE_THING_NAME_RIGHT_X = 470;
	  
    public static final int PACKAGE_NPC_GOODS_SELECT_UP_X_OFFSET = 12;
    public static final int PACKAGE_NPC_GOODS_SELECT_UP_Y_OFFSET = - 8;
	
    public static final int PACKAGE_MID_TITLE_X = 100 * 4;
    public static final int PACKAGE_MID_SHOP_TITLE_X = 100 * 4;
	
    public final static int MARKET_GOODS_TOUCH_PAGE_X = 460;
    public final static int MARKET_GOODS_TOUCH_PAGE_Y = 400;
    /**
     * 170 - 5 = 165, the same X as PACKET_MARKET_POS_X and MARKET_BAG_NUM_X.
     */
    public final static int MARKET_MONEY_X  = 170-5;
    public final static int MARKET_MONEY_Y  = 395;
    /**
     * Button ids run from 0 to 2, and MARKET_BUTTON_MAX is their count. A new id has to be added
     * below it, and MAX raised to match.
     */
    public final static int MARKET_BUTTON_BUY 		= 0;
    public final static int MARKET_BUTTON_CHARGE 	= 1;
    public final static int MARKET_BUTTON_VIP_REFRESH 	= 2;
	
    public final static int MARKET_BUTTON_MAX 		= 3;
	
    public final static int MARKET_CHARGE_BUTTON_X = 15;                   
    public final static int MARKET_CHARGE_BUTTON_Y = 396;
    public final static int MARKET_CHARGE_BUTTON_W = 110;                   
    public final static int MARKET_CHARGE_BUTTON_H = 35;
    
    public final static int MARKET_BUY_BUTTON_X = 640;
	
    public final static int MARKET_BUY_BUTTON_Y  = 400;
    public final static int MARKET_BUY_BUTTON_W = 110;
    public final static int MARKET_BUY_BUTTON_H = 35;

    public final static int MARKET_BAG_NUM_X = 165;
    /**
     * 111 * 4 - 8 = 436.
     */
    public final static int MARKET_BAG_NUM_Y = 111*4-8;
	
    public static final int MOVE_TICKERS = 6;
    /**
     * 6 * 6 = 36. This follows MOVE_TICKERS.
     */
    public static final int MOVE_TICKERS_SQUARE = MOVE_TICKERS * MOVE_TICKERS;
    public static final int MOVE_SPEED_H     = 2048;
    public static final int MOVE_SPEED_V     = 128;

    public static final int NEAR_PLAYER_HEAD_POS_X = 150;
    public static final int NEAR_PLAYER_HEAD_POS_Y = 0;
    public static final int NEAR_PLAYER_STRING_UP = 0;
    public static final int NEAR_PLAYER_STRING_NAME_POS_X = 370;
    public static final int NEAR_PLAYER_STRING_LEVEL_POS_X = 270;

    public static final int NEW_GUIDE_WINDOW_X = 2;
    public static final int NEW_GUIDE_WINDOW_Y = 50;
    public static final int NEW_GUIDE_WINDOW_W = 796;
    public static final int NEW_GUIDE_WINDOW_H = 25;
    public static final int NEW_GUIDE_STRING_X = 12;
    public static final int NEW_GUIDE_STRING_Y = 62;
    
    public final static int MIDDLE_FRAME_BAR_Y = 240;
    public final static int MIDDLE_FRAME_BAR_X = 400;
    
    public final static int MIDDLE_FRAME_MISSION_POS_Y = 165;
    public final static int MIDDLE_FRAME_MISSION_POS_X = 23;
    
    public final static int MIDDLE_FRAME_MISSION_X           = 135;
    public final static int MIDDLE_FRAME_MISSION_Y           = 120;

    final static int MOUNT_SHADOW_W = 65;
    /**
     * 864 / 18 = 48 and 528 / 11 = 48, so the buffer holds 18 by 11 cells that are each 48 wide
     * and high. When changing either the size or the cell count, keep the other in step.
     */
    final static int MAPBUFF_WIDTH    = 864;
    final static int MAPBUFF_HEIGHT   = 528;
    final static int MAPBUFF_TWIDTH   = 18;
    final static int MAPBUFF_THEIGHT  = 11;

    static final int MAX_SHADOW_TYPES = 10;

    // Bit masks and shifts for the packed matrix info fields
    public static final int MASK_MATRIX_INFO_BRICK_ID = 255;
    /**
     * Bits 0 to 7 hold the brick id (0 to 255), bits 8 to 11 hold X, bits 12 to 15 hold Y (each 0
     * to 15), and bit 31 holds the active flag. A field is read as (info >> OFFSET) & MASK, and an
     * X or Y above 15 would spill into the next field. For example, brick 5 at X 3, Y 2, active
     * packs to 0x80002305. Because the flag is the sign bit, an active value is negative as an
     * int, but masking after >> still gives 1 for it.
     */
    public static final int MASK_MATRIX_INFO_IS_ACTIVED = 1;
    public static final int MASK_MATRIX_INFO_POS_X = 15;
    public static final int MASK_MATRIX_INFO_POS_Y = 15;
    public static final int OFFSET_MATRIX_INFO_BRICK_ID = 0;
    public static final int OFFSET_MATRIX_INFO_IS_ACTIVED = 31;
    public static final int OFFSET_MATRIX_INFO_POS_X = 8;
    public static final int OFFSET_MATRIX_INFO_POS_Y = 12;

    public static final int NO_TEAM = -1;
    public static final int OPEN = 0;
    public static final int NextToGoTip_W = 200;

/**
 * Holds screen layout, palette and goods id constants only. Implementing the constant interfaces
 * lets DEF, and any class that extends it, use their constants without a qualifier.
 */
    // ================== RECT_PACKET_UP ==================
    public final static int PACKET_UP_START_X = 165;
    public final static int PACKET_UP_START_Y = 100;

    // ================== RECT_PACKET_UP_SHOP ==================
    public final static int PACKET_UP_SHOP_TITLE_X = 0;
    /**
     * Derived from PACKET_UP_START_Y: 100 - 25 = 75, so the title sits 25 px above the packet
     * start.
     */
    public final static int PACKET_UP_SHOP_TITLE_Y = PACKET_UP_START_Y - 25;
    public final static int PACKET_UP_SHOP_TITLE_OFFX = 0;
    public final static int PACKET_UP_SHOP_TITLE_TOFF = 15;
    /**
     * 100 + 45 = 145. PACKET_UP_DEPOT_START_Y uses the same 45 offset, so both start on the same
     * row.
     */
    public final static int PACKET_UP_SHOP_START_Y = PACKET_UP_START_Y + 45;
    public final static int PACKET_UP_SHOP_CHOSE_OFFY = 0;

    /**
     * 165 - 65 = 100, so the depot starts 65 px left of the packet start.
     */
    public final static int PACKET_UP_DEPOT_START_X = PACKET_UP_START_X - 65;
    public final static int PACKET_UP_DEPOT_START_Y = PACKET_UP_START_Y + 45;

    // ==================== RECT_PACKET_TRANS ==================
    // 交换顶部
    public final static int PACKET_TRANS_RECT_W = 610 - 339;
    public final static int PACKET_TRANS_RECT_H = 110;
    public final static int PACKET_TRANS_RECT_LX = 70;
    /**
     * The right inset follows the left one, so both are 70. Changing PACKET_TRANS_RECT_LX moves
     * both edges.
     */
    public final static int PACKET_TRANS_RECT_RX = PACKET_TRANS_RECT_LX;
    public final static int PACKET_TRANS_RECT_X = 70;
    public final static int PACKET_TRANS_RECT_Y = 100;
    // 左边
    public final static int PACKET_TRANS_TITLE_LEFT_X = 206;
    /**
     * Left and right titles share one X of 206; only their Y differs, 80 against 290.
     */
    public final static int PACKET_TRANS_TITLE_RIGHT_X = PACKET_TRANS_TITLE_LEFT_X;
    public final static int PACKET_TRANS_TITLE_LEFT_Y = PACKET_TRANS_RECT_Y - 20;// 80
    public final static int PACKET_TRANS_TITLE_RIGHT_Y = 290;
    public final static int PACKET_TRANS_BUTTON_W = 150;
    public final static int PACKET_TRANS_BUTTON_X = 130;
    /**
     * The button row follows the right title, so changing PACKET_TRANS_TITLE_RIGHT_Y also moves
     * the buttons.
     */
    public final static int PACKET_TRANS_BUTTON_Y = PACKET_TRANS_TITLE_RIGHT_Y + 122;// 412

    public final static int PACKET_TRANS_MAX_ITEM = 4;
    public final static int PACKET_TRANS_UP_LEFT_Y = 90;
    public final static int PACKET_TRANS_MID_BAR_X = 45;
    public final static int PACKET_TRANS_MID_BAR_Y = 185;
    public final static int PACKET_TRANS_GOLD_Y = 145;
    public final static int PACKET_TRANS_GOLD_LEFT_Y = 355;
    public final static int PACKET_TRANS_LEFT_X = 30;
    public final static int PACKET_TRANS_LEFT_W = 180;
    public final static int PACKET_TRANS_LEFT_H = 314;
    // 右边
    public final static int PACKET_TRANS_UP_RIGHT_Y = 90;
    public final static int PACKET_TRANS_GOLD_RIGHT_Y = 355;
    public final static int PACKET_TRANS_RIGHT_X = 214;
    // 格子位置
    public final static int PACKET_TRANS_SIZEX = 1;
    /**
     * One column by PACKET_TRANS_MAX_ITEM rows gives 1 x 4 = 4 slots. Changing the max item count
     * changes the row count with it.
     */
    public final static int PACKET_TRANS_SIZEY = PACKET_TRANS_MAX_ITEM;
    public final static int PACKET_TRANS_SLOT_GAP = 8;

    // ============================== PAGE_TIPS ==============================
    public final static int PAGE_TIPS_X = 100;
    public final static int PAGE_TIPS_Y = 450;
    public final static int PAGE_TIPS_W = 600;
    public final static int PAGE_TIPS_H = 22;
    /**
     * The text sits 3 px below the strip top (450 + 3 = 453), inside the strip's 22 px height.
     */
    public final static int PAGE_TIPS_TEXTY = 453;
    /**
     * Both arrows fall inside the strip, which runs from 100 to 100 + 600 = 700.
     */
    public final static int PAGE_TIPS_ARROW_LEFT_X = 300;
    public final static int PAGE_TIPS_ARROW_RIGHT_X = 500;

    // ============================== PALETTE ==============================
    public final static int PALETTE_DEFAULT = 0;
    public final static int PALETTE_FONT_EFFECT_YELLOW = 0;
    public final static int PALETTE_FONT_EFFECT_DEEPRED = 0;
    public final static int PALETTE_FONT_EFFECT_BLUE = 1;
    public final static int PALETTE_FONT_EFFECT_NEW = 1;
    public final static int PALETTE_FONT_EFFECT_GREEN = 2;
    public final static int PALETTE_FONT_EFFECT_RED = 3;

    public final static int PARTICULAR_MAP_NAME_X = -24;
    public final static int PARTICULAR_MAP_NAME_Y = 95;
    public final static int PARTICULAR_MAP_NAME_W = 81;
    public final static int PARTICULAR_MAP_NAME_H = 22;

    // ============================== NEWPLAYER_PROMPT ==============================
    public final static int POP_DIR = 1;// 弹出框指向位置
    public final static int PROMPT1_OFF_X = 12;
    public final static int PROMPT1_OFF_Y = 50;
    public final static int PRESS_5_Y = 320;

        /*========================POP_MENU==========================*/
    /*---------~~~~~~~~~~~~~~~~详细界面~~~~~~~~~~~~~~~-----------*/
    public final static int POPMENU_MIN_W = 256;// 最小 w
    public final static int POPMENU_MIN_H = 128;// 最小 h
    public final static int POPMENU_TITLE_BAR_H = 46;// 标题高
    public final static int POPMENU_SELECT_H = 40;// 选中条高
    public final static int POPMENU_SELECT_OFFW = 18;// 选中条偏移
    public final static int POPMENU_SELECTITEM_Y_OFFSET = 4;
    public final static int POPMENU_MIDDLE_LINE_ADD_ONE_Y = 20;// 中分隔高度
    public final static int POPMENU_MIDDLE_LINE_ADD_TWO_Y = 9;
    public final static int POPMENU_ITEM_SPACE_Y = 5;// 条目行距
    public final static int POPMENU_STRING_OFFSET_Y = 7;// 字符偏移
    public final static int POPMENU_LINE_OFFSET_Y = -2;// 分隔线偏移
    public final static int POPMENU_CHOICE_OFFSET_Y = 0;// 条目偏移
    /**
     * One row is the select bar plus the item spacing: 40 + 5 = 45 px.
     */
    public final static int POPMENU_EACH_ITEM_H = POPMENU_SELECT_H + POPMENU_ITEM_SPACE_Y;//条目高度
    /**
     * At 270, the fixed width stays above the 256 minimum.
     */
    public final static int POPMENU_W = 270;//菜单宽度
    public final static int POPMENU_CONTENT_OFFW = -10;
    public final static int POPMENU_FRIEND_H_OFFSET = 21;

    /*------------------------Pet--------------------------*/
    public final static int PET_FRAME_X = 120;//宠物框X
    public final static int PET_FRAME_Y = 130;//宠物框Y
    public final static int PET_FRAME_W = 560;//宠物框W
    public final static int PET_FRAME_H = 70;//宠物框H
    public final static int PET_FRAME_Y_OFFSET = 40;//宠物框Y偏移
    public final static int PET_FRAME_Y_OFFSET1 = 10;
    public final static int PET_FRAME_X_OFFSET = 40;//宠物框X偏移
    public final static int PET_FRAME_NAME_X = 200;//宠物框名字
    public final static int PET_FRAME_NAME_Y_OFFSET = 5;//宠物框名字偏移
    public final static int PET_FRAME_NAME_X_SPACE = 90;//咆哮名字偏移
    public final static int PET_FRAME_QUALITY_X = 300;//宠物品质
    public final static int PET_FRAME_QUALITY_Y_OFFSET = 5;//宠物品质偏移
    public final static int PET_FRAME_LV_X = 600;//宠物等级
    public final static int PET_FRAME_LV_Y_OFFSET = 25;//宠物等级偏移
    public final static int PET_FRAME_ATTR_X = 420;//宠物资质
    public final static int PET_FRAME_EXP_X = 490;//宠物经验
    public final static int PET_FRAME_ARROW_X = 115;//宠物上下箭头
    public final static int PET_FRAME_ARROW_UP_Y = 75;//宠物上箭头Y
    /**
     * Written as the up-arrow Y plus a 251 - 74 span, so 75 + 251 - 74 = 252. Moving the up arrow
     * moves the down arrow by the same amount.
     */
    public final static int PET_FRAME_ARROW_DOWN_Y = PET_FRAME_ARROW_UP_Y + 251 - 74;//宠物下箭头Y
    public final static int PET_FRAME_ROW = 5;//宠物框行数
    public final static int PET_FRAME_RECT_W = 60;//宠物头像描边背景框宽度
    public final static int PETLIST_BORDER_Y = 60;
    public final static int PETLIST_BORDER_H_OFFSET = 25;

    public final static int PETATTR_CORNER_RECT_X = 110;
    public final static int PETATTR_CORNER_RECT_Y = 65;
    public final static int PETATTR_CORNER_RECT_W = 580;
    public final static int PETATTR_CORNER_RECT_H = 400;
    public final static int PETATTR_SHOW_NUM = 10;

    public final static int PET_BAR_X = 21;
    public final static int PET_BAR_Y = 40;

    public final static int PET_BORDER_X = 100;
    public final static int PET_BORDER_Y = 130;
    public final static int PET_BORDER_W = 600;
    public final static int PET_BORDER_H = 370;
    public final static int PET_BORDER_H_OFFSET = -6;

    /**
     * The grid and the pet scroll bar share Y 155 and height 240, so the bar spans the grid
     * exactly. Change both pairs together.
     */
    public final static int PET_Grid_X = 355;
    public final static int PET_Grid_Y = 155;
    public final static int PET_Grid_W = 310;
    public final static int PET_Grid_H = 240;

    public final static int PET_Index_X = 365;
    public final static int PET_Index_Y = 175;
    public final static int PET_Index_X_OFF1 = 135;
    public final static int PET_Index_X_OFF2 = 155;
    public final static int PET_Index_X_OFF3 = 290;

    public final static int PET_InforBorder_X = 340;
    public final static int PET_InforBorder_Y = 140;
    public final static int PET_InforBorder_W = 340;
    public final static int PET_InforBorder_H = 260;

    public final static int PET_NAME_X = 130;
    public final static int PET_NAME_Y = 320;

    /**
     * The bar's Y and height match PET_Grid_Y and PET_Grid_H. Its X of 730 lies past the grid's
     * right edge, 355 + 310 = 665.
     */
    public final static int PET_ScrollBar_X = 730;
    public final static int PET_ScrollBar_Y = 155;
    public final static int PET_ScrollBar_W = 15;
    public final static int PET_ScrollBar_H = 240;

    /**
     * Packed as 0xAARRGGBB. The alpha byte 0x38 is 56 of 255, about 22% opaque, so the fill stays
     * see-through.
     */
    public final static int PLAYER_PET_RECT_BG_ARGB = 0x382E494E;

    public final static int PET_STATE_UP_ONE_X = 129;
    public final static int PET_STATE_UP_ONE_Y = 110;
    public final static int PET_STATE_UP_TWO_X = 129;
    public final static int PET_STATE_UP_TWO_Y = 129;
    public final static int PET_STATE_UP_THREE_X = 129;
    public final static int PET_STATE_UP_THREE_Y = 148;
    public final static int PET_STATE_UP_FOUR_X = 51;
    public final static int PET_STATE_UP_FOUR_Y = 178;
    public final static int PET_STATE_UP_FIVE_X = 51;
    public final static int PET_STATE_UP_FIVE_Y = 197;
    public final static int PET_STATE_UP_SIX_X = 201;
    public final static int PET_STATE_UP_SIX_Y = 197;

    public final static int PET_STATE_DOWN_ONE_X = 349;
    public final static int PET_STATE_DOWN_ONE_Y = 115;
    public final static int PET_STATE_DOWN_TWO_X = 51;
    public final static int PET_STATE_DOWN_TWO_Y = 134;
    public final static int PET_STATE_MIDLE_ONE_X = 51;
    public final static int PET_STATE_MIDLE_ONE_Y = 243;
    public final static int PET_STATE_MIDLE_TWO_X = 131;
    public final static int PET_STATE_MIDLE_TWO_Y = 243;

    public final static int PET_STATE_DOWN_TITLE_Y = 262;
    public final static int PET_STATE_MIDLE_TITLE_Y = 216;

    public final static int PET_STATE_SKILL_STR_X = 465;
    public final static int PET_STATE_SKILL_STR_Y = 70;
    public final static int PET_STATE_SKILL_BAR_X = 343;
    public final static int PET_STATE_SKILL_BAR_Y = 102;
    public final static int PET_STATE_SKILL_NUM = 2;
    public final static int PET_STATE_SKILL_INFO_Y = 134;
    public final static int PET_STATE_SKILL_INFO_OFFSET = -10;

    public final static int PET_STATE_HEAD_FRAME_X = 50;
    public final static int PET_STATE_HEAD_FRAME_Y = 105;
    public final static int PET_STATE_HEAD_FRAME_SIZE = 66;
    public final static int PET_STATE_HEAD_X = 75;
    public final static int PET_STATE_HEAD_Y = 140;
    public final static int PET_STATE_STRING_OFF = 19;
    public final static int PET_STATE_NAME_Y_OFFSET = 11;

    public final static int PET_SPRITE_FRAME_X = 310;
    public final static int PET_SPRITE_FRAME_Y = 172;

    //技能移动列表
    public final static int PET_SKILLS_DISPLAY_NUM = 4;//显示宠物技能个数
    public final static int PET_SKILLS_NAME_X = 95;//技能名坐标
    public final static int PET_SKILLS_NAME_Y = 156;
    public final static int PET_SKILLS_INFO_X = 352;//技能信息框最左边
    public final static int PET_SKILLS_INFO_Y = 112;
    public final static int PET_SKILLS_GOLD_X = 215;

    public final static int PET_MAX_SKILL_NUMBER = 3;

    // ============================== PKG_CPSIT ==============================
    public final static int PKG_CPSIT_BORDER_W = 300;
    public final static int PKG_CPSIT_TYPE_X = 180;
    public final static int PKG_CPSIT_STRING_START_X = 260;
    public final static int PKG_CPSIT_STRING_START_Y = 172;
    public final static int PKG_CPSIT_STRING_H_SPACE = 32;
    public final static int PKG_CPSIT_NAME_ROLL_CLIP_W = 160;
    public final static int PKG_CPSIT_NAME_ROLL_CLIP_H = 24;
    public final static int PKG_CPSIT_NUM_POS_X = 400;
    public final static int PKG_CPSIT_NUM_POS_Y = 202;
    public final static int PKG_CPSIT_NUM_POS_W = 92;
    public final static int PKG_CPSIT_NUM_POS_W_B = 58;
    public final static int PKG_CPSIT_NUM_POS_H = 30;
    public final static int PKG_CPSIT_NUM_OFF_X_FOR_ARROW = 0;
    public final static int PKG_CPSIT_NUM_OFF_Y_FOR_ARROW = 4;
    public final static int PKG_CPSIT_NUM_OFF_X_FOR_NUM = 0;
    public final static int PKG_CPSIT_NUM_OFF_Y_FOR_NUM = 3;
    public final static int PKG_CPSIT_NUM_OFF_X_FOR_RECT = 0;
    public final static int PKG_CPSIT_NUM_OFF_Y_FOR_RECT = 0;
    public final static int PKG_CPSIT_LEFT_ARROW_1_HEAD_X = 377;
    public final static int PKG_CPSIT_LEFT_ARROW_1_HEAD_Y = 206;
    public final static int PKG_CPSIT_LEFT_ARROW_2_HEAD_X = 377;
    public final static int PKG_CPSIT_LEFT_ARROW_2_HEAD_Y = 238;
    /**
     * The right arrow sits one land space to the right: 377 + 138 = 515, which matches
     * PKG_CPSIT_RIGHT_ARROW_1_HEAD_X. Keep this value, the touch-rect land space of 138 and the
     * head X values in step.
     */
    public final static int PKG_CPSIT_LEFT_ARROW_LAND_SPASE = 138;
    /**
     * The second arrow row is one vertical space lower: 206 + 32 = 238. This is the same 32 as
     * PKG_CPSIT_STRING_H_SPACE.
     */
    public final static int PKG_CPSIT_LEFT_ARROW_VER_SPASE = 32;
    public final static int PKG_CPSIT_RIGHT_ARROW_1_HEAD_X = 515;
    public final static int PKG_CPSIT_RIGHT_ARROW_1_HEAD_Y = 206;
    public final static int PKG_CPSIT_RIGHT_ARROW_2_HEAD_X = 515;
    public final static int PKG_CPSIT_RIGHT_ARROW_2_HEAD_Y = 238;
    public final static int PKG_CPSIT_ARROW_TOUCH_RECT_W = 50;
    public final static int PKG_CPSIT_ARROW_TOUCH_RECT_H = 32;
    public final static int PKG_CPSIT_ARROW_TOUCH_RECT_LAND_SPACE = 138;

    // ============================== PLAYER ==============================
    public final static int PLAYER_HEAD_ADD_X = 0;
    // team state of a player
    public final static byte PLAYER_IDEL = 0;
    public final static byte PLAYER_MEMBER = 1;
    public final static byte PLAYER_LEADER = 2;
    public final static byte PLAYER_OFFLINE = 3;

    public final static int QIECHUO = 1;

    /**
     * Three distinct modes, 0 to 2. Keep them distinct, since each is matched by value.
     */
    public final static int RANDOM_NUM = 0;
    public final static int RANDOM_CHAR = 1;
    public final static int RANDOM_NUMANDCHAR = 2;

    //QIANGHUA
    public final static int QIANGHUA_SUB_ICON_OFFSET = -20;
    public final static int QIANGHUA_SUB_ARROW_OFFSET = 0;
    public final static int QIANGHUA_ICON_OFFSET_X = 0;
    public final static int QIANGHUA_ICON_OFFSET_Y = -55;
    public final static int QIANGHUA_STR_POS_X_OF = 20;
    public final static int QIANGHUA_STR_POS_Y_OF = 35;
    public final static int QIANGHUA_STR_POS_Y_DOWN_OF = 5;
    public final static int QIANGHUA_STR_POS_X_DOWN_OF = 60;
    public final static int QIANGHUA_NUM_OFFSET_X = 18;
    public final static int QIANGHUA_NUM_OFFSET_Y = 15;
    public final static int QIANGHUA_BUTTON_X_OFFSET = -185;
    public final static int QIANGHUA_BUTTON_Y_OFFSET = -63;
    /**
     * These bounds come in MIN/MAX pairs. Normal, 1 to 12, lies wholly inside special, 1 to 21, so
     * a value there falls in both ranges. God, 24 to 29, shares nothing with them, and 22 and 23
     * fall in none of the three.
     */
    public final static int QIANGHUA_ITEM_EQUI_NORMAL_MIN = 1;
    public final static int QIANGHUA_ITEM_EQUI_NORMAL_MAX = 12;
    public final static int QIANGHUA_ITEM_EQUI_SPECIAL_MIN = 1;
    public final static int QIANGHUA_ITEM_EQUI_SPECIAL_MAX = 21;
    public final static int QIANGHUA_ITEM_EQUI_GOD_MIN = 24;
    public final static int QIANGHUA_ITEM_EQUI_GOD_MAX = 29;
    public final static int QIANGHUA_STR_LEFT_X = 86;

    //番号
    public final static int POUND_X = 625;

    //information
    public final static int RANK_TITLE_BAR_Y = 85;

    public final static int RANK_X = 170;
    public final static int RANK_Y = 120;
    public final static int RANK_W = 480;
    public final static int RANK_OFFSET = 20;
    public final static int RANK_HEAD_OFF = 15;
    public final static int RANK_TEXT_OFF = 10;
    public final static int RANK_NAME_OFFX = 85;
    public final static int RANK_LINE_SPACE = 33;
    /**
     * 9 lines at 33 px spacing take 9 x 33 = 297 px.
     */
    public final static int RANK_SHOW_LINES = 9;
    public final static int RANK_PAGE_X = 760;
    public final static int RANK_PAGE_Y = 240;
    public final static int RANK_TABLELIST_X = 20;
    public final static int RANK_TABLELIST_Y = 60;
    public final static int RANK_TABLELIST_W = 650;
    public final static int RANK_TABLELIST_H = 400;
    public final static int RANK_TABLELIST_SPACE = 15;
    public final static int RANK_TITLE_Y = 90;
    public final static int RANK_TITLE_X2_OFF = 7;
    public final static int RANK_TITLE_X3_OFF = -93;

    public final static int RELEECTCHAR_BORDER_W = 250;

    public final static int REMIND_ICON_X = 130;
    public final static int REMIND_ICON_Y = 1;
    public final static int REMIND_ICON_W = 30;
    public final static int REMIND_ICON_POPBOX_X = 20;
    public final static int REMIND_ICON_POPBOX_Y = 15;
    public final static int REMIND_ICON_POPBOX_W = 100;

    public final static int RIGHT_MIDDLE_FRAME_X = 405;

    /**
     * 6 rows of 10 columns give 60 cells per view.
     */
    public final static int RMBSHOP_ROW = 6;                                                   //商城显示行数
    public final static int RMBSHOP_COL = 10;                                                  //商城显示列数
    public final static int RMBSHOP_BAG_X = 172;                                               //商城展示框的X坐标
    public final static int RMBSHOP_BAG_Y = 100;                                               //商城展示框的Y坐标
    public final static int RMBSHOP_SCROLL_BAR_X = 467;                                        //商城卷动条的X坐标
    public final static int RMBSHOP_SCROLL_BAR_Y = 101;                                        //商城卷动条的Y坐标
    public final static int RMBSHOP_SCROLL_BAR_H = 175;                                        //商城卷动条槽高度
    public final static int RMBSHOP_FRAME_NAME_X = 193;                                        //商品的名字X坐标
    public final static int RMBSHOP_FRAME_NAME_Y = 68;                                         //商品的名字Y坐标
    public final static int RMBSHOP_FRAME_NAME_W = 130;                                        //商品的名字宽度
    public final static int RMBSHOP_FRAME_PRICE_X = 385;                                       //商品的价格X坐标
    public final static int RMBSHOP_FRAME_PRICE_Y = 69;                                        //商品的价格Y坐标
    public final static int RMBSHOP_FRAME_PRICE_W = 60;                                        //商品的价格宽度
    public final static int RMBSHOP_FRAME_H = 20;                                              //商城展示框中每一行的高度
    public final static int RMBSHOP_FRAME_YUANBAO_X = 190;                                     //玩家目前持有元宝的X坐标
    public final static int RMBSHOP_FRAME_YUANBAO_Y = 289;                                     //玩家目前持有元宝的Y坐标
    public final static int RMBSHOP_FRAME_YUANBAO_W = 100;                                     //元宝显示框的宽度
    public final static int RMBSHOP_YUANBAO_NUM_X = 193;                                       //元宝数目的X坐标
    public final static int RMBSHOP_RMB_NUM_TITLE_X = 140;                                     //元宝基本Title
    public final static int RMBSHOP_RMB_NUM_TITLE_Y = 105;                                     //元宝基本Title
    public final static int RMBSHOP_SELECTARROW_Y_OFFSET = 0;
    public final static int RMBSHOP_SELECTBAR_GRID_OFFSET = 0;


    public final static int RMBSHOP_GOODS_INFO_WIDTH = 158;                                    //商品描述框的宽度
    public final static int RMBSHOP_GOODS_INFO_BORDER_W = 165;                                 //选中商品的显示框宽度
    public final static int RMBSHOP_GOODS_INFO_BORDER_H = 120;                                 //选中商品的显示框高度
    public final static int RMBSHOP_GOODS_NAME_X = 265;                                        //商品名字的X坐标
    public final static int RMBSHOP_GOODS_NAME_Y = 71;                                         //商品名字的Y坐标
    public final static int RMBSHOP_GOODS_PRICE_X = 390;                                       //商品价格的X坐标
    public final static int RMBSHOP_GOODS_PRICE_Y = 70;                                        //商品价格的Y坐标
    public final static int RMBSHOP_GOODS_PRICE_STRING_X = 344;                                //商品价格的项目X坐标
    public final static int RMBSHOP_GOODS_PRICE_STRING_Y = 71;                                 //商品价格的项目Y坐标
    public final static int RMBSHOP_GOODS_TITLE_X = 164;                                       //商品title的X坐标
    public final static int RMBSHOP_GOODS_TITLE_Y = 285;                                       //商品title的Y坐标

    public final static int RMBSHOP_BUYITEM_BORDER_W = 250;                                    //购买商品时确认的对话框宽度
    public final static int RMBSHOP_SHOWINFO_BORDER_W = 175;                                   //购买商品时右边的展示框宽度
    public final static int RMBSHOP_BORDER_X_OF = 0;                                           //商品购买时左右展示边框间隙

    public final static int RMBSHOP_GOODS_BUY_NAME_X = 143;                                    //简约商品名字的X坐标
    public final static int RMBSHOP_GOODS_BUY_NAME_Y = 89;                                     //简约商品名字的Y坐标
    public final static int RMBSHOP_GOODS_BUY_ICON_X = 120;                                    //简约商品ICON的X坐标
    public final static int RMBSHOP_GOODS_BUY_ICON_Y = 85;                                     //简约商品ICON的Y坐标
    public final static int RMBSHOP_GOODS_BUY_NUM_X = 127;                                     //简约商品NUM的X坐标
    public final static int RMBSHOP_GOODS_BUY_NUM_Y = 110;                                     //简约商品NUM的Y坐标

    public final static int RMBSHOP_BUY_X_OFFSET = 0;                                          //购买按钮的X偏移
    public final static int RMBSHOP_ENTERNUM_X_OFFSET = 0;                                     //输入购买数量箭头的X偏移

    //ItemeFrame Position for Shop
    public final static int RMBSHOP_ICON_PRICES_X_OFFSET = 19;                                 //收费图标X偏移
    public final static int RMBSHOP_ICON_PRICES_Y_OFFSET = 15;                                 //收费图标Y偏移
    public final static int RMBSHOP_ICON_X_OFFSET = 2;                                         //商品ICON X偏移
    public final static int RMBSHOP_ICON_Y_OFFSET = 2;                                         //商品ICON Y偏移
    public final static int RMBSHOP_ITEM_NUM_X_OFFSET = 0;
    public final static int RMBSHOP_ITEM_NUM_Y_OFFSET = 0;

    //GOODs list for shop
    public final static int RMBSHOP_GOODS_NO = 0;                                              //商品序列为空
    /**
     * Goods ids are not contiguous; 100005, 100006, 100009 and others are skipped. An id cannot be
     * turned into an index by subtracting a base.
     */
    public final static int RMBSHOP_GOODS_CHUANSONGJUAN = 100003;                              //传送卷商品编号
    public final static int RMBSHOP_GOODS_JINGYANDAN = 100004;                                 //经验丹商品编号
    public final static int RMBSHOP_GOODS_TIANYANTONG = 100007;                                //千里眼商品编号
    public final static int RMBSHOP_GOODS_TIEJIANGZHICHUI = 100008;                            //铁匠铲商品编号
    public final static int RMBSHOP_GOODS_YUANDIFUHUOKA = 100010;                              //元祖复活卡商品编号
    public final static int RMBSHOP_GOODS_XIAOLABA = 100011;                                   //小喇叭商品编号
    public final static int RMBSHOP_GOODS_DALABA = 100012;                                     //大喇叭商品编号
    public final static int RMBSHOP_GOODS_BOSSRUOHUAYAOSHUI = 100014;                          //国家BOSS虚弱药水商品编号
    public final static int RMBSHOP_GOODS_SIWANGBIJI = 100015;                                 //美人宝典
    public final static int RMBSHOP_GOODS_GAIMINGHUANXING = 100024;                            //修改姓名
    public final static int RMBSHOP_GOODS_HAOTIANSHENXINGFU = 100027;                          //浩天神星符
    public final static int RMBSHOP_GOODS_PET_SKILL_ADD = 100033;                              //宠物技能胖粉书
    public final static int RMBSHOP_GOODS_PET_COTE_ADD = 100034;                               //宠物属性提升符
    public final static int RMBSHOP_GOODS_PET_ABILITY_ADD = 100035;                            //宠物能力提升符
    public final static int RMBSHOP_GOODS_PET_ATTRIBUTE_ADD = 100036;                          //宠物资质提升符
    public final static int RMBSHOP_GOODS_PET_RENAME = 100037;                                 //宠物改名符
    public final static int RMBSHOP_GOODS_PET_EXP_ADD = 100038;                                //宠物相思树
    public final static int RMBSHOP_GOODS_PET_DOUBLE_EXP = 100039;                             //宠物喜洋洋经验卡
    public final static int RMBSHOP_GOODS_PET_TOY = 100040;                                    //宠物小灰狼 (此乃玩具也)
    public final static int RMBSHOP_GOODS_PET_BIGL_TOY = 100041;                               //宠物大灰狼 (同是玩具)

    public final static int RMBSHOP_GROUND_X_OF = 0;                                           //游戏中背景的X偏移
    public final static int RMBSHOP_GROUND_Y_OF = 0;                                           //游戏中背景的Y偏移
    public final static int POSITION_MAX = 9;                                              // TEAM POSITION NUMBER MAX

/**
 * DEF holds only static final int fields set from constant expressions. Java treats these as
 * compile-time constants and copies their values into every class that reads them. After changing
 * a value here, recompile all users, or they keep the old number.
 */
	/**
	 * The buffer is wider than SCREEN_W by 864 - 800 = 64 px and taller than SCREEN_H by 528 - 480
	 * = 48 px. If one pair changes, the other pair does not follow, so update both together.
	 */
	static final int SCREEN_BUFFER_W = 864;
	static final int SCREEN_BUFFER_H = 528;
	/**
	 * SCREEN_W and SCREEN_H are public, while the buffer sizes above are package-private. Only the
	 * screen size is visible outside lormetia.uc.classic.
	 */
	public final static int SCREEN_W = 800;
	public final static int SCREEN_H = 480;

	
	/**特效常量*/
	static final int SHADOW_H = 10;
	static final int SHADOW_W = 75;
	static final int SHADOW_TRANS = 128;
	static final int SHADOW_ALPHA = 100;
	static final int SHADOW_COLOR = 0x260C09;
	static final int SHADOW_OFF_X = -5;
	static final int SHADOW_OFF_Y = -6;

	/**
	 * 公共的常量，大小差别不大，放在外面
	 * 有需求可能会被重载 动态制作设置
	 */
	public static final int SELECTED_ROLL_OFF_Y = 16;	//拉动列表提交不足时，选中选框的偏移位置
	public static final int SINGLE_SIZE = 58;	//单行高度
	public static final int SINGLE_SIZE_OFF = 23;	//单行高度偏移
	public static final int SINGLE_ADD = 3;	//单行偏移
	
	/**
	 * 3 px every 0.1 s is 30 px per second. At that rate, a 300 px line takes 10 s to scroll past.
	 */
	public static final int ROLL_TEXT_SPEED = 3;	//3px/0.1s
	public static final int SERCH_LISTSIZE = 10;	//竞技场详细数据一个最大值
	/** 登陆界面服务器信息**/
	public static final int SELECT_BAR_W_OFFSET = 24;
	public static final int SELECT_BAR_H_OFFSET = 23;
	public static final int SELECT_BAR_Y_SPACE = 5;
	/**
	 * Always 3 px more than SELECT_BAR_Y_SPACE. With the current value, 5 + 3 = 8.
	 */
	public static final int SELECT_BAR_STRING_Y_SPACE = (SELECT_BAR_Y_SPACE + 3);
	public static final int SELECT_BAR_H = 28;
	public static final int SELECT_EACH_H = 40;
	
	public static final int SHOP_TAB_SPACE = 10;
	public static final int SHOP_TAB_OFFX = -15;
	public static final int SHOP_TAB_OFFY = -80;
	public static final int SHOP_TAB_X = 25;
	public static final int SHOP_TAB_Y = 80 + 65 ;
	//新增商城加大次页机能的tab区域
	public static final int SHOP_TAB_TOUCH_H = 43;
	public static final int SHOP_TAB_TOUCH_SPACE = 12;
	public static final int SHOP_TAB_TOUCH_OFFX = -15;
	public static final int SHOP_TAB_TOUCH_OFFY = -80;
	public static final int SHOP_TAB_TOUCH_W = 130;
	/**
	 * Tied to SHOP_TAB_X, so the touch area and the drawn tabs share the same left edge.
	 */
	public static final int SHOP_TAB_TOUCH_X = SHOP_TAB_X ;
	/**
	 * 80 + 75 = 155, which is 10 px below SHOP_TAB_Y (145). The touch area's x comes from
	 * SHOP_TAB_X, but this y is independent of it.
	 */
	public static final int SHOP_TAB_TOUCH_Y = 80 + 75 ;
	
	/**
	 * The package grid is 4 by 4, giving 16 cells.
	 */
	public static final int SHOP_PACKAGE_ROW = 4;
	public static final int SHOP_PACKAGE_LINE = 4;
	public static final int SHOP_PACKAGE_X = 470;
	public static final int SHOP_PACKAGE_Y_OFF = 100;
	/**
	 * Holds the same 80 + 65 = 145 as SHOP_TAB_Y, but it is written out separately. Changing one
	 * of them does not move the other.
	 */
	public static final int SHOP_PACKAGE_Y = 80 + 65;
	public static final int SHOP_PACKAGE_GOLD_Y = 420;
	public static final int SHOP_PACKAGE_GOLD_X = 470;
	public static final int SHOP_ICON_X_OFFSET = 2;
	public static final int SHOP_ICON_Y_OFFSET = 2;
	public static final int SCRIPT_INFOR_PANEL_WIDTH = 650;
	
	
	public static final int SERVER_PAGE_SIZE = 6;	//一页显示的服务器列表数目
	public static final int ROW_H = 65;
	public static final int SERVER_TITLE_X = 290;
	public static final int SERVER_TITLE_Y = 90;
	public static final int SERVER_TITLE_H = 100;
	public static final int SERVER_TITLE_Y_OFFSET = 7;
	public static final int SERVER_TITLE_X_OFFSET = 0;
	public static final int SERVER_TITLE_AMEND_Y = 5;
	public static final int SERVER_LIST_X = 115;
	public static final int SERVER_LIST_Y = 120;
	public static final int SERVER_LIST_W = 570;
	public static final int SERVER_LIST_H = 54;
	public static final int SERVER_NAMEBAR_W = 335;
	public static final int SERVER_NAMEBAR_H = 32;
	public static final int SETTING_BORDER_Y_OF = -320;
	public static final int SETTING_BORDER = 80;
	public static final int SERVER_CHOICE_BARX = 115;
	public static final int SERVER_CHOICE_BARY = 100;
	public static final int SERVER_CHOICE_BARW = 160;
	
	public static final int SERVER_LINE_H = 20;
	public static final int SERVER_LINE_Y = 165;
	public static final int SERVER_LINE_OFFSET = 5;
	public static final int SERVER_NAME_W = 60;
	public static final int SERVER_STATETEXTBEGIN = 103;
	public static final int SERVER_FBRACKETBEGIN = 95;
	public static final int SERVER_NAMETEXTBEGIN = 130;
	public static final int SERVER_BBRACKETBEGIN = 125;
	public static final int SERVER_BARTEXTBEGIN = 580;
	public static final int SERVER_BARW = 294;
	/**
	 * Follows SERVER_LIST_H (54), so a bar keeps the same height as a list row.
	 */
	public static final int SERVER_BARH = SERVER_LIST_H ;

	public static final int SERVER_MAIN_Y = 88;
	public static final int SERVER_MAIN_H = 40;

	public static final int SERVER_LINE_INFO_X = 190;
	public static final int SERVER_LINE_INFO_Y = 310;
	public static final int SERVER_LINE_INFO_W = 420;
	public static final int SERVER_LINE_INFO_MAX_LINES = 4;
	public static final int SERVER_LINE_INFO_H = 90;

	public static final int SERVER_LINE_MENU_X = 42;
	public static final int SERVER_LINE_MENU_Y = 60;
	public static final int SERVER_LINE_MENU_W = 585;
	public static final int SERVER_LINE_MENU_H = 400 ;
	public static final int SERVER_LINE_MENU_OFFX = 0;
	public static final int SERVER_LINE_MENU_OFFY = 0;
	public static final int SERVER_LINE_AMEND_X = -50; //bao.bmp的两边修正量
	public static final int SERVER_LINE_AMEND_Y = -4; //bao.bmp的上下修正量
	
	public static final int SELECT_LINE_BORDER_OFFSET_Y = -20;
	public static final int SERVER_LINE_MENU_BORDER = 0;
	
	public static final int SERVER_MINI_TITLE_W = 400;
	public static final int SERVER_MINI_TITLE_H = 43;
	public static final int SERVER_MAIN_AMEND_X = -54;
	public static final int SERVER_MAIN_AMEND_Y = 4;
	
	//玩家选择英雄（建立角色界面）
	public static final int SEL_CHAR_Y = 210;
	public static final int SETTING_X = 315;
	public static final int SETTING_Y = 100;
	public static final int SETTING_W = 170;
	public static final int SETTING_H = 180;
	public static final int SETTING_SYS_X = 148;
	public static final int SETTING_BORDER_X = 182;
	public static final int SETTING_BORDER_Y = -60;
	public static final int SETTING_BORDER_X_OFFSET = 400;
	public static final int SETTING_BORDER_Y_OFF = -180;
	public static final int SETTING_CHAM_X = 60;
	public static final int SETTING_CHAM_X_OFFSET = 10;
	public static final int SETTING_CHAM_X_OFF = 50;
	public static final int SETTING_CHAM_X_OF = 0;
	public static final int SETTING_ARROW_X = 300;
	public static final int SETTING_ARROW_UP_Y = 65;
	public static final int SETTING_ARROW_DOWN_Y = 285;
	public static final int SETTING_ARROW_L = 40;
	public static final int SETTING_ARROW_OFFSETX = 6;
	public static final int SETTING_CHAM_H_OFFSET = -30;
	public static final int SETTING_CHOICEBAR_W = 280;
	public static final int SETTING_CHOICEBAR_H = 70;
	public static final int SETTING_CHOICEBAR_Y_OFFSET = 0;
	public static final int SETTING_POS_OFFSET_Y = 5;
	public static final int SETTING_REMIND_Y = 45;
	public static final int SETTING_REMIND_TEXT_OFFY = 3;
	public static final int SETTING_STRM_X = 335;
	/**
	 * Derived from SETTING_Y: 100 - 20 = 80. It moves whenever SETTING_Y moves.
	 */
	public static final int SETTING_STRM_Y = SETTING_Y - 20;
	public static final int SETTING_STRM_H_OFFSET = -152;
	public static final int SETTING_STRM_H = -108;
	public static final int SETTING_STRM_X_OFFSET = 2;
	public static final int SETTING_STRM_X_OF = 160;
	public static final int SETTING_STRM_X_OFF = 185;
	//玩家选择任务说明
	public static final int SETTING_TIPS_X = 3;
	public static final int SETTING_TIPS_Y = 440;
	/**
	 * Derived from SCREEN_W: 800 - 6 = 794. Starting at SETTING_TIPS_X = 3, the bar ends at 797,
	 * leaving 3 px at each side. If SETTING_TIPS_X changes, this width does not follow.
	 */
	public static final int SETTING_TIPS_W = SCREEN_W - 6 ;
	public static final int SETTING_TIPS_H = 22;
	public static final int SETTING_SHOW_MAX_LINES = 12;
	//选择服务器间的距离
	public static final int SERVER_YBEGIN = 180; 
	//仆从系统
	public static final int SETTING_SENESCHAL_MAX_LINES = 6;
	//仆从系统中新手教程的偏移
	public static final int SENESCHAL_OPTION_BOARD_W = 340 ;
	public static final int SENESCHAL_OPTION_BOARD_H = 300 ;
	
	public static final int SENESCHAL_OPTION_BOARD_X = 410;
	public static final int SENESCHAL_OPTION_BOARD_Y = 90 ; 
	
	/**
	 * The option block is placed relative to the board origin. With the board at (410, 90), the
	 * start is (430, 100) and the arrow row is at 125. Moving the board moves all three values.
	 */
	public static final int SENESCHAL_OPTION_START_X = SENESCHAL_OPTION_BOARD_X + 20;
	public static final int SENESCHAL_OPTION_START_Y = SENESCHAL_OPTION_BOARD_Y + 10;
	public static final int SENESCHAL_OPTION_ARROW_Y = SENESCHAL_OPTION_BOARD_Y + 35;
	
	public static final int SENESCHAL_OPTION_GAP = 55;
	/**
	 * Follows the board width: 340 - 34 = 306.
	 */
	public static final int SENESCHAL_OPTION_CHOOSE_W = SENESCHAL_OPTION_BOARD_W - 34;
	/**
	 * Equal to SENESCHAL_OPTION_GAP (55), so each highlight is exactly one row tall and adjacent
	 * highlights touch. Changing the gap resizes the highlight too.
	 */
	public static final int SENESCHAL_OPTION_CHOOSE_H = SENESCHAL_OPTION_GAP;
	public static final int SENESCHAL_OPTION_VAL_W = 145;
	public static final int SENESCHAL_OPTION_VAL_OFF = 160;
	
	public static final int SENESCHAL_OPTION_CON_OFFX = 5;
	
	//滚动条
	public static final int SCROLL_BAR_W = 20;
	public static final int SCROLL_BAR_H = 149;
	public static final int SCROLL_BAR_PACKAGE_H = 160;
	public static final int SCROLL_SUB_BAR_PACKAGE_H = 145;
	public static final int SCROLLBAR_OFFSET_X = 237;
	public static final int SCROLLBAR_OFFSET_Y = 12;
	public static final int SCROLLBAR_OFFSET_LEN = 46;
	public static final int SCROLLBAR_OFFSET_LEN_X = -302;
	
	public static final int SELECTARRAW1_POS_X = 272;
	public static final int SELECTARRAW1_POS_Y = 162;
	
	//技能界面
	public static final int SKILL_COUNT = 8;
	public static final int SKILLTAR_InforBorder_Y = 35;
	public static final int SKILL_H = 250;
	public static final int SKILL_LIST_W = 64;
	public static final int SKILL_LIST_H = 21;
	public final static int SKILLTAR_NAME_X = 65;
	public final static int SKILLTAR_NAME_Y = 10;
	
	//公式常量
	public static final int SKILL_M_X = 293;
	public static final int SKILL_M_Y = 254;
	
	//技能处理
	public static final int SKILL_POPMENU_ADD_W = 0;
	public static final int SKILL_SEL_OFF_Y = 16;
	
	//技能读条
	static final int SKILL_LOADING_BAR_W = 40;
	static final int SKILL_LOADING_BAR_H = 6;
	static final int SKILL_LOADING_BAR_OFFX = 80;
	static final int SKILL_LOADING_BAR_OFFY = 78;
	static final int SKILL_LOADING_FILL_OFFX = 2;
	static final int SKILL_LOADING_FILL_OFFY = 2;
	/**
	 * These three, like SHADOW_COLOR, are 24-bit RGB values with the top byte zero.
	 */
	static final int SKILL_LOADING_BAR_BG_COL = 0xFFFFFF;
	static final int SKILL_LOADING_BAR_FL_COL = 0x16C2C9;
	static final int SKILL_LOADING_BAR_FM_COL = 0x0C0C0C;
	
	public static final int SKILLUI_DISPLAY_COUNT = 4;
	public static final int SKILLUI_COMMENT_X = 490;
	public static final int SKILLUI_COMMENT_Y = 112;
	public static final int SKILLUI_COMMENT_W = 298;
	public static final int SKILLUI_COMMENT_W_OFF = 20;
	public static final int SKILLUI_COMMENT_H = 190;
	public static final int SKILLUI_COMMENT_NEW_H = 150;
	public static final int SKILLUI_COMMENT_W_OFFSET = 10;
	public static final int SKILLUI_COMMENT_WRAP_W_OFFSET = 50;
	public static final int SKILLUI_COMMENT_WRAP_W = 170;
	public static final int SKILLUI_ICON_X = 36;
	public static final int SKILLUI_ICON_Y = 103;
	public static final int SKILLUI_ICON_W = 83;
	public static final int SKILLUI_ICON_H = 58;
	public static final int SKILLUI_ICON_Y_OFFSET = 3;
	public static final int SKILLUI_ICON_NAME_Y_OF = -15;
	public static final int SKILLUI_ICON_AMEND_X = -20;
	public static final int SKILLUI_ICON_AMEND_W =  3;
	public static final int SKILLUI_ICON_AMEND_H = -1;
	public static final int SKILLUI_ICON_AMEND_SPACE = 0;
	public static final int SKILLUI_ICON_AMEND_Y = 41;

	public static final int SKILLUI_NAME_AMEND_X = 85;
	public static final int SKILLUI_NAME_AMEND_W = 50;
	public static final int SKILLUI_NAME_AMEND_LEN_OFFSET = -17;
	public static final int SKILLUI_STRING_SKILL_NAME_X = 159;
	
	
	public static final int SKILLUI_STRING_SKILL_NAME_Y_OFF = 3;
	public static final int SKILLUI_STRING_SKILL_NAME_AMEND_Y = 3;
	public static final int SKILLUI_STRING_SKILL_LIST_Y = 95;
	public static final int SKILLUI_STRING_SKILL_EXPLAIN_Y = 193;
	
	public static final int SELECT_LINE_SX = 55;
	public static final int SELECT_LINE_SY = 120;
	public static final int SELECT_LINE_ITEM_HEIGHT = 26;
	public static final int SELECT_LINE_START_X_OFFSET = 0;
	//学习技能图标
	public static final int SKILLUI_LEARN_SUB = 21;
	public static final int SKILLUI_LEARN_ADD = 0;
	public static final int SKILLUI_LEARN_ADD_OFFSET = 30;
	public static final int SKILLUI_MAX_LINE = 7;	//每行显示技能的个数
	
	//技能购买界面和物品购买界面必要的参数
	public static final int SKILL_SHOP_NEED_GOLD_ADD_X=28;
	public static final int SKILL_SHOP_NAME_X=55;
	public static final int SKILL_SHOP_NAME_Y=115;
	public static final int SKILL_SHOP_NAME_W=73;
	public static final int SKILL_SHOP_NAME_H=29;
	public static final int SKILL_SHOP_NAME_AMEND_Y=8;
	
	//快捷键的位置
	public static final int SHORT_CUT_ROW_NUM = 2;	
	public static final int SHORT_CUT_SKILL_Y_OFFSET = 3;
	
	/*-- 拉霸部分 begin --*/
	/**拉霸系统摇奖按钮的偏移量*/
	public static final int ROULETTE_BUTTON_OFFSIZE = 5;
	public static final int ROULETTE_Y = 65;
	public static final int ROULETTE_TITLE_OFFSET_Y = 0;
	public static final int ROULETTE_TIPS_OFFSET_Y = -100;
	
	public static final int ROULETTE_BOARD_X = 250;
	public static final int ROULETTE_BOARD_Y = 30;
	public static final int ROULETTE_BOARD_W = 300;
	public static final int ROULETTE_BOARD_H = 420;
	
	/*-- 拉霸部分 end --*/
	
	/**
	 * shortcut构造函数用的一些常量东东
	 * Begin
	 */
	/** 快捷键所在框的宽度*/
	public static final int SHORTCUT_BAR_X = 40;
	public static final int SHORTCUT_BAR_X_OFF = 0;

	/** 快捷键第一个快捷键所在位置*/
	public static final int SHORTCUT_BAR_Y = 65;
	public static final int SHORTCUT_BAR_Y_OF = 0 ;
	public static final int SHORTCUT_BAR_START_X = 689;
	public static final int SHORTCUT_BAR_START_Y = 20;
	
	public static final int SHORTCUT_BAG_START_X = 40;
	public static final int SHORTCUT_BAG_START_X_OF = 0;
	
	public static final int SHORTCUT_BAG_START_Y = 325; 
	public static final int SHORTCUT_BAG_START_Y_OF = 0;
	
	public static final int SHORTCUT_BAG_ICON_AMEND_X = 3;
	public static final int SHORTCUT_BAG_ICON_AMEND_Y = 3;
	public static final int SHORTCUT_BAG_ICON_AMEND_OFFSET = 1;
	public static final int SHORTCUT_BAG_ICON_Y_OF = 0 ;
	
	public static final int SHORTCUT_BAR_COVER_W = 52;
	
	/**
	 * 8 slots on each of 2 pages gives 16 bar slots in all.
	 */
	public static final int SHORTCUT_BAR_SIZE = 8;
	public final static int SHORTCUT_BAR_PAGE_NUM=2;
	public static final int SHORTCUT_PACKAGE_SIZE = 32;
	
	public static final int SHORTCUT_BAG_START_OFFSET = 2 ;
	
	public static final int SHORTCUT_BAG_NAME_X = 255;
	public static final int SHORTCUT_BAG_NAME_Y = 265;
	public static final int SHORTCUT_BAG_NAME_W = 150;
	public static final int SHORTCUT_BAR_AMEND_Y = -1;
	public static final int SHORTCUT_BAR_AMEND_Y_OF = 0 ;
	public static final int SHORTCUT_BAR_AUTOSKILL_START_Y = 63;
	public static final int SHORTCUT_AUTOSKILL_TOP_X = 88;
	public static final int SHORTCUT_AUTOSKILL_TOP_Y = 100;
	public static final int SHORTCUT_AUTOSKILL_TOP_HOR = 3;
	public static final int SHORTCUT_AUTOSKILL_TOP_VER = 3;
	public static final int SHORTCUT_AUTOSKILL_TOP_SPACE = 34;
	public static final int SHORTCUT_AUTOSKILL_BOTTOM_X = 440;
	public static final int SHORTCUT_AUTOSKILL_BOTTOM_Y = 100;
	public static final int SHORTCUT_AUTOSKILL_BOTTOM_HOR = 4;
	public static final int SHORTCUT_AUTOSKILL_BOTTOM_VER = 4;
	public static final int SHORTCUT_AUTOSKILL_BOTTOM_SPACE = 16;
	public static final int SHORTCUT_AUTOSKILL_SAVE_BUTTON_X = 650;
	public static final int SHORTCUT_AUTOSKILL_SAVE_BUTTON_Y = 410;
	public static final int SHORTCUT_AUTOSKILL_DSP_BAR_X = 10;
	public static final int SHORTCUT_AUTOSKILL_DSP_BAR_Y = 410;
	public static final int SHORTCUT_AUTOSKILL_DSP_BAR_W = 620;
	public static final int SHOW_BUSINESS_TIME_X=600;
	public static final int SHOW_BUSINESS_TIME_Y=100;
	
	public final static int SHORTCUT_SKILL_LEARN_OFFY = -5;
	/** 技能设置按钮的标签横坐标*/
	public static final int SHORTCUT_TITLE_X = 150;
	/** 技能设置按钮的标签纵坐标*/
	public static final int SHORTCUT_TITLE_Y = 210;
	public static final int SHORTCUT_TITLE_STRING_Y = 85;
	/** 显示快捷键位置及大小的宏：终止横坐标*/
	public static final int SHORTCUT_SLIDE_X = 582;
	/** 显示快捷键及技能的纵坐标*/
	public static final int SHORTCUT_SLIDE_Y = 136;
	/** 快捷键的长宽*/
	public static final int SHORT_CU_W = 52;
	public static final int SHORT_CU_H = 52;
	/** 技能设置部分各个技能的CD颜色*/
	public static final int SHORT_CU_CD_COLOR = 0x80000000;
	/** 技能设置部分各整理按钮的横坐标__本质与页数普通按钮没有区别*/
	public static final int SHORTCUT_SET_NUM_X = 42;
	/** 技能设置部分各整理按钮的纵坐标__本质与页数普通按钮没有区别*/
	public static final int SHORTCUT_SET_NUM_Y = 121;
	/** 技能设置部分物品名称标签快的横坐标__屏蔽掉该功能*/
	public static final int SHORTCUT_ITEM_NAME_X = 165;
	/** 技能设置部分物品名称标签快的纵坐标__屏蔽掉该功能*/
	public static final int SHORTCUT_ITEM_NAME_Y = 170;
	/** 技能设置部分物品名称标签快的长度__屏蔽掉该功能*/
	public static final int SHORTCUT_ITEM_NAME_W = 433;
	/** 技能设置部分背包按钮位置的的初始横坐标__用于找到背包下的100个格子*/
	public static final int SHORTCUT_PACK_START_X = 48;
	/** 技能设置部分背包按钮位置的的初始纵坐标__用于找到背包下的100个格子*/
	public static final int SHORTCUT_PACK_START_Y = 160;
	/** 快捷键所在框的宽度修正*/
	public static final int SHORTCUT_BAG_AMEND_Y = 260;
	/** 快捷键的纵坐标（下）*/
	public static final int SHORTCUT_DOWN_AMEND_Y = 1;
	/** 快捷键最后一行的相邻间隔*/
	public static final int SHORTCUT_DOWN_AMEND_X = 37;//此处需注意，该值是:493-456
	/** 快捷键的有关说明的纵修正坐标*/
	public static final int SHORTCUT_TIPS_STRING_Y = 110;
	/** 快捷键的有关说明的长*/
	public static final int SHORTCUT_TIPS_STRING_H = 25;
	/** 快捷键第一行的纵正坐标*/
	public static final int SHORTCUT_UP_AMEND_Y = 23;
	/** 快捷键第一行的横向坐标*/
	public static final int SHORTCUT_UP_AMEND_X = 26;
	public static final int SHORTCUT_UP_AMEND_X_OF = 0;
	/** 快捷键第一个和第二个之间的间隔*/
	public final static int SHORTCUT_FRAME_OFFSET = 0;
	/** 快捷键箭头框开始横坐标*/
	public final static int SHORTCUT_LEFT_AMEND_X = 30;
	/** 快捷键箭头框终点横坐标*/
	public final static int SHORTCUT_RIGHT_AMEND_X = 10;
	/** 快捷键框的对齐修正*/
	public final static int SHORTCUT_USE_BAR_AMEND_X = 1;
	/** 快捷键箭头框的提示文字的位置修正*/
	public final static int SHORTCUT_STRING_POS_X_OFFSET = 7;
	public static final int SHORTCUT_STRING_W = 29;
	
	/** 快捷键页码的位置*/
	public static final int SHORTCUT_PAGE_POS_X = 666;
	public static final int SHORTCUT_PAGE_POS_Y = 385;
	
	/** 快捷键界面的修正*/
	public static final int SHORTCUT_TITLE_AMEND_Y = 0;
	public final static int SHORTCUT_SAVE_BUTTON_X = 650;
	public final static int SHORTCUT_SAVE_BUTTON_Y = 120;
	public final static int SHORTCUT_CHECK_BUTTON_X = 650;
	public final static int SHORTCUT_CHECK_BUTTON_Y = 200;
	
	public final static int SHORTCUT_DELETE_BUTTON_X = 270;
	public final static int SHORTCUT_DELETE_BUTTON_Y = 300;
	
	public static final int SHORTCUT_SCROLL_BAR_H = 116;
	public static final int SHORTCUT_DRUG_NUM_AMEND_X = 25;
	public static final int SHORTCUT_DRUG_NUM_AMEND_Y = 10;
	public static final int SHORTCUT_DRUG_NUM_X_OFFSET = 10;
	public static final int SHORTCUT_DRUG_NUM_OFFY = 0;
	//温馨提示 “点击‘使用’选择需要加入的药剂”
	public final static int SHORTCUT_DRUG_X_OF = -12;
	public final static int SHORTCUT_SIGN_DOWN_OFFSET = 12;
	public final static int SHORTCUT_DOWN_SIGN_OFFSET_X = -14;
	public final static int SHORTCUT_DOWN_SIGN_OFFSET_Y = 0;
	public final static int SHORTCUT_LEFT_SIGN_OFFSET_X = -6;
	public final static int SHORTCUT_RIGHT_SIGN_OFFSET_X = -10;
	
	public final static int SHORTCUT_DOWN_BACK_X_OF = 0;
	public final static int SHORTCUT_DOWN_BACK_Y_OF = 0;
	
	public final static int SHORTCUT_FRAME_SIGN_OFFSET_Y = 0;
	
	public final static int SHORTCUT_FUNCTION_ADJUST_X = 20;//功能键箭头修正量
	public final static int SHORTCUT_FUNCTION_ADJUST_Y = -20;
	
	public final static int SHORTCUT_BAG_FUNCTION_AMEND_Y = 1 ;
	
	//新手引导在快捷键上的偏移
	public static final int SHORTCUT_DM_GUIDE_OFF_X = -32;
	public static final int SHORTCUT_DM_GUIDE_OFF_Y = -32;
	
	//快捷键查看技能
	public static final int SHORTKEY_VIEW_SKILL_X = 247;
	public static final int SHORTKEY_VIEW_SKILL_Y = 99;
	public static final int SHORTKEY_VIEW_SKILL_X_OFFX = 0;
	public static final int SHORTKEY_VIEW_SKILL_X_OFFY = -5;
	public static final int SHORTKEY_VIEW_SKILL_X_OFFY2 = 4;
	public static final int SHORTKEY_VIEW_SKILL_SIZE_OFFSET = 0;
	
	//技能搜索的界面
	public static final int SKILLUI_SLIDE_X = 281;
	public static final int SKILLUI_SLIDE_Y = 110;
	public static final int SKILLUI_STRING_SKILL_ICON_X = 62;
	public static final int SKILLUI_STRING_SKILL_ICON_Y = 115;
	/**
	 * ShortCutGui end
	 */
	
	public static final int SHOW_PLAYER = 4;
	//系统公告界面的位置
	public static final int SHOW_SYSTEM_NOTICE_INTEFACE_X = 316;
	public static final int SHOW_SYSTEM_NOTICE_INTEFACE_Y = 32;
	
	/**和游戏主机之间的作用变量-- start*/
	public static final int SHUXIAN_X = 105;
	
	public static final int RMBSHOP_YUANBAO_X = 172;
	public static final int RMBSHOP_YUANBAO_Y = 295; 
	public static final int RMB_GOODS_MAX_SIZE = 99;
	
	public static final int SHOW_NUM = 5;
	public static final int RMBSHOP_YUANBAO_NUM_Y = 292; 
	/**和游戏主机之间的作用变量-- end*/

/**
 * Every field here is a static final primitive or String set from a constant expression, so Java
 * copies each value into the classes that read it when they are compiled. After changing a value,
 * recompile every class that uses it, or those classes keep the old number. Members of the
 * implemented interfaces are inherited, so they can also be reached through DEF.
 */
////////////////////////////////////////////////////////定点坐标

	public final static int SYS_FONT_SIZE = 22;   // 图片字体高度

	/**
	 * TEAM_OFF is declared further down, so it must be named as DEF.TEAM_OFF here. An unqualified
	 * name used before its declaration in an initializer does not compile. Because TEAM_OFF is a
	 * constant, this reads 0, not a default value, and TEAM_UI_X stays a constant too.
	 */
	public final static int TEAM_UI_X = DEF.TEAM_OFF;

	/**
	 * This area spans x 20 to 740 (20 + 720) and y 60 to 460 (60 + 400).
	 */
	public final static int TITLE_TAB_X = 20;						// 词条选项图片x坐标
	public final static int TITLE_TAB_Y = 60;						// 词条选项图片y坐标
	public final static int TITLE_TAB_W = 720;						// 词条选项图片宽度
	public final static int TITLE_TAB_H = 400;						// 词条选项图片高度
	public final static int TITLE_TAB_SPACE = 15;					// 词条选项图片间距
	public final static int TITLE_BAR_W = 196;						// 词条细节条宽度
	public final static int TITLE_LIST_ATTR_INDICATOR_OFF_X = 7;		// 词条属性列表属性指示坐标偏移量
	/**
	 * Negative, so the scroll indicator is drawn 10 pixels above its base point.
	 */
	public final static int TITLE_LIST_ATTR_ROLL_OFF_Y = -10;				// 词条属性滚动指示偏移量

	////////////////////////////////////////////////////////////////
	public final static int TOUCH_DOWN_Y = 310;

	////////////////////////////////////////////////////////////////
	public final static int TOUCH_CHAM_Y = 100;
	/**
	 * With TOUCH_CHAM_Y 100, this area spans y 100 to 400.
	 */
	public final static int TOUCH_CHAM_W = 560;
	public final static int TOUCH_CHAM_H = 300;

	public final static int TOUCH_CHAT_ARROW_X = 10;
	public final static int TOUCH_CHAT_ARROW_Y = 120;
	public final static int TOUCH_CHAT_ARROW_W = 80;
	public final static int TOUCH_CHAT_ARROW_H = 140;
	//////////////////
	public final static int TOUCH_CHAT_SETTING_X = 330;
	public final static int TOUCH_CHAT_SETTING_Y = 115;
	public final static int TOUCH_CHAT_SETTING_W = 190;
	public final static int TOUCH_CHAT_SETTING_H = 260;
	public final static int TOUCH_CHAT_SETTING_NUM = 6;
	public final static int TOUCH_CHAT_SHOW_NUM = 11;
	public final static int TOUCH_CHAT_ITEM_L = 130;
	public final static int TOUCH_CHAT_TABLIST_X = 10;
	public final static int TOUCH_CHAT_TABLIST_Y = 64;
	public final static int TOUCH_CHAT_TABLIST_W = 540;
	public final static int TOUCH_CHAT_TABLIST_H = 45;
	public final static int TOUCH_CHAT_MENU_Y = 175;
	public final static int TOUCH_CHAT_MENU_W = 110;
	public final static int TOUCH_CHAT_MENU_H = 25;
	public final static int TOUCH_CHAT_MENU_SPACE = 3;

	public final static int TOUCH_CHAT_UI_MENU_Y = 54;
	public final static int TOUCH_CHAT_UI_PUBLIC_MENU_Y = 68;
	public final static int TOUCH_CHAT_UI_PRIVATE_MENU_Y = 54;
	public final static int TOUCH_CHAT_UI_MESSAGE_MENU_Y = 175;
	public final static int TOUCH_CHAT_UI_MENU_W = 110;
	public final static int TOUCH_CHAT_UI_MENU_H = 26;
	public final static int TOUCH_CHAT_UI_MENU_SPACE = 2;
	public final static int TOUCH_CHARBOX_X = 228;
	public final static int TOUCH_CHARBOX_Y = 314;
	public final static int TOUCH_CHARBOX_W = 398;
	public final static int TOUCH_CHARBOX_H = 36;

	//脸谱
	public final static int TOUCH_FACE_X = 115;
	public final static int TOUCH_FACE_Y = 60;
	/**
	 * The whole face area is an exact multiple of one face: 570 / 190 = 3 across and 360 / 90 = 4
	 * down. Keep the two sizes in step so no partial face is left over.
	 */
	public final static int TOUCH_FACE_W = 570;
	public final static int TOUCH_FACE_H = 360;
	public final static int TOUCH_FACE_ONE_W = 190;
	public final static int TOUCH_FACE_ONE_H = 90;

	public final static int TOUCH_ASPECT_X = 20;
	public final static int TOUCH_ASPECT_Y = 240;
	public final static int TOUCH_ASPECT_FRAME_X = 122;
	public final static int TOUCH_ASPECT_FRAME_Y = 342;
	public final static int TOUCH_ASPECT_W = 205;
	public final static int TOUCH_ASPECT_H = 205;
	public final static int TALK_X = 25;							// 说话框文字x坐标
	/**
	 * Both offsets are negative, so the figure is placed 70 pixels left of and 92 pixels above the
	 * point they are added to.
	 */
	public final static int TALK_ASPECT_X = -70;					// 说话框人物x偏移量
	public final static int TALK_ASPECT_Y = -92;					// 说话框人物y偏移量

	/**
	 * The up and down buttons share x 293, and all four walk buttons use the single size in
	 * TOUCH_ACTOR_WALK_W and TOUCH_ACTOR_WALK_H.
	 */
	public final static int TOUCH_ACTOR_WALK_UP_X = 293;
	public final static int TOUCH_ACTOR_WALK_UP_Y = 89;
	public final static int TOUCH_ACTOR_WALK_DOWN_X = 293;
	public final static int TOUCH_ACTOR_WALK_DOWN_Y = 220;
	public final static int TOUCH_ACTOR_WALK_LEFT_X = 216;
	public final static int TOUCH_ACTOR_WALK_LEFT_Y = 149;
	public final static int TOUCH_ACTOR_WALK_RIGHT_X = 371;
	public final static int TOUCH_ACTOR_WALK_RIGHT_Y = 150;
	public final static int TOUCH_ACTOR_WALK_W = 50;
	public final static int TOUCH_ACTOR_WALK_H = 31;

	/**
	 * The up and down arrows share x 485 and sit 240 pixels apart vertically (345 - 105).
	 */
	public final static int TOUCH_ATTRIBUTE_ARROW_UP_X = 485;		// 属性选择向上按钮x坐标
	public final static int TOUCH_ATTRIBUTE_ARROW_UP_Y = 105;		// 属性选择向上按钮y坐标
	public final static int TOUCH_ATTRIBUTE_ARROW_DOWN_X = 485;	// 属性选择向下按钮x坐标
	public final static int TOUCH_ATTRIBUTE_ARROW_DOWN_Y = 345;	// 属性选择向下按钮y坐标
	public final static int TOUCH_ATTRIBUTE_ARROW_W = 40;			// 属性选择按钮宽度
	public final static int TOUCH_ATTRIBUTE_ARROW_H = 40;			// 属性选择按钮高度
	/**
	 * The list spans x 340 to 600 (340 + 260) and y 90 to 277 (90 + 187).
	 */
	public final static int TOUCH_ATTRIBUTE_LIST_X = 340;			// 属性选择列表x坐标
	public final static int TOUCH_ATTRIBUTE_LIST_Y = 90;			// 属性选择列表y坐标
	public final static int TOUCH_ATTRIBUTE_LIST_W = 260;			// 属性选择列表宽度
	public final static int TOUCH_ATTRIBUTE_LIST_H = 187;			// 属性选择列表高度
	public final static int TOUCH_ATTRIBUTE_MENU_Y = 170;			// 属性选择菜单y坐标
	public final static int TOUCH_ATTRIBUTE_INFO_ARROW_X = 467;	// 属性参考信息按钮x坐标
	public final static int TOUCH_ATTRIBUTE_INFO_ARROW_Y = 95;		// 属性参考信息按钮y坐标
	public final static int TOUCH_ATTRIBUTE_INFO_ARROW_SPACE = 120;	// 属性参考信息按钮间距

	public final static int TOUCH_AUTO_SKILL_SET_LEFT_X = 695;
	public final static int TOUCH_AUTO_SKILL_SET_LEFT_Y = 70;

	public final static int TOUCH_ARROW_X = 370;
	public final static int TOUCH_ARROW_W = 70;
	public final static int TOUCH_ARROW_H = 70;

	public final static int TOUCH_CHANGE_MAP_Y = 170;
	public final static int TOUCH_CHANGE_MAP_BIRTH_Y = 170;
	public final static int TOUCH_GUILD_X = 170;
	public final static int TOUCH_GUILD_Y = 215;
	public final static int TOUCH_BUY_AQU_MENU_Y = 208;
	public final static int TOUCH_BUY_AQU_MENU_W = 200;
	public final static int TOUCH_BUY_AQU_MENU_H = 37;
	public final static int TOUCH_BUY_AQU_MENU_SPACE = 3;
	public final static int TOUCH_DELETE_GUILD_Y = 174;
	public final static int TOUCH_DELETE_GUILD_W = 250;
	public final static int TOUCH_DELETE_GUILD_H = 37;
	public final static int TOUCH_DELETE_GUILD_SPACE = 3;

	public final static int TOUCH_DUPLICATE_MANAGE_MENU_Y = 193;
	public final static int TOUCH_DUPLICATE_MANAGE_MENU_W = 100;
	public final static int TOUCH_DUPLICATE_MANAGE_MENU_H = 17;
	public final static int TOUCH_DUPLICATE_MANAGE_MENU_SPACE = 3;

	public final static int TOUCH_BAG_MENU_Y = 175;
	public final static int TOUCH_BAG_MENU_W = 110;
	public final static int TOUCH_BAG_MENU_H = 25;
	public final static int TOUCH_BAG_MENU_SPACE = 5;

	public final static int TOUCH_BUSSINESS_CONFIRM_OPEN_MENU_Y = 183;
	public final static int TOUCH_BUSSINESS_CONFIRM_MENU_Y = 178;
	public final static int TOUCH_BUSSINESS_CONFIRM_MENU_W = 200;
	public final static int TOUCH_BUSSINESS_CONFIRM_MENU_H = 38;
	public final static int TOUCH_BUSSINESS_CONFIRM_MENU_SPACE = 2;

	public final static int TOUCH_BUSSINESS_PUT_MENU_Y = 139;
	public final static int TOUCH_BUSSINESS_PUT_MENU_W = 108;
	public final static int TOUCH_BUSSINESS_PUT_MENU_H = 26;
	public final static int TOUCH_BUSSINESS_PUT_MENU_SPACE = 2;
	public final static int TOUCH_INCREASE_HELP_X = 94;
	public final static int TOUCH_INCREASE_HELP_Y = 53;
	public final static int TOUCH_INCREASE_HELP_W = 300;
	public final static int TOUCH_INCREASE_HELP_H = 60;
	public final static int TOUCH_INCREASE_BUTTON_X_OF = 160;
	public final static int TOUCH_INCREASE_BUTTON_X = 11;
	public final static int TOUCH_INCREASE_BUTTON_Y = 410;
	public final static int TOUCH_INCREASE_BUTTON_W = 140;
	public final static int TOUCH_INCREASE_BUTTON_H = 47;
	public final static int TOUCH_BUSSINESS_SWAP_UP_X = 51;
	public final static int TOUCH_BUSSINESS_SWAP_UP_Y = 113;

	public final static int TOUCH_GOLD_X = 90;
	public final static int TOUCH_GOLD_Y = 282;
	public final static int TOUCH_GOLD_W = 140;
	public final static int TOUCH_GOLD_H = 22;
	public final static int TOUCH_GOLD_SPACE = 157;

	public final static int TOUCH_FIX_PROMPT_Y = 200;
	public final static int TOUCH_FIX_PROMPT_W = 80;
	public final static int TOUCH_FIX_PROMPT_H = 20;
	public final static int TOUCH_FIX_PROMPT_SPACE = 3;

	public final static int TOUCH_DEPOT_UP_GOLD_X = 70;
	public final static int TOUCH_DEPOT_UP_GOLD_Y = 280;
	public final static int TOUCH_DEPOT_UP_GOLD_W = 150;
	public final static int TOUCH_DEPOT_UP_GOLD_H = 25;

	public final static int TOUCH_HELP_DOWN_Y = 400;
	public final static int TOUCH_HELP_UP_Y = 110;
	public final static int TOUCH_HELP_W = 50;
	public final static int TOUCH_HELP_H = 50;

	public final static int TOUCH_GAME_DUPLICATE_KEY_X = 170;      //选项坐标
	public final static int TOUCH_GAME_DUPLICATE_KEY_Y = 240;  //选项坐标
	public final static int TOUCH_GAME_DUPLICATE_KEY_W = 85;      //宽度
	public final static int TOUCH_GAME_DUPLICATE_KEY_H = 40;       //高度
	/**
	 * With a spacing of 0, neighbouring options touch with no gap.
	 */
	public final static int TOUCH_GAME_DUPLICATE_KEY_SPACE = 0; //间隔

	public final static int TOUCH_GAME_IGM_CHOOSE_MENU_X = 140;     //菜单坐标
	public final static int TOUCH_GAME_IGM_CHOOSE_MENU_Y = 120;     //菜单坐标
	public final static int TOUCH_GAME_IGM_CHOOSE_MENU_W = 80;    //宽
	public final static int TOUCH_GAME_IGM_CHOOSE_MENU_H = 20;    //高

	public final static int TOUCH_IGM_MISSION_MENU_Y = 139;
	public final static int TOUCH_IGM_CHAR_MENU_Y = 125;
	public final static int TOUCH_IGM_INDUP_UPDATE_Y = 68;
	public final static int TOUCH_IGM_UPDATE_Y = 83;
	public final static int TOUCH_IGM_CHAR_MENU_W = 100;
	public final static int TOUCH_IGM_UPDATE_W = 110;
	public final static int TOUCH_IGM_SOLIMENU_Y = 83;
	public final static int TOUCH_IGM_CHAR_MENU_H = 25;
	public final static int TOUCH_IGM_CHAR_MENU_SPACE = 3;
	public final static int TOUCH_IGM_TREASURE_Y = 125;
	public final static int TOUCH_IGM_SYSTEM_MENU_Y = 69;
	public final static int TOUCH_IGM_EXIT_Y = 94;

	public final static int TOUCH_CHAR_CREATE_SEX_Y = 75;
	public final static int TOUCH_CHAR_CREATE_JOB_Y = 130;
	public final static int TOUCH_CHAR_CREATE_JOB_W = 110;
	public final static int TOUCH_CHAR_CREATE_CHAR_H = 150;
	public final static int TOUCH_CHAR_CREATE_CHAR_Y = 72;
	public final static int TOUCH_CHAR_CREATE_CAMP_Y = 170;
	public final static int TOUCH_CHAR_CREATE_NATION_X = 340;
	public final static int TOUCH_CHAR_CREATE_NATION_Y = 130;
	public final static int TOUCH_CHAR_CREATE_NATION_W = 170;
	public final static int TOUCH_CHAR_CREATE_NATION_H = 50;
	public final static int TOUCH_CHAR_LIST_X = 125;
	public final static int TOUCH_CHAR_LIST_W = 155;
	public final static int TOUCH_CHAR_LIST_H = 180;
	public final static int TOUCH_CHAR_LIST_Y = 66;
	/**
	 * This spacing is measured against the 155 pixel width in TOUCH_CHAR_LIST_W. Changing either
	 * one changes the gap between neighbouring characters.
	 */
	public final static int TOUCH_CHAR_LIST_SPACE_W = 246;         //人物间间隔

	public final static int TOUCH_CHAR_IS_DELETE_W = 250;
	public final static int TOUCH_CHAR_IS_DELETE_H = 40;
	public final static int TOUCH_CHAR_IS_DELETE_Y = 170;
	public final static int TOUCH_CHAR_IS_CREATE_W = 130;

	public final static int TOUCH_FRIEND_X = 170;
	public final static int TOUCH_FRIEND_Y = 155;
	public final static int TOUCH_FRIEND_W = 460;
	public final static int TOUCH_FRIEND_H = 60;
	public final static int TOUCH_GOOD_FRIEND_MENU_Y = 83;
	public final static int TOUCH_FRIEND_BAD_LIST_MENU_Y = 139;
	public final static int TOUCH_FRIEND_GUILD_MENU_Y = 125;
	public final static int TOUCH_FRIEND_GUILD_CHAIR_MAN_MENU_Y = 69;
	public final static int TOUCH_FRIEND_GUILD_ASSISTANT_MENU_Y = 111;
	public final static int TOUCH_FRIEND_KICK_MEMBER_MENU_Y = 209;
	public final static int TOUCH_FRIEND_CHANGE_GUILD_MENU_Y = 209;
	public final static int TOUCH_FRIEND_KICK_MEMBER_MENU_W = 80;
	public final static int TOUCH_FRIEND_KICK_MEMBER_MENU_H = 25;
	public final static int TOUCH_FRIEND_KICK_MEMBER_MENU_SPACE = 2;
	public final static int TOUCH_FRIEND_GUILD_SELF_MENU_Y = 171;
	public final static int TOUCH_FRIEND_GUILD_SELF_MENU_W = 108;
	public final static int TOUCH_FRIEND_GUILD_SELF_MENU_H = 25;
	public final static int TOUCH_FRIEND_GUILD_SELF_MENU_SPACE = 3;

	public final static int TOUCH_FIX_MENU_Y = 139;
	public final static int TOUCH_FIX_MENU_W = 108;
	public final static int TOUCH_FIX_MENU_H = 25;
	public final static int TOUCH_FIX_MENU_SPACE = 3;

	public final static int TOUCH_FACTION_SERRCH_MENU_Y = 138;
	public final static int TOUCH_FACTION_SERRCH_MENU_W = 160;
	public final static int TOUCH_FACTION_SERRCH_MENU_H = 26;
	public final static int TOUCH_FACTION_SERRCH_MENU_SPACE = 2;

	public final static int TOUCH_DELETE_PROMPT_MENU_Y = 193;
	public final static int TOUCH_DELETE_PROMPT_MENU_W = 76;
	public final static int TOUCH_DELETE_PROMPT_MENU_H = 19;
	public final static int TOUCH_DELETE_PROMPT_MENU_SPACE = 3;

	public final static int TOUCH_CHAR_DETAIL_X = 320;
	public final static int TOUCH_CHAR_DETAIL_Y = 135;
	public final static int TOUCH_CHAR_DETAIL_W = 130;
	public final static int TOUCH_CHAR_DETAIL_H = 30;

	public final static int TOUCH_CONTRAST_LEFT_ARROW_UP_X = 213;
	public final static int TOUCH_CONTRAST_LEFT_ARROW_UP_Y = 113;
	public final static int TOUCH_CONTRAST_LEFT_ARROW_DOWN_Y = 312;
	public final static int TOUCH_CONTRAST_RIGHT_ARROW_UP_X = 408;

	public final static int TOUCH_FUNCTION_X = 620;
	public final static int TOUCH_FUNCTION_Y = 280;

	public final static int TOUCH_BUSSINESS_SWAP_DOWN_X = 349;
	public final static int TOUCH_BUSSINESS_SWAP_DOWN_Y = 113;
	public final static int TOUCH_BUSSINESS_SWAP_SPACE = 6;

	public final static int TIME_TASK_X = 690;
	public final static int TIME_TASK_Y = 80;

	public final static int SYS_SET_LINE_Y1 = 119;
	/**
	 * Y2 is tied to Y1, so both ends sit at y 119 and the line stays horizontal, running from x
	 * 285 to 703, which is 418 pixels. Moving Y1 moves both ends.
	 */
	public final static int SYS_SET_LINE_Y2 = SYS_SET_LINE_Y1;
	public final static int SYS_SET_LINE_X1 = 285;
	public final static int SYS_SET_LINE_X2 = 703;

	public final static int SYS_CUR_TIME_X = 740;
	public final static int SYS_CUR_TIME_Y = 460;

////////////////////////////////////////////////////////////////////////
	/** 字体图片坐标偏移量 */
	public final static int SYSTEM_FONT_POSITION_AMEND = -2;   // 字体图片坐标补正值

	/**
	 * Tiles are square. Code that uses only one of these two values depends on them staying equal.
	 */
	public final static int TILE_WIDTH = 24;                       // 地图块宽
	public final static int TILE_HEIGHT = 24;                   // 地图块高

	public final static int SLIP_RAIL_X = 203;						// 队伍滑轨x坐标
	public final static int SLIP_RAIL_Y = 172;						// 队伍滑轨y坐标

	public final static int TASK_TEAM_BUTTON_X = 1;
	public final static int TASK_TEAM_BUTTON_Y = 290;
	public final static int TASK_GET_ZHUANGBEI_STRING_X = 130;

	//////////////////////////////////////////////
	public final static int TEXTBAR_OFF_Y = 5;						// 文本条偏移y坐标
	/**
	 * A and C hold the same value, 262144. Changing one without the other makes them differ.
	 */
	public final static int TEXT_BAR_COL_A = 262144;
	public final static int TEXT_BAR_COL_B = 12762279;
	public final static int TEXT_BAR_COL_C = 262144;
	public final static int TEXT_BAR_COL_D = 7563081;
	////////////////////////////////////////////

	public final static int TEXT_LIST_ARROWX1 = 27;
	public final static int TEXT_LIST_ARROWX2 = 741;
	public final static int TEXT_LIST_ARROWY = 210;
	public final static int TEXT_LIST_ARROWUP = 200;
	public final static int TEXT_LIST_ARROWDOWN = 377;
	public final static int TEXT_LIST_ARROWUDX = 375;

	/**
	 * The tab length is chosen by tab count: fewer than four, exactly four, or more than four.
	 */
	public final static int TAB_NUMBER_SMALL_THAN_FOUR_LEN = 60;
	public final static int TAB_NUMBER_FOUR_LEN = 72;
	public final static int TAB_NUMBER_BIG_THAN_FOUR_LEN = 67;

///////////////////////////队伍点坐标
	public final static int TEAM_X = 170;    ////队伍面板坐标
	public final static int TEAM_Y = 170;

	public final static int TEAM_W_HEAD = 40;               ///头像差量
	public final static int TEAM_W = 460;                   ///队伍宽度
	public final static int TEAM_H = 293;                  //队伍高度
	public final static int TEAM_F = 3;                    //每页面板数量

	public final static int TEAM_NAME_X = 80;               ///队伍成员名字X
	public final static int TEAM_NAME_Y = 10;              ///队伍成员名字y
	public final static int TEAM_LEVEL_X = 225;                        //队伍成员等级X
	public final static int TEAM_OFF = 0;

	public final static int TEAM_HEAD_X = 30;                  //头像x
	public final static int TEAM_HEAD_W = 55;              //头像宽度
	public final static int TEAM_HEAD_H = 55;             //头像高度

	/**
	 * This follows TEAM_F, so the list size and the panels per page always change together. With
	 * TEAM_MAX_SIZE 5 and 3 per page, a full team needs 2 pages, and the second page holds 2
	 * members.
	 */
	public final static int TEAM_LIST = TEAM_F;
	public final static int TEAM_MAX_SIZE = 5;

	public final static int TITLE_X = 200;         //标题面板X坐标
	public final static int TITLE_Y = 427;        //标题面板Y坐标
	public final static int TEXT_HEITH = 58;    //每行文本高度
	public final static int TEXT_WIDTH = 308;   //每标文本宽度

	public final static int STAR_X = 140;
	public final static int STAR_POUND_Y = 65;
	public final static int STAR_POUND_W = 40;

	public final static int TIPS_X = 55;
	public final static int TIPS_Y = 110;

	public final static int SOFT_KEY_LEFT_X = 5; ////左侧按键坐标
	public final static int SOFT_KEY_Y = 315;        ////按键Y坐标
	public final static int SOFT_KEY_RIGHT_X_OFFSET = 10; //右文字x偏移量
	public final static int SOFT_KEY_RIGHT_Y_OFFSET = 22; //右文字y偏移量
	public final static int SOFT_KEY_RIGHT_X = 200;

// 查看词条信息
	public final static int SMALL_BG_X = 147;            ////背景图坐标x
	public final static int SMALL_BG_X_OFF = 6;
	public final static int SMALL_BG_TITLE_Y = 55;            ////背景图坐标y
	public final static int SMALL_BG_MID_Y = 240;             ////背景图坐标y
	public final static int SMALL_BG_BAR_W = 505;             //背景图分块宽度
	public final static int SMALL_BG_BAR_H = 48;             //背景图分块高度

	public final static int ShortKey_PACKAGE_X = 110;
	public final static int ShortKey_PACKAGE_Y = 325;
	public final static int ShortKey_PACKAGE_LINE = 14;
	public final static int ShortKey_PACKAGE_ROW = 2;

	public final static int SOUND_OPTION_WIDTH = 300; //选项宽度
	/**
	 * Value 0.
	 */
	public final static int SOUND = 0;                           //声音

	public final static int TIME_NO_SP = 1000;

	public final static int TOUCH_INFOR_ARROW_H = 50;
	public final static int TOUCH_INFORBOBER_ARROW_H = 25;

	public final static int SKILL_TYPE_WARRIER_ANGRY_SKILL = 10001;

	public final static String SKU = "240W";

	public final static int SKILL_X_OFF = 0;
	public final static int SKILL_Y_OFF = 0;
	/**
	 * The final position is the base plus the offset. With both offsets at 0, the window sits at
	 * (293, 115); shift it by changing SKILL_X_OFF and SKILL_Y_OFF, not the base numbers.
	 */
	public final static int SKILL_X = 293 + SKILL_X_OFF;
	public final static int SKILL_Y = 115 + SKILL_Y_OFF;
	public final static int SKILL_W = 214;
	public final static int SKILL_WINDOW_TITLE_H = 44;
	public final static int SKILL_WINDOW_TEXT_SPACE_H = 32;
	public final static int SKILL_TITLE_H = 21;
	public final static int SKILL_SHOW_X = 295;
	public final static int SKILL_SHOW_Y = 277;
	public final static int SKILL_SHOP_NEED_GOLD_X = 90;
	public final static int SKILL_SHOW_W = 210;
	public final static int SKILL_SHOW_H = 87;

	public final static int TITLE_LIST_X = 160;
	public final static int TITLE_LIST_Y = 130;
	public final static int TITLE_LIST_W = 570;
	public final static int TITLE_LIST_OFFY = 0;
	public final static int TITLELIST_Y = 140;

    /**
     * Unlike the rest of the class, this field has no public modifier, so only classes in package
     * lormetia.uc.classic can read it.
     */
    static final int SYSTEM_MESSAGE_MAX_WIDTH = 588;				// 系统性信息最大宽度

	/**
	 * Zero width.
	 */
	public final static int TEAM_UI_W=0;
	public final static int TEAM_UI_Y=105;

	/**
	 * The blood and magic bars share the x offset 50. The magic bar's y offset is 8 pixels below
	 * the blood bar's (33 - 25).
	 */
	public final static int TEAM_UI_BLOOD_BAR_ADD_X=50;
	public final static int TEAM_UI_BLOOD_BAR_ADD_Y=25;
	public final static int TEAM_UI_MAGIC_BAR_ADD_X=50;
	public final static int TEAM_UI_MAGIC_BAR_ADD_Y=33;
	public final static int TEAM_UI_VIEW_MAX_W=83;

	public final static int TEAM_UI_LV_X=320;
	public final static int TEAM_UI_LV_Y=12;

	public final static int TEAM_UI_H=55;
	public final static int TEAM_UI_VIEW_MAX_H=6;
	/**
	 * The head clip starts 14 pixels in and is 31 wide and high, so it ends at 45, inside the row
	 * height TEAM_UI_H of 55.
	 */
	public final static int TEAM_UI_HEAD_BAR_X=14;
	public final static int TEAM_UI_HEAD_BAR_Y=14;
	public final static int TEAM_UI_HEAD_CLIP_W=31;
	public final static int TEAM_UI_HEAD_CLIP_H=31;

/**
 * All fields are compile-time int constants, so javac copies their values into every class that
 * reads them. After changing one, recompile every class that uses it, or that class keeps the old
 * value. Constants in the listed interfaces are inherited as well, so a field named the same as
 * one of them makes an unqualified use of that name ambiguous.
 */
// - touch
	public static final int TOUCH_MENU_W		= 160;
	/**
	 * TOUCH_RMB_MENU_H reads this value, so a change here also resizes the RMB menu height.
	 */
	public static final int TOUCH_MENU_H		= 28;

    public static final int TOUCH_POP_MENU_W = 250;
    public static final int TOUCH_POP_MENU_H = 37;
	public static final int TOUCH_POP_MENU_SPACE = 3;
	public static final int TOUCH_POP_MENU_Y = 174;
	/**
	 * This is 175, one above TOUCH_POP_MENU_Y (174). It is a separate literal, so moving the pop
	 * menu does not move it.
	 */
	public static final int TOUCH_POP_MENU_EXIT_DCPLICATE_Y = 175;

	public static final int TOUCH_POP_DEADMENU_H = 30;
	public static final int TOUCH_POP_DEADMENU_Y = 153;

	public static final int TOUCH_POP_MENU_KEY_W = 200;
    public static final int TOUCH_POP_MENU_KEY_H = 40;
	public static final int TOUCH_POP_MENU_KEY_SPACE = 4;
	public static final int TOUCH_POP_MENU_KEY_Y = 170;
	public static final int TOUCH_POP_MENU_KEY_OFFSET = 0;

	//////////////
	//NPC
	public static final int TOUCH_NPCGOODS_SELL_MENU_W		= 108;
	public static final int TOUCH_NPCGOODS_SELL_MENU_H 		= 26;
	public static final int TOUCH_NPCGOODS_SELL_MENU_Y		= 139;
	public static final int TOUCH_NPCGOODS_SELL_MENU_SPACE 	= 2;
	
	public static final int TOUCH_NPCGOODS_SELL_W			= 200;
	/**
	 * Height 37 and spacing 3 match the pop menu's values, but they are written out again, so each
	 * set must be changed on its own.
	 */
	public static final int TOUCH_NPCGOODS_SELL_H 			= 37;
	public static final int TOUCH_NPCGOODS_SELL_Y			= 207;
	public static final int TOUCH_NPCGOODS_SELL_SPACE       = 3;

	//////////////////
	//RMB
	public static final int TOUCH_RMB_MENU_W			= 108;
	/**
	 * Tied to TOUCH_MENU_H, so it is 28 now and follows any change there. Put a literal here to
	 * make it independent.
	 */
	public static final int TOUCH_RMB_MENU_H 			= TOUCH_MENU_H ;
	public static final int TOUCH_RMB_MENU_Y			= 139;
	
	public static final int TOUCH_RMB_PACKAGE_X			= 172;
	public static final int TOUCH_RMB_PACKAGE_Y			= 100;
	public static final int TOUCH_RMB_PACKAGE_SPACE 	= 2;

	public static final int TOUCH_RMB_BUY_GOODS_W		= 200;

	public static final int TOUCH_RMBREBORN_MENU_W		= 215;
	public static final int TOUCH_RMBREBORN_MENU_H		= 40;
	public static final int TOUCH_RMBREBORN_Y			= 205;

	public static final int TOUCH_RMB_SHOP_ARROW_W		= 200;
	public static final int TOUCH_RMB_SHOP_ARROW_H		= 50;
	
	////////////////
	//misc
	
    public static final int TOUCH_MAIN_MENU_SET_H     = 21;
    public static final int TOUCH_MAIN_MENU_SPACE     = 0;
    //help 
    public static final int TOUCH_MAIN_MENU_HELP_ITEM_W = 80;
    public static final int TOUCH_MAIN_MENU_HELP_ITEM_H = 40;
    public static final int TOUCH_MAIN_MENU_HELP_ITEM_SPACE = 0;
    public static final int TOUCH_MAIN_MENU_HELP_ITEM_X = 95;
    public static final int TOUCH_MAIN_MENU_HELP_ITEM_Y = 50;
    //exit
    public static final int TOUCH_MAIN_MENU_EXIT_ITEM_W = 250;
    public static final int TOUCH_MAIN_MENU_EXIT_ITEM_H = 40;
    public static final int TOUCH_MAIN_MENU_EXIT_ITEM_NUM = 2;
    public static final int TOUCH_MAIN_MENU_EXIT_ITEM_Y = 170;

    public static final int TOUCH_INFOR_STAR_W = 220;
    public static final int TOUCH_INFOR_STAR_H = 70;

	// page key
	public static final int TOUCH_KEY0_X		= 275;
	public static final int TOUCH_KEY0_Y		= 430;
	public static final int TOUCH_KEY0_W		= 250;
	public static final int TOUCH_KEY0_H		= 50;

	
	/**
	 * Ends at x 300 + 200 = 500 and y 440 + 40 = 480, the same bottom edge as TOUCH_KEY0.
	 */
	public static final int TOUCH_RANKPAGE_X		= 300;
	public static final int TOUCH_RANKPAGE_Y		= 440;
	public static final int TOUCH_RANKPAGE_W		= 200;
	public static final int TOUCH_RANKPAGE_H		= 40;


	
	//tab
	static final int TOUCH_RANK_TAB_X	  = 20;
	static final int TOUCH_RANK_TAB_Y	  = 74;
	static final int TOUCH_RANK_TAB_W	  = 132;
	static final int TOUCH_RANK_TAB_H	  = 46;
	static final int TOUCH_RANK_TAB_SPACE = 15;


	
    public static final int TOUCH_MAIN_SYSTEM_X      = 192;
    
    public static final int TOUCH_MAIN_SYSTEM_Y      = 63;
    public static final int TOUCH_MAIN_SYSTEM_W      = 64;
    public static final int TOUCH_MAIN_SYSTEM_H      = 20;

    public static final int TOUCH_MAIN_SYSTEM_TEAM_Y      = 123;
    public static final int TOUCH_MAIN_SYSTEM_TEAM_W      = 295;

    public static final int TOUCH_MAIN_SYSTEM_TEAM_H      = 35;
    public static final int TOUCH_MAIN_SYSTEM_TEAM_SPACE      = 5;

    
    public static final int TOUCH_MAIN_SYSTEM_OTHER_Y      = 133;
    public static final int TOUCH_MAIN_SYSTEM_OTHER_W      = 304;

    public static final int TOUCH_MAIN_SYSTEM_OTHER_H      = 23;
    public static final int TOUCH_MAIN_SYSTEM_OTHER_SPACE      = 0;
   
    
    public static final int TOUCH_MAIN_SYSTEM_ARROW_W  = 16;
    public static final int TOUCH_MAIN_SYSTEM_ARROW_H  = 12;  
    public static final int TOUCH_MAIN_SYSTEM_ARROW_SPACE = 165; 
    
    public static final int TOUCH_NEW_ACTOR_LEAD_IGM_Y_OF = 25;

    public static final int TOUCH_SETTING_X = 7; 
    public static final int TOUCH_SETTING_Y = 70;
    public static final int TOUCH_SETTING_W = 750;
    public static final int TOUCH_SETTING_H = 330;
    
   // alert up and down setting
    public static final int TOUCH_SET_ARRAW_X = 314;    
    /**
     * The up and down arrows share TOUCH_SET_ARRAW_X and sit 293 - 95 = 198 apart vertically.
     * Moving only one of them changes that gap.
     */
    public static final int TOUCH_SET_ARRAW_UP_Y = 95;
    public static final int TOUCH_SET_ARRAW_DOWN_Y = 293;
    
    // main key W setting
    public static final int TOUCH_SHORT_CUT_KEY_BAR_W = 140;
    public static final int TOUCH_SHORT_CUT_KEY_BAR_H = 50;
    public static final int TOUCH_SHORT_CUT_KEY_BAR_X = 80;
    public static final int TOUCH_SHORT_CUT_KEY_BAR_SPACE = 25;
    
    public static final int TOUCH_SHORT_CUR_MISSION_W = 150;
    public static final int TOUCH_SHORT_CUR_MISSION_H = 40;
    
    /**
     * With width 150 the left arrow ends at 230 + 150 = 380, 40 short of the right arrow at 420.
     * Keep left X + W at or below right X, or the two touch areas overlap.
     */
    public static final int TOUCH_PAGE_TIPS_ARROW_LEFT_X 	= 230;
    public static final int TOUCH_PAGE_TIPS_ARROW_RIGHT_X   = 420;
    public static final int TOUCH_PAGE_TIPS_ARROW_Y         = 445;
    public static final int TOUCH_PAGE_TIPS_ARROW_W         = 150;
    public static final int TOUCH_PAGE_TIPS_ARROW_H         = 32;
    
    // login menu
    public static final int TOUCH_LOGIN_MENU_X    	= 160;
    public static final int TOUCH_LOGIN_MENU_Y		= 225;
    public static final int TOUCH_LOGIN_MENU_Y_SPACE = 38;
    public static final int TOUCH_LOGIN_MENU_ITEM_SPACE = 0;
    
    public static final int TOUCH_LOGIN_MENU_W       =  162;
    public static final int TOUCH_LOGIN_MENU_H       =  39;
    public static final int TOUCH_LOGIN_MENU_SAVE_PASSWORD_W = 86;

    public static final int TOUCH_LOGIN_CHOICE_X    = 175;
    public static final int TOUCH_LOGIN_CHOICE_Y    = 146;
    
    public static final int TOUCH_LOGIN_CHOICE_W    = 450;
    public static final int TOUCH_LOGIN_CHOICE_H    = 50;
    
    public static final int TOUCH_LOGIN_CHOICE_BARW   = 260;
    public static final int TOUCH_LOGIN_CHOICE_BARH   = 55;
    
    public static final int TOUCH_LOGIN_REGISTER_Y    = 70;
    public static final int TOUCH_LOGIN_QUICK_REGISTER_Y    = 120;
    public static final int TOUCH_LOGIN_REGISTER_W    = 197;
    public static final int TOUCH_LOGIN_REGISTER_H    = 50;
    
    public static final int TOUCH_LOGIN_REGISTER_X    = 364;
    public static final int TOUCH_LOGIN_REGISTER_ITEM_SPACE = 10;
    
    // team menu
    public static final int TOUCH_LEAVE_TEAM_MENU_Y      = 180;
    public static final int TOUCH_LEAVE_TEAM_MENU_W      = 160;
    public static final int TOUCH_LEAVE_TEAM_MENU_H      = 40;
    public static final int TOUCH_LEAVE_TEAM_MENU_SPACE      = 3;
    
    public static final int TOUCH_LOOK_TEAM_MENU_SPACE      = 3;
    public static final int TOUCH_LOOK_TEAM_MENU_Y      = 139;
    public static final int TOUCH_LOOK_TEAM_MENU_W      = 108;
    public static final int TOUCH_LOOK_TEAM_MENU_H      = 25;
    
    
  // manage menu 
    public static final int TOUCH_MANAGE_MENU_Y      = 173;
    public static final int TOUCH_MANAGE_MENU_W      = 80;
    public static final int TOUCH_MANAGE_MENU_H      = 25;
    public static final int TOUCH_MANAGE_MENU_SPACE      = 2;
    
    public static final int TOUCH_MANAGE_MENU_CHAIRMAN_Y      = 125;
    
   // near menu 
    public static final int TOUCH_NEAR_MENU_Y      = 69;
    public static final int TOUCH_NEAR_MENU_W      = 108;
    public static final int TOUCH_NEAR_MENU_H      = 26;
    public static final int TOUCH_NEAR_MENU_SPACE      = 2;
    
    public static final int TOUCH_NEAR_BP_MENU_Y = 88;
    public static final int TOUCH_NEAR_BP_MENU_SPACE = 3;
    
    public static final int TOUCH_NEAR_LIST_MENU_Y = 100;
    public static final int TOUCH_NEAR_LIST_MENU_W = 280;
    public static final int TOUCH_NEAR_LIST_MENU_H = 34;
    public static final int TOUCH_NEAR_LIST_MENU_SPACE = 0;
    
    // map
    public static final int TOUCH_MAP_W = 13;
    public static final int TOUCH_MAP_H = 13;
    public static final int TOUCH_MAP_W_SPACE = 30;
    public static final int TOUCH_MAP_H_SPACE = 30;
    public static final int TOUCH_MAP_SPACE = 44;
    
    public static final int TOUCH_MAP_MENU_W = 200;
    public static final int TOUCH_MAP_MENU_H = 37;
    /**
     * Y, H and spacing (174, 37, 3) equal the pop menu's values but are separate literals. A
     * change to the pop menu leaves the map menu where it is.
     */
    public static final int TOUCH_MAP_MENU_Y = 174;
    public static final int TOUCH_MAP_MENU_SPACE = 3;
    
    public static final int TOUCH_MAP_SENDGUILD_X = 300;
    public static final int TOUCH_MAP_SENDGUILD_Y = 200;
    
    // search menu
    public static final int TOUCH_SEARCH_Y = 95;
    public static final int TOUCH_SEARCH_W = 180;
    public static final int TOUCH_SEARCH_H = 17;
    public static final int TOUCH_SEARCH_SPACE = 2;
    public static final int TOUCH_SEARCH_ARROW_SPACE = 208;

    //// player menu
    public static final int TOUCH_PLAYER_MENU_FIR_Y = 55;
    public static final int TOUCH_PLAYER_MENU_SEC_Y = 54;
    public static final int TOUCH_PLAYER_MENU_SPACE = 3;
    public static final int TOUCH_PLAYER_MENU_W = 108;
    public static final int TOUCH_PLAYER_MENU_H = 25;
    public static final int TOUCH_PLAYER_MENU_Y = 68;

    // mission set
    public static final int TOUCH_MISSION_CHOOSE1_MENU_Y = 138;
    public static final int TOUCH_MISSION_CHOOSE2_MENU_Y = 176;
    
    public static final int TOUCH_MISSION_PROMPT_DROP_W = 100;
    public static final int TOUCH_MISSION_PROMPT_DROP_H = 37;
    public static final int TOUCH_MISSION_PROMPT_DROP_Y = 178;
    public static final int TOUCH_MISSION_PROMPT_DROP_SPACE = 3;
    
    public static final int TOUCH_MISSION_GUIDE_W = 184;
    public static final int TOUCH_MISSION_GUIDE_H = 20;
    public static final int TOUCH_MISSION_GUIDE_Y = 106;
    
    public static final int TOUCH_MISSION_SEND_GUIDE_W = 100;
    public static final int TOUCH_MISSION_SEND_GUIDE_Y = 158;

    // new actor lead
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_W = 260;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_H = 17;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_Y = 110;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_X = 190;
    
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_X = 270;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_Y = 253;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_W = 110;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_H = 18;

    
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE1_W = 111;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE1_H = 25;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE1_Y = 139;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE1_X = 263;

    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE2_W = 111;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE2_H = 25;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE2_Y = 168;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE2_X = 260;
    
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_SKILL_X = 190;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_SKILL_Y = 125;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_SKILL_W = 265;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_SKILL_H = 20;

    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_LEARN_SKILL_X = 180;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_LEARN_SKILL_Y = 238;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_LEARN_SKILL_W = 280;
    public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_LEARN_SKILL_H = 18;

    public static final int TOUCH_NEW_ACTOR_LEARN_SKILL_IGM_X = 268;
    public static final int TOUCH_NEW_ACTOR_LEARN_SKILL_IGM_Y = 166;
    public static final int TOUCH_NEW_ACTOR_LEARN_SKILL_IGM_W = 105;

    public static final int TOUCH_NEW_ACTOR_LEAD_IGM_MISSION_Y = 205;
    public static final int TOUCH_NEW_ACTOR_LEAD_IGM_WQ_X = 268;
    public static final int TOUCH_NEW_ACTOR_LEAD_IGM_WQ_Y = 111;
    
    public static final int TOUCH_NEW_ACTOR_LEAD_IGM_WQ_W = 111;
    public static final int TOUCH_NEW_ACTOR_LEAD_IGM_WQ_H = 25;
    public static final int TOUCH_NEW_ACTOR_LEAD_IGM_WQ_Y_OFFSET = 40;
    
    public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_X = 54;
    public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_Y = 143;
    public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_W = 220;
    public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_H = 30;

    public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_MENU_X = 264;
    public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_MENU_Y = 186;
    /**
     * TOUCH_PET_LIST_MENU_WIDTH reads this width, so changing it also widens or narrows the pet
     * list menu.
     */
    public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_MENU_W = 111;
    public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_MENU_H = 24;

    public static final int TOUCH_NEW_ACTOR_LEAD_IGM_SKILL_Y = 196;
    public static final int TOUCH_NEW_ACTOR_LEAD_WQ_MENU2_X = 263;
    public static final int TOUCH_NEW_ACTOR_LEAD_WQ_MENU2_Y = 97;
    
    public static final int TOUCH_NEW_ACTOR_LEAD_WQ_MENU2_W = 111;
    public static final int TOUCH_NEW_ACTOR_LEAD_WQ_MENU2_H = 25;
    
    public static final int TOUCH_NEW_ACTOR_LEAD_SETKEY_MENU_X = 260;
    public static final int TOUCH_NEW_ACTOR_LEAD_SETKEY_MENU_Y = 70;
    public static final int TOUCH_NEW_ACTOR_LEAD_SETKEY_MENU_W = 120;
    public static final int TOUCH_NEW_ACTOR_LEAD_SETKEY_MENU_H = 25;

    public static final int TOUCH_NEW_ACTOR_LEAD_IGM_SET_KEY_Y = 250;

    public static final int TOUCH_NEW_ACTOR_LEAD_WQ_X = 349;
    public static final int TOUCH_NEW_ACTOR_LEAD_WQ_Y = 141;
    
    public static final int TOUCH_NEW_ACTOR_LEAD_WQ_W = 28;
    public static final int TOUCH_NEW_ACTOR_LEAD_WQ_H = 28;
    
    //// package set
    public static final int TOUCH_PACKAGE_MENU1_Y = 139;
    public static final int TOUCH_PACKAGE_MENU3_Y = 125;
    public static final int TOUCH_PACKAGE_MENU2_Y = 97;
    public static final int TOUCH_PACKAGE_MENU2_SPACE = 0;
    public static final int TOUCH_PACKAGE_ESPECIAL_MENU_Y = 138;
    
    public static final int TOUCH_PACKAGE_PET_MENU_Y = 113;
    public static final int TOUCH_PACKAGE_BAG_MENU_Y = 124;
    
    public static final int TOUCH_PACKAGE_MENU_W = 108;
    public static final int TOUCH_PACKAGE_MENU_H = 28;
    public static final int TOUCH_PACKAGE_MENU_SPACE = 0;
    
    
    public static final int TOUCH_PACKAGE_X = 349;
    public static final int TOUCH_PACKAGE_Y = 110;
    public static final int TOUCH_PACKAGE_X_OFFSET = 4;
    public static final int TOUCH_PACKAGE_Y_OFFSET = 0;
    
    
    public static final int TOUCH_PACKAGE_TAB_X = 350;
    public static final int TOUCH_PACKAGE_TAB_Y = 101;
    public static final int TOUCH_PACKAGE_TAB_W = 74;
    public static final int TOUCH_PACKAGE_TAB_H = 20;
    public static final int TOUCH_PACKAGE_TAB_SPACE = 7;
    
    public static final int TOUCH_PACKAGE_SPACE = 6;
    
    public static final int TOUCH_PACKAGE_DROP_W = 200;
    public static final int TOUCH_PACKAGE_DROP_H = 40;
    public static final int TOUCH_PACKAGE_DROP_Y = 188;
    
    public static final int TOUCH_PACKAGE_IS_SURE_MENU_W = 200;
    public static final int TOUCH_PACKAGE_IS_SURE_MENU_Y = 180;
    public static final int TOUCH_PACKAGE_IS_SURE_MENU_H = 40;
    
    public static final int TOUCH_PACKAGE_ENTER_NUM_W = 300;
    public static final int TOUCH_PACKAGE_ENTER_NUM_Y = 215;
    public static final int TOUCH_PACKAGE_ENTER_NUM_H = 40;
    public static final int TOUCH_PACKAGE_ENTER_NUM_SPACE = 3;
 
    public static final int TOUCH_PACKAGE_ARROW_X = 115;
    /**
     * The up and down tops differ by 188 - 78 = 110, the same gap as the bottom pair (260 - 150).
     * Shifting one pair alone breaks that match.
     */
    public static final int TOUCH_PACKAGE_ARROW_UP_TOP_Y = 78;
    public static final int TOUCH_PACKAGE_ARROW_DOWN_TOP_Y = 188;
    
    public static final int TOUCH_PACKAGE_CONTRAST_ARROW_SPACE = 190;
    
    public static final int TOUCH_PACKAGE_ARROW_UP_BUTTOM_Y = 150;
    public static final int TOUCH_PACKAGE_ARROW_DOWN_BUTTOM_Y = 260;
    

    public static final int TOUCH_PACKAGE_LEFT_ARROW_HEAD_SPACE = 20;
    public static final int TOUCH_PACKAGE_LEFT_ARROW_HEAD_X = 360;
   
    public static final int TOUCH_PACKAGE_INCREASE_PRESS_X = 164;
    public static final int TOUCH_PACKAGE_INCREASE_PRESS_Y = 237;
    public static final int TOUCH_PACKAGE_INCREASE_PRESS_W = 87;
    public static final int TOUCH_PACKAGE_INCREASE_PRESS_H = 38;
    
    
    public static final int TOUCH_PACKAGE_LEFT_ARROW_HEAD_W = 72;
    public static final int TOUCH_PACKAGE_LEFT_ARROW_HEAD_H = 30;
    
    // pet list
    public static final int TOUCH_PET_LIST_MENU_X = 319;
    public static final int TOUCH_PET_LIST_MENU_Y = 84;
    /**
     * Takes the learn-skill menu width (111) instead of its own literal, so the two stay equal.
     */
    public static final int TOUCH_PET_LIST_MENU_WIDTH = TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_MENU_W;
    public static final int TOUCH_PET_LIST_MENU_HEIGHT = 25;

    public static final int TOUCH_PET_LIST_X = 318;
    public static final int TOUCH_PET_LIST_Y = 105;
    public static final int TOUCH_PET_LIST_ITEM_W = 290;
    public static final int TOUCH_PET_LIST_ITEM_H = 64;
    public static final int TOUCH_PET_LIST_SPACE = 2;
    
    public static final int TOUCH_PET_SKILLS_X = 318;
    public static final int TOUCH_PET_SKILLS_Y = 121;
    public static final int TOUCH_PET_SKILLS_W = 260;
    public static final int TOUCH_PET_SKILLS_H = 24;
    
    /**
     * Both softkeys sit at y 390, and the right one is 251 - 172 = 79 to the right of the left
     * one. TOUCH_RIGHT_SOFTKEY_Y_OFF has no left-side counterpart.
     */
    public static final int TOUCH_RIGHT_SOFTKEY_X = 251;
    public static final int TOUCH_RIGHT_SOFTKEY_Y = 390;
    public static final int TOUCH_RIGHT_SOFTKEY_Y_OFF = 15;
    public static final int TOUCH_LEFT_SOFTKEY_X = 172;
    public static final int TOUCH_LEFT_SOFTKEY_Y = 390;

// Layout constants for screen positions, sizes and offsets of the touch, view, world map and transport UI.
	/**
	 * Same value as VIEW_WIDTH (800), but written as a literal, so it does not follow a change to
	 * VIEW_WIDTH.
	 */
	static final int UI_BUFFER_W = 800;
	static final int UI_BUFFER_H = 62;
	/** UI的高 */
	public static final int VIEW_UI_H = 8;
	/** 游戏界面设计宽度 */
	public static final int VIEW_GAMEPLAY_WIDTH = 800;
	/** 游戏界面设计高度 */
	public static final int VIEW_GAMEPLAY_HEIGHT = 480;
	/** UI遮挡地图的高度 */
	public static final int VIEW_HEIGHT_CONTROL = 0;
	/** UI遮挡地图的宽度 */
	public static final int VIEW_WIDTH_CONTROL = 0;
	/** 游戏界面物理尺寸 */
	public static final int VIEW_WIDTH = 800;
	public static final int VIEW_HEIGHT_HALF = 120;
	public static final int VIEW_HEIGHT = 480;
	public static final int VIEW_WIDTH_HALF = 200;

	/**
	 * VIEW_LEFT and VIEW_TOP put the view origin at the top-left corner (0, 0).
	 */
	public static final int VIEW_LEFT = 0;

	public static final int VIEW_TOP = 0;
	public static final int VIEW_HEIGHT_TWO_PARTS = 120;
	public static final int VIEW_WIDTH_TWO_PARTS  = 200;
	public static final int VIEW_HEIGHT_THIRD = 120;
	public static final int VIEW_WIDTH_THIRD  = 200;
	/** UP_BACK中心坐标X */
	public static final int UP_BACK_X = 45;
	/** UP_BACK中心坐标Y */
	public static final int UP_BACK_Y = 98;
	/** UP_BACK的宽度 */
	public static final int UP_BACK_W = 145;
	/** UP_BACK的高度 */
	public static final int UP_BACK_H = 130;

	/** UP_SCROLL中心坐标X */
	public static final int UP_SCROLL_X = 202;
	/** UP_SCROLL中心坐标Y */
	public static final int UP_SCROLL_Y = 48;
	/** UP大界面 数字坐标 */
	public static final int UP_ID = 0;
	public static final int UP_BACK_Y_OF = 0;
	public static final int UP_BACK_X_OF = 0;
	public static final int TOUCH_SHOW_MESSAGE_W = 110;
	public static final int TOUCH_SHOW_MESSAGE_H = 25;
	public static final int TOUCH_UP_DOWN_X = 385;
	public static final int TOUCH_UP_Y = 120;

	public static final int UP_BAR_X = 165;
	public static final int UP_BAR_Y = 158;
	/**升级大界面的高度增长*/
	public static final int UP_BACK_H_ADD = 67;
	/**升级大界面 任务说明*/
	public static final int UP_MISSION_STRING_W = 495;
	/**升级大界面 最大行数*/
	public static final int UP_LINE_NUM = 8;
	/** 竖直的行间距 */
	public static final int VERTICAL_MARGIN = 25;

	public static final int TOUCH_VIEW_WORLDMAP_X = 621;
	public static final int TOUCH_VIEW_WORLDMAP_Y = 0;
	public static final int TOUCH_VIEW_WORLDMAP_W = 121;
	public static final int TOUCH_VIEW_WORLDMAP_H = 112;
	/** Event区域 */
	public static final int TOUCH_VIEW_EVENT_H =120;
	public static final int TOUCH_VIEW_EVENT_W =116;
	/**
	 * The event area spans x 626 to 742 and y 360 to 480, reaching the bottom of the 480-high
	 * view. Its right edge of 742 matches the world map area's (621 + 121).
	 */
	public static final int TOUCH_VIEW_EVENT_X =626;
	public static final int TOUCH_VIEW_EVENT_Y =360;
	/** 星星区域 */
	public static final int TOUCH_VIEW_STAR_X = 100;
	/**
	 * Written as a sum: 100 + 30 = 130. The star area spans x 100 to 230, starting where the quick
	 * package area (x 0, width 100) ends.
	 */
	public static final int TOUCH_VIEW_STAR_W = 100+30;
	public static final int TOUCH_VIEW_STAR_Y = 0;
	public static final int TOUCH_VIEW_STAR_H = 110;
	/** 按键 9 区域 */
	public static final int TOUCH_VIEW_NUM9_X = 719;
	public static final int TOUCH_VIEW_NUM9_Y = 385;
	public static final int TOUCH_VIEW_NUM9_W = 60;
	public static final int TOUCH_VIEW_NUM9_H =  55;
	/** 黄色感叹号区域 */
	public static final int TOUCH_VIEW_POUND_X = 572;
	/**
	 * The exclamation area spans x 572 to 626 (572 + 54) and y 400 to 480. It ends where the event
	 * area begins at x 626 and also reaches the bottom edge.
	 */
	public static final int TOUCH_VIEW_POUND_Y = 400;
    public static final int TOUCH_VIEW_POUND_W = 54;
    public static final int TOUCH_VIEW_POUND_H = 80;
  	/** 按键 0 区域 */
    public static final int TOUCH_VIEW_KEY0_X = 626;
    public static final int TOUCH_VIEW_KEY0_Y = 6;
    public static final int TOUCH_VIEW_KEY0_W = 76;
    public static final int TOUCH_VIEW_KEY0_H = 54;

	/** 快捷包裹区域*/
	public static final int TOUCH_VIEW_QUICKPACKAGE_X = 0;
	public static final int TOUCH_VIEW_QUICKPACKAGE_Y = 0;
	public static final int TOUCH_VIEW_QUICKPACKAGE_W = 100;
	public static final int TOUCH_VIEW_QUICKPACKAGE_H = 120;

	public static final int TOUCH_VIEW_UI_VISIBLE_X = 2;
	public static final int TOUCH_VIEW_UI_VISIBLE_Y = 420;

	/** 软键区域 */
	public static final int TOUCH_SOFTKEY_W = 80;
	public static final int TOUCH_SOFTKEY_H = 65;

	/** 选择目标创建角色*/
	public static final int[] CHOOSE_ACTOR_LABLE_X = {280, 520, 280, 520};
	/**
	 * Indexed in parallel with CHOOSE_ACTOR_LABLE_X. Entries 0 and 1 form the upper row at y 336
	 * and entries 2 and 3 the lower row at y 384, making a two-by-two grid with columns at x 280
	 * and 520. Both arrays keep four entries in this order.
	 */
	public static final int[] CHOOSE_ACTOR_LABLE_Y = {336, 336, 384, 384};

	/** 选择角色 */
	public static final int[] TOUCH_LOGIN_CHOICE_BARX = {140, 400, 140, 400};
	/**
	 * Uses the same two-by-two index order as the label arrays: 0 and 1 on the upper row, 2 and 3
	 * on the lower. The X and Y pairs below follow it too, so all of these arrays keep four
	 * entries in step.
	 */
	public static final int[] TOUCH_LOGIN_CHOICE_BARY = {290, 290, 350, 350};
	public static final int[] LOGIN_INTO_X = {143, 427, 143, 427};
	public static final int[] LOGIN_INTO_Y = {300, 300, 360, 360};
	public static final int[] CHAR_LIST_DEPICT_X = {180, 410, 180, 410};
	public static final int[] CHAR_LIST_DEPICT_Y = {330, 330, 370, 370};

	/** 排名界面标题坐标*/
	public static final int RANK_TITLE_X[] = {220, 350, 480, 570};
	public static final int CHONGZHI_TITLE_X[] = {35, 110, 170};

	/** 视角NPC泡泡 y轴偏移*/
	public static final int VIEW_NPC_OFFY = 0;
	/** 视角小怪泡泡 y轴偏移*/
	public static final int VIEW_PET_OFFY = 0;
	/** 视角玩家 y轴偏移*/
	public static final int VIEW_PLAYER_OFFY = 0;

	public static final int Texture_BAR_X = 239;
	public static final int Texture_BAR_Y = 50;
	public static final int Texture_BAR_W = 340;
	public static final int Texture_BAR_H = 48;
	public static final int TRANS_M_PACKAGE_X = 405;
	public static final int TRANS_M_PACKAGE_Y = 145;
	/** *传送大界面对话条 */
	public static final int TRANS_BUTTON_X = 218;
	public static final int TRANS_BUTTON_Y = 263;
	public static final int TRANS_BUTTON_W = 70;
	public static final int TRANS_BUTTON_H =  25;
	/**传送大界面 文字坐标 */
	public static final int TRANS_BUTTON_TEXT_X = TRANS_BUTTON_X +37;
	/**
	 * Derived from TRANS_BUTTON_X and TRANS_BUTTON_Y (218 + 37 = 255, 263 + 4 = 267), so the label
	 * moves with the button; shift the button position rather than these sums to move both.
	 */
	public static final int TRANS_BUTTON_TEXT_Y = TRANS_BUTTON_Y +4;
	/**传送大界面 丝划条空间**/
	public static final int UI_SYSTERM_MESSAGE_BOTTOM_SPACE = 5;
	/**传送大界面 丝划条高度**/
	public static final int UI_SYSTERM_MESSAGE_BOTTOM_H = 44;
	/**传送大界面 菜单象素条宽**/
	public static final int UI_SYSTERM_MESSAGE_WIDTH = 520;
	/**传送大界面 右侧帮助*/
	public static final int UI_SYSTERM_INFO_W = 588;
	public static final int 	WRAP_TEXT_OFFX      = 5;	//文本偏移量
	public static final int 	WRAP_TEXT_DIS_WIDTH = 12;	//文本行间距离

	/** 中央提示信息大小界面 */
	public static final int TOUCH_SHOW_MESSAGE_Y = 175;
	public static final int TOUCH_SHOW_MESSAGE_SPACE = 5;
	/** 刷新按钮 */
	public static final int TOUCH_SHORT_CUT_KEY_RESET_RECT_Y = 204;

	/** 系统按钮的开始坐标**/
	public static final int WORLD_MAP_MID_BAR_X = 600;
	/** 系统按钮的开始坐标**/
	public static final int WORLD_MAP_MID_BAR_Y = 65;
	/**地图文字起始偏移*/
	public static final int WORLD_MAP_MIDDLE_STRING_OFFSET = 10;
	/**
	 * From WORLD_MAP_MID_BAR_X at 600 this reaches x 780, inside the 800-wide view.
	 * WORLD_MAP_MIDDLE_LOGIN_BAR_X and _W use the same 600 and 180.
	 */
	public static final int WORLD_MAP_MID_BAR_W = 180;

	/** 页数条的最大距离**/
	public static final int WORLD_MAP_ROLL_PAGE_W = 170;
	/**
	 * The page strip spans x 605 to 775 (605 + 170), within the 600 to 780 column of the middle
	 * bar.
	 */
	public static final int WORLD_MAP_ROLL_PAGE_X = 605;
	/** 地图名X*/
	public static final int VIEW_MAP_NAME_X = 712;
	/** 地图名y*/
	public static final int VIEW_MAP_NAME_Y = 50;
	/** 地图名w*/
	public static final int VIEW_MAP_NAME_W = 40;
	/** 地图名h*/
	public static final int VIEW_MAP_NAME_H = 27;
	/**地图 W **/
	public static final int VIEW_MAP_W_OFFSET = 9;
	/**地图 X **/
	public static final int VIEW_MAP_X_OFFSET = 5;
	/**
	 * With VIEW_MAP_W and VIEW_MAP_H both 85, the map square spans x 711 to 796 and y 5 to 90,
	 * inside the 800-wide view.
	 */
	public static final int VIEW_MAP_X = 711;
	public static final int VIEW_MAP_Y = 5;
	public static final int VIEW_SCORE_OFF = 25;

	/** 地图 W**/
	public static final int VIEW_MAP_W = 85;
	/**地图 H **/
	public static final int VIEW_MAP_H = VIEW_MAP_W;
	/**大厅条的大厅名偏移 y**/
	public static final int VIEW_MAP_BATTLE_NAME_OFFSET = 71;
	/**大厅条的大厅名偏移 w**/
	public static final int VIEW_MAP_BATTLE_NAME_W = 60;
	/**大厅条的大厅名偏移 h**/
	public static final int VIEW_MAP_BATTLE_NAME_H = 21;

	/** 大地图的坐标 **/
	public static final int WORLD_MAP_TRANS_BUTTON_X = 620;
	public static final int WORLD_MAP_TRANS_BUTTON_Y = 400;

	/** 系统菜单的宽度 **/
	public static final int UI_SYSTERM_MENU_WIDTH = 170;
	public static final int WAIT_BORSER_W = 110;
	public static final int WAIT_BORSER_H = 50;
	/** 系统大小界面的提示文字坐标**/
	public static final int WELCOME_STR1_Y = 107;
	public static final int WELCOME_STR2_Y = 141;
	public static final int WELCOME_STR3_Y = 173;

	/** 大地图名称的显示**/
	public static final int WORLD_MAP_TITLE_BAR_Y = 65;
	/** 地图名字的纵向偏移**/
	public static final int WORLD_MAP_TITLE_Y_SPACE = -10;

	public static final int WORLD_MAP_BAR_X = 230;
	/**
	 * The bar spans x 230 to 580 (230 + 350).
	 */
	public static final int WORLD_MAP_BAR_W = 350;
	public static final int WORLD_MAP_BAR_H = 48;
	/**
	 * Same value as WORLD_MAP_BAR_X (230).
	 */
	public static final int WORLD_MAP_MESSAGE_BG = 230;

	public static final int WORLD_MAP_ROLL_START_X = 70;
	public static final int WORLD_MAP_ROLL_PAGE_W_OFFSET = 0;

	/** 递增递减数量*/
    public static final int[][] PACKET_INCREASE_POS = {{-7,32,73,32,153,32},
    											 {73,2,73,32,-7,62,153,62},
    											 {-7,2,153,2,73,32,-7,62,153,62},
    											 {73,2,-7,32,73,32,153,32,33,62,113,62}};
	/** pk对话书写范围*/
	public static final int WORLD_MAP_PROMPT_BORDER_W = 400;

	public static final int 	s_X      = 142;
	public static final int 	s_Y      = 110;
	/** 字符显示捉放偏移量*/
	public static final int 	s_OFF_Y 				  = 0;
	/** 系统界面小条校验数量（汉字）**/
	public static final int VALIDATE_LENGTH = 4;
	/** 位数*/
	public static final int s_AttributeValue_length_OFF = 2;
	/** 白色*/
	public static final int WHITTE_COLOR = 0xfcf3e2;
	/** 世界地图的触摸区域大小 */
	public static final int WORLD_MAP_TOUCH_RECT = 40;
	/** 地图 名 字体 */
	public static final int VIEW_MAP_NAME_W_OF = 4;
	public static final int VIEW_MAP_NAME_X_OF = 2;
	public static final int VIEW_MAP_NAME_Y_OF = 6;
	/** HP坐标 */
	public static final int VIEW_HP_X = 84;
	public static final int VIEW_HP_Y = 46;

	/** 等级 */
	public static final int VIEW_PLAYER_LV_OFFSET = 20;

	/** 更新MP */
	public static final int VIEW_MP_Y = 59;
	/**
	 * VIEW_MP_Y equals VIEW_HP_Y plus this offset (46 + 13 = 59), so the MP row sits one 13-pixel
	 * step below the HP row. VIEW_BAR_NUM_HEIGHT uses the same 13.
	 */
	public static final int VIEW_MP_OFFSET_Y = 13;
	public static final int VIEW_NUQI_OFFSET_Y = 15;

	public static final int VIEW_ACTOR_MP_CAMERA_OFFSET = 27;

	/** 敌人sprite偏移*/
	public static final int VIEW_DEFAULT_OFFY = -15;

	/**经验条 */
	public static final int VIEW_EXP_X = 400;
	/**
	 * Equals VIEW_HEIGHT (480), the bottom edge of the view. VIEW_EXP_X is 400, half of
	 * VIEW_WIDTH.
	 */
	public static final int VIEW_EXP_Y = 480;

	/** 评分 movie */
	public static final int VIEW_SCORE_X = 400;
	/**
	 * VIEW_SCORE_X is 400, half of VIEW_WIDTH, and this y keeps the score 5 pixels below the top
	 * edge.
	 */
	public static final int VIEW_SCORE_Y = 5;
	public static final int VIEW_SCORE_VS_OFFSET = 12;

	/** 角色头像 */
	public static final int VIEW_HEAD_X = 15;
	public static final int VIEW_HEAD_Y = 15;
	public static final int VIEW_HEAD_BAR_Y = 8;

	/** 角色头像 小弹出框*/
	public static final int VIEW_HEAD_POPBOX_X = 35;
	public static final int VIEW_HEAD_POPBOX_Y = 47;

	/** 角色左击 */
	public static final int VIEW_ENEMY_SLOT_X = 443;
	public static final int VIEW_ENEMY_SLOT_Y = 6;
	/** 角色左击偏移量 */
	public static final int VIEW_ENEMY_HP_X_OFFSET = 3;
	public static final int VIEW_ENEMY_HP_Y_OFFSET = 58;
	public static final int VIEW_ENEMY_MP_X_OFFSET = 7;
	public static final int VIEW_ENEMY_MP_Y_OFFSET = 67;

	/** 敌人头像 */
	public static final int VIEW_ENEMY_HP_X = 508;
	/**
	 * Equals VIEW_ENEMY_SLOT_Y plus VIEW_ENEMY_HP_Y_OFFSET (6 + 58 = 64). The absolute and
	 * slot-relative HP positions agree vertically only while these three values stay in step.
	 */
	public static final int VIEW_ENEMY_HP_Y = 64;
	/**
	 * From VIEW_ENEMY_HP_X at 508 the bar ends at x 601.
	 */
	public static final int VIEW_ENEMY_HP_W = 93;
	/** 敌人头像 */
	public static final int VIEW_ENEMY_MP_W = 80;
	public static final int VIEW_ENEMY_LEVEL_X = 573;
	public static final int VIEW_ENEMY_LEVEL_Y = 51;

	public static final int VIEW_INDUPLICATE_INFO_X = 0;
	public static final int VIEW_INDUPLICATE_INFO_Y = 0;

	/**角色血宽度缩减 */
	public static final int VIEW_PLAYER_HP_W = 104;
	public static final int VIEW_PLAYER_MP_W = 95;
	public static final int VIEW_PLAYER_MP_X_OF = 2;
	public static final int VIEW_PLAYER_EXP_W = 620;

	public static final int VIEW_BAR_NUM_HEIGHT = 13;
	public static final int VIEW_BAR_NUM_X = -9;
	public static final int VIEW_BAR_NUM_Y1 = 2;
	public static final int VIEW_BAR_NUM_Y2 = 17;
	public static final int VIEW_BAR_NUM_WIDTH = 20;


	/** 玩家附加血槽 */
	public static final int VIEW_ACTOR_ADD_HP_OFFSET = 13;
	/** 玩家附加蓝槽 */
	public static final int VIEW_ACTOR_ADD_MP_OFFSET = -10;

	/** 技能位置*/
	public static final int VIEW_SKILL_LEFT_X = 40;
	public static final int VIEW_SKILL_LEFT_X_SPACE = 0;
	/**
	 * Written as 178 + 7 = 185.
	 */
	public static final int VIEW_SKILL_RIGHT_X = 178 + 7 ;

	public static final int VIEW_SKILL_Y = 0;
	/** 修炼*/
	public static final int VIEW_AUTOSKILL_LEFT_X = 694;
	public static final int VIEW_AUTOSKILL_LEFT_Y = 70;
	/** icon图标底部偏移*/
	public static final int VIEW_ICON_HEIGHT_OF = -0;
	public static final int VIEW_ICON_WIDTH_OF =  16;
	/** icon图标左右偏移*/
	public static final int VIEW_ICON_LEFT_OFFX = 1;
	public static final int VIEW_ICON_RIGHT_OFFX = 1;
	/** icon图标上下偏移*/
	public static final int VIEW_ICON_LEFT_OFFY = 1;
	/**
	 * Tied to VIEW_ICON_LEFT_OFFY: 2 + 1 = 3, so changing that offset also moves this one.
	 */
	public static final int VIEW_ICON_OFFY = 2 + VIEW_ICON_LEFT_OFFY;
	/** icon移动宽度*/
	public static final int VIEW_ICON_WIDTH =  53;
	public static final int VIEW_ICON_WIDTH_OFFSET = 0;
	/** icon间距*/
	public static final int VIEW_ICON_OFFSET = 14;
	/** 邮件图标位置*/
	public static final int VIEW_ICON_MAIL_X = 220;
	public static final int VIEW_ICON_MAIL_Y = 66;
	/** 角色愤怒坐标*/
	public static final int VIEW_ANGRY_X = 118 - 20;
	public static final int VIEW_ANGRY_Y = 62 + 12;
	public static final int VIEW_ANGRY_W = 69 ;
	/** skill 范围*/
	public static final int VIEW_SKILL_INZONE_OFF_X = 14;
	public static final int VIEW_SKILL_INZONE_OFF_Y = 12;
	public static final int VIEW_SKILL_INZONE_OFF_W = 1;
	public static final int VIEW_SKILL_ICON_OFFX = 1;
	/** 世界地图的增加背景圈*/
	public static final int TOUCH_WORLD_MAP_ARROW_X_SPACE = 35;
	public static final int TOUCH_WORLD_MAP_ARROW_Y_SPACE = 7;

	public static final int WORLD_MAP_OFFSET = 0;
	public static final int WORLD_MAP_W = 580;
	public static final int WORLD_MAP_H = 400;
	/**
	 * The world map spans x 18 to 598 (18 + 580) and y 54 to 454 (54 + 400). This leaves the
	 * column from x 600 free for the bars at WORLD_MAP_MID_BAR_X.
	 */
	public static final int WORLD_MAP_X = 18;
	public static final int WORLD_MAP_Y = 54;

	public static final int WORLD_MAP_H_OFFSET = -332;
	public static final int WORLD_MAP_STRING_LINE_NUM = 10;

	public static final int TYPESTRING_X = 60;

	public static final int TOUCH_TRANS_GOLD_X = 214;
	public static final int TOUCH_TRANS_GOLD_Y = 355;
	public static final int TOUCH_TRANS_GOLD_W = 156;
	public static final int TOUCH_TRANS_GOLD_H = 34;

	/** 传送提示 */
	public static final int TOUCH_TRANS_REMIND_X = 0;
	public static final int TOUCH_TRANS_REMIND_Y = 173;
	public static final int TOUCH_TRANS_REMIND_W = 300;
	public static final int TOUCH_TRANS_REMIND_H = 39;
	public static final int TOUCH_TRANS_REMIND_SPACE = 2;

	/** 传送任务界面 */
	public static final int TRANSPOT_MISSION_POS_X = 160;
	public static final int TRANSPOT_MISSION_POS_Y = 110;
	public static final int TRANSPOT_MISSION_W = 485;
	public static final int TRANSPOT_MISSION_H = 110;
	public static final int TRANSPOT_MISSION_W_OFFSET = 20;
	public static final int TRANSPOT_MISSION_H_OFFSET = 0;
	public static final int TRANSPOT_MISSION_ARROW_X = 0;
	public static final int TRANSPOT_MISSION_MIDDLE_POS_X = 23;
	public static final int TRANSPOT_MISSION_MIDDLE_POS_Y = 158;
	public static final int TRANSPOT_MISSION_SELECT_BAR_Y = 180;
	public static final int TRANSPOT_MISSION_SELECT_BAR_W = 200;
	public static final int TRANSPOT_MISSION_SELECT_BAR_H = 40;
	public static final int TRANSPOT_MISSION_STRING_LINE = 3;

	public static final int TREASURE_SEARCH_BORDER_W = 200;
	public static final int TREASURE_SEARCH_STR_H = 45;

	/**技能操作UI**/
	public static final int TOUCH_SKILL_UI_X = 160;
	public static final int TOUCH_SKILL_UI_Y = 144;
	public static final int TOUCH_SKILL_UI_W = 220;
	public static final int TOUCH_SKILL_UI_H = 30;
	/**
	 * Starts 2 pixels below the skill bar, which ends at 144 + 30 = 174. TOUCH_SKILL_MENU_Y uses
	 * the same 176.
	 */
	public static final int TOUCH_SKILL_UI_MENU_Y = 176;
	public static final int TOUCH_SKILL_UI_MENU_W = 108;
	public static final int TOUCH_SKILL_UI_MENU_H = 24;
	public static final int TOUCH_SKILL_UI_MENU_SPACE = 4;

	/** 比武Menu**/
	public static final int TOUCH_SKILL_MENU_Y = 176;
	public static final int TOUCH_SKILL_MENU_W = 110;
	public static final int TOUCH_SKILL_MENU_H = 24;
	public static final int TOUCH_SKILL_MENU_SPACE = 2;

	public static final int TOUCH_TEAM_MENU_Y = 96;
	public static final int TOUCH_TEAM_MENU_W = 111;
	public static final int TOUCH_TEAM_MENU_H = 28;

	/** 特别小的菜单*/
	public static final int UI_SOFT_KEY_X_OFFSET = 3;
	public static final int UI_SOFT_KEY_Y_OFFSET = 300;
	/**
	 * Reuses UI_SOFT_KEY_X_OFFSET (3), so the pop box stays aligned with the soft key menu when
	 * that offset changes.
	 */
	public static final int UI_SOFT_KEY_POPBOX_X_OFFSET = UI_SOFT_KEY_X_OFFSET;

	public static final int UI_SYSTERM_INFO_ROW = 1;
	public static final int UI_SYSTERM_INFO_MAXLINE = 1;

	public static final int TOUCH_TEAMONE_X = 0;
	public static final int TOUCH_TEAMONE_Y = 105;
	public static final int TOUCH_TEAMONE_W = 130;
	public static final int TOUCH_TEAMONE_H = 180;

	/**
	 * Centred horizontally on the 800-wide view: (800 − 460) / 2 = 170.
	 */
	public static final int TOUCH_TEAM_X = 170;
	public static final int TOUCH_TEAM_Y = 170;
	public static final int TOUCH_TEAM_W = 460;
	public static final int TOUCH_TEAM_H = 60;

	public static final int ZUDUI = 2;

	public static final int TOUCH_TITLELIST_W = 350;
	public static final int TOUCH_TITLELIST_H = 23;
	/**
	 * Centred horizontally on the 800-wide view: (800 − 350) / 2 = 225.
	 */
	public static final int TOUCH_TITLELIST_X = 225;
	public static final int TOUCH_TITLELIST_Y = 165;

	public static final int TOUCH_TITLELIST_MENU_W = 160;
	public static final int TOUCH_TITLELIST_MENU_H = 30;
	public static final int TOUCH_TITLELIST_MENU_Y1 = 150;
	public static final int TOUCH_TITLELIST_MENU_Y2 = 136;
	public static final int TOUCH_TITLELIST_MENU_X = 240;

	public static final int TitleList_SHOW_LINES = 4;
	public static final int TitleList_CHOICE_LINES = 5;

	/** 标题页签 */
	public static final int TOUCH_TITLE_TAB_X = 20;
	public static final int TOUCH_TITLE_TAB_Y = 74;
	public static final int TOUCH_TITLE_TAB_W = 132;
	public static final int TOUCH_TITLE_TAB_H = 46;
	public static final int TOUCH_TITLE_TAB_SPACE = 15;

	public static final int TOUCH_SOUND_OPTION_Y = 170;

	public static final int TOUCH_STATEMENU_H = 25;

	/** 快捷键*/
	public static final int TOUCH_SHORT_CUT_KEY_X = 349;
	public static final int TOUCH_SHORT_CUT_KEY_Y = 137;
	public static final int TOUCH_SHORT_CUT_KEY_BAR_Y = 270;

	public static final int TOUCH_SHORT_CUT_KEY_RECT_X = 133;
	public static final int TOUCH_SHORT_CUT_KEY_RECT_Y = 167;
	public static final int TOUCH_SHORT_CUT_KEY_RECT_W = 66;
	public static final int TOUCH_SHORT_CUT_KEY_RECT_H = 27;
	public static final int TOUCH_SHORT_CUT_KEY_RECT_SPACE = 8;

	public static final int TOUCH_SHORT_CUT_KEY_MENU_Y = 172;
	public static final int TOUCH_SHORT_CUT_KEY_MENU_W = 160;
	public static final int TOUCH_SHORT_CUT_KEY_MENU_H = 40;
	public static final int TOUCH_SHORT_CUT_KEY_MENU_SPACE = 3;

	public static final int TOUCH_SHORT_CUT_MISSION_X = 1;
	public static final int TOUCH_SHORT_CUT_MISSION_Y = 150;

	public static final int TOUCH_SHORT_CUT_SKILL_NUM = 8;

	public static final int TOUCH_SHORT_CUT_KEY_SET_Y = 24;
	public static final int TOUCH_SHORT_CUT_KEY_SET_SPACE = 0;
	public static final int TOUCH_SHORT_CUT_KEY_SET_ROW_X = 560;
	public static final int TOUCH_SHORT_CUT_KEY_SET_ROW_Y = 287;
	public static final int TOUCH_SHORT_CUT_KEY_SET_L = 50;
	public static final int TOUCH_SHORT_CUT_KEY_SET_LEFT_X = 688;
	public static final int TOUCH_SHORT_CUT_KEY_SET_RIGHT_X = 743;
	public static final int TOUCH_SHORT_CUT_KEY_SET_ROW_W = 36;
	public static final int TOUCH_SHORT_CUT_KEY_SET_ROW_H = 36;
	public static final int TOUCH_SHORT_CUT_KEY_SET_ROW_SPACE = 5;
	//roll
	public static final int TOUCH_SHORT_CUT_KEY_ROLLLIST_X = 117;
	public static final int TOUCH_SHORT_CUT_KEY_ROLLLIST_Y = 236;
	public static final int TOUCH_SHORT_CUT_KEY_ROLLLIST_W = 405;
	public static final int TOUCH_SHORT_CUT_KEY_ROLLLIST_H = 28;
	public static final int TOUCH_SHORT_CUT_KEY_ROLLLIST_ENUM = 2;
	public static final int TOUCH_SHORT_CUT_KEY_ROLLLIST_SNUM = 2;

	/** 世界地图的坐标 */
	public static final int WORLD_MAP_MIDDLE_LOGIN_BAR_X = 600;
	public static final int WORLD_MAP_MIDDLE_LOGIN_BAR_Y = 120;
	public static final int WORLD_MAP_MIDDLE_LOGIN_BAR_W = 180;
	public static final int WORLD_MAP_MIDDLE_LOGIN_BAR_H = 250;

	public static final int UI_SHORTCUT_GOODS_NUM_X = 7;
	public static final int UI_SHORTCUT_GOODS_NUM_Y = 5;
}
