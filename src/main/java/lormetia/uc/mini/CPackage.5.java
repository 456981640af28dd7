/*
 * Manages item packages and the static state behind the item information panel. GetPackByType
 * creates or resets the shared package instances held on CGame. SetCmpStr builds the selected
 * item's name-extra line and comparison string, using GetCmpRigItem to find the equipped
 * counterpart and GetCmpColorString to format each property difference. InitInfor sizes the
 * scrollable info text and must run before PaintInfor, which reads the row counters it sets.
 */
package lormetia.uc.mini;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

public class CPackage implements DATA, IUnitDef
{
	/**
	 * Selects the balance the shop affordability check compares against: 0 uses CPlayer.s_RmbGold,
	 * 2 uses CPlayer.s_Gold, and 5 or 6 use s_OtherGold; with any other value a price is never
	 * flagged as unaffordable.
	 */
	public static int s_GoldType = 2;
	public static int s_OtherGold = 0;
	
	
	public int m_Type;
	
	/**
	 * Slot count. Slot loops run from 0 to m_GridNum - 1, and GetPackByType overwrites it when a
	 * bag is reinitialised.
	 */
	public int m_GridNum;
	
	
	/**
	 * Info panel scroll state: s_MaxInforRows holds the total wrapped rows and s_CurDisInforRow
	 * the visible rows, capped at 8. s_StartInforRow is the first row shown, valid from 0 to
	 * s_MaxInforRows - s_CurDisInforRow.
	 */
	public static int s_CurDisInforRow;
	public static int s_StartInforRow;
	public static int s_MaxInforRows;
	static public int sInforAddH;
	public static CSlip ItemInfoSlip;
	public static byte s_RceiveType;
	public static int[] s_ShowFlag;
	/**
	 * Maps a filtered index to a grid slot index, with both keys and values as Integer. It stays
	 * null until filterIncrePackage runs.
	 */
	public Hashtable m_ItemPosMap = null;
	public static int s_CheckItemId;
	public static CItem s_CurSelItem;	   		   
	public static CItem s_CurExeItem;
    public static String s_CmpStr;
    public static String s_NameExtr;
    	
    public static boolean s_IsAttribDiff;
    /**
     * Returned by GetCmpRigItem when there is no equipment pack or the slot is empty, so the
     * comparison still has an item to compare against.
     */
    static CItem s_DummyItem;
    
    // bag types: 0 own bag, 1 own equipment, 2 depot, 3 pet equipment, 4 pet items
	static public CPackage GetPackByType(byte bagtype, boolean needInit, int gridNum)
	{
		// With needInit false the existing instance is returned untouched and may be null, except
		// for bag 0, which is created if missing. With needInit true the bag is created on first
		// use, otherwise it is cleared and resized, so the caller always gets an empty bag. Bags 1
		// and 3 ignore gridNum and use 15 and 3 slots.
		CPackage pack;
		if (bagtype == 0)
		{
			if (!needInit && CGame.s_MyPackage != null)
				pack = CGame.s_MyPackage;
			else
			{
				if (CGame.s_MyPackage == null)
				{
					CGame.s_MyPackage = new CPackage(0, gridNum, 0, CGame.getNString(918));
					CGame.s_MyPackage.SetPos(3, 8, 34, 188);
				}
				else
				{
					CGame.s_MyPackage.Clear();
					CGame.s_MyPackage.m_GridNum = gridNum;
				}
				pack = CGame.s_MyPackage;
			}
		}
		else if (bagtype == 1)
		{
			if (!needInit)
				pack = CGame.s_MyEquipPack;
			else
			{
				if (CGame.s_MyEquipPack == null)
				{
					CGame.s_MyEquipPack = new CPackage(1, 15, 0);
					CGame.s_MyEquipPack.InitTouchRect();
				}
				else
					CGame.s_MyEquipPack.Clear();
				pack = CGame.s_MyEquipPack;
			}
		}
		else if (bagtype == 2)
		{
			if (!needInit)
				pack = CGame.s_DepotPackage;
			else
			{
				if (CGame.s_DepotPackage == null)
					CGame.s_DepotPackage = new CPackage(0, gridNum, 7, CGame.getNString(639));
				else
				{
					CGame.s_DepotPackage.Clear();
					CGame.s_DepotPackage.m_GridNum = gridNum;
				}
				pack = CGame.s_DepotPackage;
			}
		}
		else if (bagtype == 3)
		{
			if (!needInit)
				return CGame.s_PetEquipPack;
			if (CGame.s_PetEquipPack == null)
				CGame.s_PetEquipPack = new CPackage(3, 3, 0);
			else
				CGame.s_PetEquipPack.Clear();
			// the pet equipment pack is only set up here, nothing is returned
			pack = null;
		}
		else if (bagtype == 4)
		{
			if (!needInit)
				return CGame.s_PetToolPackage;
			if (CGame.s_PetToolPackage == null)
			{
				CGame.s_PetToolPackage = new CPackage(0, gridNum, 0);
				CGame.s_PetToolPackage.SetPos(3, 8, 34, 188);
			}
			else
			{
				CGame.s_PetToolPackage.Clear();
				CGame.s_PetToolPackage.m_GridNum = gridNum;
			}
			return CGame.s_PetToolPackage;
		}
		else
			pack = null;
		return pack;
	}
    
