/*
 * Constants for the chat system: channel ids, screen layout for the chat panel and its one-line
 * bar, message queue indices, and slot positions inside a chat message record. Implementing
 * classes read these directly instead of holding their own copies.
 */
package lormetia.uc.classic;

interface IChat {
	int CHANNEL_NUM=7;
	
	/**
	 * Channel ids 0 to 6 give CHANNEL_NUM = 7 values; CHAT_CITY and CHAT_GM lie outside that
	 * range.
	 */
	byte CHAT_ALL=0;
    byte CHAT_WORLD=1;
    byte CHAT_FACTION=2;
	byte CHAT_ASSOCIATION=3;
	byte CHAT_TEAM=4;
	byte CHAT_PRIVATE=5;
	byte CHAT_SYSTEM=6;
	byte CHAT_CITY=7;
	byte CHAT_GM = 10; //gm消息
	
	
    /**
     * The panel spans x 10 to 790 and y 55 to 455 on the 800x480 screen.
     */
    int CHAT_TAB_X=10;
    int CHAT_TAB_Y=55;
    int CHAT_TAB_W=780;
    int CHAT_TAB_H=400;
    
    int  CHAT_ARER_X=145;
    int  CHAT_ARER_Y=70;
    int  CHAT_ARER_WIDTH=640;  // 聊天内容绘制宽度= 自动换行解析器宽度
    int  CHAT_ARER_OFF_H=0;
    int  CHAT_ARER_END_Y=400;
    
    //小的聊天信息
    int CHAT_LITTLE_TAB_H=30; //  单行聊天框的高度
    int CHAT_LITTLE_TAB_W=50; // 更多的宽度
    int CHAT_LITTLE_ADD_TAB_W=20; // 多行聊天框的宽度 增量
    
    int CHAT_TAB_FSPACE=10;
    
    //显示类型
    int CHAT_SUBSTATE_ITEMINFO=3;
    //聊天面板设置
    int CHAT_SUBSTATE_SETTING=4;
    int CHAT_SUBSTATE_NONE = 0;
    int CHAT_SUBSTATE_MENU = 1;
    
    int CHAT_SCROLL_BAR_H=180;  // 滚动条的高度
    int CHAT_SCROLL_BAR_X = 745; // 滚动条的x坐标
    
  //聊天条外边框
 	int CHAT_SETTING_BORDER=30;  //聊天框边框的大小 
    
    int ITEM_ICON_WIDTH=52;
    
    int QUE_NUM=7;
    int QUE_MAXSIZE=10;
    
    int ZUIJIN_MAXSIZE=10;  


    
    /**
     * Queue indices run from 0 to 6 in declaration order, which matches QUE_NUM = 7.
     */
    int QUE_CHAT=0;
    int QUE_SYSTEM=QUE_CHAT+1;
    int QUE_ZUIJIN_MSG=QUE_SYSTEM+1;
    int QUE_CHAT_PRIVATE=QUE_ZUIJIN_MSG+1;
    int QUE_CHAT_TEAM=QUE_CHAT_PRIVATE+1;
    int QUE_CHAT_GONGGAO=QUE_CHAT_TEAM+1;
    int QUE_CHAT_GM = QUE_CHAT_GONGGAO + 1; //gm消息的queue
    int MSG_MAXSIZE=30;
    
    int GONGGAO_MSG_MOVE_SPEED=10;
    
    String REGEX_SBY="^";
    
    int MSG_ITEM_X=120;
    int MSG_ITEM_Y=11;
    
    /**
     * Slot positions in one message record, from 0 to 10; CHAT_MSG_INDEX_SIZE = 11 is the record
     * length.
     */
    int CHAT_MSG_INDEX_ID=0;
    int CHAT_MSG_INDEX_CHANNEL=1;
    int CHAT_MSG_INDEX_NAME=2;
    int CHAT_MSG_INDEX_TEXT=3;
    int CHAT_MSG_INDEX_ITEM_FLAG=4;
    int CHAT_MSG_INDEX_ICON_ID=5;
    int CHAT_MSG_INDEX_ICON_PALETTE=6;
    int CHAT_MSG_INDEX_NAME_COLOR=7;
    int CHAT_MSG_INDEX_ITEM_NAME=8;
    int CHAT_MSG_INDEX_ITEM_ID=9;
    int CHAT_MSG_INDEX_ITEM_ID2=10;
    int CHAT_MSG_INDEX_SIZE=11;
    
    

    
    int SYS_MSG_Y=5;
    int CHAT_MSG_OFFH=14;
    int CHAT_SHOW_MSG_OFFY=-10;
    
    int FACE_X=200;
    int FACE_Y=90;
    
    int CHAT_FACE_W=42;
    int CHAT_FACE_H=42;
    int FACE_SEL_BG_W=60;
    int FACE_SEL_BG_H=60;
    int CHAT_VIEW_ITEM_NUM = 6;
    int CLICK_INPUT_MSG_X=220;
    int CLICK_INPUT_MSG_Y=407;
    int CLICK_INPUT_MSG_W=450;
    int CLICK_INPUT_MSG_H=40;
    
    //parse msg
    int CHAT_ITEM_INFO_X=450;
    /**
     * Tied to CHAT_ARER_Y, so moving the chat area also moves the item info panel.
     */
    int CHAT_ITEM_INFO_Y=CHAT_ARER_Y;
    
    int CHAT_ITEM_INFO_OFFSET_X=210;
    int CHAT_ITEM_PACKAGE_X=30;
    int CHAT_ITEM_PACKAGE_Y=80;
}
