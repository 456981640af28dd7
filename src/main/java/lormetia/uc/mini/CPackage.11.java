/*
 * Routes touch and direction-key input to item packs: the static methods decide which pack, or the
 * gold-amount field, gets focus on the trade and depot screens, and the instance methods turn a
 * pointer or key into a cell index. Focus is kept in CGame.s_ActivePack and s_IsOnInputGold.
 * Equip, pet-equip and increase screens use precomputed rect tables that InitTouchRect must build
 * before hits are tested, while plain grids compute the hit cell from grid geometry and scroll
 * m_RoleRowIndex. A second tap on the already selected cell of the active pack raises a CGame
 * confirm flag instead of reselecting. IncreaseInput and IncreaseOutput move items in or out of
 * CGame.s_IncreasePack through LocalModifyPack and may notify the server.
 */
package lormetia.uc.mini;

public class CPackage implements DATA, IUnitDef
{
    public static void UpdateTransCursorTouchRect()
    {
        // The checks here are independent ifs, not an else chain, so several can match in one call
        // and the last matching rect decides s_ActivePack.
        if ( CGame.s_BottomPack != null && CGame.s_BottomPack.updateCursorTouchRect() == true )
        {
            CGame.s_ActivePack = CGame.s_BottomPack;
            s_IsOnInputGold = false;
        }

        // Once a pack has set b_touchMenuChoosed in this call, this check and the later ones are
        // skipped, so the confirm tap is not taken over by another rect.
        if ( CGame.s_MyTrans != null && CGame.b_touchMenuChoosed == false
                && CGame.s_MyTrans.updateCursorTouchRect() == true )
        {
            // 自己交易
            CGame.s_ActivePack = CGame.s_MyTrans;
            s_IsOnInputGold = false;
        }

        // The gold field takes two taps. The first one focuses it and parks the cursor off screen
        // at (-100,-100). A tap while already focused opens input form 22, but only in step 0; in
        // any other step each tap just refocuses.
        if ( CGame.b_touchMenuChoosed == false && CGame.pointerInRect( 105, 120, 90, 25 ) )
        {
            // 自己交易金额
            if ( !s_IsOnInputGold
                    || s_TransStep != 0 )
            {
                s_IsOnInputGold = true;
                CGame.s_ActivePack = null;
                CGame.SetCursorPos( -100, -100 );
            }
            else
            {
                // 设置金额
                CInputForm.Start( (byte) 22 );
            }
        }

        // The other side's trade pack reacts only when s_TransStep is neither 0 nor 1.
        if ( s_TransStep != 0
                && s_TransStep != 1
                && CGame.s_OtherTrans != null
                && CGame.b_touchMenuChoosed == false
                && CGame.s_OtherTrans.updateCursorTouchRect() == true )
        {
            // 对方交易
            CGame.s_ActivePack = CGame.s_OtherTrans;
            s_IsOnInputGold = false;
        }
    }

    public static void UpdateDepotCursorTouchRect()
    {
        // Unlike the trade screen, this is an else-if chain, so only the first hit counts and the
        // bottom pack takes priority.
        if ( CGame.s_BottomPack != null && CGame.s_BottomPack.updateCursorTouchRect() == true )
        {
            // 我的包裹
            CGame.s_ActivePack = CGame.s_BottomPack;
            s_IsOnInputGold = false;
        }
        else if ( CGame.s_TopPack != null && CGame.b_touchMenuChoosed == false
                && CGame.s_TopPack.updateCursorTouchRect() == true )
        {
            CGame.s_ActivePack = CGame.s_TopPack;
            s_IsOnInputGold = false;
        }
        else if ( CGame.b_touchMenuChoosed == false && CGame.pointerInRect( 60, 120, 100, 26 ) )
        {
            if ( !s_IsOnInputGold )
            {
                s_IsOnInputGold = true;
                CGame.s_ActivePack = null;
                CGame.SetCursorPos( -100, -100 );
            }
            else
            {
                s_CurMenuIndex = 0;
                CGame.SetSoftKeys( 4, 5 );
                s_Menus = PACK_MENUS[ 14 ];
                CGame.s_SubStateInPackage = 1;
            }
        }
    }

