package lormetia.uc.classic;

public class NetComm implements DATA, IUnitDef, ICmdDef {

    static public int s_preActId = 0;
    byte[] m_cmdToParse = null;
    int m_cmdToParseOff = 0;

    // -----  Auction -----
    public void sendAuctionId(int auctionId) {
        
        bufSendHead(8, (short)2901);
        bufSendConcat(auctionId);
        sendBuffer();
    }

    public void sendAuctionBuy( int auctionId, int fixPrice) {
        
        bufSendHead((short)2906);
        bufSendConcat(auctionId);
        bufSendConcat(fixPrice);
        
        sendBuffer();
    }

    public void sendAuctionBid( int auctionId, int CurPrice) {
        
        bufSendHead(4, (short)2905);
        bufSendConcat(auctionId);
        bufSendConcat(CurPrice);
        sendBuffer();
    }
    
    public void sendAuctionItemInfo(int auctionId) {
         
        bufSendHead(4, (short)2902);
        bufSendConcat(auctionId);
        sendBuffer();
    }
    
    public void sendAuctionCancel(int auctionId) {
        bufSendHead(4, (short)2909);
        bufSendConcat(auctionId);
        sendBuffer();
    }
    
    public void sendAuctionMyIssue(int page, byte pageSize) {
         
        bufSendHead((short)2907);
        bufSendConcat((byte)13);
        // The page is 0-based on this side and goes out 1-based, so page 0 is sent as 1.
        bufSendConcat((short)(page+1));
        bufSendConcat(pageSize);
        sendBuffer();
    }
    
    public void sendAuctionMyBid(int page, byte pageSize) {
 
        bufSendHead((short)2908);
        bufSendConcat((byte)14);
        bufSendConcat((short)(page+1));
        bufSendConcat(pageSize);
        sendBuffer();

    }

	// ----- items update -----
	public void sendUseRMBItem(int CharID, int ItemID, int TargetID) 
	{
		// A single use is assumed.
		sendUseRMBItem(CharID, ItemID, 1, TargetID);
	}

	public void sendUseRMBItem(int CharID, int ItemID, int UseNum, int TargetID)
	{
        bufSendHead(16, (short)1008);
        bufSendConcat(CharID);
        bufSendConcat(ItemID);
        // On the wire the target goes before the use count, which is the reverse of the parameter
        // order.
        bufSendConcat(TargetID);
        bufSendConcat(UseNum);
        sendBuffer();
    }

    // ----- shortcut -----
    public void sendCharShortcut(int CharID, int[][] shortcut) {
        // All rows are sized from row 0, so every row must have the same length as row 0 and the
        // array must not be empty. Two rows of 8 give 2*8*4 + 4 + 1 = 69, where the 1 is the flag
        // byte.
        bufSendHead(
                shortcut.length * shortcut[0].length * 4
                + 4 + 1,
                (short)1223);
        bufSendConcat((byte)CMainMenu.settingFlag);
        for (int i = 0; i < shortcut.length; i++) {
            for (int j = 0; j < shortcut[i].length; j++) {
                bufSendConcat(shortcut[i][j]);
            }
        }
        sendBuffer();
        // Cleared after sending, so a changed setting flag goes out with one shortcut update only.
        CMainMenu.settingFlag = 0;
    }

	public void sendRequestReborn(int charID, int flag) 
	{
        bufSendHead(12, (short)1266);
        bufSendConcat(charID);
        bufSendConcat(flag);
        sendBuffer();
    }
	
	public void sendRequestCure(int charId, int type) {
		bufSendHead(12, (short)1270);
		bufSendConcat(charId);
		bufSendConcat(type);
		sendBuffer();
	}
	
	public void sendSkilpTutorial(int charId) {
		bufSendHead(8, (short)1271);
		bufSendConcat(charId);
		sendBuffer();
	}
	
	public void sendRequestEscapePhy() {
		bufSendHead((short)1265);
		sendBuffer();
	}

    public void sendScripRequest(int id) {
    	// Clears the pending item before the request goes out. This overload always sends an
    	// argument count of zero.
    	CPackage.s_ItemToBeIncrease = null;
        bufSendHead((short)2201);
        bufSendConcat(id);
        bufSendConcat((byte)0);
        sendBuffer();
    }
    
