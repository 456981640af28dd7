/*
 * Gathers the game's shared constants in one interface: item and command codes, network sizes and
 * timeouts, debug switches, screen size, colours, and mount and animation indices. Every field of
 * an interface is implicitly public, static and final, so the mixed modifiers here all mean the
 * same thing, and a class that implements Config can use the names without qualification.
 * Primitive and String constants are copied into each class that reads them at compile time, so
 * after changing one, those classes must be recompiled too. The arrays are created when the
 * interface is initialised, and GUIDE_STEP_MENUID is filled through initGuideStepMenuId.
 */
package lormetia.uc.classic;

// a class which contains the static constants of project
public interface Config {
	/**
	 * Item category codes: MEDICINE is 0 and ARM, DEFEND and JEWELRY are 1 to 3, so the three
	 * equipment kinds are exactly the non-zero values.
	 */
	final static int ARM = 1;
	final static int DEFEND = 2;
	final static int JEWELRY = 3;
	final static int MEDICINE = 0;

	/**
	 * Result codes from the groups below share values: CD_ERROR and COMMAND_IS_GM are both 2, and
	 * LEVEL_ERROR and COMMAND_NOT_FIND_PLAYER are both 1. A bare number therefore cannot show
	 * which group it came from.
	 */
	final static int CD_ERROR = 2;
	final static int COMMAND_CHAR_ID_ERROR = 5;
	final static int COMMAND_CHANNEL_OUT_OF_INDEX = 4;
	final static int COMMAND_INPUT_ERROR = 0;
	final static int COMMAND_IS_GM = 2;
	final static int COMMAND_MAP_OUT_OF_INDEX = 3;
	final static int COMMAND_NOT_FIND_PLAYER = 1;

	final static int DEFINE_BATTLE_POS = 20000;
	final static int DEFINE_MAP_POS = 10000;
	public final static int EQUIP_ATTRIBUTE_ADD = 0;
	public final static int EQUIP_ATTRIBUTE_MINUS = 1;

	final static int FIXED_PRECISION = 8;

	final static int F_SIN_45 = 180;

	final static int HURT_SHOW_TIME = 1000;
	final static int LEVEL_ERROR = 1;

	final static int MAX_CHAR_SPRITES = 3;
	final static int MAX_FPS = 12;
	/**
	 * Same values as Integer.MAX_VALUE and Integer.MIN_VALUE, that is 2^31 - 1 and -2^31.
	 */
	final static int MAX_INT = 2147483647;
	final static int MAX_MONS_SPRITES = 120;
	final static int MAX_NPC_SPRITES = 80;
	/**
	 * The product is worked out at compile time as 800 squared, 640000, which is well inside int
	 * range.
	 */
	final static int MAX_RANGE_PER_STEP = 800 * 800;
	public final static int MIN_INT = -2147483648;
	public final static int MODEL_ALL_EXIST = 0;
	public final static int MODEL_ONLY_MAP = 1;
	public final static int MODEL_NONE = 2;
	public final static String NEW_CONN_SERVER_URL = "socket://203.0.113.47:9000";

	final static int SPRITE_MAX_NUM = 1;
	final static int SUCCEED = 0;

	public static final int FRIEND_LIST_LIMIT = 20;

	public static final int CMD_HEAD_MIN_SIZE = 4;
	public static final int MAX_CS_CMD_LEN = 500;
	public static final int GUILD_LIST_LIMIT = 20;
	/**
	 * Both timeouts are 30 * 1000 = 30000 and the heart-beat delay is 10 * 1000 = 10000, a third
	 * of either timeout.
	 */
	public static final int OUT_OF_NET_TIME = 30 * 1000;
	public static final int OUT_OF_NET_TIME_INGAME = 30 * 1000;
	public static final int HEART_BEAT_TIME_DELAY = 10 * 1000;

