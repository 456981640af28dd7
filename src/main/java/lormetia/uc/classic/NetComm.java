package lormetia.uc.classic;
import java.util.Vector;

/**
 * Decodes server commands about units entering, leaving and updating in view, and keeps a small
 * cache of actors that have left view.
 */
public class NetComm implements DATA, IUnitDef, ICmdDef
{
    public NetComm()
    {
        init();
    }

    static final int ADD_BAG_FAIL = 6;
    public static final int AttrType_PetBar = 16;
    public static final int AttrType_Pet_Dex = 20;
    public static final int AttrType_Pet_Exp = 22;
    public static final int AttrType_Pet_Int = 21;
    public static final int AttrType_Pet_LearnSkill_Kind = 27;
    public static final int AttrType_Pet_LearnSkill_Times = 26;
    public static final int AttrType_Pet_Lv = 24;
    public static final int AttrType_Pet_Mood = 17;
    public static final int AttrType_Pet_Name = 23;
    public static final int AttrType_Pet_Propert_Number = 25;
    public static final int AttrType_Pet_SkillBar = 18;
    public static final int AttrType_Pet_Str = 19;
    static final int BUY_FULL_BAG = 3;
    static final int BUY_ITEM_LIMIT = 9;
    static final int BUY_NO_GOLD = 1;
    static final int BUY_NO_ITEM = 2;
    static final int BUY_NO_KUDOS_VALUE = 5;
    static final int CARNUM_LENGTH = 20;
    static final int CHAR_ALL_SKILL = 0;
    static final int CHAR_LEARN_SKILL = 1;
    static final int CHAR_USE_LIMIT_EXPITEM = 1;
    static final int CHAT_LENGTH = 80;
    static final int CMD_LENGTH = 4;
    static final int DEAL_STATE_BIND = 4;
    static final int DEAL_STATE_CANCEL = 1;
    static final int DEAL_STATE_EMPTY_ERROR = 3;
    static final int DEAL_STATE_LEAVE = 2;
    static final int DEAL_STATE_NONE = 0;
    public static final byte EItemOpHeChengType_JEWEL = 1;
    public static final byte EItemOpHeChengType_PetSkill = 2;
    public static final int ERR_ERRUSERNAME = 1003;
    public static final int ERR_EXISTUSER = 1004;
    public static final int ERR_NOEXISTUSER = 1001;
    public static final int ERR_REGFAILURE = 1002;
    public static final int ERR_TABOOUSER = 1005;
    static final int EXAMINE_ERROR = 8;
    public static final byte FRIEND_AGREE = 1;
    public static final byte FRIEND_BUSY = 2;
    public static final byte FRIEND_REFUSE = 0;
    static final int GM_ANSWER_LENGTH = 19;
    static final int GUILD_STATE_ALGUILD = 1;
    static final int GUILD_STATE_CREATE_FAILD = 7;
    static final int GUILD_STATE_DIS = 6;
    static final int GUILD_STATE_EXIT = 5;
    static final int GUILD_STATE_FULL = 3;
    static final int GUILD_STATE_HASNAME = 11;
    static final int GUILD_STATE_LEADER_LEAVE = 8;
    static final int GUILD_STATE_LREFUSE = 4;
    static final int GUILD_STATE_NOEXIT = 10;
    static final int GUILD_STATE_PRO_FAILD = 9;
    static final int GUILD_STATE_REFUSE = 2;
    public static final byte IGSS_IN_GAME = 2;
    public static final byte IGSS_LOADING = 1;
    public static final byte IGSS_PRE_LOAD = 0;
    static final int MAX_INTRODUCTION = 100;
    static final int MAX_PLACARD = 60;
    static final int NAME_LENGTH = 33;
    static final int NO_NEED_USE = 7;
    static final int PK_MSG_HEADER_LEN = 9;
    static final int QUESTION_LENGTH = 100;
    public static final byte RESPONSE_ACCOUNT_ACTIVECODEERROR = 17;
    public static final byte RESPONSE_ACCOUNT_ACTIVEERROR = 16;
    public static final byte RESPONSE_ACCOUNT_NOTACTIVE = 15;
    public static final byte RESPONSE_ACCOUNT_NOTEXIST = 14;
    public static final byte RESPONSE_BAN = 5;
    public static final byte RESPONSE_CANT_REG = 19;
    public static final byte RESPONSE_DB_ERROR = 3;
    public static final byte RESPONSE_ERROR = 1;
    public static final byte RESPONSE_ERROR_MAIL = 11;
    public static final byte RESPONSE_ERROR_MOBILE = 12;
    public static final byte RESPONSE_ERROR_USERNAME = 13;
    public static final byte RESPONSE_MAINTIN = 7;
    public static final byte RESPONSE_MAX = 21;
    public static final byte RESPONSE_NAME_EXIST = 2;
    public static final byte RESPONSE_NONE = 127;
    public static final byte RESPONSE_OK = 0;
    public static final byte RESPONSE_STRING_ERROR = 8;
    public static final byte RESPONSE_TIMEOUT = 10;
    public static final byte RESPONSE_VERSION_ERROR = 9;
    public static final byte RESPONSE_VERSION_LOW_COMPATIBLE = 20;
    public static final byte RESPONSE_VERSION_TOOHIGH = 18;
    public static final byte RESPONSE_WRONG_ACCOUNT = 6;
    public static final byte RESPONSE_WRONG_REQUEST = 4;
    static final int RES_TYPE_MAP = 1;
    static final int RES_TYPE_SPRITE = 0;
    public static final byte ReConnectResponse_CharNotExit = 0;
    public static final byte ReConnectResponse_CharNotInMap = 1;
    public static final byte ReConnectResponse_Fail = 4;
    public static final byte ReConnectResponse_KeyWrong = 2;
    public static final byte ReConnectResponse_Sucess = 3;
    static final int SELL_ITEM_FAIL = 4;
    static final int SOCIAL_STATE_ADD = 1;
    static final int SOCIAL_STATE_DEL = 2;
    static final int SOCIAL_STATE_FULL = 6;
    static final int SOCIAL_STATE_HAS = 5;
    static final int SOCIAL_STATE_OFFLINE = 4;
    static final int SOCIAL_STATE_ONLINE = 3;
    static final int TEAM_STATE_ALTEAM = 1;
    static final int TEAM_STATE_BE_KICKED = 13;
    static final int TEAM_STATE_BUSY = 8;
    static final int TEAM_STATE_DEAD = 9;
    static final int TEAM_STATE_DIS = 6;
    static final int TEAM_STATE_EXIT = 5;
    static final int TEAM_STATE_FULL = 3;
    static final int TEAM_STATE_INPK = 10;
    static final int TEAM_STATE_LREFUSE = 4;
    static final int TEAM_STATE_MAP = 12;
    static final int TEAM_STATE_NOTLEADER = 7;
    static final int TEAM_STATE_NOTSAMELINE = 11;
    static final int TEAM_STATE_REFUSE = 2;
    static final int USE_EFFECT = 64;
    private static final int XXX_CHAT_LENGTH = 80;
    private static final int XXX_ENCODED_PASSWORD_LENGTH = 16;
    private static final int XXX_NAME_LENGTH = 24;

