package lormetia.uc.mini;

public class NetComm implements DATA, IUnitDef, ICmdDef 
{
	/**帮派ID*/
	public static int Guild_ID = 0;
	/**被邀请加好友ＩＤ*/
	public static int CharID = 0;
	/**当前命令的响应包*/
	byte m_curCmdResp;
	/**当前解析到的包的数据*/
	byte[] m_cmdToParse = null;
	/**当前解析到的包的偏移*/
	int m_cmdToParseOff = 0;
	/**当前解析到的包的字符串长度*/
	int m_curLen = 0;
	
	
	/**被邀请的好友拒绝返回值 */
	private void CMD_SC_REFUSE_FRIEND()
	{
		// Only state values 0 and 2 produce a message; any other value is read and ignored.
		int state = bufReadByte();
		// state 0-表示对方拒绝。 2-表示对方忙。
		if(state == 0)
		{
			CGame.updateSysMsg(CGame.getNString(815), true);
		}
		else if(state == 2)
		{
			CGame.updateSysMsg(CGame.getNString(816));
		}
	}
	/**有其他人邀请你为好友*/
	private void CMD_SC_APPLY_ADD_FRIEND()
	{
		// The inviter id and the name length are read before the popup check, so the busy reply
		// can still name the inviter. The name bytes themselves are read only when the popup is
		// shown.
		int charID = bufReadInt();
		byte nameLen = bufReadByte();
		// If a popup is already open, the inviter gets a busy reply and no invitation is shown.
		if( CGame.isInPopMenu() )
			SendBusyNow( charID );
		else
		{
			String stringGuild = bufReadString(0 , nameLen);
			if( CGame.enterPopMenu(5, CGame.getString(177), Utils.formatString(CGame.getNString(817), stringGuild), 4, 30000L ) )
				CharID = charID;
		}
	}
	/**邀请加入帮派*/
	private void CMD_SC_INVITE_GUILD()
	{
		 // All four fields are read before the popup check, so the whole packet is consumed
		 // whether or not the invitation is displayed.
		 int tmpCharID = bufReadInt();
		 int tGuild_ID = bufReadInt();
		 String inviteName = bufReadString8();
		 String stringGuild = bufReadString8();
		 if( CGame.isInPopMenu() )
		 	SendBusyNow( tmpCharID );
		 else
		 {
			 // The reused stringGuild variable now holds the formatted message built from the
			 // inviter's name and the guild name.
			 stringGuild = Utils.formatString( CGame.getNString(818), inviteName, stringGuild );
			 if( CGame.enterPopMenu( 4, CGame.getString(177), stringGuild, 4, 30000L ) )
			 {
				 CharID = tmpCharID;
				 Guild_ID = tGuild_ID;
			 }
		 }
	}
	
	/**服务器广播某人升级消息*/
	private void CMD_SC_UPDATA_LVUP()
	{
		int charId = bufReadInt();
		byte lv = bufReadByte();
		CPlayer actor2 = (CPlayer)CActor.GetPlayerById(charId);
		if(actor2!=null)
		{
			// The level-up effect plays only on a real rise. An equal or lower level is stored
			// without any effect.
			if(lv>actor2.m_Level)
			{
				actor2.SetLvUpEffect();
			}
			actor2.m_Level = lv;
		}
	}
	
	private void CMD_SC_RUSH_PRICE()
	{
		int count = bufReadInt();
		// 每项至少包含价格(4字节)与字符串长度(4字节)
		if(count < 0 || count > (m_cmdToParse.length - m_cmdToParseOff) / 8)
			return;
		CGame.s_mobileRush_price = new int[count];
		CGame.s_mobileRush_price_s = new String[count];
		// All prices come first as one block, then all strings as a second block, not as
		// interleaved pairs. Index i in both arrays describes the same entry.
		for(int i=0;i<count;i++)
		{
			CGame.s_mobileRush_price[i] = bufReadInt();
		}
		for(int i=0;i<count;i++)
		{
		 	m_curLen = bufReadInt();
		 	CGame.s_mobileRush_price_s[i] = bufReadString(0 , m_curLen);
		}
	}
	
