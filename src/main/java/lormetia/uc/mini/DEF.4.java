/*
 * Holds compile-time int constants for screen layout: positions, sizes, row and column counts and
 * offsets for the menu, help, mission, package, depot, trade, market, guide and nearby-player
 * screens. It also holds a few non-layout values, such as receive-buffer sizes, bit offsets and
 * masks for a packed matrix-info int, and movement tick and speed figures. Several values are
 * computed from others, so changing a base constant moves everything built on it. DEF declares no
 * methods and is not abstract, so the interfaces it implements can carry no abstract methods, and
 * any constants they declare are reachable through DEF. All fields are static final with constant
 * initialisers, so Java inlines them into the classes that use them, and those classes must be
 * recompiled after a value changes.
 */
package lormetia.uc.mini;

/**
 * Screen positions and sizes for the market, mission, menu, package and trade screens.
 */
public class DEF implements
	FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate {
	/** 最多显示多少个游戏对话（主角说话） */
	public static final int MAX_INFOR_LINES = 8;
	/** 接收缓冲区大小 */
	public static final int MAX_RECV_BUFFER_SIZE = 20 * 1024*10;
	/** 接收缓冲区每次增加的大小 */
	public static final int MAX_RECV_BUFFER_ADD_SIZE = 1024;
	/** 下拉菜单的高宽 */
	public static final int MENU_Y = 168 + 17;
	/**
	 * Width of the drop-down menu, with MENU_WIDTH_N as a narrower width of 80 beside it.
	 */
	public static final int MENU_WIDTH = 135;
	public static final int MENU_WIDTH_N = 80;

	public static final int MEDIACOUNT_HELP_ARROW_X =	93;
	public static final int MEDIACOUNT_HELP_ARROW_W =	50;
	public static final int MEDIACOUNT_HELP_ARROW_H =	40;
	public static final int MEDIACOUNT_MENU_X =		55;
	public static final int MEDIACOUNT_MENU_Y =		110;
	public static final int MEDIACOUNT_MENU_W =		133;
	public static final int MEDIACOUNT_MENU_H =		173;
	public static final int MEDIACOUNT_MENU_ITEM_H =	44;
	/**
	 * The up arrow sits 62 above the menu top: 110 - 62 = 48.
	 */
	public static final int MEDIACOUNT_HELP_ARROW_Y_UP =	MEDIACOUNT_MENU_Y - 62;
	/**
	 * The down arrow sits 20 above the menu bottom: 110 + 173 - 20 = 263. With items 44 high,
	 * three full items fit in the 173-high menu, since 3 * 44 = 132 and 4 * 44 = 176.
	 */
	public static final int MEDIACOUNT_HELP_ARROW_Y_DOWN =	MEDIACOUNT_MENU_Y + MEDIACOUNT_MENU_H - 20;

	public static final int MCATTR_T_TAB_X = 25;
	public static final int MCATTR_T_TAB_Y = 30;
	public static final int MCATTR_T_TAB_W = 50;
	public static final int MCATTR_T_TAB_H = 25;
	public static final int MCATTR_T_TAB_SPACE = 19;

	// matrix info: bit offsets and masks
	public static final int OFFSET_MATRIX_INFO_BRICK_ID = 0;
	/**
	 * Fields of one int: brick id in bits 0 to 7 (mask 255), x in bits 8 to 11 and y in bits 12 to
	 * 15 (mask 15 each), and the active flag in bit 31. A field is read as (info >> OFFSET) &
	 * MASK. Example: brick 5, x 10, y 2 give 5 + (10 << 8) + (2 << 12) = 10757. Setting bit 31 as
	 * well makes the int negative, but >> 31 followed by & 1 still yields 1.
	 */
	public static final int OFFSET_MATRIX_INFO_POS_X = 8;
	public static final int OFFSET_MATRIX_INFO_POS_Y = 12;
	public static final int OFFSET_MATRIX_INFO_IS_ACTIVED = 31;
	public static final int MASK_MATRIX_INFO_BRICK_ID = 255;
	/**
	 * A 4-bit mask limits x and y to 0..15, so larger positions cannot be packed without widening
	 * the mask and moving the later offsets.
	 */
	public static final int MASK_MATRIX_INFO_POS_X = 15;
	public static final int MASK_MATRIX_INFO_POS_Y = 15;
	public static final int MASK_MATRIX_INFO_IS_ACTIVED = 1;

	/**
	 * -1 is used as a value for having no team, kept apart from 0.
	 */
	public static final int NO_TEAM = -1;
	public static final int OPEN = 0;

	// MENU ABOUT MESSAGE
	static final int	MENU_ABOUT_TITLE_Y =			52;
	/**
	 * These about-menu fields have no public modifier, so only classes in package lormetia.uc.mini
	 * can use them. The same holds for the help, set-menu and message groups below.
	 */
	static final int	MENU_ABOUT_TITLE_X =			120;
	static final int	MENU_ABOUT_TITLE_Y_OFFSET =		0;
	static final int	MENU_ABOUT_CONTENT_X =			120;
	static final int	MENU_ABOUT_CONTENT_Y =			163;
	static final int	MENU_ABOUT_CONTENT_W =			185;
	static final int  MENU_ABOUT_CHANGE_PAGE_Y =		255;
	static final int	MENU_ABOUT_CHANGE_PAGE_X =		120;
	/**
	 * The page icons are placed relative to the page-change x of 120: the right icon at 110 and
	 * the left icon at 150.
	 */
	static final int	MENU_ABOUT_CHANGE_PAGE_ICON_RIGHT_X =	MENU_ABOUT_CHANGE_PAGE_X - 10;
	static final int	MENU_ABOUT_CHANGE_PAGE_ICON_LEFT_X =	MENU_ABOUT_CHANGE_PAGE_X + 30;

	// MENU HELP MESSAGE
	static final int	MENU_HELP_TITLE_Y =				52;
	static final int	MENU_HELP_TITLE_X =				120;
	static final int	MENU_HELP_CONTENT_X =			30;
	static final int	MENU_HELP_CONTENT_Y =			70;
	static final int	MENU_HELP_CONTENT_W =			185;
	static final int	MENU_HELP_MAX_PAGE_LINE =		14;
	static final int	MENU_HELP_CHANGE_PAGE_Y =		255;
	static final int	MENU_HELP_CHANGE_PAGE_X =		120;
	/**
	 * The help page icons are computed from MENU_ABOUT_CHANGE_PAGE_X, not MENU_HELP_CHANGE_PAGE_X.
	 * Both are 120 now, but changing only the help value will not move these icons.
	 */
	static final int	MENU_HELP_CHANGE_PAGE_ICON_RIGHT_X =	MENU_ABOUT_CHANGE_PAGE_X - 10;
	static final int	MENU_HELP_CHANGE_PAGE_ICON_LEFT_X =		MENU_ABOUT_CHANGE_PAGE_X + 30;

	// SET SUB MENU
	static final int	MENU_SET_W =					150;
	static final int	MENU_SET_H =					70;

	static final int MESSAGE_X =	10;
	static final int MESSAGE_Y =   232;

	public static final int MAX_TEXTLINE = 10;
	public static final int NPCHASHKEY = 5000;
	public static final int MESSAGE_SHOW_OFFSETY = 3;

	// Mission List
	public static final int MISSION_FRAME_LOGIN_BAR_X = 27;
	public static final int MISSION_FRAME_LOGIN_BAR_Y = 157;
	public static final int MISSION_LIST_FRAME_W = 210;
	public static final int MISSION_LIST_FRAME_H = 88;
	public static final int MISSION_LIST_LABEL_HIGHT = 250;
	public static final int MISSION_LIST_LABEL_WIDTH = 215;
	public static final int MISSION_LIST_LABLE_START_X = 10;
	public static final int MISSION_LIST_LABLE_START_Y = 35;
	public static final int MIDDLE_FRAME_SELECT_BAR_ADD_W = 2;
	public static final int MISSION_PAGE_ROLL_BAR_ADD_X = 30;
	public static final int MISSION_PAGE_ROLL_BAR_Y = 170;
	public static final int MISSION_PAGE_ROLL_BAR_W = 180;
	public static final int MISSION_PAGE_ROLL_BAR_H = 110;
	/**
	 * Maximum lines in the mission roll area. It is a separate constant from
	 * MISSION_PAGE_MAX_LINE, and both are 8.
	 */
	public static final int MISSION_PAGE_ROLL_MAX_LINE = 8;
	public static final int MISSION_REGISTER_Y = 163;
	public static final int MISSION_DROP_BORDER_W = 100;
	public static final int MISSION_TIPS_W = 140;
	public static final int MISSNAME_X = 108;

	public static final int MIDDLE_TITLE_H = 20;
	public static final int MIDDLE_TITLE_W = 180;

	public static final int MIDDLE_TEXT_X = 120;
	public static final int MIDDLE_TEXT_Y = 143;

	public static final int MIDDLE_FRAME_X = 120;
	public static final int MIDDLE_FRAME_Y = 30;

	/**
	 * Title x is 120 + 120 = 240.
	 */
	public static final int MIDDLE_FRAME_TITLE_X = MIDDLE_FRAME_X + 120;
	public static final int MIDDLE_FRAME_TITLE_OFFSETY = 4;

	public static final int MIDDLE_FRAME_BAR_X = MIDDLE_FRAME_X;
	public static final int MIDDLE_FRAME_BAR_Y = 183;

	/**
	 * The mission block starts at 120 - 85 = 35 across and 30 + 28 = 58 down, measured from the
	 * middle frame.
	 */
	public static final int MIDDLE_FRAME_MISSION_X = MIDDLE_FRAME_X - 85;
	public static final int MIDDLE_FRAME_MISSION_Y = MIDDLE_FRAME_Y + 28;
	public static final int MIDDLE_FRAME_ICON_OFFSETY = 3;

	public static final int MIDDLE_FRAME_TITLE_W_OFFSET =		17;
	public static final int MIDDLE_FRAME_TITLE_H_OFFSET =		2;

	public static final int MISSION_PAGE_MAX_LINE = 8;
	public static final int MISSION_SELECT_LINE_SPACE_X = 5;
	public static final int MISSION_SELECT_LINE_SPACE_Y = 5;
	public static final int MISSION_LIST_WITH_LABEL_LEFT_INFORBORDER_W = 190;
	public static final int MISSION_LIST_WITH_LABEL_LEFT_INFORBORDER_H = 120;
	public static final int MISSION_LIST_WITH_LABEL_LIST_LEFT_INFORBORDER_START_X = 225;
	public static final int MISSION_LIST_WITH_LABEL_LIST_RIGHT_INFORBORDER_START_X = 421;
	public static final int MISSION_LIST_WITH_LABEL_INFORBORDER_SPACE = 20;
	public static final int MISSION_LIST_WITH_LABEL_TIELE_H = 20;
	public static final int MISSION_LIST_WITH_LABEL_GET_MISSION_INFOR_W = -5;
	/**
	 * Shares the left info-border start, 225.
	 */
	public static final int MISSION_LIST_WITH_LABEL_GET_MISSION_INFOR_X = MISSION_LIST_WITH_LABEL_LIST_LEFT_INFORBORDER_START_X;
	public static final int MISSION_LIST_WITH_LABEL_GET_MISSION_INFOR_Y = 58;
	public static final int MISSION_LIST_WITH_LABEL_GET_MISSION_INFOR_H = 221;
	public static final int MISSION_LIST_WITH_LABEL_GET_MISSION_INFOR_TITLE_H = 20;
	public static final int MISSION_LIST_WITH_LABEL_GET_MISSION_INFOR_STRING_SPASE = 18;
	public static final int MISSION_NPCCHAT_DISPLAY_COUNT = 3;

	// MENU item
	public static final int MISSION_BUTTON_X = 171;
	public static final int MISSION_BUTTON_Y = 267;

	/**
	 * Package count of 32, kept apart from PACKAGE_SIZE (24), which sets the grid below.
	 */
	public static final int PACKAGE_NUM = 32;

	public static final int PACKAGE_SIZE =				24;
	public static final int PACKAGE_ROW_NUM =			3;
	/**
	 * 24 slots over 3 rows gives 8 per line. Integer division would drop any remainder if
	 * PACKAGE_SIZE stopped being a multiple of 3.
	 */
	public static final int PACKAGE_LINE_SIZE =			PACKAGE_SIZE/PACKAGE_ROW_NUM;//8
	/**
	 * Half a line: 8 >> 1 = 4.
	 */
	public static final int PACKAGE_LINE_SIZE_MIN =		PACKAGE_LINE_SIZE>>1;
	public static final int PACKAGE_SUB_ROW_NUM =		5;
	/**
	 * 8 per line times 5 sub rows gives 40.
	 */
	public static final int PACKAGE_SUB_SIZE =			PACKAGE_LINE_SIZE*PACKAGE_SUB_ROW_NUM;

	public static final int PACKAGE_LINE_LEFT =			0;
	/**
	 * Index of the last slot in a line, 8 - 1 = 7, with PACKAGE_LINE_LEFT as index 0.
	 */
	public static final int PACKAGE_LINE_RIGHT =		PACKAGE_LINE_SIZE-1;

	public static final int PACKAGE_SINGLE_START_X =	28;

	public static final int PACKAGE_MID_SHOP_TITLE_X = 120;
	public static final int PACKAGE_MID_TITLE_X = 120;

	public static final int PACKAGE_DEPOT_ROW_NUM = 4;
	public static final int PACKAGE_MARKET_ROW_NUM = 4;
	/**
	 * The market line size is 3 - 1 = 2, computed from the package row count rather than the
	 * market row count of 4.
	 */
	public static final int PACKAGE_MARKET_LINE_SIZE = PACKAGE_ROW_NUM - 1;
	public static final int PACKAGE_SHOP_ROW_NUM = PACKAGE_ROW_NUM;
	/**
	 * Depot lines are set to 8 directly instead of computed, so with 4 depot rows the depot grid
	 * holds 32. It does not follow PACKAGE_LINE_SIZE if that changes.
	 */
	public static final int PACKAGE_DEPOT_LINE_SIZE = 8;
	public static final int PACKAGE_SHOP_LINE_SIZE = PACKAGE_LINE_SIZE;
	public static final int PACKET_TRANS_MAX_ITEM = 4;
	public static final int PACKET_TRANS_SIZEX = 4;
	/**
	 * 4 items over 4 columns gives 1 row. The integer division rounds down, so 6 items would also
	 * give 1.
	 */
	public static final int PACKET_TRANS_SIZEY = PACKET_TRANS_MAX_ITEM / PACKET_TRANS_SIZEX;

	// trans
	public static final int PACKET_TRANS_BUTTON_W = 45;
	public static final int PACKET_TRANS_BUTTON_H = 26;
	public static final int PACKET_TRANS_BUTTON_X = 39;

	public static final int PACKET_TRANS_BUTTON_Y = 275;
	/**
	 * With a maximum of 1, only one trade button is described by the size and position above.
	 */
	public static final int PACKET_TRANS_BUTTON_MAX = 1;
	// npc_discount
	public static final int NPC_CHOOSE_OPTION_W = 158;
	//market
	public static final int PACKET_MARKET_POS_W = 200;
	public static final int PACKET_MARKET_POS_H = 213;
	public static final int PACKET_MARKET_POS_X = 20;
	public static final int PACKET_MARKET_POS_Y = 62;
	public static final int PACKAGE_RMB_MISSION_SIZE = 32;
	// grid info
	public static final int PACKET_MID_SHOP_FRAME_X = 38;
	public static final int PACKET_MID_SHOP_FRAME_Y = 155;
	public static final int PACKET_MID_AUCTION_X = 24;
	public static final int PACKET_MID_AUCTION_Y = 50;
	public static final int PACKAGE_GOLD_ADD_Y = 0;
	public static final int PACKET_MID_DEPOT_FRAME_X = 24;
	public static final int PACKET_MID_DEPOT_FRAME_Y = 145;
	// 交易
	public static final int PACKET_TRANS_LEFT_X = 80;
	public static final int PACKET_TRANS_LEFT_W = 220;
	public static final int PACKET_TRANS_LEFT_H = 50;
	public static final int PACKET_TRANS_MID_BAR_X = 45;
	public static final int PACKET_TRANS_MID_BAR_Y = 185;
	/**
	 * The trade frame is offset from the depot frame: 24 + 38 + 57 = 119. Its y is the depot y of
	 * 145.
	 */
	public static final int PACKET_MID_TRANS_FRAME_X = PACKET_MID_DEPOT_FRAME_X + 38 + 57;
	public static final int PACKET_MID_TRANS_FRAME_Y = PACKET_MID_DEPOT_FRAME_Y;
	public static final int PACKET_TRANS_RECT_X = 78;
	public static final int PACKET_TRANS_RECT_W = 130;
	public static final int PACKET_TRANS_RECT_H = 44;
	public static final int PACKET_TRANS_RECT_Y = 38;
	public static final int PACKET_TRANS_RECT_LX = 28;
	public static final int PACKET_TRANS_RECT_RX = 123;

	// depot gold
	public static final int PACKET_DEPOT_GOLD_LEFT_X = 0;
	public static final int PACKET_DEPOT_GOLD_LEFT_Y = 0;



	public static final int PACKET_TRANS_GOLD_LEFT_Y = 64;
	/**
	 * Gold line y is 64 + 20 = 84.
	 */
	public static final int PACKET_TRANS_GOLD_Y = PACKET_TRANS_GOLD_LEFT_Y + 20;
	public static final int PACKET_TRANS_GOLD_RIGHT_Y = 124;
	public static final int PACKET_TRANS_TITLE_LEFT_X = 45;
	public static final int PACKET_TRANS_TITLE_LEFT_Y = 45;
	public static final int PACKET_TRANS_BG_GRID_LEFT_X = 10;
	public static final int PACKET_TRANS_BG_GRID_LEFT_Y = 35;
	public static final int PACKET_TRANS_BG_GRID_RIGHT_Y = 95;
	public static final int PACKET_TRANS_SLOT_GAP = 16;

	// bottom
	public static final int PACKET_BAR_X = 0;
	public static final int PACKET_GOLD_ICON_X = 2;
	public static final int PACKET_GOLD_ICON_Y = 2;
	public static final int PACKET_BOTTOM_START_X = 34;
	public static final int PACKET_INCREASE_ICON_X = 4;
	public static final int PACKET_INCREASE_ICON_Y = 5;
	public static final int PACKET_BOTTOM_START_Y = 188;
	public static final int PACKET_BOTTOM_SHORTCUT_OFFX = -1;
	public static final int PACKET_BOTTOM_SHORTCUT_OFFY = 9;
	public static final int PACKET_MID_FRAME_Y = 142;
	public static final int PACKET_MID_FRAME_TOFFY = 5;
	/**
	 * 142 + 14 = 156.
	 */
	public static final int PACKET_MID_ITEM_INCREASEFRAME_Y = PACKET_MID_FRAME_Y + 14;


	// increase
	public static final int PACKET_INCREASE_OFFX = 40;
	public static final int PACKET_INCREASE_OFFY = 30;
	public static final int PACKET_INCREASE_SX = 33;
	public static final int PACKET_INCREASE_SY = 42;
	public static final int PACKET_INCREASE_BOARD_X = 70;
	public static final int PACKET_INCREASE_BOARD_Y = 29;

	public static final int PACKET_MARKET_INSIDE_RECT_OFF = 2;
	public static final int PACKET_MARKET_INSIDE_RECT_OFFX = 70;
	public static final int PACKET_MARKET_INSIDE_RECT_OFFY = 30;
	public static final int PACKET_MARKET_OUTSIDE_RECT_OFFX = 3;
	public static final int PACKET_MARKET_OUTSIDE_RECT_OFFY = 14;
	public static final int PACKET_MARKET_OUTSIDE_RECT_W = 85;
	public static final int PACKET_MARKET_OUTSIDE_RECT_H = 34;

	public static final int PACKET_INCREASE_CURSORPOS_X_OFFSET = 0;
	public static final int PACKET_INCREASE_CURSORPOS_Y_OFFSET = 0;
	public static final int PACKET_GRID_ICON_OFF = 3;
	public static final int PACKET_INCREASE_GRID_OFFSET = 1;
	/*npc goods */
	public static final int NPCGOODS_KUSO_OFFSET = 0;

	public static final int NPC_NAME_Y_OFFSET = 0;

	public static final int NPC_GOOD_SELECTBAR_Y_OFFSET = 4;

	public static final int PACKET_EQUIP_CURSORPOS_OFF = 0;

	// 装备增幅
	public static final int PACKET_INCREASE_HELP_X = 153;
	/**
	 * Help panel y is 188 - 57 = 131, tied to the bottom bar start.
	 */
	public static final int PACKET_INCREASE_HELP_Y = PACKET_BOTTOM_START_Y - 57;
	public static final int PACKET_INCREASE_HELP_ARROW_X = 0;
	public static final int PACKET_INCREASE_HELP_ARROW_Y = 0;

	// market
	public static final int MARKET_MONEY_X = 20;
	public static final int MARKET_MONEY_Y = 267;
	public static final int MARKET_BUY_BUTTON_X = 192;
	public static final int MARKET_BUY_BUTTON_Y = 267;
	public static final int MARKET_BUY_BUTTON_W = 33;
	public static final int MARKET_BUY_BUTTON_H = 23;

	/**
	 * Computed from the trade button x rather than a market value: 39 - 35 = 4. Its y is the buy
	 * button y plus 7, giving 274.
	 */
	public static final int MARKET_CHARGE_BUTTON_X = PACKET_TRANS_BUTTON_X - 35;
	public static final int MARKET_CHARGE_BUTTON_Y = MARKET_BUY_BUTTON_Y + 7;
	public static final int MARKET_CHARGE_BUTTON_W = 33;
	public static final int MARKET_CHARGE_BUTTON_H = 23;

	/**
	 * Three market buttons, indexed 0 to 2 by the next three constants. MARKET_BUTTON_MAX is the
	 * count, so a loop over it covers every index.
	 */
	public static final int MARKET_BUTTON_MAX = 3;
	public static final int MARKET_BUTTON_BUY = 0;
	public static final int MARKET_BUTTON_CHARGE = 1;
	public static final int MARKET_BUTTON_VIP_REFRESH = 2;

	public static final int MARKET_BAG_NUM_X = 160;
	public static final int MARKET_BAG_NUM_Y = 280;

	public static final int MARKET_GOODS_TOUCH_PAGE_X = 138;
	public static final int MARKET_GOODS_TOUCH_PAGE_Y = 267;

	public static final int NEW_GUIDE_WINDOW_W = 236;
	public static final int NEW_GUIDE_WINDOW_X = 2;
	public static final int NEW_GUIDE_STRING_X = 12;
	public static final int NEW_GUIDE_WINDOW_H = 25;
	public static final int NEW_GUIDE_WINDOW_Y = 50;
	public static final int NEW_GUIDE_STRING_Y = 62;

	/*package */
	public static final int PACKAGE_SLOT_SPACE = 2;

	public static final int PACKAGE_BORDER_ADD_Y = 2;
	public static final int PACKAGE_BORDER_ADD_X = 8;

	/**
	 * 28 + 4 = 32. The down and up y values come from the bottom start of 188: 188 + 77 = 265 and
	 * 188 - 43 = 145.
	 */
	public static final int PACKAGE_YUANBAO_X =				28 + 4;
	public static final int PACKAGE_YUANBAO_Y_DOWN =		PACKET_BOTTOM_START_Y + 77;
	public static final int PACKAGE_YUANBAO_Y_UP =			PACKET_BOTTOM_START_Y - 43;

	public static final int PACKAGE_CMP_ADD_X = 0;
	public static final int PACKAGE_CMP_X =					20;
	/**
	 * 188 - 20 = 168, so the compare panel moves with PACKET_BOTTOM_START_Y.
	 */
	public static final int PACKAGE_CMP_Y =					PACKET_BOTTOM_START_Y - 20;
	public static final int PACKAGE_CMP_W =					200;
	/**
	 * -1 lies outside any slot index from 0 upward, so it can mark that no package slot is active.
	 */
	public static final int PACKAGE_NOTACTIVE =				-1;

	/*npc goods */
	public static final int NPCGOODS_DRUG_ROW_H = 15;
	public static final int NPCGOODS_DRUG_BORDER_W = 130;
	public static final int NPCGOODS_PROMPT_W = 126;
	public static final int NPCGOODS_PROMPT_H = 80;
	public static final int NPCGOODS_BUY_AQU_W = 100;

	public static final int NUM_PACKAGE_GOODS = 6;

	public static final int NPCGOODS_DRUG_NAME_X_OF = 0;
	public static final int NPCGOODS_DRUG_NUM_X_OF = 0;

	public static final int PACKAGE_GOODS_DOWN_NAME_X = 480;
	public static final int PACKAGE_GOODS_UP_NAME_X = 180;

	public static final int PACKAGE_NPC_GOODS_NAME_X = 100;
	public static final int PACKAGE_NPC_GOODS_NAME_Y = 125;
	/**
	 * The count column shares the name x of 100, and only the y differs: 125 for the name and 140
	 * for the count.
	 */
	public static final int PACKAGE_NPC_GOODS_NUM_X = PACKAGE_NPC_GOODS_NAME_X;
	public static final int PACKAGE_NPC_GOODS_NUM_Y = 140;
	public static final int PACKAGE_NPC_GOODS_NUM_W = 70;
	public static final int PACKAGE_NPC_GOODS_SELECT_UP_Y_OFFSET = 0;
	public static final int PACKAGE_NPC_GOODS_SELECT_UP_X_OFFSET = 0;
	public static final int PACKAGE_NPC_GOODS_Y_OF = 0;
	public static final int PACKAGE_THING_NAME_LEFT_X = 0;
	public static final int PACKAGE_THING_NAME_RIGHT_X = 0;

	static final int MAX_SHADOW_TYPES =	10;
	public static final int MOVE_TICKERS = 	6;
	/**
	 * 6 * 6 = 36.
	 */
	public static final int MOVE_TICKERS_SQUARE =	MOVE_TICKERS*MOVE_TICKERS;
	/**
	 * 32768 / 16 = 2048, computed at compile time.
	 */
	public static final int MOVE_SPEED_H = 	32768/16;
	public static final int MOVE_SPEED_V = 	128;

	public static final int NextToGoTip_W = 200;
	public static final int MIDDLE_FRAME_MESSAGE_OFFX = 5;
	public static final int MIDDLE_FRAME_MESSAGE_PROP_X = 40;
	static final int MAX_DISPLAY_ITEMS = 10;
	public static final int MIDDLE_FRAME_MESSAGE_MAX_LINE = 8;
	public static final int MIDDLE_FRAME_MESSAGE_W = 180;
	public static final int MIDDLE_FRAME_MESSAGE_H = 120;
	public static final int MIDDLE_FRAME_MESSAGE_X = 30;
	public static final int MIDDLE_FRAME_MESSAGE_Y = 58;
	public static final int MIDDLE_FRAME_MESSAGE_HEIGHT = 98;
	public static final int MIDDLE_FRAME_MISSION_POS_X = 23;
	public static final int MIDDLE_FRAME_MISSION_POS_Y = 165;
	public static final int MIDDLE_FRAME_MISSION_H = 120;
	public static final int MIDDLE_FRAME_ROLL_FONT_H = 18;
	public static final int MIDDLE_FRAME_MISSION_H_OFFSET = -18;
	public static final int MIDDLE_FRAME_MISSION_W = 170;
	public static final int MIDDLE_FRAME_MISSION_W_OFFSET = 0;
	public static final int MIDDLE_FRAME_MISSION_MAXLINE = 3;
	/**
	 * Shares the message x of 30.
	 */
	public static final int MIDDLE_FRAME_MISSION_DOWN_X = MIDDLE_FRAME_MESSAGE_X;
	public static final int MIDDLE_FRAME_MISSION_DOWN_Y = 208;
	public static final int MIDDLE_FRAME_MISSION_DOWN_Y_SPACE = 15;
	public static final int MIDDLE_FRAME_MISSION_DOWN_X_SPACE = 132;
	public static final int MIDDLE_FRAME_MISSION_DOWN_X_OFFSET = 40;
	public static final int MIDDLE_FRAME_MISSION_DOWN_Y_OFF = 0;
	public static final int MIDDLE_FRAME_MISSION_DOWN_Y_OFFSET = 5;
	public static final int MIDDLE_FRAME_MISSION_DOWN_W = 180;
	public static final int MIDDLE_FRAME_MISSION_DOWN_H = 75;
	public static final int MISSION_SELECT_ROLL_BAR_H = 22;
	public static final int MISSION_SELECT_ROLL_BAR_W = 172;
	public static final int MISSION_SELECT_ROLL_BAR_X = 35;
	public static final int MISSION_SELECT_ROLL_BAR_Y = 60;
	public static final int MISSION_SELECT_ROLL_BAR_X_OFFSET = 0;

	public static final int MIDDLE_FRAME_TITLE_H = 20;

	static final int MOUNT_SHADOW_W =	65;

	// npc
	public static final int PACKAGE_SINGLE_START_Y = 160 + 14;

	// depot trans
	public static final int PACKET_TRANS_RIGHT_X = 80;

	/**
	 * Positions for the nearby-player row. The level text is at x 140 and the name at x 170, both
	 * to the right of the head at x 100.
	 */
	public static final int NEAR_PLAYER_HEAD_POS_X = 100;
	public static final int NEAR_PLAYER_HEAD_POS_Y = 0;
	public static final int NEAR_PLAYER_STRING_LEVEL_POS_X = 140;
	public static final int NEAR_PLAYER_STRING_NAME_POS_X = 170;
	public static final int NEAR_PLAYER_STRING_UP = 0;

	/**
	 * Eight entries are shown in the middle frame, the same count as
	 * MIDDLE_FRAME_MESSAGE_MAX_LINE.
	 */
	public static final int MIDDLE_FRAME_SHOW_NUM =			8;

	/*package */
	public static final int PACKAGE_ADJUST_ROW_NUM =		2;
}
