/*
 * Declares the command codes used by the rest of the program as named short constants in one
 * interface. It has no methods and no state. Each field is implicitly public, static and final,
 * and each is a compile-time constant. Names mostly follow CMD_CS_, CMD_SC_ or CMD_SS_ prefixes,
 * plus a few others such as CCMD_, COM_, PC_, CP_ and CMD_CSC_. Values are grouped into numeric
 * blocks that are interleaved in the file rather than sorted, so the numbers, not the line order,
 * show which codes sit together.
 */
package lormetia.uc.classic;

/**
 * A class can implement this interface to use the constant names unqualified, or refer to them as
 * ICmdDef.NAME. Because every value is a compile-time constant, it can appear as a case label in a
 * switch. Two fields with the same value would make such a switch fail to compile, so any new
 * value must differ from every existing one. Java inlines these values into the classes that read
 * them, so changing a number here means those classes must be recompiled too, or they keep the old
 * value.
 */
public interface ICmdDef {
   /**
    * This name starts with CCMD_ rather than CMD_, so code that looks constants up by a leading
    * CMD_ will miss it. Its value 3000 begins the block 3000 to 3007, which continues with
    * CMD_SC_SOCIAL_LIST at 3001 and ends with CMD_SC_SCRIPT_DYNMENU_LIST at 3007.
    */
   short CCMD_CS_SOCIAL_OP      = 3000; //社交SNS操作

   short CMD_HEAD                 = 170;
   /**
    * This group of codes is negative: -3, -4, -17, -2 and -257 here, plus CMD_CS_HEARTBEAT at -1
    * further down. Every other value in the interface is positive, so a test such as code < 0
    * picks out exactly these six.
    */
   short CMD_VALIDATE_KEY         =  -3;
   short CMD_HTTP_DISCONNECT      =  -4;
   short CMD_HTTP_ACCOUNT_NOT_EXIST =  -17;
   short CMD_HTTP_LASTPACKET      =  -2;
   /**
    * The -257 here and the -1 of CMD_CS_HEARTBEAT are separate values even though the names only
    * differ in SC and CS. CMD_CS_TEST_HEARTBEAT is yet another code, the positive 1403, so the
    * three must not be used interchangeably.
    */
   short CMD_SC_HEARTBEAT         = -257;

   /**
    * Codes 1 through 5 form the lowest positive block. It holds CMD_SC_REG_RESPONCE at 1, the two
    * QUICK_REGISTER names at 2 and 3, and the CHECK_VER pair at 4 and 5. CMD_CS_CHECK_VERSION is a
    * different constant with value 265, so CHECK_VER and CHECK_VERSION are not aliases.
    */
   short CMD_CS_CHECK_VER         = 4;

   short CMD_SC_CHECK_VER         = 5;

   short CMD_SC_REG_RESPONCE      = 1;

   short CMD_CS_QUICK_REGISTER    = 2;

   short CMD_SC_QUICK_REGISTER    = 3;

   /**
    * The codes 256 to 275 belong together numerically but are not listed in order. For example,
    * 265 appears between 257 and 258, and 263 (CMD_CS_ACCOUNT_ACTIVE) is declared far below. To
    * find a free number, search the whole interface for the value rather than reading the
    * neighbouring lines.
    */
   short CMD_CS_ENTER_REG_REQUEST_SERVER = 256;
   short CMD_CS_ENTER_ACCOUNT_SERVER = 257;
   short CMD_CS_CHECK_VERSION     = 265;
   short CMD_SC_GAME_SERVER_LIST  = 258;
   short CMD_SC_CONFIRM_CHAR_BAN  = 262;
   short CMD_SC_LOGIN_QUEUE       = 261;
   /**
    * Here the CS name takes the lower value of the pair: 259 for CS and 260 for SC. Elsewhere the
    * order flips, as with the DEAL_APPLY pair at 900 for SC and 901 for CS. No parity or ordering
    * rule ties a CS code to its SC partner, so match pairs by name.
    */
   short CMD_CS_CHANGE_PASSWORD   = 259;
   short CMD_SC_CHANGE_PASSWORD   = 260;
   short CMD_CS_ACCOUNT_BIND      = 270;
   short CMD_SC_ACCOUNT_BIND      = 271;
   short CMD_CS_ACCOUNT_FREE_BIND = 272;
   short CMD_SC_ACCOUNT_FREE_BIND = 273;
   short CMD_CS_FIND_PASSWORD     = 274;
   short CMD_CS_FIND_ACCOUNT      = 275;

   /**
    * The 513 to 534 range gathers the CHAR, ZONE, RES, BASE_CONFIG and MAP_ROUTING names.
    * CMD_SC_CHAR_LIST (514) and CMD_SC_CHAR_RECONNECT (517) are declared apart from their numeric
    * neighbours.
    */
   short CMD_CS_ENTER_GAME_SERVER = 513;

   short CMD_CS_CHAR_DELETE       = 515;

   short CMD_CS_CHAR_CREATE       = 518;

   short CMD_SC_CHAR_RECONNECT    = 517;

   short CMD_CS_ENTER_ZONE        = 523;

   short CMD_SC_CHAR_EXIT         = 526;

   short CMD_CS_CHANGE_ZONE       = 524;

   short CMD_CS_KILL_CHAR         = 1101;

   short CMD_CS_LINE_REFRESH      = 519;

   short CMD_SC_RECEIVE_RES_OK    = 522;

   short CMD_CS_INIT_ACTORS       = 525;

   short CMD_CS_REQUEST_RES       = 520;

   short CMD_CS_REQUEST_BASE_CONFIG = 533;

   short CMD_SC_SEND_BASE_CONFIG    = 534;

   short CMD_SC_SEND_RES          = 521;

   short CMD_SC_INMAPCOUNTDOWN    = 529;

   short CMD_SC_MAP_ROUTING       = 528;

   short CMD_CS_MAP_ROUTING       = 527;

   short CMD_SC_CHAR_LIST         = 514;

   /**
    * The SC result is declared above the CS request, but numerically the request is lower:
    * CMD_CS_RECONNECT is 400 and CMD_SC_RECONNECT_RESULT is 401.
    */
   short CMD_SC_RECONNECT_RESULT = 401;

