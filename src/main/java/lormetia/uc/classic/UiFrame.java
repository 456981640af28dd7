/*
 * The code keeps a static table of on-screen UI elements in sTableUiList, where a UI_INDEX
 * constant picks the row and a UI_P/UI_T/UI_A_F/UI_B_F/UI_B_P constant picks the column. Each row
 * holds a paint rectangle, a touch rectangle, two frame ids and a blink countdown. setTabUiRect
 * and setTabUiXY fill a row. isTabUiBePoint tests the pointer against a row's touch rectangle and
 * restarts its countdown, and updateBlinkTimes lowers every countdown toward zero. getMenuNodeList
 * returns the node list for a menu level, and the nested uiBox is a button that latches a press
 * and reports its release.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

/**
 * 界面基础类
 */
public class UiFrame
{
	// 返回键 1 2 3 & 功能栏1 2 & 头像栏 3 快捷键 NUM
	// 头像框 & 蓝量栏 & 蓝框 & 小地图
	// 组队按钮 & 菜单键 & 粮食 &换装模式
	static final byte UI_INDEX_KEY_1 		= 0 ; 
	static final byte UI_INDEX_KEY_2 		= 1 ; 
	static final byte UI_INDEX_KEY_3 		= 2 ; 
	static final byte UI_INDEX_KEY_4 		= 3 ; 
	static final byte UI_INDEX_KEY_5 		= 4 ; 
	static final byte UI_INDEX_KEY_6 		= 5 ; 
	static final byte UI_INDEX_KEY_7 		= 6 ;
	static final byte UI_INDEX_KEY_8 		= 7 ;
	static final byte UI_INDEX_SHORT_KEY 	= 8 ;
	static final byte UI_INDEX_FUNA 		= 9 ;
	static final byte UI_INDEX_FUNB 		= 10 ;
	static final byte UI_INDEX_HEAD 		= 11 ;
	static final byte UI_INDEX_HPMP 		= 12 ;
	static final byte UI_INDEX_MAP 			= 13 ;
	static final byte UI_INDEX_TAR 			= 14 ;
	static final byte UI_INDEX_FAN 			= 15 ;
	static final byte UI_INDEX_LIAO 		= 16 ;
	static final byte UI_INDEX_MENU 		= 17 ;
	static final byte UI_INDEX_CHANGE 		= 18;
	static final byte UI_INDEX_TEAM			= 19;
	
	static final byte UI_INDEX_HPBAR 		= 20 ;
	static final byte UI_INDEX_MPBAR 		= 21 ;
	static final byte UI_INDEX_ANBAR 		= 22 ;
	static final byte UI_INDEX_TAR_HPBAR	= 23 ;
	static final byte UI_INDEX_EXP_COTE 	= 24 ;
	static final byte UI_INDEX_EXP_BAR 		= 25 ;
	static final byte UI_INDEX_REGION 		= 26 ;
	/**
	 * No constant uses 27, and UI_INDEX_NUM (29) is one above UI_INDEX_MOVEBALL.
	 */
	static final byte UI_INDEX_MOVEBALL 	= 28 ;
	static final byte UI_INDEX_NUM 			= 29 ;
	
	/**
	 * Column indices within a row: the P_ columns are read by the getTabUP getters, and the T_
	 * columns are read by getTabUiTouchRect and isTabUiBePoint.
	 */
	static final byte UI_P_X = 0 ;
	static final byte UI_P_Y = 1 ;
	static final byte UI_P_W = 2 ;
	static final byte UI_P_H = 3 ;
	static final byte UI_T_X = 4 ;
	static final byte UI_T_Y = 5 ;
	static final byte UI_T_W = 6 ;
	static final byte UI_T_H = 7 ;
	
	/**
	 * UI_A_F and UI_B_F hold the two frame ids written by setTabUiRect, and UI_B_P holds the blink
	 * countdown.
	 */
	static final byte UI_A_F = 8 ;
	static final byte UI_B_F = 9 ;
	static final byte UI_B_P = 10 ;
	static final byte UI_B_T = 11 ;
	
