/*
 * Decodes one received server command: the payload bytes sit in m_cmdToParse, the read position in
 * m_cmdToParseOff, the type in m_curCmdType and the length in m_curCmdLen, and these must be set
 * before parseData1 is called. A switch on the type either decodes the payload inline with the
 * bufRead* readers or hands it to a named handler method. Decoded values are written into static
 * state held by CGame, CMail, CPackage, CTextList, CSocialUi and CMainMenu. Many cases finish with
 * CGame.endWait(). The method returns false only for types that have no case.
 */
package lormetia.uc.mini;
import java.util.Vector;

public class NetComm implements DATA, IUnitDef, ICmdDef {
	/**
	 * Payload of the command being decoded. It is shared with every reader call and with the
	 * CRWBuffer instances built over it for item records.
	 */
	byte[] m_cmdToParse = null;
	/**
	 * Read position inside m_cmdToParse. Case 2152 compares it with m_curCmdLen to detect optional
	 * trailing fields, and case 20016 moves it forward by hand after each item record.
	 */
	int m_cmdToParseOff = 0;
	short m_curCmdType = 0;
	/**
	 * Length of the current command. It is compared with m_cmdToParseOff to tell whether any bytes
	 * remain.
	 */
	int m_curCmdLen = 0;

	/**
	 * Runs the case for m_curCmdType and returns true when the type was recognised. Each case
	 * reads its fields in wire order, so reordering any read shifts every field after it.
	 */
	private boolean parseData1() {
		boolean bParsed = true;
		switch (m_curCmdType) {
			case -257: {
				// ping reply: the server echoes the time that was sent
				int oldTime = bufReadInt();
				long sysTime = CGame.GetSysTime();
				// The server echoes the low 32 bits of the send time, so the current time is
				// truncated the same way before subtracting. For example, sent 1000 and now 1250
				// gives 250; a negative result is clamped to 0.
				int ping = ((int) sysTime) - oldTime;
				if (ping < 0) {
					ping = 0;
				}
				CGame.s_netPing = ping;
				break;
			}
			case -17: {
				int accountId = bufReadInt();
				Utils.debugNetLog("CMD_HTTP_ACCOUNT_NOT_EXIST");
				CGame.TurnToMainMenuFromGamePlay();
				CGame.showMessageBox(CGame.getNString(895) + accountId);
				Utils.debugNetLog(CGame.getNString(895) + accountId);
				break;
			}
			case 1:
				CMD_SC_REG_RESPONCE();
				break;
			case -1:
				CMD_CS_HEARTBEAT();
				break;
			case 258:// 0x0102
				CMD_SC_GAME_SERVER_LIST();
				break;
			case 257:// 0x0101
				CMD_CS_ENTER_ACCOUNT_SERVER();
				break;
			case 260:// 0x0104
				CMD_SC_CHANGE_PASSWORD();
				break;
			case 261:
				CMD_SC_LOGIN_QUEUE();
				break;
			// 角色类
			case 401:// 0x0191
			// Both types share the reconnect handling. 517 carries the whole main character record
			// and counts as success (result 3). 401 carries only a result byte.
			case 517: {
				CGame.isSendRequestReborn = false;
				CGame.s_isGuiding = true;
				int pos = 0;
				int result = 0;
				// 判断是否是重连返回
				if (m_curCmdType == 517) {
					CGame.s_isQuickEnter = false;

					result = 3;

					Utils.debugNetLog(CGame.getNString(882));

					pos = bufReadByte();
					// The name is a fixed 33-byte field. It is followed by a sex byte and one byte
					// that is skipped before the int fields.
					String Name = bufReadFixedLenStr(0, 33);
					int sex = bufReadByte();
					bufReadSkip(1);

					int charID = bufReadInt();
					int Job = bufReadInt();
					int Lv = bufReadInt();
					int Nation = bufReadInt();
					int line_id = bufReadInt();

					// A new host character is created only when none exists; otherwise the
					// existing one is kept unchanged. The success path below dereferences
					// s_MainChar, so a 401 success needs a character to be present already.
					if (CGame.s_MainChar == null) {
						CPlayer tempActor = new CPlayer();
						tempActor.m_Sex = (byte) sex;
						tempActor.m_IsHost = true;
						tempActor.SetPlayerData(Name, charID, (byte) Job, (byte) Nation);
						tempActor.SetData(Name, charID, 0);

						ParseChangeDisplay(tempActor, true);
						tempActor.m_Nation = (byte) Nation;
						tempActor.m_Level = (byte) Lv;
						tempActor.m_lineId = (byte) line_id;
						tempActor.m_pos = (byte) pos;

						CGame.s_MainChar = tempActor;
						CActor.s_PlayerList.addElement(CGame.s_MainChar);
					}
				} else {
					result = bufReadByte();
				}

				// Result 3 is success. It resets transient trade, battlefield, team, guild and PK
				// state so nothing from before the disconnect survives.
				if (result == 3) {
					CGame.s_ReconnectCounter = 0;
					CGame.endWait();
					CPackage.ClearExeItem();
					CPackage.TransCancelRequest();
					CPackage.IncreaseCancel();
					CGame.clearBattlefield();
					CPlayer.ClearTeamMembers();
					CPlayer.s_TeamId = -1;
					CGame.s_MainChar.m_guild = 0;
					CGame.s_MainChar.m_chairman = 0;
					CPlayer.ClearGuidMembers();
					CGame.s_MainChar.PK_Clear();

					Utils.debugNetLog(CGame.getNString(883));
					// 如果是引导关卡，设置十字键为开始按下状态
					if (CGame.currentMissId == 2) {
						CGame.hasPress4Miss = true;
						// 初始化四个状态
						for (int i = 0; i < 4; i++) {
							CGame.press4Way[i] = false;
						}
						CGame.press4WayOver = false;
					}

					CGame.ShouldNotChangeStateAfterReconnected();
				} else {
					// Any other result code drops the player back to the main menu.
					Utils.debugNetLog("ReConnect fail " + result);
					CGame.TurnToMainMenuFromGamePlay();
				}
				break;
			}
			case 513:// 0x0201
				CMD_CS_ENTER_GAME_SERVER();
				break;
			case 514:// 0x0202
				CMD_SC_CHAR_LIST();
				break;
			case 515:// 0x0203
				CMD_CS_CHAR_DELETE();
				break;
			case 518:// 0x0206
				CMD_CS_CHAR_CREATE();
				break;

			case 519:// 0x0207
				CMD_CS_LINE_REFRESH();
				break;
			case 521:// 0x0209
				CMD_SC_SEND_RES();
				break;
			case 523:// 0x020B
				CMD_CS_ENTER_ZONE();
				break;
			case 631:
				CMD_SC_CHANGE_MAP();
				break;
			case 528:// 0x0210
				CMD_SC_MAP_ROUTING();
				break;
			case 603:
				CMD_SC_ACTORS_IN();
				break;
			case 604:
				CMD_SC_ACTORS_MOVE();
				break;
			case 606:
			case 609:
				// These types are consumed without reading, so the method still reports them as
				// parsed.
				break;
			case 605:
				CMD_SC_UNIT_UPDATE_POS();
				break;
			case 634:
				ParseNpcIn();
				break;
			case 633:
				CMD_SC_INIT_NPCS_INZONE();
				break;

			case 611:// 0x0263
				CMD_CS_NPC_MISS_STATE_UPDATE();
				break;
			case 608:// 0x0260
				CMD_CS_MISSION_TO_NPC();
				break;

			case 636:
				CMD_CS_CHAR_LEAVE_ZONE();
				break;
			case 610:
				CMD_SC_MISSION_UPDATE();
				break;
			case 769:// 0x0301
				CMD_CS_CHAT();
				break;

			case 607:
				CMD_CS_CHAT_TO_NPC();
				break;

			case 615:
			case 616:
				CMD_SC_ADD_ONE_MISSION();
				break;

			case 613:
				CMD_SC_DEL_ONE_MISSION();
				break;

			case 618:
				CMD_SC_QUERY_MISS_INFO();
				break;
			case 622: // 基本属性所有的
				CMD_SC_BASEPROPERTY_ALL();
				break;
			case 623: // 所有的属性改变
				CMD_SC_PROPERTIES_ALL();
				break;
			case 624: // 基本属性更新
				CMD_SC_BASEPROPERTY_UPDATE();
				break;
			case 627: // 更新所有的属性
				CMD_SC_PROPERTIES_UPDATE();
				break;

			case 629:
				CMD_SC_PETBASEPROPERTY_UPDATE();
				break;
			case 630:
				CMD_SC_PETPROPERTY_UPDATE();
				break;

			case 628: // 基本属性广播
				CMD_SC_BASEPROPERTY_BROADCAST();
				break;
			case 3:
				CMD_SC_QUICK_REGISTER();
				break;
			case 619: // 经验值更新
				CMD_SC_EXP_UPDATE();
				break;
			case 621:
				CMD_SC_GOLD_UPDATE();
				break;

			case 640:
				CMD_SC_ACC_STATES();
				break;

			case 801: // 申请组队
				CMD_CS_TEAM_APPLY();
				break;
			case 803:
				CMD_CS_TEAM_AGREE();
				break;
			case 804:
				CMD_SC_TEAM_EXIT();
				break;
			case 805:
				CMD_SC_TEAM_CHANGELEADER();
				break;
			case 806:
				CMD_CS_TEAM_FAIL();
				break;
			case 807: // 队员状态
				CMD_CS_TEAM_MEMBERINFO();
				break;
			case 812:
				CMD_SC_TEAM_RESP_APPLY();
				break;
			case 814:
				CMD_SC_TEAM_STATUS_UPDATE();
				break;

			case 632:
				CMD_SC_PERMISS_DATA_UPDATE();
				break;
			case 2202:
				CMD_SC_OPEN_SYSTEM_NOTICE();
				break;
			case 2203:
				CMD_SC_SYSTEM_NOTICE_DATA();
				break;

			case 1403:
				CMD_CS_TEST_HEARTBEAT();
				break;
			case 1081:
				CMD_SC_AUTO_INTENSIFY();
				break;
			case 991:
				CMD_SC_LIVESKILL_INFO();
				break;
			case 1093:
				CMD_SC_UPDATE_KUDOS();
				break;
			case 1096:
				CMD_SC_UNDEVELOPED();
				break;
			// system message or message box
			case 1501:
			case 2502:
			case 2507:
			// The four text commands differ in how they are shown. 1501 and 2508 go to the system
			// message line, 2502 and 2507 to a message box, and 2508 and 2507 are also recorded in
			// chat channel 6.
			case 2508: {
				CGame.endWait();
				String temStr = bufReadString();
				String str = (String) temStr;
				str = Utils.ParseCombString(str, "$");
				if (m_curCmdType == 1501 || m_curCmdType == 2508) {
					CGame.updateSysMsg(str, true);
					if (m_curCmdType == 2508) {
						CChat.AddMsgToRecord(0, 6, "", str, 0L);
					}
				} else {
					CGame.showMessageBox(str);
					if (m_curCmdType == 2507) {
						CChat.AddMsgToRecord(0, 6, "", str, 0L);
					}
				}
			}
				break;

			case 2152: {
				CGame.m_ScriptDialogCallbackId = bufReadInt();
				byte type = bufReadByte();
				String formName = "";
				String labelName = "";
				// form and label names are optional
				if (m_cmdToParseOff < m_curCmdLen) {
					formName = bufReadString8();
					labelName = bufReadString8();
				}
				CInputForm.Start(type, formName, labelName);
			}
				break;
			case 2154: {
				CGame.m_ScriptDialogCallbackId = bufReadInt();
				String formName = bufReadString8();
				// The count is read unsigned (0–255). A count of zero starts no form and does not
				// call endWait.
				int labelCount = bufReadUnsignedByte();
				if (labelCount > 0) {
					String[] labels = new String[labelCount];
					for (int i = 0; i < labelCount; i++) {
						String labelName = bufReadString8();
						labels[i] = labelName;
					}
					if (labels.length > 0) {
						CGame.endWait();
						CInputForm.Start((byte) 51, 0, formName, "", labels);
					}
				}
			}
				break;

			// 与脚本交互类消息
			case 2200:
				OnRecv_ScriptDialog();
				break;
			case 3002:
				OnRecv_ScriptInvite();
				break;
			case 2204: {
				CMD_SC_POP_DIALOG();
				break;
			}
			case 2206: {
				CMD_SC_GUIDE_DYNAMIC();
				break;
			}
			case 2207: {
				CMD_SC_DYNAMICOP_DIALOG();
				break;
			}

			case 2251:
				CMD_SC_SEND_GUI();
				break;
			case 2252:
				CMD_SC_INTENSIFY_RESULT();
				break;
			case 2254:
				CMD_SC_TARGETBUSY();
				break;
			// contents of one list row
			case 2210:
			case 20029:
				{
					int key = bufReadInt();
					CTextList.CList ls = CTextList.GetListByKey(key);
					if (ls != null) {
						// Exactly s_ListRow strings are read into the row. If the key matches no
						// list, the payload is left unread, but endWait still runs.
						for (int i = 0; i < CTextList.s_ListRow; i++) {
							ls.m_Content[i] = bufReadString8();
						}
						ls.m_Descp = bufReadString();
					}
					CGame.endWait();
				}
				break;
			case 3004: {
				CMD_SC_SCRIPT_INPUT_ITEMCOUNT();
			}
				break;
			// rank menu
			case 2281: {
				int resId = bufReadInt();
				int callId = bufReadInt();
				int menulen = bufReadByte();
				CGame.s_RankMenuresId = resId;
				CGame.s_RankMenucallId = callId;
				CGame.s_RankMenuId = new int[menulen];
				CGame.s_RankMenuStr = new String[menulen];
				for (int i = 0; i < menulen; i++) {
					CGame.s_RankMenuId[i] = bufReadInt();
					CGame.s_RankMenuStr[i] = bufReadString();
				}
				CGame.endWait();
				CGame.InitRankMenu(resId);
			}
				break;
			// rank list
			case 2283: {
				// The menu block is sent only when its count is positive. With a zero count the
				// menu id and arrays from an earlier rank command are kept.
				int menulen = bufReadByte();
				if (menulen > 0) {
					CGame.s_IgmIndex = 0;
					int resId = bufReadInt();
					int callId = bufReadInt();
					CGame.s_RankMenuresId = resId;
					CGame.s_RankMenucallId = callId;
					CGame.s_RankMenuId = new int[menulen];
					CGame.s_RankMenuStr = new String[menulen];
					for (int i = 0; i < menulen; i++) {
						CGame.s_RankMenuId[i] = bufReadInt();
						CGame.s_RankMenuStr[i] = bufReadString();
					}
				}
				// 类型
				CGame.s_RankType = bufReadUnsignedByte();
				CGame.s_RankTitleName = bufReadString();
				// 列表名
				int tl = bufReadByte();
				CGame.s_RankTitle = new String[tl];
				for (int i = 0; i < tl; i++) {
					CGame.s_RankTitle[i] = bufReadString();
				}
				// 加载数据
				int mount = bufReadByte();
				CGame.s_RankNum = mount;
				// The type is read unsigned, so 0xff (255) selects recharge records. Each record
				// is an unsigned 32-bit date held in a long, a short amount and an int.
				if(CGame.s_RankType == 0xff){
					// 加载充值
					CGame.s_ChongzhiDate=new long[mount];
					CGame.s_ChongzhiMoney=new short[mount];
					CGame.s_ChongzhiYuanbao=new int[mount];
					for (int i = 0; i < mount; i++) {
						CGame.s_ChongzhiDate[i] = bufReadUint();
						CGame.s_ChongzhiMoney[i] = bufReadShort();
						CGame.s_ChongzhiYuanbao[i] = bufReadInt();
					}
				}else{
					CGame.s_RankName = new String[mount];
					CGame.s_RankId = new int[mount];
					CGame.s_RankMainValue = new int[mount];
					CGame.s_RankData = new int[mount];
					for (int i = 0; i < mount; i++) {
						CGame.s_RankId[i] = bufReadInt();
						CGame.s_RankName[i] = bufReadString();
						CGame.s_RankMainValue[i] = bufReadInt();
						// Only tables with four titles carry an extra int per row; otherwise -1
						// fills the slot.
						if (tl == 4) {
							CGame.s_RankData[i] = bufReadInt();
						} else {
							CGame.s_RankData[i] = -1;
						}
					}
				}
				
				CGame.InitRankShow();
			}
				break;
			case 2284: {
				CMD_SC_TEAM_ABOUT();
			}
				break;
			case 2302: {
				CMD_SC_BATTLE_OPEN();
			}
				break;
			case 2304: {
				CMD_SC_BATTLE_COUNT();
			}
				break;
			case 2305:
				CMD_SC_BATTLE_UPDATE_MARK();
				break;
			case 2306:
				CMD_SC_BATTLE_STARTNEW();
				break;
			case 2307:// 战场结束
				CMD_SC_BATTLE_FINISH();
				break;
			case 2308:// 军团信息
				CMD_SC_UPDATE_GUILD();
				break;
			case 1073:// 强化结果确认
				CMD_SC_INTENSIFY_ITEM_CONFIRM();
				break;

			case 1075: // 结印结果确认
				CMD_SC_JIEYIN_ITEM_CONFIRM();
				break;

			// bag rearranged by the server
			case 2350: {
				byte num = bufReadByte();
				CPackage pack = CPackage.GetPackByType((byte) 0, false, 0);
				CPackage packTemp = new CPackage(0, pack.m_GridNum, 0);
				packTemp.SetPos(3, 8, 34, 188);
				for (int i = 0; i < num; i++) {
					byte pos = bufReadByte();
					byte cnum = bufReadByte();
					if (pos < 0 || pos >= pack.m_GridNum || i >= packTemp.m_GridNum) {
						continue;
					}
					CItem item = pack.GetItem(pos);
					if (item == null) {
						continue;
					}
					item.m_Pos = (byte) i;
					item.m_CurStackable = cnum;
					packTemp.AddItem(item, i);
				}
				pack.Clear();
				// The flag is true only while the cleared bag is refilled from the temporary
				// package.
				CPackage.s_RefreshingBag = true;
				for (int i = 0; i < num && i < packTemp.m_GridNum; i++) {
					CItem item = packTemp.GetItem(i);
					if (item != null) {
						pack.AddItem(item, i);
					}
				}
				CPackage.ClearExeItem();
				CPackage.s_RefreshingBag = false;
				CGame.updateSysMsg(CGame.getNString(894), true);
			}
				break;
			// storage rearranged by the server
			case 2351: {
				byte num = bufReadByte();
				CPackage pack = CPackage.GetPackByType((byte) 2, false, 0);
				CPackage packTemp = new CPackage(0, pack.m_GridNum, 7);
				for (int i = 0; i < num; i++) {
					byte pos = bufReadByte();
					byte cnum = bufReadByte();
					if (pos < 0 || pos >= pack.m_GridNum || i >= packTemp.m_GridNum) {
						continue;
					}
					CItem item = pack.GetItem(pos);
					if (item == null) {
						continue;
					}
					item.m_Pos = (byte) i;
					item.m_CurStackable = cnum;
					packTemp.AddItem(item, i);
				}
				pack.Clear();
				CPackage.s_RefreshingBag = true;
				for (int i = 0; i < num && i < packTemp.m_GridNum; i++) {
					CItem item = packTemp.GetItem(i);
					if (item != null) {
						pack.AddItem(item, i);
					}
				}
				CPackage.ClearExeItem();
				CPackage.s_RefreshingBag = false;
				CGame.updateSysMsg(CGame.getNString(893), true);
			}
				break;

			case 2401: {
				String message = "";
				// Result 0 resets mail compose and chat input and leaves the current sub state.
				// Codes 1–3 pick their own messages, and any other code shows an empty message.
				switch (bufReadByte()) {
					case 0:
						message = CGame.getNString(889);
						CMail.IniteMail();
						CChat.InitInsertStf();
						CGame.PopSubState();
						break;
					case 1:
						message = CGame.getNString(890);
						break;
					case 2:
						message = CGame.getNString(891);
						break;
					case 3:
						message = CGame.getNString(892);
						break;
					default:
						break;
				}
				CGame.showMessageBox(message);
				CGame.endWait();
			}
				break;
			case 2402:
				CMail.havaNewMail = true;
				Sound.startSoundMixer(8, 0, 0);
				Utils.debugInfo(CGame.getNString(888));
				break;
			// mail list
			case 2403:
			case 2404:
			// Both lists are rebuilt from scratch. Each kept entry is "id^int^sender^title^state".
			// mailList_cp keeps arrival order while mailList is sorted. 2404 opens sub state 64,
			// 2414 opens 79, and 2403 only refreshes the lists.
			case 2414: {
				CMail.havaNewMail = false;
				CMail.mailList = new Vector<>();
				CMail.mailList_cp = new Vector<>();
				byte mailSize = bufReadByte();
				for (byte i = 0; i < mailSize; i++) {
					int mailId = bufReadInt();
					String temp = "" + mailId;
					temp = temp + "^" + bufReadInt();
					String sendName = bufReadString8();
					String title = bufReadString8();
					byte state = bufReadByte();
					// entries are "^"-separated, so names containing it are skipped
					if (sendName.indexOf("^") == -1 && title.indexOf("^") == -1) {
						temp = temp + "^" + sendName;
						temp = temp + "^" + title;
						temp = temp + "^" + state;
						CMail.mailList.addElement(temp);
						CMail.mailList_cp.addElement(temp);
					}
				}
				// The call is skipped for no list size; an empty list passes the range 0 to -1.
				Utils.Math_Q_Sort(CMail.mailList, 0, CMail.mailList.size() - 1, 4);
				if (m_curCmdType == 2404) {
					CGame.SetSubState(64);
				} else if (m_curCmdType == 2414) {
					CGame.SetSubState(79);
				}
				CGame.endWait();
			}
				break;
			// mail content
			case 2405:
				CMail.clearMail();
				CMail.openMailId = bufReadInt();
				CMail.openMailCharId = bufReadInt();
				CMail.openMailName = bufReadString8();
				CMail.openMailMsg = "^x" + bufReadString() + "^t";
				CMail.openMailGold = bufReadInt();
				CMail.s_openMailCost = bufReadInt();
				CMail.openMailTime = bufReadLong();
				CMail.openMailAttNum = bufReadByte();
				if (CMail.openMailAttNum > 0) {
					// The attachment is decoded from a separate buffer starting at the current
					// offset. Nothing is read after it, so m_cmdToParseOff is not advanced.
					CMail.openMailAttItem = CItem.InitOneItem(new CRWBuffer(m_cmdToParse, m_cmdToParseOff));
				}
				// The opened mail is reported back as read before the mail view is pushed on sub
				// state 64.
				CGame.s_NetComm.setMailReadFlag(CMail.openMailId);
				CGame.PushSubState(64);
				CMail.mail_tab_sel = 2;
				CGame.endWait();
				break;
			// mail attachment taken
			case 2408:
				switch (bufReadByte()) {
					case 0: {
						// On success the selected entry's fifth field (its state) is rewritten to
						// "0", and the open mail's gold, cost and attachment are cleared. The
						// entry is split into at most five "^" fields.
						String[] tempStr = Utils.SplitStr((String) CMail.mailList.elementAt(CMail.s_SelMail), "^", 5);
						Byte.parseByte(tempStr[4]);
						tempStr[4] = "0";
						CMail.mailList.setElementAt(Utils.ArrToString(tempStr), CMail.s_SelMail);
						CMail.openMailGold = 0;
						CMail.s_openMailCost = 0;
						CMail.openMailAttItem = null;
						CMail.openMailAttNum = 0;
						CGame.showMessageBox(CGame.getNString(886));
						break;
					}
					case 1:
						CGame.showMessageBox(CGame.getNString(887));
						break;
					default:
						break;
				}
				CGame.endWait();
				break;
			// one mail deleted
			case 2409:
				if (CGame.CurSubStateIs(65)) {
					CGame.PopSubState();
				}
				// The current entry is taken before removal so its id can be matched in the
				// unsorted copy.
				String mail = (String) CMail.mailList.elementAt(CMail.GetCurMailIndex());
				for (int i = CMail.mailList_cp.size() - 1; i >= 0; i--) {
					// Matching is on the id prefix including the separator. For example, "12^"
					// matches "12^..." but not "123^...", so only that mail's copies are removed.
					if (((String) CMail.mailList_cp.elementAt(i)).startsWith(mail.substring(0, mail.indexOf('^') + 1))) {
						CMail.mailList_cp.removeElementAt(i);
					}
				}
				CMail.mailList.removeElementAt(CMail.GetCurMailIndex());
				CMail.InitMailPage();
				CGame.showMessageBox(CGame.getNString(885));
				CMail.mail_tab_sel = 0;
				CGame.endWait();
				break;
			// all mails deleted
			case 2411:
				CMail.mailList.removeAllElements();
				CMail.mailList_cp.removeAllElements();
				CGame.showMessageBox(CGame.getNString(884));
				CGame.endWait();
				break;
			// item info from a chat link
			case 2501: {
				CItem it = CItem.InitOneItem(new CRWBuffer(m_cmdToParse, m_cmdToParseOff));
				CPackage.s_CurSelItem = it;
				if (it.m_Descp == null) {
					CPackage.s_CheckItemId = it.m_DefId;
					it.m_Descp = "";
					CGame.s_NetComm.SendItemDescpReq(it.m_DefId);
				}
				CPackage.InitInfor(false, null, null);
				CGame.endWait();
				CChat.s_SubStateInChat = 3;
			}
				break;
			// list box dialog
			case 2503: {
				// The previous list is cleared before any header field is read.
				CTextList.Clear();
				CTextList.s_BgTitle = bufReadString8();
				CTextList.s_SubTitle = bufReadString8();
				CTextList.s_TypeId = bufReadInt();
				int viewType = bufReadInt();
				int row = bufReadByte();
				String[] title = new String[row];
				int[] w = new int[row];
				for (int i = 0; i < row; i++) {
					title[i] = bufReadString8();
					w[i] = bufReadByte();
				}
				int menuLen = bufReadByte();
				if (menuLen > 0) {
					// one extra entry for the closing menu item
					CTextList.s_MenuDialogId = new int[menuLen + 1];
					CTextList.s_Menus = new String[menuLen + 1];
					for (int i = 0; i < menuLen; i++) {
						CTextList.s_Menus[i] = bufReadString8();
						CTextList.s_MenuDialogId[i] = bufReadInt();
					}
					CTextList.s_Menus[menuLen] = CGame.getNString(649);
					CTextList.s_MenuDialogId[menuLen] = 0;
				}
				int line = bufReadByte();
				// Init must run before AppendContent, because rows are appended into the table set
				// up with these titles, widths and line count.
				CTextList.Init(title, w, line, viewType, CTextList.s_TypeId);
				for (int i = 0; i < line; i++) {
					int id = bufReadInt();
					String[] con = new String[row];
					for (int k = 0; k < row; k++) {
						con[k] = bufReadString8();
					}
					CTextList.AppendContent(con, id);
				}
				CTextList.s_ScriptId = bufReadInt();
				if (menuLen == 0) {
					Utils.debugNetLog("LISTBOX_DIALOG MENU IS NULL" + CTextList.s_ScriptId);
				}
				// The list type decides which screen shows the list. Types 20–22 also select the
				// arena tab by setting substate and label to 0, 2 or 3. Types not listed change no
				// state and do not end the wait.
				switch (CTextList.s_TypeId) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 26:
					case 27:
						CGame.SetSubState(56);
						CTextList.CheckDescp();
						break;
					case 6:
						CGame.SetSubState(56);
						CTextList.CheckDescp();
						break;
					case 15:
					case 16:
					case 17:
					case 18:
					case 19:
						CGame.s_CurLiveSkillState = 1;
						CGame.endWait();
						break;
					case 20:
						CGame.s_AreaneSubstate = 0;
						CGame.s_SeleArenaLable = 0;
						CTextList.s_SubTitle = CGame.getNString(1498);
						if (CGame.GetCurSubState() != 83) {}
						CGame.SetSubState(83);
						CGame.endWait();
						break;
					case 21:
						CGame.s_AreaneSubstate = 2;
						CGame.s_SeleArenaLable = 2;
						if (CGame.GetCurSubState() != 83) {}
						CGame.SetSubState(83);
						CGame.endWait();
						break;
					case 22:
						CGame.s_AreaneSubstate = 3;
						CGame.s_SeleArenaLable = 3;
						CTextList.s_SubTitle = CGame.getNString(1498);
						if (CGame.GetCurSubState() != 83) {}
						CGame.SetSubState(83);
						CGame.endWait();
						break;
					case 25:
						CGame.SetSubState(85);
						break;
					default:
						break;
				}
			}
				break;
			// description of a list row or of a skill
			case 2505: {
				// How the reply is read depends on the visible screen. On the list screen it is a
				// row description; on the skill screens it is a skill description. In any other
				// state the payload is ignored.
				if (CGame.CurSubStateIs(56)) {
					CTextList.CList ls = CTextList.GetListByKey(bufReadInt());
					if (ls != null) {
						ls.m_Descp = bufReadString16();
					}
				} else if (CGame.CurSubStateIs(59) || (CGame.CurSubStateIs(43) && CMainMenu.s_SetType == 1)) {
					CSkill skill = CSkill.GetSkill(bufReadInt());
					if (skill != null) {
						skill.m_Descp = bufReadString16();
					}
				}
			}
				break;
			case 2506:
				if (CGame.CurSubStateIs(56)) {
					CTextList.CList ls = CTextList.GetListByKey(bufReadInt());
					if (ls != null) {
						for (int i = 0; i < CTextList.s_ListRow; i++) {
							ls.m_Content[i] = bufReadString8();
						}
					}
					// A trailing byte of 1 means a new subtitle follows.
					if (bufReadByte() == 1) {
						CTextList.s_SubTitle = bufReadString8();
					}
				}
				break;
			case 2509:
				CMD_SC_SHOWPOPBOX();
				break;
			// game settings stored on the server
			case 2702: {
				int sysSize = bufReadByte();
				for (int i = 0; i < sysSize; i++) {
					int value = bufReadShort();
					// Each short packs the setting index in its high byte and the option in its
					// low byte. For example, 0x0302 gives index 3 and option 2.
					int index = value >> 8 & 0xff;
					int option = value & 0xff;
					CMainMenu.setGameSettingOption(index, option);
				}
				// The settings are stored locally once, after every option has been applied.
				RMS_RecordStore.RMS(true, 3);
			}
				break;
			// chat settings stored on the server
			case 2706: {
				int chatSize = bufReadByte();
				CMainMenu.recordChatSet = new byte[chatSize];
				for (int i = 0; i < chatSize; i++) {
					CMainMenu.recordChatSet[i] = bufReadByte();
				}
				RMS_RecordStore.RMS(true, 4);
			}
				break;
			case 2800:
				CMD_SC_CITY_UPDATE();
				break;
			case 2801:
				CGame.s_MainChar.m_UnionJob = bufReadString8();
				break;
			case 2903: {
				CItem it1 = CItem.InitOneItem(new CRWBuffer(m_cmdToParse, m_cmdToParseOff));
				CPackage.s_CurSelItem = it1;
				CPackage.InitInfor(false, null, null);
				if (it1.m_Descp == null) {
					it1.m_Descp = "";
					CGame.s_NetComm.SendItemDescpReq(it1.m_DefId);
				}
				CGame.endWait();
				CSocialUi.s_State = 4;
			}
				break;
			case 2904:
				CMD_SC_AUCTION_QUERYLIST();
				break;
			case 4501:
			case 4503:
				ParseJSon();
				break;
			case 4600:
				CSocialUi.s_CanModifyAllianceNotice = bufReadByte() == 1;
				CSocialUi.s_Alliance_Notice = bufReadString8();
				CSocialUi.s_Alliance_Money = bufReadInt();
				CGame.endWait();
				break;
			case 4602:
				CSocialUi.s_Alliance_FightInfo = bufReadString();
				CGame.endWait();
				break;
			case 4603:
				CSocialUi.s_Alliance_WenmingInfo = bufReadString();
				CGame.endWait();
				break;
			case 20002:
				CMD_SC_CONTEST_SEND_RANK();
				break;
			case 20003:
				CMD_SC_CONTEST_SEND_REPORT_DATA();
				break;
			case 20004:
				CMD_SC_CONTEST_SEND_CONTEST_INFO();
				break;
			case 20005:
				CMD_SC_CONTEST_SEND_SHOW_CURHP();
				break;
			case 20007:
				COM_SC_PLAYRECOMMEND();
				break;
			case 20013:
				CMD_CSC_TD_ZHUANPAN();
				break;
			case 20014:
				CMD_SC_TD_ZHUANPAN_TAB();
				break;
			// card flip result
			case 20015: {
				bufReadByte();
				int ItemID = bufReadShort();
				// The flipped card's item is looked up by definition id. The current card slot
				// gets the id, flag 1 and view id, and the counter goes up. If no item matches,
				// nothing changes.
				for (int i = 0; i < CGame.s_FanPaiItem.length; i++) {
					if (CGame.s_FanPaiItem[i].m_DefId == ItemID) {
						CGame.s_FP_AnPai[CGame.s_FanPaiIndex][2] = ItemID;
						CGame.s_FP_AnPai[CGame.s_FanPaiIndex][3] = 1;
						CGame.s_FP_AnPai[CGame.s_FanPaiIndex][4] = CGame.s_FanPaiItem[i].m_ViewId;
						CGame.s_FanPai_TimeAcount++;
						break;
					}
				}
			}
				break;
			// card flip items
			case 20016: {
				int amount = bufReadUnsignedByte();
				for (int i = 0; i < amount && i < CGame.s_FanPaiItem.length; i++) {
					// Each item record has variable length. A fresh buffer is built at the current
					// offset and the offset then moves on by the record size; without that step
					// every item would decode the same bytes. Records past the array length are
					// not read.
					CRWBuffer tempBuf11 = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
					CGame.s_FanPaiItem[i] = CItem.InitOneItem(tempBuf11);
					m_cmdToParseOff += tempBuf11.getSize();
				}
				CGame.SetSubState(86);
				CGame.endWait();
			}
				break;
			case 20019:
				CGame.s_NeedShowSystemNotice = false;
				CGame.s_SystemNoticeOutTime = bufReadInt();
				CGame.s_SystemNoticeContent = bufReadString8();
				// seconds to milliseconds
				CGame.s_SystemNoticeOutTime *= 1000;
				// An empty content string turns the notice off even when a timeout was sent.
				if ("".equals(CGame.s_SystemNoticeContent)) {
					CGame.s_NeedShowSystemNotice = false;
					break;
				}
				CGame.s_NeedShowSystemNotice = true;
				break;
			case 20020:
				CMD_SC_INTENSIFY_MULTI_RESULT();
				break;

			case 774:
				CMD_CS_FRIEND_MSG();
				break;
			default:
				// The payload is left unread and false is returned for this unknown type.
				bParsed = false;
				break;
		}
		return (bParsed);
	}

}
