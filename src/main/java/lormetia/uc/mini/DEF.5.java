/*
 * Holds only static final constants and has no methods or mutable state, so nothing here depends
 * on call order. Most values are literals; a few are derived from another constant, chiefly
 * ROULETTE_Y, SCREEN_W, SCREEN_H, PKG_CPSIT_NUM_POS_X/Y, PAGE_TIPS_X and RANK_OFFSET, so changing
 * one of those shifts every value built on it. Every initializer is a constant expression, which
 * makes each field a compile-time constant that Java inlines into any class reading it. After
 * changing a value, every class that reads it must be recompiled, not just this one. The class
 * also implements five interfaces.
 */
package lormetia.uc.mini;

// Layout constants covering the pet, packet, popup, rank, and roulette screens.
public class DEF implements FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate {
    public static final int PLAYER_HEAD_ADD_X = 0;
    public static final int PLAYER_PET_RECT_BG_ARGB = 942557518;
    /**
     * PALETTE_DEFAULT and PALETTE_FONT_EFFECT_YELLOW both equal 0. Code comparing a palette index
     * cannot tell them apart, and they cannot both be case labels in one switch, since Java
     * rejects duplicate case constants.
     */
    public static final int PALETTE_DEFAULT = 0;
    public static final int PALETTE_FONT_EFFECT_YELLOW = 0;
    public static final int PALETTE_FONT_EFFECT_BLUE = 1;
    public static final int PALETTE_FONT_EFFECT_GREEN = 2;
    public static final int PALETTE_FONT_EFFECT_RED = 3;
    public static final int PALETTE_FONT_EFFECT_DEEPRED = 4;
    /**
     * The font effect indices run from 0 to 5 with no gaps, so PALETTE_FONT_EFFECT_NEW is the
     * highest at 5.
     */
    public static final int PALETTE_FONT_EFFECT_NEW = 5;
    public static final int PARTICULAR_MAP_NAME_Y = 46;
    public static final int PARTICULAR_MAP_NAME_W = 38;
    public static final int ROULETTE_BOARD_X = 0;
    public static final int ROULETTE_BOARD_Y = 0;
    /**
     * The board is 240 by 320, the same numbers as SCREEN_W and SCREEN_H further down. These are
     * separate literals, though, so changing the screen size does not resize the board.
     */
    public static final int ROULETTE_BOARD_W = 240;
    public static final int ROULETTE_BOARD_H = 320;

    /**
     * ROULETTE_Y is the base for several derived Y values: PETLIST_BORDER_Y and PET_BAR_Y are 35 +
     * 5 = 40, PET_Index_Y is 41, PET_BORDER_Y is 70, PET_InforBorder_Y is 35, PACKET_UP_START_Y is
     * 50, and PACKET_UP_SHOP_START_Y and PACKET_UP_DEPOT_START_Y are both 70. Editing this one
     * value moves all of those rows together.
     */
    public static final int ROULETTE_Y = 35;
    public static final int ROULETLE_DES_X = 30;
    public static final int ROULETLE_DES_Y = 180;
    public static final int ROULETLE_DES_W = 190;
    public static final int ROULETTE_TITLE_OFFSET_Y = 0;
    /**
     * This offset is negative, so adding it to a base Y of 200 gives 30, a position 170 pixels
     * earlier on the Y axis.
     */
    public static final int ROULETTE_TIPS_OFFSET_Y = -170;
    public static final int ROULETTE_BUTTON_OFFSIZE = 5;

    /**
     * These three selectors are the distinct values 0, 1 and 2. A caller that switches on them
     * needs all three to stay different.
     */
    public static final int RANDOM_NUM = 0;
    public static final int RANDOM_CHAR = 1;
    public static final int RANDOM_NUMANDCHAR = 2;

    public static final int QIECHUO = 1;
    public static final int POSITION_MAX = 9;
    public static final int POUND_X = 200;
    public static final int PRESS_5_Y = 291;

