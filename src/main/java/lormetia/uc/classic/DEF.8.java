package lormetia.uc.classic;

// Layout constants for screen positions, sizes and offsets of the touch, view, world map and transport UI.
public class DEF implements FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate {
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
