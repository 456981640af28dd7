package lormetia.uc.classic;

public class NetComm implements DATA, IUnitDef, ICmdDef {
  // ************************************************************************
  // Members
  // ************************************************************************
  byte m_curCmdResp;
  /**
   * Commands that parse nested structures build a CRWBuffer over this buffer at m_cmdToParseOff
   * and advance the offset by the size they consumed.
   */
  byte[] m_cmdToParse = null;// 待解析命令缓冲区
  int m_cmdToParseOff = 0; // 待解析命令缓冲区偏移值

  public static int CharID = 0;

  private void CMD_CS_ENTER_GAME_SERVER() {
    m_curCmdResp = bufReadByte();

    if (m_curCmdResp == 0) {
      Char.m_isSend = false;
      // On quick enter, success returns here with the wait screen still shown while the character
      // list is refreshed. It skips GoBackToMM and endWait.
      if (CGame.s_isQuickEnter) {
        CGame.showWait(7);
        CGame.s_NetComm.send_CharList_Refresh(0);
        return;
      } else {
        CGame.stopMessageBox();
        Char.changeState(4);
      }
    } else if (m_curCmdResp == 7) {
      CGame.showMessageBox(CGame.getNString(295));
      // Every failure drops the connection. Quick enter then falls back to the main menu below.
      CGame.s_NetComm = null;
    } else if (m_curCmdResp == 9) {
      CGame.showMessageBox(CGame.getNString(933));
      CGame.s_NetComm = null;
    } else if (m_curCmdResp == 18) {
      CGame.showMessageBox(CGame.getNString(934));
      CGame.s_NetComm = null;
    } else {
      CGame.showMessageBox(CGame.getNString(291), 6);
      CGame.s_NetComm = null;
    }

    // Reached on normal success or on any failure. With quick enter this is always a failure path.
    if (CGame.s_isQuickEnter) {
      Char.GoBackToMM();
    }

    CGame.endWait();
  }
  
  public static void PopVerUpdateRemind() {
    CGame.enterPopMenu(22, CGame.getNString(239), CGame.getNString(936), 4);
  }

