/*
 * Decodes single server messages for a game client and applies them straight to the shared static
 * state in CGame, CPackage, CSkill, Faction and related classes. Each handler reads its fields one
 * after another from m_cmdToParse, so every field must be read in exactly the server's order. Item
 * records and skill lists are parsed by CItem.InitOneItem or CSkill.LoadSkills through a CRWBuffer
 * opened at m_cmdToParseOff. The handler then moves m_cmdToParseOff past the bytes that buffer
 * used, so the reads after it stay aligned. The handlers cover wuxing enhancement, trading, server
 * configuration, bags and depot, skills, shortcuts, NPC shops, batch compose and guild events.
 */
package lormetia.uc.mini;

import java.lang.reflect.Array;

public class NetComm implements DATA, IUnitDef, ICmdDef {
    /**
     * Character id of the last guild applicant whose prompt actually opened; CMD_SC_GUILD_APPLY is
     * the only code here that writes it.
     */
    public static int CharID = 0;
    /**
     * Payload of the command being parsed, read from the offset in m_cmdToParseOff, which the
     * item-parsing handlers advance by hand after each CRWBuffer read.
     */
    byte[] m_cmdToParse = null;
    int m_cmdToParseOff = 0;
    /**
     * Holds the name length read in CMD_CS_DEAL_APPLY, which is then used to read exactly that
     * many name bytes.
     */
    int m_curLen = 0;

    /**
     * Reads two slot records for either the player's own equipment pack or the one being
     * inspected. For the player's own pack, a record whose leading change byte is not 1 carries
     * nothing more and leaves that slot untouched. For an inspected pack, the change byte is read
     * but ignored and a full record always follows. Nothing is read if the chosen pack is null.
     */
    private void CMD_CS_WUXING_QIANGHUA( boolean isMySelf )
    {
        //强化
        CPackage pack = null;
        if( isMySelf )
            pack = CGame.s_MyEquipPack;
        else
            pack = CGame.s_CheckEquipPack;
        if( pack == null )
            return;

        for( int i = 0; i < 2; i++)
        {
            boolean isChange = bufReadByte() == 1;
            if( !isMySelf ||  isChange)
            {
                CItem it = new CItem();
                byte pos = bufReadByte();
				// Slot indexes on the wire are relative, so adding 13 puts index 0 at position 13
				// and index 1 at position 14.
				pos	+= 13;

                it.m_Pos = pos;

                byte typeValue = bufReadByte();
                // A type of zero empties the slot, and no more bytes belong to this record.
                if( typeValue == 0 )
                    pack.RemoveItem(pos, true);
                else
                {
					if( pos == 13 )
					{
						// For example, type 1 gives view id 84 and type 5 gives 88, selecting
						// strings 849 to 853 in order. A view id outside 84 to 88 matches no case
						// and leaves the name unset.
						it.m_ViewId = (short)( typeValue + 84 - 1 );
						// Only position 13 sends its own level byte; position 14 reuses the type
						// value as its level.
						it.m_IncreaseLv = bufReadByte();
						{
							switch( it.m_ViewId )
							{
								case 84:
									it.m_Name =  CGame.getNString( 849 ) + it.m_IncreaseLv;
									break;
								case 85:
									it.m_Name = CGame.getNString( 850 ) + it.m_IncreaseLv;
									break;
								case 86:
									it.m_Name = CGame.getNString( 851 ) + it.m_IncreaseLv;
									break;
								case 87:
									it.m_Name = CGame.getNString( 852 ) + it.m_IncreaseLv;
									break;
								case 88:
									it.m_Name = CGame.getNString( 853 ) + it.m_IncreaseLv;
									break;
							}
						}
					}
					else if( pos == 14 )
					{
						it.m_ViewId = ( short )89;
						it.m_IncreaseLv = typeValue;
						it.m_Name = CGame.getNString( 854 ) + typeValue;
					}
                    // Records that reach this point keep these fields whichever position they came
                    // from, including a position other than 13 or 14, which sets no view id or
                    // name.
                    it.m_Type = 3;
                    it.m_CurStackable = 1;
                    // A count byte gives the length of the single property row, and one short
                    // follows for each entry; a count of 0 leaves an empty row.
                    it.m_Property = new int[1][bufReadByte()];
                    for( int j = 0; j < it.m_Property[0].length; j++ )
                            it.m_Property[0][j] = bufReadShort();
                    pack.AddItem(it, pos);
                }
            }
        }
    }
    
