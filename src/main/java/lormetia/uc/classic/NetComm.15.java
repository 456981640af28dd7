package lormetia.uc.classic;

/**
 * Builds and sends client requests. Where bufSendHead gets a length, it is the whole packet: a
 * 4-byte header plus the body fields, so a request with no body passes 4.
 */
public class NetComm implements DATA, IUnitDef, ICmdDef {

	/**
	 * True once an attack request with a target or skill has been sent. It is cleared only by a
	 * stop request, and it lets repeated stop calls go out just once.
	 */
	public static boolean s_ServerInAutoAtt = false;




	/**
	 * Mission 1 only changes the local state to 7 and sends nothing. Any other id resets the state
	 * to 0 and asks the server to drop that mission.
	 */
	public void sendDropMiss(int misId) {
		if (misId == 1) {
			Mission.changeState(7);
		} else {
			Mission.changeState(0);

			bufSendHead(6, (short) 612);
			bufSendConcat((short) misId);
			sendBuffer();
		}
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


	public void sendMission(int targetId, int missionId, int State) {
		bufSendHead(10, (short) 608);
		bufSendConcat(targetId);
		bufSendConcat((short) missionId);
		sendBuffer();
	}


	/**
	 * The extra byte is sent only for misstate 1, where it is needCheckNpc, or misstate 0, where
	 * it is always 1. Any other state leaves it out.
	 */
	public void sendMissionDone(int targetId, int missId, int misstate, int misNation, byte needCheckNpc) {
		bufSendHead(13, (short) 609);
		bufSendConcat(targetId);
		bufSendConcat((short) missId);
		bufSendConcat((byte) misstate);
		bufSendConcat((byte) misNation);
		if (misstate == 1) {
			bufSendConcat(needCheckNpc);
		} else if (misstate == 0) {
			bufSendConcat((byte) 1);
		}
		// The chosen bonus item is sent once and then forgotten. Both the selection index and the
		// bonus list are cleared, so a second call sends item 0.
		short selItemID = 0;
		if (Mission.itemBounsSel_ID >= 0) {
			selItemID = Mission.s_ItemBounsID[Mission.itemBounsSel_ID];
			Mission.itemBounsSel_ID = -1;
		}

		bufSendConcat(selItemID);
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
	 * Sending -1 for both target and skill is a stop request. It carries no body, and it is
	 * dropped when no auto attack is running. Every request that is sent advances
	 * CSkill.s_AutoIndex, but an ignored stop does not.
	 */
	void sendActorAttack(int callerID, int targetCharID, int skillID, short x, short y) {
		// target and skill both -1 means stop the server-side auto attack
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
			CPlayer.SetSkillTime(skillID);

			// The position is added only when both coordinates are non-negative, so a negative x
			// or y sends only target and skill.
			if (x >= 0 && y >= 0) {
				bufSendConcat(x);
				bufSendConcat(y);
			}

			Utils.debugInfo("SEND ATT + " + skillID + "  T " + CGame.GetSysTime());
			s_ServerInAutoAtt = true;
		}
		sendBuffer();

		CSkill.s_AutoIndex++;
	}


	public void sendRideHorse() {
		bufSendHead((short) 1268);
		sendBuffer();
	}


	/**
	 * Nothing is sent while the main character is dead, and no message is shown. An item still in
	 * cooldown shows a message instead.
	 */
	public void sendUseItem(CItem item, CActor target) {
		if (!CGame.s_MainChar.isDead()) {
			if (item.IsInCd()) {
				CGame.updateSysMsg(CGame.getNString(813));
			} else {
				// The cooldown starts locally before the request goes out. Every packed item with
				// the same definition id gets the same use time.
				item.m_LastUseTime = CGame.GetSysTime();
				CGame.s_MyPackage.SetSameIdUseTime(item.m_DefId, item.m_LastUseTime);
				bufSendHead((short) 958);
				bufSendUShort(item.m_DefId);
				bufSendConcat(item.m_Pos);
				if (target != null) {
					bufSendConcat(target.m_CharId);
				} else {
					// 0 stands for no target.
					bufSendConcat(0);
				}
				sendBuffer();
			}
		}
	}


	public void sendUseAllItem(CItem item, CActor target) {
		bufSendHead((short) 20018);
		bufSendConcat(item.m_DefId);
		bufSendConcat((int) item.m_CurStackable);
		bufSendConcat((int) item.m_Pos);
		sendBuffer();
	}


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


	public void CMD_CS_OPEN_BATCHHECHENG(int itemID) {
		bufSendHead((short) 20009);
		bufSendConcat((short) itemID);
		sendBuffer();
		// The wait indicator is shown after the request is queued. The reply is expected to
		// dismiss it.
		CGame.showWait();
	}


	public void CMD_CS_BATCHHECHENG_CONFIRM(int itemID, int amount, int type) {
		bufSendHead((short) 20011);
		bufSendConcat((short) itemID);
		bufSendConcat((short) amount);
		bufSendConcat((byte) type);
		sendBuffer();
	}


	public void sendUseItem(CItem item, int pos) {
		if (!CGame.s_MainChar.isDead()) {
			if (item.IsInCd()) {
				CGame.updateSysMsg(CGame.getNString(813));
			} else {
				// This overload starts the cooldown through the package timer rather than the
				// item's last use time.
				CGame.s_MyPackage.SetCdTimer(item.m_DefId, item.m_CD);
				bufSendHead((short) 958);
				bufSendUShort(item.m_DefId);
				bufSendConcat(item.m_Pos);
				bufSendConcat(pos);
				sendBuffer();
			}
		}
	}


	public void sendPetUseItem(CItem item, int petIndex) {
		if (!CGame.s_MainChar.isDead()) {
			if (item.IsInCd()) {
				CGame.updateSysMsg(CGame.getNString(813));
			} else {
				// Only this item's use time is updated here. Other items with the same definition
				// id are left as they are.
				item.m_LastUseTime = CGame.GetSysTime();
				bufSendHead((short) 958);
				bufSendUShort(item.m_DefId);
				bufSendConcat(item.m_Pos);
				bufSendConcat(petIndex);
				sendBuffer();
			}
		}
	}


	public void sendTeamApply(int TargetId) {
		bufSendHead(8, (short) 800);
		bufSendConcat(TargetId);
		sendBuffer();
	}


	public void sendTeamJoin(int TargetId, int TeamId) {
		Utils.debugNetLog("join team id: " + TeamId);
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

	public void sendExpandStorage(int type, int ExpandNum) {
		bufSendHead(8, (short) 1453);
		bufSendConcat((byte) type);
		bufSendConcat((byte) ExpandNum);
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



	public void sendCreateGuild(int PlayID, String Name, String Int) {
		if (Name == null || Int == null) {
			return;
		}
		byte[] guildName = getCSBytes(Name);
		byte[] guildInt = getCSBytes(Int);


		// Header 4, PlayID 4 and two 4-byte length prefixes make the 16 fixed bytes. A 6-byte name
		// and a 20-byte intro give 6 + 12 + 20 + 4 = 42.
		bufSendHead(guildName.length + 12 + guildInt.length + 4, (short) 830);
		bufSendConcat(PlayID);
		bufSendConcat(guildName.length);
		bufSendConcat(guildName);
		bufSendConcat(guildInt.length);
		bufSendConcat(guildInt);
		sendBuffer();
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


	public void sendGuildPlacard(int CharID, String Pla) {
		byte[] Placard = getCSBytes(Pla);
		// Header 4, CharID 4 and a 4-byte length prefix. A 10-byte placard gives 10 + 8 + 4 = 22.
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


	public void sendSellAllWhiteEquip() {
		bufSendHead(4, (short) 886);
		// 0 is sent when there is no targeted actor.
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

	public void sendNPCBuy(int defineid, byte Num, byte labelIdx) {
		bufSendHead(13, (short) 880);


		// A leading 1 means the next int is the targeted actor's char id. A leading 0 means it is
		// the shop id remembered by sendEnterShop.
		if (CGame.m_targActor != null) {
			bufSendConcat((byte) 1);
			bufSendConcat(CGame.m_targActor.m_CharId);
		} else {
			bufSendConcat((byte) 0);
			bufSendConcat(CPackage.s_NpcShopId);
		}

		bufSendUShort((short) defineid);
		bufSendConcat(labelIdx);
		bufSendConcat(Num);

		bufSendConcat((byte) CPackage.s_GoldType);
		bufSendConcat(
				(int) CPackage.s_Shop_snNum);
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

		bufSendConcat((int) CPackage.s_Shop_snNum);
		sendBuffer();
	}

	public void sendEnterShop(int NPCid, int tabId, boolean isFirst, boolean isBind) {


		// On a later tab switch with cached shop pages, the tab is changed locally and no request
		// is sent. tabId must be below the cached page count, because Vector.elementAt throws
		// otherwise.
		if (!isFirst) {

			if (CPackage.s_ShopPackage.size() > 0) {
				CPackage pack = (CPackage) CPackage.s_ShopPackage.elementAt(tabId);
				if (pack != null) {
					CPackage.s_TabIndex = tabId;
					CGame.s_TopPack = pack;
					// The active pack is replaced only when a pack is already open, so a closed
					// shop view stays closed.
					if (CGame.s_ActivePack != null) {
						CGame.s_ActivePack = CGame.s_TopPack;
						CGame.s_ActivePack.SetCursorPos();
					}
					return;
				}
			}

		}
		CPackage.s_NpcShopId = NPCid;
		bufSendHead((short) 952);
		// The id remembered here is the target's char id when a target exists. sendNPCBuy falls
		// back to it when no target is selected.
		if (CGame.m_targActor != null) {
			bufSendConcat((byte) 1);
			CPackage.s_NpcShopId = CGame.m_targActor.m_CharId;
		} else {
			CPackage.s_NpcShopId = NPCid;
			bufSendConcat((byte) 0);
		}
		bufSendConcat(CPackage.s_NpcShopId);

		// bit 0: first open, bit 1: bound goods
		byte flag = 0x00;
		flag |= ((isFirst ? 0x01 : 0x00) & 0xFF);
		flag |= ((isBind ? 0x02 : 0x00) & 0xFF);
		bufSendConcat(flag);

		bufSendConcat(tabId);
		sendBuffer();
		CGame.showWait(3);
	}

	public void sendEnterShop(int NPCid, int tabId, boolean isFirst) {
		sendEnterShop(NPCid, tabId, isFirst, false);
	}

	public void sendCharExit(int charid, boolean KeepLogin) {

		bufSendHead(9, (short) 526);
		bufSendConcat(charid);

		// 1 keeps the login session and 0 ends it.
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

	public void sendRepairGold(CItem it, boolean all, byte bagType) {

		bufSendHead((short) 984);
		if (CGame.m_targActor != null) {
			bufSendConcat(CGame.m_targActor.m_CharId);
		} else {
			bufSendConcat(0);
		}
		// Repairing all sends just the flag byte 1. In that case it is never read, so it may be
		// null.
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

	public void sendDealOpen(int gold, CPackage pack) {
		byte packSize = (byte) pack.GetSize();


		bufSendHead((short) 904);
		bufSendConcat(gold);
		CGame.s_MyPackage.SendFakeReduceItemList();
		sendBuffer();
	}


	public void sendRMBCheck() {
		bufSendHead(4, (short) 932);
		sendBuffer();
	}

	/**
	 * Sends nothing.
	 */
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


	public void sendPlayerListSearch(byte type, int page, int MaxLine) {
		bufSendHead((short) 1952);
		bufSendConcat(type);
		bufSendConcat((byte) page);
		bufSendConcat((byte) MaxLine);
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

	public void sendDepotGold(byte operationstate, int Gold) {
		// A zero or negative amount only shows a message and sends nothing.
		if (Gold <= 0) {
			CGame.showMessageBox(CGame.getNString(1502));
		} else {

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
	}


	public void sendAuctionSearch(byte type, String selectName, byte lvlType, byte orderby, int page,
	                              byte display, byte job, byte place, byte ispet, byte quality, int orderbyMenuId) {


		// Menu ids 125, 126 and 127 override the passed sort order with 1, 2 and 3. Any other menu
		// id keeps the caller's value.
		if (orderbyMenuId == 125) {
			orderby = 1;
		} else if (orderbyMenuId == 126) {
			orderby = 2;
		} else if (orderbyMenuId == 127) {
			orderby = 3;
		}

		// The sort order actually sent is stored, so later searches can reuse it.
		CAuction.s_AuctionSearchOderby = orderby;


		int s_Lenth = selectName.length();
		bufSendHead(s_Lenth + 1 + 1 + 1 + 2 + 1 + 4, (short) 2900);
		bufSendConcat((byte) 11);
		bufSendConcat(type);
		bufSendString8(selectName);
		bufSendConcat(lvlType);
		bufSendConcat(orderby);
		// Pages are 0-based for the caller and 1-based in the request: page 0 goes out as 1.
		bufSendConcat((short) (page + 1));
		bufSendConcat(display);
		bufSendConcat(job);
		bufSendConcat(place);
		bufSendConcat(ispet);
		bufSendConcat(quality);
		sendBuffer();
	}

	public void sendAuctionPub(byte salePos, int saleAmount, int heelPrice, int fixPrice) {

		bufSendHead(14, (short) 2901);
		bufSendConcat(salePos);
		bufSendConcat((byte) saleAmount);
		bufSendConcat(heelPrice);
		bufSendConcat(fixPrice);
		sendBuffer();
	}
}
