/*
 * Layout constants for the nearby player list: row size, background and grid origin, row count,
 * text origin.
 */
package lormetia.uc.mini;

interface NearPlayer {
	public int PLAYERLIST_EACH_RECT_HEIGHT= 30;
	public int PLAYERLIST_EACH_RECT_WIDTH  = 220;
	public int PLAYERLIST_BACK_GROUND_X	= 10;
	public int PLAYERLIST_BACK_GROUND_Y	= 68;
	public int PLAYERLIST_BACK_GROUND_GRID_X = 13;
	public int PLAYERLIST_SIZE = 7;
	public int PLAYERLIST_TEXT_X = 26;
	public int PLAYERLIST_TEXT_Y = 73;
	
}