    /**
     * UPDATA_* values are single-bit flags meant to be OR-ed; UPDATA_ALL is 1|2|4|8 = 15.
     */
    static final int UPDATA_NONE = 0;

    static final int UPDATA_HP = 1;
    static final int UPDATA_HP_MAX = 2;
    static final int UPDATA_MP = 4;
    static final int UPDATA_MP_MAX = 8;
    static final int UPDATA_ALL = 15;

    public static int Guild_ID = 0;// 行会ID

    public static int CharID = 0;// 角色ID

    public static int Type = 0;

    /**
     * Cursor for the sequential GetBit overload. It is static and shared, so each new packed word
     * must start with BeginGetBit, and two words cannot be decoded interleaved.
     */
    private static int s_BitLowPos = 0;


    public static void BeginGetBit()
    {
        s_BitLowPos = 0;
    }

    /**
     * Returns bitCount bits of val starting at bit bitLowPos, counted from the least significant
     * bit. A negative position or a count below 1 yields 0. Example: val 182 (binary 10110110),
     * pos 2, count 3 gives 45 & 7 = 5.
     */
    public static int GetBit(long val, int bitLowPos, int bitCount)
    {
        return bitLowPos >= 0 && bitCount >= 1 ? (int) (val >> bitLowPos & ((1 << bitCount) - 1)) : 0;
    }

    /**
     * Reads the next bitCount bits at the shared cursor and advances it, so the call order defines
     * the field layout. Calls that ignore the result still skip their bits.
     */
    public static int GetBit(long val, int bitCount)
    {
        int ret = GetBit(val, s_BitLowPos, bitCount);
        s_BitLowPos += bitCount;
        return ret;
    }