	// 闪烁功能的timer时间
	static final byte UI_BFRAME_TIME = 5 ;
	/**
	 * 12 is one above the highest column index, UI_B_T (11).
	 */
	static final byte UI_N_M	= 12 ;	
//------------------------------------------------------
//------------------         UI XY WH INDEX REGION      |
//------------------       下面的值应该和ID脚本一致       |
//------------------------------------------------------
	public static final byte	I_LV1 = 0 ;
	public static final byte	I_LV2 = 1 ;
	public static final byte	I_LV3 = 2 ;
	public static final byte	I_LV_MAX = 3 ;
    public static final byte	A_Lv1_BACK	= 0 ;
    public static final byte	A_Lv1		= 1 ;
    public static final byte	A_Lv2		= 2 ;
    public static final byte	A_Lv3		= 3 ;
    public static final byte	A_RIG		= 4 ;
    public static final byte	A_INFA		= 5;
    public static final byte	A_INFB		= 6;
    public static final byte	A_AREA_MAX	= 7;
	// - - - - - - - - - - - - - - - - - - - -  - - - - - -
    public static final byte	D_LV2_LA		= 0 ;
    public static final byte	D_LV2_RA		= 1 ;
    public static final byte	D_BACK_BAR		= 2 ;
    public static final byte	D_LV3_LA		= 4;
    public static final byte	D_LV3_RA		= 5;
    public static final byte	D_CLOSE_B		= 6;
    public static final byte	D_APPDIX_MAX	= 7;
 	// - - - - - - - - - - - - - - - - - - - -  - - - - - - 
    public static final byte	BAR_TYPE_OUT	= 0 ;
    public static final byte	BAR_TYPE_IN		= 1 ;
    public static final byte	BAR_TYPE_CON	= 2 ;
    public static final byte	DECO_TYPE_NONE	= 0 ;
    public static final byte	DECO_TYPE_CLOSE	= 1 ;
 	// - - - - - - - - - - - - - - - - - - - -  - - - - - - 
	static ASprite sUiSprite ;
	static public long[] sI_FrameInfo ;
	static public long[] sD_AppenDix ;
	static public long[]	sA_AreaInfo ;
	static public long[] sI_MenuInfo ;

	/**
	 * Passes the same frame for both the A and B slots.
	 */
	static public void setTabUiRect( int index , int pX , int pY , int frame )
	{
		setTabUiRect( index , pX , pY , frame , frame );	
	}

	/**
	 * The touch width and height are copied from P_W/P_H, so those columns must already hold the
	 * size. The touch rectangle then ends up equal to the paint rectangle.
	 */
	static public void setTabUiRect( int index , int pX , int pY , int aFarme , int bFrame )
	{
		setTabUiXY( index , pX , pY );
		sTableUiList[index][ UI_A_F ] = aFarme ;
		sTableUiList[index][ UI_B_F ] = bFrame ;
		sTableUiList[index][ UI_T_W ] = sTableUiList[index][ UI_P_W ] ;
		sTableUiList[index][ UI_T_H ] = sTableUiList[index][ UI_P_H ] ;
	}

	/**
	 * Writes the same point into the paint and touch columns, so any earlier offset between the
	 * two rectangles is lost.
	 */
	static public void setTabUiXY( int uiIndex , int pX , int pY )
	{
		sTableUiList[uiIndex][ UI_P_X ] = pX ;	sTableUiList[uiIndex][ UI_T_X ] = pX ;
		sTableUiList[uiIndex][ UI_P_Y ] = pY ;	sTableUiList[uiIndex][ UI_T_Y ] = pY ;	
	}

	static public int getTabUiPX( int uiIndex )
	{
		return sTableUiList[uiIndex][ UI_P_X ] ;	
	}
	
	static public int getTabUPY( int uiIndex )
	{
		return sTableUiList[uiIndex][ UI_P_Y ] ;	
	}

	static public int getTabUPW( int uiIndex )
	{
		return sTableUiList[uiIndex][ UI_P_W ] ;	
	}

	static public int getTabUPH( int uiIndex )
	{
		return sTableUiList[uiIndex][ UI_P_H ] ;	
	}

