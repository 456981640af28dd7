package lormetia.uc.classic;

/**
 * Every field here is a static final primitive or String set from a constant expression, so Java
 * copies each value into the classes that read it when they are compiled. After changing a value,
 * recompile every class that uses it, or those classes keep the old number. Members of the
 * implemented interfaces are inherited, so they can also be reached through DEF.
 */
public class DEF
	implements FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate {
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
}
