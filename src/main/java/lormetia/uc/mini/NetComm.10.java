/*
 * Decodes server command payloads into shared static game state (CGame, CPlayer, CMission,
 * Mission): the main character's stats, experience, level and location, other players' visibility,
 * NPC mission markers, and the current mission list with its rewards. Most handlers pull fields
 * one after another with the bufRead helpers, so the order of reads defines each payload's layout,
 * and dropping or adding a read shifts every later field. CMD_SC_ADD_ONE_MISSION works
 * differently: it builds a CRWBuffer from m_cmdToParse and m_cmdToParseOff and lets CMission.Init
 * do the parsing. Mission changes also raise flags such as s_hasUpdateMiss and s_isGuiding, which
 * other code reads.
 */
package lormetia.uc.mini;
import java.util.Vector;

public class NetComm implements DATA, IUnitDef, ICmdDef {
    /**
     * Raw bytes of the command being handled. Together with the offset below, it must be set
     * before CMD_SC_ADD_ONE_MISSION runs, because that method parses from these two fields
     * directly instead of through the bufRead helpers.
     */
    byte[] m_cmdToParse = null;
    int m_cmdToParseOff = 0;

    /**
     * Type of the command being parsed. CMD_SC_ADD_ONE_MISSION compares it with 615, both for the
     * argument it passes to UpdateMissItemNums and to decide whether to show the mission tip
     * screen.
     */
    short m_curCmdType = 0;

    /**
     * Fills the main character's 37 property slots in index order. Each value is an unsigned
     * 16-bit number from 0 to 65535, except slot 14, which is read as a 4-byte int, so the payload
     * is 36*2+4 = 76 bytes.
     */
    private void CMD_SC_PROPERTIES_ALL() {
        int value;

        for (int i = 0; i < 37; i++) {
            // property 14 is sent as an int, all others as unsigned shorts
            if (i == 14)
                value = bufReadInt();
            else
                value = bufReadUnsignedShort();

            CGame.s_MainChar.SetProperty(i, value);
        }

        Utils.debugNetLog("CMD_SC_PROPERTIES_ALL");
    }

    /**
     * Reads a one-byte selector and then a 4-byte value, and the switch stores the value into the
     * field the selector picks. Unknown selectors still consume both fields. Example: selector 3
     * with value 12 while m_Level is 11 triggers the level-up effect and then sets m_Level to 12.
     */
    private void CMD_SC_BASEPROPERTY_UPDATE() {
        int c;
        int value;

        CPlayer actor = CGame.s_MainChar;

        c = bufReadUnsignedByte();
        value = bufReadInt();

        switch (c) {
            case 3:
                if (value > actor.m_Level)
                    actor.SetLvUpEffect();

                // The cast to byte keeps only the low 8 bits of the value.
                actor.m_Level = (byte) value;
                Utils.debugNetLog("CMD_SC_BASEPROPERTY_UPDATE Level=" + value);
                break;

            case 4:
                CPlayer.s_CurExp = value;
                break;

            case 5:
                // A positive HP value while the character is in state 6 first switches it back to
                // state 0, and only then is the HP stored.
                if (value > 0 && CGame.s_MainChar.m_State == 6)
                    CGame.s_MainChar.StateSwitch(0);

                CGame.s_MainChar.SetHP(value);
                break;

            case 6:
                CGame.s_MainChar.SetMP(value);
                break;

            case 13:
                CPlayer.ParseGold(value, false);
                break;

            case 18:
                CGame.s_MyPackage.Expand(value);
                break;

            case 19:
                CGame.s_DepotPackage.Expand(value);
                break;

            case 109:
                actor.m_Tili = value;
                break;

            case 110:
                actor.m_TiliMax = value;
                break;

            case 44:
                actor.m_MaxAngryValue = value;
                break;

            case 42:
                actor.m_CurAngryValue = value;
                break;

            case 93:
                actor.m_GuidOffer = value;
                break;

            case 15:
                actor.m_guild = value;
                break;

            case 104:
                actor.m_PKState = (byte) value;
                break;

            case 103:
                CGame.s_MainChar.m_PKCrimePoint = value;
                break;

            case 16:
                CPlayer.s_TeamId = value;
                break;

            case 36:
                CGame.s_CurNation = (byte) value;
                break;

            case 53:
                actor.m_WulinSW = value;
                break;

            case 58:
                CPlayer.s_DianQuanGold = value;
                break;

            case 8:
                // The value is inverted here: 0 makes the player invisible and any other value
                // makes it visible.
                actor.m_invisible = (value == 0);
                break;
            case 12:
                // Any nonzero value turns the flag on.
                CGame.s_toProcessGuide = (value == 0) ? false : true;
                break;
            case 17:
                actor.m_kudos = value;
                break;
            case 20:
                CPlayer.s_petBarNumber = value;
                break;
            case 80:
                actor.m_Wuxun = value;
                break;
            case 72:
                CPlayer.ParseGold(value, true);
                break;
            case 87:
                CGame.s_MainChar.m_SaveExp = value;
                break;
            case 146:
                CPlayer.s_EverydayExChangeOffExpTimes = value;
                break;
            case 147:
                CGame.s_MainChar.m_vipLevel = value;
                break;
            case 94:
                CPlayer.s_YuanQi = value;
                break;
            case 149:
                CGame.s_MainChar.m_Maridian = value;
                break;
            case 150:
                CGame.s_MainChar.m_ExpValue = value;
                break;
            default:
                break;
        }

        // Set after every selector, including unknown ones, so a refresh is requested whatever was
        // updated.
        CGame.s_refreshFlag = 3;
        Utils.debugNetLog("CMD_SC_BASEPROPERTY_UPDATE " + c + "=" + value);
    }

