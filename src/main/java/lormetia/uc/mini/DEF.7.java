/*
 * Holds integer layout numbers for a UI: positions, sizes, gaps, offsets, counts, timings and
 * colour values, grouped by name prefixes such as SOFT_KEY, TEAM, TEXT_LIST, TITLE and TOUCH. The
 * class has no methods and no mutable state; it declares only static final int fields and
 * implements five interfaces, so it also inherits whatever fields those interfaces declare. Most
 * fields are set from a literal, and three (SYS_SET_LINE_Y2, TITLE_X, TOUCH_GOLD_SPACE) are built
 * from arithmetic or other fields. All of them are compile-time constants.
 */
package lormetia.uc.mini;

/**
 * Because DEF implements these interfaces, their fields can be used unqualified inside this class
 * and reached through DEF elsewhere. If two of the interfaces declare a field with the same simple
 * name, an unqualified use of that name here will not compile. A field declared here with an
 * inherited name hides the inherited one.
 */
public class DEF implements
   FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate
{

  /**
   * Every field here is a compile-time constant, so javac copies its value into each class that
   * reads it. After a value changes, every class that uses it must be recompiled, or it keeps the
   * old number.
   */
  public static final int SLIP_RAIL_X = 203;
  public static final int SLIP_RAIL_Y = 172;

  /**
   * The bar is 185 wide and 21 tall, so its width is nearly nine times its height. SMALL_BG_X (27)
   * and SMALL_BG_X_OFF (6) are separate values and are not tied to these sizes.
   */
  public static final int SMALL_BG_BAR_H = 21;
  public static final int SMALL_BG_BAR_W = 185;

  public static final int SMALL_BG_MID_Y = 139;

  public static final int SMALL_BG_TITLE_Y = 33;
  public static final int SMALL_BG_X = 27;
  public static final int SMALL_BG_X_OFF = 6;

  /**
   * TITLE_X is built from SOFT_KEY_LEFT_X, so moving the left soft key also moves the title by the
   * same amount. SOFT_KEY_RIGHT_X (200) has no such tie.
   */
  public static final int SOFT_KEY_LEFT_X = 5;
  public static final int SOFT_KEY_RIGHT_X = 200;
  public static final int SOFT_KEY_RIGHT_X_OFFSET = 10;
  public static final int SOFT_KEY_RIGHT_Y_OFFSET = 62;
  public static final int SOFT_KEY_Y = 315;

  /**
   * Zero, like TALK_X, TEAM_NAME_X, TEAM_UI_W and TOUCH_ASPECT_X. These are independent fields, so
   * changing one leaves the others at zero.
   */
  public static final int SOUND = 0;
  public static final int SOUND_OPTION_WIDTH = 120;

  public static final int STAR_POUND_W = 20;
  public static final int STAR_POUND_Y = 270;
  public static final int STAR_X = 25;

  /**
   * A negative value (−6): adding it to a coordinate moves that coordinate six units toward zero.
   * Whether the shift goes up or left depends on which axis the caller adds it to.
   */
  public static final int SYSTEM_FONT_POSITION_AMEND = -6;
  /**
   * Has no public modifier, so only code in package lormetia.uc.mini can read it. All other fields
   * here are public.
   */
  static final int SYSTEM_MESSAGE_MAX_WIDTH = 230;

  public static final int SYS_CUR_TIME_X = 222;
  public static final int SYS_CUR_TIME_Y = 307;

  public static final int SYS_FONT_SIZE = 13;
  public static final int SYS_SET_LINE_X1 = 18;
  public static final int SYS_SET_LINE_X2 = 222;
  public static final int SYS_SET_LINE_Y1 = 60;

  /**
   * Defined from SYS_SET_LINE_Y1 rather than a literal, so both Y ends stay equal at 60 if Y1 is
   * edited. With X1 at 18 and X2 at 222, a segment between the two points is horizontal and 204
   * units long. It must stay below SYS_SET_LINE_Y1, because a simple-name reference to a later
   * static field is an illegal forward reference.
   */
  public static final int SYS_SET_LINE_Y2 = SYS_SET_LINE_Y1;
  public static final int ShortKey_PACKAGE_LINE = 8;
  public static final int ShortKey_PACKAGE_ROW = 4;
  public static final int ShortKey_PACKAGE_X = 42;
  public static final int ShortKey_PACKAGE_Y = 181;
  /**
   * The three lengths fall as the count in their names rises: 60, then 38, then 26. They are
   * separate literals, so editing one does not rescale the others.
   */
  public static final int TAB_NUMBER_BIG_THAN_FOUR_LEN = 26;
  public static final int TAB_NUMBER_FOUR_LEN = 38;
  public static final int TAB_NUMBER_SMALL_THAN_FOUR_LEN = 60;
  public static final int TALK_X = 0;
  public static final int TASK_GET_ZHUANGBEI_STRING_X = 130;

  public static final int TEAM_F = 3;
  /**
   * TEAM_HEAD_H and TEAM_HEAD_W are both 30, so the head area is square, and TEAM_UI_H is also 30.
   * TEAM_F, TEAM_LIST and TEAM_HEAD_X all hold 3 but are separate fields.
   */
  public static final int TEAM_H = 168;
  public static final int TEAM_HEAD_H = 30;

  public static final int TEAM_HEAD_W = 30;
  public static final int TEAM_HEAD_X = 3;
  public static final int TEAM_LEVEL_X = 95;

  public static final int TEAM_LIST = 3;
  public static final int TEAM_MAX_SIZE = 5;

  public static final int TEAM_NAME_X = 0;
  public static final int TEAM_NAME_Y = 10;

  public static final int TEAM_OFF = 2;
  public static final int TEAM_UI_BLOOD_BAR_ADD_X = 22;
  public static final int TEAM_UI_BLOOD_BAR_ADD_Y = 12;
  public static final int TEAM_UI_H = 30;

  public static final int TEAM_UI_HEAD_BAR_X = 11;
  public static final int TEAM_UI_HEAD_BAR_Y = 9;
  public static final int TEAM_UI_HEAD_CLIP_H = 20;
  public static final int TEAM_UI_HEAD_CLIP_W = 18;
  public static final int TEAM_UI_LV_X = 42;
  public static final int TEAM_UI_LV_Y = 65;
  public static final int TEAM_UI_MAGIC_BAR_ADD_X = 22;
  public static final int TEAM_UI_MAGIC_BAR_ADD_Y = 15;
  public static final int TEAM_UI_VIEW_MAX_H = 2;
  public static final int TEAM_UI_VIEW_MAX_W = 36;
  public static final int TEAM_UI_W = 0;
  public static final int TEAM_UI_X = 10;
  public static final int TEAM_UI_Y = 70;
  public static final int TEAM_W = 190;
  public static final int TEAM_W_HEAD = 40;
  public static final int TEAM_X = 25;
  public static final int TEAM_Y = 100;
  public static final int TEXTBAR_OFF_Y = 3;
  /**
   * A and C hold the same number (262144), while B and D differ from each other and from A. Since
   * A and C are separate literals, editing A does not update C.
   */
  public static final int TEXT_BAR_COL_A = 262144;
  public static final int TEXT_BAR_COL_B = 12762279;
  public static final int TEXT_BAR_COL_C = 262144;
  public static final int TEXT_BAR_COL_D = 7563081;

  public static final int TEXT_HEITH = 19;

  /**
   * TEXT_LIST_ARROWY (125) lies between ARROWUP (90) and ARROWDOWN (159), which are 69 apart. The
   * two X values, 10 and 208, are 198 apart.
   */
  public static final int TEXT_LIST_ARROWDOWN = 159;
  public static final int TEXT_LIST_ARROWUDX = 120;
  public static final int TEXT_LIST_ARROWUP = 90;
  public static final int TEXT_LIST_ARROWX1 = 10;
  public static final int TEXT_LIST_ARROWX2 = 208;
  public static final int TEXT_LIST_ARROWY = 125;
  public static final int TEXT_WIDTH = 174;
  /**
   * Tiles are square, 24 by 24. TOUCH_FACE_ONE_W and TOUCH_FACE_ONE_H likewise match each other,
   * at 60.
   */
  public static final int TILE_HEIGHT = 24;
  public static final int TILE_WIDTH = 24;
  public static final int TIME_NO_SP = 1000;
  /**
   * At 420, this X is far above the 200 to 230 range of the SOFT_KEY and SYS_ X values.
   * TOUCH_ATTRIBUTE_LIST_X (340) and TOUCH_CONTRAST_RIGHT_ARROW_UP_X (408) are also large, so the
   * X values here do not all share one range.
   */
  public static final int TIME_TASK_X = 420;
  public static final int TIME_TASK_Y = 60;
  public static final int TIPS_X = 55;
  public static final int TIPS_Y = 110;
  public static final int TITLELIST_Y = 61;
  public static final int TITLE_BAR_W = 196;
  public static final int TITLE_LIST_ATTR_INDICATOR_OFF_X = 7;
  /**
   * Negative like SYSTEM_FONT_POSITION_AMEND: a caller adding it to a Y coordinate reduces that
   * coordinate by 7.
   */
  public static final int TITLE_LIST_ATTR_ROLL_OFF_Y = -7;

  public static final int TITLE_LIST_OFFY = 34;
  public static final int TITLE_LIST_W = 180;
  public static final int TITLE_LIST_X = 30;
  public static final int TITLE_LIST_Y = 90;
  public static final int TITLE_TAB_H = 260;
  public static final int TITLE_TAB_SPACE = 15;
  public static final int TITLE_TAB_W = 200;
  public static final int TITLE_TAB_X = 20;
  public static final int TITLE_TAB_Y = 30;
  /**
   * Evaluates to 5 + 60 = 65.
   */
  public static final int TITLE_X = SOFT_KEY_LEFT_X + 60;
  public static final int TITLE_Y = 270;
  /**
   * All four walk buttons share one size, 32 by 22. Their positions do not form an exact cross:
   * the up and down X values are 99 and 98, and the left and right Y values are 97 and 101.
   */
  public static final int TOUCH_ACTOR_WALK_DOWN_X = 98;
  public static final int TOUCH_ACTOR_WALK_DOWN_Y = 146;
  public static final int TOUCH_ACTOR_WALK_H = 22;
  public static final int TOUCH_ACTOR_WALK_LEFT_X = 46;
  public static final int TOUCH_ACTOR_WALK_LEFT_Y = 97;
  public static final int TOUCH_ACTOR_WALK_RIGHT_X = 150;
  public static final int TOUCH_ACTOR_WALK_RIGHT_Y = 101;
  public static final int TOUCH_ACTOR_WALK_UP_X = 99;
  public static final int TOUCH_ACTOR_WALK_UP_Y = 58;
  public static final int TOUCH_ACTOR_WALK_W = 32;
  public static final int TOUCH_ARROW_H = 15;
  public static final int TOUCH_ARROW_W = 20;
  public static final int TOUCH_ARROW_X = 107;
  /**
   * Width and height are both 180. The Y value is also 180 and the X value is 0.
   */
  public static final int TOUCH_ASPECT_H = 180;
  public static final int TOUCH_ASPECT_W = 180;
  public static final int TOUCH_ASPECT_X = 0;
  public static final int TOUCH_ASPECT_Y = 180;
  /**
   * The up and down arrows share X 94 and a 40 by 40 size. Their Y values, 130 and 230, are 100
   * apart, more than the 40 height, so the two areas do not overlap if each starts at its Y.
   */
  public static final int TOUCH_ATTRIBUTE_ARROW_DOWN_X = 94;
  public static final int TOUCH_ATTRIBUTE_ARROW_DOWN_Y = 230;
  public static final int TOUCH_ATTRIBUTE_ARROW_H = 40;
  public static final int TOUCH_ATTRIBUTE_ARROW_UP_X = 94;
  public static final int TOUCH_ATTRIBUTE_ARROW_UP_Y = 130;
  public static final int TOUCH_ATTRIBUTE_ARROW_W = 40;
  public static final int TOUCH_ATTRIBUTE_INFO_ARROW_SPACE = 98;
  public static final int TOUCH_ATTRIBUTE_INFO_ARROW_X = 113;
  public static final int TOUCH_ATTRIBUTE_INFO_ARROW_Y = 140;
  public static final int TOUCH_ATTRIBUTE_LIST_H = 187;
  public static final int TOUCH_ATTRIBUTE_LIST_W = 260;
  public static final int TOUCH_ATTRIBUTE_LIST_X = 340;
  public static final int TOUCH_ATTRIBUTE_LIST_Y = 90;
  public static final int TOUCH_ATTRIBUTE_MENU_Y = 170;
  public static final int TOUCH_BAG_MENU_H = 25;
  public static final int TOUCH_BAG_MENU_SPACE = 5;
  public static final int TOUCH_BAG_MENU_W = 110;
  public static final int TOUCH_BAG_MENU_Y = 175;
  public static final int TOUCH_BUSSINESS_CONFIRM_MENU_H = 18;
  public static final int TOUCH_BUSSINESS_CONFIRM_MENU_SPACE = 2;
  public static final int TOUCH_BUSSINESS_CONFIRM_MENU_W = 50;
  public static final int TOUCH_BUSSINESS_CONFIRM_MENU_Y = 193;
  public static final int TOUCH_BUSSINESS_CONFIRM_OPEN_MENU_Y = 183;
  /**
   * The four PUT_MENU values (H 18, SPACE 1, W 90, Y 129) equal the four TOUCH_FIX_MENU values
   * exactly. They are still separate fields, so changing one set leaves the other as it is.
   */
  public static final int TOUCH_BUSSINESS_PUT_MENU_H = 18;
  public static final int TOUCH_BUSSINESS_PUT_MENU_SPACE = 1;
  public static final int TOUCH_BUSSINESS_PUT_MENU_W = 90;
  public static final int TOUCH_BUSSINESS_PUT_MENU_Y = 129;
  public static final int TOUCH_BUSSINESS_SWAP_DOWN_X = 42;
  public static final int TOUCH_BUSSINESS_SWAP_DOWN_Y = 166;
  public static final int TOUCH_BUSSINESS_SWAP_SPACE = 2;
  public static final int TOUCH_BUSSINESS_SWAP_UP_X = 42;
  public static final int TOUCH_BUSSINESS_SWAP_UP_Y = 49;
  /**
   * BUY_AQU shares H 37, SPACE 3 and W 200 with TOUCH_DELETE_GUILD. Only the Y differs: 208 here
   * against 188 there.
   */
  public static final int TOUCH_BUY_AQU_MENU_H = 37;
  public static final int TOUCH_BUY_AQU_MENU_SPACE = 3;
  public static final int TOUCH_BUY_AQU_MENU_W = 200;
  public static final int TOUCH_BUY_AQU_MENU_Y = 208;
  public static final int TOUCH_CHAM_H = 88;
  public static final int TOUCH_CHAM_W = 308;
  public static final int TOUCH_CHAM_Y = 162;
  public static final int TOUCH_CHANGE_MAP_BIRTH_Y = 226;
  public static final int TOUCH_CHANGE_MAP_Y = 165;
  /**
   * X plus W gives 128 + 342 = 470, and Y (324) is greater than SOFT_KEY_Y (315). These values
   * therefore reach past the ranges used by most other fields here.
   */
  public static final int TOUCH_CHARBOX_H = 36;
  public static final int TOUCH_CHARBOX_W = 342;
  public static final int TOUCH_CHARBOX_X = 128;
  public static final int TOUCH_CHARBOX_Y = 324;
  public static final int TOUCH_CHAR_CREATE_CAMP_Y = 135;
  public static final int TOUCH_CHAR_CREATE_JOB_W = 41;
  public static final int TOUCH_CHAR_CREATE_JOB_Y = 93;
  public static final int TOUCH_CHAR_CREATE_NATION_H = 20;
  public static final int TOUCH_CHAR_CREATE_NATION_W = 71;
  public static final int TOUCH_CHAR_CREATE_NATION_X = 70;
  public static final int TOUCH_CHAR_CREATE_NATION_Y = 80;
  public static final int TOUCH_CHAR_CREATE_SEX_Y = 48;
  public static final int TOUCH_CHAR_DETAIL_H = 22;
  public static final int TOUCH_CHAR_DETAIL_W = 110;
  public static final int TOUCH_CHAR_DETAIL_X = 120;
  public static final int TOUCH_CHAR_DETAIL_Y = 125;
  public static final int TOUCH_CHAR_IS_CREATE_W = 110;
  public static final int TOUCH_CHAR_IS_DELETE_H = 25;
  public static final int TOUCH_CHAR_IS_DELETE_W = 100;
  public static final int TOUCH_CHAR_IS_DELETE_Y = 167;
  public static final int TOUCH_CHAR_LIST_H = 98;
  public static final int TOUCH_CHAR_LIST_SPACE_W = 55;
  public static final int TOUCH_CHAR_LIST_W = 54;
  public static final int TOUCH_CHAR_LIST_X = 28;
  public static final int TOUCH_CHAT_ITEM_L = 50;
  /**
   * TOUCH_CHAT_MENU and TOUCH_CHAT_UI_MENU share H 16, SPACE 5 and W 80, but the two groups have
   * different Y values and are defined independently.
   */
  public static final int TOUCH_CHAT_MENU_H = 16;
  public static final int TOUCH_CHAT_MENU_SPACE = 5;
  public static final int TOUCH_CHAT_MENU_W = 80;
  public static final int TOUCH_CHAT_MENU_Y = 173;
  public static final int TOUCH_CHAT_SETTING_H = 215;
  public static final int TOUCH_CHAT_SETTING_NUM = 8;
  public static final int TOUCH_CHAT_SETTING_W = 185;
  public static final int TOUCH_CHAT_SETTING_X = 45;
  public static final int TOUCH_CHAT_SETTING_Y = 55;
  public static final int TOUCH_CHAT_SHOW_NUM = 12;
  public static final int TOUCH_CHAT_TABLIST_H = 20;
  public static final int TOUCH_CHAT_TABLIST_W = 210;
  public static final int TOUCH_CHAT_TABLIST_X = 13;
  public static final int TOUCH_CHAT_TABLIST_Y = 27;
  public static final int TOUCH_CHAT_UI_MENU_H = 16;
  public static final int TOUCH_CHAT_UI_MENU_SPACE = 5;
  public static final int TOUCH_CHAT_UI_MENU_W = 80;
  public static final int TOUCH_CHAT_UI_MENU_Y = 100;
  public static final int TOUCH_CHAT_UI_MESSAGE_MENU_Y = 175;
  public static final int TOUCH_CHAT_UI_PRIVATE_MENU_Y = 88;
  public static final int TOUCH_CHAT_UI_PUBLIC_MENU_Y = 68;
  /**
   * The left arrow's up and down Y values are 199 apart (113 and 312). The right arrow has only an
   * up X here, 408, which is 195 more than the left arrow's 213.
   */
  public static final int TOUCH_CONTRAST_LEFT_ARROW_DOWN_Y = 312;
  public static final int TOUCH_CONTRAST_LEFT_ARROW_UP_X = 213;
  public static final int TOUCH_CONTRAST_LEFT_ARROW_UP_Y = 113;
  public static final int TOUCH_CONTRAST_RIGHT_ARROW_UP_X = 408;
  public static final int TOUCH_DELETE_GUILD_H = 37;
  public static final int TOUCH_DELETE_GUILD_SPACE = 3;
  public static final int TOUCH_DELETE_GUILD_W = 200;
  public static final int TOUCH_DELETE_GUILD_Y = 188;
  public static final int TOUCH_DELETE_PROMPT_MENU_H = 19;
  public static final int TOUCH_DELETE_PROMPT_MENU_SPACE = 3;
  public static final int TOUCH_DELETE_PROMPT_MENU_W = 76;
  public static final int TOUCH_DELETE_PROMPT_MENU_Y = 193;
  public static final int TOUCH_DEPOT_UP_GOLD_H = 25;
  public static final int TOUCH_DEPOT_UP_GOLD_W = 150;
  public static final int TOUCH_DEPOT_UP_GOLD_X = 70;
  public static final int TOUCH_DEPOT_UP_GOLD_Y = 280;
  public static final int TOUCH_DOWN_Y = 200;
  public static final int TOUCH_DUPLICATE_MANAGE_MENU_H = 17;

  public static final int TOUCH_DUPLICATE_MANAGE_MENU_SPACE = 3;
  public static final int TOUCH_DUPLICATE_MANAGE_MENU_W = 100;
  public static final int TOUCH_DUPLICATE_MANAGE_MENU_Y = 193;
  /**
   * The face area is 180 wide and 240 tall, and a single face is 60 by 60. The area therefore
   * divides exactly into 3 columns and 4 rows of single-face size, a relation that breaks if any
   * one of these numbers changes alone.
   */
  public static final int TOUCH_FACE_H = 240;
  public static final int TOUCH_FACE_ONE_H = 60;
  public static final int TOUCH_FACE_ONE_W = 60;
  public static final int TOUCH_FACE_W = 180;
  public static final int TOUCH_FACE_X = 30;
  public static final int TOUCH_FACE_Y = 30;
  public static final int TOUCH_FACTION_SERRCH_MENU_H = 25;
  public static final int TOUCH_FACTION_SERRCH_MENU_SPACE = 3;
  public static final int TOUCH_FACTION_SERRCH_MENU_W = 108;
  public static final int TOUCH_FACTION_SERRCH_MENU_Y = 151;
  public static final int TOUCH_FIX_MENU_H = 18;
  public static final int TOUCH_FIX_MENU_SPACE = 1;
  public static final int TOUCH_FIX_MENU_W = 90;
  public static final int TOUCH_FIX_MENU_Y = 129;
  public static final int TOUCH_FIX_PROMPT_H = 20;
  public static final int TOUCH_FIX_PROMPT_SPACE = 3;
  public static final int TOUCH_FIX_PROMPT_W = 80;
  public static final int TOUCH_FIX_PROMPT_Y = 170;
  public static final int TOUCH_FRIEND_BAD_LIST_MENU_Y = 139;
  public static final int TOUCH_FRIEND_CHANGE_GUILD_MENU_Y = 209;
  public static final int TOUCH_FRIEND_GUILD_ASSISTANT_MENU_Y = 111;
  public static final int TOUCH_FRIEND_GUILD_CHAIR_MAN_MENU_Y = 69;
  public static final int TOUCH_FRIEND_GUILD_MENU_Y = 125;
  /**
   * SELF_MENU shares H 25, SPACE 3 and W 108 with TOUCH_FACTION_SERRCH_MENU, while the Y values
   * differ: 171 here against 151 there.
   */
  public static final int TOUCH_FRIEND_GUILD_SELF_MENU_H = 25;
  public static final int TOUCH_FRIEND_GUILD_SELF_MENU_SPACE = 3;
  public static final int TOUCH_FRIEND_GUILD_SELF_MENU_W = 108;

  public static final int TOUCH_FRIEND_GUILD_SELF_MENU_Y = 171;
  public static final int TOUCH_FRIEND_H = 30;
  public static final int TOUCH_FRIEND_KICK_MEMBER_MENU_H = 25;

  public static final int TOUCH_FRIEND_KICK_MEMBER_MENU_SPACE = 2;
  public static final int TOUCH_FRIEND_KICK_MEMBER_MENU_W = 80;
  public static final int TOUCH_FRIEND_KICK_MEMBER_MENU_Y = 209;
  public static final int TOUCH_FRIEND_W = 200;
  public static final int TOUCH_FRIEND_X = 20;
  public static final int TOUCH_FRIEND_Y = 115;
  public static final int TOUCH_FUNCTION_X = 186;
  public static final int TOUCH_FUNCTION_Y = 187;
  public static final int TOUCH_GAME_DUPLICATE_KEY_H = 30;
  public static final int TOUCH_GAME_DUPLICATE_KEY_SPACE = 2;
  public static final int TOUCH_GAME_DUPLICATE_KEY_W = 35;
  public static final int TOUCH_GAME_DUPLICATE_KEY_X = 33;
  public static final int TOUCH_GAME_DUPLICATE_KEY_Y = 170;
  public static final int TOUCH_GAME_IGM_CHOOSE_MENU_H = 20;
  public static final int TOUCH_GAME_IGM_CHOOSE_MENU_W = 80;
  public static final int TOUCH_GAME_IGM_CHOOSE_MENU_X = 140;
  public static final int TOUCH_GAME_IGM_CHOOSE_MENU_Y = 120;
  public static final int TOUCH_GOLD_H = 22;
  /**
   * Computes to 157: the −20 and +20 cancel, leaving 160 − 3. Because every term is a literal, the
   * result is still a compile-time constant.
   */
  public static final int TOUCH_GOLD_SPACE = 160 - 3 - 20 + 20;
  public static final int TOUCH_GOLD_W = 140;
  public static final int TOUCH_GOLD_X = 90;
  public static final int TOUCH_GOLD_Y = 282;
  public static final int TOUCH_GOOD_FRIEND_MENU_Y = 83;
  public static final int TOUCH_GUILD_X = 25;
  public static final int TOUCH_GUILD_Y = 145;

  public static final int TOUCH_HELP_DOWN_Y = 268;
  public static final int TOUCH_HELP_H = 30;
  public static final int TOUCH_HELP_UP_Y = 60;
  public static final int TOUCH_HELP_W = 40;
  public static final int TOUCH_IGM_CHAR_MENU_H = 19;
  public static final int TOUCH_IGM_CHAR_MENU_SPACE = 1;
  public static final int TOUCH_IGM_CHAR_MENU_W = 100;

  public static final int TOUCH_IGM_CHAR_MENU_Y = 120;
  public static final int TOUCH_IGM_EXIT_Y = 94;

  public static final int TOUCH_IGM_INDUP_UPDATE_Y = 68;
  public static final int TOUCH_IGM_MISSION_MENU_Y = 129;
  public static final int TOUCH_IGM_SOLIMENU_Y = 83;
  public static final int TOUCH_IGM_SYSTEM_MENU_Y = 97;
  public static final int TOUCH_IGM_TREASURE_Y = 119;
  public static final int TOUCH_IGM_UPDATE_W = 90;
  public static final int TOUCH_IGM_UPDATE_Y = 86;
  public static final int TOUCH_INCREASE_BUTTON_H = 23;
  public static final int TOUCH_INCREASE_BUTTON_W = 65;
  /**
   * X_OF (75) is 10 more than the button width W (65), so two buttons placed X_OF apart leave a
   * 10-unit gap instead of overlapping. Raising W above 75 without raising X_OF would make them
   * overlap.
   */
  public static final int TOUCH_INCREASE_BUTTON_X = 51;
  public static final int TOUCH_INCREASE_BUTTON_X_OF = 75;
  public static final int TOUCH_INCREASE_BUTTON_Y = 297;
  public static final int TOUCH_INCREASE_HELP_H = 25;
  public static final int TOUCH_INCREASE_HELP_W = 70;
  public static final int TOUCH_INCREASE_HELP_X = 84;
  public static final int TOUCH_INCREASE_HELP_Y = 130;
  public static final int TOUCH_INFORBOBER_ARROW_H = 25;
  public static final int TOUCH_INFOR_ARROW_H = 50;
  public static final int TOUCH_INFOR_STAR_H = 50;
  public static final int TOUCH_INFOR_STAR_W = 80;
  /**
   * The KEY0 area is 130 wide, starting at X 55, so X plus W is 185. Its Y (295) is 20 below
   * SOFT_KEY_Y (315).
   */
  public static final int TOUCH_KEY0_H = 25;
  public static final int TOUCH_KEY0_W = 130;
  public static final int TOUCH_KEY0_X = 55;
  public static final int TOUCH_KEY0_Y = 295;
  public static final int TOUCH_LEAVE_TEAM_MENU_H = 17;
  public static final int TOUCH_LEAVE_TEAM_MENU_SPACE = 3;
  public static final int TOUCH_LEAVE_TEAM_MENU_W = 50;
  public static final int TOUCH_LEAVE_TEAM_MENU_Y = 193;
  /**
   * Holds the same 5 as SOFT_KEY_LEFT_X but is a separate literal, so the two can drift apart. The
   * Y here (210) is well above SOFT_KEY_Y (315).
   */
  public static final int TOUCH_LEFT_SOFTKEY_X = 5;
  public static final int TOUCH_LEFT_SOFTKEY_Y = 210;
  /**
   * The login choice bar is 115 by 30, and TOUCH_LOGIN_CHOICE_H is a separate 23, shorter than
   * BARH by 7. No field here links the two heights.
   */
  public static final int TOUCH_LOGIN_CHOICE_BARH = 30;
  public static final int TOUCH_LOGIN_CHOICE_BARW = 115;
  public static final int TOUCH_LOGIN_CHOICE_H = 23;

}
