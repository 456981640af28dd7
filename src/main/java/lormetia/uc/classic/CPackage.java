package lormetia.uc.classic;
import java.util.Hashtable;
import java.util.Vector;

public class CPackage implements DATA, IUnitDef {

	public static byte[] AutoIncreaseMaxLevel = null;
	public static final byte INCREASE_SEND_BAGSTATE = 0;
	public static final byte INCREASE_SEND_BAGSTATE_OPRITION = 1;
	public static final byte INCREASE_NOT_NOTIFY_SERVER = 0;
	public static final byte INCREASE_NOTIFY_SERVER = 1;
	public static int s_GoldType = 2;
	public static int SLIP_PRE_POS = 0;
	public static int SLIP_CUR_Y = 0;
	public static int SLIP_CUR_X = 0;
	public static int SLIP_END_Y = 0;
	public static int SLIP_END_X = 0;
	public static boolean s_CanSell = false;
	public static boolean s_BanBuy = false;
	public static boolean s_ExtraFlag = false;
	public static String s_NameExtr = null;
	public static int s_VIPshopCanGetEXP = 0;
	public static int s_OtherGold = 0;
	public static Vector s_ShopPackage = new Vector();
	public static int s_NpcShopId = 0;
	public static boolean s_RefreshingBag = false;
	public static int s_ComposeAmount = 0;
	public static int s_MaxComposeAmount = 0;
	public static final int MAX_SHOP_LAB = 8;
	public static final int MAX_GRIDS_IN_EQUIPPACK = 9;
	/**
	 * Matches the 10 rows of INCREASE_CURSOR_CONTROL and the 10 x,y pairs in s_GridPos.
	 */
	public static final int MAX_GRIDS_INCREASE = 10;
	public static int sInitPackCa = 30;
	/**
	 * Page counts for the player's own bag are computed from this value, not from the current grid
	 * count.
	 */
	public static int sMaxPackCa = 60;
	public static int sExpandPackFirstCost = 50;
	public static int sExpandPackAddCost = 20;
	public static int sInitDepotCa = 20;
	/**
	 * Page counts for the depot are computed from this value, not from the current grid count.
	 */
	public static int sMaxDepotCa = 60;
	public static int sExpandDepotFirstCost = 20;
	public static int sExpandDepotAddCost = 15;
	public static final byte GRID_FLAG_NONE = -1;
	public static String WAIT_FOR_LAST_REQUEST = null;
	public static String TIP_HUOBI_BUZHU = null;
	public static int[][] CharacterResPos = null;
	public static final int LOSE_CURSOR_NONE = 0;
	public static final int LOSE_CURSOR_UP = 1;
	public static final int LOSE_CURSOR_DOWN = 2;
	public static final int LOSE_CURSOR_LEFT = 3;
	public static final int LOSE_CURSOR_RIGHT = 4;
	public static CItem s_CurSelItem = null;
	public static CItem s_LastSelItem = null;
	public static int s_CurMenuIndex = 0;
	public static String s_ItemName = null;
	public static CItem s_ItemToBeIncrease = null;
	// Equip cursor navigation table, one row per slot
	public static final int[][] EQUIP_CURSOR_CONTROL = { { 0, 1, 0, 7 },
			{ 0, 2, 1, 8 }, { 1, 3, 2, 9 }, { 2, 4, 3, 10 }, { 3, 5, 4, 14 },
			{ 4, 5, 5, 6 }, { 14, 6, 5, 12 }, { 7, 8, 0, -1 },
			{ 7, 9, 1, -1 }, { 8, 10, 2, -1 }, { 9, 11, 3, -1 },
			{ 10, 12, 14, -1 }, { 11, 12, 6, -1 }, { 0, 6, 4, 14 },
			{ 7, 6, 4, 11 } };
	public static final int HOST_TYPE_MYSELF = 0;
	public static final int HOST_TYPE_NPC = 1;
	public static final int HOST_TYPE_OTHER_PLAYER = 2;
	public static final int HOST_TYPE_DEPOT_MGR = 3;
	public static final int HOST_TYPE_RMB_STORE = 4;
	public static final int HOST_TYPE_MY_TRANS = 5;
	public static final int HOST_TYPE_OTHER_TRANS = 6;
	public static final int HOST_TYPE_DEPOT = 7;
	public static final int PACKAGE_TYPE_COMMON = 0;
	public static final int PACKAGE_TYPE_EQUIP = 1;
	public static final int PACKAGE_TYPE_INCREASE = 2;
	public static final int PACKAGE_TYPE_PET_EQUIP = 3;
	public static final int EQUIP_RONGHE = 3;
	public static final int EQUIP_SHIFTSTAR = 4;
	public static final int HECHENG = 2;
	// Maps client equip slot index to server equip position
	public static final int[] EQUIP_POS_CLIENT_TO_SEVER = { 7, 3, 0, 1, 9, 2,
			12, 4, 5, 10, 11, 8, 6, 13, 14 };
	/**
	 * Five rows with the same four-column layout as EQUIP_CURSOR_CONTROL. An entry of -1 appears
	 * where a slot has no target in that column.
	 */
	public static final int[][] PET_EQUIPT_CONTORL = { { 2, 1, 0, 3 },
			{ 0, -1, 1, 4 }, { 2, 0, 0, 3 }, { 2, 4, 0, 3 }, { 3, -1, 1, 4 } };
	static CItem s_DummyItem = new CItem();
	public static CItem s_CurExeItem = null;
	public static boolean s_IsAttribDiff = false;
	public static byte s_attrSelTabIdx = 0;
	public static CSlip ItemInfoSlip = new CSlip(450, 120, 330, 22, 19, 11, 2);
	public static final int[] ARRT_TAB_NAME = { 504, 1312, 1313 };
	public static int s_AttribRowIndex = 0;
	public static String[] s_showAttrVal = null;
	public static int[] s_showAttr = null;
	static int[] attributeRect = null;
	static int attribute_x = 0;
	static int attribute_y = 0;
	static int attribute_w = 0;
	static int attribute_h = 0;
	static int attribute_rows = 4;
	public static boolean s_AutoIntensify = false;
	public static int s_MenusType = 0;
	public static int[] s_Menus = null;
	public static byte[] s_Digits = null;
	public static int s_CurInputNum = 0;
	public static UiFrame.uiBox[] s_Buttons = null;
	public static UiFrame.uiBox s_BigButton = (UiFrame.uiBox) null;
	public static boolean s_IsOnInputGold = false;
	public static CPlayer s_CurActor = null;
	public static int s_CheckItemId = 0;
	public static boolean s_IsCmpInfor = false;
	public static int s_MaxInputNum = 0;
	public static boolean s_ShowIncreaseEffect = false;
	public static CPet s_ShowPet = null;
	public static final int TRANS_STEP_INPUT = 0;
	public static final int TRANS_STEP_LOCK = 1;
	public static final int TRANS_STEP_CONFIRM = 2;
	public static final int TRANS_STEP_WAITCONFIRM = 3;
	public static int s_TransStep = 0;
	public static String[] TRANS_EXE_STR = (String[]) null;
	public static byte s_RceiveType = 0;
	public static int s_MyTransGold = 0;
	public static int s_OtherTransGold = 0;
	public static int s_DepotGold = 0;
	public static int s_MaxDigs = 0;
	public static boolean s_isBottomInvisible = false;
	public static int s_MaxTabNum = 0;
	public static int[] s_TabId = null;
	public static String[] s_TabName = null;
	public static int[] s_Tabflag = null;
	public static int[] s_ShowFlag = null;
	public static String s_MotionTitle = null, s_ButtomTitle = null,
			s_TopTitle = null;
	public static int sInforAddH = 0;
	public static boolean s_isShowItemSummary = false;
	public static boolean s_IsMultDigit = false;
	public static int s_TabIndex = 0;
	public static int s_CurDisInforRow = 0;
	public static int s_StartInforRow = 0;
	public static int s_MaxInforRows = 0;
	public static int s_SinglePrice = 0;
	public static String s_ConsumeCurrency = null;
	public static boolean s_ShowBuyPrice = false;
	public static long s_Shop_snNum = 0L;
	public static int s_TotalMaxNum = 0;
	public static int s_BindMaxNum = 0;
	public static int s_NonBindMaxNum = 0;
	public static int s_BindType = 0;
	public static int[] s_includeSubTypeFlag = new int[10];
	public static int[] s_excludeSubTypeFlag = new int[10];
	public static short[] s_GridMaxStackAble = new short[10];
	/**
	 * Ten x,y pairs, one per increase grid, filled from UI frame 104 when a type 2 package is
	 * built.
	 */
	public static int[] s_GridPos = new int[20];
	public static boolean s_ServerDefineMenu = false;
	public static String s_RemindMsg = null;
	public static int s_curShopMoneyAmount = 0;
	public static int s_IncreaseType = 0;
	public static String s_CmpStr = null;
	public static int s_ConfirmType = 0;
	public static int s_ConfirmEventId;
	public static int s_WeaponPlayType;
	public static int s_ItemBeChoosePos = -1;
	public static int s_IncreaseIsAllowFlush;
	public static final int INTENSIFY = 1;
	public static final int IncreType_Incre = 1;
	public static final int IncreType_Stone = 2;
	public static final int IncreType_Fuse = 3;
	public static final int IncreType_ShiftStar = 4;
	public static final int IncreType_JianDing = 5;
	public static final int IncreType_HeCheng = 6;
	public static final int IncreType_SLOT = 7;
	public static final int IncreType_XiangQian = 8;
	public static final int IncreType_XieXia = 9;
	public static final int IncreType_MinKe = 10;
	public static final int IncreType_Skill_HeCheng = 11;
	public static final int IncreType_Refine = 12;
	public static final int IncreType_Hidwsuckconsume = 18;
	public static final int IncreType_LianHua = 19;
	public static String s_IncreaseHelp = null;
	public static String s_IncreasePress0Text = null;
	public static byte s_SendIncreaseBagState = 0;
	public static String[] INCRE_PACK_POS = null;
	// Increase panel cursor navigation table, one row per grid
	public static final int[][] INCREASE_CURSOR_CONTROL = { { 8, 3, 1, 5 },
			{ 9, 2, -1, 0 }, { 1, 3, 1, 4 }, { 0, -1, 2, 4 }, { 5, 3, 2, 5 },
			{ 6, 4, 0, -1 }, { 7, 5, 9, 5 }, { -1, 6, 8, 6 },
			{ -1, 9, 9, 7 }, { 8, 1, 1, 6 } };
	/**
	 * Each MENU_TYPE_* value is a row index into PACK_MENUS, so the values must stay unique and
	 * below MENU_TYPE_STATIC_MAX.
	 */
	public static final int MENU_TYPE_USE = 4;
	public static final int MENU_TYPE_VIEW = 0;
	public static final int MENU_TYPE_BUY = 2;
	public static final int MENU_TYPE_SELL = 1;
	public static final int MENU_TYPE_EQUIP_EXE = 6;
	public static final int MENU_TYPE_EXPEND_EXE = 7;
	public static final int MENU_TYPE_FIX = 9;
	public static final int MENU_TYPE_AUCTION = 19;
	public static final int MENU_TYPE_UNBIDING = 18;
	public static final int MENU_TYPE_RMB_BUY = 17;
	public static final int MENU_TYPE_INCREASE_IN = 15;
	public static final int MENU_TYPE_INCREASE_OUT = 16;
	public static final int MENU_TYPE_XIEXIA = 3;
	public static final int MENU_TYPE_GEM_LOOK = 24;
	public static final int MENU_TYPE_GEM_INCRE_IN = 25;
	public static final int MENU_TYPE_GEM_INCRE_OUT = 26;
	public static final int MENU_TYPE_EXPEND_NOUSE = 8;
	/**
	 * Equals the number of rows in PACK_MENUS, one past the largest menu type, 30. A new
	 * MENU_TYPE_* needs a new row there and a larger value here.
	 */
	public static final int MENU_TYPE_STATIC_MAX = 31;
	public static final int MENU_TYPE_EXPEND_NOUSE_COMPOSE = 30;
	public static final int MENU_TYPE_EXPEND_EXE_COMPOSE = 29;
	public static final int MENU_TYPE_ITEM_LOOK = 23;
	public static final int MENU_TYPE_OTHER_PLAY = 21;
	public static final int MENU_TYPE_ITEM_CHOOSE = 22;
	public static final int MENU_TYPE_TRANS_IN = 10;
	public static final int MENU_TYPE_TRANS_OUT = 11;
	public static final int MENU_TYPE_DEPOT_IN = 12;
	public static final int MENU_TYPE_DEPOT_OUT = 13;
	public static final int MENU_TYPE_DEPOT_GOLD = 14;
	/**
	 * Types 27 and 28 have empty rows in PACK_MENUS, so those menus get no fixed entries from that
	 * table.
	 */
	public static final int MENU_TYPE_BAG_NORMAL_MENU = 27;
	public static final int MENU_TYPE_INCRE_NORMAL_MENU = 28;
	public static final int MENU_TYPE_USE_DROP = 5;
	public static int MENU_TYPE_NONE = -1;
	public static final boolean USE_COMPARE_ITEMS = false;
	public static final int CONFIRM_NONE = 0;
	public static final int CONFIRM_BUY = 1;
	public static final int CONFIRM_SELL = 2;
	public static final int CONFIRM_DROP = 3;
	public static final int CONFIRM_TRANS_GET_GOLD = 4;
	public static final int CONFIRM_FIX_ONE = 5;
	public static final int CONFIRM_FIX_ALL = 6;
	public static final int CONFIRM_TRANS_INPUT = 7;
	public static final int CONFIRM_TRANS_OUTPUT = 8;
	public static final int CONFIRM_TRANS_DONE = 9;
	public static final int CONFIRM_TRANS_CONCEL = 10;
	public static final int CONFIRM_DEPOT_IN_ITEM = 11;
	public static final int CONFIRM_DEPOT_OUT_ITEM = 12;
	public static final int CONFIRM_DEPOT_IN_GOLD = 13;
	public static final int CONFIRM_DEPOT_OUT_GOLD = 14;
	public static final int CONFIRM_INCREASE_INPUT = 15;
	public static final int CONFIRM_INCREASE_OUTPUT = 16;
	public static final int CONFIRM_PET_FEED = 17;
	public static final int CONFIRM_GIVE = 18;
	public static final int CONFIRM_ASKFOR = 19;
	public static final int CONFIRM_INCREASE = 20;
	public static final int CONFIRM_USE_SKILL = 21;
	public static final int CONFIRM_WEAPON_PLAY = 22;
	public static final int CONFIRM_SELL_ALL_W = 23;
	public static final int CONFIRM_SELL_ALL_G = 24;
	public static final int CONFIRM_CM_RMB = 25;
	public static final int CONFIRM_CM_MUILT_RMB = 26;
	public static final int CONFIRM_PCAK_EXPAND = 27;
	public static final int CONFIRM_DEPOT_EXPAND = 28;
	public static final int CONFIRM_PET_EXPAND = 29;
	// Menu entries shown for each menu type, indexed by MENU_TYPE_*
	public static final int[][] PACK_MENUS = { { 225, 44 },
			{ 265, 225, 44 },
			{ 200, 225, 44 },
			{ 65, 225, 44 },
			{ 67, 225, 44 },
			{ 67, 225, 63, 44 },
			{ 62, 225, 291, 227, 63, 44 },
			{ 67, 225, 227, 63, 44 },
			{ 225, 227, 63, 44 },
			{ 238, 239, 225, 44 },
			{ 314, 225, 44 },
			{ 193, 225, 44 },
			{ 194, 225, 44 },
			{ 195, 228, 225, 44 },
			{ 198, 199, 44 },
			{ 196, 225, 44 },
			{ 197, 225, 44 },
			{ 200, 203, 204, 225, 44 },
			{ 66, 44 },
			{ 438, 225, 44 },
			{ 200, 225, 44 },
			{ 294, 293, 44 },
			{ 226, 225, 44 },
			{ 225, 44 },
			{ 225, 439, 63, 227, 44 },
			{ 196, 225, 291, 44 },
			{ 197, 225, 291, 44 }, new int[0],
			new int[0], { 67, 225, 227, 63, 439, 44 },
			{ 225, 227, 63, 439, 44 } };
	public UiFrame.uiBox m_Button_Down;
	public UiFrame.uiBox m_Button_Up;
	public int[] m_touchPageRect_Up = new int[4];
	public int[] m_touchPageRect_Down = new int[4];
	public boolean m_isHorPage;
	public boolean m_dragFlag;
	public int m_totalPage;
	public Hashtable m_ItemMap = new Hashtable();
	public Hashtable m_OriginItemMap = (Hashtable) null;
	public Hashtable m_ItemPosMap = (Hashtable) null;
	public int m_NumLine;
	public int m_NumRow;
	public int m_StartX;
	public int m_StartY;
	public int m_RoleRowIndex = 0;
	public int m_LastSelIdx = 0;
	public int m_CurSelIndex = 0;
	public int m_GridNum;
	public boolean m_Show = true;
	public boolean m_ShowStackble = false;
	public boolean m_ShowGridBk;
	public int[] curPy = new int[1];
	public byte[] moveFlag = new byte[1];
	boolean needcalcY = false;
	int dragInPointY = 0;
	int PRE_END_Y = 0;
	public int[][] m_EquipTouchRect = null;
	public int[][] m_PetEquipTouchRect = null;
	public int[][] m_IncreaseTouchRect = null;
	public boolean m_IsFake = false;
	public int m_HostType;
	public int m_Type;
	public String m_miniTitle;

