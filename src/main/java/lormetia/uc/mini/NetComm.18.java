/*
 * Decodes server messages into client state and encodes outgoing requests, all through the shared
 * buffer methods (bufRead*, bufSendHead, bufSendConcat, sendBuffer). Parsers read fields in a
 * strict wire order, so each read must match the server layout or every later field shifts.
 * Senders follow one pattern: bufSendHead opens a message with an opcode, bufSendConcat appends
 * the payload, and sendBuffer finishes it. PK duel requests and replies share one opcode and are
 * told apart by a type byte. Account login, ordering and JSON traffic go through CProtocolService
 * or SendGameServerJSon, and static CGame fields such as the account id carry state between steps.
 */
package lormetia.uc.mini;

public class NetComm implements DATA, IUnitDef, ICmdDef {

	/**
	 * Reads one NPC record and creates or updates the matching CNpc. The extra statue and title
	 * block is read only when isExpand is set and the NPC is in the current zone. Any exception is
	 * logged and the rest of the record is dropped, so an existing NPC may be left partly updated,
	 * while a new one is never listed.
	 */
	public void ParseNpcIn(boolean isExpand) {
		try {
			boolean needAddVector = false;
			int npcId = bufReadInt();
			int npcDefineId = bufReadInt();

			// An NPC already in the list is reused and updated in place; needAddVector marks a
			// fresh one so it is appended only once, at the end.
			CNpc theNpc = CActor.GetNpcById(npcId);
			if (theNpc == null) {
				theNpc = new CNpc();
				needAddVector = true;
			}
			int npctype = bufReadByte();
			int npcdir = bufReadByte();
			int npcspr = bufReadShort();

			// Masking with 0xff turns the signed byte into 0 to 255, so a wire byte of 0xFF gives
			// 255 rather than -1.
			int npc_anim_offset = (bufReadByte() & 0xff);
			int npc_anim_move = (bufReadByte() & 0xff);

			int npc_spr_mmp = (bufReadByte() & 0xff);

			int npcPar = bufReadByte();
			int npcZone = bufReadInt();
			int npcX = bufReadShort();
			int npcY = bufReadShort();
			int slen = bufReadByte();
			String nname = bufReadString(0, slen);
			int npcShopType = bufReadByte();
			byte invisibleInMinMap = bufReadByte();
			int npcRelatedItemId = 0;
			int npcItemGatherTime = 0;
			// gatherable item NPCs carry the related item and gather time
			if ((npctype == 11) || (npctype == 12)
					|| (npctype == 21)
					|| (npctype == 22)) {
				npcRelatedItemId = bufReadShort();
				npcItemGatherTime = bufReadShort();
				theNpc.m_invisible = (bufReadByte() == 1);
				if (npctype == 12) {
					theNpc.EffectInit();
					theNpc.EffectAdd(43);
				}
			}
			// Reset before the optional block is parsed, so a reused NPC does not keep a statue or
			// health value from an earlier record.
			theNpc.m_HpPct = 100;
			theNpc.m_Statue = null;

			// NPCs from another zone are read past but never applied, and a newly created one is
			// discarded.
			if (npcZone == CGame.s_ZoneId) {
				if (isExpand) {
					boolean hasStatue;
					if (bufReadByte() == 1) {
						hasStatue = true;
					} else {
						hasStatue = false;
					}
					if (hasStatue) {
						byte tSex = bufReadByte();
						byte tJob = bufReadByte();
						// The statue is a CPlayer built from the sent sex and job, and its
						// appearance slots follow in the masked ParseChangeDisplay layout.
						theNpc.m_Statue = new CPlayer();
						theNpc.m_Statue.SetPlayerData("", 0, tJob,
								(byte) 0);
						theNpc.m_Statue.m_Sex = tSex;
						ParseChangeDisplay(theNpc.m_Statue, false);
					}
					byte haveTitle = bufReadByte();
					if (haveTitle == 1) {
						int titleLen = bufReadByte();
						String title = bufReadString(0, titleLen);
						int titleFColor = bufReadInt();
						int titleBColor = bufReadInt();
						// Title fields are always consumed when flagged, but they are stored only
						// if a statue exists.
						if (theNpc.m_Statue != null) {
							theNpc.m_Statue.m_Title = title;
							theNpc.m_Statue.m_TitleFColor = titleFColor;
							theNpc.m_Statue.m_TitleBColor = titleBColor;
						}
					} else if (theNpc.m_Statue != null) {
						theNpc.m_Statue.m_Title = null;
					}
				}

				theNpc.m_SprId = (short) npcspr;
				theNpc.anim_offset = npc_anim_offset;
				theNpc.anim_move = npc_anim_move;
				int tnpcspr = CGame.GetMonsterMapSprId(npcspr);
				// When a statue exists, the NPC draws with the statue's sprite instead of its own
				// mapped sprite.
				theNpc._sprite = (theNpc.m_Statue == null) ? CSpriteMgr
						.GetSpr(tnpcspr) : theNpc.m_Statue._sprite;
				theNpc.SetData(nname, npcId, npcDefineId);
				theNpc.SetPos(npcZone, npcX, npcY, npcdir);
				// The animation offset selects both the state-0 frame and the portrait frame.
				int anim = theNpc.anim_offset + 0;
				theNpc.StateSwitch(0, anim);
				theNpc.m_npcType = npctype;
				theNpc.m_npcStoreType = npcShopType;
				theNpc.m_NpcGatherItemId = npcRelatedItemId;
				theNpc.m_NpcGatherLoadingTime = npcItemGatherTime;
				theNpc.m_paletteId = npcPar;
				theNpc.m_invisibleInMiniMap = invisibleInMinMap;
				theNpc.m_portraitFrame = (short) anim;
				// Zero means no module mapping; a positive value picks the mapping entry that is
				// applied to the sprite.
				if (npc_spr_mmp > 0) {
					theNpc.m_mouldMapping = npc_spr_mmp;
					CSpriteMgr.GetSpr(CGame.GetMonsterMapSprId(npcspr))
							.SetModuleMapping(npc_spr_mmp,
									CGame.MONSTER_MMP_DATA[npcspr - 85][npc_spr_mmp]);
				}
				if (needAddVector) {
					CActor.s_NpcList.addElement(theNpc);
				}
			}
		} catch (Exception e) {
			Utils.debugNetLog("ParseNpcIn error: " + e);
		}
	}

