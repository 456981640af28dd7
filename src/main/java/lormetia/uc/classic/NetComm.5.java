package lormetia.uc.classic;

// This file is an excerpt, part 5 of 18, of the NetComm class. It holds handlers that parse incoming
// server commands and update game state, such as friend, guild, buff, shop, team and character info.
// Members used here but declared in other parts:
//   private byte bufReadByte()
//   private short bufReadShort()
//   private int bufReadUnsignedByte()
//   private int bufReadUnsignedShort()
//   private int bufReadInt()
//   private long bufReadUint()
//   private String bufReadString(int dstOff, int size, String code)
//   private String bufReadString()
//   private String bufReadString8()
//   private String bufReadString(int dstOff, int size)
//   private void CMD_CS_WUXING_QIANGHUA(boolean isMySelf)
//   public void sendSureMoveToTeamMate(int charID, int targetID, int RMBItemID)
//   void updateCharHpMp(boolean isSelf, int charID, byte flag)
//   void SendBusyNow(int player)
//   public void ParseChangeDisplay(CPlayer actor, boolean isfixNum)
public class NetComm implements DATA, IUnitDef, ICmdDef {

    static public int Guild_ID = 0;
    static public int CharID = 0;
    
    byte m_curCmdResp;
    
    byte[] m_cmdToParse = null;
    int m_cmdToParseOff = 0;
    int m_curLen = 0;

// 审批好友
// [byte] 结果
    private void CMD_SC_REFUSE_FRIEND() {
        int state = bufReadByte();
        if (state == 0) {
            CGame.updateSysMsg(CGame.getNString(815), true);
        } else if (state == 2) {
            CGame.updateSysMsg(CGame.getNString(816));
        }
    }

// 申請加為好友
// [int] 角色ID
// [byte+char] 名字
    private void CMD_SC_APPLY_ADD_FRIEND() {
        int charID = bufReadInt();
        byte NameLen = bufReadByte();

        if (CGame.isInPopMenu()) {
            SendBusyNow(charID);
        } else {
            String stringGuild = bufReadString(0, NameLen);
            if (CGame.enterPopMenu(5, CGame.getString(177), Utils.formatString(CGame.getNString(817), stringGuild), 4, 30000L)) {
                CharID = charID;
            }
        }
    }

//邀请入帮
// [int]邀请人ID
// [int]帮会ID
// [byte+char] 玩家名
// [byte+char] 帮会名
    private void CMD_SC_INVITE_GUILD() {
        int tmpCharID = bufReadInt();
        int tGuild_ID = bufReadInt();
        String inviteName = bufReadString8();
        String stringGuild = (String) bufReadString8();
        if (CGame.isInPopMenu()) {
            SendBusyNow(tmpCharID);
        } else {
            stringGuild = Utils.formatString(CGame.getNString(818), inviteName, stringGuild);
            if (CGame.enterPopMenu(4, CGame.getString(177), stringGuild, 4, 30000L)) {
                CharID = tmpCharID;
                Guild_ID = tGuild_ID;
            }
        }
    }
//[升级通知协议] 

// 	[int]  角色ID
// 	[byte] 等级
    private void CMD_SC_UPDATA_LVUP() {
        CPlayer actor2;
        int Charid = bufReadInt();
        byte lv = bufReadByte();

        actor2 = CActor.GetPlayerById(Charid);
        if (actor2 != null) {
            if (lv > actor2.m_Level) {
                actor2.SetLvUpEffect();
            }
            actor2.m_Level = lv;
        }
    }

