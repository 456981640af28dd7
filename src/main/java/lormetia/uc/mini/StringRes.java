/*
 * Declares static string tables with no initializers, so each is null until assigned;
 * dupSucceedPrise is an array of arrays, and the rest are flat arrays.
 */
package lormetia.uc.mini;

public class StringRes
{
	public static String[]		NATION_NAME;
	public static String[]				soundOptionStr;
	public static String[] 		UNIT_ATTR_STR;
	public static String[] 		StingIncresStoeType;
	public static String[] 		StingIncresStoeStage;
	public static String[] 		EQUP_POS_TIPS;
	public static String[] 		ITEM_TYPE_NAMES;
	public static String[] 		GUILD_POS_STR;
	public static String[] 		GUILD_POS_SIGN;
	public static String[] BATTLE_END_COMMON;
	public static String[] BATTLE_END_PERSON;
	public static String[][] dupSucceedPrise;
	public static String[] DUPLICATE_DIFF;
}
