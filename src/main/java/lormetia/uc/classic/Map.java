/*
 * Draws and drives two map views: an in-scene mini-map that plots the player, NPCs, other players,
 * monsters, open doors and marked points scaled from zone coordinates into a UI frame, and a
 * scrollable world map where the player picks an area and asks the server to fly there. World map
 * rows come from the static table AREA_MAP_COORDINATE, whose neighbour fields drive key navigation
 * and whose map and line fields feed sendFlyMap, while their screen boxes come from
 * AREA_MAP_COORDINATE_BY_FRAME, which init_Map_Coordinate must fill before init_world_map runs.
 * When gameplay keys are allowed, update calls updateWorldMap, which runs updateKey and then eases
 * WORLD_MAP_CUR toward WORLD_MAP_END, and paint draws from those same static fields.
 * world_map_sub_state switches between area browsing, a two-entry confirm menu, an error prompt
 * and an idle unloaded state, and CGame.s_refreshFlag marks when the cached background must be
 * rebuilt.
 */
package lormetia.uc.classic;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

public class Map implements DATA{
	
	/**
	 * Created in init_world_map, painted only in the area and menu sub-states, and set to null
	 * after it triggers a teleport, so it is used again only after init_world_map makes a new one.
	 */
	public UiFrame.uiBox Trans_Button   ;
	
	/**
	 * Drag anchor packed as x + (y << 16), or -1 when no drag is in progress; e.g. pointer (100,
	 * 60) is stored as 3932260, and & 0xffff gives back 100 while >> 16 gives 60, which holds only
	 * for coordinates from 0 to 65535.
	 */
	public	static int s_prev_pos     ;
	
	/**
	 * Passed as the text argument to COMMON.paintIngameBG whenever the world map background is
	 * rebuilt.
	 */
	public static  String			WORLD_MAPSTR;
	/**
	 * Screen offset of the mini-map, added to the rectangle of UI frame 2 in every mini-map paint
	 * method.
	 */
	public static short miniMapX;
	public static short miniMapY;
	
	/**
	 * Shown by paintPrompt1 in the STATE_ERROR sub-state; set when a teleport is refused during
	 * the guide.
	 */
	public static String errorMsg;
	
	/**
	 * Holds STATE_AREA_MAP, STATE_WORLD_MAP_JOIN, STATE_ERROR or STATE_UNLOAD_WORLD_MAP;
	 * paintWorldMap, updateWorldMap and updateKey all switch on it, and in STATE_UNLOAD_WORLD_MAP
	 * none of them draws or reacts to keys.
	 */
	public static int world_map_sub_state     ;
	
	/**
	 * Labels drawn one per row of AREA_MAP_COORDINATE_BY_FRAME, so it must not have more entries
	 * than that array has rows.
	 */
	public static  String []			AREA_NAME                                                                                                                                                       ;
	/**
	 * One row per area: elements 0 and 1 give the area's position on the world map image, 2 and 3
	 * are compared with 40 to offset its label, and element 4 is the row index.
	 */
	public static  int[][]	AREA_MAP_COORDINATE_BY_FRAME                                                  ;
	/**
	 * Set when the selection changes by key or by init; the next updateWorldMap turns it into a
	 * new scroll target and clears it.
	 */
	public static boolean  needMove =   false ;
	
	/**
	 * Side of the player marker in pixels; paintParticularMapCoordinate flips it between 4 and 2
	 * on every call so the marker pulses.
	 */
	public static int VIEW_MAP_PLAYER_WH 	= 		4;		
	public static int VIEW_MAP_NPC_WH 		 = 		2;		
	public static int VIEW_MAP_FRIEND_WH =      2;			
	
	//地图坐标
	//每项: 0 x坐标 1 y坐标 2-5 上下左右相邻区域索引(-1 无) 6 页码 7 跳转mapId 8 线路/国家
	public static final int[][][]  AREA_MAP_COORDINATE = 
	  {{{349, 348, 4, 7, 1,   10,  0,  100,    1},
	    {280, 378, 4,-1, 2,    0,  1,  101,    1},

	    {201, 398, 5, 33, 3,   1,  2,  102,    1},
	    {129, 387, 6, 32,-1,   2,  3,  103,    1},
	    {298, 299, 48, 1,5,    0,  4,  104,    1},
	   	{223, 271, 49, 2,6,    4,  5,  105,    1},
	   	{133, 270,-1, 3,-1,    5,  6,  106,    1},
	   	{343, 421, 0, 8, 1,   15,  7,  107,    1},
	   	{321, 518, 7, 9, 33,   16, 8,  108,    1},
	   	{359, 564, 8,-1, 34,   24, 9,  109,    1},
	   	{399, 320, 11,0, 0,    21, 10, 313,    2},
	    {367, 256, 12,10,-1,   17, 11, 311,    2},
	    {364, 186, 48,11,49,   19, 12, 315,    2},
				   	
	   	{464, 213, 19,18,17,   20, 13, 300,    2},
	   	{511, 403, 21,16,21,   37, 14, 301,    2},
	 	{430, 450, 21,-1,7,    16, 15, 302,    2},
	 	{489, 491, 14,24,15,   22, 16, 303,    2},
	 	{436, 261, 19,-1,11,   18, 17, 304,    2},
	 	{519, 258, 20,-1,17,   46, 18, 305,    2},
	 	{423, 142, -1,17,12,   20, 19, 306,    2},
	 	{476, 151, 30,18,19,   47, 20, 307,    2},	
	 	{470, 371, -1,15,0,    14, 21, 308,    2},		

	 	{1027,378, 38,24,24,   23, 22, 600,    2},
	 	{567, 528, 37,22,22,   44, 23, 601,    2},
	 	{603, 598, 16,-1,9,    22, 24, 602,    2},
	 	{482, 568, 41,28,42,   -1, 25, 700,    2},
	 	{974, 437, 28,-1,27,   -1, 26, 701,    2},
	 	{976, 344, -1,-1,43,   26, 27, 702,    2},
	 	{1037,433, 25,26,27,   -1, 28, 703,    2},
	 	{540, 91,  -1,47,30,   31, 29, 800,    2},
	 	{614,122,  -1,20,51,   29, 30, 801,    2},
	 	{598, 62,  -1,53,29,   56, 31, 802,    2},
	 	
	 	{211, 523, 3, 34,-1,   33, 32, 900,    2},
	 	{243, 595, 2, 34,32,    8, 33, 901,    2},
	 	{130, 547,33,-1, 32,    9, 34, 902,    2},
	 	
	 	{722, 312, 54, 36, 45, 39,	35, 100,    0},
	    {776, 383, 35, 37, 37, 42,	36, 101,    0},
	    {784, 446, 45, 23, 38, 36,	37, 102,    0},
	    {752, 525, 46, 22, 14, 37,	38, 103,    0},
	    {815, 254, 40, 42, 35, 40,	39, 104,    0},
		{868, 211, 56, 39, 54, 41,	40, 105,    0},
		{952, 253, 57, 25, 40,-1,	41, 106,    0},
		{685, 361, 35, 43, 36, 27,	42, 107,    0},
		{667, 427, 42, 44, 23, 27,	43, 108,    0},
		{573, 437, 43,-1, 22 ,-1,	44, 109,    0},	
		
		{629, 308, 47, 36, 46, 35,	45, 312,    2},
		{581, 277, 47, 38, 18, 45,	46, 310,    2},
		{609, 217, 53, 46, 20, 54,	47, 314,    2},
		{291, 168, 50,  4, 49, 12,	48, 321,    2},
		{212, 175, 52,  5,-1,  48,	49, 322,    2},
		{328, 128, 51, 48,-1,  19,	50, 323,    2},
		{313,  83, -1, 50, 52, 30,	51, 324,    2},
		{182,  68, -1, 49,-1,  51,	52, 325,    2},
		{648, 165, 31, 47, 47, 55,	53, 316,    2},
		{737, 218, -1, 35, 47, 40,	54, 317,    2},
		{781, 136, 56, 54, 53,-1,	55, 318,    2},
		{822,  72, -1, 55, 31, 57,	56, 319,    2},
		{920,  61, -1, 40, 56, -1,	57, 320,    2},
	 	},	
		{
		
		
		}};
	