    public static final int QIANGHUA_BUTTON_X_OFFSET = 0;
    public static final int QIANGHUA_BUTTON_Y_OFFSET = 0;
    public static final int QIANGHUA_ICON_OFFSET_X = 0;
    public static final int QIANGHUA_ICON_OFFSET_Y = 0;
    /**
     * The QIANGHUA bounds come in MIN/MAX pairs: GOD 24 to 29, NORMAL 1 to 12 and SPECIAL 1 to 21.
     * NORMAL and SPECIAL share the low end 1 and overlap up to 12, while the GOD band overlaps
     * neither.
     */
    public static final int QIANGHUA_ITEM_EQUI_GOD_MAX = 29;
    public static final int QIANGHUA_ITEM_EQUI_GOD_MIN = 24;
    public static final int QIANGHUA_ITEM_EQUI_NORMAL_MAX = 12;
    public static final int QIANGHUA_ITEM_EQUI_NORMAL_MIN = 1;
    public static final int QIANGHUA_ITEM_EQUI_SPECIAL_MAX = 21;
    public static final int QIANGHUA_ITEM_EQUI_SPECIAL_MIN = 1;
    public static final int QIANGHUA_NUM_OFFSET_X = 10;
    public static final int QIANGHUA_NUM_OFFSET_Y = 10;
    public static final int QIANGHUA_STR_LEFT_X = 0;
    public static final int QIANGHUA_STR_POS_X_DOWN_OF = 45;
    public static final int QIANGHUA_STR_POS_X_OF = 12;
    public static final int QIANGHUA_STR_POS_Y_DOWN_OF = 5;
    public static final int QIANGHUA_STR_POS_Y_OF = 25;
    public static final int QIANGHUA_SUB_ARROW_OFFSET = 0;
    public static final int QIANGHUA_SUB_ICON_OFFSET = 0;

    public static final int PROMPT1_OFF_X = 12;
    public static final int PROMPT1_OFF_Y = 30;
    public static final int PETLIST_BORDER_Y = ROULETTE_Y + 5;
    public static final int PETLIST_BORDER_H_OFFSET = 0;
    public static final int RIGHT_MIDDLE_FRAME_X = 90;
    /**
     * The pet scroll bar covers X 207 to 215 (207 + 8) and Y 39 to 273 (39 + 234).
     */
    public static final int PET_ScrollBar_X = 207;
    public static final int PET_ScrollBar_Y = 39;
    public static final int PET_ScrollBar_W = 8;
    public static final int PET_ScrollBar_H = 234;
    public static final int SCROLL_BAR_W = 9;
    public static final int SCROLL_BAR_H = 93;
    public static final int SCROLL_BAR_PACKAGE_H = 80;
    public static final int SCROLLBAR_OFFSET_LEN = 7;
    public static final int SCROLLBAR_OFFSET_LEN_X = 15;
    public static final int SCROLLBAR_OFFSET_X = 155;
    public static final int SCROLLBAR_OFFSET_Y = 5;
    public static final int PET_Index_X = 30;
    public static final int PET_Index_Y = ROULETTE_Y + 6;
    public static final int PET_Index_X_OFF1 = 90;
    public static final int PET_Index_X_OFF2 = 90;
    public static final int PET_Index_X_OFF3 = 90;

    public static final int PET_BORDER_Y = ROULETTE_Y + 35;
    public static final int PET_BORDER_H_OFFSET = 4;
    public static final int PET_BAR_X = 21;
    public static final int PET_BAR_Y = ROULETTE_Y + 5;
    /**
     * With PET_BORDER_X 18 and PET_BORDER_Y 70, the border spans X 18 to 223 and Y 70 to 261.
     */
    public static final int PET_BORDER_W = 205;
    public static final int PET_BORDER_H = 191;
    public static final int PET_BORDER_X = 18;

