/*
 * Decodes incoming game-server commands and encodes outgoing requests for the game client,
 * updating the actors, menus and dialogs kept in the game's static state. Every handler reads its
 * fields in order through the bufRead helpers, which share one cursor over the current command's
 * bytes, so the read order must match the packet layout byte for byte. Outgoing commands start
 * with bufSendHead, append values with the bufSend helpers at m_sendBufferPos, and end with
 * sendBuffer. Multi-byte values are little-endian in both directions; bufSendCmd is the one helper
 * here that writes high byte first.
 */
package lormetia.uc.mini;

public class NetComm implements DATA, IUnitDef, ICmdDef {
    public byte[] m_sendBuffer;
    /**
     * Next write index into m_sendBuffer; each bufSend helper advances it by the number of bytes
     * it stores, so it is a short and bounds the outgoing size.
     */
    public short m_sendBufferPos = 0;
    /**
     * Bytes of the command being parsed, read together with m_cmdToParseOff; every bufRead call
     * advances that offset past what it consumed.
     */
    byte[] m_cmdToParse = null;
    int m_cmdToParseOff = 0;
    /**
     * Length of the current command, checked by OnRecv_Attack to tell whether the optional
     * position pair is present.
     */
    int m_curCmdLen = 0;

    /**
     * Reads id, current and destination positions, a signed short dt and a flag byte, in that
     * order. An id with no known monster is looked up through CheckUpdateCacheActor; a non-null
     * result is configured first and only then added to s_MonsterList.
     */
    void OnRecv_GetMonsterUpdateData() {
        int objId = bufReadInt();
        int posX = bufReadUnsignedShort();
        int posY = bufReadUnsignedShort();
        int destX = bufReadUnsignedShort();
        int destY = bufReadUnsignedShort();
        short dt = bufReadShort();
        int values = bufReadUnsignedByte();
        BeginGetBit();
        int isDead = GetBit(values, 1);
        int hpPercent = GetBit(values, 7);
        
        boolean isNewActor= false;
        
         CActor act = CActor.GetMonsterById(objId);
        
        // Both operands test the same value, so this is simply a null check.
        if ((act == null) && (act == null)) {
            act = CheckUpdateCacheActor( objId, true );
            if ( act != null){
                isNewActor = true;
            }
        }

        if (act != null && act.IsMonster()) {
            CMonster actor = (CMonster) act;
            // m_MaxHp is set to 100 alongside m_HpPct, so the byte taken from the flag value sits
            // on a 0 to 100 scale.
            actor.m_MaxHp = 100;
            actor.m_HpPct = (byte) hpPercent;

            actor.m_pX = posX;
            actor.m_pY = posY;

            if (isDead == 1) {
                actor.StateSwitch(6, 3);
            } 
            else {
                actor.m_invisible = false;
                // A destination equal to the current position means standing still, so walking is
                // stopped; otherwise walking starts toward the destination using dt.
                if (posX == destX && posY == destY) {
                    actor.StateSwitch(0, 0);
                    actor.AutoWalking_Stop();
                } else {
                    actor.StateSwitch(1, 1);
                    actor.AutoWalking_Start(destX, destY, dt);
                }
            }
            
            // Appended only after the actor's state is set, so the list never holds a
            // half-initialised new monster.
            if( isNewActor)
                CActor.s_MonsterList.addElement(actor);
            

            Utils.debugNetLog("monster update data id" + objId + " X=" + posX + " Y=" + posY + " Name=" + actor.m_Name);
        } else {
            Utils.debugNetLog("receive updating data of monster ,but here has no data id" + objId);
        }
    }

    void CMD_SC_NPC_UPDATE_DATA()
    {
        ParseNpcIn();
    };

    /**
     * When the NPC or its statue is absent the title fields stay unread, so the cursor stops right
     * after the id.
     */
    void CMD_SC_UPDATE_STATUE_TITLE()
    {
        CNpc theNpc;
        int npcId = bufReadInt();
        theNpc = CActor.GetNpcById( npcId );
        if( theNpc != null && theNpc.m_Statue != null )
        {
            int titleLen = bufReadUnsignedByte();
            // The title length is a single unsigned byte, so a title is at most 255 bytes.
            theNpc.m_Statue.m_Title = bufReadString( 0, titleLen );
            theNpc.m_Statue.m_TitleFColor = bufReadInt();
            theNpc.m_Statue.m_TitleBColor = bufReadInt();
        }
    };

