/*
 * Holds the behaviour shared by players, monsters and NPCs on the ground layer. Static vectors
 * register actors by kind, and the static helpers find, remove and clear them by id. Each actor
 * also keeps short per-frame queues of floating numbers (damage, HP gains, MP gains), a five-slot
 * effect buffer sorted by z-order, and a buff list whose buffs add and stop effects in that
 * buffer. InitDisplayEffect must run before any of these are used; after that, each frame calls
 * the update methods before the paint methods. Auto-walking moves the actor toward a target over a
 * time budget through setSpeed and updateMove, and tile helpers test the map's physics layer for
 * blocking.
 */
package lormetia.uc.classic;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * For an actor whose m_IsHost is true, HP and MP are read from and written to CGame.s_MainChar
 * instead of the actor's own m_HpPct and m_MpPct bytes.
 */
public class CActor extends GroundObject implements DATA, Config, IUnitDef {

    /**
     * Shared by all actors and drawn only under CPlayer.s_SelActor by PaintSelEffect, which
     * changes its sprite palette for each draw and then restores it.
     */
    public static CAnimation s_selEffect;
    public static boolean m_bMove[] = new boolean[4];
    public static boolean m_WalkMission = false;
    /**
     * AddActor files each actor into one of these three lists by kind, and the lookups search them
     * linearly by m_CharId.
     */
    public static Vector s_MonsterList = new Vector();
    public static Vector s_PlayerList = new Vector();
    public static Vector s_NpcList = new Vector();

    public static final int MAX_MISSION_LIST = 10;
    /**
     * HasBeRemoved compares this against the difference between two CGame.GetSysTime readings, so
     * it is in that clock's units.
     */
    public static final int LEAVE_COUNTDOWN_TIMER = 60000;
    /**
     * The first index into SUPPLY_ITEMS: HP or MP.
     */
    public static final byte SUPPLY_HP = 0;
    public static final byte SUPPLY_MP = 1;
    /**
     * The second index into SUPPLY_ITEMS; AutoUseSupply always asks for the SUPPLY_CONT list.
     */
    public static final byte SUPPLY_ONCE = 0;
    public static final byte SUPPLY_CONT = 1;
    /**
     * Item ids by [HP/MP][ONCE/CONT], filled by InitSupplyList; the order within each list is the
     * priority that UseItem2HpMp uses.
     */
    public static int SUPPLY_ITEMS[][][] = new int[2][2][];
    public static boolean playerInTileRect = false;
    /**
     * A hurt value keeps its damage in the low 24 bits and its type in bits 24-31. For example,
     * (HURT_TYPE_CRI << 24) | 250 decodes as a critical hit of 250 damage.
     */
    static final int HURT_TYPE_MASK = 0xFF;
    static final int HURT_DAMAGE_MASK = 0x00FFFFFF;
    static final int HURT_TYPE_NONE = 0;
    static final int HURT_TYPE_MISS = 1;
    static final int HURT_TYPE_DODGE = 2;
    static final int HURT_TYPE_BLOCK = 3;
    static final int HURT_TYPE_CRI = 4;
    static final int EFFECT_NONE = 0;
    static final int EFFECT_PHYSIC_HIT = 1;
    static final int EFFECT_ID_SHAKE_SCREEN = 101;
    static final int EFFECT_ZORDER_ACTOR = 0;
    static final int EFFECT_LEVEL_UP_BG = 38;
    static final int EFFECT_LEVEL_UP_FG = 39;
    static final int EFFECT_TRANSFER_BG = 40;
    static final int EFFECT_TRANSFER_FG = 41;
    static final int EFFECT_BACK_RAGE1 = 42;
    static final int EFFECT_SHINE = 43;
    static final int EFFECT_SELECTED = 37;
    static final int EFFECT_MAX = 44;
    static final int EFFECT_FLAG_MASK = 0x000000FF;
    static final int EFFECT_FLAG_LOOP = 0x01;
    static final int EFFECT_FLAG_END_STAY = 0x02;
    static final int EFFECT_FLAG_FULLSCREEN = 0x04;
    static final int EFFECT_FLAG_PETS = 0x10;
    static final int EFFECT_FLAG_POS_0 = 0x8;
    static final int EFFECT_FLAG_DEFAULT = 0;
    static final int EFFECT_Z_MASK = 0x000000FF;
    /**
     * An effect info int packs the id into bits 0-15, the signed z-order into bits 16-23 and the
     * flags into bits 24-31.
     */
    static final int EFFECT_ID_MASK = 0x0000FFFF;
    static final int EFFECT_ID_BITS = 0;
    static final int EFFECT_Z_BITS = 16;
    static final int EFFECT_FLAG_BITS = 24;
    /**
     * Column offsets within one four-int row of EFFECT_MAPPING.
     */
    static final int EFFMAP_ID_SPRID = 0;
    static final int EFFMAP_ID_ANIM = 1;
    static final int EFFMAP_ID_FLAG = 2;
    static final int EFFMAP_ID_ZORDER = 3;
    static final int EFFMAP_ID_COUNT = 4;
    /**
     * The eight facings run clockwise from up. Screen y grows downward, so a negative dY means up.
     */
    static final int FACE_TO_UP = 0x00;
    static final int FACE_TO_UPRIGHT = 0x01;
    static final int FACE_TO_RIGHT = 0x02;
    static final int FACE_TO_RIGHTDOWN = 0x03;
    static final int FACE_TO_DOWN = 0x04;
    static final int FACE_TO_DOWNLEFT = 0x05;
    static final int FACE_TO_LEFT = 0x06;
    static final int FACE_TO_LEFTUP = 0x07;
    static ASprite s_effects[];

    /*
     * 计算角度
     */
    public static int GetDir8(int atkX, int atkY, int defX, int defY) {
        // Starts with the four pure axes; both deltas zero fall into the dY == 0 branch and give
        // FACE_TO_LEFT.
        int nDir = FACE_TO_RIGHT;
        int dX = defX - atkX;
        int dY = defY - atkY;

        if (dY == 0) {
            if (dX > 0) {
                nDir = FACE_TO_RIGHT;
            } else {
                nDir = FACE_TO_LEFT;
            }
        } else if (dX == 0) {
            if (dY < 0) {
                nDir = FACE_TO_UP;
            } else {
                nDir = FACE_TO_DOWN;
            }
        } else if (dY < 0) {
            // A component wins outright only when it is more than three times the other. For
            // example, dX=10, dY=-2 gives 10 > 6, so RIGHT; dX=4, dY=-5 matches neither test, so
            // UPRIGHT.
            if (Math.abs(dY) > Math.abs(dX) * 3) {
                nDir = FACE_TO_UP;
            } else if (Math.abs(dX) > Math.abs(dY) * 3) {
                if (dX > 0) {
                    nDir = FACE_TO_RIGHT;
                } else {
                    nDir = FACE_TO_LEFT;
                }
            } else {
                if (dX > 0) {
                    nDir = FACE_TO_UPRIGHT;
                } else {
                    nDir = FACE_TO_LEFTUP;
                }
            }
        } else {
            if (Math.abs(dY) > Math.abs(dX) * 3) {
                nDir = FACE_TO_DOWN;
            } else if (Math.abs(dX) > Math.abs(dY) * 3) {
                if (dX > 0) {
                    nDir = FACE_TO_RIGHT;
                } else {
                    nDir = FACE_TO_LEFT;
                }
            } else {
                if (dX > 0) {
                    nDir = FACE_TO_RIGHTDOWN;
                } else {
                    nDir = FACE_TO_DOWNLEFT;
                }
            }
        }

        return nDir;
    }

