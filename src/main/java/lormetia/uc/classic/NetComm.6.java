package lormetia.uc.classic;

public class NetComm implements DATA, IUnitDef, ICmdDef {

    public static int CharID = 0;

    byte[] m_cmdToParse = null; //指令解析内存
    /**
     * 当前解析偏移
     */
    int m_cmdToParseOff = 0;
    int m_curLen = 0;

    private void CMD_CS_WUXING_QIANGHUA(boolean is_mysel) {
        int i;
        int j;
        int size;
        CPackage m_pack = null;
        if (is_mysel) {
            m_pack = CGame.s_MyEquipPack;
        } else {
            m_pack = CGame.s_CheckEquipPack;
        }
        if (m_pack == null) {
            return;
        }
        for (i = 0; i < 2; i++) {
            boolean isNewWuxing;
            if (bufReadByte() == 1) {
                isNewWuxing = true;
            } else {
                isNewWuxing = false;
            }
            // 查看他人装备时总是更新，自己的只在有变化时更新
            if (!is_mysel || isNewWuxing) {
                CItem item = new CItem();
                int pos = bufReadByte();
                pos += 3 + 10;
                item.m_Pos = (byte) pos;
                int value = bufReadByte();
                if (value != 0) {
                    if (pos == 13) {
                        item.m_ViewId = (short) (83 + value);
                        item.m_IncreaseLv = (byte) (bufReadByte());
                        switch (item.m_ViewId) {
                            case 84:
                                item.m_Name = CGame.getNString(849) + item.m_IncreaseLv;
                                break;
                            case 85:
                                item.m_Name = CGame.getNString(850) + item.m_IncreaseLv;
                                break;
                            case 86:
                                item.m_Name = CGame.getNString(851) + item.m_IncreaseLv;
                                break;
                            case 87:
                                item.m_Name = CGame.getNString(852) + item.m_IncreaseLv;
                                break;
                            case 88:
                                item.m_Name = CGame.getNString(853) + item.m_IncreaseLv;
                                break;
                            default:
                                break;
                        }

                    } else if (pos == 14) {
                        item.m_ViewId = (short) (89);
                        item.m_IncreaseLv = (byte) value;
                        item.m_Name = CGame.getNString(854) + value;
                    }
                    item.m_Type = 3;
                    item.m_CurStackable = 1;
                    item.m_Property = new int[1][size = bufReadByte()];
                    for (j = 0; j < size; j++) {
                        item.m_Property[0][j] = bufReadShort();
                    }
                    m_pack.AddItem(item, (byte) pos);
                } else {
                    m_pack.RemoveItem((byte) pos, true);
                }
            }
        }
    }

    private void CMD_CS_DEAL_START() {
        CGame.s_DealPlayerId = bufReadInt();
        // 获得交易对象名称
        CGame.s_DealPlayerName = bufReadString();
        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        CGame.stopMessageBox();
        CGame.exitPopMenu();
        CGame.InitStatePackage(5, true);
        CGame.s_refreshFlag = 3;
    }

    private void CMD_CS_DEAL_FAILD() {
        CGame.endWait();
        CPackage.ClearExeItem();
        int reason = bufReadByte();
        switch (reason) {
            case 0:
                CGame.updateSysMsg(CGame.getNString(855), true);
                break;
            case 1:
                CGame.updateSysMsg(CGame.getNString(857), true);
                break;
            case 2:
                CGame.updateSysMsg(CGame.getNString(856), true);
                break;
            case 3:
                CGame.updateSysMsg(CGame.getNString(858), true);
                break;
            case 4:
                CGame.updateSysMsg(CGame.getNString(859), true);
                break;
        }
        CPackage.TransEnd(false);
        CGame.exitPopMenu();
        CPackage.s_RemindMsg = null; //清空交易信息提示
        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
    }

    private void CMD_CS_DEAL_OPEN() {
        CGame.endWait();
        CPackage.ClearExeItem();
        CPackage.s_TransStep = 2;
        // 交易对方的钱
        CPackage.s_OtherTransGold = bufReadInt();

        byte item_num = (byte) bufReadByte();
        for (int i = 0; i < item_num; i++) {

            CRWBuffer pvHandle = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            CItem item = CItem.InitOneItem(pvHandle);
            m_cmdToParseOff += pvHandle.getSize();

            item.m_Pos = (byte) i;
            if (CGame.s_OtherTrans != null) {
                CGame.s_OtherTrans.AddItem(item, item.m_Pos);
            }
        }
    }

