/*
 * Runs the social screens: friend, blacklist and enemy tabs, the team list, the guild and alliance
 * tabs, nearby, same-city and bounty player lists, and the auction lists with their item detail
 * view. All state is static and shared with CGame, CAuction, Faction and CChat. Paint and Update
 * dispatch on s_State, and s_Infor picks which list is shown. Init and InitInfor bind a list or
 * request one from the server; UpdateInfor handles keys and touch; InitMenu builds s_Menu and
 * s_MenuStr for the selected row; UpdateMenu moves s_MenuIndex; DoMenuAction performs the chosen
 * code, sometimes via an InitRemind confirmation that DoRemindAction carries out.
 */
package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Nothing here creates an instance, so there is exactly one social screen at a time. Other code
 * reads and writes these fields directly, and paging and row selection live in CGame (s_CurPage,
 * s_CurLineIndex, s_TextLine).
 */
public class CSocialUi implements DATA, IUnitDef, Society_System {

	// *******************************************************/
	// 社会系统 菜单
	// *******************************************************/
	public static int s_State;
	/**
	 * Set to true by EnterSocialMenu. Set back to false by DoMenuAction, by the back key in
	 * UpdateMenu, and by ClearData.
	 */
	public static boolean s_isInSocialMenu = false;
	/**
	 * While true, InitMenu opens STATE_MENU with whatever s_Menu already holds instead of picking
	 * a menu for the list. The back key in UpdateInfor clears it.
	 */
	public static boolean s_InGlobleMenu = false;
	// 子状态,用于区别选择时后续的操作
	// 0:正常状态
	// 1:索要道具确认状态
	// 2:赠送道具确认状态
	public static int s_listSubState = 0;
	/**
	 * DoMenuAction resets this to 0 after a give or ask-for request is sent. Until then, tab
	 * switching in UpdateInfor is refused, and friend rows get a confirmation menu.
	 */
	public static void SetListSubState(int state)
	{
		s_listSubState = state;
	}
	
	/**
	 * Indexes MAX_LINES and selects every branch below. The back key sets it to -1, and PaintInfor
	 * then draws nothing.
	 */
	public static byte s_Infor = 0;
	/**
	 * Remembers which auction list opened the item detail. It is set by InitMenu for auction lists
	 * and by menu code 122. It is read when leaving the detail view, when choosing the detail
	 * menu, and when reloading after a buy.
	 */
	public static byte s_preInfor = 0;
	/**
	 * Rows for friend, black, team and guild screens. InitInfor assigns s_PlayerList,
	 * CGame.s_teamList or CGame.s_GuildList by reference, so the null purge there also changes
	 * those vectors.
	 */
	public static Vector s_InforList = new Vector();
	/**
	 * One server-sent page of players. Nearby, city, enemy, bounty, friend, black and alliance
	 * rows are read from it by screen row, not by page offset. It is set to null while a new page
	 * is awaited.
	 */
	public static Vector s_PlayerList = new Vector();
	/**
	 * Target of every player action in DoMenuAction and DoRemindAction. It is set from the
	 * selected row, from InitInGameSoialMenu, or to the main character for code 426.
	 */
	public static CPlayer s_CurSelPlayer;
	public static CItem s_CurSelItem;
	/**
	 * Sent unchanged with the menu code by SendScriptInviteCallback in DoMenuAction's default
	 * branch, together with m_SocialMenuArgs.
	 */
	public static int s_CallBackId;
	public static int[] m_SocialMenuArgs;

	/**
	 * Built only for the team and guild screens in InitInfor. UpdateInforNearTouchRect reads its
	 * selection.
	 */
	public static CSlip s_SocialSlip;
	/**
	 * One entry per INFOR_* value 0..15. Each is used as rows per page, as the request size and as
	 * the grid height: 6 rows × 54 px = 324 px.
	 */
	public static final int[] MAX_LINES = {6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6,6,6,6,6,6};
	
	/**
	 * Only element 0 is used. It is painted at (15, 388) for guild officers and for the alliance
	 * notice tab, and the same spot is tested for touches.
	 */
	public static UiFrame.uiBox[] s_Buttons;
	/**
	 * Selects an entry of whichever tab array the current screen uses. Behaviour is chosen by
	 * comparing the entry's value, e.g. GULID_TAB_NAME[s_selTabIdx] == 55 selects the guild-list
	 * tab.
	 */
	public static byte s_selTabIdx = 0;
	final static int[] TITLE_TAB_NAME={1419,1420,1421};
	/**
	 * These string ids double as tab identities: PaintInfor, PaintData, InitMenu and the touch
	 * code switch on the values 84, 86, 447–450, 56, 53, 1268, 55 and 432–435. Changing an id
	 * changes the tab's behaviour.
	 */
	final static int[] RELATION_TAB_NAME = {84, 86, 447, 448, 449, 450};
	final static int[] GULID_TAB_NAME = {56, 53, 1268, 55};
	final static int[] ALLIANCE_TAB_NAME = {432, 433, 434, 435};

	/**
	 * A null value means the text has not been fetched. UpdateInforTabTouchRect requests each of
	 * these three texts only while it is still null.
	 */
	public static String s_Alliance_Notice = null;
	public static String s_Alliance_FightInfo = null;
	public static String s_Alliance_WenmingInfo = null;
	/**
	 * Enables the modify-notice button on the alliance notice tab, and lets InitMenu send
	 * sendModifyNotice from that tab.
	 */
	public static boolean s_CanModifyAllianceNotice = false;

	/**
	 * List-type codes sent to sendPlayerListSearch. They are numbered separately from INFOR_*, so
	 * InitInfor and CheckPlayerListReq map one to the other.
	 */
	public static final byte PLAYERLIST_TYPE_NEAR 		= 0;
	public static final byte PLAYERLIST_TYPE_ONECITY 	= 1;
	public static final byte PLAYERLIST_TYPE_FRIEND 	= 2;
	public static final byte PLAYERLIST_TYPE_BLACK 		= 3;
	public static final byte PLAYERLIST_TYPE_ENEMY 		= 4;
	
	/**
	 * Besides list searches, the bounty code is also sent as the social type in DoMenuAction's
	 * script request, and the alliance code pages the alliance member list.
	 */
	public static final byte PLAYERLIST_TYPE_XUANSHANG 	= 100;
	public static final byte PLAYERLIST_TYPE_ALLIANCE 	= 101;
	
	/**
	 * The numbering carries meaning. UpdateInfor steps s_Infor with ++ and --, tests such as
	 * s_Infor > INFOR_FRIEND and s_Infor < INFOR_BLACK depend on this order, and MAX_LINES is
	 * indexed by these values.
	 */
	public static final byte INFOR_FRIEND 		= 0;
	public static final byte INFOR_BLACK 		= 1;
	public static final byte INFOR_ENEMY 		= 2;
	public static final byte INFOR_SHITU 		= 3;
	public static final byte INFOR_JIEYI 		= 4;
	public static final byte INFOR_MARRY 		= 5;
	public static final byte INFOR_TEAM 		= 6;
	public static final byte INFOR_GUILD 		= 7;
	public static final byte INFOR_NEAR 		= 8;
	public static final byte INFOR_ONECITY 		= 9;
	public static final byte INFOR_XUANSHANG 	= 10;
	/**
	 * The auction detail view has no list of its own. It shows row CGame.s_CurLineIndex of the
	 * CAuction arrays and is entered through menu code 122 calling Init((byte) 12).
	 */
	public static final byte INFOR_AUCTION_LIST = 11;
	public static final byte INFOR_AUCTION_ITEM = 12;
	public static final byte INFOR_AUCTION_MY_ISSUE = 13;
	public static final byte INFOR_AUCTION_MY_BID 	= 14;
	public static final byte INFOR_ALLIANCE 		= 15;
	

	/**
	 * In every menu array, each value is both the label's string id and the case DoMenuAction
	 * dispatches on. InitMenu labels the last entry, 44 here, with "0." and the others 1, 2, 3…
	 */
	final static int[] AUCTION_MENU = {121, 122, 123, 124, 125, 126, 127, 128, 44};
	
	final static int[] AUCTIONITEM_MENU = new int[]
	{
		121, 123, 124, 44
	};
	
	final static int[] AUCTION_ISSUE_MENU = new int[]
	{
		122, 128, 129, 44
	};
	
	final static int[] AUCTIONITEM_ISSUE_MENU = new int[]
	{
		121, 129, 44
	};
	
	
	final static int[] AUCTION_BID_MENU = new int[]
	{
		122, 123, 124, 128, 44
	};
	
	
	// 队长自己
	final static int[] TEAMLEADER_MENU_SELF = {
		106, 107, 44,
	};


	// 成员自己
	final static int[] TEAM_MENU_SELF = {
		106, 44,
	};

	// 队长
	final static int[] TEAMLEADER_MENU = {
		94, 95, 104, 105, 106, 107, 120, 44,
	};

	// 成员
	final static int[] TEAM_MENU = {
		94, 95, 106, 120, 44,
	};

	// 好友
	final static int[] FRIEND_MENU = {
		94, 95, 113, 96, 118, 44,
	};

	final static int[] BLACKLIST_MENU={
		94, 114, 44,
	};
	
	/**
	 * Used instead of FRIEND_MENU while an ask-for is pending. InitMenu starts the highlight on
	 * index 1, and PaintMenu draws the int array itself rather than s_MenuStr.
	 */
	final static int[] ASKFOR_CONFIRM_MENU =
	{
		204, 44
	};
	
	final static int[] GIVE_CONFIRM_MENU  = 
	{
		203, 44
	};
	
	
	// 会长
	final static int[] FACTION_LEAD_MENU = {
		94, 95, 96, 112, 108, 109, 119, 44,
	};
	// 副会长
	final static int[] FACTION_VICELEAD_MENU = {
		94, 95, 96, 109, 108, 119, 44,
	};

	
	// 长老
	final static int[] FACTION_ELDER_MENU = {
		94, 95, 96, 108, 119, 44,
	};
	


	/**
	 * InitGuildMenu gives this menu to ranks 4 and 5, to rank 2 acting on rank 1, and to rank 3
	 * acting on ranks 1–3.
	 */
	final static int[] FACTION_MENMBER_MENU = {
		94, 95, 96, 119, 44,
	};
	
	// 自己
	final static int[] FACTION_LEADSELF_MENU = {
		110, 426, 44,
	};
	
	/**
	 * Own row for any rank other than 1. Code 111 opens the REMIND_EXIT_GUILD prompt.
	 */
	final static int[] FACTION_SELF_MENU = {
		111, 44,
	};
	
	/**
	 * Shared by the nearby and same-city lists. Code 116 is forwarded to the server by
	 * DoMenuAction.
	 */
	final static int[] NEAR_PLAYER_MENU = {
		94, 95, 96, 116, 44,
	};
	
	final static int[] ALLIANCE_MENU = 
	{
		94, 95, 459, 44,
	};

	/**
	 * Filled by menu code 108 with 5 − own rank entries from StringRes.GUILD_POS_SIGN, starting at
	 * the own rank. Rank 2 gets 3 entries, from indices 2, 3 and 4.
	 */
	public static String[] s_DutyMenu;
	/**
	 * Labels parallel to s_Menu. UpdateMenu sizes its cursor from s_Menu, so both arrays must be
	 * replaced together.
	 */
	public static String[] s_MenuStr;
	public static int[] s_Menu;
	/**
	 * Cursor into the active list: s_Menu, s_DutyMenu or the two remind options, depending on
	 * s_State.
	 */
	public static int s_MenuIndex;
	
	public static final int	STATE_NONE			= 0;
	public static final int	STATE_MENU			= 1;
	public static final int	STATE_REMIND		= 2;
	public static final int	STATE_SETDUTY		= 3;
	public static final int	STATE_AUCTIONITEMINFO = 4;

	/**
	 * InitRemind picks the prompt text from this value, and DoRemindAction picks the request to
	 * send.
	 */
	public final static int	REMIND_NONE				= 0;
	public final static int	REMIND_CHANGECHAIR		= 1;
	public final static int	REMIND_KICKMEMBER		= 2;
	public final static int	REMIND_DIS_GUILD		= 3;
	public final static int	REMIND_EXIT_GUILD		= 4;
	public final static int	REMIND_DEL_FRIEND		= 5;
	public final static int	REMIND_ZHUANRANG_TEAM	= 6;
	public final static int	REMIND_LEAVE_TEAM		= 7;
	public final static int	REMIND_DISS_TEAM		= 8;
	public final static int	REMIND_AUCTION_BUY 		= 9;
	public static int		s_RemindType			= REMIND_NONE;
	public static String	s_RemindStr;
	
