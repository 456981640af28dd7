/*
 * Plain numeric codes shared by the game's unit, item, guild, skill, team, PK and pet handling,
 * declared on one interface so any class that implements it can use them without qualification.
 * Most groups are enumerations numbered from 0, where a trailing Max or MAX constant is one past
 * the last code and so equals the count. The item subtype and item flag groups are bit masks that
 * are combined with | and tested with &. Pet and player property indexes continue from where the
 * base unit properties stop, so together they form one index space. The interface holds no state
 * and declares no methods.
 */
package lormetia.uc.classic;

/**
 * Every field here is implicitly public, static and final, and each is a primitive constant
 * expression. The compiler therefore copies the values into the classes that read them, so
 * changing a value here means recompiling those classes as well.
 */
public interface IUnitDef {
	
	/**
	 * The bag types run from 0 to 4 with no gaps, so any of them can index a five-element array
	 * directly.
	 */
	int	E_BAGTYPE_BAG           = 0;
	int	E_BAGTYPE_EQUIP         = 1;
	int	E_BAGTYPE_DEPOT         = 2;
	int	E_BAGTYPE_PET_EQUIP     = 3;
	int	E_BAGTYPE_PET_TOOL_BAG  = 4;
	
	/**
	 * The confine codes start at 8, not 0, and run without gaps up to 13, so the next new code
	 * would be 14.
	 */
	int UINTCONFINE_SPACE		=8;   //不在同一个空间
	
	int UINTCONFINE_SAMEZONE	=9;   //不在同一个Zone范围
	
	int UINTCONFINE_INBLACKLIST	=10;  //已在黑名单
	
	int UINTCONFINE_INSTATE		=11;  //处于某状态
	
	int UINTCONFINE_NOPLAYER	=12;  //无此玩家
	
	int UINTCONFINE_SELF		=13;  //目标是自己

	int GUILD_UPDATE_SINGLE       =0;
	int GUILD_UPDATE_ALL          =1;
	int GUILD_UPDATE_MEMBEROFFER  =2;
	
	/**
	 * The guild duty ranks run from 1 to 5, and 0 means the actor has no guild.
	 * ACTOR_GUILD_DUTYMAX equals ACTOR_GUILD_MENBER, so it is the highest valid rank and not a
	 * count. A check written as duty <= ACTOR_GUILD_DUTYMAX accepts ordinary members.
	 */
	int ACTOR_NO_GUILD				=0;		//无帮会
	int ACTOR_GUILD_CHAIRMAN		=1;		//国王
	int ACTOR_GUILD_VCHAIRMAN		=2;		//将军
	int ACTOR_GUILD_ZL				=3;		//总管
	int ACTOR_GUILD_JY				=4;		//军师
	int ACTOR_GUILD_MENBER			=5;		//成员
	int ACTOR_GUILD_DUTYMAX			=5;		//最大值
	
	/* 帮会属性 */
	int EGuildProperty_ID					=0;
	/**
	 * The guild property indexes run from 0 to 16 in order, and EGuildProperty_Max is 17, the
	 * number of properties. A new property would take 17, with Max moved to 18. The flag constant
	 * is spelled EGuildProPerty_Flag, and references must match that spelling.
	 */
	int EGuildProperty_LeaderID				=1;
	int EGuildProperty_Experiment			=2;
	int EGuildProperty_Gold					=3;
	int EGuildProperty_Name					=4;
	int EGuildProperty_Placard				=5;
	int EGuildProperty_Introduction			=6;
	int EGuildProperty_Mark					=7;
	int EGuildProperty_DayExpend			=8;
	int EGuildProperty_HYD					=9;
	int EGuildProperty_HYD_LASTWEEK			=10;
	int EGuildProperty_Level				=11;
	int EGuildProperty_MaxMember			=12;
	int EGuildProperty_MaxSkill				=13;
	int EGuildProperty_CountryID			=14;
	int EGuildProperty_DisDay				=15;
	int EGuildProPerty_Flag					=16;
	int EGuildProperty_Max					=17;
	
	/* 场景类型  */
	int  UINTSTATE_FREE          			=0;	 //空闲状态
	/**
	 * The unit states are consecutive from UINTSTATE_FREE at 0 to UINTSTATE_BUSY at 6.
	 * UINTSTATE_MAX at 7 is one past the last state, which makes it the number of states.
	 */
	int  UINTSTATE_DEAL          			=1;	 //交易*/
	int  UINTSTATE_PK            			=2;    /*PK中，切磋书时/*/
	int  UINTSTATE_BATTLE        			=3;	 //攻城战
	int  UINTSTATE_DEATH         			=4;	 // 死亡
	int  UINTSTATE_BATTLEFIELD   			=5;	 //战场
	int	 UINTSTATE_BUSY					=6;  //繁忙状态，在疯狂之战时，无法看到新的场景
	int  UINTSTATE_MAX          			=7;
	
	/**
	 * The item property codes begin at 37, not 0, and run without gaps to 42. Code that indexes by
	 * these values needs room for index 42, or it must subtract 37 first.
	 */
	int ITEM_PRO_AMOUNT 		= 37; // 数量
	int ITEM_PRO_MAXDUR 		= 38; // 最大耐久度
	int ITEM_PRO_CURDUR 		= 39; // 当前耐久度
	int ITEM_PRO_INSTENSIFYLV	= 40; // 强化等级
	int ITEM_PRO_ISBIND			= 41; // 是否绑定
	int ITEM_PRO_JIEYIN_RECORDARG = 42;//角色Id记录数据
	
