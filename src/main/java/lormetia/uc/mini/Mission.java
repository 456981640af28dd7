/*
 * Runs the mission screens as a small state machine. changeState stores the screen in m_state, and
 * paint and update dispatch on it each frame; update runs only while CGame.canProcessGameplayKey
 * allows. The screens share static selection fields: chooseID for the mission list and query rows,
 * menuID for pop-up menus, chooseID2 for guide rows, targetID for the chosen place, and
 * before_state for the screen that opened the send menu. Most painters draw their static frame
 * into CGame.s_gScreenBuffer only when CGame.s_refreshFlag asks for it, then copy
 * s_imgScreenBuffer to the screen and draw moving parts on top. Travel choices end in local path
 * finding, a cross-map routing request or a move-to-mission-position request sent through
 * CGame.s_NetComm.
 */
package lormetia.uc.mini;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * All fields and methods are static, and the constructor only enters the list state, so every
 * instance shares the one set of screen state.
 */
public class Mission implements DATA {

	// 普通任务
	public static final int MISSION_LIST = 0;
	/**
	 * Screen codes stored in m_state by changeState. MISSION_SEND1 has no case in paint or update,
	 * so in that state nothing is drawn and no input is handled.
	 */
	public static final int MISSION_CHOOSE1 = 1;
	public static final int MISSION_SEND = 2;
	public static final int MISSION_SEND1 = 3;
	public static final int MISSION_SEND2 = 4;
	public static final int MISSION_SEND3 = 5;
	public static final int MISSION_GUIDE = 6;
	public static final int MISSION_NOT_DROPMISSON = 7;
	public static final int MISSION_PROMPT_DROPMISSON = 8;
	public static final int MISSION_INFO_QUERY = 9;
	public static final int MISSION_INFO_DETAIL = 10;
	public static final int MISSION_SHARE_MENU = 11;
	
	/**
	 * Screen for a mission offered by an NPC, filled from s_NpcShowedMission; paint adds a guide
	 * arrow for it.
	 */
	public static final int MISSION_NPC_MISS_INFO = 12;

	// 追踪任务
	static final int SEARCH = 0;
	static final int TRANSMITTAL = 1;
	static final int CANCEL = 2;
	
	// 任务列表页面menu id
	static int menuID = 0;
	/**
	 * Row index on the mission list, and on the query screen the index into
	 * CMission.s_UnacceptInfoVec; changeState(MISSION_LIST) resets it to 0.
	 */
	static int chooseID = 0;
	/**
	 * Combined guide row index: values below s_CurMapTransPos.size() are transfer points, larger
	 * values are NPC indexes offset by that size.
	 */
	static int chooseID2 = 0;
	static CMission s_CurSelMiss = null;	//当前选中的任务
		
	public static final int MENU_MISSION_LIST		= 0X80;
	public static final int MENU_MISSION_CHOOSE1    = 0X81;
	public static final int MENU_MISS_TRANS_SEND    = 0X82;
	
	/**
	 * Index into s_CurSelMiss.m_MissPlace, set by updateChoose1 and read by updateSendGuide when
	 * the route starts from the mission menu.
	 */
	static int missionID = -1;
	static int targetID = 0;	//任务目标,发送到哪里
	/**
	 * Screen that opened MISSION_SEND: MISSION_CHOOSE1, MISSION_GUIDE or MISSION_INFO_DETAIL.
	 * updateSendGuide uses it both to find the destination and to pick the screen to return to.
	 */
	static int before_state = 0;
	static int index_off = 0; //页面显示偏移量

	static int[] m1 = {188, 189, 44};
	static int[] menuS = {191, 190, 44};
	static int chooseID1 = 0;

	// 任务追踪条
	
	public static UiFrame.uiBox s_MissonTrackBut = new UiFrame.uiBox(201,202);
	public static boolean s_showMissonTrack = true;
	
	/**
	 * Current screen code; write it only through changeState so the per-state resets there also
	 * run.
	 */
	static int m_state = 0;
	/**
	 * Rows per page on the guide and query lists; also the page size handed to CGame.InitPages.
	 */
	public static final int MAX_DISPLAY_ITEMS = 10;
	static short[] s_ItemBounsID = null;


	/**
	 * Besides storing the state, some states reset their own data: the guide rebuilds paging, the
	 * list clears chooseID and sets CSocialUi.s_Infor to 0, and the query screen sets s_Infor to
	 * 1.
	 */
	public static void changeState(int state) {
		m_state = state;
		if(m_state == MISSION_GUIDE){
			int npcNum = 0;
			for(int i = 0; i<CActor.s_NpcList.size(); i++){
				CNpc npc = (CNpc)CActor.s_NpcList.elementAt(i);
				if(npc!=null && !npc.IsItemCollectNpc())
					npcNum++;
			}
			// Rows cover transfer points plus every NPC, as paintMissionGuide draws them, 10 per
			// page. For example, 3 points and 14 NPCs give 17 rows on two pages.
			CGame.InitPages(CMission.s_CurMapTransPos.size() + CActor.s_NpcList.size(), MAX_DISPLAY_ITEMS);
		}
		else if (m_state == MISSION_LIST) {//任务列表
			CSocialUi.s_Infor = 0;
			chooseID = 0; // 默认选中第1个
			int validMissonAmount = 0;
			for(int i = 0; i<CMission.s_CurMisses.size(); i++){
				CMission miss = (CMission)CMission.s_CurMisses.elementAt(i);
				if(miss!=null)
					validMissonAmount++;
			}
		}
		else if(m_state == MISSION_INFO_QUERY){
			CSocialUi.s_Infor = 1;
			int validunacceptMisNum = 0;
			for(int i = 0; i<CMission.s_UnacceptInfoVec.size(); i++){
				CMission.UnacceptMissInfo miss = (CMission.UnacceptMissInfo)CMission.s_UnacceptInfoVec.elementAt(i);
				if(miss!=null)
					validunacceptMisNum++;
			}
		}
		
		// Setting the flag to 3 makes the next paint rebuild the cached background for any screen.
		// Clearing itemBounsSel_ID means a reward choice never survives a screen change.
		CGame.s_refreshFlag = 3;
		itemBounsSel_ID = -1;
	}

	public static int getState() {
		return m_state;
	}

	/**
	 * Construction only enters the list screen; all data lives in the static fields.
	 */
	public Mission() {
		changeState(MISSION_LIST);

	}

	/**
	 * Pop-up states first paint the screen behind them and then the overlay. For example,
	 * MISSION_CHOOSE1 draws the mission list and then the place menu, and MISSION_SEND3 draws the
	 * send menu under a prompt.
	 */
	public static void paint(Graphics g) {
		switch (getState()) {
		case MISSION_LIST: // 任务列表
			paintList(g);
			break;

		case MISSION_CHOOSE1: // 选择前往-任务列表
			paintList(g);
			paintChoose1(g);
			break;

		case MISSION_SEND: // 发至动画、移动到任务目标
			paintSendGuide(g);
			break;

		case MISSION_SEND2:// 发送至
			paintMissionSend2(g);
			break;

		case MISSION_SEND3:// 发送至动画
			paintSendGuide(g);
			paintMissionSend3(g);
			break;

		case MISSION_GUIDE:// 任务指引
			paintMissionGuide(g);
			break;

		case MISSION_NOT_DROPMISSON:// 此任务不可放弃
			paintList(g);
			paintNotDropMission(g);
			break;

		case MISSION_PROMPT_DROPMISSON:// 确定要放弃此任务吗
			paintList(g);
			paintPromptDropMiss(g);
			break;
		case MISSION_INFO_QUERY:
			paintMissInfoQuery(g);
			break;
		case MISSION_INFO_DETAIL:
			paintMissInfoDetail(g);
			break;
		case MISSION_SHARE_MENU:
			paintMissShareMenu(g);		
			break;
			
		case MISSION_NPC_MISS_INFO:
			paintNpcMissionInfo(g);
			CGuideArrow.setCurGuideModID(1000);
			CGuideArrow.paintSoftLabelArrow(g);
			break;
			
		default:
			break;
		}
	}

	/**
	 * MISSION_SEND3 shares the MISSION_SEND2 handler, so dismissing either prompt returns to
	 * MISSION_SEND.
	 */
	public static void update() {
		if(CGame.canProcessGameplayKey()){
			switch (getState()) {
			case MISSION_LIST:
				updateList();
				break;

			case MISSION_CHOOSE1:
				updateChoose1();
				break;

			case MISSION_SEND:
				updateSendGuide();
				break;

			case MISSION_SEND2:
				updateMissionSend2();
				break;

			case MISSION_SEND3:
				updateMissionSend2();
				break;

			case MISSION_GUIDE:
				updateMissionGuide();
				break;

			case MISSION_NOT_DROPMISSON:
				updateNotDropMission();
				break;

			case MISSION_PROMPT_DROPMISSON:
				updatePromptDropMiss();
				break;
				
			case MISSION_INFO_QUERY:
				updateMissInfoQuery();
				break;
				
			case MISSION_INFO_DETAIL:
				updateMissInfoDetail();
				break;
				
			case MISSION_SHARE_MENU:
				updateMissShareMenu();
				break;
				
			case MISSION_NPC_MISS_INFO:
				updateNpcMissionInfo();
				break;
				
			default:
				break;
			}
		}
	}

	/* 此任务不能放弃 */
	public static void updateNotDropMission() {
		if (CGame.isKeyPressed(262144)) {// 返回
			changeState(MISSION_LIST);
		}
	}

	/**
	 * Only the prompt is drawn here; paint draws the list under it first.
	 */
	public static void paintNotDropMission(Graphics g) {

		CGame.paintPrompt1(g, CGame.getString(0, 177),
				CGame.getString(0, 282));
	}

