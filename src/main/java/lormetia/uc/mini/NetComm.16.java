/*
 * Builds and sends the client's outgoing game commands, and parses several incoming dialog, guide
 * and pet replies into shared game state. Each send method opens a message with a command number
 * (sometimes with a size), appends its fields in a fixed order, then calls sendBuffer; the field
 * order is the wire layout, so reordering calls changes the message. Some requests show a wait
 * indicator after sending, and the matching reply handlers end it. The reply handlers read fields
 * in sequence from the current command, so each read must match the server's layout exactly.
 */
package lormetia.uc.mini;

public class NetComm implements DATA,IUnitDef,ICmdDef
{

	/**
	 * Bytes of the command being parsed; the pet reply handlers wrap these in a CRWBuffer at the
	 * current offset to parse embedded items.
	 */
	byte[]	m_cmdToParse		= null;
	/**
	 * Read position inside m_cmdToParse; item parsing advances it by each item's consumed size so
	 * the next field is read after that item.
	 */
	int	m_cmdToParseOff		= 0;

	/**
	 * Id of the last target passed to sendSelActorId, static so it is shared by every instance; it
	 * starts at 0, so clearing the target before any selection sends nothing.
	 */
	public static int s_preActId;

// 2901 CMD_CS_AUCTION_ID
	public void sendAuctionId(int auctionId) 
	{
		bufSendHead( 8, ( short ) 2901 );
		bufSendConcat(auctionId);
		sendBuffer();
	} 
// 2906 CMD_CS_AUCTION_BUY
	public void sendAuctionBuy(int auctionId,int fixPrice) 
	{
		bufSendHead( (short) 2906 );
		bufSendConcat(auctionId);
		bufSendConcat(fixPrice);
		sendBuffer();
	}
// 2905 CMD_CS_AUCTION_BID 
	public void sendAuctionBid(int auctionId,int CurPrice) 
	{
		bufSendHead( 4, ( short ) 2905 );
		bufSendConcat(auctionId);
		bufSendConcat(CurPrice);
		sendBuffer();
	}
// 2902 CMD_CS_AUCTION_ITEM_INFO 
	public void sendAuctionItemInfo(int auctionId) 
	{
		bufSendHead( 4, ( short ) 2902 );
		bufSendConcat(auctionId);
		sendBuffer();
	}
// 2909 CMD_CS_AUCTION_CANCEL
  public void sendAuctionCancel(int auctionId) 
	{
		bufSendHead( 4, ( short ) 2909 );
		bufSendConcat(auctionId);
		sendBuffer();
	}
//  2907  CMD_CS_AUCTION_MYISSUE
	public void sendAuctionMyIssue(int page,byte pageSize) 
	{
		bufSendHead(  (short ) 2907 );
		bufSendConcat( (byte) 13);
		// The page goes out one higher than the caller's value, so a zero-based page 0 is sent as
		// 1.
		bufSendConcat((short) (page+1));
		bufSendConcat(pageSize); 
		sendBuffer();
	}
    
	public void sendAuctionMyBid(int page,byte pageSize)
	{
		bufSendHead( ( short ) 2908 );
		bufSendConcat( ( byte ) 14 );
		bufSendConcat( ( short ) ( page + 1 ) );
		bufSendConcat( pageSize );
		sendBuffer();
	}
	
	public void sendUseRMBItem(int CharID,int ItemID,int TargetID)
	{
		// Uses a count of 1 for the four-argument form.
		sendUseRMBItem( CharID, ItemID, 1, TargetID );
	}
	
	public void sendUseRMBItem(int CharID,int ItemID,int UseNum, int TargetID)
	{
		bufSendHead( 16, ( short ) 1008 );
		bufSendConcat(CharID);
		bufSendConcat(ItemID);
		// On the wire the target id comes before the use count, which is the reverse of the
		// parameter order.
		bufSendConcat(TargetID);
		bufSendConcat(UseNum);
		sendBuffer();
	}
	