	/**
	 * Builds a new four-element array {x, y, w, h} from the touch columns, so writing to it does
	 * not change the table.
	 */
	static public int[] getTabUiTouchRect( int uiIndex )
	{
		int[] rRect = { sTableUiList[uiIndex][ UI_T_X ], 
						sTableUiList[uiIndex][ UI_T_Y ],
						sTableUiList[uiIndex][ UI_T_W ],
						sTableUiList[uiIndex][ UI_T_H ]
					  } ;
		return rRect ;
	}
	
	/**
	 * A null table is skipped. Otherwise every row's countdown drops by one and stops at 0; a
	 * value of UI_BFRAME_TIME (5) reads 4, 3, 2, 1, 0 over five calls and then stays at 0.
	 */
	static public void updateBlinkTimes()
	{
		if ( sTableUiList != null )
		{
			for ( int i = 0 ; i < sTableUiList.length ; i++ )
			{
				// A value of 1 or less, including a negative one, becomes 0.
				sTableUiList[i][ UI_B_P ] = (( sTableUiList[i][ UI_B_P ] - 1 > 0 ) ? sTableUiList[i][ UI_B_P ] - 1 : 0) ;
			}
		}
	}

	static int[][] sTableUiList ;
	static int[][] sShortKeyList ;

	/**
	 * True for exactly four indices: FAN, MENU, CHANGE and LIAO.
	 */
	static public boolean isWithQButton( int uiIndex )
	{
		return (uiIndex == UI_INDEX_FAN 
				|| uiIndex == UI_INDEX_MENU
				|| uiIndex == UI_INDEX_CHANGE
				|| uiIndex == UI_INDEX_LIAO ) ;	
	}

	/**
	 * The test goes through CGame.pointerRInRect on the touch columns. A miss changes nothing.
	 */
	static public boolean isTabUiBePoint( int uiIndex )
	{
		boolean isBePoint = CGame.pointerRInRect( new int[]{ sTableUiList[uiIndex][ UI_T_X ], 
																sTableUiList[uiIndex][ UI_T_Y ],
																sTableUiList[uiIndex][ UI_T_W ],
																sTableUiList[uiIndex][ UI_T_H ]
															} ) ;
		if (isBePoint)
		{
			// 点中功能栏A时，功能栏B也一起闪烁
			 if (uiIndex == UI_INDEX_FUNA)
			 {
				 // The FUNB row starts its countdown together with FUNA's.
				 sTableUiList[ UI_INDEX_FUNB ][ UI_B_P ] = UI_BFRAME_TIME ;
			 }
			 sTableUiList[uiIndex][ UI_B_P ] = UI_BFRAME_TIME ;
		}
		return isBePoint ;
	}

	static public boolean IsInIGM()
	{
		// Both conditions are needed: the flag alone is ignored unless CGame's current state is
		// 22.
		return ( CGame.GET_CURRENT_STATE() == 22 && isInIGM ) ;
	}

	static public boolean isInIGM ;	

	public static final byte		COTE_WITH_POT				= 0 ;
	public static final byte		COTE_NO_POT					= 1 ;
	// 按钮
	static public uiBox		menuColseButton ;
	static public int		sMenuCoteL,sScrollHeadL,sTileBarH,sCloseBarL;
	static public int		sScrollCoteH,sScrollSelH;
	static public int		sScrollSelW;
	static public int		sTileBarL;
	public static int		sConfimButtonL,sConfimButtonH;
	/**
	 * 记录当前要执行的菜单操作
	 */
	static public int		sDoActionMenuId	;

	/**
	 * Levels 0 to 2 map to the three node lists. Any other level returns null, and so does a level
	 * whose list has not been assigned.
	 */
	public static int[] getMenuNodeList( int mLv )
	{
		int[] menuNodeIndex = null ;
		switch ( mLv )
		{
			case 0 :
			{
				menuNodeIndex = sMLv1NodeList ;
			}break ;
			case 1 :
			{
				menuNodeIndex = sMLv2NodeList ;
			}break ;
			case 2 :
			{
				menuNodeIndex = sMLv3NodeList ;
			}break ;
		}
		return menuNodeIndex ;
	}

