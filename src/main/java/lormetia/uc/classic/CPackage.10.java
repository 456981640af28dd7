package lormetia.uc.classic;

public class CPackage implements DATA, IUnitDef {

    public static int[][] CharacterResPos; //人物装备框在原始坐标下的坐标

    public static int s_CurDisInforRow;

    public static int s_CurInputNum;

    public static int s_CurMenuIndex;

    public static int s_IncreaseIsAllowFlush;

    public static int s_IncreaseType;

    public static boolean s_IsOnInputGold;

    public static int s_MaxInforRows;

    public static int[] s_Menus;

    public static byte s_SendIncreaseBagState;

    public static int s_StartInforRow;

    public static int s_TransStep;

    public static int sMaxPackCa = 60;//最大包裹格子数

    public static int sMaxDepotCa = 60;

    public int m_RoleRowIndex = 0;  //当前格子偏移的多少行

    public int m_CurSelIndex = 0;   //光标所在的格子下标

    public int m_NumLine;           //一行多少个格子

    public int m_NumRow;            //一列多少个格子

    public int[][] m_EquipTouchRect = null; //为比例15*4，人物装备界面触摸区域

    public int[][] m_PetEquipTouchRect = null; //为比例5*4,宠物装备界面触摸区域

    public int[][] m_IncreaseTouchRect = null; //为比例10*4,装备强化界面

    public int m_StartX;            //背包物品模块起始位置

    public int m_StartY;

    public int m_HostType;

    public int m_Type;              //包裹类型,1代表人物装备,2代表强化包裹,3代表宠物装备

    public int m_GridNum;           //格子数

    public static final int[][] PACK_MENUS;

    public int[] getGridRect() {
        int[] rect = new int[4];
        // Entries are cell width, cell height, horizontal gap and vertical gap; callers step by
        // width+gap and height+gap, so the default pitch is 66 by 66.
        rect[0] = 58; rect[1] = rect[0]; rect[2] = 8; rect[3] = 8;

        if (CGame.s_StatePackageType == 5 && this != CGame.s_BottomPack) {
            rect[3] = 8;

        }else if (isInMarketState()){
            // Market cells use a 206 by 82 pitch.
            rect[0] = 197;
            rect[1] = 74;
            rect[2] = 9;
            rect[3] = 8;
        }
        return rect;
    }

    public static void IncreaseInput(CItem it, int pos, int num) {
        // A slot item replaces whatever is already placed, so the old one goes back to the bag
        // first. Type 4 and a zero flush flag keep it.
        if (s_IncreaseType != 4 && it.HasSubType(8192) && s_IncreaseIsAllowFlush > 0) {
            CItem traItem = CGame.s_IncreasePack.GetEquipItem(); //获得已放物品
            if (traItem != null) {//如果已经放入物品，将它放入到背包中
                IncreaseOutput(traItem, -1);//物品转出
            }
        }
        int[] num2 = CGame.s_IncreasePack.GetItemNums(it);
        if (num2[1] == 0) {//不可放入该物品
            InitRemind(CGame.getNString(1035), 0);
        } else if (num2[0] >= num2[1]) {//数量到达了制定的数量
            InitRemind(CGame.getNString(1036), 0);
        } else {//可以放入物品
            int maxNumInput = CGame.s_IncreasePack.GetIncreaseMaxNumInput(it.m_SubType);//可以放入的物品数
            // m_FakeReduce is taken off the stack, so the amount offered is what the player still
            // holds.
            int myHasNum = it.m_CurStackable - it.m_FakeReduce;// 我拥有的数量
            if (maxNumInput > myHasNum) {//最大要放的物品数比我拥有的物品数大
                maxNumInput = myHasNum;
            }
            // Asks for an amount only when more than one can go in and the caller gave none;
            // otherwise one is put in.
            if (maxNumInput > 1 && num == -1) {//可以放入多个且未指定数量
                //请输入所放物品的数量
                InitGetNum(CGame.getNString(1037), 15, 1, maxNumInput,false, false);
            } else {
                if (num == -1) {//放入的物品数量为1
                    num = 1;
                }
                if (CGame.s_IncreasePack.GetFreePos(it) == -1) {//没有空位了
                    InitRemind(CGame.getNString(1038), 0);
                } else {
                    boolean inputResultSuccess = LocalModifyPack(true,CGame.s_IncreasePack, it, num,false,pos);//执行物品操作
                    // The server is told only after the local move has worked, and only when the
                    // send flag is 1.
                    if(inputResultSuccess){
                    	if(s_SendIncreaseBagState==1)	{	
            				CGame.showWait();
            				CGame.s_NetComm.sendIntensifyItem(s_IncreaseType, false, (byte)0);
            			}}
                }
            }
        }
    }

