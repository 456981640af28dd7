/*
 * Defines a package-private table of int keys for in-game entries, and a trailing comment on most
 * declarations records the wording tied to that key. There are no methods and no state. Every
 * member is a compile-time constant, so the compiler copies its value into each class in the
 * package that reads it. Values 1 to 206 mostly follow declaration order. Past that point the
 * entries are grouped loosely under section comments. From ABANDON_GOODS to the end they are
 * sorted by name rather than by value, so a key must be looked up on its own line.
 */
package lormetia.uc.mini;

/**
 * The class is package-private, so only classes in lormetia.uc.mini can name these constants. Each
 * is a static final int with a literal initialiser, so Java inlines its value at every use site.
 * If a number here changes, every class that reads it must be recompiled, or it keeps the old
 * value. Because these are constant expressions they can serve as switch case labels. Two names
 * that share a value in one switch fail to compile.
 */
class STR_INGAME {

    /**
     * ID is 1, the same value as IGM_RMBSHOP on the next line. A bare 1 cannot tell these two
     * apart, and a switch listing both as case labels does not compile.
     */
    static final int ID = 1;
    /**
     * From here through IGM_WEAPON_TICHUN, values 1 to 92 run without a gap in declaration order,
     * so within this stretch a value equals its position. IGM_MAP, the seventh name, is 7. Putting
     * a new name in the middle would mean renumbering every later one and recompiling each class
     * that reads them.
     */
    static final int IGM_RMBSHOP = 1;  //元宝商城
    static final int IGM_CHAR = 2;  //角色
    static final int IGM_EQUIP = 3;  //装备
    static final int IGM_PET = 4;  //宠物
    static final int IGM_SOCIAL = 5;  //社交
    static final int IGM_MISSION = 6;  //任务
    static final int IGM_MAP = 7;  //地图
    static final int IGM_ARENA = 8;  //试炼
    static final int IGM_SYSTEM = 9;  //系统
    static final int IGM_DUPLICATE = 10;  //副本
    static final int IGM_RESET_DUPLICATE = 11;  //重置副本 
    static final int IGM_READ_DUPLICATE = 12;  //攻略
    static final int IGM_PLAN_DUPLICATE = 13;  //研究
    static final int IGM_RETURN = 14;  //返回
    static final int IGM_RETURN4 = 15;
    static final int IGM_CANCEL = 16;  //取消
    static final int IGM_QUIT = 17;  //退出
    static final int IGM_RMBSHOP_TREASURE = 18;  //精品限购
    static final int IGM_RMBSHOP_DIANQUAN = 19;  //元宝点券
    static final int IGM_SHOP_RECHARGESHOP = 20;  //充值
    static final int IGM_RMBSHOP_RUSH = 21;  //抢购
    /**
     * IGM_RMBSHOP_SEARCH (22) and IGM_CMRMBSHOP_SEARCH (23) carry the same trailing wording but
     * are distinct values. A test against one never matches the other.
     */
    static final int IGM_RMBSHOP_SEARCH = 22;  //搜索
    static final int IGM_CMRMBSHOP_SEARCH = 23;  //搜索
    static final int IGM_CMDIANSHU_ZONE = 24; // 点数专区
    static final int IGM_CHAR_ATTRIBUTE = 25;  //属性
    static final int IGM_CHAR_PACKAGE = 26;  //包裹
    static final int IGM_CHAR_SKILLS = 27;  //技能
    static final int IGM_SYSTEM_SHORTCUT = 28;  //快捷键
    static final int IGM_MGR_SET = 29;  //管理
    static final int IGM_CHAR_WEAPON = 30;  //神兵
    static final int IGM_CHAR_TITLES = 31;  //称谓
    static final int IGM_PAI_HANG = 32;  //排行榜
    static final int IGM_BUFF_STATUS = 33; //状态
    static final int IGM_CARRY_FUNCTION = 34; //寄售功能
    static final int IGM_CARRY_SHOP = 35;  //寄有商品 
    static final int IGM_CARRY_DEPOT = 36;  //寄售仓库 
    static final int IGM_CARRY_AUCTION = 37; //拍卖管理
    /**
     * IGM_PET_ (38) differs from IGM_PET (4) only by the trailing underscore. IGM_MAP_ (71) and
     * IGM_MAP (7) likewise differ only by the underscore, and both pairs are separate values.
     * Swapping one for the other compiles without complaint and selects a different entry.
     */
    static final int IGM_PET_ = 38; //佣兵
    static final int IGM_RELATION = 39; //人物关系
    static final int IGM_TEMP_RELATION = 40;  //相识的人
    static final int IGM_WED_RELATION = 41;  //结婚仇人
    static final int IGM_MASTER_RELATION = 42;  //师徒仇人
    static final int IGM_BRER_RELATION = 43;  //仁义仇人
    static final int IGM_ENEMY_RELATION = 44;  //恩怨仇人
    static final int IGM_SOCIAL_CHAT = 45; //查找聊天记录
    static final int IGM_SOCIAL_MAIL_SYS = 46; //邮件系统
    static final int IGM_SOCIAL_TEAM = 47; //组队
    static final int IGM_SOCIAL_TEAM_LOOK = 48; //传送看队友
    static final int IGM_SOCIAL_TEAM_LEAVE = 49; //暂离
    static final int IGM_SOCIAL_GOOD_FRIEND = 50; //好友
    static final int IGM_SOCIAL_GUILD = 51; //行会
    static final int IGM_SOCIAL_GUILD_MANAGE = 52; //公会管理
    static final int IGM_SOCIAL_GUILD_INFOR = 53; //公会信息
    static final int IGM_SOCIAL_GUILD_EXIT = 54; //公会退出
    static final int IGM_SOCIAL_GUILD_SEARCH = 55; //公会搜索
    static final int IGM_SOCIAL_GUILD_MEMBINFO = 56; //成员信息
    /**
     * IGM_SOCIAL_BAD_FRIEND (57) has the same trailing wording as IGM_ENEMY_RELATION (44), yet the
     * two keys are unrelated numbers.
     */
    static final int IGM_SOCIAL_BAD_FRIEND = 57; //恩怨仇人
    static final int IGM_SOCIAL_CITY = 58;  // 城镇
    static final int IGM_SOCIAL_CITY_SET = 59;  //城镇经营管理
    static final int IGM_SOCIAL_CITY_SEARCH = 60;  //自己城镇信息
    static final int IGM_SOCIAL_OTHERCITY_SEARCH = 61;  //查看别人城镇信息
    static final int IGM_SOCIAL_CITY_CHAT = 62;  // 城镇聊天
    static final int IGM_SOCIAL_NEAR_CHAR = 63; //在线玩家
    static final int IGM_SOCIAL_NEW_MAIL = 64; //写邮件
    static final int IGM_SOCIAL_MAIL_BOX = 65; //收件箱
    static final int IGM_SOCIAL_MAIL_SEND_BOX = 66; //发件箱
    static final int IGM_ZONE_MAP = 67; //查看区域地图
    static final int IGM_MISSION_NAVIGATION = 68; //任务导向
    static final int IGM_NAVI_GAME_NOTICE = 69;
    static final int IGM_NAVI_GAME_GUIDE = 70;
    static final int IGM_MAP_ = 71;
    static final int IGM_SYSTEM_SETTING = 72;  //游戏设置
    static final int IGM_SYSTEM_NOTICE = 73;  //游戏公告
    static final int IGM_SYSTEM_CONTACT_GM = 74;  //联系管理
    static final int IGM_SYSTEM_HELP = 75;  //新手帮助
    static final int IGM_SYSTEM_ESCAPE_PHY_MAP = 76;  //脱离卡屏
    static final int IGM_SYSTEM_REELECT_CHAR = 77;  //重新选人
    static final int IGM_SYSTEM_POSSESSION_PROTECT = 78;  //持续保护
    static final int IGM_SYSTEM_EXIT = 79;  //退出游戏
    static final int IGM_91_LOGOUT = 80;
    static final int IGM_AUCTION_SEARCH = 81;
    static final int IGM_AUCTION_SEAL_PUB = 82;
    static final int IGM_AUCTION_SEAL_NEAR = 83;
    static final int IGM_AUCTION_BUY_NEAR = 84;
    static final int IGM_AUCTION_SELECT_ITEM = 85; // 项链 戒指 盔甲 护腕 鞋子 腰带  裤子 
    static final int IGM_UCTION_SELECT_WEAPON = 86; // 单手 双手 单手&单手 单手&盾牌
    static final int IGM_AUCTION_SELECT_DEFENSE = 87; // 帽子 靴子 盾牌  护腕 鞋子 腰带 裤子
    static final int IGM_AUCTION_SELECT_RING = 88;
    // 以下为神兵屋操作选项
    static final int IGM_WEAPON_RONGHE = 89;
    /**
     * These options under the section comment take 89 to 92, ending the gap-free run begun at 1.
     * ATTRIBUTE_TITLE continues the count at 93.
     */
    static final int IGM_WEAPON_INCREASE = 90;
    static final int IGM_WEAPON_SHIFT_STAR = 91;
    static final int IGM_WEAPON_TICHUN = 92;
    /**
     * 属性信息
     */
    static final int ATTRIBUTE_TITLE = 93;  //属性
    /**
     * PET_LOOK through PET_FEED are 94 to 104 in declaration order, and TITLE_DROP and TITLE_USE
     * follow at 105 and 106. The count keeps rising by one per line.
     */
    static final int PET_LOOK = 94;  //查看
    static final int PET_RECALL = 95;  //召回
    static final int PET_HUANTONG = 96;  //幻形
    static final int PET_PLAY = 97;  //玩耍
    static final int PET_STUDY = 98;  //学习
    static final int PET_RENAME = 99;  //改名
    static final int PET_FREE = 100;  //放生
    static final int PET_CANCEL = 101;  //解约
    static final int PET_CALL = 102;  //召唤
    static final int PET_EQUIP = 103;  //装备
    static final int PET_FEED = 104;  //喂养
    static final int TITLE_DROP = 105;  //舍弃
    static final int TITLE_USE = 106;  //使用
    //帮会公告
    static final int FABUGONGGAO = 107;
    /**
     * 108 to 112 follow FABUGONGGAO (107) with no gap, so the three JOIN_*_REMIND keys are 110,
     * 111 and 112 in the order shown.
     */
    static final int CHAKANBANGPAI = 108;  //查看帮派
    static final int JIESHANBANGPAI = 109;  //解散帮派
    static final int JOIN_TEAM_REMIND = 110;  //加入团队提示
    static final int JOIN_GUILD_REMIND = 111;  //加入工会提示
    static final int JOIN_CITY_REMIND = 112;  //加入城镇提示
    /**
     * 佣兵属性
     */
    static final int RECEIVE_ATTR_NEAR_DAM = 113;  //近战伤害
    /**
     * From RECEIVE_ATTR_NEAR_DAM (113, declared just above) through RECEIVE_ATTR_DANDI (149), 37
     * consecutive values appear in declaration order. An attribute's value is 113 plus its
     * zero-based position: RECEIVE_ATTR_FIRE, fifth in the list, is 113 + 4 = 117.
     */
    static final int RECEIVE_ATTR_RANGE_DAM = 114;  //远程伤害
    static final int RECEIVE_ATTR_ANODE_DAM = 115;  //阴属性伤害
    static final int RECEIVE_ATTR_CATHODE_DAM = 116;  //阳属性伤害
    static final int RECEIVE_ATTR_FIRE = 117;  //火属性
    static final int RECEIVE_ATTR_ICE = 118;  //冰属性
    static final int RECEIVE_ATTR_SOUL = 119;  //魂属性
    static final int RECEIVE_ATTR_POISION = 120;  //毒属性
    static final int RECEIVE_ATTR_DEF = 121;  //物理防御
    static final int RECEIVE_ATTR_MDEF = 122;  //魔法防御
    static final int RECEIVE_ATTR_FIRE_RESIST = 123;  //抗火属性
    static final int RECEIVE_ATTR_ICE_RESIST = 124;  //抗冰属性
    static final int RECEIVE_ATTR_SOUL_RESIST = 125;  //抗魂属性
    static final int RECEIVE_ATTR_POISION_RESIST = 126;  //抗毒气
    static final int RECEIVE_ATTR_HP_MAX = 127;  //气血上限
    static final int RECEIVE_ATTR_MP_MAX = 128;  //法力上限
    static final int RECEIVE_ATTR_SPEED = 129;  //速度
    static final int RECEIVE_ATTR_CRI = 130;  //暴击
    static final int RECEIVE_ATTR_CRI_FACTOR = 131;  //暴击强度
    static final int RECEIVE_ATTR_DODGE = 132;  //闪避
    static final int RECEIVE_ATTR_HIT = 133;  //命中
    static final int RECEIVE_ATTR_BLOCK = 134;  //招架
    static final int RECEIVE_ATTR_BLOCK_FACTOR = 135;  //抵挡
    static final int RECEIVE_ATTR_ATK_SPEED = 136;  //攻击速度
    static final int RECEIVE_ATTR_PENETRATE = 137;  //穿透
    static final int RECEIVE_ATTR_TOUGH = 138;  //韧性
    static final int RECEIVE_ATTR_MUSCLE = 139;  //筋骨
    static final int RECEIVE_ATTR_HUIGEN = 140;  //悟根
    static final int RECEIVE_ATTR_PHYSIQUE = 141;  //体质
    static final int RECEIVE_ATTR_NEIXI = 142;  //内息
    static final int RECEIVE_ATTR_RENEW_HP = 143;  //气血回复
    static final int RECEIVE_ATTR_RENEW_MP = 144;  //法力回复
    static final int RECEIVE_ATTR_WUXING = 145;  //悟性
    static final int RECEIVE_ATTR_FUYUAN = 146;  //福缘
    static final int RECEIVE_ATTR_RONGMAO = 147;  //容貌
    static final int RECEIVE_ATTR_JIULIANG = 148;  //酒量
    static final int RECEIVE_ATTR_DANDI = 149;  //胆识
    /**
     * 阵营名称
     */
    static final int SCHOOL_NAME_XIAYIMENG = 150;  //侠义盟
    /**
     * The three SCHOOL_NAME keys are 150, 151 and 152 in the order shown, and UNLIMIT continues at
     * 153.
     */
    static final int SCHOOL_NAME_NITIANMENG = 151;  //逆天盟
    static final int SCHOOL_NAME_NEUTRAL = 152;  //中立
    static final int UNLIMIT = 153;
    /**
     * GRAY_CLOTHES through CYAN_CLOTHES rise by one from 154 to 160 in declaration order, so the
     * seven colour keys compare by value in exactly this sequence.
     */
    static final int GRAY_CLOTHES = 154;
    static final int WHITE_CLOTHES = 155;
    static final int GREEN_CLOTHES = 156;
    static final int BLUE_CLOTHES = 157;
    static final int PURPLE_CLOTHES = 158;
    static final int ORANGE_CLOTHES = 159;
    static final int CYAN_CLOTHES = 160;
    /**
     * GOD_WEAPON (162) is declared before NO_DOUBLE (161), so declaration order and value order
     * swap here. The same happens with PET (172) before CHAR (171). Reading a value off the line
     * above would give the wrong number.
     */
    static final int GOD_WEAPON = 162;
    static final int NO_DOUBLE = 161;
    /**
     * CLOTHES_ONE through FINGER_RING_ONE are 163 to 170. The _ONE suffix separates them from
     * CLOTHES_TWO (574), SHOES_TWO (580), NECKLACE_TWO (578) and FINGER_RING_TWO (579), which are
     * unrelated values far below.
     */
    static final int CLOTHES_ONE = 163;
    static final int HANDGUARD = 164;
    static final int TROUSERS = 165;
    static final int HAT = 166;
    static final int SHOES_ONE = 167;
    static final int MAGIC_WEAPON = 168;
    static final int NECKLACE_ONE = 169;
    static final int FINGER_RING_ONE = 170;
    static final int PET = 172;
    static final int CHAR = 171;
    static final int NO_ONE = 173;
    /**
     * 聊天设置
     */
    static final int SAVE_SUCCESS = 174;  //保存成功
    /**
     * The chat-setting keys continue the run from SAVE_SUCCESS (174) to NO_ADD_SELF_BAD_FRIEND
     * (184), each one above the line before.
     */
    static final int CHAT_SETTING = 175;  //聊天设置
    static final int LEFT_SAVE_OK_SETTING = 176;  //请先保存设置再离开
    static final int CHANNEL_M = 177;  //频道：
    static final int NO_CHAT_TO_MYSELF = 178;  //不能和自己说话
    static final int PRESS_POUNF_SAY = 179;  //按#键说话
    static final int NO_PERSON_CHAT = 180;  //你还未选择聊天对象
    static final int TEN_SAY_IN_NATION = 181;  //十秒中之内不能和异国聊天
    static final int NOTHING_ONE = 182;  //暂无信息
    static final int NO_ADD_SELF_GOOD_FRIEND = 183;  //不能加自己为好友
    static final int NO_ADD_SELF_BAD_FRIEND = 184;  //不能加自己为仇人
    /**
     * NO_INVITE_SELF (186) is declared before NO_SEND_MAIL_TO_MYSELF (185), so these two swap
     * declaration and value order.
     */
    static final int NO_INVITE_SELF = 186;  //不能邀请自己组队
    static final int NO_SEND_MAIL_TO_MYSELF = 185;  //不能发信给自己
    static final int PRESS_STAR = 187;  //否则请输入‘*’号，再按“发送邮件”
    /**
     * NOTHING_TWO is 832, far outside the surrounding 174–192 run, though its trailing wording
     * matches NOTHING_ONE (182). Neither can stand in for the other in a comparison.
     */
    static final int NOTHING_TWO = 832;  //暂无信息
    static final int BIND_THING_NO_SEND = 188;//'***'绑定物品不能赠送和转让
    /**
     * PICTURE_SIMPLE, PICTURE_DO_BY_SELF and PICTURE_LUXURY (189, 190, 191) appear in the same
     * order as SIMPLE, DO_BY_SELF and LUXURY (1070, 1071, 1072) further down. Each later key is
     * exactly 881 above its PICTURE_ partner: 189 + 881 = 1070.
     */
    static final int PICTURE_SIMPLE = 189;//名片给简单		
    static final int PICTURE_DO_BY_SELF = 190; //名片给自己		
    static final int PICTURE_LUXURY = 191;//名片给华丽
    static final int CHAT_INFO_ERROR = 192;//聊天输入信息错误，不可跨通道
    /**
     * 寻路系统
     */
    static final int FIND_WAY_TO_PHYSICAL = 193;  //该目标不在当前位面
    static final int AUTO_FIND_WAY = 194;  //约10秒后角色将自动寻路到目标身边
    /**
     * 结拜
     */
    static final int CAN_ACCEPT_ONE = 195;  //恭喜您的好友（%s）已受领与您结拜的任务(%d)，请及时选择结拜对象!
    /**
     * 任务
     */
    static final int R_UNFINISH_ONE = 196;  //您好友任务（%s）尚未完成，暂时无法结拜
    /**
     * The trailing wordings from CAN_ACCEPT_ONE to WAIT_ACCEPT_TWO hold %s and %d markers in the
     * style of Java format strings. A change to such wording has to keep the count and order of
     * markers matched to the values that fill them.
     */
    static final int G_FINISH_ONE = 197;  //恭喜您结拜对象（%s）已完成与您结拜任务(%d),请及时选择结拜对象
    static final int WAIT_ACCEPT_ONE = 198;  //您的结拜对象（%s）已选择您为其结拜对象，请在任务列表里及时查找结拜任务(%d)
    /**
     * The _ONE and _TWO keys form two parallel runs of four. CAN_ACCEPT_ONE, R_UNFINISH_ONE,
     * G_FINISH_ONE and WAIT_ACCEPT_ONE are 195 to 198, and their _TWO partners are 199 to 202.
     * Each _TWO is its _ONE plus 4, so R_UNFINISH_TWO is 196 + 4 = 200. The missing 199 is
     * CAN_ACCEPT_TWO, declared much lower in the name-sorted block.
     */
    static final int R_UNFINISH_TWO = 200;  //您的结拜对象（%s）任务尚未完成，暂时无法结拜
    static final int G_FINISH_TWO = 201;  //您的结拜对象（%s）已完成与您结拜任务，请及时领取完成结拜任务（%d）
    static final int WAIT_ACCEPT_TWO = 202; //您的结拜申请已发给对方，请等待对方接受并领取任务（%d）
    static final int MiSSION_FAILED = 203;  //任务失败
    /**
     * 主线
     */
    static final int MAIN_ONE = 204; //发现三个主线
    /**
     * 支线
     */
    static final int NEAR_ONE = 205;  //发现三个支线
    /**
     * 循环
     */
    static final int CYCLE_ONE = 206; //发现每日任务
    /**
     * 成长
     */
    static final int EXPERIENCE_ONE = 603;  //发现五个成长任务
    /**
     * 血脉
     */
    static final int HUNOUR_ONE = 486;  //发现血脉任务
    /**
     * After CYCLE_ONE (206) the gap-free numbering stops. EXPERIENCE_ONE is 603, HUNOUR_ONE 486
     * and HUNOUR_TWO 604, so from here a value cannot be worked out from its position.
     */
    static final int HUNOUR_TWO = 604; //血脉任务
    /**
     * 声望
     */
    static final int REPUTATION_ONE = 490;  //发现八个声望任务
    /**
     * ALL_RECORD through FLOW_NUM are the consecutive values 1141 to 1147 in declaration order.
     */
    static final int ALL_RECORD = 1141; // 任务记录：
    static final int GOODS_RECORD = 1142; // 购物记录：
    static final int SPECIAL_RECORD = 1143; // 特产记录：
    static final int INTER_RECORD = 1144; // 金币记录：
    static final int WAP_RECORD = 1145; // 上网记录：
    static final int ERROR_RECORD = 1146; // 错误记录：
    /**
     * FLOW_NUM (1147) and FLOW_NUM_M (443) differ only by the _M suffix but are unrelated values.
     */
    static final int FLOW_NUM = 1147; // 累计流量：
    static final int POINT_PAPER = 493;  //点券展示
    static final int LEVEL_ONE = 279;  //等级：
    /**
     * 装备状态
     */
    static final int STATE_ONE = 282;  //状态：
    /**
     * STATE_ONE (282) and STATE_TWO (766) share trailing wording but are distinct keys.
     */
    static final int STATE_TWO = 766;  //状态：
    /**
     * BIND (276) is declared before NO_BIND (275), the reverse of value order.
     */
    static final int BIND = 276;  //已绑定
    static final int NO_BIND = 275;  //未绑定
    /**
     * This line and the fourteen after it hold the fifteen consecutive values 419 to 433 in
     * shuffled order. MEDIA_NUM_M has the lowest (419) and POINT_Y_M the highest (433).
     * PLAYER_NUM, MONSTER_NUM and the other *_NUM keys in the sorted block continue the count at
     * 434 to 442.
     */
    static final int NAME_M = 427;  //姓名：
    static final int SERVER_NAME_M = 421;  //服务器：
    static final int VISION_NUM_M = 420;  //版本号：
    static final int TIME_M = 425;
    static final int CHARACTER_NAME_M = 424;  //角色名:
    static final int PET_M = 428;  //宠物：
    static final int SPECIAL_M = 429;  //佣兵：
    static final int CHAT_M = 430;  //聊天：
    static final int POINT_X_M = 432;  //点X：
    static final int POINT_Y_M = 433;  //点Y：
    static final int SCENCE_ID_M = 431;  //场景ID：
    static final int PERSON_NUM_M = 426;  //当前在线人数：
    static final int MEDIA_NUM_M = 419;
    static final int USER_NAME_M = 423;  //用户名：
    static final int IP_ADDRESS_M = 422;  //IP地址：
    static final int MEMBER_NUM = 622;  //成员人数
    static final int FROM = 444;  //来自:
    /**
     * CHARACTER_ONE (292) and CHARACTER_TWO (931) carry the same trailing wording as separate
     * keys.
     */
    static final int CHARACTER_ONE = 292;  //人物:
    static final int CHARACTER_TWO = 931;  //人物:
    static final int JOB_ONE = 287;  //职业：
    static final int WAITING_ONE = 266;  //等待...
    static final int PLAYER_TWO = 319;  //玩家：
    static final int GIVE_GOLD_COIN_M_ONE = 301;  //给你金币
    static final int NO_APPENDIX = 304;  //本邮件无附件
    static final int WRITE_ACCEPT_PERSON = 305;  //请写收件人
    static final int WRITE_MAIL_CONTENT = 306;  //请写邮件内容
    /**
     * NEW_CREATE_MAIL (297) opens a run reaching IS_DEL_ALL_MAIL_NR (328). The run has no gap, but
     * most of its members sit in the name-sorted block below, such as ACCEPT_BOX at 309 and THEME
     * at 313.
     */
    static final int NEW_CREATE_MAIL = 297;  //新写邮件
    static final int TIME_M_ONE = 320;  //时间：
    static final int QUERY_MAIL = 317;  //查看邮件
    /**
     * COLLECT_ENOUGH (714) is declared before KILL_ENOUGH (713). Together with GO_N, KILL_R and
     * COLLECT they fill 713 to 717.
     */
    static final int COLLECT_ENOUGH = 714;  //收集足够，可去完成
    static final int KILL_ENOUGH = 713;  //杀怪足够，可去完成
    static final int GO_N = 715;  //，可去完成
    static final int KILL_R = 716;  //杀
    static final int COLLECT = 717;  //收集
    /**
     * The two trailing wordings here differ in their bracketed marker. Only
     * MISSION_FINISH_N_AND_GET_REWARD (718) holds a %d slot, while its neighbour (719) holds a
     * literal sign.
     */
    static final int MISSION_FINISH_N_AND_GET_REWARD = 718;  //点{%d}回\n任务完毕可领取奖励
    static final int MISSION_FINISH_AND_GET_REWARD = 719;  //点{+}回\n任务完毕可领取奖励
    /**
     * NO_SYTLE (720) and NO_TWO (721) share trailing wording but are separate keys.
     */
    static final int NO_SYTLE = 720;  //无
    static final int NO_TWO = 721;  //无
    /**
     * MAIN_TWO, NEAR_TWO and CYCLE_TWO (722–724) mirror MAIN_ONE, NEAR_ONE and CYCLE_ONE
     * (204–206), each exactly 518 higher: 204 + 518 = 722. MAIN_THREE (997), MAIN_FOUR (1137) and
     * NEAR_THREE (1138) follow no such offset.
     */
    static final int MAIN_TWO = 722;  //主线
    static final int NEAR_TWO = 723;  //支线
    static final int CYCLE_TWO = 724;  //循环
    static final int DAILY = 725;  //日常
    static final int DAY = 726;  //天
    static final int NATION_THREE = 727;  //国家：
    static final int GUID_ONE = 728;  //%s门派
    static final int GUID_TWO = 729;  //%s帮派
    /**
     * RUN_CYCLE and CYCLE_THREE (730, 731) share wording, as do ACTIVITY_ONE and ACTIVITY_TWO
     * (732, 733). Each pair is two distinct keys.
     */
    static final int RUN_CYCLE = 730;  //跑环
    static final int CYCLE_THREE = 731;   //跑环		
    static final int ACTIVITY_ONE = 732;  //活动
    static final int ACTIVITY_TWO = 733;  //活动
    static final int MISSION_GUID = 734;  //本任务为门派\n帮派任务
    static final int GOAL_NO_IN_SCENCE = 735;  //目标不在当前场景
    static final int IN_MAP_NO_SEND = 736;  //地图内不可发送
    static final int MISSION_NOT_SEND = 737;  //该任务不能传送
    static final int SPECIAL_NOT_SEND = 738;  //特殊任务不能传送
    static final int NOT_SEND = 739;  //不能传送
    static final int NO_MISSION_FIND_WAY = 740;  //无此任务导航
    static final int MISSION_NO_AUTO_WAY_IN_OTHER_COUNTRY = 741;  //该任务为异国任务，\n不能自动寻路
    static final int SPECIAL_NO_FIND_WAY = 742;  //特殊任务不能寻路
    static final int FIND_WAY = 743;  //寻路
    static final int SEND_TWO = 744;  //传送
    static final int GUID_INSTRUCTION = 745;  //请到NPC处完成\n门派\n帮派任务
    static final int SELECT_WAY = 746;  //请选择寻路方式
    static final int POINT_QURERY_TWO = 747;  //点击
    static final int PRESS_0_QURERY_TWO = 748;  //查看详情，按0跳转
    static final int MISSION_LIST = 749;  //任务列表
    static final int FINISH_CONDITION = 750;  //完成条件：
    static final int TODAY_ACCEPTED_NUM = 751;  //今日已领提交任务数
    static final int NEED_KILL = 752;  //杀死：
    static final int NEED = 753;  //收集：
    static final int MISSION_REWARD_ONE = 754;  //任务奖励：
    static final int NO_ACCEPT_MISSION_QUERY = 755;  //点击#键接受该任务
    static final int SY_LE_ST_MI = 756;  //领取任务
    static final int LEIXING = 757;//任务类型：
    /**
     * From MISSION_NAME to SYTLE the values 759–772 appear in mixed order, mostly falling.
     * MISSION_DETAIL_INFO (762) comes before LEVEL_CAN_ACCEPT_TWO (763), and SYTLE closes the
     * group at 765.
     */
    static final int MISSION_NAME = 764;  //任务名称：
    static final int MISSION_DETAIL_INFO = 762;  //接取信息：
    static final int LEVEL_CAN_ACCEPT_TWO = 763;  //可接取
    static final int WAIT_ACCEPT_THREE = 761;  //达到条件可接取
    static final int CAN_ACCEPT_FOUR = 760;  //可接取
    static final int OTHERS = 759;  //其他:
    /**
     * MISSION_REWARD_TWO (772) and MISSION_REWARD_ONE (754) carry the same trailing wording and
     * are separate keys.
     */
    static final int MISSION_REWARD_TWO = 772;  //任务奖励：
    static final int MISSION_NO_GIVEUP = 770;  //该任务不能放弃
    static final int NO_TEAM_NO_ENJOY_MISSION = 769;//没有组队不能享受组队奖励
    static final int REWARD = 768;  //奖励
    static final int MAP = 767;  //地图：
    static final int SYTLE = 765;  //类型：
    static final int DIALOG_CONTENT = 771;  //对话内容
    /**
     * ERROR_RETURN_NUM through WAP_AGENT_CONNECT_FAIL are the consecutive values 774 to 780 in
     * declaration order.
     */
    static final int ERROR_RETURN_NUM = 774;  //返回数
    static final int SOCKET_CONNECT_FAIL = 775;
    static final int INTER_EXCEPTION = 776;  //连接网络异常
    static final int PACKAGE_LENGTH_ERROR = 777;  //数据包长度和场景不一致
    static final int MSG_LENGTH_ERROR = 778;  //消息长度不够
    static final int UNVALID_PACKAGE = 779;  //无效数据包
    static final int WAP_AGENT_CONNECT_FAIL = 780;
    /**
     * SORRY_NOT_IN_PHUSICAL (781) through SOCIATY_COMPETENCE_NOT_ENOUGH (792) continue one per
     * line. The gap at 793 is ASSISTANT_DOOR in the sorted block, before OPEN_DOOR resumes at 794.
     */
    static final int SORRY_NOT_IN_PHUSICAL = 781;  //抱歉，目标不在该物理位面
    static final int DISTANCE_LONG_NO_BUSSINESS = 782;  //抱歉，距离过远或者目标死亡，不能交易
    static final int GOAL_DIED_NO_OPERATION = 783;  //目标死亡，不能操作
    static final int OTHER_PERSON = 784;  //对方已拒绝
    static final int OTHER_IN_BUSINESS = 785;   //对方正在交易中
    static final int OTHER_IN_PK = 786;  //对方正在PK中
    static final int PLAYER_REFUSE_INVITE = 787;  //对方拒绝了你的邀请
    static final int BUSINESS_SUCCESS = 788;  //交易成功
    static final int BUY_FAIL = 789;  //购买失败
    static final int SORRY_BUY_ERROR = 790;  //由于网络原因造成的please try again.
    static final int SORRY_YOURS_MONEY_NOT_ENOUGH = 791;  //抱歉金币不足
    static final int SOCIATY_COMPETENCE_NOT_ENOUGH = 792;  //务所管理权限不足
    static final int OPEN_DOOR = 794;  //开门
    static final int IS_ENTER_DUPLICATE_ENTRANCE = 795;  //是否进入副本入口
    static final int IS_ENTER_DUPLICATE_EXIT = 796;  //是否进入卡屏场景
    static final int ATTR_RECOVER = 797;  //属性回复
    /**
     * This line and those below, down to MANY_FULL_ATTACK, hold values from 586 down to 566 in
     * scrambled order. HIT_NUM (567), WAIST (583), ACCOUTERMENT (584) and the PET_PAW–PET_BELL
     * keys (587–591) fill the remaining slots of the unbroken run 566 to 591.
     */
    static final int LAPIDARIST = 585;
    static final int FASHION = 586;
    static final int POWER = 582;// 劲力项链
    static final int WEAPON = 581;  // 惊神枪
    static final int SHOES_TWO = 580;  // 无为靴
    static final int FINGER_RING_TWO = 579;// 御凌戒
    static final int NECKLACE_TWO = 578;// 护心镜
    static final int FOOT = 576;// 布金丝
    static final int MATERIAL = 572;// 冰蚕丝
    static final int HEAD = 577;// 佛心牛首
    static final int FINGER = 575;// 青鸾戒
    static final int SUIT = 573;// 皇家礼服
    static final int CLOTHES_TWO = 574;// 八卦盔甲
    static final int USED_THINGS = 570;// 石头草药
    static final int EQUIT = 571;
    static final int CHUANTOU = 569;
    static final int JIANREN = 568;
    static final int MANY_FULL_ATTACK = 566;
    static final int SPEED = 565;/**速度*/
    static final int POWER_VALUE = 564;
    static final int LIFE = 563;/**气血*/
    static final int TITLE_ATTR = 562;/**称谓*/
    static final int NOW_TITLE = 561;/**当前使用称谓：*/
    static final int IS_ABANDON_TITLE = 560;/**确定舍弃该称谓*/
    static final int TITLE_LIST = 559;/**称谓列表*/
    static final int TITLE_SETTING = 558;/**称谓设置*/
    static final int CHANGE_WEAPON = 556;/**换武器*/
    static final int NO_WEAPON_NO_ATTACK = 554;/**不能使用暴力模式*/
    static final int ENTERED_UNVALID_PK = 553;/**进入无效PK范围*/
    static final int BEGIN = 552;/**开始*/
    static final int SKILL_HIGH = 550;/**技能过高*/
    static final int IS_SEND_DATA_ERROR = 549;/**是否重发数据包*/
    static final int HORSE_STYLE_ERROR = 548;/**马不正确*/
    static final int FIGHTING_NO_USE_HORSE = 547;/**刷怪状态不可坐骑*/
    static final int HORSING = 546;/**坐骑*/
    static final int TEAM = 545;/**你处在组队状态*/
    static final int TEAM_FRIEND_ENTERED_DUPLICATE = 544;/**组队玩家已进入副本*/
    static final int QUITED_GUID = 541;/**已退出公会*/
    static final int QUIT_GUID = 542;/**退出公会*/
    static final int MOBILE_ERROR = 540;/**小灵通错误*/
    static final int MOBILE_PROBLEM = 539;/**输入手机号码*/
    static final int NUM_VALUE_ERROR = 538;/**数值错误*/
    static final int GET_ERROR = 537;/**领取失败*/
    static final int OPPSITE_SKY = 536;/**输入对方手机号；*/
    /**
     * Value order among these three keys is GOOD 533, NICE 534, EXCELENT 535, not the order of
     * declaration.
     */
    static final int GOOD = 533;/**良好*/
    static final int EXCELENT = 535;/**优秀*/
    static final int NICE = 534;
    static final int EMP_N = 532;/**经验:*/
    static final int IS_FREE = 531;/**是否可以使用免费*/
    static final int SKILL_NUM = 530;/**技能点:**/
    static final int SKILL_BAR = 529;/**技能限制条件:**/
    static final int ADD_GRADE_EXPERIENCE = 528;/**成长信息:**/
    static final int NOW_EXPERIENCE = 527;/**当前获得经验:**/
    static final int HUNGRY = 526;/**饥饿值：**/
    static final int SELFHOOD = 524;/**悟性：**/
    static final int QUALITY_ONE = 523;/**牌子品质：**/
    static final int TO_TIME = 521;/**购买时长：**/
    static final int THING_IN = 520;/**购买里容纳格子类型**/
    static final int DESCRIBE = 519;/**描述：**/
    static final int APPRAISAL = 518;/**能力评价：**/
    static final int THE_BUY_PRICE = 517;/**购买价格**/
    static final int LONG_USE = 515;/**长期使用**/
    static final int SECOND = 514;/**秒**/
    static final int THE_LEFT_POINTS = 513;/**剩余次数**/
    static final int THE_PET_EQUIP = 512;/**宠物定身符**/
    static final int USE_BIND = 511;/**使用后绑定**/
    /**
     * The binding keys run STATE_BIND 508, GET_BIND 509, EQUIP_BIND 510, USE_BIND 511, declared
     * here from highest to lowest.
     */
    static final int EQUIP_BIND = 510;/**穿戴绑定:**/
    static final int GET_BIND = 509;/**拾取绑定:**/
    static final int STATE_BIND = 508;/**绑定状态**/
    /**
     * FREE_ATTR down to BASE_ATTR are 507 to 504, declared in falling order.
     */
    static final int FREE_ATTR = 507;/**自由属性：**/
    static final int STRONG_ATTR = 506;/**强化属性：**/
    static final int EXTRA_ATTR = 505;/**额外属性：**/
    static final int BASE_ATTR = 504;   /**基础属性：**/
    /**
     * SOIL, FIRE, WATER and TREE are 503 down to 500. TREE_ATTR, WATER_ATTR, FIRE_ATTR and
     * SOIL_ATTR in the sorted block are 850 to 853 in the same element order, each exactly 350
     * higher: FIRE 502 + 350 = 852.
     */
    static final int SOIL = 503;/*土**/
    static final int FIRE = 502;
    static final int WATER = 501;/*水**/
    static final int TREE = 500;/*木**/
    /**
     * BIND_MONEY_ONE through GOLD fill 494 to 499. They meet TREE at 500, so 494–503 form one
     * unbroken range.
     */
    static final int BIND_MONEY_ONE = 494;//继承绑定铜币：：
    static final int GOLD_TICKET = 495;//旧点券展示：：
    static final int PAY_WAGE = 496;//还需支付工资：：
    static final int SHOP_TICKET = 497;//商城点券：：
    static final int NO_ACTIVITY = 498;//无：：
    static final int GOLD = 499;//金币展示：
    /**
     * 强化宝石
     */
    static final int ANALYSIS_THINGS_INFO = 522;//需要被分析的物品为宝石
    /**
     * 提示
     */
    static final int FRIENDLY_POINT_OUT = 608;  //友好提示：
    /**
     * FRIENDLY_POINT_OUT (608) and FRIENDLY_TIPS (1452) are unrelated keys despite the similar
     * names.
     */
    static final int PERSON_DIE = 606;  //死亡后扣除贡献度：
    static final int PERSON_KILL = 605;  //杀死对手获取声望：
    /**
     * 公会
     */
    static final int GUID_LEADER = 592;  //领导结构
    static final int ELDER = 594;  //长老：
    static final int GOOD_MEMBERS = 595;  //优秀成员
    static final int GUID_MEMBERS = 596;  //公会成员：
    static final int GUID_MONEY_M = 597;  //公会经费：
    static final int GUID_EXP = 598;  //公会经验：
    static final int GUID_FIGHTING_POINTS_M = 599;  //公会战功：
    static final int APPLY_SEND = 600;  //已申请，请等待审批
    static final int GUID_NAME = 601;  //公会名称
    /**
     * FUNCTION_NO_OPEN (647) and FUNCTION_NOT_OPEN (932) are distinct keys, and a test for one
     * does not catch the other.
     */
    static final int FUNCTION_NO_OPEN = 647;  //此功能需8级开放
    static final int PET_ATTR = 640;//佣兵属性
    static final int PET_HEAD = 589;//仙灵束发
    static final int PET_ARM = 590;//金系臂绕