    /**
     * The length given to bufSendHead is 4 more than the bytes appended after it in every sender
     * here: one 4-byte id gives 8.
     */
    void RequestUnitFullData(int objId) {
        bufSendHead(8, (short) 2150);
        bufSendConcat(objId);
        sendBuffer();
    };

    void RequestUnitUpdateData(int objId) {
        bufSendHead(8, (short) 2151);
        bufSendConcat(objId);
        sendBuffer();
    };

    /**
     * Packet layout is attacker id, target id, animation, plus an optional x/y pair.
     */
    void OnRecv_Attack() {
        int attackId = bufReadInt();
        int targetId = bufReadInt();
        int attackAnim = bufReadUnsignedShort();
        int x = 0;
        int y = 0;
        // Only a command length of 18 carries the position pair; any other length leaves x and y
        // at 0, which also skips the position update below.
        if (m_curCmdLen == 18) {
            x = bufReadUnsignedShort();
            y = bufReadUnsignedShort();
        }
        CActor act = CGame.GetActorByCharID(attackId);
        if (act != null && (!act.isDead())) {
            act.AutoWalking_Skip();

            if (x != 0 || y != 0) {
                // The host character's position is not overwritten from the packet; for the host
                // the position is only checked with CheckPhysical and logged.
                if( !act.m_IsHost )
                {
                act.m_pX = x;
                act.m_pY = y;
            }
                if ( act.m_IsHost && CActor.CheckPhysical(x, y))
                    Utils.debugLoading("attacking move to physical place" + x + " " + y);
            }
            CActor targetActor = CGame.GetActorByCharID(targetId);
            if (targetActor != null) {
                act.TurnToTarget(targetActor.m_pX, targetActor.m_pY);
                // When the target is the host, a player attacker is added to the must-show list,
                // and an enemy attacker is fought back with the auto skill, but only while
                // auto-attack is on and the main character is in state 0.
                if (targetActor.m_IsHost) {
                    if (act.IsPlayer()) {
                        CMainMenu.AddMustShowPlayer(((CPlayer) act));
                    }

                    // If the attacker is an enemy, auto-attack back
                    if (CPlayer.CheckTargetIsEnemy(act)) {
                        if (CGame.s_autoAttack) {
                            if (CGame.s_MainChar.m_State == 0) {
                                CPlayer.s_SelActor = act;
                                CGame.s_MainChar.AttTarget(CSkill.GetAutoSkill());
                            }
                        }
                    }
                }
            }

            // Remote players switch state with an animation id mapped through their weapon;
            // monsters take the raw animation id directly.
            if (act.IsPlayer()
                    && !act.m_IsHost) 
            {
                ((CPlayer) act).StateSwitch(4, ((CPlayer) act).GetWeaponAnimID(attackAnim));
            } 
            else if (act.IsMonster()) {
                act.m_State = 2;
                act.SetAnimNoOffSet(attackAnim);
            }
            Utils.debugNetLog("attack id" + attackId + " Target=" + targetId + " Anim=" + attackAnim + " Name=" + act.m_Name);
        }
    }

    void OnRecv_Dead() {
        int objId = bufReadInt();
        CActor act = CGame.GetActorByCharID(objId);
        if (act != null) {
            act.MsgExcuteDie();
            Utils.debugNetLog("dead id" + objId + " Name=" + act.m_Name);
        }
    }