    public static void IncreaseOutput(CItem it, int pos) {
        if (it.m_CurStackable > 1) { //该物品数量大于1
            //请输入取出物品的个数
            InitGetNum(CGame.getNString(1039), 16, 1, it.m_CurStackable,false, false);
        } else {//数量为1
            boolean outPutResultSuccess = LocalModifyPack(false,CGame.s_IncreasePack, it, 1);
            if (outPutResultSuccess) {
            	// For types 7, 8 and 9, taking out an item that has slots also returns every other
            	// item in the pack to the bag.
            	if( (s_IncreaseType == 7 || s_IncreaseType == 8 || s_IncreaseType == 9) && it.m_slotCount > 0 ){
            		for(int index=0; index<CGame.s_IncreasePack.m_GridNum; ++index){	//将其他孔位的物品放回背包
            			CItem tItem = CGame.s_IncreasePack.GetItem(index);
            			if(tItem != null){
            				LocalModifyPack(false, CGame.s_IncreasePack, tItem, tItem.m_CurStackable);
            			}
            		}
            	}
            if(s_SendIncreaseBagState==1)	{	
				CGame.showWait();
				CGame.s_NetComm.sendIntensifyItem(s_IncreaseType, false, (byte)0);
			}}
        }
    }

    public void InitTouchRect() {
        if (m_Type == 1) {
            SetEquipTouchRect();
        } else if (m_Type == 3) {
            SetPetEquipTouchRect();
        } else if (m_Type == 2) {
            SetIncreaseTouchRect();
        }
    }

    public void SetEquipTouchRect() { //设置包裹下的人物装备栏触摸区域
        // Built only once, so later changes to CharacterResPos or the frame size have no effect.
        // CharacterResPos needs at least 15 rows.
        if (m_EquipTouchRect == null) { //只初始化一次
            m_EquipTouchRect = new int[15][4];
        } else {
            return;
        }
        for (int i = 0; i < 15; i++) {
            // The 2 pixel shift widens the hit box a little around each slot; the box is a square
            // the height of frame 154.
            m_EquipTouchRect[i][0] = CharacterResPos[i][0] - 2;
            m_EquipTouchRect[i][1] = CharacterResPos[i][1] - 2;
            m_EquipTouchRect[i][2] = CGame.s_sprUi.GetFrameHeight(154);
            m_EquipTouchRect[i][3] = m_EquipTouchRect[i][2];
        }
    }

    public void SetPetEquipTouchRect() { //设置宠物包裹下的装备栏触摸区域
        if (m_PetEquipTouchRect == null) {
            m_PetEquipTouchRect = new int[5][4];
        } else {
            return;
        }
        for (int i = 0; i < 5; i++) {
            m_PetEquipTouchRect[i][0] = CharacterAttribute.PET_EQUIP_CURSOR_POS[i][0];
            m_PetEquipTouchRect[i][1] = CharacterAttribute.PET_EQUIP_CURSOR_POS[i][1];
            m_PetEquipTouchRect[i][2] = CGame.s_sprUi.GetFrameHeight(154);
            m_PetEquipTouchRect[i][3] = m_PetEquipTouchRect[i][2];
        }
    }

    public void SetIncreaseTouchRect() { //设置强化包裹下的触摸区域
        if (m_IncreaseTouchRect == null) {
            m_IncreaseTouchRect = new int[10][4];
        } else {
            return;
        }
        for (int i = 0; i < 10; i++) {
            CGame.s_sprUi.GetFrameRect(104, i, m_IncreaseTouchRect[i], 0);
            // Frame rects are local to the sprite, so they are moved to where the panel is drawn.
            m_IncreaseTouchRect[i][0] += 25;
            m_IncreaseTouchRect[i][1] += 110;
        }
    }