	/**自动打怪之后服务端返回的消息，提示是否继续自动打怪*/
	private void CMD_SC_AUTO_FIGHT(int surplusTime, int isAutoFight)
	{
		// A negative value in either argument makes the whole message be ignored.
		if(surplusTime<0||isAutoFight<0)return;
		//返回的剩余自动打怪时长是0，则为没有剩余自动打怪的时长
		if(surplusTime==0)
		{
			// When no time is left, auto fight is switched off and the message is shown, but the
			// buff list is not touched.
			if(CGame.s_autoFight)CGame.s_autoFight = false;
			CGame.updateSysMsg(CGame.getNString(819),true);
			return;
		}
      	//自动打怪状态：0－停止自动打怪，1－开始自动打怪
		if(isAutoFight==0)
		{
			CGame.s_autoFight = false;
			CGame.updateSysMsg(CGame.getNString(822));
			// Only the first buff with id 100000 is removed. The method returns right after
			// removeElementAt, so the loop never walks past the shrunken list.
			int buffListSize = CGame.s_MainChar.m_BuffList.size();
			for(int i =0;i<buffListSize;i++)
			{
				CBuff buff = (CBuff)CGame.s_MainChar.m_BuffList.elementAt(i);
				if(buff!=null&&buff.m_Id==100000)
				{
					CGame.s_MainChar.m_BuffList.removeElementAt(i);
					return;
				}
			}
			return;
		}
		CGame.s_autoFight = true;
		// The remaining time is split as milliseconds into minutes and seconds. For example,
		// 125000 gives 2 minutes and 5 seconds.
		int tipTimeMin = surplusTime/1000/60;
		int tipTimeSec = surplusTime/1000%60;
		CGame.updateSysMsg(Utils.formatString(CGame.getNString(820), String.valueOf(tipTimeMin),String.valueOf(tipTimeSec)),true);
		int buffListSize = CGame.s_MainChar.m_BuffList.size();
		boolean buffIsExist = false;
		for(int i =0;i<buffListSize;i++)
		{
			CBuff buff = (CBuff)CGame.s_MainChar.m_BuffList.elementAt(i);
			if(buff!=null&&buff.m_Id==100000)
			{
				buffIsExist = true;
				// An existing auto-fight buff only has its end time moved, so the list never holds
				// two of them.
				buff.m_EndTime = CGame.GetSysTime()+surplusTime;
				return;
			}
		}
		if(!buffIsExist)
		{
			// The buff's end time uses the same clock as GetSysTime, offset by surplusTime.
			CBuff autoFightBuff = new CBuff();
			autoFightBuff.m_EndTime = CGame.GetSysTime()+surplusTime;
			autoFightBuff.m_Id = 100000;
			autoFightBuff.m_Icon = 336;
			autoFightBuff.m_NeedShowInfo = 1;
			autoFightBuff.m_Name = CGame.getNString(821);
			CGame.s_MainChar.m_BuffList.addElement(autoFightBuff);
		}
	}
	
	/**进入游戏任务消息 */
	private void CMD_SC_MISS_GUILD()
	{
		// The step count is a signed byte. When it is zero or negative, no arrows are read and the
		// previous arrow array stays, while the step counter and the flag are still reset.
		int guildSteps = bufReadByte();
		CGame.s_CurGuildStep = 0;
		CGame.s_IsGuildingMiss = true;
		if(guildSteps>0)
		{
			CGame.s_MissGuildArrow = new int[guildSteps];
			for(int i = 0 ; i < guildSteps ; i++)
			{
				CGame.s_MissGuildArrow[i] = bufReadUnsignedByte();
			}
		}
	}
	
	private void CMD_SC_SET_BUFF_TIME()
	{
		int buffId = bufReadUnsignedShort();
		// The value read is a signed int, so a negative value shortens the buff instead of
		// extending it.
		long addKeepTime = bufReadInt();
		if( CGame.s_MainChar != null )
		{
			CBuff buff =  CGame.s_MainChar.GetBuffById(buffId);
			// When the main character or the buff is missing, nothing changes, but both fields
			// have already been read.
			if( buff != null )
			{
				buff.m_EndTime += addKeepTime;
			}
		}
	}

