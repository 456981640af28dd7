/*
 * Draws and drives two map screens: an in-game minimap that plots the player, NPCs, other players,
 * open doors, monsters and marked points scaled from world coordinates into a UI frame, and a
 * scrollable world map where the user moves a selection between locations and can ask to fly
 * there. paint and update dispatch on m_state, while the world map keeps its own sub-state in
 * world_map_sub_state (browsing, join menu, error, unloaded). Selection, scroll position and
 * scroll target are static fields shared by every instance; each update moves the scroll a step
 * toward its target. init_Map_Coordinate must run before a world map is built, because
 * init_world_map, painting and touch handling all index AREA_MAP_COORDINATE_BY_FRAME.
 */
package lormetia.uc.mini;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

//----------------------------------------------------------------------

public class Map implements DATA
{
	//----------------------------------------------------------------------
	//属性变量
	public int m_state = STATE_WORLD_MAP;

	//状态范围
	final static public int STATE_WORLD_MAP 			= 0;
	/**
	 * m_state value under which paint and update drive the world map; the same value also marks
	 * the browsing sub-state in world_map_sub_state.
	 */
	final static public int STATE_AREA_MAP 			= 1;

	/**
	 * Sub-state in which the two-entry menu is drawn over the world map and the up/down keys move
	 * AREA_MAP_MENU_SELECTED.
	 */
	final static public int STATE_WORLD_MAP_JOIN 			= 2;
	/**
	 * Set after a fly request; neither paintWorldMap nor updateKey has a case for it, so nothing
	 * is drawn or handled while it is set.
	 */
	final static public int STATE_UNLOAD_WORLD_MAP 			= 3;
	/**
	 * Sub-state that shows errorMsg in a prompt; confirming it returns to browsing and re-runs
	 * init_world_map.
	 */
	final static public int STATE_ERROR 					= 4;
	final static public int STATE_NO_GOODS 					= 5;

	//地图类型
	final static public int PARTICULAR_MAP			= 0;  //小地图
	/**
	 * The constructor tests for this value (1), which equals STATE_AREA_MAP, so only that state
	 * sets up the world map.
	 */
	final static public int WORLD_MAP					= 1;	//世界大地图

	//==================================
	//小地图相关
	public static short miniMapX, miniMapY;
	/**
	 * When true, the next browsing tick of updateWorldMap re-targets the scroll to centre the
	 * selected location and then clears the flag.
	 */
	public static boolean needMove = false;

	/**
	 * VIEW_MAP_PLAYER_WH flips between 4 and 2 on every minimap paint, so the player marker
	 * pulses.
	 */
	public static int 	VIEW_MAP_PLAYER_WH = 4,
					VIEW_MAP_NPC_WH = 2,
					VIEW_MAP_FRIEND_WH = 2;

