/*
 * Gathers client, connection and session statistics into one comma-separated report string.
 * initCollect sets the report kind and a bit mask of wanted fields, and it resets the traffic
 * totals. getSendData then reads those statics, the counter array and values held by other game
 * classes. It appends one value for each enabled bit, and can put a label before each value.
 * setMountType and setPetType record distinct type ids into fixed-size tables, which getMountType
 * and getPetType count. cleanCollectInfor zeroes the mask, the report kind and all three tables,
 * so getSendData returns an empty string until initCollect runs again.
 */
package lormetia.uc.classic;

public class CollectInfor {

    /**
     * Separator appended after every value that is emitted, so a non-empty report always ends with
     * a trailing comma.
     */
    public final static String SFLAG = ",";
    /**
     * Indices 0 to 8 into sCollectInforNum, each one higher than the last. AROUND_INFOR_MAX (9) is
     * the count and sizes that array, so a new index must go before it.
     */
    public final static byte AROUND_PLAYER_NUM = 0;
    public final static byte AROUND_MONSTER_NUM = AROUND_PLAYER_NUM + 1;
    public final static byte AROUND_NPC_NUM = AROUND_MONSTER_NUM + 1;
    public final static byte AROUND_ZQ_NUM = AROUND_NPC_NUM + 1;
    public final static byte AROUND_ZQ_TYPE_NUM = AROUND_ZQ_NUM + 1;
    public final static byte AROUND_PET_NUM = AROUND_ZQ_TYPE_NUM + 1;
    public final static byte AROUND_PET_TYPE_NUM = AROUND_PET_NUM + 1;
    public final static byte AROUND_EFFECT_NUM = AROUND_PET_TYPE_NUM + 1;
    public final static byte AROUND_CHAT_NUM = AROUND_EFFECT_NUM + 1;
    public final static byte AROUND_INFOR_MAX = AROUND_CHAT_NUM + 1;
    /**
     * Per-category counters indexed by the AROUND_* constants. getSendData only reads them and
     * cleanCollectInfor zeroes them.
     */
    public static int[] sCollectInforNum = new int[AROUND_INFOR_MAX];
    /**
     * Capacity of sCollectZQType, so at most four distinct mount type ids are kept.
     */
    public final static byte ZQ_TYPE_NUM = 4;
    //最大坐骑类型数量
    public static int[] sCollectZQType = new int[ZQ_TYPE_NUM];

    //要处理的数据
    public static int sFlagMask;
    //网络流量
    public static long sDateSend;
    /**
     * Traffic totals, zeroed by initCollect but not by cleanCollectInfor. getSendData reports
     * their sum under S_INFOR_FLUX.
     */
    public static long sDateRecv;

    //处理的类型
    //第一次登录前的数据
    public final static byte CHECK_TYPE_FIRST = 1;
    //登录后的状态数据
    public final static byte CHECK_TYPE_CONTINUE = CHECK_TYPE_FIRST + 1;
    /**
     * Holds CHECK_TYPE_FIRST, CHECK_TYPE_CONTINUE or 0. Any other value makes getSendData return
     * an empty string.
     */
    public static int sCheckType;

