/*
 * Holds the client's shared settings as interface constants: screen size, network buffer sizes and
 * timeouts, job, skill, item and mount codes, layout and colour values, key codes, debug switches
 * and the login server address. Every field of an interface is implicitly public, static and
 * final, so a class that implements Config reads these names unqualified. The int, boolean and
 * String fields set from constant expressions are compile-time constants copied into each class
 * that uses them, so changing one takes effect only after those classes are recompiled. The array
 * fields are the exception: only their references are final, and their elements can be written by
 * any class.
 */
package lormetia.uc.mini;

public interface Config {
	
    
    int	 MAX_CS_CMD_LEN     =  500;
    
    String	STRING_RES_ENCODE = "UTF-8";//微端资源编码
    
    int SCREEN_W = 240;
    int SCREEN_H = 320;
    //------------------------------
    int SCREEN_HALF_W = SCREEN_W >> 1;
    /**
     * Both halves come from a right shift, so the 240 by 320 screen gives SCREEN_HALF_W 120 and
     * SCREEN_HALF_H 160, and both follow any change to SCREEN_W or SCREEN_H.
     */
    int SCREEN_HALF_H = SCREEN_H >> 1;

    /***网络缓冲尺寸*/
    int RECEIVE_BUFFER_SIZE = 20480;
    
    /***临时存放待接收的数据的BUFFER大小*/
    int TEMP_RECEIVE_DATA_SIZE = 64;
    
    String  SC_STRING_ENCODE = "UTF-8";/***UTF-8编码*/
    String  CS_STRING_ENCODE = "UTF-8";/***UTF-8编码*/
	int HEART_BEAT_TIME_DELAY = 10 * 1000;/***心跳时间间隔(10秒), 单位:毫秒*/
	
	/**
	 * Three heartbeat intervals, 10 * 1000 * 3 = 30000 ms, so it scales with
	 * HEART_BEAT_TIME_DELAY.
	 */
	int OUT_OF_NET_TIME = HEART_BEAT_TIME_DELAY * 3;
	
		
	
	 /**
	  * Job codes run 0 to 3; JOB_NUM is their count, 4, and JOB_NO_LIMIT reuses that count as one
	  * code past the last job. JOBStr below has five entries, so each job code and JOB_NO_LIMIT
	  * index it within range. Each doc comment placed after a semicolon attaches, for
	  * documentation tools, to the declaration that follows it.
	  */
	 int JOB_YIHUAGONG	=	0	
	 ;	/**	移花宫	 
	 */
	 int JOB_RIYUESHENJIAO	=1	
	 ;	/**	日月神教	 
	 */ 
	 int JOB_DALIDUANSHI	=	2	
	 ;	/**	大理段氏	 
	 */
	 int JOB_XIAKE	=	3	
	 ;	/**	江湖侠客	 
	 */
	 int JOB_NUM	=	JOB_XIAKE+1	
	 ;	/**	职业的数目	 
	 */
	 int JOB_NO_LIMIT	=	JOB_NUM	
	 ;	/**	不限制职业	 
	 */
	 
	
	 int[] JOBStr=new int[]{
			 152
			 , 153
			 , 154
			 , 155
			 , 281
	 };			
	
	 int X = 0;// 一些数组的小下标
	 int Y = 1;//
	 
	//	地图/战斗坐标索引
	 int DEFINE_MAP_POS = 10000;
	 int DEFINE_BATTLE_POS = 20000;
	 int MAX_INT = 0x7FFFFFFF;
	 int MIN_INT = 0x80000000;
	
	/***公会列表大小*/
	 int GUILD_LIST_LIMIT =  20        ;
	 /***好友列表大小*/
	 int FRIEND_LIST_LIMIT =  20        ;
	 /***黑名单列表大小*/
	 int BAD_LIST_LIMIT =  20        ;
	
	String    CHAT_ENCODE		= "UTF-8";//聊天编码
	/**
	 * Same 30000 ms as OUT_OF_NET_TIME, so it also follows the heartbeat delay.
	 */
	int    OUT_OF_NET_TIME_INGAME		= OUT_OF_NET_TIME;
	
