package lormetia.uc.classic;

/**
 * DEF holds only static final int fields set from constant expressions. Java treats these as
 * compile-time constants and copies their values into every class that reads them. After changing
 * a value here, recompile all users, or they keep the old number.
 */
public class DEF implements 
		FontColor, 
		NearPlayer, 
		CharacterAttribute, 
		Society_System,		//社会系统
		Duplicate {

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
}