    public static void InitInfor(boolean isAttribDiff, CItem curEquip, CItem curSel)
    {
        InitInfor(isAttribDiff, curEquip, curSel, false);
    }
    
    public static void InitInfor(boolean isAttribDiff, CItem curEquip, CItem curSel, boolean changeState)
    {
        s_IsAttribDiff = isAttribDiff;
        s_StartInforRow = 0;
        if (s_IsAttribDiff)
        {
        	// In attribute-diff mode the row count comes from wrapping CItem.s_Infor at width 128.
        	// Otherwise it comes from the selected item. With neither, the method returns early
        	// and leaves the row counts and the slip unchanged.
        	int[] size = FontSprite.WraptextB(CItem.s_Infor, 128, 0);
        	s_MaxInforRows = size[0];
        }
        else if (s_CurSelItem != null)
        	s_MaxInforRows = s_CurSelItem.GetInforRows();
        else
        	return;
        
        // For example, 12 rows give 8 visible rows, so s_StartInforRow can range from 0 to 4.
        s_CurDisInforRow = s_MaxInforRows <= 8? s_MaxInforRows: 8;
        
        if (changeState)
        {
            CGame.s_SubStateInPackage = 2;
            CGame.SetSoftKeys(4, 5);
        }
        
        // The slip is reset and given the new row total so its scroll range matches the text just
        // measured.
        ItemInfoSlip.resetPosition();
        ItemInfoSlip.setTotalItem(s_MaxInforRows);
        CGame.s_refreshFlag = 3;
    }

	static public void ClearExeItem()
	{
		CGame.s_refreshFlag = 3;
		
		if (CGame.s_ActivePack != null)
			CGame.s_ActivePack.SetCursorPos();
		
		// The wait is ended only when it is showing and the sub-state is 47. In that case the
		// package sub-state also returns to 0.
		if (CGame.isShowingWait() && CGame.CurSubStateIs(47))
		{
			CGame.endWait();
			CGame.s_SubStateInPackage = 0;
		}
		s_CurExeItem = null;
	}

	static public boolean IsInShopPack()
	{
		boolean isShop = false;
		// Host types 1 and 4 both count as shops.
		if (CGame.s_ActivePack != null && (CGame.s_ActivePack.m_HostType == 1
				|| CGame.s_ActivePack.m_HostType == 4))
		{
			isShop = true;
		}
		return isShop;
	}

