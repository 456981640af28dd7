/*
 * Defines the numeric codes that client code shares with the server: bag kinds, item categories
 * and flag bits, bind and seal types, property ids for units, players, pets and guilds, equipment
 * slots, result codes, effect types, skill errors, and team, PK, guild and unit states. The
 * interface holds no methods and no state, only compile-time constants. Java copies such constants
 * into each class that reads them, so changing a value means recompiling every user. Some ranges
 * chain: unit base ids end where player ids begin, and unit attribute ids end where item property
 * ids begin.
 */
package lormetia.uc.mini;

/**
 * Every field here is implicitly public, static and final, whether or not the modifiers are
 * written, so a class that implements this interface can use the names without a qualifier.
 */
public interface IUnitDef {
	//经济定义
	public static final int E_BAGTYPE_BAG = 0;					//道具背包
	public static final int E_BAGTYPE_EQUIP = 1;				//装备栏
	public static final int E_BAGTYPE_DEPOT = 2;				//仓库
	public static final int E_BAGTYPE_PET_EQUIP = 3;			//宠物装备栏
	public static final int E_BAGTYPE_PET_TOOL_BAG = 4;			//宠物道具

	/**
	 * These are specific item ids rather than category codes. They are matched with == against one
	 * item's id and are never masked.
	 */
	public static final int ESpecialItemId_Transport = 30003;	// 传
	public static final int ESpecialItemId_Reborn = 30010;		// 生
	public static final int ESpecialItemId_WorldChat = 30011;		// 世界聊天
	
	// 与服务器EItemType定义一致
	public static final int EITEM_FIXED_PROP = 0;
	public static final int EITEM_DYNA_PROP = 1;
	public static final int EITEM_INTENSIFY_PROP = 2;
	public static final int EITEM_JIEYIN_PROP = 3;
	public static final int EITEM_PARTPRO_MAX = 4;

	// 与服务器EItemSubType定义一致
	public static final int EITEM_SUBTYPE_COMMON = 0x00000000;
	public static final int EITEM_SUBTYPE_INTENSTONE = 0x00000001;
	public static final int EITEM_SUBTYPE_USEALL = 0x00000002;
	public static final int EITEM_SUBTYPE_EXPBOTTLE = 0x00000004;
	public static final int EITEM_SUBTYPE_TRANSSCROLL = 0x00000008;
	public static final int EITEM_SUBTYPE_REBORNSCROLL = 0x00000010;
	public static final int EITEM_SUBTYPE_PETEGG = 0x00000020;
	public static final int EITEM_SUBTYPE_HORSE = 0x00000040;
	public static final int EITEM_SUBTYPE_Dummy = 0x00000080;
	public static final int EITEM_SUBTYPE_ADORNMENT = 0x00000100;
	public static final int EITEM_SUBTYPE_BLOOD = 0x00000200;
	public static final int EITEM_SUBTYPE_MAGIC = 0x00000400;
	public static final int EITEM_SUBTYPE_HECHENGBOOK = 0x00000800;
	public static final int EITEM_SUBTYPE_WEAPON = 0x00001000;
	public static final int EITEM_SUBTYPE_EQUIP = 0x00002000;

	/**
	 * The bits are not declared in ascending order: 0x8000 here comes before 0x4000, and FLJH and
	 * IDENTIFY_SYMBOL further down are also out of sequence. When adding a new subtype, check the
	 * values already in use rather than trusting the position in the list.
	 */
	public static final int EITEM_SUBTYPE_SKILL_BOOK = 0x00008000;
	public static final int EITEM_SUBTYPE_PET_TOOL = 0x00004000;

	public static final int EITEM_SUBTYPE_BATCHHECHENG = 0x00010000;
	public static final int EITEM_SUBTYPE_FABAO = 0x00020000;
	public static final int EITEM_SUBTYPE_ANQI = 0x00040000;
	public static final int EITEM_SUBTYPE_ZHUANXING = 0x00100000;
	public static final int EITEM_SUBTYPE_FLJH = 0x00080000;
	public static final int EITEM_SUBTYPE_PETFOOD = 0x00200000;
	public static final int EITEM_SUBTYPE_TREASURECASE = 0x00400000;
	public static final int EITEM_SUBTYPE_PET_VIEW_CARD = 0x00800000;
	public static final int EITEM_SUBTYPE_INCSKILL = 0x02000000;
	
