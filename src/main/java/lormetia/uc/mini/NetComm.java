/*
 * Decodes game server packets about units entering and leaving view, and builds or refreshes the
 * client's player and monster objects from the bytes read. A unit that enters view triggers a full
 * data request if the client has no copy of it, or a smaller update request if it has one. Each
 * reply handler reads fields in a fixed wire order through the bufRead helpers and unpacks 32-bit
 * status words with BeginGetBit and GetBit, which share a static bit cursor. Players that leave
 * view go into a bounded recent-actor cache, so a later re-entry can be served by an update reply
 * instead of a full one.
 */
package lormetia.uc.mini;
import java.util.Vector;

public class NetComm implements DATA, IUnitDef, ICmdDef {

    /**
     * Width in bytes of a command code.
     */
    static final int CMD_LENGTH = 4;

    /**
     * Packet header size in bytes. Payload parsing starts after this many bytes.
     */
    static final int PK_MSG_HEADER_LEN     = 9; // 包头长度
    /**
     * Capacity of m_sendBuffer, so one outgoing command must fit in 1024 bytes.
     */
    private static final int CMD_SEND_BUFFER_SIZE = 1024;               // 命令发送缓存大小 1KB

    /**
     * Maximum chat text length.
     */
    static final int CHAT_LENGTH = 80;     // 聊天长度


    /**
     * Fixed nickname length in bytes.
     */
    private static final int XXX_NAME_LENGTH              = 24;    // 昵称长度
    private static final int XXX_ENCODED_PASSWORD_LENGTH   = 16;    // 加密后的密码长度
    private static final int XXX_CHAT_LENGTH               = 80;    // 最大聊天内容长度
    static final int GM_ANSWER_LENGTH              = 19;    // GM回复内容长度

    static final int NAME_LENGTH                = 33;        // 角色名称长度
    static final int CARNUM_LENGTH              = 20;       // 卡号长度
    static final int QUESTION_LENGTH             = 100;      // 问题长度
    static final int MAX_INTRODUCTION            = 100;      // 个人签名长度
    static final int MAX_PLACARD                 = 60;       // 看板内容长度


    // 错误信息反馈

    public static final byte RESPONSE_NONE                     = 127;  // 无
    /**
     * Result codes in server responses. Zero means success, and RESPONSE_NONE (127) lies outside
     * the 0..RESPONSE_MAX range.
     */
    public static final byte RESPONSE_OK                       = 0;    // 操作成功
    public static final byte RESPONSE_ERROR                    = 1;    // 无奈的错误(很多)
    public static final byte RESPONSE_NAME_EXIST               = 2;    // 角色名称重名
    public static final byte RESPONSE_DB_ERROR                 = 3;    // DB出错
    public static final byte RESPONSE_WRONG_REQUEST            = 4;    // 无效的请求
    public static final byte RESPONSE_BAN                      = 5;    // 角色被禁
    public static final byte RESPONSE_WRONG_ACCOUNT            = 6;    // 无效的帐号
    public static final byte RESPONSE_MAINTIN                  = 7;    // 维护中
    public static final byte RESPONSE_STRING_ERROR             = 8;    // 字符串不符合规范
    public static final byte RESPONSE_VERSION_ERROR            = 9;    // 游戏版本不过
    public static final byte RESPONSE_TIMEOUT                  = 10;   // 平台校验失败
    public static final byte RESPONSE_ERROR_MAIL               = 11;   // 邮箱地址不合法
    public static final byte RESPONSE_ERROR_MOBILE             = 12;   // 手机号码不合法
    public static final byte RESPONSE_ERROR_USERNAME           = 13;   // 用户名不合法
    public static final byte RESPONSE_ACCOUNT_NOTEXIST         = 14;   // 用户名不存在
    public static final byte RESPONSE_ACCOUNT_NOTACTIVE        = 15;   // 用户名未激活
    public static final byte RESPONSE_ACCOUNT_ACTIVEERROR      = 16;   // 用户名未激活错误
    public static final byte RESPONSE_ACCOUNT_ACTIVECODEERROR  = 17;   // 激活码错误
    public static final byte RESPONSE_VERSION_TOOHIGH          = 18;   // 版本太高无法连接服务器
    public static final byte RESPONSE_CANT_REG                 = 19;   // 禁止注册
    public static final byte RESPONSE_VERSION_LOW_COMPATIBLE   = 20;   // 低版本不兼容
    /**
     * One past the last real response code, so valid codes are 0 to 20.
     */
    public static final byte RESPONSE_MAX                      = 21;