    /**
     * After the position the layout depends on whether the actor is the host: other actors carry
     * one HP byte, the host carries hp, max hp, mp and max mp.
     */
    void OnRecv_Reborn() {
        int objId = bufReadInt();
        int posX = bufReadUnsignedShort();
        int posY = bufReadUnsignedShort();
        CActor actor = CGame.GetActorByCharID(objId);
        if (actor != null) {
            actor.m_pX = posX;
            actor.m_pY = posY;
            // The reads below happen only for a known actor, so for an unknown id the cursor stays
            // after the position.
            if (!actor.m_IsHost) {
                actor.m_HpPct = (byte) bufReadUnsignedByte();
                if (actor.IsMonster()) {
                    actor.StateSwitch(0, 0);
                    actor.InitDisplayEffect();
                    actor.m_invisible = false;
                } else if (actor.IsPlayer()) {
                    ((CPlayer) actor).StateSwitch(0);
                }
                Utils.debugNetLog("reborn Id=" + objId + " Name=" + actor.m_Name);
            } else {

                CGame.endWait();
                {
                    CGame.s_MainChar.AutoWalking_Stop();

                    // Read order must stay int, int, unsigned short, unsigned short to match the
                    // packet.
                    int hp = bufReadInt();
                    int hpMax = bufReadInt();
                    int mp = bufReadUnsignedShort();
                    int mpMax = bufReadUnsignedShort();

                    CGame.s_MainChar.SetHP(hp);
                    // Property slots 14 and 15 receive the max hp and max mp values.
                    CGame.s_MainChar.m_Properties[14] = hpMax;
                    CGame.s_MainChar.SetMP(mp);
                    CGame.s_MainChar.m_Properties[15] = mpMax;
                    CGame.s_MainChar.StateSwitch(0);
                    CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                    Utils.debugLoading("self reborn   HP=" + hp + " x=" + posX + " Y=" + posY);
                    if ( CActor.CheckPhysical(posX, posY))
                        Utils.debugLoading("self reborn in physical place");
                    CPlayer.SetAssServerPos();
                }
            }
        }

    };

    /**
     * Moves the main character to the new zone and position and records the zone globally before
     * routing is recomputed.
     */
    void OnRecv_EntryScene() {
        int zoneId = bufReadInt();
        int posX = bufReadUnsignedShort();
        int posY = bufReadUnsignedShort();
        CActor actor = CGame.s_MainChar;
        actor.AutoWalking_Stop();
        actor.m_ZoneId = zoneId;
        actor.m_pX = posX;
        actor.m_pY = posY;
        CGame.s_ZoneId = zoneId;
        GameServer.s_EnterOk = true;
        
        CPlayer.SetAssServerPos();
        CGame.updateCrossMapRouting();
        // The dialog opens only on the first entry after s_CharEntered was cleared and only for a
        // non-zero zone, because the flag is set right after.
        boolean openScriptDialog = !GameServer.s_CharEntered && zoneId != 0;
        if( openScriptDialog  )
            sendOpenScriptDialog(10000);
        
        GameServer.s_CharEntered = true;
        
        Utils.debugNetLog("enter map ZoneId=" + zoneId + " X=" + posX + " Y=" + posY);
    };

    /**
     * Builds a popup menu from the packet: title, info text, menu entries, optional int arguments,
     * a timer and an optional item, read in that order.
     */
    void OnRecv_ScriptInvite() {
        if (CGame.isShowingWait())
            CGame.endWait();
        byte pri = bufReadByte();
        // 以下为弹出菜单需要的数据
        CGame.m_ScriptInviteSendPlayerId = bufReadInt();
        int callbackId = bufReadInt();
        String title = bufReadString();
        String info = bufReadString();
        int menuSize = bufReadUnsignedByte(); // 菜单个数
        String[] menus = new String[menuSize];
        int[] menusId = new int[menuSize];
        byte[] menusFlag = new byte[menuSize];
        int i = 0;
        for (i = 0; i < menuSize; i++) {
            menus[i] = bufReadString();
            menusId[i] = bufReadShort();
            menusFlag[i] = bufReadByte();
        }
        // Entries with a non-zero flag replace the sent text with the client string looked up by
        // the entry id.
        for (i = 0; i < menuSize; i++) {

            if (menusFlag[i] != 0) {
                menus[i] = CGame.getString(menusId[i]);
            }
        }

        // 额外的数据
        CGame.m_ScriptInviteArgs = null;
        // The count is a signed byte, so only 1 to 127 arguments can be read; zero or a negative
        // value leaves the arguments null.
        byte argSize = bufReadByte();

        if (argSize > 0) {
            CGame.m_ScriptInviteArgs = new int[argSize];
            for (i = 0; i < argSize; i++) {
                CGame.m_ScriptInviteArgs[i] = bufReadInt();
            }
        }
        // Read as an unsigned 32-bit value into a long, so a raw 0xFFFFFFFF becomes 4294967295
        // rather than -1.
        long timer = bufReadUint();
        byte haveItem = bufReadByte();
        CItem it = null;
        if (haveItem > 0) {
            // The item is decoded by CRWBuffer from the current offset, and the cursor is then
            // advanced by the size it reports so the later fields stay aligned.
            CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            it = CItem.InitOneItem(rwBuf);
            m_cmdToParseOff += rwBuf.getSize();
        }

        CGame.enterPopMenuWithScript(callbackId, title, info, menus, menusId, menusFlag, timer, it, pri);
    }

