package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

/**
 * A paged grid of item cells, one instance per container, drawing equipment, pet equipment, shop
 * or plain package grids and moving the cursor between rows and pages.
 */
public class CPackage implements DATA , IUnitDef
{
	public static byte[]	AutoIncreaseMaxLevel;
	public static int[][]	CharacterResPos; // 装备格子坐标

	public static CPlayer	s_CurActor; // 当前显示角色
	public static CPet		s_ShowPet; // 当前替身宠物
	public static CItem		s_CurSelItem; // 当前选中物品
	public static boolean	s_isShowItemSummary; // 是否显示物品摘要

	public static int	s_GoldType = 2;
	public static int	s_VIPshopCanGetEXP = 0;
	public static int	s_NpcShopId = 0;
	public static int	sMaxPackCa = 60;
	public static int	sMaxDepotCa = 60;

	public int	m_totalPage;
	public int	m_HostType; // 容器类型
	public int	m_Type;
	public int	m_RoleRowIndex = 0; // 当前显示的起始行
	public int	m_NumLine; // 每行个数
	public int	m_NumRow; // 每页行数
	public int	m_GridNum; // 格子总数
	public int	m_CurSelIndex = 0; // 当前选中格子位置

	public boolean	m_isHorPage; // 翻页按钮是否在左右两侧
	public boolean	m_ShowStackble = false; // 是否显示堆叠数
	public boolean	m_ShowGridBk;
	public boolean	m_IsFake = false;

	public int[]	m_touchPageRect_Up = new int[4];
	public int[]	m_touchPageRect_Down = new int[4];

	// 拖动滚动的偏移与状态
	public int[]	curPy = new int[1];
	public byte[]	moveFlag = new byte[1];

	public UiFrame.uiBox	m_Button_Up;
	public UiFrame.uiBox	m_Button_Down;

	public int		m_StartX;
	public int		m_StartY;

	public String	m_miniTitle;

