package lormetia.uc.mini;

/**
 * 用于项目的资源地址配置
 * 
 */
public class ILoginUrl {

	/**
	 * 当前包版本号 （逻辑判断）
	 */
	public static final int VERSION_NUM = 10500;

	/**
	 * 当前包版本号 （显示）
	 */
	public static final String VERSION_STR = "1.0.5";

	/**
	 * 退出游戏时使用的URL
	 */
	public static final String GAME_EXIT_URL = "http://portal.example/index?TM=2";

	/**
	 * 登录服务器地址
	 */
	public static final String LOGIN_SERVER_URL = "socket://login.example:48000";

	/**
	 * 登录服务器地址（wap）
	 */
	public static final String LOGIN_SERVER_URL_WAP = "socket://203.0.113.86:30001";
	//空地址
	public static final String MORE_GAME_URL = null;


	/**
	 * 客户端编号
	 */
	public static int SP_CODE = 9;

}