	/* 物品主类型 */
	int ITEM_MAINTYPE_COMMON	= 0;
	int ITEM_MAINTYPE_MISSION	= 1;
	int ITEM_MAINTYPE_RMB		= 2;
	
	/**
	 * Main types and subtypes are separate numbering schemes that both start at 0.
	 * ITEM_MAINTYPE_COMMON and ITEM_SUBTYPE_EXPEND therefore share the value 0, and only the field
	 * a value is stored in tells the two apart.
	 */
	int ITEM_SUBTYPE_EXPEND		= 0;
	int ITEM_SUBTYPE_EQUIP		= 1;
	int ITEM_SUBTYPE_MATERIAL	= 2;
	int ITEM_SUBTYPE_SUIT		= 3;
	
	/* 物品部位 */
	int ITEM_POS_CLOTHING	= 0;
	/**
	 * Slots 0 to 8 carry the same numbers as the EQUIP_POS_* constants for the same slots. For
	 * example, ITEM_POS_WEAPON and EQUIP_POS_WEAPON are both 7, so up to 8 an item slot compares
	 * directly with an equipment position.
	 */
	int ITEM_POS_GLOVE		= 1;
	int ITEM_POS_TROUSERS	= 2;
	int ITEM_POS_HAT		= 3;
	int ITEM_POS_NECKLACE	= 4;
	int ITEM_POS_RING		= 5;
	int ITEM_POS_SHOES		= 6;
	int ITEM_POS_WEAPON		= 7;
	int ITEM_POS_FABAO		= 8;
	
	/* 物品属性分区 */
	int EITEM_FIXED_PROP		= 0;
	/**
	 * The property partitions run from 0 to 3, and EITEM_PARTPRO_MAX at 4 is their count.
	 */
	int EITEM_DYNA_PROP			= 1;
	int EITEM_INTENSIFY_PROP	= 2;
	int EITEM_JIEYIN_PROP		= 3;
	int EITEM_PARTPRO_MAX		= 4;
	
	/* 物品子类型(按位) */
	int EITEM_SUBTYPE_COMMON				= 0;
	/**
	 * Each nonzero subtype is a distinct power of two, from bit 0 (1) up to bit 30 (1073741824),
	 * the highest bit that still gives a positive int. Masks are built with | and tested with &.
	 * For example, EITEM_SUBTYPE_EQUIP | EITEM_SUBTYPE_WEAPON is 8192 + 4096 = 12288, and (12288 &
	 * EITEM_SUBTYPE_WEAPON) != 0 is true. EITEM_SUBTYPE_COMMON is 0 and sets no bit, so it can
	 * only be detected by equality. One more subtype would need bit 31, which makes an int
	 * negative.
	 */
	int EITEM_SUBTYPE_INTENSTONE			= 1;
	int EITEM_SUBTYPE_USEALL				= 2;
	int EITEM_SUBTYPE_EXPBOTTLE				= 4;
	int EITEM_SUBTYPE_TRANSSCROLL			= 8;
	int EITEM_SUBTYPE_REBORNSCROLL			= 16;
	int EITEM_SUBTYPE_PETEGG				= 32;
	int EITEM_SUBTYPE_HORSE					= 64;
	int EITEM_SUBTYPE_Dummy					= 128;
	int EITEM_SUBTYPE_ADORNMENT				= 256;
	int EITEM_SUBTYPE_BLOOD					= 512;
	int EITEM_SUBTYPE_MAGIC					= 1024;
	int EITEM_SUBTYPE_HECHENGBOOK			= 2048;
	int EITEM_SUBTYPE_WEAPON				= 4096;
	int EITEM_SUBTYPE_EQUIP					= 8192;
	int EITEM_SUBTYPE_PET_TOOL				= 16384;
	int EITEM_SUBTYPE_SKILL_BOOK			= 32768;
	int EITEM_SUBTYPE_BATCHHECHENG			= 65536;
	int EITEM_SUBTYPE_FABAO					= 131072;
	int EITEM_SUBTYPE_ANQI					= 262144;
	int EITEM_SUBTYPE_FLJH					= 524288;
	int EITEM_SUBTYPE_ZHUANXING				= 1048576;
	int EITEM_SUBTYPE_PETFOOD				= 2097152;
	int EITEM_SUBTYPE_TREASURECASE			= 4194304;
	int EITEM_SUBTYPE_PET_VIEW_CARD			= 8388608;
	int EITEM_SUBTYPE_IDENTIFY_SYMBOL		= 16777216;
	int EITEM_SUBTYPE_INCSKILL				= 33554432;
	int EITEM_SUBTYPE_INLAY_JEWEL			= 67108864;
	int EITEM_SUBTYPE_INLAY_SLOT_MATERIAL	= 134217728;
	int EITEM_SUBTYPE_INLAY_JEWEL_SOUL		= 268435456;
	int EITEM_SUBTYPE_TICKETSHOP			= 536870912;
	int EITEM_SUBTYPE_TICKETSHOP_ITEM		= 1073741824;
	