    /**
     * Fills the shared menu and dialog state and then picks the screen from the style byte: 1 and
     * 2 set fixed sub-states, any other value pushes sub-state 1.
     */
    void OnRecv_ScriptDialog() {
        if (CGame.isShowingWait()) {
            CGame.endWait();
        }
        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        int callbackId = bufReadInt();
        CGame.s_TitleName = bufReadString();
        int dialogStyle = bufReadByte();
        int showMenuNum = bufReadByte(); // 显示的选项
        CGame.s_backDialogDefineId = bufReadShort();
        // Only style 2 pages its options; a page size of 0 falls back to 6 entries per page.
        if (dialogStyle == 2) {
            if (showMenuNum == 0)
                showMenuNum = 6;
            CGame.s_pageShowMenuNum = showMenuNum; // 服务器读出当前页可显示的对话项条数。
            CGame.s_currentMenuShowIndex = 0;
        }

        CGame.m_descp_infor = bufReadString();
        int menuItemCount = bufReadUnsignedByte();
        // One slot more than the sent entries is reserved for the cancel entry appended after the
        // loop.
        CGame.initMenu(menuItemCount + 1);
        if (menuItemCount != 0) {
            for (int i = 0; i < menuItemCount; i++) {
                String menuItemText = bufReadString();
                int menuItemId = bufReadInt();
                CGame.addMenuItem(menuItemText, 20009, menuItemId, i);
            }
        }
        // add 取消
        String cacelStr = CGame.getString(0, 5);
        if (CGame.s_backDialogDefineId != 0) {
            cacelStr = CGame.getString(0, 43);
        }
        CGame.addMenuItem(cacelStr, 20009, 0, menuItemCount);

        // Read as a signed short, so zero or a negative count clears MenuArgs.
        int userArgsNum = bufReadShort();
        if (userArgsNum > 0) {
            CGame.MenuArgs = new int[userArgsNum];
            for (int j = 0; j < userArgsNum; j++) {
                CGame.MenuArgs[j] = bufReadInt();
            }
            // For style 100 the last argument is overwritten with 7; e.g. arguments 5, 9 become 5,
            // 7.
            if (dialogStyle == 100) {
                CGame.MenuArgs[userArgsNum - 1] = 7;// 给参数最后又一个7
            }
        } else {
            CGame.MenuArgs = null;
        }
        CGame.m_ScriptDialogCallbackId = callbackId;
        CGame.m_dialog_name = CGame.s_TitleName;
        switch (dialogStyle) {
        case 1:
            CGame.SetSubState(73);
            break;
        case 2:
            CGame.SetSubState(74);
            break;
        default:
            CGame.PushSubState(1);
            break;
        }
        Utils.debugNetLog("receive script dialog call back id" + callbackId);
    };

    /**
     * Sends back the callback id, the chosen entry and every argument kept in CGame.MenuArgs from
     * the last script dialog. With two arguments the head length is 8 + 4 + 2 + 8 = 22.
     */
    public void SendScriptDialogCallback(int callbackId, int menuItemId) {
        int argsNum = 0;
        if (CGame.MenuArgs != null && CGame.MenuArgs.length > 0)
            argsNum = CGame.MenuArgs.length;
        bufSendHead(8 + 4 + 2 + 4 * argsNum, (short) 2250);
        bufSendConcat(callbackId);
        bufSendConcat(menuItemId);
        bufSendConcat((short) argsNum);
        for (int i = 0; i < argsNum; i++)
            bufSendConcat(CGame.MenuArgs[i]);

        sendBuffer();
    }