	/**
	 * Applies HP and MP updates from a flag mask: bit 1 is HP, bit 2 max HP, bit 4 MP, bit 8 max
	 * MP, and bit 64 adds a change value after HP and after MP. For the main character, each set
	 * bit reads its own field in that order. For another actor a single unsigned percentage byte
	 * is read: for HP if bit 1 or 2 is set, otherwise for MP if bit 4 or 8 is set. Nothing is read
	 * when the actor id is unknown.
	 */
	void updateCharHpMp(boolean isSelf, int charID, byte flag) {
		CActor temp = CActor.GetActorById(charID);
		if (temp != null) {
			if (isSelf) {
				CPlayer actor = CGame.s_MainChar;
				if ((flag & 1) != 0) // HP value
				{
					int HP = bufReadInt();
					// With flag 0x41, for example, the int HP is read first, then the int change,
					// which goes to AddHp_GetValue before SetHP runs.
					if ((flag & 64) != 0) {
						int ChangeHP = bufReadInt();
						actor.AddHp_GetValue(ChangeHP);
					}
					// Checked before SetHP so the change from alive to zero HP is caught; auto
					// fight stops and the character switches to state 5.
					if ((CGame.s_MainChar.m_CurHp > 0) && (HP <= 0)) {
						CGame.s_autoFight = false;
						actor.StateSwitch(5);
					}
					CGame.s_MainChar.SetHP(HP);
					Utils.debugNetLog("HP updating HP="
							+ CGame.s_MainChar.m_CurHp + " Name="
							+ actor.m_Name);
				}
				if ((flag & 2) != 0) // HPMax value
				{
					int HP_MAX = bufReadInt();
					actor.m_Properties[14] = HP_MAX;
					Utils.debugNetLog("HPMax updating HPMax="
							+ actor.m_Properties[14] + " Name="
							+ actor.m_Name);
				}
				if ((flag & 4) != 0) // MP value
				{
					// MP arrives as an unsigned short, so it ranges from 0 to 65535, unlike the
					// int HP.
					int MP = bufReadUnsignedShort();
					if ((flag & 64) != 0) {
						int changeMP = bufReadShort();
						actor.AddMp_GetValue(changeMP);
					}
					CGame.s_MainChar.SetMP(MP);
					Utils.debugNetLog("MP update MP ="
							+ CGame.s_MainChar.m_CurMp + " Name="
							+ actor.m_Name);
				}
				if ((flag & 8) != 0) // MPMax value
				{
					int MP_MAX = bufReadUnsignedShort();
					actor.m_Properties[15] = MP_MAX;
					Utils.debugNetLog("MPMax update MPMax="
							+ actor.m_Properties[15] + " Name="
							+ actor.m_Name);
				}
			} else {
				if (((flag & 1) != 0) || ((flag & 2) != 0)) // HP
				{
					int hpPercent = bufReadUnsignedByte();
					temp.m_HpPct = (byte) hpPercent;
					// A percentage of zero triggers the actor's death handling.
					if (hpPercent <= 0) {
						temp.MsgExcuteDie();
					}
					Utils.debugNetLog("HP% update HP=" + temp.m_HpPct
							+ " Name=" + temp.m_Name);
				} else if (((flag & 4) != 0) || ((flag & 8) != 0)) {
					int mpPercent = bufReadUnsignedByte();
					temp.m_MpPct = (byte) mpPercent;
					Utils.debugNetLog("MP% update MP=" + temp.m_MpPct
							+ " Name=" + temp.m_Name);
				}
			}
		}
	}