    /**
     * Payload layout: a flag byte (1 means show the changes), a count byte, then for each entry a
     * type byte followed by a value whose width depends on the type. Each changed value can become
     * an info line, and the main character's property array is always overwritten.
     */
    private void CMD_SC_PROPERTIES_UPDATE() {
        int propertyCount;

        boolean showDiff;
        if (bufReadByte() == 1)
            showDiff = true;
        else
            showDiff = false;

        CPlayer actor = CGame.s_MainChar;

        if (showDiff)
            CItem.s_Infor = "";

        int line = 0;

        propertyCount = bufReadUnsignedByte();
        for (int i = 0; i < propertyCount; i++) {
            int propertyType;
            int value;
            int preValue;

            propertyType = bufReadUnsignedByte();
            // Uses the same width rule as CMD_SC_PROPERTIES_ALL: type 14 is 4 bytes and every
            // other type is 2 bytes.
            if (propertyType == 14)
                value = bufReadInt();
            else
                value = bufReadUnsignedShort();

            // An out-of-range type is skipped only after its value has been read, so the entries
            // that follow stay aligned.
            if (propertyType >= actor.m_Properties.length
                    || propertyType >= StringRes.UNIT_ATTR_STR.length)
                continue;

            preValue = actor.m_Properties[propertyType];

            // The signed difference picks the arrow and the line prefix. Only its absolute size is
            // printed.
            int dis = value - preValue;
            if (dis != 0) {
                line++;

                char sign;

                // An up arrow for a gain and a down arrow for a loss.
                sign = (dis > 0) ? '\u2191' : '\u2193';

                String disStr = "";
                String attriName;
                // these properties are sent in hundredths and shown as percentages
                if (propertyType == 17
                        || propertyType == 19
                        || propertyType == 20
                        || propertyType == 21
                        || propertyType == 23
                        || propertyType == 24
                        || propertyType == 25) {
                    attriName = StringRes.UNIT_ATTR_STR[propertyType] + CGame.getNString(915);
                    // Builds a two-decimal percentage from hundredths, padding the remainder with
                    // a zero when it is below 10. Example: dis = -1505 gives 15 and 05, so
                    // "15.05%". dis = 7 gives "0.07%".
                    disStr = disStr + Math.abs(dis) / 100 + "." + (Math.abs(dis) % 100 < 10 ? "0" : "") + Math.abs(dis) % 100 + "%";
                } else {
                    attriName = StringRes.UNIT_ATTR_STR[propertyType] + ":";
                    disStr = disStr + Math.abs(dis);
                }

                // Gains are wrapped in ^g and losses in ^r. Lines are added only when the flag
                // byte asked for them, but the counter still counts changes either way.
                if (showDiff) {
                    if (dis > 0)
                        CItem.AddInforLine("^g" + attriName + sign + disStr + "^g");
                    else
                        CItem.AddInforLine("^r" + attriName + sign + disStr + "^r");
                }
            }

            // Stored even when unchanged, so the array always matches the last payload.
            actor.m_Properties[propertyType] = value;
        }

        CPackage.ClearExeItem();

        // The package info view is rebuilt only when at least one value changed, changes were
        // requested, and sub-state 47 is current.
        if (line > 0 && showDiff) {
            if (CGame.CurSubStateIs(47))
                CPackage.InitInfor(true, null, null, true);
        }

        Utils.debugNetLog("CMD_SC_PROPERTIES_UPDATE propertyCount=" + propertyCount);
    }

