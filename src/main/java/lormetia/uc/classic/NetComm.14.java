package lormetia.uc.classic;
import java.util.Vector;

public class NetComm implements DATA, IUnitDef, ICmdDef
{

	public GameNet m_netConn;
	public byte[] m_sendBuffer;// send buff
	public short m_sendBufferPos = 0;// send buff current offset

	/**
	 * 拍卖信息返回
	 */
	public  void CMD_SC_AUCTION_QUERYLIST() {
		int i = 0;
		byte listType = bufReadByte();
		short maxPage = bufReadShort();
		short page = bufReadShort();
		// The server pages from 1 and the client from 0, so page 1 becomes index 0; a page of 0
		// stays 0.
		if (page > 0) {
			page--;
		}
		byte len = bufReadByte();
		// A negative count or a list type outside MAX_LINES ends the wait and leaves every auction
		// array and the current page as they were.
		if (len < 0 || listType < 0 || listType >= CSocialUi.MAX_LINES.length) {
			CGame.endWait();
			return;
		}
		CGame.s_CurLineIndex = 0;
		CGame.s_TotalPage = maxPage;
		// When paging back, the cursor starts on the last line of the new page, so scrolling up
		// past the top continues from the bottom of the previous page.
		if (CGame.s_CurPage > page) {
			if (len > 0)
				CGame.s_CurLineIndex = len - 1;

		}
		CGame.s_CurPage = page;
		// Every array is replaced, even when len is 0, so no entries from an earlier page stay
		// visible.
		CAuction.s_AuctionId = new int[len];
		CAuction.s_AuctionBeginPrice = new int[len];
		CAuction.s_AuctionCurPrice = new int[len];
		CAuction.s_AuctionFixPrice = new int[len];
		CAuction.s_AuctionItemName = new String[len];
		CAuction.s_AuctionIconId = new short[len];
		CAuction.s_AuctionItemCount = new byte[len];
		CAuction.s_AuctionItemQuality = new byte[len];
		CAuction.s_AuctionItemPal = new byte[len];
		CAuction.s_AuctionSeller = new String[len];
		CAuction.s_AuctionEndTime = new long[len];
		if (len > 0) {

			for (i = 0; i < len; i++) {
				CAuction.s_AuctionId[i] = bufReadInt();
				CAuction.s_AuctionIconId[i] = bufReadShort();
				CAuction.s_AuctionItemName[i] = bufReadString8();
				// Entries of list type 13 carry no seller field, so the main character's name
				// fills it; reading a string here would misalign every field that follows.
				if (listType == 13) {// mytrans
					CAuction.s_AuctionSeller[i] = CGame.s_MainChar.m_Name;
				} else {
					CAuction.s_AuctionSeller[i] = bufReadString8();
				}
				CAuction.s_AuctionBeginPrice[i] = bufReadInt();
				CAuction.s_AuctionFixPrice[i] = bufReadInt();
				CAuction.s_AuctionCurPrice[i] = bufReadInt();
				CAuction.s_AuctionItemCount[i] = bufReadByte();
				CAuction.s_AuctionItemQuality[i] = bufReadByte();
				CAuction.s_AuctionItemPal[i] = bufReadByte();
				CAuction.s_AuctionEndTime[i] = bufReadLong();
			}
		}
		if (!CGame.CurSubStateIs(62))
			CGame.PushSubState(62);

		CSocialUi.Init(listType);
		CGame.setPageTouchRect(760, 240, CGame.s_pageTouchRect_Up,
				CGame.s_pageTouchRect_Down, false);

		CSocialUi.s_SocialSlip = new CSlip(115, 120, 570, 54, len,
				CSocialUi.MAX_LINES[listType], 2);
		CGame.s_refreshFlag = 3;
		CGame.endWait();
	}

	public void CMD_SC_PROPERTY_SAFETY() {
		int life = bufReadInt();
		CGame.CountDwonStr = bufReadString8();
		// The server sends a remaining time, and adding the current time stores it as an absolute
		// deadline.
		CGame.CountDownLife = life + CGame.GetSysTime();
	}
	
