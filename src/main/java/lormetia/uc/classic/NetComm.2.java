package lormetia.uc.classic;

public class NetComm implements DATA, IUnitDef, ICmdDef {
    public byte[] m_sendBuffer;
    public short m_sendBufferPos = 0;
    byte[] m_cmdToParse = null;
    int m_cmdToParseOff = 0;
    int m_curCmdLen = 0;
    
    void OnRecv_GetMonsterUpdateData() {
        int  uid = bufReadInt();
        int  curr_pX = bufReadUnsignedShort();
        int  curr_pY = bufReadUnsignedShort();
        int     dest_pX = bufReadUnsignedShort();
        int   dest_pY = bufReadUnsignedShort();
        short dt = bufReadShort();
        int   values = bufReadUnsignedByte();
            // packed byte: 1 bit death flag, 7 bits hp percent
            NetComm.BeginGetBit();
            int isDeath = NetComm.GetBit(values, 1);
            int hpPercent = NetComm.GetBit(values, 7);
            boolean isNewMemeber = false;
            CActor actor = CActor.GetMonsterById(uid);
            if (actor == null) {
                actor = CheckUpdateCacheActor(uid, true);
                if (actor != null) {
                    isNewMemeber = true;
                }
            }
            if (actor != null && actor.IsMonster()) {
                CMonster actor2 = (CMonster) actor;
                actor2.m_MaxHp = 100;
                actor2.m_HpPct = (byte)hpPercent;
                actor2.m_pX = curr_pX;
                actor2.m_pY = curr_pY;
                if (isDeath == 1) {
                    actor2.StateSwitch(6, 3);
                }
                else {
                    actor2.m_invisible = false;
                    if (curr_pX == dest_pX && curr_pY == dest_pY) {
                        actor2.StateSwitch(0, 0);
                        actor2.AutoWalking_Stop();
                    }
                    else {
                        actor2.StateSwitch(1, 1);
                        actor2.AutoWalking_Start(dest_pX, dest_pY, dt);
                    }
                }
                if (isNewMemeber) {
                    CActor.s_MonsterList.addElement(actor2);
                }
                Utils.debugNetLog("monster update data id" + uid + " X=" + curr_pX + " Y=" + curr_pY + " Name=" + actor2.m_Name);
            }
            else {
                Utils.debugNetLog("receive updating data of monster ,but here has no data id" + uid);
            }
        
    }
    
    void CMD_SC_NPC_UPDATE_DATA() {
        ParseNpcIn();
    }
    
    void CMD_SC_UPDATE_STATUE_TITLE() {
        int  charID = bufReadInt();
        CNpc theNpc = CActor.GetNpcById(charID);
        if (theNpc != null && theNpc.m_Statue != null) {
            int len = bufReadUnsignedByte();
            theNpc.m_Statue.m_Title = bufReadString(0, len);
            theNpc.m_Statue.m_TitleFColor = bufReadInt();
            theNpc.m_Statue.m_TitleBColor = bufReadInt();
        }
    }
    
    
    void RequestUnitFullData(int itemId) {
        bufSendHead(8, (short) 2150);
        bufSendConcat(itemId);
        sendBuffer();
    }
    
    void RequestUnitUpdateData(int id) {
        bufSendHead(8, (short) 2151);
        bufSendConcat(id);
        sendBuffer();
    }
    
