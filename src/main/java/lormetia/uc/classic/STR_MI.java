/*
 * Declares package-private int constants, each naming one index from 0 to 494, and most lines
 * carry a trailing comment with the Chinese label for that entry. The last three constants hold a
 * count and two sizes, not indices. The class holds no state and no methods. Every field is a
 * compile-time constant, so Java copies each value into the classes of this package that read it,
 * and a changed value only takes effect in classes recompiled against it.
 */
package lormetia.uc.classic;

// @formatter:off
class STR_MI
{
	/**
	 * Indices start at 0 here. Value 1 is never assigned, and GAME_MODE (3) is declared before
	 * KUAISUZHUCE (2), so the position of a line in the source does not give its value.
	 */
	static final int ID = 0;					//ID
	static final int GAME_MODE = 3;				//游戏模式
	/**
	 * Holds 2 and QUICK_REGISTER holds 15, although both lines carry the same label, so each name
	 * selects its own entry and changing one does not affect the other.
	 */
	static final int KUAISUZHUCE = 2;			//快速注册
	static final int YES = 4;					//是
	static final int NO = 5;					//否
	/**
	 * Value 7 is skipped between NET_SET (6) and USERNAME (8), so 7 is one of the three unused
	 * slots below NUM_STRINGS.
	 */
	static final int NET_SET = 6;				//网络设置
	static final int USERNAME = 8;				//使用用户名
	static final int SING_SUCCESS = 9;			//释字成功
	static final int CH_YOUR_NUMBER = 10;		//输入你的用户名
	static final int OLD_NUMBER = 11;			//旧的用户名
	static final int NEW_NUMBER = 12;			//新的用户名
	static final int PASSWORD = 13;				//密码
	static final int LOGIN = 14;				//登录
	static final int QUICK_REGISTER = 15;		//快速注册
	static final int REGISTER = 16;				//注册
	static final int ACC_ADMIN = 17;			//帐号管理
	static final int ACC_BIND = 18;				//绑定帐号
	static final int ACC_BIND_FREE = 19;		//免费绑定帐号
	static final int PHONE_NUMBER = 20;			//电话号码
	static final int FREE_BIND_PASSWORD = 21;	//免费重置密码
	static final int GET_BACK_PASSWORD = 22;	//找回密码
	static final int GET_BACK_ACC = 23;			//找回帐号
	static final int PLEASE_INPUT_REGISTER = 24;//请您验证密码
	static final int INPUT_NAME = 25;			//请输入您的帐号
	static final int PLEASE_INPUT_PASSWORD = 26;//请输入注册时使用的手机号
	static final int INPUT_PASSWORD = 27;		//请输入密码
	static final int CONFIRM_PASSWORD = 28;		//确认密码
	
	/**
	 * Continues directly from CONFIRM_PASSWORD (28); the blank line above only groups the source
	 * and leaves no gap in the values.
	 */
	static final int CHRACTER_NEW = 29;			//建立角色
	static final int CHRACTER_DELETE = 30;		//删除角色
	static final int CHRACTER_NAME = 31;		//角色名字
	static final int SEX_FEMALE = 32;		    //女
	static final int SEX_MALE = 33;				//男
	static final int RACE = 34;					//种族
	static final int JINENG = 35;				//技能
	static final int LIAOTIAN = 36;				//聊天
	static final int PRESS_5_1 = 37;			//按5
	static final int PRESS_5_2 = 38;			//建立角色
	static final int MAP_DOWMLOAD = 39;			//地图下载
	static final int RESSORCE_LOAD = 40;		//资源下载
	static final int QENTER_TO_GAME = 41;		//立即进入游戏
	/**
	 * Shares its label with QENTER_TO_GAME but holds 42 instead of 41, so the two entries can hold
	 * different text.
	 */
	static final int ENTER_TO_GAME = 42;		//立即进入游戏
	static final int BACK = 43;					//返回
	static final int CANCEL = 44;				//取消
	static final int HAVE_THE_SAME_PLAYER_NAME = 45;		//有相同的角色名字
	static final int MENU = 46;					//菜单
	