   short CMD_CS_RECONNECT        = 400;

   short CMD_SC_STRING_ERROR    = 1402;

   short CMD_CS_CHAT             = 769;

   /**
    * Codes 336 to 339 run in a row: CMD_CS_GM_COMMAND 336, CMD_SC_GM_RESULT 337,
    * CMD_CS_ISSUE_TO_GM 338 and CMD_CS_HX_TEST 339.
    */
   short CMD_CS_GM_COMMAND       = 336;

   short CMD_SC_SHOWMESSAGE     = 1501;

   short CMD_SC_STATIC_MESSAGE  = 1503;

   /**
    * The TEAM names fill 800 to 815 with no gaps. CMD_SC_TEAM_APPLY is 800, this one is 801, and
    * CMD_SC_TEAM_DISS is 815, with CS and SC names interleaved inside the run. A new TEAM code
    * therefore cannot take a value in that range without clashing.
    */
   short CMD_CS_TEAM_APPLY       = 801;

   short CMD_SC_TEAM_JOIN       = 802;

   short CMD_CS_TEAM_AGREE       = 803;

   short CMD_CS_TEAM_FAIL       = 806;

   short CMD_CS_TEAM_RESP_APPLY       = 811;

   short CMD_SC_TEAM_RESP_APPLY       = 812;

   short CMD_CS_TEAM_KICKOUT_MEMBER       = 813;

   short CMD_SC_TEAM_STATUS_UPDATE       = 814;

   short CMD_SC_TEAM_EXIT       = 804;

   short CMD_SC_TEAM_DISS       = 815;

   /**
    * Codes 2280 to 2284 form a run: CMD_CS_RANK_INIT 2280, CMD_SC_INIT_MENU 2281, the RANK_CHECK
    * pair at 2282 (CS) and 2283 (SC), and this constant at 2284.
    */
   short CMD_SC_TEAM_ABOUT       = 2284;

   short CMD_SC_RANK_CHECK       = 2283;

   short CMD_CS_RANK_CHECK       = 2282;

   short CMD_CS_INIT_ITEM        = 950;

   short CMD_SC_ENTER_SHOP       = 951;

   short CMD_SC_ENTER_DEPOT = 967;

   short CMD_SC_CHAR_SHORTCUT_UPDATED = 1224;

   short CMD_SC_UPDATEPET = 1502;

   short CMD_SC_PET_RENAME = 1443;

   /**
    * The CMD_CSC_ prefix on 20013 and 20015 is a third form besides CS and SC. Each CSC code is
    * followed by an SC ..._TAB code one higher (20014 and 20016), so code sorting by CS or SC
    * prefix should handle CSC explicitly.
    */
   short CMD_CSC_TD_ZHUANPAN = 20013;

   short CMD_SC_TD_ZHUANPAN_TAB = 20014;

   short CMD_CSC_TD_LUCKTURN = 20015;

   short CMD_SC_TD_LUCKTURN_TAB = 20016;

   short CMD_SC_NOTICELASTEXP = 20017;

   short CMD_SC_UPDATE_SYSTEM_NOTICE = 20019;

   short CMD_CS_USEALL = 20018;

   /**
    * The BATCHHECHENG codes take 20009, 20010 and 20011, with the SC reply (20010) placed between
    * the two CS codes. This group is declared in the order 20009, 20011, 20010.
    */
   short CMD_CS_OPEN_BATCHHECHENG = 20009;

   short CMD_CS_BATCHHECHENG_CONFIRM = 20011;

   short CMD_SC_OPEN_BATCHHECHENG_RE = 20010;

   short CMD_SC_INTENSIFY_MULTI_RESULT = 20020;

   /**
    * These use the COM_ prefix instead of CMD_. In this pair the SC code is the lower one:
    * COM_SC_PLAYRECOMMEND is 20007 and COM_CS_OPEN_PLAYRECOMMEND is 20008. COM_ also covers the
    * 4600 to 4603 ALLIANCE codes below.
    */
   short COM_CS_OPEN_PLAYRECOMMEND       = 20008;

   short COM_SC_PLAYRECOMMEND       = 20007;

   short COM_CS_ALLIANCE_NOTICE = 4600;

   short COM_CS_MODIFY_NOTICE = 4601;

   short COM_CS_ALLIANCE_FIGHT_INFO = 4602;

   short COM_CS_ALLIANCE_WENMING_INFO = 4603;

   /**
    * The CM_ names fill 4000 to 4004, with CMD_CS_CM_CHARGE at 4000 declared last.
    * CMD_SC_SWITCH_RMB_CHARGE is 4050, outside this run.
    */
   short CMD_CS_CM_COST           = 4001;

   short CMD_CS_CM_CHECK_POINT    = 4002;
   short CMD_CS_CM_CHECK_COST     = 4003;
   short CMD_CS_CM_CHECK_CHARGE   = 4004;

   short CMD_CS_CM_CHARGE         = 4000;

   /**
    * Unlike the pair above it, the SC name here takes the higher value (3301) and the CS name the
    * lower (3300).
    */
   short CMD_SC_CM_ACCOUNT_SERVER  = 3301;
   short CMD_CS_CM_ACCOUNT_SERVER  = 3300;

   /**
    * The PC_MSG_ and CP_MSG_ names take 10000 to 10003, a block separate from every CMD_ value,
    * and none of them carries a CS or SC tag.
    */
   short PC_MSG_HELLO           = 10000;

   short CP_MSG_CONNECT_TARGET  = 10001;

   short PC_MSG_CONNECT_OK      = 10002;

   short PC_MSG_CONNECT_FAIL    = 10003;

   short CMD_SC_BLACK_ADD       = 775;

   short CMD_SC_BLACK_DEL       = 776;

   short CMD_CS_FRIEND_MSG       = 774;

   short CMD_CS_BATTLE_OPEN     = 2303;

   short CMD_CS_SCRIPT_REQUEST  = 2201;

   short CMD_SC_INTENSIFY_RESULT = 2252;

