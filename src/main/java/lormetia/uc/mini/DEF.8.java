/*
 * Holds only compile-time int constants, grouped by comment into login, package, NPC,
 * nearby-player, shop, pet, main-menu, rank and map sections, with names that pair X, Y, W, H,
 * SPACE and OFFSET values. There are no methods and no mutable state, so nothing needs calling in
 * order; every value is fixed when the class compiles. A few constants are built from earlier
 * ones, so editing a base value also moves its dependents. Java inlines primitive constants like
 * these into any class that reads them, so those classes must be recompiled after a value changes
 * here.
 */
package lormetia.uc.mini;

/**
 * Implementing these five interfaces means any constants they declare can be reached through DEF
 * or through a subclass by simple name, next to the ones defined below. A constant here with the
 * same name as one in an interface hides it, and the same name declared in two of the interfaces
 * becomes ambiguous when read through DEF.
 */
public class DEF implements FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate {
	public static final int TOUCH_MENU_W = 135;
	/**
	 * TOUCH_MAIN_SYSTEM_H is computed from this value as 22 - 2 = 20, so changing it also changes
	 * that height.
	 */
	public static final int TOUCH_MENU_H = 22;

	// login
	public static final int TOUCH_LOGIN_CHOICE_W = 170;
	public static final int TOUCH_LOGIN_CHOICE_X = 35;
	public static final int TOUCH_LOGIN_CHOICE_Y = 73;

	public static final int TOUCH_LOGIN_MENU_H = 23;
	public static final int TOUCH_LOGIN_MENU_ITEM_SPACE = 6;
	public static final int TOUCH_LOGIN_MENU_SAVE_PASSWORD_W = 86;
	public static final int TOUCH_LOGIN_MENU_W = 162;
	/**
	 * This X holds the same number as TOUCH_LOGIN_MENU_W, 162, but the two are separate constants,
	 * so editing one leaves the other as it is.
	 */
	public static final int TOUCH_LOGIN_MENU_X = 162;
	public static final int TOUCH_LOGIN_MENU_Y = 160;
	public static final int TOUCH_LOGIN_MENU_Y_SPACE = 38;

	public static final int TOUCH_LOGIN_QUICK_REGISTER_Y = 101;
	public static final int TOUCH_LOGIN_REGISTER_H = 50;
	public static final int TOUCH_LOGIN_REGISTER_ITEM_SPACE = 18;
	public static final int TOUCH_LOGIN_REGISTER_W = 197;
	public static final int TOUCH_LOGIN_REGISTER_X = 156;
	public static final int TOUCH_LOGIN_REGISTER_Y = 60;

	// ENTER_NUM
	public static final int TOUCH_PACKAGE_ENTER_NUM_W = 90;
	public static final int TOUCH_PACKAGE_ENTER_NUM_H = 20;
	/**
	 * The sum is folded at compile time, so the stored value is 35 + 143 = 178. The expression
	 * only shows how the number was built.
	 */
	public static final int TOUCH_PACKAGE_ENTER_NUM_Y = 35 + 143;
	public static final int TOUCH_PACKAGE_ENTER_NUM_SPACE = 3;

	public static final int TOUCH_PACKAGE_DROP_H = 40;
	public static final int TOUCH_PACKAGE_DROP_W = 200;
	/**
	 * Folds to 152 + 36 = 188, ten more than TOUCH_PACKAGE_ENTER_NUM_Y (178), though neither is
	 * derived from the other.
	 */
	public static final int TOUCH_PACKAGE_DROP_Y = 152 + 36;

	// 右软按键
	public static final int TOUCH_RIGHT_SOFTKEY_X = 5;
	public static final int TOUCH_RIGHT_SOFTKEY_Y = 250;
	public static final int TOUCH_RIGHT_SOFTKEY_Y_OFF = 5;

	public static final int TOUCH_PAGE_TIPS_ARROW_H = 25;
	public static final int TOUCH_PAGE_TIPS_ARROW_LEFT_X = 45;
	public static final int TOUCH_PAGE_TIPS_ARROW_RIGHT_X = 135;
	public static final int TOUCH_PAGE_TIPS_ARROW_W = 60;
	public static final int TOUCH_PAGE_TIPS_ARROW_Y = 290;

	public static final int TOUCH_PLAYER_MENU_W = 108;
	public static final int TOUCH_PLAYER_MENU_H = 25;
	public static final int TOUCH_PLAYER_MENU_Y = 61 + 7;
	public static final int TOUCH_PLAYER_MENU_SPACE = 3;
	public static final int TOUCH_PLAYER_MENU_FIR_Y = 55;
	public static final int TOUCH_PLAYER_MENU_SEC_Y = 69;

