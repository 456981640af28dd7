/*
 * Keeps a grid of items in a Hashtable keyed by grid position, and the shared static state that
 * lets the player browse, stack, trade, store and equip items and place them on the increase
 * board. An instance's m_Type picks its behaviour: 1 is the character equip panel, 2 the ten-grid
 * increase board, 3 the pet equip panel, anything else a paged common grid; Paint, UpdateCursor,
 * SetCursorPos and updateCursorTouchRect all switch on it. The cursor of CGame.s_ActivePack feeds
 * s_CurSelItem through SetCursorPos. InitMenu then picks a PACK_MENUS row, DoMenuAction runs the
 * chosen entry, and InitGetNum or InitRemind collect a count or a yes/no answer before
 * DoConfirmAction sends the request through CGame.s_NetComm. Items moved into trade or increase
 * packs stay in the bag with m_FakeReduce raised until the server answers, and each dialog's init
 * sets its own CGame.s_SubStateInPackage value (1 menu, 2 info, 3 count, 4 notice, 5 unbinding, 6
 * compose).
 */
package lormetia.uc.classic;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;

public class CPackage implements DATA, IUnitDef {

	/**
	 * Only the length of this array is read here: PaintEquip starts the lowest remold level at
	 * that length before lowering it to the smallest m_ReMold among the counted worn slots.
	 */
	public static byte[] AutoIncreaseMaxLevel = null;
	public static final byte INCREASE_SEND_BAGSTATE = 0;
	public static final byte INCREASE_SEND_BAGSTATE_OPRITION = 1;
	public static final byte INCREASE_NOT_NOTIFY_SERVER = 0;
	public static final byte INCREASE_NOTIFY_SERVER = 1;
	/**
	 * Selects which balance the price checks use: 0 compares CPlayer.s_RmbGold, 5 and 6 compare
	 * s_OtherGold, 2 compares CPlayer.s_Gold. It also offsets the coin frame (48 + s_GoldType) in
	 * paintItemSummary and takes part in isInMarketState and isInTicketState.
	 */
	public static int s_GoldType = 2;
	/**
	 * Pointer position packed as x + (y << 16), or -1 while no press is being tracked. For example
	 * a press at (100, 200) is stored as 100 + 13107200 = 13107300; the low 16 bits give x back
	 * and >> 16 gives y.
	 */
	public static int SLIP_PRE_POS = 0;
	/**
	 * Current scroll offset of the touch scrollers; calculateCurSlipY eases it toward SLIP_END_Y
	 * and calcGridSlipY sets it directly while a grid is dragged. Menu entry 225 resets both
	 * before opening the info box.
	 */
	public static int SLIP_CUR_Y = 0;
	public static int SLIP_CUR_X = 0;
	public static int SLIP_END_Y = 0;
	public static int SLIP_END_X = 0;
	/**
	 * In package type 2, when the player's own grid (host 0) is browsed with a gold type other
	 * than 0, true gives menu row 1, which adds entry 265, instead of row 0.
	 */
	public static boolean s_CanSell = false;
	/**
	 * Forces menu row 0 for every grid not hosted by the player while package type 2 is open, so
	 * the shop's goods only offer their info and close entries.
	 */
	public static boolean s_BanBuy = false;
	/**
	 * Used only together with a bit of s_Tabflag[s_TabIndex]: bit 0 blocks buying in shop 888 and
	 * turns button 2 into a script request, bit 1 limits a market purchase to one unit.
	 */
	public static boolean s_ExtraFlag = false;
	public static String s_NameExtr = null;
	/**
	 * Shown at the bottom of the market in place of the bag's used/total count when s_NpcShopId is
	 * 888.
	 */
	public static int s_VIPshopCanGetEXP = 0;
	/**
	 * Balance checked against the buy price for gold types 5 and 6, in SetCmpStr for the red price
	 * and in DoConfirmAction case 1 before a purchase is sent.
	 */
	public static int s_OtherGold = 0;
	public static Vector s_ShopPackage = new Vector();
	public static int s_NpcShopId = 0;
	public static boolean s_RefreshingBag = false;
	/**
	 * Batch compose amount and its upper bound; the bound is replaced from the three s_*MaxNum
	 * fields each time the bind type changes.
	 */
	public static int s_ComposeAmount = 0;
	public static int s_MaxComposeAmount = 0;
	public static final int MAX_SHOP_LAB = 8;
	public static final int MAX_GRIDS_IN_EQUIPPACK = 9;
	public static final int MAX_GRIDS_INCREASE = 10;
	/**
	 * Bag capacity: a bag opens with sInitPackCa grids and can grow to sMaxPackCa. Paging, the
	 * lock painting and touch hits use the maximum, and getExpandCost prices growth from the
	 * initial size, the first cost and the per-grid increase.
	 */
	public static int sInitPackCa = 30;
	public static int sMaxPackCa = 60;
	public static int sExpandPackFirstCost = 50;
	public static int sExpandPackAddCost = 20;
	/**
	 * Depot counterparts of the bag capacity values, used the same way for CGame.s_DepotPackage.
	 */
	public static int sInitDepotCa = 20;
	public static int sMaxDepotCa = 60;
	public static int sExpandDepotFirstCost = 20;
	public static int sExpandDepotAddCost = 15;
	/**
	 * Matches the -1 that Clear writes into s_includeSubTypeFlag: such a grid is rejected by
	 * IsLegalGrid and painted as an empty frame by PaintIncreasePack.
	 */
	public static final byte GRID_FLAG_NONE = -1;
	public static String WAIT_FOR_LAST_REQUEST = null;
	/**
	 * Message shown when gold type 0 is selected and CPlayer.s_RmbGold is below the price, in
	 * DoConfirmAction cases 1 and 18.
	 */
	public static String TIP_HUOBI_BUZHU = null;
	/**
	 * Top-left pixel of each client equip slot, one row per slot; a type 1 pack copies it from
	 * CharacterAttribute when it is built, and painting, cursor and touch rects all read it.
	 */
	public static int[][] CharacterResPos = null;
	/**
	 * The UpdateCursor* methods return these values as plain literals: 0 while the cursor stays
	 * inside, 1 to 4 when a key pushes it past an edge. UpdateNormalCursor, UpdateTransCursor and
	 * UpdateDepotCursor move focus according to them.
	 */
	public static final int LOSE_CURSOR_NONE = 0;
	public static final int LOSE_CURSOR_UP = 1;
	public static final int LOSE_CURSOR_DOWN = 2;
	public static final int LOSE_CURSOR_LEFT = 3;
	public static final int LOSE_CURSOR_RIGHT = 4;
	/**
	 * Item under the active pack's cursor, refreshed by SetCursorPos; nearly every menu, confirm
	 * and paint routine reads it, so it must be refreshed before a dialog is opened.
	 */
	public static CItem s_CurSelItem = null;
	/**
	 * Remembered when the unbinding chooser opens, so that menu entry 66 can send it together with
	 * the position of the item picked next.
	 */
	public static CItem s_LastSelItem = null;
	/**
	 * Shared index for menus, yes/no rows and compose rows; in multi-digit number input it is the
	 * digit under the cursor instead.
	 */
	public static int s_CurMenuIndex = 0;
	public static String s_ItemName = null;
	/**
	 * Set by menu entries 287, 288, 293 and 294 just before their script request is sent.
	 */
	public static CItem s_ItemToBeIncrease = null;
	// Equip cursor navigation table, one row per slot
	public static final int[][] EQUIP_CURSOR_CONTROL = { { 0, 1, 0, 7 },
			{ 0, 2, 1, 8 }, { 1, 3, 2, 9 }, { 2, 4, 3, 10 }, { 3, 5, 4, 14 },
			{ 4, 5, 5, 6 }, { 14, 6, 5, 12 }, { 7, 8, 0, -1 },
			{ 7, 9, 1, -1 }, { 8, 10, 2, -1 }, { 9, 11, 3, -1 },
			{ 10, 12, 14, -1 }, { 11, 12, 6, -1 }, { 0, 6, 4, 14 },
			{ 7, 6, 4, 11 } };
	/**
	 * Values of m_HostType. Hosts 1 and 4 count as shops for IsInShopPack and for stack painting;
	 * hosts 5 and 6 change the edge behaviour of the cursor keys; host 0 picks the selling menus
	 * in InitMenu.
	 */
	public static final int HOST_TYPE_MYSELF = 0;
	public static final int HOST_TYPE_NPC = 1;
	public static final int HOST_TYPE_OTHER_PLAYER = 2;
	public static final int HOST_TYPE_DEPOT_MGR = 3;
	public static final int HOST_TYPE_RMB_STORE = 4;
	public static final int HOST_TYPE_MY_TRANS = 5;
	public static final int HOST_TYPE_OTHER_TRANS = 6;
	public static final int HOST_TYPE_DEPOT = 7;
	/**
	 * Values of m_Type; the methods compare the same numbers as literals.
	 */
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
	 * Pet equip navigation: one row per pet slot, columns in GetCursorDir order, and -1 sends the
	 * cursor back to slot 0 and out of the panel.
	 */
	public static final int[][] PET_EQUIPT_CONTORL = { { 2, 1, 0, 3 },
			{ 0, -1, 1, 4 }, { 2, 0, 0, 3 }, { 2, 4, 0, 3 }, { 3, -1, 1, 4 } };
	/**
	 * Returned by GetCmpRigItem when the slot or its equip pack is empty, so GetCmpColorString
	 * compares the new item against a freshly constructed item.
	 */
	static CItem s_DummyItem = new CItem();
	public static CItem s_CurExeItem = null;
	public static boolean s_IsAttribDiff = false;
	public static byte s_attrSelTabIdx = 0;
	/**
	 * Scroll state for the item info text; InitInfor resets it and sets the row count, and
	 * PaintInfor drives it only when the wrapped text is taller than the box.
	 */
	public static CSlip ItemInfoSlip = new CSlip(450, 120, 330, 22, 19, 11, 2);
	/**
	 * String ids of the attribute tabs; the array length sets the tab count in PaintAttrib and
	 * UpdateAttribCursor, and a tab index is passed to InitAttribute as its type 0, 1 or 2.
	 */
	public static final int[] ARRT_TAB_NAME = { 504, 1312, 1313 };
	public static int s_AttribRowIndex = 0;
	/**
	 * Parallel with s_showAttr: InitAttribute fills both to the same length, labels as string ids
	 * and values as ready-made text.
	 */
	public static String[] s_showAttrVal = null;
	public static int[] s_showAttr = null;
	static int[] attributeRect = null;
	// 显示范围
	static int attribute_x = 0;
	static int attribute_y = 0;
	static int attribute_w = 0;
	static int attribute_h = 0;
	static int attribute_rows = 4;
	public static boolean s_AutoIntensify = false;
	public static int s_MenusType = 0;
	/**
	 * Entries of the open menu as string ids, painted by PaintMenus and run by DoMenuAction. It
	 * usually points at a PACK_MENUS row itself, so InitMenu copies into a new array before adding
	 * entries rather than writing into it.
	 */
	public static int[] s_Menus = null;
	/**
	 * One digit per place, most significant first, edited in place by UpdateGetNum and read back
	 * by GetMultiDigtNum.
	 */
	public static byte[] s_Digits = null;
	/**
	 * Count chosen in the number dialog. InitRemind resets it to 1, which is the count a yes/no
	 * confirmation sends for drop, buy and sell.
	 */
	public static int s_CurInputNum = 0;
	/**
	 * Built by initButtons; updateButton reads indexes up to 3 depending on the state, so the
	 * count given to initButtons must cover the indexes that state uses.
	 */
	public static UiFrame.uiBox[] s_Buttons = null;
	public static UiFrame.uiBox s_BigButton = (UiFrame.uiBox) null;
	/**
	 * True while the gold field has focus instead of a grid; CGame.s_ActivePack is then null and
	 * the cursor is parked at (-100, -100).
	 */
	public static boolean s_IsOnInputGold = false;
	public static CPlayer s_CurActor = null;
	/**
	 * Definition id of the item shown by PaintInfor; UpdateInfor resets it to 0 when the box
	 * closes.
	 */
	public static int s_CheckItemId = 0;
	public static boolean s_IsCmpInfor = false;
	public static int s_MaxInputNum = 0;
	public static boolean s_ShowIncreaseEffect = false;
	public static CPet s_ShowPet = null;
	/**
	 * Trade steps kept in s_TransStep: button 0 moves 0 to 1 with sendDealOpen, at step 2 it opens
	 * the final yes/no, and confirming that sets 3. The other side's grid becomes touchable only
	 * from step 2, and PaintTrans dims that panel during steps 0 and 1.
	 */
	public static final int TRANS_STEP_INPUT = 0;
	public static final int TRANS_STEP_LOCK = 1;
	public static final int TRANS_STEP_CONFIRM = 2;
	public static final int TRANS_STEP_WAITCONFIRM = 3;
	public static int s_TransStep = 0;
	public static String[] TRANS_EXE_STR = (String[]) null;
	/**
	 * 0 makes filterIncrePackage match with HasSubType; any other value uses OlnySubType.
	 */
	public static byte s_RceiveType = 0;
	public static int s_MyTransGold = 0;
	public static int s_OtherTransGold = 0;
	public static int s_DepotGold = 0;
	public static int s_MaxDigs = 0;
	public static boolean s_isBottomInvisible = false;
	/**
	 * Tab data of the open shop: s_TabId[i] is sent with sendEnterShop for tab i, s_TabName sizes
	 * the tab column, and s_MaxTabNum sets how many tab touch rects exist.
	 */
	public static int s_MaxTabNum = 0;
	public static int[] s_TabId = null;
	public static String[] s_TabName = null;
	/**
	 * Per-tab flag bits tested against s_ExtraFlag: bit 0 disables buying and enables button 2,
	 * bit 1 limits a purchase to one unit, and the exact value 2 allows button 0 in shop 888.
	 */
	public static int[] s_Tabflag = null;
	public static int[] s_ShowFlag = null;
	public static String s_MotionTitle = null, s_ButtomTitle = null,
			s_TopTitle = null;
	public static int sInforAddH = 0;
	public static boolean s_isShowItemSummary = false;
	public static boolean s_IsMultDigit = false;
	public static int s_TabIndex = 0;
	/**
	 * Info box paging: s_StartInforRow is the first wrapped line shown, s_CurDisInforRow the
	 * visible line count (at most 11) and s_MaxInforRows the total.
	 */
	public static int s_CurDisInforRow = 0;
	public static int s_StartInforRow = 0;
	public static int s_MaxInforRows = 0;
	/**
	 * Batch compose cost shown as s_ComposeAmount * s_SinglePrice followed by s_ConsumeCurrency.
	 */
	public static int s_SinglePrice = 0;
	public static String s_ConsumeCurrency = null;
	public static boolean s_ShowBuyPrice = false;
	public static long s_Shop_snNum = 0L;
	/**
	 * Compose limits per bind type: s_BindType 0 takes s_NonBindMaxNum, 1 takes s_BindMaxNum and 2
	 * takes s_TotalMaxNum.
	 */
	public static int s_TotalMaxNum = 0;
	public static int s_BindMaxNum = 0;
	public static int s_NonBindMaxNum = 0;
	public static int s_BindType = 0;
	/**
	 * Sub-type mask accepted by each of the ten increase grids, -1 for an unusable grid. Grid
	 * loops in this class run to m_GridNum, so the increase pack's m_GridNum has to stay within
	 * these ten entries.
	 */
	public static int[] s_includeSubTypeFlag = new int[10];
	/**
	 * A non-zero mask here keeps items that have that sub-type out of the grid's count in
	 * GetItemNums.
	 */
	public static int[] s_excludeSubTypeFlag = new int[10];
	/**
	 * Stack limit per increase grid; SCheckAddItem uses it instead of the item's own
	 * m_TotalStackable when it places into the board.
	 */
	public static short[] s_GridMaxStackAble = new short[10];
	/**
	 * Pairs of x, y offsets of the ten increase grids, taken from the frame rects of sprite frame
	 * 104 when a type 2 pack is built; being static, the last board built sets them.
	 */
	public static int[] s_GridPos = new int[20];
	public static boolean s_ServerDefineMenu = false;
	public static String s_RemindMsg = null;
	/**
	 * Balance used for shop purchases: the buy menu refuses when it is below the unit price, and
	 * UpdateGetNum caps the count at balance divided by price.
	 */
	public static int s_curShopMoneyAmount = 0;
	/**
	 * Board mode sent with every intensify request and with sendAutoIntensifyToClose; the literals
	 * 1, 3, 4, 6, 7, 8, 9 and 11 tested across the class are the IncreType_* values.
	 */
	public static int s_IncreaseType = 0;
	public static String s_CmpStr = null;
	/**
	 * Chooses the DoConfirmAction case that runs when the number or yes/no dialog is confirmed;
	 * its values are the CONFIRM_* constants, and 0 means a plain notice.
	 */
	public static int s_ConfirmType = 0;
	/**
	 * Skill id that confirm type 21 looks up with CSkill.GetSkill.
	 */
	public static int s_ConfirmEventId;
	public static int s_WeaponPlayType;
	/**
	 * Marked increase grid, or -1 for none; SendIncreaseBagItemState sends 1 for records in this
	 * grid and 0 for the others.
	 */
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
	/**
	 * When 1, each successful move into or out of the increase board shows a wait and sends the
	 * board state at once with sendIntensifyItem(s_IncreaseType, false, 0).
	 */
	public static byte s_SendIncreaseBagState = 0;
	public static String[] INCRE_PACK_POS = null;
	// Increase panel cursor navigation table, one row per grid
	public static final int[][] INCREASE_CURSOR_CONTROL = { { 8, 3, 1, 5 },
			{ 9, 2, -1, 0 }, { 1, 3, 1, 4 }, { 0, -1, 2, 4 }, { 5, 3, 2, 5 },
			{ 6, 4, 0, -1 }, { 7, 5, 9, 5 }, { -1, 6, 8, 6 },
			{ -1, 9, 9, 7 }, { 8, 1, 1, 6 } };
	/**
	 * Row numbers of PACK_MENUS; InitMenu and the button handlers index the table with the same
	 * numbers written as literals. Entry 44 ends most rows and closes the menu in DoMenuAction.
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
	public static final int MENU_TYPE_BAG_NORMAL_MENU = 27;
	public static final int MENU_TYPE_INCRE_NORMAL_MENU = 28;
	public static final int MENU_TYPE_USE_DROP = 5;
	/**
	 * Stored in s_MenusType at the start of InitMenu; only the value 18 changes later behaviour,
	 * sending the close entry back to sub-state 5 instead of 0.
	 */
	public static int MENU_TYPE_NONE = -1;
	public static final boolean USE_COMPARE_ITEMS = false;
	/**
	 * Values of s_ConfirmType, one per DoConfirmAction case.
	 */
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
	/**
	 * Page buttons and their touch rects; SetPos fills both rects through CGame.setPageTouchRect
	 * and builds the buttons for the chosen orientation.
	 */
	public UiFrame.uiBox m_Button_Down;
	public UiFrame.uiBox m_Button_Up;
	public int[] m_touchPageRect_Up = new int[4];
	public int[] m_touchPageRect_Down = new int[4];
	public boolean m_isHorPage;
	public boolean m_dragFlag;
	/**
	 * Number of pages of m_NumRow rows, computed in SetPos from m_GridNum, or from the maximum
	 * capacity for the bag and the depot.
	 */
	public int m_totalPage;
	/**
	 * Items keyed by Integer grid position; an equip pack is keyed by server positions, which
	 * GetItem and RemoveItem translate from client slots.
	 */
	public Hashtable m_ItemMap = new Hashtable();
	public Hashtable m_OriginItemMap = (Hashtable) null;
	/**
	 * Maps display index to grid index after filterIncrePackage; while it is null, display and
	 * grid indexes are the same.
	 */
	public Hashtable m_ItemPosMap = (Hashtable) null;
	/**
	 * m_NumLine is the number of cells in a row and m_NumRow the number of rows visible per page;
	 * a cell with its gap is 66 pixels in the common layout.
	 */
	public int m_NumLine;
	public int m_NumRow;
	public int m_StartX;
	public int m_StartY;
	/**
	 * First visible row. Key and drag paging move it by whole pages of m_NumRow, so m_RoleRowIndex
	 * / m_NumRow is the page number.
	 */
	public int m_RoleRowIndex = 0;
	public int m_LastSelIdx = 0;
	/**
	 * Selected display index, translated through m_ItemPosMap by GetItemByLocalPos.
	 */
	public int m_CurSelIndex = 0;
	/**
	 * Grids that are open; for the bag and the depot it can be lower than the maximum capacity,
	 * and the cells beyond it are painted locked.
	 */
	public int m_GridNum;
	public boolean m_Show = true;
	public boolean m_ShowStackble = false;
	public boolean m_ShowGridBk;
	/**
	 * One-element arrays so CGame's scroll helpers can write back; curPy[0] is the pixel scroll
	 * subtracted from every row's y in paintGridAndItem.
	 */
	public int[] curPy = new int[1];
	public byte[] moveFlag = new byte[1];
	/**
	 * Drag state of calcGridSlipY: whether a drag still needs a paging decision, the y where the
	 * press began, and the scroll value at that moment.
	 */
	boolean needcalcY = false;
	int dragInPointY = 0;
	int PRE_END_Y = 0;
	public int[][] m_EquipTouchRect = null;
	public int[][] m_PetEquipTouchRect = null;
	public int[][] m_IncreaseTouchRect = null;
	/**
	 * When true, painting subtracts m_FakeReduce from each stack and UpdateCursor opens a menu
	 * only while some units remain; RecoverAllFakeReduce switches it off again.
	 */
	public boolean m_IsFake = false;
	public int m_HostType;
	public int m_Type;
	public String m_miniTitle;

