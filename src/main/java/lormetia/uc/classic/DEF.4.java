package lormetia.uc.classic;

/**
 * Holds screen layout, palette and goods id constants only. Implementing the constant interfaces
 * lets DEF, and any class that extends it, use their constants without a qualifier.
 */
public class DEF implements FontColor, NearPlayer, CharacterAttribute, Society_System, Duplicate {
    // ================== RECT_PACKET_UP ==================
    public final static int PACKET_UP_START_X = 165;
    public final static int PACKET_UP_START_Y = 100;

    // ================== RECT_PACKET_UP_SHOP ==================
    public final static int PACKET_UP_SHOP_TITLE_X = 0;
    /**
     * Derived from PACKET_UP_START_Y: 100 - 25 = 75, so the title sits 25 px above the packet
     * start.
     */
    public final static int PACKET_UP_SHOP_TITLE_Y = PACKET_UP_START_Y - 25;
    public final static int PACKET_UP_SHOP_TITLE_OFFX = 0;
    public final static int PACKET_UP_SHOP_TITLE_TOFF = 15;
    /**
     * 100 + 45 = 145. PACKET_UP_DEPOT_START_Y uses the same 45 offset, so both start on the same
     * row.
     */
    public final static int PACKET_UP_SHOP_START_Y = PACKET_UP_START_Y + 45;
    public final static int PACKET_UP_SHOP_CHOSE_OFFY = 0;

    /**
     * 165 - 65 = 100, so the depot starts 65 px left of the packet start.
     */
    public final static int PACKET_UP_DEPOT_START_X = PACKET_UP_START_X - 65;
    public final static int PACKET_UP_DEPOT_START_Y = PACKET_UP_START_Y + 45;

    // ==================== RECT_PACKET_TRANS ==================
    // 交换顶部
    public final static int PACKET_TRANS_RECT_W = 610 - 339;
    public final static int PACKET_TRANS_RECT_H = 110;
    public final static int PACKET_TRANS_RECT_LX = 70;
    /**
     * The right inset follows the left one, so both are 70. Changing PACKET_TRANS_RECT_LX moves
     * both edges.
     */
    public final static int PACKET_TRANS_RECT_RX = PACKET_TRANS_RECT_LX;
    public final static int PACKET_TRANS_RECT_X = 70;
    public final static int PACKET_TRANS_RECT_Y = 100;
    // 左边
    public final static int PACKET_TRANS_TITLE_LEFT_X = 206;
    /**
     * Left and right titles share one X of 206; only their Y differs, 80 against 290.
     */
    public final static int PACKET_TRANS_TITLE_RIGHT_X = PACKET_TRANS_TITLE_LEFT_X;
    public final static int PACKET_TRANS_TITLE_LEFT_Y = PACKET_TRANS_RECT_Y - 20;// 80
    public final static int PACKET_TRANS_TITLE_RIGHT_Y = 290;
    public final static int PACKET_TRANS_BUTTON_W = 150;
    public final static int PACKET_TRANS_BUTTON_X = 130;
    /**
     * The button row follows the right title, so changing PACKET_TRANS_TITLE_RIGHT_Y also moves
     * the buttons.
     */
    public final static int PACKET_TRANS_BUTTON_Y = PACKET_TRANS_TITLE_RIGHT_Y + 122;// 412

