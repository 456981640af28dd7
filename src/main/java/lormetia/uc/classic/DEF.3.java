package lormetia.uc.classic;

/**
 * Layout and sizing constants. All of them are compile-time int constants, so the compiler copies
 * their values into every class that reads them. After changing one, recompile those readers as
 * well. Constants declared in the implemented interfaces can also be reached through DEF, and a
 * field here with the same name hides the interface one.
 */
public class DEF implements FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate{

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
}