    void OnRecv_Attack() {
        int  uid = bufReadInt();
        int  targetUid = bufReadInt();
        int  anim = bufReadUnsignedShort();
        int  PY = 0;
        int  PX = 0;
        // longer packet carries the attacker's position
        if (m_curCmdLen == 18) {
            PX = bufReadUnsignedShort();
            PY = bufReadUnsignedShort();
        }
        CActor actor = CGame.GetActorByCharID(uid);
        if (actor != null && !actor.isDead()) {
            actor.AutoWalking_Skip();
            if (PX != 0 || PY != 0) {
                if (!actor.m_IsHost) {
                    actor.m_pX = PX;
                    actor.m_pY = PY;
                }
                else if (CActor.CheckPhysical(PX, PY)) {
                    Utils.debugLoading("attacking move to physical place" + PX + " " + PY);
                }
            }
            CActor targetActor = CGame.GetActorByCharID(targetUid);
            if (targetActor != null) {
                actor.TurnToTarget(targetActor.m_pX, targetActor.m_pY);
                if (targetActor.m_IsHost) {
                    if (actor.IsPlayer()) {
                        CMainMenu.AddMustShowPlayer((CPlayer)actor);
                    }
                    if (CPlayer.CheckTargetIsEnemy(actor) && CGame.s_autoAttack && CGame.s_MainChar.m_State == 0) {
                        CPlayer.s_SelActor = actor;
                        CGame.s_MainChar.AttTarget(CSkill.GetAutoSkill());
                    }
                }
            }
            if (actor.IsPlayer() && !actor.m_IsHost) {
                ((CPlayer)actor).StateSwitch(4, ((CPlayer)actor).GetWeaponAnimID(anim));
            }
            else if (actor.IsMonster()) {
                actor.m_State = 2;
                actor.SetAnimNoOffSet(anim);
            }
            Utils.debugNetLog("attack id" + uid + " Target=" + targetUid + " Anim=" + anim + " Name=" + actor.m_Name);
        }
    }
    
    void OnRecv_Dead() {
        int  uid = bufReadInt();
        CActor actor = CGame.GetActorByCharID(uid);
        if (actor != null) {
            actor.MsgExcuteDie();
            Utils.debugNetLog("dead id" + uid + " Name=" + actor.m_Name);
        }
    }
    
    void OnRecv_Reborn() {
        int  uid = bufReadInt();
        int  curr_pX = bufReadUnsignedShort();
        int  curr_pY = bufReadUnsignedShort();
        CActor actor = CGame.GetActorByCharID(uid);
        if (actor != null) {
            actor.m_pX = curr_pX;
            actor.m_pY = curr_pY;
            if (!actor.m_IsHost) {
                actor.m_HpPct = (byte)bufReadUnsignedByte();
                if (actor.IsMonster()) {
                    actor.StateSwitch(0, 0);
                    actor.InitDisplayEffect();
                    actor.m_invisible = false;
                }
                else if (actor.IsPlayer()) {
                    ((CPlayer)actor).StateSwitch(0);
                }
                Utils.debugNetLog("reborn Id=" + uid + " Name=" + actor.m_Name);
            }
            else {
                CGame.endWait();
                CGame.s_MainChar.AutoWalking_Stop();
                int HP = bufReadInt();
                int  MaxHP = bufReadInt();
                int  MP = bufReadUnsignedShort();
                int  MaxMP = bufReadUnsignedShort();
                CGame.s_MainChar.SetHP(HP);
                CGame.s_MainChar.m_Properties[14] = MaxHP;
                CGame.s_MainChar.SetMP(MP);
                CGame.s_MainChar.m_Properties[15] = MaxMP;
                CGame.s_MainChar.StateSwitch(0);
                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                Utils.debugLoading("self reborn   HP=" + HP + " x=" + curr_pX + " Y=" + curr_pY);
                if (CActor.CheckPhysical(curr_pX, curr_pY)) {
                    Utils.debugLoading("self reborn in physical place");
                }
                CPlayer.SetAssServerPos();
            }
        }
    }
    
