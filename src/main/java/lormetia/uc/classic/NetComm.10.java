package lormetia.uc.classic;
import java.util.Vector;

public class NetComm implements DATA, IUnitDef, ICmdDef {

    byte[] m_cmdToParse = null;
    int m_cmdToParseOff = 0;
    short m_curCmdType = 0;

    /**
     * Reads exactly 37 values in index order. Index 14 is a 4-byte int and every other index is an
     * unsigned short, so the sender must use this layout or every later field shifts. For example,
     * 36 shorts plus one int is 76 bytes.
     */
    private void CMD_SC_PROPERTIES_ALL() {
        int i;
        int a;
        for (i = 0; i < 37; i++) {
            if (i == 14) {
                CGame.s_MainChar.SetProperty(i, bufReadInt());
            } else {
                a = bufReadUnsignedShort();
                CGame.s_MainChar.SetProperty(i, a);
            }
        }
        Utils.debugNetLog("CMD_SC_PROPERTIES_ALL");
    }

    /**
     * The type byte and the 4-byte value are always both read, so an unknown type is consumed and
     * then ignored without shifting the stream.
     */
    private void CMD_SC_BASEPROPERTY_UPDATE() {
        //Read data
        CPlayer actor = CGame.s_MainChar;
        int propertyType = bufReadUnsignedByte();
        int value = bufReadInt();
        switch (propertyType) {
            case 5:
                // A positive value while in state 6 switches the character to state 0 before HP is
                // set.
                if (value > 0 && CGame.s_MainChar.m_State == 6) {
                    CGame.s_MainChar.StateSwitch(0);
                }
                CGame.s_MainChar.SetHP(value);
                break;
            case 6:
                CGame.s_MainChar.SetMP(value);
                break;
            case 8:
                // Zero makes the actor invisible, and any other value, negative included, makes it
                // visible.
                if (value == 0) {
                    actor.m_invisible = true;
                } else {
                    actor.m_invisible = false;
                }
                break;
            case 3:
                // The level-up effect plays only when the new level is higher. The stored level is
                // cast to a byte, so values above 127 wrap to negative.
                if (value > actor.m_Level) {
                    actor.SetLvUpEffect();
                }
                actor.m_Level = (byte) value;
                Utils.debugNetLog("CMD_SC_BASEPROPERTY_UPDATE Level=" + value);
                break;
            case 4:
                CPlayer.s_CurExp = value;
                break;
            case 16:
                CPlayer.s_TeamId = value;
                break;
            case 15:
                actor.m_guild = value;
                break;
            case 17:
                actor.m_kudos = value;
                break;
            case 13:
                CPlayer.ParseGold(value, false);
                break;
            case 72:
                CPlayer.ParseGold(value, true);
                break;
            case 18:
                CGame.s_MyPackage.Expand(value);
                break;
            case 19:
                CGame.s_DepotPackage.Expand(value);
                break;
            case 147:
                CGame.s_MainChar.m_vipLevel = value;
                break;
            case 93:
                actor.m_GuidOffer = value;
                break;
            case 109:
                actor.m_Tili = value;
                break;
            case 110:
                actor.m_TiliMax = value;
                break;
            case 53:
                CGame.s_MainChar.m_WulinSW = value;
                break;
            case 80:
                actor.m_Wuxun = value;
                break;
            case 150:
                CGame.s_MainChar.m_ExpValue = value;
                break;
            case 149:
                CGame.s_MainChar.m_Maridian = value;
                break;
            case 146:
                CPlayer.s_EverydayExChangeOffExpTimes = value;
                break;
            case 94:
                CPlayer.s_YuanQi = value;
                break;

            case 42:
                CGame.s_MainChar.m_CurAngryValue = value;
                break;
            case 44:
                CGame.s_MainChar.m_MaxAngryValue = value;
                break;

            case 36:
                CGame.s_CurNation = (byte) value;
                break;

            case 87:
                CGame.s_MainChar.m_SaveExp = value;
                break;
            case 20:
                CPlayer.s_petBarNumber = value;
                break;

            case 103:
                CGame.s_MainChar.m_PKCrimePoint = value;
                break;
            case 104:
                CGame.s_MainChar.m_PKState = (byte) value;
                break;
            case 12:
                CGame.s_toProcessGuide = (value == 0) ? false : true;
                break;

            case 58:
                CPlayer.s_DianQuanGold = value;
                break;
        }
        // This is set after every update, including types the switch ignores.
        CGame.s_refreshFlag = 3;
        Utils.debugNetLog("CMD_SC_BASEPROPERTY_UPDATE " + propertyType + "=" + value);
    }