    /**
     * The argument count is written as one byte, matching the signed byte count read in
     * OnRecv_ScriptInvite. With two arguments the head length is 8 + 4 + 4 + 1 + 8 = 25.
     */
    public void SendScriptInviteCallback(int sendPlayerId, int callbackId, int menuItemId, int[] args) {
        int argsNum = 0;
        if (args != null)
            argsNum = args.length;
        bufSendHead(8 + 4 + 4 + 1 + 4 * argsNum, (short) 3003);
        bufSendConcat(sendPlayerId);// 发来信息的 player id
        bufSendConcat(callbackId);// 信息的callbackid 服务器用
        bufSendConcat(menuItemId);// menu 对应的id
        bufSendConcat((byte) argsNum);
        for (int i = 0; i < argsNum; i++)
            bufSendConcat(args[i]);

        sendBuffer();
    }

    /**
     * Opens the system notice screen: notice id, callback id, name, text, page size and labels,
     * all strings with one-byte lengths.
     */
    private void CMD_SC_OPEN_SYSTEM_NOTICE() {
        CGame.endWait();
        CGame.s_currentSysNoticeId = bufReadUnsignedShort();

        CGame.m_ScriptDialogCallbackId = bufReadInt();

        CGame.m_dialog_name = bufReadString8();
        CGame.m_descp_infor = bufReadString8();
        CGame.s_defaultOptionNum = bufReadByte();
        // A page size of 0 falls back to 6, as in the paged script dialog.
        if (CGame.s_defaultOptionNum == 0)
            CGame.s_defaultOptionNum = 6;
        int labelSize = bufReadUnsignedByte();
        // Menu and notice indices are reset so the new notice starts at its first page.
        CGame.s_currentMenuId = 0;
        CGame.s_currentMenuShowIndex = 0;
        CGame.s_systemNoticeIndex = 0;

        CGame.s_menuLabels = new String[labelSize];
        for (int i = 0; i < labelSize; i++) {
            CGame.s_menuLabels[i] = bufReadString8();
        }
        CGame.SetSubState(77);

    };

    /**
     * Fills one notice page's menu, with a trailing cancel entry of id 0 placed after the sent
     * entries.
     */
    private void CMD_SC_SYSTEM_NOTICE_DATA() {
        CGame.endWait();
        CGame.s_systemNoticeIndex = bufReadByte();
        int menuItemCount = bufReadUnsignedByte();
        CGame.initMenu(menuItemCount + 1);
        CGame.s_currentMenuId = 0;
        CGame.s_currentMenuShowIndex = 0;
        if (menuItemCount != 0) {
            for (int i = 0; i < menuItemCount; i++) {
                String menuItemText = bufReadString();
                int menuItemId = bufReadInt();
                CGame.addMenuItem(menuItemText, 20009, menuItemId, i);
            }
        }
        CGame.addMenuItem(CGame.getString(0, 5), 20009, 0, menuItemCount);

    }

    private byte readByte(byte[] data, int offset) {
        return data[offset];
    }

    /**
     * Turns a signed byte into 0 to 255; for -1: -1 - 1 = -2, -2 ^ 0xff = -255, negated gives 255,
     * which is the byte plus 256.
     */
    private int readUnsignedByte(byte[] data, int offset) {
        int temp = readByte(data, offset);
        if (temp < 0) {
            temp -= 1;
            temp ^= 0xff;
            temp = 0 - temp;
        }
        return temp;
    }

    
    public short readShort( byte[] data, int offset) {
        return readShortLE(data, offset);
    }
    
    public short readShortLE( byte[] data, int offset) {
        // Low byte first: bytes 0x34, 0x12 give 0x1234.
        return (short)( (data[offset] & 0xff ) | (data[offset+1]&0xff) << 8);
    }
    
    public short readShortBE( byte[] data, int offset )
    {
        // High byte first: bytes 0x12, 0x34 give 0x1234.
        return (short) ( (data[offset] & 0xff) << 8 | (data[offset+1] & 0xff ) );
    }
    
    public int readInt( byte[] data, int offset) {
        return readIntLE(data, offset);
    }
    
    public int readIntLE( byte[] data, int offset)
    {
        // Bytes 0x78, 0x56, 0x34, 0x12 give 0x12345678; masking each byte keeps sign extension
        // from spilling into higher bits.
        return (data[offset]&0xff) | (data[offset+1]&0xff) << 8 | (data[offset+2]&0xff)<<16 | (data[offset+3]&0xff)<<24; 
    }
 