    /**
     * Stores the trade partner's id and name, closes any message box and popup menu, and opens
     * package state 5 with s_refreshFlag set to 3.
     */
    private void CMD_CS_DEAL_START() {
        //交易
        CGame.s_DealPlayerId = bufReadInt();
        CGame.s_DealPlayerName = bufReadString();
        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        CGame.stopMessageBox();
        CGame.exitPopMenu();
        CGame.InitStatePackage(5, true);
        CGame.s_refreshFlag = 3;
    }
    
    
    /**
     * Codes 0 to 4 each show their own message, and codes 1 and 2 use strings 857 and 856 in that
     * order. Any other code shows nothing, but the wait, pending item, trade state and reminder
     * are still cleared and gameplay resumes.
     */
    private void CMD_CS_DEAL_FAILD() {
        //交易开始失败
        CGame.endWait();
        CPackage.ClearExeItem();
        int state = bufReadByte();

        switch( state )
        {
        case 0:
                CGame.updateSysMsg( CGame.getNString( 855 ), true );
            break;
        case 1:
                CGame.updateSysMsg( CGame.getNString( 857 ), true );
            break;
        case 2:
                CGame.updateSysMsg( CGame.getNString( 856 ), true );
            break;
        case 3:
                CGame.updateSysMsg( CGame.getNString( 858 ), true );
            break;
        case 4:
            CGame.updateSysMsg( CGame.getNString( 859 ), true );
            break;
        }
        CPackage.TransEnd( false );
        CGame.exitPopMenu();
        CPackage.s_RemindMsg = null;
        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
    }
    
    
    /**
     * Loads the partner's offered gold and items and moves the trade to step 2. Each item's
     * position is its arrival index, so the third item goes to position 2.
     */
    private void CMD_CS_DEAL_OPEN() {
        CGame.endWait();
        CPackage.ClearExeItem();
        CPackage.s_TransStep = 2;
        CPackage.s_OtherTransGold = bufReadInt();
        byte count = bufReadByte();
        for( int i = 0; i < count; i++ )
        {
            // Items are parsed and the offset advanced even when s_OtherTrans is null, which keeps
            // later reads aligned.
            CRWBuffer rwBuf = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
            CItem it = CItem.InitOneItem( rwBuf );
            m_cmdToParseOff += rwBuf.getSize();

            it.m_Pos = (byte)i;
            if( CGame.s_OtherTrans != null )
                CGame.s_OtherTrans.AddItem( it, it.m_Pos );
        }
    }
    
    
    /**
     * Reads the requester id, the target id, an int length and then that many name bytes.
     */
    private void CMD_CS_DEAL_APPLY() {
        int _CharID = bufReadInt();
        int _TargetID = bufReadInt();
        m_curLen = bufReadInt();
        String name = bufReadString( 0, m_curLen );
        // A player whose HP is zero or less is answered at once with code 3 through sendDealAgree
        // and gets no prompt.
        if( CGame.s_MainChar.m_CurHp > 0 )
        {
            if(CGame.isInPopMenu() )
            {
                // When a popup is already open, a busy reply goes back to the requester instead of
                // replacing that popup.
                SendBusyNow(_CharID);
            }
            else
            {
                // The ids and name stay in CGame so they are available when the player answers the
                // popup, which times out after 30000 ms.
                CGame.inviteBusinessName = name;
                CGame.cID = _CharID;
                CGame.tID = _TargetID;
                CGame.enterPopMenu( 1, CGame.getString(177), "^b" + name + "^b" + CGame.getString(240), 4, 30000L);
            }
        }
        else
            sendDealAgree( _CharID,_TargetID ,3);
    }
    
    
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //-----------------服务器配置信息---------------------------------------------
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private void CMD_SC_SEND_BASE_CONFIG() {
        //服务器配置
        byte Mail_CDNum = bufReadByte();
        // The fields are read in the server's order; the mail and VIP values are consumed here so
        // the public skill cooldown and the counts after them line up.
        int Mail_Fee = bufReadInt();
        byte Vip_Type = bufReadByte();
        CSkill.SKILL_PUBLIC_CD_TIME = bufReadInt();
        byte Remold_Count = bufReadByte();
        // A fresh array is built on every config message, sized by the count byte, with one signed
        // byte per entry.
        CPackage.AutoIncreaseMaxLevel = new byte[Remold_Count];
        int i=0;
        for( i = 0; i < Remold_Count; i++)
        {
            CPackage.AutoIncreaseMaxLevel[i] = bufReadByte();
        }

        byte argumentSize = bufReadByte();
        // The gold and silver parameter arrays are allocated only when still null; the values are
        // signed bytes widened to int.
        if( null == COMMON.s_GoldToExpParameter )
            COMMON.s_GoldToExpParameter = new int[argumentSize];
        for( i = 0; i < argumentSize; i++)
        {
            COMMON.s_GoldToExpParameter[i] = bufReadByte();
        }

        argumentSize = bufReadByte();
        if( null == COMMON.s_SilverToExpParameter )
            COMMON.s_SilverToExpParameter = new int[argumentSize];
        for( i = 0; i < argumentSize; i++)
        {
            COMMON.s_SilverToExpParameter[i] = bufReadByte();
        }
        // Three chat timer values, one byte each, go into the first three entries of the existing
        // s_chat_timer array.
        CChat.s_chat_timer[0] = bufReadByte();
        CChat.s_chat_timer[1] = bufReadByte();
        CChat.s_chat_timer[2] = bufReadByte();
    }
    
    
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //-----------------玩家数据及背包---------------------------------------------
    ////////////////////////////////////////////////////////////////////////////////////////////////
  
    
    private void CMD_CS_GET_ITEM() {
        // Reads the bag type, then one full item record that is placed at the position that record
        // carries.
        byte bagType = bufReadByte();
        CRWBuffer rwBuf = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
        CItem it = CItem.InitOneItem( rwBuf );
        m_cmdToParseOff += rwBuf.getSize();

        CPackage pack = CPackage.GetPackByType( bagType, false, 0 );
        pack.AddItem( it, it.m_Pos );

        CGame.CheckMedFalse( bagType );
        // The reminder fires when three or fewer grids are free, for example 3 free out of 40, but
        // not for a bag with zero grids. It shows a popup for 5000 ms and stores the time in
        // StartTime[2].
        if( CGame.s_MyPackage.GetFreeGridNum() <= 3 && CGame.s_MyPackage.m_GridNum > 0 )
        {
            CGame.AddRemind( 21 );
            CPopBox.AddBox(215, 67, 180, 2, 5000, CGame.getString(398) );
            CGame.StartTime[2] = CGame.GetSysTime();
        }

        // Clears the pending item once it has been applied.
        CPackage.ClearExeItem();
    }