    // 选角操作
    static final int CHAR_ALL_SKILL       = 0;  // 角色所有的技能
    /**
     * Selector values for the two skill lists of a character.
     */
    static final int CHAR_LEARN_SKILL     = 1;  // 角色已经学习的技能

    static final int CHAR_USE_LIMIT_EXPITEM = 1;

    // 玩家间的交易结果
    static final int DEAL_STATE_NONE              = 0;  // 正常
    static final int DEAL_STATE_CANCEL            = 1;  // 本方取消
    static final int DEAL_STATE_LEAVE             = 2;  // 对方取消
    static final int DEAL_STATE_EMPTY_ERROR       = 3;  // 为空
    static final int DEAL_STATE_BIND              = 4;  // 包含绑定物品

    // 社会关系
    static final int SOCIAL_STATE_ADD             = 1;  // 添加成功
    static final int SOCIAL_STATE_DEL             = 2;  // 删除成功
    static final int SOCIAL_STATE_ONLINE         = 3;  // 好友上线
    static final int SOCIAL_STATE_OFFLINE         = 4;  // 好友下线
    static final int SOCIAL_STATE_HAS            = 5;  // 已是好友
    static final int SOCIAL_STATE_FULL            = 6;  // 好友已满

    // 好友请求回复
    public static final byte FRIEND_REFUSE = 0;
    public static final byte FRIEND_AGREE = 1;
    public static final byte FRIEND_BUSY = 2;

    // 组队状态
    static final int TEAM_STATE_ALTEAM            = 1;  // 已组队
    static final int TEAM_STATE_REFUSE            = 2;  // 拒绝邀请
    static final int TEAM_STATE_FULL              = 3;  // 队伍已满
    static final int TEAM_STATE_LREFUSE           = 4;  // 拒绝离开
    static final int TEAM_STATE_EXIT              = 5;  // 已离开队伍
    static final int TEAM_STATE_DIS               = 6;  // 队伍解散
    static final int TEAM_STATE_NOTLEADER         = 7;  // 不是队长
    static final int TEAM_STATE_BUSY              = 8;  // 正在决定
    static final int TEAM_STATE_DEAD              = 9;  // 已死亡
    static final int TEAM_STATE_INPK              = 10; // 已经出现战斗
    static final int TEAM_STATE_NOTSAMELINE       = 11; // 不在同一条线
    static final int TEAM_STATE_MAP               = 12; // 不是同一个地图
    static final int TEAM_STATE_BE_KICKED         = 13; // 已被踢出队伍

    // 角色信息更新
    static final int UPDATA_NONE                  = 0;  // 无
    static final int UPDATA_HP                    = 1;  // HP
    static final int UPDATA_HP_MAX                = 2;  // Max HP
    static final int UPDATA_MP                    = 4;  // MP
    static final int UPDATA_MP_MAX                = 8;  // Max MP
    /**
     * Bit flags for character stat updates. UPDATA_ALL is 1|2|4|8 = 15, which covers HP, max HP,
     * MP and max MP together.
     */
    static final int UPDATA_ALL                   = 15; // All

    // 使用物品反馈
    static final int USE_EFFECT                   = 64; // 可以使用


    // 交易失败原因
    static final int NO_NEED_USE                  = 7;  // 无需使用