    /**
     * Gives four-way facing, and horizontal wins when |dX|*2 > |dY|. Otherwise the result is DOWN
     * for dY >= 0 and stays at the initial UP for dY < 0. For example, dX=5, dY=8 gives 10 > 8, so
     * RIGHT; dX=3, dY=-7 gives 6 > 7 false, so UP; dX=0, dY=0 gives DOWN.
     */
    public static int GetDir4(int atkX, int atkY, int defX, int defY) {
        int nDir = FACE_TO_UP;
        int dX = defX - atkX;
        int dY = defY - atkY;

        if (dX > 0) {
            if (Math.abs(dX) * 2 > Math.abs(dY)) {
                nDir = FACE_TO_RIGHT;
            } else if (dY >= 0) {
                nDir = FACE_TO_DOWN;
            }
        } else if (dX < 0) {
            if (Math.abs(dX) * 2 > Math.abs(dY)) {
                nDir = FACE_TO_LEFT;
            } else if (dY >= 0) {
                nDir = FACE_TO_DOWN;
            }
        } else {
            if (dY >= 0) {
                nDir = FACE_TO_DOWN;
            }
        }

        return nDir;
    }

    /**
     * Each of these three lookups searches only its own kind's list by m_CharId and returns null
     * when nothing matches.
     */
    public static CMonster GetMonsterById(int nMonsterId) {
        return (CMonster) GetActor(s_MonsterList, nMonsterId);
    }

    public static CNpc GetNpcById(int nNpcId) {
        return (CNpc) GetActor(s_NpcList, nNpcId);
    }

    public static CPlayer GetPlayerById(int charId) {
        return (CPlayer) GetActor(s_PlayerList, charId);
    }

    /**
     * Actors that report none of the three kinds are not stored. There is no duplicate check, so
     * adding the same actor twice leaves two entries, and GetActor returns the first.
     */
    public static void AddActor(CActor act) {
        if (act.IsPlayer()) {
            s_PlayerList.addElement(act);
        } else if (act.IsMonster()) {
            s_MonsterList.addElement(act);
        } else if (act.IsNpc()) {
            s_NpcList.addElement(act);
        }
    }

    /**
     * Same search as GetActor, but the result is null unless the match reports IsPlayer, so the
     * cast is guarded.
     */
    public static CPlayer GetPlayer(Vector v, int charID) {
        if (v == null) {
            return null;
        }
        CActor act = GetActor(v, charID);
        if (act == null) {
            return null;
        }
        if (!act.IsPlayer()) {
            return null;
        }

        return (CPlayer) act;

    }