	/**
	 * 采集点返回
	 */
	public void CMD_SC_NOTIFY_GATHER_ITEM_POS()
	{
		int size = bufReadInt();
		for(int i=0; i<size; i++){
			int x = bufReadShort();
			int y = bufReadShort();
			byte show = bufReadByte();
			int color = bufReadInt();
			// Points are keyed by their coordinates, so a repeated position replaces the old point
			// and a show value of 0 removes it.
			if(show == 0){
				Map.sMapPointMap.remove(Map.MapPoint.getXYHashKey(x, y));
			}else{
				Map.sMapPointMap.put(Map.MapPoint.getXYHashKey(x, y), new Map.MapPoint(x, y, show, color));				
			}
		}
	}

	public void CMD_SC_GM_CHECKCLIENTINFO() {
		int checkType = bufReadInt();
		int mask = bufReadInt();
		CollectInfor.initCollect(checkType, mask);
	}
	
	/**
	 * 刷新pk状态
	 */
	public void CMD_SC_CHAR_PK_STATE() {
		byte PKState = bufReadByte();
		CGame.s_MainChar.m_PKState = PKState;			
		// State 0 gets a message box with string 429; any other state posts string 429 plus the
		// state to the system messages.
		if(PKState == 0){
			CGame.showMessageBox(CGame.getString(0, 429));
		}else{						
			CGame.updateSysMsg(CGame.getString(0, PKState + 429));
		}		
	}

	/**
	 * 刷新pk状态
	 */
	public void CMD_SC_CHAR_PK_STATE_BOARDCAST() {
		int Charid = bufReadInt();
		byte PKState = bufReadByte();
		CPlayer actor = CActor.GetPlayerById(Charid);
		// Updates for players not currently known are dropped.
		if(actor != null) {
			actor.m_PKState = PKState;			
			if(actor== CGame.s_MainChar){
				CGame.updateSysMsg(CGame.getString(0, PKState + 429));
			}			
		}
	}

	/**
	 * pk罪恶信息返回
	 */
	public void CMD_SC_CHAR_CRIME() {
		int Charid = bufReadInt();
		int CrimePoint = bufReadInt();
		CPlayer actor = CActor.GetPlayerById(Charid);
		if(actor != null) {
			actor.m_PKCrimePoint = CrimePoint;
		}
	}

	/**
	 * 副本时间信息返回
	 */
	public void CMD_SC_INMAPCOUNTDOWN() {
		// The first int is read only to keep the fields aligned.
		bufReadInt();
		CGame.duplicateTimeLimit = bufReadInt();
		// The timer restarts only inside a duplicate; the limit is stored either way.
		if (CGame.inDuplicate){
			CGame.inDuplicateTimer = System.currentTimeMillis();
		}
	}
	
	/**
	 * 快速寻路信息返回
	 */
	public  void CMD_SC_ADD_QUICK_ROUTING_INFO()
	{
		if(CMission.s_QuickRoutingInfos==null) CMission.s_QuickRoutingInfos=new Vector();		
		// Each reply replaces the whole list, and a negative count from the signed byte leaves it
		// empty.
		CMission.s_QuickRoutingInfos.removeAllElements();		
		int len=bufReadByte();	
		for(int i=0;i<len;i++){
			CMission.MissPlace MissInfo=new CMission.MissPlace();
			if(MissInfo!=null){
				MissInfo.m_PlaceName=bufReadString8();
				MissInfo.m_LineId=bufReadByte();
				MissInfo.m_PlaceFlag=bufReadByte();	//地点来源	
				MissInfo.m_PlaceZoneID=bufReadShort();
				MissInfo.m_PlaceX=bufReadShort();
				MissInfo.m_PlaceY=bufReadShort();				
				CMission.s_QuickRoutingInfos.addElement(MissInfo);	
			}			
		}		
	}		
	
	/**
	 * 用户信息
	 */
	public  void CMD_SC_ON_BUILD_ORDER_INFO()
	{	
		// The wait ends before the reads, so it closes even if Pay fails.
		CGame.endWait();
		CProtocolService.platFromUserInfo = bufReadString8();
		CProtocolService.serial = bufReadString8();
		CProtocolService.GetInstance().Pay();				
	}	