    static final int EXIT_DUPLICATE_CFM = 1426; // 	“确定退出副本吗？”
    static final int NUM = 1102;
    static final int ATTR_ALTER = 838;
    /**
     * ALL_EXPERIENCE (244) lies inside the run of 221 to 245 that spreads across the lines here,
     * from WLCOME_CHANGE (221) to MONEY_REWARD (245). Its members are out of order: DETAIL_LIST is
     * 223 but is declared before QUERY_RESULT at 222.
     */
    static final int ALL_EXPERIENCE = 244;	//总经验
    static final int DETAIL_LIST = 223;//明细列表
    static final int WLCOME_CHANGE = 221;
    static final int QUERY_RESULT = 222;//查询结果
    static final int PRESS_TURN_PAGE = 224;//转页
    static final int PRESS_ONE = 225;
    static final int PRESS_POUND_SCROLL = 226;//按#查看全部信息
    static final int POINT_OUT_INFO = 227;//提示：
    static final int PAY_MONEY = 228;//支付金币
    static final int INPUT_CARD_PASSWORD = 229;//请输入充值卡密码
    static final int VISION = 230;
    /**
     * CLOSE (232) is declared before OPEN (231), the reverse of value order.
     */
    static final int CLOSE = 232;	// 关闭
    static final int OPEN = 231;
    static final int IS_OPEN_SOUND = 233;//是否开启语音？
    static final int NEW_CONNECT = 234;
    static final int QUERYING = 235;//查询中
    static final int YOUR_GOLD_IS = 236;//您当前的充值金币为：
    static final int QUERY_FAIL = 237;//查询失败。
    static final int NET = 653;
    static final int NO_USE_NATION_MAP = 238;//暂时不能使用国家地图
    static final int POINT_OUT = 239;//说明
    static final int KILL_MONSTER_EXPERIENCE = 240;//杀怪经验
    static final int KILL_LEADER = 241;//领导获杀怪经验
    static final int TEAM_EXPERIENCE = 242;//公平分配经验获得
    static final int PASS_REWARD = 243;//通过奖
    static final int MONEY_REWARD = 245;//金钱奖励
    /**
     * These purchase and trade failures are among 855–862. SELL_GOODS_FAIL (862) and
     * GOODS_NOT_EXSIT (861) carry identical trailing wording as separate keys.
     */
    static final int REPUTATION_SHOP = 922;  //声望兑换
    static final int SELL_GOODS_FAIL = 862;  //购买失败,物品不存在
    static final int USE_FAIL = 837;  //体力不足,无法使用
    static final int GOLD_COIN_NOT_ENOUGH = 860;  //购买失败,由于金币不足
    static final int GOODS_NOT_EXSIT = 861;  //购买失败,物品不存在
    static final int OTHER_OFF_LINE = 856;  //交易失败,对方已不在线
    static final int BUSINESS_FAIL = 855;  //交易失败
    static final int BUSINESS_CNACEL = 857;  // 交易已取消
    /**
     * Each *_DSP key is one above its base key: ALWAYS_USE 1443 and ALWAYS_USE_DSP 1444,
     * OLNY_GUA_USE 1441 and OLNY_GUA_USE_DSP 1442. ALWAYS_USE repeats the trailing wording of
     * LONG_USE (515) under a different number.
     */
    static final int ALWAYS_USE = 1443;    //   长期使用
    static final int ALWAYS_USE_DSP = 1444;
    static final int OLNY_GUA_USE = 1441;
    static final int OLNY_GUA_USE_DSP = 1442;
    /**
     * The six LIVE_SKILL_DES_ keys are 1432 to 1437 in declaration order, directly after
     * PRESS_STAR_TWO at 1431.
     */
    static final int PRESS_STAR_TWO = 1431;  // 点“*”切换篇章
    static final int LIVE_SKILL_DES_CAIJI = 1432;  // 您将需要寻找黄金地点采集丰富的材料来锻炼
    static final int LIVE_SKILL_DES_WAKUANG = 1433;// 您将需要寻找身手敏捷的矿工们来锻炼
    static final int LIVE_SKILL_DES_NIANGJIU = 1434;// 您将需要寻找酒量不错的壮汉们来锻炼
    static final int LIVE_SKILL_DES_LIANDAN = 1435;// 您将需要依靠百草堂的天药来锻炼
    static final int LIVE_SKILL_DES_ZHIZAO = 1436;	// 您将需要自己制作图纸来锻炼
    static final int LIVE_SKILL_DES_TILI = 1437;	// 您的体力将自动提升
    /**
     * LABEL_MENPAI (1439) is declared before LABEL_JIANGHU (1438), and ARENA_CUR_ENCOURAGEMENT
     * takes the next value, 1440.
     */
    static final int LABEL_MENPAI = 1439;
    static final int LABEL_JIANGHU = 1438;
    static final int ARENA_CUR_ENCOURAGEMENT = 1440;
    /**
     * OPEN_SET_SKILL_KEY, OPEN_SET_SKILL and CLOSE_USE_AUTOSKILL are 1447, 1446 and 1445, declared
     * in falling order.
     */
    static final int OPEN_SET_SKILL_KEY = 1447;//已经按下了开启技能的快捷键
    static final int OPEN_SET_SKILL = 1446;//于您已经在城镇，请点击技能前的快捷栏打开技能快捷设置
    static final int CLOSE_USE_AUTOSKILL = 1445;
    static final int ENTER_ACC_PW = 1225;//请输入充值密码：
    /**
     * DELETE_SKILL down to KING_BATTLE_ENEMY_HP fill 1448–1454 out of order, and NATURAL continues
     * at 1455.
     */
    static final int DELETE_SKILL = 1453;//删除最后一次保存的技能：（任然按快捷键【*】
    static final int PRESS_DELETE_SKILL = 1454;
    static final int MUST_SET_ONE_SKILL = 1451; //第一栏为必选技能
    static final int QIANGHUA_STAR_DSP = 1450;
    static final int KING_BATTLE_MY_HP = 1448;//左上角加我的血
    static final int KING_BATTLE_ENEMY_HP = 1449;//右上角加敌人的血
    