    /**
     * Types not listed here are plain grids and need no table, because their hit test is computed
     * from the grid geometry.
     */
    public void InitTouchRect()
    {
        if ( m_Type == 1 )
        {
            SetEquipTouchRect();
        }
        else if ( m_Type == 3 )
        {
            SetPetEquipTouchRect();
        }
        else if ( m_Type == 2 )
        {
            SetIncreaseTouchRect();
        }
    }

    /**
     * Built once and then reused. Each of the 15 rows is {x, y, w, h}: the origin sits 2 px up and
     * left of CharacterResPos, and the rect is a square whose side is the height of UI frame 150.
     * For example, a position of (40,60) gives (38,58,h,h).
     */
    public void SetEquipTouchRect()
    {
        if ( m_EquipTouchRect != null )
        {
            return;
        }
        m_EquipTouchRect = new int[ 15 ][ 4 ];
        for ( int i = 0; i < 15; i++ )
        {
            m_EquipTouchRect[ i ][ 0 ] = CPackage.CharacterResPos[ i ][ 0 ] - 2;
            m_EquipTouchRect[ i ][ 1 ] = CPackage.CharacterResPos[ i ][ 1 ] - 2;
            m_EquipTouchRect[ i ][ 2 ] = CGame.s_sprUi.GetFrameHeight( 150 );
            m_EquipTouchRect[ i ][ 3 ] = m_EquipTouchRect[ i ][ 2 ]; // width equal height
        }
    }

    /**
     * Same layout as the equip table but for 5 slots, and the origin is taken from
     * PET_EQUIP_CURSOR_POS without the 2 px offset.
     */
    public void SetPetEquipTouchRect()
    {
        if ( m_PetEquipTouchRect != null )
        {
            return;
        }
        m_PetEquipTouchRect = new int[ 5 ][ 4 ];
        for ( int i = 0; i < 5; i++ )
        {
            m_PetEquipTouchRect[ i ][ 0 ] = CharacterAttribute.PET_EQUIP_CURSOR_POS[ i ][ 0 ];
            m_PetEquipTouchRect[ i ][ 1 ] = CharacterAttribute.PET_EQUIP_CURSOR_POS[ i ][ 1 ];
            m_PetEquipTouchRect[ i ][ 2 ] = CGame.s_sprUi.GetFrameHeight( 150 );
            m_PetEquipTouchRect[ i ][ 3 ] = m_PetEquipTouchRect[ i ][ 2 ]; // width equal height
        }
    }

    public void SetIncreaseTouchRect()
    {
        if ( m_IncreaseTouchRect != null )
        {
            return;
        }
        m_IncreaseTouchRect = new int[ 10 ][ 4 ];
        for ( int i = 0; i < 10; i++ )
        {
            // GetFrameRect fills this row from sub-rect i of frame 100, and the origin is then
            // shifted by (70,29) into screen space.
            CGame.s_sprUi.GetFrameRect( 100, i, m_IncreaseTouchRect[ i ], 0 );
            m_IncreaseTouchRect[ i ][ 0 ] += 70;
            m_IncreaseTouchRect[ i ][ 1 ] += 29;
        }
    }

    /**
     * Requires SetIncreaseTouchRect to have run. A tap on a cell that IsLegalGrid rejects returns
     * false and leaves the selection unchanged. A repeat tap on the selected cell of the active
     * pack sets b_touchMenuChoosed.
     */
    public boolean UpdateCursorIncreaseTouchRect()
    {
        for ( int i = 0; i < 10; i++ )
        {
            if ( CGame.pointerRInRect( m_IncreaseTouchRect[ i ] ) )
            {
                if ( m_CurSelIndex == i && CGame.s_ActivePack == this )
                {
                    CGame.b_touchMenuChoosed = true;
                }
                else
                {
                    if ( IsLegalGrid( i ) == false )
                    {
                        return false;
                    }
                    m_CurSelIndex = i;
                }
                // tell main loop some change happen.
                SetCursorPos();
                CGame.s_refreshFlag = 3;

                return true;
            }
        }

        return false;
    }

