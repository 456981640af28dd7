/*
 * Quality presets for game effects: three levels, 0 to 2, with TYPE_SIZE 3. s_curType holds the
 * choice and starts at -1, outside that range. Each level has ten values, one per listed effect.
 */
package lormetia.uc.classic;

public class SystemSettingConfig {
	//系统设置游戏效果的配置表
	//1----------音效
	//2----------音乐
	//3----------战斗回合动画
	//4----------伤害字
	//5----------震屏
	//6----------屏幕拖动
	//7----------撞屏
	//8----------移动特效
	//9----------频繁特效
	//10--------高级出画效果
	
	
	//0效果拉低，1 正常，2效果拉满
	public static final byte TYPE_JIANJIE = 0;
	public static final byte TYPE_PUTONG = 1;
	public static final byte TYPE_HAOHUA = 2;
	public static final byte TYPE_SIZE = 3;
	
	static byte s_curType = -1;
	public static String[] TYPE_STR_LIST;
	
	
	/**
	 * Rows are indexed by the level constants, so TYPE[TYPE_JIANJIE][0] is 3 and
	 * TYPE[TYPE_HAOHUA][0] is 1.
	 */
	public static final byte[][] TYPE = 
	{
		{3,2,0,2,2,0,2,1,1,0},
		{2,1,0,1,2,0,0,1,1,0},
		{1,0,0,0,0,0,0,1,1,0},
	};
	public static final int[] RECORD_GAME_OPTION=
	{2,0,0,0,0,0,0,1,1,0};
}