	/**
	 * Writes the shared PK payload: the type byte, then the challenger and keeper ids. A null
	 * actor falls back to the id stored in CPlayer.s_PKChallengerId or s_PKKeeperId, so a reply
	 * can still name a player who is not known locally.
	 */
	void sendPKMessageHeader(byte pkMsgType, CActor challenger, CActor keeper) {
		bufSendConcat(pkMsgType);
		if (challenger != null) {
			bufSendConcat(challenger.m_CharId);
		} else {
			bufSendConcat(CPlayer.s_PKChallengerId);
		}
		if (keeper != null) {
			bufSendConcat(keeper.m_CharId);
		} else {
			bufSendConcat(CPlayer.s_PKKeeperId);
		}

		Utils.debugPK("send order of pk " + pkMsgType
				+ "challenger id"
				+ (challenger != null ? challenger.m_Name : String.valueOf(CPlayer.s_PKChallengerId))
				+ "accepter id"
				+ (keeper != null ? keeper.m_Name : String.valueOf(CPlayer.s_PKKeeperId)));
	}

	void sendInvitePK(CActor challenger, CActor keeper) {
		// The size 13 is 4 plus the 9 payload bytes from sendPKMessageHeader (one byte and two
		// ints). This is the same 4-plus-payload sizing used by sendCheckVer and SendTestNet.
		bufSendHead(13, (short) 1260);
		sendPKMessageHeader((byte) 1, challenger, keeper);
		sendBuffer();
	}

	void sendAcceptPK(CActor challenger, CActor keeper) {
		bufSendHead(13, (short) 1260);
		sendPKMessageHeader((byte) 2, challenger, keeper);
		sendBuffer();
	}

	void sendRejectPK(CActor challenger, CActor keeper) {
		bufSendHead(13, (short) 1260);
		sendPKMessageHeader((byte) 3, challenger, keeper);
		sendBuffer();
	}

	void sendTooBusyToPK(CActor challenger, CActor keeper) {
		bufSendHead(13, (short) 1260);
		sendPKMessageHeader((byte) 4, challenger, keeper);
		sendBuffer();
	}

