package lormetia.uc.classic;
import java.util.Vector;

/**
 * Handlers for individual server commands. Each one reads its fields from the shared buffer in
 * wire order, so a skipped or reordered read shifts every later field.
 */
public class NetComm implements DATA, IUnitDef, ICmdDef {
    /**
     * Holds the last response code read by the enter, create and delete handlers.
     */
    byte m_curCmdResp = 0;

    private void CMD_CS_CHAT_TO_NPC() {
        // The packet body is only read while the wait screen is up. Otherwise the whole reply is
        // ignored.
        if (CGame.isShowingWait()) {
            CGame.endWait();
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();

            if (CGame.CurSubStateIs(7) && CGame.currentMissId != 1) {
                return;
            }

            if (CGame.m_targActor != null) {
                CGame.s_TitleName = CGame.m_targActor.m_Name;
            }

            CGame.m_dialog_name = CGame.getNString(916);
            CGame.PushSubState(1);

            // Reads must follow the packet layout exactly. Type 20 carries an extra shop option
            // name before the description text.
            int npc_type = bufReadByte();

            String shopOptionName = CGame.getNString(917);
            if (npc_type == 20) {
                shopOptionName = bufReadString8();
            }
            int wordLen = bufReadUnsignedShort();
            String str = bufReadString(0, wordLen);
            CGame.m_descp_infor = Utils.ParseCombString(str, "$");

            CGame.s_NpcFirstMissCount = 0;

            CMission.UnacceptMissInfo missInfo;
            Vector tempVec = new Vector();

            // The count is a signed byte. A value above 127 reads as negative and skips the loop.
            // For script options, a negative count makes the array allocation throw
            // NegativeArraySizeException.
            int mis_Num = bufReadByte();
            byte missionState;
            byte missionType;
            int i;

            for (i = 0; i < mis_Num; i++) {
                missInfo = new CMission.UnacceptMissInfo();
                missInfo.missionID = bufReadShort();
                missionState = (byte) bufReadByte();
                missionType = (byte) bufReadByte();
                // Packs state and type into one int so a single field can drive the sort below.
                // State goes in the high byte and the type is stored inverted in the low byte. For
                // example, state 1 and type 2 give 256 + 253 = 509.
                missInfo.missTypeAndStatus = (missionState << 8) + (0xff - missionType);

                wordLen = (short) bufReadByte();
                // A negative length skips the read and leaves the name unset.
                if (wordLen >= 0) {
                    missInfo.missName = bufReadString(0, wordLen);
                }

                tempVec.addElement(missInfo);

                if (missionState == 1) {
                    CGame.s_NpcFirstMissCount++;
                }
            }

            CGame.m_ScriptDialogCallbackId = bufReadInt();
            int scriptOptionNum = (short) bufReadByte();
            String[] menuStr = new String[scriptOptionNum];
            int[] menuId = new int[scriptOptionNum];

            for (i = 0; i < scriptOptionNum; i++) {
                short menuLen = (short) bufReadByte();
                if (menuLen >= 0) {
                    menuStr[i] = bufReadString(0, menuLen);
                }
                menuId[i] = (short) bufReadShort();
            }

            // menu data end

            // Extra menu entries depend on the NPC type
            int optionNum = scriptOptionNum + mis_Num;
            // Menu layout: missions take slots 0..mis_Num-1, script options follow, and the
            // NPC-type entries start at optionNum. Each branch reserves one slot more than it
            // fills here. Unlisted types, like type 0, only get that spare slot.
            if (npc_type == 0) {
                CGame.initMenu(optionNum + 1);
            } else if (npc_type == 1) {
                CGame.initMenu(optionNum + 3);
                CGame.addMenuItem(CGame.getString(0, 270), 20013, 0, optionNum);
                CGame.addMenuItem(CGame.getString(0, 271), 20000, 0, optionNum+1);
            } else if (npc_type == 2) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getString(0, 273), 20001, 0, optionNum);
            } else if (npc_type == 3) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getString(0, 272), 20002, 0, optionNum);
            } else if (npc_type == 4) {
                CGame.initMenu(optionNum + 4);
                CGame.addMenuItem(CGame.getString(0, 270), 20013, 0, optionNum);
                
                CGame.addMenuItem(CGame.getString(0, 271), 20000, 0, optionNum+1);
                CGame.addMenuItem(CGame.getString(0, 272), 20002, 0, optionNum+2);
            } else if (npc_type == 6) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getNString(919), 20005, 0, optionNum);
            } else if (npc_type == 5) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getString(0,269), 20004, 0, optionNum);
            } else if (npc_type == 8) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getNString(920), 20000, 0, optionNum);
            } else if (npc_type == 9) {
                CGame.initMenu(optionNum + 4);
                CGame.addMenuItem(CGame.getString(0, 270), 20013, 0, optionNum);
                
                CGame.addMenuItem(CGame.getString(0, 271), 20000, 0, optionNum+1);
                CGame.addMenuItem(CGame.getNString(921), 20010, 0, optionNum+2);
            } else if (npc_type == 10) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getNString(922), 20000, 0, optionNum);
            } else if (npc_type == 13) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getNString(923), 20011, 0, optionNum);
            } else if (npc_type == 14) {
                CGame.initMenu(optionNum + 8);
                CGame.addMenuItem(CGame.getNString(82), 20014, 0, optionNum);          
                CGame.addMenuItem(CGame.getNString(86), 20015, 0, optionNum + 1);
                CGame.addMenuItem(CGame.getNString(87), 20016, 0, optionNum + 2);
                CGame.addMenuItem(CGame.getNString(88), 20017, 0, optionNum + 3);
                CGame.addMenuItem(CGame.getNString(85), 20018, 0, optionNum + 4);
                CGame.addMenuItem(CGame.getNString(84), 20019, 0, optionNum + 5);
                CGame.addMenuItem(CGame.getNString(83), 20020, 0, optionNum + 6);

            } else if (npc_type == 15) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getNString(925), 20000, 0, optionNum);
            } else if (npc_type == 17) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getNString(926), 20000, 0, optionNum);
            } else if (npc_type == 20) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(shopOptionName, 20000, 0, optionNum);
            } else {
                CGame.initMenu(optionNum + 1);
            }

            // 排序
            if (tempVec.size() > 1) {
                Utils.Math_Q_Sort(tempVec, 0, tempVec.size() - 1, 6);
            }

            // 添加任务列表
            for (i = 0; i < tempVec.size(); i++) {
                missInfo = (CMission.UnacceptMissInfo) tempVec.elementAt(i);
                if (missInfo != null) {
                    missionState = (byte) (missInfo.missTypeAndStatus >> 8);
                    // Reverses the packing from the mission loop. For 509, the low byte is 253,
                    // which casts to byte -3. Then 0xff - (-3) = 258, and the byte cast brings
                    // that back to type 2.
                    missionType = (byte) (0xff - (byte) (missInfo.missTypeAndStatus & 0xff));
                    CGame.addMissMenuItem(missInfo.missName, missInfo.missionID, missionState, missionType, i);
                }
            }

            // 添加脚本菜单
            for (i = 0; i < scriptOptionNum; i++) {
                CGame.addMenuItem(menuStr[i], 20009, menuId[i], i + mis_Num);
            }

            CGame.InitNpcChatPage(CGame.m_descp_infor, CGame.MenuItem);

        }
    }

    private void CMD_SC_QUERY_MISS_INFO() {
        byte infoType = bufReadByte();

        // 显示任务列表
        if ((infoType & 2) == 2) {
            if ((infoType & 1) != 1) {
                // The list is cleared even when the count is zero or negative, and then no pages
                // are set up.
                byte missionNum = (byte) bufReadByte();

                CMission.s_UnacceptInfoVec.removeAllElements();

                int i;
                CMission.UnacceptMissInfo missInfo;
                for (i = 0; i < missionNum; i++) {
                    missInfo = new CMission.UnacceptMissInfo();
                    missInfo.missionID = bufReadShort();
                    missInfo.missTypeAndStatus = bufReadInt();
                    missInfo.missMinAcceptLv = bufReadByte();

                    byte missNameLen = (byte) bufReadByte();
                    missInfo.missName = bufReadString(0, missNameLen);
                    CMission.s_UnacceptInfoVec.addElement(missInfo);
                }

                if (CMission.s_UnacceptInfoVec.size() > 0) {
                    CMission.sortMissInfo();

                    // Ten missions per page.
                    CGame.InitPages(CMission.s_UnacceptInfoVec.size(), 10);
                }

                Mission.changeState(9);
                Mission.chooseID = 0;
            } else if ((infoType & 1) == 1) {
                CMission.s_MissDetial.missionId = bufReadShort();
                CMission.s_MissDetial.missTypeAndStatus = bufReadInt();
                CMission.s_MissDetial.minsMinAcceptLv = bufReadByte();

                byte missNameLen = (byte) bufReadByte();
                CMission.s_MissDetial.missName = bufReadString(0, missNameLen);

                byte posNameLen = (byte) bufReadByte();
                CMission.s_MissDetial.npcName = bufReadString(0, posNameLen);

                byte mapNameLen = (byte) bufReadByte();
                CMission.s_MissDetial.mapName = bufReadString(0, mapNameLen);

                CMission.s_MissDetial.lineId = (byte) bufReadByte();
                CMission.s_MissDetial.mapId = bufReadShort();
                CMission.s_MissDetial.mapX = bufReadShort();
                CMission.s_MissDetial.mapY = bufReadShort();

                CMission.s_MissDetial.bonusGold = bufReadInt();
                CMission.s_MissDetial.bonusBindGold = bufReadInt();
                CMission.s_MissDetial.bonusExp = bufReadInt();
                CMission.s_MissDetial.bonusGuildOffer = bufReadInt();
                CMission.s_MissDetial.bonusKudos = bufReadInt();
                CMission.s_MissDetial.bonusRep = bufReadInt();
                CMission.s_MissDetial.bonusWuxun = bufReadInt();

                Mission.changeState(10);
            }
        }
    }
    
    private void CMD_CS_TEST_HEARTBEAT() {
    }
    
    private void CMD_CS_HEARTBEAT() {
        int lastTickTime = 0;
        int currentTime = 0;
        int ping = 0;
        
        lastTickTime = (int)(bufReadInt());
        currentTime = (int)CGame.GetSysTime();
        
        // Ping is the current time minus the tick echoed in the packet. With 1000 echoed and a
        // current time of 1120, ping is 120. Any negative difference is clamped to 0.
        ping = currentTime - lastTickTime;
        if (ping < 0) {
            ping = 0;
        }
        CGame.s_netPing = ping;

        if (CGame.s_toDbgHeartBeat) {
            Utils.DBG_AddInfo(CGame.getNString(927));
        }
    }

    private void CMD_SC_SEND_RES() {
        CGame.endWait();

        GameServer.sNoLoadMapRes = true;

        CGame.s_TileSetId = bufReadInt();
        int sprCount = bufReadByte();

        // Caps the count at 39, so the last of the 40 slots always stays -1. Unused slots are -1
        // as well.
        if (sprCount >= 40) {
            Utils.debugError("TooManySprInzone " + sprCount);
            sprCount = 40 - 1;
        }

        int i, tsprId;
        int[] tempSprList = new int[40];

        for (i = 0; i < 40; i++) {
            tempSprList[i] = -1;
        }

        for (i = 0; i < sprCount; i++) {
            tsprId = bufReadShort();
            tempSprList[i] = tsprId;
        }

        // 同步
        CGame.s_MainChar.m_ZoneId = CGame.s_ZoneId = bufReadInt();
        CGame.s_MapId = bufReadInt();
        CGame.s_WorldMapId = bufReadInt();
        byte tilePal = (byte) bufReadByte();
        int mapResId = (int) bufReadUnsignedByte();

        CGame.s_GroundObjects.removeAllElements();

        // 判断是否需要加载地图资源
        if (CGame.s_TileSetPal != tilePal) {
            // 切换地表场景
            // 将资源释放 再接收
            GameServer.sNoLoadMapRes = false;
        }

        if (CGame.s_MapResId != mapResId) {
            // 切换地图资源
            // 将资源释放 再接收
            GameServer.sNoLoadMapRes = false;
        }

        CGame.usedSprInZone = tempSprList;
        CGame.s_TileSetPal = tilePal;
        CGame.s_MapResId = mapResId;

        CGame.freeZoneData();

        CGame.s_ZoneFlags = bufReadInt();
        CGame.s_MainChar.m_OrgId = (byte) bufReadByte();
        CGame.s_ZoneName = bufReadString8();
        CMission.s_CurMapTransPos.removeAllElements();

        byte numTrans = (byte) bufReadByte();
        for (i = 0; i < numTrans; i++) {
            int dpos = bufReadUnsignedByte();
            // The low 7 bits give the door position. A clear high bit marks the door as routable.
            // 0x05 gives position 5, routable; 0x85 gives position 5, not routable.
            byte pos = (byte) (dpos & 0x7f);
            boolean z = dpos >> 7 == 0? true: false;

            int nextZoneId = (int) bufReadInt();
            int x = bufReadInt();
            int y = bufReadInt();
            
            String nextZoneName = (String) bufReadString8();
            String descp = (String) bufReadString8();
            
            // A door with zone id 0 takes its name from the text between 【 and 】 in its
            // description, when both brackets are present in that order.
            if (nextZoneId == 0 && !descp.equals("")) {               
                int start = descp.indexOf("【");
                int end = descp.indexOf("】");
                if (start >= 0 && end >= 0 && end > start) {
                    nextZoneName = descp.substring(start + 1, end);
                }
            }

            CGame.CreateTransDoor(pos, x, y, nextZoneId, nextZoneName, descp, (byte) 0, z);

            // 记录可寻路传送门名字
            CMission miss = new CMission();
            // Only routable doors are recorded for cross-map pathfinding.
            if (z) {
                miss.AddMapTransPos(nextZoneId, nextZoneName, x, y);
            }
        }

        // 副本传送门
        byte hasDuplt = (byte) bufReadByte();
        if (hasDuplt == 1) {
            int nextZoneId = (int) bufReadInt();
            int x = bufReadInt();
            int y = bufReadInt();
            String nextZoneName = (String) bufReadString8();

            // The instance door is always created routable, with door type 1.
            CGame.CreateTransDoor((byte) 0, x, y, nextZoneId, nextZoneName, "", (byte) 1, true);
            CMission miss = new CMission();
            miss.AddMapTransPos(nextZoneId, nextZoneName, x, y);
        }

        // Ids below 10000 clear instance data. Ids 10001..19999 clear it and mark the client as
        // inside an instance. Exactly 10000 and ids from 20000 up leave both untouched.
        if (CGame.s_MapId < 10000) {
            CGame.clearDuplicate();
        } else if (CGame.s_MapId > 10000 && CGame.s_MapId < 20000) {
            CGame.clearDuplicate();
            CGame.inDuplicate = true;
        }
        CGame.s_isdowmloadMap = true;

        CSpriteMgr.FreeSpr(13);
        Char.s_IntroSpr = null;

        CGame.SWITCH_STATE(11);

        Utils.debugNetLog(CGame.s_MainChar.m_OrgId + "change map z=" + CGame.s_ZoneId + " M=" + CGame.s_MapId + " R=" + CGame.s_MapResId);
    }

    /**
     * 跨地图寻路
     */
    private void CMD_SC_MAP_ROUTING() {
        int mapRoutingType = bufReadByte();
        // Type 1 routes across maps via the listed map ids. Type 0 routes within the current zone.
        // Any other type reads nothing further.
        if (mapRoutingType == 1) {
            CGame.endCrossMapRouting();

            int destMapId = bufReadShort();
            // For example, 30012 becomes map 12.
            destMapId %= 10000; // 去掉前面的线号
            int destX = bufReadShort();
            int destY = bufReadShort();
            int pathNum = bufReadByte();

            CGame.setCrossMapDest(destMapId, destX, destY);

            for (int i = 0; i < pathNum; i++) {
                int mapId = bufReadShort();
                CGame.s_corssMaps.addElement(new Integer(mapId));
            }

            CGame.s_isCrossMapPathFinding = true;
            CGame.updateCrossMapRouting();

        } else if (mapRoutingType == 0) {
            CGame.endCrossMapRouting();

            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();

            int destX = bufReadShort();
            int destY = bufReadShort();

            CPlayer.RideHorse();

            CGame.activePathFind(CGame.s_ZoneId, destX, destY);
        }
    }

    private void CMD_SC_ACC_STATES() {
        int statusflag = (int) bufReadInt();

        // Without a main character, the flags are read but dropped. A ban is checked first, so at
        // most one message shows.
        if (CGame.s_MainChar != null) {
            CPlayer.s_States = statusflag;

            if (CPlayer.hasBeenBaned()) {
                CGame.showMessageBox(CGame.getNString(928));
            } else if (CPlayer.hasBeenMuted()) {
                CGame.showMessageBox(CGame.getNString(929));
            }
        }
    }

    private void CMD_CS_ENTER_ZONE() {
        m_curCmdResp = (byte) bufReadByte();
        // Here 1 means success, unlike create and delete, where 0 means success.
        if (1 == m_curCmdResp) {
            // 成功进入游戏
            Char.changeState(11);
        }
    }

    private void CMD_CS_LINE_REFRESH() {
        Char.changeState(18);

        // The number of ints read comes from the local nation name table, not the packet. The
        // server must send exactly that many.
        CGame.s_MaxLines = (byte) StringRes.NATION_NAME.length;
        CGame.NATION_LIST = new byte[CGame.s_MaxLines];

        for (byte i = 0; i < CGame.s_MaxLines; i++) {
            CGame.NATION_LIST[i] = (byte) bufReadInt();
        }
        if (CGame.NATION_LIST[0] == 1) {
            Char.chooseID_CAMP = 1;
        }
        
        Char.m_curLine = 0;
        Char.changeState(5);
        Char.SetNbChar();
        Char.m_isSend = false;
        CGame.endWait();
    }

    private void CMD_SC_CHAR_LIST() // 得到角色列表并进行排序
    {
        CGame.resetMapResConfig();
        CGame.s_ReconnectCounter = 0;

        int NumChar = (int) bufReadByte();
        bufReadInt();
        Utils.debugInfo(CGame.getNString(930) + NumChar);

        // 初始化角色
        for (int i = 0; i < 3; i++) {
            Char.m_charData[i].m_CharId = -1;
            Char.m_charData[i].m_Name = null;
        }

        int quickFoundIndex = -1;

        for (int i = 0; i < NumChar; i++) {
            // Pos must be 0..2 or the slot lookup throws.
            int Pos = (int) bufReadByte();
            Char.m_CharIndex[i] = i;

            String Name = (String) bufReadFixedLenStr(0, 33);

            byte sex = (byte) bufReadByte();
            bufReadSkip(1);

            int charID = (int) bufReadInt(); // 角色ID
            int Job = (int) bufReadInt();
            int Lv = (int) bufReadInt();
            int Nation = (int) bufReadInt();
            int line_id = (int) bufReadInt();

            CPlayer tempActor = new CPlayer();

            tempActor.m_IsHost = true;
            tempActor.SetPlayerData(Name, charID, (byte) Job, (byte) Nation);
            tempActor.m_Level = (byte) Lv;
            tempActor.m_lineId = (byte) line_id;
            tempActor.m_Sex = sex;
            // Display data sits between the fixed fields and the zone name in the stream. This
            // call must come before the zone name is read.
            ParseChangeDisplay(tempActor, true);

            tempActor.m_ZoneName = (String) bufReadString8();

            // 排序
            if (Char.m_charData[Pos].m_Name != null) {
                for (int j = 0; j < 3; j++) {
                    if (Char.m_charData[j].m_Name == null) {
                        tempActor.m_pos = (byte) j;
                    }
                }
            } else {
                tempActor.m_pos = (byte) Pos;
            }

            // The character matching the stored quick-enter id is entered directly, but only while
            // quick enter is requested.
            if (charID == Login.s_QERms[1]) {
                quickFoundIndex = tempActor.m_pos;
            }

            Char.m_charData[tempActor.m_pos] = tempActor;
            Utils.debugInfo(CGame.getNString(931) + tempActor.m_Name);
        }

        if (CGame.s_isQuickEnter && quickFoundIndex >= 0) {
            // 快速加入游戏
            Char.SendCharEnterGame(Char.m_charData[quickFoundIndex], -1);
            CGame.s_isQuickEnter = false;
        } else {
            // The quick-enter request is dropped when no stored character matched.
            if (CGame.s_isQuickEnter) {
                CGame.s_isQuickEnter = false;
            }
            // In-game data is freed only when coming from these states, before the main menu
            // resources load.
            if (CGame.GET_CURRENT_STATE() == 22
            || CGame.GET_CURRENT_STATE() == 11) {
                CGame.freeGameData();
                CGame.loadMainMenuRes();
            }

            CGame.SWITCH_STATE(10);
            Char.changeState(0);
            Char.m_charSeletedId = 0;
            Char.m_isGetEnd = true;

            // 主界面需要清掉这里的状态位
            GameServer.s_CharEntered= false;

            CGame.endCrossMapRouting();
            CGame.closeGuide(); // 关闭引导
            CGame.s_isShowGuide = false;

            // 关闭国王战帮助提示
            CGame.NeedShowKingBattleHP = false;

            CGame.endWait();
        }
    }

    private void CMD_CS_CHAR_CREATE() {
        m_curCmdResp = (byte) bufReadByte();
        // 0 means the character was created and is entered immediately. Codes 2 and 8 show a
        // message, and any other failure is only logged.
        if (m_curCmdResp == 0) {
            int Pos = (int) bufReadByte();
            String Name = (String) bufReadFixedLenStr(0, 33);

            byte sex = (byte)bufReadByte();
            bufReadSkip(1);

            int charID = (int) bufReadInt();
            int Job = (int) bufReadInt();
            int Lv = (int) bufReadInt();
            int Nation = (int) bufReadInt();
            int line_id = (int) bufReadInt();

            CPlayer tempActor = new CPlayer();
            tempActor.m_IsHost = true;
            tempActor.SetPlayerData(Name, charID, (byte) Job, (byte) Nation);
            ParseChangeDisplay(tempActor, true);

            tempActor.m_Level = (byte) Lv;
            tempActor.m_lineId = (byte) line_id;
            tempActor.m_Sex = sex;

            // 排序
            if (Char.m_charData[Pos].m_Name != null) {
                for (int j = 0; j < 3; j++) {
                    if (Char.m_charData[j].m_Name == null) {
                        tempActor.m_pos = (byte) j;
                    }
                }
            } else {
                tempActor.m_pos = (byte) Pos;

            }

            Char.m_charData[tempActor.m_pos] = tempActor;
            Char.SendCharEnterGame(tempActor, -1);
        } else {
            Char.changeState(5);
            Char.SetNbChar();
            if (2 == m_curCmdResp) {
                CGame.showMessageBox(CGame.getString(45));
            } else if (8 == m_curCmdResp) {
                CGame.showMessageBox(CGame.getNString(808));
            }
            Utils.debugNetLog("del or creat char fail" + m_curCmdResp);
            CGame.endWait();
        }
    }

    private void CMD_SC_UPDATE_KUDOS() {
        CGame.s_MainChar.m_kudos = (int) bufReadInt();
    }

    private void CMD_SC_UNDEVELOPED() {
        CGame.showMessageBox(CGame.getNString(932));
    }

    private void CMD_CS_CHAR_DELETE() {
        m_curCmdResp = (byte) bufReadByte();
        CGame.endWait();
        // 0 means the delete succeeded. On any other code only the wait is ended.
        if (m_curCmdResp == 0) {
            Char.changeState(4);
            Char.m_isSend = false;
        }
    }

}