    // 购买物品失败原因 Goods
    static final int BUY_NO_GOLD                  = 1;  // 金币不足
    static final int BUY_NO_ITEM                  = 2;  // 物品不足
    static final int BUY_FULL_BAG                 = 3;  // 包裹已满
    static final int BUY_NO_KUDOS_VALUE           = 5;  // 功勋值不足
    static final int BUY_ITEM_LIMIT               = 9;  // 商品限购

    // 出售物品失败原因 Goods
    static final int SELL_ITEM_FAIL               = 4;  // 不能出售

    // 添加物品失败原因 Bag
    static final int ADD_BAG_FAIL                 = 6;  // 包裹空间不足

    // 会盟操作结果 Guild
    static final int GUILD_STATE_ALGUILD          = 1;  // 已经是会盟成员
    static final int GUILD_STATE_REFUSE           = 2;  // 拒绝加入邀请
    static final int GUILD_STATE_FULL             = 3;  // 会盟人数已满
    static final int GUILD_STATE_LREFUSE          = 4;  // 拒绝离开
    static final int GUILD_STATE_EXIT             = 5;  // 退出会盟
    static final int GUILD_STATE_DIS              = 6;  // 会盟解散
    static final int GUILD_STATE_CREATE_FAILD     = 7;  // 建立会盟失败
    static final int GUILD_STATE_LEADER_LEAVE     = 8;  // 会长不能离开
    static final int GUILD_STATE_PRO_FAILD        = 9;  // 会长升职失败
    static final int GUILD_STATE_NOEXIT           = 10; // 不是会盟成员
    static final int GUILD_STATE_HASNAME          = 11; // 会盟名字已被使用

    // 官职升降
    static final int EXAMINE_ERROR                = 8;  // 对方等级过低,无法升职

    // 资源类型
    static final int RES_TYPE_SPRITE              = 0;
    static final int RES_TYPE_MAP                 = 1;

    // 宠物属性类型
    public static final int AttrType_PetBar = 16;
    public static final int AttrType_Pet_Mood = 17;
    public static final int AttrType_Pet_SkillBar = 18;
    public static final int AttrType_Pet_Str = 19;
    public static final int AttrType_Pet_Dex = 20;
    public static final int AttrType_Pet_Int = 21;
    public static final int AttrType_Pet_Exp = 22;
    public static final int AttrType_Pet_Name = 23;
    public static final int AttrType_Pet_Lv = 24;
    public static final int AttrType_Pet_Propert_Number = 25;
    public static final int AttrType_Pet_LearnSkill_Times = 26;
    public static final int AttrType_Pet_LearnSkill_Kind = 27;


    // 平台帐号错误码登录注册相关
    public static final int ERR_NOEXISTUSER   = 1001;
    public static final int ERR_REGFAILURE    = 1002;
    public static final int ERR_ERRUSERNAME   = 1003;
    public static final int ERR_EXISTUSER     = 1004;
    public static final int ERR_TABOOUSER     = 1005;

    // 游戏服重连信息
    public static final byte ReConnectResponse_CharNotExit           = 0;    // 角色不存在
    public static final byte ReConnectResponse_CharNotInMap          = 1;    // 角色不在地图上
    public static final byte ReConnectResponse_KeyWrong              = 2;    // 重连秘钥错误
    public static final byte ReConnectResponse_Sucess                = 3;    // 重连成功
    public static final byte ReConnectResponse_Fail                  = 4;    // 重连失败，按通用逻辑走

    /**
     * Stages of entering a game server: preload, loading, then in game.
     */
    public static final byte IGSS_PRE_LOAD = 0x00;
    public static final byte IGSS_LOADING = 0x01;
    public static final byte IGSS_IN_GAME = 0x02;

    // 宝石合成
    public static final byte EItemOpHeChengType_JEWEL = 0x01;// 宝石
    public static final byte EItemOpHeChengType_PetSkill = 0x02;	//宠物技能珠

    //=======================


    public static boolean s_ServerInAutoAtt;

    public static int s_preActId;

    /**
     * Static flag shared by all instances, set while a map switch is under way.
     */
    public static boolean isswitchMap = false;