    public boolean updateCursorTouchRect()
    {
        // While a message box is shown, no pack reacts to touches.
        if ( CGame.isShowingMessageBox() )
        {
            return false;
        }
        // 判断是否点到该区域
        if ( m_Type == 1 )
        {
            // 人物身上装备
            if ( m_EquipTouchRect == null )
            {
                return false;
            }
            for ( int i = 0; i < 15; i++ )
            {
                // Slot 13 never takes a touch, so its rect is ignored.
                if ( i == 13 )//skip souxin
                {
                    continue;
                }

                if ( CGame.pointerRInRect( m_EquipTouchRect[ i ] ) )
                {
                    // For equip slots, a repeat tap asks CGame for the released-pointer response
                    // and drag choice, whereas the pet branch below sets b_touchMenuChoosed
                    // instead.
                    if ( m_CurSelIndex == i && CGame.s_ActivePack == this )
                    {
                        // call press point
                        CGame.s_bPointerReleasedRespond = true;
                        CGame.s_bPointerDragChoice = true;
                    }
                    else
                    {
                        m_CurSelIndex = i;
                    }
                    // tell main loop some change happen.
                    CGame.s_refreshFlag = 3;
                    SetCursorPos();

                    return true;
                }
            }
        }
        // an equip touch that hits no equip slot goes on to the grid check below
        if ( m_Type == 3 )
        {
            //宠物装备
            if ( m_PetEquipTouchRect == null )
            {
                return false;
            }
            for ( int i = 0; i < 5; i++ )
            {
                if ( CGame.pointerRInRect( m_PetEquipTouchRect[ i ] ) )
                {
                    if ( m_CurSelIndex == i && CGame.s_ActivePack == this )
                    {
                        CGame.b_touchMenuChoosed = true;
                        CGame.s_bPointerDragChoice = true;
                    }
                    else
                    {
                        m_CurSelIndex = i;
                    }
                    // tell main loop some change happen.
                    CGame.s_refreshFlag = 3;

                    SetCursorPos();

                    return true;
                }
            }
        }
        else if ( m_Type == 2 )
        {
            // 装备强化界面
            return UpdateCursorIncreaseTouchRect();
        }
        else
        {
            // 背包
            if ( CGame.GetCurSubState() != 51 )
            {
            }

            // The hit test below treats [0] and [1] as the cell width and height and [2] and [3]
            // as the gaps after each cell, so one cell's pitch is [0]+[2] across and [1]+[3] down.
            int[] i_Rect = getGridRect();

            // check if the pointer in range.
            if ( CGame.pointerInRect( m_StartX, m_StartY,
                    m_NumLine * ( i_Rect[ 0 ] + i_Rect[ 2 ] ), m_NumRow * ( i_Rect[ 1 ] + i_Rect[ 3 ] ) ) )
            {
                // calc the number of point
                int i_xIndex = ( CGame.s_pointerX - m_StartX ) / ( i_Rect[ 0 ] + i_Rect[ 2 ] );
                int i_yIndex = ( CGame.s_pointerY - m_StartY ) / ( i_Rect[ 1 ] + i_Rect[ 3 ] );
                // Example: with m_NumLine 5, a 30 px pitch both ways, start (10,50), pointer
                // (75,115) and m_RoleRowIndex 2, the x index is 65/30=2, the y index is 2, and the
                // index is 2*5+5*2+2 = 22.
                int i_index = m_RoleRowIndex * m_NumLine + m_NumLine * i_yIndex + i_xIndex;

                boolean bInXRect = false;
                boolean bInYRect = false;

                // A tap inside the pitch but past the cell width lands in the gap and returns
                // false. For example, offset 65 with cell width 26 at column 2 gives 60+26 = 86,
                // so the tap counts.
                if ( CGame.s_pointerX - m_StartX <= ( i_Rect[ 0 ] + i_Rect[ 2 ] ) * i_xIndex + i_Rect[ 0 ] )
                {
                    bInXRect = true;
                }
                if ( CGame.s_pointerY - m_StartY <= ( i_Rect[ 1 ] + i_Rect[ 3 ] ) * i_yIndex + i_Rect[ 1 ] )
                {
                    bInYRect = true;
                }
                if ( bInYRect == false || bInXRect == false )
                {
                    return false;
                }

                // Tapping the last visible row scrolls down one row when more rows exist, and
                // tapping the first row scrolls up. The rows are counted by rounding up, so 23
                // cells across 5 columns make 5 rows. The scroll happens after i_index was
                // computed from the old row offset.
                if ( i_yIndex == m_NumRow - 1 )
                {
                    int i_MaxRow = m_GridNum / m_NumLine + ( m_GridNum % m_NumLine == 0 ? 0 : 1 );
                    if ( m_RoleRowIndex + m_NumRow < i_MaxRow )
                    {
                        m_RoleRowIndex++;
                    }
                }
                else if ( i_yIndex == 0 )
                {
                    if ( m_RoleRowIndex > 0 )
                    {
                        m_RoleRowIndex--;
                    }
                }

                // The player's pack and the depot are bounded by the static capacities and other
                // packs by m_GridNum. A tap past the bound still returns true, keeping any scroll
                // done above, but leaves the selection unchanged.
                if ( this == CGame.s_DepotPackage )
                {
                    if ( i_index > CPackage.sMaxDepotCa - 1 )
                    {
                        return true;
                    }
                }
                else if ( this == CGame.s_MyPackage )
                {
                    if ( i_index > CPackage.sMaxPackCa - 1 )
                    {
                        return true;
                    }
                }
                else if ( i_index > m_GridNum - 1 )
                {
                    return true;
                }

                if ( m_CurSelIndex == i_index && CGame.s_ActivePack == this )
                {
                    CGame.s_bPointerDragChoice = true;
                    CGame.s_bPointerReleasedRespond = true;
                }
                else
                {
                    m_CurSelIndex = i_index;
                }

                CGame.s_refreshFlag = 3;

                SetCursorPos();

                return true;
            }
        }
        return false;
    }

