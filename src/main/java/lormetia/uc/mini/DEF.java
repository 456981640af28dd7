/*
 * Holds fixed int and byte values for screen positions, sizes, offsets, row and column counts and
 * small id codes. The class has no methods or state, so each member is read directly as DEF.NAME.
 * Because the class implements five interfaces, any constants those interfaces declare can also be
 * reached through DEF, and a field here with the same name would hide one of them. Several values
 * are computed from other constants in this class, so changing a base value also moves the values
 * built on it.
 */
package lormetia.uc.mini;

/**
 * 就只是独立出来的坐标常数...
 */
public class DEF
        implements FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate {

    /**
     * 背景边框位置
     */
    public static final int BACKGROUD_RECT_X = 6;
    /**
     * Pairs with BACKGROUD_RECT_X as the top-left corner of the same rectangle.
     */
    public static final int BACKGROUD_RECT_Y = 28;

    /**
     * 背景边框大小
     */
    public static final int BACKGROUD_RECT_W = 228;
    /**
     * Together with the corner at (6, 28), the rectangle runs from x 6 to 234 and from y 28 to
     * 284.
     */
    public static final int BACKGROUD_RECT_H = 256;

    /**
     * 背景填充颜色值
     */
    public static final int BACKGROUD_RECT_COLOUR = 200;
    /**
     * At 0, adding this offset leaves a y coordinate unchanged.
     */
    public static final int BACKGROUD_SOFT_STRING_OFF_Y = 0;

    /**
     * 背景提示条高度
     */
    public static final int BACKGROUD_SOFT_STRING_Y = 7;

    /**
     * 主角头像框的左上角坐标
     */
    public static final int CHAR_FRAME_AMEND_X = 30;
    /**
     * Pairs with CHAR_FRAME_AMEND_X, so the corner sits at (30, 75).
     */
    public static final int CHAR_FRAME_AMEND_Y = 75;

    public static final int CHAR_LIST_CREAT = 100;

    /**
     * The offsets are negative, so adding them to a y coordinate gives a smaller y. The name
     * offset of -80 puts the name 5 below the kill number's -75 in value.
     */
    public static final int ACTOR_KILL_NUMBER_Y_OFFSET = -75;
    public static final int ACTOR_KILL_NUMBER_X_OFFSET = 0;
    public static final int ACTOR_NAME_Y_OFFSET = -80;

    /**
     * 人物的经验场的文字偏移
     */
    public static final int ACTOR_EXP_NUM_Y_OFFSET = 8;
    /**
     * Pairs with ACTOR_EXP_NUM_Y_OFFSET as the (40, 8) shift of the experience text.
     */
    public static final int ACTOR_EXP_NUM_X_OFFSET = 40;

    public static final int BORDERFONT_SIZE = 0;
    /**
     * Derived as twice BORDERFONT_SIZE, so it is 0 now. A font size of 6 would make it 12.
     */
    public static final int BORDERLINES_Y_OFF = BORDERFONT_SIZE * 2;

    /**
     * 箭头的坐标
     */
    public static final int ARRAW1_POS_X = 17;
    /**
     * Pairs with ARRAW1_POS_X, so the arrow sits at (17, 150).
     */
    public static final int ARRAW1_POS_Y = 150;
    public static final int ACCEPTSTRING_X = 76;

    public static final int CHAR_NAME_OFFSET_X = 0;

    /**
     * 刺客碰撞尺寸
     */
    static final int ASSASSIN_COLLIDE_W = 5;
    /**
     * Without an access modifier, these collision sizes, like the other unmodified constants
     * below, are visible only to code in lormetia.uc.mini. The mounted sizes currently equal the
     * unmounted ones, 5 by 3.
     */
    static final int ASSASSIN_COLLIDE_H = 3;
    static final int ASSASSIN_MOUNT_COLLIDE_W = 5;
    static final int ASSASSIN_MOUNT_COLLIDE_H = 3;

    public static final int ALPHARECT_DRAW_X_OFFSET = 0;
    /**
     * With the X offset at 0 and the Y offset at 1, the alpha rectangle is shifted by one unit on
     * y only.
     */
    public static final int ALPHARECT_DRAW_Y_OFFSET = 1;

    /********************************************************************
     *背包
     ********************************************************************/

    public static final int BAG_TITLE_SIZE = 3;
    /**
     * Grid size 19 plus BAG_GRID_SIZE_OFF 4 gives 23, the value of BAG_GRID_SIZE_BAR_OFF. Adding 4
     * again gives 27, the value of BAG_GRID_SIZE_BAR.
     */
    public static final int BAG_GRID_SIZE = 19;
    public static final int BAG_GRID_SIZE_OFF = 4;
    public static final int BAG_GRID_SIZE_BAR_OFF = 23;
    public static final int BAG_GRID_SIZE_BAR = 27;
    public static final int BAG_BACK_DOWNAREA_OFFSET_X = 15;
    public static final int BAG_BACK_DOWNAREA_OFFSET_Y = 7;
    public static final int BAG_ITEM_NUMBER_X_OFFSET = 10;
    public static final int BG_SOFT_KEY_LEFT_X = 11;
    public static final int BG_SOFT_KEY_RIGHT_X = 15;
    public static final int BG_SOFT_KEY_RIGHT_Y = 3;
    public static final int BG_BOTTOM_BAR_OFFSET_Y = 13;
    /**
     * BAG_EACH_LINE_NUM 8 times BAG_ROW_NUM 4 is 32. BAG_RMB_MISSION_ROW_NUM uses the same row
     * count of 4.
     */
    public static final int BAG_EACH_LINE_NUM = 8;
    public static final int BAG_EACH_CHANGE_STEP = 2;
    public static final int BAG_ROW_NUM = 4;
    public static final int BAG_RMB_MISSION_ROW_NUM = 4;

    /**
     * The bar rectangle spans x 50 to 188 and y 158 to 179. CHAR_LIST_TITLE_Y is one unit above
     * the bar top.
     */
    public static final int CHAR_LIST_BAR_X = 50;
    public static final int CHAR_LIST_BAR_Y = 158;
    public static final int CHAR_LIST_BAR_W = 138;
    public static final int CHAR_LIST_BAR_H = 21;
    public static final int CHAR_LIST_TITLE_Y = 157;
    public static final int CHAR_LIST_TITLE_X = 23;

    /**
     * This rectangle spans x 10 to 232 and y 37 to 115.
     */
    public static final int CHAR_LIST_CHAR_RECT_X = 10;
    public static final int CHAR_LIST_CHAR_RECT_Y = 37;
    public static final int CHAR_LIST_CHAR_RECT_W = 222;
    public static final int CHAR_LIST_CHAR_RECT_H = 78;
    public static final int CHAR_LIST_CLIP_X = 31;
    public static final int CHAR_LIST_CLIP_Y = 56;
    public static final int CHAR_LIST_CLIP_W = 49;
    public static final int CHAR_LIST_CLIP_H = 88;
    public static final int CHAR_LIST_FRAME_X = 26;
    public static final int CHAR_LIST_FRAME_Y = 51;
    public static final int CHAR_LIST_FRAME_W = 66;
    public static final int CHAR_LIST_MENU_X = 55;
    public static final int CHAR_LIST_MENU_Y = 120;
    public static final int CHAR_LIST_MENU_W = 120;
    public static final int CHAR_LIST_MENU_H = 60;
    public static final int CHAR_LIST_NAME_AMEND_Y = 169;

    public static final int CHAR_LIST_MENU_STRING_AMEND_Y = 0;
    public static final int CHAR_LIST_MENU_STRING_AMEND_H = 0;
    public static final int CHAR_LIST_TITLE_AMEND_Y = 5;

    public static final int CHAR_LIST_DEPICT_BARL = 140;
    public static final int CHAR_LIST_DEPICT_BARW = 20;
    public static final int CHAR_LIST_DEPICT_OFFX = 50;
    public static final int CHAR_LIST_CREAT_AMEND_X = 4;
    public static final int CHAR_LIST_CREAT_AMEND_Y = 40;

    public static final int CHAR_LIST_CHAR_INFO_STRING_Y = 47;
    public static final int CHAR_LIST_CHAR_INFO_STRING_OFFSET_W = 3;
    public static final int CHAR_LIST_CHAR_INFO_STRING_OFF_Y = -2;

    /**
     * Computed from the menu y, 120 + 19 = 139.
     */
    public static final int CHAR_LIST_MENU_STRING_Y = CHAR_LIST_MENU_Y + 19;


    /**
     * Computed from the menu origin: x 55 + 15 = 70 and y 120 + 15 = 135.
     */
    public static final int CHAR_LIST_MENU_CHOICE_X = CHAR_LIST_MENU_X + 15;
    public static final int CHAR_LIST_MENU_CHOICE_Y = CHAR_LIST_MENU_Y + 15;
    public static final int CHAR_LIST_MENU_CHOICE_H = 25;
    /**
     * Computed as the menu width less 60, 120 - 60 = 60, half of CHAR_LIST_MENU_W.
     */
    public static final int CHAR_LIST_MENU_CHOICE_BAR_W = CHAR_LIST_MENU_W - 60;
    public static final int CHAR_LIST_MENU_CHOICE_BAR_H = 18;

    public static final int CHAR_SET_NOTA_X = 10;
    /**
     * Starting at x 10 with width 220, this strip ends at x 230.
     */
    public static final int CHAR_SET_NOTA_Y = 260;
    public static final int CHAR_SET_NOTA_W = 220;

    public static final int CHAR_SELECT_SPACE_W = 55;
    public static final int CHAR_SELECT_SPACE_H = 90;

    public static final int ACCOUNT_ADMIN_X = 70;
    public static final int ACCOUNT_ADMIN_Y = 70;

    public static final int ATTRIBUTE_Y = 81;

    public static final int ABOUT_CONTENT_Y = 80;

    public static final int ARENA_LABEL_X = 23;
    public static final int ARENA_LABEL_Y = 56;
    public static final int ARENA_INFOR_H = 72;
    public static final int ARENA_WINDOW_H = 195;
    public static final int ARENA_WINDOW_Y = -37;
    public static final int ARENA_WINDOW_X = 3;
    public static final int ARENA_WINDOW_ITEM_H = 54;

    public static final int ATTRIBUTE_ITEM_X = 175;
    public static final int ATTRIBUTE_ITEM_Y = 69;

    public static final int ATTRIBUTE_VALUE_X = 0;
    public static final int ATTRIBUTE_BG_X = 14;
    public static final int ATTRIBUTE_BG_Y = 40;

    public static final int ABOUT_CONTENT_MAX_LINE = 15;

    /**
     * The guild ranks 1, 2 and 3 and ACTOR_NO_GUILD 0 are distinct, so all four can be case labels
     * in one switch. ACTOR_NOT_ONLINE shares the value 0 with ACTOR_NO_GUILD, so those two cannot
     * be labels in the same switch.
     */
    public static final int ACTOR_GUILD_CHAIRMAN = 1;
    public static final int ACTOR_GUILD_MENBER = 3;
    public static final int ACTOR_GUILD_VCHAIRMAN = 2;
    public static final int ACTOR_NOT_ONLINE = 0;
    public static final int ACTOR_NO_GUILD = 0;
    public static final int ACTOR_ONLINE = 1;
    public static final int ACTOR_TASK_ICON_Y_OF = -10;
    public static final int ACTOR_TASK_ICON_Y_OFFSET = 12;

    /**
     * These constants are package-private. The HP text goes from an offset of 0 to -35, and the MP
     * text from 0 to -25, so the HP text moves 10 further in y.
     */
    static final int ADDHP_DISP_END_OFFY = -35;
    static final int ADDHP_DISP_START_OFFY = 0;
    static final int ADDHP_Y_OFFSET = 60;
    static final int ADDMP_DISP_END_OFFY = -25;
    static final int ADDMP_DISP_START_OFFY = 0;

    public static final int ANIMA_ARROW_H_OFF = 4;
    public static final int ANIMA_ARROW_W = 12;
    /**
     * Declared as byte, so any new value must stay within -128 to 127, or the declaration will not
     * compile without a cast.
     */
    public static final byte ANIM_SL_H = 18;
    public static final byte ANIM_SL_W = 13;

    /**
     * The buff icon, name and time sit at x offsets 5, 25 and 105 from a common left edge.
     */
    static final int AREA_BUFF_ICON_X_OFFSET = 5;
    static final int AREA_BUFF_NAME_X_OFFSET = 25;
    static final int AREA_BUFF_TIME_X_OFFSET = 105;
    /**
     * The NPC background spans x 20 to 220 and y 60 to 270. The name list, from x 27 with width
     * 185, ends at 212, inside that box.
     */
    static final int AREA_NPC_BACKGROUND_H = 210;
    static final int AREA_NPC_BACKGROUND_W = 200;
    static final int AREA_NPC_BACKGROUND_X = 20;
    static final int AREA_NPC_BACKGROUND_Y = 60;
    static final int AREA_NPC_COMMA = 145;
    static final int AREA_NPC_FIRST_LETTER_SPACE = 10;
    static final int AREA_NPC_HINT_X = 120;
    static final int AREA_NPC_HINT_Y = 275;
    static final int AREA_NPC_LEFT_BRACKET = 115;
    static final int AREA_NPC_NAME_LINE_SPACE = 4;
    static final int AREA_NPC_NAME_LIST_H = 20;
    static final int AREA_NPC_NAME_LIST_W = 185;
    static final int AREA_NPC_NAME_LIST_X = 27;
    static final int AREA_NPC_NAME_LIST_Y = 65;
    static final int AREA_NPC_POS_ADD_X = 120;
    static final int AREA_NPC_POS_ADD_Y = 153;
    static final int AREA_NPC_RIGHT_BREACKET = 178;
    static final int AREA_NPC_TITLE_X = 120;
    static final int AREA_NPC_TITLE_Y = 51;

    /**
     * ARENA_INFOR_W 184 is 29 narrower than ARENA_WINDOW_W 213.
     */
    public static final int ARENA_INFOR_W = 184;
    public static final int ARENA_WINDOW_INFO_SPACE_H = 18;
    public static final int ARENA_WINDOW_INFO_X = 29;
    public static final int ARENA_WINDOW_INFO_Y = 180;
    public static final int ARENA_WINDOW_W = 213;

    /**
     * The left and right values are equal at 270, while up is 265 and down is 277.
     */
    public static final int ASPECT_DOWN_ADD = 277;
    public static final int ASPECT_LEFT_ADD = 270;
    public static final int ASPECT_RECT_H = 140;
    public static final int ASPECT_RECT_W = 140;
    public static final int ASPECT_RECT_X = 0;
    public static final int ASPECT_RECT_Y = 110;
    public static final int ASPECT_RIGHT_ADD = 270;
    public static final int ASPECT_UP_ADD = 265;
    public static final int ASPECT_X = 20;

    public static final int ATTRIBUTE_ARROW_DOWN_X = 472;
    public static final int ATTRIBUTE_ARROW_DOWN_Y = 277;
    public static final int ATTRIBUTE_ARROW_UP_X = 472;
    public static final int ATTRIBUTE_ARROW_UP_Y = 103;
    public static final int ATTRIBUTE_CHAR_ARROW_DOWN_Y = 259;
    public static final int ATTRIBUTE_CHAR_ARROW_UP_Y = 144;
    public static final int ATTRIBUTE_CHAR_ARROW_X = 108;
    public static final int ATTRIBUTE_COL_A_X_OFFSET = 6;
    public static final int ATTRIBUTE_COL_B_X_OFFSET = 2;
    public static final int ATTRIBUTE_COL_X_OFFSET = 5;
    /**
     * The corner rectangle runs from x 12 to 217 (12 + 205) and from y 60 to 315 (60 + 255).
     */
    public static final int ATTRIBUTE_CORNER_RECT_H = 255;
    public static final int ATTRIBUTE_CORNER_RECT_OFFW = -10;
    public static final int ATTRIBUTE_CORNER_RECT_OFFX = 5;
    public static final int ATTRIBUTE_CORNER_RECT_OFFY = 105;
    public static final int ATTRIBUTE_CORNER_RECT_SPACE = 18;
    public static final int ATTRIBUTE_CORNER_RECT_W = 205;
    public static final int ATTRIBUTE_CORNER_RECT_X = 12;
    public static final int ATTRIBUTE_CORNER_RECT_Y = 60;
    public static final int ATTRIBUTE_DM_H = 18;
    public static final int ATTRIBUTE_DM_W = 94;
    /**
     * The D area spans x 17 to 223 and y 172 to 310.
     */
    public static final int ATTRIBUTE_D_H = 138;
    public static final int ATTRIBUTE_D_W = 206;
    public static final int ATTRIBUTE_D_X = 17;
    public static final int ATTRIBUTE_D_Y = 172;
    public static final int ATTRIBUTE_FIX_X = 133;
    public static final int ATTRIBUTE_INFO_VIEW_LINES = 9;
    public static final int ATTRIBUTE_LIST_EXP_OFFSET = 5;
    public static final int ATTRIBUTE_LIST_TOP_SPACE = 4;
    public static final int ATTRIBUTE_M_H = 21;
    public static final int ATTRIBUTE_M_W = 217;
    public static final int ATTRIBUTE_M_X = 38;
    public static final int ATTRIBUTE_M_Y = 142;
    public static final int ATTRIBUTE_OFF_W = 20;
    public static final int ATTRIBUTE_OFF_X = -5;
    public static final int ATTRIBUTE_OFF_Y = -28;
    public static final int ATTRIBUTE_RECT_H_OFFSET = 2;
    public static final int ATTRIBUTE_RECT_W_OFFSET = 2;
    public static final int ATTRIBUTE_RECT_X_OF = 0;
    public static final int ATTRIBUTE_RECT_Y_OF = 0;
    /**
     * ATTRIBUTE_ROWS and ATTRIBUTE_SHOW_NUM are both 10. ATTRIBUTE_INFO_VIEW_LINES is 9.
     */
    public static final int ATTRIBUTE_ROWS = 10;
    public static final int ATTRIBUTE_ROWS_HAS_TOP = 6;
    public static final int ATTRIBUTE_SCROLLBAR_H_OF = 10;
    public static final int ATTRIBUTE_SCROLLBAR_X_OF = 4;
    public static final int ATTRIBUTE_SCROLLBAR_Y_OF = 3;
    public static final int ATTRIBUTE_SELECT_BAR_H_SPACE = 4;
    public static final int ATTRIBUTE_SELECT_BAR_W_SPACE = 4;
    public static final int ATTRIBUTE_SHOWINFO_W = 140;
    public static final int ATTRIBUTE_SHOWINFO_W_OFF = 30;
    public static final int ATTRIBUTE_SHOW_NUM = 10;
    public static final int ATTRIBUTE_SINGLE_RECT_H = 20;
    public static final int ATTRIBUTE_START_POS_LAIJIU_X = 110;
    public static final int ATTRIBUTE_START_POS_NUMBER_X = 135;
    public static final int ATTRIBUTE_START_POS_SIJINUM_X = 165;
    public static final int ATTRIBUTE_START_POS_X = 24;
    public static final int ATTRIBUTE_START_POS_XIAFAXIAN_X = 158;
    public static final int ATTRIBUTE_X = 120;
    /**
     * The tab x values step by 19, the tab spacing, from 28.
     */
    public static final int ATTR_T_TAB_H = 25;
    public static final int ATTR_T_TAB_SPACE = 19;
    public static final int ATTR_T_TAB_W = 50;
    public static final int ATTR_T_TAB_X = 28;
    public static final int ATTR_T_TAB_Y = 135;

    /**
     * These byte fields carry the same -128 to 127 limit as the animation sizes above.
     */
    public static final byte AUCTIONITEM_H = 20;
    public static final byte AUCTIONITEM_X = 30;
    public static final byte AUCTIONITEM_Y = 50;
    public static final int AUCTIONONE_X = -15;
    /**
     * The 8-by-4 layout matches BAG_EACH_LINE_NUM and BAG_ROW_NUM.
     */
    public static final int AUCTION_M_PACKAGE_LINE = 8;
    public static final int AUCTION_M_PACKAGE_ROW = 4;
    public static final int AUCTION_M_PACKAGE_X = 34;
    public static final int AUCTION_M_PACKAGE_Y = 90;
    public static final int AUCTION_M_PAGE_X = 181;
    /**
     * The button indices are SELL 0 and CHECK 1. AUCTION_PACKAGE_BUTTON_MAX is 2, one past the
     * highest index. Both buttons share x 195 and are 53 apart in y (80 and 133).
     */
    public static final int AUCTION_PACKAGE_BUTTON_CHECK = 1;
    public static final int AUCTION_PACKAGE_BUTTON_CHECK_X = 195;
    public static final int AUCTION_PACKAGE_BUTTON_CHECK_Y = 133;
    public static final int AUCTION_PACKAGE_BUTTON_MAX = 2;
    public static final int AUCTION_PACKAGE_BUTTON_SELL = 0;
    public static final int AUCTION_PACKAGE_BUTTON_SELL_X = 195;
    public static final int AUCTION_PACKAGE_BUTTON_SELL_Y = 80;
    public static final int AUCTION_PACKAGE_GOLD_X = 60;
    public static final int AUCTION_PACKAGE_GOLD_Y = 268;
    public static final byte AUCTION_PAGE_MAX_LINE = 7;
    public static final int AlphaRect_Draw_H = 28;

    public static final int BACK_GROUND_WIDTH = 134;
    public static final int BAG_CHAR_POS_X = 90;
    public static final int BAG_CHAR_POS_Y = 103;
    /**
     * The bag ids are 0, 1 and 2. BAG_ID_MAX has the same value as BAG_ID_RMB, so those two cannot
     * both be case labels in one switch.
     */
    public static final int BAG_ID_ITEM = 0;
    public static final int BAG_ID_MAX = 2;
    public static final int BAG_ID_MISSION = 1;
    public static final int BAG_ID_RMB = 2;
    public static final int BAG_ITEM_OFFSET = 2;

    /**
     * The alpha bar spans x 40 to 195 and y 180 to 260.
     */
    public static final int BAR_ALPHARECT_H = 80;
    public static final int BAR_ALPHARECT_W = 155;
    public static final int BAR_ALPHARECT_X = 40;
    public static final int BAR_ALPHARECT_Y = 180;

    /**
     * The end background starts at x 30 and, with width 180, ends at 210. BATTLE_ENDBG_HH is 15
     * less than BATTLE_ENDBG_H.
     */
    public static final int BATTLE_ENDBG_BX = 30;
    public static final int BATTLE_ENDBG_H = 140;
    public static final int BATTLE_ENDBG_HH = 125;
    public static final int BATTLE_ENDBG_W = 180;
    public static final int BATTLE_ENDBG_Y = 76;
    public static final int BATTLE_END_LINE_SPACE = 16;
    public static final int BATTLE_END_TITLE_Y = 60;
    public static final int BATTLE_END_VALUE_OFF1 = 30;
    public static final int BATTLE_END_VALUE_OFF2 = 50;
    /**
     * The two columns start at x 40 and 132 on the same y of 108. Each following line is 16 lower.
     */
    public static final int BATTLE_END_X1 = 40;
    public static final int BATTLE_END_X2 = 132;
    public static final int BATTLE_END_Y1 = 108;
    public static final int BATTLE_END_Y2 = 108;
    public static final int BATTLE_SCORES_FRAME_OFFSET = 5;
    public static final int BATTLE_SHOW_STATE_CLIP_Y = 175;
    public static final int BATTLE_SHOW_STATE_H = 88;
    /**
     * Column B sits 10 right of column A and 15 lower in y (45 against 30).
     */
    public static final int BATTLE_SHOW_STATE_X_A = 115;
    public static final int BATTLE_SHOW_STATE_X_B = 125;
    public static final int BATTLE_SHOW_STATE_Y_OFFSET_A = 30;
    public static final int BATTLE_SHOW_STATE_Y_OFFSET_B = 45;
    public static final int BATTLE_SHOW_SUCCESS_X = 164;
    public static final int BATTLE_SHOW_SUCCESS_Y = 215;
    public static final int BATTLE_SHOW_WAIT_X = 68;
    public static final int BATTLE_SHOW_WAIT_Y = 247;

    public static final int BLUE_COLOR = 5490608;
    public static final int BORDER_OFFSET = 6;
    public static final int BRICK_H_MOVE_TIME = 10;

    /**
     * BUSINESS_BORDER_ADD_X and _Y are both 13.
     */
    public static final int BUINESS_BACK_H = 70;
    public static final int BUINESS_ROW_SIZE = 3;
    public static final int BUSINESS_BORDER_ADD_X = 13;
    public static final int BUSINESS_BORDER_ADD_Y = 13;
    public static final int BUSINESS_SELECTBAR_Y_OFFSET = 4;
    /**
     * The swap rectangle starts at (75, 129), one unit up and left of the border and item frame at
     * (76, 130).
     */
    public static final int BUSINESS_SWAP_DRAW_RECT_W = 17;
    public static final int BUSINESS_SWAP_DRAW_RECT_X = 75;
    public static final int BUSINESS_SWAP_DRAW_RECT_Y = 129;
    public static final int BUSINESS_SWAP_LEFT_ARROW_HEAD_X = 116;
    public static final int BUSINESS_SWAP_LEFT_ARROW_HEAD_Y = 157;
    public static final int BUSINESS_SWAP_NUM_BACK_GROUND_H = 13;
    public static final int BUSINESS_SWAP_NUM_BACK_GROUND_W = 22;
    /**
     * The number background spans x 129 to 151 and y 157 to 170. The left arrow head at x 116 and
     * the right one at x 157 lie on either side of it.
     */
    public static final int BUSINESS_SWAP_NUM_BACK_GROUND_X = 129;
    public static final int BUSINESS_SWAP_NUM_BACK_GROUND_Y = 157;
    public static final int BUSINESS_SWAP_PAINT_BORDER_ENTER_NUM_W = 142;
    public static final int BUSINESS_SWAP_PAINT_BORDER_W = 16;
    public static final int BUSINESS_SWAP_PAINT_BORDER_X = 76;
    public static final int BUSINESS_SWAP_PAINT_BORDER_Y = 130;
    public static final int BUSINESS_SWAP_PAINT_ITEM_FRAME_X = 76;
    public static final int BUSINESS_SWAP_PAINT_ITEM_FRAME_Y = 130;
    public static final int BUSINESS_SWAP_RIGHT_ARROW_HEAD_X = 157;
    public static final int BUSINESS_SWAP_THING_NAME_X = 105;
    public static final int BUSINESS_SWAP_THING_NAME_Y = 135;
    public static final int BUSINESS_SWAP_THING_NUMBER_X = 134;
    public static final int BUSINESS_SWAP_THING_NUMBER_Y = 156;
    public static final int BUSINESS_SWAP_THING_NUM_X = 74;
    public static final int BUSINESS_SWAP_THING_NUM_Y = 155;

    public static final int CAMERA_Y_OFFSET = 0;
    /**
     * Package-private, like the other unmodified constants.
     */
    static final int CHAR_CLIPRECT_EX = 17;
    /**
     * Character slots step 73 across and 90 down. CHAR_SELECT_SPACE_H uses the same 90.
     */
    public static final int CHAR_LIST_CHAR_RECT_OFF_X = 108;
    public static final int CHAR_LIST_CHAR_RECT_SPACE_H = 90;
    public static final int CHAR_LIST_CHAR_RECT_SPACE_W = 73;
    public static final int CHAR_LIST_MENU_STRING_H = 15;

    /**
     * CHAT_MAX_LINE_NUM 7 times CHAT_HEIGHT 15 gives 105 for a full block of chat lines.
     */
    public static final int CHATBOX_OFFSETY = 64;
    public static final int CHAT_BAR_START_X = 12;
    public static final int CHAT_BAR_START_Y = 85;
    public static final int CHAT_CHAT_W = 190;
    public static final int CHAT_FILLRECT_H = 17;
    /**
     * The fill rectangle, 230 wide, is 40 wider than CHAT_CHAT_W 190. That gap equals
     * CHAT_RECT_W_OFFSET.
     */
    public static final int CHAT_FILLRECT_W = 230;
    public static final int CHAT_GONGGAO_X = 12;
    public static final int CHAT_GONGGAO_Y = 76;
    public static final int CHAT_HEIGHT = 15;
    public static final int CHAT_MAX_LINE_NUM = 7;
    public static final int CHAT_RECT_W_OFFSET = 40;
    public static final int CHAT_STR_Y_OFFSET = 0;
    public static final int CHAT_XT_CHAT_H = 222;
    public static final int CHAT_XT_CHAT_W = 195;
    public static final int CHAT_XT_CHAT_X = 20;
    /**
     * CHOICEBAR_H is 19, one more than CHAR_LIST_MENU_CHOICE_BAR_H.
     */
    public static final int CHOICEBAR_H = 19;
    public static final int CHOICEBAR_OFFSET_X = 24;
    public static final int CHOOSE_ACTOR_BAR_Y = 192;
    /**
     * Actor labels step 72 across and 32 down from the bar row at y 192.
     */
    public static final int CHOOSE_ACTOR_LABLE_SPACE_H = 32;
    public static final int CHOOSE_ACTOR_LABLE_SPACE_W = 72;
}