	/***帮派、队伍设置*/
	
    /***队伍最大人数*/
    int TEAM_MEMBER_MAX_NUM = 5;
    /***小精灵最大数量*/
	    int SPRITE_MAX_NUM=1;
	
	 /**	物理攻击技能的位置	 */
	 int SKILL_PHYSIC_POS = 0;
	
	//技能类型
	//选中敌方
	 int SKILL_TYPE_TO_ENEMY = 1;
	
	//选中友方
	 int SKILL_TYPE_TO_FRIEND = 2;
	
	//选中自己
	 int SKILL_TYPE_TO_SELF = 4;
	
	//是否能打断攻击
	 int SKILL_TYPE_CAN_BREAK = 0x80;
	
	
	
	 /**
	  * Nine rows of six entries, one row for each index 0 to 8 as the trailing comments mark; rows
	  * 0, 1, 2 and 7 hold only -1. The field is final but the rows are not, so any class can
	  * overwrite an entry at run time.
	  */
	 int GUIDE_STEP_MENUID[][] = new int[][] {
	 {-1,-1,-1,-1,-1,-1},    //0
	 {-1,-1,-1,-1,-1,-1},    //1
	 {-1,-1,-1,-1,-1,-1},    //2
	 {0,4,-1,0,0,0},    //3
	 {0,1,1,-1,0,-1},    //4
	 {0,4,0,0,1,0},    //5
	 {-1,0,0,0,-1,-1},   //6
	 {-1,-1,-1,-1,-1,-1},    //7
	 {0,6,0,-1,-1,-1}, //8
	 }
	 ;
	 
	 boolean TO_PROCESS_GUIDE = true;
	 
   
    //装备属性类型
    int EQUIP_ATTRIBUTE_ADD = 0;
    int EQUIP_ATTRIBUTE_MINUS = 1;
    
    int WEAPON_EFFECT_MMP_01 = 0;
    int WEAPON_EFFECT_MMP_02 = 1;
    int WEAPON_EFFECT_MMP_03 = 2;
    
    /**
     * Count of weapon effect indices 0 to 2, so 3; it is tied to WEAPON_EFFECT_MMP_03 and has to
     * be moved to any index added after it.
     */
    int  WEAPON_EFFECT_MMP_COUNT = WEAPON_EFFECT_MMP_03 + 1;
    
    int  MAX_CHAR_SPRITES = 3;
    
	int  MAX_MONS_SPRITES = 120; // monster sprite数量
	int  MAX_NPC_SPRITES = 80; // npc sprite数量
	
    /***定义怪物个动画索引*/
    int MONSTER_ANIM_HURT = 0;
    /**
     * IDLE and HURT share index 0, so both names pick the same monster animation.
     */
    int MONSTER_ANIM_IDLE = 0;
    int MONSTER_ANIM_WALK = 1;
    int MONSTER_ANIM_ATTACK = 2;
    int MONSTER_ANIM_DEATH = 3;
    
  //	0没有坐骑，其他的各自代表一种坐骑。
    int MOUNT_TYPE_NONE	=	0;
    int MOUNT_TYPE_1	=	1;
    int MOUNT_TYPE_2	=	2;
    int MOUNT_TYPE_3	=	3;
    int MOUNT_TYPE_4	=	4;
    
    /**
     * Set to the last mount code, 4, which counts types 1 to 4 and leaves out MOUNT_TYPE_NONE.
     * MOUNT_SPR_MAP has five entries, so every code from 0 to 4 indexes it; all start at -1.
     */
    int MOUNT_TYPE_NUM	=	MOUNT_TYPE_4;	//坐骑的种类数量
    int MOUNT_MMP_NUM	=	3;
    int MOUNT_SPR_NUM	=	1;
    
    int[] MOUNT_SPR_MAP = new int[]{-1, -1, -1, -1, -1};
    
    int MOUNT_OFFSET_Y_FOR_PLAYER = -20;
    
    /**
     * Stored squared, 240 * 240 = 57600, so it is on the scale of a squared distance, not a
     * length.
     */
    int MAX_RANGE_PER_STEP = 240*240; //每步最大的允许跳动距离
	
