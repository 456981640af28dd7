/*
 * Static holders for two images, plus an SP code copied from ILoginUrl.SP_CODE when the class
 * loads.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Image;

public class SpecialMedia  implements DATA{

	public static Image s_spAImage;
	public static Image s_spBImage;
	static public int S_SP_NUM = ILoginUrl.SP_CODE;	
	// main menu string ids
	public static final int S_CHINATELECOM_MAIN_MENU[] = {41, 42, 16, 71, 72, 408, 73, 3, 74};
}
