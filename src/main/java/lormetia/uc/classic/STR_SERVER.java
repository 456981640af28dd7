/*
 * Constants for string table ID 4: its count of eight strings, two size values, and names for the
 * entries at indices 0 through 7.
 */
package lormetia.uc.classic;

class STR_SERVER {
	static final int ID = 4;
	static final int OFF_SIZE = 18;			
	static final int NUM_STRINGS = 8;			
	static final int BIN_SIZE = 254;			
	static final int KEY_NUQI = 0;
	static final int KEY_QUEDING = 1;
	static final int KEY_QIEHUAN = 2;
	static final int KEY_ZHUANHUAN = 3;
	static final int KEY_FANGXIANG = 4;
	static final int KEY_8 = 5;
	static final int KEY_OK = 6;
	static final int TIP_ANGRY_SKILL = 7;
}