    /**
     * Actors that left view, oldest at index 0 and most recently used at the tail.
     * OnRecv_UnitLeaveView evicts from index 0 once MAX_CACHE_ACTOR entries are held.
     */
    public static Vector s_CacheActor = new Vector();
    public static final int MAX_CACHE_ACTOR = 20;
    public static boolean s_ServerInAutoAtt = false;

    /**
     * Finds the first cached actor with this char id, or returns null. With needRemove false the
     * entry is moved to the tail, marking it recently used; with true it leaves the cache for
     * good.
     */
    public static CActor CheckUpdateCacheActor(final int id, final boolean needRemove)
    {
        for (int k = 0; k < s_CacheActor.size(); ++k)
        {
            final CActor cacheActor = (CActor) s_CacheActor.elementAt(k);
            if (cacheActor != null && cacheActor.m_CharId == id)
            {
                s_CacheActor.removeElementAt(k);
                if (!needRemove)
                    s_CacheActor.addElement(cacheActor);
                return cacheActor;
            }
        }

        return null;
    }

    /**
     * A known or cached actor only needs update data; anything else needs the full record. A cache
     * hit stays cached and is moved to the tail.
     */
    void OnRecv_UnitEnterView()
    {
        int objId = bufReadInt();
        CActor objAct = CActor.GetActorById(objId);
        if (null == objAct)
        {
            objAct = CheckUpdateCacheActor(objId, false);
        }
        if (null == objAct)
        {
            RequestUnitFullData(objId);
            Utils.debugNetLog("request full data of object " + " id" + objId);
        }
        else
        {
            RequestUnitUpdateData(objId);
            Utils.debugNetLog("request  object updating data" + " id  " + objId);
        }
    }

    /**
     * The main character and NPCs are never removed or cached here.
     */
    void OnRecv_UnitLeaveView()
    {
        int objId = bufReadInt();
        if (CGame.s_MainChar != null && objId != CGame.s_MainChar.m_CharId)
        {
            final CActor actor = CActor.GetActorById(objId);
            if (null != actor && actor.IsNpc() == false)
            {
                Utils.debugNetLog("leave view id " + objId);
                // Clears the selection first so it does not keep pointing at an actor no longer in
                // the actor list.
                if (actor == CPlayer.s_SelActor)
                    CPlayer.s_SelActor = null;
                CActor.RemoveActorByID(objId);
                if (actor.IsPlayer())
                    ((CPlayer) actor).rideOffMount(false);
                // Evicting before adding keeps the cache at MAX_CACHE_ACTOR entries at most.
                if (s_CacheActor.size() >= MAX_CACHE_ACTOR)
                    s_CacheActor.removeElementAt(0);
                s_CacheActor.addElement(actor);
                // Drops null entries; --i re-checks the slot that the removal shifted into.
                for (int i = 0; i < s_CacheActor.size(); ++i)
                {
                    CActor ac = (CActor) s_CacheActor.elementAt(i);
                    if (ac == null)
                    {
                        s_CacheActor.removeElementAt(i);
                        --i;
                    }
                }
            }
        }
    }