    /**
     * Starting size of the receive buffer, 10 KB. The next constant is the step used to grow it.
     */
    private static final int CMD_RECV_BUFFER_SIZE = 10240;               // 命令接收缓存大小 10 KB
    private static final int CMD_RECV_BUFFER_ADD_SIZE = 10240;

    /**
     * True when this connection talks to the game server rather than another server.
     */
    boolean mIsGameServerConnection;


    public GameNet m_netConn;
    /**
     * Outgoing command bytes. m_sendBufferPos is the next write index and is a short, so positions
     * stay below 32768; CMD_SEND_BUFFER_SIZE keeps them far below that.
     */
    public byte[] m_sendBuffer;         // 发送命令包
    public short m_sendBufferPos = 0;     // 发送命令包的数据位置

    /**
     * Receive window: start offset, count of buffered bytes, and the current read position that
     * the bufRead helpers move forward.
     */
    public int m_recvBufferStart;
    public int m_recvDataLength;
    public int m_recvBufferPos;

    public int m_netState;

    /**
     * Time of the last received data. It is set when the object is built, so it starts at
     * construction time.
     */
    public long s_lastDataRectTime = CGame.GetSysTime();



    /**
     * Sets up the buffers and state through init() so that an instance is ready to send and
     * receive.
     */
    public NetComm() {
        init();
    }


    /**
     * The command currently being parsed: its byte source and offset, type code, length and
     * response byte.
     */
    byte[] m_cmdToParse = null;
    int m_cmdToParseOff = 0;
    short m_curCmdType = 0;
    int m_curCmdLen = 0;
    byte m_curCmdResp;
    public static int s_send1;

    int m_curLen = 0;

    /**
     * Static identifiers shared by every NetComm instance.
     */
    public static int Guild_ID = 0; // guild id of main char

    public static int CharID = 0;

    public static int Type = 0;


    // 按位读取时当前的低位位置
    private static int s_BitLowPos = 0;



    /**
     * Resets the shared bit cursor. Call this before decoding each new packed word, otherwise
     * extraction continues from the end of the previous word.
     */
    public static void BeginGetBit() {
        s_BitLowPos = 0;
    }

    /**
     * Returns bitCount bits of val, starting at bit bitLowPos. For example, val = 0b10110110, low
     * position 2 and count 3 give 0b101101 & 7, which is 5. A negative position or a count under 1
     * yields 0.
     */
    public static int GetBit(long val, int bitLowPos, int bitCount) {
        if (bitLowPos < 0 || bitCount < 1)
            return 0;

        // The mask (1 << bitCount) - 1 is built in int arithmetic and keeps only the low bitCount
        // bits of the shifted value.
        return (int) (val >> bitLowPos & ((1 << bitCount) - 1));
    }

    /**
     * Reads the next bitCount bits from the shared cursor and moves the cursor past them, so
     * successive calls walk a packed word from its low bits upward.
     */
    public static int GetBit(long val, int bitCount) {
        int ret = GetBit(val, s_BitLowPos, bitCount);

        s_BitLowPos += bitCount;

        return ret;
    }

    /**
     * Upper bound on s_CacheActor. When it is full, the oldest entry is dropped before a new one
     * is added.
     */
    public static final int MAX_CACHE_ACTOR = 20;

    /**
     * Recently departed actors kept in least-recent-first order, so index 0 is the oldest. It
     * holds raw CActor objects.
     */
    public static Vector s_CacheActor = new Vector();

    /**
     * Looks up a cached actor by m_CharId. When it is found, the actor is removed and, unless
     * needRemove is set, appended again so it becomes the most recent entry. Returns null when the
     * actor is absent.
     */
    public static CActor CheckUpdateCacheActor(int id, boolean needRemove) {
        CActor ret = null;
        for (int k = 0; k < s_CacheActor.size(); k++) {
            ret = (CActor) s_CacheActor.elementAt(k);

            if (ret != null && ret.m_CharId == id) {
                // Removal and the immediate return happen together, so the loop never continues
                // over shifted indices.
                s_CacheActor.removeElementAt(k);

                if (!needRemove)
                    s_CacheActor.addElement(ret);

                return ret;
            }
        }

        return null;
    }