    // check and update the cursor pos in the pressed direction;
    // returns 1 / 2 when leaving over the top / bottom, 3 / 4 when leaving to the side
    public int UpdateCursorCommonTouch( boolean _need_lose_focus )
    {
        // i_Rows is the total row count rounded up, for example 23 cells with 5 per row gives 5.
        int i_DirectionID = 0;
        int i_Rows;

        if ( m_GridNum % m_NumLine == 0 )
        {
            i_Rows = m_GridNum / m_NumLine;
        }
        else
        {
            i_Rows = m_GridNum / m_NumLine + 1;
        }

        if ( CGame.isKeyPressed( 4112 ) )
        {
            // A pack hosted as type 5 gives up focus at its left edge, returning 3 without moving
            // the selection.
            if ( m_HostType == 5 && m_CurSelIndex % m_NumLine == 0 )
            {
                // pack 释放
                i_DirectionID = 3;
            }
            else
            {
                m_CurSelIndex--;
                if ( m_CurSelIndex < 0 )
                {
                    m_CurSelIndex = 0;
                    m_RoleRowIndex = 0;
                }
                else
                {
                    // change show row
                    if ( m_RoleRowIndex > 0 && ( m_RoleRowIndex + 1 ) * m_NumLine > m_CurSelIndex )
                    {
                        // only by one row
                        m_RoleRowIndex--;
                    }
                }
                SetCursorPos();
            }
        }
        else if ( CGame.isKeyPressed( 8256 ) )
        {
            if ( m_HostType == 6 && m_CurSelIndex % m_NumLine == m_NumLine - 1 )
            {
                i_DirectionID = 4;
            }
            else
            {
                m_CurSelIndex++;
                // At the last cell, stepping forward clamps in place and returns no direction
                // code.
                if ( m_CurSelIndex >= m_GridNum )
                {
                    m_CurSelIndex = m_GridNum - 1;
                }
                else
                {
                    // Stepping forward scrolls down one row when the selection reaches the last
                    // visible row and more rows remain. With offset 0, 4 visible rows and 5 total
                    // rows, index 15 scrolls the offset to 1.
                    if ( m_RoleRowIndex + m_NumRow < i_Rows && ( m_RoleRowIndex + m_NumRow - 1 ) * m_NumLine <= m_CurSelIndex )
                    {
                        // only by one row
                        m_RoleRowIndex++;
                    }
                }
                SetCursorPos();
            }
        }
        else if ( CGame.isKeyPressed( 16388 ) )
        {
            m_CurSelIndex -= m_NumLine;
            // Moving up past the first row resets the selection and scroll to the top and reports
            // 1 so the caller can pass focus on.
            if ( m_CurSelIndex < 0 )
            {
                m_CurSelIndex = 0;
                m_RoleRowIndex = 0;
                SetCursorPos();
                i_DirectionID = 1;
            }
            else
            {
                // change show row
                if ( m_CurSelIndex < ( m_RoleRowIndex + 1 ) * m_NumLine && m_RoleRowIndex > 0 )
                {
                    // only by one row
                    m_RoleRowIndex--;
                }
                SetCursorPos();
            }
        }
        else if ( CGame.isKeyPressed( 33024 ) )
        {
            m_CurSelIndex += m_NumLine;
            // Moving down past the end clamps to the last cell and reports 2. An empty pack
            // (m_GridNum 0) would give -1, which is reset to 0.
            if ( m_CurSelIndex >= m_GridNum )
            {
                m_CurSelIndex = m_GridNum - 1;
                if ( m_CurSelIndex < 0 )
                {
                    m_CurSelIndex = 0;
                    m_RoleRowIndex = 0;
                }
                SetCursorPos();
                i_DirectionID = 2;
            }
            else
            {
                // change show row
                if ( m_CurSelIndex >= ( m_RoleRowIndex + m_NumRow - 1 ) * m_NumLine && m_RoleRowIndex + m_NumRow < i_Rows )
                {
                    // only by one row
                    m_RoleRowIndex++;
                }
                SetCursorPos();
            }
        }

        // 0 means the focus stays in this pack.
        return i_DirectionID;
    }