	/* 物品标志位 */
	short EItemFlag_None			= 0;
	/**
	 * The item flags are short powers of two from 1 to 128, and EItemFlag_None at 0 means no flag
	 * is set. In Java, | on two shorts yields an int, so storing a combination in a short needs a
	 * cast. For example, (short)(EItemFlag_Mission | EItemFlag_CantDrop) is 4 + 16 = 20.
	 */
	short EItemFlag_CantUse			= 1;
	short EItemFlag_TimeValidity	= 2;
	short EItemFlag_Mission			= 4;
	short EItemFlag_RMB				= 8;
	short EItemFlag_CantDrop		= 16;
	short EItemFlag_PetEquip		= 32;
	short EItemFlag_Jieyin			= 64;
	short EItemFlag_CantSetShortCut	= 128;
	
	/* 物品结印类型 */
	byte EItemJieyinType_None			= 0;
	/**
	 * The seal types are bytes from 0 to 5, and EItemJieyinType_Max at 6 is one past the last
	 * type.
	 */
	byte EItemJieyinType_KillMonsters	= 1;
	byte EItemJieyinType_KillBoss		= 2;
	byte EItemJieyinType_NpcTalk		= 3;
	byte EItemJieyinType_UseItem		= 4;
	byte EItemJieyinType_KillPlayer		= 5;
	byte EItemJieyinType_Max			= 6;
	
	/* 强化结果 */
	int EINTENSIFY_RESULT_OK		= 0;
	/**
	 * EINTENSIFY_RESULT_OK is 0, so a single comparison against it separates a success from the
	 * six other codes, which run from 1 to 6.
	 */
	int EINTENSIFY_RESULT_FAILD		= 1;
	int EINTENSIFY_RESULT_UNKNOWN	= 2;
	int EINTENSIFY_RESULT_SCRIPT	= 3;
	int EINTENSIFY_RESULT_TOP		= 4;
	int EINTENSIFY_RESULT_VALUETOP	= 5;
	int EINTENSIFY_RESULT_ERROR		= 6;
	
	/* 装备操作 */
	int EEQUIPOPERATION_FIXOUT	= 0;
	/**
	 * There are only two operation codes, 0 and 1.
	 */
	int EEQUIPOPERATION_UNFIX	= 1;
	
	/* 装备结果 */
	int EEQUIPRESULT_SUCCEED		= 0;
	/**
	 * EEQUIPRESULT_SUCCEED is 0, and each of the four other codes, 1 to 4, names a failure cause.
	 */
	int EEQUIPRESULT_FAILD_JOB		= 1;
	int EEQUIPRESULT_FAILD_LV		= 2;
	int EEQUIPRESULT_FAILD_BAGFULL	= 3;
	int EEQUIPRESULT_UNKONWN_ERROR	= 4;
	
	/**
	 * The bind types run from 0 to 3, and no Max constant follows them.
	 */
	int EBindType_None		=0;	//不绑定
	int EBindType_OnGet		=1;	//获得即绑定
	int EBindType_OnEquip	=2;	//装备绑定
	int EBindType_OnUse		=3;	//使用绑定
	
	/* 效果类型 */
	int EEffectType_IncHP				= 0;
	/**
	 * The effect types run from 0 to 17, and EEffectType_Max at 18 is their count.
	 */
	int EEffectType_DecHP				= 1;
	int EEffectType_IncMP				= 2;
	int EEffectType_DecMP				= 3;
	int EEffectType_IncProperty			= 4;
	int EEffectType_DecProperty			= 5;
	int EEffectType_Invincibly			= 6;
	int EEffectType_Mute				= 7;
	int EEffectType_Faint				= 8;
	int EEffectType_Move				= 9;
	int EEffectType_Script				= 10;
	int EEffectType_Immunity			= 11;
	int EEffectType_Immunity_Magic		= 12;
	int EEffectType_Immunity_Physics	= 13;
	int EEffectType_SpecialStatus		= 14;
	int EEffectType_CantAttack			= 15;
	int EEffectType_CantMove			= 16;
	int EEffectType_PK_KudosProtect		= 17;
	int EEffectType_Max					= 18;
	
	/**
	 * The skill error codes are bytes from 0 to 12, well within the byte limit of 127. Because
	 * ESkillErrorType_None is 0, any nonzero value names a reason the cast failed.
	 */
	byte ESkillErrorType_None					=0;    //没有任何错误
	byte ESkillErrorType_CasterDead				=1;    //技能施放者已死亡
	byte ESkillErrorType_TargetDead				=2;    //技能目标已死亡
	byte ESkillErrorType_TargetNotExist			=3;    //技能目标不存在
	byte ESkillErrorType_NotSameZone			=4;    //不在同一个zone内
	byte ESkillErrorType_NotEnoughMP			=5;    //施放技能所需魔法点不够
	byte ESkillErrorType_CantUseMagicWhenMute	=6;    //因被禁言而不能施放法术
	byte ESkillErrorType_CantUseMagicWhenFaint	=7;    //因被昏迷而不能施放法术
	byte ESkillErrorType_TargetInvincibly       =8;    //因目标被无敌而不能施放法术
	byte ESkillErrorType_CasterCantAttack       =9;    //施放者不能攻击
	byte ESkillErrorType_TargetTooFar			=10;   //目标离施放者太远
	byte ESkillErrorType_ErrorTarget            =11;   //目标错误
	byte ESkillErrorType_CD                     =12;   //技能CD中
	