    //-----------------------------------------------------------------------------------
    //【    描述】
    //	CS_RUSH_INFO 请求返回的商品价格
    //【参数】
    //	[int] 价格数量
    //	[int] 价格, ...
    //	[int] 名字长度
    //	[char] 名字, ...											
    //-----------------------------------------------------------------------------------
    private void CMD_SC_RUSH_PRICE() {
        int i;
        int count = bufReadInt();
        // each entry takes at least a price and a name length
        if (count < 0 || count > (m_cmdToParse.length - m_cmdToParseOff) / 8) {
            return;
        }

        CGame.s_mobileRush_price = new int[count];
        CGame.s_mobileRush_price_s = new String[count];

        for (i = 0; i < count; i++) {
            CGame.s_mobileRush_price[i] = bufReadInt();
        }
        for (i = 0; i < count; i++) {
            m_curLen = bufReadInt();
            CGame.s_mobileRush_price_s[i] = bufReadString(0, m_curLen);
        }

    }

// 传送自动打怪剩余时间
// 	[int]	剩余时间
// 	[int]	剩余时间 >0 自动开关是否打开的标识
    private void CMD_SC_AUTO_FIGHT(int surplusTime, int isAutoFight) {

        if (surplusTime < 0 || isAutoFight < 0) {
            return;
        }
        if (surplusTime == 0) {
            if (CGame.s_autoFight) {
                CGame.s_autoFight = false;
            }
            CGame.updateSysMsg(CGame.getNString(819), true);
            return;
        }
        if (isAutoFight != 0) {
            CGame.s_autoFight = true;
        } else {
            CGame.s_autoFight = false;
            CGame.updateSysMsg(CGame.getNString(822));
            int buffListSize = CGame.s_MainChar.m_BuffList.size();
            for (int i = 0; i < buffListSize; i++) {
                CBuff buff = (CBuff) CGame.s_MainChar.m_BuffList.elementAt(i);
                if (buff != null && buff.m_Id == 100000) {
                    CGame.s_MainChar.m_BuffList.removeElementAt(i);
                    return;
                }
            }
            return;
        }
        int tipTimeMin = surplusTime / 1000 / 60;
        int tipTimeSec = surplusTime / 1000 % 60;
        CGame.updateSysMsg(Utils.formatString(CGame.getNString(820), String.valueOf(tipTimeMin), String.valueOf(tipTimeSec)), true);

        int buffListSize = CGame.s_MainChar.m_BuffList.size();
        boolean buffIsExist = false;
        for (int i = 0; i < buffListSize; i++) {
            CBuff buff = (CBuff) CGame.s_MainChar.m_BuffList.elementAt(i);
            if (buff != null && buff.m_Id == 100000) {
                buffIsExist = true;
                buff.m_EndTime = CGame.GetSysTime() + surplusTime;
                break;
            }
        }
        if (!buffIsExist) {
            CBuff autoFightBuff = new CBuff();
            autoFightBuff.m_EndTime = CGame.GetSysTime() + surplusTime;
            autoFightBuff.m_Id = 100000;
            autoFightBuff.m_Icon = 337;
            autoFightBuff.m_NeedShowInfo = 1;
            autoFightBuff.m_Name = CGame.getNString(821);
            CGame.s_MainChar.m_BuffList.addElement(autoFightBuff);
        }
    }

// 任务追踪
// [byte] 总步数
// 每步一个 [byte] 箭头方向
    private void CMD_SC_MISS_GUILD() {

        int guildSteps = bufReadByte();
        CGame.s_CurGuildStep = 0;
        CGame.s_IsGuildingMiss = true;
        if (guildSteps > 0) {
            CGame.s_MissGuildArrow = new int[guildSteps];
            for (int i = 0; i < guildSteps; i++) {
                CGame.s_MissGuildArrow[i] = bufReadUnsignedByte();
            }
        }
    }

    private void CMD_SC_SET_BUFF_TIME() {

        int buffId = bufReadUnsignedShort();
        long addKeepTime = bufReadInt();
        if (CGame.s_MainChar != null) {
            CBuff buff = (CBuff) CGame.s_MainChar.GetBuffById(buffId);
            if (buff != null) {
                buff.m_EndTime += addKeepTime;
            }
        }
    }

    private void CMD_SC_SHOW_HEAD_STRING() {

        long strShowTime = bufReadUint();
        String showStr = (String) bufReadString8();
        CGame.AddHeadTip(showStr, strShowTime);
    }

    private void CMD_SC_BROADCAST_PROPERTY_UPDATE() {
        int charId = bufReadInt();
        CPlayer player = (CPlayer) CActor.GetPlayerById(charId);
        if (player != null) {
            int propertyNum = bufReadUnsignedByte();
            for (int i = 0; i < propertyNum; i++) {
                int propertyType = bufReadUnsignedByte();
                int value = bufReadUnsignedShort();
                if (propertyType >= 0 && propertyType < 37) {
                    player.SetProperty(propertyType, value);
                }
            }
        }
    }

