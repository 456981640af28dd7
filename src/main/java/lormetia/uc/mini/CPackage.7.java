/*
 * Handles the package screens: drawing and input for a tabbed attribute table, two-panel bag and
 * shop views, item enhancement buttons, a two-party trade view with gold entry, and a depot view.
 * All state is static, and much of it lives in CGame: s_ActivePack names the panel that receives
 * cursor input, and the update methods hand it between s_TopPack, s_BottomPack and the trade
 * packs. CGame.s_StatePackageType picks the branch each frame: 1 is the attribute table, 2 the
 * shop, 3 enhancement, 5 trade and 7 pets. The paint methods set the attribute layout fields that
 * UpdateAttribCursor later uses for its touch tests.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

/**
 * Every member is static, so all callers share one screen state; update methods change it and
 * paint methods read it on later frames.
 */
public class CPackage implements DATA, IUnitDef
{
	public static CPlayer s_CurActor;
	public static CItem s_CurSelItem;
	public static boolean s_isBottomInvisible;
	
	/**
	 * Indexed by s_TransStep in PaintTrans, so it needs an entry for each trade step value 0 to 2.
	 */
	public static String[] TRANS_EXE_STR;
	
	/**
	 * Both amounts are painted by PaintTrans, and s_MyTransGold is sent with sendDealOpen;
	 * TransEnd(true) and CancelTrans reset both to 0.
	 */
	public static int s_MyTransGold,s_OtherTransGold;
	public static int s_DepotGold;
	/**
	 * Set true when the trade cursor moves from a panel into the gold field. PaintTrans then sets
	 * soft keys and highlights my gold, and key masks 16388 and 33024 clear it.
	 */
	public static boolean s_IsOnInputGold = false;
	
	/** 交易状态 0没确定交易状态 1确定等待对方确定状态 2确定完交易状态 */
	public static int s_TransStep;
	
	public static int s_IncreaseType;                         //强化装备时的选择(强化/洗练)
	public static String s_IncreaseHelp;                        //强化时提示帮助

	/**
	 * Indexes s_Tabflag; bit 0 of the current entry, together with shop 888 and s_ExtraFlag, makes
	 * UpdateNormalCursor set extra soft keys.
	 */
	public static int s_TabIndex;     
	public static int[] s_Tabflag;
	public static boolean s_ExtraFlag = false;
	
	public static int s_NpcShopId = 0;

	public static byte s_attrSelTabIdx;
	/**
	 * String ids resolved through getNString; the length sets the number of tabs and the wrap
	 * range of s_attrSelTabIdx.
	 */
	public static final int[] ARRT_TAB_NAME;//一级面版显示的tab

	/**
	 * The same index selects a name id, passed to getString(2, ...), and its value text in
	 * s_showAttrVal; s_AttribRowIndex is the first row shown.
	 */
	public static int[] s_showAttr; // 属性值的下标
	public static String[] s_showAttrVal; // 属性值
	public static int s_AttribRowIndex;
    
	/**
	 * PaintAttrib sets these each frame, and UpdateAttribCursor reads them for touch hit tests.
	 */
	static int attribute_x;
	static int attribute_y;

	static int attribute_w;
	static int attribute_h;

	/**
	 * Number of visible table rows; the frame height is (rows + 2) * 20, so 8 rows give 200
	 * pixels.
	 */
	static int attribute_rows;

	public static int s_ItemBeChoosePos;

