/*
 * Defines a flat table of named 16-bit message codes and nothing else: every entry is a short
 * field initialised from a literal, so each is a compile-time constant. Entries are grouped by
 * name prefix (CMD_CS_, CMD_SC_, CMD_SS_, CMD_HTTP_, COM_, PC_/CP_MSG and a few others), and
 * within most groups they are listed alphabetically rather than by value. Other code either
 * implements the interface to use the bare names or qualifies them as ICmdDef.NAME. There is no
 * mutable state and no required call order.
 */
package lormetia.uc.mini;

/**
 * Fields declared in an interface are static and final whether or not those modifiers are written,
 * so this type has no instances and nothing here can be reassigned at run time. A class
 * implementing it inherits every name unqualified. If that class also implements another interface
 * with a field of the same name, an unqualified use is an ambiguous-reference compile error and
 * has to be written as ICmdDef.NAME.
 */
public interface ICmdDef {

    /**
     * The value 3000 starts a small block: 3001 is CMD_SC_SOCIAL_LIST, and 3002 to 3007 are taken
     * by the script invite, item-count and dynamic-menu pairs. The name begins with CCMD_, so it
     * sorts and searches apart from the CMD_CS_ group it sits beside and must be referenced by
     * that exact spelling.
     */
    public short CCMD_CS_SOCIAL_OP = 3000;
    /**
     * This is one of six negative codes in the table (-1, -2, -3, -4, -17, -257). Because the type
     * is short, -1 widens to the int -1, not to 65535. Short.toUnsignedInt applied to this
     * constant gives 65535, so a comparison with a value read as unsigned only matches once both
     * sides are converted the same way.
     */
    public short CMD_CS_HEARTBEAT = -1;
    /**
     * The CMD_CSC_ entries sit in the 20000 block next to the table codes that share their suffix.
     * 20013 pairs with CMD_SC_TD_ZHUANPAN_TAB at 20014, and 20015 pairs with
     * CMD_SC_TD_LUCKTURN_TAB at 20016, so each CSC code is one below its SC partner.
     */
    public short CMD_CSC_TD_LUCKTURN = 20015;
    public short CMD_CSC_TD_ZHUANPAN = 20013;
    /**
     * The 3RD_UC group spans 4214 to 4218. The three CS codes take 4214 to 4216, and the two
     * CMD_SC_3RD_UC_DKM_LOGIN codes continue at 4217 and 4218. Within this group the listing order
     * is by name, not by value: 4215 appears before 4214.
     */
    public short CMD_CS_3RD_UC_DKMACCOUNT = 4215;
    public short CMD_CS_3RD_UC_RECHARGE_RET = 4216;
    public short CMD_CS_3RD_UC_UCACCOUNT = 4214;
    /**
     * Entries here are ordered by name, so neighbouring lines are not neighbouring numbers.
     * ACCOUNT_ACTIVE (263) is followed by ACCOUNT_BIND (270), while 265 is CMD_CS_CHECK_VERSION,
     * listed much further down. Finding a code by value therefore means searching for the number
     * rather than scanning by position.
     */
    public short CMD_CS_ACCOUNT_ACTIVE = 263;
    /**
     * BIND and FREE_BIND follow the request-then-reply spacing seen in many groups: CS 270 pairs
     * with SC 271, and CS 272 pairs with SC 273.
     */
    public short CMD_CS_ACCOUNT_BIND = 270;
    public short CMD_CS_ACCOUNT_FREE_BIND = 272;
    public short CMD_CS_ACTIVE_MSG = 4301;
    public short CMD_CS_ACTOR_REQUEST_REBORN = 1266;
    public short CMD_CS_ACTOR_REQUEST_CURE = 1270;
    public short CMD_CS_ACTOR_SKILP_TUTORAL = 1271;
    public short CMD_CS_ADVANCE_UI = 2153;
    public short CMD_CS_AGREE_JOIN_GUILD = 1054;
    /**
     * From 1420 to 1443 the pet codes alternate cleanly: each CS code is even and its same-suffix
     * SC code is the next odd number. For example, ALL_PET_INFO is 1420/1421, CALL_PET is
     * 1430/1431 and PET_RENAME is 1442/1443. After that, 1444 to 1450 are SC-only and 1451 to 1453
     * are CS-only.
     */
    public short CMD_CS_ALL_PET_INFO = 1420;
    public short CMD_CS_ALL_PET_SKILL = 1436;
    /**
     * Each field is a constant expression, so it can serve as a case label in a switch on a short
     * or int selector. Two labels with the same value in one switch are a compile error. A new
     * code that repeats an existing number is therefore reported at compile time, but only in
     * switches that list both names.
     */
    public short CMD_CS_APPLY_ADD_FRIEND = 770;
    /**
     * The battle-queue codes fill 1350 to 1364 without gaps: CS 1350 pairs with SC 1351, and 1352
     * to 1356 are SC-only. BATTLE_EXIT (1359) is a different code from CMD_CS_EXIT_BATTLE (2300),
     * which belongs to the separate 2300 to 2307 battle block.
     */
    public short CMD_CS_APPLY_ENTER_BATTLE = 1350;
    public short CMD_CS_APPLY_ENTER_COUNTERPART = 1284;
    public short CMD_CS_APPLY_EXIT_COUNTERPART = 1287;
    public short CMD_CS_APPLY_GUILD = 1052;
    public short CMD_CS_APPLY_ID = 1282;
    public short CMD_CS_AUCTION_BID = 2905;
    public short CMD_CS_AUCTION_BUY = 2906;
    public short CMD_CS_AUCTION_CANCEL = 2909;
    public short CMD_CS_AUCTION_ITEM_INFO = 2902;
    public short CMD_CS_AUCTION_RECENTLY_BID = 2908;
    public short CMD_CS_AUCTION_RECENTLY_ISSUE = 2907;
    public short CMD_CS_AUCTION_SEAL_PUB = 2901;
    /**
     * The auction codes occupy 2900 to 2909. The only two SC codes, 2903 and 2904, sit in the
     * middle of the CS run, so this group follows neither odd/even parity nor adjacency for its
     * pairs: ITEM_INFO is 2902 for CS and 2903 for SC.
     */
    public short CMD_CS_AUCTION_SELECT_LIST = 2900;
    public short CMD_CS_AUTO_FIGHT = 646;
    public short CMD_CS_AUTO_INTENSIFY = 1080;
    public short CMD_CS_BATCHHECHENG_CONFIRM = 20011;
    public short CMD_CS_BATTLE_EXIT = 1359;
    public short CMD_CS_BATTLE_OPEN = 2303;
    public short CMD_CS_BATTLE_RES_OK = 1360;
    public short CMD_CS_BEGIN_GATHER_ITEM = 643;
    public short CMD_CS_BLACKLIST_INFO = 1006;
    public short CMD_CS_BLACK_INIT = 1003;
    public short CMD_CS_BLACK_MSG = 777;
    public short CMD_CS_CALLBACK_PET = 1432;
    public short CMD_CS_CALL_PET = 1430;
    public short CMD_CS_CANCEL_BATTLE = 1363;
    public short CMD_CS_CANCEL_NEWPLAYER = 1400;
    public short CMD_CS_CHANGE_COUNTERPART = 1285;
    public short CMD_CS_CHANGE_NAME = 1099;
    public short CMD_CS_CHANGE_PASSWORD = 259;
    public short CMD_CS_CHANGE_SKILL_PRIORITY = 2707;
    public short CMD_CS_CHANGE_ZONE = 524;
    public short CMD_CS_CHAR_ATTACK = 601;
    /**
     * The character and zone entry codes run from 513 to 529, and 516 is the only number in that
     * span not assigned here. Requests and replies interleave: 513 (ENTER_GAME_SERVER) is followed
     * by SC_CHAR_LIST at 514, and REQUEST_RES at 520 is followed by SC_SEND_RES at 521 and
     * SC_RECEIVE_RES_OK at 522.
     */
    public short CMD_CS_CHAR_CREATE = 518;
    public short CMD_CS_CHAR_DELETE = 515;
    public short CMD_CS_CHAR_LEARN_SKILL = 1222;
    public short CMD_CS_CHAR_LEAVE_ZONE = 636;
    public short CMD_CS_CHAR_PK_STATE = 1021;
    public short CMD_CS_CHAR_PROINFO = 1009;
    public short CMD_CS_CHAR_SET = 2701;
    public short CMD_CS_CHAR_SHORTCUT = 1223;
    public short CMD_CS_CHAR_SYSTEM_SET = 2702;
    public short CMD_CS_CHAT = 769;
    public short CMD_CS_CHAT_SET = 2706;
    public short CMD_CS_CHAT_TO_NPC = 607;
    public short CMD_CS_CHEAT_ADD_GOLD = 1900;
    public short CMD_CS_CHEAT_ADD_LV5 = 1901;
    public short CMD_CS_CHEAT_RECOVER_HP = 1902;
    public short CMD_CS_CHECK_INFO = 1004;
    public short CMD_CS_CHECK_RIG = 979;
    /**
     * CHECK_VER (4) and CHECK_VERSION (265) are distinct codes despite their similar names.
     * CHECK_VER pairs with CMD_SC_CHECK_VER at 5. Together with the register codes 1 to 3, these
     * are the lowest positive values in the table.
     */
    public short CMD_CS_CHECK_VER = 4;
    public short CMD_CS_CHECK_VERSION = 265;
    public short CMD_CS_CLOSE_AUTO_SKILL = 2709;
    /**
     * The CM codes use two separate ranges. ACCOUNT_SERVER at 3300 pairs with
     * CMD_SC_CM_ACCOUNT_SERVER at 3301, while CHARGE, COST and the three CHECK codes fill 4000 to
     * 4004. None of those five has an SC code with the same suffix in this table.
     */
    public short CMD_CS_CM_ACCOUNT_SERVER = 3300;
    public short CMD_CS_CM_CHARGE = 4000;
    public short CMD_CS_CM_CHECK_CHARGE = 4004;
    public short CMD_CS_CM_CHECK_COST = 4003;
    public short CMD_CS_CM_CHECK_POINT = 4002;
    public short CMD_CS_CM_COST = 4001;
    /**
     * The 20000 block holds the highest values in the table, up to 20031 (CMD_CS_OPENXINFAUI). A
     * short holds at most 32767, so a literal such as 40000 assigned to a field here would not
     * compile without a cast. With a cast it would wrap to 40000 - 65536 = -25536.
     */
    public short CMD_CS_CONTEST_PANEL = 20001;
    public short CMD_CS_COUNTERPART = 1280;
    /**
     * The deal codes span 900 to 917 in three runs. From 900 to 907, SC codes are even and their
     * CS partners are the next odd value (APPLY is 900/901, SURE is 906/907). Then 908 to 912 are
     * CS-only and 913 to 917 are SC-only.
     */
    public short CMD_CS_DEAL_AGREE = 903;
    public short CMD_CS_DEAL_APPLY = 901;
    public short CMD_CS_DEAL_CANCEL = 911;
    public short CMD_CS_DEAL_FAILD = 908;
    public short CMD_CS_DEAL_OK = 912;
    public short CMD_CS_DEAL_OPEN = 905;
    public short CMD_CS_DEAL_REFUSE = 909;
    public short CMD_CS_DEAL_START = 910;
    public short CMD_CS_DEAL_SURE = 907;
    public short CMD_CS_DELETE_ALL_EMAIL = 2411;
    public short CMD_CS_DELETE_EMAIL = 2409;
    public short CMD_CS_DEPOT_GOLD = 971;
    public short CMD_CS_DEPOT_ITEM = 970;
    public short CMD_CS_DEPOT_SHOW = 972;
    public short CMD_CS_DIS_ITEM = 957;
    public short CMD_CS_DROP_MISS = 612;
    public short CMD_CS_DROP_TITLE = 2606;
    public short CMD_CS_DYNAMICOP_DIALOG = 2208;
    /**
     * The mail codes cover 2400 to 2414. SEND pairs as 2400/2401, and SC_NOTIFY_EMAIL takes 2402,
     * which shifts the later pairs so that CS is odd: LIST is 2403/2404, GET is 2405/2406, ATTACH
     * is 2407/2408 and SEND_LIST is 2413/2414. Values 2409 to 2412 are CS-only.
     */
    public short CMD_CS_EMAIL_LIST = 2403;
    public short CMD_CS_EMAIL_SEND_LIST = 2413;
    /**
     * Codes 256 to 263 are consecutive with no gaps. The two ENTER server requests take 256 and
     * 257, SC_GAME_SERVER_LIST takes 258, CHANGE_PASSWORD pairs as 259/260, 261 and 262 are
     * SC-only, and ACCOUNT_ACTIVE closes the run at 263.
     */
    public short CMD_CS_ENTER_ACCOUNT_SERVER = 257;
    public short CMD_CS_ENTER_BATTLE = 1357;
    public short CMD_CS_ENTER_GAME_SERVER = 513;
    public short CMD_CS_ENTER_REG_REQUEST_SERVER = 256;
    public short CMD_CS_ENTER_SHOP = 952;
    public short CMD_CS_ENTER_ZONE = 523;
    public short CMD_CS_ESCAPE_PHY_MAP = 1265;
    public short CMD_CS_EXAMINE_CHAR_POS = 1111;
    public short CMD_CS_EXIT_BATTLE = 2300;
    public short CMD_CS_EXPAND_PET_BAR = 1452;
    public short CMD_CS_EXPAND_STORAGE = 1453;
    public short CMD_CS_FEED_PET = 1438;
    public short CMD_CS_FIND_ACCOUNT = 275;
    public short CMD_CS_FIND_PASSWORD = 274;
    public short CMD_CS_FIT_OUT_PET_EQUIP = 1426;
    public short CMD_CS_FLY_MAP = 600;
    public short CMD_CS_FORGET_SKILL = 1229;
    public short CMD_CS_FREE_PET = 1434;
    public short CMD_CS_FRIEND_INFO = 1005;
    public short CMD_CS_FRIEND_INIT = 1002;
    public short CMD_CS_FRIEND_MSG = 774;
    public short CMD_CS_GATHER_ITEM_NOTIFY = 651;
    public short CMD_CS_GET_ATTACH = 2407;
    public short CMD_CS_GET_EMAIL = 2405;
    public short CMD_CS_GET_ITEM = 955;
    public short CMD_CS_GET_UNIT_FULL_DATA = 2150;
    public short CMD_CS_GET_UNIT_UPDATE_DATA = 2151;
    public short CMD_CS_GIVEUP_COUNTERPART = 1295;
    public short CMD_CS_GM_CHECKCLIENTINFO = 3051;
    public short CMD_CS_GM_COMMAND = 336;
    public short CMD_CS_GOBACK = 1286;
    public short CMD_CS_GUILD_APPLY = 850;
    public short CMD_CS_GUILD_CHECK = 846;
    public short CMD_CS_GUILD_CREATE = 830;
    public short CMD_CS_GUILD_DIS = 852;
    public short CMD_CS_GUILD_EXIT = 832;
    public short CMD_CS_GUILD_EXITEX = 851;
    public short CMD_CS_GUILD_INT = 836;
    public short CMD_CS_GUILD_JOIN = 831;
    public short CMD_CS_GUILD_MEMBER = 1007;
    public short CMD_CS_GUILD_PLACARD = 834;
    public short CMD_CS_GUILD_PRO = 833;
    public short CMD_CS_GUILD_SEARCH = 844;
    public short CMD_CS_HUANTONG_PET = 1451;
    public short CMD_CS_HX_TEST = 339;
    public short CMD_CS_INIT_ACTORS = 525;
    public short CMD_CS_INIT_BAG = 953;
    public short CMD_CS_INIT_ITEM = 950;
    public short CMD_CS_INIT_RIG = 964;
    public short CMD_CS_INTENSIFY_ITEM = 1071;
    public short CMD_CS_INTENSIFY_NO = 1072;
    public short CMD_CS_INVITE_GUILD = 1053;
    public short CMD_CS_ISSUE_TO_GM = 338;
    public short CMD_CS_ITEMDUR = 1013;
    public short CMD_CS_ITEM_DESC = 966;
    public short CMD_CS_ITEM_VIEW_INFO = 2501;
    public short CMD_CS_ITEM_VIEW_ITEM = 2500;
    public short CMD_CS_JIEYIN_ITEM = 1074;
    public short CMD_CS_KILL_CHAR = 1101;
    public short CMD_CS_LEARN_PET_SKILLS = 1440;
    public short CMD_CS_LINE_REFRESH = 519;
    public short CMD_CS_LISTBOX_DIALOG = 2504;
    public short CMD_CS_LIVESKILL_INFO = 990;
    public short CMD_CS_LOWERBOSS = 1122;
    public short CMD_CS_MAP_ROUTING = 527;
    public short CMD_CS_MERIDIAN = 2209;
    public short CMD_CS_MISSION_DONE = 609;
    public short CMD_CS_MISSION_TO_NPC = 608;
    public short CMD_CS_MOVE = 602;
    public short CMD_CS_MOVETOMISSION_POS = 1125;
    public short CMD_CS_MOVETOTEAMMATE = 1117;
    public short CMD_CS_MSG_BLACK = 1091;
    public short CMD_CS_MSG_FRIEND = 1090;
    public short CMD_CS_NEW_QUICK_REGISTER = 4100;
    public short CMD_CS_NPC_BUY = 881;
    public short CMD_CS_NPC_BUYFAIL = 882;
    public short CMD_CS_NPC_MISS_STATE_UPDATE = 611;
    public short CMD_CS_NPC_SELL = 884;
    public short CMD_CS_NPC_SELLFAIL = 885;
    public short CMD_CS_NPC_SELL_ALL_GREEN_EQUIP = 887;
    public short CMD_CS_NPC_SELL_ALL_WHITE_EQUIP = 886;
    /**
     * The JSON packet codes form two adjacent request/reply pairs: LOGIN is 4500/4501 and GAME is
     * 4502/4503.
     */
    public short CMD_CS_ON_JSON_PACKET_GAME = 4502;
    public short CMD_CS_ON_JSON_PACKET_LOGIN = 4500;
    public short CMD_CS_OPENXINFAUI = 20031;
    public short CMD_CS_OPEN_BATCHHECHENG = 20009;
    public short CMD_CS_OPHIDDENWEAPON = 20030;
    public short CMD_CS_PET_RENAME = 1442;
    public short CMD_CS_PK_MESSAGE = 1260;
    public short CMD_CS_POP_DIALOG_CALL_BACK = 2205;
    public short CMD_CS_PROP_LEVEL = 20028;
    public short CMD_CS_QUERY_MISS_INFO = 617;
    /**
     * QUICK_REGISTER (2, paired with SC 3) and NEW_QUICK_REGISTER (4100, paired with SC 4101) are
     * unrelated numbers. CMD_SC_REG_RESPONCE takes 1, just below this pair.
     */
    public short CMD_CS_QUICK_REGISTER = 2;
    public short CMD_CS_RANK_CHECK = 2282;
    public short CMD_CS_RANK_INIT = 2280;
    /**
     * RECONNECT pairs with CMD_SC_RECONNECT_RESULT at 401. These two are the only codes in the
     * 400s.
     */
    public short CMD_CS_RECONNECT = 400;
    public short CMD_CS_RECV_AND_DELETE = 2410;
    public short CMD_CS_REPAIR = 963;
    public short CMD_CS_REPAIR_GOLD = 984;
    public short CMD_CS_REQUEST_BASE_CONFIG = 533;
    public short CMD_CS_REQUEST_DIALOG = 2510;
    public short CMD_CS_REQUEST_RES = 520;
    public short CMD_CS_RIDE_OFF_MOUNT = 1267;
    public short CMD_CS_RIGITEM_ALLAY = 1012;
    public short CMD_CS_RIG_ITEM = 961;
    public short CMD_CS_RMBITEM_ASKFOR_INIT = 1200;
    public short CMD_CS_RMBITEM_ASKFOR_REJECT = 1203;
    public short CMD_CS_RMBITEM_GIVE = 1204;
    public short CMD_CS_RMBSHOP_FAILD = 931;
    public short CMD_CS_RMBSHOP_INITITEM = 1010;
    public short CMD_CS_SCRIPT_DIALOG = 2250;
    public short CMD_CS_SCRIPT_DYNMENU_LIST = 3006;
    public short CMD_CS_SCRIPT_INPUT_ITEMCOUNT = 3005;
    public short CMD_CS_SCRIPT_INVITE = 3003;
    public short CMD_CS_SCRIPT_REQUEST = 2201;
    public short CMD_CS_SEARCH_LIST = 1952;
    public short CMD_CS_SEARCH_PLAYER = 1500;
    public short CMD_CS_SELECT_TARGET = 2115;
    public short CMD_CS_SELECT_TITLE = 2604;
    public short CMD_CS_SEND_EMAIL = 2400;
    public short CMD_CS_SET_ANIM = 1226;
    public short CMD_CS_SET_DEFAULT_SKILL_PRIORITY = 2708;
    public short CMD_CS_SET_READED_FLAG = 2412;
    public short CMD_CS_SHARE_MISSION = 644;
    public short CMD_CS_SKILL_AUTOCAST_SET = 2703;
    public short CMD_CS_STATIC_MESSAGE = 1504;
    public short CMD_CS_SURE_MOVETOTEAMMATE = 1119;
    public short CMD_CS_SYS_NOTICE_CHANGE_LABEL = 2511;
    public short CMD_CS_TARGETBUSY = 2253;
    public short CMD_CS_TEAMMUSTER_RESULT = 1116;
    public short CMD_CS_TEAM_AGREE = 803;
    public short CMD_CS_TEAM_APPLY = 801;
    public short CMD_CS_TEAM_FAIL = 806;
    public short CMD_CS_TEAM_KICKOUT_MEMBER = 813;
    public short CMD_CS_TEAM_MEMBERINFO = 807;
    public short CMD_CS_TEAM_RESP_APPLY = 811;
    /**
     * TEST_HEARTBEAT (1403) is a separate code from CMD_CS_HEARTBEAT (-1); the two share no value.
     */
    public short CMD_CS_TEST_HEARTBEAT = 1403;
    public short CMD_CS_TEST_NET = 1950;
    /**
     * The title codes pair CS-even with SC-odd from 2600 to 2607 (LIST, DETAIL, SELECT, DROP).
     * 2608 to 2611 are SC-only.
     */
    public short CMD_CS_TITLE_DETAIL = 2602;
    public short CMD_CS_TITLE_LIST = 2600;
    public short CMD_CS_UNFIT_OUT_PET_EQUIP = 1428;
    public short CMD_CS_USEADDATTRIBUTE = 1105;
    public short CMD_CS_USEALL = 20018;
    public short CMD_CS_USERMBITEM_FAIL = 1016;
    public short CMD_CS_USE_ANGRY_SKILL = 645;
    public short CMD_CS_USE_ITEM = 959;
    public short CMD_CS_VIEW_PET = 1422;
    public short CMD_CS_VIEW_PET_EQUIP = 1424;
    public short CMD_HEAD = 170;
    /**
     * The HTTP codes are negative. Together with CMD_VALIDATE_KEY, the values -4, -3 and -2 join
     * the heartbeat's -1 to form a consecutive run, while -17 stands apart, leaving -5 to -16
     * unassigned in this table.
     */
    public short CMD_HTTP_ACCOUNT_NOT_EXIST = -17;
    public short CMD_HTTP_DISCONNECT = -4;
    public short CMD_HTTP_LASTPACKET = -2;
    public short CMD_SC_3RD_UC_DKM_LOGIN_GAMELIST = 4218;
    public short CMD_SC_3RD_UC_DKM_LOGIN_RET = 4217;
    public short CMD_SC_ACCOUNT_BIND = 271;
    public short CMD_SC_ACCOUNT_FREE_BIND = 273;
    public short CMD_SC_ACC_STATES = 640;
    public short CMD_SC_ACTIVE_MSG = 4300;
    public short CMD_SC_ACTORS_IN = 603;
    public short CMD_SC_ACTORS_MOVE = 604;
    public short CMD_SC_ADD_BAG_NUM = 1097;
    public short CMD_SC_ADD_BUFF = 1241;
    public short CMD_SC_ADD_DEPOT_NUM = 1098;
    public short CMD_SC_ADD_EFFECT = 1242;
    public short CMD_SC_ADD_FIRE_WORK = 1246;
    public short CMD_SC_ADD_ONE_MISSION = 615;
    public short CMD_SC_ADD_ONE_MISSION_LIST = 616;
    public short CMD_SC_ADD_QUICK_ROUTING_INFO = 657;
    public short CMD_SC_ADD_SKILL = 1221;
    public short CMD_SC_ADVANCE_UI = 2152;
    public short CMD_SC_ADVANCE_UI_EX = 2154;
    public short CMD_SC_ALL_PET_INFO = 1421;
    public short CMD_SC_ALL_PET_SKILL = 1437;
    public short CMD_SC_APPLY_ADD_FRIEND = 771;
    public short CMD_SC_APPLY_COUNTERPART_FAIL = 1288;
    public short CMD_SC_APPLY_ENTER_BATTLE = 1351;
    public short CMD_SC_APPLY_GUILD = 1050;
    public short CMD_SC_APPLY_ID = 1283;
    public short CMD_SC_ATTACK = 2108;
    public short CMD_SC_AUCTION_ITEM_INFO = 2903;
    public short CMD_SC_AUCTION_QUERYLIST = 2904;
    public short CMD_SC_AUTO_FIGHT = 647;
    public short CMD_SC_AUTO_INTENSIFY = 1081;
    public short CMD_SC_AUTO_SUPPLY_LIST = 2705;
    public short CMD_SC_BASEPROPERTIES_UPDATE = 625;
    public short CMD_SC_BASEPROPERTY_ALL = 622;
    public short CMD_SC_BASEPROPERTY_BROADCAST = 628;
    public short CMD_SC_BASEPROPERTY_UPDATE = 624;
    public short CMD_SC_BATTLE_COUNT = 2304;
    public short CMD_SC_BATTLE_FINISH = 2307;
    public short CMD_SC_BATTLE_MARK = 1362;
    public short CMD_SC_BATTLE_OPEN = 2302;
    public short CMD_SC_BATTLE_START = 1361;
    public short CMD_SC_BATTLE_STARTNEW = 2306;
    public short CMD_SC_BATTLE_STATE = 2301;
    public short CMD_SC_BATTLE_UPDATE_MARK = 2305;
    public short CMD_SC_BATTLE_WARNING = 1228;
    public short CMD_SC_BLACK_ADD = 775;
    public short CMD_SC_BLACK_DEL = 776;
    public short CMD_SC_BROADCAST_PROPERTY_UPDATE = 650;
    public short CMD_SC_CALLBACK_PET = 1433;
    public short CMD_SC_CALLBACK_PET_BROADCAST = 1446;
    public short CMD_SC_CALL_PET = 1431;
    public short CMD_SC_CALL_PET_BROADCAST = 1445;
    public short CMD_SC_CANCEL_BATTLE = 1364;
    public short CMD_SC_CANT_PK = 1263;
    public short CMD_SC_CD_INFORMATION = 1505;
    public short CMD_SC_CHANGE_EQU = 1264;
    public short CMD_SC_CHANGE_MAP = 631;
    public short CMD_SC_CHANGE_NAME = 1100;
    public short CMD_SC_CHANGE_PASSWORD = 260;
    public short CMD_SC_CHAR_CRIME = 1018;
    public short CMD_SC_CHAR_EXIT = 526;
    public short CMD_SC_CHAR_HPMP = 1015;
    public short CMD_SC_CHAR_HPMP_SELF = 2111;
    public short CMD_SC_CHAR_LIST = 514;
    public short CMD_SC_CHAR_PK_STATE = 1020;
    public short CMD_SC_CHAR_PK_STATE_BOARDCAST = 1019;
    public short CMD_SC_CHAR_RECONNECT = 517;
    public short CMD_SC_CHAR_SET = 2700;
    public short CMD_SC_CHAR_SHORTCUT_UPDATED = 1224;
    public short CMD_SC_CHAR_SKILL_UPDATED = 1220;
    public short CMD_SC_CHECK_RIG = 978;
    public short CMD_SC_CHECK_VER = 5;
    public short CMD_SC_CITY_UPDATE = 2800;
    public short CMD_SC_CLEAR_BUFF = 1243;
    public short CMD_SC_CLEAR_EFFECT = 1244;
    public short CMD_SC_CM_ACCOUNT_SERVER = 3301;
    public short CMD_SC_CONFIRM_CHAR_BAN = 262;
    public short CMD_SC_CONTEST_SEND_CONTEST_INFO = 20004;
    public short CMD_SC_CONTEST_SEND_RANK = 20002;
    public short CMD_SC_CONTEST_SEND_REPORT_DATA = 20003;
    public short CMD_SC_CONTEST_SEND_SHOW_CURHP = 20005;
    public short CMD_SC_COUNTERPART = 1281;
    public short CMD_SC_COUNTERPART_POS = 1292;
    public short CMD_SC_COUNTMARK_TO_PLAYER = 1294;
    public short CMD_SC_DEAD = 2109;
    public short CMD_SC_DEAL_AGREE = 902;
    public short CMD_SC_DEAL_APPLY = 900;
    public short CMD_SC_DEAL_BUSY = 915;
    public short CMD_SC_DEAL_INDEAL = 916;
    public short CMD_SC_DEAL_INPK = 917;
    public short CMD_SC_DEAL_OPEN = 904;
    public short CMD_SC_DEAL_SURE = 906;
    public short CMD_SC_DEAL_TARGET_DEATH = 914;
    public short CMD_SC_DEAL_TOO_FAR = 913;
    public short CMD_SC_DEFINE_ATTRIBUTE = 1110;
    public short CMD_SC_DEFINE_EXP = 1108;
    public short CMD_SC_DEFINE_INVINCIBLE = 1121;
    public short CMD_SC_DEL_ITEM = 976;
    public short CMD_SC_DEL_ONE_MISSION = 613;
    public short CMD_SC_DEPOT_GET_FAILD = 974;
    public short CMD_SC_DEPOT_GOLD = 969;
    public short CMD_SC_DEPOT_ITEM = 968;
    public short CMD_SC_DIS_ITEM = 956;
    public short CMD_SC_DROP_TITLE = 2607;
    public short CMD_SC_DYNAMICOP_DIALOG = 2207;
    public short CMD_SC_EMAIL_LIST = 2404;
    public short CMD_SC_EMAIL_SEND_LIST = 2414;
    public short CMD_SC_END_BATTLE = 1358;
    public short CMD_SC_ENTER_BATTLE_COUNT_DOWN = 1356;
    public short CMD_SC_ENTER_DEPOT = 967;
    public short CMD_SC_ENTER_SHOP = 951;
    public short CMD_SC_ENTER_VIEW_UNIT = 2100;
    public short CMD_SC_ENTRY_SCENE = 2112;
    public short CMD_SC_EQUIP_SET_INFO = 989;
    public short CMD_SC_ESCAPE_PHY_MAP_RESULT = 1269;
    public short CMD_SC_EXAMINE_CHAR_POS = 1112;
    public short CMD_SC_EXPAND_NPC = 2113;
    public short CMD_SC_EXP_UPDATE = 619;
    public short CMD_SC_FEED_PET = 1439;
    public short CMD_SC_FINISH_MISSION = 614;
    public short CMD_SC_FIT_OUT_PET_EQUIP = 1427;
    public short CMD_SC_FIXOUT_EQUIP = 980;
    public short CMD_SC_FIXSUCCEED = 1104;
    public short CMD_SC_FREE_PET = 1435;
    public short CMD_SC_FRIEND_ADD = 772;
    public short CMD_SC_FRIEND_DEL = 773;
    public short CMD_SC_FULL_BAG = 973;
    public short CMD_SC_FULL_DEPOT = 975;
    public short CMD_SC_GAME_SERVER_LIST = 258;
    public short CMD_SC_GETSTONE = 1113;
    public short CMD_SC_GETWISH = 1109;
    public short CMD_SC_GET_ATTACH = 2408;
    public short CMD_SC_GET_EMAIL = 2406;
    public short CMD_SC_GET_TITLE = 2608;
    public short CMD_SC_GIVEUP_COUNTERPART_FAILD = 1296;
    public short CMD_SC_GIVEUP_COUNTERPART_OK = 1297;
    public short CMD_SC_GM_CHECKCLIENTINFO = 3050;
    public short CMD_SC_GM_RESULT = 337;
    public short CMD_SC_GOLD_UPDATE = 621;
    public short CMD_SC_GUIDE_DYNAMIC = 2206;
    public short CMD_SC_GUILD_APPLY = 849;
    public short CMD_SC_GUILD_CHECK = 847;
    public short CMD_SC_GUILD_DIS_OK = 853;
    public short CMD_SC_GUILD_EXIT = 840;
    public short CMD_SC_GUILD_FAIL = 838;
    public short CMD_SC_GUILD_INFO = 842;
    public short CMD_SC_GUILD_INIT = 1000;
    public short CMD_SC_GUILD_INT = 837;
    public short CMD_SC_GUILD_JOIN = 839;
    public short CMD_SC_GUILD_MEMBERINIT = 1001;
    public short CMD_SC_GUILD_MEMBER_ONLINE = 854;
    public short CMD_SC_GUILD_NORIGHT = 848;
    public short CMD_SC_GUILD_OK = 843;
    public short CMD_SC_GUILD_PLACARD = 835;
    public short CMD_SC_GUILD_PRO = 841;
    public short CMD_SC_GUILD_SEARCH = 845;
    /**
     * Unlike most suffix pairs, this code is not next to its request partner: CMD_CS_HEARTBEAT is
     * -1, and -257 is the lowest value in the whole table.
     */
    public short CMD_SC_HEARTBEAT = -257;
    public short CMD_SC_HIDE_SHOW_NPC = 642;
    public short CMD_SC_INIT_BUFF = 1240;
    public short CMD_SC_INIT_CHARS_INZONE = 635;
    public short CMD_SC_INIT_MENU = 2281;
    public short CMD_SC_INIT_NPCS_INZONE = 633;
    public short CMD_SC_INIT_NPC_INZONE = 634;
    public short CMD_SC_INMAPCOUNTDOWN = 529;
    public short CMD_SC_INTENSIFY_ITEM = 1070;
    public short CMD_SC_INTENSIFY_ITEM_CONFIRM = 1073;
    public short CMD_SC_INTENSIFY_MULTI_RESULT = 20020;
    public short CMD_SC_INTENSIFY_RESULT = 2252;
    public short CMD_SC_INVINCIBLE = 1120;
    public short CMD_SC_INVITE_GUILD = 1051;
    public short CMD_SC_ITEM_BIND = 1014;
    public short CMD_SC_JEWEL_HECHENG = 1076;
    public short CMD_SC_JIEYIN_ITEM_CONFIRM = 1075;
    public short CMD_SC_KILL = 1103;
    public short CMD_SC_KILLMONSTER_GET_EQUIP = 987;
    public short CMD_SC_KILL_CHAR = 1102;
    public short CMD_SC_LEARNSKILL_ICON = 986;
    public short CMD_SC_LEARN_PET_SKILLS = 1441;
    public short CMD_SC_LEAVE_VIEW_UNIT = 2101;
    public short CMD_SC_LISTBOX_DESC = 2505;
    public short CMD_SC_LISTBOX_DIALOG = 2503;
    public short CMD_SC_LISTBOX_UPDATE = 2506;
    public short CMD_SC_LIVESKILL_INFO = 991;
    public short CMD_SC_LOGIN_QUEUE = 261;
    public short CMD_SC_LOST_TITLE = 2609;
    public short CMD_SC_LOWERBOSS_SUCCEED = 1123;
    public short CMD_SC_LV_ENTER_COUNTERPART = 1291;
    public short CMD_SC_MAP_ROUTING = 528;
    public short CMD_SC_MAP_TRANSPOS = 637;
    public short CMD_SC_MAX_LV = 1127;
    public short CMD_SC_MAX_MISSION = 641;
    public short CMD_SC_MAX_USE = 1128;
    public short CMD_SC_MERIDIAN_DESC = 2210;
    public short CMD_SC_MISSION_FINISH_REQUEST = 638;
    public short CMD_SC_MISSION_UPDATE = 610;
    public short CMD_SC_MISS_GUILD = 648;
    public short CMD_SC_MONSTER_FULL_DATA = 2104;
    public short CMD_SC_MONSTER_UPDATE_DATA = 2105;
    public short CMD_SC_MOVETOMISSION_POS_FAIL = 1126;
    public short CMD_SC_MOVETOTEAMMATE_POS = 1118;
    public short CMD_SC_NEWPLAYER_UPDATED = 1401;
    public short CMD_SC_NEW_QUICK_REGISTER = 4101;
    public short CMD_SC_NOTENOUGH_LV = 1352;
    public short CMD_SC_NOTICELASTEXP = 20017;
    public short CMD_SC_NOTIFY_EMAIL = 2402;
    public short CMD_SC_NOTIFY_GATHER_ITEM_POS = 652;
    public short CMD_SC_NOTIFY_PAYOFF = 3110;
    public short CMD_SC_NOTLEADER_CP_FAIL = 1290;
    public short CMD_SC_NOT_TEAMLEADER = 1353;
    public short CMD_SC_NPC_BUY = 880;
    public short CMD_SC_NPC_FULL_DATA = 2106;
    public short CMD_SC_NPC_REFRESH = 606;
    public short CMD_SC_NPC_SELL = 883;
    public short CMD_SC_NPC_UPDATE_DATA = 2107;
    /**
     * 5500 is the only code between the alliance block, which ends at 4603, and the PC_/CP_MSG
     * block, which starts at 10000.
     */
    public short CMD_SC_ON_BUILD_ORDER_INFO = 5500;
    public short CMD_SC_ON_JSON_PACKET_GAME = 4503;
    public short CMD_SC_ON_JSON_PACKET_LOGIN = 4501;
    public short CMD_SC_OPEN_BATCHHECHENG_RE = 20010;
    public short CMD_SC_OPEN_POS = 1293;
    public short CMD_SC_OPEN_SYSTEM_NOTICE = 2202;
    public short CMD_SC_OPEN_WEB = 3100;
    public short CMD_SC_PERMISS_DATA_UPDATE = 632;
    public short CMD_SC_PETBASEPROPERTY_UPDATE = 629;
    public short CMD_SC_PETPROPERTY_UPDATE = 630;
    public short CMD_SC_PET_ADD_EXP = 1450;
    public short CMD_SC_PET_BAG_FULL = 1449;
    public short CMD_SC_PET_RENAME = 1443;
    public short CMD_SC_PET_RENAME_BROADCAST = 1444;
    public short CMD_SC_PK_MESSAGE = 1261;
    public short CMD_SC_PK_TOO_FAR = 1262;
    public short CMD_SC_PLAYER_FULL_DATA = 2102;
    public short CMD_SC_PLAYER_SHOW_FIRST = 2712;
    public short CMD_SC_PLAYER_UPDATE_DATA = 2103;
    public short CMD_SC_POP_DIALOG = 2204;
    public short CMD_SC_PROPERTIES_ALL = 623;
    public short CMD_SC_PROPERTIES_UPDATE = 627;
    public short CMD_SC_PROPERTY_UPDATE = 626;
    public short CMD_SC_PROP_DESC = 20029;
    public short CMD_SC_QUERY_MISS_INFO = 618;
    public short CMD_SC_QUICK_REGISTER = 3;
    public short CMD_SC_RANK_CHECK = 2283;
    public short CMD_SC_REBORN = 2110;
    public short CMD_SC_RECEIVE_RES_OK = 522;
    public short CMD_SC_RECONNECT_RESULT = 401;
    public short CMD_SC_REFRESH_BAG = 2350;
    public short CMD_SC_REFRESH_DEPOT = 2351;
    public short CMD_SC_REFUSE_FRIEND = 778;
    public short CMD_SC_REG_RESPONCE = 1;
    public short CMD_SC_REMAIN_ITEMCD = 1506;
    public short CMD_SC_REMAIN_SKILLCD = 1507;
    public short CMD_SC_REPAIR = 962;
    public short CMD_SC_REPAIR_GOLD = 985;
    public short CMD_SC_RIDE_MOUNT = 1268;
    public short CMD_SC_RIG_ITEM = 960;
    public short CMD_SC_RMBITEM_ASKFOR_APPLY = 1202;
    public short CMD_SC_RMBITEM_ASKFOR_INIT = 1201;
    public short CMD_SC_RMBITEM_EXPIRE = 1011;
    public short CMD_SC_RMBITEM_GIVE = 1205;
    public short CMD_SC_RMBITEM_USE = 1008;
    public short CMD_SC_RMBREBORN_RESULT = 1017;
    public short CMD_SC_RMBSHOP_BUY = 930;
    public short CMD_SC_RMB_CHARGE = 933;
    public short CMD_SC_RMB_CHECK = 932;
    public short CMD_SC_RUSH_PRICE = 1129;
    public short CMD_SC_SCRIPT_DIALOG = 2200;
    public short CMD_SC_SCRIPT_DYNMENU_LIST = 3007;
    public short CMD_SC_SCRIPT_INPUT_ITEMCOUNT = 3004;
    public short CMD_SC_SCRIPT_INVITE = 3002;
    public short CMD_SC_SELECT_TITLE = 2605;
    public short CMD_SC_SELECT_TITLE_BROADCASE = 2611;
    public short CMD_SC_SEND_BASE_CONFIG = 534;
    public short CMD_SC_SEND_EMAIL = 2401;
    public short CMD_SC_SEND_GUI = 2251;
    public short CMD_SC_SEND_RES = 521;
    public short CMD_SC_SET_BUFF_TIME = 1245;
    public short CMD_SC_SET_PLAYER_SHOW_SETTING = 2711;
    public short CMD_SC_SET_PVP_MODE = 639;
    public short CMD_SC_SET_SKILL_COMMON_TIME = 2710;
    public short CMD_SC_SHOWMESSAGE = 1501;
    public short CMD_SC_SHOWMESSAGE_BOX = 2502;
    public short CMD_SC_SHOWMESSAGE_BOX_SYSCHANNEL = 2507;
    public short CMD_SC_SHOWMESSAGE_SYSCHANNEL = 2508;
    public short CMD_SC_SHOWPOPBOX = 2509;
    public short CMD_SC_SHOW_HEAD_STRING = 649;
    public short CMD_SC_SKILL_AUTOCAST_SET = 2704;
    public short CMD_SC_SOCIAL_LIST = 3001;
    public short CMD_SC_START_QUEUE = 1354;
    public short CMD_SC_STATIC_MESSAGE = 1503;
    public short CMD_SC_STRING_ERROR = 1402;
    public short CMD_SC_SWITCH_RMB_CHARGE = 4050;
    public short CMD_SC_SYSTEM_NOTICE_DATA = 2203;
    public short CMD_SC_SYS_MIS_TIME = 655;
    public short CMD_SC_SYS_PUSHMOVE = 656;
    public short CMD_SC_TARGETBUSY = 2254;
    public short CMD_SC_TD_LUCKTURN_TAB = 20016;
    public short CMD_SC_TD_ZHUANPAN_TAB = 20014;
    public short CMD_SC_TEAMLEADER_LEAVE_COUNTERPART = 1298;
    public short CMD_SC_TEAMMEMBER_HPMP = 1092;
    public short CMD_SC_TEAMMUSTER_INVITE = 1114;
    public short CMD_SC_TEAMMUSTER_SUCCEED = 1115;
    public short CMD_SC_TEAM_ABOUT = 2284;
    public short CMD_SC_TEAM_AGREE = 808;
    public short CMD_SC_TEAM_APPLY = 800;
    public short CMD_SC_TEAM_CHANGELEADER = 805;
    public short CMD_SC_TEAM_DISS = 815;
    public short CMD_SC_TEAM_EXIT = 804;
    public short CMD_SC_TEAM_INIT = 1508;
    public short CMD_SC_TEAM_ISAGREE = 809;
    public short CMD_SC_TEAM_JOIN = 802;
    public short CMD_SC_TEAM_LEADER_APPLY = 810;
    public short CMD_SC_TEAM_RESP_APPLY = 812;
    public short CMD_SC_TEAM_STATUS_UPDATE = 814;
    public short CMD_SC_TERM_APPLY_ID = 1299;
    public short CMD_SC_TIMES_EXP = 1107;
    public short CMD_SC_TITLE_DETAIL = 2603;
    public short CMD_SC_TITLE_LIST = 2601;
    public short CMD_SC_UI_COIN = 3201;
    public short CMD_SC_UI_LIST = 3200;
    public short CMD_SC_UNDEVELOPED = 1096;
    public short CMD_SC_UNFIT_OUT_PET_EQUIP = 1429;
    public short CMD_SC_UNIONJOB_UPDATRE = 2801;
    public short CMD_SC_UNIT_GET_HURT = 1225;
    public short CMD_SC_UNIT_UPDATE_POS = 605;
    public short CMD_SC_UNRIG_ITEM = 965;
    public short CMD_SC_UPDATA_LVUP = 620;
    public short CMD_SC_UPDATEPET = 1502;
    public short CMD_SC_UPDATE_DEPOT = 1094;
    public short CMD_SC_UPDATE_GOLD = 981;
    public short CMD_SC_UPDATE_GUILD = 2308;
    public short CMD_SC_UPDATE_ITEM = 977;
    public short CMD_SC_UPDATE_ITEM_EXPAND_DATA = 983;
    public short CMD_SC_UPDATE_KUDOS = 1093;
    public short CMD_SC_UPDATE_ONE_ITEM = 954;
    public short CMD_SC_UPDATE_PACKAGE = 1095;
    public short CMD_SC_UPDATE_PET_FULL_VALUE = 1448;
    public short CMD_SC_UPDATE_PET_LVUP = 1447;
    public short CMD_SC_UPDATE_SHOP_GOLD = 982;
    public short CMD_SC_UPDATE_SHOP_ITEM_NUM = 988;
    public short CMD_SC_UPDATE_STATUE_TITLE = 2114;
    public short CMD_SC_UPDATE_SYSTEM_NOTICE = 20019;
    public short CMD_SC_UPDATE_TITLE = 2610;
    public short CMD_SC_USEADDATTRIBUTE = 1106;
    public short CMD_SC_USED_COUNTERPART = 1289;
    public short CMD_SC_USELEAVEEXP_SUCCEED = 1124;
    public short CMD_SC_USE_ITEM = 958;
    public short CMD_SC_USE_SKILL_ERROR = 1227;
    public short CMD_SC_USE_STANCESKILL = 1247;
    public short CMD_SC_VIEW_PET = 1423;
    public short CMD_SC_VIEW_PET_EQUIP = 1425;
    public short CMD_SC_YOU_IN_QUEUE = 1355;
    /**
     * The three SS codes use 1537 to 1539. They are listed by name, so FEEDBACK (1538) appears
     * before GET (1537) and SET (1539).
     */
    public short CMD_SS_FEEDBACK_ACCOUNT_STATE = 1538;
    public short CMD_SS_GET_ACCOUNT_STATE = 1537;
    public short CMD_SS_SET_ACCOUNT_STATE = 1539;
    public short CMD_VALIDATE_KEY = -3;
    /**
     * The COM_ alliance codes fill 4600 to 4603 and are all CS codes; no same-suffix SC code
     * appears in this table.
     */
    public short COM_CS_ALLIANCE_FIGHT_INFO = 4602;
    public short COM_CS_ALLIANCE_NOTICE = 4600;
    public short COM_CS_ALLIANCE_WENMING_INFO = 4603;
    public short COM_CS_MODIFY_NOTICE = 4601;
    /**
     * Here the SC code (20007) is one below its CS partner (20008), as with ACTIVE_MSG at
     * 4300/4301. Other groups put CS first, so the relative order of a pair has to be looked up
     * rather than assumed.
     */
    public short COM_CS_OPEN_PLAYRECOMMEND = 20008;
    public short COM_SC_PLAYRECOMMEND = 20007;
    /**
     * The 10000 to 10003 block is named with PC_MSG and CP_MSG prefixes rather than CMD_. The
     * single CP_ entry, 10001, sits between the PC_ entries.
     */
    public short PC_MSG_HELLO = 10000;
    public short CP_MSG_CONNECT_TARGET = 10001;
    public short PC_MSG_CONNECT_OK = 10002;
    public short PC_MSG_CONNECT_FAIL = 10003;
}