	void sendPKOutBound(CActor challenger, CActor keeper) {
		bufSendHead(13, (short) 1260);
		sendPKMessageHeader((byte) 5, challenger, keeper);
		sendBuffer();
	}

	/**
	 * Handles incoming PK types 6 to 11, which follow the common type byte and two ids. Only type
	 * 9 (x, y and an int duration) and type 10 (one result byte) carry further bytes.
	 */
	void parsePKMessage() {
		byte PKMessageType = bufReadByte();
		int challengerID = bufReadInt();
		int keeperID = bufReadInt();
		CPlayer challenger = CActor.GetPlayerById(challengerID);
		CPlayer keeper = CActor.GetPlayerById(keeperID);

		Utils.debugPK("receive order of pk:" + PKMessageType
				+ "challenger id" + challengerID + "accepter id" + keeperID);
		switch (PKMessageType) {
		case 6:
			// An invitation is shown only when the main character is the keeper and both players
			// are alive and in the same zone; otherwise it is ignored without a reply.
			if (keeper != null && keeper == CGame.s_MainChar
					&& challenger != null
					&& challenger.m_ZoneId == keeper.m_ZoneId
					&& !challenger.isDead() && !keeper.isDead()) {
				// If a popup menu is already open, the challenger gets the type 4 reply instead of
				// a second menu being opened.
				if (CGame.isInPopMenu()) {
					sendTooBusyToPK(challenger, keeper);
				} else {
					CPlayer.PK_SetPKActors(challenger, keeper);
					String string = CGame.getString(177);
					String s = "^b" + challenger.m_Name + "^b"
							+ CGame.getString(283);
					challengerID = 4;
					// The invitation menu is opened with a 30000 millisecond timeout.
					CGame.enterPopMenu(3, string, s, challengerID, 30000L);
				}
			}
			break;
		case 7:
			if (challenger != null && challenger == CGame.s_MainChar
					&& keeper != null) {
				CGame.updateSysMsg(keeper.m_Name
						+ CGame.getString(284), true);
			}
			break;
		case 8:
			if (challenger != null && challenger == CGame.s_MainChar
					&& keeper != null) {
				CGame.updateSysMsg(keeper.m_Name
						+ CGame.getString(285), true);
			}
			break;
		case 9:
			int x = bufReadUnsignedShort();
			int y = bufReadUnsignedShort();
			int duration = bufReadInt();
			// The raw ids are passed as well, since either player may be unknown locally and
			// therefore null here.
			CGame.s_MainChar.PK_Start(challenger, keeper, challengerID,
					keeperID, x, y, duration);
			CGame.stopMessageBox();
			break;
		case 10:
			// Any nonzero byte means the challenger won; the result is applied only while the main
			// character is in a PK.
			boolean isChallengerWin = (bufReadByte() == 0) ? false : true;
			if (CGame.s_MainChar.PK_IsInPK()) {
				CGame.s_MainChar.PK_ProcessResult(isChallengerWin);
			}
			break;

		case 11:
			if (challenger != null && challenger == CGame.s_MainChar
					&& keeper != null) {
				CGame.updateSysMsg(keeper.m_Name
						+ CGame.getNString(996), true);
			}
			// Type 11 notifies whichever side is the main character and names the other player.
			if (challenger != null && keeper == CGame.s_MainChar
					&& keeper != null) {
				CGame.updateSysMsg(challenger.m_Name
						+ CGame.getNString(996), true);
			}
			break;
		default:
			Utils.debugNetLog("Invalid PK message");
		}
	}

	void sendCheckVer(String s) {
		if (s != null) {
			byte[] tempString = getCSBytes(s);
			// The size is 4 plus the 4-byte length field plus the string bytes; a null string
			// sends nothing.
			bufSendHead(4 + tempString.length + 4, (short) 4);
			bufSendConcat(tempString.length);
			bufSendConcat(tempString);
			sendBuffer();
		}
	}

	void SendCheatCode(int cheatID) {

	}