    static final int PRESS_CHANGE = 1429;
    static final int PRESS_UP_DOWN_TURN_PAGE = 1428;
    static final int SETTING_SUCCESS = 1427;
    /**
     * NOT down to OPEN_USUAL_MODE are 1061 to 1055, declared in falling order, so YES is 1060.
     * OPEN_PVP_MODE and OPEN_ENEMY_MODE share trailing wording but are distinct keys.
     */
    static final int NOT = 1061;
    static final int YES = 1060;
    static final int OPEN_AUTO_ATTACK = 1058;
    static final int CLOSE_AUTO_ATTACK = 1059;
    static final int OPEN_PVP_MODE = 1057; // 开启攻击模式：
    static final int OPEN_ENEMY_MODE = 1056; // 开启攻击模式：
    static final int OPEN_USUAL_MODE = 1055;// 开启和平模式:
    /* 金币交易   */
    static final int PRESS_LOCK = 1046;//按0确定锁定
    /**
     * FLOW_NUM_M (443) sits among the 1043–1054 trade keys but belongs to the 419–443 run started
     * by MEDIA_NUM_M.
     */
    static final int FLOW_NUM_M = 443;
    static final int MY_GOODS = 1051;//物品栏：
    /**
     * PRESS_ZERO_LOCK through IS_BUSINESS fill 1045 to 1054 in mixed order.
     * LEFT_REPUTATION_NOT_ENOUGH (1043) and LEFT_POINTS_NOT_ENOUGH (1044, in the sorted block) sit
     * just below them.
     */
    static final int PRESS_ZERO_LOCK = 1045;  //	按0确定锁定		锁定
    static final int WAIT_OPPOSITE = 1047; // 等待对方点击锁定
    static final int IS_SAVE = 1069;//是否保存设置
    static final int CANCEL_BUSINESS = 1052;// 要取消交易吗
    static final int PRESS_BUSINESS = 1049;//	按键选择要交易金币数目		交易
    static final int IS_BUSINESS = 1054;//是否确认交易
    static final int BUSINESS_MONEY = 1053;
    static final int WAIT_SURE = 1050;//等待确认交易
    static final int LEFT_REPUTATION_NOT_ENOUGH = 1043;//你的剩余声望已经不足
    static final int PRESS_ZERO_BUSINESS = 1048;//按0确定交易
    static final int POP_NUM = 1092;
    static final int IS_ABANDON_GOODS = 1026;//是否放弃该物品？
    /**
     * INPUT_MAIN and INPUT_THINGS (641, 642) are far from INPUT_MONEY, INPUT_MAIL_PRICE and
     * INPUT_MAIL_CONTENT (1113, 1114, 1116). The gap at 1115 is TEXT in the sorted block.
     */
    static final int INPUT_MAIN = 641;
    static final int INPUT_THINGS = 642;
    static final int INPUT_MONEY = 1113;
    static final int INPUT_MAIL_PRICE = 1114;
    static final int INPUT_MAIL_CONTENT = 1116;
    /**
     * The auction-detail keys fill 457 to 464. ONE_PRICE_ONE (457) and NAME_THREE (459) are
     * declared elsewhere, and NOW_PRICE_ONE (456) sits just below the range.
     */
    static final int SELL_DETAIL_INFO = 458;//购买信息
    static final int START_SELL_PRICE = 462;//起始价格
    static final int PUBLISH_PERSON = 460;//公布人
    static final int END_TIME_M = 461;//结束时间
    static final int ONE_PRICE_TWO = 464;//即时购买价格
    static final int NOW_PRICE_TWO = 463;//当前竞价
    static final int INPUT_NEW_NAME = 1120;
    /**
     * REFUSE_TEAM (400) and SENESCHAL (404) belong to the run 395–408. That run starts at
     * ACCEPT_FIGHTING and ends at AUTO_USE_SKILL, and most of its members are declared in the
     * sorted block.
     */
    static final int REFUSE_TEAM  = 400;
    static final int SENESCHAL  = 404;//管家
    static final int GOAL_NO_SUCCESS = 272;
    /**
     * BIND_GOODS_NOT_BUSINESS through YOU_LEFT_LITTLE_MONEY_PLEASE_PAY fill 1027 to 1042 in
     * shuffled order. ABANDON_GOODS (1025) and IS_ABANDON_GOODS (1026) complete the range from
     * below.
     */
    static final int BIND_GOODS_NOT_BUSINESS = 1027;
    static final int PUT_GOODS = 1028;
    static final int GOODS_TO_TOPLIMIT = 1029;
    static final int PRESS_ZERO = 970;
    static final int GET_OUT_GOODS = 1030;
    static final int PUT_FAIL = 1038;
    static final int PUT_STRONG_GOODS = 1037;
    static final int GOODS_FULL = 1036;
    static final int NOT_PUT_GOODS = 1035;
    static final int WAREHOUSE_DEPOSIT_GOODS = 1031;
    static final int WAREHOUSE_GET_OUT_GOODS = 1032;
    static final int GET_OUT_MONEY = 1034;
    static final int DEPOSIT_MONEY = 1033;
    static final int GOLD_COIN_NUM_NOT_ENOUGH = 1040;
    static final int GET_STRONG_GOODS = 1039;
    static final int OPERATION_NOT_FINISH = 1041;
    static final int YOU_LEFT_LITTLE_MONEY_PLEASE_PAY = 1042;  // 您的仓库剩余有效期内，已经不足10金币
    
    
    /**
     * The team and instance prompts here, with ONLY_LEADER_CHANGE (466) and IS_CHANGE_LEADER (475)
     * from the sorted block, fill 466 to 485. HUNOUR_ONE (486) onward to POINT_PAPER (493)
     * continues without a gap.
     */
    static final int DUPLICATE_NO_GIVEUP_MEM  	=  469;  //请队员退出团队或暂离团队，否则只能选择继续
    static final int MSG_SEND  						=  470;
   static final int FIGHTING  						=  471;
    static final int NO_CALL_PET  					= 472;	   							// 您召回宠物后才能进行跨级别换队长		
    static final int IS_TO_XR_IS_NEED_TOY  			= 473; // 您要把队伍转让给{0}吗？{0}进行一级降或升级跨级任务后需要使用带跟随的宠物！	
    static final int IS_GIVE_TRAN_IS_TOY  			= 474; // 你的宠物不符合要求，不能做队长！	
    static final int IS_LEAVE_TEAM  					= 476;  //你确定要暂离队伍吗？
    static final int IS_RELEASE_TEAM  				= 477; //队伍 正在进行跨级任务，您要解散队伍吗？
    static final int IS_BUY_THE_THING  			= 478;
    static final int SELF_NO_GOAL  					= 479;
    static final int GET_BY_BID  					= 480;
    static final int IS_USE_BACK_SKILL  			= 481;//你正在进行复活技能使用，请等待复活技能使用完毕后再移动；
    static final int DIE_NO_FIND_WAY  				= 482;//你已死亡
    /**
     * HELP (1013) follows the number-word keys ONE to NINE (1004–1012). PRESS_THREE starts the
     * next value, 1014.
     */
    static final int HELP = 1013;
    static final int MOVE_TO_PHYSICAL  				= 483;//将进入其他物理位面，必须停止自动寻路
    static final int SHAKING  						= 484;//是否关闭微调？
    static final int THE_LEFT  						= 485;//您剩余的
    /**
     * These four are 379 down to 376. Each CLOSE_ key is even and one below its OPEN_ partner:
     * CLOSE_SHAKING 376 and OPEN_SHAKING 377. CLOSE_BACKGROUND_BRIGHT (380) and
     * OPEN_BACKGROUND_BRIGHT (381) in the sorted block keep the same pattern.
     */
    static final int OPEN_DIRECT_KEY  				= 379;//开启微动
    static final int CLOSE_DIRECT_KEY  				= 378;//关闭微动
    static final int OPEN_SHAKING  					= 377;//开启抖动
    static final int CLOSE_SHAKING  				= 376;//关闭抖动
    static final int INVIETE_YOU_ADD_GUID_IS_OR_NOT  = 818;
    static final int   PLAYER_THREE_INVITE_ADD_GOOD_FRIEND    	=     817;     // 对方点“否”不同意邀请您为好友。
    static final int PLAYER_THREE_IS_JOIN_GUID  	=867;//已经加入XX公会，无法再加入公会。
    static final int SHOP = 917;
    static final int RECEIVE_SERVE_HEART  			=  927;
    static final int ENTER_SELL  					= 924;
    