	public void sendCharShortcut(int CharID,int[][] shortcut)
	{
		int size=4+1;
		int sectionMax=shortcut[0].length;
		
		int tagMax=shortcut.length;
		// Size is 5 (4 plus the flag byte) plus 4 bytes per entry, counting each row as long as
		// the first row; 2 rows of 8 give 5 + 2*8*4 = 69.
		size=size+tagMax*sectionMax*4;
		
		bufSendHead( size, ( short ) 1223 );
		bufSendConcat((byte)CMainMenu.settingFlag);
		
		// Rows are written in order, each row's ints left to right, after the settings flag byte.
		for(int i=0;i<tagMax;i++){
			for(int j=0;j<shortcut[i].length;j++){
				bufSendConcat(shortcut[i][j]);
			}
		}
		
		sendBuffer();
		
		// The flag is cleared only after the message is sent, so the current flag value goes out
		// once with this shortcut update.
		CMainMenu.settingFlag = 0;
	}
	
	public void sendRequestReborn(int charID,int flag){
		bufSendHead( 12, ( short ) 1266 );
		bufSendConcat(charID);
		bufSendConcat(flag);
		sendBuffer();
	}
	
	public void sendRequestCure(int charId,int type){
		bufSendHead( 12, ( short ) 1270 );
		bufSendConcat(charId);
		bufSendConcat(type);
		sendBuffer();
	}
	
	public void sendSkilpTutorial(int charId){
		bufSendHead( 8, ( short ) 1271 );
		bufSendConcat(charId);
		sendBuffer();
	}

	public void sendRequestEscapePhy()
	{
		bufSendHead( ( short ) 1265 );
		sendBuffer();
	}

	public void sendScripRequest(int id)
	{
		// Clears the pending item to be increased before the request; this overload sends zero
		// extra arguments.
		CPackage.s_ItemToBeIncrease = null;
		bufSendHead((short)2201);
		bufSendConcat( id );
		bufSendConcat( (byte)0);
		sendBuffer();
	}

	public void sendOpenScriptDialog( int id )
	{
		bufSendHead( 10, ( short ) 2510 );
		bufSendConcat( id );
		bufSendConcat( ( short ) CGame.s_backDialogIndex );
		sendBuffer();
	}

	public void sendChangeSysNoticeLabel( short index )
	{
		bufSendHead( 10, ( short ) 2511 );
		bufSendConcat( CGame.s_currentSysNoticeId );
		bufSendConcat( index );
		sendBuffer();
	}

	public void sendScripRequest( int id, int[] args )
	{
		bufSendHead( ( short ) 2201 );
		bufSendConcat( id );
		// The argument count travels as a single byte, so it stays exact only up to 127; each
		// argument follows as an int.
		bufSendConcat( ( byte ) args.length );
		for ( int i = 0; i < args.length; i++ )
			bufSendConcat( args[i] );
		sendBuffer();
	}

	public void SendIndexRequest(int id){
		// Sends the rank menu's call id and the chosen index as the two arguments of a script
		// request to the rank menu's resource id.
		int[] args=new int[]{CGame.s_RankMenucallId,id};
		sendScripRequest(CGame.s_RankMenuresId,args);
	}
	public void SendSameCityRequest(int resid,int page,int maxLine){
		// Page and line count become the two script arguments for the given resource id.
		int[] args=new int[]{page,maxLine};
		sendScripRequest(resid,args);
	}
	
	public void sendIntensifyItem(int type)
	{
		// Defaults to the confirm command with item-list step 1.
		sendIntensifyItem(type, true,(byte) 1);
	}
	
	public void sendIntensifyItem(int type, boolean confirm, byte sendItemListStep)
	{
		// Confirm picks command 1073, otherwise 1070; the body is the same either way.
		if (confirm)
		{
			bufSendHead( (short) 1073 );
		}
		else
		{
			bufSendHead( (short) 1070 );
		}
		bufSendConcat( ( byte ) type );
		// Called between the type byte and sendBuffer, so anything it adds to the message lands
		// after the type.
		CGame.s_IncreasePack.SendIncreaseBagItemState(sendItemListStep);
		sendBuffer();
	}