   /**
    * At 20031 this is the largest value in the interface. A short holds at most 32767, so a
    * literal above that will not compile without a cast. With a cast it wraps to a negative
    * number, for example (short) 32768 is -32768, and that would fall among the negative codes
    * near the top.
    */
   short CMD_CS_OPENXINFAUI      = 20031;

   short CMD_SC_EQUIP_SET_INFO   = 989;

   short CMD_CS_CHAR_LEAVE_ZONE = 636;

   short CMD_CS_ITEM_VIEW_ITEM = 2500;

   /**
    * This value, 263, belongs numerically to the 256 to 275 block declared near the top of the
    * interface.
    */
   short CMD_CS_ACCOUNT_ACTIVE = 263;

//好友消息
   short CMD_CS_APPLY_ADD_FRIEND = 770;

   short CMD_CS_CHECK_RIG       =  979;

   short CMD_SC_CHECK_RIG       =  978;

   short CMD_CS_ACTOR_SKILP_TUTORAL = 1271;

   short CMD_CS_AGREE_JOIN_GUILD       = 1054;

   short CMD_SC_QUERY_MISS_INFO       = 618;

   short CMD_CS_INTENSIFY_NO       = 1072;

   short CMD_SC_LEARNSKILL_ICON       = 986;

   short CMD_CS_APPLY_ENTER_COUNTERPART = 1284;

   short CMD_SC_FINISH_MISSION       = 614;

   short CMD_CS_SHARE_MISSION       = 644;

   short CMD_SC_ADVANCE_UI = 2152;

   short CMD_CS_JIEYIN_ITEM       = 1074;

   short CMD_SC_CHAR_HPMP_SELF                = 2111;

   short CMD_CS_CALLBACK_PET       = 1432;

   short CMD_CS_PET_RENAME       = 1442;

   short CMD_CS_ENTER_BATTLE       = 1357;

   short CMD_SC_BATTLE_WARNING       = 1228;

   short CMD_SC_CALLBACK_PET       = 1433;

   /**
    * This is the lowest TEAM code (800), even though it is declared well away from the other TEAM
    * names in the 801 to 815 run.
    */
   short CMD_SC_TEAM_APPLY       = 800;

   short CMD_SC_UPDATE_KUDOS = 1093;


   short CMD_SC_LOWERBOSS_SUCCEED       = 1123;


   short CMD_SC_NPC_BUY       = 880;

   short CMD_SC_INTENSIFY_ITEM_CONFIRM 		= 1073;

   short CMD_CS_CHAT_TO_NPC = 607;

   short CMD_SC_ADD_FIRE_WORK       = 1246;

   short CMD_SC_MAX_LV       = 1127;

   short CMD_SC_GOLD_UPDATE       = 621;


   short CMD_SC_SKILL_AUTOCAST_SET       = 2704;

   short CMD_SC_RMBITEM_ASKFOR_INIT = 1201;

   /**
    * The DEAL names, together with CMD_SC_DEAL_TARGET_DEATH, CMD_SC_DEAL_BUSY, CMD_SC_DEAL_INDEAL
    * and CMD_SC_DEAL_INPK, fill every value from 900 to 917, with CS and SC interleaved. Counting
    * from this 901, the run goes up to 917.
    */
   short CMD_CS_DEAL_APPLY = 901;

   short CMD_SC_ENTER_BATTLE_COUNT_DOWN = 1356;

   short CMD_CS_MISSION_DONE = 609;

   short CMD_CS_GUILD_APPLY = 850;

   short CMD_SC_DEAL_TARGET_DEATH = 914;


   short CMD_CS_RIG_ITEM = 961;

   short CMD_SC_AUTO_SUPPLY_LIST = 2705;

   short CMD_SC_PROPERTIES_ALL   = 623;

   short CMD_CS_BEGIN_GATHER_ITEM = 643;

   short CMD_SC_GUIDE_DYNAMIC = 2206;

   short CMD_SC_OPEN_SYSTEM_NOTICE = 2202;


   short CMD_SC_GIVEUP_COUNTERPART_OK = 1297;

   short CMD_SC_FEED_PET       = 1439;

   short CMD_SC_FREE_PET       = 1435;

   /**
    * The EMAIL and ATTACH codes use each value from 2400 to 2414. The run starts with
    * CMD_CS_SEND_EMAIL at 2400 and this constant at 2401, and ends with CMD_SC_EMAIL_SEND_LIST at
    * 2414, so the next free value after the run is 2415.
    */
   short CMD_SC_SEND_EMAIL    = 2401;

   /**
    * The AUCTION codes fill 2900 to 2909 in a row, from CMD_CS_AUCTION_SELECT_LIST at 2900 to
    * CMD_CS_AUCTION_CANCEL at 2909. Most of them are CS names; only 2903 and 2904 are SC.
    */
   short CMD_SC_AUCTION_ITEM_INFO = 2903;

   short CMD_SC_AUCTION_QUERYLIST = 2904;


   short CMD_CS_AUTO_INTENSIFY = 1080;

   short CMD_SC_PROPERTIES_UPDATE = 627;

   short CMD_SC_FULL_DEPOT = 975;

   short CMD_CS_AUCTION_BID = 2905;

   short CMD_SC_VIEW_PET_EQUIP = 1425;

   short CMD_SC_RMBREBORN_RESULT       = 1017;

   short CMD_CS_ACTOR_REQUEST_REBORN  = 1266;

   short CMD_CS_DEAL_FAILD  = 908;

   short CMD_SC_UPDATA_LVUP       = 620;

   short CMD_SC_JEWEL_HECHENG = 1076;

   short CMD_CS_FORGET_SKILL = 1229;

   short CMD_SC_KILL = 1103;

   short CMD_SC_LEAVE_VIEW_UNIT    = 2101;

   short CMD_SC_INTENSIFY_ITEM       = 1070;

   short CMD_SC_AUTO_INTENSIFY = 1081;


   short CMD_CS_CONTEST_PANEL = 20001;

   short CMD_CS_CHECK_INFO = 1004;

   short CMD_CS_DIS_ITEM       = 957;


   short CMD_SC_INIT_NPC_INZONE = 634;

   short CMD_SC_DEPOT_ITEM = 968;


