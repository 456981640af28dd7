package lormetia.uc.classic;

public class CPackage implements DATA, IUnitDef {
    public static int s_MenusType;                                  // 当前菜单的类型,对应menus 的enum值
    public static int[] s_Menus;
    
    public static CItem s_CurSelItem;                                 // 当前正在操作的Item
    public static CItem s_CurExeItem;                                 // 当前包裹里面正在执行的item,等待结果之用
    public static int s_CurMenuIndex;                                    // 当前选中的菜单项
    public static int s_GoldType = 2;                                      // 表示要出售物品类型的ID
    public static boolean s_CanSell = false;
    public static boolean s_BanBuy = false;//被禁止买物品        
    public static boolean s_ExtraFlag = false;
    public static int s_NpcShopId = 0;
    public static int s_IncreaseType;//需要合成物品的增值      
    public static int[] s_Tabflag;
    public static int s_TabIndex;
    public static int s_TransStep;

    public static final int[][] EQUIP_CURSOR_CONTROL;
    public static final int[] EQUIP_POS_CLIENT_TO_SEVER;
    public static final int[][] PET_EQUIPT_CONTORL;
    public static final int[][] PACK_MENUS;
    
    public static int MENU_TYPE_NONE;                //没有菜单
    public int m_Type;                          //0 物品栏, 1 装备栏, 3 武将装备栏
    public int m_HostType;                      //包裹的宿主类型
    //物品格子编列一维数组,当为行列时用二维矩阵
    public int m_NumRow;
    public int m_NumLine;
    public int m_StartX;
    public int m_StartY;
    public int m_GridNum;
   
    
    public int m_RoleRowIndex = 0;          //当前游标相对个标点的关系  
    public int m_CurSelIndex = 0;
    
    public int m_totalPage ;
    /**
     * This holds the current vertical scroll offset of the grid, which UpdateDragInPackage writes
     * while dragging.
     */
    public int[] curPy = new int[1];
    boolean needcalcY = false;
    /**
     * The pointer y where the press inside the grid started.
     */
    int dragInPointY = 0;
    