	private void CMD_SC_SHOW_HEAD_STRING()
	{
		long strShowTime = bufReadUint();
		String showStr = bufReadString8();
		CGame.AddHeadTip( showStr, strShowTime );
	}
	
	private void CMD_SC_BROADCAST_PROPERTY_UPDATE()
	{
		int charId = bufReadInt();
		CPlayer player = CActor.GetPlayerById(charId);
		// The property list is read only when the player is known. Otherwise the rest of this
		// packet is not consumed here.
		if(player!=null)
		{
			int propertyNum = bufReadUnsignedByte();
			for(int i = 0 ; i < propertyNum ; i++)
			{
				int propertyType = bufReadUnsignedByte();
				int value = bufReadUnsignedShort();
				// Types outside 0 to 36 are read but dropped, matching the 37 property slots
				// filled in CMD_CS_CHECK_INFO.
				if(propertyType >= 0 && propertyType < 37)
				{
					player.SetProperty(propertyType, value);
				}
			}
		}
	}
	
	private void CMD_SC_REPAIR_GOLD(int repairState, int needGold)
	{
		if(repairState<0||needGold<0)return;
    	//灵石是否够修理装备：0－不够，1－够
		if(repairState==0)
		{
			if(needGold==0)
			{
				CPackage.InitRemind(CGame.getNString(823), 0);
			}
			else
			{
				CPackage.InitRemind( (CGame.getNString(824)) + needGold, 5);
			}
		}
		else
		{
			if(needGold==0)
			{
				CPackage.InitRemind(CGame.getNString(825), 0);
			}
			else
			{
				CPackage.InitRemind((CGame.getNString(826))+needGold,6);
			}
		}
	}
	
	/** 判断改变技能图标*/
	private void CMD_SC_LEARNSKILL_ICON(int showState)
	{
		// Any value other than 1 removes reminder 5.
		if(showState == 1) // 需要显示技能按钮
		{
			// 显示技能箭头提示
			CGame.AddRemind(5);
			CPopBox.AddBox( 215, 67, 180, 2, 5000, CGame.getString(397));
			// StartTime slot 0 stamps the skill prompt; slot 1 is used by the equipment prompt
			// below.
			CGame.StartTime[0] = CGame.GetSysTime();
		}
		else
		{
			// 删除技能箭头提示
			CGame.RemoveRemind(5);
		}
	}
	private void CMD_SC_KILLMONSTER_GET_EQUIP(int itemDefineId, int pos)
	{
		// All four conditions must hold: a real position, a level of at least 5, and both packages
		// present.
		if ( pos != -1 && CGame.s_MainChar.m_Level >= 5&&CGame.s_MyEquipPack!=null&&CGame.s_MyPackage!=null )
		{
			CItem it = CGame.s_MyPackage.GetItem(pos);
			if ( !( it != null && it.m_DefId == itemDefineId ) )
				Utils.debugError(CGame.getNString(827) + itemDefineId + " pos " + pos );
			// The item is compared with the current equipment. Only a better item raises reminder
			// 4 and stamps StartTime slot 1.
			boolean isSuper = CItem.ItemIsSuperThanCurEquip(it, CGame.s_MyEquipPack);
			if(isSuper)
			{
				// 打勾
				CGame.AddRemind(4);
				CPopBox.AddBox( 215, 67, 180, 2, 5000, CGame.getString(396));
				CGame.StartTime[1] = CGame.GetSysTime();
			}
		}
	}
	