    private void CMD_CS_DEAL_APPLY() {
        // 发出请求交易指令的对象id
        int _CharID = bufReadInt();
        // 接收请求交易指令的对象id
        int _TargetID = bufReadInt();
        m_curLen = bufReadInt();
        String name = bufReadString(0, m_curLen);
        // 如果没死
        if (CGame.s_MainChar.m_CurHp > 0) {
            if (CGame.isInPopMenu()) {
                SendBusyNow(_TargetID);
            } else {
                CGame.inviteBusinessName = name;
                CGame.cID = _CharID;
                CGame.tID = _TargetID;
                CGame.enterPopMenu(1, CGame.getString(177), "^b"
                        + name + "^b" + CGame.getString(240), 4,
                        30000L);
            }
        } else {
            // 死亡状态
            sendDealAgree(_CharID, _TargetID, 3);
        }

    }

    private void CMD_SC_SEND_BASE_CONFIG() {

        // 跳过未使用的字段
        bufReadByte();
        bufReadInt();
        int i;

        bufReadByte();

        // 技能公用CD时间
        CSkill.SKILL_PUBLIC_CD_TIME = bufReadInt();

        final int Remold_Count = bufReadByte();
        CPackage.AutoIncreaseMaxLevel = new byte[Remold_Count];
        for (i = 0; i < Remold_Count; i++) {
            CPackage.AutoIncreaseMaxLevel[i] = bufReadByte();
        }
        // --------------C2SStructGoldParam-------------------
        int param_len = bufReadByte();
        if (COMMON.s_GoldToExpParameter == null) {
            COMMON.s_GoldToExpParameter = new int[param_len];
        }
        for (i = 0; i < param_len; i++) {
            COMMON.s_GoldToExpParameter[i] = bufReadByte();
        }

        //--------------C2SStructSilverParam05-------------------
        param_len = bufReadByte();
        if (COMMON.s_SilverToExpParameter == null) {
            COMMON.s_SilverToExpParameter = new int[param_len];
        }
        for (i = 0; i < param_len; i++) {
            COMMON.s_SilverToExpParameter[i] = bufReadByte();
        }
        // 聊天频道倒计时
        CChat.s_chat_timer[0] = bufReadByte();
        CChat.s_chat_timer[1] = bufReadByte();
        CChat.s_chat_timer[2] = bufReadByte();

    }

    private void CMD_CS_GET_ITEM() {
        byte bagType = (byte) bufReadByte();
        // 读取动态长度的物品信息
        CRWBuffer pvHandle = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
        CItem item = CItem.InitOneItem(pvHandle);
        m_cmdToParseOff += pvHandle.getSize();

        CPackage pack = CPackage.GetPackByType(bagType, false, 0);
        // 装包裹
        pack.AddItem(item, item.m_Pos);
        CGame.CheckMedFalse(bagType);
        if (CGame.s_MyPackage.GetFreeGridNum() <= 3 && CGame.s_MyPackage.m_GridNum > 0) {
            CGame.AddRemind(21);
            CPopBox.AddBox(150, 16, 100, 1, 5000,
                    CGame.getString(398));
            CGame.StartTime[2] = CGame.GetSysTime();
        }
        CPackage.ClearExeItem();
    }

    private void CMD_SC_CHAR_SKILL_UPDATED() {
        CRWBuffer ph = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
        CSkill.LoadSkills(ph);
        m_cmdToParseOff = ph.getPos();
    }

    private void CMD_SC_CHAR_SHORTCUT_UPDATED() {
        for (int i = 0; i < ShortcutKey.m_shortcut.length; i++) {
            for (int j = 0; j < ShortcutKey.m_shortcut[i].length; j++) {
                ShortcutKey.m_shortcut[i][j] = bufReadInt();
            }
        }
    }