	public void PaintEquip( Graphics g )
	{

		//引导箭头
		CGuideArrow.setCurGuideModID( 1017 );
		final int CHAR_RECT_W = 113;
		final int CHAR_RECT_H = 165;
		final int CHAR_RECT_X = 104;
		final int CHAR_RECT_Y = 138;
		final int EQUIP_BG_W = 58;
		boolean bShowRemold = true;
		int AllRemold = 0;
		// AllRemold starts at the number of entries in AutoIncreaseMaxLevel and drops to the
		// lowest m_ReMold among filled equip-type slots. For example, with length 10 and items at
		// 3, 5 and 7, it shows "(3)".
		if ( AutoIncreaseMaxLevel != null )
		{
			AllRemold = AutoIncreaseMaxLevel.length;
		}

		{
			if ( CGame.s_StatePackageType != 1 )
			{
				CGame.s_MainChar.PaintName( g, 160, 80, false );
			}

			//重生转数
			if ( s_CurActor.m_type == 0 && s_CurActor.m_Maridian > 0 )
			{
				CFont.setBitMapFontTpye( g, 0xF6E1A9, 0xFFFFFF, -1 );
				// The rebirth text ids start at 1537, so m_Maridian 1 maps to string 1537.
				CFont.drawString( g, CGame.getNString( 1537 + s_CurActor.m_Maridian - 1 ), 160, 109, Graphics.HCENTER | Graphics.TOP );
			}
			// 绘制装备背景
			COMMON.PaintRectWithCorner( g, CHAR_RECT_X, CHAR_RECT_Y, CHAR_RECT_W, CHAR_RECT_H, 0xE0, true, 942557518 );

			ASprite spr = CSpriteMgr.GetSpr( 23 );
			spr.GetFrameWidth( 0 );

			for ( int slot = 0; slot < m_GridNum; slot++ )
			{

				int equipPos = GetEuipPosClient2Sever( slot );
				// A slot whose server position is 13 gets no item, no placeholder text and no
				// frame.
				if ( equipPos == 13 )
					continue;

				CItem item = GetItem( slot );

				int rectMcol1 = 0x190709, rectMcol2 = 0x93896D;

				//绘制装备逻辑
				if ( item != null )
				{
					CGuideArrow.CurPaintItem = item;

					// Position 14 shows sprite frame 89 centred in the 58-pixel box: x + 29 -
					// frameWidth / 2.
					if ( equipPos == 14 )
					{
						spr.PaintFrame( g, 89
								, CharacterResPos[ slot ][ 0 ] + EQUIP_BG_W / 2 - ( spr.GetFrameWidth( 89 ) >> 1 )
								, CharacterResPos[ slot ][ 1 ] + EQUIP_BG_W / 2 - ( spr.GetFrameHeight( 89 ) >> 1 ), 0 );
					}
					else
					{
						// 绘制装备
						item.Paint( g, CharacterResPos[ slot ][ 0 ] + 3, CharacterResPos[ slot ][ 1 ] + 3, false, false );
					}

					if ( item.m_Quality > 0 )
					{
						rectMcol1 = item.GetProColor();
						rectMcol2 = item.GetProColor2();
					}
					if ( isTypeEquip( equipPos ) )
					{
						if ( item.m_ReMold < AllRemold )
						{
							AllRemold = item.m_ReMold;
						}
					}
				}//END item != null
				else // 没装备则提示
				{
					if ( isTypeEquip( equipPos ) )
					{
						// Any empty equip-type slot hides the remold count, even if AllRemold is
						// above zero.
						bShowRemold = false;
					}
					if ( equipPos == 14 )
					{
						spr.PaintFrame( g, 89, CharacterResPos[ slot ][ 0 ] + EQUIP_BG_W / 2 - ( spr.GetFrameWidth( 89 ) >> 1 ), CharacterResPos[ slot ][ 1 ] + EQUIP_BG_W / 2 - ( spr.GetFrameHeight( 89 ) >> 1 ), 0 );
					}
					else
					{
						CFont.setBitMapFontTpye( g, 0x775619, 0, -1 );
						CFont.drawString( g, StringRes.EQUP_POS_TIPS[ slot ], CharacterResPos[ slot ][ 0 ] + EQUIP_BG_W / 2, CharacterResPos[ slot ][ 1 ] + EQUIP_BG_W / 2, Graphics.HCENTER | Graphics.VCENTER );
					}
				}
				// This tests the client slot, not equipPos. Slot 14 gets no border, and the remold
				// count is drawn beside it instead.
				if (( slot != 14 ) )
				{

					COMMON.PaintRectWithCorner( g, CharacterResPos[ slot ][ 0 ], CharacterResPos[ slot ][ 1 ], EQUIP_BG_W, EQUIP_BG_W, 0xffffffff, 0x191712, rectMcol1, rectMcol2, 0x565855, false, 0xffffffff );
				}
			}// END m_GridNum

			//绘制重锻字样
			if ( bShowRemold && AllRemold > 0 )
			{
				CFont.setBitMapFontTpye( g, -4426732, -13032703, -1 );
				CFont.drawString( g, "(" + AllRemold + ")", CharacterResPos[ 14 ][ 0 ] + EQUIP_BG_W / 2 + 14, CharacterResPos[ 14 ][ 1 ] + EQUIP_BG_W / 2, Graphics.LEFT | Graphics.TOP );
			}

			if ( s_CurActor.m_type == 0 )
			{
				COMMON.PaintActorEffectInStatePackage( g, s_CurActor );
			}

		}
	}