    public boolean updateCursorTouchRect() { //根据点击的坐标选中包裹中对应的格子
    	if(CGame.isShowingMessageBox())//如果有弹出框，则不执行包裹触摸
    		return false;
        if (m_Type == 1) { //人物下装备栏触摸实现
            if (m_EquipTouchRect == null) {
                return false;
            }
            // Slot 13 is skipped and can never be picked by touch.
            for (int i = 0; i < 15; i++) {//第13格不响应触摸
                if (i == 13) {
                    continue;
                }
                if (CGame.pointerRInRect(m_EquipTouchRect[i])) {
                    if (m_CurSelIndex == i && CGame.s_ActivePack == this) {
                    	CGame.s_bPointerReleasedRespond = true;
                        CGame.s_bPointerDragChoice = true;
                    } else {
                        m_CurSelIndex = i;
                    }
                    CGame.s_refreshFlag = 3;
                    SetCursorPos();
                    return true;
                }
            }
        }
        if (m_Type == 3) { //宠物装备栏触摸坐标实现
            if (m_PetEquipTouchRect == null) {
                return false;
            }
            for (int i = 0; i < 5; i++) {
                if (CGame.pointerRInRect(m_PetEquipTouchRect[i])) {
                    if (m_CurSelIndex == i && CGame.s_ActivePack == this) {
                        CGame.b_touchMenuChoosed = true;
                        CGame.s_bPointerDragChoice = true;
                    } else {
                        m_CurSelIndex = i;
                    }
                    CGame.s_refreshFlag = 3;
                    SetCursorPos();
                    return true;
                }
            }
        } else if (m_Type == 2) {//强化包裹下的选择
            return UpdateCursorIncreaseTouchRect();
        } else {
            // Type 1 comes here too when none of its equipment cells was hit, so its grid is still
            // tested.
            if (CGame.GetCurSubState() != 51) {
            }
            int[] rect = this.getGridRect();
            //输入触摸范围
            if (CGame.pointerInRect(m_StartX, m_StartY, m_NumLine * (rect[0] + rect[2]), m_NumRow * (rect[1] + rect[3]))) {
                int index_x = (CGame.s_pointerX - m_StartX) / (rect[0] + rect[2]);
                int index_y = (CGame.s_pointerY - m_StartY) / (rect[1] + rect[3]);
                // Adds the rows scrolled off the top to the row and column that were touched.
                // Example: pitch 66, touch 140 right and 70 below the start, 5 per line, 2 rows
                // scrolled gives 10 + 5 + 2 = 17.
                int index = m_RoleRowIndex * m_NumLine + m_NumLine * index_y + index_x;

                if(this == CGame.s_DepotPackage){
                    // A touch past the last real slot still reports handled, so the other packs do
                    // not take it, but the selection is left alone.
                    if(index > sMaxDepotCa-1){
                        return true;
                    }
                }
                else if(this == CGame.s_MyPackage){
                    if(index > sMaxPackCa-1){
                        return true;
                    }
                }
                else if (index > m_GridNum - 1)return true;

                // A second tap on the cell that is already selected in the active pack acts as the
                // confirm key.
                if (m_CurSelIndex == index && CGame.s_ActivePack == this) { //如果是当前被选中的包裹,再次点中将执行确定操作
                	CGame.s_bPointerDragChoice = true;//执行菜单选择操作
                    CGame.s_bPointerReleasedRespond = true;
                } else { //第一次点中,设置当前选中的格子
                    m_CurSelIndex = index;
                }
                CGame.s_refreshFlag = 3;
                SetCursorPos(); //设置光标坐标
                return true;
            }

        }
        return false;
    }

    public int UpdateCursorCommonTouch(boolean isScreenDir) {
        int pos = 0;
        if (CGame.GetCurSubState() != 59) {
            CGame.updateAspect(20, 240);
        }
        int nrow = 0;
        // Rounds the row count up so a partly filled last row counts. Example: 60 slots with 8 per
        // line gives 8 rows.
        if (m_GridNum % m_NumLine == 0) {
            nrow = m_GridNum / m_NumLine;
        } else {
            nrow = m_GridNum / m_NumLine + 1;
        }

        // Returns 0 if the cursor stays inside, 1 past the top, 2 past the bottom, 3 past the left
        // edge of host type 5, and 4 past the right edge of host type 6.
        if (CGame.isKeyPressed(4112)) {
            if (m_HostType == 5 && m_CurSelIndex % m_NumLine == 0) {
                pos = 3;
            } else {
                m_CurSelIndex--;
                if (m_CurSelIndex < 0) {
                    m_CurSelIndex = 0;
                    m_RoleRowIndex = 0;
                } else if (m_RoleRowIndex > 0 && ((m_RoleRowIndex + 1) * m_NumLine) > m_CurSelIndex) {
                    m_RoleRowIndex--;
                }
                SetCursorPos();
            }
        } else if (CGame.isKeyPressed(8256)) {
            if (m_HostType == 6 && m_CurSelIndex % m_NumLine == m_NumLine - 1) {
                pos = 4;
            } else {
                m_CurSelIndex++;
                if (m_CurSelIndex >= m_GridNum) {
                    m_CurSelIndex = m_GridNum - 1;
                } else if ((m_RoleRowIndex + m_NumRow < nrow) && ((m_RoleRowIndex + m_NumRow - 1) * m_NumLine <= m_CurSelIndex)) {
                    m_RoleRowIndex++;
                }

                SetCursorPos();
            }
        } else if (CGame.isKeyPressed(16388)) {
            m_CurSelIndex -= m_NumLine;
            if (m_CurSelIndex < 0) {
                m_CurSelIndex = 0;

                m_RoleRowIndex = 0;
                SetCursorPos();
                pos = 1;
            } else {
                if (m_CurSelIndex < (m_RoleRowIndex + 1) * m_NumLine && m_RoleRowIndex > 0) {
                    m_RoleRowIndex--;
                }

                SetCursorPos();
            }
        } else if (CGame.isKeyPressed(33024)) {
            m_CurSelIndex += m_NumLine;
            if (m_CurSelIndex >= m_GridNum) {
                m_CurSelIndex = m_GridNum - 1;
                // With m_GridNum 0 the clamp gives -1, so it is raised to 0.
                if (m_CurSelIndex < 0) {
                    m_CurSelIndex = 0;
                    m_RoleRowIndex = 0;
                }
                SetCursorPos();
                pos = 2;
            } else {
                if (m_CurSelIndex >= (m_RoleRowIndex + m_NumRow - 1) * m_NumLine && m_RoleRowIndex + m_NumRow < nrow) {
                    m_RoleRowIndex++;
                }
                SetCursorPos();
            }
        }
        return pos;
    }

