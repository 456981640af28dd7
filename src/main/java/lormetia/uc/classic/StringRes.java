/*
 * Holds static string arrays for options, names, positions and battle and item text. None is set
 * here, so each stays null until assigned.
 */
package lormetia.uc.classic;

public class StringRes 
{
	public static String[] soundOptionStr ; 
	
	public static String[] NATION_NAME;

	public static String[] GUILD_POS_STR;
	public static String[]	EQUP_POS_TIPS	;
	public static String[] GUILD_POS_SIGN;
    
	public static String[] UNIT_ATTR_STR;
	
	public static String[] DUPLICATE_DIFF;
	public static String[][] dupSucceedPrise;
	
	public static String[] BATTLE_END_COMMON;
	public static String[] BATTLE_END_PERSON;
	public static String[] StingIncresStoeType;
	public static String[] StingIncresStoeStage;
	
	public static String[] ITEM_TYPE_NAMES;

}