    /**
     * Fields are read in wire order. Mount, pet and title blocks are present only when their flag
     * bits are set, so the reads must stay in this order.
     */
    void OnRecv_GetPlayerFullData()
    {
        int objId = bufReadInt();
        int posX, posY;
        int zoneId = bufReadInt();

        posX = bufReadUnsignedShort();
        posY = bufReadUnsignedShort();

        // 32-bit word, low to high: dir 3, unused 4, level 8, invisible 1, mount 1, pet 1, sex 1,
        // nation 3, job 3, unused 2, title 1, orgId 4 = 32 bits.
        long values = bufReadUint();
        BeginGetBit();
        final int dir = GetBit(values, 3);
        GetBit(values, 4);
        final int level = GetBit(values, 8);
        final int invisible = GetBit(values, 1);
        final int hasMould = GetBit(values, 1);
        final int hasPet = GetBit(values, 1);
        final int sex = GetBit(values, 1);
        final int nation = GetBit(values, 3);
        final int job = GetBit(values, 3);
        GetBit(values, 1);
        GetBit(values, 1);
        final int isSelectTitle = GetBit(values, 1);
        final byte orgId = (byte) GetBit(values, 4);

        // A second packed byte; its low 2 bits are the team status.
        values = bufReadUnsignedByte();
        BeginGetBit();
        final byte teamStatus = (byte) GetBit(values, 2);

        final int hpPercent = bufReadUnsignedByte();
        final int mpPercent = bufReadUnsignedByte();
        final byte pkState = bufReadByte();
        int pkCrimePoint = bufReadInt();
        final String name = bufReadString();
        int mountType = 0;
        int mountMMaping = 0;
        int mountSpeed = 0;
        if (hasMould == 1)
        {
            mountType = bufReadUnsignedByte();
            mountMMaping = bufReadInt();
            mountSpeed = bufReadUnsignedShort();
        }

        final int playerCurSpeed = bufReadUnsignedShort();

        int petViewId = -1;
        String petName = "";
        byte petOffsetX = 0;
        byte petOffsetY = 0;
        byte petShadowAndPalette = 0;

        if (hasPet == 1)
        {
            petViewId = bufReadShort();
            int petNameLen = bufReadByte();
            petName = bufReadString(0, petNameLen);

            petOffsetX = bufReadByte();
            petOffsetY = bufReadByte();
            petShadowAndPalette = bufReadByte();
        }
        CPlayer actor = null;

        int charid = objId;
        if (CGame.s_MainChar != null && charid == CGame.s_MainChar.m_CharId)
            actor = CGame.s_MainChar;
        else
            actor = CActor.GetPlayerById(charid);

        boolean isNewPlayer = false;
        // An unknown player outside the current zone is dropped. The method returns before the
        // title and the fields after it are read.
        if (actor == null)
        {
            if (zoneId == CGame.s_ZoneId)
            {
                isNewPlayer = true;
                actor = new CPlayer();
            }
            else
            {// not in the current zone
                return;
            }
        }

        if (actor != null)
        {
            actor.m_invisible = invisible == 1;
            actor.m_Sex = (byte) sex;

            actor.SetPlayerData(name, objId, (byte) job, (byte) nation);

            actor.m_TeamState = teamStatus;

            // The title block follows the pet fields in the stream; it is read here, after the
            // actor lookup.
            if (isSelectTitle == 1)
            {
                final int titleLen = bufReadByte();
                actor.m_Title = bufReadString(0, titleLen);
                actor.m_TitleBColor = bufReadInt();
                actor.m_TitleFColor = bufReadInt();

            }

            actor.m_XiuZhenIcon = bufReadShort();

            // Kept at this point in the read sequence, between the icon and the end of the record.
            ParseChangeDisplay(actor, false);
            actor.SetPos(zoneId, posX, posY, dir);
            actor.CallPet(petViewId, petName, petOffsetX, petOffsetY, petShadowAndPalette);
            actor.rideOnMount(mountType, mountSpeed, mountMMaping);

            actor.m_Level = (byte) level;
            actor.m_HpPct = (byte) hpPercent;
            actor.m_MpPct = (byte) mpPercent;
            actor.m_OrgId = orgId;
            actor.m_PKState = pkState;
            actor.m_PKCrimePoint = pkCrimePoint;
            actor.SetProperty(16, playerCurSpeed);

            CPlayer.CheckRelationWithMC(actor);

            // A new player is added to the list directly. A known one may already be listed, so
            // contains() prevents a duplicate entry.
            if (isNewPlayer)
                CActor.s_PlayerList.addElement(actor);
            else
            {
                CGame.stopMessageBox();
                if (!CActor.s_PlayerList.contains(actor))
                    CActor.s_PlayerList.addElement(actor);
            }

            Utils.debugNetLog(orgId + "data of player id=" + objId + " X=" + posX + " y=" + posY + " Name=" + actor.m_Name);
        }
    }