	/**
	 * The inlay bits 0x04000000 and 0x08000000 sit above IDENTIFY_SYMBOL (0x01000000), even though
	 * that one is declared after them. INCSKILL holds 0x02000000 between them.
	 */
	public static final int EITEM_SUBTYPE_INLAY_JEWEL = 0x04000000;  //镶嵌宝石
	public static final int EITEM_SUBTYPE_INLAY_SLOT_MATERIAL = 0x08000000; //镶嵌槽材料
	public static final int EITEM_SUBTYPE_IDENTIFY_SYMBOL = 0x01000000;
	public static final int EITEM_SUBTYPE_INLAY_JEWEL_SOUL = 0x10000000; // 宝石魂
	public static final int EITEM_SUBTYPE_TICKETSHOP = 0x20000000;
	/**
	 * With this value, every bit from 0 through 30 is taken. The only bit left in an int is
	 * 0x80000000, the sign bit, so a subtype using it would make the combined value negative.
	 */
	public static final int EITEM_SUBTYPE_TICKETSHOP_ITEM = 0x40000000;

	// 与服务器EItemFlag一致
	public static final short EItemFlag_None = 0x0000;			//无标志
	public static final short EItemFlag_CantUse = 0x0001;		//此道具无法使用
	public static final short EItemFlag_TimeValidity = 0x0002;	//此道具有时间限制, 过期后无效
	public static final short EItemFlag_Mission = 0x0004;		//任务道具
	public static final short EItemFlag_RMB = 0x0008;			//人民币非绑定道具
	public static final short EItemFlag_CantDrop = 0x0010;		//不能被拖动
	public static final short EItemFlag_PetEquip = 0x0020;		//宠物装备
	public static final short EItemFlag_Jieyin = 0x0040;		//结印道具
	public static final short EItemFlag_CantSetShortCut = 0x0080;//不能加入快捷键

	// 绑定类型
	public static final int EBindType_None = 0;
	public static final int EBindType_OnGet = 1;
	public static final int EBindType_OnEquip = 2;
	public static final int EBindType_OnUse = 3;

	// 结印类型
	public static final byte EItemJieyinType_None = 0;
	public static final byte EItemJieyinType_KillMonsters = 1;
	public static final byte EItemJieyinType_KillBoss = 2;
	public static final byte EItemJieyinType_NpcTalk = 3;
	public static final byte EItemJieyinType_UseItem = 4;
	public static final byte EItemJieyinType_KillPlayer = 5;
	public static final byte EItemJieyinType_Max = 6;

	// 与服务器EItemProperty定义一致
	public static final int ITEM_PRO_AMOUNT = 37;				//数量
	public static final int ITEM_PRO_MAXDUR = 38;				//最大耐久
	public static final int ITEM_PRO_CURDUR = 39;				//当前耐久
	public static final int ITEM_PRO_INSTENSIFYLV = 40;			//强化等级
	public static final int ITEM_PRO_ISBIND = 41;				//是否绑定
	public static final int ITEM_PRO_JIEYIN_RECORDARG = 42;

	
	/**
	 * Main types are ordinals 0 to 2, not flags, even though they are written in hex like the bit
	 * masks above.
	 */
	public static final int ITEM_MAINTYPE_COMMON = 0x0000;		//普通道具
	public static final int ITEM_MAINTYPE_MISSION = 0x0001;		//任务道具
	public static final int ITEM_MAINTYPE_RMB = 0x0002;			//人民币道具

	/**
	 * These subtypes are also ordinals. SUIT is 0x0003, which equals EQUIP 0x0001 | MATERIAL
	 * 0x0002, so a mask test would confuse them; compare with == only.
	 */
	public static final int ITEM_SUBTYPE_EXPEND = 0x0000;		//消耗品
	public static final int ITEM_SUBTYPE_EQUIP = 0x0001;		//装备
	public static final int ITEM_SUBTYPE_MATERIAL = 0x0002;		//材料
	public static final int ITEM_SUBTYPE_SUIT = 0x0003;			//装备礼包

	// 装备装用服务器定义 EEquipPostion
	public static final int EQUIP_POS_CLOTHING = 0;		// 服装
	public static final int EQUIP_POS_GLOVE = 1;			// 护手
	public static final int EQUIP_POS_TROUSERS = 2;		// 裤
	public static final int EQUIP_POS_HAT = 3;			// 帽
	public static final int EQUIP_POS_NECKLACE = 4;		// 项链
	public static final int EQUIP_POS_RING = 5;			// 戒指
	public static final int EQUIP_POS_SHOES = 6;			// 鞋
	public static final int EQUIP_POS_WEAPON = 7;			// 武器
	public static final int EQUIP_POS_FABAO = 8;			// 法宝
	public static final int EQUIP_POS_WAIST = 9;			// 腰带
	public static final int EQUIP_POS_ACCOUTERMENT = 10;	// 配饰
	public static final int EQUIP_POS_LAPIDARIST = 11;		// 宝石
	public static final int EQUIP_POS_FASHION = 12;		// 时装
	public static final int EQUIP_POS_WUXING = 13;		// 五行
	public static final int EQUIP_POS_QIANGHUA = 14;		// 强化
	/**
	 * EQUIP_POS_MAX (15) is one past QIANGHUA at 14, so it can size an array holding every
	 * position from 0 to 14.
	 */
	public static final int EQUIP_POS_MAX = 15;
	/**
	 * Used as an exclusive bound, 13 covers CLOTHING through FASHION (0 to 12) and leaves out
	 * WUXING (13) and QIANGHUA (14).
	 */
	public static final int EQUIP_POS_MAX_TRUE = 13;