    void OnRecv_EntryScene() {
        int  zoneid = bufReadInt();
        int  curr_pX = bufReadUnsignedShort();
        int  curr_pY = bufReadUnsignedShort();
        CActor actor = CGame.s_MainChar;
        actor.AutoWalking_Stop();
        actor.m_ZoneId = zoneid;
        actor.m_pX = curr_pX;
        actor.m_pY = curr_pY;
        CGame.s_ZoneId = zoneid;
        GameServer.s_EnterOk = true;
        CPlayer.SetAssServerPos();
        CGame.updateCrossMapRouting();
        boolean bfristReborn = !GameServer.s_CharEntered && zoneid != 0;
        if (bfristReborn) {
            sendOpenScriptDialog(10000);
        }
        GameServer.s_CharEntered = true;
        Utils.debugNetLog("enter map ZoneId=" + zoneid + " X=" + curr_pX + " Y=" + curr_pY);
    }
    
    void OnRecv_ScriptInvite() {
        if (CGame.isShowingWait()) {
            CGame.endWait();
        }
        byte pri = bufReadByte();
        CGame.m_ScriptInviteSendPlayerId = bufReadInt();
        int  msgid = bufReadInt();
        String title = bufReadString();
        String info = bufReadString();
        int count = bufReadUnsignedByte();
        String[] menus = new String[count];
        int[] menusId = new int[count];
        byte[] menusFlag = new byte[count];
        int i = 0;
        while (i < count) {
            menus[i] = bufReadString();
            menusId[i] = bufReadShort();
            menusFlag[i] = bufReadByte();
            i++;
        }

        // flagged entries take their text from the local string table
        i = 0;
        while (i < count) {
            if (menusFlag[i] != 0) {
                menus[i] = CGame.getString(menusId[i]);
            }
            i++;
        }
        CGame.m_ScriptInviteArgs = null;
        byte argCount = bufReadByte();
        if (argCount > 0) {
            CGame.m_ScriptInviteArgs = new int[argCount];
            i = 0;
            while (i < argCount) {
                CGame.m_ScriptInviteArgs[i] = bufReadInt();
                i++;
            }
        }
        long timer = bufReadUint();
        byte flag = bufReadByte();
        CItem it = null;
        if (flag > 0) {
            CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            it = CItem.InitOneItem(rwBuf);
            m_cmdToParseOff += rwBuf.getSize();
        }
        CGame.enterPopMenuWithScript(msgid, title, info, menus, menusId, menusFlag, timer, it, pri);
    }
    
    void OnRecv_ScriptDialog() {
        if (CGame.isShowingWait()) {
            CGame.endWait();
        }
        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        int  dialogID = bufReadInt();
        CGame.s_TitleName = bufReadString();
        int dialogState = bufReadByte();
        int get_menu_size = bufReadByte();
        CGame.s_backDialogDefineId = bufReadShort();
        if (dialogState == 2) {
            if (get_menu_size == 0) {
                get_menu_size = 6;
            }
            CGame.s_pageShowMenuNum = get_menu_size;
            CGame.s_currentMenuShowIndex = 0;
        }
        CGame.m_descp_infor = bufReadString();
        int menu_count = bufReadUnsignedByte();
        CGame.initMenu(menu_count + 1);
        if (menu_count != 0) {
            int count2 = 0;
            while (count2 < menu_count) {
                String temp = bufReadString();
                int tempDialogID = bufReadInt();
                CGame.addMenuItem(temp, 20009, tempDialogID, count2);
                count2++;
            }
        }
        String cacelStr = CGame.getString(0, 5);
        if (CGame.s_backDialogDefineId != 0) {
            cacelStr = CGame.getString(0, 43);
        }
        CGame.addMenuItem(cacelStr, 20009, 0, menu_count);
        int argNumber = bufReadShort();
        if (argNumber > 0) {
            CGame.MenuArgs = new int[argNumber];
            for (int count3 = 0; count3 < argNumber; ++count3) {
                CGame.MenuArgs[count3] = bufReadInt();
            }
            if (dialogState == 100) {
                CGame.MenuArgs[argNumber - 1] = 6;
            }
        }
        else {
            CGame.MenuArgs = null;
        }
        CGame.m_ScriptDialogCallbackId = dialogID;
        CGame.m_dialog_name = CGame.s_TitleName;
        switch (dialogState) {
            case 1: {
                CGame.SetSubState(73);
                break;
            }
            case 2: {
                CGame.SetSubState(74);
                break;
            }
            default: {
                CGame.PushSubState(1);
                break;
            }
        }
        Utils.debugNetLog("receive script dialog call back id" + dialogID);
    }
    