	private void sendBuffer() {
		if(CGame.NET_CONFIG_USE_SPPEDCMWAP)
		{
			// Under this config the packet begins with a 13-byte prefix: the int at offset 9 and
			// the short at 13 both hold the length after that prefix. For example, a position of
			// 25 writes 12 to both.
			Utils.setInt(m_sendBuffer, 9,  m_sendBufferPos - 13); // set whole package len
			Utils.setShort(m_sendBuffer, 13, (short)(m_sendBufferPos - 13));
		}
		else
			Utils.setShort(m_sendBuffer, 0, m_sendBufferPos);

		sendBuffer(m_sendBuffer, m_sendBufferPos);
	}

	private void sendBuffer(byte[] cmd, int cmdSize) {
		int cmdLen = GameNet.getCommandLength(cmd);		
		int cmdType = GameNet.getCommandType(cmd);

		if(CGame.NET_CONFIG_USE_SPPEDCMWAP)
		{
			cmdLen = (Utils.getShort(cmd, 13) & 0xFFFF);
			cmdType = (Utils.getShort(cmd, 15) & 0xFFFF);
		}

		// The declared length is checked against the real size only without the 13-byte prefix; a
		// mismatch is logged and the packet is dropped.
		if (!CGame.NET_CONFIG_USE_SPPEDCMWAP && cmdLen != cmdSize) {
			String s = "len!=size " + cmdLen + "/" + cmdType;
			Utils.debugNetLog(s);
			Utils.DBG_AddInfo(s);
		} else if (cmdSize >= 4) {
			//发出命令包
			CGame.s_strSendCmd = "send:" + cmdType + "/" + cmdLen;
			if(!CGame.NET_CONFIG_USE_HTTP)
				m_netConn.sendImmediately(cmd, cmdSize);
		}
	}


	public void sendHeartBeat() {
		if (m_netConn != null && CGame.isNeedSendHeartBeat())
			sendHeartBeatPack();
	}

	public void sendHeartBeatPack() {
		long currentTime = CGame.GetRealTime();

		// The timer is set before sending, so isNeedSendHeartBeat measures from this attempt even
		// if the send is skipped.
		CGame.m_HeartBeatTimer = currentTime;

		// The declared length of 8 is the 4-byte head plus one int; the other fixed lengths follow
		// the same rule, so 4 means a head with no body.
		bufSendHead(8, (short) -1);
		// Only the low 32 bits of the time go out.
		bufSendConcat((int)currentTime);

		sendBuffer();

		if(CGame.s_toDbgHeartBeat)
			Utils.DBG_AddInfo("Send heartbeat package");
	}

	public void sendTestHeartBeatPack() {

	}

	public void Enter_GAME_SERVER(int accountID, String key) {

		byte[] content=getCSBytes("240W");
		byte[] keys = null;
		if(content != null) {
			keys = getCSBytes(key);
			bufSendHead(content.length + 16 + keys.length, (short) 513);

			bufSendConcat(accountID);
			bufSendConcat(keys.length);
			bufSendConcat(keys);
			bufSendConcat(content.length);
			bufSendConcat(content);
			bufSendConcat(CGame.s_LoginServerId);
			bufSendConcat(10500);
			sendBuffer();
		}
	}


	public void send_CharList_Refresh(int accountID) {
		bufSendHead(8, (short) 514);

		bufSendConcat(accountID);
		sendBuffer();
	}

	public void sendLineUpdate() {
		bufSendHead(4, (short) 519);

		sendBuffer();
	}

	public void sendCharacterSelected(int charID, byte[] md5String, int line) {
		bufSendHead(48, (short) 523);

		bufSendConcat(charID);
		bufSendConcat(line);
		bufSendConcat(0);
		CGame.s_selectCharID = charID;

		sendBuffer();
	}

	public void sendChangeZone(int zoneId, short pos, byte[] md5String, int itemID) {
		try {
			bufSendHead((short) 524);
			bufSendConcat(zoneId);
			bufSendConcat(pos);
			sendBuffer();
		} catch (Exception e) {
			CGame.updateException("The sendChangeZone() function exception in class NetComm",e.toString());
			Utils.debugNetLog("sendChangeZone Err!");
		}
	}

	public void sendFlyMap(int zoneId, int line_id) {

		bufSendHead((short) 600);
		bufSendConcat((byte)line_id);
		bufSendConcat(zoneId);

		sendBuffer();
	}

	public void sendInitActors() {
		bufSendHead(4, (short) 525);

		sendBuffer();
	}

	public void sendSpriteResquest(int spriteID) {
		bufSendHead(12, (short) 520);

		bufSendConcat(spriteID);
		bufSendConcat(0);

		sendBuffer();
	}

