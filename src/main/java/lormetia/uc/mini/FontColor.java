/*
 * Shared color constants grouped by screen: text, dialogue, team, choice bar, grid, letter paper,
 * guild list, package, login, server status and player list. Most values are 0xRRGGBB ints passed
 * to Graphics.setColor or to the bitmap font setter.
 */
package lormetia.uc.mini;

interface FontColor
{
    // 文字
    int WHITE = 0xffffff;
    int BLACK = 0x000000;
    int PACKAGE_COLOR = 0xdeb56d;
    int FONT_GREEN = 0x00BD11;
    int FONT_RED = 0xff0000;
    int SHOW_TYPE_FONT_BLUE = 0x2F25B3;
    int SHOW_TYPE_FONT_GREEN = 0x17DC4A;
    int SHOW_TYPE_FONT_PURPLE = 0x7525B3;
    int SHOW_TYPE_FONT_ORANAGE = 0xEC971E;
    /**
     * FONT_IN and FONT_OUT carry 0xFF in the top byte; Graphics.setColor ignores that byte, so
     * there they act as plain RGB.
     */
    int FONT_IN = 0xFFFFEC4F;
    int FONT_OUT = 0xFF965719;
    int FONT_BLUE = 0x1f88ff;
    int FONT_BLACK = 0x522e06;
    /**
     * Indexed 0 to 4; entry 0 is FONT_BLACK, 0x522e06, not the 0x000000 of BLACK.
     */
    int[] SHOW_TYPE_FONT =
            {FONT_BLACK, SHOW_TYPE_FONT_GREEN, SHOW_TYPE_FONT_BLUE,
                    SHOW_TYPE_FONT_PURPLE, SHOW_TYPE_FONT_ORANAGE};
    int FONT_WRONG = 0xFF0000;
    /**
     * FONT_WHITE is 0xf6e1a9, distinct from WHITE; Faction draws guild names and titles with it.
     */
    int FONT_WHITE = 0xf6e1a9;
    // 对话
    int CHAT_SELECT_COLOR = 0x53c7b0;
    int CHAT_CHAR_COLOR = 0x1296C6;

    // TEAM
    int TEAM_COLOR_FONT = 0xC29E67;
    int TEAM_COLOR_HEAD = 0xb9ab99;
    int TEAM_COLOR_BACK = 0xFCEED2;

    // Choice bar
    int CHOICE_BAR_IN = 0xffce85;
    int CHOICE_BAR_OUT = 0x00ffff;
    int CHOICE_BAR_BG = 0xc8382d;
    
    // 网格
    int GRID_COLOR = 0x6b5a4a;
    
    // 信纸
    int FRIEND_BACK_WHITE = 0xfff0cf;
    int FRIEND_BACK_YELLOW = 0xf2d7a2;
    int FRIEND_LIST_GREEN = 0x52c8b0;
    
    // 门派 公会列表
    int GUILD_COLOR = 0x863316;

    // 包裹
    int PACKAGE_COLOR_NOT_OPEN = 0x9C6131;
    int PACKAGE_INCOLOR = 0x9b6033;
    int PACKAGE_OUTCOLOR = 0x402712;
    int[] CHOOSE_PROMPT = {4, 44};

    // 登录界面
    int LOGIN_CHOOSE_COLOR = 0xFBDE5D;
    int LOGIN_NOT_CHOOSE_COLOR = 0x974D00;
    
    // 服务器连接情况
    int SERVER_BUSY_COLOR = 0xA50000;
    int SERVER_BUSY_TEXT_COLOR = 0xECA998;
    int SERVER_GOOD_COLOR = 0x00BD11;
    int SERVER_FREE_COLOR = 0xFF9600;
    int SERVER_WEIHU_COLOR = 0xFF00F6;

    // playerlist
    int PLAYERLIST_COLOR = 0xAE7F3A;
    int PLAYERLIST_BRODER_COLOR = 0x67371a;
    int PLAYERLIST_CHOOSE_BRODER_COLOR = 0xd4aa6d;
}
