package lormetia.uc.classic;

/**
 * Up to three buff icons, each 40 px wide, starting at (75,112).
 */
interface IBuff {
	int BUFF_HUD_DISPLAY = 1; // 新buff是否显示
	int BUFF_HUD_ICON_W = 40;	// buff icon宽度
	int BUFF_HUD_ICON_SIZE = 3;	// buff icon数量
	int BUFF_HUD_ICON_X = 75;	// buff icon起始x坐标
	int BUFF_HUD_ICON_Y = 112; // buff icon起始y坐标
}