	//內存定义，服务器对应 EEquipPostion
	public static final int ITEM_POS_CLOTHING = 0;		// 服装
	public static final int ITEM_POS_GLOVE = 1;			// 护手
	public static final int ITEM_POS_TROUSERS = 2;		// 裤
	public static final int ITEM_POS_HAT = 3;			// 帽
	public static final int ITEM_POS_NECKLACE = 4;		// 项链
	public static final int ITEM_POS_RING = 5;			// 戒指
	public static final int ITEM_POS_SHOES = 6;			// 鞋
	public static final int ITEM_POS_WEAPON = 7;		// 武器
	public static final int ITEM_POS_FABAO = 8;			// 法宝

	

	// 装备结果错误码 与服务器 EEquipOperationResult 对应
		public static final int EEQUIPRESULT_SUCCEED = 0;		//成功
		public static final int EEQUIPRESULT_FAILD_JOB = 1;		//职业不正确
		public static final int EEQUIPRESULT_FAILD_LV = 2;		//等级不够
		public static final int EEQUIPRESULT_FAILD_BAGFULL = 3;	//背包已满
		public static final int EEQUIPRESULT_UNKONWN_ERROR = 4;	//未知类型
		
		// 装备操作类型定义 服务器端
		public static final int EEQUIPOPERATION_FIXOUT = 0;			// 装备
		public static final int EEQUIPOPERATION_UNFIX = 1;			// 取下
		
		
		//强化 与服务器EIntensifyResult定义一
		public static final int EINTENSIFY_RESULT_OK = 0;           //强化成功
		public static final int EINTENSIFY_RESULT_FAILD = 1;        //随机强化失败
		public static final int EINTENSIFY_RESULT_UNKNOWN = 2;      //未知原因失败
		public static final int EINTENSIFY_RESULT_SCRIPT = 3 ;   //脚本导致
		public static final int EINTENSIFY_RESULT_TOP = 4;   //达到上限
		public static final int EINTENSIFY_RESULT_VALUETOP = 5;   //数值达到上限
		public static final int EINTENSIFY_RESULT_ERROR = 6;   //强化等级错误

	// 效果类型
	public static final int EEffectType_IncHP = 0;
	public static final int EEffectType_DecHP = 1;
	public static final int EEffectType_IncMP = 2;
	public static final int EEffectType_DecMP = 3;
	public static final int EEffectType_IncProperty = 4;
	public static final int EEffectType_DecProperty = 5;
	public static final int EEffectType_Invincibly = 6;
	public static final int EEffectType_Mute = 7;
	public static final int EEffectType_Faint = 8;
	public static final int EEffectType_Move = 9;
	public static final int EEffectType_Script = 10;
	public static final int EEffectType_Immunity = 11;
	public static final int EEffectType_Immunity_Magic = 12;
	public static final int EEffectType_Immunity_Physics = 13;
	public static final int EEffectType_SpecialStatus = 14;
	public static final int EEffectType_CantAttack = 15;
	public static final int EEffectType_CantMove = 16;
	public static final int EEffectType_PK_KudosProtect = 17;
	public static final int EEffectType_Max = 18;

		
//服务器端定义，请与EUnitBasePropertyType对应
	public static final int EUnitBasePropertyType_Job = 0;
	public static final int EUnitBasePropertyType_Nation = 1;
	public static final int EUnitBasePropertyType_Sex = 2;
	public static final int EUnitBasePropertyType_Level = 3;
	public static final int EUnitBasePropertyType_Exp = 4;
	public static final int EUnitBasePropertyType_HP = 5;
	public static final int EUnitBasePropertyType_MP = 6;
	public static final int EUnitBasePropertyType_Status = 7;
	public static final int EUnitBasePropertyType_Visable = 8;
	public static final int EUnitBasePropertyType_OrgId = 9;
	public static final int EUnitBasePropertyType_Max = 10;

	//玩家属性
	//与服务器EPlayerPropertyType定义一致

