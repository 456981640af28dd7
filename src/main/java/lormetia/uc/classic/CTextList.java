/*
 * Keeps one static, screen-wide multi-column list and handles its drawing and input each frame.
 * Callers set s_TypeId and call Init with column titles and width weights, which places the list
 * and works out the column edges. They add rows with AppendContent and create ListSlip before
 * Paint or Update runs. Paint and Update both dispatch on s_State. In the list state a confirm
 * opens a pop-up menu built from s_Menus, and in the menu state DoMenuAction turns the chosen
 * entry into a local action or a server request, then returns to the list. A row with no
 * description triggers a server request while it is selected.
 */
package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CTextList implements DATA {
	/**
	 * The SERVER_* values and MERIDIAN_VIEW are compared against s_UiType, while the skill and
	 * contest ids below are compared against s_TypeId.
	 */
	public static final int SERVER_DIALOG = 1;
	public static final int SERVER_ICON_DIALOG = 2;
	public static final int SERVER_XIUZHEN_DIALOG = 3;
	public static final int SERVER_ARRNA = 4;
	public static final int STATE_NONE = 0;
	public static final int STATE_MENU = 1;
	/**
	 * Several ids share a value: ContestReportList and ContestResult are both 21, and
	 * MERIDIAN_VIEW (5) equals GuildSkill, so a switch cannot tell them apart.
	 */
	public static final int MYSKILL_VIEW = 0; // 我的技能
	public static final int YiHuaGongSkill = 1; // 移花宫技能
	public static final int RiyueshenjiaoSkill = 2; // 日月神教技能
	public static final int DaliDuanshiSkill = 3; // 大理段氏技能
	public static final int XiaKeDaoSkill = 4; // 侠客岛技能
	public static final int GuildSkill = 5; // 帮务技能
	public static final int PetSkill = 6;
	public static final int RongHeSkill = 7;
	public static final int NationVote = 8;
	public static final int XiuZhenSkill = 9;// 修真技能
	public static final int StatueComments20000 = 10;// 神像环境值
	public static final int StatueComments20001 = 11;// 神像攻击值
	public static final int StatueComments20002 = 12;// 神像防御值
	public static final int StatueComments20003 = 13;// 神像反击值
	public static final int SwordSkill = 14;
	public static final int LiveSkillGather = 15;// 采集技能
	public static final int LiveSkillMining = 16;// 采矿
	public static final int LiveSkillBrew = 17;// 酿造
	public static final int LiveSkillCook = 18;// 渔猎
	public static final int LiveSkillMaking = 19; // 制造
	public static final int ContestList = 20; // 玩法选择列表
	public static final int ContestReportList = 21; // 对战战报
	public static final int ContestResult = 21; // 对战战报
	public static final int ContestTopList = 22; // 对战战报
	public static final int ContestXiuShen = 26;//化神塔修神属性
	public static final int MERIDIAN_VIEW = 5;//经脉
	public static final int ContestMeridian = 25;//经脉
	public static final int ContestXinFa = 27;//心法
	
	/**
	 * Selects the drawing and menu branches: 0 skills, 1 all columns drawn as text, 2 and 3 icon
	 * frames from sprites 25 and 27, 4 arena, 5 meridians.
	 */
	public static int s_UiType = 0;// 0：技能列表 1：宠物属性 2：角色列表 4：对战排行榜
	public static int s_State;
	public static String[] s_Title;
	/**
	 * Column edges in screen x; it holds s_ListRow + 1 entries, so column k spans s_ArrayX[k] to
	 * s_ArrayX[k + 1].
	 */
	public static int[] s_ArrayX;
	/**
	 * Relative column width weights as passed to Init; the same array is kept, not a copy of it.
	 */
	public static int[] s_ArrayDis;
	public static Vector s_List = new Vector();
	/**
	 * Holds the number of columns, taken from the title count in Init, and every appended row must
	 * have exactly this many cells.
	 */
	public static int s_ListRow;
	public static int s_TextHeight;
	public static String[] s_Menus;
	public static int s_MenuIndex;
	/**
	 * Parallel to s_Menus; entry s_MenuIndex is sent as the dialog id, and 0 means no request is
	 * sent.
	 */
	public static int[] s_MenuDialogId;
	public static int s_ScriptId;
	public static int s_TypeId;
	public static String s_BgTitle;
	public static String s_SubTitle;
	public static int s_SelLable;
	
	/**
	 * Drops the rows, titles and menus but keeps the column geometry and s_TypeId, so Init must
	 * run again before new rows are appended.
	 */
	public static void Clear() {
		s_List.removeAllElements();
		s_Title = null;
		s_MenuDialogId = null;
		s_Menus = null;
		s_BgTitle = null;
		s_SubTitle = null;
	}

	/**
	 * One row: its cell strings, a numeric key (skill id, character id and so on) and an optional
	 * description shown in the right panel.
	 */
	static class CList {
		String[] m_Content;
		int m_EventId;
		String m_Descp;
	}
	
	/**
	 * Linear search that returns the first row whose event id equals key, skipping null entries,
	 * or null when none matches.
	 */
	public static CList GetListByKey(int key){
		for(int i=0;i<s_List.size();i++){
			CList list = (CList)(s_List.elementAt(i));
			if(list == null){
				continue;
			}
			if(list.m_EventId == key){
				return list;
				
			}
		}
		return null;
	}
	/**
	 * The layout is chosen from s_TypeId, not from the UIType or subStateType arguments, so
	 * s_TypeId must be set before this call; other type ids keep the previous geometry.
	 */
	public static void Init(String[] title, int[] widths, int maxContent,
			int UIType, int subStateType) {
		switch (s_TypeId) {
		case YiHuaGongSkill:
		case RiyueshenjiaoSkill:
		case DaliDuanshiSkill:
		case XiaKeDaoSkill:
		case ContestXiuShen:
		case ContestXinFa:
			Skill_Window_Item_Width = 308;
			Skill_Window_Item_Height = 58;
			SkillListStar_X = 142;
			SkillListStar_Y = 110;
			CGuideArrow.InitGuideModID(1005);
			CGuideArrow.setCurGuideArrowPos(SkillListStar_X, SkillListStar_Y,
					Skill_Window_Item_Width, Skill_Window_Item_Height);
			break;
		case PetSkill:
			Skill_Window_Item_Width = 308;
			Skill_Window_Item_Height = 58;
			// Subtraction binds tighter than the shift: (800 - (308 * 2 + 20)) >> 1 = 164 >> 1 =
			// 82, centring two panels plus a 20 pixel gap on an 800 wide area.
			SkillListStar_X = 800 - (Skill_Window_Item_Width * 2 + 20) >> 1;
			SkillListStar_Y = 110;
			CGuideArrow.InitGuideModID(1006);
			CGuideArrow.setCurGuideArrowPos(SkillListStar_X, SkillListStar_Y,
					Skill_Window_Item_Width, Skill_Window_Item_Height);
			break;
		case ContestMeridian:
			Skill_Window_Item_Width = 308;
			Skill_Window_Item_Height = 58;
			SkillListStar_X = 142;
			SkillListStar_Y = 110;
			CGuideArrow.InitGuideModID(1008);
			CGuideArrow.setCurGuideArrowPos(SkillListStar_X, SkillListStar_Y,
					Skill_Window_Item_Width, Skill_Window_Item_Height);
			break;
		case ContestList:
			// The list starts just right of UI frame 211, so the tab strip drawn from that frame
			// does not overlap it.
			int table_W = CGame.s_sprUi.GetFrameWidth(211);
			SkillListStar_X = table_W + 10;
			SkillListStar_Y = 110;
			Skill_Window_Item_Width = 600;
			Skill_Window_Item_Height = 54;
			CGuideArrow.InitGuideModID(1006);
			CGuideArrow.setCurGuideArrowPos(SkillListStar_X, SkillListStar_Y,
					Skill_Window_Item_Width, Skill_Window_Item_Height);

			break;
		}
		s_ListRow = title.length;

		// On a mismatch the geometry and guide arrow above have already been changed, but the
		// column arrays keep their old values.
		if (widths.length != s_ListRow) {
			Utils.debugError("row incorrect" + s_ListRow);
			return;
		}
		s_ArrayDis = widths;
		s_UiType = UIType;
		s_Title = title;

		// Rows are one item high; the visible box is five rows tall everywhere it is drawn.
		s_TextHeight = Skill_Window_Item_Height;
		s_ArrayX = new int[s_ListRow + 1];
		int tdev = 0;
		int i = 0;
		for (i = 0; i < widths.length; i++) {
			tdev += widths[i];
		}
		// Widths are split as whole pixels per weight unit, and the remainder is shared evenly per
		// column; the weights must sum to more than zero or the division throws. Example with
		// width 308 and weights {1,3,1}: pix = 61, pixadd = 3 / 3 = 1, giving edges 142, 204, 388,
		// 450.
		int pix = Skill_Window_Item_Width / tdev;
		int pixadd = Skill_Window_Item_Width % tdev / s_ListRow;
		int xx = SkillListStar_X;
		s_ArrayX[0] = xx;
		for (i = 1; i < s_ListRow + 1; i++) {
			xx += widths[i - 1] * pix + pixadd;
			s_ArrayX[i] = xx;
		}

	}

	public static void AppendContent(String[] text) {
		AppendContent(text, 0);
	}

	public static void AppendContent(String[] text, int id) {
		AppendContent(text, id, null);
	}

	/**
	 * Rows whose cell count differs from s_ListRow are rejected with only a debug message. A null
	 * descp makes the info panel ask the server for the text when the row is selected.
	 */
	public static void AppendContent(String[] text, int id, String descp) {
		if (text.length != s_ListRow) {
			Utils.debugError("LINE DOES NOT MATCH!" + text.length);
			return;
		}
		CList a = new CList();
		a.m_Content = text;
		a.m_EventId = id;
		a.m_Descp = descp;
		s_List.addElement(a);
	}

	public static void InitPages() {
		// Five rows per page, matching the five visible rows of the list box.
		CGame.InitPages(s_List.size(), 5);
	}

	/**
	 * Scroll and selection state for the list; it must be created before Paint or Update, which
	 * read it without a null check.
	 */
	public static CSlip ListSlip = null; // 列表滑屏

	public static void Paint(Graphics g) {
		switch (s_State) {
		case STATE_NONE:
			PaintStateNone(g);
			break;

		case STATE_MENU:
			PaintStateMenu(g);
			break;
		}
	}
	/**
	 * Shared list geometry written by Init and read by every paint and update routine here.
	 */
	public static int SkillListStar_X = 0;
	public static int SkillListStar_Y = 0;
	public static int Skill_Window_Item_Width = 0;
	public static int Skill_Window_Item_Height = 0;
	public static void PaintStateNone(Graphics g) {
		COMMON.paintIngameBG(g, true, 4, 5, s_BgTitle);
		if (s_UiType == MERIDIAN_VIEW) {
			CGame.PaintFrame(CSpriteMgr.GetSpr(33), g,
					2, SkillListStar_X + 15,
					SkillListStar_Y, 0);
			CGame.PaintFrame(CSpriteMgr.GetSpr(33), g,
					2, SkillListStar_X
							+ Skill_Window_Item_Width + 38, SkillListStar_Y
							+ 0, 0);
		}
		// Captured before any drawing so the right-hand panel uses the same selection as the rows
		// drawn below.
		int SelLine = ListSlip.slip_CurSelIndex;
		CFont.setBitMapFontTpye(g, 16179625, 16772818, -1);
		// Height of the caption bar drawn directly above the list box.
		final int titleH = 44;
		COMMON.PaintRectWithCorner(g, SkillListStar_X, SkillListStar_Y
				- titleH, Skill_Window_Item_Width + 2, titleH, 204, true,
				0x88000000, s_SubTitle);
		COMMON.PaintRectWithCorner(g, SkillListStar_X, SkillListStar_Y,
				Skill_Window_Item_Width + 2, Skill_Window_Item_Height
						* 5, 204, true, 0x48000000);

		// Clipping to the five-row box hides rows scrolled above or below it; slip_Cur_Y is the
		// scroll offset added to every row's y.
		g
				.setClip(SkillListStar_X, SkillListStar_Y,
						Skill_Window_Item_Width + 2, Skill_Window_Item_Height
								* 5 + 2);
		COMMON.PaintGrid(g, SkillListStar_X + 0, SkillListStar_Y + 0
				+ ListSlip.slip_Cur_Y, Skill_Window_Item_Width, s_List.size()
				* Skill_Window_Item_Height, s_List.size(), s_ArrayDis);
		ListSlip.paintChoice(g);
		ListSlip.paintIndicator(g);

		// Column drawn as an icon instead of text: 0 by default, 1 for the arena, and -1 (no icon
		// column) for the cultivation and mind-method skill views.
		int icon_index = 0;
		if (s_UiType == SERVER_ARRNA) {
			icon_index = 1;
		}
		if (s_UiType == MYSKILL_VIEW&&(s_TypeId == ContestXiuShen||s_TypeId == ContestXinFa)) {
			icon_index = -1;
		}
		for (int i = 0; i < s_List.size(); i++) {
			int index = i;
			if (index < s_List.size()) {
				CList item = (CList) s_List.elementAt(index);
				if (item == null) {
					continue;
				}
				for (int k = 0; k < s_ListRow; k++) {
					// In UI type 1 every column is drawn as text, even the icon column.
					if (k != icon_index || s_UiType == 1) {
						int x = s_ArrayX[k]
								+ ((s_ArrayX[k + 1] - s_ArrayX[k]) / 2);
						// In arena substates 0, 2 and 3 the first column uses font 0 in a fixed
						// colour, and every other cell uses the bitmap font.
						if (k == 0 && s_UiType == SERVER_ARRNA
								&& (CGame.s_AreaneSubstate == 0
								|| CGame.s_AreaneSubstate == 3
								|| CGame.s_AreaneSubstate == 2)) {
							CFont.setFontType((byte) 0);
							g.setColor(0xffeed2);
						} else {
							CFont.setFontType((byte) 1);
							CFont.setBitMapFontTpye(g, 16179625,
									16772818, -1);
						}
						int size = 0;
						for (int f = 0; f < s_ArrayDis.length; f++) {
							size += s_ArrayDis[f];
						}
						// Weights summing to zero end the whole paint here, so the tabs and info
						// panel are not drawn either.
						if (size == 0) {
							return;
						}
						// The second term is always 0 because the remainder is smaller than size,
						// so uw is width / size. Example: 308 / 5 = 61, so a weight-3 column is
						// 183 pixels.
						int uw = Skill_Window_Item_Width / size
								+ (Skill_Window_Item_Width % size / size);
						int subItemW = s_ArrayDis[k] * uw;
						// Only the selected row goes through DrawPageRollLR, given the cell width
						// and a 22 pixel height.
						if (ListSlip.slip_CurSelIndex == i) {
							COMMON.DrawPageRollLR(g, item.m_Content[k],
									CFont.getStringWidth(item.m_Content[k]),
									s_ArrayX[k],
									SkillListStar_Y + Skill_Window_Item_Height
											* i + 16 + ListSlip.slip_Cur_Y,
									subItemW, 22, false);
						} else {
							g.setClip(s_ArrayX[k], SkillListStar_Y
									+ Skill_Window_Item_Height * i
									+ ListSlip.slip_Cur_Y, subItemW,
									Skill_Window_Item_Height);
							// Text wider than its cell is drawn from the column's left edge, and
							// narrower text is drawn at the column centre. Both are clipped to the
							// whole list box.
							if (CFont
									.getStringWidth(item.m_Content[k]) > subItemW) {
								g.setClip(SkillListStar_X, SkillListStar_Y,
										Skill_Window_Item_Width + 2,
										Skill_Window_Item_Height * 5
												+ 2);
								CFont
										.drawString(g, item.m_Content[k],
												s_ArrayX[k],
												SkillListStar_Y
														+ Skill_Window_Item_Height
														* i
														+ (Skill_Window_Item_Height >> 1)
														+ ListSlip.slip_Cur_Y,
												6);
							} else {
								g.setClip(SkillListStar_X, SkillListStar_Y,
										Skill_Window_Item_Width + 2,
										Skill_Window_Item_Height * 5
												+ 2);
								CFont.drawString(g, item.m_Content[k], x,
										SkillListStar_Y
												+ Skill_Window_Item_Height
												* i
												+ (Skill_Window_Item_Height >> 1)
												+ ListSlip.slip_Cur_Y,
										3);
							}
						}
					} else {
						int xx = SkillListStar_X + 6;
						int yy = SkillListStar_Y + Skill_Window_Item_Height * i
								+ 3;
						yy += ListSlip.slip_Cur_Y;
						// For skill rows the icon comes from the skill found by the row's event
						// id, not from the cell text.
						if (s_UiType == MYSKILL_VIEW&&(s_TypeId != ContestXiuShen||s_TypeId != ContestXinFa)) {
							CSkill skill = CSkill.GetSkill(item.m_EventId);
							if (skill != null) {
								skill.Paint(g, xx, yy, false);
							}
						} else if (s_UiType == 2) {
							// The cell must hold a decimal frame number; other text makes parseInt
							// throw NumberFormatException.
							int icon = Integer.parseInt(item.m_Content[k], 10);
							CGame.PaintFrame(CSpriteMgr.GetSpr(25),
									g, icon, xx, yy, 0);
						} else if (s_UiType == 3) {
							// This branch uses a fixed x and a 58 pixel row pitch and does not add
							// the scroll offset.
							xx = 21;
							yy = SkillListStar_Y + i * 58 + 3;
							int icon = Integer.parseInt(item.m_Content[k], 10);
							CSpriteMgr.GetSpr(27).PaintFrame(g,
									icon, xx, yy, 0);
						} else if (s_UiType == SERVER_ARRNA) {
							xx = s_ArrayX[icon_index]
									+ ((s_ArrayX[icon_index + 1] - s_ArrayX[icon_index]) / 2);
							// The icon frame is derived from the second cell: value 3 gives (3 <<
							// 1) + 8 = 14.
							int icon = (Integer.parseInt(item.m_Content[1], 10) << 1) + 8;
							CGame.PaintFrame(CSpriteMgr.GetSpr(15), g,
									icon, xx - 20, yy + 5, 0);
						} else if (s_UiType == MERIDIAN_VIEW) {
							int icon = Integer.parseInt(item.m_Content[k], 10);
							CGame.PaintFrame(CSpriteMgr.GetSpr(33), g,
									icon, xx, yy, 0);
						}
					}
				}
			}
		}
		// Restores a full-screen clip so the tabs and panels are not cut to the list box.
		g.setClip(0, 0, 864, 528);
		if (s_UiType == MYSKILL_VIEW) {
			// skillLabel and sMatridianLabel must be filled before these views are painted.
			COMMON.PaintTabBorder(g, 211, 10, 110, 15, s_SelLable, skillLabel, 4 ,false);
		} else if (s_UiType == 1) {

		} else if (s_UiType == 2) {

		} else if (s_UiType == MERIDIAN_VIEW) {
			COMMON.PaintTabBorder(g, 211, 10, 110, 15, s_SelLable, sMatridianLabel, 4 ,false);
		}

		// Sub-state 82 only outlines the list and caption, 83 only the list box, and any other
		// sub-state also draws the detail panel, currencies and the selected row's description.
		if (CGame.GetCurSubState() == 82) {
			//技能画背景
			COMMON.PaintRectWithCorner(g, SkillListStar_X, SkillListStar_Y
					- titleH, Skill_Window_Item_Width + 2, titleH, 204, false,
					-1, s_SubTitle);
			COMMON.PaintRectWithCorner(g, SkillListStar_X, SkillListStar_Y,
					Skill_Window_Item_Width + 2, Skill_Window_Item_Height
							* 5, 204, false, -1);
		} else if (CGame.GetCurSubState() == 83) {
			//神像画背景
			COMMON.PaintRectWithCorner(g, SkillListStar_X, SkillListStar_Y,
					Skill_Window_Item_Width + 2, Skill_Window_Item_Height
							* 5, 204, false, -1);
		} else {
			//info
			COMMON.PaintRectWithCorner(g, SkillListStar_X, SkillListStar_Y
					- titleH, Skill_Window_Item_Width + 2, titleH, 204, false,
					-1, s_SubTitle);
			COMMON.PaintRectWithCorner(g, SkillListStar_X, SkillListStar_Y,
					Skill_Window_Item_Width + 2, Skill_Window_Item_Height
							* 5, 204, false, -1);
			// 右侧详细信息
			COMMON.PaintRectWithCorner(g, SkillListStar_X
					+ Skill_Window_Item_Width + 20, SkillListStar_Y,
					Skill_Window_Item_Width + 10, Skill_Window_Item_Height
							* 5, 204, true, 0x48000000);
			if (s_UiType == MERIDIAN_VIEW) {
				COMMON.PaintRectWithCorner(g, SkillListStar_X
						+ Skill_Window_Item_Width + 20, SkillListStar_Y
						- titleH, Skill_Window_Item_Width + 10, titleH, 204,
						true, 0x88000000, CGame.getNString(1559));
			} else if(s_UiType == MYSKILL_VIEW && (s_TypeId==ContestXiuShen||s_TypeId==ContestXinFa)){
				COMMON.PaintRectWithCorner(g, SkillListStar_X
						+ Skill_Window_Item_Width + 20, SkillListStar_Y
						- titleH, Skill_Window_Item_Width + 10, titleH, 204,
						true, 0x88000000, CGame.getNString(519));
			} else {
				COMMON.PaintRectWithCorner(g, SkillListStar_X
						+ Skill_Window_Item_Width + 20, SkillListStar_Y
						- titleH, Skill_Window_Item_Width + 10, titleH, 204,
						true, 0x88000000, CGame.getNString(1258));
			}
			// The meridian view shows experience and gold, and the other views show a points value
			// and bound gold.
			if (s_UiType == MERIDIAN_VIEW) {
				COMMON.paintGold(g, CGame.s_MainChar.m_SaveExp
						+ (int) CGame.s_MainChar.m_Exp, 14, 190, 418, 200, true, false);
				COMMON.paintGold(g, CPlayer.s_Gold, 2, Skill_Window_Item_Width + 190+20, 418, 200, true, false);
			}else {
				if (s_UiType == MYSKILL_VIEW && s_TypeId == ContestXiuShen) {
					//修神属性显示修神点
					COMMON.paintGold(g, CGame.s_MainChar.m_ExpValue, 15,190, 418,	200, true, false);
				}else {
					COMMON.paintGold(g, CPlayer.s_YuanQi, 13, 190, 418, 200, true,	false);
				}
				COMMON.paintGold(g, CPlayer.s_BindGold, 9, Skill_Window_Item_Width + 190+20, 418, 200, true, false);
			}

			// These returns skip the guide arrow at the end of the method.
			if (SelLine >= 0) {
				if (SelLine >= s_List.size())
					return;
				CList a = (CList) s_List.elementAt(SelLine);
				if (a == null)
					return;
				String content = CGame.getNString(266) + "...";

				// While a row has no description, a placeholder is shown and a request is sent on
				// every paint, because nothing here marks the request as pending.
				if (a.m_Descp != null) {
					content = a.m_Descp;
				} else {
					if (s_TypeId == ContestMeridian) {
						CGame.s_NetComm.CMD_CS_MERIDIAN_MSG(a.m_EventId, 0);
					}else if(s_TypeId == ContestXiuShen){
						CGame.s_NetComm.CMD_CS_PROP_LEVEL(a.m_EventId,1);
					} else {
						CGame.s_NetComm.sendListBoxDescpReq(s_TypeId, a.m_EventId);
					}
				}

				int[] rowLength = FontSprite.WraptextB(content,
						Skill_Window_Item_Width, 0);
				COMMON.DrawPageRoll(g, content, rowLength,
						SkillListStar_X + Skill_Window_Item_Width + 28, 112,
						Skill_Window_Item_Width + 20, Skill_Window_Item_Height
								* 5, 0, 12, 16, false);
			}
			// PaintStateMenu also calls this method, so the check keeps the list's guide arrow
			// from drawing under the pop-up menu.
			if (s_State == STATE_NONE) {
				CGuideArrow.setInitGuideModID();
				CGuideArrow.setCurGuideArrowPos(SkillListStar_X, ListSlip.slip_Cur_Y
						+ SkillListStar_Y + Skill_Window_Item_Height * 0 + 3,
						Skill_Window_Item_Width, Skill_Window_Item_Height);

				CGuideArrow.paintNewGuideArrow(g);
			}
		}
	}

	public static void PaintStateMenu(Graphics g) {
		// The list is drawn first so the menu appears over it.
		PaintStateNone(g);
		CGuideArrow.setCurGuideModID(1009);
		
		COMMON.paintInforBorder(g, s_Menus, 250, s_MenuIndex, true, true);
	}

	public static void FillColorRect(Graphics g, int x, int y, int w, int h,
			int color) {
		g.setColor(color);
		g.fillRect(x, y, w, h);
	}

	public static void PaintBg(Graphics g) {
		// The list chrome is redrawn into the off-screen buffer only when a refresh is flagged,
		// but the buffer is copied to the screen every call.
		if (CGame.s_refreshFlag != 0) {
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5,
					s_BgTitle);
			CGame.paintAspect(CGame.s_gScreenBuffer, 25, 240);
			CGame.s_sprUi.PaintFrame(CGame.s_gScreenBuffer, 88, 0, 0, 0); // 金钱显示框
			COMMON
					.paintGold(CGame.s_gScreenBuffer, CPlayer.s_BindGold, 2, 190, 418,
							150, true, false, false);
			CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
			for (int i = 0; i < s_ListRow; i++) {
				int x = s_ArrayX[i] + ((s_ArrayX[i + 1] - s_ArrayX[i]) / 2);
				CFont.drawString(CGame.s_gScreenBuffer, s_Title[i], x + 0, 140,
						1);
			}
			COMMON.PaintGrid(CGame.s_gScreenBuffer, SkillListStar_X + 0,
					SkillListStar_Y + 0, Skill_Window_Item_Width,
					Skill_Window_Item_Height * 5, 5, s_ArrayDis);

			// The highlight uses s_CurLineIndex with a fixed 58 pixel row pitch, not the slip's
			// scroll offset.
			COMMON.paintChoice(CGame.s_gScreenBuffer, s_ArrayX[0] + 0,
					SkillListStar_Y + CGame.s_CurLineIndex * 58 + 0,
					Skill_Window_Item_Width, 58);
		}
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
	}

	/**
	 * Built when the class loads, so CGame's string table must already be loaded at first use of
	 * CTextList.
	 */
	static String[] ActorSkillMenuName = new String[] {
			CGame.getString(0, 243), CGame.getString(0, 5) };

	/**
	 * Skill chosen on the last confirm in the skill view; DoMenuAction reads it, and several of
	 * its branches do not check it for null.
	 */
	static CSkill s_SelSkill;

	public static void Update() {
		switch (s_State) {
		case STATE_NONE:
			UpdateStateNone();
			break;

		case STATE_MENU:
			UpdateStateMenu();
			break;
		}
	}

	private static void UpdateStateMenu() {
		// s_Menus must be non-null here; UpdateStateNone only enters the menu state when it is.
		int menuL = s_Menus.length;
		CGame.updateAspect(20, 240);
		updateSMenuIndexTouchRect(menuL, 0);
		updateSMenuIndexUD(menuL);
		// The first key mask runs the selected entry, and the second closes the menu and flags a
		// repaint.
		if (CGame.isKeyPressed(196608)) {
			DoMenuAction();
		} else if (CGame.isKeyPressed(262144)) {
			CGame.s_refreshFlag = 3;
			s_State = STATE_NONE;
		}

	}

	private static void DoMenuAction() {
		CGame.nextGuideArrow(0, s_MenuIndex);
		// Views other than the plain skill list send the chosen entry's dialog id to the server
		// with the current page row's key.
		if (s_UiType == 1 || s_UiType == 2 || s_UiType == 3 || s_UiType == MERIDIAN_VIEW||(s_UiType == MYSKILL_VIEW&&(s_TypeId == ContestXiuShen || s_TypeId == ContestXinFa))) {
			CList a = (CList) s_List.elementAt(CGame.GetPageUninId());
			if (a != null && s_MenuDialogId[s_MenuIndex] != 0) {
				CGame.s_NetComm.sendListBoxDialog(s_ScriptId, s_TypeId, a.m_EventId,
						s_MenuDialogId[s_MenuIndex], CPet.s_petSelectIndex);
			}
		} else if (s_UiType == MYSKILL_VIEW && (s_TypeId!=ContestXiuShen && s_TypeId!=ContestXinFa)) {
			// Entries are compared by reference, so a match only happens when getString returns
			// the same String object that was stored in s_Menus.
			if (s_Menus != null && s_Menus.length >= 2 && s_MenuIndex >= 0
					&& s_MenuIndex < s_Menus.length) {
				String optionStr = s_Menus[s_MenuIndex];
				if (optionStr == CGame.getString(0, 243)) // 显示详细
				{
					Clear();
					CGame.SetSubState(59);
					ShortcutKey.InitInterface(true);

				} else if (optionStr == CGame.getString(0, 400)) // 技能快捷键
				{

					CGame.SetSubState(59);
					ShortcutKey.InitInterface(false, true, false);
				} else if (optionStr == CGame.getString(0, 401)) // 锁定攻击技能
				{
					// This only turns auto-cast off; an entry whose auto-cast is already off does
					// nothing.
					if (s_SelSkill.IsAutoCastOpen()) {
						s_SelSkill.SetAutoCast(!s_SelSkill.IsAutoCastOpen());
						CGame.s_NetComm
								.sendSkillAutoClose(s_SelSkill.m_Id);
					}
				} else if (optionStr == CGame.getString(0, 399)) // 攻击技能
				{
					if (s_SelSkill == null) {
						return;
					}
					// In character states 0 and 7 the skill is used now: friendly skills with a
					// team open target selection, return skills ask for confirmation, and others
					// attack. In any other state an affordable skill that is off cooldown is
					// stored in s_recordSkill.
					if (CGame.s_MainChar.m_State == 0
							|| CGame.s_MainChar.m_State == 7) {
						if (CSkill.isSkillTargetObjToFriend(s_SelSkill)
								&& CGame.s_teamList.size() != 0) {
							CSkill.s_usedSkillId = s_SelSkill.m_Id;
							CSkill.InitToSkillTargList(CPlayer.s_SelActor);
							CGame.SetSubState(71);
							// 选择目标
						} else if (s_SelSkill.isHuiCheng()) {
							CPackage.InitRemind(
									CGame.getNString(481),
									21, s_SelSkill.m_Id);
						} else {
							CGame.s_MainChar.AttTarget(s_SelSkill);
						}
					} else if (s_SelSkill.m_MpCost <= CGame.s_MainChar.m_CurMp
							&& !s_SelSkill.IsInCD()) {
						CPlayer.s_recordSkill = s_SelSkill;
					}
				} else if (optionStr == CGame.getString(0, 402)) // 一键锁定技能
				{
					CGame.s_NetComm.sendSkillAutoDefault();
				} else if (optionStr == CGame.getString(0, 456)) // 学习技能
				{
					CGame.s_NetComm.sendLearnSkill(s_SelSkill.m_Id,s_SelSkill.m_Lv);
					CGame.showWait();
				} else if (optionStr == CGame.getString(0, 462)) // 遗忘技能
				{
					CGame.s_NetComm.sendForgetSkill(s_SelSkill.m_Id);
					CGame.showWait();
				}
			}
		} else if (s_UiType == SERVER_ARRNA) {
			// 获取菜单项id，向服务器发送dialog指令
			CList a = (CList) s_List.elementAt(CGame.GetPageUninId());
			// Dialog ids 1 to 4 are handled here; any other id falls through with no action.
			switch (s_MenuDialogId[s_MenuIndex]) {
				case 1 : {
					CGame.s_CurLineIndex = ListSlip.slip_CurSelIndex;
					// The slip's selected line is sent as the last argument, replacing the pet
					// index used above.
					if (CGame.s_AreaneSubstate == 0) {
						CGame.s_NetComm.sendListBoxDialog(s_ScriptId, s_TypeId,
								a.m_EventId, s_MenuDialogId[s_MenuIndex],
								CGame.s_CurLineIndex);
					} else if (CGame.s_AreaneSubstate == 2) {
						CGame.s_NetComm.sendListBoxDialog(s_ScriptId, s_TypeId,
								a.m_EventId, s_MenuDialogId[s_MenuIndex],
								CGame.s_CurLineIndex);
					} else if (CGame.s_AreaneSubstate == 3) {
						// Choosing one's own character opens the local package view instead of
						// asking the server.
						if (a.m_EventId == CGame.s_MainChar.m_CharId) {
							CGame.InitStatePackage(1, true);
						} else {
							CGame.s_NetComm.sendCheckRig(a.m_EventId);
							CGame.showWait(3);
						}
					}

				}

					break;
				case 2 : {
					if (a.m_EventId == CGame.s_MainChar.m_CharId) {
						CGame.InitStatePackage(1, true);
					} else {
						CGame.s_NetComm.sendCheckRig(a.m_EventId);
						CGame.showWait(3);
					}

				}
					break;
				case 3 : {

					// Self-targets show a message box and return early, which skips the reset
					// below and leaves the menu open.
					if (a.m_EventId == CGame.s_MainChar.m_CharId) {
						CGame.showMessageBox(CGame.getNString(183));
						return;
					}
					CGame.s_NetComm.sendApplyAddFriend(
							CGame.s_MainChar.m_CharId, a.m_EventId);
				}
					break;
				case 4 : {

					if (a.m_EventId == CGame.s_MainChar.m_CharId) {
						CGame.showMessageBox(CGame.getNString(178));
						return;
					}
					CChat.s_tipBarSelectedLast = CChat.s_tipBarSelected;
					CChat.s_tipBarSelected = 5;
					CInputForm.Start((byte) 14,
							a.m_EventId);
				}
					break;
			}
		}
		// Every path that reaches this line closes the menu and requests a repaint.
		CGame.s_refreshFlag = 3;
		s_State = STATE_NONE;
	}

	public static void CheckDescp() {
		if (s_List.size() == 0) {
			return;
		}
		// The page row index must be below the list size, or elementAt throws
		// ArrayIndexOutOfBoundsException.
		CList a = (CList) s_List.elementAt(CGame.GetPageUninId());
		if (a != null && a.m_Descp == null) {
			CGame.s_NetComm.sendListBoxDescpReq(s_TypeId, a.m_EventId);
		}
	}

	public static void UpdateStateNone() {
		// A touch on a row returns its index, which becomes the current line and marks the choice
		// as made by touch.
		int ActiveIndex = ListSlip.updateSlipTouch();
		CGame.b_touchMenuChoosed = false;
		if (ActiveIndex != -1) {
			CGame.b_touchMenuChoosed = true;
			CGame.s_CurLineIndex = ActiveIndex;
		}
		if (CGame.isKeyPressed(196608)) {
			if (CGame.GetPageUninId() < s_List.size()) {
				CList a = (CList) s_List.elementAt(CGame.GetPageUninId());
				if (a != null) {
					if (s_UiType == MYSKILL_VIEW &&(s_TypeId != ContestXiuShen && s_TypeId != ContestXinFa)) {
						s_SelSkill = CSkill.GetSkill(a.m_EventId);
						if (s_SelSkill == null) {
							return;
						}
						// Skill 3001 and skills that cannot auto-cast get the short four-entry
						// menu; others get eight entries, including the auto-cast options.
						if (s_SelSkill.m_Id != 3001
								&& !s_SelSkill.CanotSetAutoCast()) {
							s_Menus = new String[8];
							s_Menus[0] = CGame.getString(0, 399);
							s_Menus[1] = CGame.getString(0, 243);
							s_Menus[2] = CGame.getString(0,
									400);// 锁定施放的攻击技能
							s_Menus[3] = CGame.getString(0,
									401);// 锁定攻击的攻击技能
							s_Menus[4] = CGame.getString(0,
									402);// 一键锁定组合技能
							s_Menus[5] = CGame
									.getString(0, 456);
							s_Menus[6] = CGame.getString(0,
									462);
							s_Menus[7] = CGame.getString(0, 5);
						} else {
							s_Menus = new String[4];
							s_Menus[0] = CGame.getString(0, 399);
							s_Menus[1] = CGame.getString(0, 243);
							s_Menus[2] = CGame
									.getString(0, 456);
							s_Menus[3] = CGame.getString(0, 5);
						}
					}
					// In other views s_Menus must already have been set by whoever filled the
					// list; without it the confirm is only logged.
					if (s_Menus != null) {
						s_State = STATE_MENU;
					} else {
						Utils.debugNetLog("MENU IS NULL");
					}
					// The guide arrow uses s_CurLineIndex, which can differ from the page row used
					// above.
					CList tempList = (CList) s_List.elementAt(CGame.s_CurLineIndex);
					CGame.nextGuideArrow(0, tempList.m_EventId);
					s_MenuIndex = 0;
				}
			}
		} else if (CGame.isKeyPressed(262144)) {
			// Going back clears the list and requests a full repaint before returning to gameplay.
			Clear();
			CGame.s_refreshFlag = 1;
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			CGame.nextGuideArrow(0, -1);
		}
		if (s_UiType == MYSKILL_VIEW) {
			// The call returns -1 when no tab was picked; picking the current tab again returns
			// early and skips updateAspect.
			int selLabel = COMMON.UpdateTableBorder(211, 10, 110, 0, 0, 15,
					s_SelLable, skillLabel.length, skillLabel, 4);
			if (selLabel != -1) {
				CGame.nextGuideArrow(0, selLabel);
				if (s_SelLable == selLabel) {
					return;
				}
				s_SelLable = selLabel;
				// Labels are matched by reference against the strings from getNString. Two labels
				// ask the server for their views, and any other tab rebuilds the skill list
				// locally.
				if (skillLabel[s_SelLable]==CGame.getNString(1562)) {
					CGame.s_NetComm.CMD_CS_PROP_LEVEL(0);
				}else if (skillLabel[s_SelLable]==CGame.getNString(1564)) {
					CGame.s_NetComm.CMD_CS_OPENXINFAUI(0);
				}else {
					String[] title = new String[] {CGame.getNString(612), CGame.getNString(279), CGame.getNString(613)};
					int[] w = new int[3];
					w[0] = 1;
					w[1] = 3;
					w[2] = 1;
					// Type 1 sets up Init for the 308 by 58 layout at (142, 110); weights {1,3,1}
					// give icon, name and level columns.
					s_TypeId = 1;
					s_BgTitle = CGame.getNString(614);
					s_SubTitle = CGame.getNString(615);
					Init(title, w, 8, 0, s_TypeId);
					s_List.removeAllElements();
					for (int i = 0; i < CSkill.s_Skill.size(); i++) {
						CSkill skill = (CSkill) CSkill.s_Skill.elementAt(i);
						if(skill == null || skill.IsRageSkill()){
							continue;
						}
						// A skill appears under a tab when its skill type equals the tab index,
						// and rage skills are always left out.
						if (skill.m_SkillType == s_SelLable) {
							String[] con = new String[3];
							con[0] = "" + (int) skill.m_Icon;
							con[2] = skill.m_Lv + CGame.getNString(1259); // 等级显示
							con[1] = skill.m_Name + "";
							AppendContent(con, skill.m_Id, skill.m_Descp);
						}
					}
				}
				// The slip is rebuilt after every tab change, including the server-request tabs,
				// sized to the current row count with five visible rows.
				ListSlip = new CSlip(SkillListStar_X, SkillListStar_Y,
						Skill_Window_Item_Width, Skill_Window_Item_Height,
						s_List.size(), 5, 2);
			}
		} else if (s_UiType == 2) {

		} else if (s_UiType == SERVER_ARRNA) {

		} else if (s_UiType == MERIDIAN_VIEW) {
			int selLabel = COMMON.UpdateTableBorder(211, 10, 110, 0, 0, 15,
					s_SelLable, sMatridianLabel.length, sMatridianLabel, 4);
			if (selLabel != -1) {
				if (s_SelLable == selLabel) {
					return;
				}
				s_SelLable = selLabel;
				// Each meridian tab is 1000 ids apart: tab 2 requests s_MeridianStartIndex + 2000.
				CGame.s_NetComm.CMD_CS_MERIDIAN_MSG(
						CGame.s_MeridianStartIndex + s_SelLable * 1000, 1);
				CGame.s_refreshFlag = 3;
				InitPages();
			}
		}

		CGame.updateAspect(20, 240);
	}

	/**
	 * Moves the menu selection with wrap-around: with four entries, up from 0 goes to 3 and down
	 * from 3 goes to 0.
	 */
	public static void updateSMenuIndexUD(final int menuL) {
		int menuN = menuL - 1;
		if (CGame.isKeyPressed(16384)) {
			menuN = s_MenuIndex - 1 >= 0 ? s_MenuIndex - 1 : menuN;
			s_MenuIndex = menuN;
		} else if (CGame.isKeyPressed(32768)) {
			s_MenuIndex = s_MenuIndex + 1 > menuN ? 0 : s_MenuIndex + 1;
		}
	}

	public static void updateSMenuIndexTouchRect(final int menuL,
			final int iSpace) {
		// Touching the selected entry again marks it as chosen; touching another entry only
		// selects it and requests a repaint.
		int i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
		if (i != -1) {
			if (s_MenuIndex == i) {
				CGame.b_touchMenuChoosed = true;
			} else {
				s_MenuIndex = i;
				CGame.s_refreshFlag = 3;
			}
		}
	}
	/**
	 * Tab labels for the skill and meridian views, set elsewhere; their order gives the tab index
	 * stored in s_SelLable.
	 */
	public static String[] skillLabel;
	public static String[] sMatridianLabel;
}
