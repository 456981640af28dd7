package lormetia.uc.mini;

interface IBuff {
	//一个buff 图标最多显示3个
	public static int BUFF_HUD_ICON_SIZE = 3;
	//显示buff是否开启
	public static int BUFF_HUD_DISPLAY = 1;
	//一个buff 图标 显示宽度
	public static int BUFF_HUD_ICON_W = 16;
	//buff图标显示坐标
	public static int BUFF_HUD_ICON_X = 43;
	/**
	 * Interface fields are implicitly final, so these cannot be reassigned at runtime.
	 */
	public static int BUFF_HUD_ICON_Y = 46;
}