	public void sendJieYinItem( int defineId, int pos, int jieyinType )
	{
		bufSendHead( ( short ) 1074 );
		bufSendConcat( ( byte ) jieyinType );
		bufSendConcat( defineId );
		bufSendConcat( ( byte ) pos );
		sendBuffer();
	}

	public void sendWeaponPlayConfirm( int curSelDefineId, byte curSelPos, int weanponPlayType )
	{
		bufSendHead( ( short ) 1075 );
		bufSendConcat( ( byte ) weanponPlayType );
		bufSendConcat( curSelDefineId );
		bufSendConcat( curSelPos );
		sendBuffer();
	}

	public void sendAutoIntensifyToGetLvRange(int operationType, int defineId, byte pos, short amount)
	{
		// Range query: with isGetIntensifyLvRange true only the first five fields are sent and the
		// later arguments are ignored.
		sendItemAutoIntensify(operationType, defineId, pos, amount, true, false, 0, 0, 0);
	}

	public void sendAutoIntensifyToClose(int operationType)
	{
		// Sends the close only while auto intensify is on, and clears the flag first, so repeated
		// calls send one close.
		if (CPackage.s_AutoIntensify)
		{
			CPackage.s_AutoIntensify = false;
			sendItemAutoIntensify(operationType, 0, (byte) 0, (short) 0, false, false, 0, 0, 0);
		}
	}

	/**
	 * The body length depends on the flags: a range query sends 5 fields, a close sends 6, and an
	 * open sends 9 (adding target, stone and bind choices).
	 */
	public void sendItemAutoIntensify(int operationType, int defineId, byte pos, short amount,
									  boolean isGetIntensifyLvRange, boolean openState,
									  int excellentSel, int bindSel, int targetArgs)
	{
		bufSendHead( ( short ) 1080 );
		bufSendConcat((byte) operationType);		// 操作类型
		bufSendConcat( defineId );					// 源装备
		bufSendConcat( pos );						// 源装备位置
		// The amount is narrowed from short to byte here, so only values up to 127 arrive
		// unchanged.
		bufSendConcat( ( byte ) amount );			// 消耗物品数
		bufSendConcat( (byte) (isGetIntensifyLvRange ? 1 : 0) ); 		// 是否获取区间
		if (!isGetIntensifyLvRange)
		{
			bufSendConcat( (byte) (openState ? 1 : 0) ); 				// 操作标记：0:关闭  1:打开
			if (openState)
			{
				bufSendConcat( ( byte ) targetArgs );						// 目标参数
				bufSendConcat( ( byte ) excellentSel );						// 是否使用高级石
				bufSendConcat( ( byte ) bindSel );							// 是否绑定
			}
		}
		sendBuffer();
	}

	public void sendRefreshBag(){
		bufSendHead( ( short ) 2350 );
		sendBuffer();
	}
	
	public void sendRefreshDepotPack(){
		bufSendHead( ( short ) 2351 );
		// Sends the targeted actor's id, or 0 when no actor is targeted.
		if(CGame.m_targActor!=null)
			bufSendConcat(CGame.m_targActor.m_CharId);
		else
			bufSendConcat(0);
		sendBuffer();
	}

