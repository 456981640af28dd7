/*
 * Builds and sends the client's request packets for missions, movement and attacks, item use,
 * teams, friends, guilds, NPC shops, repair, trading, depot, player and guild search, and the
 * auction house. Each packet is built the same way: bufSendHead opens it with a command code (some
 * calls also pass a size), then bufSendConcat, bufSendUShort or bufSendString8 append the fields,
 * and sendBuffer sends it, so fields must be appended in the exact order the server reads them.
 * Many methods also read or update shared static game state before or after sending, such as the
 * current target actor, shop package data, the mission bonus selection and item cooldowns. The
 * static flag s_ServerInAutoAtt links successive sendActorAttack calls so that a stop request goes
 * out only after an attack has been sent.
 */
package lormetia.uc.mini;

public class NetComm implements DATA, IUnitDef, ICmdDef {
    /**
     * Static, so it is shared by all instances; sendActorAttack sets it true whenever it sends a
     * real attack and clears it when it sends the stop request.
     */
    public static boolean s_ServerInAutoAtt = false;

    /**
     * A mission id of 1 only moves Mission to state 7 and sends nothing; any other id moves
     * Mission to state 0 first and then sends command 612 carrying the id as a short.
     */
    public void sendDropMiss(int misId) {
        if (misId == 1) {
            Mission.changeState(7);
            return;
        }
        Mission.changeState(0);
        bufSendHead(6, (short) 612);
        bufSendConcat((short) misId);
        sendBuffer();
    }

    public void sendQueryMissionInfo(int misId) {
        bufSendHead(6, (short) 617);
        bufSendConcat((short) misId);
        sendBuffer();
    }

    public void sendNpcChat(int targetId) {
        bufSendHead(8, (short) 607);
        bufSendConcat(targetId);
        sendBuffer();
    }

    public void sendMission(int targetId, int missionId, int state) {
        bufSendHead(10, (short) 608);
        bufSendConcat(targetId);
        bufSendConcat((short) missionId);
        sendBuffer();
    }

    /**
     * Field order is target id, mission id as short, state and nation as bytes, an optional extra
     * byte, then the chosen bonus item id as a short.
     */
    public void sendMissionDone(int targetId, int missId, int misstate, int misNation, byte needCheckNpc) {
        bufSendHead(13, (short) 609);
        bufSendConcat(targetId);
        bufSendConcat((short) missId);
        bufSendConcat((byte) misstate);
        bufSendConcat((byte) misNation);
        // State 1 sends the caller's needCheckNpc byte, state 0 always sends 1, and any other
        // state adds no byte here, so the packet is one byte shorter.
        if (misstate == 1) {
            bufSendConcat(needCheckNpc);
        } else if (misstate == 0) {
            bufSendConcat((byte) 1);
        }
        // With no bonus chosen (index below 0) the id sent is 0; otherwise the id is looked up and
        // the selection is reset to -1, e.g. index 2 over {5, 9, 14} sends 14.
        short selItemID = 0;
        if (Mission.itemBounsSel_ID >= 0) {
            selItemID = Mission.s_ItemBounsID[Mission.itemBounsSel_ID];
            Mission.itemBounsSel_ID = -1;
        }
        bufSendConcat(selItemID);
        // The bonus id list is cleared after every call, so a later call with a selection of 0 or
        // more needs the list to have been filled again first.
        Mission.s_ItemBounsID = null;
        sendBuffer();
    }

    public void sendMissionFinishedRequest(int misId) {
        bufSendHead(8, (short) 638);
        bufSendConcat(misId);
        sendBuffer();
    }

    public void sendActorMove(short srcX, short srcY, short desX, short desY, short dt) {
        bufSendHead(14, (short) 602);
        bufSendConcat(desX);
        bufSendConcat(desY);
        sendBuffer();
    }

    void sendActorRideOffMount() {
        bufSendHead(4, (short) 1267);
        sendBuffer();
    }

    void sendActorSetAnim(short loadingAnim, short flag) {
        bufSendHead(8, (short) 1226);
        bufSendConcat(loadingAnim);
        bufSendConcat(flag);
        sendBuffer();
    }

