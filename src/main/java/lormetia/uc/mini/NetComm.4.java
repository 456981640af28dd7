/*
 * Decodes one server command already held in m_cmdToParse, choosing the handler by m_curCmdType
 * and reading its fields in wire order through the bufRead helpers. Many cases only pull fields
 * and hand them to a CMD_SC_/OnRecv_ handler, while others update shared static game state (CGame,
 * CPlayer, CSkill, CSocialUi and others) directly. m_cmdToParseOff serves as the read cursor: code
 * that builds a CRWBuffer starts it at that offset, and case 1240 moves it forward by hand. Fields
 * must be read in exactly the order the server wrote them, because each read starts where the
 * previous one ended. The method returns false only when no case matches the command type.
 */
package lormetia.uc.mini;
import java.util.Vector;

public class NetComm implements DATA, IUnitDef, ICmdDef {
	/**
	 * Last response or status byte read by cases that branch on a result code; each such case
	 * overwrites it.
	 */
	byte m_curCmdResp;
	public GameNet m_netConn;
	/**
	 * Payload bytes of the command being decoded; case 1221 and the buff and supply cases wrap it
	 * in a CRWBuffer at the current offset.
	 */
	byte[] m_cmdToParse = null;
	/**
	 * Read position inside m_cmdToParse; case 1240 advances it by each buff's size, and case 1268
	 * compares it with m_curCmdLen.
	 */
	int m_cmdToParseOff = 0;
	/**
	 * Command type that parseData2 switches on; 1015 and 2111 share one handler, which is told
	 * which type arrived.
	 */
	short m_curCmdType = 0;
	/**
	 * End bound of the current command, compared with m_cmdToParseOff in case 1268 to test whether
	 * optional fields follow.
	 */
	int m_curCmdLen = 0;
	/**
	 * Scratch length that case 854 fills before reading a name of that many bytes.
	 */
	int m_curLen = 0;

