/*
 * Shows a paged, multi-column table of rows (skills, server-supplied entries, arena entries,
 * meridians) with a pop-up option menu. All of its state is held in static fields, so only one
 * list exists at a time. A caller sets s_TypeId and the other ids, calls Init to lay out the
 * columns, fills rows with AppendContent, then calls InitPages. Each frame, Update and Paint
 * dispatch on s_State between browsing the list and choosing from the menu. Paint rebuilds the
 * static frame in CGame's off-screen buffer only while CGame.s_refreshFlag is nonzero, so handlers
 * set that flag after any change that must appear. Picking an option either acts on the selected
 * skill locally or sends a request through CGame.s_NetComm.
 */
package lormetia.uc.mini;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CTextList implements DATA
{
	/**
	 * List modes held in s_State: STATE_NONE browses rows, and STATE_MENU draws the option menu
	 * over the same list.
	 */
	public static final int					STATE_NONE					= 0;
	public static final int					STATE_MENU					= 1;
	/**
	 * List type ids compared against s_TypeId; Init picks the grid geometry and guide module from
	 * them, and several are sent to the server with list requests.
	 */
	public static final int					YiHuaGongSkill				= 1;
	public static final int					RiyueshenjiaoSkill			= 2;
	public static final int					DaliDuanshiSkill			= 3;
	public static final int					XiaKeDaoSkill				= 4;
	public static final int					GuildSkill					= 5;
	public static final int					PetSkill					= 6;
	public static final int					RongHeSkill					= 7;                                //待定义
	
	public static final int					NationVote					= 8;                                //国家投票
	public static final int					XiuZhenSkill				= 9;
	public static final int					StatueComments20000			= 10;
	public static final int					StatueComments20001			= 11;
	public static final int					StatueComments20002			= 12;
	public static final int					StatueComments20003			= 13;
	public static final int					SwordSkill					= 14;
	public static final int					LiveSkillGather				= 15;
	public static final int					LiveSkillMining				= 16;
	public static final int					LiveSkillBrew				= 17;
	public static final int					LiveSkillCook				= 18;
	public static final int					LiveSkillMaking				= 19;
	public static final int					ContestList					= 20;
	public static final int					ContestReportList			= 21;
	public static final int					ContestResult				= 21;
	public static final int					ContestTopList				= 22;
	public static final int					ContestMeridian				= 25;
	public static final int					ContestXiuShen				= 26;
	public static final int					ContestXinFa				= 27;

	/**
	 * Values of s_UiType; they decide which column is drawn as an icon, which tab bar is shown and
	 * how DoMenuAction handles a chosen option.
	 */
	public static final int					MYSKILL_VIEW				= 0;
	public static final int					MERIDIAN_VIEW				= 5;

	public static final int					SERVER_DIALOG				= 1;
	public static final int					SERVER_ICON_DIALOG			= 2;
	public static final int					SERVER_XIUZHEN_DIALOG		= 3;
	public static final int					SERVER_ARRNA				= 4;
	/**
	 * Current mode; Paint and Update branch on it, and DoMenuAction and the back key return it to
	 * STATE_NONE.
	 */
	public static int						s_State						= STATE_NONE;

	// 绘制时将用到
	/** 标题 */
	public static String[]					s_Title;

	/** 菜单 */
	public static String[]					s_Menus;
	/** 菜单结果所对应的dialogId */
	public static int[]						s_MenuDialogId;

	/**
	 * Index of the highlighted menu option, reset to 0 each time the menu is opened from
	 * UpdateStateNone.
	 */
	public static int						s_MenuIndex;
	/** 背景图标题 */
	public static String					s_BgTitle;
	/** 背景子标题 */
	public static String					s_SubTitle;

	/**
	 * Row height, copied from Skill_Window_Item_Height by Init.
	 */
	public static int						s_TextHeight;
	/**
	 * Tab captions for the skill view; its length bounds s_SelLable when tabs are cycled.
	 */
	public static String[]					skillLabel;

	/**
	 * Tab captions for the meridian view, used the same way as skillLabel.
	 */
	public static String[]					sMatridianLabel;

	/**
	 * Selected tab index for the skill and meridian views; it is also the skill type that a
	 * rebuilt skill list filters on.
	 */
	public static int						s_SelLable;

	/**
	 * Rows of the table as CList entries in display order; UpdateStateNone reads the row at
	 * s_CurPage * 4 + s_CurLineIndex.
	 */
	public static Vector					s_List						= new Vector();
	/** 列数 */
	public static int						s_ListRow;
	/** 列宽所占比例 */
	public static int[]						s_ArrayDis;
	/** 确定列宽的起始坐标 */
	public static int[]						s_ArrayX;
	/**
	 * List type id; it must be set before Init, because Init chooses the layout from it.
	 */
	public static int						s_TypeId;
	public static int						s_UiType;
	/**
	 * Script id sent back to the server in sendListBoxDialog.
	 */
	public static int						s_ScriptId;

	/**
	 * Skill whose menu is open; set in UpdateStateNone and read by the skill options in
	 * DoMenuAction.
	 */
	static CSkill							s_SelSkill;

	/**
	 * Drops all rows and the title, menu and background texts; the column layout, s_TypeId and
	 * s_UiType are kept.
	 */
	public static void Clear()
	{
		s_List.removeAllElements();
		s_Title = null;
		s_MenuDialogId = null;
		s_Menus = null;
		s_BgTitle = null;
		s_SubTitle = null;
	}

	/**
	 * Linear scan for the first row whose m_EventId equals key, skipping null entries; returns
	 * null when no row matches, and with duplicate ids only the earliest one is found.
	 */
	public static CList GetListByKey(int key)
	{
		CList item = null;
		for (int i = 0; i < s_List.size(); i++)
		{
			item = (CList) s_List.elementAt(i);
			if (item == null)
				continue;
			if (item.m_EventId == key)
			{
				return item;
			}
		}

		return null;
	}

	/**
	 * Built once when the class is first initialized, so it holds the strings CGame returns at
	 * that moment.
	 */
	static String[]					ActorSkillMenuName	= { CGame.getString(0, 243), CGame.getString(0, 5) };
	/**
	 * Top-left corner of the row grid and the size of one row; they stay 0 until Init meets a
	 * known s_TypeId, and otherwise keep the last values set.
	 */
	public static int				SkillListStar_X		= 0;
	public static int				SkillListStar_Y		= 0;
	public static int				Skill_Window_Item_Width		= 0;
	public static int				Skill_Window_Item_Height		= 0;
	/**
	 * 
	 * @param title
	 *            列标题
	 * @param w
	 *            每一列的宽度比例
	 * @param maxContent
	 *            默认显示的行数
	 * @param UIType
	 *            指定SkillID,ActorID对齐整列
	 */
	public static void Init(String[] title, int[] w, int maxContent, int UIType, int subStateType)
	{
		// Geometry and the guide module come from s_TypeId, not from the arguments; an s_TypeId
		// with no case leaves the previous grid position and size in place.
		switch (s_TypeId)
		{
		case 1:
		case 2:
		case 3:
		case 4:
		case ContestXiuShen:
		case ContestXinFa:
		{
			Skill_Window_Item_Width = 174;
			Skill_Window_Item_Height = 19;
			int skill_touch_pos_x = 31;
			int skill_touch_pos_y = 86;
			SkillListStar_X = skill_touch_pos_x;
			SkillListStar_Y = skill_touch_pos_y;
			CGuideArrow.InitGuideModID(1005);
			CGuideArrow.setCurGuideArrowPos(skill_touch_pos_x, skill_touch_pos_y, Skill_Window_Item_Width, Skill_Window_Item_Height);
		}
			break;
		case 6:
		{
			Skill_Window_Item_Width = 174;
			Skill_Window_Item_Height = 19;
			int skill_touch_pos_x = 31;
			int skill_touch_pos_y = 86;
			SkillListStar_X = skill_touch_pos_x;
			SkillListStar_Y = skill_touch_pos_y;
			CGuideArrow.InitGuideModID(1006);
			CGuideArrow.setCurGuideArrowPos(skill_touch_pos_x, skill_touch_pos_y, Skill_Window_Item_Width, Skill_Window_Item_Height);
		}
			break;
		// The values finally assigned match the skill cases, 174 by 19 at (31, 86); this case also
		// forces s_State back to STATE_NONE.
		case ContestList:
		{
			int table_W = CGame.s_sprUi.GetFrameWidth(207);
			int skill_touch_pos_x = table_W + 23;
			int skill_touch_pos_y = -37;

			Skill_Window_Item_Width = 213;
			Skill_Window_Item_Height = 54;
			Skill_Window_Item_Width = 174;
			Skill_Window_Item_Height = 19;
			skill_touch_pos_x = 31;
			skill_touch_pos_y = 86;
			SkillListStar_X = skill_touch_pos_x;
			SkillListStar_Y = skill_touch_pos_y;
			s_State = STATE_NONE;
			CGuideArrow.InitGuideModID(1006);
			CGuideArrow.setCurGuideArrowPos(skill_touch_pos_x, skill_touch_pos_y, Skill_Window_Item_Width, Skill_Window_Item_Height);
		}
			break;
		case ContestMeridian:
		{
			Skill_Window_Item_Width = 174;
			Skill_Window_Item_Height = 19;
			int skill_touch_pos_x = 31;
			int skill_touch_pos_y = 86;
			SkillListStar_X = skill_touch_pos_x;
			SkillListStar_Y = skill_touch_pos_y;
			CGuideArrow.InitGuideModID(1008);
			CGuideArrow.setCurGuideArrowPos(skill_touch_pos_x, skill_touch_pos_y, Skill_Window_Item_Width, Skill_Window_Item_Height);
		}
			break;
		}
		// Titles and width weights must have one entry per column; on a mismatch the error is
		// logged and the earlier layout is left unchanged.
		s_ListRow = title.length;
		if (w.length == s_ListRow)
		{

		}
		else
		{
			// 格式错误
			Utils.debugError("row incorrect" + s_ListRow);
			return;
		}
		s_ArrayDis = w;
		s_UiType = UIType;
		s_Title = title;
		s_TextHeight = Skill_Window_Item_Height;
		// Column k spans s_ArrayX[k] to s_ArrayX[k + 1], so the array holds one more entry than
		// there are columns.
		s_ArrayX = new int[s_ListRow + 1];
		int tdev = 0;
		for (int i = 0; i < w.length; i++)
		{
			tdev += w[i];
		}
		// Each weight unit gets pix pixels, and every column gets pixadd of the remainder. For
		// width 174 and weights {1, 3, 1}: tdev = 5, pix = 34 and pixadd = (174 % 5) / 3 = 1, so
		// from x = 31 the edges are 31, 66, 169 and 204. Weights summing to zero, or no columns at
		// all, throw ArithmeticException.
		int pix = (int) (Skill_Window_Item_Width / tdev);
		int pixadd = (int) ((Skill_Window_Item_Width % tdev) / s_ListRow);
		int xx = SkillListStar_X;
		s_ArrayX[0] = xx;
		for (int i = 1; i < s_ListRow + 1; i++)
		{
			xx += (w[i - 1] * pix + pixadd);
			s_ArrayX[i] = xx;
		}

	}

	/**
	 * Adds a row with event id 0 and no description.
	 */
	public static void AppendContent(String[] text)
	{
		AppendContent(text, 0);
	}

	public static void AppendContent(String[] text, int id)
	{
		AppendContent(text, id, null);
		;
	}

	/**
	 * Rows whose cell count differs from s_ListRow are logged and dropped, so Init must run first.
	 * A null descp marks the description as not yet known, which makes PaintStateNone and
	 * CheckDescp request it.
	 */
	public static void AppendContent(String[] text, int id, String descp)
	{
		if (text.length != s_ListRow)
		{
			Utils.debugError("LINE DOES NOT MATCH!" + text.length);
		}
		else
		{
			CList item = new CList();
			item.m_Content = text;
			item.m_EventId = id;
			item.m_Descp = descp;
			s_List.addElement(item);
		}
	}

	/**
	 * Paging uses four rows per page, matching the four row slots that are drawn and the touch
	 * area in UpdateStateNone.
	 */
	public static void InitPages()
	{
		CGame.InitPages(s_List.size(), 4);
	}

	/**
	 * Dispatches on s_State; any other value draws nothing.
	 */
	public static void Paint(Graphics g)
	{
		switch (s_State)
		{
		case STATE_NONE:
			PaintStateNone(g);
			break;
		case STATE_MENU:
			PaintStateMenu(g);
			break;
		}
	}

	/**
	 * Draws the buffered background, then the visible page of rows, the currency line and the
	 * description of the selected row.
	 */
	public static void PaintStateNone(Graphics g)
	{
		PaintBg(g);
		int SelLine = CGame.GetPageUninId();
		int icon_index = 0;
		int size;
		int icon;

		CFont.setBitMapFontTpye(g, 0xf6e1a9, 0xffeed2, -1);

		// Page counter shown as current/total, with the current page made 1-based.
		if (CGame.s_TotalPage > 0)
		{
			CFont.drawString(g, (CGame.s_CurPage + 1) + "/" + CGame.s_TotalPage, 120, 294 + 1, 1);
		}

		if (CGame.s_TotalPage > 1)
		{
			CGame.arraw_UpDown.update();
			CGame.arraw_UpDown.draw(g, 120, 90, 2, 0);
			CGame.arraw_UpDown.draw(g, 120, 159, 0, 0);
		}

		// icon_index is the column drawn as a picture instead of text: column 0 by default, column
		// 1 in the arena, and none (-1) for the XiuShen and XinFa skill lists; SERVER_DIALOG lists
		// draw every column as text.
		if (s_UiType == SERVER_ARRNA)
		{
			icon_index = 1;
		}

		if (s_UiType == MYSKILL_VIEW && (s_TypeId == ContestXiuShen || s_TypeId == ContestXinFa))
		{
			icon_index = -1;
		}

		// Four row slots; slot i sits at y = 86 + 2 + i * 19, each 19 pixels below the previous
		// one.
		for (int i = 0; i < 4; i++)
		{
			int index = CGame.s_CurPage * CGame.s_TextLine + i;
			if (index < s_List.size())
			{
				CList item = (CList) s_List.elementAt(index);
				if (item == null)
				{
					continue;
				}

				for (int k = 0; k < s_ListRow; k++)
				{
					if (k != icon_index || s_UiType == SERVER_DIALOG)
					{
						int centerX = s_ArrayX[k] + (s_ArrayX[k + 1] - s_ArrayX[k]) / 2;
						;
						// Arena column 0 in sub-states 0, 2 and 3 switches to font type 0 with a
						// plain colour; other cells use the bitmap font.
						if (k == 0 && s_UiType == SERVER_ARRNA && (CGame.s_AreaneSubstate == 0 || CGame.s_AreaneSubstate == 3 || CGame.s_AreaneSubstate == 2))
						{
							CFont.setFontType((byte) 0);
							g.setColor(0xffeed2);
						}
						else
						{
							CFont.setFontType((byte) 1);
							CFont.setBitMapFontTpye(g, 0xf6e1a9, 0xffeed2, -1);
						}
						// A zero weight total ends the whole paint here, so nothing after it,
						// including the description, is drawn.
						size = 0;
						for (int f = 0; f < s_ArrayDis.length; f++)
						{
							size += s_ArrayDis[f];
						}
						if (0 == size)
						{
							return;
						}
						// Cell width is its weight times the pixels per unit. For width 174 and
						// weights summing to 5, uw = 34 + (4 / 5) = 34, so a weight-3 column gets
						// 102 pixels.
						int uw = (Skill_Window_Item_Width / size) + ((Skill_Window_Item_Width % size) / size);
						;
						int subItemW = s_ArrayDis[k] * uw;
						// The highlighted row is handed with its measured width to DrawPageRollLR;
						// other cells are clipped to the cell, left-aligned when too wide and
						// centred otherwise.
						if (CGame.s_CurLineIndex == i)
						{
							COMMON.DrawPageRollLR(g, item.m_Content[k], CFont.getStringWidth(item.m_Content[k]), s_ArrayX[k], 86 + 2 + i * 19 + 3, subItemW, 13, false);
						}
						else
						{
							g.setClip(s_ArrayX[k], 86 + i * 19 + 2 - 2, subItemW, 19);
							if (CFont.getStringWidth(item.m_Content[k]) > subItemW)
							{
								CFont.drawString(g, item.m_Content[k], s_ArrayX[k], 86 + 2 + i * 19 + 3, 0);
							}
							else
							{
								CFont.drawString(g, item.m_Content[k], s_ArrayX[k] + ((subItemW) >> 1), 86 + 2 + i * 19 + 3, 1);
							}
							// Restore a wide clip so the next cell is not cut by this one.
							g.setClip(0, 0, 264, 264);
						}
					}
					else
					{
						int xx = 45;
						int yy = 86 + 2 + i * 19;

						// Skill lists paint the skill looked up by the row's event id; rows whose
						// id is not a known skill draw no icon.
						if (s_UiType == MYSKILL_VIEW && (s_TypeId != ContestXiuShen || s_TypeId != ContestXinFa))
						{
							CSkill sk = CSkill.GetSkill(item.m_EventId);
							if (sk != null)
							{
								sk.Paint(g, xx, yy, true);
							}
						}
						else if (s_UiType == SERVER_ICON_DIALOG)
						{
							// For icon columns the cell text is parsed as a decimal frame index; a
							// non-numeric cell throws NumberFormatException.
							icon = Integer.parseInt(item.m_Content[k], 10);
							CGame.PaintFrame(CSpriteMgr.GetSpr(25), g, icon, xx, yy, 0);
						}
						else if (s_UiType == SERVER_XIUZHEN_DIALOG)
						{
							xx = 38;
							yy = 86 + 2 + i * 19;
							icon = Integer.parseInt(item.m_Content[k], 10);
							CSpriteMgr.GetSpr(27).PaintFrame(g, icon, xx, yy, 0);
						}
						else if (s_UiType == SERVER_ARRNA)
						{

							// Arena icons use frame (cell value + 8) of sprite 15, placed 10
							// pixels left of the column centre.
							int x = s_ArrayX[k] + (s_ArrayX[k + 1] - s_ArrayX[k]) / 2;// 段位图标1
							int iconIndex = Integer.parseInt(item.m_Content[k]) + 8;
							CSpriteMgr.GetSpr(15).PaintFrame(g, iconIndex, x - 10, yy, 0);
						}
						else if (s_UiType == MERIDIAN_VIEW)
						{
							icon = Integer.parseInt(item.m_Content[k], 10);
							CGame.PaintFrame(CSpriteMgr.GetSpr(33), g, icon, xx, yy, 0);
						}
					}
				}
			}
		}

		// Clip back to the full 240 by 320 screen before drawing the bottom line.
		g.setClip(0, 0, 240, 320);
		// Bottom amounts depend on the view. The meridian view shows saved plus current
		// experience, and gold. The XiuShen skill list shows m_ExpValue, other views show
		// s_YuanQi, and every non-meridian view adds bound gold.
		if (s_UiType == MERIDIAN_VIEW)
		{
			COMMON.paintGold(g, CGame.s_MainChar.m_SaveExp + (int) CGame.s_MainChar.m_Exp, 14, 15, 260, 100, true, false);
			COMMON.paintGold(g, CPlayer.s_Gold, 2, 115, 260, 100, true, false);
		}
		else
		{
			if (s_UiType == MYSKILL_VIEW && s_TypeId == ContestXiuShen)
			{
				COMMON.paintGold(g, CGame.s_MainChar.m_ExpValue, 15, 15, 260, 100, true, false);
			}
			else
			{
				COMMON.paintGold(g, CPlayer.s_YuanQi, 13, 15, 260, 100, true, false);
			}
			COMMON.paintGold(g, CPlayer.s_BindGold, 9, 115, 260, 100, true, false);
		}

		// Description of the selected row; skipped in sub-state 83 and when the selection is past
		// the last row.
		if (CGame.GetCurSubState() != 83 && SelLine >= 0 && SelLine < s_List.size())
		{
			CList item = (CList) s_List.elementAt(SelLine);
			if (item != null)
			{
				// Until a description arrives, a placeholder text with an ellipsis is shown; while
				// m_Descp stays null, the matching request is sent again on each paint.
				String content = CGame.getNString(266) + "...";
				if (item.m_Descp != null)
				{
					content = item.m_Descp;
				}
				else
				{
					if (s_TypeId == ContestMeridian)
					{
						CGame.s_NetComm.CMD_CS_MERIDIAN_MSG(item.m_EventId, 0);
					}
					else if (s_TypeId == ContestXiuShen)
					{
						CGame.s_NetComm.CMD_CS_PROP_LEVEL(item.m_EventId, 1);
					}
					else
					{
						CGame.s_NetComm.sendListBoxDescpReq(s_TypeId, item.m_EventId);
					}
				}
				// Text is wrapped to 190 pixels and drawn in the box at (27, 180).
				int[] rowLength = FontSprite.WraptextB(content, 190, 0);
				COMMON.DrawPageRoll(g, content, rowLength, 27, 180, 190, 68, 0, 5, 16, false);
				
				// The guide arrow points at the first row only while no menu is open.
				if (s_State == STATE_NONE)
				{
					CGuideArrow.setInitGuideModID();
					CGuideArrow.setCurGuideArrowPos(45, 86, 190, 19);
					CGuideArrow.paintNewGuideArrow(g);
				}
			}
		}

	}

	/**
	 * Paints the list first so the option menu is drawn over it, and switches the guide to module
	 * 1009.
	 */
	public static void PaintStateMenu(Graphics g)
	{
		PaintStateNone(g);
		CGuideArrow.setCurGuideModID(1009);
		// 绘制菜单
		COMMON.paintInforBorder(g, s_Menus, 135, s_MenuIndex, true, true);
	}

	/**
	 * Fills a rectangle in the given colour; the colour stays set on g afterwards.
	 */
	public static void FillColorRect(Graphics g, int x, int y, int w, int h, int color)
	{
		g.setColor(color);
		g.fillRect(x, y, w, h);
	}

	/**
	 * Rebuilds the static frame in CGame.s_gScreenBuffer only while s_refreshFlag is nonzero, then
	 * always copies the buffer to the screen, so rows drawn later by PaintStateNone go over it.
	 */
	public static void PaintBg(Graphics g)
	{

		if (CGame.s_refreshFlag != 0)
		{
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, 4, 5, s_BgTitle);
		}

		if (CGame.s_refreshFlag != 0)
		{
			// Tab bar per view; SERVER_DIALOG has none, and types without a case get a border
			// starting below the tab height.
			if (s_UiType == MYSKILL_VIEW)
			{
				COMMON.PaintTabBorder(CGame.s_gScreenBuffer, 209, 10, 35, 215, 250, 6, s_SelLable, skillLabel, 16);
			}
			else if (s_UiType == SERVER_DIALOG)
			{
			}
			else if (s_UiType == SERVER_ARRNA)
			{
				COMMON.PaintTabBorder(CGame.s_gScreenBuffer, 209, 10, 35, 215, 250, 3, CGame.s_SeleArenaLable, CGame.s_ArenaLable, 16);
				// The arena shows four info lines, labels 1293 to 1296 followed by s_ArenaInfor[0]
				// to [3], in sub-states 0, 2 and 3 only.
				switch (CGame.s_AreaneSubstate)
				{
				case 0:
					CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 0xf6e1a9, 0xffeed2, -1);
					COMMON.DrawPageRollLR(CGame.s_gScreenBuffer, CGame.getNString(1293) + CGame.s_ArenaInfor[0], CFont.getStringWidth(CGame.getNString(1293) + CGame.s_ArenaInfor[0]), 29, 182, 190, 13, false);
					COMMON.DrawPageRollLR(CGame.s_gScreenBuffer, CGame.getNString(1294) + CGame.s_ArenaInfor[1], CFont.getStringWidth(CGame.getNString(1294) + CGame.s_ArenaInfor[1]), 29, 200, 190, 13, false);
					COMMON.DrawPageRollLR(CGame.s_gScreenBuffer, CGame.getNString(1295) + CGame.s_ArenaInfor[2], CFont.getStringWidth(CGame.getNString(1295) + CGame.s_ArenaInfor[2]), 29, 218, 190, 13, false);
					COMMON.DrawPageRollLR(CGame.s_gScreenBuffer, CGame.getNString(1296) + CGame.s_ArenaInfor[3], CFont.getStringWidth(CGame.getNString(1296) + CGame.s_ArenaInfor[3]), 29, 236, 190, 13, false);
					break;

				case 2:
					CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 0xf6e1a9, 0xffeed2, -1);
					COMMON.DrawPageRollLR(CGame.s_gScreenBuffer, CGame.getNString(1293) + CGame.s_ArenaInfor[0], CFont.getStringWidth(CGame.getNString(1293) + CGame.s_ArenaInfor[0]), 29, 182, 190, 13, false);
					COMMON.DrawPageRollLR(CGame.s_gScreenBuffer, CGame.getNString(1294) + CGame.s_ArenaInfor[1], CFont.getStringWidth(CGame.getNString(1294) + CGame.s_ArenaInfor[1]), 29, 200, 190, 13, false);
					COMMON.DrawPageRollLR(CGame.s_gScreenBuffer, CGame.getNString(1295) + CGame.s_ArenaInfor[2], CFont.getStringWidth(CGame.getNString(1295) + CGame.s_ArenaInfor[2]), 29, 218, 190, 13, false);
					COMMON.DrawPageRollLR(CGame.s_gScreenBuffer, CGame.getNString(1296) + CGame.s_ArenaInfor[3], CFont.getStringWidth(CGame.getNString(1296) + CGame.s_ArenaInfor[3]), 29, 236, 190, 13, false);
					break;

				case 3:
					CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 0xf6e1a9, 0xffeed2, -1);
					COMMON.DrawPageRollLR(CGame.s_gScreenBuffer, CGame.getNString(1293) + CGame.s_ArenaInfor[0], CFont.getStringWidth(CGame.getNString(1293) + CGame.s_ArenaInfor[0]), 29, 182, 190, 13, false);
					COMMON.DrawPageRollLR(CGame.s_gScreenBuffer, CGame.getNString(1294) + CGame.s_ArenaInfor[1], CFont.getStringWidth(CGame.getNString(1294) + CGame.s_ArenaInfor[1]), 29, 200, 190, 13, false);
					COMMON.DrawPageRollLR(CGame.s_gScreenBuffer, CGame.getNString(1295) + CGame.s_ArenaInfor[2], CFont.getStringWidth(CGame.getNString(1295) + CGame.s_ArenaInfor[2]), 29, 218, 190, 13, false);
					COMMON.DrawPageRollLR(CGame.s_gScreenBuffer, CGame.getNString(1296) + CGame.s_ArenaInfor[3], CFont.getStringWidth(CGame.getNString(1296) + CGame.s_ArenaInfor[3]), 29, 236, 190, 13, false);
					break;
				}

			}
			else if (s_UiType == MERIDIAN_VIEW)
			{
				COMMON.PaintTabBorder(CGame.s_gScreenBuffer, 209, 10, 35, 215, 250, 6, s_SelLable, sMatridianLabel, 16);
			}
			else
			{
				int tab_W = CGame.s_sprUi.GetFrameWidth(209);
				int tab_H = CGame.s_sprUi.GetFrameHeight(209);
				COMMON.paintInforBorder(CGame.s_gScreenBuffer, 10, 35 + tab_H, 215, 250 - tab_H, false, "",
						false);
			}

			CFont.setBitMapFontTpye(g, 0xffbc7414, 0xff392301, 4);

			if (s_UiType != SERVER_ARRNA)
			{
				if (s_UiType != MYSKILL_VIEW && s_UiType != MERIDIAN_VIEW)
				{
					COMMON.paintInforBorder(CGame.s_gScreenBuffer, 10, 35, 215, 250, false,
							"", false);
				}

				CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 0xffffec4f, 0xff965719, 4);
			}

			// Column titles are centred over their columns at y = 61.
			for (int i = 0; i < s_ListRow; i++)
			{
				int x = s_ArrayX[i] + (s_ArrayX[i + 1] - s_ArrayX[i]) / 2;
				CFont.drawString(CGame.s_gScreenBuffer, s_Title[i], x, 61, 1);
			}

			// Grid of four rows with column splits from s_ArrayDis, the description box below it,
			// and the highlight on the current line.
			COMMON.PaintGrid(CGame.s_gScreenBuffer, SkillListStar_X, SkillListStar_Y, Skill_Window_Item_Width, Skill_Window_Item_Height * 4, 4, s_ArrayDis);
			// 描述行的边框
			CGame.s_gScreenBuffer.drawRect(23, 178, 194, 72);

			// 选择项的高亮边框
			COMMON.paintChoice(CGame.s_gScreenBuffer, s_ArrayX[0], SkillListStar_Y + CGame.s_CurLineIndex * 19, Skill_Window_Item_Width, 19);

		}

		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
	}

	/**
	 * Dispatches input handling on s_State.
	 */
	public static void Update()
	{
		switch (s_State)
		{
		case STATE_NONE:
			UpdateStateNone();
			break;
		case STATE_MENU:
			UpdateStateMenu();
			break;
		}
	}

	/**
	 * Menu input: touch, then up/down, moves the highlight; key mask 196608 runs the option, and
	 * 262144 closes the menu with a redraw. s_Menus must be non-null here.
	 */
	private static void UpdateStateMenu()
	{
		int menuL = s_Menus.length;
		updateSMenuIndexTouchRect(menuL, 0);
		updateSMenuIndexUD(menuL);

		if (CGame.isKeyPressed(196608))
		{
			DoMenuAction();
		}
		else if (CGame.isKeyPressed(262144))
		{
			CGame.s_refreshFlag = 3;
			s_State = STATE_NONE;
		}
	}

	/**
	 * Acts on the highlighted option for the selected row, then returns to the list with a redraw;
	 * early returns leave the menu open and skip that redraw.
	 */
	private static void DoMenuAction()
	{
		CGame.nextGuideArrow(0, s_MenuIndex);
		// Server-driven lists send the row's event id and the option's dialog id; a dialog id of 0
		// sends nothing.
		if (s_UiType == SERVER_DIALOG || s_UiType == SERVER_ICON_DIALOG || s_UiType == SERVER_XIUZHEN_DIALOG || s_UiType == MERIDIAN_VIEW || (s_UiType == MYSKILL_VIEW && (s_TypeId == ContestXiuShen || s_TypeId == ContestXinFa)))// 自定义人物列表
		{
			CList item = (CList) s_List.elementAt(CGame.GetPageUninId());
			if (item != null)
			{
				if (s_MenuDialogId[s_MenuIndex] != 0)
				{
					CGame.s_NetComm.sendListBoxDialog(s_ScriptId, s_TypeId, item.m_EventId, s_MenuDialogId[s_MenuIndex], CPet.s_petSelectIndex);
				}
			}
		}
		else if (s_UiType == MYSKILL_VIEW && (s_TypeId != ContestXiuShen || s_TypeId != ContestXinFa)) // 自定义技能列表
		{
			// Skill options are matched by their text against the same strings UpdateStateNone put
			// in s_Menus; the last option (string 5) matches none and only closes the menu.
			if (s_Menus != null && s_Menus.length >= 2 && s_MenuIndex >= 0 && s_MenuIndex < s_Menus.length)
			{
				String optionStr = s_Menus[s_MenuIndex];
				if (optionStr == CGame.getString(0, 243))
				{
					Clear();
					CGame.SetSubState(59);
					ShortcutKey.InitInterface(true);
				}
				else if (optionStr == CGame.getString(0, 400))
				{
					CGame.SetSubState(59);
					ShortcutKey.InitInterface(false, true, false);
				}
				else if (optionStr == CGame.getString(0, 401))
				{
					// Auto-cast option: acts only when auto-cast is on, switching it off locally
					// and telling the server.
					if (s_SelSkill.IsAutoCastOpen())
					{
						s_SelSkill.SetAutoCast(s_SelSkill.IsAutoCastOpen() ? false : true);
						CGame.s_NetComm.sendSkillAutoClose(s_SelSkill.m_Id);
					}
				}
				else if (optionStr == CGame.getString(0, 399))
				{
					if (s_SelSkill == null)
					{
						return;
					}

					// Use option: in states other than 0 and 7, the skill is only recorded, and
					// only when MP suffices and it is off cooldown. Otherwise, friendly-target
					// skills with a team go to target selection in sub-state 71, isHuiCheng skills
					// ask for confirmation, and the rest attack directly.
					if (CGame.s_MainChar.m_State != 0 && CGame.s_MainChar.m_State != 7)
					{
						if (s_SelSkill.m_MpCost <= CGame.s_MainChar.m_CurMp && !s_SelSkill.IsInCD())
						{
							CPlayer.s_recordSkill = s_SelSkill;
						}
					}
					else if (CSkill.isSkillTargetObjToFriend(s_SelSkill) && CGame.s_teamList.size() != 0)
					{
						CSkill.s_usedSkillId = s_SelSkill.m_Id;
						CSkill.InitToSkillTargList(CPlayer.s_SelActor);
						CGame.SetSubState(71);
					}
					else if (s_SelSkill.isHuiCheng())
					{
						CPackage.InitRemind(CGame.getNString(481), 21, s_SelSkill.m_Id);
					}
					else
					{
						CGame.s_MainChar.AttTarget(s_SelSkill);
					}
				}
				else if (optionStr == CGame.getString(0, 402))
				{
					CGame.s_NetComm.sendSkillAutoDefault();
				}
				else if (optionStr == CGame.getString(0, 456))
				{
					// Learn and forget wait behind a wait screen for the server reply.
					CGame.s_NetComm.sendLearnSkill(s_SelSkill.m_Id, s_SelSkill.m_Lv);
					CGame.showWait();
				}
				else if (optionStr == CGame.getString(0, 462))
				{
					CGame.s_NetComm.sendForgetSkill(s_SelSkill.m_Id);
					CGame.showWait();
				}
			}
		}
		else if (s_UiType == SERVER_ARRNA) // 竞技
		{
			// Arena options switch on the dialog id, not on the option text.
			CList item = (CList) s_List.elementAt(CGame.GetPageUninId());
			switch (s_MenuDialogId[s_MenuIndex])// 竞技特殊
			{
			case 1:
				// Sub-states 0 and 2 pass the request to the server with the current line index;
				// sub-state 3 opens the player's own package for their own row, and otherwise asks
				// to view the other player.
				if (CGame.s_AreaneSubstate == 0)
				{
					CGame.s_NetComm.sendListBoxDialog(s_ScriptId, s_TypeId, item.m_EventId, s_MenuDialogId[s_MenuIndex], CGame.s_CurLineIndex);
				}
				else if (CGame.s_AreaneSubstate == 2)
				{
					CGame.s_NetComm.sendListBoxDialog(s_ScriptId, s_TypeId, item.m_EventId, s_MenuDialogId[s_MenuIndex], CGame.s_CurLineIndex);
				}
				else if (CGame.s_AreaneSubstate == 3)
				{
					if (item.m_EventId == CGame.s_MainChar.m_CharId)
					{
						CGame.InitStatePackage(1, true);
					}
					else
					{
						CGame.s_NetComm.sendCheckRig(item.m_EventId);
						CGame.showWait(3);
					}
				}
				break;
			case 2: // 查看
				if (item.m_EventId == CGame.s_MainChar.m_CharId)
				{
					CGame.InitStatePackage(1, true);
				}
				else
				{
					CGame.s_NetComm.sendCheckRig(item.m_EventId);
					CGame.showWait(3);
				}
				break;

			// Adding or whispering to the player's own row shows a message and returns with the
			// menu still open.
			case 3: // 加好友
				if (item.m_EventId == CGame.s_MainChar.m_CharId)
				{
					CGame.showMessageBox(CGame.getNString(183));
					return;
				}
				CGame.s_NetComm.sendApplyAddFriend(CGame.s_MainChar.m_CharId, item.m_EventId);
				break;

			case 4: // 密语
				if (item.m_EventId == CGame.s_MainChar.m_CharId)
				{
					CGame.showMessageBox(CGame.getNString(178));
					return;
				}
				// Remembers the previous chat tab, switches to tab 5 and opens input form 14
				// addressed to the row's id.
				CChat.s_tipBarSelectedLast = CChat.s_tipBarSelected;
				CChat.s_tipBarSelected = 5;
				CInputForm.Start((byte) 14, item.m_EventId);
				break;
			}
		}
		CGame.s_refreshFlag = 3;
		s_State = STATE_NONE;
	}

	/**
	 * Requests the selected row's description when it is still missing; an empty list sends
	 * nothing.
	 */
	public static void CheckDescp()
	{
		if (s_List.size() != 0)
		{
			CList item = (CList) s_List.elementAt(CGame.GetPageUninId());
			if (item != null && item.m_Descp == null)
			{
				CGame.s_NetComm.sendListBoxDescpReq(s_TypeId, item.m_EventId);
			}
		}
	}

	/**
	 * List input: row touch, opening the menu, leaving the list, tab switching per view,
	 * drag-to-page and finally paging.
	 */
	public static void UpdateStateNone()
	{
		// Touch on one of the four 174 by 19 rows: touching the selected row sets
		// b_touchMenuChoosed, and touching another selects it and forces a redraw.
		int i = CGame.GetStateMenuTouchRect(4, SkillListStar_X, SkillListStar_Y, 174, 19);
		if (i != -1)
		{
			if (CGame.s_CurLineIndex == i)
			{
				CGame.b_touchMenuChoosed = true;
			}
			else
			{
				CGame.s_CurLineIndex = i;
				CGame.s_refreshFlag = 3;
			}
		}

		if (CGame.isKeyPressed(196608))
		{
			if (CGame.GetPageUninId() < s_List.size())
			{
				CList item = (CList) s_List.elementAt(CGame.GetPageUninId());
				if (item != null)
				{
					// Only plain skill lists build their menu here: four options for skill 3001 or
					// skills that cannot auto-cast, otherwise eight. Other lists use s_Menus as
					// already set, and stay in the list with a log line if it is null.
					if (s_UiType != MYSKILL_VIEW || (s_TypeId == ContestXiuShen || s_TypeId == ContestXinFa))
					{
					}
					else
					{
						s_SelSkill = CSkill.GetSkill(item.m_EventId);
						if (s_SelSkill == null)
						{
							return;
						}
						if (s_SelSkill.m_Id == 3001 || s_SelSkill.CanotSetAutoCast())
						{
							s_Menus = new String[4];
							s_Menus[0] = CGame.getString(0, 399);
							s_Menus[1] = CGame.getString(0, 243);
							s_Menus[2] = CGame.getString(0, 456);
							s_Menus[3] = CGame.getString(0, 5);
						}
						else
						{
							s_Menus = new String[8];

							s_Menus[0] = CGame.getString(0, 399);
							s_Menus[1] = CGame.getString(0, 243);
							s_Menus[2] = CGame.getString(0, 400);
							s_Menus[3] = CGame.getString(0, 401);
							s_Menus[4] = CGame.getString(0, 402);
							s_Menus[5] = CGame.getString(0, 456);
							s_Menus[6] = CGame.getString(0, 462);
							s_Menus[7] = CGame.getString(0, 5);
						}
					}
					if (s_Menus != null)
					{
						s_State = STATE_MENU;
					}
					else
					{
						Utils.debugNetLog("MENU IS NULL");
					}

					// 输出指引GuideArrowMod
					CList tempList = (CList) s_List.elementAt(CGame.s_CurLineIndex + CGame.s_CurPage * 4);
					CGame.nextGuideArrow(0, tempList.m_EventId);

					s_MenuIndex = 0;
				}
			}
		}
		else if (CGame.isKeyPressed(262144))
		{
			// Leaving the list clears it, asks for a full redraw with flag 1 and returns to
			// gameplay.
			Clear();
			CGame.s_refreshFlag = 1;
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			CGame.nextGuideArrow(0, -1);
		}

		if (s_UiType == MYSKILL_VIEW)
		{
			// Tab index from touch, or -1; keys 4112 and 8256 then step left or right with
			// wrap-around, so with six tabs, stepping left from 0 gives 5.
			int selLabel = COMMON.UpdateTableBorder(209, 10, 35, 0, 0, 6, s_SelLable, skillLabel.length, skillLabel, 16);
			int oldLabel = s_SelLable;
			if (CGame.isKeyPressed(4112))
			{
				s_SelLable--;
				if (s_SelLable < 0)
				{
					s_SelLable = skillLabel.length - 1;
				}
				selLabel = s_SelLable;
			}
			else if (CGame.isKeyPressed(8256))
			{
				s_SelLable++;
				if (s_SelLable > skillLabel.length - 1)
				{
					s_SelLable = 0;
				}
				selLabel = s_SelLable;
			}
			if (selLabel != -1)
			{
				CGame.nextGuideArrow(0, selLabel);

				// An unchanged tab returns at once, which also skips the drag and paging handling
				// below for this frame.
				if (oldLabel == selLabel)
				{
					return;
				}
				s_SelLable = selLabel;
				// Two tabs are filled by server requests. The others rebuild the list locally from
				// CSkill.s_Skill, keeping non-rage skills whose m_SkillType equals the tab index,
				// as icon, level and name columns with weights 1, 3 and 1.
				if (skillLabel[s_SelLable] == CGame.getNString(1562))
				{
					CGame.s_NetComm.CMD_CS_PROP_LEVEL(0);
				}
				else if (skillLabel[s_SelLable] == CGame.getNString(1564))
				{
					CGame.s_NetComm.CMD_CS_OPENXINFAUI(0);
				}
				else
				{
					int[] w = { 1, 3, 1 };
					String[] title = { CGame.getNString(612), CGame.getNString(279), CGame.getNString(613) };
					// s_TypeId is set before Init so that Init picks the layout of type 1.
					s_TypeId = 1;
					s_BgTitle = CGame.getNString(614);
					s_SubTitle = CGame.getNString(615);
					Init(title, w, 8, MYSKILL_VIEW, s_TypeId);
					s_List.removeAllElements();
					for (i = 0; i < CSkill.s_Skill.size(); i++)
					{
						CSkill s = (CSkill) CSkill.s_Skill.elementAt(i);
						if (s == null)
						{
							continue;
						}
						if (s.IsRageSkill())
						{
							continue;
						}
						if (s.m_SkillType == s_SelLable)
						{
							String[] con = { s.m_Icon + "", s.m_Lv + "", s.m_Name + "" };
							AppendContent(con, s.m_Id, s.m_Descp);
						}
					}
				}
				CGame.s_refreshFlag = 3;
				InitPages();
			}
		}
		else if (s_UiType == SERVER_ARRNA)
		{
			// Arena tabs change by key only; the server request uses the 1-based tab number.
			int selLabel = -1;
			if (CGame.isKeyPressed(4112))
			{
				CGame.s_SeleArenaLable--;
				if (CGame.s_SeleArenaLable < 0)
				{
					CGame.s_SeleArenaLable = CGame.s_ArenaLable.length - 1;
				}
				selLabel = CGame.s_SeleArenaLable;
			}
			else if (CGame.isKeyPressed(8256))
			{
				CGame.s_SeleArenaLable++;
				if (CGame.s_SeleArenaLable > CGame.s_ArenaLable.length - 1)
				{
					CGame.s_SeleArenaLable = 0;
				}
				selLabel = CGame.s_SeleArenaLable;
			}
			if (selLabel != -1)
			{
				CGame.s_SeleArenaLable = selLabel;

				CGame.s_NetComm.sendArenaRequest((byte) (CGame.s_SeleArenaLable + 1));
				CGame.showWait();
				InitPages();
				CGame.s_refreshFlag = 3;
			}
		}
		else if (s_UiType == MERIDIAN_VIEW)
		{
			int selLabel = COMMON.UpdateTableBorder(209, 10, 35, 0, 0, 6, s_SelLable, sMatridianLabel.length, sMatridianLabel, 16);
			int oldLabel = s_SelLable;
			if (CGame.isKeyPressed(4112))
			{
				s_SelLable--;
				if (s_SelLable < 0)
				{
					s_SelLable = sMatridianLabel.length - 1;
				}
				selLabel = s_SelLable;
			}
			else if (CGame.isKeyPressed(8256))
			{
				s_SelLable++;
				if (s_SelLable > sMatridianLabel.length - 1)
				{
					s_SelLable = 0;
				}
				selLabel = s_SelLable;
			}
			if (selLabel != -1)
			{
				if (oldLabel == selLabel)
				{
					return;
				}
				s_SelLable = selLabel;
				// Each meridian tab is requested at an offset of 1000 from s_MeridianStartIndex,
				// so tab 2 asks for s_MeridianStartIndex + 2000.
				CGame.s_NetComm.CMD_CS_MERIDIAN_MSG(CGame.s_MeridianStartIndex + s_SelLable * 1000, 1);
				CGame.s_refreshFlag = 3;
				InitPages();
			}
		}

		// Dragging in the 16 by 20 strip above the grid, or the one just below its four rows (y =
		// 86 + 76 = 162 with the skill geometry), sets s_KeyPressed to 16388 or 33024, so
		// UpdatePagesAction treats the drag like those keys.
		if (CGame.pointerDragInRect(120, SkillListStar_Y - 20, 16, 20))
		{
			CGame.s_KeyPressed = 16388;
		}
		if (CGame.pointerDragInRect(120, SkillListStar_Y + (Skill_Window_Item_Height * 4), 16, 20))
		{
			CGame.s_KeyPressed = 33024;
		}

		CGame.UpdatePagesAction(false, true, true, false);

	}

	/**
	 * Moves the menu highlight with wrap-around: with four options, up from 0 goes to 3 and down
	 * from 3 goes to 0.
	 */
	public static void updateSMenuIndexUD(int menuL)
	{
		int menuN = menuL - 1;
		if (CGame.isKeyPressed(16384))
		{
			s_MenuIndex = (s_MenuIndex - 1 >= 0) ? s_MenuIndex - 1 : menuN;
		}
		else if (CGame.isKeyPressed(32768))
		{
			s_MenuIndex = (s_MenuIndex + 1 > menuN) ? 0 : s_MenuIndex + 1;
		}
	}

	/**
	 * Touch on a menu option: touching the highlighted one sets b_touchMenuChoosed, and touching
	 * another highlights it and forces a redraw.
	 */
	public static void updateSMenuIndexTouchRect(int menuL, int iSpace)
	{

		int i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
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
    /**
     * One table row. m_Content holds one cell string per column, m_EventId is the key sent to the
     * server or used to look up a skill or player, and m_Descp is the description, null while
     * unknown.
     */
    static class CList
    {
        String[] m_Content;

        int      m_EventId;

        String   m_Descp;

        public CList()
        {

        }

    }
}
