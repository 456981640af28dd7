/*
 * Fixed layout coordinates and sizes for the mail, social, guild, arena, friend, ranking and
 * player-recommend screens. The interface declares no methods, so any class that implements it
 * gains these names as constants. Values with the same suffix in different blocks (X, Y, W, H,
 * SPACE) follow one pattern: origin, width, height, then a gap.
 */
package lormetia.uc.classic;

interface Society_System {
	
	// 消息栏相关坐标
	public static final int MAIL_LIST_Y = 110;
	public static final int MAIL_LIST_X = 160;
	public static final int MAIL_LIST_W = 570;
	public static final int MAIL_LIST_H = 47;
	public static final int MAIL_LIST_SIZE = 6;
	/**
	 * Social rows are taller than mail rows, 54 against 47, and start 10 lower.
	 */
	public static final int SOCIAL_LIST_Y = 120;
	public static final int SOCIAL_LIST_X = 160;
	public static final int SOCIAL_LIST_W = 570;
	public static final int SOCIAL_LIST_H = 54;
	public static final int GUILD_NOTIE_Y = 110;
	public static final int GUILD_NOTIE_X = 365;
	public static final int GUILD_NOTIE_W = 269;
	public static final int GUILD_NOTIE_H = 50;
    public static final int GUILD_LIST_SHOW_SIZE = 3;
    public static final int GUILD_LIST_H_OFFSET	= 25;
    /**
     * The three column title positions, 180, 400 and 600, use the same x values as
     * PLAYRECOMMEND_ROW_TITLE_X1 and X2, differing only in the third.
     */
    public static final int GUILD_SEARCH_ROW_TITLE_X1 = 180;
	public static final int GUILD_SEARCH_ROW_TITLE_X2 = 400;
	public static final int GUILD_SEARCH_ROW_TITLE_X3 = 600;
	public static final int GUILD_SEARCH_ROW_TITLE_Y = 80;
	
	
	public static final int TAB_POS_X = 165;
	public static final int TAB_POS_Y = 40;
	/**
	 * Four tabs across a width of 470 give each about 117 when split evenly.
	 */
	public static final int TAB_NUMBER = 4;
	public static final int TAB_WIDTH = 470;
	public static final int FIRST_TAB_SPACE = 20;
	public static final int TAB_POS_W = 68;
	
	public static final int LITTLE_TAB_HEIGHT = 30;
	public static final int LITTLE_TAB_WIDTH = 60;
	public static final int LITTLE_ADD_TAB_WIDTH = 20;

	public static final int TAB_STR_ADD_W = 25;
	public static final int TAB_STR_ADD_H = 5;
	
	// 竞技场和好友相关坐标	
	public static final int TAB_HEIGHT = 300;
	public static final int EACH_ROW_HEIGHT = 45;
	public static final int LIST_NUMBERS = 6;
	public static final int TITLE_SPACE_X = 2;
	public static final int TITLE_SPACE_Y = 8;
	public static final int TITLE_FONT_SPACE_Y = 8;
	public static final int TITLE_FONT_SPACE_X = 32;
	public static final int TITLE_SPACE_TAB = 29;
	public static final int TITLE_POS_Y = 75;
	/**
	 * An offset of zero leaves the title exactly at TITLE_POS_Y.
	 */
	public static final int TITLE_POS_Y_OFF = 0;
	public static final int ARR_BOTTOM_Y = 295;
	/**
	 * The scroll arrows sit between y 118 and 295; the guild list uses a lower top of 130 with the
	 * same bottom.
	 */
	public static final int ARR_TOP_Y = 118;
	public static final int ARR_GUILD_TOP_Y	= 130;
	public static final int FRIEND_LINE_SPACE = 10;
	public static final int ARR_X = 395;
	
	// 排名和战报相关坐标	
	public static final int RELATION_TAB_X = 20;
	/**
	 * The ranking panel spans x 20 to 740 and y 60 to 460.
	 */
	public static final int RELATION_TAB_Y = 60;
	public static final int RELATION_TAB_W = 720;
	public static final int RELATION_TAB_H = 400;
	public static final int RELATION_TAB_SPACE = 15;
	
	public static final int RELATION_ROW_TITLE_X1 = 180;
	public static final int RELATION_ROW_TITLE_X2 = 390;
	public static final int RELATION_ROW_TITLE_X3 = 510;
	public static final int RELATION_ROW_TITLE_X4 = 630;
	public static final int RELATION_ROW_TITEL_Y = 80;
	
	/**
	 * At x 760 the page marker sits to the right of the panel's right edge at 740.
	 */
	public static final int RELATION_PAGE_X	= 760;
	public static final int RELATION_PAGE_Y	= 240;
	
	/**
	 * A touch tab from x 20 with width 132 ends at 152, left of list content that starts at x 160.
	 */
	public static final int TOUCH_RELATION_TAB_X = 20;
	public static final int TOUCH_RELATION_TAB_Y = 74;
	public static final int TOUCH_RELATION_TAB_W = 132;
	public static final int TOUCH_RELATION_TAB_H = 46;
	public static final int TOUCH_RELATION_TAB_SPACE = 15;
	
	// 玩家推荐相关坐标	
	public static final int PLAYRECOMMEND_TAB_X = 20;
	public static final int PLAYRECOMMEND_TAB_Y = 60;
	public static final int PLAYRECOMMEND_TAB_W = 720;
	public static final int PLAYRECOMMEND_TAB_H = 400;
	public static final int PLAYRECOMMEND_TAB_SPACE = 15;
	
	/**
	 * All three offsets are zero, so the recommend panel is drawn exactly at its base position and
	 * width.
	 */
	public static final int PLAYRECOMMEND_TAB_OFFX = 0;
	public static final int PLAYRECOMMEND_TAB_OFFY = 0;
	public static final int PLAYRECOMMEND_TAB_OFFW = 0;
	
	public static final int PLAYRECOMMEND_ROW_TITLE_X1 = 180;
	public static final int PLAYRECOMMEND_ROW_TITLE_X2 = 400;
	public static final int PLAYRECOMMEND_ROW_TITLE_X3 = 650;
	public static final int PLAYRECOMMEND_ROW_TITEL_Y = 80;
	
	public static final int PLAYRECOMMEND_LIST_X = 160;
	public static final int PLAYRECOMMEND_LIST_Y = 120;
	public static final int PLAYRECOMMEND_LIST_W = 570;
	public static final int PLAYRECOMMEND_LIST_H = 54;
	/**
	 * Six recommend rows of height 54 from y 120 end at 444.
	 */
	public static final int PLAYRECOMMEND_LIST_SHOWSIZE = 6;
	
	public static final int TOUCH_PLAYRECOMMEND_TAB_X = 20;
	public static final int TOUCH_PLAYRECOMMEND_TAB_Y = 74;
	public static final int TOUCH_PLAYRECOMMEND_TAB_W = 132;
	public static final int TOUCH_PLAYRECOMMEND_TAB_H = 46;
	public static final int TOUCH_PLAYRECOMMEND_TAB_SPACE = 15;
}