	/**
	 * Picks one of two layouts by whether a top pack exists, then draws the tabs, the frame, up to
	 * attribute_rows scrolled rows, a scroll bar and the selection bar.
	 */
	public static void PaintAttrib(Graphics g)
	{    	
		int i, j;

		if (CGame.s_TopPack != null)
		{		
			attribute_x = 17;
			attribute_y = 165;
			attribute_h = (attribute_rows + 2) * 20;
			attribute_w = 195;
		}else{
			attribute_x = 12;
			attribute_y = 60;
			attribute_h = (attribute_rows + 2) * 20;
			attribute_w = 205;
		}
       
		String[] tabName = new String[ARRT_TAB_NAME.length];
		for (i = 0; i < tabName.length; i++)
		{
			tabName[i] = CGame.getNString(ARRT_TAB_NAME[i]);
		}
		if (CGame.s_TopPack == null)
		{
			COMMON.PaintTabBorder(g, 209, attribute_x - 5, attribute_y - 28, 18, 3, s_attrSelTabIdx, tabName, 16, false);
		}else{
			// The last flag is true only when a top pack is shown and no panel has focus.
			COMMON.PaintTabBorder(g, 209, attribute_x - 5, attribute_y - 28, 18, 3, s_attrSelTabIdx, tabName, 16, CGame.s_ActivePack == null);
		}
		int tab_H = CGame.s_sprUi.GetFrameHeight(209);

		//边框
		COMMON.paintInforBorder(g, attribute_x - 5, attribute_y - 28 + tab_H, attribute_w + 10 * 2, attribute_h - tab_H, false, "", false);

		COMMON.PaintGrid(g, attribute_x, attribute_y, attribute_w, attribute_rows * 20, attribute_rows, new int[] {1,1});
		// j starts at the scroll offset, and rows past the end of s_showAttr are left blank.
		j = s_AttribRowIndex;
		for (i = 0; i < attribute_rows; i++)
		{
			if (j < s_showAttr.length)
			{
				CFont.setBitMapFontTpye(g, 0x00f6e1a9, 0xff2c58dd, 0xffffffff);
				// The name is centred at x + 51 and the value at x + 154 (205 - 51); with x = 17
				// they land at 68 and 171.
				CFont.drawString(g, CGame.getString(2, s_showAttr[j]), 
						attribute_x + 24 + 27, attribute_y + i * 20 + 4,
						Graphics.TOP | Graphics.HCENTER);

				CFont.drawString(g, s_showAttrVal[j], attribute_x + 205 - 24 - 27, attribute_y + i * 20 + 4,
						Graphics.TOP | Graphics.HCENTER);
				j++;
			}
		}
       
		// Negative when there are fewer attributes than rows.
		int maxRow = s_showAttr.length - attribute_rows;
		if (CGame.s_ActivePack == null)
		{
			COMMON.paintScrollBar(g, attribute_x + attribute_w + 2, attribute_y, 9, attribute_rows * 20, s_AttribRowIndex, maxRow);
		}else
		{
			COMMON.paintScrollBar(g, attribute_x + attribute_w + 2, attribute_y, 9, attribute_rows * 20, s_AttribRowIndex, maxRow, true);
		}
		COMMON.paintChoice(g, attribute_x, attribute_y + CGame.s_CurLineIndex * 20, attribute_w, 20);
	}
    