	public static final int EPlayerBasePropertyType_HPMax = 10;
	public static final int EPlayerBasePropertyType_MPMax = 11;
	public static final int EPlayerBasePropertyType_IsNewPlayer = 12;
	public static final int EPlayerBasePropertyType_Gold = 13;
	public static final int EPlayerBasePropertyType_OnlineTime = 14;
	public static final int EPlayerBasePropertyType_GuildId = 15;
	public static final int EPlayerBasePropertyType_TeamId = 16;
	public static final int EPlayerBasePropertyType_Kudos = 17;
	public static final int EPlayerBasePropertyType_BagCapacity = 18;
	public static final int EPlayerBasePropertyType_DepotCapacity = 19;
	public static final int EPlayerBasePropertyType_PetCapacity = 20;
	public static final int EPlayerBasePropertyType_SpeekLimitTime = 21;
	public static final int EPlayerBasePropertyType_Flag = 22;
	public static final int EPlayerBasePropertyType_LastLevelExp = 23;
	public static final int EPlayerBasePropertyType_LastMap = 24;
	public static final int EPlayerBasePropertyType_LastX = 25;
	public static final int EPlayerBasePropertyType_LastY = 26;
	public static final int EPlayerBasePropertyType_CreateRoleTime = 27;
	public static final int EPlayerBasePropertyType_LoginTime = 28;
	public static final int EPlayerBasePropertyType_LastExitTime = 29;
	public static final int EPlayerBasePropertyType_MountType = 30;
	public static final int EPlayerBasePropertyType_MountModuleMapping = 31;
	public static final int EPlayerBasePropertyType_AccountRight = 32;
	public static final int EPlayerBasePropertyType_TotalRecvBytes = 33;
	public static final int EPlayerBasePropertyType_TotalSendBytes = 34;
	public static final int EPlayerBasePropertyType_UsedHttp = 35;
	public static final int EPlayerBasePropertyType_LineId = 36;
	public static final int EPlayerBasePropertyType_LastLineId = 37;
	public static final int EPlayerBasePropertyType_NationPlace = 38;
	public static final int EPlayerBasePropertyType_TodayKudos = 39;
	public static final int EPlayerBasePropertyType_LastUpdateDate = 40;
	public static final int EPlayerBasePropertyType_TodayKudosKillPlayerInNormalMap = 41;
	public static final int EPlayerBasePropertyType_AngryValue = 42;
	public static final int EPlayerBasePropertyType_AngrySkillPoint = 43;
	public static final int EPlayerBasePropertyType_AngryValueMax = 44;
	public static final int EPlayerBasePropertyType_TotalOffLinePoint = 45;
	public static final int EPlayerBasePropertyType_CityId = 46;
	public static final int EPlayerBasePropertyType_LastMainTown = 47;
	public static final int EPlayerBasePropertyType_LastWeekUpdateDate = 48;
	public static final int EPlayerBasePropertyType_LastWeekOnlineTime = 49;
	public static final int EPlayerBasePropertyType_LastWeekDailyMiss = 50;
	public static final int EPlayerBasePropertyType_ThisWeekOnlineTime = 51;
	public static final int EPlayerBasePropertyType_ThisWeekDailyMiss = 52;
	public static final int EPlayerBasePropertyType_Reputation = 53;
	public static final int EPlayerBasePropertyType_IsExchangeDianQuan = 54;
	public static final int EPlayerBasePropertyType_JinPiao = 55;
	public static final int EPlayerBasePropertyType_TodayOnlineTime = 56;
	public static final int EPlayerBasePropertyType_HuoDongJiFen = 57;
	public static final int EPlayerBasePropertyType_DianQuan = 58;
	public static final int EPlayerBasePropertyType_MountSpeed = 59;
	public static final int EPlayerBasePropertyType_ClientVersion = 60;
	public static final int EPlayerBasePropertyType_Addicated = 61;
	public static final int EPlayerBasePropertyType_QuesRoundsNum = 62;
	public static final int EPlayerBasePropertyType_SpecialFlag = 63;
	public static final int EPlayerBasePropertyType_LastFinishMainMiss = 64;
	public static final int EPlayerBasePropertyType_LastFetchDianJuanTime = 65;
	// 上次在线时间
	public static final int EPlayerBasePropertyType_LastOnLineTimeLen = 66;
	public static final int EPlayerBasePropertyType_IndulgeLevel = 67;
	public static final int EPlayerBasePropertyType_IndulgeScale = 68;
	public static final int EPlayerBasePropertyType_IndulgeNextNoticeTime = 69;	
	//Private Data
	public static final int EPlayerBasePropertyType_TeamStat = 70;
	public static final int EPlayerBasePropertyType_TeamDateTime = 71;
	//bind gold
	public static final int EPlayerBasePropertyType_BindGold = 72;
	public static final int EPlayerBasePropertyType_ClientCodeVersion = 73;
	public static final int EPlayerBasePropertyType_VipReborn = 74;
	public static final int EPlayerBasePropertyType_LevelUpTime = 75;
	public static final int EPlayerBasePropertyType_MtCode = 76;
	public static final int EPlayerBasePropertyType_Flag2 = 77;