    public static final int PET_Grid_X = 25;
    public static final int PET_Grid_Y = 37;
    public static final int PET_Grid_W = 180;
    public static final int PET_Grid_H = 18;
    /**
     * The info border spans X 23 to 217 (23 + 194) and Y 35 to 274 (ROULETTE_Y 35 + 239).
     */
    public static final int PET_InforBorder_X = 23;
    public static final int PET_InforBorder_Y = ROULETTE_Y;
    public static final int PET_InforBorder_W = 194;
    public static final int PET_InforBorder_H = 239;

    public static final int RMBSHOP_BAG_X = 30;
    public static final int RMBSHOP_BAG_Y = 80;
    /**
     * An 8 by 8 grid gives 64 cells.
     */
    public static final int RMBSHOP_COL = 8;
    public static final int RMBSHOP_ROW = 8;
    public static final int RMBSHOP_GROUND_X_OF = 4;
    /**
     * The literal 00 begins with a zero, so Java reads it as octal; its value is still 0. A
     * literal such as 08 written the same way would not compile.
     */
    public static final int RMBSHOP_GROUND_Y_OF = 00;
    public static final int RMBSHOP_BORDER_X_OF = 4;
    public static final int RMBSHOP_SELECTARROW_Y_OFFSET = 0;
    public static final int RMBSHOP_SELECTBAR_GRID_OFFSET = 0;
    public static final int RMBSHOP_BUY_X_OFFSET = 0;
    public static final int RMBSHOP_ENTERNUM_X_OFFSET = 0;
    public static final int RMBSHOP_ICON_X_OFFSET = 2;
    public static final int RMBSHOP_ICON_Y_OFFSET = 2;
    public static final int RMBSHOP_ITEM_NUM_X_OFFSET = 0;
    public static final int RMBSHOP_ITEM_NUM_Y_OFFSET = 0;
    public static final int RMBSHOP_BUYITEM_BORDER_W = 120;
    public static final int RMBSHOP_SHOWINFO_BORDER_W = 135;

    public static final int RMBSHOP_ICON_PRICES_X_OFFSET = 10;
    public static final int RMBSHOP_ICON_PRICES_Y_OFFSET = 10;

    public static final int RMBSHOP_FRAME_NAME_X = 25;
    public static final int RMBSHOP_FRAME_NAME_Y = 49;
    public static final int RMBSHOP_FRAME_NAME_W = 100;
    public static final int RMBSHOP_FRAME_PRICE_X = 165;
    public static final int RMBSHOP_FRAME_PRICE_Y = 49;
    public static final int RMBSHOP_FRAME_PRICE_W = 50;
    public static final int RMBSHOP_FRAME_YUANBAO_X = 50;
    public static final int RMBSHOP_FRAME_YUANBAO_Y = 243;
    public static final int RMBSHOP_FRAME_YUANBAO_W = 80;
    public static final int RMBSHOP_FRAME_H = 15;
    public static final int RMBSHOP_YUANBAO_X = 30;
    public static final int RMBSHOP_YUANBAO_Y = 245;
    public static final int RMBSHOP_RMB_NUM_TITLE_X = 80;
    public static final int RMBSHOP_RMB_NUM_TITLE_Y = 80;
    public static final int RMBSHOP_YUANBAO_NUM_X = 60;
    public static final int RMBSHOP_YUANBAO_NUM_Y = 245;