	// Sends the selected target only when it changed and is a player, monster, NPC or none
	public void sendSelActorId(CActor curActor)
	{
		int curId = 0;
		if (curActor == null)
		{
			curId = 0;
		}
		else
		{
			curId = curActor.m_CharId;
		}		
		
		// A repeat of the last id sends nothing.
		if (s_preActId == curId)
		{
			return;
		}
		else
		{
			// The remembered id is updated before the type filter, so an actor of another type
			// still becomes current: selecting player 5 sends 5, selecting 5 again sends nothing,
			// selecting another-type actor 9 sends nothing but remembers 9, and clearing the
			// target then sends 0.
			s_preActId = curId;
		}
		
		int toSend = curId;		
		// Only no target, a player, a monster or an NPC passes; any other actor type returns
		// without sending.
		if (curActor == null || curActor.IsPlayer() || curActor.IsMonster() || curActor.IsNpc())
		{
		}
		else
		{
			return;
		}
		bufSendHead( 8, ( short ) 2115 );
		bufSendConcat( toSend );
		sendBuffer();
	}

//==========副本有关命令 begin=======================

	public void sendAtCouterPartPos(int CounterPartID)
	{
		bufSendHead( 8, ( short ) 1280 );
		bufSendConcat( CounterPartID );
		sendBuffer();
	}

	public void sendApplyID(int CounterPartID)
	{
		bufSendHead( 8, ( short ) 1282 );
		bufSendConcat( CounterPartID );
		sendBuffer();
	}
	public void sendApplyEnterCounterPart(int CounterPartID, int zoneid, byte[] MD5String)
	{
		// Body is the instance id, the zone id, then the raw byte array as given.
		bufSendHead( 44, ( short ) 1284 );
		bufSendConcat(CounterPartID);
		bufSendConcat(zoneid);
		bufSendConcat(MD5String);
		sendBuffer();
	}

	public void sendApplyChangeCounterPart(int CounterPartID, byte[] MD5String)
	{
		bufSendHead( ( short ) 1285 );
		bufSendConcat(CounterPartID);
		sendBuffer();
	}

	public void sendExitDuplicate()
	{
		bufSendHead( 4, ( short ) 1286 );
		sendBuffer();
	}

	public void sendExitCounterPart()
	{
		bufSendHead( 4, ( short ) 1287 );
		sendBuffer();
	}

	public void sendGiveUpCounterPart()
	{
		bufSendHead( 4, ( short ) 1295 );
		sendBuffer();
	}

//==========副本有关命令 end=======================

//========== 战场相关 begin =======================
	public void sendEnterBattlefield(int idx, byte[] MD5String)
	{
		// Body is the battlefield index followed by the raw byte array.
		bufSendHead( 40, ( short ) 1357 );
		bufSendConcat(idx);
		bufSendConcat(MD5String);
		sendBuffer();
	}

	public void sendCancelBattlefield()
	{
		bufSendHead( 4, ( short ) 1363 );
		sendBuffer();
	}

	public void sendExitBattlefield()
	{
		bufSendHead( 4, ( short ) 1359 );
		sendBuffer();
	}
	
	//资源装载完毕
	public void sendBattleResOK(int idx)
	{
		bufSendHead(8, (short) 1360 );
		bufSendConcat(idx);
		sendBuffer();		
	}
//========== 战场相关 end ========================

//======================发送脚本GUI回应 start==============================================
	public void sendListBoxDialog(int scriptId, int type, int key1, int key2, int key3)
	{
		bufSendHead( ( short ) 2504 );
		
		bufSendConcat(scriptId);//脚本ID
		bufSendConcat(type);//解析消息框类型 
		bufSendConcat(key1);//点选对话按钮索引 或者 物品栏道具位置 
		bufSendConcat(key2);//对话选项个数||无效参数 1
		bufSendConcat(key3);//答案索引||无效参数 2
		
		sendBuffer();
	}

	public void sendListBoxDescpReq(int type, int KeyId)
	{
		bufSendHead( ( short ) 2505 );
		bufSendConcat(type);
		bufSendConcat(KeyId);
		// Type 6 adds the currently selected pet index as a third field.
		if( type == 6 )//宠
			bufSendConcat(CPet.s_petSelectIndex);
		sendBuffer();
		
	}

	public void sendSkillAutoClose(int skillId)
	{
		bufSendHead( ( short ) 2709 );
		bufSendConcat((short)skillId);
		sendBuffer();
	}