	/**
	 * These are fixed item identifiers, not indexes. Their declaration order (30010, 30003, 30011)
	 * differs from their numeric order.
	 */
	int ESpecialItemId_Reborn = 30010;  //重生之灵
	int ESpecialItemId_Transport =30003;//传送卷轴
	int ESpecialItemId_WorldChat = 30011;
	
	/**
	 * TEAM_NONE is 0, so any nonzero value means the unit is either a member or the leader.
	 */
	int TEAM_NONE   = 0;			// 不是队伍
	int TEAM_MEMBER = 1;		// 队员
	int TEAM_LEADER = 2;		// 队长
	
	/**
	 * PK_TOTAL_STATE equals PK_ALL at 2, so it is the highest mode and not a count of the three
	 * modes. PK_CRIME_AMBIT_ZONE at 10 stands outside that 0 to 2 sequence.
	 */
	int  PK_PROTECT          = 0;
	int  PK_CAMP             = 1;
	int  PK_ALL              = 2;
	int  PK_TOTAL_STATE      = 2;
	int  PK_CRIME_AMBIT_ZONE = 10;
	
	/* 单位性状属性名称(EGUniteProperty) */
	int  EUnitBasePropertyType_Job        = 0;     //职业
	/**
	 * The base unit properties run from 0 to 9, and EUnitBasePropertyType_Max at 10 is one past
	 * the last. The pet and player property indexes below both start at that same 10, so one index
	 * space covers base and extended properties, and any index under 10 is a base property.
	 */
	int  EUnitBasePropertyType_Nation     = 1;     //国家
	int  EUnitBasePropertyType_Sex        = 2;     //性别
	int  EUnitBasePropertyType_Level      = 3;     //等级
	int  EUnitBasePropertyType_Exp        = 4;     //经验
	int  EUnitBasePropertyType_HP         = 5;     //体力值
	int  EUnitBasePropertyType_MP         = 6;     //法力值
	int  EUnitBasePropertyType_Status     = 7;     //状态
	int  EUnitBasePropertyType_Visable    = 8;     //单位可视性
	int  EUnitBasePropertyType_OrgId      = 9;	   //单位媒介ID或怪物AIId或玩家是否使用Http的标志
	int  EUnitBasePropertyType_Max        = 10;    //属性总数
	
	/* 宠物基本属性 */
	int EPetBasePropertyType_Mood		= 10;
	/**
	 * The pet properties occupy 10 to 13, and the player properties also start at 10. The same
	 * index therefore means different things: 10 is Mood for a pet but HPMax for a player, so the
	 * unit's kind decides which table applies.
	 */
	int EPetBasePropertyType_Genius		= 11;
	int EPetBasePropertyType_ViewID		= 12;
	int EPetBasePropertyType_SkillBar	= 13;
	
	/* 玩家属性(EPlayerPropertyType) */
	int  EPlayerBasePropertyType_HPMax            = 10; //体力上限
	/**
	 * The player properties run from 10 to 150 without gaps, and EPlayerBasePropertyType_Max at
	 * 151 is one past the last. A new property would take 151, with Max moved to 152. Renumbering
	 * an existing entry changes the meaning of every value keyed by its old number.
	 */
	int  EPlayerBasePropertyType_MPMax            = 11; //法力上限
	int  EPlayerBasePropertyType_IsNewPlayer      = 12; //新手标志
	int  EPlayerBasePropertyType_Gold             = 13; //金币
	int  EPlayerBasePropertyType_OnlineTime       = 14; //累计在线时间
	int  EPlayerBasePropertyType_GuildId          = 15; //帮会ID
	int  EPlayerBasePropertyType_TeamId           = 16; //队伍ID
	int  EPlayerBasePropertyType_Kudos            = 17; //杀戮度
	int  EPlayerBasePropertyType_BagCapacity      = 18; //包裹容量
	int  EPlayerBasePropertyType_DepotCapacity    = 19; //仓库容量
	int  EPlayerBasePropertyType_PetCapacity      = 20; //宠物栏容量
	int  EPlayerBasePropertyType_SpeekLimitTime   = 21; //禁言时间
	int  EPlayerBasePropertyType_Flag             = 22; //玩家标志位
	int	 EPlayerBasePropertyType_LastLevelExp	  = 23; //上一个等级的经验
	int  EPlayerBasePropertyType_LastMap          = 24; //玩家最后一次登陆地图
	int  EPlayerBasePropertyType_LastX            = 25; //玩家最后一次登陆地图位置坐标X
	int  EPlayerBasePropertyType_LastY            = 26; //玩家最后一次登陆地图位置坐标Y
	int	 EPlayerBasePropertyType_CreateRoleTime   = 27; //角色第一次登陆的时间
	int	 EPlayerBasePropertyType_LoginTime    	  = 28; //角色此次登录时间
	int  EPlayerBasePropertyType_LastExitTime     = 29; //角色上次离线时间
	int  EPlayerBasePropertyType_MountType        = 30; //坐骑配置ID
	int  EPlayerBasePropertyType_MountModuleMapping=31; //坐骑的模型对应
	int  EPlayerBasePropertyType_AccountRight     = 32; //帐号权限
	