  private void CMD_SC_GAME_SERVER_LIST() {
    CGame.GameServerList.removeAllElements();

    int resp = bufReadUnsignedByte();

    if (resp == 1) {
      CGame.showMessageBox(CGame.getNString(937));
    } else if (resp == 2) {
      CGame.showMessageBox(CGame.getNString(938));
    } else if (resp == 5) {
      String tip = bufReadString8();
      CGame.showMessageBox("^x" + tip + "^t");
    } else if (resp == 6) {
      CGame.showMessageBox(CGame.getNString(940));
    } else if (resp == 14) {
      CGame.showMessageBox(CGame.getNString(941));
    } else if (resp == 9) {
      PopVerUpdateRemind();
    } else if (resp == 18) {
      String tip = bufReadString8();
      if (tip.length() > 0) {
        CGame.showMessageBox("^x" + tip + "^t");
      } else {
        CGame.showMessageBox(CGame.getNString(942));
      }
    } else if (resp == 15) {
      CInputForm.Start((byte) 3, CGame.getNString(943), CGame.getNString(943)); // show the filled form
    } else if (resp == 16) {
      CGame.showMessageBox(CGame.getNString(944));
    } else if (resp == 17) {
      CGame.showMessageBox(CGame.getNString(945));
    } else if (resp == 19) {
      CGame.showMessageBox(CGame.getNString(946));
    } else {
      if (resp == 0) {
        Char.s_sendToGs = false;
        final int accId = CGame.s_AccountId = bufReadInt();

        CGame.s_LoginServerId = bufReadUnsignedByte();
        int loginKeyLen = bufReadInt();
        CGame.s_LoginKey = bufReadString(0, loginKeyLen);
        Utils.debugNetLog("LoginServerId=" + CGame.s_LoginServerId);

        // 保存服务器端的IP和端口信息到列表中
        final int numberServer = bufReadUnsignedByte();
        // An empty list calls endWait and returns before free(), leaving the stored account id and
        // login key in place.
        if (numberServer == 0) {
          CGame.endWait();
          CGame.showMessageBox(CGame.getNString(947));
          return;
        }
        int i;
        Utils.debugNetLog("[DEBUG]SERVER LIST ");
        // Every field of an entry is read in wire order, even the WAP host and port, so the next
        // entry starts at the right byte.
        for (i = 0; i < numberServer; i++) {
          final Char.CharServer charServer = new Char.CharServer();
          charServer.mId = bufReadInt();
          charServer.m_name = bufReadString8();
          charServer.m_host = bufReadString8();
          charServer.m_port = bufReadUnsignedShort();

          // WAP
          charServer.m_WapHost = bufReadString8();
          charServer.m_WapPort = bufReadUnsignedShort();

          charServer.status = bufReadByte();
          // The currently chosen server is listed twice: once as a prefixed copy at index 0 and
          // once in its wire position. The slip count and Char.serverID below include both
          // entries.
          if (charServer.mId == Char.sCurGameServerId) {
            Char.CharServer temp = new Char.CharServer();
            temp.mId = charServer.mId;
            temp.m_name = CGame.getNString(948) + charServer.m_name;
            Char.LastChooseServerName = charServer.m_name;
            temp.m_host = charServer.m_host;
            temp.m_port = charServer.m_port;
            // WAP
            temp.m_WapHost = charServer.m_WapHost;
            temp.m_WapPort = charServer.m_WapPort;

            temp.status = charServer.status;
            CGame.GameServerList.insertElementAt(temp, 0);
          }
          CGame.GameServerList.addElement(charServer);
        }
        CGame.slipInstance = new CSlip(115, 120, 570, 54, CGame.GameServerList.size(), 6, 2);
        if (CGame.s_NetComm != null) {
          CGame.s_NetComm.free();
        }

        // The account-server connection is released; the game server is reached through
        // Char.ConnectToGameServer.
        CGame.s_NetComm = null;

        CActor.s_selEffect = new CAnimation(CActor.EffectMap_GetSprite(37), CActor.EffectMap_GetAnim(37));
        CActor.s_selEffect.m_isCycle = true;
        Char.s_InputName = null;
        Char.changeState(4);
        Char.m_account = accId;
        Char.m_isSend = false;
        CPlayer.s_SkillUseTime = null;
        // The queue position set by CMD_SC_LOGIN_QUEUE is reset once the login completes.
        CGame.s_LoginQueueIndex = 0; // for CMD_SC_LOGIN_QUEUE
		   
        if(CGame.s_isQuickEnter) {
          Char.serverID = 0;
          // Quick enter goes straight to the last used server, but only if it is listed and not in
          // maintenance. Otherwise the server selection screen opens.
          final Char.CharServer RmsServer = Char.GetServerByID(Char.sCurGameServerId);
          if (RmsServer != null) {
            if (!RmsServer.isInMaintain()) {
              Char.init(false);
              Char.ConnectToGameServer(RmsServer);
              return;
            }
          }

          // 如果没有指定的服务器，则跳到服务器选择界面
          CGame.SWITCH_STATE(10);
          Char.changeState(13);
        } else if (!CGame.s_isQuickEnter) {
          Char.serverID = 0;
          // Because the prefixed copy sits at index 0, this search stops there whenever the
          // current server is in the list.
          for (i = 0; i < CGame.GameServerList.size(); i++) {
            final Char.CharServer server = (Char.CharServer) CGame.GameServerList.elementAt(i);
            if (server != null && server.mId == Char.sCurGameServerId) {
              Char.serverID = i;
              break;
            }
          }

          CGame.SWITCH_STATE(10);
          Char.changeState(13);
        } else {
          Char.GoBackToMM();
        }
        Utils.debugNetLog("[DEBUG]Login OK");
        if (Login.m_save) {
          RMS_RecordStore.RMS(true, 1);
        }
      } else {
        CGame.showMessageBox(CGame.getNString(949));
      }
    }
    CGame.endWait();
    free();
  }
  
  private void CMD_SC_LOGIN_QUEUE() {
    CGame.s_LoginQueueIndex = bufReadUnsignedShort();
    Utils.debugNetLog(CGame.getNString(950) + CGame.s_LoginQueueIndex);
  }