	/**
	 * Returns true only when key mask 16388 is pressed with the first overall row selected; the
	 * caller then gives focus to the top pack.
	 */
	public static boolean UpdateAttribCursor()
	{
		boolean ret = false;
		int i, j;
        
		CGame.b_touchMenuChoosed = false;
		// A tap on the selected row sets b_touchMenuChoosed, while a tap on another row only moves
		// the selection; the flag is cleared first so it marks only this frame's tap.
		j = CGame.GetStateMenuTouchRect(attribute_rows, attribute_x, attribute_y, attribute_w, 20);
		if (j != -1)
		{
			if (CGame.s_CurLineIndex == j)
			{
				CGame.b_touchMenuChoosed = true;
			} else
			{
				CGame.s_CurLineIndex = j;
			}
		}

		CGame.updateInforDrag(10, 60, 210, 200, 10, true);
		int[][] TouchRect;
		if (CGame.s_TopPack != null)
		{
			TouchRect = CGame.getLandscapeTouchRect(ARRT_TAB_NAME.length, 28, 135, 50, 25, 19);
		}else
		{
			TouchRect = CGame.getLandscapeTouchRect(ARRT_TAB_NAME.length, 25, 30, 50, 25, 19);
		}
		for (i = 0; i < ARRT_TAB_NAME.length; i++)
		{
			// A touch release on a tab selects it and rebuilds the attribute lists for that tab.
			if (CGame.pointerRInRect(TouchRect[i]))
			{
				s_attrSelTabIdx = (byte) i;
				InitAttribute(s_CurActor, s_attrSelTabIdx);
			}
		}
		if (CGame.isKeyPressed(16388))
		{
			// Pages by one screen of rows, clamped at 0.
			CPackage.s_AttribRowIndex -= attribute_rows;
			if (CPackage.s_AttribRowIndex < 0)
			{
				CPackage.s_AttribRowIndex = 0;
			}
		}else if (CGame.isKeyPressed(33024))
		{
			// For example, 20 attributes and 8 rows give maxRow 12, so paging down from 8 stops at
			// 12; when maxRow is 0 or less nothing moves.
			int maxRow = s_showAttr.length - attribute_rows;
			if (CPackage.s_AttribRowIndex < maxRow)
			{
				CPackage.s_AttribRowIndex += attribute_rows;
				if (CPackage.s_AttribRowIndex > maxRow)
				{
					CPackage.s_AttribRowIndex = maxRow;
				}
			}
		}

		i = CPackage.s_AttribRowIndex;
		if (CGame.s_CurLineIndex + i == 0 && CGame.isKeyPressed(16388))
		{
			ret = true;
		}
		else if (CGame.isKeyPressed(196608))
		{
			if (CGame.s_CurLineIndex + i < s_showAttr.length)
			{
				if (s_attrSelTabIdx == 0)
				{
					CGame.showMessageBox(CGame.getNString(1363 + i + CGame.s_CurLineIndex));
				} 
				else if (s_attrSelTabIdx == 1)
				{
					CGame.showMessageBox(CGame.getNString(1379 + i + CGame.s_CurLineIndex));
				}
				else if (s_attrSelTabIdx == 2)
				{
					CGame.showMessageBox(CGame.getNString(1410 + i + CGame.s_CurLineIndex));
				}
			}
		} else if (CGame.isKeyPressed(4112))
		{
			// Changing tab by key resets the scroll and wraps at both ends.
			CPackage.s_AttribRowIndex = 0;
			CPackage.s_attrSelTabIdx--;
			if (CPackage.s_attrSelTabIdx < 0)
			{
				CPackage.s_attrSelTabIdx = (byte) (ARRT_TAB_NAME.length - 1);
			}
			InitAttribute(s_CurActor, s_attrSelTabIdx);
		}
		else//下张
		if (CGame.isKeyPressed(8256))
		{
			CPackage.s_AttribRowIndex = 0;
			CPackage.s_attrSelTabIdx++;
			if (CPackage.s_attrSelTabIdx > ARRT_TAB_NAME.length - 1)
			{
				CPackage.s_attrSelTabIdx = 0;
			}      
			InitAttribute(s_CurActor, s_attrSelTabIdx);
		}
		return ret;
	}
    
	/**
	 * Pages CPet.s_targetID by a fixed 13 rows through PET_ATTRI_STRING. Returns true whenever a
	 * paging key was pressed, even if the index did not move.
	 */
	public static boolean UpdatePetAttriCursor()
	{
		boolean ret = true;
		CGame.updateInforDrag(10, 60, 210, 200, 10, true);
		if (CGame.isKeyPressed(16388))
		{
			// 上翻页
			CPet.s_targetID -= 13;
			if (CPet.s_targetID < 0)
			{
				CPet.s_targetID = 0;
			}
		}
		else if (CGame.isKeyPressed(33024))
		{
			int maxRow = CPet.PET_ATTRI_STRING.length - 13;
			if (CPet.s_targetID < maxRow)
			{
				CPet.s_targetID += 13;
				if (CPet.s_targetID > maxRow)
				{
					CPet.s_targetID = maxRow;
				}
			}
		}
		else
		{
			ret = false;
		}
		return ret;
	}
    