	/**
	 * Channel names run without gaps from 47 to 55 in the order world, public, private, team,
	 * faction, system, association, regional, city. The CONTENT_ block from 139 follows a
	 * different order.
	 */
	static final int WORLD = 47;				//世界
	static final int PUBLIC = 48;				//公共
	static final int PRIVATE_IGM = 49;			//私聊
	static final int TEAM = 50;					//队伍
	static final int FACTION = 51;				//帮派
	static final int SYSTEM = 52;				//系统
	static final int ASSOCIATION = 53;			//联盟
	static final int REGIONAL = 54;				//区域
	static final int CITY = 55;					//城市
	static final int SURE_TO_EXIT_GAME = 56;	//确认退出游戏
	static final int IUPUT_MESSAGE = 57;		//在这里输入要发送的文字
	static final int HAVE_MUCH_WORDS = 58;		//文字过多
	static final int LINK_WEB_SERIVE_WAIT = 59;	//正在连接网页
	/**
	 * Value 60 is skipped after LINK_WEB_SERIVE_WAIT (59), the last of the three unused slots
	 * below NUM_STRINGS.
	 */
	static final int UI_CLICK = 61;				//请输入要查看的角色
	static final int UI_KEY_ZHUANGBEI = 62;		//装备
	static final int UI_KEY_DIUQI = 63;			//丢弃
	static final int UI_KEY_PET = 64;			//宠物
	static final int UI_KEY_XIEXIA = 65;		//卸下
	static final int UI_KEY_UNBINDING = 66;		//解除绑定
	static final int UI_KEY_SHIYONG = 67;		//使用
	static final int UI_KEY_TISHIXINXI = 68;	//提示信息
	static final int UI_KEY_SHULIANG = 69;		//数量信息
	static final int UI_LEVEL = 70;				//等级信息
	static final int HELP = 71;					//帮助
	static final int ABOUT = 72;					//关于
	static final int SETTING = 73;				//设置
	static final int EXIT = 74;					//退出
	static final int CLOSE = 75;				//关闭
	static final int OPEN = 76;					//打开
	static final int SAVEPS = 77;				//如何使用保存密码功能
	static final int NO_ACCOUNT = 78;			//你没有帐号
	static final int NO_EMPTY = 79;				//密码不能为空
	static final int NOT_PASS = 80;	            //密码或帐号不正确
	static final int R_E = 81;					//帐号注册成功
	static final int LOGIN_FAIL = 82;			//登录失败
	static final int MAKE_TEAM = 83;			//组成队伍
	static final int GOOD_FRIEND = 84;			//好友
	static final int ORG_TEAM = 85;				//黑名单
	static final int BAD_LIST = 86; 			//驱赶好友
	static final int FUJINWANJIA = 87;			//附近玩家
	static final int TK_SET = 88;				//设置
	static final int TK_SEE_ITEM = 89;			//观察道具
	static final int TK_SAME = 90;				//对话
	/**
	 * Holds 91, next to TK_SAME (90), and carries the same label, yet stays a separate entry.
	 */
	static final int TK_POINT_SAY = 91;			//对话
	static final int RETURN_CHAT = 92;			//回应 X
	/**
	 * Its noted label contains a placeholder marker, so any edit to that text should keep the
	 * marker in place.
	 */
	static final int SELECT_TALK_PLAYER = 93;	//即将与%sd%会话 X
	static final int SOCIAL_CHECKINFO = 94;		//查看信息
	static final int SOCIAL_PRITALK = 95;		//私聊
	static final int SOCIAL_INVTEAM = 96;		//邀请队伍	
	static final int SOCIAL_ADDFRIEND = 97;		//加入好友	
	static final int SOCIAL_ADDBLCAK = 98;		//移入黑名单	
	static final int SOCIAL_ASKTRADE = 99;		//请求交易	
	static final int SOCIAL_ASKPK = 100;		//请求PK	
	static final int SOCIAL_CHECKPET = 101;		//查看宠物	
	static final int SOCIAL_INVFACTION = 102;	//邀请帮派	
	static final int SOCIAL_SENDMAIL = 103;		//发送邮件	
	static final int SOCIAL_RETEAM = 104;  		//退出队伍	
	static final int SOCIAL_ZHUANRANG = 105;  	//转让队长	
	static final int SOCIAL_LEAVETEAM = 106;  	//踢出队员	
	
	static final int SOCIAL_DISSTEAM = 107;  	//解散队伍 
	static final int SOCIAL_NAMEDUTY = 108;  	//任命职务
	static final int SOCIAL_REFACTION = 109;  	//退出帮派
	static final int SOCIAL_DISSFACTION = 110;  //解散帮派
	static final int SOCIAL_EXITFACTION = 111;  //驱逐出帮
	static final int SOCIAL_NAMELEAD = 112;  	//任命帮主	X
	static final int SOCIAL_DELFRIEND = 113;  	//删除好友	
	static final int SOCIAL_DELBLACK = 114;  	//移除黑名单 
	/**
	 * The six SOCIAL_BEHAVIOR_ constants have no labels and run from 115 to 120 without gaps.
	 * Inserting a value inside that run would move every later member.
	 */
	static final int SOCIAL_BEHAVIOR_CHAT = 115;  		
	static final int SOCIAL_BEHAVIOR_NEARPLAYER = 116;  
	static final int SOCIAL_BEHAVIOR_IGM = 117;  		
	
	static final int SOCIAL_BEHAVIOR_FRIEND = 118;  	
	static final int SOCIAL_BEHAVIOR_FACTION = 119;  	
	static final int SOCIAL_BEHAVIOR_TEAM = 120;  		
	static final int AUCTION_ITEM_ONE = 121;		    // 道具一
	static final int AUCTION_SEE_ITEM = 122; 			//观察道具			
	static final int AUCTION_JINPAI = 123; 			    //一口价	
	static final int AUCTION_YIKOUJIA = 124; 	        //竞拍	
	static final int AUCTION_ORDER_NAME = 125; 	        //挂拍方	X
	static final int AUCTION_ORDER_PRICE = 126; 	    //一口价	X
	static final int AUCTION_ORDER_TIME = 127; 	        //剩余时间	
	static final int AUCTION_REFRESH = 128; 	        //刷新列表X
	static final int AUCTION_CANCEL = 129;              //取消操作	  
	