    //状态
    int ASTATE_NONE = 0;           //空闲
    int ASTATE_CHASE = 1;           //追人
    int ASTATE_LOADING = 2;           //加载中
    int ASTATE_CAST = 3;           //释放技能
    int ASTATE_LOADING_ITEM = 4;           //加载物品中
    
    int ACTOR_MOVE_CHECK_TIME = 2000;	//移动检查时间
    
    int ACTOR_MOVE_FRAME = 4; 			//人物跑动总帧数 
    int ACTOR_MOVE_DT = 400;				//人物步伐间隔时间
    int ACTOR_MOVE_TD = 24;
    
    int ACTOR_SPEED = 60;
    int ACTOR_EXEC_RANGE = 48;
    
    int ACTOR_ADDMP_MAX = 10;
    int ACTOR_ADDHP_MAX = 10;
    int ACTOR_HURT_MAX = 5;         // drawHurt时 最大的伤害个数。
  //角色效果最多数量
    int ACTOR_EFFECT_MAX = 5;
    int ACTOR_BUFF_MAX = 20;         // 最大的BUFF个数.
    
    
    /** 单位攻击间隔时间   */
    int ATTACK_SPACE = 1500; // 单位攻击间隔时间(ms)

    int    HURT_SHOW_TIME      =  1000     ;      
    int    ADDHP_SHOW_TIME     =  1000     ;
    int    ADDMP_SHOW_TIME     =  1000     ;
                /*** 选中友方的距离 */
    int SELECT_FRIEND_RANGE = 100;
    /**
     * DISSELECT_ENEMY_RANGE on the next line reads SELECT_ENEMY_RANGE, which is declared further
     * down; the Config. prefix lets that forward reference compile, and because the field is a
     * compile-time constant the result is 240 << 1 = 480, not 0.
     */
    int DISSELECT_FRIEND_RANGE = 100;
    
                    /***取消选中敌方的距离 */
    int DISSELECT_ENEMY_RANGE = Config.SELECT_ENEMY_RANGE << 1;
    
    boolean CAN_SELECT_ACTORS_IN_BACK = true;
    

    /** 最大体力丹*/
    int    RMBITEM_TYPE_ADD_HP             = 1;    
    //最大法力丹	
    int    RMBITEM_TYPE_ADD_MP     = 0xf;  
    
    /**
     * Together with RMBITEM_TYPE_ADD_HP (1) and RMBITEM_TYPE_ADD_MP (0xf, which is 15) above, the
     * item type codes take every value from 0 to 24 exactly once, so the next unused code is 25.
     */
    int    RMBITEM_TYPE_NONE               = 0;
    int    RMBITEM_TYPE_TRANS              = 2;
    int    RMBITEM_TYPE_ADDEXP             = 3;
    int    RMBITEM_TYPE_BOX                = 4;
    int    RMBITEM_TYPE_DEXP               = 5;
    int    RMBITEM_TYPE_ALLAYLV            = 6;
    int    RMBITEM_TYPE_ADDDUR             = 7;
    int    RMBITEM_TYPE_ADDDEPOT           = 8;
    int    RMBITEM_TYPE_INVICABLE          = 9;
    int    RMBITEM_TYPE_BOSS_WEAK          = 10;
    int    RMBITEM_TYPE_LEAVEEXP           = 11;
    int    RMBITEM_TYPE_REBRON             = 12;
    int    RMBITEM_TYPE_DEATH              = 13;
    int    RMBITEM_TYPE_MOUNT              = 14;
    int    RMBITEM_TYPE_SKILL_ADD          = 16;
    int    RMBITEM_TYPE_PET_ADD            = 17;
    int    RMBITEM_TYPE_CHANGE_GENIUS      = 18;
    int    RMBITEM_TYPE_USE_ADDATTRIBUTE   = 19;
    int    RMBITEM_TYPE_RENAME             = 20;
    int    RMBITEM_TYPE_EXP_ADD            = 21;
    int    RMBITEM_TYPE_DOUBLE_EXP         = 22;
    int    RMBITEM_TYPE_TOY                = 23;
    int    RMBITEM_TYPE_BIG_TOY            = 24;
    