    /**
     * Handles a unit entering view; the packet carries only a 32-bit unit id. A known or cached
     * actor needs only an update. Otherwise the full data packet is requested.
     */
    void OnRecv_UnitEnterView() {
        /* 进入视野
         uint32	UnitID			          [0-31]
         */

        int objId = bufReadInt();

        CActor actor = CActor.GetActorById(objId);

        if (actor == null) {
            // The cached actor stays in the cache, now moved to the most recent slot. The update
            // reply handler later takes it out with needRemove true.
            actor = CheckUpdateCacheActor(objId, false);
        }

        if (actor == null) {
            RequestUnitFullData(objId);
            Utils.debugNetLog("request full data of object  id" + objId);
        } else {
            RequestUnitUpdateData(objId);
            Utils.debugNetLog("request  object updating data id  " + objId);
        }
    }

    /**
     * Handles a unit leaving view. The main character is never removed, and NPCs and unknown ids
     * are ignored. Other actors are removed from the live lists and parked in the cache.
     */
    void OnRecv_UnitLeaveView() {
        /* 离开视野
         uint32	UnitID			          [0-31]
         */

        int objId = bufReadInt();

        if (CGame.s_MainChar != null && objId == CGame.s_MainChar.m_CharId)
            return;

        CActor actor = CActor.GetActorById(objId);

        // NPC不删除

        if (actor == null || actor.IsNpc())
            return;

        Utils.debugNetLog("leave view id " + objId);

        // Clears the selection so the player does not keep a target that is no longer in the
        // world.
        if (actor == CPlayer.s_SelActor)
            CPlayer.s_SelActor = null;


        CActor.RemoveActorByID(objId);

        // Players are taken off their mounts before they are cached, so a later update can mount
        // them again from fresh data.
        if (actor.IsPlayer()) {
            ((CPlayer) actor).rideOffMount(false);
        }
        // 离开视野的角色放入缓存，再次进入时只需请求更新数据
        if (s_CacheActor.size() >= MAX_CACHE_ACTOR) {
            // With 20 entries already present, the oldest goes, so the size never exceeds
            // MAX_CACHE_ACTOR after the add.
            s_CacheActor.removeElementAt(0);
        }

        s_CacheActor.addElement(actor);

        // Sweeps out null entries. The index steps back after each removal so the element that
        // slides into slot i is still checked.
        CActor ac;
        for (int i = 0; i < s_CacheActor.size(); i++) {
            ac = (CActor) s_CacheActor.elementAt(i);
            if (ac == null) {
                s_CacheActor.removeElementAt(i);
                i--;
            }
        }
    }