    /**
     * Target -1 together with skill -1 is the stop request; any other pair is a real attack that
     * writes target, skill and optional position.
     */
    void sendActorAttack(int callerID, int targetCharID, int skillID, short x, short y) {
        // Stop is sent only when an attack was sent before; otherwise the method returns early,
        // sends nothing and leaves CSkill.s_AutoIndex unchanged.
        if (targetCharID == -1 && skillID == -1) {
            if (!s_ServerInAutoAtt) {
                return;
            }
            s_ServerInAutoAtt = false;
        }
        bufSendHead((short) 601);
        if (targetCharID != -1 || skillID != -1) {
            bufSendConcat(targetCharID);
            bufSendConcat((short) skillID);
            // Records the skill's use time before the packet leaves, even though the server has
            // not answered yet.
            CPlayer.SetSkillTime(skillID);
            // Both coordinates are written only when both are non-negative; e.g. x=10, y=-1 sends
            // neither, so the packet ends after the skill id.
            if (x >= 0 && y >= 0) {
                bufSendConcat((short) x);
                bufSendConcat((short) y);
            }
            Utils.debugInfo("SEND ATT + " + skillID + "  T " + CGame.GetSysTime());
            s_ServerInAutoAtt = true;
        }
        sendBuffer();
        // Incremented after every packet this method sends, stop requests included, but not on the
        // early return.
        CSkill.s_AutoIndex++;
    }

    public void sendRideHorse() {
        bufSendHead((short) 1268);
        sendBuffer();
    }

    /**
     * Does nothing while the main character is dead; the last field is the target's char id, or 0
     * when there is no target.
     */
    public void sendUseItem(CItem item, CActor target) {
        if (!CGame.s_MainChar.isDead()) {
            // An item still on cooldown shows system message 813 and sends nothing.
            if (item.IsInCd()) {
                CGame.updateSysMsg(CGame.getNString(813));
                return;
            }
            item.m_LastUseTime = CGame.GetSysTime();
            // Stamps the use time on the item, then on every item in the package with the same
            // definition id, before sending, so they all enter cooldown together.
            CGame.s_MyPackage.SetSameIdUseTime(item.m_DefId, item.m_LastUseTime);
            bufSendHead((short) 958);
            bufSendUShort(item.m_DefId);
            bufSendConcat(item.m_Pos);
            if (target != null) {
                bufSendConcat(target.m_CharId);
            } else {
                bufSendConcat(0);
            }
            sendBuffer();
        }
    }

    public void sendUseAllItem(CItem item, CActor target) {
        bufSendHead((short) 20018);
        bufSendConcat(item.m_DefId);
        bufSendConcat((int) item.m_CurStackable);
        bufSendConcat((int) item.m_Pos);
        sendBuffer();
    }

    /**
     * Both overloads send command 20030 with the id and position; this one adds the type int at
     * the end.
     */
    public void CMD_CS_ANQI_IMPROVE_LEVEL(int id, byte pos, int type) {
        bufSendHead((short) 20030);
        bufSendConcat(id);
        bufSendConcat(pos);
        bufSendConcat(type);
        sendBuffer();
    }

    public void CMD_CS_ANQI_IMPROVE_LEVEL(int id, byte pos) {
        bufSendHead((short) 20030);
        bufSendConcat(id);
        bufSendConcat(pos);
        sendBuffer();
    }

    /**
     * showWait is called right after sending, so the wait display stays up until something later
     * clears it.
     */
    public void CMD_CS_OPEN_BATCHHECHENG(int itemID) {
        bufSendHead((short) 20009);
        bufSendConcat((short) itemID);
        sendBuffer();
        CGame.showWait();
    }

    public void CMD_CS_BATCHHECHENG_CONFIRM(int itemID, int amount, int type) {
        bufSendHead((short) 20011);
        bufSendConcat((short) itemID);
        bufSendConcat((short) amount);
        bufSendConcat((byte) type);
        sendBuffer();
    }