	public static final int ACTOR_ADDHP_MAX = 10;
	public static final int ACTOR_ADDMP_MAX = 10;
	public static final int ACTOR_BUFF_MAX = 20;
	public static final int ACTOR_EFFECT_MAX = 5;
	public static final int ACTOR_EXEC_RANGE = 48;
	public static final int ACTOR_HURT_MAX = 5;
	public static final int ACTOR_MOVE_CHECK_TIME = 2000;
	public static final int ACTOR_MOVE_DT = 333;
	public static final int ACTOR_MOVE_FRAME = 4;
	public static final int ACTOR_MOVE_TD = 23;
	public static final int ACTOR_SPEED = 72;
	public static final int ADDHP_SHOW_TIME = 1000;
	public static final int ADDMP_SHOW_TIME = 1000;
	/**
	 * Filled by initGuideStepMenuId while the interface is initialised, so it is ready before any
	 * code reads it. The final modifier fixes only the reference, so the nine rows can still be
	 * written through the array.
	 */
	public static final int[][] GUIDE_STEP_MENUID = initGuideStepMenuId();

	public static final int BAD_LIST_LIMIT = 20;
	public static final boolean CAN_SELECT_ACTORS_IN_BACK = true;
	public final static int ASTATE_NONE = 0;
	public final static int ASTATE_CHASE = 1;
	public final static int ASTATE_LOADING = 2;
	public final static int ASTATE_CAST = 3;
	public final static int ASTATE_LOADING_ITEM = 4;
	public static final int ATTACK_SPACE = 1500; // 攻击间隔
	public static final int X = 0;
	public static final int Y = 1;
	public static final int D_NUM = 20;
	/**
	 * These flags are compile-time constants, so a block guarded by a false flag is never run and
	 * the compiler may leave it out. Flipping a flag takes effect only in classes rebuilt
	 * afterwards.
	 */
	public static final boolean ENABLE_CHEAT = false;
	public static final boolean ENABLE_SHOW_MEM = true;
	public static final boolean ENABLE_SHOW_FPS = true;
	public static final boolean SHOW_LOGS = false;

	public static final boolean DEMON_VERSION = false; // 是否使用恶魔版本
	public static final boolean DBG_BUFF = false;

	public static final boolean DONOT_OPEN_VERCHECK_URL = false;
	/**
	 * For enemies the deselect range, 1600, is twice the select range, 800; for friends both
	 * ranges are 100.
	 */
	public static final int DISSELECT_FRIEND_RANGE = 100;
	public static final int DISSELECT_ENEMY_RANGE = 1600;
	public static final int SELECT_FRIEND_RANGE = 100;
	public static final int SELECT_ENEMY_RANGE = 800;

	public static final boolean ENABLE_DEBUG_ON_PHONE = false;
	public static final boolean DBG_FPS_DETAIL = false;
	public static final boolean DBG_SKILL_DETAIL = false; // 技能伤害调试开关

	public static final boolean DBG_PK = false;
	public static final boolean DBG_WAPLOG = false;

	public static final boolean DBG_ITEM = false;
	public static final boolean DBG_INFO = false;
	public static final boolean DBG_DRAWIMAGE = false;
	public static final boolean DBG_MOVE = false;
	public static final boolean DBG_LOAD_DETAIL = false;
	public static final boolean DBG_NETLOG = false;
	public static final boolean DBG_NET_SEND = false;
	public static final boolean DBG_NEW_CONNECTION = false;
	public static final boolean DBG_SIMULATE_NET_DELAY = false;
	public static final boolean ShowAppException = false;

	public static final boolean DBG_NET_EXCEPTION = false;
	public static final int LOGO_LOADING_MAX_STEPS = 28;