    /**
     * The scroll offset when the press started. Drag offsets are measured from this value.
     */
    int PRE_END_Y = 0;
    private int calcGridSlipY(int singleSize, int sensitivity, int x, int y, int w, int h) {
        int py = 0;
        if(m_NumRow == 0) {
            py = CGame.s_ActivePack.curPy[0];
        } else {
            if (CGame.pointerInRect(x, y, w, h))
            { // 区域按下
              // The press point is packed into one int: x in the low 16 bits and y in the high 16
              // bits. For example, x=120 and y=200 gives 120 + (200 << 16) = 13107320. The (char)
              // cast reads x back and >> 16 reads y back. -1 means no press is being tracked, so
              // this only holds while both coordinates are non-negative and x stays below 65536.
              SLIP_PRE_POS = CGame.s_pointerX + (CGame.s_pointerY << 16);
              dragInPointY = CGame.s_pointerY;
              PRE_END_Y = CGame.s_ActivePack.curPy[0];
            }
            
            if (SLIP_PRE_POS != -1 && CGame.pointerInRect(CGame.s_ReleasedX, CGame.s_ReleasedY, 0, 0, 800, 480))
            { // 区域松开, 重置
                SLIP_PRE_POS = -1;
            
            }
            
            if (CGame.s_bPointerDragging && CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, 0, 0, 864, 528))
            { // 拖动过程中改变滑动坐标, 并记录总和滑动值
                if (SLIP_PRE_POS != -1 && SLIP_PRE_POS != CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16))
                {
                    SLIP_END_X += CGame.s_ConsCurrentX - (char) SLIP_PRE_POS;
                    SLIP_END_Y += CGame.s_ConsCurrentY - (SLIP_PRE_POS >> 16);

                    SLIP_PRE_POS = CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16);
                }
            } 
            if(CGame.s_bPointerDragging && SLIP_PRE_POS!=-1){
                needcalcY = true;
                {
                {
                  // The drag offset is capped at 29 px past the first or last page. For example,
                  // on page 0 with PRE_END_Y = 0, dragging down by 50 gives offset 29 and py = -29
                  // instead of -50.
                  int offset = CGame.s_ConsCurrentY - dragInPointY;
                // m_RoleRowIndex / m_NumRow is the current page number. For example, with 4 rows,
                // index 8 is page 2. The m_NumRow == 0 branch above keeps this from dividing by
                // zero.
                if(m_RoleRowIndex/m_NumRow==0&&CGame.s_ConsCurrentY - dragInPointY>29){
                    offset = 29;
                }else if(m_RoleRowIndex/m_NumRow==m_totalPage-1&&CGame.s_ConsCurrentY - dragInPointY<-29){
                    offset = -29;
                }
                SLIP_CUR_Y = PRE_END_Y-offset;
                py = SLIP_CUR_Y;
                }
                }
            } else if(needcalcY){
                // 松开后根据拖动距离翻页
                if(Math.abs(CGame.s_ReleasedY - dragInPointY)>singleSize) {
                    if(CGame.s_ReleasedY - dragInPointY<0&&m_RoleRowIndex/m_NumRow<m_totalPage-1){
                        m_RoleRowIndex+=m_NumRow;
                    }else if(CGame.s_ReleasedY - dragInPointY>0 && m_RoleRowIndex/m_NumRow>0) {
                        m_RoleRowIndex-=m_NumRow;
                    }
                }
                needcalcY = false;
                py = CGame.s_ActivePack.curPy[0];
            } else{
                py = CGame.s_ActivePack.curPy[0];
            }
            
          
        }
        return py;
    }
    public static void UpdateDragInPackage(CPackage pac) {
        if(pac!=null) {
            int x = pac.m_StartX + 0;
            int y = pac.m_StartY;
            // Each grid cell is 66 px, so 5 columns give a drag area 330 px wide.
            int w = pac.m_NumLine * 66;
            int h = pac.m_NumRow * 66;
            if(CGame. s_bPointerDragging) {
                pac.curPy[0] = pac.calcGridSlipY(29,58,x, y, w, h);
            } else 
                pac.calcGridSlipY(29,58,x, y, w, h);  
        }
    }
    /**
     * Moves the cursor one cell left or right, or one row up or down. It returns 0 when the cursor
     * stays inside the grid. It returns 1 when leaving past the first cell or first row, 2 when
     * moving down from the last cell, 3 when moving left off the left column while the host type
     * is 5, and 4 when moving right off the right column while the host type is 6.
     */
    public int UpdateCursorCommon(boolean needLoseCursor) {
        getGridRect();
        if(CGame.GetCurSubState()==59) {
            // In sub-state 59, the drag area is widened by 30 px on the left and right and by 15
            // px on the top and bottom. With 5 columns, the width is 5 * 66 + 60 = 390.
            CGame.updateInforDrag(m_StartX-30, m_StartY-15, m_NumLine * 66+60, m_NumRow * 66+30, 10, true);
        } else {
            UpdateDragInPackage(CGame.s_ActivePack);
        }
        if (CGame.isKeyPressed(4112)) {
            if (0 == m_CurSelIndex){
                return 1;
            }else if(m_HostType == 5 && m_CurSelIndex%m_NumLine == 0) {
                return 3;
            }
            m_CurSelIndex--;
            CheckRolIndexUp();
        } else if (CGame.isKeyPressed(8256)) {
            if (m_HostType == 6 &&  m_CurSelIndex % m_NumLine == (m_NumLine - 1))
            {
                return 4;
            }
            m_CurSelIndex++;
            CheckRolIndexDown();
        } else if (CGame.isKeyPressed(16388)) {
            if (m_CurSelIndex < m_NumLine) {
                return 1;
            }
            m_CurSelIndex -= m_NumLine;
            CheckRolIndexUp();
            CGame.s_refreshFlag = 3;
        } else if (CGame.isKeyPressed(33024)) {
            if (m_CurSelIndex == (m_GridNum - 1))
                return 2;
            m_CurSelIndex += m_NumLine;
            CheckRolIndexDown();
            CGame.s_refreshFlag = 3;
        }
        return 0;
    }
    public static int GetEuipPosClient2Sever(int EquipSlotPos) {
        // EquipSlotPos must be a valid index into EQUIP_POS_CLIENT_TO_SEVER.
        return EQUIP_POS_CLIENT_TO_SEVER[EquipSlotPos];
    }
    //获得当前按键的方向, 没有按下方向键时返回 -1
    public static int GetCursorDir()
    {
        int dir = -1;
        if (CGame.isKeyPressed(16388)) dir = 0;
        else if (CGame.isKeyPressed(33024)) dir = 1;
        
        // Horizontal keys are checked after vertical ones, so when both are pressed the horizontal
        // direction wins.
        if (CGame.isKeyPressed(4112)) dir = 2;
        else if (CGame.isKeyPressed(8256)) dir = 3;
        
        return dir;
    }
    
    public int UpdateCursorEquip(boolean needLoseCursor) {
        //触屏部分
        if(CGame.s_BottomPack == null) {
            // With no bottom package, a touch on either weapon slot or on the equipment panel
            // leaves the equipment bar (return 2).
            if(CGame.pointerInRect(485, 105, 40, 40)//武器装备栏区域
                    ||CGame.pointerInRect(485, 345, 40, 40)
                    ||CGame.pointerInRect(335, 120, 350, 250)){
                return 2;
            }
        }
            //方向控制            
        int dir = GetCursorDir();
        //没有按下任何的方向件, 无需处理
        if (dir == -1)
                return 0;
        //根据相应的方向键, 更改游标的位置
        int nextid = EQUIP_CURSOR_CONTROL[m_CurSelIndex][dir];
        //当前装备的当前方向没有可指定的部位了,就只是退出当前的装备栏
        if (nextid == -1){
            return 2;
        }
        else
        {
            m_CurSelIndex = nextid;
            SetCursorPos();
        }
        return 0;
    }
    public int UpdateCursorPetEquip(boolean needLoseCursor) {
      //触屏部分
        if(CGame.s_BottomPack == null) {
            if(CGame.pointerInRect(490, 115, 40, 40)
                    ||CGame.pointerInRect(490, 395, 40, 40)
                    ||CGame.pointerInRect(340, 140, 345, 265)){
                return 2;
            }  
        }
        
        // A negative index is clamped to 0 before it is used as a row of PET_EQUIPT_CONTORL.
        if (m_CurSelIndex <= 0) m_CurSelIndex = 0;
        
            //方向控制            
        int dir = GetCursorDir();
        //没有按下任何的方向件, 无需处理
        if (dir == -1) return 0;
        //根据相应的方向键, 更改游标的位置
        int nextid = PET_EQUIPT_CONTORL[m_CurSelIndex][dir];
        //当前装备的当前方向没有可指定的部位了,游标回到首位并退出当前的装备栏
        if (nextid == -1)
        {
            m_CurSelIndex = 0;
            return 2;
        }
        else
        {
            m_CurSelIndex = nextid;
            SetCursorPos();
        }
        return 0;
    }
    public void InitMenus(int[] menus) {
        // Nothing changes when no menus are given or when the cursor is on an empty cell.
        if (null == menus || null == GetItemByLocalPos(m_CurSelIndex)) {
            return;
        }
        s_Menus = null;
        s_Menus = menus;
        s_CurMenuIndex = 0;//当有多个菜单时,默认当前菜单为第一个
        CGame.SetSoftKeys(4, 5);
        if (s_Menus != null) {
            CGame.s_SubStateInPackage = 1;
        }
    }
    //菜单创建,需要注意的是,因为菜单数组为static的,相互会有所覆盖
    //而菜单里面所对应的功能函数必须要为同一个,所以当功能函数一致时
    //菜单数组就无法独立,如此时在玩家常用物品需要创建成如当前节点
    //返回Bool.当一切正常,同时有菜单需求在执行成功时,true,返回false有两种情况
    //1.由于一块的物品无法找到
    //2.创建完菜单后,所有的 子猜菜单都没有一个选使用,有可能为空
    public boolean InitMenu()
    {
    	boolean ret=false;
       if(GetItemByLocalPos(m_CurSelIndex)!=null){
    	   CItem item =  GetItemByLocalPos(m_CurSelIndex);
    	   CGame.nextGuideArrow(0, item.m_DefId);//点拾取，扫描引导拾取的任务
	        s_Menus = null;
	        s_MenusType = MENU_TYPE_NONE; 
            int [] tempMenu;
            int i;
	        switch (CGame.s_StatePackageType) {
	            case 0:            //使用状态状态下
	            {
	                if (m_Type == 1) {
	                    // 装备栏
	                    s_Menus = PACK_MENUS[3];
	                } else if (m_Type == 0) {
	                    // 物品栏
	                	if(CGame.s_SubStateInPackage!=5){
	                		if(s_CurSelItem.m_Type==1){
	                			s_Menus = PACK_MENUS[6]; // 装备状态, 把卸下，替换
	                		}else if(s_CurSelItem.HasFlag((short) 1))
	                		{
	                			if(s_CurSelItem.HasSubType(67108864) || s_CurSelItem.HasSubType(32768))
	                			{
	                				s_Menus = PACK_MENUS[30];
	                			} else
	                			{
	                				s_Menus = PACK_MENUS[8]; // 有效物品 使用丢弃
	                			}
	                		} else
	                		{
	                			if(s_CurSelItem.HasSubType(67108864) || s_CurSelItem.HasSubType(32768))
	                			{
	                				s_Menus = PACK_MENUS[29];
	                			} else
	                			{
	                				s_Menus = PACK_MENUS[7];  // 无效物品 丢弃
	                			}
	                		}
	                	}
	                	else{ //封卡状态 还只能解封
	                		s_Menus = PACK_MENUS[18];//解封状态
	                		s_MenusType=18;
	                	}
	                	if (s_CurSelItem.HasSubType(262144))//有鉴定卷轴标记
	                	{
	                		// At least one original entry is needed, because the swap below
	                		// reaches back past the appended ids.
	                		if(s_Menus.length < 1)
	                			return ret;
	                		// One entry (487) is appended, or two (486 and 488) when m_EquipPos is
	                		// 12. A swap then keeps the last entry of the original menu at the
	                		// end. For example, [a,b,c] becomes [a,b,487,c], or with two entries
	                		// [a,b,488,486,c].
	                		int addLen = 1;
	                		if(s_CurSelItem.m_EquipPos == 12)
	                			addLen = 2;
	                		tempMenu = new int[s_Menus.length + addLen];
	                		for(i = 0; i < s_Menus.length; i++)
	                		{
	                			if(i < s_Menus.length)
	                			{
	                				tempMenu[i] = s_Menus[i];
	                			}
	                		}
	                		if(s_CurSelItem.m_EquipPos == 12)
	                		{                      
	                			tempMenu[tempMenu.length - 2] = 486;
	                			tempMenu[tempMenu.length - 1] = 488;

	                			//动态调整位置
	                			int tempSel = tempMenu[tempMenu.length - 1];
	                			tempMenu[tempMenu.length - 1] = tempMenu[tempMenu.length - 3];
	                			tempMenu[tempMenu.length - 3] = tempSel;

	                		}else
	                		{
	                			tempMenu[tempMenu.length - 1] = 487;

	                			//动态调整位置
	                			int tempSel = tempMenu[tempMenu.length - 1];
	                			tempMenu[tempMenu.length - 1] = tempMenu[tempMenu.length - 2];
	                			tempMenu[tempMenu.length - 2] = tempSel;
	                		}
	                		s_Menus = tempMenu;
	                	}
	                }
	                // This applies to both the equipment and item bars. The new entry goes just
	                // before the last one, so [a,b] becomes [a,474,b]. If the container entry
	                // below is also added, the result is [a,474,473,b].
	                if(s_CurSelItem.HasSubType(2))//有解毒标记
	                {
	                    if(s_Menus.length < 1)
	                        return ret;
	                    tempMenu = new int[s_Menus.length + 1];
	                    for(i = 0; i < tempMenu.length; i++)
	                    {
	                        if(i < s_Menus.length)
	                        {
	                            tempMenu[i] = s_Menus[i];
	                        } else
	                        {
	                            tempMenu[i] = 474;
	                        }
	                    }
	                    int tempSel = tempMenu[tempMenu.length - 1];
	                    tempMenu[tempMenu.length - 1] = tempMenu[tempMenu.length - 2];
	                    tempMenu[tempMenu.length - 2] = tempSel;
	                    s_Menus = tempMenu;
	                }
	                if(s_CurSelItem.HasSubType(65536))//有激活容器标记
	                {
	                	if(s_Menus.length < 1)
	                        return ret;
	                    tempMenu = new int[s_Menus.length + 1];
	                    for(i = 0; i < tempMenu.length; i++)
	                    {
	                        if(i < s_Menus.length)
	                        {
	                            tempMenu[i] = s_Menus[i];
	                        } else
	                        {
	                            tempMenu[i] = 473;
	                        }
	                    }
	                    int tempSel = tempMenu[tempMenu.length - 1];
	                    tempMenu[tempMenu.length - 1] = tempMenu[tempMenu.length - 2];
	                    tempMenu[tempMenu.length - 2] = tempSel;
	                    s_Menus = tempMenu;
	                }
	                break;
	            }
	            case 1:
	                if (m_Type == 1) { // 装备栏
	                    s_Menus = PACK_MENUS[0]; // 卸除
	                }
	                break;
	            case 2:          //卖出
	            	if(m_HostType==0){//m_HostType==0,  说明是人物操作
	               if (s_GoldType == 0) {
	                    s_Menus = PACK_MENUS[0];
	                } else if (s_CanSell) {
	                    s_Menus = PACK_MENUS[1];
	                } else {
	                    s_Menus = PACK_MENUS[0];
	                }	            
	            	}else//说明是NPC店操作
	            	{
	            		if (s_BanBuy) {
	 	            	   s_Menus = PACK_MENUS[0];
						} else if (s_NpcShopId == 888) {
							// s_Tabflag is read only when s_ExtraFlag is set, and then s_TabIndex
							// must be inside it. Bit 0 of the tab flag limits the menu to
							// PACK_MENUS[0].
							if (s_ExtraFlag && (s_Tabflag[s_TabIndex] & 0x01) == 1) {
								s_Menus = PACK_MENUS[0];
							} else {
								s_Menus = PACK_MENUS[2];
							}
						}
						else{
							 if (s_GoldType == 0) {
			                    s_Menus = PACK_MENUS[17];
			                } else
			                    s_Menus = PACK_MENUS[2];
						}
	            	}
	                break;
	            case 3:
	                // 存入
	                if (CGame.s_ActivePack == CGame.s_MyPackage) {
	                    if (s_CurSelItem.HasSubType(67108864))
	                    {
	                        if(s_IncreaseType == 9)
	                        {
	                            s_Menus = PACK_MENUS[0];
	                        } else {
                                s_Menus = PACK_MENUS[15];
	                        }
	                    }
	                    else if(s_CurSelItem.HasSubType(134217728))
	                        {
	                            s_Menus = PACK_MENUS[0];
	                        } 
	                    else {
	                        s_Menus = PACK_MENUS[15];
	                    }
	                } else if (CGame.s_ActivePack == CGame.s_MyPackage) {
	                    if(s_CurSelItem.HasSubType(67108864))
	                    {
	                        s_Menus = PACK_MENUS[25];
	                    } 
	                    else if(s_CurSelItem.HasSubType(134217728))
	                    	{
	                            s_Menus = PACK_MENUS[0];
	                        }
	                    else {
	                        
	                        s_Menus = PACK_MENUS[15];
	                    }
	                } else {
	                    // 取出
	                	if(s_IncreaseType == 9)
	                	{
	                		// For increase types 9, 7 and 8, an item must exist at m_CurSelIndex
	                		// or this call fails.
	                		if(this.GetItem(m_CurSelIndex).isVirtualItem()) //虚拟物品使用取出
	                		{
	                			s_Menus = PACK_MENUS[23]; 
	                		}
	                		else if(s_CurSelItem.HasSubType(67108864)){
                                s_Menus = PACK_MENUS[26];
                            } else{
                                s_Menus = PACK_MENUS[16];
                            }
			            }else 
			            {
			            	if(s_IncreaseType == 7 || s_IncreaseType == 8){//判断是交易所物品
			            		if(this.GetItem(m_CurSelIndex).isVirtualItem())  //虚拟物品使用取出
			            			s_Menus = PACK_MENUS[23];  //取出
				            	else
				            		if(s_CurSelItem.HasSubType(67108864)){//判断是否为进化注魂石
                                        s_Menus = PACK_MENUS[26];
                                    }  else{
                                        s_Menus = PACK_MENUS[16];
                        }
                    } else
			            	if(s_CurSelItem.HasSubType(67108864)){//判断是否为进化注魂石
                                s_Menus = PACK_MENUS[26];
                            } else
                            {
                                s_Menus = PACK_MENUS[16];
	                	}
	                }
	                }
	                break;
	            case 4:
	                if (s_CurSelItem.m_Type == 1) {
	                    s_Menus = PACK_MENUS[9];
	                    break;
	                }
	                // Only equipment gets a menu in this state. Anything else shows a reminder and
	                // returns false without touching the soft keys or the sub-state.
	                InitRemind(CGame.getString(237), 0);
	                return ret;
	            case 5: // 转移道具
	                if (s_TransStep == 0) {
	                    if( m_HostType == 5 )
	                    {
	                        s_Menus = PACK_MENUS[11];
	                    } else
	                    {
	                        s_Menus = PACK_MENUS[10];
	                    }
	                    
	                } else {
	                    s_Menus = PACK_MENUS[0]; // 确认
	                }
	                break;
	            case 6:
	                if (CGame.s_ActivePack == CGame.s_MyPackage) {
	                    s_Menus = PACK_MENUS[12];
	                } else {
	                    s_Menus = PACK_MENUS[13];
	                }
	                break;
	            case 7:
	                if (m_Type == 3) {
	                    s_Menus = PACK_MENUS[0];
	                }
	                break;
	            case 8:  // 扩展
	                if (m_Type == 3) {//装备栏
	                    s_Menus = PACK_MENUS[3];
	                } else if (m_Type == 0) {//物品栏
	                    if(s_CurSelItem.m_Type == 1){
	                        // 装备状态, 把卸下，替换
	                        s_Menus = PACK_MENUS[6];
	                    }else if (s_CurSelItem.HasFlag((short) 1)) {
	                        // 有效物品 使用丢弃
	                        s_Menus = PACK_MENUS[8];
	                    } else {
	                        // 无效物品 丢弃
	                        s_Menus = PACK_MENUS[7];
	                    }
	                }
	                break;
	                
	            case 9:  //武将移动
	                if(CGame.s_ActivePack == CGame.s_MyPackage)
	                    s_Menus = PACK_MENUS[19];
	                break;
	            default:
	                break;
	        }
            // The soft keys are set even when no menu was chosen.
            s_CurMenuIndex = 0;
            CGame.SetSoftKeys(4, 5);
            //如果有菜单需求,则弹出菜单
            if (s_Menus != null){
        	   CGame.s_SubStateInPackage = 1;
           }
            ret = true;
       }
       return ret;
    }
    // 按包裹类型取得包裹, needInit 时创建或清空
    public static CPackage GetPackByType(byte bagtype, boolean needInit, int numGrid) {
        if (bagtype == 0) {
            if (!needInit && CGame.s_MyPackage != null) {
                return CGame.s_MyPackage;
            }
            if (CGame.s_MyPackage == null) {
                CGame.s_MyPackage = new CPackage(0, numGrid, 0,CGame.getNString(918));
                CGame.s_MyPackage.SetPos(4, 6, 328, 137);
            } else {
                CGame.s_MyPackage.Clear();
                // The grid count is set after Clear so that the reused package takes the new size.
                CGame.s_MyPackage.m_GridNum =  numGrid;
            }
            return CGame.s_MyPackage;
        } else if (bagtype == 1) {
            if (!needInit) {
                return CGame.s_MyEquipPack;
            }
            if (CGame.s_MyEquipPack == null) {
                CGame.s_MyEquipPack = new CPackage(1, 15, 0);
                CGame.s_MyEquipPack.InitTouchRect();
            }else {
                CGame.s_MyEquipPack.Clear();
            }

            return CGame.s_MyEquipPack;
        } else if (bagtype == 2) {
            if (!needInit) {
                return CGame.s_DepotPackage;
            }
            if (CGame.s_DepotPackage == null) {
                CGame.s_DepotPackage = new CPackage(0, numGrid,7, CGame.getNString(639));                
            } else {
                CGame.s_DepotPackage.Clear();
                CGame.s_DepotPackage.m_GridNum =  numGrid;
            }
            return CGame.s_DepotPackage;
        }
        else if(bagtype == 3)        //武将装备栏
        {
            if (!needInit) return CGame.s_PetEquipPack;

            if (CGame.s_PetEquipPack == null) {
                CGame.s_PetEquipPack = new CPackage(3, 3, 0);
            } else {
                CGame.s_PetEquipPack.Clear();
            }
        }
        else if(bagtype == 4)        //武将道具栏
        {
            if (!needInit) return CGame.s_PetToolPackage;;

            if (CGame.s_PetToolPackage == null) {
                CGame.s_PetToolPackage = new CPackage(0, numGrid, 0);
                CGame.s_PetToolPackage.SetPos(4, 6, 328, 137);
            } else {
                CGame.s_PetToolPackage.Clear();
                CGame.s_PetToolPackage.m_GridNum =  numGrid;
            }
            return CGame.s_PetToolPackage;
        }
        return null;
    }
    
    /**
     * The packed press point (x in the low 16 bits, y in the high 16 bits), or -1 when no press is
     * being tracked.
     */
    public static int SLIP_PRE_POS;
    public static int SLIP_END_X;
    public static int SLIP_END_Y;
    public static int SLIP_CUR_Y;
	 public static void ClearExeItem() {
        CGame.s_refreshFlag = 3;
        if (CGame.s_ActivePack != null) {
            CGame.s_ActivePack.SetCursorPos();
        }
        // The wait screen is closed only while it is showing in sub-state 47. The package then
        // goes back to sub-state 0.
        if (CGame.isShowingWait() && CGame.CurSubStateIs(47)) {
            CGame.endWait();
            CGame.s_SubStateInPackage = 0;
        }
        CPackage.s_CurExeItem = null;

    }
	 
	 /**
	  * 	是否在商店包裹中
	  * @return
	  */
	 public static boolean IsInShopPack() {
		boolean isShop = false;
		if (CGame.s_ActivePack != null) {
			if (CGame.s_ActivePack.m_HostType == 1
					|| CGame.s_ActivePack.m_HostType == 4 ) {
				isShop = true;
			}
		}

		return isShop;
	}
}
