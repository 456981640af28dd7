/*
 * Decodes guild, blacklist and skill messages from a shared read buffer and applies them to static
 * game state. Each handler reads fields in the message's fixed order through the bufRead methods,
 * so skipping or reordering one read shifts every later field. Search results fill
 * Faction.s_GuildList page by page and move CGame's paging cursor. Member lists rebuild
 * CGame.s_GuildList, and numeric result codes turn into system messages.
 */
package lormetia.uc.mini;

public class NetComm implements DATA, IUnitDef, ICmdDef
{
	private void CMD_SC_GUILD_SEARCH() {
		int maxPage = bufReadInt();
		int page = bufReadInt();
		byte len = bufReadByte();

		// Bad headers end the wait so the UI is not left blocked, and change no state; with
		// maxPage 3, page 3 is rejected.
		if (maxPage <= 0 || page < 0 || page >= maxPage || len < 0) {
			CGame.endWait();
			return;
		}

		if (page == 0) {
			Faction.ClearState();
		}
		// The array keeps the page count it was created with, so a later, larger maxPage can name
		// a page past its end, which the next check rejects.
		if (Faction.s_GuildList == null) {
			Faction.s_GuildList = new Guild[maxPage][];
		}
		if (page >= Faction.s_GuildList.length) {
			CGame.endWait();
			return;
		}
		// An existing row is reused when it already holds at least len entries.
		if (Faction.s_GuildList[page] == null || Faction.s_GuildList[page].length < len) {
			Faction.s_GuildList[page] = new Guild[len];
		}

		Faction.s_MaxPage = maxPage;
		for (int i = 0; i < len; ++i) {
			int ID = bufReadInt();
			String name = bufReadString();
			// Masking reads the byte as 0 to 255, so byte -56 becomes 200.
			int level = bufReadByte() & 0xFF;
			int member_num = bufReadByte() & 0xFF;
			int max_member_num = bufReadByte() & 0xFF;

			Faction.s_GuildList[page][i] = new Guild();
			Faction.s_GuildList[page][i].m_Id = ID;
			Faction.s_GuildList[page][i].m_Name = name;
			Faction.s_GuildList[page][i].m_level = level;
			Faction.s_GuildList[page][i].m_curMember = member_num;
			Faction.s_GuildList[page][i].m_maxMember = max_member_num;
		}

		CGame.s_TotalPage = maxPage;
		// s_CurPage still holds the previous page here. Going back puts the cursor on the last
		// row, going forward on the first: moving from page 2 to page 1 with 10 entries gives
		// index 9.
		if (CGame.s_CurPage > page) {
			CGame.s_CurLineIndex = len - 1;
		} else {
			CGame.s_CurLineIndex = 0;
		}

		CGame.s_CurPage = page;
		CGame.endWait();
	}

	private void CMD_SC_GUILD_INIT() {

	}

	private void CMD_SC_GUILD_MEMBERINIT() {

		CPlayer.ClearGuidMembers();

		int guildId = Faction.s_MyGuildId;

		int MemberNum = bufReadByte();
		for (int i = 0; i < MemberNum; ++i) {
			int _CharID = bufReadInt();
			String name = bufReadString8();
			byte guildlv = bufReadByte();
			// Unsigned read so the top bit survives the shift below as 0 or 1.
			int _data = bufReadUnsignedByte();
			// low 7 bits hold the job, the top bit the sex
			int _job = _data & 0x7F;
			int _sex = _data >> 7;

			int lv = bufReadByte();
			int _Online = bufReadByte();
			int offer = bufReadInt();
			// A player already in the list with this id is updated in place rather than added
			// twice.
			CPlayer tempActor1 = CActor.GetPlayer(CGame.s_GuildList, _CharID);
			if (tempActor1 == null) {
				tempActor1 = new CPlayer();
				CGame.s_GuildList
						.addElement(tempActor1);
			}
			tempActor1.SetPlayerData(name, _CharID, (byte) _job, (byte) 0);
			tempActor1.m_Sex = (byte) _sex;
			tempActor1.m_Level = (byte) lv;
			tempActor1.m_IsOnline = _Online;
			tempActor1.m_chairman = guildlv;
			tempActor1.m_GuidOffer = offer;

			// Keeps the main character's own rank in step with the list.
			if (tempActor1.m_CharId == CGame.s_MainChar.m_CharId) {
				CGame.s_MainChar.m_chairman = guildlv;
			}

			CPlayer.SetGuildWithZoneActor(_CharID, guildId, guildlv);
		}

		// The chairman's name is looked up only after every member is loaded.
		CPlayer chairman = CActor.GetPlayer(CGame.s_GuildList, Faction.s_MyGuildChairId);
		if (chairman != null) {
			Faction.s_MyGuildChair = chairman.m_Name;
		}
	}

