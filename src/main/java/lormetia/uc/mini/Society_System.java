/*
 * Layout constants for the social screens: relation tabs, friend and mail lists, guild search and
 * notice, and player recommendation. As interface fields they are implicitly public static final,
 * so an implementing class reads them unqualified.
 */
package lormetia.uc.mini;

interface Society_System {
	int RELATION_PAGE_X						= 760;
	int RELATION_PAGE_Y							=160;
	/**
	 * Seven rows per page; MAIL_LIST_SIZE below also holds 7, set separately.
	 */
	int LIST_NUMBERS					=7;
	int FRIEND_LINE_SPACE =15;
	
	int RELATION_TAB_X = 6;
	int RELATION_TAB_Y = 27;

	int RELATION_TAB_W = 230;
	int RELATION_TAB_H = 260;

	int RELATION_TAB_SPACE = 6;
	/**
	 * RELATION_TAB_NUM and TAB_NUMBER both hold 4 as separate literals.
	 */
	int RELATION_TAB_NUM = 4;


	
	
	int TITLE_POS_Y = 59;
	int TITLE_POS_Y_OFF =0;

	
	
	int RELATION_ROW_TITEL_Y = 55;
	
	int SOCIAL_LIST_X=13;
	int SOCIAL_LIST_Y=70;
	
	int SOCIAL_LIST_W=210;
	/**
	 * Integer arithmetic: 35 × 35 = 1225, and 1225 / 40 truncates to 30.
	 */
	int SOCIAL_LIST_H =35*35/40;
	
	int TITLE_SPACE_X = 0;
	int TITLE_SPACE_Y = 5;
	int TITLE_SPACE_TAB = 20;
	
	int TAB_WIDTH = 200;
	int TAB_HEIGHT = 230;

	int TAB_POS_X = 35;
	int TAB_POS_Y = 35;
	int TAB_POS_W = 39;

	int TAB_STR_ADD_W = 6;
	int TAB_STR_ADD_H = 5;

	int TAB_NUMBER = 4;

	int FIRST_TAB_SPACE = 5;
	int EACH_ROW_HEIGHT = 30;
	int TITLE_FONT_SPACE_X = 21;
	int TITLE_FONT_SPACE_Y = 7;

	int RELATION_ROW_TITLE_X1 = 15;
	int RELATION_ROW_TITLE_X2 = 150;
	int RELATION_ROW_TITLE_X3 = 175;
	int RELATION_ROW_TITLE_X4 = 200;


	
	int GUILD_SEARCH_ROW_TITLE_Y		=55;
	int GUILD_SEARCH_ROW_TITLE_X1		=15;
	/**
	 * Evaluates to 130; X3 below evaluates to 170.
	 */
	int GUILD_SEARCH_ROW_TITLE_X2		=120+10;
	int GUILD_SEARCH_ROW_TITLE_X3		=180-10;

	int NEAR_PLAYER_ROW_TITEL_Y =  35;
	
	int MAIL_LIST_X							=15;
	int MAIL_LIST_Y						    =75;
	int MAIL_LIST_W							=210;
	
	
	int MAIL_LIST_H							=30;
	
	int MAIL_LIST_SIZE						=7;
	
	
	int ARR_X = 120;
	int ARR_TOP_Y = 100;
	int ARR_BOTTOM_Y =  266;
	/**
	 * Follows ARR_TOP_Y: 100 + 30 = 130, so changing either base constant moves it too.
	 */
	int ARR_GUILD_TOP_Y	=  ARR_TOP_Y+EACH_ROW_HEIGHT;
	int GUILD_LIST_SHOW_SIZE		=4;
	/**
	 * Evaluates to 14.
	 */
	int GUILD_LIST_H_OFFSET			=10+4;

	
	int GUILD_NOTIE_X	=	 30;
	int GUILD_NOTIE_Y	=	80;
	/**
	 * These evaluate to 178 wide and 33 high.
	 */
	int GUILD_NOTIE_W	=	180-2;
	int GUILD_NOTIE_H	=	37-4;
	
	int PLAYRECOMMEND_TAB_X = 1;
	int PLAYRECOMMEND_TAB_Y = 30;
	
	int PLAYRECOMMEND_TAB_W = 238;
	int PLAYRECOMMEND_TAB_H = 260;
	
	int PLAYRECOMMEND_TAB_SPACE = 0;
	int PLAYRECOMMEND_TAB_OFFY = 40;
	int PLAYRECOMMEND_TAB_OFFW = 34;
	/**
	 * Negative, so adding it to an x position moves leftward.
	 */
	int PLAYRECOMMEND_TAB_OFFX = -45;
	int TOUCH_SOCIA_CLASS_TAB_X = 25;
	int TOUCH_SOCIA_CLASS_TAB_Y = 50;
	
	int TOUCH_SOCIA_CLASS_TAB_W = 42;
	int TOUCH_SOCIA_CLASS_TAB_H = 35;
	
	int TOUCH_SOCIA_CLASS_TAB_SPACE = 0;
	
	int PLAYRECOMMEND_LIST_X=1;
	int PLAYRECOMMEND_LIST_Y=110;
	
	int PLAYRECOMMEND_LIST_W=570;
	int PLAYRECOMMEND_LIST_H =23;
	
	int PLAYRECOMMEND_LIST_SHOWSIZE=6;
	
	int PLAYRECOMMEND_ROW_TITEL_Y =  75;
	int PLAYRECOMMEND_ROW_TITLE_X1 = 30;
	int PLAYRECOMMEND_ROW_TITLE_X2 = 110;
	int PLAYRECOMMEND_ROW_TITLE_X3 = 190;
	
	
	
	
	
	
	int TOUCH_RELATION_TAB_X = 13;
	int TOUCH_RELATION_TAB_Y = 27;
	
	int TOUCH_RELATION_TAB_W = 50;
	int TOUCH_RELATION_TAB_H = 20;
	
	int TOUCH_RELATION_TAB_SPACE = 6;
	int TOUCH_PLAYRECOMMEND_TAB_X = 1;
	int TOUCH_PLAYRECOMMEND_TAB_Y = 30;
	
	int TOUCH_PLAYRECOMMEND_TAB_W = 60;
	int TOUCH_PLAYRECOMMEND_TAB_H = 20;
	
	int TOUCH_PLAYRECOMMEND_TAB_SPACE = 1;

	int LITTLE_TAB_HEIGHT = 20;
	
	int LITTLE_TAB_WIDTH=36;
	int LITTLE_ADD_TAB_WIDTH=5;
}