	static final int MAIL_M_ATT = 130;                  //查看邮件
	static final int MAIL_D_ATT = 131;                  //删除邮件
	/**
	 * The mail block is declared out of value order: 133 appears before 132, and 136 before 134
	 * and 135. Together the constants still cover 130 through 136 exactly once, so the next free
	 * value has to be found by value and not by position.
	 */
	static final int MAIL_DELETE = 133;					//删除	
	static final int MAIL_OPEN = 132;                   //打开
	static final int MAIL_BACK = 136;					//返回
	static final int MAIL_GET_ATT = 134; 			    //收取附件
	static final int MAIL_GET_DEL_ATT = 135; 			//提取附件后删除
	
	static final int MAIL_ALL_DEK = 137; 		        //全部删除
	static final int MAIL_VIEW_ATT = 138; 		        //查看附件	X  
	/**
	 * The content channels 139 to 147 do not follow the order of WORLD through CITY (47 to 55).
	 * WORLD plus 92 gives 139, which is CONTENT_PUBLIC, not CONTENT_WORLD, so no single offset
	 * maps one block onto the other.
	 */
	static final int CONTENT_PUBLIC = 139;              //公共聊天       
	static final int CONTENT_WORLD = 140;               //世界聊天 	
	static final int CONTENT_FACTION = 141;				//帮派聊天
	static final int CONTENT_REGIONAL = 142;            //地区聊天  
	static final int CONTENT_ASSOCIATION = 143;  		//联盟聊天
	static final int CONTENT_TEAM = 144;   		 	 	//队伍聊天
	static final int CONTENT_PRIVATE = 145;				 	//私聊
	static final int CONTENT_SYSTEM = 146;				 	//系统
	static final int CONTENT_CITY = 147;				 	//城市
	static final int SEL_SEX = 148;  		    //性别		X
	static final int SEL_CAMP = 149;  			//阵营		X
	static final int SEL_JOB = 150;  		    //职业		X  	
	static final int INPUT_CHAR_NAME = 151;  	//请输入您的角色名X this is also the face of char choosing
	/**
	 * The four names from 152 to 155 keep the same order as the _V constants at 442 to 445.
	 * YIHUAGONG plus 290 gives 442, which is YIHUAGONG_V. The HUMAN_ constants at 276 to 279 start
	 * with DALIDUANSHI instead, so YIHUAGONG plus 124 lands on HUMAN_DALIDUANSHI.
	 */
	static final int YIHUAGONG = 152;  		    //益华宫
	static final int RIYUESHENJIAO = 153;  	    //日月神教
	static final int DALIDUANSHI = 154;  	    //大理段氏
	static final int XIAKEDAO = 155;  		    //侠客岛
	static final int INTRODUCTION = 156;  		//家族X
	static final int HUMAN_CHOICE = 157;  		//选择角色X
	static final int HUMAN_CREATE = 158;  		//创建角色X
	static final int HUMAN_LV = 159;  		    //等级
	static final int HUMAN_JOB = 160;  		    //职业
	static final int HUMAN_NATION = 161;  		//国家
	static final int HUMAN_IN = 162;  		    //加入
	static final int HUMAN_DELETE = 163;  		//删除
	static final int HUMAN_CANCEL = 164;  		//取消
	static final int LOGIN_INGAME = 165;        //登录游戏
	
	/**
	 * The team entries fill 166 to 175 without gaps.
	 */
	static final int ENTER_TEAM = 166; 				//加入队伍X
	static final int INVITE_TEAM = 167; 			//邀请加入队伍
	static final int JIECHUONE = 168; 				//疾促
	static final int TICHUONE = 169; 			    //提出I
	static final int ZHUANRANGONE = 170; 			//转让
	static final int LEAVE_TEAM = 171; 				//离队
	static final int NOT_TEAM = 172;        		//你还没有加入队伍
	static final int NOT_BANGPAI = 173;        		//你还没有加入帮派
	static final int CAPTAIN = 174;        			//队长
	static final int MEMBER = 175;        			//队员
	