  private void CMD_CS_ENTER_ACCOUNT_SERVER() {
    m_curCmdResp = bufReadByte();
    Utils.debugLoading(CGame.getNString(951) + m_curCmdResp);
    Login.sz = 2;
    Login.changeState(2);

    if (1 == m_curCmdResp) {
      CGame.showMessageBox(CGame.getNString(952));
    } else if (m_curCmdResp == 0) {
      CGame.showMessageBox(CGame.getNString(953));
    } else if (5 == m_curCmdResp) {
      CGame.showMessageBox(CGame.getNString(954));
    } else {
      CGame.showMessageBox(CGame.getNString(955));
    }
    CGame.endWait();
  }
  
  void CMD_CSC_TD_ZHUANPAN() {
    int bitype = bufReadUnsignedByte();

    // Type 3 carries the result item. The wheel starts from the last slot with a 100 interval and
    // spins toward the index matched to that definition id.
    if (3 == bitype) {
      CGame.s_desItemDefineId = bufReadUnsignedShort();
      CGame.s_rouletteState = 2;
      CGame.s_DesItemIndex = CGame.RouletteGetDesItemIndex();
      CGame.s_curSelItemIndex = CGame.s_rouletteItems.length - 1;
      CGame.s_rouletteTimerInterval = 100;
      CGame.s_rouletteTimer = 0;
      CGame.s_rouletteIncreaseEffect = false;
    }
	
    CGame.endWait();
  }

  void CMD_SC_TD_ZHUANPAN_TAB() {
    int num = bufReadUnsignedByte();

    CGame.s_rouletteItems = new CItem[num];
    for (int i = 0; i < num; i++) {
	  // Each item is parsed by a CRWBuffer over the same command buffer, starting at the current
	  // offset. Adding its consumed size moves the offset to the start of the next item.
	  CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
      CItem it = CItem.InitOneItem(rwBuf);
      m_cmdToParseOff += rwBuf.getSize();
      CGame.s_rouletteItems[i] = it;
    }

    CGame.endWait();
    CGame.SetSubState(87);
  }
  
  private void COM_SC_PLAYRECOMMEND() {
    // Each message replaces the recommendation object. The tab arrays are sized from the tab count
    // read first.
    CGame.s_playRecommend = new CPlayRecommend();

    int tabNum = bufReadByte();
    CGame.s_playRecommend.m_TabType = new int[tabNum];
    CGame.s_playRecommend.m_TabName = new String[tabNum];

    int i = 0;
    for (i = 0; i < tabNum; i++) {
      CGame.s_playRecommend.m_TabType[i] = bufReadByte();
      CGame.s_playRecommend.m_TabName[i] = bufReadString8();
    }

    int playSize = bufReadShort();
    for (i = 0; i < playSize; i++) {
      CPlayRecommend.PlayItem temp = new CPlayRecommend.PlayItem();
      temp.m_Id = bufReadShort();
      temp.m_Type = bufReadByte();
      temp.m_Name = bufReadString8();
      temp.m_Time = bufReadString8();
      temp.m_Lv = bufReadString8();
      CGame.s_playRecommend.m_Data.addElement(temp);
    }

    // The shown list is the same vector as m_Data, and the slip is sized from it.
    CPlayRecommend.m_showData = CGame.s_playRecommend.m_Data;
    CGame.s_playRecommend.m_slip = new CSlip(160, 120, 570, 54, CPlayRecommend.m_showData.size(), 6, 2);

    CGame.SetSubState(84);
  }

  private void CMD_SC_QUICK_REGISTER() {
    Login.changeRandom = true;
    CGame.endWait();
  }

  private void CMD_SC_CHANGE_PASSWORD() {
	m_curCmdResp = bufReadByte();
    if (1 == m_curCmdResp) {
      CGame.showMessageBox(CGame.getNString(956));
    } else if (m_curCmdResp == 0) {
      // The input form fields 0 to 3 map to the login user, old password, new password and
      // repeated password before they are saved to RMS.
      Login.m_loginUser = CInputForm.m_InputString[0];
      Login.oldPassword = CInputForm.m_InputString[1];
      Login.m_loginPassword = CInputForm.m_InputString[2];
      Login.rPassword = CInputForm.m_InputString[3];
      RMS_RecordStore.RMS(true, 1);
	  CGame.showMessageBox(CGame.getNString(957), 3);
    } else {
      CGame.showMessageBox(CGame.getNString(958));
    }
    CGame.endWait();
  }
  