    public int readIntBE( byte[] data, int offset)
    {
        return (data[offset]&0xff)<<24 | (data[offset+1]&0xff) << 16 | (data[offset+2]&0xff)<<8 | (data[offset+3]&0xff); 
    }
 
    /********************************************************************************************************************************************/
    private byte bufReadByte() {
        return m_cmdToParse[m_cmdToParseOff++];
    };

    private short bufReadShort() {
        return bufReadShortLE();
    }

    private int bufReadUnsignedByte() {
        int temp = bufReadByte();
        if (temp < 0) {
            temp -= 1;
            temp ^= 0xff;
            temp = 0 - temp;
        }
        return temp;
    }

    /**
     * Same trick as the byte version with 0xffff: bytes 0xFF, 0xFF read as -1 and come out as
     * 65535.
     */
    private int bufReadUnsignedShort() {
        int temp = bufReadShortLE();
        if (temp < 0) {
            temp -= 1;
            temp ^= 0xffff;
            temp = 0 - temp;
        }
        return temp;
    }

    private short bufReadShortLE() {
        // Both bytes are read before the cursor moves, so the offset advances by exactly 2.
        short val = (short) ((m_cmdToParse[m_cmdToParseOff] & 0xff) | (m_cmdToParse[m_cmdToParseOff + 1] & 0xff ) << 8);
        m_cmdToParseOff += 2;
        return val;
    };
    
    private short bufReadShortBE() {
        short val = (short) ( (m_cmdToParse[m_cmdToParseOff] & 0xff) << 8  | (m_cmdToParse[m_cmdToParseOff + 1] & 0xff));
        m_cmdToParseOff += 2;
        return val;
    };

    private int bufReadInt() {
        return bufReadIntLE();
    }
    
    /**
     * The first 32-bit word is the low half and the second the high half of the result.
     */
    private long bufReadLong() {
        long uint1 = bufReadUint();
        long uint2 = bufReadUint();
        long s = (uint1 & 0x00000000ffffffffL)
        |        ((0x00000000ffffffffL & uint2) <<32);  
        return s;
    }

    private long bufReadUint() {
        long val = ( (m_cmdToParse[m_cmdToParseOff] & 0xffL) | (m_cmdToParse[m_cmdToParseOff + 1] & 0xffL) << 8 | (m_cmdToParse[m_cmdToParseOff + 2] & 0xffL) << 16 | (m_cmdToParse[m_cmdToParseOff + 3] & 0xffL) << 24);
        m_cmdToParseOff += 4;
        return val;
    }


    private int bufReadIntLE() {
        int val = (m_cmdToParse[m_cmdToParseOff] & 0xff) | (m_cmdToParse[m_cmdToParseOff + 1] & 0xff) << 8 | (m_cmdToParse[m_cmdToParseOff + 2] & 0xff) << 16 | (m_cmdToParse[m_cmdToParseOff + 3] & 0xff) << 24;
        m_cmdToParseOff += 4;
        return val;
    }
    
    private int bufReadIntBE() {
        int val = (m_cmdToParse[m_cmdToParseOff] & 0xff) << 24 | (m_cmdToParse[m_cmdToParseOff + 1] & 0xff) << 16 
              | (m_cmdToParse[m_cmdToParseOff + 2] & 0xff) << 8   | (m_cmdToParse[m_cmdToParseOff + 3] & 0xff);
        m_cmdToParseOff += 4;
        return val;
    }

    private void bufReadByteArray(byte[] dst, int dstOff, int size) {
        System.arraycopy( m_cmdToParse, m_cmdToParseOff, dst, dstOff, size);
        m_cmdToParseOff += size;
    }

    private void bufReadSkip(int off) {
        m_cmdToParseOff += off;
    }

    private String bufReadString(int dstOff, int size , String code) {
        byte[] data = new byte[size];
        System.arraycopy( m_cmdToParse, m_cmdToParseOff, data, dstOff, size);
        m_cmdToParseOff += size;
        return Utils.newString(data, code);
    }