	public static final int TOUCH_SHORT_CUR_MISSION_W = 150;
	public static final int TOUCH_SHORT_CUR_MISSION_H = 35 + 5;

	public static final int TOUCH_POP_MENU_W = 100;
	public static final int TOUCH_POP_MENU_H = 25;
	public static final int TOUCH_POP_MENU_SPACE = 0;
	public static final int TOUCH_POP_MENU_Y = 170;
	/**
	 * This has the same value as TOUCH_POP_MENU_Y (170) but is a separate literal, so changing one
	 * does not move the other.
	 */
	public static final int TOUCH_POP_MENU_EXIT_DCPLICATE_Y = 170;

	public static final int TOUCH_SETTING_W = 180;
	public static final int TOUCH_SETTING_H = 200;
	public static final int TOUCH_SETTING_X = 26 + 2;
	public static final int TOUCH_SETTING_Y = 45;

	public static final int TOUCH_SET_ARRAW_X = 115;
	public static final int TOUCH_SET_ARRAW_UP_Y = 55;
	/**
	 * This follows the up-arrow Y, 55 + 190 = 245, so moving the up arrow also moves the down
	 * arrow and keeps them 190 apart. The base constant must stay declared above, because Java
	 * rejects a simple-name forward reference in a static initializer.
	 */
	public static final int TOUCH_SET_ARRAW_DOWN_Y = TOUCH_SET_ARRAW_UP_Y + 190;

	public static final int TOUCH_POP_DEADMENU_H = 25;
	public static final int TOUCH_POP_DEADMENU_Y = 135;

	public static final int TOUCH_MISSION_PROMPT_DROP_W = 100;
	public static final int TOUCH_MISSION_PROMPT_DROP_H = 18;
	public static final int TOUCH_MISSION_PROMPT_DROP_Y = 181;
	public static final int TOUCH_MISSION_PROMPT_DROP_SPACE = 3;

	public static final int TOUCH_MISSION_CHOOSE1_MENU_Y = 125;
	public static final int TOUCH_MISSION_CHOOSE2_MENU_Y = 176;

	public static final int TOUCH_NEW_ACTOR_LEAD_IGM_WQ_W = 90;
	public static final int TOUCH_NEW_ACTOR_LEAD_IGM_WQ_H = 21;
	public static final int TOUCH_NEW_ACTOR_LEAD_IGM_WQ_X = 76;
	public static final int TOUCH_NEW_ACTOR_LEAD_IGM_WQ_Y = 97 + 14;
	/**
	 * Folds to 8 * 5 = 40; the product is evaluated at compile time like the sums around it.
	 */
	public static final int TOUCH_NEW_ACTOR_LEAD_IGM_WQ_Y_OFFSET = 8 * 5;
	public static final int TOUCH_NEW_ACTOR_LEAD_IGM_SKILL_Y = 171;
	public static final int TOUCH_NEW_ACTOR_LEAD_IGM_Y_OF = 25;
	public static final int TOUCH_NEW_ACTOR_LEAD_IGM_MISSION_Y = 205;
	public static final int TOUCH_NEW_ACTOR_LEAD_IGM_SET_KEY_Y = 250;

	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_X = 80 + 110;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_Y = 55 + 55;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_W = 260;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_H = 17;

	public static final int TOUCH_NEW_ACTOR_LEAD_WQ_X = 80;
	public static final int TOUCH_NEW_ACTOR_LEAD_WQ_Y = 174;
	public static final int TOUCH_NEW_ACTOR_LEAD_WQ_W = 17;
	public static final int TOUCH_NEW_ACTOR_LEAD_WQ_H = 17;
	public static final int TOUCH_NEW_ACTOR_LEAD_WQ_MENU2_W = 90;
	public static final int TOUCH_NEW_ACTOR_LEAD_WQ_MENU2_X = 76;
	public static final int TOUCH_NEW_ACTOR_LEAD_WQ_MENU2_Y = 97;
	public static final int TOUCH_NEW_ACTOR_LEAD_WQ_MENU2_H = 17 + 2;

	/**
	 * Evaluates to 180 + 80 + 3 = 263, three more than the X of the second choice (260) below. The
	 * widths of both choices are 150 - 39 = 111.
	 */
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE1_X = 180 + 80 + 3;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE1_Y = 110 + 29;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE1_H = 25;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE1_W = 150 - 39;

	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE2_X = 180 + 80;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE2_Y = 110 + 58;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE2_H = 25;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_CHOOSE2_W = 150 - 39;