    public void SendScriptDialogCallback(int id, int button) {
        int length = 0;
        if (CGame.MenuArgs != null && CGame.MenuArgs.length > 0) {
            length = CGame.MenuArgs.length;
        }
        bufSendHead(14 + length * 4, (short) 2250);
        bufSendConcat(id);
        bufSendConcat(button);
        bufSendConcat((short)length);
        for (int c = 0; c < length; ++c) {
            bufSendConcat(CGame.MenuArgs[c]);
        }
        sendBuffer();
    }
    
    public void SendScriptInviteCallback(int sendPlayerId, int msgid, int button, int[] args) {
        int length = 0;
        if (args != null) {
            length = args.length;
        }
        bufSendHead(17 + length * 4, (short) 3003);
        bufSendConcat(sendPlayerId);
        bufSendConcat(msgid);
        bufSendConcat(button);
        bufSendConcat((byte)length);
        for (int i = 0; i < length; ++i) {
            bufSendConcat(args[i]);
        }
        sendBuffer();
    }
    
    private void CMD_SC_OPEN_SYSTEM_NOTICE() {
        CGame.endWait();
        CGame.s_currentSysNoticeId = bufReadUnsignedShort();
        CGame.m_ScriptDialogCallbackId = bufReadInt();
        CGame.m_dialog_name = bufReadString8();
        CGame.m_descp_infor = bufReadString8();
        CGame.s_defaultOptionNum = bufReadByte();
        if (CGame.s_defaultOptionNum == 0) {
            CGame.s_defaultOptionNum = 6;
        }
        int labelSize = bufReadUnsignedByte();
        CGame.s_currentMenuId = 0;
        CGame.s_currentMenuShowIndex = 0;
        CGame.s_systemNoticeIndex = 0;
        CGame.s_menuLabels = new String[labelSize];
        for (int i = 0; i < labelSize; ++i) {
            CGame.s_menuLabels[i] = bufReadString8();
        }
        CGame.SetSubState(77);
    }
    
    private void CMD_SC_SYSTEM_NOTICE_DATA() {
        CGame.endWait();
        CGame.s_systemNoticeIndex = bufReadByte();
        int count = bufReadUnsignedByte();
        CGame.initMenu(count + 1);
        CGame.s_currentMenuId = 0;
        CGame.s_currentMenuShowIndex = 0;
        if (count != 0) {
            int c = 0;
            while (c < count) {
                String str = bufReadString();
                int dialogId = bufReadInt();
                CGame.addMenuItem(str, 20009, dialogId, c);
                ++c;
            }
        }
        CGame.addMenuItem(CGame.getString(0, 5), 20009, 0, count);
    }
    
    private byte readByte(final byte[] buff, final int pos) {
        return (byte)(buff[pos] & 0xFF);
    }
    
    private int readUnsignedByte(final byte[] buff, final int pos) {
        int positiveNum = readByte(buff, pos);
        if (positiveNum < 0) {
            --positiveNum;
            positiveNum ^= 255;
            positiveNum = 0 - positiveNum;
        }
        return positiveNum;
    }
    
    public short readShort(final byte[] buff, final int pos) {
        return readShortLE(buff, pos);
    }
    
    public short readShortLE(final byte[] buff, final int pos) {
        return (short)((buff[pos] & 0xFF) | ((buff[pos + 1] & 0xFF) << 8));
    }
    
    public short readShortBE(final byte[] buff, final int pos) {
        return (short)((buff[pos] & 0xFF) << 8 | (buff[pos + 1] & 0xFF));
    }
    