	static public void SetCmpStr()
	{
	    if(s_CurSelItem != null)
	    {
	    	if (s_CurSelItem.m_Type != 1)
	    	{
	    		// For type 0 with subtype 32 and exactly one expand value, that value is shown
	    		// after a label instead of the description.
	    		if (s_CurSelItem.m_Type == 0
	    				&& s_CurSelItem.HasSubType(32) && s_CurSelItem.m_ExpandData.length == 1)
	    		{
	    			s_CmpStr = CGame.getNString(1001) + s_CurSelItem.m_ExpandData[0];
	    		}
	    		else
		    		s_CmpStr = s_CurSelItem.m_Descp;
	    		if (s_CurSelItem.m_UseMinLv > 0)
				{
					String lvs = s_CurSelItem.m_UseMinLv + CGame.getNString(321);
					// When the required level exceeds the character's level, the level text is
					// wrapped in a ^r marker pair.
					if (s_CurSelItem.m_UseMinLv > CGame.s_MainChar.m_Level)

						s_NameExtr+= " ^r" + lvs + "^r";
					else
						s_NameExtr+= " " + lvs;
				}
	        	if (IsInShopPack())
			    {
					// The price is wrapped in ^r markers when the balance chosen by s_GoldType is
					// below the buy price.
					if (s_GoldType == 0 && CPlayer.s_RmbGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 5 && s_OtherGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 6 && s_OtherGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 2 && CPlayer.s_Gold < s_CurSelItem.m_BuyPrice)
					{
						s_NameExtr += "^r" + CGame.getNString(1002)
							+ s_CurSelItem.m_BuyPrice + "^r";
					}
					else
					{
						s_NameExtr += CGame.getNString(1002) + s_CurSelItem.m_BuyPrice;
					}
					// The sell price is added only for the bottom pack and for items whose subtype
					// is not 1073741824.
					if (s_CurSelItem.m_SellPrice > 0 && s_CurSelItem.m_SubType != 1073741824
							&& CGame.s_ActivePack == CGame.s_BottomPack)
					{
						s_NameExtr += CGame.getNString(1003)
							+ s_CurSelItem.m_SellPrice;
					}
				}
	        
	        	if (isInTicketState() && s_CurSelItem.m_SubType == 1073741824
	        			&& CGame.s_ActivePack == CGame.s_BottomPack)
			    {
	        		// In ticket state, the sell price is copied from the top-pack item with the
	        		// same definition id. This overwrites m_SellPrice on the selected item itself.
	        		CItem temp = CGame.s_TopPack.GetItemById(s_CurSelItem.m_DefId);
	        		if (temp != null)
	        			s_CurSelItem.m_SellPrice = temp.m_BuyPrice;
	        		if (s_CurSelItem.m_SellPrice > 0)
						s_NameExtr += CGame.getNString(1003) + s_CurSelItem.m_SellPrice;
					
			    }
	        }
	    	else
	    	{
	    		
	            // The equipment branch rebuilds s_NameExtr from scratch: five-element text, name
	            // wrapped in the quality marker, enhancement level, remold count, slot count, job
	            // and required level.
	            s_NameExtr = s_CurSelItem.GetWuXingStr(true) + "^" + s_CurSelItem.m_Quality + s_CurSelItem.m_Name + "^" + s_CurSelItem.m_Quality;
	            if(s_CurSelItem.m_IncreaseLv > 0)
	               s_NameExtr += "+" + s_CurSelItem.m_IncreaseLv;
	            if(s_CurSelItem.m_ReMold > 0){
	            	s_NameExtr += " " + CGame.getNString(1161) + "^r" + s_CurSelItem.m_ReMold + "^r";
	            }
	            
	            s_NameExtr += " ^b" + s_CurSelItem.m_slotCount + "^b" + CGame.getNString(1163);
	            String jobs = CGame.getString(0, Config.JOBStr[s_CurSelItem.m_Job]);
	            
	            String lvs =" " + s_CurSelItem.m_UseMinLv + CGame.getNString(321);
	            if (!s_CurSelItem.isPetEquip())
	            {
		            // Job 4 or the character's own job is shown plainly; any other job is marked
		            // with ^r. Pet equipment shows no job.
		            if (s_CurSelItem.m_Job == CGame.s_MainChar.m_Job || s_CurSelItem.m_Job == 4)
		            {
		                s_NameExtr += " " + jobs;
		            }
		            else
		            {
		                s_NameExtr += " ^r" + jobs + "^r";
		            }
	            }
	            // Pet equipment never gets the red level marker.
	            if (s_CurSelItem.m_UseMinLv > CGame.s_MainChar.m_Level && !s_CurSelItem.isPetEquip())
	            {
	                s_NameExtr += "^r" + lvs + "^r";
	            }
	            else
	            {
	                s_NameExtr += lvs;
	            }
	            
	            CItem rigItem = GetCmpRigItem(s_CurSelItem);

	            if (rigItem != null)
	            {
		            // All 37 properties are compared. Properties with equal values yield an empty
		            // string, so only changes are appended.
		            for (int i = 0; i < 37; i++)
		            {
		                s_CmpStr += GetCmpColorString(rigItem, s_CurSelItem, 0, i, true);
		            }
	            }

			    if (IsInShopPack())
			    {
			    	if (s_GoldType == 0 && CPlayer.s_RmbGold < s_CurSelItem.m_BuyPrice
			    			|| s_GoldType == 5 && s_OtherGold < s_CurSelItem.m_BuyPrice
			    			|| s_GoldType == 6 && s_OtherGold < s_CurSelItem.m_BuyPrice
			    			|| s_GoldType == 2 && CPlayer.s_Gold < s_CurSelItem.m_BuyPrice) 
					{
						s_NameExtr += "^r" + CGame.getNString(1002)
							+ s_CurSelItem.m_BuyPrice + "^r";
					}
					else
					{
						s_NameExtr += CGame.getNString(1002) + s_CurSelItem.m_BuyPrice;
					}
					if (s_CurSelItem.m_SellPrice > 0 && s_CurSelItem.m_SubType != 1073741824
							&& CGame.s_ActivePack == CGame.s_BottomPack)
					{
						s_NameExtr += CGame.getNString(1003)
							+ s_CurSelItem.m_SellPrice;
					}
				}
			    
			    if (isInTicketState() && s_CurSelItem.m_SubType == 1073741824
			    		&& CGame.s_ActivePack == CGame.s_BottomPack)
			    {
			    	CItem temp = CGame.s_TopPack.GetItemById(s_CurSelItem.m_DefId);
	        		if (temp != null)
	        			s_CurSelItem.m_SellPrice = temp.m_BuyPrice;
	        		if (s_CurSelItem.m_SellPrice > 0)
						s_NameExtr += CGame.getNString(1003) + s_CurSelItem.m_SellPrice;
			    }
	    	}
	    }
	}
	
