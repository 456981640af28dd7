/*
 * Gathers constants for mail: the step codes of the send form, column indexes into one inbox list
 * row, status bit flags, inbox sub-states, and pixel positions and sizes for the send and inbox
 * screens.
 */
package lormetia.uc.mini;

/** 邮件 */
interface IMail {

	/** 发件箱--以下是要填写的东西的数据格式 */
	byte SEND_MAIL_ADDRESSEE = 0;
	byte SEND_MAIL_G_FRIEDN = 1;
	byte SEND_MAIL_TEXT = 2;
	byte SEND_MAIL_ATT = 3;
	byte SEND_MAIL_MONEY = 4;
	byte SEND_MAIL_COST = 5;
	byte SEND_MAIL_SEND = 6;
	/**
	 * SEND_MAIL_SIZE equals the number of steps 0 to 6 above it, and MAIL_LIST_SIZE below equals
	 * the number of indexes 0 to 4.
	 */
	byte SEND_MAIL_SIZE = 7;

	/** 收件箱--邮件列表数据的下标 */
	int MAIL_LIST_ID = 0;
	int MAIL_LIST_CHARID = 1;
	int MAIL_LIST_NAME = 2;
	int MAIL_LIST_TITLE = 3;
	int MAIL_LIST_STATE = 4;
	int MAIL_LIST_SIZE = 5;

	/** 邮件的状态 */
	int MAIL_STATE_GIVERMBITEM = 16;//领取商城道具
	int MAIL_STATE_GIVE_INIT = 32;//领取系统初始
	int MAIL_STATE_SYS_IDEM = 64;//领取系统限时
	int MAIL_STATE_PAY = 8;
	int MAIL_STATE_MONEY = 4;
	int MAIL_STATE_ATT = 2;
	int MAIL_STATE_NEW = 1;

	/** 收件箱的子状态 */
	byte MAIL_SUBSTATE_NONE = 0;
	byte MAIL_SUBSTATE_GET_NUM = 1;
	byte MAIL_SUBSTATE_MENU = 2;
	byte MAIL_SUBSTATE_REMIND = 3;

	/** 收件箱和发件箱的相关的坐标参数 */
	//附件数字的坐标 offx offy
	int MAIL_YUANBAO_OFFX = 0;
	int MAIL_YUANBAO_OFFY = 0;
	//邮件内容的背景宽度
	int TEXT_BG_W = 210;
	int TEXT_BG_END_Y = 210;
	//邮件获取所需元宝的坐标和大小
	int MAIL_PAY_X = 10;
	int MAIL_PAY_Y = 262;
	int MAIL_PAY_W = 150;
	//邮件内容除了正文外的偏移量
	int MAIL_OFFSET = 2;
	int MAIL_ADD_OFFSET = 0;
	//邮件附件坐标系
	int MAIL_ICON_Y = 0;
	//邮件附件展示部分偏移量
	int ATT_W = 21;
	int ATT_H = 21;

	/** 发件箱 */
	//赠送金钱区
	int MAIL_SEND_X = 20;
	int MAIL_SEND_Y = 237;
	//邮件选择好友提示区
	int G_FRIEDN_LIST_X = 150;
	int G_FRIEDN_LIST_W = 71;
	//收件人栏的坐标和大小
	int ADDRESSEE_X = 10;
	int ADDRESSEE_Y = 60;
	int ADDRESSEE_W = 85;
	int ADDRESSEE_H = 22;

	/** 收件箱 */
	//邮件名使用空间
	int MAIL_LIST_TITLE_X1 = 25;
	int MAIL_LIST_TITLE_X2 = 110;
	int MAIL_LIST_TITLE_X3 = 185;
	byte MAIL_LIST_MAX_SIZE = 10;
	int MAIL_LIST_TITLE_Y = 60;
	//列表名长度上限
	int MAIL_ITEM_NAME_W = 120;
}