    /**
     * Parses a full player description: id, zone, position, then a 32-bit packed status word. The
     * remaining fields are read in the order the server writes them. A player is created only when
     * the packet's zone matches the client's current zone; otherwise an unknown player is left
     * alone.
     */
    void OnRecv_GetPlayerFullData() {
        long values;
        int objId = bufReadInt();
        int zoneId = bufReadInt();
        int posX = bufReadUnsignedShort();
        int posY = bufReadUnsignedShort();

        // 按位打包的角色状态
        values = bufReadUint();
        BeginGetBit();

        int dir = GetBit(values, 3);
        int objType = GetBit(values, 4);
        int level = GetBit(values, 8);
        int invisible = GetBit(values, 1);
        int hasMould = GetBit(values, 1);
        int hasPet = GetBit(values, 1);
        int sex = GetBit(values, 1);
        int nation = GetBit(values, 3);
        int classType = GetBit(values, 3);
        // These two bits are skipped only to keep the cursor aligned for the fields after them.
        GetBit(values, 1);
        GetBit(values, 1);
        int isSelectTitle = GetBit(values, 1);
        byte orgId = (byte) GetBit(values, 4);

        // A separate byte whose low 2 bits give the team state, so the cursor is reset for it.
        values = bufReadUnsignedByte();
        BeginGetBit();
        byte teamState = (byte) GetBit(values, 2);
        int hpPercent = bufReadUnsignedByte();
        int mpPercent = bufReadUnsignedByte();
        byte pkState = bufReadByte();
        int pkCrimBp = bufReadInt();

        String name = bufReadString();
        int mountType = 0;
        int mountMMaping = 0;
        int mountSpeed = 0;

        // The mount block is present only when its flag bit is set. Reading it unconditionally
        // would misalign every later field.
        if (hasMould == 1) {
            mountType = bufReadUnsignedByte();
            mountMMaping = bufReadInt();
            mountSpeed = bufReadUnsignedShort();
        }
        int spriteVelocity = bufReadUnsignedShort();
        int petId = -1;
        String petName = "";
        byte petColW = 0;
        byte petColH = 0;
        byte petColor = 0;
        // Pet fields follow only when the pet flag is set. The name is length-prefixed by one
        // byte.
        if (hasPet == 1) {
            petId = bufReadShort();// pet_id
            int petNameLen = bufReadByte();
            petName = bufReadString(0, petNameLen);
            petColW = bufReadByte();
            petColH = bufReadByte();
            petColor = bufReadByte();
        }
        CPlayer actor = null;

        boolean newActor = false;

        //如果是自己
        if (CGame.s_MainChar != null && objId == CGame.s_MainChar.m_CharId) {
            actor = CGame.s_MainChar;
        } else {
            actor = CActor.GetPlayerById(objId);
        }

        if (actor == null && zoneId == CGame.s_ZoneId) {
            newActor = true;
            actor = new CPlayer();
        }

        //接收角色
        if (actor != null) {
            actor.m_invisible = (invisible == 1);
            actor.m_Sex = (byte) sex;
            actor.SetPlayerData(name, objId, (byte) classType, (byte) nation);

            actor.m_TeamState = teamState;
            // The title and its two colours come after the pet block and only when the title flag
            // is set. They are read before the icon and display data, matching the packet order.
            if (isSelectTitle == 1) {
                int titleLen = bufReadByte();
                actor.m_Title = bufReadString(0, titleLen);
                actor.m_TitleBColor = bufReadInt();
                actor.m_TitleFColor = bufReadInt();
            }
            actor.m_XiuZhenIcon = bufReadShort();
            ParseChangeDisplay(actor, false);

            actor.SetPos(zoneId, posX, posY, dir);

            // Pet and mount are applied after SetPos. Without a pet or mount the defaults of -1
            // and 0 are passed.
            actor.CallPet(petId, petName, petColW, petColH, petColor);
            actor.rideOnMount(mountType, mountSpeed, mountMMaping);
            actor.m_Level = (byte) level;
            actor.m_HpPct = (byte) hpPercent;
            actor.m_MpPct = (byte) mpPercent;
            actor.m_OrgId = orgId;
            actor.m_PKState = pkState;
            actor.m_PKCrimePoint = pkCrimBp;
            actor.SetProperty(16, spriteVelocity);

            CPlayer.CheckRelationWithMC(actor);

            // New players are appended directly. Existing ones are re-added only if they were
            // missing from s_PlayerList, so the list gets no duplicates.
            if (newActor) {
                CActor.s_PlayerList.addElement(actor);
            } else {
                CGame.stopMessageBox();
                if (!CActor.s_PlayerList.contains(actor)) {
                    CActor.s_PlayerList.addElement(actor);
                }
            }
            Utils.debugNetLog(orgId + "data of player id=" + objId + " X=" + posX + " y=" + posY + " Name=" +
                    actor.m_Name);
        }
    }