    private void CMD_CS_INIT_ITEM() {
        byte bagtype = (byte) bufReadByte();
        if (bagtype == 2) {
            CPackage.s_DepotGold = bufReadInt();
        }
        byte Ca = (byte) bufReadByte();
        int initCa = bufReadUnsignedByte();
        int maxCa = bufReadUnsignedByte();
        int expandFirstCost = bufReadUnsignedByte();
        int expandAddCost = bufReadUnsignedByte();
        if (bagtype == 2) {
            CPackage.sInitDepotCa = initCa;
            CPackage.sMaxDepotCa = maxCa;
            CPackage.sExpandDepotFirstCost = expandFirstCost;
            CPackage.sExpandDepotAddCost = expandAddCost;
        } else if (bagtype == 0) {
            CPackage.sInitPackCa = initCa;
            CPackage.sMaxPackCa = maxCa;
            CPackage.sExpandPackFirstCost = expandFirstCost;
            CPackage.sExpandPackAddCost = expandAddCost;
        }
        CPackage pack = CPackage.GetPackByType(bagtype, true, Ca);
        byte num = (byte) bufReadByte();
        for (byte i = 0; i < num; i++) {
            // 读取动态长度的物品信息
            CRWBuffer pvHandle = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            CItem item = CItem.InitOneItem(pvHandle);
            m_cmdToParseOff += pvHandle.getSize();

            if (pack != null) {
                pack.AddItem(item, item.m_Pos);
            }
        }
        if (bagtype == 1) {
            // 装备到期提醒
            CGame.s_MyEquipPack.MyEquipDueRemind();
        }
        if (bagtype == 0) {
            // 检查是否有足够的补血补蓝药
            int num1 = CGame.s_MyPackage.GetTypeItemTotalNum(512);
            int num2 = CGame.s_MyPackage.GetTypeItemTotalNum(1024);
            if ((num1 <= 3 || num2 <= 3) && CGame.s_MainChar.m_Level > 5) {
                CGame.AddRemind(2);
                CPopBox.AddBox(150, 16, 100, 1,
                        5000, CGame.getString(394));
            }
            if (CGame.s_MyPackage.GetFreeGridNum() <= 3 && CGame.s_MyPackage.m_GridNum > 0) {
                CGame.AddRemind(21);
                CPopBox.AddBox(150, 16, 100, 1,
                        5000, CGame.getString(398));
                CGame.StartTime[2] = CGame.GetSysTime();
            }
        }
        CGame.CheckMedFalse(bagtype);
        if (pack == CGame.s_DepotPackage) {
            CGame.InitStatePackage(6, true);
            if (CGame.isShowingWait()) {
                CGame.endWait();
            }
        }
    }