    public int readInt(final byte[] buff, final int pos) {
        return readIntLE(buff, pos);
    }
    
    public int readIntLE(final byte[] buff, final int pos) {
        return (buff[pos] & 0xFF) | ((buff[pos + 1] & 0xFF) << 8) | ((buff[pos + 2] & 0xFF) << 16) | ((buff[pos + 3] & 0xFF) << 24);
    }
    
    public int readIntBE(final byte[] buff, final int pos) {
        return (buff[pos] & 0xFF) << 24 | (buff[pos + 1] & 0xFF) << 16 | (buff[pos + 2] & 0xFF) << 8 | (buff[pos + 3] & 0xFF);
    }
    
    private byte bufReadByte() {
        return m_cmdToParse[m_cmdToParseOff++];
    }
    
    private short bufReadShort() {
        return bufReadShortLE();
    }
    
    private int bufReadUnsignedByte() {
        int positiveNum = bufReadByte();
        if (positiveNum < 0) {
            --positiveNum;
            positiveNum ^= 255;
            positiveNum = 0 - positiveNum;
        }
        return positiveNum;
    }
    
    private int bufReadUnsignedShort() {
        int positiveNum = bufReadShortLE();
        if (positiveNum < 0) {
            --positiveNum;
            positiveNum ^= 65535;
            positiveNum = 0 - positiveNum;
        }
        return positiveNum;
    }
    
    private short bufReadShortLE() {
        final short val = (short)((m_cmdToParse[m_cmdToParseOff] & 0xFF) | ((m_cmdToParse[m_cmdToParseOff + 1] & 0xFF) << 8));
        m_cmdToParseOff += 2;
        return val;
    }
    
    private short bufReadShortBE() {
        final short val = (short)((m_cmdToParse[m_cmdToParseOff] & 0xFF) << 8 | (m_cmdToParse[m_cmdToParseOff + 1] & 0xFF));
        m_cmdToParseOff += 2;
        return val;
    }
    
    private int bufReadInt() {
        return bufReadIntLE();
    }
    
    private long bufReadLong() {
        final long uint1 = bufReadUint();
        final long uint2 = bufReadUint();
        final long s = (uint1 & 0xFFFFFFFFL) | (uint2 & 0xFFFFFFFFL) << 32;
        return s;
    }
    
    private long bufReadUint() {
        final long val = (m_cmdToParse[m_cmdToParseOff] & 0xFF) | (long)(m_cmdToParse[m_cmdToParseOff + 1] & 0xFF) << 8 | (long)(m_cmdToParse[m_cmdToParseOff + 2] & 0xFF) << 16 | (long)(m_cmdToParse[m_cmdToParseOff + 3] & 0xFF) << 24;
        m_cmdToParseOff += 4;
        return val;
    }
    
    private int bufReadIntLE() {
        final int val = (m_cmdToParse[m_cmdToParseOff] & 0xFF) | ((m_cmdToParse[m_cmdToParseOff + 1] & 0xFF) << 8) | ((m_cmdToParse[m_cmdToParseOff + 2] & 0xFF) << 16) | ((m_cmdToParse[m_cmdToParseOff + 3] & 0xFF) << 24);
        m_cmdToParseOff += 4;
        return val;
    }
    
    private int bufReadIntBE() {
        final int val = (m_cmdToParse[m_cmdToParseOff] & 0xFF) << 24 | (m_cmdToParse[m_cmdToParseOff + 1] & 0xFF) << 16 | (m_cmdToParse[m_cmdToParseOff + 2] & 0xFF) << 8 | (m_cmdToParse[m_cmdToParseOff + 3] & 0xFF);
        m_cmdToParseOff += 4;
        return val;
    }
    
    private void bufReadByteArray(final byte[] dst, final int pos, final int len) {
        System.arraycopy(m_cmdToParse, m_cmdToParseOff, dst, pos, len);
        m_cmdToParseOff += len;
    }
    