	public void sendCrossMapRouting(short LineId, short destZoneId, short destX, short destY) {
		bufSendHead(12, (short) 527);

		bufSendConcat(LineId);
		bufSendConcat(destZoneId);
		bufSendConcat(destX);
		bufSendConcat(destY);

		sendBuffer();
	}

	/**
	 * This adds no head and does not send; it appends to a packet that is already open.
	 */
	public void SendSpCode() {
		if (CGame.s_HasSendSpCode) {
			bufSendConcat((byte) 0);
		} else {
			bufSendConcat((byte) 1);
			Login.s_QERms[2] = 1;

			RMS_RecordStore.RMS(true, 5);
		}
		bufSendConcat(ILoginUrl.SP_CODE);
		bufSendString8(CGame.s_IMEI);
	}

	public void sendRegister(String strUser, String strPassword, String strTG) {
		if (strUser == null || strPassword == null)
			return;

		int buildercode = 10;
		if (CGame.s_isEmulator)
			buildercode = 0;
		
		
		CProtocolService instance = CProtocolService.GetInstance();
		JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
		try{
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "REG_R"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			instance.Register(
			                  strUser,
			                  CGame.md5.getMD5StringofStr(strPassword),
			                  CGame.s_IMEI,
			                  10500,
			                  buildercode,
			                  ILoginUrl.SP_CODE,
			                  null,
			                  null,
			                  new ICallbackListener() {

				                  @Override
				                  public void OnReply(JSonItem result) {
				                  }
			                  },
			                  OP_Value
			                  );
		} catch (Exception e) {

		}

	}

	public void sendLogin(int version, String strUser, String strPassword) {
		if (strUser == null || strPassword == null)
			return;

		int buildercode = 10;
		if (CGame.s_isEmulator)
			buildercode = 0;
		CProtocolService instance = CProtocolService.GetInstance();
		JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
		try{
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "LOGIN_R"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			instance.Login(
			               strUser,
			               CGame.md5.getMD5StringofStr(strPassword),
			               CGame.s_IMEI,
			               10500,
			               buildercode,
			               ILoginUrl.SP_CODE,
			               null,
			               null,
			               new ICallbackListener() {

				               @Override
				               public void OnReply(JSonItem result) {
				               }
			               },
			               OP_Value
			               );
		} catch (Exception e) {

		}
	}

	public void sendChangePS(String strUser, String oldPassword,String newPoassword) {

		if (strUser == null || oldPassword == null || newPoassword == null)
			return;		

		byte[] oPassword = CGame.md5.getMD5ofStr(oldPassword);
		byte[] nPassword = CGame.md5.getMD5ofStr(newPoassword);
		
		byte[] user = getCSBytes(strUser);
		// The length is the 4-byte head plus three fields, each an int length followed by its
		// bytes.
		bufSendHead(4
		                  + 4 + user.length  // user name length
		                  + 4 + oPassword.length  // old password length
		                  + 4 + nPassword.length   // new password lenth
		         , (short) 259);

		bufSendConcat(user.length);
		bufSendConcat(user);		
		bufSendConcat(oPassword.length);
		bufSendConcat(oPassword);
		bufSendConcat(nPassword.length);
		bufSendConcat(nPassword);

		sendBuffer();		
	}

	public void sendAccountActive(String strUser, String password,String activeCode) {
		if (strUser == null || password == null || activeCode == null)
			return;
		
		CProtocolService instance = CProtocolService.GetInstance();
		JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
		try{
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "ACTIVE_R"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			instance.ActiveAccount(strUser,
			                  CGame.md5.getMD5StringofStr(password),
			                  activeCode,
			                  null,
			                  null,
			                  new ICallbackListener() {

				                  @Override
				                  public void OnReply(JSonItem result) {
				                  }
			                  },
			                  OP_Value
			                  );
		} catch (Exception e) {

		}

	}

	public void sendAccountBind(String user, String password, String bindpwd, String phonenum) {
		if(user==null || password==null || bindpwd==null || phonenum==null)
			return;

		bufSendHead((short) 270);
		bufSendString8(user);
		bufSendString8(password);
		bufSendString8(bindpwd);
		bufSendString8(phonenum);
                
		sendBuffer();
	}