	public static final int EPlayerBasePropertyType_DayToDay = 78;

	public static final int EPlayerBasePropertyType_Lottery = 79;
	public static final int EPlayerBasePropertyType_Pay = 80;

	public static final int EPlayerBasePropertyType_LeaveGuildTime = 81;

	/**
	 * Ids 82 to 86 form a group: three counters, then a buy ceiling and a buy count that belong to
	 * the third. New ids go after 150 so the existing numbers stay unchanged.
	 */
	public static final int EPlayerBasePropertyType_DupTimes_1 = 82;
	public static final int EPlayerBasePropertyType_DupTimes_2 = 83;
	public static final int EPlayerBasePropertyType_DupTimes_3 = 84;
	public static final int EPlayerBasePropertyType_DupTimes_3_BuyMax	= 85 ;
	public static final int EPlayerBasePropertyType_DupTimes_3_BuyTimes = 86 ;
	public static final int EPlayerBasePropertyType_SaveExp = 87 ;
	public static final int EPlayerBasePropertyType_CountDown = 88;
	public static final int EPlayerBasePropertyType_TempPetViewCardId = 89;
	//AllHour
	public static final int EPlayerBasePropertyType_OnesDay	= 90;
	public static final int EPlayerBasePropertyType_PrisonTime1	= 91;
	public static final int EPlayerBasePropertyType_VipTrans = 92;
	public static final int EPlayerBasePropertyType_GuildMoney = 93;
	public static final int EPlayerBasePropertyType_Yuanqi = 94;
	public static final int EPlayerBasePropertyType_YuanQiDanUseNumEveryDay = 95;
	public static final int EPlayerBasePropertyType_YuanQiDanUseNumMax = 96;
	public static final int EPlayerBasePropertyType_FeastConvert   = 97;
	public static final int EPlayerBasePropertyType_StreamTraficSetting = 98;
	public static final int EPlayerBasePropertyType_Happy7DaysStartTime = 99;
	public static final int EPlayerBasePropertyType_MysterTrader   = 100;
	public static final int EPlayerBasePropertyType_TodayIntensifyStone  = 101;
	public static final int EPlayerBasePropertyType_GroupEmailSend  = 102;
	public static final int EPlayerBasePropertyType_Crime  = 103;
	public static final int EPlayerBasePropertyType_PkSwitch  = 104;
	public static final int EPlayerBasePropertyType_OnLineDays  = 105;
	public static final int EPlayerBasePropertyType_Vigor  = 106;
	public static final int EPlayerBasePropertyType_VigorMax  = 107;
	public static final int EPlayerBasePropertyType_VigorBuyMax  = 108;
	public static final int EPlayerBasePropertyType_BodyPower  = 109;
	public static final int EPlayerBasePropertyType_BodyPowerMax  = 110;
	/**
	 * From 111 to 120, each live skill takes a point id at an odd number and its level at the next
	 * even number. For example, Mining point is 113 and Mining level is 114; the cook level name
	 * is used exactly as written.
	 */
	public static final int EPlayerBasePropertyType_LiveSkillGatherPoint  = 111;
	public static final int EPlayerBasePropertyType_LiveSkillGatherLevel  = 112;
	public static final int EPlayerBasePropertyType_LiveSkillMiningPoint  = 113;
	public static final int EPlayerBasePropertyType_LiveSkillMiningLevel  = 114;
	public static final int EPlayerBasePropertyType_LiveSkillBrewPoint  = 115;
	public static final int EPlayerBasePropertyType_LiveSkillBrewLevel  = 116;
	public static final int EPlayerBasePropertyType_LiveSkillCookPoint  = 117;
	public static final int EPlayerBasePropertyType_LiveSkillCookLeve  = 118;
	public static final int EPlayerBasePropertyType_LiveSkillMakingPoint  = 119;
	public static final int EPlayerBasePropertyType_LiveSkillMakingLevel  = 120;
	public static final int EPlayerBasePropertyType_TitlePoint  = 121;
	public static final int EPlayerBasePropertyType_FirstShiMenMisCount  = 122;
	public static final int EPlayerBasePropertyType_SecondShiMenMisCount  = 123;
	public static final int EPlayerBasePropertyType_FirstGuanFuCount  = 124;
	public static final int EPlayerBasePropertyType_SecondGuanFuCount  = 125;
	public static final int EPlayerBasePropertyType_DupSingleLevel  = 126;
	public static final int EPlayerBasePropertyType_DupTimes_4  = 127;
	public static final int EPlayerBasePropertyType_SkillStance  = 128;
	public static final int EPlayerBasePropertyType_DupTimesCrazeBattle  = 129;
	public static final int EPlayerBasePropertyType_TodayFinishTaofaNum  = 130;
	public static final int EPlayerBasePropertyType_Arena1Times  = 131;
	public static final int EPlayerBasePropertyType_ListenPacketEndTime  = 132;
	public static final int EPlayerBasePropertyType_ShareHappyCount  = 133;
	public static final int EPlayerBasePropertyType_ShareHappyDupId  = 134;
	public static final int EPlayerBasePropertyType_FeedPetDayMax  = 135;
	public static final int EPlayerBasePropertyType_FeedPetDayCount  = 136;
	public static final int EPlayerBasePropertyType_PetFoodCDCancelCount  = 137;
	public static final int EPlayerBasePropertyType_BossThreeBeatYestodayNum  = 138;
	public static final int EPlayerBasePropertyType_BossThreeBeatTodayNum  = 139;
	public static final int EPlayerBasePropertyType_BossThreeBeatLastMissId  = 140;