  private void CMD_SC_REG_RESPONCE() {
	m_curCmdResp = bufReadByte();
    // The tip string is always read, whatever the result code. It is shown only in the fallback
    // branch.
    String tip = bufReadString8();

    if (m_curCmdResp == 0) {// 注册成功
      if (CInputForm.m_InputString != null) {
        Login.m_loginUser = CInputForm.m_InputString[0];
        Login.m_loginPassword = CInputForm.m_InputString[2];

        RMS_RecordStore.RMS(true, 1);
        CGame.showMessageBox(CGame.getString(0, 9), 2);
      }
    } else if (1004 == m_curCmdResp) {
      CGame.showMessageBox(CGame.getNString(960));
    } else if (1005 == m_curCmdResp) {
      CGame.showMessageBox(CGame.getNString(965));
    } else {
      CGame.showMessageBox("^x" + tip + "^t");
    }

    CGame.endWait();
  }
  
  public void CMD_SC_DEL_ITEM() {

    byte bagType = bufReadByte();
    int ID = bufReadUnsignedShort();
	int pos = bufReadByte();
	int amount = bufReadByte();
	
    CPackage pack = CPackage.GetPackByType(bagType, false, 0);
    // The item is looked up before removal, because the medicine and free-slot checks below need
    // it after it may have left the package.
    CItem it = CGame.s_MyPackage.GetItemById(ID);
    if (pack != null) {
      pack.RemoveItem(pos, amount, true);
    }

    if (CGame.isShowingWait()) {
      CGame.endWait();
      CGame.s_SubStateInPackage = 0;
    }
    if ((pack == CGame.s_MyPackage) && (it != null)) {

      //药品冷却
      if (it.m_SubType == 512 || it.m_SubType == 1024) {
        CGame.CheckMedTrue(bagType);
      }

      // The reminder with id 21 is removed once more than three grids are free.
      if (CGame.s_MyPackage.GetFreeGridNum() > 3) {
        CGame.RemoveRemind(21);
      }
    }
    CPackage.ClearExeItem();
  }
  