    /**
     * The layout is a flag byte (1 means show differences), a count byte, then for each entry a
     * type byte and a value. The value is an int for type 14 and an unsigned short for any other
     * type.
     */
    private void CMD_SC_PROPERTIES_UPDATE() {
        int i;
        boolean showDiff;
        int propertyCount;
        int propertyType;
        int value;
        int oldValue;
        int diffV;
        int diffCount = 0;
        if (bufReadByte() == 1) {
            showDiff = true;
        } else {
            showDiff = false;
        }
        CPlayer actor = CGame.s_MainChar;

        // The info text is cleared only when differences will be shown, so otherwise the earlier
        // text stays.
        if (showDiff) {
            CItem.s_Infor = "";
        }

        propertyCount = bufReadUnsignedByte();
        for (i = 0; i < propertyCount; i++) {
            propertyType = bufReadUnsignedByte();

            if (propertyType == 14) {
                value = bufReadInt();
            } else {
                value = bufReadUnsignedShort();
            }

            // propertyType comes straight from the stream and indexes both m_Properties and
            // UNIT_ATTR_STR, so it must stay below both array lengths.
            oldValue = actor.m_Properties[propertyType];
            diffV = value - oldValue;

            if (diffV != 0) {
                diffCount++;
                char sign;
                if (diffV > 0) {
                    sign = '\u2191';
                } else {
                    sign = '\u2193';
                }
                String attriName = "";
                String temp_value = "";
                // These properties are percentages stored in hundredths
                if (propertyType == 17 || propertyType == 19
                        || propertyType == 20 || propertyType == 21
                        || propertyType == 23 || propertyType == 24 || propertyType == 25) {
                    attriName = StringRes.UNIT_ATTR_STR[propertyType] + CGame.getNString(915);

                    // Values of these types are in hundredths and shown with two fraction digits.
                    // For example, a difference of -1205 gives "12.05%" and a difference of 7
                    // gives "0.07%".
                    temp_value += Math.abs(diffV) / 100 + ".";
                    int fraction = Math.abs(diffV) % 100;
                    temp_value += (fraction < 10 ? "0" : "") + fraction + "%";
                } else {
                    attriName = StringRes.UNIT_ATTR_STR[propertyType] + ":";
                    temp_value += Math.abs(diffV);
                }
                if (showDiff) {
                    if (diffV > 0) {
                        CItem.AddInforLine("^g" + attriName + sign + temp_value + "^g");
                    } else {
                        CItem.AddInforLine("^r" + attriName + sign + temp_value + "^r");
                    }

                }

            }
            // The new value is stored whether or not it changed or was shown, and only after the
            // old value was read for the difference.
            actor.m_Properties[propertyType] = value;
        }

        CPackage.ClearExeItem();

        // The info panel is rebuilt only when at least one value changed, differences were
        // requested and sub-state 47 is active.
        if (diffCount > 0 && showDiff && CGame.CurSubStateIs(47)) {
            CPackage.InitInfor(true, null, null, true);
        }

        Utils.debugNetLog("CMD_SC_PROPERTIES_UPDATE propertyCount=" + propertyCount);
    }

    /**
     * Type, character id and value are all read before the lookup, so a record for an unknown
     * player is still fully consumed.
     */
    private void CMD_SC_BASEPROPERTY_BROADCAST() {
        int type = bufReadUnsignedByte();
        int charid = bufReadInt();
        int value = bufReadInt();
        CPlayer actor = CActor.GetPlayerById(charid);
        if (actor == null) {
            return;
        }
        switch (type) {
            case 8:
                if (value == 0) {
                    actor.m_invisible = true;
                } else {
                    actor.m_invisible = false;
                }
                break;
        }
    }

    private void CMD_SC_PETBASEPROPERTY_UPDATE() {
    }

    private void CMD_SC_PETPROPERTY_UPDATE() {
        bufReadUnsignedByte();
        bufReadInt();
    }