    //-----------------技能---------------------------------------------
    private void CMD_SC_CHAR_SKILL_UPDATED() {
        CRWBuffer rwBuf = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
        CSkill.LoadSkills( rwBuf );
        // The offset is taken from the buffer's position after loading, while item handlers add
        // getSize() to the old offset.
        m_cmdToParseOff = rwBuf.getPos();
    }
    
    
    ////////////////////////////////////////////////////////////////
    //----------------技能快捷键---------------------------------
    ////////////////////////////////////////////////////////////////
    private void CMD_SC_CHAR_SHORTCUT_UPDATED() {
        // Fills the existing shortcut table row by row, one int per cell, so a table of 2 rows by
        // 6 columns takes 12 ints. The message must carry exactly that many ints.
        for(int i=0;i<ShortcutKey.m_shortcut.length;i++)
        {
            for(int j=0;j<ShortcutKey.m_shortcut[i].length;j++)
            {
                ShortcutKey.m_shortcut[i][j] = bufReadInt();
            }
        }
    }

    ////////////////////////////////////////////////////////////////
    //----------------背包---------------------------------------------
    ////////////////////////////////////////////////////////////////
    private void CMD_CS_INIT_ITEM() {
        //玩家背包
        byte bagtype = bufReadByte();
        // Only the depot (type 2) sends its stored gold before the capacity fields.
        if( bagtype == 2)
        {
            CPackage.s_DepotGold = bufReadInt();
        }
        byte Ca = bufReadByte();
        // The four size and cost values are unsigned bytes from 0 to 255. They are stored for the
        // depot (type 2) or the main pack (type 0); for other bag types they are read and dropped.
        int initCa = bufReadUnsignedByte();
        int maxCa = bufReadUnsignedByte();
        int expandFirstCost = bufReadUnsignedByte();
        int expandAddCost = bufReadUnsignedByte();
        if(bagtype == 2)
        {
            CPackage.sInitDepotCa = initCa;
            CPackage.sMaxDepotCa = maxCa;
            CPackage.sExpandDepotFirstCost = expandFirstCost;
            CPackage.sExpandDepotAddCost = expandAddCost;
        }
        else if( bagtype == 0 )
        {
            CPackage.sInitPackCa = initCa;
            CPackage.sMaxPackCa = maxCa;
            CPackage.sExpandPackFirstCost = expandFirstCost;
            CPackage.sExpandPackAddCost = expandAddCost;
        }

        // Unlike CMD_CS_GET_ITEM, this call passes true and the capacity byte Ca.
        CPackage pack = CPackage.GetPackByType(bagtype,true, Ca );
        byte count = bufReadByte();
        // Every item is parsed and the offset advanced even when pack is null, so the reads stay
        // aligned.
        for( int i = 0; i < count; i++ )
        {
            CRWBuffer rwBuf = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
            CItem it = CItem.InitOneItem( rwBuf );
            m_cmdToParseOff += rwBuf.getSize();
            if( null != pack )
            {
                pack.AddItem( it, it.m_Pos );
            }
        }

        if( bagtype == 1 )
            CGame.s_MyEquipPack.MyEquipDueRemind();

        if( bagtype == 0 )
        {
            int num1 = CGame.s_MyPackage.GetTypeItemTotalNum(512);
            int num2 = CGame.s_MyPackage.GetTypeItemTotalNum(1024);
            // Warns when either item type 512 or 1024 totals three or fewer, but only for
            // characters above level 5.
            if( ( num1 <= 3 || num2 <= 3 ) && CGame.s_MainChar.m_Level > 5 )
            {
                CGame.AddRemind( 2 );
                CPopBox.AddBox(215, 67, 180, 2, 5000, CGame.getString(394));
            }
            if( CGame.s_MyPackage.GetFreeGridNum() <= 3 && CGame.s_MyPackage.m_GridNum > 0 )
            {
                CGame.AddRemind( 21 );
                CPopBox.AddBox(215, 67, 180, 2, 5000, CGame.getString(398));
                CGame.StartTime[2] = CGame.GetSysTime();
            }
        }

        CGame.CheckMedFalse( bagtype );
        // Loading the depot opens package state 6 and ends any wait dialog still showing.
        if( pack == CGame.s_DepotPackage  )
        {
            CGame.InitStatePackage( 6, true );
            if( CGame.isShowingWait() )
                CGame.endWait();
        }
    }


