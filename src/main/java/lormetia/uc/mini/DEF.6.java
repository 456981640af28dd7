/*
 * Holds compile-time constants and nothing else: no methods and no instance fields, so nothing
 * here changes at run time and no call order applies. The constants are grouped by name prefix
 * (SENESCHAL_OPTION, SETTING, SELECT, SERVER, SKILL, SHORTCUT, SHOP, SHADOW and a few others) and
 * are named as positions, sizes, offsets, counts and colours. Every value is a literal except
 * four, which are computed from earlier constants in the same file: SETTING_STRM_H_OFFSET,
 * SETTING_ARROW_DOWN_Y, SKILLUI_COMMENT_WRAP_W and SHORTCUT_LEFT_AMEND_X. Most constants are
 * public, but the SKILL_LOADING and SHADOW groups have package access only.
 */
package lormetia.uc.mini;

/**
 * DEF implements five interfaces and adds only static constants of its own. Any field here that
 * has the same name as a field in one of those interfaces hides that field when it is read through
 * DEF.
 */
public class DEF implements
		FontColor,NearPlayer,CharacterAttribute,Society_System,Duplicate
{

	/**
	 * SKU is the only String constant in the class. Every other constant is an int.
	 */
	public static final String SKU = "240W";
	/**
	 * Each public static final int with a literal value is a constant variable in Java terms.
	 * Classes that read it keep the value itself rather than a link to this field, so after
	 * editing a value, rebuild the classes that use it as well as this one.
	 */
	public static final int SELECTARRAW1_POS_Y = 150;
	public static final int SEL_CHAR_Y = 95;
	public static final int SENESCHAL_OPTION_BOARD_X = 30;
	public static final int SENESCHAL_OPTION_BOARD_Y = 110;
	public static final int SENESCHAL_OPTION_BOARD_W = 180;
	public static final int SENESCHAL_OPTION_BOARD_H = 140;
	public static final int SENESCHAL_OPTION_START_Y = 118;
	/**
	 * SENESCHAL_OPTION_GAP (23) has the same value as SENESCHAL_OPTION_CHOOSE_H, but the two are
	 * separate literals. Changing one does not change the other.
	 */
	public static final int SENESCHAL_OPTION_GAP = 23;
	public static final int SENESCHAL_OPTION_ARROW_Y = 145;
	public static final int SENESCHAL_OPTION_VAL_W = 70;
	public static final int SENESCHAL_OPTION_VAL_OFF = 85;
	public static final int SENESCHAL_OPTION_START_X = 40;
	public static final int SENESCHAL_OPTION_CHOOSE_W = 160;
	public static final int SENESCHAL_OPTION_CHOOSE_H = 23;
	public static final int SENESCHAL_OPTION_CON_OFFX = 5;
	public static final int SETTING_X = 20;
	public static final int SETTING_Y = 40;
	public static final int SETTING_W = 200;
	/**
	 * The SETTING_* values are independent literals except the two derived ones below. Moving
	 * SETTING_X or SETTING_W shifts nothing else unless a reader adds them together itself.
	 */
	public static final int SETTING_H = 210;
	public static final int SETTING_BORDER_X = 0;
	public static final int SETTING_BORDER_Y = -20;
	public static final int SETTING_BORDER = 28;
	public static final int SETTING_CHAM_X = 35;
	public static final int SETTING_CHAM_H_OFFSET = 105;
	public static final int SETTING_SYS_X = 170;
	public static final int SETTING_ARROW_X = 100;
	public static final int SETTING_TIPS_X = 120;
	public static final int SETTING_STRM_X = 50;
	public static final int SETTING_STRM_Y = 45;
	public static final int SETTING_STRM_H = 105;
	/**
	 * This is derived from SETTING_STRM_Y: 45 * 3 gives 135. Editing SETTING_STRM_Y also changes
	 * this value. The declaration must stay below SETTING_STRM_Y, because naming a later static
	 * field in an initializer is an illegal forward reference and will not compile.
	 */
	public static final int SETTING_STRM_H_OFFSET = SETTING_STRM_Y * 3;
	public static final int SETTING_STRM_X_OFFSET = 20;
	public static final int SETTING_ARROW_UP_Y = 5;
	/**
	 * This follows SETTING_Y: 40 + 235 gives 275. Moving SETTING_Y moves this value by the same
	 * amount, and this declaration must stay after SETTING_Y.
	 */
	public static final int SETTING_ARROW_DOWN_Y = SETTING_Y + 235;
	public static final int SETTING_ARROW_L = 40;
	public static final int SETTING_ARROW_OFFSETX = 6;
	public static final int SETTING_TIPS_Y = 298;
	public static final int SETTING_TIPS_W = 0;
	public static final int SETTING_TIPS_H = 18;
	public static final int SETTING_CHAM_X_OFFSET = 5;
	public static final int SETTING_CHOICEBAR_W = 175;
	public static final int SETTING_CHOICEBAR_H = 28;
	public static final int SHOW_SYSTEM_NOTICE_INTEFACE_X = 120;
	public static final int SHOW_SYSTEM_NOTICE_INTEFACE_Y = 32;
	/**
	 * Several SETTING offsets here (CHOICEBAR_Y_OFFSET, BORDER_Y_OFF, STRM_X_OFF, BORDER_X_OFFSET
	 * and others) are 0. Any sum that includes them keeps its other terms unchanged until one is
	 * given a nonzero value.
	 */
	public static final int SETTING_CHOICEBAR_Y_OFFSET = 0;
	public static final int SETTING_BORDER_Y_OFF = 0;
	public static final int SETTING_STRM_X_OFF = 0;
	public static final int SETTING_BORDER_X_OFFSET = 0;
	public static final int SETTING_POS_OFFSET_Y = 5;
	/**
	 * SETTING_STRM_X_OF (120) is a separate constant from SETTING_STRM_X_OFF (0) and
	 * SETTING_STRM_X_OFFSET (20). The three similar names hold three different values, so check
	 * the exact spelling before editing.
	 */
	public static final int SETTING_STRM_X_OF = 120;
	public static final int SETTING_CHAM_X_OF = 0;
	public static final int SETTING_BORDER_Y_OF = 0;
	public static final int SETTING_CHAM_X_OFF = 0;
	public static final int SETTING_REMIND_TEXT_OFFY = 3;
	public static final int SETTING_REMIND_Y = 45;
	public static final int SHOW_BUSINESS_TIME_X = 236;
	public static final int SHOW_BUSINESS_TIME_Y = 108;

	public static final int SELECT_LINE_ITEM_HEIGHT = 20;
	/**
	 * SELECT_LINE_BORDER_OFFSET_Y is negative (-40). Adding it to a Y value subtracts 40.
	 */
	public static final int SELECT_LINE_BORDER_OFFSET_Y = -40;
	public static final int SELECT_EACH_H = 21;
	public static final int SELECT_BAR_W_OFFSET = 24;
	public static final int SELECT_BAR_H_OFFSET = 19;
	public static final int SELECT_BAR_Y_SPACE = 3;
	/**
	 * SELECT_BAR_H and SELECT_EACH_H are both 21, but they are declared separately and can drift
	 * apart if only one is edited.
	 */
	public static final int SELECT_BAR_H = 21;
	public static final int SELECT_LINE_SX = 55;
	public static final int SELECT_LINE_SY = 110;

	public static final int SELECT_LINE_START_X_OFFSET = 0;

	public static final int SELECT_BAR_STRING_Y_SPACE = 7;

	/**
	 * The SERVER_* values are plain literals with no links between them. For example,
	 * SERVER_LIST_X (40) and SERVER_LINE_INFO_X (40) match only by value.
	 */
	public static final int SERVER_FBRACKETBEGIN = 95;
	public static final int SERVER_BBRACKETBEGIN = 125;

	public static final int SERVER_NAMEBAR_H = 26;
	public static final int SERVER_NAMETEXTBEGIN = 45;
	public static final int SERVER_STATETEXTBEGIN = 103;
	public static final int SERVER_YBEGIN = 130;
	public static final int SERVER_TITLE_X = 23;

	public static final int SERVER_TITLE_AMEND_Y = 5;
	public static final int SERVER_TITLE_Y = 75;
	public static final int SERVER_TITLE_H = 44;

	public static final int SERVER_LIST_X = 40;
	public static final int SERVER_LIST_Y = 120;
	public static final int SERVER_LIST_W = 160;
	public static final int SERVER_LIST_H = 25;

	public static final int SERVER_MAIN_Y = 88;
	public static final int SERVER_MAIN_H = 40;

	public static final int SERVER_MINI_TITLE_W = 120;
	public static final int SERVER_MINI_TITLE_H = 29;

	public static final int SERVER_LINE_Y = 165;

	public static final int SERVER_BARW = 156;
	public static final int SERVER_BARH = 16;
	/**
	 * SERCH_LISTSIZE keeps its spelling as declared. Code that reads it must use this exact name.
	 */
	public static final int SERCH_LISTSIZE = 10;

	public static final int SERVER_CHOICE_BARY = 115;
	public static final int SERVER_CHOICE_BARX = 30;
	public static final int SERVER_CHOICE_BARW = 135;
	public static final int SERVER_BARTEXTBEGIN = 170;

	public static final int SERVER_LINE_H = 20;
	public static final int SERVER_LINE_MENU_X = 42;
	public static final int SERVER_LINE_MENU_Y = 122;
	public static final int SERVER_LINE_MENU_W = 160;
	public static final int SERVER_LINE_MENU_H = 169;
	public static final int SERVER_LINE_MENU_OFFX = 0;
	public static final int SERVER_LINE_MENU_OFFY = 3;

	public static final int SERVER_LINE_MENU_BORDER = 0;

	public static final int SERVER_LINE_INFO_X = 40;
	public static final int SERVER_LINE_INFO_Y = 180;
	public static final int SERVER_LINE_INFO_W = 160;
	public static final int SERVER_LINE_INFO_H = 80;
	/**
	 * SERVER_LINE_INFO_MAX_LINES, SERVER_PAGE_SIZE and the two SETTING max-line values below are
	 * counts rather than coordinates, going by their names. Any code that divides by them or sizes
	 * arrays from them depends on their staying positive.
	 */
	public static final int SERVER_LINE_INFO_MAX_LINES = 5;

	public static final int SERVER_LINE_OFFSET = 5;

	public static final int SERVER_TITLE_Y_OFFSET = 9;
	public static final int SERVER_TITLE_X_OFFSET = 2;

	public static final int SERVER_MAIN_AMEND_Y = 4;
	/**
	 * SERVER_MAIN_AMEND_X (-54) and SERVER_LINE_AMEND_X (-50) are negative, so adding them moves a
	 * value left rather than right.
	 */
	public static final int SERVER_MAIN_AMEND_X = -54;

	public static final int SERVER_LINE_AMEND_Y = -4;
	public static final int SERVER_LINE_AMEND_X = -50;

	public static final int SERVER_PAGE_SIZE = 6;

	public static final int SETTING_SHOW_MAX_LINES = 12;
	public static final int SETTING_SENESCHAL_MAX_LINES = 6;


	public static final int SKILL_LIST_W = 64;
	public static final int SKILL_LIST_H = 21;

	public static final int SKILLTAR_NAME_X = 40;

	public static final int SKILLTAR_NAME_Y = 0;

	public static final int SKILLUI_STRING_SKILL_LIST_Y = 58;
	public static final int SKILLUI_ICON_H = 19;
	public static final int SKILLUI_COMMENT_H = 68;

	public static final int SKILLUI_ICON_X = 45;
	public static final int SKILLUI_SLIDE_X = 110;
	public static final int SKILLTAR_InforBorder_Y = 20;

	public static final int SKILL_TITLE_H = 21;
	public static final int SKILLUI_SLIDE_X_OFF = 0;
	public static final int SKILLUI_ICON_W = 55;
	public static final int SKILLUI_ICON_Y = 79;
	public static final int SKILLUI_COMMENT_W = 180;

	public static final int SKILLUI_COMMENT_X = 25;
	public static final int SKILLUI_COMMENT_Y = 180;
	public static final int SKILLUI_SLIDE_Y = 93;
	/**
	 * This is derived: SKILLUI_COMMENT_W 180 minus 10 gives 170. The 10 is a literal, not
	 * SKILLUI_COMMENT_W_OFF, so changing SKILLUI_COMMENT_W_OFF leaves this value at 170.
	 */
	public static final int SKILLUI_COMMENT_WRAP_W = SKILLUI_COMMENT_W - 10;
	public static final int SKILLUI_COMMENT_W_OFFSET = 0;
	public static final int SKILLUI_COMMENT_W_OFF = 10;
	public static final int SKILLUI_COMMENT_WRAP_W_OFFSET = 0;

	public static final int SKILLUI_ICON_Y_OFFSET = 0;

	public static final int SKILLUI_ICON_NAME_Y_OF = 0;

	public static final int SKILLUI_MAX_LINE = 5;

	public static final int SKILLUI_STRING_SKILL_ICON_X = 30;

	public static final int SKILLUI_STRING_SKILL_ICON_Y = 80;

	public static final int SKILLUI_STRING_SKILL_NAME_X = 115;

	public static final int SKILLUI_STRING_SKILL_NAME_Y_OFF = 3;

	public static final int SKILLUI_STRING_SKILL_NAME_AMEND_Y = 2;

	public static final int SKILLUI_STRING_SKILL_EXPLAIN_Y = 182;

	/**
	 * SKILL_TYPE_WARRIER_ANGRY_SKILL keeps its spelling as declared, and its value stands apart
	 * from the small layout numbers around it. Code comparing against it must use this constant
	 * rather than a copied literal.
	 */
	public static final int SKILL_TYPE_WARRIER_ANGRY_SKILL = 10001;
	public static final int SKILL_COUNT = 8;
	public static final int SKILL_SHOP_NAME_X = 29;
	public static final int SKILL_SHOP_NAME_Y = 79;

	public static final int SKILL_SHOP_NEED_GOLD_X = 82;

	public static final int SKILL_POPMENU_ADD_W = 0;

	public static final int SKILL_SHOP_NEED_GOLD_ADD_X = 0;

	public static final int SKILL_SHOP_NAME_H = 19;

	public static final int SKILL_SHOP_NAME_W = 57;

	public static final int SKILL_SHOP_NAME_AMEND_Y = 2;

	/**
	 * SKILLUI_ICON_AMEND_X and SKILLUI_ICON_AMEND_H are negative (-19 and -2). Adding them shrinks
	 * the value they are added to.
	 */
	public static final int SKILLUI_ICON_AMEND_X = -19;
	public static final int SKILLUI_ICON_AMEND_Y = 18;

	public static final int SKILLUI_ICON_AMEND_W = 3;
	public static final int SKILLUI_ICON_AMEND_H = -2;

	public static final int SKILLUI_ICON_AMEND_SPACE = 0;

	public static final int SKILLUI_NAME_AMEND_X = 57;

	public static final int SKILLUI_NAME_AMEND_W = 60;

	public static final int SKILLUI_NAME_AMEND_LEN_OFFSET = 0;

	public static final int SKILL_X = 13;

	public static final int SKILL_Y = 35;

	public static final int SKILL_W = 214;

	public static final int SKILL_H = 250;

	public static final int SKILL_X_OFF = 1;

	public static final int SKILL_Y_OFF = 1;

	public static final int SKILL_WINDOW_TEXT_SPACE_H = 21;

	public static final int SKILL_WINDOW_TITLE_H = 0;
	public static final int SKILL_M_X = 13;

	public static final int SKILL_M_Y = 174;

	public static final int SKILL_SHOW_X = 15;

	public static final int SKILL_SHOW_Y = 197;

	public static final int SKILL_SHOW_W = 210;

	public static final int SKILL_SHOW_H = 87;

	public static final int SKILLUI_COMMENT_NEW_H = 15;

	public static final int SKILLUI_DISPLAY_COUNT = 4;

	/**
	 * SKILLUI_LEARN_ADD and SKILLUI_LEARN_SUB are both 0, so adding or subtracting either leaves
	 * the other terms unchanged.
	 */
	public static final int SKILLUI_LEARN_ADD = 0;

	public static final int SKILLUI_LEARN_SUB = 0;
	/**
	 * The loading-bar group has no public modifier, so only classes in lormetia.uc.mini can read
	 * these constants.
	 */
	static final int SKILL_LOADING_BAR_OFFX = -20;
	/**
	 * Unlike the public constants, a class outside lormetia.uc.mini that tries to name
	 * SKILL_LOADING_BAR_OFFY or its neighbours fails to compile.
	 */
	static final int SKILL_LOADING_BAR_OFFY = 3;
	static final int SKILL_LOADING_BAR_W = 40;
	static final int SKILL_LOADING_BAR_H = 6;
	/**
	 * These three colour values are written as hex int literals. Each is well below 0x80000000, so
	 * all three stay positive.
	 */
	static final int SKILL_LOADING_BAR_BG_COL = 0xffffff;
	static final int SKILL_LOADING_BAR_FM_COL = 0x0c0c0c;
	static final int SKILL_LOADING_BAR_FL_COL = 0x16c2c9;
	static final int SKILL_LOADING_FILL_OFFX = 2;

	static final int SKILL_LOADING_FILL_OFFY = 2;

	/**
	 * The SHORTCUT_AUTOSKILL_TOP and _BOTTOM groups use matching suffixes (SPACE, HOR, VER). Their
	 * values differ only in HOR (1 against 4), so an edit to one group does not carry over to the
	 * other.
	 */
	public static final int SHORTCUT_AUTOSKILL_TOP_X = 40;
	public static final int SHORTCUT_AUTOSKILL_TOP_Y = 67;

	public static final int SHORTCUT_AUTOSKILL_TOP_TITLE_X = 30;

	public static final int SHORTCUT_AUTOSKILL_TOP_TITLE_Y = 40;

	public static final int SHORTCUT_AUTOSKILL_TOP_SPACE = 2;

	public static final int SHORTCUT_AUTOSKILL_TOP_HOR = 1;

	public static final int SHORTCUT_AUTOSKILL_TOP_VER = 8;

	public static final int SHORTCUT_AUTOSKILL_BOTTOM_SPACE = 2;
	public static final int SHORTCUT_AUTOSKILL_BOTTOM_HOR = 4;
	public static final int SHORTCUT_AUTOSKILL_BOTTOM_VER = 8;

	public static final int SHORTCUT_AUTOSKILL_BOTTOM_X = 40;

	public static final int SHORTCUT_AUTOSKILL_BOTTOM_Y = 117;

	public static final int SHORTCUT_FUNCTION_ADJUST_X = 20;
	/**
	 * SHORTCUT_FUNCTION_ADJUST_Y is -20, the same size as SHORTCUT_FUNCTION_ADJUST_X but with the
	 * opposite sign.
	 */
	public static final int SHORTCUT_FUNCTION_ADJUST_Y = -20;
	public static final int SHORTCUT_SLIDE_X = 197;
	public static final int SHORTCUT_SLIDE_Y = 181;

	public static final int SHORTCUT_CHECK_BUTTON_X = 195;

	public static final int SHORTCUT_CHECK_BUTTON_Y = 133;

	/**
	 * SHORTCUT_CHECK_BUTTON_X, SHORTCUT_SAVE_BUTTON_X and SHORTCUT_AUTOSKILL_SAVE_BUTTON_X are all
	 * 195 but are declared separately. Editing one leaves the other two unchanged.
	 */
	public static final int SHORTCUT_SAVE_BUTTON_X = 195;

	public static final int SHORTCUT_SAVE_BUTTON_Y = 80;

	public static final int SHORTCUT_AUTOSKILL_SAVE_BUTTON_X = 195;

	public static final int SHORTCUT_AUTOSKILL_SAVE_BUTTON_Y = 274;
	public static final int SHORTCUT_AUTOSKILL_DSP_BAR_X = 25;
	public static final int SHORTCUT_AUTOSKILL_DSP_BAR_Y = 207;
	public static final int SHORTCUT_AUTOSKILL_DSP_BAR_W = 186;
	public static final int SHORTCUT_AUTOSKILL_DSP_BAR_H = 80;
	public static final int SHORTCUT_PAGE_POS_X = 76;
	public static final int SHORTCUT_PAGE_POS_Y = 288;
	public static final int SHORTCUT_SCROLL_BAR_H = 79;
	public static final int SHORTCUT_TITLE_W = 180;
	public static final int SHORTCUT_TITLE_X = 30;

	public static final int SHORTCUT_TITLE_Y = 40;
	public static final int SHORTCUT_ITEM_NAME_W = 182;
	public static final int SHORTCUT_ITEM_NAME_X = 28;

	public static final int SHORTCUT_ITEM_NAME_Y = 142;

	public static final int SHORTCUT_BAG_NAME_Y = 164;
	public static final int SHORTCUT_BAG_NAME_W = 48;
	public static final int SHORTCUT_BAG_NAME_X = 73;
	public static final int SHORTCUT_BAG_START_X_OF = 0;
	public static final int SHORTCUT_BAG_START_Y_OF = 0;
	public static final int SHORTCUT_BAG_START_X = 33;
	public static final int SHORTCUT_BAG_START_OFFSET = 2;
	public static final int SHORTCUT_BAG_START_Y = 170;
	public static final int SHORTCUT_BAG_AMEND_Y = 157;
	public static final int SHORTCUT_BAG_ICON_Y_OF = 0;
	public static final int SHORTCUT_BAG_ICON_AMEND_X = 1;

	public static final int SHORTCUT_BAG_ICON_AMEND_Y = 1;

	public static final int SHORTCUT_BAG_ICON_AMEND_OFFSET = 1;

	public static final int SHORTCUT_BAG_FUNCTION_AMEND_Y = 1;

	public static final int SHORTCUT_TITLE_B_Y = 115;

	public static final int SHORTCUT_TITLE_AMEND_Y = 85;

	public static final int SHORTCUT_TITLE_STRING_Y = 56;

	public static final int SHORTCUT_TIPS_STRING_Y = 105;

	public static final int SHORTCUT_TIPS_STRING_H = 18;
	public static final int SHORTCUT_PACK_START_X = 48;
	public static final int SHORTCUT_PACK_START_Y = 160;
	public static final int SHORTCUT_DM_GUIDE_OFF_Y = -18;
	public static final int SHORTCUT_DM_GUIDE_OFF_X = 5;
	/**
	 * SHORTCUT_PACKAGE_SIZE (32) and SHORTCUT_BAR_SIZE (8) are counts. They are independent of
	 * SHORT_CUT_ROW_NUM (4), so any relation such as 32 = 4 * 8 holds only while all three keep
	 * their current values.
	 */
	public static final int SHORTCUT_PACKAGE_SIZE = 32;
	public static final int SHORTCUT_DOWN_BACK_X_OF = 15;
	public static final int SHORTCUT_DOWN_BACK_Y_OF = 20;

	public static final int SHORTCUT_DOWN_SIGN_OFFSET_X = -14;
	public static final int SHORTCUT_DOWN_SIGN_OFFSET_Y = 0;
	public static final int SHORTCUT_LEFT_SIGN_OFFSET_X = -6;
	public static final int SHORTCUT_RIGHT_SIGN_OFFSET_X = -10;
	public static final int SHORTCUT_FRAME_SIGN_OFFSET_Y = 0;
	public static final int SHORTCUT_FRAME_OFFSET = 0;
	public static final int SHORTCUT_SIGN_DOWN_OFFSET = 12;
	public static final int SHORT_CUT_ROW_NUM = 4;
	public static final int SHORTCUT_SET_NUM_X = 22;
	public static final int SHORTCUT_SET_NUM_Y = 73;
	/**
	 * This copies SHORTCUT_SET_NUM_X, so it is 22 and tracks any change to that constant. It must
	 * stay declared after SHORTCUT_SET_NUM_X.
	 */
	public static final int SHORTCUT_LEFT_AMEND_X = SHORTCUT_SET_NUM_X;
	public static final int SHORTCUT_DOWN_AMEND_X = 30;
	public static final int SHORTCUT_DOWN_AMEND_Y = -1;

	public static final int SHORTCUT_DRUG_NUM_AMEND_X = 17;
	public static final int SHORTCUT_DRUG_NUM_AMEND_Y = 6;
	public static final int SHORTCUT_DRUG_NUM_OFFY = 0;
	public static final int SHORTCUT_DRUG_NUM_X_OFFSET = 0;
	public static final int SHORTCUT_DRUG_X_OF = 0;

	public static final int SHORTCUT_BAR_SIZE = 8;
	public static final int SHORTCUT_UP_AMEND_X = 18;

	public static final int SHORTCUT_UP_AMEND_X_OF = 0;
	public static final int SHORTCUT_UP_AMEND_Y = 15;

	public static final int SHORTCUT_RIGHT_AMEND_X = 10;
	public static final int SHORTCUT_USE_BAR_AMEND_X = 10;

	public static final int SHORT_CU_W = 18;
	public static final int SHORT_CU_H = 18;
	public static final int SHORTKEY_VIEW_SKILL_X = 181;
	public static final int SHORTKEY_VIEW_SKILL_Y = 79;
	public static final int SHORTKEY_VIEW_SKILL_X_OFFX = 0;

	public static final int SHORTKEY_VIEW_SKILL_X_OFFY = -5;
	/**
	 * Hex int literals may reach 0xffffffff, so 0x80000000 is legal but equals Integer.MIN_VALUE
	 * (-2147483648). A signed comparison sees it as negative, and >> keeps the top bit set while
	 * >>> does not.
	 */
	public static final int SHORT_CU_CD_COLOR = 0x80000000;

	public static final int SHORTKEY_VIEW_SKILL_SIZE_OFFSET = 0;
	public static final int SHORTKEY_VIEW_SKILL_X_OFFY2 = 4;
	public static final int SHORT_CUT_KEY_RECT_W = 30;
	/**
	 * SHORT_CUT_KEY_RECT_OFFX and SHORT_CUT_KEY_RECT_OFFY are both -5, while SHORT_CUT_KEY_RECT_W
	 * is 30. A rectangle built from these would start 5 before its anchor on each axis.
	 */
	public static final int SHORT_CUT_KEY_RECT_OFFX = -5;
	public static final int SHORT_CUT_KEY_RECT_OFFY = -5;
	public static final int SHORT_CUT_SKILL_Y_OFFSET = 3;
	public static final int SHORTCUT_SKILL_LEARN_OFFY = -5;
	public static final int SHORTCUT_STRING_W = 19;

	public static final int SHORTCUT_STRING_POS_X_OFFSET = 7;
	public static final int SHORTCUT_BAR_AMEND_Y = 2;
	public static final int SHORTCUT_BAR_AMEND_Y_OF = 0;
	public static final int SHORTCUT_BAR_COVER_W = 16;
	public static final int SHORTCUT_BAR_X = 40;
	public static final int SHORTCUT_BAR_X_OFF = 0;
	public static final int SHORTCUT_BAR_Y = 72;
	public static final int SHORTCUT_BAR_Y_OF = 0;
	public static final int SHORTCUT_BAR_START_X = 31;
	public static final int SHORTCUT_BAR_START_Y = 77;
	public static final int SHORTCUT_DELETE_BUTTON_X = 81;
	public static final int SHORTCUT_DELETE_BUTTON_Y = 200;

	/**
	 * SHOW_NUM and SHOW_PLAYER are both 4 but are separate constants, so changing one does not
	 * change the other.
	 */
	public static final int SHOW_NUM = 4;
	public static final int SHOW_PLAYER = 4;

	public static final int SINGLE_ADD = 2;

	public static final int SHOP_TAB_X = 25;
	public static final int SHOP_TAB_Y = 50;
	public static final int SHOP_TAB_W = 57;
	/**
	 * SHOP_TAB_MAX_SHOW is 3, and SHOP_PACKAGE_ROW and SHOP_PACKAGE_LINE are 4 and 8. These are
	 * counts, unlike the nearby coordinates.
	 */
	public static final int SHOP_TAB_MAX_SHOW = 3;
	public static final int SHOP_TAB_SPACE = 6;
	public static final int SHOP_TAB_TOUCH_W = 49;
	public static final int SHOP_TAB_TOUCH_X = 32;
	public static final int SHOP_TAB_TOUCH_Y = 43;
	public static final int SHOP_TAB_TOUCH_H = 19;
	public static final int SHOP_TAB_TOUCH_SPACE = 7;
	public static final int SHOP_PACKAGE_X = 34;
	public static final int SHOP_PACKAGE_Y = 188;
	public static final int SHOP_PACKAGE_Y_OFF = 100;
	public static final int SHOP_PACKAGE_GOLD_X = 34;
	public static final int SHOP_PACKAGE_GOLD_Y = 280;
	public static final int SHOP_PACKAGE_ROW = 4;
	public static final int SHOP_PACKAGE_LINE = 8;
	public static final int SHOP_ICON_X_OFFSET = 2;
	public static final int SHOP_ICON_Y_OFFSET = 2;

	/**
	 * Package-private like the loading-bar group, so these cannot be read outside lormetia.uc.mini.
	 */
	static final int SHADOW_COLOR = 0x260c09;
	/**
	 * SHADOW_ALPHA (100) and SHADOW_TRANS (128) are separate values. Code that reads one is not
	 * affected by edits to the other.
	 */
	static final int SHADOW_ALPHA = 100;
	static final int SHADOW_W = 34;
	static final int SHADOW_H = 10;
	/**
	 * SHADOW_OFF_X (-5) and SHADOW_OFF_Y (-6) are negative, so adding them moves a value left and
	 * up.
	 */
	static final int SHADOW_OFF_X = -5;
	static final int SHADOW_OFF_Y = -6;
	static final int SHADOW_TRANS = 128;

	public static final int SHUXIAN_X = 65;

	/**
	 * SINGLE_SIZE (18) matches SHORT_CU_W and SHORT_CU_H only by value; no expression links them.
	 * SINGLE_SIZE_OFF (50) is another independent literal.
	 */
	public static final int SINGLE_SIZE = 18;
	public static final int SINGLE_SIZE_OFF = 50;
}
