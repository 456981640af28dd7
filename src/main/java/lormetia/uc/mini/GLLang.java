package lormetia.uc.mini;

/**
 * Ids run from 0 to 14 with no gaps; a new language would take 15.
 */
interface GLLang
{
	public static final int EN = 0;		//English
	public static final int DE = 1;		//German
	public static final int FR = 2;		//French
	public static final int IT = 3;		//Italian
	public static final int ES = 4;		//Spanish
	public static final int BR = 5;		//Brazilian Portuguese
	public static final int PT = 6;		//Portuguese
	public static final int JP = 7;		//Japanese
	public static final int CN = 8;		//Chinese
	public static final int KR = 9;		//Korean
	public static final int RU = 10;	//Russian
	public static final int TR = 11;	//Turkish
	public static final int PL = 12;	//Polish
	public static final int CZ = 13;	//Czech
	public static final int NL = 14;	//Dutch
}