   short CMD_SC_MERIDIAN_DESC = 2210;

   short CMD_SC_EXPAND_NPC  = 2113;


   short CMD_SC_NEW_QUICK_REGISTER       = 4101;

   short CMD_CS_GET_EMAIL    = 2405;


   short CMD_SC_CHANGE_NAME       = 1100;

   short CMD_SC_GM_RESULT = 337;

   short CMD_CS_CHAR_LEARN_SKILL = 1222;

   short CMD_CS_APPLY_ID = 1282;

   short CMD_CS_HUANTONG_PET       = 1451;

   short CMD_SC_PET_ADD_EXP = 1450;


   short CMD_CS_DEPOT_SHOW       = 972;

   short CMD_SC_RMB_CHECK = 932;

   short CMD_SC_VIEW_PET = 1423;

   short CMD_SC_REBORN = 2110;

   /**
    * At -1, this is the sixth negative code, and it sits apart from the five declared at the top.
    * It differs from CMD_SC_HEARTBEAT (-257) and from CMD_CS_TEST_HEARTBEAT (1403).
    */
   short CMD_CS_HEARTBEAT         = -1;

   short CMD_CS_FRIEND_INIT = 1002;

   short CMD_CS_APPLY_ENTER_BATTLE = 1350;

   short CMD_SC_BASEPROPERTIES_UPDATE = 625;

   short CMD_CS_SKILL_AUTOCAST_SET = 2703;

   short CMD_CS_SCRIPT_DIALOG = 2250;

   short CMD_CS_CHAR_SET = 2701;

   short CMD_CS_AUTO_FIGHT = 646;

   short CMD_SC_DROP_TITLE = 2607;

   short CMD_CS_CHANGE_SKILL_PRIORITY = 2707;

   short CMD_SC_PROPERTY_UPDATE = 626;

   short CMD_CS_DROP_TITLE = 2606;

   short CMD_CS_ADVANCE_UI = 2153;

   short CMD_CS_SEND_EMAIL    = 2400;

   short CMD_CS_CHAR_PK_STATE         =1021;

   short CMD_CS_BLACK_INIT       = 1003;

   short CMD_CS_ITEM_VIEW_INFO = 2501;

   short CMD_SC_CHANGE_EQU       = 1264;

   short CMD_CS_PROP_LEVEL = 20028;

   short CMD_CS_BATTLE_EXIT = 1359;

   short CMD_SC_FIXOUT_EQUIP       = 980;

   short CMD_CS_BATTLE_RES_OK = 1360;

   short CMD_CS_CLOSE_AUTO_SKILL = 2709;

   short CMD_SC_SHOW_HEAD_STRING       = 649;

   short CMD_CS_FRIEND_INFO = 1005;



   short CMD_CS_EXPAND_STORAGE       = 1453;

   short CMD_SC_ADD_DEPOT_NUM       = 1098;

   short CMD_CS_CHAR_SHORTCUT = 1223;

   short CMD_SC_LOST_TITLE = 2609;

   short CMD_SC_HIDE_SHOW_NPC = 642;

   short CMD_SC_CITY_UPDATE       = 2800;

   short CMD_CS_SCRIPT_DYNMENU_LIST = 3006;

   short CMD_CS_ACTIVE_MSG  = 4301;

   short CMD_CS_GM_CHECKCLIENTINFO = 3051;

   short CMD_CS_CHANGE_COUNTERPART    = 1285;

   short CMD_CS_CHAR_SYSTEM_SET = 2702;

   short CMD_SC_MONSTER_FULL_DATA = 2104;

   short CMD_SC_SCRIPT_DIALOG = 2200;

   short CMD_CS_CHAT_SET = 2706;

   short CMD_SC_SCRIPT_DYNMENU_LIST = 3007;

   short CMD_SC_MOVETOTEAMMATE_POS    = 1118;

   short CMD_SC_UPDATE_PET_FULL_VALUE   = 1448;

   short CMD_CS_GET_ATTACH    = 2407;

   short CMD_SC_OPEN_POS          = 1293;

   short CMD_CS_TEAMMUSTER_RESULT     = 1116;

   short CMD_SC_ADVANCE_UI_EX = 2154;

   short CMD_SC_LEARN_PET_SKILLS       = 1441;

   short CMD_CS_SURE_MOVETOTEAMMATE = 1119;

   short CMD_SC_POP_DIALOG       = 2204;

   short CMD_CS_DROP_MISS = 612;

   short CMD_SC_RMBITEM_ASKFOR_APPLY = 1202;

   short CMD_CS_USERMBITEM_FAIL       = 1016;

   short CMD_SC_USE_SKILL_ERROR = 1227;

   short CMD_CS_TEST_HEARTBEAT       = 1403;

   short CMD_SC_APPLY_COUNTERPART_FAIL       = 1288;

   short CMD_CS_DELETE_EMAIL    = 2409;

   short CMD_CS_SET_DEFAULT_SKILL_PRIORITY = 2708;

   short CMD_SC_RIDE_MOUNT = 1268;

   short CMD_CS_USEADDATTRIBUTE = 1105;

   short CMD_CS_ENTER_SHOP       = 952;

   short CMD_CS_BLACK_MSG = 777;

   short CMD_CS_DELETE_ALL_EMAIL    = 2411;

   short CMD_CS_COUNTERPART    = 1280;

   short CMD_CS_EXIT_BATTLE           = 2300;

   short CMD_SC_NEWPLAYER_UPDATED       = 1401;

   short CMD_CS_ALL_PET_SKILL = 1436;

   short CMD_SC_SHOWMESSAGE_BOX = 2502;

   short CMD_CS_MISSION_TO_NPC = 608;

   short CMD_SC_RMBSHOP_BUY       = 930;

   short CMD_SC_SHOWPOPBOX  = 2509;

   short CMD_SC_BROADCAST_PROPERTY_UPDATE = 650;

   short CMD_SC_INIT_CHARS_INZONE    = 635;

   short CMD_CS_DYNAMICOP_DIALOG = 2208;

   short CMD_SC_CLEAR_BUFF       = 1243;

   short CMD_CS_HX_TEST = 339;