	public static final boolean GAME_MASTER_VERSION = false; // 是否使用GM开关
	/**
	 * A standard charset name that String.getBytes(String) and new String(byte[], String) accept;
	 * SC_STRING_ENCODE, CS_STRING_ENCODE and STRING_RES_ENCODE repeat the same name.
	 */
	public static final String CHAT_ENCODE = "UTF-8";
	public static final boolean DBG_CMD_QUEUE = false;
	/**
	 * Several colours share a value: FONT_WHITE, GRADIENT_CD and FONTD_INCOLOR are equal, as are
	 * GRADIENT_CL and FONTT_INCOLOR, GRADIENT_CB and FONTD_OUTCOLOR, and FONTY_OUTCOLOR and
	 * FONTT_OUTCOLOR. Every one of them has 0xFF in its top byte.
	 */
	public static final int FONT_WHITE = 0xFFF6E1A9;
	public static final int GRADIENT_CL = 0xFFFFDC88;
	public static final int GRADIENT_CD = 0xFFF6E1A9;
	public static final int GRADIENT_CB = 0xFF5D4A2C;
	public static final int FONTD_INCOLOR = 0xFFF6E1A9;
	public static final int FONTD_OUTCOLOR = 0xFF5D4A2C;
	public static final int FONTY_INCOLOR = 0xFFBC7414;
	public static final int FONTY_OUTCOLOR = 0xFF392301;
	public static final int FONTT_INCOLOR = 0xFFFFDC88;
	public static final int FONTT_OUTCOLOR = 0xFF392301;
	public static final boolean IS_DEBUG = false;

	public static final int LOADING_ITEM_TIME = 3000;
	// rmb item
	public final static int RMBITEM_TYPE_NONE = 0;
	/**
	 * Item type codes run without gaps from 0, RMBITEM_TYPE_NONE, up to 24, so a code above 24 is
	 * not one of them.
	 */
	public final static int RMBITEM_TYPE_ADD_HP = 1;
	public final static int RMBITEM_TYPE_TRANS = 2;
	public final static int RMBITEM_TYPE_ADDEXP = 3;
	public final static int RMBITEM_TYPE_BOX = 4;
	public final static int RMBITEM_TYPE_DEXP = 5;
	public final static int RMBITEM_TYPE_ALLAYLV = 6;
	public final static int RMBITEM_TYPE_ADDDUR = 7;
	public final static int RMBITEM_TYPE_ADDDEPOT = 8;
	public final static int RMBITEM_TYPE_INVICABLE = 9;
	public final static int RMBITEM_TYPE_BOSS_WEAK = 10;
	public final static int RMBITEM_TYPE_LEAVEEXP = 11;
	public final static int RMBITEM_TYPE_REBRON = 12;
	public final static int RMBITEM_TYPE_DEATH = 13;
	public final static int RMBITEM_TYPE_MOUNT = 14;
	public final static int RMBITEM_TYPE_ADD_MP = 15;
	public final static int RMBITEM_TYPE_SKILL_ADD = 16;
	public final static int RMBITEM_TYPE_PET_ADD = 17;
	public final static int RMBITEM_TYPE_CHANGE_GENIUS = 18;
	public final static int RMBITEM_TYPE_USE_ADDATTRIBUTE = 19;
	public final static int RMBITEM_TYPE_RENAME = 20;
	public final static int RMBITEM_TYPE_EXP_ADD = 21;
	public final static int RMBITEM_TYPE_DOUBLE_EXP = 22;
	public final static int RMBITEM_TYPE_TOY = 23;
	public final static int RMBITEM_TYPE_BIG_TOY = 24;

	public final static int RMBITEM_USETYPE_NONE = 0;
	public final static int RMBITEM_USETYPE_USE_ONCE = 1;
	public final static int RMBITEM_USETYPE_INPUT_STR = 2;

	/**
	 * Two parameter slots, matching the indices 0 (expire date) and 1 (module map) declared next.
	 */
	public final static int RMBITEM_PARAM_DATA_NUM = 2;
	public final static int RMBITEM_PARAM_MOUNT_MODULEMAP = 1;
	public final static int RMBITEM_PARAM_MOUNT_EXPIRE_DATE = 0;
	/**
	 * Use-type code 3, which continues the 0 to 2 sequence declared further up.
	 */
	public final static int RMBITEM_USETYPE_ATTRIBUTE = 3;