	/**更新商品数量*/
	private void CMD_SC_UPDATE_SHOP_ITEM_NUM()
	{
		int tabIndex = (int)bufReadShort();
		int itemPos = (int)bufReadShort();
		short leftNum = bufReadShort();
		// The tab index is bounds-checked against the shop list. A leftNum of zero or less leaves
		// the stack count unchanged.
		if(tabIndex < CPackage.s_ShopPackage.size() && tabIndex >= 0){
			CPackage pack = (CPackage)CPackage.s_ShopPackage.elementAt(tabIndex);
			if(pack!=null){
				CItem item = pack.GetItem(itemPos);
				if(item != null && leftNum > 0)
					item.m_CurStackable = leftNum;
			}
		}
	}
	
	private void CMD_SC_MAX_USE()
	{
		CGame.endWait();
		int itemID = bufReadInt();
		int count = bufReadInt();
		// Only item 100004 has a message; other ids close the wait silently.
		switch( itemID )
		{
			case 100004:
				CGame.updateSysMsg(Utils.formatString(CGame.getNString(828),String.valueOf(count)),true);
				break;
		}
	}
	
	private void CMD_SC_MOVETOTEAMMATE_POS()
	{
		int targetID = bufReadInt();
		byte targetOnline = bufReadByte();
		//用户是否在线：0－不在线;1-在线
		if( targetOnline == 0 )
		{
			CGame.updateSysMsg(CGame.getNString(829),true);
			CGame.endWait();
 		}
		else
		{
			int zoneID = bufReadInt();
			int RMBItemID =bufReadInt();
			// Only zone ids below 10000 are accepted. For those, the zone is set, the confirm is
			// sent and zone data is freed in that order. Otherwise a message is shown. In both
			// cases the wait ends.
			if(zoneID<10000)
			{
			CGame.s_MainChar.m_ZoneId = zoneID;
			sendSureMoveToTeamMate( CGame.s_MainChar.m_CharId, targetID ,RMBItemID);
			CGame.freeZoneData();
			} 
			else
				CGame.updateSysMsg(CGame.getNString(830),true);
			CGame.endWait();
		}
	}
	/**组队随机招人成功*/
	private void CMD_SC_TEAMMUSTER_SUCCEED()
	{
		int result = bufReadInt();
		// Result codes other than 0, 1 and 2 show nothing but still end the wait.
		switch( result )
		{
			case 0:
				CGame.updateSysMsg( CGame.getNString(831), true );
				break;
			
			case 1:
				CGame.updateSysMsg( CGame.getNString(832) );
				break;
			case 2:
				CGame.updateSysMsg( CGame.getNString(833) );
				break;
		}
		CGame.endWait();
	}
	
	private void CMD_SC_TEAMMUSTER_INVITE()
	{
	}

	private void CMD_SC_GETSTONE()
	{
		// GETSTONE and GETWISH share the layout result byte, int length, string. The string is
		// always read, even when the result has no use for it.
		m_curCmdResp = bufReadByte();
		m_curLen = bufReadInt();
		String name = bufReadString(0, m_curLen);
		if( m_curCmdResp == 0 )
		{
			CGame.updateSysMsg( CGame.getNString(834) + name, true);
		}
		else if( 1 == m_curCmdResp )
		{
			CGame.updateSysMsg( CGame.getNString(800), true);
		}
		CGame.endWait();
	}
	
	private void CMD_SC_GETWISH()
	{
		m_curCmdResp = bufReadByte();
		m_curLen = bufReadInt();
		String name = bufReadString(0, m_curLen);
		if( m_curCmdResp == 0 )
		{
			CGame.updateSysMsg( CGame.getNString(834) + name, true);
		}
		else if( 1 == m_curCmdResp )
		{
			CGame.updateSysMsg( CGame.getNString(835), true);
		}
		CGame.endWait();
	}
	
	private void CMD_SC_TIMES_EXP()
	{
		m_curCmdResp = bufReadByte();
		// Both numbers are always read but shown only when the result is 0.
		int exp_lv = bufReadInt();
		int exp_time = bufReadInt();
		if( m_curCmdResp == 0 )
		{
			CGame.updateSysMsg( Utils.formatString(CGame.getNString(836), String.valueOf(exp_lv),String.valueOf(exp_time)), true );
		}
		CGame.endWait();
	}
	
	
	private void CMD_SC_USEADDATTRIBUTE()
	{
		m_curCmdResp = bufReadByte();
		if( 1 == m_curCmdResp )
		{
			CGame.updateSysMsg( CGame.getNString(837) );
		}
		else if( m_curCmdResp == 0 )
		{
			CGame.updateSysMsg( CGame.getNString(838) );
		}
		CGame.endWait();
	}
	