  public void CMD_SC_UPDATE_ITEM() {
    byte bagtype = (byte) bufReadUnsignedByte();
	
    CPackage pack = CPackage.GetPackByType(bagtype, false, 0);

    short defineid = (short) bufReadUnsignedShort();
    byte pos = (byte) bufReadUnsignedByte();
    CItem it = pack.GetItem(pos, true);

    if (it != null) {
		// 获取修改的属性值个数
		byte proamount = (byte) bufReadUnsignedByte();

		// Each property byte packs a 2-bit group index and a 6-bit attribute index, so temppro is
		// 0..3, matching the four rows of m_Property, and tempattr is 0..63.
		for (int i = 0; i < proamount; i++) {
		  byte pro = (byte) bufReadUnsignedByte();
		  byte temppro;
		  byte tempattr;
		  BeginGetBit();
		  temppro = (byte) GetBit(pro, 2);
		  tempattr = (byte) GetBit(pro, 6);

		  // The int value is read before branching, so attributes above 42 still consume their
		  // four bytes and the following entries stay aligned.
		  int value = bufReadInt();
		  // Attributes 0..36 are stored in the per-group array of 37 ints, created on first use.
		  // Attributes 37..42 map to dedicated item fields instead.
		  if (tempattr < 37) {
			if (it.m_Property == null) {
			  it.m_Property = new int[4][];
			}
			if (it.m_Property[temppro] == null) {
			  it.m_Property[temppro] = new int[37];
			}
			it.m_Property[temppro][tempattr] = value;
		  } else if (tempattr == 37) {
			// 设置物品当前数量
			Utils.debugItem("update the item num to " + value + " itemName : "+ it.m_Name + " itemPos : " + it.m_Pos);
			it.m_CurStackable = (short) value;

			// 如果是当前角色的物品栏中的物品，则需要刷新快捷栏数据
			if(pack == CGame.s_MyPackage) {
              ShortcutKey.UpdateShortCutItem(defineid);
              // Stack changes in the main package also refresh the shortcut keys and the mission
              // item totals.
              CMission.UpdateItemCount(it.m_DefId, CGame.s_MyPackage.GetItemTotalNum(it.m_DefId));
            }

			// 药品冷却
			CGame.CheckMedFalse(bagtype);
		  } else if (tempattr == 38) {
			// 总耐久
			it.m_TotalDue = (short) value;
		  } else if (tempattr == 39) {
			// 当前耐久
			it.m_CurDue = (short) value;

			// 装备耐久不足
			if (bagtype == 1) {
			  CGame.s_MyEquipPack.MyEquipDueRemind();
			}
		  } else if (tempattr == 40) {
			// 强化中
			it.m_IncreaseLv = (byte) value;
			Utils.debugNetLog(it.m_Name + "strong =" + it.m_IncreaseLv);
		  } else if (tempattr == 41) {
			// 绑定
			it.m_IsBind = (byte) value;
			Utils.debugNetLog(it.m_Name + "bind =" + it.m_IsBind);
		  } else if (tempattr == 42) {
			it.m_JieyinRecordArg = value;
			Utils.debugNetLog(it.m_Name + "free value of record" + it.m_JieyinRecordArg);
		  }
		}
		CPackage.ClearExeItem();
    } else {
      Utils.debugItem("updating the attrib of goods has error  definition id " + defineid + CGame.getNString(967) + pos);
    }
  }
  
  
    public void CMD_SC_FIXOUT_EQUIP() {
	CPackage.ClearExeItem();
    byte equiptype = (byte) bufReadUnsignedByte();
	byte equipreault = (byte) bufReadUnsignedByte();
    if (equiptype == 0) {
      if (equipreault == 1) {
        // These early returns leave s_SubStateInPackage unchanged. Only the success path and
        // equiptype 1 reach the reset at the end.
        CGame.showMessageBox(CGame.getNString(968));
        return;
      } else if (equipreault == 2) {
        CGame.showMessageBox(CGame.getNString(969));
        return;
      } else if (equipreault == 0) {
        // A discarded unsigned short keeps the read position aligned with the fields that follow.
        bufReadUnsignedShort();
        byte frompos = (byte) bufReadUnsignedByte();
        byte topos = (byte) bufReadUnsignedByte();

        // 取物品定义 ID，
        short unfixdefineid = (short) bufReadUnsignedShort();

        // 取物品位置,
        byte bagpos = (byte) bufReadUnsignedByte();
        CItem dropIt; // 物品
        // The item already in the slot is fetched before RemoveItem, so it can be returned to the
        // bag at bagpos.
        dropIt = CGame.s_MyEquipPack.GetItem(topos, true);
        CItem bagItem = CGame.s_MyPackage.GetItem(frompos);
        CGame.s_MyPackage.RemoveItem(frompos, true);
        // A positive unequipped definition id means the slot was occupied. Only then is the old
        // item removed and later put back in the bag.
        if (unfixdefineid > 0) {
          CGame.s_MyEquipPack.RemoveItem(topos, true);
        }
        bagItem.m_Pos = topos;
        CGame.s_MyEquipPack.AddItem(bagItem, topos);

        if ((unfixdefineid > 0) && (dropIt != null)) {// 如果存在回收的物品
          dropIt.m_Pos = bagpos;
          CGame.s_MyPackage.AddItem(dropIt, dropIt.m_Pos);
        }
      }
    } else if (equiptype == 1) {
      if (equipreault == 3) {
        CGame.showMessageBox(CGame.getNString(800));
      } else if (equipreault == 0) {
        bufReadUnsignedShort();
        byte topos = (byte) bufReadUnsignedByte();

        byte bagpos = (byte) bufReadUnsignedByte();
        CItem dropIt; // 物品
        dropIt = CGame.s_MyEquipPack.GetItem(topos, true);
        CGame.s_MyEquipPack.RemoveItem(topos, true);
        dropIt.m_Pos = bagpos;
        CGame.s_MyPackage.AddItem(dropIt, bagpos);
      }
    }
    CGame.s_SubStateInPackage = 0;
  }

/**
* 更新所持银两(无类型)
*/
  public void CMD_SC_UPDATE_GOLD() {
	// The display-type byte is read and discarded so the gold value is read from the correct
	// offset.
	bufReadByte();  // 显示类型
    CPackage.s_DepotGold = bufReadInt();// gold
    
	CPackage.ClearExeItem();
  }

  
  public void CMD_SC_UPDATE_SHOP_GOLD() {
    // For gold types 0 to 2 the method returns without reading the int.
    if (CPackage.s_GoldType == 0
            || CPackage.s_GoldType == 1
            || CPackage.s_GoldType == 2) {
      return;
    }
    CPackage.s_OtherGold = bufReadInt();
  }