	public static final int TEMP_RECEIVE_DATA_SIZE = 64;
	/**
	 * The key codes are all negative, from -1 to -7, so none of them equals a non-negative value.
	 */
	public static final int KEY_UP = -1;
	public static final int KEY_DOWN = -2;
	public static final int KEY_LEFT = -3;
	public static final int KEY_RIGHT = -4;
	public static final int KEY_FIRE = -5;
	public static final int KEY_LSK = -6;
	public static final int KEY_RSK = -7;

	public static final int PK_COUNTDOWN_TIME = 4999;
	public static final int PK_OB_COUNTDOWN_TIME = 9999;
	public static final int PK_REGION_R = 300;
	public final static int SKILL_PHYSIC_POS = 0;
	/**
	 * 20 * 1024 = 20480.
	 */
	public static final int RECEIVE_BUFFER_SIZE = 20 * 1024;
	public static final int RUSH_MOBILE = 0;

	public static final int RUSH_DKM = 1;
	public static final boolean SUPPER_SVR = true;
	/**
	 * The skill target flags each take a separate bit (1, 2, 4 and 128), so one value can hold
	 * several of them. For example, SKILL_TYPE_TO_ENEMY | SKILL_TYPE_CAN_BREAK is 129, and a
	 * bitwise AND with a flag tests for it.
	 */
	public static final int SKILL_TYPE_TO_ENEMY = 1;
	public static final boolean TO_PROCESS_GUIDE = true;
	public static final int SKILL_TYPE_TO_FRIEND = 2;
	public static final int SKILL_TYPE_TO_SELF = 4;
	public static final int SKILL_TYPE_CAN_BREAK = 128;
	public static final String SC_STRING_ENCODE = "UTF-8";
	public static final String CS_STRING_ENCODE = "UTF-8";
	public static final String STRING_RES_ENCODE = "UTF-8";
	public static final boolean USE_CHECKMOVENEW = true;
	public static final boolean USE_MULTI_PHY = true;
	public static final boolean LOAD_RES_ON_LOCAL = true;

	public static final boolean LOAD_CARRIER_TEST = false;
	public static final boolean LOAD_HTTP_TEST = false;
	public static final boolean TRACE_HTTP_DATA = false;

	public final static int SCREEN_W = 800;
	public final static int SCREEN_H = 480;
	/**
	 * These are integer halves, 240 and 400; an odd screen size would round down.
	 */
	public final static int SCREEN_HALF_H = SCREEN_H / 2;
	public final static int SCREEN_HALF_W = SCREEN_W / 2;
	public static final int VIBRATE_AMPLITUDE = 1;
	public static final int VIBRATE_FRAME_COUNT = 5;
	public static final int VIBRATE_MAX_X = 1;
	public static final int VIBRATE_MAX_Y = 1;
	public static final boolean USE_ALPHA_OBJECT = false;

	public static final int TEAM_MEMBER_MAX_NUM = 5;

	public static final boolean SYSTEM_FONT_DEBUG = false;
	/**
	 * Has five entries, so indices 0 to 4 are valid, including JOB_NO_LIMIT (4).
	 */
	public final static int[] JOBStr = { 152, 153, 154, 155, 281 };

	/**
	 * GOOD is 1 and FREE is 2, so in numeric order the states run BUSY, GOOD, FREE.
	 */
	public final static int SERVERSTATE_BUSY = 0;
	public final static int SERVERSTATE_FREE = 2;
	public final static int SERVERSTATE_GOOD = 1;

	/**
	 * The real jobs are 0 to 3 and JOB_NUM counts them; JOB_NO_LIMIT shares the value 4, one past
	 * the last job.
	 */
	public final static int JOB_YIHUAGONG = 0;
	public final static int JOB_RIYUESHENJIAO = 1;// 日月神教
	public final static int JOB_DALIDUANSHI = 2;
	public final static int JOB_XIAKE = 3;
	public final static int JOB_NO_LIMIT = 4;// 不限制
	public final static int JOB_NUM = 4;// 门派的数量
	public final static int[] GoodsTypeStr = { 248, 213, 217, 214, 216, 219, 218, 215, 212 };