    public static void UpdateInforTouchRect(){
        // Each shown row adds 25 to the box height and 44 covers the arrows. Example: 3 rows gives
        // 144 high, centred at y 168 on a 480 high screen.
        int frameHeight = (s_CurDisInforRow + 1) * 25 + 44;
        int x = 380;
        int y = (480 - frameHeight) / 2;

        if(s_CurDisInforRow < s_MaxInforRows){
            if(s_StartInforRow != 0 && CGame.pointerDragInRect(x, y, 50, 50)){ //当前点中上箭头
                if (s_StartInforRow > 0) {
                    s_StartInforRow--;
                    if( s_StartInforRow < 0 )s_StartInforRow = 0;
                }
            }
            // The down arrow works only until the last row is on screen; the start is then held at
            // s_MaxInforRows - s_CurDisInforRow.
            if(s_StartInforRow != s_MaxInforRows - s_CurDisInforRow && CGame.pointerDragInRect(x, y + frameHeight - 44, 50, 50)){ //当前点中下箭头
                if (s_CurDisInforRow< s_MaxInforRows) {
                    s_StartInforRow++;
                    if (s_StartInforRow +s_CurDisInforRow > s_MaxInforRows)
                    s_StartInforRow = s_MaxInforRows -s_CurDisInforRow;
                }
            }
        }
    }

    public static void UpdateTransCursorTouchRect() {
        if (CGame.s_BottomPack != null) {
            CGame.UpdataPackagePage(CGame.s_BottomPack);
            if (CGame.s_BottomPack.updateCursorTouchRect()) {
                CGame.s_ActivePack = CGame.s_BottomPack;
                s_IsOnInputGold = false;
            }
        }
        if (CGame.s_MyTrans != null) {
            // The packs are tested in order, and once one has set b_touchMenuChoosed the later
            // ones skip this touch.
            if (!CGame.b_touchMenuChoosed && CGame.s_MyTrans.updateCursorTouchRect()) {
                CGame.s_ActivePack = CGame.s_MyTrans;
                s_IsOnInputGold = false;
            }
        }
        if (!CGame.b_touchMenuChoosed && CGame.pointerInRect(214, 355, 156, 34)) {
            // The first tap on the gold field focuses it and moves the cursor off screen. A second
            // tap opens input, but only at step 0.
            if (s_IsOnInputGold && s_TransStep == 0) {
                CInputForm.Start((byte) 22);
            } else {
                s_IsOnInputGold = true;
                CGame.s_ActivePack = null;
                CGame.SetCursorPos(-100, -100);
            }
        }

        // The other side's pack takes touches only from step 2 on.
        if (s_TransStep != 0 && s_TransStep != 1 && CGame.s_OtherTrans != null) {
            if (!CGame.b_touchMenuChoosed && CGame.s_OtherTrans.updateCursorTouchRect()) {
                CGame.s_ActivePack = CGame.s_OtherTrans;
                s_IsOnInputGold = false;
            }
        }

    }