    //-----------------------------------------------------------------------------------
    //描述】    
    //    找回装备提示
    //【数据】    
    //1.Sint8    
    //0-需要补绑定RMB，1-需要补元宝
    //2.Sint32   
    //需要的rmb，如果为0，表示不需要花rmb
    //-----------------------------------------------------------------------------------
    private void CMD_SC_REPAIR_GOLD(int repairState, int needGold) {

        if (repairState < 0 || needGold < 0) {
            return;
        }
        if (repairState == 0) {
            if (needGold == 0) {
                CPackage.InitRemind(CGame.getNString(823), 0);
            } else {
                CPackage.InitRemind(CGame.getNString(824) + needGold, 5);
            }
        } else {
            if (needGold == 0) {
                CPackage.InitRemind(CGame.getNString(825), 0);
            } else {
                CPackage.InitRemind(CGame.getNString(826) + needGold, 6);
            }
        }
    }

    //------------------------------------------------------------------------------
    //描述】    
    //    激活技能提示
    //【数据】    
    //0-关闭提示，1-开启提示
    //-----------------------------------------------------------------------------
    private void CMD_SC_LEARNSKILL_ICON(int showState) {

        if (showState == 1) {
            CGame.AddRemind(5);
            CPopBox.AddBox(150, 16, 100, 1, 5000, CGame.getString(397));
            CGame.StartTime[0] = CGame.GetSysTime();
        } else {
            CGame.RemoveRemind(5);
        }
    }

    //------------------------------------------------------------------------------
    //描述】    
    //    有更强的装备可以佩戴提示
    //【数据】    
    //新装备的ItemDefineID, 背包位置
    //-----------------------------------------------------------------------------
    private void CMD_SC_KILLMONSTER_GET_EQUIP(int itemDefineId, int pos) {
        if (pos == -1 || CGame.s_MainChar.m_Level < 5 || CGame.s_MyEquipPack == null || CGame.s_MyPackage == null) {
            return;
        }
        CItem it = CGame.s_MyPackage.GetItem(pos);
        if (it == null || it.m_DefId != itemDefineId) {
            Utils.debugError(CGame.getNString(827) + itemDefineId + " pos " + pos);
        }
        boolean isSuper = CItem.ItemIsSuperThanCurEquip(it, CGame.s_MyEquipPack);
        if (isSuper) {
            CGame.AddRemind(4);
            CPopBox.AddBox(150, 16, 100, 1, 5000, CGame.getString(396));
            CGame.StartTime[1] = CGame.GetSysTime();
        }
    }

    //-----------------------------------------------------------------------------------
    //描述】    
    //    更新商店物品剩余数量
    //【发送】    
    //Sint16    
    //道具发布页面ID
    //Sint16    
    //物品位置
    //Sint16    
    //物品剩余数量
    //-----------------------------------------------------------------------------------
    private void CMD_SC_UPDATE_SHOP_ITEM_NUM() {

        int tabIndex = bufReadShort();
        int itemPos = bufReadShort();
        short leftNum = bufReadShort();
        if (tabIndex >= CPackage.s_ShopPackage.size() || tabIndex < 0) {
            return;
        }
        CPackage pack = (CPackage) CPackage.s_ShopPackage.elementAt(tabIndex);
        if (pack != null) {
            CItem item = pack.GetItem(itemPos);
            if (item == null || leftNum <= 0) {
                return;
            }
            item.m_CurStackable = leftNum;
        }
    }

    //=====================================================================================================
    //描述】
    //		某物品使用达到上限的提示信息
    //【命令】
    //		CMD_SC_MAX_USE
    //【发送】
    //		2.Sint32    物品ID
    //		3.Sint32    上限数量
    //=====================================================================================================
    private void CMD_SC_MAX_USE() {
        CGame.endWait();
        int itemID = bufReadInt();
        int count = bufReadInt();
        switch (itemID) {
            case 100004:
                CGame.updateSysMsg(Utils.formatString(CGame.getNString(828), String.valueOf(count)), true);
                break;
        }
    }

    //=====================================================================================================
    //描述】
    //		移动到队友位置的回应
    //【命令】
    //		CMD_SC_MOVETOTEAMMATE_POS
    //【发送】
    //		Sint32    目标ID
    //		Sint8     目标是否在线
    //		Sint32    目标场景ID (在线时)
    //		Sint32    RMB道具ID (在线时)
    //=====================================================================================================
    private void CMD_SC_MOVETOTEAMMATE_POS() {

        int targetID = bufReadInt();//目标id
        byte targetOnline = bufReadByte();//目标在线否
        if (targetOnline == 0) {
            CGame.updateSysMsg(CGame.getNString(829), true);//对方不在线
        } else {

            int zoneID = bufReadInt();
            int RMBItemID = bufReadInt();
            if (zoneID < 10000) {
                CGame.s_MainChar.m_ZoneId = zoneID;
                sendSureMoveToTeamMate(CGame.s_MainChar.m_CharId, targetID, RMBItemID);
                CGame.freeZoneData();
            } else {
                CGame.updateSysMsg(CGame.getNString(830), true);
            }
            // remove wait if any.
            CGame.endWait();
        }
    }

