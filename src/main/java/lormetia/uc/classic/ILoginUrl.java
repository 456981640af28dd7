/*
 * Static connection endpoints, a version string and number, an exit page address, a channel code
 * and a more-games address for the client.
 */
package lormetia.uc.classic;

public class ILoginUrl {

	// 正式服地址
	public static final String LOGIN_SERVER_URL = "socket://login.example:48000";
	
	public static final String LOGIN_SERVER_URL_WAP = "socket://203.0.113.86:30001";
	

	// 版本号
	public static final String VERSION_STR = "1.0.5";
	public static final int VERSION_NUM = 10500;

	// 退出游戏时打开的地址
	public static final String GAME_EXIT_URL = "http://game.example/index?TM=2";

	
	//接入渠道编号
	public static int SP_CODE = 9;
	
	
	/**
	 * Set to null, so any code reading it gets no address.
	 */
	public static final String MORE_GAME_URL = null;

}