    //道具使用方式
    int    RMBITEM_USETYPE_NONE            = 0;
    int    RMBITEM_USETYPE_USE_ONCE        = 1;
    int    RMBITEM_USETYPE_INPUT_STR       = 2;
    int    RMBITEM_USETYPE_ATTRIBUTE       = 3;
    
    //道具参数索引
    int    RMBITEM_PARAM_MOUNT_EXPIRE_DATE = 0;
    int    RMBITEM_PARAM_MOUNT_MODULEMAP   = 1;
    /**
     * Number of parameter indices above, 0 and 1, so 2.
     */
    int    RMBITEM_PARAM_DATA_NUM          = 2;
			
    
    //加载物品时间
    int  LOADING_ITEM_TIME	=	3000;
    //选中敌方的距离
    int SELECT_ENEMY_RANGE = 240;
	
	
	//通用返回值
    /**
	 * 成功
	 */
	int    SUCCEED	                    = 0;
	/**
	 * -级别不够
	 */
	int    LEVEL_ERROR                 = 1;
	
	/**
	 * 冷却时间没完成
	 */
	int    CD_ERROR                 = 2;
	
	/**
	 * These codes overlap SUCCEED, LEVEL_ERROR and CD_ERROR in the values 0 to 2, so a bare number
	 * does not tell the two sets apart; with COMMAND_MAP_OUT_OF_INDEX (3) and
	 * COMMAND_CHANNEL_OUT_OF_INDEX (4) at the end of the interface they take every value from 0 to
	 * 5.
	 */
	int    COMMAND_INPUT_ERROR         = 0        ;
	int    COMMAND_NOT_FIND_PLAYER     = 1        ;
	 int    COMMAND_IS_GM               = 2        ;
	 int    COMMAND_CHAR_ID_ERROR       = 5        ;
	 
	int    D_NUM                  =   20   ;//物件数上限	
                   
	//商品类别
    int    MEDICINE					= 0;	//药类用品
    int    ARM						= 1;	//武器
    int    DEFEND					= 2;	//防具
    int    JEWELRY					= 3;	//佩饰
    /**
     * Nine entries, while the category codes above cover only 0 to 3, so indices 4 to 8 have no
     * named constant here.
     */
    int    GoodsTypeStr[]			= new int[]{ 
    							248
    						, 213
    						, 217
    						, 214
    						, 216
    						, 219
    						, 218
    						, 215
    						, 212};
    

    //坐骑类型--在图片资源中的起始位置
    int MOUNT_SPR_START = -1;
    int MOUNT_SPR_END = -1;
	
	//角色状态
    int		MODEL_ALL_EXIST		= 0;	/**<= 三个部分都完整存在	*/
    int		MODEL_ONLY_MAP		= 1;	/**<= 只有地图效果，但不显示人物*/
    int		MODEL_NONE			= 2;	/**<= 只显示名字等信息			*/						
	
    /** 最大帧率*/
	 int    MAX_FPS	                 =   10       ;        

	/*****************************************************************************************************/
    /////////////////////////////////PK功能相关设置/////////////////////////////////////
    
    //侠义值不够的提示信息时间
    int    PK_COUNTDOWN_TIME                   =  4999       ;
    //侠义值不够的旁观提示信息时间
    int    PK_OB_COUNTDOWN_TIME                =  9999      ;
    
    //PK可侦测的最大范围
    int    PK_REGION_R                   =  300       ; //欧氏距离
    int    F_SIN_45           			=  180 ;
	
    
    int VIBRATE_FRAME_COUNT = 5;
    int VIBRATE_AMPLITUDE = 1; //晃动幅度
    /**
     * Both limits copy VIBRATE_AMPLITUDE, so changing the amplitude moves x and y together.
     */
    int VIBRATE_MAX_X = VIBRATE_AMPLITUDE;
    int VIBRATE_MAX_Y = VIBRATE_AMPLITUDE;