    /**
     * A flag of zero is followed by two ints (added and current exp). Any other flag is followed
     * by added, max and current exp and then a new level byte.
     */
    private void CMD_SC_EXP_UPDATE() {
        byte levelUpFlag = bufReadByte();

        if (levelUpFlag == 0) {
            CGame.s_MainChar.m_AddExp = bufReadInt();
            CGame.s_MainChar.m_Exp = bufReadInt();
        } else {
            CGame.s_MainChar.m_AddExp = bufReadInt();
            CGame.s_MainChar.m_MaxExp = bufReadInt();
            CGame.s_MainChar.m_Exp = bufReadInt();
            byte newLevel = bufReadByte();
            if (newLevel > CGame.s_MainChar.m_Level) {
                CGame.s_MainChar.SetLvUpEffect();
            }
            CGame.s_MainChar.m_Level = newLevel;
        }
        CGame.getDataSucceed = true;
    }

    private void CMD_SC_CITY_UPDATE() {
        bufReadInt();
        CGame.s_MainChar.m_Province = bufReadString8();
        CGame.s_MainChar.m_City = bufReadString8();
        CGame.endWait();
    }

    private void CMD_CS_NPC_MISS_STATE_UPDATE() {
        // The count is a signed byte, so it must be between 0 and 127 for the array allocation.
        int len = bufReadByte();
        int i;
        int[] npcList = new int[len];
        int[] npcStateList = new int[len];
        for (i = 0; i < len; i++) {
            int npcId = bufReadInt();
            int npcStateState = bufReadByte();
            npcList[i] = npcId;
            npcStateList[i] = npcStateState;
            CNpc npc = CActor.GetNpcById(npcId);
            if (npc != null) {
                // A change from a non-zero state to 0 marks a mission as finished. Guiding is
                // turned on only when a current mission id is set.
                if (npc.m_MissState != 0 && npcStateState == 0) {
                    CGame.hasFinishMiss = true;
                    CGame.s_hasUpdateMiss = true;
                    if (CGame.currentMissId != 0) {
                        CGame.s_isGuiding = true;
                    }
                }
                npc.m_MissState = npcStateState;
                Utils.debugNetLog("Npc " + npc.m_Name + " state=" + npc.m_MissState);
            }
        }
        for (int n = 0; n < CActor.s_NpcList.size(); n++) {
            CNpc npc = (CNpc) CActor.s_NpcList.elementAt(n);
            if (npc == null) {
                continue;
            }
            boolean find = false;
            for (i = 0; i < npcList.length; i++) {
                if (npc.m_CharId == npcList[i]) {
                    find = true;
                    break;
                }
            }
            // Any NPC in s_NpcList that is missing from this message is set to state 5, so the
            // message has to carry the full list, not just the changes.
            if (!find) {
                npc.m_MissState = 5;
            }
            //NPC位置更新后,需要实时更新地图中任务的坐标。
            int curMissNum = CMission.s_CurMisses.size();
            // Each NPC's current zone and position are copied into the first place of every
            // mission that ends at that NPC's define id. This runs for every listed NPC, whether
            // or not it was in the message.
            for (i = 0; i < curMissNum; i++) {
                CMission miss = (CMission) CMission.s_CurMisses.elementAt(i);
                if (miss != null && miss.m_MissEndNpcId == npc.m_DefineId && miss.m_MissPlace.size() > 0) {
                    CMission.MissPlace place =
                            (CMission.MissPlace) miss.m_MissPlace.elementAt(0);
                    if (place != null) {
                        place.m_PlaceZoneID = npc.m_ZoneId;
                        place.m_PlaceX = npc.m_pX;
                        place.m_PlaceY = npc.m_pY;
                    }
                }
            }
        }
    }

    private void CMD_SC_MISSION_UPDATE() {
    }