    /**
     * MISSION_LABEL_UNACCEPT (1261) is declared before MISSION_LABEL_ACCEPT (1260). MISSION_DES
     * (1262) follows directly in value.
     */
    static final int MISSION_LABEL_UNACCEPT = 1261; // 未接
    static final int MISSION_LABEL_ACCEPT = 1260;   // 已接
    
    
    /**
     * This block and the sorted block together cover 1510 to 1566 with no gap. The range starts at
     * IGM_GOLD_TRANS and ends at NUM_STRINGS.
     */
    static final int GGG_LOGIN_FIRST = 1561;
    static final int XINFA = 1564;
    /**
     * NUM_STRINGS is 1566, one above the highest ordinary key here, LEIJI_EXP at 1565. A length of
     * NUM_STRINGS admits indices 0 to 1565, so every key from 1 to 1565 fits. BIN_SIZE (29968) and
     * OFF_SIZE (3134) lie outside it, and no key here has the value 0.
     */
    static final int NUM_STRINGS = 1566;
    static final int LEIJI_EXP = 1565;
    static final int B_ATTR_EXPVALUE  =1563;//  累积悟道:
    static final int MARIDIAN_DES  = 1559;//  请按#键激活%s穴的修炼，激活后，您的人物属性会得到相应的提升。没有经过修炼的人物，仅有少许能力，因此，请及时到城镇中修炼您以下相关穴位：
    static final int   ROULETTE_DES  =    1557;     //  注意幸运翻牌修炼只在您的经验进行兑换之后才有效。\n您无法针对某一特定的心法进行玄功修炼。\n您修炼的心法依个人成长随机确定，但是可以按0键进行翻牌，参与体验。	
    static final int  FP_DES    	=     1558;     //  每进行一次翻牌，将消耗部分经验值。\n经验消耗量无法人为控制。\n简而言之，只要您想进行翻牌，您就会主动进行体验。
    static final int PRESS_POUND_ROTATE  =   1556;   //  按#后在起始位置进行翻牌，完成手印	
    static final int ROULETTE_GET  =    1555;     //  您是站在城镇里吗？\n先按0得到手印，\n在规定的时间内输入手印。	
    static final int PRESS_START_EXIT  =   1551;    //  按*退出翻牌界面
    static final int PRESS_POUND_FANP  = 	1550;    //  按#翻牌，\n再回答问题
    static final int FP_PLEASE_FANPAI  = 	1549;	    //  请按#翻%s	
    static final int FP_FANPAI  = 	1552;
    static final int FP_TITLE  = 	1535;	    //    玄门修炼所获得经验为修为，各属性最多可提升%s点。	
    static final int FP_STR_1  =   1536;     //    玄门修炼结果：%s。	
    
    /**
     * The IGM_ keys below run from IGM_MARIDIAN (1511) to IGM_DUMAI (1527) in scrambled order.
     * IGM_GOLD_TRANS (1510) sits just beneath them, and IGM_XIAOZHOUTIAN (1513) and IGM_DAZHOUTIAN
     * (1514) lie inside the range.
     */
    static final int   IGM_CHONGMAI=   1525;  //   充脉	
    static final int   IGM_DAIMAI=   1524;  //   带脉	
    static final int   IGM_DUMAI=   1527;  //   督脉	
    static final int    IGM_RENMAI  =1526 ;//   任脉	
    static final int     IGM_YINQIAOMAI =   1523;    //   阴跷脉	
    static final int     IGM_YANGQIAOMAI =   1522;    //   阳跷脉	
    static final int    IGM_YINWEIMAI  =1521 ;//   阴维脉	
    static final int     IGM_YANGWEIMAI =   1520;    //   阳维脉	
    static final int    IGM_ZUSANYANGJING  = 1519;//   足三阳经	
    static final int   IGM_ZUSANYINJING  = 1518;   //   足三阴经	
    static final int    IGM_SHOUSANYANGJING  = 1517;//   手三阳经	
    static final int   IGM_SHOUSANYINJING  = 1516;   //   手三阴经	
    static final int   IGM_JINGWAIQIMAI=   1515;  //   经外奇穴	
    static final int   IGM_XIAOZHOUTIAN=   1513;  //   小周天	
    static final int   IGM_MARIDIAN_INTRODUCE=   1512;  //   脉络介绍	
    static final int   IGM_MARIDIAN=   1511;  //   脉络	
    static final int IGM_GOLD_TRANS = 1510;//  金币转让
    static final int     IGM_DAZHOUTIAN =   1514;    //   大周天	
    /**
     * ZHUANGBEI_YUPEI through PRICE_ZERO_CAN_NOT_SELL fill 1504 to 1509. DA_XIA_BUGOU_A (1507) and
     * DA_XIA_BUGOU_B (1508) carry identical trailing wording as two keys.
     */
    static final int   ZHUANGBEI_GUASHI=   1505;  //   装备拍卖	
    static final int PRICE_ZERO_CAN_NOT_SELL  = 1509;//  价格为0的金币委托，委托出售的玩家只能取回自己的金币，不能去领取其他玩家的售金
    static final int     KUAI_SU_YIN_DAO =   1506;    //   快速引导	
    static final int DA_XIA_BUGOU_A  =    1507;     //    消耗%s缘分值和100000缘连可以进入	
    static final int DA_XIA_BUGOU_B  =   1508;      //   消耗%s缘分值和100000缘连可以进入	
    static final int    ZHUANGBEI_YUPEI =  1504;
    static final int SAVE_SETUP = 1068;
    static final int PRESS_LEFT_RITHT  	= 		1290;     // 按>< 选择音量
    /**
     * SILVER_USED (1266) is declared before GOLD_TICKET_USED (1265), the reverse of value order.
     */
    static final int SILVER_USED = 1266;   		// 绑定点券使用规则说明：用正数表示获得，负数表示使用；点券有效期：14天；点券购买过的道具或材料无法退货。
    static final int GOLD_TICKET_USED = 1265;   // 非绑定点券使用规则说明：用正数表示获得，负数表示使用；点券有效期：无期限；点券购买过的道具或材料无法退货。
    static final int PET_GRID_EXPAND  		=	  1277;     //   宠物栏扩容？	
    
