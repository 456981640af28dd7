/*
 * Named colour values as packed hex integers, used by name through this interface. Its fields are
 * implicitly public, static and final, so any class that implements it can use them unqualified.
 * Most values have six hex digits, while FONT_IN and FONT_OUT have eight, with a leading ff byte.
 * FONT_RED and FONT_WRONG hold the same value.
 */
package lormetia.uc.classic;

interface FontColor
{
	int FONT_WHITE            = 0xf6e1a9;
	int FONT_RED  		 	  = 0xff0000;
	int FONT_WRONG            = 0xff0000;
	int FONT_IN               = 0xffffec4f;
	int FONT_OUT              = 0xff965719;
	
	int CHOICE_BAR_IN 		  = 0xffce85;
	int CHOICE_BAR_OUT        = 0x00ffff;
	int CHOICE_BAR_BG         = 0xc8382d;
	
	
	int FONT_BLACK            = 0x522e06;
	int FONT_GREEN            = 0xbd11;
	int FONT_BLUE             = 0x1f88ff;
		
	int GUILD_COLOR           = 0x863316;
	int GRID_COLOR            = 0x6b5a4a;  
	int TEAM_COLOR_BACK       = 0xfceed2;
	int TEAM_COLOR_HEAD       = 0xb9ab99;
	int TEAM_COLOR_FONT       = 0xc29e67;
		                                                                 
	int CHAT_CHAR_COLOR       = 0x1296c6;
	int CHAT_SELECT_COLOR     = 0x53c7b0;
	
	int PACKAGE_COLOR         = 0xdeb56d;
	int PACKAGE_COLOR_NOT_OPEN = 0x9c6131;
	int PACKAGE_INCOLOR       = 0x9b6033;
	int PACKAGE_OUTCOLOR      = 0x402712;
	
	int FRIEND_LIST_GREEN     = 0x52c8b0;
	
	int FRIEND_BACK_WHITE     = 0xfff0cf;
	int FRIEND_BACK_YELLOW     = 0xf2d7a2;
	
	int PLAYERLIST_COLOR      = 0xae7f3a;
	int PLAYERLIST_CHOOSE_BRODER_COLOR = 0xd4aa6d;
	int PLAYERLIST_BRODER_COLOR = 0x67371a;
	
	int LOGIN_CHOOSE_COLOR	  = 0xfbde5d;
	int LOGIN_NOT_CHOOSE_COLOR= 0x974d00;
	
	int WHITE				  = 0xFFFFFF;
	int BLACK				  = 0x000000;
	
		
	int SERVER_BUSY_COLOR	  = 0xa50000;
	int SERVER_BUSY_TEXT_COLOR = 0xeca998;
	int SERVER_FREE_COLOR	  = 0xff9600;
	
	int SERVER_GOOD_COLOR	  = 0x00bd11;
	int SERVER_WEIHU_COLOR	  = 0xff00f6;
	
	int   SHOW_TYPE_FONT_GREEN			= 0x17dc4a;
	int   SHOW_TYPE_FONT_BLUE			= 0x2f25b3;
	int   SHOW_TYPE_FONT_PURPLE			= 0x7525b3;
	int   SHOW_TYPE_FONT_ORANAGE		= 0xec971e;
	/**
	 * Indexed by show type 0 to 4, with index 0 falling back to FONT_BLACK. Because the field is
	 * only a final reference, any code that sees it can still overwrite its elements, and the same
	 * holds for CHOOSE_PROMPT.
	 */
	int[] SHOW_TYPE_FONT	  = {FONT_BLACK,SHOW_TYPE_FONT_GREEN,SHOW_TYPE_FONT_BLUE,SHOW_TYPE_FONT_PURPLE,SHOW_TYPE_FONT_ORANAGE}; //白，绿，蓝，紫，橙
	
	
	int[]               CHOOSE_PROMPT              = {4,44};
	
}
