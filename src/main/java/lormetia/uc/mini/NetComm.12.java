/*
 * Handlers for server responses that read each field in wire order from the current command buffer
 * and push the results into the shared static state of CGame, Char, Login, CPackage, CActor and
 * CPlayer. Each handler must consume fields in exactly the order and widths the server sends,
 * because the read position in m_cmdToParse carries over between reads. Login responses drive the
 * account-server, server-list and game-server connection steps. Later handlers update items,
 * equipment, gold, NPC visibility, the team list, the roulette and play recommendations. Most
 * handlers end by calling CGame.endWait() so the wait indicator closes once the reply is applied.
 */
package lormetia.uc.mini;

public class NetComm implements DATA, IUnitDef, ICmdDef {
    /**
     * The local variable CharID in CMD_SC_TEAM_INIT shadows this field, so that handler never
     * changes it.
     */
    public static int CharID = 0;

    /**
     * Status byte of the last response whose handler records it; it is overwritten by the next
     * such handler.
     */
    byte m_curCmdResp;

    /**
     * Raw bytes of the command being parsed; CMD_SC_TD_ZHUANPAN_TAB wraps this array in a
     * CRWBuffer at the current offset.
     */
    byte[] m_cmdToParse = null;
    /**
     * Read position inside m_cmdToParse; CMD_SC_TD_ZHUANPAN_TAB moves it forward by hand after
     * each item it parses.
     */
    int m_cmdToParseOff = 0;

    /**
     * Status 0 means the game server accepted the entry. The other statuses (7, 9, 18 and any
     * unknown value) show a message and drop s_NetComm.
     */
    private void CMD_CS_ENTER_GAME_SERVER() {
        m_curCmdResp = bufReadByte();

        if (m_curCmdResp == 0) {
            Char.m_isSend = false;
            if (CGame.s_isQuickEnter) {
                CGame.showWait(7);
                CGame.s_NetComm.send_CharList_Refresh(0);
                // Returning here leaves the wait from showWait(7) open until the character list
                // reply arrives, and skips GoBackToMM and endWait.
                return;
            } else {
                CGame.stopMessageBox();
                Char.changeState(4);
            }
        } else if (m_curCmdResp == 7) {
            CGame.showMessageBox(CGame.getNString(295));
            // Setting s_NetComm to null drops the game-server connection reference; the
            // server-list handler checks for null before freeing it.
            CGame.s_NetComm = null;
        } else if (m_curCmdResp == 9) {
            CGame.showMessageBox(CGame.getNString(933));
            CGame.s_NetComm = null;
        } else if (m_curCmdResp == 18) {
            CGame.showMessageBox(CGame.getNString(934));
            CGame.s_NetComm = null;
        } else {
            CGame.showMessageBox(CGame.getNString(291), 6);
            CGame.s_NetComm = null;
        }
        // When quick enter is on, only the failure branches reach this line, so a failed quick
        // entry goes back to the main menu.
        if (CGame.s_isQuickEnter) {
            Char.GoBackToMM();
        }
        CGame.endWait();
    }

    /**
     * Opens popup 22 with strings 239 and 936; the server-list handler calls it when the response
     * code is 9.
     */
    public static void PopVerUpdateRemind() {
        CGame.enterPopMenu(22, CGame.getNString(239),
                CGame.getNString(936), 4);
    }