	public void sendSkillAutoDefault()
	{
		bufSendHead( ( short ) 2708 );
		sendBuffer();
	}

//======================发送脚本GUI回应 end==============================================

//=========== 宠物相关 begin===============================================================

//1420 CMD_CS_QUERY_ALLPETINFO
	public void sendQueryAllPetInfo()
	{
		bufSendHead( 4, ( short ) 1420 );
		sendBuffer();
		// Shows the wait indicator until the reply arrives; CMD_SC_ALL_PET_INFO ends it.
		CGame.showWait();
	}
//1422 CMD_CS_VIEW_PLAYERPET
	public void sendViewPlayerPet(int playerID, short iPetIndex)
	{
		bufSendHead( 10, ( short ) 1422 );
		bufSendConcat(playerID);
		bufSendConcat(iPetIndex);
		sendBuffer();
	}
//1424 CMD_CS_VIEW_PETEQUIP
	public void sendViewPetEquip(short iPetIndex)
	{
		bufSendHead( 6, ( short ) 1424 );
		bufSendConcat(iPetIndex);
		sendBuffer();
	}
//1426 CMD_CS_FITOUT_PETEQUIP
	public void sendFitoutPetEquip(short iPetIndex, int itemDefinedId, byte bagPos)
	{
		bufSendHead( 11, ( short ) 1426 );
		bufSendConcat(iPetIndex);
		bufSendConcat(itemDefinedId);
		bufSendConcat(bagPos);
		sendBuffer();
	}
	
//1428 CMD_CS_UNFITOUT_PETEQUIP
	public void sendUnFitoutPetEquip(short iPetIndex, int itemDefinedId, byte equipPos)
	{
		bufSendHead( 11, (short) 1428 );
		bufSendConcat(iPetIndex);
		bufSendConcat(itemDefinedId);
		bufSendConcat(equipPos);
		sendBuffer();
	}
//1430 CMD_CS_CALL_PET
	public void sendCallPet(int iPetIndex)
	{
		bufSendHead( 8, (short) 1430 );
		bufSendConcat(iPetIndex);
		sendBuffer();
	}
//1432 CMD_CS_CALLBACK_PET
	public void sendCallBackPet(int iPetIndex)
	{
		bufSendHead( 8, (short) 1432 );
		bufSendConcat(iPetIndex);
		sendBuffer();
	}
//1434 CMD_CS_FREE_PET
	public void sendFreePet(int iPetIndex){
	    bufSendHead( 8, (short) 1434 );
	    bufSendConcat(iPetIndex);
	    sendBuffer();
	}
//1451 CMD_CS_HUANTONG_PET
	public void sendHuanTongPet(int iPetIndex){
		bufSendHead( 8, (short) 1451 );
		bufSendConcat(iPetIndex);
		sendBuffer();
	}
//1452 CMD_CS_ADD_PETBAR
	public void sendExpandPetBar(int size){
		bufSendHead( 8, (short) 1452 );
		bufSendConcat(size);
		sendBuffer();
		CGame.showWait();
	}
//1436 CMD_CS_PET_ALLSKILL
	public void sendPetAllSkill(int iPetIndex)
	{
		bufSendHead( 8, ( short ) 1436 );
		bufSendConcat(iPetIndex);
		sendBuffer();
	}
//1438 CMD_CS_PET_FEED
	public void sendFeedPet(int iPetIndex, int itemDefineId){
		bufSendHead( 12, ( short ) 1438 );
		bufSendConcat(iPetIndex);
		bufSendConcat(itemDefineId);
		sendBuffer();
	}
//1440 CMD_CS_PET_LEARSKILL
	public void sendPetLearSkill(int iPetIndex, int skillDefineId){
		bufSendHead( 12, ( short ) 1440 );
		bufSendConcat(iPetIndex);
		bufSendConcat(skillDefineId);
		sendBuffer();
	}
//1442	CMD_CS_PET_CHANGE_NAME
	public void sendChangePetName(int iPetName, String newName) {
		byte[] nameBytes = getCSBytes(newName);
		int tlen = nameBytes.length;
        // Size is the name length plus 12 (4, the pet index and the length int); a 6-byte name
        // gives 18.
        bufSendHead( tlen+12, ( short ) 1442 );
        bufSendConcat(iPetName);
        bufSendConcat(tlen);
        // The name is sent as the encoded bytes after their length, not as a terminated string.
        bufSendConcat(nameBytes);
        sendBuffer();
	}
//20001 CMD_CS_ARENA_REQUEST
	public void sendArenaRequest(byte type){
		bufSendHead(  ( short ) 20001 );
		bufSendConcat(type);
		sendBuffer();
	}
//20015 CMD_CS_ARENA_OPEN_FANPAI
	public void sendOpenFanPai(int type){
		bufSendHead(  ( short ) 20015 );
		bufSendConcat((byte)type);
		sendBuffer();
		CGame.showWait();
	}
//20013 CMD_CS_ARENA_ROULETTE
	public void sendRoulette(int type){
		bufSendHead(  ( short ) 20013 );
		bufSendConcat((byte)type);
		sendBuffer();
		CGame.showWait();
	}
	
//20008 CMD_CS_ARENA_OPEN_PLAYRECOMMEND
	public void sendOpenPlayRecommend(short id){
		bufSendHead(  ( short ) 20008 );
		bufSendConcat(id);
		sendBuffer();
		CGame.showWait();
	}