    /**
     * Same command as the target version, but the last field is the given int position, and
     * cooldown is started from the item's m_CD through SetCdTimer rather than by stamping a use
     * time.
     */
    public void sendUseItem(CItem item, int pos) {
        if (!CGame.s_MainChar.isDead()) {
            if (item.IsInCd()) {
                CGame.updateSysMsg(CGame.getNString(813));
                return;
            }
            CGame.s_MyPackage.SetCdTimer(item.m_DefId, item.m_CD);
            bufSendHead((short) 958);
            bufSendUShort(item.m_DefId);
            bufSendConcat(item.m_Pos);
            bufSendConcat(pos);
            sendBuffer();
        }
    }

    /**
     * Same command again with the pet index as the last field; only this item's last use time is
     * stamped, not the other items with the same definition id.
     */
    public void sendPetUseItem(CItem item, int petIndex) {
        if (!CGame.s_MainChar.isDead()) {
            if (item.IsInCd()) {
                CGame.updateSysMsg(CGame.getNString(813));
                return;
            }
            item.m_LastUseTime = CGame.GetSysTime();
            bufSendHead((short) 958);
            bufSendUShort(item.m_DefId);
            bufSendConcat(item.m_Pos);
            bufSendConcat(petIndex);
            sendBuffer();
        }
    }

    public void sendTeamApply(int TargetId) {
        bufSendHead(8, (short) 800);
        bufSendConcat(TargetId);
        sendBuffer();
    }

    public void sendTeamJoin(int TargetId, int TeamId) {
        Utils.debugNetLog(new StringBuffer().append("join team id: ").append(TeamId).toString());
        bufSendHead(12, (short) 802);
        bufSendConcat(TargetId);
        bufSendConcat(TeamId);
        sendBuffer();
    }

    public void sendChangeLeader(int charId) {
        bufSendHead(8, (short) 805);
        bufSendConcat(charId);
        sendBuffer();
    }

    public void sendTeamExit() {
        bufSendHead(4, (short) 804);
        sendBuffer();
    }

    public void sendDissTeam() {
        bufSendHead(4, (short) 815);
        sendBuffer();
    }

    public void sendTeamAgree(int PlayID, int TargetID, int TeamID, int state) {
        bufSendHead(20, (short) 808);
        bufSendConcat(PlayID);
        bufSendConcat(TargetID);
        bufSendConcat(TeamID);
        bufSendConcat(state);
        sendBuffer();
    }

    public void sendTeamIsAgree(int TargetID, byte state) {
        bufSendHead(9, (short) 809);
        bufSendConcat(TargetID);
        bufSendConcat(state);
        sendBuffer();
    }

    public void sendTeamRespApply(int TeamID, int st) {
        bufSendHead(12, (short) 811);
        bufSendConcat(TeamID);
        bufSendConcat(st);
        sendBuffer();
    }

    public void sendTeamKickMember(int CharID) {
        bufSendHead(8, (short) 813);
        bufSendConcat(CharID);
        sendBuffer();
    }

    public void sendApplyAddFriend(int PlayID, int TargetID) {
        bufSendHead(8, (short) 770);
        bufSendConcat(TargetID);
        sendBuffer();
    }

    public void sendAddFriend(int PlayID, int TargetID, int IsAgree) {
        bufSendHead(9, (short) 772);
        bufSendConcat(TargetID);
        bufSendConcat((byte) IsAgree);
        sendBuffer();
    }

    public void sendDelFriend(int PlayID, int TargetID) {
        bufSendHead(8, (short) 773);
        bufSendConcat(TargetID);
        sendBuffer();
        Utils.debugNetLog("SEND DEL FRIEND!!!");
    }

    public void sendAddBlack(int PlayID, int TargetID) {
        bufSendHead(8, (short) 775);
        bufSendConcat(TargetID);
        sendBuffer();
    }

    public void sendExpandStorage(int type, int expandNum) {
        bufSendHead(8, (short) 1453);
        bufSendConcat((byte) type);
        bufSendConcat((byte) expandNum);
        sendBuffer();
        CGame.showWait();
    }