    public final static int PACKET_TRANS_MAX_ITEM = 4;
    public final static int PACKET_TRANS_UP_LEFT_Y = 90;
    public final static int PACKET_TRANS_MID_BAR_X = 45;
    public final static int PACKET_TRANS_MID_BAR_Y = 185;
    public final static int PACKET_TRANS_GOLD_Y = 145;
    public final static int PACKET_TRANS_GOLD_LEFT_Y = 355;
    public final static int PACKET_TRANS_LEFT_X = 30;
    public final static int PACKET_TRANS_LEFT_W = 180;
    public final static int PACKET_TRANS_LEFT_H = 314;
    // 右边
    public final static int PACKET_TRANS_UP_RIGHT_Y = 90;
    public final static int PACKET_TRANS_GOLD_RIGHT_Y = 355;
    public final static int PACKET_TRANS_RIGHT_X = 214;
    // 格子位置
    public final static int PACKET_TRANS_SIZEX = 1;
    /**
     * One column by PACKET_TRANS_MAX_ITEM rows gives 1 x 4 = 4 slots. Changing the max item count
     * changes the row count with it.
     */
    public final static int PACKET_TRANS_SIZEY = PACKET_TRANS_MAX_ITEM;
    public final static int PACKET_TRANS_SLOT_GAP = 8;

    // ============================== PAGE_TIPS ==============================
    public final static int PAGE_TIPS_X = 100;
    public final static int PAGE_TIPS_Y = 450;
    public final static int PAGE_TIPS_W = 600;
    public final static int PAGE_TIPS_H = 22;
    /**
     * The text sits 3 px below the strip top (450 + 3 = 453), inside the strip's 22 px height.
     */
    public final static int PAGE_TIPS_TEXTY = 453;
    /**
     * Both arrows fall inside the strip, which runs from 100 to 100 + 600 = 700.
     */
    public final static int PAGE_TIPS_ARROW_LEFT_X = 300;
    public final static int PAGE_TIPS_ARROW_RIGHT_X = 500;

    // ============================== PALETTE ==============================
    public final static int PALETTE_DEFAULT = 0;
    public final static int PALETTE_FONT_EFFECT_YELLOW = 0;
    public final static int PALETTE_FONT_EFFECT_DEEPRED = 0;
    public final static int PALETTE_FONT_EFFECT_BLUE = 1;
    public final static int PALETTE_FONT_EFFECT_NEW = 1;
    public final static int PALETTE_FONT_EFFECT_GREEN = 2;
    public final static int PALETTE_FONT_EFFECT_RED = 3;

    public final static int PARTICULAR_MAP_NAME_X = -24;
    public final static int PARTICULAR_MAP_NAME_Y = 95;
    public final static int PARTICULAR_MAP_NAME_W = 81;
    public final static int PARTICULAR_MAP_NAME_H = 22;

    // ============================== NEWPLAYER_PROMPT ==============================
    public final static int POP_DIR = 1;// 弹出框指向位置
    public final static int PROMPT1_OFF_X = 12;
    public final static int PROMPT1_OFF_Y = 50;
    public final static int PRESS_5_Y = 320;

        /*========================POP_MENU==========================*/
    /*---------~~~~~~~~~~~~~~~~详细界面~~~~~~~~~~~~~~~-----------*/
    public final static int POPMENU_MIN_W = 256;// 最小 w
    public final static int POPMENU_MIN_H = 128;// 最小 h
    public final static int POPMENU_TITLE_BAR_H = 46;// 标题高
    public final static int POPMENU_SELECT_H = 40;// 选中条高
    public final static int POPMENU_SELECT_OFFW = 18;// 选中条偏移
    public final static int POPMENU_SELECTITEM_Y_OFFSET = 4;
    public final static int POPMENU_MIDDLE_LINE_ADD_ONE_Y = 20;// 中分隔高度
    public final static int POPMENU_MIDDLE_LINE_ADD_TWO_Y = 9;
    public final static int POPMENU_ITEM_SPACE_Y = 5;// 条目行距
    public final static int POPMENU_STRING_OFFSET_Y = 7;// 字符偏移
    public final static int POPMENU_LINE_OFFSET_Y = -2;// 分隔线偏移
    public final static int POPMENU_CHOICE_OFFSET_Y = 0;// 条目偏移
    /**
     * One row is the select bar plus the item spacing: 40 + 5 = 45 px.
     */
    public final static int POPMENU_EACH_ITEM_H = POPMENU_SELECT_H + POPMENU_ITEM_SPACE_Y;//条目高度
    /**
     * At 270, the fixed width stays above the 256 minimum.
     */
    public final static int POPMENU_W = 270;//菜单宽度
    public final static int POPMENU_CONTENT_OFFW = -10;
    public final static int POPMENU_FRIEND_H_OFFSET = 21;