	public static final int EPlayerBasePropertyType_ThisLogOnlineMinuteToday  = 141;
	public static final int EPlayerBasePropertyType_UpdataSkillTimes  = 142;
	public static final int EPlayerBasePropertyType_EverydayRebornTimes  = 143;
	public static final int EPlayerBasePropertyType_EverydayExChangeYinPiaoTimes  = 144;
	public static final int EPlayerBasePropertyType_EverydayExChangeYinPiaoMax  = 145;
	public static final int EPlayerBasePropertyType_EverydayExChangeOffExpTimes  = 146;
	/**
	 * VIPLv, MaxVisiblePlayer and Meridian take 147 to 149, and ExpRead at 150 is currently the
	 * highest player id.
	 */
	public static final int EPlayerBasePropertyType_VIPLv  = 147;
	public static final int EPlayerBasePropertyType_MaxVisiblePlayer  = 148;
	public static final int EPlayerBasePropertyType_Meridian  = 149;
	public static final int EPlayerBasePropertyType_ExpRead  = 150;//每小时补偿



	/**
	 * This must stay one above the highest player id. Adding a property at 151 means raising this
	 * value to 152, or arrays sized by it will be one entry short.
	 */
	public static final int EPlayerBasePropertyType_Max = 151;

	//宠物属性定义，与服务器EPetPropertyBase定义一致
		public static final int EPetBasePropertyType_Mood = 10;
		public static final int EPetBasePropertyType_Genius = 11;
		public static final int EPetBasePropertyType_ViewID = 12;
		public static final int EPetBasePropertyType_SkillBar = 13;

		//宠物属性编号
		public static final int PET_ATTRI_QUALITY = 0;
		public static final int PET_ATTRI_LEVEL = 1;
		public static final int PET_ATTRI_SELFHOOD = 2;
		public static final int PET_ATTRI_GENIUS = 3;
		public static final int PET_ATTRI_PHYSIQUE = 4;
		public static final int PET_ATTRI_HUIGEN = 5;
		public static final int PET_ATTRI_MUSCLE = 6;
		public static final int PET_ATTRI_NEIXI = 7;
		public static final int PET_ATTRI_DEF = 8;
		public static final int PET_ATTRI_MDEF = 9;
		public static final int PET_ATTRI_HP = 10;
		public static final int PET_ATTRI_MP = 11;
		public static final int PET_ATTRI_NearDam = 12;
		public static final int PET_ATTRI_RangeDam = 13;
		public static final int PET_ATTRI_anodeDam = 14;
		public static final int PET_ATTRI_CathodeDam = 15;
		public static final int PET_ATTRI_FireDam = 16;
		public static final int PET_ATTRI_IceDam = 17;
		public static final int PET_ATTRI_SoulDam = 18;
		public static final int PET_ATTRI_PoisonDam = 19;
		public static final int PET_ATTRI_FireDef = 20;
		public static final int PET_ATTRI_IceDef = 21;
		public static final int PET_ATTRI_SoulDef = 22;
		public static final int PET_ATTRI_PoisonDef = 23;
		public static final int PET_ATTRI_HIT = 24;
		public static final int PET_ATTRI_DODGE = 25;
		public static final int PET_ATTRI_BLOCK = 26;
		public static final int PET_ATTRI_CRI = 27;
		public static final int PET_ATTRI_TOUGH = 28;
		public static final int PET_ATTRI_PENETRATE = 29;
		public static final int PET_ATTRI_CurExp = 30;
		public static final int PET_ATTRI_NextLvExp = 31;
		public static final int PET_ATTRI_SkillBarNumber = 32;
		public static final int PET_ATTRI_curPetLeanedSkillNum = 33;
		
