/*
 * Constants for service-provider contact types, the provider code read from ILoginUrl.SP_CODE at
 * class load, two image slots, and the item ids listed for the main menu.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Image;

public class SpecialMedia implements DATA
{

	//特殊平台供应商联系方式
	public static final    byte ESERVER_RELATION_DKM = 0;	
	public static final    byte ESERVER_RELATION_CM	 = 1;
	public static final    byte ESERVER_RELATION_CT	 = 2;
	public static final    byte ESERVER_RELATION_CU	 = 3;
	
	public static int S_SP_NUM = ILoginUrl.SP_CODE;//用于区分游戏中的联系人
	
	public static Image s_spAImage ;
	public static Image s_spBImage ;
	/**
	 * 显示在mainMenu上的项：
	 */
	public static final int[] S_CHINATELECOM_MAIN_MENU =
	{
		41,
		42,
		16,
		71,
		72,
		408,
		73,
		3,
		74,
	};
}