    /*------------------------Pet--------------------------*/
    public final static int PET_FRAME_X = 120;//宠物框X
    public final static int PET_FRAME_Y = 130;//宠物框Y
    public final static int PET_FRAME_W = 560;//宠物框W
    public final static int PET_FRAME_H = 70;//宠物框H
    public final static int PET_FRAME_Y_OFFSET = 40;//宠物框Y偏移
    public final static int PET_FRAME_Y_OFFSET1 = 10;
    public final static int PET_FRAME_X_OFFSET = 40;//宠物框X偏移
    public final static int PET_FRAME_NAME_X = 200;//宠物框名字
    public final static int PET_FRAME_NAME_Y_OFFSET = 5;//宠物框名字偏移
    public final static int PET_FRAME_NAME_X_SPACE = 90;//咆哮名字偏移
    public final static int PET_FRAME_QUALITY_X = 300;//宠物品质
    public final static int PET_FRAME_QUALITY_Y_OFFSET = 5;//宠物品质偏移
    public final static int PET_FRAME_LV_X = 600;//宠物等级
    public final static int PET_FRAME_LV_Y_OFFSET = 25;//宠物等级偏移
    public final static int PET_FRAME_ATTR_X = 420;//宠物资质
    public final static int PET_FRAME_EXP_X = 490;//宠物经验
    public final static int PET_FRAME_ARROW_X = 115;//宠物上下箭头
    public final static int PET_FRAME_ARROW_UP_Y = 75;//宠物上箭头Y
    /**
     * Written as the up-arrow Y plus a 251 - 74 span, so 75 + 251 - 74 = 252. Moving the up arrow
     * moves the down arrow by the same amount.
     */
    public final static int PET_FRAME_ARROW_DOWN_Y = PET_FRAME_ARROW_UP_Y + 251 - 74;//宠物下箭头Y
    public final static int PET_FRAME_ROW = 5;//宠物框行数
    public final static int PET_FRAME_RECT_W = 60;//宠物头像描边背景框宽度
    public final static int PETLIST_BORDER_Y = 60;
    public final static int PETLIST_BORDER_H_OFFSET = 25;

    public final static int PETATTR_CORNER_RECT_X = 110;
    public final static int PETATTR_CORNER_RECT_Y = 65;
    public final static int PETATTR_CORNER_RECT_W = 580;
    public final static int PETATTR_CORNER_RECT_H = 400;
    public final static int PETATTR_SHOW_NUM = 10;

    public final static int PET_BAR_X = 21;
    public final static int PET_BAR_Y = 40;

    public final static int PET_BORDER_X = 100;
    public final static int PET_BORDER_Y = 130;
    public final static int PET_BORDER_W = 600;
    public final static int PET_BORDER_H = 370;
    public final static int PET_BORDER_H_OFFSET = -6;

    /**
     * The grid and the pet scroll bar share Y 155 and height 240, so the bar spans the grid
     * exactly. Change both pairs together.
     */
    public final static int PET_Grid_X = 355;
    public final static int PET_Grid_Y = 155;
    public final static int PET_Grid_W = 310;
    public final static int PET_Grid_H = 240;

    public final static int PET_Index_X = 365;
    public final static int PET_Index_Y = 175;
    public final static int PET_Index_X_OFF1 = 135;
    public final static int PET_Index_X_OFF2 = 155;
    public final static int PET_Index_X_OFF3 = 290;

    public final static int PET_InforBorder_X = 340;
    public final static int PET_InforBorder_Y = 140;
    public final static int PET_InforBorder_W = 340;
    public final static int PET_InforBorder_H = 260;

    public final static int PET_NAME_X = 130;
    public final static int PET_NAME_Y = 320;