    public static final int RMBSHOP_GOODS_NAME_X = 75;
    public static final int RMBSHOP_GOODS_NAME_Y = 51;
    public static final int RMBSHOP_GOODS_PRICE_STRING_X = 132;
    public static final int RMBSHOP_GOODS_PRICE_STRING_Y = 51;
    public static final int RMBSHOP_GOODS_PRICE_X = 170;
    public static final int RMBSHOP_GOODS_PRICE_Y = 51;
    public static final int RMBSHOP_GOODS_TITLE_X = 23;
    public static final int RMBSHOP_GOODS_TITLE_Y = 240;
    public static final int RMBSHOP_GOODS_INFO_BORDER_W = 120;
    public static final int RMBSHOP_GOODS_INFO_BORDER_H = 80;
    public static final int RMBSHOP_GOODS_BUY_ICON_X = 120;
    public static final int RMBSHOP_GOODS_BUY_ICON_Y = 85;
    public static final int RMBSHOP_GOODS_BUY_NAME_X = 143;
    public static final int RMBSHOP_GOODS_BUY_NAME_Y = 89;
    public static final int RMBSHOP_GOODS_BUY_NUM_X = 127;
    public static final int RMBSHOP_GOODS_BUY_NUM_Y = 110;

    /**
     * RMBSHOP_GOODS_NO is 0 and differs from every goods id here. The ids are six-digit values
     * between 100003 and 100041 with gaps between them, so code cannot loop over them as a
     * contiguous range.
     */
    public static final int RMBSHOP_GOODS_NO = 0;
    public static final int RMBSHOP_GOODS_DALABA = 100012;
    public static final int RMBSHOP_GOODS_GAIMINGHUANXING = 100024;
    public static final int RMBSHOP_GOODS_BOSSRUOHUAYAOSHUI = 100014;
    public static final int RMBSHOP_GOODS_YUANDIFUHUOKA = 100010;
    public static final int RMBSHOP_GOODS_TIANYANTONG = 100007;
    /**
     * This value is 112, unlike the six-digit ids declared around it, so it does not clash with
     * any of them.
     */
    public static final int RMBSHOP_GOODS_INFO_WIDTH = 112;
    public static final int RMBSHOP_GOODS_JINGYANDAN = 100004;
    public static final int RMBSHOP_GOODS_CHUANSONGJUAN = 100003;
    public static final int RMBSHOP_GOODS_TIEJIANGZHICHUI = 100008;
    public static final int RMBSHOP_GOODS_HAOTIANSHENXINGFU = 100027;
    public static final int RMBSHOP_GOODS_PET_SKILL_ADD = 100033;
    public static final int RMBSHOP_GOODS_PET_COTE_ADD = 100034;
    public static final int RMBSHOP_GOODS_PET_ABILITY_ADD = 100035;
    public static final int RMBSHOP_GOODS_PET_ATTRIBUTE_ADD = 100036;
    public static final int RMBSHOP_GOODS_PET_RENAME = 100037;
    public static final int RMBSHOP_GOODS_PET_EXP_ADD = 100038;
    public static final int RMBSHOP_GOODS_PET_DOUBLE_EXP = 100039;
    public static final int RMBSHOP_GOODS_PET_TOY = 100040;
    public static final int RMBSHOP_GOODS_PET_BIGL_TOY = 100041;

    public static final int RMBSHOP_SCROLL_BAR_X = 200;
    public static final int RMBSHOP_SCROLL_BAR_Y = 78;
    public static final int RMBSHOP_SCROLL_BAR_H = 150;
    /**
     * 99 is the largest value that fits in two decimal digits.
     */
    public static final int RMB_GOODS_MAX_SIZE = 99;
    /**
     * ROW_H is 18, the same as PET_Grid_H and PAGE_TIPS_H. Each is its own literal, so changing
     * one leaves the others unchanged.
     */
    public static final int ROW_H = 18;
    public static final int RELEECTCHAR_BORDER_W = 130;
    public static final int SCRIPT_INFOR_PANEL_WIDTH = 200;