    /**
     * Reads a selector, a player id and a value. All three are consumed even when the player is
     * unknown, and only selector 8 (visibility, inverted as in the main-character update) has any
     * effect.
     */
    private void CMD_SC_BASEPROPERTY_BROADCAST() {
        int c;
        int id, value;

        c = bufReadUnsignedByte();
        id = bufReadInt();

        value = bufReadInt();

        CPlayer actor = CActor.GetPlayerById(id);

        if (actor != null) {
            switch (c) {
                case 8:
                    actor.m_invisible = (value == 0);
                    break;
                default:
                    break;
            }
        }
    }

    private void CMD_SC_PETBASEPROPERTY_UPDATE() {

    }

    /**
     * Consumes a byte and an int without using them, so the read position still moves past this
     * payload.
     */
    private void CMD_SC_PETPROPERTY_UPDATE() {
        bufReadUnsignedByte();
        bufReadInt();
    }

    /**
     * A zero flag byte means the payload carries only the gained and current experience. Any other
     * flag adds the maximum experience and a new level byte. Both paths set getDataSucceed.
     */
    private void CMD_SC_EXP_UPDATE() {
        byte levelUpFlag;

        levelUpFlag = bufReadByte();

        if (levelUpFlag == 0) {
            CGame.s_MainChar.m_AddExp = bufReadInt();
            CGame.s_MainChar.m_Exp = bufReadInt();
        } else {
            CGame.s_MainChar.m_AddExp = bufReadInt();

            CGame.s_MainChar.m_MaxExp = bufReadInt();
            CGame.s_MainChar.m_Exp = bufReadInt();
            byte newLevel = bufReadByte();

            // The level-up effect plays only when the new level is higher than the current one.
            // The level is stored either way.
            if (newLevel > CGame.s_MainChar.m_Level)
                CGame.s_MainChar.SetLvUpEffect();

            CGame.s_MainChar.m_Level = newLevel;
        }

        CGame.getDataSucceed = true;
    }

    /**
     * Skips a leading int, stores the province and city strings, then ends the wait state.
     */
    private void CMD_SC_CITY_UPDATE() {
        bufReadInt();
        CGame.s_MainChar.m_Province = bufReadString8();
        CGame.s_MainChar.m_City = bufReadString8();

        CGame.endWait();
    }