    public void sendOpenScriptDialog(int id){
	    bufSendHead( 10, (short)2510 );
	    bufSendConcat( id );
	    bufSendConcat( ( short )CGame.s_backDialogIndex );
	    
        sendBuffer();
    }
    
    public void sendChangeSysNoticeLabel( short index ){
    	bufSendHead( 10, (short)2511 );
    	
 	    bufSendConcat( CGame.s_currentSysNoticeId );
 	    bufSendConcat( index );
    	
        sendBuffer();
    }
    
	public void sendScripRequest(int id, int[] args) {
		
        bufSendHead((short)2201);
        bufSendConcat(id);
        // The argument count travels as one byte, so args.length has to fit in a byte to match the
        // ints that follow.
        bufSendConcat((byte)(args.length));
        
        for (int i =0; i< args.length; ++i) {
            bufSendConcat(args[i]);
        }
        sendBuffer();
    }

	public void SendIndexRequest(int id) {
		int[] args = new int[2];
		// The call id goes first and the chosen index second.
		args[0] = CGame.s_RankMenucallId;
		args[1] = id;
		sendScripRequest(CGame.s_RankMenuresId,args);
	}
	
	public void SendSameCityRequest(int resid, int page,int maxLine) {
		int[] args = new int[2];
		args[0] = page;
		args[1] = maxLine;
		sendScripRequest(resid,args);
	}
	
	public void sendIntensifyItem( int type ) {
		sendIntensifyItem(type, true, ( byte )1);
	}

	public void sendIntensifyItem( int type, boolean confirm, byte sendItemListStep){
		
		if( confirm ){
			// Only the opcode differs between a confirmed request and an unconfirmed one. The body
			// is the same.
			bufSendHead( ( short )1073 );
		}else {
			bufSendHead( ( short )1070 );
		}
	    bufSendConcat( (byte)type ); //type
		// The bag item state is appended after the type byte and before sending, so this call must
		// stay between the two.
		CGame.s_IncreasePack.SendIncreaseBagItemState( sendItemListStep );
		sendBuffer();
	}
	
	public void sendJieYinItem( int defineId, int pos, int jieyinType ) {
		bufSendHead( ( short )1074 );
		bufSendConcat( ( byte )jieyinType );
		bufSendConcat( defineId );
		bufSendConcat( ( byte )pos );
		sendBuffer();
	}
	
	public void sendWeaponPlayConfirm( int curSelDefineId, byte curSelPos, int weanponPlayType ) {
		bufSendHead( ( short )1075 );
	    bufSendConcat( ( byte )weanponPlayType );
		bufSendConcat( curSelDefineId );
	    bufSendConcat( curSelPos );
		sendBuffer();
	}
	
	public void sendAutoIntensifyToGetLvRange( int operationType, int defineId, byte pos, short amount ) {
		sendItemAutoIntensify(operationType, defineId, pos, amount, true, false, 0, 0, 0);
	}
	
	public void sendAutoIntensifyToClose( int operationType ) {
		// The flag is cleared before sending, so repeated close calls send at most one request.
		if( CPackage.s_AutoIntensify ){
			CPackage.s_AutoIntensify = false;
			sendItemAutoIntensify(operationType, 0, ( byte )0, ( short )0, false, false, 0, 0, 0);
		}
	}
	
	public void sendItemAutoIntensify( int operationType, int defineId, byte pos, short amount, boolean isGetIntensifyLvRange, boolean openState, int excellentSel, int bindSel, int targetArgs ) {
	    bufSendHead( ( short )1080 );
	    bufSendConcat( ( byte )operationType );
	    bufSendConcat( defineId );
	    bufSendConcat( pos );
	    // The amount travels as a single byte.
	    bufSendConcat( ( byte )amount );
	    bufSendConcat( ( byte )( isGetIntensifyLvRange ? 1 : 0 ) );
	    // The layout varies. A range query ends after its flag byte. Otherwise the open flag
	    // follows, and the three selection bytes are added only when the state is open.
	    if( !isGetIntensifyLvRange ){
	    	bufSendConcat( ( byte )( openState ? 1 : 0 ) );
	    	if( openState ){
	    		// Wire order is target, excellent, bind, which differs from the parameter order.
	    		bufSendConcat( ( byte )targetArgs );
	    		bufSendConcat( ( byte )excellentSel );
	    		bufSendConcat( ( byte )bindSel );
		    }
	    }
		sendBuffer();
	}
	
