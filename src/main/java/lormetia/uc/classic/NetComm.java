package lormetia.uc.classic;
import java.util.Vector;
import java.util.Hashtable;
import java.lang.reflect.Array;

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
    /**
     * True once an attack request with a target or skill has been sent. It is cleared only by a
     * stop request, and it lets repeated stop calls go out just once.
     */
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

    /**
     * Commands that parse nested structures build a CRWBuffer over this buffer at m_cmdToParseOff
     * and advance the offset by the size they consumed.
     */
    byte[] m_cmdToParse = null;
    /**
     * 当前解析偏移
     */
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

    /**
     * Holds the last response code read by the enter, create and delete handlers.
     */
    byte m_curCmdResp;

    void OnRecv_GetMonsterUpdateData() {
        int  uid = bufReadInt();
        int  curr_pX = bufReadUnsignedShort();
        int  curr_pY = bufReadUnsignedShort();
        int     dest_pX = bufReadUnsignedShort();
        int   dest_pY = bufReadUnsignedShort();
        short dt = bufReadShort();
        int   values = bufReadUnsignedByte();
            // packed byte: 1 bit death flag, 7 bits hp percent
            NetComm.BeginGetBit();
            int isDeath = NetComm.GetBit(values, 1);
            int hpPercent = NetComm.GetBit(values, 7);
            boolean isNewMemeber = false;
            CActor actor = CActor.GetMonsterById(uid);
            if (actor == null) {
                actor = CheckUpdateCacheActor(uid, true);
                if (actor != null) {
                    isNewMemeber = true;
                }
            }
            if (actor != null && actor.IsMonster()) {
                CMonster actor2 = (CMonster) actor;
                actor2.m_MaxHp = 100;
                actor2.m_HpPct = (byte)hpPercent;
                actor2.m_pX = curr_pX;
                actor2.m_pY = curr_pY;
                if (isDeath == 1) {
                    actor2.StateSwitch(6, 3);
                }
                else {
                    actor2.m_invisible = false;
                    if (curr_pX == dest_pX && curr_pY == dest_pY) {
                        actor2.StateSwitch(0, 0);
                        actor2.AutoWalking_Stop();
                    }
                    else {
                        actor2.StateSwitch(1, 1);
                        actor2.AutoWalking_Start(dest_pX, dest_pY, dt);
                    }
                }
                if (isNewMemeber) {
                    CActor.s_MonsterList.addElement(actor2);
                }
                Utils.debugNetLog("monster update data id" + uid + " X=" + curr_pX + " Y=" + curr_pY + " Name=" + actor2.m_Name);
            }
            else {
                Utils.debugNetLog("receive updating data of monster ,but here has no data id" + uid);
            }
        
    }
    
    void CMD_SC_NPC_UPDATE_DATA() {
        ParseNpcIn();
    }
    
    void CMD_SC_UPDATE_STATUE_TITLE() {
        int  charID = bufReadInt();
        CNpc theNpc = CActor.GetNpcById(charID);
        if (theNpc != null && theNpc.m_Statue != null) {
            int len = bufReadUnsignedByte();
            theNpc.m_Statue.m_Title = bufReadString(0, len);
            theNpc.m_Statue.m_TitleFColor = bufReadInt();
            theNpc.m_Statue.m_TitleBColor = bufReadInt();
        }
    }
    
    
    void RequestUnitFullData(int itemId) {
        bufSendHead(8, (short) 2150);
        bufSendConcat(itemId);
        sendBuffer();
    }
    
    void RequestUnitUpdateData(int id) {
        bufSendHead(8, (short) 2151);
        bufSendConcat(id);
        sendBuffer();
    }
    
    void OnRecv_Attack() {
        int  uid = bufReadInt();
        int  targetUid = bufReadInt();
        int  anim = bufReadUnsignedShort();
        int  PY = 0;
        int  PX = 0;
        // longer packet carries the attacker's position
        if (m_curCmdLen == 18) {
            PX = bufReadUnsignedShort();
            PY = bufReadUnsignedShort();
        }
        CActor actor = CGame.GetActorByCharID(uid);
        if (actor != null && !actor.isDead()) {
            actor.AutoWalking_Skip();
            if (PX != 0 || PY != 0) {
                if (!actor.m_IsHost) {
                    actor.m_pX = PX;
                    actor.m_pY = PY;
                }
                else if (CActor.CheckPhysical(PX, PY)) {
                    Utils.debugLoading("attacking move to physical place" + PX + " " + PY);
                }
            }
            CActor targetActor = CGame.GetActorByCharID(targetUid);
            if (targetActor != null) {
                actor.TurnToTarget(targetActor.m_pX, targetActor.m_pY);
                if (targetActor.m_IsHost) {
                    if (actor.IsPlayer()) {
                        CMainMenu.AddMustShowPlayer((CPlayer)actor);
                    }
                    if (CPlayer.CheckTargetIsEnemy(actor) && CGame.s_autoAttack && CGame.s_MainChar.m_State == 0) {
                        CPlayer.s_SelActor = actor;
                        CGame.s_MainChar.AttTarget(CSkill.GetAutoSkill());
                    }
                }
            }
            if (actor.IsPlayer() && !actor.m_IsHost) {
                ((CPlayer)actor).StateSwitch(4, ((CPlayer)actor).GetWeaponAnimID(anim));
            }
            else if (actor.IsMonster()) {
                actor.m_State = 2;
                actor.SetAnimNoOffSet(anim);
            }
            Utils.debugNetLog("attack id" + uid + " Target=" + targetUid + " Anim=" + anim + " Name=" + actor.m_Name);
        }
    }
    
    void OnRecv_Dead() {
        int  uid = bufReadInt();
        CActor actor = CGame.GetActorByCharID(uid);
        if (actor != null) {
            actor.MsgExcuteDie();
            Utils.debugNetLog("dead id" + uid + " Name=" + actor.m_Name);
        }
    }
    
    void OnRecv_Reborn() {
        int  uid = bufReadInt();
        int  curr_pX = bufReadUnsignedShort();
        int  curr_pY = bufReadUnsignedShort();
        CActor actor = CGame.GetActorByCharID(uid);
        if (actor != null) {
            actor.m_pX = curr_pX;
            actor.m_pY = curr_pY;
            if (!actor.m_IsHost) {
                actor.m_HpPct = (byte)bufReadUnsignedByte();
                if (actor.IsMonster()) {
                    actor.StateSwitch(0, 0);
                    actor.InitDisplayEffect();
                    actor.m_invisible = false;
                }
                else if (actor.IsPlayer()) {
                    ((CPlayer)actor).StateSwitch(0);
                }
                Utils.debugNetLog("reborn Id=" + uid + " Name=" + actor.m_Name);
            }
            else {
                CGame.endWait();
                CGame.s_MainChar.AutoWalking_Stop();
                int HP = bufReadInt();
                int  MaxHP = bufReadInt();
                int  MP = bufReadUnsignedShort();
                int  MaxMP = bufReadUnsignedShort();
                CGame.s_MainChar.SetHP(HP);
                CGame.s_MainChar.m_Properties[14] = MaxHP;
                CGame.s_MainChar.SetMP(MP);
                CGame.s_MainChar.m_Properties[15] = MaxMP;
                CGame.s_MainChar.StateSwitch(0);
                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                Utils.debugLoading("self reborn   HP=" + HP + " x=" + curr_pX + " Y=" + curr_pY);
                if (CActor.CheckPhysical(curr_pX, curr_pY)) {
                    Utils.debugLoading("self reborn in physical place");
                }
                CPlayer.SetAssServerPos();
            }
        }
    }
    
    void OnRecv_EntryScene() {
        int  zoneid = bufReadInt();
        int  curr_pX = bufReadUnsignedShort();
        int  curr_pY = bufReadUnsignedShort();
        CActor actor = CGame.s_MainChar;
        actor.AutoWalking_Stop();
        actor.m_ZoneId = zoneid;
        actor.m_pX = curr_pX;
        actor.m_pY = curr_pY;
        CGame.s_ZoneId = zoneid;
        GameServer.s_EnterOk = true;
        CPlayer.SetAssServerPos();
        CGame.updateCrossMapRouting();
        boolean bfristReborn = !GameServer.s_CharEntered && zoneid != 0;
        if (bfristReborn) {
            sendOpenScriptDialog(10000);
        }
        GameServer.s_CharEntered = true;
        Utils.debugNetLog("enter map ZoneId=" + zoneid + " X=" + curr_pX + " Y=" + curr_pY);
    }
    
    void OnRecv_ScriptInvite() {
        if (CGame.isShowingWait()) {
            CGame.endWait();
        }
        byte pri = bufReadByte();
        CGame.m_ScriptInviteSendPlayerId = bufReadInt();
        int  msgid = bufReadInt();
        String title = bufReadString();
        String info = bufReadString();
        int count = bufReadUnsignedByte();
        String[] menus = new String[count];
        int[] menusId = new int[count];
        byte[] menusFlag = new byte[count];
        int i = 0;
        while (i < count) {
            menus[i] = bufReadString();
            menusId[i] = bufReadShort();
            menusFlag[i] = bufReadByte();
            i++;
        }

        // flagged entries take their text from the local string table
        i = 0;
        while (i < count) {
            if (menusFlag[i] != 0) {
                menus[i] = CGame.getString(menusId[i]);
            }
            i++;
        }
        CGame.m_ScriptInviteArgs = null;
        byte argCount = bufReadByte();
        if (argCount > 0) {
            CGame.m_ScriptInviteArgs = new int[argCount];
            i = 0;
            while (i < argCount) {
                CGame.m_ScriptInviteArgs[i] = bufReadInt();
                i++;
            }
        }
        long timer = bufReadUint();
        byte flag = bufReadByte();
        CItem it = null;
        if (flag > 0) {
            CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            it = CItem.InitOneItem(rwBuf);
            m_cmdToParseOff += rwBuf.getSize();
        }
        CGame.enterPopMenuWithScript(msgid, title, info, menus, menusId, menusFlag, timer, it, pri);
    }
    
    void OnRecv_ScriptDialog() {
        if (CGame.isShowingWait()) {
            CGame.endWait();
        }
        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        int  dialogID = bufReadInt();
        CGame.s_TitleName = bufReadString();
        int dialogState = bufReadByte();
        int get_menu_size = bufReadByte();
        CGame.s_backDialogDefineId = bufReadShort();
        if (dialogState == 2) {
            if (get_menu_size == 0) {
                get_menu_size = 6;
            }
            CGame.s_pageShowMenuNum = get_menu_size;
            CGame.s_currentMenuShowIndex = 0;
        }
        CGame.m_descp_infor = bufReadString();
        int menu_count = bufReadUnsignedByte();
        CGame.initMenu(menu_count + 1);
        if (menu_count != 0) {
            int count2 = 0;
            while (count2 < menu_count) {
                String temp = bufReadString();
                int tempDialogID = bufReadInt();
                CGame.addMenuItem(temp, 20009, tempDialogID, count2);
                count2++;
            }
        }
        String cacelStr = CGame.getString(0, 5);
        if (CGame.s_backDialogDefineId != 0) {
            cacelStr = CGame.getString(0, 43);
        }
        CGame.addMenuItem(cacelStr, 20009, 0, menu_count);
        int argNumber = bufReadShort();
        if (argNumber > 0) {
            CGame.MenuArgs = new int[argNumber];
            for (int count3 = 0; count3 < argNumber; ++count3) {
                CGame.MenuArgs[count3] = bufReadInt();
            }
            if (dialogState == 100) {
                CGame.MenuArgs[argNumber - 1] = 6;
            }
        }
        else {
            CGame.MenuArgs = null;
        }
        CGame.m_ScriptDialogCallbackId = dialogID;
        CGame.m_dialog_name = CGame.s_TitleName;
        switch (dialogState) {
            case 1: {
                CGame.SetSubState(73);
                break;
            }
            case 2: {
                CGame.SetSubState(74);
                break;
            }
            default: {
                CGame.PushSubState(1);
                break;
            }
        }
        Utils.debugNetLog("receive script dialog call back id" + dialogID);
    }
    
    public void SendScriptDialogCallback(int id, int button) {
        int length = 0;
        if (CGame.MenuArgs != null && CGame.MenuArgs.length > 0) {
            length = CGame.MenuArgs.length;
        }
        bufSendHead(14 + length * 4, (short) 2250);
        bufSendConcat(id);
        bufSendConcat(button);
        bufSendConcat((short)length);
        for (int c = 0; c < length; ++c) {
            bufSendConcat(CGame.MenuArgs[c]);
        }
        sendBuffer();
    }
    
    public void SendScriptInviteCallback(int sendPlayerId, int msgid, int button, int[] args) {
        int length = 0;
        if (args != null) {
            length = args.length;
        }
        bufSendHead(17 + length * 4, (short) 3003);
        bufSendConcat(sendPlayerId);
        bufSendConcat(msgid);
        bufSendConcat(button);
        bufSendConcat((byte)length);
        for (int i = 0; i < length; ++i) {
            bufSendConcat(args[i]);
        }
        sendBuffer();
    }
    
    private void CMD_SC_OPEN_SYSTEM_NOTICE() {
        CGame.endWait();
        CGame.s_currentSysNoticeId = bufReadUnsignedShort();
        CGame.m_ScriptDialogCallbackId = bufReadInt();
        CGame.m_dialog_name = bufReadString8();
        CGame.m_descp_infor = bufReadString8();
        CGame.s_defaultOptionNum = bufReadByte();
        if (CGame.s_defaultOptionNum == 0) {
            CGame.s_defaultOptionNum = 6;
        }
        int labelSize = bufReadUnsignedByte();
        CGame.s_currentMenuId = 0;
        CGame.s_currentMenuShowIndex = 0;
        CGame.s_systemNoticeIndex = 0;
        CGame.s_menuLabels = new String[labelSize];
        for (int i = 0; i < labelSize; ++i) {
            CGame.s_menuLabels[i] = bufReadString8();
        }
        CGame.SetSubState(77);
    }
    
    private void CMD_SC_SYSTEM_NOTICE_DATA() {
        CGame.endWait();
        CGame.s_systemNoticeIndex = bufReadByte();
        int count = bufReadUnsignedByte();
        CGame.initMenu(count + 1);
        CGame.s_currentMenuId = 0;
        CGame.s_currentMenuShowIndex = 0;
        if (count != 0) {
            int c = 0;
            while (c < count) {
                String str = bufReadString();
                int dialogId = bufReadInt();
                CGame.addMenuItem(str, 20009, dialogId, c);
                ++c;
            }
        }
        CGame.addMenuItem(CGame.getString(0, 5), 20009, 0, count);
    }
    
    private byte readByte(final byte[] buff, final int pos) {
        return (byte)(buff[pos] & 0xFF);
    }
    
    private int readUnsignedByte(final byte[] buff, final int pos) {
        int positiveNum = readByte(buff, pos);
        if (positiveNum < 0) {
            --positiveNum;
            positiveNum ^= 255;
            positiveNum = 0 - positiveNum;
        }
        return positiveNum;
    }
    
    public short readShort(final byte[] buff, final int pos) {
        return readShortLE(buff, pos);
    }
    
    public short readShortLE(final byte[] buff, final int pos) {
        return (short)((buff[pos] & 0xFF) | ((buff[pos + 1] & 0xFF) << 8));
    }
    
    public short readShortBE(final byte[] buff, final int pos) {
        return (short)((buff[pos] & 0xFF) << 8 | (buff[pos + 1] & 0xFF));
    }
    
    public int readInt(final byte[] buff, final int pos) {
        return readIntLE(buff, pos);
    }
    
    public int readIntLE(final byte[] buff, final int pos) {
        return (buff[pos] & 0xFF) | ((buff[pos + 1] & 0xFF) << 8) | ((buff[pos + 2] & 0xFF) << 16) | ((buff[pos + 3] & 0xFF) << 24);
    }
    
    public int readIntBE(final byte[] buff, final int pos) {
        return (buff[pos] & 0xFF) << 24 | (buff[pos + 1] & 0xFF) << 16 | (buff[pos + 2] & 0xFF) << 8 | (buff[pos + 3] & 0xFF);
    }
    
    private byte bufReadByte() {
        return m_cmdToParse[m_cmdToParseOff++];
    }
    
    private short bufReadShort() {
        return bufReadShortLE();
    }
    
    private int bufReadUnsignedByte() {
        int positiveNum = bufReadByte();
        if (positiveNum < 0) {
            --positiveNum;
            positiveNum ^= 255;
            positiveNum = 0 - positiveNum;
        }
        return positiveNum;
    }
    
    private int bufReadUnsignedShort() {
        int positiveNum = bufReadShortLE();
        if (positiveNum < 0) {
            --positiveNum;
            positiveNum ^= 65535;
            positiveNum = 0 - positiveNum;
        }
        return positiveNum;
    }
    
    private short bufReadShortLE() {
        final short val = (short)((m_cmdToParse[m_cmdToParseOff] & 0xFF) | ((m_cmdToParse[m_cmdToParseOff + 1] & 0xFF) << 8));
        m_cmdToParseOff += 2;
        return val;
    }
    
    private short bufReadShortBE() {
        final short val = (short)((m_cmdToParse[m_cmdToParseOff] & 0xFF) << 8 | (m_cmdToParse[m_cmdToParseOff + 1] & 0xFF));
        m_cmdToParseOff += 2;
        return val;
    }
    
    private int bufReadInt() {
        return bufReadIntLE();
    }
    
    private long bufReadLong() {
        final long uint1 = bufReadUint();
        final long uint2 = bufReadUint();
        final long s = (uint1 & 0xFFFFFFFFL) | (uint2 & 0xFFFFFFFFL) << 32;
        return s;
    }
    
    private long bufReadUint() {
        final long val = (m_cmdToParse[m_cmdToParseOff] & 0xFF) | (long)(m_cmdToParse[m_cmdToParseOff + 1] & 0xFF) << 8 | (long)(m_cmdToParse[m_cmdToParseOff + 2] & 0xFF) << 16 | (long)(m_cmdToParse[m_cmdToParseOff + 3] & 0xFF) << 24;
        m_cmdToParseOff += 4;
        return val;
    }
    
    private int bufReadIntLE() {
        final int val = (m_cmdToParse[m_cmdToParseOff] & 0xFF) | ((m_cmdToParse[m_cmdToParseOff + 1] & 0xFF) << 8) | ((m_cmdToParse[m_cmdToParseOff + 2] & 0xFF) << 16) | ((m_cmdToParse[m_cmdToParseOff + 3] & 0xFF) << 24);
        m_cmdToParseOff += 4;
        return val;
    }
    
    private int bufReadIntBE() {
        final int val = (m_cmdToParse[m_cmdToParseOff] & 0xFF) << 24 | (m_cmdToParse[m_cmdToParseOff + 1] & 0xFF) << 16 | (m_cmdToParse[m_cmdToParseOff + 2] & 0xFF) << 8 | (m_cmdToParse[m_cmdToParseOff + 3] & 0xFF);
        m_cmdToParseOff += 4;
        return val;
    }
    
    private void bufReadByteArray(final byte[] dst, final int pos, final int len) {
        System.arraycopy(m_cmdToParse, m_cmdToParseOff, dst, pos, len);
        m_cmdToParseOff += len;
    }
    
    private void bufReadSkip(final int count) {
        m_cmdToParseOff += count;
    }
    
    private String bufReadString(final int offset, final int length, final String encoding) {
        final byte[] data = new byte[length];
        System.arraycopy(m_cmdToParse, m_cmdToParseOff, data, offset, length);
        m_cmdToParseOff += length;
        return Utils.newString(data, encoding);
    }
    
    private String bufReadString() {
        final int len = bufReadInt();
        String s;
        if (len < 1 || len >= 4096) {
            s = "";
        }
        else {
            final byte[] data = new byte[len];
            System.arraycopy(m_cmdToParse, m_cmdToParseOff, data, 0, len);
            m_cmdToParseOff += len;
            s = Utils.newString(data, "UTF-8");
        }
        return s;
    }
    
    private String bufReadString8() {
        final int len = bufReadUnsignedByte();
        String s;
        if (len < 1 || len >= 4096) {
            s = "";
        }
        else {
            final byte[] data = new byte[len];
            System.arraycopy(m_cmdToParse, m_cmdToParseOff, data, 0, len);
            m_cmdToParseOff += len;
            s = Utils.newString(data, "UTF-8");
        }
        return s;
    }
    
    private String bufReadString16() {
        final int len = bufReadUnsignedShort();
        String s;
        if (len < 1) {
            s = "";
        }
        else {
            final byte[] data = new byte[len];
            System.arraycopy(m_cmdToParse, m_cmdToParseOff, data, 0, len);
            m_cmdToParseOff += len;
            s = Utils.newString(data, "UTF-8");
        }
        return s;
    }
    
    private String bufReadString(final int offset, final int length) {
        return bufReadString(offset, length, "UTF-8");
    }
    
    // reads a zero-terminated string from a fixed-size field and skips the whole field
    private String bufReadFixedLenStr(final int offset, final int maxLen) {
        int len = 0;
        final int oldPos = m_cmdToParseOff;
        for (int i = 0; i < maxLen; ++i) {
            if (m_cmdToParse[m_cmdToParseOff + i] == 0) {
                break;
            }
            ++len;
        }
        final String retStr = bufReadString(offset, len);
        m_cmdToParseOff = oldPos + maxLen;
        return retStr;
    }
    
    void bufSendConcat(final byte c) {
        m_sendBuffer[m_sendBufferPos++] = c;
    }
    
    void bufSendConcat(final short shortValue) {
        m_sendBuffer[m_sendBufferPos++] = (byte)(shortValue & 0xFF);
        m_sendBuffer[m_sendBufferPos++] = (byte)(shortValue >> 8 & 0xFF);
    }
    
    void bufSendUShort(final int ushortValue) {
        m_sendBuffer[m_sendBufferPos++] = (byte)(ushortValue & 0xFF);
        m_sendBuffer[m_sendBufferPos++] = (byte)(ushortValue >> 8 & 0xFF);
    }
    
    // command id is written high byte first
    void bufSendCmd(final short shortValue) {
        final byte cmdlow = (byte)(shortValue & 0xFF);
        final byte cmdhi = (byte)(shortValue >> 8 & 0xFF);
        m_sendBuffer[m_sendBufferPos++] = cmdhi;
        m_sendBuffer[m_sendBufferPos++] = cmdlow;
    }
    
    void bufSendConcat(final int intValue) {
        m_sendBuffer[m_sendBufferPos++] = (byte)(intValue & 0xFF);
        m_sendBuffer[m_sendBufferPos++] = (byte)(intValue >>> 8 & 0xFF);
        m_sendBuffer[m_sendBufferPos++] = (byte)(intValue >>> 16 & 0xFF);
        m_sendBuffer[m_sendBufferPos++] = (byte)(intValue >>> 24 & 0xFF);
    }

/**
 * 
 * 与服务器通信部分
 * 
 */

void bufSendConcat(long longValue) {       
	m_sendBuffer[m_sendBufferPos++] = (byte)(longValue & 0xff);        // 低字节在前.
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 8) & 0xff);
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 16) & 0xff);
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 24) & 0xff);
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 32) & 0xff);
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 40) & 0xff);
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 48) & 0xff);
	m_sendBuffer[m_sendBufferPos++] = (byte)((longValue >>> 56) & 0xff);
	}
	

///////////////////////////////////////////////////////////////////////////////
// 如果length小于本身数组的字节数, 则只取前length个, 否则全部存入并用0补足到length.
void bufSendConcat(byte[] bytesValue, int length) {
	int i;
	int bytesLength = bytesValue.length;
	// Copies at most length bytes and pads the rest with zeros, so the position always advances by
	// exactly length.
	for(i=0; i<length && i<bytesLength; i++)
		m_sendBuffer[m_sendBufferPos+i] = bytesValue[i];
	if(i < length)
	do {
		m_sendBuffer[m_sendBufferPos+i] = 0;
	} while(++i < length);
	
	m_sendBufferPos += length;
}
	
void bufSendConcat(byte[] bytesValue) {
	if (bytesValue == null) 
		return;           
	int length = bytesValue.length;
	for (int i = 0; i < length; i++)
		m_sendBuffer[m_sendBufferPos + i] = bytesValue[i];
	m_sendBufferPos += bytesValue.length;
}

void bufSendString(final String s, int maxLen) {
	byte[] content = getCSBytes(s);
	bufSendString(content, maxLen);	
}


void bufSendString(byte[] content, int maxLen) {
	bufSendConcat(content);
		// Pads with zeros up to maxLen. Content longer than maxLen is written whole, with no
		// padding.
		for(int i = 0; i < maxLen - content.length; i++)
		bufSendConcat((byte)0);
	}
	
void bufSendString8(String s) {
	byte[] content = getCSBytes(s);
	if(content == null) {
		bufSendConcat((int) 0);
	} else {
		// The one-byte prefix holds the UTF-8 byte count, not the character count.
		bufSendConcat((byte) content.length);
		bufSendConcat(content);   
	}
}

void bufSendString16(String s) {
	byte[] content = getCSBytes(s);
	if(content == null) {
		bufSendConcat((int) 0);
	} else {
		bufSendConcat((short) content.length);
		bufSendConcat(content);
	}
}
	
private byte[] getCSBytes(String stringValue) {
		return Utils.getByte(stringValue, "UTF-8");		
}

private void bufSendConcat(int[] intValue) {
	for(int i = 0; i < intValue.length; i++)
		bufSendConcat(intValue[i]);
}

private void bufSendConcat(short[] shortValue) {
	for(int i = 0; i < shortValue.length; i++)
		bufSendConcat(shortValue[i]);
}

private void bufSendFill(int maxLen, byte fillChar) {
	// maxLen is an absolute buffer position, not a count. Nothing is written if the position is
	// already there.
	for(; m_sendBufferPos < maxLen; )
		m_sendBuffer[m_sendBufferPos ++] = fillChar;
	}
	
private void bufSendFill(int maxLen) {
	bufSendFill(maxLen, (byte) 0);
}

private void bufSendHead(int packLength, short cmd) {
	if (CGame.NET_CONFIG_USE_SPPEDCMWAP) {
		// In this mode the length and command start at offset 13, after a fixed prefix.
		m_sendBufferPos = 13;
		
		Utils.setInt(m_sendBuffer, 0, 1051311605);
		m_sendBuffer[4] = 1;
		m_sendBuffer[5] = (byte) 6;
		// Byte 6 is 1 for commands below 300 and 2 for the rest.
		if(cmd < 300)
			m_sendBuffer[6] = (byte) 1;
		else
			m_sendBuffer[6] = (byte) 2;

		m_sendBuffer[7] = (byte) -1;
		m_sendBuffer[8] = (byte) -1;
	} else {
		m_sendBufferPos = 0;	
	}

	bufSendConcat((short) packLength);
	bufSendConcat(cmd);
}

private void bufSendHead(short cmd) {
	bufSendHead(0, cmd);
}

private short bufSendGetSize() {
	return (short) m_sendBufferPos;
}

boolean IsInGameServer() {
  	return !Char.CharIsNull;
}

///////////////////////////////////////////////////////////////////////////////////////
////
////                                          数据解析部分
////
//////////////////////////////////////////////////////////////////////////////////////
// 逐个解析收到的数据包, 解析出错时返回true.
private boolean parseData() {
	boolean hasError = false;
	
	while(true)
	{
		if(!CGame.NET_CONFIG_USE_HTTP) {
			if (m_netConn == null)
				return hasError;
			m_cmdToParse = m_netConn.GetNextPacket();
			if (m_cmdToParse == null)
				return hasError;
	    }
		m_cmdToParseOff = 0;
		
		m_curCmdLen = (short) GameNet.getCommandLength(m_cmdToParse);
		m_curCmdType = (short) GameNet.getCommandType(m_cmdToParse);
		// The payload starts after the 4-byte length and type header.
		m_cmdToParseOff = 4;
		 
	
		boolean bParsed = false;
		try 
		{
			if(!bParsed)	bParsed = parseData1();
			if(!bParsed)	bParsed = parseData2();
			
			if (!bParsed)
				Utils.debugNetException("ill-cmd: " + m_curCmdType);		
		
			m_cmdToParse = null;
			m_cmdToParseOff = 0;
		}
		catch(Exception e)
		{
			Utils.debugNetLog("ParseData error!" + m_curCmdType);
			e.printStackTrace();
			Utils.DBG_AddInfo("PasDatErr!" + m_curCmdType + e.toString());
			m_cmdToParseOff = 0;
			// The first exception stops the loop and reports an error.
			hasError = true;
			return hasError;
		}
	}
}
// 向WAP代理发送连接指令, 连接游戏服务器时附带当前游戏服务器ID.
public void sendWapProxyCmd() {
	// The body starts at offset 4, leaving room for the header.
	m_sendBufferPos = 4;

	if(mIsGameServerConnection){
		m_sendBuffer[m_sendBufferPos++] = 2;
		// The server ID goes high byte first, unlike the low-byte-first order of
		// bufSendConcat(long).
		m_sendBuffer[m_sendBufferPos++] = (byte) ((Char.sCurGameServerId >>> 24) & 0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) ((Char.sCurGameServerId >>> 16) & 0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) ((Char.sCurGameServerId >>> 8) & 0xff);
		m_sendBuffer[m_sendBufferPos++] = (byte) (Char.sCurGameServerId & 0xff);
		}else{
		m_sendBuffer[m_sendBufferPos++] = 1;
		m_sendBuffer[m_sendBufferPos++] = 0;
		m_sendBuffer[m_sendBufferPos++] = 0;
		m_sendBuffer[m_sendBufferPos++] = 0;
		m_sendBuffer[m_sendBufferPos++] = 0;
	}

		// 包头: 指令类型及包长度(高字节在前).
		m_sendBuffer[2] = 0x27;
		// The 4-byte header is filled in last, once the body size is known: bytes 2-3 hold the
		// command type, bytes 0-1 the total length with the high byte first, header included. Both
		// branches give 4 + 1 + 4 = 9.
		m_sendBuffer[3] = 0x11;
		int len = m_sendBufferPos;
		m_sendBuffer[0] = (byte)((len >> 8) & 0xff);
		m_sendBuffer[1] = (byte)(len & 0xff);
		sendBuffer(m_sendBuffer, m_sendBufferPos);
	}

// The second command parser.

    // Handles the current command; returns false when its type is not handled here.
    private boolean parseData2() {
        boolean bParsed = true;

        switch (m_curCmdType) {
            case 5: {
                m_curCmdResp = bufReadByte();
                CGame.s_CheckVer = m_curCmdResp;
            }
            break;

            case 265: {
                byte versionState = bufReadByte();
                String info = bufReadString8();
                Login.s_UpdateVersionURL = bufReadString8();
                if (versionState == 9 || versionState == 18) {
                    CGame.enterPopMenu(
                            28,
                            CGame.getNString(1273),
                            info,
                            0);
                } else if (versionState == 20) {
                    CGame.enterPopMenu(
                            28,
                            CGame.getNString(1273),
                            info,
                            44);
                } else {
                    if (CGame.s_ForceUpdate) {
                        CGame.showMessageBox(CGame.getNString(1272));
                    }
                }

                CGame.endWait();
            }
            break;

            case 529: {
                CMD_SC_INMAPCOUNTDOWN();
            }
            break;

            case 534: {
                CMD_SC_SEND_BASE_CONFIG();
            }
            break;

            case 620: {
                CMD_SC_UPDATA_LVUP();
            }
            break;

            case 641: {
                CGame.updateSysMsg(CGame.getNString(803), true);
                CGame.s_refreshFlag = 3;
            }
            break;

            case 642: {
                CMD_SC_HIDE_SHOW_NPC();
            }
            break;

            case 647: {
                int surplusTime = bufReadInt();
                int isAutoFight = bufReadByte();
                CMD_SC_AUTO_FIGHT(surplusTime, isAutoFight);
            }
            break;

            case 648: {
                CMD_SC_MISS_GUILD();
            }
            break;

            case 649: {
                CMD_SC_SHOW_HEAD_STRING();
            }
            break;

            case 650: {
                CMD_SC_BROADCAST_PROPERTY_UPDATE();
            }
            break;

            case 651: {
                CGame.s_MainChar.StopGather(true);
            }
            break;

            case 652: {
                CMD_SC_NOTIFY_GATHER_ITEM_POS();
            }
            break;

            case 655: {
                CGame.show_business_time = bufReadByte();
                if (CGame.show_business_time != 0) {
                    CGame.cur_used_time = bufReadInt() * 1000;
                    CGame.refresh_time_left = bufReadInt() * 1000;
                    CGame.valid_time = bufReadInt() * 1000;
                }
            }
            break;

            case 656: {
                int MapId = bufReadInt();
                int lineId = bufReadByte();
                int npcId = bufReadInt();
                if (npcId != 0) {
                    CActor target_actor = CActor.GetNPCByDefineId(npcId);
                    if (target_actor != null) {
                        CGame.m_Destination = target_actor.m_Name;
                        Mission.CheckActivePathFind(MapId, lineId, target_actor.m_pX, target_actor.m_pY, 1);
                    }
                } else {
                    int desX = bufReadShort();
                    int desY = bufReadShort();
                    Mission.CheckActivePathFind(MapId, lineId, desX, desY, 0);
                }
            }
            break;

            case 657: {
                CMD_SC_ADD_QUICK_ROUTING_INFO();
            }
            break;
            case 771: {
                CMD_SC_APPLY_ADD_FRIEND();
            }
            break;
            case 777: {
                CMD_CS_BLACK_MSG();
            }
            break;
            case 778: {
                CMD_SC_REFUSE_FRIEND();
            }
            break;
            case 907:
            case 953:
            case 958:
            case 964:
            case 1016:
            case 1244:
            case 1283:
                break;

            case 835:
                CMD_SC_GUILD_PLACARD();
                break;

            case 838:
                CMD_SC_GUILD_FAIL();
                break;

            case 839:
                CMD_SC_GUILD_JOIN();
                break;

            case 842:
                CMD_SC_GUILD_INFO();
                break;

            case 845:
                CMD_SC_GUILD_SEARCH();
                break;

            case 847:
                CMD_SC_GUILD_CHECK();
                break;

            case 848:
                CGame.updateSysMsg(CGame.getNString(792), true);
                break;

            case 849:
                CMD_SC_GUILD_APPLY();
                break;

            case 853:
                CGame.s_MainChar.m_guild = 0;
                CGame.s_MainChar.m_chairman = 0;
                CGame.updateSysMsg(CGame.getNString(807), true);
                CPlayer.ClearGuidMembers();
                CGame.s_refreshFlag = 3;
                break;

            case 854: {
                int MemberID = bufReadInt();
                int IsOnline = bufReadByte();
                m_curLen = bufReadInt();
                String name = bufReadString(0, m_curLen);
                for (int i = 0; i < CGame.s_GuildList.size(); i++) {

                    if (((CPlayer) CGame.s_GuildList.elementAt(i)).m_CharId == MemberID) {
                        ((CPlayer) CGame.s_GuildList.elementAt(i)).m_IsOnline = IsOnline;
                        ((CPlayer) CGame.s_GuildList.elementAt(i)).m_Name = name;
                    }
                }
            }

            break;

            case 882:
            case 885:
                CMD_CS_NPC_BUYFAIL();
                break;

            case 884: {
                bufReadInt();
            }
            break;

            case 901:
                CMD_CS_DEAL_APPLY();
                break;

            case 905:
                CMD_CS_DEAL_OPEN();
                break;

            case 908:
                CMD_CS_DEAL_FAILD();
                break;

            case 909:
                CGame.updateSysMsg(CGame.getNString(787), true);
                break;

            case 910:
                CMD_CS_DEAL_START();
                break;

            case 912:
                CGame.endWait();
                CPackage.ClearExeItem();
                CPackage.TransEnd(true);
                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                CGame.updateSysMsg(CGame.getNString(788), true);
                break;

            case 913:
                CGame.updateSysMsg(CGame.getNString(782), true);
                break;
            case 914:
                CGame.updateSysMsg(CGame.getNString(783), true);
                break;
            case 915:
                CGame.updateSysMsg(CGame.getNString(784) + CGame.getString(284), true);
                break;
            case 916:
                CGame.updateSysMsg(CGame.getNString(785), true);
                break;
            case 917:
                CGame.updateSysMsg(CGame.getNString(786), true);
                break;
            case 930:
                CPackage.ClearExeItem();
                m_curCmdResp = bufReadByte();
                if (m_curCmdResp == 0) {
                    CPlayer.s_RmbGold = bufReadInt();
                } else if (127 == m_curCmdResp)
                    CGame.updateSysMsg(
                            CGame.getNString(790));
                else if (1 == m_curCmdResp)
                    CGame.updateSysMsg(Utils.formatString(
                            CGame.getNString(791),
                            COMMON.S_HUOBI), true);
                break;
            case 931:
                CGame.endWait();
                CGame.updateSysMsg(CGame.getNString(789), true);
                break;
            case 932:
                m_curCmdResp = bufReadByte();
                CGame.Rmb_Check_Responce_State = m_curCmdResp;
                if (m_curCmdResp == 0) {
                    CPlayer.s_RmbGold = bufReadInt();
                }
                break;
            case 950:
                CMD_CS_INIT_ITEM();
                break;
            case 951:
                CMD_SC_ENTER_SHOP();
                break;
            case 954:
                CMD_SC_UPDATE_ONE_ITEM();
                break;
            case 955:
                CMD_CS_GET_ITEM();
                break;
            case 966: {
                int defId = bufReadUnsignedShort();
                String descp = bufReadString();
                CGame.UpdateItemDescp(defId, descp);

                if (CPackage.s_CurSelItem != null && CPackage.s_CurSelItem.m_DefId == defId
                        && CPackage.s_CheckItemId == defId) {
                    CPackage.s_CurSelItem.m_Descp = descp;
                    CPackage.InitInfor(false, null, null);
                }
                CGame.endWait();
            }
            break;
            case 973:
                CGame.updateSysMsg(CGame.getNString(800), true);
                CGame.endWait();
                CGame.s_refreshFlag = 3;
                break;

            case 974:
                CGame.endWait();
                CGame.updateSysMsg(CGame.getNString(802), true);
                break;

            case 975:
                CGame.updateSysMsg(CGame.getNString(801), true);
                CGame.endWait();
                break;

            case 976:
                CMD_SC_DEL_ITEM();
                break;
            case 977:
                CMD_SC_UPDATE_ITEM();
                break;
            case 980:
                CMD_SC_FIXOUT_EQUIP();
                break;
            case 981:
                CMD_SC_UPDATE_GOLD();
                break;
            case 982:
                CMD_SC_UPDATE_SHOP_GOLD();
                break;
            case 983:
                CMD_SC_UPDATE_ITEM_EXPAND();
                break;
            case 985: {
                int repairState = bufReadByte();
                int needGold = bufReadInt();
                CMD_SC_REPAIR_GOLD(repairState, needGold);
            }
            break;
            case 986: {
                int showState = bufReadByte();

                CMD_SC_LEARNSKILL_ICON(showState);
            }
            break;
            case 987: {
                int itemDefId = bufReadUnsignedShort();
                int itemPos = bufReadUnsignedByte();
                CMD_SC_KILLMONSTER_GET_EQUIP(itemDefId, itemPos);
            }
            break;
            case 988:

                CMD_SC_UPDATE_SHOP_ITEM_NUM();
                break;

            case 989:
                CMD_CS_WUXING_QIANGHUA(true);
                break;

            case 1000:
                CMD_SC_GUILD_INIT();
                break;
            case 1001:

                CMD_SC_GUILD_MEMBERINIT();
                break;

            case 1004:
                CMD_CS_CHECK_INFO();
                break;
            case 1009:
                CMD_CS_CHAR_PROINFO(); // 人物属性更改时
                break;
            case 1012:
                CMD_CS_RIGITEM_ALLAY();
                break;
            case 1013:
                bufReadInt();
                bufReadInt();
                bufReadInt();
                break;
            case 1015:
            case 2111:
                CMD_SC_CHAR_HPMP(m_curCmdType == 2111);
                break;
            case 1018:
                CMD_SC_CHAR_CRIME();
                break;
            case 1019:
                CMD_SC_CHAR_PK_STATE_BOARDCAST();
                break;
            case 1020:
                CMD_SC_CHAR_PK_STATE();
                break;
            case 1051: //回复申请公会
                CMD_SC_INVITE_GUILD();
                break;
            case 1053: //申请加入公会
                CMD_CS_INVITE_GUILD();
                break;
            case 1072:

                CGame.updateSysMsg(CGame.getNString(1497));
                CGame.s_refreshFlag = 3;
                break;

            case 1092:
                CMD_SC_TEAMMEMBER_HPMP();

                break;

            case 1100:
                CMD_SC_CHANGE_NAME();
                break;

            case 1102:
                CMD_SC_KILL_CHAR();
                break;

            case 1103:
                CMD_SC_KILL();
                break;

            case 1104:

                CMD_SC_FIXSUCCEED();
                break;
            case 1106:
                CMD_SC_USEADDATTRIBUTE();
                break;

            case 1107:
                CMD_SC_TIMES_EXP();
                break;
            case 1108:
                m_curCmdResp = bufReadByte();
                break;
            case 1109:
                CMD_SC_GETWISH();
                break;
            case 1110:
                m_curCmdResp = bufReadByte();
                if (m_curCmdResp == 0) {
                    CGame.updateSysMsg(
                            CGame.getNString(797),
                            true);
                }
                break;
            case 1112:
                CMD_SC_EXAMINE_CHAR_POS();
                break;

            case 1113:
                CMD_SC_GETSTONE();
                break;
            case 1114:
                CMD_SC_TEAMMUSTER_INVITE();
                break;
            case 1115:
                CMD_SC_TEAMMUSTER_SUCCEED();
                break;
            case 1118:

                CMD_SC_MOVETOTEAMMATE_POS();
                break;
            case 1124: {
                m_curCmdResp = bufReadByte();
                if (m_curCmdResp == 0) {
                    CGame.endWait();
                    CGame.updateSysMsg(CGame.getNString(798), true);
                } else {
                    CGame.updateSysMsg(
                            CGame.getNString(799),
                            true);
                }
            }
            break;
            case 1126:
                if (Mission.before_state == 6)
                    Mission.changeState(Mission.before_state);
                else
                    Mission.changeState(0);
                CGame.updateSysMsg(CGame.getNString(804),
                        true);
                CGame.s_refreshFlag = 3;
                break;
            case 1127:
                CGame.endWait();
                CGame.updateSysMsg(CGame.getNString(805));
                break;
            case 1128:
                CMD_SC_MAX_USE();
                break;
            case 1129:
                CMD_SC_RUSH_PRICE();
                break;
            case 1202:
                CMD_SC_RMBITEM_ASKFOR_APPLY();
                break;
            case 1220:
                CMD_SC_CHAR_SKILL_UPDATED();
                break;
            case 1221: {
                CGame.endWait();
                CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
                CSkill tempskill = CSkill.InitOneSkill(rwBuf, null, false);
                if (CGame.GetCurSubState() == 56
                        && CTextList.s_UiType == 0 && CTextList.s_List != null) {
                    for (int i = 0; i < CTextList.s_List.size(); i++) {
                        CTextList.CList tempList = (CTextList.CList) CTextList.s_List
                                .elementAt(i);
                        if (tempskill.m_Id == CSkill
                                .GetSkill(tempList.m_EventId).m_Id) {
                            CTextList.s_List.removeElementAt(i);
                            CTextList.CList newList = new CTextList.CList();
                            newList.m_Content = new String[3];
                            newList.m_Content[0] = "" + (int) tempskill.m_Icon;
                            newList.m_Content[2] = tempskill.m_Lv
                                    + CGame.getNString(1259);
                            newList.m_Content[1] = "" + tempskill.m_Name;
                            newList.m_EventId = tempskill.m_Id;
                            newList.m_Descp = tempskill.m_Descp;
                            CTextList.s_List.insertElementAt(newList, i);
                        }
                    }
                }
            }
            break;
            case 1224:

                CMD_SC_CHAR_SHORTCUT_UPDATED();
                break;

            case 1225: {
                int hurterID = bufReadInt();
                long damageInfo = bufReadUint();
                CActor hurter = CGame.GetActorByCharID(hurterID);
                if (hurter != null && !hurter.isDead()) {
                    CActor.Hurt_GetDamage(damageInfo);
                    hurter.Hurt_GetHurt(damageInfo);
                    if (hurter.IsMonster()) {
                        ((CMonster) hurter).SetHurtEffect();
                    }
                    if (hurter != CGame.s_MainChar) {
                        hurter.m_hurtShakingTime = 500; // 增加地震效果
                    }
                }
            }
            break;

            case 1227: {
                int skillId = bufReadUnsignedShort();
                byte errorType = bufReadByte();
                int leftCD = bufReadInt();
                CPlayer.SetSkillCDRemainTime(skillId, leftCD);
                Utils.debugInfo("SkillError " + "skillId=" + skillId + " err="
                        + errorType + "   Lcd " + leftCD);
            }
            break;

            case 1228:
                if (bufReadByte() == 0) {
                    CGame.quitBattle();
                } else {
                    CGame.joinBattle();
                }
                break;

            case 1229: {
                int type = bufReadByte();
                int is_npc_forget = bufReadByte();

                if (type == 1) {
                    CSkill.ClearSkills();
                } else {
                    CSkill.RemoveSkill(bufReadInt());
                }

                if (is_npc_forget == 0) {
                    CGame.SkillMenu(false);
                }

            }
            break;

            case 1240: {
                CActor actor = CGame.GetActorByCharID(bufReadInt());
                if (actor != null) {
                    actor.Buff_ClearAll();

                    int buffCount = bufReadUnsignedByte();
                    for (int i = 0; i < buffCount; ++i) {
                        CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
                        CBuff buf = new CBuff();
                        buf.Init(rwBuf);
                        actor.Buff_Add(buf);
                        m_cmdToParseOff += rwBuf.getSize();
                    }
                }
            }
            break;

            case 1241: {
                CActor actor = CGame.GetActorByCharID(bufReadInt());
                if (actor != null) {
                    CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
                    CBuff buf = new CBuff();
                    buf.Init(rwBuf);
                    actor.Buff_Add(buf);
                }
            }
            break;

            case 1242: {
                int unitID = bufReadInt();
                CActor actor = CGame.GetActorByCharID(unitID);

                int count = bufReadUnsignedByte();

                if (actor != null) {
                    for (int i = 0; i < count; ++i) {
                        int effectID = (int) bufReadByte() & 0xff;
                        Utils.debugSkill("add effect: " + effectID + " to unit: " + unitID);
                        boolean isAdded = actor.EffectAdd(effectID);

                        byte posFlag = bufReadByte();

                        // 位置列表标识为1时，读取位置
                        if (posFlag == 1) {
                            short[] pos = new short[]{bufReadShort(),
                                    bufReadShort()};

                            if (isAdded)
                                actor.m_EffectPosMap.put(new Integer(effectID), pos);
                        }
                    }
                }
            }
            break;

            case 1243: {
                int unitID = bufReadInt();
                int buffType = bufReadShort();
                CActor actor = CGame.GetActorByCharID(unitID);
                if (actor != null) {
                    actor.BuffClear(actor.BuffGetBuff(buffType));
                }
            }
            break;

            case 1245: {
                CMD_SC_SET_BUFF_TIME();
            }
            break;

            case 1246: {
                boolean isNeedClear = bufReadByte() == 1 ? true : false;

                int gridX = bufReadShort();
                int gridY = bufReadShort();

                int effectID = bufReadShort();

                int pixelOffsetX = bufReadShort();
                int pixelOffsetY = bufReadShort();

                byte isHigh = bufReadByte();


                CGownEffect.AddEffect(isNeedClear, gridX, gridY, effectID, pixelOffsetX, pixelOffsetY, isHigh);
            }
            break;

            case 1247: {
                int unitID = bufReadInt();
                int icon = bufReadInt();
                int id = bufReadShort();

                CPlayer player = CActor.GetPlayerById(unitID);
                if (player != null) {
                    player.m_NeigongIcon = icon;
                    player.m_NeigongId = id;
                }
            }
            break;


            case 1260:
                Utils.debugNetException("Client should not receive CMD_CS_PK_MESSAGE message!");
                break;
            case 1261:
                parsePKMessage();
                break;
            case 1262:
                CGame.updateSysMsg(CGame.getNString(806));
                CGame.s_refreshFlag = 3;
                break;
            case 1263:
                CGame.updateSysMsg(CGame.getNString(811));
                break;
            case 1264: { // 角色显示更改
                CPlayer actor = CActor.GetPlayerById(bufReadInt());
                int pos = bufReadByte();
                int pro = bufReadShort();
                if (actor != null) {
                    actor.ChangeDisplay(pos, pro);
                }
            }
            break;
            case 1268: {
                CPlayer actor1 = CActor.GetPlayerById(bufReadInt());
                if (m_cmdToParseOff < m_curCmdLen) {
                    int mountType = bufReadUnsignedByte();
                    int speedIncP = bufReadShort();
                    int moduleMapping = bufReadInt();
                    if (actor1 != null) {
                        actor1.rideOnMount(mountType, speedIncP, moduleMapping);
                    }
                } else {
                    if (actor1 != null) {
                        actor1.rideOffMount(false);
                    }
                }
            }
            break;
            case 1269: {
                CGame.endWait();
                int state = bufReadByte();
                if (state == 1) {
                    CGame.updateSysMsg(CGame.getNString(781), true);
                }
            }
            break;
            case 1281:
                CMD_SC_COUNTERPART();
                break;
            case 1288:
                CGame.duplicateErrFailing = true;
                CGame.duplicateState = 2;
                break;
            case 1289:
                CGame.duplicateErrOngoing = true;
                CGame.duplicateState = 2;
                break;
            case 1290:
                CGame.duplicateErrNotCaptain = true;
                CGame.duplicateState = 2;
                break;
            case 1291:
                CGame.duplicateErrUnLevel = true;
                CGame.duplicateState = 2;
                break;
            case 1292: { // add a door
                int dpos = bufReadUnsignedByte();
                byte pos5 = (byte) (dpos & 0x7F);
                int zoneId = bufReadInt();
                int x = bufReadInt();
                int y = bufReadInt();
                Utils.debugNetLog(CGame.getNString(793) + dpos);
                for (int i = 0; i < CGame.s_GroundObjects.size(); ++i) {
                    GroundObject obj = (GroundObject) CGame.s_GroundObjects.elementAt(i);
                    if (obj == null || obj.m_type != 4) {
                        continue;
                    }
                    CTransDoor door = (CTransDoor) obj;
                    if (door.m_Pos == pos5 && door.m_DoorType == 2) {
                        return bParsed;
                    }
                }
                CGame.CreateTransDoor(pos5, x, y, zoneId,
                        null, null, (byte) 2, false);
            }
            break;
            case 1293: {
                CGame.monsterInZoneNumber = 0;
                boolean isOpen;
                int dpos = bufReadUnsignedByte();
                byte pos1 = (byte) (dpos & 0x7F);
                if ((dpos >> 7) == 0) {
                    isOpen = true;
                } else {
                    isOpen = false;
                }
                byte needMsg = bufReadByte();
                Utils.debugNetLog(CGame.getNString(794) + dpos);
                for (int i = 0; i < CGame.s_GroundObjects.size(); ++i) {
                    GroundObject obj = (GroundObject) CGame.s_GroundObjects.elementAt(i);
                    if (obj == null || obj.m_type != 4) {
                        continue;
                    }
                    CTransDoor door = (CTransDoor) obj;
                    if (door.m_Pos == pos1) {
                        door.m_IsOpened = isOpen;
                        if (door.m_IsOpened) {
                            if (needMsg == 1) {
                                //add gps hint to the next zone
                                CMission miss = new CMission();
                                miss.AddMapTransPos(0, door.m_NextZoneName, door.m_pX, door.m_pY);

                                CGame.ShowNextToGoTip(
                                        CGame.getNString(795),
                                        CGame.s_CurNation,
                                        CGame.s_MainChar.m_ZoneId,
                                        (short) door.m_pX,
                                        (short) door.m_pY, 0, door.m_NextZoneName);
                            } else if (needMsg == 2) {
                            } else {
                                CGame.ShowNextToGoTip(
                                        CGame.getNString(796),
                                        CGame.s_CurNation,
                                        CGame.s_MainChar.m_ZoneId,
                                        (short) door.m_pX,
                                        (short) door.m_pY, 0, door.m_NextZoneName);
                            }
                            CGame.CreateTransDoorEffect(door);
                        }
                    }
                }
            }
            break;
            case 1294:
                CMD_SC_COUNTMARK_TO_PLAYER();
                break;
            case 1296: // 删除副本记录失败
                CGame.duplicateErrDelFall = true;
                CGame.duplicateErrOngoing = false;
                break;
            case 1297: // 删除副本记录成功

                CGame.duplicateErrDelSucc = true;
                CGame.duplicateErrOngoing = false;
                CGame.duplicatePartyID = -1;
                CGame.duplicateZoneFirstID = -1;
                break;
            case 1298: // 副本关闭
                CGame.duplicateWaitTime = CGame.GetSysTime();
                CGame.updateSysMsg(CGame.getNString(809), true);
                CGame.duplicateCloseNow = true;
                CGame.duplicatePartyID = -1;
                CGame.duplicateZoneFirstID = -1;
                break;
            case 1299: // 通知队员身份
                CGame.duplicatePartyID = bufReadInt();
                CGame.duplicateZoneFirstID = bufReadInt();
                CGame.updateSysMsg(
                        CGame.getNString(810),
                        true);
                break;
            case 1401:
                CGame.s_toProcessGuide = bufReadUnsignedByte() != 0;
                break;

            case 1402: {
                CGame.endWait();
                CGame.showMessageBox(CGame.getNString(808));
            }
            break;
            case 1421:
                CMD_SC_ALL_PET_INFO();
                break;
            case 1423:
                CMD_SC_VIEW_PET();
                break;
            case 1425:
                CMD_SC_VIEW_PET_EQUIP();
                break;
            case 1431:
                CMD_SC_CALL_PET();
                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                break;
            case 1433:
                CMD_SC_CALLBACK_PET();
                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                break;
            case 1435:
                CMD_SC_FREE_PET();
                break;
            case 1437:
                CMD_SC_ALL_PET_SKILL();
                break;
            case 1439:
                CMD_SC_FEED_PET();
                break;
            case 1441:
                CMD_SC_LEARN_PET_SKILLS();
                break;
            case 1443:
                CMD_SC_PET_RENAME();
                break;
            case 1444:
                CMD_SC_PET_RENAME_BROADCAST();
                break;
            case 1445:
                CMD_SC_CALL_PET_BROADCAST();
                break;
            case 1446:
                CMD_SC_CALLBACK_PET_BROADCAST();
                break;
            case 1447:
                CMD_SC_UPDATE_PET_LVUP();
                break;
            case 1448:
                CMD_SC_UPDATE_PET_FULL_VALUE();
                break;
            case 1449:
                CGame.showMessageBox(CGame.getNString(814));
                break;

            case 1450:
                if (CGame.s_MainChar.m_calledPet != null) {
                    CPet.s_ExpAdd = bufReadInt();
                    CPlayer.s_EffectStrTicker = 16;
                }
                break;

            case 1500: // 回复购买
                CGame.endWait();
                m_curCmdResp = bufReadByte();
                if (m_curCmdResp != 0) {
                    CGame.showMessageBox(CGame.getNString(812), 0, 3000);
                } else {
                    int id = bufReadInt();
                    bufReadString();
                    CInputForm.Start((byte) 15, id);
                }

                break;
            case 1505: {
                int iNum = bufReadUnsignedByte();
                int cdType = bufReadUnsignedByte();
                for (int i = 0; i < iNum; i++) {
                    int iId = bufReadInt();
                    int iRemainTime = bufReadInt();
                    if (cdType == 1) {
                        CPlayer.SetSkillCDRemainTime(iId, iRemainTime);
                        Utils.debugInfo("SkillId=" + iId + " Remain="
                                + iRemainTime);
                    } else {
                        CGame.s_MyPackage.SetCdTimer(iId, iRemainTime);
                    }
                }
                CGame.s_gamePlayRefreshFlag = 3;
            }

            break;
            case 1506: {
                int itemId = bufReadUnsignedShort();
                int leftCD = bufReadInt();
                CGame.s_MyPackage.SetCdTimer(itemId, leftCD);
                CGame.updateSysMsg(CGame.getNString(813));
            }
            break;
            case 1507: {
                int skillId = bufReadUnsignedShort();
                int leftCD = bufReadInt();
                CPlayer.SetSkillCDRemainTime(skillId, leftCD);
            }
            break;
            case 1508:
                CMD_SC_TEAM_INIT();
                break;
            case 1952: {
                byte listType = bufReadByte();
                int i;
                int maxPage = bufReadByte();
                int page = bufReadByte();
                byte menuSize = bufReadByte();

                if (menuSize > 0) {
                    CSocialUi.s_Menu = new int[menuSize];
                    CSocialUi.s_MenuStr = new String[menuSize];
                    for (i = 0; i < menuSize; i++) {
                        CSocialUi.s_Menu[i] = bufReadInt();
                        CSocialUi.s_MenuStr[i] = (i + 1) + "." + bufReadString8();
                    }
                }

                byte len = bufReadByte();

                CGame.s_CurLineIndex = 0;
                CGame.s_TotalPage = maxPage;
                CGame.s_CurPage = page;
                CSocialUi.s_PlayerList = new Vector<CPlayer>();
                for (i = 0; i < len; i++) {
                    int ID = bufReadInt();
                    String name = bufReadString8();
                    byte team = bufReadByte();
                    byte lv = bufReadByte();
                    int _data = bufReadUnsignedByte();
                    // low 7 bits carry the job, the top bit the sex
                    int _job = _data & 0x7F;
                    int _sex = _data >> 7;

                    CPlayer player = new CPlayer();
                    player.m_CharId = ID;
                    player.SetPlayerData(name, ID, (byte) _job, (byte) 0);
                    player.m_Sex = (byte) _sex;
                    player.m_Level = lv;
                    player.m_TeamState = team;
                    player.m_IsOnline = 1;
                    if (team >= 3) {

                        player.m_IsOnline = 0;
                    } else {
                        player.m_IsOnline = 1;
                    }
                    if (listType == 101) {
                        player.m_UnionJob = bufReadString8();
                    }
                    if (ID != 0)
                        CSocialUi.s_PlayerList.addElement(player);
                }
                if (listType == 0) {
                    if (!CGame.CurSubStateIs(62))
                        CGame.SetSubState(62);
                    CSocialUi.Init((byte) 8);
                    CGame.setPageTouchRect(760, 240,
                            CGame.s_pageTouchRect_Up,
                            CGame.s_pageTouchRect_Down, false);
                    CSocialUi.s_SocialSlip = new CSlip(115, 120, 570, 54,
                            CSocialUi.s_PlayerList.size(),
                            CSocialUi.MAX_LINES[CSocialUi.s_Infor],
                            2);
                } else if (listType == 101) {
                    if (!CGame.CurSubStateIs(81))
                        CGame.SetSubState(81);
                    CSocialUi.Init((byte) 15);
                    CGame.setPageTouchRect(760, 240,
                            CGame.s_pageTouchRect_Up,
                            CGame.s_pageTouchRect_Down, false);
                    CSocialUi.s_SocialSlip = new CSlip(115, 120, 570, 54,
                            CSocialUi.s_PlayerList.size(),
                            CSocialUi.MAX_LINES[CSocialUi.s_Infor],
                            2);
                } else if (listType == 4) {
                    if (!CGame.CurSubStateIs(62))
                        CGame.SetSubState(62);
                    CSocialUi.Init((byte) 2);
                } else if (listType == 100) {
                    if (!CGame.CurSubStateIs(62))
                        CGame.SetSubState(62);
                    CSocialUi.Init((byte) 10);
                } else if (listType == 1) {
                    if (!CGame.CurSubStateIs(62))
                        CGame.SetSubState(62);
                    CSocialUi.Init((byte) 9);
                } else if (listType == 3) {
                    if (!CGame.CurSubStateIs(55))
                        CGame.PushSubState(55);
                    CSocialUi.Init((byte) 1);
                } else if (listType == 2) {
                    if (!CGame.CurSubStateIs(53))
                        CGame.PushSubState(53);
                    CSocialUi.Init((byte) 0);
                    CGame.setPageTouchRect(760, 240,
                            CGame.s_pageTouchRect_Up,
                            CGame.s_pageTouchRect_Down, false);
                    CSocialUi.s_SocialSlip = new CSlip(160, 120, 570, 54,
                            CSocialUi.s_PlayerList.size(),
                            CSocialUi.MAX_LINES[CSocialUi.s_Infor],
                            2);
                }

                CGame.s_refreshFlag = 3;
                CGame.endWait();
            }
            break;
            case 2100:
                OnRecv_UnitEnterView();
                break;
            case 2101:
                OnRecv_UnitLeaveView();
                break;
            case 2102:
                OnRecv_GetPlayerFullData();
                break;
            case 2103:
                OnRecv_GetPlayerUpdateData();
                break;
            case 2104:
                OnRecv_GetMonsterFullData();
                break;
            case 2105:
                OnRecv_GetMonsterUpdateData();
                break;
            case 2107:
                CMD_SC_NPC_UPDATE_DATA();
                break;
            case 2108:
                OnRecv_Attack();
                break;
            case 2109:
                OnRecv_Dead();
                break;
            case 2110:
                OnRecv_Reborn();
                break;
            case 2112:
                OnRecv_EntryScene();
                break;
            case 2113:
                ParseNpcIn(true);
                break;
            case 3100:
                CGame.endWait();
                CGame.OpenUrl(bufReadString8());
                break;
            case 3007: // 动态追加菜单项列表
                CMD_SC_SCRIPT_DYNMENU_LIST();
                break;
            case 3050:
                CMD_SC_GM_CHECKCLIENTINFO();
                break;
            case 2601:
                CMD_SC_TITLE_LIST();
                break;
            case 2605:
                CMD_SC_SELECT_TITLE();
                break;
            case 2607:
                CMD_SC_DROP_TITLE();
                break;
            case 2608:
                CMD_SC_GET_TITLE();
                break;
            case 2609:
                CMD_SC_LOST_TITLE();
                break;
            case 2610:
                CMD_SC_UPDATE_TITLE();
                break;
            case 2611:
                CMD_SC_SELECT_TITLE_BROADCASE();
                break;
            case 2114:
                CMD_SC_UPDATE_STATUE_TITLE();
                break;
            case 2700: {
                int len = bufReadByte();
                int i = 0;
                if (len != CMainMenu.s_CRecordSet.length) {
                    Utils.debugNetLog("CHAR Set Len ERROR" + len);
                    break;
                }
                for (i = 0; i < len; i++) {
                    CMainMenu.s_CRecordSet[i] = bufReadByte();
                }
            }
            break;


            case 2705: {
                CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
                CActor.InitSupplyList(rwBuf);
            }

            break;

            case 2707: {
                CMD_SC_SKILL_PRIORITY_SET();
            }
            break;
            case 2709: {
                CMD_CS_CLOSE_AUTO_SKILL();
            }
            break;
            case 2710: {
                CSkill.SKILL_PUBLIC_CD_TIME = bufReadInt();
            }
            break;
            case 2711: {
                for (int i = 0; i < 1; i++) {
                    CGame.s_showPlayerListInit[i] = bufReadInt();
                }
            }
            break;
            case 2712: {
                CMainMenu.AddMustShowPlayer(CPlayer.GetPlayerById(bufReadInt()));
            }
            break;
            case 20010: {
                CMD_SC_OPEN_BATCHHECHENG_RE();

            }
            break;
            case 20017: {
                CMD_SC_NOTICELASTEXP();
            }
            break;
            case 3110: {
                CMD_SC_NOTIFY_PAYOFF();
                break;
            }
            case 3200:
                CMD_SC_UI_LIST();
                break;
            case 3201:
                CMD_SC_UI_COIN();
                break;
            case 3301:
                CMD_SC_CM_ACCOUNT_SERVER();
                break;
            case 4050:
                CGame.s_RMBOpenCharge = bufReadByte() == 1;
                break;
            case 4101:
                CMD_SC_QUIKE_REG();
                break;
            case 4216:
                CMD_CS_3RD_UC_RECHARGE_RET();
                break;
            case 4217:
                CMD_SC_3RD_UC_DKM_LOGIN_RET();
                break;
            case 4300:
                CGame.s_ActivityList.addElement(bufReadString8());
                break;
            case 5500:
                CMD_SC_ON_BUILD_ORDER_INFO();
                break;
            case 10000: {
                byte type = bufReadByte();
                if (type == 1) {
                    Char.sIsWapProxy = true;
                    Char.sWapGameServerUrl = m_netConn.mUrl;
                    sendWapProxyCmd();
                } else {
                    Char.sIsWapProxy = false;
                    m_netConn.mTrueConnect = true;
                }
            }
            break;
            case 10002:
                Utils.debugNetLog("WapProxyConn OK");
                m_netConn.mTrueConnect = true;
                break;
            case 10003: {
                byte res = bufReadByte();
                Utils.debugNetLog("WapProxyConn Fail:" + (int) res);
                CGame.showMessageBox(CGame.getNString(780) + res);
                m_netConn.stopConnection();
            }
            break;
            default: {
                bParsed = false;
            }
        }

        return bParsed;
    }

// Handlers that parse incoming server commands and update game state, such as friend, guild,
// buff, shop, team and character info.
    
// 审批好友
// [byte] 结果
    private void CMD_SC_REFUSE_FRIEND() {
        int state = bufReadByte();
        if (state == 0) {
            CGame.updateSysMsg(CGame.getNString(815), true);
        } else if (state == 2) {
            CGame.updateSysMsg(CGame.getNString(816));
        }
    }

// 申請加為好友
// [int] 角色ID
// [byte+char] 名字
    private void CMD_SC_APPLY_ADD_FRIEND() {
        int charID = bufReadInt();
        byte NameLen = bufReadByte();

        if (CGame.isInPopMenu()) {
            SendBusyNow(charID);
        } else {
            String stringGuild = bufReadString(0, NameLen);
            if (CGame.enterPopMenu(5, CGame.getString(177), Utils.formatString(CGame.getNString(817), stringGuild), 4, 30000L)) {
                CharID = charID;
            }
        }
    }

//邀请入帮
// [int]邀请人ID
// [int]帮会ID
// [byte+char] 玩家名
// [byte+char] 帮会名
    private void CMD_SC_INVITE_GUILD() {
        int tmpCharID = bufReadInt();
        int tGuild_ID = bufReadInt();
        String inviteName = bufReadString8();
        String stringGuild = (String) bufReadString8();
        if (CGame.isInPopMenu()) {
            SendBusyNow(tmpCharID);
        } else {
            stringGuild = Utils.formatString(CGame.getNString(818), inviteName, stringGuild);
            if (CGame.enterPopMenu(4, CGame.getString(177), stringGuild, 4, 30000L)) {
                CharID = tmpCharID;
                Guild_ID = tGuild_ID;
            }
        }
    }
//[升级通知协议] 

// 	[int]  角色ID
// 	[byte] 等级
    private void CMD_SC_UPDATA_LVUP() {
        CPlayer actor2;
        int Charid = bufReadInt();
        byte lv = bufReadByte();

        actor2 = CActor.GetPlayerById(Charid);
        if (actor2 != null) {
            if (lv > actor2.m_Level) {
                actor2.SetLvUpEffect();
            }
            actor2.m_Level = lv;
        }
    }

    //-----------------------------------------------------------------------------------
    //【    描述】
    //	CS_RUSH_INFO 请求返回的商品价格
    //【参数】
    //	[int] 价格数量
    //	[int] 价格, ...
    //	[int] 名字长度
    //	[char] 名字, ...											
    //-----------------------------------------------------------------------------------
    private void CMD_SC_RUSH_PRICE() {
        int i;
        int count = bufReadInt();
        // each entry takes at least a price and a name length
        if (count < 0 || count > (m_cmdToParse.length - m_cmdToParseOff) / 8) {
            return;
        }

        CGame.s_mobileRush_price = new int[count];
        CGame.s_mobileRush_price_s = new String[count];

        for (i = 0; i < count; i++) {
            CGame.s_mobileRush_price[i] = bufReadInt();
        }
        for (i = 0; i < count; i++) {
            m_curLen = bufReadInt();
            CGame.s_mobileRush_price_s[i] = bufReadString(0, m_curLen);
        }

    }

// 传送自动打怪剩余时间
// 	[int]	剩余时间
// 	[int]	剩余时间 >0 自动开关是否打开的标识
    private void CMD_SC_AUTO_FIGHT(int surplusTime, int isAutoFight) {

        if (surplusTime < 0 || isAutoFight < 0) {
            return;
        }
        if (surplusTime == 0) {
            if (CGame.s_autoFight) {
                CGame.s_autoFight = false;
            }
            CGame.updateSysMsg(CGame.getNString(819), true);
            return;
        }
        if (isAutoFight != 0) {
            CGame.s_autoFight = true;
        } else {
            CGame.s_autoFight = false;
            CGame.updateSysMsg(CGame.getNString(822));
            int buffListSize = CGame.s_MainChar.m_BuffList.size();
            for (int i = 0; i < buffListSize; i++) {
                CBuff buff = (CBuff) CGame.s_MainChar.m_BuffList.elementAt(i);
                if (buff != null && buff.m_Id == 100000) {
                    CGame.s_MainChar.m_BuffList.removeElementAt(i);
                    return;
                }
            }
            return;
        }
        int tipTimeMin = surplusTime / 1000 / 60;
        int tipTimeSec = surplusTime / 1000 % 60;
        CGame.updateSysMsg(Utils.formatString(CGame.getNString(820), String.valueOf(tipTimeMin), String.valueOf(tipTimeSec)), true);

        int buffListSize = CGame.s_MainChar.m_BuffList.size();
        boolean buffIsExist = false;
        for (int i = 0; i < buffListSize; i++) {
            CBuff buff = (CBuff) CGame.s_MainChar.m_BuffList.elementAt(i);
            if (buff != null && buff.m_Id == 100000) {
                buffIsExist = true;
                buff.m_EndTime = CGame.GetSysTime() + surplusTime;
                break;
            }
        }
        if (!buffIsExist) {
            CBuff autoFightBuff = new CBuff();
            autoFightBuff.m_EndTime = CGame.GetSysTime() + surplusTime;
            autoFightBuff.m_Id = 100000;
            autoFightBuff.m_Icon = 337;
            autoFightBuff.m_NeedShowInfo = 1;
            autoFightBuff.m_Name = CGame.getNString(821);
            CGame.s_MainChar.m_BuffList.addElement(autoFightBuff);
        }
    }

// 任务追踪
// [byte] 总步数
// 每步一个 [byte] 箭头方向
    private void CMD_SC_MISS_GUILD() {

        int guildSteps = bufReadByte();
        CGame.s_CurGuildStep = 0;
        CGame.s_IsGuildingMiss = true;
        if (guildSteps > 0) {
            CGame.s_MissGuildArrow = new int[guildSteps];
            for (int i = 0; i < guildSteps; i++) {
                CGame.s_MissGuildArrow[i] = bufReadUnsignedByte();
            }
        }
    }

    private void CMD_SC_SET_BUFF_TIME() {

        int buffId = bufReadUnsignedShort();
        long addKeepTime = bufReadInt();
        if (CGame.s_MainChar != null) {
            CBuff buff = (CBuff) CGame.s_MainChar.GetBuffById(buffId);
            if (buff != null) {
                buff.m_EndTime += addKeepTime;
            }
        }
    }

    private void CMD_SC_SHOW_HEAD_STRING() {

        long strShowTime = bufReadUint();
        String showStr = (String) bufReadString8();
        CGame.AddHeadTip(showStr, strShowTime);
    }

    private void CMD_SC_BROADCAST_PROPERTY_UPDATE() {
        int charId = bufReadInt();
        CPlayer player = (CPlayer) CActor.GetPlayerById(charId);
        if (player != null) {
            int propertyNum = bufReadUnsignedByte();
            for (int i = 0; i < propertyNum; i++) {
                int propertyType = bufReadUnsignedByte();
                int value = bufReadUnsignedShort();
                if (propertyType >= 0 && propertyType < 37) {
                    player.SetProperty(propertyType, value);
                }
            }
        }
    }

    //-----------------------------------------------------------------------------------
    //描述】    
    //    找回装备提示
    //【数据】    
    //1.Sint8    
    //0-需要补绑定RMB，1-需要补元宝
    //2.Sint32   
    //需要的rmb，如果为0，表示不需要花rmb
    //-----------------------------------------------------------------------------------
    private void CMD_SC_REPAIR_GOLD(int repairState, int needGold) {

        if (repairState < 0 || needGold < 0) {
            return;
        }
        if (repairState == 0) {
            if (needGold == 0) {
                CPackage.InitRemind(CGame.getNString(823), 0);
            } else {
                CPackage.InitRemind(CGame.getNString(824) + needGold, 5);
            }
        } else {
            if (needGold == 0) {
                CPackage.InitRemind(CGame.getNString(825), 0);
            } else {
                CPackage.InitRemind(CGame.getNString(826) + needGold, 6);
            }
        }
    }

    //------------------------------------------------------------------------------
    //描述】    
    //    激活技能提示
    //【数据】    
    //0-关闭提示，1-开启提示
    //-----------------------------------------------------------------------------
    private void CMD_SC_LEARNSKILL_ICON(int showState) {

        if (showState == 1) {
            CGame.AddRemind(5);
            CPopBox.AddBox(150, 16, 100, 1, 5000, CGame.getString(397));
            CGame.StartTime[0] = CGame.GetSysTime();
        } else {
            CGame.RemoveRemind(5);
        }
    }

    //------------------------------------------------------------------------------
    //描述】    
    //    有更强的装备可以佩戴提示
    //【数据】    
    //新装备的ItemDefineID, 背包位置
    //-----------------------------------------------------------------------------
    private void CMD_SC_KILLMONSTER_GET_EQUIP(int itemDefineId, int pos) {
        if (pos == -1 || CGame.s_MainChar.m_Level < 5 || CGame.s_MyEquipPack == null || CGame.s_MyPackage == null) {
            return;
        }
        CItem it = CGame.s_MyPackage.GetItem(pos);
        if (it == null || it.m_DefId != itemDefineId) {
            Utils.debugError(CGame.getNString(827) + itemDefineId + " pos " + pos);
        }
        boolean isSuper = CItem.ItemIsSuperThanCurEquip(it, CGame.s_MyEquipPack);
        if (isSuper) {
            CGame.AddRemind(4);
            CPopBox.AddBox(150, 16, 100, 1, 5000, CGame.getString(396));
            CGame.StartTime[1] = CGame.GetSysTime();
        }
    }

    //-----------------------------------------------------------------------------------
    //描述】    
    //    更新商店物品剩余数量
    //【发送】    
    //Sint16    
    //道具发布页面ID
    //Sint16    
    //物品位置
    //Sint16    
    //物品剩余数量
    //-----------------------------------------------------------------------------------
    private void CMD_SC_UPDATE_SHOP_ITEM_NUM() {

        int tabIndex = bufReadShort();
        int itemPos = bufReadShort();
        short leftNum = bufReadShort();
        if (tabIndex >= CPackage.s_ShopPackage.size() || tabIndex < 0) {
            return;
        }
        CPackage pack = (CPackage) CPackage.s_ShopPackage.elementAt(tabIndex);
        if (pack != null) {
            CItem item = pack.GetItem(itemPos);
            if (item == null || leftNum <= 0) {
                return;
            }
            item.m_CurStackable = leftNum;
        }
    }

    //=====================================================================================================
    //描述】
    //		某物品使用达到上限的提示信息
    //【命令】
    //		CMD_SC_MAX_USE
    //【发送】
    //		2.Sint32    物品ID
    //		3.Sint32    上限数量
    //=====================================================================================================
    private void CMD_SC_MAX_USE() {
        CGame.endWait();
        int itemID = bufReadInt();
        int count = bufReadInt();
        switch (itemID) {
            case 100004:
                CGame.updateSysMsg(Utils.formatString(CGame.getNString(828), String.valueOf(count)), true);
                break;
        }
    }

    //=====================================================================================================
    //描述】
    //		移动到队友位置的回应
    //【命令】
    //		CMD_SC_MOVETOTEAMMATE_POS
    //【发送】
    //		Sint32    目标ID
    //		Sint8     目标是否在线
    //		Sint32    目标场景ID (在线时)
    //		Sint32    RMB道具ID (在线时)
    //=====================================================================================================
    private void CMD_SC_MOVETOTEAMMATE_POS() {

        int targetID = bufReadInt();//目标id
        byte targetOnline = bufReadByte();//目标在线否
        if (targetOnline == 0) {
            CGame.updateSysMsg(CGame.getNString(829), true);//对方不在线
            CGame.endWait();
        } else {

            int zoneID = bufReadInt();
            int RMBItemID = bufReadInt();
            if (zoneID < 10000) {
                CGame.s_MainChar.m_ZoneId = zoneID;
                sendSureMoveToTeamMate(CGame.s_MainChar.m_CharId, targetID, RMBItemID);
                CGame.freeZoneData();
            } else {
                CGame.updateSysMsg(CGame.getNString(830), true);
            }
            // remove wait if any.
            CGame.endWait();
        }
    }

    //=====================================================================================================
    // CMD_SC_TEAMMUSTER_SUCCEED		结果提示
    // 
    // [int] 结果
    //=====================================================================================================
    private void CMD_SC_TEAMMUSTER_SUCCEED() {
        int result = bufReadInt();

        switch (result) {
            case 0:
                CGame.updateSysMsg(CGame.getNString(831), true);
                break;
            case 1:
                CGame.updateSysMsg(CGame.getNString(832));
                break;
            case 2:
                CGame.updateSysMsg(CGame.getNString(833));
                break;
        }
        // remove wait if any.
        CGame.endWait();
    }

    private void CMD_SC_TEAMMUSTER_INVITE() {
    }

    private void CMD_SC_GETSTONE() {
        //-----------------------------------------------------------------------------------
        //描述】
        //	通知是否领取成功.
        //【命令】
        //	CMD_SC_GETSTONE
        //【发送】
        //	Sint8		成功与否领取标识: 0 成功; 1 失败
        //	Sint32		名字长度
        //	char		名字
        //-----------------------------------------------------------------------------------
        m_curCmdResp = bufReadByte();

        m_curLen = bufReadInt();
        String name = bufReadString(0, m_curLen);

        if (m_curCmdResp == 0) {
            CGame.updateSysMsg(CGame.getNString(834) + name, true);
        } else if (1 == m_curCmdResp) {
            CGame.updateSysMsg(CGame.getNString(800), true);
        }
        CGame.endWait();
    }

    private void CMD_SC_GETWISH() {
        //-----------------------------------------------------------------------------------
        //【命令】
        //	CMD_SC_GETWISH
        //【发送】
        //	Sint8		结果标识
        //	Sint32		名字长度
        //	char		名字
        //-----------------------------------------------------------------------------------

        m_curCmdResp = bufReadByte();

        m_curLen = bufReadInt();
        String name = bufReadString(0, m_curLen);

        if (m_curCmdResp == 0) {
            CGame.updateSysMsg(CGame.getNString(834) + name, true);
        } else if (1 == m_curCmdResp) {
            CGame.updateSysMsg(CGame.getNString(835), true);
        }
        CGame.endWait();
    }

    private void CMD_SC_TIMES_EXP() {
        //-----------------------------------------------------------------------------------
        //【命令】
        //	CMD_SC_TIMES_EXP
        //【发送】
        //	Sint8		结果标识：0成功
        //	Sint32		exp_lv
        //	Sint32		exp_time
        //-----------------------------------------------------------------------------------
        m_curCmdResp = bufReadByte();

        int exp_lv = bufReadInt();
        int exp_time = bufReadInt();

        if (m_curCmdResp == 0) {
            CGame.updateSysMsg(Utils.formatString(CGame.getNString(836), String.valueOf(exp_lv), String.valueOf(exp_time)), true);
        }
        CGame.endWait();
    }

    private void CMD_SC_USEADDATTRIBUTE() {
        //-----------------------------------------------------------------------------------
        //【命令】
        //	CMD_SC_USEADDATTRIBUTE
        //【发送】
        //	Sint8		结果标识
        //-----------------------------------------------------------------------------------
        m_curCmdResp = bufReadByte();
        if (1 == m_curCmdResp) {
            CGame.updateSysMsg(CGame.getNString(837));
        } else if (m_curCmdResp == 0) {
            CGame.updateSysMsg(CGame.getNString(838));
        }
        CGame.endWait();
    }

    private void CMD_SC_FIXSUCCEED() {
        CGame.updateSysMsg(CGame.getNString(839), true);
        CGame.endWait();
    }

    private void CMD_SC_KILL_CHAR() {
        //-----------------------------------------------------------------------------------
        //【命令】
        //	CMD_SC_KILL_CHAR
        //【发送】
        //	Sint32		结果
        //-----------------------------------------------------------------------------------
        int re = bufReadInt();
        switch (re) {
            case 0:
                CGame.updateSysMsg(CGame.getNString(837));
                break;
            case 1:
                CGame.updateSysMsg(CGame.getNString(840), true);
                break;
            case 2:
                CGame.updateSysMsg(CGame.getNString(841), true);
                break;
            case 3:
                CGame.updateSysMsg(CGame.getNString(842), true);
                break;
            case 4:
                CGame.updateSysMsg(CGame.getNString(843));
                break;
            case 5:
                CGame.updateSysMsg(CGame.getNString(843));
                break;
            case 6:
                CGame.updateSysMsg(CGame.getNString(844));
                break;
            case 7:
                CGame.updateSysMsg(CGame.getNString(845), true);
                break;
            default:
                break;
        }
        CGame.endWait();
    }

    private void CMD_SC_EXAMINE_CHAR_POS() {
    }

    private void CMD_SC_KILL() {
    }

    private void CMD_SC_CHANGE_NAME() {

        m_curCmdResp = bufReadByte();

        m_curLen = bufReadInt();
        CGame.s_MainChar.m_Name = bufReadString(0, m_curLen);

        if (m_curCmdResp == 0) {
            CGame.showMessageBox(CGame.getNString(846), 5);
        } else if (127 == m_curCmdResp) {
            CGame.showMessageBox(CGame.getNString(847));
        } else {
            CGame.showMessageBox(CGame.getNString(848));
        }
        CGame.endWait();

    }

    private void CMD_SC_COUNTMARK_TO_PLAYER() {
        int total = 0;
        int tMonsterExp = bufReadInt();
        int tBossExp = bufReadInt();
        int tTeamExp = bufReadInt();
        int FinishExp = bufReadInt();
        int FinishGold = bufReadInt();
        total = (tMonsterExp + tBossExp + tTeamExp + FinishExp);
        StringRes.dupSucceedPrise[0][1] = new StringBuilder(String.valueOf(tMonsterExp)).toString();
        StringRes.dupSucceedPrise[1][1] = new StringBuilder(String.valueOf(tBossExp)).toString();
        StringRes.dupSucceedPrise[2][1] = new StringBuilder(String.valueOf(tTeamExp)).toString();
        StringRes.dupSucceedPrise[3][1] = new StringBuilder(String.valueOf(FinishExp)).toString();
        StringRes.dupSucceedPrise[4][1] = new StringBuilder(String.valueOf(total)).toString();
        StringRes.dupSucceedPrise[5][1] = new StringBuilder(String.valueOf(FinishGold)).toString();
        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        CGame.SetSubState(28);
        CGame.duplicateState = 6;
        CGame.ui_Animation.reset();
        CGame.ui_Animation.setAnim(10);
        CGame.duplicatePartyID = -1;
        CGame.duplicateZoneFirstID = -1;
    }

    private void CMD_SC_COUNTERPART() {
        CGame.duplicateName = bufReadString();
        CGame.duplicateInfo = bufReadString();
        CGame.duplicateLevelNum = bufReadByte();
        CGame.duplicateID = new int[CGame.duplicateLevelNum];
        CGame.duplicateLevel = new short[CGame.duplicateLevelNum];
        CGame.duplicateNominateLevel = new short[CGame.duplicateLevelNum];
        CGame.duplicateDepict = new String[CGame.duplicateLevelNum];
        for (int i = 0; i < CGame.duplicateLevelNum; i++) {
            CGame.duplicateID[i] = bufReadInt();
            CGame.duplicateNominateLevel[i] = bufReadShort();
            CGame.duplicateLevel[i] = bufReadShort();
            CGame.duplicateDepict[i] = bufReadString();
        }
        CGame.InitDuplicateMenu();
    }

    private void CMD_SC_TEAMMEMBER_HPMP() {
        int tempEntityCt = 0;
        CPlayer tempActor = null;

        int _CharID = bufReadInt();
        int hpPercent = bufReadUnsignedByte();
        int mpPercent = bufReadUnsignedByte();
        int lv = bufReadUnsignedByte();
        if (_CharID != CGame.s_MainChar.m_CharId) {
            for (tempEntityCt = 0; tempEntityCt < CGame.s_teamList.size(); tempEntityCt++) {
                tempActor = (CPlayer) CGame.s_teamList.elementAt(tempEntityCt);
                if (tempActor.m_CharId == _CharID) {
                    tempActor.m_HpPct = (byte) hpPercent;
                    tempActor.m_Properties[14] = 100;
                    tempActor.m_Properties[15] = 100;
                    tempActor.m_MpPct = (byte) mpPercent;
                    tempActor.m_Level = (byte) lv;
                }
            }
        }

    }

    private void CMD_SC_CHAR_HPMP(boolean isSelf) {
        int charID;
        if (isSelf) {
            charID = CGame.s_MainChar.m_CharId;
        } else {
            charID = bufReadInt();
        }
        byte flag = bufReadByte();

        updateCharHpMp(isSelf, charID, flag);
    }

    private void CMD_CS_RIGITEM_ALLAY() {
    }

    private void CMD_CS_CHAR_PROINFO() {
        // The payload is read and discarded: 15 ints.
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
        bufReadInt();
    }

    private void CMD_CS_INIT_DEPOT() {
    }

    private void CMD_CS_CHECK_INFO() {
        
        CGame.endWait();
        int _tCharID = bufReadInt();
        CPlayer actor = CActor.GetPlayerById(_tCharID);
        if (actor == null) {
            actor = new CPlayer();
        }
        String name = bufReadString();
        actor.m_Name = name;
        for (int i = 0; i <= 6; i++) {
            switch (i) {
                case 0:
                    byte job = bufReadByte();
                    actor.m_Job = job;
                    break;
                case 1:
                    actor.m_Nation = bufReadByte();
                    break;
                case 2:
                    actor.m_Sex = bufReadByte();
                    break;
                case 3:
                    actor.m_Level = bufReadByte();
                    break;
                case 4:
                    actor.m_Exp = bufReadInt();
                    break;
                case 5:
                    actor.m_CurHp = bufReadInt();
                    break;
                case 6:
                    actor.m_CurMp = bufReadInt();
                    break;
                default:
                    break;
            }
        }
        int kudos = bufReadInt();
        for (int i = 0; i < 37; i++) {
            if (i == 14) {
                actor.m_Properties[i] = bufReadInt();
            } else {
                actor.m_Properties[i] = bufReadUnsignedShort();
            }
        }
        int mountType = bufReadUnsignedByte();
        int mountMMaping = -1;
        if (mountType > 0 && mountType <= 4) {
            mountMMaping = bufReadInt();
        }
        
        if (CGame.s_CheckEquipPack == null) {
            CGame.s_CheckEquipPack = new CPackage(1, 15, 2);
        } else {
            CGame.s_CheckEquipPack.Clear();
        }
        byte equipamount = bufReadByte();
        for (int i = 0; i < equipamount; i++) {
            CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            CItem it = CItem.InitOneItem(rwBuf);
            m_cmdToParseOff += rwBuf.getSize();
            CGame.s_CheckEquipPack.AddItem(it, it.m_Pos);
        }


        if (null == actor.m_WeaponEffectAni) {
            actor.SetPlayerData(actor.m_Name, actor.m_CharId, actor.m_Job, actor.m_Nation);
        }
        ParseChangeDisplay(actor, false);
        actor.m_kudos = kudos;

        actor.m_Province = (String) bufReadString8();
        actor.m_City = (String) bufReadString8();
        actor.m_FactionName = (String) bufReadString8();
        actor.m_UnionJob = (String) bufReadString8();
        actor.m_Tili = bufReadInt();
        actor.m_Wuxun = bufReadInt();
        actor.m_WulinSW = bufReadInt();
        actor.m_GuidOffer = bufReadInt();
        actor.m_PKCrimePoint = bufReadInt();
        actor.m_MaxExp = bufReadInt();

        actor.m_CurAngryValue = bufReadShort();
        actor.m_MaxAngryValue = bufReadShort();

        actor.m_vipLevel = bufReadInt();
        actor.m_XiuZhenName = (String) bufReadString8();
        actor.m_SaveExp = bufReadInt();
        actor.m_Maridian = bufReadInt();
        actor.m_ExpValue = bufReadInt();

        CMD_CS_WUXING_QIANGHUA(false);
        if (mountMMaping >= 0) {
            actor.rideOnMount(mountType, 0, mountMMaping);
        }

        CGame.s_StatePackageTitle = name;
        CGame.s_BottomPack = null;
        CGame.s_TopPack = CGame.s_CheckEquipPack;
        CGame.s_TopPack.SetPos(0, 0, 0, 0);
        CPackage.s_attrSelTabIdx = 0;
        CPackage.InitAttribute(actor, CPackage.s_attrSelTabIdx);
        CGame.InitStatePackage(1, false);

    }

    private void CMD_CS_WUXING_QIANGHUA(boolean is_mysel) {
        int i;
        int j;
        int size;
        CPackage m_pack = null;
        if (is_mysel) {
            m_pack = CGame.s_MyEquipPack;
        } else {
            m_pack = CGame.s_CheckEquipPack;
        }
        if (m_pack == null) {
            return;
        }
        for (i = 0; i < 2; i++) {
            boolean isNewWuxing;
            if (bufReadByte() == 1) {
                isNewWuxing = true;
            } else {
                isNewWuxing = false;
            }
            // 查看他人装备时总是更新，自己的只在有变化时更新
            if (!is_mysel || isNewWuxing) {
                CItem item = new CItem();
                int pos = bufReadByte();
                pos += 3 + 10;
                item.m_Pos = (byte) pos;
                int value = bufReadByte();
                if (value != 0) {
                    if (pos == 13) {
                        item.m_ViewId = (short) (83 + value);
                        item.m_IncreaseLv = (byte) (bufReadByte());
                        switch (item.m_ViewId) {
                            case 84:
                                item.m_Name = CGame.getNString(849) + item.m_IncreaseLv;
                                break;
                            case 85:
                                item.m_Name = CGame.getNString(850) + item.m_IncreaseLv;
                                break;
                            case 86:
                                item.m_Name = CGame.getNString(851) + item.m_IncreaseLv;
                                break;
                            case 87:
                                item.m_Name = CGame.getNString(852) + item.m_IncreaseLv;
                                break;
                            case 88:
                                item.m_Name = CGame.getNString(853) + item.m_IncreaseLv;
                                break;
                            default:
                                break;
                        }

                    } else if (pos == 14) {
                        item.m_ViewId = (short) (89);
                        item.m_IncreaseLv = (byte) value;
                        item.m_Name = CGame.getNString(854) + value;
                    }
                    item.m_Type = 3;
                    item.m_CurStackable = 1;
                    item.m_Property = new int[1][size = bufReadByte()];
                    for (j = 0; j < size; j++) {
                        item.m_Property[0][j] = bufReadShort();
                    }
                    m_pack.AddItem(item, (byte) pos);
                } else {
                    m_pack.RemoveItem((byte) pos, true);
                }
            }
        }
    }

    private void CMD_CS_DEAL_START() {
        CGame.s_DealPlayerId = bufReadInt();
        // 获得交易对象名称
        CGame.s_DealPlayerName = bufReadString();
        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        CGame.stopMessageBox();
        CGame.exitPopMenu();
        CGame.InitStatePackage(5, true);
        CGame.s_refreshFlag = 3;
    }

    private void CMD_CS_DEAL_FAILD() {
        CGame.endWait();
        CPackage.ClearExeItem();
        int reason = bufReadByte();
        switch (reason) {
            case 0:
                CGame.updateSysMsg(CGame.getNString(855), true);
                break;
            case 1:
                CGame.updateSysMsg(CGame.getNString(857), true);
                break;
            case 2:
                CGame.updateSysMsg(CGame.getNString(856), true);
                break;
            case 3:
                CGame.updateSysMsg(CGame.getNString(858), true);
                break;
            case 4:
                CGame.updateSysMsg(CGame.getNString(859), true);
                break;
        }
        CPackage.TransEnd(false);
        CGame.exitPopMenu();
        CPackage.s_RemindMsg = null; //清空交易信息提示
        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
    }

    private void CMD_CS_DEAL_OPEN() {
        CGame.endWait();
        CPackage.ClearExeItem();
        CPackage.s_TransStep = 2;
        // 交易对方的钱
        CPackage.s_OtherTransGold = bufReadInt();

        byte item_num = bufReadByte();
        for (int i = 0; i < item_num; i++) {

            CRWBuffer pvHandle = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            CItem item = CItem.InitOneItem(pvHandle);
            m_cmdToParseOff += pvHandle.getSize();

            item.m_Pos = (byte) i;
            if (CGame.s_OtherTrans != null) {
                CGame.s_OtherTrans.AddItem(item, item.m_Pos);
            }
        }
    }

    private void CMD_CS_DEAL_APPLY() {
        // 发出请求交易指令的对象id
        int _CharID = bufReadInt();
        // 接收请求交易指令的对象id
        int _TargetID = bufReadInt();
        m_curLen = bufReadInt();
        String name = bufReadString(0, m_curLen);
        // 如果没死
        if (CGame.s_MainChar.m_CurHp > 0) {
            if (CGame.isInPopMenu()) {
                SendBusyNow(_CharID);
            } else {
                CGame.inviteBusinessName = name;
                CGame.cID = _CharID;
                CGame.tID = _TargetID;
                CGame.enterPopMenu(1, CGame.getString(177), "^b"
                        + name + "^b" + CGame.getString(240), 4,
                        30000L);
            }
        } else {
            // 死亡状态
            sendDealAgree(_CharID, _TargetID, 3);
        }

    }

    private void CMD_SC_SEND_BASE_CONFIG() {

        // 跳过未使用的字段
        bufReadByte();
        bufReadInt();
        int i;

        bufReadByte();

        // 技能公用CD时间
        CSkill.SKILL_PUBLIC_CD_TIME = bufReadInt();

        final int Remold_Count = bufReadByte();
        CPackage.AutoIncreaseMaxLevel = new byte[Remold_Count];
        for (i = 0; i < Remold_Count; i++) {
            CPackage.AutoIncreaseMaxLevel[i] = bufReadByte();
        }
        // --------------C2SStructGoldParam-------------------
        int param_len = bufReadByte();
        if (COMMON.s_GoldToExpParameter == null) {
            COMMON.s_GoldToExpParameter = new int[param_len];
        }
        for (i = 0; i < param_len; i++) {
            COMMON.s_GoldToExpParameter[i] = bufReadByte();
        }

        //--------------C2SStructSilverParam05-------------------
        param_len = bufReadByte();
        if (COMMON.s_SilverToExpParameter == null) {
            COMMON.s_SilverToExpParameter = new int[param_len];
        }
        for (i = 0; i < param_len; i++) {
            COMMON.s_SilverToExpParameter[i] = bufReadByte();
        }
        // 聊天频道倒计时
        CChat.s_chat_timer[0] = bufReadByte();
        CChat.s_chat_timer[1] = bufReadByte();
        CChat.s_chat_timer[2] = bufReadByte();

    }

    private void CMD_CS_GET_ITEM() {
        byte bagType = bufReadByte();
        // 读取动态长度的物品信息
        CRWBuffer pvHandle = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
        CItem item = CItem.InitOneItem(pvHandle);
        m_cmdToParseOff += pvHandle.getSize();

        CPackage pack = CPackage.GetPackByType(bagType, false, 0);
        // 装包裹
        pack.AddItem(item, item.m_Pos);
        CGame.CheckMedFalse(bagType);
        if (CGame.s_MyPackage.GetFreeGridNum() <= 3 && CGame.s_MyPackage.m_GridNum > 0) {
            CGame.AddRemind(21);
            CPopBox.AddBox(150, 16, 100, 1, 5000,
                    CGame.getString(398));
            CGame.StartTime[2] = CGame.GetSysTime();
        }
        CPackage.ClearExeItem();
    }

    private void CMD_SC_CHAR_SKILL_UPDATED() {
        CRWBuffer ph = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
        CSkill.LoadSkills(ph);
        m_cmdToParseOff = ph.getPos();
    }

    private void CMD_SC_CHAR_SHORTCUT_UPDATED() {
        for (int i = 0; i < ShortcutKey.m_shortcut.length; i++) {
            for (int j = 0; j < ShortcutKey.m_shortcut[i].length; j++) {
                ShortcutKey.m_shortcut[i][j] = bufReadInt();
            }
        }
    }

    private void CMD_CS_INIT_ITEM() {
        byte bagtype = bufReadByte();
        if (bagtype == 2) {
            CPackage.s_DepotGold = bufReadInt();
        }
        byte Ca = bufReadByte();
        int initCa = bufReadUnsignedByte();
        int maxCa = bufReadUnsignedByte();
        int expandFirstCost = bufReadUnsignedByte();
        int expandAddCost = bufReadUnsignedByte();
        if (bagtype == 2) {
            CPackage.sInitDepotCa = initCa;
            CPackage.sMaxDepotCa = maxCa;
            CPackage.sExpandDepotFirstCost = expandFirstCost;
            CPackage.sExpandDepotAddCost = expandAddCost;
        } else if (bagtype == 0) {
            CPackage.sInitPackCa = initCa;
            CPackage.sMaxPackCa = maxCa;
            CPackage.sExpandPackFirstCost = expandFirstCost;
            CPackage.sExpandPackAddCost = expandAddCost;
        }
        CPackage pack = CPackage.GetPackByType(bagtype, true, Ca);
        byte num = bufReadByte();
        for (byte i = 0; i < num; i++) {
            // 读取动态长度的物品信息
            CRWBuffer pvHandle = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            CItem item = CItem.InitOneItem(pvHandle);
            m_cmdToParseOff += pvHandle.getSize();

            if (pack != null) {
                pack.AddItem(item, item.m_Pos);
            }
        }
        if (bagtype == 1) {
            // 装备到期提醒
            CGame.s_MyEquipPack.MyEquipDueRemind();
        }
        if (bagtype == 0) {
            // 检查是否有足够的补血补蓝药
            int num1 = CGame.s_MyPackage.GetTypeItemTotalNum(512);
            int num2 = CGame.s_MyPackage.GetTypeItemTotalNum(1024);
            if ((num1 <= 3 || num2 <= 3) && CGame.s_MainChar.m_Level > 5) {
                CGame.AddRemind(2);
                CPopBox.AddBox(150, 16, 100, 1,
                        5000, CGame.getString(394));
            }
            if (CGame.s_MyPackage.GetFreeGridNum() <= 3 && CGame.s_MyPackage.m_GridNum > 0) {
                CGame.AddRemind(21);
                CPopBox.AddBox(150, 16, 100, 1,
                        5000, CGame.getString(398));
                CGame.StartTime[2] = CGame.GetSysTime();
            }
        }
        CGame.CheckMedFalse(bagtype);
        if (pack == CGame.s_DepotPackage) {
            CGame.InitStatePackage(6, true);
            if (CGame.isShowingWait()) {
                CGame.endWait();
            }
        }
    }

    /**
     * 直接进入商店
     */
    public void CMD_SC_ENTER_SHOP() {
        final int dataType = bufReadByte();
        CPackage pak;
        if (dataType == 0) {
            // 商店基本信息
            CPackage.s_ExtraFlag = false;

            int unSelTargetAndCanSellFlag = bufReadByte(); //高4位为是否取消选中的目标，低位为商店标志
            boolean needUnSelTarget = unSelTargetAndCanSellFlag >> 4 == 1;
            if (needUnSelTarget) {
                CGame.m_targActor = null; //取消选中
            }

            CPackage.s_CanSell = (unSelTargetAndCanSellFlag & 1) == 1;  //是否可以卖商品
            CPackage.s_BanBuy = (unSelTargetAndCanSellFlag & 2) == 2;
            CPackage.s_ExtraFlag = (unSelTargetAndCanSellFlag & 4) == 4;

            final int iconId = bufReadUnsignedShort(); //金额显示icon
            final int goldType = bufReadByte();
            //商店ID
            CPackage.s_NpcShopId = bufReadUnsignedShort();

            final String shopTitle = bufReadString8();
            final String shopGoldNameStr = bufReadString8();

            CPackage.s_ShopPackage.removeAllElements();
            int tabLabelNum = bufReadByte();
            CPackage.s_MaxTabNum = tabLabelNum;
            CPackage.s_TabName = new String[tabLabelNum];
            int[] tab_id = new int[tabLabelNum];
            if (CPackage.s_ExtraFlag) {
                CPackage.s_Tabflag = new int[tabLabelNum];
            }
            CPackage.s_TabId = tab_id;

            for (int m = 0; m < tabLabelNum; m++) {
                String tabLabelName = bufReadString8();
                if (CPackage.s_ExtraFlag) {
                    CPackage.s_Tabflag[m] = bufReadByte();
                }
                CPackage.s_TabName[m] = tabLabelName;
                CPackage.s_ShopPackage.addElement(null);
                tab_id[m] = m;
            }

            final long sn_num = bufReadUint();
            //商店的sn码
            CPackage.s_Shop_snNum = sn_num;

            CPackage.s_TabId = tab_id;
            CPackage.s_GoldType = goldType;
            CGame.InitStatePackage(2, true);
            CGame.s_StatePackageGoldIcon = iconId;
            CGame.s_StatePackageGoldName = shopGoldNameStr;
            CGame.s_StatePackageTitle = shopTitle;

        } else {
            // 某个标签页的商品数据
            if (CGame.isShowingWait()) {
                CGame.endWait();
            }
            if (CGame.CurSubStateIs(47) && 2 == CGame.s_StatePackageType) {

                int tabIndex = bufReadByte();
                int showStackable = bufReadByte();

                pak = (CPackage) CPackage.s_ShopPackage.elementAt(tabIndex);

                if (pak == null) {
                    CPackage.s_TabIndex = tabIndex;
                    final int shopItemNum = bufReadByte();

                    if (CPackage.isInMarketState()) {
                        pak = new CPackage(0, shopItemNum, 1);
                        pak.SetPos(4, 3, 165, 70, 460, 400, true);

                    } else {
                        pak = new CPackage(0, shopItemNum, 1, CGame
                                .getNString(917));
                        pak.SetPos(4, 4, 165, 145, 285, 420, true);
                    }
                    if (showStackable == 1) {
                        pak.m_ShowStackble = true;
                    } else {
                        pak.m_ShowStackble = false;
                    }

                    for (int i = 0; i < shopItemNum; i++) {
                        CRWBuffer pvHandle = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
                        CItem item = CItem.InitOneItem(pvHandle);
                        m_cmdToParseOff += pvHandle.getSize();

                        item.m_BuyPrice = bufReadInt();
                        short leftNum = bufReadShort();
                        item.m_ExtraDesc = bufReadString8();
                        if (leftNum != -1) {
                            item.m_CurStackable = leftNum;
                        }
                        item.m_Pos = (byte) i;
                        if (pak != null) {
                            pak.AddItem(item, item.m_Pos);
                        }
                    }
                    if (tabIndex < CPackage.s_ShopPackage.size() && tabIndex >= 0) {
                        CPackage.s_ShopPackage.setElementAt(pak, tabIndex);
                    }
                    CGame.s_TopPack = pak;
                    if (!CPackage.isInMarketState()) {
                        CGame.s_TopPack.m_ShowGridBk = true;
                    }
                    if (CGame.s_ActivePack != null) {
                        CGame.s_ActivePack = CGame.s_TopPack;
                        CGame.s_ActivePack.SetCursorPos();
                    }
                }

            }
        }
    }

    // 批量合成
    private void CMD_SC_OPEN_BATCHHECHENG_RE() {

        CPackage.s_TotalMaxNum = bufReadShort();
        CPackage.s_BindMaxNum = bufReadShort();
        CPackage.s_NonBindMaxNum = bufReadShort();
        CPackage.s_SinglePrice = bufReadShort();
        CPackage.s_ConsumeCurrency = bufReadString();
        CPackage.s_ItemName = bufReadString();
        CPackage.InitBitchCompose();
        CGame.endWait();

    }

    private void CMD_SC_NOTICELASTEXP() {
        CPackage.s_VIPshopCanGetEXP = bufReadInt();
    }

    private void CMD_SC_UPDATE_ONE_ITEM() {
        byte bagtype = bufReadByte();
        CPackage pack = CPackage.GetPackByType(bagtype, false, 0);
        int defineid = bufReadUnsignedShort();
        byte pos = bufReadByte();
        CItem item = pack.GetItem(pos);
        if (item == null) {
            Utils.debugError("UpdateOneItem Null " + defineid);
        } else if (defineid == item.m_DefId) {
            CRWBuffer pvHandle = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
            CItem.InitOneItem(pvHandle, item);
            Utils.debugNetLog("UpdateOneItem P=" + pos + " D=" + defineid);
            CGame.s_refreshFlag = 3;
        } else {
            Utils.debugError("UpdateOneItem Id Error" + defineid);
        }
    }

    private void CMD_CS_NPC_BUYFAIL() {
        CPackage.ClearExeItem();
        final int state = bufReadByte();
        switch (state) {
            case 1: {
                CGame.updateSysMsg(CGame.getNString(860), true);
                break;
            }
            case 2: {
                CGame.updateSysMsg(CGame.getNString(861));
                break;
            }
            case 3: {
                CGame.updateSysMsg(CGame.getNString(800), true);
                break;
            }
            case 4: {
                CGame.updateSysMsg(CGame.getNString(862));
                break;
            }
            case 5: {
                CGame.updateSysMsg(CGame.getNString(863));
                break;
            }
            case 6: {
                CGame.updateSysMsg(CGame.getNString(864));
                break;
            }
            case 7: {
                CGame.updateSysMsg(CGame.getNString(865));
                break;
            }
            case 8: {
                CGame.updateSysMsg(CGame.getNString(237));
                break;
            }
            case 9: {
                CGame.updateSysMsg(CGame.getNString(866));
                CGame.endWait();
                break;
            }
        }
    }

    private void CMD_CS_INVITE_GUILD() {
        int tCharID = bufReadInt();
        int tTargetID = bufReadInt();
        int _tNameLen = bufReadInt();
        if (!isReadableLength(_tNameLen)) {
            return;
        }
        byte[] _tCharName = new byte[_tNameLen];
        bufReadByteArray(_tCharName, 0, _tNameLen);
        _tNameLen = bufReadInt();
        if (!isReadableLength(_tNameLen)) {
            return;
        }
        byte[] _tGuildName = new byte[_tNameLen];
        bufReadByteArray(_tGuildName, 0, _tNameLen);
    }

    private boolean isReadableLength(int len) {
        return m_cmdToParse != null && len >= 0
                && len <= m_cmdToParse.length - m_cmdToParseOff;
    }

    // gs #:int32
    // gs #:string8
    private void CMD_SC_GUILD_APPLY() {
        int tmpCharID = bufReadInt(); //申请入会玩家的id
        String name = bufReadString8(); //申请入会玩家的名字
        if (CGame.isInPopMenu()) {
            SendBusyNow(tmpCharID);
            return;
        } else {
            //申请入帮
            if (CGame.enterPopMenu(6, CGame
                    .getString(177),
                    Utils.formatString(
                            CGame.getNString(867),
                            name),
                    4, 30000L)) {
                CharID = tmpCharID;
            }
        }
    }

    private void CMD_SC_GUILD_PLACARD() {
        int _tNameLen = bufReadInt();
        Faction.s_MyGuildNotice = bufReadString(0, _tNameLen);
        CGame.s_refreshFlag = 1;
    }

    private void CMD_SC_GUILD_INFO() {
        int _State = bufReadByte();
        int _CharID = bufReadInt();
        String name = bufReadString8();
        int _data = bufReadUnsignedByte();
        int _job = _data & 0x7F;
        int _sex = _data >> 7;
        int lv = bufReadByte();
        int tGuildID = bufReadInt();
        byte Guildlv = bufReadByte();
        int offer = bufReadInt();
        int _Online = bufReadByte();

        CPlayer actorTemp;
        switch (_State) {
            case 1:
                actorTemp = CActor.GetPlayer(CGame.s_GuildList, _CharID);
                if (actorTemp == null) {
                    actorTemp = new CPlayer();
                    CGame.s_GuildList.addElement(actorTemp);
                } else {
                    CGame.updateSysMsg(CGame.getNString(868));
                }
                actorTemp.m_CharId = _CharID;
                actorTemp.m_chairman = Guildlv;
                actorTemp.m_Level = (byte) lv;
                actorTemp.m_IsOnline = _Online;
                actorTemp.m_Job = (byte) _job;
                actorTemp.m_Sex = (byte) _sex;
                if (actorTemp.m_CharId == CGame.s_MainChar.m_CharId) {
                    CGame.s_MainChar.m_chairman = (byte) Guildlv;
                }
                actorTemp.m_Name = name;
                actorTemp.m_GuidOffer = offer;
                actorTemp.SetRelation(4);

                CPlayer.SetGuildWithZoneActor(_CharID, tGuildID,
                        Guildlv);
                CGame.updateSysMsg(actorTemp.m_Name + CGame.getNString(869),
                        true);
                break;
            case 2:
                CPlayer.RemoveGuidMember(_CharID);
                CGame.s_refreshFlag = 3;
                break;
            case 3:
                CPlayer.ChangeGuidPosition(_CharID,
                        (byte) Guildlv);
                break;
            default:
                break;
        }
    }

    private void CMD_SC_GUILD_CHECK() {
    }

	private void CMD_SC_GUILD_SEARCH() {
		int maxPage = bufReadInt();
		int page = bufReadInt();
		byte len = bufReadByte();
		if (maxPage < 0 || page < 0 || len < 0) {
			CGame.endWait();
			return;
		}
		if (page == 0) {
			Faction.ClearState();
		}
		if (Faction.s_GuildList == null) {
			Faction.s_GuildList = new Guild[maxPage][];
		}
		if (page >= Faction.s_GuildList.length) {
			CGame.endWait();
			return;
		}
		if (Faction.s_GuildList[page] == null
				|| Faction.s_GuildList[page].length < len) {
			Faction.s_GuildList[page] = new Guild[len];
		}
		Faction.s_MaxPage = maxPage;
		for (int i = 0; i < len; i++) {
			int ID = bufReadInt();
			String name = bufReadString();
			int level = bufReadByte() & 0xff;
			int member_num = bufReadByte() & 0xff;
			int max_member_num = bufReadByte() & 0xff;
			Faction.s_GuildList[page][i] = new Guild();
			Faction.s_GuildList[page][i].m_Id = ID;
			Faction.s_GuildList[page][i].m_Name = name;
			Faction.s_GuildList[page][i].m_level = level;
			Faction.s_GuildList[page][i].m_curMember = member_num;
			Faction.s_GuildList[page][i].m_maxMember = max_member_num;
		}
		CGame.s_TotalPage = maxPage;
		CGame.s_CurLineIndex = 0;
		if (CGame.s_CurPage > page) {
			CGame.s_CurLineIndex = len - 1;
		}
		CGame.s_CurPage = page;
		CGame.endWait();
	}

	private void CMD_SC_GUILD_INIT() {
		
	}

	private void CMD_SC_GUILD_MEMBERINIT() {
		CPlayer.ClearGuidMembers();

		int guildId = Faction.s_MyGuildId;
		int MemberNum = bufReadByte();
		for (int i = 0; i < MemberNum; i++) {
			int _CharID = bufReadInt();
			String name = bufReadString8();
			byte guildlv = bufReadByte();
			int _data = bufReadUnsignedByte();
			int _job = _data & 0x7f;
			int _sex = _data >> 7;
			int lv = bufReadByte();
			int _Online = bufReadByte();
			int offer = bufReadInt();
			CPlayer tempActor1 = CActor.GetPlayer(CGame.s_GuildList, _CharID);
			if (tempActor1 == null) {
				tempActor1 = new CPlayer();
				CGame.s_GuildList.addElement(tempActor1);
			}
			tempActor1.SetPlayerData(name, _CharID, (byte) _job, (byte) 0);
			tempActor1.m_Sex = (byte) _sex;
			tempActor1.m_Level = (byte) lv;
			tempActor1.m_IsOnline = _Online;
			tempActor1.m_chairman = guildlv;
			tempActor1.m_GuidOffer = offer;
			if (tempActor1.m_CharId == CGame.s_MainChar.m_CharId) {
				CGame.s_MainChar.m_chairman = guildlv;//更新会长标记
			}
			CPlayer.SetGuildWithZoneActor(_CharID, guildId, guildlv);
		}

		CPlayer a = CActor.GetPlayer(CGame.s_GuildList,
				Faction.s_MyGuildChairId);
		if (a != null) {
			Faction.s_MyGuildChair = a.m_Name;
		}
	}

	private void CMD_SC_GUILD_JOIN() {
		int GuildID = bufReadInt();
		int _CharID = bufReadInt();
		int _job = bufReadInt();
		int _tNameLen = bufReadInt();
		if (_tNameLen < 0) {
			return;
		}
		byte[] _GuildName4 = new byte[_tNameLen];
		bufReadByteArray(_GuildName4, 0, _tNameLen);
		_tNameLen = bufReadInt();
		if (_tNameLen < 0) {
			return;
		}
		if (_tNameLen != 0) {
			byte[] _ChairmanName = new byte[_tNameLen];
			bufReadByteArray(_ChairmanName, 0, _tNameLen);
		}
		_tNameLen = bufReadInt();
		if (_tNameLen < 0) {
			return;
		}
		byte[] _IntInfo = new byte[_tNameLen];
		bufReadByteArray(_IntInfo, 0, _tNameLen);
		_tNameLen = bufReadInt();
		if (_tNameLen < 0) {
			return;
		}
		if (_tNameLen != 0) {
			byte[] _PlacardInfo = new byte[_tNameLen];
			bufReadByteArray(_PlacardInfo, 0, _tNameLen);
		}
		CGame.s_MainChar.m_guild = GuildID;
	}
	private void CMD_SC_GUILD_FAIL() {
		int _State = bufReadByte();
		switch (_State) {
		case 1:
			CGame.updateSysMsg(CGame.getNString(870), true);
			break;
		case 2:
			CGame.updateSysMsg(CGame.getNString(787), true);
			break;
		case 3:
			CGame.updateSysMsg(CGame.getNString(871), true);
			break;
		case 4:
			CGame.updateSysMsg(CGame.getNString(872), true);
			break;
		case 5:
			CGame.updateSysMsg(CGame.getNString(873), true);
			break;
		case 6:
			CGame.updateSysMsg(CGame.getNString(807), true);
			break;
		case 7:
			CGame.updateSysMsg(CGame.getNString(874), true);
			break;
		case 8:
			CGame.updateSysMsg(CGame.getNString(875), true);
			break;
		case 9:
			CGame.updateSysMsg(CGame.getNString(876), true);
			break;
		case 10:
			CGame.updateSysMsg(CGame.getNString(877), true);
			break;
		case 11:
			CGame.updateSysMsg(CGame.getNString(878), true);
			break;
		}
	}
	private void CMD_CS_BLACK_MSG() {
		CGame.endWait();
		int State = bufReadByte();
		int NameLen = bufReadInt();
		String name = bufReadString(0, NameLen);
		if (State == 1) {
			CGame.updateSysMsg(name + CGame.getString(0, 98), true);
		} else {
			if (State == 2) {
				CGame.updateSysMsg(CGame.getNString(879) + name, true);
			} else {
				if (State == 5) {
					CGame.updateSysMsg(name + CGame.getNString(880), true);
				} else {
					if (State == 6) {
						CGame.updateSysMsg(CGame.getNString(881), true);
					}
				}
			}
		}
	}

	private void CMD_CS_CLOSE_AUTO_SKILL() {
		int skillId = bufReadUnsignedShort();
		CSkill skill = CSkill.GetSkill(skillId);
		if (skill != null) {
			skill.SetAutoCast(false);
		}
	}

	private void CMD_SC_SKILL_PRIORITY_SET() {
		byte size = bufReadByte();
		for (int i = 0; i < size; i++) {
			int skillId = bufReadUnsignedShort();
			int skillPriority = bufReadUnsignedByte();
			CSkill skill = CSkill.GetSkill(skillId);
			if (skill != null) {
				skill.m_AutoCastProp = skillPriority;
			}
		}
	}

	private boolean parseData1()
	{
		boolean bParsed = true;

		switch (m_curCmdType) {
		case -257:
		{
			// round-trip time from the timestamp echoed back by the server
			int pong = bufReadInt();
			long currentTime = CGame.GetSysTime();
			int ping = (int)currentTime - pong;
			if (ping < 0)
				ping = 0;
			CGame.s_netPing = ping;
		}
			break;
		case 514:
		{
			CMD_SC_CHAR_LIST();
		}
		break;

		case 518:
		{
			CMD_CS_CHAR_CREATE();
		}
		break;

		case 1:
		{
			CMD_SC_REG_RESPONCE();
		}
		break;

		case -17:
		{
			int AccountID = bufReadInt();
			Utils.debugNetLog("CMD_HTTP_ACCOUNT_NOT_EXIST");
			CGame.TurnToMainMenuFromGamePlay();
			CGame.showMessageBox(CGame.getNString(895) + AccountID);
			Utils.debugNetLog(CGame.getNString(895) + AccountID);
		}
		break;

		case 3:
		{
			CMD_SC_QUICK_REGISTER();
		}
		break;

		case 513://CS_TYPE_ENTER_GAME_SERVER:
		{
			CMD_CS_ENTER_GAME_SERVER();
		}
		break;

		case -1://CS_TYPE_HEARTBEAT:
		{
				CMD_CS_HEARTBEAT();
		}
		break;

		case 523://CS_TYPE_ENTER_ZONE:
		{
			CMD_CS_ENTER_ZONE();
		}
		break;
		case 519:
		{
			CMD_CS_LINE_REFRESH();
		}
		break;

		case 401:
		case 517://SC_TYPE_LOGIN_RESPONSE:
		{
				CGame.isSendRequestReborn = false;
				CGame.s_isGuiding = true;
				int resp;
				if ( m_curCmdType == 517 )
				{
					CGame.s_isQuickEnter = false;
					resp = 3;
					Utils.debugNetLog(CGame.getNString(882));
					//Pos, Name, SexID, PlayerID, PlayerType, Level, Nation, lineId
					int Pos = (int)bufReadByte();
					String Name = bufReadFixedLenStr(0, 33);
					int sex = (int)bufReadByte();
					bufReadSkip(1);
					int charID = bufReadInt();
					int Job = bufReadInt();
					int Lv = bufReadInt();
					int Nation = bufReadInt();
					int line_id = bufReadInt();
					if (CGame.s_MainChar == null)
					{
						CPlayer tempActor = new CPlayer();
						tempActor.m_Sex = (byte)sex;
						tempActor.m_IsHost = true;

						tempActor.SetPlayerData(Name, charID, (byte)Job, (byte)Nation);
						tempActor.SetData(Name, charID, 0);
						ParseChangeDisplay(tempActor,true);
						tempActor.m_Nation = (byte)Nation;
						tempActor.m_Level = (byte)Lv;
						tempActor.m_lineId = (byte)line_id;
						tempActor.m_pos = (byte)Pos;

						CGame.s_MainChar = tempActor;
						CActor.s_PlayerList.addElement(CGame.s_MainChar);
					}
				}
				else
				{
					resp = bufReadByte();
				}
 				if (resp == 3)
				{
					CGame.s_ReconnectCounter = 0;
					CGame.endWait();
					CPackage.ClearExeItem();
					CPackage.TransCancelRequest();
				    CPackage.IncreaseCancel();
				    CGame.clearBattlefield();
					CPlayer.ClearTeamMembers();
					CPlayer.s_TeamId = -1;
					CGame.s_MainChar.m_guild = 0;
					CGame.s_MainChar.m_chairman = 0;
					CPlayer.ClearGuidMembers();
					CGame.s_MainChar.PK_Clear();

					Utils.debugNetLog(CGame.getNString(883));

					if (CGame.currentMissId ==2 ) {
						CGame.hasPress4Miss = true;
						for (int i =0;i<4;i++) {
							CGame.press4Way[i] = false;
						}
						CGame.press4WayOver = false;
						
					}
					
					CGame.ShouldNotChangeStateAfterReconnected();
				}
				else
				{
					Utils.debugNetLog("ReConnect fail " + resp);
					CGame.TurnToMainMenuFromGamePlay();
				}
		}
		break;

		case 1501:
		case 2502:// 信息
		case 2507:
		case 2508:
		{
			CGame.endWait();
			String temStr = bufReadString();
			String str = Utils.ParseCombString(temStr, "$");
			if ((m_curCmdType == 1501)
					|| (m_curCmdType == 2508)) {
				CGame.updateSysMsg(str, true);
				if (m_curCmdType == 2508)
					CChat.AddMsgToRecord(0, 6, "", str, 0L);
			} else {
				CGame.showMessageBox(str);
				if (m_curCmdType == 2507)
					CChat.AddMsgToRecord(0, 6, "", str, 0L);
			}
		}
		break;

	    case 261:
	 	{
	 		CMD_SC_LOGIN_QUEUE();
	 	}
	    break;

	    case 258:
	    {
	    	CMD_SC_GAME_SERVER_LIST();
	    }
		break;

	    case 622:
	    {
	    	CMD_SC_BASEPROPERTY_ALL();
	    }
		break;

	    case 623:
	    {
	    	CMD_SC_PROPERTIES_ALL();
	    }
	    break;

	    case 627:
	    {
	    	CMD_SC_PROPERTIES_UPDATE();
	    }
		break;

	    case 624:
	    {
	    	CMD_SC_BASEPROPERTY_UPDATE();
	    }
		break;

	    case 603:
	    {
	    	CMD_SC_ACTORS_IN();
	    }
	    break;

	    case 604:
	    {
	    	CMD_SC_ACTORS_MOVE();
	    }
	    break;

	    case 605:
	    {
	    	CMD_SC_UNIT_UPDATE_POS();
	    }
	    break;

	    case 257:
	    {
	    	CMD_CS_ENTER_ACCOUNT_SERVER();
	    }
	    break;

	    case 260:
	    {
	    	CMD_SC_CHANGE_PASSWORD();
	    }
	    break;

	    case 628:
	    {
	    	CMD_SC_BASEPROPERTY_BROADCAST();
	    }
	    break;

	    case 629:
	    {
	    	CMD_SC_PETBASEPROPERTY_UPDATE();
	    }
		break;

	    case 630:
	    {
	    	CMD_SC_PETPROPERTY_UPDATE();
	    }
		break;
	    case 528:
	    {
	    	CMD_SC_MAP_ROUTING();
	    }
	    break;

	    case 521:
	    {
	    	CMD_SC_SEND_RES();
	    }
	    break;

	    case 2251:
	    {
			CMD_SC_SEND_GUI();
	    }
	    break;

	    case 769:
		{
	    	CMD_CS_CHAT();
		}
		break;

	    case 615:
	    case 616:
	    {
	    	CMD_SC_ADD_ONE_MISSION();
	    }
	    break;

	    case 613:
	    {
	    	CMD_SC_DEL_ONE_MISSION();
	    }
	    break;

	    case 610:
	    {
	    	CMD_SC_MISSION_UPDATE();
	    }
	    break;

	    case 632:
	    {
	    	CMD_SC_PERMISS_DATA_UPDATE();
	    }
		break;

	    case 631:
	    {
	    	CMD_SC_CHANGE_MAP();
	    }
		break;

	    case 633:
	    {
	    	CMD_SC_INIT_NPCS_INZONE();
	    }
	    break;

	    case 618:
	    {
	    	CMD_SC_QUERY_MISS_INFO();
	    }
	    break;

	    case 634:
	    {
	    	ParseNpcIn();
	    }
		break;
	    case 991:
	    {
	    	CMD_SC_LIVESKILL_INFO();
	    }
		break;

	    case 619:
	    {
	    	CMD_SC_EXP_UPDATE();
	    }
	    break;

		case 621:
		{
			CMD_SC_GOLD_UPDATE();
		}
		break;

		case 515:
		{
			CMD_CS_CHAR_DELETE();
		}
		break;

	    case 608:
		{
			CMD_CS_MISSION_TO_NPC();
		}
		break;

		case 607:
		{
			CMD_CS_CHAT_TO_NPC();
		}
		break;

		case 606:
		case 609:
			break;

	    case 2207:
		{
			CMD_SC_DYNAMICOP_DIALOG();
		}
		break;

		case 2503:
		{
			CTextList.Clear();
			CTextList.s_BgTitle = bufReadString8();
			CTextList.s_SubTitle = bufReadString8();
			CTextList.s_TypeId = bufReadInt();
			int viewType = bufReadInt();
			int row = bufReadByte();
			String[] title = new String[row];
			int[] w = new int[row];
			int i;
			for ( i=0;i<row;i++ )
			{
				title[i] = bufReadString8();
				w[i] = bufReadByte();
			}
			int menuLen = bufReadByte();
			if ( menuLen>0 )
			{
				// the last menu entry is added locally with dialog id 0
				CTextList.s_MenuDialogId = new int[menuLen+1];
				CTextList.s_Menus = new String[menuLen+1];
				for ( i=0;i<menuLen;i++ )
				{
					CTextList.s_Menus[i] = bufReadString8();
					CTextList.s_MenuDialogId[i] = bufReadInt();
				}
				CTextList.s_Menus[menuLen] = CGame.getNString(649);
				CTextList.s_MenuDialogId[menuLen] = 0;
			}
			int line = bufReadByte();
			CTextList.Init(title, w, line, viewType, CTextList.s_TypeId);
			for ( i=0;i<line;i++ )
			{
				int id = bufReadInt();
				String[] con = new String[row];
				for ( int k=0;k<row;k++ )
					con[k] = bufReadString8();
				CTextList.AppendContent(con, id);
			}
			CTextList.s_ScriptId = bufReadInt();
			if ( menuLen==0 )
				Utils.debugNetLog("LISTBOX_DIALOG MENU IS NULL" + CTextList.s_ScriptId);
			switch ( CTextList.s_TypeId )
			{
				case 1:
				case 2:
				case 3:
				case 4:
				case 26:
				case 27:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.SetSubState(56);
					CTextList.CheckDescp();
					break;
				case 6:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.SetSubState(56);
					CTextList.CheckDescp();
					break;
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.s_CurLiveSkillState = 1;
					CGame.endWait();
					break;
				case 20:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.s_AreaneSubstate = 0;
					CGame.s_SeleArenaLable = 0;
					CTextList.s_SubTitle = CGame.getNString(1498);
					if (CGame.GetCurSubState() != 83) {}
					CGame.SetSubState(83);
					CGame.endWait();
					break;
				case 21:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.s_AreaneSubstate = 2;
					CGame.s_SeleArenaLable = 2;
					if (CGame.GetCurSubState() != 83) {}
					CGame.SetSubState(83);
					CGame.endWait();
					break;
				case 22:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.s_AreaneSubstate = 3;
					CGame.s_SeleArenaLable = 3;
					CTextList.s_SubTitle = CGame.getNString(1498);
					if (CGame.GetCurSubState() != 83) {}
					CGame.SetSubState(83);
					CGame.endWait();
					break;
				case 25:
					CTextList.ListSlip = new CSlip(CTextList.SkillListStar_X, CTextList.SkillListStar_Y,
							CTextList.Skill_Window_Item_Width, CTextList.Skill_Window_Item_Height,
							CTextList.s_List.size(), 5, 2);
					CGame.SetSubState(85);
					break;
				default:
					break;
			}
		}
		break;

		case 2204:
			CMD_SC_POP_DIALOG();
			break;

		case 2203:
			CMD_SC_SYSTEM_NOTICE_DATA();
			break;

		case 2202:
			CMD_SC_OPEN_SYSTEM_NOTICE();
			break;


		case 2210:
		case 20029:
		{
			CTextList.CList a = CTextList.GetListByKey(bufReadInt());
			if ( a!=null )
			{
				for ( int k=0;k<CTextList.s_ListRow;++k)
					a.m_Content[k] = bufReadString8();
				a.m_Descp = bufReadString();
			}
			CGame.endWait();
		}
		break;

		case 636:
		{
			CMD_CS_CHAR_LEAVE_ZONE();
		}
		break;

	    case 2206:
		{
			CMD_SC_GUIDE_DYNAMIC();
		}
		break;
	    //服务器超时 心跳
	    case 1403:
		{
			CMD_CS_TEST_HEARTBEAT();
		}
		break;

		case 774:
		{
			CMD_CS_FRIEND_MSG();
		}
		break;
		case 1096:
		{
			CMD_SC_UNDEVELOPED();
		}
		break;
		case 2152:
		{
			CGame.m_ScriptDialogCallbackId = bufReadInt();
			byte type = bufReadByte();
			String formName ="";
			String labelName = "";
			if( m_cmdToParseOff < m_curCmdLen ){
				formName = bufReadString8();
				labelName = bufReadString8();
			}
			
			// 输入文字，输入数字
			CInputForm.Start( type, formName, labelName );
		}
		break;
		case 2154:
		{
			CGame.m_ScriptDialogCallbackId = bufReadInt();
			String formName = bufReadString8();
			int labelCount = bufReadUnsignedByte();
			if( labelCount > 0 ){
				String[] labels = new String[labelCount];
				for( int i = 0; i < labelCount; i++ ){
					String labelName = bufReadString8();
					labels[i] = labelName;
				}
				if( labels.length > 0 ){
					CGame.endWait();
					CInputForm.Start( (byte)51, 0, formName, "", labels );
				}
			}
		}
		break;
		case 640:
		{
			CMD_SC_ACC_STATES();
		}
		break;
		case 2200:
		{
			OnRecv_ScriptDialog();
		}
		break;
		case 2904:
		{
			CMD_SC_AUCTION_QUERYLIST();
		}
		break;
		case 2284:
			CMD_SC_TEAM_ABOUT();
		break;

		case 801:
			CMD_CS_TEAM_APPLY();
			break;
		case 803:
			CMD_CS_TEAM_AGREE();
			break;
		case 804:
			CMD_SC_TEAM_EXIT();
			break;
		case 805:
			CMD_SC_TEAM_CHANGELEADER();
			break;
		case 806:
			CMD_CS_TEAM_FAIL();
			break;
		case 807:
			CMD_CS_TEAM_MEMBERINFO();
			break;
		case 812:
			CMD_SC_TEAM_RESP_APPLY();
			break;
		case 814:
			CMD_SC_TEAM_STATUS_UPDATE();
			break;

		case 2281:
		{
			int resId = bufReadInt();
			int callId = bufReadInt();
			int menulen = bufReadByte();
			CGame.s_RankMenuresId = resId;
			CGame.s_RankMenucallId = callId;
			CGame.s_RankMenuId = new int[menulen];
			CGame.s_RankMenuStr = new String[menulen];
			for ( int i=0;i<menulen;i++ )
			{
				CGame.s_RankMenuId[i] = bufReadInt();
				CGame.s_RankMenuStr[i] = bufReadString();
			}
			CGame.endWait();
			CGame.InitRankMenu(resId);
		}
		break;

		case 2283:
		{
			int menulen = bufReadByte();
			int i;
			if ( menulen>0 )
			{
				CGame.s_IgmIndex = 0;
				int resId = bufReadInt();
				int callId = bufReadInt();
				CGame.s_RankMenuresId = resId;
				CGame.s_RankMenucallId = callId;
				CGame.s_RankMenuId = new int[menulen];
				CGame.s_RankMenuStr = new String[menulen];
				for ( i=0;i<menulen;i++ )
				{
					CGame.s_RankMenuId[i] = bufReadInt();
					CGame.s_RankMenuStr[i] = bufReadString();
				}
			}
			CGame.s_RankType = bufReadUnsignedByte();
			CGame.s_RankTitleName = bufReadString();
			int tl = bufReadByte();
			CGame.s_RankTitle = new String[tl];
			for ( i=0;i<tl;i++ )
				CGame.s_RankTitle[i] = bufReadString();
			int mount = bufReadByte();
			CGame.s_RankNum = mount;
			// rank type 255 carries recharge records instead of ranking rows
			if ( CGame.s_RankType == 255 )
			{
				CGame.s_ChongzhiDate = new long[mount];
				CGame.s_ChongzhiMoney = new short[mount];
				CGame.s_ChongzhiYuanbao = new int[mount];
				for ( i=0;i<mount;i++ )
				{
					CGame.s_ChongzhiDate[i] = bufReadUint();
					CGame.s_ChongzhiMoney[i] = bufReadShort();
					CGame.s_ChongzhiYuanbao[i] = bufReadInt();
				}
			}
			else
			{
				CGame.s_RankName = new String[mount];
				CGame.s_RankId = new int[mount];
				CGame.s_RankMainValue = new int[mount];
				CGame.s_RankData = new int[mount];
				for ( i=0;i<mount;i++ )
				{
					CGame.s_RankId[i] = bufReadInt();
					CGame.s_RankName[i] = bufReadString();
					CGame.s_RankMainValue[i] = bufReadInt();
					if ( tl == 4 )
						CGame.s_RankData[i] = bufReadInt();
					else
						CGame.s_RankData[i] = -1;
				}
			}
			CGame.InitRankShow();
		}
		break;

		case 2302:
			CMD_SC_BATTLE_OPEN();
			break;
		case 2304:
			CMD_SC_BATTLE_COUNT();
			break;
		case 2305:
			CMD_SC_BATTLE_UPDATE_MARK();
			break;
		case 2306:
			CMD_SC_BATTLE_STARTNEW();
			break;
		case 2307:
			CMD_SC_BATTLE_FINISH();
			break;
		case 2308:
			CMD_SC_UPDATE_GUILD();
			break;

		case 611:
			CMD_CS_NPC_MISS_STATE_UPDATE();
			break;

		case 2402:///有新邮件
			CMail.havaNewMail = true;
			Sound.startSoundMixer(8,0,0);
			Utils.debugInfo(CGame.getNString(888));

			break;
		case 2403:///收信完成
		case 2404:
		case 2414:
		{
			CMail.havaNewMail = false;
			CMail.mailList = new Vector();
			CMail.mailList_cp = new Vector();
			byte mailSize = bufReadByte();
			for(byte i=0;i<mailSize;i++){
				int mailId = bufReadInt();///邮件ID
				String temp = mailId+"";  ///转成string
				temp += "^"+bufReadInt();///时间
				String sendName = bufReadString8();////发送人名字
				String title = bufReadString8();///标题
				byte state = bufReadByte();

				 // 邮件读写用到^字符，故在客服端限制邮件发信人和标题信息都不允许有^出现
				if( sendName.indexOf("^") != -1 || title.indexOf("^") != -1)
					continue;

				temp+="^"+sendName;
				temp+="^"+title;
				temp+="^"+state;
				// 格式：邮件ID^时间^发件人^标题^状态

				CMail.mailList.addElement(temp);
				CMail.mailList_cp.addElement(temp);
			}
			Utils.Math_Q_Sort( CMail.mailList,0, CMail.mailList.size()-1, 4 );
			if(m_curCmdType == 2404){
				CGame.SetSubState(64);
				
			}
			else if(m_curCmdType == 2414){
				CGame.SetSubState(79);

			}
			CGame.endWait();
		}
		break;
		case 2405:////查看邮件内容
		{
			CMail.clearMail();		//清除上一封打开的内容

			//邮件id
			CMail.openMailId = bufReadInt();
			//对方角色id
			CMail.openMailCharId = bufReadInt();
			//对方角色名称
			CMail.openMailName = bufReadString8();
			//邮件内容
			CMail.openMailMsg = "^x"+  bufReadString() + "^t";

			//金币
			CMail.openMailGold = bufReadInt();
			//若有道具，需要道具金币
			CMail.s_openMailCost = bufReadInt();
			//时间
			CMail.openMailTime = bufReadLong();
			//有多少附件
			CMail.openMailAttNum = bufReadByte();
			
			if ( CMail.openMailAttNum>0 )
			{
				CMail.openMailAttItem = CItem.InitOneItem( new CRWBuffer(m_cmdToParse, m_cmdToParseOff) );
			}
			
			CGame.s_NetComm.setMailReadFlag(CMail.openMailId);
			
			//显示邮件具体内容
	    	CGame.PushSubState(64);
			CMail.mail_tab_sel = 2;
	    	CGame.endWait();
		}
		break;

		case 2401:
		{
			String message = "";
			switch( bufReadByte() ){
				case 0:
					message = CGame.getNString(889);
					CMail.IniteMail();
					CChat.InitInsertStf();
					CGame.PopSubState();
					break;
				case 1:
					message = CGame.getNString(890);
					break;
				case 2:
					message = CGame.getNString(891);
					break;
				case 3:
					message = CGame.getNString(892);
					break;
				default:
					break;
			}
			CGame.showMessageBox(message);
			CGame.endWait();
		}
		break;
		case 2409:////删除邮件成功
		{
			if(CGame.CurSubStateIs(65)){
				CGame.PopSubState();
			}
			String mail = (String) CMail.mailList.elementAt(CMail.GetCurMailIndex());
			for (int i = CMail.mailList_cp.size() - 1; i >= 0; i--) {
				if (((String) CMail.mailList_cp.elementAt(i)).startsWith(mail.substring(0, mail.indexOf('^') + 1))) {
					CMail.mailList_cp.removeElementAt(i);
				}
			}
			CMail.mailList.removeElementAt(CMail.GetCurMailIndex());
			CMail.InitMailPage();
			CGame.showMessageBox(CGame.getNString(885));
			CMail.mail_tab_sel = 0;
			CGame.endWait();
		}
		break;
		case 2411://全部删除
			CMail.mailList.removeAllElements();
			CMail.mailList_cp.removeAllElements();
			CGame.showMessageBox( CGame.getNString(884) );
			CGame.endWait();
			break;

		case 2254:
		{
			CMD_SC_TARGETBUSY();
		}
		break;

			
		case 2408:////领取附件
		{
			switch ( bufReadByte() )
			{
				case 0:
					String[] tempStr = Utils.SplitStr( (String) CMail.mailList.elementAt(CMail.s_SelMail),"^",5);
					
					byte state = Byte.parseByte(tempStr[4]);///改变状态
					state=0;
					tempStr[4]=""+(byte)state;
					CMail.mailList.setElementAt(Utils.ArrToString(tempStr),CMail.s_SelMail);
					
					CMail.openMailGold = 0;
					CMail.s_openMailCost = 0;
					CMail.openMailAttItem = null;
					CMail.openMailAttNum = 0;
					CGame.showMessageBox(CGame.getNString(886));
				break;

				case 1:
					CGame.showMessageBox(CGame.getNString(887));
				break;

				default:
				break;
			}
			
			CGame.endWait();
		}
		break;


		case 1073://普通
			CMD_SC_INTENSIFY_ITEM_CONFIRM();
		break;

		case 1075:
			CMD_SC_JIEYIN_ITEM_CONFIRM();
			break;

		case 1081:
			CMD_SC_AUTO_INTENSIFY();
			break;

		case 1093:
			CMD_SC_UPDATE_KUDOS();
			break;

		case 2252:
			CMD_SC_INTENSIFY_RESULT();
			break;

		case 2501:
			{
				CItem it = CItem.InitOneItem( new CRWBuffer( m_cmdToParse, m_cmdToParseOff ) );
				CPackage.s_CurSelItem = it;

				if (it.m_Descp == null)
				{
					CPackage.s_CheckItemId = it.m_DefId;
					it.m_Descp = "";
					CGame.s_NetComm.SendItemDescpReq( it.m_DefId );
				}
				CPackage.InitInfor(false,null,null);
				
				CGame.endWait();
				CChat.s_SubStateInChat = 3;
			}
			break;

		case 2505:
			{
				if (CGame.CurSubStateIs(56))
				{
					CTextList.CList a = CTextList.GetListByKey(bufReadInt());
					if ( a!=null )
						a.m_Descp = bufReadString16();
					break;
				}
				if (!CGame.CurSubStateIs(59) && (!CGame.CurSubStateIs(43) || CMainMenu.s_SetType != 1))
					break;
				CSkill skill = CSkill.GetSkill(bufReadInt());
				if ( skill!=null )
					skill.m_Descp = bufReadString16();
			}
			break;

		case 2506:
			if (CGame.CurSubStateIs(56))
			{
				CTextList.CList a = CTextList.GetListByKey(bufReadInt());
				if ( a!=null )
				{
					for ( int i=0;i<CTextList.s_ListRow;i++ )
						a.m_Content[i] = bufReadString8();
				}
				if ( bufReadByte() == 1 )
					CTextList.s_SubTitle = bufReadString8();
			}
			break;

		case 2509:
			CMD_SC_SHOWPOPBOX();
			break;

		case 2350:
			{
				byte itemCount = bufReadByte();
	
				CPackage pack = CPackage.GetPackByType((byte)0, false, 0);
				CPackage packTemp = new CPackage( 0,pack.m_GridNum,0 );
				packTemp.SetPos(4, 6, 328, 137);
	
				int j=0;
				byte pos, count;
	
				while( j<itemCount )
				{
					pos = bufReadByte();
					count = bufReadByte();
	
					CItem item = pack.GetItem( pos );
					item.m_Pos = (byte)j;
					item.m_CurStackable = count;
					packTemp.AddItem( item,j );
					j++;
				}
	
				//背包重组
				pack.Clear();
				CPackage.s_RefreshingBag = true;
				j=0;
				while( j<itemCount )
				{
					CItem item = packTemp.GetItem( j );
					pack.AddItem( item,j );
					j++;
				}
				CPackage.ClearExeItem();
				CPackage.s_RefreshingBag = false;
				CGame.updateSysMsg(CGame.getNString(894),true);
			}
			break;

		case 2351:
		{
			byte itemCount = bufReadByte();
			CPackage pack = CPackage.GetPackByType((byte)2, false, 0);
			CPackage packTemp = new CPackage( 0,pack.m_GridNum,7 );
			int j=0;
			byte pos, count;
			while( j<itemCount )
			{
				pos = bufReadByte();
				count = bufReadByte();
				CItem item = pack.GetItem( pos );
				item.m_Pos = (byte)j;
				item.m_CurStackable = count;
				packTemp.AddItem( item,j );
				j++;
			}
			pack.Clear();
			CPackage.s_RefreshingBag = true;
			j=0;
			while( j<itemCount )
			{
				CItem item = packTemp.GetItem( j );
				pack.AddItem( item,j );
				j++;
			}
			CPackage.ClearExeItem();
			CPackage.s_RefreshingBag = false;
			CGame.updateSysMsg(CGame.getNString(893),true);
		}
			break;

		case 2702:
		{
			int sysSize = bufReadByte();
			for ( int i=0;i<sysSize;i++ )
			{
				// high byte: option index, low byte: option value
				int value = bufReadShort();
				int index = value >> 8 & 0xff;
				int option = value & 0xff;
				CMainMenu.setGameSettingOption(index, option);
			}
			RMS_RecordStore.RMS(true, 3);
		}
		break;

		case 2706:
		{
			int chatSize = bufReadByte();
			CMainMenu.recordChatSet = new byte[chatSize];
			for ( int i=0;i<chatSize;i++ )
				CMainMenu.recordChatSet[i] = bufReadByte();
			RMS_RecordStore.RMS(true, 4);
		}
		break;

		case 20002:
			CMD_SC_CONTEST_SEND_RANK();
			break;
		case 20003:
			CMD_SC_CONTEST_SEND_REPORT_DATA();
			break;
		case 20004:
			CMD_SC_CONTEST_SEND_CONTEST_INFO();
			break;
		case 20005:
			CMD_SC_CONTEST_SEND_SHOW_CURHP();
			break;
		case 20007:
			COM_SC_PLAYRECOMMEND();
			break;
		case 20013:
			CMD_CSC_TD_ZHUANPAN();
			break;
		case 20014:
			CMD_SC_TD_ZHUANPAN_TAB();
			break;
		case 20015:
		{
			bufReadByte();
			int ItemID = bufReadShort();
			for ( int i=0;i<CGame.s_FanPaiItem.length;i++ )
			{
				if ( CGame.s_FanPaiItem[i].m_DefId == ItemID )
				{
					CGame.s_FP_AnPai[CGame.s_FanPaiIndex][2] = ItemID;
					CGame.s_FP_AnPai[CGame.s_FanPaiIndex][3] = 1;
					CGame.s_FP_AnPai[CGame.s_FanPaiIndex][4] = CGame.s_FanPaiItem[i].m_ViewId;
					CGame.s_FanPai_TimeAcount++;
					break;
				}
			}
			CGame.endWait();
		}
		break;
		case 20016:
		{
			int amount = bufReadUnsignedByte();
			if ( amount > CGame.s_FanPaiItem.length )
				amount = CGame.s_FanPaiItem.length;
			for ( int i=0;i<amount;i++ )
			{
				CRWBuffer itemBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
				CGame.s_FanPaiItem[i] = CItem.InitOneItem(itemBuf);
				m_cmdToParseOff += itemBuf.getSize();
			}
			CGame.SetSubState(86);
			CGame.endWait();
		}
		break;
		case 20019:
			CGame.s_NeedShowSystemNotice = false;
			CGame.s_SystemNoticeOutTime = bufReadInt();
			CGame.s_SystemNoticeContent = bufReadString8();
			// seconds to milliseconds
			CGame.s_SystemNoticeOutTime *= 1000;
			if ( "".equals(CGame.s_SystemNoticeContent) )
			{
				CGame.s_NeedShowSystemNotice = false;
				break;
			}
			CGame.s_NeedShowSystemNotice = true;
			break;
		case 20020:
			CMD_SC_INTENSIFY_MULTI_RESULT();
			break;
		case 	2800		:// 返回盘龙城归宿
		{
			CMD_SC_CITY_UPDATE();
		}
		break;
		case	2801	:
		{
			CGame.s_MainChar.m_UnionJob = bufReadString8();
		}
		break;
		case 2903:
		{
			CItem item = CItem.InitOneItem(new CRWBuffer(m_cmdToParse, m_cmdToParseOff));
			CPackage.s_CurSelItem = item;
			CPackage.InitInfor(false,null,null);
			if (item.m_Descp == null)
			{
				item.m_Descp = "";
				CGame.s_NetComm.SendItemDescpReq(item.m_DefId);
			}
			CGame.endWait();
			CSocialUi.s_State = 4;
		}
			break;	
		case 3002:
			OnRecv_ScriptInvite();
			break;
		case 3004:
			CMD_SC_SCRIPT_INPUT_ITEMCOUNT();
			break;
		case 4501:
		case 4503:
			ParseJSon();
			break;
		case 4600:
			CSocialUi.s_CanModifyAllianceNotice = bufReadByte() == 1;
			CSocialUi.s_Alliance_Notice = bufReadString8();
			CSocialUi.s_Alliance_Money = bufReadInt();
			CGame.endWait();
			break;
		case 4602:
			CSocialUi.s_Alliance_FightInfo = bufReadString();
			CGame.endWait();
			break;
		case 4603:
			CSocialUi.s_Alliance_WenmingInfo = bufReadString();
			CGame.endWait();
			break;
		default:
			bParsed = false;
			break;
		}

		return bParsed;
	}

	/**
	 * The three init calls read one after another from the same buffer, so their order must match
	 * the packet layout. Playback starts only after all three have run.
	 */
	void CMD_SC_CONTEST_SEND_REPORT_DATA() {
		CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
		CGame.initArenaPlayer(rwBuf);
		CGame.initArenaVideoData(rwBuf);
		CGame.initArenaReportData(rwBuf);
		CGame.startArenaVideo();
	}

	private void CMD_SC_CONTEST_SEND_RANK() {
		CGame.s_Arena_Result[0] = "" + bufReadInt();
		// This int is still read so that later fields stay aligned, even though the next line
		// replaces what it stored.
		CGame.s_Arena_Result[1] = "" + bufReadInt();
		CGame.s_Arena_Result[1] = CGame.getNString(619);
		CGame.s_Arena_Result[2] = "" + bufReadInt();
		CGame.s_Arena_Result[3] = "" + bufReadInt();
		CGame.s_Arena_Result[4] = "" + bufReadInt();
		CGame.s_Arena_Result[5] = "" + bufReadInt();
		CGame.s_Arena_Result[6] = "" + bufReadInt();
		// The server sends seconds and this stores milliseconds. The multiplication stays within
		// int range only up to 2147483 seconds.
		CGame.s_AreanaEncourageMentTimeLeft = bufReadInt() * 1000;
		// Shown as hours, minutes and seconds. For example, 3725 s gives 1, then 3725/60%60 = 2,
		// then 3725%60 = 5.
		if (CGame.s_AreanaEncourageMentTimeLeft > 0)
			CGame.s_Arena_Result[7] = CGame.s_AreanaEncourageMentTimeLeft
					/ 1000
					/ 3600
					+ CGame.getNString(1499)
					+ ((CGame.s_AreanaEncourageMentTimeLeft / 1000) / 60 % 60)
					+ CGame.getNString(1500)
					+ (CGame.s_AreanaEncourageMentTimeLeft / 1000 % 60)
					+ CGame.getNString(1501);
		else
			CGame.s_Arena_Result[7] = "0:00";
		CGame.s_Arena_Result[8] = bufReadString();
		CGame.s_Arena_Result[9] = bufReadString();
		CGame.s_AreaneSubstate = 1;
		CGame.endWait();
	}

	private void CMD_SC_CONTEST_SEND_CONTEST_INFO() {
		CGame.s_ArenaInfor[0] = "" + bufReadInt();
		CGame.s_AreanaTimeLeft = bufReadInt() * 1000;
		// Minutes and seconds are not zero-padded, so 125 s shows as "2:5".
		CGame.s_ArenaInfor[1] = CGame.s_AreanaTimeLeft / 1000 / 60 + ":"
				+ CGame.s_AreanaTimeLeft / 1000 % 60;
		CGame.s_ArenaInfor[2] = "" + bufReadInt();
		CGame.s_ArenaInfor[3] = "" + bufReadInt();
	}

	private void CMD_SC_CONTEST_SEND_SHOW_CURHP() {

		// 0x00 = 灭了
		// 0x01 = 有显示
		int show = bufReadByte();
		// Any nonzero byte turns the HP display on.
		if (show == 0)
			CGame.NeedShowKingBattleHP = false;
		else if (show != 0)
			CGame.NeedShowKingBattleHP = true;

		CGame.KingBattleGuardHP[0] = bufReadInt();
		CGame.KingBattleGuardHP[1] = bufReadInt();
		CGame.KingBattleGuardName = new String[] { CGame.getNString(1448),
				CGame.getNString(1449) };
		// Each guard's HP number is appended to its localized label.
		CGame.KingBattleGuardName[0] += CGame.KingBattleGuardHP[0];
		CGame.KingBattleGuardName[1] += CGame.KingBattleGuardHP[1];
	}

	private void CMD_SC_LIVESKILL_INFO() {
		CPlayer.s_LiveSkillMediLV = bufReadInt();
		CPlayer.s_LiveSkillMediProficiency = bufReadInt();
		CPlayer.s_LiveSkillMediNeedExp = bufReadInt();
		CPlayer.s_LiveSkillMiningLV = bufReadInt();
		CPlayer.s_LiveSkillMiningProficiency = bufReadInt();
		CPlayer.s_LiveSkillMiningNeedExp = bufReadInt();
		CPlayer.s_LiveSkillBrewLV = bufReadInt();
		CPlayer.s_LiveSkillBrewProficiency = bufReadInt();
		CPlayer.s_LiveSkillBrewLNeedExp = bufReadInt();
		CPlayer.s_LiveSkillCookLV = bufReadInt();
		CPlayer.s_LiveSkillCookProficiency = bufReadInt();
		CPlayer.s_LiveSkillCookNeedExp = bufReadInt();
		CPlayer.s_LiveSkillMakingLV = bufReadInt();
		CPlayer.s_LiveSkillMakingProficiency = bufReadInt();
		CPlayer.s_LiveSkillMakingNeedExp = bufReadInt();

		CGame.endWait();
	}

	public void sendGetLiveSkillData() {
		bufSendHead((short) 990);
		sendBuffer();
	}

	public void CMD_CS_POP_DIALOG_CALL_BACK(int callBackID, int buttonID) {
		bufSendHead((short) 2205);
		bufSendConcat(callBackID);
		bufSendConcat(buttonID);
		sendBuffer();
	}

	public void CMD_CS_DYNAMICOP_DIALOG(int callBackID, int seleID) {
		bufSendHead((short) 2208);
		bufSendConcat(callBackID);
		bufSendConcat(seleID);
		sendBuffer();
	}

	public void CMD_CS_MERIDIAN_MSG(int viewId, int checkMsg) {
		bufSendHead((short) 2209);
		bufSendConcat(viewId);
		bufSendConcat(checkMsg);
		sendBuffer();

		// Only checkMsg 1 shows the wait indicator, and only after the request has been sent.
		if (checkMsg == 1)
			CGame.showWait();
	}

	public void CMD_CS_PROP_LEVEL(int type) {
		bufSendHead((short) 20028);
		bufSendConcat(type);
		sendBuffer();
	}

	/**
	 * Uses the same opcode as the one-argument form, but writes type before id.
	 */
	public void CMD_CS_PROP_LEVEL(int id, int type) {
		bufSendHead((short) 20028);
		bufSendConcat(type);
		bufSendConcat(id);
		sendBuffer();
	}

	public void CMD_CS_OPENXINFAUI(int id) {
		bufSendHead((short) 20031);
		bufSendConcat(id);
		sendBuffer();
	}

	/**
	 * Field order must mirror what the input-count packet delivered: callback id, arg, count, menu
	 * item, currency type.
	 */
	public void SendInputItemCount(int menuItemId) {
		bufSendHead((short) 3005);
		bufSendConcat(CGame.sIconBorderCallBackId); // callBackID
		bufSendConcat(CGame.sIconBorderArg); // arg 记录有可能是位置
		bufSendConcat(CGame.sIconBorderNum); // 输入的数量
		bufSendConcat(menuItemId); // menuItemID

		bufSendConcat(CGame.s_useCurrencyType);
		sendBuffer();
	}

	private void CMD_SC_SCRIPT_INPUT_ITEMCOUNT() {
		CGame.sIconBorderCallBackId = bufReadInt(); // callBackID
		CGame.sIconBorderTitle = bufReadString8();
		CGame.sIconBorderInfor = bufReadString8();
		CGame.sIconBorderArg = bufReadInt();
		CGame.sIconBorderViewId = bufReadShort();
		CGame.sIconBorderPal = bufReadByte();
		CGame.sIconBorderItemName = bufReadString8();

		CGame.s_useCurrencyType = bufReadByte();
		CGame.sIconBorderLestNum = bufReadShort();
		CGame.sIconBorderMaxNum = bufReadShort();
		CGame.sIconBorderNum = bufReadShort();
		// The count is a signed byte, so it must be 0..127. A negative value makes the array
		// allocation throw, and zero gives an empty menu.
		byte menuSize = bufReadByte();
		CGame.sMenuCallBackId = new int[menuSize];
		CGame.sMenuItemStr = new String[menuSize];
		for (int i = 0; i < menuSize; ++i) {
			int strId = CGame.sMenuCallBackId[i] = bufReadInt();
			// 较大的编号由服务器直接下发文字，否则取本地字符串
			if (strId >= 495)
				CGame.sMenuItemStr[i] = (i + 1) + "." + bufReadString8();
			else
				CGame.sMenuItemStr[i] = (i + 1) + "."
						+ CGame.getString(0, strId);
		}
		CGame.sIsIconBorder = true;
		CGame.endWait();
	}

	/**
	 * 好友信息提示
	 */
	private void CMD_CS_FRIEND_MSG() {

		int State = bufReadByte(); // 状态号
		int NameLen = bufReadInt(); // 名字长度
		// The name length arrives as an int, ahead of the name bytes.
		String name = bufReadString(0, NameLen);

		if (State == 1) {
			// 添加好友
			CGame.updateSysMsg(name + CGame.getString(0, 97), true);
		} else if (State == 2) { // 等待你的回应
			CGame.updateSysMsg(CGame.getNString(896) + name,
					true);
		} else if (State == 5) { // 用户已经存在
			CGame.updateSysMsg(name + CGame.getNString(897), true);
		} else if (State == 6) {
			CGame.updateSysMsg(CGame.getNString(898), true);
		}
	}

	/**
	 * 队员申请加入队伍
	 */
	private void CMD_SC_TEAM_RESP_APPLY() {
		bufReadInt();
		bufReadByte();
	}

	/**
	 * 队员队伍状态更新
	 * 
	 * <pre>
	 * -- USERID lRoleId
	 * -- BYTE   teamState //1=队员 2=队长 3=暂离 4=脱离
	 * </pre>
	 */
	private void CMD_SC_TEAM_STATUS_UPDATE() {
		int tcharID = bufReadInt();
		byte teamStatus = bufReadByte();
		CPlayer a = CActor.GetPlayerById(tcharID);
		if (a != null) {
			a.m_TeamState = teamStatus;
		}
		// The zone actor and the team-list entry are separate objects, so both are updated. A
		// refresh is requested only when the id belongs to a team member.
		a = CActor.GetPlayer(CGame.s_teamList, tcharID);
		if (a != null) {
			a.m_TeamState = teamStatus;
			CGame.s_refreshFlag = 3;
		}
	}

	/**
	 * 邀请队长回复
	 * 
	 * <pre>
	 * -- USERID lTeamID  //邀请队长
	 * -- USERID lLeaderID
	 * -- USERID lRoleID
	 * </pre>
	 */
	private void CMD_CS_TEAM_AGREE() {
		bufReadInt();
		bufReadInt();
		bufReadInt();
	}

	/**
	 * 邀请组队
	 * 
	 * <pre>
	 * -- USERID lInviteId
	 * -- USTR   szInviteRoleName
	 * </pre>
	 */
	private void CMD_CS_TEAM_APPLY() {
		int inviter = bufReadInt();
		m_curLen = bufReadInt();
		String name = bufReadString(0, m_curLen);
		CGame.s_Inviter = inviter;
		// A dead main character declines with code 3 before the auto-team setting is checked.
		if (CGame.s_MainChar.isDead()) {
			CGame.s_NetComm.sendTeamIsAgree(inviter, (byte) 3);// 拒绝组队
			return;
		}

		// Setting 0 answers 1 without asking. Setting 1 answers 0 and shows a notice. Setting 2
		// prompts, unless a popup is already open. Any other value sends nothing.
		if (CMainMenu.s_CRecordSet[3] == 0) {
			CGame.s_NetComm.sendTeamIsAgree(inviter, (byte) 1);
		} else if (CMainMenu.s_CRecordSet[3] == 1) {
			CGame.updateSysMsg(CGame.getNString(899));
			CGame.s_NetComm.sendTeamIsAgree(inviter, (byte) 0);// 拒绝组队
		} else if (CMainMenu.s_CRecordSet[3] == 2) {
			if (CGame.isInPopMenu()) {
				SendBusyNow(inviter);
				return;
			}

			CGame.enterPopMenu(2, CGame.getString(177),
					"^b" + name + "^b" + CGame.getString(167),
					4, 30000L);
		}
	}

	/**
	 * 成员信息
	 * 
	 * <pre>
	 * -- USERID lTeamID
	 * -- USERID lRoleId
	 * -- BYTE   bRoleJob | (Sex<<7)
	 * -- BYTE   Nation
	 * -- BYTE   lv
	 * -- BYTE   curHP[0~100]
	 * -- BYTE   curMP[0~100]
	 * -- USTR   szRoleName
	 * </pre>
	 */
	private void CMD_CS_TEAM_MEMBERINFO() {
		int _TeamID1 = bufReadInt();
		int _id = bufReadInt();

		int _data = bufReadUnsignedByte();
		// Job sits in the low 7 bits and sex in the top bit. For example, 0x85 gives job 5 and sex
		// 1.
		int _job = _data & 0x7F;
		int _sex = _data >> 7;
		int _nation = bufReadUnsignedByte();
		int _lv = bufReadUnsignedByte();
		int MAX_HP = 100;
		int HP = bufReadUnsignedByte();

		int MAX_MP = 100;
		int MP = bufReadUnsignedByte();
		String name = bufReadString8();

		CGame.updateSysMsg(name.trim() + CGame.getString(0, 166),
				true);

		CPlayer.s_TeamId = _TeamID1;
		CPlayer a = CActor.GetPlayer(CGame.s_teamList, _id);
		if (a == null) {
			a = new CPlayer();
			CGame.s_teamList.addElement(a);
		}
		a.m_Sex = (byte) _sex;
		a.SetPlayerData(name, _id, (byte) _job, (byte) _nation);

		// HP and MP arrive as percentages 0..100, so the maximum is fixed at 100 and the percent
		// fields carry the value.
		a.m_Properties[14] = MAX_HP;
		a.m_Properties[15] = MAX_MP;
		a.m_HpPct = (byte) HP;
		a.m_MpPct = (byte) MP;
		a.m_Level = (byte) _lv;
		a.m_IsOnline = 1;
		a.SetRelation(2);
		CPlayer.SetTeamWithZoneActor(_id);
		// Team state 2 marks the current leader, and everyone else gets 1.
		if (_id == CPlayer.s_TeamLeaderID) {
			a.m_TeamState = 2;
		} else {
			a.m_TeamState = 1;
		}
		CGame.stopMessageBox() ;
		Utils.debugNetLog(CGame.getNString(900) + name) ;
	}

	/**
	 * 删除队员
	 * 
	 * <pre>
	 *   -- USERID lRoleId
	 * </pre>
	 */
	private void CMD_SC_TEAM_EXIT() {
		int _id = bufReadInt();

		// When the removed id is our own, the whole local team is cleared rather than one entry.
		if (_id == CGame.s_MainChar.m_CharId) {
			CPlayer.ClearTeamMembers();
			CGame.updateSysMsg(CGame.getNString(901)
					+ CGame.getString(0, 171), true);
		} else {
			for (int i = 0; i < CGame.s_teamList.size(); i++) {
				CPlayer temp = (CPlayer) CGame.s_teamList.elementAt(i);
				if (temp != null && temp.m_CharId == _id) {
					CPlayer.ReleaseRelation(_id, 2);
					CGame.s_teamList.removeElementAt(i);
					CGame.updateSysMsg(
							temp.m_Name + CGame.getString(0, 171),
							true);
				}
			}
		}
	}

	/**
	 * 队长更换 此处更换 不移除队伍关系
	 * 
	 * <pre>
	 *   -- USERID lNewLeaderId//新队长id
	 * </pre>
	 */
	private void CMD_SC_TEAM_CHANGELEADER() {
		int LeaderID = bufReadInt();
		Utils.debugInfo(CGame.getNString(902) + LeaderID);
		CPlayer temp = CActor.GetPlayerById(LeaderID);
		if (temp != null) {
			temp.m_TeamState = 2;
		}
		CPlayer act = CActor.GetPlayer(CGame.s_teamList, LeaderID);
		if (act != null) {
			act.m_TeamState = 2;
			Utils.debugInfo(CGame.getNString(903) + act.m_Name);
		}
	}

	private void CMD_CS_TEAM_FAIL() {
		int s = bufReadUnsignedByte();

		// Codes 5, 6 and 13 dissolve the local team before their message is shown.
		if (s == 5 || s == 6 || s == 13) {
			CPlayer.ClearTeamMembers();
			if (CGame.s_MainChar != null) {
				CPlayer.s_TeamId = -1;
			}
		}
		switch (s) {
		case 1:
			CGame.updateSysMsg(CGame.getNString(904), true);
			break;

		case 2:
			CGame.updateSysMsg(CGame.getNString(787), true);
			break;

		case 3:
			CGame.updateSysMsg(CGame.getNString(905), true);
			break;

		case 4:
			CGame.updateSysMsg(CGame.getNString(906), true);
			break;
		case 5:
			CGame.updateSysMsg(CGame.getNString(907), true);
			break;
		case 6:
			CGame.updateSysMsg(CGame.getNString(908), true);
			break;
		// Code 7 also returns to gameplay and clears the duplicate.
		case 7:
			CGame.showMessageBox(CGame.getNString(909), 0, 1500);

			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			CGame.clearDuplicate();
			break;

		case 8:
			CGame.updateSysMsg(CGame.getNString(784)
					+ CGame.getString(284));
			break;
		case 9:
			CGame.updateSysMsg(CGame.getNString(910));
			break;
		case 10:
			CGame.updateSysMsg(CGame.getNString(786));
			break;
		case 11:
			CGame.updateSysMsg(CGame.getNString(911));
			break;
		case 12:
			CGame.updateSysMsg(CGame.getNString(912));
			break;
		case 13:
			CGame.showMessageBox(CGame.getNString(913));
			break;
		}
		Utils.debugNetLog("CMD_CS_TEAM_FAIL:" + s);
	}

	private void CMD_CS_CHAT() {

		byte channel = bufReadByte(); // 频道
		int charId = bufReadInt(); // 发送者ID
		String name = bufReadString8(); // 发送者名字
		String chatInfo = bufReadString16();

		long itemId = bufReadLong();

		CChat.AddMsgToRecord(charId, channel, name, chatInfo, itemId);
		// 于是我们马上更新界面提示框
		CChat.SetMsgListByChannel(CChat.s_tipBarSelected, false);
		// The message is recorded under its original channel. The remap to 6 only affects the
		// comparison with the selected tab.
		if (channel == 10) {
			channel = 6;
		}

		if (channel == CChat.s_tipBarSelected) {
			CChat.s_msgSelIdx++;
			// Keeps the selection index inside the current list, or at 0 when there is no list.
			if (CChat.msg_list == null) {
				CChat.s_msgSelIdx = 0;
			} else if (CChat.s_msgSelIdx >= CChat.msg_list.length) {
				CChat.s_msgSelIdx = (byte) (CChat.msg_list.length - 1);
			}
		}
	}

	/**
	 * 服务器：1个单位离开本区域
	 */
	private void CMD_CS_CHAR_LEAVE_ZONE() {

	}

	private void CMD_SC_ACTORS_IN() {

	}

	/**
	 * Server: 一批角色移动; 消息头+USERID+sPosX+sPosY+sTargetMovePosX+sTargetMovePosY
	 */
	private void CMD_SC_ACTORS_MOVE() {
		int id = bufReadInt();
		short srcX = bufReadShort();
		short srcY = bufReadShort();
		short desX = bufReadShort();
		short desY = bufReadShort();

		CActor temp = CActor.GetActorById(id);
		if (temp != null) {
			short dt;
			// Only a known monster or NPC consumes the trailing duration short. For players and
			// unknown ids it is left unread.
			if (temp.IsMonster() || temp.IsNpc()) {
				dt = bufReadShort();
				int state = 1;
				int anim = 1;

				CActor actor;
				if (temp.IsMonster()) {
					actor = (CMonster) temp;
				} else {
					anim = ((CNpc) temp).anim_move;
					actor = ((CNpc) temp);
				}

				actor.m_pX = srcX;
				actor.m_pY = srcY;
				// 不论如何，都发个方向给你
				actor.TurnToTarget(desX, desY);
				// Identical source and target means the actor stops in place.
				if (srcX == desX && srcY == desY) {
					actor.AutoWalking_Stop();
				} else {
					actor.StateSwitch(state, anim);
					actor.AutoWalking_Start(desX, desY, dt);
				}
			} else if (!temp.m_IsHost && temp.IsPlayer()) {
				CPlayer actor = (CPlayer) temp;

				actor.AutoWalking_Stop();
				actor.m_pX = srcX;
				actor.m_pY = srcY;
				dt = actor.GetMoveTime(srcX, srcY, desX, desY);
				actor.AutoWalking_Start(desX, desY, dt);
				actor.StateSwitch(2);
			}
		}
	}

	/**
	 * Server：单位更新位置(只是更新一次点) USERID + sPosX + sPosY
	 */
	private void CMD_SC_UNIT_UPDATE_POS() {
		int actorId = bufReadInt();
		short posX = bufReadShort();
		short posY = bufReadShort();
		CActor temp = CActor.GetActorById(actorId);
		if (temp != null) {
			// A position that fails the physical check is only logged, and the actor keeps its old
			// coordinates.
			if (CActor.CheckPhysical(posX, posY)) {
				Utils.debugLoading(temp.m_Name + CGame.getNString(914)
						+ posX + " " + posY);
			} else {
				temp.m_pX = posX;
				temp.m_pY = posY;
			}
			// The main character stops walking even when the new position was rejected.
			if (temp == CGame.s_MainChar) { // 主角停下来后 清掉标号后的位置
				CGame.s_MainChar.AutoWalking_Stop();
				CPlayer.SetAssServerPos();
			}
		}
	}

	// 创建地图上的NPC
	private void CMD_SC_INIT_NPCS_INZONE() {
		// The NPC count is a signed byte, so at most 127 NPCs are read.
		int npcNum = bufReadByte();
		for (int i = 0; i < npcNum; i++) {
			ParseNpcIn();
		}
		GameServer.npcLoaded = true;
	}

	private void CMD_SC_GOLD_UPDATE() {
		int curGold = bufReadInt();
		int reason = (int) bufReadByte();
		CPlayer.ParseGold(curGold, reason == 1);
		CPackage.ClearExeItem();
	}

	private void CMD_SC_CHANGE_MAP() {
		bufReadByte();
		bufReadInt(); // 地图ID
		bufReadInt(); // CharID
	}

	/**
	 * 服务器返回主角基础属性
	 */
	private void CMD_SC_BASEPROPERTY_ALL() {
		// Every read here must follow the server field order exactly, because one misplaced width
		// shifts all later fields.
		CGame.s_MainChar.m_Level = bufReadByte();
		CGame.s_MainChar.m_Exp = bufReadInt();
		CGame.s_MainChar.SetHP(bufReadInt());
		// MP is unsigned 16-bit, 0..65535.
		CGame.s_MainChar.SetMP(bufReadUnsignedShort());
		CGame.s_toProcessGuide = (bufReadUnsignedByte() != 0);
		CPlayer.s_Gold = bufReadInt();
		CPlayer.s_BindGold = bufReadInt();
		CGame.s_MainChar.m_WulinSW = bufReadInt();
		CPlayer.s_DianQuanGold = bufReadInt();

		CGame.s_MainChar.m_kudos = bufReadInt();
		CPlayer.s_petBarNumber = bufReadUnsignedByte();
		// A zero byte means invisible.
		CGame.s_MainChar.m_invisible = (bufReadUnsignedByte() == 0);
		CGame.s_CurNation = (byte) bufReadUnsignedByte();
		CGame.s_MainChar.m_CurAngryValue = bufReadShort();
		CGame.s_MainChar.m_MaxAngryValue = bufReadShort();
		
		CGame.s_MainChar.m_PKCrimePoint = bufReadInt();
		CGame.s_MainChar.m_PKState = bufReadByte();
		
		CPlayer.s_YuanQi = bufReadInt();
		CGame.s_MainChar.m_NeigongIcon = bufReadInt();
		CGame.s_MainChar.m_NeigongId = bufReadShort();
		CGame.s_MainChar.m_MaxExp = bufReadInt();
		CGame.s_MainChar.m_GuidOffer = bufReadInt();
		CPlayer.s_AccountId = bufReadInt();// 读入accountid_
		CGame.s_MainChar.m_Province = bufReadString8();
		CGame.s_MainChar.m_City = bufReadString8();
		CGame.s_MainChar.m_FactionName = bufReadString8();
		CGame.s_MainChar.m_UnionJob = bufReadString8();// 国家职位
		
		CGame.s_MainChar.m_Tili = bufReadInt();
		CGame.s_MainChar.m_Wuxun = bufReadInt();
		CGame.s_MainChar.m_vipLevel = bufReadInt();
		CGame.s_MainChar.m_SaveExp = bufReadInt();
		CGame.s_MainChar.m_Maridian = bufReadInt();// 经脉
		CGame.s_MainChar.m_ExpValue = bufReadInt();// 修为
		
		// 清掉旧的任务, 等服务器重新下发
		CMission.s_CurMisses.removeAllElements();
		CGame.s_hasUpdateMiss = true;
		CGame.s_isGuiding = true;
		CGame.show_business_time = 0;
		CMission.m_TimingMission.removeAllElements();
		Utils.debugNetLog("CMD_SC_BASEPROPERTY_ALL");
	}

    /**
     * Reads exactly 37 values in index order. Index 14 is a 4-byte int and every other index is an
     * unsigned short, so the sender must use this layout or every later field shifts. For example,
     * 36 shorts plus one int is 76 bytes.
     */
    private void CMD_SC_PROPERTIES_ALL() {
        int i;
        int a;
        for (i = 0; i < 37; i++) {
            if (i == 14) {
                CGame.s_MainChar.SetProperty(i, bufReadInt());
            } else {
                a = bufReadUnsignedShort();
                CGame.s_MainChar.SetProperty(i, a);
            }
        }
        Utils.debugNetLog("CMD_SC_PROPERTIES_ALL");
    }

    /**
     * The type byte and the 4-byte value are always both read, so an unknown type is consumed and
     * then ignored without shifting the stream.
     */
    private void CMD_SC_BASEPROPERTY_UPDATE() {
        //Read data
        CPlayer actor = CGame.s_MainChar;
        int propertyType = bufReadUnsignedByte();
        int value = bufReadInt();
        switch (propertyType) {
            case 5:
                // A positive value while in state 6 switches the character to state 0 before HP is
                // set.
                if (value > 0 && CGame.s_MainChar.m_State == 6) {
                    CGame.s_MainChar.StateSwitch(0);
                }
                CGame.s_MainChar.SetHP(value);
                break;
            case 6:
                CGame.s_MainChar.SetMP(value);
                break;
            case 8:
                // Zero makes the actor invisible, and any other value, negative included, makes it
                // visible.
                if (value == 0) {
                    actor.m_invisible = true;
                } else {
                    actor.m_invisible = false;
                }
                break;
            case 3:
                // The level-up effect plays only when the new level is higher. The stored level is
                // cast to a byte, so values above 127 wrap to negative.
                if (value > actor.m_Level) {
                    actor.SetLvUpEffect();
                }
                actor.m_Level = (byte) value;
                Utils.debugNetLog("CMD_SC_BASEPROPERTY_UPDATE Level=" + value);
                break;
            case 4:
                CPlayer.s_CurExp = value;
                break;
            case 16:
                CPlayer.s_TeamId = value;
                break;
            case 15:
                actor.m_guild = value;
                break;
            case 17:
                actor.m_kudos = value;
                break;
            case 13:
                CPlayer.ParseGold(value, false);
                break;
            case 72:
                CPlayer.ParseGold(value, true);
                break;
            case 18:
                CGame.s_MyPackage.Expand(value);
                break;
            case 19:
                CGame.s_DepotPackage.Expand(value);
                break;
            case 147:
                CGame.s_MainChar.m_vipLevel = value;
                break;
            case 93:
                actor.m_GuidOffer = value;
                break;
            case 109:
                actor.m_Tili = value;
                break;
            case 110:
                actor.m_TiliMax = value;
                break;
            case 53:
                CGame.s_MainChar.m_WulinSW = value;
                break;
            case 80:
                actor.m_Wuxun = value;
                break;
            case 150:
                CGame.s_MainChar.m_ExpValue = value;
                break;
            case 149:
                CGame.s_MainChar.m_Maridian = value;
                break;
            case 146:
                CPlayer.s_EverydayExChangeOffExpTimes = value;
                break;
            case 94:
                CPlayer.s_YuanQi = value;
                break;

            case 42:
                CGame.s_MainChar.m_CurAngryValue = value;
                break;
            case 44:
                CGame.s_MainChar.m_MaxAngryValue = value;
                break;

            case 36:
                CGame.s_CurNation = (byte) value;
                break;

            case 87:
                CGame.s_MainChar.m_SaveExp = value;
                break;
            case 20:
                CPlayer.s_petBarNumber = value;
                break;

            case 103:
                CGame.s_MainChar.m_PKCrimePoint = value;
                break;
            case 104:
                CGame.s_MainChar.m_PKState = (byte) value;
                break;
            case 12:
                CGame.s_toProcessGuide = (value == 0) ? false : true;
                break;

            case 58:
                CPlayer.s_DianQuanGold = value;
                break;
        }
        // This is set after every update, including types the switch ignores.
        CGame.s_refreshFlag = 3;
        Utils.debugNetLog("CMD_SC_BASEPROPERTY_UPDATE " + propertyType + "=" + value);
    }

    /**
     * The layout is a flag byte (1 means show differences), a count byte, then for each entry a
     * type byte and a value. The value is an int for type 14 and an unsigned short for any other
     * type.
     */
    private void CMD_SC_PROPERTIES_UPDATE() {
        int i;
        boolean showDiff;
        int propertyCount;
        int propertyType;
        int value;
        int oldValue;
        int diffV;
        int diffCount = 0;
        if (bufReadByte() == 1) {
            showDiff = true;
        } else {
            showDiff = false;
        }
        CPlayer actor = CGame.s_MainChar;

        // The info text is cleared only when differences will be shown, so otherwise the earlier
        // text stays.
        if (showDiff) {
            CItem.s_Infor = "";
        }

        propertyCount = bufReadUnsignedByte();
        for (i = 0; i < propertyCount; i++) {
            propertyType = bufReadUnsignedByte();

            if (propertyType == 14) {
                value = bufReadInt();
            } else {
                value = bufReadUnsignedShort();
            }

            // propertyType comes straight from the stream and indexes both m_Properties and
            // UNIT_ATTR_STR, so it must stay below both array lengths.
            oldValue = actor.m_Properties[propertyType];
            diffV = value - oldValue;

            if (diffV != 0) {
                diffCount++;
                char sign;
                if (diffV > 0) {
                    sign = '\u2191';
                } else {
                    sign = '\u2193';
                }
                String attriName = "";
                String temp_value = "";
                // These properties are percentages stored in hundredths
                if (propertyType == 17 || propertyType == 19
                        || propertyType == 20 || propertyType == 21
                        || propertyType == 23 || propertyType == 24 || propertyType == 25) {
                    attriName = StringRes.UNIT_ATTR_STR[propertyType] + CGame.getNString(915);

                    // Values of these types are in hundredths and shown with two fraction digits.
                    // For example, a difference of -1205 gives "12.05%" and a difference of 7
                    // gives "0.07%".
                    temp_value += Math.abs(diffV) / 100 + ".";
                    int fraction = Math.abs(diffV) % 100;
                    temp_value += (fraction < 10 ? "0" : "") + fraction + "%";
                } else {
                    attriName = StringRes.UNIT_ATTR_STR[propertyType] + ":";
                    temp_value += Math.abs(diffV);
                }
                if (showDiff) {
                    if (diffV > 0) {
                        CItem.AddInforLine("^g" + attriName + sign + temp_value + "^g");
                    } else {
                        CItem.AddInforLine("^r" + attriName + sign + temp_value + "^r");
                    }

                }

            }
            // The new value is stored whether or not it changed or was shown, and only after the
            // old value was read for the difference.
            actor.m_Properties[propertyType] = value;
        }

        CPackage.ClearExeItem();

        // The info panel is rebuilt only when at least one value changed, differences were
        // requested and sub-state 47 is active.
        if (diffCount > 0 && showDiff && CGame.CurSubStateIs(47)) {
            CPackage.InitInfor(true, null, null, true);
        }

        Utils.debugNetLog("CMD_SC_PROPERTIES_UPDATE propertyCount=" + propertyCount);
    }

    /**
     * Type, character id and value are all read before the lookup, so a record for an unknown
     * player is still fully consumed.
     */
    private void CMD_SC_BASEPROPERTY_BROADCAST() {
        int type = bufReadUnsignedByte();
        int charid = bufReadInt();
        int value = bufReadInt();
        CPlayer actor = CActor.GetPlayerById(charid);
        if (actor == null) {
            return;
        }
        switch (type) {
            case 8:
                if (value == 0) {
                    actor.m_invisible = true;
                } else {
                    actor.m_invisible = false;
                }
                break;
        }
    }

    private void CMD_SC_PETBASEPROPERTY_UPDATE() {
    }

    private void CMD_SC_PETPROPERTY_UPDATE() {
        bufReadUnsignedByte();
        bufReadInt();
    }

    /**
     * A flag of zero is followed by two ints (added and current exp). Any other flag is followed
     * by added, max and current exp and then a new level byte.
     */
    private void CMD_SC_EXP_UPDATE() {
        byte levelUpFlag = bufReadByte();

        if (levelUpFlag == 0) {
            CGame.s_MainChar.m_AddExp = bufReadInt();
            CGame.s_MainChar.m_Exp = bufReadInt();
        } else {
            CGame.s_MainChar.m_AddExp = bufReadInt();
            CGame.s_MainChar.m_MaxExp = bufReadInt();
            CGame.s_MainChar.m_Exp = bufReadInt();
            byte newLevel = bufReadByte();
            if (newLevel > CGame.s_MainChar.m_Level) {
                CGame.s_MainChar.SetLvUpEffect();
            }
            CGame.s_MainChar.m_Level = newLevel;
        }
        CGame.getDataSucceed = true;
    }

    private void CMD_SC_CITY_UPDATE() {
        bufReadInt();
        CGame.s_MainChar.m_Province = bufReadString8();
        CGame.s_MainChar.m_City = bufReadString8();
        CGame.endWait();
    }

    private void CMD_CS_NPC_MISS_STATE_UPDATE() {
        // The count is a signed byte, so it must be between 0 and 127 for the array allocation.
        int len = bufReadByte();
        int i;
        int[] npcList = new int[len];
        int[] npcStateList = new int[len];
        for (i = 0; i < len; i++) {
            int npcId = bufReadInt();
            int npcStateState = bufReadByte();
            npcList[i] = npcId;
            npcStateList[i] = npcStateState;
            CNpc npc = CActor.GetNpcById(npcId);
            if (npc != null) {
                // A change from a non-zero state to 0 marks a mission as finished. Guiding is
                // turned on only when a current mission id is set.
                if (npc.m_MissState != 0 && npcStateState == 0) {
                    CGame.hasFinishMiss = true;
                    CGame.s_hasUpdateMiss = true;
                    if (CGame.currentMissId != 0) {
                        CGame.s_isGuiding = true;
                    }
                }
                npc.m_MissState = npcStateState;
                Utils.debugNetLog("Npc " + npc.m_Name + " state=" + npc.m_MissState);
            }
        }
        for (int n = 0; n < CActor.s_NpcList.size(); n++) {
            CNpc npc = (CNpc) CActor.s_NpcList.elementAt(n);
            if (npc == null) {
                continue;
            }
            boolean find = false;
            for (i = 0; i < npcList.length; i++) {
                if (npc.m_CharId == npcList[i]) {
                    find = true;
                    break;
                }
            }
            // Any NPC in s_NpcList that is missing from this message is set to state 5, so the
            // message has to carry the full list, not just the changes.
            if (!find) {
                npc.m_MissState = 5;
            }
            //NPC位置更新后,需要实时更新地图中任务的坐标。
            int curMissNum = CMission.s_CurMisses.size();
            // Each NPC's current zone and position are copied into the first place of every
            // mission that ends at that NPC's define id. This runs for every listed NPC, whether
            // or not it was in the message.
            for (i = 0; i < curMissNum; i++) {
                CMission miss = (CMission) CMission.s_CurMisses.elementAt(i);
                if (miss != null && miss.m_MissEndNpcId == npc.m_DefineId && miss.m_MissPlace.size() > 0) {
                    CMission.MissPlace place =
                            (CMission.MissPlace) miss.m_MissPlace.elementAt(0);
                    if (place != null) {
                        place.m_PlaceZoneID = npc.m_ZoneId;
                        place.m_PlaceX = npc.m_pX;
                        place.m_PlaceY = npc.m_pY;
                    }
                }
            }
        }
    }

    private void CMD_SC_MISSION_UPDATE() {
    }

    public void CMD_SC_ADD_ONE_MISSION() {
        CGame.s_hasUpdateMiss = true;
        CGame.s_isGuiding = true;

        // The mission parses itself from the raw command buffer at the current offset, not through
        // this class's bufRead calls.
        CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
        CMission miss = new CMission();
        miss.Init(rwBuf, this);

        // Command type 615 is passed as a flag here, and below it also sets the tip text and
        // sub-state 68.
        miss.UpdateMissItemNums(m_curCmdType == 615);

        CMission.s_CurMisses.addElement(miss);
        // Only missions with a non-zero countdown go into m_TimingMission, and any entry with the
        // same id is taken out before the new one is added.
        if (miss.m_CountDownTimer != 0) {
            for (int i = 0; i < CMission.m_TimingMission.size(); i++) {
                CMission cur_miss = (CMission) CMission.m_TimingMission.elementAt(i);
                if (cur_miss != null && cur_miss.m_MissID == miss.m_MissID) {
                    CMission.m_TimingMission.removeElementAt(i);
                }
            }
            CMission.m_TimingMission.addElement(miss);
        }

        if (m_curCmdType == 615) {
            CGame.m_strMissTips = miss.m_MissDesc;
            CGame.SetSubState(68);
            if (CPlayer.s_SelActor != null && CPlayer.s_SelActor.IsNpc()) {
                CNpc npc = (CNpc) CPlayer.s_SelActor;
                if (npc != null) {
                    // With more than one first mission at the selected NPC, promptID is the number
                    // of places, minus one when there is more than one place. So 3 places give 2
                    // and 1 place gives 1.
                    if (CGame.s_NpcFirstMissCount > 1) {
                        CGame.promptID = miss.m_MissPlace.size();
                        CGame.m_continueAccept = true;
                        if (miss.m_MissPlace.size() > 1) {
                            CGame.promptID--;
                        }
                    } else {
                        CGame.promptID = 0;
                        CGame.m_continueAccept = false;
                    }
                }
            } else {
                CGame.promptID = 0;
                CGame.m_continueAccept = false;
            }
        }
        if (miss.IsMain()) {
            CGame.InitMissGuild();
            CGame.currentMissId = miss.m_MissID;
            // Mission id 2 resets the four-direction key tracking and the key and touch state.
            if (CGame.currentMissId == 2) {
                CGame.hasPress4Miss = true;
                for (int i = 0; i < 4; i++) {
                    CGame.press4Way[i] = false;
                }
                CGame.pressStep = 0;
                CGame.press4WayOver = false;
                CGame.key_resetKeyAndTouch();//初始化按键和触屏
            }
        }
    }

    public void CMD_SC_DEL_ONE_MISSION() {
        CGame.s_hasUpdateMiss = true;
        CGame.s_isGuiding = true;
        int missId = bufReadShort();
        CMission.DelOneMissById(missId);
        int missSize = CMission.s_CurMisses.size();
        // chooseID is clamped to the last remaining index, and it becomes -1 when no missions are
        // left.
        if (Mission.chooseID >= missSize) {
            Mission.chooseID = missSize - 1;
        }
        if (CMission.m_TimingMission.size() > 0) {
            int i;
            for (i = 0; i < CMission.m_TimingMission.size(); i++) {
                CMission tempMission = (CMission) CMission.m_TimingMission.elementAt(i);
                if (tempMission.m_MissID == missId) {
                    CMission.m_TimingMission.removeElementAt(i);
                }
            }
        }
    }

    private void CMD_SC_PERMISS_DATA_UPDATE() {
        int misId = bufReadShort();
        CMission mis = CMission.GetMissById(misId);
        if (mis == null) {
            Utils.debugNetLog("CMD_SC_PERMISS_DATA_UPDATE mis==null id=" + misId);
            return;
        }
        int updateType = bufReadByte();
        if (updateType == 0) {
            mis.m_MissFailFlag = false;
            int monsterId = bufReadUnsignedShort();
            int monsterNum = bufReadUnsignedByte();
            mis.UpdateMissItem((byte) 0, monsterId, monsterNum, true);
            CMission.AddMissionTip(mis);
            CGame.showMisMessage = true;
            CGame.quitBattleNow = true;
        } else if (updateType == 1) {
            mis.m_MissFailFlag = false;
            mis.m_SpecialFlag = bufReadUnsignedShort();
            mis.UpdateMissFlag();
        } else if (updateType == 2) {
            mis.m_MissFailFlag = true;
        }
    }

    /**
     * What follows depends on the state byte. States 0, 1 and 4 carry nation, id, description,
     * times and bonuses, and state 1 first adds a check byte plus, when that is 0, a sharing
     * player id. States 2, 3 and 8 carry no times or bonuses. Any other state reads nothing more,
     * but the sub-state still changes.
     */
    private void CMD_CS_MISSION_TO_NPC() {
        CMission s_NpcShowedMission = Mission.s_NpcShowedMission;
        byte state = bufReadByte();
        s_NpcShowedMission.m_MissStatusFlag = state;
        CMission miss = Mission.s_NpcShowedMission;

        if (state == 1 || state == 4 || state == 0) {
            if (state == 1) {
                //是否需要重新向NPC询问是否接受任务
                Mission.s_AcceptNeedNpcCheck = bufReadByte();
                if (Mission.s_AcceptNeedNpcCheck == 0) {
                    Mission.s_ShareMissPlayer = bufReadInt();
                }
            } else {
                Mission.s_AcceptNeedNpcCheck = 1;
                Mission.s_ShareMissPlayer = -1;
            }

            miss.m_MissNation = (byte) bufReadUnsignedByte();
            miss.m_MissID = bufReadUnsignedShort();
            int sLen = bufReadUnsignedShort();
            // When the nation index is below 5, every occurrence of string 712 is replaced by the
            // nation name, and the text is then split at '$'.
            if (miss.m_MissNation < 5 && miss.m_MissNation >= 0) {
                miss.m_MissDesc = Utils.ReplaceAllString(bufReadString(0, sLen), CGame.getNString(712), StringRes.NATION_NAME[miss.m_MissNation]);
                miss.m_MissDesc = Utils.ParseCombString(miss.m_MissDesc, "$");
            } else {
                miss.m_MissDesc = Utils.ParseCombString(bufReadString(0, sLen), "$");
            }
            miss.m_MissCanAcceptTimes = bufReadUnsignedShort();//可接取次数
            miss.m_MissAcceptedTimes = bufReadUnsignedShort();//已完成次数
            getBounsAll(miss);

        } else if (state == 2 || state == 3 || state == 8) {
            miss.m_MissNation = (byte) bufReadUnsignedByte();
            miss.m_MissID = bufReadUnsignedShort();
            int sLen = bufReadUnsignedShort();
            if (miss.m_MissNation < StringRes.NATION_NAME.length && miss.m_MissNation >= 0) {
                miss.m_MissDesc = Utils.ReplaceAllString(bufReadString(0, sLen), CGame.getNString(712), StringRes.NATION_NAME[miss.m_MissNation]);
            } else {
                miss.m_MissDesc = bufReadString(0, sLen);
            }
        }

        CGame.endWait();
        CGame.SetSubState(57);
        Mission.changeState(12);
        COMMON.ResetPageRoll();
    }

    /**
     * Seven ints in this fixed order, then the selectable item list, then the fixed item list.
     */
    public void getBounsAll(CMission miss) {
        miss.m_MissBonusGold = bufReadInt(); //金币奖励
        miss.m_MissBonusBindGold = bufReadInt(); //绑定金币奖励
        miss.m_MissBonusExp = bufReadInt(); //经验奖励
        miss.m_MissBonusGuildOffer = bufReadInt();//帮派贡献
        miss.m_MissBonusKudos = bufReadInt();//功勋奖励
        miss.m_MissRepBonus = bufReadInt(); //声望奖励
        miss.m_MissBonusWuXun = bufReadInt();//武勋奖励

        getBounsItem(miss.m_MissItemBonus_Select, miss);
        getBounsItem(miss.m_MissItemBonus, miss);
    }

    /**
     * The target vector is cleared first. Each item is a palette byte, a view id, a name-length
     * byte, the name and a count short, and the selectable list has one extra short id per item.
     */
    private void getBounsItem(Vector itemBouns, CMission miss) {
        itemBouns.removeAllElements();
        //物品奖励
        int itemNum = bufReadByte();
        // s_ItemBounsID is reallocated only for the selectable list, and its length equals that
        // list's item count.
        if (itemBouns == miss.m_MissItemBonus_Select) {
            Mission.s_ItemBounsID = new short[itemNum];
        }
        for (int i = 0; i < itemNum; i++) {
            int palette = bufReadByte();    //调色板
            int viewId = bufReadUnsignedShort();

            String iconViewStr = "@" + palette + "@" + viewId;
            //物品名
            int sLen = bufReadByte();
            String itemName = bufReadString(0, sLen);
            //物品个数
            int bonusItemNum = bufReadShort();
            String bonusStr = itemName + " x " + bonusItemNum + iconViewStr;
            itemBouns.addElement(bonusStr);
            if (itemBouns == miss.m_MissItemBonus_Select) {
                Mission.s_ItemBounsID[i] = bufReadShort();//物品对应的ID
            }
        }
    }

/**
 * Handlers for individual server commands. Each one reads its fields from the shared buffer in
 * wire order, so a skipped or reordered read shifts every later field.
 */

    private void CMD_CS_CHAT_TO_NPC() {
        // The packet body is only read while the wait screen is up. Otherwise the whole reply is
        // ignored.
        if (CGame.isShowingWait()) {
            CGame.endWait();
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();

            if (CGame.CurSubStateIs(7) && CGame.currentMissId != 1) {
                return;
            }

            if (CGame.m_targActor != null) {
                CGame.s_TitleName = CGame.m_targActor.m_Name;
            }

            CGame.m_dialog_name = CGame.getNString(916);
            CGame.PushSubState(1);

            // Reads must follow the packet layout exactly. Type 20 carries an extra shop option
            // name before the description text.
            int npc_type = bufReadByte();

            String shopOptionName = CGame.getNString(917);
            if (npc_type == 20) {
                shopOptionName = bufReadString8();
            }
            int wordLen = bufReadUnsignedShort();
            String str = bufReadString(0, wordLen);
            CGame.m_descp_infor = Utils.ParseCombString(str, "$");

            CGame.s_NpcFirstMissCount = 0;

            CMission.UnacceptMissInfo missInfo;
            Vector tempVec = new Vector();

            // The count is a signed byte. A value above 127 reads as negative and skips the loop.
            // For script options, a negative count makes the array allocation throw
            // NegativeArraySizeException.
            int mis_Num = bufReadByte();
            byte missionState;
            byte missionType;
            int i;

            for (i = 0; i < mis_Num; i++) {
                missInfo = new CMission.UnacceptMissInfo();
                missInfo.missionID = bufReadShort();
                missionState = bufReadByte();
                missionType = bufReadByte();
                // Packs state and type into one int so a single field can drive the sort below.
                // State goes in the high byte and the type is stored inverted in the low byte. For
                // example, state 1 and type 2 give 256 + 253 = 509.
                missInfo.missTypeAndStatus = (missionState << 8) + (0xff - missionType);

                wordLen = (short) bufReadByte();
                // A negative length skips the read and leaves the name unset.
                if (wordLen >= 0) {
                    missInfo.missName = bufReadString(0, wordLen);
                }

                tempVec.addElement(missInfo);

                if (missionState == 1) {
                    CGame.s_NpcFirstMissCount++;
                }
            }

            CGame.m_ScriptDialogCallbackId = bufReadInt();
            int scriptOptionNum = (short) bufReadByte();
            String[] menuStr = new String[scriptOptionNum];
            int[] menuId = new int[scriptOptionNum];

            for (i = 0; i < scriptOptionNum; i++) {
                short menuLen = (short) bufReadByte();
                if (menuLen >= 0) {
                    menuStr[i] = bufReadString(0, menuLen);
                }
                menuId[i] = bufReadShort();
            }

            // menu data end

            // Extra menu entries depend on the NPC type
            int optionNum = scriptOptionNum + mis_Num;
            // Menu layout: missions take slots 0..mis_Num-1, script options follow, and the
            // NPC-type entries start at optionNum. Each branch reserves one slot more than it
            // fills here. Unlisted types, like type 0, only get that spare slot.
            if (npc_type == 0) {
                CGame.initMenu(optionNum + 1);
            } else if (npc_type == 1) {
                CGame.initMenu(optionNum + 3);
                CGame.addMenuItem(CGame.getString(0, 270), 20013, 0, optionNum);
                CGame.addMenuItem(CGame.getString(0, 271), 20000, 0, optionNum+1);
            } else if (npc_type == 2) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getString(0, 273), 20001, 0, optionNum);
            } else if (npc_type == 3) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getString(0, 272), 20002, 0, optionNum);
            } else if (npc_type == 4) {
                CGame.initMenu(optionNum + 4);
                CGame.addMenuItem(CGame.getString(0, 270), 20013, 0, optionNum);
                
                CGame.addMenuItem(CGame.getString(0, 271), 20000, 0, optionNum+1);
                CGame.addMenuItem(CGame.getString(0, 272), 20002, 0, optionNum+2);
            } else if (npc_type == 6) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getNString(919), 20005, 0, optionNum);
            } else if (npc_type == 5) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getString(0,269), 20004, 0, optionNum);
            } else if (npc_type == 8) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getNString(920), 20000, 0, optionNum);
            } else if (npc_type == 9) {
                CGame.initMenu(optionNum + 4);
                CGame.addMenuItem(CGame.getString(0, 270), 20013, 0, optionNum);
                
                CGame.addMenuItem(CGame.getString(0, 271), 20000, 0, optionNum+1);
                CGame.addMenuItem(CGame.getNString(921), 20010, 0, optionNum+2);
            } else if (npc_type == 10) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getNString(922), 20000, 0, optionNum);
            } else if (npc_type == 13) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getNString(923), 20011, 0, optionNum);
            } else if (npc_type == 14) {
                CGame.initMenu(optionNum + 8);
                CGame.addMenuItem(CGame.getNString(82), 20014, 0, optionNum);          
                CGame.addMenuItem(CGame.getNString(86), 20015, 0, optionNum + 1);
                CGame.addMenuItem(CGame.getNString(87), 20016, 0, optionNum + 2);
                CGame.addMenuItem(CGame.getNString(88), 20017, 0, optionNum + 3);
                CGame.addMenuItem(CGame.getNString(85), 20018, 0, optionNum + 4);
                CGame.addMenuItem(CGame.getNString(84), 20019, 0, optionNum + 5);
                CGame.addMenuItem(CGame.getNString(83), 20020, 0, optionNum + 6);

            } else if (npc_type == 15) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getNString(925), 20000, 0, optionNum);
            } else if (npc_type == 17) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(CGame.getNString(926), 20000, 0, optionNum);
            } else if (npc_type == 20) {
                CGame.initMenu(optionNum + 2);
                CGame.addMenuItem(shopOptionName, 20000, 0, optionNum);
            } else {
                CGame.initMenu(optionNum + 1);
            }

            // 排序
            if (tempVec.size() > 1) {
                Utils.Math_Q_Sort(tempVec, 0, tempVec.size() - 1, 6);
            }

            // 添加任务列表
            for (i = 0; i < tempVec.size(); i++) {
                missInfo = (CMission.UnacceptMissInfo) tempVec.elementAt(i);
                if (missInfo != null) {
                    missionState = (byte) (missInfo.missTypeAndStatus >> 8);
                    // Reverses the packing from the mission loop. For 509, the low byte is 253,
                    // which casts to byte -3. Then 0xff - (-3) = 258, and the byte cast brings
                    // that back to type 2.
                    missionType = (byte) (0xff - (byte) (missInfo.missTypeAndStatus & 0xff));
                    CGame.addMissMenuItem(missInfo.missName, missInfo.missionID, missionState, missionType, i);
                }
            }

            // 添加脚本菜单
            for (i = 0; i < scriptOptionNum; i++) {
                CGame.addMenuItem(menuStr[i], 20009, menuId[i], i + mis_Num);
            }

            CGame.InitNpcChatPage(CGame.m_descp_infor, CGame.MenuItem);

        }
    }

    private void CMD_SC_QUERY_MISS_INFO() {
        byte infoType = bufReadByte();

        // 显示任务列表
        if ((infoType & 2) == 2) {
            if ((infoType & 1) != 1) {
                // The list is cleared even when the count is zero or negative, and then no pages
                // are set up.
                byte missionNum = bufReadByte();

                CMission.s_UnacceptInfoVec.removeAllElements();

                int i;
                CMission.UnacceptMissInfo missInfo;
                for (i = 0; i < missionNum; i++) {
                    missInfo = new CMission.UnacceptMissInfo();
                    missInfo.missionID = bufReadShort();
                    missInfo.missTypeAndStatus = bufReadInt();
                    missInfo.missMinAcceptLv = bufReadByte();

                    byte missNameLen = bufReadByte();
                    missInfo.missName = bufReadString(0, missNameLen);
                    CMission.s_UnacceptInfoVec.addElement(missInfo);
                }

                if (CMission.s_UnacceptInfoVec.size() > 0) {
                    CMission.sortMissInfo();

                    // Ten missions per page.
                    CGame.InitPages(CMission.s_UnacceptInfoVec.size(), 10);
                }

                Mission.changeState(9);
                Mission.chooseID = 0;
            } else if ((infoType & 1) == 1) {
                CMission.s_MissDetial.missionId = bufReadShort();
                CMission.s_MissDetial.missTypeAndStatus = bufReadInt();
                CMission.s_MissDetial.minsMinAcceptLv = bufReadByte();

                byte missNameLen = bufReadByte();
                CMission.s_MissDetial.missName = bufReadString(0, missNameLen);

                byte posNameLen = bufReadByte();
                CMission.s_MissDetial.npcName = bufReadString(0, posNameLen);

                byte mapNameLen = bufReadByte();
                CMission.s_MissDetial.mapName = bufReadString(0, mapNameLen);

                CMission.s_MissDetial.lineId = bufReadByte();
                CMission.s_MissDetial.mapId = bufReadShort();
                CMission.s_MissDetial.mapX = bufReadShort();
                CMission.s_MissDetial.mapY = bufReadShort();

                CMission.s_MissDetial.bonusGold = bufReadInt();
                CMission.s_MissDetial.bonusBindGold = bufReadInt();
                CMission.s_MissDetial.bonusExp = bufReadInt();
                CMission.s_MissDetial.bonusGuildOffer = bufReadInt();
                CMission.s_MissDetial.bonusKudos = bufReadInt();
                CMission.s_MissDetial.bonusRep = bufReadInt();
                CMission.s_MissDetial.bonusWuxun = bufReadInt();

                Mission.changeState(10);
            }
        }
    }
    
    private void CMD_CS_TEST_HEARTBEAT() {
    }
    
    private void CMD_CS_HEARTBEAT() {
        int lastTickTime = 0;
        int currentTime = 0;
        int ping = 0;
        
        lastTickTime = (int)(bufReadInt());
        currentTime = (int)CGame.GetSysTime();
        
        // Ping is the current time minus the tick echoed in the packet. With 1000 echoed and a
        // current time of 1120, ping is 120. Any negative difference is clamped to 0.
        ping = currentTime - lastTickTime;
        if (ping < 0) {
            ping = 0;
        }
        CGame.s_netPing = ping;

        if (CGame.s_toDbgHeartBeat) {
            Utils.DBG_AddInfo(CGame.getNString(927));
        }
    }

    private void CMD_SC_SEND_RES() {
        CGame.endWait();

        GameServer.sNoLoadMapRes = true;

        CGame.s_TileSetId = bufReadInt();
        int sprCount = bufReadByte();

        // Only the first 40 ids are kept; every id is read. Unused slots are -1.
        if (sprCount > 40) {
            Utils.debugError("TooManySprInzone " + sprCount);
        }

        int i, tsprId;
        int[] tempSprList = new int[40];

        for (i = 0; i < 40; i++) {
            tempSprList[i] = -1;
        }

        for (i = 0; i < sprCount; i++) {
            tsprId = bufReadShort();
            if (i < 40) {
                tempSprList[i] = tsprId;
            }
        }

        // 同步
        CGame.s_MainChar.m_ZoneId = CGame.s_ZoneId = bufReadInt();
        CGame.s_MapId = bufReadInt();
        CGame.s_WorldMapId = bufReadInt();
        byte tilePal = bufReadByte();
        int mapResId = bufReadUnsignedByte();

        CGame.s_GroundObjects.removeAllElements();

        // 判断是否需要加载地图资源
        if (CGame.s_TileSetPal != tilePal) {
            // 切换地表场景
            // 将资源释放 再接收
            GameServer.sNoLoadMapRes = false;
        }

        if (CGame.s_MapResId != mapResId) {
            // 切换地图资源
            // 将资源释放 再接收
            GameServer.sNoLoadMapRes = false;
        }

        CGame.usedSprInZone = tempSprList;
        CGame.s_TileSetPal = tilePal;
        CGame.s_MapResId = mapResId;

        CGame.freeZoneData();

        CGame.s_ZoneFlags = bufReadInt();
        CGame.s_MainChar.m_OrgId = bufReadByte();
        CGame.s_ZoneName = bufReadString8();
        CMission.s_CurMapTransPos.removeAllElements();

        byte numTrans = bufReadByte();
        for (i = 0; i < numTrans; i++) {
            int dpos = bufReadUnsignedByte();
            // The low 7 bits give the door position. A clear high bit marks the door as routable.
            // 0x05 gives position 5, routable; 0x85 gives position 5, not routable.
            byte pos = (byte) (dpos & 0x7f);
            boolean z = dpos >> 7 == 0? true: false;

            int nextZoneId = bufReadInt();
            int x = bufReadInt();
            int y = bufReadInt();
            
            String nextZoneName = (String) bufReadString8();
            String descp = (String) bufReadString8();
            
            // A door with zone id 0 takes its name from the text between 【 and 】 in its
            // description, when both brackets are present in that order.
            if (nextZoneId == 0 && !descp.equals("")) {               
                int start = descp.indexOf("【");
                int end = descp.indexOf("】");
                if (start >= 0 && end >= 0 && end > start) {
                    nextZoneName = descp.substring(start + 1, end);
                }
            }

            CGame.CreateTransDoor(pos, x, y, nextZoneId, nextZoneName, descp, (byte) 0, z);

            // 记录可寻路传送门名字
            CMission miss = new CMission();
            // Only routable doors are recorded for cross-map pathfinding.
            if (z) {
                miss.AddMapTransPos(nextZoneId, nextZoneName, x, y);
            }
        }

        // 副本传送门
        byte hasDuplt = bufReadByte();
        if (hasDuplt == 1) {
            int nextZoneId = bufReadInt();
            int x = bufReadInt();
            int y = bufReadInt();
            String nextZoneName = (String) bufReadString8();

            // The instance door is always created routable, with door type 1.
            CGame.CreateTransDoor((byte) 0, x, y, nextZoneId, nextZoneName, "", (byte) 1, true);
            CMission miss = new CMission();
            miss.AddMapTransPos(nextZoneId, nextZoneName, x, y);
        }

        // Ids below 10000 clear instance data. Ids 10001..19999 clear it and mark the client as
        // inside an instance. Exactly 10000 and ids from 20000 up leave both untouched.
        if (CGame.s_MapId < 10000) {
            CGame.clearDuplicate();
        } else if (CGame.s_MapId > 10000 && CGame.s_MapId < 20000) {
            CGame.clearDuplicate();
            CGame.inDuplicate = true;
        }
        CGame.s_isdowmloadMap = true;

        CSpriteMgr.FreeSpr(13);
        Char.s_IntroSpr = null;

        CGame.SWITCH_STATE(11);

        Utils.debugNetLog(CGame.s_MainChar.m_OrgId + "change map z=" + CGame.s_ZoneId + " M=" + CGame.s_MapId + " R=" + CGame.s_MapResId);
    }

    /**
     * 跨地图寻路
     */
    private void CMD_SC_MAP_ROUTING() {
        int mapRoutingType = bufReadByte();
        // Type 1 routes across maps via the listed map ids. Type 0 routes within the current zone.
        // Any other type reads nothing further.
        if (mapRoutingType == 1) {
            CGame.endCrossMapRouting();

            int destMapId = bufReadShort();
            // For example, 30012 becomes map 12.
            destMapId %= 10000; // 去掉前面的线号
            int destX = bufReadShort();
            int destY = bufReadShort();
            int pathNum = bufReadByte();

            CGame.setCrossMapDest(destMapId, destX, destY);

            for (int i = 0; i < pathNum; i++) {
                int mapId = bufReadShort();
                CGame.s_corssMaps.addElement(new Integer(mapId));
            }

            CGame.s_isCrossMapPathFinding = true;
            CGame.updateCrossMapRouting();

        } else if (mapRoutingType == 0) {
            CGame.endCrossMapRouting();

            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();

            int destX = bufReadShort();
            int destY = bufReadShort();

            CPlayer.RideHorse();

            CGame.activePathFind(CGame.s_ZoneId, destX, destY);
        }
    }

    private void CMD_SC_ACC_STATES() {
        int statusflag = bufReadInt();

        // Without a main character, the flags are read but dropped. A ban is checked first, so at
        // most one message shows.
        if (CGame.s_MainChar != null) {
            CPlayer.s_States = statusflag;

            if (CPlayer.hasBeenBaned()) {
                CGame.showMessageBox(CGame.getNString(928));
            } else if (CPlayer.hasBeenMuted()) {
                CGame.showMessageBox(CGame.getNString(929));
            }
        }
    }

    private void CMD_CS_ENTER_ZONE() {
        m_curCmdResp = bufReadByte();
        // Here 1 means success, unlike create and delete, where 0 means success.
        if (1 == m_curCmdResp) {
            // 成功进入游戏
            Char.changeState(11);
        }
    }

    private void CMD_CS_LINE_REFRESH() {
        Char.changeState(18);

        // The number of ints read comes from the local nation name table, not the packet. The
        // server must send exactly that many.
        CGame.s_MaxLines = (byte) StringRes.NATION_NAME.length;
        CGame.NATION_LIST = new byte[CGame.s_MaxLines];

        for (byte i = 0; i < CGame.s_MaxLines; i++) {
            CGame.NATION_LIST[i] = (byte) bufReadInt();
        }
        if (CGame.NATION_LIST[0] == 1) {
            Char.chooseID_CAMP = 1;
        }
        
        Char.m_curLine = 0;
        Char.changeState(5);
        Char.SetNbChar();
        Char.m_isSend = false;
        CGame.endWait();
    }

    private void CMD_SC_CHAR_LIST() // 得到角色列表并进行排序
    {
        CGame.resetMapResConfig();
        CGame.s_ReconnectCounter = 0;

        int NumChar = (int) bufReadByte();
        bufReadInt();
        Utils.debugInfo(CGame.getNString(930) + NumChar);

        // 初始化角色
        for (int i = 0; i < 3; i++) {
            Char.m_charData[i].m_CharId = -1;
            Char.m_charData[i].m_Name = null;
        }

        int quickFoundIndex = -1;

        for (int i = 0; i < NumChar; i++) {
            // Pos must be 0..2 or the slot lookup throws.
            int Pos = (int) bufReadByte();
            Char.m_CharIndex[i] = i;

            String Name = (String) bufReadFixedLenStr(0, 33);

            byte sex = bufReadByte();
            bufReadSkip(1);

            int charID = bufReadInt(); // 角色ID
            int Job = bufReadInt();
            int Lv = bufReadInt();
            int Nation = bufReadInt();
            int line_id = bufReadInt();

            CPlayer tempActor = new CPlayer();

            tempActor.m_IsHost = true;
            tempActor.SetPlayerData(Name, charID, (byte) Job, (byte) Nation);
            tempActor.m_Level = (byte) Lv;
            tempActor.m_lineId = (byte) line_id;
            tempActor.m_Sex = sex;
            // Display data sits between the fixed fields and the zone name in the stream. This
            // call must come before the zone name is read.
            ParseChangeDisplay(tempActor, true);

            tempActor.m_ZoneName = (String) bufReadString8();

            // 排序
            if (Char.m_charData[Pos].m_Name != null) {
                for (int j = 0; j < 3; j++) {
                    if (Char.m_charData[j].m_Name == null) {
                        tempActor.m_pos = (byte) j;
                    }
                }
            } else {
                tempActor.m_pos = (byte) Pos;
            }

            // The character matching the stored quick-enter id is entered directly, but only while
            // quick enter is requested.
            if (charID == Login.s_QERms[1]) {
                quickFoundIndex = tempActor.m_pos;
            }

            Char.m_charData[tempActor.m_pos] = tempActor;
            Utils.debugInfo(CGame.getNString(931) + tempActor.m_Name);
        }

        if (CGame.s_isQuickEnter && quickFoundIndex >= 0) {
            // 快速加入游戏
            Char.SendCharEnterGame(Char.m_charData[quickFoundIndex], -1);
            CGame.s_isQuickEnter = false;
        } else {
            // The quick-enter request is dropped when no stored character matched.
            if (CGame.s_isQuickEnter) {
                CGame.s_isQuickEnter = false;
            }
            // In-game data is freed only when coming from these states, before the main menu
            // resources load.
            if (CGame.GET_CURRENT_STATE() == 22
            || CGame.GET_CURRENT_STATE() == 11) {
                CGame.freeGameData();
                CGame.loadMainMenuRes();
            }

            CGame.SWITCH_STATE(10);
            Char.changeState(0);
            Char.m_charSeletedId = 0;
            Char.m_isGetEnd = true;

            // 主界面需要清掉这里的状态位
            GameServer.s_CharEntered= false;

            CGame.endCrossMapRouting();
            CGame.closeGuide(); // 关闭引导
            CGame.s_isShowGuide = false;

            // 关闭国王战帮助提示
            CGame.NeedShowKingBattleHP = false;

            CGame.endWait();
        }
    }

    private void CMD_CS_CHAR_CREATE() {
        m_curCmdResp = bufReadByte();
        // 0 means the character was created and is entered immediately. Codes 2 and 8 show a
        // message, and any other failure is only logged.
        if (m_curCmdResp == 0) {
            int Pos = (int) bufReadByte();
            String Name = (String) bufReadFixedLenStr(0, 33);

            byte sex = bufReadByte();
            bufReadSkip(1);

            int charID = bufReadInt();
            int Job = bufReadInt();
            int Lv = bufReadInt();
            int Nation = bufReadInt();
            int line_id = bufReadInt();

            CPlayer tempActor = new CPlayer();
            tempActor.m_IsHost = true;
            tempActor.SetPlayerData(Name, charID, (byte) Job, (byte) Nation);
            ParseChangeDisplay(tempActor, true);

            tempActor.m_Level = (byte) Lv;
            tempActor.m_lineId = (byte) line_id;
            tempActor.m_Sex = sex;

            // 排序
            if (Char.m_charData[Pos].m_Name != null) {
                for (int j = 0; j < 3; j++) {
                    if (Char.m_charData[j].m_Name == null) {
                        tempActor.m_pos = (byte) j;
                    }
                }
            } else {
                tempActor.m_pos = (byte) Pos;

            }

            Char.m_charData[tempActor.m_pos] = tempActor;
            Char.SendCharEnterGame(tempActor, -1);
        } else {
            Char.changeState(5);
            Char.SetNbChar();
            if (2 == m_curCmdResp) {
                CGame.showMessageBox(CGame.getString(45));
            } else if (8 == m_curCmdResp) {
                CGame.showMessageBox(CGame.getNString(808));
            }
            Utils.debugNetLog("del or creat char fail" + m_curCmdResp);
            CGame.endWait();
        }
    }

    private void CMD_SC_UPDATE_KUDOS() {
        CGame.s_MainChar.m_kudos = bufReadInt();
    }

    private void CMD_SC_UNDEVELOPED() {
        CGame.showMessageBox(CGame.getNString(932));
    }

    private void CMD_CS_CHAR_DELETE() {
        m_curCmdResp = bufReadByte();
        CGame.endWait();
        // 0 means the delete succeeded. On any other code only the wait is ended.
        if (m_curCmdResp == 0) {
            Char.changeState(4);
            Char.m_isSend = false;
        }
    }

  private void CMD_CS_ENTER_GAME_SERVER() {
    m_curCmdResp = bufReadByte();

    if (m_curCmdResp == 0) {
      Char.m_isSend = false;
      // On quick enter, success returns here with the wait screen still shown while the character
      // list is refreshed. It skips GoBackToMM and endWait.
      if (CGame.s_isQuickEnter) {
        CGame.showWait(7);
        CGame.s_NetComm.send_CharList_Refresh(0);
        return;
      } else {
        CGame.stopMessageBox();
        Char.changeState(4);
      }
    } else if (m_curCmdResp == 7) {
      CGame.showMessageBox(CGame.getNString(295));
      // Every failure drops the connection. Quick enter then falls back to the main menu below.
      CGame.s_NetComm = null;
    } else if (m_curCmdResp == 9) {
      CGame.showMessageBox(CGame.getNString(933));
      CGame.s_NetComm = null;
    } else if (m_curCmdResp == 18) {
      CGame.showMessageBox(CGame.getNString(934));
      CGame.s_NetComm = null;
    } else {
      CGame.showMessageBox(CGame.getNString(291), 6);
      CGame.s_NetComm = null;
    }

    // Reached on normal success or on any failure. With quick enter this is always a failure path.
    if (CGame.s_isQuickEnter) {
      Char.GoBackToMM();
    }

    CGame.endWait();
  }
  
  public static void PopVerUpdateRemind() {
    CGame.enterPopMenu(22, CGame.getNString(239), CGame.getNString(936), 4);
  }

  private void CMD_SC_GAME_SERVER_LIST() {
    CGame.GameServerList.removeAllElements();

    int resp = bufReadUnsignedByte();

    if (resp == 1) {
      CGame.showMessageBox(CGame.getNString(937));
    } else if (resp == 2) {
      CGame.showMessageBox(CGame.getNString(938));
    } else if (resp == 5) {
      String tip = bufReadString8();
      CGame.showMessageBox("^x" + tip + "^t");
    } else if (resp == 6) {
      CGame.showMessageBox(CGame.getNString(940));
    } else if (resp == 14) {
      CGame.showMessageBox(CGame.getNString(941));
    } else if (resp == 9) {
      PopVerUpdateRemind();
    } else if (resp == 18) {
      String tip = bufReadString8();
      if (tip.length() > 0) {
        CGame.showMessageBox("^x" + tip + "^t");
      } else {
        CGame.showMessageBox(CGame.getNString(942));
      }
    } else if (resp == 15) {
      CInputForm.Start((byte) 3, CGame.getNString(943), CGame.getNString(943)); // show the filled form
    } else if (resp == 16) {
      CGame.showMessageBox(CGame.getNString(944));
    } else if (resp == 17) {
      CGame.showMessageBox(CGame.getNString(945));
    } else if (resp == 19) {
      CGame.showMessageBox(CGame.getNString(946));
    } else {
      if (resp == 0) {
        Char.s_sendToGs = false;
        final int accId = CGame.s_AccountId = bufReadInt();

        CGame.s_LoginServerId = bufReadUnsignedByte();
        int loginKeyLen = bufReadInt();
        CGame.s_LoginKey = bufReadString(0, loginKeyLen);
        Utils.debugNetLog("LoginServerId=" + CGame.s_LoginServerId);

        // 保存服务器端的IP和端口信息到列表中
        final int numberServer = bufReadUnsignedByte();
        // An empty list calls endWait and returns before free(), leaving the stored account id and
        // login key in place.
        if (numberServer == 0) {
          CGame.endWait();
          CGame.showMessageBox(CGame.getNString(947));
          return;
        }
        int i;
        Utils.debugNetLog("[DEBUG]SERVER LIST ");
        // Every field of an entry is read in wire order, even the WAP host and port, so the next
        // entry starts at the right byte.
        for (i = 0; i < numberServer; i++) {
          final Char.CharServer charServer = new Char.CharServer();
          charServer.mId = bufReadInt();
          charServer.m_name = bufReadString8();
          charServer.m_host = bufReadString8();
          charServer.m_port = bufReadUnsignedShort();

          // WAP
          charServer.m_WapHost = bufReadString8();
          charServer.m_WapPort = bufReadUnsignedShort();

          charServer.status = bufReadByte();
          // The currently chosen server is listed twice: once as a prefixed copy at index 0 and
          // once in its wire position. The slip count and Char.serverID below include both
          // entries.
          if (charServer.mId == Char.sCurGameServerId) {
            Char.CharServer temp = new Char.CharServer();
            temp.mId = charServer.mId;
            temp.m_name = CGame.getNString(948) + charServer.m_name;
            Char.LastChooseServerName = charServer.m_name;
            temp.m_host = charServer.m_host;
            temp.m_port = charServer.m_port;
            // WAP
            temp.m_WapHost = charServer.m_WapHost;
            temp.m_WapPort = charServer.m_WapPort;

            temp.status = charServer.status;
            CGame.GameServerList.insertElementAt(temp, 0);
          }
          CGame.GameServerList.addElement(charServer);
        }
        CGame.slipInstance = new CSlip(115, 120, 570, 54, CGame.GameServerList.size(), 6, 2);
        if (CGame.s_NetComm != null) {
          CGame.s_NetComm.free();
        }

        // The account-server connection is released; the game server is reached through
        // Char.ConnectToGameServer.
        CGame.s_NetComm = null;

        CActor.s_selEffect = new CAnimation(CActor.EffectMap_GetSprite(37), CActor.EffectMap_GetAnim(37));
        CActor.s_selEffect.m_isCycle = true;
        Char.s_InputName = null;
        Char.changeState(4);
        Char.m_account = accId;
        Char.m_isSend = false;
        CPlayer.s_SkillUseTime = null;
        // The queue position set by CMD_SC_LOGIN_QUEUE is reset once the login completes.
        CGame.s_LoginQueueIndex = 0; // for CMD_SC_LOGIN_QUEUE
		   
        if(CGame.s_isQuickEnter) {
          Char.serverID = 0;
          // Quick enter goes straight to the last used server, but only if it is listed and not in
          // maintenance. Otherwise the server selection screen opens.
          final Char.CharServer RmsServer = Char.GetServerByID(Char.sCurGameServerId);
          if (RmsServer != null) {
            if (!RmsServer.isInMaintain()) {
              Char.init(false);
              Char.ConnectToGameServer(RmsServer);
              return;
            }
          }

          // 如果没有指定的服务器，则跳到服务器选择界面
          CGame.SWITCH_STATE(10);
          Char.changeState(13);
        } else if (!CGame.s_isQuickEnter) {
          Char.serverID = 0;
          // Because the prefixed copy sits at index 0, this search stops there whenever the
          // current server is in the list.
          for (i = 0; i < CGame.GameServerList.size(); i++) {
            final Char.CharServer server = (Char.CharServer) CGame.GameServerList.elementAt(i);
            if (server != null && server.mId == Char.sCurGameServerId) {
              Char.serverID = i;
              break;
            }
          }

          CGame.SWITCH_STATE(10);
          Char.changeState(13);
        } else {
          Char.GoBackToMM();
        }
        Utils.debugNetLog("[DEBUG]Login OK");
        if (Login.m_save) {
          RMS_RecordStore.RMS(true, 1);
        }
      } else {
        CGame.showMessageBox(CGame.getNString(949));
      }
    }
    CGame.endWait();
    free();
  }
  
  private void CMD_SC_LOGIN_QUEUE() {
    CGame.s_LoginQueueIndex = bufReadUnsignedShort();
    Utils.debugNetLog(CGame.getNString(950) + CGame.s_LoginQueueIndex);
  }

  private void CMD_CS_ENTER_ACCOUNT_SERVER() {
    m_curCmdResp = bufReadByte();
    Utils.debugLoading(CGame.getNString(951) + m_curCmdResp);
    Login.sz = 2;
    Login.changeState(2);

    if (1 == m_curCmdResp) {
      CGame.showMessageBox(CGame.getNString(952));
    } else if (m_curCmdResp == 0) {
      CGame.showMessageBox(CGame.getNString(953));
    } else if (5 == m_curCmdResp) {
      CGame.showMessageBox(CGame.getNString(954));
    } else {
      CGame.showMessageBox(CGame.getNString(955));
    }
    CGame.endWait();
  }
  
  void CMD_CSC_TD_ZHUANPAN() {
    int bitype = bufReadUnsignedByte();

    // Type 3 carries the result item. The wheel starts from the last slot with a 100 interval and
    // spins toward the index matched to that definition id.
    if (3 == bitype) {
      CGame.s_desItemDefineId = bufReadUnsignedShort();
      CGame.s_rouletteState = 2;
      CGame.s_DesItemIndex = CGame.RouletteGetDesItemIndex();
      CGame.s_curSelItemIndex = CGame.s_rouletteItems.length - 1;
      CGame.s_rouletteTimerInterval = 100;
      CGame.s_rouletteTimer = 0;
      CGame.s_rouletteIncreaseEffect = false;
    }
	
    CGame.endWait();
  }

  void CMD_SC_TD_ZHUANPAN_TAB() {
    int num = bufReadUnsignedByte();

    CGame.s_rouletteItems = new CItem[num];
    for (int i = 0; i < num; i++) {
	  // Each item is parsed by a CRWBuffer over the same command buffer, starting at the current
	  // offset. Adding its consumed size moves the offset to the start of the next item.
	  CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
      CItem it = CItem.InitOneItem(rwBuf);
      m_cmdToParseOff += rwBuf.getSize();
      CGame.s_rouletteItems[i] = it;
    }

    CGame.endWait();
    CGame.SetSubState(87);
  }
  
  private void COM_SC_PLAYRECOMMEND() {
    // Each message replaces the recommendation object. The tab arrays are sized from the tab count
    // read first.
    CGame.s_playRecommend = new CPlayRecommend();

    int tabNum = bufReadByte();
    CGame.s_playRecommend.m_TabType = new int[tabNum];
    CGame.s_playRecommend.m_TabName = new String[tabNum];

    int i = 0;
    for (i = 0; i < tabNum; i++) {
      CGame.s_playRecommend.m_TabType[i] = bufReadByte();
      CGame.s_playRecommend.m_TabName[i] = bufReadString8();
    }

    int playSize = bufReadShort();
    for (i = 0; i < playSize; i++) {
      CPlayRecommend.PlayItem temp = new CPlayRecommend.PlayItem();
      temp.m_Id = bufReadShort();
      temp.m_Type = bufReadByte();
      temp.m_Name = bufReadString8();
      temp.m_Time = bufReadString8();
      temp.m_Lv = bufReadString8();
      CGame.s_playRecommend.m_Data.addElement(temp);
    }

    // The shown list is the same vector as m_Data, and the slip is sized from it.
    CPlayRecommend.m_showData = CGame.s_playRecommend.m_Data;
    CGame.s_playRecommend.m_slip = new CSlip(160, 120, 570, 54, CPlayRecommend.m_showData.size(), 6, 2);

    CGame.SetSubState(84);
  }

  private void CMD_SC_QUICK_REGISTER() {
    Login.changeRandom = true;
    CGame.endWait();
  }

  private void CMD_SC_CHANGE_PASSWORD() {
	m_curCmdResp = bufReadByte();
    if (1 == m_curCmdResp) {
      CGame.showMessageBox(CGame.getNString(956));
    } else if (m_curCmdResp == 0) {
      // The input form fields 0 to 3 map to the login user, old password, new password and
      // repeated password before they are saved to RMS.
      Login.m_loginUser = CInputForm.m_InputString[0];
      Login.oldPassword = CInputForm.m_InputString[1];
      Login.m_loginPassword = CInputForm.m_InputString[2];
      Login.rPassword = CInputForm.m_InputString[3];
      RMS_RecordStore.RMS(true, 1);
	  CGame.showMessageBox(CGame.getNString(957), 3);
    } else {
      CGame.showMessageBox(CGame.getNString(958));
    }
    CGame.endWait();
  }
  
  private void CMD_SC_REG_RESPONCE() {
	m_curCmdResp = bufReadByte();
    // The tip string is always read, whatever the result code. It is shown only in the fallback
    // branch.
    String tip = bufReadString8();

    if (m_curCmdResp == 0) {// 注册成功
      if (CInputForm.m_InputString != null) {
        Login.m_loginUser = CInputForm.m_InputString[0];
        Login.m_loginPassword = CInputForm.m_InputString[2];

        RMS_RecordStore.RMS(true, 1);
        CGame.showMessageBox(CGame.getString(0, 9), 2);
      }
    } else if (1004 == m_curCmdResp) {
      CGame.showMessageBox(CGame.getNString(960));
    } else if (1005 == m_curCmdResp) {
      CGame.showMessageBox(CGame.getNString(965));
    } else {
      CGame.showMessageBox("^x" + tip + "^t");
    }

    CGame.endWait();
  }
  
  public void CMD_SC_DEL_ITEM() {

    byte bagType = bufReadByte();
    int ID = bufReadUnsignedShort();
	int pos = bufReadByte();
	int amount = bufReadByte();
	
    CPackage pack = CPackage.GetPackByType(bagType, false, 0);
    // The item is looked up before removal, because the medicine and free-slot checks below need
    // it after it may have left the package.
    CItem it = CGame.s_MyPackage.GetItemById(ID);
    if (pack != null) {
      pack.RemoveItem(pos, amount, true);
    }

    if (CGame.isShowingWait()) {
      CGame.endWait();
      CGame.s_SubStateInPackage = 0;
    }
    if ((pack == CGame.s_MyPackage) && (it != null)) {

      //药品冷却
      if (it.m_SubType == 512 || it.m_SubType == 1024) {
        CGame.CheckMedTrue(bagType);
      }

      // The reminder with id 21 is removed once more than three grids are free.
      if (CGame.s_MyPackage.GetFreeGridNum() > 3) {
        CGame.RemoveRemind(21);
      }
    }
    CPackage.ClearExeItem();
  }
  
  public void CMD_SC_UPDATE_ITEM() {
    byte bagtype = (byte) bufReadUnsignedByte();
	
    CPackage pack = CPackage.GetPackByType(bagtype, false, 0);

    short defineid = (short) bufReadUnsignedShort();
    byte pos = (byte) bufReadUnsignedByte();
    CItem it = pack.GetItem(pos, true);

    if (it != null) {
		// 获取修改的属性值个数
		byte proamount = (byte) bufReadUnsignedByte();

		// Each property byte packs a 2-bit group index and a 6-bit attribute index, so temppro is
		// 0..3, matching the four rows of m_Property, and tempattr is 0..63.
		for (int i = 0; i < proamount; i++) {
		  byte pro = (byte) bufReadUnsignedByte();
		  byte temppro;
		  byte tempattr;
		  BeginGetBit();
		  temppro = (byte) GetBit(pro, 2);
		  tempattr = (byte) GetBit(pro, 6);

		  // The int value is read before branching, so attributes above 42 still consume their
		  // four bytes and the following entries stay aligned.
		  int value = bufReadInt();
		  // Attributes 0..36 are stored in the per-group array of 37 ints, created on first use.
		  // Attributes 37..42 map to dedicated item fields instead.
		  if (tempattr < 37) {
			if (it.m_Property == null) {
			  it.m_Property = new int[4][];
			}
			if (it.m_Property[temppro] == null) {
			  it.m_Property[temppro] = new int[37];
			}
			it.m_Property[temppro][tempattr] = value;
		  } else if (tempattr == 37) {
			// 设置物品当前数量
			Utils.debugItem("update the item num to " + value + " itemName : "+ it.m_Name + " itemPos : " + it.m_Pos);
			it.m_CurStackable = (short) value;

			// 如果是当前角色的物品栏中的物品，则需要刷新快捷栏数据
			if(pack == CGame.s_MyPackage) {
              ShortcutKey.UpdateShortCutItem(defineid);
              // Stack changes in the main package also refresh the shortcut keys and the mission
              // item totals.
              CMission.UpdateItemCount(it.m_DefId, CGame.s_MyPackage.GetItemTotalNum(it.m_DefId));
            }

			// 药品冷却
			CGame.CheckMedFalse(bagtype);
		  } else if (tempattr == 38) {
			// 总耐久
			it.m_TotalDue = (short) value;
		  } else if (tempattr == 39) {
			// 当前耐久
			it.m_CurDue = (short) value;

			// 装备耐久不足
			if (bagtype == 1) {
			  CGame.s_MyEquipPack.MyEquipDueRemind();
			}
		  } else if (tempattr == 40) {
			// 强化中
			it.m_IncreaseLv = (byte) value;
			Utils.debugNetLog(it.m_Name + "strong =" + it.m_IncreaseLv);
		  } else if (tempattr == 41) {
			// 绑定
			it.m_IsBind = (byte) value;
			Utils.debugNetLog(it.m_Name + "bind =" + it.m_IsBind);
		  } else if (tempattr == 42) {
			it.m_JieyinRecordArg = value;
			Utils.debugNetLog(it.m_Name + "free value of record" + it.m_JieyinRecordArg);
		  }
		}
		CPackage.ClearExeItem();
    } else {
      Utils.debugItem("updating the attrib of goods has error  definition id " + defineid + CGame.getNString(967) + pos);
    }
  }
  
  
    public void CMD_SC_FIXOUT_EQUIP() {
	CPackage.ClearExeItem();
    byte equiptype = (byte) bufReadUnsignedByte();
	byte equipreault = (byte) bufReadUnsignedByte();
    if (equiptype == 0) {
      if (equipreault == 1) {
        // These early returns leave s_SubStateInPackage unchanged. Only the success path and
        // equiptype 1 reach the reset at the end.
        CGame.showMessageBox(CGame.getNString(968));
        return;
      } else if (equipreault == 2) {
        CGame.showMessageBox(CGame.getNString(969));
        return;
      } else if (equipreault == 0) {
        // A discarded unsigned short keeps the read position aligned with the fields that follow.
        bufReadUnsignedShort();
        byte frompos = (byte) bufReadUnsignedByte();
        byte topos = (byte) bufReadUnsignedByte();

        // 取物品定义 ID，
        short unfixdefineid = (short) bufReadUnsignedShort();

        // 取物品位置,
        byte bagpos = (byte) bufReadUnsignedByte();
        CItem dropIt; // 物品
        // The item already in the slot is fetched before RemoveItem, so it can be returned to the
        // bag at bagpos.
        dropIt = CGame.s_MyEquipPack.GetItem(topos, true);
        CItem bagItem = CGame.s_MyPackage.GetItem(frompos);
        CGame.s_MyPackage.RemoveItem(frompos, true);
        // A positive unequipped definition id means the slot was occupied. Only then is the old
        // item removed and later put back in the bag.
        if (unfixdefineid > 0) {
          CGame.s_MyEquipPack.RemoveItem(topos, true);
        }
        bagItem.m_Pos = topos;
        CGame.s_MyEquipPack.AddItem(bagItem, topos);

        if ((unfixdefineid > 0) && (dropIt != null)) {// 如果存在回收的物品
          dropIt.m_Pos = bagpos;
          CGame.s_MyPackage.AddItem(dropIt, dropIt.m_Pos);
        }
      }
    } else if (equiptype == 1) {
      if (equipreault == 3) {
        CGame.showMessageBox(CGame.getNString(800));
      } else if (equipreault == 0) {
        bufReadUnsignedShort();
        byte topos = (byte) bufReadUnsignedByte();

        byte bagpos = (byte) bufReadUnsignedByte();
        CItem dropIt; // 物品
        dropIt = CGame.s_MyEquipPack.GetItem(topos, true);
        CGame.s_MyEquipPack.RemoveItem(topos, true);
        dropIt.m_Pos = bagpos;
        CGame.s_MyPackage.AddItem(dropIt, bagpos);
      }
    }
    CGame.s_SubStateInPackage = 0;
  }

/**
* 更新所持银两(无类型)
*/
  public void CMD_SC_UPDATE_GOLD() {
	// The display-type byte is read and discarded so the gold value is read from the correct
	// offset.
	bufReadByte();  // 显示类型
    CPackage.s_DepotGold = bufReadInt();// gold
    
	CPackage.ClearExeItem();
  }

  
  public void CMD_SC_UPDATE_SHOP_GOLD() {
    // For gold types 0 to 2 the method returns without reading the int.
    if (CPackage.s_GoldType == 0
            || CPackage.s_GoldType == 1
            || CPackage.s_GoldType == 2) {
      return;
    }
    CPackage.s_OtherGold = bufReadInt();
  }

  public void CMD_SC_UPDATE_ITEM_EXPAND() {
	byte bagType = (byte) bufReadUnsignedByte();
	
    CPackage pack = CPackage.GetPackByType(bagType, false, 0);

    short defineid = (short) bufReadUnsignedShort();
    byte pos = (byte) bufReadUnsignedByte();// 位置
    CItem it = pack.GetItem(pos, true);
    if (it == null) {
      Utils.debugItem("updating goods extend attrib has error  definite id" + defineid + CGame.getNString(967) + pos);
    } else {
      byte dataNum = (byte) bufReadUnsignedByte();
      it.m_ExpandData = new int[dataNum];
      for (int i = 0; i < dataNum; i++) {
        it.m_ExpandData[i] = bufReadInt();
      }
    }
  }

  public void CMD_SC_HIDE_SHOW_NPC() {
    final long npcId = bufReadUint();
    final int isHideNpc = bufReadByte();

    boolean foundNpcData = false;
    for (int i = 0; i < CActor.s_NpcList.size(); i++) {
      final CNpc npc = (CNpc) CActor.s_NpcList.elementAt(i);
      if (npc != null && (npcId == npc.m_CharId)) {
        npc.m_invisible = (isHideNpc == 1);
        foundNpcData = true;
        // A hidden NPC cannot stay selected, so the selection is cleared.
        if (npc.m_invisible && (CPlayer.s_SelActor == npc)) {
          CPlayer.s_SelActor = null;
        }

        break;
      }
    }

    // An unknown NPC id triggers a request for its full data instead of being ignored.
    if (!foundNpcData) {
      RequestUnitFullData((int) npcId);
    }
  }

  public void CMD_SC_TEAM_INIT() {
    CPlayer.ClearTeamMembers();

    int MemberNum = bufReadByte();
    CPlayer.s_TeamId = bufReadShort();
    int leaderId = bufReadInt();
    CPlayer.s_TeamLeaderID = leaderId;
    for (int i = 0; i < MemberNum; i++) {
      // This local shadows the static CharID field. The static field is not changed here.
      int CharID = bufReadInt();
      int _data = bufReadUnsignedByte();
      // The low 7 bits hold the job and the top bit holds the sex. For example, 0x83 gives job 3
      // and sex 1.
      int _job = _data & 0x7F;
      int _sex = _data >> 7;
      int _nation = bufReadUnsignedByte();

      int Lv = bufReadUnsignedByte();
      // HP and MP arrive as percentages, so the maxima are fixed at 100 and the values go into
      // m_HpPct and m_MpPct.
      int HP = bufReadUnsignedByte();
      int MAX_HP = 100;
      int MP = bufReadUnsignedByte();
      int MAX_MP = 100;
      String name = bufReadString8();

      CPlayer a = CActor.GetPlayer(CGame.s_teamList, CharID);
      if (a == null) {
        a = new CPlayer();
        CGame.s_teamList.addElement(a);
      }

      a.m_Sex = (byte) _sex;
      a.SetPlayerData(name, CharID, (byte) _job, (byte) _nation);
      a.SetRelation(2);
      CPlayer.SetTeamWithZoneActor(CharID);

      a.m_Properties[14] = MAX_HP;
      a.m_Properties[15] = MAX_MP;
      a.m_HpPct = (byte) HP;
      a.m_MpPct = (byte) MP;
      a.m_Level = (byte) Lv;
      a.m_IsOnline = 1;

      if (CharID == leaderId) {
        a.m_TeamState = 2;
        if (leaderId == CGame.s_MainChar.m_CharId) {
          CGame.s_MainChar.m_TeamState = 2;
        }
      }
    }

    Utils.debugNetLog("The information of team : number of person" + MemberNum);
    CGame.endWait();
  }

  private void CMD_SC_INTENSIFY_ITEM_CONFIRM() {
    final String tips = bufReadString();

    if (CGame.CurSubStateIs(47)) {
      CPackage.InitRemind(tips, 20);
    }

    CGame.endWait();
  }

  private void CMD_SC_JIEYIN_ITEM_CONFIRM() {
    final String tips = bufReadString();
    CPackage.s_WeaponPlayType = bufReadByte();

    if (CGame.CurSubStateIs(47)) {
      CPackage.InitRemind(tips, 22);
    }

    CGame.endWait();
  }

/**
 * Parses server commands from m_cmdToParse. Each handler must read fields in exactly the order the
 * server writes them, since every read continues from the previous one.
 */
	private void CMD_SC_SEND_GUI()
	{
		byte onlyGetGridPos = bufReadByte();
		byte needNotifyServer = bufReadByte();
		CPackage.s_SendIncreaseBagState = needNotifyServer;
		// Only a full GUI message (0) rebuilds s_IncreasePack and its texts. Otherwise the
		// existing pack receives the grid items.
		if(onlyGetGridPos == 0)
		{
			CPackage.s_IncreaseType = bufReadByte();				
	      	
	      	CGame.s_StatePackageTitle = bufReadString();
	        CPackage.s_IncreaseHelp = bufReadString();
	        CPackage.s_IncreasePress0Text = bufReadString();
	        
	        CPackage.s_IncreaseIsAllowFlush = bufReadUnsignedByte();
	        
	        // package
	        CGame.s_IncreasePack = new CPackage( 2, 10, 0 );
	        CGame.s_IncreasePack.InitTouchRect();
	        CGame.s_IncreasePack.Clear();
		}
        // item
		byte gridsNum = bufReadByte();
		
        int i;
        // The first 10 slots are reset to -1 before the server's grids are applied, so any grid
        // not sent stays unset. Each array needs at least 10 elements.
        for( i = 0; i < 10; ++i )
        {
            CPackage.s_includeSubTypeFlag[ i ] = -1;
            CPackage.s_excludeSubTypeFlag[ i ] = -1;
            CPackage.s_GridMaxStackAble[ i ] = -1;
        }
        for( i = 0; i < gridsNum; ++i )
        {
        	byte pos = bufReadByte();
        	int itemtype = bufReadInt();
        	int consSubType = bufReadInt();
        	short amount = bufReadShort();
        	short virtualItemId = bufReadShort();
        	
        	// One pos indexes all three arrays, so it must fit the shortest of them. Out-of-range
        	// entries leave those slots at -1.
        	boolean posInRange = pos >= 0
        			&& pos < CPackage.s_includeSubTypeFlag.length
        			&& pos < CPackage.s_excludeSubTypeFlag.length
        			&& pos < CPackage.s_GridMaxStackAble.length;
        	
        	if( posInRange )
        	{
	            CPackage.s_includeSubTypeFlag[pos] = itemtype;
	            CPackage.s_excludeSubTypeFlag[pos] = consSubType;
	            CPackage.s_GridMaxStackAble[pos] = amount;
        	}

            if( virtualItemId > 0 )
            {
            	// The item is parsed by a separate CRWBuffer over the same bytes, so its length
            	// must be added to m_cmdToParseOff by hand. Without that, the following reads
            	// would land inside the item data.
            	CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
                CItem item = CItem.InitOneItem( rwBuf );
                m_cmdToParseOff += rwBuf.getSize();
                int putNum = bufReadByte();
                // The item and putNum are consumed before this check, so skipping an out-of-range
                // pos still leaves the stream aligned for the next grid entry.
                if( !posInRange )
                {
                	continue;
                }
                // Any item already at pos goes through LocalModifyPack with false and its whole
                // m_CurStackable before the new item is put in with putNum.
                if( CGame.s_IncreasePack.GetItem(pos) != null )
                {
                    CPackage.LocalModifyPack( false,CGame.s_IncreasePack, CGame.s_IncreasePack.GetItem( pos ), CGame.s_IncreasePack.GetItem( pos ).m_CurStackable );
                }
                CPackage.LocalModifyPack( true, CGame.s_IncreasePack, item, putNum, true, pos );
            }
        }
    	CPackage.s_RceiveType = bufReadByte(); 
    	int showFlagNum = bufReadByte();
		// A count of zero gives an empty flag array.
		CPackage.s_ShowFlag = new int[showFlagNum];
		for( i = 0; i < showFlagNum; ++i )
        {
			CPackage.s_ShowFlag[i] = bufReadInt();
        }
        // The package screen is opened only for a full GUI message, and endWait runs in both
        // cases.
        if(onlyGetGridPos == 0)
        {
        	CGame.InitStatePackage( 3, true );
        }
 
        CGame.endWait();
	}
	//服务器验证合成装备后的结果
	private void CMD_SC_INTENSIFY_RESULT()
	{
		byte result = bufReadByte();
		// This byte is not used but must be consumed to keep the following fields aligned.
		bufReadByte();
		
		byte pos_In_MyPackage = bufReadByte();
		byte itemNum_In_MyPackage = bufReadByte();
		byte pos_In_IncreasePackage = bufReadByte();
		// This filtering and animation reset run for every result, including codes other than 0
		// and 1.
		CGame.s_MyPackage.filterIncrePackage();
		CGame.s_IncreaseAnim.reset();
		switch(result)
		{
			case 0://合成成功
			{
				CPackage.s_ShowIncreaseEffect = true;
				Sound.startSoundMixer(6, 0, 0);
				CPackage.RespIncreaseResult(pos_In_MyPackage, pos_In_IncreasePackage,itemNum_In_MyPackage);
				break;
			}
			case 1://失败
			{					
				CPackage.RespIncreaseResult(pos_In_MyPackage, pos_In_IncreasePackage,itemNum_In_MyPackage);
				break;
			}		
		}
		// The same refresh value is set whatever the result.
		CGame.s_refreshFlag = 3;
		CGame.endWait();
	}
	//服务器验证升级装备后的结果
	private void CMD_SC_INTENSIFY_MULTI_RESULT()
	{
		byte result = bufReadByte();
		bufReadByte();
		byte pos_In_MyPackage=0;
		byte itemNum_In_MyPackage=0;
		byte pos_In_IncreasePackage=0;
		// applycount entries of three bytes follow. They are read only for results 0 and 1, and
		// the loop index goes to RespIncreaseMultiResult.
		int applycount = bufReadByte();
		CGame.s_MyPackage.filterIncrePackage();
		CGame.s_IncreaseAnim.reset();
		switch(result)
		{
			case 0://合成成功
			{
				CPackage.s_ShowIncreaseEffect = true;
				Sound.startSoundMixer(6, 0, 0);
				for(int i = 0; i < applycount; i++)
				{
					pos_In_MyPackage = bufReadByte();
					itemNum_In_MyPackage = bufReadByte();
					pos_In_IncreasePackage = bufReadByte();
					CPackage.RespIncreaseMultiResult(pos_In_MyPackage, pos_In_IncreasePackage,itemNum_In_MyPackage,i);
				}
				break;
			}
			case 1://失败
			{
				for(int i = 0; i < applycount; i++)
				{
					pos_In_MyPackage = bufReadByte();
					itemNum_In_MyPackage = bufReadByte();
					pos_In_IncreasePackage = bufReadByte();
					CPackage.RespIncreaseMultiResult(pos_In_MyPackage, pos_In_IncreasePackage,itemNum_In_MyPackage,i);
				}
				break;
			}		
		}
		CGame.s_refreshFlag = 3;
		CGame.endWait();
	}
	private void CMD_SC_AUTO_INTENSIFY()
	{
		boolean falseFlag = false;
		boolean trueFlag = true;
		
		byte isGetLvRange = bufReadByte();
		if(isGetLvRange == 1)
		{
			byte minLv = bufReadByte();
			byte maxLv = bufReadByte();
			CGame.sIncresMaxLv = maxLv;
			CGame.sIncresMinLv = minLv;
			// Only a byte of 1 gives true; any other value gives false.
			CGame.sIncresBindCond = bufReadByte() == 1 ? trueFlag : falseFlag;
			CGame.InitMultiChooseGroup(0);
		}
		else
		{
			CPackage.s_AutoIntensify = bufReadByte() == 1 ? trueFlag : falseFlag;
			if(!CPackage.s_AutoIntensify)
			{
				CGame.updateSysMsg(CGame.getNString(971), true);
			}
		}	
	}
	//服务器下发选择物品的信息
	private void CMD_SC_ITEM_OP_INIT_BAG_ITEMS()
	{
		// The command is ignored unless the state package type is 3 and the bag exists, and its
		// payload is then left unread.
		if(CGame.s_StatePackageType != 3 || CGame.s_MyPackage == null)
		{
			return;
		}
		CPackage.s_CurSelItem = null;
		if(bufReadByte() == 1)
		{
			// The current map is kept in m_OriginItemMap and the server's item list becomes the
			// working map.
			CGame.s_MyPackage.m_OriginItemMap = CGame.s_MyPackage.m_ItemMap;
			CGame.s_MyPackage.m_ItemMap = new Hashtable<Integer , CItem>();
			int num = bufReadByte();
			for( int i = 0; i < num; ++i )
			{
				CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse,m_cmdToParseOff);
				CItem item = CItem.InitOneItem( rwBuf );
				m_cmdToParseOff += rwBuf.getSize();
				CGame.s_MyPackage.AddItem( item, item.m_Pos );
			}
			CGame.s_MyPackage.filterIncrePackage();	
			CPackage.s_ItemBeChoosePos = -1;
			return;
		}
		// The working map holds new CItem objects built from each occupied slot, while the old map
		// is kept in m_OriginItemMap.
		Hashtable itemsMap = new Hashtable<Integer , CItem>();
		int num = CGame.s_MyPackage.m_GridNum;
		// Slots run 0..m_GridNum-1, and empty slots return null and are skipped.
		for( int i = 0; i < num; ++i )
		{
			CItem item = CGame.s_MyPackage.GetItem(i);
			if(item !=  null)
			{
				CItem newItem = new CItem();
				newItem.CopyProperty( item );
				newItem.m_Pos = item.m_Pos;
				itemsMap.put(new Integer(newItem.m_Pos), newItem);
			}
		}
		CGame.s_MyPackage.m_OriginItemMap = CGame.s_MyPackage.m_ItemMap;
		CGame.s_MyPackage.m_ItemMap = itemsMap;
		CGame.s_MyPackage.filterIncrePackage();	
		CPackage.s_ItemBeChoosePos = -1;


	}
	//服务器下发添加到选择物品中的信息或者更新这部分的物品信息
	private void CMD_SC_ITEM_OP_PUT_IN_ITEM()
	{
		if(CGame.s_StatePackageType != 3 || CGame.s_BottomPack == null || CGame.s_TopPack == null)
		{
			return;
		}
		if(bufReadByte() == 1)
		{
			bufReadInt();
			int num = bufReadUnsignedByte();
			bufReadByte();
			int putinIncrePos = bufReadByte();
			int rectFlag = bufReadByte();
			
			CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse,m_cmdToParseOff);
			CItem item = CItem.InitOneItem( rwBuf );
			if(item != null)
			{
				// num is read unsigned (0 to 255) but stored as a byte, so 200 is stored as -56.
				item.m_CurStackable = (byte)num;
				item.m_Pos = (byte)putinIncrePos;
				item.m_RectFlag = (byte)rectFlag;
				CGame.s_TopPack.RemoveItem(putinIncrePos);
				CGame.s_TopPack.AddItem(item,putinIncrePos);
			}
		}
		else
		{
			int itemDefineId = bufReadInt();
			int num = bufReadUnsignedByte();
			int itemBagPos = bufReadByte();
			int putinIncrePos = bufReadByte();
			int rectFlag = bufReadByte();
			
			CItem item = CGame.s_BottomPack.GetItem(itemBagPos);
			CItem incItem = CGame.s_TopPack.GetItem(putinIncrePos);
			
			CPackage.s_CurSelItem = null;
			if(item != null)
			{
				// A move needs a matching definition id and at least num items in the bag slot.
				// Otherwise nothing changes.
				if(item.m_DefId == itemDefineId && item.m_CurStackable >= num)
				{
					if(incItem == null)
					{
						CItem newItem = new CItem();
						newItem.CopyProperty(item);
						newItem.m_CurStackable = (byte)num;
						newItem.m_Pos = (byte)putinIncrePos;
						newItem.m_RectFlag = (byte)rectFlag;
						
						item.m_CurStackable -= (byte)num;		
						CGame.s_TopPack.AddItem(newItem,putinIncrePos);
						
						// An emptied source slot is removed from the bottom pack.
						if(item.m_CurStackable == 0)
						{
							CGame.s_BottomPack.RemoveItem(itemBagPos);
						}
					}
					else
					{
						// Merging into an occupied slot only happens if the result fits
						// m_TotalStackable. Otherwise both stacks stay as they were.
						if(incItem.m_CurStackable + num <= incItem.m_TotalStackable)
						{
							incItem.m_CurStackable += num;
							item.m_CurStackable -= num;
							if(item.m_CurStackable == 0)
							{
								CGame.s_BottomPack.RemoveItem(itemBagPos);
							}
						}
					}
				}
			}
		}
	}
	//服务器下发从选择物品缓冲区将物品放入到物品栏或丢到地上的信息
	private void CMD_SC_ITEM_OP_PUT_OUT_ITEM()
	{
		if(CGame.s_StatePackageType != 3 || CGame.s_BottomPack == null || CGame.s_TopPack == null)
		{
			return;
		}
		
		bufReadInt();
		int num = bufReadUnsignedByte();
		int putoutIncrePos = bufReadByte();
		int bagPos = bufReadByte();
		
		CItem outItem = CGame.s_TopPack.GetItem(putoutIncrePos);
		if(outItem != null && outItem.m_CurStackable >= num)
		{
			outItem.m_CurStackable -= num;					
			if(outItem.m_CurStackable == 0)
			{
				CGame.s_TopPack.RemoveItem(putoutIncrePos);
			}
			// A bagPos of -1 means the items are not added back to the bag. Otherwise num of them
			// go to the bottom pack.
			if(bagPos != -1)
			{
				CGame.s_BottomPack.SCheckAddItem(outItem, num, -1);
			}
		}
	}
	//服务器下发选择物品中物品的选择状态改变的信息
	private void CMD_SC_ITEM_OP_CHANGE_SELECTED()
	{
		if(CGame.s_StatePackageType != 3 || CGame.s_TopPack == null)
		{
			return;
		}
		
		bufReadInt();
		int increPos  = bufReadByte();
		int rectFlag = bufReadByte();
		
		CItem changeItem = CGame.s_TopPack.GetItem(increPos);
		if(changeItem != null)
		{
			changeItem.m_RectFlag = (byte)rectFlag;
		}
	}
	//服务器下发更新物品的额外描述的信息
	private void CMD_SC_ITEM_UPDATE_EXTRA_DESC()
	{
		int bagType = bufReadByte();
		int pos = bufReadByte();
		int itemDefineId = bufReadInt();
		String extraDesc = bufReadString8();
		
		CGame.UpdateItemExtraDesc(bagType, pos, itemDefineId,extraDesc);
	}
	//客户端请求操作物品时收到的服务器下发的操作菜单
	private void CMD_CS_REQUEST_ITEM_OP_MENU()
	{
		// The menu reply only applies while sub-state 47 is active and a pack is open.
		if(!CGame.CurSubStateIs( 47 ))
		{
			return;
		}
		
		if(CGame.s_ActivePack == null) 
		{
			return;
		}
		
		// A flag of 1 carries a server menu list of menuNum ints. Otherwise the default menu is
		// built.
		if(bufReadByte() == 1)
		{
			int menuNum = bufReadByte();
			int menus[] = new int[menuNum];
			for(int i = 0; i < menuNum; i++)
			{
				menus[i] = bufReadInt();
			}
			CGame.s_ActivePack.InitMenus(menus);
		}
		else
		{
			CGame.s_ActivePack.InitMenu();
		}		
	}
	private void CMD_SC_TARGETBUSY()
	{	
		byte result = bufReadByte();
		// Codes 1 to 6 share one message, and codes 7 and above 13 show nothing.
		switch(result)
		{
		case 1:
			CGame.updateSysMsg(CGame.getNString(972));
			break;
		case 2:
			CGame.updateSysMsg(CGame.getNString(972));

			break;
		case 3:
			CGame.updateSysMsg(CGame.getNString(972));
			break;
		case 4:
			CGame.updateSysMsg(CGame.getNString(972));	
			break;
		case 5:
			CGame.updateSysMsg(CGame.getNString(972));
			break;
		case 6:
			CGame.updateSysMsg(CGame.getNString(972));
			break;
		case 9:
			CGame.updateSysMsg(CGame.getNString(974));
			break;
		case 8:
			CGame.updateSysMsg(CGame.getNString(973));
			break;
		case 10:
			CGame.updateSysMsg(CGame.getNString(975));
			break;
		case 11:
			CGame.updateSysMsg(CGame.getNString(976));
			break;
		case 12:
			CGame.updateSysMsg(CGame.getNString(977));
			break;
		case 13:
			CGame.updateSysMsg(CGame.getNString(978));
			break;
		}	
	}
	public void CMD_SC_TEAM_ABOUT()
	{
		CPlayer.s_TeamId = bufReadShort();
		CPlayer.s_TeamLeaderID = bufReadInt();
	}
	
	public void CMD_SC_BATTLE_STARTNEW(){
		int type = bufReadByte();
		int zoneflag = bufReadInt();
		CGame.SetZoneFlag(zoneflag);
		CGame.s_BatteStarted = true;
		// Only battle types 1 and 2 clear both scores.
		switch (type){
		case 1:
		case 2:
			CGame.s_Blue_Mark = 0;
			CGame.s_Red_Mark = 0;			
			break;
		}
		Utils.debugNetLog(CGame.getNString(979));
	}
	
	public void CMD_SC_BATTLE_COUNT(){
		CGame.tempDupNeedRefreshBG = true;
		
		//整合战场服务器下发的结果信息
		int i;
		CGame.s_BattleType = bufReadByte();
		CGame.battleResult = bufReadByte();
		CGame.sBattleTileStr = bufReadString8();
		CGame.sBattleEndValueCommon[0] = bufReadInt();
		CGame.sBattleEndValueCommon[1] = bufReadInt();
		CGame.sBattleEndValueCommon[2] = bufReadInt();
		CGame.sBattleEndValuePerson[0] = bufReadInt();
		CGame.sBattleEndValuePerson[1] = bufReadInt();
		
		// One string and one int are read per entry, so both arrays share the length num.
		int num = bufReadByte();
		CGame.sBattleEndUnFixedStr = new String[num];
		CGame.sBattleEndUnFixedVal = new int[num];
		for(i = 0;i < num;i ++){
			CGame.sBattleEndUnFixedStr[i] = bufReadString8();
			CGame.sBattleEndUnFixedVal[i] = bufReadInt();
		}
		CGame.battle_Animation.setAnim(CGame.battleResult,false);
		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		CGame.SetSubState(29);	
		CGame.tempDupState = 0;
	}
	
            
	public void CMD_SC_BATTLE_OPEN(){
		byte type = bufReadByte();
		if (CGame.enterPopMenu(21, CGame.getString(177), CGame.getNString(980), 4)){
			CGame.m_BattleType = type;
		}
	}
	
	public void CMD_SC_BATTLE_FINISH(){
		
		Utils.debugNetLog(CGame.getNString(981));		
	}
	
	public void CMD_SC_BATTLE_UPDATE_MARK(){		
		int teamMax = bufReadByte();
		// Teams are numbered 1..teamMax, one score byte each. The main character's team goes to
		// blue and every other team overwrites red. With teamMax 3 and m_OrgId 2, blue is the
		// second byte and red the third.
		for(int i = 1; i <= teamMax; i++){						
			if (i == CGame.s_MainChar.m_OrgId){
				 CGame.s_Blue_Mark = bufReadByte();
			}
			else{	
				CGame.s_Red_Mark = bufReadByte();
			}
		}	
	}
	
		
	public void CMD_SC_UPDATE_GUILD()
	 {
		byte type = bufReadByte();
		//完全更新
		if(type == 1) {
            Faction.s_MyGuildId = bufReadInt();
            Faction.s_MyGuildChairId = bufReadInt();
            Faction.s_MyGuildExp = bufReadInt();
            Faction.s_MyGuildGold = bufReadInt();
            Faction.s_MyGuildName = bufReadString8();
            Faction.s_MyGuildNotice = bufReadString8();
            Faction.s_MyGuildDesc = bufReadString8();
            Faction.s_MyGuildJifen = bufReadUnsignedShort();
            Faction.s_MyGuildExpend = bufReadUnsignedShort();
            Faction.s_MyGuildHYD = bufReadUnsignedShort();
            Faction.s_MyGuildHYDLastWeek = bufReadUnsignedShort();
            Faction.s_MyGuildLv = bufReadByte();
            Faction.s_MyGuildNum = bufReadByte();
            Faction.s_MyGuildSkill = bufReadByte();
            Faction.s_MyGuidMaxExp = bufReadInt();
            CPlayer chairPlayer = CActor.GetPlayer(CGame.s_GuildList, Faction.s_MyGuildChairId);
            if (chairPlayer != null) {
                Faction.s_MyGuildChair = chairPlayer.m_Name;
            }
            CGame.s_MainChar.m_FactionName = Faction.s_MyGuildName;
            CGame.s_MainChar.m_guild = Faction.s_MyGuildId;
        } 
		else if(type == 0) {
			// A partial update carries one property index followed by that property's value. An
			// unknown index reads nothing more.
			byte prop = bufReadByte();
            switch (prop) {
                case 0: {
                    Faction.s_MyGuildId = bufReadInt();
                    break;
                }

                case 1: {
                    Faction.s_MyGuildChairId = bufReadInt();
                    CPlayer chairPlayer = CActor.GetPlayer(CGame.s_GuildList, Faction.s_MyGuildChairId);
                    if (chairPlayer != null) {
                        Faction.s_MyGuildChair = chairPlayer.m_Name;
                        CGame.s_MainChar.m_FactionName = Faction.s_MyGuildName;
                    }
                    break;
                }

                case 2: {
                    Faction.s_MyGuildExp = bufReadInt();
                    break;
                }

                case 3: {
                    Faction.s_MyGuildGold = bufReadInt();
                    break;
                }

                case 4: {
                    Faction.s_MyGuildName = bufReadString8();
                    CGame.s_MainChar.m_FactionName = Faction.s_MyGuildName;
                    break;
                }

                case 5: {
                    Faction.s_MyGuildNotice = bufReadString8();
                    break;
                }

                case 6: {
                    Faction.s_MyGuildDesc = bufReadString8();
                    break;
                }

                case 7: {
                    Faction.s_MyGuildJifen = bufReadUnsignedShort();
                    break;
                }

                case 8: {
                    Faction.s_MyGuildExpend = bufReadUnsignedShort();
                    break;
                }

                case 9: {
                    Faction.s_MyGuildHYD = bufReadUnsignedShort();
                    break;
                }

                case 10: {
                    Faction.s_MyGuildHYDLastWeek = bufReadUnsignedShort();
                    break;
                }

                case 11: {
                    Faction.s_MyGuildLv = bufReadByte();
                    break;
                }

                case 12: {
                    Faction.s_MyGuildNum = bufReadByte();
                    break;
                }

                case 13:{
                    Faction.s_MyGuildSkill = bufReadByte();
                    break;
                }
            }
        }

		else if(type==2){
			int charId = bufReadInt();
            int offer = bufReadInt();
            CPlayer gp = CActor.GetPlayer(CGame.s_GuildList, charId);
            if (gp != null) {
                gp.m_GuidOffer = offer;
            }
            // A contribution change for the main character is also written to s_MainChar, not only
            // to the guild list entry.
            if (CGame.s_MainChar.m_CharId == charId) {
                CGame.s_MainChar.m_GuidOffer = offer;
            }
		}
	 }
		
	public void CMD_SC_SHOWPOPBOX()
	{
		int poi = bufReadShort();		
		int width = bufReadShort();
		int dir = bufReadByte();
		int life = bufReadShort();
		int strLen = bufReadByte();
		// The text is strLen bytes with parts separated by '$'.
		String str = Utils.ParseCombString(bufReadString(0, strLen),"$");
		
		int x = 0;
		int y = 0;
		// An unknown position index leaves the box at 0,0.
		if(poi >= 0 && poi < CPopBox.POP_BOX_POS_MAP.length)
		{
			x = CPopBox.POP_BOX_POS_MAP[poi][0];
			y = CPopBox.POP_BOX_POS_MAP[poi][1];
		}
		CPopBox.AddBox(x, y, width, dir, life, str);
	}

	/**
	 * 拍卖信息返回
	 */
	public  void CMD_SC_AUCTION_QUERYLIST() {
		int i = 0;
		byte listType = bufReadByte();
		short maxPage = bufReadShort();
		short page = bufReadShort();
		// The server pages from 1 and the client from 0, so page 1 becomes index 0; a page of 0
		// stays 0.
		if (page > 0) {
			page--;
		}
		byte len = bufReadByte();
		// A negative count or a list type outside MAX_LINES ends the wait and leaves every auction
		// array and the current page as they were.
		if (len < 0 || listType < 0 || listType >= CSocialUi.MAX_LINES.length) {
			CGame.endWait();
			return;
		}
		CGame.s_CurLineIndex = 0;
		CGame.s_TotalPage = maxPage;
		// When paging back, the cursor starts on the last line of the new page, so scrolling up
		// past the top continues from the bottom of the previous page.
		if (CGame.s_CurPage > page) {
			if (len > 0)
				CGame.s_CurLineIndex = len - 1;

		}
		CGame.s_CurPage = page;
		// Every array is replaced, even when len is 0, so no entries from an earlier page stay
		// visible.
		CAuction.s_AuctionId = new int[len];
		CAuction.s_AuctionBeginPrice = new int[len];
		CAuction.s_AuctionCurPrice = new int[len];
		CAuction.s_AuctionFixPrice = new int[len];
		CAuction.s_AuctionItemName = new String[len];
		CAuction.s_AuctionIconId = new short[len];
		CAuction.s_AuctionItemCount = new byte[len];
		CAuction.s_AuctionItemQuality = new byte[len];
		CAuction.s_AuctionItemPal = new byte[len];
		CAuction.s_AuctionSeller = new String[len];
		CAuction.s_AuctionEndTime = new long[len];
		if (len > 0) {

			for (i = 0; i < len; i++) {
				CAuction.s_AuctionId[i] = bufReadInt();
				CAuction.s_AuctionIconId[i] = bufReadShort();
				CAuction.s_AuctionItemName[i] = bufReadString8();
				// Entries of list type 13 carry no seller field, so the main character's name
				// fills it; reading a string here would misalign every field that follows.
				if (listType == 13) {// mytrans
					CAuction.s_AuctionSeller[i] = CGame.s_MainChar.m_Name;
				} else {
					CAuction.s_AuctionSeller[i] = bufReadString8();
				}
				CAuction.s_AuctionBeginPrice[i] = bufReadInt();
				CAuction.s_AuctionFixPrice[i] = bufReadInt();
				CAuction.s_AuctionCurPrice[i] = bufReadInt();
				CAuction.s_AuctionItemCount[i] = bufReadByte();
				CAuction.s_AuctionItemQuality[i] = bufReadByte();
				CAuction.s_AuctionItemPal[i] = bufReadByte();
				CAuction.s_AuctionEndTime[i] = bufReadLong();
			}
		}
		if (!CGame.CurSubStateIs(62))
			CGame.PushSubState(62);

		CSocialUi.Init(listType);
		CGame.setPageTouchRect(760, 240, CGame.s_pageTouchRect_Up,
				CGame.s_pageTouchRect_Down, false);

		CSocialUi.s_SocialSlip = new CSlip(115, 120, 570, 54, len,
				CSocialUi.MAX_LINES[listType], 2);
		CGame.s_refreshFlag = 3;
		CGame.endWait();
	}

	public void CMD_SC_PROPERTY_SAFETY() {
		int life = bufReadInt();
		CGame.CountDwonStr = bufReadString8();
		// The server sends a remaining time, and adding the current time stores it as an absolute
		// deadline.
		CGame.CountDownLife = life + CGame.GetSysTime();
	}
	
	/**
	 * 采集点返回
	 */
	public void CMD_SC_NOTIFY_GATHER_ITEM_POS()
	{
		int size = bufReadInt();
		for(int i=0; i<size; i++){
			int x = bufReadShort();
			int y = bufReadShort();
			byte show = bufReadByte();
			int color = bufReadInt();
			// Points are keyed by their coordinates, so a repeated position replaces the old point
			// and a show value of 0 removes it.
			if(show == 0){
				Map.sMapPointMap.remove(Map.MapPoint.getXYHashKey(x, y));
			}else{
				Map.sMapPointMap.put(Map.MapPoint.getXYHashKey(x, y), new Map.MapPoint(x, y, show, color));				
			}
		}
	}

	public void CMD_SC_GM_CHECKCLIENTINFO() {
		int checkType = bufReadInt();
		int mask = bufReadInt();
		CollectInfor.initCollect(checkType, mask);
	}
	
	/**
	 * 刷新pk状态
	 */
	public void CMD_SC_CHAR_PK_STATE() {
		byte PKState = bufReadByte();
		CGame.s_MainChar.m_PKState = PKState;			
		// State 0 gets a message box with string 429; any other state posts string 429 plus the
		// state to the system messages.
		if(PKState == 0){
			CGame.showMessageBox(CGame.getString(0, 429));
		}else{						
			CGame.updateSysMsg(CGame.getString(0, PKState + 429));
		}		
	}

	/**
	 * 刷新pk状态
	 */
	public void CMD_SC_CHAR_PK_STATE_BOARDCAST() {
		int Charid = bufReadInt();
		byte PKState = bufReadByte();
		CPlayer actor = CActor.GetPlayerById(Charid);
		// Updates for players not currently known are dropped.
		if(actor != null) {
			actor.m_PKState = PKState;			
			if(actor== CGame.s_MainChar){
				CGame.updateSysMsg(CGame.getString(0, PKState + 429));
			}			
		}
	}

	/**
	 * pk罪恶信息返回
	 */
	public void CMD_SC_CHAR_CRIME() {
		int Charid = bufReadInt();
		int CrimePoint = bufReadInt();
		CPlayer actor = CActor.GetPlayerById(Charid);
		if(actor != null) {
			actor.m_PKCrimePoint = CrimePoint;
		}
	}

	/**
	 * 副本时间信息返回
	 */
	public void CMD_SC_INMAPCOUNTDOWN() {
		// The first int is read only to keep the fields aligned.
		bufReadInt();
		CGame.duplicateTimeLimit = bufReadInt();
		// The timer restarts only inside a duplicate; the limit is stored either way.
		if (CGame.inDuplicate){
			CGame.inDuplicateTimer = System.currentTimeMillis();
		}
	}
	
	/**
	 * 快速寻路信息返回
	 */
	public  void CMD_SC_ADD_QUICK_ROUTING_INFO()
	{
		if(CMission.s_QuickRoutingInfos==null) CMission.s_QuickRoutingInfos=new Vector();		
		// Each reply replaces the whole list, and a negative count from the signed byte leaves it
		// empty.
		CMission.s_QuickRoutingInfos.removeAllElements();		
		int len=bufReadByte();	
		for(int i=0;i<len;i++){
			CMission.MissPlace MissInfo=new CMission.MissPlace();
			if(MissInfo!=null){
				MissInfo.m_PlaceName=bufReadString8();
				MissInfo.m_LineId=bufReadByte();
				MissInfo.m_PlaceFlag=bufReadByte();	//地点来源	
				MissInfo.m_PlaceZoneID=bufReadShort();
				MissInfo.m_PlaceX=bufReadShort();
				MissInfo.m_PlaceY=bufReadShort();				
				CMission.s_QuickRoutingInfos.addElement(MissInfo);	
			}			
		}		
	}		
	
	/**
	 * 用户信息
	 */
	public  void CMD_SC_ON_BUILD_ORDER_INFO()
	{	
		// The wait ends before the reads, so it closes even if Pay fails.
		CGame.endWait();
		CProtocolService.platFromUserInfo = bufReadString8();
		CProtocolService.serial = bufReadString8();
		CProtocolService.GetInstance().Pay();				
	}	

	private void sendBuffer() {
		if(CGame.NET_CONFIG_USE_SPPEDCMWAP)
		{
			// Under this config the packet begins with a 13-byte prefix: the int at offset 9 and
			// the short at 13 both hold the length after that prefix. For example, a position of
			// 25 writes 12 to both.
			Utils.setInt(m_sendBuffer, 9,  m_sendBufferPos - 13); // set whole package len
			Utils.setShort(m_sendBuffer, 13, (short)(m_sendBufferPos - 13));
		}
		else
			Utils.setShort(m_sendBuffer, 0, m_sendBufferPos);

		sendBuffer(m_sendBuffer, m_sendBufferPos);
	}

	private void sendBuffer(byte[] cmd, int cmdSize) {
		int cmdLen = GameNet.getCommandLength(cmd);		
		int cmdType = GameNet.getCommandType(cmd);

		if(CGame.NET_CONFIG_USE_SPPEDCMWAP)
		{
			cmdLen = (Utils.getShort(cmd, 13) & 0xFFFF);
			cmdType = (Utils.getShort(cmd, 15) & 0xFFFF);
		}

		// The declared length is checked against the real size only without the 13-byte prefix; a
		// mismatch is logged and the packet is dropped.
		if (!CGame.NET_CONFIG_USE_SPPEDCMWAP && cmdLen != cmdSize) {
			String s = "len!=size " + cmdLen + "/" + cmdType;
			Utils.debugNetLog(s);
			Utils.DBG_AddInfo(s);
		} else if (cmdSize >= 4) {
			//发出命令包
			CGame.s_strSendCmd = "send:" + cmdType + "/" + cmdLen;
			if(!CGame.NET_CONFIG_USE_HTTP)
				m_netConn.sendImmediately(cmd, cmdSize);
		}
	}


	public void sendHeartBeat() {
		if (m_netConn != null && CGame.isNeedSendHeartBeat())
			sendHeartBeatPack();
	}

	public void sendHeartBeatPack() {
		long currentTime = CGame.GetRealTime();

		// The timer is set before sending, so isNeedSendHeartBeat measures from this attempt even
		// if the send is skipped.
		CGame.m_HeartBeatTimer = currentTime;

		// The declared length of 8 is the 4-byte head plus one int; the other fixed lengths follow
		// the same rule, so 4 means a head with no body.
		bufSendHead(8, (short) -1);
		// Only the low 32 bits of the time go out.
		bufSendConcat((int)currentTime);

		sendBuffer();

		if(CGame.s_toDbgHeartBeat)
			Utils.DBG_AddInfo("Send heartbeat package");
	}

	public void sendTestHeartBeatPack() {

	}

	public void Enter_GAME_SERVER(int accountID, String key) {

		byte[] content=getCSBytes("240W");
		byte[] keys = null;
		if(content != null) {
			keys = getCSBytes(key);
			bufSendHead(content.length + 16 + keys.length, (short) 513);

			bufSendConcat(accountID);
			bufSendConcat(keys.length);
			bufSendConcat(keys);
			bufSendConcat(content.length);
			bufSendConcat(content);
			bufSendConcat(CGame.s_LoginServerId);
			bufSendConcat(10500);
			sendBuffer();
		}
	}


	public void send_CharList_Refresh(int accountID) {
		bufSendHead(8, (short) 514);

		bufSendConcat(accountID);
		sendBuffer();
	}

	public void sendLineUpdate() {
		bufSendHead(4, (short) 519);

		sendBuffer();
	}

	public void sendCharacterSelected(int charID, byte[] md5String, int line) {
		bufSendHead(48, (short) 523);

		bufSendConcat(charID);
		bufSendConcat(line);
		bufSendConcat(0);
		CGame.s_selectCharID = charID;

		sendBuffer();
	}

	public void sendChangeZone(int zoneId, short pos, byte[] md5String, int itemID) {
		try {
			bufSendHead((short) 524);
			bufSendConcat(zoneId);
			bufSendConcat(pos);
			sendBuffer();
		} catch (Exception e) {
			CGame.updateException("The sendChangeZone() function exception in class NetComm",e.toString());
			Utils.debugNetLog("sendChangeZone Err!");
		}
	}

	public void sendFlyMap(int zoneId, int line_id) {

		bufSendHead((short) 600);
		bufSendConcat((byte)line_id);
		bufSendConcat(zoneId);

		sendBuffer();
	}

	public void sendInitActors() {
		bufSendHead(4, (short) 525);

		sendBuffer();
	}

	public void sendSpriteResquest(int spriteID) {
		bufSendHead(12, (short) 520);

		bufSendConcat(spriteID);
		bufSendConcat(0);

		sendBuffer();
	}

	public void sendCrossMapRouting(short LineId, short destZoneId, short destX, short destY) {
		bufSendHead(12, (short) 527);

		bufSendConcat(LineId);
		bufSendConcat(destZoneId);
		bufSendConcat(destX);
		bufSendConcat(destY);

		sendBuffer();
	}

	/**
	 * This adds no head and does not send; it appends to a packet that is already open.
	 */
	public void SendSpCode() {
		if (CGame.s_HasSendSpCode) {
			bufSendConcat((byte) 0);
		} else {
			bufSendConcat((byte) 1);
			Login.s_QERms[2] = 1;

			RMS_RecordStore.RMS(true, 5);
		}
		bufSendConcat(ILoginUrl.SP_CODE);
		bufSendString8(CGame.s_IMEI);
	}

	public void sendRegister(String strUser, String strPassword, String strTG) {
		if (strUser == null || strPassword == null)
			return;

		int buildercode = 10;
		if (CGame.s_isEmulator)
			buildercode = 0;
		
		
		CProtocolService instance = CProtocolService.GetInstance();
		JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
		try{
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "REG_R"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			instance.Register(
			                  strUser,
			                  CGame.md5.getMD5StringofStr(strPassword),
			                  CGame.s_IMEI,
			                  10500,
			                  buildercode,
			                  ILoginUrl.SP_CODE,
			                  null,
			                  null,
			                  new ICallbackListener() {

				                  @Override
				                  public void OnReply(JSonItem result) {
				                  }
			                  },
			                  OP_Value
			                  );
		} catch (Exception e) {

		}

	}

	public void sendLogin(int version, String strUser, String strPassword) {
		if (strUser == null || strPassword == null)
			return;

		int buildercode = 10;
		if (CGame.s_isEmulator)
			buildercode = 0;
		CProtocolService instance = CProtocolService.GetInstance();
		JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
		try{
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "LOGIN_R"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			instance.Login(
			               strUser,
			               CGame.md5.getMD5StringofStr(strPassword),
			               CGame.s_IMEI,
			               10500,
			               buildercode,
			               ILoginUrl.SP_CODE,
			               null,
			               null,
			               new ICallbackListener() {

				               @Override
				               public void OnReply(JSonItem result) {
				               }
			               },
			               OP_Value
			               );
		} catch (Exception e) {

		}
	}

	public void sendChangePS(String strUser, String oldPassword,String newPoassword) {

		if (strUser == null || oldPassword == null || newPoassword == null)
			return;		

		byte[] oPassword = CGame.md5.getMD5ofStr(oldPassword);
		byte[] nPassword = CGame.md5.getMD5ofStr(newPoassword);
		
		byte[] user = getCSBytes(strUser);
		// The length is the 4-byte head plus three fields, each an int length followed by its
		// bytes.
		bufSendHead(4
		                  + 4 + user.length  // user name length
		                  + 4 + oPassword.length  // old password length
		                  + 4 + nPassword.length   // new password lenth
		         , (short) 259);

		bufSendConcat(user.length);
		bufSendConcat(user);		
		bufSendConcat(oPassword.length);
		bufSendConcat(oPassword);
		bufSendConcat(nPassword.length);
		bufSendConcat(nPassword);

		sendBuffer();		
	}

	public void sendAccountActive(String strUser, String password,String activeCode) {
		if (strUser == null || password == null || activeCode == null)
			return;
		
		CProtocolService instance = CProtocolService.GetInstance();
		JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
		try{
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "ACTIVE_R"));
			OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			instance.ActiveAccount(strUser,
			                  CGame.md5.getMD5StringofStr(password),
			                  activeCode,
			                  null,
			                  null,
			                  new ICallbackListener() {

				                  @Override
				                  public void OnReply(JSonItem result) {
				                  }
			                  },
			                  OP_Value
			                  );
		} catch (Exception e) {

		}

	}

	public void sendAccountBind(String user, String password, String bindpwd, String phonenum) {
		if(user==null || password==null || bindpwd==null || phonenum==null)
			return;

		bufSendHead((short) 270);
		bufSendString8(user);
		bufSendString8(password);
		bufSendString8(bindpwd);
		bufSendString8(phonenum);
                
		sendBuffer();
	}

	public void sendAccountFreeBind(String user, String password,String bindpwd) {
		
		if(user==null || password==null || bindpwd==null)
			return;

		bufSendHead((short) 272);
		bufSendString8(user);
		bufSendString8(password);
		bufSendString8(bindpwd);
		sendBuffer();
		
	}

	public void sendFindPassword(String account) {
		bufSendHead((short) 274);
		bufSendString8(account);
        sendBuffer();
	}

	public void sendFindAccount(String phonenum) {
		bufSendHead((short) 275);
		bufSendString8(phonenum);
        sendBuffer();
	}
	
	public void sendCheckVersion() {
		
		bufSendHead((short) 265);
		
		bufSendConcat(10500);
		bufSendConcat(ILoginUrl.SP_CODE);
		bufSendConcat(10);
		bufSendString8(CGame.s_IMEI);		
		sendBuffer();
	}
	
	public void sendQuikeReg() {
		
		 bufSendHead((short) 4100);

		 bufSendConcat(ILoginUrl.SP_CODE);
		 bufSendString8(CGame.s_IMEI);
	   	 bufSendConcat(10500);
	   	 sendBuffer();
		
	}
	
	public void sendChracterCreate(int sex, int job, int nation, int pos, String name) {

		if (name != null) {
			
			byte[] content=getCSBytes(name);
			bufSendHead((short) 518);
			bufSendConcat((byte)sex);
			bufSendConcat((byte)job);
			bufSendConcat((byte)nation);
			bufSendConcat((byte)pos);
			bufSendString(content,33);
			sendBuffer();
		}
	}

	public void sendChracterDelete(int charID) {

		bufSendHead(8, (short) 515);
		bufSendConcat(charID);
		sendBuffer();
	}

	public void sendChatSeeItem(int charId, int itemId1, long itemId2) {
		bufSendHead((short) 2500);
		bufSendConcat(charId);
		bufSendConcat(itemId1);
		bufSendConcat(itemId2);
		sendBuffer();
	}


	public void sendGetSocialMenu(int menuType) {
		bufSendHead((short) 3006);
		// A random serial is kept so the menu reply can be matched to this request.
		CSocialUi.s_serialId = GLLib.Math_Rand();
		bufSendConcat(menuType);
		// serial id
		bufSendConcat(CSocialUi.s_serialId);

		// targetId
		if(CSocialUi.s_CurSelPlayer == null)
			bufSendConcat(0);

		else
			bufSendConcat(CSocialUi.s_CurSelPlayer.m_CharId);
		sendBuffer();
		
		// The wait stays up until the menu reply calls endWait.
		CGame.showWait(8);
	}

	
	public void CMD_SC_SCRIPT_DYNMENU_LIST() {
		byte type = bufReadByte();
		int s_serialId = bufReadInt();
		CSocialUi.s_CallBackId = bufReadInt();
		byte menuSize = bufReadByte();
		if (menuSize < 0) {
			CGame.endWait();
			return;
		}
		CSocialUi.s_Menu = new int[menuSize];
		CSocialUi.s_MenuStr = new String[menuSize];
		int i;
		for (i = 0; i < menuSize; i++) {
			int strId;
			CSocialUi.s_Menu[i] = strId = bufReadInt();
			// ids from 495 on carry their own text
			if(CSocialUi.s_Menu[i]>= 495)
				CSocialUi.s_MenuStr[i] = new StringBuilder().append(i+1).append(".").append(bufReadString8()).toString();
			else
				CSocialUi.s_MenuStr[i] =new StringBuilder().append(i+1).append(".").append(CGame.getString(0,strId)).toString();
		}
		byte argsSize= bufReadByte();
		// By this point the menu arrays have already been replaced; only the argument array and
		// the menu opening are skipped.
		if (argsSize < 0) {
			CGame.endWait();
			return;
		}
		CSocialUi.m_SocialMenuArgs = new int[argsSize];
		for(i =0;i<CSocialUi.m_SocialMenuArgs.length;i++)
			CSocialUi.m_SocialMenuArgs[i] = bufReadInt();
		if(type ==2){
			CGame.SetSubState(52);
			// The serial id is cast to a byte here and passed as the list type.
			CSocialUi.Init((byte)s_serialId);
			CSocialUi.s_InGlobleMenu = true;
		}else{
			CSocialUi.EnterSocialMenu(s_serialId, true);
		}
		CGame.endWait();
	}
	
	
	
	public void sendChat( int toChatId, byte chonnel, String sendMsg ) {
		// When the message has no "/-1" placeholder, the insert state is reset so no stale item is
		// attached.
		if ( -1 == sendMsg.indexOf( "/-1" ) )
		{
			CChat.InitInsertStf();
		}
		if ( !CChat.insertStfName.equals( "" ) )
		{
			// Only the local echo swaps in the inserted name; the text sent to the server keeps
			// the placeholder.
			int idx = sendMsg.indexOf( "/-1" );
			CChat.AddMsgToQue(
				2,
				sendMsg.substring( 0, idx) + CChat.insertStfName + sendMsg.substring( idx + 3)
				);
		}
		else
		{
			CChat.AddMsgToQue( 2, sendMsg );
		}

		//for chat insert stuff
		byte[] content =getCSBytes(sendMsg + "^" + CChat.insertStfFlag + "^"
				+ CChat.insertStfIconID + "^" + CChat.insertStfIconPalette + "^"
				+ CChat.insertStfNameColor+"^"+CChat.insertStfName+"^"+CChat.insertStfItemID);

		bufSendHead((short) 769);
	
				bufSendConcat(chonnel);
				bufSendConcat(toChatId);
				bufSendConcat(CChat.insertStfItemPos);
				bufSendConcat(content.length);
				bufSendConcat(content);
				sendBuffer();
		// The insert state is cleared after each send, so an item is attached to one message only.
		CChat.InitInsertStf();
	}


	public void sendMail()
	{
		String s ="";
		bufSendHead( (short) 2400 );
		// Only the text after the last ']' is sent, so "[tag]name" becomes "name".
		int idx = CMail.mailAddress.lastIndexOf( ']' );
		if ( -1 != idx)
		{
			s = CMail.mailAddress.substring( idx + 1 );
		}
		else
		{
			s = CMail.mailAddress;
		}
		byte[] content = getCSBytes(s);
		
		//for address
		bufSendConcat(content.length);
		bufSendConcat(content);

		//for char id
		bufSendConcat(CMail.mailCharId);

		//for text
		s ="";
		// The lines are joined with no separator between them.
		for( int i = 0; i < CMail.mailText.length; i++ )
		{
			s+=CMail.mailText[i];
		}
		
		content =getCSBytes(s);
		bufSendConcat(content.length);
		bufSendConcat(content);

		//for Money
		bufSendConcat(CMail.mailMoney);

		//for PayMoney
		bufSendConcat(CMail.s_mailCost);

		//for ItemPos
		bufSendConcat(CChat.insertStfItemPos);
		
		//for ItemCount
		bufSendConcat(CChat.insertStfItemCount);
		
		sendBuffer();
	}
	
	public void setMailReadFlag( int mailId )
	{
		bufSendHead( (short) 2412 );
		bufSendConcat( mailId );
		sendBuffer();
	}
	
	public void getMailList()
	{
		bufSendHead( (short) 2403 );
		sendBuffer();
	}
	
	public void sendActiveName( String name )
	{
		bufSendHead( (short) 4301 );
		bufSendString8(name);
		sendBuffer();
	}
	
	public void getMailSendList()
	{
		bufSendHead( (short) 2413 );
		sendBuffer();
	}
	
	public void openMail( int mailId )
	{
		bufSendHead( (short) 2405 );
		bufSendConcat( mailId );
		sendBuffer();
	}
	
	public void delMail( int mailId )
	{
		bufSendHead( (short) 2409 );
		bufSendConcat( mailId );
		sendBuffer();
	}
	
	public void getAttMail( int mailId )
	{
		bufSendHead( (short) 2407 );
		bufSendConcat( mailId );
		sendBuffer();
	}
	
	public void delAllMail()
	{
		bufSendHead( (short) 2411 );
		sendBuffer();
	}
	
	public void getAttAndDelMail ( int mailId  )
	{
		bufSendHead( (short) 2410 );
		bufSendConcat( mailId );
		sendBuffer();
		
	}
	
	//上传已接到NPC或杀死NPC信息
	public void sendNpcMissStateUpdate(int npcId)
	{
		bufSendHead(
		        8,
		        (short) 611);
		bufSendConcat(npcId);
		sendBuffer();
	}

/**
 * Builds and sends client requests. Where bufSendHead gets a length, it is the whole packet: a
 * 4-byte header plus the body fields, so a request with no body passes 4.
 */

	/**
	 * Mission 1 only changes the local state to 7 and sends nothing. Any other id resets the state
	 * to 0 and asks the server to drop that mission.
	 */
	public void sendDropMiss(int misId) {
		if (misId == 1) {
			Mission.changeState(7);
		} else {
			Mission.changeState(0);

			bufSendHead(6, (short) 612);
			bufSendConcat((short) misId);
			sendBuffer();
		}
	}


	public void sendQueryMissionInfo(int misId) {
		bufSendHead(6, (short) 617);
		bufSendConcat((short) misId);
		sendBuffer();
	}


	public void sendNpcChat(int targetId) {
		bufSendHead(8, (short) 607);
		bufSendConcat(targetId);
		sendBuffer();
	}


	public void sendMission(int targetId, int missionId, int State) {
		bufSendHead(10, (short) 608);
		bufSendConcat(targetId);
		bufSendConcat((short) missionId);
		sendBuffer();
	}


	/**
	 * The extra byte is sent only for misstate 1, where it is needCheckNpc, or misstate 0, where
	 * it is always 1. Any other state leaves it out.
	 */
	public void sendMissionDone(int targetId, int missId, int misstate, int misNation, byte needCheckNpc) {
		bufSendHead(13, (short) 609);
		bufSendConcat(targetId);
		bufSendConcat((short) missId);
		bufSendConcat((byte) misstate);
		bufSendConcat((byte) misNation);
		if (misstate == 1) {
			bufSendConcat(needCheckNpc);
		} else if (misstate == 0) {
			bufSendConcat((byte) 1);
		}
		// The chosen bonus item is sent once and then forgotten. Both the selection index and the
		// bonus list are cleared, so a second call sends item 0.
		short selItemID = 0;
		if (Mission.itemBounsSel_ID >= 0) {
			selItemID = Mission.s_ItemBounsID[Mission.itemBounsSel_ID];
			Mission.itemBounsSel_ID = -1;
		}

		bufSendConcat(selItemID);
		Mission.s_ItemBounsID = null;

		sendBuffer();
	}



	public void sendMissionFinishedRequest(int misId) {
		bufSendHead(8, (short) 638);
		bufSendConcat(misId);
		sendBuffer();
	}


	public void sendActorMove(short srcX, short srcY, short desX, short desY, short dt) {
		bufSendHead(14, (short) 602);
		bufSendConcat(desX);
		bufSendConcat(desY);
		sendBuffer();
	}



	void sendActorRideOffMount() {
		bufSendHead(4, (short) 1267);
		sendBuffer();
	}



	void sendActorSetAnim(short loadingAnim, short flag) {
		bufSendHead(8, (short) 1226);
		bufSendConcat(loadingAnim);
		bufSendConcat(flag);
		sendBuffer();
	}


	/**
	 * Sending -1 for both target and skill is a stop request. It carries no body, and it is
	 * dropped when no auto attack is running. Every request that is sent advances
	 * CSkill.s_AutoIndex, but an ignored stop does not.
	 */
	void sendActorAttack(int callerID, int targetCharID, int skillID, short x, short y) {
		// target and skill both -1 means stop the server-side auto attack
		if (targetCharID == -1 && skillID == -1) {
			if (!s_ServerInAutoAtt) {
				return;
			}
			s_ServerInAutoAtt = false;
		}
		bufSendHead((short) 601);
		if (targetCharID != -1 || skillID != -1) {
			bufSendConcat(targetCharID);
			bufSendConcat((short) skillID);
			CPlayer.SetSkillTime(skillID);

			// The position is added only when both coordinates are non-negative, so a negative x
			// or y sends only target and skill.
			if (x >= 0 && y >= 0) {
				bufSendConcat(x);
				bufSendConcat(y);
			}

			Utils.debugInfo("SEND ATT + " + skillID + "  T " + CGame.GetSysTime());
			s_ServerInAutoAtt = true;
		}
		sendBuffer();

		CSkill.s_AutoIndex++;
	}


	public void sendRideHorse() {
		bufSendHead((short) 1268);
		sendBuffer();
	}


	/**
	 * Nothing is sent while the main character is dead, and no message is shown. An item still in
	 * cooldown shows a message instead.
	 */
	public void sendUseItem(CItem item, CActor target) {
		if (!CGame.s_MainChar.isDead()) {
			if (item.IsInCd()) {
				CGame.updateSysMsg(CGame.getNString(813));
			} else {
				// The cooldown starts locally before the request goes out. Every packed item with
				// the same definition id gets the same use time.
				item.m_LastUseTime = CGame.GetSysTime();
				CGame.s_MyPackage.SetSameIdUseTime(item.m_DefId, item.m_LastUseTime);
				bufSendHead((short) 958);
				bufSendUShort(item.m_DefId);
				bufSendConcat(item.m_Pos);
				if (target != null) {
					bufSendConcat(target.m_CharId);
				} else {
					// 0 stands for no target.
					bufSendConcat(0);
				}
				sendBuffer();
			}
		}
	}


	public void sendUseAllItem(CItem item, CActor target) {
		bufSendHead((short) 20018);
		bufSendConcat(item.m_DefId);
		bufSendConcat((int) item.m_CurStackable);
		bufSendConcat((int) item.m_Pos);
		sendBuffer();
	}


	public void CMD_CS_ANQI_IMPROVE_LEVEL(int id, byte pos, int type) {
		bufSendHead((short) 20030);
		bufSendConcat(id);
		bufSendConcat(pos);
		bufSendConcat(type);
		sendBuffer();
	}


	public void CMD_CS_ANQI_IMPROVE_LEVEL(int id, byte pos) {
		bufSendHead((short) 20030);
		bufSendConcat(id);
		bufSendConcat(pos);
		sendBuffer();
	}


	public void CMD_CS_OPEN_BATCHHECHENG(int itemID) {
		bufSendHead((short) 20009);
		bufSendConcat((short) itemID);
		sendBuffer();
		// The wait indicator is shown after the request is queued. The reply is expected to
		// dismiss it.
		CGame.showWait();
	}


	public void CMD_CS_BATCHHECHENG_CONFIRM(int itemID, int amount, int type) {
		bufSendHead((short) 20011);
		bufSendConcat((short) itemID);
		bufSendConcat((short) amount);
		bufSendConcat((byte) type);
		sendBuffer();
	}


	public void sendUseItem(CItem item, int pos) {
		if (!CGame.s_MainChar.isDead()) {
			if (item.IsInCd()) {
				CGame.updateSysMsg(CGame.getNString(813));
			} else {
				// This overload starts the cooldown through the package timer rather than the
				// item's last use time.
				CGame.s_MyPackage.SetCdTimer(item.m_DefId, item.m_CD);
				bufSendHead((short) 958);
				bufSendUShort(item.m_DefId);
				bufSendConcat(item.m_Pos);
				bufSendConcat(pos);
				sendBuffer();
			}
		}
	}


	public void sendPetUseItem(CItem item, int petIndex) {
		if (!CGame.s_MainChar.isDead()) {
			if (item.IsInCd()) {
				CGame.updateSysMsg(CGame.getNString(813));
			} else {
				// Only this item's use time is updated here. Other items with the same definition
				// id are left as they are.
				item.m_LastUseTime = CGame.GetSysTime();
				bufSendHead((short) 958);
				bufSendUShort(item.m_DefId);
				bufSendConcat(item.m_Pos);
				bufSendConcat(petIndex);
				sendBuffer();
			}
		}
	}


	public void sendTeamApply(int TargetId) {
		bufSendHead(8, (short) 800);
		bufSendConcat(TargetId);
		sendBuffer();
	}


	public void sendTeamJoin(int TargetId, int TeamId) {
		Utils.debugNetLog("join team id: " + TeamId);
		bufSendHead(12, (short) 802);
		bufSendConcat(TargetId);
		bufSendConcat(TeamId);
		sendBuffer();
	}


	public void sendChangeLeader(int charId) {
		bufSendHead(8, (short) 805);
		bufSendConcat(charId);
		sendBuffer();
	}


	public void sendTeamExit() {
		bufSendHead(4, (short) 804);
		sendBuffer();
	}


	public void sendDissTeam() {
		bufSendHead(4, (short) 815);
		sendBuffer();
	}


	public void sendTeamAgree(int PlayID, int TargetID, int TeamID, int state) {
		bufSendHead(20, (short) 808);
		bufSendConcat(PlayID);
		bufSendConcat(TargetID);
		bufSendConcat(TeamID);
		bufSendConcat(state);
		sendBuffer();
	}


	public void sendTeamIsAgree(int TargetID, byte state) {
		bufSendHead(9, (short) 809);
		bufSendConcat(TargetID);
		bufSendConcat(state);
		sendBuffer();
	}


	public void sendTeamRespApply(int TeamID, int st) {
		bufSendHead(12, (short) 811);
		bufSendConcat(TeamID);
		bufSendConcat(st);
		sendBuffer();
	}


	public void sendTeamKickMember(int CharID) {
		bufSendHead(8, (short) 813);
		bufSendConcat(CharID);
		sendBuffer();
	}


	public void sendApplyAddFriend(int PlayID, int TargetID) {
		bufSendHead(8, (short) 770);
		bufSendConcat(TargetID);
		sendBuffer();
	}


	public void sendAddFriend(int PlayID, int TargetID, int IsAgree) {
		bufSendHead(9, (short) 772);
		bufSendConcat(TargetID);
		bufSendConcat((byte) IsAgree);
		sendBuffer();
	}


	public void sendDelFriend(int PlayID, int TargetID) {
		bufSendHead(8, (short) 773);
		bufSendConcat(TargetID);
		sendBuffer();
		Utils.debugNetLog("SEND DEL FRIEND!!!");
	}


	public void sendAddBlack(int PlayID, int TargetID) {
		bufSendHead(8, (short) 775);
		bufSendConcat(TargetID);
		sendBuffer();
	}

	public void sendExpandStorage(int type, int ExpandNum) {
		bufSendHead(8, (short) 1453);
		bufSendConcat((byte) type);
		bufSendConcat((byte) ExpandNum);
		sendBuffer();
		CGame.showWait();
	}

	public void sendModifyNotice() {
		bufSendHead(4, (short) 4601);
		sendBuffer();

	}

	public void sendDelBlack(int PlayID, int TargetID) {
		bufSendHead(8, (short) 776);
		bufSendConcat(TargetID);
		sendBuffer();
	}



	public void sendCreateGuild(int PlayID, String Name, String Int) {
		if (Name == null || Int == null) {
			return;
		}
		byte[] guildName = getCSBytes(Name);
		byte[] guildInt = getCSBytes(Int);


		// Header 4, PlayID 4 and two 4-byte length prefixes make the 16 fixed bytes. A 6-byte name
		// and a 20-byte intro give 6 + 12 + 20 + 4 = 42.
		bufSendHead(guildName.length + 12 + guildInt.length + 4, (short) 830);
		bufSendConcat(PlayID);
		bufSendConcat(guildName.length);
		bufSendConcat(guildName);
		bufSendConcat(guildInt.length);
		bufSendConcat(guildInt);
		sendBuffer();
	}


	public void sendJoinGuild(int CharID, int GuildID) {

		bufSendHead(8, (short) 831);
		bufSendConcat(GuildID);
		sendBuffer();
	}


	public void sendAgreeGuild(int CharID, int TargetID, int state) {
		bufSendHead(9, (short) 850);
		bufSendConcat(TargetID);
		bufSendConcat((byte) state);
		sendBuffer();
	}


	public void sendExitGuild() {
		bufSendHead(4, (short) 832);
		sendBuffer();
	}


	public void sendGuildPlacard(int CharID, String Pla) {
		byte[] Placard = getCSBytes(Pla);
		// Header 4, CharID 4 and a 4-byte length prefix. A 10-byte placard gives 10 + 8 + 4 = 22.
		bufSendHead(Placard.length + 8 + 4, (short) 834);
		bufSendConcat(CharID);
		bufSendConcat(Placard.length);
		bufSendConcat(Placard);
		sendBuffer();
	}



	public void sendGuildInt(int CharID, String Int) {
		byte[] guildInt = getCSBytes(Int);
		bufSendHead(guildInt.length + 8 + 4, (short) 836);
		bufSendConcat(CharID);
		bufSendConcat(guildInt.length);
		bufSendConcat(guildInt);
		sendBuffer();
	}


	public void sendGuildPro(int CharID, int TargetID, int GuildID, int Pro) {
		bufSendHead(13, (short) 833);
		bufSendConcat(TargetID);
		bufSendConcat(GuildID);
		bufSendConcat((byte) Pro);
		sendBuffer();
	}


	public void sendGuildExitEx(int CharID) {
		bufSendHead(8, (short) 851);
		bufSendConcat(CharID);
		sendBuffer();
	}

	public void sendGuildInvite(int CharId, int TargetId) {
		bufSendHead(8, (short) 1053);
		bufSendConcat(TargetId);
		sendBuffer();
	}


	public void sendGuildIsAgree(int GuildID, int CharID, int isAgree) {
		bufSendHead(16, (short) 1054);
		bufSendConcat(GuildID);
		bufSendConcat(CharID);
		bufSendConcat(isAgree);
		sendBuffer();
	}

	public void sendGuildDis() {
		bufSendHead(4, (short) 852);
		sendBuffer();
	}


	public void sendGuildSearch(int index, int lines) {
		bufSendHead((short) 844);
		bufSendConcat(index);
		bufSendConcat((byte) lines);
		sendBuffer();
		CGame.showWait();
	}


	public void sendGuildCheck(int GuildID) {
		bufSendHead(8, (short) 846);
		bufSendConcat(GuildID);
		sendBuffer();
	}


	public void sendSellAllWhiteEquip() {
		bufSendHead(4, (short) 886);
		// 0 is sent when there is no targeted actor.
		if (CGame.m_targActor != null) {
			bufSendConcat(CGame.m_targActor.m_CharId);
		} else {
			bufSendConcat(0);
		}
		sendBuffer();
	}

	public void sendSellAllGreenEquip() {
		bufSendHead(4, (short) 887);
		if (CGame.m_targActor != null) {
			bufSendConcat(CGame.m_targActor.m_CharId);
		} else {
			bufSendConcat(0);
		}
		sendBuffer();
	}

	public void sendNPCBuy(int defineid, byte Num, byte labelIdx) {
		bufSendHead(13, (short) 880);


		// A leading 1 means the next int is the targeted actor's char id. A leading 0 means it is
		// the shop id remembered by sendEnterShop.
		if (CGame.m_targActor != null) {
			bufSendConcat((byte) 1);
			bufSendConcat(CGame.m_targActor.m_CharId);
		} else {
			bufSendConcat((byte) 0);
			bufSendConcat(CPackage.s_NpcShopId);
		}

		bufSendUShort((short) defineid);
		bufSendConcat(labelIdx);
		bufSendConcat(Num);

		bufSendConcat((byte) CPackage.s_GoldType);
		bufSendConcat(
				(int) CPackage.s_Shop_snNum);
		sendBuffer();
	}

	public void sendNPCSell(int defineid, byte Num, byte pos) {

		bufSendHead(8, (short) 883);
		if (CGame.m_targActor != null) {
			bufSendConcat(CGame.m_targActor.m_CharId);
		} else {
			bufSendConcat(0);
		}

		bufSendUShort(defineid);
		bufSendConcat(pos);
		bufSendConcat(Num);

		bufSendConcat((int) CPackage.s_Shop_snNum);
		sendBuffer();
	}

	public void sendEnterShop(int NPCid, int tabId, boolean isFirst, boolean isBind) {


		// On a later tab switch with cached shop pages, the tab is changed locally and no request
		// is sent. tabId must be below the cached page count, because Vector.elementAt throws
		// otherwise.
		if (!isFirst) {

			if (CPackage.s_ShopPackage.size() > 0) {
				CPackage pack = (CPackage) CPackage.s_ShopPackage.elementAt(tabId);
				if (pack != null) {
					CPackage.s_TabIndex = tabId;
					CGame.s_TopPack = pack;
					// The active pack is replaced only when a pack is already open, so a closed
					// shop view stays closed.
					if (CGame.s_ActivePack != null) {
						CGame.s_ActivePack = CGame.s_TopPack;
						CGame.s_ActivePack.SetCursorPos();
					}
					return;
				}
			}

		}
		CPackage.s_NpcShopId = NPCid;
		bufSendHead((short) 952);
		// The id remembered here is the target's char id when a target exists. sendNPCBuy falls
		// back to it when no target is selected.
		if (CGame.m_targActor != null) {
			bufSendConcat((byte) 1);
			CPackage.s_NpcShopId = CGame.m_targActor.m_CharId;
		} else {
			CPackage.s_NpcShopId = NPCid;
			bufSendConcat((byte) 0);
		}
		bufSendConcat(CPackage.s_NpcShopId);

		// bit 0: first open, bit 1: bound goods
		byte flag = 0x00;
		flag |= ((isFirst ? 0x01 : 0x00) & 0xFF);
		flag |= ((isBind ? 0x02 : 0x00) & 0xFF);
		bufSendConcat(flag);

		bufSendConcat(tabId);
		sendBuffer();
		CGame.showWait(3);
	}

	public void sendEnterShop(int NPCid, int tabId, boolean isFirst) {
		sendEnterShop(NPCid, tabId, isFirst, false);
	}

	public void sendCharExit(int charid, boolean KeepLogin) {

		bufSendHead(9, (short) 526);
		bufSendConcat(charid);

		// 1 keeps the login session and 0 ends it.
		if (KeepLogin) {
			bufSendConcat((byte) 1);
		} else {
			bufSendConcat((byte) 0);
		}
		sendBuffer();
	}


	public void sendRigItem(int defineid, byte Pos) {

		bufSendHead(9, (short) 960);
		bufSendUShort(defineid);
		bufSendConcat(Pos);
		sendBuffer();
	}

	public void sendUnRigItem(int defineid, byte Pos) {

		bufSendHead(9, (short) 965);
		bufSendUShort(defineid);
		bufSendConcat(Pos);

		sendBuffer();
	}

	public void sendDisItem(int DefineID, byte amount, byte pos) {

		bufSendHead(8, (short) 956);
		bufSendUShort(DefineID);
		bufSendConcat(amount);
		bufSendConcat(pos);

		sendBuffer();
	}

	public void sendRepairGold(CItem it, boolean all, byte bagType) {

		bufSendHead((short) 984);
		if (CGame.m_targActor != null) {
			bufSendConcat(CGame.m_targActor.m_CharId);
		} else {
			bufSendConcat(0);
		}
		// Repairing all sends just the flag byte 1. In that case it is never read, so it may be
		// null.
		if (all) {
			bufSendConcat((byte) 1);
		} else {
			bufSendConcat((byte) 0);
			bufSendConcat(bagType);
			bufSendUShort(it.m_DefId);
			bufSendConcat(it.m_Pos);
		}
		sendBuffer();
	}

	public void sendRepairItem(CItem it, boolean all, byte bagType) {

		bufSendHead((short) 962);
		if (CGame.m_targActor != null) {
			bufSendConcat(CGame.m_targActor.m_CharId);
		} else {
			bufSendConcat(0);
		}
		if (all) {
			bufSendConcat((byte) 1);
		} else {
			bufSendConcat((byte) 0);
			bufSendConcat(bagType);
			bufSendUShort(it.m_DefId);
			bufSendConcat(it.m_Pos);
		}
		sendBuffer();
	}


	public void sendDealApply(int CharID, int TargetID) {
		bufSendHead(12, (short) 900);
		bufSendConcat(CharID);
		bufSendConcat(TargetID);
		sendBuffer();
	}

	public void sendDealAgree(int CharID, int TargetID, int State) {
		bufSendHead(16, (short) 902);
		bufSendConcat(CharID);
		bufSendConcat(TargetID);
		bufSendConcat(State);
		sendBuffer();
	}

	public void sendTeamMusterResult(int CharID, int TargetID, int State) {
		bufSendHead(16, (short) 1116);
		bufSendConcat(CharID);
		bufSendConcat(TargetID);
		bufSendConcat(State);
		sendBuffer();
	}

	public void sendDealSure(int CharID) {
		bufSendHead(8, (short) 906);
		bufSendConcat(CharID);
		sendBuffer();
	}

	public void sendDealCancel(int CharID) {
		bufSendHead(8, (short) 911);
		bufSendConcat(CharID);
		sendBuffer();
	}

	public void sendDealOpen(int gold, CPackage pack) {
		byte packSize = (byte) pack.GetSize();


		bufSendHead((short) 904);
		bufSendConcat(gold);
		CGame.s_MyPackage.SendFakeReduceItemList();
		sendBuffer();
	}


	public void sendRMBCheck() {
		bufSendHead(4, (short) 932);
		sendBuffer();
	}

	/**
	 * Sends nothing.
	 */
	public void sendRMBCharge(String carid, String pass, String account, int money, int kind) {


	}

	public void sendRMBShopBuy(short ItemID, byte Num) {
		bufSendHead(7, (short) 930);
		bufSendConcat(ItemID);
		bufSendConcat(Num);
		sendBuffer();
	}

	public void sendCheckRig(int CharID) {
		bufSendHead(8, (short) 978);
		bufSendConcat(CharID);
		sendBuffer();
	}


	public void sendPlayerListSearch(byte type, int page, int MaxLine) {
		bufSendHead((short) 1952);
		bufSendConcat(type);
		bufSendConcat((byte) page);
		bufSendConcat((byte) MaxLine);
		sendBuffer();
	}



	public void sendOpenDepot() {

		bufSendHead(4, (short) 967);
		if (CGame.m_targActor != null) {
			bufSendConcat(CGame.m_targActor.m_CharId);
		} else {
			bufSendConcat(0);
		}
		sendBuffer();

	}

	public void sendPutInItem(byte operationstate, int itemdefineid, byte pos, int num) {
		bufSendHead(12, (short) 968);
		if (CGame.m_targActor != null) {
			bufSendConcat(CGame.m_targActor.m_CharId);
		} else {
			bufSendConcat(0);
		}
		bufSendConcat(operationstate);
		bufSendUShort(itemdefineid);
		bufSendConcat(pos);
		bufSendConcat(num);
		sendBuffer();
	}

	public void sendDepotGold(byte operationstate, int Gold) {
		// A zero or negative amount only shows a message and sends nothing.
		if (Gold <= 0) {
			CGame.showMessageBox(CGame.getNString(1502));
		} else {

			bufSendHead(9, (short) 969);
			if (CGame.m_targActor != null) {
				bufSendConcat(CGame.m_targActor.m_CharId);
			} else {
				bufSendConcat(0);
			}
			bufSendConcat(operationstate);
			bufSendConcat(Gold);
			sendBuffer();
		}
	}


	public void sendAuctionSearch(byte type, String selectName, byte lvlType, byte orderby, int page,
	                              byte display, byte job, byte place, byte ispet, byte quality, int orderbyMenuId) {


		// Menu ids 125, 126 and 127 override the passed sort order with 1, 2 and 3. Any other menu
		// id keeps the caller's value.
		if (orderbyMenuId == 125) {
			orderby = 1;
		} else if (orderbyMenuId == 126) {
			orderby = 2;
		} else if (orderbyMenuId == 127) {
			orderby = 3;
		}

		// The sort order actually sent is stored, so later searches can reuse it.
		CAuction.s_AuctionSearchOderby = orderby;


		int s_Lenth = selectName.length();
		bufSendHead(s_Lenth + 1 + 1 + 1 + 2 + 1 + 4, (short) 2900);
		bufSendConcat((byte) 11);
		bufSendConcat(type);
		bufSendString8(selectName);
		bufSendConcat(lvlType);
		bufSendConcat(orderby);
		// Pages are 0-based for the caller and 1-based in the request: page 0 goes out as 1.
		bufSendConcat((short) (page + 1));
		bufSendConcat(display);
		bufSendConcat(job);
		bufSendConcat(place);
		bufSendConcat(ispet);
		bufSendConcat(quality);
		sendBuffer();
	}

	public void sendAuctionPub(byte salePos, int saleAmount, int heelPrice, int fixPrice) {

		bufSendHead(14, (short) 2901);
		bufSendConcat(salePos);
		bufSendConcat((byte) saleAmount);
		bufSendConcat(heelPrice);
		bufSendConcat(fixPrice);
		sendBuffer();
	}

    // -----  Auction -----
    public void sendAuctionId(int auctionId) {
        
        bufSendHead(8, (short)2901);
        bufSendConcat(auctionId);
        sendBuffer();
    }

    public void sendAuctionBuy( int auctionId, int fixPrice) {
        
        bufSendHead((short)2906);
        bufSendConcat(auctionId);
        bufSendConcat(fixPrice);
        
        sendBuffer();
    }

    public void sendAuctionBid( int auctionId, int CurPrice) {
        
        bufSendHead(4, (short)2905);
        bufSendConcat(auctionId);
        bufSendConcat(CurPrice);
        sendBuffer();
    }
    
    public void sendAuctionItemInfo(int auctionId) {
         
        bufSendHead(4, (short)2902);
        bufSendConcat(auctionId);
        sendBuffer();
    }
    
    public void sendAuctionCancel(int auctionId) {
        bufSendHead(4, (short)2909);
        bufSendConcat(auctionId);
        sendBuffer();
    }
    
    public void sendAuctionMyIssue(int page, byte pageSize) {
         
        bufSendHead((short)2907);
        bufSendConcat((byte)13);
        // The page is 0-based on this side and goes out 1-based, so page 0 is sent as 1.
        bufSendConcat((short)(page+1));
        bufSendConcat(pageSize);
        sendBuffer();
    }
    
    public void sendAuctionMyBid(int page, byte pageSize) {
 
        bufSendHead((short)2908);
        bufSendConcat((byte)14);
        bufSendConcat((short)(page+1));
        bufSendConcat(pageSize);
        sendBuffer();

    }

	// ----- items update -----
	public void sendUseRMBItem(int CharID, int ItemID, int TargetID) 
	{
		// A single use is assumed.
		sendUseRMBItem(CharID, ItemID, 1, TargetID);
	}

	public void sendUseRMBItem(int CharID, int ItemID, int UseNum, int TargetID)
	{
        bufSendHead(16, (short)1008);
        bufSendConcat(CharID);
        bufSendConcat(ItemID);
        // On the wire the target goes before the use count, which is the reverse of the parameter
        // order.
        bufSendConcat(TargetID);
        bufSendConcat(UseNum);
        sendBuffer();
    }

    // ----- shortcut -----
    public void sendCharShortcut(int CharID, int[][] shortcut) {
        // All rows are sized from row 0, so every row must have the same length as row 0 and the
        // array must not be empty. Two rows of 8 give 2*8*4 + 4 + 1 = 69, where the 1 is the flag
        // byte.
        bufSendHead(
                shortcut.length * shortcut[0].length * 4
                + 4 + 1,
                (short)1223);
        bufSendConcat((byte)CMainMenu.settingFlag);
        for (int i = 0; i < shortcut.length; i++) {
            for (int j = 0; j < shortcut[i].length; j++) {
                bufSendConcat(shortcut[i][j]);
            }
        }
        sendBuffer();
        // Cleared after sending, so a changed setting flag goes out with one shortcut update only.
        CMainMenu.settingFlag = 0;
    }

	public void sendRequestReborn(int charID, int flag) 
	{
        bufSendHead(12, (short)1266);
        bufSendConcat(charID);
        bufSendConcat(flag);
        sendBuffer();
    }
	
	public void sendRequestCure(int charId, int type) {
		bufSendHead(12, (short)1270);
		bufSendConcat(charId);
		bufSendConcat(type);
		sendBuffer();
	}
	
	public void sendSkilpTutorial(int charId) {
		bufSendHead(8, (short)1271);
		bufSendConcat(charId);
		sendBuffer();
	}
	
	public void sendRequestEscapePhy() {
		bufSendHead((short)1265);
		sendBuffer();
	}

    public void sendScripRequest(int id) {
    	// Clears the pending item before the request goes out. This overload always sends an
    	// argument count of zero.
    	CPackage.s_ItemToBeIncrease = null;
        bufSendHead((short)2201);
        bufSendConcat(id);
        bufSendConcat((byte)0);
        sendBuffer();
    }
    
    public void sendOpenScriptDialog(int id){
	    bufSendHead( 10, (short)2510 );
	    bufSendConcat( id );
	    bufSendConcat( ( short )CGame.s_backDialogIndex );
	    
        sendBuffer();
    }
    
    public void sendChangeSysNoticeLabel( short index ){
    	bufSendHead( 10, (short)2511 );
    	
 	    bufSendConcat( CGame.s_currentSysNoticeId );
 	    bufSendConcat( index );
    	
        sendBuffer();
    }
    
	public void sendScripRequest(int id, int[] args) {
		
        bufSendHead((short)2201);
        bufSendConcat(id);
        // The argument count travels as one byte, so args.length has to fit in a byte to match the
        // ints that follow.
        bufSendConcat((byte)(args.length));
        
        for (int i =0; i< args.length; ++i) {
            bufSendConcat(args[i]);
        }
        sendBuffer();
    }

	public void SendIndexRequest(int id) {
		int[] args = new int[2];
		// The call id goes first and the chosen index second.
		args[0] = CGame.s_RankMenucallId;
		args[1] = id;
		sendScripRequest(CGame.s_RankMenuresId,args);
	}
	
	public void SendSameCityRequest(int resid, int page,int maxLine) {
		int[] args = new int[2];
		args[0] = page;
		args[1] = maxLine;
		sendScripRequest(resid,args);
	}
	
	public void sendIntensifyItem( int type ) {
		sendIntensifyItem(type, true, ( byte )1);
	}

	public void sendIntensifyItem( int type, boolean confirm, byte sendItemListStep){
		
		if( confirm ){
			// Only the opcode differs between a confirmed request and an unconfirmed one. The body
			// is the same.
			bufSendHead( ( short )1073 );
		}else {
			bufSendHead( ( short )1070 );
		}
	    bufSendConcat( (byte)type ); //type
		// The bag item state is appended after the type byte and before sending, so this call must
		// stay between the two.
		CGame.s_IncreasePack.SendIncreaseBagItemState( sendItemListStep );
		sendBuffer();
	}
	
	public void sendJieYinItem( int defineId, int pos, int jieyinType ) {
		bufSendHead( ( short )1074 );
		bufSendConcat( ( byte )jieyinType );
		bufSendConcat( defineId );
		bufSendConcat( ( byte )pos );
		sendBuffer();
	}
	
	public void sendWeaponPlayConfirm( int curSelDefineId, byte curSelPos, int weanponPlayType ) {
		bufSendHead( ( short )1075 );
	    bufSendConcat( ( byte )weanponPlayType );
		bufSendConcat( curSelDefineId );
	    bufSendConcat( curSelPos );
		sendBuffer();
	}
	
	public void sendAutoIntensifyToGetLvRange( int operationType, int defineId, byte pos, short amount ) {
		sendItemAutoIntensify(operationType, defineId, pos, amount, true, false, 0, 0, 0);
	}
	
	public void sendAutoIntensifyToClose( int operationType ) {
		// The flag is cleared before sending, so repeated close calls send at most one request.
		if( CPackage.s_AutoIntensify ){
			CPackage.s_AutoIntensify = false;
			sendItemAutoIntensify(operationType, 0, ( byte )0, ( short )0, false, false, 0, 0, 0);
		}
	}
	
	public void sendItemAutoIntensify( int operationType, int defineId, byte pos, short amount, boolean isGetIntensifyLvRange, boolean openState, int excellentSel, int bindSel, int targetArgs ) {
	    bufSendHead( ( short )1080 );
	    bufSendConcat( ( byte )operationType );
	    bufSendConcat( defineId );
	    bufSendConcat( pos );
	    // The amount travels as a single byte.
	    bufSendConcat( ( byte )amount );
	    bufSendConcat( ( byte )( isGetIntensifyLvRange ? 1 : 0 ) );
	    // The layout varies. A range query ends after its flag byte. Otherwise the open flag
	    // follows, and the three selection bytes are added only when the state is open.
	    if( !isGetIntensifyLvRange ){
	    	bufSendConcat( ( byte )( openState ? 1 : 0 ) );
	    	if( openState ){
	    		// Wire order is target, excellent, bind, which differs from the parameter order.
	    		bufSendConcat( ( byte )targetArgs );
	    		bufSendConcat( ( byte )excellentSel );
	    		bufSendConcat( ( byte )bindSel );
		    }
	    }
		sendBuffer();
	}
	
	public void sendRefreshBag() {
		bufSendHead( ( short )2350 );
		sendBuffer();
	}
	
	public void sendRefreshDepotPack() {
		bufSendHead( ( short )2351 );
		if( CGame.m_targActor != null ) 
			bufSendConcat( CGame.m_targActor.m_CharId );
        else
            bufSendConcat( 0 );
		sendBuffer();
	}

public void sendSelActorId( CActor curActor )
{
    // A null actor counts as id 0, so clearing the selection is sent once as 0.
    int curId = ( curActor == null ? 0 : curActor.m_CharId );
    if( s_preActId != curId ){
        s_preActId = curId;		
        int toSend = curId;
        // The sent id is already recorded above even when this check skips the send, so
        // reselecting the same actor sends nothing.
        if( curActor == null || curActor.IsPlayer() || curActor.IsMonster() || curActor.IsNpc() ) {
            bufSendHead(8, (short)2115);
            bufSendConcat(toSend);
            sendBuffer();
        } 	
    }
}

public void sendAtCouterPartPos( int CounterPartID ) {
    bufSendHead(8, (short)1280);
    bufSendConcat(CounterPartID);
    sendBuffer();
}

public void sendApplyID( int CounterPartID ) {
    bufSendHead(8, (short)1282);
    bufSendConcat(CounterPartID);
    sendBuffer();
}

public void sendApplyEnterCounterPart(int CounterPartID, int zoneid, byte[] MD5String)
{
    bufSendHead(44, (short)1284);
    bufSendConcat(CounterPartID);
    bufSendConcat(zoneid);
    bufSendConcat(MD5String);
    sendBuffer();

}

public void sendApplyChangeCounterPart(int CounterPartID, byte[] MD5String) {
    bufSendHead((short)1285);
    bufSendConcat((int)CounterPartID);
    sendBuffer();
}


public void sendExitDuplicate() {
    bufSendHead(4, (short)1286);
    sendBuffer();
}

public void sendExitCounterPart() {
    bufSendHead(4, (short)1287);
    sendBuffer();
}

public void sendGiveUpCounterPart() {
    bufSendHead(4, (short)1295);
    sendBuffer();
}

// ----- Battlefield -----
public void sendEnterBattlefield(int idx, byte[] MD5String) {
	bufSendHead(40, (short)1357);
    bufSendConcat(idx);
    bufSendConcat(MD5String);
    sendBuffer();

}

public void sendCancelBattlefield() {
    bufSendHead(4, (short)1363);
    sendBuffer();
}

public void sendExitBattlefield() {
    bufSendHead(4, (short)1359);
	sendBuffer();
}

public void sendBattleResOK(int idx)
{
    bufSendHead(8, (short)1360);
    bufSendConcat(idx);
    sendBuffer();
}


	public void sendListBoxDialog( int scriptId, int type, int key1, int key2, int key3 ) {
		bufSendHead( ( short )2504 );
		bufSendConcat( scriptId );
		bufSendConcat( type );
		bufSendConcat( key1 );
		bufSendConcat( key2 );
		bufSendConcat( key3 );
		sendBuffer();		
	}
	
	public void sendListBoxDescpReq( int type, int KeyId ) {
		bufSendHead( ( short )2505 );
		bufSendConcat( type );
		bufSendConcat( KeyId );
		// Only type 6 carries the selected pet index as an extra field.
		if( type == 6 ){
			bufSendConcat(  CPet.s_petSelectIndex );
		}
		sendBuffer();
	}
	
	public void sendSkillAutoClose( int skillId ){
		bufSendHead( ( short )2709 );
		bufSendConcat( ( short )skillId );
		sendBuffer();
	}
	
	public void sendSkillAutoDefault(){
		bufSendHead( ( short )2708 );
		sendBuffer();
	}
	
	public void sendQueryAllPetInfo() {
		
		bufSendHead(4,(short)1420);
		sendBuffer();
		CGame.showWait();
	
	}
	
	public void sendViewPlayerPet( int playerID, short iPetIndex ) {
		
		bufSendHead(10,(short)1422);
		bufSendConcat(playerID);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}
	
	public void sendViewPetEquip( short iPetIndex ) {
		
		bufSendHead(6,(short)1424);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}
	
	public void sendFitoutPetEquip( short iPetIndex,int itemDefinedId, byte bagPos ) {
		
		bufSendHead(11,(short)1426);
		bufSendConcat(iPetIndex);
		bufSendConcat(itemDefinedId);
		bufSendConcat(bagPos);
		sendBuffer();
	
	}
	
	public void sendUnFitoutPetEquip(short iPetIndex,int itemDefinedId, byte equipPos ) {
		
		bufSendHead(11,(short)1428);
		bufSendConcat(iPetIndex);
		bufSendConcat(itemDefinedId);
		bufSendConcat(equipPos);
		sendBuffer();
	
	}
	
	public void sendCallPet(int iPetIndex ) {
		
		bufSendHead(8,(short)1430);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}
	
	public void sendCallBackPet(int iPetIndex ) {
		
		bufSendHead(8,(short)1432);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}
	
	public void sendFreePet(int iPetIndex ) {
		
		bufSendHead(8,(short)1434);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}
	
public void sendHuanTongPet(int iPetIndex ) {
		
		bufSendHead(8,(short)1451);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}

	public void sendExpandPetBar(int size ) {
		
		bufSendHead(8,(short)1452);
		bufSendConcat(size);
		sendBuffer();
		CGame.showWait();
	
	}
	
	public void sendPetAllSkill(int iPetIndex ) {
		
		bufSendHead(8,(short)1436);
		bufSendConcat(iPetIndex);
		sendBuffer();
	
	}
	
	public void sendFeedPet(int iPetIndex,int itemDefineId ) {
		
		bufSendHead(12,(short)1438);
		bufSendConcat(iPetIndex);
		bufSendConcat(itemDefineId);
		sendBuffer();
	
	}
	
	public void sendPetLearSkill(int iPetIndex,int skillDefineId ) {
		
		bufSendHead(12,(short)1440);
		bufSendConcat(iPetIndex);
		bufSendConcat(skillDefineId);
		sendBuffer();
	
	}
	
	public void sendChangePetName( int iPetName , String newName) {
		
		// The length prefix is the byte count of the encoded name, not its character count.
		byte[] nameBytes = getCSBytes(newName);
		int tlen = (int)nameBytes.length;
		
		bufSendHead(tlen+12,(short)1442);
		bufSendConcat(iPetName);
		bufSendConcat(tlen);
		bufSendConcat(nameBytes);
		sendBuffer();
	
	}

	public void sendArenaRequest( byte type ) {
		bufSendHead( ( short )20001 );
		bufSendConcat( type );
		sendBuffer();
	}

	public void sendOpenFanPai( int type ) {
		bufSendHead( ( short )20015 );
		bufSendConcat( ( byte )type );
		sendBuffer();
		CGame.showWait();
	}

	public void sendRoulette( int type ) {
		bufSendHead( ( short )20013 );
		bufSendConcat( ( byte )type );
		sendBuffer();
		CGame.showWait();
	}

	public void sendOpenPlayRecommend( short id ) {
		bufSendHead( ( short )20008 );
		bufSendConcat( id );
		sendBuffer();
		CGame.showWait();
	}
	

	private void CMD_SC_POP_DIALOG( ) {
		CGame.s_PopDialogCallBackID = bufReadInt();
		CGame.s_PopDialogType = bufReadByte();
		CGame.s_PopIcon_ID = bufReadInt();
		CGame.s_PopDlgContent = bufReadString8();
		// Empty or missing content is replaced so the dialog never shows blank text.
		if( CGame.s_PopDlgContent == null || CGame.s_PopDlgContent.length() == 0 ){
			CGame.s_PopDlgContent = "Parameter error !";
		}
		CGame.s_PopDialogButtonAmount = bufReadByte();
		// The button callback id and its label are in the stream only when exactly one button is
		// given. Otherwise a fixed label is used and nothing more is read.
		if( CGame.s_PopDialogButtonAmount == 1 ) {
			if( CGame.Guide_Button==null )
				CGame.Guide_Button = new UiFrame.uiBox( 205, 206 );
			CGame.s_PopDialogButtonCallBackID = bufReadInt();
			CGame.s_ButtonName = bufReadString8();
		} else {
			CGame.s_ButtonName = "关闭";
		}
		CGame.s_isShowGuide = true;
		
		
	}
	
	private void CMD_SC_GUIDE_DYNAMIC( ) {
		int i;
		// Lays out 8 shortcut slots as x,y pairs. The first 5 sit in a row at y 358 with x 310,
		// 389, 468, 547, 626. The last 3 sit in a column at x 702 with y 118, 197, 276.
		for ( i=0; i<8*2; i=i+2 ){
			if( i<10 ){
				CGame.guideShortcutPositon[i] = 342-32 + (i>>1)*79;
				CGame.guideShortcutPositon[i+1] = 358;
			} else {
				CGame.guideShortcutPositon[i] = 702;
				CGame.guideShortcutPositon[i+1] = 150-32 + ((i-10)>>1)*79;
			}
		}
		
		CGame.StateType = bufReadByte();
		CGame.guideMaxStep = bufReadByte();
		
		System.out.println("================StateType:"+CGame.StateType+"   ======="); 
		// Two ints are stored per step, so step k occupies indices 2k and 2k+1.
		CGame.guideArrowInfor = new int[CGame.guideMaxStep*2];
		for( i=0;i<CGame.guideMaxStep; i++){
			CGame.guideArrowInfor[i*2] = bufReadInt();
			CGame.guideArrowInfor[i*2+1] = bufReadInt();
			System.out.println("ModID:"+CGame.guideArrowInfor[i*2]+" Value:"+CGame.guideArrowInfor[i*2+1]);
		}
		System.out.println("====================================");
		// The NPC id is present only for state type 3. Reading it in any other case would consume
		// bytes that are not there.
		if(CGame.StateType==3) {
			CGame.guideNpcDefinedid = bufReadInt();
		}
		
		CGame.guideStepIdx = 0;
	}
	
	private void CMD_SC_DYNAMICOP_DIALOG(){
		CGame.s_DOD_CallBackID = bufReadInt();
		CGame.s_DOD_MainTitle = bufReadString();
		CGame.s_DOD_SubTitle = bufReadString();
		CGame.s_DOD_SubTitle_2 = bufReadString();
		CGame.s_DOD_AmountStr = bufReadString();
		CGame.s_DOD_MaxNum = bufReadShort();
		CGame.s_DOD_ConsumeStr = bufReadString();
		
		// The count read just above sets how many shorts follow. A negative count fails when the
		// array is created.
		CGame.s_DOD_operateArray = new int[ CGame.s_DOD_MaxNum ];
		for( int i = 0; i < CGame.s_DOD_MaxNum; ++i )
			CGame.s_DOD_operateArray[ i ] = ( int )bufReadShort();
		
		CGame.s_DOD_Unit = bufReadString();
		CGame.s_DOD_Description = bufReadString();
		CGame.isShowDOD = true;
		CGame.endWait();
	}

	public void CMD_SC_ALL_PET_INFO() {
		
		// Only subtype 1 is parsed, but the wait indicator is ended for every subtype.
		int subType = bufReadByte();

		if( subType == 1 ) {
			
			int petsNum = bufReadByte();
			CPet.sInitPetCa = bufReadByte();
			CPet.sMaxPetCa = bufReadByte();
			// Slots below sInitPetCa cost nothing and are not in the stream; only the slots from
			// sInitPetCa up to sMaxPetCa are read. sInitPetCa must not exceed sMaxPetCa or the
			// first loop runs past the array.
			CPet.sExpandPetCost = new int[CPet.sMaxPetCa];
			
			int i;
			for ( i = 0; i < CPet.sInitPetCa; ++i )
				CPet.sExpandPetCost[i] = 0;
			
			for ( i = CPet.sInitPetCa; i < CPet.sMaxPetCa; ++i )
				CPet.sExpandPetCost[i] = bufReadInt();
		
			CPet.s_petsList.removeAllElements();
			// Reset so that when no pet has the high bit set, no pet is marked as called.
			CPet.s_calledPetIndex = -1;
			
			for (i = 0; i < petsNum; ++i ) {
			
				CPet petInfo = new CPet();
				petInfo.m_petViewId  = bufReadShort();
				int genuis  = bufReadShort();
				petInfo.m_petFullValue = bufReadUnsignedByte();
				
				petInfo.m_petGenuis = genuis;
				
				// the high bit marks the called pet; it is stripped from the value
				if ( (( genuis>>15 )&0x1 ) > 0 ) {
					CPet.s_calledPetIndex = i;
					petInfo.m_petGenuis = (genuis+(int)0x8000 );
				}
				
				petInfo.m_petLv = bufReadShort();
				
				int petNameLen = bufReadByte();
		        
		        petInfo.m_petName = bufReadString( 0,petNameLen );
		        
		        petInfo.m_petXingGe = bufReadByte();
				
				petInfo.SetPetView(petInfo.m_petViewId);
				petInfo.SetAnim(6);
				
				CPet.s_petsList.addElement(petInfo);	
			
			}
			
			CGame.slipInstance = new CSlip( 120, 120, 560, 66,CPet.sMaxPetCa,5,2);
			CGame.SetSubState( 48 );
			
			CPet.changeState( 1 );
			CGame.InitPages( CPet.s_petsList.size(), 5 );
			CPet.s_firstShowIndex = 0;
			CPet.s_petSelectIndex = 0;
		
		}
		  
		CGame.endWait();
	}
	
	public void CMD_SC_VIEW_PET(){

		int state = bufReadByte();
		
		if ( state == 1 ) {
			
			boolean viewMyOwnPet;
			
			// Only a value of 1 means the viewer owns the pet. That case also switches to the pet
			// state.
			if( bufReadByte()==1 )
				viewMyOwnPet = true;
			else 
				viewMyOwnPet = false;
			
			// The package is created on first use and cleared on later views, so old equipment
			// never mixes with new.
			if ( CGame.s_PetEquipPack == null ) {
				CGame.s_PetEquipPack = new CPackage( 3, 15, 2 );
				CGame.s_PetEquipPack.InitTouchRect();
			} //end if
			else {
				CGame.s_PetEquipPack.Clear();
			} //end else

			int petIndex = bufReadShort();

			byte equipamount = bufReadByte();
			for (int i = 0; i < equipamount; ++i ) {
				// Each item is parsed by a separate buffer starting at the current offset, and the
				// offset is then moved past that item, so the next item and the pet data start
				// right after it.
				CRWBuffer rwBuf = new CRWBuffer(m_cmdToParse, m_cmdToParseOff);
				CItem it = CItem.InitOneItem(rwBuf);
				m_cmdToParseOff += rwBuf.getSize();
				CGame.s_PetEquipPack.AddItem(it, it.m_Pos);
			} //end for

			// Pet data follows the last equipment item, so the items must be consumed first. The
			// offset is not advanced after this read.
			CRWBuffer rwBufffer = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
			
			CPet.InitData( rwBufffer );
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			CGame.stopMessageBox();
			
			if( viewMyOwnPet ){
				CGame.SetSubState( 48 );
				CPet.changeState( 1 );
			}
			CGame.InitStatePackage(7, true);
			// The selected index is set after the package state is initialised.
			CPet.s_petSelectIndex = (short)petIndex;
			CGame.s_refreshFlag = 3;
		}//end if
	}
	
	
	// 	從 Server 那邊要得資料
	public void CMD_SC_VIEW_PET_EQUIP() {
	
		int state = bufReadByte();
		
		if ( state == 1 ) {
			
			if ( CGame.s_PetEquipPack == null ) {
				CGame.s_PetEquipPack = new CPackage( 3, 15, 2 );
				CGame.s_PetEquipPack.InitTouchRect();
			}
			else {
				CGame.s_PetEquipPack.Clear();
			}
			
			int petIndex = bufReadShort();
	
			int petNameLen =  bufReadByte();
	        CPet.s_petName = bufReadString( 0,petNameLen );
			CPet.s_petViewId = bufReadByte();
			
			byte equipamount = bufReadByte();
			for( int i = 0; i < equipamount; ++i ) {
				
				CRWBuffer rwBuf = new CRWBuffer( m_cmdToParse, m_cmdToParseOff );
				
				CItem it = CItem.InitOneItem( rwBuf );
				
				m_cmdToParseOff +=  rwBuf.getSize();
				
				CGame.s_PetEquipPack.AddItem( it, it.m_Pos );
				
			}//end for
	
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			
			CGame.stopMessageBox();
	
			CGame.SetSubState( 48 );
			CPet.changeState( 1 );
			CGame.InitStatePackage(8, true );
			CPet.s_petSelectIndex = (short)petIndex;
			
			CPackage.UpdatePetToolInBag();
			CGame.s_refreshFlag = 3;
			
		}
		
	}

/**
 * Handlers named CMD_SC_* read fields in wire order from the receive buffer, so the number, order
 * and width of reads must match the packet layout exactly.
 */

	public void CMD_SC_CALL_PET() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			CGame.updateSysMsg(CGame.getNString(982), true);
			int modelID = bufReadShort();
			CPet.s_calledPetIndex = bufReadByte();
			int nameLen = bufReadByte();
			String petName = bufReadString(0, nameLen);
			byte petPicOffsetX = bufReadByte();
			byte petPicOffsetY = bufReadByte();
			byte petShadowAndPalette = bufReadByte();
			CGame.s_MainChar.CallPet(modelID, petName, petPicOffsetX,
					petPicOffsetY, petShadowAndPalette);
		}
	}

	public void CMD_SC_CALLBACK_PET() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			CGame.updateSysMsg(CGame.getNString(983), true);
			CGame.s_MainChar.CallBackPet();
			CPet.s_calledPetIndex = -1;
		}
	}

	public void CMD_SC_CALL_PET_BROADCAST() {
		if (bufReadByte() == 1) {
			int iCharID = bufReadInt();

			int modelID = bufReadShort();

			int nameLen = bufReadByte();
			String petName = bufReadString(0, nameLen);
			byte petPicOffsetX = bufReadByte();
			byte petPicOffsetY = bufReadByte();

			byte petHue = bufReadByte();
			CPlayer temp = CActor.GetPlayerById(iCharID);
			if (temp != null) {
				temp.CallPet(modelID, petName, petPicOffsetX, petPicOffsetY,
						petHue);
			}
		}
	}

	public void CMD_SC_CALLBACK_PET_BROADCAST() {
		if (bufReadByte() == 1) {
			int iCharID = bufReadInt();
			CPlayer temp = CActor.GetPlayerById(iCharID);
			if (temp != null) {
				temp.CallBackPet();
			}
		}
	}

	public void CMD_SC_ALL_PET_SKILL() {

	}

	public void CMD_SC_UPDATE_PET_LVUP() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			int petIndx = bufReadShort();
			int petLv = bufReadByte();
			CPet petInfo = null;
			if (petIndx < CPet.s_petsList.size()) {
				petInfo = (CPet) CPet.s_petsList.elementAt(petIndx);
			}
			if (petInfo != null) {
				petInfo.m_petLv = petLv;
			}
			CGame.updateSysMsg(Utils.formatString(CGame.getNString(984), String
					.valueOf(petLv)), true);
		}
	}

	public void CMD_SC_FEED_PET() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			// This byte is read only to reach the value fields that follow it.
			bufReadByte();
			int fullValue = bufReadInt();
			int iCharID = bufReadInt();
			CPlayer temp = CActor.GetPlayerById(iCharID);
			if (temp != null) {
				if (temp == CGame.s_MainChar) {
					CGame.updateSysMsg(CGame.getNString(985) + fullValue + "！",
							true);
					if (fullValue > 10) {
						CGame.RemoveRemind(3);
					}
				}
			}
		}
	}

	public void CMD_SC_UPDATE_PET_FULL_VALUE() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			int petID = bufReadInt();
			int fullValue = bufReadInt();
			// The index is bounds-checked on both sides; the reminder logic below still runs when
			// it is out of range.
			if (petID < CPet.s_petsList.size() && petID >= 0) {
				CPet tempPetInfo = (CPet) CPet.s_petsList.elementAt(petID);
				if (tempPetInfo != null) {
					tempPetInfo.m_petFullValue = fullValue;
				}
			}
			// The threshold is inclusive: 10 raises reminder 3 and 11 clears it. The pop box
			// appears only below level 30.
			if (fullValue <= 10) {
				CGame.AddRemind(3);
				if (CGame.s_MainChar.m_Level < 30) {
					CPopBox.AddBox(150, 16, 100, 1, 5000, CGame
							.getString(395));
				}
			} else if (fullValue > 10) {
				CGame.RemoveRemind(3);
			}
		}
	}

	public void CMD_SC_FREE_PET() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			CGame.updateSysMsg(CGame.getNString(986), true);
			sendQueryAllPetInfo();
		}
	}

	public void CMD_SC_LEARN_PET_SKILLS() {

	}

	public void CMD_SC_PET_RENAME() {
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			int idx = bufReadShort();
			// A value of -1 means no pet is called, matching the reset in CMD_SC_CALLBACK_PET.
			if (idx != -1 && idx == CPet.s_calledPetIndex) {
				int nNameLen = bufReadByte();
				CGame.s_MainChar.m_calledPet.m_petName = bufReadString(0,
						nNameLen);
			}
			CGame.updateSysMsg(CGame.getNString(987), true);
			sendQueryAllPetInfo();
		} else {
			CGame.updateSysMsg(CGame.getNString(988), true);
			CPet.changeState(1);
		}
	}

	public void CMD_SC_PET_RENAME_BROADCAST() {
		if (bufReadByte() == 1) {
			int charId = bufReadInt();
			CPlayer temp = CActor.GetPlayerById(charId);
			if (temp != null && temp.m_calledPet != null) {
				int petNameLen = bufReadByte();
				temp.m_calledPet.m_petName = bufReadString(0, petNameLen);
			}
		}
	}

	public void sendQueryTitleList(byte type) {
		bufSendHead(4, (short) 2600);
		bufSendConcat(type);
		sendBuffer();
		CGame.showWait();
	}

	public void sendQueryTitleDetail(int titleId) {
		bufSendHead(8, (short) 2602);
		bufSendConcat(titleId);
		sendBuffer();
	}

	public void sendSelectTitle(int titleId) {
		bufSendHead(8, (short) 2604);
		bufSendConcat(titleId);
		sendBuffer();
	}

	public void sendDropTitle(int titleId) {
		bufSendHead(8, (short) 2606);
		bufSendConcat(titleId);
		sendBuffer();
	}

	/**
	 * The wait indicator is closed before the status byte is checked, so it also closes on
	 * failure.
	 */
	public void CMD_SC_TITLE_LIST() {
		CGame.endWait();
		int nSuccess = bufReadByte();
		if (nSuccess == 1) {
			byte isall = bufReadByte();
			Vector temp1 = new Vector();
			Vector temp2 = new Vector();
			int size = bufReadShort();
			for (int i = 0; i < size; i++) {
				// Mode 2 lists string pairs; every other mode lists CTitle records.
				if (isall == 2) {
					temp1.addElement(bufReadString8());
					temp2.addElement(bufReadString8());

				} else {
					CTitle title = new CTitle();
					title.m_TitleId = bufReadUnsignedShort();
					title.m_TitleFColor = bufReadInt();
					title.m_TitleBColor = bufReadInt();
					title.m_TitleName = bufReadString8();
					title.m_TitleEffortPoint = bufReadInt();
					temp1.addElement(title);
				}
			}
			if (isall == 1) {
				CTitle.s_cangetTitleList = temp1;
			}
			if (isall == 2) {
				CTitle.s_titleArrtP = temp1;
				CTitle.s_titleArrtA = temp2;
				// The point total follows the list on the wire, so it must be read after the loop.
				CTitle.s_titlePoint = bufReadInt();
			} else if (isall == 0) {
				CTitle.s_myTitleList = temp1;
				CTitle.s_titleSelectIndex = 0;
				CTitle.s_firstShowIndex = 0;
				CGame.SetSubState(70);
				CTitle.changeState(1);
				CSocialUi.s_selTabIdx = 0;
				CSocialUi.s_Buttons = new UiFrame.uiBox[1];
				CSocialUi.s_Buttons[0] = new UiFrame.uiBox(205, 206);
			}
			// The slip is rebuilt with the received count in every mode, including an empty list.
			CSocialUi.s_SocialSlip = new CSlip(160, 130, 570, 66, size, 4, 2);
		}
	}

	public void CMD_SC_SELECT_TITLE() {
		// Type 4 carries the XiuZhen icon and name instead of a title.
		if (bufReadByte() != 4) {
			int id = bufReadInt();
			// An id of -1 clears the title, and no colours or name follow it.
			if (id != -1) {
				CGame.s_MainChar.m_TitleFColor = bufReadInt();
				CGame.s_MainChar.m_TitleBColor = bufReadInt();
				int nlen = bufReadByte();
				CGame.s_MainChar.m_Title = bufReadString(0, nlen);
			} else {
				CGame.s_MainChar.m_Title = null;
			}
			CTitle.changeState(1);
		} else {
			CGame.s_MainChar.m_XiuZhenIcon = bufReadShort();
			CGame.s_MainChar.m_XiuZhenName = bufReadString8();
		}
	}

	public void CMD_SC_DROP_TITLE() {

	}

	public void CMD_SC_UPDATE_TITLE() {

	}

	public void CMD_SC_GET_TITLE() {

	}

	public void CMD_SC_LOST_TITLE() {
		if (bufReadByte() == 4) {
			CGame.s_MainChar.m_XiuZhenIcon = -1;
		}
	}

	public void CMD_SC_SELECT_TITLE_BROADCASE() {
		// Type 4 carries only the XiuZhen icon for that player.
		if (bufReadByte() != 4) {
			int iCharID = bufReadInt();
			CPlayer temp = CActor.GetPlayerById(iCharID);
			if (temp != null) {
				int id = bufReadInt();
				if (id != -1) {
					temp.m_TitleFColor = bufReadInt();
					temp.m_TitleBColor = bufReadInt();
					int nlen = bufReadByte();
					temp.m_Title = bufReadString(0, nlen);
				} else {
					temp.m_Title = null;
				}
			}
		} else {
			int iCharID = bufReadInt();
			CPlayer temp = CActor.GetPlayerById(iCharID);
			if (temp != null) {
				temp.m_XiuZhenIcon = bufReadShort();
			}
		}
	}

	public void sendRMBItemGive(int defineId, int num, String targName,
			int targCharId, byte intiactive) {
		// A flag byte of 1 is followed by the target actor's id. A flag of 0 is followed by the
		// NPC shop id.
		bufSendHead((short) 1204);
		if (CGame.m_targActor != null) {
			bufSendConcat((byte) 1);
			bufSendConcat(CGame.m_targActor.m_CharId);
		} else {
			bufSendConcat((byte) 0);
			bufSendConcat(CPackage.s_NpcShopId);
		}
		// defineId is narrowed to an unsigned short and num to one byte.
		bufSendUShort((short) defineId);
		bufSendConcat((byte) num);
		bufSendConcat(intiactive);
		bufSendConcat(targCharId);
		sendBuffer();
	}

	public void sendRMBItemAskFor(int defineId, int num, String targName,
			int targCharId) {
		bufSendHead((short) 1200);
		bufSendConcat(defineId);
		bufSendConcat((byte) num);
		bufSendConcat(targCharId);
		sendBuffer();
	}

	public void sendRMBItemReject(String targName, int targCharId) {
		bufSendHead((short) 1203);
		bufSendConcat(targCharId);
		sendBuffer();
	}

	public void sendAutoFight(boolean autoState) {
		bufSendHead((short) 646);
		if (autoState) {
			bufSendConcat((byte) 1);
		} else {
			bufSendConcat((byte) 0);
		}
		sendBuffer();
	}

	public void CMD_SC_RMBITEM_ASKFOR_APPLY() {
		CGame.s_askForItemId = bufReadUint();
		CGame.s_askForNum = bufReadByte();
		CGame.s_totalCoseDobi = bufReadUint();

		int nLen = bufReadByte();
		CGame.s_reqPlayerName = bufReadString(0, nLen);
		CGame.s_reqPlayerId = bufReadInt();

		nLen = bufReadByte();
		CGame.s_reqItemName = bufReadString(0, nLen);

		CGame.enterPopMenu(23, CGame.getNString(239), "^b"
				+ CGame.s_reqPlayerName + CGame.getNString(991)
				+ CGame.s_askForNum + CGame.getNString(992)
				+ CGame.s_reqItemName + "^b", 302,
				30000L);

	}

	/**
	 * Rows are split on ';' and columns on ','. The column count comes from the first row, so
	 * shorter rows leave nulls and longer rows are cut. For example, "a,b;c" gives 2x2 with [1][1]
	 * null.
	 */
	public void CMD_SC_UI_LIST() {
		Utils.debugNetLog("TempDebug Start receive CMD_SC_UI_LIST");
		String CMG_STR = bufReadString();
		Utils.debugNetLog("TempDebug Start receive CMG_STR = " + CMG_STR);
		String[] as = Utils.SplitStr(CMG_STR, ";");
		CGame.s_ListRow = (byte) as.length;
		CGame.s_ListLine = (byte) Utils.SplitStr(as[0], ",").length;
		int[] is = { CGame.s_ListRow, CGame.s_ListLine };
		CGame.s_ListInfor = (String[][]) Array.newInstance(String.class, is);
		for (int i = 0; i < CGame.s_ListRow; i++) {
			for (int j = 0; j < CGame.s_ListLine; j++) {
				if (j < Utils.SplitStr(as[i], ",").length) {
					CGame.s_ListInfor[i][j] = Utils.SplitStr(as[i], ",")[j];
				}
			}
		}
		CGame.endWait();
		Utils.debugNetLog("TempDebug receive CMD_SC_UI_LIST Success");
	}

	public void CMD_SC_UI_COIN() {
		Utils.debugNetLog("TempDebug Start receive CMD_SC_UI_COIN");
		final int uiStyle = bufReadInt();
		Utils.debugNetLog("receive uiStyle = " + uiStyle);

		final int CMG_COIN = bufReadInt();
		Utils.debugNetLog("receive CMG_COIN = " + CMG_COIN);
		Utils.debugNetLog("TempDebug receive CMD_SC_UI_COIN Success");
		CGame.endWait();

	}

	public void CMD_SC_CM_ACCOUNT_SERVER() {
		Utils.debugNetLog("TempDebug Start receive CMD_SC_CM_ACCOUNT_SERVER");
		final byte isSuccess = bufReadByte();
		if (isSuccess == 1) {
			Utils.debugNetLog("connect CMG success");
			Login.StartConnectLoginServer(3);
		} else if (isSuccess == 0) {
			CGame.showMessageBox(CGame.getNString(993));
			Utils.debugNetLog("fail to connect CMG");

		}
		Utils.debugNetLog("TempDebug receive CMD_SC_CM_ACCOUNT_SERVER Success");
		CGame.endWait();
	}

	// 提醒并置图标的位置
	public void CMD_SC_NOTIFY_PAYOFF() {

		// 0 adds the reminder for frameID and 1 removes it. The tooltip stays null unless its flag
		// byte is 1.
		final byte isNotify = bufReadByte();
		final int frameID = bufReadInt();
		final byte tooltipIncluded = bufReadByte();
		String tooltip = null;
		if (tooltipIncluded == 1) {
			tooltip = bufReadString8();
		}
		if (isNotify == 0) {
			CGame.AddRemind(frameID);
			CPopBox.AddBox(150, 16, 100, 1, 5000, tooltip);
			// For frame 20, the start time is also recorded in slot 3.
			if (frameID == 20) {
				CGame.StartTime[3] = CGame.GetSysTime();
			}
		} else if (isNotify == 1) {
			CGame.RemoveRemind(frameID);
		}

	}

	public void CMD_SC_QUIKE_REG() {
		Login.m_loginUser = bufReadString8();
		Login.m_loginPassword = bufReadString8();
		CGame.initPopMenu();
		CGame.enterPopMenu(26, CGame.getNString(994), Utils.formatString(
				CGame.getNString(995), Login.m_loginUser,
				Login.m_loginPassword), 0);
	}

	public void sendBeginGather() {
		// Nothing is sent unless a live, unbound main character has an NPC selected.
		if (CPlayer.s_SelActor == null || CGame.s_MainChar.isDead()
				|| CGame.s_MainChar.Buff_CheckHasType(8)
				|| !CPlayer.s_SelActor.IsNpc()) {
			return;
		}
		bufSendHead(8, (short) 643);
		bufSendConcat(CPlayer.s_SelActor.m_CharId);
		sendBuffer();
	}

	public void sendShareMission(byte shareType, int missId, int targetId) {

		// Header sizes here are 4 plus the payload bytes, e.g. 13 = 4 + 1 + 4 + 4.
		bufSendHead(13, (short) 644);
		bufSendConcat(shareType);
		bufSendConcat(missId);
		bufSendConcat(targetId);
		sendBuffer();
	}

	public void sendUseAngrySkill(int targetId) {
		bufSendHead(8, (short) 645);
		bufSendConcat(targetId);
		sendBuffer();
	}

	/**
	 * A null name is sent as a zero-length string.
	 */
	public void sendAdvanceUI(String user) {
		if (user == null) {
			user = "";
		}
		final byte[] userCS = getCSBytes(user);
		int userLen = userCS.length;

		bufSendHead(8 + 4 + userLen, (short) 2153);
		bufSendConcat(CGame.m_ScriptDialogCallbackId);
		bufSendConcat(userLen);
		bufSendConcat(userCS);
		sendBuffer();
	}

	/**
	 * A null array sends nothing. The count is written as one byte, so it must stay below 256.
	 */
	public void sendAdvanceUI(String[] user) {
		if (user == null) {
			return;
		}
		bufSendHead(0, (short) 2154);
		bufSendConcat(CGame.m_ScriptDialogCallbackId);
		bufSendConcat((byte) user.length);

		for (int i = 0; i < user.length; ++i) {
			bufSendString8(user[i]);
		}

		sendBuffer();
	}

	public void sendSearchPlayer(String UserName) {
		if (UserName == null) {
			UserName = "";
		}
		final byte[] userCS = getCSBytes(UserName);
		bufSendHead(8 + userCS.length, (short) 1500);
		bufSendConcat(userCS.length);
		bufSendConcat(userCS);
		sendBuffer();
	}

	public void sendQuickRegister(String TuiGuang) {
		if (TuiGuang == null) {
			TuiGuang = "";
		}
		final byte[] tuiGuangCS = getCSBytes(TuiGuang);
		int tuiGuang2Len = tuiGuangCS.length;
		bufSendHead(4 + tuiGuang2Len + 4, (short) 2);
		bufSendConcat(tuiGuang2Len);
		bufSendConcat(tuiGuangCS);// 字节
		sendBuffer();

	}

	/**
	 * A null command sends nothing.
	 */
	public void sendGMCommond(String command) {
		if (command != null) {
			final byte[] commandCS = getCSBytes(command);
			bufSendHead(8 + commandCS.length, (short) 336);
			bufSendConcat(commandCS.length);
			bufSendConcat(commandCS);// 字节
			sendBuffer();
		}
	}

	public void sendIssueToGM(int tid, String issuecontent) {
		if (issuecontent != null) {
			final byte[] issueContentCS = getCSBytes(issuecontent);
			bufSendHead(12 + issueContentCS.length, (short) 338);
			bufSendConcat(tid);
			bufSendConcat(issueContentCS.length);
			bufSendConcat(issueContentCS);
			sendBuffer();
		}
	}

	public void sendChangeName(String charName, int RMBItemID) {
		if (charName != null) {
			final byte[] charNameCS = getCSBytes(charName);
			bufSendHead(4 + charNameCS.length + 4 + 4, (short) 1099);
			bufSendConcat(charNameCS.length);
			bufSendConcat(charNameCS);
			bufSendConcat(RMBItemID);
			sendBuffer();
		}
	}

	/**
	 * The name occupies a fixed 33-byte field, giving 4 + 33 + 4 = 41.
	 */
	public void sendExamineCharPos(String charName, int RMBItemID) {
		if (charName != null) {
			final byte[] charNameCS = getCSBytes(charName);
			bufSendHead(41, (short) 1111);
			bufSendString(charNameCS, 33);
			bufSendConcat(RMBItemID);
			sendBuffer();
		}
	}

	public void sendKillChar(String charName, int RMBItemID) {
		if (charName != null) {
			final byte[] charNameCS = getCSBytes(charName);
			bufSendHead(4 + charNameCS.length + 4 + 4, (short) 1101);
			bufSendConcat(charNameCS.length);
			bufSendConcat(charNameCS);
			bufSendConcat(RMBItemID);
			sendBuffer();
		}
	}

	public void sendAddAttribute(int RMBItemID, int type) {
		bufSendHead(4 * 3, (short) 1105);
		bufSendConcat(RMBItemID);
		bufSendConcat(type);
		sendBuffer();
	}

	public void sendMoveToTeamMate(int charID, int targetID, int RMBItemID) {
		bufSendHead(4 * 4, (short) 1117);
		bufSendConcat(charID);
		bufSendConcat(targetID);
		bufSendConcat(RMBItemID);
		sendBuffer();
	}

	public void sendLowerBOSS(int charID, int targetID, int RMBItemID) {
		bufSendHead(4 * 4, (short) 1122);
		bufSendConcat(charID);
		bufSendConcat(targetID);
		bufSendConcat(RMBItemID);
		sendBuffer();
	}

	public void sendSureMoveToTeamMate(int charID, int targetID,
			int RMBItemID) {
		bufSendHead(4 * 4, (short) 1119);
		bufSendConcat(charID);
		bufSendConcat(targetID);
		bufSendConcat(RMBItemID);
		sendBuffer();
	}

	/**
	 * The line, zone and coordinates are each narrowed to a short. Values outside the short range
	 * wrap.
	 */
	public void sendMoveToMissionPos(int missionId, int lineID, int zoneID,
			int x, int y) {
		bufSendHead(4 * 4, (short) 1125);
		bufSendConcat(missionId);
		bufSendConcat((short) lineID);
		bufSendConcat((short) zoneID);
		bufSendConcat((short) x);
		bufSendConcat((short) y);
		sendBuffer();
	}

	public void SendCancelNewPlayer() {
		bufSendHead(4, (short) 1400);
		sendBuffer();
	}

	/**
	 * Must run before any send, and again after free(), which drops the send buffer.
	 */
	public void init() {
		m_recvBufferPos = 0;
		m_recvBufferStart = 0;
		m_sendBuffer = new byte[1024];
		m_sendBufferPos = 0;
	}

	/**
	 * Same as the three-argument form with no alternate URL list.
	 */
	public boolean connect(String strUrl, boolean needReconnect) {
		return connect(strUrl, needReconnect, null);
	}

	/**
	 * needReconnect also marks this as the game server connection. An existing connection is
	 * stopped only if it is still connected. The result is always false, so use IsConnected to
	 * learn whether the connection is up.
	 */
	public boolean connect(String strUrl, boolean needReconnect,
			String[] urlList) {
		if (m_netConn != null) {
			if (m_netConn.isConnected()) {
				m_netConn.stopConnection();
				m_netConn = null;
			}
		}
		mIsGameServerConnection = needReconnect;
		m_netConn = new GameNet(strUrl, needReconnect, urlList);
		return false;
	}

	public boolean IsConnected() {
		return (m_netConn == null) ? false : m_netConn.isConnected();
	}

	/**
	 * Parsing runs every call, even with no connection object.
	 */
	public void run() {
		if (m_netConn != null) {
			// The idle check applies only in connection state 2. A timestamp of 0, as set by
			// free(), turns the check off.
			if (m_netConn.mState == 2) {
				// drop the connection when no data arrived for 30 seconds
				if (s_lastDataRectTime > 0 && CGame.GetSysTime()
						- s_lastDataRectTime > 30 * 1000) {
					m_netConn.stopConnection();
				}
			}
		}
		parseData();
	}

	public void setState(int state) {
		m_netState = state;
	}

	public int getState() {
		return m_netState;
	}

	/**
	 * The connection is stopped and its receiver closed before the running flag is cleared and the
	 * reference dropped. Both pending-action flags are reset so no login or game-server action
	 * fires after release.
	 */
	public void free() {
		if (m_netConn != null) {
			m_netConn.stopConnection();
			m_netConn.ColseReceive();
			m_netConn.mIsRunning = false;
			m_netConn = null;
		}
		s_lastDataRectTime = 0;
		m_sendBuffer = null;
		Login.sNeedDoLoginAction = false;
		Char.sNeedDoGameserverAction = false;
	}

	public void sendLearnSkill(int SkillID, int Lv) {
		bufSendHead(4 + 8, (short) 1222);
		bufSendConcat(SkillID);
		bufSendConcat(Lv);
		sendBuffer();
	}

	public void sendForgetSkill(int SkillID) {
		bufSendHead(4 + 4, (short) 1229);
		bufSendConcat(SkillID);
		sendBuffer();
	}

	/**
	 * Same as ParseNpcIn(false).
	 */
	public void ParseNpcIn() {

		ParseNpcIn(false);
	}

// Parsing of NPC, HP/MP, PK and platform-login packets, plus the matching outgoing request
// builders.
    public void ParseNpcIn(boolean isExpand) {
        try {
            boolean needAddVector = false;
            int npcId = bufReadInt();
            int npcDefineId = bufReadInt();
            CNpc theNpc = (CNpc) CActor.GetNpcById(npcId);
            if (theNpc == null) {
                theNpc = new CNpc();
                needAddVector = true; 
            }
            int npctype = bufReadByte();
            int npcdir = bufReadByte();
            int npcspr = bufReadShort();
            int npc_anim_offset = bufReadByte() & 0xFF;
            int npc_anim_move = bufReadByte() & 0xFF;
            int npc_spr_mmp = bufReadByte() & 0xFF;
            int npcPar = bufReadByte();
            int npcZone = bufReadInt();
            int npcX = bufReadShort();
            int npcY = bufReadShort();
            int slen = bufReadByte();

            String nname = bufReadString(0, slen);
            int npcShopType = bufReadByte();
            byte invisibleInMinMap = bufReadByte();
            int npcRelatedItemId = 0;//使用item_id来判断采集物
            int npcItemGatherTime = 0;//采集物动画时间
            if (npctype == 11 || npctype == 12 ||
                    npctype == 21 || npctype == 22) {
                npcRelatedItemId = bufReadShort();//对于采集型NPC该数据表示为ItemId
                npcItemGatherTime = bufReadShort();//对于采集型NPC该数据表示为采集动画的时间
                theNpc.m_invisible = (bufReadByte() == 1);
                if (npctype == 12) {
                    theNpc.EffectInit();
                    theNpc.EffectAdd(43);
                }
            }
            theNpc.m_HpPct = 100;
            theNpc.m_Statue = null;
            if (npcZone == CGame.s_ZoneId) {
                if (isExpand) {
                    boolean hasStatue = (bufReadByte() == 0x01);
                    if (hasStatue) {
                        byte tSex = bufReadByte();
                        byte tJob = bufReadByte();
                        theNpc.m_Statue = new CPlayer();
                        theNpc.m_Statue.SetPlayerData("", 0, tJob, (byte) 0);
                        theNpc.m_Statue.m_Sex = tSex;
                        ParseChangeDisplay(theNpc.m_Statue, false);
                    }
                    byte haveTitle = bufReadByte();
                    if (haveTitle == 0x01) {
                        int titleLen = bufReadByte();
                        String title = bufReadString(0, titleLen);
                        int titleFColor = bufReadInt();
                        int titleBColor = bufReadInt();
                        if (theNpc.m_Statue != null) {
                            theNpc.m_Statue.m_Title = title;
                            theNpc.m_Statue.m_TitleFColor = titleFColor;
                            theNpc.m_Statue.m_TitleBColor = titleBColor;
                        }
                    } else if (theNpc.m_Statue != null) {
                        theNpc.m_Statue.m_Title = null;
                    }
                }
                theNpc.m_SprId = (short) npcspr;
                theNpc.anim_offset = npc_anim_offset;
                theNpc.anim_move = npc_anim_move;
                int tnpcspr = CGame.GetMonsterMapSprId(npcspr);
                theNpc._sprite = theNpc.m_Statue == null ? CSpriteMgr.GetSpr(tnpcspr) : theNpc.m_Statue._sprite;
                theNpc.SetData(nname, npcId, npcDefineId);
                theNpc.SetPos(npcZone, npcX, npcY, npcdir);
                int anim = theNpc.anim_offset + 0;
                theNpc.StateSwitch(0, anim);
                theNpc.m_npcType = npctype;//NPC类型
                theNpc.m_npcStoreType = npcShopType;//商店类型
                theNpc.m_NpcGatherItemId = npcRelatedItemId;
                theNpc.m_NpcGatherLoadingTime = npcItemGatherTime;
                theNpc.m_paletteId = npcPar;
                theNpc.m_invisibleInMiniMap = (byte) invisibleInMinMap;
                theNpc.m_portraitFrame = (short) anim;
                if (npc_spr_mmp > 0) {
                    theNpc.m_mouldMapping = npc_spr_mmp;
                    CSpriteMgr.GetSpr(CGame.GetMonsterMapSprId(npcspr)).SetModuleMapping(npc_spr_mmp,
                            CGame.MONSTER_MMP_DATA[npcspr - 85][npc_spr_mmp]);
                }
                if (needAddVector) {
                    CActor.s_NpcList.addElement(theNpc);//加入到NPC列表中
                }
            }
        } catch (Exception e) {
            Utils.debugNetLog("ParseNpcIn error: " + e);
        }
    }

    //更新角色HP/MP信息
    void updateCharHpMp(boolean isSelf, int charID, byte flag) {
        CActor temp = CActor.GetActorById(charID);
        if (temp != null) {
            if (isSelf) {
                CPlayer actor = CGame.s_MainChar;
                if ((flag & (byte) 0x01) != 0) {
                    int HP = bufReadInt();
                    if ((flag & (byte) 0x40) != 0) { //Hard HP ChangeValue update
                        int ChangeHP = bufReadInt();
                        actor.AddHp_GetValue(ChangeHP);
                    }
                    if (CGame.s_MainChar.m_CurHp > 0 && HP <= 0) {
                        //死亡
                        CGame.s_autoFight = false;
                        actor.StateSwitch(5);
                    }
                    CGame.s_MainChar.SetHP(HP);
                    Utils.debugNetLog("HP updating HP=" + CGame.s_MainChar.m_CurHp + " Name=" + actor.m_Name);
                }
                if ((flag & (byte) 0x02) != 0) {
                    int HP_MAX = bufReadInt();
                    actor.m_Properties[14] = HP_MAX;
                    Utils.debugNetLog("HPMax updating HPMax=" + actor.m_Properties[14] + " Name=" + actor.m_Name);
                }
                if ((flag & (byte) 0x04) != 0) {
                    int MP = bufReadUnsignedShort();
                    if ((flag & (byte) 0x40) != 0) { //Hard MP ChangeValue update
                        int changeMP = bufReadShort();
                        actor.AddMp_GetValue(changeMP);
                    }

                    CGame.s_MainChar.SetMP(MP);
                    Utils.debugNetLog("MP update MP =" + CGame.s_MainChar.m_CurMp + " Name=" + actor.m_Name);
                }
                if ((flag & (byte) 0x08) != 0) {
                    int MP_MAX = bufReadUnsignedShort();
                    actor.m_Properties[15] = MP_MAX;
                    Utils.debugNetLog("MPMax update MPMax=" + actor.m_Properties[15] + " Name=" + actor.m_Name);
                }
            } else {
                if ((flag & (byte) 0x01) != 0 || (flag & (byte) 0x02) != 0) {
                    int hpPercent = bufReadUnsignedByte();
                    temp.m_HpPct = (byte) hpPercent;
                    if (hpPercent <= 0) {
                        temp.MsgExcuteDie();
                    }
                    Utils.debugNetLog("HP% update HP=" + temp.m_HpPct + " Name=" + temp.m_Name);
                } else if ((flag & (byte) 0x04) != 0 || (flag & (byte) 0x08) != 0) {
                    int mpPercent = bufReadUnsignedByte();
                    temp.m_MpPct = (byte) mpPercent;
                    Utils.debugNetLog("MP% update MP=" + temp.m_MpPct + " Name=" + temp.m_Name);
                }
            }
        }
    }

    void sendPKMessageHeader(byte pkMsgType, CActor challenger, CActor keeper) {
        bufSendConcat(pkMsgType);
        if (challenger != null) {
            bufSendConcat(challenger.m_CharId);
        } else {
            bufSendConcat(CPlayer.s_PKChallengerId);
        }
        if (keeper != null) {
            bufSendConcat(keeper.m_CharId);
        } else {
            bufSendConcat(CPlayer.s_PKKeeperId);
        }
        Utils.debugPK("send order of pk " + pkMsgType + "challenger id" + (challenger != null ? challenger.m_Name : null)
                + "accepter id" + (keeper != null ? keeper.m_Name : null));
    }

    void sendInvitePK(CActor challenger, CActor keeper) {
        bufSendHead(8 + 1 + 4, (short) 1260);
        sendPKMessageHeader((byte) 1, challenger, keeper);
        sendBuffer();
    }

    void sendAcceptPK(CActor challenger, CActor keeper) {
        bufSendHead(8 + 1 + 4, (short) 1260);
        sendPKMessageHeader((byte) 2, challenger, keeper);
        sendBuffer();
    }

    void sendRejectPK(CActor challenger, CActor keeper) {
        bufSendHead(8 + 1 + 4, (short) 1260);
        sendPKMessageHeader((byte) 3, challenger, keeper);
        sendBuffer();
    }

    void sendTooBusyToPK(CActor challenger, CActor keeper) {
        bufSendHead(8 + 1 + 4, (short) 1260);
        sendPKMessageHeader((byte) 4, challenger, keeper);
        sendBuffer();
    }

    void sendPKOutBound(CActor challenger, CActor keeper) {
        bufSendHead(8 + 1 + 4, (short) 1260);
        sendPKMessageHeader((byte) 5, challenger, keeper);
        sendBuffer();
    }

    void parsePKMessage() {
        byte PKMessageType = bufReadByte();
        int challengerID = bufReadInt();
        int keeperID = bufReadInt();
        CPlayer challenger = CActor.GetPlayerById(challengerID);
        CPlayer keeper = CActor.GetPlayerById(keeperID);
        Utils.debugPK("receive order of pk:" + PKMessageType + "challenger id" + challengerID + "accepter id" + keeperID);
        switch (PKMessageType) {
            case 6: {//好友切磋召唤 服务器通知自己收到召唤
                if (keeper != null && keeper == CGame.s_MainChar && challenger != null) {
                    if (challenger.m_ZoneId != keeper.m_ZoneId || challenger.isDead()
                            || keeper.isDead()) {
                        //两者不在同一场景或有一方死亡时，不处理
                        break;
                    }
                    if (CGame.isInPopMenu()) {
                        sendTooBusyToPK(challenger, keeper);
                        break;
                    }
                    CPlayer.PK_SetPKActors(challenger, keeper);
                    String string = CGame.getString(177);
                    String s = "^b" + challenger.m_Name + "^b" + CGame.getString(283);
                    challengerID = 4;
                    CGame.enterPopMenu(3, string, s, challengerID, 30000L);
                }
                break;
            }
            case 7: { //好友切磋 对方拒绝
                if (challenger != null && challenger == CGame.s_MainChar &&
                        keeper != null) {
                    CGame.updateSysMsg(keeper.m_Name + CGame.getString(284), true);
                }
                break;
            }
            case 8: { //好友切磋 对方太忙
                if (challenger != null && challenger == CGame.s_MainChar &&
                        keeper != null) {
                    CGame.updateSysMsg(keeper.m_Name + CGame.getString(285), true);
                }
                break;
            }
            case 9: { //好友切磋/决斗 由服务器组织开始切磋
                int centerX = bufReadUnsignedShort();
                int centerY = bufReadUnsignedShort();
                int timer = bufReadInt();

                CGame.s_MainChar.PK_Start(challenger, keeper, challengerID, keeperID,
                        centerX, centerY, timer);
                CGame.stopMessageBox();
                break;
            }
            case 10: { //好友切磋/决斗 由服务器组织结束切磋
                boolean IsWin = (bufReadByte() == 0 ? false : true);
                if (CGame.s_MainChar.PK_IsInPK()) {
                    CGame.s_MainChar.PK_ProcessResult(IsWin);
                }
                break;
            }
            case 11: {	//别人太忙，不接受你的切磋申请
                if (challenger != null && challenger == CGame.s_MainChar &&
                        keeper != null) {
                    CGame.updateSysMsg(keeper.m_Name + CGame.getNString(996),
                            true);
                }
                if (challenger != null && keeper == CGame.s_MainChar &&
                        keeper != null) {
                    CGame.updateSysMsg(challenger.m_Name + CGame.getNString(996),
                            true);
                }
                break;
            }
            default: {
                Utils.debugNetLog("Invalid PK message");
            }
        }
    }

    //发送简易验证版本信息
    void sendCheckVer(String s) {
        if (s != null) {
            byte[] tempString = getCSBytes(s);
            bufSendHead(4/*cmd id*/ + 4/*string len*/ + tempString.length/*string*/,
                    (short) 4);
            bufSendConcat(tempString.length); //字符串长度
            bufSendConcat(tempString);
            sendBuffer();
        }
    }

    void SendCheatCode(int cheatID) {

    }

    void SendTestNet(byte[] temp) {

        bufSendHead(4/*cmd id*/ + temp.length,
                (short) 1950);
        bufSendConcat(temp);
        sendBuffer();
    }

    

    void SendReConnect() {
        if (CGame.s_MainChar != null) {
            bufSendHead((short) 400);
            bufSendConcat(CGame.s_AccountId);
            bufSendConcat(CGame.s_MainChar.m_CharId);
            bufSendConcat(CGame.s_MainChar.m_ZoneId);
            bufSendConcat((short) CGame.s_MainChar.m_pX);
            bufSendConcat((short) CGame.s_MainChar.m_pY);
            bufSendConcat(CGame.s_ReConnectState);
            Utils.debugInfo("LOGIN KEY = ***");
            byte[] bkey = getCSBytes(CGame.s_LoginKey);
            bufSendConcat((int) bkey.length);
            bufSendConcat(bkey);
            sendBuffer();
        }
    }

    
    void SendBusyNow(int player) {
        bufSendHead((short) 2253);
        bufSendConcat((int) player);
        sendBuffer();
    }

    void SendItemDescpReq(int id) {
        bufSendHead((short) 0x03c6);
        bufSendConcat((short) (0xffff & id));
        sendBuffer();
    }

    

    void SendBattleOpenResult(byte type) {
        bufSendHead((short) 0x08ff);
        bufSendConcat(type);
        sendBuffer();
    }

    

    void SendCharSetting() {
        bufSendHead((short) 2701);
        bufSendConcat((byte) CMainMenu.settingFlag);
        bufSendConcat((byte) CMainMenu.s_CRecordSet.length);
        bufSendConcat(CMainMenu.s_CRecordSet);
        sendBuffer();
        CMainMenu.settingFlag = 0x00;
    }

    void SendAutoSkillSetting(int[] autoSet) {
        bufSendHead((short) 2707);
        byte size = 0x00;
        int i;
        for (i = 0; i < autoSet.length; i++) {
            if (autoSet[i] != 0x00) {
                size++;
            }
        }
        bufSendConcat((byte) size);
        if (size != 0x00) {
            for (i = 0; i < autoSet.length; i++) {
                if (autoSet[i] != 0x00) {
                    int prop = i + 1;
                    CSkill s = CSkill.GetSkill(autoSet[i] & 0x0fffffff);
                    s.SetAutoCast(true);
                    s.m_AutoCastProp &= 0x80;
                    s.m_AutoCastProp |= prop;

                    bufSendConcat(autoSet[i] & 0x0fffffff);
                    bufSendConcat(s.m_AutoCastProp);
                }
            }
            sendBuffer();
        } else {
            sendBuffer();
        }
    }

    void SendPhoneSetting() {
        if (CMainMenu.s_needSendRms) {
            bufSendHead((short) 2702);
            short[] setData = CMainMenu.getGameSetting();
            bufSendConcat((byte) CMainMenu.settingFlag);
            bufSendConcat((byte) setData.length);
            bufSendConcat(setData);
            sendBuffer();
            CMainMenu.s_needSendRms = false;
            CMainMenu.settingFlag = 0x00;
        }
    }

    void SendChatSetting() {
        bufSendHead((short) 2706);
        bufSendConcat((byte) CMainMenu.recordChatSet.length);
        bufSendConcat(CMainMenu.recordChatSet);
        sendBuffer();
    }

    //请求BaseConfig数据
    void SendBaseConfig() {
        bufSendHead((short) 533);
        sendBuffer();
    }

    //发送登录服务器json请求
    void SendLoginServerJSon(String s) {
        bufSendHead((short) 4500);
        bufSendString16(s);
        sendBuffer();
    }

    //请求联盟公告
    void SendGetAllanceNotice() {
        bufSendHead((short) 4600);
        sendBuffer();
        CGame.showWait();
    }

    //请求联盟战
    void SendGetAllanceFight() {
        bufSendHead((short) 4602);
        sendBuffer();
        CGame.showWait();
    }

    //请求联盟问鼎
    void SendGetAllanceWenming() {
        bufSendHead((short) 4603);
        sendBuffer();
        CGame.showWait();
    }

    //请求game服务器json请求
    void SendGameServerJSon(String s) {
        bufSendHead((short) 4502);
        bufSendString16(s);
        sendBuffer();
    }

    void ParseJSon() {
        String s = bufReadString16();
        JSonParser jp = new JSonParser();
        try {
            jp.parse(s);
            JSonItem item = jp.mRoot.eval("[0]");
            CProtocolService instance = CProtocolService.GetInstance();
            instance.Dispatch(item);
        } catch (Exception e) {
            Utils.debugNetLog("ParseJSon error: " + e);
        }

    }

    public void sendPlayerInfor() {
        String sendDateStr = CollectInfor.getSendData();
        bufSendHead((short) 3051);
        System.out.println("CollectInfor.sCheckType = " + CollectInfor.sCheckType);
        System.out.println("CollectInfor.sFlagMask = " + CollectInfor.sFlagMask);
        System.out.println("CollectInfor.getSendData() = " + sendDateStr);
        bufSendConcat(CollectInfor.sCheckType);
        bufSendConcat(CollectInfor.sFlagMask);
        bufSendString16(sendDateStr);
        System.out.println("sendDateStr.length() = " + sendDateStr.length());
        sendBuffer();
    }

    void SendPlayerPKState(byte state) {
        bufSendHead((short) 1021);
        bufSendConcat(state);
        sendBuffer();
    }

    public void ParseChangeDisplay(CPlayer actor, boolean isfixNum) {
        if (actor != null) {//换装数据
            if (isfixNum) {
                int num = 13;
                for (int i = 0; i < num; i++) {
                    byte pos = (byte) i;
                    short pro = bufReadShort();
                    actor.ChangeDisplay(pos, pro);
                }
                bufReadInt();  //跳过一个int
            } else {
                int posDef = bufReadShort();
                for (int i = 0; i < 13; i++) {
                    int mask = (1 << i) & 0x0000ffff;
                    if ((mask & posDef) != 0x00) {
                        short pro = bufReadShort();
                        actor.ChangeDisplay(i, pro);
                    }
                }
            }
        }
    }
    
 public void sendGemCompound(byte type){
      bufSendHead((short) 1076);
      bufSendConcat(type);
      sendBuffer();
 }
    

    public void sendUCLogin(int version, String strUser, String strPassword) {
        if (strUser != null && strPassword != null) {
            int buildercode = 10;
            if (CGame.s_isEmulator) {
                buildercode = 0;
            }
            CProtocolService instance = CProtocolService.GetInstance();
            JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
            try {
                OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "LOGIN_R"));
                OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "UC"));
                OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "SYNC"));
                instance.Login(strUser, CGame.md5.getMD5StringofStr(strPassword), CGame.s_IMEI, 10500, buildercode, ILoginUrl.SP_CODE, null, null,
                        new ICallbackListener() {
                    @Override
                    public void OnReply(JSonItem result) {
                    }
                }, OP_Value);
            } catch (Exception e) {
            }
        }

    }

    public void CMD_SC_3RD_UC_DKM_LOGIN_RET() {
        UCplantform.sUcGameLoginResponse = true;
        int login_success = bufReadInt();
        String sid = bufReadString8();
        int accId = bufReadInt();
        CGame.s_AccountId = accId;
        if (login_success == 0x00) {
            UCplantform.s_LoginResult.setLoginResult(0);
            UCplantform.s_LoginResult.setSid(sid);
        } else {
            UCplantform.s_LoginResult.setLoginResult(-201);

        }
    }

    public void sendAskServerList() {
        int id = CGame.s_AccountId;
        bufSendHead((short) 4218);
        bufSendConcat(id);
        sendBuffer();
    }

    public void sendUClogin(String sid) {
        if (sid != null) {
            int buildercode = 10;
            if (CGame.s_isEmulator) {
                buildercode = 0;
            }
            CProtocolService instance = CProtocolService.GetInstance();

            JSonItem OP_Value = new JSonItem(JSonItem.TYPE_ARRAY);
            try {
                OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "LOGIN_R"));
                OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "UC"));
                OP_Value.add(new JSonItem(JSonItem.TYPE_STRING, "AUTH"));
                instance.Login(sid, CGame.s_IMEI, 10500, buildercode, ILoginUrl.SP_CODE, null, null,
                        new ICallbackListener() {
                    @Override
                    public void OnReply(JSonItem result) {
                    }
                }, OP_Value);
            } catch (Exception e) {
            }
        }

    }

    public void CMD_CS_3RD_UC_RECHARGE_RET() {
        //向平台下单订单id
        CGame.s_NetComm.sendRequestInfo("MKORDER", "UC", "0", CGame.s_AccountId + "");
        CGameBackThread.Start();
    }

    public void sendUCpay(String id) {
    }

    public void sendRequestInfo(String order, String platform, String osid, String uid) {
        try {
            JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);
            op.add(new JSonItem(JSonItem.TYPE_STRING, order));
            op.add(new JSonItem(JSonItem.TYPE_STRING, platform));
            JSonItem cl = new JSonItem(JSonItem.TYPE_OBJECT);
            if (osid != null) {
                cl.add("OSID", new JSonItem(JSonItem.TYPE_NUMBER, osid));
            }
            if (uid != null) {
                cl.add("UID", new JSonItem(JSonItem.TYPE_NUMBER, uid));
            }
            int buildercode = 10;
            if (CGame.s_isEmulator) {
                buildercode = 0;
            }
            cl.add("INFO", new JSonItem(JSonItem.TYPE_STRING, "spcode:" + ILoginUrl.SP_CODE + ",tp:" + buildercode));
            JSonItem jsonobj = new JSonItem(JSonItem.TYPE_OBJECT);
            jsonobj.add("OP", op);
            jsonobj.add("CL", cl);
            System.out.println(jsonobj.toString());
            String msg = jsonobj.toString();
            CGame.s_NetComm.SendGameServerJSon(msg);
        } catch (Exception e) {
        }
    }
}
