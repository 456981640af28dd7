package lormetia.uc.classic;

public class NetComm implements DATA, IUnitDef, ICmdDef {

	byte[] m_cmdToParse = null;

	int m_cmdToParseOff = 0;

	int m_curLen = 0;

	/**
	 * The three init calls read one after another from the same buffer, so their order must match
	 * the packet layout. Playback starts only after all three have run.
	 */
	void CMD_SC_CONTEST_SEND_REPORT_DATA() {
		CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
		CGame.initArenaPlayer(rwBuf);
		CGame.initArenaVideoData(rwBuf);
		CGame.initArenaReportData(rwBuf);
		CGame.startArenaVideo();
	}

	private void CMD_SC_CONTEST_SEND_RANK() {
		CGame.s_Arena_Result[0] = "" + bufReadInt();
		// This int is still read so that later fields stay aligned, even though the next line
		// replaces what it stored.
		CGame.s_Arena_Result[1] = "" + bufReadInt();
		CGame.s_Arena_Result[1] = CGame.getNString(619);
		CGame.s_Arena_Result[2] = "" + bufReadInt();
		CGame.s_Arena_Result[3] = "" + bufReadInt();
		CGame.s_Arena_Result[4] = "" + bufReadInt();
		CGame.s_Arena_Result[5] = "" + bufReadInt();
		CGame.s_Arena_Result[6] = "" + bufReadInt();
		// The server sends seconds and this stores milliseconds. The multiplication stays within
		// int range only up to 2147483 seconds.
		CGame.s_AreanaEncourageMentTimeLeft = bufReadInt() * 1000;
		// Shown as hours, minutes and seconds. For example, 3725 s gives 1, then 3725/60%60 = 2,
		// then 3725%60 = 5.
		if (CGame.s_AreanaEncourageMentTimeLeft > 0)
			CGame.s_Arena_Result[7] = CGame.s_AreanaEncourageMentTimeLeft
					/ 1000
					/ 3600
					+ CGame.getNString(1499)
					+ ((CGame.s_AreanaEncourageMentTimeLeft / 1000) / 60 % 60)
					+ CGame.getNString(1500)
					+ (CGame.s_AreanaEncourageMentTimeLeft / 1000 % 60)
					+ CGame.getNString(1501);
		else
			CGame.s_Arena_Result[7] = "0:00";
		CGame.s_Arena_Result[8] = bufReadString();
		CGame.s_Arena_Result[9] = bufReadString();
		CGame.s_AreaneSubstate = 1;
		CGame.endWait();
	}

	private void CMD_SC_CONTEST_SEND_CONTEST_INFO() {
		CGame.s_ArenaInfor[0] = "" + bufReadInt();
		CGame.s_AreanaTimeLeft = bufReadInt() * 1000;
		// Minutes and seconds are not zero-padded, so 125 s shows as "2:5".
		CGame.s_ArenaInfor[1] = CGame.s_AreanaTimeLeft / 1000 / 60 + ":"
				+ CGame.s_AreanaTimeLeft / 1000 % 60;
		CGame.s_ArenaInfor[2] = "" + bufReadInt();
		CGame.s_ArenaInfor[3] = "" + bufReadInt();
	}

	private void CMD_SC_CONTEST_SEND_SHOW_CURHP() {

		// 0x00 = 灭了
		// 0x01 = 有显示
		int show = bufReadByte();
		// Any nonzero byte turns the HP display on.
		if (show == 0)
			CGame.NeedShowKingBattleHP = false;
		else if (show != 0)
			CGame.NeedShowKingBattleHP = true;

		CGame.KingBattleGuardHP[0] = bufReadInt();
		CGame.KingBattleGuardHP[1] = bufReadInt();
		CGame.KingBattleGuardName = new String[] { CGame.getNString(1448),
				CGame.getNString(1449) };
		// Each guard's HP number is appended to its localized label.
		CGame.KingBattleGuardName[0] += CGame.KingBattleGuardHP[0];
		CGame.KingBattleGuardName[1] += CGame.KingBattleGuardHP[1];
	}

	private void CMD_SC_LIVESKILL_INFO() {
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

		// Only checkMsg 1 shows the wait indicator, and only after the request has been sent.
		if (checkMsg == 1)
			CGame.showWait();
	}

	public void CMD_CS_PROP_LEVEL(int type) {
		bufSendHead((short) 20028);
		bufSendConcat(type);
		sendBuffer();
	}

