/*
 * Holds one grid of items, such as the player's bag, an equipment panel, an increase panel or a
 * pet-equipment panel, with each item stored under its integer slot index. A large set of static
 * fields and tables is shared by every instance: cursor-movement tables, per-menu entry lists, a
 * client-to-server slot map, and confirm, trade and shop state. The constructor records the
 * package's type, grid count and host, and for some types fills shared layout data. SetPos then
 * stores the on-screen layout and rebuilds touch areas. AddItem places items and, for the player's
 * own package, also refreshes shortcuts, mission item counts and pet tools.
 */
package lormetia.uc.mini;
import java.util.Hashtable;
import java.util.Vector;

public class CPackage implements DATA, IUnitDef {

   /**
    * Values for m_HostType; the constructor stores whatever host it is given without checking it
    * against this range.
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
    * Cursor exit directions, numbered in the same up, down, left, right order as the columns of
    * the cursor-control tables.
    */
   public static final int LOSE_CURSOR_NONE = 0;
   public static final int LOSE_CURSOR_UP = 1;
   public static final int LOSE_CURSOR_DOWN = 2;
   public static final int LOSE_CURSOR_LEFT = 3;
   public static final int LOSE_CURSOR_RIGHT = 4;
   public static final byte INCREASE_SEND_BAGSTATE = 0;
   public static final byte INCREASE_SEND_BAGSTATE_OPRITION = 1;
   public static final byte INCREASE_NOT_NOTIFY_SERVER = 0;
   public static final byte INCREASE_NOTIFY_SERVER = 1;
   /**
    * Static, so this one value is shared by every package instance.
    */
   public static byte s_SendIncreaseBagState;
   public int m_HostType;
   /**
    * Maps an Integer slot index to a CItem; AddItem keeps at most one item per index.
    */
   public Hashtable m_ItemMap = new Hashtable();
   public Hashtable m_OriginItemMap = null;
   public Hashtable m_ItemPosMap = null;
   public int m_RoleRowIndex = 0;
   public int m_LastSelIdx = 0;
   public int m_CurSelIndex = 0;
   public int m_Type;
   public int m_GridNum;
   public int m_NumRow;
   public int m_NumLine;
   public int m_StartX;
   public int m_StartY;
   public boolean m_ShowGridBk;
   public boolean m_Show = true;
   public int[] curPy = new int[1];
   public byte[] moveFlag = new byte[1];
   public int[][] m_EquipTouchRect = null;
   public int[][] m_PetEquipTouchRect = null;
   public int[][] m_IncreaseTouchRect = null;
   public boolean m_IsFake = false;
   public static final int MENU_TYPE_VIEW = 0;
   public static final int MENU_TYPE_SELL = 1;
   public static final int MENU_TYPE_BUY = 2;
   public static final int MENU_TYPE_XIEXIA = 3;
   public static final int MENU_TYPE_USE = 4;
   public static final int MENU_TYPE_USE_DROP = 5;
   public static final int MENU_TYPE_EQUIP_EXE = 6;
   public static final int MENU_TYPE_EXPEND_EXE = 7;
   public static final int MENU_TYPE_EXPEND_NOUSE = 8;
   public static final int MENU_TYPE_FIX = 9;
   public static final int MENU_TYPE_TRANS_IN = 10;
   public static final int MENU_TYPE_TRANS_OUT = 11;
   public static final int MENU_TYPE_DEPOT_IN = 12;
   public static final int MENU_TYPE_DEPOT_OUT = 13;
   public static final int MENU_TYPE_DEPOT_GOLD = 14;
   public static final int MENU_TYPE_INCREASE_IN = 15;
   public static final int MENU_TYPE_INCREASE_OUT = 16;
   public static final int MENU_TYPE_RMB_BUY = 17;
   public static final int MENU_TYPE_UNBIDING = 18;
   public static final int MENU_TYPE_AUCTION = 19;
   public static final int MENU_TYPE_OTHER_PLAY = 21;
   public static final int MENU_TYPE_ITEM_CHOOSE = 22;
   public static final int MENU_TYPE_ITEM_LOOK = 23;
   public static final int MENU_TYPE_GEM_LOOK = 24;
   public static final int MENU_TYPE_GEM_INCRE_IN = 25;
   public static final int MENU_TYPE_GEM_INCRE_OUT = 26;
   /**
    * Rows 27 and 28 of PACK_MENUS, for this value and the next, are empty arrays, so these menu
    * types list no entries.
    */
   public static final int MENU_TYPE_BAG_NORMAL_MENU = 27;
   public static final int MENU_TYPE_INCRE_NORMAL_MENU = 28;
   public static final int MENU_TYPE_EXPEND_EXE_COMPOSE = 29;
   public static final int MENU_TYPE_EXPEND_NOUSE_COMPOSE = 30;
   /**
    * Equals the number of rows in PACK_MENUS (31). No constant has the value 20, but row 20 of
    * that table still exists.
    */
   public static final int MENU_TYPE_STATIC_MAX = 31;
   public boolean m_ShowStackble = false;
   public static final byte GRID_FLAG_NONE = -1;
   public static final int MAX_GRIDS_IN_EQUIPPACK = 9;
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
   public static String s_RemindMsg;
   public static int s_IncreaseType;
   public static byte s_RceiveType;
   public static int s_ComposeAmount;
   public static int s_MaxComposeAmount;
   public static String s_IncreaseHelp;
   public static String s_TopTitle;
   public static String s_MotionTitle;
   public static String s_ButtomTitle;
   public static String s_CmpStr;
   public static boolean s_IsCmpInfor;
   public static byte s_attrSelTabIdx;
   public static int[] s_Tabflag;
   public static int[] s_TabId;
   public static int s_TabIndex;
   public static int sInforAddH;
   public static int s_MaxTabNum;
   public static int s_CurDisInforRow;
   public static int s_MaxInforRows;
   public static int s_StartInforRow;
   public static boolean s_isShowItemSummary;
   public static int s_ConfirmEventId;
   public static int s_ConfirmType;
   public static int s_CheckItemId;
   public static int s_CurInputNum;
   public static int s_MaxInputNum;
   public static int s_MyTransGold;
   public static int s_OtherTransGold;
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
   public static boolean s_IsAttribDiff;
   public static boolean s_isBottomInvisible;
   public static int[] s_showAttr;
   public static String[] s_showAttrVal;
   public static final boolean USE_COMPARE_ITEMS = false;
   public static final int TRANS_STEP_INPUT = 0;
   public static final int TRANS_STEP_LOCK = 1;
   public static final int TRANS_STEP_CONFIRM = 2;
   public static final int TRANS_STEP_WAITCONFIRM = 3;
   public static int s_TransStep;
   public static String[] TRANS_EXE_STR;
   public static final int PACKAGE_TYPE_COMMON = 0;
   public static final int PACKAGE_TYPE_EQUIP = 1;
   public static final int PACKAGE_TYPE_INCREASE = 2;
   public static final int PACKAGE_TYPE_PET_EQUIP = 3;
   public static final int EQUIP_SHIFTSTAR = 4;
   public static final int EQUIP_RONGHE = 3;
   public static final int HECHENG = 2;
   public static final int INTENSIFY = 1;
   public static CPet s_ShowPet;
   public static long s_Shop_snNum;
   public static int s_CurMenuIndex;
   public static CPlayer s_CurActor;
   public static CItem s_CurSelItem;
   public static CItem s_CurExeItem;
   public static boolean s_IsMultDigit;
   public static boolean s_ShowIncreaseEffect;
   public static String TIP_HUOBI_BUZHU;
   public static String WAIT_FOR_LAST_REQUEST;
   /**
    * Ten matches the 10 rows of INCREASE_CURSOR_CONTROL, the 10-frame loop in the constructor and
    * the 20 slots of s_GridPos, which hold 10 x,y pairs.
    */
   public static final int MAX_GRIDS_INCREASE = 10;
   public static int s_IncreaseIsAllowFlush;
   public static CItem s_ItemToBeIncrease;
   public static String s_IncreasePress0Text;
   public static String[] INCRE_PACK_POS;
   public static int s_WeaponPlayType;
   public static byte[] s_Digits;
   public static int s_MaxDigs;
   public static boolean s_IsOnInputGold;
   public static int s_DepotGold;
   public static byte[] AutoIncreaseMaxLevel;
   public static int SLIP_PRE_POS;
   public static int SLIP_END_X;
   public static int SLIP_END_Y;
   public static int SLIP_CUR_X;
   public static int SLIP_CUR_Y;
   public static int s_GoldType = 2;
   public static int[] s_ShowFlag;
   public static int[] s_Menus;
   public static int s_MenusType;
   public static CItem s_LastSelItem;
   public static boolean s_CanSell = false;
   public static boolean s_BanBuy = false;
   public static boolean s_ExtraFlag = false;
   public static int s_VIPshopCanGetEXP = 0;
   public static String s_NameExtr;
   public static String s_ItemName;
   public static int s_OtherGold = 0;
   public static Vector s_ShopPackage = new Vector();
   public static int s_NpcShopId = 0;
   public static String s_ConsumeCurrency;
   public static int s_SinglePrice;
   public static int s_curShopMoneyAmount;
   public static final int MAX_SHOP_LAB = 8;
   public static boolean s_RefreshingBag = false;
   /**
    * Starting sizes, maximum sizes and expansion costs for the bag and the depot, kept as mutable
    * statics shared by all instances.
    */
   public static int sInitPackCa = 30;
   public static int sMaxPackCa = 60;
   public static int sExpandPackFirstCost = 50;
   public static int sExpandPackAddCost = 20;
   public static int sInitDepotCa = 20;
   public static int sMaxDepotCa = 60;
   public static int sExpandDepotFirstCost = 20;
   public static int sExpandDepotAddCost = 15;
   public static int[][] CharacterResPos;
   public String m_miniTitle;
   // per equip slot: cursor targets for up, down, left, right (-1 = none)
   public static final int[][] EQUIP_CURSOR_CONTROL = {
      {0, 2, 0, 1}, {1, 14, 0, 3}, {0, 5, 2, 4}, {3, 4, 1, 7}, {3, 12, 2, 9},
      {2, -1, -1, 14}, {9, -1, 12, 11}, {7, 9, 3, 8}, {8, 10, 7, 8}, {7, 6, 4, 10},
      {8, 11, 9, 10}, {10, -1, 6, -1}, {4, -1, 14, 6}, {0, 6, 4, 14}, {1, -1, 5, 12}
   };
   /**
    * Maps a client equip slot index to the server's index. For example, client slot 0 becomes
    * server slot 7 and client slot 2 becomes 0. The 15 values are 0 to 14 with each used once, so
    * no two client slots share a server slot.
    */
   public static final int[] EQUIP_POS_CLIENT_TO_SEVER = {7, 3, 0, 1, 9, 2, 12, 4, 5, 10, 11, 8, 6, 13, 14};
   /**
    * Five rows of four entries with the same shape as EQUIP_CURSOR_CONTROL; -1 marks a move with
    * no target.
    */
   public static final int[][] PET_EQUIPT_CONTORL = {
      {2, 1, 0, 3}, {0, -1, 1, 4}, {2, 0, 0, 3}, {2, 4, 0, 3}, {3, -1, 1, 4}
   };
   /**
    * Static, so one CItem instance serves every package.
    */
   static CItem s_DummyItem = new CItem();
   public static CSlip ItemInfoSlip = new CSlip(0, 165, 140, 13, 19, 9, 2);
   public static final int[] ARRT_TAB_NAME = {504, 1312, 1313};
   public static int s_AttribRowIndex = 0;
   static int attribute_x = 0;
   static int attribute_y = 0;
   static int attribute_w = 0;
   static int attribute_h = 0;
   static int attribute_rows = 10;
   public static boolean s_AutoIntensify = false;
   public static boolean s_ShowBuyPrice = false;
   public static int s_TotalMaxNum = 0;
   public static int s_BindMaxNum = 0;
   public static int s_NonBindMaxNum = 0;
   public static int s_BindType = 0;
   /**
    * Each of these arrays has 10 entries, one per increase-panel grid.
    */
   public static int[] s_includeSubTypeFlag = new int[10];
   public static int[] s_excludeSubTypeFlag = new int[10];
   public static short[] s_GridMaxStackAble = new short[10];
   /**
    * Filled as x,y pairs: grid i has its x at index 2*i and its y at 2*i+1. Increase-type packages
    * write these in the constructor.
    */
   public static int[] s_GridPos = new int[20];
   public static boolean s_ServerDefineMenu = false;
   public static int s_ItemBeChoosePos = -1;
   // per increase-panel grid: cursor targets for up, down, left, right (-1 = none)
   public static final int[][] INCREASE_CURSOR_CONTROL = {
      {8, 3, 1, 5}, {9, 2, -1, 0}, {1, 3, 1, 4}, {0, -1, 2, 4}, {5, 3, 2, 5},
      {6, 4, 0, -1}, {7, 5, 9, 5}, {-1, 6, 8, 6}, {-1, 9, 9, 7}, {8, 1, 1, 6}
   };
   /**
    * Not final, unlike the other MENU_TYPE values. At -1 it lies outside PACK_MENUS, so using it
    * as an index throws ArrayIndexOutOfBoundsException.
    */
   public static int MENU_TYPE_NONE = -1;
   // menu entries for each MENU_TYPE_* value
   public static final int[][] PACK_MENUS = {
      {225, 44}, {265, 225, 44}, {200, 225, 44}, {65, 225, 44}, {67, 225, 44},
      {67, 225, 63, 44}, {62, 225, 291, 227, 63, 44}, {67, 225, 227, 63, 44}, {225, 227, 63, 44},
      {238, 239, 225, 44}, {314, 225, 44}, {193, 225, 44}, {194, 225, 44}, {195, 228, 225, 44},
      {198, 199, 44}, {196, 225, 44}, {197, 225, 44}, {200, 203, 204, 225, 44}, {66, 44}, {438, 225, 44},
      {200, 225, 44}, {294, 293, 44}, {226, 225, 44}, {225, 44}, {225, 439, 63, 227, 44}, {196, 225, 291, 44},
      {197, 225, 291, 44}, {}, {}, {67, 225, 227, 63, 439, 44}, {225, 227, 63, 439, 44}
   };
   static int[] attributeRect;
   public static String[] s_TabName;