	/**
	 * A null item counts as zero for every property. For example, old 10 and new 15 give dis 5,
	 * producing "^g" + title + up arrow (U+2191) + "5^g ". Old 15 and new 10 give the ^r form with
	 * a down arrow (U+2193).
	 */
	static String GetCmpColorString(CItem itOrg, CItem itNew, int propType, int prop, boolean hasTitle)
	{
	    int rigV = 0, cV = 0;
	    
	    if(itOrg != null)
	        rigV = itOrg.GetProp(prop);
	    
	    if (itNew != null)
	        cV = itNew.GetProp(prop);
	    
	    int dis = cV - rigV;
	    String s;
	    if (dis == 0)
	    {
	        s = "";
	    }
	    else
	    {
	    	char sign;
	    	
	        if (dis > 0)
	            sign = 0x2191;
	        else
	            sign = 0x2193;
	        
	        String title = "";
	        
	        if (hasTitle)
	            title = StringRes.UNIT_ATTR_STR[prop] + ":";
	        s = (dis > 0 ? ("^g" + title + sign + Math.abs(dis) + "^g ")
	                : ("^r" + title + sign + Math.abs(dis) + "^r "));
	    }
	    
	    return s;
	}
	
	static CItem GetCmpRigItem(CItem it)
	{
	    CItem re = null;
	    
	    // Only equipment is compared. Pet equipment is compared only when s_StatePackageType is 8,
	    // and other equipment only when it is 0. In every other case the method returns null and
	    // SetCmpStr skips the comparison.
	    if (it != null && it.m_Type == 1
	    		&& (!s_CurSelItem.isPetEquip() || CGame.s_StatePackageType == 8)
	    		&& (s_CurSelItem.isPetEquip() || CGame.s_StatePackageType == 0))
	    {
	        int pos = it.m_EquipPos;
	        
	        CPackage pack = CGame.s_MyEquipPack;
	        if (it.isPetEquip())
	        	pack = CGame.s_PetEquipPack;
	        
	        if (pack == null)
	            re = s_DummyItem;
	        else
	        {	
	            // The counterpart is the item at the same m_EquipPos in the matching equipment
	            // pack.
	            re = pack.GetItem(pos, true);
	            if (re == null)
	                re = s_DummyItem;
	        }
	    }
	    
	    return re;
	}
	
	

	public  void MyEquipDueRemind()
	{
		for(int pos=0; pos<m_GridNum; pos++)
		{
			CItem Item = GetItem(pos);
			if (Item != null)
			{
				// Uses integer percent: current 9 of total 100 gives 9, which is at most 10 and
				// triggers. Totals of 0 or 1 are skipped, which also avoids division by zero.
				if (Item.m_TotalDue > 1 && Item.m_CurDue * 100/Item.m_TotalDue <=10)
				{
					CGame.AddRemind(1);
                    if(CGame.s_MainChar.m_Level < 30)
                        CPopBox.AddBox(215, 67, 180, 2, 5000, CGame.getString(393));
					// The first worn item found is enough. Reaching the loop's end means none
					// qualified, so reminder 1 is removed.
					return;
				}
			}
		}
		CGame.RemoveRemind(1);
		
	}
	