	/**计划卡4修复成功*/
	private void CMD_SC_FIXSUCCEED()
	{
		CGame.updateSysMsg( CGame.getNString(839) , true );
		CGame.endWait();
	}
	
	private void CMD_SC_KILL_CHAR()
	{
		int re	= bufReadInt();

		// Codes 4 and 5 show the same message. Codes outside 0 to 7 show nothing, and the wait
		// still ends.
		switch( re )
		{
			case 0:
				CGame.updateSysMsg( CGame.getNString(837) );
				break;
				
			case 1:
				CGame.updateSysMsg( CGame.getNString(840), true);
				break;
				
			case 2:
				CGame.updateSysMsg( CGame.getNString(841), true);
				break;
				
			case 3:
				CGame.updateSysMsg( CGame.getNString(842), true);
				break;
			
			case 4:
				CGame.updateSysMsg( CGame.getNString(843));
				break;
				
			case 5:
				CGame.updateSysMsg( CGame.getNString(843));
				break;
				
			case 6:
				CGame.updateSysMsg( CGame.getNString(844));
				break;
				
			case 7:
				CGame.updateSysMsg( CGame.getNString(845), true);
				break;
		}
		CGame.endWait();
	}
	
	private void CMD_SC_EXAMINE_CHAR_POS()
	{
	}
	
	private void CMD_SC_KILL()
	{
	}
	
	private void CMD_SC_CHANGE_NAME()
	{
		m_curCmdResp = bufReadByte();
		m_curLen = bufReadInt();
		// The main character's name is overwritten with the returned string whatever the result
		// code. 127 has its own message, and every other non-zero code shares a third one.
		CGame.s_MainChar.m_Name	= bufReadString(0, m_curLen);
		if( m_curCmdResp == 0 )
		{
			CGame.showMessageBox( CGame.getNString(846), 5 );
		}
		else if( 127 == m_curCmdResp )
		{
			CGame.showMessageBox( CGame.getNString(847) );
		}
		else
		{
			CGame.showMessageBox( CGame.getNString(848) );
		}
		CGame.endWait();
	}
	

	/**发送计数成功*/
	private void CMD_SC_COUNTMARK_TO_PLAYER()
	{
		int tMonsterExp   = bufReadInt();
		int tBossExp      = bufReadInt();
		int tTeamExp      = bufReadInt();
		int FinishExp     = bufReadInt();
		int FinishGold    = bufReadInt();
		// The total sums the four experience values but not the gold, which is shown on its own in
		// row 5. For example, 100, 50, 20 and 30 give 200.
		int total=tMonsterExp+tBossExp+tTeamExp+FinishExp;
		StringRes.dupSucceedPrise[0][1]    = tMonsterExp+"";
		StringRes.dupSucceedPrise[1][1]    = tBossExp+"";
		StringRes.dupSucceedPrise[2][1]    = tTeamExp+"";
		StringRes.dupSucceedPrise[3][1]    = FinishExp+"";
		StringRes.dupSucceedPrise[4][1]    = total+"";
		StringRes.dupSucceedPrise[5][1]    = FinishGold+"";
		
		// After the prize rows are filled, the game switches to gameplay substate 28 with
		// duplicateState 6 and animation 10, then clears the party and first zone ids to -1.
		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		CGame.SetSubState(28);
		CGame.duplicateState =6;
		CGame.ui_Animation.reset();
		CGame.ui_Animation.setAnim( 10 );
		CGame.duplicatePartyID=-1;
		CGame.duplicateZoneFirstID=-1;
	}
	/**发送副本列表*/
	private void CMD_SC_COUNTERPART()
	{
		// Layout: name, info, a signed byte count, then for each level an int id, a short
		// recommended level, a short level and a string. The recommended level comes before the
		// level.
		CGame.duplicateName=bufReadString();
		CGame.duplicateInfo=bufReadString();
		CGame.duplicateLevelNum = bufReadByte();
		// A negative count is clamped to 0, so the arrays are empty and no level entries are read.
		if(CGame.duplicateLevelNum < 0)
			CGame.duplicateLevelNum = 0;
		CGame.duplicateID=new int[CGame.duplicateLevelNum];
		CGame.duplicateLevel   = new short[CGame.duplicateLevelNum];
		CGame.duplicateNominateLevel   = new short[CGame.duplicateLevelNum];
		CGame.duplicateDepict=new String[CGame.duplicateLevelNum];
		for(int i=0;i<CGame.duplicateLevelNum;i++)
		{
			CGame.duplicateID[i]=bufReadInt();
			CGame.duplicateNominateLevel[i]=bufReadShort();
			CGame.duplicateLevel[i]=bufReadShort();
			CGame.duplicateDepict[i]=bufReadString();
		}
		CGame.InitDuplicateMenu();
	}
	