   short CMD_CS_ISSUE_TO_GM = 338;

   short CMD_CS_NPC_SELL    = 884;

   short CMD_SC_BATTLE_STARTNEW       = 2306;

   short CMD_CS_AUCTION_RECENTLY_BID = 2908;

   short CMD_CS_GET_ITEM    = 955;


   short CMD_CS_CHEAT_ADD_LV5 = 1901;

   short CMD_CS_GET_UNIT_UPDATE_DATA    = 2151;

   short CMD_CS_CALL_PET    = 1430;


   short CMD_SC_EXAMINE_CHAR_POS = 1112;

   /**
    * The TITLE codes run from 2600 to 2611. They alternate CS then SC from 2600 to 2607, and from
    * 2608 to 2611 every name is SC.
    */
   short CMD_CS_TITLE_DETAIL = 2602;

   short CMD_SC_SELECT_TITLE = 2605;

   short CMD_SC_BATTLE_MARK = 1362;

   short CMD_CS_PK_MESSAGE = 1260;

   short CMD_SC_PET_BAG_FULL       = 1449;

   short CMD_SC_UPDATE_PET_LVUP       = 1447;

   short CMD_SC_SEND_GUI = 2251;

   short CMD_CS_NPC_SELL_ALL_GREEN_EQUIP = 887;

   short CMD_SC_FULL_BAG = 973;

   short CMD_SC_REPAIR_GOLD = 985;

   short CMD_SC_CHAR_HPMP    = 1015;

   short CMD_SC_REMAIN_SKILLCD = 1507;

   short CMD_CS_GET_UNIT_FULL_DATA    = 2150;

   short CMD_CS_ALL_PET_INFO = 1420;

   short CMD_SC_SYSTEM_NOTICE_DATA = 2203;

   short CMD_SC_FRIEND_ADD = 772;

   short CMD_SC_BATTLE_FINISH = 2307;

   short CMD_SC_DEAL_APPLY    = 900;

   short CMD_SC_TEAMMEMBER_HPMP       = 1092;

   short CMD_SC_PETPROPERTY_UPDATE       = 630;

   short CMD_SC_DEAL_AGREE = 902;

   short CMD_CS_APPLY_GUILD = 1052;

   short CMD_SC_ENTRY_SCENE = 2112;

   short CMD_CS_AUCTION_CANCEL = 2909;

   short CMD_SC_TEAM_ISAGREE       = 809;

   short CMD_SC_ADD_ONE_MISSION_LIST       = 616;

   short CMD_SC_MISSION_UPDATE=610;

   short CMD_SC_NPC_UPDATE_DATA    = 2107;

   short CMD_SC_ADD_ONE_MISSION       = 615;

   short CMD_CS_LISTBOX_DIALOG = 2504;

   short CMD_SC_EXP_UPDATE = 619;

   short CMD_SC_ACTORS_IN    = 603;

   short CMD_SC_UPDATE_ONE_ITEM       = 954;

   short CMD_CS_GUILD_DIS = 852;

   short CMD_CS_SYS_NOTICE_CHANGE_LABEL       = 2511;

   short CMD_SC_FRIEND_DEL = 773;

   short CMD_SC_LISTBOX_DESC    = 2505;

   short CMD_SC_LISTBOX_DIALOG = 2503;

   short CMD_SC_DEL_ITEM = 976;

   short CMD_SC_LISTBOX_UPDATE       = 2506;

   short CMD_CS_CHAR_PROINFO = 1009;

   short CMD_CS_UNFIT_OUT_PET_EQUIP = 1428;

   short CMD_SC_REMAIN_ITEMCD = 1506;

   short CMD_CS_CHEAT_RECOVER_HP = 1902;

   short CMD_SC_CALL_PET       = 1431;

   short CMD_SC_INVITE_GUILD    = 1051;

   short CMD_CS_GIVEUP_COUNTERPART = 1295;

   short CMD_CS_INIT_BAG       = 953;

   short CMD_SC_GM_CHECKCLIENTINFO = 3050;

   short CMD_SC_UPDATE_STATUE_TITLE    = 2114;

   short CMD_SC_DEPOT_GOLD       = 969;

   short CMD_SC_USED_COUNTERPART    = 1289;

   short CMD_SC_KILLMONSTER_GET_EQUIP    = 987;

   short CMD_SC_BATTLE_UPDATE_MARK = 2305;

   short CMD_CS_USE_ITEM = 959;

   short CMD_SC_MAX_USE = 1128;

   short CMD_CS_EXAMINE_CHAR_POS = 1111;

   short CMD_SC_RIG_ITEM = 960;

   short CMD_SC_FIT_OUT_PET_EQUIP = 1427;

   short CMD_CS_VIEW_PET = 1422;

   short CMD_CS_SEARCH_LIST      = 1952;

   short CMD_SC_UPDATE_TITLE = 2610;

   short CMD_SC_RMB_CHARGE = 933;

   short CMD_CS_LOWERBOSS = 1122;

   short CMD_CS_LEARN_PET_SKILLS    = 1440;

   short CMD_SC_ADD_BAG_NUM = 1097;

   short CMD_CS_CHEAT_ADD_GOLD = 1900;

   short CMD_SC_DEPOT_GET_FAILD = 974;

   short CMD_CS_AUCTION_BUY = 2906;

   short CMD_SC_OPEN_WEB    = 3100;

   short CMD_SC_ACC_STATES    = 640;

   short CMD_SC_KILL_CHAR = 1102;

   short CMD_SC_NPC_SELL    = 883;

   short CMD_SC_USE_STANCESKILL = 1247;

   short CMD_SC_MISSION_FINISH_REQUEST    = 638;

   short CMD_SC_ALL_PET_INFO = 1421;

   short CMD_CS_REPAIR = 963;

   short CMD_CS_NPC_SELLFAIL = 885;

   short CMD_SC_DEL_ONE_MISSION = 613;

   short CMD_CS_AUCTION_RECENTLY_ISSUE = 2907;

   short CMD_CS_GUILD_EXITEX = 851;

   /**
    * This is paired with CMD_CS_APPLY_ADD_FRIEND at 770, declared without a number under the
    * friend-message heading. Codes 770 to 778 cover the friend and blacklist names.
    */
   short CMD_SC_APPLY_ADD_FRIEND = 771;