    /**
     * Payload: a signed count byte, then for each entry an NPC id int and a state byte. After
     * applying the listed states, every NPC in s_NpcList that is missing from the list gets state
     * 5. Then each NPC that is the end NPC of a current mission copies its zone and position into
     * that mission's first place.
     */
    private void CMD_CS_NPC_MISS_STATE_UPDATE() {
        int npcList[], npcStateList[];
        int numIdx;
        int npcId, npcStateState;

        numIdx = bufReadByte();
        npcList = new int[numIdx];
        npcStateList = new int[numIdx];

        for (int idx = 0; idx < numIdx; idx++) {
            npcId = bufReadInt();
            npcStateState = bufReadByte();
            npcList[idx] = npcId;
            npcStateList[idx] = npcStateState;

            CNpc npc = CActor.GetNpcById(npcId);

            if (npc != null) {
                // An NPC whose state drops from nonzero to 0 marks a mission as finished. Guidance
                // is switched on only when a current mission id is set.
                if (npc.m_MissState != 0 && npcStateState == 0) {
                    CGame.hasFinishMiss = true;
                    CGame.s_hasUpdateMiss = true;
                    if (CGame.currentMissId != 0)
                        CGame.s_isGuiding = true;
                }

                npc.m_MissState = npcStateState;
                Utils.debugNetLog("Npc " + npc.m_Name + " state=" + npc.m_MissState);
            }
        }

        for (int n = 0; n < CActor.s_NpcList.size(); n++) {
            CNpc npc = (CNpc) CActor.s_NpcList.elementAt(n);

            if (npc != null) {
                boolean find = false;
                // Linear search over the ids from this payload. This costs about listed ids times
                // known NPCs comparisons.
                for (int i = 0; i < npcList.length; i++) {
                    if (npc.m_CharId == npcList[i]) {
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    npc.m_MissState = 5;
                }

                int curMissNum = CMission.s_CurMisses.size();
                for (int i = 0; i < curMissNum; i++) {
                    CMission miss = (CMission) CMission.s_CurMisses.elementAt(i);
                    if (miss != null) {
                        // Only the first MissPlace is moved, and only when the mission has at
                        // least one place.
                        if (miss.m_MissEndNpcId == npc.m_DefineId && miss.m_MissPlace.size() > 0) {
                            CMission.MissPlace place = (CMission.MissPlace) miss.m_MissPlace.elementAt(0);
                            if (place != null) {
                                place.m_PlaceZoneID = npc.m_ZoneId;
                                place.m_PlaceX = npc.m_pX;
                                place.m_PlaceY = npc.m_pY;
                            }
                        }
                    }
                }
            }
        }
    }

    private void CMD_SC_MISSION_UPDATE() {

    }

    /**
     * Builds a CMission from the raw command bytes at the current offset and appends it to
     * s_CurMisses. A mission with a nonzero countdown replaces any timed entry that has the same
     * id and is then appended to m_TimingMission.
     */
    public void CMD_SC_ADD_ONE_MISSION() {
        CGame.s_hasUpdateMiss = true;
        CGame.s_isGuiding = true;
        CRWBuffer rwBuf;
        CMission miss;
        rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
        miss = new CMission();
        miss.Init(rwBuf, this);
        miss.UpdateMissItemNums(m_curCmdType == 615);
        CMission.s_CurMisses.addElement(miss);

        if (miss.m_CountDownTimer != 0) {
            CMission cur_miss = null;
            for (int i = 0; i < CMission.m_TimingMission.size(); i++) {
                cur_miss = (CMission) CMission.m_TimingMission.elementAt(i);
                if (cur_miss != null) {
                    if (cur_miss.m_MissID == miss.m_MissID) {
                        CMission.m_TimingMission.removeElementAt(i);
                    }
                }
            }
            CMission.m_TimingMission.addElement(miss);
        }
        // Type 615 shows the mission description on sub-state 68 and sets promptID from the number
        // of places. Example: with s_NpcFirstMissCount above 1, 3 places give 3-1 = 2, 1 place
        // gives 1, and 0 places give 0.
        if (m_curCmdType == 615) {
            CGame.m_strMissTips = miss.m_MissDesc;
            CGame.SetSubState(68);
            if (CPlayer.s_SelActor != null && CPlayer.s_SelActor.IsNpc()) {
                CNpc npc = (CNpc) CPlayer.s_SelActor;
                if (npc != null) {
                    if (CGame.s_NpcFirstMissCount > 1) {
                        CGame.promptID = miss.m_MissPlace.size();
                        CGame.m_continueAccept = true;
                        if (miss.m_MissPlace.size() > 1)
                            CGame.promptID--;
                    } else {
                        CGame.promptID = 0;
                        CGame.m_continueAccept = false;
                    }
                }
            } else {
                CGame.promptID = 0;
                CGame.m_continueAccept = false;
            }
        }
        // A main mission becomes currentMissId and re-initialises mission guidance.
        if (miss.IsMain()) {
            CGame.InitMissGuild();
            CGame.currentMissId = miss.m_MissID;

            if (CGame.currentMissId == 2) {// 玩家接受第一个任务后开始四方向键引导
                CGame.hasPress4Miss = true;
                // Clears all four direction-press flags and the step counter, so the direction-key
                // guidance starts from the beginning.
                for (int i = 0; i < 4; i++) {
                    CGame.press4Way[i] = false;
                }
                CGame.pressStep = 0;
                CGame.press4WayOver = false;
                CGame.key_resetKeyAndTouch();
            }
        }

    }

    /**
     * Reads a 16-bit mission id and deletes that mission from the current list.
     */
    public void CMD_SC_DEL_ONE_MISSION() {
        CGame.s_hasUpdateMiss = true;
        CGame.s_isGuiding = true;

        int missId;

        missId = bufReadShort();

        CMission.DelOneMissById(missId);
        int missSize = CMission.s_CurMisses.size();
        // Keeps the selection inside the shortened list. Example: a selection of 3 with 3 missions
        // left becomes 2. If the list is now empty it becomes -1.
        if (Mission.chooseID >= missSize) {
            Mission.chooseID = missSize - 1;
        }
        // Also removes the mission from the timed list, so its countdown is no longer tracked.
        if (CMission.m_TimingMission.size() > 0) {
            CMission tempMission;
            for (int i = 0; i < CMission.m_TimingMission.size(); i++) {
                tempMission = (CMission) CMission.m_TimingMission.elementAt(i);
                if (tempMission.m_MissID == missId) {
                    CMission.m_TimingMission.removeElementAt(i);
                }
            }
        }

    }

    /**
     * Reads a 16-bit mission id. If no such mission exists, only a log line is written and nothing
     * more of the payload is read.
     */
    private void CMD_SC_PERMISS_DATA_UPDATE() {
        int updateType;
        int misId;
        int spceialFlag;
        CMission mis;
        int monsterId, monsterNum;

        misId = bufReadShort();

        mis = CMission.GetMissById(misId);

        if (mis == null) {
            Utils.debugNetLog("CMD_SC_PERMISS_DATA_UPDATE mis==null id=" + misId);
        } else {
            updateType = bufReadByte();
            // Update type 0 carries a monster id and count, records kill progress, and shows a
            // tip. Type 1 carries a special flag for UpdateMissFlag. Type 2 marks the mission as
            // failed. Any other type reads nothing more and changes nothing.
            if (updateType == 0) {
                mis.m_MissFailFlag = false;
                monsterId = bufReadUnsignedShort();
                monsterNum = bufReadUnsignedByte();
                mis.UpdateMissItem((byte) 0, monsterId, monsterNum, true);
                CMission.AddMissionTip(mis);
                CGame.showMisMessage = true;
                CGame.quitBattleNow = true;
            } else if (updateType == 1) {
                mis.m_MissFailFlag = false;
                spceialFlag = bufReadUnsignedShort();
                mis.m_SpecialFlag = spceialFlag;
                mis.UpdateMissFlag();
            } else if (updateType == 2) {
                mis.m_MissFailFlag = true;
            }
        }
    }

    /**
     * Writes into Mission.s_NpcShowedMission, which must be set before this runs. Statuses 0, 1
     * and 4 carry the full layout, including rewards. Statuses 2, 3 and 8 carry only nation, id
     * and description. Every status ends by moving to sub-state 57 and mission state 12.
     */
    private void CMD_CS_MISSION_TO_NPC() {
        CMission miss = Mission.s_NpcShowedMission;
        miss.m_MissStatusFlag = bufReadByte();

        if (miss.m_MissStatusFlag == 1
                || miss.m_MissStatusFlag == 4
                || miss.m_MissStatusFlag == 0) {
            if (miss.m_MissStatusFlag == 1) {
                // Only status 1 carries the check byte, and the sharing player's id follows only
                // when that byte is 0.
                Mission.s_AcceptNeedNpcCheck = bufReadByte();
                if (Mission.s_AcceptNeedNpcCheck == 0) {
                    Mission.s_ShareMissPlayer = bufReadInt();
                }
            } else {
                // 联组任务没第三个状态参数
                Mission.s_AcceptNeedNpcCheck = 1;
                Mission.s_ShareMissPlayer = -1;
            }
            miss.m_MissNation = (byte) bufReadUnsignedByte();
            miss.m_MissID = bufReadUnsignedShort();

            int sLen = bufReadUnsignedShort();
            // For nation indexes 0 to 4, the placeholder text from string 712 is replaced by that
            // nation's name before the text is split on "$".
            if (miss.m_MissNation < 5 && miss.m_MissNation >= 0) {
                String desc = bufReadString(0, sLen);
                desc = Utils.ReplaceAllString(desc, CGame.getNString(712), StringRes.NATION_NAME[miss.m_MissNation]);
                miss.m_MissDesc = Utils.ParseCombString(desc, "$");
            } else {
                miss.m_MissDesc = Utils.ParseCombString(bufReadString(0, sLen), "$");
            }

            miss.m_MissCanAcceptTimes = bufReadUnsignedShort();
            miss.m_MissAcceptedTimes = bufReadUnsignedShort();
            getBounsAll(miss);

        } else if (miss.m_MissStatusFlag == 2 || miss.m_MissStatusFlag == 3 || miss.m_MissStatusFlag == 8) {

            miss.m_MissNation = (byte) bufReadUnsignedByte();
            miss.m_MissID = bufReadUnsignedShort();
            int sLen = bufReadUnsignedShort();
            if (miss.m_MissNation < StringRes.NATION_NAME.length && miss.m_MissNation >= 0) {
                String desc = bufReadString(0, sLen);
                miss.m_MissDesc = Utils.ReplaceAllString(desc, CGame.getNString(712), StringRes.NATION_NAME[miss.m_MissNation]);
            } else {
                miss.m_MissDesc = bufReadString(0, sLen);
            }
        }
        CGame.endWait();
        CGame.SetSubState(57);
        Mission.changeState(12);

        COMMON.ResetPageRoll();
    }

    /**
     * Reads seven reward ints in a fixed order, then two item lists: the selectable items first
     * and the fixed items second.
     */
    public void getBounsAll(CMission miss) {
        miss.m_MissBonusGold = bufReadInt();
        miss.m_MissBonusBindGold = bufReadInt();
        miss.m_MissBonusExp = bufReadInt();
        miss.m_MissBonusGuildOffer = bufReadInt();
        miss.m_MissBonusKudos = bufReadInt();
        miss.m_MissRepBonus = bufReadInt();
        miss.m_MissBonusWuXun = bufReadInt();
        getBounsItem(miss.m_MissItemBonus_Select, miss);
        getBounsItem(miss.m_MissItemBonus, miss);
    }

    /**
     * Each entry has a palette byte, a view id, a name-length byte, the name and a count short.
     * Only selectable entries carry an extra id short. Example: palette 2, view 310, name "Herb"
     * and count 5 give the entry "Herb x 5@2@310".
     */
    private void getBounsItem(Vector itemBouns, CMission miss) {
        itemBouns.removeAllElements();
        String bonusStr = "";
        int itemNum = bufReadByte();
        String itemName;
        int palette, viewId, bonusItemNum, sLen;
        String iconViewStr;
        if (itemBouns == miss.m_MissItemBonus_Select) {
            // A new id array sized to this payload's count is created on each parse of the
            // selectable list.
            Mission.s_ItemBounsID = new short[itemNum];
        }
        for (int i = 0; i < itemNum; i++) {
            palette = bufReadByte();
            viewId = bufReadUnsignedShort();
            iconViewStr = "@" + palette + "@" + viewId;
            sLen = bufReadByte();
            itemName = bufReadString(0, sLen);
            bonusItemNum = bufReadShort();
            bonusStr = itemName + " x " + bonusItemNum + iconViewStr;
            itemBouns.addElement(bonusStr);

            if (itemBouns == miss.m_MissItemBonus_Select) {
                Mission.s_ItemBounsID[i] = bufReadShort();
            }
        }
    }
}