	/**组队成员hp/mp改变*/
	private void CMD_SC_TEAMMEMBER_HPMP()
	{
		int charID = bufReadInt();
		CPlayer tempActor;
		int hpPercent = bufReadUnsignedByte();
		int mpPercent = bufReadUnsignedByte();
		int lv = bufReadUnsignedByte();
		// Updates for the player's own id are ignored. The loop does not stop at a match, so every
		// team entry with that id is updated, and properties 14 and 15 are set to 100 as well.
		if( charID != CGame.s_MainChar.m_CharId )
		{
			for( int i = 0; i < CGame.s_teamList.size(); ++i )
			{
				tempActor = ( CPlayer )CGame.s_teamList.elementAt(i);
				if( tempActor.m_CharId == charID )
				{
					tempActor.m_HpPct = (byte)hpPercent;
					tempActor.m_Properties[14] = 100;
					tempActor.m_Properties[15] = 100;
					tempActor.m_MpPct = (byte)mpPercent;
					tempActor.m_Level = (byte)lv;
				}
			}
		}
	}

	private void CMD_SC_CHAR_HPMP(boolean isSelf)
	{
		int charID = 0;
		// Packets about the player's own character carry no id, so the main character's id is used
		// instead.
		if(isSelf)
		{
			charID = CGame.s_MainChar.m_CharId;
		}
		else
		{
			charID= bufReadInt() ;
		}
		//记录hp/mp是否也在更新
		byte flag =bufReadByte() ;
		updateCharHpMp(isSelf, charID, flag);
	}
	
	private void CMD_CS_RIGITEM_ALLAY()
	{
	}
	