    public void sendModifyNotice() {
        bufSendHead(4, (short) 4601);
        sendBuffer();
    }

    public void sendDelBlack(int PlayID, int TargetID) {
        bufSendHead(8, (short) 776);
        bufSendConcat(TargetID);
        sendBuffer();
    }

    /**
     * Nothing is sent when either string is null; both strings go through getCSBytes and are
     * written as a length int followed by the bytes.
     */
    public void sendCreateGuild(int PlayID, String Name, String Int) {
        if (Name != null && Int != null) {
            byte[] guildName = getCSBytes(Name);
            byte[] guildInt = getCSBytes(Int);
            // The size counts PlayID and the two length ints (4 + 8), both byte arrays and 4 more;
            // e.g. a 6-byte name and a 10-byte intro give 32.
            bufSendHead((0 + 4 + 8 + guildName.length + guildInt.length) + 4, (short) 830);
            bufSendConcat(PlayID);
            bufSendConcat(guildName.length);
            bufSendConcat(guildName);
            bufSendConcat(guildInt.length);
            bufSendConcat(guildInt);
            sendBuffer();
        }
    }

    public void sendJoinGuild(int CharID, int GuildID) {
        bufSendHead(8, (short) 831);
        bufSendConcat(GuildID);
        sendBuffer();
    }

    public void sendAgreeGuild(int CharID, int TargetID, int state) {
        bufSendHead(9, (short) 850);
        bufSendConcat(TargetID);
        bufSendConcat((byte) state);
        sendBuffer();
    }

    public void sendExitGuild() {
        bufSendHead(4, (short) 832);
        sendBuffer();
    }

    /**
     * The size follows the same sum: 4 for CharID, 4 for the length int, the placard bytes and 4
     * more, e.g. 20 bytes give 32.
     */
    public void sendGuildPlacard(int CharID, String Pla) {
        byte[] Placard = getCSBytes(Pla);
        bufSendHead(Placard.length + 8 + 4, (short) 834);
        bufSendConcat(CharID);
        bufSendConcat(Placard.length);
        bufSendConcat(Placard);
        sendBuffer();
    }

    public void sendGuildInt(int CharID, String Int) {
        byte[] guildInt = getCSBytes(Int);
        bufSendHead(guildInt.length + 8 + 4, (short) 836);
        bufSendConcat(CharID);
        bufSendConcat(guildInt.length);
        bufSendConcat(guildInt);
        sendBuffer();
    }

    public void sendGuildPro(int CharID, int TargetID, int GuildID, int Pro) {
        bufSendHead(13, (short) 833);
        bufSendConcat(TargetID);
        bufSendConcat(GuildID);
        bufSendConcat((byte) Pro);
        sendBuffer();
    }

    public void sendGuildExitEx(int CharID) {
        bufSendHead(8, (short) 851);
        bufSendConcat(CharID);
        sendBuffer();
    }

    public void sendGuildInvite(int CharId, int TargetId) {
        bufSendHead(8, (short) 1053);
        bufSendConcat(TargetId);
        sendBuffer();
    }

    public void sendGuildIsAgree(int GuildID, int CharID, int isAgree) {
        bufSendHead(16, (short) 1054);
        bufSendConcat(GuildID);
        bufSendConcat(CharID);
        bufSendConcat(isAgree);
        sendBuffer();
    }

    public void sendGuildDis() {
        bufSendHead(4, (short) 852);
        sendBuffer();
    }

    /**
     * Sends the current target actor's char id, or 0 when no actor is targeted; the other shop,
     * repair and depot requests below use the same rule.
     */
    public void sendSellAllWhiteEquip() {
        bufSendHead(4, (short) 886);
        if (CGame.m_targActor != null) {
            bufSendConcat(CGame.m_targActor.m_CharId);
        } else {
            bufSendConcat(0);
        }
        sendBuffer();
    }

    public void sendSellAllGreenEquip() {
        bufSendHead(4, (short) 887);
        if (CGame.m_targActor != null) {
            bufSendConcat(CGame.m_targActor.m_CharId);
        } else {
            bufSendConcat(0);
        }
        sendBuffer();
    }