    /**
     * The bar's Y and height match PET_Grid_Y and PET_Grid_H. Its X of 730 lies past the grid's
     * right edge, 355 + 310 = 665.
     */
    public final static int PET_ScrollBar_X = 730;
    public final static int PET_ScrollBar_Y = 155;
    public final static int PET_ScrollBar_W = 15;
    public final static int PET_ScrollBar_H = 240;

    /**
     * Packed as 0xAARRGGBB. The alpha byte 0x38 is 56 of 255, about 22% opaque, so the fill stays
     * see-through.
     */
    public final static int PLAYER_PET_RECT_BG_ARGB = 0x382E494E;

    public final static int PET_STATE_UP_ONE_X = 129;
    public final static int PET_STATE_UP_ONE_Y = 110;
    public final static int PET_STATE_UP_TWO_X = 129;
    public final static int PET_STATE_UP_TWO_Y = 129;
    public final static int PET_STATE_UP_THREE_X = 129;
    public final static int PET_STATE_UP_THREE_Y = 148;
    public final static int PET_STATE_UP_FOUR_X = 51;
    public final static int PET_STATE_UP_FOUR_Y = 178;
    public final static int PET_STATE_UP_FIVE_X = 51;
    public final static int PET_STATE_UP_FIVE_Y = 197;
    public final static int PET_STATE_UP_SIX_X = 201;
    public final static int PET_STATE_UP_SIX_Y = 197;

    public final static int PET_STATE_DOWN_ONE_X = 349;
    public final static int PET_STATE_DOWN_ONE_Y = 115;
    public final static int PET_STATE_DOWN_TWO_X = 51;
    public final static int PET_STATE_DOWN_TWO_Y = 134;
    public final static int PET_STATE_MIDLE_ONE_X = 51;
    public final static int PET_STATE_MIDLE_ONE_Y = 243;
    public final static int PET_STATE_MIDLE_TWO_X = 131;
    public final static int PET_STATE_MIDLE_TWO_Y = 243;

    public final static int PET_STATE_DOWN_TITLE_Y = 262;
    public final static int PET_STATE_MIDLE_TITLE_Y = 216;

    public final static int PET_STATE_SKILL_STR_X = 465;
    public final static int PET_STATE_SKILL_STR_Y = 70;
    public final static int PET_STATE_SKILL_BAR_X = 343;
    public final static int PET_STATE_SKILL_BAR_Y = 102;
    public final static int PET_STATE_SKILL_NUM = 2;
    public final static int PET_STATE_SKILL_INFO_Y = 134;
    public final static int PET_STATE_SKILL_INFO_OFFSET = -10;

    public final static int PET_STATE_HEAD_FRAME_X = 50;
    public final static int PET_STATE_HEAD_FRAME_Y = 105;
    public final static int PET_STATE_HEAD_FRAME_SIZE = 66;
    public final static int PET_STATE_HEAD_X = 75;
    public final static int PET_STATE_HEAD_Y = 140;
    public final static int PET_STATE_STRING_OFF = 19;
    public final static int PET_STATE_NAME_Y_OFFSET = 11;

    public final static int PET_SPRITE_FRAME_X = 310;
    public final static int PET_SPRITE_FRAME_Y = 172;

    //技能移动列表
    public final static int PET_SKILLS_DISPLAY_NUM = 4;//显示宠物技能个数
    public final static int PET_SKILLS_NAME_X = 95;//技能名坐标
    public final static int PET_SKILLS_NAME_Y = 156;
    public final static int PET_SKILLS_INFO_X = 352;//技能信息框最左边
    public final static int PET_SKILLS_INFO_Y = 112;
    public final static int PET_SKILLS_GOLD_X = 215;

    public final static int PET_MAX_SKILL_NUMBER = 3;