   short CMD_CS_SCRIPT_INPUT_ITEMCOUNT = 3005;

   short CMD_SC_UPDATE_ITEM = 977;

   short CMD_SC_CD_INFORMATION    = 1505;

   short CMD_SC_DIS_ITEM = 956;

   short CMD_SC_ALL_PET_SKILL = 1437;

   short CMD_SC_GIVEUP_COUNTERPART_FAILD       = 1296;

   short CMD_SC_RMBITEM_EXPIRE    = 1011;

   short CMD_CS_NPC_MISS_STATE_UPDATE    = 611;

   short CMD_SC_COUNTERPART    = 1281;

   short CMD_SC_APPLY_GUILD       = 1050;

   short CMD_SC_ADD_QUICK_ROUTING_INFO       = 657;

   short CMD_SC_REPAIR = 962;

   short CMD_CS_SET_READED_FLAG=2412;

   short CMD_SC_CHAR_PK_STATE_BOARDCAST = 1019;

   short CMD_CS_QUERY_MISS_INFO = 617;

   short CMD_CS_MOVETOMISSION_POS    = 1125;

   short CMD_CS_AUCTION_SELECT_LIST = 2900;

   short CMD_CS_DEAL_SURE       = 907;

   short CMD_CS_GUILD_CHECK = 846;

   short CMD_SC_GETSTONE       = 1113;

   short CMD_SC_ADD_EFFECT    = 1242;

   short CMD_SC_AUTO_FIGHT    = 647;

   short CMD_CS_DEAL_AGREE = 903;

   short CMD_CS_APPLY_EXIT_COUNTERPART       = 1287;

   short CMD_CS_ACTOR_REQUEST_CURE = 1270;

   short CMD_SC_TARGETBUSY       = 2254;

   short CMD_CS_GUILD_PRO = 833;

   short CMD_CS_SELECT_TITLE = 2604;

   short CMD_CS_GOBACK = 1286;

   short CMD_CS_GUILD_SEARCH = 844;

   short CMD_SC_TEAM_INIT    = 1508;

   short CMD_SC_UPDATE_DEPOT       = 1094;

   short CMD_CS_INTENSIFY_ITEM = 1071;

   short CMD_SC_SCRIPT_INPUT_ITEMCOUNT = 3004;

   short CMD_CS_GUILD_INT       = 836;

   short CMD_SC_NPC_REFRESH = 606;

   short CMD_SC_PERMISS_DATA_UPDATE = 632;


   short CMD_SC_ADD_SKILL = 1221;

   short CMD_SC_TITLE_DETAIL = 2603;

   short CMD_SC_USE_ITEM = 958;

   short CMD_CS_RMBITEM_ASKFOR_INIT = 1200;

   short CMD_SC_CANT_PK = 1263;

   short CMD_SC_MISS_GUILD       = 648;

   short CMD_CS_GUILD_MEMBER = 1007;

   short CMD_CS_SEARCH_PLAYER       = 1500;

   short CMD_SC_CONTEST_SEND_REPORT_DATA = 20003;

   short CMD_SC_EMAIL_SEND_LIST = 2414;

   short CMD_CS_EMAIL_SEND_LIST       = 2413;

   short CMD_CS_NPC_BUY = 881;

   short CMD_SC_DEAL_OPEN = 904;

   short CMD_CS_BLACKLIST_INFO = 1006;

   short CMD_CS_TEAM_MEMBERINFO = 807;

   short CMD_SC_CHAR_PK_STATE    = 1020;

   short CMD_SC_PK_TOO_FAR    = 1262;

   short CMD_SC_REFRESH_DEPOT = 2351;

   short CMD_CS_LIVESKILL_INFO    = 990;

   short CMD_SC_CHANGE_MAP    = 631;

   short CMD_CS_MOVETOTEAMMATE = 1117;

   short CMD_SC_MAP_TRANSPOS = 637;

   short CMD_SC_GET_ATTACH = 2408;

   short CMD_SC_ADD_BUFF       = 1241;

   short CMD_SC_GUILD_PRO = 841;

   short CMD_SC_INIT_BUFF = 1240;

   short CMD_SC_INVINCIBLE = 1120;

   short CMD_CS_GUILD_JOIN = 831;

   short CMD_SC_USELEAVEEXP_SUCCEED = 1124;

   short CMD_SC_BATTLE_COUNT = 2304;

   /**
    * The BATTLE and queue codes from 1350 to 1364 are consecutive. They include
    * CMD_SC_NOTENOUGH_LV at 1352 and CMD_SC_START_QUEUE at 1354, so names without BATTLE in them
    * still share this run.
    */
   short CMD_SC_BATTLE_START = 1361;

   short CMD_SC_TEAMMUSTER_SUCCEED    = 1115;

   short CMD_SC_BATTLE_STATE = 2301;

   short CMD_SC_GET_EMAIL    = 2406;

   short CMD_SC_ITEM_BIND = 1014;

   short CMD_CS_RMBSHOP_FAILD = 931;

   short CMD_CS_NPC_SELL_ALL_WHITE_EQUIP = 886;

   short CMD_SC_ESCAPE_PHY_MAP_RESULT       = 1269;

   short CMD_CS_ESCAPE_PHY_MAP    = 1265;

   short CMD_CS_REQUEST_DIALOG = 2510;

   short CMD_CS_FIT_OUT_PET_EQUIP    = 1426;

   short CMD_CS_GUILD_PLACARD = 834;

   short CMD_SC_SELECT_TITLE_BROADCASE    = 2611;

   short CMD_CS_GUILD_CREATE = 830;

   short CMD_SC_BATTLE_OPEN    = 2302;

   short CMD_SC_PLAYER_FULL_DATA    = 2102;

   short CMD_CS_MSG_FRIEND = 1090;

   short CMD_CS_GUILD_EXIT = 832;

   short CMD_CS_AUCTION_SEAL_PUB    = 2901;

   short CMD_CS_MSG_BLACK    = 1091;

   short CMD_SC_END_BATTLE    = 1358;

