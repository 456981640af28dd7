/*
 * Fixed screen coordinates for the equipment, pet equipment, shop and depot screens, plus level
 * caps for raising attributes. As interface fields they are constants shared by every implementing
 * class.
 */
package lormetia.uc.classic;

interface CharacterAttribute {
	/**
	 * Fifteen points: six at x 34 and six at x 230 with y stepping by 62 from 76, one at (130,
	 * 386), then the two buttons at (114, 310) and (134, 310). These match the PACKAGE_EQUIP
	 * constants below, so edit both together.
	 */
	final int[][] CharacterResPos = {
			//Body.right&HCENTER|VCENTER
		{34, 76},{34, 138},{34, 200},{34, 262},{34, 324},{34, 386},
		{130, 386},
		{230, 76},{230, 138},{230, 200},{230, 262},{230, 324},{230, 386},
		 {114, 310},{134, 310}};

	final int[][] picPos = 
	{ //Body.bottom&HCENTER
		{115 ,179},{97 , 141},{114, 101},{194, 102},{212, 140},{194, 179},{155, 218},{115, 240},{193, 240},{243, 124},{245,  126},
	
	};	
	//物品转移/陪练/装备/潜能
	final int CHAR_RECT_W = 113;
	final int CHAR_RECT_H = 165;
	final int PACKAGE_EQUIP_CHAR_X = 160;
	final int PACKAGE_EQUIP_CHAR_Y = 220;
	final int PACKAGE_EQUIP_CHAR_NAME_X = 0;
	/**
	 * Slot n of a column sits at 76 + 62 n, so the sixth slot is at 386.
	 */
	final int PACKAGE_EQUIP_RECT_Y = 76; 
	final int PACKAGE_EQUIP_RECT_SPACE_Y = 62; 

	final int PACKAGE_EQUIP_RECT_L_X = 34;
	//异色底部矩形
	final int PACKAGE_EQUIP_RECT_M_X = 130;// 播放动画使用
	final int PACKAGE_EQUIP_RECT_R_X = 230;
	//功能button
	final int PACKAGE_EQUIP_RECT_WUXING_X = 114;
	final int PACKAGE_EQUIP_RECT_WUXING_Y = 310;
	//功能button
	final int PACKAGE_EQUIP_RECT_QIANGHUA_X = 134;
	// item space
	final int PACKAGE_EQUIP_SPACE_L_X = 126;  //左
	final int PACKAGE_EQUIP_SPACE_R_X = 70; //右
	final int PACKAGE_EQUIP_SPACE_Y = 144;

	final int ICON_OFFSET = 3;

	final int CHAR_POS_X[] = {160, 160,  160, 160}; 
	final int CHAR_POS_Y[] = {268, 268, 268, 268};
	
	// pet equip
	//右侧矩形
	final int PET_EQUIP_L_X = 40;
	final int PET_EQUIP_L_Y = 200;
	final int PET_EQUIP_R_X = 240;
	final int PET_EQUIP_R_Y = 200;
	final int PET_EQUIP_HEAD_X = 140;
	final int PET_EQUIP_HEAD_Y = 120;

	/**
	 * The gap places the second slot on each side, so the cursor points below come to (40,200),
	 * (40,280), (140,120), (240,200) and (240,280).
	 */
	final int PET_EQUIP_GAP_X = 100;
	final int PET_EQUIP_GAP_Y = 80;
	//经过矩形
	final int PET_POS_OFFSET_X = 24;
	final int PET_POS_OFFSET_Y = 90;
	//头像角点
	final int PET_NAME_OFFSET_X = 10;
	final int PET_NAME_OFFSET_Y = 200;
    //陪练名字锚点
	final int[][] PET_EQUIP_CURSOR_POS = {
			{PET_EQUIP_L_X, PET_EQUIP_L_Y}, {PET_EQUIP_L_X, PET_EQUIP_L_Y + PET_EQUIP_GAP_Y},{PET_EQUIP_HEAD_X, PET_EQUIP_HEAD_Y},
		{PET_EQUIP_R_X, PET_EQUIP_R_Y}, {PET_EQUIP_R_X, PET_EQUIP_R_Y + PET_EQUIP_GAP_Y},
		};

	//store
	//商店购买片的Y坐标
	final int SHOP_PAGE_TOUCH_POSY = 420;
	//背包出售片的X坐标
	final int SHOP_BAG_PAGE_TOUCH_POSX = 640;
	//购买片的X坐标
	final int SHOP_GOODS_PAGE_TOUCH_POSX = 285; 
	//背包存储片Y坐标
	final int DEPOT_PAGE_TOUCH_POSY = 420;
	//背包存储片X坐标
	final int DEPOT_BAG_TOUCH_POSX  = 640;
	//仓库取出片X坐标
	final int DEPOT_GOODS_TOUCH_POSX = 40;
	//潜能片X坐标
	final int PAKAGE_PAGE_TOUCH_POSX = 740;

	//提升属性
	final int[] AUTO_INCREASE_LEVEL_MAX //提升上限等级
									       = {15,16,17,18,19,20,21,22,23,24};
	final int INCREASE_OPTION_NUM = 2;
	
}