	void SendTestNet(byte[] temp)
	{
		bufSendHead(4 + temp.length, (short) 1950);
		bufSendConcat(temp);
		sendBuffer();
	}

	void SendReConnect() {
		// Reconnect needs a main character. It resends the account, character, zone, position as
		// shorts and reconnect state, then the login key as a length followed by its bytes.
		if (CGame.s_MainChar != null) {
			bufSendHead((short) 400);
			bufSendConcat(CGame.s_AccountId);
			bufSendConcat(CGame.s_MainChar.m_CharId);
			bufSendConcat(CGame.s_MainChar.m_ZoneId);
			bufSendConcat((short) CGame.s_MainChar.m_pX);
			bufSendConcat((short) CGame.s_MainChar.m_pY);
			bufSendConcat(CGame.s_ReConnectState);
			Utils.debugInfo("LOGIN KEY = <hidden>");
			byte[] bkey = getCSBytes(CGame.s_LoginKey);
			bufSendConcat(bkey.length);
			bufSendConcat(bkey);
			sendBuffer();
		}
	}

	void SendBusyNow(int player) {
		bufSendHead((short) 2253);
		bufSendConcat(player);
		sendBuffer();
	}

	void SendItemDescpReq(int id) {
		bufSendHead((short) 966);
		bufSendConcat((short) id);
		sendBuffer();
	}

	void SendBattleOpenResult(byte type) {
		bufSendHead((short) 2303);
		bufSendConcat(type);
		sendBuffer();
	}

	/**
	 * The flag and record set are sent with a one-byte length, and then settingFlag is cleared so
	 * later sends start from zero.
	 */
	void SendCharSetting() {
		bufSendHead((short) 2701);
		bufSendConcat((byte) CMainMenu.settingFlag);
		bufSendConcat((byte) CMainMenu.s_CRecordSet.length);
		bufSendConcat(CMainMenu.s_CRecordSet);
		sendBuffer();
		CMainMenu.settingFlag = 0;
	}

	/**
	 * Counts the nonzero slots first because the count byte must come before the entries, then
	 * writes each skill id and its auto-cast property. The low 28 bits of a slot are the skill id,
	 * and the property keeps only bit 0x80 and stores the slot number counted from 1. For autoSet
	 * {0, 0x10000005}, the size is 1, skill 5 is sent, and a property of 0x83 becomes 0x82.
	 */
	void SendAutoSkillSetting(int[] autoSet) {
		bufSendHead((short) 2707);
		int i;
		int prop;
		byte size = 0;
		for (i = 0; i < autoSet.length; i++) {
			if (autoSet[i] != 0) {
				size++;
			}
		}
		bufSendConcat(size);
		if (size != 0) {
			for (i = 0; i < autoSet.length; i++) {
				if (autoSet[i] != 0) {
					prop = i + 1;
					CSkill s = CSkill.GetSkill(autoSet[i] & 0x0FFFFFFF);
					s.SetAutoCast(true);
					s.m_AutoCastProp &= 0x80;
					s.m_AutoCastProp |= prop;
					bufSendConcat(autoSet[i] & 0x0FFFFFFF);
					bufSendConcat(s.m_AutoCastProp);
				}
			}
			sendBuffer();
		} else {
			sendBuffer();
		}
	}

	void SendPhoneSetting() {
		// Sends only when s_needSendRms is set, then clears it and settingFlag so the same
		// settings are not sent twice.
		if (CMainMenu.s_needSendRms) {
			bufSendHead((short) 2702);
			short[] setData = CMainMenu.getGameSetting();
			bufSendConcat((byte) CMainMenu.settingFlag);
			bufSendConcat((byte) setData.length);
			bufSendConcat(setData);
			sendBuffer();

			CMainMenu.s_needSendRms = false;
			CMainMenu.settingFlag = 0;
		}
	}

	void SendChatSetting() {
		bufSendHead((short) 2706);
		bufSendConcat((byte) CMainMenu.recordChatSet.length);
		bufSendConcat(CMainMenu.recordChatSet);
		sendBuffer();
	}