	static final int RESET_DUPLICATE_CFM = 176;     //重新选择副本服务器确认X
	/**
	 * No label is recorded for 177. The value is still taken, so it must not be reused.
	 */
	static final int TISHI = 177;       
	static final int NOTICE = 178;                  //切换
	static final int COMSYSTEM = 179;               //平台
	static final int MISSIONLIST = 180;             //任务列表
	static final int MISSION_ACCEPT = 181;          //接受任务
	static final int MISSION_SUBMIT = 182;          //提交任务
	static final int SHAREMISSION = 183;            //共享任务
	static final int TEAM_SHARE = 184;              //队伍共享
	static final int COUPLE_SHARE = 185;            //夫妻共享 X
	static final int TEACHER_STUDENT_SHARE = 186;   //师徒共享
	static final int GUILD_SHARE = 187;             //帮派共享X
	/**
	 * MISSIONGUIDE (188) has no label but still fills its slot between GUILD_SHARE and
	 * GIVEUPMISSION.
	 */
	static final int MISSIONGUIDE = 188;     		
	static final int GIVEUPMISSION = 189;     		//放弃任务
	static final int LOOKROAD = 190;     	        //查看路径
	static final int SENDPASS = 191;     		    //发送
	static final int NOSEND = 192;     		        //不发送
	static final int GETOUT = 193;     		        //离开
	static final int CUNRU = 194;     		        //存入
	static final int QUCHU = 195;     		        //取出
	static final int QH_INPUT = 196;     		    //请输入存入的银两
	static final int QH_OUTPUT = 197;     		    //请输入取出的银两
	static final int GOLD_CUNRU = 198;     		    //银两存入
	static final int GOLD_QUCHU = 199;     		    //银两取出
	static final int BUY1 = 200;     		        //购买
	static final int SELL_ALL_G = 201;     		    //出售
	static final int SELL_ALL_W = 202;     		    //全部出售	
	static final int GIVE = 203;     		        //放入
	static final int ASKFOR = 204;     		        //取出X
	static final int ITEM_TYPE = 205;     		    //请点选左侧装备色块查看对应装备
	static final int ITEM_MINLV = 206;     		    //使用等级
	static final int ITEM_JOB = 207;     		    
	static final int ITEM_CD = 208;     		    //公共CD
	static final int ITEM_SHULIANDU = 209;     		//熟练度
	static final int ITEM_DURABILITY = 210;     	//装备耐久
	static final int ITEM_SELL = 211;     		    //出售价格
	/**
	 * The eight equipment slots, weapon through necklace, run from 212 to 219 without gaps.
	 */
	static final int ITEM_WEAPON = 212;     		//武器
	static final int ITEM_CLOTHING = 213;     		//衣服
	static final int ITEM_TROUSERS = 214;     		//裤子
	static final int ITEM_SHOES = 215;     		    //鞋子
	static final int ITEM_CAP = 216;     		    //头盔
	static final int ITEM_GLOVE = 217;     		    //手套
	static final int ITEM_RING = 218;     		    //戒指
	static final int ITEM_NECKLACE = 219;     		//项链
	static final int SENDEXPLAIN = 220;            //送经验说明  
	/**
	 * NPCGUIDE, QUYUNPCLIST and PLAYER_BUFF_STATE (221 to 223) carry no label. They still keep the
	 * run unbroken up to BUFF_STATUS at 224.
	 */
	static final int NPCGUIDE = 221;            
	static final int QUYUNPCLIST = 222;            
	static final int PLAYER_BUFF_STATE = 223; 
	static final int BUFF_STATUS = 224; 			//属性
	
	static final int UI_LOOK = 225; 				//观察				
	static final int ITEM_CHOOSE = 226;    			//请选择道具   
	static final int PACK_REFRESH =227; 			//刷新   
	static final int DEPOT_REFRESH =228; 			//刷新翻页
	static final int HELP_INFO =229; 				//区域   
	static final int HELP_INFO_1 =230; 				//命令行帮助   
	static final int HELP_INFO_2 =231; 				//--list查看所有命令帮助   
	
	static final int HELP_INFO_3 =232; 				//--help具体命令帮助   
	static final int ABOUT_INFO =233; 				//关于  
	static final int LEARN =234; 					//学习 
	static final int QUITE_GAME =235; 				//退出游戏   
	static final int RE_JIAOSE =236; 				//重选角色
	static final int NO_NEED_FIX =237; 				//无需修理   
	static final int ONE_FIX =238; 				    //单件修复
	static final int ALL_FIX =239; 				    //全部修复  
	static final int BUSINESSP =240; 				//交易
	
	static final int REFUSE_B1 =241; 				//拒绝接受你的交易
	static final int REFUSE_B2 =242; 				//拒绝你的交易邀请
	static final int SHORTCUTKEY =243;     			//热键 
	/**
	 * The four hot-key tips take 244 to 247 in pairs: 244 and 245 for the item bar, 246 and 247
	 * for the skill bar.
	 */
	static final int SH_KEY_TIP11 =244;  			//1.拖动上面背包内道具到此栏
	static final int SH_KEY_TIP12 =245;  			//2.使用快捷键打开背包
	static final int SH_KEY_TIP21 =246;  			//1.单击上面技能到此栏
	static final int SH_KEY_TIP22 =247;  		    //2.使用快捷键进入战斗
	static final int DRUG =248;      			    //药品
	static final int FUNCTION =249;      			//功能
	static final int LEARN_SUCCEES =250;      		//学习成功
	