	/**
	 * The subtraction gives 180 - 126 = 54, and the width below is 200 + 20 = 220 with height 33 -
	 * 3 = 30.
	 */
	public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_X = 180 - 126;
	public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_Y = 110 + 33;
	public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_W = 200 + 20;
	public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_H = 33 - 3;
	/**
	 * Evaluates to 180 + 6 * 14 = 264, since multiplication binds before addition. The Y below is
	 * 110 + 76 = 186.
	 */
	public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_MENU_X = 180 + 6 * 14;
	public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_MENU_Y = 110 + 76;
	public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_MENU_W = 150 - 39;
	public static final int TOUCH_NEW_ACTOR_LEAD_LEARN_SKILL_MENU_H = 24;

	public static final int TOUCH_NEW_ACTOR_LEAD_SETKEY_MENU_X = 268;
	public static final int TOUCH_NEW_ACTOR_LEAD_SETKEY_MENU_Y = 97;
	public static final int TOUCH_NEW_ACTOR_LEAD_SETKEY_MENU_W = 150 - 39;
	public static final int TOUCH_NEW_ACTOR_LEAD_SETKEY_MENU_H = 24;

	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_LEARN_SKILL_X = 180;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_LEARN_SKILL_Y = 238;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_LEARN_SKILL_W = 240 + 40;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_LEARN_SKILL_H = 15 + 3;

	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_X = 270;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_Y = 253;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_W = 110;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_H = 15 + 3;

	/**
	 * Folds to 269, one less than TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_X (270), and its Y is 254
	 * against 253, although neither value is derived from the other.
	 */
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_SKILL_X = 270 - 1;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_SKILL_Y = 254;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_SKILL_W = 100;
	public static final int TOUCH_NEW_ACTOR_LEAD_MISSION_GUIDE_SKILL_H = 15 + 3;

	/**
	 * Folds to 151 + 10 = 161, and the spacing below is 3 + 1 = 4.
	 */
	public static final int TOUCH_POP_MENU_KEY_Y = 151 + 10;
	public static final int TOUCH_POP_MENU_KEY_W = 100;
	public static final int TOUCH_POP_MENU_KEY_H = 20;
	public static final int TOUCH_POP_MENU_KEY_SPACE = 3 + 1;
	public static final int TOUCH_POP_MENU_KEY_OFFSET = 20;

	public static final int TOUCH_SHORT_CUT_KEY_BAR_SPACE = 0;
	public static final int TOUCH_SHORT_CUT_KEY_BAR_W = 50;
	/**
	 * Folds to 31 - 10 = 21. With TOUCH_SHORT_CUT_KEY_BAR_SPACE at 0, nothing separates adjacent
	 * bars of width 50.
	 */
	public static final int TOUCH_SHORT_CUT_KEY_BAR_H = 31 - 10;

	public static final int TOUCH_NEW_ACTOR_LEARN_SKILL_IGM_W = 105;
	public static final int TOUCH_NEW_ACTOR_LEARN_SKILL_IGM_X = 268;
	public static final int TOUCH_NEW_ACTOR_LEARN_SKILL_IGM_Y = 155 + 11;

	// PACKET

	public static final int TOUCH_PACKAGE_BAG_MENU_Y = 129;
	public static final int TOUCH_PACKAGE_MENU1_Y = 120 + 9;
	public static final int TOUCH_PACKAGE_MENU2_Y = 87 + 10;
	/**
	 * Derived rather than copied, so it always equals TOUCH_PACKAGE_MENU1_Y (120 + 9 = 129) and
	 * follows any edit to it.
	 */
	public static final int TOUCH_PACKAGE_ESPECIAL_MENU_Y = TOUCH_PACKAGE_MENU1_Y;
	public static final int TOUCH_PACKAGE_PET_MENU_Y = 129 + 10;
	/**
	 * Derived as 129 - 10 = 119; changing TOUCH_PACKAGE_MENU1_Y shifts this by the same amount, as
	 * it does for the especial-menu Y above.
	 */
	public static final int TOUCH_PACKAGE_MENU3_Y = TOUCH_PACKAGE_MENU1_Y - 10;

	public static final int TOUCH_PACKAGE_MENU_W = 90;
	public static final int TOUCH_PACKAGE_MENU_H = 18;
	public static final int TOUCH_PACKAGE_MENU_SPACE = 1;
	public static final int TOUCH_PACKAGE_MENU2_SPACE = 2;