    /**
     * Parses the shorter update packet for a player the client already has, either live or in the
     * cache. Unknown ids and non-player actors are logged and nothing further is read. A cached
     * player is taken out of the cache and re-listed.
     */
    void OnRecv_GetPlayerUpdateData() {
        long values;

        boolean newActor = false;

        int objId = bufReadInt();

        CPlayer actor = null;

        CActor act = CActor.GetPlayerById(objId);

        if (act == null) {
            // Passing true removes the actor from the cache because it is about to rejoin
            // s_PlayerList.
            act = CheckUpdateCacheActor(objId, true);

            if (act != null)
                newActor = true;
        }

        if (act == null || !act.IsPlayer()) {
            Utils.debugNetLog("receive updating data of player,but here has no data id" + objId);
            return;
        }

        actor = (CPlayer) act;
        //接收角色

        int zoneId = bufReadInt();
        int posX = bufReadUnsignedShort();
        int posY = bufReadUnsignedShort();

        // 按位打包的角色状态
        values = bufReadUint();
        BeginGetBit();

        int dir = GetBit(values, 3);
        int objType = GetBit(values, 4);
        int level = GetBit(values, 8);
        GetBit(values, 1);
        int hasMould = GetBit(values, 1);
        int hasPet = GetBit(values, 1);
        GetBit(values, 1);
        int isSelectTitle = GetBit(values, 1);
        byte orgId = (byte) GetBit(values, 4);
        byte teamState = (byte) GetBit(values, 2);
        int hpPercent = bufReadUnsignedByte();
        int mpPercent = bufReadUnsignedByte();

        byte pkState = bufReadByte();
        int pkCrimBp = bufReadInt();

        int mountType = 0;
        int mountMMaping = 0;
        int mountSpeed = 0;
        if (hasMould == 1) {
            mountType = bufReadUnsignedByte();
            mountMMaping = bufReadInt();
            mountSpeed = bufReadUnsignedShort();
        }
        int spriteVelocity = bufReadUnsignedShort();
        int petId = -1;
        byte petColW = 0;
        byte petColH = 0;
        byte petColor = 0;
        String petName = "";
        if (hasPet == 1) {
            petId = bufReadShort();// pet_id
            int petNameLen = bufReadByte();
            petName = bufReadString(0, petNameLen);
            petColW = bufReadByte();
            petColH = bufReadByte();
            petColor = bufReadByte();
        }

        if (isSelectTitle == 1) {
            int titleLen = bufReadByte();
            actor.m_Title = bufReadString(0, titleLen);
            actor.m_TitleBColor = bufReadInt();
            actor.m_TitleFColor = bufReadInt();
        }

        actor.m_XiuZhenIcon = bufReadShort();

        ParseChangeDisplay(actor, false);
        // Update packets also carry these two fields after the display data, and they are read
        // only here.
        actor.m_NeigongIcon = bufReadInt();
        actor.m_NeigongId = bufReadShort();

        actor.m_TeamState = teamState;
        actor.m_ZoneId = zoneId;

        actor.SetPos(zoneId, posX, posY, dir);
        actor.CallPet(petId, petName, petColW, petColH, petColor);
        actor.rideOnMount(mountType, mountSpeed, mountMMaping);

        actor.m_Level = (byte) level;
        actor.m_HpPct = (byte) hpPercent;
        actor.m_MpPct = (byte) mpPercent;
        actor.m_OrgId = orgId;
        actor.m_PKState = pkState;
        actor.m_PKCrimePoint = pkCrimBp;
        actor.SetProperty(16, spriteVelocity);

        CPlayer.CheckRelationWithMC(actor);

        if (newActor)
            CActor.s_PlayerList.addElement(actor);
        else {
            CGame.stopMessageBox();
            if (!CActor.s_PlayerList.contains(actor))
                CActor.s_PlayerList.addElement(actor);
        }

        // A nonzero HP percentage resets the player to state 0, for example after a death shown
        // earlier.
        if (actor.m_HpPct != 0) {
            actor.StateSwitch(0);
        }

        Utils.debugNetLog(orgId + "player update data id" + objId + " X=" + posX + " y=" + posY + " Name=" +
                actor.m_Name);
    }

