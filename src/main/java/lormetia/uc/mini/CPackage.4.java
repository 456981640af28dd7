/*
 * Handles cursor movement and context-menu building for item grids (bag, depot, equipment and
 * pet-equipment layouts) driven by keys and touch. UpdateCursor either hands navigation to a
 * handler chosen by m_Type or, on a confirm-style input, opens a menu for the selected item, sends
 * a request or offers capacity expansion. Grid handlers move m_CurSelIndex and keep the top
 * visible row m_RoleRowIndex in step through CheckRolIndexUp/Down, while equipment layouts look up
 * the next slot in fixed navigation tables. InitMenu picks a PACK_MENUS entry from
 * CGame.s_StatePackageType and the selected item's type, flags and subtypes, then may splice in
 * extra entries, leaving the result in the static s_Menus shared by all instances.
 */
package lormetia.uc.mini;

public class CPackage implements DATA,IUnitDef {
	/**
	 * Indexed as [current slot][direction from GetCursorDir]; an entry of -1 makes
	 * UpdateCursorEquip return 2 instead of moving.
	 */
	public static final int[][] EQUIP_CURSOR_CONTROL;//前四个对应按键标号
	/**
	 * Maps a client equipment slot index to the server's slot number, read through
	 * GetEuipPosClient2Sever.
	 */
	public static final int[] EQUIP_POS_CLIENT_TO_SEVER;
	/**
	 * Same shape as EQUIP_CURSOR_CONTROL for the pet layout; a -1 entry resets the selection to 0
	 * and returns 2.
	 */
	public static final int[][] PET_EQUIPT_CONTORL;
		/**
		 * Shop settings read by InitMenu case 2; with s_NpcShopId 888, s_ExtraFlag set and bit 0
		 * of the current tab flag set, confirm sends a request instead of opening a menu.
		 */
		public static int s_GoldType = 2;
		public static boolean s_CanSell = false;
		public static boolean s_BanBuy = false;
		public static boolean s_ExtraFlag = false;
		public static int s_NpcShopId = 0;
		
	/**
	 * Chooses the cursor handler: 0 common grid, 1 equipment, 2 UpdateCursorIncrease, 3 pet
	 * equipment.
	 */
	public int m_Type;
		
	/**
	 * 5 lets Left in the first column return 3, 6 lets Right in the last column return 4, and 0
	 * marks the selling side in shop menus.
	 */
	public int m_HostType;
	public int m_NumRow;
	/**
	 * Cells per row; index / m_NumLine gives the row, so it must be nonzero.
	 */
	public int m_NumLine;
	/**
	 * When set, a stack counts as empty once m_CurStackable minus m_FakeReduce drops to zero or
	 * below.
	 */
	public boolean m_IsFake = false;
	public int m_GridNum;
	
	static public int s_IncreaseType;//当前所打开物品栏包裹类型
	/**
	 * In state 5, 0 gives the per-host menus and any other value gives PACK_MENUS[0].
	 */
	public static int s_TransStep = 0;
	/**
	 * Caps for expansion; the amount offered is cap minus m_GridNum, e.g. 60 - 40 = 20.
	 */
	public static int sMaxPackCa = 60;
	public static int sMaxDepotCa = 60;
	
	public static int s_CurMenuIndex;
	/**
	 * Active menu list; s_CurMenuIndex is reset to 0 whenever a list is installed.
	 */
	public static int[] s_Menus;
	public static int s_MenusType;
	public static CItem s_CurSelItem;

	/**
	 * Indexed by s_TabIndex in the shop-888 checks, so it must be non-null when those run.
	 */
	public static int[] s_Tabflag = null;
	public static int s_TabIndex = 0;
	
	public static int MENU_TYPE_NONE;
	public static final int[][] PACK_MENUS;
	