		public static final int PET_ATTRI_MAX = 34;

		// 宠物装备固定位置编号

		public static final int PET_EQUIP_POS_PAW = 0;		// 掌
		public static final int PET_EQUIP_POS_ARMOR = 1;		// 甲
		public static final int PET_EQUIP_POS_HEAD = 2;		// 头
		public static final int PET_EQUIP_POS_ARM = 3;			// 臂
		public static final int PET_EQUIP_POS_BELL = 4;		// 铃

		public static final int PET_EQUIP_MAX = 5;
	
//主角属性定义		服务器端	UnitBasePropertyType
	public static final int UNIT_ATTR_TYPE_ATK = 0;		//0x0000	物理攻击力
	public static final int UNIT_ATTR_TYPE_RANGE = 1;	//0x0001	物理远程攻击力
	public static final int UNIT_ATTR_TYPE_MATK = 2;	//0x0002	法攻
	public static final int UNIT_ATTR_TYPE_CATHODE = 3;	//0x0003	电攻
	public static final int UNIT_ATTR_TYPE_FIRE = 4;	//0x0004	火攻
	public static final int UNIT_ATTR_TYPE_ICE = 5;		//0x0005	冰攻
	public static final int UNIT_ATTR_TYPE_SOUL = 6;	//0x0006	魂攻
	public static final int UNIT_ATTR_TYPE_POISON = 7;	//0x0007	毒攻
	public static final int UNIT_ATTR_TYPE_DEF = 8;		//0x0008	物防
	public static final int UNIT_ATTR_TYPE_MDEF = 9;	//0x0009	法防
	public static final int UNIT_ATTR_TYPE_FIRE_RESIST = 10;	//0x000a 火抗
	public static final int UNIT_ATTR_TYPE_ICE_RESIST = 11;		//0x000b 冰抗*
	public static final int UNIT_ATTR_TYPE_SOUL_RESIST = 12;	//0x000c 魂抗*
	public static final int UNIT_ATTR_TYPE_POISON_RESIST = 13;	//0x000d 毒抗
	public static final int UNIT_ATTR_TYPE_MAX_HP =14;			//0x000e
	public static final int UNIT_ATTR_TYPE_MAX_MP = 15;			//0x000f
	public static final int UNIT_ATTR_TYPE_SPEED = 16;			//0x0010	移动速度
	public static final int UNIT_ATTR_TYPE_CRI = 17;			//0x0011	打出暴击的概率
	public static final int UNIT_ATTR_TYPE_CRI_FACTOR = 18;		//0x0012	致命一击的威力系数
	public static final int UNIT_ATTR_TYPE_DODGE = 19;			//0x0013	躲闪检定
	public static final int UNIT_ATTR_TYPE_HIT = 20;			//0x0014	命中检定
	public static final int UNIT_ATTR_TYPE_BLOCK = 21;			//0x0015	格挡检定*
	public static final int UNIT_ATTR_TYPE_BLOCK_FACTOR = 22;	//0x0016	格挡的威力系数*
	public static final int UNIT_ATTR_TYPE_ATK_SPEED = 23;		//0x0017	攻速*
	public static final int UNIT_ATTR_TYPE_PENETRATE = 24;		//0x0018	无视防御率*
	public static final int UNIT_ATTR_TYPE_TOUGH = 25;			//0x0019	韧性
	public static final int UNIT_ATTR_TYPE_MUSCLE = 26;			//0x001a	肌肉
	public static final int UNIT_ATTR_TYPE_HUIGEN = 27;			//0x001b	灵力
	public static final int UNIT_ATTR_TYPE_PHYSIQUE = 28;		//0x001c	体格
	public static final int UNIT_ATTR_TYPE_NEIXI = 29;			//0x001d	内息
	public static final int UNIT_ATTR_TYPE_RENEW_HP = 30;		//0x001e	HP复原速度*
	public static final int UNIT_ATTR_TYPE_RENEW_MP = 31;		//0x001f	MP复原速度*
	public static final int UNIT_ATTR_TYPE_WUXING = 32;			//0x0020	悟性
	public static final int UNIT_ATTR_TYPE_FUYUAN = 33;			//0x0021	福缘
	public static final int UNIT_ATTR_TYPE_RONGMAO = 34;		//0x0022	容貌
	public static final int UNIT_ATTR_TYPE_JIULIANG = 35;		//0x0023	酒量
	public static final int UNIT_ATTR_TYPE_DANQI = 36;			//0x0024	胆气
	public static final int UNIT_ATTR_TYPE_MAX = 37;		

	
	// 服务器端  ESkillBarErrorType
		public static final byte ESkillErrorType_None = 0;
		public static final byte ESkillErrorType_CasterDead = 1;
		public static final byte ESkillErrorType_TargetDead = 2;
		public static final byte ESkillErrorType_TargetNotExist = 3;
		public static final byte ESkillErrorType_NotSameZone = 4;
		public static final byte ESkillErrorType_NotEnoughMP = 5;
		public static final byte ESkillErrorType_CantUseMagicWhenMute = 6;
		public static final byte ESkillErrorType_CantUseMagicWhenFaint = 7;
		public static final byte ESkillErrorType_TargetInvincibly = 8;
		public static final byte ESkillErrorType_CasterCantAttack = 9;
		public static final byte ESkillErrorType_TargetTooFar = 10;
		public static final byte ESkillErrorType_ErrorTarget = 11;
		public static final byte ESkillErrorType_CD = 12;