    /**
     * The login and name prompts here, with STRONG_GRADE (278) and NATION_SELECTING (296), belong
     * to a span reaching from 264 to 296. The span has no gap, but its members are spread across
     * this block and the sorted block.
     */
    static final int PLAYER_ONE_TOY_NEED_MONEY_IS  		= 264;
    static final int CHANGE_TO_CMWAP  					= 270; // 切换到CMWAP 流量网络 
    static final int INPUT_GM_ORDER  					= 271;
    static final int SURE 								= 283;
    static final int UP_PAGE_AND_DOWN_PAGE  			= 284;
    static final int LEFT_RIGHT_KEY  					= 285;
    static final int NAME_TOO_LONG  					= 288;
    static final int LOGIN_FAILED  						= 291;
    static final int NO_INPUT_NAME  					= 290;
    static final int NAME_UNVALID  						= 289;
    static final int  SEX_ONE 							=    294;     
    static final int  SERVER_DEFENDING 					= 295;
    static final int  STRONG_GRADE = 278;

    /**
     * TURN_PAGE (286) is a separate key from TURN_PAGE_ (1483), PRESS_TURN_PAGE (224) and
     * UPDOWN_TURN_PAGE (1149).
     */
    static final int TURN_PAGE  						= 286;   //  按左>和<右 键翻页 
    /**
     * ORDINARY, DIFFICULTY, CRAZY and UNKNOW are 247 to 250 in rising order. ORDINARY is declared
     * a few lines below DIFFICULTY.
     */
    static final int DIFFICULTY  						= 248;
    static final int FUNCTION_NOT_OPEN  				= 932;  //功能未开放

    static final int STRONG_STONE_SELECTING  			= 280;
    static final int ORDINARY  							= 247;
    static final int UNKNOW  							= 250;
    /**
     * IN_GUIDE_NO_CREATE (213) and IS_DIE (216) belong to the unbroken run 207 to 220. That run
     * starts at LEVEL_CAN_ACCEPT_ONE and ends at OUTBOARD.
     */
    static final int IN_GUIDE_NO_CREATE  				= 213;
    static final int IS_DIE  							= 216;
    /**
     * The four CHANGE_TO_ network keys are LONG_WAP 267, SOCKET 268, SHOT_WAP 269 and CMWAP 270.
     * Declaration order here differs from that value order.
     */
    static final int CHANGE_TO_SOCKET = 268;	//切换到SOCKET  网络 
    static final int CHANGE_TO_SHOT_WAP = 269;	//切换到SHOT WAP 流量网络 
    static final int CHANGE_TO_LONG_WAP = 267;	//切换到LONG WAP 流量网络 
    /**
     * GOAL_OFFLINE_NOT_KILL (842) lies between KILL_GOAL_SUCCESS (840) and GOAL_BUSING_NOT_KILL
     * (841) below, and NO_GOAL_NOT_KILL (843) above.
     */
    static final int GOAL_OFFLINE_NOT_KILL = 842;
    static final int EXPERIENCE_THREE = 1073;//体验私服只有10级哦~
    static final int ONE_PRICE_ONE = 457;
    
    static final int BAN_EMULATOR_MSG = 1430;

    static final int LABEL_MENPAIWUGONG =1263;
    static final int LABEL_JIANGHUWUGONG =1264;
    /**
     * PET_PAW, PET_ARMOR and PET_BELL (587, 588, 591) pair with PET_HEAD and PET_ARM (589, 590)
     * higher up to fill 587–591.
     */
    static final int PET_PAW = 587;
    static final int   PET_ARMOR  = 588;
    static final int   PET_BELL = 591;
    static final int   ASSISTANT_GUID_LEADER = 593;
    
    static final int    SYNOPSIS            	=   629;    //   梗概
    static final int FIGHTING_STATE = 261;
    static final int NO_COMPETENCE_MANAGER_GUID = 611;
    static final int PICTURE = 612;
    static final int NO_JOIN_GUID_ONE = 610;
    static final int READING = 609;
    static final int PERSON_OPEN = 370;
    static final int GATHER_FAIL  = 212;
    static final int SKILL_IN_CD_STATE = 214;
    static final int APPENDIX_M_ONE = 300;

    
    /**
     * NO_RELEASE_ANGER (211) is declared before NO_RELEASE_SKILL (210). SELECT_RELEASE_ANGER, one
     * below at 209, is in the sorted block.
     */
    static final int NO_RELEASE_ANGER = 211;
    static final int NO_RELEASE_SKILL = 210;
    static final int LEAVE_FIGHTING_STATE = 262;
    static final int SKILL_REWARD = 607;
    static final int ALL_CLOSE_HEAD = 357;
    static final int ALL_OPEN_HEAD_R = 359;
    static final int ALL_OPEN_MU_AND_EF = 375;
    static final int CLOSE_FLOW_GR = 351;
    static final int REFUSE_OTHER_TEAM = 899;
    /**
     * AUCTION_SEAL_PUB is 1155, distinct from IGM_AUCTION_SEAL_PUB at 82.
     */
    static final int AUCTION_SEAL_PUB = 1155;
    /**
     * FORCE_UPDATE_IS_LOADING and HANDLING (1462, 1461) sit just above FLUX_LEAST (1460). Below
     * these, NATURAL, LESS and LEAST (1455–1457) match FLUX_NATURAL, FLUX_LESS and FLUX_LEAST
     * (1458–1460) in order, three apart.
     */
    static final int FORCE_UPDATE_IS_LOADING = 1462;
    static final int HANDLING = 1461;
    static final int LESS = 1456;
    static final int NATURAL = 1455;
    static final int LEAST = 1457;
    /**
     * CLOSE_MISSION_TRACK (1307) is one above OPEN_MISSION_TRACK (1306).
     */
    static final int CLOSE_MISSION_TRACK = 1307;

    static final int ARENA_EXIT_VEDIO = 1311;
    static final int ENTER_NUM_AFTER_ZERO = 1502;
    static final int CAN_GET_TITLES  	=  	 1420;
    static final int NO_TEAM = 833;
    static final int TEAM_LEADER_ENTER_DUPLICATE = 810;

    static final int YONG_LING_ZHENG = 1168;


    
    static final int PRODUCE_ORDER_ERROR  	=1476 ;

    /**
     * NO_INPUT_UNVALID_CHARACTER (1130), NOT_USE_SPECIAL_CHARACTER (1131) and
     * NO_USE_UNVALID_CHARACTER (808) are three separate keys.
     */
    static final int NO_INPUT_UNVALID_CHARACTER = 1130;
    
    static final int NEW_PLAYER_NO_CHANGE_MAP = 710;
    static final int NO_NEED_SEND = 711;
    static final int NATION_TWO = 712;
    static final int COFFEE_REST = 1134;
    
    /**
     * Each of the three families has four stages in the same suffix order: CHUKUI, SHULIAN,
     * DACHENG, YUANMAN. XIAOZHOUTIAN takes 1537–1540, DAZHOUTIAN 1541–1544 and QIMAI 1545–1548.
     * Stage k (0 to 3) is 1537 + k, 1541 + k or 1545 + k, so DAZHOUTIAN_DACHENG is 1541 + 2 =
     * 1543.
     */
    static final int DAZHOUTIAN_CHUKUI = 1541;
    static final int DAZHOUTIAN_SHULIAN = 1542;
    static final int DAZHOUTIAN_DACHENG = 1543;
    static final int DAZHOUTIAN_YUANMAN = 1544;
   
    static final int XIAOZHOUTIAN_CHUKUI = 1537;
    static final int XIAOZHOUTIAN_SHULIAN = 1538;
    static final int XIAOZHOUTIAN_DACHENG = 1539;
    static final int XIAOZHOUTIAN_YUANMAN = 1540;
    
    static final int QIMAI_CHUKUI = 1545;
    static final int QIMAI_SHULIAN   = 1546  ;
    static final int QIMAI_DACHENG   = 1547  ;
    static final int QIMAI_YUANMAN   = 1548  ;
    
    static final int FABU_MISSION = 1418;  //   发布任务
    /**
     * The cream keys alternate open and close: OPEN_LIFE_CREAM 391, CLOSE_LIFE_CREAM 392,
     * OPEN_POWER_CREAM 393, CLOSE_POWER_CREAM 394.
     */
    static final int OPEN_LIFE_CREAM  		=  391;
    static final int CLOSE_LIFE_CREAM  		= 392;
    static final int OPEN_POWER_CREAM  		=  393;
    static final int CLOSE_POWER_CREAM  		= 394;
    static final int AUTO_USE_SKILL  		=  408;
    /**
     * CLOSE_MOM_RED_MED (388) belongs to 383–390, where each LOW_ key is odd and one below its
     * CLOSE_ partner. LOW_MOM_RED_MED is 387.
     */
    static final int CLOSE_MOM_RED_MED  	= 388;//关闭大红药设置
    static final int OPEN_CHANNEL_R = 371;
    static final int LOW_NO_SHOW_NAME_G = 360;
    static final int  ACTIVITY_POINTS = 492;
    static final int KILL_GOAL_SUCCESS = 840;
    static final int ALLIANCE_MONEY = 1416;  // 帮会资金
    static final int JINGMAI_INTRODUCE  = 1554;     //    消耗%s奇脉值进入%s奇脉界面	