	public static void PaintPetAttri( Graphics g )
	{
		final int PET_PA_VB_W = 580;
		final int PET_PA_VB_H = 400;
		final int PET_PA_VB_X = 110;
		final int PET_PA_VB_Y = 65;
		final int PET_PA_ATTRI_ROW_H = 40;

		// slip_Cur_Y is the drag offset. The clip set next keeps the scrolled rows inside the
		// 580x400 view box.
		int AttriNameY = CGame.slipInstance.slip_Cur_Y + PET_PA_VB_Y;//名字起始

		CFont.setBitMapFontTpye( g, 0, -13870883, -1 );
		g.setClip( PET_PA_VB_X , PET_PA_VB_Y, PET_PA_VB_W, PET_PA_VB_H );
		COMMON.PaintGrid( g, PET_PA_VB_X, AttriNameY, PET_PA_VB_W, PET_PA_ATTRI_ROW_H * CPet.PET_ATTRI_STRING.length, CPet.PET_ATTRI_STRING.length, new int[]
		{ 1, 1 } );
		AttriNameY += 20;
		for ( int a = 0; a < CPet.PET_ATTRI_STRING.length; a++ )
		{
			CFont.setBitMapFontTpye( g, 0xF6E1A9, -13032703, -1 );
			CFont.drawString( g, CPet.PET_ATTRI_STRING[ a ], 255, PET_PA_ATTRI_ROW_H * a + AttriNameY, Graphics.HCENTER | Graphics.VCENTER );
			if ( a == 0 )
			{
				CFont.drawString( g, CPet.getQualityByValue( ( int ) CPet.s_attriValue[ a ] ), 545, PET_PA_ATTRI_ROW_H * a + AttriNameY, Graphics.HCENTER | Graphics.VCENTER );
			}
			else if ( a == 2 )
			{
				CFont.drawString( g, CGame.getNString( 1279 + ( int ) CPet.s_attriValue[ a ] ), 545, PET_PA_ATTRI_ROW_H * a + AttriNameY, Graphics.HCENTER | Graphics.VCENTER );
			}
			else if ( a >= 24 && a < 29 )
			{
				// 百分比属性，数值放大了100倍
				int num = ( int ) CPet.s_attriValue[ a ] / 100;
				int num2 = ( int ) CPet.s_attriValue[ a ] % 100;
				CFont.drawString( g, num + "." + num2 + "%", 545, PET_PA_ATTRI_ROW_H * a + AttriNameY, Graphics.HCENTER | Graphics.VCENTER );
			}
			else if ( a == 32 )
			{
				// Row 32 prints entry 33 over entry 32, so s_attriValue must hold at least 34
				// entries.
				CFont.drawString( g, CPet.s_attriValue[ a + 1 ] + "/" + CPet.s_attriValue[ a ], 545, PET_PA_ATTRI_ROW_H * a + AttriNameY, Graphics.HCENTER | Graphics.VCENTER );
			}
			else
			{
				CFont.drawString( g, CPet.s_attriValue[ a ] + "", 545, PET_PA_ATTRI_ROW_H * a + AttriNameY, Graphics.HCENTER | Graphics.VCENTER );
			}
		}

		// Restores the full 800x480 clip before the scroll indicator and border are drawn outside
		// the view box.
		g.setClip( 0, 0, 800, 480 );

		CGame.slipInstance.paintIndicator( g );
		//边框
		COMMON.PaintRectWithCorner( g, PET_PA_VB_X, PET_PA_VB_Y, PET_PA_VB_W, PET_PA_VB_H, 204, false, -1 );
	}
	public void PaintPetEquip( Graphics g )
	{

		final int PET_EQUIP_VB_X = 116;
		final int PET_EQUIP_VB_Y = 210;
		final int PET_P_EB_W = 108;//equip box
		final int PET_P_EB_H = 108;

		//边框
		COMMON.PaintRectWithCorner( g, PET_EQUIP_VB_X, PET_EQUIP_VB_Y, PET_P_EB_W, PET_P_EB_H, 0xE0, true, 942557518 );
		//名字
		CFont.setFontType( ( byte )0 );
		g.setColor( 0xF6E1A9 );
		CFont.drawString( g, CPet.s_petName, PET_EQUIP_VB_X + ( PET_P_EB_W / 2 ), 320, Graphics.HCENTER );

		//替身宠物显示
		CFont.setFontType( ( byte )1 );
		if ( s_ShowPet != null )
		{
			ASprite sprite = s_ShowPet._sprite;
			if ( sprite != null )
			{
				s_ShowPet.PaintSprite( g, 170, 291 );
				s_ShowPet.UpdateSpriteAnim( );
				g.setClip( 0, 0, 800, 480 );
			}
		}

		for ( int i = 0; i < 5; i++ )
		{
			CItem item = GetItem( i );
			// A present item is drawn at the cell of its own m_Pos, not at the loop index.
			// Placeholder text 587 + i is only drawn when the slot is empty.
			if (( item != null ) && item.m_Pos >= 0 && item.m_Pos < 5 )
				item.Paint( g, 3 + DEF.PET_EQUIP_CURSOR_POS[ item.m_Pos ][ 0 ], DEF.PET_EQUIP_CURSOR_POS[ item.m_Pos ][ 1 ] + 1, false, false );
			else if ( item == null )
			{
				CFont.setBitMapFontTpye( g, 0x775619, 0, -1 );
				CFont.drawString( g, CGame.getNString( 587 + i ), DEF.PET_EQUIP_CURSOR_POS[ i ][ 0 ] + 29, DEF.PET_EQUIP_CURSOR_POS[ i ][ 1 ] + 29, Graphics.HCENTER | Graphics.VCENTER );
			}
			COMMON.PaintSingleItemBg( g, DEF.PET_EQUIP_CURSOR_POS[ i ][ 0 ], DEF.PET_EQUIP_CURSOR_POS[ i ][ 1 ] );
		}

	}