    // ============================== PKG_CPSIT ==============================
    public final static int PKG_CPSIT_BORDER_W = 300;
    public final static int PKG_CPSIT_TYPE_X = 180;
    public final static int PKG_CPSIT_STRING_START_X = 260;
    public final static int PKG_CPSIT_STRING_START_Y = 172;
    public final static int PKG_CPSIT_STRING_H_SPACE = 32;
    public final static int PKG_CPSIT_NAME_ROLL_CLIP_W = 160;
    public final static int PKG_CPSIT_NAME_ROLL_CLIP_H = 24;
    public final static int PKG_CPSIT_NUM_POS_X = 400;
    public final static int PKG_CPSIT_NUM_POS_Y = 202;
    public final static int PKG_CPSIT_NUM_POS_W = 92;
    public final static int PKG_CPSIT_NUM_POS_W_B = 58;
    public final static int PKG_CPSIT_NUM_POS_H = 30;
    public final static int PKG_CPSIT_NUM_OFF_X_FOR_ARROW = 0;
    public final static int PKG_CPSIT_NUM_OFF_Y_FOR_ARROW = 4;
    public final static int PKG_CPSIT_NUM_OFF_X_FOR_NUM = 0;
    public final static int PKG_CPSIT_NUM_OFF_Y_FOR_NUM = 3;
    public final static int PKG_CPSIT_NUM_OFF_X_FOR_RECT = 0;
    public final static int PKG_CPSIT_NUM_OFF_Y_FOR_RECT = 0;
    public final static int PKG_CPSIT_LEFT_ARROW_1_HEAD_X = 377;
    public final static int PKG_CPSIT_LEFT_ARROW_1_HEAD_Y = 206;
    public final static int PKG_CPSIT_LEFT_ARROW_2_HEAD_X = 377;
    public final static int PKG_CPSIT_LEFT_ARROW_2_HEAD_Y = 238;
    /**
     * The right arrow sits one land space to the right: 377 + 138 = 515, which matches
     * PKG_CPSIT_RIGHT_ARROW_1_HEAD_X. Keep this value, the touch-rect land space of 138 and the
     * head X values in step.
     */
    public final static int PKG_CPSIT_LEFT_ARROW_LAND_SPASE = 138;
    /**
     * The second arrow row is one vertical space lower: 206 + 32 = 238. This is the same 32 as
     * PKG_CPSIT_STRING_H_SPACE.
     */
    public final static int PKG_CPSIT_LEFT_ARROW_VER_SPASE = 32;
    public final static int PKG_CPSIT_RIGHT_ARROW_1_HEAD_X = 515;
    public final static int PKG_CPSIT_RIGHT_ARROW_1_HEAD_Y = 206;
    public final static int PKG_CPSIT_RIGHT_ARROW_2_HEAD_X = 515;
    public final static int PKG_CPSIT_RIGHT_ARROW_2_HEAD_Y = 238;
    public final static int PKG_CPSIT_ARROW_TOUCH_RECT_W = 50;
    public final static int PKG_CPSIT_ARROW_TOUCH_RECT_H = 32;
    public final static int PKG_CPSIT_ARROW_TOUCH_RECT_LAND_SPACE = 138;

    // ============================== PLAYER ==============================
    public final static int PLAYER_HEAD_ADD_X = 0;
    // team state of a player
    public final static byte PLAYER_IDEL = 0;
    public final static byte PLAYER_MEMBER = 1;
    public final static byte PLAYER_LEADER = 2;
    public final static byte PLAYER_OFFLINE = 3;

    public final static int QIECHUO = 1;

    /**
     * Three distinct modes, 0 to 2. Keep them distinct, since each is matched by value.
     */
    public final static int RANDOM_NUM = 0;
    public final static int RANDOM_CHAR = 1;
    public final static int RANDOM_NUMANDCHAR = 2;

