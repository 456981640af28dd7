/*
 * Option values for the game settings. On/off toggles use 0 and 1, while traffic and display
 * options use graded levels that start at 0.
 */
package lormetia.uc.classic;

interface ISetConfig {

	static final int DIRECTION_OPEN = 0;
	static final int SOUND_ALL = 0;
	static final int SHAKE_OPEN = 0;
	static final int TRAFFIC_NATURAL = 0;
	
	static final int DIRECTION_CLOSE = 1;
	static final int SOUND_CLOSE = 1;
	static final int SHAKE_CLOSE = 1;
	static final int TRAFFIC_LESS = 1;
	
	/**
	 * Traffic has three levels: natural 0, less 1, least 2.
	 */
	static final int TRAFFIC_LEAST = 2;
	
	/**
	 * Chat, pet, name and effect display share one scale: 0 all, 1 part, 2 closed.
	 */
	static final int SHOW_CHAT_ALL = 0;
	static final int SHOW_PET_ALL = 0;
	static final int SHOW_NAME_ALL = 0;
	static final int SHOW_EFFECT_ALL = 0;
	
	static final int SHOW_CHAT_PART = 1;
	static final int SHOW_PET_PART = 1;
	static final int SHOW_NAME_PART = 1;
	static final int SHOW_EFFECT_PART = 1;
	
	static final int SHOW_CHAT_CLOSE = 2;
	static final int SHOW_PET_CLOSE = 2;
	static final int SHOW_NAME_CLOSE = 2;
	static final int SHOW_EFFECT_CLOSE = 2;
	
	/**
	 * Player detail has four levels, from 0 high to 3, and UI detail has three, from 0 high to 2
	 * low.
	 */
	static final int SHOW_PLAER_HIGH = 0;
	static final int SHOW_PLAER_MIDDLE = 1;
	static final int SHOW_PLAER_LOW = 2;
	static final int SHOW_PLAER_SOLOW = 3;	
	static final int SHOW_UI_HIGH = 0;
	static final int SHOW_UI_MIDDLE = 1;
	static final int SHOW_UI_LOW = 2;
	

}