    // 炼妖
    public static final int PET_SPRITE_FRAME_X = 63;
    public static final int PET_SPRITE_FRAME_Y = 115;
    public static final int PET_FRAME_X = 28;
    public static final int PET_FRAME_X_OFFSET = 8;
    public static final int PET_FRAME_Y = 50;
    public static final int PET_FRAME_Y_OFFSET = 12;
    public static final int PET_FRAME_Y_OFFSET1 = 4;
    public static final int PET_FRAME_W = 185;
    public static final int PET_FRAME_H = 31;
    public static final int PET_FRAME_ROW = 4;
    public static final int PET_FRAME_QUALITY_X = 170;
    public static final int PET_FRAME_QUALITY_Y_OFFSET = 5;
    public static final int PET_FRAME_EXP_X = 114;
    public static final int PET_FRAME_LV_X = 140;
    public static final int PET_FRAME_LV_Y_OFFSET = 27;
    public static final int PET_FRAME_NAME_X = 75;
    public static final int PET_FRAME_NAME_X_SPACE = 2;
    public static final int PET_FRAME_NAME_Y_OFFSET = 3;
    public static final int PET_FRAME_ARROW_X = 115;
    public static final int PET_FRAME_ARROW_UP_Y = 75;
    /**
     * SCREEN_H is declared at the end of the class. Reading it qualified as DEF.SCREEN_H gets past
     * Java's rule against forward references in static initializers. Because SCREEN_H is a
     * compile-time constant, the value is inlined: 320 - 68 = 252. If SCREEN_H ever stopped being
     * a constant expression, this qualified read during class initialization would see its default
     * value, 0, instead.
     */
    public static final int PET_FRAME_ARROW_DOWN_Y = DEF.SCREEN_H - 68;
    public static final int PET_FRAME_ATTR_X = 120;
    public static final int PET_FRAME_RECT_W = 40;

    public static final int PET_SKILLS_INFO_X = 28;
    /**
     * This is another qualified forward read of SCREEN_H, giving 320 - 110 = 210.
     */
    public static final int PET_SKILLS_INFO_Y = DEF.SCREEN_H - 110;
    public static final int PET_SKILLS_NAME_Y = 104;
    public static final int PET_SKILLS_NAME_X = 55;
    public static final int PET_SKILLS_GOLD_X = 140;

    public static final int PET_STATE_HEAD_FRAME_X = 40;
    public static final int PET_STATE_HEAD_FRAME_Y = 82;
    public static final int PET_STATE_HEAD_FRAME_SIZE = 48;

    public static final int PET_SHOW_ROW = 13;
    public static final int PET_STATE_HEAD_X = 65;
    public static final int PET_STATE_HEAD_Y = 110;
    public static final int PET_STATE_NAME_Y_OFFSET = 11;
    public static final int PET_STATE_STRING_OFF = 15;
    public static final int PET_STATE_SKILL_NUM = 2;
    public static final int PET_STATE_SKILL_INFO_OFFSET = -10;
    /**
     * Three skill limits are declared separately: 3 as a maximum, 4 for display and 2 for the
     * state screen. Nothing here ties them together, so each must be changed on its own.
     */
    public static final int PET_MAX_SKILL_NUMBER = 3;
    public static final int PET_SKILLS_DISPLAY_NUM = 4;
    public static final int PET_NAME_X = 120;
    public static final int PET_NAME_Y = 103;
    /**
     * The Y values for PET_STATE_UP_ONE to PET_STATE_UP_FIVE step by 15 (87, 102, 117, 132, 147),
     * the same amount as PET_STATE_STRING_OFF. PET_STATE_UP_SIX shares Y 147 with FIVE but sits at
     * X 130 instead of 40.
     */
    public static final int PET_STATE_UP_ONE_X = 105;
    public static final int PET_STATE_UP_ONE_Y = 87;
    public static final int PET_STATE_UP_TWO_X = 105;
    public static final int PET_STATE_UP_TWO_Y = 102;
    public static final int PET_STATE_UP_THREE_X = 105;
    public static final int PET_STATE_UP_THREE_Y = 117;
    public static final int PET_STATE_UP_FOUR_X = 40;
    public static final int PET_STATE_UP_FOUR_Y = 132;

