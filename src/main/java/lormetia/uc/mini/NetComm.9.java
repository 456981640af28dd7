/*
 * Turns server packets into static game state on CGame, CPlayer, CChat, CMission and CActor, and
 * builds the client's outgoing requests. Each receive handler reads its fields with the bufRead
 * methods in one fixed order, which must match the packet layout, because every read moves on from
 * where the previous one stopped. Each outgoing request writes a head with a numeric command code,
 * then its values in order with bufSendConcat, and finishes with sendBuffer. Several handlers end
 * with CGame.endWait to close a waiting state, and CMD_CS_MERIDIAN_MSG opens one with showWait.
 */
package lormetia.uc.mini;

public class NetComm implements DATA, IUnitDef, ICmdDef {
    /**
     * Raw bytes of the packet being parsed; with m_cmdToParseOff it seeds the CRWBuffer for the
     * arena report.
     */
    byte[] m_cmdToParse = null;
    int m_cmdToParseOff;
    /**
     * Holds the name length read by CMD_CS_TEAM_APPLY.
     */
    int m_curLen;

    void CMD_SC_CONTEST_SEND_REPORT_DATA()
    {
        // One buffer is shared by the three init calls, so they must run in this order: player,
        // video data, report data. Playback starts only after all three have read their part.
        CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
        CGame.initArenaPlayer(rwBuf);
        CGame.initArenaVideoData(rwBuf);
        CGame.initArenaReportData(rwBuf);
        CGame.startArenaVideo();
    }

    //个人排名
    private void CMD_SC_CONTEST_SEND_RANK() {
        // Every field is read even where its slot is later replaced, so the fields after it stay
        // aligned with the packet.
        CGame.s_Arena_Result[0] = bufReadInt() + "";  //竞技时间
        CGame.s_Arena_Result[1] = bufReadInt() + ""; //场地
        CGame.s_Arena_Result[1] = CGame.getNString(619);
        CGame.s_Arena_Result[2] = bufReadInt() + "";    //排名
        CGame.s_Arena_Result[3] = bufReadInt() + "";   //领奖励
        CGame.s_Arena_Result[4] = bufReadInt() + "";  //胜
        CGame.s_Arena_Result[5] = bufReadInt() + "";   //负
        CGame.s_Arena_Result[6] = bufReadInt() + "";  //排名积分
        // The server sends seconds; they are stored as milliseconds.
        CGame.s_AreanaEncourageMentTimeLeft = bufReadInt() * 1000;
        if (CGame.s_AreanaEncourageMentTimeLeft > 0) {
            // Example: 3725 seconds becomes 3725000 ms, giving hours 1, minutes 62 % 60 = 2 and
            // seconds 5, each followed by its unit string.
            CGame.s_Arena_Result[7] = CGame.s_AreanaEncourageMentTimeLeft / 1000 / 3600 + CGame.getNString(1499) + CGame.s_AreanaEncourageMentTimeLeft / 1000 / 60 % 60 + CGame.getNString(1500) + CGame.s_AreanaEncourageMentTimeLeft / 1000 % 60 + CGame.getNString(1501);
        } else {
            CGame.s_Arena_Result[7] = "0:00";
        }
        CGame.s_Arena_Result[8] = bufReadString();    //服名
        CGame.s_Arena_Result[9] = bufReadString();    //玩家名


        // The substate is switched only after every field has been filled, and then the wait is
        // closed.
        CGame.s_AreaneSubstate = 1;
        CGame.endWait();
    }


    //竞技活动信息
    private void CMD_SC_CONTEST_SEND_CONTEST_INFO() {
        CGame.s_ArenaInfor[0] = bufReadInt() + ""; //场地
        CGame.s_AreanaTimeLeft = bufReadInt() * 1000;
        // Minutes and seconds are not zero-padded, so 125 seconds displays as "2:5".
        CGame.s_ArenaInfor[1] = CGame.s_AreanaTimeLeft / 1000 / 60 + ":" + CGame.s_AreanaTimeLeft / 1000 % 60; //等待时间
        CGame.s_ArenaInfor[2] = bufReadInt() + "";
        CGame.s_ArenaInfor[3] = bufReadInt() + "";   //活动状态
    }