	/**读取并丢弃角色属性信息*/
	private void CMD_CS_CHAR_PROINFO()
	{ 
			// Fifteen ints are read and thrown away only to move past this block.
			bufReadInt();// 1.发起人id
			bufReadInt();// 2.发起人重生次数
			bufReadInt();// 3.发起人经脉等级
			bufReadInt();// 4.发起人门派等级
			bufReadInt();// 5.发起人武学等级
			bufReadInt();// 6.发起人绝世武学等级
			bufReadInt();// 7.发起人师门贡献度
			bufReadInt();
			bufReadInt();
			bufReadInt();
			bufReadInt();
			bufReadInt();
			bufReadInt();
			bufReadInt();
			bufReadInt();
	}
	
	
	/**存储金库数据 */
	private void CMD_CS_INIT_DEPOT()
	{}

	
	private void CMD_CS_CHECK_INFO()
	{
		// The wait ends before parsing, so it closes even if later reads go wrong.
		CGame.endWait();
		int tCharId = bufReadInt();
		CPlayer actor = CActor.GetPlayerById(tCharId);
		// For an unknown id, a fresh CPlayer is filled instead, so the view can still be built.
		if(actor == null)
			actor = new CPlayer();
		String name = bufReadString();
		actor.m_Name = name;
		int i;
		// The loop with a switch reads seven fields in fixed order: job, nation, sex and level as
		// bytes, then experience, HP and MP as ints.
		for(i = 0 ; i <= 6 ; i++)
		{
			switch( i )
			{
				case 0:
					actor.m_Job = bufReadByte();
					break;
					
				case 1:
					actor.m_Nation = bufReadByte();
					break;
					
				case 2:
					actor.m_Sex = bufReadByte();
					break;
					
				case 3:
					actor.m_Level = bufReadByte();
					break;
					
				case 4:
					actor.m_Exp = bufReadInt();
					break;
					
				case 5:
					actor.m_CurHp = bufReadInt();
					break;
					
				case 6:
					actor.m_CurMp = bufReadInt();
					break;
			}
		}
		int kudos = bufReadInt();
		
		for(i = 0 ; i < 37 ; i++)
		{
			// Property 14 is sent as an int; the other 36 are unsigned shorts.
			if(i==14)
				actor.m_Properties[i] = bufReadInt();
			else
				actor.m_Properties[i] = bufReadUnsignedShort();
		}

		int mountType = bufReadUnsignedByte();
		int mountMMaping = -1;
		// The mount id is present only for mount types 1 to 4. Otherwise it stays -1 and no mount
		// is applied later.
		if( mountType>0 && mountType<=4 )
			mountMMaping = bufReadInt();

		// The inspection equipment package is created once and then cleared for each later
		// inspection.
		if(CGame.s_CheckEquipPack == null)
		{
			CGame.s_CheckEquipPack = new CPackage(1, 15, 2);
		}
		else 
			CGame.s_CheckEquipPack.Clear();
		byte equipamount = bufReadByte();
		
		for( i = 0; i < equipamount; i++ )
		{
			// Each item is decoded by a CRWBuffer at the current offset. The offset is then moved
			// by the buffer's size so the following reads resume after the item.
			CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
			CItem it = CItem.InitOneItem(rwBuf);
			m_cmdToParseOff += rwBuf.getSize();
			CGame.s_CheckEquipPack.AddItem(it, it.m_Pos);
		}
		// Player data is set up only when the weapon effect animation has not been created yet.
		if(actor.m_WeaponEffectAni == null)
			actor.SetPlayerData(actor.m_Name, actor.m_CharId, actor.m_Job, actor.m_Nation);
		
		ParseChangeDisplay(actor , false);
		actor.m_kudos = kudos;
		actor.m_Province = bufReadString8();
		actor.m_City = bufReadString8();
		actor.m_FactionName = bufReadString8();
		actor.m_UnionJob = bufReadString8();
		actor.m_Tili = bufReadInt();
		actor.m_Wuxun = bufReadInt();
		actor.m_WulinSW = bufReadInt();
		actor.m_GuidOffer = bufReadInt();
		actor.m_PKCrimePoint = bufReadInt();
		actor.m_MaxExp = bufReadInt();
		actor.m_CurAngryValue = bufReadShort();
		actor.m_MaxAngryValue = bufReadShort();
		actor.m_vipLevel = bufReadInt();
		actor.m_XiuZhenName = bufReadString8(); 
		actor.m_SaveExp = bufReadInt();
		actor.m_Maridian = bufReadInt();
		actor.m_ExpValue = bufReadInt();
		CMD_CS_WUXING_QIANGHUA(false);
		
		if( mountMMaping >= 0 )
		actor.rideOnMount(mountType,0,mountMMaping);
		
		// The inspected equipment becomes the top package with no bottom package. The attribute
		// tab is reset to 0 before the state package view opens.
		CGame.s_StatePackageTitle = name;
        CGame.s_BottomPack = null;
        CGame.s_TopPack = CGame.s_CheckEquipPack; 
        
        CGame.s_TopPack.SetPos(0, 0, 0 , 0);

        CPackage.s_attrSelTabIdx = 0;
        CPackage.InitAttribute(actor,CPackage.s_attrSelTabIdx);
        
		CGame.InitStatePackage(1,false);
	}
}