	//地图"跳转"索引	
	public static int[][] 				WORLD_MAP_ID                                                                                                                                                   =      {          
		 {0,100},
		 {0,101},
		 {0,102},
		 {0,103},
		 {0,104},
		 {0,105},
		 {0,106},
		 {0,107},
		 {0,108},
		 {0,109},	
		 {0,313},	
		 {0,311},	
		 {0,203},	
				   	
	 	 {0,300}, 
	 	 {0,301}, 
		 {0,302},
	 	 {0,303},
	 	 {0,304},
	 	 {0,305},
	 	 {0,306},
	 	 {0,307},
	 	 {0,308},
	 	 
	 	 {0,600}, 
	 	 {0,601},
	 	 {0,602},
	 	 {0,700},
	 	 {0,701},
	 	 {0,702},
	 	 {0,703},
	 	 {0,800},
	 	 {0,801},
	 	 {0,802},
		
	 	 {0,900}, 
	 	 {0,901},
	 	 {0,902},	 	 
	 	 
	 	 	{0,100},
	 	 	{0,101},
	 	 	{0,102},
	 	 	{0,103},
	 	 	{0,104},
	 	 	{0,105},
	 	 	{0,106},
	 	 	{0,107},
	 	 	{0,108},
	 	 	{0,109},	
	 	 	{0,312},
	 	 	{0,310},
	 	 	{0,203},	
	 	 	
	 	 	{0,321}, 
	 	 	{0,322}, 
	 	 	{0,323},
	 	 	{0,324},
	 	 	{0,325},
	 	 	{0,316},
	 	 	{0,317},
	 	 	{0,318},
	 	 	{0,319},
	 	 	{0,320},			
	 	 	
	 	 };	

	/**
	 * Set only through changeState. Its values are shared by two constant sets: STATE_AREA_MAP and
	 * WORLD_MAP are both 1, STATE_WORLD_MAP and PARTICULAR_MAP are both 0, so a Map built with
	 * STATE_AREA_MAP is painted and updated as the world map.
	 */
	public int m_state = 0;
	
	public static final int STATE_WORLD_MAP 			=0X00;		// 大地图显示功能
	public static final int STATE_AREA_MAP 				=0X01;		// 区域小地图显示功能
	public static final int STATE_WORLD_MAP_JOIN 	=0X02;		// 地图拼接显示功能
	/**
	 * Entered after a teleport request; no paint or update branch handles it, so the world map
	 * goes idle.
	 */
	public static final int STATE_UNLOAD_WORLD_MAP=0X03;
	
	public static final int STATE_ERROR           =0X04;
	public static final int STATE_NO_GOODS        =0X05;
	
	public static final int PARTICULAR_MAP				=0X00;		// 游戏场景小地图显示功能
	public static final int WORLD_MAP           =0X01;    // 世界地图以及区域地图显示功能
	
	// 从世界地图精灵的帧中读取各区域矩形, 4元素存放idx号
	public static void init_Map_Coordinate()
	{
		// One row per entry of page 0 of AREA_MAP_COORDINATE (58 rows), filled for as many indices
		// as WORLD_MAP_ID has rows (also 58), so WORLD_MAP_ID must never have more rows than that
		// table.
		AREA_MAP_COORDINATE_BY_FRAME = new int[AREA_MAP_COORDINATE[0].length][5];		
		for (int i = 0; i < WORLD_MAP_ID.length; i++) {
			// 主场景有区域坐标信息
			CSpriteMgr.GetSpr(20).GetFrameRect(0,i,AREA_MAP_COORDINATE_BY_FRAME[i],0);			
			// Element 4 keeps the row's own index next to the rectangle values read from frame 0
			// of sprite 20.
			AREA_MAP_COORDINATE_BY_FRAME[i][4] = i;
		}
	}		
	
	/**
	 * Current scroll offset of the world map image inside the 580x400 view at (18, 54), zero or
	 * negative once clamped; updateWorldMap moves it toward WORLD_MAP_END_X/Y each frame.
	 */
	public static int WORLD_MAP_CUR_X        =    0;
	public static int WORLD_MAP_CUR_Y        =    0;
	/**
	 * Scroll target: drags add to it, taps and key moves replace it, and updateWorldMap clamps it
	 * to the scrollable range.
	 */
	public static int WORLD_MAP_END_X        =    0;
	public static int WORLD_MAP_END_Y        =    0;	
		
	/**
	 * Set in init_world_map from frame 0 of sprite 20 less 212 for width and 76 for height; the
	 * scroll limits are 580 - WORLD_MAP_WIDTH and 400 - WORLD_MAP_HEIGHT.
	 */
	public static int WORLD_MAP_WIDTH        =	  0;
	public static int WORLD_MAP_HEIGHT       =    0;	
	/**
	 * Recomputed every frame from the remaining distance before it is used, so the initial 10
	 * never takes effect.
	 */
	public static int WORLD_MAP_ROLL_SPEED_X =    10;
	public static int WORLD_MAP_ROLL_SPEED_Y =    10;	
	