	int EPlayerBasePropertyType_TotalRecvBytes    =33;//个人流量统计，接收的总字节数
	int EPlayerBasePropertyType_TotalSendBytes	  =34;//个人流量统计，发送的总字节数
	int EPlayerBasePropertyType_UsedHttp 		  =35;//是否使用Http发包收包
	int EPlayerBasePropertyType_LineId			  =36;//线ID
	int EPlayerBasePropertyType_LastLineId		  =37;//上次有效的线ID
	int EPlayerBasePropertyType_NationPlace		  =38;//国家所在位置
	int EPlayerBasePropertyType_TodayKudos		  =39;//今日杀戮值
	int EPlayerBasePropertyType_LastUpdateDate	  =40;//最后更新日期
	int EPlayerBasePropertyType_TodayKudosKillPlayerInNormalMap	=41;//今日在非PK地图中的杀戮值
	int EPlayerBasePropertyType_AngryValue		  =42;//怒气值
	int EPlayerBasePropertyType_AngrySkillPoint	  =43;//怒气技能点
	int EPlayerBasePropertyType_AngryValueMax	  =44;//怒气上限
	int EPlayerBasePropertyType_TotalOffLinePoint = 45;//离线获得的经验
	int EPlayerBasePropertyType_CityId            = 46;//角色跨服所处城池ID
	int EPlayerBasePropertyType_LastMainTown      = 47; //!记录玩家原服登陆主城信息
	int EPlayerBasePropertyType_LastWeekUpdateDate= 48;//活跃度记录时间
	int EPlayerBasePropertyType_LastWeekOnlineTime= 49;//上次活跃度在线时间
	int EPlayerBasePropertyType_LastWeekDailyMiss = 50;//上次活跃度在线
	int EPlayerBasePropertyType_ThisWeekOnlineTime= 51;//本次活跃度在线时间
	int EPlayerBasePropertyType_ThisWeekDailyMiss = 52;//本次活跃度在线
	int EPlayerBasePropertyType_Reputation 		  = 53;//礼金
	int EPlayerBasePropertyType_IsExchangeDianQuan= 54;//是否兑换过点卷
	int EPlayerBasePropertyType_JinPiao 		  = 55;//礼卷
	int EPlayerBasePropertyType_TodayOnlineTime   = 56;//当日在线时长
	int EPlayerBasePropertyType_HuoDongJiFen      = 57;//活动积分
	int EPlayerBasePropertyType_DianQuan = 58; //! 点券
	int EPlayerBasePropertyType_MountSpeed        = 59;//! 坐骑速度
	int EPlayerBasePropertyType_ClientVersion     = 60; //! 客户端版本
	int EPlayerBasePropertyType_Addicated         = 61; //! 当日累计沉迷信息
	int EPlayerBasePropertyType_QuesRoundsNum	  = 62; //! 当日在线有效答题数
	int EPlayerBasePropertyType_SpecialFlag       = 63; //! 各种流程用特殊标志
	int EPlayerBasePropertyType_LastFinishMainMiss= 64; //主线任务完成ID
	int EPlayerBasePropertyType_LastFetchDianJuanTime=65; //上次提取点券的时间
	int EPlayerBasePropertyType_LastOnLineTimeLen = 66; //上次在线时长
	int EPlayerBasePropertyType_IndulgeLevel      = 67; //沉迷等级
	int EPlayerBasePropertyType_IndulgeScale      = 68; //沉迷时间计时器(累计统计)
	int EPlayerBasePropertyType_IndulgeNextNoticeTime = 69; //沉迷到时间循环通知
	int EPlayerBasePropertyType_TeamStat          = 70; //入队状态
	int EPlayerBasePropertyType_TeamDateTime      = 71; //记录玩家入队的时间
	int EPlayerBasePropertyType_BindGold          = 72; //绑定金币字段
	int EPlayerBasePropertyType_ClientCodeVersion = 73; //客户端代码版本
	int EPlayerBasePropertyType_VipReborn         = 74; //原地祈福字段
	int EPlayerBasePropertyType_LevelUpTime       = 75; //等级变化时间
	int EPlayerBasePropertyType_MtCode            = 76; //神行符
	int EPlayerBasePropertyType_Flag2             = 77; //领取各种邮件数据
	int EPlayerBasePropertyType_DayToDay  	      = 78; //3天未登录邮件
	int EPlayerBasePropertyType_Lottery		      = 79; //抽奖信息
	int EPlayerBasePropertyType_Pay		      	  = 80; //充值信息
	int EPlayerBasePropertyType_LeaveGuildTime    = 81; //离开帮会时间
	int EPlayerBasePropertyType_DupTimes_1	 	  = 82; //日常副本1数值 日常副本全部集成这种数据	
	int EPlayerBasePropertyType_DupTimes_2	 	  = 83;
	int EPlayerBasePropertyType_DupTimes_3		  = 84;
	int EPlayerBasePropertyType_DupTimes_3_BuyMax = 85; //每日购买上限设置
	int EPlayerBasePropertyType_DupTimes_3_BuyTimes=86; //本日购买次数
	int EPlayerBasePropertyType_SaveExp           = 87; //玩家要保存暂时没法保存进db的数值
	/**
	 * Here the type sits in the high 16 bits. A type of 3 is stored as 3 << 16 = 196608, and value
	 * >>> 16 recovers the 3.
	 */
	int EPlayerBasePropertyType_CountDown         = 88; //玩家倒计时字段 低16无用 高16为倒计时类型
	int EPlayerBasePropertyType_TempPetViewCardId = 89; //!临时宠物技该ID
	int EPlayerBasePropertyType_OnesDay           = 90; //每日登陆计算器
	int EPlayerBasePropertyType_PrisonTime1		  = 91; //PK监狱时间
	int EPlayerBasePropertyType_VipTrans		  = 92; //判断是否使用过vip传送
	int EPlayerBasePropertyType_GuildMoney		  = 93; //帮会贡献值
	int EPlayerBasePropertyType_Yuanqi			  = 94; //元气
	int EPlayerBasePropertyType_YuanQiDanUseNumEveryDay = 95; //元气丹今日使用次数
	int EPlayerBasePropertyType_YuanQiDanUseNumMax      = 96; //元气丹今日使用次数上限
	int EPlayerBasePropertyType_FeastConvert		    = 97; //连续登陆的天数返回的新砖石数值计算
	int EPlayerBasePropertyType_StreamTraficSetting     = 98; //不需要接收的流量开关
	int EPlayerBasePropertyType_Happy7DaysStartTime     = 99; //7日活动的起始时间
	int EPlayerBasePropertyType_MysterTrader			= 100; //神秘商人刷新时间
	int EPlayerBasePropertyType_TodayIntensifyStone		= 101; //一天内炼魂石攻防血法移动累计次数
	int EPlayerBasePropertyType_GroupEmailSend			= 102; //群体邮件发送
	int EPlayerBasePropertyType_Crime	 		        = 103;  //犯罪次数
	int EPlayerBasePropertyType_PkSwitch	 		    = 104; //玩家主动PK时间
	int EPlayerBasePropertyType_OnLineDays	 		    = 105;//玩家在线天数
	int EPlayerBasePropertyType_Vigor	 		        = 106;  //玩家活力字段
	int EPlayerBasePropertyType_VigorMax	 		    = 107;  //玩家活力上限字段
	int EPlayerBasePropertyType_VigorBuyMax	 		    = 108;  //玩家活力每日购买字段
	
