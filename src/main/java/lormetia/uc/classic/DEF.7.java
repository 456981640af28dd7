package lormetia.uc.classic;

/**
 * All fields are compile-time int constants, so javac copies their values into every class that
 * reads them. After changing one, recompile every class that uses it, or that class keeps the old
 * value. Constants in the listed interfaces are inherited as well, so a field named the same as
 * one of them makes an unqualified use of that name ambiguous.
 */
public class DEF implements FontColor
		, NearPlayer
		, CharacterAttribute
		, Society_System
		, Duplicate
		{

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

}