    /**
     * From ABANDON_GOODS to the end, names are in ASCII order, where the underscore sorts after
     * capital letters. That is why BUY_TO_TOPLIMIT comes before B_ATTR_CUR_EXP, and
     * ACCTIVITY_NUM_HAS_USED before ACC_NUM_ACTIVITY_FAIL. A new name added here keeps the listing
     * searchable only if placed by name, since values jump freely between neighbours.
     */
    static final int ABANDON_GOODS = 1025;
    static final int ACCEPT_BOX = 309;
    static final int ACCEPT_FIGHTING = 395;
    static final int ACCEPT_PERSON = 312;
    static final int ACCEPT_TEAM = 401;
    static final int ACCOUTERMENT = 584;
    static final int ACCTIVITY_NUM_HAS_USED = 945;
    static final int ACC_NUM_ACTIVITY_FAIL = 944;
    static final int ACC_NUM_BIGGER_6 = 660;
    static final int ACC_NUM_BIND = 382;
    static final int ACC_NUM_EXSIT = 960;
    static final int ACC_NUM_FORBID = 954;
    static final int ACC_NUM_GM_FORBID = 928;
    static final int ACC_NUM_LOGIN_GAME = 953;
    static final int ACC_NUM_NOT_EXSIT = 895;
    static final int ACC_NUM_NO_EXIST = 941;
    static final int ACC_NUM_NUM_AND_ENG = 658;
    /**
     * The suffix does not follow value order: ACC_NUM_OR_PW_ERROR_ONE is 940, _TWO 952 and _THREE
     * 956.
     */
    static final int ACC_NUM_OR_PW_ERROR_ONE = 940;
    static final int ACC_NUM_OR_PW_ERROR_THREE = 956;
    static final int ACC_NUM_OR_PW_ERROR_TWO = 952;
    static final int ACTIVITY_ACC_NUM = 1107;
    static final int ACTIVITY_CONSULT = 1081;
    static final int ACTIVITY_STRONG_ATTR = 999;
    static final int ACTIVITY_STRONG_ATTR1 = 1000;
    static final int ADDRESS_ONE = 967;
    static final int ALL = 416;
    static final int ALL_CLOSE = 344;
    static final int ALL_GET = 402;
    static final int ALL_OPEN = 346;
    static final int ALL_OPEN_ALL_SPECIAL_R = 365;
    static final int ALL_QUALITY_GOODS = 1093;
    static final int ALL_QUALITY_TOY = 1097;
    static final int ALL_QUALITY_TRINKET = 1099;
    static final int ALL_QUALITY_WEAPON = 1095;
    static final int APPENDIX = 314;
    static final int APPENDIX_GET_FAIL = 887;
    static final int APPENDIX_GET_SUCCESS = 886;
    static final int APPENDIX_HAS_CHANGE = 892;
    static final int APPLEY_DUPLICATE_FAILED = 254;
    /**
     * Most ARENA_ keys lie in 1285–1311, including ARENA_LABEL_0 to ARENA_LABEL_3, which are 1285
     * + k. ARENA_HOUR, ARENA_MINUTE and ARENA_SECOND (1499–1501) stand apart, as does
     * ARENA_ENCOURAGEMENT_CUR (1425).
     */
    static final int ARENA_BG_TITLE = 1289;
    static final int ARENA_CAN_BUY = 1296;
    static final int ARENA_CD_TIME = 1294;
    static final int ARENA_CHALLENGE_TIME = 1303;
    static final int ARENA_CHENG_HAO = 1300;
    static final int ARENA_CUR_RANK = 1293;
    static final int ARENA_ENCOURAGEMENT = 1305;
    static final int ARENA_ENCOURAGEMENT_CUR = 1425;
    static final int ARENA_ENCOURAGEMENT_TIME = 1304;
    static final int ARENA_GET_ENCOURAGEMENT = 1308;
    static final int ARENA_HOUR = 1499;
    static final int ARENA_LABEL_0 = 1285;
    static final int ARENA_LABEL_1 = 1286;
    static final int ARENA_LABEL_2 = 1287;
    static final int ARENA_LABEL_3 = 1288;
    static final int ARENA_LEFT_TIME = 1295;
    static final int ARENA_LIANSHENG_A = 1301;
    static final int ARENA_LIANSHENG_B = 1302;
    static final int ARENA_MINUTE = 1500;
    static final int ARENA_RANK_A = 1298;
    static final int ARENA_RANK_B = 1299;
    static final int ARENA_SECOND = 1501;
    static final int ARENA_SEE_DETAIL = 1310;
    static final int ARENA_SUB_TITLE_1 = 1297;
    static final int ARENA_WATCH_VEDIO = 1309;
    static final int ASK_MUSTER = 648;
    static final int ASSISTANT_DOOR = 793;
    static final int ATTR_CHANGE = 1018;
    static final int AUTO_ACCEPT_TEAM = 399;
    static final int AUTO_HIT_MONSTER = 821;
    static final int AUTO_HIT_MONSTER_CLOSE = 822;
    static final int AUTO_SEND_PACKAGE_TIME = 773;
    static final int AUTO_SKILL_ORDER = 618;
    static final int AUTO_STRONG = 277;
    static final int AUTO_STRONG_CLOSE = 971;
    static final int AUTO_STTRONG_STAR = 1017;
    static final int AUTO_WAY_NO_GO_NATION = 631;
    static final int BACKGROUND_ALWAYS_BRIGHT = 339;
    static final int BACKGROUND_MUSIC = 336;
    static final int BADLIST_NOT_OPER = 975;
    static final int BAD_LIST_FULL = 881;
    static final int BAI_CAO_LING = 1215;
    static final int BAI_TUO_SHAN = 1205;
    static final int BAI_YI_ZHENG = 1200;
    static final int BATTLEFIELD_PREPARING = 602;
    static final int BATTLE_DRAW = 1481;
    static final int BATTLE_LOSE = 1480;
    static final int BATTLE_RESULT = 1478;
    static final int BATTLE_WIN = 1479;
    static final int BECOME = 543;
    static final int BID = 1105;
    static final int BID_PRICE = 1106;
    /**
     * BIN_SIZE (29968) is far above NUM_STRINGS (1566), outside the range that every other
     * ordinary key falls into.
     */
    static final int BIN_SIZE = 29968;
    static final int BISHUITAN = 707;
    static final int BUSINESS = 638;
    static final int BUSINESSMAN_REFRESH_TIME = 1247;
    static final int BUSINESS_FAIL_PACKAGE_FULL = 858;
    static final int BUSY_NOT_OPER = 972;
    static final int BUY_NO_MONEY = 1078;
    static final int BUY_PRICE = 1020;
    static final int BUY_TO_TOPLIMIT = 866;
    /**
     * B_ATTR_DESC_n is 1362 + n for n from 1 to 16. ASCII sorting lists _10 to _16 between _1 and
     * _2, so B_ATTR_DESC_10 is 1362 + 10 = 1372 even though it appears second.
     */
    static final int B_ATTR_CUR_EXP = 1326;
    static final int B_ATTR_DESC_1 = 1363;
    static final int B_ATTR_DESC_10 = 1372;
    static final int B_ATTR_DESC_11 = 1373;
    static final int B_ATTR_DESC_12 = 1374;
    static final int B_ATTR_DESC_13 = 1375;
    static final int B_ATTR_DESC_14 = 1376;
    static final int B_ATTR_DESC_15 = 1377;
    static final int B_ATTR_DESC_16 = 1378;
    static final int B_ATTR_DESC_2 = 1364;
    static final int B_ATTR_DESC_3 = 1365;
    static final int B_ATTR_DESC_4 = 1366;
    static final int B_ATTR_DESC_5 = 1367;
    static final int B_ATTR_DESC_6 = 1368;
    static final int B_ATTR_DESC_7 = 1369;
    static final int B_ATTR_DESC_8 = 1370;
    static final int B_ATTR_DESC_9 = 1371;
    static final int B_ATTR_EVIL_VAL = 1325;
    static final int B_ATTR_FACTION = 1316;
    static final int B_ATTR_FACTION_REPUTE = 1322;
    static final int B_ATTR_JOB = 1319;
    static final int B_ATTR_LEVEL = 1317;
    static final int B_ATTR_MERIDIAN = 1531;
    static final int B_ATTR_SAVE_EXP = 1530;
    static final int B_ATTR_SCHOOL = 1315;
    static final int B_ATTR_TILI = 1320;
    static final int B_ATTR_UNION = 1314;
    static final int B_ATTR_UNION_REPUTE = 1323;
    static final int B_ATTR_UP_EXP = 1327;
    static final int B_ATTR_VIP_LEVEL = 1318;
    static final int B_ATTR_WULIN_REPUTE = 1324;
    static final int B_ATTR_WUXUN = 1321;
    /**
     * CANCEL (252) and IGM_CANCEL (16) are separate keys.
     */
    static final int CANCEL = 252;
    static final int CANCELED_NOW_91_ACC_NUM = 1469;
    static final int CANG_MANG_CAO_YUAN = 677;
    /**
     * CAN_ACCEPT_TWO is 199, completing the _TWO run with R_UNFINISH_TWO (200), G_FINISH_TWO (201)
     * and WAIT_ACCEPT_TWO (202).
     */
    static final int CAN_ACCEPT_TWO = 199;
    static final int CAN_NOT_BUY_YOUR_OWN = 1489;
    static final int CAN_NOT_FEED = 1251;
    static final int CHANGE_CLOTHES = 557;
    static final int CHANGE_LEADER_ID = 902;
    static final int CHANGE_LEADER_NAME = 903;
    static final int CHANG_AN = 1180;
    static final int CHANG_BAI_SHAN = 1224;
    static final int CHANG_WU_SEABEACH = 694;
    static final int CHANNEL_SELECT = 1135;
    static final int CHARACTER_EXCEPTION = 1083;
    static final int CHARACTER_LIST = 930;
    static final int CHARACTER_NAME_REPEAT = 847;
    static final int CHARGE = 1153;
    static final int CHAR_ATTR = 636;
    static final int CHAT_INFO_INPUT = 1121;
    static final int CHAT_SHOW_NUM_M = 442;
    static final int CHENG_DU = 1202;
    static final int CHOOSE_NPC_OPTION = 1159;
    static final int CHU_HAI_KOU = 702;
    static final int CI_GU_ZHI_DI = 675;
    static final int CLEAR_RECORD = 1150;
    static final int CLIENT_VISION_TOO_HIGH = 942;
    static final int CLOSE_ALL_SOUND_G = 372;
    static final int CLOSE_ATTR = 516;
    static final int CLOSE_BACKGROUND_BRIGHT = 380;
    static final int CLOSE_CHAT = 369;
    static final int CLOSE_CONTI_BLOOD_MED = 384;
    static final int CLOSE_CONTI_BLUE_MED = 386;
    static final int CLOSE_FIND_WAY = 398;
    static final int CLOSE_MOM_BLUE_MED = 390;
    static final int CLOSE_SMALL_MAP_G = 355;
    static final int CLOSE_SPECIAL = 363;
    static final int CLOSE_TEAM = 345;
    static final int CLOSE_TEAM_SHOW_MYHEAD = 358;
    static final int CMWAP_AGENT = 656;
    static final int COMMERCIALTASK_COST_TIME = 1246;
    static final int COMMIT_CONTENT = 1085;
    static final int COMMIT_SUCCESS = 1133;
    static final int COMMIT_SYTLE = 1086;
    static final int CONGRATULATION_GET = 834;
    static final int CONTENT_M_ONE = 298;
    static final int CONTINUE_GET = 632;
    static final int CONTI_BLOOD_MEDICINE = 409;
    static final int CONTI_BLUE_MEDICINE = 410;
    static final int CONVERT = 1484;
    static final int CRAZY = 249;
    static final int CREATE_GUID = 919;
    static final int CREATE_GUID_FAIL = 874;
    static final int CURE = 921;
    static final int DATA_WARE_ERROR = 958;
    static final int DAY_USE = 627;
    static final int DA_LI_CHENG = 1199;
    static final int DEFAULT = 273;
    static final int DEGREE = 915;
    static final int DELETE = 251;
    static final int DEL_BAD_LIST = 879;
    static final int DEL_DUPLICATE_FAILED = 257;
    static final int DEL_DUPLICATE_SUCCESS = 258;
    static final int DEL_GOOD_FRIEND = 896;
    static final int DEPAND_COST = 1278;
    static final int DEPOSIT_GOLD_COIN = 1117;
    static final int DEPOT_EXPAND = 1276;
    static final int DIALOG = 916;
    static final int DIFF_MAP_NOT_OPER = 974;
    static final int DING_YUAN_CHENG = 674;
    static final int DING_YUAN_CHENG_JIAO = 672;
    static final int DIRECT_KEY = 338;
    static final int DISTANCE_LONG_NO_PK = 806;
    static final int DISTANCE_NOT_OPER = 973;
    static final int DI_WANG_GU = 1216;
    static final int DO_BY_SELF = 1071;
    static final int DUAN_SHUI_XIA = 1206;
    static final int DUN_HUANG = 1217;
    static final int DUPLICATE_CLOSE_INTIME = 1152;
    static final int DUPLICATE_DIRECTORY = 246;
    static final int DUPLICATE_NO_QUIT_TEAM = 468;
    static final int DUPLICATE_NO_RE_TEAM = 467;
    static final int DUPLICATE_POINTS = 491;
    static final int EFFORT_POINT = 1423;
    /**
     * The number-word keys ONE to NINE (1004–1012) are scattered by the name sort. Each value is
     * 1003 plus the number named, so EIGHT is 1011 and not 8.
     */
    static final int EIGHT = 1011;
    static final int ENEMY = 446;
    static final int ENTER = 665;
    static final int EQUIP_INCREASE = 1162;
    static final int EQUIP_MODIFY = 637;
    static final int EQUIP_REMOLD = 1161;
    static final int EQUIP_SCORE = 1160;
    static final int EQUIP_SLOT = 1163;
    static final int ESPECIAL_ATTR = 1313;
    static final int EXCHANGE = 1154;
    static final int EXCHANGE_POINTS_NOT_ENOUGH = 863;
    static final int EXPERIENCE_PILL_NO_TOMORROW_USE = 828;
    static final int EXTEND_FAIL = 864;
    /**
     * The four E_ATTR_ name keys are 1359–1362, and E_ATTR_DESC_1 to E_ATTR_DESC_4 are 1410–1413.
     * Both sets have four members.
     */
    static final int E_ATTR_DANQI = 1362;
    static final int E_ATTR_DESC_1 = 1410;
    static final int E_ATTR_DESC_2 = 1411;
    static final int E_ATTR_DESC_3 = 1412;
    static final int E_ATTR_DESC_4 = 1413;
    static final int E_ATTR_FUYUAN = 1361;
    static final int E_ATTR_JIULIANG = 1359;
    static final int E_ATTR_RONGMAO = 1360;
    static final int E_MEI_SHAN = 1209;
    static final int E_REN_GU = 1183;
    static final int E_SHI_SI_DONG = 1189;
    static final int FAIL_BIND_GOODS_NOT_BUSINESS = 859;
    static final int FAIL_GLAD = 551;
    static final int FAJIANXIANG = 1252;
    static final int FATE = 406;
    static final int FEI_QIU = 698;
    static final int FENG_LING_DU = 1187;
    static final int FENG_MANG_SHENG_YUAN = 686;
    static final int FENG_XIN_KU = 685;
    static final int FIELD_INSTRUCTION = 666;
    static final int FIGHTING_TIME_NOT_ENOUGH = 819;
    static final int FIGHT_ATTR = 1312;
    static final int FIGHT_FIELD_BEGIN = 979;
    static final int FIGHT_FIELD_END = 981;
    static final int FINGER_STRONG = 1015;
    static final int FIRE_ATTR = 852;
    static final int FIRM_TICKET = 1156;
    static final int FIRM_TICKET_QUANTUM = 1157;
    static final int FIVE = 1008;
    /**
     * FLUX_NATURAL, FLUX_LESS and FLUX_LEAST are 1458, 1459 and 1460 in that order. Name sorting
     * shows them in the reverse sequence.
     */
    static final int FLUX_LEAST = 1460;
    static final int FLUX_LESS = 1459;
    static final int FLUX_NATURAL = 1458;
    static final int FOOD_PET_SUCCESS = 985;
    static final int FORBID_SAY = 929;
    static final int FOUR = 1007;
    static final int FRIENDLY_TIPS = 1452;
    static final int FULL_LEVEL_NOT_EXPERIENCE = 805;
    /**
     * The F_ATTR_ name keys without DESC cover 1328 to 1358, 31 values, from F_ATTR_LIFE (1328) to
     * F_ATTR_JIANREN (1358). F_ATTR_DESC_1 to F_ATTR_DESC_31 likewise number 31.
     */
    static final int F_ATTR_BILI = 1333;
    static final int F_ATTR_BINGG = 1342;
    static final int F_ATTR_BINGK = 1348;
    static final int F_ATTR_BJL = 1354;
    static final int F_ATTR_BJSH = 1355;
    static final int F_ATTR_CHUANTOU = 1357;
    /**
     * F_ATTR_DESC_n is 1378 + n for n from 1 to 31. F_ATTR_DESC_20 is therefore 1398, even though
     * ASCII sorting lists it after F_ATTR_DESC_2.
     */
    static final int F_ATTR_DESC_1 = 1379;
    static final int F_ATTR_DESC_10 = 1388;
    static final int F_ATTR_DESC_11 = 1389;
    static final int F_ATTR_DESC_12 = 1390;
    static final int F_ATTR_DESC_13 = 1391;
    static final int F_ATTR_DESC_14 = 1392;
    static final int F_ATTR_DESC_15 = 1393;
    static final int F_ATTR_DESC_16 = 1394;
    static final int F_ATTR_DESC_17 = 1395;
    static final int F_ATTR_DESC_18 = 1396;
    static final int F_ATTR_DESC_19 = 1397;
    static final int F_ATTR_DESC_2 = 1380;
    static final int F_ATTR_DESC_20 = 1398;
    static final int F_ATTR_DESC_21 = 1399;
    static final int F_ATTR_DESC_22 = 1400;
    static final int F_ATTR_DESC_23 = 1401;
    static final int F_ATTR_DESC_24 = 1402;
    static final int F_ATTR_DESC_25 = 1403;
    static final int F_ATTR_DESC_26 = 1404;
    static final int F_ATTR_DESC_27 = 1405;
    static final int F_ATTR_DESC_28 = 1406;
    static final int F_ATTR_DESC_29 = 1407;
    static final int F_ATTR_DESC_3 = 1381;
    static final int F_ATTR_DESC_30 = 1408;
    static final int F_ATTR_DESC_31 = 1409;
    static final int F_ATTR_DESC_4 = 1382;
    static final int F_ATTR_DESC_5 = 1383;
    static final int F_ATTR_DESC_6 = 1384;
    static final int F_ATTR_DESC_7 = 1385;
    static final int F_ATTR_DESC_8 = 1386;
    static final int F_ATTR_DESC_9 = 1387;
    static final int F_ATTR_DUGONG = 1344;
    static final int F_ATTR_DUK = 1350;
    static final int F_ATTR_GONGSU = 1356;
    static final int F_ATTR_HUIGEN = 1334;
    static final int F_ATTR_HUOG = 1341;
    static final int F_ATTR_HUOK = 1347;
    static final int F_ATTR_JCWG = 1337;
    static final int F_ATTR_JIANREN = 1358;
    static final int F_ATTR_LIFE = 1328;
    static final int F_ATTR_MZL = 1351;
    static final int F_ATTR_NEILI = 1329;
    static final int F_ATTR_NEIXI = 1336;
    static final int F_ATTR_NGFY = 1346;
    static final int F_ATTR_RELIFE = 1331;
    static final int F_ATTR_RENEILI = 1332;
    static final int F_ATTR_SBL = 1352;
    static final int F_ATTR_SHAQI = 1330;
    static final int F_ATTR_TIPO = 1335;
    static final int F_ATTR_WGFY = 1345;
    static final int F_ATTR_XUANG = 1343;
    static final int F_ATTR_XUANK = 1349;
    static final int F_ATTR_YANGXNG = 1339;
    static final int F_ATTR_YCWG = 1338;
    static final int F_ATTR_YINXNG = 1340;
    static final int F_ATTR_ZJL = 1353;
    static final int GAME_BUG = 1074;
    static final int GAME_SEIZING = 1080;
    static final int GAME_SETUP = 405;
    static final int GE = 992;
    static final int GETTED = 219;
    static final int GET_APPENDIX_NEED_PAY_MONEY = 324;
    static final int GET_GOLD_COIN = 323;
    static final int GET_OUT_GOLD_COIN = 1118;
    static final int GET_SETTING = 415;
    static final int GET_TIMES_EXPERIENCE_MUNITE = 836;
    static final int GGG_ACCOUNT_CHANGE = 1560;
    static final int GIVE = 1112;
    static final int GIVE_NO_OVER_HAS = 307;
    static final int GM_ORDER_SYSTEM = 1124;
    static final int GOAL_BUSING_NOT_KILL = 841;
    static final int GOLD_ATTR = 849;
    static final int GOLD_COIN_ONE = 487;
    static final int GOLD_INGOT = 1139;
    static final int GOODS_ERROR = 827;
    static final int GOODS_NAME_TWO = 1094;
    static final int GOODS_NOT_NEED_MODIFY = 823;
    static final int GOODS_NO_SHORTCUT = 1065;
    static final int GOOD_LIST_FULL = 898;
    static final int GRADE_NOT_ENOUGH_DUPLICATE = 256;
    static final int GUAN_LUO_GU_DAO = 1177;
    static final int GUIDE_CHANGE_PAGE = 1414;
    static final int GUID_ACTIVITY = 628;
    static final int GUID_GRADE = 623;
    static final int GUID_LEADER_M = 621;
    static final int GUID_LEADER_NOT_QUIT = 877;
    static final int GUID_LEADER_NO_INLINE = 875;
    static final int GUID_LEADER_REFUSE_JOIN = 872;
    static final int GUID_MANAGE_TOPLIMIT = 624;
    static final int GUID_MONEY = 625;
    static final int GUID_NAME_EXSIT = 878;
    static final int GUID_PERSON_NUM_FULL = 871;
    static final int GUID_POINTS = 626;
    static final int GUID_RELEASE = 807;
    static final int GUID_THINGS_SHOP = 925;
    static final int GUID_THINGS_TWO = 488;
    static final int GUILD_NOTICE = 1268;
    static final int GU_JI_TAI = 683;
    static final int HAS = 316;
    static final int HAS_FIGHTING_TIME_MUNITE_SECOND = 820;
    static final int HAS_SYS_FORBID_CHARACTER = 961;
    static final int HAVE_EFFORT_POINT = 1424;
    static final int HAVE_TITLES = 1419;
    static final int HEI_LONG_TAN = 1201;
    static final int HEI_MU_MI_JING = 1198;
    static final int HEI_MU_YA = 1196;
    static final int HIGH = 343;
    static final int HIGH_ALL_NAME_R = 362;
    static final int HIGH_LEVEL = 418;
    static final int HIGH_PLAYER_R = 354;
    static final int HIT_NUM = 567;
    static final int HORSE_NUM = 437;
    static final int HORSE_SYTLE_NUM = 440;
    static final int HUA_SHAN = 1213;
    static final int HUI_MA_PO = 696;
    static final int HUNOUR_EXCHANGE_TOY = 920;
    static final int HU_DIE_GU = 1169;
    static final int HU_QIU = 1174;
    /**
     * These IGM_ keys use values well above the 1–92 IGM_ run at the top, for example
     * IGM_LIVE_SKILL at 1226 and IGM_ROULETTE at 1534. A test against that early range never
     * matches them.
     */
    static final int IGM_91_PLATFORM = 1482;
    static final int IGM_ALLIANCE_AFFICHE = 1166;
    static final int IGM_ALLIANCE_INFO = 1165;
    static final int IGM_FANPAI = 1533;
    static final int IGM_LIVE_SKILL = 1226;
    static final int IGM_LOGIN_FOR91 = 1470;
    static final int IGM_MAIL = 1254;
    static final int IGM_MAIL_FRIENDLIST = 1270;
    static final int IGM_MAIL_SUM = 1257;
    static final int IGM_MAIL_SYSTEM_CHAR = 1255;
    static final int IGM_MAIL_WANJIA = 1256;
    static final int IGM_MAIL__ACCEPT_PERSON = 1269;
    static final int IGM_MAIL__SEND_BUTTON = 1271;
    static final int IGM_ROULETTE = 1534;
    static final int IGM_SOCIAL_ALLIANCE = 1164;
    static final int IGM_VIPSHOP = 1528;
    static final int IMPROVE_GRADE_FAIL = 876;
    static final int INPUT_ACTIVITY_NUM = 943;
    static final int INPUT_CHAT_CONTENT = 1122;
    static final int INPUT_CONTENT_ONE = 650;
    static final int INPUT_GOLD_COIN_NUM = 1125;
    static final int INPUT_NAME = 1415;
    static final int INPUT_QUERY_PLAYER_NAME = 1123;
    static final int INPUT_RECEIVE_PERSON_NAME = 1111;
    static final int INSERT_GOODS = 1126;
    static final int INSERT_LOOK = 1127;
    static final int INTELLIGENCE = 525;
    static final int INTER_SETTING = 655;
    static final int IN_BAD_LIST = 880;
    static final int IN_GOOD_LIST = 897;
    static final int IS_ACC_NUM_91_BIND = 1477;
    static final int IS_ASK_PRICE_VALUE_DE_THING = 1024;
    static final int IS_BUY_PRICE_VALUE_ONE = 1019;
    static final int IS_CHANGE_LEADER = 475;
    static final int IS_DEL_ALL_MAIL_NR = 328;
    static final int IS_DEL_DUPLICATE = 253;
    static final int IS_DEL_MAIL = 326;
    static final int IS_DEL_MAIL_NR = 325;
    static final int IS_GET_APPENDIX_AND_DEL_MAIL = 327;
    static final int IS_GIVE_PRICE_VALUE_DE_THING = 1023;
    static final int IS_LEAVE_DUPLICATE = 215;
    static final int IS_UPDATE = 936;
    static final int JIAN_NAN_SHU_DAO = 1212;
    static final int JING_LING = 1167;
    static final int JIU_GE_CHENG = 680;
    static final int JOB_NOT_MATCH = 968;
    static final int JOB_POSITION = 455;
    static final int JOINED = 868;
    static final int JOIN_GUID = 869;
    static final int JUE_QING_GU = 1221;
    static final int JUMP_COURSE = 923;
    static final int KILLED = 218;
    static final int KILL_FIELD_OPEN = 980;
    static final int KILL_NO_AUTO_RELEASE = 1066;
    static final int KILL_PRIOR_SET = 1062;
    static final int KINDS = 281;
    static final int KUAI_HUO_LIN = 1181;
    static final int KUN_LUN_HOU_SAN = 690;
    static final int KUN_LUN_RUI_TIAN = 689;
    static final int LANXINHU = 706;
    static final int LAO_SHAN = 1172;
    static final int LAST_LOGIN = 948;
    static final int LEADER_REFUSE_JOIN = 906;
    static final int LEFT_POINTS_NOT_ENOUGH = 1044;
    static final int LEVEL_CAN_ACCEPT_ONE = 207;
    static final int LEVEL_NOT_ENOUGH = 969;
    static final int LEVEL_TWO = 321;
    static final int LIFE_CREAM = 413;
    static final int LING_LUO_CHENG = 688;
    static final int LIN_LONG_TAN = 681;
    static final int LIN_QUAN_CUN = 1191;
    static final int LIST = 452;
    static final int LIU_XIANG_SHAN = 676;
    /**
     * The LIVE_SKILL_ keys without DES fill 1228 to 1239. CAIJI, WAKUANG, NIANGJIU, PENGREN and
     * ZHIZAO take 1228–1232, and their detail keys follow through ZHIZAOTUZHI at 1239.
     */
    static final int LIVE_SKILL_CAIJI = 1228;
    static final int LIVE_SKILL_CHAKANXIANGQING = 1233;
    static final int LIVE_SKILL_DENGJI = 1234;
    static final int LIVE_SKILL_NIANGJIU = 1230;
    static final int LIVE_SKILL_NIANGJIUPEIFANG = 1237;
    static final int LIVE_SKILL_PENGREN = 1231;
    static final int LIVE_SKILL_PENGRENSHIPU = 1238;
    static final int LIVE_SKILL_SHULIANDU = 1235;
    static final int LIVE_SKILL_TILI = 1236;
    static final int LIVE_SKILL_WAKUANG = 1229;
    static final int LIVE_SKILL_ZHIZAO = 1232;
    static final int LIVE_SKILL_ZHIZAOTUZHI = 1239;
    static final int LI_MA_PO = 670;
    static final int LOAD_NEW_CLIENT = 935;
    static final int LOGIN_EXCEPTION = 949;
    static final int LOGIN_FAIL = 937;
    static final int LOGIN_FAIL_REPEAT = 955;
    static final int LOGIN_LINE_NUM = 950;
    static final int LOGIN_REPEAT = 882;
    static final int LOGIN_RESULT = 951;
    static final int LOGIN_SERVER_FAIL = 208;
    static final int LONG_QUAN_YI = 1203;
    static final int LONG_XIANG_FENG = 1170;
    static final int LOSE_TITLE = 990;
    static final int LOW = 341;
    /**
     * LOW_CONTI_BLOOD_MED (383) and LOW_CONTI_BLUE_MED (385) are each one below their CLOSE_
     * partners, 384 and 386.
     */
    static final int LOW_CONTI_BLOOD_MED = 383;
    static final int LOW_CONTI_BLUE_MED = 385;
    static final int LOW_MOM_BLUE_MED = 389;
    static final int LOW_MOM_RED_MED = 387;
    static final int LOW_PLAYER_R = 352;
    static final int LUAN_YUN_JIAN = 1220;
    static final int LUO_RI_MA_CHANG = 1184;
    static final int LUO_YING_GU = 673;
    static final int LUXURY = 1072;
    static final int MAIL_ADD_NOT_MATCH_RULE = 963;
    static final int MAIL_ALL_DEL = 884;
    static final int MAIL_DEL = 885;
    static final int MAIL_SEND_SUCCESS = 889;
    static final int MAIN_ATTR = 1291;
    static final int MAIN_FOUR = 1137;
    static final int MAIN_THREE = 997;
    static final int MAP_NOT_ADMIT_TEAM = 912;
    static final int MEI_LIN = 692;
    static final int MEMBER_INFO = 900;
    static final int MEMBER_M = 453;
    static final int MIDDLE = 342;
    static final int MIDDLE_PLAYER_R = 353;
    static final int MIDDLE_SHOW_NAME = 361;
    static final int MISSION_CONSULT = 1082;
    static final int MISSION_DES = 1262;
    static final int MISSION_NO_AUTO_WAY = 634;
    static final int MISSION_NUM_TO_TOPLIMIT = 803;
    static final int MISSION_ORDER = 489;
    static final int MISSION_POINT_OUT = 633;
    /**
     * Each MISSION_*_D key is one below its plain partner: MISSION_TAOFA_D 1240 and MISSION_TAOFA
     * 1241, MISSION_SKILL_D 1242 and MISSION_SKILL 1243, MISSION_VIGOR_D 1244 and MISSION_VIGOR
     * 1245.
     */
    static final int MISSION_SKILL = 1243;
    static final int MISSION_SKILL_D = 1242;
    static final int MISSION_TAOFA = 1241;
    static final int MISSION_TAOFA_D = 1240;
    static final int MISSION_VIGOR = 1245;
    static final int MISSION_VIGOR_D = 1244;
    static final int MODIFY_ALL_NEED_MONEY = 826;
    static final int MODIFY_FAIL = 848;
    static final int MODIFY_NEED_MONEY = 824;
    static final int MODIFY_NOTICE = 1417;
    static final int MODIFY_SUCCESS = 839;
    static final int MODIY_SUCCESS_ENTER_GAME = 846;
    static final int MOM_BLOOD_MEDICINE = 411;
    static final int MOM_BLUE_MEDICINE = 412;
    static final int MONSTER_BAR_FULL = 814;
    static final int MONSTER_NUM = 435;
    static final int MOVED_TEAM = 913;
    static final int MO_BEI_XUE_YUAN = 1218;
    static final int MO_TIAN_YA = 1207;
    static final int MUSIC = 349;
    static final int MUSIC_BACKGROUND = 373;
    static final int MYSELF = 347;
    static final int MYSELF_FIGHTING_SPECIAL = 364;
    static final int NAME_EXIST = 938;
    static final int NAME_FIVE_AND_PASSWORD_ONE = 652;
    static final int NAME_FOUR = 613;
    static final int NAME_THREE = 459;
    static final int NAME_TWO = 454;
    static final int NAN_JIANG = 1211;
    static final int NATION_MAP = 663;
    static final int NATION_NUM_ERROR = 664;
    static final int NATION_SELECTING = 296;
    static final int NEAR_THREE = 1138;
    static final int NEW_MAIL = 888;
    static final int NEW_PASSWORD = 1110;
    static final int NEW_VISION_CHECK_FAIL = 1466;
    static final int NINE = 1012;
    static final int NOTLEADER_NO_OPERATION = 909;
    static final int NOT_ADMIT_PK = 811;
    static final int NOT_BIND_ACC_NUM = 1090;
    static final int NOT_BIND_PW = 1088;
    static final int NOT_COLD = 813;
    static final int NOT_NEED_UPDATE = 1272;
    static final int NOT_NEED_USE = 865;
    static final int NOT_OPEN_DUPLICATE = 255;
    static final int NOT_TO_SELF_OPER = 978;
    static final int NOT_USE_SPECIAL_CHARACTER = 1131;
    static final int NOW_PRICE_ONE = 456;
    static final int NO_COMPETENCE = 630;
    static final int NO_GET_WHITE_GREEN = 403;
    static final int NO_GOAL_NOT_KILL = 843;
    static final int NO_IN_PHYSICAL = 217;
    static final int NO_LOGIN_91_ACC_NUM = 1468;
    static final int NO_NEED_MODIFY_EQUIP = 825;
    static final int NO_NEW_VISION = 1464;
    static final int NO_OPEN = 619;
    static final int NO_RECEIVE_PERSON = 890;
    static final int NO_REGIST = 946;
    static final int NO_SEND_PAPER = 804;
    static final int NO_SETTING_OTHER_PAY = 308;
    static final int NO_TITLE = 989;
    static final int NO_TITLE_IN_USE = 1494;
    static final int NO_TOY = 844;
    static final int NO_USE_UNVALID_CHARACTER = 808;
    static final int NPC_GUIDE_TIPS = 1274;
    static final int NPC_NUM = 436;
    static final int NUM_ERROR = 1472;
    static final int OFFER_REWARD = 448;
    static final int OFFER_REWARD_BAR = 447;
    /**
     * OFF_SIZE (3134) is also above NUM_STRINGS (1566) and outside the range the ordinary keys
     * occupy.
     */
    static final int OFF_SIZE = 3134;
    static final int OLD_PASSWORD = 1109;
    static final int OLD_PRICE_ERROR = 1474;
    /**
     * ONE is 1004, the lowest of the number-word keys ONE to NINE. Each is 1003 plus the number
     * its name spells.
     */
    static final int ONE = 1004;
    static final int ONE_GOLD_INGOT_EQ_91 = 1475;
    static final int ONE_PRICE_HIGH_BUY = 1132;
    static final int ONE_PRICE_THREE = 1104;
    static final int ONLY_LEADER_CHANGE = 466;
    static final int ONLY_USE_ONE_PILL = 799;
    static final int OPEN_AOUTO_NEED_MAIN = 643;
    static final int OPEN_BACKGROUND_BRIGHT = 381;
    static final int OPEN_FIND_WAY = 397;
    static final int OPEN_MISSION_TRACK = 1306;
    static final int OPEN_RECORD = 1151;
    static final int OPEN_SMALL_MAP_R = 356;
    static final int OPEN_TIME = 939;
    static final int OPPOSITE_DIE = 910;
    static final int OPPOSITE_NOT_SAME_LINE = 911;
    static final int OPPOSITE_OFFLINE_NOT_OPER = 977;
    static final int OPPSITE_MAIL_FULL = 891;
    static final int ORDER_NUM_ERROR = 1471;
    static final int OTHER_DIE_NOT_USE = 845;
    static final int OTHER_IS_BUSY = 816;
    static final int OTHER_NOT_INLINE = 829;
    static final int OTHER_PAY_M_ONE = 302;
    static final int OTHER_REFUSE_GOOD_FRIEND = 815;
    static final int OTHER_STATE_NOT_OPER = 976;
    static final int OUTBOARD = 220;
    static final int PACKAGE = 918;
    static final int PACKAGE_FULL_ONE = 800;
    static final int PACKAGE_FULL_TWO = 835;
    static final int PACKAGE_REGULATE_SUCCESS = 894;
    static final int PACK_EXPAND = 1275;
    static final int PAIHANGBANG_TITLE = 1498;
    static final int PART = 417;
    static final int PASSWORD_THREE = 1087;
    static final int PAY_MONEY_INFO_SURE_MONEY_IS = 263;
    static final int PAY_MONEY_IS = 322;
    static final int PAY_MONEY_POINTS = 1140;
    static final int PAY_NO_NONEY = 1079;
    static final int PERSON = 348;
    static final int PERSON_PET = 1129;
    static final int PET_CHANGE_NAME = 1119;
    static final int PET_CHANGE_NAME_FAIL = 988;
    static final int PET_CHANGE_NAME_SUCCESS = 987;
    /**
     * PET_CHARACTER_k is 1279 + k for k from 0 to 5, so PET_CHARACTER_5 is 1284.
     */
    static final int PET_CHARACTER_0 = 1279;
    static final int PET_CHARACTER_1 = 1280;
    static final int PET_CHARACTER_2 = 1281;
    static final int PET_CHARACTER_3 = 1282;
    static final int PET_CHARACTER_4 = 1283;
    static final int PET_CHARACTER_5 = 1284;
    static final int PET_ENSURE_FEED = 1491;
    static final int PET_ENSURE_HUANGTONG = 1492;
    static final int PET_EQUIP_SHOP = 926;
    static final int PET_FREE_SUCCESS = 986;
    static final int PET_IMPROVE_TO_LEVEL = 984;
    static final int PET_INTELLIGENCE = 1001;
    static final int PET_ITEM_USE_UP = 1490;
    static final int PET_LOCK = 1493;
    static final int PET_NUM = 438;
    static final int PET_SYTLE_NUM = 441;
    static final int PHONE_TO_GM = 1084;
    static final int PKING = 996;
    static final int PK_NO_ATTACK = 555;
    static final int PLATFORM_LOGIN_FAIL_REPEAT = 993;
    static final int PLAYER_HAS_GUID = 870;
    static final int PLAYER_HAS_TEAM = 904;
    static final int PLAYER_NUM = 434;
    static final int POINT_QURERY_ONE = 644;
    static final int POSITION = 1128;
    static final int POWERCREAM = 414;
    static final int PO_JUN_YUAN = 678;
    static final int PRESS_0_QURERY_ONE = 645;
    static final int PRESS_ENTER_NAME = 1485;
    static final int PRESS_LEFT_RITHT_INFO = 1292;
    static final int PRESS_PENDING_KEY_TURN_PAGE = 1486;
    static final int PRESS_SURE_LEAVE_DUPLICATE = 260;
    static final int PRESS_THREE = 1014;
    static final int PRESS_TWO = 299;
    static final int PRICE_ERROR = 1473;
    static final int PRICE_ONE = 451;
    static final int PRICE_THREE = 1002;
    static final int PROBATION_THANKS = 646;
    static final int PROGRAM_OVER_TIME = 962;
    static final int PW_BIGGER_6 = 659;
    static final int PW_ONLY_NUM_ADD_ENG = 661;
    static final int QIANGHUATIAOJIANBUMANZU = 1497;
    static final int QIAN_CHENG_XUAN = 687;
    static final int QIFUTAI = 709;
    static final int QINGHUAWAN = 705;
    static final int QING_FENG_YA = 671;
    static final int QING_YU_CUN = 693;
    static final int QUALITY = 274;
    static final int QUERY = 265;
    static final int QUIT = 1487;
    static final int QUIT_GUID_SUCCESS = 873;
    static final int QUIT_TEAM_SUCCESS = 907;
    static final int RECENT_CHAT = 1136;
    static final int RECOMMEND_UPDATE_IS_LOADING = 1467;
    static final int REFUSE_FIGHTING = 396;
    static final int REGIST_EXCEPTION = 966;
    static final int REGIST_FAIL = 651;
    static final int REGIST_RESUILT = 959;
    static final int RENWUMING = 758;
    static final int REPEAT_SUCCESS = 883;
    static final int RETURN = 649;
    static final int ROULETTE_ROTATE = 1553;
    static final int R_NO_QUIT_GUID = 620;
    static final int SCENCE = 293;
    static final int SELECT_BOX_START_SET = 1063;
    static final int SELECT_INTER_IS = 657;
    static final int SELECT_ITEM = 1158;
    static final int SELECT_PHONE_INTER_IS = 654;
    static final int SELECT_RELEASE_ANGER = 209;
    static final int SELL_FOUR = 1101;
    static final int SELL_ONE = 449;
    static final int SELL_PRICE = 1021;
    static final int SELL_TWO = 1003;
    static final int SEND_MAIL = 310;
    static final int SEND_PERSON = 311;
    static final int SERVER_DEFEND_WAIT_LOGIN = 947;
    static final int SERVER_PROBLEM = 1075;
    static final int SETTING = 1148;
    static final int SET_OTHER_FUNCTION = 617;
    static final int SET_SKILL = 616;
    static final int SEVEN = 1010;
    static final int SHAKING_SWITCH = 337;
    static final int SHA_REN_ZHUANG = 1182;
    static final int SHENG_LONG_DAO = 1173;
    static final int SHEN_YUE_GU = 679;
    static final int SHI_JIAN_TAI = 1188;
    static final int SHOUJIANXIANG = 1253;
    static final int SHOW_ALL_PET_R = 368;
    static final int SHOW_CHAT = 335;
    static final int SHOW_CLOSE_PET_G = 366;
    static final int SHOW_HEAD = 331;
    static final int SHOW_NAME = 332;
    static final int SHOW_PART_PET_R = 367;
    static final int SHOW_PET = 334;
    static final int SHOW_PLAYER = 329;
    static final int SHUO_FENG_HUANG_YE = 1223;
    static final int SIMPLE = 1070;
    static final int SIX = 1009;
    static final int SKILL = 614;
    static final int SKILL_BAR_TWO = 615;
    static final int SKILL_INTRO = 1258;
    static final int SKILL_LEVEL = 1259;
    static final int SKILL_NO_SHORTCUT = 1067;
    static final int SKILL_PLAYER = 445;
    static final int SMALL_MAP = 330;
    static final int SOIL_ATTR = 853;
    static final int SOLOW = 340;
    static final int SONG_SHAN = 1179;
    static final int SORRY_NOT_IN_DUP_OR_FI = 830;
    static final int SORRY_NO_THE_PERSON = 812;
    static final int SOUND = 350;
    static final int SOUND_FIGHTING = 374;
    static final int SPECIAL_FIGHTING = 333;
    static final int SPECIAL_NUM = 439;
    static final int SPEED_REGIST = 994;
    static final int SPEED_REGIST_SUCCESS = 995;
    static final int SPREAD_NUM_NUM_AND_ENG = 662;
    static final int START_BUY_PRICE = 1103;
    static final int START_PENDING_TURN_PAGE = 1503;
    static final int STEAL_NUM_BACK = 1077;
    static final int STOP_STRONG = 1016;
    static final int STRONG_STAR_GRADE = 854;
    static final int SUCCESS_CALL_PET_ONE = 982;
    static final int SUCCESS_CALL_PET_TWO = 983;
    static final int SURE_KEY_START_SET = 1064;
    static final int SURE_PASSWORD = 1091;
    static final int SURE_QUIT_GAME = 407;
    static final int SURE_QUIT_TDHX = 1488;
    static final int SYNCHRONIZATION_PHYSICAL = 914;
    static final int SYSTEM_MAIL_NO_RETURN = 303;
    static final int SYSTEM_RETURN_LETTER = 315;
    static final int SYSTEM_RETURN_LETTER_O = 318;
    static final int TAI_XUAN_TAN = 1194;
    static final int TAOFA_MISSION_COMPLETE = 1495;
    static final int TAO_HUA_WU = 669;
    static final int TAO_HUA_XIAO_JING = 668;
    static final int TAO_YAO_ZHENG = 667;
    static final int TEAM_PERSON_NUME_FULL = 905;
    static final int TEAM_RELEASE = 908;
    static final int TELEPHONE_NUM = 1089;
    static final int TEL_NUM_NOT_MATCH_RULE = 964;
    static final int TEXT = 1115;
    static final int THEME = 313;
    static final int THING = 450;
    static final int THINGS_EQUIP = 635;
    static final int THING_BINDED = 802;
    static final int THREE = 1006;
    static final int THREE_ACTIVITY_FIVE = 998;
    static final int TIAN_SHAN = 1219;
    /**
     * TIMTASK_DIS1 to TIMTASK_DIS3 are 1248 to 1250, so each is 1247 plus its suffix.
     */
    static final int TIMTASK_DIS1 = 1248;
    static final int TIMTASK_DIS2 = 1249;
    static final int TIMTASK_DIS3 = 1250;
    static final int TITLES_ATTR = 1421;
    static final int TITLE_CANCEL = 1422;
    static final int TITLE_LIVE_SKILL = 1227;
    static final int TOUGH_LEAVE_DUPLICATE = 259;
    static final int TOY_NAME = 1098;
    static final int TO_YOU_ASK_TOY = 991;
    static final int TRANSDOOR = 1496;
    static final int TREE_ATTR = 850;
    static final int TRINKET_NAME = 1100;
    static final int TURN_PAGE_ = 1483;
    static final int TWO = 1005;
    static final int UPDATE_PASSWORD = 1108;
    static final int UPDATE_PW_SUCCESS = 957;
    static final int UPDOWN_TURN_PAGE = 1149;
    static final int USER_CANCEL_FORE_UPDATE = 1463;
    static final int USER_CANCEL_UPDATE = 1465;
    static final int USER_NAME_NOT_MATCH_RULE = 965;
    static final int USE_OFFLINE_PILL_SUCCESS = 798;
    static final int VACANCY = 465;
    static final int VIPSHOP_BUTTON = 1529;
    static final int VIPSHOP_GET_EXP = 1532;
    static final int VISION_NUM_HIGH = 934;
    static final int VISION_NUM_LOW = 933;
    static final int VISION_UPDATE = 1273;
    static final int WAIGUA_RETURN = 1076;
    static final int WAIST = 583;
    static final int WAIT_TEAM_SURE = 831;
    static final int WAI_DAO = 1195;
    static final int WANGYUEFENG = 708;
    static final int WAREHOUSE = 639;
    static final int WAREHOUSE_FULL = 801;
    static final int WAREHOUSE_REGULATE_SUCCESS = 893;
    static final int WATER_ATTR = 851;
    static final int WEAPON_NAME = 1096;
    static final int WILL_LEAVE_DUPLICATE = 809;
    static final int WU_BA_GANG = 1185;
    static final int WU_DANG_SHAN = 1178;
    static final int WU_LIANG_SHAN = 1210;
    static final int WU_YI = 1176;
    static final int WU_YOU_SEABEACH = 703;
    static final int XIAN_XIA_LING = 1171;
    static final int XIA_KE_DAO = 1193;
    static final int XIE_CHAO = 701;
    static final int XING_XING_TAN = 1197;
    static final int XING_XIU_HAI = 1208;
    static final int XIUSHEN = 1562;
    static final int XIU_YU_GU = 1192;
    static final int XUAN_YIN_GU = 684;
    static final int YAN_MEN_GUAN = 1186;
    static final int YAN_ZI_WU = 1175;
    static final int YAO_WANG_GU = 1204;
    static final int YIN_FENG_DONG = 699;
    static final int YIN_LONG_DONG = 700;
    static final int YIN_SE_PO = 691;
    static final int YI_HUA_GONG = 1190;
    static final int YI_MONEY_SELL_THREE = 1022;
    static final int YOU_ARE_TWO = 901;
    static final int YOU_YU = 697;
    static final int YOU_YU_GU_DAO = 695;
    static final int YOU_ZHOU = 1222;
    static final int YUAN_QI = 1267;
    static final int ZHAIXINGCHENG = 704;
    static final int ZHI_YAN_LIE_GU = 682;
    /**
     * ZHONG_NAN_SHAN (1214) closes the name-sorted block. It belongs to the unbroken run of 1167
     * to 1224, which starts at JING_LING and ends at CHANG_BAI_SHAN, although its members are
     * spread through the sort.
     */
    static final int ZHONG_NAN_SHAN = 1214;
}