	//队伍状态
	public static final int TEAM_NONE = 0;
	public static final int TEAM_MEMBER = 1;
	public static final int TEAM_LEADER = 2;

	//PK状态
	public static final int PK_PROTECT = 0;				//不能PK
	public static final int PK_CAMP = 1;				//阵营PK
	public static final int PK_ALL = 2;					//全体PK
	public static final int PK_TOTAL_STATE = 2;			//PK总状态
	public static final int PK_CRIME_AMBIT_ZONE = 10;	//可以随机爆东西的pk值

	//与服务器GUILD_UPDATE_INFO定义一致
	public static final int GUILD_UPDATE_SINGLE = 0;		//单个成员信息变化
	public static final int GUILD_UPDATE_ALL = 1;			//全体信息变化
	public static final int GUILD_UPDATE_MEMBEROFFER = 2;	//帮贡信息变化

	//帮会
	public static final int	ACTOR_NO_GUILD = 0;             //无帮会
	public static final int ACTOR_GUILD_CHAIRMAN = 1;       //会长
	public static final int ACTOR_GUILD_VCHAIRMAN = 2;      //副会长
	public static final int ACTOR_GUILD_ZL = 3;             //掌理
	public static final int ACTOR_GUILD_JY = 4;             //精英
	public static final int ACTOR_GUILD_MENBER = 5;         //成员
	public static final int ACTOR_GUILD_DUTYMAX = 5;        //个人帮会职位最大数

	//与服务器EGuildProperty定义一致
	public static final int EGuildProperty_ID = 0;
	public static final int EGuildProperty_LeaderID = 1;
	public static final int EGuildProperty_Experiment = 2;
	public static final int EGuildProperty_Gold = 3;
	public static final int EGuildProperty_Name = 4;
	public static final int EGuildProperty_Placard = 5;
	public static final int EGuildProperty_Introduction = 6;
	public static final int EGuildProperty_Mark = 7;
	public static final int EGuildProperty_DayExpend = 8;
	public static final int EGuildProperty_HYD = 9;
	public static final int EGuildProperty_HYD_LASTWEEK = 10;
	public static final int EGuildProperty_Level = 11;
	public static final int EGuildProperty_MaxMember = 12;
	public static final int EGuildProperty_MaxSkill = 13;
	public static final int EGuildProperty_CountryID = 14;
	public static final int EGuildProperty_DisDay = 15;
	public static final int EGuildProPerty_Flag = 16;
	public static final int EGuildProperty_Max = 17;

	//Unit限制定义(与服务器UNIT_CONFINE_STATE)
	public static final int UINTCONFINE_INBLACKLIST = 10;   //在黑名单中
	public static final int UINTCONFINE_INSTATE = 11;    //对方状态不允许
	public static final int UINTCONFINE_NOPLAYER = 12;
	public static final int UINTCONFINE_SAMEZONE = 9;
	public static final int UINTCONFINE_SELF = 13;
	public static final int UINTCONFINE_SPACE = 8;   //不在同一空间（科举答题人物抬起不能答题）

	//Unit状态定义(与服务器UNIT_STATE)
	public static final int UINTSTATE_FREE = 0;         //空闲状态
	public static final int UINTSTATE_DEAL = 1;         //交易中
	public static final int UINTSTATE_PK = 2;           //PK状态
	public static final int UINTSTATE_BATTLE = 3;       //战场状态
	public static final int UINTSTATE_DEATH = 4;        //死亡
	public static final int UINTSTATE_BATTLEFIELD = 5;  //在战场
	public static final int UINTSTATE_BUSY = 6;
	public static final int UINTSTATE_MAX = 7;
}