	/**
	 * Only 291 changes sDoActionMenuId, setting it to 30. Any other value leaves it as it was.
	 */
	public static void setMenuNodeType(int STR_MI_INDEX) {
		switch (STR_MI_INDEX) {
			case	291	:
				sDoActionMenuId	= 30	; 
				break ;
			default:
				break;
		}
	}

//------------------------------------------------------
//------------------    MENU 节点数据                  |
//------------------------------------------------------
	
	static public int[] sMLv1NodeList	;
	static public int[] sMLv2NodeList	;
	static public int[] sMLv3NodeList	;
	// 选择列表
	static public byte[] sMSelList		;
	static public byte[] sMStartList	;
	/** 目录相对Rect的位置 */
	public static final int MENU_DIR_UP		= 0;
	/**
	 * The four directions are numbered 0 to 3 in a row.
	 */
	public static final int MENU_DIR_DOWN		= MENU_DIR_UP + 1;
	public static final int MENU_DIR_LEFT		= MENU_DIR_DOWN + 1;
	public static final int MENU_DIR_RIGHT		= MENU_DIR_LEFT + 1;
	
	//------------------------------------------------------
	//------------------   		新控件定义             |
	//------------------------------------------------------
	static class uiBox
	{
		/**
		 * Static, so every uiBox shares it: set when any box is pressed and cleared when one
		 * releases.
		 */
		static boolean haveButtonPressed ;  //是否有按钮被按下
		/**
		 * Latched by a press that lands inside this box. Until it is set, update returns false
		 * without touching the pressed state.
		 */
		boolean enabledButton ;
		int mFrameA , mFrameB ;
		int mx,my,mw,mh ;
		boolean isBePress ;

		/**
		 * The rectangle stays at zero until setCoord, a sizing update overload or
		 * setTouchRectAsFrame gives it one.
		 */
		uiBox( int frameA , int frameB )
		{
			mFrameA = frameA ;
			mFrameB = frameB ;
		}

		uiBox( int x , int y , int w , int h , int frameA , int frameB )
		{
			mx = x ;
			my = y ;
			mw = w ;
			mh = h ;
			mFrameA = frameA ;
			mFrameB = frameB ;
			isBePress = false ;
		}

		// 不影响Rect的位置
		public void setFrame(int frameA,int frameB)
		{
			mFrameA = frameA ;
			mFrameB = frameB ;
		}

		public void setCoord( int x , int y , int w , int h )
		{
			mx = x ;
			my = y ;
			mw = w ;
			mh = h ;
		}

		/**
		 * Draws frame B while isBePress is set and frame A otherwise, at the stored mx, my.
		 */
		public void paint( Graphics g )
		{
			CGame.s_sprUi.PaintFrame( g , (isBePress ? mFrameB : mFrameA) , mx , my , 0 ) ;
		}

		/**
		 * The label is centred using frame A's size even when frame B is drawn. For example, w =
		 * 60 and h = 20 at x = 10, y = 5 give the anchor (40, 15), passed to CFont.drawString with
		 * anchor value 3.
		 */
		public void paint( Graphics g , int x , int y , String s )
		{
			paint( g , x , y ) ;
			CFont.setBitMapFontTpye( g , 0xFFBC7414 , 0xFF392301 , 4 ) ;
			int w = CGame.s_sprUi.GetFrameWidth( mFrameA ) ;
			int h = CGame.s_sprUi.GetFrameHeight( mFrameA ) ;
			CFont.drawString( g , s , x + (w >> 1) , y + (h >> 1) , 3 ) ;
		}

		public void paint( Graphics g, String s )
		{
			paint( g, mx, my ) ;
			CFont.setBitMapFontTpye( g , 0xFFBC7414 , 0xFF392301 , 4 ) ;
			int w = CGame.s_sprUi.GetFrameWidth( mFrameA ) ;
			int h = CGame.s_sprUi.GetFrameHeight( mFrameA ) ;
			CFont.drawString( g , s , mx + (w >> 1) , my + (h >> 1) , 3 ) ;
		}

