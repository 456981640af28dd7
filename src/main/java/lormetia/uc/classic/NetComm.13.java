package lormetia.uc.classic;
import java.util.Hashtable;

/**
 * Parses server commands from m_cmdToParse. Each handler must read fields in exactly the order the
 * server writes them, since every read continues from the previous one.
 */
public class NetComm implements /*constants*/DATA ,IUnitDef
								,ICmdDef
{
/////////////////////////////////////////////////////////////
	byte []m_cmdToParse = null;
	int	  m_cmdToParseOff = 0;	
/////////////////////////////////////////////////////////////
	private void CMD_SC_SEND_GUI()
	{
		byte onlyGetGridPos = bufReadByte();
		byte needNotifyServer = bufReadByte();
		CPackage.s_SendIncreaseBagState = needNotifyServer;
		// Only a full GUI message (0) rebuilds s_IncreasePack and its texts. Otherwise the
		// existing pack receives the grid items.
		if(onlyGetGridPos == 0)
		{
			CPackage.s_IncreaseType = bufReadByte();				
	      	
	      	CGame.s_StatePackageTitle = bufReadString();
	        CPackage.s_IncreaseHelp = bufReadString();
	        CPackage.s_IncreasePress0Text = bufReadString();
	        
	        CPackage.s_IncreaseIsAllowFlush = bufReadUnsignedByte();
	        
	        // package
	        CGame.s_IncreasePack = new CPackage( 2, 10, 0 );
	        CGame.s_IncreasePack.InitTouchRect();
	        CGame.s_IncreasePack.Clear();
		}
        // item
		byte gridsNum = bufReadByte();
		
        int i;
        // The first 10 slots are reset to -1 before the server's grids are applied, so any grid
        // not sent stays unset. Each array needs at least 10 elements.
        for( i = 0; i < 10; ++i )
        {
            CPackage.s_includeSubTypeFlag[ i ] = -1;
            CPackage.s_excludeSubTypeFlag[ i ] = -1;
            CPackage.s_GridMaxStackAble[ i ] = -1;
        }
        for( i = 0; i < gridsNum; ++i )
        {
        	byte pos = bufReadByte();
        	int itemtype = bufReadInt();
        	int consSubType = bufReadInt();
        	short amount = bufReadShort();
        	short virtualItemId = bufReadShort();
        	
        	// One pos indexes all three arrays, so it must fit the shortest of them. Out-of-range
        	// entries leave those slots at -1.
        	boolean posInRange = pos >= 0
        			&& pos < CPackage.s_includeSubTypeFlag.length
        			&& pos < CPackage.s_excludeSubTypeFlag.length
        			&& pos < CPackage.s_GridMaxStackAble.length;
        	
        	if( posInRange )
        	{
	            CPackage.s_includeSubTypeFlag[pos] = itemtype;
	            CPackage.s_excludeSubTypeFlag[pos] = consSubType;
	            CPackage.s_GridMaxStackAble[pos] = amount;
        	}

            if( virtualItemId > 0 )
            {
            	// The item is parsed by a separate CRWBuffer over the same bytes, so its length
            	// must be added to m_cmdToParseOff by hand. Without that, the following reads
            	// would land inside the item data.
            	CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
                CItem item = CItem.InitOneItem( rwBuf );
                m_cmdToParseOff += rwBuf.getSize();
                int putNum = bufReadByte();
                // The item and putNum are consumed before this check, so skipping an out-of-range
                // pos still leaves the stream aligned for the next grid entry.
                if( !posInRange )
                {
                	continue;
                }
                // Any item already at pos goes through LocalModifyPack with false and its whole
                // m_CurStackable before the new item is put in with putNum.
                if( CGame.s_IncreasePack.GetItem(pos) != null )
                {
                    CPackage.LocalModifyPack( false,CGame.s_IncreasePack, CGame.s_IncreasePack.GetItem( pos ), CGame.s_IncreasePack.GetItem( pos ).m_CurStackable );
                }
                CPackage.LocalModifyPack( true, CGame.s_IncreasePack, item, putNum, true, pos );
            }
        }
    	CPackage.s_RceiveType = bufReadByte(); 
    	int showFlagNum = bufReadByte();
		// A count of zero gives an empty flag array.
		CPackage.s_ShowFlag = new int[showFlagNum];
		for( i = 0; i < showFlagNum; ++i )
        {
			CPackage.s_ShowFlag[i] = bufReadInt();
        }
        // The package screen is opened only for a full GUI message, and endWait runs in both
        // cases.
        if(onlyGetGridPos == 0)
        {
        	CGame.InitStatePackage( 3, true );
        }
 
        CGame.endWait();
	}
	//服务器验证合成装备后的结果
	private void CMD_SC_INTENSIFY_RESULT()
	{
		byte result = bufReadByte();
		// This byte is not used but must be consumed to keep the following fields aligned.
		bufReadByte();
		
		byte pos_In_MyPackage = bufReadByte();
		byte itemNum_In_MyPackage = bufReadByte();
		byte pos_In_IncreasePackage = bufReadByte();
		// This filtering and animation reset run for every result, including codes other than 0
		// and 1.
		CGame.s_MyPackage.filterIncrePackage();
		CGame.s_IncreaseAnim.reset();
		switch(result)
		{
			case 0://合成成功
			{
				CPackage.s_ShowIncreaseEffect = true;
				Sound.startSoundMixer(6, 0, 0);
				CPackage.RespIncreaseResult(pos_In_MyPackage, pos_In_IncreasePackage,itemNum_In_MyPackage);
				break;
			}
			case 1://失败
			{					
				CPackage.RespIncreaseResult(pos_In_MyPackage, pos_In_IncreasePackage,itemNum_In_MyPackage);
				break;
			}		
		}
		// The same refresh value is set whatever the result.
		CGame.s_refreshFlag = 3;
		CGame.endWait();
	}
	//服务器验证升级装备后的结果
	private void CMD_SC_INTENSIFY_MULTI_RESULT()
	{
		byte result = bufReadByte();
		bufReadByte();
		byte pos_In_MyPackage=0;
		byte itemNum_In_MyPackage=0;
		byte pos_In_IncreasePackage=0;
		// applycount entries of three bytes follow. They are read only for results 0 and 1, and
		// the loop index goes to RespIncreaseMultiResult.
		int applycount = bufReadByte();
		CGame.s_MyPackage.filterIncrePackage();
		CGame.s_IncreaseAnim.reset();
		switch(result)
		{
			case 0://合成成功
			{
				CPackage.s_ShowIncreaseEffect = true;
				Sound.startSoundMixer(6, 0, 0);
				for(int i = 0; i < applycount; i++)
				{
					pos_In_MyPackage = bufReadByte();
					itemNum_In_MyPackage = bufReadByte();
					pos_In_IncreasePackage = bufReadByte();
					CPackage.RespIncreaseMultiResult(pos_In_MyPackage, pos_In_IncreasePackage,itemNum_In_MyPackage,i);
				}
				break;
			}
			case 1://失败
			{
				for(int i = 0; i < applycount; i++)
				{
					pos_In_MyPackage = bufReadByte();
					itemNum_In_MyPackage = bufReadByte();
					pos_In_IncreasePackage = bufReadByte();
					CPackage.RespIncreaseMultiResult(pos_In_MyPackage, pos_In_IncreasePackage,itemNum_In_MyPackage,i);
				}
				break;
			}		
		}
		CGame.s_refreshFlag = 3;
		CGame.endWait();
	}
	private void CMD_SC_AUTO_INTENSIFY()
	{
		boolean falseFlag = false;
		boolean trueFlag = true;
		
		byte isGetLvRange = bufReadByte();
		if(isGetLvRange == 1)
		{
			byte minLv = bufReadByte();
			byte maxLv = bufReadByte();
			CGame.sIncresMaxLv = maxLv;
			CGame.sIncresMinLv = minLv;
			// Only a byte of 1 gives true; any other value gives false.
			CGame.sIncresBindCond = bufReadByte() == 1 ? trueFlag : falseFlag;
			CGame.InitMultiChooseGroup(0);
		}
		else
		{
			CPackage.s_AutoIntensify = bufReadByte() == 1 ? trueFlag : falseFlag;
			if(!CPackage.s_AutoIntensify)
			{
				CGame.updateSysMsg(CGame.getNString(971), true);
			}
		}	
	}
	//服务器下发选择物品的信息
	private void CMD_SC_ITEM_OP_INIT_BAG_ITEMS()
	{
		// The command is ignored unless the state package type is 3 and the bag exists, and its
		// payload is then left unread.
		if(CGame.s_StatePackageType != 3 || CGame.s_MyPackage == null)
		{
			return;
		}
		CPackage.s_CurSelItem = null;
		if(bufReadByte() == 1)
		{
			// The current map is kept in m_OriginItemMap and the server's item list becomes the
			// working map.
			CGame.s_MyPackage.m_OriginItemMap = CGame.s_MyPackage.m_ItemMap;
			CGame.s_MyPackage.m_ItemMap = new Hashtable<Integer , CItem>();
			int num = bufReadByte();
			for( int i = 0; i < num; ++i )
			{
				CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse,m_cmdToParseOff);
				CItem item = CItem.InitOneItem( rwBuf );
				m_cmdToParseOff += rwBuf.getSize();
				CGame.s_MyPackage.AddItem( item, item.m_Pos );
			}
			CGame.s_MyPackage.filterIncrePackage();	
			CPackage.s_ItemBeChoosePos = -1;
			return;
		}
		// The working map holds new CItem objects built from each occupied slot, while the old map
		// is kept in m_OriginItemMap.
		Hashtable itemsMap = new Hashtable<Integer , CItem>();
		int num = CGame.s_MyPackage.m_GridNum;
		// Slots run 0..m_GridNum-1, and empty slots return null and are skipped.
		for( int i = 0; i < num; ++i )
		{
			CItem item = CGame.s_MyPackage.GetItem(i);
			if(item !=  null)
			{
				CItem newItem = new CItem();
				newItem.CopyProperty( item );
				newItem.m_Pos = item.m_Pos;
				itemsMap.put(new Integer(newItem.m_Pos), newItem);
			}
		}
		CGame.s_MyPackage.m_OriginItemMap = CGame.s_MyPackage.m_ItemMap;
		CGame.s_MyPackage.m_ItemMap = itemsMap;
		CGame.s_MyPackage.filterIncrePackage();	
		CPackage.s_ItemBeChoosePos = -1;


	}
	//服务器下发添加到选择物品中的信息或者更新这部分的物品信息
	private void CMD_SC_ITEM_OP_PUT_IN_ITEM()
	{
		if(CGame.s_StatePackageType != 3 || CGame.s_BottomPack == null || CGame.s_TopPack == null)
		{
			return;
		}
		if(bufReadByte() == 1)
		{
			bufReadInt();
			int num = bufReadUnsignedByte();
			bufReadByte();
			int putinIncrePos = bufReadByte();
			int rectFlag = bufReadByte();
			
			CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse,m_cmdToParseOff);
			CItem item = CItem.InitOneItem( rwBuf );
			if(item != null)
			{
				// num is read unsigned (0 to 255) but stored as a byte, so 200 is stored as -56.
				item.m_CurStackable = (byte)num;
				item.m_Pos = (byte)putinIncrePos;
				item.m_RectFlag = (byte)rectFlag;
				CGame.s_TopPack.RemoveItem(putinIncrePos);
				CGame.s_TopPack.AddItem(item,putinIncrePos);
			}
		}
		else
		{
			int itemDefineId = bufReadInt();
			int num = bufReadUnsignedByte();
			int itemBagPos = (byte)bufReadByte();
			int putinIncrePos = (byte)bufReadByte();
			int rectFlag = bufReadByte();
			
			CItem item = CGame.s_BottomPack.GetItem(itemBagPos);
			CItem incItem = CGame.s_TopPack.GetItem(putinIncrePos);
			
			CPackage.s_CurSelItem = null;
			if(item != null)
			{
				// A move needs a matching definition id and at least num items in the bag slot.
				// Otherwise nothing changes.
				if(item.m_DefId == itemDefineId && item.m_CurStackable >= num)
				{
					if(incItem == null)
					{
						CItem newItem = new CItem();
						newItem.CopyProperty(item);
						newItem.m_CurStackable = (byte)num;
						newItem.m_Pos = (byte)putinIncrePos;
						newItem.m_RectFlag = (byte)rectFlag;
						
						item.m_CurStackable -= (byte)num;		
						CGame.s_TopPack.AddItem(newItem,putinIncrePos);
						
						// An emptied source slot is removed from the bottom pack.
						if(item.m_CurStackable == 0)
						{
							CGame.s_BottomPack.RemoveItem(itemBagPos);
						}
					}
					else
					{
						// Merging into an occupied slot only happens if the result fits
						// m_TotalStackable. Otherwise both stacks stay as they were.
						if(incItem.m_CurStackable + num <= incItem.m_TotalStackable)
						{
							incItem.m_CurStackable += num;
							item.m_CurStackable -= num;
						}
					}
				}
			}
		}
	}
	//服务器下发从选择物品缓冲区将物品放入到物品栏或丢到地上的信息
	private void CMD_SC_ITEM_OP_PUT_OUT_ITEM()
	{
		if(CGame.s_StatePackageType != 3 || CGame.s_BottomPack == null || CGame.s_TopPack == null)
		{
			return;
		}
		
		bufReadInt();
		int num = bufReadUnsignedByte();
		int putoutIncrePos = (byte)bufReadByte();
		int bagPos = (byte)bufReadByte();
		
		CItem outItem = CGame.s_TopPack.GetItem(putoutIncrePos);
		if(outItem != null && outItem.m_CurStackable >= num)
		{
			outItem.m_CurStackable -= num;					
			if(outItem.m_CurStackable == 0)
			{
				CGame.s_TopPack.RemoveItem(putoutIncrePos);
			}
			// A bagPos of -1 means the items are not added back to the bag. Otherwise num of them
			// go to the bottom pack.
			if(bagPos != -1)
			{
				CGame.s_BottomPack.SCheckAddItem(outItem, num, -1);
			}
		}
	}
	//服务器下发选择物品中物品的选择状态改变的信息
	private void CMD_SC_ITEM_OP_CHANGE_SELECTED()
	{
		if(CGame.s_StatePackageType != 3 || CGame.s_TopPack == null)
		{
			return;
		}
		
		bufReadInt();
		int increPos  = (byte)bufReadByte();
		int rectFlag = bufReadByte();
		
		CItem changeItem = CGame.s_TopPack.GetItem(increPos);
		if(changeItem != null)
		{
			changeItem.m_RectFlag = (byte)rectFlag;
		}
	}
	//服务器下发更新物品的额外描述的信息
	private void CMD_SC_ITEM_UPDATE_EXTRA_DESC()
	{
		int bagType = bufReadByte();
		int pos = bufReadByte();
		int itemDefineId = bufReadInt();
		String extraDesc = bufReadString8();
		
		CGame.UpdateItemExtraDesc(bagType, pos, itemDefineId,extraDesc);
	}
	//客户端请求操作物品时收到的服务器下发的操作菜单
	private void CMD_CS_REQUEST_ITEM_OP_MENU()
	{
		// The menu reply only applies while sub-state 47 is active and a pack is open.
		if(!CGame.CurSubStateIs( 47 ))
		{
			return;
		}
		
		if(CGame.s_ActivePack == null) 
		{
			return;
		}
		
		// A flag of 1 carries a server menu list of menuNum ints. Otherwise the default menu is
		// built.
		if(bufReadByte() == 1)
		{
			int menuNum = bufReadByte();
			int menus[] = new int[menuNum];
			for(int i = 0; i < menuNum; i++)
			{
				menus[i] = bufReadInt();
			}
			CGame.s_ActivePack.InitMenus(menus);
		}
		else
		{
			CGame.s_ActivePack.InitMenu();
		}		
	}
	private void CMD_SC_TARGETBUSY()
	{	
		byte result = bufReadByte();
		// Codes 1 to 6 share one message, and codes 7 and above 13 show nothing.
		switch(result)
		{
		case 1:
			CGame.updateSysMsg(CGame.getNString(972));
			break;
		case 2:
			CGame.updateSysMsg(CGame.getNString(972));

			break;
		case 3:
			CGame.updateSysMsg(CGame.getNString(972));
			break;
		case 4:
			CGame.updateSysMsg(CGame.getNString(972));	
			break;
		case 5:
			CGame.updateSysMsg(CGame.getNString(972));
			break;
		case 6:
			CGame.updateSysMsg(CGame.getNString(972));
			break;
		case 9:
			CGame.updateSysMsg(CGame.getNString(974));
			break;
		case 8:
			CGame.updateSysMsg(CGame.getNString(973));
			break;
		case 10:
			CGame.updateSysMsg(CGame.getNString(975));
			break;
		case 11:
			CGame.updateSysMsg(CGame.getNString(976));
			break;
		case 12:
			CGame.updateSysMsg(CGame.getNString(977));
			break;
		case 13:
			CGame.updateSysMsg(CGame.getNString(978));
			break;
		}	
	}
	public void CMD_SC_TEAM_ABOUT()
	{
		CPlayer.s_TeamId = bufReadShort();
		CPlayer.s_TeamLeaderID = bufReadInt();
	}
	
	public void CMD_SC_BATTLE_STARTNEW(){
		int type = bufReadByte();
		int zoneflag = bufReadInt();
		CGame.SetZoneFlag(zoneflag);
		CGame.s_BatteStarted = true;
		// Only battle types 1 and 2 clear both scores.
		switch (type){
		case 1:
		case 2:
			CGame.s_Blue_Mark = 0;
			CGame.s_Red_Mark = 0;			
			break;
		}
		Utils.debugNetLog(CGame.getNString(979));
	}
	
	public void CMD_SC_BATTLE_COUNT(){
		CGame.tempDupNeedRefreshBG = true;
		
		//整合战场服务器下发的结果信息
		int i;
		CGame.s_BattleType = bufReadByte();
		CGame.battleResult = bufReadByte();
		CGame.sBattleTileStr = bufReadString8();
		CGame.sBattleEndValueCommon[0] = bufReadInt();
		CGame.sBattleEndValueCommon[1] = bufReadInt();
		CGame.sBattleEndValueCommon[2] = bufReadInt();
		CGame.sBattleEndValuePerson[0] = bufReadInt();
		CGame.sBattleEndValuePerson[1] = bufReadInt();
		
		// One string and one int are read per entry, so both arrays share the length num.
		int num = bufReadByte();
		CGame.sBattleEndUnFixedStr = new String[num];
		CGame.sBattleEndUnFixedVal = new int[num];
		for(i = 0;i < num;i ++){
			CGame.sBattleEndUnFixedStr[i] = bufReadString8();
			CGame.sBattleEndUnFixedVal[i] = bufReadInt();
		}
		CGame.battle_Animation.setAnim(CGame.battleResult,false);
		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		CGame.SetSubState(29);	
		CGame.tempDupState = 0;
	}
	
            
	public void CMD_SC_BATTLE_OPEN(){
		byte type = bufReadByte();
		if (CGame.enterPopMenu(21, CGame.getString(177), CGame.getNString(980), 4)){
			CGame.m_BattleType = type;
		}
	}
	
	public void CMD_SC_BATTLE_FINISH(){
		
		Utils.debugNetLog(CGame.getNString(981));		
	}
	
	public void CMD_SC_BATTLE_UPDATE_MARK(){		
		int teamMax = bufReadByte();
		// Teams are numbered 1..teamMax, one score byte each. The main character's team goes to
		// blue and every other team overwrites red. With teamMax 3 and m_OrgId 2, blue is the
		// second byte and red the third.
		for(int i = 1; i <= teamMax; i++){						
			if (i == CGame.s_MainChar.m_OrgId){
				 CGame.s_Blue_Mark = bufReadByte();
			}
			else{	
				CGame.s_Red_Mark = bufReadByte();
			}
		}	
	}
	
		
	public void CMD_SC_UPDATE_GUILD()
	 {
		byte type = bufReadByte();
		//完全更新
		if(type == 1) {
            Faction.s_MyGuildId = bufReadInt();
            Faction.s_MyGuildChairId = bufReadInt();
            Faction.s_MyGuildExp = bufReadInt();
            Faction.s_MyGuildGold = bufReadInt();
            Faction.s_MyGuildName = bufReadString8();
            Faction.s_MyGuildNotice = bufReadString8();
            Faction.s_MyGuildDesc = bufReadString8();
            Faction.s_MyGuildJifen = bufReadUnsignedShort();
            Faction.s_MyGuildExpend = bufReadUnsignedShort();
            Faction.s_MyGuildHYD = bufReadUnsignedShort();
            Faction.s_MyGuildHYDLastWeek = bufReadUnsignedShort();
            Faction.s_MyGuildLv = bufReadByte();
            Faction.s_MyGuildNum = bufReadByte();
            Faction.s_MyGuildSkill = bufReadByte();
            Faction.s_MyGuidMaxExp = bufReadInt();
            CPlayer chairPlayer = CActor.GetPlayer(CGame.s_GuildList, Faction.s_MyGuildChairId);
            if (chairPlayer != null) {
                Faction.s_MyGuildName = chairPlayer.m_Name;
            }
            CGame.s_MainChar.m_FactionName = Faction.s_MyGuildName;
            CGame.s_MainChar.m_guild = Faction.s_MyGuildId;
        } 
		else if(type == 0) {
			// A partial update carries one property index followed by that property's value. An
			// unknown index reads nothing more.
			byte prop = bufReadByte();
            switch (prop) {
                case 0: {
                    Faction.s_MyGuildId = bufReadInt();
                    break;
                }

                case 1: {
                    Faction.s_MyGuildChairId = bufReadInt();
                    CPlayer chairPlayer = CActor.GetPlayer(CGame.s_GuildList, Faction.s_MyGuildChairId);
                    if (chairPlayer != null) {
                        Faction.s_MyGuildName = chairPlayer.m_Name;
                        CGame.s_MainChar.m_FactionName = Faction.s_MyGuildName;
                    }
                    break;
                }

                case 2: {
                    Faction.s_MyGuildExp = bufReadInt();
                    break;
                }

                case 3: {
                    Faction.s_MyGuildGold = bufReadInt();
                    break;
                }

                case 4: {
                    Faction.s_MyGuildName = bufReadString8();
                    CGame.s_MainChar.m_FactionName = Faction.s_MyGuildName;
                    break;
                }

                case 5: {
                    Faction.s_MyGuildNotice = bufReadString8();
                    break;
                }

                case 6: {
                    Faction.s_MyGuildDesc = bufReadString8();
                    break;
                }

                case 7: {
                    Faction.s_MyGuildJifen = bufReadUnsignedShort();
                    break;
                }

                case 8: {
                    Faction.s_MyGuildExpend = bufReadUnsignedShort();
                    break;
                }

                case 9: {
                    Faction.s_MyGuildHYD = bufReadUnsignedShort();
                    break;
                }

                case 10: {
                    Faction.s_MyGuildHYDLastWeek = bufReadUnsignedShort();
                    break;
                }

                case 11: {
                    Faction.s_MyGuildLv = bufReadByte();
                    break;
                }

                case 12: {
                    Faction.s_MyGuildNum = bufReadByte();
                    break;
                }

                case 13:{
                    Faction.s_MyGuildSkill = bufReadByte();
                    break;
                }
            }
        }

		else if(type==2){
			int charId = bufReadInt();
            int offer = bufReadInt();
            CPlayer gp = CActor.GetPlayer(CGame.s_GuildList, charId);
            if (gp != null) {
                gp.m_GuidOffer = offer;
            }
            // A contribution change for the main character is also written to s_MainChar, not only
            // to the guild list entry.
            if (CGame.s_MainChar.m_CharId == charId) {
                CGame.s_MainChar.m_GuidOffer = offer;
            }
		}
	 }
		
	public void CMD_SC_SHOWPOPBOX()
	{
		int poi = bufReadShort();		
		int width = bufReadShort();
		int dir = bufReadByte();
		int life = bufReadShort();
		int strLen = bufReadByte();
		// The text is strLen bytes with parts separated by '$'.
		String str = Utils.ParseCombString(bufReadString(0, strLen),"$");
		
		int x = 0;
		int y = 0;
		// An unknown position index leaves the box at 0,0.
		if(poi >= 0 && poi < CPopBox.POP_BOX_POS_MAP.length)
		{
			x = CPopBox.POP_BOX_POS_MAP[poi][0];
			y = CPopBox.POP_BOX_POS_MAP[poi][1];
		}
		CPopBox.AddBox(x, y, width, dir, life, str);
	}
	

}