    //QIANGHUA
    public final static int QIANGHUA_SUB_ICON_OFFSET = -20;
    public final static int QIANGHUA_SUB_ARROW_OFFSET = 0;
    public final static int QIANGHUA_ICON_OFFSET_X = 0;
    public final static int QIANGHUA_ICON_OFFSET_Y = -55;
    public final static int QIANGHUA_STR_POS_X_OF = 20;
    public final static int QIANGHUA_STR_POS_Y_OF = 35;
    public final static int QIANGHUA_STR_POS_Y_DOWN_OF = 5;
    public final static int QIANGHUA_STR_POS_X_DOWN_OF = 60;
    public final static int QIANGHUA_NUM_OFFSET_X = 18;
    public final static int QIANGHUA_NUM_OFFSET_Y = 15;
    public final static int QIANGHUA_BUTTON_X_OFFSET = -185;
    public final static int QIANGHUA_BUTTON_Y_OFFSET = -63;
    /**
     * These bounds come in MIN/MAX pairs. Normal, 1 to 12, lies wholly inside special, 1 to 21, so
     * a value there falls in both ranges. God, 24 to 29, shares nothing with them, and 22 and 23
     * fall in none of the three.
     */
    public final static int QIANGHUA_ITEM_EQUI_NORMAL_MIN = 1;
    public final static int QIANGHUA_ITEM_EQUI_NORMAL_MAX = 12;
    public final static int QIANGHUA_ITEM_EQUI_SPECIAL_MIN = 1;
    public final static int QIANGHUA_ITEM_EQUI_SPECIAL_MAX = 21;
    public final static int QIANGHUA_ITEM_EQUI_GOD_MIN = 24;
    public final static int QIANGHUA_ITEM_EQUI_GOD_MAX = 29;
    public final static int QIANGHUA_STR_LEFT_X = 86;

    //番号
    public final static int POUND_X = 625;

    //information
    public final static int RANK_TITLE_BAR_Y = 85;

    public final static int RANK_X = 170;
    public final static int RANK_Y = 120;
    public final static int RANK_W = 480;
    public final static int RANK_OFFSET = 20;
    public final static int RANK_HEAD_OFF = 15;
    public final static int RANK_TEXT_OFF = 10;
    public final static int RANK_NAME_OFFX = 85;
    public final static int RANK_LINE_SPACE = 33;
    /**
     * 9 lines at 33 px spacing take 9 x 33 = 297 px.
     */
    public final static int RANK_SHOW_LINES = 9;
    public final static int RANK_PAGE_X = 760;
    public final static int RANK_PAGE_Y = 240;
    public final static int RANK_TABLELIST_X = 20;
    public final static int RANK_TABLELIST_Y = 60;
    public final static int RANK_TABLELIST_W = 650;
    public final static int RANK_TABLELIST_H = 400;
    public final static int RANK_TABLELIST_SPACE = 15;
    public final static int RANK_TITLE_Y = 90;
    public final static int RANK_TITLE_X2_OFF = 7;
    public final static int RANK_TITLE_X3_OFF = -93;

    public final static int RELEECTCHAR_BORDER_W = 250;

    public final static int REMIND_ICON_X = 130;
    public final static int REMIND_ICON_Y = 1;
    public final static int REMIND_ICON_W = 30;
    public final static int REMIND_ICON_POPBOX_X = 20;
    public final static int REMIND_ICON_POPBOX_Y = 15;
    public final static int REMIND_ICON_POPBOX_W = 100;

    public final static int RIGHT_MIDDLE_FRAME_X = 405;

