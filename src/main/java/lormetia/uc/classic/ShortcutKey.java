/*
 * Runs the screen where the player edits shortcut keys, and draws the shortcut bar used in play.
 * Each shortcut is an int whose top flag bit marks a skill, item or function and whose low 28 bits
 * hold its id; -1 marks an empty slot. m_shortcut holds two rows of eight, and m_autoSkillPrior
 * holds eight auto-cast slots when the screen runs in auto-skill mode. InitInterface must run
 * before paint and update: update dispatches on m_state and, in the main state, on the focused
 * area (bar, tabs or bottom grid), while paint draws into CGame's screen buffer and copies it to
 * the display. Saving sends the static tables through CGame.s_NetComm; discarding restores the
 * tempShortcut snapshot.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class ShortcutKey implements DATA, IShortcut {
	/**
	 * Eight auto-cast slots, each holding SC_SKILL_HEAD | skill id, or 0 when empty.
	 * InitShortcutSkills rebuilds the array, the delete button sets a slot to 0, and saving sends
	 * the whole array.
	 */
	static int[] m_autoSkillPrior;
	/**
	 * String ids for the three tab labels, read with CGame.getString(0, id), in packID order.
	 */
	static int[] text = { 35, 318, 249 }; // 技能，道具，功能
	public static final int BUTTON_SAVE = 0;
	public static final int BUTTON_CHECK = 1;
	public static final int BUTTON_DELETE = 2;
	public static final int BUTTON_MAX = 3;
	/**
	 * Indexed by the BUTTON_* constants; InitInterface creates them, so painting or updating
	 * before it would dereference null.
	 */
	public static UiFrame.uiBox[] s_Buttons;
	/**
	 * Size of the square cursor box: 58 for grid cells, the bar frame width in the bar, 150 when a
	 * tab is focused.
	 */
	static int s_selectButton_w = 0;

	/**
	 * s_SelId is the cell index in the bottom grid; s_RoleRowIndex is the first grid row scrolled
	 * into view.
	 */
	static int s_SelId, s_RoleRowIndex;
	/**
	 * s_totlePage gates paging in updateShortcutKey_BottomGrid; it stays 0 until InitInterface
	 * runs with setPos, which sets it to 2.
	 */
	static int s_totlePage, s_totleRow;
	/**
	 * Skills with m_CanCustom != 0, packed without gaps; bottom-grid cell j shows
	 * m_skillCanChoose[j].
	 */
	static CSkill[] m_skillCanChoose;

	static int m_tempCount;

	/**
	 * One of the S_* values; paint and update both switch on it, so set it only through
	 * changeState, which also forces a redraw.
	 */
	static int m_state;
	/**
	 * In normal mode the index runs 0..15 and maps to m_shortcut[idx / 8][idx % 8]; in auto-skill
	 * mode it runs 0..7 and indexes m_autoSkillPrior.
	 */
	static int s_selBarIdx = 0; // 选中的key
	/**
	 * 0 = shortcut bar (or auto-skill slots), 1 = tab row, 2 = bottom grid; update, the cover
	 * drawing and the touch handlers all branch on this value.
	 */
	static byte s_selAreaID = 0; // s_selAreaId, 选中的状态， 图标还是面板
	static byte m_skillBarNum = 0;

	// packID是标签分类
	static int packID = 0; // 标签
	/**
	 * Values of packID, which is also the index of the tab drawn as selected.
	 */
	static final int BAG_SKILLS = 0; // 技能类型
	static final int BAG_DRUG = 1; // 药品类型
	static final int BAG_FUNCTION = 2; // 功能类型
	/**
	 * Values of m_state: the main editor, the save-or-discard menu, and the three info panels
	 * opened by the check button.
	 */
	static final int S_SHORTCUTKEY = 0;
	static final int S_ISSURE = 1;
	static final int S_ITEMINFO = 2;
	static final int S_SKILLINFO = 3;
	static final int S_FUNCINFO = 4;

	/**
	 * Package built by InitInterface outside auto-skill mode; UpdateShortCutItem refreshes stack
	 * counts in it.
	 */
	static CPackage s_ShortCutPack;
	static final byte SHORTCUT_BAR_IDX = 0;
	static final byte SHORTCUT_PACK_IDX = 1;
	static final byte SHORTCUT_ITEM_IDX = 2;
	static final byte SHORTCUT_IDX_MAX = 3;
	/**
	 * Function ids stored in the low bits of a SC_FUN_HEAD entry. Id f uses icon frame 71 + f in
	 * sprite 25, name string 348 + 2f and description string 349 + 2f. For example, SHORTCUT_PACK
	 * (6) uses frame 77 and strings 360 and 361.
	 */
	static final int SHORTCUT_MISS = 0;
	static final int SHORTCUT_MAP = 1;
	static final int SHORTCUT_NPC = 2;
	static final int SHORTCUT_ATTRB = 3;
	static final int SHORTCUT_TEAM = 4;
	static final int SHORTCUT_FRIEND = 5; // 好友
	static final int SHORTCUT_PACK = 6; // 包裹
	static final int SHORTCUT_GUID = 7; // 门派
	static final int SHORTCUT_SEL_ENEMY = 8;
	static final int SHORTCUT_HUA = 9;
	static final int SHORTCUT_AUTO_FIGHT = 10;
	static final int SHORTCUT_GAME_GUIDE = 11;
	static final int SHORTCUT_NUQI = 12;
	static final int SHORTCUT_PK = 13;
	static final int SHORTCUT_PET = 14;
	static final int SHORTCUT_SKILL = 15;
	static final int SHORTCUT_FUN_MAX = 16;

	/**
	 * Only one flag bit is set per stored entry. The ids are below 2^28, so + and | give the same
	 * value: SC_FUN_HEAD + SHORTCUT_PACK is 0x20000006. Every check masks with 0xfffffff to
	 * recover the id.
	 */
	final static int SC_SKILL_HEAD = 0x80000000; // 是技能
	final static int SC_ITEM_HEAD = 0x40000000;// 是物品
	final static int SC_FUN_HEAD = 0x20000000;// 是功能

	// 功能列表
	final static int[] s_funDef = { 0, SHORTCUT_MAP, SHORTCUT_NPC,
			SHORTCUT_ATTRB, SHORTCUT_TEAM, SHORTCUT_FRIEND, SHORTCUT_PACK,
			SHORTCUT_GUID, SHORTCUT_SEL_ENEMY, SHORTCUT_AUTO_FIGHT,
			SHORTCUT_GAME_GUIDE, SHORTCUT_NUQI, SHORTCUT_PK, SHORTCUT_PET,
			SHORTCUT_SKILL };

	/**
	 * True in auto-skill priority mode, where the bar becomes eight m_autoSkillPrior slots and
	 * only skills are offered. InitShortcutSkills sets it, and InitInterface clears it again
	 * unless setAutoSkillPrior is passed.
	 */
	static boolean m_autoSkillPriorSet = false; // 保存 自动释放技能配置
	/**
	 * While true, the bar ignores up/down and the save menu; confirm instead pushes sub-state 59
	 * and rebuilds the skill list.
	 */
	static boolean s_isSeneschal = false; // 是否显示（打开)管家模块

	/**
	 * Live shortcut table, two rows of eight, edited in place by the screen and sent to the server
	 * on save.
	 */
	static int[][] m_shortcut = new int[2][8];
	/**
	 * Copy taken by InitInterface so that choosing discard in the save menu can put m_shortcut
	 * back.
	 */
	static int[][] tempShortcut = new int[2][8];
	/**
	 * Selected entry of sSureMenu: 0 saves, 1 discards; updateMenuIDUD wraps it.
	 */
	static int menuID = 0;
	/**
	 * Built once when the class loads, so CGame's strings must be loaded before ShortcutKey is
	 * first touched.
	 */
	final static String[] sSureMenu = {
			CGame.getNString(1060),
			CGame.getNString(1061) };

	/**
	 * 执行快捷功能
	 * 
	 * @param funId
	 *            功能编号
	 */
	static void DoFunAction(int funId) {
		// funId is the low 28 bits of a SC_FUN_HEAD entry; ids without a case, such as
		// SHORTCUT_HUA or anything above 15, do nothing.
		switch (funId) {
		case SHORTCUT_MISS:
			CGame.PushSubState(57);
			Mission.changeState(Mission.MISSION_LIST);
			break;
		case SHORTCUT_MAP:
			CGame.OpenWorldMap();
			break;
		case SHORTCUT_NPC:
			CGame.PushSubState(61);
			Mission.changeState(Mission.MISSION_GUIDE);
			break;
		case SHORTCUT_ATTRB:
			CGame.InitStatePackage(1, true);
			break;
		case SHORTCUT_TEAM:
			CGame.PushSubState(52);
			CSocialUi.Init(CSocialUi.INFOR_TEAM);
			break;
		case SHORTCUT_FRIEND:
			CGame.ClearPageData();
			CGame.s_NetComm.sendPlayerListSearch((byte) 2, 0,
					CSocialUi.MAX_LINES[0]);
			CGame.showWait();
			break;
		case SHORTCUT_PACK:
			CGame.InitStatePackage(0, true);
			break;
		case SHORTCUT_GUID:
			CGame.PushSubState(54);
			// a member's guild opens on its members; Faction asks one with none to found one
			CSocialUi.s_selTabIdx = 0;
			CSocialUi.s_Buttons = new UiFrame.uiBox[] { new UiFrame.uiBox(205, 206) };
			CSocialUi.Init(CSocialUi.INFOR_GUILD);
			Faction.changeState(Faction.FACTION_INTI);
			break;
		case SHORTCUT_SEL_ENEMY: {
			// 切换选敌方式
			CPlayer.s_ProSelType++;
			// Cycles the targeting mode through 0, 1, 2 and back to 0.
			if (CPlayer.s_ProSelType >= 3) {
				CPlayer.s_ProSelType = 0;
			}
			String strSelEnemy = "";
			switch (CPlayer.s_ProSelType) {
			case 0:
				strSelEnemy = CGame.getNString(1055);
				break;
			case 1:
				strSelEnemy = CGame.getNString(1056);
				break;
			case 2:
				strSelEnemy = CGame.getNString(1057);
				break;
			default:
				break;
			}
			// The system message names the mode just chosen; paintCurShortSlotIcon shows the same
			// mode as a cover over the icon.
			CGame.updateSysMsg(strSelEnemy);
			break;
		}
		case SHORTCUT_AUTO_FIGHT:
			// Only flips the flag; the bar icon reads it to draw a full cover while auto fight is
			// off.
			CGame.s_autoFight = !CGame.s_autoFight;
			break;
		case SHORTCUT_GAME_GUIDE:
			CGame.s_NetComm.sendOpenScriptDialog(10090);
			break;
		case SHORTCUT_NUQI:
			CGame.UseAngry();
			break;
		case SHORTCUT_PK:
			// From 0 the state goes to 2, then alternates 2 → 1 → 2; this branch never sets it
			// back to 0.
			if (CGame.s_MainChar.m_PKState == 0) {
				CGame.s_MainChar.m_PKState = 2;
			} else if (CGame.s_MainChar.m_PKState == 2) {
				CGame.s_MainChar.m_PKState = 1;
			} else {
				CGame.s_MainChar.m_PKState++;
			}
			// The server is told the new state on every press.
			CGame.s_NetComm.SendPlayerPKState(CGame.s_MainChar.m_PKState);
			break;
		case SHORTCUT_PET:
			CGame.s_IgmType = 0;
			CGame.DoIgmAction(4);
			break;
		case SHORTCUT_SKILL:
			CGame.s_IgmType = 0;
			CGame.DoIgmAction(27);
			break;
		default:
			break;
		}
	}

	/**
	 * Each construction resets the shared static m_shortcut to the default layout.
	 */
	public ShortcutKey() {
		SetDefault();
	}

	/**
	 * Clears all 16 slots to -1, then fills the default layout: items by definition id, functions,
	 * and the default skill in row 0, slot 4.
	 */
	public static void SetDefault() {
		for (int i = 0; i < 8; i++) {
			m_shortcut[0][i] = -1;
			m_shortcut[1][i] = -1;
		}

		// Row 0, slot 0 is left empty on purpose.
		m_shortcut[0][0] = -1;
		m_shortcut[0][1] = SC_ITEM_HEAD + 1001;
		m_shortcut[0][2] = SC_ITEM_HEAD + 1006;
		m_shortcut[0][3] = SC_FUN_HEAD + SHORTCUT_PACK;
		m_shortcut[0][4] = SC_SKILL_HEAD | CSkill.GetDefaultSkillId();
		m_shortcut[0][5] = SC_FUN_HEAD + SHORTCUT_MISS;
		m_shortcut[0][6] = SC_FUN_HEAD + SHORTCUT_ATTRB;
		m_shortcut[0][7] = SC_ITEM_HEAD + 30048;

		m_shortcut[1][0] = SC_FUN_HEAD + SHORTCUT_NPC;
		m_shortcut[1][1] = SC_FUN_HEAD + SHORTCUT_GUID;
		m_shortcut[1][2] = SC_FUN_HEAD + SHORTCUT_TEAM;
		m_shortcut[1][3] = SC_FUN_HEAD + SHORTCUT_FRIEND;
		m_shortcut[1][4] = SC_FUN_HEAD + SHORTCUT_PACK;
		m_shortcut[1][5] = SC_FUN_HEAD + SHORTCUT_MISS;
		m_shortcut[1][6] = SC_FUN_HEAD + SHORTCUT_AUTO_FIGHT;
		m_shortcut[1][7] = SC_FUN_HEAD + SHORTCUT_MAP;
	}

	/**
	 * 初始化 快捷键界面
	 */
	public static void InitInterface(boolean setPos) {
		// Opens the normal shortcut editor (not auto-skill mode), with the seneschal flow off.
		InitInterface(setPos, false, false);
	}

	/**
	 * 初始化 快捷键界面
	 * 
	 * @param setPos
	 *            是否开窗口
	 */
	public static void InitInterface(boolean setPos,
			boolean setAutoSkillPrior, boolean isSeneschal) {
		// Places the player's package as the drug tab's grid and sets two pages of three rows for
		// the skill and function grids.
		if (setPos) {

			CGame.s_MyPackage.SetPos(2, 9, 40, 325, 666, 385, false);
			CGame.s_MyPackage.m_ShowGridBk = false;
			CGame.s_ActivePack = CGame.s_MyPackage;
			resetScroll();
			s_totleRow = 3;
			s_totlePage = 1;
			// 分页方法
			s_totlePage = s_totlePage + 1;
			// Two pages, two rows each, matching the page math in updateShortcutKey_BottomGrid
			// (s_CurPage = s_RoleRowIndex / 2).
			CGame.InitPages(s_totlePage, 666, 385, false);
		}

		// 设成初始状态
		changeState(S_SHORTCUTKEY);
		// Focus starts on the first bar slot with the skills tab shown.
		s_selBarIdx = 0;
		s_selAreaID = 0;
		packID = BAG_SKILLS;
		s_SelId = 0;
		s_selectButton_w = 58;

		CPackage.s_isShowItemSummary = false;

		// 技能列表
		InitShortcutSkills();
		CPackage.s_NameExtr = "";

		// InitShortcutSkills has just set m_autoSkillPriorSet to true, so this branch must come
		// after that call to turn it back off for the normal editor.
		if (!setAutoSkillPrior) {
			m_autoSkillPriorSet = false;
			// 设置临时快捷键
			for (byte i = 0; i < 8; i++) {
				// Snapshot for the discard path in updateMenu.
				tempShortcut[0][i] = m_shortcut[0][i];
				tempShortcut[1][i] = m_shortcut[1][i];
			}

			// 初始化快捷键
			s_ShortCutPack = new CPackage(0, 16, 0);
			// A fresh package on each init, so stack counts from an earlier session are not kept.
			s_ShortCutPack.SetPos(4, 6, 328, 137);
		}

		s_isSeneschal = isSeneschal;

		// Recreated on every init, so button press state does not carry over from an earlier
		// opening.
		s_Buttons = new UiFrame.uiBox[BUTTON_MAX];
		s_Buttons[BUTTON_SAVE] = new UiFrame.uiBox(205, 206);
		s_Buttons[BUTTON_CHECK] = new UiFrame.uiBox(205, 206);
		s_Buttons[BUTTON_DELETE] = new UiFrame.uiBox(209, 210);
	}

	public static void resetScroll() {
		// Clears the grid scroll offset and scrolling flag and puts the selection back on cell 0
		// at the top row; called whenever the tab changes.
		s_curOffset[0] = 0;
		s_rollFlag[0] = 0;
		s_SelId = 0;
		s_RoleRowIndex = 0;
	}

	/**
	 * 改变 快捷键界面的状态
	 * 
	 * @param state
	 */
	public static void changeState(int state) {
		m_state = state;
		// A refresh flag of 3 makes the next paint redraw the buffered screen; paintShortcutKey
		// sets it back to 0 once nothing is scrolling.
		CGame.s_refreshFlag = 3;
	}

	public static int getState() {
		return m_state;
	}

	/**
	 * 初始化预置技能列表
	 */
	public static void InitShortcutSkills() {
		// Slots not filled below stay 0, which reads as empty since 0 has no flag bits.
		m_autoSkillPrior = new int[8]; // 最多允许8个
		packID = BAG_SKILLS;

		m_autoSkillPriorSet = true;
		// Sized for every skill, then cut down to the used length once the count is known.
		CSkill[] tpSkill = new CSkill[CSkill.s_Skill.size()];
		int canChoseNum = 0;

		int i = 0;
		for (; i < CSkill.s_Skill.size(); i++) {
			CSkill s = (CSkill) CSkill.s_Skill.elementAt(i);
			if (s != null) {
				// Only skills that allow auto-cast and currently have it on are placed into the
				// priority slots.
				if (!s.CanotSetAutoCast() && s.IsAutoCastOpen()) {
					// 开放的技能优先级不能超过8
					if (s.GetAutoCastProp() <= m_autoSkillPrior.length) {
						// Priority p (1-based) goes to slot p - 1; a skill with priority 3 lands
						// in slot 2, and a later skill with the same priority overwrites it.
						m_autoSkillPrior[s.GetAutoCastProp() - 1] = SC_SKILL_HEAD
								| s.m_Id;
					}
				}
				// Independent of the auto-cast test: any customizable skill is offered in the
				// grid, whether or not it is auto-cast.
				if (s.m_CanCustom != 0) {
					tpSkill[canChoseNum] = s;
					canChoseNum++;
				}
			}
		}

		// Exact-length copy, so m_skillCanChoose.length is the number of selectable skills that
		// the grid code bounds-checks against.
		m_skillCanChoose = new CSkill[canChoseNum];
		for (i = 0; i < canChoseNum; i++)
			m_skillCanChoose[i] = tpSkill[i];
	}

	public static void paint(Graphics g) {
		// The editor is always drawn first; the menu and info states draw on top of it.
		paintShortcutKey(g);
		switch (getState()) {
		case S_SHORTCUTKEY:
			break;
		case S_ISSURE: // 是否保存的菜单项目
			paintMenu(g);
			break;
		case S_ITEMINFO:
			final boolean isIGM = false;
			CPackage.PaintInfor(g, 0, 0, -1, !isIGM);
			break;
		case S_SKILLINFO: {
			COMMON.paintInforBorder(g, 134, 80, 532, 320, false, null, true);
			int skillID = 0;
			// In auto-skill mode the selected slot is read from m_autoSkillPrior instead of the
			// bar, using the same index.
			if (s_selAreaID == 0) {
				skillID = m_shortcut[s_selBarIdx / 8][s_selBarIdx % 8]
						& 0xfffffff;
				if (m_autoSkillPriorSet) {
					skillID = m_autoSkillPrior[s_selBarIdx] & 0xfffffff;
				}
			} else if ((s_selAreaID == 2) && (packID == BAG_SKILLS)) {
				skillID = m_skillCanChoose[s_SelId].m_Id;
			}
			CSkill skill = CSkill.GetSkill(skillID);

			// Until the description arrives, a placeholder string followed by "..." is shown and a
			// request goes to the server; each repaint sends the request again while m_Descp is
			// still null.
			String content = CGame.getNString(266) + "...";
			if (skill.m_Descp != null) {
				content = skill.m_Descp;
			} else {
				CGame.s_NetComm.sendListBoxDescpReq(0, skill.m_Id);
			}

			CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
			int[] rowLength = FontSprite.WraptextB(content, 522, 0);
			COMMON.DrawPageRoll(g, content, rowLength, 139, 85, 522, 310, 0,
					14, 16, false);
			break;
		}
		case S_FUNCINFO: {
			COMMON.paintInforBorder(g, 134, 120, 532, 240, false, null, true);
			// 功能
			int funcId = 0;
			// The function id comes from the bar slot or from s_funDef in the grid, and its
			// description is string 349 + 2 × id; for SHORTCUT_MAP (1) that is string 351.
			if (s_selAreaID == 0) {
				funcId = m_shortcut[s_selBarIdx / 8][s_selBarIdx % 8]
						& 0xfffffff;
			} else if ((s_selAreaID == 2) && (packID == BAG_FUNCTION)) {
				funcId = s_funDef[s_SelId];
			}
			// 从列表取得 功能说明
			String desc = CGame.getString(0, funcId * 2 + 349);

			CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
			int[] funcLength = FontSprite.WraptextB(desc, 522, 0);
			COMMON.DrawPageRoll(g, desc, funcLength, 139, 125, 522, 230, 0,
					11, 16, false);
			break;
		}
		default:
			break;

		}
	}

	public static void update() {
		// Each info state returns to the editor on either of two key codes or a touch on the panel
		// border; the item panel also runs its own update each frame first.
		switch (getState()) {
		case S_SHORTCUTKEY:
			updateShortcutKey();
			break;
		case S_ISSURE: // 是否保存的菜单项目
			updateMenu();
			break;
		case S_ITEMINFO:
			CPackage.UpdateItemInfor(false);
			if (CGame.isKeyPressed(262144)
					|| CGame.isKeyPressed(196608)
					|| CGame.getInforBorderTouchAction()) {
				changeState(S_SHORTCUTKEY);
			}
			break;
		case S_SKILLINFO:
			if (CGame.isKeyPressed(262144)
					|| CGame.isKeyPressed(196608)
					|| CGame.getInforBorderTouchAction()) {
				changeState(S_SHORTCUTKEY);
			}
			break;
		case S_FUNCINFO:
			if (CGame.isKeyPressed(262144)
					|| CGame.isKeyPressed(196608)
					|| CGame.getInforBorderTouchAction()) {
				changeState(S_SHORTCUTKEY);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 绘制游戏中的快捷键栏
	 * 
	 * @param g
	 * @param shortcut
	 * @param selBar
	 */
	public static void PaintCurShortcutKeyBar_IGM(Graphics g,
			 int[] shortcut, byte selBar, boolean ShowCD) {
		// In-play layout: slots 0-4 in a row from (342, 390) spaced 79 pixels apart, then slots
		// 5-7 in a column at x 734 from y 150.
		int x = 342;
		int y = 390;
		int space = 79;

		long currentTime = CGame.GetSysTime();
		int[] frameRect = new int[4];
		CGame.s_sprUi.GetFrameRect(22, 0, frameRect, 0);
		g.setColor(16777215);
		// Empty (-1) slots get only the frame; the icon is drawn first so the frame covers its
		// edges.
		for (int i = 0; i < 5; i++) {
			if ( shortcut[i] != (-1)) {
				paintCurShortSlotIcon(g, i, selBar, shortcut, i * space + x
						+ frameRect[0], y + frameRect[1], currentTime, ShowCD);
			}
			CGame.s_sprUi.PaintFrame(g, 22, x + i * space, y, 0);
		}

		// Slot 5 sits at y 150, slot 6 at 229 and slot 7 at 308.
		x = 734;
		y = 150;

		for (int i = 0; i < 3; i++) {
			int slot = i + 5;
			if ( shortcut[slot] != (-1)) {
				paintCurShortSlotIcon(g, slot, selBar, shortcut, x
						+ frameRect[0], i * space + y + frameRect[1],
						currentTime, ShowCD);
			}
			CGame.s_sprUi.PaintFrame(g, 22, x, y + i * space, 0);
		}
	}


	/**
	 * 绘制游戏中的快捷键栏
	 * 
	 * @param g
	 * @param shortcut
	 *            快捷键
	 * @param selBar
	 *            选中的 编号
	 */
	public static void PaintCurShortcurKeyBar(Graphics g, int[] shortcut,
			byte selBar, int x, int y, boolean ShowCD) {
		long currentTime = CGame.GetSysTime();
		int[] frameRect = new int[4];
		// Spacing is the frame width plus 8 pixels, the same pitch used by the editor's cursor and
		// touch rectangles.
		int space = CGame.s_sprUi.GetFrameWidth(154) + 8;

		CGame.s_sprUi.GetFrameRect(22, 0, frameRect, 0);

		g.setColor(16777215);
		for (int i = 0; i < 8; i++) {
			if ( shortcut[i] != (-1)) {
				paintCurShortSlotIcon(g, i, selBar, shortcut, i * space + x
						+ frameRect[0], y + frameRect[1], currentTime, ShowCD);
			}
		}

		// Frames go in a second pass so every frame lies over the icons and their cooldown covers.
		for (int i = 0; i < 8; i++) {
			CGame.s_sprUi.PaintFrame(g, 154, x + i * space, y, 0);
		}
	}

	/**
	 * 绘制快捷图标
	 * 
	 * @param g
	 * @param i
	 * @param shortcut
	 * @param x
	 * @param y
	 * @param currentTime
	 */
	public static void paintCurShortSlotIcon(Graphics g, int i, byte selBar,
			 int[] shortcut, int x, int y, long currentTime,
			boolean ShowCD) {
		// Draws the icon as well as the cover.
		paintCurShortSlotIcon(g, i, selBar, shortcut, x, y, currentTime,
				ShowCD, true);
	}

	/**
	 * 绘制快捷图标
	 * 
	 * @param g
	 * @param i
	 * @param shortcut
	 * @param x
	 * @param y
	 * @param currentTime
	 */
	public static void paintCurShortSlotIcon(Graphics g, int i, byte selBar,
			 int[] shortcut, int x, int y, long currentTime,
			boolean ShowCD, boolean isDrawIcon) {
		// With cdTime left at 0, PaintSCutCover_Duration draws nothing, so entries with no
		// cooldown data show no cover.
		long useTime = 0;
		long cdTime = 0;

		boolean bPaintCover_state = false;
		int curStep = 0;
		int totalStep = 0;

		// The caller must skip -1 first: -1 has every bit set and would pass this skill test.
		if ((shortcut[i] & SC_SKILL_HEAD) != 0) // 是技能
		{
			int id = shortcut[i] & 0xfffffff;
			CSkill s = CSkill.GetSkill(id);
			if (s != null) {
				if (isDrawIcon) {
					s.Paint(g, x, y, false);
				}
				// During the skill's own cooldown the cover uses its full cooldown; otherwise it
				// uses the shared public cooldown measured from the same last-use time.
				if (s.IsInCD()) {
					cdTime = s.m_Cd;
				} else {
					cdTime = CSkill.SKILL_PUBLIC_CD_TIME;
				}
				useTime = s.m_UseTime;
			}
		} else if ((shortcut[i] & SC_ITEM_HEAD) != 0) // 是物品
		{
			// Items are stored by definition id, so the lookup finds one of the player's stacks of
			// that kind; if the player has none, nothing is drawn.
			CItem it = CGame.s_MyPackage.GetItemById(shortcut[i]
					& 0xfffffff);
			if (it != null) {
				if (isDrawIcon) {
					// Shows the total across all stacks of that definition, not one stack's count.
					int num = CGame.s_MyPackage.GetItemTotalNum(it.m_DefId);
					it.Paint(g, x, y, num, false, true);
				}
				cdTime = it.m_CD;
				useTime = it.m_LastUseTime;
			}
		} else if ((shortcut[i] & SC_FUN_HEAD) != 0) // 是功能
		{
			if (isDrawIcon) {
				int drawX = x;
				int drawY = y;

				// Function icons come from frame 71 + function id of sprite 25.
				CGame.PaintFrame(CSpriteMgr.GetSpr(25), g,
						71 + (shortcut[i] & 0xfffffff),
						drawX, drawY, 0);
			}
			// Auto fight off: a huge cooldown that started just now makes the cover height 52 ×
			// 100000 / 100000 = 52, a full cover.
			if (((shortcut[i] & 0xfffffff) == SHORTCUT_AUTO_FIGHT)
					&& (!CGame.s_autoFight)) {
				// 自动战斗，关闭
				cdTime = 100000;
				useTime = currentTime;
			} else if ((shortcut[i] & 0xfffffff) == SHORTCUT_SEL_ENEMY) {
				// 按选敌方式绘制遮罩
				switch (CPlayer.s_ProSelType) {
				case 0:
					cdTime = 0;
					useTime = currentTime;
					break;
				case 1:
					// Mode 1 gives 2 elapsed of 4, so the cover height is 52 × (4 - 2) / 4 = 26,
					// half the icon; mode 0 gives no cover and mode 2 a full one.
					cdTime = 4;
					useTime = currentTime - 2;
					break;
				case 2:
					cdTime = 100000;
					useTime = currentTime;
					break;
				default:
					break;
				}
			}

			// PK state 1 gives step 0 of 2 (no cover); any other non-zero state gives step 2 of 2,
			// a full striped cover. State 0 leaves the normal duration cover, which is empty for
			// functions.
			if (SHORTCUT_PK == (shortcut[i] & 0xfffffff)) {
				if (CGame.s_MainChar.m_PKState > 0) {
					bPaintCover_state = true;
					if (CGame.s_MainChar.m_PKState == 1) {
						totalStep = 2;
						curStep = 0;
					} else {
						totalStep = 2;
						curStep = 2;
					}
				}
			}
		}

		// 根据cd情况绘制遮罩
		if (ShowCD) {
			// Striped step covers win over duration covers; totalStep is non-zero only when
			// bPaintCover_state is set, so the division in PaintSCutCover_State always has 2 as
			// its divisor here.
			if (bPaintCover_state) {
				PaintSCutCover_State(g, x, y - 1, curStep, totalStep);
			} else {
				PaintSCutCover_Duration(g, x, y - 1, currentTime, useTime,
						cdTime);
			}
		}
	}

	/**
	 * 根据cd 时间绘制 覆盖的图标
	 * 
	 * @param g
	 * @param x
	 * @param y
	 * @param curTime
	 * @param useTime
	 * @param cdTime
	 */
	public static void PaintSCutCover_Duration(Graphics g, int x, int y,
			long curTime, long useTime, long cdTime) {

		// The cover shrinks from the top as time passes and is anchored to the icon's bottom edge.
		if (cdTime > (0)) {
			// Once elapsed time exceeds cdTime, nothing is drawn.
			int passTime = (int) (curTime - useTime);
			if (passTime <= cdTime) {
				final int ICON_WIDTH = 52;
				final int ICON_HEIGHT = 52;
				// The height is the remaining fraction of 52 pixels: cdTime 3000 with 1000 elapsed
				// gives 52 × 2000 / 3000 = 34, drawn from y + 18.
				int CDRectH = (int) (ICON_HEIGHT * (cdTime - passTime) / cdTime);

				if (CDRectH > 0 && CDRectH <= ICON_HEIGHT) {
					GLLib.AlphaRect_SetColor(Integer.MIN_VALUE); // 遮罩
					GLLib.AlphaRect_Draw(g, x, ICON_HEIGHT - CDRectH
							+ y, ICON_WIDTH, CDRectH);
				}
			}
		}
	}

	/**
	 * 
	 * @param g
	 * @param x
	 * @param y
	 * @param curStep
	 *            当前步数
	 * @param totalStep
	 *            总步数
	 */
	public static void PaintSCutCover_State(Graphics g, int x, int y,
			int curStep, int totalStep) {

		final int ICON_WIDTH = 52;
		final int ICON_HEIGHT = 52;
		// curStep 2 of 2 gives 52 pixels; curStep 0 gives 0, and nothing is drawn.
		int CDRectH = curStep * ICON_HEIGHT / totalStep;

		if (CDRectH > 0 && CDRectH <= ICON_HEIGHT) {
			GLLib.AlphaRect_SetColor(Integer.MIN_VALUE); // 遮罩
			int eh = 1;
			for (int h = 0; h < CDRectH; h += eh) {
				// Draws one-pixel strips on every other row, giving a striped look; at full height
				// that is 26 strips at y, y + 2, … y + 50.
				if ((h - CDRectH) % 2 == 0)
					GLLib.AlphaRect_Draw(g, x, ICON_HEIGHT - CDRectH
							+ y + h, ICON_WIDTH, eh);
			}
		}
	}

	public static void paintShortcutKey_BG(Graphics g) {
		int frameW = CGame.s_sprUi.GetFrameWidth(154);
		// Auto-skill mode has only the skills panel, so the tab is forced to skills on every
		// repaint.
		if (m_autoSkillPriorSet) {
			packID = BAG_SKILLS;
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, -1, 43,
					CGame.getNString(1062));
		} else {
			COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, -1, 43, CGame
					.getString(0, 243));
			//背景
			COMMON.paintInforBorder(CGame.s_gScreenBuffer, 36,
					61, (frameW + 8) * 8,
					(frameW + 8) * 2, false, "", false);
			//tab
			COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer, 36,
					321, 594, 132,
					204, true, -1476395008);
		}
	}

	/**
	 * 标签部分
	 * 
	 * @param g
	 */
	public static void paintShortcutKey_Tip(Graphics g) {
		// Labels are resolved each paint, then drawn as a tab strip just above the grid frame with
		// packID highlighted.
		String[] tabName = new String[text.length];
		for (int i = 0; i < tabName.length; i++) {
			tabName[i] = CGame.getString(0, text[i]);
		}
		int tab_H = CGame.s_sprUi
				.GetFrameHeight(213);

		COMMON.PaintTabBorder(g, 213,
				36, 321 - tab_H, 53, packID, tabName,
				16, false);

	}

	/**
	 * 上面绘制自动技能
	 * 
	 * @param g
	 */
	public static void paintShortcutKey_Top_AutoSkill(Graphics g, String Title) {
		// Eight slots in a three-column grid with a pitch of frame width + 34; slot i sits at
		// column i % 3 and row i / 3, so slot 7 is column 1, row 2.
		int frameW = CGame.s_sprUi.GetFrameWidth(154);
		int gap = 8;
		COMMON.PaintRectWithCorner(g, 64, 52,
				(frameW + 34) * 3 + gap * 2, 40, 204,
				true, -1476395008, Title);
		COMMON.paintInforBorder(g, 64, 92,
				(frameW + 34) * 3 + gap * 2, (frameW + 34) * 3 + gap, false,
				"", false);
		int[] frameRect = new int[4];
		int space = frameW + 34;

		CGame.s_sprUi.GetFrameRect(22, 0, frameRect, 0);
		for (int i = 0; i < 8; i++) {
			CGame.s_sprUi.PaintFrame(g, 154, 88 + i % 3 * space, 100 + i
					/ 3 * space, 0);
		}

		// Each slot is also labelled with its 1-based priority number.
		for (int i = 0; i < m_autoSkillPrior.length; i++) {
			int x = (88 + i % 3 * space) + frameRect[0];
			int y = (100 + i / 3 * space) + frameRect[1];
			if ((m_autoSkillPrior[i] & (SC_SKILL_HEAD)) != 0) // 是技能
			{
				int id = m_autoSkillPrior[i] & 0xfffffff;
				CSkill s = CSkill.GetSkill(id);
				if (s != null) {
					s.Paint(g, x + 0, y + 0, false);
				}
			}
			CFont.setFont(2);
			CFont.drawString(g, "" + (i + 1), x, y, 0);
			CFont.setFontType((byte) 1);
		}
		CFont.drawString(g, CGame.getNString(618), 100, 365, 0);
	}

	/**
	 * 快捷图标
	 * 
	 * @param g
	 */
	public static void paintShortcutKey_ShortcutGrid(Graphics g) {
		// Auto-skill mode shows the priority slots; otherwise it shows both bar rows, the second
		// one a frame width + 8 lower.
		if (m_autoSkillPriorSet) {
			paintShortcutKey_Top_AutoSkill(CGame.s_gScreenBuffer, CGame
					.getNString(616));
		} else {
			PaintCurShortcurKeyBar(CGame.s_gScreenBuffer, m_shortcut[0],
					(byte) 1, 40, 65, false);
			PaintCurShortcurKeyBar(CGame.s_gScreenBuffer, m_shortcut[1],
					(byte) 0, 40, 65
							+ CGame.s_sprUi.GetFrameWidth(154) + 8, false);

		}
	}

	/**
	 * 下面绘制 技能面板
	 * 
	 * @param g
	 */
	public static void paintShortcutKey_Bottom_AutoSkill(Graphics g) {

		// The auto-skill grid is four columns at a pitch of 74 pixels, clipped to the panel and
		// moved vertically by AutoSkillSlip.slip_Cur_Y.
		COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer, 432, 52, 296, 40,
				204, true, -1476395008, CGame
						.getNString(615));
		COMMON.PaintRectWithCorner(CGame.s_gScreenBuffer, 432, 92, 296, 296,
				204, true, -1476395008);

		// 设置绘制范围
		CGame.setClip(CGame.s_gScreenBuffer, 432, 100, 296, 282);
		
		// Skill j goes to column j % 4 and row j / 4; icons are inset by 3 pixels inside the cell
		// background.
		for (int j = 0; j < m_skillCanChoose.length; j++) {
			CSkill s = m_skillCanChoose[j];
			if (s != null) {
				CGame.PaintFrame(CSpriteMgr.GetSpr(25),
						CGame.s_gScreenBuffer, s.m_Icon, (j % 4) * 74
								+ 440 + 3 + 0, (j / 4)
								* 74 + 100 + 3
								+ 0 + AutoSkillSlip.slip_Cur_Y, 0);
			}
		}

		// Always 32 cell backgrounds (8 rows of 4), whatever the number of skills.
		for (int i = 0; i < 32; i++) {
			COMMON.PaintSingleItemBg(CGame.s_gScreenBuffer,
					(i % 4) * 74 + 440,
					(i / 4) * 74 + 100 + AutoSkillSlip.slip_Cur_Y);
		}
		// The clip is reset to the full 800×480 screen so later drawing is not cut off.
		CGame.setClip(CGame.s_gScreenBuffer, 0, 0, 800, 480);

	}

	/**
	 * 下面绘制 技能面板
	 * 
	 * @param g
	 */
	public static void paintShortcutKey_BottomGrid(Graphics g) {
		// The drug tab draws the player's package itself; skills and functions are drawn here on a
		// nine-column grid at a 66-pixel pitch.
		if (packID == BAG_DRUG) {
			CGame.s_MyPackage.Paint(CGame.s_gScreenBuffer);
		} else {
			if (m_autoSkillPriorSet) {
				paintShortcutKey_Bottom_AutoSkill(g);
			} else {
				// The clip covers two 66-pixel rows, so rows outside the scrolled window are
				// hidden.
				CGame.setClip(CGame.s_gScreenBuffer, 40, 325, 594, 128);
				if (packID == BAG_SKILLS) {
					// Scrolling subtracts s_curOffset[0] from each row's y, the same offset that
					// CGame.updateScroll moves toward s_RoleRowIndex × 66.
					for (int j = 0; j < m_skillCanChoose.length; j++) {
						CSkill s = m_skillCanChoose[j];
						if (s != null) {
							CGame
									.PaintFrame(CSpriteMgr
											.GetSpr(25),
											CGame.s_gScreenBuffer,
											s.m_Icon,
											(j % 9)
													* 66
													+ 40 + 3 + 0,
											(j / 9)
													* 66
													+ 325 + 3
													+ 0
													- s_curOffset[0], 0);
						}
					}
				} else if (packID == BAG_FUNCTION) {
					// Cell i shows function s_funDef[i]; the list has 15 entries, all function ids
					// except SHORTCUT_HUA, so cell 8 is SHORTCUT_SEL_ENEMY and cell 9 is
					// SHORTCUT_AUTO_FIGHT.
					for (int i = 0; i < s_funDef.length; i++) {
						CGame
								.PaintFrame(
										CSpriteMgr.GetSpr(25),
										CGame.s_gScreenBuffer,
										71 + s_funDef[i],
										(i % 9)
												* 66
												+ 40 + 3
												+ 0,
										(i / 9)
												* 66
												+ 325 + 3
												+ 0 
												- s_curOffset[0], 0);
					}
				}

				// Cell backgrounds for s_totleRow rows of nine, drawn over the icons and moved by
				// the same scroll offset.
				COMMON.paintSinglePackage(CGame.s_gScreenBuffer,
						40, 325 - s_curOffset[0], 0, s_totleRow,
						9, -1);

				CGame.setClip(CGame.s_gScreenBuffer, 0, 0, 800, 480);
				// Page arrows use the page state that InitPages set up in InitInterface.
				CGame.PaintPagesState(CGame.s_gScreenBuffer,
						CGame.TurnPageUP_V_Button, CGame.TurnPageDOWN_V_Button,
						CGame.s_TotalPage, CGame.s_CurPage,
						CGame.s_pageTouchRect_Up, CGame.s_pageTouchRect_Down,
						false);
			}
		}
	}

	/**
	 * 绘制遮罩
	 * 
	 * @param g
	 */
	public static void paintShortcutKey_Cover(Graphics g) {
		// Dims the area that does not have focus so that the active one stands out.
		int frameW = CGame.s_sprUi.GetFrameWidth(154);
		int space = CGame.s_sprUi.GetFrameWidth(154) + 8;
		int[] frameRect = new int[4];
		CGame.s_sprUi.GetFrameRect(22, 0, frameRect, 0);

		// 遮罩部分
		if (s_selAreaID != 0) {
			// Focus is off the bar: the selected slot gets a border and every other slot is
			// dimmed.
			GLLib.AlphaRect_SetColor(Integer.MIN_VALUE); // 遮罩

			if (m_autoSkillPriorSet) // 自动战斗
			{
				space = CGame.s_sprUi.GetFrameWidth(154) + 34;
				CGame.paintSelectButtonBorder(CGame.s_gScreenBuffer,
						88 + s_selBarIdx % 3 * space,
						100 + s_selBarIdx / 3 * space, frameW, frameW);
				for (int i = 0; i < 8; i++) {
					if (i != s_selBarIdx) {
						GLLib.AlphaRect_Draw(CGame.s_gScreenBuffer,
								88 + (i % 3) * space, (i / 3) * space + 100,
								frameW, frameW);
					}
				}
			} else // 平常情况
			{
				CGame.paintSelectButtonBorder(CGame.s_gScreenBuffer,
						 							40 + s_selBarIdx % 8 * space,
						 							65 + s_selBarIdx / 8 * space + 3,
						 							frameW, frameW);
				for (int i = 0; i < 16; i++) {
					// 快捷键上半部分
					if (i != s_selBarIdx) {
						GLLib.AlphaRect_Draw(CGame.s_gScreenBuffer,
								40 + (i % 8) * space, (i / 8) * space + 65,
								frameW, frameW);
					}
				}

			}
		} 
		else {
			// Focus is on the bar: the whole bottom grid is dimmed instead.
			GLLib.AlphaRect_SetColor(Integer.MIN_VALUE); // 遮罩
			if (m_autoSkillPriorSet) // 自动战斗
			{
				GLLib.AlphaRect_Draw(CGame.s_gScreenBuffer, 440, 100,
						280, 280);
			} else {
				GLLib.AlphaRect_Draw(CGame.s_gScreenBuffer,
					40, 325, 586, 124);
			}
		}

	}

	public static void paintShortcutKey(Graphics g) {
		// Layers are drawn in order into the screen buffer: background, bar, grid, then dimming,
		// so the dimming lies over the icons.
		paintShortcutKey_BG(g);
		paintShortcutKey_ShortcutGrid(g);
		paintShortcutKey_BottomGrid(g);
		paintShortcutKey_Cover(g);

		// Button positions here must match the hit positions in updateButton_SK: Save and Check in
		// normal mode, Save and Delete in auto-skill mode.
		if (!m_autoSkillPriorSet) {
			s_Buttons[0].paint(CGame.s_gScreenBuffer, 650, 120,
					CGame.getNString(1068));
			s_Buttons[1].paint(CGame.s_gScreenBuffer,
					650, 200,
					CGame.getString(122));

		} else {
			s_Buttons[0].paint(CGame.s_gScreenBuffer, 650, 410,
					CGame.getNString(1068));
			s_Buttons[2].paint(CGame.s_gScreenBuffer,
					270, 300,
					CGame.getNString(251));
		}

		CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 16179625,
				-13032703, -1);

		// Buffered redraws stop once neither the package nor the grid is scrolling; anything that
		// changes the screen sets the flag back to 3.
		if ((packID == BAG_DRUG && CGame.s_MyPackage.moveFlag[0] == 0)
				|| (packID != BAG_DRUG && s_rollFlag[0] == 0)) {
			CGame.s_refreshFlag = 0;
		}

		// Everything after this is drawn straight to g over the copied buffer, so tabs, title and
		// cursor repaint every frame.
		g.setClip(0, 0, 800, 480);
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);

		if (!m_autoSkillPriorSet) {
			paintShortcutKey_Tip(g);
		}

		{
			// 字体颜色
			CFont.setBitMapFontTpye(g, 16179625,
					16179625, -1);
			// 显示当前选中项目的定
			String showSelTitle = "";
			// The title describes the current selection: a skill summary in auto-skill mode,
			// otherwise the name of the bar entry or grid cell.
			if (m_autoSkillPriorSet) {
				showSelTitle = getAutoSkillDsp();
			} else {
				if (s_selAreaID == 0) // 快捷键部分被选中
				{
					// Both -1 (never set) and 0 (cleared) are treated as empty.
					int id = m_shortcut[s_selBarIdx / 8][s_selBarIdx % 8];
					if (!(id == -1 || id == 0)) {
						if ((id & SC_SKILL_HEAD) != 0) // 是技能
						{
							int skillID = id & 0xfffffff;
							CSkill skill = CSkill.GetSkill(skillID);
							if (skill != null) {
								showSelTitle = skill.m_Name;
							}
						} else if ((id & SC_ITEM_HEAD) != 0) // 是物品
						{
							CItem item = CGame.s_MyPackage
									.GetItemById(id & 0xfffffff);
							if (item != null) {
								showSelTitle = item.m_Name;
							}
						} else if ((id & SC_FUN_HEAD) != 0) // 是功能
						{
							int funId = id & 0xfffffff;
							// Names exist only for ids 0..15; the name is string 348 + 2 × id.
							if (funId < SHORTCUT_FUN_MAX && funId >= 0) {
								showSelTitle = CGame.getString(
										0, funId * 2 + 348);
							}
						}
					}
				} else if (s_selAreaID == 1) // 标签部分被选中
				{
					showSelTitle = "";
				} else {
					switch (packID) {
					case BAG_SKILLS: {
						// The bound check guards against a cursor that has moved past the last
						// skill.
						if (s_SelId < m_skillCanChoose.length) {
							CSkill s = m_skillCanChoose[s_SelId];
							if (s != null) {
								showSelTitle = s.m_Name;
							}
						}
					}
						break;
					case BAG_DRUG:
						// The package screen keeps the selected item's name in
						// CPackage.s_NameExtr.
						showSelTitle = CPackage.s_NameExtr;
						break;
					case BAG_FUNCTION:
						if (s_SelId < s_funDef.length) {
							if (s_funDef[s_SelId] >= 0) {
								showSelTitle = CGame.getString(
										0,
										s_funDef[s_SelId] * 2 + 348);
							}
						}
						break;
					default:
						break;
					}
				}
			}

			// 绘制当前选中项目的文字
			if (m_autoSkillPriorSet) {
				COMMON.PaintBarWithTexture(g, 10, 410, 620,
						48, showSelTitle);
			} else {
				COMMON.PaintBarWithTexture(g, 150, 210,
						340, 48, showSelTitle);
			}
		}

		{
			// 绘制光标
			int curOffsetY = 0;

			// No cell cursor while the tabs have focus; in the grid the cursor's y is moved by the
			// current scroll so it follows the scrolled cells.
			if (s_selAreaID != 1) {
				if (s_selAreaID == 2) {
					if (m_autoSkillPriorSet) {
						CGame.setClip(g, 432, 98, 296, 288);
						if (packID == BAG_DRUG) {
							curOffsetY = CGame.s_MyPackage.curPy[0];
						} else {
							curOffsetY = -AutoSkillSlip.slip_Cur_Y;
						}
					} else {
						CGame.setClip(g, 32, 325, 594, 132);
						if (packID == BAG_DRUG) {
							curOffsetY = CGame.s_MyPackage.curPy[0];
						} else {
							curOffsetY = s_curOffset[0];
						}
					}
				}
				CGame.paintSelectButtonBorder(g, CGame.m_CursorX,
						CGame.m_CursorY - curOffsetY, s_selectButton_w,
						s_selectButton_w);
			}
			CGame.setClip(CGame.s_gScreenBuffer, 0, 0, 800, 480);
			// 绘制标签光标
			if ((s_selAreaID == 1)) {
				// The tab cursor is a 150×58 box drawn at the position updateShortcutKey_tip set.
				CGame.paintSelectButtonBorder(g, CGame.m_CursorX,
						CGame.m_CursorY - curOffsetY, 150, 58);
			}
		}

	}

	/**
	 * Builds a coloured "name: summary" line for the selected skill, or an empty string when no
	 * skill is selected or found.
	 */
	public static String getAutoSkillDsp() {
		String showSelTitle = "";
		CSkill skill = null;
		// Picks the bar slot (read from m_autoSkillPrior in auto-skill mode) or the skills grid
		// cell; other areas or tabs give no skill.
		if (s_selAreaID == 0) {
			int skillID = m_shortcut[s_selBarIdx / 8][s_selBarIdx % 8]
					& 0xfffffff;
			if (m_autoSkillPriorSet) {
				skillID = m_autoSkillPrior[s_selBarIdx] & 0xfffffff;
			}
			skill = CSkill.GetSkill(skillID);

		} else if ((s_selAreaID == 2) && (packID == BAG_SKILLS)) {
			if (m_skillCanChoose != null && s_SelId < m_skillCanChoose.length) {
				skill = m_skillCanChoose[s_SelId];
			}
		}
		if (skill != null) {
			// The placeholder stays until the server answers the description request sent below.
			showSelTitle = CGame.getNString(266) + "...";
			if (skill.m_Descp != null) {
				// Uses the part of the description between newline markers as a short summary,
				// falling back to the whole text.
				showSelTitle = Utils.getContentInString(skill.m_Descp,
						"\n", "\n");
				if (showSelTitle == "" || showSelTitle == null) {
					showSelTitle = skill.m_Descp;
				}
				// The text is wrapped in ^g markers around the name and the colon.
				showSelTitle = "^g" + skill.m_Name + ":^g" + showSelTitle;

			} else {
				CGame.s_NetComm.sendListBoxDescpReq(0, skill.m_Id);
			}
		}

		return showSelTitle;
	}

	public static void updateShortcutKey_shorcutGrid() {
		// 左右 (快捷键部分）
		s_selectButton_w = 58;
		// In the bar the cursor matches the slot frame size; elsewhere it is a 58-pixel grid cell.
		if (s_selAreaID == 0) {
			s_selectButton_w = CGame.s_sprUi.GetFrameWidth(154);
		}

		// 按键处理
		int index = 0;
		// Up/down move between the two bar rows only in the normal editor outside the seneschal
		// flow; auto-skill mode has a single block of eight.
		if (!s_isSeneschal) // 管家关闭
		{
			if (!m_autoSkillPriorSet) {
				if (CGame.isKeyPressed(16384)) {
					// Moving up from row 1 goes back 8 to the same column in row 0; a move from
					// row 0 is ignored.
					index = s_selBarIdx - 8;// 上
					if (index >= 0) {
						s_selBarIdx -= 8;
					}
				} else if (CGame.isKeyPressed(32768)) {
					index = s_selBarIdx + 8;// 下
					if (index < 16) {
						s_selBarIdx += 8;
					}
				}
			}
		} else {
			if (CGame.isKeyPressed(32768)) {
				CMainMenu.s_isAutoSkillArea = false;
			}
		}

		// Left/right clamp instead of wrapping: 0..15 in normal mode and 0..7 in auto-skill mode.
		if (CGame.isKeyPressed(4096)) {
			index = s_selBarIdx - 1;// 左
			s_selBarIdx = index < 0 ? 0 : index;
		} else if (CGame.isKeyPressed(8192)) {
			index = s_selBarIdx + 1;// 右
			if (!m_autoSkillPriorSet) {
				s_selBarIdx = index >= 16 ? 15 : index;
			} else {
				s_selBarIdx = index >= 8 ? 7 : index;
			}
		}

		// 确定键 管家反馈 退出
		if (!s_isSeneschal) {
			// Confirm moves focus to the grid at cell 0 without changing the slot; the assignment
			// happens in updateShortcutKey_BottomGrid.
			if (CGame.isKeyPressed(65536) || CGame.b_touchMenuChoosed) { // 确定键
				s_selAreaID = 2;
				s_SelId = 0;
				CGame.s_refreshFlag = 3;

				// 整理
				if (packID == BAG_DRUG) {
					// The drug tab positions the package's own cursor and returns early;
					// updateShortcutKey clears the touch flag after this returns.
					CGame.s_MyPackage.SetCursorPos();
					s_selectButton_w = 58;
					return;
				}
				CGame.b_touchMenuChoosed = false;
			} else if (CGame.isKeyPressed(262144)) {
				// 回退
				changeState(S_ISSURE);
				// Back opens the save-or-discard menu with the first entry (save) preselected.
				menuID = 0;
			}
		} else {
			// Confirm here pushes sub-state 59 and leaves the seneschal flow; InitShortcutSkills
			// rebuilds the skill list and sets auto-skill mode on.
			if (CGame.isKeyPressed(65536)
					|| CGame.b_touchMenuChoosed) {
				CGame.PushSubState(59);
				s_isSeneschal = false;
				changeState(S_SHORTCUTKEY);
				InitShortcutSkills(); // 重新生成技能栏
			}
			CGame.b_touchMenuChoosed = false;
		}

		// The cursor follows the slot layout used for painting: three columns at (88, 100) in
		// auto-skill mode, eight columns at (40, 65) otherwise, so slot 10 in normal mode is
		// column 2 of row 1.
		if (m_autoSkillPriorSet) {
			int space = CGame.s_sprUi.GetFrameWidth(154) + 34;
			CGame.SetCursorPos(88 + s_selBarIdx % 3 * space,
					100 + s_selBarIdx / 3 * space);
		} else {
			int space = CGame.s_sprUi.GetFrameWidth(154) + 8;
			CGame.SetCursorPos(40 + s_selBarIdx % 8 * space,
					65 + s_selBarIdx / 8 * space);
		}
	}

	/**
	 * Handles the tab row: left/right cycle through the three tabs, down enters the grid, back
	 * returns to the bar.
	 */
	public static void updateShortcutKey_tip() {
		s_selectButton_w = 150;
		if (CGame.isKeyPressed(4096)) {
			// Wraps around: left from tab 0 goes to tab 2.
			int left = packID;
			left--;
			if (left < 0) {
				left = 2;
			}
			packID = left;
			resetScroll();
			CGame.s_refreshFlag = 3;

		} else if (CGame.isKeyPressed(8192)) {
			int right = packID;
			right++;
			if (right > 2) {
				right = 0;
			}
			packID = right;
			resetScroll();
			CGame.s_refreshFlag = 3;

		} else if (CGame.isKeyPressed(32768)) {
			// Enters the grid at its first cell and first row; the drug tab hands control to the
			// package cursor instead.
			s_selAreaID = 2;
			s_SelId = 0;
			s_RoleRowIndex = 0;

			// 整理
			if (packID == BAG_DRUG) {
				CGame.s_MyPackage.SetCursorPos();
				s_selectButton_w = 58;
				return;
			}
			CGame.s_refreshFlag = 3;
		} else if (CGame.isKeyPressed(262144)) {
			// Back puts focus on the bar and keeps s_SelId in step with the selected slot.
			s_selAreaID = 0;
			s_SelId = s_selBarIdx;
			CGame.s_refreshFlag = 3;
			return;
		}

		// Tabs are 150 pixels apart; packID 0 puts the cursor at x 180, packID 1 at 329 and packID
		// 2 at 478, all at y 260.
		CGame.SetCursorPos((255 - packID - (s_selectButton_w >> 1))
				+ packID * 150, 260); // 光标位置
	}

	/**
	 * Handles the bottom grid: confirm writes the highlighted entry into the selected slot;
	 * otherwise the keys move the selection and scrolling.
	 */
	public static void updateShortcutKey_BottomGrid() {
		s_selectButton_w = 58;

		// 上(标签）
		if (CGame.isKeyPressed(16384) && s_SelId < (m_autoSkillPriorSet ? 4 : 9)) {
			// Up leaves the grid only from the first row (s_SelId < 9, or < 4 in auto-skill mode).
			// It goes to the tabs, or to the bar in auto-skill mode, which has no tabs.
			if (m_autoSkillPriorSet) {
				s_selAreaID = 0;
			} else {
				s_selAreaID = 1;
			}
			CGame.s_refreshFlag = 3;

		} else {
			// 确定键
			if (CGame.isKeyPressed(65536)
					|| CGame.b_touchMenuChoosed) {
				// Set only when something was actually written; a blank cell leaves focus in the
				// grid.
				boolean s_setOk = false;
				if (packID == BAG_DRUG) {
					// s_SelId is the package cell index, which updateShortcutKey_BottomGrid copies
					// from the package cursor on the drug tab.
					CItem it = CGame.s_MyPackage.GetItem(s_SelId);
					if (it != null) {
						// The item must be usable (flag 1 clear) and allowed on shortcuts (flag
						// 128 clear); otherwise a message is shown and the slot is left unchanged.
						if (CheckCanUse(it) && CheckCanSetShortcut(it)) {
							// Stores the definition id, not the package cell, so the slot still
							// works after the stack moves or a new stack of the same item appears.
							m_shortcut[s_selBarIdx / 8][s_selBarIdx % 8] = SC_ITEM_HEAD
									| it.m_DefId;
							s_setOk = true;
						} else {
							CGame.showMessageBox(CGame
									.getNString(1065));
							return;
						}
					}
				}
				// 技能
				else if (packID == BAG_SKILLS) {
					if (s_SelId >= 0 && s_SelId < m_skillCanChoose.length) {
						CSkill s = m_skillCanChoose[s_SelId];
						if (s != null) {
							if (m_autoSkillPriorSet) {
								// Skill 3001 and skills that refuse auto-cast are rejected from
								// the priority slots.
								if (s.m_Id == 3001 || s.CanotSetAutoCast())
								{
									CGame.showMessageBox(CGame
											.getNString(1066));
									return;
								}

								m_autoSkillPrior[s_selBarIdx] = s.m_Id
										| SC_SKILL_HEAD;
								// Any other slot holding the same skill is cleared to 0, so one
								// assignment never leaves the skill in two priority slots.
								for (int i = 0; i < m_autoSkillPrior.length; i++) {
									if (i != s_selBarIdx
											&& m_autoSkillPrior[i] == m_autoSkillPrior[s_selBarIdx]) {
										m_autoSkillPrior[i] = 0; // 把重复的扬弃
									}
								}

							} else {
								if (s.m_CanCustom == 0) {
									CGame.showMessageBox(CGame
											.getNString(1067));
									return;
								}
								m_shortcut[s_selBarIdx / 8][s_selBarIdx % 8] = s.m_Id
										| SC_SKILL_HEAD;
							}
							s_setOk = true;
						}
					}
				}
				// (功能)
				else if (packID == BAG_FUNCTION) {
					// Grid cell s_SelId maps to function s_funDef[s_SelId]; the bound check
					// rejects a cursor past the 15 entries.
					if (s_SelId >= 0 && s_SelId < s_funDef.length) {
						if (s_funDef[s_SelId] >= 0) {
							m_shortcut[s_selBarIdx / 8][s_selBarIdx % 8] = SC_FUN_HEAD
									+ s_funDef[s_SelId];
							s_setOk = true;
						}
					}
				}

				// After a successful assignment focus returns to the bar at the slot that was just
				// filled.
				if (s_setOk) {
					s_selAreaID = 0;
					s_SelId = s_selBarIdx;
					CGame.s_refreshFlag = 3;
					return;
				}
			} else if (CGame.isKeyPressed(262144)) {
				// 回到快捷键部分
				s_selAreaID = 0;
				s_SelId = s_selBarIdx;
				CGame.s_refreshFlag = 3;
				return;
			}

			if (packID == BAG_DRUG) {
				CGame.UpdataPackagePage(CGame.s_MyPackage);
				CGame.s_MyPackage.UpdateCursorCommon(true);
				s_SelId = CGame.s_MyPackage.m_CurSelIndex;
			} else {
				// Two rows make a page. If the page buttons change the page, the selection jumps
				// to that page's first cell: page 1 gives row index 2 and s_SelId 18.
				if (s_totlePage > 1) {
					CGame.s_CurPage = (s_RoleRowIndex / 2);
					int tempCur = CGame.s_CurPage;
					CGame.UpdatePagesAction(false);
					if (tempCur != CGame.s_CurPage) {
						s_RoleRowIndex = CGame.s_CurPage * 2;
						s_SelId = CGame.s_CurPage * 2 * 9;
					}
				}

				// verNum is the number of columns: 9 in the normal grid, 4 in the auto-skill grid,
				// so up/down moves a whole row.
				int verNum = 9;
				if (m_autoSkillPriorSet) // 自动战斗
				{
					verNum = 4;
				}

				// 上下
				if (CGame.isKeyPressed(16384)) {
					// The selection moves first, then the check functions clamp it and scroll the
					// visible rows to follow.
					s_SelId -= verNum;
					CheckRolIndexUp_ShorCut();
				}

				else if (CGame.isKeyPressed(32768)) {
					CGame.s_refreshFlag = 3;
					s_SelId += verNum;
					CheckRolIndexDown_ShorCut();
				}

				else if (CGame.isKeyPressed(4096)) {
					// 左
					int left = s_SelId;
					// Left and right step through cells in row order, so right from the last
					// column goes to the next row's first cell.
					left--;
					s_SelId = left;
					CheckRolIndexUp_ShorCut();
				} else if (CGame.isKeyPressed(8192)) {
					// 右
					int right = s_SelId;
					right++;
					s_SelId = right;
					CheckRolIndexDown_ShorCut();
				}

				// 光标位置
				if (m_autoSkillPriorSet) {
					// The cursor uses the same cell pitch as the grid painting: 74 pixels from
					// (440, 100) in auto-skill mode, 66 pixels from (40, 326) otherwise.
					CGame.SetCursorPos(
							440 + s_SelId % 4 * 74,
							100 + s_SelId / 4 * 74);
				} else {
					CGame
						.SetCursorPos(
							40 + s_SelId % 9
								* 66,
							326
						+ s_SelId / 9 * 66);
				}
			}
			// Scrolling moves toward s_RoleRowIndex × 66 pixels, so row index 2 targets an offset
			// of 132.
			CGame.updateScroll(s_curOffset, s_rollFlag, 43, s_RoleRowIndex
					* 66);
		}
	}

	/**
	 * Runs once per frame in the main state: tab keys, then the handler for the focused area, then
	 * buttons and touch.
	 */
	public static void updateShortcutKey() // 快捷键布置 主界面
	{
		// Two dedicated keys cycle the tabs from any area in the normal editor, resetting the grid
		// selection.
		if (CGame.isKeyPressed(2048) && (!m_autoSkillPriorSet)) {
			int left = packID;
			s_SelId = 0;
			left--;
			if (left < 0) {
				left = 2;
			}
			packID = left;
			CGame.s_refreshFlag = 3;

		} else if (CGame.isKeyPressed(1024)
				&& (!m_autoSkillPriorSet)) {
			int right = packID;
			s_SelId = 0;
			right++;
			if (right > 2) {
				right = 0;
			}
			packID = right;
			CGame.s_refreshFlag = 3;

		}

		// 区域分别处理
		{
			// Only one area handler runs per frame, picked from s_selAreaID before buttons or
			// touch can change it.
			if (s_selAreaID == 0) {
				updateShortcutKey_shorcutGrid();
			} else if (s_selAreaID == 1) {
				updateShortcutKey_tip();
			} else if (s_selAreaID == 2) {
				updateShortcutKey_BottomGrid();
			}
		}

		// 按钮
		{
			// Buttons are checked after the keys, so a button press in the same frame acts on the
			// selection the keys just set.
			updateButton_SK();
		}

		// 触摸区域
		{
			updateShortcutKeyTouchRect();
		}
		// A touch confirmation counts for one frame only.
		CGame.b_touchMenuChoosed = false;

	}

	/**
	 * Clamps the selection at 0 and scrolls up by horNum rows (2 normal, 4 auto) when it moves
	 * above the first visible row.
	 */
	public static void CheckRolIndexUp_ShorCut() {
		int verNum = 9;
		int horNum = 2;
		if (m_autoSkillPriorSet) // 自动战斗
		{
			verNum = 4;
			horNum = 4;
		}

		if (s_SelId < 0) {
			s_SelId = 0;
			s_RoleRowIndex = 0;
		}

		// For example, in the normal grid with s_SelId 10 (row 1) and row index 2, the row index
		// drops to 0.
		int row = s_SelId / verNum;

		if (row < s_RoleRowIndex) {
			s_RoleRowIndex -= horNum;
			if (s_RoleRowIndex < 0) {
				s_RoleRowIndex = 0;
			}
		}
	}

	/**
	 * Keeps the selection inside the 32-cell grid and scrolls down when it leaves the two-row
	 * window.
	 */
	public static void CheckRolIndexDown_ShorCut() {
		int none = 0;
		int verNum = 9;
		int horNum = 2;
		if (m_autoSkillPriorSet) // 自动战斗
		{
			verNum = 4;
			horNum = 4;
		}

		// In the normal grid a selection of 35 becomes 31 and the row index 31 / 9 - 2 = 1; the
		// check below then moves it to 3.
		if (s_SelId >= 32) {
			s_SelId = 32 - 1;
			s_RoleRowIndex = (32 - 1) / verNum - horNum;
			if (s_RoleRowIndex < 0) {
				s_RoleRowIndex = 0;
			}
		}

		int row = s_SelId / verNum;
		// The number of rows holding 32 cells, rounded up: 4 in the normal grid and 8 in the
		// auto-skill grid.
		int maxRows = 32 / verNum + (((32 % verNum) != none) ? 1 : 0);
		// Selection 20 in the normal grid is row 2; with row index 0 that is past the two-row
		// window, so the row index moves to 2.
		if (row >= s_RoleRowIndex + 2 && row < maxRows) {
			CGame.s_refreshFlag = 3;
			s_RoleRowIndex += horNum;
			// The row index is capped at 32 / verNum (3 normal, 8 auto); hitting the cap writes a
			// debug message.
			int maxOffset = 32 / verNum;
			if (s_RoleRowIndex > maxOffset) {
				s_RoleRowIndex = maxOffset;
				Utils.debugItem("error, over the range ");
			}
		}

	}

	/**
	 * 绘制是否保存菜单
	 * 
	 * @param g
	 */
	public static void paintMenu(Graphics g) {
		// Draws the two-entry save-or-discard menu with menuID highlighted.
		COMMON.paintInforBorder(g, CGame.getNString(1069),
				sSureMenu, menuID, 250,
				true,
				CGame.getNString(227),
				true);
	}

	/**
	 * Touch or up/down changes menuID; confirm acts on it; back returns to the editor.
	 */
	public static void updateMenu() {
		
		int menuL = sSureMenu.length;
		
		// Touch is read before the keys, so tapping the highlighted entry sets b_touchMenuChoosed
		// for the confirm test below.
		updateMenuIDTouchRect(menuL, 0);
		updateMenuIDUD(menuL);
		
		if (CGame.isKeyPressed(196608) || CGame.b_touchMenuChoosed) {
			if (menuID == 0) {
				if (m_autoSkillPriorSet) {
					s_selAreaID = 0;
					s_SelId = s_selBarIdx;
					// Save in auto-skill mode: every skill's auto-cast is switched off locally and
					// the eight slots go to the server.
					CSkill.SetAllAutoSkillClose();
					CGame.s_NetComm.SendAutoSkillSetting(m_autoSkillPrior);
					CGame.PopSubState();

				} else {
					// 客户端与服务器端交互
					CGame.s_NetComm.sendCharShortcut(CGame.s_MainChar.m_CharId,
							m_shortcut);
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();

				}

			} else {
				// 恢复快捷键
				if (!m_autoSkillPriorSet) {
					// Discard in the normal editor: the table is restored from the snapshot taken
					// at InitInterface, and nothing is sent.
					byte i = 0;
					for (i = 0; i < 8; i++) {
						m_shortcut[0][i] = tempShortcut[0][i];
						m_shortcut[1][i] = tempShortcut[1][i];
					}
					CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
				} else // 返回上一层
				{
					// Discard in auto-skill mode sends nothing and leaves m_autoSkillPrior as
					// edited.
					s_selAreaID = 0;
					s_SelId = s_selBarIdx;
					CGame.PopSubState();
				}

				CGame.s_refreshFlag = 3;

			}

		} else if (CGame.isKeyPressed(262144)) {
			// Back closes the menu and resets it to the save entry for next time.
			menuID = 0;
			changeState(S_SHORTCUTKEY);

		}
		CGame.b_touchMenuChoosed = false;
	}

	/**
	 * Wraps in both directions; with two entries (menuN 1), up from 0 selects 1 and down from 1
	 * selects 0.
	 */
	public static void updateMenuIDUD(int menuL) {
		final int menuN = menuL - (1); // 最大id
		if (CGame.isKeyPressed(16384)) {
			menuID = menuID - 1 < 0 ? menuN : menuID - 1;
		}

		if (CGame.isKeyPressed(32768)) {
			menuID = menuID + 1 > menuN ? 0 : menuID + 1;
		}
	}

	/**
	 * False for null or for items with flag 1 set.
	 */
	public static boolean CheckCanUse(CItem it) {
		boolean ok = true;

		if (it == null || (it.HasFlag((short) 1))) {
			ok = false;
		}
		return ok;
	}

	/**
	 * False for null or for items with flag 128 set.
	 */
	public static boolean CheckCanSetShortcut(CItem it) {
		boolean ok = true;

		if (it == null || it.HasFlag((short) 128)) {
			ok = false;
		}
		return ok;
	}

	/**
	 * Hit positions match the paint positions in paintShortcutKey; saveX/saveY switch to the
	 * auto-skill layout in the else branch.
	 */
	public static void updateButton_SK() {
		int saveX = 650;
		int saveY = 120;
		if (!m_autoSkillPriorSet) {

		// Check opens the info panel for the bar slot or grid cell under focus; empty slots and
		// missing skills or items open nothing.
		if (s_Buttons[BUTTON_CHECK].update(650, 200)) {
			if (s_selAreaID == 0) // 快捷键部分被选中
			{
				int id = m_shortcut[s_selBarIdx / 8][s_selBarIdx % 8];
				if (!(id == -1 || id == 0)) {
					if ((id & SC_SKILL_HEAD) != 0) // 是技能
					{
						int skillID = id & 0xfffffff;
						CSkill skill = CSkill.GetSkill(skillID);
						if (skill != null) {
							changeState(S_SKILLINFO);

						}
					} else if ((id & SC_ITEM_HEAD) != 0) // 是物品
					{
						// The selection is stored in CPackage.s_CurSelItem because the shared item
						// panel reads it from there.
						CPackage.s_CurSelItem = CGame.s_MyPackage
								.GetItemById(id & 0xfffffff);
						if (CPackage.s_CurSelItem != null) {
							CPackage.InitInfor(false, null, null);
							changeState(S_ITEMINFO);
						}
					} else if ((id & SC_FUN_HEAD) != 0) // 是功能
					{
						changeState(S_FUNCINFO);

					}
				}

			} else if ((s_selAreaID == 2) && (packID == BAG_DRUG)) {
				// On the drug tab the package screen has already set the selected item.
				if (CPackage.s_CurSelItem != null) {
					CPackage.InitInfor(false, null, null);
					changeState(S_ITEMINFO);
				}
			} else if ((s_selAreaID == 2) && (packID == BAG_SKILLS)) {
				if (s_SelId < m_skillCanChoose.length) {
					CSkill s = m_skillCanChoose[s_SelId];
					if (s != null) {
						changeState(S_SKILLINFO);
					}
				}
			} else if ((s_selAreaID == 2) && (packID == BAG_FUNCTION)) {
				if (s_SelId < s_funDef.length) {
					changeState(S_FUNCINFO);
				}
			}
		}
		} else {
			saveX = 650;
			saveY = 410;
			// Delete clears the selected priority slot to 0.
			if (s_Buttons[BUTTON_DELETE].update(270, 300)) {
				m_autoSkillPrior[s_selBarIdx] = 0;
			}
		}
		// Save does the same as the save entry in updateMenu, and in the normal editor also sets
		// CMainMenu.settingFlag.
		if (s_Buttons[BUTTON_SAVE].update(saveX, saveY)) {
			if (m_autoSkillPriorSet) {
				s_selAreaID = 0;
				s_SelId = s_selBarIdx;
				CSkill.SetAllAutoSkillClose();
				CGame.s_NetComm.SendAutoSkillSetting(m_autoSkillPrior);
				CGame.PopSubState();

			} else {

				CMainMenu.settingFlag = 1;
				// 客户端与服务器端交互
				CGame.s_NetComm.sendCharShortcut(CGame.s_MainChar.m_CharId,
						m_shortcut);
				CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			}
		}

	}

	/**
	 * Copies the player's total count of definition id into the matching stack in s_ShortCutPack,
	 * if there is one; always returns true.
	 */
	public static boolean UpdateShortCutItem(int id) {
		if (s_ShortCutPack != null) {
			short num = (short) CGame.s_MyPackage.GetItemTotalNum(id);
			CItem sIt = s_ShortCutPack.GetItemById(id);
			if (sIt != null) {
				sIt.m_CurStackable = num;
			}
		}
		return true;
	}

	/**
	 * 快捷键 触摸区域
	 */
	public static void updateShortcutKeyTouchRect() {

		// Touch rectangles follow the focused area: the grid when focus is off the bar, otherwise
		// the bar or the priority slots.
		if (s_selAreaID != 0) {
			// 标签下方背包部分的触摸区域
			if (!m_autoSkillPriorSet) {
				updateShortcutKeyTouchRectPack();
			} else {
				updateShortcutKeyTouchRectBottom_AutoSkill();
			}
		}
		// 上方快捷键部分触摸区
		else {
			if (!m_autoSkillPriorSet) {
				updateShortcutKeyTouchRectBar();
			} else {
				updateShortcutKeyTouchRectTop_AutoSkill();
			}
		}

		// 标签处理
		if (!m_autoSkillPriorSet) {
			// Tab touch is active only in the normal editor; tapping a different tab resets
			// scrolling and switches, and the first hit ends the method.
			int[][] TouchRectTab = CGame.getLandscapeTouchRect(3, 80, 270, 140,
					50, 25);
			for (int i = 0; i < 3; i++) {
				if (CGame.pointerRInRect(TouchRectTab[i])) {
					if (packID != i) {
						if (m_autoSkillPriorSet) {
							packID = BAG_SKILLS;
						} else {
							resetScroll();
							packID = i;
						}

						// 整理
						if (packID == BAG_DRUG) {
							CGame.s_MyPackage.SetCursorPos();
						}
						CGame.s_refreshFlag = 3;

					}
					return;
				}
			}
		}
	}

	/**
	 * Turns a tap in the grid into a cell index; tapping the selected cell again sets the
	 * drag-choice and release flags, and tapping another cell only selects it.
	 */
	public static void updateShortcutKeyTouchRectPack() {
		int x, y, w, h, index;
		// 快捷面板背包部分
		// 非背包部分
		if (packID == BAG_DRUG) {
			x = CGame.s_MyPackage.m_StartX;
			y = CGame.s_MyPackage.m_StartY;
			w = CGame.s_MyPackage.m_NumLine * 66;
			h = CGame.s_MyPackage.m_NumRow * 66;
			if (CGame.pointerInRect(x, y, w, h)) {
				int index_y = (CGame.s_pointerY - y) / 66; // 所在的行
				int index_x = (CGame.s_pointerX - x) / 66; // 所在的列
				// Row index plus tapped row, times cells per line, plus column: with 9 per line,
				// row index 1 and a tap on row 0 at column 3 gives 12.
				index = CGame.s_MyPackage.m_RoleRowIndex
						* CGame.s_MyPackage.m_NumLine + CGame.s_MyPackage.m_NumLine
						* index_y + index_x;
				// Taps past the last package cell are ignored.
				if (index <= CGame.s_MyPackage.m_GridNum - 1) {
					if (CGame.s_MyPackage.m_CurSelIndex == index) {
						CGame.s_bPointerDragChoice = true; // 自动拖动选中的
						CGame.s_bPointerReleasedRespond = true;
					} else {
						CGame.s_MyPackage.m_CurSelIndex = index;
					}
				}

				CGame.s_MyPackage.SetCursorPos();
				CGame.s_refreshFlag = 3;

			}
		} else {
			x = 40;
			y = 325;
			w = 594;
			h = 132;
			if (CGame.pointerInRect(x, y, w, h)) {
				int index_y = (CGame.s_pointerY - y) / 66; // 所在的行
				int index_x = (CGame.s_pointerX - x) / 66; // 所在的列
				// A tap at (180, 395) gives column 2, row 1, so with row index 0 the cell is 11.
				index = s_RoleRowIndex * 9 + index_y * 9 + index_x;
				if (s_SelId == index) {
					CGame.s_bPointerDragChoice = true; // 自动拖动选中的
					CGame.s_bPointerReleasedRespond = true;
				} else {
					s_SelId = index;
				}
				CGame.s_refreshFlag = 3;
			}
		}
	}

	/**
	 * The row comes from the slip's current index and only the column from the tap position.
	 */
	public static void updateShortcutKeyTouchRectBottom_AutoSkill() {
		int x, y, w, h, index;

		// The slip is updated first so that the row index used below matches this frame's scroll.
		AutoSkillSlip.updateSlipTouch();
		s_RoleRowIndex = AutoSkillSlip.slip_CurSelIndex;
		if (s_RoleRowIndex < 0) {
			s_RoleRowIndex = 0;
		}

		x = 440;
		y = 100;
		w = 296;
		h = 296;
		if (CGame.pointerInRect(x, y, w, h)) {
			int index_x = (CGame.s_pointerX - x) / 74; // 所在的列
			// With row index 2 and a tap in column 1, the cell is 2 × 4 + 1 = 9.
			index = s_RoleRowIndex * 4 + index_x;
			if (s_SelId == index) {
				CGame.s_bPointerDragChoice = true; // 自动拖动选中的
				CGame.s_bPointerReleasedRespond = true;
			} else {
				s_SelId = index;
			}
			COMMON.RollX = 22;
			CGame.s_refreshFlag = 3;

		}

	}

	/**
	 * 快捷键上半部分触摸区
	 */
	public static void updateShortcutKeyTouchRectBar() {
		// Hit rectangles for the two bar rows, eight slots each, the second row a frame width + 8
		// lower, matching PaintCurShortcurKeyBar.
		int[] frameRect = new int[4];
		int frameW = CGame.s_sprUi.GetFrameWidth(154);
		CGame.s_sprUi.GetFrameRect(22, 0, frameRect, 0);

		int[][] TouchRectKey_0 = CGame.getLandscapeTouchRect(8, 40, 
				65, frameW, frameW, 8);
		int[][] TouchRectKey_1 = CGame.getLandscapeTouchRect(8, 40,
				frameW + 65 + 8, frameW, frameW, 8);

		// Cleared here so a stale confirm from an earlier frame cannot trigger an assignment.
		CGame.b_touchMenuChoosed = false;

		// Tapping the selected slot sets the release flag; tapping another only selects it. The
		// first hit ends the method.
		for (int i = 0; i < 8; i++) {
			if (CGame.pointerRInRect(TouchRectKey_0[i])) {
				if (s_selBarIdx == i) {
					CGame.s_bPointerReleasedRespond = true;
				} else {
					s_selBarIdx = i;
				}
				CGame.s_refreshFlag = 3;
				return;
			}
		}

		for (int j = 0; j < 8; j++) {
			if (CGame.pointerRInRect(TouchRectKey_1[j])) {
				if (s_selBarIdx == j + 8) {
					CGame.s_bPointerReleasedRespond = true;
				} else {
					s_selBarIdx = j + 8;
				}
				CGame.s_refreshFlag = 3;
				return;
			}
		}
	}

	/**
	 * Returns true when a priority slot was tapped.
	 */
	public static boolean updateShortcutKeyTouchRectTop_AutoSkill() {
		boolean touched = true;
		int[][] TouchRectKey = new int[8][4];
		int[] frameRect = new int[4];
		int frameW = CGame.s_sprUi.GetFrameWidth(154);
		CGame.s_sprUi.GetFrameRect(22, 0, frameRect, 0);
		// Rectangles use the same three-column layout and frame width + 34 pitch as
		// paintShortcutKey_Top_AutoSkill.
		for (int i = 0; i < 8; i++) {
			TouchRectKey[i][0] = 88 + i % 3 * (frameW + 34);
			TouchRectKey[i][1] = 100 + i / 3 * (frameW + 34);
			TouchRectKey[i][2] = frameW; // 宽度
			TouchRectKey[i][3] = TouchRectKey[i][2]; // 高度
		}

		CGame.b_touchMenuChoosed = false;

		for (int i = 0; i < 8; i++) {
			if (CGame.pointerRInRect(TouchRectKey[i])) {
				COMMON.RollX = 22;
				if (s_selBarIdx == i) {
					CGame.s_bPointerDragChoice = true; // 自动拖动选中的
					CGame.s_bPointerReleasedRespond = true;
				} else {
					s_selBarIdx = i;
				}
				CGame.s_refreshFlag = 3;
				return touched;
			}
		}

		touched = false;
		return touched;
	}

	/**
	 * A tap on the highlighted entry confirms it; a tap on another entry only highlights it; -1
	 * means no entry was hit.
	 */
	public static void updateMenuIDTouchRect(int menuL, int iSpace) {
		int i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
		if (i != -1) {
			if (i == menuID) {
				CGame.b_touchMenuChoosed = true;
			} else {
				menuID = i;
				CGame.s_refreshFlag = 3;
			}
		}
	}

	/**
	 * Scrolls the auto-skill grid: painting moves cells by slip_Cur_Y, and the touch handler reads
	 * slip_CurSelIndex as the first visible row.
	 */
	public static CSlip AutoSkillSlip = new CSlip(440, 100, 296, 74, 8, 4, 2);
	
	/**
	 * Kept in one-element arrays, which a callee such as CGame.updateScroll can change in place.
	 */
	public static int[] s_curOffset = new int[1]; //虚拟的滚轮偏移
	/**
	 * Non-zero while the grid is scrolling; paintShortcutKey keeps redrawing until it is back to
	 * 0.
	 */
	public static byte[] s_rollFlag = new byte[1];
}