	/**
	 * Only the guild id is kept. The two ints and all length-prefixed fields are read just to
	 * consume them, and the chairman and placard reads are skipped when their length is zero.
	 */
	private void CMD_SC_GUILD_JOIN() {
		int GuildID = bufReadInt();
		bufReadInt();
		bufReadInt();
		int _tNameLen = bufReadInt();
		byte[] _GuildName4 = new byte[_tNameLen];
		bufReadByteArray(_GuildName4, 0, _tNameLen);
		_tNameLen = bufReadInt();
		if (_tNameLen != 0) {
			byte[] _ChairmanName = new byte[_tNameLen];
			bufReadByteArray(_ChairmanName, 0, _tNameLen);
		}
		_tNameLen = bufReadInt();
		byte[] _IntInfo = new byte[_tNameLen];
		bufReadByteArray(_IntInfo, 0, _tNameLen);

		_tNameLen = bufReadInt();
		if (_tNameLen != 0) {
			byte[] _PlacardInfo = new byte[_tNameLen];
			bufReadByteArray(_PlacardInfo, 0, _tNameLen);
		}

		CGame.s_MainChar.m_guild = GuildID;
	}

	private void CMD_SC_GUILD_FAIL() {
		int _State = bufReadByte();

		// Codes 1 to 11 each show one message; any other code is ignored.
		switch (_State) {
			case 1: {
			CGame.updateSysMsg(CGame.getNString(870), true);
			break;
		} 
			case 2: {
			CGame.updateSysMsg(CGame.getNString(787), true);
			break;
		} 
			case 3: {
			CGame.updateSysMsg(CGame.getNString(871), true);
			break;
		} 
			case 4: {
			CGame.updateSysMsg(CGame.getNString(872), true);
			break;
		} 
			case 5: {
			CGame.updateSysMsg(CGame.getNString(873), true);
			break;
		} 
			case 6: {
			CGame.updateSysMsg(CGame.getNString(807), true);
			break;
		} 
			case 7: {
			CGame.updateSysMsg(CGame.getNString(874), true);
			break;
		} 
			case 8: {
			CGame.updateSysMsg(CGame.getNString(875), true);
			break;
		} 
			case 9: {
			CGame.updateSysMsg(CGame.getNString(876), true);
			break;
		} 
			case 10: {
			CGame.updateSysMsg(CGame.getNString(877), true);
			break;
		} 
			case 11: {
			CGame.updateSysMsg(CGame.getNString(878), true);
			break;
		} 
			default: {
			break;
		} 
		}
	}


	private void CMD_CS_BLACK_MSG() {
		// The wait ends before decoding, so it ends whatever the state. States other than 1, 2, 5
		// and 6 show nothing, though the name is still read.
		CGame.endWait();
		int State = bufReadByte();
		int NameLen = bufReadInt();
		String name = bufReadString(0, NameLen);
		if (State == 1) {
			CGame.updateSysMsg(name + CGame.getString(0, 98), true);
		} else if (State == 2) {
			CGame.updateSysMsg(CGame.getNString(879) + name, true);
		} else if (State == 5) {
			CGame.updateSysMsg(name + CGame.getNString(880), true);
		} else if (State == 6) {
			CGame.updateSysMsg(CGame.getNString(881), true);
		}
	}



	private void CMD_CS_CLOSE_AUTO_SKILL() {
		int skillId = bufReadUnsignedShort();
		CSkill skill = CSkill.GetSkill(skillId);
		// An unknown skill id is ignored.
		if (skill != null) {
			skill.SetAutoCast(false);
		}
	}

	private void CMD_SC_SKILL_PRIORITY_SET() {
		byte size = bufReadByte();
		// size is a signed byte, so a negative count runs no iterations.
		for (int i = 0; i < size; i++) {
			int skillId = bufReadUnsignedShort();
			int skillPriority = bufReadUnsignedByte();
			CSkill skill = CSkill.GetSkill(skillId);
			if (skill != null) {
				skill.m_AutoCastProp = skillPriority;
			}
		}
	}
}