	/**
	 * Parses a popup: callback id, dialog type, icon id, text, then a button count.
	 */
	private void CMD_SC_POP_DIALOG(){
		CGame.s_PopDialogCallBackID  = bufReadInt();
		CGame.s_PopDialogType = bufReadByte();
		CGame.s_PopIcon_ID = bufReadInt();
		CGame.s_PopDlgContent = bufReadString8();
		// Missing or empty text is replaced by a fixed message so the popup always shows
		// something.
		if(CGame.s_PopDlgContent == null || CGame.s_PopDlgContent.length() == 0){
			CGame.s_PopDlgContent = "Parameter error !";
		}
		CGame.s_PopDialogButtonAmount = bufReadByte();
		
		// Only exactly one button carries its own callback id and label on the wire; any other
		// count reads nothing more and uses a fixed default label.
		if(CGame.s_PopDialogButtonAmount == 1){
			if(CGame.Guide_Button == null){
				// The guide button box is created lazily and reused by later popups.
				CGame.Guide_Button = new UiFrame.uiBox(201, 202);
			}
			
			CGame.s_PopDialogButtonCallBackID = bufReadInt();
			CGame.s_ButtonName = bufReadString8();
		} else {
			CGame.s_ButtonName = "\u5173\u95ed";
		}
		CGame.s_isShowGuide = true;
	}
	
	private void CMD_SC_GUIDE_DYNAMIC(){
		// Lays out 8 shortcut x/y pairs: x is (i>>1)*30+13 and y is 277, so pair index 2 (i = 4)
		// sits at x 73.
		for(int i=0;i<16;i = i+2){
			int space = 30;
			CGame.guideShortcutPositon[i] = (i>>1)*space + 8 + 5;
			CGame.guideShortcutPositon[i+1] = 277;
		}
		CGame.StateType = bufReadByte();
		CGame.guideMaxStep = bufReadByte();
		// A negative step count is clamped to 0 so the array below is never given a negative size.
		if(CGame.guideMaxStep < 0){
			CGame.guideMaxStep = 0;
		}
		System.out.println("================"+"StateType:"+CGame.StateType+"   =======");
		CGame.guideArrowInfor = new int[CGame.guideMaxStep * 2];
		// Each step reads two ints, stored side by side at 2*i and 2*i+1.
		for(int i =0;i < CGame.guideMaxStep;i++){
			CGame.guideArrowInfor[i*2] = bufReadInt();
			CGame.guideArrowInfor[i*2+1] = bufReadInt();
			System.out.println("ModID:"+CGame.guideArrowInfor[i*2]+" Value:"+CGame.guideArrowInfor[i*2+1]);
		}
		System.out.println("====================================");
		// Only state type 3 carries an extra NPC defined id after the steps.
		if(CGame.StateType == 3){
			CGame.guideNpcDefinedid = bufReadInt();
		}
		
		// Every new guide starts again from its first step.
		CGame.guideStepIdx = 0;
	}
	