	/**
	 * Per-frame input for the bag, shop and single-panel screens. Cancel pops the substate and
	 * tells the server with the current s_IncreaseType; otherwise touches and cursor exits move
	 * focus between the panels.
	 */
	public static void UpdateNormalCursor()
	{
		if (CGame.s_StatePackageType == 2)
		{
			UpdateShopTab();
    		/* 触屏：包裹双页面(其他页面)切换 */
			if (CGame.isKeyPressed(32768) && CGame.s_ActivePack == null)
			{
				CGame.s_ActivePack = CGame.s_TopPack;
				CGame.s_ActivePack.SetCursorPos();
				return;
			}
		}
		
		if ((CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()))
		{
			// Cancel
			CGame.s_curDepth = 0;			
			CGame.PopSubState();		
			
			CGame.s_NetComm.sendAutoIntensifyToClose(CPackage.s_IncreaseType);
		}
		else
		{
			/*从买卖栏转到背包栏*/
			if (null != CGame.s_BottomPack && !s_isBottomInvisible && 
					(CGame.s_StatePackageType != 1) &&  CGame.s_BottomPack.updateCursorTouchRect())
			{
				CGame.s_TopPack.m_CurSelIndex = 0;
				CGame.s_ActivePack = CGame.s_BottomPack;
				CGame.s_BottomPack.SetCursorPos();
			}		
			// Runs after the bottom check, so if both packs report a touch in one frame, the top
			// one keeps focus.
			if (null != CGame.s_TopPack && !CGame.b_touchMenuChoosed && CGame.s_TopPack.updateCursorTouchRect())
			{
				if (null != CGame.s_BottomPack)
				{
					CGame.s_BottomPack.m_CurSelIndex = 0;
				}
				CGame.s_ActivePack = CGame.s_TopPack;	
				CGame.s_TopPack.SetCursorPos();				
			}

			if (CGame.s_ActivePack != null)
			{
				// A positive result means the cursor left the panel; the branches below read 1, 2
				// and other values as different exits.
				int i = CGame.s_ActivePack.UpdateCursor(true);
				if(CPackage.isInMarketState() && s_NpcShopId ==888 &&  s_ExtraFlag && (s_Tabflag[s_TabIndex]&0x01)==1)
				{				
					final int b = 5;
					final int Npckey = 483;
					CGame.SetSoftKeys((short)Npckey,b);
				}
				if (i > 0)
				{
					// On single-panel screens, type 1 clears the selection and focus so the
					// attribute table takes input, and type 7 parks the cursor off screen and
					// leaves pet equip mode.
					if (null == CGame.s_BottomPack || null == CGame.s_TopPack)
					{
						if (CGame.s_StatePackageType == 1)
						{                            
							CPackage.s_CurSelItem = null;
							CGame.s_ActivePack = null;
						}else if (CGame.s_StatePackageType == 7)
						{							
							CGame.SetCursorPos(-100, -100);
							CGame.s_ActivePack = null;
							CPet.s_equipSelectMode = false;
						}
					}
					else
					{
						// Exit 1 drops focus from the top panel or moves focus from the bottom to
						// the top. Exit 2 moves focus from the top to the bottom, or drops it if
						// the bottom is hidden. Any other exit swaps panels; each case returns
						// early.
						if (i == 1)
						{
							if (CGame.s_ActivePack == CGame.s_TopPack)
							{
								CGame.s_ActivePack = null;
							}
							else
							{
								// 转到买卖栏
								CGame.s_ActivePack = CGame.s_TopPack;
								CGame.s_ActivePack.SetCursorPos();
							}
							return;
						}
						else if (i == 2)
						{
							if (CGame.s_ActivePack == CGame.s_TopPack)
							{
								if (s_isBottomInvisible)
								{
									CGame.s_ActivePack = null;
								}
								else
								{
									CGame.s_ActivePack = CGame.s_BottomPack;
									CGame.s_ActivePack.SetCursorPos();
								}
							}
							return;
						}
						else
						{
							CGame.s_ActivePack = (CGame.s_ActivePack == CGame.s_TopPack) ? CGame.s_BottomPack : CGame.s_TopPack;
							CGame.s_ActivePack.SetCursorPos();
							return;
						}
					}				

					}
			}
			else if (CGame.s_StatePackageType == 7)
			{
				UpdatePetAttriCursor();
			}
			// The attribute table takes input each frame on type 1, even while a panel holds
			// focus.
			if (CGame.s_StatePackageType == 1)
			{
				if (CGame.s_TopPack == null)
				{
					UpdateAttribCursor();
				}
				else
				{
					if (UpdateAttribCursor())
					{
						CGame.s_ActivePack = CGame.s_TopPack;
						CGame.s_ActivePack.SetCursorPos();
					}
				}				
			}         
		}
	}
    
