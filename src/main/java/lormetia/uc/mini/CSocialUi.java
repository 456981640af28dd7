/*
 * Runs the game's social screens as a static state machine: relation lists (friends, blacklist,
 * enemies), team, guild, alliance, nearby and same-city player lists, and auction lists. Update
 * and Paint dispatch on s_State. STATE_NONE shows the list chosen by s_Infor, while STATE_MENU,
 * STATE_REMIND and STATE_SETDUTY lay a numbered menu, a two-choice confirmation or a duty picker
 * over it, and all three share UpdateMenu and s_MenuIndex. InitInfor binds s_InforList to a data
 * source and sets up paging, InitMenu picks a menu array from list type, row and rank, and
 * DoMenuAction turns the chosen id into network requests, other game states or a confirmation.
 * Paging and tab changes send requests through CGame.s_NetComm and then put CGame.s_CurPage back,
 * so the new page number travels only in the request.
 */
package lormetia.uc.mini;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Every member is static, so all the social screens share one set of fields; entering a list
 * through Init does not touch s_Menu, s_CurSelPlayer or s_selTabIdx, which keep the values left by
 * the previous screen.
 */
public class CSocialUi implements DATA, IUnitDef, Society_System {

	/**
	 * each define describe a ui state
	 */
	public static final int STATE_NONE = 0;
	/**
	 * Values of s_State. The three popup states paint the list first and their popup on top, while
	 * STATE_AUCTIONITEMINFO replaces the list with CPackage's item view.
	 */
	public static final int STATE_MENU = 1;
	public static final int STATE_REMIND = 2;
	public static final int STATE_SETDUTY = 3;
	public static final int STATE_AUCTIONITEMINFO = 4;

	/**
	 * Read by Paint and Update every frame. DoMenuAction resets it to STATE_NONE before acting, so
	 * only actions that set a new state keep a popup open.
	 */
	public static int s_State;
	/**
	 * Set by EnterSocialMenu and cleared when the menu closes through DoMenuAction, the close key
	 * in UpdateMenu, or ClearData.
	 */
	public static boolean s_isInSocialMenu = false;
	/**
	 * While true, InitMenu records the selected row as target and opens the menu with the current
	 * s_Menu instead of choosing a list-specific one; leaving the list in UpdateInfor clears it.
	 */
	public static boolean s_InGlobleMenu = false;

	// ---------the following used for list operation----------------------
	public static final int LIST_SUB_STATE_NORMAL = 0;
	/**
	 * Friend-list sub-states. Outside LIST_SUB_STATE_NORMAL the friend menu becomes a confirmation
	 * for giving (203) or asking for (204) the item held in CPackage.s_CurSelItem, and switching
	 * relation tabs is blocked with a message.
	 */
	public static final int SUB_STATE_ASKFOR_COMFIRM = 1;
	public static final int SUB_STATE_GIVE_COMFIRM = 2;
	public static int s_listSubState = LIST_SUB_STATE_NORMAL;

	/**
	 * DoMenuAction calls this with LIST_SUB_STATE_NORMAL after sending a give or ask-for request.
	 */
	public static void SetListSubState(int state) {
		s_listSubState = state;
	}

	// ************* Current Information Ui **********************

	// infor enum
	public static final byte INFOR_FRIEND = 0;
	/**
	 * Values of s_Infor. They also index MAX_LINES, so each value from 0 to 15 needs an entry
	 * there, and UpdateInfor steps through FRIEND, BLACK, ENEMY and the next values by adding or
	 * subtracting one.
	 */
	public static final byte INFOR_BLACK = 1;
	public static final byte INFOR_ENEMY = 2;
	public static final byte INFOR_SHITU = 3;
	public static final byte INFOR_JIEYI = 4;
	public static final byte INFOR_MARRY = 5;
	public static final byte INFOR_TEAM = 6;
	public static final byte INFOR_GUILD = 7;
	public static final byte INFOR_NEAR = 8;
	public static final byte INFOR_ONECITY = 9;
	public static final byte INFOR_XUANSHANG = 10;
	public static final byte INFOR_AUCTION_LIST = 11;
	public static final byte INFOR_AUCTION_ITEM = 12;
	public static final byte INFOR_AUCTION_MY_ISSUE = 13;
	public static final byte INFOR_AUCTION_MY_BID = 14;
	public static final byte INFOR_ALLIANCE = 15;

	// player list types sent with the list search request
	public static final byte PLAYERLIST_TYPE_NEAR = 0;
	/**
	 * Type codes passed first to sendPlayerListSearch; CheckPlayerListReq maps each server-paged
	 * s_Infor to one of them, and DoMenuAction's default branch sends ENEMY or XUANSHANG inside a
	 * SOCIAL_OPERATION script request.
	 */
	public static final byte PLAYERLIST_TYPE_ONECITY = 1;
	public static final byte PLAYERLIST_TYPE_FRIEND = 2;
	public static final byte PLAYERLIST_TYPE_BLACK = 3;
	public static final byte PLAYERLIST_TYPE_ENEMY = 4;
	public static final byte PLAYERLIST_TYPE_XUANSHANG = 100;
	public static final byte PLAYERLIST_TYPE_ALLIANCE = 101;

	/**
	 * Request id of the script call made by DoMenuAction's default branch for the ENEMY and
	 * XUANSHANG lists.
	 */
	public static final int SOCIAL_OPERATION = 3400;

	/**
	 * Selected list type; UpdateInfor sets -1 when the list is left, and PaintInfor and
	 * UpdateInforTabTouchRect then stop early.
	 */
	public static byte s_Infor = 0;
	public static byte s_preInfor = 0;// 用于记录进入竞拍道具信息界面之前所在界面

	/**
	 * Holds one page of players for the server-paged lists, so PaintData and InitMenu index it by
	 * on-page row i rather than page*7+i. It is null after ClearData and while InitInfor(true)
	 * waits for a reply; FRIEND and BLACK also paint from it through s_InforList.
	 */
	public static Vector s_PlayerList = new Vector();
	// used to paint
	public static Vector s_InforList = new Vector();

	// lines per page for each infor type
	public static final int[] MAX_LINES = { 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7 };

	/**
	 * Entry point for each list: closes any popup and rebinds the list. It calls InitInfor without
	 * the request check, so it never sends a list request itself.
	 */
	public static void Init(byte infor) {
		s_Infor = infor;
		s_State = STATE_NONE;

		InitInfor();
	}

	/**
	 * Drops the player list and closes every popup flag; s_Infor and the tab indices keep their
	 * values.
	 */
	public static void ClearData() {
		s_PlayerList = null;
		s_State = STATE_NONE;
		s_isInSocialMenu = false;
		s_InGlobleMenu = false;
	}