	/**
	 * Only the length (58 rows) is read here: it bounds CGame.s_WorldMapId and sets how many frame
	 * rectangles init_Map_Coordinate reads.
	 */
	public static int WORLD_MAP_ID[][] = {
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
	 * CUR is the current translation of the map sprite inside the viewport and END the target it
	 * scrolls toward; both stay at or below 0 after clamping.
	 */
	public static int WORLD_MAP_CUR_X = 0, WORLD_MAP_CUR_Y = 0;
	public static int WORLD_MAP_END_X = 0, WORLD_MAP_END_Y = 0;
	/**
	 * Scroll range: sprite frame size minus 158 horizontally and 76 vertically.
	 */
	public static int WORLD_MAP_WIDTH = 0, WORLD_MAP_HEIGHT = 0;

	/**
	 * Recomputed each browsing tick from the remaining distance.
	 */
	public static int WORLD_MAP_ROLL_SPEED_X = 10, WORLD_MAP_ROLL_SPEED_Y = 10;

	/**
	 * First index into AREA_MAP_COORDINATE; only index 0 has rows, and the page indicator is drawn
	 * only while it is 0.
	 */
	public static int WORLD_MAP_CUR_SELECTED = 0;
	/**
	 * Row of AREA_MAP_COORDINATE and AREA_MAP_COORDINATE_BY_FRAME that is highlighted.
	 */
	public static int AREA_MAP_CUR_SELECTED = 0;

	/**
	 * Menu highlight: 0 flies to the location, 1 cancels back to browsing.
	 */
	public static int AREA_MAP_MENU_SELECTED = 0;
			//x, y, four neighbour indices (-1 = none), description index, map id, map type

	public static final int AREA_MAP_COORDINATE[][][] =
	{
		{
			{349,348,4,7,1,10,0,100,1},
			{280,378,4,-1,2,0,1,101,1},
			{201,398,5,33,3,1,2,102,1},
			{129,387,6,32,-1,2,3,103,1},
			{298,299,48,1,5,0,4,104,1},
			{223,271,49,2,6,4,5,105,1},
			{133,270,-1,3,-1,5,6,106,1},
			{343,421,0,8,1,15,7,107,1},
			{321,518,7,9,33,16,8,108,1},
			{359,564,8,-1,34,24,9,109,1},
			{399,320,11,0,0,21,10,313,2},
			{367,256,12,10,-1,17,11,311,2},
			{364,186,48,11,49,19,12,315,2},
			{464,213,19,18,17,20,13,300,2},
			{511,403,21,16,21,37,14,301,2},
			{430,450,21,-1,7,16,15,302,2},
			{489,491,14,24,15,22,16,303,2},
			{436,261,19,-1,11,18,17,304,2},
			{519,258,20,-1,17,46,18,305,2},
			{423,142,-1,17,12,20,19,306,2},
			{476,151,30,18,19,47,20,307,2},
			{470,371,-1,15,0,14,21,308,2},
			{1027,378,38,24,24,23,22,600,2},
			{567,528,37,22,22,44,23,601,2},
			{603,598,16,-1,9,22,24,602,2},
			{482,568,41,28,42,-1,25,700,2},
			{974,437,28,-1,27,-1,26,701,2},
			{976,344,-1,-1,43,26,27,702,2},
			{1037,433,25,26,27,-1,28,703,2},
			{540,91,-1,47,30,31,29,800,2},
			{614,122,-1,20,51,29,30,801,2},
			{598,62,-1,53,29,56,31,802,2},
			{211,523,3,34,-1,33,32,900,2},
			{243,595,2,34,32,8,33,901,2},
			{130,547,33,-1,32,9,34,902,2},
			{722,312,54,36,45,39,35,100,0},
			{776,383,35,37,37,42,36,101,0},
			{784,446,45,23,38,36,37,102,0},
			{752,525,46,22,14,37,38,103,0},
			{815,254,40,42,35,40,39,104,0},
			{868,211,56,39,54,41,40,105,0},
			{952,253,57,25,40,-1,41,106,0},
			{685,361,35,43,36,27,42,107,0},
			{667,427,42,44,23,27,43,108,0},
			{573,437,43,-1,22,-1,44,109,0},
			{629,308,47,36,46,35,45,312,2},
			{581,277,47,38,18,45,46,310,2},
			{609,217,53,46,20,54,47,314,2},
			{291,168,50,4,49,12,48,321,2},
			{212,175,52,5,-1,48,49,322,2},
			{328,128,51,48,-1,19,50,323,2},
			{313,83,-1,50,52,30,51,324,2},
			{182,68,-1,49,-1,51,52,325,2},
			{648,165,31,47,47,55,53,316,2},
			{737,218,-1,35,47,40,54,317,2},
			{781,136,56,54,53,-1,55,318,2},
			{822,72,-1,55,31,57,56,319,2},
			{920,61,-1,40,56,-1,57,320,2},
		},
		{
		},
	};

	/**
	 * One row per location: slots 0 to 3 are filled by GetFrameRect on sprite 20 and are used as
	 * x, y, width and height; slot 4 holds the row index.
	 */
	public static int AREA_MAP_COORDINATE_BY_FRAME[][];

	/**
	 * One label per location; the draw loop indexes AREA_MAP_COORDINATE_BY_FRAME with the same i,
	 * so this array must not be longer than it.
	 */
	public static String AREA_NAME[];

	public static String WORLD_MAPSTR;

	/**
	 * Drag anchor packed as x + (y << 16); -1 means no anchor. Example: x 50, y 100 gives 6553650,
	 * and & 0xFFFF recovers 50 while >> 16 recovers 100.
	 */
	public static int s_prev_pos;
	/**
	 * Holds MapPoint values, each drawn on the minimap as a 2x2 dot in its own colour.
	 */
	static Hashtable sMapPointMap = new Hashtable();

	/**
	 * Text shown in the STATE_ERROR prompt.
	 */
	public static String errorMsg;

	public static int world_map_sub_state;

	//----------------------------------------------------------------------
	//方法
	public Map ( int mapState )
	{
		// changeState also sets the refresh flag to 3, so the background is redrawn.
		changeState( mapState );

		switch ( getState() )
		{
			case WORLD_MAP:
				// The world map opens in browsing mode; init centres on the player's map and
				// updateWorldMap then runs one input and scroll tick at once.
				world_map_sub_state = STATE_AREA_MAP;
				init_world_map();
				updateWorldMap();
			break;

			default:
		}
	}

	/**
	 * Must run before init_world_map: it allocates one five-slot row per table location and fills
	 * the rows from sprite 20.
	 */
	public static void init_Map_Coordinate()
	{
		AREA_MAP_COORDINATE_BY_FRAME = new int[AREA_MAP_COORDINATE[0].length][5];
		// The loop runs over WORLD_MAP_ID's length; both tables have 58 rows, so every allocated
		// row is filled.
		for ( int i = 0; i < WORLD_MAP_ID.length; i++ )
		{
			CSpriteMgr.GetSpr( 20 ).GetFrameRect( 0, i, AREA_MAP_COORDINATE_BY_FRAME[ i ], 0 );
			AREA_MAP_COORDINATE_BY_FRAME[i][4] = i;
		}
	}

	/**
	 * Clears only the selections; scroll position and target are left unchanged.
	 */
	public void reset()
	{
		WORLD_MAP_CUR_SELECTED 	= 0;
		AREA_MAP_CUR_SELECTED 		= 0;
		AREA_MAP_MENU_SELECTED 		= 0;
	}

	/**
	 * Picks the location matching the player's current map, sets the starting scroll so it is
	 * centred, and loads its description pages.
	 */
	public void init_world_map()
	{
		// An out-of-range id falls back to 1, which then serves as the default selection if no row
		// matches below.
		if ( CGame.s_WorldMapId >= WORLD_MAP_ID.length )
		{
			CGame.s_WorldMapId = STATE_AREA_MAP;
		}

		AREA_MAP_CUR_SELECTED = CGame.s_WorldMapId;

		for ( int i = 0; i < AREA_MAP_COORDINATE[0].length; i++ )
		{
			// Type-2 rows match on map id alone; other rows match both id and type against the
			// player's nation, packed as id << 16 | type. Example: s_MapId 100 with nation 0 gives
			// 6553600, matching row 35 (100, type 0) and not row 0 (100, type 1).
			if ( AREA_MAP_COORDINATE[0][ i ][8] == 2 ) //地图的类型
			{
				if ( AREA_MAP_COORDINATE[0][ i ][7] == CGame.s_MapId ) //地图的ID
				{
					AREA_MAP_CUR_SELECTED = i;
					break;
				}
			}
			else
			{
				if ( (AREA_MAP_COORDINATE[0][ i ][7] << 16 | AREA_MAP_COORDINATE[0][ i ][8]) == (CGame.s_MapId << 16 | CGame.s_MainChar.m_Nation) ) //地图的ID
				{
					AREA_MAP_CUR_SELECTED = i;
					break;
				}
			}
		}

		WORLD_MAP_WIDTH 	= CSpriteMgr.GetSpr( 20 ).GetFrameWidth( 0 ) - 158;
		WORLD_MAP_HEIGHT 	= CSpriteMgr.GetSpr( 20 ).GetFrameHeight( 0 ) - 76;

		// 110 minus x minus 20 puts the centre of the 40-pixel location box at the middle of the
		// 220-pixel viewport. Example: frame x 349 gives -259; with a width of 400 the lower bound
		// -180 applies, so the scroll becomes -180.
		int mapX = ( 110 - AREA_MAP_COORDINATE_BY_FRAME[ AREA_MAP_CUR_SELECTED ][ 0 ] - 20 );
		int mapY = ( 110 - AREA_MAP_COORDINATE_BY_FRAME[ AREA_MAP_CUR_SELECTED ][ 1 ] - 20 );

		if ( mapX < -(WORLD_MAP_WIDTH - 220) )
		{
			mapX = ( -(WORLD_MAP_WIDTH - 220) );
		}
		WORLD_MAP_CUR_X = mapX;
		WORLD_MAP_CUR_X = WORLD_MAP_CUR_X > 0? 0 : WORLD_MAP_CUR_X;

		if ( mapY < -(WORLD_MAP_HEIGHT - 220) )
		{
			mapY = ( -(WORLD_MAP_HEIGHT - 220) );
		}
		WORLD_MAP_CUR_Y = mapY;
		WORLD_MAP_CUR_Y = WORLD_MAP_CUR_Y > 0? 0 : WORLD_MAP_CUR_Y;

		// The next updateWorldMap sets END to the same centred value, so CUR and END start equal
		// apart from clamping.
		needMove = true;

		// Loads the description at string index column 6 + 1. Double newlines become "*", single
		// newlines are removed, then "*" becomes a newline; for example "a\nb\n\nc" turns into
		// "ab\nc". A literal "*" in the text also becomes a line break.
		CGame.InitPages( Utils.ReplaceAllString( Utils.ReplaceAllString( Utils.ReplaceAllString( CGame.getString( 6, AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 6 ] + 1) , "\n\n", "*" ), "\n", "" ), "*", "\n" ), 200, 4 );
	}