    //=====================================================================================================
    // CMD_SC_TEAMMUSTER_SUCCEED		结果提示
    // 
    // [int] 结果
    //=====================================================================================================
    private void CMD_SC_TEAMMUSTER_SUCCEED() {
        int result = bufReadInt();

        switch (result) {
            case 0:
                CGame.updateSysMsg(CGame.getNString(831), true);
                break;
            case 1:
                CGame.updateSysMsg(CGame.getNString(832));
                break;
            case 2:
                CGame.updateSysMsg(CGame.getNString(833));
                break;
        }
        // remove wait if any.
        CGame.endWait();
    }

    private void CMD_SC_TEAMMUSTER_INVITE() {
    }

    private void CMD_SC_GETSTONE() {
        //-----------------------------------------------------------------------------------
        //描述】
        //	通知是否领取成功.
        //【命令】
        //	CMD_SC_GETSTONE
        //【发送】
        //	Sint8		成功与否领取标识: 0 成功; 1 失败
        //	Sint32		名字长度
        //	char		名字
        //-----------------------------------------------------------------------------------
        m_curCmdResp = bufReadByte();

        m_curLen = bufReadInt();
        String name = bufReadString(0, m_curLen);

        if (m_curCmdResp == 0) {
            CGame.updateSysMsg(CGame.getNString(834) + name, true);
        } else if (1 == m_curCmdResp) {
            CGame.updateSysMsg(CGame.getNString(800), true);
        }
        CGame.endWait();
    }

    private void CMD_SC_GETWISH() {
        //-----------------------------------------------------------------------------------
        //【命令】
        //	CMD_SC_GETWISH
        //【发送】
        //	Sint8		结果标识
        //	Sint32		名字长度
        //	char		名字
        //-----------------------------------------------------------------------------------

        m_curCmdResp = bufReadByte();

        m_curLen = bufReadInt();
        String name = bufReadString(0, m_curLen);

        if (m_curCmdResp == 0) {
            CGame.updateSysMsg(CGame.getNString(834) + name, true);
        } else if (1 == m_curCmdResp) {
            CGame.updateSysMsg(CGame.getNString(835), true);
        }
        CGame.endWait();
    }

    private void CMD_SC_TIMES_EXP() {
        //-----------------------------------------------------------------------------------
        //【命令】
        //	CMD_SC_TIMES_EXP
        //【发送】
        //	Sint8		结果标识：0成功
        //	Sint32		exp_lv
        //	Sint32		exp_time
        //-----------------------------------------------------------------------------------
        m_curCmdResp = bufReadByte();

        int exp_lv = bufReadInt();
        int exp_time = bufReadInt();

        if (m_curCmdResp == 0) {
            CGame.updateSysMsg(Utils.formatString(CGame.getNString(836), String.valueOf(exp_lv), String.valueOf(exp_time)), true);
        }
        CGame.endWait();
    }

    private void CMD_SC_USEADDATTRIBUTE() {
        //-----------------------------------------------------------------------------------
        //【命令】
        //	CMD_SC_USEADDATTRIBUTE
        //【发送】
        //	Sint8		结果标识
        //-----------------------------------------------------------------------------------
        m_curCmdResp = bufReadByte();
        if (1 == m_curCmdResp) {
            CGame.updateSysMsg(CGame.getNString(837));
        } else if (m_curCmdResp == 0) {
            CGame.updateSysMsg(CGame.getNString(838));
        }
        CGame.endWait();
    }

    private void CMD_SC_FIXSUCCEED() {
        CGame.updateSysMsg(CGame.getNString(839), true);
        CGame.endWait();
    }