    private void CMD_SC_CONTEST_SEND_SHOW_CURHP() {
        // Any nonzero byte turns the HP display on, and zero turns it off.
        int show = bufReadByte();
        if (show == 0) {
            CGame.NeedShowKingBattleHP = false;
        } else if (show != 0) {
            CGame.NeedShowKingBattleHP = true;
        }
        CGame.KingBattleGuardHP[0] = bufReadInt();
        CGame.KingBattleGuardHP[1] = bufReadInt();
        // A new array is made for each packet, so += appends the HP to a fresh label and not to
        // the text left by the last packet.
        CGame.KingBattleGuardName = new String[]{
                CGame.getNString(1448), CGame.getNString(1449)};
        CGame.KingBattleGuardName[0] += CGame.KingBattleGuardHP[0];
        CGame.KingBattleGuardName[1] += CGame.KingBattleGuardHP[1];
    }

    private void CMD_SC_LIVESKILL_INFO() {
        // Fifteen ints arrive as five skills, each sent as level, proficiency and needed
        // experience, in this order.
        CPlayer.s_LiveSkillMediLV = bufReadInt();
        CPlayer.s_LiveSkillMediProficiency = bufReadInt();
        CPlayer.s_LiveSkillMediNeedExp = bufReadInt();
        CPlayer.s_LiveSkillMiningLV = bufReadInt();
        CPlayer.s_LiveSkillMiningProficiency = bufReadInt();
        CPlayer.s_LiveSkillMiningNeedExp = bufReadInt();
        CPlayer.s_LiveSkillBrewLV = bufReadInt();
        CPlayer.s_LiveSkillBrewProficiency = bufReadInt();
        CPlayer.s_LiveSkillBrewLNeedExp = bufReadInt();
        CPlayer.s_LiveSkillCookLV = bufReadInt();
        CPlayer.s_LiveSkillCookProficiency = bufReadInt();
        CPlayer.s_LiveSkillCookNeedExp = bufReadInt();
        CPlayer.s_LiveSkillMakingLV = bufReadInt();
        CPlayer.s_LiveSkillMakingProficiency = bufReadInt();
        CPlayer.s_LiveSkillMakingNeedExp = bufReadInt();
        CGame.endWait();
    }

    public void sendGetLiveSkillData() {
        // Only the command head is sent; the request has no body.
        bufSendHead((short) 990);
        sendBuffer();
    }

    public void CMD_CS_POP_DIALOG_CALL_BACK(int callBackID, int buttonID) {
        bufSendHead((short) 2205);
        bufSendConcat(callBackID);
        bufSendConcat(buttonID);
        sendBuffer();
    }

    public void CMD_CS_DYNAMICOP_DIALOG(int callBackID, int seleID) {
        bufSendHead((short) 2208);
        bufSendConcat(callBackID);
        bufSendConcat(seleID);
        sendBuffer();
    }

    public void CMD_CS_MERIDIAN_MSG(int viewId, int checkMsg) {
        bufSendHead((short) 2209);
        bufSendConcat(viewId);
        bufSendConcat(checkMsg);
        sendBuffer();
        // The wait state opens only when checkMsg is 1, and only after the request has gone out.
        if (checkMsg == 1) CGame.showWait();
    }

    //通知服务端显示属性点升级
    public void CMD_CS_PROP_LEVEL(int type) {
        // Sends only the type under code 20028.
        bufSendHead((short) 20028);
        bufSendConcat(type);
        sendBuffer();
    }