	public int m_RoleRowIndex = 0;//物品栏当前最上面一行的行号
	public int m_CurSelIndex = 0;//当前选中物品的下标
	/**
	 * Returns the navigation handler's code (0 means stay in the grid) or 0 after a confirm-style
	 * input.
	 */
	public int UpdateCursor(boolean softKeyReadFlag) {
		int m=0;
			
			// Any of these three inputs counts as confirm; otherwise the arrow keys are handled by
			// layout.
			if(!CGame.isKeyPressed(196608)&&!CGame.updateLeftSoftKeyTouchRect()&&(CGame.b_touchMenuChoosed==false))
			{
				if(m_Type==1)
				{
					m=UpdateCursorEquip(softKeyReadFlag);
				}
				else if(m_Type==2)
				{
					m=UpdateCursorIncrease(softKeyReadFlag);
				}
				else if(m_Type==3)
				{
					m=UpdateCursorPetEquip(softKeyReadFlag);
				}
				else if(m_Type==0)
				{
					m=UpdateCursorCommon(softKeyReadFlag);
				}
			}
			else
			{
				if(s_CurSelItem!=null)
				{
					// An emptied stack does nothing; e.g. 3 stacked with 3 fake-reduced gives 0,
					// so it returns 0.
					if((s_CurSelItem.m_CurStackable <= 0)||(m_IsFake&&(s_CurSelItem.m_CurStackable -s_CurSelItem.m_FakeReduce <= 0)))
					{
						return 0;
					}
					// Items of type 3 open the info view rather than a menu.
					if(s_CurSelItem.m_Type == 3)
					{
						CPackage.InitInfor(false, null,null,true);
					}
					else if (isInMarketState() 
							&& (CPackage.s_NpcShopId == 888) && (CPackage.s_ExtraFlag)
							&& ((s_Tabflag[CPackage.s_TabIndex] & 0x01) == 0x01))
					{
						CGame.s_NetComm.sendScripRequest(0x0fa0);
					}
					else
					{
						InitMenu();
					}
					CGame.s_refreshFlag = 3;
					return 0;
				}
				else
				{
					// Empty slot: the equipment layout shows a message on slot 14, otherwise a bag
					// or depot below its cap offers expansion.
					if( CGame.s_ActivePack.m_Type == 1)
					{
						if(m_CurSelIndex==14)
						{
							CGame.showMessageBox(CGame.getNString(999));
						}
					}
					else if(this ==CGame.s_MyPackage&& CGame.s_MyPackage.m_GridNum<sMaxPackCa)
					{
						String str=CGame.getNString(1275);//背包扩容
						// Offers 1 up to the remaining room; e.g. 40 grids with a cap of 60 allows
						// up to 20.
						CPackage.InitGetNum(str,27,1,sMaxPackCa-CGame.s_MyPackage.m_GridNum,false,true);
					}
					else if(this ==CGame.s_DepotPackage&& CGame.s_DepotPackage.m_GridNum<sMaxDepotCa)
					{
						String str=CGame.getNString(1276);//仓库扩容
						CPackage.InitGetNum(str,28,1,sMaxDepotCa-CGame.s_DepotPackage.m_GridNum,false,true);
					}
				}
			}
			return m;
	}

	/**
	 * Scrolls the view at most one row per call when the selection has moved above the top visible
	 * row; e.g. with 5 per row, index 9 is row 1, so a top row of 2 becomes 1.
	 */
	public void CheckRolIndexUp()
	{
		if (m_CurSelIndex < 0)
		{
			m_CurSelIndex = 0;
			m_RoleRowIndex = 0;
		}

		int RowIndex = m_CurSelIndex / m_NumLine;
		if (RowIndex < m_RoleRowIndex)
		{
			CGame.s_refreshFlag = 3;
			--m_RoleRowIndex;
			if (m_RoleRowIndex < 0)
			{
				Utils.debugItem("error? should m_CurSelIndex smaller than zero,  the last logic");
				m_RoleRowIndex = 0;
			}
		}
		// Runs after the top row has settled, so the cursor is placed against the final scroll.
		SetCursorPos();
	}