	static final int CREATE_FACTION =251;      		//创建帮派 
	static final int EXPLAIN_FACTION =252;      	//说明
	static final int FACTION_NAME =253;      	    //帮派名字
	static final int FACTION_TEXT =254;      	    //帮派宣言	
	static final int SERVER_SELECT =255;      	    //立即选区
	static final int REQUEST_IN =256;      	    	//申请加入
	static final int GUILD_BOSS =257;      			//掌门 
	static final int GUILD_NUMBER =258;      	    //帮众数目: 
	static final int GUILD_COMMON =259;      	    //级别限制: 
	
	/**
	 * The label noted for 260 is only a line of dashes. It is still its own entry, separate from
	 * REQUEST_IN at 256.
	 */
	static final int REQUEST_IN1 =260;      	    //———————— 
	static final int REQUEST_IN2 =261;      	    //申请帮派
	static final int ALREADY_GUILD =262;      	    //你已经拥有一个帮派。无需创建
	static final int ONLINE =263;      	            //上线X  
	static final int NOT_ONLINE =264;      	        //不在线X
	static final int SELL_NAME =265;      	        //卖出拍卖信息
	static final int RELIVE =266;      	            //复活 
	static final int RETURN_RELIVE =267;      	    //回城复活
	static final int NAME =268;      	            //物品名称：
	static final int DEPOT =269;      	            //仓库
	static final int BIND_SHOP =270;				//绑定商城
	static final int SHOP =271;      	            //商城
	
	static final int FIX_WEAPON =272;      	        //修理道具     
	static final int LEARN_SKILL =273;      	    //学习技能     
	static final int PLAYER_HAS_INGAME =274;        //角色当前已经在游戏中 
	static final int FUNCTION_NOT_OPEN =275;        //此功能暂未开放       
	/**
	 * The order here is DALIDUANSHI, YIHUAGONG, RIYUESHENJIAO, XIAKEDAO at 276 to 279. That
	 * differs from the 152 block, so match these constants by name, not by offset.
	 */
	static final int HUMAN_DALIDUANSHI =276;   		//段氏世家      
	static final int HUMAN_YIHUAGONG =277;   		//药王宗        
	static final int HUMAN_RIYUESHENJIAO =278;   	//魔教          
	static final int HUMAN_XIAKEDAO =279;   		//逍遥派        
	static final int NO_CARD =280;   		        //没有帮派卡
	
	static final int ALL_JOB =281;   		        //所有职业
	static final int NOT_GIVEUP_MISSON =282;   		//请立刻放弃任务
	static final int INVITE_PK =283;   		        //邀请决斗··
	static final int BUSY =284;   		            //忙
	static final int REJECT_PK =285;   		        //拒绝决斗
	static final int TUIGUANGHAO =286;   		    //推广好
	
	static final int INCREASE_ITEM =287;   		    //放入装备开始提升
	static final int RONGHE_ITEM =288;   		    //放入装备和源晶开始融合
	static final int JIEYIN_ITEM =289;   		    //放入装备开始接引    
	static final int FENGYIN_ITEM =290;   		    //放入装备开始封印    
	static final int EQUIP_PLAY =291;   		    //装备炉    
	static final int EQUIP_CHAIJIE =292;   		    //装备拆解
	static final int TICHUN_ITEM =293;   		    //放入装备开始提纯
	static final int SHIFTSTAR_ITEM =294;   		//放入装备开始升星
	static final int VALIDATE_NUM =295;   		    //验证码
	static final int VALIDATE_EMPTY =296;   		    //验证码不能为空
	static final int VALIDATE_FAIL =297;   		    //验证码错误

	/**
	 * The four states take 298 to 301. The labels noted for STATE_FREE and STATE_GOOD do not
	 * follow the word order of the names, so read each label from its own line.
	 */
	static final int STATE_BUSY =298;   		    //忙碌
	static final int STATE_FREE =299;   		    //离开
	static final int STATE_GOOD =300;   		    //空闲
	static final int STATE_WEIHU =301;   		    //维护

	static final int POPMENU_ACCEPT =302;   		//接受
	static final int POPMENU_REJECT =303;   		//拒绝
	static final int REQUEST_SENT =304;   		    //请求已发送
	
	static final int ALLOW_QIECHUO =305;   		    //允许切磋       
	static final int SHOW_GUILD_ANI =306;   		//防御效果  
	static final int SET_TEAM_MGR =307;   		    //设置此选项后，队员不能设置自己的拾取属性。队员只能拒绝拾取道具。 
	static final int AUTO_ACCEPT =308;   		    //自动接受邀请       
	static final int AUTO_REFUSE =309;   		    //自动拒绝邀请       
	static final int MANUAL =310;   		        //手动处理      
	static final int PME =311;   		            //放入，取出好友
	static final int SUREDELETEFRIEND =312;   		//确认要删除此好友
	static final int CONFIRM_DROPMISSION =313;   	//确定要放弃该任务?
	static final int PUT_IN =314;   	            //选定物品要买多少？
	static final int PLAYER_NOT_ONLINE =315;   	    //角色不在线的时候强制更新状态
		