    private void CMD_SC_GAME_SERVER_LIST() {

        // The list is cleared before the code is checked, so no stale servers survive a failed
        // login.
        CGame.GameServerList.removeAllElements();
        int resp = bufReadUnsignedByte();
        String tip;
        if (resp == 1) {
            CGame.showMessageBox(CGame.getNString(937));
        } else if (resp == 2) {
            CGame.showMessageBox(CGame.getNString(938));
        } else if (resp == 5) {
            // Codes 5 and 18 carry server text, which is wrapped in the ^x and ^t markers before
            // display.
            tip = bufReadString8();
            CGame.showMessageBox("^x" + tip + "^t");
        } else if (resp == 6) {
            CGame.showMessageBox(CGame.getNString(940));
        } else if (resp == 14) {
            CGame.showMessageBox(CGame.getNString(941));
        } else if (resp == 9) {
            PopVerUpdateRemind();
        } else if (resp == 18) {
            tip = bufReadString8();
            // An empty server text for code 18 falls back to local string 942.
            if (tip.length() > 0) {
                CGame.showMessageBox("^x" + tip + "^t");
            } else {
                CGame.showMessageBox(CGame.getNString(942));
            }
        } else if (resp == 15) {
            CInputForm.Start((byte) 3,
                    CGame.getNString(943), CGame.getNString(943));
        } else if (resp == 16) {
            CGame.showMessageBox(CGame.getNString(944));
        } else if (resp == 17) {
            CGame.showMessageBox(CGame.getNString(945));
        } else if (resp == 19) {
            CGame.showMessageBox(CGame.getNString(946));
        } else if (resp == 0) {
            // Success payload: int account id, unsigned byte login server id, int key length plus
            // key string, and unsigned byte server count, followed by each server's entry.
            Char.s_sendToGs = false;
            int accId = bufReadInt();
            CGame.s_AccountId = accId;
            CGame.s_LoginServerId = bufReadUnsignedByte();

            int loginKeyLen = bufReadInt();
            CGame.s_LoginKey = bufReadString(0, loginKeyLen);
            Utils.debugNetLog("LoginServerId=" + CGame.s_LoginServerId);

            int numberServer = bufReadUnsignedByte();

            // With no servers, the handler returns after endWait, so it skips the state change,
            // the record save and free().
            if (numberServer == 0) {
                CGame.endWait();
                CGame.showMessageBox(CGame.getNString(947));
                return;
            }
            Utils.debugNetLog("[DEBUG]SERVER LIST ");
            for (int i = 0; i < numberServer; i++) {
                Char.CharServer charServer = new Char.CharServer();

                // Per-server layout: int id, string8 name, string8 host, unsigned short port,
                // string8 WAP host, unsigned short WAP port, byte status.
                charServer.mId = bufReadInt();
                charServer.m_name = bufReadString8();
                charServer.m_host = bufReadString8();
                charServer.m_port = bufReadUnsignedShort();
                charServer.m_WapHost = bufReadString8();
                charServer.m_WapPort = bufReadUnsignedShort();
                charServer.status = bufReadByte();

                // The server matching the last used id is copied with prefix string 948 and put at
                // index 0, while the original is also appended. For ids 3, 5 and 7 with current id
                // 5, the list becomes [prefixed 5, 3, 5, 7].
                if (charServer.mId == Char.sCurGameServerId) {
                    Char.CharServer temp = new Char.CharServer();
                    temp.mId = charServer.mId;
                    temp.m_name = new StringBuilder(
                            String
                                    .valueOf(CGame
                                            .getNString(948)))
                            .append(charServer.m_name).toString();
                    Char.LastChooseServerName = charServer.m_name;
                    temp.m_host = charServer.m_host;
                    temp.m_port = charServer.m_port;
                    temp.m_WapHost = charServer.m_WapHost;
                    temp.m_WapPort = charServer.m_WapPort;
                    temp.status = charServer.status;
                    CGame.GameServerList.insertElementAt(temp, 0);
                }
                CGame.GameServerList.addElement(charServer);
            }
            // The slip's row count includes the prefixed duplicate.
            CGame.slipInstance = new CSlip(40, 120, 160, 25,
                    CGame.GameServerList.size(), 6, 2);

            // The old connection is freed before the reference is cleared.
            if (CGame.s_NetComm != null) {
                CGame.s_NetComm.free();
            }
            CGame.s_NetComm = null;

            // create anim
            CActor.s_selEffect = new CAnimation(CActor
                    .EffectMap_GetSprite(37), CActor
                    .EffectMap_GetAnim(37));
            CActor.s_selEffect.m_isCycle = true;

            Char.s_InputName = null;

            Char.changeState(4);
            Char.m_account = accId;
            Char.m_isSend = false;

            CPlayer.s_SkillUseTime = null;
            CGame.s_LoginQueueIndex = 0;
            // if quick enter, connect straight to the last game server when it is available
            if (CGame.s_isQuickEnter) {
                Char.serverID = 0;
                Char.CharServer RmsServer = Char.GetServerByID(Char.sCurGameServerId);
                if (RmsServer != null && !RmsServer.isInMaintain()) {
                    Char.init(false);
                    Char.ConnectToGameServer(RmsServer);
                    return;
                } else {
                    CGame.SWITCH_STATE(10);
                    Char.changeState(13);
                }
            } else if (!CGame.s_isQuickEnter) {
                Char.serverID = 0;

                // Finds the first list index with the current id; since the prefixed copy sits at
                // index 0, a match gives 0. In the example [prefixed 5, 3, 5, 7], serverID becomes
                // 0, and it also stays 0 when nothing matches.
                for (int i = 0; i < CGame.GameServerList.size(); i++) {
                    Char.CharServer server = (Char.CharServer) CGame.GameServerList
                            .elementAt(i);
                    if (null != server && server.mId == Char.sCurGameServerId) {
                        Char.serverID = i;
                        break;
                    }
                }
                CGame.SWITCH_STATE(10);
                Char.changeState(13);
            } else {
                Char.GoBackToMM();
            }

            Utils.debugNetLog("[DEBUG]Login OK");
            // Credentials are written to the record store only when saving is enabled.
            if (Login.m_save) {
                RMS_RecordStore.RMS(true, 1);
            }
        } else {
            CGame.showMessageBox(CGame.getNString(949));
        }
        // Every path that does not return early closes the wait and frees this connection.
        CGame.endWait();
        free();
    }