	public void changeState( int state )
	{
		m_state = state;
		// 3 forces the buffered background to be repainted on the next paint.
		CGame.s_refreshFlag = 3;
	}

	public int getState()
	{
		return m_state;
	}

	//----------------------------------------------------------------------

	public void paint( Graphics g )
	{
		switch ( getState() )
		{
			// STATE_WORLD_MAP draws the minimap: background and NPC icons first, then coloured
			// dots on top, then the zone name, which restores the full-screen clip.
			case STATE_WORLD_MAP:
			{
				paintParticularMap( g );
				paintParticularMapCoordinate( g );
				paintParticularMapName( g );
			}
			break;

			case STATE_AREA_MAP:
			{
				paintWorldMap( g );
			}
			break;
		}
	}

	public void update()
	{
		// Input-driven updates run only when gameplay keys may be processed; updateParticularMap
		// is empty, so the minimap takes no input.
		if ( CGame.canProcessGameplayKey() )	//屏蔽方向键
		{
			switch ( getState() )
			{
				case STATE_WORLD_MAP:
					updateParticularMap();
				break;

				case STATE_AREA_MAP:
					updateWorldMap();
				break;
			}
		}
	}

	/**
	 * Draws the translucent minimap panel, whose rectangle is frame 2 module 0 of the UI sprite
	 * offset by miniMapX/miniMapY, and an icon for each NPC with a mission state of 0, 1, 2 or 4.
	 */
	public void paintParticularMap( Graphics g )
	{
		int data[] = new int[4];
		CGame.s_sprUi.GetFrameRect( 2, 0, data, 0 );
		int mapOffsetX 	= miniMapX + data[0], mapOffsetY 	= miniMapY + data[1];
		int mapWidth 	= data[2], mapHeight 	= data[3];

		g.setClip( mapOffsetX, mapOffsetY, mapWidth, mapHeight );

		COMMON.paintTranslucence( g, miniMapX + data[0], miniMapY + data[1], data[2], data[3], 50 );
		COMMON.paintTranslucence( g, mapOffsetX, mapOffsetY, mapWidth, mapHeight, 50 );

		//paint npc
		for ( int i = 0; i < CActor.s_NpcList.size(); i++ )
		{
			CNpc npc = (CNpc) CActor.s_NpcList.elementAt( i );
			if ( npc.IsNpc() )
			{
				int sDes = -1;
				// Mission state picks the icon frame; any other state hits continue and skips the
				// NPC.
				switch ( npc.m_MissState )
				{
					case 0: sDes = 98;
					break;
					case 1: sDes = 97;
					break;
					case 2: sDes = 181;
					break;
					case 4:
					{
						// Palette 1 is used only for state 4 and is set back to 0 after painting,
						// so later icons use the default palette.
						CGame.s_sprUi.SetCurrentPalette( 1 );
						sDes = 180;
					}
					break;
					default:
					continue;
				}

				//确定人物的坐标位置，在位图上
				int startX = npc.m_pX * mapWidth / CGame.s_mapWidth - 2;
				int startY = npc.m_pY * mapHeight / CGame.s_mapHeight - 10;

				// x is pushed to 0 on the left and to width - 7 when past the right edge; y is
				// clamped only at the top.
				if ( startX < 0 )
				{
					startX = 0;
				}
				else if ( startX > mapWidth )
				{
					startX = mapWidth - 7;
				}

				if ( startY < 0 )
				{
					startY = 0;
				}

				CGame.s_sprUi.PaintFrame( sDes, mapOffsetX + startX, mapOffsetY + startY, 0 );

				CGame.s_sprUi.SetCurrentPalette( 0 );
			}
		}
	}