	public void sendAccountFreeBind(String user, String password,String bindpwd) {
		
		if(user==null || password==null || bindpwd==null)
			return;

		bufSendHead((short) 272);
		bufSendString8(user);
		bufSendString8(password);
		bufSendString8(bindpwd);
		sendBuffer();
		
	}

	public void sendFindPassword(String account) {
		bufSendHead((short) 274);
		bufSendString8(account);
        sendBuffer();
	}

	public void sendFindAccount(String phonenum) {
		bufSendHead((short) 275);
		bufSendString8(phonenum);
        sendBuffer();
	}
	
	public void sendCheckVersion() {
		
		bufSendHead((short) 265);
		
		bufSendConcat(10500);
		bufSendConcat(ILoginUrl.SP_CODE);
		bufSendConcat(10);
		bufSendString8(CGame.s_IMEI);		
		sendBuffer();
	}
	
	public void sendQuikeReg() {
		
		 bufSendHead((short) 4100);

		 bufSendConcat(ILoginUrl.SP_CODE);
		 bufSendString8(CGame.s_IMEI);
	   	 bufSendConcat(10500);
	   	 sendBuffer();
		
	}
	
	public void sendChracterCreate(int sex, int job, int nation, int pos, String name) {

		if (name != null) {
			
			byte[] content=getCSBytes(name);
			bufSendHead((short) 518);
			bufSendConcat((byte)sex);
			bufSendConcat((byte)job);
			bufSendConcat((byte)nation);
			bufSendConcat((byte)pos);
			bufSendString(content,33);
			sendBuffer();
		}
	}

	public void sendChracterDelete(int charID) {

		bufSendHead(8, (short) 515);
		bufSendConcat(charID);
		sendBuffer();
	}

	public void sendChatSeeItem(int charId, int itemId1, long itemId2) {
		bufSendHead((short) 2500);
		bufSendConcat(charId);
		bufSendConcat(itemId1);
		bufSendConcat(itemId2);
		sendBuffer();
	}


	public void sendGetSocialMenu(int menuType) {
		bufSendHead((short) 3006);
		// A random serial is kept so the menu reply can be matched to this request.
		CSocialUi.s_serialId = GLLib.Math_Rand();
		bufSendConcat(menuType);
		// serial id
		bufSendConcat(CSocialUi.s_serialId);

		// targetId
		if(CSocialUi.s_CurSelPlayer == null)
			bufSendConcat(0);

		else
			bufSendConcat(CSocialUi.s_CurSelPlayer.m_CharId);
		sendBuffer();
		
		// The wait stays up until the menu reply calls endWait.
		CGame.showWait(8);
	}

	
	public void CMD_SC_SCRIPT_DYNMENU_LIST() {
		byte type = bufReadByte();
		int s_serialId = bufReadInt();
		CSocialUi.s_CallBackId = bufReadInt();
		byte menuSize = bufReadByte();
		if (menuSize < 0) {
			CGame.endWait();
			return;
		}
		CSocialUi.s_Menu = new int[menuSize];
		CSocialUi.s_MenuStr = new String[menuSize];
		int i;
		for (i = 0; i < menuSize; i++) {
			int strId;
			CSocialUi.s_Menu[i] = strId = bufReadInt();
			// ids from 495 on carry their own text
			if(CSocialUi.s_Menu[i]>= 495)
				CSocialUi.s_MenuStr[i] = new StringBuilder().append(i+1).append(".").append(bufReadString8()).toString();
			else
				CSocialUi.s_MenuStr[i] =new StringBuilder().append(i+1).append(".").append(CGame.getString(0,strId)).toString();
		}
		byte argsSize= bufReadByte();
		// By this point the menu arrays have already been replaced; only the argument array and
		// the menu opening are skipped.
		if (argsSize < 0) {
			CGame.endWait();
			return;
		}
		CSocialUi.m_SocialMenuArgs = new int[argsSize];
		for(i =0;i<CSocialUi.m_SocialMenuArgs.length;i++)
			CSocialUi.m_SocialMenuArgs[i] = bufReadInt();
		if(type ==2){
			CGame.SetSubState(52);
			// The serial id is cast to a byte here and passed as the list type.
			CSocialUi.Init((byte)s_serialId);
			CSocialUi.s_InGlobleMenu = true;
		}else{
			CSocialUi.EnterSocialMenu(s_serialId, true);
		}
		CGame.endWait();
	}
	
	
	