	public static boolean isInMarketState( )
	{

		// Market mode means package state 2 with gold type 0, 5 or 6, or gold type 2 at shop 888.
		return CGame.s_StatePackageType == 2 && ( s_GoldType == 0 || s_GoldType == 5 || s_GoldType == 6 || ( s_GoldType == 2 && s_NpcShopId == 888 ) );
	}

	public static boolean isInTicketState( )
	{

		return CGame.s_StatePackageType == 2 && ( s_GoldType == 12 );
	}

	public static boolean isTypeEquip( int pos )
	{
		// Only these positions count toward the remold minimum; 8, 10 and higher are left out.
		return pos == 0 || pos == 1 || pos == 2 || pos == 3 || pos == 4 || pos == 5 || pos == 6 || pos == 7 || pos == 9 || pos == 11;
	}
	public static void PaintShopOrMarket( Graphics g )
	{

		if ( isInMarketState( ) )
		{

			COMMON.paintInforBorder( g, 157, 68, 623, 322, false, "", false );
			CPackage topPack = CGame.s_TopPack;
			// The last argument, 8, is offsetMove, a pixel shift added to both x and y of every
			// cell.
			topPack.paintGridAndItem( g, 165, 70, 615, 320, 148, 24, 1, 8 );

			CGame.PaintPagesState( g, CGame.s_TopPack.m_Button_Up, CGame.s_TopPack.m_Button_Down, CGame.s_TopPack.m_totalPage, CGame.s_TopPack.m_RoleRowIndex / CGame.s_TopPack.m_NumRow, CGame.s_TopPack.m_touchPageRect_Up, CGame.s_TopPack.m_touchPageRect_Down, CGame.s_TopPack.m_isHorPage );

			CFont.setBitMapFontTpye( g, 0xF6E1A9, 0xF6E1A9, -1 );
			String bag_s = CGame.getNString( 918 ) + ":";
			String numS = ( CGame.s_MyPackage.m_GridNum - CGame.s_MyPackage.GetFreeGridNum( ) ) + "/" + CGame.s_MyPackage.m_GridNum;
			// Shop 888 replaces the bag usage "used/total" with the VIP experience value.
			if ( s_NpcShopId == 888 )
			{
				bag_s = CGame.getNString( 1532 ) + ":";
				numS = s_VIPshopCanGetEXP + "";
			}
			int stW = CFont.getStringWidth( bag_s );
			CFont.drawString( g, bag_s, 165, 436, Graphics.LEFT | Graphics.TOP );
			CFont.drawString( g, numS, stW + 165, 436, Graphics.LEFT | Graphics.TOP );
		}
		else
		{
			CGame.s_TopPack.PaintCommon( g );
		}
	}

	public void PaintCommon( Graphics g )
	{

		int curPackX = m_StartX + 0;

		int curPackY = m_StartY;

		// Each cell takes 66 pixels, a 58-pixel box plus the 8-pixel gap passed below.
		int curPackW = m_NumLine * 66;
		int curPackH = m_NumRow * 66;
		int offsetMove = 0;
		paintGridAndItem( g, curPackX, curPackY, curPackW, curPackH, 8, 8, 1, offsetMove );

		if ( CGame.GetCurSubState( ) != 51 )
		{
			CGame.PaintPagesState( g, m_Button_Up, m_Button_Down, m_totalPage, m_RoleRowIndex / m_NumRow, m_touchPageRect_Up, m_touchPageRect_Down, m_isHorPage );
		}
	}