   short CMD_SC_GUILD_MEMBER_ONLINE    = 854;

   short CMD_SC_CHAR_CRIME    = 1018;

   short CMD_SC_REFRESH_BAG    = 2350;

   short CMD_CS_USE_ANGRY_SKILL       = 645;

   short CMD_SC_UPDATE_GUILD = 2308;

   short CMD_SC_APPLY_ENTER_BATTLE       = 1351;

   /**
    * 4050 stands alone, fifty above the 4000 to 4004 CM_ block.
    */
   short CMD_SC_SWITCH_RMB_CHARGE = 4050;

   short CMD_SC_MAX_MISSION = 641;


   short CMD_SC_NOTIFY_GATHER_ITEM_POS    = 652;

   short CMD_CS_RMBSHOP_INITITEM       = 1010;

   short CMD_SC_DEAL_INPK = 917;

   short CMD_SC_TERM_APPLY_ID    = 1299;

   short CMD_CS_DEPOT_GOLD = 971;

   short CMD_SC_SHOWMESSAGE_SYSCHANNEL = 2508;

   short CMD_SC_CHAR_SET = 2700;

   short CMD_SC_YOU_IN_QUEUE    = 1355;

   short CMD_CS_EXPAND_PET_BAR    = 1452;

   short CMD_CS_DEPOT_ITEM = 970;

   short CMD_SC_RMBITEM_USE    = 1008;

   short CMD_SC_SCRIPT_INVITE    = 3002;

   short CMD_CS_RANK_INIT = 2280;

   short CMD_CS_SELECT_TARGET = 2115;

   short CMD_CS_RIGITEM_ALLAY = 1012;

   short CMD_SC_RUSH_PRICE    = 1129;

   short CMD_CS_INIT_RIG = 964;

   short CMD_CS_CHAR_ATTACK    = 601;

   short CMD_CS_FLY_MAP = 600;

   short CMD_CS_AUCTION_ITEM_INFO       = 2902;

   short CMD_SC_ACTORS_MOVE = 604;

   short CMD_CS_MOVE = 602;

   short CMD_CS_DEAL_CANCEL = 911;

   short CMD_CS_EMAIL_LIST    = 2403;



   short CMD_SC_CLEAR_EFFECT = 1244;

   short CMD_SC_INIT_MENU = 2281;

   short CMD_SC_FIXSUCCEED    = 1104;

   short CMD_CS_RMBITEM_GIVE       = 1204;

   short CMD_CS_ITEMDUR       = 1013;

   short CMD_SC_UNRIG_ITEM    = 965;

   short CMD_SC_INIT_NPCS_INZONE       = 633;

   short CMD_SC_UPDATE_PACKAGE = 1095;

   short CMD_SC_SET_BUFF_TIME = 1245;

   short CMD_SC_DEFINE_EXP = 1108;

   short CMD_SC_NOTIFY_PAYOFF = 3110;

   short CMD_SC_EMAIL_LIST    = 2404;

   short CMD_CS_CANCEL_BATTLE       = 1363;

   short CMD_SC_CHAR_SKILL_UPDATED = 1220;

   short CMD_SC_UPDATE_SHOP_ITEM_NUM       = 988;

   short CMD_SC_NOTIFY_EMAIL    = 2402;

   short CMD_SC_APPLY_ID    = 1283;

   short CMD_SC_DYNAMICOP_DIALOG    = 2207;

   short CMD_SC_DEFINE_ATTRIBUTE = 1110;

   short CMD_SC_UNIT_UPDATE_POS = 605;

   /**
    * The 3RD_UC names occupy 4214 to 4218. The CS names take 4214, 4215 and 4216, and the SC names
    * take 4217 and 4218.
    */
   short CMD_CS_3RD_UC_RECHARGE_RET    = 4216;

   short CMD_CS_3RD_UC_DKMACCOUNT    = 4215;

   short CMD_CS_TEST_NET       = 1950;

   short CMD_SC_LIVESKILL_INFO = 991;

   short CMD_SC_GUILD_JOIN = 839;

   short CMD_SC_ACTIVE_MSG = 4300;

   short CMD_SC_DEFINE_INVINCIBLE = 1121;

   short CMD_SC_GUILD_INFO = 842;

   short CMD_SC_SET_SKILL_COMMON_TIME = 2710;

   short CMD_CS_RMBITEM_ASKFOR_REJECT       = 1203;

   short CMD_CS_STATIC_MESSAGE    = 1504;

   short CMD_SC_SET_PLAYER_SHOW_SETTING       = 2711;

   short CMD_CS_FREE_PET = 1434;

   short CMD_SC_UPDATE_SHOP_GOLD       = 982;

   short CMD_SC_SET_PVP_MODE = 639;
   short CMD_CS_CHANGE_NAME = 1099;

   short CMD_SC_PLAYER_UPDATE_DATA    = 2103;

   short CMD_SC_PETBASEPROPERTY_UPDATE = 629;

   short CMD_SC_GUILD_SEARCH    = 845;

   short CMD_SC_UNDEVELOPED    = 1096;

   short CMD_CS_SET_ANIM = 1226;

   short CMD_SC_BASEPROPERTY_UPDATE    = 624;

   short CMD_SC_CALL_PET_BROADCAST       = 1445;

   short CMD_SC_BASEPROPERTY_ALL = 622;

   short CMD_SC_CALLBACK_PET_BROADCAST    = 1446;

   short CMD_SC_TEAM_CHANGELEADER    = 805;

   short CMD_SC_GUILD_EXIT = 840;

   short CMD_SC_MONSTER_UPDATE_DATA = 2105;

   short CMD_SC_CONTEST_SEND_CONTEST_INFO = 20004;

   short CMD_CS_NPC_BUYFAIL = 882;

   short CMD_SC_GUILD_APPLY       = 849;

   short CMD_CS_3RD_UC_UCACCOUNT = 4214;

   short CMD_CS_CANCEL_NEWPLAYER = 1400;

   short CMD_CS_DEAL_OK = 912;

   short CMD_CS_DEAL_OPEN = 905;

   short CMD_CS_DEAL_REFUSE = 909;