   /**
    * Stores the four arguments, then prepares shared layout data that depends on the type.
    */
   public CPackage(int type, int numGrid, int host, String miniTitle) {
      this.m_HostType = host;
      this.m_Type = type;
      this.m_GridNum = numGrid;
      this.m_miniTitle = miniTitle;
      // Type 2 equals PACKAGE_TYPE_INCREASE. Frame 100 of the UI sprite supplies one rectangle for
      // each of its 10 grids.
      if(type == 2) {
         for(int i = 0; i < 10; ++i) {
            int[] rect = new int[4];
            // GetFrameRect fills rect, and only its first two entries, the x and y, are kept.
            // Because s_GridPos is static, every increase package built writes over the same
            // shared positions.
            CGame.s_sprUi.GetFrameRect(100, i, rect, 0);
            s_GridPos[i * 2] = rect[0];
            s_GridPos[i * 2 + 1] = rect[1];
         }
      } else if(type == 1) {
         // Type 1 equals PACKAGE_TYPE_EQUIP. This copies the array reference, not its contents, so
         // both classes see the same array. The static field holds whatever the most recent equip
         // package assigned.
         CharacterResPos = CharacterAttribute.CharacterResPos;
      }

   }

   /**
    * Delegates with a null title, so m_miniTitle stays null for packages built this way.
    */
   public CPackage(int type, int numGrid, int host) {
      this(type, numGrid, host, (String)null);
   }