	public void paintGridAndItem( Graphics g, int curPackX, int curPackY, int curPackW, int curPackH, int gridGapX, int gridGapY, int fontType, int offsetMove )
	{
		//引导箭头
		CGuideArrow.setCurGuideModID( 1016 );

		final int _gap = 8;
		if ( m_miniTitle != null && ( CGame.s_StatePackageType == 2 || CGame.s_StatePackageType == 6 || CGame.s_StatePackageType == 5 ) )
		{//摆摊状态
			// Addition binds tighter than the shift, so this is x + (w + 8) / 2.
			final int _pin = curPackX + ( curPackW + _gap >> 1 );
			int _h = CFont.getStringHight( m_miniTitle );
			int _y = curPackY - _gap - _h;
			COMMON.PaintRectWithCorner( g, curPackX - _gap, _y, curPackW + gridGapX, _h, -1, -1, 0x40000, 0x7F706D, 0x40000, true, -1738007531 );
			if ( fontType == 1 )
			{
				CFont.setBitMapFontTpye( g, 0xF6E1A9, 0xF6E1A9, -1 );
				CFont.drawString( g, m_miniTitle, _pin, _y, Graphics.HCENTER | Graphics.TOP );
			}
			else if ( fontType == 0 )
			{
				COMMON.PaintBorderSysFont( g, m_miniTitle, _pin - _gap, _y, 0xF0FF70, 0x0 );
			}
		}
		if ( m_ShowGridBk )
		{
			if ( CGame.GetCurSubState( ) == 59 || CGame.GetCurSubState( ) == 51 )
			{
				//相互装备物品时 背包的背景应该跟包含指令菜单的大背景一致.
				COMMON.paintInforBorder( g, curPackX - _gap, curPackY - _gap, curPackW + _gap, curPackH + _gap, false, "", false, true, null, 0x68000000 );
			}
			else
			{
				COMMON.paintInforBorder( g, curPackX - _gap, curPackY - _gap, curPackW + _gap, curPackH + _gap, false, "", false, true, null, 0x68000000 );
			}
		}

		int packW = gridGapX + 58;
		int packH = gridGapY + 58;

		g.setClip( curPackX, curPackY, curPackW, curPackH - 4 );
		if ( !CGame.s_bPointerDragging )
		{
			// The target scroll offset is the first visible row times the row pitch. For example,
			// row 2 with a 66-pixel pitch gives 132.
			CGame.updateScroll( curPy, moveFlag, 43, m_RoleRowIndex * packH );
		}
		// rowCount rounds up. For the own package and the depot it is taken from full capacity, so
		// that locked cells still get rows. For example, capacity 60 with 8 per row gives 8 rows.
		int rowCount = m_GridNum / m_NumLine;
		if ( m_GridNum % m_NumLine > 0 )
		{
			rowCount++;
		}

		if ( this == CGame.s_MyPackage )
		{
			rowCount = sMaxPackCa / m_NumLine;
			// 格子总数/每行格子个数 = 多少行
			if ( sMaxPackCa % m_NumLine > 0 )
			{
				rowCount++;
			}
		}
		else if ( this == CGame.s_DepotPackage )
		{
			rowCount = sMaxDepotCa / m_NumLine;
			if ( sMaxDepotCa % m_NumLine > 0 )
			{
				rowCount++;
			}
		}
		int soltCount = 0;
		CSpriteMgr.GetSpr( 23 ).GetFrameWidth( 0 );
		for ( int rowIndex = 0 ; rowIndex < rowCount ; rowIndex++ )
		{
			for ( int col = 0 ; col < m_NumLine ; col++ )
			{
				int allPosX = curPackX + 3 + packW * col + offsetMove;
				int allPosY = curPackY + 3 + packH * rowIndex + offsetMove;
				// The scroll offset is subtracted so that dragging moves item cells and frames
				// together.
				int allPosY1 = allPosY - curPy[ 0 ];//press dragging

				int pos = m_NumLine * rowIndex + col;//当前位

				int rectMcol1 = 0x190709, rectMcol2 = 0x93896D;
				if ( pos < m_GridNum )
				{
					//	 物品名 以及 数量
					CItem item = GetItemByLocalPos( pos );
					if ( item != null )
					{
						CGuideArrow.CurPaintItem = item;

						// 绘制FAKE堆叠数
						int nSize;
						if ( m_IsFake )
						{
							// In fake mode the shown count excludes m_FakeReduce. A result of 0
							// keeps the default border colours.
							nSize = item.m_CurStackable - item.m_FakeReduce;
						}
						else
						{
							nSize = item.m_CurStackable;
						}

						int posX = allPosX;
						int posY = allPosY1;
						if ( m_HostType != 1 && m_HostType != 4 )
						{

							posX = allPosX + 0;
							if ( CGame.GetCurSubState( ) != 59 && CGame.GetCurSubState( ) != 51 )
							{
								posX = allPosX;
							}
							if ( m_IsFake )
							{
								item.Paint( g, posX, posY, item.m_CurStackable - item.m_FakeReduce, false, true );
							}
							else
							{
								item.Paint( g, posX, posY, false, true );
							}

						}
						else
						{
							// 绘制物品堆叠数
							if ( m_ShowStackble )
								item.Paint( g, posX, posY, item.m_CurStackable, false, item.m_TotalStackable > 1 );
							else
								item.Paint( g, posX, posY, 1, false, item.m_TotalStackable > 1 );
						}
						if ( item.m_Quality > 0 && nSize > 0 )
						{
							rectMcol1 = item.GetProColor( );
							rectMcol2 = item.GetProColor2( );
						}
						// 绘制冷却
						ShortcutKey.PaintSCutCover_Duration( g, posX, posY, System.currentTimeMillis( ), item.m_LastUseTime, item.m_CD );

						paintItemSummary( g, item, posX + 58 + _gap, posY );
					}// end item!=null
				}// end pos < m_GridNum

				//绘制装备框的代码
				if ( soltCount < m_GridNum )
				{
					int posX = allPosX - 3;
					int posY = allPosY1 - 3;
					soltCount++;
					if ( CPackage.isInMarketState( ) )
					{
						COMMON.PaintSingleItemBg( g, posX - offsetMove, posY - offsetMove, 197, 74 );
					}

					COMMON.PaintRectWithCorner( g, posX, posY, 58, 58, 0xffffffff, 0x191712, rectMcol1, rectMcol2, 0x565855, false, 0xffffffff );
				}
				else if (( this == CGame.s_MyPackage && soltCount < sMaxPackCa ) || ( this == CGame.s_DepotPackage && soltCount < sMaxDepotCa ) )
				{
					// 未开放的格子显示锁
					int posX = allPosX - 3;
					int posY = allPosY1 - 3;
					soltCount++;
					CFont.setBitMapFontTpye( g, -5041, -6924519, -1 );
					// The glyph is centred in the 58-pixel cell, at an offset of 29.
					CFont.drawString( g, "\u9501", posX + 29, posY + 29, Graphics.VCENTER | Graphics.HCENTER );
					COMMON.PaintRectWithCorner( g, posX, posY, 58, 58, 0xffffffff, 0x191712, rectMcol1, rectMcol2, 0x565855, false, 0xffffffff );
				}
			}// END col
		}// END row
		g.setClip( 0, 0, 800, 480 );
	}