    /**
     * Each S_INFOR_* constant is a single distinct bit, so a request mask is built by OR-ing them,
     * e.g. S_INFOR_IMEI | S_INFOR_TIME = 0x202.
     */
    public final static int S_INFOR_SPNUM = 0X00000001;
    public final static int S_INFOR_IMEI = 0X00000002;
    public final static int S_INFOR_VERSION = 0X00000004;
    public final static int S_INFOR_PHONE = 0X00000008;
    public final static int S_INFOR_SERVER_NAME = 0X00000010;
    public final static int S_INFOR_NET_SET = 0X00000020;
    public final static int S_INFOR_IP = 0X00000040;
    public final static int S_INFOR_USER_NAME = 0X00000080;
    public final static int S_INFOR_PLAYER_NAME = 0X00000100;
    public final static int S_INFOR_TIME = 0X00000200;
    public final static int S_INFOR_PLYNUM_SET = 0X00000400;
    public final static int S_INFOR_NAME_SET = 0X00000800;
    public final static int S_INFOR_PET_SET = 0X00001000;
    public final static int S_INFOR_EFFECT_SET = 0X00002000;
    public final static int S_INFOR_CHAT_SET = 0X00004000;
    public final static int S_INFOR_FLUX_SET = 0X00008000;//显示数据流量
    public final static int S_INFOR_ZONE_ID = 0X00010000;
    public final static int S_INFOR_CHAR_X = 0X00020000;
    public final static int S_INFOR_CHAR_Y = 0X00040000;
    public final static int S_INFOR_PLY_NUM = 0X00080000;
    public final static int S_INFOR_MON_NUM = 0X00100000;
    public final static int S_INFOR_NPC_NUM = 0X00200000;
    public final static int S_INFOR_ZQ_NUM = 0X00400000;
    public final static int S_INFOR_EFFECT_NUM = 0X00800000;

    /**
     * 添加标题
     */
    public static boolean sBAddTitle = false;

    /**
     * Capacity of sCollectPetType, so up to twenty distinct pet type ids are kept.
     */
    public final static byte PET_ALL_TYPE_NUM = 20;
    public static int[] sCollectPetType = new int[PET_ALL_TYPE_NUM];
    public final static int S_INFOR_ZQ_TYPE_NUM = 0X01000000;//骑宠类型

    public final static int S_INFOR_PET_TYPE_NUM = 0X02000000;
    public final static int S_INFOR_CHAT_NUM = 0X04000000;
    public final static int S_INFOR_FPS = 0X08000000;
    public final static int S_INFOR_PING = 0X10000000;
    public final static int S_INFOR_FREE_MEM = 0X20000000;
    public final static int S_INFOR_IMG_POOL_CACHE = 0X40000000;
    /**
     * This bit is the int sign bit, so the constant is negative. hasFlag still works because it
     * compares the AND result with zero rather than testing for a positive value.
     */
    public final static int S_INFOR_FLUX = 0X80000000;//流量

    //是否需要发送数据
    public static boolean sbIsNeedSendData;

    //初始化
    public static void initCollect(int checktype, int mask) {
        // The traffic counters restart here, so the reported flux covers only what is added to
        // them after this call.
        sDateSend = 0;
        sDateRecv = 0;
        // The report kind must be set before getSendData is called, because that method switches
        // on it.
        sCheckType = checktype;
        sFlagMask = mask;
        // Set to true here and to false by cleanCollectInfor; no method in this class reads it.
        sbIsNeedSendData = true;
    }