   /**
    * sizeRow goes to m_NumRow and sizeLine to m_NumLine, so the argument order differs from the
    * field order.
    */
   public void SetPos(int sizeRow, int sizeLine, int x, int y) {
      this.m_NumLine = sizeLine;
      this.m_NumRow = sizeRow;
      this.m_StartX = x;
      this.m_StartY = y;
      // Runs after all four layout fields are assigned, so any use of them inside it sees the new
      // values.
      this.InitTouchRect();
   }

   /**
    * Ignores the buffer and leaves the package unchanged.
    */
   public void Init(CRWBuffer buf) {}

   /**
    * Puts item at index, replacing any item already there, and returns true on every path that
    * finishes normally.
    */
   public boolean AddItem(CItem item, int index) {
      // When sub-state 47 is current, setting s_refreshFlag to 3 asks the game to redraw after the
      // change.
      if(CGame.CurSubStateIs(47)) {
         CGame.s_refreshFlag = 3;
      }

      // Hashtable compares keys with equals, so a new Integer with the same value finds an
      // existing entry at that index.
      Integer iKey = new Integer(index);
      if(this.m_ItemMap.containsKey(iKey)) {
         // Dropping the old entry first keeps one item per slot, which matters when the old item
         // and the new one have different definitions.
         this.m_ItemMap.remove(iKey);
      }

      // Hashtable rejects null values with a NullPointerException, and item.m_DefId below would
      // also fail on null, so item must be non-null.
      this.m_ItemMap.put(iKey, item);
      // This is an identity check, so only the player's own bag updates shortcuts, missions and
      // pet tools. Other packages, such as a depot or a trade window, skip these updates.
      if(this == CGame.s_MyPackage) {
         ShortcutKey.UpdateShortCutItem(item.m_DefId);
         // The total is computed after the put, so it already counts the item just added. For
         // example, if 3 of a definition sit in other slots and this item adds 2 more, the mission
         // sees 5 (assuming GetItemTotalNum adds up the stack sizes).
         CMission.UpdateItemCount(item.m_DefId, CGame.s_MyPackage.GetItemTotalNum(item.m_DefId));
         UpdatePetToolInBag();
      }

      // Debug output of the item's name and its current stack size.
      Utils.debugItem("add goods" + item.m_Name + "number" + (int)item.m_CurStackable);
      return true;
   }

}