		public void paint( Graphics g , String s , int x , int y )
		{
			// Stores the drawing position so that a later update() tests the box where it was
			// drawn; mw and mh are left unchanged.
			mx = x ;
			my = y ;
			paint( g , mx , my ) ;
			CFont.setBitMapFontTpye( g , 0xFFBC7414 , 0xFF392301 , 4 ) ;
			int w = CGame.s_sprUi.GetFrameWidth( mFrameA ) ;
			int h = CGame.s_sprUi.GetFrameHeight( mFrameA ) ;
			CFont.drawString( g , s , mx + (w >> 1) , my + (h >> 1) , 3 ) ;
		}

		// 对齐坐标
		public void paint( Graphics g , int x , int y )
		{
			CGame.s_sprUi.PaintFrame( g , (isBePress ? mFrameB : mFrameA) , x , y , 0 ) ;
		}

		/**
		 * The press point s_pointerX/Y latches the box, and the current point s_ConsCurrentX/Y
		 * drives the rest. A current point inside keeps the box pressed and returns false. A point
		 * outside clears isBePress, and if s_bHasReleasedAction is set it also unlatches and
		 * returns the pressed state it had just before.
		 */
		public boolean update()
		{
			if( CGame.pointerInRect( CGame.s_pointerX , CGame.s_pointerY , mx , my , mw , mh ) )
			{
				enabledButton	= true ;
				haveButtonPressed	= true ;
				isBePress = true ;
			}
			
			if( !enabledButton )
			{
				return false ;
			}
			
			boolean released = false ;
			if( !CGame.pointerInRect( CGame.s_ConsCurrentX , CGame.s_ConsCurrentY , mx , my , mw , mh ) )
			{
				if( CGame.s_bHasReleasedAction )
				{
					enabledButton = false ;
					released = isBePress ;
					haveButtonPressed = false ;
				}
				isBePress = false ;
			}
			else
			{
				if( enabledButton )
				{
					isBePress = true ;
				}
			}

			return released ;
		}

		public boolean update(int[] touchRect)
		{
			// touchRect needs at least four entries in the order x, y, w, h, as getTabUiTouchRect
			// returns them.
			return update( touchRect[0], touchRect[1], touchRect[2], touchRect[3]) ;
		}

		public boolean update(int x,int y)
		{
			// The rectangle takes frame A's width and height.
			return update( x , y , CGame.s_sprUi.GetFrameWidth(mFrameA) , CGame.s_sprUi.GetFrameHeight(mFrameA) ) ;
		}

		public boolean update(int x,int y,int w,int h)
		{
			// The stored rectangle is overwritten before the test, so paint() and later calls use
			// these coordinates.
			mx = x ;
			my = y ;
			mw = w ;
			mh = h ;

			if( CGame.pointerInRect( CGame.s_pointerX , CGame.s_pointerY , x , y , w , h ) )
			{
				enabledButton	= true ;
				haveButtonPressed	= true ;
				isBePress = true ;
			}
			
			if( !enabledButton )
			{
				return false ;
			}
			
			boolean released = false ;
			if( !CGame.pointerInRect( CGame.s_ConsCurrentX , CGame.s_ConsCurrentY , mx , my , mw , mh ) ) {
				if( CGame.s_bHasReleasedAction )
				{
					enabledButton = false ;
					released = isBePress ;
					haveButtonPressed = false ;
				}
				isBePress = false ;
			}
			else
			{
				if( enabledButton )
				{
					isBePress = true ;
				}
			}

			return released ;
		}

		public int getFrameW()
		{
			return CGame.s_sprUi.GetFrameWidth(mFrameA) ;
		}

		public int getFrameH()
		{
			return CGame.s_sprUi.GetFrameHeight(mFrameA) ;
		}

		/**
		 * Sizes the touch rectangle to frame A without moving it.
		 */
		public void setTouchRectAsFrame()
		{
			mw = CGame.s_sprUi.GetFrameWidth(mFrameA) ;
			mh = CGame.s_sprUi.GetFrameHeight(mFrameA) ;
		}
	}
}