	/**
	 * Handles the action buttons for the current screen type: the trade confirm, the enhance, help
	 * and extra buttons, or opening item info.
	 */
	public static void updateButton()
	{
		CItem it;        
        
		
		if (CGame.s_StatePackageType == 5)
		{
			if (CGame.isKeyPressed(1024) || CGame.pointerInRect(55, 295, 130, 25))
			{
				// The first confirm moves to step 1 and sends my gold and trade grid. Step 1
				// ignores presses, and step 2 opens remind dialog 9.
				if (s_TransStep == 0)
				{
					s_TransStep = 1;
					CGame.s_NetComm.sendDealOpen(s_MyTransGold, CGame.s_MyTrans);
				}
				else if (s_TransStep == 1)
				{
				}
				else if (s_TransStep == 2)
				{
					InitRemind(CGame.getNString(1054), 9);
				}
			}
		}         		
		else if (CGame.s_StatePackageType == 3)
		{
			//强 化
			it = CGame.s_IncreasePack.GetItem(0);
			if (CGame.isKeyPressed(1))
			{
				int p = -1;
				CGame.nextGuideArrow(-1, 0);
				// Types 3, 4, 6 and 11 may go ahead with an empty first slot.
				if ((it == null && s_IncreaseType!=4 && s_IncreaseType != 6 && s_IncreaseType != 3 && s_IncreaseType != 11))
				{
					CGame.updateSysMsg(CGame.getNString(641));
				}
				else
				{
					if (CGame.s_IncreasePack.GetSize() > 0)
					{						
						CPackage.s_ItemBeChoosePos=-1;
						// For type 9 with a slot above 0 selected, the slot is recorded; otherwise
						// it stays -1.
						if(s_IncreaseType == 9 && CGame.s_IncreasePack.m_CurSelIndex > 0)
						{
							CPackage.s_ItemBeChoosePos = (CPackage.s_ItemBeChoosePos == CGame.s_IncreasePack.m_CurSelIndex) ?
									p : CGame.s_IncreasePack.m_CurSelIndex;
						}
						CGame.s_NetComm.sendIntensifyItem(s_IncreaseType);
						CGame.showWait(6);

						CGame.s_IncreaseAnim.reset();
					}
					else
					{
						CGame.updateSysMsg(CGame.getNString(642));
					}
				}
			}
			else if ((CGame.isKeyPressed(1024) || CGame.pointerInRect(84, 130, 70, 25)))
			{
				InitRemind(s_IncreaseHelp, 0);
			}
			else if (s_IncreaseType == 1)
			{
				if ((CGame.isKeyPressed(2048) || CGame.pointerInRect(126, 297, 65, 23)))
				{
					if (it == null && s_IncreaseType != 4)
					{
						CGame.updateSysMsg(CGame.getNString(643));
					}
					else
					{
						CGame.s_NetComm.sendAutoIntensifyToGetLvRange(s_IncreaseType, it.m_DefId, it.getBagPos(), it.getBagNum());
					}
				}
			}
			else if (s_IncreaseType == 6)
			{
				// The button x is a quarter of frame 201's width plus 120; a width of 80 gives
				// 140. This button always sends type 19.
				if ((CGame.isKeyPressed(2048) || CGame.pointerInRect((CGame.s_sprUi.GetFrameWidth(201) >> 1) / 2 + 120, 320 - CGame.s_sprUi.GetFrameHeight(201) - 2, CGame.s_sprUi.GetFrameWidth(201), CGame.s_sprUi.GetFrameHeight(201))))
				{
					if (CGame.s_IncreasePack.GetSize() > 0)
					{
						CGame.s_NetComm.sendIntensifyItem(19);
						CGame.showWait(6);

						CGame.s_IncreaseAnim.reset();
					}
					else
					{
						CGame.updateSysMsg(CGame.getNString(642));
					}
				}
			}
		}		
		else if (CGame.isKeyPressed(1) && CPackage.s_CurSelItem != null && CGame.s_ActivePack != null)
		{
			InitInfor(false, null, null, true);
		}
	}
    