    //通知服务端显示属性点升级
    public void CMD_CS_PROP_LEVEL(int id, int type) {
        // Shares code 20028 with the one-argument form but writes type before id, so the server
        // tells them apart by length.
        bufSendHead((short) 20028);
        bufSendConcat(type);
        bufSendConcat(id);
        sendBuffer();
    }

    public void CMD_CS_OPENXINFAUI(int id) {
        bufSendHead((short) 20031);
        bufSendConcat(id);

        sendBuffer();
    }

    public void SendInputItemCount(int menuItemId) {
        // Sends back the callback id, argument and default count stored by
        // CMD_SC_SCRIPT_INPUT_ITEMCOUNT, plus the chosen menu item and the currency type, in this
        // order.
        bufSendHead((short) 3005);
        bufSendConcat(CGame.sIconBorderCallBackId); //回调ID
        bufSendConcat(CGame.sIconBorderArg);
        bufSendConcat(CGame.sIconBorderNum);    //numDefault
        bufSendConcat(menuItemId);  //选择项

        bufSendConcat(CGame.s_useCurrencyType);    //使用货币类型
        sendBuffer();
    }

    private void CMD_SC_SCRIPT_INPUT_ITEMCOUNT() {
        // Reads the dialog setup in wire order; the stored values are sent back later by
        // SendInputItemCount.
        CGame.sIconBorderCallBackId = bufReadInt();
        CGame.sIconBorderTitle = bufReadString8();  //title
        CGame.sIconBorderInfor = bufReadString8();  //content

        CGame.sIconBorderArg = bufReadInt();

        CGame.sIconBorderViewId = bufReadShort();   //viewID
        CGame.sIconBorderPal = bufReadByte();   //pal
        CGame.sIconBorderItemName = bufReadString8();   //itemName

        CGame.s_useCurrencyType = bufReadByte();
        CGame.sIconBorderLestNum = bufReadShort();  //leftNum
        CGame.sIconBorderMaxNum = bufReadShort();   //maxNum
        CGame.sIconBorderNum = bufReadShort(); //numDefault

        // The count is a signed byte, so a value above 127 reads as negative, and the array
        // creation below would throw.
        byte menuSize = bufReadByte();  //菜单数量
        CGame.sMenuCallBackId = new int[menuSize];
        CGame.sMenuItemStr = new String[menuSize];
        for (int i = 0; i < menuSize; i++) {
            int strId;
            CGame.sMenuCallBackId[i] = strId = bufReadInt();
            // 495及以上的ID后面跟着自带的文字
            if (strId >= 495) {
                CGame.sMenuItemStr[i] = (i + 1) + "." + bufReadString8();
            } else {
                CGame.sMenuItemStr[i] = (i + 1) + "." + CGame.getString(0, strId);
            } //文字描述
        }

        // The dialog flag is set only after both menu arrays are complete.
        CGame.sIsIconBorder = true; //显示标识
        CGame.endWait();

    }

    private void CMD_CS_FRIEND_MSG() {
        int State = bufReadByte();
        // The name is sent with an int length before it. State codes 1, 2, 5 and 6 each show a
        // message; any other code is consumed without output.
        int NameLen = bufReadInt();
        String name = bufReadString(0, NameLen);
        if (State == 1)
            CGame.updateSysMsg(name + CGame.getString(0, 97), true);
        else if (State == 2)
            CGame.updateSysMsg(CGame.getNString(896) + name, true);
        else if (State == 5)
            CGame.updateSysMsg(name + CGame.getNString(897), true);
        else if (State == 6)
            CGame.updateSysMsg(CGame.getNString(898), true);
    }

    /*-组队消息-*/
    private void CMD_SC_TEAM_RESP_APPLY() {
        // These fields are read and dropped.
        bufReadInt();
        bufReadByte();
    }

