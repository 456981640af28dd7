/*
 * Layout numbers for the dungeon-instance info panel and its completion screen: the box position
 * and size, text spacing and line limits, and the positions of the victory figures, confirm button
 * and status lines. The existing comments say the X and Y offset values are added to the box
 * coordinates, so the offsets shift every tab together.
 */
package lormetia.uc.mini;

interface Duplicate {

	//提示框外框的坐标位置，y,以下tab框类似
	public static final int   	DUPLICATE_UP_INFORBORDER_Y				= 70;
	//DUPLICATE_TAB_Y开头的设置时指提示框坐标Y + DUPLICATE_TAB_Y_OFFSET
	//DUPLICATE_TAB_X开头的设置时指提示框坐标X + DUPLICATE_TAB_X_OFFSET	
	//提示框的位置
	public static final int 	DUPLICATE_TAB_Y							= 175;
	/**
	 * At 0 this adds nothing: a tab placed at DUPLICATE_TAB_Y + DUPLICATE_TAB_Y_OFFSET lands at
	 * 175 + 0 = 175.
	 */
	public static final int		DUPLICATE_TAB_Y_OFFSET						= 0;
	public static final int 	DUPLICATE_TAB_W							= 200;
	public static final int 	DUPLICATE_TAB_H							= 80;
	//提示框的字体间隔设置
	public static final int 	DUPLICATE_TAB_FSPACE 					= 20;
	
	//提示框的横坐标错位偏移
	public static final int 	DUPLICATE_TAB_X_OFFSET					= 0;
	//提示框显示时的坐标X
	public static final int 	DUPLICATE_TAB_X                     	= 20;
	
	//副本简介显示时的最大行数
	public static final int     DUPLICATE_SHOWINFO_MAX_LINE             = 5;
	//副本说明显示时的最大行数
	public static final int     DUPLICATE_DOWN_INTRODUCE_MAX_LINE       = 5;
	
	//控制副本完成tan层大小位置界面
	//开始包含层
	public static final int		DUPLICATE_FINISH_W						= 188;
	public static final int     DUPLICATE_FINISH_H 						= 216;
	public static final int     DUPLICATE_FINISH_H_OFFSET    			= 0;
	public static final int     DUPLICATE_LITTLE_TAB_W        			= 30;
	public static final int     DUPLICATE_LITTLE_ADD_TAB_W    			= 8;
	public static final int     DUPLICATE_LITTLE_TAB_H        			= 20;
	//小文字框显示的区域
	public static final int     DUPLICATE_FINISH_WORD_W       			= 110;
	public static final int     DUPLICATE_FINISH_WORD_H       			= 25;
	public static final int     DUPLICATE_FINISH_WORD_Y_OFFSET      	= 5;
	
	//小人胜利坐标控制
	public static final int     DUPLICATE_SUCCEED_PRISE_Y             	= 90;
	public static final int     DUPLICATE_SUCCEED_PRISE_ADD_ONE_Y   	= 20;
	public static final int	    DUPLICATE_SUCCEED_PRISE_ADD_TWO_Y   	= 30;	//完成特效的显示的两个不同的高度
	public static final int     DUPLICATE_SUCCEED_RIGHT_PRISE_X       	= 125;
	public static final int     DUPLICATE_SUCCEED_LEFT_PRISE_X        	= 115;
	public static final int     DUPLICATE_SUCCEED_ANIMATION_X         	= 164;
	public static final int     DUPLICATE_SUCCEED_ANIMATION_Y         	= 215;
	public static final int     DUPLICATE_SUCCEED_CLIP_H                = 88;
	
	//按钮及封印坐标
	public static final int     DUPLICATE_SUCCEED_CONFIRM_X 			= 68;
	public static final int     DUPLICATE_SUCCEED_CONFIRM_Y 			= 247;
	
	public static final int     DUPLICATE_SUCCEED_STATE_SEAL_Y    		= 175;
	/**
	 * Shares y 247 with DUPLICATE_SUCCEED_CONFIRM_Y, while the seal line above uses 175, the same
	 * value as DUPLICATE_TAB_Y; each is a separate literal, so changing one leaves the others
	 * where they are.
	 */
	public static final int     DUPLICATE_SUCCEED_STATE_WAIT_Y          = 247;
}
