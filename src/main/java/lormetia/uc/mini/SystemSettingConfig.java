/*
 * Three setting presets: TYPE holds one row of 10 byte values for each TYPE_* index 0 to 2,
 * matching TYPE_SIZE. RECORD_GAME_OPTION has the same length. s_curType starts at -1, outside that
 * range.
 */
package lormetia.uc.mini;

public class SystemSettingConfig 

{
	
	public static final byte TYPE_JIANJIE						=0;
	public static final byte TYPE_PUTONG						=1;
	public static final byte TYPE_HAOHUA						=2;

	public static final byte TYPE_SIZE							=3;
	public static String[] TYPE_STR_LIST;
	public static final byte TYPE[][]=new byte[][]
	{
		{
			3,	2,
			0,	2,
			2,	0,
			2,	
			1,
			1,
			0,
			},
		{
			2,	1,
			0,	1,
			2,	0,
			0,	
			1,
			1,
			0,
			},
		{
			1,	0,
			0,	0,
			0,	0,
			0,
			1,
			1,
			0,
			},
	};
	
	public static final int RECORD_GAME_OPTION[] ={
		2, 1, 0, 1, 0, 0, 0, 1, 1, 0,
			};
	
	static byte s_curType = -1;	
}