	/**
	 * Set by InitInGameSoialMenu. PaintInfor then draws the game scene instead of a list, and
	 * UpdateInfor returns straight to gameplay.
	 */
	public static boolean s_IsInGameBG = false;
	/**
	 * Compared by EnterSocialMenu. A server menu reply carrying a different id is dropped.
	 */
	public static int s_serialId;
	public static int s_Alliance_Money;
	
	/**
	 * Script request id used by DoMenuAction for actions on enemy and bounty rows.
	 */
	public static final int	SOCIAL_OPERATION = 3400;
	
	/**
	 * Uses InitInfor(false), so no server request is made; existing data is bound. Resetting
	 * s_State closes any open menu.
	 */
	public static void Init(byte infor)
	{
		s_Infor = infor;
		s_State = STATE_NONE;
		InitInfor();
	}
	
	/**
	 * Later readers check s_PlayerList for null before use, so the list shows as empty until a new
	 * page arrives.
	 */
	public static void ClearData()
	{
		s_PlayerList = null;
		s_State = STATE_NONE;
		s_isInSocialMenu = false;
		s_InGlobleMenu = false;
	}
	
	/**
	 * In every state but the auction info panel, the list is painted first and the overlay is
	 * drawn on top of it.
	 */
	public static void Paint(Graphics g)
	{
		switch (s_State)
		{
		case STATE_NONE:
			PaintInfor(g);
			break;
		case STATE_MENU:
			PaintInfor(g);
			PaintMenu(g);
			break;
		case STATE_REMIND:
			PaintInfor(g);
			PaintRemind(g);
			break;
		case STATE_SETDUTY:
			PaintInfor(g);
			PaintSetDuty(g);
			break;
		case STATE_AUCTIONITEMINFO:
			CPackage.PaintInfor(g, 0, 0, -1, true);
			break;
		}
	}

	public static final int	SUB_STATE_ASKFOR_COMFIRM	= 1;
	public static final int	SUB_STATE_GIVE_COMFIRM		= 2;
	
	/**
	 * With checkSerialId set, a call whose id differs from s_serialId returns without opening
	 * anything. The menu opens with the cursor on the first item.
	 */
	public static void EnterSocialMenu(int serialId, boolean checkSerialId)
	{
		if (checkSerialId && serialId != s_serialId)
			return;
		if (CGame.s_waitType == 8)
		{
			CSocialUi.s_serialId = 0;
		}
		s_MenuIndex = 0;
		s_State = STATE_MENU;
		s_isInSocialMenu = true;
	}

	public static void Update()
	{
		switch (s_State)
		{
		case STATE_NONE:
			UpdateInfor();
			break;
		case STATE_MENU:
			UpdateMenu();
			break;
		case STATE_REMIND:
			UpdateRemind();
			break;
		case STATE_SETDUTY:
			UpdateSetDuty();
			break;
		case STATE_AUCTIONITEMINFO:
			// 0x0006 << 0x10 equals 393216. Either that key or a touch on either soft-key rect
			// closes the item panel and clears CPackage.s_CheckItemId; otherwise the panel handles
			// its own input.
			if (CGame.isKeyPressed(0x0006 << 0x10) || CGame.updateLeftSoftKeyTouchRect()
					|| CGame.updateRightSoftKeyTouchRect())
			{
				CPackage.s_CheckItemId = 0;
				s_State = STATE_NONE;
			}
			else
			{
				CPackage.UpdateItemInfor(false);
			}
			break;
		}
	}

	/**
	 * Binds whatever data is present and never sends a request.
	 */
	public static void InitInfor()
	{
		InitInfor(false);
	}
	