    /**
     * Only players already in the list, or held in the leave-view cache, are updated. For anything
     * else the rest of the record is left unread.
     */
    void OnRecv_GetPlayerUpdateData()
    {
        int objId = bufReadInt();
        boolean isNewActor = false;
        CActor act = CActor.GetPlayerById(objId);
        if (null == act)
        {
            // A cache hit is taken out of the cache, because the actor goes back into the player
            // list below.
            act = CheckUpdateCacheActor(objId, true);
            if (null != act)
                isNewActor = true;
        }
        if (act != null && act.IsPlayer())
        {
            int posX, posY;
            CPlayer actor = (CPlayer) act;

            final int zoneId = bufReadInt();
            posX = bufReadUnsignedShort();
            posY = bufReadUnsignedShort();
            // Layout differs from the full record: dir 3, unused 4, level 8, unused 1, mount 1,
            // pet 1, unused 1, title 1, orgId 4, team 2 = 26 bits. There are no nation or job
            // bits, and team status sits in the same word.
            long values = bufReadUint();
            BeginGetBit();
            final int dir = GetBit(values, 3);
            GetBit(values, 4);
            final int level = GetBit(values, 8);
            GetBit(values, 1);
            final int hasMould = GetBit(values, 1);
            final int hasPet = GetBit(values, 1);
            GetBit(values, 1);
            final int isSelectTitle = GetBit(values, 1);
            final byte orgId = (byte) GetBit(values, 4);
            final byte teamStatus = (byte) GetBit(values, 2);
            final int hpPercent = bufReadUnsignedByte();
            final int mpPercent = bufReadUnsignedByte();
            final byte pkState = bufReadByte();
            final int pkCrimePoint = bufReadInt();
            int mountType = 0;
            int mountMMaping = 0;
            int mountSpeed = 0;
            if (hasMould == 1)
            {
                mountType = bufReadUnsignedByte();
                mountMMaping = bufReadInt();
                mountSpeed = bufReadUnsignedShort();
            }
            final int playerCurSpeed = bufReadUnsignedShort();

            int petViewId = -1;
            byte petOffsetX = 0;
            byte petOffsetY = 0;
            byte petShadowAndPalette = 0;
            String petName = "";

            if (hasPet == 1)
            {
                petViewId = bufReadShort();
                int petNameLen = bufReadByte();
                petName = bufReadString(0, petNameLen);
                petOffsetX = bufReadByte();
                petOffsetY = bufReadByte();
                petShadowAndPalette = bufReadByte();
            }

            if (isSelectTitle == 1)
            {
                final int titleLen = bufReadByte();
                actor.m_Title = bufReadString(0, titleLen);
                actor.m_TitleBColor = bufReadInt();
                actor.m_TitleFColor = bufReadInt();
            }
            actor.m_XiuZhenIcon = bufReadShort();
            ParseChangeDisplay(actor, false);

            // These two fields exist only in the update record and follow the display data.
            actor.m_NeigongIcon = bufReadInt();
            actor.m_NeigongId = bufReadShort();

            actor.m_TeamState = teamStatus;

            actor.m_ZoneId = zoneId;
            actor.SetPos(zoneId, posX, posY, dir);
            actor.CallPet(petViewId, petName, petOffsetX, petOffsetY, petShadowAndPalette);

            actor.rideOnMount(mountType, mountSpeed, mountMMaping);

            actor.m_Level = (byte) level;

            actor.m_HpPct = (byte) hpPercent;
            actor.m_MpPct = (byte) mpPercent;
            actor.m_OrgId = orgId;
            actor.m_PKState = pkState;
            actor.m_PKCrimePoint = pkCrimePoint;

            actor.SetProperty(16, playerCurSpeed);

            CPlayer.CheckRelationWithMC(actor);

            if (isNewActor)
                CActor.s_PlayerList.addElement(actor);
            else
            {
                CGame.stopMessageBox();
                if (!CActor.s_PlayerList.contains(actor))
                    CActor.s_PlayerList.addElement(actor);
            }
            // A zero HP percent leaves the current state untouched.
            if (actor.m_HpPct != 0)
                actor.StateSwitch(0);
            Utils.debugNetLog(orgId + "player update data id" + objId + " X=" + posX + " y=" + posY + " Name=" + actor.m_Name);
        }
        else
        {
            Utils.debugNetLog("receive updating data of player," + "but here has no data id" + objId);
        }
    }