    public static void UpdateInforTouchRect()
    {
        // The info box is (rows+1)*13+26 px tall and centred in 320 px. With 5 rows that gives a
        // height of 104 and a top of 108, so the up drag zone is (100,108,50,50) and the down zone
        // starts at y 186.
        int i_Height = ( s_CurDisInforRow + 1 ) * 13 + 26;

        int i_TouchX = 100;
        int i_TouchY = ( 320 - i_Height ) / 2;
        int i_TouchWidth = 50;
        int i_TouchHeight = 50;

        // Scrolling is possible only when there are more rows than the box shows. The down branch
        // clamps s_StartInforRow so that start plus visible rows never exceeds s_MaxInforRows.
        if ( s_CurDisInforRow < s_MaxInforRows )
        {
            // UP
            if ( s_StartInforRow != 0 && CGame.pointerDragInRect( i_TouchX, i_TouchY, i_TouchWidth, i_TouchHeight )
                    && s_StartInforRow > 0 )
            {
                s_StartInforRow--;

                if ( s_StartInforRow < 0 )
                {
                    s_StartInforRow = 0;
                }
            }

            //DOWN
            if ( s_StartInforRow != s_MaxInforRows - s_CurDisInforRow
                    && CGame.pointerDragInRect( i_TouchX, i_TouchY + i_Height - 26, i_TouchWidth, i_TouchHeight ) )
            {
                if ( s_CurDisInforRow < s_MaxInforRows )
                {
                    s_StartInforRow++;

                    if ( s_StartInforRow + s_CurDisInforRow > s_MaxInforRows )
                    {
                        s_StartInforRow = s_MaxInforRows - s_CurDisInforRow;
                    }
                }
            }
        }
    }