	/**
	 * Uses the same opcode as the one-argument form, but writes type before id.
	 */
	public void CMD_CS_PROP_LEVEL(int id, int type) {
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

	/**
	 * Field order must mirror what the input-count packet delivered: callback id, arg, count, menu
	 * item, currency type.
	 */
	public void SendInputItemCount(int menuItemId) {
		bufSendHead((short) 3005);
		bufSendConcat(CGame.sIconBorderCallBackId); // callBackID
		bufSendConcat(CGame.sIconBorderArg); // arg 记录有可能是位置
		bufSendConcat(CGame.sIconBorderNum); // 输入的数量
		bufSendConcat(menuItemId); // menuItemID

		bufSendConcat(CGame.s_useCurrencyType);
		sendBuffer();
	}

	private void CMD_SC_SCRIPT_INPUT_ITEMCOUNT() {
		CGame.sIconBorderCallBackId = bufReadInt(); // callBackID
		CGame.sIconBorderTitle = bufReadString8();
		CGame.sIconBorderInfor = bufReadString8();
		CGame.sIconBorderArg = bufReadInt();
		CGame.sIconBorderViewId = bufReadShort();
		CGame.sIconBorderPal = bufReadByte();
		CGame.sIconBorderItemName = bufReadString8();

		CGame.s_useCurrencyType = bufReadByte();
		CGame.sIconBorderLestNum = bufReadShort();
		CGame.sIconBorderMaxNum = bufReadShort();
		CGame.sIconBorderNum = bufReadShort();
		// The count is a signed byte, so it must be 0..127. A negative value makes the array
		// allocation throw, and zero gives an empty menu.
		byte menuSize = bufReadByte();
		CGame.sMenuCallBackId = new int[menuSize];
		CGame.sMenuItemStr = new String[menuSize];
		for (int i = 0; i < menuSize; ++i) {
			int strId = CGame.sMenuCallBackId[i] = bufReadInt();
			// 较大的编号由服务器直接下发文字，否则取本地字符串
			if (strId >= 495)
				CGame.sMenuItemStr[i] = (i + 1) + "." + bufReadString8();
			else
				CGame.sMenuItemStr[i] = (i + 1) + "."
						+ CGame.getString(0, strId);
		}
		CGame.sIsIconBorder = true;
		CGame.endWait();
	}

	/**
	 * 好友信息提示
	 */
	private void CMD_CS_FRIEND_MSG() {

		int State = bufReadByte(); // 状态号
		int NameLen = bufReadInt(); // 名字长度
		// The name length arrives as an int, ahead of the name bytes.
		String name = bufReadString(0, NameLen);

		if (State == 1) {
			// 添加好友
			CGame.updateSysMsg(name + CGame.getString(0, 97), true);
		} else if (State == 2) { // 等待你的回应
			CGame.updateSysMsg(CGame.getNString(896) + name,
					true);
		} else if (State == 5) { // 用户已经存在
			CGame.updateSysMsg(name + CGame.getNString(897), true);
		} else if (State == 6) {
			CGame.updateSysMsg(CGame.getNString(898), true);
		}
	}

	/**
	 * 队员申请加入队伍
	 */
	private void CMD_SC_TEAM_RESP_APPLY() {
		bufReadInt();
		bufReadByte();
	}

	/**
	 * 队员队伍状态更新
	 * 
	 * <pre>
	 * -- USERID lRoleId
	 * -- BYTE   teamState //1=队员 2=队长 3=暂离 4=脱离
	 * </pre>
	 */
	private void CMD_SC_TEAM_STATUS_UPDATE() {
		int tcharID = bufReadInt();
		byte teamStatus = bufReadByte();
		CPlayer a = CActor.GetPlayerById(tcharID);
		if (a != null) {
			a.m_TeamState = teamStatus;
		}
		// The zone actor and the team-list entry are separate objects, so both are updated. A
		// refresh is requested only when the id belongs to a team member.
		a = CActor.GetPlayer(CGame.s_teamList, tcharID);
		if (a != null) {
			a.m_TeamState = teamStatus;
			CGame.s_refreshFlag = 3;
		}
	}

	/**
	 * 邀请队长回复
	 * 
	 * <pre>
	 * -- USERID lTeamID  //邀请队长
	 * -- USERID lLeaderID
	 * -- USERID lRoleID
	 * </pre>
	 */
	private void CMD_CS_TEAM_AGREE() {
		bufReadInt();
		bufReadInt();
		bufReadInt();
	}

	/**
	 * 邀请组队
	 * 
	 * <pre>
	 * -- USERID lInviteId
	 * -- USTR   szInviteRoleName
	 * </pre>
	 */
	private void CMD_CS_TEAM_APPLY() {
		int inviter = bufReadInt();
		m_curLen = bufReadInt();
		String name = bufReadString(0, m_curLen);
		CGame.s_Inviter = inviter;
		// A dead main character declines with code 3 before the auto-team setting is checked.
		if (CGame.s_MainChar.isDead()) {
			CGame.s_NetComm.sendTeamIsAgree(inviter, (byte) 3);// 拒绝组队
			return;
		}

		// Setting 0 answers 1 without asking. Setting 1 answers 0 and shows a notice. Setting 2
		// prompts, unless a popup is already open. Any other value sends nothing.
		if (CMainMenu.s_CRecordSet[3] == 0) {
			CGame.s_NetComm.sendTeamIsAgree(inviter, (byte) 1);
		} else if (CMainMenu.s_CRecordSet[3] == 1) {
			CGame.updateSysMsg(CGame.getNString(899));
			CGame.s_NetComm.sendTeamIsAgree(inviter, (byte) 0);// 拒绝组队
		} else if (CMainMenu.s_CRecordSet[3] == 2) {
			if (CGame.isInPopMenu()) {
				SendBusyNow(inviter);
				return;
			}

			CGame.enterPopMenu(2, CGame.getString(177),
					"^b" + name + "^b" + CGame.getString(167),
					4, 30000L);
		}
	}

	/**
	 * 成员信息
	 * 
	 * <pre>
	 * -- USERID lTeamID
	 * -- USERID lRoleId
	 * -- BYTE   bRoleJob | (Sex<<7)
	 * -- BYTE   Nation
	 * -- BYTE   lv
	 * -- BYTE   curHP[0~100]
	 * -- BYTE   curMP[0~100]
	 * -- USTR   szRoleName
	 * </pre>
	 */
	private void CMD_CS_TEAM_MEMBERINFO() {
		int _TeamID1 = (int) bufReadInt();
		int _id = (int) bufReadInt();

		int _data = (int) bufReadUnsignedByte();
		// Job sits in the low 7 bits and sex in the top bit. For example, 0x85 gives job 5 and sex
		// 1.
		int _job = _data & 0x7F;
		int _sex = _data >> 7;
		int _nation = (int) bufReadUnsignedByte();
		int _lv = (int) bufReadUnsignedByte();
		int MAX_HP = 100;
		int HP = (int) bufReadUnsignedByte();

		int MAX_MP = 100;
		int MP = (int) bufReadUnsignedByte();
		String name = bufReadString8();

		CGame.updateSysMsg(name.trim() + CGame.getString(0, 166),
				true);

		CPlayer.s_TeamId = _TeamID1;
		CPlayer a = CActor.GetPlayer(CGame.s_teamList, _id);
		if (a == null) {
			a = new CPlayer();
			CGame.s_teamList.addElement(a);
		}
		a.m_Sex = (byte) _sex;
		a.SetPlayerData(name, _id, (byte) _job, (byte) _nation);

		// HP and MP arrive as percentages 0..100, so the maximum is fixed at 100 and the percent
		// fields carry the value.
		a.m_Properties[14] = MAX_HP;
		a.m_Properties[15] = MAX_MP;
		a.m_HpPct = (byte) HP;
		a.m_MpPct = (byte) MP;
		a.m_Level = (byte) _lv;
		a.m_IsOnline = 1;
		a.SetRelation(2);
		CPlayer.SetTeamWithZoneActor(_id);
		// Team state 2 marks the current leader, and everyone else gets 1.
		if (_id == CPlayer.s_TeamLeaderID) {
			a.m_TeamState = 2;
		} else {
			a.m_TeamState = 1;
		}
		CGame.stopMessageBox() ;
		Utils.debugNetLog(CGame.getNString(900) + name) ;
	}

	/**
	 * 删除队员
	 * 
	 * <pre>
	 *   -- USERID lRoleId
	 * </pre>
	 */
	private void CMD_SC_TEAM_EXIT() {
		int _id = (int) bufReadInt();

		// When the removed id is our own, the whole local team is cleared rather than one entry.
		if (_id == CGame.s_MainChar.m_CharId) {
			CPlayer.ClearTeamMembers();
			CGame.updateSysMsg(CGame.getNString(901)
					+ CGame.getString(0, 171), true);
		} else {
			for (int i = 0; i < CGame.s_teamList.size(); i++) {
				CPlayer temp = (CPlayer) CGame.s_teamList.elementAt(i);
				if (temp != null && temp.m_CharId == _id) {
					CPlayer.ReleaseRelation(_id, 2);
					CGame.s_teamList.removeElementAt(i);
					CGame.updateSysMsg(
							temp.m_Name + CGame.getString(0, 171),
							true);
				}
			}
		}
	}

	/**
	 * 队长更换 此处更换 不移除队伍关系
	 * 
	 * <pre>
	 *   -- USERID lNewLeaderId//新队长id
	 * </pre>
	 */
	private void CMD_SC_TEAM_CHANGELEADER() {
		int LeaderID = (int) bufReadInt();
		Utils.debugInfo(CGame.getNString(902) + LeaderID);
		CPlayer temp = CActor.GetPlayerById(LeaderID);
		if (temp != null) {
			temp.m_TeamState = 2;
		}
		CPlayer act = CActor.GetPlayer(CGame.s_teamList, LeaderID);
		if (act != null) {
			act.m_TeamState = 2;
			Utils.debugInfo(CGame.getNString(903) + act.m_Name);
		}
	}

	private void CMD_CS_TEAM_FAIL() {
		int s = (int) bufReadUnsignedByte();

		// Codes 5, 6 and 13 dissolve the local team before their message is shown.
		if (s == 5 || s == 6 || s == 13) {
			CPlayer.ClearTeamMembers();
			if (CGame.s_MainChar != null) {
				CPlayer.s_TeamId = -1;
			}
		}
		switch (s) {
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
		// Code 7 also returns to gameplay and clears the duplicate.
		case 7:
			CGame.showMessageBox(CGame.getNString(909), 0, 1500);

			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			CGame.clearDuplicate();
			break;

		case 8:
			CGame.updateSysMsg(CGame.getNString(784)
					+ CGame.getString(284));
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
		}
		Utils.debugNetLog("CMD_CS_TEAM_FAIL:" + s);
	}

	private void CMD_CS_CHAT() {

		byte channel = bufReadByte(); // 频道
		int charId = bufReadInt(); // 发送者ID
		String name = bufReadString8(); // 发送者名字
		String chatInfo = bufReadString16();

		long itemId = bufReadLong();

		CChat.AddMsgToRecord(charId, channel, name, chatInfo, itemId);
		// 于是我们马上更新界面提示框
		CChat.SetMsgListByChannel(CChat.s_tipBarSelected, false);
		// The message is recorded under its original channel. The remap to 6 only affects the
		// comparison with the selected tab.
		if (channel == 10) {
			channel = 6;
		}

		if (channel == CChat.s_tipBarSelected) {
			CChat.s_msgSelIdx++;
			// Keeps the selection index inside the current list, or at 0 when there is no list.
			if (CChat.msg_list == null) {
				CChat.s_msgSelIdx = 0;
			} else if (CChat.s_msgSelIdx >= CChat.msg_list.length) {
				CChat.s_msgSelIdx = (byte) (CChat.msg_list.length - 1);
			}
		}
	}

	/**
	 * 服务器：1个单位离开本区域
	 */
	private void CMD_CS_CHAR_LEAVE_ZONE() {

	}

	private void CMD_SC_ACTORS_IN() {

	}

	/**
	 * Server: 一批角色移动; 消息头+USERID+sPosX+sPosY+sTargetMovePosX+sTargetMovePosY
	 */
	private void CMD_SC_ACTORS_MOVE() {
		int id = bufReadInt();
		short srcX = bufReadShort();
		short srcY = bufReadShort();
		short desX = bufReadShort();
		short desY = bufReadShort();

		CActor temp = CActor.GetActorById(id);
		if (temp != null) {
			short dt;
			// Only a known monster or NPC consumes the trailing duration short. For players and
			// unknown ids it is left unread.
			if (temp.IsMonster() || temp.IsNpc()) {
				dt = bufReadShort();
				int state = 1;
				int anim = 1;

				CActor actor;
				if (temp.IsMonster()) {
					actor = (CMonster) temp;
				} else {
					anim = ((CNpc) temp).anim_move;
					actor = ((CNpc) temp);
				}

				actor.m_pX = srcX;
				actor.m_pY = srcY;
				// 不论如何，都发个方向给你
				actor.TurnToTarget(desX, desY);
				// Identical source and target means the actor stops in place.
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
				dt = actor.GetMoveTime(srcX, srcY, desX, desY);
				actor.AutoWalking_Start(desX, desY, dt);
				actor.StateSwitch(2);
			}
		}
	}

	/**
	 * Server：单位更新位置(只是更新一次点) USERID + sPosX + sPosY
	 */
	private void CMD_SC_UNIT_UPDATE_POS() {
		int actorId = bufReadInt();
		short posX = bufReadShort();
		short posY = bufReadShort();
		CActor temp = CActor.GetActorById(actorId);
		if (temp != null) {
			// A position that fails the physical check is only logged, and the actor keeps its old
			// coordinates.
			if (CActor.CheckPhysical(posX, posY)) {
				Utils.debugLoading(temp.m_Name + CGame.getNString(914)
						+ posX + " " + posY);
			} else {
				temp.m_pX = posX;
				temp.m_pY = posY;
			}
			// The main character stops walking even when the new position was rejected.
			if (temp == CGame.s_MainChar) { // 主角停下来后 清掉标号后的位置
				CGame.s_MainChar.AutoWalking_Stop();
				CPlayer.SetAssServerPos();
			}
		}
	}

	// 创建地图上的NPC
	private void CMD_SC_INIT_NPCS_INZONE() {
		// The NPC count is a signed byte, so at most 127 NPCs are read.
		int npcNum = bufReadByte();
		for (int i = 0; i < npcNum; i++) {
			ParseNpcIn();
		}
		GameServer.npcLoaded = true;
	}

	private void CMD_SC_GOLD_UPDATE() {
		int curGold = (int) bufReadInt();
		int reason = (int) bufReadByte();
		CPlayer.ParseGold(curGold, reason == 1);
		CPackage.ClearExeItem();
	}

	private void CMD_SC_CHANGE_MAP() {
		bufReadByte();
		bufReadInt(); // 地图ID
		bufReadInt(); // CharID
	}

	/**
	 * 服务器返回主角基础属性
	 */
	private void CMD_SC_BASEPROPERTY_ALL() {
		// Every read here must follow the server field order exactly, because one misplaced width
		// shifts all later fields.
		CGame.s_MainChar.m_Level = (byte) bufReadByte();
		CGame.s_MainChar.m_Exp = (int) bufReadInt();
		CGame.s_MainChar.SetHP((int) bufReadInt());
		// MP is unsigned 16-bit, 0..65535.
		CGame.s_MainChar.SetMP((int) bufReadUnsignedShort());
		CGame.s_toProcessGuide = (bufReadUnsignedByte() != 0);
		CPlayer.s_Gold = (int) bufReadInt();
		CPlayer.s_BindGold = (int) bufReadInt();
		CGame.s_MainChar.m_WulinSW = (int) bufReadInt();
		CPlayer.s_DianQuanGold = (int) bufReadInt();

		CGame.s_MainChar.m_kudos = (int) bufReadInt();
		CPlayer.s_petBarNumber = (int) bufReadUnsignedByte();
		// A zero byte means invisible.
		CGame.s_MainChar.m_invisible = (bufReadUnsignedByte() == 0);
		CGame.s_CurNation = (byte) bufReadUnsignedByte();
		CGame.s_MainChar.m_CurAngryValue = bufReadShort();
		CGame.s_MainChar.m_MaxAngryValue = bufReadShort();
		
		CGame.s_MainChar.m_PKCrimePoint = (int)bufReadInt();
		CGame.s_MainChar.m_PKState = bufReadByte();
		
		CPlayer.s_YuanQi = (int)bufReadInt();
		CGame.s_MainChar.m_NeigongIcon = (int)bufReadInt();
		CGame.s_MainChar.m_NeigongId = (short)bufReadShort();
		CGame.s_MainChar.m_MaxExp = (int)bufReadInt();
		CGame.s_MainChar.m_GuidOffer = (int)bufReadInt();
		CPlayer.s_AccountId = (int)bufReadInt();// 读入accountid_
		CGame.s_MainChar.m_Province = bufReadString8();
		CGame.s_MainChar.m_City = bufReadString8();
		CGame.s_MainChar.m_FactionName = bufReadString8();
		CGame.s_MainChar.m_UnionJob = bufReadString8();// 国家职位
		
		CGame.s_MainChar.m_Tili = bufReadInt();
		CGame.s_MainChar.m_Wuxun = bufReadInt();
		CGame.s_MainChar.m_vipLevel = bufReadInt();
		CGame.s_MainChar.m_SaveExp = bufReadInt();
		CGame.s_MainChar.m_Maridian = bufReadInt();// 经脉
		CGame.s_MainChar.m_ExpValue = bufReadInt();// 修为
		
		// 清掉旧的任务, 等服务器重新下发
		CMission.s_CurMisses.removeAllElements();
		CGame.s_hasUpdateMiss = true;
		CGame.s_isGuiding = true;
		CGame.show_business_time = 0;
		CMission.m_TimingMission.removeAllElements();
		Utils.debugNetLog("CMD_SC_BASEPROPERTY_ALL");
	}

}