	void SendBaseConfig() {
		bufSendHead((short) 533);
		sendBuffer();
	}

	void SendLoginServerJSon(String s) {
		bufSendHead((short) 4500);
		bufSendString16(s);
		sendBuffer();
	}

	/**
	 * Each alliance request has no payload and shows the wait indicator after sending.
	 */
	void SendGetAllanceNotice() {
		bufSendHead((short) 4600);
		sendBuffer();
		CGame.showWait();
	}

	void SendGetAllanceFight() {
		bufSendHead((short) 4602);
		sendBuffer();
		CGame.showWait();
	}

	void SendGetAllanceWenming() {
		bufSendHead((short) 4603);
		sendBuffer();
		CGame.showWait();
	}

	void SendGameServerJSon(String s) {
		bufSendHead((short) 4502);
		bufSendString16(s);
		sendBuffer();
	}

	/**
	 * Reads a string with bufReadString16, parses it as JSON, and dispatches the first element of
	 * the root through CProtocolService. Parse or dispatch errors are only logged.
	 */
	void ParseJSon() {
		String s = bufReadString16();
		JSonParser jp = new JSonParser();
		try {
			jp.parse(s);
			JSonItem item = jp.mRoot.eval("[0]");
			CProtocolService instance = CProtocolService.GetInstance();
			instance.Dispatch(item);
		} catch (Exception e) {
			Utils.debugNetLog("ParseJSon error: " + e);
		}
	}

	/**
	 * Sends the collected check type, flag mask and data string under opcode 3051, echoing each
	 * value to standard output.
	 */
	public void sendPlayerInfor() {
		String sendDateStr = CollectInfor.getSendData();
		bufSendHead((short) 3051);
		System.out.println("CollectInfor.sCheckType = "
				+ CollectInfor.sCheckType);
		System.out.println("CollectInfor.sFlagMask = " + CollectInfor.sFlagMask);
		System.out.println("CollectInfor.getSendData() = "
				+ sendDateStr);
		bufSendConcat(CollectInfor.sCheckType);
		bufSendConcat(CollectInfor.sFlagMask);
		bufSendString16(sendDateStr);
		System.out.println("sendDateStr.length() = " + sendDateStr.length());
		sendBuffer();
	}

	void SendPlayerPKState(byte state) {
		bufSendHead((short) 1021);
		bufSendConcat(state);
		sendBuffer();
	}

	/**
	 * Reads appearance slots for a player in one of two layouts. With isfixNum, all 13 slots
	 * arrive as shorts, followed by an int that is read and ignored. Otherwise a short bit mask
	 * comes first, and only slots whose bit is set among the low 13 carry a short; for mask
	 * 0x0005, two shorts are read, for slots 0 and 2. A null actor reads nothing.
	 */
	public void ParseChangeDisplay(CPlayer actor, boolean isfixNum) {
		if (actor != null) {
			if (isfixNum) {
				int num = 13;
				for (int i = 0; i < num; i++) {
					byte pos = (byte) i;
					short pro = bufReadShort();
					actor.ChangeDisplay(pos, pro);
				}
				bufReadInt();
				return;
			}
			int posDef = bufReadShort();
			for (int i = 0; i < 13; i++) {
				int mask = (1 << i) & 0xffff;
				if ((mask & posDef) != 0) {
					short pro = bufReadShort();
					actor.ChangeDisplay(i, pro);
				}
			}
		}
	}

	public void sendGemCompound(byte type) {
		bufSendHead((short) 1076);
		bufSendConcat(type);
		sendBuffer();
	}

	// ------------------------- UC sdk
	public void sendUCLogin(int version, String strUser, String strPassword) {
		// A missing user or password sends nothing. The password is passed as its MD5 string, the
		// builder code is 8, or 0 on an emulator, and the OP array names the login route. The
		// reply callback does nothing, and exceptions are ignored.
		if (strUser == null || strPassword == null)
			return;
		int buildercode = 8;
		if (CGame.s_isEmulator)
			buildercode = 0;
		CProtocolService instance = CProtocolService.GetInstance();
		JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
		try {
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "LOGIN_R"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "UC"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "SYNC"));