    private void CMD_SC_LOGIN_QUEUE() {
        // Queue position as an unsigned short; a successful server-list reply resets it to 0.
        CGame.s_LoginQueueIndex = bufReadUnsignedShort();
        Utils.debugNetLog(new StringBuilder(String
                .valueOf(CGame.getNString(950))).append(
                CGame.s_LoginQueueIndex).toString());
    }

    private void CMD_CS_ENTER_ACCOUNT_SERVER() {
        m_curCmdResp = bufReadByte();

        Utils.debugLoading(new StringBuilder(String
                .valueOf(CGame.getNString(951))).append(m_curCmdResp)
                .toString());

        // The login screen is reset to state 2 for every status, and a message is shown even for
        // status 0.
        Login.sz = 2;
        Login.changeState(2);
        if (1 == m_curCmdResp) {
            CGame.showMessageBox(CGame.getNString(952));
        } else if (m_curCmdResp == 0) {
            CGame.showMessageBox(CGame.getNString(953));
        } else if (5 == m_curCmdResp) {
            CGame.showMessageBox(CGame.getNString(954));
        } else {
            CGame.showMessageBox(CGame.getNString(955));
        }
        CGame.endWait();

    }

    /**
     * 转盘结果：开始转向服务器选中的物品
     */
    void CMD_CSC_TD_ZHUANPAN() {
        // Only when the first byte equals 3 is the target definition id read and the spin started:
        // state 2, the last item highlighted, a 100 interval and a zeroed timer. Any other value
        // only closes the wait.
        int ItemNum = bufReadUnsignedByte();
        if (3 == ItemNum) {
            CGame.s_desItemDefineId = bufReadUnsignedShort();
            CGame.s_rouletteState = 2;
            CGame.s_DesItemIndex = CGame.RouletteGetDesItemIndex();
            CGame.s_curSelItemIndex = CGame.s_rouletteItems.length - 1;
            CGame.s_rouletteTimerInterval = 100;
            CGame.s_rouletteTimer = 0;
            CGame.s_rouletteIncreaseEffect = false;
        }
        CGame.endWait();
    }