    public static final int PET_STATE_UP_FIVE_X = 40;
    public static final int PET_STATE_UP_FIVE_Y = 147;

    public static final int PET_STATE_UP_SIX_X = 130;
    public static final int PET_STATE_UP_SIX_Y = 147;

    /**
     * The DOWN rows also step by 15 (223, then 238), both at X 40. The MIDLE pair shares Y 185 and
     * differs only in X (40 and 120).
     */
    public static final int PET_STATE_DOWN_ONE_X = 40;
    public static final int PET_STATE_DOWN_ONE_Y = 223;

    public static final int PET_STATE_DOWN_TITLE_Y = 200;

    public static final int PET_STATE_DOWN_TWO_X = 40;
    public static final int PET_STATE_DOWN_TWO_Y = 238;

    public static final int PET_STATE_MIDLE_ONE_X = 40;
    public static final int PET_STATE_MIDLE_ONE_Y = 185;

    public static final int PET_STATE_MIDLE_TITLE_Y = 162;

    public static final int PET_STATE_MIDLE_TWO_X = 120;
    public static final int PET_STATE_MIDLE_TWO_Y = 185;

    public static final int REMIND_ICON_Y = 60;
    /**
     * This is 240 - 30 = 210; with REMIND_ICON_W 15 the icon ends at X 225. Like the pet values
     * above, it reads SCREEN_W through the DEF qualifier before that field's declaration.
     */
    public static final int REMIND_ICON_X = DEF.SCREEN_W - 30;
    public static final int REMIND_ICON_W = 15;
    public static final int REMIND_ICON_POPBOX_X = 5;
    public static final int REMIND_ICON_POPBOX_Y = 7;
    public static final int REMIND_ICON_POPBOX_W = 180;

    /**
     * The popup's minimum size is 48 by 64, and POPMENU_W gives a fixed width of 170.
     */
    public static final int POPMENU_MIN_W = 48;
    public static final int POPMENU_MIN_H = 64;
    public static final int POPMENU_TITLE_BAR_H = 21;
    public static final int POP_DIR = 2;

    public static final int POPMENU_W = 170;
    public static final int POPMENU_STRING_OFFSET_Y = 3;
    public static final int POPMENU_CHOICE_OFFSET_Y = 1;
    public static final int POPMENU_LINE_OFFSET_Y = 0;
    public static final int POPMENU_SELECTITEM_Y_OFFSET = 0;
    public static final int POPMENU_SELECT_OFFW = 18;
    public static final int POPMENU_CONTENT_OFFW = -10;
    /**
     * The item height, the selection height and POPMENU_TITLE_BAR_H all equal 21 but are separate
     * literals.
     */
    public static final int POPMENU_EACH_ITEM_H = 21;
    public static final int POPMENU_ITEM_SPACE_Y = 15;
    public static final int POPMENU_SELECT_H = 21;
    public static final int POPMENU_MIDDLE_LINE_ADD_ONE_Y = 20;
    public static final int POPMENU_MIDDLE_LINE_ADD_TWO_Y = 9;
    public static final int POPMENU_FRIEND_H_OFFSET = 0;
    // 选人界面开放范围
    public static final int SELECTARRAW1_POS_X = 204;
    /**
     * These player states are bytes with values 0 to 3. When one is compared with an int, Java
     * promotes it to int, so the comparison works without a cast.
     */
    public static final byte PLAYER_IDEL = 0;
    public static final byte PLAYER_MEMBER = 1;
    public static final byte PLAYER_LEADER = 2;
    public static final byte PLAYER_OFFLINE = 3;
    public final static int ROLL_TEXT_SPEED = 1;