	/**
	 * Plots dots over the minimap panel in a fixed order: player, NPCs, other players, open doors,
	 * monsters, then the marked points in sMapPointMap.
	 */
	public void paintParticularMapCoordinate( Graphics g )
	{
		int data[] = new int[4];
		CGame.s_sprUi.GetFrameRect( 2, 0, data, 0 );

		int mapOffsetX 	= miniMapX + data[0], mapOffsetY 	= miniMapY + data[1];
		int mapWidth 	= data[2], mapHeight 	= data[3];

		g.setClip( mapOffsetX, mapOffsetY, mapWidth, mapHeight );

		//paint Player
		g.setColor( 0xFFFF00 );
		VIEW_MAP_PLAYER_WH = VIEW_MAP_PLAYER_WH == 4? 2 : 4;
		// The square is centred on the player: half of the 4 or 2 pixel size is subtracted on each
		// axis.
		g.fillRect( mapOffsetX + CGame.s_MainChar.m_pX * mapWidth / CGame.s_mapWidth - ( VIEW_MAP_PLAYER_WH >> 1 ),
					mapOffsetY + CGame.s_MainChar.m_pY * mapHeight / CGame.s_mapHeight - ( VIEW_MAP_PLAYER_WH >> 1 ),
					VIEW_MAP_PLAYER_WH, VIEW_MAP_PLAYER_WH );

		//paint npc
		g.setColor( 0x1F88FF );
		for ( int i = 0; i < CActor.s_NpcList.size(); i++ )
		{
			CNpc npc = (CNpc) CActor.s_NpcList.elementAt( i );

			// NPCs used for item collection and those with m_invisibleInMiniMap equal to 1 get no
			// dot.
			if ( ( npc != null ) && !npc.IsItemCollectNpc() && npc.m_invisibleInMiniMap != 1 )
			{
				g.fillRect( mapOffsetX + npc.m_pX * mapWidth / CGame.s_mapWidth,
							mapOffsetY + npc.m_pY * mapHeight / CGame.s_mapHeight,
							2, 2 );
			}
		}

		// paint player
		for ( int i = 0; i < CActor.s_PlayerList.size(); i++ )
		{
			CPlayer player = (CPlayer) CActor.s_PlayerList.elementAt( i );
			if ( ( player != null ) && !player.CheckIsHiden() )
			{
				// The host player is skipped, since it was drawn above; other players are drawn
				// only in one of the three cases below.
				if ( !player.m_IsHost )
				{
					if ( player.IsTeamMember() )//如果是队友
					{
						// GameTicks % 5 < 3 draws team members on 3 ticks out of every 5, which
						// makes them blink.
						if ( CGame.GameTicks % 5 < 3 )
						{
							g.setColor( 0x17DC4A );
							g.fillRect( mapOffsetX + player.m_pX * mapWidth / CGame.s_mapWidth,
										mapOffsetY + player.m_pY * mapHeight / CGame.s_mapHeight,
										2, 2 );//队友闪烁
						}
					}
					else if ( ( CGame.IsZoneFlagHas( 128 ) && CActor.CheckTargetIsEnemy( player ) ) || CPlayer.CanPkNation( player ) )
					{
						g.setColor( 0xFF0000 );
						g.fillRect( mapOffsetX + player.m_pX * mapWidth / CGame.s_mapWidth,
									mapOffsetY + player.m_pY * mapHeight / CGame.s_mapHeight,
									2, 2 );
					}
					else if ( CGame.IsZoneFlagHas( 256 ) && !CActor.CheckTargetIsEnemy( player ) )
					{
						g.setColor( 0xFFFF00 ); //玩家不是队友的为黄色
						g.fillRect( mapOffsetX + player.m_pX * mapWidth / CGame.s_mapWidth,
									mapOffsetY + player.m_pY * mapHeight / CGame.s_mapHeight,
									2, 2 );
					}
				}
			}
		}

		// paint transfer doors
		for ( int i = 0; i < CGame.s_GroundObjects.size(); i++ )
		{
			GroundObject object = (GroundObject) CGame.s_GroundObjects.elementAt( i );
			// Type 4 objects are cast to CTransDoor; only opened doors are drawn, coloured by door
			// type.
			if ( object.m_type == 4 && object != null )
			{
				CTransDoor door = (CTransDoor)object;
				if ( door.m_IsOpened )
				{
					if(door.m_DoorType == 1)
						g.setColor( 0xFCB050 );
					else
						g.setColor( 0xFFF0F0 );
					int x = mapOffsetX + door.m_pX * mapWidth / CGame.s_mapWidth, y = mapOffsetY + door.m_pY * mapHeight / CGame.s_mapHeight;
					// (GameTicks >> 1) % 2 changes every second tick, so the diamond alternates
					// between two shapes.
					COMMON.PaintDiamond( g, x, y,  ( CGame.GameTicks >> 1 ) % 2 );
				}
			}
		}

		//paint monster
		if ( CGame.IsZoneFlagHas( 128 ) || CGame.IsZoneFlagHas( 256 ) || CGame.IsZoneFlagHas( 1024 ) )
		{
			for ( int i = 0; i < CActor.s_MonsterList.size(); i++ )
			{
				CMonster monster = (CMonster) CActor.s_MonsterList.elementAt( i );
				if ( ( monster != null ) && !monster.CheckIsHiden() )
				{
					if ( CGame.IsZoneFlagHas( 512 ) && !CActor.CheckTargetIsEnemy( monster ) )
					{
						g.setColor( 0x00FF00 ); //和平区 怪物为绿色
						g.fillRect( mapOffsetX + monster.m_pX * mapWidth / CGame.s_mapWidth,
									mapOffsetY + monster.m_pY * mapHeight / CGame.s_mapHeight,
									2, 2 );
					}

					if ( ( CGame.IsZoneFlagHas( 128 ) || CGame.IsZoneFlagHas( 1024 ) ) && CActor.CheckTargetIsEnemy( monster ) )
					{
						g.setColor( 0xFF0000 );
						g.fillRect( mapOffsetX + monster.m_pX * mapWidth / CGame.s_mapWidth,
									mapOffsetY + monster.m_pY * mapHeight / CGame.s_mapHeight,
									2, 2 );
					}
				}
			}
		}

		if ( sMapPointMap != null && !sMapPointMap.isEmpty() )
		{
			MapPoint temp;
			for ( Enumeration en = sMapPointMap.elements(); en.hasMoreElements(); )
			{
				temp = (MapPoint) en.nextElement();
				g.setColor( temp.m_color );
				g.fillRect( mapOffsetX + temp.m_x * mapWidth / CGame.s_mapWidth,
							mapOffsetY + temp.m_y * mapHeight / CGame.s_mapHeight,
							2, 2 );
			}
		}
	}