	public static final int TOUCH_PACKAGE_X = 42;
	/**
	 * Folds to 165 - 1 + 10 = 174, with addition and subtraction evaluated left to right.
	 */
	public static final int TOUCH_PACKAGE_Y = 165 - 1 + 10;
	public static final int TOUCH_PACKAGE_X_OFFSET = 4;
	public static final int TOUCH_PACKAGE_Y_OFFSET = 0;
	public static final int TOUCH_PACKAGE_SPACE = 2;

	public static final int TOUCH_PACKAGE_ARROW_X = 115;
	public static final int TOUCH_PACKAGE_ARROW_UP_TOP_Y = 78;
	public static final int TOUCH_PACKAGE_ARROW_UP_BUTTOM_Y = 150;
	public static final int TOUCH_PACKAGE_ARROW_DOWN_BUTTOM_Y = 260;
	public static final int TOUCH_PACKAGE_ARROW_DOWN_TOP_Y = 188;
	public static final int TOUCH_PACKAGE_CONTRAST_ARROW_SPACE = 60;

	public static final int TOUCH_PACKAGE_LEFT_ARROW_HEAD_X = 115;
	public static final int TOUCH_PACKAGE_LEFT_ARROW_HEAD_W = 15;
	public static final int TOUCH_PACKAGE_LEFT_ARROW_HEAD_H = 15;
	public static final int TOUCH_PACKAGE_LEFT_ARROW_HEAD_SPACE = 20;

	public static final int TOUCH_PACKAGE_INCREASE_PRESS_X = 164;
	public static final int TOUCH_PACKAGE_INCREASE_PRESS_Y = 237;
	public static final int TOUCH_PACKAGE_INCREASE_PRESS_W = 87;
	public static final int TOUCH_PACKAGE_INCREASE_PRESS_H = 38;

	public static final int TOUCH_PACKAGE_TAB_X = 37;
	/**
	 * Folds to 146 + 4 - 3 = 147.
	 */
	public static final int TOUCH_PACKAGE_TAB_Y = 146 + 4 - 3;
	public static final int TOUCH_PACKAGE_TAB_W = 53;
	/**
	 * Kept two below the package menu height, so with TOUCH_PACKAGE_MENU_H at 18 this is 16 and
	 * follows any change to that height.
	 */
	public static final int TOUCH_PACKAGE_TAB_H = TOUCH_PACKAGE_MENU_H - 2;
	public static final int TOUCH_PACKAGE_TAB_SPACE = 3;

	public static final int TOUCH_PACKAGE_IS_SURE_MENU_Y = 170 + 10;
	public static final int TOUCH_PACKAGE_IS_SURE_MENU_W = 200;
	public static final int TOUCH_PACKAGE_IS_SURE_MENU_H = 40;

	// NPC

	public static final int TOUCH_NPCGOODS_SELL_MENU_Y = 129;
	public static final int TOUCH_NPCGOODS_SELL_MENU_W = 90;
	public static final int TOUCH_NPCGOODS_SELL_MENU_H = 18;
	public static final int TOUCH_NPCGOODS_SELL_MENU_SPACE = 1;

	public static final int TOUCH_NPCGOODS_SELL_W = 46;
	public static final int TOUCH_NPCGOODS_SELL_Y = 182;
	public static final int TOUCH_NPCGOODS_SELL_H = 20;
	public static final int TOUCH_NPCGOODS_SELL_SPACE = 3;

	// NEAR PLAYER
	public static final int TOUCH_NEAR_MENU_W = 108;
	public static final int TOUCH_NEAR_MENU_Y = 66 + 3;
	public static final int TOUCH_NEAR_MENU_H = 26;
	public static final int TOUCH_NEAR_MENU_SPACE = 2;

	public static final int TOUCH_NEAR_LIST_MENU_Y = 84 + 11;
	public static final int TOUCH_NEAR_LIST_MENU_W = 180;
	public static final int TOUCH_NEAR_LIST_MENU_H = 20;
	public static final int TOUCH_NEAR_LIST_MENU_SPACE = 0;

	public static final int TOUCH_NEAR_BP_MENU_Y = 62 + 26;
	public static final int TOUCH_NEAR_BP_MENU_SPACE = 3;

