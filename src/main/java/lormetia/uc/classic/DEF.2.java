package lormetia.uc.classic;

/**
 * Holds layout and tuning numbers as static final ints set from constant expressions, so javac
 * copies each value into every class that reads it; after changing one, recompile all its users,
 * not just this file. Because DEF implements the five interfaces, their constants are also
 * reachable through DEF and its subclasses without qualification. A field declared here with the
 * same name as one of theirs hides theirs.
 */
public class DEF implements FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate {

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
	
}
