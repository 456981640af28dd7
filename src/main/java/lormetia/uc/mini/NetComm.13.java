/*
 * Decodes server commands from the byte array m_cmdToParse, reading fields in a fixed order from
 * the cursor m_cmdToParseOff, and writes the results into static state on CGame, CPackage,
 * Faction, CPlayer and CPopBox. Every read advances the stream, so each field must be read in the
 * order the server sent it, even when its value is ignored; skipping one would shift every later
 * field. Embedded items are parsed by wrapping the buffer at the current offset in a CRWBuffer and
 * then adding its size to the offset. CMD_SC_SEND_GUI builds s_IncreasePack and the per-slot rules
 * that the intensify results and item-op commands later read and change. The item-op handlers
 * return without reading anything unless the package state type is 3 and the packs they touch
 * exist.
 */
package lormetia.uc.mini;

import java.util.Hashtable;

/*
 * Handlers for server commands about the intensify and item-package operations, the battle and
 * guild updates, and the pop-up box. The buffer readers they use are declared elsewhere in this class:
 *   private byte bufReadByte()
 *   private short bufReadShort()
 *   private int bufReadUnsignedByte()
 *   private int bufReadUnsignedShort()
 *   private int bufReadInt()
 *   private String bufReadString()
 *   private String bufReadString8()
 *   private String bufReadString(int dstOff, int size)
 */