    private void CMD_SC_TEAM_STATUS_UPDATE() {
        int tcharID = bufReadInt();
        byte teamStatus = bufReadByte();
        // The status goes both to the actor in the zone and to the team list entry; a redraw is
        // flagged only when the team list holds that player.
        CPlayer player = CActor.GetPlayerById(tcharID);
        if (player != null) player.m_TeamState = teamStatus;
        player = CActor.GetPlayer(CGame.s_teamList, tcharID);
        if (player != null) {
            player.m_TeamState = teamStatus;
            CGame.s_refreshFlag = 3;
        }
    }


    private void CMD_CS_TEAM_AGREE() {
        bufReadInt();
        bufReadInt();
        bufReadInt();
    }

    private void CMD_CS_TEAM_APPLY() {
        // Checks run in order: a dead main character replies 3. Record setting 3 then chooses the
        // reply: 0 replies 1, and 1 shows a message and replies 0. With 2 the player is asked
        // through a pop menu, or SendBusyNow is sent if a pop menu is already open. Any other
        // value sends no reply.
        int inviter = bufReadInt();
        m_curLen = bufReadInt();
        String name = bufReadString(0, m_curLen);
        CGame.s_Inviter = inviter;
        if (CGame.s_MainChar.isDead())
            CGame.s_NetComm.sendTeamIsAgree(inviter, (byte) 3);
        else if (CMainMenu.s_CRecordSet[3] == 0)
            CGame.s_NetComm.sendTeamIsAgree(inviter, (byte) 1);
        else if (CMainMenu.s_CRecordSet[3] == 1)
        {
            CGame.updateSysMsg(CGame.getNString(899));
            CGame.s_NetComm.sendTeamIsAgree(inviter, (byte) 0);
        } else if (CMainMenu.s_CRecordSet[3] == 2)
        {
            if (CGame.isInPopMenu())
                SendBusyNow(inviter);
            else
                CGame.enterPopMenu(2, CGame.getString(177), "^b" + name + "^b" + CGame.getString(167), 4, 30000L);
        }
    }

    private void CMD_CS_TEAM_MEMBERINFO() {
        int _TeamID1 = bufReadInt();
        int _id = bufReadInt(); // 角色ID
        // One byte packs two values: the low 7 bits are the job and the top bit is the sex. For
        // example, 0x83 gives job 3 and sex 1.
        int _data = bufReadUnsignedByte();
        int _job = _data & 0x7f; // 职业
        int _sex = _data >> 7; // 性别
        int _nation = bufReadUnsignedByte();
        int _lv = bufReadUnsignedByte(); // 等级
        // HP and MP arrive as percentages, so the maximums are fixed at 100 and stored in
        // properties 14 and 15.
        int MAX_HP = 100;
        int HP = bufReadUnsignedByte(); // 血
        int MAX_MP = 100;
        int MP = bufReadUnsignedByte();
        String name = bufReadString8(); // 姓名
        CGame.updateSysMsg(name.trim() + CGame.getString(0, 166), true);
        CPlayer.s_TeamId = _TeamID1;
        CPlayer player = CActor.GetPlayer(CGame.s_teamList, _id);
        // An existing entry is updated in place, and a new player is added only when the id is not
        // in the list, so no id is listed twice.
        if (player == null) {
            player = new CPlayer();
            CGame.s_teamList.addElement(player);
        }
        player.m_Sex = (byte) _sex;
        player.SetPlayerData(name, _id, (byte) _job, (byte) _nation);
        player.m_Properties[14] = MAX_HP;
        player.m_Properties[15] = MAX_MP;
        player.m_HpPct = (byte) HP;
        player.m_MpPct = (byte) MP;
        player.m_Level = (byte) _lv;
        player.m_IsOnline = 1;
        player.SetRelation(2);
        CPlayer.SetTeamWithZoneActor(_id);
        // The leader gets team state 2 and every other member gets 1.
        if (_id == CPlayer.s_TeamLeaderID)
            player.m_TeamState = 2;
        else
            player.m_TeamState = 1;
        CGame.stopMessageBox();

        Utils.debugNetLog(CGame.getNString(900) + name);
    }