	/**
	 * Returns true when m_curCmdType matched a case, including cases that read nothing, and false
	 * from the default branch; case 1292 can also return true early from inside its loop.
	 */
	private boolean parseData2() {
		boolean bParsed = true;
		switch (m_curCmdType) {
		case 5:
			m_curCmdResp = bufReadByte();
			// The raw response byte is stored as the version-check state without further checks.
			CGame.s_CheckVer = m_curCmdResp;
			break;
		case 265: {
			// Both strings are read before any branch, so the update URL is always stored, even
			// when no popup follows.
			byte versionState = bufReadByte();
			String info = bufReadString8();
			Login.s_UpdateVersionURL = bufReadString8();
			// States 9 and 18 open the popup with last argument 0, state 20 opens it with 44, and
			// any other state shows a message box only while CGame.s_ForceUpdate is set.
			if (versionState != 9 && versionState != 18) {
				if (versionState == 20) {
					CGame.enterPopMenu(28, CGame.getNString(1273), info, 44);
				} else if (CGame.s_ForceUpdate) {
					CGame.showMessageBox(CGame.getNString(1272));
				}
			} else {
				CGame.enterPopMenu(28, CGame.getNString(1273), info, 0);
			}
			// The wait indicator ends on every path of this case.
			CGame.endWait();
			break;
		}
		case 529:
			CMD_SC_INMAPCOUNTDOWN();
			break;
		case 534:
			CMD_SC_SEND_BASE_CONFIG();
			break;
		case 620:
			CMD_SC_UPDATA_LVUP();
			break;
		case 641:
			CGame.updateSysMsg(CGame.getNString(803), true);
			CGame.s_refreshFlag = 3;
			break;
		case 642:
			CMD_SC_HIDE_SHOW_NPC();
			break;
		case 647: {
			int surplusTime = bufReadInt();
			int isAutoFight = bufReadByte();
			CMD_SC_AUTO_FIGHT(surplusTime, isAutoFight);
			break;
		}
		case 648:
			CMD_SC_MISS_GUILD();
			break;
		case 649:
			CMD_SC_SHOW_HEAD_STRING();
			break;
		case 650:
			CMD_SC_BROADCAST_PROPERTY_UPDATE();
			break;
		case 651:
			CGame.s_MainChar.StopGather(true);
			break;
		case 652:
			CMD_SC_NOTIFY_GATHER_ITEM_POS();
			break;
		case 655:
			// Show flag 0 means the three timer fields are absent and must not be read.
			CGame.show_business_time = bufReadByte();
			if (CGame.show_business_time != 0) {
				// Each timer value is multiplied by 1000 as it is read, so 30 is stored as 30000.
				CGame.cur_used_time = bufReadInt() * 1000;
				CGame.refresh_time_left = bufReadInt() * 1000;
				CGame.valid_time = bufReadInt() * 1000;
			}
			break;
		case 656: {
			int MapId = bufReadInt();
			int lineId = bufReadByte();
			int npcId = bufReadInt();
			// A non-zero NPC id means the target is that NPC's current position, so no coordinates
			// follow in the payload; id 0 means two shorts give the target.
			if (npcId != 0) {
				CActor target_actor = CActor.GetNPCByDefineId(npcId);
				// When the NPC is not found locally, nothing happens and no path search starts.
				if (target_actor != null) {
					CGame.m_Destination = target_actor.m_Name;
					Mission.CheckActivePathFind(MapId, lineId,
							target_actor.m_pX, target_actor.m_pY, 1);
				}
			} else {
				int desX = bufReadShort();
				int desY = bufReadShort();
				Mission.CheckActivePathFind(MapId, lineId, desX, desY, 0);
			}
			break;
		}
		case 657:
			CMD_SC_ADD_QUICK_ROUTING_INFO();
			break;
		case 771:
			CMD_SC_APPLY_ADD_FRIEND();
			break;
		case 777:
			CMD_CS_BLACK_MSG();
			break;
		case 778:
			CMD_SC_REFUSE_FRIEND();
			break;
		case 835:
			CMD_SC_GUILD_PLACARD();
			break;
		case 838:
			CMD_SC_GUILD_FAIL();
			break;
		case 839:
			CMD_SC_GUILD_JOIN();
			break;
		case 842:
			CMD_SC_GUILD_INFO();
			break;
		case 845:
			CMD_SC_GUILD_SEARCH();
			break;
		case 847:
			CMD_SC_GUILD_CHECK();
			break;
		case 848:
			CGame.updateSysMsg(CGame.getNString(792), true);
			break;
		case 849:
			CMD_SC_GUILD_APPLY();
			break;
		case 853:
			CGame.s_MainChar.m_guild = 0;
			CGame.s_MainChar.m_chairman = 0;
			CGame.updateSysMsg(CGame.getNString(807), true);
			CPlayer.ClearGuidMembers();
			CGame.s_refreshFlag = 3;
			break;
		case 854: {// 正常会员信息更新
			int MemberID = bufReadInt();
			int IsOnline = bufReadByte();
			// The name length comes as an int just before the name bytes.
			m_curLen = bufReadInt();
			String name = bufReadString(0, m_curLen);
			// There is no break, so every list entry with this id is updated, including
			// duplicates.
			for (int i = 0; i < CGame.s_GuildList.size(); i++) {
				if (((CPlayer) CGame.s_GuildList.elementAt(i)).m_CharId == MemberID) {
					((CPlayer) CGame.s_GuildList.elementAt(i)).m_IsOnline = IsOnline;
					((CPlayer) CGame.s_GuildList.elementAt(i)).m_Name = name;
				}
			}
			break;
		}
		case 882:
			CMD_CS_NPC_BUYFAIL();
			break;
		case 884:
			// The int is read and discarded, so nothing acts on this command.
			bufReadInt();
			break;
		// These types are accepted as handled without reading their payload.
		case 885:
		case 907:
		case 953:
		case 958:
		case 964:
		case 1016:
		case 1244:
		case 1283:
			break;
		case 901:
			CMD_CS_DEAL_APPLY();
			break;
		case 905:
			CMD_CS_DEAL_OPEN();
			break;
		case 908:
			CMD_CS_DEAL_FAILD();
			break;
		case 909:
			CGame.updateSysMsg(CGame.getNString(787), true);
			break;
		case 910:
			CMD_CS_DEAL_START();
			break;
		case 912:
			CGame.endWait();
			CPackage.ClearExeItem();
			CPackage.TransEnd(true);
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			CGame.updateSysMsg(CGame.getNString(788), true);
			break;
		case 913:
			CGame.updateSysMsg(CGame.getNString(782), true);
			break;
		case 914:
			CGame.updateSysMsg(CGame.getNString(783), true);
			break;
		case 915:
			CGame.updateSysMsg(CGame.getNString(784)
					+ CGame.getString(284), true);
			break;
		case 916:
			CGame.updateSysMsg(CGame.getNString(785), true);
			break;
		case 917:
			CGame.updateSysMsg(CGame.getNString(786), true);
			break;
		case 930:
			CPackage.ClearExeItem();
			// Result 0 brings a new gold amount, while 127 and 1 each show a different message;
			// any other code leaves only the earlier ClearExeItem in effect.
			m_curCmdResp = bufReadByte();
			if (m_curCmdResp == 0) {
				CPlayer.s_RmbGold = bufReadInt();
			} else if (127 == m_curCmdResp) {
				CGame.updateSysMsg(CGame.getNString(790));
			} else if (1 == m_curCmdResp) {
				CGame.updateSysMsg(Utils.formatString(CGame.getNString(791), COMMON.S_HUOBI), true);
			}
			break;
		case 931:
			CGame.endWait();
			CGame.updateSysMsg(CGame.getNString(789), true);
			break;
		case 932:
			m_curCmdResp = bufReadByte();
			// The raw result is stored for other code to check, and the gold value follows only
			// when the result is 0.
			CGame.Rmb_Check_Responce_State = m_curCmdResp;
			if (m_curCmdResp == 0) {
				CPlayer.s_RmbGold = bufReadInt();
			}
			break;
		case 950:
			CMD_CS_INIT_ITEM();
			break;
		case 951:
			CMD_SC_ENTER_SHOP();
			break;
		case 954:
			CMD_SC_UPDATE_ONE_ITEM();
			break;
		case 955:
			CMD_CS_GET_ITEM();
			break;
		case 966: {
			// The description is cached for the item definition, and the open item panel is
			// rebuilt only when the selected item is the one being checked.
			int defId = bufReadUnsignedShort();
			String str = bufReadString();
			CGame.UpdateItemDescp(defId, str);
			if (CPackage.s_CurSelItem != null && CPackage.s_CurSelItem.m_DefId == defId
					&& CPackage.s_CheckItemId == defId) {
				CPackage.s_CurSelItem.m_Descp = str;
				CPackage.InitInfor(false, null, null);
			}
			CGame.endWait();
			break;
		}
		case 973:
			CGame.updateSysMsg(CGame.getNString(800), true);
			CGame.endWait();
			CGame.s_refreshFlag = 3;
			break;
		case 974:
			CGame.endWait();
			CGame.updateSysMsg(CGame.getNString(802), true);
			break;
		case 975:
			CGame.updateSysMsg(CGame.getNString(801), true);
			CGame.endWait();
			break;
		case 976:
			CMD_SC_DEL_ITEM();
			break;
		case 977:
			CMD_SC_UPDATE_ITEM();
			break;
		case 980:
			CMD_SC_FIXOUT_EQUIP();
			break;
		case 981:
			CMD_SC_UPDATE_GOLD();
			break;
		case 982:
			CMD_SC_UPDATE_SHOP_GOLD();
			break;
		case 983:
			CMD_SC_UPDATE_ITEM_EXPAND();
			break;
		case 985: {
			int repairState = bufReadByte();
			int needGold = bufReadInt();
			CMD_SC_REPAIR_GOLD(repairState, needGold);
			break;
		}
		case 986: {
			int showState = bufReadByte();
			CMD_SC_LEARNSKILL_ICON(showState);
			break;
		}
		case 987: {
			int itemDefId = bufReadUnsignedShort();
			int itemPos = bufReadUnsignedByte();
			CMD_SC_KILLMONSTER_GET_EQUIP(itemDefId, itemPos);
			break;
		}
		case 988:
			CMD_SC_UPDATE_SHOP_ITEM_NUM();
			break;
		case 989:
			CMD_CS_WUXING_QIANGHUA(true);
			break;
		case 1000:// 0x3E8
			CMD_SC_GUILD_INIT();
			break;
		case 1001:
			CMD_SC_GUILD_MEMBERINIT();
			break;
		case 1004:
			CMD_CS_CHECK_INFO();
			break;
		case 1009:
			CMD_CS_CHAR_PROINFO();
			break;
		case 1012:
			CMD_CS_RIGITEM_ALLAY();
			break;
		case 1013:
			// Three ints are read and discarded.
			bufReadInt();
			bufReadInt();
			bufReadInt();
			break;
		case 1015:
		case 2111:
			// The flag passed is true for 2111 and false for 1015, so a single handler serves
			// both.
			CMD_SC_CHAR_HPMP(m_curCmdType == 2111);
			break;
		case 1018:
			CMD_SC_CHAR_CRIME();
			break;
		case 1019:
			CMD_SC_CHAR_PK_STATE_BOARDCAST();
			break;
		case 1020:
			CMD_SC_CHAR_PK_STATE();
			break;
		case 1051:
			CMD_SC_INVITE_GUILD();
			break;
		case 1053:
			CMD_CS_INVITE_GUILD();
			break;
		case 1072:
			CGame.updateSysMsg(CGame.getNString(1497));
			CGame.s_refreshFlag = 3;
			break;
		case 1092:
			CMD_SC_TEAMMEMBER_HPMP();
			break;
		case 1100:
			CMD_SC_CHANGE_NAME();
			break;
		case 1102:
			CMD_SC_KILL_CHAR();
			break;
		case 1103:
			CMD_SC_KILL();
			break;
		case 1104:
			CMD_SC_FIXSUCCEED();
			break;
		case 1106:
			CMD_SC_USEADDATTRIBUTE();
			break;
		case 1107:// 倍数经验
			CMD_SC_TIMES_EXP();
			break;
		case 1108:
			m_curCmdResp = bufReadByte();
			break;
		case 1109:
			CMD_SC_GETWISH();
			break;
		case 1110:
			// The response byte is kept in m_curCmdResp even when no message is shown.
			if ((m_curCmdResp = bufReadByte()) == 0) {
				CGame.updateSysMsg(CGame.getNString(797), true);
			}
			break;
		case 1112:// 发送指定角色坐标（传送二次确认）
			CMD_SC_EXAMINE_CHAR_POS();
			break;
		case 1113:
			CMD_SC_GETSTONE();
			break;
		case 1114:
			CMD_SC_TEAMMUSTER_INVITE();
			break;
		case 1115:
			CMD_SC_TEAMMUSTER_SUCCEED();
			break;
		case 1118:
			CMD_SC_MOVETOTEAMMATE_POS();
			break;
		case 1124:
			m_curCmdResp = bufReadByte();
			if (m_curCmdResp == 0) {
				CGame.endWait();
				CGame.updateSysMsg(CGame.getNString(798), true);
			} else {
				CGame.updateSysMsg(CGame.getNString(799), true);
			}
			break;
		case 1126:
			// The mission returns to state 6 only if that was the state saved before; otherwise it
			// resets to state 0.
			if (Mission.before_state == 6) {
				Mission.changeState(Mission.before_state);
			} else {
				Mission.changeState(0);
			}
			CGame.updateSysMsg(CGame.getNString(804), true);
			CGame.s_refreshFlag = 3;
			break;
		case 1127:
			CGame.endWait();
			CGame.updateSysMsg(CGame.getNString(805));
			break;
		case 1128:
			CMD_SC_MAX_USE();
			break;
		case 1129:
			CMD_SC_RUSH_PRICE();
			break;
		case 1202:
			CMD_SC_RMBITEM_ASKFOR_APPLY();
			break;
		case 1220:
			CMD_SC_CHAR_SKILL_UPDATED();
			break;
		case 1221:

			{
				CGame.endWait();
				// The skill is decoded from the current offset, but m_cmdToParseOff is not
				// advanced afterwards, so nothing in this case reads after it.
				CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
				CSkill tempskill = CSkill.InitOneSkill(rwBuf, null, false);

				// The list is patched only while sub-state 56 is shown with UI type 0 and a list
				// exists; otherwise only the end of the wait happens.
				if (CGame.GetCurSubState() == 56 && CTextList.s_UiType == 0
						&& CTextList.s_List != null) {
					for (int i = 0; i < CTextList.s_List.size(); i++) {
						// 	遍历去取出已经改变等级的技能，避免重新排序
						CTextList.CList tempList = (CTextList.CList)CTextList.s_List.elementAt(i);
						// The loop does not break after a match, so every entry whose event maps
						// to the same skill id is replaced at its own index.
						if (tempskill.m_Id == CSkill
								.GetSkill(tempList.m_EventId).m_Id) {
							CTextList.s_List.removeElementAt(i);

							CTextList.CList newList = new CTextList.CList();
							String[] con = new String[3];
							// 显示图标，级别，名称
							con[0] =tempskill.m_Icon + "";
							con[1] =tempskill.m_Lv + "";
							con[2] =tempskill.m_Name+ "";
							newList.m_Content = con;
							newList.m_EventId =tempskill.m_Id;
							newList.m_Descp = tempskill.m_Descp;
							CTextList.s_List.insertElementAt(newList, i);
						}
					}
				}
				break;
			}
		case 1224:
			CMD_SC_CHAR_SHORTCUT_UPDATED();
			break;
		case 1225: {
			int hurterID = bufReadInt();
			// The damage field is read as an unsigned 32-bit value into a long, so values above
			// Integer.MAX_VALUE stay positive.
			long damageInfo = bufReadUint();
			CActor hurter = CGame.GetActorByCharID(hurterID);
			// Damage is applied only to a known living unit; for others the payload is still
			// consumed because both fields were read first.
			if (hurter != null && !hurter.isDead()) {
				CActor.Hurt_GetDamage(damageInfo);
				hurter.Hurt_GetHurt(damageInfo);
				if (hurter.IsMonster()) {
					((CMonster) hurter).SetHurtEffect();
				}
				if (hurter != CGame.s_MainChar) {
					// Units other than the main character get a shake time of 500.
					hurter.m_hurtShakingTime = 500;
				}
			}
			break;
		}
		case 1227: {// 技能使用失败
			int skillId = bufReadUnsignedShort();
			byte errorType = bufReadByte();
			int leftCD = bufReadInt();
			// The remaining cooldown from the failure is applied; the error type is only logged.
			CPlayer.SetSkillCDRemainTime(skillId, leftCD);
			Utils.debugInfo("SkillError skillId=" + skillId + " err="
					+ errorType + "   Lcd " + leftCD);
			break;
		}
		case 1228: {
			int battleFlag = bufReadByte();
			if (battleFlag == 0) {// 退出战斗状态
				// Flag 0 leaves battle, and any other value joins it.
				CGame.quitBattle();
			} else {// 进入战斗状态
				CGame.joinBattle();
			}
			break;
		}
		case 1229: {
			int type = bufReadByte();
			int is_npc_forget = bufReadByte();
			// Type 1 clears every skill and reads no id; any other type reads one skill id to
			// remove.
			if (type == 1)// 遗忘所有技能
				CSkill.ClearSkills();
			else
				CSkill.RemoveSkill(bufReadInt());

			// The skill menu is refreshed only when the flag byte is 0.
			if(is_npc_forget == 0)
				CGame.SkillMenu(false);
			break;
		}
		case 1240: {
			CActor actor = CGame.GetActorByCharID(bufReadInt());
			if (actor != null) {
				// Existing buffs are dropped first, so this list replaces the unit's buffs instead
				// of adding to them.
				actor.Buff_ClearAll();
				int buffCount = bufReadUnsignedByte();
				for (int i = 0; i < buffCount; i++) {
					// Each buff is decoded at the current offset and the offset is then moved by
					// the bytes consumed, so the next buff starts right after it.
					CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
					CBuff buf = new CBuff();
					buf.Init(rwBuf);
					actor.Buff_Add(buf);
					m_cmdToParseOff += rwBuf.getSize();
				}
			}
			break;
		}
		case 1241: {
			CActor actor = CGame.GetActorByCharID(bufReadInt());
			if (actor != null) {
				// Only one buff is added, and the offset is not advanced after it.
				CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
				CBuff buf = new CBuff();
				buf.Init(rwBuf);
				actor.Buff_Add(buf);
			}
			break;
		}
		case 1242: {
			int unitID = bufReadInt();
			CActor actor = CGame.GetActorByCharID(unitID);
			// The count is read before the unit lookup; if the unit is missing, the entries are
			// skipped without being read.
			int count = bufReadUnsignedByte();
			if (actor != null) {
				for (int i = 0; i < count; i++) {
					// The mask turns the signed byte into 0 to 255, so a byte of -1 becomes effect
					// 255.
					int effectID = bufReadByte() & 0xff;
					Utils.debugSkill("add effect: " + effectID + " to unit: " + unitID);
					boolean isAdded = actor.EffectAdd(effectID);
					// The position flag and the coordinates are always read, so the reads stay in
					// step even when EffectAdd returns false and the position is dropped.
					byte posFlag = bufReadByte();
					// 带坐标的特效
					if (posFlag == 1) {
						short[] pos = {bufReadShort(), bufReadShort()};
						if (isAdded) {
							actor.m_EffectPosMap.put(new Integer(effectID), pos);
						}
					}
				}
			}
			break;
		}
		case 1243: {
			int buffPetID = bufReadInt();
			int buffType = bufReadShort();
			CActor buff_actor = CGame.GetActorByCharID(buffPetID);
			// The buff of this type is looked up on the unit and cleared, but only if the unit
			// exists.
			if (buff_actor != null)
				buff_actor.BuffClear(buff_actor.BuffGetBuff(buffType));
			break;
		}
		case 1245:
			CMD_SC_SET_BUFF_TIME();
			break;
		case 1246: {
			// Only a first byte equal to 1 turns the effect on; the rest are passed through
			// unchanged.
			boolean isOn = bufReadByte() == 1;
			int num = bufReadShort();
			int time = bufReadShort();
			int flag = bufReadShort();
			int powerX = bufReadShort();
			int powerY = bufReadShort();
			byte loop = bufReadByte();
			CGownEffect.AddEffect(isOn, num, time, flag, powerX, powerY, loop);
			break;
		}
		case 1247: {
			int UNITID = bufReadInt();
			int skillID1 = bufReadInt();
			int skillID2 = bufReadShort();
			CPlayer tempdata = CActor.GetPlayerById(UNITID);
			if (tempdata != null) {// 找到ID
				// The int and the short go into two separate fields on the player.
				tempdata.m_NeigongIcon = skillID1;
				tempdata.m_NeigongId = skillID2;
			}
			break;
		}
		case 1260:
			Utils.debugNetException("Client should not receive CMD_CS_PK_MESSAGE message!");
			break;
		case 1261:
			parsePKMessage();
			break;
		case 1262:
			CGame.updateSysMsg(CGame.getNString(806));
			CGame.s_refreshFlag = 3;
			break;
		case 1263:
			CGame.updateSysMsg(CGame.getNString(811));
			break;
		case 1264: {
			CPlayer actor = CActor.GetPlayerById(bufReadInt());
			int pos = bufReadByte();
			int pro = bufReadShort();
			if (actor != null) {
				actor.ChangeDisplay(pos, pro);
			}
			break;
		}
		case 1268: {
			CPlayer actor = CActor.GetPlayerById(bufReadInt());
			// 还有数据表示上坐骑，否则下坐骑
			if (m_cmdToParseOff < m_curCmdLen) {
				// The three mount fields are always read when present, even if the player is not
				// found.
				int mountType = bufReadUnsignedByte();
				int speedIncP = bufReadShort();
				int moduleMapping = bufReadInt();
				if (actor != null) {
					actor.rideOnMount(mountType, speedIncP, moduleMapping);
				}
			} else if (actor != null) {
				actor.rideOffMount(false);
			}
			break;
		}
		case 1269: {
			CGame.endWait();
			int state = bufReadByte();
			if (state == 1) {
				CGame.updateSysMsg(CGame.getNString(781), true);
			}
			break;
		}
		case 1281:
			CMD_SC_COUNTERPART();
			break;
		case 1288:
			CGame.duplicateErrFailing = true;
			CGame.duplicateState = 2;
			break;
		case 1289:
			CGame.duplicateErrOngoing = true;
			CGame.duplicateState = 2;
			break;
		case 1290:
			CGame.duplicateErrNotCaptain = true;
			CGame.duplicateState = 2;
			break;
		case 1291:
			CGame.duplicateErrUnLevel = true;
			CGame.duplicateState = 2;
			break;
		case 1292: {
			int dpos = bufReadUnsignedByte();
			// The low 7 bits give the door position, so dpos 0x85 (133) yields position 5.
			byte pos = (byte) (dpos & 0x7f);
			int zoneId = bufReadInt();
			int x = bufReadInt();
			int y = bufReadInt();
			Utils.debugNetLog(CGame.getNString(793) + dpos);
			for (int i = 0; i < CGame.s_GroundObjects.size(); i++) {
				GroundObject obj = (GroundObject) CGame.s_GroundObjects.elementAt(i);
				if (obj != null && obj.m_type == 4) {
					CTransDoor door = (CTransDoor) obj;
					if (door.m_Pos == pos && door.m_DoorType == 2) {
						// A door of type 2 already at this position ends parsing here with true,
						// so no second door is created.
						return bParsed;
					}
				}
			}
			// A door is created only when no existing type 2 door occupies the position.
			CGame.CreateTransDoor(pos, x, y, zoneId, null, null, (byte) 2, false);
			break;
		}
		case 1293: {
			CGame.monsterInZoneNumber = 0;
			int dpos = bufReadUnsignedByte();
			// Continuing the example, dpos 0x85 has its top bit set, so door 5 is closed, while
			// dpos 5 would open it.
			byte pos = (byte) (dpos & 0x7f);
			// 最高位为0表示开门
			boolean isOpen;
			if (dpos >> 7 == 0) {
				isOpen = true;
			} else {
				isOpen = false;
			}
			// With needMsg 1 a map transfer point is recorded and one tip is shown, with 2 no tip
			// is shown, and any other value shows a second tip.
			byte needMsg = bufReadByte();
			Utils.debugNetLog(CGame.getNString(794) + dpos);
			for (int i = 0; i < CGame.s_GroundObjects.size(); i++) {
				GroundObject obj = (GroundObject) CGame.s_GroundObjects.elementAt(i);
				if (obj != null && obj.m_type == 4) {
					CTransDoor door = (CTransDoor) obj;
					if (door.m_Pos == pos) {
						door.m_IsOpened = isOpen;
						// The open effect is created only for doors just marked open; closing only
						// clears the flag.
						if (door.m_IsOpened) {
							if (needMsg == 1) {
								CMission miss = new CMission();
								miss.AddMapTransPos(0, door.m_NextZoneName, door.m_pX, door.m_pY);
								CGame.ShowNextToGoTip(CGame.getNString(795), CGame.s_CurNation,
										CGame.s_MainChar.m_ZoneId, (short) door.m_pX, (short) door.m_pY, 0,
										door.m_NextZoneName);
							} else if (needMsg != 2) {
								CGame.ShowNextToGoTip(CGame.getNString(796), CGame.s_CurNation,
										CGame.s_MainChar.m_ZoneId, (short) door.m_pX, (short) door.m_pY, 0,
										door.m_NextZoneName);
							}
							CGame.CreateTransDoorEffect(door);
						}
					}
				}
			}
			break;
		}
		case 1294:
			CMD_SC_COUNTMARK_TO_PLAYER();
			break;
		case 1296:
			CGame.duplicateErrDelFall = true;
			CGame.duplicateErrOngoing = false;
			break;
		case 1297:
			CGame.duplicateErrDelSucc = true;
			CGame.duplicateErrOngoing = false;
			CGame.duplicatePartyID = -1;
			CGame.duplicateZoneFirstID = -1;
			break;
		case 1298:
			// The current system time is saved as the start of the wait once the instance closes,
			// and the party and first zone ids are reset to -1.
			CGame.duplicateWaitTime = CGame.GetSysTime();
			CGame.updateSysMsg(CGame.getNString(809), true);
			CGame.duplicateCloseNow = true;
			// 副本结束处理
			CGame.duplicatePartyID = -1;
			CGame.duplicateZoneFirstID = -1;
			break;
		case 1299:
			CGame.duplicatePartyID = bufReadInt();
			CGame.duplicateZoneFirstID = bufReadInt();
			CGame.updateSysMsg(CGame.getNString(810), true);
			break;
		case 1401:
			// Any non-zero byte turns the guide on.
			CGame.s_toProcessGuide = bufReadUnsignedByte() != 0;
			break;
		case 1402:
			CGame.endWait();
			CGame.showMessageBox(CGame.getNString(808));
			break;
		case 1421:
			CMD_SC_ALL_PET_INFO();
			break;
		case 1423:
			CMD_SC_VIEW_PET();
			break;
		case 1425:
			CMD_SC_VIEW_PET_EQUIP();
			break;
		case 1431:
			CMD_SC_CALL_PET();
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			break;
		case 1433:
			CMD_SC_CALLBACK_PET();
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			break;
		case 1435:
			CMD_SC_FREE_PET();
			break;
		case 1437:
			CMD_SC_ALL_PET_SKILL();
			break;
		case 1439:
			CMD_SC_FEED_PET();
			break;
		case 1441:
			CMD_SC_LEARN_PET_SKILLS();
			break;
		case 1443:
			CMD_SC_PET_RENAME();
			break;
		case 1444:
			CMD_SC_PET_RENAME_BROADCAST();
			break;
		case 1445:
			CMD_SC_CALL_PET_BROADCAST();
			break;
		case 1446:
			CMD_SC_CALLBACK_PET_BROADCAST();
			break;
		case 1447:
			CMD_SC_UPDATE_PET_LVUP();
			break;
		case 1448:
			CMD_SC_UPDATE_PET_FULL_VALUE();
			break;
		case 1449:
			CGame.showMessageBox(CGame.getNString(814));
			break;
		case 1450:
			if (CGame.s_MainChar.m_calledPet != null) {
				// The experience int is read only while a pet is summoned; otherwise it stays
				// unread.
				CPet.s_ExpAdd = bufReadInt();
				CPlayer.s_EffectStrTicker = 16;
			}
			break;
		case 1500:
			CGame.endWait();
			m_curCmdResp = bufReadByte();
			// On success an int and a string are read and discarded before input form 15 opens;
			// any failure shows a message box with 3000 as its last argument.
			if (m_curCmdResp == 0) {
				bufReadInt();
				bufReadString();
				CInputForm.Start((byte) 15);
			} else {
				CGame.showMessageBox(CGame.getNString(812), 0, 3000);
			}
			break;
		case 1505: {
			int iNum = bufReadUnsignedByte();
			int cdType = bufReadUnsignedByte();
			// Each entry is an id followed by its remaining time, and the single type byte decides
			// for all entries whether they are skill or item cooldowns.
			for (int i = 0; i < iNum; i++) {
				int iId = bufReadInt();
				int iRemainTime = bufReadInt();
				// 1为技能CD，否则为物品CD
				if (cdType == 1) {
					CPlayer.SetSkillCDRemainTime(iId, iRemainTime);
					Utils.debugInfo("SkillId=" + iId + " Remain=" + iRemainTime);
				} else {
					CGame.s_MyPackage.SetCdTimer(iId, iRemainTime);
				}
			}
			// A game-play refresh is flagged once after all entries are applied.
			CGame.s_gamePlayRefreshFlag = 3;
			break;
		}
		case 1506: {
			int itemId = bufReadUnsignedShort();
			int leftCD = bufReadInt();
			CGame.s_MyPackage.SetCdTimer(itemId, leftCD);
			CGame.updateSysMsg(CGame.getNString(813));
			break;
		}
		case 1507: {
			int skillId = bufReadUnsignedShort();
			int leftCD = bufReadInt();
			CPlayer.SetSkillCDRemainTime(skillId, leftCD);
			break;
		}
		case 1508:
			CMD_SC_TEAM_INIT();
			break;
		case 1952: {
			byte listType = bufReadByte();
			int maxPage = bufReadByte();
			int page = bufReadByte();
			byte menuSize = bufReadByte();
			int i;
			// Menu arrays are replaced only when the count is positive; with 0 the previous menu
			// remains.
			if (menuSize > 0) {
				CSocialUi.s_Menu = new int[menuSize];
				CSocialUi.s_MenuStr = new String[menuSize];
				for (i = 0; i < menuSize; i++) {
					CSocialUi.s_Menu[i] = bufReadInt();
					// Menu labels are numbered from 1, so the first entry reads "1." followed by
					// its text.
					CSocialUi.s_MenuStr[i] = (i + 1) + "." + bufReadString8();
				}
			}
			byte len = bufReadByte();
			// The line index resets to 0 and the player list is replaced on every reply, whatever
			// the list type.
			CGame.s_CurLineIndex = 0;
			CGame.s_TotalPage = maxPage;
			CGame.s_CurPage = page;
			CSocialUi.s_PlayerList = new Vector<>();
			for (i = 0; i < len; i++) {
				int ID = bufReadInt();
				String name = bufReadString8();
				byte team = bufReadByte();
				byte lv = bufReadByte();
				// 低7位为职业，最高位为性别
				int _data = bufReadUnsignedByte();
				// Example: a byte of 0x83 (131) gives job 3 and sex 1.
				int _job = _data & 0x7f;
				int _sex = _data >> 7;
				CPlayer player = new CPlayer();
				player.m_CharId = ID;
				player.SetPlayerData(name, ID, (byte) _job, (byte) 0);
				player.m_Sex = (byte) _sex;
				player.m_Level = lv;
				player.m_TeamState = team;
				player.m_IsOnline = 1;
				// A team state of 3 or higher marks the player offline.
				if (team >= 3) {
					player.m_IsOnline = 0;
				} else {
					player.m_IsOnline = 1;
				}
				// Only list type 101 carries an extra string per player, so it must be read here
				// to keep later entries aligned.
				if (listType == 101) {
					player.m_UnionJob = bufReadString8();
				}
				// Entries with id 0 are read in full but not added to the list.
				if (ID != 0) {
					CSocialUi.s_PlayerList.addElement(player);
				}
			}
			// Types 0, 101 and 2 also set the page touch area and build a new scroll slip sized to
			// the list; types 4, 100 and 1 only set the state and init the UI, while types 3 and 2
			// push their sub-state instead of replacing it.
			if (listType == 0) {
				if (!CGame.CurSubStateIs(62)) {
					CGame.SetSubState(62);
				}
				CSocialUi.Init((byte) 8);
				CGame.setPageTouchRect(760, 160, CGame.s_pageTouchRect_Up, CGame.s_pageTouchRect_Down, false);
				CSocialUi.s_SocialSlip = new CSlip(13, 70, 210, 30, CSocialUi.s_PlayerList.size(),
						CSocialUi.MAX_LINES[CSocialUi.s_Infor], 2);
			} else if (listType == 101) {
				if (!CGame.CurSubStateIs(81)) {
					CGame.SetSubState(81);
				}
				CSocialUi.Init((byte) 15);
				CGame.setPageTouchRect(760, 160, CGame.s_pageTouchRect_Up, CGame.s_pageTouchRect_Down, false);
				CSocialUi.s_SocialSlip = new CSlip(13, 70, 210, 30, CSocialUi.s_PlayerList.size(),
						CSocialUi.MAX_LINES[CSocialUi.s_Infor], 2);
			} else if (listType == 4) {
				if (!CGame.CurSubStateIs(62)) {
					CGame.SetSubState(62);
				}
				CSocialUi.Init((byte) 2);
			} else if (listType == 100) {
				if (!CGame.CurSubStateIs(62)) {
					CGame.SetSubState(62);
				}
				CSocialUi.Init((byte) 10);
			} else if (listType == 1) {
				if (!CGame.CurSubStateIs(62)) {
					CGame.SetSubState(62);
				}
				CSocialUi.Init((byte) 9);
			} else if (listType == 3) {
				if (!CGame.CurSubStateIs(55)) {
					CGame.PushSubState(55);
				}
				CSocialUi.Init((byte) 1);
			} else if (listType == 2) {
				if (!CGame.CurSubStateIs(53)) {
					CGame.PushSubState(53);
				}
				CSocialUi.Init((byte) 0);
				CGame.setPageTouchRect(760, 160, CGame.s_pageTouchRect_Up, CGame.s_pageTouchRect_Down, false);
				CSocialUi.s_SocialSlip = new CSlip(13, 70, 210, 30, CSocialUi.s_PlayerList.size(),
						CSocialUi.MAX_LINES[CSocialUi.s_Infor], 2);
			}
			CGame.s_refreshFlag = 3;
			CGame.endWait();
			break;
		}
		case 2100:
			OnRecv_UnitEnterView();
			break;
		case 2101:
			OnRecv_UnitLeaveView();
			break;
		case 2102:
			OnRecv_GetPlayerFullData();
			break;
		case 2103:
			OnRecv_GetPlayerUpdateData();
			break;
		case 2104:
			OnRecv_GetMonsterFullData();
			break;
		case 2105:
			OnRecv_GetMonsterUpdateData();
			break;
		case 2107:
			CMD_SC_NPC_UPDATE_DATA();
			break;
		case 2108:
			OnRecv_Attack();
			break;
		case 2109:
			OnRecv_Dead();
			break;
		case 2110:
			OnRecv_Reborn();
			break;
		case 2112:
			OnRecv_EntryScene();
			break;
		case 2113:
			ParseNpcIn(true);
			break;
		case 2114:
			CMD_SC_UPDATE_STATUE_TITLE();
			break;
		case 2601:
			CMD_SC_TITLE_LIST();
			break;
		case 2605:
			CMD_SC_SELECT_TITLE();
			break;
		case 2607:
			CMD_SC_DROP_TITLE();
			break;
		case 2608:
			CMD_SC_GET_TITLE();
			break;
		case 2609:
			CMD_SC_LOST_TITLE();
			break;
		case 2610:
			CMD_SC_UPDATE_TITLE();
			break;
		case 2611:
			CMD_SC_SELECT_TITLE_BROADCASE();
			break;
		case 2700: {
			int len = bufReadByte();
			// On a length mismatch nothing further is read, and the record set keeps its old
			// values.
			if (len != CMainMenu.s_CRecordSet.length) {
				Utils.debugNetLog("CHAR Set Len ERROR" + len);
				break;
			}

			for (int i = 0; i < len; i++) {
				CMainMenu.s_CRecordSet[i] = bufReadByte();
			}
			break;
		}
		case 2705:
			// The supply list is decoded from the current offset, which is not moved afterwards.
			CActor.InitSupplyList(new CRWBuffer(m_cmdToParse, m_cmdToParseOff));
			break;
		case 2707:
			CMD_SC_SKILL_PRIORITY_SET();
			break;
		case 2709:
			CMD_CS_CLOSE_AUTO_SKILL();
			break;
		case 2710:
			CSkill.SKILL_PUBLIC_CD_TIME = bufReadInt();
			break;
		case 2711:
			// The bound 0 makes this loop run once, filling only index 0.
			for (int i = 0; i <= 0; i++) {
				CGame.s_showPlayerListInit[i] = bufReadInt();
			}
			break;
		case 2712:
			CMainMenu.AddMustShowPlayer(CPlayer.GetPlayerById(bufReadInt()));
			break;
		case 3007:
			CMD_SC_SCRIPT_DYNMENU_LIST();
			break;
		case 3050:
			CMD_SC_GM_CHECKCLIENTINFO();
			break;
		case 3100:
			CGame.endWait();
			CGame.OpenUrl(bufReadString8());
			break;
		case 3110:
			CMD_SC_NOTIFY_PAYOFF();
			break;
		case 3200:
			CMD_SC_UI_LIST();
			break;
		case 3201:
			CMD_SC_UI_COIN();
			break;
		case 3301:
			CMD_SC_CM_ACCOUNT_SERVER();
			break;
		case 4050:
			// Only a byte equal to 1 enables charging.
			CGame.s_RMBOpenCharge = bufReadByte() == 1;
			break;
		case 4101:
			CMD_SC_QUIKE_REG();
			break;
		case 4216:
			CMD_CS_3RD_UC_RECHARGE_RET();
			break;
		case 4217:
			CMD_SC_3RD_UC_DKM_LOGIN_RET();
			break;
		case 4300:
			CGame.s_ActivityList.addElement(bufReadString8());
			break;
		case 5500:// 订单回复
			CMD_SC_ON_BUILD_ORDER_INFO();
			break;
		case 10000: {
			byte type = bufReadByte();
			// Type 1 switches to proxy mode, saves the current connection URL and sends the proxy
			// command; any other type marks the direct connection as live.
			if (type == 1) {
				Char.sIsWapProxy = true;
				Char.sWapGameServerUrl = m_netConn.mUrl;
				sendWapProxyCmd();
			} else {
				Char.sIsWapProxy = false;
				m_netConn.mTrueConnect = true;
			}
			break;
		}
		case 10002:
			Utils.debugNetLog("WapProxyConn OK");
			// A successful proxy connection marks the connection as live.
			m_netConn.mTrueConnect = true;
			break;
		case 10003: {
			byte res = bufReadByte();
			Utils.debugNetLog("WapProxyConn Fail:" + res);
			CGame.showMessageBox(CGame.getNString(780) + res);
			// The failure code is added to the message before the connection is stopped.
			m_netConn.stopConnection();
			break;
		}
		case 20010:
			CMD_SC_OPEN_BATCHHECHENG_RE();
			break;
		case 20017:
			CMD_SC_NOTICELASTEXP();
			break;
		default:
			// Any type not listed lands here and makes the method return false.
			bParsed = false;
			break;
		}
		return bParsed;
	}
}