	/**
	 * Page index into AREA_MAP_COORDINATE; the shown code sets it only to 0, the page that holds
	 * all rows, and the page counter is painted only while it is 0.
	 */
	public static 	int WORLD_MAP_CUR_SELECTED 	      = 	0		;
	/**
	 * Row of AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED] that is highlighted and used as the
	 * flight target.
	 */
	public static 	int AREA_MAP_CUR_SELECTED 	= 	0		;
	
	/**
	 * Entry of the two-entry confirm menu: 0 flies, 1 returns to area browsing.
	 */
	public static int AREA_MAP_MENU_SELECTED      = 0    ;
	
	/**
	 * Restores page, area and menu selection to 0; init_world_map then replaces the area
	 * selection.
	 */
	public void reset()
	{
		WORLD_MAP_CUR_SELECTED = 0						;
	 
		AREA_MAP_CUR_SELECTED = 0; 
		
		AREA_MAP_MENU_SELECTED = 0;
	}
	
	public void init_world_map()
	{
		Trans_Button = new UiFrame.uiBox(205,206);	
				
		// An out-of-range zone id falls back to row 1 so that the selection below indexes a valid
		// row.
		if (CGame.s_WorldMapId >= WORLD_MAP_ID.length)
			CGame.s_WorldMapId = 1;	
		
		// The zone's own row of the world map, unless the loop below finds the row of the
		// current map.
		AREA_MAP_CUR_SELECTED = CGame.s_WorldMapId;
		
		//根据当前地图定位选中区域
		for(int i =0 ; i < AREA_MAP_COORDINATE[0].length; i ++ ){ 
			if(AREA_MAP_COORDINATE[0][i][8] == 2){ //本地图
					if (AREA_MAP_COORDINATE[0][i][7] == CGame.s_MapId){
			    		AREA_MAP_CUR_SELECTED = i;	
			    		break;
			    	}	
			}else{
		    	// Rows with line value 0 or 1 are nation-specific, so mapId and nation are packed
		    	// into one int and both must match; e.g. row 35 (mapId 100, nation 0) matches only
		    	// when s_MapId is 100 and m_Nation is 0, while row 0 with the same mapId needs
		    	// nation 1.
		    	if ((AREA_MAP_COORDINATE[0][i][7] << 16 |  AREA_MAP_COORDINATE[0][i][8])  == (CGame.s_MapId << 16 |  CGame.s_MainChar.m_Nation)){
		    		AREA_MAP_CUR_SELECTED = i;	
		    		break;
		    	}			    	
			}
		}
		
		// The visible scroll size is the image size less 212 and 76, compared below against the
		// 580x400 view.
		WORLD_MAP_WIDTH  = CSpriteMgr.GetSpr(20).GetFrameWidth(0) - 212;
		
		WORLD_MAP_HEIGHT = CSpriteMgr.GetSpr(20).GetFrameHeight(0) - 76;		
		
		//设置在地图中的显示坐标		
		{
			// Centres the area's 40-pixel box in the view: 290 and 200 are half of 580 and 400,
			// and 20 is half the box; e.g. an area at x 349 gives 290 - 349 - 20 = -79.
			int targetX = 290 - AREA_MAP_COORDINATE_BY_FRAME[AREA_MAP_CUR_SELECTED][0] - 20;			
			int targetY = 200 - AREA_MAP_COORDINATE_BY_FRAME[AREA_MAP_CUR_SELECTED][1] - 20;			
			
			//最右
			if (targetX < (580 - WORLD_MAP_WIDTH))
				targetX = (580 - WORLD_MAP_WIDTH);
			
			// The lower bound is applied before the upper one, so an image narrower than the view
			// ends up at offset 0.
			WORLD_MAP_CUR_X = targetX;
			
			//最左
			if(WORLD_MAP_CUR_X > 0)
				WORLD_MAP_CUR_X = 0;					
						
			//最下
			if (targetY < (400 - WORLD_MAP_HEIGHT))
				targetY = (400 - WORLD_MAP_HEIGHT);
			
			WORLD_MAP_CUR_Y = targetY;					
			
			//最上
			if (WORLD_MAP_CUR_Y > 0)				
				WORLD_MAP_CUR_Y = 0;						
			
			// The first updateWorldMap copies this same target into WORLD_MAP_END_X/Y; CUR already
			// holds it when it lies in range, so no visible scroll happens.
			needMove = true;		
		}	
		// Loads the description text for the area: string table 6 at the row's page field (index
		// 6) plus one.
		CGame.InitPages(CGame.getString(6,AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][6] + 1),170,10);			
	}
	
	/**
	 * Only STATE_AREA_MAP does setup here; it calls init_world_map, which needs
	 * init_Map_Coordinate to have run, and then one updateWorldMap to settle the scroll target.
	 */
	public Map(final int initState)
	{
		changeState(initState);
		
		switch (getState())
		{
		case STATE_WORLD_MAP:
			break;
		case STATE_AREA_MAP:
			
			world_map_sub_state = STATE_AREA_MAP;
			
			init_world_map();
			
			updateWorldMap();
			
			break;
		}
	}

	public void changeState(int newState)
	{
		m_state = newState;
		
		// 3 asks the next world map paint to rebuild the cached background; any non-zero value
		// does.
		CGame.s_refreshFlag = 3;
	}

	public int getState()
	{
		return m_state;
	}
	
	/**
	 * Switches on the PARTICULAR_MAP/WORLD_MAP constants; the mini-map is drawn as frame, then
	 * markers, then the name on top.
	 */
	public void paint(Graphics g)
	{
		switch (getState())
		{
		case PARTICULAR_MAP:
			paintParticularMap(g);  
			paintParticularMapCoordinate(g);
			paintParticularMapName(g);
			break;
		case WORLD_MAP:
			paintWorldMap(g);
			break;
		}
	}

	public void update()
	{
		// Input and scrolling both run only when CGame allows gameplay keys, so the world map also
		// stops easing while keys are blocked.
		if(CGame.canProcessGameplayKey())
		{
			switch (getState())
			{
			case PARTICULAR_MAP:
				updateParticularMap();
				break;
			case WORLD_MAP:
				updateWorldMap();
				break;
			}
		}
	}
	
	// ////////////////////////////////////////////////////////////////////////////////
	// 画小地图
	public void paintParticularMap(Graphics g)
	{
		// UI frame 2, module 0 gives the mini-map rectangle relative to miniMapX/Y; every marker
		// is clipped to it.
		int [] mapQuad = new int[4];
		
		CGame.s_sprUi.GetFrameRect(2,0,mapQuad,0);		
		
		 int mMapX = miniMapX+mapQuad[0];
		 int mMapY = miniMapY+mapQuad[1];
		 int mMapW = mapQuad[2];
		 int mMapH = mapQuad[3];
		 
		 g.setClip(mMapX, mMapY, mMapW, mMapH);		 
		 COMMON.paintTranslucence(g,miniMapX +mapQuad[0],miniMapY+mapQuad[1],mapQuad[2],mapQuad[3],50);
		 
		 COMMON.paintTranslucence(g,mMapX,mMapY,mMapW, mMapH,50);

		 //绘制NPC头顶图标 要判断是否任务 
		 for(int i= 0; i < CActor.s_NpcList.size();i++){
			 CNpc temp = (CNpc)CActor.s_NpcList.elementAt(i);
			 if(temp.IsNpc()){
				 
				 // 任务状态: 0 未接, 1 可接, 2 条件已完成, 4 已完成, 其余不显示图标
				 int face;
				 
				 // Each quest state picks a UI frame; state 4 also switches to palette 1, which is
				 // reset to 0 after the icon is drawn, and any other state skips the NPC without
				 // drawing.
				 switch(temp.m_MissState){
				 	case 0  : face = 102; break;
				 	case 1  : face = 101; break; 
				 	case 2  : face = 185; break;
				 	case 4  : face = 184; 
				 			  	CGame.s_sprUi.SetCurrentPalette(1);
				 			  																  break;
				 	default : continue;
				 } 
				// NPC坐标转化为小地图坐标
				int x = temp.m_pX * mMapW  / CGame.s_mapWidth - 2;
				int y = temp.m_pY * mMapH / CGame.s_mapHeight - 10;
				 if (x < 0)
		            x = 0;
				 else if (x > mMapW)
					 x = mMapW - 7; 
		            
		         if (y < 0)
		            y = 0;
				 
				 CGame.s_sprUi.PaintFrame(face,mMapX+ x,mMapY+ y,0);
				 CGame.s_sprUi.SetCurrentPalette(0);
				 
			 }
		 }
	}
	
	// 画小地图坐标
	public void paintParticularMapCoordinate(Graphics g)
	{
		int [] mapQuad = new int[4];
		
		CGame.s_sprUi.GetFrameRect(2,0,mapQuad,0);		
		
		 int mMapX = miniMapX+mapQuad[0];
		 int mMapY = miniMapY+mapQuad[1];
		 int mMapW = mapQuad[2];
		 int mMapH = mapQuad[3];
		 
		 g.setClip(mMapX, mMapY, mMapW, mMapH);

		 //人物坐标颜色, 大小交替闪烁
		 g.setColor(0xffff00);
		 // Half the size is subtracted below so the marker stays centred as it toggles between 4
		 // and 2.
		 VIEW_MAP_PLAYER_WH = VIEW_MAP_PLAYER_WH == 4 ? 2 : 4;
		 g.fillRect(CGame.s_MainChar.m_pX  * mMapW / CGame.s_mapWidth + mMapX - (VIEW_MAP_PLAYER_WH >> 1),
				    CGame.s_MainChar.m_pY  * mMapH / CGame.s_mapHeight + mMapY - (VIEW_MAP_PLAYER_WH >> 1),
				    VIEW_MAP_PLAYER_WH,VIEW_MAP_PLAYER_WH);
		 
		 // NPC坐标颜色:0x1F88FF		 
		 g.setColor(0x1F88FF);
		 for (int i = 0;i < CActor.s_NpcList.size();i++) {				
			CNpc temp = (CNpc)CActor.s_NpcList.elementAt(i);
			 // Item-collect NPCs and those with m_invisibleInMiniMap equal to 1 get no dot.
			 if (temp != null && !temp.IsItemCollectNpc() && temp.m_invisibleInMiniMap != 1) {	
				 g.fillRect(temp.m_pX * mMapW / CGame.s_mapWidth + mMapX, temp.m_pY * mMapH / CGame.s_mapHeight + mMapY, 2, 2);	
		  	 }
		 }

		for (int i = 0;i < CActor.s_PlayerList.size();i++) {
			CPlayer temp = (CPlayer)CActor.s_PlayerList.elementAt(i); 
			// 隐身的不显示在小地图上
			if (temp != null  && !temp.CheckIsHiden() && !temp.m_IsHost)
			{				
                if (temp.IsTeamMember()) {
                	// 队员闪烁显示
                	if (CGame.GameTicks % 5 < 3) {               		
                		// Team members are drawn on only 3 of every 5 ticks (remainders 0, 1 and
                		// 2), which makes them blink.
                		g.setColor(0x17DC4A);
                		g.fillRect(temp.m_pX * mMapW/ CGame.s_mapWidth + mMapX, temp.m_pY * mMapH / CGame.s_mapHeight + mMapY, 2, 2);
                	}
                } else {
	                // && binds before ||, so CanPkNation alone makes the dot red even without zone
	                // flag 128; otherwise flag 256 with a non-enemy gives yellow, and anything
	                // else gives no dot.
	                if ((CGame.IsZoneFlagHas(128))
                	&& CActor.CheckTargetIsEnemy(temp) 
                	|| CPlayer.CanPkNation(temp))
                	{
                		g.setColor(0xff0000);  
                		g.fillRect(temp.m_pX * mMapW / CGame.s_mapWidth + mMapX, temp.m_pY * mMapH / CGame.s_mapHeight + mMapY, 2, 2);
                	} else if(CGame.IsZoneFlagHas(256) && !CActor.CheckTargetIsEnemy(temp)){
                		g.setColor(0xffff00);  
                		g.fillRect(temp.m_pX * mMapW / CGame.s_mapWidth + mMapX, temp.m_pY * mMapH / CGame.s_mapHeight + mMapY,2,2);
                	}
                }					
			}
		}
		
		// 传送门
		 for(int i = 0; i < CGame.s_GroundObjects.size(); i++){
			 GroundObject obj = (GroundObject)CGame.s_GroundObjects.elementAt(i);
			 // Only objects of type 4 are cast to CTransDoor; closed doors are skipped and type-1
			 // doors get the orange colour.
			 if (obj.m_type != (byte)4)
	 				continue;
			 
	 			if (obj != null){
	 				CTransDoor door = (CTransDoor)obj;	
	 				if (!door.m_IsOpened){
	 					continue; 
	 				} else{
	 				    if ((door.m_DoorType == 1)){ 
	 				    	g.setColor(0xFCB050);
	 				    }	else {
	 				    	g.setColor(0xFFF0F0);
	 					}
	 					
	 					int sx = mMapX + door.m_pX * mMapW / CGame.s_mapWidth;
	 					int sy = mMapY +door.m_pY * mMapH / CGame.s_mapHeight;	
	 					// (GameTicks >> 1) % 2 alternates between 0 and 1 every two ticks and is
	 					// passed on to PaintDiamond.
	 					COMMON.PaintDiamond(g, sx, sy, (CGame.GameTicks >> 1) % 2);
	 				}
	 			}
		 }
		
		 //绘制怪物小地图坐标
		 if (CGame.IsZoneFlagHas(128)||CGame.IsZoneFlagHas(256)||CGame.IsZoneFlagHas(1024)) {
			 // Monsters show only under flags 128, 256 or 1024: green needs flag 512 and a
			 // non-enemy, red needs 128 or 1024 and an enemy, so flag 256 alone draws none.
			 for(int i = 0; i < CActor.s_MonsterList.size(); i++){
				 CMonster npc = (CMonster)CActor.s_MonsterList.elementAt(i);
				 if (npc != null && !npc.CheckIsHiden()) {
					 int color;
					 	if (CGame.IsZoneFlagHas(512) && !CActor.CheckTargetIsEnemy(npc)) {
					 		color = 0x00ff00;
					 		g.setColor(color);
					 		g.fillRect(npc.m_pX * mMapW  / CGame.s_mapWidth + mMapX, npc.m_pY * mMapH  / CGame.s_mapHeight + mMapY,2,2);
                         } 
                        if ((CGame.IsZoneFlagHas(128)||CGame.IsZoneFlagHas(1024)) && CActor.CheckTargetIsEnemy(npc)) {
                        	color = 0xff0000;
                            g.setColor(color);
                            g.fillRect(npc.m_pX * mMapW  / CGame.s_mapWidth + mMapX, npc.m_pY * mMapH  / CGame.s_mapHeight + mMapY,2,2);
                        }
				 } 
				 
			 } 
	      }      
			
		 
		// Extra marked points are drawn as 2x2 dots in their own colour, scaled like the actors.
		if (sMapPointMap != null && !sMapPointMap.isEmpty()) {
			for(final Enumeration enMap = sMapPointMap.elements(); enMap.hasMoreElements(); ) {
				MapPoint v_mapPoint = (MapPoint)enMap.nextElement(); 
				g.setColor(v_mapPoint.m_color);
				int sx = v_mapPoint.m_x * mMapW / CGame.s_mapWidth + mMapX;
				int sy = v_mapPoint.m_y * mMapH / CGame.s_mapHeight + mMapY;
				g.fillRect(sx, sy, 2, 2);
			}			  
	    }
	}
	
	// 画游戏场景小地图名字
	public void paintParticularMapName(Graphics g)
	{		
		// Widens the clip back to the full 800x480 screen that the other mini-map methods
		// narrowed.
		g.setClip(0, 0, 800, 480);
		
		CFont.setBitMapFontTpye(g,0xfff000,0xff000000,4);
			
		String s1 = CGame.s_ZoneName; 		
		
		int [] mapQuad = new int[4];
		
		CGame.s_sprUi.GetFrameRect(2,1,mapQuad,0);		
		
		// With zone flag 4096 the zone name gets a bracketed nation prefix; an out-of-range nation
		// index leaves the name bare and logs a debug error.
		if(CGame.IsZoneFlagHas(4096)){
			if (CGame.s_CurNation >= 0 && CGame.s_CurNation < StringRes.NATION_NAME.length)				
				s1 = "[" + StringRes.NATION_NAME[CGame.s_CurNation] + "]" +s1;
			else
				Utils.debugError(CGame.getNString(664) +CGame.s_CurNation);
				
		}
		
		String au = "^1"+ s1+"^1"; 
		
		// The width is measured on the bare name, without the ^1 markers added to au.
		int l = CFont.getStringWidth(s1);
				
		COMMON.DrawPageRollRToL(g, au, l, miniMapX + mapQuad[0],miniMapY + mapQuad[1], mapQuad[2], CFont.getStringHight(s1),false);
	}

	public void updateParticularMap()
	{
	}
	
	// ////////////////////////////////////////////////////////////////////////////////
	// 
	public void paintWorldMap(Graphics g)
	{
		// The background is drawn into CGame.s_gScreenBuffer only when s_refreshFlag is non-zero,
		// and the flag is then cleared; every frame just copies the buffer and paints the moving
		// map over it.
		switch (world_map_sub_state)
		{
		case STATE_AREA_MAP:
		case STATE_WORLD_MAP_JOIN:
			
			if(CGame.s_refreshFlag != 0)
			{
				COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4,5,WORLD_MAPSTR);             
								
				CGame.s_refreshFlag = 0;
			}
			
			g.drawImage(CGame.s_imgScreenBuffer,0,0,0);
			
			paintWorldMap(g,WORLD_MAP_CUR_X,WORLD_MAP_CUR_Y);
			
			Trans_Button.paint(g,CGame.getNString(744));
						
			// The confirm menu is drawn on top of the map, which stays visible beneath it.
			if (world_map_sub_state == STATE_WORLD_MAP_JOIN)
			{				
				paintMenu(g);
			}			
			break;
		case STATE_ERROR:
			if(CGame.s_refreshFlag != 0){
				
				// The error view bakes the side panel from paintWorldMapBack into the cached
				// buffer instead of redrawing it each frame.
				COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4,-1,WORLD_MAPSTR);
				
				paintWorldMapBack(CGame.s_gScreenBuffer,WORLD_MAP_CUR_X,WORLD_MAP_CUR_Y);				
				
				CGame.s_refreshFlag = 0;
			}	
			
			g.drawImage(CGame.s_imgScreenBuffer,0,0,0);

			paintWorldMap(g,WORLD_MAP_CUR_X,WORLD_MAP_CUR_Y);
			
			CGame.paintPrompt1(g,CGame.getString(0,177),errorMsg);			  	
			
			break;

		}
	}
	
	public void paintMenu(Graphics g){
		CGame.paintAspect(g, 25, 240);
		
		// The entry order must match updateKey: index 0 flies, index 1 goes back.
		String[] s = {CGame.getNString(665),CGame.getNString(252)};		
		
		COMMON.paintInforBorder(g, CGame.getString(0,407), s, AREA_MAP_MENU_SELECTED, 270, true, CGame.getNString(239), true);
	}
	
	/**
	 * Input runs before the scroll step, so a tap or drag this frame already moves the target;
	 * only STATE_AREA_MAP scrolls.
	 */
	public void updateWorldMap()
	{			
		updateKey();
		
		switch (world_map_sub_state)
		{
		// Keeps END within [580 - WORLD_MAP_WIDTH, 0] and [400 - WORLD_MAP_HEIGHT, 0]; a target
		// set by needMove below is clamped on the next call.
		case STATE_AREA_MAP:
			// 限制地图滚动范围
			if (WORLD_MAP_END_X > 0)
				WORLD_MAP_END_X = 0;				
			else if ((WORLD_MAP_END_X - 580) < -WORLD_MAP_WIDTH)
				WORLD_MAP_END_X = -(WORLD_MAP_WIDTH - 580);
			
			if (WORLD_MAP_END_Y > 0)
				WORLD_MAP_END_Y = 0;
			else if ((WORLD_MAP_END_Y - 400) < -WORLD_MAP_HEIGHT)
				WORLD_MAP_END_Y = -(WORLD_MAP_HEIGHT - 400);
				
			if (needMove) {
				WORLD_MAP_END_X = 290 - AREA_MAP_COORDINATE_BY_FRAME[AREA_MAP_CUR_SELECTED][0] - 20;			
				WORLD_MAP_END_Y = 200 - AREA_MAP_COORDINATE_BY_FRAME[AREA_MAP_CUR_SELECTED][1] - 20;			
				needMove = false;					
				
			} else {
				
				// Speed is a quarter of the remaining distance, but 3 once distance/5 drops below
				// 3; e.g. 100 pixels away gives 25, then 75 away gives 18, while 12 away gives 3.
				WORLD_MAP_ROLL_SPEED_X = (Math.abs(WORLD_MAP_CUR_X - WORLD_MAP_END_X) / 5) < 3 ? 3 : Math.abs(WORLD_MAP_CUR_X - WORLD_MAP_END_X) / 4;
				WORLD_MAP_ROLL_SPEED_Y = (Math.abs(WORLD_MAP_CUR_Y - WORLD_MAP_END_Y) / 5) < 3 ? 3 : Math.abs(WORLD_MAP_CUR_Y - WORLD_MAP_END_Y) / 4;
				
				if (WORLD_MAP_CUR_X > WORLD_MAP_END_X)
				{
					WORLD_MAP_CUR_X -= WORLD_MAP_ROLL_SPEED_X;			
					// Overshoot snaps to the target so the map never oscillates around it.
					if (WORLD_MAP_CUR_X <= WORLD_MAP_END_X)
						WORLD_MAP_CUR_X = WORLD_MAP_END_X;
				}
				else if (WORLD_MAP_CUR_X < WORLD_MAP_END_X)
				{
					WORLD_MAP_CUR_X += WORLD_MAP_ROLL_SPEED_X;			
					if (WORLD_MAP_CUR_X >= WORLD_MAP_END_X)
						WORLD_MAP_CUR_X = WORLD_MAP_END_X;
				}
				else
				{
					WORLD_MAP_CUR_X = WORLD_MAP_END_X;
				}
		
				if (WORLD_MAP_CUR_Y > WORLD_MAP_END_Y)
				{
					WORLD_MAP_CUR_Y -= WORLD_MAP_ROLL_SPEED_Y;
					if (WORLD_MAP_CUR_Y <= WORLD_MAP_END_Y)
						WORLD_MAP_CUR_Y = WORLD_MAP_END_Y;
				}
				else if (WORLD_MAP_CUR_Y < WORLD_MAP_END_Y)
				{
					WORLD_MAP_CUR_Y += WORLD_MAP_ROLL_SPEED_Y;
					if (WORLD_MAP_CUR_Y >= WORLD_MAP_END_Y)
						WORLD_MAP_CUR_Y = WORLD_MAP_END_Y;
				}
				else
				{
					WORLD_MAP_CUR_Y = WORLD_MAP_END_Y;
				}
			}
			break;

		}
	}

	public void paintWorldMapBack(Graphics g, final int rx, final int ry) {
		// Draws the side panel and two title bars, strings 663 and 666, at fixed screen positions.
		g.setClip(18, 54, 580, 400);
		
		g.setClip(0, 0, 800, 480);
		
		COMMON.paintInforBorder(g, 600, 120, 180, 250, false, "", false);
		
		COMMON.PaintBarWithTexture(g, 230,65,350,48, CGame.getNString(663));
		
		COMMON.PaintBarWithTexture(g, 600,65,180,48, CGame.getNString(666));

	}
	
	//rx, ry 为区域大地图坐标
	public void paintWorldMap(Graphics g, final int rx, final int ry) {
		// Clips drawing to the 580x400 view at (18, 54); 18 and 54 are added to every map
		// coordinate below.
		g.setClip(18, 54, 580, 400);
		
		switch (world_map_sub_state)
		{
		case STATE_AREA_MAP:
		case STATE_WORLD_MAP_JOIN:			
			
				// 世界地图底图
				CSpriteMgr.GetSpr(20).PaintFrame(g,0 , rx + 18, ry + 54, 0, 0, 0);				
				
				// 画当前选中区域
				CGame.paintSelectButtonBorder(g, AREA_MAP_COORDINATE_BY_FRAME[AREA_MAP_CUR_SELECTED][0] + 18 - 6 + rx, AREA_MAP_COORDINATE_BY_FRAME[AREA_MAP_CUR_SELECTED][1] + 54 - 6  + ry,52, 52);	
			
			// The highlight drawn above is 52x52, starting 6 pixels left of and above the area, so
			// it frames the 40-pixel box with 6 pixels on each side.
			CFont.setBitMapFontTpye(g,0xff1c120e,0xffe6ba39,4);
			// Labels follow WORLD_MAP_CUR_X/Y rather than rx, ry; x moves 20 to the box centre,
			// and both axes shift by how far elements 2 and 3 differ from 40, e.g. an element 2 of
			// 60 moves the label 20 right.
			for (int i = 0; i < AREA_NAME.length; i++) {
				int x = AREA_MAP_COORDINATE_BY_FRAME[i][0] + 18 + WORLD_MAP_CUR_X + 20;	
				int y = AREA_MAP_COORDINATE_BY_FRAME[i][1] + 54 + WORLD_MAP_CUR_Y + 0;	
				if (AREA_MAP_COORDINATE_BY_FRAME[i][2] != 40) {
					x = AREA_MAP_COORDINATE_BY_FRAME[i][2] + x - 40 ;
				}
				if (AREA_MAP_COORDINATE_BY_FRAME[i][3] != 40) {
					y = AREA_MAP_COORDINATE_BY_FRAME[i][3] + y - 40 ;
				}
				CFont.drawString(g, AREA_NAME[i], x, y, 33);
			}
			
			g.setClip(0, 0, 800, 480);

			break;

		}
		g.setClip(0, 0, 800, 480);		
		
		//画页码
    	CFont.setBitMapFontTpye(g,0x000000,0xff2c58dd,-1);

	    // The page counter is painted only on page 0.
	    if(WORLD_MAP_CUR_SELECTED == 0) 
	    {    	
	    	CGame.PaintPagesState(g,605, 122, true);  
	    	g.setClip(0, 0, 800,480);
	    }			          
		}

	// ////////////////////////////////////////////////////////////////////////////////
	// 
	public void updateKey()
	{
		int lastSelected;
		boolean needCalc = false;
		
		switch (world_map_sub_state)
		{
		case STATE_AREA_MAP:
			// Touch handling runs first, so a tap on an area can change the selection before the
			// button and keys are read.
			updateMapTouchRect();
			
			// The transfer button flies straight to the selected area without the confirm menu: it
			// stops walking and path finding, ends cross-map routing, sets zone point 5, then
			// reads map id and line from fields 7 and 8 of the row.
			if (Trans_Button.update(620,400))
			{
				CGame.s_MainChar.AutoWalking_Stop();
				
				CPlayer.s_StartFindPath = false;
				
				CGame.endCrossMapRouting();
				CGame.s_next_ZonePointId = 5;
				
				int map_id = AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][7];
				int line_id = AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][8];
				
				CGame.s_isFromChangeMap = true;
				// A request is sent only when the target map differs from the current one;
				// otherwise a system message appears, and the same exit steps still follow.
				if ( CGame.s_MapId != map_id){//判断跳转的地图是否与当前地图相同
					CGame.s_autoFight = false;
					CGame.s_NetComm.sendFlyMap(map_id, line_id);
					CGame.showWait(3);
				}else{
					CGame.updateSysMsg(CGame.getNString(711));
				}
				if(CGame.inDuplicate){
					CGame.clearDuplicate();
				}
						
				// UNLOAD stops all world map handling before the button is nulled; paint uses the
				// button only in the area and menu sub-states.
				world_map_sub_state = STATE_UNLOAD_WORLD_MAP;
								
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();

				Trans_Button         = null;
			}			
									
			// The left soft key or its touch area opens the confirm menu; the right soft key
			// returns to gameplay. Both return early.
			if (CGame.isKeyPressed(196608) || CGame.updateLeftSoftKeyTouchRect())
			{
			  CGame.s_refreshFlag = 1;
			  
			  world_map_sub_state = STATE_WORLD_MAP_JOIN;
			  
			  CGame.b_touchMenuChoosed = false;
			  
			  return;
			}
			else if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect())
			{	
			  CGame.s_refreshFlag = 1;
			  
			  CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			  
			  return;
			}
			else
			{
				// 说明文字翻页
				CGame.UpdatePagesAction(true);
								
				// The four direction keys read neighbour fields 2 to 5 of the row, in the table's
				// up, down, left, right order; -1 keeps the current area, e.g. field 2 of row 0
				// moves the selection to row 4.
				if (CGame.isKeyPressed(16388))
				{
					lastSelected = AREA_MAP_CUR_SELECTED;
					
					AREA_MAP_CUR_SELECTED = AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][2] == -1 ? AREA_MAP_CUR_SELECTED : AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][2];
					
					if (lastSelected != AREA_MAP_CUR_SELECTED)
					{
						needCalc = true;
						needMove = true;
					}
				}
				
				if (CGame.isKeyPressed(33024))
				{
					lastSelected = AREA_MAP_CUR_SELECTED;
					
					AREA_MAP_CUR_SELECTED = AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][3] == -1 ? AREA_MAP_CUR_SELECTED : AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][3];
					
					if (lastSelected != AREA_MAP_CUR_SELECTED)
					{
						needCalc = true;
						needMove = true;
					}
				}	
				
				if (CGame.isKeyPressed(4112))
				{
					lastSelected = AREA_MAP_CUR_SELECTED;
					
					AREA_MAP_CUR_SELECTED = AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][4] == -1 ? AREA_MAP_CUR_SELECTED : AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][4];
					
					if (lastSelected != AREA_MAP_CUR_SELECTED)
					{
						needCalc = true;
						needMove = true;
					}
				}
				
				if (CGame.isKeyPressed(8256))
				{
					lastSelected = AREA_MAP_CUR_SELECTED;
					
					AREA_MAP_CUR_SELECTED = AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][5] == -1 ? AREA_MAP_CUR_SELECTED : AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][5];
					
					if (lastSelected != AREA_MAP_CUR_SELECTED)
					{
						needCalc = true;
						needMove = true;
					}
				}
				
				// The description is reloaded only when an area actually changed, at most once per
				// call.
				if(needCalc)
				{
					CGame.InitPages(CGame.getString(6,AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][6] + 1),170,10);								
				}
			}
			break;
		case STATE_WORLD_MAP_JOIN:
			
			// Tapping the already highlighted entry sets b_touchMenuChoosed; tapping another moves
			// the highlight.
			updateKeyTouchRect(2,0);
			
			if (CGame.isKeyPressed(196608))
			{				
				CGame.s_refreshFlag = 1;
				
				switch(AREA_MAP_MENU_SELECTED)
				{
				case 0:	
					// During the guide, flying is refused: the error prompt shows string 710 until
					// confirm, which re-runs init_world_map.
					if (CGame.s_toProcessGuide) {
						world_map_sub_state = STATE_ERROR;
						
						errorMsg = CGame.getNString(710);
					} else {
						// The same fly sequence as the transfer button, except the button is kept.
						CGame.s_MainChar.AutoWalking_Stop();
						
						CPlayer.s_StartFindPath = false;
						
						CGame.endCrossMapRouting();
						CGame.s_next_ZonePointId = 5;
						
						int map_id = AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][7];
						int line_id = AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][8];
						
						CGame.s_isFromChangeMap = true;
						if ( CGame.s_MapId != map_id){//判断跳转的地图是否与当前地图相同
							CGame.s_autoFight = false;
							CGame.s_NetComm.sendFlyMap(map_id, line_id);
							CGame.showWait(3);
						}else{
							CGame.updateSysMsg(CGame.getNString(711));
						}
						if(CGame.inDuplicate){
							CGame.clearDuplicate();
						}
						
						world_map_sub_state = STATE_UNLOAD_WORLD_MAP;
						
						CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
					}
					break;
				case 1:
					world_map_sub_state = STATE_AREA_MAP;
					break;
				}
				
				CGame.b_touchMenuChoosed = false;
				
				return;
			}
			
			CGame.updateAspect(20, 240); 
			
			// The two-entry menu wraps: moving back from 0 goes to 1 and moving forward from 1
			// goes to 0.
			if (CGame.isKeyPressed(16388))
			{		
				if (AREA_MAP_MENU_SELECTED <= 0)
					AREA_MAP_MENU_SELECTED = 1;
				else	
					AREA_MAP_MENU_SELECTED--;		
			}	
			if(CGame.isKeyPressed(33024))
			{
				if (AREA_MAP_MENU_SELECTED >= 1)
					AREA_MAP_MENU_SELECTED = 0;
				else
					AREA_MAP_MENU_SELECTED++;			
			}
			break;
		case STATE_ERROR:			
			if (CGame.isKeyPressed(196608))
			{
				// Re-initialising relocates the selection to the current map and recreates the
				// transfer button.
				CGame.s_refreshFlag = 3;
				
				world_map_sub_state = STATE_AREA_MAP;
				
				init_world_map();
			}
			
			break;
		}
		
		// Clears the touch-confirm flag at the end of every pass that does not return early.
		CGame.b_touchMenuChoosed = false;
	}
	
	/**
	 * Only this menu's selection changes; -1 from GetInforBorderMenuTouchID means no entry was
	 * hit.
	 */
	public void updateKeyTouchRect(final int menuL, final int iSpace) {
		
		final int i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
		
		if(i != -1) {
				 
			if(AREA_MAP_MENU_SELECTED == i)
				CGame.b_touchMenuChoosed = true;
			else {
				AREA_MAP_MENU_SELECTED = i;
				CGame.s_refreshFlag = 3;
			}				
		}		
	}
	
	public  void updateMapTouchRect()
	{			
		boolean needCalc =false;
		
		/* //////////////////大地图拖动与区域选定////////////////////////////// */	   
		// s_prev_pos 低16位存x, 高16位存y
		if (CGame.pointerInRect(18, 54, 580, 400))
		{			
			 // A press inside the view records the drag anchor.
			 s_prev_pos = CGame.s_pointerX + (CGame.s_pointerY << 16);
		}

		// A release anywhere in the 864x528 area ends the drag by clearing the anchor.
		if (CGame.pointerInRect(CGame.s_ReleasedX, CGame.s_ReleasedY, 0, 0, 864, 528))
		{
			s_prev_pos = -1;
		}		

		if (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, 0, 0, 864, 528))
		{
		   if (CGame.s_bPointerDragging) {
			  if (s_prev_pos != -1)
			  {	
				  
				 // Dragging adds the pointer movement since the anchor to the scroll target and
				 // then moves the anchor; e.g. anchor (100, 60) and pointer (130, 50) add 30 to
				 // END_X and -10 to END_Y.
				 if (s_prev_pos != (CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16)))
				 {
				    WORLD_MAP_END_X += CGame.s_ConsCurrentX - (s_prev_pos & 0xffff);
				    WORLD_MAP_END_Y += CGame.s_ConsCurrentY - (s_prev_pos >> 16);
				    
				    s_prev_pos = CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16);
				 }
			  }
		   }
		}					
		
		// Each area's hit box is 40x40 at its screen position and counts only inside the view; the
		// loop does not stop at a hit, so with overlapping boxes the last one wins.
		for (int i = 0; i < AREA_MAP_COORDINATE_BY_FRAME.length; i++)
		{		
			int x = AREA_MAP_COORDINATE_BY_FRAME[i][0] + 18 + WORLD_MAP_CUR_X;	
			int y = AREA_MAP_COORDINATE_BY_FRAME[i][1] + 54 + WORLD_MAP_CUR_Y;	
				 
					
				//点击触发
			  if (CGame.pointerInRect(x,y,40,40) && CGame.pointerInRect(18, 54, 580, 400))
			  {
				 if (AREA_MAP_CUR_SELECTED == i)
					CGame.b_touchMenuChoosed = true;				
				 else
				 {
					// A new selection sets the scroll target directly, without needMove, and
					// forces a background refresh.
					needCalc = true;
					
					AREA_MAP_CUR_SELECTED = i;
					
					WORLD_MAP_END_X = 290 - AREA_MAP_COORDINATE_BY_FRAME[AREA_MAP_CUR_SELECTED][0] - 20;			
					WORLD_MAP_END_Y = 200 - AREA_MAP_COORDINATE_BY_FRAME[AREA_MAP_CUR_SELECTED][1] - 20;	
			
					CGame.s_refreshFlag = 3;
				 }				
			  }						
		}				
		if(needCalc)
			CGame.InitPages(CGame.getString(6,AREA_MAP_COORDINATE[WORLD_MAP_CUR_SELECTED][AREA_MAP_CUR_SELECTED][6] + 1),170,10);	
	}
	
	/**
	 * A coloured marker in zone coordinates, scaled onto the mini-map in the same way as actors.
	 */
	static class MapPoint {
		int m_x, m_y, m_color;
		byte m_show;
		public MapPoint(final int mx, final int my, final byte mShow, final int mColor) {
			m_x = mx;
			m_y = my;
			m_show = mShow;
			m_color = mColor;
		}
		/**
		 * Joins both coordinates with 'c', e.g. (12, 34) gives "12c34".
		 */
		public static String getXYHashKey(int x, int y) {
			return Integer.toString(x) + 'c' + Integer.toString(y);
		}
	}
	
	/**
	 * Holds MapPoint values; paintParticularMapCoordinate draws every element, in Hashtable
	 * enumeration order.
	 */
	static Hashtable sMapPointMap = new Hashtable();

}