	public void sendRefreshBag() {
		bufSendHead( ( short )2350 );
		sendBuffer();
	}
	
	public void sendRefreshDepotPack() {
		bufSendHead( ( short )2351 );
		if( CGame.m_targActor != null ) 
			bufSendConcat( CGame.m_targActor.m_CharId );
        else
            bufSendConcat( 0 );
		sendBuffer();
	}

public void sendSelActorId( CActor curActor )
{
    // A null actor counts as id 0, so clearing the selection is sent once as 0.
    int curId = ( curActor == null ? 0 : curActor.m_CharId );
    if( s_preActId != curId ){
        s_preActId = curId;		
        int toSend = curId;
        // The sent id is already recorded above even when this check skips the send, so
        // reselecting the same actor sends nothing.
        if( curActor == null || curActor.IsPlayer() || curActor.IsMonster() || curActor.IsNpc() ) {
            bufSendHead(8, (short)2115);
            bufSendConcat(toSend);
            sendBuffer();
        } 	
    }
}

public void sendAtCouterPartPos( int CounterPartID ) {
    bufSendHead(8, (short)1280);
    bufSendConcat(CounterPartID);
    sendBuffer();
}

public void sendApplyID( int CounterPartID ) {
    bufSendHead(8, (short)1282);
    bufSendConcat(CounterPartID);
    sendBuffer();
}

public void sendApplyEnterCounterPart(int CounterPartID, int zoneid, byte[] MD5String)
{
    bufSendHead(44, (short)1284);
    bufSendConcat(CounterPartID);
    bufSendConcat(zoneid);
    bufSendConcat(MD5String);
    sendBuffer();

}

public void sendApplyChangeCounterPart(int CounterPartID, byte[] MD5String) {
    bufSendHead((short)1285);
    bufSendConcat((int)CounterPartID);
    sendBuffer();
}


public void sendExitDuplicate() {
    bufSendHead(4, (short)1286);
    sendBuffer();
}

public void sendExitCounterPart() {
    bufSendHead(4, (short)1287);
    sendBuffer();
}

public void sendGiveUpCounterPart() {
    bufSendHead(4, (short)1295);
    sendBuffer();
}

// ----- Battlefield -----
public void sendEnterBattlefield(int idx, byte[] MD5String) {
	bufSendHead(40, (short)1357);
    bufSendConcat(idx);
    bufSendConcat(MD5String);
    sendBuffer();

}

public void sendCancelBattlefield() {
    bufSendHead(4, (short)1363);
    sendBuffer();
}

public void sendExitBattlefield() {
    bufSendHead(4, (short)1359);
	sendBuffer();
}

public void sendBattleResOK(int idx)
{
    bufSendHead(8, (short)1360);
    bufSendConcat(idx);
    sendBuffer();
}


	public void sendListBoxDialog( int scriptId, int type, int key1, int key2, int key3 ) {
		bufSendHead( ( short )2504 );
		bufSendConcat( scriptId );
		bufSendConcat( type );
		bufSendConcat( key1 );
		bufSendConcat( key2 );
		bufSendConcat( key3 );
		sendBuffer();		
	}
	
	public void sendListBoxDescpReq( int type, int KeyId ) {
		bufSendHead( ( short )2505 );
		bufSendConcat( type );
		bufSendConcat( KeyId );
		// Only type 6 carries the selected pet index as an extra field.
		if( type == 6 ){
			bufSendConcat(  CPet.s_petSelectIndex );
		}
		sendBuffer();
	}
	
	public void sendSkillAutoClose( int skillId ){
		bufSendHead( ( short )2709 );
		bufSendConcat( ( short )skillId );
		sendBuffer();
	}
	
	public void sendSkillAutoDefault(){
		bufSendHead( ( short )2708 );
		sendBuffer();
	}
	
	public void sendQueryAllPetInfo() {
		
		bufSendHead(4,(short)1420);
		sendBuffer();
		CGame.showWait();
	
	}
	
	public void sendViewPlayerPet( int playerID, short iPetIndex ) {
		
		bufSendHead(10,(short)1422);
		bufSendConcat(playerID);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}
	