	int EPlayerBasePropertyType_BodyPower	 		    = 109;  //玩家体力字段
	int EPlayerBasePropertyType_BodyPowerMax	 		= 110;  //玩家体力上限字段
	
	int EPlayerBasePropertyType_LiveSkillGatherPoint    =111;  //采集经验
	int EPlayerBasePropertyType_LiveSkillGatherLevel	=112;  //采集等级
	int EPlayerBasePropertyType_LiveSkillMiningPoint    =113;  //挖掘经验
	int EPlayerBasePropertyType_LiveSkillMiningLevel	=114;  //挖掘等级
	
	int EPlayerBasePropertyType_LiveSkillBrewPoint    	=115;  //酿造经验
	int EPlayerBasePropertyType_LiveSkillBrewLevel	    =116;  //酿造等级
	
	int EPlayerBasePropertyType_LiveSkillCookPoint    	=117;  //烹饪经验
	int EPlayerBasePropertyType_LiveSkillCookLeve		=118;  //烹饪等级
	int EPlayerBasePropertyType_LiveSkillMakingPoint    =119;  //制造经验
	int EPlayerBasePropertyType_LiveSkillMakingLevel	=120;  //制造等级
	int EPlayerBasePropertyType_TitlePoint             =  121; //称号点数
	int EPlayerBasePropertyType_FirstShiMenMisCount     =122; //首次门派任务	
	int EPlayerBasePropertyType_SecondShiMenMisCount    =123; //第二次门派任务
	
	int EPlayerBasePropertyType_FirstGuanFuCount        =124; //今天管辅首次任务次数
	int EPlayerBasePropertyType_SecondGuanFuCount       =125; //某天管辅次数
	
	int EPlayerBasePropertyType_DupSingleLevel          =126; //个人单人副本评级
	
	int EPlayerBasePropertyType_DupTimes_4				= 127; //今日已领取过的燃烧之旅的次数
	
	int EPlayerBasePropertyType_SkillStance				= 128; //当前的技能准备

	int EPlayerBasePropertyType_DupTimesCrazeBattle		= 129; //疯狂之战今天打了多少次
	int EPlayerBasePropertyType_TodayFinishTaofaNum     = 130; //从玩家自然复活的次数/今天剩余被讨伐任务次数
	
	int EPlayerBasePropertyType_Arena1Times             =131; //今天竞技场次数
	int EPlayerBasePropertyType_ListenPacketEndTime		=132;//封包过期时间
	
	int EPlayerBasePropertyType_ShareHappyCount         =133;//副本欢乐分享的总次数（含本次）
	int EPlayerBasePropertyType_ShareHappyDupId         =134;	//副本欢乐分享的副本ID
	int EPlayerBasePropertyType_FeedPetDayMax			= 135 ; // 宠物每日干粮喂养次数上限	
	int EPlayerBasePropertyType_FeedPetDayCount			= 136; // 宠物今日被干粮喂养的次数
	
	int EPlayerBasePropertyType_PetFoodCDCancelCount    		= 137; // 宠物干粮技能自动喂养法术CD清除次数
	