    /**
     * 直接进入商店
     */
    public void CMD_SC_ENTER_SHOP() {
        final int dataType = bufReadByte();
        CPackage pak;
        if (dataType == 0) {
            // 商店基本信息
            CPackage.s_ExtraFlag = false;

            int unSelTargetAndCanSellFlag = bufReadByte(); //高4位为是否取消选中的目标，低位为商店标志
            boolean needUnSelTarget = unSelTargetAndCanSellFlag >> 4 == 1;
            if (needUnSelTarget) {
                CGame.m_targActor = null; //取消选中
            }

            CPackage.s_CanSell = (unSelTargetAndCanSellFlag & 1) == 1;  //是否可以卖商品
            CPackage.s_BanBuy = (unSelTargetAndCanSellFlag & 2) == 2;
            CPackage.s_ExtraFlag = (unSelTargetAndCanSellFlag & 4) == 4;

            final int iconId = bufReadUnsignedShort(); //金额显示icon
            final int goldType = bufReadByte();
            //商店ID
            CPackage.s_NpcShopId = bufReadUnsignedShort();

            final String shopTitle = bufReadString8();
            final String shopGoldNameStr = bufReadString8();

            CPackage.s_ShopPackage.removeAllElements();
            int tabLabelNum = bufReadByte();
            CPackage.s_MaxTabNum = tabLabelNum;
            CPackage.s_TabName = new String[tabLabelNum];
            int[] tab_id = new int[tabLabelNum];
            if (CPackage.s_ExtraFlag) {
                CPackage.s_Tabflag = new int[tabLabelNum];
            }
            CPackage.s_TabId = tab_id;

            for (int m = 0; m < tabLabelNum; m++) {
                String tabLabelName = bufReadString8();
                if (CPackage.s_ExtraFlag) {
                    CPackage.s_Tabflag[m] = bufReadByte();
                }
                CPackage.s_TabName[m] = tabLabelName;
                CPackage.s_ShopPackage.addElement(null);
                tab_id[m] = m;
            }

            final long sn_num = bufReadUint();
            //商店的sn码
            CPackage.s_Shop_snNum = sn_num;

            CPackage.s_TabId = tab_id;
            CPackage.s_GoldType = goldType;
            CGame.InitStatePackage(2, true);
            CGame.s_StatePackageGoldIcon = iconId;
            CGame.s_StatePackageGoldName = shopGoldNameStr;
            CGame.s_StatePackageTitle = shopTitle;

        } else {
            // 某个标签页的商品数据
            if (CGame.isShowingWait()) {
                CGame.endWait();
            }
            if (CGame.CurSubStateIs(47) && 2 == CGame.s_StatePackageType) {

                int tabIndex = bufReadByte();
                int showStackable = bufReadByte();

                pak = (CPackage) CPackage.s_ShopPackage.elementAt(tabIndex);

                if (pak == null) {
                    CPackage.s_TabIndex = tabIndex;
                    final int shopItemNum = bufReadByte();

                    if (CPackage.isInMarketState()) {
                        pak = new CPackage(0, shopItemNum, 1);
                        pak.SetPos(4, 3, 165, 70, 460, 400, true);

                    } else {
                        pak = new CPackage(0, shopItemNum, 1, CGame
                                .getNString(917));
                        pak.SetPos(4, 4, 165, 145, 285, 420, true);
                    }
                    if (showStackable == 1) {
                        pak.m_ShowStackble = true;
                    } else {
                        pak.m_ShowStackble = false;
                    }

                    for (int i = 0; i < shopItemNum; i++) {
                        CRWBuffer pvHandle = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
                        CItem item = CItem.InitOneItem(pvHandle);
                        m_cmdToParseOff += pvHandle.getSize();

                        item.m_BuyPrice = bufReadInt();
                        short leftNum = (short) bufReadShort();
                        item.m_ExtraDesc = bufReadString8();
                        if (leftNum != -1) {
                            item.m_CurStackable = leftNum;
                        }
                        item.m_Pos = (byte) i;
                        if (pak != null) {
                            pak.AddItem(item, item.m_Pos);
                        }
                    }
                    if (tabIndex < CPackage.s_ShopPackage.size() && tabIndex >= 0) {
                        CPackage.s_ShopPackage.setElementAt(pak, tabIndex);
                    }
                    CGame.s_TopPack = pak;
                    if (!CPackage.isInMarketState()) {
                        CGame.s_TopPack.m_ShowGridBk = true;
                    }
                    if (CGame.s_ActivePack != null) {
                        CGame.s_ActivePack = CGame.s_TopPack;
                        CGame.s_ActivePack.SetCursorPos();
                    }
                }

            }
        }
    }

    // 批量合成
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

    private void CMD_SC_UPDATE_ONE_ITEM() {
        byte bagtype = (byte) bufReadByte();
        CPackage pack = CPackage.GetPackByType(bagtype, false, 0);
        int defineid = bufReadUnsignedShort();
        byte pos = (byte) bufReadByte();
        CItem item = pack.GetItem(pos);
        if (item == null) {
            Utils.debugError("UpdateOneItem Null " + defineid);
        } else if (defineid == item.m_DefId) {
            CRWBuffer pvHandle = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            CItem.InitOneItem(pvHandle, item);
            Utils.debugNetLog("UpdateOneItem P=" + pos + " D=" + defineid);
            CGame.s_refreshFlag = 3;
        } else {
            Utils.debugError("UpdateOneItem Id Error" + defineid);
        }
    }

