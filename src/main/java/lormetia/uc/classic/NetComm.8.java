package lormetia.uc.classic;
import java.util.Vector;

public class NetComm implements DATA ,IUnitDef,ICmdDef
{
	byte[] m_cmdToParse = null;
	int m_cmdToParseOff = 0;
	short m_curCmdType = 0;
	int m_curCmdLen = 0;

	private boolean parseData1()
	{
		boolean bParsed = true;

		switch (m_curCmdType) {
		case -257:
		{
			// round-trip time from the timestamp echoed back by the server
			int pong = bufReadInt();
			long currentTime = CGame.GetSysTime();
			int ping = (int)currentTime - pong;
			if (ping < 0)
				ping = 0;
			CGame.s_netPing = ping;
		}
			break;
		case 514:
		{
			CMD_SC_CHAR_LIST();
		}
		break;

		case 518:
		{
			CMD_CS_CHAR_CREATE();
		}
		break;

		case 1:
		{
			CMD_SC_REG_RESPONCE();
		}
		break;

		case -17:
		{
			int AccountID = bufReadInt();
			Utils.debugNetLog("CMD_HTTP_ACCOUNT_NOT_EXIST");
			CGame.TurnToMainMenuFromGamePlay();
			CGame.showMessageBox(CGame.getNString(895) + AccountID);
			Utils.debugNetLog(CGame.getNString(895) + AccountID);
		}
		break;

		case 3:
		{
			CMD_SC_QUICK_REGISTER();
		}
		break;

		case 513://CS_TYPE_ENTER_GAME_SERVER:
		{
			CMD_CS_ENTER_GAME_SERVER();
		}
		break;

		case -1://CS_TYPE_HEARTBEAT:
		{
				CMD_CS_HEARTBEAT();
		}
		break;

		case 523://CS_TYPE_ENTER_ZONE:
		{
			CMD_CS_ENTER_ZONE();
		}
		break;
		case 519:
		{
			CMD_CS_LINE_REFRESH();
		}
		break;

		case 401:
		case 517://SC_TYPE_LOGIN_RESPONSE:
		{
				CGame.isSendRequestReborn = false;
				CGame.s_isGuiding = true;
				int resp;
				if ( m_curCmdType == 517 )
				{
					CGame.s_isQuickEnter = false;
					resp = 3;
					Utils.debugNetLog(CGame.getNString(882));
					//Pos, Name, SexID, PlayerID, PlayerType, Level, Nation, lineId
					int Pos = (int)bufReadByte();
					String Name = bufReadFixedLenStr(0, 33);
					int sex = (int)bufReadByte();
					bufReadSkip(1);
					int charID = bufReadInt();
					int Job = bufReadInt();
					int Lv = bufReadInt();
					int Nation = bufReadInt();
					int line_id = bufReadInt();
					if (CGame.s_MainChar == null)
					{
						CPlayer tempActor = new CPlayer();
						tempActor.m_Sex = (byte)sex;
						tempActor.m_IsHost = true;

						tempActor.SetPlayerData(Name, charID, (byte)Job, (byte)Nation);
						tempActor.SetData(Name, charID, 0);
						ParseChangeDisplay(tempActor,true);
						tempActor.m_Nation = (byte)Nation;
						tempActor.m_Level = (byte)Lv;
						tempActor.m_lineId = (byte)line_id;
						tempActor.m_pos = (byte)Pos;

						CGame.s_MainChar = tempActor;
						CActor.s_PlayerList.addElement(CGame.s_MainChar);
					}
				}
				else
				{
					resp = bufReadByte();
				}
 				if (resp == 3)
				{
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

					if (CGame.currentMissId ==2 ) {
						CGame.hasPress4Miss = true;
						for (int i =0;i<4;i++) {
							CGame.press4Way[i] = false;
						}
						CGame.press4WayOver = false;
						
					}
					
					CGame.ShouldNotChangeStateAfterReconnected();
				}
				else
				{
					Utils.debugNetLog("ReConnect fail " + resp);
					CGame.TurnToMainMenuFromGamePlay();
				}
		}
		break;

		case 1501:
		case 2502:// 信息
		case 2507:
		case 2508:
		{
			CGame.endWait();
			String temStr = bufReadString();
			String str = Utils.ParseCombString(temStr, "$");
			if ((m_curCmdType == 1501)
					|| (m_curCmdType == 2508)) {
				CGame.updateSysMsg(str, true);
				if (m_curCmdType == 2508)
					CChat.AddMsgToRecord(0, 6, "", str, 0L);
			} else {
				CGame.showMessageBox(str);
				if (m_curCmdType == 2507)
					CChat.AddMsgToRecord(0, 6, "", str, 0L);
			}
		}
		break;

	    case 261:
	 	{
	 		CMD_SC_LOGIN_QUEUE();
	 	}
	    break;

	    case 258:
	    {
	    	CMD_SC_GAME_SERVER_LIST();
	    }
		break;

	    case 622:
	    {
	    	CMD_SC_BASEPROPERTY_ALL();
	    }
		break;

	    case 623:
	    {
	    	CMD_SC_PROPERTIES_ALL();
	    }
	    break;

	    case 627:
	    {
	    	CMD_SC_PROPERTIES_UPDATE();
	    }
		break;

	    case 624:
	    {
	    	CMD_SC_BASEPROPERTY_UPDATE();
	    }
		break;

	    case 603:
	    {
	    	CMD_SC_ACTORS_IN();
	    }
	    break;

	    case 604:
	    {
	    	CMD_SC_ACTORS_MOVE();
	    }
	    break;

	    case 605:
	    {
	    	CMD_SC_UNIT_UPDATE_POS();
	    }
	    break;

	    case 257:
	    {
	    	CMD_CS_ENTER_ACCOUNT_SERVER();
	    }
	    break;

	    case 260:
	    {
	    	CMD_SC_CHANGE_PASSWORD();
	    }
	    break;

	    case 628:
	    {
	    	CMD_SC_BASEPROPERTY_BROADCAST();
	    }
	    break;

	    case 629:
	    {
	    	CMD_SC_PETBASEPROPERTY_UPDATE();
	    }
		break;

	    case 630:
	    {
	    	CMD_SC_PETPROPERTY_UPDATE();
	    }
		break;
	    case 528:
	    {
	    	CMD_SC_MAP_ROUTING();
	    }
	    break;

	    case 521:
	    {
	    	CMD_SC_SEND_RES();
	    }
	    break;

	    case 2251:
	    {
			CMD_SC_SEND_GUI();
	    }
	    break;

	    case 769:
		{
	    	CMD_CS_CHAT();
		}
		break;

	    case 615:
	    case 616:
	    {
	    	CMD_SC_ADD_ONE_MISSION();
	    }
	    break;

	    case 613:
	    {
	    	CMD_SC_DEL_ONE_MISSION();
	    }
	    break;

	    case 610:
	    {
	    	CMD_SC_MISSION_UPDATE();
	    }
	    break;

	    case 632:
	    {
	    	CMD_SC_PERMISS_DATA_UPDATE();
	    }
		break;

	    case 631:
	    {
	    	CMD_SC_CHANGE_MAP();
	    }
		break;

	    case 633:
	    {
	    	CMD_SC_INIT_NPCS_INZONE();
	    }
	    break;

	    case 618:
	    {
	    	CMD_SC_QUERY_MISS_INFO();
	    }
	    break;

	    case 634:
	    {
	    	ParseNpcIn();
	    }
		break;
	    case 991:
	    {
	    	CMD_SC_LIVESKILL_INFO();
	    }
		break;

	    case 619:
	    {
	    	CMD_SC_EXP_UPDATE();
	    }
	    break;

		case 621:
		{
			CMD_SC_GOLD_UPDATE();
		}
		break;

		case 515:
		{
			CMD_CS_CHAR_DELETE();
		}
		break;

	    case 608:
		{
			CMD_CS_MISSION_TO_NPC();
		}
		break;

		case 607:
		{
			CMD_CS_CHAT_TO_NPC();
		}
		break;

		case 606:
		case 609:
			break;

	    case 2207:
		{
			CMD_SC_DYNAMICOP_DIALOG();
		}
		break;

		case 2503:
		{
			CTextList.Clear();
			CTextList.s_BgTitle = bufReadString8();
			CTextList.s_SubTitle = bufReadString8();
			CTextList.s_TypeId = bufReadInt();
			int viewType = bufReadInt();
			int row = bufReadByte();
			String[] title = new String[row];
			int[] w = new int[row];
			int i;
			for ( i=0;i<row;i++ )
			{
				title[i] = bufReadString8();
				w[i] = bufReadByte();
			}
			int menuLen = bufReadByte();
			if ( menuLen>0 )
			{
				// the last menu entry is added locally with dialog id 0
				CTextList.s_MenuDialogId = new int[menuLen+1];
				CTextList.s_Menus = new String[menuLen+1];
				for ( i=0;i<menuLen;i++ )
				{
					CTextList.s_Menus[i] = bufReadString8();
					CTextList.s_MenuDialogId[i] = bufReadInt();
				}
				CTextList.s_Menus[menuLen] = CGame.getNString(649);
				CTextList.s_MenuDialogId[menuLen] = 0;
			}
			int line = bufReadByte();
			CTextList.Init(title, w, line, viewType, CTextList.s_TypeId);
			for ( i=0;i<line;i++ )
			{
				int id = bufReadInt();
				String[] con = new String[row];
				for ( int k=0;k<row;k++ )
					con[k] = bufReadString8();
				CTextList.AppendContent(con, id);
			}
			CTextList.s_ScriptId = bufReadInt();
			if ( menuLen==0 )
				Utils.debugNetLog("LISTBOX_DIALOG MENU IS NULL" + CTextList.s_ScriptId);
			switch ( CTextList.s_TypeId )
			{
				case 1:
				case 2:
				case 3:
				case 4:
				case 26:
				case 27:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.SetSubState(56);
					CTextList.CheckDescp();
					break;
				case 6:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.SetSubState(56);
					CTextList.CheckDescp();
					break;
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.s_CurLiveSkillState = 1;
					CGame.endWait();
					break;
				case 20:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.s_AreaneSubstate = 0;
					CGame.s_SeleArenaLable = 0;
					CTextList.s_SubTitle = CGame.getNString(1498);
					if (CGame.GetCurSubState() != 83) {}
					CGame.SetSubState(83);
					CGame.endWait();
					break;
				case 21:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.s_AreaneSubstate = 2;
					CGame.s_SeleArenaLable = 2;
					if (CGame.GetCurSubState() != 83) {}
					CGame.SetSubState(83);
					CGame.endWait();
					break;
				case 22:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.s_AreaneSubstate = 3;
					CGame.s_SeleArenaLable = 3;
					CTextList.s_SubTitle = CGame.getNString(1498);
					if (CGame.GetCurSubState() != 83) {}
					CGame.SetSubState(83);
					CGame.endWait();
					break;
				case 25:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.SetSubState(85);
					break;
				default:
					break;
			}
		}
		break;

		case 2204:
			CMD_SC_POP_DIALOG();
			break;

		case 2203:
			CMD_SC_SYSTEM_NOTICE_DATA();
			break;

		case 2202:
			CMD_SC_OPEN_SYSTEM_NOTICE();
			break;


		case 2210:
		case 20029:
		{
			CTextList.CList a = CTextList.GetListByKey(bufReadInt());
			if ( a!=null )
			{
				for ( int k=0;k<CTextList.s_ListRow;++k)
					a.m_Content[k] = bufReadString8();
				a.m_Descp = bufReadString();
			}
			CGame.endWait();
		}
		break;

		case 636:
		{
			CMD_CS_CHAR_LEAVE_ZONE();
		}
		break;

	    case 2206:
		{
			CMD_SC_GUIDE_DYNAMIC();
		}
		break;
	    //服务器超时 心跳
	    case 1403:
		{
			CMD_CS_TEST_HEARTBEAT();
		}
		break;

		case 774:
		{
			CMD_CS_FRIEND_MSG();
		}
		break;
		case 1096:
		{
			CMD_SC_UNDEVELOPED();
		}
		break;
		case 2152:
		{
			CGame.m_ScriptDialogCallbackId = bufReadInt();
			byte type = bufReadByte();
			String formName ="";
			String labelName = "";
			if( m_cmdToParseOff < m_curCmdLen ){
				formName = bufReadString8();
				labelName = bufReadString8();
			}
			
			// 输入文字，输入数字
			CInputForm.Start( type, formName, labelName );
		}
		break;
		case 2154:
		{
			CGame.m_ScriptDialogCallbackId = bufReadInt();
			String formName = bufReadString8();
			int labelCount = bufReadUnsignedByte();
			if( labelCount > 0 ){
				String[] labels = new String[labelCount];
				for( int i = 0; i < labelCount; i++ ){
					String labelName = bufReadString8();
					labels[i] = labelName;
				}
				if( labels.length > 0 ){
					CGame.endWait();
					CInputForm.Start( (byte)51, 0, formName, "", labels );
				}
			}
		}
		break;
		case 640:
		{
			CMD_SC_ACC_STATES();
		}
		break;
		case 2200:
		{
			OnRecv_ScriptDialog();
		}
		break;
		case 2904:
		{
			CMD_SC_AUCTION_QUERYLIST();
		}
		break;
		case 2284:
			CMD_SC_TEAM_ABOUT();
		break;

		case 801:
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
		case 807:
			CMD_CS_TEAM_MEMBERINFO();
			break;
		case 812:
			CMD_SC_TEAM_RESP_APPLY();
			break;
		case 814:
			CMD_SC_TEAM_STATUS_UPDATE();
			break;

		case 2281:
		{
			int resId = bufReadInt();
			int callId = bufReadInt();
			int menulen = bufReadByte();
			CGame.s_RankMenuresId = resId;
			CGame.s_RankMenucallId = callId;
			CGame.s_RankMenuId = new int[menulen];
			CGame.s_RankMenuStr = new String[menulen];
			for ( int i=0;i<menulen;i++ )
			{
				CGame.s_RankMenuId[i] = bufReadInt();
				CGame.s_RankMenuStr[i] = bufReadString();
			}
			CGame.endWait();
			CGame.InitRankMenu(resId);
		}
		break;

		case 2283:
		{
			int menulen = bufReadByte();
			int i;
			if ( menulen>0 )
			{
				CGame.s_IgmIndex = 0;
				int resId = bufReadInt();
				int callId = bufReadInt();
				CGame.s_RankMenuresId = resId;
				CGame.s_RankMenucallId = callId;
				CGame.s_RankMenuId = new int[menulen];
				CGame.s_RankMenuStr = new String[menulen];
				for ( i=0;i<menulen;i++ )
				{
					CGame.s_RankMenuId[i] = bufReadInt();
					CGame.s_RankMenuStr[i] = bufReadString();
				}
			}
			CGame.s_RankType = bufReadUnsignedByte();
			CGame.s_RankTitleName = bufReadString();
			int tl = bufReadByte();
			CGame.s_RankTitle = new String[tl];
			for ( i=0;i<tl;i++ )
				CGame.s_RankTitle[i] = bufReadString();
			int mount = bufReadByte();
			CGame.s_RankNum = mount;
			// rank type 255 carries recharge records instead of ranking rows
			if ( CGame.s_RankType == 255 )
			{
				CGame.s_ChongzhiDate = new long[mount];
				CGame.s_ChongzhiMoney = new short[mount];
				CGame.s_ChongzhiYuanbao = new int[mount];
				for ( i=0;i<mount;i++ )
				{
					CGame.s_ChongzhiDate[i] = bufReadUint();
					CGame.s_ChongzhiMoney[i] = bufReadShort();
					CGame.s_ChongzhiYuanbao[i] = bufReadInt();
				}
			}
			else
			{
				CGame.s_RankName = new String[mount];
				CGame.s_RankId = new int[mount];
				CGame.s_RankMainValue = new int[mount];
				CGame.s_RankData = new int[mount];
				for ( i=0;i<mount;i++ )
				{
					CGame.s_RankId[i] = bufReadInt();
					CGame.s_RankName[i] = bufReadString();
					CGame.s_RankMainValue[i] = bufReadInt();
					if ( tl == 4 )
						CGame.s_RankData[i] = bufReadInt();
					else
						CGame.s_RankData[i] = -1;
				}
			}
			CGame.InitRankShow();
		}
		break;

		case 2302:
			CMD_SC_BATTLE_OPEN();
			break;
		case 2304:
			CMD_SC_BATTLE_COUNT();
			break;
		case 2305:
			CMD_SC_BATTLE_UPDATE_MARK();
			break;
		case 2306:
			CMD_SC_BATTLE_STARTNEW();
			break;
		case 2307:
			CMD_SC_BATTLE_FINISH();
			break;
		case 2308:
			CMD_SC_UPDATE_GUILD();
			break;

		case 611:
			CMD_CS_NPC_MISS_STATE_UPDATE();
			break;

		case 2402:///有新邮件
			CMail.havaNewMail = true;
			Sound.startSoundMixer(8,0,0);
			Utils.debugInfo(CGame.getNString(888));

			break;
		case 2403:///收信完成
		case 2404:
		case 2414:
		{
			CMail.havaNewMail = false;
			CMail.mailList = new Vector();
			CMail.mailList_cp = new Vector();
			byte mailSize = bufReadByte();
			for(byte i=0;i<mailSize;i++){
				int mailId = bufReadInt();///邮件ID
				String temp = mailId+"";  ///转成string
				temp += "^"+bufReadInt();///时间
				String sendName = bufReadString8();////发送人名字
				String title = bufReadString8();///标题
				byte state = bufReadByte();

				 // 邮件读写用到^字符，故在客服端限制邮件发信人和标题信息都不允许有^出现
				if( sendName.indexOf("^") != -1 || title.indexOf("^") != -1)
					continue;

				temp+="^"+sendName;
				temp+="^"+title;
				temp+="^"+state;
				// 格式：邮件ID^时间^发件人^标题^状态

				CMail.mailList.addElement(temp);
				CMail.mailList_cp.addElement(temp);
			}
			Utils.Math_Q_Sort( CMail.mailList,0, CMail.mailList.size()-1, 4 );
			if(m_curCmdType == 2404){
				CGame.SetSubState(64);
				
			}
			else if(m_curCmdType == 2414){
				CGame.SetSubState(79);

			}
			CGame.endWait();
		}
		break;
		case 2405:////查看邮件内容
		{
			CMail.clearMail();		//清除上一封打开的内容

			//邮件id
			CMail.openMailId = bufReadInt();
			//对方角色id
			CMail.openMailCharId = bufReadInt();
			//对方角色名称
			CMail.openMailName = bufReadString8();
			//邮件内容
			CMail.openMailMsg = "^x"+  bufReadString() + "^t";

			//金币
			CMail.openMailGold = bufReadInt();
			//若有道具，需要道具金币
			CMail.s_openMailCost = bufReadInt();
			//时间
			CMail.openMailTime = bufReadLong();
			//有多少附件
			CMail.openMailAttNum = bufReadByte();
			
			if ( CMail.openMailAttNum>0 )
			{
				CMail.openMailAttItem = CItem.InitOneItem( new CRWBuffer(m_cmdToParse, m_cmdToParseOff) );
			}
			
			CGame.s_NetComm.setMailReadFlag(CMail.openMailId);
			
			//显示邮件具体内容
	    	CGame.PushSubState(64);
			CMail.mail_tab_sel = 2;
	    	CGame.endWait();
		}
		break;

		case 2401:
		{
			String message = "";
			switch( bufReadByte() ){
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
		case 2409:////删除邮件成功
		{
			if(CGame.CurSubStateIs(65)){
				CGame.PopSubState();
			}
			CMail.mailList_cp.removeElementAt(CMail.GetCurMailIndex());
			CMail.mailList.removeElementAt(CMail.GetCurMailIndex());
			CMail.InitMailPage();
			CGame.showMessageBox(CGame.getNString(885));
			CMail.mail_tab_sel = 0;
			CGame.endWait();
		}
		break;
		case 2411://全部删除
			CMail.mailList.removeAllElements();
			CMail.mailList_cp.removeAllElements();
			CGame.showMessageBox( CGame.getNString(884) );
			CGame.endWait();
			break;

		case 2254:
		{
			CMD_SC_TARGETBUSY();
		}
		break;

			
		case 2408:////领取附件
		{
			switch ( bufReadByte() )
			{
				case 0:
					String[] tempStr = Utils.SplitStr( (String) CMail.mailList.elementAt(CMail.s_SelMail),"^",5);
					
					byte state = Byte.parseByte(tempStr[4]);///改变状态
					state=0;
					tempStr[4]=""+(byte)state;
					CMail.mailList.setElementAt(Utils.ArrToString(tempStr),CMail.s_SelMail);
					
					CMail.openMailGold = 0;
					CMail.s_openMailCost = 0;
					CMail.openMailAttItem = null;
					CMail.openMailAttNum = 0;
					CGame.showMessageBox(CGame.getNString(886));
				break;

				case 1:
					CGame.showMessageBox(CGame.getNString(887));
				break;

				default:
				break;
			}
			
			CGame.endWait();
		}
		break;


		case 1073://普通
			CMD_SC_INTENSIFY_ITEM_CONFIRM();
		break;

		case 1075:
			CMD_SC_JIEYIN_ITEM_CONFIRM();
			break;

		case 1081:
			CMD_SC_AUTO_INTENSIFY();
			break;

		case 1093:
			CMD_SC_UPDATE_KUDOS();
			break;

		case 2252:
			CMD_SC_INTENSIFY_RESULT();
			break;

		case 2501:
			{
				CItem it = CItem.InitOneItem( new CRWBuffer( m_cmdToParse, m_cmdToParseOff ) );
				CPackage.s_CurSelItem = it;

				if (it.m_Descp == null)
				{
					CPackage.s_CheckItemId = it.m_DefId;
					it.m_Descp = "";
					CGame.s_NetComm.SendItemDescpReq( it.m_DefId );
				}
				CPackage.InitInfor(false,null,null);
				
				CGame.endWait();
				CChat.s_SubStateInChat = 3;
			}
			break;

		case 2505:
			{
				if (CGame.CurSubStateIs(56))
				{
					CTextList.CList a = CTextList.GetListByKey(bufReadInt());
					if ( a!=null )
						a.m_Descp = bufReadString16();
					break;
				}
				if (!CGame.CurSubStateIs(59) && (!CGame.CurSubStateIs(43) || CMainMenu.s_SetType != 1))
					break;
				CSkill skill = CSkill.GetSkill(bufReadInt());
				if ( skill!=null )
					skill.m_Descp = bufReadString16();
			}
			break;

		case 2506:
			if (CGame.CurSubStateIs(56))
			{
				CTextList.CList a = CTextList.GetListByKey(bufReadInt());
				if ( a!=null )
				{
					for ( int i=0;i<CTextList.s_ListRow;i++ )
						a.m_Content[i] = bufReadString8();
				}
				if ( bufReadByte() == 1 )
					CTextList.s_SubTitle = bufReadString8();
			}
			break;

		case 2509:
			CMD_SC_SHOWPOPBOX();
			break;

		case 2350:
			{
				byte itemCount = bufReadByte();
	
				CPackage pack = CPackage.GetPackByType((byte)0, false, 0);
				CPackage packTemp = new CPackage( 0,pack.m_GridNum,0 );
				packTemp.SetPos(4, 6, 328, 137);
	
				int j=0;
				byte pos, count;
	
				while( j<itemCount )
				{
					pos = bufReadByte();
					count = bufReadByte();
	
					CItem item = pack.GetItem( pos );
					item.m_Pos = (byte)j;
					item.m_CurStackable = count;
					packTemp.AddItem( item,j );
					j++;
				}
	
				//背包重组
				pack.Clear();
				CPackage.s_RefreshingBag = true;
				j=0;
				while( j<itemCount )
				{
					CItem item = packTemp.GetItem( j );
					pack.AddItem( item,j );
					j++;
				}
				CPackage.ClearExeItem();
				CPackage.s_RefreshingBag = false;
				CGame.updateSysMsg(CGame.getNString(894),true);
			}
			break;

		case 2351:
		{
			byte itemCount = bufReadByte();
			CPackage pack = CPackage.GetPackByType((byte)2, false, 0);
			CPackage packTemp = new CPackage( 0,pack.m_GridNum,7 );
			int j=0;
			byte pos, count;
			while( j<itemCount )
			{
				pos = bufReadByte();
				count = bufReadByte();
				CItem item = pack.GetItem( pos );
				item.m_Pos = (byte)j;
				item.m_CurStackable = count;
				packTemp.AddItem( item,j );
				j++;
			}
			pack.Clear();
			CPackage.s_RefreshingBag = true;
			j=0;
			while( j<itemCount )
			{
				CItem item = packTemp.GetItem( j );
				pack.AddItem( item,j );
				j++;
			}
			CPackage.ClearExeItem();
			CPackage.s_RefreshingBag = false;
			CGame.updateSysMsg(CGame.getNString(893),true);
		}
			break;

		case 2702:
		{
			int sysSize = bufReadByte();
			for ( int i=0;i<sysSize;i++ )
			{
				// high byte: option index, low byte: option value
				int value = bufReadShort();
				int index = value >> 8 & 0xff;
				int option = value & 0xff;
				CMainMenu.setGameSettingOption(index, option);
			}
			RMS_RecordStore.RMS(true, 3);
		}
		break;

		case 2706:
		{
			int chatSize = bufReadByte();
			CMainMenu.recordChatSet = new byte[chatSize];
			for ( int i=0;i<chatSize;i++ )
				CMainMenu.recordChatSet[i] = bufReadByte();
			RMS_RecordStore.RMS(true, 4);
		}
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
		case 20015:
		{
			bufReadByte();
			int ItemID = bufReadShort();
			for ( int i=0;i<CGame.s_FanPaiItem.length;i++ )
			{
				if ( CGame.s_FanPaiItem[i].m_DefId == ItemID )
				{
					CGame.s_FP_AnPai[CGame.s_FanPaiIndex][2] = ItemID;
					CGame.s_FP_AnPai[CGame.s_FanPaiIndex][3] = 1;
					CGame.s_FP_AnPai[CGame.s_FanPaiIndex][4] = CGame.s_FanPaiItem[i].m_ViewId;
					CGame.s_FanPai_TimeAcount++;
					break;
				}
			}
		}
		break;
		case 20016:
		{
			int amount = bufReadUnsignedByte();
			if ( amount > CGame.s_FanPaiItem.length )
				amount = CGame.s_FanPaiItem.length;
			for ( int i=0;i<amount;i++ )
			{
				CRWBuffer itemBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
				CGame.s_FanPaiItem[i] = CItem.InitOneItem(itemBuf);
				m_cmdToParseOff += itemBuf.getSize();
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
			if ( "".equals(CGame.s_SystemNoticeContent) )
			{
				CGame.s_NeedShowSystemNotice = false;
				break;
			}
			CGame.s_NeedShowSystemNotice = true;
			break;
		case 20020:
			CMD_SC_INTENSIFY_MULTI_RESULT();
			break;
		case 	2800		:// 返回盘龙城归宿
		{
			CMD_SC_CITY_UPDATE();
		}
		break;
		case	2801	:
		{
			CGame.s_MainChar.m_UnionJob = bufReadString8();
		}
		break;
		case 2903:
		{
			CItem item = CItem.InitOneItem(new CRWBuffer(m_cmdToParse, m_cmdToParseOff));
			CPackage.s_CurSelItem = item;
			CPackage.InitInfor(false,null,null);
			if (item.m_Descp == null)
			{
				item.m_Descp = "";
				CGame.s_NetComm.SendItemDescpReq(item.m_DefId);
			}
			CGame.endWait();
			CSocialUi.s_State = 4;
		}
			break;	
		case 3002:
			OnRecv_ScriptInvite();
			break;
		case 3004:
			CMD_SC_SCRIPT_INPUT_ITEMCOUNT();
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
		default:
			bParsed = false;
			break;
		}

		return bParsed;
	}

}