    /**
     * With a target actor the packet carries flag 1 and its char id; without one it carries flag 0
     * and the remembered s_NpcShopId, so the server is told which kind of id follows.
     */
    public void sendNPCBuy(int defineid, byte num, byte labelIdx) {
        bufSendHead(13, (short) 880);
        if (CGame.m_targActor != null) {
            bufSendConcat((byte) 1);
            bufSendConcat(CGame.m_targActor.m_CharId);
        } else {
            bufSendConcat((byte) 0);
            bufSendConcat(CPackage.s_NpcShopId);
        }
        bufSendUShort((short) defineid);
        bufSendConcat(labelIdx);
        bufSendConcat(num);
        bufSendConcat((byte) CPackage.s_GoldType);
        // Masking with -1L keeps every bit, so only the int cast matters: the low 32 bits of the
        // shop serial number are sent.
        bufSendConcat((int) (CPackage.s_Shop_snNum & ((long) -1)));
        sendBuffer();
    }

    public void sendNPCSell(int defineid, byte Num, byte pos) {
        bufSendHead(8, (short) 883);
        if (CGame.m_targActor != null) {
            bufSendConcat(CGame.m_targActor.m_CharId);
        } else {
            bufSendConcat(0);
        }
        bufSendUShort(defineid);
        bufSendConcat(pos);
        bufSendConcat(Num);
        bufSendConcat((int) (CPackage.s_Shop_snNum & ((long) -1)));
        sendBuffer();
    }

    /**
     * The first visit always asks the server; later visits switch locally to an already loaded tab
     * when one exists at tabId and ask the server only otherwise.
     */
    public void sendEnterShop(int NPCid, int tabId, boolean isFirst, boolean isBind) {
        // stays true unless an already loaded shop tab can be shown locally
        boolean needRequest = true;
        if (!isFirst) {
            if (CPackage.s_ShopPackage.size() > 0) {
                CPackage pack = (CPackage) CPackage.s_ShopPackage.elementAt(tabId);
                if (pack == null) {
                    needRequest = true;
                } else {
                    CPackage.s_TabIndex = tabId;
                    CGame.s_TopPack = pack;
                    // The active package is replaced only when one is open, and its cursor is
                    // reset so it does not point past the new tab's contents.
                    if (CGame.s_ActivePack != null) {
                        CGame.s_ActivePack = CGame.s_TopPack;
                        CGame.s_ActivePack.SetCursorPos();
                    }
                    needRequest = false;
                }
            } else {
                needRequest = true;
            }
        }
        if (needRequest) {
            // s_NpcShopId is overwritten with the target actor's char id when one is targeted, so
            // later shop requests without a target reuse whichever id was sent here.
            CPackage.s_NpcShopId = NPCid;
            bufSendHead((short) 952);
            if (CGame.m_targActor != null) {
                bufSendConcat((byte) 1);
                CPackage.s_NpcShopId = CGame.m_targActor.m_CharId;
            } else {
                CPackage.s_NpcShopId = NPCid;
                bufSendConcat((byte) 0);
            }
            bufSendConcat(CPackage.s_NpcShopId);
            // Bit 0 holds isFirst and bit 1 holds isBind; e.g. a first, bound visit sends 3 and a
            // later bound visit sends 2.
            byte flag = (byte) ((!isFirst ? 0 : 1) & 255);
            bufSendConcat((byte) (((byte) (((isBind ? 2 : 0) & 255) | flag)) & 255));
            bufSendConcat(tabId);
            sendBuffer();
            CGame.showWait(3);
        }
    }

    /**
     * Shorthand for an unbound shop visit.
     */
    public void sendEnterShop(int NPCid, int tabId, boolean isFirst) {
        sendEnterShop(NPCid, tabId, isFirst, false);
    }