	/**
	 * Draws the zone name with a scrolling effect above the minimap, prefixed with the bracketed
	 * nation name when zone flag 4096 is set and s_CurNation is a valid index.
	 */
	public void paintParticularMapName( Graphics g )
	{
		g.setClip( 0, 0, 240, 320 );
		CFont.setBitMapFontTpye( g, 0xFFF000, 0xFF000000, 4 );
		String sDes = CGame.s_ZoneName;
		int data[] = new int[4];
		CGame.s_sprUi.GetFrameRect( 2, 1, data, 0 );
		if ( CGame.IsZoneFlagHas( 4096 ) )//门派
		{
			if ( CGame.s_CurNation >= 0 && CGame.s_CurNation < StringRes.NATION_NAME.length )
			{
				sDes = ( '[' + StringRes.NATION_NAME[ CGame.s_CurNation ] + ']' + sDes );
			}
			else
			{
				Utils.debugError( CGame.getNString( 664 ) + CGame.s_CurNation );
			}
		}
		// The name is wrapped in "^" "1" pairs for the scroller, while the width passed is
		// measured on the bare name.
		String sText = ( '^' + "1" + sDes + '^' + "1" );
		COMMON.DrawPageRollRToL( g, sText, CFont.getStringWidth( sDes ), miniMapX + data[ 0 ], miniMapY + data[ 1 ], data[ 2 ], CFont.getStringHight( sDes ), false );
	}

	public void updateParticularMap()
	{

	}

	/**
	 * The background goes into the screen buffer only while the refresh flag is non-zero and is
	 * then blitted every frame, so unchanged frames skip the costly redraw.
	 */
	public void paintWorldMap( Graphics g )
	{
		switch ( world_map_sub_state )
		{
			case STATE_AREA_MAP:
			case STATE_WORLD_MAP_JOIN:
			{
				if ( CGame.s_refreshFlag != 0 )
				{
					COMMON.paintIngameBG( CGame.s_gScreenBuffer, true, 4, 5, WORLD_MAPSTR );
					CGame.s_refreshFlag = 0;
				}

				g.drawImage( CGame.s_imgScreenBuffer, 0, 0, 0 );

				paintWorldMap( g, WORLD_MAP_CUR_X, WORLD_MAP_CUR_Y );

				if ( world_map_sub_state == STATE_WORLD_MAP_JOIN )
				{
					paintMenu( g );
				}
			}
			break;

			case STATE_ERROR:
			{
				if ( CGame.s_refreshFlag != 0 )
				{
					COMMON.paintIngameBG( CGame.s_gScreenBuffer, true, 4, -1, WORLD_MAPSTR );
					// In the error sub-state the fixed error panel is baked into the buffer; the
					// inner paintWorldMap draws no map sprite for this sub-state.
					paintWorldMapBack( CGame.s_gScreenBuffer, WORLD_MAP_CUR_X, WORLD_MAP_CUR_Y );
						CGame.s_refreshFlag = 0;
				}

				g.drawImage( CGame.s_imgScreenBuffer, 0, 0, 0 );

				paintWorldMap( g, WORLD_MAP_CUR_X, WORLD_MAP_CUR_Y );
				CGame.paintPrompt1( g, CGame.getString( 0, 177 ), errorMsg );
			}
			break;
		}
	}

	public void paintMenu( Graphics g )
	{
		// Entry order must match the cases in updateKey: 0 flies, 1 cancels.
		String menu[] = {
							CGame.getNString( 665 ),
							CGame.getNString( 252 ),
						};
		COMMON.paintInforBorder( g, CGame.getString( 0, 407 ), menu, AREA_MAP_MENU_SELECTED, 170, true, CGame.getNString( 239 ), true );
	}