	// 任务指引
	public static void updateMissionGuide() {
		int npcSize = 0;
		for (int i = 0; i < CActor.s_NpcList.size(); i++) {
			CNpc npc = (CNpc) CActor.s_NpcList.elementAt(i);
			if (npc != null && !npc.IsItemCollectNpc()) {
				npcSize++;
			}
		}
		// A tap on a guide row either moves the highlight or, on the row already highlighted, sets
		// CGame.b_touchMenuChoosed.
		updateMissionGuideTouchRect();
		CGame.s_guideStep = 3;
		if (CGame.isKeyPressed(196640)){
			chooseID2 = CGame.s_CurPage * MAX_DISPLAY_ITEMS + CGame.s_CurLineIndex; // 前往目标位置
			if(chooseID2 < CMission.s_CurMapTransPos.size() + CActor.s_NpcList.size()){
				before_state = MISSION_GUIDE;
				changeState(MISSION_SEND);
			}
			// Rows past the transfer points map to an NPC index. With 3 points, row 13 is NPC 10,
			// and that NPC's m_DefineId goes to the guide arrow; other rows clear the arrow with
			// (-1, -1).
			if(chooseID2 >= CMission.s_CurMapTransPos.size() && chooseID2 - CMission.s_CurMapTransPos.size() < CActor.s_NpcList.size()){
			CNpc guideNPC = (CNpc)CActor.s_NpcList.elementAt(chooseID2 - CMission.s_CurMapTransPos.size());
			CGame.nextGuideArrow(0, guideNPC.m_DefineId);
			}
			else{
				CGame.nextGuideArrow(-1, -1);
			}
		}
		else if(CGame.isKeyPressed(262144)){
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
		else
		{
			// Taps on the two areas at y 295, sized like UI frame 38, are turned into the key
			// codes 4112 and 8256 before UpdatePagesAction runs, so they page the list the way
			// those keys do.
			if(CGame.pointerInRect(70 - CGame.s_sprUi.GetFrameWidth(38), 295, CGame.s_sprUi.GetFrameWidth(38), CGame.s_sprUi.GetFrameHeight(38)))
				CGame.s_KeyPressed = 4112;
			else if(CGame.pointerInRect(170, 295, CGame.s_sprUi.GetFrameWidth(38), CGame.s_sprUi.GetFrameHeight(38)))
				CGame.s_KeyPressed = 8256;
			CGame.UpdatePagesAction(false, true);
		}
	}
	
	/**
	 * The title, frame and grid go to the screen buffer only when s_refreshFlag is exactly 3. Row
	 * text, icons and the guide arrow are redrawn over the copied buffer every frame.
	 */
	public static void paintMissionGuide(Graphics g) {
		final int x = 27;
		final int y = 65;
		final int w = 185;
		final int h = 20;

		if (CGame.s_refreshFlag == 3) {
			Graphics gBG = CGame.s_gScreenBuffer;
			COMMON.paintIngameBG(gBG, true, 4, 5,
					CGame.getString(0, 221)); // 背景设置
			CFont.setBitMapFontTpye(gBG, 16179625, 0x00FFFFFF, -1);
			COMMON.PaintBarWithTexture(CGame.s_gScreenBuffer, 27, 33, 185, 21,
					CGame.getString(0, 222));

			COMMON.paintInforBorder(gBG, 20, 60, 200, 210, false,
					"", false);

			// paint grid
			COMMON.PaintGrid(gBG, x, y, w, 200, MAX_DISPLAY_ITEMS);

			CGame.s_refreshFlag = 0; // 重置

		}

		g.setClip(0, 0, 240, 320);
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		
		// Rows from startIndex list transfer points first and then NPCs at index i minus tranNum.
		// For example, with 3 points, page 1 row 0 is i 10, which is NPC 7.
		final int startIndex = CGame.s_CurPage * MAX_DISPLAY_ITEMS;
		final int tranNum = CMission.s_CurMapTransPos.size();
		int status;
		
		short pageUninId = (short) CGame.GetPageUninId();
		
		for (int i = startIndex; i < startIndex + MAX_DISPLAY_ITEMS; i++) {
			status = -1;
			// The highlight is drawn before the row text so the text stays on top of it.
			if(i- startIndex == CGame.s_CurLineIndex)
				COMMON.paintChoice(g, x, y + CGame.s_CurLineIndex * h, w, h);
			String posNameStr = "";
			if (i < CMission.s_CurMapTransPos.size()) { 	//先显示配送交
				CMission.MissPlace missPlace = (CMission.MissPlace) CMission.s_CurMapTransPos
						.elementAt(i);
				if (missPlace != null)
				{
					// A place with an empty name shows a fixed string instead; named places are
					// wrapped in 【】.
					if ("".equals(missPlace.m_PlaceName)){
						posNameStr = CGame.getNString(1496);
					}
					else
						posNameStr = "【" + missPlace.m_PlaceName +"】";
				}
			} else if (i < CMission.s_CurMapTransPos.size()
					+ CActor.s_NpcList.size()) { 	//再显示Npc
				CNpc npc = (CNpc) CActor.s_NpcList.elementAt(i - tranNum);
				// Item-collect NPCs still take a row, but it stays blank with no icon.
				if (npc != null && !npc.IsItemCollectNpc())
				{
					posNameStr = npc.m_Name;
					// The NPC's m_MissState picks the sprite frame used as its status icon. Any
					// state not listed keeps status at -1, so no icon is drawn.
					switch (npc.m_MissState){
					case 0:
						status = 64;
						CGame.s_sprUi.SetCurrentPalette(0);
						break;
					case 1:
						status = 63;
						CGame.s_sprUi.SetCurrentPalette(0);
						break;
					case 2:
						status = 179;
						break;
					case 4:
						status = 178;
						break;
					}
						
				}
			}
			
			CFont.setBitMapFontTpye(g, 16179625, 0, -1);
			CFont.drawString(g, posNameStr,
					57, y + h
							* (i - startIndex) + 4);
			if (status != -1) {
				CGame.s_sprUi.PaintFrame(g, status, 37, y + h * (i - startIndex) + 4, 0);
			}
			// The palette is reset after every row so a palette set for one row's icon does not
			// carry into the next.
			CGame.s_sprUi.SetCurrentPalette(0);
		}
		CGame.PaintPagesState(g, x, y, false,
				1, true, -1, -1, -1);
		
		if(getState() == MISSION_GUIDE){
			CGuideArrow.setCurGuideModID(1012);
			// The arrow follows the slip position's current Y, offset to the row's text baseline.
			CGuideArrow.setCurGuideArrowPos(
					57, y + CGame.slipInstance.slip_Cur_Y + 4, w, h);
			CGuideArrow.paintNewGuideArrow(g);
		}
	}

	public static void paintMissionSend3(Graphics g) {
		
		CGame.paintPrompt1(g, CGame.getString(0, 177), CGame.getString(0,192));
	}

	/**
	 * Serves both MISSION_SEND2 and MISSION_SEND3. Key 262144 or a touch event both go back to the
	 * send menu.
	 */
	public static void updateMissionSend2() {
		if(CGame.isKeyPressed(262144) || CGame.updateTouchEventPress5()) {
			changeState(MISSION_SEND);
			
		}
	}

	public static void paintMissionSend2(Graphics g) {
		// The bottom strip is clipped to y 295 to 320 while the background is painted, then the
		// full screen clip is restored before the border.
		g.setClip(0, 295, 240, 25);
		COMMON.paintIngameBG(g, true, -1, 5, CGame.getNString(734));
		g.setClip(0, 0, 240, 320);
		COMMON.paintInforBorder(g,CGame.getNString(735), 150, 60, true, CGame.getString(0, 177),true);
	}

	/**
	 * The three route choices. updateSendGuide and updateMissInfoDetail treat index 0 as path
	 * finding, 1 as direct transfer and 2 as back. The strings are read once, when the class is
	 * initialized.
	 */
	static String SendGuideMenu[] = {CGame.getNString(743),CGame.getNString(744), CGame.getNString(252)};
	/**
	 * Up and down keys wrap s_currentMenuId through 0 to 2. Only the back branch and the no-input
	 * case return early; every other branch goes on to the action switch below.
	 */
	public static void updateSendGuide() {
		CGame.updateSendGuideTouchRect();
		if (CGame.isKeyPressed(16388)){
			if(CGame.s_currentMenuId > 0)
				CGame.s_currentMenuId --;
			else
				CGame.s_currentMenuId = 2;
			
			CGame.s_refreshFlag = 3;
		}
		else if (CGame.isKeyPressed(33024)){
			if(CGame.s_currentMenuId < 2)
				CGame.s_currentMenuId ++;
			else
				CGame.s_currentMenuId = 0;
			CGame.s_refreshFlag = 3;
		}
		else if (CGame.isKeyPressed(196640) || (CGame.b_touchMenuChoosed) || CGame.updateLeftSoftKeyTouchRect()){
			// 确认选择，执行下面的操作
	    }else if(CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect())
		{
			// Undoes two guide steps and returns to the screen recorded in before_state. If
			// before_state is none of the three known values, the state is left unchanged.
			CGame.GuildStepBackward();
			CGame.GuildStepBackward();
			CGame.s_refreshFlag = 1;
			if(before_state == MISSION_CHOOSE1)
				changeState(MISSION_LIST);
			else if(before_state == MISSION_GUIDE)
				changeState(MISSION_GUIDE);
			else if(before_state == MISSION_INFO_DETAIL)
				changeState(MISSION_INFO_DETAIL);
			return;
		}
		else
			return;
		// The guide step and arrow advance by the chosen menu index before the action runs, and
		// s_refreshFlag 1 asks for a redraw.
		CGame.GuildStepForward(CGame.s_currentMenuId);
        CGame.nextGuideArrow(0, CGame.s_currentMenuId);
		CGame.s_refreshFlag = 1;
		
		switch(CGame.s_currentMenuId){
		case 0:
			if(CGame.s_autoFight)
				CGame.s_autoFight = false;
			// From the mission menu, path finding needs zone flag 1048576 and at least one
			// transfer point on the map. Otherwise the game returns to play with a message.
			if(before_state == MISSION_CHOOSE1){
				if(chooseID >= 0 && chooseID < CMission.s_CurMisses.size()) //合法的任务ID
				{
					CMission miss = s_CurSelMiss;
					if(miss != null){
					if(!CGame.IsZoneFlagHas(1048576) || CMission.s_CurMapTransPos.size() == 0)
					{
						CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
						CGame.showMessageBox(CGame.getNString(740));
						return;
					}
					
					// targetID was set by updateChoose1 as an index into the selected mission's
					// places.
					CMission.MissPlace place = (CMission.MissPlace)miss.m_MissPlace.elementAt(targetID);
					if(place != null)
					{
						// Any cross-map routing still running is ended before the new destination
						// is handled.
						CGame.endCrossMapRouting();
						CheckActivePathFind(place);
						chooseID = 0;
					}
					}
				}
			}
			else if(before_state == MISSION_INFO_DETAIL){
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				CGame.endCrossMapRouting();
				CPlayer.RideHorse();
				// In the same zone, path finding starts locally. In another zone, a zero mapId
				// shows a message, and the routing request below is still sent using the line ID
				// of the place at targetID.
				if(CMission.s_MissDetial.mapId == CGame.s_ZoneId){
					CGame.activePathFind(CMission.s_MissDetial.mapId, CMission.s_MissDetial.mapX, CMission.s_MissDetial.mapY);
				}else{
					if(CMission.s_MissDetial.mapId == 0){
						CGame.showMessageBox(CGame.getNString(742));
					}
					CMission.MissPlace place = (CMission.MissPlace)s_CurSelMiss.m_MissPlace.elementAt(targetID);
					CGame.s_NetComm.sendCrossMapRouting((short)place.m_LineId, CMission.s_MissDetial.mapId, CMission.s_MissDetial.mapX, CMission.s_MissDetial.mapY);
				}
			}
			else if(before_state == MISSION_GUIDE){
				// zoneId stays -1 unless a transfer point or NPC is found at chooseID2. Either
				// match also sets CGame.m_Destination to the place or NPC name and asks for a full
				// map update.
				int zoneId = -1, zoneX = 0, zoneY = 0;
				index_off = 0;
				if(chooseID2 < CMission.s_CurMapTransPos.size()){
					CMission.MissPlace place = (CMission.MissPlace)CMission.s_CurMapTransPos.elementAt(chooseID2);
					if(place != null){
						chooseID2 = 0;
						CGame.s_updateMapAll = true;
						zoneId = place.m_PlaceZoneID;
						zoneX = place.m_PlaceX;
						zoneY = place.m_PlaceY;
						CGame.m_Destination = place.m_PlaceName;

					}
				}
				else{
					CActor actor = (CActor)CActor.s_NpcList.elementAt(chooseID2 - CMission.s_CurMapTransPos.size());
					if(actor != null){
						chooseID2 = 0;
						CGame.s_updateMapAll = true;
						zoneId = actor.m_ZoneId;
						zoneX = actor.m_pX;
						zoneY = actor.m_pY;
						CGame.m_Destination = actor.m_Name;
					}
				}
				
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				CGame.endCrossMapRouting();
				CPlayer.RideHorse();
				CGame.activePathFind(zoneId, zoneX, zoneY);
				// Marks the path-find target type as 1 for guide destinations; the mission-menu
				// route sets it from the place flag in CheckActivePathFind instead.
				CPlayer.s_MissPlaceType = 1;
				chooseID = 0;
			}
			break;
		case 1: //个人传送
			// destZoneID -1 means no destination was resolved; the checks after the branches rely
			// on it.
			int destZoneID = -1, destX = 0, destY = 0;
			int destMissID = 0, destLineID = 0;
			// From the guide, a transfer point row stops with a message and sends nothing. An NPC
			// row needs s_CurSelMiss and takes the line ID from CMission.s_MissDetial.
			if(before_state == MISSION_GUIDE){
				index_off = 0;
				if(chooseID2 < CMission.s_CurMapTransPos.size()){
					CMission.MissPlace place = (CMission.MissPlace)CMission.s_CurMapTransPos.elementAt(chooseID2);
					if(place != null){
						//传送任务
						CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
						CGame.showMessageBox(CGame.getNString(736));
						return;
					}        
				}
				else{
					CActor actor = (CActor)CActor.s_NpcList.elementAt(chooseID2 - CMission.s_CurMapTransPos.size());
					if(actor != null && s_CurSelMiss != null){
						chooseID2 = 0;
						CGame.s_updateMapAll = true;
						destMissID = s_CurSelMiss.m_MissID;
						destLineID = CMission.s_MissDetial.lineId;
						destZoneID = actor.m_ZoneId;
						destX = actor.m_pX;
						destY = actor.m_pY;
					}
				}
			}
			else if(before_state == MISSION_CHOOSE1){
				if(chooseID >= 0 && chooseID < CMission.s_CurMisses.size()) //合法的任务ID
				{
					CMission miss = s_CurSelMiss;
					if(miss != null){
						//任务国家限制
						if(miss.m_MissNation != 5 && 
								(miss.m_MissNation != CGame.s_CurNation || 
										miss.m_MissNation != CGame.s_MainChar.m_Nation)){
	                        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
	                        CGame.showMessageBox(CGame.getNString(737));
	                        return;
						}
						
						CMission.MissPlace place = (CMission.MissPlace)miss.m_MissPlace.elementAt(targetID);
						destZoneID = place.m_PlaceZoneID;
						destMissID = miss.m_MissID;
						destLineID = place.m_LineId;
						destX = place.m_PlaceX;
						destY = place.m_PlaceY;
					}
				}
			}else if(before_state == MISSION_INFO_DETAIL){
				destZoneID = CMission.s_MissDetial.mapId;
				byte lineId = CMission.s_MissDetial.lineId;
				destMissID = CMission.s_MissDetial.missionId;
				destLineID = lineId;
				destX = CMission.s_MissDetial.mapX;
				destY = CMission.s_MissDetial.mapY;
			}
			// An unresolved destination returns to the guide or the list and shows a message. Zone
			// 0 exits to play with a different message.
			if(destZoneID != -1)
			{
				if(destZoneID == 0){
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
					CGame.showMessageBox(CGame.getNString(738));
					return;
				}
				// Auto-walking, path finding and routing are all stopped, and s_isFromChangeMap is
				// set, before the server is asked to move the player.
				CGame.s_MainChar.AutoWalking_Stop();
				CPlayer.s_StartFindPath = false;
				CGame.endCrossMapRouting();
				CGame.s_isFromChangeMap = true;
				// The request uses the mission ID and line ID resolved for the screen that opened
				// the menu.
				CGame.s_NetComm.sendMoveToMissionPos(destMissID, destLineID,destZoneID, destX, destY);
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				
				// A move while inside a duplicate also clears the duplicate state.
				if (CGame.inDuplicate)
					CGame.clearDuplicate();
				
				chooseID = 0;
			}
			else
			{
				if(before_state == MISSION_GUIDE)
					changeState(before_state);
				else
					changeState(MISSION_LIST);
					
				CGame.showMessageBox(CGame.getNString(739));
			}
			break;
		// Returns to the opening screen like the back key, but without stepping the guide back.
		case 2:
			if(before_state == MISSION_CHOOSE1)
				changeState(MISSION_LIST);
			else if(before_state == MISSION_GUIDE)
				changeState(MISSION_GUIDE);
			else if(before_state == MISSION_INFO_DETAIL)
				changeState(MISSION_INFO_DETAIL);
			break;
		}		
		// The menu index and touch flag are reset after an action; the early returns above skip
		// these resets.
		CGame.s_currentMenuId = 0;
		CGame.b_touchMenuChoosed = false;
	}
	
	/**
	 * The guide module is set to 1013 every frame. The background, title bars and frame 91 are
	 * redrawn into the buffer only when s_refreshFlag is nonzero.
	 */
	public static void paintSendGuide(Graphics g) {
		CGuideArrow.setCurGuideModID(1013);
		g.setClip(0, 0, 240, 320);

		if (CGame.s_refreshFlag != 0) {
			int tState = getState();
			// The background call gets different soft-key frame arguments for MISSION_SEND3,
			// MISSION_SEND and any other state.
			if (tState == MISSION_SEND3)
				COMMON.paintIngameBG(CGame.s_gScreenBuffer, true,
						-1, 5, CGame.getString(0, 188));
			else if (tState == MISSION_SEND)
				COMMON.paintIngameBG(CGame.s_gScreenBuffer, true,
						4, 5,
						CGame.getString(0, 188));
			else
				COMMON.paintIngameBG(CGame.s_gScreenBuffer, true,
						4, -1,
						CGame.getString(0, 188));

			CGame.s_sprUi.PaintFrame(CGame.s_gScreenBuffer,
					91, 0, 0, 0);

			COMMON.PaintBarWithTexture(CGame.s_gScreenBuffer, 27, 33, 185, 21,
					CGame.getNString(745));
			COMMON.PaintBarWithTexture(CGame.s_gScreenBuffer, 27, 139, 185, 21,
					CGame.getNString(746));
			CGame.s_refreshFlag = 0;
		}

		// 画路线选择
		COMMON.DrawSelectRoll(CGame.s_gScreenBuffer, SendGuideMenu,
				70, 185, 100, 21, false);

		// The route menu is drawn into the buffer every frame before the copy, so the highlighted
		// choice is always current.
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		CGuideArrow.setCurGuideArrowPos(70, 185, 100, 21);
		CGuideArrow.paintNewGuideArrow(g);
		// 画提示
		CFont.setBitMapFontTpye(g, 16179625, 0xffffffff, -1);
		// The hint text is wrapped to 180 pixels and shown in a scrolling box below the title bar.
		COMMON.DrawPageRoll(g, CGame.getString(0, 220), FontSprite.WraptextB(
				CGame.getString(0, 220), 180, 0), 31, 59, 180, 76, 0, 5,
				16, false);

	}

	// 前往任务目标
	public static void updateChoose1() {
		// The menu length comes from s1, which paintChoose1 fills, so this handler acts on the
		// menu as last painted. With 2 places, menuL is 5: rows 0 to 1 are places, then share at
		// 2, drop at 3 and back at 4.
		CGame.s_guideStep = 3;
		int menuL;
		menuL = s1.length;
		
		updateMenuIDTouchRect(menuL,0);
		updateMenuIDUD(menuL);
		
		if (CGame.isKeyPressed(196640)) {
			CGame.GuildStepForward(menuID);
			// A place row saves its index as targetID and records MISSION_CHOOSE1 so the send menu
			// knows where it came from.
			if (menuID >= 0 && menuID < menuL - 3)// 前往目标任务条
			{
				targetID = menuID;
				menuID = 0;
				before_state = MISSION_CHOOSE1;
				changeState(MISSION_SEND);

			} else if (menuID == menuL - 3) {
				menuID = 0;
				changeState(MISSION_SHARE_MENU);

			} else if (menuID == menuL - 2) {// 放弃此任务
				menuID = 0;
				changeState(MISSION_PROMPT_DROPMISSON);

			} else if (menuID == menuL - 1) {// 返回
				menuID = 0;
				changeState(MISSION_LIST);
			}

		} else if (CGame.isKeyPressed(262144) ) {// 返回
			CGame.GuildStepBackward();
			menuID = 0;
			changeState(MISSION_LIST);
		}
	}

	
	/**
	 * Menu rows for the selected mission's places plus three fixed entries, rebuilt by every
	 * paintChoose1 call.
	 */
	static String[] s1;
	
	public static void paintChoose1(Graphics g) {
		CMission miss = s_CurSelMiss;
		if (miss != null) {
			Vector place = miss.m_MissPlace;
			// Three extra slots are allocated past the places; the last three are filled with the
			// share, drop and back labels.
			s1 = new String[place.size() + 3];
			for (int i = 0; i < place.size(); i++) {
				CMission.MissPlace mc = (CMission.MissPlace) place.elementAt(i);
				s1[i] = mc.m_PlaceName;
			}

			s1[s1.length - 1] = CGame.getString(0, 44);
			s1[s1.length - 2] = CGame.getString(0, 189);
			s1[s1.length - 3] = CGame.getString(0, 183);
			COMMON.paintInforBorder(g, s1, 145, menuID, true, true);
			CGame.PaintMissMenuGuild(g, 145, s1.length);
		}
	}

	/**
	 * Mission list row texts, rebuilt by paintList; updateList reads its length as the lower bound
	 * for moving down.
	 */
	static String[] s;

	// 任务列表,随时可以放弃任务，进入，传送，查看详情
	public static void updateList() {
		CGame.updateListTouchRect();
		// Confirm reads the mission counted from the end of s_CurMisses. For example, with 4
		// missions and chooseID 0 it reads element 3. A null entry leaves the screen unchanged.
		if (CGame.isKeyPressed(196608)
				|| (CGame.b_touchMenuChoosed)
				|| CGame.updateLeftSoftKeyTouchRect()) {
			CGame.s_refreshFlag = 1;
			if (CMission.s_CurMisses != null
					&& CMission.s_CurMisses.size() != 0) {
				s_CurSelMiss = (CMission) CMission.s_CurMisses
						.elementAt(CMission.s_CurMisses.size()
								- 1 - chooseID);
				if (s_CurSelMiss != null) {

					CGame.GuildStepForward(0);
					changeState(MISSION_CHOOSE1);

				}
			}
		} else if (CGame.isKeyPressed(262144) || 
				(CGame.updateRightSoftKeyTouchRect())) {
			CGame.s_refreshFlag = 1;
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			chooseID = 0;
		} else if (CGame.isKeyPressed(16388)) {
			if (chooseID > 0) {
				chooseID--;
				COMMON.RollY = -15;
				CGame.s_refreshFlag = 3;
			}
		} else if (CGame.isKeyPressed(33024)) {
			if (s != null) {
				if (chooseID < s.length - 1) {
					chooseID++;
					COMMON.RollY = -15;
					CGame.s_refreshFlag = 3;
				}
			}
		}else if(CGame.isKeyPressed(1)){
			
			// Key code 1 sends a mission info query with ID 0.
			CGame.s_NetComm.sendQueryMissionInfo(0); //查询任务信息
		}
	}
	
	/**
	 * The frame and titles are cached in the screen buffer while s_refreshFlag is nonzero. The
	 * rows and the detail text are rebuilt and drawn every frame.
	 */
	public static void paintList(Graphics g) {
		g.setClip(0, 0, 240, 320);
		int missionNum = CMission.s_CurMisses.size();

		if(CGame.s_refreshFlag != 0){
			int tState = getState();
			// With no missions, or under the send prompts or the no-drop prompt, the background
			// gets a different left soft-key argument.
			if(tState == MISSION_SEND3 || tState == MISSION_SEND2 || missionNum == 0 || tState == MISSION_NOT_DROPMISSON)
				COMMON.paintIngameBG(CGame.s_gScreenBuffer, true,
						-1, 5, CGame.getString(0, 180));
			else
				COMMON.paintIngameBG(CGame.s_gScreenBuffer, true,
						4, 5, CGame.getString(0, 180));
			
			COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer, 27, 58, 185, 76, 200, false, 0x58000000);
			
			COMMON.paintInforBorder(CGame.s_gScreenBuffer, 27, 165, 185, 120, false, "", false, true, null, 0x58000000);
			COMMON.PaintBarWithTexture(CGame.s_gScreenBuffer, 27, 33, 185, 21,
					CGame.getNString(749));
			COMMON.PaintBarWithTexture(CGame.s_gScreenBuffer, 27, 139, 185, 21,
					CGame.getNString(633));

			CFont.drawString(
					CGame.s_gScreenBuffer,
					CGame.getNString(747),
					120,
					320
							- CGame.s_sprUi
									.GetFrameHeight(201) + 2 + 3, Graphics.HCENTER);
			
			CGame.s_refreshFlag = 0;
		}
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		
		if(missionNum != 0)
		{
			// Each row is the type label, then a complete, incomplete or failed marker, then the
			// mission name. Null missions leave a null row.
			s = new String[missionNum];
			for (int i = 0; i < missionNum; i++) {
				CMission miss = (CMission) CMission.s_CurMisses.elementAt(i);
				if (miss != null) {
					s[i] = CMission.GetMissTypeString(miss.m_MissType, false);
					if(!miss.m_MissFailFlag)
						s[i] += (miss.IsComplete()?CGame.getNString(201):CGame.getNString(200));
					else
						s[i] += CGame.getNString(203);	//任务失败标志
					s[i] += miss.m_MissName;
				}
			}
			// Every frame sets s_CurSelMiss to the mission at chooseID. Since this list also sits
			// under the choose, no-drop and drop prompts, those screens act on the mission last
			// painted here.
			if(chooseID >= 0 && chooseID < missionNum)	//防止chooseID 越界
			{
				CMission selMiss = (CMission)CMission.s_CurMisses.elementAt(chooseID);
				s_CurSelMiss = selMiss;
				if(selMiss != null)
				{
					final int x = 35;
					final int y = 60;
					final int w = 172;			
					COMMON.DrawSelectRoll(g, s, x,
							y, w, 20, false, true, chooseID);
					
					String text = CGame.getNString(750) + selMiss.m_MissDesc;
					
					if(selMiss.m_MissCanAcceptTimes != 0){
						text += CGame.getNString(751) + selMiss.m_MissAcceptedTimes + "/" +selMiss.m_MissCanAcceptTimes;
					}
					for(int i = 0; i < selMiss.m_MissCond.size(); i++)
					{
						CMission.MissCond missCond = (CMission.MissCond)(selMiss.m_MissCond.elementAt(i));
						// Condition type 0 shows the raw count. Types 1 and 2 cap the current
						// count at the needed count, so 7 of 5 shows as 5/5.
						if (missCond.m_CondType == 0)	{
							text += CGame.getNString(752) + missCond.m_CondName + "]："+ missCond.m_CondCurNum + "/" + missCond.m_CondNeedNum;	
						}else if (missCond.m_CondType == 1
								|| missCond.m_CondType == 2) {
							int i1 = missCond.m_CondCurNum >= missCond.m_CondNeedNum ? missCond.m_CondNeedNum
									: missCond.m_CondCurNum;
							text += CGame.getNString(753) + missCond.m_CondName + "]：" + i1 + "/" + missCond.m_CondNeedNum;
						}
					}
					text += CGame.getNString(754);
					// Each reward line appears only when nonzero. A negative value shows the fixed
					// string 250 instead of a number.
					if(selMiss.m_MissBonusExp != 0)
					{
						if(selMiss.m_MissBonusExp < 0){
							text += "\n" + CGame.getNString(1073) + ":" +  CGame.getNString(250);
						}else{
							text += "\n" + CGame.getNString(1073) + ":" +  selMiss.m_MissBonusExp;
						}
					}
					if(selMiss.m_MissBonusGold != 0)
					{
						if(selMiss.m_MissBonusGold < 0){
							text += "\n" + CGame.getNString(487) + ":" +  CGame.getNString(250);
						}
						else
							text += "\n" + CGame.getNString(487) + ":" +  selMiss.m_MissBonusGold;
					}
					if(selMiss.m_MissBonusBindGold != 0)
					{
						if(selMiss.m_MissBonusBindGold < 0){
							text += "\n" + CGame.getNString(494) + ":" +  CGame.getNString(250);
						}
						else
							text += "\n" + CGame.getNString(494) + ":" +  selMiss.m_MissBonusBindGold;
					}
					if(selMiss.m_MissBonusGuildOffer != 0)
					{
						if(selMiss.m_MissBonusGuildOffer < 0){
							text += "\n" + CGame.getNString(488) + ":" +  CGame.getNString(250);
						}
						else
							text += "\n" + CGame.getNString(488) + ":" +  selMiss.m_MissBonusGuildOffer;
					}
					if(selMiss.m_MissBonusKudos != 0)
					{
						if(selMiss.m_MissBonusKudos < 0){
							text += "\n" + CGame.getNString(486) + ":" + CGame.getNString(250);
						}
						else
							text += "\n" + CGame.getNString(486) + ":" + selMiss.m_MissBonusKudos;	
					}
					if(selMiss.m_MissRepBonus != 0)
					{
						if(selMiss.m_MissRepBonus < 0){
							text += "\n" + CGame.getNString(490) + ":" + CGame.getNString(250);
						}
						else
							text += "\n" + CGame.getNString(490) + ":" + selMiss.m_MissRepBonus;
					}
					if(selMiss.m_MissBonusWuXun != 0)
					{
						if(selMiss.m_MissBonusWuXun < 0){
							text += "\n" + CGame.getNString(496) + ":" + CGame.getNString(250);
						}
						else
							text += "\n" + CGame.getNString(496) + ":" + selMiss.m_MissBonusWuXun;
					}			
					
					// Item rewards use the name@palette@icon form read by paintItemBouns. Cutting
					// the text at the first '@' keeps only the name, so "\nSword@3@17" adds just
					// "\nSword".
					for(int m = 0; m < selMiss.m_MissItemBonus.size(); m++){
						text += "\n" +(String)selMiss.m_MissItemBonus.elementAt(m);
						int start = text.indexOf("@");
						if(start != -1){
							text = text.substring(0, start);
						}
					}

					COMMON.DrawPageRoll(g, text, FontSprite.WraptextB(text, 168, 0), 33, 170, 180, 110, 0, 8, 16, false);		
				}		
			}
		}
	}
	/**
	 * Ten touch rows of 19 pixels from y 70 either move the highlight or, on the highlighted row,
	 * mark a confirm.
	 */
	public static void updateMissInfoQuery(){
		
		//touch
		{
			int i = CGame.GetStateMenuTouchRect(10, 18, 70, 205, 19);
			if (i != -1) {
				if (CGame.s_CurLineIndex == i)
					CGame.b_touchMenuChoosed = true;
				else {
					CGame.s_CurLineIndex = i;
					CGame.s_refreshFlag = 3;
				}
			}
		}
		if(CGame.isKeyPressed(262144)){
			changeState(MISSION_LIST);
			chooseID = 0;
		}else if(CGame.isKeyPressed(196640) || CGame.isKeyPressed(196608) || CGame.b_touchMenuChoosed){
			CGame.b_touchMenuChoosed = false;
			int unacceptInfoNum = CMission.s_UnacceptInfoVec.size();
			if(chooseID >= 0 && chooseID < unacceptInfoNum){
				CMission.UnacceptMissInfo misInfo = (CMission.UnacceptMissInfo)CMission.s_UnacceptInfoVec.elementAt(chooseID);
				CGame.s_NetComm.sendQueryMissionInfo(misInfo.missionID);
			}
			
		}
		else
		{
			if(CGame.pointerInRect(70 - CGame.s_sprUi.GetFrameWidth(38), 295, CGame.s_sprUi.GetFrameWidth(38), CGame.s_sprUi.GetFrameHeight(38)))
				CGame.s_KeyPressed = 4112;
			else if(CGame.pointerInRect(170, 295, CGame.s_sprUi.GetFrameWidth(38), CGame.s_sprUi.GetFrameHeight(38)))
				CGame.s_KeyPressed = 8256;
		}
		
		CGame.UpdatePagesAction(false, true);
		// The flag is forced to 3 every frame, so paintMissInfoQuery rebuilds the whole list each
		// time.
		CGame.s_refreshFlag = 3;
	}
	