    private void CMD_CS_NPC_BUYFAIL() {
        CPackage.ClearExeItem();
        final int state = bufReadByte();
        switch (state) {
            case 1: {
                CGame.updateSysMsg(CGame.getNString(860), true);
                break;
            }
            case 2: {
                CGame.updateSysMsg(CGame.getNString(861));
                break;
            }
            case 3: {
                CGame.updateSysMsg(CGame.getNString(800), true);
                break;
            }
            case 4: {
                CGame.updateSysMsg(CGame.getNString(862));
                break;
            }
            case 5: {
                CGame.updateSysMsg(CGame.getNString(863));
                break;
            }
            case 6: {
                CGame.updateSysMsg(CGame.getNString(864));
                break;
            }
            case 7: {
                CGame.updateSysMsg(CGame.getNString(865));
                break;
            }
            case 8: {
                CGame.updateSysMsg(CGame.getNString(237));
                break;
            }
            case 9: {
                CGame.updateSysMsg(CGame.getNString(866));
                CGame.endWait();
                break;
            }
        }
    }

    private void CMD_CS_INVITE_GUILD() {
        int tCharID = bufReadInt();
        int tTargetID = bufReadInt();
        int _tNameLen = bufReadInt();
        if (!isReadableLength(_tNameLen)) {
            return;
        }
        byte[] _tCharName = new byte[_tNameLen];
        bufReadByteArray(_tCharName, 0, _tNameLen);
        _tNameLen = bufReadInt();
        if (!isReadableLength(_tNameLen)) {
            return;
        }
        byte[] _tGuildName = new byte[_tNameLen];
        bufReadByteArray(_tGuildName, 0, _tNameLen);
    }

    private boolean isReadableLength(int len) {
        return m_cmdToParse != null && len >= 0
                && len <= m_cmdToParse.length - m_cmdToParseOff;
    }

    // gs #:int32
    // gs #:string8
    private void CMD_SC_GUILD_APPLY() {
        int tmpCharID = bufReadInt(); //申请入会玩家的id
        String name = bufReadString8(); //申请入会玩家的名字
        if (CGame.isInPopMenu()) {
            SendBusyNow(tmpCharID);
            return;
        } else {
            //申请入帮
            if (CGame.enterPopMenu(6, CGame
                    .getString(177),
                    Utils.formatString(
                            CGame.getNString(867),
                            name),
                    4, 30000L)) {
                CharID = tmpCharID;
            }
        }
    }

    private void CMD_SC_GUILD_PLACARD() {
        int _tNameLen = bufReadInt();
        Faction.s_MyGuildNotice = bufReadString(0, _tNameLen);
        CGame.s_refreshFlag = 1;
    }

    private void CMD_SC_GUILD_INFO() {
        int _State = bufReadByte();
        int _CharID = bufReadInt();
        String name = bufReadString8();
        int _data = bufReadUnsignedByte();
        int _job = _data & 0x7F;
        int _sex = _data >> 7;
        int lv = bufReadByte();
        int tGuildID = bufReadInt();
        byte Guildlv = bufReadByte();
        int offer = bufReadInt();
        int _Online = bufReadByte();

        CPlayer actorTemp;
        switch (_State) {
            case 1:
                actorTemp = CActor.GetPlayer(CGame.s_GuildList, _CharID);
                if (actorTemp == null) {
                    actorTemp = new CPlayer();
                    CGame.s_GuildList.addElement(actorTemp);
                } else {
                    CGame.updateSysMsg(CGame.getNString(868));
                }
                actorTemp.m_CharId = _CharID;
                actorTemp.m_chairman = Guildlv;
                actorTemp.m_Level = (byte) lv;
                actorTemp.m_IsOnline = _Online;
                actorTemp.m_Job = (byte) _job;
                actorTemp.m_Sex = (byte) _sex;
                if (actorTemp.m_CharId == CGame.s_MainChar.m_CharId) {
                    CGame.s_MainChar.m_chairman = (byte) Guildlv;
                }
                actorTemp.m_Name = name;
                actorTemp.m_GuidOffer = offer;
                actorTemp.SetRelation(4);

                CPlayer.SetGuildWithZoneActor(_CharID, tGuildID,
                        Guildlv);
                CGame.updateSysMsg(actorTemp.m_Name + CGame.getNString(869),
                        true);
                break;
            case 2:
                CPlayer.RemoveGuidMember(_CharID);
                CGame.s_refreshFlag = 3;
                break;
            case 3:
                CPlayer.ChangeGuidPosition(_CharID,
                        (byte) Guildlv);
                break;
            default:
                break;
        }
    }

    private void CMD_SC_GUILD_CHECK() {
    }

}