    public static void IncreaseInput( CItem it, int dstPos, int putNum )
    {
        // if an equip is already in place, it will be replaced.
        if ( s_IncreaseType != 4 && it.HasSubType( 8192 ) && s_IncreaseIsAllowFlush > 0 )
        {
            CItem toRemove = CGame.s_IncreasePack.GetEquipItem();
            if ( toRemove != null )
            {
                IncreaseOutput( toRemove, -1 );
            }
        }

        // Judging from the checks below, [0] is the current count and [1] the limit. A limit of 0
        // and a full pack each show their own reminder and add nothing.
        int[] itemNums = CGame.s_IncreasePack.GetItemNums( it );

        if ( itemNums[1] == 0 )
        {
            InitRemind( CGame.getNString( 1035 ), 0 );
        }
        else if ( itemNums[0] >= itemNums[1] )
        {
            InitRemind( CGame.getNString( 1036 ), 0 );
        }
        else
        {
            // The amount that can be placed is the pack's limit for this subtype, capped by the
            // item's stack minus m_FakeReduce. For example, a limit of 10 with a stack of 7 and 2
            // reduced gives 5.
            int liftNum = CGame.s_IncreasePack.GetIncreaseMaxNumInput( it.m_SubType );
            int mylift = it.m_CurStackable - it.m_FakeReduce;
            if ( liftNum > mylift )
            {
                liftNum = mylift;
            }

            // A drag (putNum -1) with more than one placeable opens number dialog 15 over the
            // range 1..liftNum and moves nothing here. Otherwise a drag moves one item.
            if ( liftNum > 1 && putNum == -1 ) // dragged number
            { // 弹出输入框
                InitGetNum( CGame.getNString( 1037 ), 15, 1, liftNum, false, false );
            }
            else
            {
                if ( putNum == -1 )
                {
                    putNum = 1;
                }
                // Without a free position the item is refused with reminder 1038.
                if ( CGame.s_IncreasePack.GetFreePos( it ) != -1 )
                {
                    boolean inputResultSuccess = LocalModifyPack( true, CGame.s_IncreasePack, it, putNum, false, dstPos ); // 添加到强化背包
                    if ( inputResultSuccess )
                    {
                        // 是否需要发送封包
                        if ( s_SendIncreaseBagState == 1 )
                        {
                            CGame.showWait();
                            CGame.s_NetComm.sendIntensifyItem( s_IncreaseType, false, (byte) 0 );
                        }
                    }
                }
                else
                {
                    InitRemind( CGame.getNString( 1038 ), 0 );
                }
            }
        }
    }

    // take the item out of the increase pack
    public static void IncreaseOutput( CItem it, int dstPos )
    {
        // A stack larger than one opens number dialog 16 instead of moving anything, so only
        // single items are removed directly.
        if ( it.m_CurStackable > 1 ) // dragged number
        { // 弹出输入框
            InitGetNum( CGame.getNString( 1039 ), 16, 1, it.m_CurStackable, false, false );
        }
        else
        {
            boolean outPutResultSuccess = LocalModifyPack( false, CGame.s_IncreasePack, it, 1 );   // 从强化背包移除
            if ( outPutResultSuccess )
            {
                // For increase types 7, 8 and 9, removing an item that has slots empties the whole
                // increase pack, taking each remaining item out with its full stack.
                if ( ( s_IncreaseType == 7 || s_IncreaseType == 8 || s_IncreaseType == 9 )
                        && it.m_slotCount > 0 )
                {
                    //遍历背包
                    for ( int i = 0; i < CGame.s_IncreasePack.m_GridNum; i++ )
                    {
                        CItem tItem = CGame.s_IncreasePack.GetItem( i );
                        if ( tItem != null )
                        {
                            LocalModifyPack( false, CGame.s_IncreasePack, tItem, tItem.m_CurStackable );
                        }
                    }
                }

                if ( s_SendIncreaseBagState == 1 )
                {
                    CGame.showWait();
                    CGame.s_NetComm.sendIntensifyItem( s_IncreaseType, false, (byte) 0 );
                }
            }
        }
    }

    public static void UpdateGetNumTouchRect( int _max )
    {

        // Two buttons are built. Button 0 lowers the count and button 1 raises it, and the count
        // wraps within 1.._max: with _max 5, going down from 1 gives 5 and going up from 5 gives
        // 1. The hit test uses s_ConsCurrentX/Y rather than the pointer position.
        int[][] TouchRectNum = CGame.getLandscapeTouchRect( 2, 115, 157, 15, 15, 20 );
        for ( int i = 0; i < 2; i++ )
        {
            if ( CGame.pointerInRect( CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, TouchRectNum[ i ] ) )
            {
                if ( i == 0 )
                {
                    s_CurInputNum--;
                    if ( s_CurInputNum <= 0 )
                    {
                        //wraparound
                        s_CurInputNum = _max;
                    }
                }
                else
                {
                    s_CurInputNum++;
                    if ( s_CurInputNum > _max )
                    {
                        //wraparound
                        s_CurInputNum = 1;
                    }
                }
                break;
            }
        }
    }