    private void CMD_SC_KILL_CHAR() {
        //-----------------------------------------------------------------------------------
        //【命令】
        //	CMD_SC_KILL_CHAR
        //【发送】
        //	Sint32		结果
        //-----------------------------------------------------------------------------------
        int re = bufReadInt();
        switch (re) {
            case 0:
                CGame.updateSysMsg(CGame.getNString(837));
                break;
            case 1:
                CGame.updateSysMsg(CGame.getNString(840), true);
                break;
            case 2:
                CGame.updateSysMsg(CGame.getNString(841), true);
                break;
            case 3:
                CGame.updateSysMsg(CGame.getNString(842), true);
                break;
            case 4:
                CGame.updateSysMsg(CGame.getNString(843));
                break;
            case 5:
                CGame.updateSysMsg(CGame.getNString(843));
                break;
            case 6:
                CGame.updateSysMsg(CGame.getNString(844));
                break;
            case 7:
                CGame.updateSysMsg(CGame.getNString(845), true);
                break;
            default:
                break;
        }
        CGame.endWait();
    }

    private void CMD_SC_EXAMINE_CHAR_POS() {
    }

    private void CMD_SC_KILL() {
    }

    private void CMD_SC_CHANGE_NAME() {

        m_curCmdResp = bufReadByte();

        m_curLen = bufReadInt();
        CGame.s_MainChar.m_Name = bufReadString(0, m_curLen);

        if (m_curCmdResp == 0) {
            CGame.showMessageBox(CGame.getNString(846), 5);
        } else if (127 == m_curCmdResp) {
            CGame.showMessageBox(CGame.getNString(847));
        } else if (127 == m_curCmdResp) {
            CGame.showMessageBox(CGame.getNString(848));
        }
        CGame.endWait();

    }

    private void CMD_SC_COUNTMARK_TO_PLAYER() {
        int total = 0;
        int tMonsterExp = bufReadInt();
        int tBossExp = bufReadInt();
        int tTeamExp = bufReadInt();
        int FinishExp = bufReadInt();
        int FinishGold = bufReadInt();
        total = (tMonsterExp + tBossExp + tTeamExp + FinishExp);
        StringRes.dupSucceedPrise[0][1] = new StringBuilder(String.valueOf(tMonsterExp)).toString();
        StringRes.dupSucceedPrise[1][1] = new StringBuilder(String.valueOf(tBossExp)).toString();
        StringRes.dupSucceedPrise[2][1] = new StringBuilder(String.valueOf(tTeamExp)).toString();
        StringRes.dupSucceedPrise[3][1] = new StringBuilder(String.valueOf(FinishExp)).toString();
        StringRes.dupSucceedPrise[4][1] = new StringBuilder(String.valueOf(total)).toString();
        StringRes.dupSucceedPrise[5][1] = new StringBuilder(String.valueOf(FinishGold)).toString();
        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        CGame.SetSubState(28);
        CGame.duplicateState = 6;
        CGame.ui_Animation.reset();
        CGame.ui_Animation.setAnim(10);
        CGame.duplicatePartyID = -1;
        CGame.duplicateZoneFirstID = -1;
    }

    private void CMD_SC_COUNTERPART() {
        CGame.duplicateName = bufReadString();
        CGame.duplicateInfo = bufReadString();
        CGame.duplicateLevelNum = bufReadByte();
        CGame.duplicateID = new int[CGame.duplicateLevelNum];
        CGame.duplicateLevel = new short[CGame.duplicateLevelNum];
        CGame.duplicateNominateLevel = new short[CGame.duplicateLevelNum];
        CGame.duplicateDepict = new String[CGame.duplicateLevelNum];
        for (int i = 0; i < CGame.duplicateLevelNum; i++) {
            CGame.duplicateID[i] = bufReadInt();
            CGame.duplicateNominateLevel[i] = bufReadShort();
            CGame.duplicateLevel[i] = bufReadShort();
            CGame.duplicateDepict[i] = bufReadString();
        }
        CGame.InitDuplicateMenu();
    }

    private void CMD_SC_TEAMMEMBER_HPMP() {
        int tempEntityCt = 0;
        CPlayer tempActor = null;

        int _CharID = bufReadInt();
        int hpPercent = bufReadUnsignedByte();
        int mpPercent = bufReadUnsignedByte();
        int lv = bufReadUnsignedByte();
        if (_CharID != CGame.s_MainChar.m_CharId) {
            for (tempEntityCt = 0; tempEntityCt < CGame.s_teamList.size(); tempEntityCt++) {
                tempActor = (CPlayer) CGame.s_teamList.elementAt(tempEntityCt);
                if (tempActor.m_CharId == _CharID) {
                    tempActor.m_HpPct = (byte) hpPercent;
                    tempActor.m_Properties[14] = 100;
                    tempActor.m_Properties[15] = 100;
                    tempActor.m_MpPct = (byte) mpPercent;
                    tempActor.m_Level = (byte) lv;
                }
            }
        }

    }