    public void CMD_SC_ADD_ONE_MISSION() {
        CGame.s_hasUpdateMiss = true;
        CGame.s_isGuiding = true;

        // The mission parses itself from the raw command buffer at the current offset, not through
        // this class's bufRead calls.
        CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
        CMission miss = new CMission();
        miss.Init(rwBuf, this);

        // Command type 615 is passed as a flag here, and below it also sets the tip text and
        // sub-state 68.
        miss.UpdateMissItemNums(m_curCmdType == 615);

        CMission.s_CurMisses.addElement(miss);
        // Only missions with a non-zero countdown go into m_TimingMission, and any entry with the
        // same id is taken out before the new one is added.
        if (miss.m_CountDownTimer != 0) {
            for (int i = 0; i < CMission.m_TimingMission.size(); i++) {
                CMission cur_miss = (CMission) CMission.m_TimingMission.elementAt(i);
                if (cur_miss != null && cur_miss.m_MissID == miss.m_MissID) {
                    CMission.m_TimingMission.removeElementAt(i);
                }
            }
            CMission.m_TimingMission.addElement(miss);
        }

        if (m_curCmdType == 615) {
            CGame.m_strMissTips = miss.m_MissDesc;
            CGame.SetSubState(68);
            if (CPlayer.s_SelActor != null && CPlayer.s_SelActor.IsNpc()) {
                CNpc npc = (CNpc) CPlayer.s_SelActor;
                if (npc != null) {
                    // With more than one first mission at the selected NPC, promptID is the number
                    // of places, minus one when there is more than one place. So 3 places give 2
                    // and 1 place gives 1.
                    if (CGame.s_NpcFirstMissCount > 1) {
                        CGame.promptID = miss.m_MissPlace.size();
                        CGame.m_continueAccept = true;
                        if (miss.m_MissPlace.size() > 1) {
                            CGame.promptID--;
                        }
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
        if (miss.IsMain()) {
            CGame.InitMissGuild();
            CGame.currentMissId = miss.m_MissID;
            // Mission id 2 resets the four-direction key tracking and the key and touch state.
            if (CGame.currentMissId == 2) {
                CGame.hasPress4Miss = true;
                for (int i = 0; i < 4; i++) {
                    CGame.press4Way[i] = false;
                }
                CGame.pressStep = 0;
                CGame.press4WayOver = false;
                CGame.key_resetKeyAndTouch();//初始化按键和触屏
            }
        }
    }

    public void CMD_SC_DEL_ONE_MISSION() {
        CGame.s_hasUpdateMiss = true;
        CGame.s_isGuiding = true;
        int missId = bufReadShort();
        CMission.DelOneMissById(missId);
        int missSize = CMission.s_CurMisses.size();
        // chooseID is clamped to the last remaining index, and it becomes -1 when no missions are
        // left.
        if (Mission.chooseID >= missSize) {
            Mission.chooseID = missSize - 1;
        }
        if (CMission.m_TimingMission.size() > 0) {
            int i;
            for (i = 0; i < CMission.m_TimingMission.size(); i++) {
                CMission tempMission = (CMission) CMission.m_TimingMission.elementAt(i);
                if (tempMission.m_MissID == missId) {
                    CMission.m_TimingMission.removeElementAt(i);
                }
            }
        }
    }

    private void CMD_SC_PERMISS_DATA_UPDATE() {
        int misId = bufReadShort();
        CMission mis = CMission.GetMissById(misId);
        if (mis == null) {
            Utils.debugNetLog("CMD_SC_PERMISS_DATA_UPDATE mis==null id=" + misId);
            return;
        }
        int updateType = bufReadByte();
        if (updateType == 0) {
            mis.m_MissFailFlag = false;
            int monsterId = bufReadUnsignedShort();
            int monsterNum = bufReadUnsignedByte();
            mis.UpdateMissItem((byte) 0, monsterId, monsterNum, true);
            CMission.AddMissionTip(mis);
            CGame.showMisMessage = true;
            CGame.quitBattleNow = true;
        } else if (updateType == 1) {
            mis.m_MissFailFlag = false;
            mis.m_SpecialFlag = bufReadUnsignedShort();
            mis.UpdateMissFlag();
        } else if (updateType == 2) {
            mis.m_MissFailFlag = true;
        }
    }

    /**
     * What follows depends on the state byte. States 0, 1 and 4 carry nation, id, description,
     * times and bonuses, and state 1 first adds a check byte plus, when that is 0, a sharing
     * player id. States 2, 3 and 8 carry no times or bonuses. Any other state reads nothing more,
     * but the sub-state still changes.
     */
    private void CMD_CS_MISSION_TO_NPC() {
        CMission s_NpcShowedMission = Mission.s_NpcShowedMission;
        byte state = bufReadByte();
        s_NpcShowedMission.m_MissStatusFlag = state;
        CMission miss = Mission.s_NpcShowedMission;

        if (state == 1 || state == 4 || state == 0) {
            if (state == 1) {
                //是否需要重新向NPC询问是否接受任务
                Mission.s_AcceptNeedNpcCheck = bufReadByte();
                if (Mission.s_AcceptNeedNpcCheck == 0) {
                    Mission.s_ShareMissPlayer = bufReadInt();
                }
            } else {
                Mission.s_AcceptNeedNpcCheck = 1;
                Mission.s_ShareMissPlayer = -1;
            }

            miss.m_MissNation = (byte) bufReadUnsignedByte();
            miss.m_MissID = bufReadUnsignedShort();
            int sLen = bufReadUnsignedShort();
            // When the nation index is below 5, every occurrence of string 712 is replaced by the
            // nation name, and the text is then split at '$'.
            if (miss.m_MissNation < 5 && miss.m_MissNation >= 0) {
                miss.m_MissDesc = Utils.ReplaceAllString(bufReadString(0, sLen), CGame.getNString(712), StringRes.NATION_NAME[miss.m_MissNation]);
                miss.m_MissDesc = Utils.ParseCombString(miss.m_MissDesc, "$");
            } else {
                miss.m_MissDesc = Utils.ParseCombString(bufReadString(0, sLen), "$");
            }
            miss.m_MissCanAcceptTimes = bufReadUnsignedShort();//可接取次数
            miss.m_MissAcceptedTimes = bufReadUnsignedShort();//已完成次数
            getBounsAll(miss);

        } else if (state == 2 || state == 3 || state == 8) {
            miss.m_MissNation = (byte) bufReadUnsignedByte();
            miss.m_MissID = bufReadUnsignedShort();
            int sLen = bufReadUnsignedShort();
            if (miss.m_MissNation < StringRes.NATION_NAME.length && miss.m_MissNation >= 0) {
                miss.m_MissDesc = Utils.ReplaceAllString(bufReadString(0, sLen), CGame.getNString(712), StringRes.NATION_NAME[miss.m_MissNation]);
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
     * Seven ints in this fixed order, then the selectable item list, then the fixed item list.
     */
    public void getBounsAll(CMission miss) {
        miss.m_MissBonusGold = bufReadInt(); //金币奖励
        miss.m_MissBonusBindGold = bufReadInt(); //绑定金币奖励
        miss.m_MissBonusExp = bufReadInt(); //经验奖励
        miss.m_MissBonusGuildOffer = bufReadInt();//帮派贡献
        miss.m_MissBonusKudos = bufReadInt();//功勋奖励
        miss.m_MissRepBonus = bufReadInt(); //声望奖励
        miss.m_MissBonusWuXun = bufReadInt();//武勋奖励

        getBounsItem(miss.m_MissItemBonus_Select, miss);
        getBounsItem(miss.m_MissItemBonus, miss);
    }

    /**
     * The target vector is cleared first. Each item is a palette byte, a view id, a name-length
     * byte, the name and a count short, and the selectable list has one extra short id per item.
     */
    private void getBounsItem(Vector itemBouns, CMission miss) {
        itemBouns.removeAllElements();
        //物品奖励
        int itemNum = bufReadByte();
        // s_ItemBounsID is reallocated only for the selectable list, and its length equals that
        // list's item count.
        if (itemBouns == miss.m_MissItemBonus_Select) {
            Mission.s_ItemBounsID = new short[itemNum];
        }
        for (int i = 0; i < itemNum; i++) {
            int palette = bufReadByte();    //调色板
            int viewId = bufReadUnsignedShort();

            String iconViewStr = "@" + palette + "@" + viewId;
            //物品名
            int sLen = bufReadByte();
            String itemName = bufReadString(0, sLen);
            //物品个数
            int bonusItemNum = bufReadShort();
            String bonusStr = itemName + " x " + bonusItemNum + iconViewStr;
            itemBouns.addElement(bonusStr);
            if (itemBouns == miss.m_MissItemBonus_Select) {
                Mission.s_ItemBounsID[i] = bufReadShort();//物品对应的ID
            }
        }
    }

 }