	/**
	 * Dims the other party's grid at steps 0 and 1 with a half-transparent black rectangle; the
	 * step label shows only in substate 0.
	 */
	public static void PaintTrans(Graphics g)
	{        
		if (s_IsOnInputGold)
		{		
			CGame.SetSoftKeys(4, 5);
		}

		COMMON.PaintBorderSysFont(g, CGame.s_DealPlayerName, 45, 45, 0xF0FF70, 0);
		COMMON.PaintBorderSysFont(g, CGame.getNString(1051), 45, 105, 0xF0FF70, 0);

		COMMON.paintGold(g, s_OtherTransGold, 2, 80, 64, 100, true, false);
		COMMON.paintGold(g, s_MyTransGold, 2, 80, 124, 100, true, s_IsOnInputGold);
		
		CGame.s_OtherTrans.paintGridAndItem(g, 80, 40, 16, 2, 0, 0);
		CGame.s_MyTrans.paintGridAndItem(g, 80, 100, 16, 2, 0, 0);

		COMMON.PaintRectWithCorner(g, 10, 35, 220, 50, 200, false, -1);
		COMMON.PaintRectWithCorner(g, 10, 95, 220, 50, 200, false, -1);

		GLLib.AlphaRect_SetColor(0x80000000);
		if (s_TransStep == 0 || s_TransStep == 1)
		{
			GLLib.AlphaRect_Draw(g, 78, 38, 130, 44);
		}

		CFont.setBitMapFontTpye(g, 0xffbc7414, 0xff392301, 4);
		if (CGame.s_SubStateInPackage == 0)
		{	
			CFont.drawString(g, TRANS_EXE_STR[s_TransStep], 120 , 320 - CGame.s_sprUi.GetFrameHeight(201) + 2 + 2, 1);
		}
	}