    private void CMD_SC_CHAR_HPMP(boolean isSelf) {
        int charID;
        if (isSelf) {
            charID = CGame.s_MainChar.m_CharId;
        } else {
            charID = bufReadInt();
        }
        byte flag = bufReadByte();

        updateCharHpMp(isSelf, charID, flag);
    }

    private void CMD_CS_RIGITEM_ALLAY() {
    }

    private void CMD_CS_CHAR_PROINFO() {
        // The payload is read and discarded: 15 ints.
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
    }

    private void CMD_CS_INIT_DEPOT() {
    }

    private void CMD_CS_CHECK_INFO() {
        
        CGame.endWait();
        int _tCharID = bufReadInt();
        CPlayer actor = CActor.GetPlayerById(_tCharID);
        if (actor == null) {
            actor = new CPlayer();
        }
        String name = bufReadString();
        actor.m_Name = name;
        for (int i = 0; i <= 6; i++) {
            switch (i) {
                case 0:
                    byte job = bufReadByte();
                    actor.m_Job = job;
                    break;
                case 1:
                    actor.m_Nation = bufReadByte();
                    break;
                case 2:
                    actor.m_Sex = bufReadByte();
                    break;
                case 3:
                    actor.m_Level = bufReadByte();
                    break;
                case 4:
                    actor.m_Exp = bufReadInt();
                    break;
                case 5:
                    actor.m_CurHp = bufReadInt();
                    break;
                case 6:
                    actor.m_CurMp = bufReadInt();
                    break;
                default:
                    break;
            }
        }
        int kudos = bufReadInt();
        for (int i = 0; i < 37; i++) {
            if (i == 14) {
                actor.m_Properties[i] = bufReadInt();
            } else {
                actor.m_Properties[i] = bufReadUnsignedShort();
            }
        }
        int mountType = bufReadUnsignedByte();
        int mountMMaping = -1;
        if (mountType > 0 && mountType <= 4) {
            mountMMaping = bufReadInt();
        }
        
        if (CGame.s_CheckEquipPack == null) {
            CGame.s_CheckEquipPack = new CPackage(1, 15, 2);
        } else {
            CGame.s_CheckEquipPack.Clear();
        }
        byte equipamount = bufReadByte();
        for (int i = 0; i < equipamount; i++) {
            CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            CItem it = CItem.InitOneItem(rwBuf);
            m_cmdToParseOff += rwBuf.getSize();
            CGame.s_CheckEquipPack.AddItem(it, it.m_Pos);
        }


        if (null == actor.m_WeaponEffectAni) {
            actor.SetPlayerData(actor.m_Name, actor.m_CharId, actor.m_Job, actor.m_Nation);
        }
        ParseChangeDisplay(actor, false);
        actor.m_kudos = kudos;

        actor.m_Province = (String) bufReadString8();
        actor.m_City = (String) bufReadString8();
        actor.m_FactionName = (String) bufReadString8();
        actor.m_UnionJob = (String) bufReadString8();
        actor.m_Tili = bufReadInt();
        actor.m_Wuxun = bufReadInt();
        actor.m_WulinSW = bufReadInt();
        actor.m_GuidOffer = bufReadInt();
        actor.m_PKCrimePoint = bufReadInt();
        actor.m_MaxExp = bufReadInt();

        actor.m_CurAngryValue = bufReadShort();
        actor.m_MaxAngryValue = bufReadShort();

        actor.m_vipLevel = bufReadInt();
        actor.m_XiuZhenName = (String) bufReadString8();
        actor.m_SaveExp = bufReadInt();
        actor.m_Maridian = bufReadInt();
        actor.m_ExpValue = bufReadInt();

        CMD_CS_WUXING_QIANGHUA(false);
        if (mountMMaping >= 0) {
            actor.rideOnMount(mountType, 0, mountMMaping);
        }

        CGame.s_StatePackageTitle = name;
        CGame.s_BottomPack = null;
        CGame.s_TopPack = CGame.s_CheckEquipPack;
        CGame.s_TopPack.SetPos(0, 0, 0, 0);
        CPackage.s_attrSelTabIdx = 0;
        CPackage.InitAttribute(actor, CPackage.s_attrSelTabIdx);
        CGame.InitStatePackage(1, false);

    }

}