	public final void paintItemSummary( Graphics g, CItem it, int x, int y )
	{

		CFont.setBitMapFontTpye( g, -597591, -10663380, 4 );
		final String nameS = "^" + ( int ) it.m_Quality + it.m_Name + "^" + ( int ) it.m_Quality;
		// The name scroll window is eight space widths wide.
		int w = CFont.getCharWidth( ' ' ) << 3;
		int h = CFont.getStringHight( it.m_Name );

		if ( s_isShowItemSummary )
		{
			if ( this != CGame.s_BottomPack )
			{
				final int strX = x, strY = y;
				if ( it == s_CurSelItem )
				{
					// The selected item scrolls across its full name width, while others use the
					// fixed window.
					COMMON.DrawPageRollRToL( g, nameS, CFont.getStringWidth( it.m_Name ), strX, strY, w, h, false, true, 0 );
				}
				else
				{
					COMMON.DrawPageRollRToL( g, nameS, w, strX, strY, w, h, false, true, 0 );
				}
				int lineY = strY + h;
				if ( CGame.s_StatePackageType == 5 && it.m_CurStackable > 1 )
				{
					CFont.drawString( g, CGame.getNString( 1102 ) + it.m_CurStackable, strX, lineY, 0 );
				}
				else if ( CGame.s_StatePackageType != 5 )
				{
					//先画金币图标
					int fw = CGame.s_sprUi.GetFrameWidth( 48 );
					// The gold icon frame is 48 + s_GoldType. Its width is taken from frame 48, so
					// all icon frames are assumed to share that width.
					CGame.s_sprUi.PaintFrame( g, s_GoldType + 48, strX, lineY, 0 );

					//再画金币数目
					String pr = "";
					pr += ( it.m_BuyPrice );
					CFont.drawString( g, pr, strX + fw, lineY, 0 );
				}
			}
		}

	}
	public int UpdateCursor( boolean needLoseCursor )
	{
		int index = 0;
		if ( CGame.isKeyPressed( 0x30000 ) || CGame.updateLeftSoftKeyTouchRect( ) || CGame.b_touchMenuChoosed )
		{
			if ( s_CurSelItem != null )
			{// 当前有道具时才能弹出选项菜单
				// The option menu needs a positive count. In fake mode, the count minus
				// m_FakeReduce must also stay positive.
				if ( s_CurSelItem.m_CurStackable > 0 && ( !m_IsFake || s_CurSelItem.m_CurStackable - s_CurSelItem.m_FakeReduce > 0 ) )
				{
					if ( s_CurSelItem.m_Type == 3 )
					{
						InitInfor( false, null, null, true );
					}
					else
						InitMenu( );
					CGame.s_refreshFlag = 3;
				}
			}
			else if ( CGame.s_ActivePack.m_Type == 1 )
			{
				if ( m_CurSelIndex == 14 )
				{
					CGame.showMessageBox( CGame.getNString( 999 ) );
				}
			}
			else if ( this == CGame.s_MyPackage && CGame.s_MyPackage.m_GridNum < CPackage.sMaxPackCa )
			{
				//背包扩容
				CPackage.InitGetNum( CGame.getNString( 1275 ), 27, 1, CPackage.sMaxPackCa - CGame.s_MyPackage.m_GridNum, false, true );

			}
			else if ( this == CGame.s_DepotPackage && CGame.s_DepotPackage.m_GridNum < CPackage.sMaxDepotCa )
			{
				//仓库扩容
				CPackage.InitGetNum( CGame.getNString( 1276 ), 28, 1, CPackage.sMaxDepotCa - CGame.s_DepotPackage.m_GridNum, false, true );

			}
		}
		else
		{
			// Only types 0 to 3 move the cursor; any other type returns 0.
			if ( m_Type == 1 )
				index = UpdateCursorEquip( needLoseCursor );
			else if ( m_Type == 2 )
				index = UpdateCursorIncrease( needLoseCursor );
			else if ( m_Type == 3 )
				index = UpdateCursorPetEquip( needLoseCursor );
			else if ( m_Type == 0 )
				index = UpdateCursorCommon( needLoseCursor );
		}
		return index;
	}