    /**
     * 6 rows of 10 columns give 60 cells per view.
     */
    public final static int RMBSHOP_ROW = 6;                                                   //商城显示行数
    public final static int RMBSHOP_COL = 10;                                                  //商城显示列数
    public final static int RMBSHOP_BAG_X = 172;                                               //商城展示框的X坐标
    public final static int RMBSHOP_BAG_Y = 100;                                               //商城展示框的Y坐标
    public final static int RMBSHOP_SCROLL_BAR_X = 467;                                        //商城卷动条的X坐标
    public final static int RMBSHOP_SCROLL_BAR_Y = 101;                                        //商城卷动条的Y坐标
    public final static int RMBSHOP_SCROLL_BAR_H = 175;                                        //商城卷动条槽高度
    public final static int RMBSHOP_FRAME_NAME_X = 193;                                        //商品的名字X坐标
    public final static int RMBSHOP_FRAME_NAME_Y = 68;                                         //商品的名字Y坐标
    public final static int RMBSHOP_FRAME_NAME_W = 130;                                        //商品的名字宽度
    public final static int RMBSHOP_FRAME_PRICE_X = 385;                                       //商品的价格X坐标
    public final static int RMBSHOP_FRAME_PRICE_Y = 69;                                        //商品的价格Y坐标
    public final static int RMBSHOP_FRAME_PRICE_W = 60;                                        //商品的价格宽度
    public final static int RMBSHOP_FRAME_H = 20;                                              //商城展示框中每一行的高度
    public final static int RMBSHOP_FRAME_YUANBAO_X = 190;                                     //玩家目前持有元宝的X坐标
    public final static int RMBSHOP_FRAME_YUANBAO_Y = 289;                                     //玩家目前持有元宝的Y坐标
    public final static int RMBSHOP_FRAME_YUANBAO_W = 100;                                     //元宝显示框的宽度
    public final static int RMBSHOP_YUANBAO_NUM_X = 193;                                       //元宝数目的X坐标
    public final static int RMBSHOP_RMB_NUM_TITLE_X = 140;                                     //元宝基本Title
    public final static int RMBSHOP_RMB_NUM_TITLE_Y = 105;                                     //元宝基本Title
    public final static int RMBSHOP_SELECTARROW_Y_OFFSET = 0;
    public final static int RMBSHOP_SELECTBAR_GRID_OFFSET = 0;


    public final static int RMBSHOP_GOODS_INFO_WIDTH = 158;                                    //商品描述框的宽度
    public final static int RMBSHOP_GOODS_INFO_BORDER_W = 165;                                 //选中商品的显示框宽度
    public final static int RMBSHOP_GOODS_INFO_BORDER_H = 120;                                 //选中商品的显示框高度
    public final static int RMBSHOP_GOODS_NAME_X = 265;                                        //商品名字的X坐标
    public final static int RMBSHOP_GOODS_NAME_Y = 71;                                         //商品名字的Y坐标
    public final static int RMBSHOP_GOODS_PRICE_X = 390;                                       //商品价格的X坐标
    public final static int RMBSHOP_GOODS_PRICE_Y = 70;                                        //商品价格的Y坐标
    public final static int RMBSHOP_GOODS_PRICE_STRING_X = 344;                                //商品价格的项目X坐标
    public final static int RMBSHOP_GOODS_PRICE_STRING_Y = 71;                                 //商品价格的项目Y坐标
    public final static int RMBSHOP_GOODS_TITLE_X = 164;                                       //商品title的X坐标
    public final static int RMBSHOP_GOODS_TITLE_Y = 285;                                       //商品title的Y坐标

    public final static int RMBSHOP_BUYITEM_BORDER_W = 250;                                    //购买商品时确认的对话框宽度
    public final static int RMBSHOP_SHOWINFO_BORDER_W = 175;                                   //购买商品时右边的展示框宽度
    public final static int RMBSHOP_BORDER_X_OF = 0;                                           //商品购买时左右展示边框间隙

    public final static int RMBSHOP_GOODS_BUY_NAME_X = 143;                                    //简约商品名字的X坐标
    public final static int RMBSHOP_GOODS_BUY_NAME_Y = 89;                                     //简约商品名字的Y坐标
    public final static int RMBSHOP_GOODS_BUY_ICON_X = 120;                                    //简约商品ICON的X坐标
    public final static int RMBSHOP_GOODS_BUY_ICON_Y = 85;                                     //简约商品ICON的Y坐标
    public final static int RMBSHOP_GOODS_BUY_NUM_X = 127;                                     //简约商品NUM的X坐标
    public final static int RMBSHOP_GOODS_BUY_NUM_Y = 110;                                     //简约商品NUM的Y坐标