	public void sendViewPetEquip( short iPetIndex ) {
		
		bufSendHead(6,(short)1424);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}
	
	public void sendFitoutPetEquip( short iPetIndex,int itemDefinedId, byte bagPos ) {
		
		bufSendHead(11,(short)1426);
		bufSendConcat(iPetIndex);
		bufSendConcat(itemDefinedId);
		bufSendConcat(bagPos);
		sendBuffer();
	
	}
	
	public void sendUnFitoutPetEquip(short iPetIndex,int itemDefinedId, byte equipPos ) {
		
		bufSendHead(11,(short)1428);
		bufSendConcat(iPetIndex);
		bufSendConcat(itemDefinedId);
		bufSendConcat(equipPos);
		sendBuffer();
	
	}
	
	public void sendCallPet(int iPetIndex ) {
		
		bufSendHead(8,(short)1430);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}
	
	public void sendCallBackPet(int iPetIndex ) {
		
		bufSendHead(8,(short)1432);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}
	
	public void sendFreePet(int iPetIndex ) {
		
		bufSendHead(8,(short)1434);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}
	
public void sendHuanTongPet(int iPetIndex ) {
		
		bufSendHead(8,(short)1451);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}

	public void sendExpandPetBar(int size ) {
		
		bufSendHead(8,(short)1452);
		bufSendConcat(size);
		sendBuffer();
		CGame.showWait();
	
	}
	
	public void sendPetAllSkill(int iPetIndex ) {
		
		bufSendHead(8,(short)1436);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}
	
	public void sendFeedPet(int iPetIndex,int itemDefineId ) {
		
		bufSendHead(12,(short)1438);
		bufSendConcat(iPetIndex);
		bufSendConcat(itemDefineId);
		sendBuffer();
	
	}
	
	public void sendPetLearSkill(int iPetIndex,int skillDefineId ) {
		
		bufSendHead(12,(short)1440);
		bufSendConcat(iPetIndex);
		bufSendConcat(skillDefineId);
		sendBuffer();
	
	}
	
	public void sendChangePetName( int iPetName , String newName) {
		
		// The length prefix is the byte count of the encoded name, not its character count.
		byte[] nameBytes = getCSBytes(newName);
		int tlen = (int)nameBytes.length;
		
		bufSendHead(tlen+12,(short)1442);
		bufSendConcat(iPetName);
		bufSendConcat(tlen);
		bufSendConcat(nameBytes);
		sendBuffer();
	
	}

	public void sendArenaRequest( byte type ) {
		bufSendHead( ( short )20001 );
		bufSendConcat( type );
		sendBuffer();
	}

	public void sendOpenFanPai( int type ) {
		bufSendHead( ( short )20015 );
		bufSendConcat( ( byte )type );
		sendBuffer();
		CGame.showWait();
	}

	public void sendRoulette( int type ) {
		bufSendHead( ( short )20013 );
		bufSendConcat( ( byte )type );
		sendBuffer();
		CGame.showWait();
	}

	public void sendOpenPlayRecommend( short id ) {
		bufSendHead( ( short )20008 );
		bufSendConcat( id );
		sendBuffer();
		CGame.showWait();
	}
	

	private void CMD_SC_POP_DIALOG( ) {
		CGame.s_PopDialogCallBackID = bufReadInt();
		CGame.s_PopDialogType = bufReadByte();
		CGame.s_PopIcon_ID = bufReadInt();
		CGame.s_PopDlgContent = bufReadString8();
		// Empty or missing content is replaced so the dialog never shows blank text.
		if( CGame.s_PopDlgContent == null || CGame.s_PopDlgContent.length() == 0 ){
			CGame.s_PopDlgContent = "Parameter error !";
		}
		CGame.s_PopDialogButtonAmount = bufReadByte();
		// The button callback id and its label are in the stream only when exactly one button is
		// given. Otherwise a fixed label is used and nothing more is read.
		if( CGame.s_PopDialogButtonAmount == 1 ) {
			if( CGame.Guide_Button==null )
				CGame.Guide_Button = new UiFrame.uiBox( 205, 206 );
			CGame.s_PopDialogButtonCallBackID = bufReadInt();
			CGame.s_ButtonName = bufReadString8();
		} else {
			CGame.s_ButtonName = "关闭";
		}
		CGame.s_isShowGuide = true;
		
		
	}
	