public class NetComm
	implements DATA, IUnitDef, ICmdDef {
	/**
	 * Raw bytes of the command being parsed; shared with each CRWBuffer that parses an embedded
	 * item.
	 */
	byte[] m_cmdToParse = null;
	/**
	 * Read position in m_cmdToParse. After an item is parsed through CRWBuffer, its size is added
	 * here so the next read starts just past that item.
	 */
	int m_cmdToParseOff = 0;
/**
 * Reads two leading flags. When onlyGetGridPos is 0, it also reads the header texts and creates a
 * fresh, cleared s_IncreasePack. It then reads slot rules and optional items, then the receive
 * type and show flags. The package state is initialised only on that full path.
 */
private void CMD_SC_SEND_GUI()
{
    byte onlyGetGridPos = bufReadByte();
    byte needNotifyServer = bufReadByte();
    CPackage.s_SendIncreaseBagState = needNotifyServer;
    if (onlyGetGridPos == 0)
    {
        CPackage.s_IncreaseType = bufReadByte();
        CGame.s_StatePackageTitle = bufReadString();
        CPackage.s_IncreaseHelp = bufReadString();
        CPackage.s_IncreasePress0Text = bufReadString();
        CPackage.s_IncreaseIsAllowFlush = bufReadUnsignedByte();
        // This pack is created only on the full path; when onlyGetGridPos is nonzero, items are
        // put into the s_IncreasePack that already exists.
        CGame.s_IncreasePack = new CPackage(2, 10, 0);
        CGame.s_IncreasePack.InitTouchRect();
        CGame.s_IncreasePack.Clear();
    }
    byte gridsNum = bufReadByte();
    int i;
    // All ten slot rules are reset to -1 first, so a slot the server does not list keeps no rule
    // from an earlier command.
    for (i = 0; i < 10; i++)
    {
        CPackage.s_includeSubTypeFlag[i] = -1;
        CPackage.s_excludeSubTypeFlag[i] = -1;
        CPackage.s_GridMaxStackAble[i] = -1;
    }
    for (i = 0; i < gridsNum; i++)
    {
        byte pos = bufReadByte();
        int itemtype = bufReadInt();
        int consSubType = bufReadInt();
        short amount = bufReadShort();
        short virtualItemId = bufReadShort();
        // Every field of an entry is read even when pos is outside 0..9, which keeps the stream
        // aligned. For example, pos 12 consumes its 13 bytes but writes no rule.
        boolean posInRange = pos >= 0 && pos < 10;
        if (posInRange)
        {
            CPackage.s_includeSubTypeFlag[pos] = itemtype;
            CPackage.s_excludeSubTypeFlag[pos] = consSubType;
            CPackage.s_GridMaxStackAble[pos] = amount;
        }
        // A positive virtualItemId means a full item record and a one-byte put count follow this
        // entry.
        if (virtualItemId > 0)
        {
            CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            CItem it = CItem.InitOneItem(rwBuf);
            m_cmdToParseOff += rwBuf.getSize();
            int putNum = bufReadByte();
            // The item and count have already been consumed here, so skipping an out-of-range slot
            // still leaves the offset correct.
            if (!posInRange)
            {
                continue;
            }
			// An item already in the slot is removed by its whole current stack before the new
			// item is put at the same position.
			if ( CGame.s_IncreasePack.GetItem(pos)!=null )
			{
				CPackage.LocalModifyPack(false, CGame.s_IncreasePack, CGame.s_IncreasePack.GetItem(pos), CGame.s_IncreasePack.GetItem(pos).m_CurStackable);
			}
			CPackage.LocalModifyPack(true, CGame.s_IncreasePack, it, putNum,true,pos );
        }
    }
    CPackage.s_RceiveType = bufReadByte();
    int showFlagNum = bufReadByte();
    CPackage.s_ShowFlag = new int[showFlagNum];
    for (i = 0; i < showFlagNum; i++)
    {
        CPackage.s_ShowFlag[i] = bufReadInt();
    }
    // The package state is initialised after the show flags are stored, and only when the pack was
    // rebuilt above.
    if (onlyGetGridPos == 0)
    {
        CGame.InitStatePackage(3, true);
    }
    CGame.endWait();
}
/**
 * Always reads five bytes, whatever the result. For every result it refilters the player's pack
 * and resets the animation. Result 0 also turns on the effect and plays sound 6 before applying
 * the result. Result 1 applies the result with no effect, and any other value applies nothing.
 */
private void CMD_SC_INTENSIFY_RESULT()
{
    byte result = bufReadByte();
    byte increType = bufReadByte();
    byte pos_In_MyPackage = bufReadByte();
    byte itemNum_In_MyPackage = bufReadByte();
    byte pos_In_IncreasePackage = bufReadByte();
    CGame.s_MyPackage.filterIncrePackage();
    CGame.s_IncreaseAnim.reset();
    switch (result)
    {
        case 0:
            CPackage.s_ShowIncreaseEffect = true;
            Sound.startSoundMixer(6, 0, 0);
            CPackage.RespIncreaseResult(pos_In_MyPackage, pos_In_IncreasePackage, itemNum_In_MyPackage);
            break;
        case 1:
            CPackage.RespIncreaseResult(pos_In_MyPackage, pos_In_IncreasePackage, itemNum_In_MyPackage);
            break;
        default:
            break;
    }
    // The refresh flag and endWait run for every result, including ones that applied nothing.
    CGame.s_refreshFlag = 3;
    CGame.endWait();
}
/**
 * The count is read up front, but the position triples follow only for results 0 and 1. Each
 * triple is passed with its index i; for any other result, the triples are left unread.
 */
private void CMD_SC_INTENSIFY_MULTI_RESULT()
{
    byte result = bufReadByte();
    byte increType = bufReadByte();
    int count = (int)bufReadByte();
    CGame.s_MyPackage.filterIncrePackage();
    CGame.s_IncreaseAnim.reset();
    switch (result)
    {
        case 0:
            CPackage.s_ShowIncreaseEffect = true;
            Sound.startSoundMixer(6, 0, 0);
            for (int i = 0; i < count; i++)
            {
                byte pos_In_MyPackage = bufReadByte();
                byte itemNum_In_MyPackage = bufReadByte();
                byte pos_In_IncreasePackage = bufReadByte();
                CPackage.RespIncreaseMultiResult(pos_In_MyPackage, pos_In_IncreasePackage, itemNum_In_MyPackage, i);
            }
            break;
        case 1:
            for (int i = 0; i < count; i++)
            {
                byte pos_In_MyPackage = bufReadByte();
                byte itemNum_In_MyPackage = bufReadByte();
                byte pos_In_IncreasePackage = bufReadByte();
                CPackage.RespIncreaseMultiResult(pos_In_MyPackage, pos_In_IncreasePackage, itemNum_In_MyPackage, i);
            }
            break;
        default:
            break;
    }
    CGame.s_refreshFlag = 3;
    CGame.endWait();
}
/**
 * A first byte of 1 reads the min level, the max level and a bind condition, then opens choose
 * group 0. Any other value reads the on/off flag instead and posts message 971 when auto intensify
 * is off.
 */
private void CMD_SC_AUTO_INTENSIFY()
{
    byte isGetLvRange = bufReadByte();
    if (isGetLvRange == (byte)1)
    {
        byte minLv = bufReadByte();
        byte maxLv = bufReadByte();
        CGame.sIncresMaxLv = maxLv;
        CGame.sIncresMinLv = minLv;
        // Only a byte equal to 1 counts as true; every other value gives false.
        CGame.sIncresBindCond = bufReadByte() == 1 ? true : false;
        CGame.InitMultiChooseGroup(0);
    }
    else
    {
        CPackage.s_AutoIntensify = bufReadByte() == (byte)1 ? true : false;
        if (!CPackage.s_AutoIntensify) CGame.updateSysMsg(CGame.getNString(971), true);
    }
}
/**
 * Both modes keep the live item map in m_OriginItemMap and point m_ItemMap at a new map, then
 * refilter and clear the chosen position. Mode 1 fills the new map with items sent by the server.
 * Any other mode fills it with copies of the current items.
 */
private void CMD_SC_ITEM_OP_INIT_BAG_ITEMS()
{
    if (CGame.s_StatePackageType != 3 || CGame.s_MyPackage == null) return;
    CPackage.s_CurSelItem = null;
    if (bufReadByte() == 1)
    {
        CGame.s_MyPackage.m_OriginItemMap = CGame.s_MyPackage.m_ItemMap;
        CGame.s_MyPackage.m_ItemMap = new Hashtable<Integer, CItem>();
        int num = bufReadByte();
        for (int i = 0; i < num; i++)
        {
            CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            CItem item = CItem.InitOneItem(rwBuf);
            m_cmdToParseOff += rwBuf.getSize();
            // Each item is stored at the position carried in its own record, not at the loop
            // index.
            CGame.s_MyPackage.AddItem(item, item.m_Pos);
        }
        CGame.s_MyPackage.filterIncrePackage();
        CPackage.s_ItemBeChoosePos = -1;
    }
    else
    {
        Hashtable itemsMap = new Hashtable<Integer, CItem>();
        // Scans positions 0..m_GridNum-1. Each copy is keyed by its m_Pos, so edits to the new map
        // leave the objects in m_OriginItemMap untouched.
        int num = CGame.s_MyPackage.m_GridNum;
        for (int i = 0; i < num; i++)
        {
            CItem item = CGame.s_MyPackage.GetItem(i);
            if (item != null)
            {
                CItem newItem = new CItem();
                newItem.CopyProperty(item);
                newItem.m_Pos = item.m_Pos;
                itemsMap.put(new Integer(newItem.m_Pos), newItem);
            }
        }
        CGame.s_MyPackage.m_OriginItemMap = CGame.s_MyPackage.m_ItemMap;
        CGame.s_MyPackage.m_ItemMap = itemsMap;
        CGame.s_MyPackage.filterIncrePackage();
        CPackage.s_ItemBeChoosePos = -1;
    }
}

/**
 * Mode 1 puts a server-built item into the top pack slot, replacing whatever was there. Any other
 * mode moves a stack locally from the bottom pack to the top pack, and then only if the bag item
 * has the expected definition id and enough count.
 */
private void CMD_SC_ITEM_OP_PUT_IN_ITEM()
{
    if (CGame.s_StatePackageType != 3 || CGame.s_BottomPack == null || CGame.s_TopPack == null) return;
    if (bufReadByte() == (byte)1)
    {
        int itemDefId = bufReadInt();
        int num = (int)bufReadUnsignedByte();
        int itemBagPos = (int)bufReadByte();
        int putinIncrePos = (int)bufReadByte();
        int rectFlag = (int)bufReadByte();
        CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
        CItem item = CItem.InitOneItem(rwBuf);
        // If no item can be parsed, the top pack is left unchanged.
        if (item == null)
        {
            return;
        }
        item.m_CurStackable = (byte)num;
        item.m_Pos = (byte)putinIncrePos;
        item.m_RectFlag = (byte)rectFlag;
        CGame.s_TopPack.RemoveItem(putinIncrePos);
        CGame.s_TopPack.AddItem(item, putinIncrePos);
    }
    else
    {
        int itemDefineId = bufReadInt();
        int num = (int)bufReadUnsignedByte();
        int itemBagPos = (int)bufReadByte();
        int putinIncrePos = (int)bufReadByte();
        int rectFlag = (int)bufReadByte();
        CItem item = CGame.s_BottomPack.GetItem(itemBagPos);
        CItem incItem = CGame.s_TopPack.GetItem(putinIncrePos);
        CPackage.s_CurSelItem = null;
        if (item == null || item.m_DefId != itemDefineId) return;
        // Example: with 5 in the bag and num 3 into an empty slot, a copy holding 3 is added and
        // the bag keeps 2. With num 5 instead, the bag slot is removed.
        if (item.m_CurStackable >= num)
        {
            if (incItem == null)
            {
                CItem newItem = new CItem();
                newItem.CopyProperty(item);
                newItem.m_CurStackable = (byte)num;
                newItem.m_Pos = (byte)putinIncrePos;
                newItem.m_RectFlag = (byte)rectFlag;
                item.m_CurStackable -= (byte)num;
                CGame.s_TopPack.AddItem(newItem, putinIncrePos);
                if (item.m_CurStackable == 0) CGame.s_BottomPack.RemoveItem(itemBagPos);
            }
            else
            {
                // Merging into an occupied slot happens only if the total fits its limit. For
                // example, 8 plus 3 into a limit of 10 fails and nothing changes, while 6 plus 3
                // succeeds.
                if (incItem.m_CurStackable + num <= incItem.m_TotalStackable)
                {
                    incItem.m_CurStackable += num;
                    item.m_CurStackable -= num;
                    if (item.m_CurStackable == 0) CGame.s_BottomPack.RemoveItem(itemBagPos);
                }
            }
        }
    }
}

/**
 * Takes num from the top pack slot and removes the slot when it reaches 0. The items go back
 * through SCheckAddItem unless bagPos is -1.
 */
private void CMD_SC_ITEM_OP_PUT_OUT_ITEM()
{
    if (CGame.s_StatePackageType != 3 || CGame.s_BottomPack == null || CGame.s_TopPack == null) return;
    int itemDefId = bufReadInt();
    int num = (int)bufReadUnsignedByte();
    int putoutIncrePos = (int)bufReadByte();
    int bagPos = (int)bufReadByte();
    CItem outItem = CGame.s_TopPack.GetItem(putoutIncrePos);
    // If the slot is empty or holds fewer than num, nothing changes; the fields are already read,
    // so the stream stays aligned.
    if (outItem == null || outItem.m_CurStackable < num) return;
    outItem.m_CurStackable -= num;
    if (outItem.m_CurStackable == 0) CGame.s_TopPack.RemoveItem(putoutIncrePos);
    if (bagPos != -1) CGame.s_BottomPack.SCheckAddItem(outItem, num, -1);
}

/**
 * Only the rect flag of the item in the given top pack slot changes; an empty slot is ignored.
 */
private void CMD_SC_ITEM_OP_CHANGE_SELECTED()
{
    if (CGame.s_StatePackageType != 3 || CGame.s_TopPack == null) return;
    int itemDefId = bufReadInt();
    int increPos = (int)bufReadByte();
    int rectFlag = (int)bufReadByte();
    CItem changeItem = CGame.s_TopPack.GetItem(increPos);
    if (changeItem != null) changeItem.m_RectFlag = (byte)rectFlag;
}
private void CMD_SC_ITEM_UPDATE_EXTRA_DESC()
{
    int bagType = (int)bufReadByte();
    int pos = (int)bufReadByte();
    int itemDefineId = bufReadInt();
    String extraDesc = bufReadString8();
    // Bag type, position and definition id together tell CGame which item receives the new text.
    CGame.UpdateItemExtraDesc(bagType, pos, itemDefineId, extraDesc);
}
/**
 * Acts only in sub state 47 with an active pack. Flag 1 reads a counted list of menu ids; any
 * other flag restores the default menu.
 */
private void CMD_CS_REQUEST_ITEM_OP_MENU()
{
    if (!CGame.CurSubStateIs(47) || CGame.s_ActivePack == null) return;
    if (bufReadByte() == 1)
    {
        int menuNum = (int)bufReadByte();
        int[] menus = new int[menuNum];
        for (int i = 0; i < menuNum; i++)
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
/**
 * Codes 1 to 6 all show message 972, and codes 8 to 13 each show their own message. Code 7 and any
 * other value show nothing.
 */
private void CMD_SC_TARGETBUSY()
{
    byte result = bufReadByte();
    switch (result)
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
        case 8:
            CGame.updateSysMsg(CGame.getNString(973));
            break;
        case 9:
            CGame.updateSysMsg(CGame.getNString(974));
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
        default:
            break;
    }
}
public void CMD_SC_TEAM_ABOUT()
{
    // The team id is read as a two-byte value and the leader id as four bytes.
    CPlayer.s_TeamId = bufReadShort();
    CPlayer.s_TeamLeaderID = bufReadInt();
}
/**
 * Sets the zone flag and marks the battle as started. Both marks are reset to 0 only for types 1
 * and 2; other types keep their marks.
 */
public void CMD_SC_BATTLE_STARTNEW()
{
    int type = (int)bufReadByte();
    int zoneflag = bufReadInt();
    CGame.SetZoneFlag(zoneflag);
    CGame.s_BatteStarted = true;
    switch (type)
    {
        case 1:
        case 2:
            CGame.s_Blue_Mark = 0;
            CGame.s_Red_Mark = 0;
            break;
        default:
            break;
    }
    Utils.debugNetLog(CGame.getNString(979));
}
/**
 * Reads the fixed result fields, then num name/value pairs into two arrays of the same length, so
 * index i in one matches index i in the other. It then returns to gameplay in sub state 29.
 */
public void CMD_SC_BATTLE_COUNT()
{
    CGame.tempDupNeedRefreshBG = true;
    CGame.s_BattleType = bufReadByte();
    CGame.battleResult = bufReadByte();
    CGame.sBattleTileStr = bufReadString8();
    CGame.sBattleEndValueCommon[0] = bufReadInt();
    CGame.sBattleEndValueCommon[1] = bufReadInt();
    CGame.sBattleEndValueCommon[2] = bufReadInt();
    CGame.sBattleEndValuePerson[0] = bufReadInt();
    CGame.sBattleEndValuePerson[1] = bufReadInt();
    int num = (int)bufReadByte();
    CGame.sBattleEndUnFixedStr = new String[num];
    CGame.sBattleEndUnFixedVal = new int[num];
    for (int i = 0; i < num; i++)
    {
        CGame.sBattleEndUnFixedStr[i] = bufReadString8();
        CGame.sBattleEndUnFixedVal[i] = bufReadInt();
    }
    CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
    CGame.SetSubState(29);
    CGame.tempDupState = 0;
}
/**
 * The type byte is always consumed, but it is stored only if the pop menu actually opens.
 */
public void CMD_SC_BATTLE_OPEN()
{
    byte type = bufReadByte();
    if (CGame.enterPopMenu(21, CGame.getString(177), CGame.getNString(980), 4))
    {
        CGame.m_BattleType = type;
    }
}
public void CMD_SC_BATTLE_FINISH()
{
    Utils.debugNetLog(CGame.getNString(981));
}
/**
 * Reads one byte for each team id from 1 to teamMax. The team matching the main character's
 * m_OrgId goes to the blue mark and every other team to the red mark. For example, with teamMax 3
 * and org 2, team 3's byte overwrites team 1's in red.
 */
public void CMD_SC_BATTLE_UPDATE_MARK()
{
    int teamMax = (int)bufReadByte();
    for (int i = 1; i <= teamMax; i++)
    {
        if (i == CGame.s_MainChar.m_OrgId)
        {
            CGame.s_Blue_Mark = bufReadByte();
        }
        else
        {
            CGame.s_Red_Mark = bufReadByte();
        }
    }
}

/**
 * Type 1 reads the full guild record in fixed order. Type 0 reads one property selected by index
 * 0..13, and an unknown index reads nothing more. Type 2 updates one member's offer in the guild
 * list, and the main character's offer too when the id is theirs.
 */
public void CMD_SC_UPDATE_GUILD()
{
    CPlayer gp = null;    
    int type = bufReadByte();
    if (type == 1)
    {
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

        // The chair name changes only if the chair id is found in s_GuildList; otherwise the
        // previous name stays.
        gp = CActor.GetPlayer(CGame.s_GuildList, Faction.s_MyGuildChairId);
        if (gp != null )
        {
            Faction.s_MyGuildChair = gp.m_Name;
        }

        CGame.s_MainChar.m_FactionName = Faction.s_MyGuildName;
        CGame.s_MainChar.m_guild = Faction.s_MyGuildId;
    }
    else if (type == 0)
    {
        byte prop = bufReadByte();
        switch (prop)
        {
            case 0:
                Faction.s_MyGuildId = bufReadInt();
                
                break;
            case 1:
                Faction.s_MyGuildChairId = bufReadInt();

                gp = CActor.GetPlayer(CGame.s_GuildList, Faction.s_MyGuildChairId);
                if (gp != null )
                {
                    Faction.s_MyGuildChair = gp.m_Name;
                    CGame.s_MainChar.m_FactionName = Faction.s_MyGuildName;
                }
                
                break;
            case 2:
                Faction.s_MyGuildExp = bufReadInt();
                break;
            case 3:
                Faction.s_MyGuildGold = bufReadInt();
                break;
            case 4:
                Faction.s_MyGuildName = bufReadString8();
                CGame.s_MainChar.m_FactionName = Faction.s_MyGuildName;
                break;
            case 5:
                Faction.s_MyGuildNotice = bufReadString8();
                break;
            case 6:
                Faction.s_MyGuildDesc = bufReadString8();
                break;
            case 7:
                Faction.s_MyGuildJifen = bufReadUnsignedShort();                
                break;
            case 8:
                Faction.s_MyGuildExpend = bufReadUnsignedShort();
                break;
      
            case 9:
                Faction.s_MyGuildHYD = bufReadUnsignedShort();
                break;
            case 10:
                Faction.s_MyGuildHYDLastWeek = bufReadUnsignedShort();
                break;
            case 11:
                Faction.s_MyGuildLv = bufReadByte();
                break;
            case 12:
                Faction.s_MyGuildNum = bufReadByte();
                break;
            case 13:
                Faction.s_MyGuildSkill = bufReadByte();
                break;
        }
    }
    else if (type == 2)
    {
        int charId = bufReadInt();
        int offer = bufReadInt();

        gp = CActor.GetPlayer(CGame.s_GuildList, charId);
        if (gp != null)
        {
            gp.m_GuidOffer= offer;
        }

        // This check is separate from the list lookup, so the main character is updated even when
        // absent from s_GuildList.
        if (CGame.s_MainChar.m_CharId==charId)
        {
            CGame.s_MainChar.m_GuidOffer = offer;
        }
    }   
} 
/**
 * The message is read with an explicit length strLen and then passed through ParseCombString with
 * "$". An index outside POP_BOX_POS_MAP places the box at 0,0.
 */
public void CMD_SC_SHOWPOPBOX()
{
    int posIndex = bufReadShort();
    int width = bufReadShort();
    int dir = bufReadByte();
    int life = bufReadShort();
    int strLen = bufReadByte();
    String message = Utils.ParseCombString(bufReadString(0, strLen), "$");
    int posX = 0;
    int posY = 0;
    if (posIndex >= 0 && posIndex < CPopBox.POP_BOX_POS_MAP.length)
    {
        posX = CPopBox.POP_BOX_POS_MAP[posIndex][0];
        posY = CPopBox.POP_BOX_POS_MAP[posIndex][1];
    }
    CPopBox.AddBox(posX, posY, width, dir, life, message);
}
}
