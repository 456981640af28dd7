/*
 * Constants for the mail screens: sub-state codes, bit flags for a mail's state, pixel positions
 * for layout, the focus order of the send-mail form, and column indexes into a mail list row.
 */
package lormetia.uc.classic;

interface IMail {
	public static byte MAIL_LIST_MAX_SIZE = 10;

	public static byte MAIL_SUBSTATE_NONE = 0;
	public static byte MAIL_SUBSTATE_GET_NUM = 1;
	public static byte MAIL_SUBSTATE_MENU = 2;
	public static byte MAIL_SUBSTATE_REMIND = 3;

	/**
	 * Each state value is a single bit, from 0x0001 up to 0x0040, so states combine with OR; a new
	 * mail with an attachment is 0x0001 | 0x0002 = 3, and a flag is tested with AND.
	 */
	public static int MAIL_STATE_NEW = 0x0001;
	public static int MAIL_STATE_ATT = 0x0002;
	public static int MAIL_STATE_MONEY = 0x0004;
	public static int MAIL_STATE_PAY = 0x0008;
	public static int MAIL_STATE_GIVERMBITEM = 0x0010;
	public static int MAIL_STATE_GIVE_INIT = 0x0020;
    public static int MAIL_STATE_SYS_IDEM = 0x0040;

	public static int MAIL_ADD_OFFSET = 30;
	public static int MAIL_OFFSET = 5;

	public static int MAIL_ICON_Y = 10;
	public static int ATT_W = 30;
	public static int ATT_H = 21;

	public static int ADDRESSEE_X = 150;
	public static int ADDRESSEE_Y = 80;
	public static int ADDRESSEE_W = 180;
	public static int ADDRESSEE_H = 30;
	public static int MAIL_LIST_TITLE_Y = 80;
	public static int MAIL_LIST_TITLE_X1 = 190;
	public static int MAIL_LIST_TITLE_X2 = 400;
	public static int MAIL_LIST_TITLE_X3 = 550;

	public static int MAIL_ITEM_NAME_W = 320;

    public static int G_FRIEDN_LIST_X = 440;
    public static int G_FRIEDN_LIST_W = 130;

	public static int TEXT_BG_W = 570;
	public static int TEXT_BG_END_Y = 330;
	public static int MAIL_SEND_X = 125;
	public static int MAIL_SEND_Y = 400;

	public static int MAIL_PAY_W = 150;
	public static int MAIL_PAY_X = 425;
	public static int MAIL_PAY_Y = 400;

	public static int MAIL_YUANBAO_OFFX = 0;
	public static int MAIL_YUANBAO_OFFY = 0;

	/**
	 * SEND_MAIL_SIZE counts the seven send-form entries that follow, indexed 0 to 6 from addressee
	 * to the send button.
	 */
	public static byte SEND_MAIL_SIZE = 7;
	public static byte SEND_MAIL_ADDRESSEE = 0;
	public static byte SEND_MAIL_G_FRIEDN = 1;
	public static byte SEND_MAIL_TEXT = 2;
    public static byte SEND_MAIL_ATT = 3;
    public static byte SEND_MAIL_MONEY = 4;
    public static byte SEND_MAIL_COST = 5;
    public static byte SEND_MAIL_SEND = 6;

    /**
     * MAIL_LIST_SIZE is the number of column indexes that follow, 0 to 4, from id through state.
     */
    public static int MAIL_LIST_SIZE = 5;
	public static int MAIL_LIST_ID = 0;
	public static int MAIL_LIST_CHARID = 1;
	public static int MAIL_LIST_NAME = 2;
	public static int MAIL_LIST_TITLE = 3;
	public static int MAIL_LIST_STATE = 4;
}