	private void CMD_SC_GUIDE_DYNAMIC( ) {
		int i;
		// Lays out 8 shortcut slots as x,y pairs. The first 5 sit in a row at y 358 with x 310,
		// 389, 468, 547, 626. The last 3 sit in a column at x 702 with y 118, 197, 276.
		for ( i=0; i<8*2; i=i+2 ){
			if( i<10 ){
				CGame.guideShortcutPositon[i] = 342-32 + (i>>1)*79;
				CGame.guideShortcutPositon[i+1] = 358;
			} else {
				CGame.guideShortcutPositon[i] = 702;
				CGame.guideShortcutPositon[i+1] = 150-32 + ((i-10)>>1)*79;
			}
		}
		
		CGame.StateType = bufReadByte();
		CGame.guideMaxStep = bufReadByte();
		
		System.out.println("================StateType:"+CGame.StateType+"   ======="); 
		// Two ints are stored per step, so step k occupies indices 2k and 2k+1.
		CGame.guideArrowInfor = new int[CGame.guideMaxStep*2];
		for( i=0;i<CGame.guideMaxStep; i++){
			CGame.guideArrowInfor[i*2] = bufReadInt();
			CGame.guideArrowInfor[i*2+1] = bufReadInt();
			System.out.println("ModID:"+CGame.guideArrowInfor[i*2]+" Value:"+CGame.guideArrowInfor[i*2+1]);
		}
		System.out.println("====================================");
		// The NPC id is present only for state type 3. Reading it in any other case would consume
		// bytes that are not there.
		if(CGame.StateType==3) {
			CGame.guideNpcDefinedid = bufReadInt();
		}
		
		CGame.guideStepIdx = 0;
	}
	
	private void CMD_SC_DYNAMICOP_DIALOG(){
		CGame.s_DOD_CallBackID = bufReadInt();
		CGame.s_DOD_MainTitle = bufReadString();
		CGame.s_DOD_SubTitle = bufReadString();
		CGame.s_DOD_SubTitle_2 = bufReadString();
		CGame.s_DOD_AmountStr = bufReadString();
		CGame.s_DOD_MaxNum = bufReadShort();
		CGame.s_DOD_ConsumeStr = bufReadString();
		
		// The count read just above sets how many shorts follow. A negative count fails when the
		// array is created.
		CGame.s_DOD_operateArray = new int[ CGame.s_DOD_MaxNum ];
		for( int i = 0; i < CGame.s_DOD_MaxNum; ++i )
			CGame.s_DOD_operateArray[ i ] = ( int )bufReadShort();
		
		CGame.s_DOD_Unit = bufReadString();
		CGame.s_DOD_Description = bufReadString();
		CGame.isShowDOD = true;
		CGame.endWait();
	}

	public void CMD_SC_ALL_PET_INFO() {
		
		// Only subtype 1 is parsed, but the wait indicator is ended for every subtype.
		int subType = bufReadByte();

		if( subType == 1 ) {
			
			int petsNum = bufReadByte();
			CPet.sInitPetCa = bufReadByte();
			CPet.sMaxPetCa = bufReadByte();
			// Slots below sInitPetCa cost nothing and are not in the stream; only the slots from
			// sInitPetCa up to sMaxPetCa are read. sInitPetCa must not exceed sMaxPetCa or the
			// first loop runs past the array.
			CPet.sExpandPetCost = new int[CPet.sMaxPetCa];
			
			int i;
			for ( i = 0; i < CPet.sInitPetCa; ++i )
				CPet.sExpandPetCost[i] = 0;
			
			for ( i = CPet.sInitPetCa; i < CPet.sMaxPetCa; ++i )
				CPet.sExpandPetCost[i] = bufReadInt();
		
			CPet.s_petsList.removeAllElements();
			// Reset so that when no pet has the high bit set, no pet is marked as called.
			CPet.s_calledPetIndex = -1;
			
			for (i = 0; i < petsNum; ++i ) {
			
				CPet petInfo = new CPet();
				petInfo.m_petViewId  = bufReadShort();
				int genuis  = bufReadShort();
				petInfo.m_petFullValue = bufReadUnsignedByte();
				
				petInfo.m_petGenuis = genuis;
				
				// the high bit marks the called pet; it is stripped from the value
				if ( (( genuis>>15 )&0x1 ) > 0 ) {
					CPet.s_calledPetIndex = i;
					petInfo.m_petGenuis = (genuis+(int)0x8000 );
				}
				
				petInfo.m_petLv = bufReadShort();
				
				int petNameLen = bufReadByte();
		        
		        petInfo.m_petName = bufReadString( 0,petNameLen );
		        
		        petInfo.m_petXingGe = bufReadByte();
				
				petInfo.SetPetView(petInfo.m_petViewId);
				petInfo.SetAnim(6);
				
				CPet.s_petsList.addElement(petInfo);	
			
			}
			
			CGame.slipInstance = new CSlip( 120, 120, 560, 66,CPet.sMaxPetCa,5,2);
			CGame.SetSubState( 48 );
			
			CPet.changeState( 1 );
			CGame.InitPages( CPet.s_petsList.size(), 5 );
			CPet.s_firstShowIndex = 0;
			CPet.s_petSelectIndex = 0;
		
		}
		  
		CGame.endWait();
	}
	