    /**
     * 转盘初始化摆放物品模型数据 将物品信息封装到 CItem 类中
     */
    void CMD_SC_TD_ZHUANPAN_TAB() {
        // Each item is parsed by CItem.InitOneItem from a CRWBuffer opened at the current offset.
        int num = bufReadUnsignedByte();// 数量
        CGame.s_rouletteItems = new CItem[num];
        for (int i = 0; i < num; i++) {
            CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);

            CItem it = CItem.InitOneItem(rwBuf);
            // Advancing the shared offset by rwBuf.getSize() makes the next item start where this
            // one ended. For example, at offset 5 with getSize() returning 20, the next item is
            // read from offset 25.
            m_cmdToParseOff += rwBuf.getSize();

            CGame.s_rouletteItems[i] = it;
        }
        CGame.endWait();
        CGame.SetSubState(87);
    }

    /**
     * Layout: byte tab count, then a byte type and a string8 name per tab; then a short entry
     * count, and per entry a short id, a byte type and three string8 fields. Unlike most handlers,
     * it does not call endWait.
     */
    private void COM_SC_PLAYRECOMMEND() {
        short Id;
        byte Type;
        String Name, Time, Lv;
        CGame.s_playRecommend = new CPlayRecommend();
        int tabNum = bufReadByte();
        CGame.s_playRecommend.m_TabType = new int[tabNum];
        CGame.s_playRecommend.m_TabName = new String[tabNum];
        int i;
        for (i = 0; i < tabNum; i++) {
            CGame.s_playRecommend.m_TabType[i] = bufReadByte();
            CGame.s_playRecommend.m_TabName[i] = bufReadString8();
        }

        int playSize = bufReadShort();
        for (i = 0; i < playSize; i++) {
            CPlayRecommend.PlayItem temp = new CPlayRecommend.PlayItem();
            Id = bufReadShort();
            Type = bufReadByte();
            Name = bufReadString8();
            Time = bufReadString8();
            Lv = bufReadString8();

            temp.m_Id = Id;
            temp.m_Type = Type;
            temp.m_Name = Name;
            temp.m_Time = Time;
            temp.m_Lv = Lv;
            CGame.s_playRecommend.m_Data.addElement(temp);
        }
        // m_showData is given the same Vector as m_Data, so both refer to one list.
        CPlayRecommend.m_showData = CGame.s_playRecommend.m_Data;
        CGame.s_playRecommend.m_slip = new CSlip(1, 110, 570, 23,
                CPlayRecommend.m_showData.size(), 6, 2);
        CGame.SetSubState(84);
    }

    private void CMD_SC_QUICK_REGISTER() {
        // No payload is read; only the flag is set before the wait closes.
        Login.changeRandom = true;
        CGame.endWait();
    }

    private void CMD_SC_CHANGE_PASSWORD() {
        m_curCmdResp = bufReadByte();
        if (1 == m_curCmdResp) {
            CGame.showMessageBox(CGame.getNString(956));
        } else if (m_curCmdResp == 0) {
            // On success, input fields 0 to 3 are copied into the login user and password fields
            // and saved before the message shows.
            Login.m_loginUser = CInputForm.m_InputString[0];
            Login.oldPassword = CInputForm.m_InputString[1];
            Login.m_loginPassword = CInputForm.m_InputString[2];
            Login.rPassword = CInputForm.m_InputString[3];
            RMS_RecordStore.RMS(true, 1);
            CGame.showMessageBox(CGame.getNString(957), 3);
        } else {
            CGame.showMessageBox(CGame.getNString(958));
        }

        CGame.endWait();
    }

    private void CMD_SC_REG_RESPONCE() {
        m_curCmdResp = bufReadByte();
        // The tip string is read for every status, which keeps the stream aligned even when the
        // tip is not shown.
        String tip = bufReadString8();

        if (m_curCmdResp == 0) {
            // Credentials from input fields 0 and 2 are saved only if an input form still holds
            // strings.
            if (null != CInputForm.m_InputString) {
                Login.m_loginUser = CInputForm.m_InputString[0];
                Login.m_loginPassword = CInputForm.m_InputString[2];
                RMS_RecordStore.RMS(true, 1);
                CGame.showMessageBox(CGame.getString(0, 9), 2);
            }
        } else if (1004 == m_curCmdResp) {
            CGame.showMessageBox(CGame.getNString(960));
        } else if (1005 == m_curCmdResp) {
            CGame.showMessageBox(CGame.getNString(965));
        } else {
            CGame.showMessageBox("^x" + tip + "^t");
        }
        CGame.endWait();
    }

    public void CMD_SC_DEL_ITEM() {
        // Layout: byte bag type, unsigned short definition id, byte position, byte amount.
        byte bagType = bufReadByte();
        int ID = bufReadUnsignedShort();
        int pos = bufReadByte();
        int amount = bufReadByte();

        CPackage pack = CPackage.GetPackByType(bagType, false, 0);
        // The item is looked up before removal, so its subtype can still be checked afterward.
        CItem it = CGame.s_MyPackage.GetItemById(ID);
        if (pack != null) {
            pack.RemoveItem(pos, amount, true);
        }

        // The package sub state resets only when a wait was showing.
        if (CGame.isShowingWait()) {
            CGame.endWait();
            CGame.s_SubStateInPackage = 0;
        }

        if (pack == CGame.s_MyPackage) {
            if (it != null) {
                // Subtypes 512 and 1024 trigger CheckMedTrue for the bag.
                if (it.m_SubType == 512
                        || it.m_SubType == 1024) {
                    CGame.CheckMedTrue(bagType);
                }

                // Reminder 21 is cleared once more than 3 grids are free.
                if (CGame.s_MyPackage.GetFreeGridNum() > 3) {
                    CGame.RemoveRemind(21);
                }
            }
        }
        CPackage.ClearExeItem();
    }

    /**
     * 更新物品属性
     */
    public void CMD_SC_UPDATE_ITEM() {

        // Layout: byte bag type, short definition id, byte position, byte property count, then per
        // property a byte selector and an int value.
        byte bagtype = bufReadByte();
        CPackage pack = CPackage.GetPackByType(bagtype, false, 0);
        short defineid = bufReadShort();
        byte pos = bufReadByte();
        CItem it = pack.GetItem(pos, true);
        if (it != null) {
            byte proamount = bufReadByte();
            for (int i = 0; i < proamount; i++) {
                byte pro = bufReadByte();
                BeginGetBit();
                // The selector byte is split into a group index, used as the first index of a
                // 4-row table, and an attribute index.
                byte temppro = (byte) GetBit(pro, 2);
                byte tempattr = (byte) GetBit(pro, 6);
                // The value is read before the attribute is checked, so an attribute id above 42
                // is skipped without losing alignment.
                int vale = bufReadInt();
                // Attributes below 37 go into a lazily created 4 x 37 table. Ids 37 to 42 set the
                // stack count, m_TotalDue, m_CurDue, m_IncreaseLv, m_IsBind and m_JieyinRecordArg.
                if (tempattr < 37) {
                    if (it.m_Property == null)
                        it.m_Property = new int[4][];
                    if (it.m_Property[temppro] == null)
                        it.m_Property[temppro] = new int[37];

                    it.m_Property[temppro][tempattr] = vale;
                } else if (tempattr == 37) {
                    Utils.debugItem("update the item num to " + vale
                            + " itemName : " + it.m_Name + " itemPos : "
                            + (int) it.m_Pos);
                    it.m_CurStackable = (short) vale;
                    // A stack change in the main package refreshes shortcuts and mission counts
                    // for that definition id.
                    if (pack == CGame.s_MyPackage) {
                        ShortcutKey.UpdateShortCutItem(defineid);
                        CMission.UpdateItemCount(it.m_DefId, CGame.s_MyPackage
                                .GetItemTotalNum(it.m_DefId));
                    }
                    CGame.CheckMedFalse(bagtype);
                } else if (tempattr == 38) {
                    it.m_TotalDue = (short) vale;
                } else if (tempattr == 39) {
                    it.m_CurDue = (short) vale;
                    // Bag type 1 triggers the equipment due reminder.
                    if (bagtype == 1) {
                        CGame.s_MyEquipPack.MyEquipDueRemind();
                    }
                } else if (tempattr == 40) {
                    it.m_IncreaseLv = (byte) vale;
                    Utils.debugNetLog(new StringBuilder(String
                            .valueOf(it.m_Name)).append("strong =")
                            .append(it.m_IncreaseLv).toString());
                } else if (tempattr == 41) {
                    it.m_IsBind = (byte) vale;
                    Utils.debugNetLog(new StringBuilder(String
                            .valueOf(it.m_Name)).append("bind =")
                            .append(it.m_IsBind).toString());
                } else if (tempattr == 42) {
                    it.m_JieyinRecordArg = vale;
                    Utils.debugNetLog(new StringBuilder(String
                            .valueOf(it.m_Name)).append("free value of record")
                            .append(it.m_JieyinRecordArg).toString());
                }
            }
            CPackage.ClearExeItem();
        } else {
            // When the position is empty, the property count and values are left unread.
            Utils.debugItem("updating the attrib of goods has error  definition id "
                    + (int) defineid + CGame.getNString(967) + (int) pos);
        }
    }

    public void CMD_SC_FIXOUT_EQUIP() {
        CPackage.ClearExeItem();
        // Type 0 equips from the bag and type 1 unequips; a result of 0 means success.
        byte equiptype = bufReadByte();
        byte equipreault = bufReadByte();
        // pick up
        if (equiptype == 0) {
            if (equipreault == 1) {
                CGame.showMessageBox(CGame.getNString(968));
                // Error results return early and skip the sub state reset at the end.
                return;
            } else if (equipreault == 2) {
                CGame.showMessageBox(CGame.getNString(969));
                return;
            } else if (equipreault == 0) {
                short fixdefineid = bufReadShort();
                byte fromBagPos = bufReadByte();
                byte fixedpos = bufReadByte(); // to be equipped
                short unfixdefineid = bufReadShort(); // be detach
                byte bagpos = bufReadByte(); // to be put
                // The equipped item is captured before removal so it can be moved into the bag
                // slot given by bagpos.
                CItem dropIt = CGame.s_MyEquipPack.GetItem(fixedpos, true);
                CItem bagItem = CGame.s_MyPackage.GetItem(fromBagPos);

                CGame.s_MyPackage.RemoveItem(fromBagPos, true);
                // A positive unequipped definition id means the slot was occupied.
                if (unfixdefineid > 0)
                    CGame.s_MyEquipPack.RemoveItem(fixedpos, true);

                bagItem.m_Pos = fixedpos;
                CGame.s_MyEquipPack.AddItem(bagItem, fixedpos);

                if (unfixdefineid > 0 && dropIt != null) {
                    dropIt.m_Pos = bagpos;
                    CGame.s_MyPackage.AddItem(dropIt, dropIt.m_Pos);

                }
            }
        } // put down
        else if (equiptype == 1) {
            if (equipreault == 3) {
                CGame.showMessageBox(CGame.getNString(800));
            } else if (equipreault == 0) {
                short unfixdefineid = bufReadShort(); // be put down
                byte unfixedpos = bufReadByte(); // be put down
                byte bagpos = bufReadByte(); // target bag position
                CItem dropIt = CGame.s_MyEquipPack.GetItem(unfixedpos, true);
                CGame.s_MyEquipPack.RemoveItem(unfixedpos, true);
                dropIt.m_Pos = bagpos;
                CGame.s_MyPackage.AddItem(dropIt, bagpos);
            }

        }
        // Reached except after the early error returns.
        CGame.s_SubStateInPackage = 0;

    }

    public void CMD_SC_UPDATE_GOLD() {
        // The gold type byte is read only to move past it to the amount.
        bufReadByte();// return the type of updated gold
        CPackage.s_DepotGold = bufReadInt(); // the amount of gold
        CPackage.ClearExeItem();
    }

    public void CMD_SC_UPDATE_SHOP_GOLD() {
        // For gold types 0, 1 and 2, the handler returns without reading the amount.
        if (CPackage.s_GoldType == 0
                || CPackage.s_GoldType == 1
                || CPackage.s_GoldType == 2) {
            return;
        }
        CPackage.s_OtherGold = bufReadInt();
    }

    public void CMD_SC_UPDATE_ITEM_EXPAND() {
        byte bagtype = bufReadByte();
        CPackage pack = CPackage.GetPackByType(bagtype, false, 0);
        short defineid = bufReadShort();
        byte pos = bufReadByte();
        CItem it = pack.GetItem(pos, true);
        // A missing item logs an error and returns before the data count is read.
        if (it == null) {
            Utils.debugItem("updating goods extend attrib has error  definite id"
                    + (int) defineid + CGame.getNString(967) + (int) pos);
            return;
        }

        byte dataNum = bufReadByte();
        // The expand data array is replaced, not merged, with dataNum ints.
        it.m_ExpandData = new int[dataNum];
        for (int i = 0; i < dataNum; i++) {
            it.m_ExpandData[i] = bufReadInt();
        }
    }

    /**
     * 显示或隐藏关联NPC
     */
    public void CMD_SC_HIDE_SHOW_NPC() {
        // Layout: unsigned int NPC id, byte flag; a flag of 1 hides the NPC and any other value
        // shows it.
        long npcId = bufReadUint();
        int isHideNpc = bufReadByte();
        boolean foundNpcData = false;

        for (int i = 0; i < CActor.s_NpcList.size(); i++) {
            CNpc npc = (CNpc) CActor.s_NpcList.elementAt(i);
            if (npc != null && npcId == npc.m_CharId) {
                npc.m_invisible = (isHideNpc == 1);
                foundNpcData = true;
                // Hiding the selected NPC clears the selection.
                if (npc.m_invisible && CPlayer.s_SelActor == npc) {
                    CPlayer.s_SelActor = null;
                }// if 'NPC and selectedActor' is the same one,loose the select relation
                break;
            }
        }

        // An unknown NPC id triggers a request for its full unit data.
        if (!foundNpcData) {
            RequestUnitFullData((int) npcId);
        }
    }

    public void CMD_SC_TEAM_INIT() {
        // Team members are cleared before the list is rebuilt.
        CPlayer.ClearTeamMembers();

        int _job, _sex, _nation;

        int MemberNum, Lv, HP, MP, MAX_HP, MAX_MP, CharID, leaderId;
        String name;
        MAX_HP = 100;
        MAX_MP = 100;
        // Layout: byte member count, short team id, int leader id; then per member an int id, an
        // unsigned byte with job and sex, and unsigned bytes for nation, level, HP and MP,
        // followed by a string8 name.
        MemberNum = bufReadByte();// number of the team
        CPlayer.s_TeamId = bufReadShort();// ID of the team
        leaderId = bufReadInt();// ID of the leader
        CPlayer.s_TeamLeaderID = leaderId;
        for (int i = 0; i < MemberNum; i++) {
            CharID = bufReadInt();// 4 bytes

            int _data = bufReadUnsignedByte();// 1 bytes
            // The low 7 bits give the job and the top bit the sex; for example, 0x83 gives job 3
            // and sex 1.
            _job = (_data & 0x7F);
            _sex = (_data >> 7);
            _nation = bufReadUnsignedByte();// 1 bytes
            Lv = bufReadUnsignedByte();// player Level
            HP = bufReadUnsignedByte();
            MP = bufReadUnsignedByte();
            name = bufReadString8();

            // An existing team entry with the same id is reused, so a repeated id is not added
            // twice.
            CPlayer a = CActor.GetPlayer(CGame.s_teamList, CharID);

            if (a == null) {
                a = new CPlayer();
                CGame.s_teamList.addElement(a);
            }
            a.m_Sex = (byte) _sex;
            a.SetPlayerData(name, CharID, (byte) _job, (byte) _nation);
            a.SetRelation(2);
            CPlayer.SetTeamWithZoneActor(CharID);
            // Properties 14 and 15 are set to 100, and HP and MP are stored as percentages.
            a.m_Properties[14] = MAX_HP;
            a.m_Properties[15] = MAX_MP;
            a.m_HpPct = (byte) HP;
            a.m_MpPct = (byte) MP;
            a.m_Level = (byte) Lv;
            a.m_IsOnline = 1;
            if (CharID == leaderId) {
                a.m_TeamState = 2;
                // The main character also gets team state 2 when it is the leader.
                if (leaderId == CGame.s_MainChar.m_CharId) {
                    CGame.s_MainChar.m_TeamState = 2;
                }
            }

        }
        Utils.debugNetLog(new StringBuilder("The information of team : number of person")
                .append(MemberNum).toString());
        CGame.endWait();
    }

    private void CMD_SC_INTENSIFY_ITEM_CONFIRM() {
        String tips = bufReadString();
        // The reminder opens only in package sub state 47, while the tips string is always
        // consumed.
        if (CGame.CurSubStateIs(47)) {
            CPackage.InitRemind(tips, 20);
        }
        CGame.endWait();

    }

    private void CMD_SC_JIEYIN_ITEM_CONFIRM() {
        String tips = bufReadString();
        // The weapon play type is read and stored regardless of the current sub state.
        CPackage.s_WeaponPlayType = bufReadByte();
        if (CGame.CurSubStateIs(47)) {
            CPackage.InitRemind(tips, 22);
        }
        CGame.endWait();
    }
}
