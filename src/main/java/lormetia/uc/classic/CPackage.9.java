package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class CPackage implements DATA, IUnitDef
{
	public static int SLIP_CUR_Y;
	public static int SLIP_END_Y;
	public static CItem s_CurExeItem;
	public static int s_CurMenuIndex;
	public static CItem s_CurSelItem;
	public static String s_IncreasePress0Text;
	public static int s_IncreaseType;
	public static CItem s_ItemToBeIncrease;
	public static CItem s_LastSelItem;
	public static int[] s_Menus;
	public static int s_MenusType;
	public static boolean s_ShowIncreaseEffect;
	public static int s_TabIndex;
	public static int[] s_Tabflag;
	public static int s_curShopMoneyAmount;
	public static int s_GoldType = 2;
	public static boolean s_ExtraFlag = false;
	public static int[] s_includeSubTypeFlag;
	/**
	 * This holds x,y pairs per slot, so 10 slots read 20 entries.
	 */
	public static int[] s_GridPos;
	public static int s_ItemBeChoosePos;
	public static final int[][] INCREASE_CURSOR_CONTROL;
	public int m_NumLine;
	public int m_CurSelIndex = 0;
	public int m_GridNum;

    /**
     * This overload passes a dstPos of -1.
     */
    public static boolean LocalModifyPack(boolean isIn, CPackage pack, CItem item, int num, boolean isVirtual) {
        return LocalModifyPack(isIn, pack, item, num, isVirtual, -1);
    }
    //带有位置索引的
    public static boolean LocalModifyPack(boolean isIn, CPackage pack, CItem item, int num, boolean isVirtual, int dstPos) 
    {
        int re;
        boolean reBool = false;
        if( isIn ) 
        {
        	if(isVirtual)
        	{
        		// A virtual add detaches the item from its slot before it is placed.
        		item.m_Pos = -1;
        	}
           
            // The full count is reserved up front, and the share CheckAddItem hands back is
            // returned below. With num 5 and re 2, m_FakeReduce goes up by 3 in the end.
            item.m_FakeReduce += num;
            re = pack.CheckAddItem(item, (byte)num, dstPos);

            // nothing could be added
            if (re == num) 
            {
                InitRemind(CGame.getNString(1038), 0);
            }
            
            // give back the part that did not fit
            if (re > 0) {
                item.m_FakeReduce -= re;
            }
            // This is true even when nothing fitted. The prompt above is the only sign of a failed
            // add.
            reBool = true;
        } 
        else 
        {
            // A negative result means nothing to remove and the call returns false. A result of 0
            // or more is the slot that RemoveItem clears in pack.
            re = item.SetRecoverRec(CGame.s_MyPackage, num);
            if (re >= 0) 
            {
                pack.RemoveItem(re);
                reBool = true;
            }
        }
     
        // Both directions drop the sub-state to 0 and put the active pack's cursor back in place.
        CGame.s_SubStateInPackage = 0;
        if( CGame.s_ActivePack != null )
        {
        	CGame.s_ActivePack.SetCursorPos();
        }
        
        return reBool;
    }

    public boolean HasQhStone()
    {
    	return true;
    }

    public void PaintIncreasePack(Graphics g)
    {
    	CGuideArrow.setCurGuideModID(1015);
    	int boardX = 25;
    	int boardY = 110;
    	for (int i = 0; i < 10; i++)
    	{
    		int[] frameRect = new int[4];
    		CGame.s_sprUi.GetFrameRect(104, i, frameRect, 0);
    		int x = s_GridPos[i * 2] + boardX + 0;
    		int y = boardY + s_GridPos[i * 2 + 1];
    		// A -1 flag marks an empty slot, which gets frame 217 instead of an item.
    		if (s_includeSubTypeFlag[i] == -1)
    		{
    			// empty slot
    			CGame.s_sprUi.PaintFrame(g, 217, x, y, 0);
    		}
    		else
    		{
    			CFont.setBitMapFontTpye(g, -4426732, 0, -1);
    			CItem it = GetItem(i);
    			if (it != null)
    			{
    				CGuideArrow.CurPaintItem = it;
    				it.Paint(g, x + 0, y, false, true);
    			}
    		}
    	}
    	if (HasQhStone() && CGame.s_SubStateInPackage == 0)
    	{
    		switch (s_IncreaseType)
    		{
    		case 1:
    			s_IncreasePress0Text = CGame.getNString(1015);
    			break;
    		default:
    			break;
    		}
    	}
    	CGame.s_sprUi.PaintFrame(g, 104, boardX, boardY, 0);
    	if (s_ShowIncreaseEffect)
    	{
    		CGame.s_IncreaseAnim.update();
    		CGame.s_IncreaseAnim.draw(g, s_GridPos[0] + 25 + 29, s_GridPos[1] + 85 + 29, 0, 0);
    		// The effect plays once, and the flag is cleared when the animation ends.
    		if (CGame.s_IncreaseAnim.isAnimEnd())
    		{
    			s_ShowIncreaseEffect = false;
    		}
    	}
    }

    public int UpdateCursorIncrease(boolean needLoseCursor)
    {
    	int result = 0;
    	CGame.updateAspect(20, 240);
    	int dir = GetCursorDir();
    	// A dir of -1 means no direction was pressed, so nothing moves.
    	if (dir != -1)
    	{
    		// Rows are indexed by the current slot and columns by direction. A -1 entry means the
    		// move leaves the board.
    		int nextSet = INCREASE_CURSOR_CONTROL[m_CurSelIndex][dir];
    		if (nextSet == -1)
    		{
    			// cursor leaves the increase board
    			m_CurSelIndex = 0;
    			// Result 2 tells the caller the cursor left the board, and 0 means it stayed. The
    			// slot index restarts at 0 for the next entry.
    			result = 2;
    		}
    		else
    		{
    			m_CurSelIndex = nextSet;
    			SetCursorPos();
    		}
    	}
    	return result;
    }

    public static void RespIncreaseResult(int posInMyPack, int posInIncreasePack, int numInMyPack)
    {
    	CItem reIt = CGame.s_MyPackage.GetItem(posInMyPack);
    	CGame.s_IncreasePack.m_ItemMap.clear();
    	CGame.s_MyPackage.RecoverAllFakeReduce();
    	// The reset always happens. The result is put back only if the increase sub-state (47)
    	// with package type 3 is still open.
    	if (CGame.CurSubStateIs(47) && 3 == CGame.s_StatePackageType)
    	{
    		// m_IsFake is set before IncreaseInput runs again.
    		CGame.s_MyPackage.m_IsFake = true;
    		if (reIt != null)
    		{
    			IncreaseInput(reIt, posInIncreasePack, numInMyPack);
    		}
    	}
    }

    public static void RespIncreaseMultiResult(int posInMyPack, int posInIncreasePack, int numInMyPack, int counter)
    {
    	CItem reIt = CGame.s_MyPackage.GetItem(posInMyPack);
    	// only the first result of a batch resets the packs
    	if (counter == 0)
    	{
    		CGame.s_IncreasePack.m_ItemMap.clear();
    		CGame.s_MyPackage.RecoverAllFakeReduce();
    	}
    	if (CGame.CurSubStateIs(47) && 3 == CGame.s_StatePackageType)
    	{
    		CGame.s_MyPackage.m_IsFake = true;
    		if (reIt != null)
    		{
    			IncreaseInput(reIt, posInIncreasePack, numInMyPack);
    		}
    	}
    }

    public static void IncreaseCancel()
    {
    	// Outside sub-state 47 with type 3 this does nothing. Otherwise it undoes the staged items
    	// and returns to gameplay.
    	if (CGame.CurSubStateIs(47) && 3 == CGame.s_StatePackageType)
    	{
    		CGame.s_IncreasePack.m_ItemMap.clear();
    		CGame.s_MyPackage.RecoverAllFakeReduce();
    		CGame.initGamePlaying();
    	}
    }

    public static void PaintMenus(Graphics g)
    {
    	CGuideArrow.setCurGuideModID(1018);
    	if (s_Menus != null)
    	{
    		int len = s_Menus.length;
    		String[] ms = new String[len];
    		for (int i = 0; i < len; i++)
    		{
    			// The "1.", "2." prefixes match the number keys that UpdateMenus accepts.
    			ms[i] = new StringBuilder(String.valueOf(i + 1)).append(".").append(CGame.getString(0, s_Menus[i])).toString();
    		}
    		COMMON.paintInforBorder(g, ms, 250, s_CurMenuIndex, true, true);
    	}
    }

    public static void UpdateMenus()
    {
    	if (s_Menus != null)
    	{
    		int menuL = s_Menus.length;
    		// number keys pick a menu entry directly
    		int index = CGame.GetNumByKey() - 1;
    		if (index >= 0 && index < menuL)
    		{
    			s_CurMenuIndex = index;
    			DoMenuAction();
    		}
    		else
    		{
    			updateSCurMenuIndexTouchRect(menuL, 0);
    			updateSCurMenuIndexUD(menuL);
    			if (CGame.isKeyPressed(196608))
    			{
    				DoMenuAction();
    				CGame.b_touchMenuChoosed = false;
    				if (CGame.s_StatePackageType == 6 && CGame.s_ActivePack == null)
    				{
    					CGame.s_SubStateInPackage = 0;
    				}
    				CGame.s_refreshFlag = 3;
    			}
    			else if (CGame.isKeyPressed(262144))
    			{
    				// Backing out of a type 18 menu returns to sub-state 5, the same as command
    				// 44.
    				if (s_MenusType == 18)
    				{
    					CGame.s_SubStateInPackage = 5;
    				}
    				else
    				{
    					CGame.s_SubStateInPackage = 0;
    				}
    				CGame.s_refreshFlag = 3;
    			}
    		}
    	}
    }

    public static void updateSCurMenuIndexUD(int menuL)
    {
    	// Both directions wrap. With 4 entries, up from 0 goes to 3 and down from 3 goes back to
    	// 0.
    	int menuN = menuL - 1;
    	if (CGame.isKeyPressed(16384))
    	{
    		if (s_CurMenuIndex - 1 >= 0)
    		{
    			menuN = s_CurMenuIndex - 1;
    		}
    		s_CurMenuIndex = menuN;
    	}
    	else if (CGame.isKeyPressed(32768))
    	{
    		s_CurMenuIndex = s_CurMenuIndex + 1 > menuN ? 0 : s_CurMenuIndex + 1;
    	}
    }

    public static void setAndActiveMenu(int[] menu, int curMenuIndex)
    {
    	// The entry is run straight away, without waiting for a key.
    	s_Menus = menu;
    	s_CurMenuIndex = curMenuIndex;
    	DoMenuAction();
    }

    public static void DoMenuAction()
    {
    	// Only the upper bound is checked, and s_Menus must be non-null here.
    	if (s_CurMenuIndex <= s_Menus.length - 1)
    	{
    		CGame.s_refreshFlag = 3;
    		if (CGame.s_ActivePack != null)
    		{
    			CGame.s_ActivePack.SetCursorPos();
    		}
    		int cmd = s_Menus[s_CurMenuIndex];
    		CGame.nextGuideArrow(0, s_CurMenuIndex);
    		switch (cmd)
    		{
    		case 44:
    			if (s_MenusType == 18)
    			{
    				CGame.s_SubStateInPackage = 5;
    				break;
    			}
    			CGame.s_SubStateInPackage = 0;
    			break;
    		case 62:
    			// Outside package type 8, pet equipment first queries pet info, and other items
    			// must pass CanRigOn.
    			if (CGame.s_StatePackageType != 8)
    			{
    				if (!s_CurSelItem.isPetEquip())
    				{
    					if (CanRigOn())
    					{
    						SendRigRequest();
    					}
    				}
    				else
    				{
    					CGame.s_NetComm.sendQueryAllPetInfo();
    					CPet.setSubState(2);
    				}
    				CGame.s_SubStateInPackage = 0;
    				CGame.s_refreshFlag = 3;
    				break;
    			}
    			if (s_CurSelItem.isPetEquip())
    			{
    				CGame.s_NetComm.sendFitoutPetEquip(CPet.s_petSelectIndex, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos);
    			}
    			CGame.s_SubStateInPackage = 0;
    			CGame.s_refreshFlag = 3;
    			break;
    		case 63:
    			if (s_CurSelItem.m_CurStackable > 1)
    			{
    				InitGetNum(CGame.getNString(1025), 3, 1, s_CurSelItem.m_CurStackable, false, false);
    				break;
    			}
    			InitRemind(CGame.getNString(1026), 3);
    			break;
    		case 65:
    			if (CGame.s_StatePackageType != 8)
    			{
    				CGame.s_NetComm.sendUnRigItem(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos);
    				s_CurExeItem = s_CurSelItem;
    				CGame.showWait(3);
    				break;
    			}
    			CGame.s_NetComm.sendUnFitoutPetEquip(CPet.s_petSelectIndex, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos);
    			break;
    		case 66:
    			if (s_LastSelItem != null && s_CurSelItem != null)
    			{
    				CGame.s_NetComm.sendUseItem(s_LastSelItem, s_CurSelItem.m_Pos);
    				QuitUnbindingChoose();
    				CGame.s_refreshFlag = 3;
    			}
    			break;
    		case 67:
    			if (s_CurSelItem != null)
    			{
    				// Items with subtype bit 0x4000 go through the pet path.
    				if ((s_CurSelItem.m_SubType & 0x4000) == 16384)
    				{
    					if (CGame.s_StatePackageType == 8)
    					{
    						// Id 30029 opens input form 13 instead of being used directly.
    						if (s_CurSelItem.m_DefId == 30029)
    						{
    							CInputForm.Start((byte) 13);
    							break;
    						}
    						CGame.s_NetComm.sendPetUseItem(s_CurSelItem, CPet.s_petSelectIndex);
    						CGame.s_SubStateInPackage = 0;
    						break;
    					}
    					CGame.s_NetComm.sendQueryAllPetInfo();
    					CPet.setSubState(1);
    					break;
    				}
    				// Id 30108 starts the unbinding choice instead of a plain use.
    				if (s_CurSelItem.m_DefId == 30108)
    				{
    					InitUnbindingChoose();
    					break;
    				}
    				CGame.s_NetComm.sendUseItem(s_CurSelItem, CGame.m_targActor);
    				CGame.s_SubStateInPackage = 0;
    			}
    			break;
    		case 193:
    		{
    			// Only unbound stacks of more than one get a count prompt. Otherwise one unit is
    			// taken out of s_MyTrans.
    			if (s_CurSelItem.m_CurStackable > 1 && s_CurSelItem.m_IsBind == 0)
    			{
    				InitGetNum(CGame.getNString(1030), 8, 1, s_CurSelItem.m_CurStackable, false, false);
    				break;
    			}
    			LocalModifyPack(false, CGame.s_MyTrans, s_CurSelItem, 1);
    			break;
    		}
    		case 194:
    			if (s_CurSelItem.m_CurStackable > 1)
    			{
    				InitGetNum(CGame.getNString(1031), 11, 1, s_CurSelItem.m_CurStackable, false, false);
    				break;
    			}
    			CGame.s_NetComm.sendPutInItem((byte) 1, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, 1);
    			CGame.s_SubStateInPackage = 0;
    			s_CurExeItem = s_CurSelItem;
    			CGame.showWait(3);
    			break;
    		case 195:
    			if (s_CurSelItem.m_CurStackable > 1)
    			{
    				InitGetNum(CGame.getNString(1032), 12, 1, s_CurSelItem.m_CurStackable, false, false);
    				break;
    			}
    			CGame.s_NetComm.sendPutInItem((byte) 0, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, 1);
    			CGame.s_SubStateInPackage = 0;
    			s_CurExeItem = s_CurSelItem;
    			CGame.showWait(3);
    			break;
    		case 196:
    			IncreaseInput(s_CurSelItem, -1, -1);
    			break;
    		case 197:
    			IncreaseOutput(s_CurSelItem, -1);
    			break;
    		case 198:
    			CInputForm.Start((byte) 11);
    			break;
    		case 199:
    			CInputForm.Start((byte) 12);
    			break;
    		case 200:
    		{
    			// In a market tab with bit 2 set and the extra flag on, the stack is forced to 1,
    			// so buying goes through the single-item confirm.
    			if (isInMarketState() && s_ExtraFlag && (s_Tabflag[s_TabIndex] & 2) == 2)
    			{
    				s_CurSelItem.m_TotalStackable = 1;
    			}
    			if (s_CurSelItem.m_TotalStackable <= 1)
    			{
    				InitRemind(Utils.formatString(CGame.getNString(1019), String.valueOf(s_CurSelItem.m_BuyPrice), s_CurSelItem.m_Name), 1);
    				break;
    			}
    			if (s_curShopMoneyAmount < s_CurSelItem.m_BuyPrice)
    			{
    				CGame.showMessageBox(new StringBuilder(String.valueOf(CGame.getNString(1507))).append(COMMON.HUOBI_STR[s_GoldType]).append(CGame.getNString(1508)).toString());
    				CGame.s_SubStateInPackage = 0;
    				break;
    			}
    			int maxNum = 0;
    			// The guard keeps a free item from dividing by zero. 100 money at price 30 gives
    			// 3.
    			if (s_CurSelItem.m_BuyPrice > 0)
    			{
    				maxNum = s_curShopMoneyAmount / s_CurSelItem.m_BuyPrice;
    			}
    			if (maxNum > s_CurSelItem.m_CurStackable)
    			{
    				short stackLimit = s_CurSelItem.m_CurStackable;
    			}
    			// Supply items start the number prompt at the full stack, and other items start at
    			// 1.
    			short initNum = s_CurSelItem.IsSupplyItem() ? s_CurSelItem.m_CurStackable : (short) 1;
    			InitGetNum(new StringBuilder(String.valueOf(CGame.getNString(1020))).append(s_CurSelItem.m_BuyPrice).toString(), 1, initNum, s_CurSelItem.m_CurStackable, false, true);
    			break;
    		}
    		case 201:
    			CGame.s_NetComm.sendSellAllGreenEquip();
    			CGame.showWait();
    			CGame.s_SubStateInPackage = 0;
    			CGame.s_refreshFlag = 3;
    			break;
    		case 202:
    			CGame.s_NetComm.sendSellAllWhiteEquip();
    			CGame.showWait();
    			CGame.s_SubStateInPackage = 0;
    			CGame.s_refreshFlag = 3;
    			break;
    		case 203:
    			if (s_CurSelItem.m_Type == 1)
    			{
    				InitRemind(Utils.formatString(CGame.getNString(1023), String.valueOf(s_CurSelItem.m_BuyPrice), s_CurSelItem.m_Name), 18);
    				break;
    			}
    			InitGetNum(new StringBuilder(String.valueOf(CGame.getNString(1020))).append(s_CurSelItem.m_BuyPrice).toString(), 18, 1, s_CurSelItem.m_CurStackable, false, true);
    			break;
    		case 204:
    			if (s_CurSelItem.m_Type == 1)
    			{
    				InitRemind(Utils.formatString(CGame.getNString(1024), String.valueOf(s_CurSelItem.m_BuyPrice), s_CurSelItem.m_Name), 19);
    				break;
    			}
    			InitGetNum(new StringBuilder(String.valueOf(CGame.getNString(1020))).append(s_CurSelItem.m_BuyPrice).toString(), 19, 1, s_CurSelItem.m_CurStackable, false, true);
    			break;
    		case 225:
    			InitInfor(false, null, null, true);
    			SLIP_CUR_Y = 0;
    			SLIP_END_Y = 0;
    			break;
    		case 226:
    			// toggle selection of the current increase slot
    			s_ItemBeChoosePos = s_ItemBeChoosePos == CGame.s_IncreasePack.m_CurSelIndex ? -1 : CGame.s_IncreasePack.m_CurSelIndex;
    			CGame.s_SubStateInPackage = 0;
    			System.out.println("s_ItemBeChoose = " + s_ItemBeChoosePos);
    			break;
    		case 227:
    			CGame.s_NetComm.sendRefreshBag();
    			CGame.s_SubStateInPackage = 0;
    			CGame.s_refreshFlag = 3;
    			break;
    		case 228:
    			CGame.s_NetComm.sendRefreshDepotPack();
    			CGame.s_SubStateInPackage = 0;
    			CGame.s_refreshFlag = 3;
    			break;
    		case 238:
    			if (CGame.s_ActivePack == CGame.s_MyEquipPack)
    			{
    				CGame.s_NetComm.sendRepairGold(s_CurSelItem, false, (byte) 1);
    				break;
    			}
    			CGame.s_NetComm.sendRepairGold(s_CurSelItem, false, (byte) 0);
    			break;
    		case 239:
    			CGame.s_NetComm.sendRepairGold(null, true, (byte) 0);
    			break;
    		case 265:
    			// A ticket item takes its sell price from the buy price of the same id in the top
    			// pack.
    			if (isInTicketState() && s_CurSelItem.m_SubType == 1073741824)
    			{
    				CItem temp = CGame.s_TopPack.GetItemById(s_CurSelItem.m_DefId);
    				if (temp != null)
    				{
    					s_CurSelItem.m_SellPrice = temp.m_BuyPrice;
    				}
    			}
    			// A zero sell price blocks the sale before any prompt appears.
    			if (s_CurSelItem.m_SellPrice == 0)
    			{
    				CGame.showMessageBox(CGame.getNString(1509));
    				CGame.s_SubStateInPackage = 0;
    				break;
    			}
    			if (s_CurSelItem.m_CurStackable > 1)
    			{
    				InitGetNum(new StringBuilder(String.valueOf(CGame.getNString(1021))).append(s_CurSelItem.m_SellPrice).toString(), 2, 1, s_CurSelItem.m_CurStackable, false, false);
    				break;
    			}
    			InitRemind(Utils.formatString(CGame.getNString(1022), String.valueOf(s_CurSelItem.m_SellPrice), COMMON.HUOBI_STR[s_CurSelItem.m_SellGoldType], s_CurSelItem.m_Name), 2);
    			break;
    		case 287:
    			CGame.s_NetComm.sendScripRequest(2);
    			s_ItemToBeIncrease = s_CurSelItem;
    			break;
    		case 288:
    			CGame.s_NetComm.sendScripRequest(1);
    			s_ItemToBeIncrease = s_CurSelItem;
    			break;
    		case 291:
    			CSocialUi.s_CurSelPlayer = CGame.s_MainChar;
    			CGame.s_NetComm.sendGetSocialMenu(291);
    			CGame.s_SubStateInPackage = 0;
    			break;
    		case 293:
    			if (s_CurSelItem != null)
    			{
    				CGame.s_NetComm.sendScripRequest(4);
    				s_ItemToBeIncrease = s_CurSelItem;
    			}
    			break;
    		case 294:
    			if (s_CurSelItem != null)
    			{
    				CGame.s_NetComm.sendScripRequest(3);
    				s_ItemToBeIncrease = s_CurSelItem;
    			}
    			break;
    		case 314:
    		{
    			if (s_CurSelItem.m_IsBind == 1)
    			{
    				InitRemind(CGame.getNString(1027), 0);
    				break;
    			}
    			// Units already staged through m_FakeReduce are not offered again. A stack of 5
    			// with 3 staged leaves 2, so the count prompt appears.
    			int liftNum = s_CurSelItem.m_CurStackable - s_CurSelItem.m_FakeReduce;
    			if (liftNum > 1)
    			{
    				InitGetNum(CGame.getNString(1028), 7, 1, liftNum, false, false);
    				break;
    			}
    			// A single unit needs a free slot in s_MyTrans before it moves.
    			if (CGame.s_MyTrans.GetFreePos(s_CurSelItem) == -1)
    			{
    				InitRemind(CGame.getNString(1029), 0);
    				break;
    			}
    			LocalModifyPack(true, CGame.s_MyTrans, s_CurSelItem, 1);
    			break;
    		}
    		case 438:
    			if (s_CurSelItem.m_IsBind == 1)
    			{
    				CGame.showMessageBox(CGame.getNString(802));
    			}
    			else
    			{
    				CInputForm.Start((byte) 53);
    			}
    			CGame.s_SubStateInPackage = 0;
    			break;
    		case 439:
    			// Subtype 67108864 is checked first, so an item with both subtypes sends 1.
    			if (s_CurSelItem.HasSubType(67108864))
    			{
    				CGame.s_NetComm.sendGemCompound((byte) 1);
    				break;
    			}
    			if (s_CurSelItem.HasSubType(32768))
    			{
    				CGame.s_NetComm.sendGemCompound((byte) 2);
    			}
    			break;
    		case 473:
    			System.out.println("s_ItemBeChoose = " + CGame.getString(0, 473) + "   \u53d1\u9001\u6279\u91cf\u5408\u6210\u8bf7\u6c42");
    			CGame.s_NetComm.CMD_CS_OPEN_BATCHHECHENG(s_CurSelItem.m_DefId);
    			break;
    		case 474:
    			CGame.s_NetComm.sendUseAllItem(s_CurSelItem, CGame.m_targActor);
    			CGame.s_SubStateInPackage = 0;
    			break;
    		case 486:
    			CGame.s_NetComm.CMD_CS_ANQI_IMPROVE_LEVEL(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, 2);
    			break;
    		case 487:
    		// Commands 487 and 488 both send level argument 1.
    		case 488:
    			CGame.s_NetComm.CMD_CS_ANQI_IMPROVE_LEVEL(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, 1);
    			break;
    		default:
    			break;
    		}
    	}
    }

    public int getMaxRow()
    {
    	// This is a ceiling division, so 10 grids at 4 per line gives 2 + 1 = 3 rows. A zero
    	// m_NumLine throws ArithmeticException.
    	int rows = m_GridNum / m_NumLine;
    	return (m_GridNum % m_NumLine == 0 ? 0 : 1) + rows;
    }
}