	public void CMD_SC_VIEW_PET(){

		int state = bufReadByte();
		
		if ( state == 1 ) {
			
			boolean viewMyOwnPet;
			
			// Only a value of 1 means the viewer owns the pet. That case also switches to the pet
			// state.
			if( bufReadByte()==1 )
				viewMyOwnPet = true;
			else 
				viewMyOwnPet = false;
			
			// The package is created on first use and cleared on later views, so old equipment
			// never mixes with new.
			if ( CGame.s_PetEquipPack == null ) {
				CGame.s_PetEquipPack = new CPackage( 3, 15, 2 );
				CGame.s_PetEquipPack.InitTouchRect();
			} //end if
			else {
				CGame.s_PetEquipPack.Clear();
			} //end else

			int petIndex = bufReadShort();

			byte equipamount = bufReadByte();
			for (int i = 0; i < equipamount; ++i ) {
				// Each item is parsed by a separate buffer starting at the current offset, and the
				// offset is then moved past that item, so the next item and the pet data start
				// right after it.
				CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
				CItem it = CItem.InitOneItem(rwBuf);
				m_cmdToParseOff += rwBuf.getSize();
				CGame.s_PetEquipPack.AddItem(it, it.m_Pos);
			} //end for

			// Pet data follows the last equipment item, so the items must be consumed first. The
			// offset is not advanced after this read.
			CRWBuffer rwBufffer = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
			
			CPet.InitData( rwBufffer );
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			CGame.stopMessageBox();
			
			if( viewMyOwnPet ){
				CGame.SetSubState( 48 );
				CPet.changeState( 1 );
			}
			CGame.InitStatePackage(7, true);
			// The selected index is set after the package state is initialised.
			CPet.s_petSelectIndex = (short)petIndex;
			CGame.s_refreshFlag = 3;
		}//end if
	}
	
	
	// 	從 Server 那邊要得資料
	public void CMD_SC_VIEW_PET_EQUIP() {
	
		int state = bufReadByte();
		
		if ( state == 1 ) {
			
			if ( CGame.s_PetEquipPack == null ) {
				CGame.s_PetEquipPack = new CPackage( 3, 15, 2 );
				CGame.s_PetEquipPack.InitTouchRect();
			}
			else {
				CGame.s_PetEquipPack.Clear();
			}
			
			int petIndex = bufReadShort();
	
			int petNameLen =  bufReadByte();
	        CPet.s_petName = bufReadString( 0,petNameLen );
			CPet.s_petViewId = bufReadByte();
			
			byte equipamount = bufReadByte();
			for( int i = 0; i < equipamount; ++i ) {
				
				CRWBuffer rwBuf = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
				
				CItem it = CItem.InitOneItem( rwBuf );
				
				m_cmdToParseOff +=  rwBuf.getSize();
				
				CGame.s_PetEquipPack.AddItem( it, it.m_Pos );
				
			}//end for
	
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			
			CGame.stopMessageBox();
	
			CGame.SetSubState( 48 );
			CPet.changeState( 1 );
			CGame.InitStatePackage(8, true );
			CPet.s_petSelectIndex = (short)petIndex;
			
			CPackage.UpdatePetToolInBag();
			CGame.s_refreshFlag = 3;
			
		}
		
	}
	
}