    public final static int RMBSHOP_BUY_X_OFFSET = 0;                                          //购买按钮的X偏移
    public final static int RMBSHOP_ENTERNUM_X_OFFSET = 0;                                     //输入购买数量箭头的X偏移

    //ItemeFrame Position for Shop
    public final static int RMBSHOP_ICON_PRICES_X_OFFSET = 19;                                 //收费图标X偏移
    public final static int RMBSHOP_ICON_PRICES_Y_OFFSET = 15;                                 //收费图标Y偏移
    public final static int RMBSHOP_ICON_X_OFFSET = 2;                                         //商品ICON X偏移
    public final static int RMBSHOP_ICON_Y_OFFSET = 2;                                         //商品ICON Y偏移
    public final static int RMBSHOP_ITEM_NUM_X_OFFSET = 0;
    public final static int RMBSHOP_ITEM_NUM_Y_OFFSET = 0;

    //GOODs list for shop
    public final static int RMBSHOP_GOODS_NO = 0;                                              //商品序列为空
    /**
     * Goods ids are not contiguous; 100005, 100006, 100009 and others are skipped. An id cannot be
     * turned into an index by subtracting a base.
     */
    public final static int RMBSHOP_GOODS_CHUANSONGJUAN = 100003;                              //传送卷商品编号
    public final static int RMBSHOP_GOODS_JINGYANDAN = 100004;                                 //经验丹商品编号
    public final static int RMBSHOP_GOODS_TIANYANTONG = 100007;                                //千里眼商品编号
    public final static int RMBSHOP_GOODS_TIEJIANGZHICHUI = 100008;                            //铁匠铲商品编号
    public final static int RMBSHOP_GOODS_YUANDIFUHUOKA = 100010;                              //元祖复活卡商品编号
    public final static int RMBSHOP_GOODS_XIAOLABA = 100011;                                   //小喇叭商品编号
    public final static int RMBSHOP_GOODS_DALABA = 100012;                                     //大喇叭商品编号
    public final static int RMBSHOP_GOODS_BOSSRUOHUAYAOSHUI = 100014;                          //国家BOSS虚弱药水商品编号
    public final static int RMBSHOP_GOODS_SIWANGBIJI = 100015;                                 //美人宝典
    public final static int RMBSHOP_GOODS_GAIMINGHUANXING = 100024;                            //修改姓名
    public final static int RMBSHOP_GOODS_HAOTIANSHENXINGFU = 100027;                          //浩天神星符
    public final static int RMBSHOP_GOODS_PET_SKILL_ADD = 100033;                              //宠物技能胖粉书
    public final static int RMBSHOP_GOODS_PET_COTE_ADD = 100034;                               //宠物属性提升符
    public final static int RMBSHOP_GOODS_PET_ABILITY_ADD = 100035;                            //宠物能力提升符
    public final static int RMBSHOP_GOODS_PET_ATTRIBUTE_ADD = 100036;                          //宠物资质提升符
    public final static int RMBSHOP_GOODS_PET_RENAME = 100037;                                 //宠物改名符
    public final static int RMBSHOP_GOODS_PET_EXP_ADD = 100038;                                //宠物相思树
    public final static int RMBSHOP_GOODS_PET_DOUBLE_EXP = 100039;                             //宠物喜洋洋经验卡
    public final static int RMBSHOP_GOODS_PET_TOY = 100040;                                    //宠物小灰狼 (此乃玩具也)
    public final static int RMBSHOP_GOODS_PET_BIGL_TOY = 100041;                               //宠物大灰狼 (同是玩具)

    public final static int RMBSHOP_GROUND_X_OF = 0;                                           //游戏中背景的X偏移
    public final static int RMBSHOP_GROUND_Y_OF = 0;                                           //游戏中背景的Y偏移
    public final static int POSITION_MAX = 9;                                              // TEAM POSITION NUMBER MAX
}