	public void CheckRolIndexDown()
	{
		
		// A move past the end clamps to the last cell and moves the top row near the end, e.g. 23
		// cells, 5 per row, 4 visible: (22/5) - 4 = 0.
		if (m_CurSelIndex >= m_GridNum)
		{
			m_CurSelIndex = m_GridNum - 1;
			m_RoleRowIndex = (m_GridNum - 1) / m_NumLine - m_NumRow;
			if (m_RoleRowIndex < 0)
			{
				m_RoleRowIndex = 0;
			}
		}

		int RowIndex = m_CurSelIndex / m_NumLine;

		// Row count rounded up: 23 cells at 5 per row gives 4, plus 1 for the partial row, = 5.
		int MaxRowIndex = m_GridNum / m_NumLine;
		if (m_GridNum % m_NumLine != 0)
		{
			MaxRowIndex += 1;
		}

		// Scrolls down one row only when the selected row lies below the visible window and is a
		// real row.
		if (RowIndex >= m_RoleRowIndex + m_NumRow && RowIndex < MaxRowIndex)
		{
			CGame.s_refreshFlag = 3;
			++m_RoleRowIndex;

			if (m_RoleRowIndex > m_GridNum / m_NumLine)
			{
				m_RoleRowIndex = m_GridNum / m_NumLine;
				Utils.debugItem("error, over the range ");
			}
		}
		
		SetCursorPos();
	}