   short CMD_CS_DEAL_START = 910;

   short CMD_CS_FEED_PET = 1438;

   short CMD_CS_GATHER_ITEM_NOTIFY = 651;

   short CMD_CS_INVITE_GUILD = 1053;

   short CMD_CS_ITEM_DESC = 966;

   short CMD_CS_MERIDIAN = 2209;

   short CMD_CS_NEW_QUICK_REGISTER = 4100;

   /**
    * In the ON_JSON_PACKET names, each CS code is even and its SC partner is the next odd value:
    * LOGIN is 4500 and 4501, and GAME is 4502 and 4503.
    */
   short CMD_CS_ON_JSON_PACKET_GAME = 4502;

   short CMD_CS_ON_JSON_PACKET_LOGIN = 4500;

   short CMD_CS_OPHIDDENWEAPON = 20030;

   short CMD_CS_POP_DIALOG_CALL_BACK = 2205;

   short CMD_CS_RECV_AND_DELETE = 2410;

   short CMD_CS_REPAIR_GOLD = 984;

   short CMD_CS_RIDE_OFF_MOUNT = 1267;

   short CMD_CS_SCRIPT_INVITE = 3003;

   short CMD_CS_TARGETBUSY = 2253;

   short CMD_CS_TITLE_LIST = 2600;

   short CMD_CS_VIEW_PET_EQUIP = 1424;

   short CMD_SC_3RD_UC_DKM_LOGIN_GAMELIST = 4218;

   short CMD_SC_3RD_UC_DKM_LOGIN_RET = 4217;

   short CMD_SC_ATTACK = 2108;

   short CMD_SC_BASEPROPERTY_BROADCAST = 628;

   short CMD_SC_CANCEL_BATTLE = 1364;

   short CMD_SC_CONTEST_SEND_RANK = 20002;

   short CMD_SC_CONTEST_SEND_SHOW_CURHP = 20005;

   short CMD_SC_COUNTERPART_POS = 1292;

   short CMD_SC_COUNTMARK_TO_PLAYER = 1294;

   short CMD_SC_DEAD = 2109;

   short CMD_SC_DEAL_BUSY = 915;

   short CMD_SC_DEAL_INDEAL = 916;

   short CMD_SC_DEAL_SURE = 906;

   short CMD_SC_DEAL_TOO_FAR = 913;

   short CMD_SC_ENTER_VIEW_UNIT = 2100;

   short CMD_SC_GETWISH = 1109;

   short CMD_SC_GET_TITLE = 2608;

   short CMD_SC_GUILD_CHECK = 847;

   short CMD_SC_GUILD_DIS_OK = 853;

   short CMD_SC_GUILD_FAIL = 838;

   short CMD_SC_GUILD_INIT = 1000;

   short CMD_SC_GUILD_INT = 837;

   short CMD_SC_GUILD_MEMBERINIT = 1001;

   short CMD_SC_GUILD_NORIGHT = 848;

   short CMD_SC_GUILD_OK = 843;

   short CMD_SC_GUILD_PLACARD = 835;

   short CMD_SC_JIEYIN_ITEM_CONFIRM = 1075;

   short CMD_SC_LV_ENTER_COUNTERPART = 1291;

   short CMD_SC_MOVETOMISSION_POS_FAIL = 1126;

   short CMD_SC_NOTENOUGH_LV = 1352;

   short CMD_SC_NOTLEADER_CP_FAIL = 1290;

   short CMD_SC_NOT_TEAMLEADER = 1353;

   short CMD_SC_NPC_FULL_DATA = 2106;

   /**
    * 5500 is a single code with no other value within a hundred of it in this interface.
    */
   short CMD_SC_ON_BUILD_ORDER_INFO = 5500;

   short CMD_SC_ON_JSON_PACKET_GAME = 4503;

   short CMD_SC_ON_JSON_PACKET_LOGIN = 4501;

   short CMD_SC_PET_RENAME_BROADCAST = 1444;

   short CMD_SC_PK_MESSAGE = 1261;

   short CMD_SC_PLAYER_SHOW_FIRST = 2712;

   short CMD_SC_PROP_DESC = 20029;

   short CMD_SC_REFUSE_FRIEND = 778;

   short CMD_SC_RMBITEM_GIVE = 1205;

   short CMD_SC_SHOWMESSAGE_BOX_SYSCHANNEL = 2507;

   short CMD_SC_SOCIAL_LIST = 3001;

   short CMD_SC_START_QUEUE = 1354;

   short CMD_SC_SYS_MIS_TIME = 655;

   short CMD_SC_SYS_PUSHMOVE = 656;

   short CMD_SC_TEAMLEADER_LEAVE_COUNTERPART = 1298;

   short CMD_SC_TEAMMUSTER_INVITE = 1114;

   short CMD_SC_TEAM_AGREE = 808;

   short CMD_SC_TEAM_LEADER_APPLY = 810;

   short CMD_SC_TIMES_EXP = 1107;

   short CMD_SC_TITLE_LIST = 2601;

   short CMD_SC_UI_COIN = 3201;

   short CMD_SC_UI_LIST = 3200;

   short CMD_SC_UNFIT_OUT_PET_EQUIP = 1429;

   short CMD_SC_UNIONJOB_UPDATRE = 2801;

   short CMD_SC_UNIT_GET_HURT = 1225;

   short CMD_SC_UPDATE_GOLD = 981;

   short CMD_SC_UPDATE_ITEM_EXPAND_DATA = 983;

   short CMD_SC_USEADDATTRIBUTE = 1106;

   /**
    * The CMD_SS_ prefix is neither CS nor SC. The three SS codes are consecutive at 1537, 1538 and
    * 1539, but are declared in the order 1538, 1537, 1539.
    */
   short CMD_SS_FEEDBACK_ACCOUNT_STATE = 1538;

   short CMD_SS_GET_ACCOUNT_STATE = 1537;

   /**
    * As the last entry, this is where new constants usually get appended. Any addition must keep
    * the short type, stay within -32768 to 32767, and use a value not already taken anywhere
    * above, since the file is not sorted.
    */
   short CMD_SS_SET_ACCOUNT_STATE = 1539;
}