    // 包裹
    public static final int PACKET_UP_START_X = 34;
    /**
     * This is ROULETTE_Y + 15 = 50. PACKET_UP_SHOP_TITLE_Y is built from it and comes to 40.
     */
    public static final int PACKET_UP_START_Y = ROULETTE_Y + 15;
    public static final int PACKET_TRANS_UP_LEFT_Y = 40;
    public static final int PACKET_TRANS_UP_RIGHT_Y = 100;
    public static final int PACKET_TRANS_TITLE_RIGHT_X = 170;
    public static final int PACKET_TRANS_TITLE_RIGHT_Y = 105;
    public static final int PKG_CPSIT_NUM_POS_X = 130;
    public static final int PKG_CPSIT_NUM_POS_Y = 136;
    public static final int PKG_CPSIT_BORDER_W = 142;
    public static final int PKG_CPSIT_STRING_START_X = 55;
    public static final int PKG_CPSIT_STRING_START_Y = 122;
    public static final int PKG_CPSIT_STRING_H_SPACE = 14;
    public static final int PKG_CPSIT_NUM_POS_W = 42;
    public static final int PKG_CPSIT_NUM_POS_W_B = 58;
    public static final int PKG_CPSIT_NUM_POS_H = 16;

    /**
     * The left arrow heads sit 9 pixels left of the number box, at X 121. The first is at Y 137,
     * one below PKG_CPSIT_NUM_POS_Y 136. The second is at Y 151, which equals 137 +
     * PKG_CPSIT_LEFT_ARROW_VER_SPASE 14; that Y is a literal, not derived.
     */
    public static final int PKG_CPSIT_LEFT_ARROW_1_HEAD_X = PKG_CPSIT_NUM_POS_X - 9;
    public static final int PKG_CPSIT_LEFT_ARROW_1_HEAD_Y = PKG_CPSIT_NUM_POS_Y + 1;
    public static final int PKG_CPSIT_LEFT_ARROW_2_HEAD_X = PKG_CPSIT_NUM_POS_X - 9;
    public static final int PKG_CPSIT_LEFT_ARROW_2_HEAD_Y = 151;

    public static final int PKG_CPSIT_LEFT_ARROW_VER_SPASE = 14;
    public static final int PKG_CPSIT_LEFT_ARROW_LAND_SPASE = 60;
    public static final int PKG_CPSIT_RIGHT_ARROW_1_HEAD_X = 181;
    /**
     * The right arrow heads take their Y from the left ones (137 and 151), so moving the left
     * arrows vertically moves the right arrows too. Their X stays at 181.
     */
    public static final int PKG_CPSIT_RIGHT_ARROW_1_HEAD_Y = PKG_CPSIT_LEFT_ARROW_1_HEAD_Y;
    public static final int PKG_CPSIT_RIGHT_ARROW_2_HEAD_X = 181;
    public static final int PKG_CPSIT_RIGHT_ARROW_2_HEAD_Y = PKG_CPSIT_LEFT_ARROW_2_HEAD_Y;

    /**
     * Each arrow touch area is 30 by 20. The horizontal spacing of 60 matches
     * PKG_CPSIT_LEFT_ARROW_LAND_SPASE but is declared separately.
     */
    public static final int PKG_CPSIT_ARROW_TOUCH_RECT_W = 30;
    public static final int PKG_CPSIT_ARROW_TOUCH_RECT_H = 20;
    public static final int PKG_CPSIT_ARROW_TOUCH_RECT_LAND_SPACE = 60;

    public static final int PKG_CPSIT_NUM_OFF_X_FOR_NUM = 0;
    public static final int PKG_CPSIT_NUM_OFF_Y_FOR_NUM = 1;
    public static final int PKG_CPSIT_NUM_OFF_X_FOR_ARROW = 0;
    public static final int PKG_CPSIT_NUM_OFF_Y_FOR_ARROW = 1;
    public static final int PKG_CPSIT_NUM_OFF_X_FOR_RECT = 0;
    public static final int PKG_CPSIT_NUM_OFF_Y_FOR_RECT = -5;