    //-----------------NPC商店---------------------------------------------
    public void CMD_SC_ENTER_SHOP() {
        // Type 0 carries the shop header and tab names; any other type carries the items of one
        // tab.
        int dataType = bufReadByte();
        if (dataType == 0 )
        {
            CPackage.s_ExtraFlag = false;
            int unSelTargetAndCanSellFlag = bufReadByte();
            // Example flag byte 0x15: the upper bits shifted down give 1, so the target is
            // cleared. Bit 0 is set, so selling is allowed. Bit 1 is clear, so buying is not
            // banned. Bit 2 is set, so a flag byte follows each tab name.
            boolean needUnSelTarget = ((unSelTargetAndCanSellFlag >> 4) == 1);
            if(needUnSelTarget)
                CGame.m_targActor = null;
            CPackage.s_CanSell = (unSelTargetAndCanSellFlag & 0x01) == 0x01;
            CPackage.s_BanBuy = (unSelTargetAndCanSellFlag & 0x02) == 0x02;
            CPackage.s_ExtraFlag = (unSelTargetAndCanSellFlag & 0x04) == 0x04;
            int iconId = bufReadUnsignedShort();
            int goldType = bufReadByte();
            CPackage.s_NpcShopId = bufReadUnsignedShort();

            String shopTitle = bufReadString8();
            String shopGoldNameStr = bufReadString8();
                                        
            // Each tab gets a null placeholder in s_ShopPackage. A later message of the other type
            // replaces it with that tab's items.
            CPackage.s_ShopPackage.removeAllElements();
            int tabLabelNum = bufReadByte();
            CPackage.s_MaxTabNum = tabLabelNum;
            CPackage.s_TabName = new String[tabLabelNum];
            int tabId[] = new int[tabLabelNum];
            if(CPackage.s_ExtraFlag)
            {
                CPackage.s_Tabflag = new int[tabLabelNum];
            }
            CPackage.s_TabId = tabId;
            for( int m = 0; m < tabLabelNum; m++)
            {
                String tabLabelName = bufReadString8();
                if(CPackage.s_ExtraFlag)
                    CPackage.s_Tabflag[m] = (int)bufReadByte();
                CPackage.s_TabName[m] = tabLabelName;
                CPackage.s_ShopPackage.addElement(null);
                tabId[m] = m;
            }

            // The serial number is read as an unsigned 32-bit value and kept in a long.
            long sn_num = bufReadUint();
            CPackage.s_Shop_snNum = sn_num;

            CPackage.s_TabId = tabId;
            CPackage.s_GoldType = goldType;
            CGame.InitStatePackage(2, true);
            CGame.s_StatePackageGoldIcon = iconId;
            CGame.s_StatePackageGoldName = shopGoldNameStr;
            CGame.s_StatePackageTitle = shopTitle;
        }
        else{
            if( CGame.isShowingWait() )
                CGame.endWait();
            // Tab contents apply only in sub state 47 with package type 2. Otherwise the rest of
            // the message is not read.
            if( CGame.CurSubStateIs( 47 ) && 2 == CGame.s_StatePackageType )
            {
                int tabIndex = bufReadByte();
                int showStackable = bufReadByte();
                CPackage pack = (CPackage)CPackage.s_ShopPackage.elementAt( tabIndex );
                // A tab already loaded is left as it is, and the new item data is skipped.
                if( null == pack )
                {
                    CPackage.s_TabIndex = tabIndex;
                    int shopItemNum = bufReadByte();
                    // The market layout and the plain shop layout use different constructors and
                    // grid positions.
                    if(CPackage.isInMarketState())
                    {
                        pack = new CPackage( 0, shopItemNum, 1 );
                        pack.SetPos(4, 2, 20, 62);
                    }else{
                    pack = new CPackage( 0, shopItemNum, 1,CGame.getNString( 917 ) );
                    pack.SetPos(3, 8, 34, 70);
                    }
                    pack.m_ShowStackble = showStackable == 1;
                    for( int i = 0 ; i < shopItemNum; i++ )
                    {
                        CRWBuffer rwBuf = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
                        CItem it = CItem.InitOneItem( rwBuf );
                        m_cmdToParseOff += rwBuf.getSize();

                        // After each item record come its price, its remaining count and an extra
                        // description string.
                        it.m_BuyPrice = bufReadInt();
                        short leftNum = bufReadShort();
                        it.m_ExtraDesc = bufReadString8();
                        // A remaining count of -1 keeps the stack size from the item record.
                        if( leftNum != -1 )
                        {
                            it.m_CurStackable = leftNum;
                        }

                        it.m_Pos = (byte)i;
                        if( null != pack )
                            pack.AddItem( it, it.m_Pos );
                    }

                    // The bounds check keeps an out-of-range tab index from being stored, though
                    // the pack still becomes the top pack.
                    if( tabIndex < CPackage.s_ShopPackage.size() && tabIndex >= 0 )
                        CPackage.s_ShopPackage.setElementAt( pack, tabIndex);
                    CGame.s_TopPack = pack;
                    if( !CPackage.isInMarketState())
                        CGame.s_TopPack.m_ShowGridBk = true;
                    // The cursor moves to the new tab only when a pack was already active.
                    if( CGame.s_ActivePack != null )
                    {
                        CGame.s_ActivePack = CGame.s_TopPack;
                        CGame.s_ActivePack.SetCursorPos();
                    }
                }
            }
        }
    }
    /**
     * Stores the batch compose limits, unit price, currency name and item name, then initialises
     * the compose view and ends the wait.
     */
    private void CMD_SC_OPEN_BATCHHECHENG_RE() {
        CPackage.s_TotalMaxNum = bufReadShort();
        CPackage.s_BindMaxNum = bufReadShort();
        CPackage.s_NonBindMaxNum = bufReadShort();
        CPackage.s_SinglePrice = bufReadShort();
        CPackage.s_ConsumeCurrency = bufReadString();
        CPackage.s_ItemName = bufReadString();
        CPackage.InitBitchCompose();
        CGame.endWait();
    }
    private void CMD_SC_NOTICELASTEXP() {
        CPackage.s_VIPshopCanGetEXP = bufReadInt();
    }
    /**
     * Updates an item already in the bag in place, after finding it by bag type and position.
     */
    private void CMD_SC_UPDATE_ONE_ITEM() {

        byte bagtype = bufReadByte();
        CPackage pack = CPackage.GetPackByType(bagtype,false, 0 );


        int defineid = bufReadUnsignedShort();
        byte pos = bufReadByte();

        CItem it = pack.GetItem( pos );
        if( null == it )
        {
            Utils.debugError( "UpdateOneItem Null " + defineid );
            return;
        }

        // The definition id sent must match the item at that position; on a mismatch the update is
        // logged and dropped.
        if( defineid != it.m_DefId  )
        {
            Utils.debugError( "UpdateOneItem Id Error" + defineid );
            return;
        }

        CRWBuffer rwBuf = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
        // The record is parsed into the existing CItem object instead of a new one.
        CItem.InitOneItem( rwBuf, it );
        Utils.debugNetLog( "UpdateOneItem P=" + pos + " D=" + defineid );

        CGame.s_refreshFlag = 3;


    }
    private void CMD_CS_NPC_BUYFAIL() {
        CPackage.ClearExeItem();
        byte state = bufReadByte();
        // Codes 1 and 3 call updateSysMsg with the extra true argument. The other codes call the
        // single-argument form, and only code 9 also ends the wait.
        switch( state )
        {
        case 1:
                CGame.updateSysMsg( CGame.getNString(860), true);
            break;
        case 2:
                CGame.updateSysMsg(CGame.getNString(861));
            break;
        case 3:
                CGame.updateSysMsg(CGame.getNString(800), true);
            break;
        case 4:
                CGame.updateSysMsg(CGame.getNString(862));
            break;
        case 5:
                CGame.updateSysMsg(CGame.getNString(863));
            break;
        case 6:
                CGame.updateSysMsg(CGame.getNString(864));
            break;
        case 7:
                CGame.updateSysMsg(CGame.getNString(865));
            break;
        case 8:
                CGame.updateSysMsg(CGame.getNString(237));
            break;
        case 9:
                CGame.updateSysMsg(CGame.getNString(866));
            CGame.endWait();
            break;
        }
    }

    
    ///////////////////////////////////////////////////////////////
    //-------------------------氏族指令-----------------------------
    ///////////////////////////////////////////////////////////////
    private void CMD_CS_INVITE_GUILD() {
        int _tSourceCharID = bufReadInt();
        int _tTargetCharID = bufReadInt();

        // Each name comes with an int length that must be between 0 and the bytes remaining. For
        // example, with 5 bytes left, a length of 8 returns before anything is allocated.
        int _tNameLen = bufReadInt();
        if( _tNameLen < 0 || _tNameLen > m_cmdToParse.length - m_cmdToParseOff )
            return;
        byte[] _tCharName = new byte[_tNameLen];
        bufReadByteArray( _tCharName, 0, _tNameLen );

        _tNameLen = bufReadInt();
        if( _tNameLen < 0 || _tNameLen > m_cmdToParse.length - m_cmdToParseOff )
            return;
        byte[] _tGuildName = new byte[_tNameLen];
        bufReadByteArray( _tGuildName, 0, _tNameLen );
    }
    
    
    private void CMD_SC_GUILD_APPLY() {
        int tmpCharID = bufReadInt();
        String name = bufReadString8();
        // When a popup is already open, the applicant gets a busy reply.
        if(CGame.isInPopMenu() )
        {
            SendBusyNow(tmpCharID);
        }
        else
        {
            // The applicant's id is stored only when enterPopMenu reports that the prompt opened.
            if( CGame.enterPopMenu( 6, CGame.getString( 177 ), Utils.formatString( CGame.getNString( 867), name), 4, 30000L ) )
                CharID= tmpCharID;
        }
    }
    
    
    private void CMD_SC_GUILD_PLACARD() {
        int _tNameLen = bufReadInt();
        // The notice is an int length followed by that many bytes, and s_refreshFlag is set to 1
        // afterwards.
        Faction.s_MyGuildNotice = bufReadString( 0, _tNameLen );
        CGame.s_refreshFlag = 1;
    }
    
    
    private void CMD_SC_GUILD_INFO() {
        // Every field is read before the switch, so the layout is the same for all states.
        int _State = bufReadByte();
        int _CharID = bufReadInt();
        String name = bufReadString8();
        int _data = bufReadUnsignedByte();
        // The low 7 bits give the job and the top bit the sex; for example 0x83 gives job 3 and
        // sex 1.
        int _job = _data & 0x7f;
        int _sex = _data >> 7;
        int lv = bufReadByte();

        int tGuildID = bufReadInt();

        byte Guildlv = bufReadByte();
        int offer = bufReadInt();
        int _Online = bufReadByte();

        switch( _State )
        {
        case 1:
            {                    	
                // A member already in the list shows message 868 but is still overwritten with the
                // new data.
                CPlayer actorTemp = CActor.GetPlayer( CGame.s_GuildList, _CharID );
                if(actorTemp == null)
                {
                    actorTemp =new CPlayer();                                
                    CGame.s_GuildList.addElement(actorTemp);
                }                                                                
                else                    
                    CGame.updateSysMsg(CGame.getNString(868));                       
                actorTemp.m_CharId = _CharID;
                actorTemp.m_chairman = Guildlv;
                actorTemp.m_Level = (byte)lv;
                actorTemp.m_IsOnline = _Online;
                actorTemp.m_Job = (byte)_job;
                actorTemp.m_Sex = (byte)_sex;
                // 更新氏族队长自己的氏族权限
                if(actorTemp.m_CharId == CGame.s_MainChar.m_CharId)                                    
                    CGame.s_MainChar.m_chairman = Guildlv;
                actorTemp.m_Name = name;
                actorTemp.m_GuidOffer = offer;
                actorTemp.SetRelation( 4 );
                CPlayer.SetGuildWithZoneActor( _CharID ,tGuildID, Guildlv  );
                CGame.updateSysMsg(actorTemp.m_Name + CGame.getNString(869),true);
                break;
            }
        // State 2 removes the member and sets s_refreshFlag to 3; state 3 reuses the rank byte as
        // the new position.
        case 2:
            CPlayer.RemoveGuidMember( _CharID );
            CGame.s_refreshFlag = 3;
            break;
        case 3:
            {
                CPlayer.ChangeGuidPosition( _CharID, Guildlv );
                break;
            }
        }
    }
    
    
    private void CMD_SC_GUILD_CHECK() {
    }
	
}