	/**
	 * Stores the kind, host and size. A type 2 board reads the ten grid rects of sprite frame 104
	 * into the shared s_GridPos, and a type 1 panel takes the slot positions. Layout, paging and
	 * page buttons are not set here, so a common grid needs SetPos before it is painted or paged.
	 */
	public CPackage(int type, int numGrid, int host, String miniTitle) {
		m_HostType = host;
		m_Type = type;
		m_GridNum = numGrid;
		m_miniTitle = miniTitle;
		int i;
		if (type == 2)
			for (i = 0; i < 10; i++) {
				int[] rec = new int[4];
				CGame.s_sprUi.GetFrameRect(104, i, rec, 0);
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
	 * Uses the default page control position (740, 240) with vertical paging.
	 */
	public void SetPos(int sizeRow, int sizeLine, int x, int y) {
		CGame.s_sprUi.GetFrameHeight(188);
		SetPos(sizeRow, sizeLine, x, y, 740, 240, false);
	}

	/**
	 * Resets the cursor and the first visible row, stores the layout and derives m_totalPage, then
	 * rebuilds the page buttons and the touch rects. The sizeRow argument becomes m_NumRow and
	 * sizeLine becomes m_NumLine.
	 */
	public void SetPos(int sizeRow, int sizeLine, int x, int y, int PageX,
			int PageY, boolean isHorlizon) {
		CGame.initScroll(curPy, moveFlag);
		CGame.SetCursorPos(m_StartX, m_StartY);
		m_CurSelIndex = 0;
		m_RoleRowIndex = 0;
		m_NumLine = sizeLine;
		m_NumRow = sizeRow;
		m_StartX = x;
		m_StartY = y;
		// The bitwise or is 0 only when both sizes are 0; such a layout gets one page.
		if ((m_NumLine | m_NumRow) == 0) {
			m_totalPage = 1;
		} else {
			// Pages round up: 30 grids with 6 per row and 4 rows give 30 / 6 / 4 = 1, and 30 % 24
			// = 6 adds a second page.
			m_totalPage = m_GridNum / m_NumLine / m_NumRow;

			if ((m_GridNum % (m_NumLine * m_NumRow)) != 0) {
				m_totalPage += 1;
			}

			// The bag and the depot page over their maximum capacity so the locked cells get pages
			// too; with sMaxPackCa 60 and a 6 by 4 layout that is 60 / 24 = 2 plus 1 for the
			// remainder 12, so 3 pages.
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

		// Vertical and horizontal paging use different ui box frames for the up and down buttons.
		if (m_isHorPage == false) {
			m_Button_Up = new UiFrame.uiBox(190, 191);
			m_Button_Down = new UiFrame.uiBox(192, 193);
		} else {
			m_Button_Up = new UiFrame.uiBox(186, 187);
			m_Button_Down = new UiFrame.uiBox(188, 189);
		}

		InitTouchRect();
	}

	public void Init(CRWBuffer rwBuf) {
	}

	/**
	 * Puts the item under pos exactly as given, replacing any item there; equip packs therefore
	 * expect a server position here, unlike GetItem. For the player's bag it also refreshes
	 * shortcuts, mission counts and the pet tool list. Returns true in every case.
	 */
	public boolean AddItem(CItem item, int pos) {
		if (CGame.CurSubStateIs(47)) {
			CGame.s_refreshFlag = 3;
		}

		Integer iKey = new Integer(pos);
		if (m_ItemMap.containsKey(iKey)) {
			m_ItemMap.remove(iKey);
		}

		m_ItemMap.put(iKey, item);
		// Keeps the shortcut bar, the mission counters and the pet tool list in step with the bag;
		// adding to the pet tool pack itself does not come back here, because that pack is not
		// s_MyPackage.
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


	/**
	 * Performs one placement step of num units and returns how many are left over, or -1 when no
	 * grid could take any. With dstPos -1 it first tops up an existing stack of the same
	 * definition, otherwise it starts a new stack in the chosen grid. CheckAddItem calls it until
	 * nothing is left.
	 */
	public int SCheckAddItem(CItem item, int num, int dstPos) {
		int i = 0;
		int anum;
		CItem it;
		int TotalStackable;
		// Topping up: the first non-full stack of the same definition absorbs as much as fits, and
		// only that one stack is touched per call.
		if (dstPos == -1) {
			for (int i1 = 0; i1 < this.m_GridNum; ++i1) {
				it = GetItem(i1);
				if ((it == null) || (it.m_DefId != item.m_DefId))
					continue;
				int TotalStackable1 = it.m_TotalStackable;
				if (TotalStackable1 <= it.m_CurStackable)
					continue;
				anum = it.m_CurStackable + num;
				// Overflow case: with a limit of 20, a stack of 15 and 8 more units, anum is 23,
				// the stack is filled with 5 and 3 is returned.
				if (anum > TotalStackable1) {
					it.SetAddRec(item.m_Pos, TotalStackable1
							- it.m_CurStackable);
					it.m_CurStackable = (short) TotalStackable1;
					return (anum - it.m_TotalStackable);
				}
				it.SetAddRec(item.m_Pos, num);
				it.m_CurStackable = (short) anum;
				return 0;
			}
		}

		// No stack took the units, so pick a target grid: the first suitable one for dstPos -1, or
		// the requested grid checked against the board's sub-type mask.
		if (dstPos == -1)
			anum = GetFreePos(item);
		else
			anum = GetDstPos(item, dstPos);
		if (anum == -1)
			return -1;
		// An occupied target counts as no space, which ends the caller's loop.
		if (GetItem(anum) != null)
			return -1;
		// On the increase board each grid has its own limit; other packs use the item's limit.
		if (this.m_Type == 2)
			TotalStackable = s_GridMaxStackAble[anum];
		else {
			TotalStackable = item.m_TotalStackable;
		}
		// The new stack is a copy of the source item with its own records, so the source keeps its
		// own count; SetAddRec is given the source position and the amount moved.
		it = new CItem();
		it.CopyProperty(item);
		it.m_TotalStackable = (short) TotalStackable;
		it.InitRec();
		it.m_Pos = (byte) anum;
		// A batch larger than the limit fills a full stack here and returns the rest for the next
		// call.
		if (num <= TotalStackable) {
			it.m_CurStackable = (short) num;
			AddItem(it, it.m_Pos);
			it.SetAddRec(item.m_Pos, num);
		} else {
			it.m_CurStackable = (short) TotalStackable;
			AddItem(it, it.m_Pos);
			it.SetAddRec(item.m_Pos, TotalStackable);
			i = num - TotalStackable;
		}
		return i;
	}

	/**
	 * Repeats SCheckAddItem until every unit is placed (returns 0) or no grid is left (returns the
	 * units still unplaced). Adding 23 units with a limit of 20 to an empty common pack makes a
	 * stack of 20, then a stack of 3 in the next grid, and returns 0. With a fixed dstPos the
	 * second call finds that grid occupied, so the remainder is returned.
	 */
	public int CheckAddItem(CItem item, int num, int dstPos) {
		if (CGame.CurSubStateIs(47)) {
			CGame.s_refreshFlag = 3;
		}
		int ii = num;
		for (;;) {
			int re = SCheckAddItem(item, ii, dstPos);
			// No grid took anything in this pass, so ii is what remains unplaced.
			if (re == -1)
				return ii;
			if (re == 0)
				break;
			ii = re;
		}
		ii = 0;

		return ii;
	}

	/**
	 * Only the increase board can have unusable grids; every grid of other packs is legal.
	 */
	public boolean IsLegalGrid(int pos) {
		return ((this.m_Type != 2) || (s_includeSubTypeFlag[pos] != -1));
	}

	/**
	 * Counts empty legal grids among the open ones; PaintShopOrMarket shows used/total as
	 * m_GridNum minus this, for example 8/30 when 22 of 30 are free.
	 */
	public int GetFreeGridNum() {
		int count = 0;
		for (int i = 0; i < this.m_GridNum; ++i) {
			if (!(IsLegalGrid(i)))
				continue;
			CItem temp = GetItem(i);
			if (temp == null)
				++count;
		}
		return count;
	}

	/**
	 * First empty legal grid, or -1 when every one is taken.
	 */
	public int GetFreePos() {
		for (int i = 0; i < this.m_GridNum; ++i) {
			if (!(IsLegalGrid(i)))
				continue;
			CItem temp = GetItem(i);
			if (temp == null) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * First legal grid that is either a non-full stack of the same definition or an empty grid
	 * that accepts the item; -1 when none. Outside the increase board every empty grid accepts.
	 */
	public int GetFreePos(CItem it) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			if (!(IsLegalGrid(i)))
				continue;
			CItem temp = GetItem(i);
			if (temp != null) {
				if (it.m_DefId != temp.m_DefId)
					continue;
				if (temp.m_TotalStackable <= temp.m_CurStackable)
					continue;
				return i;
			}
			if (this.m_Type != 2) {
				return i;
			}
			// On the board, items with sub-type 262144 need OlnySubType to match the grid mask;
			// other items need HasSubType.
			if (it.HasSubType(262144)) {
				if (!(it.OlnySubType(s_includeSubTypeFlag[i])))
					continue;
			} else if (!(it.HasSubType(s_includeSubTypeFlag[i])))
				continue;
			return i;
		}

		return -1;
	}

	/**
	 * Only checks that the board grid accepts the item's sub-type; occupancy is checked by the
	 * caller.
	 */
	public int GetDstPos(CItem it, int dstPos) {
		int rPos = dstPos;
		if ((this.m_Type == 2) && (!(it.HasSubType(s_includeSubTypeFlag[dstPos]))))
			rPos = -1;
		return rPos;
	}

	/**
	 * Room left in the first board grid whose mask contains every bit of subType, or 0 when no
	 * grid does. For example a grid with mask 0x6, limit 5 and 2 units held gives 3 for subType
	 * 0x2.
	 */
	public int GetIncreaseMaxNumInput(int subType) {
		int i = 0;
		int temp;
		 while (i < this.m_GridNum) {
		      if ((s_includeSubTypeFlag[i] < 0) || ((s_includeSubTypeFlag[i] & subType) != subType))
		      {
		        i++; continue;
		      }
		      int hasNum = 0;
		      CItem temp1 = GetItem(i);
		      if (temp1 != null) {
		        hasNum = temp1.m_CurStackable;
		      }
		      return s_GridMaxStackAble[i] - hasNum;
		    }
		 temp=0;
		 return temp;
	}

	/**
	 * Restarts the cooldown of every stack of the definition, since stacks of one item share a
	 * cooldown.
	 */
	public void SetCdTimer(int id, int leftTime) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem temp = GetItem(i);
			if ((temp == null) || (temp.m_DefId != id))
				continue;
			temp.ResetCD(leftTime);
		}
	}

	/**
	 * Returns {units held, units allowed} over the grids that accept the item and do not exclude
	 * it; two matching grids with limit 1 each, one filled, give {1, 2}. IncreaseInput refuses the
	 * item when the second value is 0 or the first has reached it.
	 */
	public int[] GetItemNums(CItem item) {
		int[] result = { 0, 0 };
		if (item != null) {
			for (int i = 0; i < this.m_GridNum; ++i) {
				if ((s_includeSubTypeFlag[i] < 0)
						|| (!(item.HasSubType(s_includeSubTypeFlag[i])))
						|| ((s_excludeSubTypeFlag[i] != 0) && (item
								.HasSubType(s_excludeSubTypeFlag[i]))))
					continue;
				CItem temp = GetItem(i);
				if (temp != null) {
					result[0] += temp.m_CurStackable;
				}
				result[1] += s_GridMaxStackAble[i];
			}
		}
		return result;
	}

	/**
	 * Writes a count byte, then for each stack with a pending fake reduction its definition id,
	 * its position and the amount. The first pass only counts so that the count can go out before
	 * the entries.
	 */
	public void SendFakeReduceItemList() {
		int count = 0;
		int i = 0;
		for (i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_FakeReduce <= 0))
				continue;
			++count;
		}
		CGame.s_NetComm.bufSendConcat((byte) count);
		for (i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_FakeReduce <= 0))
				continue;
			CGame.s_NetComm.bufSendUShort(it.m_DefId);
			CGame.s_NetComm.bufSendConcat(it.m_Pos);
			CGame.s_NetComm.bufSendConcat(it.m_FakeReduce);
		}
	}

	/**
	 * First bag item with sub-type 64, or null.
	 */
	public static CItem GetPlayerHorseInbag() {
		CItem horse = null;
		int playerBagSize = CGame.s_MyPackage.m_GridNum;

		for (int j = 0; j < playerBagSize; ++j) {
			CItem item = CGame.s_MyPackage.GetItem(j);
			if ((item == null) || (!(item.HasSubType(64))))
				continue;
			horse = item;
			break;
		}

		return horse;
	}

	/**
	 * Writes the board state: the step byte, the number of occupied grids, then for each occupied
	 * grid its definition id followed, when it has local records, by their count and one entry per
	 * non-zero record. Each entry is the record's high part (>> 8), its low byte, the grid index,
	 * and 1 when that grid is s_ItemBeChoosePos else 0. A record 0x0302 in grid 1 while grid 1 is
	 * marked goes out as 3, 2, 1, 1. Always returns true.
	 */
	public boolean SendIncreaseBagItemState(byte sendItemListStep) {
		int count = 0;

		int i = 0;
		for (i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if (it == null)
				continue;
			++count;
		}

		CGame.s_NetComm.bufSendConcat(sendItemListStep);
		CGame.s_NetComm.bufSendConcat((byte) count);
		Utils.debugItem("strong goods' number " + count);

		for (i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if (it == null)
				continue;
			String debug = "ID:" + it.m_DefId;

			CGame.s_NetComm.bufSendUShort(it.m_DefId);
			// A grid without local records contributes only its definition id, with no count byte
			// after it.
			int mNum = it.GetLocalModifyRecNum();
			if (mNum <= 0)
				continue;
			debug = new StringBuilder(String.valueOf(debug)).append("number")
					.append(mNum).toString();
			CGame.s_NetComm.bufSendConcat((byte) mNum);
			for (int k = 0; k < it.m_LocalModifyRec.length; ++k) {
				if (it.m_LocalModifyRec[k] == 0)
					continue;
				CGame.s_NetComm
						.bufSendConcat((byte) (it.m_LocalModifyRec[k] >> 8));
				CGame.s_NetComm.bufSendConcat((byte) (it.m_LocalModifyRec[k] & 0xFF));
				CGame.s_NetComm.bufSendConcat((byte) i);
				CGame.s_NetComm
						.bufSendConcat((byte) ((i == s_ItemBeChoosePos) ? 1
								: 0));
				debug = new StringBuilder(String.valueOf(debug)).append(" POS ")
						.append(it.m_LocalModifyRec[k] >> 8).append(" Num ")
						.append(it.m_LocalModifyRec[k] & 0xFF).append(" | ")
						.toString();
			}

			Utils.debugItem(debug);
		}

		return true;
	}

	/**
	 * Gives back every unit that was held aside for a pending move and leaves fake mode.
	 */
	public void RecoverAllFakeReduce() {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_FakeReduce <= 0))
				continue;
			it.m_FakeReduce = 0;
		}
		this.m_IsFake = false;
	}

	public boolean RemoveItem(int pos) {
		return RemoveItem(pos, false);
	}

	/**
	 * For an equip pack a client slot is first turned into the server position, unless the caller
	 * already has one. Returns true whether or not anything was removed.
	 */
	public boolean RemoveItem(int pos, boolean isPosFromSever) {
		if ((this.m_Type == 1) && (!(isPosFromSever)))
			pos = GetEuipPosClient2Sever(pos);
		Integer iKey = new Integer(pos);
		if (this.m_ItemMap.containsKey(iKey)) {
			CItem item = (CItem) this.m_ItemMap.get(iKey);
			this.m_ItemMap.remove(iKey);
			if (this == CGame.s_MyPackage) {
				ShortcutKey.UpdateShortCutItem(item.m_DefId);
				CMission.UpdateItemCount(item.m_DefId,
						CGame.s_MyPackage.GetItemTotalNum(item.m_DefId));
				UpdatePetToolInBag();
			}
			Utils.debugItem("to delete goods is successful"
					+ CGame.getNString(967) + pos);
		} else {
			Utils.debugItem("to delete goods fail" + CGame.getNString(967) + pos);
		}

		return true;
	}

	/**
	 * Takes num units from the stack at pos: at least the whole stack removes the grid, otherwise
	 * the count drops. The bag's shortcuts, mission counts and pet tool list are refreshed either
	 * way.
	 */
	public boolean RemoveItem(int pos, int num, boolean isPosFromSever) {
		CItem it = GetItem(pos, isPosFromSever);
		if (it != null) {
			if (it.m_CurStackable <= num) {
				RemoveItem(pos, isPosFromSever);
				Utils.debugItem("clear goods" + it.m_Name + "number" + num);
			} else {
				it.m_CurStackable = (short) (it.m_CurStackable - num);
				if (this == CGame.s_MyPackage) {
					ShortcutKey.UpdateShortCutItem(it.m_DefId);
					CMission.UpdateItemCount(it.m_DefId,
							CGame.s_MyPackage.GetItemTotalNum(it.m_DefId));
				}
				Utils.debugItem("the number of goods decrease" + it.m_Name
						+ "number" + num);
			}
			if (this == CGame.s_MyPackage) {
				UpdatePetToolInBag();
			}
		} else {
			Utils.debugItem("delete goods" + "number" + num
					+ "not success  position" + pos);
		}
		return true;
	}

	/**
	 * Number of occupied grids, not the number of open grids.
	 */
	public int GetSize() {
		return this.m_ItemMap.size();
	}

	/**
	 * On the increase board this also marks all ten grids unusable, so a new board layout has to
	 * be written into s_includeSubTypeFlag after clearing.
	 */
	public void Clear() {
		this.m_ItemMap.clear();
		if (this.m_Type == 2)
			for (int i = 0; i < 10; ++i)
				s_includeSubTypeFlag[i] = -1;

		else
			return;
	}

	/**
	 * Only the stack whose definition and stored position both match gets the new extra
	 * description.
	 */
	public void UpdateItemExtraDesc(int pos, int defineId, String s) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_DefId != defineId) || (it.m_Pos != pos))
				continue;
			it.m_ExtraDesc = s;
		}
	}

	/**
	 * Stores the description on every stack of the definition; SetCursorPos sends the request once
	 * and marks it with "" while the answer is pending.
	 */
	public void UpdateItemDescp(int id, String s) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_DefId != id))
				continue;
			it.m_Descp = s;
		}
	}

	/**
	 * Rebuilds the pet tool list from the bag, but only while that list is the bottom pack. The
	 * list holds the same CItem objects as the bag, packed from grid 0 in bag order, and
	 * afterwards it becomes the active pack with its cursor placed.
	 */
	public static void UpdatePetToolInBag() {
		if (CGame.s_BottomPack != CGame.s_PetToolPackage)
			return;

		int playerBagSize = CGame.s_MyPackage.m_GridNum;
		if (CGame.s_PetToolPackage == null) {
			CGame.s_PetToolPackage = new CPackage(0, playerBagSize, 2);
			CGame.s_PetToolPackage.SetPos(4, 6, 328, 137);
		}

		else {
			CGame.s_PetToolPackage.Clear();
			CGame.s_PetToolPackage.m_ItemMap.clear();
		}

		int bagPos = 0;

		for (int j = 0; j < playerBagSize; ++j) {
			CItem item = CGame.s_MyPackage.GetItem(j);
			// Keeps items that have bit 0x4000 in m_SubType or are pet equipment, and that still
			// have units.
			if ((item == null)
					|| (((item.m_SubType & 0x4000) != 16384) && (!(item
							.isPetEquip()))) || (item.m_CurStackable <= 0))
				continue;
			CGame.s_PetToolPackage.AddItem(item, bagPos);
			++bagPos;
		}

		CGame.s_BottomPack = CGame.s_PetToolPackage;
		CGame.s_ActivePack = CGame.s_BottomPack;
		CGame.s_ActivePack.SetCursorPos();
	}

	/**
	 * Same rebuild as UpdatePetToolInBag but listing bound equipment (m_IsBind 1) with units left;
	 * InitUnbindingChoose calls it after pointing the bottom pack at the pet tool pack so the
	 * guard lets it through.
	 */
	public static void UpdateBindToolInBag() {
		if (CGame.s_BottomPack != CGame.s_PetToolPackage)
			return;

		int playerBagSize = CGame.s_MyPackage.m_GridNum;
		if (CGame.s_PetToolPackage == null) {
			CGame.s_PetToolPackage = new CPackage(0, playerBagSize, 2);
			CGame.s_PetToolPackage.SetPos(4, 6, 328, 137);
		}

		else {
			CGame.s_PetToolPackage.Clear();
			CGame.s_PetToolPackage.m_ItemMap.clear();
		}

		int bagPos = 0;

		for (int j = 0; j < playerBagSize; ++j) {
			CItem item = CGame.s_MyPackage.GetItem(j);
			if ((item == null) || (!(item.IsEquip())) || (item.m_IsBind != 1)
					|| (item.m_CurStackable <= 0))
				continue;
			CGame.s_PetToolPackage.AddItem(item, bagPos);
			++bagPos;
		}

		CGame.s_BottomPack = CGame.s_PetToolPackage;
		CGame.s_ActivePack = CGame.s_BottomPack;
		CGame.s_ActivePack.SetCursorPos();
	}

	/**
	 * First item with sub-type 8192, or null; IncreaseInput uses it to find the item already on
	 * the board.
	 */
	public CItem GetEquipItem() {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (!(it.HasSubType(8192))))
				continue;
			return it;
		}

		return null;
	}

	/**
	 * Turns a display index into the item at the mapped grid; an index missing from m_ItemPosMap
	 * gives null, and with no map the index is the grid position.
	 */
	public CItem GetItemByLocalPos(int pos) {
		int tops = -1;
		if (this.m_ItemPosMap == null)
			tops = pos;

		else if (this.m_ItemPosMap.get(new Integer(pos)) != null)
			tops = ((Integer) this.m_ItemPosMap.get(new Integer(pos)))
					.intValue();

		return ((tops == -1) ? null : GetItem(tops));
	}

	/**
	 * For an equip pack pos is a client slot (0 to 14) that is turned into the server key, unless
	 * isPosFromSever says it already is one.
	 */
	public CItem GetItem(int pos, boolean isPosFromSever) {
		int i = pos;
		if ((this.m_Type == 1) && (!(isPosFromSever)))
			i = GetEuipPosClient2Sever(pos);

		Integer iKey = new Integer(i);
		return ((this.m_ItemMap.containsKey(iKey)) ? (CItem) this.m_ItemMap
				.get(iKey) : null);
	}

	public CItem GetItem(int pos) {
		return GetItem(pos, false);
	}

	/**
	 * First stack of the definition, or null.
	 */
	public CItem GetItemById(int Id) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_DefId != Id))
				continue;
			return it;
		}

		return null;
	}

	/**
	 * Matches the whole sub-type value, unlike HasSubType used elsewhere.
	 */
	public CItem GetItemBySubType(int subType) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem temp = GetItem(i);
			if (temp != null && temp.m_SubType == subType) {
				return temp;
			}
		}
		return null;
	}

	/**
	 * Sums units over every stack of the definition; an id of 0 or below gives 0.
	 */
	public int GetItemTotalNum(int defId) {
		int num = 0;

		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_DefId != defId) || (defId <= 0))
				continue;
			num += it.m_CurStackable;
		}

		return num;
	}

	/**
	 * Stamps every stack of the definition with the same use time, which the cooldown overlay in
	 * paintGridAndItem reads.
	 */
	public void SetSameIdUseTime(int defId, long useTime) {
		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_DefId != defId) || (defId <= 0))
				continue;
			it.m_LastUseTime = useTime;
		}
	}

	/**
	 * Sums units over every item that has the sub-type bit.
	 */
	public int GetTypeItemTotalNum(int subType) {
		int num = 0;

		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (!(it.HasSubType(subType))))
				continue;
			num += it.m_CurStackable;
		}

		return num;
	}

	/**
	 * Sums sell price times count for type 1 items of the given quality; two such stacks at 30 and
	 * 45 of one unit each give 75.
	 */
	public int GetAllEquipMoneyByQuality(byte quality) {
		int money = 0;

		for (int i = 0; i < this.m_GridNum; ++i) {
			CItem it = GetItem(i);
			if ((it == null) || (it.m_Quality != quality)
					|| (it.m_Type != 1))
				continue;
			money += it.m_SellPrice * it.m_CurStackable;
		}

		return money;
	}

	public void Open() {
	}

	/**
	 * Puts the cursor and the page back at the start and resets the package type to 0.
	 */
	public void Close() {
		this.m_CurSelIndex = 0;
		this.m_RoleRowIndex = 0;
		CGame.s_StatePackageType = 0;
	}

	/**
	 * Reads the item under the cursor into s_CurSelItem, builds its name line and sets the soft
	 * keys, then moves the on-screen cursor according to the pack type. Every change of
	 * m_CurSelIndex or of the active pack goes through here, because the menus rely on
	 * s_CurSelItem.
	 */
	public void SetCursorPos() {
		COMMON.RollX = 22;
		s_CmpStr = "";
		s_NameExtr = "";

		s_CurSelItem = GetItemByLocalPos(this.m_CurSelIndex);
		// An empty grid, or one whose units are all held aside, counts as nothing selected and
		// gets soft keys (-1, 5).
		if ((s_CurSelItem != null)
				&& (s_CurSelItem.m_CurStackable
						- s_CurSelItem.m_FakeReduce > 0)) {
			// The description is asked for once; "" marks the request as sent so the next visit
			// does not repeat it.
			if (s_CurSelItem.m_Descp == null) {
				s_CurSelItem.m_Descp = "";
				CGame.s_NetComm.SendItemDescpReq(s_CurSelItem.m_DefId);
			}

			s_NameExtr = new StringBuilder(String.valueOf(s_CurSelItem
					.GetWuXingStr(true))).append("^").append(
					s_CurSelItem.m_Quality).append(s_CurSelItem.m_Name)
					.append("^").append(s_CurSelItem.m_Quality).toString();
			SetCmpStr();
			// Items with this exact sub-type get four m_ExpandData values appended as two ratios,
			// the second colour-tagged.
			if (s_CurSelItem.m_SubType == 536870912) {
				String s_NameExtr = CPackage.s_NameExtr;
				CPackage.s_NameExtr = new StringBuilder(
						String.valueOf(s_NameExtr)).append(" ")
						.append(s_CurSelItem.m_ExpandData[0]).append("/")
						.append("^g").append(s_CurSelItem.m_ExpandData[1])
						.append("^g").append(" ")
						.append(s_CurSelItem.m_ExpandData[2]).append("/")
						.append("^r").append(s_CurSelItem.m_ExpandData[3])
						.append("^r").toString();
			}

			CGame.SetSoftKeys(4, 5);
		} else {
			CGame.SetSoftKeys(-1, 5);
		}

		if (this.m_Type == 1) {
			// Slot 13 has no touch rect and no painted box, so the cursor stays where it was.
			if (this.m_CurSelIndex != 13)
				CGame
						.SetCursorPos(
								CharacterResPos[this.m_CurSelIndex][0] + 0,
								CharacterResPos[this.m_CurSelIndex][1] + 0);
		} else if (this.m_Type == 2) {
			if (this.m_CurSelIndex < 0) {
				this.m_CurSelIndex = 0;
			}
			// The board is painted at (25, 110); the cursor sits 3 pixels up and left of the grid.
			CGame.SetCursorPos(s_GridPos[(this.m_CurSelIndex * 2)] + 25 - 3,
					s_GridPos[(this.m_CurSelIndex * 2 + 1)] + 110 - 3);
		} else if (this.m_Type == 3) {
			if (this.m_CurSelIndex < 0) {
				this.m_CurSelIndex = 0;
			}
			CGame.SetCursorPos(
					CharacterAttribute.PET_EQUIP_CURSOR_POS[this.m_CurSelIndex][0],
					CharacterAttribute.PET_EQUIP_CURSOR_POS[this.m_CurSelIndex][1]);
		} else {
			// Common grids place the cursor by cell pitch: index 7 with 6 cells per row is row 1,
			// column 1, so (m_StartX + 66, m_StartY + 66) with the default 58 plus 8 cell.
			int index = this.m_CurSelIndex;
			int row = index / this.m_NumLine;
			int line = index % this.m_NumLine;

			int[] slotVul = getGridRect();
			CGame.SetCursorPos(this.m_StartX
					+ ((slotVul[0] + slotVul[2]) * line), this.m_StartY
					+ ((slotVul[1] + slotVul[3]) * row));
		}
	}

	/**
	 * Changes only the open grid count; pages are recomputed by the next SetPos.
	 */
	public void Expand(int num) {
		this.m_GridNum = num;
	}

	/**
	 * Skipped while m_Show is false; otherwise the pack type picks the painter.
	 */
	public void Paint(Graphics g) {
		if (!(this.m_Show)) {
			return;
		}

		if (this.m_Type == 1)
			PaintEquip(g);
		else if (this.m_Type == 2)
			PaintIncreasePack(g);
		else if (this.m_Type == 3)
			PaintPetEquip(g);
		else
			PaintCommon(g);
	}


	/**
	 * Draws the character panel: for each client slot its item or a hint text and a
	 * quality-coloured border. Slot 14 always shows frame 89 and has no border, and the slot whose
	 * server position is 13 is skipped. It also works out the lowest remold level over the counted
	 * slots and shows it only when every counted slot is filled.
	 */
	public void PaintEquip( Graphics g )
	{

		//引导箭头
		CGuideArrow.setCurGuideModID( 1017 );
		final int CHAR_RECT_W = 113;
		final int CHAR_RECT_H = 165;
		final int CHAR_RECT_X = 104;
		final int CHAR_RECT_Y = 138;
		final int EQUIP_BG_W = 58;
		boolean bShowRemold = true;
		// Starts at the length of AutoIncreaseMaxLevel and is lowered to the smallest worn
		// m_ReMold.
		int AllRemold = 0;
		if ( AutoIncreaseMaxLevel != null )
		{
			AllRemold = AutoIncreaseMaxLevel.length;
		}

		{
			if ( CGame.s_StatePackageType != 1 )
			{
				CGame.s_MainChar.PaintName( g, 160, 80, false );
			}

			//重生转数
			if ( s_CurActor.m_type == 0 && s_CurActor.m_Maridian > 0 )
			{
				// Rebirth label: string 1537 for m_Maridian 1, 1538 for 2, and so on.
				CFont.setBitMapFontTpye( g, 0xF6E1A9, 0xFFFFFF, -1 );
				CFont.drawString( g, CGame.getNString( 1537 + s_CurActor.m_Maridian - 1 ), 160, 109, Graphics.HCENTER | Graphics.TOP );
			}
			// 绘制装备背景
			COMMON.PaintRectWithCorner( g, CHAR_RECT_X, CHAR_RECT_Y, CHAR_RECT_W, CHAR_RECT_H, 0xE0, true, 942557518 );

			ASprite spr = CSpriteMgr.GetSpr( 23 );
			spr.GetFrameWidth( 0 );

			for ( int slot = 0; slot < m_GridNum; slot++ )
			{

				// Equip items are keyed by server position, so the client slot is translated
				// before checking the special positions.
				int equipPos = GetEuipPosClient2Sever( slot );
				if ( equipPos == 13 )
					continue;

				CItem item = GetItem( slot );

				int rectMcol1 = 0x190709, rectMcol2 = 0x93896D;

				//绘制装备逻辑
				if ( item != null )
				{
					CGuideArrow.CurPaintItem = item;

					// Server position 14 shows the fixed frame 89 centred in the 58-pixel box,
					// filled or not.
					if ( equipPos == 14 )
					{
						spr.PaintFrame( g, 89
								, CharacterResPos[ slot ][ 0 ] + EQUIP_BG_W / 2 - ( spr.GetFrameWidth( 89 ) >> 1 )
								, CharacterResPos[ slot ][ 1 ] + EQUIP_BG_W / 2 - ( spr.GetFrameHeight( 89 ) >> 1 ), 0 );
					}
					else
					{
						// 绘制装备
						item.Paint( g, CharacterResPos[ slot ][ 0 ] + 3, CharacterResPos[ slot ][ 1 ] + 3, false, false );
					}

					// Quality above 0 replaces the default border colours with the item's own.
					if ( item.m_Quality > 0 )
					{
						rectMcol1 = item.GetProColor();
						rectMcol2 = item.GetProColor2();
					}
					// Only positions counted by isTypeEquip take part in the remold minimum.
					if ( isTypeEquip( equipPos ) )
					{
						if ( item.m_ReMold < AllRemold )
						{
							AllRemold = item.m_ReMold;
						}
					}
				}//END item != null
				else // 没装备则提示
				{
					// An empty counted slot hides the remold label altogether.
					if ( isTypeEquip( equipPos ) )
					{
						bShowRemold = false;
					}
					if ( equipPos == 14 )
					{
						spr.PaintFrame( g, 89, CharacterResPos[ slot ][ 0 ] + EQUIP_BG_W / 2 - ( spr.GetFrameWidth( 89 ) >> 1 ), CharacterResPos[ slot ][ 1 ] + EQUIP_BG_W / 2 - ( spr.GetFrameHeight( 89 ) >> 1 ), 0 );
					}
					else
					{
						CFont.setBitMapFontTpye( g, 0x775619, 0, -1 );
						CFont.drawString( g, StringRes.EQUP_POS_TIPS[ slot ], CharacterResPos[ slot ][ 0 ] + EQUIP_BG_W / 2, CharacterResPos[ slot ][ 1 ] + EQUIP_BG_W / 2, Graphics.HCENTER | Graphics.VCENTER );
					}
				}
				// Client slot 14 gets no square border.
				if (( slot != 14 ) )
				{

					COMMON.PaintRectWithCorner( g, CharacterResPos[ slot ][ 0 ], CharacterResPos[ slot ][ 1 ], EQUIP_BG_W, EQUIP_BG_W, 0xffffffff, 0x191712, rectMcol1, rectMcol2, 0x565855, false, 0xffffffff );
				}
			}// END m_GridNum

			//绘制重锻字样
			if ( bShowRemold && AllRemold > 0 )
			{
				// Reached only when every counted slot is filled and the minimum is above 0; with
				// a length of 10 and worn levels 4, 6 and 7 the label reads "(4)" beside slot 14.
				CFont.setBitMapFontTpye( g, -4426732, -13032703, -1 );
				CFont.drawString( g, "(" + AllRemold + ")", CharacterResPos[ 14 ][ 0 ] + EQUIP_BG_W / 2 + 14, CharacterResPos[ 14 ][ 1 ] + EQUIP_BG_W / 2, Graphics.LEFT | Graphics.TOP );
			}

			// Actor effects are painted only for actors with m_type 0.
			if ( s_CurActor.m_type == 0 )
			{
				COMMON.PaintActorEffectInStatePackage( g, s_CurActor );
			}

		}
	}

	/**
	 * Paints one 40-pixel row per pet attribute inside a clipped 580 by 400 view that scrolls with
	 * CGame.slipInstance, labels at x 255 and values at x 545. Most values print as they are; row
	 * 0 shows a quality name, row 2 a string by value, rows 24 to 28 percentages, and row 32 the
	 * pair at 33 and 32.
	 */
	public static void PaintPetAttri( Graphics g )
	{
		final int PET_PA_VB_W = 580;
		final int PET_PA_VB_H = 400;
		final int PET_PA_VB_X = 110;
		final int PET_PA_VB_Y = 65;
		final int PET_PA_ATTRI_ROW_H = 40;

		int AttriNameY = CGame.slipInstance.slip_Cur_Y + PET_PA_VB_Y;//名字起始

		CFont.setBitMapFontTpye( g, 0, -13870883, -1 );
		g.setClip( PET_PA_VB_X , PET_PA_VB_Y, PET_PA_VB_W, PET_PA_VB_H );
		COMMON.PaintGrid( g, PET_PA_VB_X, AttriNameY, PET_PA_VB_W, PET_PA_ATTRI_ROW_H * CPet.PET_ATTRI_STRING.length, CPet.PET_ATTRI_STRING.length, new int[]
		{ 1, 1 } );
		// Text is vertically centred, so 20, half a row, is added once.
		AttriNameY += 20;
		for ( int a = 0; a < CPet.PET_ATTRI_STRING.length; a++ )
		{
			CFont.setBitMapFontTpye( g, 0xF6E1A9, -13032703, -1 );
			CFont.drawString( g, CPet.PET_ATTRI_STRING[ a ], 255, PET_PA_ATTRI_ROW_H * a + AttriNameY, Graphics.HCENTER | Graphics.VCENTER );
			// Row 0 turns the value into a quality name through CPet.getQualityByValue, and row 2
			// uses string 1279 plus the value.
			if ( a == 0 )
			{
				CFont.drawString( g, CPet.getQualityByValue( ( int ) CPet.s_attriValue[ a ] ), 545, PET_PA_ATTRI_ROW_H * a + AttriNameY, Graphics.HCENTER | Graphics.VCENTER );
			}
			else if ( a == 2 )
			{
				CFont.drawString( g, CGame.getNString( 1279 + ( int ) CPet.s_attriValue[ a ] ), 545, PET_PA_ATTRI_ROW_H * a + AttriNameY, Graphics.HCENTER | Graphics.VCENTER );
			}
			else if ( a >= 24 && a < 29 )
			{
				// 百分比属性，数值放大了100倍
				int num = ( int ) CPet.s_attriValue[ a ] / 100;
				// The remainder is zero-padded: 1205 prints as "12.05%", 1234 as "12.34%".
				int num2 = ( int ) CPet.s_attriValue[ a ] % 100;
				CFont.drawString( g, num + "." + ( num2 < 10 ? "0" : "" ) + num2 + "%", 545, PET_PA_ATTRI_ROW_H * a + AttriNameY, Graphics.HCENTER | Graphics.VCENTER );
			}
			else if ( a == 32 )
			{
				// Row 32 prints the value of the next index, a slash, then its own value.
				CFont.drawString( g, CPet.s_attriValue[ a + 1 ] + "/" + CPet.s_attriValue[ a ], 545, PET_PA_ATTRI_ROW_H * a + AttriNameY, Graphics.HCENTER | Graphics.VCENTER );
			}
			else
			{
				CFont.drawString( g, CPet.s_attriValue[ a ] + "", 545, PET_PA_ATTRI_ROW_H * a + AttriNameY, Graphics.HCENTER | Graphics.VCENTER );
			}
		}

		g.setClip( 0, 0, 800, 480 );

		CGame.slipInstance.paintIndicator( g );
		//边框
		COMMON.PaintRectWithCorner( g, PET_PA_VB_X, PET_PA_VB_Y, PET_PA_VB_W, PET_PA_VB_H, 204, false, -1 );
	}
	/**
	 * Paints the pet name, the pet sprite when one is set, and the five pet slots. An item is
	 * drawn at the slot given by its own m_Pos when that is 0 to 4, and an empty slot shows the
	 * hint string 587 plus its index.
	 */
	public void PaintPetEquip( Graphics g )
	{

		final int PET_EQUIP_VB_X = 116;
		final int PET_EQUIP_VB_Y = 210;
		final int PET_P_EB_W = 108;//equip box
		final int PET_P_EB_H = 108;

		//边框
		COMMON.PaintRectWithCorner( g, PET_EQUIP_VB_X, PET_EQUIP_VB_Y, PET_P_EB_W, PET_P_EB_H, 0xE0, true, 942557518 );
		//名字
		CFont.setFontType( ( byte )0 );
		g.setColor( 0xF6E1A9 );
		CFont.drawString( g, CPet.s_petName, PET_EQUIP_VB_X + ( PET_P_EB_W / 2 ), 320, Graphics.HCENTER );

		//替身宠物显示
		CFont.setFontType( ( byte )1 );
		if ( s_ShowPet != null )
		{
			ASprite sprite = s_ShowPet._sprite;
			if ( sprite != null )
			{
				s_ShowPet.PaintSprite( g, 170, 291 );
				s_ShowPet.UpdateSpriteAnim( );
				g.setClip( 0, 0, 800, 480 );
			}
		}

		for ( int i = 0; i < 5; i++ )
		{
			CItem item = GetItem( i );
			// Items with an m_Pos outside 0 to 4 are not drawn, and their slot gets no hint
			// either.
			if (( item != null ) && item.m_Pos >= 0 && item.m_Pos < 5 )
				item.Paint( g, 3 + DEF.PET_EQUIP_CURSOR_POS[ item.m_Pos ][ 0 ], DEF.PET_EQUIP_CURSOR_POS[ item.m_Pos ][ 1 ] + 1, false, false );
			else if ( item == null )
			{
				CFont.setBitMapFontTpye( g, 0x775619, 0, -1 );
				CFont.drawString( g, CGame.getNString( 587 + i ), DEF.PET_EQUIP_CURSOR_POS[ i ][ 0 ] + 29, DEF.PET_EQUIP_CURSOR_POS[ i ][ 1 ] + 29, Graphics.HCENTER | Graphics.VCENTER );
			}
			COMMON.PaintSingleItemBg( g, DEF.PET_EQUIP_CURSOR_POS[ i ][ 0 ], DEF.PET_EQUIP_CURSOR_POS[ i ][ 1 ] );
		}

	}

	/**
	 * The market layout is used in package type 2 with gold types 0, 5 or 6, or gold type 2 in
	 * shop 888; it widens grid cells in getGridRect and moves the tabs and buttons.
	 */
	public static boolean isInMarketState( )
	{

		return CGame.s_StatePackageType == 2 && ( s_GoldType == 0 || s_GoldType == 5 || s_GoldType == 6 || ( s_GoldType == 2 && s_NpcShopId == 888 ) );
	}

	/**
	 * Ticket shop: package type 2 with gold type 12; SetCmpStr and menu entry 265 then take the
	 * sell price from the top pack.
	 */
	public static boolean isInTicketState( )
	{

		return CGame.s_StatePackageType == 2 && ( s_GoldType == 12 );
	}

	/**
	 * Server positions 0 to 7, 9 and 11 take part in the remold label of PaintEquip.
	 */
	public static boolean isTypeEquip( int pos )
	{
		return pos == 0 || pos == 1 || pos == 2 || pos == 3 || pos == 4 || pos == 5 || pos == 6 || pos == 7 || pos == 9 || pos == 11;
	}
	/**
	 * The market draws the top pack with wide cells and a bag line at the bottom: used/total
	 * grids, or in shop 888 the value of s_VIPshopCanGetEXP. Other shops paint the top pack as a
	 * normal grid.
	 */
	public static void PaintShopOrMarket( Graphics g )
	{

		if ( isInMarketState( ) )
		{

			COMMON.paintInforBorder( g, 157, 68, 623, 322, false, "", false );
			CPackage topPack = CGame.s_TopPack;
			topPack.paintGridAndItem( g, 165, 70, 615, 320, 148, 24, 1, 8 );

			CGame.PaintPagesState( g, CGame.s_TopPack.m_Button_Up, CGame.s_TopPack.m_Button_Down, CGame.s_TopPack.m_totalPage, CGame.s_TopPack.m_RoleRowIndex / CGame.s_TopPack.m_NumRow, CGame.s_TopPack.m_touchPageRect_Up, CGame.s_TopPack.m_touchPageRect_Down, CGame.s_TopPack.m_isHorPage );

			CFont.setBitMapFontTpye( g, 0xF6E1A9, 0xF6E1A9, -1 );
			String bag_s = CGame.getNString( 918 ) + ":";
			// Used grids are open grids minus free ones, for example "8/30".
			String numS = ( CGame.s_MyPackage.m_GridNum - CGame.s_MyPackage.GetFreeGridNum( ) ) + "/" + CGame.s_MyPackage.m_GridNum;
			if ( s_NpcShopId == 888 )
			{
				bag_s = CGame.getNString( 1532 ) + ":";
				numS = s_VIPshopCanGetEXP + "";
			}
			int stW = CFont.getStringWidth( bag_s );
			CFont.drawString( g, bag_s, 165, 436, Graphics.LEFT | Graphics.TOP );
			CFont.drawString( g, numS, stW + 165, 436, Graphics.LEFT | Graphics.TOP );
		}
		else
		{
			CGame.s_TopPack.PaintCommon( g );
		}
	}

	/**
	 * Paints the grid at the pack's start with 66-pixel cells (58 plus 8 gap), then the page
	 * indicator except in sub-state 51.
	 */
	public void PaintCommon( Graphics g )
	{

		int curPackX = m_StartX + 0;

		int curPackY = m_StartY;

		int curPackW = m_NumLine * 66;
		int curPackH = m_NumRow * 66;
		int offsetMove = 0;
		paintGridAndItem( g, curPackX, curPackY, curPackW, curPackH, 8, 8, 1, offsetMove );

		if ( CGame.GetCurSubState( ) != 51 )
		{
			CGame.PaintPagesState( g, m_Button_Up, m_Button_Down, m_totalPage, m_RoleRowIndex / m_NumRow, m_touchPageRect_Up, m_touchPageRect_Down, m_isHorPage );
		}
	}

	/**
	 * Draws the optional title tab, the background, then every cell row by row inside a clip. Rows
	 * scroll by curPy[0]. Cells inside m_GridNum show their item, quality border, cooldown and
	 * summary; for the bag and depot the cells up to the maximum capacity are drawn with a lock.
	 */
	public void paintGridAndItem( Graphics g, int curPackX, int curPackY, int curPackW, int curPackH, int gridGapX, int gridGapY, int fontType, int offsetMove )
	{
		//引导箭头
		CGuideArrow.setCurGuideModID( 1016 );

		final int _gap = 8;
		// The title tab appears only in package types 2, 5 and 6 and only when the pack has a
		// title.
		if ( m_miniTitle != null && ( CGame.s_StatePackageType == 2 || CGame.s_StatePackageType == 6 || CGame.s_StatePackageType == 5 ) )
		{//摆摊状态
			// Centre of the title: (curPackW + 8) >> 1 from the left edge, 136 for a 264-pixel
			// grid.
			final int _pin = curPackX + ( curPackW + _gap >> 1 );
			int _h = CFont.getStringHight( m_miniTitle );
			int _y = curPackY - _gap - _h;
			COMMON.PaintRectWithCorner( g, curPackX - _gap, _y, curPackW + gridGapX, _h, -1, -1, 0x40000, 0x7F706D, 0x40000, true, -1738007531 );
			if ( fontType == 1 )
			{
				CFont.setBitMapFontTpye( g, 0xF6E1A9, 0xF6E1A9, -1 );
				CFont.drawString( g, m_miniTitle, _pin, _y, Graphics.HCENTER | Graphics.TOP );
			}
			else if ( fontType == 0 )
			{
				COMMON.PaintBorderSysFont( g, m_miniTitle, _pin - _gap, _y, 0xF0FF70, 0x0 );
			}
		}
		// Both sub-state branches draw the same border.
		if ( m_ShowGridBk )
		{
			if ( CGame.GetCurSubState( ) == 59 || CGame.GetCurSubState( ) == 51 )
			{
				//相互装备物品时 背包的背景应该跟包含指令菜单的大背景一致.
				COMMON.paintInforBorder( g, curPackX - _gap, curPackY - _gap, curPackW + _gap, curPackH + _gap, false, "", false, true, null, 0x68000000 );
			}
			else
			{
				COMMON.paintInforBorder( g, curPackX - _gap, curPackY - _gap, curPackW + _gap, curPackH + _gap, false, "", false, true, null, 0x68000000 );
			}
		}

		// Cell pitch is the 58-pixel box plus the gap.
		int packW = gridGapX + 58;
		int packH = gridGapY + 58;

		g.setClip( curPackX, curPackY, curPackW, curPackH - 4 );
		if ( !CGame.s_bPointerDragging )
		{
			// Without a drag the scroll eases toward the first visible row, for example 4 * 66 =
			// 264 pixels for m_RoleRowIndex 4.
			CGame.updateScroll( curPy, moveFlag, 43, m_RoleRowIndex * packH );
		}
		// Rows needed to show every open grid, rounding up; the bag and the depot use their
		// maximum capacity so locked cells get rows.
		int rowCount = m_GridNum / m_NumLine;
		if ( m_GridNum % m_NumLine > 0 )
		{
			rowCount++;
		}

		if ( this == CGame.s_MyPackage )
		{
			rowCount = sMaxPackCa / m_NumLine;
			// 格子总数/每行格子个数 = 多少行
			if ( sMaxPackCa % m_NumLine > 0 )
			{
				rowCount++;
			}
		}
		else if ( this == CGame.s_DepotPackage )
		{
			rowCount = sMaxDepotCa / m_NumLine;
			if ( sMaxDepotCa % m_NumLine > 0 )
			{
				rowCount++;
			}
		}
		// Counts the boxes drawn; cells are visited in grid order, so the first m_GridNum get a
		// normal box and the following ones up to the capacity get a lock.
		int soltCount = 0;
		CSpriteMgr.GetSpr( 23 ).GetFrameWidth( 0 );
		for ( int rowIndex = 0 ; rowIndex < rowCount ; rowIndex++ )
		{
			for ( int col = 0 ; col < m_NumLine ; col++ )
			{
				int allPosX = curPackX + 3 + packW * col + offsetMove;
				int allPosY = curPackY + 3 + packH * rowIndex + offsetMove;
				// Drag scrolling shifts every row up by curPy[0].
				int allPosY1 = allPosY - curPy[ 0 ];//press dragging

				int pos = m_NumLine * rowIndex + col;//当前位

				int rectMcol1 = 0x190709, rectMcol2 = 0x93896D;
				if ( pos < m_GridNum )
				{
					//	 物品名 以及 数量
					CItem item = GetItemByLocalPos( pos );
					if ( item != null )
					{
						CGuideArrow.CurPaintItem = item;

						// 绘制FAKE堆叠数
						int nSize;
						// In fake mode the visible count leaves out the units held aside.
						if ( m_IsFake )
						{
							nSize = item.m_CurStackable - item.m_FakeReduce;
						}
						else
						{
							nSize = item.m_CurStackable;
						}

						int posX = allPosX;
						int posY = allPosY1;
						// Shop hosts (1 and 4) show the stack count only when m_ShowStackble is
						// set and otherwise show 1; other hosts show the fake-reduced count in
						// fake mode.
						if ( m_HostType != 1 && m_HostType != 4 )
						{

							posX = allPosX + 0;
							if ( CGame.GetCurSubState( ) != 59 && CGame.GetCurSubState( ) != 51 )
							{
								posX = allPosX;
							}
							if ( m_IsFake )
							{
								item.Paint( g, posX, posY, item.m_CurStackable - item.m_FakeReduce, false, true );
							}
							else
							{
								item.Paint( g, posX, posY, false, true );
							}

						}
						else
						{
							// 绘制物品堆叠数
							if ( m_ShowStackble )
								item.Paint( g, posX, posY, item.m_CurStackable, false, item.m_TotalStackable > 1 );
							else
								item.Paint( g, posX, posY, 1, false, item.m_TotalStackable > 1 );
						}
						// The quality border is used only while some units remain visible.
						if ( item.m_Quality > 0 && nSize > 0 )
						{
							rectMcol1 = item.GetProColor( );
							rectMcol2 = item.GetProColor2( );
						}
						// 绘制冷却
						ShortcutKey.PaintSCutCover_Duration( g, posX, posY, System.currentTimeMillis( ), item.m_LastUseTime, item.m_CD );

						paintItemSummary( g, item, posX + 58 + _gap, posY );
					}// end item!=null
				}// end pos < m_GridNum

				//绘制装备框的代码
				if ( soltCount < m_GridNum )
				{
					int posX = allPosX - 3;
					int posY = allPosY1 - 3;
					soltCount++;
					if ( CPackage.isInMarketState( ) )
					{
						COMMON.PaintSingleItemBg( g, posX - offsetMove, posY - offsetMove, 197, 74 );
					}

					COMMON.PaintRectWithCorner( g, posX, posY, 58, 58, 0xffffffff, 0x191712, rectMcol1, rectMcol2, 0x565855, false, 0xffffffff );
				}
				else if (( this == CGame.s_MyPackage && soltCount < sMaxPackCa ) || ( this == CGame.s_DepotPackage && soltCount < sMaxDepotCa ) )
				{
					// 未开放的格子显示锁
					int posX = allPosX - 3;
					int posY = allPosY1 - 3;
					soltCount++;
					CFont.setBitMapFontTpye( g, -5041, -6924519, -1 );
					CFont.drawString( g, "\u9501", posX + 29, posY + 29, Graphics.VCENTER | Graphics.HCENTER );
					COMMON.PaintRectWithCorner( g, posX, posY, 58, 58, 0xffffffff, 0x191712, rectMcol1, rectMcol2, 0x565855, false, 0xffffffff );
				}
			}// END col
		}// END row
		g.setClip( 0, 0, 800, 480 );
	}

	/**
	 * Paints the name and a second line to the right of a cell, only when summaries are on and
	 * only for packs other than the bottom one. The selected item's name scrolls at full width
	 * while others are cut to 8 space widths. The second line shows the count in package type 5
	 * when above 1, and the coin icon with the buy price in other types.
	 */
	public final void paintItemSummary( Graphics g, CItem it, int x, int y )
	{

		CFont.setBitMapFontTpye( g, -597591, -10663380, 4 );
		final String nameS = "^" + ( int ) it.m_Quality + it.m_Name + "^" + ( int ) it.m_Quality;
		// Summary width is 8 space characters.
		int w = CFont.getCharWidth( ' ' ) << 3;
		int h = CFont.getStringHight( it.m_Name );

		if ( s_isShowItemSummary )
		{
			if ( this != CGame.s_BottomPack )
			{
				final int strX = x, strY = y;
				if ( it == s_CurSelItem )
				{
					COMMON.DrawPageRollRToL( g, nameS, CFont.getStringWidth( it.m_Name ), strX, strY, w, h, false, true, 0 );
				}
				else
				{
					COMMON.DrawPageRollRToL( g, nameS, w, strX, strY, w, h, false, true, 0 );
				}
				int lineY = strY + h;
				if ( CGame.s_StatePackageType == 5 && it.m_CurStackable > 1 )
				{
					CFont.drawString( g, CGame.getNString( 1102 ) + it.m_CurStackable, strX, lineY, 0 );
				}
				else if ( CGame.s_StatePackageType != 5 )
				{
					//先画金币图标
					int fw = CGame.s_sprUi.GetFrameWidth( 48 );
					CGame.s_sprUi.PaintFrame( g, s_GoldType + 48, strX, lineY, 0 );

					//再画金币数目
					String pr = "";
					pr += ( it.m_BuyPrice );
					CFont.drawString( g, pr, strX + fw, lineY, 0 );
				}
			}
		}

	}
	/**
	 * A confirm press or tap opens the selected item's menu, or its info when the item has m_Type
	 * 3. On an empty cell it shows message 999 for equip slot 14, or opens the expansion dialog
	 * for the bag or depot while they are below capacity. Otherwise the pack type's cursor handler
	 * runs and its edge code (0 to 4) is returned.
	 */
	public int UpdateCursor( boolean needLoseCursor )
	{
		int index = 0;
		if ( CGame.isKeyPressed( 0x30000 ) || CGame.updateLeftSoftKeyTouchRect( ) || CGame.b_touchMenuChoosed )
		{
			if ( s_CurSelItem != null )
			{// 当前有道具时才能弹出选项菜单
				// Nothing opens for an empty stack or, in fake mode, a stack whose units are all
				// held aside.
				if ( s_CurSelItem.m_CurStackable > 0 && ( !m_IsFake || s_CurSelItem.m_CurStackable - s_CurSelItem.m_FakeReduce > 0 ) )
				{
					if ( s_CurSelItem.m_Type == 3 )
					{
						InitInfor( false, null, null, true );
					}
					else
						InitMenu( );
					CGame.s_refreshFlag = 3;
				}
			}
			else if ( CGame.s_ActivePack.m_Type == 1 )
			{
				// Checks the active pack rather than this one; only slot 14 reacts when empty.
				if ( m_CurSelIndex == 14 )
				{
					CGame.showMessageBox( CGame.getNString( 999 ) );
				}
			}
			else if ( this == CGame.s_MyPackage && CGame.s_MyPackage.m_GridNum < CPackage.sMaxPackCa )
			{
				//背包扩容
				CPackage.InitGetNum( CGame.getNString( 1275 ), 27, 1, CPackage.sMaxPackCa - CGame.s_MyPackage.m_GridNum, false, true );

			}
			else if ( this == CGame.s_DepotPackage && CGame.s_DepotPackage.m_GridNum < CPackage.sMaxDepotCa )
			{
				//仓库扩容
				CPackage.InitGetNum( CGame.getNString( 1276 ), 28, 1, CPackage.sMaxDepotCa - CGame.s_DepotPackage.m_GridNum, false, true );

			}
		}
		else
		{
			// Key moves only run when the confirm input did not fire in this frame.
			if ( m_Type == 1 )
				index = UpdateCursorEquip( needLoseCursor );
			else if ( m_Type == 2 )
				index = UpdateCursorIncrease( needLoseCursor );
			else if ( m_Type == 3 )
				index = UpdateCursorPetEquip( needLoseCursor );
			else if ( m_Type == 0 )
				index = UpdateCursorCommon( needLoseCursor );
		}
		return index;
	}

	/**
	 * Pulls a negative index back to 0 and turns back one page when the selected row is above the
	 * view. With 6 per row and 4 rows, index 23 is row 3, so a view starting at row 4 goes back to
	 * row 0. Then the cursor is placed.
	 */
	public void CheckRolIndexUp( )
	{
		if ( m_CurSelIndex < 0 )
		{
			m_CurSelIndex = 0;
			m_RoleRowIndex = 0;
		}
		int row = m_CurSelIndex / m_NumLine;
		if ( row < m_RoleRowIndex )
		{
			CGame.s_refreshFlag = 3;
			m_RoleRowIndex -= m_NumRow;
			if ( m_RoleRowIndex < 0 )
			{
				Utils.debugItem( "error? should m_CurSelIndex smaller than zero,  the last logic" );
				m_RoleRowIndex = 0;
			}
		}
		SetCursorPos( );
	}

	/**
	 * Clamps the index to the last grid and turns forward one page when the selected row is below
	 * the view but still inside the grid. With 30 grids, 6 per row and 4 rows, index 24 is row 4,
	 * so a view at row 0 moves to row 4; rows stop at 30 / 6 = 5.
	 */
	public void CheckRolIndexDown( )
	{
		if ( m_CurSelIndex >= m_GridNum )
		{
			m_CurSelIndex = m_GridNum - 1;
			// Clamping also puts the view on the page before the last row; 30 grids give (29 / 6)
			// - 4 = 0.
			m_RoleRowIndex = ( ( m_GridNum - 1 ) / m_NumLine ) - m_NumRow;
			if ( m_RoleRowIndex < 0 )
			{
				m_RoleRowIndex = 0;
			}
		}
		int row = m_CurSelIndex / m_NumLine;
		// Rows in use, rounding up: 30 grids of 6 per row give 5, and 31 give 6.
		int maxRows = ( m_GridNum / m_NumLine ) + ( ( m_GridNum % m_NumLine ) != 0 ? 1 : 0 );
		if ( row >= m_RoleRowIndex + m_NumRow && row < maxRows )
		{
			CGame.s_refreshFlag = 3;
			m_RoleRowIndex += m_NumRow;
			if ( m_RoleRowIndex > m_GridNum / m_NumLine )
			{
				m_RoleRowIndex = m_GridNum / m_NumLine;
				Utils.debugItem( "error, over the range " );
			}
		}
		SetCursorPos( );
	}

    /**
     * Turns a vertical drag on the grid into a scroll offset and, on release, into a page turn. A
     * press inside the rect records where it began; while dragging, the offset follows the finger,
     * limited to 29 pixels past the first and last pages. On release a move longer than singleSize
     * turns one page. Example: dragging 40 pixels up on page 0 of 3 scrolls by 40 and the release
     * moves to page 1.
     */
    private int calcGridSlipY(int singleSize, int sensitivity, int x, int y, int w, int h) {
        int py = 0;
        // With no visible rows there is nothing to page, so the pack's current scroll is kept.
        if(m_NumRow == 0) {
            py = CGame.s_ActivePack.curPy[0];
        } else {
            if (CGame.pointerInRect(x, y, w, h))
            { // 区域按下
              // Remembers the packed start position, the start y and the scroll at that moment;
              // later offsets are measured from them.
              SLIP_PRE_POS = CGame.s_pointerX + (CGame.s_pointerY << 16);
              dragInPointY = CGame.s_pointerY;
              PRE_END_Y = CGame.s_ActivePack.curPy[0];
            }
            
            // A release anywhere on the screen ends tracking; needcalcY stays set so the paging
            // branch runs on this call.
            if (SLIP_PRE_POS != -1 && CGame.pointerInRect(CGame.s_ReleasedX, CGame.s_ReleasedY, 0, 0, 800, 480))
            { // 区域松开, 重置
                SLIP_PRE_POS = -1;
            
            }
            
            if (CGame.s_bPointerDragging && CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, 0, 0, 864, 528))
            { // 拖动过程中改变滑动坐标, 并记录总和滑动值
                if (SLIP_PRE_POS != -1 && SLIP_PRE_POS != CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16))
                {
                    // The char cast keeps the low 16 bits, which hold x; the shift gives y.
                    SLIP_END_X += CGame.s_ConsCurrentX - (char) SLIP_PRE_POS;
                    SLIP_END_Y += CGame.s_ConsCurrentY - (SLIP_PRE_POS >> 16);

                    SLIP_PRE_POS = CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16);
                }
            } 
            if(CGame.s_bPointerDragging && SLIP_PRE_POS!=-1){
                needcalcY = true;
                {
                {
                  int offset = CGame.s_ConsCurrentY - dragInPointY;
                // Drags past the first page down, or past the last page up, are held at 29 pixels.
                if(m_RoleRowIndex/m_NumRow==0&&CGame.s_ConsCurrentY - dragInPointY>29){
                    offset = 29;
                }else if(m_RoleRowIndex/m_NumRow==m_totalPage-1&&CGame.s_ConsCurrentY - dragInPointY<-29){
                    offset = -29;
                }
                // The content scrolls opposite the finger: moving 40 pixels up gives a scroll 40
                // larger than at the press.
                SLIP_CUR_Y = PRE_END_Y-offset;
                py = SLIP_CUR_Y;
                }
                }
            } else if(needcalcY){
                // 松开后根据拖动距离翻页
                if(Math.abs(CGame.s_ReleasedY - dragInPointY)>singleSize) {
                    // A release farther than singleSize turns a page: moving up advances unless on
                    // the last page, moving down goes back unless on the first.
                    if(CGame.s_ReleasedY - dragInPointY<0&&m_RoleRowIndex/m_NumRow<m_totalPage-1){
                        m_RoleRowIndex+=m_NumRow;
                    }else if(CGame.s_ReleasedY - dragInPointY>0 && m_RoleRowIndex/m_NumRow>0) {
                        m_RoleRowIndex-=m_NumRow;
                    }
                }
                // The paging decision is taken once per drag.
                needcalcY = false;
                py = CGame.s_ActivePack.curPy[0];
            } else{
                py = CGame.s_ActivePack.curPy[0];
            }
            
          
        }
        return py;
    }
    /**
     * Runs the grid drag for a pack using its common 66-pixel layout and a 29-pixel page
     * threshold. During a drag the result becomes the pack's scroll; otherwise the call still runs
     * so press and release tracking and paging happen.
     */
    public static void UpdateDragInPackage(CPackage pac) {
        if(pac!=null) {
            int x = pac.m_StartX + 0;
            int y = pac.m_StartY;
            int w = pac.m_NumLine * 66;
            int h = pac.m_NumRow * 66;
            if(CGame. s_bPointerDragging) {
                pac.curPy[0] = pac.calcGridSlipY(29,58,x, y, w, h);
            } else 
                pac.calcGridSlipY(29,58,x, y, w, h);  
        }
    }
    /**
     * Moves the selection with the four cursor key masks. The result is 0 after a move, 1 when
     * backing off index 0 or moving up from the first row, 2 when moving down from the last grid,
     * 3 when host 5 backs off the first column and 4 when host 6 moves past the last column.
     */
    public int UpdateCursorCommon(boolean needLoseCursor) {
        getGridRect();
        if(CGame.GetCurSubState()==59) {
            // Sub-state 59 drags through the info border area, 30 pixels wider on each side,
            // instead of the grid's own drag.
            CGame.updateInforDrag(m_StartX-30, m_StartY-15, m_NumLine * 66+60, m_NumRow * 66+30, 10, true);
        } else {
            UpdateDragInPackage(CGame.s_ActivePack);
        }
        if (CGame.isKeyPressed(4112)) {
            if (0 == m_CurSelIndex){
                return 1;
            }else if(m_HostType == 5 && m_CurSelIndex%m_NumLine == 0) {
                return 3;
            }
            m_CurSelIndex--;
            CheckRolIndexUp();
        } else if (CGame.isKeyPressed(8256)) {
            // Host 6 treats the last column as an edge in the same way.
            if (m_HostType == 6 &&  m_CurSelIndex % m_NumLine == (m_NumLine - 1))
            {
                return 4;
            }
            m_CurSelIndex++;
            CheckRolIndexDown();
        } else if (CGame.isKeyPressed(16388)) {
            // Moving up from the first row leaves the pack.
            if (m_CurSelIndex < m_NumLine) {
                return 1;
            }
            m_CurSelIndex -= m_NumLine;
            CheckRolIndexUp();
            CGame.s_refreshFlag = 3;
        } else if (CGame.isKeyPressed(33024)) {
            // Only the very last grid returns 2; a move past the end otherwise lands on the last
            // grid, for example index 27 + 6 = 33 with 30 grids becomes 29.
            if (m_CurSelIndex == (m_GridNum - 1))
                return 2;
            m_CurSelIndex += m_NumLine;
            CheckRolIndexDown();
            CGame.s_refreshFlag = 3;
        }
        return 0;
    }
    /**
     * Turns a client slot (0 to 14) into the server position; slot 0 gives 7 and slot 2 gives 0.
     */
    public static int GetEuipPosClient2Sever(int EquipSlotPos) {
        return EQUIP_POS_CLIENT_TO_SEVER[EquipSlotPos];
    }
    //获得当前按键的方向, 没有按下方向键时返回 -1
    public static int GetCursorDir()
    {
        // Returns the column used by the navigation tables: 0 for 16388 and 1 for 33024, the masks
        // UpdateCursorCommon uses for row moves, then 2 for 4112 and 3 for 8256, its cell moves. A
        // cell key overrides a row key pressed in the same frame, and -1 means no cursor key.
        int dir = -1;
        if (CGame.isKeyPressed(16388)) dir = 0;
        else if (CGame.isKeyPressed(33024)) dir = 1;
        
        if (CGame.isKeyPressed(4112)) dir = 2;
        else if (CGame.isKeyPressed(8256)) dir = 3;
        
        return dir;
    }
    
    /**
     * Without a bottom pack, a tap in the listed rects returns 2 to leave the panel. Otherwise the
     * pressed direction looks up the next slot in EQUIP_CURSOR_CONTROL; -1 there also returns 2
     * with the slot unchanged.
     */
    public int UpdateCursorEquip(boolean needLoseCursor) {
        //触屏部分
        if(CGame.s_BottomPack == null) {
            if(CGame.pointerInRect(485, 105, 40, 40)//武器装备栏区域
                    ||CGame.pointerInRect(485, 345, 40, 40)
                    ||CGame.pointerInRect(335, 120, 350, 250)){
                return 2;
            }
        }
            //方向控制            
        int dir = GetCursorDir();
        //没有按下任何的方向件, 无需处理
        if (dir == -1)
                return 0;
        //根据相应的方向键, 更改游标的位置
        int nextid = EQUIP_CURSOR_CONTROL[m_CurSelIndex][dir];
        //当前装备的当前方向没有可指定的部位了,就只是退出当前的装备栏
        if (nextid == -1){
            // No slot that way, so the panel is left and the selection kept.
            return 2;
        }
        else
        {
            m_CurSelIndex = nextid;
            SetCursorPos();
        }
        return 0;
    }
    /**
     * Same scheme as UpdateCursorEquip over PET_EQUIPT_CONTORL, but leaving through -1 also resets
     * the selection to slot 0.
     */
    public int UpdateCursorPetEquip(boolean needLoseCursor) {
      //触屏部分
        if(CGame.s_BottomPack == null) {
            if(CGame.pointerInRect(490, 115, 40, 40)
                    ||CGame.pointerInRect(490, 395, 40, 40)
                    ||CGame.pointerInRect(340, 140, 345, 265)){
                return 2;
            }  
        }
        
        // A negative index would break the table lookup, so it is raised to 0.
        if (m_CurSelIndex <= 0) m_CurSelIndex = 0;
        
            //方向控制            
        int dir = GetCursorDir();
        //没有按下任何的方向件, 无需处理
        if (dir == -1) return 0;
        //根据相应的方向键, 更改游标的位置
        int nextid = PET_EQUIPT_CONTORL[m_CurSelIndex][dir];
        //当前装备的当前方向没有可指定的部位了,游标回到首位并退出当前的装备栏
        if (nextid == -1)
        {
            m_CurSelIndex = 0;
            return 2;
        }
        else
        {
            m_CurSelIndex = nextid;
            SetCursorPos();
        }
        return 0;
    }
    /**
     * Opens the given menu, only when the array is not null and an item is under the cursor; it
     * starts at the first entry and switches to sub-state 1.
     */
    public void InitMenus(int[] menus) {
        // With no item there is nothing for the entries to act on.
        if (null == menus || null == GetItemByLocalPos(m_CurSelIndex)) {
            return;
        }
        s_Menus = null;
        s_Menus = menus;
        s_CurMenuIndex = 0;//当有多个菜单时,默认当前菜单为第一个
        CGame.SetSoftKeys(4, 5);
        if (s_Menus != null) {
            CGame.s_SubStateInPackage = 1;
        }
    }
    //菜单创建,需要注意的是,因为菜单数组为static的,相互会有所覆盖
    //而菜单里面所对应的功能函数必须要为同一个,所以当功能函数一致时
    //菜单数组就无法独立,如此时在玩家常用物品需要创建成如当前节点
    //返回Bool.当一切正常,同时有菜单需求在执行成功时,true,返回false有两种情况
    //1.由于一块的物品无法找到
    //2.创建完菜单后,所有的 子猜菜单都没有一个选使用,有可能为空
    public boolean InitMenu()
    {
    	// Picks a PACK_MENUS row for the selected item from the package type, the pack type, the
    	// host and the item's flags, sometimes adding entries to a copy of that row. Returns false
    	// when no item is under the cursor, when an entry would be added to an empty menu, or when
    	// package type 4 shows its notice; otherwise true, even if no menu was chosen.
    	boolean ret=false;
       if(GetItemByLocalPos(m_CurSelIndex)!=null){
    	   CItem item =  GetItemByLocalPos(m_CurSelIndex);
    	   // Advances the guide arrow for the selected definition.
    	   CGame.nextGuideArrow(0, item.m_DefId);//点拾取，扫描引导拾取的任务
	        s_Menus = null;
	        s_MenusType = MENU_TYPE_NONE; 
            int [] tempMenu;
            int i;
	        // Rows are chosen by package type; types without a case leave s_Menus null, so no menu
	        // opens.
	        switch (CGame.s_StatePackageType) {
	            case 0:            //使用状态状态下
	            {
	                // Equip panel items get row 3.
	                if (m_Type == 1) {
	                    // 装备栏
	                    s_Menus = PACK_MENUS[3];
	                } else if (m_Type == 0) {
	                    // 物品栏
	                	if(CGame.s_SubStateInPackage!=5){
	                		// Equipment gets row 6. Items with flag 1 get row 8, or row 30 when
	                		// they have sub-type 67108864 or 32768; other items get row 7, or row
	                		// 29 for those sub-types. Rows 29 and 30 are rows 7 and 8 with entry
	                		// 439 added.
	                		if(s_CurSelItem.m_Type==1){
	                			s_Menus = PACK_MENUS[6]; // 装备状态, 把卸下，替换
	                		}else if(s_CurSelItem.HasFlag((short) 1))
	                		{
	                			if(s_CurSelItem.HasSubType(67108864) || s_CurSelItem.HasSubType(32768))
	                			{
	                				s_Menus = PACK_MENUS[30];
	                			} else
	                			{
	                				s_Menus = PACK_MENUS[8]; // 有效物品 使用丢弃
	                			}
	                		} else
	                		{
	                			if(s_CurSelItem.HasSubType(67108864) || s_CurSelItem.HasSubType(32768))
	                			{
	                				s_Menus = PACK_MENUS[29];
	                			} else
	                			{
	                				s_Menus = PACK_MENUS[7];  // 无效物品 丢弃
	                			}
	                		}
	                	}
	                	else{ //封卡状态 还只能解封
	                		// In sub-state 5 only row 18 is offered, and s_MenusType 18 makes
	                		// closing return to sub-state 5.
	                		s_Menus = PACK_MENUS[18];//解封状态
	                		s_MenusType=18;
	                	}
	                	if (s_CurSelItem.HasSubType(262144))//有鉴定卷轴标记
	                	{
	                		if(s_Menus.length < 1)
	                			return ret;
	                		// Sub-type 262144 adds entries just before the last one. Row 8 {225,
	                		// 227, 63, 44} becomes {225, 227, 63, 487, 44}; for equip position 12
	                		// it becomes {225, 227, 63, 488, 486, 44}.
	                		int addLen = 1;
	                		if(s_CurSelItem.m_EquipPos == 12)
	                			addLen = 2;
	                		// The copy leaves the shared PACK_MENUS row unchanged.
	                		tempMenu = new int[s_Menus.length + addLen];
	                		for(i = 0; i < s_Menus.length; i++)
	                		{
	                			if(i < s_Menus.length)
	                			{
	                				tempMenu[i] = s_Menus[i];
	                			}
	                		}
	                		if(s_CurSelItem.m_EquipPos == 12)
	                		{                      
	                			// The last entry is swapped with the third from last, so 44 ends
	                			// the menu after 488 and 486.
	                			tempMenu[tempMenu.length - 2] = 486;
	                			tempMenu[tempMenu.length - 1] = 488;

	                			//动态调整位置
	                			int tempSel = tempMenu[tempMenu.length - 1];
	                			tempMenu[tempMenu.length - 1] = tempMenu[tempMenu.length - 3];
	                			tempMenu[tempMenu.length - 3] = tempSel;

	                		}else
	                		{
	                			// The single new entry is swapped with the one before it, which
	                			// keeps 44 last.
	                			tempMenu[tempMenu.length - 1] = 487;

	                			//动态调整位置
	                			int tempSel = tempMenu[tempMenu.length - 1];
	                			tempMenu[tempMenu.length - 1] = tempMenu[tempMenu.length - 2];
	                			tempMenu[tempMenu.length - 2] = tempSel;
	                		}
	                		s_Menus = tempMenu;
	                	}
	                }
	                // Sub-type 2 adds 474 before the last entry: {225, 227, 63, 44} becomes {225,
	                // 227, 63, 474, 44}.
	                if(s_CurSelItem.HasSubType(2))//有解毒标记
	                {
	                    if(s_Menus.length < 1)
	                        return ret;
	                    // The loop fills the copied entries first and puts 474 in the extra slot
	                    // before the swap.
	                    tempMenu = new int[s_Menus.length + 1];
	                    for(i = 0; i < tempMenu.length; i++)
	                    {
	                        if(i < s_Menus.length)
	                        {
	                            tempMenu[i] = s_Menus[i];
	                        } else
	                        {
	                            tempMenu[i] = 474;
	                        }
	                    }
	                    int tempSel = tempMenu[tempMenu.length - 1];
	                    tempMenu[tempMenu.length - 1] = tempMenu[tempMenu.length - 2];
	                    tempMenu[tempMenu.length - 2] = tempSel;
	                    s_Menus = tempMenu;
	                }
	                // Sub-type 65536 adds 473 the same way; with several flags each addition goes
	                // in just before the last entry.
	                if(s_CurSelItem.HasSubType(65536))//有激活容器标记
	                {
	                	if(s_Menus.length < 1)
	                        return ret;
	                    tempMenu = new int[s_Menus.length + 1];
	                    for(i = 0; i < tempMenu.length; i++)
	                    {
	                        if(i < s_Menus.length)
	                        {
	                            tempMenu[i] = s_Menus[i];
	                        } else
	                        {
	                            tempMenu[i] = 473;
	                        }
	                    }
	                    int tempSel = tempMenu[tempMenu.length - 1];
	                    tempMenu[tempMenu.length - 1] = tempMenu[tempMenu.length - 2];
	                    tempMenu[tempMenu.length - 2] = tempSel;
	                    s_Menus = tempMenu;
	                }
	                break;
	            }
	            case 1:
	                // Type 1 only: the equip panel gets row 0.
	                if (m_Type == 1) { // 装备栏
	                    s_Menus = PACK_MENUS[0]; // 卸除
	                }
	                break;
	            case 2:          //卖出
	            	// The player's own grid (host 0) sells through row 1 only when s_CanSell is
	            	// set and the gold type is not 0; other hosts buy.
	            	if(m_HostType==0){//m_HostType==0,  说明是人物操作
	               if (s_GoldType == 0) {
	                    s_Menus = PACK_MENUS[0];
	                } else if (s_CanSell) {
	                    s_Menus = PACK_MENUS[1];
	                } else {
	                    s_Menus = PACK_MENUS[0];
	                }	            
	            	}else//说明是NPC店操作
	            	{
	            		// Shop grids are blocked by s_BanBuy. Shop 888 offers row 2 unless
	            		// s_ExtraFlag and tab bit 0 block it, and gold type 0 offers row 17 with
	            		// its extra buy entries.
	            		if (s_BanBuy) {
	 	            	   s_Menus = PACK_MENUS[0];
						} else if (s_NpcShopId == 888) {
							if (s_ExtraFlag && (s_Tabflag[s_TabIndex] & 0x01) == 1) {
								s_Menus = PACK_MENUS[0];
							} else {
								s_Menus = PACK_MENUS[2];
							}
						}
						else{
							 if (s_GoldType == 0) {
			                    s_Menus = PACK_MENUS[17];
			                } else
			                    s_Menus = PACK_MENUS[2];
						}
	            	}
	                break;
	            case 3:
	                // 存入
	                if (CGame.s_ActivePack == CGame.s_MyPackage) {
	                    // Bag items going to the board: sub-type 67108864 gets row 0 for increase
	                    // type 9 and row 15 otherwise, sub-type 134217728 gets row 0, everything
	                    // else row 15.
	                    if (s_CurSelItem.HasSubType(67108864))
	                    {
	                        if(s_IncreaseType == 9)
	                        {
	                            s_Menus = PACK_MENUS[0];
	                        } else {
                                s_Menus = PACK_MENUS[15];
	                        }
	                    }
	                    else if(s_CurSelItem.HasSubType(134217728))
	                        {
	                            s_Menus = PACK_MENUS[0];
	                        } 
	                    else {
	                        s_Menus = PACK_MENUS[15];
	                    }
	                } else if (CGame.s_ActivePack == CGame.s_MyPackage) {
	                    if(s_CurSelItem.HasSubType(67108864))
	                    {
	                        s_Menus = PACK_MENUS[25];
	                    } 
	                    else if(s_CurSelItem.HasSubType(134217728))
	                    	{
	                            s_Menus = PACK_MENUS[0];
	                        }
	                    else {
	                        
	                        s_Menus = PACK_MENUS[15];
	                    }
	                } else {
	                    // 取出
	                	if(s_IncreaseType == 9)
	                	{
	                		// Items on the board are taken out: virtual items use row 23 in types
	                		// 9, 7 and 8, sub-type 67108864 uses row 26, others row 16.
	                		if(this.GetItem(m_CurSelIndex).isVirtualItem()) //虚拟物品使用取出
	                		{
	                			s_Menus = PACK_MENUS[23]; 
	                		}
	                		else if(s_CurSelItem.HasSubType(67108864)){
                                s_Menus = PACK_MENUS[26];
                            } else{
                                s_Menus = PACK_MENUS[16];
                            }
			            }else 
			            {
			            	// Increase types 7 and 8 follow the same take-out rows as type 9;
			            	// every other type skips the virtual check.
			            	if(s_IncreaseType == 7 || s_IncreaseType == 8){//判断是交易所物品
			            		if(this.GetItem(m_CurSelIndex).isVirtualItem())  //虚拟物品使用取出
			            			s_Menus = PACK_MENUS[23];  //取出
				            	else
				            		if(s_CurSelItem.HasSubType(67108864)){//判断是否为进化注魂石
                                        s_Menus = PACK_MENUS[26];
                                    }  else{
                                        s_Menus = PACK_MENUS[16];
                        }
                    } else
			            	if(s_CurSelItem.HasSubType(67108864)){//判断是否为进化注魂石
                                s_Menus = PACK_MENUS[26];
                            } else
                            {
                                s_Menus = PACK_MENUS[16];
	                	}
	                }
	                }
	                break;
	            case 4:
	                // Only equipment gets row 9; anything else shows notice 237 and returns false
	                // with no menu.
	                if (s_CurSelItem.m_Type == 1) {
	                    s_Menus = PACK_MENUS[9];
	                    break;
	                }
	                // The notice replaces the menu, so the method stops here.
	                InitRemind(CGame.getString(237), 0);
	                return ret;
	            case 5: // 转移道具
	                // Before locking, the player's trade grid (host 5) offers row 11 and other
	                // grids row 10; after that only row 0.
	                if (s_TransStep == 0) {
	                    if( m_HostType == 5 )
	                    {
	                        s_Menus = PACK_MENUS[11];
	                    } else
	                    {
	                        s_Menus = PACK_MENUS[10];
	                    }
	                    
	                } else {
	                    s_Menus = PACK_MENUS[0]; // 确认
	                }
	                break;
	            case 6:
	                // The bag offers row 12 and the depot row 13.
	                if (CGame.s_ActivePack == CGame.s_MyPackage) {
	                    s_Menus = PACK_MENUS[12];
	                } else {
	                    s_Menus = PACK_MENUS[13];
	                }
	                break;
	            case 7:
	                if (m_Type == 3) {
	                    s_Menus = PACK_MENUS[0];
	                }
	                break;
	            case 8:  // 扩展
	                // Same choice as package type 0, with the pet equip panel (type 3) taking row
	                // 3 and no entries added.
	                if (m_Type == 3) {//装备栏
	                    s_Menus = PACK_MENUS[3];
	                } else if (m_Type == 0) {//物品栏
	                    if(s_CurSelItem.m_Type == 1){
	                        // 装备状态, 把卸下，替换
	                        s_Menus = PACK_MENUS[6];
	                    }else if (s_CurSelItem.HasFlag((short) 1)) {
	                        // 有效物品 使用丢弃
	                        s_Menus = PACK_MENUS[8];
	                    } else {
	                        // 无效物品 丢弃
	                        s_Menus = PACK_MENUS[7];
	                    }
	                }
	                break;
	                
	            case 9:  //武将移动
	                // Only bag items get row 19.
	                if(CGame.s_ActivePack == CGame.s_MyPackage)
	                    s_Menus = PACK_MENUS[19];
	                break;
	            default:
	                break;
	        }
            // The soft keys and menu index are reset even when no row was chosen.
            s_CurMenuIndex = 0;
            CGame.SetSoftKeys(4, 5);
            //如果有菜单需求,则弹出菜单
            if (s_Menus != null){
        	   CGame.s_SubStateInPackage = 1;
           }
            // True once an item was found, whether or not a menu opened.
            ret = true;
       }
       return ret;
    }
    // 按包裹类型取得包裹, needInit 时创建或清空
    public static CPackage GetPackByType(byte bagtype, boolean needInit, int numGrid) {
        // Returns the pack of a kind, creating it when missing and clearing it when needInit is
        // set: 0 bag, 1 equip panel, 2 depot, 3 pet equip, 4 pet tools; other kinds give null.
        // Only the bag is created when needInit is false and it is missing; the other kinds just
        // return their field.
        if (bagtype == 0) {
            if (!needInit && CGame.s_MyPackage != null) {
                return CGame.s_MyPackage;
            }
            // A new bag is laid out 4 rows by 6 cells at (328, 137).
            if (CGame.s_MyPackage == null) {
                CGame.s_MyPackage = new CPackage(0, numGrid, 0,CGame.getNString(918));
                CGame.s_MyPackage.SetPos(4, 6, 328, 137);
            } else {
                CGame.s_MyPackage.Clear();
                // A reused bag keeps its layout; paging does not change with m_GridNum because the
                // bag pages over sMaxPackCa.
                CGame.s_MyPackage.m_GridNum =  numGrid;
            }
            return CGame.s_MyPackage;
        } else if (bagtype == 1) {
            // Kinds 1 to 4 return their field as it is, which can be null.
            if (!needInit) {
                return CGame.s_MyEquipPack;
            }
            if (CGame.s_MyEquipPack == null) {
                // The equip panel never gets SetPos, so its touch rects are built here.
                CGame.s_MyEquipPack = new CPackage(1, 15, 0);
                CGame.s_MyEquipPack.InitTouchRect();
            }else {
                CGame.s_MyEquipPack.Clear();
            }

            return CGame.s_MyEquipPack;
        } else if (bagtype == 2) {
            if (!needInit) {
                return CGame.s_DepotPackage;
            }
            if (CGame.s_DepotPackage == null) {
                // The depot is host 7 and gets no layout here; SetPos has to be called before it
                // is painted.
                CGame.s_DepotPackage = new CPackage(0, numGrid,7, CGame.getNString(639));                
            } else {
                CGame.s_DepotPackage.Clear();
                CGame.s_DepotPackage.m_GridNum =  numGrid;
            }
            return CGame.s_DepotPackage;
        }
        else if(bagtype == 3)        //武将装备栏
        {
            if (!needInit) return CGame.s_PetEquipPack;

            if (CGame.s_PetEquipPack == null) {
                // The pet equip pack is created with 3 grids.
                CGame.s_PetEquipPack = new CPackage(3, 3, 0);
            } else {
                CGame.s_PetEquipPack.Clear();
            }
            return CGame.s_PetEquipPack;
        }
        else if(bagtype == 4)        //武将道具栏
        {
            // A new pet tool pack gets the bag's layout.
            if (!needInit) return CGame.s_PetToolPackage;;

            if (CGame.s_PetToolPackage == null) {
                CGame.s_PetToolPackage = new CPackage(0, numGrid, 0);
                CGame.s_PetToolPackage.SetPos(4, 6, 328, 137);
            } else {
                CGame.s_PetToolPackage.Clear();
                CGame.s_PetToolPackage.m_GridNum =  numGrid;
            }
            return CGame.s_PetToolPackage;
        }
        return null;
    }
    
	 /**
	  * Finishes a pending item request: repaints, places the cursor again, closes the wait box
	  * when one shows in sub-state 47 and forgets s_CurExeItem.
	  */
	 public static void ClearExeItem() {
        CGame.s_refreshFlag = 3;
        if (CGame.s_ActivePack != null) {
            CGame.s_ActivePack.SetCursorPos();
        }
        // The sub-state goes back to 0 only when a wait box was actually closed.
        if (CGame.isShowingWait() && CGame.CurSubStateIs(47)) {
            CGame.endWait();
            CGame.s_SubStateInPackage = 0;
        }
        CPackage.s_CurExeItem = null;

    }
	 
	 /**
	  * 	是否在商店包裹中
	  * @return
	  */
	 public static boolean IsInShopPack() {
		// Shop hosts are 1 and 4.
		boolean isShop = false;
		if (CGame.s_ActivePack != null) {
			if (CGame.s_ActivePack.m_HostType == 1
					|| CGame.s_ActivePack.m_HostType == 4 ) {
				isShop = true;
			}
		}

		return isShop;
	}

	/**
	 * Builds the extra text beside the selected item's name in s_NameExtr and its description or
	 * comparison text in s_CmpStr. Unmet needs such as level or job, and prices above the balance,
	 * are wrapped in ^r. In shops the buy price is added, and the sell price when selling from the
	 * bottom pack.
	 */
	public static void SetCmpStr() {
		if (s_CurSelItem != null) {
			// Items other than equipment keep the name built by SetCursorPos and only have parts
			// appended.
			if (s_CurSelItem.m_Type != 1) {
				// Sub-type 32 with exactly one expand value shows string 1001 followed by that
				// value instead of the description.
				if (s_CurSelItem.m_Type == 0 && s_CurSelItem.HasSubType(32) && s_CurSelItem.m_ExpandData.length == 1) {
					s_CmpStr = CGame.getNString(1001) + s_CurSelItem.m_ExpandData[0];
				} else {
					s_CmpStr = s_CurSelItem.m_Descp;
				}
				// The required level goes red when it is above the main character's level.
				if (s_CurSelItem.m_UseMinLv > 0) {
					String lvs = s_CurSelItem.m_UseMinLv + CGame.getNString(321);
					if (s_CurSelItem.m_UseMinLv > CGame.s_MainChar.m_Level) {
						s_NameExtr += " ^r" + lvs + "^r";
					} else {
						s_NameExtr += " " + lvs;
					}
				}
				// The buy price goes red when the balance of the current gold type is below it;
				// gold types other than 0, 2, 5 and 6 are never red.
				if (IsInShopPack()) {
					if (s_GoldType == 0 && CPlayer.s_RmbGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 5 && s_OtherGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 6 && s_OtherGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 2 && CPlayer.s_Gold < s_CurSelItem.m_BuyPrice) {
						s_NameExtr += "^r" + CGame.getNString(1002) + s_CurSelItem.m_BuyPrice + "^r";
					} else {
						s_NameExtr += CGame.getNString(1002) + s_CurSelItem.m_BuyPrice;
					}
					// The sell price is shown only for the bottom pack and not for sub-type
					// 1073741824, which the ticket branch below prices instead.
					if (s_CurSelItem.m_SellPrice > 0 && s_CurSelItem.m_SubType != 1073741824
							&& CGame.s_ActivePack == CGame.s_BottomPack) {
						s_NameExtr += CGame.getNString(1003) + s_CurSelItem.m_SellPrice;
					}
				}
				// In the ticket shop a bottom-pack ticket takes its sell price from the top pack's
				// buy price for the same definition before showing it.
				if (isInTicketState() && s_CurSelItem.m_SubType == 1073741824
						&& CGame.s_ActivePack == CGame.s_BottomPack) {
					CItem temp = CGame.s_TopPack.GetItemById(s_CurSelItem.m_DefId);
					if (temp != null) {
						s_CurSelItem.m_SellPrice = temp.m_BuyPrice;
					}
					if (s_CurSelItem.m_SellPrice > 0) {
						s_NameExtr += CGame.getNString(1003) + s_CurSelItem.m_SellPrice;
					}
				}
			} else {
				// Equipment rebuilds the name from scratch with the enhance level, the remold
				// level and the slot count.
				s_NameExtr = s_CurSelItem.GetWuXingStr(true) + "^" + s_CurSelItem.m_Quality + s_CurSelItem.m_Name
						+ "^" + s_CurSelItem.m_Quality;
				if (s_CurSelItem.m_IncreaseLv > 0) {
					s_NameExtr += "+" + s_CurSelItem.m_IncreaseLv;
				}
				if (s_CurSelItem.m_ReMold > 0) {
					s_NameExtr += " " + CGame.getNString(1161) + "^r" + s_CurSelItem.m_ReMold + "^r";
				}
				s_NameExtr += " ^b" + s_CurSelItem.m_slotCount + "^b" + CGame.getNString(1163);
				String jobs = CGame.getString(0, Config.JOBStr[s_CurSelItem.m_Job]);
				String lvs = " " + (int) s_CurSelItem.m_UseMinLv + CGame.getNString(321);
				// Pet equipment shows no job.
				if (!s_CurSelItem.isPetEquip()) {
					// Job 4 never goes red; any other job differing from the main character's
					// does.
					if (s_CurSelItem.m_Job != CGame.s_MainChar.m_Job && s_CurSelItem.m_Job != 4) {
						s_NameExtr += " ^r" + jobs + "^r";
					} else {
						s_NameExtr += " " + jobs;
					}
				}
				// The level goes red only for player equipment above the main character's level.
				if (s_CurSelItem.m_UseMinLv > CGame.s_MainChar.m_Level && !s_CurSelItem.isPetEquip()) {
					s_NameExtr += "^r" + lvs + "^r";
				} else {
					s_NameExtr += lvs;
				}
				// With an item to compare against, every one of the 37 properties adds its own
				// change text.
				CItem rigItem = GetCmpRigItem(s_CurSelItem);
				if (rigItem != null) {
					for (int i = 0; i < 37; i++) {
						s_CmpStr += GetCmpColorString(rigItem, s_CurSelItem, 0, i, true);
					}
				}
				if (IsInShopPack()) {
					if (s_GoldType == 0 && CPlayer.s_RmbGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 5 && s_OtherGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 6 && s_OtherGold < s_CurSelItem.m_BuyPrice
							|| s_GoldType == 2 && CPlayer.s_Gold < s_CurSelItem.m_BuyPrice) {
						s_NameExtr += "^r" + CGame.getNString(1002) + s_CurSelItem.m_BuyPrice + "^r";
					} else {
						s_NameExtr += CGame.getNString(1002) + s_CurSelItem.m_BuyPrice;
					}
					if (s_CurSelItem.m_SellPrice > 0 && s_CurSelItem.m_SubType != 1073741824
							&& CGame.s_ActivePack == CGame.s_BottomPack) {
						s_NameExtr += CGame.getNString(1003) + s_CurSelItem.m_SellPrice;
					}
				}
				if (isInTicketState() && s_CurSelItem.m_SubType == 1073741824
						&& CGame.s_ActivePack == CGame.s_BottomPack) {
					CItem temp = CGame.s_TopPack.GetItemById(s_CurSelItem.m_DefId);
					if (temp != null) {
						s_CurSelItem.m_SellPrice = temp.m_BuyPrice;
					}
					if (s_CurSelItem.m_SellPrice > 0) {
						s_NameExtr += CGame.getNString(1003) + s_CurSelItem.m_SellPrice;
					}
				}
			}
		}
	}

	// Builds a colored "attribute: arrow value" string showing how prop changes from itOrg to itNew.
	static String GetCmpColorString(CItem itOrg, CItem itNew, int propType, int prop, boolean hasTitle) {
		// Compares one property and returns "" when it is equal. Otherwise it returns the change
		// tagged ^g for a gain or ^r for a loss, with the property name when hasTitle is set. A
		// worn value of 10 and a new value of 15 give a green up arrow with 5; a new value of 7
		// gives a red down arrow with 3.
		int rigV = 0;
		int cV = 0;
		if (itOrg != null) {
			rigV = itOrg.GetProp(prop);
		}
		if (itNew != null) {
			cV = itNew.GetProp(prop);
		}
		int dis = cV - rigV;
		String s;
		if (dis == 0) {
			s = "";
		} else {
			char sign;
			if (dis > 0) {
				sign = '\u2191';
			} else {
				sign = '\u2193';
			}
			String title = "";
			if (hasTitle) {
				title = StringRes.UNIT_ATTR_STR[prop] + ":";
			}
			s = dis > 0 ? "^g" + title + sign + Math.abs(dis) + "^g " : "^r" + title + sign + Math.abs(dis) + "^r ";
		}
		return s;
	}

	// Returns the currently worn item in the same slot, or the dummy item when the slot is empty.
	static CItem GetCmpRigItem(CItem it) {
		// Returns the worn item in the same server position as the selected equipment, or
		// s_DummyItem when that slot or pack is empty. Player equipment is compared only in
		// package type 0 and pet equipment only in type 8; any other case gives null and no
		// comparison.
		CItem re = null;
		if (it != null && it.m_Type == 1 && (!s_CurSelItem.isPetEquip() || CGame.s_StatePackageType == 8)
				&& (s_CurSelItem.isPetEquip() || CGame.s_StatePackageType == 0)) {
			int pos = it.m_EquipPos;
			CPackage pack = CGame.s_MyEquipPack;
			if (it.isPetEquip()) {
				pack = CGame.s_PetEquipPack;
			}
			// A pack that does not exist yet compares against the empty item.
			if (pack == null) {
				re = s_DummyItem;
			} else {
				// m_EquipPos is already a server position, so no translation is done.
				re = pack.GetItem(pos, true);
				if (re == null) {
					re = s_DummyItem;
				}
			}
		}
		return re;
	}

	// Raises a reminder when any equipped item has at most 10% durability left.
	public void MyEquipDueRemind() {
		// Adds reminder 1 as soon as one item is at or below 10% durability, for example 9 of 100;
		// characters below level 30 also get a popup. Items with a maximum of 1 or less are
		// skipped, which keeps the division safe. If none qualifies the reminder is removed.
		for (int pos = 0; pos < m_GridNum; pos++) {
			CItem item = GetItem(pos);
			if (item != null && item.m_TotalDue > 1 && item.m_CurDue * 100 / item.m_TotalDue <= 10) {
				CGame.AddRemind(1);
				if (CGame.s_MainChar.m_Level < 30) {
					CPopBox.AddBox(150, 16, 100, 1, 5000, CGame.getString(393));
				}
				return;
			}
		}
		CGame.RemoveRemind(1);
	}

	// Maps display positions to grid positions of the items matching s_ShowFlag.
	public void filterIncrePackage() {
		// Rebuilds m_ItemPosMap so that display index n points at the n-th grid whose item matches
		// any mask in s_ShowFlag; items in grids 0 and 5 matching and grid 3 not give {0: 0, 1:
		// 5}. With s_ShowFlag null the map stays empty, so every display index shows nothing.
		boolean isFit = false;
		this.m_ItemPosMap = new Hashtable();
		int pos = 0;
		if (s_ShowFlag != null) {
			for (int i = 0; i < m_GridNum; i++) {
				CItem fitem = GetItem(i);
				if (fitem != null) {
					for (int j = 0; j < s_ShowFlag.length; j++) {
						// s_RceiveType chooses the matching rule for each mask.
						if (s_RceiveType == 0) {
							isFit = fitem.HasSubType(s_ShowFlag[j]);
						} else {
							isFit = fitem.OlnySubType(s_ShowFlag[j]);
						}
						if (isFit) {
							break;
						}
					}
					if (isFit) {
						// Display indexes stay contiguous even when matching grids are far apart.
						m_ItemPosMap.put(new Integer(pos++), new Integer(i));
					}
				}
			}
		}
	}

	/**
	 * Opens the info data without changing the sub-state.
	 */
	public static void InitInfor(boolean isAttribDiff, CItem curEquip, CItem curSel) {
		InitInfor(isAttribDiff, curEquip, curSel, false);
	}

	/**
	 * Sets up the info box: the row count comes from wrapping CItem.s_Infor at 315 pixels when
	 * comparing, or from the selected item otherwise. At most 11 rows are shown. With changeState
	 * the package switches to sub-state 2, and the touch slip restarts with the new row count.
	 */
	public static void InitInfor(boolean isAttribDiff, CItem curEquip, CItem curSel, boolean changeState) {
		s_IsAttribDiff = isAttribDiff;
		s_StartInforRow = 0;
		// The comparison text is counted by wrapping rather than asking an item.
		if (s_IsAttribDiff) {
			int[] size = FontSprite.WraptextB(CItem.s_Infor, 315, 0);
			s_MaxInforRows = size[0];
		} else {
			if (s_CurSelItem == null) {
				return;
			}
			s_MaxInforRows = s_CurSelItem.GetInforRows();
		}
		// For example 15 rows show 11, leaving start rows 0 to 4.
		s_CurDisInforRow = s_MaxInforRows <= 11 ? s_MaxInforRows : 11;
		if (changeState) {
			CGame.s_SubStateInPackage = 2;
			CGame.SetSoftKeys(4, 5);
		}
		ItemInfoSlip.resetPosition();
		ItemInfoSlip.setTotalItem(s_MaxInforRows);
		CGame.s_refreshFlag = 3;
	}

	/**
	 * Box height is 22 per visible row plus a 46-pixel header: 11 rows give 288. An x of 0 places
	 * the box at 235 and a posy of -1 centres it, (480 - 288) >> 1 = 96. The text scrolls by touch
	 * when taller than the box, otherwise by s_StartInforRow.
	 */
	public static void PaintInfor(Graphics g, int x, int offsetx, int posy, boolean use_arraw_UpDown) {
		int w = 330;
		int h = s_CurDisInforRow * 22 + 46;
		if (x == 0) {
			x = 470 >> 1;
		}
		if (posy == -1) {
			posy = (480 - h) >> 1;
		}
		if (s_IsAttribDiff) {
			COMMON.paintInforBorder(g, x, posy, w, h, true, CGame.getNString(1018), true);
		} else {
			// Records which item is on show, then draws its name in the header.
			s_CheckItemId = s_CurSelItem.m_DefId;
			COMMON.paintInforBorder(g, x, posy, w, h, true, "", true);
			s_CurSelItem.PaintName(g, x + offsetx, posy + 3, w, 46);
		}
		int px = x + 5;
		int py = posy + 46;
		int diaAddH = 0;
		py += diaAddH;
		sInforAddH = diaAddH;
		CFont.setBitMapFontTpye(g, 16179625, 0, -1);
		g.setClip(x, py, w, h - 46);
		int[] size = FontSprite.WraptextB(CItem.s_Infor, 315, 0);
		int curslipY = 0;
		// Text taller than the box scrolls by touch.
		if (size[1] > h - 57) {
			ItemInfoSlip.slip_Start_X = x;
			ItemInfoSlip.slip_Start_Y = py;
			ItemInfoSlip.setTotalItem(size[0]);
			ItemInfoSlip.updateSlipTouch();
			curslipY = ItemInfoSlip.slip_Cur_Y;
		}
		// Text starts below the header, shifted by the touch offset and up 22 pixels per skipped
		// row.
		FontSprite.DrawPageB(g, CItem.s_Infor, size, px, py + curslipY + (0 - s_StartInforRow) * 22, 0, 100, 4, false);
		g.setClip(0, 0, 800, 480);
		// Indicators appear only when at least two rows are hidden.
		if (s_CurDisInforRow < s_MaxInforRows - 1) {
			if (use_arraw_UpDown) {
				ItemInfoSlip.paintIndicator(g, -3, -3, 0, -3);
			} else {
				int arraw_w = CGame.s_sprUi.GetFrameWidth(64);
				int arraw_h = CGame.s_sprUi.GetFrameHeight(64);
				// The upper arrow shows while rows are hidden above, the lower one while the last
				// row is not yet shown.
				if (s_StartInforRow != 0) {
					CGame.arraw1.update();
					CGame.arraw1.draw(g, (arraw_h >> 1) + 400 + offsetx, posy - arraw_w, 4, 0);
				}
				if (s_StartInforRow != s_MaxInforRows - s_CurDisInforRow) {
					CGame.selectArraw1.update();
					CGame.selectArraw1.draw(g, (arraw_h >> 1) + 400 + offsetx, posy + h, 4, 0);
				}
			}
		}
	}

	// Touch scrolling; pointer positions are packed as x + (y << 16).
	private static int calculateCurSlipY(int x, int y, int w, int viewH, int totalH) {
		// Scrolls content of totalH pixels inside viewH: a drag moves the target SLIP_END_Y, which
		// snaps to whole text lines and stays between viewH - totalH and 0. SLIP_CUR_Y then moves
		// toward it by 3 pixels a frame, or a quarter of the gap when that is larger. Content no
		// taller than the view gives 0.
		int BUTTOM_MENU_ROLL_SPEED_Y = 3;
		int curY = 0;
		if (totalH >= viewH) {
			// The lowest allowed offset; a 300-pixel text in a 200-pixel view can scroll to -100.
			int deltaH = viewH - totalH;
			if (CGame.pointerInRect(x, y, w, viewH)) {
				// A press inside the view starts tracking.
				SLIP_PRE_POS = CGame.s_pointerX + (CGame.s_pointerY << 16);
			}
			// A release anywhere stops tracking.
			if (CGame.pointerInRect(CGame.s_ReleasedX, CGame.s_ReleasedY, 0, 0, 864, 528)) {
				SLIP_PRE_POS = -1;
			}
			// The target before this frame's drag, used to see which way it moved.
			int PRE_END_Y = SLIP_END_Y;
			if (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, 0, 0, 864, 528)
					&& CGame.s_bPointerDragging && SLIP_PRE_POS != -1
					&& SLIP_PRE_POS != CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16)) {
				// The low 16 bits hold x, and >> 16 gives y.
				SLIP_END_X += CGame.s_ConsCurrentX - (SLIP_PRE_POS & 0xffff);
				SLIP_END_Y += CGame.s_ConsCurrentY - (SLIP_PRE_POS >> 16);
				SLIP_PRE_POS = CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16);
			}
			// Snap the target to whole text lines.
			if (PRE_END_Y - SLIP_END_Y > 0) {
				// Moving up snaps down to the next line: with 20-pixel lines a target of -25
				// becomes -25 - (20 + (-5)) = -40.
				SLIP_END_Y -= CFont.sBitMapCharHight + SLIP_END_Y % CFont.sBitMapCharHight;
			} else if (PRE_END_Y - SLIP_END_Y < 0) {
				// Moving down snaps up to a line edge: -35 becomes -35 + 15 = -20, and a target
				// already on an edge moves one more line.
				if (SLIP_END_Y % CFont.sBitMapCharHight != 0) {
					SLIP_END_Y += -(SLIP_END_Y % CFont.sBitMapCharHight);
				} else {
					SLIP_END_Y += CFont.sBitMapCharHight;
				}
			}
			// Large gaps move faster: a gap of 60 moves 15 pixels in the next frame.
			if (Math.abs(SLIP_CUR_Y - SLIP_END_Y) / 5 >= 3) {
				BUTTOM_MENU_ROLL_SPEED_Y = Math.abs(SLIP_CUR_Y - SLIP_END_Y) / 4;
			}
			// The target is clamped before the current offset eases toward it, so the ease never
			// leaves the content.
			if (SLIP_END_Y > 0) {
				SLIP_END_Y = 0;
			} else if (SLIP_END_Y < deltaH) {
				SLIP_END_Y = deltaH;
			}
			// Each step stops exactly on the target instead of passing it.
			if (SLIP_CUR_Y > SLIP_END_Y) {
				SLIP_CUR_Y += -BUTTOM_MENU_ROLL_SPEED_Y;
				if (SLIP_CUR_Y <= SLIP_END_Y) {
					SLIP_CUR_Y = SLIP_END_Y;
				}
			} else if (SLIP_CUR_Y < SLIP_END_Y) {
				SLIP_CUR_Y += BUTTOM_MENU_ROLL_SPEED_Y;
				if (SLIP_CUR_Y >= SLIP_END_Y) {
					SLIP_CUR_Y = SLIP_END_Y;
				}
			} else {
				SLIP_CUR_Y = SLIP_END_Y;
			}
			curY = SLIP_CUR_Y;
		}
		return curY;
	}

	/**
	 * Either close input leaves the info box and forgets the shown item; the second also ends the
	 * pop-menu view. Row scrolling then runs in the same frame.
	 */
	public static void UpdateInfor() {
		if (CGame.isKeyPressed(196608)) {
			CGame.s_SubStateInPackage = 0;
			s_CheckItemId = 0;
		} else if (CGame.isKeyPressed(262144) || CGame.getInforBorderTouchAction()) {
			CGame.s_SubStateInPackage = 0;
			s_CheckItemId = 0;
			// Only this close path resets isInPopMenuSeeItem.
			CGame.isInPopMenuSeeItem = false;
		}
		UpdateItemInfor(false);
	}

	/**
	 * Scrolls the info rows. With isStarPound, other keys and two 50-pixel touch areas act as up
	 * and down, placed for sub-state 51 or the default layout; otherwise the cursor key masks do.
	 * The first row stays between 0 and total minus visible, 0 to 4 for 15 rows of which 11 show.
	 */
	public static void UpdateItemInfor(boolean isStarPound) {
		boolean isDown = true;
		int x;
		int upY;
		int downY;
		// Sub-state 51 puts the touch areas at x 660 instead of 304.
		if (CGame.GetCurSubState() == 51) {
			x = 660;
			upY = 120;
			downY = 310;
		} else {
			x = 304;
			upY = 65;
			downY = 235;
		}
		boolean isUp;
		if (isStarPound) {
			isUp = CGame.isKeyPressed(2048) || CGame.pointerInRect(x, upY, 50, 50);
		} else {
			isUp = CGame.isKeyPressed(16388);
		}
		if (isStarPound) {
			if (!CGame.isKeyPressed(1024) && !CGame.pointerInRect(x, downY, 50, 50)) {
				isDown = false;
			}
		} else {
			isDown = CGame.isKeyPressed(33024);
		}
		// Up wins when both directions fire in the same frame.
		if (isUp) {
			if (s_StartInforRow > 0) {
				s_StartInforRow--;
				if (s_StartInforRow < 0) {
					s_StartInforRow = 0;
				}
			}
		} else if (isDown && s_CurDisInforRow < s_MaxInforRows) {
			s_StartInforRow++;
			// Keeps the last page full instead of scrolling past the end.
			if (s_StartInforRow + s_CurDisInforRow > s_MaxInforRows) {
				s_StartInforRow = s_MaxInforRows - s_CurDisInforRow;
			}
		}
	}