	public static void paintMissInfoQuery(Graphics g){

		
		if(CGame.s_refreshFlag == 3){
			int firstShowIndex;
			g.setClip(0, 0, 240, 320);

			// background
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true,
					4, 43, CGame.getNString(755));
			
			//menu
			COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer, 30, 30, 180, 20, 200, true, 0xA8000000);
			CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, -4426732, -13032703,
					4);
			CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(757), 33, 36,
					0);
			CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(279), 63, 36,
					0);
			CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(282), 94, 36,
					0);
			CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(758), 126, 36,
					0);
			
			//misslist
			COMMON.paintInforBorder(CGame.s_gScreenBuffer, 18, 70, 205, 191, false, "", false);
			CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0xFFEED2, -1);
			int[] gridParam = new int[2];
			gridParam[0] = 1;
			COMMON.PaintGrid(CGame.s_gScreenBuffer, 18, 70, 205, 190, 10, gridParam);
			
			int unacceptMisNum = CMission.s_UnacceptInfoVec.size();
			// The first row comes from CGame.s_TextLine rather than MAX_DISPLAY_ITEMS, while the
			// loop draws at most 10 rows and stops at the end of the vector.
			firstShowIndex = CGame.s_CurPage * CGame.s_TextLine;
			// The page's selected index becomes chooseID, which the update handler uses for its
			// query.
			chooseID = CGame.GetPageUninId();
			for(int i = firstShowIndex; i<firstShowIndex + MAX_DISPLAY_ITEMS; i++){
				if(i >= unacceptMisNum)
					break;
				CMission.UnacceptMissInfo misInfo = (CMission.UnacceptMissInfo)CMission.s_UnacceptInfoVec.elementAt(i);
				if(misInfo!=null){
					int index = i - firstShowIndex;
					CGame.getNString(759);
					String  level = "" + (int) misInfo.missMinAcceptLv;
					String misName = misInfo.missName;
					// The low 16 bits hold the mission type and the bits above hold the status.
					// For example, 0x00010003 gives type 3 and status 1.
					int missType = misInfo.missTypeAndStatus & (0xFFFF);
					int missStatus = (misInfo.missTypeAndStatus >> 16);
					String acceptStatus = CGame.getNString(760);
					String missTypeStr = CMission.GetMissTypeString(missType,true);
					 // Status 1 swaps the accept text and its colour; the level column is drawn
					 // the same way in both branches.
					 if(missStatus == 1){
						acceptStatus = CGame.getNString(761);
					}

					//任务类型
					CGame.s_gScreenBuffer.setColor(-4426732);
					CFont.drawString(CGame.s_gScreenBuffer, missTypeStr, 33, index*19 + 75, 0);
					//是否可接
					if(missStatus != 1){
						CGame.s_gScreenBuffer.setColor(1157649);
						CFont.drawString(CGame.s_gScreenBuffer, acceptStatus, 94, index*19 + 75, 0);
						CGame.s_gScreenBuffer.setColor(-4426732);
						CFont.drawString(CGame.s_gScreenBuffer, level, 63, index*19 + 75, 0);

					}
					else{
						CGame.s_gScreenBuffer.setColor(11145489);
						CFont.drawString(CGame.s_gScreenBuffer, acceptStatus, 94, index*19 + 75, 0);
						CGame.s_gScreenBuffer.setColor(-4426732);
						CFont.drawString(CGame.s_gScreenBuffer, level, 63, index*19 + 75, 0);
					}
					//任务名字
					CFont.drawString(CGame.s_gScreenBuffer, misName, 126, index*19 + 75, 0);
					
					
				}
			}
			
			// The highlight is drawn at the selected row's offset from the first shown row, 19
			// pixels per row from y 70.
			COMMON.paintChoice(CGame.s_gScreenBuffer, 18, (chooseID -firstShowIndex)*19 + 70, 205, 19);
			CGame.s_refreshFlag = 0;
		}
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
		CGame.PaintPagesState(g, 0,0,false,0,true,-1, -1, -1);
		
	}
	
	/**
	 * The touch flag is cleared every frame. A tap on the highlighted route item sets it, but the
	 * action switch below runs only on key codes 196640 or 196608.
	 */
	public static void updateMissInfoDetail(){
		CGame.b_touchMenuChoosed = false;	
		//touch
		{
			int i = CGame.GetInforBorderMenuTouchID(SendGuideMenu.length, 0);
			if (i != -1) {
				if (CGame.s_currentMenuId == i)
					CGame.b_touchMenuChoosed = true;
				else
					CGame.s_currentMenuId = i;//改变亮显选项
				}
		}
		if(CGame.isKeyPressed(262144)){
			changeState(MISSION_INFO_QUERY);
		}
		else if (CGame.isKeyPressed(16388)){
			if(CGame.s_currentMenuId > 0)
				CGame.s_currentMenuId --;
			else
				CGame.s_currentMenuId = SendGuideMenu.length -1;
			
			CGame.s_refreshFlag = 3;
		}
		else if (CGame.isKeyPressed(33024)){
			if(CGame.s_currentMenuId < SendGuideMenu.length -1)
				CGame.s_currentMenuId ++;
			else
				CGame.s_currentMenuId = 0;
			CGame.s_refreshFlag = 3;
		}
		else if(CGame.isKeyPressed(196640) || CGame.isKeyPressed(196608)){
			// The detail screen runs the same three route actions itself instead of opening
			// MISSION_SEND; destination, map and line all come from CMission.s_MissDetial.
			switch(CGame.s_currentMenuId){
			case 0:		//寻路前往
				if(CGame.s_autoFight)
					CGame.s_autoFight = false;
				
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				CGame.endCrossMapRouting();
				CPlayer.RideHorse();
				CGame.m_Destination = CMission.s_MissDetial.npcName;
				if(CMission.s_MissDetial.mapId == CGame.s_ZoneId){
					CGame.activePathFind(CMission.s_MissDetial.mapId, CMission.s_MissDetial.mapX, CMission.s_MissDetial.mapY);
				}else{
					// mapId 0 shows a message and sends no routing request.
					if(CMission.s_MissDetial.mapId == 0){
						CGame.showMessageBox(CGame.getNString(742));
					}else{
						CGame.s_NetComm.sendCrossMapRouting((short)CMission.s_MissDetial.lineId, CMission.s_MissDetial.mapId, CMission.s_MissDetial.mapX, CMission.s_MissDetial.mapY);
					}
				}
				break;
				
			case 1:		//一键传送
                int missId = CMission.s_MissDetial.missionId;
                int lineID = CMission.s_MissDetial.lineId;
                int zoneID = CMission.s_MissDetial.mapId;
                int x = CMission.s_MissDetial.mapX;
                int y = CMission.s_MissDetial.mapY;

                // Zone -1 shows a message and stays on this screen. Zone 0 exits to play with
                // another message. Any other zone stops walking and routing and sends the move
                // request.
                if (zoneID != -1) {
                    if (zoneID == 0) {
                        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                        CGame.showMessageBox(CGame.getNString(738));
                        return;
                    }
                    CGame.s_MainChar.AutoWalking_Stop();
                    CPlayer.s_StartFindPath = false;
                    CGame.endCrossMapRouting();
                    CGame.s_isFromChangeMap = true;
                    CGame.s_NetComm.sendMoveToMissionPos(missId, lineID, zoneID, x, y);
                    CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();

                    if (CGame.inDuplicate)
                        CGame.clearDuplicate();

                    chooseID = 0;
                } else {
                    CGame.showMessageBox(CGame.getNString(739));
                }
				break;
			case 2:		//返回
				changeState(MISSION_INFO_QUERY);
				break;
			}
		}
	}
	/**
	 * The whole text is rebuilt every frame from CMission.s_MissDetial, and s_refreshFlag is
	 * cleared at once because nothing here is cached.
	 */
	public static void paintMissInfoDetail(Graphics g){
		g.setClip(0, 0, 240, 320);
		CGame.s_refreshFlag = 0;
		
		String missLevel = CGame.getNString(759);
		String acceptStatus = CGame.getNString(760);
		int missType = CMission.s_MissDetial.missTypeAndStatus & (0xFFFF);
		int missStatus = (CMission.s_MissDetial.missTypeAndStatus >> 16);
		String missTypeStr = CMission.GetMissTypeString(missType,true);
		// Status 1 shows the minimum accept level plus a suffix, wrapped in ^r markers; other
		// statuses use the default accept text in ^g markers.
		if(missStatus == 1){
			acceptStatus = CMission.s_MissDetial.minsMinAcceptLv + CGame.getNString(763);
		}
		
		String msg = CGame.getNString(764) + CMission.s_MissDetial.missName + "\n";
		msg += CGame.getNString(765) + missTypeStr + "\n";
		if(missStatus == 1){
			msg += CGame.getNString(766) + "^r" + (acceptStatus) + "^r" + "\n";
		}
		else{
			msg += CGame.getNString(766) + "^g" + (acceptStatus) + "^g" + "\n";
		}
		
		msg += "NPC:" + CMission.s_MissDetial.npcName + "\n";
		msg += CGame.getNString(767) + CMission.s_MissDetial.mapName + "\n";
		msg += CGame.getNString(768) + "\n";
		
		// Here only exactly -1 shows the placeholder string; other negative values print as
		// numbers, unlike paintList, which tests for any negative.
		if(CMission.s_MissDetial.bonusExp!=0){
			if (CMission.s_MissDetial.bonusExp == -1 ){
				msg = msg + CGame.getNString(603) + CGame.getNString(250) + "\n";
			}
			else{
			msg = msg + CGame.getNString(603) + CMission.s_MissDetial.bonusExp + "\n";
			}
		}
		if(CMission.s_MissDetial.bonusGold!=0){
			if (CMission.s_MissDetial.bonusGold == -1 ){
				msg = msg + CGame.getNString(487) + ":" + CGame.getNString(250) + "\n";
			}
			else{
			msg = msg + CGame.getNString(487) + ":" + CMission.s_MissDetial.bonusGold + "\n";
			}
		}
		if(CMission.s_MissDetial.bonusBindGold!=0){
			if (CMission.s_MissDetial.bonusBindGold == -1 ){
				msg = msg + CGame.getNString(494) + ":" + CGame.getNString(250) + "\n";
			}
			else{
			msg = msg + CGame.getNString(494) + ":" + CMission.s_MissDetial.bonusBindGold + "\n";
			}
		}
		if(CMission.s_MissDetial.bonusGuildOffer!=0){
			if (CMission.s_MissDetial.bonusGuildOffer == -1 ){
				msg = msg + CGame.getNString(488) + ":" + CGame.getNString(250) + "\n";
			}
			else{
			msg = msg + CGame.getNString(488) + ":" + CMission.s_MissDetial.bonusGuildOffer + "\n";
			}
		}
		if(CMission.s_MissDetial.bonusKudos!=0){
			if (CMission.s_MissDetial.bonusKudos == -1 ){
				msg = msg + CGame.getNString(604) + ":" + CGame.getNString(250) + "\n";
			}
			else{
			msg = msg + CGame.getNString(604) + ":" + CMission.s_MissDetial.bonusKudos + "\n";
			}
		}
		if(CMission.s_MissDetial.bonusRep!=0){
			if (CMission.s_MissDetial.bonusRep == -1 ){
				msg = msg + CGame.getNString(490) + ":" + CGame.getNString(250) + "\n";
			}
			else{
			msg = msg + CGame.getNString(490) + ":" + CMission.s_MissDetial.bonusRep + "\n";
			}
		}
		if(CMission.s_MissDetial.bonusWuxun!=0){
			if (CMission.s_MissDetial.bonusWuxun == -1 ){
				msg = msg + CGame.getNString(496) + ":" + CGame.getNString(250) + "\n";
			}
			else{
			msg = msg + CGame.getNString(496) + ":" + CMission.s_MissDetial.bonusWuxun + "\n";
			}
		}
		
		COMMON.paintInforBorder(g, msg, SendGuideMenu, CGame.s_currentMenuId, 120, false,"",true);
	}
	
	/**
	 * String IDs in the same order as the labels in paintMissShareMenu. updateMissShareMenu
	 * switches on the value at menuID, so both lists must keep the same order and length.
	 */
	public static final int[] shareMissChoose = {
        184,
        185,
        187,
        186,
        44
	};
	
	public static void paintMissShareMenu(Graphics g){
        String[] temStr = {
                CGame.getString(0, 184),
                CGame.getString(0, 185),
                CGame.getString(0, 187),
                CGame.getString(0, 186),
                CGame.getString(0, 44)
        };
		COMMON.paintInforBorder(g, temStr, 145, menuID, true, true);
	}

	/**
	 * Any confirm ends on the mission list, whatever the chosen action did.
	 */
	public static void updateMissShareMenu(){
		int menuL;
		menuL = shareMissChoose.length;
		updateMenuIDTouchRect(menuL,0);
		updateMenuIDUD(menuL);
		if(CGame.isKeyPressed(262144)){
			changeState(MISSION_LIST);
			menuID = 0;
		}
		else if(CGame.isKeyPressed(196640)){
			int missNum = CMission.s_CurMisses.size();
			if(chooseID >= 0 && chooseID < missNum){
				CMission miss = s_CurSelMiss;
				if(miss != null){
					// 44 only resets menuID. 184 sends a share request when the main character's
					// team state is nonzero and otherwise shows a message. 185 to 187 all show the
					// same message.
					switch (shareMissChoose[menuID]) {// 分享任务行为
					case 44:
						menuID = 0;

						break;
					case 184:
						if (CGame.s_MainChar.m_TeamState == 0) {
							CGame.showMessageBox(CGame.getNString(769));
						} else {
							CGame.s_NetComm.sendShareMission( (byte) 0, miss.m_MissID, 0);
						}
						break;
					case 185:
					case 186:
					case 187:
                        CGame.showMessageBox(CGame.getString(0,404));
						break;
					default:
						break;
					}
				}
			}
			changeState(MISSION_LIST);
		}
	}
	
	public static void paintPromptDropMiss(Graphics g) {
		COMMON.paintInforBorder(g, CGame.getString(0,313), DEF.CHOOSE_PROMPT, menuID, 100, true, CGame.getString(0, 177),true);
	}
	
	/**
	 * The prompt has two entries: 0 drops the mission and 1 returns to the list. Only key code
	 * 196608 confirms.
	 */
	public static void updatePromptDropMiss(){
		updateMenuIDTouchRect(2,0);
		updateMenuIDUD(2);
		if(CGame.isKeyPressed(196608)){
			switch(menuID){
			case 0: // 放弃任务
				{
				if(chooseID >= 0 && chooseID < CMission.s_CurMisses.size()) //合法的任务ID
				{
					int actualID = CMission.s_CurMisses.size();
					CMission miss = s_CurSelMiss;
					if(miss != null)
					{
						// Missions that CanDrop refuses show a message. Otherwise the drop request
						// is sent and matching entries are removed from CMission.m_TimingMission;
						// the state stays on this prompt.
						if(!miss.CanDrop()){
							CGame.showMessageBox(CGame.getNString(770));
						}
						else
						{
							CGame.s_NetComm.sendDropMiss(miss.m_MissID);
							if (CMission.m_TimingMission.size() > 0) {
								for (int i = 0; i < CMission.m_TimingMission.size(); i++) {
									CMission tempMission = (CMission) CMission.m_TimingMission.elementAt(i);
									if (tempMission.m_MissID == miss.m_MissID) {
										CMission.m_TimingMission.removeElementAt(i);
									}
								}
							}
						}
					}
				}
				}
				break;
			case 1:  // 返回任务列表
				menuID = 0;
				changeState(MISSION_LIST);
				break;
			}
		}
		else if(CGame.isKeyPressed(262144)){
			menuID  = 0;
			changeState(MISSION_LIST);
		}
	}
	
	/**
	 * Moves menuID with wrap-around. For menuL 5, up from 0 gives 4 and down from 4 gives 0.
	 */
	public static void updateMenuIDUD(int menuL)
	{
		int menuN = menuL - 1;
		if (CGame.isKeyPressed(16388)) 
		{
			menuID = menuID - 1 >= 0 ? menuID - 1 : menuN;
		} else if (CGame.isKeyPressed(33024)) 
		{
			menuID = menuID + 1 > menuN ? 0 : menuID + 1;
		}
	}
	//任务指引收集触屏
	public static void updateMissionGuideTouchRect(){
		// The touch flag is cleared every frame so a tap counts only once. A tap on a new row
		// moves CGame.s_CurLineIndex, and a second tap on the same row sets the flag.
		CGame.b_touchMenuChoosed = false;
		int[][] TouchRectGuide = CGame.getMenuTouchRect(MAX_DISPLAY_ITEMS, 120, 65, 185, 20, 0);
		for(int i=0;i<MAX_DISPLAY_ITEMS;i++)
		{
			if(CGame.pointerRInRect(TouchRectGuide[i]))
			{
				if(CGame.s_CurLineIndex == i)
					CGame.b_touchMenuChoosed = true;
				else CGame.s_CurLineIndex = i;//改变亮显选项
			}
		}
	}
	
	/**
	 * Same tap rule as the guide rows, applied to menuID; moving the highlight also asks for a
	 * full redraw.
	 */
	public static void updateMenuIDTouchRect(int menuL,int iSpace)
	{
		int i = CGame.GetInforBorderMenuTouchID(menuL,iSpace);
		if(i!=-1)
		{
			if(menuID == i)
				CGame.b_touchMenuChoosed = true;
			else {
				menuID = i; //改变亮显选项
				CGame.s_refreshFlag = 3;
			}
		}
	}
	
	/**
	 * The mission shown on the NPC screen. Its m_MissStatusFlag picks the buttons, the text and
	 * the input rules.
	 */
	public static CMission s_NpcShowedMission = new CMission();
	/**
	 * Passed unchanged to CGame.InitMissionRemind when a mission is accepted or completed from the
	 * NPC screen.
	 */
	public static byte s_AcceptNeedNpcCheck = 1;
	public static int s_ShareMissPlayer = -1;
	
	/**
	 * Index of the chosen optional reward in m_MissItemBonus_Select, or -1 for none; changeState
	 * resets it.
	 */
	public static int itemBounsSel_ID = -1;
	/**
	 * Status flags 2, 3, 4 and 8 hide the left soft key, while 1 and 0 use frames 181 and 182.
	 * Flags 0, 1, 4 and 8 draw the offer and rewards; 2 and 3 draw the unfinished view.
	 */
	public static void paintNpcMissionInfo(Graphics g){
		int missState = s_NpcShowedMission.m_MissStatusFlag;
		int npcBtnL , npcBtnR;
		npcBtnL = 4;
		npcBtnR = 5;
		if(missState == 2 || missState == 3
				|| missState == 4 || missState == 8){
			npcBtnL = -1;
		}else if(missState == 1){
			npcBtnL = 181;
		}else if(missState == 0){
			npcBtnL = 182;
		}
		// A background redraw calls paintMissionBack, which also restarts the reward scroll.
		if(CGame.s_refreshFlag != 0){
			String npcTempName = "";
			if(CGame.m_targActor != null){
				npcTempName = CGame.m_targActor.m_Name;
			}
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true,
					npcBtnL, npcBtnR, npcTempName, true);

			CGame.paintMiddleFrameBG(CGame.s_gScreenBuffer, CGame.getNString(771));
			if(missState == 1 || missState == 4
					|| missState == 8 || missState == 0){
				paintMissionBack(CGame.s_gScreenBuffer, CGame.getNString(772));
			}else if(missState == 2 || missState == 3){
				paintMissionBack(CGame.s_gScreenBuffer, CGame.getNString(633));
			}
			CGame.s_refreshFlag = 0;
			CGame.s_gScreenBuffer.setColor(0);

		}
			g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
			
			if(missState == 1 || missState == 4
					|| missState == 0 || missState == 8){
				paintMission(g);
			}else if(missState == 2 || missState == 3){
				paintMissionUnfinish(g);
			}

	}
	/**
	 * Top Y of the reward list. It starts at 213 and moves up 4 pixels per frame while key code
	 * 1024 is held.
	 */
	public static int sMissBonusY = 213;
	/**
	 * Latched once the rewards overflow their panel; it turns on the hint drawn below the panel.
	 */
	public static boolean sNeedRollBonus = false;
	
	/**
	 * Resetting sMissBonusY and sNeedRollBonus here ties the reward scroll to background redraws.
	 */
	public static void paintMissionBack(Graphics g, String title){
		COMMON.paintInforBorder(g, 30, 58, 180, 120, false, "", false);
		COMMON.PaintRectWithCorner(g, 30, 183, 180, 20, 200, true, 0xA8000000);
		CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
		CFont.drawString(g, title ,
				120, 183 + 10, 3);

		//相关物品的轨迹条
		sMissBonusY = 213;
		sNeedRollBonus = false;
		COMMON.paintInforBorder(g, 30 , 208, 180, 75, false, "", false);
	}
	
	/**
	 * The description is wrapped to 170 pixels. The accepted count is appended only when
	 * m_MissCanAcceptTimes is nonzero.
	 */
	public static void paintMission(Graphics g){
		CFont.setBitMapFontTpye(g, 16179625, -13870883, -1);
		String msg = s_NpcShowedMission.m_MissDesc;
		if(s_NpcShowedMission.m_MissCanAcceptTimes != 0){
			msg += CGame.getNString(751) + s_NpcShowedMission.m_MissAcceptedTimes + "/" +
					s_NpcShowedMission.m_MissCanAcceptTimes;
		}
		COMMON.DrawPageRoll(g, msg ,FontSprite.WraptextB(msg, 170, 0),
				35, 63, 170, 102, 0, 8, 16, false);
	
		//轨迹条
		{
			// The clip keeps the scrolled reward rows inside the panel at y 211 to 280.
			g.setClip(30, 211, 180, 69);
			int offsetY = sMissBonusY;
			// Selectable items come first, then fixed items, then each nonzero currency reward on
			// its own 15-pixel line.
			offsetY = paintItemBouns(s_NpcShowedMission.m_MissItemBonus_Select, g, offsetY, 386);
			offsetY = paintItemBouns(s_NpcShowedMission.m_MissItemBonus, g, offsetY, 383);

			CFont.setBitMapFontTpye(g, 16179625, -13870883, -1);
			//经验
			if(s_NpcShowedMission.m_MissBonusExp != 0)
			{
				if(s_NpcShowedMission.m_MissBonusExp < 0)
					msg = CGame.getString(0, 380) + CGame.getNString(250);
				else
					msg = CGame.getString(0, 380) + s_NpcShowedMission.m_MissBonusExp;
			
				CFont.drawString(g, msg, 35, offsetY, 0);
				offsetY += 15;
			}
				
			if(s_NpcShowedMission.m_MissBonusGold != 0)
			{
				if(s_NpcShowedMission.m_MissBonusGold < 0)
					msg = CGame.getString(0, 381) + CGame.getNString(250);
				else 
					msg = CGame.getString(0, 381) + s_NpcShowedMission.m_MissBonusGold;
				
				CFont.drawString(g, msg, 35, offsetY, 0);
				offsetY += 15;
			}
			if(s_NpcShowedMission.m_MissBonusBindGold != 0)
			{
				if(s_NpcShowedMission.m_MissBonusBindGold < 0)
					msg = CGame.getString(0, 382) + CGame.getNString(250);
				else
					msg = CGame.getString(0, 382) + s_NpcShowedMission.m_MissBonusBindGold;
				
				CFont.drawString(g, msg, 35, offsetY, 0);
				offsetY += 15;
			}
			if(s_NpcShowedMission.m_MissBonusGuildOffer != 0)
			{
				if(s_NpcShowedMission.m_MissBonusGuildOffer < 0)
					msg = CGame.getString(0, 384) + CGame.getNString(250);
				else
					msg = CGame.getString(0, 384) + s_NpcShowedMission.m_MissBonusGuildOffer;
				
				CFont.drawString(g, msg, 35, offsetY, 0);
				offsetY += 15;
			}
			if(s_NpcShowedMission.m_MissRepBonus != 0)
			{
				if(s_NpcShowedMission.m_MissRepBonus < 0)
					msg = CGame.getString(0, 385) + CGame.getNString(250);
				else
					msg = CGame.getString(0, 385) + s_NpcShowedMission.m_MissRepBonus;
				
				CFont.drawString(g, msg, 35, offsetY, 0);
				offsetY += 15;
			}
			if(s_NpcShowedMission.m_MissBonusWuXun != 0)
			{
				if(s_NpcShowedMission.m_MissBonusWuXun < 0)
					msg = CGame.getNString(496) + ":" + CGame.getNString(250);
				else
					msg = CGame.getNString(496) + ":" + s_NpcShowedMission.m_MissBonusWuXun;
				
				CFont.drawString(g, msg, 35, offsetY, 0);
				offsetY += 15;
			}
			if(s_NpcShowedMission.m_MissBonusKudos != 0)
			{
				if(s_NpcShowedMission.m_MissBonusKudos < 0)
					msg = CGame.getNString(486) + ":" + CGame.getNString(250);
				else
					msg = CGame.getNString(486) + ":" + s_NpcShowedMission.m_MissBonusKudos;
				
				CFont.drawString(g, msg, 35, offsetY, 0);
				offsetY += 15;
			}
			// The panel ends at y 283 (208 plus 75), so a list whose next line would start below
			// it turns on the hint.
			if(!sNeedRollBonus && offsetY > 283){
				sNeedRollBonus = true;
			}
			
			if(sNeedRollBonus){
				g.setClip(0, 0, 240, 320);
				CFont.setBitMapFontTpye(g, -983184, -13870883, -1);
				CFont.drawString(g, CGame.getNString(226), 120, 315, Graphics.BOTTOM | Graphics.HCENTER);
			}
			
			// While the key is held the list moves up. Once its last line ends above 213, it jumps
			// back to 288, just below the panel, and scrolls in again.
			if(CGame.isKeyHold(1024)){
				if(offsetY < 213){
					sMissBonusY = 288;
				}
				else
					sMissBonusY -= 4;
			}
		}
	}
	
	/**
	 * 绘制物品奖励列表，返回绘制后的y坐标
	 */
	public static int paintItemBouns(Vector itemBouns, Graphics g, int offsetY, int TitleID){
			// At most 3 entries are drawn per list, and null or empty strings are skipped without
			// counting. Entries are name@palette@icon, and an empty list returns offsetY unchanged
			// without a title.
			int drawedLine = 0;
			int x = 30;
			if(itemBouns == null || itemBouns.size() <= 0)
				return offsetY;
			int bonusNum = itemBouns.size();
			CFont.setBitMapFontTpye(g, 16179625, -13870883, -1);
			String Title = CGame.getString(0, TitleID);
			CFont.drawString(g,Title, 35, offsetY, 0);
			offsetY += 16;
			
			CFont.setBitMapFontTpye(g, -983184, -13870883, -1);
			
			for(int i = 0; i < bonusNum; i++){
				if(drawedLine >= 3)
					break;
				String bonusItemStr = (String)itemBouns.elementAt(i);
				if(bonusItemStr == null || bonusItemStr.equals(""))
					continue;
				// Only the selectable list shows the highlight, on the row at itemBounsSel_ID.
				if(itemBouns == s_NpcShowedMission.m_MissItemBonus_Select && i == itemBounsSel_ID){
					COMMON.PaintRectWithCorner(g, x, offsetY - 3 - 1, 170, 18, 199, 1644306, 1640201, 9668973, 5658709, true, -1738007531);
				}
				CFont.setBitMapFontTpye(g, -983184, -13870883, -1);
				int start = bonusItemStr.indexOf("@");
				// The text before the first '@' is the name; the rest splits at the next '@' into
				// the palette and icon numbers.
				String itemStr = bonusItemStr.substring(0, start);
				String iconStr = bonusItemStr.substring(start + 1);
				
				int divide = iconStr.indexOf("@");
				String paletteIdStr = iconStr.substring(0, divide);
				String iconIdStr = iconStr.substring(divide + 1);
				
				//物品名称与类型的转化
				int palette = Integer.valueOf(paletteIdStr).intValue();
				int iconId = Integer.valueOf(iconIdStr).intValue();
						
				//图标的显示
				int txIcon = x + 40;
				int txName = 70 + 18;
				CItem.PaintIcon(g , txIcon, offsetY-3, iconId, palette, 1,false, false, 0);	
				CFont.drawString(g, itemStr, txName, offsetY, 0);
				
				// Selectable rows take 18 pixels, other rows 15, after a 16-pixel title;
				// updateSelectItemBouns assumes the 18-pixel rows.
				if(itemBouns == s_NpcShowedMission.m_MissItemBonus_Select){
					offsetY += 18;
				} 
				else
					offsetY += 15;
					
				drawedLine ++;
			}
		return offsetY;
	}
	
	/**
	 * The top box shows the NPC's description of the mission. The lower box shows the description
	 * of the player's mission with the same ID, when CMission.GetMissById finds one.
	 */
	public static void paintMissionUnfinish(Graphics g){
		CFont.setBitMapFontTpye(g, 16179625, -13870883, -1);
		
		if(s_NpcShowedMission.m_MissDesc != null){
			COMMON.DrawPageRoll(g, s_NpcShowedMission.m_MissDesc,
					FontSprite.WraptextB(s_NpcShowedMission.m_MissDesc, 170, 0),
					35, 63, 170, 102, 0, 8, 16, false);
		}
		CMission showMiss = CMission.GetMissById(s_NpcShowedMission.m_MissID);
		if(showMiss != null){
			COMMON.DrawPageRoll(g, showMiss.m_MissDesc, FontSprite.WraptextB(showMiss.m_MissDesc, 170, 0),
					35, 213, 170, 65, 0, 8, 16,false);
		}
	}
	
	//选择相关物品奖励
	private static void updateSelectItemBouns(int menuL){
		// Rows start 11 pixels below sMissBonusY and are 18 pixels tall, from x 95. For example,
		// with sMissBonusY 213, row 0 covers y 224 to 241.
		int x = 30 + 65;
		int y = sMissBonusY + 15 - 3 - 1;
		int w = 170;
		int h = 18;
		for(int i = 0; i < menuL; i++){
			if(CGame.pointerInRect(x, i * h + y, w, h)){
				itemBounsSel_ID = i;
			}
		}
		
	}
	
	/**
	 * Flag 1 accepts on the left key. Flag 0 first requires an optional reward to be chosen when
	 * any exist. Flags 2 and 3 only leave, and 7 leaves on the left key.
	 */
	public static void updateNpcMissionInfo(){
		int missState = s_NpcShowedMission.m_MissStatusFlag;
		if(missState == 1){
	        if(CGame.isKeyPressed(196608) || CGame.updateLeftSoftKeyTouchRect()){
	        	CGame.MissionAccpet_Button = null;
	        	CGame.nextGuideArrow(0,0);
	        	CGame.InitMissionRemind(s_NpcShowedMission.m_MissID, missState,
	        			s_NpcShowedMission.m_MissNation, s_AcceptNeedNpcCheck);
                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			}
		}else if(missState == 0){
			updateSelectItemBouns(s_NpcShowedMission.m_MissItemBonus_Select.size());
			if((CGame.isKeyPressed(196608) || CGame.updateLeftSoftKeyTouchRect())){
				CGame.nextGuideArrow(0,0);
				if(s_NpcShowedMission.m_MissItemBonus_Select.size() > 0){
					// With optional rewards offered but none chosen, a message is shown and the
					// screen stays open.
					if(itemBounsSel_ID == -1){
						CGame.showMessageBox(CGame.getString(0, 387));
					}else if(missState != 2){
						CGame.InitMissionRemind(s_NpcShowedMission.m_MissID, missState,
								s_NpcShowedMission.m_MissNation, s_AcceptNeedNpcCheck);
						CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
					}
				}else if(missState != 2){
					CGame.InitMissionRemind(s_NpcShowedMission.m_MissID, missState,
							s_NpcShowedMission.m_MissNation, s_AcceptNeedNpcCheck);
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				}
			}
		}else if(missState == 2 || missState == 3){
			// This branch returns before the shared back handler, so sNeedRollBonus is not cleared
			// on this path.
			if(CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()){
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				return;
			}
		}else if(missState == 7){
			if(CGame.isKeyPressed(196608) || CGame.updateLeftSoftKeyTouchRect()){
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			}
		}
			
		// The back handler shared by all flags also clears the reward scroll latch.
		if(CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()){
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			sNeedRollBonus = false;
		}
	}
	

	// 判断是否开启自动寻路
	public static void CheckActivePathFind(CMission.MissPlace place){
		// The place name becomes the shown destination before the zone, line, coordinates and
		// place flag are passed on.
		CGame.m_Destination = place.m_PlaceName;
		CheckActivePathFind(place.m_PlaceZoneID, place.m_LineId, place.m_PlaceX, place.m_PlaceY, place.m_PlaceFlag);
	}
	
	public static void CheckActivePathFind(int destZoneId, int LineId, int destX, int destY, int flag)
	{
		// The game returns to play and mounts before any routing starts. The place flag becomes
		// CPlayer.s_MissPlaceType.
		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		CPlayer.RideHorse();
		CPlayer.s_MissPlaceType = flag;
		// When the main character's state is 4 or 7, the destination is stored in the
		// s_QuitBattleToPathFind fields instead of starting path finding now.
		if (destZoneId == CGame.s_ZoneId) {
			if (CGame.s_MainChar.m_State == 4
					|| CGame.s_MainChar.m_State == 7) {
				CPlayer.s_QuitBattleToPathFind_ZoneId = destZoneId;
				CPlayer.s_QuitBattleToPathFind_Lined = LineId;
				CPlayer.s_QuitBattleToPathFind_X = destX;
				CPlayer.s_QuitBattleToPathFind_Y = destY;
			}else
				CGame.activePathFind(destZoneId, destX, destY);
		} else if (destZoneId == 0) {
	               // Zone 0 only shows a message; nothing is stored or sent.
	               CGame.showMessageBox(CGame.getNString(742));
		} else {
			// Other zones use the same state 4 or 7 rule; otherwise a routing request is sent with
			// every value cast to short.
			if (CGame.s_MainChar.m_State == 4
					|| CGame.s_MainChar.m_State == 7) {
				CPlayer.s_QuitBattleToPathFind_ZoneId = destZoneId;
				CPlayer.s_QuitBattleToPathFind_Lined = LineId;
				CPlayer.s_QuitBattleToPathFind_X = destX;
				CPlayer.s_QuitBattleToPathFind_Y = destY;
			}else
				CGame.s_NetComm.sendCrossMapRouting((short)LineId, (short)destZoneId, (short)destX, (short)destY);
		}
	}
}