	public static final int SHOW_MAX_EXCEPTION_NUM = 12;
	/**
	 * Mount sprites span 73 to 76 inclusive, so MOUNT_SPR_NUM works out to 76 - 73 + 1 + 0 = 4,
	 * which equals MOUNT_TYPE_NUM.
	 */
	public static final int MOUNT_SPR_START = 73;
	public static final int MOUNT_SPR_END = 76;
	/** 所有的坐骑数量 */
	public static final int MOUNT_SPR_NUM = MOUNT_SPR_END - MOUNT_SPR_START + 1 + 0;
	/** 象征不坐骑的ID */
	public static final int MOUNT_TYPE_NONE = 0;
	/**
	 * 每种坐骑对应的怪物ID映射
	 * 
	 * @see MOUNT_TYPE_NUM
	 */
	public static final int[] MOUNT_SPR_MAP = { -1, 73, 74, 75, 76 };
	/** 身上准备了几套坐骑的资源 */
	public static final int MOUNT_MMP_NUM = 3;
	public static final int MOUNT_OFFSET_Y_FOR_PLAYER = -20;
	/**
	 * MOUNT_SPR_MAP has MOUNT_TYPE_NUM + 1 = 5 entries. Mount types 1 to 4 map to 73 to 76, and
	 * type 0 (MOUNT_TYPE_NONE) maps to -1.
	 */
	public static final int MOUNT_TYPE_NUM = 4;
	public static final int MOUNT_TYPE_1 = 1; // 五龙兽
	public static final int MOUNT_TYPE_2 = 2; // 指导
	public static final int MOUNT_TYPE_3 = 3; // 白虎
	public static final int MOUNT_TYPE_4 = 4; // 守护麒麟

	/** 武器特效的MMP图片数量 */
	public static final int WEAPON_EFFECT_MMP_COUNT = 3;
	/**
	 * Indices 0 to 2, one for each of the WEAPON_EFFECT_MMP_COUNT slots.
	 */
	public static final int WEAPON_EFFECT_MMP_01 = 0;
	public static final int WEAPON_EFFECT_MMP_02 = 1;

	public static final int WEAPON_EFFECT_MMP_03 = 2;
	/**
	 * HURT and IDLE are both 0, so they pick the same animation and cannot appear as separate case
	 * labels in one switch.
	 */
	public static final int MONSTER_ANIM_HURT = 0;
	public static final int MONSTER_ANIM_IDLE = 0;
	public static final int MONSTER_ANIM_WALK = 1;
	public static final int MONSTER_ANIM_ATTACK = 2;
	public static final int MONSTER_ANIM_DEATH = 3;

	/**
	 * Each call builds a new 9 x 6 table. Rows 0, 1, 2 and 7 are all -1, and the other rows mix -1
	 * with small non-negative values. The method is implicitly public as an interface member, but
	 * the field keeps only the copy made at initialisation.
	 */
	static int[][] initGuideStepMenuId() {
		int[][] guideStepMenuId = new int[9][];

		guideStepMenuId[0] = new int[] { -1, -1, -1, -1, -1, -1 };
		guideStepMenuId[1] = new int[] { -1, -1, -1, -1, -1, -1 };
		guideStepMenuId[2] = new int[] { -1, -1, -1, -1, -1, -1 };

		guideStepMenuId[3] = new int[] { 0, 4, -1, 0, 0, 0 };
		guideStepMenuId[4] = new int[] { 0, 1, 1, -1, 0, -1 };

		guideStepMenuId[5] = new int[] { 0, 4, 0, 0, 1, 0 };
		guideStepMenuId[6] = new int[] { -1, 0, 0, 0, -1, -1 };
		guideStepMenuId[7] = new int[] { -1, -1, -1, -1, -1, -1 };
		guideStepMenuId[8] = new int[] { 0, 6, 0, -1, -1, -1 };

		return guideStepMenuId;

	}

}