	static final int FORBIDDEN_PK =316;   		    //禁止和此人PK:   
	static final int CONTACT_GM =317;   		    //联系GM
	static final int PROP =318;   		            //道具
	static final int POPMENU_SHENZHOUXING =319;   	//神州幸运星	
	static final int POPMENU_CHONGZHIKA =320;   	//充值卡	
	/**
	 * The five price entries run from 321 to 325. Their noted amounts fall as the suffix rises,
	 * from the largest at 321 to the smallest at 325.
	 */
	static final int POPMENU_RPRICE_1 =321;   	    //50万钻石	
	static final int POPMENU_RPRICE_2 =322;   	    //10万钻石	
	static final int POPMENU_RPRICE_3 =323;   	    //5万钻石
	static final int POPMENU_RPRICE_4 =324;   	    //1万钻石	
	static final int POPMENU_RPRICE_5 =325;   	    //5000钻石	
	
	static final int DELETE_GUILD =326;   	        //确认要解散帮派
	static final int SURE_EXIT_GUILD =327;   	    //确定要退出帮派
	static final int RUSH_TIPS1 =328;   	        //铜钱你只能领取5次噢
	static final int RUSH_TIPS2 =329;   	        //道具十分珍贵，你只能领取一份噢
	
	/**
	 * Each help title at 330 to 334 is followed by its body text five slots later.
	 * HELP_TITLE_MANIPULATE is 330 and HELP_MANIPULATE is 335; HELP_TITLE_EXCHANGE is 334 and
	 * HELP_EXCHANGE is 339.
	 */
	static final int HELP_TITLE_MANIPULATE =330;   	//基本操作
	static final int HELP_TITLE_FIGHT =331;   	    //战斗系统
	static final int HELP_TITLE_EQUIP =332;   	    //装备系统	
	static final int HELP_TITLE_PET =333;   		//宠物系统	
	static final int HELP_TITLE_EXCHANGE =334;   	//交易系统
	static final int HELP_MANIPULATE =335;   	    //在这里输入基本操作信息。在这里输入基本操作信息。在这里输入基本操作信息。在这里输入基本操作信息。在这里输入基本操作信息。
	static final int HELP_FIGHT =336;   		    //在这里输入战斗系统信息。在这里输入战斗系统信息。在这里输入战斗系统信息。在这里输入战斗系统信息。在这里输入战斗系统信息。
	
	static final int HELP_EQUIP =337;   		    //在这里输入装备系统信息。在这里输入装备系统信息。在这里输入装备系统信息。在这里输入装备系统信息。在这里输入装备系统信息。
	static final int HELP_PET =338;   		        //在这里输入宠物系统信息。在这里输入宠物系统信息。在这里输入宠物系统信息。在这里输入宠物系统信息。在这里输入宠物系统信息。	
	static final int HELP_EXCHANGE =339;   		    //在这里输入交易系统信息。在这里输入交易系统信息。在这里输入交易系统信息。在这里输入交易系统信息。在这里输入交易系统信息。	
	static final int HELP_SYSTEM_TIPS =340;   		//系统提示说明。
	
	static final int FABUGONGGAO =341;   		    //空发布公告
	static final int CHAKANBANGPAI =342;   		    //查看帮派号
	static final int JIESHANBANGPAI =343;   		//解散帮派
	/**
	 * COUNTRY1, COUNTRY2 and COUNTRY4 hold 344, 345 and 346 with no labels. COUNTRY4 takes the
	 * value right after COUNTRY2, so the digit in a name is not an offset.
	 */
	static final int COUNTRY1 =344;
	static final int COUNTRY2 =345;
	static final int COUNTRY4 =346;