	private void CMD_SC_DYNAMICOP_DIALOG(){
		CGame.s_DOD_CallBackID = bufReadInt();
		
		CGame.s_DOD_MainTitle = bufReadString();
		CGame.s_DOD_SubTitle = bufReadString();
		CGame.s_DOD_SubTitle_2 = bufReadString();
		CGame.s_DOD_AmountStr = bufReadString();
		CGame.s_DOD_MaxNum = bufReadShort();
		// A negative count is clamped to 0 so the operation array can be allocated and the loop is
		// skipped.
		if(CGame.s_DOD_MaxNum < 0){
			CGame.s_DOD_MaxNum = 0;
		}
		CGame.s_DOD_ConsumeStr = bufReadString();
		CGame.s_DOD_operateArray = new int[CGame.s_DOD_MaxNum];
		for(int i = 0; i < CGame.s_DOD_MaxNum; i++){
			CGame.s_DOD_operateArray[i] = bufReadShort();
		}
		
		CGame.s_DOD_Unit = bufReadString();
		CGame.s_DOD_Description = bufReadString();
    	
		CGame.isShowDOD = true;
		CGame.endWait();
	}
	
	/**
	 * 此命令供宠物统一回复使用
	 */
	public void CMD_SC_ALL_PET_INFO(){
		// A status other than 1 skips all parsing but still ends the wait.
		if(bufReadByte()==1){
			int petsNum = bufReadByte();
			CPet.sInitPetCa = bufReadByte();
			CPet.sMaxPetCa = bufReadByte();
			// Cost array size is the max capacity, clamped at 0; slots below the initial capacity
			// cost nothing.
			CPet.sExpandPetCost = new int[Math.max(CPet.sMaxPetCa, 0)];
			for(int i=0;i < CPet.sInitPetCa && i < CPet.sMaxPetCa;i ++){
				CPet.sExpandPetCost[i] = 0;
			}
			// One cost int is read per slot from initial to max capacity, even when the index is
			// negative, so later fields stay aligned; with initial 2 and max 5, slots 2, 3 and 4
			// read three ints.
			for(int i=CPet.sInitPetCa;i<CPet.sMaxPetCa;i++){
				int cost = bufReadInt();
				if(i >= 0){
					CPet.sExpandPetCost[i] = cost;
				}
			}
			// The list is rebuilt from scratch, and the called-pet index is reset to -1 unless a
			// pet below sets it.
			CPet.s_petsList.removeAllElements();
			CPet.s_calledPetIndex = -1;
			for(int i=0; i<petsNum;i++){
				CPet petInfo = new CPet();
				petInfo.m_petViewId = bufReadShort();
				// Read as a signed short, so a set high bit arrives as a negative value.
				int genuis = bufReadShort();
				petInfo.m_petFullValue = bufReadUnsignedByte();
				petInfo.m_petGenuis = genuis;
				// the high bit marks the called pet
				if((genuis >> 15 & 1) > 0){
					CPet.s_calledPetIndex = i;
					petInfo.m_petGenuis = genuis + 0x8000;
				}
				
				petInfo.m_petLv = bufReadShort();
				int petNameLen = bufReadByte();
				petInfo.m_petName = bufReadString(0,petNameLen);
				petInfo.m_petXingGe = bufReadByte();
				petInfo.SetPetView(petInfo.m_petViewId);
				petInfo.SetAnim(6);
				CPet.s_petsList.addElement(petInfo);
			}
			
			// The slot list is sized by max capacity, while the page count uses the actual pet
			// count with 5 per page.
			CGame.slipInstance=new CSlip(28, 46, 185, 48, CPet.sMaxPetCa, 4, 2);
			CGame.SetSubState(48);
			CPet.changeState(1);
			CGame.InitPages( CPet.s_petsList.size(), 5 );
			CPet.s_firstShowIndex = 0;
			CPet.s_petSelectIndex = 0;
		}
		CGame.endWait();
	}
	
