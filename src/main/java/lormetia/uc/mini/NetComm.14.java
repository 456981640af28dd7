/*
 * Decodes server packets into shared static game state and builds client requests in a byte buffer
 * that goes out over a GameNet connection. Each CMD_SC_* handler reads its fields in a fixed order
 * with the bufRead* helpers, then writes them into static fields of CGame, CAuction, CSocialUi,
 * CMission, Map and others, and several finish with CGame.endWait. Each sender starts a packet
 * with bufSendHead, appends fields with bufSendConcat or bufSendString8, and ends with sendBuffer,
 * which writes the length into the header and passes the bytes to m_netConn. Registration, login
 * and account activation skip the buffer and call CProtocolService with JSON arguments. All
 * senders share m_sendBuffer and m_sendBufferPos, so one packet must be finished and sent before
 * the next is started.
 */
package lormetia.uc.mini;

import java.util.Vector;

public class NetComm implements DATA, IUnitDef, ICmdDef
{

	/**
	 * Connection that sendBuffer hands finished packets to; sendHeartBeat does nothing while it is
	 * null.
	 */
	public GameNet m_netConn;
	
	/**
	 * Packet being built; m_sendBufferPos counts the bytes written so far and is the size
	 * sendBuffer writes into the header and sends.
	 */
	public byte[]  m_sendBuffer;
	public short  m_sendBufferPos								= 0;
	/**
	 * Reads one auction page: list type, page count, 1-based page, entry count, then one record
	 * per entry. A negative count or a list type outside MAX_LINES ends the wait and returns
	 * before any state changes.
	 */
	public void CMD_SC_AUCTION_QUERYLIST()
	{
		final byte listType = bufReadByte();
		final short maxPage = bufReadShort();
		short page = bufReadShort();
		// Turns the 1-based page into 0-based, so page 3 becomes 2 and page 0 stays 0.
		if( page > 0 )
		{
			page--;
		}
		final byte len = bufReadByte();
		// listType is used below as an index into MAX_LINES for the slip, so it is checked here
		// first.
		if( len < 0 || listType < 0 || listType >= CSocialUi.MAX_LINES.length )
		{
			CGame.endWait();
			return;
		}
		CGame.s_CurLineIndex = 0;
		CGame.s_TotalPage = maxPage;
		// Going back to an earlier page puts the cursor on the last entry, e.g. from page 2 to
		// page 1 with 10 entries gives line index 9; going forward or staying starts at 0.
		if( CGame.s_CurPage > page && len > 0 )
		{
			CGame.s_CurLineIndex = (len - 1);
		}
		CGame.s_CurPage = page;
		// Every array is replaced even when len is 0, which leaves an empty list.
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
		if( len > 0 )
		{
			for( int i = 0; i < len; i++ )
			{
				CAuction.s_AuctionId[i] = bufReadInt();
				CAuction.s_AuctionIconId[i] = bufReadShort();
				CAuction.s_AuctionItemName[i] = bufReadString8();
				// For list type 13 the record carries no seller name, so the main character's name
				// is used and one less string is read.
				if( listType == 13 )
				{
					CAuction.s_AuctionSeller[i] = CGame.s_MainChar.m_Name;
				}
				else
				{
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
		// Pushes sub-state 62 only if it is not already current, so paging does not stack it
		// again.
		if( !CGame.CurSubStateIs(62) )
		{
			CGame.PushSubState(62);
		}
		CSocialUi.Init(listType);
		CGame.setPageTouchRect(760, 160, CGame.s_pageTouchRect_Up, CGame.s_pageTouchRect_Down, false);
		CSocialUi.s_SocialSlip = new CSlip(13, 70, 210, 30, len, CSocialUi.MAX_LINES[listType], 2);
		CGame.s_refreshFlag = 3;
		CGame.endWait();
	}

	/**
	 * Stores the countdown end as an absolute time, e.g. life 5000 read at system time 100000
	 * gives 105000.
	 */
	public void CMD_SC_PROPERTY_SAFETY()
	{
		final int life = bufReadInt();
		CGame.CountDwonStr = bufReadString8();
		CGame.CountDownLife = life + CGame.GetSysTime();
	}
	
	/**
	 * The count is an int; each record is x, y, show and color. Show 0 removes the marker at that
	 * cell; any other value adds or replaces the marker under the key from getXYHashKey.
	 */
	public void CMD_SC_NOTIFY_GATHER_ITEM_POS()
	{
		int size=bufReadInt();
		for(int k=0;k<size;k++)
		{
			int x=bufReadShort();
			int y=bufReadShort();
			byte show=bufReadByte();
			int color=bufReadInt();
			if(show==0)
			{
				Map.sMapPointMap.remove(Map.MapPoint.getXYHashKey(x,y));
			}
			else
			{
				Map.sMapPointMap.put(Map.MapPoint.getXYHashKey(x,y),new Map.MapPoint(x,y,show,color));
			}
		}
	}
	
	public void CMD_SC_GM_CHECKCLIENTINFO()
	{
		final int flag = bufReadInt();
		final int data = bufReadInt();
		CollectInfor.initCollect(flag,data);	
	}
	
	/**
	 * State 0 opens a message box with string 429; any other state goes to the system message line
	 * as string 429 plus the state, e.g. state 2 uses 431.
	 */
	public void CMD_SC_CHAR_PK_STATE()
	{
		final byte PKState = bufReadByte();
		CGame.s_MainChar.m_PKState = PKState;
		CGame.s_UIrefreshFlag = 3;
		
		if( PKState == 0)
		{
			CGame.showMessageBox(CGame.getString(0, 429));
		}
		else
		{
			CGame.updateSysMsg(CGame.getString(0, PKState + 429));
		}
	}
	
	/**
	 * Ids with no known player are ignored, and only the main character gets a system message.
	 */
	public void CMD_SC_CHAR_PK_STATE_BOARDCAST()
	{
		final int Charid = bufReadInt();
		final byte PKState = bufReadByte();
	
		CPlayer actor=CActor.GetPlayerById(Charid);
		if(actor!=null)
		{
			actor.m_PKState=PKState;
			
			if(actor==CGame.s_MainChar)
				CGame.updateSysMsg(CGame.getString(0, PKState + 429));
		}
	}
	
	/**
	 * Crime points for ids with no known player are dropped.
	 */
	public void CMD_SC_CHAR_CRIME()
	{
		final int Charid = bufReadInt();
		final int CrimePoint = bufReadInt();
		
		CPlayer actor=CActor.GetPlayerById(Charid);
		
		if(actor!=null)
			actor.m_PKCrimePoint=CrimePoint;
	}
	
	public void CMD_SC_INMAPCOUNTDOWN()
	{
		// Read only to move past the field; the value is not stored.
		int duplicateState=bufReadInt();
		CGame.duplicateTimeLimit=bufReadInt();
		// The timer restarts only when already in a duplicate; otherwise only the time limit
		// changes.
		if(CGame.inDuplicate)
		{
			CGame.inDuplicateTimer=System.currentTimeMillis();
		}
	}
	
	/**
	 * Replaces the whole routing list on each packet, creating the vector on first use; a negative
	 * count byte leaves the list empty.
	 */
	public void CMD_SC_ADD_QUICK_ROUTING_INFO()
	{
		if(CMission.s_QuickRoutingInfos==null)
			CMission.s_QuickRoutingInfos=new Vector<>();
		CMission.s_QuickRoutingInfos.removeAllElements();
		byte num=bufReadByte();
		for(int i=0;i<num;i++)
		{
			CMission.MissPlace placeInfo=new CMission.MissPlace();
			if(placeInfo!=null)
			{
				placeInfo.m_PlaceName=bufReadString8();
				placeInfo.m_LineId=bufReadByte();
				placeInfo.m_PlaceFlag=bufReadByte();
				placeInfo.m_PlaceZoneID=bufReadShort();
				placeInfo.m_PlaceX=bufReadShort();
				placeInfo.m_PlaceY=bufReadShort();
				CMission.s_QuickRoutingInfos.addElement(placeInfo);
			}
		}
	}
	
	/**
	 * Pay is called after both strings are stored in CProtocolService, so the reads must come
	 * first.
	 */
	public void CMD_SC_ON_BUILD_ORDER_INFO(){
		CGame.endWait();
		CProtocolService.platFromUserInfo = bufReadString8();
		CProtocolService.serial = bufReadString8();
		
		CProtocolService.GetInstance().Pay();
		
	}
	
	/**
	 * With NET_CONFIG_USE_SPPEDCMWAP the packet has 13 leading bytes before the command, so the
	 * body length m_sendBufferPos-13 is written as an int at offset 9 and as a short at offset 13,
	 * e.g. pos 40 gives 27; otherwise the whole length goes as a short at offset 0.
	 */
	private void sendBuffer()
	{
		// write the packet length into the header before sending
		if( CGame.NET_CONFIG_USE_SPPEDCMWAP ){
			Utils.setInt(m_sendBuffer, 9, m_sendBufferPos-13);
			Utils.setShort(m_sendBuffer, 13, (short)(m_sendBufferPos-13));
		}else{
			Utils.setShort(m_sendBuffer, 0, m_sendBufferPos);
		}
		sendBuffer( m_sendBuffer, m_sendBufferPos );
	}

	/**
	 * Reads length and type back from the header to log them. In normal mode a length that differs
	 * from cmdSize is logged and the packet is not sent; packets under 4 bytes are not sent
	 * either. With NET_CONFIG_USE_HTTP set, only s_strSendCmd is updated.
	 */
	private void sendBuffer( final byte[] cmd, final int cmdSize )
	{
		int cmdLen = GameNet.getCommandLength( cmd );
		int cmdType = GameNet.getCommandType( cmd );
		if( CGame.NET_CONFIG_USE_SPPEDCMWAP )
		{
			// The 0xFFFF mask reads the shorts as unsigned, so a stored 0x8000 becomes 32768, not
			// -32768.
			cmdLen = 0xFFFF&Utils.getShort(cmd, 13);
			cmdType = 0xFFFF&Utils.getShort(cmd, 15);
		}
		
		if( !CGame.NET_CONFIG_USE_SPPEDCMWAP && cmdLen != cmdSize )
		{
			String s = "len!=size " + cmdLen + "/" + cmdType;
			Utils.debugNetLog( s );
			Utils.DBG_AddInfo( s );
		}
		else if( cmdSize >= 4 )
		{
			CGame.s_strSendCmd = "send:" + cmdType + "/" + cmdLen;	
			if( !CGame.NET_CONFIG_USE_HTTP )
			{
			
				m_netConn.sendImmediately( cmd, cmdSize );
			}
		}
	}

	/**
	 * Sends only when a connection exists and CGame.isNeedSendHeartBeat allows it.
	 */
	public void sendHeartBeat()
	{
		if( m_netConn != null && CGame.isNeedSendHeartBeat() )
		{
			sendHeartBeatPack();
		}
	}

	/**
	 * Records the send time in m_HeartBeatTimer and sends it cut to an int. The declared length 8
	 * is the 4-byte header plus that int, as in the other fixed-size senders.
	 */
	public void sendHeartBeatPack()
	{
		long currentTime = CGame.GetRealTime();
		CGame.m_HeartBeatTimer = currentTime;
		bufSendHead( 8, (short)-1 );
		bufSendConcat( (int)currentTime );
		sendBuffer();
		if( CGame.s_toDbgHeartBeat )
		{
			Utils.DBG_AddInfo( "Send heartbeat package" );
		}
	}

	public void sendTestHeartBeatPack()
	{
	}

	/**
	 * Sends the account id, then the key and the fixed content string as int-length-prefixed
	 * bytes, then the login server id and the value 10500. If getCSBytes gives null for the
	 * content, nothing is sent.
	 */
	public void Enter_GAME_SERVER( final int accountID, final String key )
	{
		byte[] content = getCSBytes( "240W" );

		if( content != null )
		{
			byte[] keys = getCSBytes( key );
			bufSendHead( 16 + content.length + keys.length, (short)513 );
			bufSendConcat( accountID );
			bufSendConcat( keys.length );
			bufSendConcat( keys );
			bufSendConcat( content.length );
			bufSendConcat( content );
			bufSendConcat( CGame.s_LoginServerId);
			bufSendConcat(10500);
			sendBuffer();
		}
	}
	

	public void send_CharList_Refresh( int accountID )
	{
		bufSendHead( 8, (short)514 );
		bufSendConcat( accountID );
		sendBuffer();
	}

	public void sendLineUpdate()
	{
		bufSendHead( 4, (short)519);
		sendBuffer();
	}

	public void sendCharacterSelected( int charID, byte[] macKey, int crcValue )
	{
		bufSendHead( 8 + 32 + 4 + 4, (short)523 );
		bufSendConcat( charID );
		bufSendConcat( crcValue );
		bufSendConcat( 0 );
		CGame.s_selectCharID = charID;
		sendBuffer();
	}

	/**
	 * Any exception while building or sending is reported through CGame.updateException and the
	 * net log instead of being thrown.
	 */
	public void sendChangeZone( int destmapid, short transid, byte[] macKey, int crcValue )
	{
		try
		{
			bufSendHead( (short)524 );
			bufSendConcat( destmapid );
			bufSendConcat( transid );
			sendBuffer();
		}
		catch (Exception e)
		{
			CGame.updateException("The sendChangeZone() function exception in class NetComm", e.toString());
			Utils.debugNetLog("sendChangeZone Err!");
		}
	}

	/**
	 * The line id is cut to a byte, so values above 127 wrap to negative.
	 */
	public void sendFlyMap( int mapid, int line_id )
	{
		bufSendHead( (short) 600 );
		bufSendConcat( (byte) line_id );
		bufSendConcat( mapid );
		sendBuffer();
	}

	public void sendInitActors()
	{
		bufSendHead( 4, (short)525 );
		sendBuffer();
	}

	public void sendSpriteResquest( int spriteId )
	{
		bufSendHead( 12, (short)520 );
		bufSendConcat( spriteId );
		bufSendConcat( 0 );
		sendBuffer();
	}

	/**
	 * Four shorts make 8 payload bytes, which with the header gives the declared 12.
	 */
	public void sendCrossMapRouting( short LineId, short destZoneId, short destX, short destY )
	{
		bufSendHead( 12, (short)527 );
		bufSendConcat( LineId );
		bufSendConcat( destZoneId );
		bufSendConcat( destX );
		bufSendConcat( destY );
		sendBuffer();
	}

	/**
	 * Writes no header and does not send, so it must be called between bufSendHead and sendBuffer
	 * of another packet. Sends flag 1 while CGame.s_HasSendSpCode is false and then sets
	 * Login.s_QERms[2] and saves record store 5; otherwise sends flag 0.
	 */
	public void SendSpCode()
	{
		if( CGame.s_HasSendSpCode )
		{
			bufSendConcat( (byte)0 );
		}
		else
		{
			bufSendConcat( (byte)1 );
			Login.s_QERms[2] = 1;
			RMS_RecordStore.RMS( true, 5 );
		}
		bufSendConcat( ILoginUrl.SP_CODE );
		bufSendString8( CGame.s_IMEI );
	}

	
	/**
	 * Returns at once if user or password is null. The password goes as an MD5 string, with build
	 * code 0 on an emulator and 8 otherwise, and the reply callback does nothing.
	 */
	public  void sendRegister(String strUser,String strPassword,String strTG) 
	{
		if( strUser == null || strPassword == null ) return;
		
		int buildercode = 8;
		if(CGame.s_isEmulator)
		{
			buildercode = 0;
		}
		CProtocolService instance = CProtocolService.GetInstance();
		JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
		try 
		{
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "REG_R"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			instance.Register(strUser, 
					CGame.md5.getMD5StringofStr(strPassword), 
					CGame.s_IMEI, 
					10500, 
					buildercode, 
					ILoginUrl.SP_CODE, 
					null, 
					null, 
					new ICallbackListener(){

					@Override
					public void OnReply(JSonItem result) {}
						
					}, OP_Value); 
			
		} 
		catch (Exception e) {}
	}
	
	
	/**
	 * Same argument rules as sendRegister: null user or password sends nothing, the password goes
	 * as an MD5 string, and build code is 0 on an emulator, 8 otherwise.
	 */
	public  void sendLogin(int version,String strUser,String strPassword) 
	{
		if( strUser == null || strPassword == null ) return;
		
		int buildercode = 8;
		if(CGame.s_isEmulator)
		{
			buildercode = 0;
		}
		CProtocolService instance = CProtocolService.GetInstance();
		JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
		try 
		{
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "LOGIN_R"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			instance.Login(strUser, 
					CGame.md5.getMD5StringofStr(strPassword), 
					CGame.s_IMEI, 
					10500, 
					buildercode, 
					ILoginUrl.SP_CODE, 
					null, 
					null, 
					new ICallbackListener(){
						@Override
						public void OnReply(JSonItem result) {
						}
						
					}, OP_Value); 
			
		} 
		catch (Exception e) {}
	}
	
	/**
	 * Sends the user name and the raw MD5 bytes of both passwords, each after an int length; the
	 * declared size adds those three lengths, three 4-byte prefixes and the 4-byte header.
	 */
	public void sendChangePS( String strUser,String oldPassword, String newPoassword )
	{
		if(  strUser == null || oldPassword == null || newPoassword == null ) return;

		byte[] oPassword = CGame.md5.getMD5ofStr( oldPassword );
		byte[] nPassword = CGame.md5.getMD5ofStr( newPoassword );
		byte[] user = getCSBytes( strUser );
		bufSendHead( user.length + 4 +  4 + oPassword.length + 4 + nPassword.length + 4, (short)259 );
		bufSendConcat( user.length );
		bufSendConcat( user );
		bufSendConcat( oPassword.length );
		bufSendConcat( oPassword );
		bufSendConcat( nPassword.length  );
		bufSendConcat( nPassword );
		sendBuffer();
	}
	
	/**
	 * Any null argument sends nothing; the password goes to CProtocolService as an MD5 string and
	 * the activation code as given.
	 */
	public void sendAccountActive( String strUser, String password, String activeCode )
	{
		if( strUser == null || password == null || activeCode == null ) return;
		
		CProtocolService instance = CProtocolService.GetInstance();
		JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
		try 
		{
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "ACTIVE_R"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			instance.ActiveAccount( strUser, CGame.md5.getMD5StringofStr( password ), activeCode, null, null, new ICallbackListener(){
				
				@Override
				public void OnReply(JSonItem result) {}
				
			}, OP_Value ); 

		} 
		catch (Exception e) 
		{
		}

	}
	
	/**
	 * Any null argument sends nothing; the four strings are written with bufSendString8 in user,
	 * password, bind password, phone order.
	 */
	public void sendAccountBind( String user, String password, String bindpwd, String phonenum )
	{
		if( user == null || password == null || bindpwd == null || phonenum == null ) return;

		bufSendHead( (short)270 );
		bufSendString8( user );
		bufSendString8( password );
		bufSendString8( bindpwd );
		bufSendString8( phonenum );
		sendBuffer();
	}
	
	public void sendAccountFreeBind( String user, String password, String bindpwd )
	{
		if( user == null || password == null || bindpwd == null ) return;

		bufSendHead( (short)272 );
		bufSendString8( user );
		bufSendString8( password );
		bufSendString8( bindpwd );
		sendBuffer();
	}
	
	public void sendFindPassword( String account )
	{
		bufSendHead( (short)274 );
		bufSendString8( account );
		sendBuffer();
	}
	
	public void sendFindAccount( String phonenum )
	{
		bufSendHead( (short)275 );
		bufSendString8( phonenum );
		sendBuffer();
	}

	public void sendCheckVersion()
	{
		bufSendHead( (short)265);
		bufSendConcat( 10500 );
		bufSendConcat( ILoginUrl.SP_CODE );
		bufSendConcat( 8 );
		bufSendString8( CGame.s_IMEI );
		sendBuffer();
	}

	public void sendQuikeReg()
	{
		bufSendHead((short) 4100 );
		
		bufSendConcat(ILoginUrl.SP_CODE);
		bufSendString8(CGame.s_IMEI);
		bufSendConcat(10500);
		sendBuffer();
	}

	/**
	 * A null name sends nothing; the name is written with bufSendString into a field of 32+1 bytes
	 * after four byte-sized choices.
	 */
	public void sendChracterCreate( int sex, int job, int nation, int pos, String name )
	{
		if( name == null )
		{
			return;
		}
		else
		{
			byte[] content = getCSBytes( name );
			bufSendHead((short)518 );
			bufSendConcat( (byte)sex );
			bufSendConcat( (byte)job );
			bufSendConcat( (byte)nation);
			bufSendConcat( (byte)pos);
			bufSendString( content, 32+1);
			sendBuffer();
		}
	}

	public void sendChracterDelete( int charID )
	{
		bufSendHead( 8, (short)515 );
		bufSendConcat( charID );

		sendBuffer();
	}

	/**
	 * The second item id goes as a long, so the payload is two ints and a long.
	 */
	public void sendChatSeeItem( final int charId, final int itemId1, final long itemId2 )
	{
		bufSendHead( (short)2500 );
		bufSendConcat( charId );
		bufSendConcat( itemId1 );
		bufSendConcat( itemId2 );
		sendBuffer();
	}

	/**
	 * A random serial is stored in CSocialUi.s_serialId and sent with the request; the target is
	 * the selected player's id, or 0 when none is selected. The wait indicator starts only after
	 * sending.
	 */
	public void sendGetSocialMenu( final int menuIndex )
	{
		bufSendHead( (short)3006 );
		CSocialUi.s_serialId = GLLib.Math_Rand();
		bufSendConcat( menuIndex );
		bufSendConcat( CSocialUi.s_serialId );
		if( CSocialUi.s_CurSelPlayer == null )
		{
			bufSendConcat( 0 );
		}
		else
		{
			bufSendConcat( CSocialUi.s_CurSelPlayer.m_CharId );
		}
		sendBuffer();
		CGame.showWait( 8 );
	}
	
	/**
	 * Reads a menu reply: type, serial, callback id, menu ids with their texts, then int
	 * arguments. A negative count in either list ends the wait and stops, leaving earlier fields
	 * already set.
	 */
	public void CMD_SC_SCRIPT_DYNMENU_LIST()
	{
		final byte type = bufReadByte();
		final int s_serialId = bufReadInt();
		CSocialUi.s_CallBackId = bufReadInt();
		final byte menuSize = bufReadByte();
		if( menuSize < 0 )
		{
			CGame.endWait();
			return;
		}
		CSocialUi.s_Menu = new int[menuSize];
		CSocialUi.s_MenuStr = new String[menuSize];
		int i = 0;
		for( i = 0; i < menuSize; i++ )
		{
			// Entries are numbered from 1, e.g. the first becomes "1." plus its text.
			final int strId = (CSocialUi.s_Menu[i] = bufReadInt());
			// ids from 495 on carry their text in the packet
			if( CSocialUi.s_Menu[i] >= 495 )
			{
				CSocialUi.s_MenuStr[i] = (i + 1) + "." + bufReadString8();
			}
			else
			{
				CSocialUi.s_MenuStr[i] = (i + 1) + "." + CGame.getString( 0, strId );
			}
		}
		byte argsSize = bufReadByte();
		if( argsSize < 0 )
		{
			CGame.endWait();
			return;
		}
		CSocialUi.m_SocialMenuArgs = new int[argsSize];
		for( i = 0; i < CSocialUi.m_SocialMenuArgs.length; i++ )
		{
			CSocialUi.m_SocialMenuArgs[i] = bufReadInt();
		}
		// Type 2 opens the global social menu with the serial cut to a byte; other types go
		// through EnterSocialMenu.
		if( type == 2 )
		{
			CGame.SetSubState( 52 );
			CSocialUi.Init((byte) s_serialId );
			CSocialUi.s_InGlobleMenu = true;
		}
		else
		{
			CSocialUi.EnterSocialMenu( s_serialId, true );
		}
		CGame.endWait();
	}

	/**
	 * Without "/-1" in the message the insert state is reset first. With it and a name set, the
	 * local chat copy shows the name in place of those three characters, while the packet carries
	 * the raw text plus seven '^'-separated insert fields. The insert state is reset again after
	 * sending.
	 */
	public void sendChat( final int toChatId, final byte chonnel, final String sendMsg )
	{
		final char dimleter = '^';
		if( sendMsg.indexOf( "/-1" ) == -1 )
		{
			CChat.InitInsertStf();
		}
		if( !CChat.insertStfName.equals( "" ) )
		{
			int idx = sendMsg.indexOf( "/-1" );
			CChat.AddMsgToQue(2,sendMsg.substring( 0, idx ) + CChat.insertStfName + sendMsg.substring( idx + 3 ));
		}
		else
		{
			CChat.AddMsgToQue(2,sendMsg);
		}
		byte[] content = getCSBytes( (sendMsg + dimleter + CChat.insertStfFlag + dimleter + CChat.insertStfIconID + dimleter + CChat.insertStfIconPalette + dimleter + CChat.insertStfNameColor + dimleter + CChat.insertStfName + dimleter + CChat.insertStfItemID ) );
		bufSendHead((short)769 );
		bufSendConcat( chonnel );
		bufSendConcat( toChatId );
		bufSendConcat( CChat.insertStfItemPos );
		bufSendConcat( content.length );
		bufSendConcat( content );
		sendBuffer();
		CChat.InitInsertStf();
	}
	
	/**
	 * Keeps only the address text after the last ']', e.g. "[x]Bob" becomes "Bob". The mail text
	 * lines are joined with no separator before sending.
	 */
	public void sendMail()
	{
		bufSendHead((short)2400);
		String address = CMail.mailAddress;
		int index = address.lastIndexOf( ']' );
		if( index != -1 )
		{
			address = address.substring( index + 1 );
		}
		byte[] content = getCSBytes( address );
		bufSendConcat(content.length);
		bufSendConcat(content);
		bufSendConcat(CMail.mailCharId);
		String tempStr = "";
		for( int i=0;i<CMail.mailText.length;i++ )
		{
			tempStr = tempStr + CMail.mailText[i];
		}
		content = getCSBytes( tempStr );
		bufSendConcat(content.length);
		bufSendConcat(content);
		bufSendConcat(CMail.mailMoney);
		bufSendConcat(CMail.s_mailCost);
		bufSendConcat(CChat.insertStfItemPos);
		bufSendConcat(CChat.insertStfItemCount);
		sendBuffer();
	}

	/**
	 * Mail senders below each send one int mail id, or no payload at all.
	 */
	public void setMailReadFlag( int mailId ) 
	{
		bufSendHead( (short)2412 );

		bufSendConcat( mailId );

		sendBuffer();
	}
	
	public void getMailList()
	{
		bufSendHead( (short)2403 );
	
		sendBuffer();
	}
	/**
	 * The name goes as a single bufSendString8 field.
	 */
	public void sendActiveName( String name )
	{
		bufSendHead( (short)4301 );
		bufSendString8( name );
		sendBuffer();
	}
	
	public void getMailSendList()
	{
		bufSendHead( (short)2413 );
	
		sendBuffer();
	}

	public void openMail(int mailId)
	{
		bufSendHead( (short)2405 );
		
		bufSendConcat( mailId );
	
		sendBuffer();
	}
	
	public void delMail(int mailId)
	{
		bufSendHead( (short)2409 );
		
		bufSendConcat(mailId);
	
		sendBuffer();
	}
	
	public void getAttMail(int mailId)
	{
		bufSendHead( (short)2407 );
		
		bufSendConcat(mailId);
	
		sendBuffer();
	}
	
	public void delAllMail()
	{
		bufSendHead( (short)2411 );
		
		sendBuffer();
	}
	
	public void getAttAndDelMail(int mailId)
	{
		bufSendHead( (short)2410 );
		
		bufSendConcat(mailId);
	
		sendBuffer();
	}
	
	/**
	 * Declared length 8 is the header plus the one int char id.
	 */
	public void sendNpcMissStateUpdate( int charID )
	{
		bufSendHead( 8, (short)611 );
		bufSendConcat( charID );
		sendBuffer();
	}
}