	/**
	 * Runs the input handler, then, while browsing, clamps END into [-(size - 220), 0] and moves
	 * CUR toward END by a speed based on distance.
	 */
	public void updateWorldMap()
	{
		final int MAX_OFFSET_X = 220, MAX_OFFSET_Y = 220;
		final int ACTOR_WIDTH = 40, ACTOR_HEIGHT = 40;
		final int MIN_WOLRD_MAP_ROLL_SPEED = 3;
		final int WORLD_MAP_ROLL_SPEED = 4;

		// Input comes first, so drags, taps and key moves made this tick affect END before it is
		// clamped.
		updateKey();

		switch ( world_map_sub_state )
		{
			case STATE_AREA_MAP:
				//x
				if ( WORLD_MAP_END_X > 0 )
				{
					WORLD_MAP_END_X = 0;
				}
				else if ( ( WORLD_MAP_END_X - MAX_OFFSET_X ) < -WORLD_MAP_WIDTH )
				{
					WORLD_MAP_END_X = -( WORLD_MAP_WIDTH - MAX_OFFSET_X );
				}

				//y
				if ( WORLD_MAP_END_Y > 0 )
				{
					WORLD_MAP_END_Y = 0;
				}
				else if ( ( WORLD_MAP_END_Y - MAX_OFFSET_Y ) < -WORLD_MAP_HEIGHT )
				{
					WORLD_MAP_END_Y = -( WORLD_MAP_HEIGHT - MAX_OFFSET_Y );
				}

				// END is set here without clamping and CUR does not move on this tick; the clamp
				// above corrects END on the next tick.
				if ( needMove )
				{
					WORLD_MAP_END_X = ( 110 - AREA_MAP_COORDINATE_BY_FRAME[ AREA_MAP_CUR_SELECTED ][ 0 ] - ACTOR_WIDTH / 2 );
					WORLD_MAP_END_Y = ( 110 - AREA_MAP_COORDINATE_BY_FRAME[ AREA_MAP_CUR_SELECTED ][ 1 ] - ACTOR_HEIGHT / 2 );

					needMove = false;
				}
				else
				{
					// Speed is 3 when the distance / 5 is under 3, otherwise the distance / 4.
					// Example: distance 100 gives 25; distance 12 gives 3.
					if ( Math.abs( WORLD_MAP_CUR_X - WORLD_MAP_END_X ) / 5 < MIN_WOLRD_MAP_ROLL_SPEED )
					{
						WORLD_MAP_ROLL_SPEED_X = MIN_WOLRD_MAP_ROLL_SPEED;
					}
					else
					{
						WORLD_MAP_ROLL_SPEED_X = Math.abs( WORLD_MAP_CUR_X - WORLD_MAP_END_X ) / WORLD_MAP_ROLL_SPEED;
					}

					if ( Math.abs( WORLD_MAP_CUR_Y - WORLD_MAP_END_Y ) / 5 < MIN_WOLRD_MAP_ROLL_SPEED )
					{
						WORLD_MAP_ROLL_SPEED_Y = MIN_WOLRD_MAP_ROLL_SPEED;
					}
					else
					{
						WORLD_MAP_ROLL_SPEED_Y = Math.abs( WORLD_MAP_CUR_Y - WORLD_MAP_END_Y ) / WORLD_MAP_ROLL_SPEED;
					}

					// A step that would overshoot END snaps to it, so CUR always settles exactly
					// on the target.
					if ( WORLD_MAP_CUR_X > WORLD_MAP_END_X )
					{
						WORLD_MAP_CUR_X += ( -WORLD_MAP_ROLL_SPEED_X );
						if ( WORLD_MAP_CUR_X <= WORLD_MAP_END_X )
						{
							WORLD_MAP_CUR_X = WORLD_MAP_END_X;
						}
					}
					else if ( WORLD_MAP_CUR_X < WORLD_MAP_END_X )
					{
						WORLD_MAP_CUR_X += ( WORLD_MAP_ROLL_SPEED_X );
						if ( WORLD_MAP_CUR_X >= WORLD_MAP_END_X )
						{
							WORLD_MAP_CUR_X = WORLD_MAP_END_X;
						}
					}
					else
					{
						WORLD_MAP_CUR_X = WORLD_MAP_END_X;
					}

					if ( WORLD_MAP_CUR_Y > WORLD_MAP_END_Y )
					{
						WORLD_MAP_CUR_Y += ( -WORLD_MAP_ROLL_SPEED_Y );
						if ( WORLD_MAP_CUR_Y <= WORLD_MAP_END_Y )
						{
							WORLD_MAP_CUR_Y = WORLD_MAP_END_Y;
						}
					}
					else if ( WORLD_MAP_CUR_Y < WORLD_MAP_END_Y )
					{
						WORLD_MAP_CUR_Y += ( WORLD_MAP_ROLL_SPEED_Y );
						if ( WORLD_MAP_CUR_Y >= WORLD_MAP_END_Y )
						{
							WORLD_MAP_CUR_Y = WORLD_MAP_END_Y;
						}
					}
					else
					{
						WORLD_MAP_CUR_Y = WORLD_MAP_END_Y;
					}
				}
			break;
		}
	}



	/**
	 * Draws the error panel: UI frame 92 and two textured bars with strings 663 and 666, using the
	 * full-screen clip.
	 */
	public void paintWorldMapBack( Graphics g, int x, int y )
	{
		g.setClip( 10, 30, 220, 220 );

		g.setClip( 0, 0, 240, 320 );

		CGame.s_sprUi.PaintFrame(g, 92, 21, 212, 0);
		COMMON.PaintBarWithTexture(g, 20, 50, 200, 21, CGame.getNString(663));
		COMMON.PaintBarWithTexture(g, 20, 190, 200, 21, CGame.getNString(666));
	}

	public void paintWorldMap( Graphics g, int x, int y )
	{
		// The map view is a 220x220 window at (10, 30); sprite and labels are clipped to it.
		g.setClip( 10, 30, 220, 220 );

		switch ( world_map_sub_state )
		{
			case STATE_AREA_MAP:
			case STATE_WORLD_MAP_JOIN:
			{
				CSpriteMgr.GetSpr( 20 ).PaintFrame( g, 0, x + 10 , y + 30, 0, 0, 0 );

				// The highlight box starts 6 pixels before the location and is 52 wide,
				// surrounding its 40-pixel box by 6 pixels on each side.
				CGame.paintSelectButtonBorder( g, 10 + AREA_MAP_COORDINATE_BY_FRAME[ AREA_MAP_CUR_SELECTED ][ 0 ] - 6 + x, 30 +AREA_MAP_COORDINATE_BY_FRAME[ AREA_MAP_CUR_SELECTED ][ 1 ] - 6 + y, 52 , 52 );

				CFont.setBitMapFontTpye( g, 0xFF1C120E, 0xFFE6BA39, 4 );

				for ( int i = 0; i < AREA_NAME.length; i++ )
				{
					// Labels are placed from the static scroll values rather than the x and y
					// parameters; every caller here passes those same values.
					int offsetX = AREA_MAP_COORDINATE_BY_FRAME[ i ][ 0 ] + 10 + WORLD_MAP_CUR_X + 20;
					int offsetY = AREA_MAP_COORDINATE_BY_FRAME[ i ][ 1 ] + 30 + WORLD_MAP_CUR_Y + 0;

					// Boxes wider or taller than 40 shift the label by the difference. Example:
					// width 56 moves it 16 pixels right.
					if ( AREA_MAP_COORDINATE_BY_FRAME[ i ][ 2 ] != 40 )
					{
						offsetX = offsetX + AREA_MAP_COORDINATE_BY_FRAME[ i ][ 2 ] - 40;
					}

					if ( AREA_MAP_COORDINATE_BY_FRAME[ i ][ 3 ] != 40 )
					{
						offsetY = offsetY + AREA_MAP_COORDINATE_BY_FRAME[ i ][ 3 ] - 40;
					}

					CFont.drawString( g, AREA_NAME[ i ], offsetX, offsetY,
									  33 );
				}

				g.setClip( 0, 0, 240, 320 );
			}
			break;

			default:
		}

		g.setClip( 0, 0, 240, 320 );
		CFont.setBitMapFontTpye( g, 0, 0xFF2C58DD, 0xFFFFFFFF );
		if ( WORLD_MAP_CUR_SELECTED == 0 )
		{
		CGame.PaintPagesState( g, 20, 254, true );

		g.setClip( 0, 0, 240, 320 );
		}
	}