    /**
     * Parses a full monster description and creates the monster when it is unknown and in the
     * current zone. It sets the sprite mapping, then chooses a dead, idle or walking state.
     */
    void OnRecv_GetMonsterFullData() {
        int objId = bufReadInt();
        int zoneId = bufReadInt();
        int posX = bufReadUnsignedShort();
        int posY = bufReadUnsignedShort();

        // 按位打包的怪物状态
        long values = bufReadUint();

        BeginGetBit();

        // The packed word supplies direction 3, type 8, level 8 and five 1-bit flags, 24 bits in
        // all. The mould id read between these calls comes from the buffer and does not move the
        // bit cursor.
        int dir = GetBit(values, 3);
        int type = GetBit(values, 8);
        int mouldId = bufReadShort();// ui16 mouldId
        int level = GetBit(values, 8);

        int isBoss = GetBit(values, 1);
        int isDead = GetBit(values, 1);
        int isMoving = GetBit(values, 1);
        int isOrg = GetBit(values, 1);
        int eliteMon = GetBit(values, 1);

        int animId = bufReadUnsignedByte();
        int mouldMapping = bufReadUnsignedByte();
        int hpPct = bufReadUnsignedByte();
        int paletteId = bufReadUnsignedByte();

        String name = bufReadString();

        int destx = posX;
        int desty = posY;
        short moveDir = 0;

        // Destination and move direction are sent only for moving monsters. Otherwise the
        // destination equals the current position.
        if (isMoving == 1) {
            destx = bufReadUnsignedShort();
            desty = bufReadUnsignedShort();
            moveDir = bufReadShort();
        }


        int orgId = 0;

        // The org id is present only when its flag bit is set.
        if (isOrg > 0)
            orgId = bufReadInt();

        //怪物
        int monId = objId;
        CMonster theMons = CActor.GetMonsterById(monId);
        boolean newMonster = false;
        //创建怪物
        if (theMons == null && zoneId == CGame.s_ZoneId) {
            theMons = new CMonster();
            newMonster = true;
        }
        //接收怪物
        if (theMons != null) {
            theMons.SetMonsData(name, monId, type, mouldId);

            theMons.m_Boss = (byte) isBoss;
            theMons.m_animStartID = animId;
            theMons.m_HpPct = (byte) hpPct;
            theMons.m_MpPct = 0;
            theMons.m_Level = (byte) level;
            theMons.m_mouldMapping = mouldMapping;
            theMons.SetPos(zoneId, posX, posY, dir);
            theMons.m_OrgId = orgId;
            theMons.m_paletteId = paletteId;
            theMons.m_EliteMon = (byte) eliteMon;

            // Applies this monster's module mapping to the sprite shared by its mould, using
            // mouldId and mouldMapping as indexes into CGame.MONSTER_MMP_DATA.
            CSpriteMgr.GetSpr(CGame.GetMonsterMapSprId(mouldId))
                    .SetModuleMapping(mouldMapping, CGame.MONSTER_MMP_DATA[mouldId - 85][mouldMapping]);

            // Dead monsters are hidden and put in state 4, with the animation offset by 3 from
            // their start id. Living ones idle when the destination equals their position and
            // otherwise start walking toward it.
            if (isDead == 1) {
                theMons.m_invisible = true;
                theMons.StateSwitch(4, theMons.m_animStartID + 3);//死亡
            } else {
                theMons.m_invisible = false;
                if (posX == destx && posY == desty) {
                    theMons.StateSwitch(0, 0);
                } else {
                    theMons.StateSwitch(1, 1);
                    theMons.AutoWalking_Start(destx, desty, moveDir);
                }
            }
            // Only newly created monsters are appended. Existing ones were updated in place and
            // are already listed.
            if (newMonster) {
                CActor.s_MonsterList.addElement(theMons);
            }
            Utils.debugNetLog(orgId + "怪物数据 Id=" + objId + " X=" + posX + " y=" + posY + " Name=" +
                    name);
        }
    }


}