    public static final int PKG_CPSIT_TYPE_X = 180;
    public static final int PKG_CPSIT_NAME_ROLL_CLIP_W = 160;
    public static final int PKG_CPSIT_NAME_ROLL_CLIP_H = 24;

    public static final int PACKET_UP_SHOP_TITLE_X = 0;
    public static final int PACKET_UP_SHOP_TITLE_Y = PACKET_UP_START_Y - 10;
    public static final int PACKET_UP_SHOP_TITLE_OFFX = 0;
    public static final int PACKET_UP_SHOP_TITLE_TOFF = 6;
    public static final int PACKET_UP_SHOP_CHOSE_OFFY = 0;
    public static final int PACKET_UP_SHOP_START_Y = ROULETTE_Y + 35;

    public static final int PACKET_UP_DEPOT_START_X = 30;
    public static final int PACKET_UP_DEPOT_START_Y = ROULETTE_Y + 35;

    public static final int PAGE_TIPS_X = 120;
    public static final int PAGE_TIPS_W = 0;
    public static final int PAGE_TIPS_H = 18;
    public static final int PAGE_TIPS_Y = 295;
    /**
     * The page arrows sit 50 pixels either side of PAGE_TIPS_X 120, at X 70 and X 170, so moving
     * PAGE_TIPS_X keeps them symmetric.
     */
    public static final int PAGE_TIPS_ARROW_LEFT_X = PAGE_TIPS_X - 50;
    public static final int PAGE_TIPS_ARROW_RIGHT_X = PAGE_TIPS_X + 50;
    /**
     * PAGE_TIPS_TEXTY is 3 pixels below PAGE_TIPS_Y (295); the two are separate literals.
     */
    public static final int PAGE_TIPS_TEXTY = 298;

    // 排行榜界面
    public static final int RANK_OFFSET = 10;
    public static final int RANK_W = 200;
    /**
     * RANK_OFFSET shifted left by one doubles it, so RANK_X is 20. Adding RANK_W gives 220, the
     * same as RANK_TABLELIST_W.
     */
    public static final int RANK_X = RANK_OFFSET << 1;
    public static final int RANK_Y = 70;
    public static final int RANK_PAGE_X = 760;
    /**
     * The rank Y values form a chain: RANK_TITLE_Y = 70 - 15 = 55, RANK_TITLE_BAR_Y = 55 - 12 =
     * 43, and RANK_TABLELIST_Y = 55 - 25 = 30. Changing RANK_Y moves all three.
     */
    public static final int RANK_TITLE_Y = RANK_Y - 15;
    public static final int RANK_TITLE_BAR_Y = RANK_TITLE_Y - 12;
    public static final int RANK_TITLE_X2_OFF = 7;
    public static final int RANK_TITLE_X3_OFF = -93;

    public static final int RANK_LINE_SPACE = 33;
    public static final int RANK_HEAD_OFF = -3;
    public static final int RANK_TEXT_OFF = 8;
    public static final int RANK_NAME_OFFX = 36;
    /**
     * Six lines at a spacing of 33 take up 198 pixels.
     */
    public static final int RANK_SHOW_LINES = 6;
    public static final int RANK_TABLELIST_X = 10;
    public static final int RANK_TABLELIST_Y = RANK_TITLE_Y - 25;
    public static final int RANK_TABLELIST_W = 220;
    public static final int RANK_TABLELIST_H = 260;
    public static final int RANK_TABLELIST_SPACE = 5;

    /**
     * These two have no public modifier, so only classes in lormetia.uc.mini can read them. They
     * are 24 wider and 40 taller than SCREEN_W and SCREEN_H.
     */
    static final int SCREEN_BUFFER_W = 264;
    static final int SCREEN_BUFFER_H = 360;
    /**
     * SCREEN_W and SCREEN_H must remain constant expressions, because earlier initializers read
     * them before their declaration through the DEF qualifier.
     */
    public static final int SCREEN_W = 240;
    public static final int SCREEN_H = 320;
}