	/**
	 * Handles one input tick for the current world map sub-state; the browsing branch also runs
	 * touch handling first.
	 */
	public void updateKey()
	{
		switch ( world_map_sub_state )
		{
			case STATE_AREA_MAP:
			{
				updateMapTouchRect();

				// Confirm opens the fly/cancel menu; the back key or right soft key returns to
				// gameplay and exits early, skipping the flag reset at the end.
				if ( CGame.isKeyPressed( 196608 ) ||
						CGame.updateLeftSoftKeyTouchRect() )
				{
					CGame.s_refreshFlag = 1;
					world_map_sub_state = STATE_WORLD_MAP_JOIN;
					CGame.b_touchMenuChoosed = false;
				}
				else if ( CGame.isKeyPressed( 262144 ) ||
						  CGame.updateRightSoftKeyTouchRect() )
				{
					CGame.s_refreshFlag = 1;
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
					return;
				}
				else
				{
					CGame.UpdatePagesAction( true );
					boolean IfMapPoIntChange = false;
					int OldAreaMapCurSelected;
					// Each direction is tested separately, so several keys in one tick chain moves
					// through columns 2 to 5. Example: from row 0, code 16388 reads column 2 and
					// moves to row 4; then code 33024 reads row 4's column 3 and moves to row 1.
					// -1 keeps the selection.
					if ( CGame.isKeyPressed( 16388 ) )
					{
						OldAreaMapCurSelected = AREA_MAP_CUR_SELECTED;

						AREA_MAP_CUR_SELECTED = ( AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 2 ] == -1? AREA_MAP_CUR_SELECTED : AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 2 ] );

						if ( OldAreaMapCurSelected != AREA_MAP_CUR_SELECTED )
						{
							IfMapPoIntChange = true;
							needMove = true;
						}
					}
					if ( CGame.isKeyPressed( 33024 ) )
					{
						OldAreaMapCurSelected = AREA_MAP_CUR_SELECTED;

						AREA_MAP_CUR_SELECTED = ( AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 3 ] == -1? AREA_MAP_CUR_SELECTED : AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 3 ] );

						if ( OldAreaMapCurSelected != AREA_MAP_CUR_SELECTED )
						{
							IfMapPoIntChange = true;
							needMove = true;
						}
					}
					if ( CGame.isKeyPressed( 4112 ) )
					{
						OldAreaMapCurSelected = AREA_MAP_CUR_SELECTED;

						AREA_MAP_CUR_SELECTED = ( AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 4 ] == -1? AREA_MAP_CUR_SELECTED : AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 4 ] );

						if ( OldAreaMapCurSelected != AREA_MAP_CUR_SELECTED )
						{
							IfMapPoIntChange = true;
							needMove = true;
						}
					}
					if ( CGame.isKeyPressed( 8256 ) )
					{
						OldAreaMapCurSelected = AREA_MAP_CUR_SELECTED;

						AREA_MAP_CUR_SELECTED = ( AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 5 ] == -1? AREA_MAP_CUR_SELECTED : AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 5 ] );
						if ( OldAreaMapCurSelected != AREA_MAP_CUR_SELECTED )
						{
							IfMapPoIntChange = true;
							needMove = true;
						}
					}

					// Description pages are rebuilt only when the selection actually changed.
					if ( IfMapPoIntChange )
					{
						CGame.InitPages( Utils.ReplaceAllString( Utils.ReplaceAllString( Utils.ReplaceAllString( CGame.getString( 6, AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 6 ] + 1) , "\n\n", "*" ), "\n", "" ), "*", "\n" ), 200, 4 );
					}
				}
			}
			break;

			case STATE_WORLD_MAP_JOIN:
			{
				updateKeyTouchRect( 2, 0 );

				if ( CGame.isKeyPressed( 196608 ) )
				{
					CGame.s_refreshFlag = 1;
					switch ( AREA_MAP_MENU_SELECTED )
					{
						case 0: //瞬移
						{
							// While a guide is being processed, flying is refused and the error
							// sub-state shows string 710; this break only leaves the inner switch.
							if ( CGame.s_toProcessGuide )
							{
								world_map_sub_state = STATE_ERROR;
								errorMsg = CGame.getNString( 710 );
								break;
							}

							CGame.s_MainChar.AutoWalking_Stop();
							CPlayer.s_StartFindPath = false;
							CGame.endCrossMapRouting();
							CGame.s_next_ZonePointId = 5;

							// The target uses column 7 as the map id and column 8 (the type
							// column) as the line sent with the fly request.
							int mapId = AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 7 ];
							int lineId = AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 8 ];

							CGame.s_isFromChangeMap = true;
							// A request is sent and a wait shown only for a different map; picking
							// the current map just posts system message 711.
							if ( CGame.s_MapId != mapId )
							{
								CGame.s_autoFight = false;

								CGame.s_NetComm.sendFlyMap( mapId, lineId );
								CGame.showWait( 3 );
							}
							else
							{
								CGame.updateSysMsg( CGame.getNString( 711 ) );
							}

							if ( CGame.inDuplicate )
							{
								CGame.clearDuplicate();
							}

							world_map_sub_state = STATE_UNLOAD_WORLD_MAP;

							CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
						}
						break;

						case 1: //取消
						{
							world_map_sub_state = STATE_AREA_MAP;
						}
						break;
					}
					CGame.b_touchMenuChoosed = false;

				}
				else
				{
					if ( CGame.isKeyPressed( 16388 ) )
					{
						// Up and down wrap around the two entries: below 0 goes to 1, above 1 goes
						// to 0.
						if ( AREA_MAP_MENU_SELECTED <= 0 )
						{
							AREA_MAP_MENU_SELECTED = 1;
						}
						else
						{
							AREA_MAP_MENU_SELECTED--;
						}
					}
					if ( CGame.isKeyPressed( 33024 ) )
					{
						if ( AREA_MAP_MENU_SELECTED >= 1 )
						{
							AREA_MAP_MENU_SELECTED = 0;
						}
						else
						{
							AREA_MAP_MENU_SELECTED++;
						}
					}
				}
			}
			break;

			case STATE_ERROR:
			{
				if ( CGame.isKeyPressed( 196608 ) )
				{
					// Returns to browsing and re-runs init_world_map, so the view centres again on
					// the player's current map.
					CGame.s_refreshFlag = 3;
					world_map_sub_state = STATE_AREA_MAP;
					init_world_map();
				}
			}
			break;
		}

		// The touch-choice flag is cleared at the end of every tick, so a touch choice counts for
		// one tick only.
		CGame.b_touchMenuChoosed = false;
	}

	/**
	 * Tapping the highlighted entry marks it chosen; tapping a different one only moves the
	 * highlight and forces a repaint.
	 */
	public void updateKeyTouchRect( int menuL, int iSpace )
	{
		int id = CGame.GetInforBorderMenuTouchID( menuL, iSpace );
		if ( id != -1 )
		{
			if ( AREA_MAP_MENU_SELECTED == id )
			{
				CGame.b_touchMenuChoosed = true;
			}
			else
			{
				AREA_MAP_MENU_SELECTED = id;
				CGame.s_refreshFlag = 3;
			}
		}
	}

	/**
	 * Touch handling for browsing: a press inside the viewport sets the drag anchor, a release
	 * clears it, a drag pans END by the pointer movement, and a tap on a location box selects it.
	 */
	public void updateMapTouchRect()
	{
		boolean IfMapPoIntChange = false;
		if ( CGame.pointerInRect( 10, 30, 220, 220 ) )
		{
		s_prev_pos = CGame.s_pointerX + ( CGame.s_pointerY << 16 );
		}
		if ( CGame.pointerInRect( CGame.s_ReleasedX, CGame.s_ReleasedY, 0, 0, 264, 360 ) )
		{
			s_prev_pos = -1;
		}

		if ( CGame.pointerInRect( CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, 0, 0, 264, 360 ) && CGame.s_bPointerDragging )
		{
			if ( s_prev_pos != -1 && s_prev_pos != CGame.s_ConsCurrentX + ( CGame.s_ConsCurrentY << 16 ) )
			{
				// Pans by the movement since the anchor, then moves the anchor. Example: anchor
				// (50,100), pointer (60,95) gives END_X += 10, END_Y -= 5.
				WORLD_MAP_END_X += CGame.s_ConsCurrentX - ( s_prev_pos & 0xFFFF );
				WORLD_MAP_END_Y += CGame.s_ConsCurrentY - ( s_prev_pos >> 16 );

				s_prev_pos = CGame.s_ConsCurrentX + ( CGame.s_ConsCurrentY << 16 );
			}
		}
		for ( int i = 0; i < AREA_MAP_COORDINATE_BY_FRAME.length; i++ )
		{
			int offset_X = AREA_MAP_COORDINATE_BY_FRAME[ i ][ 0 ] + 10 + WORLD_MAP_CUR_X;
			int offset_Y = AREA_MAP_COORDINATE_BY_FRAME[ i ][ 1 ] + 30 + WORLD_MAP_CUR_Y;
			// Each location's 40x40 hit box is placed at its scrolled screen position, and only
			// taps inside the visible viewport count.
			if ( CGame.pointerInRect( offset_X, offset_Y, 40, 40 ) )
			{
				if ( CGame.pointerInRect( 10, 30, 220, 220 ) )
				{
					// Tapping the selected location marks it chosen; tapping another selects it,
					// centres the target on it and forces a repaint.
					if ( AREA_MAP_CUR_SELECTED == i )
					{
						CGame.b_touchMenuChoosed = true;
					}
					else
					{
						IfMapPoIntChange = true;
						AREA_MAP_CUR_SELECTED = i;

						WORLD_MAP_END_X = ( 110 - AREA_MAP_COORDINATE_BY_FRAME[ AREA_MAP_CUR_SELECTED ][ 0 ] - 20 );
						WORLD_MAP_END_Y = ( 110 - AREA_MAP_COORDINATE_BY_FRAME[ AREA_MAP_CUR_SELECTED ][ 1 ] - 20 );
						CGame.s_refreshFlag = 3;
					}
				}
			}
		}
		if( IfMapPoIntChange )
		{
			CGame.InitPages( Utils.ReplaceAllString( Utils.ReplaceAllString( Utils.ReplaceAllString( CGame.getString( 6, AREA_MAP_COORDINATE[ WORLD_MAP_CUR_SELECTED ][ AREA_MAP_CUR_SELECTED ][ 6 ] + 1), "\n\n", "*" ), "\n", "" ), "*", "\n" ), 200, 4 );
		}
	}

	/**
	 * A marked position plotted on the minimap: x and y are world coordinates scaled like actors,
	 * and m_color is the dot colour.
	 */
	static class MapPoint
	{
		int m_x;
		int m_y;
		byte m_show;
		int m_color;

		public MapPoint( int mx, int my, byte mShow, int mColor )
		{
			m_x = mx;
			m_y = my;
			m_show = mShow;
			m_color = mColor;
		}

		/**
		 * Joins both numbers with 'c'; for example (12, 34) gives "12c34" and (-1, 2) gives
		 * "-1c2".
		 */
		public static String getXYHashKey( int x, int y )
		{
			return Integer.toString( x ) + 'c' + Integer.toString( y );
		}
	}
}