	public void sendChat( int toChatId, byte chonnel, String sendMsg ) {
		// When the message has no "/-1" placeholder, the insert state is reset so no stale item is
		// attached.
		if ( -1 == sendMsg.indexOf( "/-1" ) )
		{
			CChat.InitInsertStf();
		}
		if ( !CChat.insertStfName.equals( "" ) )
		{
			// Only the local echo swaps in the inserted name; the text sent to the server keeps
			// the placeholder.
			int idx = sendMsg.indexOf( "/-1" );
			CChat.AddMsgToQue(
				2,
				sendMsg.substring( 0, idx) + CChat.insertStfName + sendMsg.substring( idx + 3)
				);
		}
		else
		{
			CChat.AddMsgToQue( 2, sendMsg );
		}

		//for chat insert stuff
		byte[] content =getCSBytes(sendMsg + "^" + CChat.insertStfFlag + "^"
				+ CChat.insertStfIconID + "^" + CChat.insertStfIconPalette + "^"
				+ CChat.insertStfNameColor+"^"+CChat.insertStfName+"^"+CChat.insertStfItemID);

		bufSendHead((short) 769);
	
				bufSendConcat(chonnel);
				bufSendConcat(toChatId);
				bufSendConcat(CChat.insertStfItemPos);
				bufSendConcat(content.length);
				bufSendConcat(content);
				sendBuffer();
		// The insert state is cleared after each send, so an item is attached to one message only.
		CChat.InitInsertStf();
	}


	public void sendMail()
	{
		String s ="";
		bufSendHead( (short) 2400 );
		// Only the text after the last ']' is sent, so "[tag]name" becomes "name".
		int idx = CMail.mailAddress.lastIndexOf( ']' );
		if ( -1 != idx)
		{
			s = CMail.mailAddress.substring( idx + 1 );
		}
		else
		{
			s = CMail.mailAddress;
		}
		byte[] content = getCSBytes(s);
		
		//for address
		bufSendConcat(content.length);
		bufSendConcat(content);

		//for char id
		bufSendConcat(CMail.mailCharId);

		//for text
		s ="";
		// The lines are joined with no separator between them.
		for( int i = 0; i < CMail.mailText.length; i++ )
		{
			s+=CMail.mailText[i];
		}
		
		content =getCSBytes(s);
		bufSendConcat(content.length);
		bufSendConcat(content);

		//for Money
		bufSendConcat(CMail.mailMoney);

		//for PayMoney
		bufSendConcat(CMail.s_mailCost);

		//for ItemPos
		bufSendConcat(CChat.insertStfItemPos);
		
		//for ItemCount
		bufSendConcat(CChat.insertStfItemCount);
		
		sendBuffer();
	}
	
	public void setMailReadFlag( int mailId )
	{
		bufSendHead( (short) 2412 );
		bufSendConcat( mailId );
		sendBuffer();
	}
	
	public void getMailList()
	{
		bufSendHead( (short) 2403 );
		sendBuffer();
	}
	
	public void sendActiveName( String name )
	{
		bufSendHead( (short) 4301 );
		bufSendString8(name);
		sendBuffer();
	}
	
	public void getMailSendList()
	{
		bufSendHead( (short) 2413 );
		sendBuffer();
	}
	
	public void openMail( int mailId )
	{
		bufSendHead( (short) 2405 );
		bufSendConcat( mailId );
		sendBuffer();
	}
	
	public void delMail( int mailId )
	{
		bufSendHead( (short) 2409 );
		bufSendConcat( mailId );
		sendBuffer();
	}
	
	public void getAttMail( int mailId )
	{
		bufSendHead( (short) 2407 );
		bufSendConcat( mailId );
		sendBuffer();
	}
	
	public void delAllMail()
	{
		bufSendHead( (short) 2411 );
		sendBuffer();
	}
	
	public void getAttAndDelMail ( int mailId  )
	{
		bufSendHead( (short) 2410 );
		bufSendConcat( mailId );
		sendBuffer();
		
	}
	
	//上传已接到NPC或杀死NPC信息
	public void sendNpcMissStateUpdate(int npcId)
	{
		bufSendHead(
		        8,
		        (short) 611);
		bufSendConcat(npcId);
		sendBuffer();
	}
}