    public static void UpdateGetNumTouchRect(int MaxNum) {
        int TouchRectNum[][];
        TouchRectNum = CGame.getLandscapeTouchRect(2, 360, 234, 72, 30, 20);
        for (int i = 0; i < 2; i++) {
            if (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, TouchRectNum[i])) {
                if (i == 0) {
                    s_CurInputNum--;
                    // The amount wraps at both ends: below 1 it goes to MaxNum, above MaxNum it
                    // goes back to 1.
                    if (s_CurInputNum <= 0) s_CurInputNum = MaxNum;
                } else {
                    s_CurInputNum++;
                    if (s_CurInputNum > MaxNum) s_CurInputNum = 1;
                }
                break;
            }
        }
    }

    public static void UpdateDepotCursorTouchRect() {
        if (CGame.s_BottomPack != null) { //背包上下双栏选择实现
            CGame.UpdataPackagePage(CGame.s_BottomPack);
            if (CGame.s_BottomPack.updateCursorTouchRect()) {
                CGame.s_ActivePack = CGame.s_BottomPack;
                s_IsOnInputGold = false;
                // Returns on the first pack that takes the touch, so one touch never selects in
                // two packs.
                return;
            }
        }
        if (CGame.s_TopPack != null) {
            CGame.UpdataPackagePage(CGame.s_TopPack);
            if (!CGame.b_touchMenuChoosed && CGame.s_TopPack.updateCursorTouchRect()) {
                CGame.s_ActivePack = CGame.s_TopPack;
                s_IsOnInputGold = false;
                return;
            }
        }
        if (!CGame.b_touchMenuChoosed && CGame.pointerInRect(100, 420, 190, 42)) {
            // A second tap on the gold field opens the menu from PACK_MENUS[14].
            if (s_IsOnInputGold) {
                s_CurMenuIndex = 0;
                CGame.SetSoftKeys(4, 5);
                s_Menus = PACK_MENUS[14];
                CGame.s_SubStateInPackage = 1;
            } else {
                s_IsOnInputGold = true;
                CGame.s_ActivePack = null;
                CGame.SetCursorPos(-100, -100);
            }
        }
    }

    /**
     * 更新强化包裹的触摸坐标
     */
    public boolean UpdateCursorIncreaseTouchRect() {
        boolean bReturn = false;
        for (int i = 0; i < 10; i++) {
            // Needs SetIncreaseTouchRect to have run first. Touching a grid that IsLegalGrid
            // rejects returns false and leaves the cursor where it was.
            if (CGame.pointerRInRect(m_IncreaseTouchRect[i])) {
                if (m_CurSelIndex == i && CGame.s_ActivePack == this) {
                    CGame.b_touchMenuChoosed = true;
                } else {
                    if (IsLegalGrid(i)) { //合法格子才可选中
                        m_CurSelIndex = i;
                    } else {
                        return bReturn;
                    }
                }
                SetCursorPos();
                CGame.s_refreshFlag = 3;
                return true;
            }
        }
        return bReturn;
    }

    public static void updateSCurMenuIndexTouchRect(int menuBorderLen, int subIndex) {
        // Cleared on every call, so a confirm lasts only for the touch that set it.
        CGame.b_touchMenuChoosed = false;

        int selItem = CGame.GetInforBorderMenuTouchID(menuBorderLen, subIndex);
        if (selItem == -1) return;

        if (s_CurMenuIndex == selItem) {
            CGame.b_touchMenuChoosed = true;
        } else {
            s_CurMenuIndex = selItem;
            CGame.s_refreshFlag = 3;
        }
    }

    /**
     * 在已有格子的基础上,再扩expandNum个格子,需要的金币数.
     * 初始价格[firstCost],每扩一次,费用增加[addCost].
     */
    public static int getExpandCost(CPackage pack, int initCa, int firstCost, int addCost, int expandNum) {
        // Slots past the initial capacity once the expansion is done; qn below is the count before
        // it.
        int pn = pack.m_GridNum + expandNum - initCa;
        int qn = pack.m_GridNum - initCa;

        // Sums one price per added slot: the k-th slot past initCa (k from 0) costs firstCost +
        // k*addCost, so this is firstCost*(pn-qn) plus addCost times the sum of k from qn to pn-1.
        // n*n-n is always even, so the halving is exact. Example: initCa 30, m_GridNum 32,
        // expandNum 3, firstCost 10, addCost 5 gives qn 2 and pn 5, so 30 + 18*5/2 = 75, which is
        // 20+25+30.
        return (pn - qn) * firstCost + (pn * pn - pn - qn * qn + qn) * addCost / 2;
    }
}