    /**
     * Matches on m_DefineId rather than m_CharId. Several NPCs can share one define id, and the
     * first in list order is returned.
     */
    public static CActor GetNPCByDefineId(int id) {
        if (s_NpcList != null) {
            for (int k = 0; k < s_NpcList.size(); k++) {
                CActor act = (CActor) s_NpcList.elementAt(k);
                if (act != null && act.m_DefineId == id) {
                    return act;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Linear search that skips null entries and returns the first actor with a matching m_CharId.
     */
    public static CActor GetActor(Vector v, int charID) {
        if (v == null) {
            return null;
        }
        for (int k = 0; k < v.size(); k++) {
            CActor act = (CActor) v.elementAt(k);
            if (act != null && act.m_CharId == charID) {
                return act;
            }
        }
        return null;
    }

    /**
     * Searches players, then monsters, then NPCs, so an id present in more than one list resolves
     * to the player.
     */
    public static CActor GetActorById(int Id) {
        CActor actor = GetPlayerById(Id);
        if (actor == null) {
            actor = GetMonsterById(Id);
            if (actor == null) {
                actor = GetNpcById(Id);
            }
        }
        return actor;
    }

    /**
     * The on-screen list and the menu's list are cleaned unconditionally. The short-circuit ||
     * then stops at the first kind list that held the id, and only those kind lists decide the
     * return value.
     */
    public static boolean RemoveActorByID(int objId) {
        RemoveActor(CGame.s_ActorList_onScreen, objId);
        RemoveActor(CMainMenu.s_mustShowPlayer, objId);
        return RemoveActor(s_PlayerList, objId) || RemoveActor(s_MonsterList, objId) || RemoveActor(s_NpcList, objId);
    }

    /**
     * The vector may hold ground objects that are not actors; those are skipped before the cast to
     * CActor. Only the first match is removed.
     */
    public static boolean RemoveActor(Vector v, int charID) {
        if (v == null) {
            return false;
        }
        for (int k = 0; k < v.size(); k++) {
            GroundObject act = (GroundObject) v.elementAt(k);
            if (!(act.IsMonster() || act.IsNpc() || act.IsPlayer())) {
                continue;
            }
            if (act != null && ((CActor) act).m_CharId == charID) {
                v.removeElementAt(k);
                return true;
            }
        }
        return false;
    }

    /**
     * Empties every kind list and the network actor cache. When all is false, the main character
     * is put back into s_PlayerList so it stays findable by GetPlayerById.
     */
    public static void ClearZoneActors(boolean all) {
        s_MonsterList.removeAllElements();
        s_NpcList.removeAllElements();
        NetComm.s_CacheActor.removeAllElements();
        s_PlayerList.removeAllElements();
        if (!all) {
            s_PlayerList.addElement(CGame.s_MainChar);
        }
        System.gc();
    }

    /**
     * Sets HP to 0 after the state switch, so isDead and CheckIsHiden report the actor as dead
     * from then on.
     */
    public void MsgExcuteDie() {
        if (IsMonster()) {
            ((CMonster) this).StateSwitch(3, 3);
        } else if (IsPlayer()) {
            ((CPlayer) this).StateSwitch(5);
        }
        SetHP(0);
    }

    /**
     * Starts the countdown that HasBeRemoved checks.
     */
    void SetLeaveTimer() {
        m_IsLeaveCountDown = true;
        m_CacheRemoveTime = CGame.GetSysTime();
    }

    /**
     * True only after SetLeaveTimer, and only when strictly more than LEAVE_COUNTDOWN_TIMER has
     * passed. For example, set at 1000, CurTime 61000 gives 60000, which is not greater, so false;
     * 61001 gives true.
     */
    boolean HasBeRemoved(long CurTime) {
        if (m_IsLeaveCountDown && CurTime - m_CacheRemoveTime > LEAVE_COUNTDOWN_TIMER) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Restarts the animation at m_animStartID, so the actor shows its starting animation after new
     * data arrives.
     */
    void SetData(String name, int charId, int defId) {
        m_Name = name;
        m_CharId = charId;
        m_DefineId = defId;
        SetAnim(m_animStartID);
    }

    /**
     * Goes through SwitchFaceDir so that _flags matches the new facing.
     */
    void SetPos(int zoneId, int x, int y, int dir) {
        m_ZoneId = zoneId;
        m_pX = x;
        m_pY = y;
        m_Dir = (byte) dir;

        SwitchFaceDir(m_Dir);
    }

    /**
     * Squared distance, which avoids a square root; compare it with a squared radius. For example,
     * offsets (3,4) give 25.
     */
    int GetTargetDistancePow(int tarX, int tarY) {
        int distX = m_pX - tarX;
        int distY = m_pY - tarY;
        return distX * distX + distY * distY;
    }

    /**
     * Only FACE_TO_RIGHT clears bit 0 of _flags (-2 is ~1); every other facing sets it. That bit
     * is passed as the draw flag by PaintSelEffect and the effect painters.
     */
    void SwitchFaceDir(int dir) {
        m_Dir = (byte) dir;

        switch (m_Dir) {
            case FACE_TO_RIGHT:
                _flags &= -2;
                break;
            case FACE_TO_LEFT:
                _flags |= 0x1;
                break;
            default:
                _flags |= 0x1;
                break;
        }
    }

    /**
     * A host actor reads the main character's m_CurHp; others read m_HpPct. Any value at or below
     * zero counts as dead.
     */
    public boolean isDead() {
        boolean dead = true;
        if (m_IsHost) {
            if (CGame.s_MainChar.m_CurHp > 0) {
                dead = false;
            }
        } else {
            if (m_HpPct > 0) {
                dead = false;
            }
        }
        return dead;
    }

    public int GetHP() {
        return m_IsHost ? CGame.s_MainChar.m_CurHp : m_HpPct;
    }

    public int GetMP() {
        return m_IsHost ? CGame.s_MainChar.m_CurMp : m_MpPct;
    }

    /**
     * Values for non-host actors are cast to byte, so anything outside -128..127 wraps. For
     * example, 200 stores as -56, which isDead reads as dead.
     */
    public void SetHP(int hp) {
        if (m_IsHost) {
            CGame.s_MainChar.m_CurHp = hp;
        } else {
            m_HpPct = (byte) hp;
        }
    }

    public void SetMP(int mp) {
        if (m_IsHost) {
            CGame.s_MainChar.m_CurMp = mp;
        } else {
            m_MpPct = (byte) mp;
        }
    }

    /**
     * The threshold is a share of main character property 14 (HP) or 15 (MP). The percentage is
     * setting*10+30, and a setting equal to the last SUPPLY_STR index turns this off. For example,
     * setting 2 gives 50%; with a total of 800 the threshold is 400, and a current value of 350
     * triggers UseItem2HpMp.
     */
    public static void AutoUseSupply(int type) {
        int total = 0;
        if (type == SUPPLY_HP) {
            total = CGame.s_MainChar.m_Properties[14];
        } else {
            total = CGame.s_MainChar.m_Properties[15];
        }
        int i;

        i = type == SUPPLY_HP ? CGame.s_MainChar.m_CurHp : CGame.s_MainChar.m_CurMp;
        if (CMainMenu.s_CRecordSet[type + 1] != CMainMenu.SUPPLY_STR.length - 1) {
            int oPct = CMainMenu.s_CRecordSet[type + 1] * 10 + 30;
            int wp = (total * oPct / 100);
            if (i <= wp) {
                UseItem2HpMp(type, SUPPLY_CONT);
            }
        }
    }

    /**
     * Reads four lists in the order [HP][ONCE], [HP][CONT], [MP][ONCE], [MP][CONT]. Each list is a
     * byte count followed by that many ints.
     */
    public static void InitSupplyList(CRWBuffer rwBuf) {
        int len = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                len = rwBuf.readByte();
                SUPPLY_ITEMS[i][j] = new int[len];
                for (int k = 0; k < len; k++) {
                    SUPPLY_ITEMS[i][j][k] = rwBuf.readInt();
                }
            }// end for j
        }// end for i
    }

    /**
     * The first pass sends nothing if any held item from the list is in cooldown. The second pass
     * sends a use request for the first held item whose minimum level is at or below the main
     * character's level, and returns true once a request is sent.
     */
    public static boolean UseItem2HpMp(int type, int prop) {
        boolean result = false;
        int list[] = SUPPLY_ITEMS[type][prop];
        if (list == null || CGame.s_MyPackage == null) {
            return result;
        }

        int i = 0;
        for (i = 0; i < list.length; i++) {
            CItem it = CGame.s_MyPackage.GetItemById(list[i]);
            if (it == null || !it.IsInCd()) {
                continue;
            } else {
                return result;
            }
        }// end for

        for (i = 0; i < list.length; i++) {
            CItem it = CGame.s_MyPackage.GetItemById(list[i]);
            if (it == null) {
                continue;
            }
            if (it.m_UseMinLv <= CGame.s_MainChar.m_Level) {
                CGame.s_NetComm.sendUseItem(it, CGame.s_MainChar);
                return true;
            }
        }// end for
        return result;
    }

    /**
     * A host actor is never hidden. Other actors are hidden when they are in a different zone from
     * the main character or dead.
     */
    public boolean CheckIsHiden() {
        boolean result = false;
        if (!m_IsHost) {
            if (m_ZoneId != CGame.s_MainChar.m_ZoneId) {
                result = true;
            } else if (isDead()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * A monster in state 3 can only move to state 4; every other switch is ignored. A negative
     * anim is turned into 0.
     */
    void StateSwitch(int newState, int anim) {
        if (IsMonster() && m_State == 3 && newState != 4) {
            return;
        }
        m_State = (byte) newState;
        SetAnim(anim < 0 ? 0 : anim);
    }

    /**
     * Passes -1, which the two-argument form turns into animation 0.
     */
    void StateSwitch(int newState) {
        StateSwitch(newState, -1);
    }

    /**
     * For monsters in a battle zone, a shared m_OrgId means not an enemy. Elsewhere, the low 16
     * bits of m_OrgId are compared with the main character's nation, and the high bits must be
     * non-zero for that to apply. For example, 0x00020003 gives type 2 and nation 3. Actors that
     * are neither monsters nor players are never enemies.
     */
    static boolean CheckTargetIsEnemy(CActor actor) {
        boolean result = true;
        if (actor.IsMonster()) {
            CMonster monster = (CMonster) actor;
            int OrgId = monster.m_OrgId;
            if (CGame.IsInBattleZone()) {
                if (CGame.s_MainChar.m_OrgId == OrgId) {
                    result = false;
                }
            } else {
                int gNation = OrgId & 65535;
                int gType = OrgId >> 16;
                boolean isBoss = gType != 0 ? true : false;
                if (isBoss && gNation == CGame.s_MainChar.m_Nation) {
                    result = false;
                }
            }
        } else if (actor.IsPlayer()) {
            CPlayer player = (CPlayer) actor;
            if (player == CGame.s_MainChar) {
                // The player checks run in priority order. The empty branches keep result true: a
                // PK opponent or zone flag 1 means always an enemy, before any team, guild, org or
                // nation test.
                result = false;
            } else if (CGame.s_MainChar.PK_IsPKOpponent(player)) {
            } else if (CGame.IsZoneFlagHas(1)) {
            } else if (CGame.IsZoneFlagHas(262144)) {
                if (player.IsTeamMember() || player.IsGuidMember()) {
                    result = false;
                }
            } else if (CGame.IsInBattleZone()) {
                if (CGame.s_MainChar.m_OrgId == player.m_OrgId) {
                    result = false;
                }
            } else {
                result = CPlayer.CanPkNation(player);
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Advances the shared animation on each paint. It picks palette 1 for enemies and 0 otherwise,
     * and restores the previous palette so other users of the sprite see no change.
     */
    void PaintSelEffect(Graphics g, int x, int y) {
        if (CPlayer.s_SelActor == this) {

            s_selEffect.update();
            int oldPal = s_selEffect.m_sprite.GetCurrentPalette();
            if (CheckTargetIsEnemy(CPlayer.s_SelActor)) {
                s_selEffect.m_sprite.SetCurrentPalette(1);
            } else {
                s_selEffect.m_sprite.SetCurrentPalette(0);
            }
            s_selEffect.draw(g, x, y, _flags, 0);
            s_selEffect.m_sprite.SetCurrentPalette(oldPal);
        }
    }
    byte m_State;
    public String m_Name;
    public int m_CharId;
    public int m_DefineId;
    byte m_Dir = FACE_TO_DOWN;
    public int m_ZoneId;
    /**
     * When true, HP and MP live on CGame.s_MainChar; the host also gets HP/MP popups from
     * InitDisplayEffect().
     */
    boolean m_IsHost = false;
    boolean m_invisible;
    public byte m_movespeedX;
    public byte m_movespeedY;
    public boolean m_bAutoWalking;
    public int m_autoWalkDT;
    public int m_autoWalkTargetX;
    public int m_autoWalkTargetY;
    /**
     * HP and MP values for non-host actors, stored as bytes.
     */
    byte m_HpPct,  m_MpPct;
    Vector m_BuffList;
    public int m_DataChecker = 0;
    public long m_CacheRemoveTime = 0;
    public boolean m_IsLeaveCountDown = false;

    /**
     * Paints the four overlays in a fixed order. The HP gains are shifted 13 left, and the MP
     * gains 10 left and 27 up.
     */
    void paintBuffEffects(Graphics g, int x, int y) {
        Buff_Paint(g, x, y, _flags);
        Hurt_Paint(g, x, y);
        AddHp_Paint(g, x - 13, y);
        AddMp_Paint(g, x - 10, y - 27);
    }
    /**
     * Each matching update method lowers its timer by the frame delta; only m_hurtShakingTime is
     * read, by Hurt_BeShaking.
     */
    int m_hurtShakingTime = 0;
    int m_addhpShakingTime = 0;
    int m_addmpShakingTime = 0;

    /**
     * Advances buffs and the three floating-number queues once per frame; call it before
     * paintBuffEffects. It needs InitDisplayEffect to have created the arrays.
     */
    void UpdateBuffEffects() {
        Buff_Update();
        Hurt_Update();
        AddHp_Update();
        AddMp_Update();
    }

    // draws the effects ordered behind the actor (negative z-order)
    void paintEffectsButton(Graphics g, int x, int y) {
        if (!ControlEffect || m_EffectInfos == null) {
            return;
        }
        // EffectAdd and EffectStop keep the occupied slots packed at the front, so the first empty
        // slot ends the loop.
        for (int i = 0; i < 5 && EffectGetID(m_EffectInfos[i]) != EFFECT_NONE; i++) {
            int xx = x;
            int yy = y;
            int zOrder = EffectGetZOrder(m_EffectInfos[i]);
            int flag = _flags;
            // Effects with EFFECT_FLAG_POS_0 draw at the origin with no flip flags.
            if ((EffectGetFlag(m_EffectInfos[i]) & EFFECT_FLAG_POS_0) != 0) {
                xx = 0;
                yy = 0;
                flag = 0;
            }
            // Returns rather than continues, because the slots are kept in non-decreasing z-order
            // by EffectAdd, so every later slot also has a z-order of 0 or more.
            if (zOrder >= 0) {
                return;
            }
            m_EffectAnims[i].draw(g, xx, yy, flag, 0);
        }
    }

    // draws the effects ordered in front of the actor (z-order >= 0)
    void paintEffectsInterface(Graphics g, int x, int y) {
        if (!ControlEffect || m_EffectInfos == null) {
            return;
        }
        for (int i = 0; i < 5 && EffectGetID(m_EffectInfos[i]) != EFFECT_NONE; i++) {
            int xx = x;
            int yy = y;
            int zOrder = EffectGetZOrder(m_EffectInfos[i]);
            if (zOrder < 0) {
                continue;
            }
            int flag = _flags;
            if ((EffectGetFlag(m_EffectInfos[i]) & EFFECT_FLAG_POS_0) != 0) {
                xx = 0;
                yy = 0;
                flag = 0;
            }
            // An entry in m_EffectPosMap overrides the position with a world point converted to
            // screen space. For example, pos (120,80) with camera (100,60) gives (40,40).
            short[] pos = (short[]) m_EffectPosMap.get(new Integer(EffectGetID(m_EffectInfos[i])));
            if (pos != null) {
                xx = (pos[0] - CGame.s_cameraX) * 2 + 0;
                yy = (pos[1] - CGame.s_cameraY) * 2 + 0;
            }
            // Pet-flagged effects on players follow the called pet instead. The pet frame's x
            // origin is mirrored when the player's _flags equals 1. Nothing is drawn when no pet
            // needs painting.
            if (IsPlayer() && (EffectGetFlag(m_EffectInfos[i]) & EFFECT_FLAG_PETS) != 0) {
                CPlayer player = (CPlayer) this;
                if (player.IsNeedPaintPet()) {
                    ASprite spr = player.m_calledPet._sprite;
                    if (spr != null) {
                        int offsetX = player._flags == 1 ? -spr.GetAFramesOX(0, 0) : spr.GetAFramesOX(0, 0);
                        xx = (player.m_calledPet.m_pX - CGame.s_cameraX) * 2 + offsetX + 0;
                        yy = (player.m_calledPet.m_pY - CGame.s_cameraY) * 2 + spr.GetAFramesOY(0, 0) + 0;
                        m_EffectAnims[i].draw(g, xx, yy, flag, 0);
                        // Counts each effect actually drawn.
                        CollectInfor.sCollectInforNum[7]++;
                    }
                }
            } else {
                m_EffectAnims[i].draw(g, xx, yy, flag, 0);
                CollectInfor.sCollectInforNum[7]++;
            }
        }
    }

    /**
     * Players use four-way facing. Others turn only left or right by the sign of dx, and dx == 0
     * leaves FACE_TO_UP, which SwitchFaceDir treats like left.
     */
    void TurnToTarget(int desx, int desy) {
        int dx = desx - m_pX;
        int dir = FACE_TO_UP;
        if (IsPlayer()) {
            dir = GetDir4(m_pX, m_pY, desx, desy);
        } else if (dx > 0) {
            dir = FACE_TO_RIGHT;
        } else if (dx < 0) {
            dir = FACE_TO_LEFT;
        }
        SwitchFaceDir(dir);
    }
    /**
     * Five parallel slots once EffectInit has run. An info of EFFECT_NONE marks a free slot, and
     * each slot owns a reusable CAnimation.
     */
    CAnimation m_EffectAnims[] = null;
    int m_EffectInfos[] = null;
    /**
     * Maps an Integer effect id to a short[2] world position that paintEffectsInterface draws at;
     * EffectStop and EffectStopAll remove entries.
     */
    public Hashtable m_EffectPosMap = new Hashtable();
    /**
     * Checked only by the two effect painters; updates continue while it is false.
     */
    public static boolean ControlEffect = true;
    // per effect id: sprite id, anim, flag, z-order
    static int EFFECT_MAPPING[] = new int[]{
        -1, 0, 0, 0,
        0, 0, 0, 0,
        0, 1, 0, 0,
        8, 0, 0, 0,
        8, 1, 0, 0,
        4, 0, 0, 0,
        4, 1, 0, 0,
        1, 0, 0, 0,
        7, 0, 0, 0,
        22, 0, 0, 0,
        17, 0, 0, 0,
        9, 0, 0, 0,
        -1, 0, 0, 0,
        2, 0, 0, 0,
        2, 1, 0, 0,
        12, 0, 0, 0,
        5, 0, 0, 0,
        20, 0, 0, 0,
        10, 0, 0, 0,
        14, 0, 0, 0,
        3, 1, 0, 0,
        3, 0, 0, 0,
        15, 0, 0, 0,
        16, 0, 0, 0,
        18, 0, 0, 0,
        24, 0, 0, 0,
        25, 0, 1, 0,
        26, 0, 1, 0,
        11, 0, 0, 0,
        6, 0, 0, 0,
        13, 0, 0, 0,
        15, 0, 0, 0,
        19, 0, 0, 0,
        14, 0, 0, 0,
        20, 0, 0, 0,
        21, 0, 0, 0,
        27, 0, 1, 0,
        35, 0, 0, -10,
        36, 0, 4, -10,
        36, 1, 4, 0,
        37, 0, 1, -10,
        37, 1, 1, 0,
        38, 0, 12, -10,
        39, 0, 1, 0,
    };

    void InitDisplayEffect() {
        InitDisplayEffect(m_IsHost);
    }

    /**
     * Builds the hurt, effect and buff storage. HP/MP popup arrays are made only when
     * haveAddEffect is true, and AddHp_GetValue and AddMp_GetValue need them.
     */
    void InitDisplayEffect(boolean haveAddEffect) {
        Hurt_Init();
        EffectInit();
        Buff_Init();
        if (haveAddEffect) {
            AddHp_Init();
            AddMp_Init();
        }
    }

    /**
     * Returns the type byte minus one, so HURT_TYPE_NONE gives -1 (no icon) and HURT_TYPE_MISS
     * gives frame 0.
     */
    static int Hurt_GetFont(long hurtInfo) {
        return (int) ((hurtInfo >> 24) & 0xFF) - 1;
    }

    static int Hurt_GetDamage(long hurtInfo) {
        return (int) (hurtInfo & HURT_DAMAGE_MASK);
    }

    static boolean Hurt_IsForceAtt(long hurtInfo) {
        return ((int) ((hurtInfo >> 24) & 0xFF)) == HURT_TYPE_CRI;
    }
    /**
     * Up to five hurts, oldest first, each with its age in frame-delta units.
     */
    long m_hurts[];
    int m_hurtTime[];
    int m_hurtCount;

    void Hurt_Init() {
        m_hurts = new long[5];
        m_hurtTime = new int[5];
        m_hurtCount = 0;
        m_hurtShakingTime = 0;
    }

    /**
     * When all five slots are used, every entry shifts left and the oldest is dropped before the
     * new one is appended with age 0. A critical hit on a non-host actor also starts the
     * vibrate-and-shake.
     */
    void Hurt_GetHurt(long damageInfo) {
        int damage = Hurt_GetDamage(damageInfo);
        if (Hurt_IsForceAtt(damageInfo)) {
            Utils.debugNetLog(m_CharId + "/" + damage + " F?:" + Hurt_IsForceAtt(damageInfo));
        }

        if (m_hurtCount >= 5) {
            int c = 0;
            for (c = 0; c < 5 - 1; c++) {
                m_hurts[c] = m_hurts[c + 1];
                m_hurtTime[c] = m_hurtTime[c + 1];
            }
            m_hurtCount--;
        }
        m_hurts[m_hurtCount] = damageInfo;
        m_hurtTime[m_hurtCount] = 0;
        m_hurtCount++;

        if (Hurt_IsForceAtt(damageInfo) && !m_IsHost) {
            Utils.debugNetLog(CGame.getNString(484));
            CGame.VibrateAndShake_start(5, 1, 1, 1);

        }
    }

    boolean Hurt_checkHasForceAtt() {
        return false;
    }

    /**
     * A dead actor never shakes, and the host never does either.
     */
    boolean Hurt_BeShaking() {
        if (isDead()) {
            return false;
        }
        return m_hurtShakingTime > 0 && !m_IsHost;
    }

    /**
     * Entries aged 1000 or more are removed by shifting the rest left. The i-- then re-checks the
     * entry that moved into this index. For example, with a frame delta of 50, an entry reaches
     * 1000 after 20 updates and is dropped on the 21st.
     */
    void Hurt_Update() {
        if (m_hurtCount <= 0) {
            return;
        }
        for (int i = 0; i < m_hurtCount; i++) {
            if (m_hurtTime[i] >= 1000) {
                int c = 0;
                for (c = i; c < m_hurtCount - 1; c++) {
                    m_hurts[c] = m_hurts[c + 1];
                    m_hurtTime[c] = m_hurtTime[c + 1];
                }
                m_hurtCount--;
                i--;
                continue;
            }
            m_hurtTime[i] += GLLib.s_game_frameDT;
        }
        m_hurtShakingTime -= GLLib.s_game_frameDT;
    }

    /**
     * The base point sits 10 above the sprite's first frame for m_type 1 or 2, and 60 above the
     * actor otherwise. The text drifts linearly 30 down for the host and 30 up for others over
     * 1000 units. For example, a non-host entry aged 500 has offY -15.
     */
    void Hurt_Paint(Graphics g, int x, int y) {
        if (m_hurtCount <= 0) {
            return;
        }
        int i;
        int baseX = x + 0;
        int baseY;

        if (2 == m_type || 1 == m_type) {
            baseY = y - _sprite.GetFrameHeight(0) - 10 + 0;
        } else {
            baseY = y - 60 + 0;
        }
        int endPos = m_IsHost ? 30 : -30;

        for (i = 0; i < m_hurtCount; i++) {
            int offY = m_hurtTime[i] * endPos / 1000;

            int fightFont = Hurt_GetFont(m_hurts[i]);

            // The excluded value is compared with the frame index, which is type minus one, so
            // frame 3 is the one left out.
            if (fightFont >= 0 && fightFont < CSpriteMgr.GetSpr(5).GetFrameCount() && fightFont != (HURT_TYPE_BLOCK)) {
                CSpriteMgr.GetSpr(5).PaintFrame(g, fightFont, baseX, baseY + offY, 0);
            }

            int damage = Hurt_GetDamage(m_hurts[i]);
            // A zero-damage entry shows only its icon.
            if (damage == 0) {
                continue;
            }

            if (Hurt_IsForceAtt(m_hurts[i])) {
                CFont.setFont(4);
            } else {
                CFont.setFont(3);
            }

            if (m_type == 0) {
                CFont.setSpriteFontPalette(3);
            } else if (m_type == 1) {
                CFont.setSpriteFontPalette(0);
            }
            CFont.setFontType((byte) 2);
            CFont.drawString(g, "-" + damage, baseX, baseY + offY, Graphics.HCENTER | Graphics.TOP);
            // Restores the palette and font type so text drawn later keeps its normal style.
            CFont.setSpriteFontPalette(0);
            CFont.setFontType((byte) 1);
        }
    }
    /**
     * Up to ten HP gains, oldest first, aged the same way as hurts.
     */
    int m_addhp[];
    int m_addhpTime[];
    int m_addhpCount;

    void AddHp_Init() {
        m_addhp = new int[10];
        m_addhpTime = new int[10];
        m_addhpCount = 0;
        m_addhpShakingTime = 0;
    }

    /**
     * When all ten slots are used, the oldest entry is dropped by shifting the rest left, and the
     * new value is appended with age 0.
     */
    void AddHp_GetValue(int valueInfo) {
        if (m_addhpCount >= 10) {
            int c = 0;
            for (c = 0; c < 10 - 1; c++) {
                m_addhp[c] = m_addhp[c + 1];
                m_addhpTime[c] = m_addhpTime[c + 1];
            }
            m_addhpCount--;
        }
        m_addhp[m_addhpCount] = valueInfo;
        m_addhpTime[m_addhpCount] = 0;
        m_addhpCount++;
    }

    /**
     * Same aging rule as Hurt_Update: entries at 1000 or more are removed, and i-- re-checks the
     * shifted entry.
     */
    void AddHp_Update() {
        if (m_addhpCount <= 0) {
            return;
        } else {

            for (int i = 0; i < m_addhpCount; i++) {
                if (m_addhpTime[i] >= 1000) {
                    for (int c = i; c < m_addhpCount - 1; c++) {
                        m_addhp[c] = m_addhp[c + 1];
                        m_addhpTime[c] = m_addhpTime[c + 1];
                    }
                    m_addhpCount--;
                    i--;
                    continue;
                }
                m_addhpTime[i] += GLLib.s_game_frameDT;
            }
            m_addhpShakingTime -= GLLib.s_game_frameDT;
        }
    }

    /**
     * The value passes through Hurt_GetDamage, so only its low 24 bits are shown. These numbers
     * start 85 above the given y and drift 30 upward.
     */
    void AddHp_Paint(Graphics g, int x, int y) {

        if (m_addhpCount <= 0) {
            return;
        } else {
            int baseX = x + 0;
            int baseY = y - 85 + 0;
            int endPos = -30;
            for (int i = 0; i < m_addhpCount; i++) {
                int offY = m_addhpTime[i] * endPos / 1000;
                int damage = Hurt_GetDamage(m_addhp[i]);

                CFont.setFont(3);
                CFont.setSpriteFontPalette(2);
                String str = (damage >= 0) ? "+" : "";
                CFont.setFontType((byte) 2);
                CFont.drawString(g, str + damage, baseX, baseY + offY, Graphics.HCENTER | Graphics.TOP);
                CFont.setSpriteFontPalette(0);
                CFont.setFontType((byte) 1);
            }
        }
    }
    int m_addmp[];
    int m_addmpTime[];
    int m_addmpCount;

    void AddMp_Init() {
        m_addmp = new int[10];
        m_addmpTime = new int[10];
        m_addmpCount = 0;
        m_addmpShakingTime = 0;
    }

    void AddMp_GetValue(int valueInfo) {
        if (m_addmpCount >= 10) {
            int c = 0;

            for (c = 0; c < 10 - 1; c++) {
                m_addmp[c] = m_addmp[c + 1];
                m_addmpTime[c] = m_addmpTime[c + 1];
            }
            m_addmpCount--;
        }
        m_addmp[m_addmpCount] = valueInfo;
        m_addmpTime[m_addmpCount] = 0;
        m_addmpCount++;

    }

    void AddMp_Update() {
        if (m_addmpCount <= 0) {
            return;
        }

        for (int i = 0; i < m_addmpCount; i++) {
            if (m_addmpTime[i] >= 1000) {
                int c = 0;

                for (c = i; c < m_addmpCount - 1; c++) {
                    m_addmp[c] = m_addmp[c + 1];
                    m_addmpTime[c] = m_addmpTime[c + 1];
                }
                m_addmpCount--;
                i--;
                continue;
            }
            m_addmpTime[i] += GLLib.s_game_frameDT;
        }
        m_addmpShakingTime -= GLLib.s_game_frameDT;
    }

    /**
     * Unlike the HP gains, the raw value is shown, so a negative number keeps its own minus. These
     * use palette 1 and start 60 above the given y.
     */
    void AddMp_Paint(Graphics g, int x, int y) {
        if (m_addmpCount <= 0) {
            return;
        }
        int baseX = x + 0;
        int baseY = y - 60 + 0;
        int endPos = -30;
        for (int i = 0; i < m_addmpCount; i++) {
            int offY = m_addmpTime[i] * endPos / 1000;
            int damage = m_addmp[i];

            CFont.setFont(3);
            CFont.setSpriteFontPalette(1);
            String str = (damage >= 0) ? "+" : "";
            CFont.setFontType((byte) 2);
            CFont.drawString(g, str + damage, baseX, baseY + offY, Graphics.HCENTER | Graphics.TOP);
            CFont.setFontType((byte) 1);
            CFont.setSpriteFontPalette(0);
        }
    }

    static void Effect_LoadSprites() {
        if (s_effects != null) {
        }
    }

    static void Effect_ReleaseSprites() {
        s_effects = null;
    }

    /**
     * EFFECT_MAPPING has four ints per effect id, in the order sprite, anim, flag, z-order. For
     * example, id 38 reads 36, 0, 4, -10: sprite 36, anim 0, full-screen flag, drawn behind. A
     * sprite of -1 (ids 0 and 12) makes EffectAdd and EffectSet refuse the id.
     */
    static int EffectMap_GetSpriteID(int id) {
        return EFFECT_MAPPING[id * EFFMAP_ID_COUNT + EFFMAP_ID_SPRID];
    }

    /**
     * The sprite manager index is the mapped sprite id plus 292. For example, sprite 36 loads
     * index 328.
     */
    static ASprite EffectMap_GetSprite(int id) {
        int eid = EFFECT_MAPPING[id * EFFMAP_ID_COUNT + EFFMAP_ID_SPRID];
        return CSpriteMgr.GetSpr(eid + 291 + 1);
    }

    static int EffectMap_GetAnim(int id) {
        return EFFECT_MAPPING[id * EFFMAP_ID_COUNT + EFFMAP_ID_ANIM];
    }

    static int EffectMap_GetFlag(int id) {
        return EFFECT_MAPPING[id * EFFMAP_ID_COUNT + EFFMAP_ID_FLAG];
    }

    static int EffectMap_GetZOrder(int id) {
        return EFFECT_MAPPING[id * EFFMAP_ID_COUNT + EFFMAP_ID_ZORDER];
    }

    int EffectGetFlag(int effectInfo) {
        return (((effectInfo) >> EFFECT_FLAG_BITS) & EFFECT_FLAG_MASK);
    }

    /**
     * The byte cast restores the sign, so a stored 0xF6 reads back as -10.
     */
    int EffectGetZOrder(int effectInfo) {
        return (byte) (((effectInfo) >> EFFECT_Z_BITS) & EFFECT_Z_MASK);
    }

    int EffectGetID(int effectInfo) {
        return (((effectInfo) >> EFFECT_ID_BITS) & EFFECT_ID_MASK);
    }

    /**
     * Packs the id, z-order and flags into the layout above. For example, id 38, flag 4 and
     * z-order -10 give 0x04F60026.
     */
    int EffectGetInfo(int id, int flag, int zOrder) {
        return ((((id) & EFFECT_ID_MASK) << EFFECT_ID_BITS)
                | (((zOrder) & EFFECT_Z_MASK) << EFFECT_Z_BITS) | (((flag) & EFFECT_FLAG_MASK) << EFFECT_FLAG_BITS));
    }

    /**
     * Each slot gets its own animation object; later code reuses these objects instead of making
     * new ones.
     */
    void EffectInit() {
        m_EffectAnims = new CAnimation[5];
        m_EffectInfos = new int[5];

        for (int i = 0; i < 5; i++) {
            m_EffectAnims[i] = new CAnimation();
            m_EffectAnims[i].setSprite(null);
            m_EffectInfos[i] = EFFECT_NONE;
        }
    }

    void EffectFree() {
        if (m_EffectAnims != null) {
            for (int i = 0; i < 5; i++) {
                m_EffectAnims[i] = null;
            }
            m_EffectAnims = null;
        }
        m_EffectInfos = null;
    }

    /**
     * Id 101 only starts the screen shake, and ids outside 1..43 are ignored. The method refuses a
     * mapped sprite of -1, a buffer whose last slot is taken, or an id already present. Otherwise
     * it inserts before the first slot whose z-order is at least the new one, or uses the first
     * free slot. For example, with z-orders [-10, 0], adding a -10 effect puts it first: [new, old
     * -10, 0].
     */
    boolean EffectAdd(int ID) {
        boolean result = false;
        if (ID == EFFECT_ID_SHAKE_SCREEN) {
            CGame.VibrateAndShake_start(5, 1, 1, 1);
        } else if (ID <= EFFECT_NONE || ID >= EFFECT_MAX) {
        } else {
            int flag = EffectMap_GetFlag(ID);
            int zOrder = EffectMap_GetZOrder(ID);
            if (EffectMap_GetSpriteID(ID) < 0) {
                return result;
            }

            if (EffectGetID(m_EffectInfos[5 - 1]) != EFFECT_NONE) {
                Utils.debugSkill("Effect buffer full! please enlarge it!");
                return result;
            }

            int i = 0;
            for (i = 0; i < 5 && EffectGetID(m_EffectInfos[i]) != EFFECT_NONE; i++) {
                if (EffectGetID(m_EffectInfos[i]) == ID) {
                    return result;
                }

                if (EffectGetZOrder(m_EffectInfos[i]) >= zOrder) {
                    // The last slot was checked to be free above, so its animation object can take
                    // the new entry without dropping a running effect.
                    CAnimation tempAnim = m_EffectAnims[5 - 1];

                    int c = 0;
                    for (c = 5 - 1; c > i; c--) {
                        m_EffectInfos[c] = m_EffectInfos[c - 1];
                        m_EffectAnims[c] = m_EffectAnims[c - 1];
                    }

                    m_EffectInfos[i] = EFFECT_NONE;
                    m_EffectAnims[i] = tempAnim;
                    m_EffectAnims[i].setSprite(null);
                    break;
                }
            }

            result = EffectSet(ID, flag, zOrder, i);
        }
        return result;
    }

    /**
     * pos must be 0..4. The animation loops only when EFFECT_FLAG_LOOP is set.
     */
    boolean EffectSet(int ID, int flag, int zOrder, int pos) {
        boolean ok = true;
        boolean defaultCycle = false;
        if (pos < 0 || pos >= 5) {
            ok = false;
        } else if (EffectMap_GetSpriteID(ID) < 0) {
            ok = false;
        } else {
            int effectInfo = EffectGetInfo(ID, flag, zOrder);
            m_EffectAnims[pos].setSpriteAndAnim(EffectMap_GetSprite(ID), EffectMap_GetAnim(ID));
            m_EffectAnims[pos].setCycle(((flag & EFFECT_FLAG_LOOP) != 0) ? true : defaultCycle);
            m_EffectInfos[pos] = effectInfo;
        }
        return ok;
    }

    /**
     * A pos of -1, which EffectCheckHas returns for a missing id, does nothing. Otherwise later
     * slots shift left and the freed animation is moved to the last slot with its sprite cleared.
     */
    void EffectStop(int pos) {
        if (pos < 0 || pos >= 5) {
            return;
        }
        m_EffectPosMap.remove(new Integer(EffectGetID(m_EffectInfos[pos])));

        CAnimation tempAnim = m_EffectAnims[pos];

        for (int i = pos; i < 5 - 1; i++) {
            m_EffectInfos[i] = m_EffectInfos[i + 1];
            m_EffectAnims[i] = m_EffectAnims[i + 1];
        }
        tempAnim.setSprite(null);
        m_EffectAnims[5 - 1] = tempAnim;
        m_EffectInfos[5 - 1] = EFFECT_NONE;
    }

    /**
     * Returns the slot index or -1. Callers pass non-zero ids, because id 0 would match the first
     * free slot.
     */
    int EffectCheckHas(int ID) {
        if (ID < 0) {
            return -1;
        }

        for (int i = 0; i < 5; i++) {
            if (EffectGetID(m_EffectInfos[i]) == ID) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Needs EffectInit first; it clears sprites but keeps the animation objects for reuse.
     */
    void EffectStopAll() {

        for (int i = 0; i < 5; i++) {
            m_EffectAnims[i].setSprite(null);
            m_EffectInfos[i] = EFFECT_NONE;
        }
        m_EffectPosMap.clear();
    }

    /**
     * Slots whose animation has no sprite or no animations are dropped. When an animation ends,
     * looping effects keep updating, END_STAY effects hold their last frame, and others are
     * removed. After each removal, --i revisits the slot that shifted down.
     */
    void EffectUpdate() {
        if (m_EffectInfos == null || m_EffectAnims == null) {
            return;
        }

        for (int i = 0; i < 5; i++) {
            if ((EffectGetID(m_EffectInfos[i])) == EFFECT_NONE) {
                continue;
            }

            if (m_EffectAnims[i] == null || m_EffectAnims[i].m_sprite == null || m_EffectAnims[i].m_sprite.GetAnimationCount() <= 0) {
                EffectStop(i);
                --i;
                continue;
            }

            if (m_EffectAnims[i].isAnimEnd()) {
                int flag = EffectGetFlag(m_EffectInfos[i]);
                if ((flag & EFFECT_FLAG_LOOP) != 0) {
                    m_EffectAnims[i].update();
                } else if ((flag & EFFECT_FLAG_END_STAY) == 0) {
                    EffectStop(i);
                    --i;
                }
            } else {
                m_EffectAnims[i].update();
            }
        }
    }

    void PaintActorWithEffect(Graphics g, int x, int y, int flag) {
    }

    /**
     * Reports true unconditionally while currentMissId is 2 and press4WayOver is false. Otherwise
     * it looks for any slot with a sprite and the full-screen flag.
     */
    boolean EffectHasFullScreenEff() {
        if (CGame.currentMissId != 2 || CGame.press4WayOver) {
            if (m_EffectAnims != null) {
                for (int i = 0; i < 5; i++) {
                    if (m_EffectAnims[i] != null && m_EffectAnims[i].m_sprite != null) {
                        if ((EffectGetFlag(m_EffectInfos[i]) & EFFECT_FLAG_FULLSCREEN) != 0) {
                            return true;
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Draws a translucent black layer over the whole 800x480 area, then paints the actor again on
     * top.
     */
    void EffectPaintFullScreenEff(Graphics g) {
        if (!EffectHasFullScreenEff()) {
            return;
        }

        int x = m_pX - CGame.s_cameraX;
        int y = m_pY - CGame.s_cameraY;
        GLLib.AlphaRect_SetColor(0x80000000);

        GLLib.AlphaRect_Draw(g, 0, 0, 800, 480);

        Paint(g, x, y);
    }

    void Buff_Init() {
        m_BuffList = new Vector();
    }

    void Buff_Free() {
        m_BuffList.removeAllElements();
    }

    /**
     * A buff with the same id replaces the old one, whose effects are stopped first. The new
     * buff's effects are then added. Buff types 8 and 16 stop auto-walking, and AutoWalking_Update
     * also waits while either is present.
     */
    void Buff_Add(CBuff buff) {
        if (buff == null) {
            return;
        }

        CBuff oldBuff = GetBuffById(buff.m_Id);
        if (oldBuff != null) {
            BuffClear(oldBuff);
        }

        m_BuffList.addElement(buff);

        BuffSetEffectView(buff);

        if ((buff.hasEffectType(8) || buff.hasEffectType(16))
                && IsAutoWalking()) {
            AutoWalking_Stop();
        }
    }

    /**
     * Returns the first buff with the id, or null.
     */
    CBuff GetBuffById(int buffId) {
        int i;
        CBuff buff = null;
        for (i = 0; i < m_BuffList.size(); i++) {
            CBuff temBuff = (CBuff) m_BuffList.elementAt(i);
            if (temBuff != null && temBuff.m_Id == buffId) {
                buff = temBuff;
                break;
            }
        }
        return buff;
    }

    void Buff_PaintAtHud(int neigongIcon) {
        // The cell rectangle comes from CGame.s_sprUi and is moved 8 down before the icons are
        // painted.
        int[] frameRect = new int[4];
        (CGame.s_sprUi).GetFrameRect(0, 5, frameRect, 0);
        Buff_PaintAtHud(neigongIcon, frameRect[0], frameRect[1] + 8, frameRect[2], frameRect[3]);
    }

    /**
     * Draws the newest buffs first, up to 3, or 4 for the main character. The neigong icon takes
     * the first cell but is not counted. Buffs not marked for display are skipped, as are expired
     * buffs; a negative m_EndTime means no expiry. In the last 5000 units an icon blinks, drawn on
     * 2 of every 5 ticks, but still takes its cell.
     */
    void Buff_PaintAtHud(int neigongIcon, int x, int y, int w, int h) {
        int i;
        int bufShowNum = 3;
        if (this.equals(CGame.s_MainChar)) {
            bufShowNum = 4;
        }
        int drawedCount = 0;
        int buffListSize = m_BuffList.size();

        if (neigongIcon != -1) {
            CBuff.PaintBuffIcon(CGame.s_g, neigongIcon, x + 1, y + 1);
            x += w;
        }

        for (i = buffListSize - 1; i >= 0 && (drawedCount < bufShowNum); i--) {
            CBuff tempBuff = (CBuff) m_BuffList.elementAt(i);

            if (tempBuff == null || tempBuff.m_NeedShowInfo != 1) {
                continue;
            }

            long leftTime = tempBuff.m_EndTime - CGame.GetSysTime();
            if (leftTime <= 0 && tempBuff.m_EndTime >= 0) {
                continue;
            }

            if (leftTime > 5000 || tempBuff.m_EndTime < 0 || (leftTime <= 5000 && (CGame.GameTicks % 5) < 2)) {
                CBuff.PaintBuffIcon(CGame.s_g, tempBuff.m_Icon, x + 1, y + 1);
            }

            drawedCount++;
            x += w;
        }
    }

    void Buff_Update() {
        for (int i = 0; i < m_BuffList.size(); i++) {
            CBuff buf = (CBuff) m_BuffList.elementAt(i);
            if (buf != null) {
                boolean remove = buf.Update();
                if (remove) {
                    BuffClear(buf);
                }
            } else {
                m_BuffList.removeElementAt(i);
            }
        }
    }

    /**
     * Works on a copy, because BuffClear removes entries from m_BuffList while the loop runs.
     */
    void Buff_ClearAll() {
        Object[] bufs = new Object[m_BuffList.size()];
        m_BuffList.copyInto(bufs);
        for (int i = 0; i < bufs.length; i++) {
            CBuff buf = (CBuff) bufs[i];
            BuffClear(buf);
        }
        Buff_Free();
    }

    void Buff_Paint(Graphics g, int caremaX, int caremaY, int _flags) {
    }

    /**
     * Each non-zero effect id goes through EffectAdd, so duplicates, unmapped ids and a taken last
     * slot are dropped quietly.
     */
    void BuffSetEffectView(CBuff buff) {
        if (buff.m_EffectView == null) {
            return;
        }

        for (int i = 0; i < buff.m_EffectView.length; i++) {
            if (buff.m_EffectView[i] != 0) {
                EffectAdd(buff.m_EffectView[i]);
            }
        }
    }

    CBuff BuffGetBuff(int id) {
        CBuff tbuf = null;

        for (int i = 0; i < m_BuffList.size(); i++) {
            tbuf = (CBuff) m_BuffList.elementAt(i);
            if (tbuf != null && tbuf.m_Id == id) {
                return tbuf;
            }
        }
        return null;
    }

    /**
     * Stops each of the buff's effects by id; a missing id yields -1, which EffectStop ignores.
     * Then it removes list entries with the same buff id.
     */
    void BuffClear(CBuff buf) {
        if (buf == null) {
            return;
        }

        for (int i = 0; buf.m_EffectView != null && i < buf.m_EffectView.length; i++) {
            if (buf.m_EffectView[i] != 0) {
                int pos = EffectCheckHas(buf.m_EffectView[i]);
                EffectStop(pos);
            }
        }

        for (int i = 0; i < m_BuffList.size(); i++) {
            CBuff tbuf = (CBuff) m_BuffList.elementAt(i);
            if (tbuf != null && tbuf.m_Id == buf.m_Id) {
                m_BuffList.removeElementAt(i);
            }
        }
    }

    /**
     * An absent list counts as having no buff of that type.
     */
    boolean Buff_CheckHasType(int effectType) {
        boolean result = false;

        if (m_BuffList != null) {
            for (int i = 0; i < m_BuffList.size(); i++) {
                CBuff buf = (CBuff) m_BuffList.elementAt(i);
                if (buf != null && buf.hasEffectType(effectType)) {
                    return true;
                }
            }
        } else {
            return result;
        }
        return result;
    }

    /**
     * Both speeds are cast to byte, so each frame's step must fit in -128..127. For example, 200
     * becomes -56.
     */
    public void setSpeed(int xSpeed, int ySpeed) {
        m_movespeedX = (byte) xSpeed;
        m_movespeedY = (byte) ySpeed;
    }

    /**
     * Applies the step once and zeroes it, so a speed must be set again every frame.
     */
    public void updateMove() {
        m_pX += m_movespeedX;
        m_pY += m_movespeedY;
        m_movespeedX = 0;
        m_movespeedY = 0;
    }

    void AutoWalking_Init() {
        m_bAutoWalking = false;
        m_autoWalkDT = 0;
        m_autoWalkTargetX = 0;
        m_autoWalkTargetY = 0;
    }

    void AutoWalking_Reset() {
        AutoWalking_Init();
    }

    boolean IsAutoWalking() {
        return m_bAutoWalking;
    }

    /**
     * A dead host gets a message and does not start walking. dt is the total time budget to reach
     * the target. A blocked target is only logged, and the walk still starts.
     */
    void AutoWalking_Start(int targetX, int targetY, int dt) {
        if (m_IsHost && isDead()) {
            CGame.showMessageBox(CGame.getNString(482));
            return;
        }
        m_bAutoWalking = true;
        m_autoWalkDT = dt;
        m_autoWalkTargetX = targetX;
        m_autoWalkTargetY = targetY;

        TurnToTarget(m_autoWalkTargetX, m_autoWalkTargetY);
        if (m_IsHost) {
            CPlayer.s_CurSelDis = 0;
        }
        if (CheckPhysical(targetX, targetY)) {
            Utils.debugLoading(m_Name + CGame.getNString(483) + targetX + " ," + targetY + ")");
        }
    }

    void AutoWalking_Stop() {
        AutoWalking_Reset();
    }

    /**
     * Jumps straight to the target and ends the walk; this does nothing when not walking.
     */
    void AutoWalking_Skip() {
        if (IsAutoWalking()) {
            m_pX = m_autoWalkTargetX;
            m_pY = m_autoWalkTargetY;
            AutoWalking_Stop();
        }
    }

    /**
     * Each frame moves frameDT/remainingDT of the remaining offset, so the actor follows a
     * straight line and arrives as the budget runs out. For example, with a target 100 right,
     * budget 500 and frame 50, the step is 10 and 450 is left; the next step is 50*90/450 = 10. On
     * the last frame players snap to the target, while others get a zero step and stop where they
     * are.
     */
    void AutoWalking_Update() {
        if (!m_bAutoWalking) {
            return;
        }
        if (Buff_CheckHasType(16) || Buff_CheckHasType(8)) {
            return;
        }

        int targetDX = m_autoWalkTargetX - m_pX;
        int targetDY = m_autoWalkTargetY - m_pY;

        int speedX = 0;
        int speedY = 0;
        if (GLLib.s_game_frameDT < m_autoWalkDT) {
            speedX = GLLib.s_game_frameDT * targetDX / m_autoWalkDT;
            speedY = GLLib.s_game_frameDT * targetDY / m_autoWalkDT;
            m_autoWalkDT -= GLLib.s_game_frameDT;
        } else {
            if (IsPlayer()) {
                speedX = targetDX;
                speedY = targetDY;
            }
            AutoWalking_Stop();
        }

        setSpeed(speedX, speedY);
    }

    /**
     * Converts pixels to tiles at 24 pixels per tile. For example, (50,30) gives tile (2,1).
     */
    public static boolean CheckPhysical(int posX, int posY) {
        return CheckTPhysical(posX / 24, posY / 24);

    }

    /**
     * Tiles outside 1..width-1 and 1..height-1 count as blocked. Inside that range, the physics
     * tile value decides.
     */
    public static boolean CheckTPhysical(int posTX, int posTY) {
        if (posTX >= 1 && posTX <= CGame.s_mapTWidth - 1
                && posTY >= 1 && posTY <= CGame.s_mapTHeight - 1) {
            return CPlayer.TileIsBlocked(GetTilesetP(posTX, posTY));
        } else {
            return true;
        }
    }

    /**
     * A tile counts as a block unless its physics value is -1, and out-of-range tiles always
     * count.
     */
    public static boolean CheckMultiPhyIsDummyBlock(int posTX, int posTY) {
        boolean result;
        if (posTX >= 1 && posTX <= CGame.s_mapTWidth - 1
                && posTY >= 1 && posTY <= CGame.s_mapTHeight - 1) {
            result = (GetTilesetP(posTX, posTY) != -1);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Reads the row-major physics layer and gives 0 outside the range. For example, width 40 and
     * tile (3,2) read index 83.
     */
    public static int GetTilesetP(int x, int y) {
        if (x < 1 || x > CGame.s_mapTWidth - 1 || y < 1 || y > CGame.s_mapTHeight - 1) {
            return 0;
        } else {
            return CGame.s_mapDataP[(y * CGame.s_mapTWidth + x)];
        }
    }

    /**
     * The two level-up effects map to z-order -10 (behind) and 0 (in front). Only the host plays
     * the sound.
     */
    public void SetLvUpEffect() {
        EffectAdd(EFFECT_LEVEL_UP_BG);
        EffectAdd(EFFECT_LEVEL_UP_FG);
        if (m_IsHost) {
            Sound.startSoundMixer(6, 0, 0);
        }
    }
}