// Attribute panel: fills the tab contents for the selected actor, draws them in a scrolling slip
// and handles the touch input of the panel.

	public static void InitAttribute(CPlayer SelActor, byte type)
	{
		// Fills s_showAttr with label string ids and s_showAttrVal with matching value text for
		// tab type 0, 1 or 2 of the given actor, then builds CGame.slipInstance with one 40-pixel
		// row per entry. The slip is narrower with 10 rows when a top pack shares the screen.
		s_CurActor = SelActor;

		// Type 0 lists 17 profile rows, type 1 lists 31 combat rows and type 2 lists 4 rows.
		switch (type) {
		case 0:
		{
			final int B_ATTR_NUM = 17;
			s_showAttr = new int[B_ATTR_NUM];
			s_showAttrVal = new String[B_ATTR_NUM];

			// Labels 1314 onward fill the first 15 entries, then the last three are set to 1530,
			// 1531 and 1563, replacing the 15th.
			for (int i = 0; i < s_showAttr.length - 2; i++) {
				s_showAttr[i] = 1314 + i;
			}

			// These three labels are not in the 1314 run.
			s_showAttr[B_ATTR_NUM - 3] = 1530;
			s_showAttr[B_ATTR_NUM - 2] = 1531;
			s_showAttr[B_ATTR_NUM - 1] = 1563;

			int i = 0;
			s_showAttrVal[i++] = StringRes.NATION_NAME[SelActor.m_Nation];

			// Job names are strings 152 to 155 of table 0 for jobs 0 to 3.
			switch (SelActor.m_Job) {
			case 0:
				s_showAttrVal[i++] = CGame.getString(0, 152);
				break;
			case 1:
				s_showAttrVal[i++] = CGame.getString(0, 153);
				break;
			case 2:
				s_showAttrVal[i++] = CGame.getString(0, 154);
				break;
			case 3:
				s_showAttrVal[i++] = CGame.getString(0, 155);
				break;
			}

			s_showAttrVal[i++] = SelActor.m_FactionName;
			s_showAttrVal[i++] = SelActor.m_Level + "";
			s_showAttrVal[i++] = SelActor.m_vipLevel + "";
			s_showAttrVal[i++] = SelActor.m_UnionJob;
			s_showAttrVal[i++] = SelActor.m_Tili + "";
			s_showAttrVal[i++] = SelActor.m_Wuxun + "";
			s_showAttrVal[i++] = SelActor.m_GuidOffer + "";
			s_showAttrVal[i++] = SelActor.m_kudos + "";
			s_showAttrVal[i++] = SelActor.m_WulinSW + "";
			s_showAttrVal[i++] = SelActor.m_PKCrimePoint + "";
			s_showAttrVal[i++] = SelActor.m_Exp + "";
			s_showAttrVal[i++] = SelActor.m_MaxExp + "";
			s_showAttrVal[i++] = SelActor.m_SaveExp + "";

			// A rebirth count of 0 shows a fixed string; a count n shows string 1537 + n - 1.
			if (SelActor.m_Maridian == 0) {
				s_showAttrVal[i++] = "无";
			} else {
				s_showAttrVal[i++] = CGame.getNString(1537 + SelActor.m_Maridian - 1) + "";
			}

			s_showAttrVal[i++] = SelActor.m_ExpValue + "";
			break;
		}
		case 1:
		{
			// Labels 1328 to 1358, one per value below in the same order.
			final int F_ATTR_NUM = 31;
			s_showAttr = new int[F_ATTR_NUM];
			s_showAttrVal = new String[F_ATTR_NUM];
			for (int i = 0; i < s_showAttr.length; i++) {
				s_showAttr[i] = 1328 + i;
			}

			int i = 0;

			// current HP and MP are shown no higher than their maximum
			int hp = (SelActor.m_CurHp > SelActor.m_Properties[14]) ? SelActor.m_Properties[14]
					: SelActor.m_CurHp;
			int mp = (SelActor.m_CurMp > SelActor.m_Properties[15]) ? SelActor.m_Properties[15]
					: SelActor.m_CurMp;

			// Current values are shown over the maximum, for example 850/1000.
			s_showAttrVal[i++] = hp + "/" + SelActor.m_Properties[14];
			s_showAttrVal[i++] = mp + "/" + SelActor.m_Properties[15];

			// The value and its maximum are shown as a pair.
			s_showAttrVal[i++] = SelActor.m_CurAngryValue + "/" + SelActor.m_MaxAngryValue;

			s_showAttrVal[i++] = SelActor.m_Properties[30] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[31] + "";

			s_showAttrVal[i++] = SelActor.m_Properties[26] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[27] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[28] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[29] + "";

			s_showAttrVal[i++] = SelActor.m_Properties[0] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[1] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[2] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[3] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[4] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[5] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[6] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[7] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[8] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[9] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[10] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[11] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[12] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[13] + "";

			// values stored in hundredths of a percent
			s_showAttrVal[i++] = (SelActor.m_Properties[20] / 100) + "."
					+ (SelActor.m_Properties[20] % 100 < 10 ? "0" : "") + SelActor.m_Properties[20] % 100 + "%";
			// Same hundredths format: 1205 shows as "12.05%".
			s_showAttrVal[i++] = (SelActor.m_Properties[19] / 100) + "."
					+ (SelActor.m_Properties[19] % 100 < 10 ? "0" : "") + SelActor.m_Properties[19] % 100 + "%";
			s_showAttrVal[i++] = (SelActor.m_Properties[21] / 100) + "."
					+ (SelActor.m_Properties[21] % 100 < 10 ? "0" : "") + SelActor.m_Properties[21] % 100 + "%";
			s_showAttrVal[i++] = (SelActor.m_Properties[17] / 100) + "."
					+ (SelActor.m_Properties[17] % 100 < 10 ? "0" : "") + SelActor.m_Properties[17] % 100 + "%";
			s_showAttrVal[i++] = (SelActor.m_Properties[18] / 100) + "."
					+ (SelActor.m_Properties[18] % 100 < 10 ? "0" : "") + SelActor.m_Properties[18] % 100 + "%";
		
			s_showAttrVal[i++] = (SelActor.m_Properties[23] / 100) + "."
					+ (SelActor.m_Properties[23] % 100 < 10 ? "0" : "") + SelActor.m_Properties[23] % 100 + "%";
			s_showAttrVal[i++] = (SelActor.m_Properties[24] / 100) + "."
					+ (SelActor.m_Properties[24] % 100 < 10 ? "0" : "") + SelActor.m_Properties[24] % 100 + "%";
			s_showAttrVal[i++] = (SelActor.m_Properties[25] / 100) + "."
					+ (SelActor.m_Properties[25] % 100 < 10 ? "0" : "") + SelActor.m_Properties[25] % 100 + "%";

			break;
		}
		case 2:
		{
			// Labels 1359 to 1362 for the four property values below.
			final int E_ATTR_NUM = 4;
			s_showAttr = new int[E_ATTR_NUM];
			s_showAttrVal = new String[E_ATTR_NUM];
			for (int i = 0; i < s_showAttr.length; i++) {
				s_showAttr[i] = 1359 + i;
			}

			int i = 0;
			// The properties are listed in the order 35, 34, 33, 36 to match the labels.
			s_showAttrVal[i++] = SelActor.m_Properties[35] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[34] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[33] + "";
			s_showAttrVal[i++] = SelActor.m_Properties[36] + "";
			break;
		}

		default:
			break;
		}
		// The arguments are x, y, width, the 40-pixel row height and the row count, matching the
		// layout PaintAttrib uses.
		if (CGame.s_TopPack != null) {
			CGame.slipInstance = new CSlip(306, 65, 335, 40, s_showAttr.length, 10, 2);
		} else {
			CGame.slipInstance = new CSlip(156, 65, 580, 40, s_showAttr.length, 8, 2);
		}

	}

	/**
	 * Draws the tab border and one 40-pixel row per attribute in a clipped area, the label centred
	 * at a quarter of the width and the value at three quarters. With the 580-pixel layout that is
	 * x 301 and x 591. Rows scroll with CGame.slipInstance.
	 */
	public static void PaintAttrib(Graphics g)
	{

		// Tab names are read fresh every frame from their string ids.
		String[] tabName = new String[ARRT_TAB_NAME.length];
		for (int i = 0; i < tabName.length; i++) {
			tabName[i] = CGame.getNString(ARRT_TAB_NAME[i]);
		}

		// Layout depends on whether a top pack shares the screen: 335 by 400 at x 306, or 580 by
		// 320 at x 156.
		if (CGame.s_TopPack != null) {
			attribute_x = 306;
			attribute_y = 65;
			attribute_w = 335;
			attribute_h = 400;
			COMMON.PaintTabBorder(g, 211, 300, 60, 480, 410, 15, s_attrSelTabIdx, tabName, 8);
		} else {

			attribute_x = 156;
			attribute_y = 65;
			attribute_w = 580;
			attribute_h = 320;

			COMMON.PaintTabBorder(g, 211, 20, 60, 720, 330, 15, s_attrSelTabIdx, tabName, 4);

		}

		// The clip is 2 pixels larger than the area so the grid's outer lines show.
		g.setClip(attribute_x, attribute_y, attribute_w + 2, attribute_h + 2);

		int index = 0;
		// The selection highlight is drawn only in the full-width layout.
		if (CGame.s_TopPack == null) {
			CGame.slipInstance.paintChoice(g);
		}
		CGame.slipInstance.paintIndicator(g);
		// Each row sits 20 pixels below its top, its centre, offset by the slip scroll.
		for (int i = 0; i < s_showAttrVal.length; i++) {
			CFont.setBitMapFontTpye(g, 0xf6e1a9, 0xff2c58dd, 0xffffffff);
			CFont.drawString(g, CGame.getString(2, s_showAttr[i]), attribute_x + (attribute_w >> 2),
					attribute_y + index * 40 + 20 + CGame.slipInstance.slip_Cur_Y, 3);
			CFont.drawString(g, s_showAttrVal[i],
					attribute_x + attribute_w - (attribute_w >> 2),
					attribute_y + index * 40 + 20 + CGame.slipInstance.slip_Cur_Y, 3);
			index++;
		}
		// Grid lines are drawn with the same scroll so they stay aligned with the text.
		COMMON.PaintGrid(g, attribute_x, CGame.slipInstance.slip_Cur_Y + attribute_y, attribute_w,
				s_showAttrVal.length * 40, s_showAttrVal.length, 
				new int[] { 1, 1 });
		
		g.setClip(0, 0, 800, 480);

	}

	// 属性项
	public static boolean UpdateAttribCursor()
	{

		// A tap on a row shows its explanation: string 1363, 1379 or 1410 plus the row for tabs 0,
		// 1 and 2, so row 2 on tab 1 shows string 1381. A tap on a tab switches to it and rebuilds
		// its rows. Returns false.
		if (CGame.slipInstance.updateSlipTouch() != -1) {
			if (s_attrSelTabIdx == 0)
				CGame.showMessageBox(
						CGame.getNString(CGame.slipInstance.slip_CurSelIndex + 1363));
			else if (s_attrSelTabIdx == 1)
				CGame.showMessageBox(
						CGame.getNString(CGame.slipInstance.slip_CurSelIndex + 1379));
			else if (s_attrSelTabIdx == 2)
				CGame.showMessageBox(CGame.getNString(
						CGame.slipInstance.slip_CurSelIndex + 1410));
		}

		// 选择Tab 切换
		int TouchRect[][] = CGame.getVerscapeTouchRect(ARRT_TAB_NAME.length,
				(CGame.s_TopPack != null ? 649 : 20), 75,
				131, 45, 15);
		// Tab rects sit at x 649 beside a top pack and at x 20 otherwise.
		for (byte i = 0; i < ARRT_TAB_NAME.length; i++) {
			if (CGame.pointerRInRect(TouchRect[i])) {
				s_attrSelTabIdx = i;
				InitAttribute(s_CurActor, s_attrSelTabIdx);
			}

		}

		// The caller's branch for a true result does not run from here.
		return false;
	}

	/**
	 * Only scrolls the pet attribute list; returns false.
	 */
	public static boolean UpdatePetAttriCursor()
	{

		CGame.slipInstance.updateSlipTouch();

		return false;
	}

	/**
	 * Frame input of the grid screens. Shop tabs are handled first, then close, then touches on
	 * the bottom and top packs, then the active pack's keys, whose edge codes move focus between
	 * the packs. The attribute panel of package type 1 is updated last.
	 */
	public static void UpdateNormalCursor() {
		if (2 == CGame.s_StatePackageType) {
			// 更新商店选项卡
			CPackage.UpdateShopTab();
			// In a shop with no active pack, key 32768 gives the focus to the top pack.
			if (CGame.isKeyPressed(32768) && CGame.s_ActivePack == null) {
				CGame.s_ActivePack = CGame.s_TopPack;
				CGame.s_ActivePack.SetCursorPos();
				return;
			}
		}

		// Closing leaves the package screen and tells the server with the current board mode.
		if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()) {
			CGame.s_curDepth = 0;
			CGame.PopSubState();
			CGame.s_NetComm.sendAutoIntensifyToClose(CPackage.s_IncreaseType);
			return;
		}

		// 第二种情况：包含了底包
		if (CGame.s_BottomPack != null
				&& !CPackage.s_isBottomInvisible
				&& CGame.s_StatePackageType != 1) {
			// A touch on the bottom pack makes it active and resets the top pack's selection.
			CGame.UpdataPackagePage(CGame.s_BottomPack);
			if (CGame.s_BottomPack.updateCursorTouchRect()) {
				CGame.s_TopPack.m_CurSelIndex = 0;
				CGame.s_ActivePack = CGame.s_BottomPack;
				CGame.s_BottomPack.SetCursorPos();
			}
		}

		if (CGame.s_TopPack != null) {
			CGame.UpdataPackagePage(CGame.s_TopPack);
			// A touch that just confirmed a menu entry must not also select in the top pack.
			if (!CGame.b_touchMenuChoosed && CGame.s_TopPack.updateCursorTouchRect()) {
				if (CGame.s_BottomPack != null) {
					CGame.s_BottomPack.m_CurSelIndex = 0;
				}
				CGame.s_ActivePack = CGame.s_TopPack;
				CGame.s_TopPack.SetCursorPos();
			}
		}

		if (CGame.s_ActivePack != null) {
			// Edge codes from UpdateCursor decide where the focus goes; 0 means the cursor stayed
			// inside.
			int s_keyEvent = CGame.s_ActivePack.UpdateCursor(true);
			if (s_keyEvent > 0) {
				if (null != CGame.s_BottomPack && null != CGame.s_TopPack) {
					// Code 1 leaves upward: from the top pack to no active pack, from the bottom
					// pack to the top one.
					if (s_keyEvent == 1) {
						if (CGame.s_ActivePack == CGame.s_TopPack) {
							CGame.s_ActivePack = null;
							return;
						}

						CGame.s_ActivePack = CGame.s_TopPack;
						CGame.s_ActivePack.SetCursorPos();
						return;
					} else if (s_keyEvent == 2) {
						// Code 2 leaves downward: from the top pack to the bottom pack when it is
						// visible, else to no active pack; from the bottom pack nothing changes.
						if (CGame.s_ActivePack == CGame.s_TopPack) {
							if (!CPackage.s_isBottomInvisible) {
								CGame.s_ActivePack = CGame.s_BottomPack;
								CGame.s_ActivePack.SetCursorPos();
								return;
							}
							CGame.s_ActivePack = null;
						}
						return;
					} else {
						// Codes 3 and 4 swap between the two packs.
						CGame.s_ActivePack = (CGame.s_ActivePack == CGame.s_TopPack) ? CGame.s_BottomPack
								: CGame.s_TopPack;
						CGame.s_ActivePack.SetCursorPos();
						return;
					}

				} else if (CGame.s_StatePackageType == 1) {
					// With a single pack, leaving the character panel drops the selection and the
					// focus.
					CPackage.s_CurSelItem = null;
					CGame.s_ActivePack = null;
				} else if (CGame.s_StatePackageType == 7) {
					// 玩家当前可以使用的宠物装备栏
					CGame.SetCursorPos(-100, -100);
					CGame.s_ActivePack = null;
					CPet.s_equipSelectMode = false;
				}
			}
		} else if (CGame.s_StatePackageType == 7) {
			CPackage.UpdatePetAttriCursor();
		}

		if (CGame.s_StatePackageType == 1) {
			// 角色的高级属性
			if (CGame.s_TopPack == null) {
				// Beside a top pack, a true result from the attribute cursor hands focus to that
				// pack.
				CPackage.UpdateAttribCursor();
			} else if (CPackage.UpdateAttribCursor()) {
				CGame.s_ActivePack = CGame.s_TopPack;
				CGame.s_ActivePack.SetCursorPos();
			}
		}
	}

	/**
	 * Every button is built with the same frames 205 and 206.
	 */
	public static void initButtons(int count) {
		s_Buttons = new UiFrame.uiBox[count];
		for (int i = 0; i < count; i++) {
			s_Buttons[i] = new UiFrame.uiBox(205, 206);
		}
	}
	
	/**
	 * Drops every button; updateButton must not run again until initButtons is called.
	 */
	public static void clearButtons() {
		s_Buttons = null;
		s_BigButton = null;
	}
	
	/**
	 * Handles the on-screen buttons of the current screen: market buy and extra action, the
	 * relocation buttons of package type 9, the trade step button, and the increase board buttons.
	 * Buttons that need a selection show message 1158 when there is none.
	 */
	public static void updateButton() {
		// Market layout: button 2, button 0 and the big button share the right and left bottom
		// positions.
		if (CPackage.isInMarketState()) {
			// Button 2 acts only when s_ExtraFlag is set and tab bit 0 is on.
			if (s_Buttons[2].update(640, 400)
					&& s_ExtraFlag && (CPackage.s_Tabflag[CPackage.s_TabIndex] & 1) == 1) {
				CGame.s_NetComm.sendScripRequest(4000);
			} else if (s_Buttons[0].update(640, 400)) {
				// Button 0 runs the first entry of row 2, which is 200, the buy entry; shop 888
				// allows it only when the tab flag is exactly 2.
				if (CPackage.s_CurSelItem == null || CGame.s_ActivePack == null) {
					CGame.showMessageBox(CGame.getNString(1158));
				} else {
					// In shop 888 the button does nothing unless that flag check passes.
					if (CPackage.s_NpcShopId == 888)
					{
						if (CPackage.s_ExtraFlag
								&& CPackage.s_Tabflag[CPackage.s_TabIndex] == 2) {
							CPackage.setAndActiveMenu(
									CPackage.PACK_MENUS[2], 0);
						}
					} else {
						CPackage.setAndActiveMenu(
								CPackage.PACK_MENUS[2], 0);
					}
				}
			} else if (CPackage.s_GoldType == 0
					&& s_BigButton.update(15, 396)) {
				// The big button exists only for gold type 0; it shows a wait and sends an order
				// request with the account id.
				CGame.showWait();
				CGame.s_NetComm.sendRequestInfo("MKORDER", "UC",
						"0", ""+CGame.s_AccountId);
				
			} 
			
		} else if (CGame.s_StatePackageType == 9) {
			// Button 0 runs the first entry of row 19 (438) and button 1 opens the info box.
			if (CPackage.s_Buttons[0].update(650, 120)) {
				if (null == CPackage.s_CurSelItem || null == CGame.s_ActivePack) {
					CGame.showMessageBox(CGame.getNString(1158));
				} else {
					CPackage.setAndActiveMenu(CPackage.PACK_MENUS[19], 0);
				}
			} else if (CPackage.s_Buttons[1].update(650, 200)) {
				if (null == CPackage.s_CurSelItem || null == CGame.s_ActivePack) {
					CGame.showMessageBox(CGame.getNString(1158));
				} else {
					CPackage.InitInfor(false, null, null, true);
				}
			}
		} else if (CGame.s_StatePackageType == 5) {
			// Trade button: step 0 locks the offer and sends it with the entered gold, step 1 does
			// nothing, step 2 asks for the final yes/no of confirm type 9.
			if (CPackage.s_Buttons[0].update(130, 412)) {
				// Moving to step 1 here is what lets the other side's grid be touched later.
				if (CPackage.s_TransStep == 0) {
					CPackage.s_TransStep = 1;
					CGame.s_NetComm.sendDealOpen(CPackage.s_MyTransGold, CGame.s_MyTrans);
				} else if (CPackage.s_TransStep == 1) {
				} else if (CPackage.s_TransStep == 2) {
					// Confirm type 9 sends sendDealSure and moves to step 3.
					CPackage.InitRemind(CGame
							.getNString(1054), 9);
				}
			}
		}

		// Board buttons: 2 starts the operation, 0 shows help, 1 asks the level range in type 1,
		// and 3 runs the second operation in type 6.
		if (CGame.s_StatePackageType == 3) {
			CItem it = CGame.s_IncreasePack.GetItem(0);
			// Types 1 and 6 move button 2 to x 11 to make room for their second button.
			int handB_x = 94;
			if (CPackage.s_IncreaseType == 1) {
				handB_x = 11;
			}
			if (CPackage.s_IncreaseType == 6) {
				handB_x = 11;
			}
			// Button 2 also advances the guide arrow whether or not the request is sent.
			if(s_Buttons[2].update(handB_x, 410)){
				CGame.nextGuideArrow(-1, 0);
				// An empty first grid blocks the request except for types 3, 4, 6 and 11, which
				// shows message 641.
				if (it == null && s_IncreaseType != 4
						&& CPackage.s_IncreaseType != 6
						&& CPackage.s_IncreaseType != 3
						&& CPackage.s_IncreaseType != 11) {
					CGame.updateSysMsg(CGame
							.getNString(641));
				} else if (CGame.s_IncreasePack.GetSize() > 0) {
					// The marked grid is recalculated on every request.
					s_ItemBeChoosePos = -1;

					// 记录选中的格子位置
					if (CPackage.s_IncreaseType == 9
							&& CGame.s_IncreasePack.m_CurSelIndex > 0) {
						// Type 9 marks the selected board grid when it is above 0; other types
						// send no mark.
						s_ItemBeChoosePos = s_ItemBeChoosePos != CGame.s_IncreasePack.m_CurSelIndex ? CGame.s_IncreasePack.m_CurSelIndex
								: -1;
					}
					CGame.s_NetComm
							.sendIntensifyItem(CPackage.s_IncreaseType);

					// A wait box and the board animation run until the answer arrives.
					CGame.showWait(6);
					CGame.s_IncreaseAnim.reset();
				} else {
					CGame.updateSysMsg(CGame
							.getNString(642));
				}
			} else if (CGame.isKeyPressed(1024)
					|| s_Buttons[0].update(94, 53)) {
				// Key 1024 or button 0 shows the help text as a plain notice.
				CPackage.InitRemind(CPackage.s_IncreaseHelp, 0);
			} else if (CPackage.s_IncreaseType == 1) {
				// Button 1 of type 1 needs an item in the first grid and sends its definition, bag
				// position and bag count.
				if (CGame.isKeyPressed(2048)
						|| s_Buttons[1].update(171, 410)) {
					if (it == null && CPackage.s_IncreaseType != 4) {
						CGame.updateSysMsg(CGame
								.getNString(643));
					} else {
						// The request carries the item's place in the bag rather than on the
						// board.
						CGame.s_NetComm.sendAutoIntensifyToGetLvRange(
								CPackage.s_IncreaseType, it.m_DefId,
								it.getBagPos(), it.getBagNum());
					}
				}
			} else if (CPackage.s_IncreaseType == 6) {
				// Type 6 uses button 3 for a request with type 19, the value of IncreType_LianHua.
				if (s_Buttons[3].update(171, 410)) {
					if (CGame.s_IncreasePack.GetSize() > 0) {
						// The second operation is sent only when the board holds something.
						CGame.s_NetComm.sendIntensifyItem(19);
						CGame.showWait(6);
						CGame.s_IncreaseAnim.reset();
					} else {
						CGame.updateSysMsg(CGame
								.getNString(642));
					}
				}
			}
		} else if (CGame.isKeyPressed(1) && CPackage.s_CurSelItem != null) {
			CPackage s_ActivePack = CGame.s_ActivePack;
		}
	}

	/**
	 * Draws the trade screen: the other side's panel and gold on the left, the player's on the
	 * right, both grids with title text, and a dark overlay on the other side's panel during steps
	 * 0 and 1.
	 */
	public static void PaintTrans(Graphics g) {
		// While the gold field has focus its soft keys are set every frame.
		if(s_IsOnInputGold) CGame.SetSoftKeys(4, 5);
	    
		COMMON.paintInforBorder(g, 206, 82, 180, 314, false, "", false);
		COMMON.paintInforBorder(g, 22, 82, 180, 314, false, "", false);
		
		// Both gold fields are 190 pixels wide; only the player's shows focus.
		COMMON.paintGold(g, s_OtherTransGold, 2, 30, 355, 190, true, false,false);

		COMMON.paintGold(g, s_MyTransGold, 2, 214, 355, 190, true, s_IsOnInputGold,false);

		CGame.s_OtherTrans.paintGridAndItem(g, 30, 90, 172,
				314, 8, 8, 0, 0);

		CGame.s_MyTrans.paintGridAndItem(g, 214, 90,
				172, 314, 8, 8, 0, 0);
		COMMON.PaintRectWithCorner(g, 22, 82,
				180, 314, 0xCC, false, -1);
		COMMON.PaintRectWithCorner(g, 206, 82,
				180, 314, 0xCC, false, -1);
		GLLib.AlphaRect_SetColor(0x80000000);
		// The overlay covers the left panel until the offer is locked and confirmed.
		if (CPackage.s_TransStep == 0 || CPackage.s_TransStep == 1) {
			GLLib.AlphaRect_Draw(g, 22, 82, 180, 314);
		}
		CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
	}

	/**
	 * Frame input of the trade screen. Touches run first, the close key asks for cancel
	 * confirmation, and edge codes from the active grid move focus between the player's grid, the
	 * other side's grid, the bag and the gold field. With the gold field focused, confirm at step
	 * 0 opens gold entry and the row keys return to a grid.
	 */
	public static void UpdateTransCursor() {
		// Touch handling runs first so a tap this frame is seen by the key handling below.
		UpdateTransCursorTouchRect();
		if (CGame.isKeyPressed(262144) || CGame.updateRightSoftKeyTouchRect()) {
			// Confirm type 10 sends sendDealCancel.
			CPackage.InitRemind(CGame.getNString(1052), 10);

		} else if (CGame.s_ActivePack != null) {
			int dir = CGame.s_ActivePack.UpdateCursor(true);
			if (dir > 0) {
				// From the player's grid, code 2 moves to the gold field and codes 1 or 3 move to
				// the other side's grid, but only at step 2.
				if (CGame.s_ActivePack == CGame.s_MyTrans) {
					if (dir == 2) {
						s_IsOnInputGold = true;
						CGame.s_ActivePack = null;
						CGame.SetCursorPos(-100, -100);
					} else if (dir == 3 || dir == 1) {
						if (CPackage.s_TransStep == 2) {
							CGame.s_ActivePack = CGame.s_OtherTrans;
						}
					}
				} else if (CGame.s_ActivePack == CGame.s_OtherTrans) {
					// From the other side's grid, code 2 goes to the bag and code 4 back to the
					// player's grid.
					if (dir == 2)
						CGame.s_ActivePack = CGame.s_MyPackage;
					else if (dir == 4)
						CGame.s_ActivePack = CGame.s_MyTrans;

				} else if (CGame.s_ActivePack == CGame.s_MyPackage) {
					// From the bag, code 1 moves to the gold field.
					if (dir == 1) {
						s_IsOnInputGold = true;
						CGame.s_ActivePack = null;
						CGame.SetCursorPos(-100, -100);
					}
				}
				if (CGame.s_ActivePack != null) {
					CGame.s_ActivePack.SetCursorPos();
				}
			}
		} else if ((CGame.isKeyPressed(196608)
				|| CGame.updateLeftSoftKeyTouchRect()) && CPackage.s_TransStep == 0) {
			// Gold entry is allowed only before the offer is locked.
			CInputForm.Start((byte) 22);
		} else if (CGame.isKeyPressed(16388)) {
			CGame.s_ActivePack = CGame.s_MyTrans;
			CGame.s_ActivePack.SetCursorPos();
			s_IsOnInputGold = false;
		} else if (CGame.isKeyPressed(33024)) {
			CGame.s_ActivePack = CGame.s_MyPackage;
			CGame.s_ActivePack.SetCursorPos();
			s_IsOnInputGold = false;
		}

	}

	/**
	 * Does nothing unless both trade packs exist; failure goes through CancelTrans, success
	 * empties both grids and both gold amounts.
	 */
	public static void TransEnd(boolean isOk) {
		if (CGame.s_MyTrans == null || CGame.s_OtherTrans == null) {

			return;
		}
		if (!isOk) {
			CPackage.CancelTrans(false);
		} else {
			CGame.s_MyTrans.Clear();
			CGame.s_OtherTrans.Clear();
			CPackage.s_MyTransGold = 0;
			CPackage.s_OtherTransGold = 0;
		}
	}

	/**
	 * Empties both trade grids and both gold amounts; both trade packs must exist.
	 */
	public static void CancelTrans(boolean isMeDo) {
		for (int i = 0; i < CGame.s_MyTrans.m_GridNum; i++) {
			CGame.s_MyTrans.GetItem(i);
		}
		CGame.s_MyTrans.Clear();
		CGame.s_OtherTrans.Clear();
		CPackage.s_MyTransGold = 0;
		CPackage.s_OtherTransGold = 0;
	}

	/**
	 * Sends the cancel and returns to gameplay only while the trade screen (package type 5) is
	 * open in sub-state 47.
	 */
	public static void TransCancelRequest() {

		if (CGame.CurSubStateIs(47)
				&& CGame.s_StatePackageType == 5) {
			CGame.s_NetComm.sendDealCancel(CGame.s_MainChar.m_CharId);
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
	}

	/**
	 * Paints the depot grid if it exists and the depot gold field at (100, 420).
	 */
	public static void PaintDepot(Graphics g) {
		if (CGame.s_DepotPackage != null) {
			CGame.s_DepotPackage.PaintCommon(g);
		}
		// The gold field shows focus while s_IsOnInputGold is set.
		COMMON.paintGold(g, s_DepotGold, 2, 100, 420, 190, true, s_IsOnInputGold);
		
	}

	/**
	 * Frame input of the depot screen. The close key leaves to gameplay; edge code 2 from the
	 * depot or 1 from the bag moves focus to the gold field; with the gold field focused, confirm
	 * opens the gold menu and the row keys return to a grid.
	 */
	public static void UpdateDepotCursor() {
		UpdateDepotCursorTouchRect();
		if (CGame.isKeyPressed(262144)) {
			CGame.initGamePlaying();
		} else if (CGame.s_ActivePack != null) {
			int dir = CGame.s_ActivePack.UpdateCursor(true);
			if (dir > 0) {
				// Focus moves only after a grid reports an edge.
				if (CGame.s_ActivePack == CGame.s_DepotPackage) {
					if (dir == 2) {
						s_IsOnInputGold = true;
						CGame.s_ActivePack = null;
						CGame.SetCursorPos(-100, -100);
					}
				} else if (CGame.s_ActivePack == CGame.s_MyPackage) {
					if (dir == 1) {
						s_IsOnInputGold = true;
						CGame.s_ActivePack = null;
						CGame.SetCursorPos(-100, -100);
					}
				}
				if (CGame.s_ActivePack != null) {
					CGame.s_ActivePack.SetCursorPos();
				}
			}
		} else if (CGame.isKeyPressed(196608)) {
			// 打开菜单
			s_CurMenuIndex = 0;
			CGame.SetSoftKeys(4, 5);
			// Row 14 holds entries 198 and 199, which open the gold input forms 11 and 12.
			CPackage.s_Menus = PACK_MENUS[14];
			CGame.s_SubStateInPackage = 1;
		} else if (CGame.isKeyPressed(16388)) {
			CGame.s_ActivePack = CGame.s_DepotPackage;
			CGame.s_ActivePack.SetCursorPos();
			s_IsOnInputGold = false;
		} else if (CGame.isKeyPressed(33024)) {
			CGame.s_ActivePack = CGame.s_MyPackage;
			CGame.s_ActivePack.SetCursorPos();
			s_IsOnInputGold = false;
		}
	}

	/**
	 * Like the depot input without touch or gold: any edge code just places the cursor again, and
	 * the row key brings back the bag.
	 */
	public static void UpdateAuctionCursor() {
		if (CGame.isKeyPressed(262144)) {
			CGame.initGamePlaying();
		} else if (CGame.s_ActivePack != null) {
			int dir = CGame.s_ActivePack.UpdateCursor(true);
			if (dir > 0) {
				if (CGame.s_ActivePack != null) {
					CGame.s_ActivePack.SetCursorPos();
				}
			}
		} else if (CGame.isKeyPressed(33024)) {
			CGame.s_ActivePack = CGame.s_MyPackage;
			CGame.s_ActivePack.SetCursorPos();
			s_IsOnInputGold = false;
		}
	}

	/**
	 * Checks job first, showing notice 968, then level, showing notice 969; true only when both
	 * pass.
	 */
	public static boolean CanRigOn() {
		boolean ret = false;
		if (!s_CurSelItem.CanFitJob()) {
			CPackage.InitRemind(CGame
					.getNString(968), 0);
		} else if (s_CurSelItem.m_UseMinLv <= CGame.s_MainChar.m_Level) {
			ret = true;
		} else {
			CPackage.InitRemind(CGame
					.getNString(969), 0);
		}
		return ret;
	}

	/**
	 * Looks up server positions 0 to 12 with no translation; 13, 14 and any other value give null.
	 */
	public static CItem GetEquipByPos(CPackage pack, int pos) {
		CItem item;
		switch (pos) {
		case 0:
			item = pack.GetItem(0, true);
			break;
		case 1:
			item = pack.GetItem(1, true);
			break;
		case 2:
			item = pack.GetItem(2, true);
			break;
		case 3:
			item = pack.GetItem(3, true);
			break;
		case 4:
			item = pack.GetItem(4, true);
			break;
		case 5:
			item = pack.GetItem(5, true);
			break;
		case 6:
			item = pack.GetItem(6, true);
			break;
		case 7:
			item = pack.GetItem(7, true);
			break;
		case 8:
			item = pack.GetItem(8, true);
			break;
		case 9:
			item = pack.GetItem(9, true);
			break;
		case 10:
			item = pack.GetItem(10, true);
			break;
		case 11:
			item = pack.GetItem(11, true);
			break;
		case 12:
			item = pack.GetItem(12, true);
			break;
		// Positions past 12 have no lookup.
		default:
			item = null;
			break;
		}
		return item;
	}

	/**
	 * Sends the equip request for the selected item and waits; s_CurExeItem remembers it until
	 * ClearExeItem. During mission 4, outside the guide, the mission is reported finished first.
	 */
	public static void SendRigRequest() {
		// The mission report goes out before the equip request.
		if (CGame.currentMissId == 4 && !CGame.s_isGuiding) {
			CGame.s_NetComm
					.sendMissionFinishedRequest(4);
		}
		CGame.s_NetComm.sendRigItem(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos);
		s_CurExeItem = s_CurSelItem;
		CGame.showWait(3);
	}

	/**
	 * Paints the shop tabs at y 145, moved up one tab height for each tab beyond 5, and in the
	 * market another 80 pixels up at x 10 instead of 25.
	 */
	public static void PaintShopTab(Graphics g) {
		int tabNum = s_TabName.length;
		int y = 145;
		// With 6 tabs and 40-pixel tabs the column starts at 105.
		if (tabNum >= 6) {
			int h = CGame.s_sprUi.GetFrameHeight(212);
			y -= (tabNum - 5) * h;
		}

		// The market tab column sits at x 10 and starts 80 pixels higher.
		if (isInMarketState()) {
			y -= 80;
			
			COMMON.PaintTabBorder(g, 211, 10, y, 10, s_TabIndex, s_TabName, 4, false);
		} else {
			COMMON.PaintTabBorder(g, 211, 25, y, 10, s_TabIndex, s_TabName, 4, false);
		}
	}

	/**
	 * Touch and keys on the shop tabs. A tap on another tab, or keys 2048 and 1024 (also 4096 and
	 * 8192 with no active pack), change s_TabIndex, wrapping at both ends, and request that tab's
	 * goods.
	 */
	public static void UpdateShopTab() {
		// Touch rows start 10 pixels below the painted tabs at 145.
		int y = 155;

		if (s_TabName.length >= 6) {
			int h = CGame.s_sprUi.GetFrameHeight(212);
			y -= (s_TabName.length - 5) * h;
		}

		int[][] ChatTabTouchRect;
		// The market tab column uses the same upward shift as painting.
		if (isInMarketState()) {
			y -= 80;
			ChatTabTouchRect = CGame.getVerscapeTouchRect(CPackage.s_MaxTabNum, 10, y, 130, 43, 12);
		} else {
			ChatTabTouchRect = CGame.getVerscapeTouchRect(CPackage.s_MaxTabNum, 25, y, 130, 43, 12);
		}
		
		if (ChatTabTouchRect != null) {
			int i;
			for (i = 0; i < CPackage.s_MaxTabNum; i++) {
				if (CGame.pointerRInRect(ChatTabTouchRect[i])) {
					// Tapping the tab already shown sends nothing.
					if (CPackage.s_TabIndex != i) {
						CPackage.s_TabIndex = i;
						SendOpenShopNext();
						CGame.s_refreshFlag = 3;
					}
				}
			}

			// Previous-tab keys; with 4 tabs, going back from 0 wraps to 3.
			if (CGame.isKeyPressed(2048) || (CGame.isKeyPressed(4096) && CGame.s_ActivePack == null)) {
				CPackage.s_TabIndex--;
				if (CPackage.s_TabIndex < 0)
					CPackage.s_TabIndex = CPackage.s_MaxTabNum - 1;
				SendOpenShopNext();
				CGame.s_refreshFlag = 3;
			}
			if (CGame.isKeyPressed(1024) || (CGame.isKeyPressed(8192) && CGame.s_ActivePack == null)) {
				CPackage.s_TabIndex++;
				if (CPackage.s_TabIndex >= CPackage.s_MaxTabNum)
					CPackage.s_TabIndex = 0;
				SendOpenShopNext();
				CGame.s_refreshFlag = 3;
			}
		}
	}

	/**
	 * Asks for the current tab's goods only while a shop is open (package type 2); the last
	 * argument is true for gold type 9.
	 */
	public static void SendOpenShopNext() {
		if (CGame.s_StatePackageType == 2) {
			CGame.s_NetComm.sendEnterShop(s_NpcShopId, s_TabId[s_TabIndex],
					false, s_GoldType == 9);
		}
	}

	/**
	 * Reads the digits as a decimal number, most significant first: {1, 2, 3} gives 1 * 100 + 2 *
	 * 10 + 3 = 123, and an empty array gives 0.
	 */
	public static int GetMultiDigtNum(byte[] value) {
		int re = 0;
		for (int i = 0; i < value.length; i++) {
			int base = 1;
			for (int j = 0; j < value.length - i - 1; j++) {
				base *= 10;
			}
			re += value[i] * base;
		}
		return re;
	}

	/**
	 * Sizes s_Digits to the digit count of maxNum and writes initNum right-aligned with leading
	 * zeros, returning the digit count. A maximum of 250 with 7 gives {0, 0, 7} and 3. initNum
	 * must have no more digits than maxNum.
	 */
	public static int InitDigts(int maxNum, int initNum) {
		String ss = Integer.toString(maxNum);

		int l = ss.length();
		String s = Integer.toString(initNum);
		int ll = s.length();
		s_Digits = new byte[l];
		// The offset l - ll skips the leading places, which stay 0.
		for (int i = l - ll; i < l; i++) {
			char c = s.charAt(i - (l - ll));

			s_Digits[i] = (byte) Character.digit(c, 10);

		}
		return l;
	}

	/**
	 * Opens the count dialog (sub-state 3) for confirm type type, starting at initNum with maxNum
	 * as its limit. Multi-digit mode edits one digit at a time; single mode steps the whole count.
	 */
	public static void InitGetNum(String desp, int type, int initNum,
			int maxNum, boolean isMulDigit, boolean showBuyPrice) {

		CPackage.s_IsMultDigit = isMulDigit;
		CPackage.s_MotionTitle = desp;
		CPackage.s_CurInputNum = initNum;
		CPackage.s_MaxInputNum = maxNum;
		CPackage.s_ShowBuyPrice = showBuyPrice;

		// Multi-digit mode starts with the cursor on the last digit.
		if (isMulDigit) {
			CPackage.s_MaxDigs = InitDigts(CPackage.s_MaxInputNum,
					CPackage.s_CurInputNum);
			CPackage.s_CurMenuIndex = CPackage.s_MaxDigs - 1;
		} else {
			CPackage.s_CurMenuIndex = 0;
		}
		CPackage.s_ConfirmType = type;
		// UpdateGetNum and PaintGetNum take over from the next frame.
		CGame.s_SubStateInPackage = 3;
	}

//行囊
    
    public static void PaintGetNum(Graphics g) {
        // Multi-digit mode draws the digits 12 pixels apart in a 400 by 200 box with arrows over
        // the selected digit. Single mode draws the item with its name and the total price for the
        // count, or, with no item, the expansion cost for confirm types 27, 28 and 29, then the
        // count box with its two arrows.
        if (s_IsMultDigit) {
            int tw = 400;
            int th = 200;
            int tx = tw >> 1;
            int ty = 280 >> 1;
            COMMON.paintInforBorder(g, tx, ty, tw, th, true, s_MotionTitle, true);
            // Digits are centred: 3 digits start at (800 - 36) >> 1 = 382.
            int sx = (800 - s_MaxDigs * 12) >> 1;
            int sy = 240;
            for (int i = 0; i < s_MaxDigs; i++) {
                CFont.setBitMapFontTpye(g, 0x00f6e1a9, 0, -1);
                CFont.drawString(g, "" + s_Digits[i], sx + i * 12, sy);
            }
            CGame.arraw_UpDown.update();
            // The two arrows sit below and above the selected digit.
            CGame.arraw_UpDown.draw(g, 12 * s_CurMenuIndex + sx, 254, 0, 0);
            CGame.arraw_UpDown.draw(g, 12 * s_CurMenuIndex + sx, 234, 2, 0);
        } else {
            // The yes/no rows share the border with the title.
            COMMON.paintInforBorder(g, "", CGame.sMenuYC, s_CurMenuIndex, 300, true, s_MotionTitle, true);
            g.setColor(0x000000);
            g.drawRect(279, 179, 39, 39);
            if (s_CurSelItem != null) {
                s_CurSelItem.Paint(g, 280, 180, true, false);
                String sName = s_CurSelItem.m_Name;
                int sNameX = 350;
                int sNameY = 180;
                int sNameW = 140;
                int sNameH = 25;
                CFont.setBitMapFontTpye(g, 0x00f6e1a9, 0, -1);
                COMMON.DrawPageRollRToL(g, sName, CFont.getStringWidth(sName), sNameX, sNameY, sNameW, sNameH, false);
                // Buying shows unit buy price times count; selling shows sell price times count
                // only when the sell price is not 0.
                if (s_ShowBuyPrice) {
                    CFont.drawString(g, CGame.getNString(451) + ":" + s_CurSelItem.m_BuyPrice * s_CurInputNum, 400, 205);
                }else{
                    if (s_CurSelItem.m_SellPrice != 0) {
                        CFont.drawString(g, CGame.getNString(451) + ":" + s_CurSelItem.m_SellPrice * s_CurInputNum, 400, 205);
                    }
                }
            }else{
                CFont.setBitMapFontTpye(g, 0x00f6e1a9, 0, -1);
                // With no item the dialog is an expansion: a bag at 30 of 30 initial grids growing
                // by 2 costs 50 + 70 = 120.
                if (s_ConfirmType == 27) {
                    CFont.drawString(g, CGame.getNString(1278), 350, 180);
                    // Bag expansion cost comes from the bag's own size and its three capacity
                    // values.
                    CFont.drawString(g, CGame.getNString(495) + ":" + getExpandCost(CGame.s_MyPackage, sInitPackCa, sExpandPackFirstCost, sExpandPackAddCost, s_CurInputNum), 400, 205);
                } else if (s_ConfirmType == 28) {
                    CFont.drawString(g, CGame.getNString(1278), 350, 180);
                    CFont.drawString(g, CGame.getNString(495) + ":" + getExpandCost(CGame.s_DepotPackage, sInitDepotCa, sExpandDepotFirstCost, sExpandDepotAddCost, s_CurInputNum), 400, 205);
                } else if (s_ConfirmType == 29) {
                    CFont.drawString(g, CGame.getNString(1278), 350, 180);
                    // Pet bar expansion cost comes from CPet.
                    CFont.drawString(g, CGame.getNString(495) + ":" + CPet.getExpandCost(s_CurInputNum), 400, 205);
                }
            }
            // 数字输入框
            COMMON.PaintRectWithCorner(g, 420, 235, 40, 30, 0xDF, -1,
                    262144, 0x7F706D, 262144, false, 0x98100C09);
            // The count is drawn in the box at (430, 240).
            g.setColor(0x1F88FF);
            CFont.drawString(g, s_CurInputNum + "", 430, 240);
            CFont.setBitMapFontTpye(g, 0x00f6e1a9, 0, -1);
            CFont.drawString(g, CGame.getString(0, 69), 320, 240);
            CGame.arraw2.update();
            CGame.arraw2.draw(g, 390, 234, 0, 0);
            CGame.arraw2.draw(g, 490, 234, 1, 0);
        }
    }
    
    /**
     * Frame input of the count dialog. It first works out the highest count allowed, then edits
     * digits (multi-digit) or steps the count (single), and on confirm either warns that the count
     * is too high or runs DoConfirmAction with s_ConfirmType.
     */
    public static void UpdateGetNum() {
        // The close key leaves without acting.
        if (CGame.isKeyPressed(262144)) {
            CGame.s_SubStateInPackage = 0;
        } else {
            // The top pack's selection is capped by state: gold in a trade, the given maximum in
            // the depot or on a board with more than one, or what the shop balance buys.
            int sMaxNum = 0;
            if (CGame.s_ActivePack == CGame.s_TopPack && s_CurSelItem != null) {
                if (CGame.s_StatePackageType == 5) {
                    // A trade caps at the player's gold.
                    sMaxNum = CPlayer.s_Gold;
                } else if (CGame.s_StatePackageType == 6) {
                    sMaxNum = s_MaxInputNum;
                } else if (CGame.s_StatePackageType == 3 && s_MaxInputNum > 1) {
                    //可以批量购买物品
                    sMaxNum = s_MaxInputNum;
                }else if(s_CurSelItem.m_BuyPrice > 0){
                    //可以批量购买物品
                    sMaxNum = s_curShopMoneyAmount / s_CurSelItem.m_BuyPrice;
                }

                // Whatever the source, the cap stays between 0 and s_MaxInputNum: a balance of 500
                // at price 120 gives 4 when s_MaxInputNum is 20.
                if (sMaxNum > s_MaxInputNum) {
                    sMaxNum = s_MaxInputNum;
                } else if (sMaxNum < 0) {
                    sMaxNum = 0;
                }
            } else {
                // Other packs use the given maximum as it is.
                sMaxNum = s_MaxInputNum;
            }
            // Multi-digit mode checks the cap only on confirm.
            if (s_IsMultDigit) {
                if (CGame.isKeyPressed(16388)) {
                    // Each digit wraps from 9 to 0 and from 0 to 9.
                    s_Digits[s_CurMenuIndex]++;
                    if (s_Digits[s_CurMenuIndex] > 9) {
                        s_Digits[s_CurMenuIndex] = 0;
                    }
                } else if (CGame.isKeyPressed(0x8100)) {
                    s_Digits[s_CurMenuIndex]--;
                    if (s_Digits[s_CurMenuIndex] < 0) {
                        s_Digits[s_CurMenuIndex] = 9;
                    }
                } else if (CGame.isKeyHold(8256)) {
                    // The digit cursor stops at both ends instead of wrapping.
                    s_CurMenuIndex++;
                    if (s_CurMenuIndex >= s_MaxDigs) {
                        s_CurMenuIndex = s_MaxDigs - 1;
                    }
                } else if (CGame.isKeyHold(4112)) {
                    s_CurMenuIndex--;
                    if (s_CurMenuIndex < 0) {
                        s_CurMenuIndex = 0;
                    }
                } else if (CGame.isKeyPressed(196608)) {
                    // The edited digits are read back into the count on confirm.
                    s_CurInputNum = GetMultiDigtNum(s_Digits);

                    // Too high a count shows notice 1040 and keeps the dialog open.
                    if (s_CurInputNum > sMaxNum) {
                        InitRemind(CGame.getNString(1040), 0);
                    } else {
                        DoConfirmAction(s_ConfirmType);
                    }
                }
            } else {
                // Touch on the yes/no rows and the count arrows runs before the keys.
                int menuL = CGame.sMenuYC.length;
                updateSCurMenuIndexTouchRect(menuL, 0);
                UpdateGetNumTouchRect(sMaxNum);
                updateSCurMenuIndexUD(menuL);
                // Stepping down from 1 wraps to the cap.
                if (CGame.isKeyHold(4112)) {
                    s_CurInputNum--;
                    if (s_CurInputNum <= 0) {
                        s_CurInputNum = sMaxNum;
                    }
                } else if (CGame.isKeyHold(8256)) {
                    // Stepping past the cap wraps to 1 for supply items or when no item is
                    // selected, and stays at the cap otherwise.
                    s_CurInputNum++;
                    if (s_CurInputNum > sMaxNum) {
                        if (s_CurSelItem != null) {
                            if (s_CurSelItem.IsSupplyItem()) {
                                s_CurInputNum = 1;
                            } else {
                                s_CurInputNum = sMaxNum;
                            }
                        } else {
                            s_CurInputNum = 1;
                        }
                    }
                } else if (CGame.isKeyPressed(196608)) {
                    // Only row 0 runs the action; the other row just closes.
                    if (s_CurMenuIndex == 0) {
                        DoConfirmAction(s_ConfirmType);
                    }
                    // The input dialog is closed after the action runs, unless the action opened
                    // a notice. Type 29 returns to pet state 1 whichever option was picked.
                    if (CGame.s_SubStateInPackage != 4) {
                        CGame.s_SubStateInPackage = 0;
                    }
                    if (s_ConfirmType == 29) {
                        CPet.changeState(1);
                    }
                }
            }
        }
    }
    
    //批量合成
    public static void InitBitchCompose() {
        // Starts the compose dialog at amount 0 with bind type 2, the total limit; the dialog
        // opens only from sub-state 47.
        s_ComposeAmount = 0;
        s_BindType = 2;
        // In other sub-states the values are reset but no dialog opens.
        if (CGame.GetCurSubState() == 47) {
            CGame.s_SubStateInPackage = 6;
        }
    }
    
    public static void PaintBitchCompose(Graphics g) {
        // The selected item must not be null while this paints.
        String tName = s_CurSelItem.m_Name;
        String hName = s_ItemName;
        COMMON.paintInforBorder(g, "", CGame.sMenuYC, s_CurMenuIndex, 300, true, CGame.getString(0, 473), true);
        CFont.setBitMapFontTpye(g, 0x00f6e1a9, 0xff965719, -1);
        CFont.drawString(g, CGame.getString(0, 477), 260, 204, Graphics.TOP | Graphics.LEFT);
        CFont.drawString(g, CGame.getString(0, 478), 260, 236, Graphics.TOP | Graphics.LEFT);
        CFont.drawString(g, CGame.getString(0, 479), 260, 268, Graphics.TOP | Graphics.LEFT);
        CFont.getStringWidth(hName);
        CFont.drawString(g, hName, 400, 172, Graphics.HCENTER | Graphics.TOP);
        int tDX = CFont.getStringWidth(CGame.getString(0, 479));
        // Cost is amount times unit price followed by the currency text: 3 at 50 shows 150 and the
        // currency.
        CFont.drawString(g, s_ComposeAmount * s_SinglePrice + s_ConsumeCurrency, 260 + tDX , 268, Graphics.TOP | Graphics.LEFT);
        //绑定类型选择框
        COMMON.PaintRectWithCorner(g, 400, 202, 92, 30, 0xDF, -1, 262144, 0x7F706D, 262144, false, 0x98100C09);
        //合成个数数字输入框
        COMMON.PaintRectWithCorner(g, 400, 234, 92, 30, 0xDF, -1, 262144, 0x7F706D, 262144, false, 0x98100C09);
        g.setColor(0x1F88FF);
        // Bind type names are strings 480, 481 and 482 of table 0.
        CFont.drawString(g, CGame.getString(0, 480 + s_BindType), 446, 205, Graphics.HCENTER);
        CFont.drawString(g, s_ComposeAmount + "", 446, 237, Graphics.HCENTER);
        CGame.arraw2.update();
        //绑定类型左箭头
        CGame.arraw2.draw(g, 400 - 23, 206, 0, 0);
        //绑定类型右箭头
        CGame.arraw2.draw(g, 400 + 115, 206, 1, 0);
        //数量左箭头
        CGame.arraw2.draw(g, 400 - 23, 238, 0, 0);
        //数量右箭头
        CGame.arraw2.draw(g, 400 + 115, 238, 1, 0);
    }
    
    public static void UpdateBitchCompose() {
        // Frame input of the compose dialog: touch on rows, bind type and amount, then the yes/no
        // keys. Confirm on row 0 sends the definition, amount and bind type; either row closes.
        if (CGame.isKeyPressed(262144)) {
            CGame.s_SubStateInPackage = 0;
        } else {
            int menuL = CGame.sMenuYC.length;
            updateSCurMenuIndexTouchRect(menuL, 0);
            //绑定类型触屏支持
            UpdateBitchComposeTypeTouchRect(3);
            //合成个数触屏支持
            UpdateBitchComposeGetNumTouchRect(s_MaxComposeAmount);
            updateSCurMenuIndexUD(menuL);
            if (CGame.isKeyPressed(196608)) {
                // Only row 0 sends the request.
                if (s_CurMenuIndex == 0) {
                    CGame.s_NetComm.CMD_CS_BATCHHECHENG_CONFIRM(s_CurSelItem.m_DefId, s_ComposeAmount, s_BindType);
                }
                // The dialog closes after either row.
                CGame.s_SubStateInPackage = 0;
            }
        }
    }

    /** 绑定类型触屏支持*/
    public static void UpdateBitchComposeTypeTouchRect(int MaxNum) {
        // Two rects beside the bind type box: the left one steps the type down and the right one
        // up, wrapping within 0 to MaxNum - 1. With MaxNum 3, stepping down from 0 gives 2, which
        // sets the limit to s_TotalMaxNum.
        int[][] TouchRectNum = CGame.getLandscapeTouchRect(2, 350, 202, 50, 32, 92);
        for (int i = 0; i < 2; ++i) {
            if (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, TouchRectNum[i])) {
                // The first rect hit is handled and the loop stops.
                if (i == 0) {
                    s_BindType--;
                    if (s_BindType < 0) {
                        s_BindType = MaxNum - 1;
                    }
                } else {
                    s_BindType++;
                    if (s_BindType > MaxNum - 1) {
                        s_BindType = 0;
                    }
                }
                //绑定数量的改变，所以最大个数也要做相应处理
                if (s_BindType == 0) {
                    // The limit follows the new bind type and never goes below 0.
                    s_MaxComposeAmount = s_NonBindMaxNum;
                }else if (s_BindType == 1) {
                    s_MaxComposeAmount = s_BindMaxNum;
                } else if (s_BindType == 2) {
                    s_MaxComposeAmount = s_TotalMaxNum;
                }
                if (s_MaxComposeAmount < 0) {
                    s_MaxComposeAmount = 0;
                }
                s_ComposeAmount = 0;//每次绑定类型的变化都要清零合成个数
                break;
            }
        }
    }
    
    /** 合成个数触屏支持 */
    public static void UpdateBitchComposeGetNumTouchRect(int MaxNum) {
        // Two rects beside the amount box step the amount between 0 and MaxNum, wrapping both
        // ways: with MaxNum 5, stepping down from 0 gives 5 and stepping up from 5 gives 0.
        int[][] TouchRectNum = CGame.getLandscapeTouchRect(2, 350, 234, 50, 32, 92);
        for (int i = 0; i < 2; ++i) {
            if (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, TouchRectNum[i])) {
                // Unlike the count dialog, 0 is an allowed amount here.
                if (i == 0) {
                    s_ComposeAmount--;
                    if (s_ComposeAmount < 0) {
                        s_ComposeAmount = MaxNum;
                    }
                } else {
                    s_ComposeAmount++;
                    if (s_ComposeAmount > MaxNum) {
                        s_ComposeAmount = 0;
                    }
                }
                break;
            }
        }
    }
    
    /** 提示框2 */
    public static void InitRemind(final String msgWarning, final int confirmType, final int eventId) {
        // Opens the notice (sub-state 4) for confirm type confirmType and an event id. It resets
        // the count to 1 so a yes/no drop, buy or sell sends one unit, and starts on row 0.
        s_ConfirmEventId = eventId;
        s_ConfirmType = confirmType;
        // DoConfirmAction reads this count, so yes/no confirmations act on one unit.
        s_CurInputNum = 1;
        s_RemindMsg = msgWarning;
        // UpdateRemind and PaintRemind take over from the next frame.
        CGame.s_SubStateInPackage = 4;
        CGame.s_refreshFlag = 3;
        CGame.SetSoftKeys(4, 5);
        s_CurMenuIndex = 0;
    }
    
    /**
     * Same notice with no event id.
     */
    public static void InitRemind(final String msgWarning, final int confirmType) {
        InitRemind(msgWarning, confirmType, -1);
    }
    
    /**
     * Type 0 paints a plain prompt; any other type paints yes/no rows under the message.
     */
    public static void PaintRemind(Graphics g) {
        if (s_RemindMsg != null) {
            // Confirm type 0 is a notice with no action.
            if (s_ConfirmType == 0) {
                CGame.paintPrompt1(g, CGame.getString(177), s_RemindMsg);
            } else {
                // YES OR NO
                COMMON.paintInforBorder(g, s_RemindMsg, CGame.sMenuYC, s_CurMenuIndex, 300, true, CGame.getString(177), true);
            }
        }
    }
    
    /**
     * Frame input of the notice. Yes/no rows get touch and keys. Confirm on a plain notice closes
     * it; on row 0 it closes and runs DoConfirmAction; on the other row it just closes. The close
     * key or a border touch also closes.
     */
    public static void UpdateRemind() {
        if (s_RemindMsg != null) {
            // Plain notices have no rows to move between.
            if (s_ConfirmType != 0) {
                int menuL = CGame.sMenuYC.length;
                updateSCurMenuIndexTouchRect(menuL, 0);
                updateSCurMenuIndexUD(menuL);
            }
            if (CGame.isKeyPressed(196608)) {
                // DoConfirmAction returns at once for type 0, so this only closes the box.
                if (s_ConfirmType == 0) {
                    CGame.s_SubStateInPackage = 0;
                    CGame.s_refreshFlag = 3;
                    // The message is cleared after the call, so the call still sees it.
                    DoConfirmAction(s_ConfirmType);
                    s_RemindMsg = null;
                } else {
                    // The message is cleared before the action runs, so an action that opens
                    // another notice keeps it.
                    if (s_CurMenuIndex == 0) {
                        CGame.s_SubStateInPackage = 0;
                        s_RemindMsg = null;
                        DoConfirmAction(s_ConfirmType);
                    } else {
                        s_RemindMsg = null;
                        CGame.s_SubStateInPackage = 0;
                        CGame.s_refreshFlag = 3;
                    }
                }
            } else if (CGame.isKeyPressed(262144)||CGame.getInforBorderTouchAction()){
                // Closing never runs the action.
                s_RemindMsg = null;
                CGame.s_SubStateInPackage = 0;
                CGame.s_refreshFlag = 3;
            }
        }
    }

    /**
     * Opens the unbinding chooser: the bottom pack becomes the pet tool pack listing bound
     * equipment, the menu is row 18 and the item that started it is remembered in s_LastSelItem.
     */
    public static void InitUnbindingChoose() {
        //不绑定
        CGame.s_SubStateInPackage = 5;
        // The bottom pack is pointed at the pet tool pack first, which is what lets
        // UpdateBindToolInBag rebuild it.
        CGame.s_BottomPack = CGame.s_PetToolPackage;
        s_Menus = PACK_MENUS[18];
        s_MenusType = 18;
        s_LastSelItem = s_CurSelItem;
        // Menu entry 66 later sends s_LastSelItem together with the picked item's position.
        UpdateBindToolInBag();
    }
    
    /**
     * Puts the bag back as bottom and active pack and returns to sub-state 0, only while the
     * chooser is showing.
     */
    public static void QuitUnbindingChoose() {
        if (CGame.s_BottomPack == CGame.s_PetToolPackage) {
            CGame.s_BottomPack = CGame.s_MyPackage;
            CGame.s_ActivePack = CGame.s_BottomPack;
            CGame.s_SubStateInPackage = 0;
        }
    }
    
    /**
     * Runs the action of a confirmed dialog, mostly by sending a request. Cases that break, and
     * types with no case such as 17, 25 and 26, end in the shared tail: remember the item, show
     * wait 3, close the dialog and repaint. Cases that return skip that tail.
     */
    public static void DoConfirmAction(final int confirmType) {
        // Plain notices have no action.
        if (confirmType == 0) {
            return;
        }
        switch (confirmType) {
            // Case 1 checks the balance of gold types 0, 5 and 6 before buying; gold type 2 is not
            // checked here.
            case 1:
                //判断是否有足够的点卷购买物品
                if (s_GoldType == 0 && CPlayer.s_RmbGold < s_CurSelItem.m_BuyPrice) {
                    // A short balance shows the message and leaves the dialog state as it is.
                    CGame.showMessageBox(TIP_HUOBI_BUZHU);
                    return;
                }
                if (s_GoldType == 5 && s_OtherGold < s_CurSelItem.m_BuyPrice) {
                    CGame.showMessageBox(CGame.getNString(1043));
                    return;
                }
                if (s_GoldType == 6 && s_OtherGold < s_CurSelItem.m_BuyPrice) {
                    CGame.showMessageBox(CGame.getNString(1044));
                    return;
                }
                // Count and tab index are sent as single bytes.
                CGame.s_NetComm.sendNPCBuy(s_CurSelItem.m_DefId, (byte)s_CurInputNum, (byte) s_TabIndex);
                break;
            case 2:
                // Sells the count from the item's own position.
                CGame.s_NetComm.sendNPCSell(s_CurSelItem.m_DefId, (byte)s_CurInputNum, s_CurSelItem.m_Pos);
                break;
            case 3:
                // Drops the count from the item's own position.
                CGame.s_NetComm.sendDisItem(s_CurSelItem.m_DefId, (byte)s_CurInputNum, s_CurSelItem.m_Pos);
                break;
            case 4:
                // Trade gold takes the entered count and closes without waiting.
                s_MyTransGold = s_CurInputNum;
                CGame.s_SubStateInPackage = 0;
                return;
            case 5:
                // The last argument is 1 when the item is on the equip panel and 0 when it is in
                // the bag.
                if (CGame.s_ActivePack == CGame.s_MyEquipPack) {
                    CGame.s_NetComm.sendRepairItem(s_CurSelItem, false, (byte) 1);
                } else {
                    CGame.s_NetComm.sendRepairItem(s_CurSelItem, false, (byte) 0);
                }
                break;
            case 6:
                // Repair all sends no item.
                CGame.s_NetComm.sendRepairItem(null, true, (byte) 0);
                break;
            case 7:
                // Types 7 and 8 move units into and out of the player's trade grid locally;
                // nothing is sent here.
                LocalModifyPack(true, CGame.s_MyTrans, s_CurSelItem, s_CurInputNum);
                return;
            case 8:
                LocalModifyPack(false, CGame.s_MyTrans, s_CurSelItem, s_CurInputNum);
                return;
            case 9:
                // Sends the final trade confirmation and moves to step 3.
                CGame.s_NetComm.sendDealSure(CGame.s_MainChar.m_CharId);
                s_TransStep = 3;
                break;
            case 10:
                // Cancel waits with wait box 4 and skips the shared tail.
                CGame.s_NetComm.sendDealCancel(CGame.s_MainChar.m_CharId);
                CGame.showWait(4);
                return;
            case 11:
                // Depot in sends flag 1 and depot out flag 0, both with the count as a byte.
                CGame.s_NetComm.sendPutInItem((byte) 1, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, (byte) s_CurInputNum);
                break;
            case 12:
                CGame.s_NetComm.sendPutInItem((byte) 0, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, (byte) s_CurInputNum);
                break;
            case 13:
                // Depot gold closes at once without a wait box.
                CGame.s_NetComm.sendDepotGold((byte) 1, s_CurInputNum);
                CGame.s_SubStateInPackage = 0;
                return;
            case 14:
                CGame.s_NetComm.sendDepotGold((byte) 0, s_CurInputNum);
                CGame.s_SubStateInPackage = 0;
                return;
            case 15:
                // Types 15 and 16 move units onto and off the board locally, using s_CurSelItem
                // rather than the item given to IncreaseInput.
                LocalModifyPack(true, CGame.s_IncreasePack, s_CurSelItem, s_CurInputNum);
                return;
            case 16:
                LocalModifyPack(false, CGame.s_IncreasePack, s_CurSelItem, s_CurInputNum);
                return;
            case 18:
                // Types 18 and 19 open the player search list in list states 2 and 1; type 18
                // first checks the gold type 0 balance.
                if (s_GoldType == 0 && CPlayer.s_RmbGold < s_CurSelItem.m_BuyPrice) {
                    CGame.showMessageBox(TIP_HUOBI_BUZHU);
                    return;
                }
                //打开搜索好友界面
                CSocialUi.SetListSubState(2);
                // Paging data is cleared before the search request.
                CGame.ClearPageData();
                CGame.s_NetComm.sendPlayerListSearch((byte) 2, 0, CSocialUi.MAX_LINES[0]);
                CGame.showWait();
                return;
            case 19:
                //打开搜索好友界面
                CSocialUi.SetListSubState(1);
                CGame.ClearPageData();
                CGame.s_NetComm.sendPlayerListSearch((byte) 2, 0, CSocialUi.MAX_LINES[0]);
                CGame.showWait();
                return;
            case 20:
                // Type 20 sends the board request with flag byte 1.
                CGame.s_NetComm.sendIntensifyItem(s_IncreaseType, false, (byte) 1);
                return;
            case 21:
                // Type 21 uses the skill when it is off cooldown, else shows message 214, and
                // returns to gameplay either way.
                CSkill tempSkill = CSkill.GetSkill(s_ConfirmEventId);
                if (tempSkill != null) {
                    if (!tempSkill.IsInCD()) {
                        CGame.s_MainChar.AttTarget(tempSkill);
                    } else {
                        CGame.updateSysMsg(CGame.getNString(214));
                    }
                    CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                }
                return;
            case 22:
                // Type 22 sends the item with s_WeaponPlayType.
                CGame.s_NetComm.sendWeaponPlayConfirm(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, s_WeaponPlayType);
                return;
            case 23:
                // Types 23 and 24 sell in bulk and then wait through the shared tail.
                CGame.s_NetComm.sendSellAllWhiteEquip();
                break;
            case 24:
                CGame.s_NetComm.sendSellAllGreenEquip();
                break;
           case 27:
               // Types 27 and 28 expand the bag (0) or the depot (2) by the count.
               CGame.s_NetComm.sendExpandStorage(0, s_CurInputNum);
               return;
            case 28:
                CGame.s_NetComm.sendExpandStorage(2, s_CurInputNum);
                return;
            case 29:
                // Type 29 expands the pet bar by the count.
                CGame.s_NetComm.sendExpandPetBar(s_CurInputNum);
                return;
        }
        // Shared tail for the cases that wait for the server.
        s_CurExeItem = s_CurSelItem;
        CGame.showWait(3);
        CGame.s_SubStateInPackage = 0;
        CGame.s_refreshFlag = 3;
        return;
    }
    
    /**
     * Local move with no virtual flag and no target grid.
     */
    public static boolean LocalModifyPack(boolean isIn, CPackage targetPackage, CItem item, int num) {
        return LocalModifyPack(isIn, targetPackage, item, num, false);
    }

    /**
     * Local move with no target grid.
     */
    public static boolean LocalModifyPack(boolean isIn, CPackage pack, CItem item, int num, boolean isVirtual) {
        return LocalModifyPack(isIn, pack, item, num, isVirtual, -1);
    }
    //带有位置索引的
    public static boolean LocalModifyPack(boolean isIn, CPackage pack, CItem item, int num, boolean isVirtual, int dstPos) 
    {
        // Moves units between the player's bag and a trade or increase pack without asking the
        // server. Moving in holds the units aside in item.m_FakeReduce and stacks copies into
        // pack; moving out gives them back through SetRecoverRec and removes the grid it reports.
        // Unless a notice was opened, the dialog closes and the active cursor is placed again.
        int re;
        boolean reBool = false;
        boolean showRemind = false;
        if( isIn ) 
        {
        	// A virtual item's position is set to -1, and that position is what the new stack
        	// records as its source.
        	if(isVirtual)
        	{
        		item.m_Pos = -1;
        	}
           
            // The units are held aside before placement, and whatever does not fit is given back
            // below.
            item.m_FakeReduce += num;
            // The count is narrowed to a byte, so it is kept as it is only up to 127.
            re = pack.CheckAddItem(item, (byte)num, dstPos);

            // nothing could be added
            if (re == num) 
            {
                InitRemind(CGame.getNString(1038), 0);
                showRemind = true;
            }
            
            // give back the part that did not fit
            if (re > 0) {
                item.m_FakeReduce -= re;
            }
            // Moving in reports success even when nothing fitted.
            reBool = true;
        } 
        else 
        {
            // A negative result means nothing could be given back, so the pack is left unchanged
            // and false is returned.
            re = item.SetRecoverRec(CGame.s_MyPackage, num);
            if (re >= 0) 
            {
                // The whole grid reported by SetRecoverRec is removed.
                pack.RemoveItem(re);
                reBool = true;
            }
        }
     
        // Both directions drop the sub-state to 0, unless the notice above was just opened, and put
        // the active pack's cursor back in place.
        if (!showRemind) {
            CGame.s_SubStateInPackage = 0;
        }
        // Refreshes s_CurSelItem from the active pack after the counts changed.
        if( CGame.s_ActivePack != null )
        {
        	CGame.s_ActivePack.SetCursorPos();
        }
        
        return reBool;
    }

    /**
     * Returns true unconditionally.
     */
    public boolean HasQhStone()
    {
    	return true;
    }

    /**
     * Paints the ten board grids at (25, 110): unusable grids as frame 217, usable ones with their
     * item. The board frame 104 is drawn on top, then the result animation while it is running.
     * Board type 1 also sets the confirm text.
     */
    public void PaintIncreasePack(Graphics g)
    {
    	CGuideArrow.setCurGuideModID(1015);
    	int boardX = 25;
    	int boardY = 110;
    	for (int i = 0; i < 10; i++)
    	{
    		int[] frameRect = new int[4];
    		CGame.s_sprUi.GetFrameRect(104, i, frameRect, 0);
    		int x = s_GridPos[i * 2] + boardX + 0;
    		int y = boardY + s_GridPos[i * 2 + 1];
    		// Unusable grids show only the empty frame.
    		if (s_includeSubTypeFlag[i] == -1)
    		{
    			// empty slot
    			CGame.s_sprUi.PaintFrame(g, 217, x, y, 0);
    		}
    		else
    		{
    			CFont.setBitMapFontTpye(g, -4426732, 0, -1);
    			CItem it = GetItem(i);
    			if (it != null)
    			{
    				CGuideArrow.CurPaintItem = it;
    				// Items are painted with their stack count.
    				it.Paint(g, x + 0, y, false, true);
    			}
    		}
    	}
    	// Only type 1 changes the text; other types keep the last value.
    	if (HasQhStone() && CGame.s_SubStateInPackage == 0)
    	{
    		switch (s_IncreaseType)
    		{
    		case 1:
    			s_IncreasePress0Text = CGame.getNString(1015);
    			break;
    		default:
    			break;
    		}
    	}
    	// The board frame is drawn after the items, so it lies over them.
    	CGame.s_sprUi.PaintFrame(g, 104, boardX, boardY, 0);
    	// The animation plays once per request and switches itself off at its end.
    	if (s_ShowIncreaseEffect)
    	{
    		CGame.s_IncreaseAnim.update();
    		// The animation is drawn relative to the first grid, plus 29 to centre it on the
    		// 58-pixel cell.
    		CGame.s_IncreaseAnim.draw(g, s_GridPos[0] + 25 + 29, s_GridPos[1] + 85 + 29, 0, 0);
    		if (CGame.s_IncreaseAnim.isAnimEnd())
    		{
    			s_ShowIncreaseEffect = false;
    		}
    	}
    }

    /**
     * Looks up the next grid in INCREASE_CURSOR_CONTROL for the pressed direction; -1 there resets
     * the selection to grid 0 and returns 2 to leave the board.
     */
    public int UpdateCursorIncrease(boolean needLoseCursor)
    {
    	int result = 0;
    	// Aspect handling is updated every frame even without a key.
    	CGame.updateAspect(20, 240);
    	int dir = GetCursorDir();
    	if (dir != -1)
    	{
    		// Rows of the table are board grids and columns follow GetCursorDir.
    		int nextSet = INCREASE_CURSOR_CONTROL[m_CurSelIndex][dir];
    		if (nextSet == -1)
    		{
    			// cursor leaves the increase board
    			m_CurSelIndex = 0;
    			result = 2;
    		}
    		else
    		{
    			m_CurSelIndex = nextSet;
    			SetCursorPos();
    		}
    	}
    	return result;
    }

    /**
     * Applies a board result: it reads the item at the bag position first, then empties the board
     * and gives back every held unit. If the board screen is still open it switches fake mode on
     * and puts the item back on the board with the server's count.
     */
    public static void RespIncreaseResult(int posInMyPack, int posInIncreasePack, int numInMyPack)
    {
    	// Read before anything is cleared, so the item reflects the bag as the server left it.
    	CItem reIt = CGame.s_MyPackage.GetItem(posInMyPack);
    	CGame.s_IncreasePack.m_ItemMap.clear();
    	CGame.s_MyPackage.RecoverAllFakeReduce();
    	// Sub-state 47 with package type 3 is the board screen; elsewhere only the reset happens.
    	if (CGame.CurSubStateIs(47) && 3 == CGame.s_StatePackageType)
    	{
    		// Fake mode is switched on again for the units the re-placement holds aside.
    		CGame.s_MyPackage.m_IsFake = true;
    		if (reIt != null)
    		{
    			IncreaseInput(reIt, posInIncreasePack, numInMyPack);
    		}
    	}
    }

    /**
     * Batch form of RespIncreaseResult: only the result with counter 0 resets the board and the
     * held units, so later results of the batch add to the board instead of replacing it.
     */
    public static void RespIncreaseMultiResult(int posInMyPack, int posInIncreasePack, int numInMyPack, int counter)
    {
    	// Each result still looks up its own bag item.
    	CItem reIt = CGame.s_MyPackage.GetItem(posInMyPack);
    	// only the first result of a batch resets the packs
    	if (counter == 0)
    	{
    		CGame.s_IncreasePack.m_ItemMap.clear();
    		CGame.s_MyPackage.RecoverAllFakeReduce();
    	}
    	// Every result of the batch is re-placed while the board screen is open.
    	if (CGame.CurSubStateIs(47) && 3 == CGame.s_StatePackageType)
    	{
    		CGame.s_MyPackage.m_IsFake = true;
    		if (reIt != null)
    		{
    			IncreaseInput(reIt, posInIncreasePack, numInMyPack);
    		}
    	}
    }

    /**
     * Closes the board screen: it empties the board, gives back the held units and returns to
     * gameplay, only while that screen is open.
     */
    public static void IncreaseCancel()
    {
    	if (CGame.CurSubStateIs(47) && 3 == CGame.s_StatePackageType)
    	{
    		CGame.s_IncreasePack.m_ItemMap.clear();
    		CGame.s_MyPackage.RecoverAllFakeReduce();
    		CGame.initGamePlaying();
    	}
    }

    /**
     * Paints the open menu as numbered entries, "1." and onward, since number keys pick entries
     * directly.
     */
    public static void PaintMenus(Graphics g)
    {
    	CGuideArrow.setCurGuideModID(1018);
    	if (s_Menus != null)
    	{
    		int len = s_Menus.length;
    		String[] ms = new String[len];
    		for (int i = 0; i < len; i++)
    		{
    			// Entry text comes from string table 0 by id.
    			ms[i] = new StringBuilder(String.valueOf(i + 1)).append(".").append(CGame.getString(0, s_Menus[i])).toString();
    		}
    		COMMON.paintInforBorder(g, ms, 250, s_CurMenuIndex, true, true);
    	}
    }

    /**
     * Frame input of the menu. A number key picks and runs the matching entry at once; otherwise
     * touch and keys move the index, confirm runs it, and the close key returns to sub-state 5 for
     * the unbinding menu or 0 otherwise.
     */
    public static void UpdateMenus()
    {
    	if (s_Menus != null)
    	{
    		// Row count for the touch and key helpers.
    		int menuL = s_Menus.length;
    		// number keys pick a menu entry directly
    		int index = CGame.GetNumByKey() - 1;
    		// Numbers outside the menu fall through to cursor handling.
    		if (index >= 0 && index < menuL)
    		{
    			s_CurMenuIndex = index;
    			DoMenuAction();
    		}
    		else
    		{
    			updateSCurMenuIndexTouchRect(menuL, 0);
    			updateSCurMenuIndexUD(menuL);
    			// After the action, touch confirmation is reset.
    			if (CGame.isKeyPressed(196608))
    			{
    				DoMenuAction();
    				CGame.b_touchMenuChoosed = false;
    				// In the depot with no active pack the menu closes after its action.
    				if (CGame.s_StatePackageType == 6 && CGame.s_ActivePack == null)
    				{
    					CGame.s_SubStateInPackage = 0;
    				}
    				CGame.s_refreshFlag = 3;
    			}
    			else if (CGame.isKeyPressed(262144))
    			{
    				// The unbinding menu closes back to its chooser.
    				if (s_MenusType == 18)
    				{
    					CGame.s_SubStateInPackage = 5;
    				}
    				else
    				{
    					CGame.s_SubStateInPackage = 0;
    				}
    				CGame.s_refreshFlag = 3;
    			}
    		}
    	}
    }

    /**
     * Moves the menu index with keys 16384 and 32768, wrapping at both ends: with 3 entries, up
     * from 0 gives 2 and down from 2 gives 0.
     */
    public static void updateSCurMenuIndexUD(int menuL)
    {
    	// menuN starts at the last index, which is where moving up from 0 lands.
    	int menuN = menuL - 1;
    	if (CGame.isKeyPressed(16384))
    	{
    		if (s_CurMenuIndex - 1 >= 0)
    		{
    			menuN = s_CurMenuIndex - 1;
    		}
    		s_CurMenuIndex = menuN;
    	}
    	else if (CGame.isKeyPressed(32768))
    	{
    		// Down past the last entry wraps to 0.
    		s_CurMenuIndex = s_CurMenuIndex + 1 > menuN ? 0 : s_CurMenuIndex + 1;
    	}
    }

    /**
     * Opens the given row and runs its entry at once, used by buttons that act without showing a
     * menu.
     */
    public static void setAndActiveMenu(int[] menu, int curMenuIndex)
    {
    	s_Menus = menu;
    	s_CurMenuIndex = curMenuIndex;
    	DoMenuAction();
    }

    /**
     * Runs the selected entry of s_Menus, which must not be null. It repaints and places the
     * cursor, advances the guide, then acts on the entry's id: sending a request, opening a count
     * or yes/no dialog, or closing the menu. An index past the end does nothing.
     */
    public static void DoMenuAction()
    {
    	// Nothing runs when the index is past the last entry.
    	if (s_CurMenuIndex <= s_Menus.length - 1)
    	{
    		CGame.s_refreshFlag = 3;
    		// Placing the cursor refreshes s_CurSelItem before the entry reads it.
    		if (CGame.s_ActivePack != null)
    		{
    			CGame.s_ActivePack.SetCursorPos();
    		}
    		// The entry's string id is also its action id.
    		int cmd = s_Menus[s_CurMenuIndex];
    		CGame.nextGuideArrow(0, s_CurMenuIndex);
    		switch (cmd)
    		{
    		// Close: back to the unbinding chooser for menu type 18, else to sub-state 0.
    		case 44:
    			if (s_MenusType == 18)
    			{
    				CGame.s_SubStateInPackage = 5;
    				break;
    			}
    			CGame.s_SubStateInPackage = 0;
    			break;
    		// Equip: outside package type 8 player equipment is checked by CanRigOn and sent,
    		// while pet equipment opens the pet list in CPet sub-state 2. In type 8 pet equipment
    		// goes to the selected pet.
    		case 62:
    			if (CGame.s_StatePackageType != 8)
    			{
    				// Player equipment needs the job and level checks first.
    				if (!s_CurSelItem.isPetEquip())
    				{
    					if (CanRigOn())
    					{
    						SendRigRequest();
    					}
    				}
    				else
    				{
    					CGame.s_NetComm.sendQueryAllPetInfo();
    					CPet.setSubState(2);
    				}
    				CGame.s_SubStateInPackage = 0;
    				CGame.s_refreshFlag = 3;
    				break;
    			}
    			// In type 8 only pet equipment is sent; anything else just closes the menu.
    			if (s_CurSelItem.isPetEquip())
    			{
    				CGame.s_NetComm.sendFitoutPetEquip(CPet.s_petSelectIndex, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos);
    			}
    			CGame.s_SubStateInPackage = 0;
    			CGame.s_refreshFlag = 3;
    			break;
    		// Drop: stacks above one ask for a count (confirm 3), a single item asks yes or no,
    		// which sends one unit.
    		case 63:
    			if (s_CurSelItem.m_CurStackable > 1)
    			{
    				InitGetNum(CGame.getNString(1025), 3, 1, s_CurSelItem.m_CurStackable, false, false);
    				break;
    			}
    			// InitRemind resets the count to 1, so the drop sends one unit.
    			InitRemind(CGame.getNString(1026), 3);
    			break;
    		// Unequip sends the request and waits, outside package type 8; in type 8 it takes the
    		// item off the selected pet.
    		case 65:
    			if (CGame.s_StatePackageType != 8)
    			{
    				CGame.s_NetComm.sendUnRigItem(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos);
    				s_CurExeItem = s_CurSelItem;
    				CGame.showWait(3);
    				break;
    			}
    			// Pet unequip sets no wait box.
    			CGame.s_NetComm.sendUnFitoutPetEquip(CPet.s_petSelectIndex, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos);
    			break;
    		// Unbinding: sends the remembered item together with the picked item's position, then
    		// restores the bag.
    		case 66:
    			if (s_LastSelItem != null && s_CurSelItem != null)
    			{
    				CGame.s_NetComm.sendUseItem(s_LastSelItem, s_CurSelItem.m_Pos);
    				QuitUnbindingChoose();
    				CGame.s_refreshFlag = 3;
    			}
    			break;
    		// Use: items with bit 0x4000 go to a pet, definition 30108 opens the unbinding
    		// chooser, and the rest are used on the current target.
    		case 67:
    			if (s_CurSelItem != null)
    			{
    				// Bit 0x4000 items are used on pets.
    				if ((s_CurSelItem.m_SubType & 0x4000) == 16384)
    				{
    					if (CGame.s_StatePackageType == 8)
    					{
    						// In package type 8 definition 30029 opens input form 13 instead of
    						// being sent.
    						if (s_CurSelItem.m_DefId == 30029)
    						{
    							CInputForm.Start((byte) 13);
    							break;
    						}
    						CGame.s_NetComm.sendPetUseItem(s_CurSelItem, CPet.s_petSelectIndex);
    						CGame.s_SubStateInPackage = 0;
    						break;
    					}
    					// Outside type 8 the pet list opens first in CPet sub-state 1.
    					CGame.s_NetComm.sendQueryAllPetInfo();
    					CPet.setSubState(1);
    					break;
    				}
    				// Definition 30108 does not use the item directly.
    				if (s_CurSelItem.m_DefId == 30108)
    				{
    					InitUnbindingChoose();
    					break;
    				}
    				// Default use targets CGame.m_targActor.
    				CGame.s_NetComm.sendUseItem(s_CurSelItem, CGame.m_targActor);
    				CGame.s_SubStateInPackage = 0;
    			}
    			break;
    		// Take back from the trade grid: unbound stacks above one ask for a count (confirm 8),
    		// anything else moves one unit back at once.
    		case 193:
    		{
    			if (s_CurSelItem.m_CurStackable > 1 && s_CurSelItem.m_IsBind == 0)
    			{
    				InitGetNum(CGame.getNString(1030), 8, 1, s_CurSelItem.m_CurStackable, false, false);
    				break;
    			}
    			// Bound or single items go back one unit at a time.
    			LocalModifyPack(false, CGame.s_MyTrans, s_CurSelItem, 1);
    			break;
    		}
    		// Deposit: stacks above one ask for a count (confirm 11), single items are sent at
    		// once with flag 1.
    		case 194:
    			if (s_CurSelItem.m_CurStackable > 1)
    			{
    				InitGetNum(CGame.getNString(1031), 11, 1, s_CurSelItem.m_CurStackable, false, false);
    				break;
    			}
    			CGame.s_NetComm.sendPutInItem((byte) 1, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, 1);
    			CGame.s_SubStateInPackage = 0;
    			s_CurExeItem = s_CurSelItem;
    			CGame.showWait(3);
    			break;
    		// Withdraw: stacks above one ask for a count (confirm 12), single items are sent at
    		// once with flag 0.
    		case 195:
    			if (s_CurSelItem.m_CurStackable > 1)
    			{
    				InitGetNum(CGame.getNString(1032), 12, 1, s_CurSelItem.m_CurStackable, false, false);
    				break;
    			}
    			CGame.s_NetComm.sendPutInItem((byte) 0, s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, 1);
    			CGame.s_SubStateInPackage = 0;
    			s_CurExeItem = s_CurSelItem;
    			CGame.showWait(3);
    			break;
    		// Place onto the board with the count chosen by IncreaseInput.
    		case 196:
    			IncreaseInput(s_CurSelItem, -1, -1);
    			break;
    		// Take off the board.
    		case 197:
    			IncreaseOutput(s_CurSelItem, -1);
    			break;
    		// Entries 198 and 199 open input forms 11 and 12.
    		case 198:
    			CInputForm.Start((byte) 11);
    			break;
    		case 199:
    			CInputForm.Start((byte) 12);
    			break;
    		// Buy: market tabs with bit 1 limit the purchase to one unit. Single-unit items ask
    		// yes or no for one, a balance below the price refuses, and otherwise a count dialog
    		// opens. Its maximum is the shop stack, further capped in UpdateGetNum at balance
    		// divided by price.
    		case 200:
    		{
    			// This changes the shop item's own stack limit.
    			if (isInMarketState() && s_ExtraFlag && (s_Tabflag[s_TabIndex] & 2) == 2)
    			{
    				s_CurSelItem.m_TotalStackable = 1;
    			}
    			// Yes/no buy of one unit, confirm type 1.
    			if (s_CurSelItem.m_TotalStackable <= 1)
    			{
    				InitRemind(Utils.formatString(CGame.getNString(1019), String.valueOf(s_CurSelItem.m_BuyPrice), s_CurSelItem.m_Name), 1);
    				break;
    			}
    			// The refusal names the currency of the current gold type.
    			if (s_curShopMoneyAmount < s_CurSelItem.m_BuyPrice)
    			{
    				CGame.showMessageBox(new StringBuilder(String.valueOf(CGame.getNString(1507))).append(COMMON.HUOBI_STR[s_GoldType]).append(CGame.getNString(1508)).toString());
    				CGame.s_SubStateInPackage = 0;
    				break;
    			}
    			// maxNum is computed here, but the dialog below receives the shop stack as its
    			// maximum.
    			int maxNum = 0;
    			if (s_CurSelItem.m_BuyPrice > 0)
    			{
    				maxNum = s_curShopMoneyAmount / s_CurSelItem.m_BuyPrice;
    			}
    			if (maxNum > s_CurSelItem.m_CurStackable)
    			{
    				short stackLimit = s_CurSelItem.m_CurStackable;
    			}
    			// Supply items start at the full stack, others at 1.
    			short initNum = s_CurSelItem.IsSupplyItem() ? s_CurSelItem.m_CurStackable : (short) 1;
    			// The dialog's title shows the unit price.
    			InitGetNum(new StringBuilder(String.valueOf(CGame.getNString(1020))).append(s_CurSelItem.m_BuyPrice).toString(), 1, initNum, s_CurSelItem.m_CurStackable, false, true);
    			break;
    		}
    		// Bulk sells wait with a plain wait box and close the menu.
    		case 201:
    			CGame.s_NetComm.sendSellAllGreenEquip();
    			CGame.showWait();
    			CGame.s_SubStateInPackage = 0;
    			CGame.s_refreshFlag = 3;
    			break;
    		case 202:
    			CGame.s_NetComm.sendSellAllWhiteEquip();
    			CGame.showWait();
    			CGame.s_SubStateInPackage = 0;
    			CGame.s_refreshFlag = 3;
    			break;
    		// Entries 203 and 204 use confirm types 18 and 19, which open the player search;
    		// equipment asks yes or no, others ask for a count first.
    		case 203:
    			if (s_CurSelItem.m_Type == 1)
    			{
    				InitRemind(Utils.formatString(CGame.getNString(1023), String.valueOf(s_CurSelItem.m_BuyPrice), s_CurSelItem.m_Name), 18);
    				break;
    			}
    			// The count is capped by the shop stack.
    			InitGetNum(new StringBuilder(String.valueOf(CGame.getNString(1020))).append(s_CurSelItem.m_BuyPrice).toString(), 18, 1, s_CurSelItem.m_CurStackable, false, true);
    			break;
    		case 204:
    			if (s_CurSelItem.m_Type == 1)
    			{
    				InitRemind(Utils.formatString(CGame.getNString(1024), String.valueOf(s_CurSelItem.m_BuyPrice), s_CurSelItem.m_Name), 19);
    				break;
    			}
    			InitGetNum(new StringBuilder(String.valueOf(CGame.getNString(1020))).append(s_CurSelItem.m_BuyPrice).toString(), 19, 1, s_CurSelItem.m_CurStackable, false, true);
    			break;
    		// Opens the info box with its touch scroll at the top.
    		case 225:
    			InitInfor(false, null, null, true);
    			// Both offsets reset so the new text starts unscrolled.
    			SLIP_CUR_Y = 0;
    			SLIP_END_Y = 0;
    			break;
    		// Marks or unmarks the board grid under the board's cursor.
    		case 226:
    			// toggle selection of the current increase slot
    			s_ItemBeChoosePos = s_ItemBeChoosePos == CGame.s_IncreasePack.m_CurSelIndex ? -1 : CGame.s_IncreasePack.m_CurSelIndex;
    			CGame.s_SubStateInPackage = 0;
    			System.out.println("s_ItemBeChoose = " + s_ItemBeChoosePos);
    			break;
    		// Entries 227 and 228 ask the server to refresh the bag or the depot.
    		case 227:
    			CGame.s_NetComm.sendRefreshBag();
    			CGame.s_SubStateInPackage = 0;
    			CGame.s_refreshFlag = 3;
    			break;
    		case 228:
    			CGame.s_NetComm.sendRefreshDepotPack();
    			CGame.s_SubStateInPackage = 0;
    			CGame.s_refreshFlag = 3;
    			break;
    		// Repair costs one or all items; the last argument is 1 for the equip panel.
    		case 238:
    			if (CGame.s_ActivePack == CGame.s_MyEquipPack)
    			{
    				CGame.s_NetComm.sendRepairGold(s_CurSelItem, false, (byte) 1);
    				break;
    			}
    			CGame.s_NetComm.sendRepairGold(s_CurSelItem, false, (byte) 0);
    			break;
    		case 239:
    			CGame.s_NetComm.sendRepairGold(null, true, (byte) 0);
    			break;
    		// Sell: in the ticket shop the price comes from the top pack. A price of 0 refuses;
    		// stacks above one ask for a count (confirm 2), single items ask yes or no.
    		case 265:
    			if (isInTicketState() && s_CurSelItem.m_SubType == 1073741824)
    			{
    				CItem temp = CGame.s_TopPack.GetItemById(s_CurSelItem.m_DefId);
    				if (temp != null)
    				{
    					s_CurSelItem.m_SellPrice = temp.m_BuyPrice;
    				}
    			}
    			// A zero price cannot be sold and closes the menu.
    			if (s_CurSelItem.m_SellPrice == 0)
    			{
    				CGame.showMessageBox(CGame.getNString(1509));
    				CGame.s_SubStateInPackage = 0;
    				break;
    			}
    			// The count dialog's title shows the unit sell price.
    			if (s_CurSelItem.m_CurStackable > 1)
    			{
    				InitGetNum(new StringBuilder(String.valueOf(CGame.getNString(1021))).append(s_CurSelItem.m_SellPrice).toString(), 2, 1, s_CurSelItem.m_CurStackable, false, false);
    				break;
    			}
    			// The yes/no text shows the price, the currency of the item's own sell gold type
    			// and the name.
    			InitRemind(Utils.formatString(CGame.getNString(1022), String.valueOf(s_CurSelItem.m_SellPrice), COMMON.HUOBI_STR[s_CurSelItem.m_SellGoldType], s_CurSelItem.m_Name), 2);
    			break;
    		// Script requests 1 to 4 remember the item in s_ItemToBeIncrease for the answer.
    		case 287:
    			CGame.s_NetComm.sendScripRequest(2);
    			s_ItemToBeIncrease = s_CurSelItem;
    			break;
    		case 288:
    			CGame.s_NetComm.sendScripRequest(1);
    			s_ItemToBeIncrease = s_CurSelItem;
    			break;
    		// Opens the social menu for the main character.
    		case 291:
    			CSocialUi.s_CurSelPlayer = CGame.s_MainChar;
    			CGame.s_NetComm.sendGetSocialMenu(291);
    			CGame.s_SubStateInPackage = 0;
    			break;
    		case 293:
    			if (s_CurSelItem != null)
    			{
    				CGame.s_NetComm.sendScripRequest(4);
    				s_ItemToBeIncrease = s_CurSelItem;
    			}
    			break;
    		case 294:
    			if (s_CurSelItem != null)
    			{
    				CGame.s_NetComm.sendScripRequest(3);
    				s_ItemToBeIncrease = s_CurSelItem;
    			}
    			break;
    		// Put into the trade grid: bound items refuse, more than one available unit asks for a
    		// count (confirm 7), and a single unit needs a free or matching grid first.
    		case 314:
    		{
    			if (s_CurSelItem.m_IsBind == 1)
    			{
    				InitRemind(CGame.getNString(1027), 0);
    				break;
    			}
    			// Units already held aside do not count as available.
    			int liftNum = s_CurSelItem.m_CurStackable - s_CurSelItem.m_FakeReduce;
    			if (liftNum > 1)
    			{
    				InitGetNum(CGame.getNString(1028), 7, 1, liftNum, false, false);
    				break;
    			}
    			// No room in the trade grid shows notice 1029.
    			if (CGame.s_MyTrans.GetFreePos(s_CurSelItem) == -1)
    			{
    				InitRemind(CGame.getNString(1029), 0);
    				break;
    			}
    			LocalModifyPack(true, CGame.s_MyTrans, s_CurSelItem, 1);
    			break;
    		}
    		// Bound items refuse with message 802; others open input form 53. The menu closes
    		// either way.
    		case 438:
    			if (s_CurSelItem.m_IsBind == 1)
    			{
    				CGame.showMessageBox(CGame.getNString(802));
    			}
    			else
    			{
    				CInputForm.Start((byte) 53);
    			}
    			CGame.s_SubStateInPackage = 0;
    			break;
    		// Sub-type 67108864 sends compound kind 1 and sub-type 32768 kind 2; others do
    		// nothing.
    		case 439:
    			if (s_CurSelItem.HasSubType(67108864))
    			{
    				CGame.s_NetComm.sendGemCompound((byte) 1);
    				break;
    			}
    			if (s_CurSelItem.HasSubType(32768))
    			{
    				CGame.s_NetComm.sendGemCompound((byte) 2);
    			}
    			break;
    		// Opens the batch compose flow with a request for the item's definition.
    		case 473:
    			System.out.println("s_ItemBeChoose = " + CGame.getString(0, 473) + "   \u53d1\u9001\u6279\u91cf\u5408\u6210\u8bf7\u6c42");
    			CGame.s_NetComm.CMD_CS_OPEN_BATCHHECHENG(s_CurSelItem.m_DefId);
    			break;
    		// Uses the whole stack on the current target.
    		case 474:
    			CGame.s_NetComm.sendUseAllItem(s_CurSelItem, CGame.m_targActor);
    			CGame.s_SubStateInPackage = 0;
    			break;
    		// Entry 486 sends level change mode 2; entries 487 and 488 send mode 1.
    		case 486:
    			CGame.s_NetComm.CMD_CS_ANQI_IMPROVE_LEVEL(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, 2);
    			break;
    		case 487:
    		case 488:
    			CGame.s_NetComm.CMD_CS_ANQI_IMPROVE_LEVEL(s_CurSelItem.m_DefId, s_CurSelItem.m_Pos, 1);
    			break;
    		default:
    			break;
    		}
    	}
    }

    /**
     * Rows needed for the open grids, rounding up: 30 grids of 6 give 5, 31 give 6.
     */
    public int getMaxRow()
    {
    	int rows = m_GridNum / m_NumLine;
    	return (m_GridNum % m_NumLine == 0 ? 0 : 1) + rows;
    }

    /**
     * Returns {cell width, cell height, gap x, gap y}: 58, 58, 8, 8 by default and 197, 74, 9, 8
     * in the market. SetCursorPos and updateCursorTouchRect use it as the cell pitch.
     */
    public int[] getGridRect() {
        int[] rect = new int[4];
        // rect[1] copies the width for a square cell.
        rect[0] = 58; rect[1] = rect[0]; rect[2] = 8; rect[3] = 8;

        if (CGame.s_StatePackageType == 5 && this != CGame.s_BottomPack) {
            rect[3] = 8;

        }else if (isInMarketState()){
            // Market cells are wide enough for the item summary.
            rect[0] = 197;
            rect[1] = 74;
            rect[2] = 9;
            rect[3] = 8;
        }
        return rect;
    }

    /**
     * Places an item onto the board. If the item has sub-type 8192 and replacing is allowed, an
     * 8192 item already on the board goes back first. The board must accept the item and not be
     * full for it. A count dialog opens when more than one unit fits and no count was given;
     * otherwise the units move with LocalModifyPack and the board state is sent when configured.
     */
    public static void IncreaseInput(CItem it, int pos, int num) {
        // Board type 4 never replaces.
        if (s_IncreaseType != 4 && it.HasSubType(8192) && s_IncreaseIsAllowFlush > 0) {
            CItem traItem = CGame.s_IncreasePack.GetEquipItem(); //获得已放物品
            if (traItem != null) {//如果已经放入物品，将它放入到背包中
                IncreaseOutput(traItem, -1);//物品转出
            }
        }
        // A capacity of 0 means no grid accepts the item (notice 1035); reaching it means the
        // board is full for it (notice 1036).
        int[] num2 = CGame.s_IncreasePack.GetItemNums(it);
        if (num2[1] == 0) {//不可放入该物品
            InitRemind(CGame.getNString(1035), 0);
        } else if (num2[0] >= num2[1]) {//数量到达了制定的数量
            InitRemind(CGame.getNString(1036), 0);
        } else {//可以放入物品
            // Room in the first accepting grid, for example 3 when its limit is 5 and 2 are
            // placed.
            int maxNumInput = CGame.s_IncreasePack.GetIncreaseMaxNumInput(it.m_SubType);//可以放入的物品数
            // Units already held aside cannot be placed again.
            int myHasNum = it.m_CurStackable - it.m_FakeReduce;// 我拥有的数量
            if (maxNumInput > myHasNum) {//最大要放的物品数比我拥有的物品数大
                maxNumInput = myHasNum;
            }
            // Confirm type 15 then places the chosen count through DoConfirmAction.
            if (maxNumInput > 1 && num == -1) {//可以放入多个且未指定数量
                //请输入所放物品的数量
                InitGetNum(CGame.getNString(1037), 15, 1, maxNumInput,false, false);
            } else {
                if (num == -1) {//放入的物品数量为1
                    num = 1;
                }
                // Even with room left, no free or matching grid refuses with notice 1038.
                if (CGame.s_IncreasePack.GetFreePos(it) == -1) {//没有空位了
                    InitRemind(CGame.getNString(1038), 0);
                } else {
                    // pos passes the server's grid for results, or -1 to let the board choose.
                    boolean inputResultSuccess = LocalModifyPack(true,CGame.s_IncreasePack, it, num,false,pos);//执行物品操作
                    if(inputResultSuccess){
                    	// Only a successful move sends the board state.
                    	if(s_SendIncreaseBagState==1)	{	
            				CGame.showWait();
            				CGame.s_NetComm.sendIntensifyItem(s_IncreaseType, false, (byte)0);
            			}}
                }
            }
        }
    }

    /**
     * Takes an item off the board: stacks above one ask for a count (confirm 16); a single item
     * returns at once. In board types 7, 8 and 9, taking off an item with slots also returns every
     * other board item. The board state is sent when configured.
     */
    public static void IncreaseOutput(CItem it, int pos) {
        // The count dialog finishes the move through DoConfirmAction later.
        if (it.m_CurStackable > 1) { //该物品数量大于1
            //请输入取出物品的个数
            InitGetNum(CGame.getNString(1039), 16, 1, it.m_CurStackable,false, false);
        } else {//数量为1
            // One unit goes back to the bag.
            boolean outPutResultSuccess = LocalModifyPack(false,CGame.s_IncreasePack, it, 1);
            if (outPutResultSuccess) {
            	// Items placed for a slotted item are not left behind without it.
            	if( (s_IncreaseType == 7 || s_IncreaseType == 8 || s_IncreaseType == 9) && it.m_slotCount > 0 ){
            		for(int index=0; index<CGame.s_IncreasePack.m_GridNum; ++index){	//将其他孔位的物品放回背包
            			CItem tItem = CGame.s_IncreasePack.GetItem(index);
            			if(tItem != null){
            				LocalModifyPack(false, CGame.s_IncreasePack, tItem, tItem.m_CurStackable);
            			}
            		}
            	}
            // Sending happens after the whole return is done.
            if(s_SendIncreaseBagState==1)	{	
				CGame.showWait();
				CGame.s_NetComm.sendIntensifyItem(s_IncreaseType, false, (byte)0);
			}}
        }
    }

    /**
     * Builds the touch rects for the panel types; common grids compute hits from their layout
     * instead.
     */
    public void InitTouchRect() {
        if (m_Type == 1) {
            SetEquipTouchRect();
        } else if (m_Type == 3) {
            SetPetEquipTouchRect();
        } else if (m_Type == 2) {
            SetIncreaseTouchRect();
        }
    }

    /**
     * Built once: 15 square rects 2 pixels up and left of each slot's position, sized by the
     * height of frame 154. CharacterResPos must already be set.
     */
    public void SetEquipTouchRect() { //设置包裹下的人物装备栏触摸区域
        if (m_EquipTouchRect == null) { //只初始化一次
            m_EquipTouchRect = new int[15][4];
        } else {
            return;
        }
        for (int i = 0; i < 15; i++) {
            // Rects start 2 pixels outside the 58-pixel box.
            m_EquipTouchRect[i][0] = CharacterResPos[i][0] - 2;
            m_EquipTouchRect[i][1] = CharacterResPos[i][1] - 2;
            m_EquipTouchRect[i][2] = CGame.s_sprUi.GetFrameHeight(154);
            m_EquipTouchRect[i][3] = m_EquipTouchRect[i][2];
        }
    }

    /**
     * Built once from the pet slot positions, sized like the equip rects.
     */
    public void SetPetEquipTouchRect() { //设置宠物包裹下的装备栏触摸区域
        if (m_PetEquipTouchRect == null) {
            m_PetEquipTouchRect = new int[5][4];
        } else {
            return;
        }
        for (int i = 0; i < 5; i++) {
            m_PetEquipTouchRect[i][0] = CharacterAttribute.PET_EQUIP_CURSOR_POS[i][0];
            m_PetEquipTouchRect[i][1] = CharacterAttribute.PET_EQUIP_CURSOR_POS[i][1];
            m_PetEquipTouchRect[i][2] = CGame.s_sprUi.GetFrameHeight(154);
            m_PetEquipTouchRect[i][3] = m_PetEquipTouchRect[i][2];
        }
    }

    /**
     * Built once from sprite frame 104's grid rects, moved by the same (25, 110) the board is
     * painted at.
     */
    public void SetIncreaseTouchRect() { //设置强化包裹下的触摸区域
        if (m_IncreaseTouchRect == null) {
            m_IncreaseTouchRect = new int[10][4];
        } else {
            return;
        }
        for (int i = 0; i < 10; i++) {
            CGame.s_sprUi.GetFrameRect(104, i, m_IncreaseTouchRect[i], 0);
            // The offset keeps touches aligned with the painted board.
            m_IncreaseTouchRect[i][0] += 25;
            m_IncreaseTouchRect[i][1] += 110;
        }
    }

    /**
     * Selects the touched cell and returns true when the pointer hit this pack. A second tap on
     * the selected cell of the active pack sets the confirm flags instead. Common grids map the
     * pointer through the cell pitch and the first visible row; taps past the open or maximum
     * grids return true without selecting.
     */
    public boolean updateCursorTouchRect() { //根据点击的坐标选中包裹中对应的格子
    	// An open message box blocks every pack touch.
    	if(CGame.isShowingMessageBox())//如果有弹出框，则不执行包裹触摸
    		return false;
        if (m_Type == 1) { //人物下装备栏触摸实现
            if (m_EquipTouchRect == null) {
                return false;
            }
            // Slot 13 never reacts to touch.
            for (int i = 0; i < 15; i++) {//第13格不响应触摸
                if (i == 13) {
                    continue;
                }
                if (CGame.pointerRInRect(m_EquipTouchRect[i])) {
                    // The second tap on the selected slot confirms rather than reselecting.
                    if (m_CurSelIndex == i && CGame.s_ActivePack == this) {
                    	CGame.s_bPointerReleasedRespond = true;
                        CGame.s_bPointerDragChoice = true;
                    } else {
                        m_CurSelIndex = i;
                    }
                    CGame.s_refreshFlag = 3;
                    SetCursorPos();
                    return true;
                }
            }
        }
        if (m_Type == 3) { //宠物装备栏触摸坐标实现
            if (m_PetEquipTouchRect == null) {
                return false;
            }
            // Pet slots use b_touchMenuChoosed for the second tap.
            for (int i = 0; i < 5; i++) {
                if (CGame.pointerRInRect(m_PetEquipTouchRect[i])) {
                    if (m_CurSelIndex == i && CGame.s_ActivePack == this) {
                        CGame.b_touchMenuChoosed = true;
                        CGame.s_bPointerDragChoice = true;
                    } else {
                        m_CurSelIndex = i;
                    }
                    CGame.s_refreshFlag = 3;
                    SetCursorPos();
                    return true;
                }
            }
        } else if (m_Type == 2) {//强化包裹下的选择
            // Board hits are handled by UpdateCursorIncreaseTouchRect.
            return UpdateCursorIncreaseTouchRect();
        } else {
            if (CGame.GetCurSubState() != 51) {
            }
            // Cell pitch for this screen.
            int[] rect = this.getGridRect();
            //输入触摸范围
            if (CGame.pointerInRect(m_StartX, m_StartY, m_NumLine * (rect[0] + rect[2]), m_NumRow * (rect[1] + rect[3]))) {
                // A tap 140 pixels right and 70 down with a 66-pixel pitch hits column 2, row 1;
                // with the view at row 4 and 6 per row the index is 24 + 6 + 2 = 32.
                int index_x = (CGame.s_pointerX - m_StartX) / (rect[0] + rect[2]);
                int index_y = (CGame.s_pointerY - m_StartY) / (rect[1] + rect[3]);
                int index = m_RoleRowIndex * m_NumLine + m_NumLine * index_y + index_x;

                // The bag and depot accept taps up to their maximum capacity; other packs only up
                // to their open grids.
                if(this == CGame.s_DepotPackage){
                    if(index > sMaxDepotCa-1){
                        return true;
                    }
                }
                else if(this == CGame.s_MyPackage){
                    if(index > sMaxPackCa-1){
                        return true;
                    }
                }
                else if (index > m_GridNum - 1)return true;

                // The second tap on the selected cell of the active pack asks for the menu.
                if (m_CurSelIndex == index && CGame.s_ActivePack == this) { //如果是当前被选中的包裹,再次点中将执行确定操作
                	CGame.s_bPointerDragChoice = true;//执行菜单选择操作
                    CGame.s_bPointerReleasedRespond = true;
                } else { //第一次点中,设置当前选中的格子
                    m_CurSelIndex = index;
                }
                CGame.s_refreshFlag = 3;
                SetCursorPos(); //设置光标坐标
                return true;
            }

        }
        return false;
    }

    /**
     * Alternative key navigation that scrolls one row at a time instead of a page. It clamps at
     * both ends and returns 0 inside, 1 from the top edge, 2 from the bottom edge, 3 or 4 at the
     * row ends for hosts 5 and 6.
     */
    public int UpdateCursorCommonTouch(boolean isScreenDir) {
        int pos = 0;
        if (CGame.GetCurSubState() != 59) {
            CGame.updateAspect(20, 240);
        }
        // Rows in use, rounding up.
        int nrow = 0;
        if (m_GridNum % m_NumLine == 0) {
            nrow = m_GridNum / m_NumLine;
        } else {
            nrow = m_GridNum / m_NumLine + 1;
        }

        // Host 5 returns 3 at the start of a row without moving.
        if (CGame.isKeyPressed(4112)) {
            if (m_HostType == 5 && m_CurSelIndex % m_NumLine == 0) {
                pos = 3;
            } else {
                m_CurSelIndex--;
                if (m_CurSelIndex < 0) {
                    m_CurSelIndex = 0;
                    m_RoleRowIndex = 0;
                } else if (m_RoleRowIndex > 0 && ((m_RoleRowIndex + 1) * m_NumLine) > m_CurSelIndex) {
                    // The view moves up one row when the selection falls above its second row.
                    m_RoleRowIndex--;
                }
                SetCursorPos();
            }
        } else if (CGame.isKeyPressed(8256)) {
            if (m_HostType == 6 && m_CurSelIndex % m_NumLine == m_NumLine - 1) {
                pos = 4;
            } else {
                m_CurSelIndex++;
                // Stepping past the last grid stays on it.
                if (m_CurSelIndex >= m_GridNum) {
                    m_CurSelIndex = m_GridNum - 1;
                } else if ((m_RoleRowIndex + m_NumRow < nrow) && ((m_RoleRowIndex + m_NumRow - 1) * m_NumLine <= m_CurSelIndex)) {
                    m_RoleRowIndex++;
                }

                SetCursorPos();
            }
        } else if (CGame.isKeyPressed(16388)) {
            // Moving up above the first row clamps to 0 and returns 1.
            m_CurSelIndex -= m_NumLine;
            if (m_CurSelIndex < 0) {
                m_CurSelIndex = 0;

                m_RoleRowIndex = 0;
                SetCursorPos();
                pos = 1;
            } else {
                if (m_CurSelIndex < (m_RoleRowIndex + 1) * m_NumLine && m_RoleRowIndex > 0) {
                    m_RoleRowIndex--;
                }

                SetCursorPos();
            }
        } else if (CGame.isKeyPressed(33024)) {
            // Moving down past the last grid clamps to it and returns 2.
            m_CurSelIndex += m_NumLine;
            if (m_CurSelIndex >= m_GridNum) {
                m_CurSelIndex = m_GridNum - 1;
                if (m_CurSelIndex < 0) {
                    m_CurSelIndex = 0;
                    m_RoleRowIndex = 0;
                }
                SetCursorPos();
                pos = 2;
            } else {
                // The view moves down one row when the selection reaches its last row and more
                // rows remain.
                if (m_CurSelIndex >= (m_RoleRowIndex + m_NumRow - 1) * m_NumLine && m_RoleRowIndex + m_NumRow < nrow) {
                    m_RoleRowIndex++;
                }
                SetCursorPos();
            }
        }
        return pos;
    }

    /**
     * Arrow touches for the info box: the up area scrolls one row up while rows are hidden above,
     * the down area one row down while rows are hidden below. The frame is (rows + 1) * 25 + 44
     * tall, 344 for 11 rows, centred at y 68.
     */
    public static void UpdateInforTouchRect(){
        // The frame height is recomputed here from the visible rows.
        int frameHeight = (s_CurDisInforRow + 1) * 25 + 44;
        int x = 380;
        int y = (480 - frameHeight) / 2;

        // Only when some rows are hidden.
        if(s_CurDisInforRow < s_MaxInforRows){
            // The up area is 50 pixels square at the frame's top left at x 380.
            if(s_StartInforRow != 0 && CGame.pointerDragInRect(x, y, 50, 50)){ //当前点中上箭头
                if (s_StartInforRow > 0) {
                    s_StartInforRow--;
                    if( s_StartInforRow < 0 )s_StartInforRow = 0;
                }
            }
            // The down area sits 44 pixels above the frame's bottom, at y 368 for 11 rows.
            if(s_StartInforRow != s_MaxInforRows - s_CurDisInforRow && CGame.pointerDragInRect(x, y + frameHeight - 44, 50, 50)){ //当前点中下箭头
                if (s_CurDisInforRow< s_MaxInforRows) {
                    s_StartInforRow++;
                    if (s_StartInforRow +s_CurDisInforRow > s_MaxInforRows)
                    s_StartInforRow = s_MaxInforRows -s_CurDisInforRow;
                }
            }
        }
    }

    /**
     * Trade touches: the bottom pack and the player's grid take focus when hit. The gold field
     * focuses on the first tap and opens gold entry on the second, at step 0 only. The other
     * side's grid takes touches only from step 2.
     */
    public static void UpdateTransCursorTouchRect() {
        // The bottom pack is checked first, so its hit wins.
        if (CGame.s_BottomPack != null) {
            CGame.UpdataPackagePage(CGame.s_BottomPack);
            if (CGame.s_BottomPack.updateCursorTouchRect()) {
                CGame.s_ActivePack = CGame.s_BottomPack;
                s_IsOnInputGold = false;
            }
        }
        if (CGame.s_MyTrans != null) {
            if (!CGame.b_touchMenuChoosed && CGame.s_MyTrans.updateCursorTouchRect()) {
                CGame.s_ActivePack = CGame.s_MyTrans;
                s_IsOnInputGold = false;
            }
        }
        // The gold field rect matches where PaintTrans draws the player's gold.
        if (!CGame.b_touchMenuChoosed && CGame.pointerInRect(214, 355, 156, 34)) {
            // A tap on the gold field after step 0 only focuses it.
            if (s_IsOnInputGold && s_TransStep == 0) {
                CInputForm.Start((byte) 22);
            } else {
                s_IsOnInputGold = true;
                CGame.s_ActivePack = null;
                CGame.SetCursorPos(-100, -100);
            }
        }

        // Before step 2 the other side's grid ignores touches.
        if (s_TransStep != 0 && s_TransStep != 1 && CGame.s_OtherTrans != null) {
            if (!CGame.b_touchMenuChoosed && CGame.s_OtherTrans.updateCursorTouchRect()) {
                CGame.s_ActivePack = CGame.s_OtherTrans;
                s_IsOnInputGold = false;
            }
        }

    }

    /**
     * Two rects beside the count box: the left one steps down, wrapping from 1 to MaxNum, and the
     * right one up, wrapping from MaxNum to 1. With MaxNum 5, stepping down from 1 gives 5.
     */
    public static void UpdateGetNumTouchRect(int MaxNum) {
        int TouchRectNum[][];
        // The two rects are laid out side by side starting at (360, 234).
        TouchRectNum = CGame.getLandscapeTouchRect(2, 360, 234, 72, 30, 20);
        for (int i = 0; i < 2; i++) {
            if (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, TouchRectNum[i])) {
                // The first rect hit is handled and the loop stops.
                if (i == 0) {
                    s_CurInputNum--;
                    if (s_CurInputNum <= 0) s_CurInputNum = MaxNum;
                } else {
                    s_CurInputNum++;
                    if (s_CurInputNum > MaxNum) s_CurInputNum = 1;
                }
                break;
            }
        }
    }

    /**
     * Depot touches: the bottom pack, then the top pack, take focus when hit and stop further
     * handling. The gold field focuses on the first tap and opens the gold menu on the second.
     */
    public static void UpdateDepotCursorTouchRect() {
        if (CGame.s_BottomPack != null) { //背包上下双栏选择实现
            CGame.UpdataPackagePage(CGame.s_BottomPack);
            if (CGame.s_BottomPack.updateCursorTouchRect()) {
                CGame.s_ActivePack = CGame.s_BottomPack;
                s_IsOnInputGold = false;
                return;
            }
        }
        if (CGame.s_TopPack != null) {
            CGame.UpdataPackagePage(CGame.s_TopPack);
            if (!CGame.b_touchMenuChoosed && CGame.s_TopPack.updateCursorTouchRect()) {
                CGame.s_ActivePack = CGame.s_TopPack;
                s_IsOnInputGold = false;
                return;
            }
        }
        // The gold field rect matches PaintDepot's gold position.
        if (!CGame.b_touchMenuChoosed && CGame.pointerInRect(100, 420, 190, 42)) {
            // A second tap opens row 14, as the confirm key does.
            if (s_IsOnInputGold) {
                s_CurMenuIndex = 0;
                CGame.SetSoftKeys(4, 5);
                s_Menus = PACK_MENUS[14];
                CGame.s_SubStateInPackage = 1;
            } else {
                s_IsOnInputGold = true;
                CGame.s_ActivePack = null;
                CGame.SetCursorPos(-100, -100);
            }
        }
    }

    /**
     * 更新强化包裹的触摸坐标
     */
    public boolean UpdateCursorIncreaseTouchRect() {
        // A tap on a usable board grid selects it and returns true. A second tap on the selected
        // grid of the active pack sets b_touchMenuChoosed. Taps on unusable grids return false and
        // change nothing.
        boolean bReturn = false;
        for (int i = 0; i < 10; i++) {
            // Rects from SetIncreaseTouchRect; the board must have been built as type 2.
            if (CGame.pointerRInRect(m_IncreaseTouchRect[i])) {
                if (m_CurSelIndex == i && CGame.s_ActivePack == this) {
                    CGame.b_touchMenuChoosed = true;
                } else {
                    // Unusable grids cannot be selected.
                    if (IsLegalGrid(i)) { //合法格子才可选中
                        m_CurSelIndex = i;
                    } else {
                        return bReturn;
                    }
                }
                SetCursorPos();
                CGame.s_refreshFlag = 3;
                return true;
            }
        }
        return bReturn;
    }

    /**
     * Touch on a menu: the flag is cleared each call and set only when this tap confirms. In the
     * side-by-side layout the tapped half picks and confirms at once; in a list the first tap
     * selects and a second tap on the same row confirms.
     */
    public static void updateSCurMenuIndexTouchRect(int menuBorderLen, int subIndex) {
        // Clearing first means a confirmation lasts only for the frame of the tap.
        CGame.b_touchMenuChoosed = false;

        // -1 means the tap missed the menu.
        int selItem = CGame.GetInforBorderMenuTouchID(menuBorderLen, subIndex);
        if (selItem == -1) return;

        // With the menu at x 200 and 400 wide, a tap at 450 gives (250 * 2) / 400 = 1, the right
        // half.
        if (COMMON.sInforBorderLayout == COMMON.sInforBorderTypeLan) {
            // YES and NO side by side: the half of the menu tapped chooses and confirms at once.
            s_CurMenuIndex = (CGame.s_pointerX - CGame.s_inforBorderMRect[0]) * 2 / CGame.s_inforBorderMRect[2];
            CGame.b_touchMenuChoosed = true;
        } else if (s_CurMenuIndex == selItem) {
            CGame.b_touchMenuChoosed = true;
        } else {
            s_CurMenuIndex = selItem;
            CGame.s_refreshFlag = 3;
        }
    }

    /**
     * 在已有格子的基础上,再扩expandNum个格子,需要的金币数.
     * 初始价格[firstCost],每扩一次,费用增加[addCost].
     */
    public static int getExpandCost(CPackage pack, int initCa, int firstCost, int addCost, int expandNum) {
        // pn and qn count grids beyond the initial size after and before the expansion. The k-th
        // extra grid costs firstCost + (k - 1) * addCost, so a bag at 30 of 30 growing by 2 with
        // costs 50 and 20 pays 50 + 70 = 120.
        int pn = pack.m_GridNum + expandNum - initCa;
        // An already expanded bag at 32 has qn 2, so its next grid costs 50 + 2 * 20 = 90.
        int qn = pack.m_GridNum - initCa;

        // Closed form of that sum: (pn - qn) * firstCost + (pn(pn - 1) - qn(qn - 1)) / 2 *
        // addCost; for a depot growing 3 from 20 with costs 20 and 15 it is 60 + 45 = 105.
        return (pn - qn) * firstCost + (pn * pn - pn - qn * qn + qn) * addCost / 2;
    }
}