    /**
     * Builds the report by walking a fixed field order and appending each field whose bit is in
     * sFlagMask, followed by SFLAG. Labels depend only on sBAddTitle, so with titles on a label
     * appears even for a field whose bit is off. Example: kind CHECK_TYPE_CONTINUE, no titles,
     * mask S_INFOR_USER_NAME | S_INFOR_PING, user "abc" and ping 45 give "abc,45,".
     */
    public static String getSendData() {
        // Initial capacity only; the buffer grows as needed.
        StringBuffer strData = new StringBuffer(150);
        switch (sCheckType) {
            // Device and connection fields that only the first-login kind emits, placed ahead of
            // the shared state block.
            case CHECK_TYPE_FIRST: {
                //spnum:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(419));
                }
                if (hasFlag(S_INFOR_SPNUM)) {
                    strData.append(Integer.toString(ILoginUrl.SP_CODE)).append(SFLAG);
                }
                //IMEI:
                if (sBAddTitle) {
                    strData.append("IMEI:");
                }
                if (hasFlag(S_INFOR_IMEI)) {
                    strData.append(CGame.s_IMEI).append(SFLAG);
                }
                //VERSION:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(420));
                }
                if (hasFlag(S_INFOR_VERSION)) {
                    strData.append(Integer.toString(10500)).append(SFLAG);
                }
                //PHONE:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(420));
                }
                if (hasFlag(S_INFOR_PHONE)) {
                    strData.append(Integer.toString(10)).append(SFLAG);
                }
                //SERVER_NAME:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(421));
                }
                if (hasFlag(S_INFOR_SERVER_NAME)) {
                    strData.append(Char.m_charServer.m_name).append(SFLAG);
                }
                //NetSet:
                if (sBAddTitle) {
                    strData.append("NetSet:");
                }
                if (hasFlag(S_INFOR_NET_SET)) {
                    // Reports only the first entry of the stored net settings.
                    strData.append(Integer.toString(Login.sNetsetRms[0])).append(SFLAG);
                }
                //IP:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(422));
                }
                // Starts empty, so the IP field is still emitted, blank, when the socket chain
                // throws or the address is null.
                String LocalIp = "";
                try {
                    // InetAddress.toString gives the host name and the address separated by a
                    // slash, with an empty host part when no name is known.
                    LocalIp = CGame.s_NetComm.m_netConn.mSocket.getLocalAddress() == null ? "" : CGame.s_NetComm.m_netConn.mSocket.getLocalAddress().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Appending in finally keeps the field layout the same whether or not the
                    // lookup succeeded.
                    if (hasFlag(S_INFOR_IP)) {
                        strData.append(LocalIp).append(SFLAG);
                    }
                }
            }
            // falls through: the first check also sends the continuing state data
            case CHECK_TYPE_CONTINUE: {
                //USER_NAME:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(423));
                }
                if (hasFlag(S_INFOR_USER_NAME)) {
                    strData.append(Login.m_loginUser).append(SFLAG);
                }
                //PLAYER_NAME:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(424));
                }
                if (hasFlag(S_INFOR_PLAYER_NAME)) {
                    // The player, zone and position fields emit an empty value while no main
                    // character exists, which keeps the comma layout intact.
                    strData.append(CGame.s_MainChar == null ? ""
                            : CGame.s_MainChar.m_Name).append(SFLAG);
                }
                //TIME:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(425));
                }
                if (hasFlag(S_INFOR_TIME)) {
                    strData.append(Utils.MillisToDate(GLLib.GetRealTime())).append(SFLAG);
                }
                //PLYNUM_SET:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(426));
                }
                if (hasFlag(S_INFOR_PLYNUM_SET)) {
                    // The settings fields read option indices 0, 3, 5, 4, 6 and 1 in that order,
                    // so match each field to its index by name, not by position.
                    strData.append(Integer.toString(CMainMenu.getGameSettingOption(0))).append(SFLAG);
                }
                //NAME_SET:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(427));
                }
                if (hasFlag(S_INFOR_NAME_SET)) {
                    strData.append(Integer.toString(CMainMenu.getGameSettingOption(3))).append(SFLAG);
                }
                //PET_SET:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(428));
                }
                if (hasFlag(S_INFOR_PET_SET)) {
                    strData.append(Integer.toString(CMainMenu.getGameSettingOption(
                            5))).append(SFLAG);
                }
                //EFFECT_SET:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(429));
                }
                if (hasFlag(S_INFOR_EFFECT_SET)) {
                    strData.append(Integer.toString(CMainMenu.getGameSettingOption(
                            4))).append(SFLAG);
                }
                //CHAT_SET:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(430));
                }
                if (hasFlag(S_INFOR_CHAT_SET)) {
                    strData.append(Integer.toString(CMainMenu.getGameSettingOption(6))).append(SFLAG);
                }
                //FLUX:
                if (sBAddTitle) {
                    strData.append("FLUX:");
                }
                if (hasFlag(S_INFOR_FLUX_SET)) {
                    strData.append(Integer.toString(CMainMenu.getGameSettingOption(
                            1))).append(SFLAG);
                }

                //SCENE ID:
                if (sBAddTitle) {
                    strData.append("SCENE ID:");
                }
                if (hasFlag(S_INFOR_ZONE_ID)) {
                    strData.append(CGame.s_MainChar == null ? "" : Integer.toString(CGame.s_MainChar.m_ZoneId)).append(SFLAG);
                }
                //CHAR_X:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(432));
                }
                if (hasFlag(S_INFOR_CHAR_X)) {
                    strData.append(CGame.s_MainChar == null ? "" : Integer.toString(CGame.s_MainChar.m_pX)).append(SFLAG);
                }
                //CHAR_Y:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(433));
                }
                if (hasFlag(S_INFOR_CHAR_Y)) {
                    strData.append(CGame.s_MainChar == null ? "" : Integer.toString(CGame.s_MainChar.m_pY)).append(SFLAG);
                }
                //PLY_NUM:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(434));
                }
                if (hasFlag(S_INFOR_PLY_NUM)) {
                    // Counts come straight from sCollectInforNum; no method in this class
                    // increments them.
                    strData.append(Integer.toString(sCollectInforNum[AROUND_PLAYER_NUM])).append(SFLAG);
                }
                //MON_NUM:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(435));
                }
                if (hasFlag(S_INFOR_MON_NUM)) {
                    strData.append(Integer.toString(sCollectInforNum[AROUND_MONSTER_NUM])).append(SFLAG);
                }
                //NPC_NUM:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(436));
                }
                if (hasFlag(S_INFOR_NPC_NUM)) {
                    strData.append(Integer.toString(sCollectInforNum[AROUND_NPC_NUM])).append(SFLAG);
                }
                //ZQ_NUM:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(437));
                }
                if (hasFlag(S_INFOR_ZQ_NUM)) {
                    strData.append(Integer.toString(sCollectInforNum[AROUND_ZQ_NUM])).append(SFLAG);
                }
                //PET_NUM:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(438));
                }
                if (hasFlag(S_INFOR_ZQ_NUM)) {
                    strData.append(Integer.toString(sCollectInforNum[AROUND_PET_NUM])).append(SFLAG);
                }
                //EFFECT_NUM:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(439));
                }
                if (hasFlag(S_INFOR_EFFECT_NUM)) {
                    strData.append(Integer.toString(sCollectInforNum[AROUND_EFFECT_NUM])).append(SFLAG);
                }
                //ZQ_TYPE_NUM:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(440));
                }
                if (hasFlag(S_INFOR_ZQ_TYPE_NUM)) {
                    strData.append(Integer.toString(sCollectInforNum[AROUND_ZQ_TYPE_NUM])).append(SFLAG);
                }
                //PET_TYPE_NUM:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(441));
                }
                if (hasFlag(S_INFOR_PET_TYPE_NUM)) {
                    strData.append(Integer.toString(sCollectInforNum[AROUND_PET_TYPE_NUM])).append(SFLAG);
                }
                //CHAT_NUM:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(442));
                }
                if (hasFlag(S_INFOR_CHAT_NUM)) {
                    strData.append(Integer.toString(sCollectInforNum[AROUND_CHAT_NUM])).append(SFLAG);
                }
                //FPS:
                if (sBAddTitle) {
                    strData.append("FPS:");
                }
                if (hasFlag(S_INFOR_FPS)) {
                    strData.append(Integer.toString(CGame.s_game_FPSAverage)).append(SFLAG);
                }
                //PING:
                if (sBAddTitle) {
                    strData.append("PING:");
                }
                if (hasFlag(S_INFOR_PING)) {
                    strData.append(Integer.toString(CGame.s_netPing)).append(SFLAG);
                }

                //Free Mem:
                long free_mem = Runtime.getRuntime().freeMemory() / 1024;
                // free_mem holds free heap in whole kilobytes, truncated by integer division, e.g.
                // 1,049,600 bytes gives 1025. It is computed whether or not its flag is set.
                if (sBAddTitle) {
                    strData.append("FreeMem:");
                }
                if (hasFlag(S_INFOR_FREE_MEM)) {
                    strData.append(Long.toString(free_mem)).append(SFLAG);
                }
                //Img Pool Cache:
                if (sBAddTitle) {
                    strData.append("ImgPool:");
                }
                if (hasFlag(S_INFOR_IMG_POOL_CACHE)) {
                    // Cache fill as a whole percentage. It multiplies before dividing so integer
                    // division keeps precision: 30 of 120 gives 3000 / 120 = 25. MAX_POOL_SIZE
                    // must be nonzero.
                    strData.append(Integer.toString(CSpriteMgr.sPoolCacheCounter * 100 / CSpriteMgr.MAX_POOL_SIZE)).append(SFLAG);
                }

                //FLUX:
                if (sBAddTitle) {
                    strData.append(CGame.getNString(443));
                }
                if (hasFlag(S_INFOR_FLUX)) {
                    // Sum of both directions since the last initCollect.
                    strData.append(Long.toString(sDateSend + sDateRecv)).append(SFLAG);
                }
            }
            // Both cases end here. A kind that matches neither case skips the switch and returns
            // the empty buffer.
            break;
        }
        return strData.toString();
    }

    /**
     * Records a mount type id once. It scans from the front and stops at an existing copy;
     * otherwise it writes the id into the first zero slot, so used slots stay contiguous. Example:
     * {3,5,0,0} with 7 becomes {3,5,7,0}, while with 5 it is unchanged. When all four slots hold
     * other ids the call does nothing. Id 0 cannot be recorded, since 0 marks an empty slot.
     */
    public static void setMountType(int mountType) {
        for (int i = 0; i < sCollectZQType.length; i++) {
            if (sCollectZQType[i] == mountType) {
                break;
            }
            if (sCollectZQType[i] == 0) {
                sCollectZQType[i] = mountType;
                break;
            }
        }
    }

    /**
     * Counts filled slots by stopping at the first zero, which works because setMountType keeps
     * them contiguous; {3,5,7,0} gives 3. The result fits a byte because it cannot exceed the
     * array length.
     */
    public static byte getMountType() {
        byte rType = 0;
        for (int i = 0; i < sCollectZQType.length; i++) {
            if (sCollectZQType[i] != 0) {
                rType++;
            } else {
                break;
            }
        }
        return rType;
    }

    /**
     * Same first-free-slot insertion as setMountType over the twenty-entry pet table. Duplicates
     * and id 0 leave the table unchanged, and a full table ignores new ids.
     */
    public static void setPetType(int petType) {
        for (int i = 0; i < sCollectPetType.length; i++) {
            if (sCollectPetType[i] == petType) {
                break;
            }
            if (sCollectPetType[i] == 0) {
                sCollectPetType[i] = petType;
                break;
            }
        }
    }

    /**
     * Counts the leading nonzero pet slots, giving a value from 0 to 20.
     */
    public static byte getPetType() {
        byte rType = 0;
        for (int i = 0; i < sCollectPetType.length; i++) {
            if (sCollectPetType[i] != 0) {
                rType++;
            } else {
                break;
            }
        }
        return rType;
    }

    /**
     * Returns the collector to an idle state: with kind 0 and an empty mask, getSendData returns
     * an empty string. Traffic totals and sBAddTitle keep their values.
     */
    public static void cleanCollectInfor() {
        sCheckType = 0;
        sFlagMask = 0;
        for (int i = 0; i < sCollectInforNum.length; i++) {
            sCollectInforNum[i] = 0;
        }
        for (int i = 0; i < sCollectPetType.length; i++) {
            sCollectPetType[i] = 0;
        }
        for (int i = 0; i < sCollectZQType.length; i++) {
            sCollectZQType[i] = 0;
        }
        // Clears the send request that initCollect raised.
        sbIsNeedSendData = false;
    }

    /**
     * True when any bit of flagMask is also set in sFlagMask, so a single-bit argument is a plain
     * membership test. Example: mask 0x202 with S_INFOR_TIME (0x200) ANDs to 0x200, giving true.
     */
    public static boolean hasFlag(int flagMask) {
        return (sFlagMask & flagMask) != 0;
    }
}