	public static final int TOUCH_SEARCH_W = 180;
	public static final int TOUCH_SEARCH_H = 17;
	public static final int TOUCH_SEARCH_Y = 95;
	public static final int TOUCH_SEARCH_SPACE = 2;
	/**
	 * Folds to 180 + 28 = 208. The 180 matches TOUCH_SEARCH_W, but it is a separate literal, so
	 * widening the search field does not move this value.
	 */
	public static final int TOUCH_SEARCH_ARROW_SPACE = 180 + 28;

	// SHOP
	public static final int TOUCH_RMB_MENU_W = 90;
	public static final int TOUCH_RMB_MENU_H = 17;
	public static final int TOUCH_RMB_MENU_Y = 120 + 9;

	public static final int TOUCH_RMB_PACKAGE_X = 29;
	public static final int TOUCH_RMB_PACKAGE_Y = 79;
	public static final int TOUCH_RMB_PACKAGE_SPACE = 2;

	public static final int TOUCH_RMB_SHOP_ARROW_W = 80;
	public static final int TOUCH_RMB_SHOP_ARROW_H = 30;

	public static final int TOUCH_RMB_BUY_GOODS_W = 72;

	// rmb
	public static final int TOUCH_RMBREBORN_MENU_W = 215;
	public static final int TOUCH_RMBREBORN_MENU_H = 40;
	public static final int TOUCH_RMBREBORN_Y = 205;

	public static final int TOUCH_MISSION_GUIDE_W = 184;
	public static final int TOUCH_MISSION_GUIDE_H = 20;
	public static final int TOUCH_MISSION_GUIDE_Y = 68;
	public static final int TOUCH_MISSION_SEND_GUIDE_W = 100;
	public static final int TOUCH_MISSION_SEND_GUIDE_Y = 187;
	public static final int TOUCH_PETLISTMENU_W = 135;
	public static final int TOUCH_PETLISTMENU_H = 22;
	public static final int TOUCH_PETLISTMENU_X = 50;
	public static final int TOUCH_PETLISTMENU_Y = 61 + 12;

	public static final int TOUCH_PET_LIST_ITEM_H = 30;
	public static final int TOUCH_PET_LIST_ITEM_W = 182;

	public static final int TOUCH_LOOK_TEAM_MENU_H = 25;
	public static final int TOUCH_LOOK_TEAM_MENU_Y = 140 - 1;
	public static final int TOUCH_LOOK_TEAM_MENU_W = 108;
	public static final int TOUCH_LOOK_TEAM_MENU_SPACE = 3;

	public static final int TOUCH_MANAGE_MENU_W = 80;
	public static final int TOUCH_MANAGE_MENU_H = 25;
	public static final int TOUCH_MANAGE_MENU_Y = 172 + 1;
	/**
	 * Folds to 172 - 50 + 3 = 125, while the plain manage-menu Y above is 172 + 1 = 173.
	 */
	public static final int TOUCH_MANAGE_MENU_CHAIRMAN_Y = 172 - 50 + 3;
	public static final int TOUCH_MANAGE_MENU_SPACE = 2;

	public static final int TOUCH_PET_LIST_MENU_WIDTH = 90;
	public static final int TOUCH_PET_LIST_MENU_HEIGHT = 19;
	public static final int TOUCH_PET_LIST_MENU_X = 120;
	public static final int TOUCH_PET_LIST_MENU_Y = 87;

	// pet skill

	public static final int TOUCH_PET_LIST_X = 122;
	public static final int TOUCH_PET_LIST_Y = 87 - 1;
	public static final int TOUCH_PET_LIST_SPACE = 2;

	public static final int TOUCH_PET_SKILLS_W = 172;
	public static final int TOUCH_PET_SKILLS_H = 18;
	public static final int TOUCH_PET_SKILLS_X = 121 - 2;
	public static final int TOUCH_PET_SKILLS_Y = 87 + 10;

	// main menu
	public static final int TOUCH_MAIN_MENU_EXIT_ITEM_W = 150;
	public static final int TOUCH_MAIN_MENU_EXIT_ITEM_H = 20;
	public static final int TOUCH_MAIN_MENU_EXIT_ITEM_Y = 158;
	public static final int TOUCH_MAIN_MENU_EXIT_ITEM_NUM = 2;

	public static final int TOUCH_MAIN_MENU_HELP_ITEM_W = 36;
	public static final int TOUCH_MAIN_MENU_HELP_ITEM_H = 30;
	public static final int TOUCH_MAIN_MENU_HELP_ITEM_Y = 30;
	public static final int TOUCH_MAIN_MENU_HELP_ITEM_X = 20;
	public static final int TOUCH_MAIN_MENU_HELP_ITEM_SPACE = 2;

