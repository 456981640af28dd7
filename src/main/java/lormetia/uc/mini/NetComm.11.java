/*
 * Decodes server replies from a shared read buffer and applies them to static game state in CGame,
 * CMission, Char and CPlayer, then usually switches a UI state or closes the wait indicator. Each
 * handler reads its fields with the bufRead* calls in a fixed order, so every read, including
 * skipped bytes and discarded values, must stay in place for later fields to line up. The handlers
 * cover mission queries, character create, delete and list, NPC dialogs, heartbeats, zone loading,
 * routing, account flags and line refresh. They share m_curCmdResp, which holds the result byte of
 * the most recent create, delete or enter-zone reply.
 */
package lormetia.uc.mini;
import java.util.Vector;

public class NetComm implements DATA, IUnitDef, ICmdDef {

    /**
     * Result code of the last create, delete or enter-zone reply; 0 means success for create and
     * delete, while enter-zone acts only on 1.
     */
    byte m_curCmdResp;

    /**
     * Bit 2 of infoType must be set or nothing more is read; bit 1 then picks a list or a detail
     * reply, so 2 gives the list, 3 the detail, and 0 or 1 are ignored.
     */
    private void CMD_SC_QUERY_MISS_INFO() {
        int infoType = bufReadByte();
        if ((infoType & 2) == 2) {
            if ((infoType & 1) != 1) {
                int missionNum = bufReadByte();
                // The list is cleared first so each reply replaces the previous list instead of
                // appending to it.
                CMission.s_UnacceptInfoVec.removeAllElements();
                for (int i = 0; i < missionNum; i++) {
                    CMission.UnacceptMissInfo missInfo = new CMission.UnacceptMissInfo();
                    missInfo.missionID = bufReadShort();
                    missInfo.missTypeAndStatus = bufReadInt();
                    missInfo.missMinAcceptLv = bufReadByte();
                    // Names are prefixed by a one-byte length.
                    int missNameLen = bufReadByte();
                    missInfo.missName = bufReadString(0, missNameLen);
                    CMission.s_UnacceptInfoVec.addElement(missInfo);
                }

                // Sorting and paging run only for a non-empty list, but state 9 is entered and
                // chooseID reset to 0 even when zero missions arrive.
                if (CMission.s_UnacceptInfoVec.size() > 0) {
                    CMission.sortMissInfo();
                    CGame.InitPages(CMission.s_UnacceptInfoVec.size(), 10);
                }
                Mission.changeState(9);
                Mission.chooseID = 0;
            } else if ((infoType & 1) == 1) {
                // Fills the shared s_MissDetial in place: three length-prefixed strings, then
                // line, map and coordinates, then seven int bonuses, all in this wire order.
                CMission.s_MissDetial.missionId = bufReadShort();
                CMission.s_MissDetial.missTypeAndStatus = bufReadInt();
                CMission.s_MissDetial.minsMinAcceptLv = bufReadByte();
                int missNameLen = bufReadByte();
                CMission.s_MissDetial.missName = bufReadString(0, missNameLen);
                int npcNameLen = bufReadByte();
                CMission.s_MissDetial.npcName = bufReadString(0, npcNameLen);
                int mapNameLen = bufReadByte();
                CMission.s_MissDetial.mapName = bufReadString(0, mapNameLen);
                CMission.s_MissDetial.lineId = bufReadByte();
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

    /**
     * On success the reply carries one character record in the same layout as a character-list
     * entry, minus the zone name, and the new character enters the game at once.
     */
    private void CMD_CS_CHAR_CREATE() {
        m_curCmdResp = bufReadByte();
        if (m_curCmdResp == 0) {
            int Pos = bufReadByte();
            String Name = bufReadFixedLenStr(0, 33);
            byte sex = bufReadByte();
            // This unread byte sits between sex and charID; skipping it keeps the following int
            // reads aligned.
            bufReadSkip(1);
            int charID = bufReadInt();
            int Job = bufReadInt();
            int Lv = bufReadInt();
            int Nation = bufReadInt();
            int line_id = bufReadInt();

            CPlayer tempActor = new CPlayer();
            tempActor.m_IsHost = true;
            tempActor.SetPlayerData(Name, charID, (byte) Job, (byte) Nation);
            ParseChangeDisplay(tempActor, true);
            tempActor.m_Level = (byte) Lv;
            tempActor.m_lineId = (byte) line_id;
            tempActor.m_Sex = sex;
            // If the server slot is out of range or taken, the loop picks a free slot; it does not
            // break, so the highest free index wins (slots 0 and 2 free gives 2), and with no free
            // slot m_pos keeps its initial value.
            if (Pos < 0 || Pos >= Char.m_charData.length || Char.m_charData[Pos].m_Name != null) {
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
            // Failure returns to state 5 and recounts characters; codes 2 and 8 show their own
            // messages, other codes are only logged.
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
        CGame.s_MainChar.m_kudos = bufReadInt();
    }

    private void CMD_SC_UNDEVELOPED() {
        CGame.showMessageBox(CGame.getNString(932));
    }

    private void CMD_CS_CHAR_DELETE() {
        // The wait indicator closes whatever the result; only code 0 moves to state 4 and clears
        // m_isSend so another request can be sent.
        m_curCmdResp = bufReadByte();
        CGame.endWait();
        if (m_curCmdResp == 0) {
            Char.changeState(4);
            Char.m_isSend = false;
        }
    }

    private void CMD_CS_CHAT_TO_NPC() {
        // The payload is read only while the wait indicator is showing, and only outside sub-state
        // 7 unless currentMissId is 1; otherwise it is left unread.
        if (CGame.isShowingWait()) {
            CGame.endWait();
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
            if (!CGame.CurSubStateIs(7) || CGame.currentMissId == 1) {
                if (CGame.m_targActor != null) {
                    CGame.s_TitleName = CGame.m_targActor.m_Name;
                }
                CGame.m_dialog_name = CGame.getNString(916);
                CGame.PushSubState(1);
                String shopOptionName = CGame.getNString(917);
                int npc_type = bufReadByte();
                // Only type 20 carries an extra string, which becomes the label of its shop option
                // below.
                if (npc_type == 20) {
                    shopOptionName = bufReadString8();
                }
                int wordLen = bufReadUnsignedShort();
                String str = bufReadString(0, wordLen);
                CGame.m_descp_infor = Utils.ParseCombString(str, "$");
                CGame.s_NpcFirstMissCount = 0;
                Vector tempVec = new Vector();
                int mis_Num = bufReadByte();
                for (int i = 0; i < mis_Num; i++) {
                    CMission.UnacceptMissInfo missInfo = new CMission.UnacceptMissInfo();
                    missInfo.missionID = bufReadShort();
                    byte missionState = bufReadByte();
                    byte missionType = bufReadByte();
                    // state in the high byte, 255 - type in the low byte
                    missInfo.missTypeAndStatus = (missionState << 8) + (255 - missionType);
                    int wordLen1 = bufReadByte();
                    // A negative length leaves missName null.
                    if (wordLen1 >= 0) {
                        missInfo.missName = bufReadString(0, wordLen1);
                    }
                    tempVec.addElement(missInfo);
                    // Only missions with state 1 are counted into s_NpcFirstMissCount.
                    if (missionState == 1)
                    {
                        CGame.s_NpcFirstMissCount++;
                    }
                }

                CGame.m_ScriptDialogCallbackId = bufReadInt();
                int scriptOptionNum = bufReadByte();
                String[] menuStr = new String[scriptOptionNum];
                int[] menuId = new int[scriptOptionNum];
                for (int j = 0; j < scriptOptionNum; j++) {
                    // Each script option is a one-byte-length string followed by a short id; a
                    // negative length leaves its label null.
                    wordLen = bufReadByte();
                    if (wordLen >= 0) {
                        menuStr[j] = bufReadString(0, wordLen);
                    }
                    menuId[j] = bufReadShort();
                }

                // Menu indexes run missions first (0 to mis_Num-1), then script options, then the
                // NPC-type extras from optionNum; e.g. 2 missions, 1 script and type 1 give
                // initMenu(6) with extras at 3 and 4.
                int optionNum = scriptOptionNum + mis_Num;

                // extra menu entries depend on the NPC type
                if (npc_type == 0) {
                    // Each branch sizes the menu one larger than the items it adds, so type 14
                    // reserves 8 slots for 7 extras.
                    CGame.initMenu(optionNum + 1);
                } else if (npc_type == 1) {
                    CGame.initMenu(optionNum + 3);
                    CGame.addMenuItem(CGame.getString(0, 270), 20013, 0, optionNum);
                    CGame.addMenuItem(CGame.getString(0, 271), 20000, 0, optionNum + 1);
                } else if (npc_type == 2) {
                    CGame.initMenu(optionNum + 2);
                    CGame.addMenuItem(CGame.getString(0, 273), 20001, 0, optionNum);
                } else if (npc_type == 3) {
                    CGame.initMenu(optionNum + 2);
                    CGame.addMenuItem(CGame.getString(0, 272), 20002, 0, optionNum);
                } else if (npc_type == 4) {
                    CGame.initMenu(optionNum + 4);
                    CGame.addMenuItem(CGame.getString(0, 270), 20013, 0, optionNum);
                    CGame.addMenuItem(CGame.getString(0, 271), 20000, 0, optionNum + 1);
                    CGame.addMenuItem(CGame.getString(0, 272), 20002, 0, optionNum + 2);
                } else if (npc_type == 6) {
                    CGame.initMenu(optionNum + 2);
                    CGame.addMenuItem(CGame.getNString(919), 20005, 0, optionNum);
                } else if (npc_type == 5) {
                    CGame.initMenu(optionNum + 2);
                    CGame.addMenuItem(CGame.getString(0, 269), 20004, 0, optionNum);
                } else if (npc_type == 8) {
                    CGame.initMenu(optionNum + 2);
                    CGame.addMenuItem(CGame.getNString(920), 20000, 0, optionNum);
                } else if (npc_type == 9) {
                    CGame.initMenu(optionNum + 4);
                    CGame.addMenuItem(CGame.getString(0, 270), 20013, 0, optionNum);
                    CGame.addMenuItem(CGame.getString(0, 271), 20000, 0, optionNum + 1);
                    CGame.addMenuItem(CGame.getNString(921), 20010, 0, optionNum + 2);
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

                // Sorting uses key 6 on the packed value and is skipped for zero or one mission.
                if (tempVec.size() > 1) {
                    Utils.Math_Q_Sort(tempVec, 0, tempVec.size() - 1, 6);
                }
                for (int k = 0; k < tempVec.size(); k++) {
                    CMission.UnacceptMissInfo missInfo = (CMission.UnacceptMissInfo) tempVec.elementAt(k);
                    if (missInfo != null) {
                        // Reverses the packing with byte arithmetic: for 508, state is 1; the low
                        // byte cast gives -4, 255 - (-4) = 259, and the byte cast of that yields
                        // type 3.
                        byte missionState = (byte) (missInfo.missTypeAndStatus >> 8);
                        byte missionType = (byte) (255 - (byte) (missInfo.missTypeAndStatus & 0x000000FF));
                        CGame.addMissMenuItem(missInfo.missName, missInfo.missionID, missionState, missionType, k);
                    }
                }
                // Script options take the slots right after the sorted missions, each keeping its
                // server menu id.
                for (int m = 0; m < scriptOptionNum; m++) {
                    CGame.addMenuItem(menuStr[m], 20009, menuId[m], m + mis_Num);
                }
                CGame.InitNpcChatPage(CGame.m_descp_infor, CGame.MenuItem);
            }
        }
    }

    private void CMD_CS_TEST_HEARTBEAT() {
    }

    private void CMD_CS_HEARTBEAT() {
        // The server echoes the client tick time, so ping is now minus that value; e.g. sent at
        // 1000 and received at 1180 gives 180.
        int lastTickTime = bufReadInt();
        int currentTime = (int) CGame.GetSysTime();
        int ping = (currentTime - lastTickTime);
        // Both times are truncated to int, so a negative difference is clamped to 0.
        if (ping < 0) {
            ping = 0;
        }
        CGame.s_netPing = ping;
        if (CGame.s_toDbgHeartBeat) {
            Utils.DBG_AddInfo(CGame.getNString(927));
        }
    }

    /**
     * Loads a new zone; sNoLoadMapRes starts true and is cleared if the tile palette or map
     * resource id changes, so map resources are reused only when both match.
     */
    private void CMD_SC_SEND_RES() {
        CGame.endWait();
        GameServer.sNoLoadMapRes = true;
        CGame.s_TileSetId = bufReadInt();
        int sprCount = bufReadByte();
        if (sprCount > 40) {
            Utils.debugError("TooManySprInzone " + sprCount);
        }
        // The sprite list has 40 fixed slots with -1 marking unused ones; ids past 40 are still
        // read so the buffer stays aligned, but they are dropped.
        int[] tempSprList = new int[40];
        for (int i = 0; i < 40; i++) {
            tempSprList[i] = -1;
        }
        for (int i = 0; i < sprCount; i++) {
            int tsprId = bufReadShort();
            if (i < 40) {
                tempSprList[i] = tsprId;
            }
        }
        CGame.s_MainChar.m_ZoneId = CGame.s_ZoneId = bufReadInt();
        CGame.s_MapId = bufReadInt();
        CGame.s_WorldMapId = bufReadInt();

        byte tilePal = bufReadByte();
        int mapResId = bufReadUnsignedByte();
        CGame.s_GroundObjects.removeAllElements();
        // The comparisons must run before lines below overwrite s_TileSetPal and s_MapResId.
        if (CGame.s_TileSetPal != tilePal) {
            GameServer.sNoLoadMapRes = false;
        }

        if (CGame.s_MapResId != mapResId) {
            GameServer.sNoLoadMapRes = false;
        }
        CGame.usedSprInZone = tempSprList;
        CGame.s_TileSetPal = tilePal;
        CGame.s_MapResId = mapResId;
        // freeZoneData runs after the sprite list and ids are stored, before the rest of the zone
        // fields are read.
        CGame.freeZoneData();
        CGame.s_ZoneFlags = bufReadInt();
        CGame.s_MainChar.m_OrgId = bufReadByte();
        CGame.s_ZoneName = bufReadString8();
        CMission.s_CurMapTransPos.removeAllElements();
        byte numTrans = bufReadByte();
        for (int i = 0; i < numTrans; i++) {
            // The high bit flags a hidden door and the low seven bits give its position; 0x85
            // gives position 5, hidden.
            int dpos = bufReadUnsignedByte();
            byte pos = (byte) (dpos & 0x7f);
            boolean bVisible = dpos >> 7 == 0 ? true : false;
            int nextZoneId = bufReadInt();
            int x = bufReadInt();
            int y = bufReadInt();
            String nextZoneName = bufReadString8();
            String descp = bufReadString8();
            // A door with zone id 0 takes its display name from the text between 【 and 】 in its
            // description, so "xx【Hall】yy" yields "Hall"; without both brackets in order the sent
            // name is kept.
            if (nextZoneId == 0 && !descp.equals("")) {
                int start = descp.indexOf("【");
                int end = descp.indexOf("】");
                if (start >= 0 && end >= 0 && end > start) {
                    nextZoneName = descp.substring(start + 1, end);
                }
            }
            CGame.CreateTransDoor(pos, x, y, nextZoneId, nextZoneName, descp, (byte) 0, bVisible);
            CMission miss = new CMission();
            // Hidden doors are still created but are not added as route positions.
            if (bVisible) {
                miss.AddMapTransPos(nextZoneId, nextZoneName, x, y);
            }
        }
        // An optional extra door follows when the flag is 1; it is created with type byte 1, an
        // empty description and always visible.
        byte hasDuplt = bufReadByte();
        if (hasDuplt == 1) {
            int nextZoneId = bufReadInt();
            int x = bufReadInt();
            int y = bufReadInt();
            String nextZoneName = bufReadString8();
            CGame.CreateTransDoor((byte) 0, x, y, nextZoneId, nextZoneName, "", (byte) 1, true);
            CMission miss = new CMission();
            miss.AddMapTransPos(nextZoneId, nextZoneName, x, y);
        }
        // Map ids below 10000 clear duplicate state; 10001 to 19999 clear it and set inDuplicate;
        // exactly 10000 or 20000 and up leave both untouched.
        if (CGame.s_MapId < 10000) {
            CGame.clearDuplicate();
        } else if (CGame.s_MapId > 10000 && CGame.s_MapId < 20000) {
            CGame.clearDuplicate();
            CGame.inDuplicate = true;
        }
        CGame.s_isdowmloadMap = true;
        CSpriteMgr.FreeSpr(13);
        CGame.SWITCH_STATE(11);
        Utils.debugNetLog("" + CGame.s_MainChar.m_OrgId + "change map z=" + CGame.s_ZoneId + " M=" + CGame.s_MapId + " R=" + CGame.s_MapResId);
    }

    //地图自动寻路指令
    private void CMD_SC_MAP_ROUTING() {
        // Type 1 plans a cross-map route and type 0 a path in the current zone; any other type
        // reads nothing more.
        int mapRoutingType = bufReadByte();
        if (mapRoutingType == 1) {
            // Any earlier route is ended before the new destination and path maps are stored.
            CGame.endCrossMapRouting();

            int destMapId = bufReadShort();
            // The destination is reduced modulo 10000, so 10023 becomes 23.
            destMapId %= 10000;
            int destX = bufReadShort();
            int destY = bufReadShort();
            int pathNum = bufReadByte();
            CGame.setCrossMapDest(destMapId, destX, destY);
            for (int i = 0; i < pathNum; i++) {
                int mapId = bufReadShort();
                CGame.s_corssMaps.addElement(new Integer(mapId));
            }

            // The route flag is set only after every path map is added, then routing is updated at
            // once.
            CGame.s_isCrossMapPathFinding = true;
            CGame.updateCrossMapRouting();
        } else if (mapRoutingType == 0) {
            CGame.endCrossMapRouting();
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
            int destX = bufReadShort();
            int destY = bufReadShort();
            // In-zone routing puts the player on a horse before starting path finding in the
            // current zone.
            CPlayer.RideHorse();
            CGame.activePathFind(CGame.s_ZoneId, destX, destY);
        }
    }

    private void CMD_SC_ACC_STATES() {
        // The flag word is always read but applied only when a main character exists; a ban
        // message takes precedence over a mute message.
        int statusflag = bufReadInt();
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
        m_curCmdResp = bufReadByte();
        // Only result 1 advances; any other value leaves the character state unchanged.
        if (1 == m_curCmdResp) // ok
        {
            Char.changeState(11);
        }
    }

    private void CMD_CS_LINE_REFRESH() {
        // One int per entry of NATION_NAME is read and truncated to a byte, so the entry count
        // comes from that table, not from the reply.
        Char.changeState(18);
        CGame.s_MaxLines = (byte) StringRes.NATION_NAME.length;
        CGame.NATION_LIST = new byte[CGame.s_MaxLines];
        for (byte i = 0; i < CGame.s_MaxLines; i++) {
            CGame.NATION_LIST[i] = (byte) bufReadInt();
        }
        // When the first entry is 1, camp choice 1 is preselected.
        if (CGame.NATION_LIST[0] == 1) {
            Char.chooseID_CAMP = 1;
        }
        Char.m_curLine = 0;
        // State 18 is left again right away for state 5, with the character count refreshed and
        // sending re-enabled.
        Char.changeState(5);
        Char.SetNbChar();
        Char.m_isSend = false;
        CGame.endWait();
    }

    /**
     * The three slots are reset to empty (id -1, null name) before filling, so the free-slot
     * fallback sees only slots filled by this reply.
     */
    private void CMD_SC_CHAR_LIST() {
        CGame.resetMapResConfig();
        CGame.s_ReconnectCounter = 0;
        int NumChar = bufReadByte();
        // An unused int after the count is read to keep alignment.
        bufReadInt();

        Utils.debugInfo(CGame.getNString(930) + NumChar);
        for (int i = 0; i < 3; i++) {
            Char.m_charData[i].m_CharId = -1;
            Char.m_charData[i].m_Name = null;
        }
        int quickFoundIndex = -1;
        for (int i = 0; i < NumChar; i++) {
            int Pos = bufReadByte();
            // Indexes are recorded only while they fit in m_CharIndex; further records are still
            // read in full.
            if (i < Char.m_CharIndex.length) {
                Char.m_CharIndex[i] = i;
            }
            String Name = bufReadFixedLenStr(0, 33);
            byte sex = bufReadByte();
            bufReadSkip(1);
            int charID = bufReadInt();
            int Job = bufReadInt();
            int Lv = bufReadInt();
            int Nation = bufReadInt();
            int line_id = bufReadInt();
            CPlayer tempActor = new CPlayer();
            tempActor.m_IsHost = true;
            tempActor.SetPlayerData(Name, charID, (byte) Job, (byte) Nation);
            tempActor.m_Level = (byte) Lv;
            tempActor.m_lineId = (byte) line_id;
            tempActor.m_Sex = sex;
            ParseChangeDisplay(tempActor, true);
            // Unlike the create reply, each list record ends with a zone name string.
            tempActor.m_ZoneName = bufReadString8();
            if (Pos < 0 || Pos >= Char.m_charData.length || Char.m_charData[Pos].m_Name != null) {
                for (int j = 0; j < 3; j++) {
                    if (Char.m_charData[j].m_Name == null) {
                        tempActor.m_pos = (byte) j;
                    }
                }
            } else {
                tempActor.m_pos = (byte) Pos;
            }
            // The character whose id equals Login.s_QERms[1] is remembered for quick entry.
            if (charID == Login.s_QERms[1]) {
                quickFoundIndex = tempActor.m_pos;
            }
            Char.m_charData[tempActor.m_pos] = tempActor;
            Utils.debugInfo(CGame.getNString(931) + tempActor.m_Name);
        }
        // Quick entry enters the game directly only when that character was found; otherwise the
        // flag is cleared and character selection is shown.
        if (CGame.s_isQuickEnter && quickFoundIndex >= 0) {
            Char.SendCharEnterGame(Char.m_charData[quickFoundIndex], -1);
            CGame.s_isQuickEnter = false;
        } else {
            if (CGame.s_isQuickEnter) {
                CGame.s_isQuickEnter = false;
            }
            // Coming back from state 22 or 11 frees game data and reloads main menu resources
            // before switching to state 10.
            if (CGame.GET_CURRENT_STATE() == 22
                    || CGame.GET_CURRENT_STATE() == 11) {
                CGame.freeGameData();
                CGame.loadMainMenuRes();
            }
            CGame.SWITCH_STATE(10);
            Char.changeState(0);
            Char.m_charSeletedId = 0;
            Char.m_isGetEnd = true;
            // Routing, guide and battle HP display are reset so none of them carry over from a
            // previous session.
            GameServer.s_CharEntered = false;
            CGame.endCrossMapRouting();
            CGame.closeGuide();
            CGame.s_isShowGuide = false;
            CGame.NeedShowKingBattleHP = false;
            CGame.endWait();
        }
    }
}