	public void CheckRolIndexUp( )
	{
		// A negative index snaps the cursor and view back to the top.
		if ( m_CurSelIndex < 0 )
		{
			m_CurSelIndex = 0;
			m_RoleRowIndex = 0;
		}
		int row = m_CurSelIndex / m_NumLine;
		// When the cursor moves above the view, the view goes back one whole page, not one row.
		if ( row < m_RoleRowIndex )
		{
			CGame.s_refreshFlag = 3;
			m_RoleRowIndex -= m_NumRow;
			if ( m_RoleRowIndex < 0 )
			{
				Utils.debugItem( "error? should m_CurSelIndex smaller than zero,  the last logic" );
				m_RoleRowIndex = 0;
			}
		}
		SetCursorPos( );
	}

	public void CheckRolIndexDown( )
	{
		// An index past the last cell clamps to the last cell, and the view start is moved back
		// from that cell's row.
		if ( m_CurSelIndex >= m_GridNum )
		{
			m_CurSelIndex = m_GridNum - 1;
			m_RoleRowIndex = ( ( m_GridNum - 1 ) / m_NumLine ) - m_NumRow;
			if ( m_RoleRowIndex < 0 )
			{
				m_RoleRowIndex = 0;
			}
		}
		int row = m_CurSelIndex / m_NumLine;
		// maxRows rounds up. For example, 60 cells with 8 per row gives 8.
		int maxRows = ( m_GridNum / m_NumLine ) + ( ( m_GridNum % m_NumLine ) != 0 ? 1 : 0 );
		// The view only pages forward while the cursor's row exists. It moves one whole page,
		// clamped to m_GridNum / m_NumLine.
		if ( row >= m_RoleRowIndex + m_NumRow && row < maxRows )
		{
			CGame.s_refreshFlag = 3;
			m_RoleRowIndex += m_NumRow;
			if ( m_RoleRowIndex > m_GridNum / m_NumLine )
			{
				m_RoleRowIndex = m_GridNum / m_NumLine;
				Utils.debugItem( "error, over the range " );
			}
		}
		SetCursorPos( );
	}
}