	public static final int TOUCH_MAIN_SYSTEM_X = 192;
	public static final int TOUCH_MAIN_SYSTEM_Y = 60 + 3;
	/**
	 * Derived from the shared menu height, 22 - 2 = 20.
	 */
	public static final int TOUCH_MAIN_SYSTEM_H = TOUCH_MENU_H - 2;
	public static final int TOUCH_MAIN_SYSTEM_W = 64;

	public static final int TOUCH_MAIN_SYSTEM_TEAM_W = 295;
	/**
	 * Folds to 3 + 20 + 12 = 35.
	 */
	public static final int TOUCH_MAIN_SYSTEM_TEAM_H = 3 + 20 + 12;
	public static final int TOUCH_MAIN_SYSTEM_TEAM_Y = 120 + 3;
	/**
	 * Built from TOUCH_PACKAGE_MENU2_SPACE, 2 + 3 = 5, so a change to the package spacing also
	 * changes this and, through it, TOUCH_MAIN_SYSTEM_OTHER_SPACE.
	 */
	public static final int TOUCH_MAIN_SYSTEM_TEAM_SPACE = TOUCH_PACKAGE_MENU2_SPACE + 3;

	public static final int TOUCH_MAIN_SYSTEM_OTHER_W = 304;
	public static final int TOUCH_MAIN_SYSTEM_OTHER_H = 20 + 3;
	public static final int TOUCH_MAIN_SYSTEM_OTHER_Y = 131 + 2;
	/**
	 * This uses integer division, so 5 / 2 gives 2 and the result is 2 - 2 = 0. Raising the team
	 * space to 6 would give 6 / 2 - 2 = 1. Any team space below 4 makes this value negative.
	 */
	public static final int TOUCH_MAIN_SYSTEM_OTHER_SPACE = TOUCH_MAIN_SYSTEM_TEAM_SPACE / 2 - 2;

	public static final int TOUCH_MAIN_MENU_SET_H = 18;
	public static final int TOUCH_MAIN_MENU_SPACE = 2;

	public static final int TOUCH_MAIN_SYSTEM_ARROW_W = 16;
	public static final int TOUCH_MAIN_SYSTEM_ARROW_H = 20;
	public static final int TOUCH_MAIN_SYSTEM_ARROW_SPACE = 165;

	// RANK
	public static final int TOUCH_RANKPAGE_W = 110;
	public static final int TOUCH_RANKPAGE_H = 30;
	public static final int TOUCH_RANKPAGE_Y = 290;
	public static final int TOUCH_RANKPAGE_X = 61 + 4;

	/**
	 * These have no public modifier, so only classes in lormetia.uc.mini can read them.
	 */
	static final int TOUCH_RANK_TAB_X = 10;
	static final int TOUCH_RANK_TAB_Y = 24;
	static final int TOUCH_RANK_TAB_W = 55;
	static final int TOUCH_RANK_TAB_H = 30;
	static final int TOUCH_RANK_TAB_SPACE = 5;

	public static final int TOUCH_MAP_W = 13;
	/**
	 * Adds 17 to the map cell width, 13 + 17 = 30, so this stays 17 larger than TOUCH_MAP_W when
	 * that changes.
	 */
	public static final int TOUCH_MAP_W_SPACE = TOUCH_MAP_W + 17;

	public static final int TOUCH_MAP_H = 13;
	/**
	 * Same rule as the width step, 13 + 17 = 30, kept 17 above TOUCH_MAP_H.
	 */
	public static final int TOUCH_MAP_H_SPACE = TOUCH_MAP_H + 17;

	/**
	 * Built on the width step rather than on TOUCH_MAP_W directly, 30 + 14 = 44. A change to
	 * TOUCH_MAP_W passes through both derivations, so setting it to 15 gives 32 and then 46.
	 */
	public static final int TOUCH_MAP_SPACE = TOUCH_MAP_W_SPACE + 14;

	public static final int TOUCH_MAP_MENU_W = 140;
	public static final int TOUCH_MAP_MENU_H = 20;
	public static final int TOUCH_MAP_MENU_Y = 160;
	public static final int TOUCH_MAP_MENU_SPACE = 3;

	/**
	 * These two are plain literals with no link to the map cell sizes or spacing above, so editing
	 * those does not move this position.
	 */
	public static final int TOUCH_MAP_SENDGUILD_X = 188;
	public static final int TOUCH_MAP_SENDGUILD_Y = 100;
}
