/*
 * Lists the allowed values of each display and system setting: graded settings start at 0 for the
 * fullest or highest level, and on/off settings use 0 for on and 1 for off.
 */
package lormetia.uc.mini;

/**
 * 系统设置表
 **/
interface ISetConfig {
	/** 隐藏人物名字 */
	int SHOW_NAME_ALL = 0;
	int SHOW_NAME_PART = 1;
	int SHOW_NAME_CLOSE = 2;

	/** 隐藏人物说话 */
	int SHOW_CHAT_ALL = 0;
	int SHOW_CHAT_PART = 1;
	int SHOW_CHAT_CLOSE = 2;

	/** 隐藏人物特效 */
	int SHOW_EFFECT_ALL = 0;
	int SHOW_EFFECT_PART = 1;
	int SHOW_EFFECT_CLOSE = 2;

	/** 隐藏宠物 */
	int SHOW_PET_ALL = 0;
	int SHOW_PET_PART = 1;
	int SHOW_PET_CLOSE = 2;

	/**
	 * 声音
	 */
	int SOUND_ALL = 0;
	int SOUND_CLOSE = 1;

	/** 震动 */
	int SHAKE_OPEN = 0;
	int SHAKE_CLOSE = 1;

	/**
	 * 定向
	 */
	int DIRECTION_OPEN = 0;
	int DIRECTION_CLOSE = 1;

	/**
	 * 流量
	 */
	int TRAFFIC_NATURAL = 0;
	int TRAFFIC_LESS = 1;
	int TRAFFIC_LEAST = 2;

	/**
	 * 特效
	 */
	int SHOW_UI_HIGH = 0;
	int SHOW_UI_MIDDLE = 1;
	int SHOW_UI_LOW = 2;

	/**
	 * 人物数量
	 */
	int SHOW_PLAER_HIGH = 0;
	int SHOW_PLAER_MIDDLE = 1;
	int SHOW_PLAER_LOW = 2;
	/**
	 * Player count alone has a fourth level, so its range is 0 to 3, while the other graded
	 * settings stop at 2.
	 */
	int SHOW_PLAER_SOLOW = 3;

}