   //手机按键
   int   KEY_UP                             =	-1      ;
   int   KEY_DOWN                            =	 -2      ;
   int   KEY_LEFT                           =	 -3      ;
   int   KEY_RIGHT                          =	 -4      ;
   int   KEY_FIRE                           =	 -5      ;
   int   KEY_LSK                            =	 -6      ;
   int   KEY_RSK                            =	 -7      ;
  
    int  LOGO_LOADING_MAX_STEPS                = 28;

    //字体颜色
    int FONTD_INCOLOR = -597591;
    int FONTD_OUTCOLOR = -10663380;
    int FONTT_INCOLOR = -9080;
    int FONTT_OUTCOLOR = -13032703;
    int FONTY_INCOLOR = -4426732;
    int FONTY_OUTCOLOR = -13032703;
    /**
     * Each colour is its own literal even where values repeat: FONT_WHITE equals FONTD_INCOLOR and
     * FONTY_OUTCOLOR equals FONTT_OUTCOLOR, so editing one leaves its twin unchanged.
     */
    int FONT_WHITE = -597591;
    
    //渐变颜色
    int GRADIENT_CB = -10663380;
    /**
     * The gradient values repeat font colours as separate literals: CB has FONTD_OUTCOLOR's value,
     * CD has FONTD_INCOLOR's, and CL on the next line has FONTT_INCOLOR's.
     */
    int GRADIENT_CD = -597591;
    int GRADIENT_CL = -9080;

    int  SERVERSTATE_BUSY = 0;
    int  SERVERSTATE_GOOD = 1;
    int  SERVERSTATE_FREE = 2;
	
 int    RUSH_MOBILE 	= 0 ;
 int    RUSH_DKM 		= 1 ;
    
 boolean DBG_SIMULATE_NET_DELAY = false; //模拟网络延时


    public boolean SYSTEM_FONT_DEBUG = false;

    public boolean LOAD_RES_ON_LOCAL = true;
    public boolean LOAD_HTTP_TEST = false;
    public boolean LOAD_CARRIER_TEST = false;
    
    public boolean USE_ALPHA_OBJECT = false;
    public boolean USE_MULTI_PHY = true;
    
    public boolean DBG_INFO = false;
    public boolean DBG_MOVE = false;
    public boolean DBG_BUFF = false;
    public boolean DBG_CMD_QUEUE = false;
    public boolean DBG_DRAWIMAGE = false;
    public boolean DBG_FPS_DETAIL = false;
    public boolean DBG_ITEM = false;
    public boolean DBG_LOAD_DETAIL = false;
    public boolean DBG_NETLOG = false;
    public boolean DBG_NET_EXCEPTION = false;
    public boolean DBG_NET_SEND = false;
    public boolean DBG_NEW_CONNECTION = false;
    public boolean DBG_PK = false;
    public boolean DBG_SKILL_DETAIL = false;
    public boolean DBG_WAPLOG = false;
    
	public boolean IS_DEBUG = false;
	public boolean DEMON_VERSION = false;
	public boolean GAME_MASTER_VERSION = false;
	public boolean SUPPER_SVR = true;
	public boolean SHOW_LOGS = false;
	public boolean ENABLE_DEBUG_ON_PHONE = false;
	public boolean ENABLE_SHOW_FPS = true;
	public boolean ENABLE_SHOW_MEM = true;
	public boolean DONOT_OPEN_VERCHECK_URL = false;
	
	/**
	 * With 8 fraction bits the scale is 1 << 8 = 256, so 1.0 is held as 256 and 0.5 as 128.
	 */
	public int FIXED_PRECISION = 8;	//2的FIXED_PRECISION次方
	public boolean TRACE_HTTP_DATA = false;
	public boolean ENABLE_CHEAT = false;
	boolean USE_CHECKMOVENEW = true;

    boolean ShowAppException = false;

    public static final int COMMAND_MAP_OUT_OF_INDEX = 3;
    public static final int COMMAND_CHANNEL_OUT_OF_INDEX = 4;

    public static final int CMD_HEAD_MIN_SIZE = 4;

    public static final int SHOW_MAX_EXCEPTION_NUM = 12;

    // login server socket address
    public static final String          NEW_CONN_SERVER_URL     = "socket://203.0.113.47:9000";


}