    /**
     * KeepLogin is sent as a byte of 1 or 0 after the char id.
     */
    public void sendCharExit(int charid, boolean KeepLogin) {
        bufSendHead(9, (short) 526);
        bufSendConcat(charid);
        if (KeepLogin) {
            bufSendConcat((byte) 1);
        } else {
            bufSendConcat((byte) 0);
        }
        sendBuffer();
    }

    public void sendRigItem(int defineid, byte Pos) {
        bufSendHead(9, (short) 960);
        bufSendUShort(defineid);
        bufSendConcat(Pos);
        sendBuffer();
    }

    public void sendUnRigItem(int defineid, byte Pos) {
        bufSendHead(9, (short) 965);
        bufSendUShort(defineid);
        bufSendConcat(Pos);
        sendBuffer();
    }

    public void sendDisItem(int DefineID, byte amount, byte pos) {
        bufSendHead(8, (short) 956);
        bufSendUShort(DefineID);
        bufSendConcat(amount);
        bufSendConcat(pos);
        sendBuffer();
    }

    /**
     * Repairing all sends only a flag byte of 1; otherwise flag 0 is followed by bag type,
     * definition id and position, so the item is read only when all is false and may be null when
     * all is true.
     */
    public void sendRepairGold(CItem it, boolean all, byte bagType) {
        bufSendHead((short) 984);
        if (CGame.m_targActor != null) {
            bufSendConcat(CGame.m_targActor.m_CharId);
        } else {
            bufSendConcat(0);
        }
        if (all) {
            bufSendConcat((byte) 1);
        } else {
            bufSendConcat((byte) 0);
            bufSendConcat(bagType);
            bufSendUShort(it.m_DefId);
            bufSendConcat(it.m_Pos);
        }
        sendBuffer();
    }

    /**
     * Same layout as sendRepairGold under command 962.
     */
    public void sendRepairItem(CItem it, boolean all, byte bagType) {
        bufSendHead((short) 962);
        if (CGame.m_targActor != null) {
            bufSendConcat(CGame.m_targActor.m_CharId);
        } else {
            bufSendConcat(0);
        }
        if (all) {
            bufSendConcat((byte) 1);
        } else {
            bufSendConcat((byte) 0);
            bufSendConcat(bagType);
            bufSendUShort(it.m_DefId);
            bufSendConcat(it.m_Pos);
        }
        sendBuffer();
    }

    public void sendDealApply(int CharID, int TargetID) {
        bufSendHead(12, (short) 900);
        bufSendConcat(CharID);
        bufSendConcat(TargetID);
        sendBuffer();
    }

    public void sendDealAgree(int CharID, int TargetID, int State) {
        bufSendHead(16, (short) 902);
        bufSendConcat(CharID);
        bufSendConcat(TargetID);
        bufSendConcat(State);
        sendBuffer();
    }

    public void sendTeamMusterResult(int CharID, int TargetID, int State) {
        bufSendHead(16, (short) 1116);
        bufSendConcat(CharID);
        bufSendConcat(TargetID);
        bufSendConcat(State);
        sendBuffer();
    }

    public void sendDealSure(int CharID) {
        bufSendHead(8, (short) 906);
        bufSendConcat(CharID);
        sendBuffer();
    }

    public void sendDealCancel(int CharID) {
        bufSendHead(8, (short) 911);
        bufSendConcat(CharID);
        sendBuffer();
    }

    /**
     * SendFakeReduceItemList runs after the gold amount is written and before the packet is sent.
     */
    public void sendDealOpen(int gold, CPackage pack) {
        int num = pack.GetSize();
        bufSendHead((short) 904);
        bufSendConcat(gold);
        CGame.s_MyPackage.SendFakeReduceItemList();
        sendBuffer();
    }

    public void sendRMBCheck() {
        bufSendHead(4, (short) 932);
        sendBuffer();
    }

    public void sendRMBCharge(String carid, String pass, String account, int money, int kind) {
    }

    public void sendRMBShopBuy(short ItemID, byte Num) {
        bufSendHead(7, (short) 930);
        bufSendConcat(ItemID);
        bufSendConcat(Num);
        sendBuffer();
    }