    public static void updateSCurMenuIndexTouchRect( int i_NumMenu, int iSpace )
    {
        // The confirm flag is cleared on every call, so it is true only for a tap on the entry
        // that was already highlighted. A tap on another entry just moves the highlight.
        CGame.b_touchMenuChoosed = false;
        int menuIndex = CGame.GetInforBorderMenuTouchID( i_NumMenu, iSpace );
        if ( menuIndex != -1 )
        {
            if ( s_CurMenuIndex == menuIndex )
            {
                CGame.b_touchMenuChoosed = true;
            }
            else
            {
                s_CurMenuIndex = menuIndex;
                CGame.s_refreshFlag = 3;
            }
        }
    }

    public static int getExpandCost( CPackage pack, int initCa, int firstCost, int addCost, int expandNum )
    {
        // With n = cells already added beyond initCa and p = n + expandNum, new cell k costs
        // firstCost + k*addCost for k from n to p-1. The sum is (p-n)*firstCost + addCost*(p(p-1)
        // - n(n-1))/2, and that difference is always even, so the division is exact.
        int _pre = pack.m_GridNum + expandNum - initCa;
        int _now = pack.m_GridNum - initCa;
        // Example: initCa 20, m_GridNum 25, expandNum 5, firstCost 10 and addCost 2 give n 5 and p
        // 10, so the cost is 5*10 + (90-20)*2/2 = 120.
        int cost = ( _pre - _now ) * firstCost + ( _pre * _pre - _pre - _now * _now + _now ) * addCost / 2;
        return cost;
    }

    public int m_HostType; // 1.包裹 2.仓库 3.摆摊 4.交易 5.角色 6.宠物 7.九州行商
    public int[][] m_EquipTouchRect = null; // 人物装备触控范围
    public int[][] m_PetEquipTouchRect = null; // 宠物装备触控范围

    public int m_NumRow;    // 当前列表的最大行数

    /**
     * An absolute index into the whole grid, not a position within the visible rows.
     */
    public int m_CurSelIndex = 0;
    public int[][] m_IncreaseTouchRect = null;
    public int m_StartX;
    public int m_StartY;
    /**
     * The first visible row. The grid code keeps it between 0 and the total rows minus m_NumRow
     * when it scrolls.
     */
    public int m_RoleRowIndex = 0;
    /**
     * The number of cells per row; the grid hit test and the key movement divide and step by it.
     */
    public int m_NumLine;
    public int m_GridNum;
    /**
     * In this code, 1 is the character equip layout, 3 the pet equip layout and 2 the increase
     * screen, and any other value is handled as a plain grid.
     */
    public int m_Type;

    public static final int[][] PACK_MENUS;

    /**
     * The capacities at which the hit test stops selecting in the player's pack and in the depot.
     */
    public static int sMaxPackCa = 60;
    public static int sMaxDepotCa = 60;

    /**
     * Kept between 1 and the given maximum by UpdateGetNumTouchRect.
     */
    public static int s_CurInputNum = 0;
    public static int[] s_Menus;
    public static int s_CurMenuIndex;
    /**
     * True while the gold field has focus. Any pack hit on the trade or depot screen clears it.
     */
    public static boolean s_IsOnInputGold;

    public static int s_TransStep;                  //    0 放置，    1 询问，    2 锁定
    public static int[][] CharacterResPos;

    public static int s_CurDisInforRow;
    public static int s_MaxInforRows;
    public static int s_StartInforRow;
    public static int s_IncreaseType;
    public static int s_IncreaseIsAllowFlush; // 是否允许强化物品以还原方式转移
    public static byte s_SendIncreaseBagState = 0; //是否需要发送封包
}