	/**
	 * Returns 1 when leaving from the first cell or first row, 2 on Down from the last cell, 3 or
	 * 4 at host-type edges, otherwise 0.
	 */
	public int UpdateCursorCommon(boolean softkeyreadFlag)
	{
		getGridRect();
		if(CGame.isKeyPressed(4112))
		{
			if( m_CurSelIndex == 0)
			{
				return 1;
			}
			if(m_HostType == 5 && this.m_CurSelIndex%m_NumLine == 0) return 3;
			m_CurSelIndex--;
			CheckRolIndexUp();
		}
		else if(CGame.isKeyPressed(8256))
		{
			if(m_HostType == 6 && this.m_CurSelIndex%m_NumLine == this.m_NumLine-1) return 4;
			m_CurSelIndex++;
			CheckRolIndexDown();
		}
		
		else if(CGame.isKeyPressed(16388))
		{
			
			if(m_CurSelIndex <m_NumLine)
			{
				return 1;
			}
			else
			{
				m_CurSelIndex-=m_NumLine;
				CheckRolIndexUp();
				
				CGame.s_refreshFlag = 3;
			}
		}
		else if(CGame.isKeyPressed(33024))
		{
			// Down from any other cell adds a full row and relies on CheckRolIndexDown to clamp;
			// e.g. 23 cells, index 20 becomes 25, then 22.
			if( (m_CurSelIndex == (m_GridNum - 1)))
			{
				 return 2;
			}
			else
			{
				m_CurSelIndex+=m_NumLine;
				CheckRolIndexDown();
				CGame.s_refreshFlag = 3;
			}
		}
		
		return 0;
	
	}
	/**
	 * Has no range check, so a slot outside the table throws ArrayIndexOutOfBoundsException.
	 */
	public static int GetEuipPosClient2Sever(int EquipSlotPos)
	{
		return EQUIP_POS_CLIENT_TO_SEVER[EquipSlotPos];
	}
	
	
	//返回0、1、2、3对应四个方向键，没有按键时返回-1
	public static int GetCursorDir()
	{
		// Vertical keys are read first and a horizontal key overwrites them, so Left/Right wins
		// when both are pressed.
		int ret = -1;
		if(CGame.isKeyPressed(16388))ret = 0;
		else if(CGame.isKeyPressed(33024))ret = 1;
		
		if(CGame.isKeyPressed(4112))ret = 2;
		else if(CGame.isKeyPressed(8256))ret = 3;
		return ret;
	}
	public int UpdateCursorEquip(boolean softkeyreadFlag)
	{
		// With no bottom pack shown, a touch inside any of these areas returns 2 at once, ahead of
		// any key input.
		if(  CGame.s_BottomPack==null&&(
				  CGame.pointerInRect(94, 130, 40, 40)
				||CGame.pointerInRect(94, 230, 40, 40)
				||CGame.pointerInRect(10,60, 210, 200)
				))
		return 2;
		
		int nDir = GetCursorDir();
		if(nDir == -1)
		{
			return 0;
		}
		else
		{
			// m_CurSelIndex must be a valid row of the table here.
			int nextIndex = EQUIP_CURSOR_CONTROL[m_CurSelIndex][nDir];
			if(nextIndex == -1 )
			{	
				return 2;
			}
			else
			{
				m_CurSelIndex = nextIndex;
				SetCursorPos();
				return 0;
					
			}
			
		}
	
	}
	public int UpdateCursorPetEquip(boolean softkeyreadFlag)
	{
		if(  CGame.s_BottomPack==null&&(
				  CGame.pointerInRect(95, -3, 40, 40)
				||CGame.pointerInRect(95, 55, 40, 40)
				||CGame.pointerInRect(15,145, 210, 145)
				))
		{
			return 2;
		}
		// Negative indexes are clamped so the table lookup stays in range.
		if(this.m_CurSelIndex<=0) 
		{
			 m_CurSelIndex=0;
		}
		int nDir = GetCursorDir();
		if(nDir == -1)
		{
			return 0;
		}
		else
		{
			
			int nextPos = PET_EQUIPT_CONTORL[m_CurSelIndex][nDir];
			
			if(nextPos == -1 )
			{	
				m_CurSelIndex =0;
				return 2;
			}
			else
			{
				m_CurSelIndex = nextPos;
				SetCursorPos();
				return 0;
					
			}
			
		}
	
	
	}
	/**
	 * Installs a caller-supplied list only when it is non-null and the selected slot holds an
	 * item.
	 */
	public void InitMenus(int[] menuArr)
	{
		if (menuArr == null)
			return;
		
		
		if(GetItemByLocalPos(m_CurSelIndex)==null)
		{
			return;
		}
		
		
		s_Menus = null;
		s_Menus = menuArr;
		
		s_CurMenuIndex = 0;	
		
		CGame.SetSoftKeys(4,5);
		
		if(s_Menus!=null)
		{
			CGame.s_SubStateInPackage = 1;
		}
	}
	/**
	 * Returns false for an empty slot, an empty list during splicing, or a rejected item in state
	 * 4; otherwise true, even if no list was chosen.
	 */
	public boolean InitMenu()
	{
		if(GetItemByLocalPos(m_CurSelIndex)==null)
		{
			return false;
		}
		CItem itemTemp = GetItemByLocalPos(m_CurSelIndex);
		CGame.nextGuideArrow(0,itemTemp.m_DefId);
		
		s_Menus = null;
		s_MenusType = MENU_TYPE_NONE;
		switch(CGame.s_StatePackageType)
		{
			case	0:
			{
				if(m_Type == 1){
					s_Menus = PACK_MENUS[3];
				}else if(m_Type == 0) {

					// Sub-state 5 uses a fixed list and records its type as 18.
					if(CGame.s_SubStateInPackage != 5)
					{
						if(s_CurSelItem.m_Type == 1)
						{
							s_Menus = PACK_MENUS[6];
						}
						else if(s_CurSelItem.HasFlag((short) 1))
						{
							if(!s_CurSelItem.HasSubType(67108864) && !s_CurSelItem.HasSubType(32768))
							s_Menus = PACK_MENUS[8];
							else
							s_Menus = PACK_MENUS[30];
						}
						else if(!s_CurSelItem.HasSubType(67108864)&&!s_CurSelItem.HasSubType(32768))
						{
							s_Menus = PACK_MENUS[7];
						}
						else
						{
							s_Menus = PACK_MENUS[29];
						}
					} 
					else
					{
						s_Menus = PACK_MENUS[18];
						s_MenusType = 18;
					}
					// Subtype 262144 adds entries before the last one; with {a,b,c}, slot 12 gives
					// {a,b,488,486,c}, other slots give {a,b,487,c}.
					if(s_CurSelItem.HasSubType(262144))
					{
						if(s_Menus.length<1) return false;
						int[] tempMenus;
						int lenMenus;
						if(s_CurSelItem.m_EquipPos == 12)
						{
							lenMenus = 2;
						}
						else
						{
							lenMenus = 1;
						}
						tempMenus = new int[s_Menus.length+lenMenus];
						for(int i = 0;i<s_Menus.length;i++)
						{
							if(i<s_Menus.length)
							{
								tempMenus[i] = s_Menus[i];
							}
						}
						
						if(s_CurSelItem.m_EquipPos == 12)
						{
							tempMenus[tempMenus.length-2] = 486;
							tempMenus[tempMenus.length-1] = 488;
							int temp = tempMenus[tempMenus.length-1];
							tempMenus[tempMenus.length-1] = tempMenus[tempMenus.length-3];
							tempMenus[tempMenus.length-3] = temp;
						}
						else
						{
							tempMenus[tempMenus.length-1] = 487;
							int temp = tempMenus[tempMenus.length-1];
							tempMenus[tempMenus.length-1] = tempMenus[tempMenus.length-2];
							tempMenus[tempMenus.length-2] = temp;
						}
						s_Menus = tempMenus;
					}
					
				}
				
				// Inserts 474 just before the last entry: {a,b} becomes {a,474,b}; this and the
				// 473 step run for either m_Type once a list exists.
				if(s_Menus!=null && s_CurSelItem.HasSubType(2))
				{
					if(s_Menus.length<1) return false;
					int[] tempMenus;
					int lenMenus;
					lenMenus = 1;
					tempMenus = new int[s_Menus.length+lenMenus];
					for(int i = 0;i<tempMenus.length;i++)
					{
						if(i<s_Menus.length)
						{
							tempMenus[i] = s_Menus[i];
						}
						else
						{
							tempMenus[i] = 474;
						}
					}
					int temp = tempMenus[tempMenus.length-1];
					tempMenus[tempMenus.length-1] = tempMenus[tempMenus.length-2];
					tempMenus[tempMenus.length-2] = temp;
				
					s_Menus = tempMenus;
				}
				
				// Inserts 473 the same way; after the 474 step, {a,474,b} becomes {a,474,473,b}.
				if(s_Menus!=null && s_CurSelItem.HasSubType(65536)){
					if(s_Menus.length<1) return false;
					int[] tempMenus;
					int lenMenus;
					lenMenus = 1;
					tempMenus = new int[s_Menus.length+lenMenus];
					for(int i = 0;i<tempMenus.length;i++)
					{
						if(i<s_Menus.length)
						{
							tempMenus[i] = s_Menus[i];
						}
						else
						{
							tempMenus[i] = 473;
						}
					}
					int temp = tempMenus[tempMenus.length-1];
					tempMenus[tempMenus.length-1] = tempMenus[tempMenus.length-2];
					tempMenus[tempMenus.length-2] = temp;
				
					s_Menus = tempMenus;
				
				}			
				break;
			}
			case	1:
				if(m_Type == 1)
				{
					s_Menus = PACK_MENUS[0];
				}
				break;
			case	2:
				// Selling side: a list other than PACK_MENUS[0] appears only when s_GoldType is
				// not 0 and s_CanSell is set.
				if(m_HostType == 0)
				{
					if(s_GoldType == 0)
					{
						s_Menus = PACK_MENUS[0];
					}
					else if(s_CanSell)
					{
						s_Menus = PACK_MENUS[1];
					}
					else
					{
						s_Menus = PACK_MENUS[0];
					}
				}
				else if(s_BanBuy)
				{
					s_Menus = PACK_MENUS[0];
				}
				else if(s_NpcShopId == 888)
				{
					if(s_ExtraFlag && ((s_Tabflag[s_TabIndex] & 0x01) == 0x01))
					{
						s_Menus = PACK_MENUS[0];
					}
					else
					{
						s_Menus = PACK_MENUS[2];
					}
				}
				else if(s_GoldType == 0)
				{
					s_Menus = PACK_MENUS[17];
				}
				else
				{
					s_Menus = PACK_MENUS[2];
				}
				break;
			case	3:
			{
				if(CGame.s_ActivePack == CGame.s_MyPackage){
					
					if(s_CurSelItem.HasSubType(67108864)){
						if(s_IncreaseType == 9){
							s_Menus = PACK_MENUS[0];
							
						}else{
							s_Menus = PACK_MENUS[15];
						}
					}else 
					{
						
						if(s_CurSelItem.HasSubType(134217728)){
							s_Menus = PACK_MENUS[0];
						}else {
							s_Menus = PACK_MENUS[15];
						}
						
					}
				}else  if(CGame.s_ActivePack == CGame.s_MyPackage)
				{
					if(s_CurSelItem.HasSubType(67108864))
					{
						s_Menus = PACK_MENUS[25];
					}
					else if(s_CurSelItem.HasSubType(134217728)){
						s_Menus = PACK_MENUS[0];
					}
					else 
					{
						  s_Menus = PACK_MENUS[15];
					}
		
				}
				else{
					// For the non-bag pack, increase types 9, 8 and 7 check for a virtual item
					// before the subtype test.
					if(s_IncreaseType == 9)
					{
						if(this.GetItem(m_CurSelIndex).isVirtualItem())
						{
							
							s_Menus = PACK_MENUS[23];
						}
						else if(s_CurSelItem.HasSubType(67108864))
						{
							
							s_Menus = PACK_MENUS[26];
						}
						else{
							s_Menus = PACK_MENUS[16];
						}
					}
					else if(s_IncreaseType == 8||s_IncreaseType == 7)
					{
							if(this.GetItem(m_CurSelIndex).isVirtualItem())
								{
									
									s_Menus = PACK_MENUS[23];
								}
								else if(s_CurSelItem.HasSubType(67108864))
								{
									
									s_Menus = PACK_MENUS[26];
								}
								else{
									s_Menus = PACK_MENUS[16];
								}
					}
					else
					{
						if(s_CurSelItem.HasSubType(67108864))
						{
							s_Menus = PACK_MENUS[26];
						}
						else
						{
							s_Menus = PACK_MENUS[16];
						}
					}
					
				}
			
				
			}
				break;
			case 4:
				// Only type-1 items get a menu here; others show a reminder and return before the
				// soft keys change.
				if(s_CurSelItem.m_Type != 1)
				{
					InitRemind(CGame.getString(237), 0);
					return false;
				}
				s_Menus = PACK_MENUS[9];
				break;
				
			case	5:
				if(s_TransStep == 0){
					
					if(m_HostType == 5){
						s_Menus = PACK_MENUS[11];
					}else{
						s_Menus = PACK_MENUS[10];
					}
					
				}else{
					s_Menus = PACK_MENUS[0];
				}
				
				break;
			case	6:
				if(CGame.s_ActivePack == CGame.s_MyPackage){
					s_Menus = PACK_MENUS[12];
				}else{
					s_Menus = PACK_MENUS[13];
				}
				break;
				
				
			case	7:
				if(m_Type == 3)
				{
					s_Menus = PACK_MENUS[0];
				}
				
				
				break;
			case	8:
				if(m_Type == 3){
					s_Menus = PACK_MENUS[3];
				}else if(m_Type == 0) {
					if(s_CurSelItem.m_Type == 1){
						s_Menus = PACK_MENUS[6];
						
					}else if(s_CurSelItem.HasFlag((short) 1)){
						s_Menus = PACK_MENUS[8];
					}else{
						s_Menus = PACK_MENUS[7];
					}
				}
				
				break;
			case	9:
			{
				if(CGame.s_ActivePack == CGame.s_MyPackage)
				{
					s_Menus = PACK_MENUS[19];
				}
				break;
			}
			default:
				break;
			}
		
		
		// Soft keys are set even when no list was chosen; the package sub-state changes only for a
		// non-null list.
		s_CurMenuIndex = 0;	
		
		CGame.SetSoftKeys(4,5);
		
		if(s_Menus!=null)
		{
			CGame.s_SubStateInPackage = 1;
		}
	
		return true;
	}

}
