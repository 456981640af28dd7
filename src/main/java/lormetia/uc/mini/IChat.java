/*
 * Constants for the chat screen: layout positions and sizes for a 240 by 320 display, channel ids,
 * message queue indexes and limits, sub-states, and the field positions of a chat message record.
 */
package lormetia.uc.mini;

interface IChat {
	public final static int CHANNEL_NUM = 8;
	
	final static int CHAT_SCROLL_BAR_H = 60 * 3;
	/**
	 * Set 21 pixels in from the right edge of the 240-pixel screen, giving 219.
	 */
	final static int CHAT_SCROLL_BAR_X = 240 - 21;
	
	final static int CHAT_TAB_X = 6;
	final static int CHAT_TAB_Y = 26 + 1;
	final static int CHAT_TAB_W = 230;
	/**
	 * Leaves 60 pixels of the 320-pixel height, giving 260.
	 */
	final static int CHAT_TAB_H = 320 - 60;
	final static int CHAT_TAB_FSPACE = 6;
	final static int CHAT_TAB_NUM = 4;
	
	/**
	 * Offsets the chat area from the tab panel: x 6 + 9 = 15 and y 27 + 30 = 57.
	 */
	final static int CHAT_ARER_X = CHAT_TAB_X + 9;
	final static int CHAT_ARER_Y = CHAT_TAB_Y + 30;
	final static int CHAT_ARER_WIDTH = 204;
	final static int CHAT_ARER_OFF_H = 0;
	final static int CHAT_ARER_END_Y = 280;
	final static int CLICK_INPUT_MSG_W = 100;
	final static int CLICK_INPUT_MSG_H = 20;
	final static int CLICK_INPUT_MSG_X = 70;
	final static int CLICK_INPUT_MSG_Y = 295;
	final static int CHAT_LITTLE_TAB_W = 20;
	final static int CHAT_LITTLE_TAB_H = 20;
	final static int CHAT_LITTLE_ADD_TAB_W = 1;

	/**
	 * Works out to 26.
	 */
	final static int CHAT_SETTING_BORDER = 16 + 5 * 2;

	final static int SYS_MSG_Y = 0;

	final static int CHAT_SHOW_MSG_OFFY = -23;
	final static int MSG_ITEM_X = 15;
	final static int MSG_ITEM_Y = 33;

	final static String REGEX_SBY = "^";

	/**
	 * The QUE_NUM queues use the indexes QUE_CHAT through QUE_CHAT_GM, 0 to 6.
	 */
	final static int QUE_NUM = 7;
	final static int QUE_CHAT = 0;
	final static int QUE_SYSTEM = 1;
	final static int QUE_ZUIJIN_MSG = 2;
	final static int QUE_CHAT_PRIVATE = 3;
	final static int QUE_CHAT_TEAM = 4;
	final static int QUE_CHAT_GONGGAO = 5;

	final static int QUE_CHAT_GM = 6;
	final static int QUE_MAXSIZE = 10;

	/**
	 * Field positions in one chat message record, each one past the previous, so
	 * CHAT_MSG_INDEX_SIZE comes out as 11, the field count.
	 */
	final static int	CHAT_MSG_INDEX_ID		= 0;
	final static int	CHAT_MSG_INDEX_CHANNEL	= CHAT_MSG_INDEX_ID + 1;
	final static int	CHAT_MSG_INDEX_NAME		= CHAT_MSG_INDEX_CHANNEL + 1;
	final static int	CHAT_MSG_INDEX_TEXT		= CHAT_MSG_INDEX_NAME + 1;
	final static int	CHAT_MSG_INDEX_ITEM_FLAG	= CHAT_MSG_INDEX_TEXT + 1;
	final static int	CHAT_MSG_INDEX_ICON_ID	= CHAT_MSG_INDEX_ITEM_FLAG + 1;
	final static int	CHAT_MSG_INDEX_ICON_PALETTE	= CHAT_MSG_INDEX_ICON_ID + 1;
	final static int	CHAT_MSG_INDEX_NAME_COLOR	= CHAT_MSG_INDEX_ICON_PALETTE + 1;
	final static int	CHAT_MSG_INDEX_ITEM_NAME	= CHAT_MSG_INDEX_NAME_COLOR + 1;
	final static int	CHAT_MSG_INDEX_ITEM_ID	= CHAT_MSG_INDEX_ITEM_NAME + 1;
	final static int	CHAT_MSG_INDEX_ITEM_ID2		= CHAT_MSG_INDEX_ITEM_ID + 1;
	final static int	CHAT_MSG_INDEX_SIZE		= CHAT_MSG_INDEX_ITEM_ID2 + 1;
	final static int CHAT_ITEM_PACKAGE_X = 33;
	final static int CHAT_ITEM_PACKAGE_Y = 40;
	final static int CHAT_ITEM_INFO_X = 0;
	final static int CHAT_ITEM_INFO_OFFSET_X = 0;
	final static int CHAT_ITEM_INFO_Y = 140;

	final static int MSG_MAXSIZE = 30;
	
	final static int ZUIJIN_MAXSIZE = 10;
	
	final static int CHAT_FACE_W = 18;
	final static int CHAT_FACE_H = 18;
	//表情表面背景板的宽高
	final static int FACE_SEL_BG_W = 30;
	final static int FACE_SEL_BG_H = 40;
	//表情界面，左上角的坐标
	final static int FACE_X = 60;
	final static int FACE_Y = 60;
	static final int ITEM_ICON_WIDTH = 16;
	final static int GONGGAO_MSG_MOVE_SPEED = 10;

	//////////////////////////////////////////////////////////////////////////
	final static byte CHAT_ALL = 0;
	final static byte CHAT_WORLD = 1;
	final static byte CHAT_FACTION = 2;
	final static byte CHAT_ASSOCIATION = 3;
	final static byte CHAT_TEAM = 4;
	final static byte CHAT_PRIVATE = 5;
	final static byte CHAT_SYSTEM = 6;
	final static byte CHAT_CITY = 7;
	final static byte CHAT_GM = 10;

	// sub state
	final static int CHAT_SUBSTATE_NONE = 0;
	final static int CHAT_SUBSTATE_MENU = 1;
	final static int CHAT_SUBSTATE_ITEMINFO = 3;
	final static int CHAT_SUBSTATE_SETTING = 4;
	
	final static int CHAT_VIEW_ITEM_NUM = 7;
}
