package lormetia.uc.classic;

import java.lang.reflect.Array;
import java.util.Vector;

/**
 * Handlers named CMD_SC_* read fields in wire order from the receive buffer, so the number, order
 * and width of reads must match the packet layout exactly.
 */
public class NetComm implements DATA, IUnitDef, ICmdDef {
	boolean mIsGameServerConnection;
	public GameNet m_netConn;
	public int m_netState;
	public int m_recvBufferPos;
	public int m_recvBufferStart;
	public byte[] m_sendBuffer;
	public short m_sendBufferPos = 0;
	public long s_lastDataRectTime = CGame.GetSysTime();

	public void CMD_SC_CALL_PET() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			CGame.updateSysMsg(CGame.getNString(982), true);
			int modelID = bufReadShort();
			CPet.s_calledPetIndex = bufReadByte();
			int nameLen = bufReadByte();
			String petName = bufReadString(0, nameLen);
			byte petPicOffsetX = bufReadByte();
			byte petPicOffsetY = bufReadByte();
			byte petShadowAndPalette = bufReadByte();
			CGame.s_MainChar.CallPet(modelID, petName, petPicOffsetX,
					petPicOffsetY, petShadowAndPalette);
		}
	}

	public void CMD_SC_CALLBACK_PET() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			CGame.updateSysMsg(CGame.getNString(983), true);
			CGame.s_MainChar.CallBackPet();
			CPet.s_calledPetIndex = -1;
		}
	}

	public void CMD_SC_CALL_PET_BROADCAST() {
		if (bufReadByte() == 1) {
			int iCharID = bufReadInt();

			int modelID = bufReadShort();

			int nameLen = bufReadByte();
			String petName = bufReadString(0, nameLen);
			byte petPicOffsetX = bufReadByte();
			byte petPicOffsetY = bufReadByte();

			byte petHue = bufReadByte();
			CPlayer temp = CActor.GetPlayerById(iCharID);
			if (temp != null) {
				temp.CallPet(modelID, petName, petPicOffsetX, petPicOffsetY,
						petHue);
			}
		}
	}

	public void CMD_SC_CALLBACK_PET_BROADCAST() {
		if (bufReadByte() == 1) {
			int iCharID = bufReadInt();
			CPlayer temp = CActor.GetPlayerById(iCharID);
			if (temp != null) {
				temp.CallBackPet();
			}
		}
	}

	public void CMD_SC_ALL_PET_SKILL() {

	}

	public void CMD_SC_UPDATE_PET_LVUP() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			int petIndx = bufReadShort();
			int petLv = bufReadByte();
			CPet petInfo = null;
			if (petIndx < CPet.s_petsList.size()) {
				petInfo = (CPet) CPet.s_petsList.elementAt(petIndx);
			}
			if (petInfo != null) {
				petInfo.m_petLv = petLv;
			}
			CGame.updateSysMsg(Utils.formatString(CGame.getNString(984), String
					.valueOf(petLv)), true);
		}
	}

	public void CMD_SC_FEED_PET() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			// This byte is read only to reach the value fields that follow it.
			bufReadByte();
			int fullValue = bufReadInt();
			int iCharID = bufReadInt();
			CPlayer temp = CActor.GetPlayerById(iCharID);
			if (temp != null) {
				if (temp == CGame.s_MainChar) {
					CGame.updateSysMsg(CGame.getNString(985) + fullValue + "！",
							true);
				}
				// The reminder is cleared for any known player whose value exceeds 10, not only
				// for the main character.
				if (fullValue > 10) {
					CGame.RemoveRemind(3);
				}
			}
		}
	}

	public void CMD_SC_UPDATE_PET_FULL_VALUE() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			int petID = bufReadInt();
			int fullValue = bufReadInt();
			// The index is bounds-checked on both sides; the reminder logic below still runs when
			// it is out of range.
			if (petID < CPet.s_petsList.size() && petID >= 0) {
				CPet tempPetInfo = (CPet) CPet.s_petsList.elementAt(petID);
				if (tempPetInfo != null) {
					tempPetInfo.m_petFullValue = fullValue;
				}
			}
			// The threshold is inclusive: 10 raises reminder 3 and 11 clears it. The pop box
			// appears only below level 30.
			if (fullValue <= 10) {
				CGame.AddRemind(3);
				if (CGame.s_MainChar.m_Level < 30) {
					CPopBox.AddBox(150, 16, 100, 1, 5000, CGame
							.getString(395));
				}
			} else if (fullValue > 10) {
				CGame.RemoveRemind(3);
			}
		}
	}

	public void CMD_SC_FREE_PET() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			CGame.updateSysMsg(CGame.getNString(986), true);
			sendQueryAllPetInfo();
		}
	}

	public void CMD_SC_LEARN_PET_SKILLS() {

	}

	public void CMD_SC_PET_RENAME() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			int idx = bufReadShort();
			// A value of -1 means no pet is called, matching the reset in CMD_SC_CALLBACK_PET.
			if (idx != -1 && idx == CPet.s_calledPetIndex) {
				int nNameLen = bufReadByte();
				CGame.s_MainChar.m_calledPet.m_petName = bufReadString(0,
						nNameLen);
			}
			CGame.updateSysMsg(CGame.getNString(987), true);
			sendQueryAllPetInfo();
		} else {
			CGame.updateSysMsg(CGame.getNString(988), true);
			CPet.changeState(1);
		}
	}

	public void CMD_SC_PET_RENAME_BROADCAST() {
		if (bufReadByte() == 1) {
			int charId = bufReadInt();
			CPlayer temp = CActor.GetPlayerById(charId);
			if (temp != null && temp.m_calledPet != null) {
				int petNameLen = bufReadByte();
				temp.m_calledPet.m_petName = bufReadString(0, petNameLen);
			}
		}
	}

	public void sendQueryTitleList(byte type) {
		bufSendHead(4, (short) 2600);
		bufSendConcat(type);
		sendBuffer();
		CGame.showWait();
	}

	public void sendQueryTitleDetail(int titleId) {
		bufSendHead(8, (short) 2602);
		bufSendConcat(titleId);
		sendBuffer();
	}

	public void sendSelectTitle(int titleId) {
		bufSendHead(8, (short) 2604);
		bufSendConcat(titleId);
		sendBuffer();
	}

	public void sendDropTitle(int titleId) {
		bufSendHead(8, (short) 2606);
		bufSendConcat(titleId);
		sendBuffer();
	}

	/**
	 * The wait indicator is closed before the status byte is checked, so it also closes on
	 * failure.
	 */
	public void CMD_SC_TITLE_LIST() {
		CGame.endWait();
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			byte isall = bufReadByte();
			Vector temp1 = new Vector();
			Vector temp2 = new Vector();
			int size = bufReadShort();
			for (int i = 0; i < size; i++) {
				// Mode 2 lists string pairs; every other mode lists CTitle records.
				if (isall == 2) {
					temp1.addElement(bufReadString8());
					temp2.addElement(bufReadString8());

				} else {
					CTitle title = new CTitle();
					title.m_TitleId = bufReadUnsignedShort();
					title.m_TitleFColor = bufReadInt();
					title.m_TitleBColor = bufReadInt();
					title.m_TitleName = bufReadString8();
					title.m_TitleEffortPoint = bufReadInt();
					temp1.addElement(title);
				}
			}
			if (isall == 1) {
				CTitle.s_cangetTitleList = temp1;
			}
			if (isall == 2) {
				CTitle.s_titleArrtP = temp1;
				CTitle.s_titleArrtA = temp2;
				// The point total follows the list on the wire, so it must be read after the loop.
				CTitle.s_titlePoint = bufReadInt();
			} else if (isall == 0) {
				CTitle.s_myTitleList = temp1;
				CTitle.s_titleSelectIndex = 0;
				CTitle.s_firstShowIndex = 0;
				CGame.SetSubState(70);
				CTitle.changeState(1);
				CSocialUi.s_selTabIdx = 0;
				CSocialUi.s_Buttons = new UiFrame.uiBox[1];
				CSocialUi.s_Buttons[0] = new UiFrame.uiBox(205, 206);
			}
			// The slip is rebuilt with the received count in every mode, including an empty list.
			CSocialUi.s_SocialSlip = new CSlip(160, 130, 570, 66, size, 4, 2);
		}
	}

	public void CMD_SC_SELECT_TITLE() {
		// Type 4 carries the XiuZhen icon and name instead of a title.
		if (bufReadByte() != 4) {
			int id = bufReadInt();
			// An id of -1 clears the title, and no colours or name follow it.
			if (id != -1) {
				CGame.s_MainChar.m_TitleFColor = bufReadInt();
				CGame.s_MainChar.m_TitleBColor = bufReadInt();
				int nlen = bufReadByte();
				CGame.s_MainChar.m_Title = bufReadString(0, nlen);
			} else {
				CGame.s_MainChar.m_Title = null;
			}
			CTitle.changeState(1);
		} else {
			CGame.s_MainChar.m_XiuZhenIcon = bufReadShort();
			CGame.s_MainChar.m_XiuZhenName = bufReadString8();
		}
	}

	public void CMD_SC_DROP_TITLE() {

	}

	public void CMD_SC_UPDATE_TITLE() {

	}

	public void CMD_SC_GET_TITLE() {

	}

	public void CMD_SC_LOST_TITLE() {
		if (bufReadByte() == 4) {
			CGame.s_MainChar.m_XiuZhenIcon = -1;
		}
	}

	public void CMD_SC_SELECT_TITLE_BROADCASE() {
		// Type 4 carries only the XiuZhen icon for that player.
		if (bufReadByte() != 4) {
			int iCharID = bufReadInt();
			CPlayer temp = CActor.GetPlayerById(iCharID);
			if (temp != null) {
				int id = bufReadInt();
				if (id != -1) {
					temp.m_TitleFColor = bufReadInt();
					temp.m_TitleBColor = bufReadInt();
					int nlen = bufReadByte();
					temp.m_Title = bufReadString(0, nlen);
				} else {
					temp.m_Title = null;
				}
			}
		} else {
			int iCharID = bufReadInt();
			CPlayer temp = CActor.GetPlayerById(iCharID);
			if (temp != null) {
				temp.m_XiuZhenIcon = bufReadShort();
			}
		}
	}

	public void sendRMBItemGive(int defineId, int num, String targName,
			int targCharId, byte intiactive) {
		// A flag byte of 1 is followed by the target actor's id. A flag of 0 is followed by the
		// NPC shop id.
		bufSendHead((short) 1204);
		if (CGame.m_targActor != null) {
			bufSendConcat((byte) 1);
			bufSendConcat(CGame.m_targActor.m_CharId);
		} else {
			bufSendConcat((byte) 0);
			bufSendConcat(CPackage.s_NpcShopId);
		}
		// defineId is narrowed to an unsigned short and num to one byte.
		bufSendUShort((short) defineId);
		bufSendConcat((byte) num);
		bufSendConcat(intiactive);
		bufSendConcat(targCharId);
		sendBuffer();
	}

	public void sendRMBItemAskFor(int defineId, int num, String targName,
			int targCharId) {
		bufSendHead((short) 1200);
		bufSendConcat(defineId);
		bufSendConcat((byte) num);
		bufSendConcat(targCharId);
		sendBuffer();
	}

	public void sendRMBItemReject(String targName, int targCharId) {
		bufSendHead((short) 1203);
		bufSendConcat(targCharId);
		sendBuffer();
	}

	public void sendAutoFight(boolean autoState) {
		bufSendHead((short) 646);
		if (autoState) {
			bufSendConcat((byte) 1);
		} else {
			bufSendConcat((byte) 0);
		}
		sendBuffer();
	}

	public void CMD_SC_RMBITEM_ASKFOR_APPLY() {
		CGame.s_askForItemId = bufReadUint();
		CGame.s_askForNum = bufReadByte();
		CGame.s_totalCoseDobi = bufReadUint();

		int nLen = bufReadByte();
		CGame.s_reqPlayerName = bufReadString(0, nLen);
		CGame.s_reqPlayerId = bufReadInt();

		nLen = bufReadByte();
		CGame.s_reqItemName = bufReadString(0, nLen);

		CGame.enterPopMenu(23, CGame.getNString(239), "^b"
				+ CGame.s_reqPlayerName + CGame.getNString(991)
				+ CGame.s_askForNum + CGame.getNString(992)
				+ CGame.s_reqItemName + "^b", 302,
				30000L);

	}

	/**
	 * Rows are split on ';' and columns on ','. The column count comes from the first row, so
	 * shorter rows leave nulls and longer rows are cut. For example, "a,b;c" gives 2x2 with [1][1]
	 * null.
	 */
	public void CMD_SC_UI_LIST() {
		Utils.debugNetLog("TempDebug Start receive CMD_SC_UI_LIST");
		String CMG_STR = bufReadString();
		Utils.debugNetLog("TempDebug Start receive CMG_STR = " + CMG_STR);
		String[] as = Utils.SplitStr(CMG_STR, ";");
		CGame.s_ListRow = (byte) as.length;
		CGame.s_ListLine = (byte) Utils.SplitStr(as[0], ",").length;
		int[] is = { CGame.s_ListRow, CGame.s_ListLine };
		CGame.s_ListInfor = (String[][]) Array.newInstance(String.class, is);
		for (int i = 0; i < CGame.s_ListRow; i++) {
			for (int j = 0; j < CGame.s_ListLine; j++) {
				if (j < Utils.SplitStr(as[i], ",").length) {
					CGame.s_ListInfor[i][j] = Utils.SplitStr(as[i], ",")[j];
				}
			}
		}
		CGame.endWait();
		Utils.debugNetLog("TempDebug receive CMD_SC_UI_LIST Success");
	}

	public void CMD_SC_UI_COIN() {
		Utils.debugNetLog("TempDebug Start receive CMD_SC_UI_COIN");
		final int uiStyle = bufReadInt();
		Utils.debugNetLog("receive uiStyle = " + uiStyle);

		final int CMG_COIN = bufReadInt();
		Utils.debugNetLog("receive CMG_COIN = " + CMG_COIN);
		Utils.debugNetLog("TempDebug receive CMD_SC_UI_COIN Success");
		CGame.endWait();

	}

	public void CMD_SC_CM_ACCOUNT_SERVER() {
		Utils.debugNetLog("TempDebug Start receive CMD_SC_CM_ACCOUNT_SERVER");
		final byte isSuccess = bufReadByte();
		if (isSuccess == 1) {
			Utils.debugNetLog("connect CMG success");
			Login.StartConnectLoginServer(3);
		} else if (isSuccess == 0) {
			CGame.showMessageBox(CGame.getNString(993));
			Utils.debugNetLog("fail to connect CMG");

		}
		Utils.debugNetLog("TempDebug receive CMD_SC_CM_ACCOUNT_SERVER Success");
		CGame.endWait();
	}

	// 提醒并置图标的位置
	public void CMD_SC_NOTIFY_PAYOFF() {

		// 0 adds the reminder for frameID and 1 removes it. The tooltip stays null unless its flag
		// byte is 1.
		final byte isNotify = bufReadByte();
		final int frameID = bufReadInt();
		final byte tooltipIncluded = bufReadByte();
		String tooltip = null;
		if (tooltipIncluded == 1) {
			tooltip = bufReadString8();
		}
		if (isNotify == 0) {
			CGame.AddRemind(frameID);
			CPopBox.AddBox(150, 16, 100, 1, 5000, tooltip);
			// For frame 20, the start time is also recorded in slot 3.
			if (frameID == 20) {
				CGame.StartTime[3] = CGame.GetSysTime();
			}
		} else if (isNotify == 1) {
			CGame.RemoveRemind(frameID);
		}

	}

	public void CMD_SC_QUIKE_REG() {
		Login.m_loginUser = bufReadString8();
		Login.m_loginPassword = bufReadString8();
		CGame.initPopMenu();
		CGame.enterPopMenu(26, CGame.getNString(994), Utils.formatString(
				CGame.getNString(995), Login.m_loginUser,
				Login.m_loginPassword), 0);
	}

	public void sendBeginGather() {
		// Nothing is sent unless a live, unbound main character has an NPC selected.
		if (CPlayer.s_SelActor == null || CGame.s_MainChar.isDead()
				|| CGame.s_MainChar.Buff_CheckHasType(8)
				|| !CPlayer.s_SelActor.IsNpc()) {
			return;
		}
		bufSendHead(8, (short) 643);
		bufSendConcat(CPlayer.s_SelActor.m_CharId);
		sendBuffer();
	}

	public void sendShareMission(byte shareType, int missId, int targetId) {

		// Header sizes here are 4 plus the payload bytes, e.g. 13 = 4 + 1 + 4 + 4.
		bufSendHead(13, (short) 644);
		bufSendConcat(shareType);
		bufSendConcat(missId);
		bufSendConcat(targetId);
		sendBuffer();
	}

	public void sendUseAngrySkill(int targetId) {
		bufSendHead(8, (short) 645);
		bufSendConcat(targetId);
		sendBuffer();
	}

	/**
	 * A null name is sent as a zero-length string.
	 */
	public void sendAdvanceUI(String user) {
		if (user == null) {
			user = "";
		}
		final byte[] userCS = getCSBytes(user);
		int userLen = userCS.length;

		bufSendHead(8 + 4 + userLen, (short) 2153);
		bufSendConcat(CGame.m_ScriptDialogCallbackId);
		bufSendConcat(userLen);
		bufSendConcat(userCS);
		sendBuffer();
	}

	/**
	 * A null array sends nothing. The count is written as one byte, so it must stay below 256.
	 */
	public void sendAdvanceUI(String[] user) {
		if (user == null) {
			return;
		}
		bufSendHead(0, (short) 2154);
		bufSendConcat(CGame.m_ScriptDialogCallbackId);
		bufSendConcat((byte) user.length);

		for (int i = 0; i < user.length; ++i) {
			bufSendString8(user[i]);
		}

		sendBuffer();
	}

	public void sendSearchPlayer(String UserName) {
		if (UserName == null) {
			UserName = "";
		}
		final byte[] userCS = getCSBytes(UserName);
		bufSendHead(8 + userCS.length, (short) 1500);
		bufSendConcat(userCS.length);
		bufSendConcat(userCS);
		sendBuffer();
	}

	public void sendQuickRegister(String TuiGuang) {
		if (TuiGuang == null) {
			TuiGuang = "";
		}
		final byte[] tuiGuangCS = getCSBytes(TuiGuang);
		int tuiGuang2Len = tuiGuangCS.length;
		bufSendHead(4 + tuiGuang2Len + 4, (short) 2);
		bufSendConcat(tuiGuang2Len);
		bufSendConcat(tuiGuangCS);// 字节
		sendBuffer();

	}

	/**
	 * A null command sends nothing.
	 */
	public void sendGMCommond(String command) {
		if (command != null) {
			final byte[] commandCS = getCSBytes(command);
			bufSendHead(8 + commandCS.length, (short) 336);
			bufSendConcat(commandCS.length);
			bufSendConcat(commandCS);// 字节
			sendBuffer();
		}
	}

	public void sendIssueToGM(int tid, String issuecontent) {
		if (issuecontent != null) {
			final byte[] issueContentCS = getCSBytes(issuecontent);
			bufSendHead(12 + issueContentCS.length, (short) 338);
			bufSendConcat(tid);
			bufSendConcat(issueContentCS.length);
			bufSendConcat(issueContentCS);
			sendBuffer();
		}
	}

	public void sendChangeName(String charName, int RMBItemID) {
		if (charName != null) {
			final byte[] charNameCS = getCSBytes(charName);
			bufSendHead(4 + charNameCS.length + 4 + 4, (short) 1099);
			bufSendConcat(charNameCS.length);
			bufSendConcat(charNameCS);
			bufSendConcat(RMBItemID);
			sendBuffer();
		}
	}

	/**
	 * The name occupies a fixed 33-byte field, giving 4 + 33 + 4 = 41.
	 */
	public void sendExamineCharPos(String charName, int RMBItemID) {
		if (charName != null) {
			final byte[] charNameCS = getCSBytes(charName);
			bufSendHead(41, (short) 1111);
			bufSendString(charNameCS, 33);
			bufSendConcat(RMBItemID);
			sendBuffer();
		}
	}

	public void sendKillChar(String charName, int RMBItemID) {
		if (charName != null) {
			final byte[] charNameCS = getCSBytes(charName);
			bufSendHead(4 + charNameCS.length + 4 + 4, (short) 1101);
			bufSendConcat(charNameCS.length);
			bufSendConcat(charNameCS);
			bufSendConcat(RMBItemID);
			sendBuffer();
		}
	}

	public void sendAddAttribute(int RMBItemID, int type) {
		bufSendHead(4 * 3, (short) 1105);
		bufSendConcat(RMBItemID);
		bufSendConcat(type);
		sendBuffer();
	}

	public void sendMoveToTeamMate(int charID, int targetID, int RMBItemID) {
		bufSendHead(4 * 4, (short) 1117);
		bufSendConcat(charID);
		bufSendConcat(targetID);
		bufSendConcat(RMBItemID);
		sendBuffer();
	}

	public void sendLowerBOSS(int charID, int targetID, int RMBItemID) {
		bufSendHead(4 * 4, (short) 1122);
		bufSendConcat(charID);
		bufSendConcat(targetID);
		bufSendConcat(RMBItemID);
		sendBuffer();
	}

	public void sendSureMoveToTeamMate(int charID, int targetID,
			int RMBItemID) {
		bufSendHead(4 * 4, (short) 1119);
		bufSendConcat(charID);
		bufSendConcat(targetID);
		bufSendConcat(RMBItemID);
		sendBuffer();
	}

	/**
	 * The line, zone and coordinates are each narrowed to a short. Values outside the short range
	 * wrap.
	 */
	public void sendMoveToMissionPos(int missionId, int lineID, int zoneID,
			int x, int y) {
		bufSendHead(4 * 4, (short) 1125);
		bufSendConcat(missionId);
		bufSendConcat((short) lineID);
		bufSendConcat((short) zoneID);
		bufSendConcat((short) x);
		bufSendConcat((short) y);
		sendBuffer();
	}

	public void SendCancelNewPlayer() {
		bufSendHead(4, (short) 1400);
		sendBuffer();
	}

	/**
	 * Must run before any send, and again after free(), which drops the send buffer.
	 */
	public void init() {
		m_recvBufferPos = 0;
		m_recvBufferStart = 0;
		m_sendBuffer = new byte[1024];
		m_sendBufferPos = 0;
	}

	/**
	 * Same as the three-argument form with no alternate URL list.
	 */
	public boolean connect(String strUrl, boolean needReconnect) {
		return connect(strUrl, needReconnect, null);
	}

	/**
	 * needReconnect also marks this as the game server connection. An existing connection is
	 * stopped only if it is still connected. The result is always false, so use IsConnected to
	 * learn whether the connection is up.
	 */
	public boolean connect(String strUrl, boolean needReconnect,
			String[] urlList) {
		if (m_netConn != null) {
			if (m_netConn.isConnected()) {
				m_netConn.stopConnection();
				m_netConn = null;
			}
		}
		mIsGameServerConnection = needReconnect;
		m_netConn = new GameNet(strUrl, needReconnect, urlList);
		return false;
	}

	public boolean IsConnected() {
		return (m_netConn == null) ? false : m_netConn.isConnected();
	}

	/**
	 * Parsing runs every call, even with no connection object.
	 */
	public void run() {
		if (m_netConn != null) {
			// The idle check applies only in connection state 2. A timestamp of 0, as set by
			// free(), turns the check off.
			if (m_netConn.mState == 2) {
				// drop the connection when no data arrived for 30 seconds
				if (s_lastDataRectTime > 0 && CGame.GetSysTime()
						- s_lastDataRectTime > 30 * 1000) {
					m_netConn.stopConnection();
				}
			}
		}
		parseData();
	}

	public void setState(int state) {
		m_netState = state;
	}

	public int getState() {
		return m_netState;
	}

	/**
	 * The connection is stopped and its receiver closed before the running flag is cleared and the
	 * reference dropped. Both pending-action flags are reset so no login or game-server action
	 * fires after release.
	 */
	public void free() {
		if (m_netConn != null) {
			m_netConn.stopConnection();
			m_netConn.ColseReceive();
			m_netConn.mIsRunning = false;
			m_netConn = null;
		}
		s_lastDataRectTime = 0;
		m_sendBuffer = null;
		Login.sNeedDoLoginAction = false;
		Char.sNeedDoGameserverAction = false;
	}

	public void sendLearnSkill(int SkillID, int Lv) {
		bufSendHead(4 + 8, (short) 1222);
		bufSendConcat(SkillID);
		bufSendConcat(Lv);
		sendBuffer();
	}

	public void sendForgetSkill(int SkillID) {
		bufSendHead(4 + 4, (short) 1229);
		bufSendConcat(SkillID);
		sendBuffer();
	}

	/**
	 * Same as ParseNpcIn(false).
	 */
	public void ParseNpcIn() {

		ParseNpcIn(false);
	}

}