	/**
	 * 此命令供宠物统一回复使用
	 */
	public void CMD_SC_VIEW_PET(){
		boolean viewMyOwnPet = false;
		int state = bufReadByte();
		// Any status other than 1 returns at once, leaving the equipment pack and panel as they
		// were.
		if(state!=1) return;
		if( bufReadByte()==1 ){
			viewMyOwnPet = true;
		}
		else{
			viewMyOwnPet = false;
		}
		// The pet equipment pack is created on first use, otherwise emptied so only this reply's
		// items remain.
		if( CGame.s_PetEquipPack == null ){
			CGame.s_PetEquipPack = new CPackage( 3, 15,2 );
			CGame.s_PetEquipPack.InitTouchRect();
		}
		else{
			CGame.s_PetEquipPack .Clear();
		}
		int petIndex = bufReadShort();
		byte equipamount = bufReadByte();
		for( int i = 0; i < equipamount; ++i ){
			CRWBuffer rwBuf = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
			CItem it = CItem.InitOneItem( rwBuf );
			// Advances the shared offset past the item just parsed so the next item starts at the
			// right byte.
			m_cmdToParseOff += rwBuf.getSize();
			CGame.s_PetEquipPack.AddItem( it, it.m_Pos );
		}
		// Pet data follows the last item; the offset is not advanced afterwards since nothing else
		// is read.
		CRWBuffer rwBuffer = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
		CPet.InitData( rwBuffer );
		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		CGame.stopMessageBox();
		/**最后都会打开宠物面板*/
		if( viewMyOwnPet ){
			/**自己的宠物更改状态*/
	        CGame.SetSubState(48);
	        CPet.changeState(1);
		}
		// Package state 7 is used here, while the equipment-only reply uses 8.
		CGame.InitStatePackage( 7, true );
		CPet.s_petSelectIndex = (short)petIndex;
		CGame.s_refreshFlag = 3;
	}
	
	/**
	 * 此命令供宠物统一回复使用
	 */
	public void CMD_SC_VIEW_PET_EQUIP(){
		int petIndex;
		int state = bufReadByte();
		if(state!=1) return;
		if( CGame.s_PetEquipPack == null ){
			CGame.s_PetEquipPack = new CPackage( 3, 15,2 );
			CGame.s_PetEquipPack.InitTouchRect();
		}
		else{
			CGame.s_PetEquipPack .Clear();
		}
		petIndex = bufReadShort();
		int petNameLen = bufReadByte();
		// The name length is a single byte before the name bytes.
		CPet.s_petName = bufReadString(0,petNameLen);
		CPet.s_petViewId = bufReadByte();
		byte equipamount = bufReadByte();
		for( int i = 0; i < equipamount; ++i ){
			CRWBuffer rwBuf = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
			CItem it = CItem.InitOneItem( rwBuf );
			m_cmdToParseOff += rwBuf.getSize();
			CGame.s_PetEquipPack.AddItem( it, it.m_Pos );
		}
		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		CGame.stopMessageBox();
		/**最后都会打开宠物面板*/
		CGame.SetSubState(48);
        CPet.changeState(1);
        CGame.InitStatePackage( 8, true );
		CPet.s_petSelectIndex = (short)petIndex;
		// Refreshes pet items in the bag after the equipment pack is rebuilt.
		CPackage.UpdatePetToolInBag();
		CGame.s_refreshFlag = 3;
	}
	
}