	static final int PRESS_LEFT =347;
	/**
	 * Each name entry sits at an even value and its matching description at the next odd value,
	 * 348 to 379, in sixteen pairs. For suffixes 1 to 8 the name sits at 346 plus twice the
	 * suffix: suffix 8 gives 362. The rule breaks at FUNCTION_NAME_13, which is 364 and not 372,
	 * because suffixes 9 to 12 and 18 are never declared.
	 */
	static final int FUNCTION_NAME_1 =348;
	static final int FUNCTION_DESC_1 =349;
	static final int FUNCTION_NAME_2 =350;
	static final int FUNCTION_DESC_2 =351;
	static final int FUNCTION_NAME_3 =352;
	static final int FUNCTION_DESC_3 =353;
	static final int FUNCTION_NAME_4 =354;
	static final int FUNCTION_DESC_4 =355;
	static final int FUNCTION_NAME_5 =356;
	static final int FUNCTION_DESC_5 =357;
	static final int FUNCTION_NAME_6 =358;
	static final int FUNCTION_DESC_6 =359;
	static final int FUNCTION_NAME_7 =360;
	static final int FUNCTION_DESC_7 =361;
	static final int FUNCTION_NAME_8 =362;
	static final int FUNCTION_DESC_8 =363;
	static final int FUNCTION_NAME_13 =364;
	static final int FUNCTION_DESC_13 =365;
	static final int FUNCTION_NAME_14 =366;
	static final int FUNCTION_DESC_14 =367;
	static final int FUNCTION_NAME_15 =368;
	static final int FUNCTION_DESC_15 =369;
	static final int FUNCTION_NAME_16 =370;
	static final int FUNCTION_DESC_16 =371;
	static final int FUNCTION_NAME_17 =372;
	static final int FUNCTION_DESC_17 =373;
	static final int FUNCTION_NAME_19 =374;
	static final int FUNCTION_DESC_19 =375;
	static final int FUNCTION_NAME_20 =376;
	static final int FUNCTION_DESC_20 =377;
	static final int FUNCTION_NAME_21 =378;
	static final int FUNCTION_DESC_21 =379;
	/**
	 * The reward kinds take 380 to 385, then the selection prompt at 386 and the random option at
	 * 387. That keeps the six kinds contiguous ahead of the two prompt entries.
	 */
	static final int BONUS_EXP =380;   		        //经验
	static final int BONUS_GOLD =381;   		    //潜力
	static final int BONUS_BIND_GOLD =382;   		//金币
	static final int BONUS_ITEM =383;   		    //道具
	static final int BONUS_GUILDOFFER =384;   		//帮派贡献  
	static final int BONUS_REPUTATION =385;   		//声望    
	static final int BONUS_SELECT =386;   			//请选择要领取的奖励:
	static final int BOUNS_SELECT_NONE =387;   		//--随机--		
	/**
	 * The five chat templates run from 388 to 392. The daily-limit reminders follow directly from
	 * 393 to 398.
	 */
	static final int CHAT_TEMP1 =388;   			//我经验不足，欢迎大侠
	static final int CHAT_TEMP2 =389;   			//这道具真珍贵,卖了吧
	static final int CHAT_TEMP3 =390;   			//这个首领好PK啊
	static final int CHAT_TEMP4 =391;   			//大侠此行的面目长进多少呀
	static final int CHAT_TEMP5 =392;               //大侠,打个铜板吧！
	static final int REMIND_CHIJIU =393;            //达到每日酬神活动次数上限！
	static final int REMIND_YAOPIN =394;            //达到每日使用药品次数上限！
	static final int REMIND_CHONGWU =395;           //达到每日放生宠物次数上限！
	static final int REMIND_ZHUANGBEI =396;         //达到每日投入装备提升次数上限！
	static final int REMIND_JINENG =397;            //达到每日投入技能提升次数上限！
	static final int REMIND_PACK =398;              //背包空间不足！
	static final int SKILL_USE =399;                //技能					
	/**
	 * The automatic skill on, off and default entries take 400 to 402, directly after SKILL_USE at
	 * 399.
	 */
	static final int AUTO_SKILL_OPEN =400;          //开始自动技能
	static final int AUTO_SKILL_CLOSE =401;   		//关闭自动技能
	static final int AUTO_SKILL_DEFAULT =402;   	//缺省攻击
	static final int DUPLICATE_READ_TEXT =403;   	//副本简介
	static final int UNOPEN_MESSAGE =404;           //功能尚未开放
	static final int ASKFOR_TIP =405;   			//向%s索取以下道具
	static final int SEND_TIP =406;   			    //求友谊
	static final int ENTER_MAP_TIP =407;   		    //是否进入该地图 
	static final int MORE_GAME =408;   		        //更多游戏
	static final int COUNT_ZONE =409;   		    //本列服专区
	static final int ACCOUNT_RECHARGE =410;         //查询余额&充值
	static final int SEARCH_BALANCE =411;           //查询余额
	static final int COUNT_HELP =412;				//如何充值？如何查看月卡点数？
	static final int PARTICULAR_SEARCH =413;        //点卡消费&充值记录特殊查询
	static final int COUNT_HELP_STR =414;			//可点击查看充值记录以及充值卡消费情况！
	/**
	 * CM_EXIT_STR and CM_RECHARGE_HISTORTY (415, 416) have no labels. CM_CONSUME_HISTORY at 417
	 * carries a label that names two texts, but it stays one entry.
	 */
	static final int CM_EXIT_STR =415;
	static final int CM_RECHARGE_HISTORTY =416;
	static final int CM_CONSUME_HISTORY =417;		//已成功充值xxx元！ 点卡消费记录
	static final int CM_CONTINUE_CHARGE =418;		//继续充值
	
	static final int ABOUT_CT_INFO =419;
	static final int NAVIGATION_TYPE =420;   		//推荐3张卡牌 
	static final int NATION_MAP =421;   		    //新浪微博：
	static final int ZONE_NAVIGATION =422;   		//宝物：
	static final int GAME_NOTICE =423;   		    //天视会
	static final int GAME_GUIDE =424;   		    //征集记者
	static final int LOGIN_FOR91 =425;   		    //联运绑定
	static final int FACTION_MANAGE_TYPE =426;  	//充值200钻获得绑定点券4000点
	static final int CARRY_FUNCTION =427;   		//武豪商城绑钻购买钓鱼竿	
	static final int ENTER_AUCTION =428;   		    //请输入要拍卖的物品	
	/**
	 * The three PK modes take 429 to 431 in the order peace, camp, all.
	 */
	static final int PK_PROTECT =429;   		    //和平  
	static final int PK_CAMP =430;   		        //阵营  		
	static final int PK_ALL =431;   		        //全体
	