  public void CMD_SC_UPDATE_ITEM_EXPAND() {
	byte bagType = (byte) bufReadUnsignedByte();
	
    CPackage pack = CPackage.GetPackByType(bagType, false, 0);

    short defineid = (short) bufReadUnsignedShort();
    byte pos = (byte) bufReadUnsignedByte();// 位置
    CItem it = pack.GetItem(pos, true);
    if (it == null) {
      Utils.debugItem("updating goods extend attrib has error  definite id" + defineid + CGame.getNString(967) + pos);
    } else {
      byte dataNum = (byte) bufReadUnsignedByte();
      it.m_ExpandData = new int[dataNum];
      for (int i = 0; i < dataNum; i++) {
        it.m_ExpandData[i] = bufReadInt();
      }
    }
  }

  public void CMD_SC_HIDE_SHOW_NPC() {
    final long npcId = bufReadUint();
    final int isHideNpc = bufReadByte();

    boolean foundNpcData = false;
    for (int i = 0; i < CActor.s_NpcList.size(); i++) {
      final CNpc npc = (CNpc) CActor.s_NpcList.elementAt(i);
      if (npc != null && (npcId == npc.m_CharId)) {
        npc.m_invisible = (isHideNpc == 1);
        foundNpcData = true;
        // A hidden NPC cannot stay selected, so the selection is cleared.
        if (npc.m_invisible && (CPlayer.s_SelActor == npc)) {
          CPlayer.s_SelActor = null;
        }

        break;
      }
    }

    // An unknown NPC id triggers a request for its full data instead of being ignored.
    if (!foundNpcData) {
      RequestUnitFullData((int) npcId);
    }
  }

  public void CMD_SC_TEAM_INIT() {
    CPlayer.ClearTeamMembers();

    int MemberNum = bufReadByte();
    CPlayer.s_TeamId = bufReadShort();
    int leaderId = bufReadInt();
    CPlayer.s_TeamLeaderID = leaderId;
    for (int i = 0; i < MemberNum; i++) {
      // This local shadows the static CharID field. The static field is not changed here.
      int CharID = bufReadInt();
      int _data = bufReadUnsignedByte();
      // The low 7 bits hold the job and the top bit holds the sex. For example, 0x83 gives job 3
      // and sex 1.
      int _job = _data & 0x7F;
      int _sex = _data >> 7;
      int _nation = bufReadUnsignedByte();

      int Lv = bufReadUnsignedByte();
      // HP and MP arrive as percentages, so the maxima are fixed at 100 and the values go into
      // m_HpPct and m_MpPct.
      int HP = bufReadUnsignedByte();
      int MAX_HP = 100;
      int MP = bufReadUnsignedByte();
      int MAX_MP = 100;
      String name = bufReadString8();

      CPlayer a = CActor.GetPlayer(CGame.s_teamList, CharID);
      if (a == null) {
        a = new CPlayer();
        CGame.s_teamList.addElement(a);
      }

      a.m_Sex = (byte) _sex;
      a.SetPlayerData(name, CharID, (byte) _job, (byte) _nation);
      a.SetRelation(2);
      CPlayer.SetTeamWithZoneActor(CharID);

      a.m_Properties[14] = MAX_HP;
      a.m_Properties[15] = MAX_MP;
      a.m_HpPct = (byte) HP;
      a.m_MpPct = (byte) MP;
      a.m_Level = (byte) Lv;
      a.m_IsOnline = 1;

      if (CharID == leaderId) {
        a.m_TeamState = 2;
        if (leaderId == CGame.s_MainChar.m_CharId) {
          CGame.s_MainChar.m_TeamState = 2;
        }
      }
    }

    Utils.debugNetLog("The information of team : number of person" + MemberNum);
    CGame.endWait();
  }

  private void CMD_SC_INTENSIFY_ITEM_CONFIRM() {
    final String tips = bufReadString();

    if (CGame.CurSubStateIs(47)) {
      CPackage.InitRemind(tips, 20);
    }

    CGame.endWait();
  }

  private void CMD_SC_JIEYIN_ITEM_CONFIRM() {
    final String tips = bufReadString();
    CPackage.s_WeaponPlayType = bufReadByte();

    if (CGame.CurSubStateIs(47)) {
      CPackage.InitRemind(tips, 22);
    }

    CGame.endWait();
  }

}