	/**
	 * Moves focus among my trade grid, the other trade grid, my bag and the gold field, which is
	 * marked by a null active pack.
	 */
	public static void UpdateTransCursor()
	{
		
		UpdateTransCursorTouchRect();
		if ((CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()))						
		{
			InitRemind(CGame.getNString(1052), 10);
		}
		else if (CGame.s_ActivePack != null)
		{
			int ret = CGame.s_ActivePack.UpdateCursor(true);

			if (ret > 0)
			{
				if (CGame.s_ActivePack == CGame.s_MyTrans)
				{			
					if (ret == 2)
					{
						// 我的交易数据区 -> 我的金钱输入区
						s_IsOnInputGold = true;
						CGame.s_ActivePack = null;
						CGame.SetCursorPos(-100, -100);
					}
					else if (ret == 3 || ret == 1)
					{
						// 我的交易数据区 -> 交易区
						if (s_TransStep == 2)
						{
							// 已经确定了
							CGame.s_ActivePack = CGame.s_OtherTrans;
						}
					}
				}
				else if (CGame.s_ActivePack == CGame.s_OtherTrans)
				{
					if (ret == 2)
					{
						// 交易数据区 -> 我的包裹
						CGame.s_ActivePack = CGame.s_MyPackage;
					}
					else if (ret == 4)
					{
						// 交易数据区 -> 我的交易数据区
						CGame.s_ActivePack = CGame.s_MyTrans;
					}
				}
				else if (CGame.s_ActivePack == CGame.s_MyPackage)
				{
					if (ret == 1)
					{
						// 我的包裹 -> 我的金钱输入区
						s_IsOnInputGold = true;
						CGame.s_ActivePack = null;
						CGame.SetCursorPos(-100, -100);
					}
				}

				// Puts the cursor on whichever panel now has focus.
				if (CGame.s_ActivePack != null)
				{					
					CGame.s_ActivePack.SetCursorPos();
				}
			}
		}
		else if ((CGame.isKeyPressed(196608) || CGame.updateLeftSoftKeyTouchRect()) && s_TransStep == 0)
		{
			// Number input
			CInputForm.Start((byte) 22);
		}		
		else if ((CGame.isKeyPressed(16388)))
		{
			// 从我的包裹 -> 我的交易数据区
			CGame.s_ActivePack = CGame.s_MyTrans;
			CGame.s_ActivePack.SetCursorPos();
			s_IsOnInputGold = false;
		}
		else if ((CGame.isKeyPressed(33024)))
		{
			// 从我的交易数据区 -> 我的包裹
			CGame.s_ActivePack = CGame.s_MyPackage;
			CGame.s_ActivePack.SetCursorPos();
			s_IsOnInputGold = false;
		}
	}
   
	/**
	 * Does nothing unless both trade packs exist. Success clears both grids and amounts, and
	 * failure defers to CancelTrans.
	 */
	public static void TransEnd(boolean isOk)
	{        
		if (CGame.s_MyTrans == null || CGame.s_OtherTrans == null)
		{
			return;
		}

		if (isOk)
		{			
			CGame.s_MyTrans.Clear();
			CGame.s_OtherTrans.Clear();
			s_MyTransGold = 0;
			s_OtherTransGold = 0;
		}
		else
		{			
			CancelTrans(false);
		}
	}
    
	/**
	 * Needs both trade packs to exist; TransEnd checks this before calling.
	 */
	public static void CancelTrans(boolean isMeDo)
	{
		for (int i = 0; i < CGame.s_MyTrans.m_GridNum; i++)
		{
			CGame.s_MyTrans.GetItem(i);
		}

		CGame.s_MyTrans.Clear();
		CGame.s_OtherTrans.Clear();
		s_MyTransGold = 0;
		s_OtherTransGold = 0;
	}
    
	public static void TransCancelRequest()
	{
		// Acts only in substate 47 on the trade screen: it sends the cancel with my character id,
		// then returns to gameplay.
		if (CGame.CurSubStateIs(47) && CGame.s_StatePackageType == 5)
		{			
			CGame.s_NetComm.sendDealCancel(CGame.s_MainChar.m_CharId);			
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
	}
    
	public static void PaintDepot(Graphics g)
	{
		if (CGame.s_DepotPackage != null)
		{
			CGame.s_DepotPackage.PaintCommon(g);
		}

		// The depot gold is drawn even when there is no depot pack.
		COMMON.paintGold(g, s_DepotGold, 2, 60, 120, 100, true, s_IsOnInputGold);
	}
	
}