	int EPlayerBasePropertyType_BossThreeBeatYestodayNum 	= 138;//昨天打镇妖域三界boss的个数
	int EPlayerBasePropertyType_BossThreeBeatTodayNum    	= 139;//今天打镇妖域三界boss的个数
	int EPlayerBasePropertyType_BossThreeBeatLastMissId		= 140;//最后一个不可重做任务ID
	int EPlayerBasePropertyType_ThisLogOnlineMinuteToday	= 141;//用于记录木有在线奖励时的今天已在线多少分钟
	int EPlayerBasePropertyType_UpdataSkillTimes			= 142;//技能升级计数
	
	int EPlayerBasePropertyType_EverydayRebornTimes         = 143;//每日复活的次数(死亡点复活)
	int EPlayerBasePropertyType_EverydayExChangeYinPiaoTimes= 144;//每日兑换礼卷 的次数
	int EPlayerBasePropertyType_EverydayExChangeYinPiaoMax  = 145; //每日兑换礼卷的上限
	int EPlayerBasePropertyType_EverydayExChangeOffExpTimes = 146; //每日兑换离线经验的 的次数
	
	int EPlayerBasePropertyType_VIPLv                  		= 147; //vip等级
	
	int EPlayerBasePropertyType_MaxVisiblePlayer            = 148; //最大同屏人数
	
	int EPlayerBasePropertyType_Meridian                    = 149; //经脉Id
	
	int EPlayerBasePropertyType_ExpRead              = 150; //阅读点
	
	int EPlayerBasePropertyType_Max        					= 151;  //属性总数
	/**
	 * 	个人信息查看使用
	 *	装备部位 (EEquipPosition)
	 */
	//装备
	int EQUIP_POS_HAT		=3;			// 头盔
	/**
	 * These positions are declared out of numeric order, with HAT at 3 listed first, but together
	 * they cover 0 to 14 without gaps. The values 0 to 8 match ITEM_POS_* above.
	 */
	int EQUIP_POS_CLOTHING	=0;			// 衣服
	int EQUIP_POS_GLOVE		=1;			// 手套
	int EQUIP_POS_TROUSERS	=2;			// 裤子
	int EQUIP_POS_SHOES		=6;			// 鞋子
	int EQUIP_POS_NECKLACE	=4;			// 项链
	int EQUIP_POS_RING		=5;			// 戒指
	int EQUIP_POS_WEAPON	=7;			// 武器
	int EQUIP_POS_FABAO		=8;			// 法宝
	int EQUIP_POS_WAIST		=9;			// 腰带
	int EQUIP_POS_ACCOUTERMENT	=10;  //运营活动佩戴装饰
	int EQUIP_POS_LAPIDARIST	=11;		//宝石镶嵌位
	int EQUIP_POS_FASHION	=12;			// 时装头盔
	/**
	 * EQUIP_POS_MAX_TRUE and EQUIP_POS_WUXING share 13. That value is both the count of positions
	 * 0 to 12 and the first of the two extra positions. EQUIP_POS_MAX at 15 counts all of them,
	 * including WUXING at 13 and QIANGHUA at 14.
	 */
	int EQUIP_POS_MAX_TRUE	=13;			// 实际最大值
	int EQUIP_POS_WUXING	=13;			// 五行石
	int EQUIP_POS_QIANGHUA	=14;			// 强化
	int EQUIP_POS_MAX		=15;			// 装备部位数	
	
	/**
	 * 定义战斗属性 (EUnitAttribute)
	 */
	int UNIT_ATTR_TYPE_ATK					= 0;	//攻击(物理伤害)
	/**
	 * The combat attributes run from 0 to 36, and UNIT_ATTR_TYPE_MAX at 37 is their count. The
	 * blank lines after ATK_SPEED at 23 do not break the numbering, which continues at 24.
	 */
	int UNIT_ATTR_TYPE_RANGE				= 1;	//远程伤害
	int UNIT_ATTR_TYPE_MATK					= 2;	//魔法伤害
	int UNIT_ATTR_TYPE_CATHODE				= 3;	//阴极
	int UNIT_ATTR_TYPE_FIRE					= 4;	//火(火焰伤害)
	int UNIT_ATTR_TYPE_ICE					= 5;	//冰(冰冻伤害)
	int UNIT_ATTR_TYPE_SOUL					= 6;	//魂(魂降伤害)
	int UNIT_ATTR_TYPE_POISON				= 7;	//毒(中毒伤害)
	int UNIT_ATTR_TYPE_DEF					= 8;	//防御(物理防御)
	int UNIT_ATTR_TYPE_MDEF					= 9;	//魔御(魔法防御)
	int UNIT_ATTR_TYPE_FIRE_RESIST			= 10;	//火抗
	int UNIT_ATTR_TYPE_ICE_RESIST			= 11;	//冰抗
	int UNIT_ATTR_TYPE_SOUL_RESIST			= 12;	//魂抗
	int UNIT_ATTR_TYPE_POISON_RESIST		= 13;	//毒抗
	int UNIT_ATTR_TYPE_MAX_HP				= 14;	//生命上限
	int UNIT_ATTR_TYPE_MAX_MP				= 15;	//魔法上限
	int UNIT_ATTR_TYPE_SPEED				= 16;	//移动速度
	int UNIT_ATTR_TYPE_CRI					= 17;	//暴击
	int UNIT_ATTR_TYPE_CRI_FACTOR			= 18;	//暴击系数
	int UNIT_ATTR_TYPE_DODGE				= 19;	//闪避
	int UNIT_ATTR_TYPE_HIT					= 20; //命中率
	int UNIT_ATTR_TYPE_BLOCK				= 21; //格挡率
	int UNIT_ATTR_TYPE_BLOCK_FACTOR			= 22; //格挡率系数
	int UNIT_ATTR_TYPE_ATK_SPEED            = 23; //攻击速度
	
	
	