	/**
	 * Type 2 is PACKAGE_TYPE_INCREASE and type 1 is PACKAGE_TYPE_EQUIP, and only these two load
	 * extra layout here. host is one of HOST_TYPE_*.
	 */
	public CPackage(int type, int numGrid, int host, String miniTitle) {
		m_HostType = host;
		m_Type = type;
		m_GridNum = numGrid;
		m_miniTitle = miniTitle;
		int i;
		// s_GridPos is static, so every increase package constructed overwrites the grid positions
		// shared by all of them.
		if (type == 2)
			for (i = 0; i < 10; i++) {
				int[] rec = new int[4];
				CGame.s_sprUi.GetFrameRect(104, i, rec, 0);
				// Grid i stores its x at index 2i and its y at index 2i+1. This fills all 20 slots
				// for the 10 increase grids.
				s_GridPos[i * 2] = rec[0];
				s_GridPos[i * 2 + 1] = rec[1];
			}
		else if (type == 1)
			CharacterResPos = CharacterAttribute.CharacterResPos;
	}

	public CPackage(int type, int numGrid, int host) {
		this(type, numGrid, host, null);
	}

	/**
	 * Uses the default page-button position (740, 240) with vertical paging.
	 */
	public void SetPos(int sizeRow, int sizeLine, int x, int y) {
		CGame.s_sprUi.GetFrameHeight(188);
		SetPos(sizeRow, sizeLine, x, y, 740, 240, false);
	}