    private void bufReadSkip(final int count) {
        m_cmdToParseOff += count;
    }
    
    private String bufReadString(final int offset, final int length, final String encoding) {
        final byte[] data = new byte[length];
        System.arraycopy(m_cmdToParse, m_cmdToParseOff, data, offset, length);
        m_cmdToParseOff += length;
        return Utils.newString(data, encoding);
    }
    
    private String bufReadString() {
        final int len = bufReadInt();
        String s;
        if (len < 1 || len >= 4096) {
            s = "";
        }
        else {
            final byte[] data = new byte[len];
            System.arraycopy(m_cmdToParse, m_cmdToParseOff, data, 0, len);
            m_cmdToParseOff += len;
            s = Utils.newString(data, "UTF-8");
        }
        return s;
    }
    
    private String bufReadString8() {
        final int len = bufReadUnsignedByte();
        String s;
        if (len < 1 || len >= 4096) {
            s = "";
        }
        else {
            final byte[] data = new byte[len];
            System.arraycopy(m_cmdToParse, m_cmdToParseOff, data, 0, len);
            m_cmdToParseOff += len;
            s = Utils.newString(data, "UTF-8");
        }
        return s;
    }
    
    private String bufReadString16() {
        final int len = bufReadUnsignedShort();
        String s;
        if (len < 1) {
            s = "";
        }
        else {
            final byte[] data = new byte[len];
            System.arraycopy(m_cmdToParse, m_cmdToParseOff, data, 0, len);
            m_cmdToParseOff += len;
            s = Utils.newString(data, "UTF-8");
        }
        return s;
    }
    
    private String bufReadString(final int offset, final int length) {
        return bufReadString(offset, length, "UTF-8");
    }
    
    // reads a zero-terminated string from a fixed-size field and skips the whole field
    private String bufReadFixedLenStr(final int offset, final int maxLen) {
        int len = 0;
        final int oldPos = m_cmdToParseOff;
        for (int i = 0; i < maxLen; ++i) {
            if (m_cmdToParse[m_cmdToParseOff + i] == 0) {
                break;
            }
            ++len;
        }
        final String retStr = bufReadString(offset, len);
        m_cmdToParseOff = oldPos + maxLen;
        return retStr;
    }
    
    void bufSendConcat(final byte c) {
        m_sendBuffer[m_sendBufferPos++] = c;
    }
    
    void bufSendConcat(final short shortValue) {
        m_sendBuffer[m_sendBufferPos++] = (byte)(shortValue & 0xFF);
        m_sendBuffer[m_sendBufferPos++] = (byte)(shortValue >> 8 & 0xFF);
    }
    
    void bufSendUShort(final int ushortValue) {
        m_sendBuffer[m_sendBufferPos++] = (byte)(ushortValue & 0xFF);
        m_sendBuffer[m_sendBufferPos++] = (byte)(ushortValue >> 8 & 0xFF);
    }
    
    // command id is written high byte first
    void bufSendCmd(final short shortValue) {
        final byte cmdlow = (byte)(shortValue & 0xFF);
        final byte cmdhi = (byte)(shortValue >> 8 & 0xFF);
        m_sendBuffer[m_sendBufferPos++] = cmdhi;
        m_sendBuffer[m_sendBufferPos++] = cmdlow;
    }
    
    void bufSendConcat(final int intValue) {
        m_sendBuffer[m_sendBufferPos++] = (byte)(intValue & 0xFF);
        m_sendBuffer[m_sendBufferPos++] = (byte)(intValue >>> 8 & 0xFF);
        m_sendBuffer[m_sendBufferPos++] = (byte)(intValue >>> 16 & 0xFF);
        m_sendBuffer[m_sendBufferPos++] = (byte)(intValue >>> 24 & 0xFF);
    }

}