	/**
	 * Each popup state paints the list first so the popup appears over the current page; the
	 * auction item detail state hands the whole screen to CPackage.PaintInfor instead.
	 */
	public static void Paint(Graphics g) {
		switch (s_State) {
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

	/**
	 * Compared in EnterSocialMenu when the caller asks for a check, so a call carrying a different
	 * id is ignored.
	 */
	public static int s_serialId;

	/**
	 * Opens the menu at entry 0 with whatever s_Menu and s_MenuStr are already set. With the check
	 * on, stored id 5 and an incoming 4 leave everything unchanged; when CGame.s_waitType is 8 the
	 * stored id is reset to 0.
	 */
	public static void EnterSocialMenu(int serialId, boolean checkSerialId) {
		if (checkSerialId && serialId != s_serialId)
			return;
		else {
			if (CGame.s_waitType == 8)
				s_serialId = 0;
			s_MenuIndex = 0;
			s_State = STATE_MENU;
			s_isInSocialMenu = true;
		}
	}

	/**
	 * Input dispatch mirroring Paint; the menu, remind and set-duty states all end in UpdateMenu,
	 * which reads s_State to tell them apart.
	 */
	public static void Update() {
		switch (s_State) {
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
			// Key code 393216 or a touch on either soft-key area closes the item detail and clears
			// CPackage.s_CheckItemId; any other frame passes input on to CPackage.UpdateItemInfor.
			if (CGame.isKeyPressed(393216) || CGame.updateLeftSoftKeyTouchRect()
					|| CGame.updateRightSoftKeyTouchRect()) {
				CPackage.s_CheckItemId = 0;
				s_State = STATE_NONE;
			} else {
				CPackage.UpdateItemInfor(false);
			}
			break;
		}
	}

	public static void InitInfor() {
		InitInfor(false);
	}

	/**
	 * Binds the current list type to its data and page layout. With checkReq true, FRIEND, BLACK
	 * and ENEMY instead clear s_PlayerList and the page data, request page 0 with 7 rows, show the
	 * wait screen and return before any binding; other types, or checkReq false, go straight to
	 * the binding.
	 */
	public static void InitInfor(boolean checkReq) {
		// Set to 3 on every path, as every state change in this class does; PaintInfor sets it
		// back to 0 after drawing.
		CGame.s_refreshFlag = 3;

		// check player list req
		byte listType = -1;
		if (checkReq) {
			switch (s_Infor) {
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
				break;
			}
			if (listType != -1) {
				s_PlayerList = null;
				CGame.ClearPageData();
				CGame.s_NetComm.sendPlayerListSearch(listType, 0, MAX_LINES[s_Infor]);
				CGame.showWait();
				return;
			}
		}

		// Binding a list always leaves the in-game background mode that InitInGameSoialMenu turns
		// on.
		s_IsInGameBG = false;

		// Server-paged lists only set the line count; PaintData later reads their rows from
		// s_PlayerList or the CAuction arrays.
		if (s_Infor == INFOR_NEAR || s_Infor == INFOR_ONECITY || s_Infor == INFOR_ALLIANCE || s_Infor == INFOR_XUANSHANG
				|| s_Infor == INFOR_AUCTION_LIST || s_Infor == INFOR_AUCTION_MY_ISSUE || s_Infor == INFOR_AUCTION_MY_BID) {
			CGame.s_TextLine = MAX_LINES[s_Infor];
		} else if (s_Infor == INFOR_AUCTION_ITEM) {
			// the auction item view keeps the current list data
		} else {
			// Team and guild take references to CGame's own vectors, so the null cleanup below
			// edits those vectors directly; FRIEND and BLACK share s_PlayerList, and ENEMY reaches
			// default and keeps the previous s_InforList.
			switch (s_Infor) {
			case INFOR_TEAM: // team
				s_InforList = CGame.s_teamList;
				// Team only sets its page touch areas here; its pages are set by the
				// InitPages(num, 7) call below, because TEAM is not in the FRIEND/BLACK/GUILD
				// branch.
				CGame.setPageTouchRect(760, 160, CGame.s_pageTouchRect_Up, CGame.s_pageTouchRect_Down, false);
				s_SocialSlip = new CSlip(13, 70, 210, 30, s_InforList.size(), MAX_LINES[s_Infor], 2);
				break;
			case INFOR_GUILD: // guild list
				s_InforList = CGame.s_GuildList;
				CGame.InitPages(s_InforList.size(), MAX_LINES[s_Infor], 760, 160, false);
				s_SocialSlip = new CSlip(13, 70, 210, 30, s_InforList.size(), MAX_LINES[s_Infor], 2);
				break;
			case INFOR_FRIEND:
			case INFOR_BLACK:
				s_InforList = s_PlayerList;
				break;
			default:
				break;
			}

			// Compacts the vector in place: a null entry is removed and i steps back so the
			// element shifted into that slot is checked too, while num counts kept entries.
			// Example: [A, null, B] removes index 1, rechecks index 1 now holding B, and ends with
			// size 2 and num 2.
			int num = 0;
			for (int i = 0; i < s_InforList.size(); ++i) {
				Object obj = s_InforList.elementAt(i);
				if (obj != null)
					num++;
				else {
					s_InforList.removeElementAt(i);
					--i;
				}
			}

			// Only the guild member list is sorted, and only when non-empty, since the range
			// 0..size-1 would be 0..-1 for an empty vector.
			if(s_InforList.size()!=0)
			{
				if(s_Infor == INFOR_GUILD)
				{
					Utils.Math_Q_Sort(s_InforList, 0, s_InforList.size() - 1, 0);
				}
			}

			// Friend, black and guild already have their paging (server pages or the InitPages
			// call above), so only the line count is set; team and other local lists are paged
			// from the non-null count, e.g. 9 team entries at 7 rows per page.
			if (s_Infor == INFOR_BLACK || s_Infor == INFOR_FRIEND || s_Infor == INFOR_GUILD) {
				CGame.s_TextLine = MAX_LINES[s_Infor];
			} else {
				CGame.InitPages(num, MAX_LINES[s_Infor]);
			}
		}
	}

	/**
	 * Draws the list screen. Header, tabs and rows go into the off-screen CGame.s_gScreenBuffer,
	 * which is then copied to g; the page indicator and roll button menu are drawn on g afterwards
	 * so they sit on top. In in-game background mode only the gameplay scene is painted.
	 */
	public static void PaintInfor(Graphics g) {
		if (s_IsInGameBG) {
			CGame.paintGamePlaying();
		}
		else {
			// -1 is the value UpdateInfor leaves after the list is closed.
			if (s_Infor < 0)
				return;

			if (s_Infor == INFOR_AUCTION_ITEM) {
				PaintAuctionItem(g);
				return;
			}

			// Clip reset to the full 240x320 area before drawing into the buffer; PaintData
			// narrows it to the grid and returns without restoring it on some paths.
			CGame.s_gScreenBuffer.setClip(0, 0, 240, 320);
			int gridX = 13;
			int gridY = 70;
			// Views without a tab strip share one frame: a panel at (10,27) of 220x260 with a
			// 30-pixel header band and labels at y 35. The title starts as string (0,87) and is
			// replaced per type below.
			if (s_Infor == INFOR_NEAR || s_Infor == INFOR_ONECITY || s_Infor == INFOR_XUANSHANG || s_Infor == INFOR_TEAM
					|| s_Infor == INFOR_AUCTION_MY_BID || s_Infor == INFOR_AUCTION_MY_ISSUE || s_Infor == INFOR_AUCTION_LIST) {
				String strTitle = CGame.getString(0, 87);
				if (s_Infor == INFOR_ONECITY) {
					strTitle = CGame.getNString(222);
				} else if (s_Infor == INFOR_ENEMY) {
					strTitle = CGame.getNString(446);
				} else if (s_Infor == INFOR_XUANSHANG) {
					strTitle = CGame.getNString(447);
				} else if (s_Infor == INFOR_TEAM) {
					strTitle = CGame.getNString(47);
				} else if (s_Infor == INFOR_AUCTION_MY_BID || s_Infor == INFOR_AUCTION_MY_ISSUE || s_Infor == INFOR_AUCTION_LIST) {
					strTitle = CGame.getNString(449);
				}
				COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5, strTitle);
				int w = 220;
				gridX = 13;
				COMMON.paintInforBorder(CGame.s_gScreenBuffer, 10, 27, w, 260, false,"",false);
				COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer, 10, 27, w, 30, 200,
						true, 1207959552);
				int x = 26;
				CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
				// Auction lists show two labels, the second at 126+40 = 166; player lists show
				// labels at 26, 126 and 166, plus one at 196 for every type except TEAM.
				if (s_Infor == INFOR_AUCTION_MY_BID || s_Infor == INFOR_AUCTION_MY_ISSUE || s_Infor == INFOR_AUCTION_LIST) {
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(450), x, 35, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(451), 126+40, 35, 0);
				} else {
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(454), x, 35, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(292), 126, 35, 0);
					if (s_Infor != INFOR_TEAM) {
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(282), 196, 35, 0);
					}
					if (s_Infor == INFOR_XUANSHANG) {
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(448), 166, 35, 0);
					} else {
						CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(279), 166, 35, 0);
					}
				}
			} else if (s_Infor == INFOR_GUILD) {
				// Guild view: tab strip from GULID_TAB_NAME with selTab highlighted, then labels
				// at y 55 for the chosen tab. The search tab (55) always shows its labels; the
				// member (56), summary (53) and notice (1268) tabs show theirs only once
				// CGame.s_GuildList has entries.
				COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5, CGame.getNString(51));
				String[] tab = new String[GULID_TAB_NAME.length];
				for (int i = 0; i < tab.length; i++) {
					tab[i] = CGame.getNString(GULID_TAB_NAME[i]);
				}
				COMMON.PaintTabBorder(CGame.s_gScreenBuffer, 209, 6, 27, 230, 260, 6, 4, selTab, tab, 16);
				if (GULID_TAB_NAME[s_selTabIdx] == 55) {
					CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(613), 15, 55, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(279), 180 - 50, 55, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getString(258), 240 - 70, 55, 0);
				} else if (GULID_TAB_NAME[s_selTabIdx] == 56 && CGame.s_GuildList.size() > 0) {
					CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(454), 15, 55, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(292), 180 - 30, 55, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(488), 175, 55, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(279), 220 - 20, 55, 0);
				} else if (GULID_TAB_NAME[s_selTabIdx] == 53 && CGame.s_GuildList.size() > 0) {
					CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
					CFont.drawString(CGame.s_gScreenBuffer, "^x" + Faction.s_MyGuildName + "^t", 118, 55, 1);
				} else if (GULID_TAB_NAME[s_selTabIdx] == 1268 && CGame.s_GuildList.size() > 0) {
					CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getString(0, 178), 118, 55, 1);
				}

			} else if(s_Infor==INFOR_ALLIANCE){
				// The notice tab (433) passes 470 to paintIngameBG when s_CanModifyAllianceNotice
				// is set and -1 when not; the other alliance tabs pass 4 like the other views.
				if (ALLIANCE_TAB_NAME[s_selTabIdx] == 433) {
					if (s_CanModifyAllianceNotice) {
						COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 470, 5, CGame.getString(0, 457));
					} else {
						COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, -1, 5, CGame.getString(0, 457));
					}
				} else {
					COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5, CGame.getString(0, 457));
				}

		        String[] tab=new String[ALLIANCE_TAB_NAME.length];
		        for(int i=0;i<tab.length;i++)
		        {
		        	tab[i]=CGame.getString(0, ALLIANCE_TAB_NAME[i]);
		        }
		        COMMON.PaintTabBorder(CGame.s_gScreenBuffer, 209, 6, 27, 230, 260, 6, 4, selTab, tab, 16);
				 // Only the member tab (432) has column labels; the notice tab draws a single line
				 // at x 118 with anchor 1.
				 if(ALLIANCE_TAB_NAME[s_selTabIdx]==432)
				 {
					CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(454), 15, 55, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(292), 180-30, 55, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(279), 175, 55, 0);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(455), 220-20, 55, 0);
				 }
				 else if(ALLIANCE_TAB_NAME[s_selTabIdx]==433){
					CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
					CFont.drawString(CGame.s_gScreenBuffer, CGame.getString(0, 178), 118, 55, 1);
				 }
			}
			else {
				// Remaining types (FRIEND, BLACK, ENEMY) use the relation tab strip, highlighted
				// by selTab, which UpdateInfor sets to s_Infor.
				COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5, CGame.getNString(39));
				String[] tab = new String[RELATION_TAB_NAME.length];
				for (int i = 0; i < tab.length; i++) {
					tab[i] = CGame.getString(0, RELATION_TAB_NAME[i]);
				}
				COMMON.PaintTabBorder(CGame.s_gScreenBuffer, 209, 6, 27, 230, 260, 6, 4, selTab, tab, 16);
				CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, 0, -1);
				CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(454), 15, 55, 0);
				CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(292), 180 - 30, 55, 0);
				CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(279), 175, 55, 0);
				CFont.drawString(CGame.s_gScreenBuffer, CGame.getNString(282), 220 - 20, 55, 0);
			}
			// Rows start at the grid origin (13, 70) in every view.
			PaintData(CGame.s_gScreenBuffer, gridX, gridY);

			// The buffer is finished here, so the refresh flag is cleared and the buffer image
			// copied to the screen at the origin.
			CGame.s_refreshFlag = 0;
			g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
			CGame.s_sprUi.GetFrameHeight(94);

			// nothing more to paint while the current list is empty
			if (s_Infor == INFOR_NEAR || s_Infor == INFOR_ONECITY || s_Infor == INFOR_XUANSHANG || s_Infor == INFOR_ALLIANCE
					|| s_Infor == INFOR_AUCTION_LIST || s_Infor == INFOR_AUCTION_MY_ISSUE || s_Infor == INFOR_AUCTION_MY_BID) {
				// Auction views check CAuction.s_AuctionId, other paged views s_PlayerList, and
				// local lists s_InforList; the guild search tab is exempt because its rows come
				// from Faction.GetGuild.
				if (s_Infor == INFOR_AUCTION_LIST || s_Infor == INFOR_AUCTION_MY_ISSUE || s_Infor == INFOR_AUCTION_MY_BID) {
					if (CAuction.s_AuctionId == null || CAuction.s_AuctionId.length == 0)
						return;
				} else if (s_PlayerList == null || s_PlayerList.size() == 0) {
					return;
				}
			} else if ((s_Infor != INFOR_GUILD || GULID_TAB_NAME[s_selTabIdx] != 55) && s_InforList.size() == 0) {
				return;
			}

			// Guild summary and notice, and every alliance tab except the member list (432), are
			// one scrolling text, so no page indicator is drawn for them.
			if ((s_Infor == INFOR_GUILD && (GULID_TAB_NAME[s_selTabIdx] == 53 || GULID_TAB_NAME[s_selTabIdx] == 1268))
					|| (s_Infor == INFOR_ALLIANCE&&ALLIANCE_TAB_NAME[s_selTabIdx]!=432)) {
				// no need to show pages
			} else {
				CFont.setBitMapFontTpye(g, 16179625, 0, -1);
				CGame.PaintPagesState(g, 0, 0, true, 0, true, -1, -1, -1);
			}

			COMMON.paintRollButtonMenu(g);
		}
	}

	/**
	 * Draws rows or text into g, clipped to 211 by 7*30+1 = 211 pixels at (gridX, gridY). Row i is
	 * 30 pixels high with text vertically centred at y = i*30 + 70 + 15, e.g. row 2 at 145.
	 */
	public static void PaintData(Graphics g, int gridX, int gridY) {
		int[] curClipRect = COMMON.getCurClipRect(g);
		g.setClip(gridX, gridY, 211, MAX_LINES[s_Infor] * 30 + 1);
		// An empty team list, or an empty guild tab other than search, shows a prompt instead of
		// the grid; the search tab reads Faction, so an empty s_InforList says nothing about it.
		if (s_InforList.size() == 0) {
			if (s_Infor == INFOR_TEAM) {
				CGame.paintPrompt1(g, CGame.getString(177), CGame.getString(2, 110));
				return;
			}
			if (s_Infor == INFOR_GUILD && GULID_TAB_NAME[s_selTabIdx] != 55) {
				CGame.paintPrompt1(g, CGame.getString(177), CGame.getString(2, 111));
				return;
			}
		}
		// The summary joins labelled values with line breaks and wraps them at 210 pixels;
		// DrawPageRoll gets a 7*30 = 210-pixel area and 210/13 = 16 as its line argument.
		if (s_Infor == INFOR_GUILD && GULID_TAB_NAME[s_selTabIdx] == 53) {
			// guild summary
			String guild_Info = CGame.getNString(621) + Faction.s_MyGuildChair
					+ "\n" + CGame.getNString(622) + CGame.s_GuildList.size() + "/"
					+ Faction.s_MyGuildNum + "\n" + CGame.getNString(623) + Faction.s_MyGuildLv
					+ "\n" + CGame.getNString(625) + Faction.s_MyGuildGold + "\n"
					+ CGame.getNString(598) + Faction.s_MyGuildExp + "/"
					+ Faction.s_MyGuidMaxExp + "\n" + CGame.getNString(627)
					+ Faction.s_MyGuildExpend + "\n" + CGame.getNString(629) + "^x"
					+ Faction.s_MyGuildDesc + "^t";
			CFont.setBitMapFontTpye(g, 16179625, 0, 4);
			COMMON.DrawPageRoll(g, guild_Info, FontSprite.WraptextB(guild_Info, 210, 0), 13, 70, 210,
					MAX_LINES[s_Infor] * 30, 0, MAX_LINES[s_Infor] * 30 / 13, 4, false);
		} else if (s_Infor == INFOR_GUILD && GULID_TAB_NAME[s_selTabIdx] == 1268) {
			// guild notice
			String guild_Info = "^x" + Faction.s_MyGuildNotice + "^t";
			CFont.setBitMapFontTpye(g, 16179625, 0, 4);
			COMMON.DrawPageRoll(g, guild_Info, FontSprite.WraptextB(guild_Info, 210, 0), 13, 70, 210,
					MAX_LINES[s_Infor] * 30, 0, MAX_LINES[s_Infor] * 30 / 13, 4, false);
		} else {
			// The grid path serves every view except the alliance text tabs (433 to 435), which go
			// to the text block at the end.
			if (s_Infor != INFOR_ALLIANCE || ALLIANCE_TAB_NAME[s_selTabIdx] == 432) {
				COMMON.PaintGrid(CGame.s_gScreenBuffer, gridX, gridY, 210, MAX_LINES[s_Infor] * 30, MAX_LINES[s_Infor]);
				for (int i = 0; i < MAX_LINES[s_Infor]; i++) {
					// Absolute index for locally held lists: page 2, row 3 gives 2*7+3 = 17.
					// FRIEND and BLACK use the row alone because their vector holds only the
					// requested page.
					int index = CGame.s_CurPage * MAX_LINES[s_Infor] + i;
					if (s_Infor == INFOR_FRIEND || s_Infor == INFOR_BLACK) {
						index = i;
					}
					CPlayer player = null;
					// Server-paged player lists read s_PlayerList by row i; TEAM, GUILD and
					// auction views read s_InforList at the absolute index with a bounds check,
					// and auction rows do not use the player at all.
					if (s_Infor != INFOR_NEAR && s_Infor != INFOR_ONECITY && s_Infor != INFOR_ENEMY && s_Infor != INFOR_XUANSHANG
							&& s_Infor != INFOR_BLACK && s_Infor != INFOR_FRIEND && s_Infor != INFOR_ALLIANCE) {
						if (index >= 0 && index < s_InforList.size()) {
							player = (CPlayer) s_InforList.elementAt(index);
						}
					} else if (s_PlayerList != null && s_PlayerList.size() > 0 && i < s_PlayerList.size()) {
						player = (CPlayer) s_PlayerList.elementAt(i);
					}
					CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625, -3066322, -1);
					if (s_Infor == INFOR_GUILD) {
						if (GULID_TAB_NAME[s_selTabIdx] == 55) {
							// The search tab asks Faction for the guild at (current page, row), so
							// it needs nothing in s_InforList.
							Guild guild = Faction.GetGuild(CGame.s_CurPage, i);
							if (guild != null) {
								int y = i * 30 + 70 + 15;
								CFont.setFontType((byte) 0);
								CFont.drawString(g, guild.m_Name, 15, y, Graphics.VCENTER);
								CFont.setFontType((byte) 1);
								CFont.drawString(g, guild.m_level + "", 130, y, Graphics.VCENTER);
								CFont.drawString(g, guild.m_curMember + "/" + guild.m_maxMember, 170, y,
										Graphics.VCENTER);
							}
						} else {
							PaintGuildOne(g, player, i);
						}
					} else if (s_Infor != INFOR_NEAR && s_Infor != INFOR_ONECITY && s_Infor != INFOR_XUANSHANG
							&& s_Infor != INFOR_TEAM) {
						if (s_Infor != INFOR_AUCTION_LIST && s_Infor != INFOR_AUCTION_MY_BID
								&& s_Infor != INFOR_AUCTION_MY_ISSUE) {
							PaintCommonOne(g, player, i);
						} else {
							PaintAuctionOne(g, i);
						}
					} else {
						PaintNearOne(g, player, i);
					}
				}
				// Clip restored before the selection bar, which sits on row CGame.s_CurLineIndex;
				// a negative index puts it on the first row, and index 4 gives y = 70 + 120 = 190.
				COMMON.reSetClip(g, curClipRect);
				if (s_Infor == INFOR_GUILD && (GULID_TAB_NAME[s_selTabIdx] == 53 || GULID_TAB_NAME[s_selTabIdx] == 1268)) {
					return;
				}
				int sy;
				if (CGame.s_CurLineIndex < 0) {
					sy = gridY;
				} else {
					sy = gridY + CGame.s_CurLineIndex * 30;
				}
				PaintChooseBar(g, gridX, sy);
				return;
			}
			// alliance text tabs
			String tempStr = null;
			// Text tabs: the notice tab (433) keeps the last row for the alliance money line at y
			// = 6*30 + 70 = 250 and shrinks the scroll area to 180 pixels, while 434 and 435 use
			// the full 210. The line argument is 180/13 = 13 on every tab, and a tab whose text is
			// still null draws nothing.
			int tempH = MAX_LINES[s_Infor] * 30;
			if (ALLIANCE_TAB_NAME[s_selTabIdx] == 433) {
				tempStr = "^x" + s_Alliance_Notice + "^t";
				CFont.drawString(g, CGame.getNString(1416) + ": " + s_Alliance_Money, 13,
						(MAX_LINES[s_Infor] - 1) * 30 + 70);
				tempH = (MAX_LINES[s_Infor] - 1) * 30;
			} else if (ALLIANCE_TAB_NAME[s_selTabIdx] == 434) {
				tempStr = s_Alliance_FightInfo;
			} else if (ALLIANCE_TAB_NAME[s_selTabIdx] == 435) {
				tempStr = s_Alliance_WenmingInfo;
			}
			if (tempStr != null) {
				CFont.setBitMapFontTpye(g, 16179625, 0, 4);
				COMMON.DrawPageRoll(g, tempStr, FontSprite.WraptextB(tempStr, 210, 0), 13, 70, 210, tempH, 0,
						(MAX_LINES[s_Infor] - 1) * 30 / 13, 4, false);
			}
		}
	}

	/**
	 * Detail view of one auction entry, read from the parallel CAuction arrays at
	 * CGame.s_CurLineIndex, so that index must be a valid row of the loaded page. Six labels sit
	 * at x 30 every 20 pixels from y 50, and each value starts right after its label's measured
	 * width.
	 */
	private static void PaintAuctionItem(Graphics g) {
		String strTitle = CGame.getNString(458);
		COMMON.paintIngameBG(g, true, 4, 5, strTitle);
		// paint title
		CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
		CFont.drawString(g, CGame.getNString(459), 30, 50, 0);
		CFont.drawString(g, CGame.getNString(460), 30, 70, 0);
		CFont.drawString(g, CGame.getNString(461), 30, 90, 0);
		CFont.drawString(g, CGame.getNString(462), 30, 110, 0);
		CFont.drawString(g, CGame.getNString(463), 30, 130, 0);
		CFont.drawString(g, CGame.getNString(464), 30, 150, 0);

		int offset_x = CFont.getStringWidth(CGame.getNString(459));
		// paint goods icon and name
		CItem.PaintIcon(g, offset_x + 30, 50, CAuction.s_AuctionIconId[CGame.s_CurLineIndex],
				CAuction.s_AuctionItemPal[CGame.s_CurLineIndex], CAuction.s_AuctionItemCount[CGame.s_CurLineIndex], false, true,
				0);
		CFont.setBitMapFontTpye(
				g,
				CItem.NAME_COLOR[CAuction.s_AuctionItemQuality[CGame.s_CurLineIndex]], -10663380,
				4);
		CFont.drawString(g, CAuction.s_AuctionItemName[CGame.s_CurLineIndex],
				offset_x + 46, 50, 0);

		// paint goods information
		CFont.setBitMapFontTpye(g, 16179625, -10663380, -1);
		CFont.drawString(g, "^x" + CAuction.s_AuctionSeller[CGame.s_CurLineIndex] + "^t",
				CFont.getStringWidth(CGame.getNString(460)) + 30, 70, 0);
		// End time is stored in seconds; 1000L makes the product a long, since any value above
		// 2,147,483 seconds would overflow an int once in milliseconds.
		CFont.drawString(g, Utils.MillisToDate(CAuction.s_AuctionEndTime[CGame.s_CurLineIndex] * 1000L),
				CFont.getStringWidth(CGame.getNString(461)) + 30, 90, 0);
		CFont.drawString(g, CAuction.s_AuctionBeginPrice[CGame.s_CurLineIndex] + "",
				CFont.getStringWidth(CGame.getNString(462)) + 30, 110, 0);
		CFont.drawString(g, CAuction.s_AuctionCurPrice[CGame.s_CurLineIndex] + "",
				CFont.getStringWidth(CGame.getNString(463)) + 30, 130, 0);
		String fixprice = CAuction.s_AuctionFixPrice[CGame.s_CurLineIndex] + "";
		// A fixed price of 0 shows string 173 instead of the number; DoRemindAction refuses to buy
		// such entries.
		if (CAuction.s_AuctionFixPrice[CGame.s_CurLineIndex] == 0) {
			fixprice = CGame.getNString(173);
		}
		CFont.drawString(g, fixprice, CFont.getStringWidth(CGame.getNString(464)) + 30, 150, 0);
	}

	/**
	 * One auction row: icon at x 26, name wrapped to 69 pixels from x 42, and current and fixed
	 * price stacked at x 126, 13 pixels apart. borderFontSize is 30 - 2*15 = 0, so row i starts at
	 * y = i*30 + 73; rows at or past the length of CAuction.s_AuctionId draw nothing.
	 */
	private static void PaintAuctionOne(Graphics g, int i) {
		if (i < CAuction.s_AuctionId.length) {

			int x = 26;
			int h = 30;
			int borderFontSize = 30 - 2 * 15;
			// paint icon
			CItem.PaintIcon(g, x, i * h + 73 + borderFontSize, CAuction.s_AuctionIconId[i],
					CAuction.s_AuctionItemPal[i], CAuction.s_AuctionItemCount[i], false, true, 0);

			// paint name
			CFont.setBitMapFontTpye(g, CItem.NAME_COLOR[CAuction.s_AuctionItemQuality[i]], -10663380,
					4);
			int[] size = FontSprite.WraptextB(CAuction.s_AuctionItemName[i], 69, 0);
			FontSprite.DrawPageB(g, CAuction.s_AuctionItemName[i], size, 42, i * h + 73 + borderFontSize, 0, -1, 0,
					false, false);

			CFont.setBitMapFontTpye(g, 16750080, -10663380,
					4);
			CFont.drawString(g, CGame.getNString(456), 126, i * h + 73 + borderFontSize, 0);
			CFont.drawString(g, CAuction.s_AuctionCurPrice[i] + "",
					CFont.getStringWidth(CGame.getNString(456)) + 126, i * h + 73 + borderFontSize, 0);

			String fixprice = CAuction.s_AuctionFixPrice[i] + "";
			if (CAuction.s_AuctionFixPrice[i] == 0)
				fixprice = CGame.getNString(173);
			CFont.drawString(g, CGame.getNString(457), 126, i * h + 73 + borderFontSize + 13, 0);
			CFont.drawString(g, fixprice, CFont.getStringWidth(CGame.getNString(457)) + 126, i * h + 73 + borderFontSize
					+ 13, 0);
		}
	}

	/**
	 * Row with name, head sprite at x 126, level at 166 and a status word. Types other than
	 * ONECITY, ENEMY and XUANSHANG show m_TeamState, where 0, 1 and 2 pick strings 465, (0,175)
	 * and (0,174) and any other value leaves it blank; those three show online state instead.
	 */
	private static void PaintNearOne(Graphics g, CPlayer player, int i) {
		if (player != null) {
			int x = 26;
			int y =  73;
			int h = 30; 

			CFont.setFontType((byte) 0);
			CFont.drawString(g, player.m_Name, x, i * h + y + 15, Graphics.VCENTER);

			CFont.setFontType((byte) 1);

			CGame.PaintSpriteHead(g, player, 126, i * h + y+1 , Graphics.VCENTER);

			// player state
			int picStrY = i * h+y + 15;
			CFont.setBitMapFontTpye(g, 16179625, 0, -1);
			CFont.drawString(g, player.m_Level + "", 166, picStrY, Graphics.VCENTER);

			String ss = "";
			if (s_Infor != INFOR_ONECITY && s_Infor != INFOR_ENEMY && s_Infor != INFOR_XUANSHANG) {
				if (player.m_TeamState == 0) {
					ss = CGame.getNString(465);
				} else if (player.m_TeamState == 1) {
					ss = CGame.getString(0, 175);
				} else if (player.m_TeamState == 2) {
					ss = CGame.getString(0, 174);
				}
			} else {
				ss = CGame.getString(0, player.m_IsOnline == 0 ? 264 : 263);
			}
			
			// TEAM has no column at 196, so its status goes in parentheses right after the name,
			// measured with CGame.SYS_FONT_PLAIN.
			if(s_Infor == INFOR_TEAM)
			{
				ss = "(" + ss + ")";
				CFont.drawString(g, ss, CGame.SYS_FONT_PLAIN.stringWidth(player.m_Name)+ x, picStrY, Graphics.VCENTER);
			}
			else
				CFont.drawString(g, ss, 196, picStrY, Graphics.VCENTER);
		}
	}

	/**
	 * The highlight is 209 pixels wide, starting one pixel inside the 210-wide grid.
	 */
	public static void PaintChooseBar(Graphics g, int x, int y) {
		COMMON.paintChoice(g, x + 1, y, 209, 30);
	}

	/**
	 * Row with name at 15, head at 150, level plus suffix at 175 and, at 200, m_UnionJob for
	 * ALLIANCE or the online string (m_IsOnline 0 picks 264, any other value 263).
	 */
	private static void PaintCommonOne(Graphics g, CPlayer player, int i) {
		if (player != null) {
			int y = i * 30 + 70 + 15;
			CFont.setFontType((byte) 0);
			CFont.drawString(g, player.m_Name, 15, y, Graphics.VCENTER);
			CFont.setFontType((byte) 1);
			CGame.PaintSpriteHead(g, player, 150, i * 30 + 70 + 1, Graphics.VCENTER);
			CFont.drawString(g, player.m_Level + CGame.getString(0, 70), 175, y, Graphics.VCENTER);
			int ols;
			if (player.m_IsOnline == 0) {
				ols = 264;
			} else {
				ols = 263;
			}
			if (s_Infor == INFOR_ALLIANCE) {
				CFont.drawString(g, player.m_UnionJob, 200, y, Graphics.VCENTER);
			} else {
				CFont.drawString(g, CGame.getString(0, ols), 200, y, Graphics.VCENTER);
			}
		}
	}

	/**
	 * Guild member row. Offline members (m_IsOnline 0) are switched to colour 7237230 at each
	 * step, overriding rank colours. Ranks 1 to 5 add a position tag from StringRes.GUILD_POS_STR
	 * in full-width parentheses right after the name; other rank values add none. Level goes at
	 * 200, m_GuidOffer at 175.
	 */
	private static void PaintGuildOne(Graphics g, CPlayer player, int i) {
		if (player != null) {
			int sy = i * 30 + 70 + 15;
			int nameOffsetX = 0;
			CFont.setBitMapFontTpye(g, 16179625, 0, Graphics.LEFT);
			if (player.m_IsOnline == 0) {
				CFont.setBitMapFontTpye(g, 7237230, 0, Graphics.LEFT);
			}
			CFont.setFontType((byte) 0);
			CFont.drawString(g, player.m_Name, 15, sy, Graphics.VCENTER);
			nameOffsetX = CFont.getStringWidth(player.m_Name);
			
			CFont.setFontType((byte) 1);

			if (player.m_chairman > 0 && player.m_chairman <= 5) {
				String poss = StringRes.GUILD_POS_STR[player.m_chairman];
				if (player.m_chairman == 1) {
					CFont.setBitMapFontTpye(g, 16773120, 0xFF000000, 4);
				} else if (player.m_chairman == 2) {
					CFont.setBitMapFontTpye(g, 16773120, 0xFF000000, 4);
				} else if (player.m_chairman == 3) {
					CFont.setBitMapFontTpye(g, -16757082, 0xFF000000, 4);
				} else if (player.m_chairman == 4) {
					CFont.setBitMapFontTpye(g, -16728815, 0xFF000000, 4);
				} else if (player.m_chairman == 5) {
					CFont.setBitMapFontTpye(g, 16179625, 0, Graphics.LEFT);
				}
				if (player.m_IsOnline == 0) {
					CFont.setBitMapFontTpye(g, 7237230, 0, Graphics.LEFT);
				}
				CFont.drawString(g, "\uff08"+poss+"\uff09", 15+nameOffsetX, sy, Graphics.VCENTER);
			}
			
			{
				CFont.setBitMapFontTpye(g, 16179625, 0, Graphics.LEFT);
				if (player.m_IsOnline == 0) {
					CFont.setBitMapFontTpye(g, 7237230, 0, Graphics.LEFT);
				}
				CFont.drawString(g, player.m_Level+"", 240-40, sy, Graphics.VCENTER);

				CFont.setBitMapFontTpye(g, 8794902, 0, Graphics.LEFT);
				if (player.m_IsOnline == 0) {
					CFont.setBitMapFontTpye(g, 7237230, 0, Graphics.LEFT);
				}
				
				CFont.setBitMapFontTpye(g, 16179625, 0, Graphics.LEFT);
				if (player.m_IsOnline == 0) {
					CFont.setBitMapFontTpye(g, 7237230, 0, Graphics.LEFT);
				}
				CFont.drawString(g, player.m_GuidOffer +"", 220-45 , sy, Graphics.VCENTER);
				
				// sy - 30/2 moves from the row centre back to its top, e.g. row 0 gives 85 - 15 =
				// 70.
				CGame.PaintSpriteHead(g, player, 150, sy-30/2, Graphics.HCENTER);
			}
		}
	}

	/**
	 * Team row on a 33-pixel pitch from y 103: a leader or member tag at x 30 (leader in colour
	 * 16773120), the name at 88 and the level at 183.
	 */
	public static void PaintTeamOne(Graphics g, CPlayer player, int i) {
		if (player != null) {
			// paint player headIcon and name/ level
			CGame.PaintSpriteHead(g, player, 61, i * 33 + 106,
					Graphics.VCENTER);
			if (player.IsTeamLeader()) {
				CFont.setBitMapFontTpye(g, 16773120, 0xFF000000, 4);
				CFont.drawString(g, CGame.getString(0, 174), 30, i
						* 33 + 103 + 2 + 8, 0);
			} else {
				CFont.setBitMapFontTpye(g, 16179625, 0, -1);
				CFont.drawString(g, CGame.getString(0, 175), 30, i
						* 33 + 103 + 2 + 8, 0);
			}
			// paint player name
			CFont.setFontType((byte) 0);
			CFont.drawString(g, player.m_Name, 88, i * 33 + 103 + 10, 0);
			CFont.setBitMapFontTpye(g, 16179625, 0, -1);
			CFont.drawString(g, player.m_Level + CGame.getNString(321), 183,
					i * 33 + 103 + 10, 0);
		}
	}

	/**
	 * Rebuilt by InitInfor for team and guild lists with the list size at that moment.
	 */
	public static CSlip s_SocialSlip;
	public static CItem s_CurSelItem;
	/**
	 * Target of every menu action; set by InitMenu, the friend roll menu in UpdateInfor and
	 * InitInGameSoialMenu, or to the main character for the guild self menu (426).
	 */
	public static CPlayer s_CurSelPlayer;
	public static UiFrame.uiBox[] s_Buttons;
	/**
	 * Sent with m_SocialMenuArgs in DoMenuAction's default branch, which handles menu ids that
	 * have no case of their own.
	 */
	public static int s_CallBackId;
	/**
	 * Tab label string ids. Code compares the values (55 sends a guild search, 432 is the alliance
	 * member list) while s_selTabIdx stores a position, so reordering changes which index a tab
	 * has; the relation strip is the exception, highlighted by s_Infor.
	 */
	static final int[] TITLE_TAB_NAME = { 1419, 1420, 1421 };
	static final int[] RELATION_TAB_NAME = { 84, 86, 447, 448, 449, 450 };
	static final int[] GULID_TAB_NAME = { 56, 53, 1268, 55 };
	static final int[] ALLIANCE_TAB_NAME = { 432, 433, 434, 435 };
	/**
	 * Alliance tab texts; null means not yet fetched, and selecting a tab sends its request only
	 * while its text is null.
	 */
	public static String  s_Alliance_Notice = null;
	public static String  s_Alliance_FightInfo = null;
	public static String  s_Alliance_WenmingInfo = null;
	public static boolean s_CanModifyAllianceNotice=false;
	public static int s_Alliance_Money;


	/**
	 * s_selTabIdx picks the guild or alliance tab; selTab is what PaintTabBorder highlights,
	 * copied in UpdateInfor from s_selTabIdx or, for relation tabs, from s_Infor.
	 */
	public static byte s_selTabIdx = 0;
	public static byte selTab = 0;

	public static void InitAllianceInfor()
	{
		 System.out.println("init AllianceInfor");
	}
	/**
	 * Keeps s_Infor between 0 and 3 on keys 4096 and 8192 and pops the sub-state on key 262144; it
	 * does not rebind the list.
	 */
	public static void UpdateAlliance() {
		if (CGame.isKeyPressed(262144)) {
			CGame.PopSubState();
		} else if (CGame.isKeyPressed(4096)) {
			if (s_Infor > 0) {
				s_Infor--;
			}
		} else if (CGame.isKeyPressed(8192)) {
			if (s_Infor < 3) {
				s_Infor++;
			}
		}
	}

	// ************* end of Information Ui ***********************

	// *******************Social Menu Ui************************
	public static int s_MenuIndex;
	/**
	 * DoMenuAction switches on s_Menu[s_MenuIndex], so the id, not the position, decides the
	 * action; UpdateMenu takes the entry count from here while PaintMenu draws s_MenuStr.
	 */
	public static int[] s_Menu;
	public static String[] s_MenuStr;
	public static String[] s_DutyMenu;
	public static String s_RemindStr;

	/**
	 * Each array ends with 44, which DoMenuAction handles by only closing the menu.
	 */
	static final int[] AUCTION_MENU = { 121, 122, 123, 124, 125, 126, 127, 128, 44 };
	static final int[] AUCTIONITEM_MENU = { 121, 123, 124, 44 };
	static final int[] AUCTION_ISSUE_MENU = { 122, 128, 129, 44 };
	static final int[] AUCTIONITEM_ISSUE_MENU = { 121, 129, 44 };
	static final int[] AUCTION_BID_MENU = { 122, 123, 124, 128, 44 };
	static final int[] TEAMLEADER_MENU_SELF = { 106, 107, 44 };
	static final int[] TEAM_MENU_SELF = { 106, 44 };
	static final int[] TEAMLEADER_MENU = { 94, 95, 104, 105, 106, 107, 120, 44 };
	static final int[] TEAM_MENU = { 94, 95, 106, 120, 44 };
	static final int[] FRIEND_MENU = { 94, 95, 113, 96, 118, 44 };
	static final int[] BLACKLIST_MENU = { 94, 114, 44 };
	static final int[] ASKFOR_CONFIRM_MENU = { 204, 44 };
	static final int[] GIVE_CONFIRM_MENU = { 203, 44 };
	static final int[] FACTION_LEAD_MENU = { 94, 95, 96, 112, 108, 109, 119, 44 };
	static final int[] FACTION_VICELEAD_MENU = { 94, 95, 96, 109, 108, 119, 44 };
	static final int[] FACTION_ELDER_MENU = { 94, 95, 96, 108, 119, 44 };
	static final int[] FACTION_MENMBER_MENU = { 94, 95, 96, 119, 44 };
	static final int[] FACTION_LEADSELF_MENU = { 110, 426, 44 };
	static final int[] FACTION_SELF_MENU = { 111, 44 };
	static final int[] NEAR_PLAYER_MENU = { 94, 95, 96, 116, 44 };
	static final int[] ALLIANCE_MENU = { 94, 95, 459, 44 };

	/**
	 * Labels entries from 1 upward; ids of 495 or more get no label and stay null.
	 */
	public static void SetMenuStr(int[] menuId) {
		s_Menu = menuId;
		s_MenuStr = new String[s_Menu.length];
		for (byte i = 0; i < s_Menu.length; i++) {
			if (s_Menu[i] < 495)
				s_MenuStr[i] = (i + 1) + "." + CGame.getString(0, s_Menu[i]);
		}
	}

	public static int[] m_SocialMenuArgs;

	/**
	 * Opens the action menu for the selected row. The guild search tab and auction lists build
	 * their menu here; guild summary and notice and the alliance member tab ask the server for one
	 * (426, 460); other lists pick an array by type, friend sub-state and rank, and end in
	 * STATE_MENU.
	 */
	public static void InitMenu() {
		// Most lists use the on-page row; the guild member tab converts it to the absolute index
		// used by s_InforList, e.g. page 1, row 2 gives 9.
		int index = CGame.s_CurLineIndex;
		if (s_Infor == INFOR_GUILD && GULID_TAB_NAME[s_selTabIdx] == 56) {
			index = CGame.s_CurPage * MAX_LINES[s_Infor]
					+ CGame.s_CurLineIndex;
		} else if (s_Infor == INFOR_GUILD
				&& GULID_TAB_NAME[s_selTabIdx] == 55) {
			// A player of rank 0 also gets 256, which DoMenuAction handles by sending a join
			// request for the guild on that row.
			if (CGame.s_MainChar.m_chairman == 0) {
				Faction.sMenu = new int[] { 342, 256, 44 };
			} else {
				Faction.sMenu = new int[] { 342, 44 };
			}
			s_Menu = Faction.sMenu;
			s_MenuIndex = 0;
			if (s_Menu != null) {
				int len = s_Menu.length;
				s_MenuStr = new String[len];
				for (int i = 0; i < len; i++) {
					s_MenuStr[i] = i == len - 1 ? "0."
							+ CGame.getString(0, s_Menu[i]) : (i + 1) + "."
							+ CGame.getString(0, s_Menu[i]);
				}
				s_State = STATE_MENU;
				return;
			}
		} else if (s_Infor == INFOR_GUILD && (GULID_TAB_NAME[s_selTabIdx] == 53 || GULID_TAB_NAME[s_selTabIdx] == 1268)) {
			if(s_InforList.size()!=0)
			{
				s_CurSelPlayer = CGame.s_MainChar;
				CGame.s_NetComm.sendGetSocialMenu(426);
			}
			return;
		}

		CPlayer tempActor = null;
		if (s_Infor == INFOR_NEAR || s_Infor == INFOR_ONECITY || s_Infor == INFOR_ENEMY || s_Infor == INFOR_XUANSHANG 
				||s_Infor == INFOR_ALLIANCE) {
			// These lists index s_PlayerList by on-page row, matching PaintData; a row past the
			// loaded entries does nothing.
			if (s_PlayerList == null || CGame.s_CurLineIndex >= s_PlayerList.size())
				return;
			tempActor = (CPlayer) s_PlayerList.elementAt(CGame.s_CurLineIndex);
			if(s_Infor == INFOR_ALLIANCE)
			{
				if(ALLIANCE_TAB_NAME[s_selTabIdx]==432)
				{
					s_CurSelPlayer = tempActor;
					CGame.s_NetComm.sendGetSocialMenu(460);
					return;
				}
				if(ALLIANCE_TAB_NAME[s_selTabIdx]==433&&s_CanModifyAllianceNotice)
				{
					CGame.s_NetComm.sendModifyNotice();
				}
				return;
			}
			if (tempActor != null && tempActor.m_CharId == CGame.s_MainChar.m_CharId)// 防止选择自己
				return;
		} else if (s_Infor == INFOR_AUCTION_MY_BID || s_Infor == INFOR_AUCTION_MY_ISSUE
				|| s_Infor == INFOR_AUCTION_LIST || s_Infor == INFOR_AUCTION_ITEM) {
			// The row is checked against the auction id array; the list views store themselves in
			// s_preInfor, and the item view picks the issue menu only when it was entered from the
			// player's own listings.
			if (CAuction.s_AuctionId == null || CAuction.s_AuctionId.length == 0 || index >= CAuction.s_AuctionId.length)
				return;
			s_MenuIndex = 0;
			switch (s_Infor) {
			case INFOR_AUCTION_LIST:
				s_preInfor = s_Infor;
				s_Menu = AUCTION_MENU;
				break;
			case INFOR_AUCTION_ITEM:
				if (s_preInfor == INFOR_AUCTION_MY_ISSUE)
					s_Menu = AUCTIONITEM_ISSUE_MENU;
				else
					s_Menu = AUCTIONITEM_MENU;
				break;
			case INFOR_AUCTION_MY_ISSUE:
				s_preInfor = s_Infor;
				s_Menu = AUCTION_ISSUE_MENU;
				break;
			case INFOR_AUCTION_MY_BID:
				s_preInfor = s_Infor;
				s_Menu = AUCTION_BID_MENU;
				break;
			}
			if (s_Menu != null) {
				int len = s_Menu.length;
				s_MenuStr = new String[len];
				for (int i = 0; i < len; i++) {
					s_MenuStr[i] = i == len - 1 ? "0."
							+ CGame.getString(0, s_Menu[i]) : (i + 1) + "."
							+ CGame.getString(0, s_Menu[i]);
				}
				s_State = STATE_MENU;
			}
			return;
		} else {
			// TEAM, FRIEND, BLACK and the guild member tab read s_InforList at the computed index.
			if (index >= s_InforList.size())
				return;
			tempActor = (CPlayer) s_InforList.elementAt(index);
		}

		if (tempActor != null) {
			s_CurSelPlayer = tempActor;
			s_MenuIndex = 0;

			// Global-menu mode keeps the current s_Menu and s_MenuStr and only records the target.
			if (s_InGlobleMenu) {
				s_State = STATE_MENU;
				return;
			}

			switch (s_Infor) {
			case INFOR_TEAM:// team
				if (tempActor.m_CharId == CGame.s_MainChar.m_CharId) {
					if (CGame.s_MainChar.IsTeamLeader())
						s_Menu = TEAMLEADER_MENU_SELF;
					else
						s_Menu = TEAM_MENU_SELF;
				} else {
					if (CGame.s_MainChar.IsTeamLeader())
						s_Menu = TEAMLEADER_MENU;
					else
						s_Menu = TEAM_MENU;
				}
				break;
			case INFOR_FRIEND: // friend
				if (s_listSubState == LIST_SUB_STATE_NORMAL)
					s_Menu = FRIEND_MENU;
				else if (s_listSubState == SUB_STATE_ASKFOR_COMFIRM) {
					s_Menu = ASKFOR_CONFIRM_MENU;
					s_MenuIndex = 1;// 默认选择取消项
				} else if (s_listSubState == SUB_STATE_GIVE_COMFIRM) {
					s_Menu = GIVE_CONFIRM_MENU;
					s_MenuIndex = 1;// 默认选择取消项
				}
				break;
			case INFOR_GUILD: { // guild
				InitGuildMenu(tempActor);
				break;
			}
			case INFOR_BLACK:
				s_Menu = BLACKLIST_MENU;
				break;
			// ENEMY and XUANSHANG open the menu without replacing s_Menu or its labels, so they
			// show whichever menu was set last.
			case INFOR_ENEMY:
			case INFOR_XUANSHANG:
				s_State = STATE_MENU;
				return;
			case INFOR_ONECITY:
			// ONECITY and NEAR fall through into default after setting their menu.
			case INFOR_NEAR:
				s_Menu = NEAR_PLAYER_MENU;
			default:
				break;
			}

			// Entry k of n is labelled k+1 except the last, which is labelled 0; BLACKLIST_MENU
			// becomes "1.", "2.", "0.".
			if (s_Menu != null) {
				int len = s_Menu.length;
				s_MenuStr = new String[len];
				for (int i = 0; i < len; i++) {
					s_MenuStr[i] = i == len - 1 ? "0."
							+ CGame.getString(0, s_Menu[i]) : (i + 1) + "."
							+ CGame.getString(0, s_Menu[i]);
				}
				s_State = STATE_MENU;
			}
		}
	}

	/**
	 * Chooses the guild menu from the viewer's rank (m_chairman) and the target's. Self: rank 1
	 * gets FACTION_LEADSELF_MENU, anyone else FACTION_SELF_MENU. Others: rank 1 gets the leader
	 * menu; 2 gets the member menu against rank 1, else the vice menu; 3 gets the elder menu only
	 * against ranks above 3; 4 and 5 get the member menu; any other rank leaves s_Menu unchanged.
	 */
	public static void InitGuildMenu(CPlayer tempActor) {
		if (tempActor.m_CharId == CGame.s_MainChar.m_CharId) {
			if (CGame.s_MainChar.m_chairman == 1)
				s_Menu = FACTION_LEADSELF_MENU;
			else
				s_Menu = FACTION_SELF_MENU;
		} else {
			switch (CGame.s_MainChar.m_chairman) {
			case 1:// lead
				s_Menu = FACTION_LEAD_MENU;
				break;
			case 2:// vice lead
				if (tempActor.m_chairman == 1)
					s_Menu = FACTION_MENMBER_MENU;
				else
					s_Menu = FACTION_VICELEAD_MENU;
				break;
			case 3:// elder
				if (tempActor.m_chairman > 3)
					s_Menu = FACTION_ELDER_MENU;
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

	/**
	 * Runs s_Menu[s_MenuIndex]. The popup is closed first, so a case sets a state only when it
	 * needs another screen (STATE_SETDUTY, or STATE_REMIND through InitRemind). Ids with no case
	 * go to a server script: ENEMY and XUANSHANG send SOCIAL_OPERATION with {target, list type,
	 * id, 7}, any other list sends an invite callback with s_CallBackId and m_SocialMenuArgs.
	 */
	private static void DoMenuAction() {
		s_State = STATE_NONE;
		s_isInSocialMenu = false;
		switch (s_Menu[s_MenuIndex]) {
		case 44:
			s_State = STATE_NONE;
			break;
		case 88:
			CChat.s_SubStateInChat = 4;
			break;
		case 89:
			// An item with definition id -1 is not requested; a message is shown instead.
			if (s_CurSelItem.m_DefId == -1) {
				CGame.showMessageBox(CGame.getNString(182));
				break;
			}
			CGame.s_NetComm.sendChatSeeItem(s_CurSelPlayer.m_CharId, s_CurSelItem.m_DefId,
					s_CurSelItem.m_StartDateLong);
			CGame.showWait();
			break;
		case 90:
			// Chat input is refused for tip bar 5 with no messages and for tip bar 2 below level
			// 10.
			if (CChat.s_tipBarSelected == 5 && (CChat.msg_list == null || CChat.msg_list.length <= 0)) {
				CGame.showMessageBox(CGame.getNString(180));
				break;
			}
			if (CChat.s_tipBarSelected == 2 && CGame.s_MainChar.m_Level < 10) {
				CGame.showMessageBox(CGame.getNString(181));
				break;
			}
			CInputForm.Start((byte) 14);
			CChat.s_tipBarSelectedLast = CChat.s_tipBarSelected;
			break;
		case 92:
			CChat.s_SubStateInChat = 0;
			break;
		case 94:
			// View equipment
			if (s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId) {
				CGame.InitStatePackage(1, true);
			} else {
				CGame.s_NetComm.sendCheckRig(s_CurSelPlayer.m_CharId);
				CGame.showWait(3);
			}
			break;
		case 95:
			if (s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(178));
				break;
			}
			// The current tip bar is saved in s_tipBarSelectedLast and switched to 5 before input
			// opens for the target.
			CChat.s_tipBarSelectedLast = CChat.s_tipBarSelected;
			CChat.s_tipBarSelected = 5;
			CInputForm.Start((byte) 14, s_CurSelPlayer.m_CharId);
			break;
		case 96:
			if (s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(186));
			} else {
				CGame.s_NetComm.sendTeamApply(s_CurSelPlayer.m_CharId);
			}
			break;
		case 97: // add to friend list
			if (s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(183));
			} else {
				CGame.s_NetComm.sendApplyAddFriend(CGame.s_MainChar.m_CharId,
						s_CurSelPlayer.m_CharId);
			}
			break;
		case 98:
			if (s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(184));
			} else {
				CGame.s_NetComm.sendAddBlack(CGame.s_MainChar.m_CharId,
						s_CurSelPlayer.m_CharId);
			}
			break;
		case 99: {
			// trade
			int sID = CGame.s_MainChar.m_CharId;
			int tID = s_CurSelPlayer.m_CharId;
			// A trade request is sent only for another player, then the game returns to gameplay;
			// choosing oneself does nothing.
			if (sID != tID) {
				CGame.s_NetComm.sendDealApply(sID, tID);
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			}
		}
			break;
		case 100:
			// PK invitations need zone flag 16 and the main character not already in PK; each
			// failure shows its own message.
			if (!CGame.IsZoneFlagHas(16)) {
				CGame.showMessageBox(CGame.getString(316));
				break;
			}
			if (CGame.s_MainChar.PK_IsInPK()) {
				CGame.showMessageBox(CGame.getNString(471));
				break;
			}
			CGame.s_NetComm.sendInvitePK(CGame.s_MainChar, s_CurSelPlayer);
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			CGame.showMessageBox(CGame.getString(304));
			CGame.key_resetKey();
			break;
		case 101:
			// View pet
			if (CGame.m_targActor.IsPlayer()) {
				CPlayer actor = (CPlayer) CGame.m_targActor;
				CPet pet = actor.m_calledPet;
				if (pet != null) {
					CGame.SetSubState(30);
					CGame.s_NetComm.sendViewPlayerPet(s_CurSelPlayer.m_CharId,
							(short) -1);
					CGame.updateSysMsg(CGame.getString(304), true);
					CGame.key_resetKey();
				} else {
					CGame.SetSubState(30);
					CGame.updateSysMsg(CGame.getNString(472));
				}
			}
			break;
		case 102:
			// invite into guild
			if (s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(186));
			} else {
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				CGame.s_NetComm.sendGuildInvite(CGame.s_MainChar.m_CharId,
						s_CurSelPlayer.m_CharId);
				CGame.updateSysMsg(CGame.getString(304), true);
				CGame.key_resetKey();
			}
			break;
		case 103:
			// Send mail
			if (s_CurSelPlayer.m_CharId == CGame.s_MainChar.m_CharId) {
				CGame.showMessageBox(CGame.getNString(185));
			} else {
				CMail.mailAddress = s_CurSelPlayer.m_Name;
				CMail.mailCharId = s_CurSelPlayer.m_CharId;
				CGame.PushSubState(63);
			}
			break;
		case 104: {
			// kick a team member
			if (CGame.inDuplicate) {
				CGame.updateSysMsg(CGame.getNString(469), true);
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				break;
			}
			int sID = CGame.s_MainChar.m_CharId;
			int tID = s_CurSelPlayer.m_CharId;
			if (sID != tID) {
				CGame.s_NetComm.sendTeamKickMember(tID);
				CGame.updateSysMsg(CGame.getNString(470));
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			}
		}
			break;
		case 105:
			if (CGame.s_MainChar.IsTeamLeader()) {
				InitRemind(REMIND_ZHUANRANG_TEAM, true);
			} else {
				CGame.showMessageBox(CGame.getNString(466));
			}
			break;
		case 106:
			if (CGame.inDuplicate) {
				CGame.showMessageBox(CGame.getNString(468));
				break;
			}
			// Leaving asks for confirmation only when the main character has a team; otherwise
			// string (0,172) is shown.
			if (CPlayer.IsMcHasTeam()) {
				InitRemind(REMIND_LEAVE_TEAM, true);
				break;
			}
			if (!CPlayer.IsMcHasTeam()) {
				CGame.showMessageBox(CGame.getString(0, 172));
			}
			break;
		case 107:
			if (CGame.inDuplicate) {
				CGame.showMessageBox(CGame.getNString(467));
				break;
			}
			// Disbanding asks for confirmation only for a team leader with a team.
			if (CPlayer.IsMcHasTeam() && CGame.s_MainChar.IsTeamLeader()) {
				InitRemind(REMIND_DISS_TEAM, true);
				break;
			}
			if (!CPlayer.IsMcHasTeam()) {
				CGame.showMessageBox(CGame.getString(0, 172));
			}
			break;
		case 108:
			s_MenuIndex = 0;
			s_State = STATE_SETDUTY;
			// Duty choices are 5 - rank entries starting at GUILD_POS_SIGN[rank]. A leader (rank
			// 1) gets 4 entries from index 1, and UpdateMenu later sends s_MenuIndex + rank + 1,
			// so entry 0 sends 2.
			s_DutyMenu = new String[5 - CGame.s_MainChar.m_chairman];
			for (int i = 0; i < s_DutyMenu.length; i++) {
				s_DutyMenu[i] = StringRes.GUILD_POS_SIGN[CGame.s_MainChar.m_chairman
						+ i];
			}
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
		case 113:// delete from friend list
			InitRemind(REMIND_DEL_FRIEND, true);
			break;
		case 114:// delete from Blacklist
		{
			// After the removal request the current list is requested again through
			// InitInfor(true).
			CGame.s_NetComm.sendDelBlack(CGame.s_MainChar.m_CharId,
					s_CurSelPlayer.m_CharId);
			InitInfor(true);
			break;
		}
		case 115:
		case 116:
		case 117:
		case 118:
		case 119:
		case 120:
			// These ids are passed unchanged to sendGetSocialMenu.
			CGame.s_NetComm.sendGetSocialMenu(s_Menu[s_MenuIndex]);
			break;
		case 121: {
			// Auction actions index the CAuction arrays by CGame.s_CurLineIndex, the on-page row.
			int auctionId = CAuction.s_AuctionId[CGame.s_CurLineIndex];
			CGame.s_NetComm.sendAuctionItemInfo(auctionId);
		}
			break;
		case 122:
			s_preInfor = s_Infor;
			// The current list is recorded first, so Init(s_preInfor) in UpdateInfor returns to it
			// from the item view.
			Init(INFOR_AUCTION_ITEM);
			break;
		case 123:
			// Bidding and buying are refused when the seller name equals the main character's
			// name.
			if (CAuction.s_AuctionSeller[CGame.s_CurLineIndex].equals(CGame.s_MainChar.m_Name)) {
				CGame.showMessageBox(CGame.getNString(1489));
				break;
			}
			CInputForm.Start((byte) 54);
			break;
		case 124:
			if (CAuction.s_AuctionSeller[CGame.s_CurLineIndex].equals(CGame.s_MainChar.m_Name)) {
				CGame.showMessageBox(CGame.getNString(1489));
				break;
			}
			InitRemind(REMIND_AUCTION_BUY, true);
			break;
		case 125:
		case 126:
		case 127:
			// Ids 125 to 127 are passed as the last argument with the stored search fields, page 0
			// and 7 rows; the refresh in 128 passes -1 instead.
			CGame.s_NetComm.sendAuctionSearch(CAuction.s_AuctionSearchType, CAuction.s_AuctionSearchName,
					CAuction.s_AuctionSearchLvlType, CAuction.s_AuctionSearchOderby, 0, (byte) 7,
					CAuction.s_AuctionSearchJob, CAuction.s_AuctionSerchPlace, CAuction.s_AuctionSerchIsPet,
					CAuction.s_AuctionSearchQualityType, s_Menu[s_MenuIndex]);
			CGame.showWait();
			break;
		case 128:
			// refresh the current auction list
			if (s_Infor == INFOR_AUCTION_LIST) {
				CGame.s_NetComm.sendAuctionSearch(CAuction.s_AuctionSearchType, CAuction.s_AuctionSearchName,
						CAuction.s_AuctionSearchLvlType, CAuction.s_AuctionSearchOderby, 0, (byte) 7,
						CAuction.s_AuctionSearchJob, CAuction.s_AuctionSerchPlace, CAuction.s_AuctionSerchIsPet,
						CAuction.s_AuctionSearchQualityType, -1);
			} else if (s_Infor == INFOR_AUCTION_MY_BID) {
				CGame.s_NetComm.sendAuctionMyBid(0, (byte) 7);
			} else if (s_Infor == INFOR_AUCTION_MY_ISSUE) {
				CGame.s_NetComm.sendAuctionMyIssue(0, (byte) 7);
			}
			CGame.showWait();
			break;
		case 129:
			CGame.showWait();
			// Cancelling a listing is followed by a page-0 request for the player's own listings.
			CGame.s_NetComm.sendAuctionCancel(CAuction.s_AuctionId[CGame.s_CurLineIndex]);
			CGame.s_NetComm.sendAuctionMyIssue(0, (byte) 7);
			break;
		case 203:
			// Give (203) and ask-for (204) use the item and amount chosen in CPackage, return to
			// gameplay and reset the friend sub-state to normal.
			CGame.s_NetComm.sendRMBItemGive(CPackage.s_CurSelItem.m_DefId, CPackage.s_CurInputNum,
					s_CurSelPlayer.m_Name, s_CurSelPlayer.m_CharId, (byte) 1);
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			CGame.key_resetKey();
			SetListSubState(LIST_SUB_STATE_NORMAL);
			break;
		case 204:
			CGame.s_NetComm.sendRMBItemAskFor(CPackage.s_CurSelItem.m_DefId, CPackage.s_CurInputNum,
					s_CurSelPlayer.m_Name, s_CurSelPlayer.m_CharId);
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			CGame.key_resetKey();
			SetListSubState(LIST_SUB_STATE_NORMAL);
			break;
		case 256:
			// Guild lookups use Faction.GetGuild(page, row) and stop when no guild is there.
			if (Faction.GetGuild(CGame.s_CurPage, CGame.s_CurLineIndex) == null)
				break;
			CGame.s_NetComm.sendJoinGuild(CGame.s_MainChar.m_CharId,
					Faction.GetGuild(CGame.s_CurPage,
							CGame.s_CurLineIndex).m_Id);
			CGame.updateSysMsg(CGame.getNString(600));
			break;
		case 341:
			CInputForm.Start((byte) 19);
			CGame.SetSubState(54);
			break;
		case 342:
			if (Faction.GetGuild(CGame.s_CurPage, CGame.s_CurLineIndex) == null)
				break;
			CGame.showWait();
			CGame.s_NetComm.sendGuildCheck(
					Faction.GetGuild(CGame.s_CurPage,
							CGame.s_CurLineIndex).m_Id);
			break;
		case 343:
			CGame.PushSubState(36);
			break;
		case 421:
			CGame.OpenWorldMap();
			break;
		case 422:
			CGame.SetSubState(61);
			break;
		case 424:
			CGame.s_NetComm.sendOpenScriptDialog(10090);
			break;
		// Self-targeted menu request, the same one InitMenu sends for the guild summary and notice
		// tabs.
		case 426:
			s_CurSelPlayer = CGame.s_MainChar;
			CGame.s_NetComm.sendGetSocialMenu(426);
			break;
		case 428:
			CGame.InitIGM(12);
			break;
		case 459:
			break;
		default: {
			// 0 here means neither ENEMY nor XUANSHANG; PLAYERLIST_TYPE_NEAR is also 0 but is not
			// assigned in this branch.
			int tempSocialType = 0;
			if (s_Infor == INFOR_ENEMY) {
				tempSocialType = PLAYERLIST_TYPE_ENEMY;
			} else if (s_Infor == INFOR_XUANSHANG) {
				tempSocialType = PLAYERLIST_TYPE_XUANSHANG;
			}
			if (tempSocialType == 0) {
				CGame.s_NetComm.SendScriptInviteCallback(
						s_CurSelPlayer.m_CharId, s_CallBackId,
						s_Menu[s_MenuIndex], m_SocialMenuArgs);
			} else {
				CGame.s_NetComm
						.sendScripRequest(
								SOCIAL_OPERATION,
								new int[] {
										s_CurSelPlayer.m_CharId,
										tempSocialType,
										s_Menu[s_MenuIndex],
										MAX_LINES[s_Infor] });
			}
			CGame.showWait();
		}
			break;
		}
	}

	/**
	 * Friend confirmation sub-states draw a prompt with the target's name formatted into string
	 * 473 or 474 and pass s_Menu itself; other menus draw the numbered s_MenuStr labels.
	 */
	public static void PaintMenu(Graphics g) {
		if (s_listSubState != LIST_SUB_STATE_NORMAL
				&& s_Infor == INFOR_FRIEND) {
			if (s_listSubState == SUB_STATE_ASKFOR_COMFIRM) {
				COMMON.paintInforBorder(g, 
						Utils.formatString(CGame.getNString(473), s_CurSelPlayer.m_Name), 
						s_Menu, s_MenuIndex,  135, true, 
						CGame.getNString(239), true);
			} else if (s_listSubState == SUB_STATE_GIVE_COMFIRM) {
				COMMON.paintInforBorder(g, 
						Utils.formatString(CGame.getNString(474), s_CurSelPlayer.m_Name), 
						s_Menu, s_MenuIndex,  135, true, 
						CGame.getNString(239), true);
			}
		} else {
			COMMON.paintInforBorder(g, 
					 s_MenuStr, 135, s_MenuIndex, true, true);
		}
	}

	/**
	 * Shared input for the menu, duty and confirmation popups. The entry count comes from s_Menu,
	 * s_DutyMenu or a fixed 2; only STATE_MENU takes number keys, where a non-zero n picks entry
	 * n-1 and runs it at once (n = 3 on a 5-entry menu runs entry 2, n = 7 is ignored).
	 */
	public static void UpdateMenu() {
		int menuL = s_Menu.length;
		if (s_State == STATE_SETDUTY)
			menuL = s_DutyMenu.length;
		if (s_State == STATE_REMIND)
			menuL = 2;
		else if (s_State == STATE_MENU)
		{
			int selectIndex = CGame.GetNumByKey();
			if(selectIndex != 0)
			{
				if(selectIndex - 1 < menuL && (selectIndex - 1 >= 0))
				{
					s_MenuIndex = selectIndex - 1;
					DoMenuAction();
					return;
				}
			}
		}
		
		// Touch is checked first; key 16384 then moves up and 32768 down, wrapping from 0 to
		// menuL-1 and from the last entry to 0.
		updateSMenuIndexTouchRect(menuL, 0);
		if (CGame.isKeyPressed(16384)) {
			s_MenuIndex = s_MenuIndex - 1 < 0 ? menuL - 1 : s_MenuIndex - 1;
		} else if (CGame.isKeyPressed(32768)) {
			s_MenuIndex = s_MenuIndex + 1 <= menuL - 1 ? s_MenuIndex + 1 : 0;
		} else if (CGame.isKeyPressed(196608)) {

			if (s_State == STATE_MENU) {
				DoMenuAction();
			} else if (s_State == STATE_SETDUTY) {
				if (s_CurSelPlayer != null) {
					// The chosen duty is sent as rank s_MenuIndex + own rank + 1, and the popup
					// closes even when no player is selected.
					CGame.s_NetComm.sendGuildPro(CGame.s_MainChar.m_CharId,
							s_CurSelPlayer.m_CharId, CGame.s_MainChar.m_guild,
							s_MenuIndex + CGame.s_MainChar.m_chairman + 1);
				}
				s_State = STATE_NONE;
			} else if (s_State == STATE_REMIND) {
				DoRemindAction();
			}
		} else if (CGame.isKeyPressed(262144)) {
			s_State = STATE_NONE;
			s_isInSocialMenu = false;
		}
	}

	// ************* end of Social Menu Ui************************

	// *******************Set Duty Ui***************************
	public static void PaintSetDuty(Graphics g) {
		COMMON.paintInforBorder(g, s_DutyMenu, 135, s_MenuIndex, true, true);
	}

	private static void UpdateSetDuty() {
		UpdateMenu();
	}

	// **************end of Set Duty Ui*************************

	// ******************Remind Ui******************************

	public static final int REMIND_NONE = 0;
	/**
	 * Confirmation kinds for InitRemind; DoRemindAction acts on them only when entry 0 is chosen.
	 */
	public static final int REMIND_CHANGECHAIR = 1;
	public static final int REMIND_KICKMEMBER = 2;
	public static final int REMIND_DIS_GUILD = 3;
	public static final int REMIND_EXIT_GUILD = 4;
	public static final int REMIND_DEL_FRIEND = 5;
	public static final int REMIND_ZHUANRANG_TEAM = 6;
	public static final int REMIND_LEAVE_TEAM = 7;
	public static final int REMIND_DISS_TEAM = 8;
	public static final int REMIND_AUCTION_BUY = 9;

	public static int s_RemindType = REMIND_NONE;

	/**
	 * Preselects entry 1, so confirming straight away cancels; a kind without a case keeps the
	 * previous s_RemindStr.
	 */
	public static void InitRemind(int type, boolean ask) {
		s_RemindType = type;
		s_State = STATE_REMIND;
		s_MenuIndex = 1;
		switch (s_RemindType) {
		case REMIND_CHANGECHAIR:// remind change chair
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
			s_RemindStr = CGame.getNString(475);
			break;
		case REMIND_LEAVE_TEAM:
			s_RemindStr = CGame.getNString(476);
			break;
		case REMIND_DISS_TEAM:
			s_RemindStr = CGame.getNString(477);
			break;
		case REMIND_AUCTION_BUY:
			s_RemindStr = CGame.getNString(478);
			break;
		}
	}

	public static void PaintRemind(Graphics g) {
		String[] s = { CGame.getString(0, 4), CGame.getString(0, 44) };
		COMMON.paintInforBorder(g, s_RemindStr, s, s_MenuIndex, 100, true, CGame.getString(0, 177), true);
	}

	/**
	 * Entry 1 always cancels. Each kind sends its request with s_CurSelPlayer or the current
	 * auction row; most then close the popup, and some also return to gameplay.
	 */
	private static void DoRemindAction() {
		if (s_MenuIndex == 1) {
			s_State = STATE_NONE;
		} else {
			switch (s_RemindType) {
			case REMIND_CHANGECHAIR:// change chair
				CGame.s_NetComm.sendGuildPro(CGame.s_MainChar.m_CharId,
						s_CurSelPlayer.m_CharId,
						CGame.s_MainChar.m_guild,
						1);
				s_State = STATE_NONE;
				break;
			case REMIND_KICKMEMBER:// kick member
				if (CGame.s_MainChar.m_CharId != s_CurSelPlayer.m_CharId) {
					CGame.s_NetComm.sendGuildPro(CGame.s_MainChar.m_CharId,
							s_CurSelPlayer.m_CharId,
							CGame.s_MainChar.m_guild, 0);
				} else {
					CGame.showMessageBox(CGame.getNString(479));
				}
				CGame.updateSysMsg(CGame.getNString(470));
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				break;
			case REMIND_DIS_GUILD:// dismission guild
				CGame.s_NetComm.sendGuildDis();
				s_State = STATE_NONE;
				break;
			case REMIND_EXIT_GUILD:// exit guild
				CGame.s_NetComm.sendExitGuild();
				s_State = STATE_NONE;
				break;
			case REMIND_DEL_FRIEND:
				CGame.s_NetComm
						.sendDelFriend(CGame.s_MainChar.m_CharId,
								s_CurSelPlayer.m_CharId);
				// After deleting a friend the page data is cleared and page 0 of the friend list
				// is requested with its 7 rows.
				CGame.ClearPageData();
				CGame.s_NetComm.sendPlayerListSearch(
						PLAYERLIST_TYPE_FRIEND, 0, MAX_LINES[INFOR_FRIEND]);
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
				// Buying needs a non-zero fixed price; either way the originating list (search or
				// bids, per s_preInfor) is reloaded from page 0 and the wait screen shown.
				if (CAuction.s_AuctionFixPrice[CGame.s_CurLineIndex] == 0)
					CGame.showMessageBox(CGame.getNString(480));
				else
					CGame.s_NetComm
							.sendAuctionBuy(
									CAuction.s_AuctionId[CGame.s_CurLineIndex],
									CAuction.s_AuctionFixPrice[CGame.s_CurLineIndex]);
				if (s_preInfor == INFOR_AUCTION_LIST)
					CGame.s_NetComm.sendAuctionSearch(CAuction.s_AuctionSearchType,
							CAuction.s_AuctionSearchName,
							CAuction.s_AuctionSearchLvlType,
							CAuction.s_AuctionSearchOderby, 0,
							(byte) 7,
							CAuction.s_AuctionSearchJob,
							CAuction.s_AuctionSerchPlace,
							CAuction.s_AuctionSerchIsPet,
							CAuction.s_AuctionSearchQualityType,
							-1);
				else if (s_preInfor == INFOR_AUCTION_MY_BID)
					CGame.s_NetComm.sendAuctionMyBid(0, (byte) 7);
				CGame.showWait();
				break;
			}
		}
	}

	private static void UpdateRemind() {
		UpdateMenu();
	}

	// ********************end of Remind Ui*********************

	public static void InitInGameSoialMenu(CPlayer player, int[] menu) {
		// Opens the menu over the gameplay scene for a player picked in game: s_IsInGameBG makes
		// PaintInfor draw gameplay and UpdateInfor return to gameplay once the menu closes. A null
		// player only clears s_CurSelPlayer, and here every entry is labelled from 1, with no 0
		// for the last.
		s_CurSelPlayer = player;
		if (player != null) {
			s_IsInGameBG = true;
			CGame.SetSubState(72);
			s_MenuIndex = 0;
			s_Menu = menu;
			int len = s_Menu.length;
			s_MenuStr = new String[len];
			for (int i = 0; i < len; i++) {
				s_MenuStr[i] = (i + 1) + "." + CGame.getString(0, s_Menu[i]);
			}
			s_State = STATE_MENU;
		}
	}

	/**
	 * Row touch for views without tabs: seven 210x30 rows from getMenuTouchRect(7, 120, 68, ...).
	 * Tapping a row selects it; tapping the selected row again opens its menu and sets
	 * b_touchMenuChoosed.
	 */
	public static void UpdateInforNearTouchRect() {
		int[][] TouchRect = CGame.getMenuTouchRect(7,
				120, 68,
				210, 30, 0);

		CGame.b_touchMenuChoosed = false;
		for (int i = 0; i < 7; i++) {
			if (CGame.pointerRInRect(TouchRect[i])) {
				if (CGame.s_CurLineIndex == i) {
					InitMenu();
					CGame.b_touchMenuChoosed = true;
				} else {
					CGame.s_CurLineIndex = i;
				}
				CGame.s_refreshFlag = 3;
				return;
			}
		}
	}

	/**
	 * Touch handling for tab strips, then rows. A tab hit is handled and returns: guild tab 55
	 * requests page 0 of the search, tab 56 rebinds the member list, alliance text tabs fetch text
	 * still null, relation tabs 84, 86 and 447 switch s_Infor and request the list, and 448 to 450
	 * only show a message.
	 */
	public static void UpdateInforTabTouchRect() {
		int[][] TouchRect;
		if (s_Infor == INFOR_GUILD) {
			TouchRect = CGame.getLandscapeTouchRect(GULID_TAB_NAME.length,
					13, 27, 50, 20, 6);
		}else if (s_Infor == INFOR_ALLIANCE) {
			TouchRect = CGame.getLandscapeTouchRect(ALLIANCE_TAB_NAME.length,
					13, 27, 50, 20, 6);
		}else {
			TouchRect = CGame.getLandscapeTouchRect(RELATION_TAB_NAME.length, 13,
					27, 50, 20, 6);
		}

		if (TouchRect == null)
			return;

		CGame.b_touchMenuChoosed = false;

		if(s_Infor == INFOR_GUILD)
		{
			for (byte i = 0; i < GULID_TAB_NAME.length; i++) {
				if (CGame.pointerRInRect(TouchRect[i])) {
					CGame.s_refreshFlag = 3;
					s_selTabIdx = i;
					if (GULID_TAB_NAME[i] == 55)
					{
						CGame.s_NetComm.sendGuildSearch(0, MAX_LINES[s_Infor]);
						CGame.showWait();
						return;
					} else if (GULID_TAB_NAME[i] == 56) {
						Init(INFOR_GUILD);
					}
					return;
				}
			}
			if (GULID_TAB_NAME[s_selTabIdx] == 53 || GULID_TAB_NAME[s_selTabIdx] == 1268) {
				return;
			}
		}
		else if(s_Infor == INFOR_ALLIANCE)
		{
			for (byte i = 0; i < ALLIANCE_TAB_NAME.length; i++) {
				if (CGame.pointerRInRect(TouchRect[i])) {
					CGame.s_refreshFlag = 3;
					s_selTabIdx = i;
					if(ALLIANCE_TAB_NAME[s_selTabIdx] == 433)
					{
						if(s_Alliance_Notice==null)
							CGame.s_NetComm.SendGetAllanceNotice();
					}
					else if ( ALLIANCE_TAB_NAME[s_selTabIdx] == 434)
					{
						if(s_Alliance_FightInfo==null)
							CGame.s_NetComm.SendGetAllanceFight();
					}
					else if (ALLIANCE_TAB_NAME[s_selTabIdx] == 435)
					{
						if(s_Alliance_WenmingInfo==null)
						CGame.s_NetComm.SendGetAllanceWenming();
					}
					return;
				}
			}
			if (ALLIANCE_TAB_NAME[s_selTabIdx] != 432) {
				return;
			}
		}
		else {
		for (byte i = 0; i < RELATION_TAB_NAME.length; i++) {
			if (CGame.pointerRInRect(TouchRect[i])) {
				CGame.s_refreshFlag = 3;
				switch (RELATION_TAB_NAME[i]) {
				case 84:
					s_Infor = INFOR_FRIEND;
					break;
				case 86:
					s_Infor = INFOR_BLACK;
					break;
				case 447:
					s_Infor = INFOR_ENEMY;
					break;
				case 448:
				case 449:
				case 450:
					CGame.showMessageBox(CGame.getString(0, 404));
					return;
				}

				s_selTabIdx = i;

				InitInfor(true);
				return;
			}
		}
		}
		if (s_Infor < 0)
			return;

		int pos;
		// TEAM rows use a 190x32 grid at (25,100); other lists use the 210x30 grid at (13,70) that
		// PaintData draws.
		if (s_Infor == INFOR_TEAM) {
			pos = CGame.GetStateMenuTouchRect(MAX_LINES[s_Infor], 25, 100, 190, 32);
		} else {
			pos = CGame.GetStateMenuTouchRect(MAX_LINES[s_Infor], 13, 70, 210, 30);
		}
		if (pos != -1) {
			if (CGame.s_CurLineIndex == pos) {
				InitMenu();
				CGame.b_touchMenuChoosed = true;
			} else {
				CGame.s_CurLineIndex = pos;
				CGame.s_refreshFlag = 3;
			}
		}
	}

	/**
	 * Touching a popup entry selects it; touching the already selected entry sets
	 * CGame.b_touchMenuChoosed instead.
	 */
	public static void updateSMenuIndexTouchRect(int menuL,int iSpace)
	{
		int i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
		if(i != -1)
		{
			if(s_MenuIndex == i)
				CGame.b_touchMenuChoosed = true;
			else
			{
				s_MenuIndex = i;
				CGame.s_refreshFlag = 3;
			}
		}
	}

	/**
	 * Input for the list itself. The item view and in-game background mode return first; then come
	 * the leave and open keys, touch buttons turned into key codes, tab and row handling per view,
	 * and last paging.
	 */
	public static void UpdateInfor() {
		if (s_Infor == INFOR_AUCTION_ITEM) {
			if (CGame.isKeyPressed(262144)) {
				Init(s_preInfor);
			} else if (CGame.isKeyPressed(196608)) {
				InitMenu();
			}
			return;
		}
		if (s_IsInGameBG) {
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			return;
		}

		if (CGame.isKeyPressed(262144)) {
			// Leaving sets s_Infor to -1 and resets the friend sub-state; when the previous
			// sub-state is 1 it is set again rather than popped.
			s_Infor = -1;
			s_listSubState = LIST_SUB_STATE_NORMAL;
			if (CGame.GetPreSubState() != 1)
				CGame.PopSubState();
			else
				CGame.SetSubState(CGame.GetPreSubState());
			if (s_InGlobleMenu)
				s_InGlobleMenu = false;
		} else if (CGame.isKeyPressed(196608)) {
			InitMenu();
		} else if (CGame.pointerInRect(70
				- CGame.s_sprUi.GetFrameWidth(38), 295, CGame.s_sprUi
				.GetFrameWidth(38), CGame.s_sprUi
				.GetFrameHeight(38)))
		{
			// Touches on the two buttons at y 295, sized by frame 38 (the left one ending at x 70,
			// the right one starting at x 170), are stored as key codes 1024 and 2048.
			CGame.s_KeyPressed = 1024;
		} else if (CGame.pointerInRect(170,
				295,
				CGame.s_sprUi.GetFrameWidth(38), CGame.s_sprUi
						.GetFrameHeight(38))) {
			CGame.s_KeyPressed = 2048;
		}

		if (s_Infor == INFOR_NEAR || s_Infor == INFOR_TEAM
				|| s_Infor == INFOR_ONECITY || s_Infor == INFOR_XUANSHANG
				|| s_Infor == INFOR_AUCTION_LIST
				|| s_Infor == INFOR_AUCTION_MY_BID
				|| s_Infor == INFOR_AUCTION_MY_ISSUE) {
			UpdateInforNearTouchRect();
		} else if (s_Infor == INFOR_GUILD) {
			UpdateInforTabTouchRect();
			// Keys 4112 and 8256 cycle the guild tabs with wrap-around, e.g. from index 0 back to
			// 3.
			if (CGame.isKeyPressed(4112)) {
				if (s_selTabIdx > 0)
					s_selTabIdx--;
				else
					s_selTabIdx = (byte) (GULID_TAB_NAME.length - 1);
				CGame.s_refreshFlag = 3;
			}
			else if (CGame.isKeyPressed(8256)) 
			{
				if (s_selTabIdx < GULID_TAB_NAME.length - 1)
					s_selTabIdx++;
				else
					s_selTabIdx = 0;
				CGame.s_refreshFlag = 3;
			}
			selTab = s_selTabIdx;
			// Moving onto the guild search tab (55) always reloads its first page, with MAX_LINES (7)
			// guilds per request.
			if ((CGame.isKeyPressed(8256) || CGame.isKeyPressed(4112))
					&& GULID_TAB_NAME[s_selTabIdx] == 55) {
				CGame.s_NetComm.sendGuildSearch(0, MAX_LINES[s_Infor]);
				CGame.showWait();
			}
		}
		else if (s_Infor == INFOR_ALLIANCE) {
			UpdateInforTabTouchRect();
			if (CGame.isKeyPressed(4112)) {
				if (s_selTabIdx > 0)
					s_selTabIdx--;
				else
					s_selTabIdx = (byte) (ALLIANCE_TAB_NAME.length - 1);
				CGame.s_refreshFlag = 3;
			}
			else if (CGame.isKeyPressed(8256))
			{
				if (s_selTabIdx < GULID_TAB_NAME.length - 1)
					s_selTabIdx++;
				else
					s_selTabIdx = 0;
				CGame.s_refreshFlag = 3;
			}
			selTab = s_selTabIdx;

			// request the text of the selected tab once
			if(ALLIANCE_TAB_NAME[s_selTabIdx] == 433)
			{
				if(s_Alliance_Notice==null)
					CGame.s_NetComm.SendGetAllanceNotice();
			}
			else if ( ALLIANCE_TAB_NAME[s_selTabIdx] == 434)
			{
				if(s_Alliance_FightInfo==null)
					CGame.s_NetComm.SendGetAllanceFight();
			}
			else if (ALLIANCE_TAB_NAME[s_selTabIdx] == 435)
			{
				if(s_Alliance_WenmingInfo==null)
				CGame.s_NetComm.SendGetAllanceWenming();
			}
		}
		else {
			UpdateInforTabTouchRect();

			switch (s_Infor) {
			case INFOR_FRIEND: {
				// A roll-button choice runs a FRIEND_MENU action at once on the highlighted
				// friend; without a valid friend on that row the frame ends before tab and page
				// handling.
				int rollmenuidx = COMMON.updateRollButtonMenu();
				if (rollmenuidx != -1) {
					s_MenuIndex = rollmenuidx;
					s_Menu = FRIEND_MENU;
					if (CGame.s_CurLineIndex < s_InforList.size()) {
						CPlayer tempActor = (CPlayer) s_InforList
								.elementAt(CGame.s_CurLineIndex);
						if (tempActor != null) {
							s_CurSelPlayer = tempActor;
							DoMenuAction();
							break;
						}
					}
					return;
				}
				break;
			}
			default:
				break;
			}

			int tab_H = CGame.s_sprUi.GetFrameHeight(209);
			int tab_W = CGame.s_sprUi.GetFrameWidth(209);
			int arraw_X = 6;
			int arraw_Y = 27;

			// Key 4112 or the left arrow area moves to the previous type, 8256 or the area at 6 +
			// (tab width + 6) * 4 to the next, within 0 to 5; a pending friend confirmation blocks
			// the move with message 405 or 406.
			if (CGame.isKeyPressed(4112)
					|| CGame.pointerInRect(0, arraw_Y, tab_H >> 1,
							tab_H)) {
				if (s_Infor > 0) {
					if (s_listSubState != LIST_SUB_STATE_NORMAL) {
						int tipMsgId;
						if (s_listSubState == SUB_STATE_ASKFOR_COMFIRM) {
							tipMsgId = 405;
						} else {
							tipMsgId = 406;
						}
						CGame.showMessageBox(CGame.getString(0, tipMsgId));
						return;
					}
					s_Infor--;
					InitInfor(true);
				}
			} else if (CGame.isKeyPressed(8256)
					|| CGame.pointerInRect(arraw_X + (tab_W + 6) * 4,
							arraw_Y, tab_H >> 1, tab_H)) {
				if (s_Infor < 5) {
					if (s_listSubState != LIST_SUB_STATE_NORMAL) {
						CGame.showMessageBox(CGame
								.getString(0, s_listSubState == SUB_STATE_ASKFOR_COMFIRM ? 405 : 406));
						return;
					}
					s_Infor++;
					InitInfor(true);

				}
			}

			// The relation strip highlights the tab equal to s_Infor.
			selTab = s_Infor;
		}

		if (s_Infor == INFOR_GUILD) {
			if (GULID_TAB_NAME[s_selTabIdx] == 55
					|| GULID_TAB_NAME[s_selTabIdx] == 56) {
				// Only search-tab (55) pages are fetched from the server; the member tab (56)
				// pages locally. After a request the old page number is put back, so
				// CGame.s_CurPage does not move with the request.
				int s_preCurPage = CGame.s_CurPage;
				CGame.UpdatePagesAction(true, true);
				if (s_preCurPage != CGame.s_CurPage) {
					if (GULID_TAB_NAME[s_selTabIdx] == 55) {
						CGame.s_NetComm.sendGuildSearch(CGame.s_CurPage, MAX_LINES[s_Infor]);
						CGame.s_CurPage = s_preCurPage;
					}
				}
			}
		}
		else if(s_Infor == INFOR_ALLIANCE)
		{
			if (ALLIANCE_TAB_NAME[s_selTabIdx] == 432) {
				int s_preCurPage = CGame.s_CurPage;
				CGame.UpdatePagesAction(true, true);
				if (s_preCurPage != CGame.s_CurPage) {
					CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_ALLIANCE, CGame.s_CurPage, MAX_LINES[s_Infor]);
					CGame.showWait();
					CGame.s_CurPage = s_preCurPage;
				}
			}
		}
		else {
			// For server-paged lists a page change becomes a request through CheckPlayerListReq
			// and s_CurPage is put back; local lists such as TEAM keep the new page.
			int s_preCurPage = CGame.s_CurPage;
			CGame.UpdatePagesAction(true, true);

			if (s_preCurPage != CGame.s_CurPage
					&& (s_Infor == INFOR_NEAR || s_Infor == INFOR_FRIEND
							|| s_Infor == INFOR_BLACK
							|| s_Infor == INFOR_ONECITY
							|| s_Infor == INFOR_ENEMY
							|| s_Infor == INFOR_XUANSHANG
							|| s_Infor == INFOR_AUCTION_LIST
							|| s_Infor == INFOR_AUCTION_MY_ISSUE
							|| s_Infor == INFOR_AUCTION_MY_BID)) {
				CheckPlayerListReq(CGame.s_CurPage);
				CGame.s_CurPage = s_preCurPage;
			}
		}
	}

	/**
	 * Requests one page of the current list type with 7 rows (auction lists pass byte 7) and shows
	 * the wait screen; types without a server list return without either.
	 */
	public static void CheckPlayerListReq(int page) {
		if (s_Infor == INFOR_NEAR) {// nearby
			CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_NEAR,
					page, MAX_LINES[s_Infor]);
		} else if (s_Infor == INFOR_ONECITY) {// one city
			CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_ONECITY,
					page, MAX_LINES[s_Infor]);
		} else if (s_Infor == INFOR_BLACK) {// blacklist
			CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_BLACK,
					page, MAX_LINES[s_Infor]);
		} else if (s_Infor == INFOR_FRIEND) {// friend list
			CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_FRIEND,
					page, MAX_LINES[s_Infor]);
		} else if (s_Infor == INFOR_ENEMY) {// enemy
			CGame.s_NetComm.sendPlayerListSearch(PLAYERLIST_TYPE_ENEMY, page,
					MAX_LINES[s_Infor]);
		} else if (s_Infor == INFOR_XUANSHANG) {
			CGame.s_NetComm.sendPlayerListSearch(
					PLAYERLIST_TYPE_XUANSHANG, page, MAX_LINES[s_Infor]);
		} else if (s_Infor == INFOR_AUCTION_LIST) {
			CGame.s_NetComm.sendAuctionSearch(CAuction.s_AuctionSearchType,
					CAuction.s_AuctionSearchName,
					CAuction.s_AuctionSearchLvlType,
					CAuction.s_AuctionSearchOderby, page,
					(byte) 7,
					CAuction.s_AuctionSearchJob,
					CAuction.s_AuctionSerchPlace,
					CAuction.s_AuctionSerchIsPet,
					CAuction.s_AuctionSearchQualityType, -1);
		} else if (s_Infor == INFOR_AUCTION_MY_ISSUE) {
			CGame.s_NetComm.sendAuctionMyIssue(page, (byte) 7);
		} else if (s_Infor == INFOR_AUCTION_MY_BID) {
			CGame.s_NetComm.sendAuctionMyBid(page, (byte) 7);
		} else {
			return;
		}
		CGame.showWait();
	}

	/**
	 * True while the social menu runs over gameplay after InitInGameSoialMenu; InitInfor clears
	 * it.
	 */
	public static boolean s_IsInGameBG = false;

}