	public void filterIncrePackage(){
        // The map is rebuilt on each call. When s_ShowFlag is null it stays empty.
        m_ItemPosMap = new Hashtable();
        int pos = 0;
        CItem fitem;
        boolean isFit = false;
        if(s_ShowFlag != null){
            for(int i = 0; i < m_GridNum; i ++){
                fitem = GetItem(i);
                if(fitem != null){
                    for(int j = 0; j < s_ShowFlag.length; j++){
                        // s_RceiveType 0 matches any listed subtype via HasSubType; any other
                        // value uses OlnySubType.
                        if(s_RceiveType == 0){
                            isFit = fitem.HasSubType(s_ShowFlag[j]);
                        }else{
                            isFit = fitem.OlnySubType(s_ShowFlag[j]);
                        }
                        if(isFit){
                            break;
                        }
                    }
                    if(isFit){
                        // pos advances only on a match, so keys run densely from 0 to matches - 1.
                        m_ItemPosMap.put(new Integer(pos ++), new Integer(i));
                    }
                }
            }
        }
    }

	public static void PaintInfor(Graphics g,int x,int offsetx,int y,boolean use_arraw_UpDown)
	{
		final int w = 140;
		// Each row is 13 pixels high under a 21-pixel header. For example, 8 rows give h = 125;
		// with y == -1 the box is centred at (320 - 125) >> 1 = 97, and x == 0 becomes 50.
		final int h = s_CurDisInforRow * 13 + 21;
		int px = 0,py = 0;
		
		if(x== 0)
		    x = ( 100 >> 1 );
		if(y == -1)
		    y = ((320 - h ) >> 1);
		
		if (s_IsAttribDiff)
            COMMON.paintInforBorder(g, x, y, w, h, true, CGame.getNString(1018), true);
        else
        {
            // Outside attribute-diff mode s_CurSelItem must be non-null, and its definition id is
            // recorded in s_CheckItemId.
            s_CheckItemId = s_CurSelItem.m_DefId;
            COMMON.paintInforBorder(g, x, y, w, h, true, "", true);
            s_CurSelItem.PaintName(g, x+offsetx, y + 2 , w, 21);
        }
		
		px = x + 5;
		py = y + 21;
		
		sInforAddH = 0;
		
		CFont.setBitMapFontTpye(g, 0xf6e1a9, 0, -1);
    	// Clipping to the body hides wrapped rows scrolled above or below the box. The text is
    	// shifted up 13 pixels per start row.
    	g.setClip(x, py, w, h - 21);
    	
    	int[] size = FontSprite.WraptextB(CItem.s_Infor, 128, 0);
    	
		FontSprite.DrawPageB(g, CItem.s_Infor, size, px, py + 13 * (0 - s_StartInforRow), 0, 100, 4, false);
		
		// Restores the clip to the full 240x320 screen for later drawing.
		g.setClip(0, 0, 240, 320);
		
	
		// Arrows are drawn only when the text scrolls: the up arrow when the start row is above 0,
		// and the down arrow when the start row is below its maximum.
		if(s_CurDisInforRow < s_MaxInforRows)
    	{	
		    
    	    if(use_arraw_UpDown)
    	    {
    	        CGame.arraw_UpDown.update();
    	        if(s_StartInforRow != 0)
    	            CGame.arraw_UpDown.draw(g, offsetx + 120, y + 39 - 3, 2, 0);	
    	        if(s_StartInforRow != s_MaxInforRows - s_CurDisInforRow)
    	            CGame.arraw_UpDown.draw(g, offsetx + 120, y + h - 13  , 0, 0);
    	    }
    	    else{
    	        int arraw_w = CGame.s_sprUi.GetFrameWidth(60);
    	        int arraw_h = CGame.s_sprUi.GetFrameHeight(60);
    	        if(s_StartInforRow != 0)
    	        {
    	            CGame.arraw1.update();
    	            
    	            CGame.arraw1.draw(g, (arraw_h>>1) + 120+offsetx, y - (arraw_w), 4, 0);
    	        }
	               
    	            
    	        if(s_StartInforRow != s_MaxInforRows - s_CurDisInforRow)
    	        {
    	            CGame.selectArraw1.update();
    	            CGame.selectArraw1.draw(g, (arraw_h>>1) + 120+offsetx, y + h, 4, 0);
    	        }
	                
    	    }
       }
		
		
	}
	
}