    private void CMD_SC_TEAM_EXIT() {
        int _id = bufReadInt(); // 指定要踢出的ID
        // When the id is the main character's own, the whole team is cleared. Otherwise only list
        // entries with that id are removed and announced.
        if (_id == CGame.s_MainChar.m_CharId) {
            CPlayer.ClearTeamMembers();
            CGame.updateSysMsg(CGame.getNString(901) + CGame.getString(0, 171), true);
        } else {
            for (int i = 0; i < CGame.s_teamList.size(); i++) {
                CPlayer temp = (CPlayer) CGame.s_teamList.elementAt(i);
                if (temp != null && temp.m_CharId == _id) {
                    CPlayer.ReleaseRelation(_id, 2);
                    CGame.s_teamList.removeElementAt(i);
                    CGame.updateSysMsg(temp.m_Name + CGame.getString(0, 171), true);
                }
            }
        }
    }

    private void CMD_SC_TEAM_CHANGELEADER() {
        int LeaderID = bufReadInt();
        Utils.debugInfo(CGame.getNString(902) + LeaderID);
        // Both the zone actor and the team list entry are marked as leader (state 2).
        CPlayer temp = CActor.GetPlayerById(LeaderID);
        if (temp != null) temp.m_TeamState = 2;
        CPlayer act = CActor.GetPlayer(CGame.s_teamList, LeaderID);
        if (act != null) {
            act.m_TeamState = 2;
            Utils.debugInfo(CGame.getNString(903) + act.m_Name);
        }
    }

    private void CMD_CS_TEAM_FAIL() //组队错误消息
    {
        int failCode = bufReadUnsignedByte();
        // Codes 5, 6 and 13 dissolve the team before their message is shown.
        if (failCode == 5 || failCode == 6 || failCode == 13) {
            CPlayer.ClearTeamMembers();
            // The team id is reset only while a main character exists.
            if (CGame.s_MainChar != null) CPlayer.s_TeamId = -1;
        }
        switch (failCode) {
            case 1:
                CGame.updateSysMsg(CGame.getNString(904), true);
                break;
            case 2:
                CGame.updateSysMsg(CGame.getNString(787), true);
                break;
            case 3:
                CGame.updateSysMsg(CGame.getNString(905), true);
                break;
            case 4:
                CGame.updateSysMsg(CGame.getNString(906), true);
                break;
            case 5:
                CGame.updateSysMsg(CGame.getNString(907), true);
                break;
            case 6:
                CGame.updateSysMsg(CGame.getNString(908), true);
                break;
            case 7:
                // Code 7 shows a box, then returns to gameplay and clears the duplicate, in this
                // order.
                CGame.showMessageBox(CGame.getNString(909), 0, 1500);
                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                CGame.clearDuplicate();
                break;
            case 8:
                CGame.updateSysMsg(CGame.getNString(784) + CGame.getString(284));
                break;
            case 9:
                CGame.updateSysMsg(CGame.getNString(910));
                break;
            case 10:
                CGame.updateSysMsg(CGame.getNString(786));
                break;
            case 11:
                CGame.updateSysMsg(CGame.getNString(911));
                break;
            case 12:
                CGame.updateSysMsg(CGame.getNString(912));
                break;
            case 13:
                CGame.showMessageBox(CGame.getNString(913));
                break;
            default:
                break;
        }
        Utils.debugNetLog("CMD_CS_TEAM_FAIL:" + failCode);
    }