	/**
	 * With checkReq on the friend, black or enemy screen, the list is cleared and page 0 (6 rows)
	 * is requested behind a wait screen; the method returns before any list is bound. All other
	 * cases bind or size local data at once.
	 */
	public static void InitInfor(boolean checkReq)
	{	
		CGame.s_refreshFlag = 3;

		if (checkReq)
		{
			byte listType = -1;
			switch (s_Infor)
			{
				case INFOR_FRIEND:
					listType = PLAYERLIST_TYPE_FRIEND;
				break;
				case INFOR_BLACK:
					listType = PLAYERLIST_TYPE_BLACK;
				break;
				case INFOR_ENEMY:
					listType = PLAYERLIST_TYPE_ENEMY;
				break;
				default:
				{
					//其他情况暂不支持
				}
				break;
			
			}
		
			if (listType != -1)
			{
				s_PlayerList = null;
				CGame.ClearPageData();
				CGame.s_NetComm.sendPlayerListSearch(listType, 0, MAX_LINES[s_Infor]);
				CGame.showWait();
				return;
			}
		}
		
		// Reached only when no request was sent, so a pending request leaves the in-game
		// background flag as it was.
		s_IsInGameBG	= false;


		// These screens page through the server, so only the row count is set. Their rows come
		// from s_PlayerList or the CAuction arrays.
		if (s_Infor == INFOR_NEAR
		||	s_Infor == INFOR_ONECITY
		|| s_Infor == INFOR_ALLIANCE
		|| s_Infor == INFOR_XUANSHANG 
		|| s_Infor == INFOR_AUCTION_LIST 
		|| s_Infor == INFOR_AUCTION_MY_ISSUE 	
		|| s_Infor == INFOR_AUCTION_MY_BID)
		{
			CGame.s_TextLine = MAX_LINES[s_Infor];
		}
		else if (s_Infor == INFOR_AUCTION_ITEM)
		{
		}	
		else 
		{	
			switch (s_Infor)
			{
				case INFOR_FRIEND:
				case INFOR_BLACK:
					s_InforList = s_PlayerList;
					break;
				case INFOR_TEAM:
					s_InforList = CGame.s_teamList;
					
					// The team screen's page touch areas are set here. Pages are computed from the
					// purged count at the end of this method.
					CGame.setPageTouchRect(760, 240, CGame.s_pageTouchRect_Up, CGame.s_pageTouchRect_Down, false);
					
					s_SocialSlip = new CSlip(115, 120, 570, 54, s_InforList.size(), MAX_LINES[s_Infor], 2);
					break;
				case INFOR_GUILD:
					s_InforList = CGame.s_GuildList;
					// The guild list is paged locally, and its CSlip starts at x 160 while the
					// team's starts at x 115, matching the two screen layouts.
					CGame.InitPages(s_InforList.size(), MAX_LINES[s_Infor], 760, 240, false);
					s_SocialSlip = new CSlip(160, 120, 570, 54, s_InforList.size(), MAX_LINES[s_Infor], 2);
					break;
			}

			// Purges null entries in place. Stepping i back makes the element that slides into
			// slot i get checked. For [a, null, b], removing at i = 1 brings i back to 1 for b,
			// and num ends at 2.
			int num = 0;
			for (int i = 0; i < s_InforList.size(); i++)
			{
				Object temp = s_InforList.elementAt(i);
				if (temp != null)
				{
					num++;
				}
				else
				s_InforList.removeElementAt(i--);
			}
	
			if (s_InforList.size() != 0)
			{
				switch (s_Infor)
				{
					case INFOR_GUILD:
						// Only the guild member list is sorted, and only when it has rows, since
						// the sort is given the range 0..size − 1.
						Utils.Math_Q_Sort(s_InforList, 0, s_InforList.size() - 1, 0);
						break;
				}
			}
	
			// Team and the other local lists get pages computed from num. Friend and black are
			// paged by the server, and guild pages were set above, so those only set the row
			// count.
			if (s_Infor != INFOR_BLACK && s_Infor != INFOR_FRIEND && s_Infor != INFOR_GUILD)
			CGame.InitPages(num, MAX_LINES[s_Infor]);
			else
			CGame.s_TextLine = MAX_LINES[s_Infor];
		}
	}
	/**
	 * List screens are drawn into CGame.s_gScreenBuffer and copied to g in one drawImage. Buttons,
	 * page arrows and the roll menu are drawn on g afterwards so they sit above the copy.
	 */
	public static void PaintInfor(Graphics g)
	{
		if (s_IsInGameBG)
		{
			CGame.paintGamePlaying();
		}
		else if (s_Infor >= 0)
		{
			// The auction detail draws straight to g with no buffer and no list.
			if (s_Infor == INFOR_AUCTION_ITEM)
			{
				PaintAuctionItem(g);
				return;
			}
			CGame.s_gScreenBuffer.setClip(0, 0, 800, 480);
			int gridX = 160;
			int gridY = 120;
	
			// Screens not excluded here use the tabbed layout (relations, guild, alliance). The
			// excluded ones use a single narrower bordered list.
			if( s_Infor!=INFOR_NEAR
			&&	s_Infor!=INFOR_ONECITY
			&&	s_Infor!=INFOR_XUANSHANG
			&&	s_Infor!=INFOR_TEAM
			&&	s_Infor!=INFOR_AUCTION_MY_BID
			&&	s_Infor!=INFOR_AUCTION_MY_ISSUE
			&&	s_Infor!=INFOR_AUCTION_LIST
			)
			{
				// 带标签页的界面: 关系、帮派、会盟
				if (s_Infor == INFOR_GUILD)
				{
					COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5, CGame.getNString(51));
				}
				else if (s_Infor == INFOR_ALLIANCE)
				{
					// The notice tab passes 470 instead of 4 when the notice may be modified, and
					// -1 when it may not.
					if (ALLIANCE_TAB_NAME[s_selTabIdx] == 433)
					{
						if (s_CanModifyAllianceNotice)
						{
							COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 470, 5, CGame.getString(0, 457));
						}
						else
						{
							COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, -1, 5, CGame.getString(0, 457));
						}
					}
					else
					{
						COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5, CGame.getString(0, 457));
					}
				}
				else
				{
					COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5, CGame.getNString(39));
				}
				
				// Tab labels are rebuilt every frame from the id arrays, so a changed string takes
				// effect without any reset.
				String[] tabName;
				if (s_Infor == INFOR_GUILD)
				{
					tabName = new String[GULID_TAB_NAME.length];
					for (int i = 0; i < tabName.length; i++)
					{
						tabName[i] = CGame.getNString(GULID_TAB_NAME[i]);
					}
				}
				else if (s_Infor == INFOR_ALLIANCE)
				{
					tabName = new String[ALLIANCE_TAB_NAME.length];
					for (int i = 0; i < tabName.length; i++)
					{
						tabName[i] = CGame.getString(0, ALLIANCE_TAB_NAME[i]);
					}
				}
				else
				{
					tabName = new String[RELATION_TAB_NAME.length];
					for (int i = 0; i < tabName.length; i++)
					{
						tabName[i] = CGame.getString(0, RELATION_TAB_NAME[i]);
					}
				}
				COMMON.PaintTabBorder(CGame.s_gScreenBuffer, 211, 20, 60, 720, 400, 15, s_selTabIdx, tabName, 4);
				COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer, CGame.s_sprUi.GetFrameWidth(211) + 20, 60,
						720 - CGame.s_sprUi.GetFrameWidth(211), 54, 204, true, 1207959552);
				
				// 列表标题
				if (s_Infor == INFOR_GUILD)
				{
					// Each guild tab draws its own header. The member, info and notice headers
					// appear only when the guild member list has rows.
					if (GULID_TAB_NAME[s_selTabIdx] == 55)
					{
						CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(613), 180, 80, 0);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(279), 400, 80, 0);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getString(258), 600, 80, 0);
					}
					else if (GULID_TAB_NAME[s_selTabIdx] == 56 && CGame.s_GuildList.size() > 0)
					{
						CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(454), 180, 80, 0);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(292), 390, 80, 0);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(488), 510, 80, 0);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(279), 630, 80, 0);
					}
					else if (GULID_TAB_NAME[s_selTabIdx] == 53 && CGame.s_GuildList.size() > 0)
					{
						CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
						CFont.drawString(CGame.s_gScreenBuffer, "^x" + Faction.s_MyGuildName + "^t", 445, 80, 1);
					}
					else if (GULID_TAB_NAME[s_selTabIdx] == 1268 && CGame.s_GuildList.size() > 0)
					{
						CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getString(0, 178), 445, 80, 1);
					}
				}
				else if (s_Infor == INFOR_ALLIANCE)
				{
					if (ALLIANCE_TAB_NAME[s_selTabIdx] == 432)
					{
						CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(454), 180, 80, 0);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(292), 390, 80, 0);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(279), 510, 80, 0);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(455), 630, 80, 0);
					}
					else if (ALLIANCE_TAB_NAME[s_selTabIdx] == 433)
					{
						CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getString(0, 178), 445, 80, 1);
					}
				}
				else
				{
					CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(454), 180, 80, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(292), 390, 80, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(279), 510, 80, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(282), 630, 80, 0);
				}
			}
			else
			{
				String tempStr = CGame.getString(0, 87);
				if (s_Infor == INFOR_ONECITY)
				{
					tempStr = CGame.getNString(222);
				}
				else if (s_Infor == INFOR_ENEMY)
				{
					tempStr = CGame.getNString(446);//仇人名单 
				}
				else if (s_Infor==INFOR_XUANSHANG)
				{
					tempStr = CGame.getNString(447);				
				}
				else if (s_Infor == INFOR_TEAM)
				{
					tempStr = CGame.getNString(47);
				}
				else if ( s_Infor==INFOR_AUCTION_MY_BID || s_Infor==INFOR_AUCTION_MY_ISSUE ||s_Infor==INFOR_AUCTION_LIST)
				{
					tempStr = CGame.getNString(449);
				}
				
				COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5,tempStr);
	
				// The single-list layout uses a 585 px box at x 108 and moves the grid left to x
				// 115.
				int w = 585;
				gridX = 115;
				COMMON.paintInforBorder(CGame.s_gScreenBuffer, 108, 60, w, 400, false, "", false);
	
				COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer, 108, 60, w, 54, 204, true, 1207959552);
				
				int border_x = 140;
				
				CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
	
				// Auction lists get two columns (item and price). Player lists get name, head,
				// level or bounty, and a status column that the team list leaves out.
				if (s_Infor!=INFOR_AUCTION_MY_BID && s_Infor!=INFOR_AUCTION_MY_ISSUE&&s_Infor!=INFOR_AUCTION_LIST)
				{
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(454), border_x, 80, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(292), 290, 80, 0);
					if (s_Infor != INFOR_TEAM)
					{
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(282), 510, 80, 0);
					}
					
					if (s_Infor == INFOR_XUANSHANG)
					{
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(448), 410, 80, 0);
					}
					else
					{
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(279), 410, 80, 0);
					}
				}
				else
				{
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(450), border_x, 80, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(451), 410, 80, 0);
				}
			}
			
			// Rows are drawn into the same off-screen buffer as the frame, before it is copied to
			// g.
			PaintData(CGame.s_gScreenBuffer, gridX, gridY);
					
			CGame.paintAspect(CGame.s_gScreenBuffer, 25, 240);
	
			// Cleared after the frame is drawn. Input handlers set it to 3 when the screen must be
			// redrawn.
			CGame.s_refreshFlag = 0;
	
			g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
			
			// The button appears only for guild ranks 1 and 2. UpdateInforTabTouchRect tests the
			// same ranks before acting on it.
			if (s_Infor == INFOR_GUILD)
			{
				if (CGame.s_MainChar.m_chairman == 1 || CGame.s_MainChar.m_chairman == 2)
				{
					s_Buttons[0].paint(g, 15, 388, CGame.getNString(52));
				}
			}
			else if (s_Infor == INFOR_ALLIANCE && s_CanModifyAllianceNotice && ALLIANCE_TAB_NAME[s_selTabIdx] == 433)
			{			
				s_Buttons[0].paint(g, 15, 388, CGame.getNString(1417));
			}
			
			CGame.s_sprUi.GetFrameHeight(98);
			// 列表为空时不绘制翻页状态
			if (s_Infor != INFOR_NEAR
			&&	s_Infor != INFOR_ONECITY
			&&	s_Infor != INFOR_XUANSHANG
			&&	s_Infor != INFOR_ALLIANCE
			&&	s_Infor != INFOR_AUCTION_LIST
			&&	s_Infor != INFOR_AUCTION_MY_ISSUE
			&&	s_Infor != INFOR_AUCTION_MY_BID)
			{
				// An empty local list returns here, skipping the page arrows and the roll menu.
				// The guild-list tab is exempt because its rows come from Faction, not
				// s_InforList.
				if ((s_Infor != INFOR_GUILD || GULID_TAB_NAME[s_selTabIdx] != 55) && s_InforList.size() == 0)
				{
					return;
				}
				int listStartY;
				int listEndY;
				if (s_Infor != INFOR_TEAM)
				{
					int startY = 120;
					int rows = 6;
					if (s_Infor == INFOR_GUILD)
					{
						startY += 54;
						rows--;
					}
					listStartY = startY;
					listEndY = listStartY + rows * 54;
				}
				else
				{
					listStartY = 171;
					listEndY = listStartY + MAX_LINES[s_Infor] * 58;
				}
			}
			else
			{
				// Server-paged screens return when their page is empty, judged by s_PlayerList for
				// players and by CAuction.s_AuctionId for auctions.
				if (s_Infor != INFOR_AUCTION_LIST && s_Infor != INFOR_AUCTION_MY_ISSUE && s_Infor != INFOR_AUCTION_MY_BID)
				{
					if (s_PlayerList == null || s_PlayerList.size() == 0)
					{
						return;
					}
				}
				else if (CAuction.s_AuctionId == null || CAuction.s_AuctionId.length == 0)
				{
					return;
				}
				int listStartY = 60;
				int listEndY = listStartY + 324;
			}
			
			// Page arrows are shown except on the guild info and notice tabs and on the three
			// alliance text tabs.
			if ((s_Infor != INFOR_GUILD || GULID_TAB_NAME[s_selTabIdx] != 53 && GULID_TAB_NAME[s_selTabIdx] != 1268)
					&& (s_Infor != INFOR_ALLIANCE || ALLIANCE_TAB_NAME[s_selTabIdx] == 432))
			{
				CGame.PaintPagesState(g, CGame.TurnPageUP_V_Button, CGame.TurnPageDOWN_V_Button, 
						CGame.s_TotalPage, CGame.s_CurPage, CGame.s_pageTouchRect_Up, 
						CGame.s_pageTouchRect_Down,false);
			}
			
			COMMON.paintRollButtonMenu(g);
		}	
	}
	
	/**
	 * Clips to the grid: 571 px wide and 6 × 54 + 1 = 325 px high. The caller's clip is restored
	 * at the end of the grid branch.
	 */
	public static void PaintData(Graphics g, int x, int y)
	{
		int[] clip = COMMON.getCurClipRect(g);
		g.setClip(x, y, 571, MAX_LINES[s_Infor]*54+1);
		if (s_InforList.size() == 0)
		{
			// An empty team list, or an empty guild on any tab but the guild list, shows a prompt
			// and stops.
			if (s_Infor == INFOR_TEAM)
			{
				CGame.paintPrompt1(g,CGame.getString(177), CGame.getString(2, 110));
				return;
			}
			if (s_Infor == INFOR_GUILD && GULID_TAB_NAME[s_selTabIdx] != 55)
			{
				CGame.paintPrompt1(g,CGame.getString(177), CGame.getString(2, 111));	
				return;
			}
		}

		if (s_Infor == INFOR_GUILD && GULID_TAB_NAME[s_selTabIdx] == 53)
		{
			 // The member count is the local member list size over Faction.s_MyGuildNum. The
			 // scroll view fits 324 / 22 = 14 lines.
			 String guild_Info =   CGame.getNString(621) + Faction.s_MyGuildChair
									+ "\n" + CGame.getNString(622) + CGame.s_GuildList.size()+"/"+Faction.s_MyGuildNum
									+ "\n" + CGame.getNString(623) + Faction.s_MyGuildLv 
									+ "\n" + CGame.getNString(625) + Faction.s_MyGuildGold
									+ "\n" + CGame.getNString(598) + Faction.s_MyGuildExp + "/" + Faction.s_MyGuidMaxExp
									+ "\n" + CGame.getNString(627) + Faction.s_MyGuildExpend
									+ "\n" + CGame.getNString(629) + "^x" + Faction.s_MyGuildDesc + "^t";
			 
			CFont.setBitMapFontTpye(g, 16179625, 0, 4);
			COMMON.DrawPageRoll(g, guild_Info, FontSprite.WraptextB(guild_Info, 570, 0), 160, 120, 570, 
					MAX_LINES[s_Infor]*54, 0, MAX_LINES[s_Infor] * 54 / 22, 4, false);
		}
		else if (s_Infor == INFOR_GUILD && GULID_TAB_NAME[s_selTabIdx] == 1268)
		{
			// 帮派公告
			String guild_Info = "^x" + Faction.s_MyGuildNotice + "^t";
			CFont.setBitMapFontTpye(g, 16179625, 0, 4);
			COMMON.DrawPageRoll(g, guild_Info,FontSprite.WraptextB(guild_Info, 570, 0), 160, 120, 570, 
					MAX_LINES[s_Infor]*54, 0, MAX_LINES[s_Infor] * 54 / 22, 4, false);
		}
		else if (s_Infor != INFOR_ALLIANCE || ALLIANCE_TAB_NAME[s_selTabIdx] == 432)
		{	
			COMMON.PaintGrid(CGame.s_gScreenBuffer, x, y, 570, MAX_LINES[s_Infor]*54, MAX_LINES[s_Infor]);
	
			for ( int i = 0;i < MAX_LINES[s_Infor];i++)
			{
				// Local lists are read at page × 6 + row, so page 2, row 3 reads element 15.
				// Friend and black use the row alone because the server sends only the current
				// page.
				int index = CGame.s_CurPage * MAX_LINES[s_Infor] + i;						
				if(s_Infor == INFOR_FRIEND || s_Infor == INFOR_BLACK)
				{
					index = i;
				}
				
				CPlayer temp = null;
				
				if (s_Infor==INFOR_NEAR
				||	s_Infor == INFOR_ONECITY
				||	s_Infor == INFOR_ENEMY 
				||  s_Infor==INFOR_XUANSHANG 
				|| s_Infor == INFOR_FRIEND
				|| s_Infor == INFOR_BLACK
				|| s_Infor == INFOR_ALLIANCE)
				{
					// Server-paged rows are indexed by screen row. Rows past the received page
					// stay null and are drawn empty.
					if(s_PlayerList!=null && s_PlayerList.size()>0 && i < s_PlayerList.size())
					temp = (CPlayer) s_PlayerList.elementAt(i);
				}
				else if (index >= 0 && index < s_InforList.size())
					temp = (CPlayer) s_InforList.elementAt(index);
				
				CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, -3066322, -1);//绘制状态
	
				if (s_Infor == INFOR_GUILD)
				{
					if (GULID_TAB_NAME[s_selTabIdx] == 55)
					{
						// Guild-list rows come from Faction per page and row, not from
						// s_InforList.
						Guild guild = Faction.GetGuild(CGame.s_CurPage,i);
						if (guild != null)
						{
							int picStrY = i * 54 + 120 + 27;//绘制当前帮派信息
							CFont.setFontType((byte) 0);
							CFont.drawString(g, guild.m_Name, 180, picStrY, 2);
							CFont.setFontType((byte) 1);
							CFont.drawString(g, guild.m_level + "", 400, picStrY, 2);
							CFont.drawString(g, guild.m_curMember + "/" + guild.m_maxMember, 600, picStrY, 2);
						}
					}
					else
					{
						PaintGuildOne(g, temp, i);
					}
				}
				else if (s_Infor != INFOR_NEAR && s_Infor != INFOR_ONECITY 
					&& s_Infor != INFOR_XUANSHANG && s_Infor != INFOR_TEAM)
				{
					if (s_Infor != INFOR_AUCTION_LIST && s_Infor != INFOR_AUCTION_MY_BID
							&& s_Infor != INFOR_AUCTION_MY_ISSUE)
					{
						PaintCommonOne(g, temp, i);
					}
					else
					{
						PaintAuctionOne(g, i);
					}
				}
				else
				{
					PaintNearOne(g,temp, i);
				}
			}
			
			COMMON.reSetClip(g, clip);
			
			if (s_Infor == INFOR_GUILD && (GULID_TAB_NAME[s_selTabIdx] == 53 || GULID_TAB_NAME[s_selTabIdx] == 1268))
			{
				return;
			}
	
			int chooseBarY;
			if (CGame.s_CurLineIndex < 0)
			{
				chooseBarY = y;
			}
			else
			{
				chooseBarY = y + CGame.s_CurLineIndex * 54;
			}
			
			PaintChooseBar(g, x, chooseBarY);//绘制选择条
		}
		else
		{
			// 会盟公告、作战情况、文名规则
			String str = null;
			// On the notice tab the text area shrinks to 5 rows (270 px) so the money line fits at
			// y 5 × 54 + 120 = 390. Every text tab scrolls by 270 / 22 = 12 lines.
			int fontSize = MAX_LINES[s_Infor] * 54;
			if (ALLIANCE_TAB_NAME[s_selTabIdx] == 433)
			{	
				str = "^x"+ s_Alliance_Notice +"^t";
				CFont.drawString(g, CGame.getNString(1416) + ": " + s_Alliance_Money, 160, (MAX_LINES[s_Infor]-1)*54 +120 );
				fontSize = (MAX_LINES[s_Infor]-1)*54;
			}
			else if (ALLIANCE_TAB_NAME[s_selTabIdx] == 434)
			{
				str = s_Alliance_FightInfo;
			}
			else if (ALLIANCE_TAB_NAME[s_selTabIdx] == 435)
			{
				str = s_Alliance_WenmingInfo;
			}
			
			if (str != null)
			{
				CFont.setBitMapFontTpye(g, 16179625, 0, 4);
				COMMON.DrawPageRoll(g, str, FontSprite.WraptextB(str, 570, 0), 160, 120, 570, 
						fontSize, 0, (MAX_LINES[s_Infor]-1)*54 / 22, 4, false);
			}
		}
	}
	
	public static final	int LIST_SUB_STATE_NORMAL = 0;
	/**
	 * Row i reads the same index in every CAuction array, so those arrays must have equal length.
	 * Only s_AuctionId's length is checked. The name wraps at 148 px, and a fixed price of 0 shows
	 * string 173 instead.
	 */
	private static void PaintAuctionOne(Graphics g, int i)
	{

		if ( i < CAuction.s_AuctionId.length )
		{		
			int x = 140;
			int addh = 54;
			int borderFontSize = 4;
			
			//绘制拍品
			CItem.PaintIcon(g, x, i * addh + 120+borderFontSize, 
			CAuction.s_AuctionIconId[i],CAuction.s_AuctionItemPal[i],CAuction.s_AuctionItemCount[i],
			false,true,0);
			
			CFont.setBitMapFontTpye(g,CItem.NAME_COLOR[CAuction.s_AuctionItemQuality[i] ], -10663380, borderFontSize);
			int[] size = FontSprite.WraptextB(CAuction.s_AuctionItemName[i],115  + 33, 0);
			
			FontSprite.DrawPageB(g, CAuction.s_AuctionItemName[i], size, x + 52, i * addh + 120+borderFontSize, 0, -1, 0, false, false);

			//绘制当前价格
			CFont.setBitMapFontTpye(g, 16750080, -10663380, borderFontSize);						
			CFont.drawString(g, CGame.getNString(456), 410, i * addh + 120 +borderFontSize, 0);
			CFont.drawString(g, CAuction.s_AuctionCurPrice[i] + "", 
					CFont.getStringWidth(CGame.getNString(456))+410,i * addh + 120+borderFontSize,0);
		
			//绘制一口价
			String fixprice = CAuction.s_AuctionFixPrice[i] + "";
			if(CAuction.s_AuctionFixPrice[i]== 0)
			fixprice = CGame.getNString(173);
			
			CFont.drawString(g, CGame.getNString(457),  410, i * addh + 120+borderFontSize+22, 0);
			CFont.drawString(g, fixprice,  
					CFont.getStringWidth(CGame.getNString(457))+410,i * addh + 120+borderFontSize+22,0);
		}
	}
	
	/**
	 * Shows the auction at CGame.s_CurLineIndex. Six labels sit 52 px apart from y 122, with each
	 * value drawn just past its label's width.
	 */
	private static void PaintAuctionItem(Graphics g)
	{
		
		String strTitle = CGame.getNString(458);
		COMMON.paintIngameBG(g, true, 4, 5, strTitle);

		//绘制拍品详细信息
		CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);						
		CFont.drawString(g, CGame.getNString(459), 80 , 60+10,0);
		CFont.drawString(g, CGame.getNString(460), 80, 122  , 0);
		CFont.drawString(g, CGame.getNString(461),  80, 174 , 0);
		CFont.drawString(g, CGame.getNString(462),  80, 226 , 0);
		CFont.drawString(g, CGame.getNString(463),  80, 278 , 0);
		CFont.drawString(g, CGame.getNString(464),  80, 330 , 0);
		
		int offset_x = CFont.getStringWidth(CGame.getNString(459));
		//绘制拍品名称
		CItem.PaintIcon(g, 80 + offset_x, 60+10, 
		CAuction.s_AuctionIconId[CGame.s_CurLineIndex], CAuction.s_AuctionItemPal[CGame.s_CurLineIndex], CAuction.s_AuctionItemCount[CGame.s_CurLineIndex],
		false,true,0);
			
		CFont.setBitMapFontTpye(g,CItem.NAME_COLOR[CAuction.s_AuctionItemQuality[CGame.s_CurLineIndex] ], -10663380, 4);
		CFont.drawString(g, CAuction.s_AuctionItemName[CGame.s_CurLineIndex], 80 +52 + offset_x, 60+10, 0);
		
		CFont.setBitMapFontTpye(g, 16179625, -10663380, -1);
		
		//绘制拍卖者名字
		CFont.drawString(g, "^x" + CAuction.s_AuctionSeller[CGame.s_CurLineIndex]+ "^t", 80 + CFont.getStringWidth(CGame.getNString(460)) , 122  , 0);
		
		//绘制拍卖时间信息
		CFont.drawString(g, Utils.MillisToDate((long)((long)CAuction.s_AuctionEndTime[CGame.s_CurLineIndex] * 1000L)) , 
		80 + CFont.getStringWidth(CGame.getNString(461))  , 174 , 0);
		
		//绘制起拍价格
		CFont.drawString(g, CAuction.s_AuctionBeginPrice[CGame.s_CurLineIndex] + "", 80 + CFont.getStringWidth(CGame.getNString(462))  , 226 , 0);
	
		//绘制当前价格
		CFont.drawString(g, CAuction.s_AuctionCurPrice[CGame.s_CurLineIndex] + "", 80 + CFont.getStringWidth(CGame.getNString(463))  , 278 , 0);
		
		//绘制一口价
		String fixprice = CAuction.s_AuctionFixPrice[CGame.s_CurLineIndex] + "";
		if(CAuction.s_AuctionFixPrice[CGame.s_CurLineIndex]== 0)
		fixprice = CGame.getNString(173);
		
		CFont.drawString(g, fixprice  , 80 + CFont.getStringWidth(CGame.getNString(464)), 330, 0);
		
	}
	
	/**
	 * Rows are centred at i × 54 + 147. The team and nearby lists show team status, other lists
	 * show online state, and the team list puts the status in brackets right after the name.
	 */
	private static void PaintNearOne(Graphics g, CPlayer temp, int i)
	{
		if (temp != null)
		{			
			int border_x = 140;			
			int border_y = 120;
			int addh = 54;	
			
			CFont.setFontType((byte) 0);
			CFont.drawString(g, temp.m_Name, border_x, i * addh + border_y + 27, 2);			
			CFont.setFontType((byte) 1);
			CGame.PaintSpriteHead(g, temp, 290, i * addh + 120+1, 2);
			
			
			int picStrY = i * addh + border_y + 27; //绘制当前等级
			CFont.setBitMapFontTpye(g, 16179625, 0, -1);
			CFont.drawString(g, temp.m_Level+"", 410 , picStrY, 2);
			
			String ss = "";
			
			if (s_Infor != INFOR_ONECITY && s_Infor != INFOR_ENEMY && s_Infor != INFOR_XUANSHANG)				
			{
				//组队状态						
				 if (temp.m_TeamState == 0) 
					 ss = CGame.getNString(465);
				 else if (temp.m_TeamState == 1)
					 ss = CGame.getString(0, 175);		
				 else if (temp.m_TeamState == 2)
					 ss = CGame.getString(0, 174);
			}				
			else
			 
			 ss = CGame.getString(0, temp.m_IsOnline==0 ? 264 : 263);
				 
			
			if (s_Infor == INFOR_TEAM)
			{
				ss = "("+ss+")";
				int x = border_x+CGame.SYS_FONT_PLAIN.stringWidth(temp.m_Name);
				CFont.drawString(g, ss, x,picStrY, 2);
			}
			else 
			{
				CFont.drawString(g, ss, 510, picStrY, 2);
			}
		}	
	}
	
	
	/**
	 * The highlight starts 1 px right of x and is 569 px wide, so it stays inside the 570 px grid
	 * lines.
	 */
	public static void PaintChooseBar(Graphics g, int x, int y)
	{
		int border_w =570-1;
		
		//绘制背景
		int x_ = x+1;
		
		COMMON.paintChoice(g, x_ + 0, y, border_w, 54);
	}

	/**
	 * The last column shows the member's union job on the alliance list and online state
	 * everywhere else.
	 */
	private static void PaintCommonOne(Graphics g, CPlayer temp, int i)
	{
		if (temp != null)
		{
			int y = i * 54 + 120 + 27;
			CFont.setFontType((byte) 0);
			CFont.drawString(g, temp.m_Name, 180, y, 2);
			CFont.setFontType((byte) 1);
			CGame.PaintSpriteHead(g, temp, 390, i * 54 + 120 + 1, 2);
			CFont.drawString(g, temp.m_Level + CGame.getString(0, 70), 510, y, 2);
			int ols;
			if (temp.m_IsOnline == 0)
			{
				ols = 264;
			}
			else
			{
				ols = 263;
			}
			// 会盟列表显示职务,其他显示在线状态
			if (s_Infor == INFOR_ALLIANCE)
			{
				CFont.drawString(g, temp.m_UnionJob, 630, y, 2);
			}
			else
			{
				CFont.drawString(g, CGame.getString(0, ols), 630, y, 2);
			}
		}
	}

	/**
	 * Every colour change is followed by the offline check, because each setBitMapFontTpye call
	 * replaces the previous colour. An offline member's text therefore always ends up in 7237230.
	 */
	private static void PaintGuildOne(Graphics g, CPlayer temp, int i)
	{
		if (temp != null)
		{
			int sy = i * 54 + 120 + 27;
			// 离线成员用灰色显示
			CFont.setBitMapFontTpye(g, 16179625, 0, 4);
			if (temp.m_IsOnline == 0)
			{
				CFont.setBitMapFontTpye(g, 7237230, 0, 4);
			}
			CFont.setFontType((byte) 0);
			CFont.drawString(g, temp.m_Name, 180, sy, 2);
			int nameOffsetX = CFont.getStringWidth(temp.m_Name);
			CFont.setFontType((byte) 1);
			// Only ranks 1–5 get a suffix: the StringRes.GUILD_POS_STR entry in full-width
			// brackets, drawn right after the name.
			if (temp.m_chairman > 0 && temp.m_chairman <= 5)
			{
				String poss = StringRes.GUILD_POS_STR[temp.m_chairman];
				if (temp.m_chairman == 1)
				{
					CFont.setBitMapFontTpye(g, 16773120, -16777216, 4);
				}
				else if (temp.m_chairman == 2)
				{
					CFont.setBitMapFontTpye(g, 16773120, -16777216, 4);
				}
				else if (temp.m_chairman == 3)
				{
					CFont.setBitMapFontTpye(g, -16757082, -16777216, 4);
				}
				else if (temp.m_chairman == 4)
				{
					CFont.setBitMapFontTpye(g, -16728815, -16777216, 4);
				}
				else if (temp.m_chairman == 5)
				{
					CFont.setBitMapFontTpye(g, 16179625, 0, 4);
				}
				if (temp.m_IsOnline == 0)
				{
					CFont.setBitMapFontTpye(g, 7237230, 0, 4);
				}
				CFont.drawString(g, "\uff08" + poss + "\uff09", nameOffsetX + 180, sy, 2);
			}
			CFont.setBitMapFontTpye(g, 16179625, 0, 4);
			if (temp.m_IsOnline == 0)
			{
				CFont.setBitMapFontTpye(g, 7237230, 0, 4);
			}
			CFont.drawString(g, temp.m_Level + "", 630, sy, 2);
			CFont.setBitMapFontTpye(g, 8794902, 0, 4);
			if (temp.m_IsOnline == 0)
			{
				CFont.setBitMapFontTpye(g, 7237230, 0, 4);
			}
			CFont.setBitMapFontTpye(g, 16179625, 0, 4);
			if (temp.m_IsOnline == 0)
			{
				CFont.setBitMapFontTpye(g, 7237230, 0, 4);
			}
			CFont.drawString(g, "" + temp.m_GuidOffer, 510, sy, 2);
			CGame.PaintSpriteHead(g, temp, 390, sy - 27, 1);
		}
	}

	public static void PaintTeamOne(Graphics g, CPlayer temp, int i)
	{
		if (temp != null)
		{
			CGame.PaintSpriteHead(g, temp, 258, i * 58 + 176, 2);
			if (temp.IsTeamLeader())
			{
				CFont.setBitMapFontTpye(g, 16773120, -16777216, 4);
				CFont.drawString(g, CGame.getString(0, 174), 173, i * 58 + 173 + 0 + 8, 0);
			}
			else
			{
				CFont.setBitMapFontTpye(g, 16179625, 0, -1);
				CFont.drawString(g, CGame.getString(0, 175), 173, i * 58 + 173 + 0 + 8, 0);
			}
			CFont.setFontType((byte) 0);
			CFont.drawString(g, temp.m_Name, 363, i * 58 + 173 + 10, 0);
			CFont.setBitMapFontTpye(g, 16179625, 0, -1);
			CFont.drawString(g, temp.m_Level + CGame.getNString(321), 508, i * 58 + 173 + 10, 0);
		}
	}

	/**
	 * Page size is fixed at 6, matching MAX_LINES. Screens without a server list return before the
	 * wait screen is shown.
	 */
	public static void CheckPlayerListReq(int page)
	{
		if (s_Infor == INFOR_NEAR)
		{
			CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_NEAR, page, 6);
		}
		else if (s_Infor == INFOR_ONECITY)
		{
			CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_ONECITY, page, 6);
		}
		else if (s_Infor == INFOR_BLACK)
		{
			CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_BLACK, page, 6);
		}
		else if (s_Infor == INFOR_FRIEND)
		{
			CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_FRIEND, page, 6);
		}
		else if (s_Infor == INFOR_ENEMY)
		{
			CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_ENEMY, page, 6);
		}
		else if (s_Infor == INFOR_XUANSHANG)
		{
			CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_XUANSHANG, page, 6);
		}
		else if (s_Infor == INFOR_AUCTION_LIST)
		{
			CGame.s_NetComm.sendAuctionSearch(CAuction.s_AuctionSearchType, CAuction.s_AuctionSearchName,
					CAuction.s_AuctionSearchLvlType, CAuction.s_AuctionSearchOderby, page, (byte) 6,
					CAuction.s_AuctionSearchJob, CAuction.s_AuctionSerchPlace, CAuction.s_AuctionSerchIsPet,
					CAuction.s_AuctionSearchQualityType, -1);
		}
		else if (s_Infor == INFOR_AUCTION_MY_ISSUE)
		{
			CGame.s_NetComm.sendAuctionMyIssue(page, (byte) 6);
		}
		else if (s_Infor == INFOR_AUCTION_MY_BID)
		{
			CGame.s_NetComm.sendAuctionMyBid(page, (byte) 6);
		}
		else
		{
			return;
		}
		CGame.showWait();
	}

	public static void UpdateInfor()
	{
		// The detail view handles only two keys: 262144 returns to the list saved in s_preInfor,
		// and 196608 opens the detail menu.
		if (s_Infor == INFOR_AUCTION_ITEM)
		{
			if (CGame.isKeyPressed(262144))
			{
				Init(s_preInfor);
			}
			else if (CGame.isKeyPressed(196608))
			{
				InitMenu();
			}
			return;
		}
		if (s_IsInGameBG)
		{
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			return;
		}
		CGame.updateAspect(20, 240);
		// Leaving sets s_Infor to -1 and clears any pending give or ask. The sub-state is popped
		// unless the previous one is 1, in which case it is set directly.
		if (CGame.isKeyPressed(262144))
		{
			s_Infor = -1;
			s_listSubState = LIST_SUB_STATE_NORMAL;
			if (CGame.GetPreSubState() != 1)
			{
				CGame.PopSubState();
			}
			else
			{
				CGame.SetSubState(CGame.GetPreSubState());
			}
			if (s_InGlobleMenu)
			{
				s_InGlobleMenu = false;
			}
		}
		else if (CGame.isKeyPressed(196608))
		{
			InitMenu();
		}
		
		if (s_Infor != INFOR_NEAR && s_Infor != INFOR_ONECITY && s_Infor != INFOR_TEAM && s_Infor != INFOR_XUANSHANG
				&& s_Infor != INFOR_AUCTION_LIST && s_Infor != INFOR_AUCTION_MY_ISSUE && s_Infor != INFOR_AUCTION_MY_BID)
		{
			UpdateInforTabTouchRect();
			// The roll menu runs FRIEND_MENU on the highlighted row without opening the menu.
			// Button 2 runs code 113, the delete-friend prompt. A line past the list end does
			// nothing.
			if (s_Infor == INFOR_FRIEND)
			{
				int rollMenuIdx = COMMON.updateRollButtonMenu();
				if (rollMenuIdx != -1)
				{
					s_MenuIndex = rollMenuIdx;
					s_Menu = FRIEND_MENU;
					CPlayer temp = null;
					if (CGame.s_CurLineIndex < s_InforList.size())
					{
						temp = (CPlayer) s_InforList.elementAt(CGame.s_CurLineIndex);
					}
					if (temp == null)
					{
						return;
					}
					s_CurSelPlayer = temp;
					DoMenuAction();
				}
			}
			
			// These key tests only move between INFOR_FRIEND and INFOR_BLACK: the first passes
			// only at INFOR_BLACK, and the second raises INFOR_FRIEND to INFOR_BLACK. A pending
			// give or ask blocks the move with message 405 or 406.
			if (CGame.isKeyPressed(4112))
			{
				if (s_Infor > INFOR_FRIEND && s_Infor < INFOR_ENEMY)
				{
					if (s_listSubState != LIST_SUB_STATE_NORMAL)
					{
						int tipMsgId;
						if (s_listSubState == SUB_STATE_ASKFOR_COMFIRM)
						{
							tipMsgId = 405;
						}
						else
						{
							tipMsgId = 406;
						}
						CGame.showMessageBox(CGame.getString(0, tipMsgId));
						return;
					}
					s_Infor--;
					InitInfor(true);
				}
			}
			else if (CGame.isKeyPressed(8256) && s_Infor < INFOR_BLACK)
			{
				if (s_listSubState != LIST_SUB_STATE_NORMAL)
				{
					CGame.showMessageBox(CGame.getString(0, s_listSubState == SUB_STATE_ASKFOR_COMFIRM ? 405 : 406));
					return;
				}
				s_Infor++;
				InitInfor(true);
			}
		}
		else
		{
			UpdateInforNearTouchRect();
		}
		
		// 翻页时重新向服务器请求数据
		if (s_Infor == INFOR_GUILD)
		{
			// On the guild-list tab a page change requests that page and restores s_CurPage, so
			// the stored page keeps matching the rows on screen. The member tab pages locally.
			if (GULID_TAB_NAME[s_selTabIdx] == 55 || GULID_TAB_NAME[s_selTabIdx] == 56)
			{
				int preCurPage = CGame.s_CurPage;
				CGame.UpdatePagesAction(true, true);
				if (preCurPage != CGame.s_CurPage && GULID_TAB_NAME[s_selTabIdx] == 55)
				{
					CGame.s_NetComm.sendGuildSearch(CGame.s_CurPage, 6);
					CGame.s_CurPage = preCurPage;
				}
			}
		}
		else if (s_Infor == INFOR_ALLIANCE)
		{
			if (ALLIANCE_TAB_NAME[s_selTabIdx] == 432)
			{
				int preCurPage = CGame.s_CurPage;
				CGame.UpdatePagesAction(true, true);
				if (preCurPage != CGame.s_CurPage)
				{
					CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_ALLIANCE, CGame.s_CurPage, 6);
					CGame.showWait();
					CGame.s_CurPage = preCurPage;
				}
			}
		}
		else
		{
			// Listed screens request the new page and restore s_CurPage the same way. The team
			// list is not listed, so its page change is kept and shown locally.
			int preCurPage = CGame.s_CurPage;
			CGame.UpdatePagesAction(true, true);
			if (preCurPage != CGame.s_CurPage && (s_Infor == INFOR_NEAR || s_Infor == INFOR_BLACK
					|| s_Infor == INFOR_FRIEND || s_Infor == INFOR_ONECITY || s_Infor == INFOR_ENEMY
					|| s_Infor == INFOR_XUANSHANG || s_Infor == INFOR_AUCTION_LIST
					|| s_Infor == INFOR_AUCTION_MY_ISSUE || s_Infor == INFOR_AUCTION_MY_BID))
			{
				CheckPlayerListReq(CGame.s_CurPage);
				CGame.s_CurPage = preCurPage;
			}
		}
	}

	/**
	 * Labels are numbered from 1. Ids of 495 or more get no label and leave a null in s_MenuStr.
	 */
	public static void SetMenuStr(int[] menuId)
	{
		s_Menu = menuId;
		s_MenuStr = new String[s_Menu.length];
		for (byte i = 0; i < s_Menu.length; i++)
		{
			if (s_Menu[i] < 495)
			{
				s_MenuStr[i] = (i + 1) + "." + CGame.getString(0, s_Menu[i]);
			}
		}
	}

	/**
	 * During a friend give or ask-for, a prompt naming the selected player is shown over the int
	 * menu. Otherwise the numbered labels are shown.
	 */
	public static void PaintMenu(Graphics g){
		if (s_listSubState != LIST_SUB_STATE_NORMAL && s_Infor == INFOR_FRIEND)
		{
			if(s_listSubState == SUB_STATE_ASKFOR_COMFIRM)
			{
				COMMON.paintInforBorder(g, Utils.formatString(CGame.getNString(473), s_CurSelPlayer.m_Name), s_Menu,
						s_MenuIndex, 250, true , CGame.getNString(239), true);
			}
			else if(s_listSubState == SUB_STATE_GIVE_COMFIRM)
			{
				COMMON.paintInforBorder(g, Utils.formatString(CGame.getNString(474), s_CurSelPlayer.m_Name), s_Menu,
						s_MenuIndex, 250, true , CGame.getNString(239), true);
			}
		}
		else
		{
			COMMON.paintInforBorder(g, s_MenuStr, 250, s_MenuIndex, true,true);
		}
		
	}

	/**
	 * Shared by the menu, duty and remind states. The option count comes from s_Menu, s_DutyMenu
	 * or the fixed 2 remind options. A number key n picks index n − 1 only in STATE_MENU.
	 */
	public static void UpdateMenu()
	{
		int i = 0;
		int menuLen = s_Menu.length;
		if (s_State == STATE_SETDUTY)
			menuLen = s_DutyMenu.length;
		if (s_State == STATE_REMIND)
			menuLen = 2;
		else if (s_State == STATE_MENU)
		{
			// 支持数字键选择
			int index = CGame.GetNumByKey() - 1;
			if (index >= 0 && index < menuLen)
			{
				s_MenuIndex = index;
				DoMenuAction();
				return;
			}
		}

		updateSMenuIndexTouchRect(menuLen, 0);
		
		// Sub-state 72 is the one InitInGameSoialMenu sets. There the pointer is mapped to a key
		// instead of calling updateAspect.
		if (CGame.GetCurSubState() == 72)
		{
			if (CGame.updateAspectKey(CGame.s_pointerX, CGame.s_pointerY) != -1)
			{
				CGame.s_KeyPressed = CGame.updateAspectKey(CGame.s_pointerX, CGame.s_pointerY); 
			}
		}
		else if (s_Infor!=INFOR_AUCTION_ITEM)//当进入拍品详细界面时，屏蔽摇杆
		{
			CGame.updateAspect(20, 240);
		}

		if (CGame.isKeyPressed(16384))
		{
			// Both directions wrap: up from 0 goes to the last item, and down from the last goes
			// back to 0.
			s_MenuIndex = --s_MenuIndex < 0 ? menuLen - 1 : s_MenuIndex;
		}
		else if (CGame.isKeyPressed(32768))
		{
			s_MenuIndex = ++s_MenuIndex > menuLen - 1 ? i : s_MenuIndex;
		}
		else if ( CGame.isKeyPressed(196608) )
		{
			if (s_State == STATE_MENU)
				DoMenuAction();
			else if (s_State == STATE_SETDUTY)
			{
				// The chosen rank is index + own rank + 1. For a rank 2 officer, the first entry
				// sends rank 3.
				if (s_CurSelPlayer != null)
					CGame.s_NetComm.sendGuildPro(CGame.s_MainChar.m_CharId,s_CurSelPlayer.m_CharId, CGame.s_MainChar.m_guild,s_MenuIndex + CGame.s_MainChar.m_chairman +1);
				s_State = STATE_NONE;
			}
			else if (s_State == STATE_REMIND)
			{
				DoRemindAction();	
			}
		}
		else if (CGame.isKeyPressed(262144))
		{
			s_State = STATE_NONE;
			s_isInSocialMenu = false;
		}
	}
	public static void PaintSetDuty(Graphics g)
	{
		String[] menuStr = s_DutyMenu;
		
		
		COMMON.paintInforBorder(g, menuStr, 250, s_MenuIndex, true,true);
	}
	
	private static void UpdateSetDuty()
	{
		UpdateMenu();
		return;
	}
	
	/**
	 * The cursor starts on index 1, which DoRemindAction treats as declining, so a plain confirm
	 * press sends nothing.
	 */
	public static void InitRemind(int type, boolean ask)
	{
		s_RemindType = type;
		s_State = STATE_REMIND;
		s_MenuIndex = 1;
		switch (s_RemindType)
		{
			case REMIND_CHANGECHAIR:
				s_RemindStr = CGame.getString(0, 168) + CGame.getString(0, 170);
				break;
			case REMIND_KICKMEMBER:
				s_RemindStr = CGame.getString(0, 168) + CGame.getString(0, 169);
				break;
			case REMIND_DIS_GUILD:
				s_RemindStr = CGame.getString(0, 326);
				break;
			case REMIND_EXIT_GUILD:
				s_RemindStr = CGame.getString(0, 327);
				break;
			case REMIND_DEL_FRIEND:
				s_RemindStr = CGame.getString(0, 312);
				break;
			case REMIND_ZHUANRANG_TEAM:
			{
				s_RemindStr = CGame.getNString(475);	
			}
			break;
			
			case REMIND_LEAVE_TEAM:
			{
				s_RemindStr = CGame.getNString(476);				
			}
			break;
			
			case REMIND_DISS_TEAM:
			{
				s_RemindStr = CGame.getNString(477);
			}
			break;
			case REMIND_AUCTION_BUY:
			{
				s_RemindStr = CGame.getNString(478);
			}
			break;
		}
	}
	

	public static void PaintRemind(Graphics g)
	{
		String[] options = {CGame.getString(0, 4), CGame.getString(0, 44)};
		COMMON.paintInforBorder(g, s_RemindStr, options, s_MenuIndex, 100, true, CGame.getString(0, 177), true);
	}


	private static void DoRemindAction()
	{
		// Only index 0 carries out the action. Index 1 returns to the list.
		if (s_MenuIndex == 1)
			s_State = STATE_NONE;
		else
		{
			// 确认后根据提示类型执行
			switch (s_RemindType)
			{
				case REMIND_CHANGECHAIR:
					CGame.s_NetComm.sendGuildPro(CGame.s_MainChar.m_CharId,s_CurSelPlayer.m_CharId, CGame.s_MainChar.m_guild,1);
					s_State = STATE_NONE;
					break;
				case REMIND_KICKMEMBER:
					// 不能踢自己
					if (CGame.s_MainChar.m_CharId != s_CurSelPlayer.m_CharId)
					{
						CGame.s_NetComm.sendGuildPro(CGame.s_MainChar.m_CharId,s_CurSelPlayer.m_CharId, CGame.s_MainChar.m_guild,0);
					}
					else
					CGame.showMessageBox(CGame.getNString(479));
					
					// The message and the return to gameplay happen whether or not the kick was
					// sent.
					CGame.updateSysMsg(CGame.getNString(470));
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
					break;
				case REMIND_DIS_GUILD:
					CGame.s_NetComm.sendGuildDis();
					s_State = STATE_NONE;
					break;
				case REMIND_EXIT_GUILD:
					CGame.s_NetComm.sendExitGuild();
					s_State = STATE_NONE;
					break;
				case REMIND_DEL_FRIEND:
					// After deleting, the friend list is cleared and page 0 is requested again, so
					// the screen reloads from the server.
					CGame.s_NetComm.sendDelFriend(CGame.s_MainChar.m_CharId, s_CurSelPlayer.m_CharId);
					CGame.ClearPageData();
					CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_FRIEND, 0, MAX_LINES[CSocialUi.INFOR_FRIEND]);
					CGame.showWait();
					s_State = STATE_NONE;
					break;
				case REMIND_ZHUANRANG_TEAM:
					CGame.s_NetComm.sendChangeLeader(s_CurSelPlayer.m_CharId); 		
					s_State = STATE_NONE;
				break;
				case REMIND_LEAVE_TEAM:
					CGame.s_NetComm.sendTeamExit();
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
					s_State = STATE_NONE;
				break;
				case REMIND_DISS_TEAM:
					CGame.s_NetComm.sendDissTeam();
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
					s_State = STATE_NONE;
				break;
				case REMIND_AUCTION_BUY:
				{
					// An auction with fixed price 0 cannot be bought outright and gets message
					// 480. Either way, the list in s_preInfor is reloaded from page 0 if it is the
					// search or bid list.
					if(CAuction.s_AuctionFixPrice[CGame.s_CurLineIndex]== 0)
					{
						CGame.showMessageBox(CGame.getNString(480));
					}
					else
						CGame.s_NetComm.sendAuctionBuy(CAuction.s_AuctionId[CGame.s_CurLineIndex],CAuction.s_AuctionFixPrice[CGame.s_CurLineIndex]);
					
					if(s_preInfor==INFOR_AUCTION_LIST)
						{
						CGame.s_NetComm.sendAuctionSearch(CAuction.s_AuctionSearchType, CAuction.s_AuctionSearchName, 
								CAuction.s_AuctionSearchLvlType, CAuction.s_AuctionSearchOderby, 0, 
								(byte) 6, CAuction.s_AuctionSearchJob, CAuction.s_AuctionSerchPlace, 
								CAuction.s_AuctionSerchIsPet, CAuction.s_AuctionSearchQualityType,-1);
						}
					else  if(s_preInfor==INFOR_AUCTION_MY_BID )
					{
						CGame.s_NetComm.sendAuctionMyBid(0,(byte) 6);
					}				
					CGame.showWait();
					break;
				}
			}
		}
	}

	private static void UpdateRemind()
	{
		UpdateMenu();
	}

	/**
	 * Rows are picked by CGame.s_CurLineIndex. Only the guild member tab adds the page offset,
	 * since its whole list is local.
	 */
	public static void InitMenu()
	{
		int index = CGame.s_CurLineIndex;
		
		if (s_Infor == INFOR_GUILD && GULID_TAB_NAME[s_selTabIdx] == 56 )
		{
			index = CGame.s_CurPage * MAX_LINES[s_Infor] + CGame.s_CurLineIndex;
		}
		else if (s_Infor == INFOR_GUILD && GULID_TAB_NAME[s_selTabIdx] == 55 )
		{
			if (Faction.GetGuild(CGame.s_CurPage, CGame.s_CurLineIndex) == null)
			{
				return;
			}
			// Guild rank 0 also gets code 256, which sends a join request for the guild on the
			// selected row.
			if (CGame.s_MainChar.m_chairman == 0)
			{
				// 显示申请入会菜单。
				Faction.sMenu = new int[]{342, 256, 44};					
			}
			else
			Faction.sMenu = new int[]{342, 44};	
			
			s_Menu = Faction.sMenu;
			s_MenuIndex = 0;
			
			if(s_Menu!=null)
			{					
				int len = s_Menu.length;
				s_MenuStr = new String[len];
				for (int i = 0; i < len; i++)
				{
					s_MenuStr[i] = i == len - 1 ? ("0" + "." + CGame.getString(0, s_Menu[i])) : ((i + 1) + "." + CGame.getString(0,s_Menu[i]));
				}
		
				s_State = STATE_MENU;
			}
			
			return;
		}
		else if ((s_Infor == INFOR_GUILD && GULID_TAB_NAME[s_selTabIdx] == 53)
				|| (s_Infor == INFOR_GUILD && GULID_TAB_NAME[s_selTabIdx] == 1268))
		{
			// On the guild info and notice tabs the menu is requested from the server for the main
			// character, code 426, instead of being built here.
			if (s_InforList.size() != 0)
			{
				// 查看自己菜单
				CSocialUi.s_CurSelPlayer = CGame.s_MainChar;
				CGame.s_NetComm.sendGetSocialMenu(426);
			}
			return;
		}
	

		CPlayer temp = null;
		
		if (s_Infor != INFOR_NEAR
		&& s_Infor != INFOR_ONECITY 
		&& s_Infor != INFOR_ENEMY
		&& s_Infor != INFOR_XUANSHANG 
		&& s_Infor != INFOR_ALLIANCE)
		{
			if (s_Infor != INFOR_AUCTION_LIST 
					&& s_Infor != INFOR_AUCTION_ITEM && s_Infor != INFOR_AUCTION_MY_ISSUE 
					&& s_Infor != INFOR_AUCTION_MY_BID)
			{
				if (index >= s_InforList.size())
				{
					return;
				}
				temp = (CPlayer) s_InforList.elementAt(index);
			}
			else
			{
				//判断是否有拍品列表信息可以执行特定的菜单
				if (CAuction.s_AuctionId == null||CAuction.s_AuctionId.length ==0 || index>=CAuction.s_AuctionId.length)
				{			
					return ;
				}
				
				// Auction menus skip the player checks. Opening them from a list records that list
				// in s_preInfor for the detail view.
				s_MenuIndex = 0;
				
				switch(s_Infor)
				{			
				case INFOR_AUCTION_LIST:
					s_preInfor=s_Infor;
					s_Menu =AUCTION_MENU;
					break;
				case INFOR_AUCTION_ITEM://拍品详情:只能从拍品列表和我的竞卖界面进入
					if (s_preInfor ==INFOR_AUCTION_MY_ISSUE)
					{
						s_Menu =AUCTIONITEM_ISSUE_MENU;
					}
					else
					{
						s_Menu =AUCTIONITEM_MENU;
					}
					break;
				case INFOR_AUCTION_MY_ISSUE:
					s_preInfor=s_Infor;
					s_Menu =AUCTION_ISSUE_MENU;
					break;
				case INFOR_AUCTION_MY_BID:
					s_preInfor=s_Infor;
					s_Menu =AUCTION_BID_MENU;
					break;
				}
				
				if(s_Menu!=null)
				{					
					int len = s_Menu.length;
					s_MenuStr = new String[len];
					for (int i = 0; i < len; i++)
					{
						s_MenuStr[i] = i == len - 1 ? ("0" + "." + CGame.getString(0, s_Menu[i])) : ((i + 1) + "." + CGame.getString(0,s_Menu[i]));
					}
			
					s_State = STATE_MENU;
				}		
				return;
			}
		}
		else if (s_PlayerList != null && CGame.s_CurLineIndex < s_PlayerList.size())
		{
			// Server-paged rows are read by screen row. The main character's own row opens
			// nothing.
			temp = (CPlayer) s_PlayerList.elementAt(CGame.s_CurLineIndex);
			
			if (s_Infor == INFOR_ALLIANCE)
			{
				// The alliance member tab asks the server for menu 460. The notice tab with rights
				// sends a modify request instead. Other alliance tabs do nothing.
				if (ALLIANCE_TAB_NAME[s_selTabIdx] == 432)
				{
					CSocialUi.s_CurSelPlayer = temp;
					CGame.s_NetComm.sendGetSocialMenu(460);
					return;
				}
				if (ALLIANCE_TAB_NAME[s_selTabIdx] == 433 && s_CanModifyAllianceNotice)
				{
					CGame.s_NetComm.sendModifyNotice();
				}
				return;
			}
			if (temp != null && temp.m_CharId == CGame.s_MainChar.m_CharId)
				return;
		}
		
		if (temp != null)
		{
		
			CSocialUi.s_CurSelPlayer = temp;
			s_MenuIndex = 0;
			
			if (s_InGlobleMenu)
			{
				s_State = STATE_MENU;
				return;
			}
			
			switch (CSocialUi.s_Infor)
			{
			case INFOR_FRIEND:
				if (s_listSubState == LIST_SUB_STATE_NORMAL)
					s_Menu =FRIEND_MENU;
				else if(s_listSubState == SUB_STATE_ASKFOR_COMFIRM)
				{
					s_Menu = ASKFOR_CONFIRM_MENU;
					s_MenuIndex = 1;
				}else if(s_listSubState == SUB_STATE_GIVE_COMFIRM)
				{
					s_Menu = GIVE_CONFIRM_MENU;
					s_MenuIndex = 1;
				}
				break;
			case INFOR_BLACK:
				s_Menu = BLACKLIST_MENU;
			break;
			// Enemy and bounty rows reopen STATE_MENU with whatever s_Menu and s_MenuStr already
			// hold; no menu is built here.
			case INFOR_ENEMY:
			case INFOR_XUANSHANG:
				s_State = STATE_MENU;
				return;
			case INFOR_TEAM:
				if (temp.m_CharId == CGame.s_MainChar.m_CharId)
				{
					if (CGame.s_MainChar.IsTeamLeader())
						s_Menu = TEAMLEADER_MENU_SELF;
					else
						s_Menu = TEAM_MENU_SELF;
				}
				else if (CGame.s_MainChar.IsTeamLeader())
					s_Menu = TEAMLEADER_MENU;
				else
					s_Menu = TEAM_MENU;
				break;
			case INFOR_GUILD:
				InitGuildMenu(temp);
				break;
			case INFOR_NEAR:
			case INFOR_ONECITY:
				s_Menu = NEAR_PLAYER_MENU;
				break;
			}
			
			// Labels follow the menu: FRIEND_MENU's six codes become "1." to "5." and "0." for the
			// last code, 44.
			if(s_Menu!=null)
			{					
				int len = s_Menu.length;
				s_MenuStr = new String[len];
				for (int i = 0; i < len; i++)
				{
					s_MenuStr[i] = i == len - 1 ? ("0" + "." + CGame.getString(0, s_Menu[i])) : ((i + 1) + "." + CGame.getString(0,s_Menu[i]));
				}
		
				s_State = STATE_MENU;
			}		
		}
	}
	
	/**
	 * Rank 1 gets the leader menu on others and the leader self menu, with 110 and 426, on its own
	 * row. Ranks outside 1–5 acting on others leave s_Menu unchanged.
	 */
	public static void InitGuildMenu(CPlayer temp)
	{
		
		if (temp.m_CharId == CGame.s_MainChar.m_CharId)
		{
			if (CGame.s_MainChar.m_chairman == 1)
				s_Menu = FACTION_LEADSELF_MENU;
			else
				s_Menu = FACTION_SELF_MENU;
		}
		else
		{
			switch (CGame.s_MainChar.m_chairman)
			{
				case 1:
					s_Menu = FACTION_LEAD_MENU;
					break;
				case 2:
					if (temp.m_chairman == 1)
					{
						s_Menu = FACTION_MENMBER_MENU;
					}
					else
					s_Menu = FACTION_VICELEAD_MENU;
					break;
				case 3:
					if (temp.m_chairman > 3)
					{
						s_Menu = FACTION_ELDER_MENU;
					}
					else
					s_Menu = FACTION_MENMBER_MENU;
					break;
				case 4:
				case 5:
					s_Menu = FACTION_MENMBER_MENU;
					break;
			}
		}
	}
	
	private static void DoMenuAction()
	{
		// The state is closed first, so any code that sets no state returns to the list. Codes
		// that call InitRemind or 108 reopen an overlay afterwards.
		s_State = STATE_NONE;
		s_isInSocialMenu = false;
		switch (s_Menu[s_MenuIndex])
		{
			case 44:
				s_State = STATE_NONE;
				break;
			case 88:
			{
				CChat.s_SubStateInChat = 4;
			}
			break;
		
			case 89:
			{
				// An item with definition id -1 cannot be shown, so message 182 appears and no
				// request is sent.
				if  (CSocialUi.s_CurSelItem.m_DefId == -1)
				{
					CGame.showMessageBox(CGame.getNString(182));
					break;
					
				}
				CGame.s_NetComm.sendChatSeeItem(s_CurSelPlayer.m_CharId, s_CurSelItem.m_DefId,  s_CurSelItem.m_StartDateLong);
				CGame.showWait();
			}
			break;
		case 90://普通聊天
		{			
			// Chat sending is refused in two cases: on chat tab 5 with no message list, and on tab
			// 2 below level 10.
			if (CChat.s_tipBarSelected == 5 && (CChat.msg_list == null || CChat.msg_list.length <= 0))
			{
				CGame.showMessageBox(CGame.getNString(180));
				break;
			}
			else if (CChat.s_tipBarSelected == 2 && CGame.s_MainChar.m_Level < 10)
			{
				CGame.showMessageBox(CGame.getNString(181));
				break;
			}
			
			CInputForm.Start((byte) 14);			
			CChat.s_tipBarSelectedLast = CChat.s_tipBarSelected;
			
		}
		break;
		case 92://回到聊天界面
		{
			CChat.s_SubStateInChat = 0;
		}
		break;
		case 94:
			// Checking oneself opens the own package screen locally. Any other player is fetched
			// with a wait screen.
			if (s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId)
			{
				CGame.InitStatePackage(1, true);
			}
			else
			{
				CGame.s_NetComm.sendCheckRig(s_CurSelPlayer.m_CharId);
				CGame.showWait(3);
			}
			break;
		case 95:
			if (s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId)
			{
				CGame.showMessageBox(CGame.getNString(178));
			}
			else
			{	
				//转入聊天密聊输入界面。
				CChat.s_tipBarSelectedLast = CChat.s_tipBarSelected;
				// Saves the previous chat tab, forces tab 5 and opens input addressed to the
				// selected player.
				CChat.s_tipBarSelected = 5;

				CInputForm.Start((byte) 14, s_CurSelPlayer.m_CharId);
		
			}	
			break;
		case 96:
			if (s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId)
			{
				CGame.showMessageBox(CGame.getNString(186));
			}
			else
			{
				CGame.s_NetComm.sendTeamApply(s_CurSelPlayer.m_CharId);
			}
			break;
		case 97:
			if (s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId)
			{
				// 所选目标是自己，则不能加自己为好友
				CGame.showMessageBox(CGame.getNString(183));
			}
			else
			{
				CGame.s_NetComm.sendApplyAddFriend(CGame.s_MainChar.m_CharId, s_CurSelPlayer.m_CharId);
			}
			break;
		case 98:
			if (s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId)
			{
				CGame.showMessageBox(CGame.getNString(184));
			}
			else
			{
				CGame.s_NetComm.sendAddBlack(CGame.s_MainChar.m_CharId, s_CurSelPlayer.m_CharId);
			}
			break;
		// 发起交易邀请
		case 99:
		{
			int sID = CGame.s_MainChar.m_CharId;
			int tID = CSocialUi.s_CurSelPlayer.m_CharId;
			if(sID != tID)
			{
				CGame.s_NetComm.sendDealApply(sID, tID);		
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			}
			break;
		}
		case 100:					
			if (!CGame.IsZoneFlagHas(16))
			{
				CGame.showMessageBox(CGame.getString(316));
			}
			else if (CGame.s_MainChar.PK_IsInPK())
			{
				CGame.showMessageBox(CGame.getNString(471));
			}
			else
			{
				CGame.s_NetComm.sendInvitePK(CGame.s_MainChar, s_CurSelPlayer);
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				CGame.showMessageBox(CGame.getString(304));
				CGame.key_resetKey();
			}
			break;
		case 101:
			{						
				// the row's player as the world holds him, with his pet (a list's row is a bare record)
				CPlayer actor=CActor.GetPlayerById(s_CurSelPlayer.m_CharId);
				CPet pet=actor==null?null:actor.m_calledPet;
				// every player's record makes a pet, with no view (-1) when he has none called
				if (pet!=null && pet.m_petViewId != -1) 
				{
					
					// Both branches switch to sub-state 30, but the pet view request goes out only
					// when the player's world copy has a called pet with a view id other than -1.
					CGame.SetSubState(30);
					CGame.s_NetComm.sendViewPlayerPet(CSocialUi.s_CurSelPlayer.m_CharId, (short)-1);
					CGame.updateSysMsg(CGame.getString(304), true);					
					CGame.key_resetKey();				
				}else
				{
					CGame.SetSubState(30);
					CGame.updateSysMsg(CGame.getNString(472));
				}
			}
			break;
		case 102:
			if (CSocialUi.s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId)
			{
				CGame.showMessageBox(CGame.getNString(186));
			}
			else
			{
				// 通过唯一标识向目标发送帮派邀请
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				CGame.s_NetComm.sendGuildInvite(CGame.s_MainChar.m_CharId, CSocialUi.s_CurSelPlayer.m_CharId);
				CGame.updateSysMsg(CGame.getString(304), true);
				CGame.key_resetKey();
			}
			break;
		case 103:
		{
			if (CSocialUi.s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId)
			{
				CGame.showMessageBox(CGame.getNString(185));
				break;
			}
			CMail.mailAddress=CSocialUi.s_CurSelPlayer.m_Name;
			CMail.mailCharId=CSocialUi.s_CurSelPlayer.m_CharId;
			CGame.PushSubState(63);
		}
			break;
		case 104:
		{
			// Kicking is refused while CGame.inDuplicate is set. The main character cannot kick
			// itself, and that case closes nothing.
			if(CGame.inDuplicate)//副本中不能踢出队员
			{
				CGame.updateSysMsg(CGame.getNString(469), true);
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();				
				break;
			}
			else
			{
				int sID = CGame.s_MainChar.m_CharId;
				int tID = CSocialUi.s_CurSelPlayer.m_CharId;
				if (sID != tID)
				{
					CGame.s_NetComm.sendTeamKickMember(tID);
					CGame.updateSysMsg(CGame.getNString(470));
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				}						
				break;
			}
		}	
		case 105:
		{
			// Only a team leader gets the transfer prompt. Everyone else sees message 466.
			if (CGame.s_MainChar.IsTeamLeader())
				{
					InitRemind(REMIND_ZHUANRANG_TEAM, true);
				}
				else
				{
					CGame.showMessageBox(CGame.getNString(466));
				}
				break;
		}
		case 106:
		{
			if(CGame.inDuplicate)//副本中不能离开
			{
				CGame.showMessageBox(CGame.getNString(468));
			}
			else
			{
				// Leaving needs a team and is refused while CGame.inDuplicate is set. Disbanding
				// (107) also needs the main character to lead.
				if(CPlayer.IsMcHasTeam())
				{
					InitRemind(REMIND_LEAVE_TEAM , true);
				}
				else if (!CPlayer.IsMcHasTeam())
				{	
					CGame.showMessageBox(CGame.getString(0, 172));
				}
			}						
			break;
		}
		case 107:
		{
			if(CGame.inDuplicate)//副本中不能解散
			{
				CGame.showMessageBox(CGame.getNString(467));
			}
			else
			{
				if(CPlayer.IsMcHasTeam() && CGame.s_MainChar.IsTeamLeader())
				{
					InitRemind(REMIND_DISS_TEAM, true);
				}
				else if (!CPlayer.IsMcHasTeam())
				{	
					CGame.showMessageBox(CGame.getString(0, 172));
				}
			}							 
		}
			break;
		case 108:
			s_MenuIndex = 0;
			s_State = STATE_SETDUTY;
			// 完善选择菜单信息

			s_DutyMenu = new String[5 - CGame.s_MainChar.m_chairman];
			for (int i = 0; i < s_DutyMenu.length; i++)
				s_DutyMenu[i] = StringRes.GUILD_POS_SIGN[CGame.s_MainChar.m_chairman + i];
			break;
		
		case 109:
			InitRemind(REMIND_KICKMEMBER, true);
			break;
		case 110:
			InitRemind(REMIND_DIS_GUILD, true);
			break;
		case 111:
			InitRemind(REMIND_EXIT_GUILD, true);
			break;
		case 112:
			InitRemind(REMIND_CHANGECHAIR, true);
			break;
		case 113:
			InitRemind(REMIND_DEL_FRIEND, true);
			break;
		case 114:
			// 发送删除黑名单请求。
			CGame.s_NetComm.sendDelBlack(CGame.s_MainChar.m_CharId, s_CurSelPlayer.m_CharId);
			// Reloads the current screen with a request, so on the blacklist page 0 is fetched
			// again.
			InitInfor(true);
			break;
		case 115:
		case 116:
		case 117:
		case 118:
		case 119:
		case 120:
			// These codes fetch a follow-up menu from the server instead of acting locally.
			CGame.s_NetComm.sendGetSocialMenu(s_Menu[s_MenuIndex]);
			break;
		//拍卖行
		case 121://物品信息
		{
			//发送查看信息请求。
			int auctionId = CAuction.s_AuctionId[CGame.s_CurLineIndex];
			CGame.s_NetComm.sendAuctionItemInfo(auctionId);
		}
		break;
		
		case 122:
		{
			// Records the list and opens the detail view for row CGame.s_CurLineIndex. Init(12)
			// binds nothing, since the detail reads CAuction directly.
			s_preInfor = s_Infor;
			Init((byte) 12);
		}
		break;
		case 123:
		{
			// 竞价，不能竞价自己的拍品
			if(CAuction.s_AuctionSeller[CGame.s_CurLineIndex].equals(CGame.s_MainChar.m_Name))
			{
				// Own auctions are recognised by comparing the seller name with the main
				// character's name, not by an id.
				CGame.showMessageBox(CGame.getNString(1489));
			}
			else
				CInputForm.Start((byte) 54);
		}
		break;
		case 124:
		{
			//一口价，不能购买自己的拍品
			if(CAuction.s_AuctionSeller[CGame.s_CurLineIndex].equals(CGame.s_MainChar.m_Name))
			{
				CGame.showMessageBox(CGame.getNString(1489));
			}
			else
			{
				InitRemind(REMIND_AUCTION_BUY, true);
			}
		}
		break;
		case 125:
		case 126:
		case 127:
			// The chosen code goes to the search request as its last argument. Refreshes (128)
			// pass -1 there and start again at page 0.
			CGame.s_NetComm.sendAuctionSearch(CAuction.s_AuctionSearchType, CAuction.s_AuctionSearchName, 
					CAuction.s_AuctionSearchLvlType, CAuction.s_AuctionSearchOderby, 0, 
					(byte) 6, CAuction.s_AuctionSearchJob, CAuction.s_AuctionSerchPlace, 
					CAuction.s_AuctionSerchIsPet, CAuction.s_AuctionSearchQualityType, s_Menu[s_MenuIndex]);
			CGame.showWait();
			break;
		case 128:
			// 刷新当前列表
			if (s_Infor == INFOR_AUCTION_LIST)
			{
				CGame.s_NetComm.sendAuctionSearch(CAuction.s_AuctionSearchType, CAuction.s_AuctionSearchName, 
						CAuction.s_AuctionSearchLvlType, CAuction.s_AuctionSearchOderby, 0, 
						(byte) 6, CAuction.s_AuctionSearchJob, CAuction.s_AuctionSerchPlace, 
						CAuction.s_AuctionSerchIsPet, CAuction.s_AuctionSearchQualityType, -1);
			}
			else if (s_Infor == INFOR_AUCTION_MY_BID)
			{
				CGame.s_NetComm.sendAuctionMyBid(0, (byte) 6);
			}
			else if (s_Infor == INFOR_AUCTION_MY_ISSUE)
			{
				CGame.s_NetComm.sendAuctionMyIssue(0, (byte) 6);
			}
			CGame.showWait();
			break;
		case 129://取消竞卖
		{
			// The cancel request is followed at once by a reload of the own auction list from page
			// 0.
			CGame.showWait();
			CGame.s_NetComm.sendAuctionCancel(CAuction.s_AuctionId[CGame.s_CurLineIndex]);
			CGame.s_NetComm.sendAuctionMyIssue(0,(byte) 6);
		}
		break;
		case 203:
			// Gives the package item and amount chosen in CPackage to the selected player, then
			// clears the pending state so tabs and menus return to normal.
			CGame.s_NetComm.sendRMBItemGive(CPackage.s_CurSelItem.m_DefId, CPackage.s_CurInputNum,
					s_CurSelPlayer.m_Name, s_CurSelPlayer.m_CharId, (byte) 1);
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			CGame.key_resetKey();
			SetListSubState(0);
			break;
		case 204:
			CGame.s_NetComm.sendRMBItemAskFor(CPackage.s_CurSelItem.m_DefId, CPackage.s_CurInputNum,
					s_CurSelPlayer.m_Name, s_CurSelPlayer.m_CharId);
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			CGame.key_resetKey();
			SetListSubState(0);
			break;
		case 256:
			// Joins the guild on the current page and line of Faction's list.
			CGame.s_NetComm.sendJoinGuild(CGame.s_MainChar.m_CharId,
					Faction.GetGuild(CGame.s_CurPage, CGame.s_CurLineIndex).m_Id);
			CGame.updateSysMsg(CGame.getNString(600));
			break;
		case 341:
			CInputForm.Start((byte) 19);
			CGame.SetSubState(54);
			break;
		case 342:
			CGame.showWait();
			CGame.s_NetComm.sendGuildCheck(Faction.GetGuild(CGame.s_CurPage, CGame.s_CurLineIndex).m_Id);
			break;
		case 343:
			CGame.PushSubState(36);
			break;
		case 421:
		{
			CGame.OpenWorldMap();
		}
		break;
		case 422:
		{
			CGame.SetSubState(61);
			Mission.changeState(Mission.MISSION_GUIDE);
		}
		break;
		case 424:
		{
			CGame.s_NetComm.sendOpenScriptDialog(10090);
		}
		break;
		case 426:
		{
			//查看自己菜单
			CSocialUi.s_CurSelPlayer = CGame.s_MainChar;
			CGame.s_NetComm.sendGetSocialMenu(426);
		}
			break;
		case 428:
		{
			CGame.InitIGM(12);				
		}
		break;
		case 459:
			break;
		default:
		{
			// Any unlisted code goes to the server. Enemy and bounty rows send SOCIAL_OPERATION
			// with [target, list type, code, 6]; other rows send a script callback. Type 0 means
			// neither, which works because types 4 and 100 are non-zero.
			int tempSocialType = 0;
			if (s_Infor ==INFOR_ENEMY)
			{
				tempSocialType = PLAYERLIST_TYPE_ENEMY;
			}
			else if (s_Infor ==INFOR_XUANSHANG)
			{
				tempSocialType = CSocialUi.PLAYERLIST_TYPE_XUANSHANG;
			}
			//脚本回调
			if(tempSocialType ==0)
			{
				CGame.s_NetComm.SendScriptInviteCallback(s_CurSelPlayer.m_CharId, s_CallBackId, s_Menu[s_MenuIndex], m_SocialMenuArgs);
			}
			//仇人列表、悬赏列表
			else
			{
				CGame.s_NetComm.sendScripRequest(SOCIAL_OPERATION,new int[]{s_CurSelPlayer.m_CharId,tempSocialType,s_Menu[s_MenuIndex],MAX_LINES[s_Infor]});
			}
			
			CGame.showWait();
		}
		
			break;
		}
	}
	

	/**
	 * A null player opens nothing. Labels here run 1, 2, 3… with no "0." entry, unlike InitMenu.
	 */
	public static void InitInGameSoialMenu(CPlayer player, int[] menu)
	{
		s_CurSelPlayer = player;
		if (s_CurSelPlayer != null)
		{
			s_IsInGameBG	= true;
			
			CGame.SetSubState(72);
			
			s_MenuIndex = 0;

			s_Menu = menu;
			int len = s_Menu.length;
			s_MenuStr = new String[len];
			for (int i = 0; i < len; i++)
			{
				s_MenuStr[i] = (i + 1) + "." + CGame.getString(0, s_Menu[i]);
			}
	
			s_State = STATE_MENU;
		}		
	}
	
	public static void InitAllianceInfor()
	{
		// Only writes a line to standard output.
		System.out.println("init AllianceInfor");
	}
	
	/**
	 * The alliance's tab, s_selTabIdx, is kept within 0..3 here.
	 */
	public static void UpdateAlliance()
	{
		// Leaving pops the sub-state, and the two keys step the tab by one.
		if (CGame.isKeyPressed(262144))
		{
			CGame.PopSubState();
		}
		else if (CGame.isKeyPressed(4096))
		{		
			if (s_selTabIdx > 0)
				s_selTabIdx--;
		}
		else if (CGame.isKeyPressed(8192))
		{
			if (s_selTabIdx < 3)
				s_selTabIdx++;
		}
	}


	// 触摸选择列表项
	public static void UpdateInforNearTouchRect()
	{		
		// Does nothing until a slip exists. A touch on a row opens its menu at once, and the line
		// index follows the slip's selection every frame.
		if(s_SocialSlip != null)
		{
			if (s_SocialSlip.updateSlipTouch() != -1)
			{
				//触摸按下，则选中同时执行菜单
				InitMenu();
				CGame.b_touchMenuChoosed = true;
			}			
			
			CGame.s_CurLineIndex = s_SocialSlip.slip_CurSelIndex;
			
		}
	}
	
	/**
	 * 触摸选择标签页和列表项
	 */
	public static void UpdateInforTabTouchRect()
	{
		
		int[][] TouchRect;
		// Tab rectangles are laid out from the tab count of the current screen: 4 for guild and
		// alliance, 6 for relations.
		if (s_Infor == CSocialUi.INFOR_GUILD)
		{
			TouchRect = CGame.getVerscapeTouchRect(GULID_TAB_NAME.length, 20, 74, 132, 46, 15);
		}
		else if (s_Infor == CSocialUi.INFOR_ALLIANCE)
		{
			TouchRect = CGame.getVerscapeTouchRect(ALLIANCE_TAB_NAME.length, 20, 74, 132, 46, 15);			
		}
		else
			TouchRect = CGame.getVerscapeTouchRect(RELATION_TAB_NAME.length, 20, 74, 132, 46, 15);	
		
		
		//标签选择
		if (TouchRect != null)
		{
			
			CGame.b_touchMenuChoosed = false;

			if (s_Infor == CSocialUi.INFOR_GUILD)
			{
				for (byte i = 0; i < GULID_TAB_NAME.length; i++)
				{
					if (CGame.pointerRInRect(TouchRect[i]))
					{
						CGame.s_refreshFlag = 3;
						s_selTabIdx = i;
						
						// The guild-list tab fetches guild page 0 behind a wait screen. The member
						// tab rebinds via Init, and the other tabs just switch.
						if (GULID_TAB_NAME[i]  == 55)
						{
							CGame.s_NetComm.sendGuildSearch(0, MAX_LINES[s_Infor]);
							CGame.showWait();
							return;
						}
						else if (GULID_TAB_NAME[i] == 56)
						{
							Init(INFOR_GUILD);
							
						}
							
						return;
					}
				}
				
				//帮主与副帮主才能看到此按钮
				if (((CGame.s_MainChar.m_chairman == 1 || CGame.s_MainChar.m_chairman == 2)
					  && s_Buttons[0].update(15, 388)))
				{
					// The officer button opens the server's self menu, code 426, for the main
					// character.
					CSocialUi.s_CurSelPlayer = CGame.s_MainChar;
					CGame.s_NetComm.sendGetSocialMenu(426);
					return;
				}
				// The info and notice tabs have no rows, so row touches are ignored.
				if (GULID_TAB_NAME[s_selTabIdx] == 53 || GULID_TAB_NAME[s_selTabIdx] == 1268 )
					return;
			}
			else if (s_Infor == CSocialUi.INFOR_ALLIANCE)
			{
				for (byte i = 0; i < ALLIANCE_TAB_NAME.length; i++)
				{
					if (CGame.pointerRInRect(TouchRect[i]))
					{
						CGame.s_refreshFlag = 3;
						s_selTabIdx = i;
						
						if (ALLIANCE_TAB_NAME[s_selTabIdx] == 433)
						{
							//请求会盟公告。
							if (CSocialUi.s_Alliance_Notice == null)
							{
								// Each alliance text is fetched only while still null, so
								// switching back to a tab reuses the stored text.
								CGame.s_NetComm.SendGetAllanceNotice();										
							}
						}
						else if (ALLIANCE_TAB_NAME[s_selTabIdx] == 434)
						{
							//请求会盟作战情况。
							if(CSocialUi.s_Alliance_FightInfo == null)
							{
								CGame.s_NetComm.SendGetAllanceFight();
							}
						}
						else if (ALLIANCE_TAB_NAME[s_selTabIdx] == 435)
						{
							//请求会盟文名规则。
							if(CSocialUi.s_Alliance_WenmingInfo == null)
							{
								CGame.s_NetComm.SendGetAllanceWenming();	
							}
						}	
						return;
					}
				}	
				
				// The notice tab's button sends a modify request only when rights are held. Text
				// tabs then stop before row handling.
				if (ALLIANCE_TAB_NAME[s_selTabIdx] == 433 && CSocialUi.s_CanModifyAllianceNotice && s_Buttons[0].update(15, 388))
				{
					CGame.s_NetComm.sendModifyNotice();
					return;
				}
				
				if (ALLIANCE_TAB_NAME[s_selTabIdx] != 432)
				{
					return;
				}
			}
			else
			{
				for (byte i = 0; i < RELATION_TAB_NAME.length; i++)
				{
					if (CGame.pointerRInRect(TouchRect[i]))
					{
						CGame.s_refreshFlag = 3;						
						
						// Only the first three relation tabs open a list. The last three show
						// message 404 and keep the current tab and list.
						switch(RELATION_TAB_NAME[i])
						{
						case	84:
							s_Infor = INFOR_FRIEND;
							break;
						case	86:
							s_Infor = INFOR_BLACK;
							break;
						case 	447:
							s_Infor = INFOR_ENEMY;	
							break;
						case 	448:
						case	449:
						case	450:
							CGame.showMessageBox(CGame.getString(0, 404));
							return;
						}
						
						s_selTabIdx = i;
						InitInfor(true);
						return;			
					}
				}
			}
			
			// Row touches use 60 px rows from y 170 on the team list and 54 px rows from y 120
			// elsewhere.
			if (s_Infor >= INFOR_FRIEND)
			{
				int optionIdx = -1;
				if (s_Infor == INFOR_TEAM)
				{		
					optionIdx = CGame.GetStateMenuTouchRect(MAX_LINES[s_Infor], 170, 170, 460, 60);
				}
				else
				{
					optionIdx = CGame.GetStateMenuTouchRect(MAX_LINES[s_Infor], 160, 120, 570, 54);
				}
				
				if (optionIdx != -1)
				{
					// The first touch on a row selects it, and a second touch on the same row
					// opens its menu.
					if (CGame.s_CurLineIndex == optionIdx)
					{
						InitMenu();
						CGame.b_touchMenuChoosed = true;
						return;
					}
					else
					{
						CGame.s_CurLineIndex = optionIdx;
						CGame.s_refreshFlag = 3;
						return;
					}
				}
			}	
		}
	}

	/**
	 * 更新菜单选项的触摸选择
	 * @param menuL 菜单项数
	 * @param iSpace 菜单项间距
	 */
	public static void updateSMenuIndexTouchRect(int menuL, int iSpace)
	{
		// Same two-tap rule as the list rows: touching the highlighted item marks the choice, and
		// any other item just moves the cursor.
		int i = CGame.GetInforBorderMenuTouchID(menuL,iSpace);
		if (i != -1)
		{
			if (s_MenuIndex == i)
			{
				CGame.b_touchMenuChoosed = true;
			}
			else
			{
				s_MenuIndex = i;
				CGame.s_refreshFlag = 3;
			}
		}
	}
	
}