			instance.Login(strUser, CGame.md5
					.getMD5StringofStr(strPassword),
					CGame.s_IMEI, 10500, buildercode,
					ILoginUrl.SP_CODE, null, null, new ICallbackListener() {
						@Override
						public void OnReply(JSonItem result) {
						}
					}, OP_Value);
		} catch (Exception e) {

		}
	}

	public void CMD_SC_3RD_UC_DKM_LOGIN_RET() {
		// The response flag is set before the result, session id and account id are read. The
		// account id is stored whatever the result, and only result 0 counts as success and keeps
		// the session id.
		UCplantform.sUcGameLoginResponse = true;
		int login_success = bufReadInt();
		String sid = bufReadString8();
		int accId = bufReadInt();
		CGame.s_AccountId = accId;
		if (login_success == 0) {
			UCplantform.s_LoginResult.setLoginResult(0);
			UCplantform.s_LoginResult.setSid(sid);
		} else {
			UCplantform.s_LoginResult
					.setLoginResult(-201);
		}
	}

	public void sendAskServerList() {
		// Sends s_AccountId, which the login reply above sets.
		int id = CGame.s_AccountId;
		bufSendHead((short) 4218);
		bufSendConcat(id);
		sendBuffer();
	}

	/**
	 * Uses the same route as sendUCLogin but authenticates with a session id instead of a user and
	 * password, with AUTH as the last OP entry.
	 */
	public void sendUClogin(String sid) {
		if (sid == null)
			return;
		int buildercode = 8;
		if (CGame.s_isEmulator)
			buildercode = 0;

		CProtocolService instance = CProtocolService.GetInstance();
		JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
		try {
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "LOGIN_R"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "UC"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "AUTH"));

			instance.Login(sid, CGame.s_IMEI, 10500,
					 buildercode, ILoginUrl.SP_CODE, null, null, new ICallbackListener() {
						@Override
						public void OnReply(JSonItem result) {
						}
					}, OP_Value);
		} catch (Exception e) {

		}
	}

	public void CMD_CS_3RD_UC_RECHARGE_RET() {
		// Requests an order for the current account, with OSID 0 and the account id as UID, then
		// starts the background thread.
		CGame.s_NetComm.sendRequestInfo("MKORDER", "UC", "0", ""
				+ CGame.s_AccountId);
		CGameBackThread.Start();
	}

	public void sendUCpay(String id) {
	}

	/**
	 * Builds a JSON object in which OP holds the order and platform and CL holds OSID, UID and
	 * INFO, then sends it through SendGameServerJSon. A null osid or uid leaves that key out. INFO
	 * reads like "spcode:<code>,tp:8", or tp:0 on an emulator. Any exception drops the request
	 * silently.
	 */
	public void sendRequestInfo(String order, String platform, String osid,
			String uid) {
		try {
			JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);
			op.add(new JSonItem(JSonItem.TYPE_STRING, order));
			op.add(new JSonItem(JSonItem.TYPE_STRING, platform));
			JSonItem cl = new JSonItem(JSonItem.TYPE_OBJECT);
			if (osid != null) {
				cl.add("OSID", new JSonItem(JSonItem.TYPE_NUMBER, osid));
			}
			if (uid != null) {
				cl.add("UID", new JSonItem(JSonItem.TYPE_NUMBER, uid));
			}
			int buildercode = 8;
			if (CGame.s_isEmulator)
				buildercode = 0;
			cl.add("INFO", new JSonItem(JSonItem.TYPE_STRING, "spcode:"
					+ ILoginUrl.SP_CODE + ",tp:" + buildercode));

			JSonItem jsonobj = new JSonItem(JSonItem.TYPE_OBJECT);

			jsonobj.add("OP", op);
			jsonobj.add("CL", cl);
			System.out.println(jsonobj.toString());
			String msg = jsonobj.toString();
			CGame.s_NetComm.SendGameServerJSon(msg);
		} catch (Exception e) {
		}
	}
}
