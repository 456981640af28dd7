/*
 * Holds the fixed layout numbers for the game screens: positions, widths, heights, spacings and
 * offsets grouped by name prefix (GOLD_, DRAG_, CONTRAST_, FACTION_, DEPOT_, DOD_, DOWN_,
 * DUPLICATE_, FP_, CREATE_, GRID_), plus small code sets for equipment slots, equipment kinds and
 * data types. Every field is a public static final int set from a constant expression, so the
 * class keeps no state, declares no methods and its values cannot change at run time. Java treats
 * such fields as compile-time constants and copies their values into each class that reads them.
 * After editing a number here, every class that uses it must be recompiled as well.
 */
package lormetia.uc.mini;

/**
 * Any constants declared by the five implemented interfaces are also reachable through DEF, so one
 * name gives access to both; DEF itself adds only int constants.
 */
public class DEF implements
FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate {

	/**
	 * GOLD_FONT_SIZE (13) has the same value as FONT_SIZE further down, but they are separate
	 * constants, so changing one leaves the other as it is; the same holds for the many GOLD_
	 * entries that are 0.
	 */
	public final static int GOLD_OFF 				= 20;
	public final static int GOLD_W 					= 100;
	public final static int GOLD_H 					= 18;
	/**
	 * The up anchor (0, 143) and the down anchor (50, 263) are independent pairs; as written the
	 * down point lies 50 to the right of and 120 below the up point.
	 */
	public static final int GOLD_X_UP 				= 0;
	public static final int GOLD_Y_UP 				= 143;
	public static final int GOLD_X_DOWN 			= 50;
	public static final int GOLD_Y_DOWN 			= 263;
	public static final int GOLD_H_OFFSET 			= 4;
	public static final int GOLD_W_OFF  			= 30;
	public final static int GOLD_OFF_Y  			= 30;
	public final static int GOLD_OFFW   			= 0 ;
	public final static int GOLD_H_DOWN_OFFSET  	= 6 ;
	public final static int GOLD_Y_DOWN_OFFSET  	= 0;
	public final static int GOLD_TEXT_OFFX  		= 36 ;
	public final static int GOLD_FONT_TOP  			= 0  ;
	public final static int GOLD_FONT_SIZE   		= 13 ;
	public final static int GOLD_BAR_X  			= 0  ;
	public final static int GOLD_BAR_Y   			= 0  ;
	public final static int GOLD_POS_X  			= 65 ;
	public final static int GOLD_POS_Y  			= 257;
	public static final int GOLD_IN_SKILL_X			= 15;
	public static final int GOLD_IN_SKILL_Y 		= 260;
	/**
	 * GOLD_CONFIG_SWEP_X_DOWN_ADD (90) is 20 more than GOLD_X_DOWN_ADD (70); editing one does not
	 * move the other.
	 */
	public static final int GOLD_Y_DOWN_ADD 		= 0;
	public static final int GOLD_X_DOWN_ADD 		= 70;
	public static final int GOLD_CONFIG_SWEP_X_DOWN_ADD = 90;
	public static final int GOLD2W 					= 90;
	public static final int GOLDX1 					= 6;
	public static final int GOLDX2 					= 120;
	/**
	 * GOLDY1 and GOLDY2 are both 268, as is EQUIP_PACKAGE_GOLD_Y, yet each is its own constant and
	 * can be changed alone.
	 */
	public static final int GOLDY1 					= 268;
	public static final int GOLDY2 					= 268;

	public static final int CLOSE 					= 1;
	/**
	 * (int)(30*1) is still a constant expression, so the compiler folds it to 30 and it stays a
	 * compile-time constant; a non-integer factor would be truncated by the cast, e.g. 30*1.5
	 * gives 45.
	 */
	public static final int CLOSE_BUTTON_SIZE 		= (int) (30*1);
	/** offset for frame */
	public static final int FRAME_VERSUS_X 			= 2;
	/** offset for frame */
	public static final int FRAME_VERSUS_Y 			= 2;
	public static final int FRAME_MID_BAR_X 		= 120;
	public static final int FRAME_MID_BAR_Y 		= 40;
	public static final int FRAME_UI_KEY_MONEY 		= 44;
	public static final int GAME_EXIT_DIALOG_Y  	= 150;
	public static final int G     					= 2304;
	/**
	 * Taken as x, y, width and height, the attribute area runs from x 10 to 220 and from y 60 to
	 * 260; the pet variant below runs from x 15 to 225 and y 145 to 290.
	 */
	public static final int DRAG_ATTRIB_H 			= 200;
	public static final int DRAG_ATTRIB_W 		 	= 210;
	public final static int DRAG_ATTRIB_S    	 	= 10 ;
	public static final int DRAG_ATTRIB_X 		 	= 10;
	public static final int DRAG_ATTRIB_Y  		 	= 60;
	public static final int FRAME_PET_FRAME_STATE_X = 40;  //宠物 属性界面 坐标
	public static final int FRAME_PET_FRAME_STATE_Y = 50;
	public static final int FRAME_PET_RECT_W  		= 48;  //宠物 装备矩形区域大小
	public static final int FRAME_PET_RECT_H  		= 48;  //宠物 装备矩形区域大小
	/**
	 * Negative, so this frame starts 25 to the left of whatever origin it is measured from.
	 */
	public static final int FRAME_PET_EQUIP_FRAME_X = -25;	      //宠物装备框X坐标
	public static final int FRAME_PET_EQUIP_FRAME_Y = 10;	      //宠物装备框Y坐标
	public static final int DRAG_PET_ATTRIB_H  = 145;    //宠物 属性菜单弹出区域大小
	public static final int DRAG_PET_ATTRIB_W  = 210;    //宠物 属性菜单弹出区域大小
	public static final int DRAG_PET_ATTRIB_S  = 20;
	public static final int DRAG_PET_ATTRIB_X  = 15;	  //宠物 属性菜单弹出区域位置
	public static final int DRAG_PET_ATTRIB_Y  = 145;	  //宠物 属性菜单弹出区域位置
 
	/**
	 * Enemy and team columns are 128 apart (76 and 204) and share FIGHT_POSY 24; the two
	 * FIGHT_OFFSET values are both 40.
	 */
	public final static int FIGHT_ENEMY_POSX = 76;
	public final static int FIGHT_TEAM_POSX	= 204;
	public final static int FIGHT_POSY         = 24 ;

	public final  static int FIGHT_OFFSET_X     = 40 ;
	public final static int FIGHT_OFFSET_Y     = 40;

	/**
	 * ENEMY_ICON_Y, ENEMY_ICON_W and ENEMY_ICON_H all equal 19 only by value; they stay separate
	 * constants.
	 */
	public static final int ENEMY_ICON_X = 150;
	public static final int ENEMY_ICON_Y = 19;
	public static final int ENEMY_ICON_W = 19;
	public static final int ENEMY_ICON_H = 19;

	public static final int EFFECT_SHOW = 3;
	/**
	 * The two palette selectors are 0 and 1; code that tests them should use these names, since
	 * the values carry no other meaning here.
	 */
	public static final int EFF_SELECTED_PAL_DEFAULT = 0;
	public static final int EFF_SELECTED_PAL_ENEMY = 1;

	/**
	 * The GIRD_ set (17 by 17 cells) is distinct from the GRID_ set further down (25 by 24) and
	 * from D_TILE (24 by 24); changing one leaves the others as they are.
	 */
	public static final int GIRD_OFFSET = 0	;      			    
	public static final int GIRD_WIDTH = 17;
	public static final int GIRD_HEIGHT = 17;
	public static final int GIRD_HEIGHT_OFFSET = 2;
	public static final int GIRD_WIDTH_OF = 3;
	public static final int GIRD_WIDTH_OFFSET = 2;
	public static final int GIRD_WIDTH_OFFSET_H = 4;
	public static final int GIRD_WIDTH_OFFSET_W = 4;
	public static final int GIRD_WIDTH_OFFSET_X = 2;
	public static final int GIRD_WIDTH_OFFSET_Y = 2;
    public static final int D_TILE_HEIGHT =24;		  
    public static final int D_TILE_WIDTH = 24;
	/**
	 * The E rectangle spans y 30 to 130 and the C rectangle starts at y 160, so as written the two
	 * do not overlap; both use x 15 and width 210.
	 */
	public final static int DRAG_EQUIP_CX    		= 15;
	public final  static int DRAG_EQUIP_CY    		= 160;
	public final  static int DRAG_EQUIP_CW    		= 210;
	public final  static int DRAG_EQUIP_CH    		= 250;
	public final  static int DRAG_EQUIP_EX    		= 15;
	public final  static int DRAG_EQUIP_EY    		= 30 ;
	public final  static int DRAG_EQUIP_EW    		= 210;
	public final  static int DRAG_EQUIP_EH    		= 100;
	/**
	 * Read as a rectangle, the chat area covers x 6 to 226 and y 47 to 307.
	 */
	public final  static int DRAG_CHAT_MSG_X   		= 6  ;
	public final  static int DRAG_CHAT_MSG_Y   		= 47 ;
	public final  static int DRAG_CHAT_MSG_W  	 	= 220;
	public final  static int DRAG_CHAT_MSG_H  	 	= 260;
	public final  static int DRAG_CHAT_MSG_S   		= 25 ;

	public final static int DRAG_INFORPANL_S   = 15;
	public final static int DRAG_PACKAGESCOLL_S   = 10;
	public final static int DRAG_PACKAGESCOLL_W   = 30;
	public final static int DRAG_PACKAGESCOLL_ADDH   = 15;

	/**
	 * All three font offsets are 0, so any sum that includes them currently equals the base value.
	 */
	public final static int FONT_SIZE_OFFSET     = 0 ; 	
	public final static int FONT_SIZE_X_OFF       = 0 ;
	public final static int FONT_SIZE_Y_OFF       = 0 ;
	
	public final static int EQUP_SHOWINFO_Y_OFF   = 2 ;		
	public final static int EQUP_SHOWINFO_W_OFF   = 0;	

	public final static int FONT_SIZE               = 13;
	/**
	 * A hex int literal may exceed Integer.MAX_VALUE; Java keeps its 32 bits, so this value is a
	 * negative int, and signed comparisons or sorting treat it as below every positive color.
	 */
	public final static int CHOOSE_RECT_BG_ARGB      = 0x98681c15;
	public final static int CHOOSE_ACTOR_RCET_Y      = 224;

	/**
	 * The mixed-case Contrast_ group and the upper-case CONTRAST_SHOW_ group are separate sets;
	 * Contrast_X 45 plus Contrast_W 150 reaches 195.
	 */
	public static final int Contrast_X = 45;	
	/** Contrast dialog offset Y */
	public static final int Contrast_Y  = 57 ;	
	public static final int Contrast_W  = 150;	
	public static final int Contrast_H  = 10; 
	/** Contrast dialog split line position */	
	public static final int Contrast_LINE_Y  = 175;
    /** Contrast dialog size */		
	public static final int Contrast_SIZE  = 17;
	
	
    /** Contrast dialog width */
	public static final int CONTRAST_SHOW_W     = 140;	
	  /** row height */
	public static final int CONTRAST_SHOW_ROW_H = 14;
	
	/**
	 * CONTRAST_SHOW_ROW_AMEND_H and CONTRAST_SHOW_SCROLLBAR_AMEND_Y are both 27 but are changed
	 * independently.
	 */
	public static final int CONTRAST_SHOW_ROW_AMEND_H = 27;
    /** line's number */	
	public static final int CONTRAST_SHOW_SIZE  = 5;
	public static final int CONTRAST_SHOW_H     = 111;
	/**
	 * Negative, so when added to a width it narrows it by 21.
	 */
	public static final int CONTRAST_SHOW_CHOICE_AMEND_W  = -21; 
	

	/**
	 * Read as a rectangle, the client area spans x 8 to 178 and y 8 to 293.
	 */
	public final static int CLIENT_RECT_X        = 8  ;
	public final static int CLIENT_RECT_Y        = 8  ;
	public final static int CLIENT_RECT_W        = 170;
	public final static int CLIENT_RECT_H        = 285;
	/** corner rectangle title height */
	public final static int CORNER_RECT_TITLE_H   = 20; 
	
	

	public static final int CONTRAST_SHOW_CHOICE_AMEND_X  = 5;
	public static final int CONTRAST_SHOW_CHOICE_AMEND_Y  = 23;
	public static final int CONTRAST_SHOW_CHOICE_H 		= 16;
	
	public static final int CONTRAST_SHOW_STRING_AMEND_X  = 10;
	public static final int CONTRAST_SHOW_STRING_AMEND_Y  = 3;
	
	/**
	 * The scrollbar amendments mix signs: x moves by -15, y by +27 and height by -45.
	 */
	public static final int CONTRAST_SHOW_SCROLLBAR_AMEND_X  = -15;
	public static final int CONTRAST_SHOW_SCROLLBAR_AMEND_Y  = 27;
	public static final int CONTRAST_SHOW_SCROLLBAR_AMEND_H  = -45;
	

	public static final int CONTRAST_SHOW_UP_Y  = 50;
	public static final int CONTRAST_SHOW_DOWN_Y  = 160;
	
	/**
	 * CONTRAST_SHOW_MINLV and CONTRAST_SHOW_LAST_ID are both 4, so a value of 4 alone cannot tell
	 * which one was meant; CONTRAST_SHOW_NEEDJOB is 5.
	 */
	public static final int CONTRAST_SHOW_MINLV  = 4;
	public static final int CONTRAST_SHOW_NEEDJOB  = 5;
	public static final int CONTRAST_SHOW_LAST_ID  = 4;
	
	
	/**
	 * The up and down offsets are mirror values, -100 and +100, while the up and down y positions
	 * above are 110 apart (50 and 160).
	 */
	public static final int CONTRAST_SHOW_UP_OFFSET  = -100;
	public static final int CONTRAST_SHOW_DOWN_OFFSET  = 100;

	/**
	 * Read as a rectangle, the countdown box spans x 185 to 235 and y 68 to 93.
	 */
	public static final int COUNTDOWN_X = 185;
	public static final int COUNTDOWN_Y = 68;
	public static final int COUNTDOWN_W = 50;
	public static final int COUNTDOWN_H = 25;

	public static final int CUT_OFF_LEFT = 0;
	public static final int CUT_OFF_RIGHT = 0;
	
    /** 物品最大数 */
    public static final int GOODS_MAX     = 20;
    public static final int ENTER_NUM_BORDER_W  =  100  ;	
    /**
     * Two direction codes, 0 and 1; any other value matches neither.
     */
    public final static int DIR_LEFT = 0;
    public final static int DIR_RIGHT = 1;
    
    public static final int FACTION_BAR_X = 25;	
	public static final int FACTION_BAR_Y = 89;		
	public static final int FACTION_INFO_BG_W = 180;
	public static final int FACTION_INFO_EXPLAIN_BG_H = 75;	
	public static final int FACTION_INFO_EXPLAIN_BG_Y = 70;
	public static final int FACTION_INFO_SYNOPSIS_BG_H = 105;	
	public static final int FACTION_INFO_SYNOPSIS_BG_Y = 170;
	public static final int FACTION_SEARCH_GUILD_X = 30;	
	public static final int FACTION_SEARCH_GUILD_Y = 84;		
	public static final int FACTION_SEARCH_GUILD_W = 187;	
	public static final int FACTION_SEARCH_GUILD_H = 30;	
	
	public static final int FACTION_NAME_Y	= 50;	
	
	public static final int FACTION_CREATE_CONTEXT_X	= 20;
	public static final int FACTION_CREATE_CONTEXT_Y	= 120;
	public static final int FACTION_CREATE_CONTEXT_W	= 196;
	
	public static final int FACTION_CREATE_NAME_Y		= 68;
	
	public static final int FACTION_TITLE_NAME_Y		= 50;
	public static final int FACTION_TITLE_EXPLAIN_Y		= 146;
	public static final int FACTION_TITLE_EXPLAIN_AMEND_Y	= 4;

	public static final int FACTION_BANGHUI_Y_OFFSET		= 5;
	
	public static final int FACTION_BAR_Y_SPACE				= 6;

	/**
	 * The only negative FACTION_ entry; it shifts a search item by one unit.
	 */
	public static final int FACTION_SEARCH_ITEM_OFFSET		= -1;

	/**
	 * The friend page columns rise left to right (5, 90, 160), and the _X_OF set rises too (100,
	 * 140, 170); keep that order when editing, or the columns swap places.
	 */
	public static final int FRIEND_PAGE_NAME_X			= 5;
	public static final int FRIEND_PAGE_LEVEL_X			= 90;
	public static final int FRIEND_PAGE_STATE_X			= 160;
	public static final int FRIEND_GUILD_LEVEL_X_OF		= 100;
	public static final int FRIEND_GUILD_ACTORLV_X_OF	= 140;
	public static final int FRIEND_TEAM_ONLINE_X_OF		= 170;

	public static final int FUJINWANJIA_SPACE_Y			= 48;

    public final  static int DEPOT_MONEY_ADD_X = 301	;

	public final  static int DEPOT_PACKAGE_X = 130;
	public final  static int DEPOT_PACKAGE_Y = 80 ;
	
	/**
	 * If LINE and ROW are read as counts, the main depot layout holds 13 times 2, that is 26,
	 * entries and the DEPOT_M_ layout 5 times 4, that is 20, which equals GOODS_MAX.
	 */
	public final  static int DEPOT_PACKAGE_LINE = 13;
	public final  static int DEPOT_PACKAGE_ROW = 2;
	
	public final  static int DEPOT_PACKAGE_GOLD_X = 60;
	public final  static int DEPOT_PACKAGE_GOLD_Y = 280;
	public final  static int DEPOT_M_PACKAGE_LINE = 5;
	public final  static int DEPOT_M_PACKAGE_ROW = 4;
	
	public final  static int DEPOT_M_PACKAGE_X = 34  ;
	public final  static int DEPOT_M_PACKAGE_Y = 188 ;

	public final  static int DEPOT_GOLD_X = 60;
	public final  static int DEPOT_GOLD_Y = 120;
	public final  static int DEPOT_GOLD_Y_OFFSET = 3;
	public final  static int DEPOT_GOLD_NUMBER_Y_OFFSET = 0;
	public final  static int DEPOT_LEFT_ITEM_NAME_X = 0;
	public final  static int DEPOT_RIGHT_ITEM_NAME_X = 0;
	public final  static int DEPOT_ROW_BUTTOM = 3;
	/**
	 * Only DEPOT_SELECTBAR_Y_OFFSET (4) and DEPOT_SELECT_DOWN_X_OF (13) among these select offsets
	 * are nonzero.
	 */
	public final  static int DEPOT_SELECTBAR_OFFSET = 7;
	public final  static int DEPOT_SELECTBAR_X_OFFSET = 0;
	public final  static int DEPOT_SELECTBAR_Y_OFFSET = 4;
	public final  static int DEPOT_SELECT_UP_X_OF = 0;
	public final  static int DEPOT_SELECT_UP_Y_OF = 0;
	public final  static int DEPOT_SELECT_DOWN_X_OF = 13;
	public final  static int DEPOT_SELECT_DOWN_Y_OF = 0;

	/**
	 * The left arrow at x 115 and the right arrow at x 177 are 62 apart, which is DOD_ARROW_SPASE;
	 * the amount box from x 130 to 162 sits between them, and all three share y 124.
	 */
	public final  static int DOD_STRING_START_X = 55;
	public final  static int DOD_STRING_START_Y = 110;
	public final  static int DOD_STRING_H_SPACE = 14;
	public final  static int DOD_BORDER_W = 142;
	public final  static int DOD_ROLL_DES_OFF_W = -8;
	public final  static int DOD_AMOUNT_RECT_X = 130;
	public final  static int DOD_AMOUNT_RECT_Y = 124;
	public final  static int DOD_AMOUNT_RECT_W = 32;
	public final  static int DOD_AMOUNT_RECT_H = 16;
	public final  static int DOD_LEFT_ARROW_X = 115;
	public final  static int DOD_LEFT_ARROW_Y = 124;
	public final  static int DOD_RIGHT_ARROW_X = 177;
	public final  static int DOD_RIGHT_ARROW_Y = 124;
	public final  static int DOD_ARROW_SPASE = 62;
	public final  static int DOD_ARROW_TOUCH_RECT_W = 50;
	public final  static int DOD_ARROW_TOUCH_RECT_H = 32;
	public final  static int DOD_NUM_OFF_X_FOR_ARROW = 0;
	public final  static int DOD_NUM_OFF_Y_FOR_ARROW = 0;
	public final  static int DOD_NUM_OFF_X_FOR_NUM = 0;
	public final  static int DOD_NUM_OFF_Y_FOR_NUM = 0;
	public final  static int DOD_NUM_OFF_X_FOR_RECT = 0;
	/**
	 * The only nonzero DOD_NUM_ offset, moving the number up by one relative to its rectangle.
	 */
	public final  static int DOD_NUM_OFF_Y_FOR_RECT = -1;

	/**
	 * Read as a rectangle, the back area covers x 33 to 223 and y 171 to 266; DOWN_LINE_NUM and
	 * DOWN_ROW_NUM are 8 and 4.
	 */
	public final  static int DOWN_ID = 1;
	public final  static int DOWN_BACK_X = 33;
	public final  static int DOWN_BACK_Y = 171;
	public final  static int DOWN_BACK_W = 190;
	public final  static int DOWN_BACK_H = 95;
	public final  static int DOWN_BACK_X_OF = 0;
	public final  static int DOWN_BACK_Y_OF = 0;
	public final  static int DOWN_BACK_BUSSINESS_Y_OF = 0;
	public final  static int DOWN_BUSSINESS_Y_OF = 0;
	public final  static int DOWN_BAR_X = 23;
	public final  static int DOWN_BAR_Y = 258;
	public final  static int DOWN_LINE_NUM = 8;
	public final  static int DOWN_ROW_NUM = 4;
	public final  static int DOWN_SCROLL_X = 202;
	public final  static int DOWN_SCROLL_Y = 165;
	public final  static int DOWN_TASK_STRING_W = 168;

	public static final int DUPLICATE_DIR_STRING_POS_Y = 52;
	public static final int DUPLICATE_NAME_H = 14;
	public static final int DUPLICATE_INTRODUCE_STRING_POS_X = 29;
	public static final int DUPLICATE_INTRODUCE_STRING_POS_Y = 75;
	public static final int DUPLICATE_INTRODUCE_STRING_POS_W = 180;
	public static final int DUPLICATE_INTRODUCE_STRING_POS_H = 70;
	public static final int DUPLICATE_DOWN_INTRODUCE_STRING_POS_X = 29;
	public static final int DUPLICATE_DOWN_INTRODUCE_STRING_POS_Y = 204;
	public static final int DUPLICATE_DOWN_INTRODUCE_STRING_POS_W = 180;
	public static final int DUPLICATE_DOWN_INTRODUCE_STRING_POS_H = 67;
	/**
	 * DUPLICATE_DOWN_INTRODUCE_STRING_POS_LEN (165) is 15 less than the 180 width of the same
	 * block.
	 */
	public static final int DUPLICATE_DOWN_INTRODUCE_STRING_POS_LEN = 165;
	public static final int DUPLICATE_START_LEFT_POS_X = 17;
	public static final int DUPLICATE_START_RIGHT_POS_Y = 39;
	public static final int DUPLICATE_START_LEN = 38;
	public static final int DUPLICATE_STAR_DOWN_START_POS_X = 44;
	public static final int DUPLICATE_STAR_DOWN_START_POS_Y = 184;
	public static final int DUPLICATE_STAR_SPACE = 8;
	
    public final static int CREATE_TITLE_STRING_Y   = 30 ;
    public final static int CREATE_TITLE_STRING_H   = 40 ;
    public final static int CREATE_FRAME_X          = 50 ;
    public final static int CREATE_FRAME_Y          = 120;

	/**
	 * The board is 240 by 320 with its origin at (0, 0); the two buttons at x 7 and 173 and y 290
	 * fall inside it.
	 */
	public static final int FP_BOARD_X = 0;
	public static final int FP_BOARD_Y = 0;
	public static final int FP_BOARD_W = 240;
	public static final int FP_BOARD_H = 320;
	/** space between frame and the buttons**/
	public static final int FP_BUTTON_H_SPACE = 88;	
	public static final int FP_BUTTON_X_1 = 7;
	public static final int FP_BUTTON_X_2 = 173;
	public static final int FP_BUTTON_Y = 290;
	public static final int FP_CURSOR_OFF_X = 0;
	public static final int FP_CURSOR_OFF_Y = 0;
	public static final int FP_DES_X = 30;
	public static final int FP_DES_Y = 230;
	public static final int FP_DES_W = 190;
	public static final int FP_ICON_H_SPACE = 70;
	public static final int FP_ICON_V_SPACE = 35;
	public static final int FP_ICON_OFF_X = 2;
	public static final int FP_ICON_OFF_Y = 2;
	/**
	 * The second icon row starts 90 below the first (130 against 40).
	 */
	public static final int FP_ICON_START_Y_A = 40;
	public static final int FP_ICON_START_Y_B = 130;
	public static final int FP_STR_1_X = 40;
	public static final int FP_STR_1_Y = 105;
	public static final int FP_STR_2_X = 120;
	public static final int FP_STR_2_Y = 200;
	public static final int FP_TITLE_OFF_Y = 5;
	public static final int FP_TITLE_STRING_OFF_Y = 5;

    public final  static int DEFAULT_CHAR_FRAME  = 14  ;	
	/**
	 * Read as a rectangle, the create area spans x 5 to 235 and y 25 to 295.
	 */
	public final static int CREATE_RECT_X = 5;
	/** rect y */
	public final static int CREATE_RECT_Y = 25;
	/** rect width */
	public final static int CREATE_RECT_W = 230;
	/** rect height */
	public final static int CREATE_RECT_H = 270;
	public final static int CREATE_CAMP_Y 	  = 130;
	public final static int CREATE_SEX_Y      = 45;
	//国家
	public final static int CREATE_NATION_X = 110;
	public final static int CREATE_NATION_Y = 62;
	public final static int CREATE_NATION_W = 50;   
	//职业
	public final static int CREATE_JOB_X = 90;
	public final static int CREATE_JOB_Y = 93;	
	public final static int CREATE_JOB_W   = 35;
	//名稱
    public final static int CREATE_NAME_X = 23;
    /**
     * CREATE_NAME_Y and CREATE_INPUT_NAME_Y are both 162 but are separate constants.
     */
    public final static int CREATE_NAME_Y = 162;
    public final static int CREATE_NAME_W = 195; 
    public final static int CREATE_NAME_H = 25; 
    
    public final static int CREATE_NAME_AMEND_X = 0; 
    public final static int CREATE_NAME_AMEND_Y = 0; 

    public final  static int DRUGINFO_POS_X_OFFSET   = 8;
    public final  static int GRID_WIDTH          = 25;
    public final  static int GRID_HEIGHT         = 24;
    public final  static int GRID_X_START        = 6;
    public final  static int GRID_INTERVAL_X     = 0;
    public final  static int GRID_INTERVAL_Y     = 0;
    /**
     * GRID_LINES_MAX is one more than GRID_LINES (12 against 11); GRID_ROWS is 7.
     */
    public final  static int GRID_LINES          = 11;
    public final  static int GRID_LINES_MAX      = 12;
    public final  static int GRID_ROWS           = 7;
    /**
     * Written in decimal but negative, like CHOOSE_RECT_BG_ARGB above, so it has the same sign
     * behaviour in comparisons.
     */
    public final  static int GRID_COLOR_ACTIVE   = -395174377;
    public static final int GOLD_Y_DOWN_SELECTBAR_OFFSET = -2;

    /**
     * Equipment slot codes run from -1 to -9 and are all negative, so they never collide with the
     * EQUIP_ kind codes 0 to 9 below; their order does not follow the listing (leg protect is -1,
     * hand protect -2, armor -3).
     */
    public static final int		EQUIP_POS_HAND_PROTECT = -2;
    public static final int		EQUIP_POS_LEG_PROTECT = -1;
    public static final int		EQUIP_POS_ARMOR = -3;
    public static final int		EQUIP_POS_HAT		 = -4;
    public static final int		EQUIP_POS_WEAPON		 = -5;
    public static final int		EQUIP_POS_SHOES      = -6;
    public static final int		EQUIP_POS_NECKLACE      = -7;
    public static final int		EQUIP_POS_RING_LEFT      = -8;
	public static final int		EQUIP_POS_RING_RIGHT      = -9;
    
	/**
	 * Kind codes are contiguous from 0 to 9 with no gaps or repeats, ten values in all.
	 */
	public static final int EQUIP_MEDICINE = 0;
	public static final int EQUIP_ARMOR = 1;
	public static final int EQUIP_HAND_PROTECT = 2;
	public static final int EQUIP_LEG_PROTECT = 3;
	public static final int EQUIP_SASH = 4;
	public static final int EQUIP_NECKLACE = 5;
	public static final int EQUIP_RING = 6;
	public static final int EQUIP_SHOES = 7;
	public static final int EQUIP_WEAPON = 8;
	public static final int EQUIP_OBJECT = 9;

	public static final int EQUIP_PACKAGE_GOLD_X = 60;
	public static final int EQUIP_PACKAGE_GOLD_Y = 268;

	public final static int CREATE_PAGE_W = 180 ;
	public final static int CREATE_PAGE_MAXLINES = 6  ;
	
	public final static int CREATE_PAGECLIP_W		= 190;
	public final static int CREATE_PAGECLIP_H		= 80;
	public final static int CREATE_PAGECLIP_X		= 30;	
	public final static int CREATE_PAGECLIP_Y		= 220;
	
	public final  static int CREATE_ITEM_TEXT_H	= 45;
	
	
	/**
	 * CREATE_INPUT_NAME_BGX 75 plus CREATE_INPUT_NAME_OFFX -45 gives 30, the value of
	 * CREATE_INPUT_NAME_X.
	 */
	public final static int CREATE_INPUT_NAME_BGW	= 130;
	public final static int CREATE_INPUT_NAME_BGH	= 24;
	public final  static int CREATE_INPUT_NAME_BGX	= 75;
	public final static int CREATE_INPUT_NAME_BGY	= 169;
	public final static int CREATE_INPUT_NAME_X	    = 30;
	public final  static int CREATE_INPUT_NAME_Y = 162;
	public final static int CREATE_INPUT_NAME_OFFX	    = -45;
	
	
	public final static int CREATE_CHOICE_AMEND_OFFX  = 10; 
	public final static int CREATE_CHOICE_AMEND_OFFY  = 5;
	public final static int CREATE_CHOICE_AMEND_X  = 10;
	public final static int CREATE_CHOICE_AMEND_Y  = 10;
	public final static int CREATE_CHOICE_AMEND_SEXOFFX  = 25;

	/**
	 * Data type codes are contiguous from 0 to 5, six values with no repeats.
	 */
	public static final int Data_TYPE_EXP = 0;
	public static final int Data_TYPE_HP = 1;
	public static final int Data_TYPE_MP = 2;
	public static final int Data_TYPE_FIGHT = 3;
	public static final int Data_TYPE_PK_COUNTDOWN = 4;
	public static final int Data_TYPE_IS_FIND_PATH = 5;
	
	/**
	 * Together with CREATE_STRING_AMEND_Y (-3), this moves created text 2 to the left and 3 up
	 * from its base position.
	 */
	public final  static int CREATE_STRING_AMEND_X = -2; 
	
	
	public final  static int CREATE_STRING_AMEND_Y = -3; 

}