	int UNIT_ATTR_TYPE_PENETRATE          = 24; //破击率
	int UNIT_ATTR_TYPE_TOUGH              = 25; //韧力
	int UNIT_ATTR_TYPE_MUSCLE             = 26; //力量
	
	int UNIT_ATTR_TYPE_HUIGEN					  = 27; //回根
	int UNIT_ATTR_TYPE_PHYSIQUE					= 28; //体质
	int UNIT_ATTR_TYPE_NEIXI				      = 29; //内息
	int UNIT_ATTR_TYPE_RENEW_HP				  	= 30; //恢复体力
	int UNIT_ATTR_TYPE_RENEW_MP					  = 31; //恢复法力
	
	int UNIT_ATTR_TYPE_WUXING				= 32;	//五行
	int UNIT_ATTR_TYPE_FUYUAN				= 33;	//福元
	int UNIT_ATTR_TYPE_RONGMAO 		= 34; //容貌
	int UNIT_ATTR_TYPE_JIULIANG 		= 35; //酒量
	int UNIT_ATTR_TYPE_DANQI 		    = 36; //胆气	
	int UNIT_ATTR_TYPE_MAX				= 37;
	
	/** 宠物属性(EPlayerPropertyType) */
	int PET_ATTRI_QUALITY=0;  
	/**
	 * The pet attributes run from 0 to 33, and PET_ATTRI_MAX at 34 is their count. Their numbering
	 * is separate from UNIT_ATTR_TYPE_*: PET_ATTRI_DEF is 8 like UNIT_ATTR_TYPE_DEF, but
	 * PET_ATTRI_HP is 10 where 10 is UNIT_ATTR_TYPE_FIRE_RESIST.
	 */
	int PET_ATTRI_LEVEL=1;
	int PET_ATTRI_SELFHOOD=2;
	int PET_ATTRI_GENIUS=3;
	int PET_ATTRI_PHYSIQUE=4;
	int PET_ATTRI_HUIGEN=5;	
	int PET_ATTRI_MUSCLE=6;
	int PET_ATTRI_NEIXI=7;
	int PET_ATTRI_DEF=8;
	int PET_ATTRI_MDEF=9;
	int PET_ATTRI_HP=10;
	int PET_ATTRI_MP=11;
	/*宠物属性扩展*/
	int PET_ATTRI_NearDam		=12;//近战攻击
	int PET_ATTRI_RangeDam		=13;//远程攻击
	int PET_ATTRI_anodeDam		=14;//阳极攻击
	int PET_ATTRI_CathodeDam	=15;//阴极攻击
	int PET_ATTRI_FireDam		=16;//火攻
	int PET_ATTRI_IceDam		=17;//冰攻
	int PET_ATTRI_SoulDam		=18;//魂攻
	int PET_ATTRI_PoisonDam		=19;//毒攻
	int PET_ATTRI_FireDef		=20;//防火
	int PET_ATTRI_IceDef		=21;//防冰
	int PET_ATTRI_SoulDef		=22;//防魂
	int PET_ATTRI_PoisonDef		=23;//防毒
	/**
	 * DODGE is declared before HIT but is numerically after it, and the same holds for TOUGH and
	 * PENETRATE. In numeric order the values run hit 24, dodge 25, block 26, crit 27, tough 28,
	 * penetrate 29. For unit attributes, dodge is 19 and hit is 20, so no single fixed offset maps
	 * these pet indexes onto unit attribute indexes.
	 */
	int PET_ATTRI_DODGE			=25;//闪避
	int PET_ATTRI_HIT			=24;//命中
	int PET_ATTRI_BLOCK			=26;//格挡率
	int PET_ATTRI_CRI			=27;//暴击
	int PET_ATTRI_PENETRATE		=29;//破击率
	int PET_ATTRI_TOUGH			=28;//韧力
	int PET_ATTRI_CurExp     =30;//宠物当前经验
	int PET_ATTRI_NextLvExp  =31;//宠物当前升级经验
	int PET_ATTRI_SkillBarNumber=32;//栏位数量

	int PET_ATTRI_curPetLeanedSkillNum=33;//当前宠物已学技能数量
	int PET_ATTRI_MAX=34;//属性总数
		
	// 宠物装备位置
	int  PET_EQUIP_MAX=5;
	int	 PET_EQUIP_POS_ARMOR=1;		// 盔甲
	int  PET_EQUIP_POS_HEAD=2;  		// 头部
	int  PET_EQUIP_POS_ARM=3;     		// 臂
	int  PET_EQUIP_POS_BELL=4;  		// 铃铛
	int  PET_EQUIP_POS_PAW=0;    		//爪子也是装备
}