    /**
     * Length-prefixed UTF-8 string with a 4-byte little-endian length; only lengths 1 to 4095 are
     * read, and any other length returns an empty string without consuming bytes past the prefix.
     */
    private String bufReadString() {
        int len = bufReadInt();
        String s;
        if( len >= 1 && len < 4096 )
        {
            byte[] data = new byte[len];
            System.arraycopy( m_cmdToParse, m_cmdToParseOff, data, 0, len);
            m_cmdToParseOff += len;
            s = Utils.newString(data, "UTF-8");
        }
        else s = "";
        return s;
    }
    
    /**
     * Same as the 4-byte-length form but with a one-byte length, so 255 is the largest length that
     * can occur.
     */
    private String bufReadString8() {
        int len = bufReadUnsignedByte();
        String s;
        if( len >= 1 && len < 4096 )
        {
            byte[] data = new byte[len];
            System.arraycopy( m_cmdToParse, m_cmdToParseOff, data, 0, len);
            m_cmdToParseOff += len;
            s = Utils.newString(data, "UTF-8");
        }
        else s = "";
        return s;
    }
    
    /**
     * Two-byte unsigned length with no upper cap; a length of 0 returns an empty string.
     */
    private String bufReadString16() {
        int len = bufReadUnsignedShort();
        String s;
        if( len >= 1 )
        {
            byte[] data = new byte[len];
            System.arraycopy( m_cmdToParse, m_cmdToParseOff, data, 0, len);
            m_cmdToParseOff += len;
            s = Utils.newString(data, "UTF-8");
        }
        else s = "";
        return s;
    }
    
    private String bufReadString( int dstOff, int size ){
        return bufReadString(dstOff, size, "UTF-8");
    }

    /**
     * Reads a field that always occupies maxLen bytes; the text ends at the first zero byte or at
     * maxLen. With maxLen 8 and bytes a, b, c, 0 the result is abc and the cursor still moves 8.
     */
    private String bufReadFixedLenStr(int dstOff, int maxLen) {
        int size = 0;
        int pos = m_cmdToParseOff;
        for (int i = 0; i < maxLen; i++) {
            if (m_cmdToParse[m_cmdToParseOff + i] == 0)
                break;
            size++;
        }
        String retStr = bufReadString(dstOff, size);
        // The cursor is reset from the saved start, so the field width stays maxLen whatever
        // length the text had.
        m_cmdToParseOff = pos + maxLen;
        return retStr;
    }

    /********************************************************************************************************************************************/

    void bufSendConcat( byte charValue) {
        m_sendBuffer[m_sendBufferPos++] = (byte) charValue;
    };

    /**
     * Written low byte first to match the little-endian reads above.
     */
    void bufSendConcat(short shortValue) {
        m_sendBuffer[m_sendBufferPos++] = (byte) (shortValue & 0xff);
        m_sendBuffer[m_sendBufferPos++] = (byte) ((shortValue >> 8) & 0xff);
    };

    /**
     * Same layout as the short form but takes an int, so values 32768 to 65535 can be passed
     * without a cast.
     */
    void bufSendUShort( int uShortValue ) {
        m_sendBuffer[m_sendBufferPos++] = (byte) (uShortValue & 0xff);
        m_sendBuffer[m_sendBufferPos++] = (byte) ((uShortValue >> 8) & 0xff);
    };

    // The command id is written high byte first
    void bufSendCmd(short shortValue) {

        byte cmdlow = (byte) (shortValue & 0xff);
        byte cmdhi = (byte) ((shortValue >> 8) & 0xff);
        // Command value 2150 is 0x0866, so 0x08 is stored before 0x66.
        m_sendBuffer[m_sendBufferPos++] = (byte) cmdhi;
        m_sendBuffer[m_sendBufferPos++] = (byte) cmdlow;
    };

    /**
     * Four bytes, low byte first; the unsigned shift and the mask give the same bytes for negative
     * values.
     */
    void bufSendConcat(int intValue) {
        m_sendBuffer[m_sendBufferPos++] = (byte) (intValue & 0xff);
        m_sendBuffer[m_sendBufferPos++] = (byte) ((intValue >>> 8) & 0xff);
        m_sendBuffer[m_sendBufferPos++] = (byte) ((intValue >>> 16) & 0xff);
        m_sendBuffer[m_sendBufferPos++] = (byte) ((intValue >>> 24) & 0xff);
    };

}