	/**
	 * Resets scrolling and selection, then recomputes the layout and page count. Calling it again
	 * on a resized or expanded package starts over from the first grid.
	 */
	public void SetPos(int sizeRow, int sizeLine, int x, int y, int PageX,
			int PageY, boolean isHorlizon) {
		// Scroll state lives in the one-element arrays curPy and moveFlag, so CGame can update
		// them in place.
		CGame.initScroll(curPy, moveFlag);
		CGame.SetCursorPos(m_StartX, m_StartY);
		m_CurSelIndex = 0;
		m_RoleRowIndex = 0;
		m_NumLine = sizeLine;
		m_NumRow = sizeRow;
		m_StartX = x;
		m_StartY = y;
		// The OR is zero only when both counts are zero, and then the package is shown as a single
		// page.
		if ((m_NumLine | m_NumRow) == 0) {
			m_totalPage = 1;
		} else {
			// Ceiling division of grids by grids per page. For example, 30 grids at 5 lines by 4
			// rows give 30 / 5 / 4 = 1, and the remainder of 10 adds a page, so 2.
			m_totalPage = m_GridNum / m_NumLine / m_NumRow;

			if ((m_GridNum % (m_NumLine * m_NumRow)) != 0) {
				m_totalPage += 1;
			}

			// The player's own bag and the depot are paged by their maximum capacity rather than
			// the current grid count. Pages for grids that are not unlocked yet still exist, so 60
			// grids at 5 by 4 give 3 pages.
			if (this == CGame.s_MyPackage) {
				m_totalPage = sMaxPackCa / m_NumLine / m_NumRow;

				if ((sMaxPackCa % (m_NumLine * m_NumRow)) != 0) {
					m_totalPage += 1;
				}
			} else if (this == CGame.s_DepotPackage) {
				m_totalPage = sMaxDepotCa / m_NumLine / m_NumRow;

				if ((sMaxDepotCa % (m_NumLine * m_NumRow)) != 0) {
					m_totalPage += 1;
				}
			}
		}

		CGame.setPageTouchRect(PageX, PageY, m_touchPageRect_Up,
				m_touchPageRect_Down, isHorlizon);
		m_isHorPage = isHorlizon;

		// Vertical paging uses button frames 190 to 193, and horizontal paging uses 186 to 189.
		if (m_isHorPage == false) {
			m_Button_Up = new UiFrame.uiBox(190, 191);
			m_Button_Down = new UiFrame.uiBox(192, 193);
		} else {
			m_Button_Up = new UiFrame.uiBox(186, 187);
			m_Button_Down = new UiFrame.uiBox(188, 189);
		}

		// Runs last so the touch areas are built from the start position and page settings
		// assigned above.
		InitTouchRect();
	}

	public void Init(CRWBuffer rwBuf) {
	}

	/**
	 * Places item at grid pos, replacing whatever was there. It always returns true. item must not
	 * be null, because Hashtable rejects null values and m_DefId is read below.
	 */
	public boolean AddItem(CItem item, int pos) {
		if (CGame.CurSubStateIs(47)) {
			CGame.s_refreshFlag = 3;
		}

		// Hashtable keys must be objects, so the grid position is boxed.
		Integer iKey = new Integer(pos);
		if (m_ItemMap.containsKey(iKey)) {
			m_ItemMap.remove(iKey);
		}

		m_ItemMap.put(iKey, item);
		// These updates run after the put so that GetItemTotalNum already counts the item just
		// added. Only the player's own bag drives shortcuts, mission counts and pet tools.
		if (this == CGame.s_MyPackage) {
			ShortcutKey.UpdateShortCutItem(item.m_DefId);
			CMission.UpdateItemCount(item.m_DefId,
					CGame.s_MyPackage.GetItemTotalNum(item.m_DefId));
			UpdatePetToolInBag();
		}

		Utils.debugItem(new StringBuilder().append("add goods")
				.append(item.m_Name).append("number")
				.append(item.m_CurStackable).toString());
		return true;
	}
}