    /**
     * Monster record. Bit decoding does not touch the buffer, so the sprId read between GetBit
     * calls still comes right after the packed word in the stream.
     */
    void OnRecv_GetMonsterFullData()
    {
        int posX, posY, objId;
        objId = bufReadInt();

        int destX, destY;
        short dt = 0;

        final int zoneId = bufReadInt();
        posX = bufReadUnsignedShort();
        posY = bufReadUnsignedShort();

        // Low to high: dir 3, typeId 8, level 8, boss 1, dead 1, moving 1, org 1, elite 1 = 24
        // bits used.
        long values = bufReadUint();
        BeginGetBit();
        final int dir = GetBit(values, 3);
        final int typeId = GetBit(values, 8);
        final int sprId = bufReadShort();
        final int level = GetBit(values, 8);
        final int isBoss = GetBit(values, 1);
        final int isDead = GetBit(values, 1);
        final int isMoving = GetBit(values, 1);
        final int isOrg = GetBit(values, 1);
        final int eliteMon = GetBit(values, 1);
        final int animId = bufReadUnsignedByte();
        final int mouldMapID = bufReadUnsignedByte();
        final int hpPercent = bufReadUnsignedByte();
        final int palId = bufReadUnsignedByte();
        String name = bufReadString();

        // When not moving the destination equals the position, so the monster goes to the standing
        // branch below.
        destX = posX;
        destY = posY;

        if (isMoving == 1)
        {
            destX = bufReadUnsignedShort();
            destY = bufReadUnsignedShort();
            dt = bufReadShort();
        }
        // The org id is present in the stream only when the org bit is set.
        int orgId = 0;
        if (isOrg > 0)
            orgId = bufReadInt();

        CMonster theMons = null;
        int monId = objId;
        theMons = CActor.GetMonsterById(monId);

        boolean isNewMonster = false;
        // An unknown monster outside the current zone is ignored.
        if (theMons == null)
        {
            if (zoneId == CGame.s_ZoneId)
            {
                theMons = new CMonster();
                isNewMonster = true;
            }
            else
            {// not in the current zone
                return;
            }
        }

        if (theMons != null)
        {
            theMons.SetMonsData(name, monId, typeId, sprId);

            theMons.m_Boss = (byte) isBoss;
            theMons.m_animStartID = animId;

            theMons.m_HpPct = (byte) hpPercent;
            theMons.m_MpPct = 0;

            theMons.m_Level = (byte) level;
            theMons.m_mouldMapping = mouldMapID;// module mapping id
            theMons.SetPos(zoneId, posX, posY, dir);

            theMons.m_OrgId = orgId;
            theMons.m_paletteId = palId;
            theMons.m_EliteMon = (byte) eliteMon;

            // MONSTER_MMP_DATA rows start at sprite id 85. A sprId below 85, or a mouldMapID
            // beyond the row length, throws ArrayIndexOutOfBoundsException.
            CSpriteMgr.GetSpr(CGame.GetMonsterMapSprId(sprId)).SetModuleMapping(mouldMapID, CGame.MONSTER_MMP_DATA[sprId - 85][mouldMapID]);

            // A dead monster is hidden and switched to a state offset from its animation start.
            if (isDead == 1)
            {
                theMons.m_invisible = true;
                theMons.StateSwitch(4, theMons.m_animStartID + 3);
            }
            else
            {
                theMons.m_invisible = false;
                if (posX == destX && posY == destY)
                    theMons.StateSwitch(0, 0);
                else
                {
                    theMons.StateSwitch(1, 1);
                    theMons.AutoWalking_Start(destX, destY, dt);
                }
            }

            // Existing monsters are already listed; only new ones are added.
            if (isNewMonster)
                CActor.s_MonsterList.addElement(theMons);

            Utils.debugNetLog(orgId + "怪物数据 Id=" + objId + " X=" + posX + " y=" + posY + " Name=" + name);
        }
    }

    public static int s_preActId = 0;

    public GameNet m_netConn;
    public int m_netState;
    public byte[] m_sendBuffer;
    static public boolean isswitchMap = false;

    byte[] m_cmdToParse = null;
    int m_cmdToParseOff = 0;

    short m_curCmdType = 0;
    int m_curCmdLen = 0;
    int m_curLen = 0;
    /**
     * 1024 * 200 = 204800 bytes; the add size is 1024 * 10 = 10240 bytes.
     */
    private static final int CMD_RECV_BUFFER_SIZE = 1024 * 200;
    private static final int CMD_RECV_BUFFER_ADD_SIZE = 1024 * 10;
    private static final int CMD_SEND_BUFFER_SIZE = 1024;
    public int m_recvBufferStart;

    public int m_recvBufferPos;

    /**
     * A short holds at most 32767, which covers the 1024-byte send buffer.
     */
    public short m_sendBufferPos = 0;

    public int m_recvDataLength;

    boolean mIsGameServerConnection = false;

    public static int s_send1 = 0;
    public long s_lastDataRectTime = CGame.GetSysTime();

    byte m_curCmdResp;
}