    //*  聊天  */
    private void CMD_CS_CHAT() {
        // Fields are read in wire order: channel, sender id, name, text and the long item id.
        byte channel = bufReadByte();
        int charId = bufReadInt();
        String name = bufReadString8();
        String chatInfo = bufReadString16();
        long itemId = bufReadLong();
        // 添加到聊天历史
        CChat.AddMsgToRecord(charId, channel, name, chatInfo, itemId);
        CChat.SetMsgListByChannel(CChat.s_tipBarSelected, false);
        // Channel 0x0a counts as 0x06 only for the comparison with the selected tab.
        if (channel == 0x0a) channel = 0x06;
        if (channel == CChat.s_tipBarSelected) {
            // A new message in the shown tab moves the selection forward, clamped to the last
            // entry. For example, with 5 messages an index of 4 becomes 5 and is set back to 4;
            // with no list the index goes to 0.
            CChat.s_msgSelIdx++;
            if (CChat.msg_list == null) {
                CChat.s_msgSelIdx = 0;

            } else if (CChat.s_msgSelIdx >= CChat.msg_list.length)
                CChat.s_msgSelIdx = (byte) (CChat.msg_list.length - 1);
        }
    }

    private void CMD_CS_CHAR_LEAVE_ZONE() {
    }

    //*  角色相关命令      */

    private void CMD_SC_ACTORS_IN() {
    }

    // 角色移动

    private void CMD_SC_ACTORS_MOVE() {
        int id = bufReadInt();
        short srcX = bufReadShort();
        short srcY = bufReadShort();
        short desX = bufReadShort();
        short desY = bufReadShort();
        CActor temp = CActor.GetActorById(id);
        if (temp != null) {
            int state, anim;
            if (temp.IsMonster() || temp.IsNpc()) {
                // Only monsters and NPCs carry a duration field, and it is read only when the
                // actor is found and is one of these. Monsters use animation 1, while NPCs use
                // their own move animation.
                short dt = bufReadShort();
                state = 1;
                anim = 1;
                CActor actor = temp;
                if (!temp.IsMonster()) {
                    anim = ((CNpc) temp).anim_move;
                }
                actor.m_pX = srcX;
                actor.m_pY = srcY;
                actor.TurnToTarget(desX, desY);
                // A move whose start and target are the same stops the walk instead of starting
                // one.
                if (srcX == desX && srcY == desY) {
                    actor.AutoWalking_Stop();
                } else {
                    actor.StateSwitch(state, anim);
                    actor.AutoWalking_Start(desX, desY, dt);
                }
            } else if (!temp.m_IsHost && temp.IsPlayer()) {
                CPlayer actor = (CPlayer) temp;
                actor.AutoWalking_Stop();
                actor.m_pX = srcX;
                actor.m_pY = srcY;
                short dt = actor.GetMoveTime(srcX, srcY, desX, desY);
                actor.AutoWalking_Start(desX, desY, dt);
                actor.StateSwitch(2);
            }
        }
    }

    // 强制更新玩家位置

    private void CMD_SC_UNIT_UPDATE_POS()
    {
        int actorId = bufReadInt();
        short posX = bufReadShort();
        short posY = bufReadShort();
        CActor temp = CActor.GetActorById(actorId);
        if (temp != null) {
            // When CheckPhysical is true for the point, the position is only logged and left
            // unchanged.
            if (CActor.CheckPhysical(posX, posY)) {
                Utils.debugLoading(temp.m_Name + CGame.getNString(914) +
                        posX + " " + posY);

            } else {
                temp.m_pX = posX;
                temp.m_pY = posY;
            }

            // The main character stops walking whether or not the new position was applied.
            if (temp == CGame.s_MainChar) // 位置发生了矫正，停止主角后续移动
            {
                CGame.s_MainChar.AutoWalking_Stop();
                CPlayer.SetAssServerPos();
            }
        }
    }

    private void CMD_SC_INIT_NPCS_INZONE() {
        // The NPC count is one byte, and ParseNpcIn reads one NPC per call. The loaded flag is set
        // only after all of them have been parsed.
        int npcNum = bufReadByte();
        for (int i = 0; i < npcNum; i++)
            ParseNpcIn();
        GameServer.npcLoaded = true;
    }