    public void sendCheckRig(int CharID) {
        bufSendHead(8, (short) 978);
        bufSendConcat(CharID);
        sendBuffer();
    }

    /**
     * Page and MaxLine are narrowed to bytes, so values above 127 wrap, e.g. 200 becomes -56.
     */
    public void sendPlayerListSearch(byte type, int page, int MaxLine) {
        bufSendHead((short) 1952);
        bufSendConcat(type);
        bufSendConcat((byte) page);
        bufSendConcat((byte) MaxLine);
        sendBuffer();
    }

    public void sendGuildSearch(int index, int lines) {
        bufSendHead((short) 844);
        bufSendConcat(index);
        bufSendConcat((byte) lines);
        sendBuffer();
        CGame.showWait();
    }

    public void sendGuildCheck(int GuildID) {
        bufSendHead(8, (short) 846);
        bufSendConcat(GuildID);
        sendBuffer();
    }

    public void sendOpenDepot() {
        bufSendHead(4, (short) 967);
        if (CGame.m_targActor != null) {
            bufSendConcat(CGame.m_targActor.m_CharId);
        } else {
            bufSendConcat(0);
        }
        sendBuffer();
    }

    public void sendPutInItem(byte operationstate, int itemdefineid, byte pos, int num) {
        bufSendHead(12, (short) 968);
        if (CGame.m_targActor != null) {
            bufSendConcat(CGame.m_targActor.m_CharId);
        } else {
            bufSendConcat(0);
        }
        bufSendConcat(operationstate);
        bufSendUShort(itemdefineid);
        bufSendConcat(pos);
        bufSendConcat(num);
        sendBuffer();
    }

    /**
     * A gold amount of zero or less shows message box 1502 and sends nothing.
     */
    public void sendDepotGold(byte operationstate, int Gold) {
        if (Gold <= 0) {
            CGame.showMessageBox(CGame.getNString(1502));
            return;
        }
        bufSendHead(9, (short) 969);
        if (CGame.m_targActor != null) {
            bufSendConcat(CGame.m_targActor.m_CharId);
        } else {
            bufSendConcat(0);
        }
        bufSendConcat(operationstate);
        bufSendConcat(Gold);
        sendBuffer();
    }

    /**
     * selectName must not be null, since its length is read to size the packet before anything is
     * written.
     */
    public void sendAuctionSearch(byte type, String selectName, byte lvlType, byte orderby, int page, byte display, byte job, byte place, byte ispet, byte quality, int orderbyMenuId) {
        // Menu ids 125, 126 and 127 replace the sort order with 1, 2 and 3; any other id keeps the
        // caller's value, and the result is stored in CAuction before sending.
        if (orderbyMenuId == 125) {
            orderby = (byte) 1;
        } else if (orderbyMenuId == 126) {
            orderby = (byte) 2;
        } else if (orderbyMenuId == 127) {
            orderby = (byte) 3;
        }
        CAuction.s_AuctionSearchOderby = orderby;
        int s_Lenth = selectName.length();
        bufSendHead(s_Lenth + 1 + 1 + 1 + 2 + 1 + 4, (short) 2900);
        bufSendConcat((byte) 11);
        bufSendConcat(type);
        bufSendString8(selectName);
        bufSendConcat(lvlType);
        bufSendConcat(orderby);
        // Pages are counted from 0 here and sent counted from 1, e.g. page 0 goes out as 1.
        bufSendConcat((short) (page + 1));
        bufSendConcat(display);
        bufSendConcat(job);
        bufSendConcat(place);
        bufSendConcat(ispet);
        bufSendConcat(quality);
        sendBuffer();
    }

    /**
     * The sale amount is narrowed to a byte, so amounts above 127 wrap to negative values.
     */
    public void sendAuctionPub(byte salePos, int saleAmount, int heelPrice, int fixPrice) {
        bufSendHead(14, (short) 2901);
        bufSendConcat(salePos);
        bufSendConcat((byte) saleAmount);
        bufSendConcat(heelPrice);
        bufSendConcat(fixPrice);
        sendBuffer();
    }
}
