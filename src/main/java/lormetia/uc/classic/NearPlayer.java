/*
 * Holds fixed int layout values for a list of six player rows: the list rectangle, background and
 * text origins, the size of each row and the grid's x offset.
 */
package lormetia.uc.classic;

interface NearPlayer {

    public final static int PLAYERLIST_SIZE = 6;

    public final static int PLAYERLIST_RECT_W = 590;
    public final static int PLAYERLIST_RECT_H = 432;
    public final static int PLAYERLIST_RECT_X = 150;
    public final static int PLAYERLIST_RECT_Y = 85;

    public final static int PLAYERLIST_BACK_GROUND_X = 108;
    public final static int PLAYERLIST_BACK_GROUND_Y = 60;

    public final static int PLAYERLIST_TEXT_X = 140;
    public final static int PLAYERLIST_TEXT_Y = 120;

    public final static int PLAYERLIST_EACH_RECT_WIDTH = 585;
    public final static int PLAYERLIST_EACH_RECT_HEIGHT = 54;

    public final static int PLAYERLIST_BACK_GROUND_GRID_X = 115;
}