    private void CMD_SC_GOLD_UPDATE() {
        int curGold = bufReadInt();
        // The byte after the gold amount is passed as a flag, true only when it equals 1.
        CPlayer.ParseGold(curGold, bufReadByte() == 1);
        CPackage.ClearExeItem();
    }

    private void CMD_SC_CHANGE_MAP() {
        // All three fields are read and dropped.
        bufReadByte(); // 副本类型
        bufReadInt(); // 新地图名字所需参数
        bufReadInt(); // 新地图名字所需参数
    }

    private void CMD_SC_BASEPROPERTY_ALL() {
        // Every field must be read in this exact order, because the strings and later ints depend
        // on the position left by the earlier reads.
        CGame.s_MainChar.m_Level = bufReadByte(); // 等级
        CGame.s_MainChar.m_Exp = bufReadInt(); // 当前经验值
        CGame.s_MainChar.SetHP(bufReadInt()); // 当前生命值
        CGame.s_MainChar.SetMP(bufReadUnsignedShort()); // 当前魔法值
        CGame.s_toProcessGuide = (bufReadUnsignedByte() != 0);
        CPlayer.s_Gold = bufReadInt(); // 银两
        CPlayer.s_BindGold = bufReadInt(); // 绑定银两
        CGame.s_MainChar.m_WulinSW = bufReadInt(); // 武林随身票
        CPlayer.s_DianQuanGold = bufReadInt();//点券
        CGame.s_MainChar.m_kudos = bufReadInt();//贡献
        CPlayer.s_petBarNumber = bufReadUnsignedByte(); // 宠物栏当前数量
        // Note the reverse mapping: a byte of 0 means invisible.
        CGame.s_MainChar.m_invisible = (bufReadUnsignedByte() == 0);
        CGame.s_CurNation = (byte) bufReadUnsignedByte();
        CGame.s_MainChar.m_CurAngryValue = bufReadShort();//怒气当前值
        CGame.s_MainChar.m_MaxAngryValue = bufReadShort();//怒气最大值
        CGame.s_MainChar.m_PKCrimePoint = bufReadInt();//PK罪
        CGame.s_MainChar.m_PKState = bufReadByte();//对敌状态
        CPlayer.s_YuanQi = bufReadInt();//元气
        CGame.s_MainChar.m_NeigongIcon = bufReadInt();//当前使用的内功
        CGame.s_MainChar.m_NeigongId = bufReadShort();
        CGame.s_MainChar.m_MaxExp = bufReadInt();
        CGame.s_MainChar.m_GuidOffer = bufReadInt();//贡献
        CPlayer.s_AccountId = bufReadInt();//帐号
        CGame.s_MainChar.m_Province = bufReadString8();//国籍
        CGame.s_MainChar.m_City = bufReadString8();//城邦
        CGame.s_MainChar.m_FactionName = bufReadString8();//帮派名
        CGame.s_MainChar.m_UnionJob = bufReadString8();//在帮派中的称谓
        CGame.s_MainChar.m_Tili = bufReadInt();    //体力
        CGame.s_MainChar.m_Wuxun = bufReadInt();//功勋
        CGame.s_MainChar.m_vipLevel = bufReadInt();//VIP等级
        CGame.s_MainChar.m_SaveExp = bufReadInt();
        CGame.s_MainChar.m_Maridian = bufReadInt();
        CGame.s_MainChar.m_ExpValue = bufReadInt();
        // Once the properties are loaded, the current missions and timed missions are cleared and
        // the mission, guide and business-time flags are reset.
        CMission.s_CurMisses.removeAllElements();//把所有任务清除
        CGame.s_hasUpdateMiss = true;
        CGame.s_isGuiding = true;
        CGame.show_business_time = 0;
        CMission.m_TimingMission.removeAllElements();// 清空计时任务
        Utils.debugNetLog("CMD_SC_BASEPROPERTY_ALL");
    }

}