	/**
	 * The alliance labels take 432 to 435, with TITLE_ALLIANCE at 436 right after them.
	 */
	static final int LABEL_ALLIANCE_FRAMEWORK =432;	//盟主	
	static final int LABEL_ALLIANCE_INFOR =433;		//最新公告	
	static final int LABEL_ALLIANCE_WAR =434;		//军备情况	
	static final int LABEL_ALLIANCE_CIVILIZATION =435;	//	文明繁荣
	static final int TITLE_ALLIANCE =436;
	static final int HUMAN_NAME =437;		//	请输入您的角色名 
	static final int PUB_AUCTION =438;		//	发布拍卖	
	static final int GEM_COMPOUND =439;
	
	/**
	 * Every constant from 440 to 484 has no label, and the values stay contiguous all the way to
	 * 494, so new entries belong at 495 and above.
	 */
	static final int GLOBAL_MENU_GOLD_RECHARGE =440;
	static final int GLOBAL_MENU_CANCLE =441;
	static final int YIHUAGONG_V =442;
	static final int RIYUESHENJIAO_V =443;
	static final int DALIDUANSHI_V =444;
	static final int XIAKEDAO_V =445;
	static final int CHAR_CREAT =446;	    
	static final int ENEMY =447;	        
	static final int SHITU =448;	        
	static final int JIEYI =449;	        
	static final int FUQI =450;	        
	static final int FAJIANXIANG =451;	        			
	static final int SHOUJIANXIANG =452;	        		
	static final int RELIVE_HPHALF =453;
	static final int PET_TITLE =454;

	static final int PET_LIST =455;
	static final int LEVEL_UP_WU_GONG =456;
	static final int IGM_MENU_ALLIANCE =457;
	static final int PRESS_OK_ENTER_OR_CREATE =458;
	static final int DUTY_DESC =459;
	
	static final int ALLIANCE_TYPE =460;
	static final int TITLE_MENU_TYPE =461;
	static final int FORGET_WU_GONG =462;
	static final int MAINMENU_CHANGE =463;
	static final int LOGOUT_FOR91 =464;
	static final int BIND_FOR91 =465;
	
	static final int CHANGE_LOGIN =466;
	static final int DKM_LOGIN =467;
	static final int DL_ACC =468;
	static final int DL_ID =469;
	static final int CHANGE =470;
	static final int UCUSERCENTER =471;
	static final int TENCENT_DISCUSS =472;
	static final int PACK_PI_LIANG_HE_CHENG =473;
	
	static final int PACK_QUAN_BU_SHI_YONG =474;
	static final int PACK_CPS_TIELC =475;
	static final int PACK_WAIT_FOR_COMPOSE =476;
	static final int PACK_ITEM_TYPE =477;
	static final int PACK_COMPOSE_NUM =478;
	static final int PACK_COMPOSE_CONSUME =479;
	
	/**
	 * The non-bound, bound and all options take 480 to 482, after PACK_COMPOSE_CONSUME at 479.
	 */
	static final int PACK_COMPOSE_NONBIND =480;
	static final int PACK_COMPOSE_BIND =481;
	static final int PACK_COMPOSE_ALL =482;
	static final int VIPSHOP_REFRESH =483;
	
	static final int GGG_ACCOUNT_CHANGE =484;
	static final int FREESKY_SHARE =485;					//	分享 
	
	static final int IMPROVE_PRACTICE =486;
	static final int IMPROVE_LEVEL =487;
	static final int RONG_LIAN =488;
	static final int LIAN_HUA =489;
	static final int PRESS_STAR_LIAN_HUA =490;
	
	/**
	 * INPUT_EMAIL to SAVE_YUANBAO take 491 to 494. SAVE_YUANBAO is the highest index in use.
	 */
	static final int INPUT_EMAIL =491;						//	邮箱地址 
	static final int HAS_YUANBAO =492;						//	您还没有元宝 
	static final int ENTER_SHOP =493;
	static final int SAVE_YUANBAO =494;						//	请输入存入/提取的元宝数
	
	/**
	 * Equals the highest index, 494, plus one. It counts every slot from 0 up, including the three
	 * unused values 1, 7 and 60, so 492 names point below it. Any constant added at 495 or above
	 * lies outside that count unless this value is raised too.
	 */
	static final int NUM_STRINGS =495;
	/**
	 * OFF_SIZE and BIN_SIZE are both above NUM_STRINGS, so they are not indices. All three are
	 * plain literals, not computed from the entries, so adding or changing an entry never updates
	 * them by itself.
	 */
	static final int OFF_SIZE = 992;
	static final int BIN_SIZE = 15297;
}
// @formatter:on
