/*
 * Base class for players, monsters and NPCs on the map. It keeps static registries of each kind of
 * actor, with lookup and removal by character id, along with direction math and tile blocking
 * checks. Each actor stores its own HP and MP, except the host actor, which redirects them to
 * CGame.s_MainChar. It holds time-aged queues of floating damage, heal and mana numbers, up to
 * five effect animations packed into ints and kept in z-order, and a buff list whose effect views
 * add and stop those effects. InitDisplayEffect must run before any hurt, effect or buff call,
 * because it allocates their arrays. Each frame, AutoWalking_Update sets a speed that updateMove
 * applies and then zeroes.
 */
package lormetia.uc.mini;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CActor extends GroundObject implements DATA, Config, IUnitDef 
{
	
	static final int EFFECT_BACK_RAGE1	= 42;
	/**
	 * Effect infos are packed into one int: the ID in bits 0-15, the z-order in bits 16-23 (read
	 * back as a signed byte), and the flag bits in 24-31.
	 */
	static final int  EFFECT_FLAG_BITS = 24 ;
	static final int EFFECT_FLAG_DEFAULT = 0 ;
	static final int EFFECT_FLAG_END_STAY = 2 ;
	static final int EFFECT_FLAG_FULLSCREEN = 4 ;	
	/**
	 * Flag bits: LOOP restarts the animation when it ends, END_STAY holds the last frame, POS_0
	 * draws at the origin without flipping, FULLSCREEN makes EffectHasFullScreenEff report true,
	 * and PETS draws the effect at the player's called pet.
	 */
	static final int EFFECT_FLAG_LOOP = 1 ;
	static final int EFFECT_FLAG_MASK = 255 ;
	static final int EFFECT_FLAG_PETS = 16 ;
	static final int EFFECT_FLAG_POS_0 = 8 ;

	static final int EFFECT_ID_BITS = 0 ;

	static final int EFFECT_ID_MASK = 65535 ;

	static final int EFFECT_ID_SHAKE_SCREEN = 101 ;
	 static final int EFFECT_LEVEL_UP_BG = 38 ;

	static final int EFFECT_LEVEL_UP_FG = 39 ;
	
	static final int EFFECT_MAX = 44 ;
	static final int EFFECT_NONE = 0 ;
	static final int EFFECT_PHYSIC_HIT	= 1 ;
	static final int EFFECT_SELECTED = 37 ;
	static final int EFFECT_SHINE		= 43 ;
	 static final int EFFECT_TRANSFER_BG = 40 ;
	 static final int EFFECT_TRANSFER_FG = 41 ;
	
	static final int EFFECT_ZORDER_ACTOR = 0 ;

	static final int EFFECT_Z_BITS = 16 ;

	static final int EFFECT_Z_MASK = 255 ;

	/**
	 * Column offsets within each four-int row of EFFECT_MAPPING; a row starts at id *
	 * EFFMAP_ID_COUNT.
	 */
	static final int EFFMAP_ID_ANIM = 1 ;	
	static final int EFFMAP_ID_COUNT = 4 ;
	static final int EFFMAP_ID_FLAG = 2 ;	
	static final int EFFMAP_ID_SPRID = 0 ;
	static final int EFFMAP_ID_ZORDER = 3 ;
	/**
	 * Directions run clockwise from up (0) to left-up (7); SwitchFaceDir turns them into the
	 * horizontal flip bit.
	 */
	static final int FACE_TO_DOWN		= 4;
	static final int FACE_TO_DOWNLEFT	= 5;
	static final int FACE_TO_LEFT		= 6;
	static final int FACE_TO_LEFTUP		= 7;
	static final int FACE_TO_RIGHT		= 2;
	static final int FACE_TO_RIGHTDOWN	= 3;
	static final int FACE_TO_UP			= 0;
	static final int FACE_TO_UPRIGHT	= 1;
	
	/**
	 * Hurt infos keep the damage in the low 24 bits and a HURT_TYPE in bits 24-31; the type minus
	 * one selects a frame of sprite 5 in Hurt_Paint.
	 */
	static final int HURT_DAMAGE_MASK = 16777215 ;
	static final int HURT_TYPE_BLOCK = 3 ;
	static final int HURT_TYPE_CRI = 4 ;
	static final int HURT_TYPE_DODGE = 2 ;
	static final int HURT_TYPE_MASK = 255 ;
	static final int HURT_TYPE_MISS = 1 ;
	static final int HURT_TYPE_NONE = 0 ;
	
	/**
	 * Milliseconds that must pass after SetLeaveTimer before HasBeRemoved reports true.
	 */
	public static final int LEAVE_COUNTDOWN_TIMER = 60000 ;
	public static final int MAX_MISSION_LIST = 10 ;	
	public static final byte SUPPLY_CONT = 1;
	public static final byte SUPPLY_HP = 0 ;
	public static final byte SUPPLY_MP = 1 ;
	public static final byte SUPPLY_ONCE = 0 ;
	static ASprite[] s_effects ;
	public static CAnimation s_selEffect ;
	
	public static boolean[] m_bMove ;
	public static boolean m_WalkMission ;
		
	public static Vector s_MonsterList	= new Vector();
	public static Vector s_PlayerList	= new Vector();
	public static Vector s_NpcList	= new Vector();

	/**
	 * Indexed [SUPPLY_HP or SUPPLY_MP][SUPPLY_ONCE or SUPPLY_CONT]; InitSupplyList fills the four
	 * item id lists, in priority order for UseItem2HpMp.
	 */
	public static int[][][] SUPPLY_ITEMS	= new int[2][2][]; 
	public static boolean playerInTileRect ;
	
	static{
		m_WalkMission=false;
		m_bMove= new boolean[4];
	}
	/**
	 * Picks one of eight directions: an axis wins when its delta is more than three times the
	 * other, otherwise a diagonal is chosen. For dx=10, dy=-2, 10 > 6 gives RIGHT; for dx=4,
	 * dy=-5, neither dominates, so UPRIGHT. Identical points (dx=dy=0) fall into the dy==0 branch
	 * with dx not positive and return LEFT.
	 */
	public static int GetDir8(int x, int y, int tx, int ty) 
	{
		int dir	= FACE_TO_RIGHT;
		int dx	= tx - x;
		int dy	= ty - y;
		
		if(dy == 0)
		{
			if(dx > 0)
			{
				// keeps FACE_TO_RIGHT
			}
			else
			{
				dir = FACE_TO_LEFT;
			}
		}
		else if(dx == 0)
		{
			if(dy < 0)
			{
				dir = FACE_TO_UP;	
			}
			else
			{
				dir = FACE_TO_DOWN;	
			}
		}
		else // dx and dy are both non-zero
		{
			if(dy < 0)
			{
				if(Math.abs(dy) > Math.abs(dx) * 3)
				{
					dir = FACE_TO_UP;
				}
				else if(Math.abs(dx) > Math.abs(dy) * 3)
				{
					if(dx > 0)
					{
						// keeps FACE_TO_RIGHT
					}
					else
					{
						dir = FACE_TO_LEFT;
					}
				}
				else
				{
					if(dx > 0)
					{
						dir = FACE_TO_UPRIGHT;
					}
					else
					{
						dir = FACE_TO_LEFTUP;
					}
				}
			}
			else //dy > 0
			{
				if(Math.abs(dy) > Math.abs(dx) * 3)
				{
					dir = FACE_TO_DOWN;
				}
				else if(Math.abs(dx) > Math.abs(dy) * 3)
				{
					if(dx > 0)
					{
						// keeps FACE_TO_RIGHT
					}
					else
					{
						dir = FACE_TO_LEFT;
					}
				}
				else
				{
					if(dx > 0)
					{
						dir = FACE_TO_RIGHTDOWN;
					}
					else
					{
						dir = FACE_TO_DOWNLEFT;
					}
				}
			}
		}
		return dir;
	}
	
	/**
	 * Picks one of four directions: horizontal wins when |dx|*2 > |dy|, otherwise the sign of dy
	 * decides, with dy >= 0 meaning DOWN. For dx=3, dy=5, 6 > 5 gives RIGHT; for dx=2, dy=5, 4 < 5
	 * gives DOWN. Identical points return DOWN.
	 */
	public static int GetDir4(int x, int y, int tx, int ty) 
	{
		int dir = FACE_TO_UP;
		int dx	= tx - x;
		int dy	= ty - y;

        final int STRATEGY_FACTOR = 2;
        if (dx > 0)
        {
            if (Math.abs(dx) * STRATEGY_FACTOR > Math.abs(dy))
            {
                dir = FACE_TO_RIGHT;
            }
            else
            {
                if (dy >= 0)
                    dir = FACE_TO_DOWN;
                else
                    dir = FACE_TO_UP;
            }
        }
        else if (dx < 0)
        {
            if (Math.abs(dx) * STRATEGY_FACTOR > Math.abs(dy))
            {
                dir = FACE_TO_LEFT;
            }
            else
            {
                if (dy >= 0)
                    dir = FACE_TO_DOWN;
                else
                    dir = FACE_TO_UP;
            }
        }
        else
        {
            if (dy >= 0)
                dir = FACE_TO_DOWN;
            else
                dir = FACE_TO_UP;
        }				
	return dir;
	}

	/**
	 * Linear search of the monster registry by m_CharId; returns null when no entry matches.
	 */
	public static CMonster GetMonsterById(int id) 
	{
		return (CMonster)GetActor(s_MonsterList, id);
	}	
	
	public static CNpc GetNpcById(int id) {
		return (CNpc)GetActor(s_NpcList, id);
	}
	
	public static CPlayer GetPlayerById(int id) 
	{
		return (CPlayer)GetActor(s_PlayerList, id);
	}

	/**
	 * Routes the actor into exactly one registry by kind. An actor of none of the three kinds is
	 * not stored, and adding the same actor twice stores it twice.
	 */
	public static void AddActor(CActor act)
	{
		if( act.IsPlayer() )
		{
			s_PlayerList.addElement( act );
		}
		else if ( act.IsMonster() )
		{
			s_MonsterList.addElement( act );
		}
		else if ( act.IsNpc() )
		{
			s_NpcList.addElement( act );
		}
	}
	
	/**
	 * Returns the actor with this id only if it is a player; a null vector, a missing id or a
	 * non-player all give null.
	 */
	public static CPlayer GetPlayer(Vector v, int charID) 
	{
		CPlayer player;
		if (v == null) 
		{
			player = null;
		}
		else
		{
			CActor act = GetActor(v, charID);
			player = (act != null && act.IsPlayer()) ? (CPlayer) act:null;
		}		  
		return player;
	}		
	
	/**
	 * Returns the first NPC whose template id matches, unlike the other lookups, which match the
	 * per-instance m_CharId.
	 */
	public static CActor GetNPCByDefineId(int m_DefineId) 
	{

		 if (s_NpcList != null)
		 {
			 for (int k = 0; k < s_NpcList.size(); k++)
			 {

				CActor act = (CActor) s_NpcList.elementAt(k);	

				if (act != null	&& act.m_DefineId == m_DefineId)
				{
					return act;
				}
			 }
		     return null;

		 }
		 else
		 {
		  return null;
		 }
		
	}
	
	/**
	 * Returns the first non-null entry with the given m_CharId, or null for a null vector or no
	 * match.
	 */
	public static CActor GetActor(Vector v, int charID) 
	{
        if (v != null)
        {
            for (int k = 0; k < v.size(); k++)
            {
                CActor act = (CActor)v.elementAt(k);
                if (act != null && act.m_CharId == charID)
                    return act;
            }
            return null;
        }
        else
        {
            return null;
        }
    }

	/**
	 * Searches players first, then monsters, then NPCs, so if an id appears in more than one list,
	 * the player wins.
	 */
	public static CActor GetActorById(int Id) 
	{
		CActor found = GetPlayerById(Id);
		if (found == null) 
		{
			found = GetMonsterById(Id);
			found = (found != null) ? found : GetNpcById(Id);
		}
		return found;
	}

    /**
     * Always drops the actor from the on-screen and must-show lists. It then stops at the first
     * registry that held it; true means one of the three registries had it.
     */
    public static boolean RemoveActorByID(int objId)
    {
		RemoveActor(CGame.s_ActorList_onScreen, objId);
        RemoveActor(CMainMenu.s_mustShowPlayer, objId);

        boolean isFind = RemoveActor(s_PlayerList, objId);
        if (isFind)
            return true;

        isFind = RemoveActor(s_MonsterList, objId);
        if (isFind)
            return true;

        isFind = RemoveActor(s_NpcList, objId);
        if (isFind)
            return true;
        return false;
    }
    
    /**
     * Removes only the first matching entry and returns true right away; a duplicate later in the
     * vector stays.
     */
    public static boolean RemoveActor(Vector v, int charID)
    {
		boolean result=false;
		if (v != null)
		{
			for (int k = 0; k < v.size(); k++)
			{
				GroundObject act = (GroundObject) v.elementAt(k);					
				if ((((act.IsMonster() || act.IsNpc()) || act.IsPlayer())&&(act!=null))&&(((CActor)act).m_CharId==charID))
				{
					v.removeElementAt(k);
					return true;
				}				
			} 
		}
		return result;
    }
    
    /**
     * Empties the three registries and the network actor cache. With all false, the main character
     * is put back into the player list so it survives the clear.
     */
    public static void ClearZoneActors(boolean all)
    {
    	s_MonsterList.removeAllElements();
        s_NpcList.removeAllElements();
        NetComm.s_CacheActor.removeAllElements();
        s_PlayerList.removeAllElements();
        
        if (!all)
        {
        	s_PlayerList.addElement(CGame.s_MainChar);
		}
        System.gc();
	}
    
    /**
     * Monsters enter state 3, which StateSwitch locks except for a switch to 4. HP is then zeroed,
     * which for the host writes the main character's HP, so isDead becomes true.
     */
    public void MsgExcuteDie()
    {
    	if ( IsMonster() )
    	{
    		((CMonster)this).StateSwitch(3, 3);
    	}
    	else if ( IsPlayer() )
    	{
    		((CPlayer)this).StateSwitch(5);
    	}
    	
    	SetHP(0);
    }
    
    void SetLeaveTimer()
    {
    	m_IsLeaveCountDown = true;
    	m_CacheRemoveTime = CGame.GetSysTime();
    }
    
    /**
     * True only after SetLeaveTimer has run and more than LEAVE_COUNTDOWN_TIMER ms have passed;
     * CurTime must come from the same clock as CGame.GetSysTime.
     */
    boolean HasBeRemoved(long CurTime)
    {
    	return m_IsLeaveCountDown && CurTime - m_CacheRemoveTime > LEAVE_COUNTDOWN_TIMER;
    }
    
    /**
     * Key used by every registry lookup and by RemoveActor.
     */
    public int m_CharId;
	
	public int m_DefineId;
	
	public int m_ZoneId;
	public String m_Name;
	byte m_State;
	/**
	 * Only used for non-host actors; as bytes, SetHP and SetMP keep only the low 8 bits of the
	 * value passed.
	 */
	byte m_HpPct;
	byte m_MpPct;
	
	/**
	 * When true, the HP and MP accessors and isDead read and write CGame.s_MainChar instead of the
	 * byte fields.
	 */
	boolean m_IsHost = false;
	byte m_Dir = FACE_TO_DOWN;
	public int m_DataChecker	= 0;
	public long m_CacheRemoveTime	= 0; 
	public boolean	m_IsLeaveCountDown	= false;
	
	/*********************************************************************************
	 * physics
	 *********************************************************************************/
	public byte m_movespeedX;
	/**
	 * Per-frame displacement that updateMove adds to the position and then clears, so a speed
	 * lasts one frame.
	 */
	public byte m_movespeedY;
	
	/*********************************************************************************
	 * auto walking
	 *********************************************************************************/
	public boolean m_bAutoWalking;
	/**
	 * Milliseconds left in the current auto walk, decreased by the frame time in
	 * AutoWalking_Update.
	 */
	public int m_autoWalkDT;
	public int m_autoWalkTargetX;
	public int m_autoWalkTargetY;
		
	boolean m_invisible;

	/**
	 * Damage queue of up to five entries: m_hurts holds packed infos and m_hurtTime holds each
	 * entry's age in ms.
	 */
	int m_hurtCount;
	int[] m_hurtTime;
	long[] m_hurts;
	int m_hurtShakingTime = 0 ;
	int m_addhpCount;
	
	/**
	 * Heal queue of up to ten values with ages; the mana queue below works the same way.
	 */
	int[] m_addhpTime;
	int[] m_addhp;
	int m_addhpShakingTime = 0;		
	int m_addmpCount;
	
	int[] m_addmpTime;
	int[] m_addmp;
	int m_addmpShakingTime = 0;	
	// Effects	
	CAnimation[] m_EffectAnims = null;
	int[] m_EffectInfos = null;
	/**
	 * Maps an effect ID (as Integer) to a short[2] world position; paintEffectsInterface draws
	 * that effect there, and EffectStop drops the entry.
	 */
	public Hashtable m_EffectPosMap = new Hashtable();
	
	// Buffs
	Vector m_BuffList;

	// per effect: sprite id, anim, flag, zorder
    static int[] EFFECT_MAPPING = {
        -1, 0, 0x0, 0,
        0, 0, 0x0, 0,
        0, 0, 0x0, 0,
        0, 0, 0x0, 0,
        0, 0, 0x0, 0,
        0, 0, 0x0, 0,
        1, 0, 0x0, 0,
        1, 0, 0x0, 0,
        1, 0, 0x0, 0,
        1, 0, 0x0, 0,
        1, 0, 0x0, 0,
        1, 0, 0x0, 0,
        1, 0, 0x0, 0,
        2, 0, 0x0, 0,
        2, 0, 0x0, 0,
        2, 0, 0x0, 0,
        2, 0, 0x0, 0,
        2, 0, 0x0, 0,
        2, 0, 0x0, 0,
        3, 0, 0x0, 0,
        3, 0, 0x0, 0,
        3, 0, 0x0, 0,
        3, 0, 0x0, 0,
        3, 0, 0x0, 0,
        -1, 0, 0x0, 0,
        23, 0, 0x0, 0,
        -1, 0, 0x0, 0,
        26, 0, 0x1, 0,
        -1, 0, 0x0, 0,
        -1, 0, 0x0, 0,
        -1, 0, 0x0, 0,
        2, 0, 0x0, 0,
        -1, 0, 0x0, 0,
        2, 0, 0x0, 0,
        2, 0, 0x0, 0,
        2, 0, 0x0, 0,
        -1, 0, 0x0, 0,
        35, 0, 0x0, -10,
        36, 0, 0x4, -10,
        36, 1, 0x4, 0,
        37, 0, 0x1, -10,
        37, 1, 0x1, 0,
        38, 0, 0xC, -10,
        39, 0, 0x1, 0,
    };

	/**
	 * Global switch checked by both effect paint passes; when false, no slot effects are drawn.
	 */
	public static boolean ControlEffect = true;
	
	/**
	 * Also resets the animation to m_animStartID, so call after the sprite and start animation are
	 * set.
	 */
	void SetData(String name, int charId, int defId)
	{		
		m_Name	= name; 
		m_CharId	= charId;
		m_DefineId	= defId;
		
		SetAnim(m_animStartID);
	}
	
	/**
	 * Stores the facing and then updates the flip bit in _flags through SwitchFaceDir.
	 */
	void SetPos(int zoneId, int x, int y, int dir)
	{	
		m_ZoneId = zoneId;
		m_pX = x;
		m_pY = y;
		m_Dir = (byte)dir;		
		
        SwitchFaceDir(m_Dir);
	}

	/**
	 * Squared distance, compared against squared ranges to avoid a root. For an offset of (3, 4)
	 * it returns 25; an axis offset above 46340 overflows int.
	 */
	int GetTargetDistancePow(int tarX, int tarY) {
		int distX = m_pX - tarX;
		int distY = m_pY - tarY;
		return (distX*distX+distY*distY);
	}

	/**
	 * Bit 0 of _flags is the flip bit that the selection and effect draw calls receive, so effects
	 * mirror with the actor.
	 */
	void SwitchFaceDir(int dir)
	{// only facing right is drawn unflipped, every other direction is flipped
		m_Dir = ( byte )dir;		 
		switch ( m_Dir )
		{
			case FACE_TO_LEFT:
				_flags |= 1;
				break;

			case FACE_TO_RIGHT:
				_flags &= ~1;
				break;		
			default:
		        _flags |= 1;
                break;
		}		
	}
	
	/**
	 * Dead means HP at or below zero, read from the main character for the host and from m_HpPct
	 * otherwise.
	 */
	public boolean isDead()
	{
		boolean result = true;
		if (m_IsHost)
		{
			if (CGame.s_MainChar.m_CurHp > 0)
			{
				result = false;
			}
		}
		else
		{
			if (m_HpPct > 0)
			{
                result = false;
			}
		}
		return result;
	}

	public int GetHP()
	{
		return m_IsHost ? CGame.s_MainChar.m_CurHp : m_HpPct;
	}
	
	public int GetMP()
	{
		return m_IsHost ? CGame.s_MainChar.m_CurMp : m_MpPct;
	}
	
	public void SetHP(int hp)
	{
		if (m_IsHost)
		{
			CGame.s_MainChar.m_CurHp = hp;
		}
		else
		{
			m_HpPct = (byte)hp;
		}
	}
	
	public void SetMP(int mp)
	{
		if (m_IsHost)
		{
			CGame.s_MainChar.m_CurMp = mp;
		}
		else
		{
			m_MpPct = (byte)mp;
		}
	}		

	/**
	 * Enabled unless the HP (index 1) or MP (index 2) record setting is the last entry of
	 * SUPPLY_STR. The threshold is setting*10+30 percent of the total. For a setting of 2 and a
	 * total of 800, this gives 50% and wp=400, so at 400 or less a continuous supply is used.
	 */
	public static void AutoUseSupply(int type)
	{
		int total;
		
		if(type == SUPPLY_HP)
		{
			total = CGame.s_MainChar.m_Properties[14];
		}
		else
		{
			total = CGame.s_MainChar.m_Properties[15];
		}
		
		int current = (type == SUPPLY_HP) ? CGame.s_MainChar.m_CurHp : CGame.s_MainChar.m_CurMp;
		

		if( CMainMenu.s_CRecordSet[1 + type] != CMainMenu.SUPPLY_STR.length - 1 )
		{
			int oPct = CMainMenu.s_CRecordSet[1 + type] * 10 + 30;	//百分比
			int wp = total*oPct/100;
			
			if(current <= wp)
			{
				UseItem2HpMp(type, SUPPLY_CONT);
			}
		}
	}
	
	/**
	 * Reads four lists in the order HP-once, HP-cont, MP-once, MP-cont; each list is a byte count
	 * followed by that many int item ids.
	 */
	public static void InitSupplyList(CRWBuffer rwBuf)
	{
		for(int i=0;i<2;i++)
		{
			for(int j=0;j<2;j++)
			{				
				int len = (int)rwBuf.readByte();
				
				SUPPLY_ITEMS[i][j] = new int[len];

				for(int k=0;k<len;k++)
				{
					SUPPLY_ITEMS[i][j][k] = rwBuf.readInt();
				}
			}
		}
	}
	
	/**
	 * Two passes. If any listed item in the package is on cooldown, nothing is used. Otherwise the
	 * first item in list order that the main character's level allows is sent as a use request.
	 * True means a request was sent, not that it succeeded.
	 */
	public static boolean UseItem2HpMp(int type, int prop)			
	{
		boolean result = false;
		
		int[] list = SUPPLY_ITEMS[type][prop];
		
		if(list != null && CGame.s_MyPackage != null)
		{
            int i;
			for(i=0;i<list.length;i++)
			{
				CItem it = CGame.s_MyPackage.GetItemById(list[i]);		
				
				if(it != null && it.IsInCd())
				{
					return result;
				}				
			}
            for(i=0;i<list.length;i++)
			{
				CItem it = CGame.s_MyPackage.GetItemById(list[i]);
				
				if(it != null)
				{
					if(it.m_UseMinLv <= CGame.s_MainChar.m_Level)
					{
						CGame.s_NetComm.sendUseItem(it, CGame.s_MainChar);
                        return true;
					}                    
				}
			}
		}
		return result;
	}
	
	/**
	 * The host is never hidden; others are hidden when they are in another zone or dead.
	 */
	public boolean CheckIsHiden( )
	{	
		boolean result = false;
	
		if(!m_IsHost){
            if(m_ZoneId != CGame.s_MainChar.m_ZoneId){
                //different zone.
                result = true;
            }
            else if ( isDead() ){
                result = true;
            }
        }
		return result;
	}

	/**
	 * A monster in state 3 (the death state set by MsgExcuteDie) ignores every switch except to
	 * state 4. A negative anim selects animation 0.
	 */
	void StateSwitch(int newState, int anim)
	{
		if(IsMonster() && m_State == 3 && newState != 4)
			return;
		
		m_State = (byte)newState;		
		SetAnim( (anim < 0) ? 0 : anim);
	}
	
	void StateSwitch(int newState)
	{
		StateSwitch(newState, -1);
	}
	
	
	/**
	 * Friends or foes, decided in order. Monsters in a battle zone are friends if they share the
	 * main character's OrgId. Elsewhere, a non-zero high half of OrgId marks a nation held in the
	 * low half, and a matching nation means a friend. For players, see the branches below. NPCs
	 * and other objects are never enemies.
	 */
	static boolean CheckTargetIsEnemy(CActor actor)
	{
		boolean result = true;
		
		if(actor.IsMonster())
		{
			// Example: OrgId 0x00010003 has a nation set, nation 3, so it is a friend if the main
			// character's m_Nation is 3.
			int  OrgId = ((CMonster)actor).m_OrgId;
			if(CGame.IsInBattleZone())
			{
				if(CGame.s_MainChar.m_OrgId == OrgId)
				{
                    result = false;
				}
			}
			else
			{
				int gNation = OrgId & 0xFFFF;			
				boolean hasNation = ( (OrgId >> 16) != 0 );				
				if(hasNation && gNation == CGame.s_MainChar.m_Nation)
				{
					result = false;
				}
			}
		}
		else if(actor.IsPlayer())
		{
			CPlayer player = (CPlayer)actor;
			// Player checks stop at the first that applies: self, PK opponent or zone flag 1
			// (enemy), zone flag 1<<18 (team or guild are friends), battle zone OrgId, then
			// CPlayer.CanPkNation.
			if(player == CGame.s_MainChar)
			{
				result = false;
			}
			else if(CGame.s_MainChar.PK_IsPKOpponent(player) || CGame.IsZoneFlagHas(1))
			{
				// stays an enemy
			}
			else if(CGame.IsZoneFlagHas(1<<18))
			{
				if((player.IsTeamMember() || player.IsGuidMember()))
				{
					result = false;
				}
			}
			else if(CGame.IsInBattleZone())
			{
				if(CGame.s_MainChar.m_OrgId == player.m_OrgId)
				{
					result = false;
				}
			}
			else
			{
				result = CPlayer.CanPkNation(player);
			}					    
		}
		else
			result = false;
		return result;
	}
	
	/**
	 * Drawn only for the selected actor. The animation advances on each paint, and the palette is
	 * set to 1 for enemies and 0 otherwise. The old palette is restored because s_selEffect's
	 * sprite is shared.
	 */
	void PaintSelEffect(Graphics g, int x, int y) 
	{
        if (CPlayer.s_SelActor == this) {
            s_selEffect.update();            
	        int oldPal = s_selEffect.m_sprite.GetCurrentPalette();
	        if(CActor.CheckTargetIsEnemy(CPlayer.s_SelActor)) {
	        	s_selEffect.m_sprite.SetCurrentPalette(1);
	        }
	        else { 
	        	s_selEffect.m_sprite.SetCurrentPalette(0);
	        }
	        s_selEffect.draw(g, x, y, _flags, 0);
	        s_selEffect.m_sprite.SetCurrentPalette(oldPal);                                  
        }
    }
	
	/**
	 * Heal numbers are drawn one pixel left and mana numbers one pixel right of the damage column.
	 */
	void paintBuffEffects(Graphics g, int x, int y) {		 
		Buff_Paint(g, x, y, _flags);
		 
		 //draw Hurt info.
		Hurt_Paint(g, x, y);
		 
		AddHp_Paint(g, x - 1, y);
	 	 
		AddMp_Paint(g, x + 1, y + 0);

	}

	void UpdateBuffEffects() {		 
		 Buff_Update();

		 //update Hurt info.
		 Hurt_Update();

		 AddHp_Update();
		 AddMp_Update();
	}

	/**
	 * Below-actor pass. Slots are sorted ascending by z-order, so the method returns at the first
	 * slot with z >= 0, after drawing only negative z effects. The position map is not used here.
	 */
	void paintEffectsButton(Graphics g, int x, int y) {
		if(ControlEffect) {
	    int i = 0;
   		int zOrder = -1;
		int flag;
        if (m_EffectInfos != null) {
        	//draw effect by zorder.
            for (; i < 5 && EffectGetID(m_EffectInfos[i]) != EFFECT_NONE; i++) {
            	zOrder = EffectGetZOrder(m_EffectInfos[i]);
                flag = _flags;
                int xx = x, yy = y;
            	if ((EffectGetFlag(m_EffectInfos[i]) & EFFECT_FLAG_POS_0) != 0) {
            		// drawn at the origin without flipping
            		xx = yy = 0;
    				flag = 0;
            	}
                // only the effects below the actor are drawn here
                if (zOrder >= 0 )
                	return ;
                m_EffectAnims[i].draw(g, xx, yy, flag, 0);
            }//for
        }//if
		} //if     
	}

	/**
	 * Above-actor pass: only slots with z >= 0 are drawn.
	 */
	void paintEffectsInterface(Graphics g, int x, int y) {
		if(ControlEffect) {
	    int i;
   		int zOrder = -1,xx,yy;
		int flag;
        if (m_EffectInfos != null) {
        	//draw effect by zorder.
            for (i = 0; i < 5 && EffectGetID(m_EffectInfos[i]) != EFFECT_NONE; i++) {
                xx = x;
    			yy = y;                    
            	zOrder = EffectGetZOrder(m_EffectInfos[i]);
            	flag = _flags;
            	if ((EffectGetFlag(m_EffectInfos[i]) &  EFFECT_FLAG_POS_0) != 0) {
            		// drawn at the origin without flipping
            		xx = yy = 0;
    				flag = 0;
            	}

            	// A stored world position overrides the actor position; subtracting the camera
            	// makes it a screen position.
            	short[] pos = (short[])(m_EffectPosMap.get(new Integer(EffectGetID(m_EffectInfos[i]))));
            	if (pos != null) {
            		xx = (pos[0] - CGame.s_cameraX + 0);
            		
            		yy = (pos[1] - CGame.s_cameraY + 0);
            	}
                // only the effects above the actor are drawn here
                if (zOrder >= 0 ) {
            		// PETS effects on a player follow the called pet, with the sprite's frame-0 X
            		// offset negated when the player is flipped. Without a pet to paint or a pet
            		// sprite, they are not drawn at all.
            		if (IsPlayer() && (EffectGetFlag(m_EffectInfos[i])&(EFFECT_FLAG_PETS) )!= 0 ) {
            			CPlayer player = (CPlayer)this;
            			if (player.IsNeedPaintPet()) {
            				ASprite spr = player.m_calledPet._sprite;
            				if(spr != null) {
                            	int offX = (player._flags == 1) ? -spr.GetAFramesOX(0, 0) : spr.GetAFramesOX(0, 0);
                				xx = (player.m_calledPet.m_pX - CGame.s_cameraX + offX + 0);    
                				yy = (player.m_calledPet.m_pY - CGame.s_cameraY + spr.GetAFramesOY(0, 0) + 0);  
                                m_EffectAnims[i].draw(g, xx, yy, flag, 0);
                                CollectInfor.sCollectInforNum[7]++;
            				}
            			}
            		} else {
            			m_EffectAnims[i].draw(g, xx, yy, flag, 0);
            			CollectInfor.sCollectInforNum[7]++;
            		}
                 }
            }//for
        }//if
		} //if
	}
	
	
	
	/**
	 * Players turn in four directions; other actors only turn left or right. When dx is 0 they
	 * keep UP, which SwitchFaceDir flips like LEFT.
	 */
	void TurnToTarget(int desx, int desy)
	{
		int x		= m_pX;
		int y		= m_pY;
		int tx		= desx;
		int ty		= desy;
		int dx		= tx - x;
		int dy		= ty - y;
		
		int dir = FACE_TO_UP;
		
		if ( IsPlayer() )
		{
			dir	= GetDir4( m_pX, m_pY, tx, ty );
		}
		else 
		{
			if (dx > 0)
			{
				dir = FACE_TO_RIGHT;
			}
			else if (dx < 0)
			{
				dir = FACE_TO_LEFT;
			}
		}
		SwitchFaceDir(dir);//此处根据实际需求转向，monster与player有区别
	}
	
	public void setSpeed(int xSpeed, int ySpeed)
	{
		m_movespeedX = (byte)xSpeed;
		m_movespeedY = (byte)ySpeed;
	}
	
	public void updateMove()
	{
		m_pX += m_movespeedX;
		m_pY += m_movespeedY;
		
		m_movespeedX = 0;
		m_movespeedY = 0;
	}

	/**
	 * Clears the walk flag, the remaining time and the target. Both Reset and Stop end here.
	 */
	void AutoWalking_Init()
	{
		m_bAutoWalking	= false;
		m_autoWalkDT	= 0;
		m_autoWalkTargetX = 0;
		m_autoWalkTargetY = 0;
	}
	
	void AutoWalking_Reset()
	{
		AutoWalking_Init();        
	}
	
	boolean IsAutoWalking()
	{
		return m_bAutoWalking;
	}

	/**
	 * Non-host actors always start; the host starts only while alive, otherwise a message box is
	 * shown. A blocked target is only logged, and the walk still begins.
	 */
	void AutoWalking_Start(int targetX, int targetY, int dt)
	{
		if ( ! m_IsHost || !isDead() )
		{
			m_bAutoWalking	= true;
			m_autoWalkDT	= dt;
			m_autoWalkTargetX	= targetX;
			m_autoWalkTargetY	= targetY;
			TurnToTarget(m_autoWalkTargetX, m_autoWalkTargetY);
			if (m_IsHost)
			{
				CPlayer.s_CurSelDis	= 0;
			}
			boolean blocked = CheckPhysical(targetX, targetY);
			
			if(blocked){
				Utils.debugLoading(m_Name + CGame.getNString(483)+ targetX + " ," + targetY+")");
			}
		}
		else
		{
            CGame.showMessageBox(CGame.getNString(482));
		}
	}
	
	void AutoWalking_Stop()
	{
		AutoWalking_Reset();
	}
	
	/**
	 * Jumps straight to the target and ends the walk; does nothing when not walking.
	 */
	void AutoWalking_Skip()
	{
		if (IsAutoWalking())
		{
			m_pX = m_autoWalkTargetX;
			m_pY = m_autoWalkTargetY;		
			AutoWalking_Stop();
		}
	}
	
	/**
	 * Buffs with effect type 16 or 8 pause the walk without spending its time. Each frame moves a
	 * share of the remaining offset equal to frameDT/remaining time.
	 */
	void AutoWalking_Update()
	{
		if(m_bAutoWalking){
			if ( Buff_CheckHasType(16) ||  Buff_CheckHasType(8) ) 
	        {
	        	return ;
	        }
			int targetDX	= m_autoWalkTargetX - m_pX;
			int targetDY	= m_autoWalkTargetY - m_pY;
			int speedX		= 0;
			int speedY		= 0;
			
			if(GLLib.s_game_frameDT < m_autoWalkDT){
				// Example: 100 px left, 500 ms remaining and a 50 ms frame give a speed of 10,
				// with 450 ms left. The next frame covers 90 px in 450 ms and again gives 10.
				// Integer division truncates.
				speedX      = GLLib.s_game_frameDT*targetDX / m_autoWalkDT;
				speedY      = GLLib.s_game_frameDT*targetDY / m_autoWalkDT;
				m_autoWalkDT -= GLLib.s_game_frameDT;
			}else{
	        	// On the final frame, players snap the whole remaining offset; other actors get
	        	// zero speed, so any rounding loss is left.
	        	if ( IsPlayer() )
        		{
	        		speedX      = targetDX;
	        		speedY      = targetDY;
				}		     
				AutoWalking_Stop();
			}
			
			setSpeed(speedX, speedY);
		}   
	}	
	/**
	 * Converts pixels to 24-pixel tiles, so (50, 75) checks tile (2, 3).
	 */
	public static boolean CheckPhysical(int posX, int posY)
	{
		return CheckTPhysical(posX / 24, posY / 24);
	}
	/**
	 * Tiles outside 1..width-1 and 1..height-1 count as blocked; inside, the tile's value decides
	 * through CPlayer.TileIsBlocked.
	 */
	public static boolean CheckTPhysical(int posTX, int posTY)
	{
		if((posTX < 1) || (posTX > CGame.s_mapTWidth - 1) || (posTY < 1) || (posTY > CGame.s_mapTHeight - 1))
        {
			return true;
        }
        boolean blocked = CPlayer.TileIsBlocked(GetTilesetP(posTX, posTY));
        return blocked;
    }
    /**
     * Any in-range tile value other than -1 counts as a block, and out of range counts as blocked.
     */
    public static boolean CheckMultiPhyIsDummyBlock(int posTX, int posTY)
    {
        if((posTX < 1) || (posTX > CGame.s_mapTWidth - 1) || (posTY < 1) || (posTY > CGame.s_mapTHeight - 1))
        {
            return true;
        }
        int pox = GetTilesetP(posTX, posTY);
        if (pox != -1)
            return true;
        return false;
   	}
    /**
     * Row-major lookup at y*width+x; out-of-range tiles give 0 instead of reading the array.
     */
    public static int GetTilesetP(int x, int y)
	{ 
		if((x < 1) || (x > CGame.s_mapTWidth - 1) || (y < 1) || (y > CGame.s_mapTHeight - 1))
			return 0;
		
		int result = (int)(CGame.s_mapDataP[y * CGame.s_mapTWidth + x]);
		return result;
	}
	
    /**
     * Adds the background and foreground level-up effects; the sound plays only for the host.
     */
    public void SetLvUpEffect()
    {
    	EffectAdd(EFFECT_LEVEL_UP_BG);
    	EffectAdd(EFFECT_LEVEL_UP_FG);
    	if( m_IsHost )
    	{
    		Sound.startSoundMixer(6, 0, 0);
    	}
    }

	void InitDisplayEffect()
	{
		InitDisplayEffect(m_IsHost);
	}
	

	/**
	 * The heal and mana queues are allocated only when haveAddEffect is true. AddHp_GetValue and
	 * AddMp_GetValue need them, while the update and paint paths skip them at count 0.
	 */
	void InitDisplayEffect(boolean haveAddEffect)
	{
		Hurt_Init();	
		EffectInit();
		Buff_Init();	
		
		if(haveAddEffect)
		{
			AddHp_Init();
			AddMp_Init();
		}
			
			
	}
	
	/**
	 * The type minus one, so HURT_TYPE_NONE gives -1 and Hurt_Paint draws no frame.
	 */
	static int Hurt_GetFont(long hurtInfo) 
	{
		return (int)((hurtInfo >> 24)&0xff) - 1;
	}
	static int Hurt_GetDamage(long hurtInfo) 
	{
		return (int)(hurtInfo & HURT_DAMAGE_MASK);
	}
	static boolean Hurt_IsForceAtt(long hurtInfo) 
	{
		return (int)((hurtInfo >> 24)&0xff) == HURT_TYPE_CRI;
	}
	void Hurt_Init() 
	{
		m_hurts = new long[5];
		m_hurtTime = new int[5];
		m_hurtCount = 0;	
		m_hurtShakingTime = 0;
	}
	
	/**
	 * When the queue holds five entries, the oldest is dropped by shifting left before the new
	 * entry is appended with age 0. A critical hit on a non-host actor starts a vibrate and shake.
	 */
	void Hurt_GetHurt(long damageInfo) 
	{
		int damage = Hurt_GetDamage(damageInfo);
		if(Hurt_IsForceAtt(damageInfo)){
			Utils.debugNetLog(m_CharId+"/"+damage+" F?:"+Hurt_IsForceAtt(damageInfo));
		}
		if (m_hurtCount >= 5) 
		{
			for (int i = 0; i < 4; i++) 
			{
				m_hurts[i] = m_hurts[i + 1];
				m_hurtTime[i] = m_hurtTime[i + 1];
			} 
			m_hurtCount--;
		}
		
		m_hurts[m_hurtCount] = damageInfo;
		m_hurtTime[m_hurtCount] = 0;
		m_hurtCount++;
		if(Hurt_IsForceAtt(damageInfo)&&!m_IsHost){
			Utils.debugNetLog(CGame.getNString(484));
			CGame.VibrateAndShake_start(5, 1,1,1); 
		}
	}	
	
	boolean Hurt_checkHasForceAtt(){
		return false;
	}

	boolean Hurt_BeShaking(){
	    // only actors other than the host shake
		return (!isDead() && m_hurtShakingTime > 0 && (!m_IsHost));
	}

	/**
	 * Ages each entry by the frame time. Entries at 1000 ms or more are removed by shifting the
	 * rest left, and i is stepped back so the shifted entry is checked at the same index.
	 */
	void Hurt_Update() 
	{
		if (m_hurtCount > 0) 
		{
			for (int i = 0; i < m_hurtCount; i++) 
			{
				if (m_hurtTime[i] >= 1000) 
				{
					for (int j = i; j < m_hurtCount - 1; j++) 
					{
						m_hurts[j] = m_hurts[j + 1];
						m_hurtTime[j] = m_hurtTime[j + 1];
					}
					m_hurtCount--;
					i--;
				} 
				else
				{
					m_hurtTime[i] += GLLib.s_game_frameDT;
				}
			}
			
			m_hurtShakingTime -= GLLib.s_game_frameDT;
		}
	}

	/**
	 * Text starts 60 px above y, or 10 px above sprite frame 0 for types 1 and 2. It drifts 30 px
	 * over a second, up for the host and down for others. For example, an entry aged 500 ms is
	 * offset by 15 px.
	 */
	void Hurt_Paint(Graphics g, int x, int y) 
	{

		if ( m_hurtCount > 0 )
		{
			int baseY;
			if ( 2 != m_type && 1 != m_type )
			{
				baseY = y - 60 + 0;
			}
			else
			{
				baseY = (y - _sprite.GetFrameHeight(0) - 10 + 0);
			}
			int endPos = 0;
			if (m_IsHost)
			{
				endPos -= 30;
			}
			else
			{
				endPos += 30;
			}
			
			
			for (int i = 0; i < m_hurtCount; i++) 
			{
				int oy = baseY + (m_hurtTime[i] * (endPos + 0) / 1000);
				int fightFont = Hurt_GetFont(m_hurts[i]);
				
				if (fightFont >= 0 && fightFont < CSpriteMgr.GetSpr(5).GetFrameCount()) 
				{
					// Critical hits draw no type frame; they are shown only by font 4 below.
					if(fightFont!=(HURT_TYPE_CRI -1)){
						CSpriteMgr.GetSpr(5).PaintFrame(g, fightFont, x, oy, 0);
					}
				}
				
				int damage = Hurt_GetDamage(m_hurts[i]);
				if ( damage == 0 )				
                {
					// The font and palette are reset after each number so later text draws with
					// the defaults.
					continue;// no number for a zero damage entry
                }
				
				if (Hurt_IsForceAtt(m_hurts[i]))
				{	
					CFont.setFont(4);
				}
				else
				{
					CFont.setFont(3);
				}
				
				//根据不同对象，采用不同颜色字体显示飘血
				if (m_type == 0)
				{
					CFont.setSpriteFontPalette(3);
				}
				else if(m_type == 1)
				{
					CFont.setSpriteFontPalette(4);
				}
				CFont.setFontType((byte) 2);
				CFont.drawString(g, "-" + damage, x, oy, 17);
				CFont.setSpriteFontPalette(0);
				CFont.setFontType((byte) 1);
			}
		}
	}
	
	void AddHp_Init() 
	{
		m_addhp = new int[10];
		m_addhpTime = new int[10];
		m_addhpCount = 0;
		m_addhpShakingTime = 0;
	}
	
	/**
	 * Same queue rule as Hurt_GetHurt, but holds up to ten values.
	 */
	void AddHp_GetValue(int valueInfo) 
	{
		if (m_addhpCount >= 10) 
		{
			for (int i = 0; i < 9; i++) 
			{
				m_addhp[i] = m_addhp[i + 1];
				m_addhpTime[i] = m_addhpTime[i + 1];
			} 
			m_addhpCount--;
		}
		
		m_addhp[m_addhpCount] = valueInfo;
		m_addhpTime[m_addhpCount] = 0;
		m_addhpCount++;
	}
	
	void AddHp_Update() 
	{
		if (m_addhpCount > 0) 
		{
			for (int i = 0; i < m_addhpCount; i++) 
			{
				if (m_addhpTime[i] >= 1000) 
				{
					for (int j = i; j < m_addhpCount - 1; j++) 
					{
						m_addhp[j] = m_addhp[j + 1];
						m_addhpTime[j] = m_addhpTime[j + 1];
					}
					m_addhpCount--;
					i--;
				} 
				else
				{
					m_addhpTime[i] += GLLib.s_game_frameDT;
				}
			}
			
			m_addhpShakingTime -= GLLib.s_game_frameDT;
		}
	}
	
	void AddHp_Paint(Graphics g, int x, int y) 
	{
		
		if ( m_addhpCount > 0 )
		{
			int baseY = y - 60 + 0;
			
			for ( int i = 0 ; i < m_addhpCount ; i++ )
			{				
				// Heal numbers rise 35 px over their one-second life. Only the low 24 bits of the
				// value are shown, through Hurt_GetDamage.
				int oy = baseY + ( m_addhpTime[i] * -35 / 1000 );
	
				int damage = Hurt_GetDamage(m_addhp[i]);
				CFont.setFont(3);
				
				CFont.setSpriteFontPalette(2);
				String s = ( damage >= 0 ) ? "+" : "";
				CFont.setFontType((byte) 2);
				CFont.drawString(g, s + damage, x, oy, 17);
				CFont.setSpriteFontPalette(0);
				CFont.setFontType((byte) 1);
			}
		}
	}		

	void AddMp_Init() 
	{
		m_addmp = new int[10];
		m_addmpTime = new int[10];
		m_addmpCount = 0;
		m_addmpShakingTime = 0;
	}
	
	void AddMp_GetValue(int valueInfo) 
	{
		if (m_addmpCount >= 10) 
		{
			for (int i = 0; i < 9; i++) 
			{
				m_addmp[i] = m_addmp[i + 1];
				m_addmpTime[i] = m_addmpTime[i + 1];
			} 
			m_addmpCount--;
		}
		
		m_addmp[m_addmpCount] = valueInfo;
		m_addmpTime[m_addmpCount] = 0;
		m_addmpCount++;
	}
	
	void AddMp_Update() 
	{
		if (m_addmpCount > 0) 
		{
			for (int i = 0; i < m_addmpCount; i++) 
			{
				if (m_addmpTime[i] >= 1000) 
				{
					for (int j = i; j < m_addmpCount - 1; j++) 
					{
						m_addmp[j] = m_addmp[j + 1];
						m_addmpTime[j] = m_addmpTime[j + 1];
					}
					m_addmpCount--;
					i--;
				} 
				else
				{
					m_addmpTime[i] += GLLib.s_game_frameDT;
				}
			}
			
			m_addmpShakingTime -= GLLib.s_game_frameDT;
		}
	}	
	
	void AddMp_Paint(Graphics g, int x, int y) 
	{		
		if ( m_addmpCount > 0 )
		{
			int baseY = y - 60 + 0;
			
			for ( int i = 0 ; i < m_addmpCount ; i++ )
			{				
				// Mana numbers rise 25 px per second and use the raw value, unlike heal numbers.
				int oy = baseY + ( m_addmpTime[i] * -25 / 1000 );
	
				int damage = m_addmp[i];
				CFont.setFont(3);
				
				CFont.setSpriteFontPalette(1);
				String s = ( damage >= 0 ) ? "+" : "";
				CFont.setFontType((byte) 2);
				CFont.drawString(g, s + damage, x, oy, 17);
				CFont.setFontType((byte) 1);
				CFont.setSpriteFontPalette(0);
			}
		}
	}
	
	static void Effect_LoadSprites()
	{
		if ( s_effects != null )
		{
		}
	}
	
	static void Effect_ReleaseSprites()
	{
		s_effects = null;
	}
	
	 static int EffectMap_GetSpriteID(int id)  
	 {
        // Row id*4 of EFFECT_MAPPING. For example, EFFECT_LEVEL_UP_BG (38) reads sprite 36, anim
        // 0, flag FULLSCREEN and z -10. A sprite id of -1 marks an effect that EffectAdd rejects.
        return EFFECT_MAPPING[id * EFFMAP_ID_COUNT + EFFMAP_ID_SPRID];
	 }
	 
    static ASprite EffectMap_GetSprite(int id) 
    {
       int eid = EFFECT_MAPPING[id * EFFMAP_ID_COUNT + EFFMAP_ID_SPRID];
       
       // Sprite manager index is 292 plus the mapped id, so mapped sprite 36 loads GetSpr(328).
       return CSpriteMgr.GetSpr(291 + 1 + eid);
    }
    static int EffectMap_GetAnim(int id) 
    {
        return EFFECT_MAPPING[id * EFFMAP_ID_COUNT + EFFMAP_ID_ANIM];
    }
    static int EffectMap_GetFlag(int id)  
    {
        return EFFECT_MAPPING[id * EFFMAP_ID_COUNT + EFFMAP_ID_FLAG];
    }	  
    static int EffectMap_GetZOrder(int id)  
    {
        return EFFECT_MAPPING[id * EFFMAP_ID_COUNT + EFFMAP_ID_ZORDER];
    }
	
	 int EffectGetFlag(int effectInfo)  
    {
        return ( ( effectInfo >> EFFECT_FLAG_BITS ) & EFFECT_FLAG_MASK );
    }
	 int EffectGetZOrder(int effectInfo)  
    {
        // The byte cast restores negative z-orders: -10 is stored as 246 and read back as -10.
        return ( byte ) ( ( effectInfo >> EFFECT_Z_BITS ) & EFFECT_Z_MASK );
    }
	 int EffectGetID(int effectInfo)
    {
        return ( ( effectInfo >> EFFECT_ID_BITS ) & EFFECT_ID_MASK );
    }

	 int EffectGetInfo(int id, int flag, int zOrder)
	 {
		 // Example: EffectGetInfo(38, 0x4, -10) gives 0x04F60026.
		 return ( ( id & EFFECT_ID_MASK ) << EFFECT_ID_BITS )| ( ( zOrder & EFFECT_Z_MASK ) << EFFECT_Z_BITS )| ( ( flag & EFFECT_FLAG_MASK ) << EFFECT_FLAG_BITS );
	 }
	
	 void EffectInit() 
	{
		// The CAnimation objects are created once and then moved between slots and reused, never
		// reallocated by Add or Stop.
		m_EffectAnims = new CAnimation[5];
		m_EffectInfos = new int[5];
		
		for ( int i = 0 ; i < 5 ; i++ )
		{
			m_EffectAnims[i] = new CAnimation();
			m_EffectAnims[i].setSprite(null);
			m_EffectInfos[i] = EFFECT_NONE;
		}
	}
	
	 void EffectFree() 
	{
		if ( m_EffectAnims != null )
		{
			for ( int i = 0 ; i < 5 ; i++ )
			{
				m_EffectAnims[i] = null;
			}
			
			m_EffectAnims = null;
		}
		
		m_EffectInfos = null;
	}
		
	 /**
	  * SHAKE_SCREEN only shakes and is never stored. Other IDs must be 1..43, have a sprite, and
	  * find the last slot free. The new effect goes before the first slot whose z-order is greater
	  * than or equal to its own, so it lands ahead of equal z-orders. If no slot qualifies, i ends
	  * on the first empty slot.
	  */
	 boolean EffectAdd(int ID) 
	{
		boolean result = false;
		if ( ID == EFFECT_ID_SHAKE_SCREEN )
	    {
			CGame.VibrateAndShake_start(5, 1, 1, 1);
	    }
		else if ( ID <= EFFECT_NONE || ID >= EFFECT_MAX )
	    {
	    	// out of range, ignored
		}
	    else
	    {
			int flag		= EffectMap_GetFlag(ID);
			int zOrder		= EffectMap_GetZOrder(ID);
			int effectID;
			
			if(EffectMap_GetSpriteID(ID) < 0)
			{
				return result;
			}
			
			if(EffectGetID(m_EffectInfos[5 - 1]) != EFFECT_NONE)
			{
				Utils.debugSkill("Effect buffer full! please enlarge it!");
				return result;
			}
			
			int i;
			for(i = 0 ; i < 5 && EffectGetID(m_EffectInfos[i]) != EFFECT_NONE ; i++ )
			{
				effectID = EffectGetID(m_EffectInfos[i]);
		
				// Meeting the same ID during the scan returns false without adding a second copy.
				if(effectID == ID )
				{
					return result;
				}
				else if(EffectGetZOrder(m_EffectInfos[i]) >= zOrder)
				{
					// make room at i by moving the following effects back
					CAnimation tempAnim = m_EffectAnims[5 - 1];
					
					for(int j = (5 - 1) ; j > i ; j--)
					{
						m_EffectInfos[j] = m_EffectInfos[j - 1];
						m_EffectAnims[j] = m_EffectAnims[j - 1];
					} 
					
					m_EffectInfos[i] = 0;		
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
	  * Fills one slot with the packed info and the mapped sprite and animation; the LOOP flag
	  * makes the animation cycle.
	  */
	 boolean EffectSet( int ID, int flag, int zOrder, int pos) 
	{
		boolean result = true;
		boolean cycle = false;
		if ( pos < 0 || pos >= 5 || EffectMap_GetSpriteID(ID) < 0 )
		{
			result = false;
		}
		else 
		{
			int effectInfo = EffectGetInfo(ID, flag, zOrder);
			m_EffectAnims[pos].setSpriteAndAnim(EffectMap_GetSprite(ID), EffectMap_GetAnim(ID));
			cycle = ((flag & EFFECT_FLAG_LOOP) != 0) ? true : false;
			m_EffectAnims[pos].setCycle(cycle);
			m_EffectInfos[pos] = effectInfo;
		}
		return result;
	}
	
	 /**
	  * Drops the position map entry, shifts later slots left, and moves the freed animation
	  * object, sprite cleared, into the last slot, keeping the used slots contiguous.
	  */
	 void EffectStop(int pos) 
	{
		if (pos >= 0 && pos < 5)
		{
			m_EffectPosMap.remove(new Integer (EffectGetID(m_EffectInfos[pos])));
			
			CAnimation tempAnim = m_EffectAnims[pos];
			
			for ( int i = pos ; i < 5 - 1 ; i++ )
			{
				m_EffectInfos[i] = m_EffectInfos[i + 1];
				m_EffectAnims[i] = m_EffectAnims[i + 1];
			}
	
			tempAnim.setSprite(null);
			m_EffectAnims[5 - 1] = tempAnim;
			
			m_EffectInfos[5 - 1] = EFFECT_NONE;
		}
	}
	
	 /**
	  * Index of the first slot with this ID, or -1. Passing EFFECT_NONE finds the first empty
	  * slot.
	  */
	 int EffectCheckHas(int ID) 
	{
		if (ID >= 0)
		{
			for ( int i = 0 ; i < 5 ; i++ )
			{
				if ( EffectGetID(m_EffectInfos[i]) == ID )
				{
					return i;
				}
			}
			
			return -1;
		}
		else
		{
			return -1;
		}
	}
	
	 void EffectStopAll() 
	{
		for ( int  i = 0 ; i < 5 ; i++ )
		{
			m_EffectAnims[i].setSprite(null);
			m_EffectInfos[i] = EFFECT_NONE;
		}	
		m_EffectPosMap.clear();
	}
	
	/**
	 * Slots lacking a sprite or animations are removed. A finished animation restarts if LOOP is
	 * set, holds if END_STAY is set, and is stopped otherwise. After a stop, i is stepped back
	 * because EffectStop shifts the next slot into i.
	 */
	void EffectUpdate() 
	{
		if (m_EffectInfos != null && m_EffectAnims != null)
		{
			
			for ( int i = 0 ; i < 5 ; i++ )
			{
				if ( EffectGetID(m_EffectInfos[i]) != EFFECT_NONE )
				{
					if ( m_EffectAnims[i] == null || m_EffectAnims[i].m_sprite == null || m_EffectAnims[i].m_sprite.GetAnimationCount() <= 0 )
					{
						EffectStop(i);
						i--;
					}
					else
					{
						if ( m_EffectAnims[i].isAnimEnd() )
						{
							int flag = EffectGetFlag(m_EffectInfos[i]);
							
							if ( ( flag & EFFECT_FLAG_LOOP ) != 0 )
							{
								m_EffectAnims[i].update();
							}
							else if ( ( flag & EFFECT_FLAG_END_STAY ) != 0 )
							{
								// stays on its last frame
							}
							else
							{
								EffectStop(i);
								i--;
							}
						}
						else
						{
							m_EffectAnims[i].update();
						}
					}
				}
			}
		}
	}	
	
	void PaintActorWithEffect(Graphics g, int x, int y, int flag) 
	{
	}
	
	boolean EffectHasFullScreenEff() 
	{
		boolean result = true;
	   	// While mission 2 is running and press4WayOver is false, this always reports true.
	   	if(CGame.currentMissId == 2 && !CGame.press4WayOver) 
           return result;
        if (m_EffectAnims != null) {
            for (int i = 0; i < 5; i++) {
                if (m_EffectAnims[i] != null && m_EffectAnims[i].m_sprite != null
	                    && (EffectGetFlag(m_EffectInfos[i]) & EFFECT_FLAG_FULLSCREEN) != 0) {
                    return result;
                }
            }
            return false;
        } else {
            return false;
        }
    }
	/**
	 * Dims a 240x320 area with half-transparent black, then paints the actor again at its screen
	 * position above the dimming.
	 */
	void EffectPaintFullScreenEff(Graphics g) 
	{
		if ( EffectHasFullScreenEff() )
		{
			int cameraX = m_pX - CGame.s_cameraX;
			int cameraY = m_pY - CGame.s_cameraY;
	
			GLLib.AlphaRect_SetColor( 0x80000000 );
			GLLib.AlphaRect_Draw(g, 0, 0, 240, 320);		  
			Paint(g, cameraX, cameraY);
		}
	}

	void Buff_Init() {
		m_BuffList = new Vector();
	}

	void Buff_Free() {
		m_BuffList.removeAllElements();
	}

	/**
	 * A buff with an existing id replaces the old one after the old one's effects are cleared; the
	 * new buff's effect views are then added. Effect types 8 and 16 end an auto walk, the same
	 * types that pause AutoWalking_Update.
	 */
	void Buff_Add(CBuff buff) {
		if (buff != null) {
			CBuff oldBuff = GetBuffById(buff.m_Id);
			if (oldBuff != null) {
				BuffClear(oldBuff);
			}
			m_BuffList.addElement(buff);
			BuffSetEffectView(buff);

			if ((buff.hasEffectType(8) || buff
					.hasEffectType(16))
					&& IsAutoWalking()) {
				AutoWalking_Stop();
			}
		}
	}

	CBuff GetBuffById(int buffId) {
		CBuff buff = null;
		for (int i = 0; i < m_BuffList.size(); i++) {
			CBuff temBuff = (CBuff) m_BuffList.elementAt(i);
			if (temBuff != null && temBuff.m_Id == buffId) {
				buff = temBuff;
				break;
			}
		}
		return buff;
	}

	void Buff_PaintAtHud(int neigongIcon) {
		int[] frameRect = new int[4];
		// Reads the x, y, w and h of UI sprite frame 5 as the first icon cell.
		CGame.s_sprUi.GetFrameRect(0, 5, frameRect, 0);
		Buff_PaintAtHud(neigongIcon, frameRect[0], frameRect[1] + 0,
				frameRect[2], frameRect[3]);
	}

	/**
	 * The main character shows up to four buffs and others three, newest first. The inner-power
	 * icon takes the first cell without counting. Only buffs with m_NeedShowInfo 1 that are
	 * unexpired or permanent (negative end time) are shown. In their last 5 seconds they blink,
	 * drawn on 2 of every 5 ticks, yet still take their cell.
	 */
	void Buff_PaintAtHud(int neigongIcon, int x, int y, int w, int h) {
		int bufShowNum = 3;
		if (this.equals(CGame.s_MainChar))
			bufShowNum = 4;

		int drawedCount = 0;
		int buffListSize = m_BuffList.size();

		// 第一个显示内功buff
		if (neigongIcon != -1) {
			CBuff.PaintBuffIcon(CGame.s_g, neigongIcon, x + 1, y + 1);
			x += w;
		}

		for (int i = buffListSize - 1; i >= 0 && drawedCount < bufShowNum; i--) {
			CBuff tempBuff = (CBuff) m_BuffList.elementAt(i);
			if (tempBuff != null && tempBuff.m_NeedShowInfo == 1) {
				long leftTime = tempBuff.m_EndTime - CGame.GetSysTime();

				if ((leftTime > 0)
						|| (tempBuff.m_EndTime < 0)/* 永久buff */) {
					if (leftTime > 5 * 1000 || tempBuff.m_EndTime < 0
							|| (leftTime <= 5 * 1000 && (CGame.GameTicks % 5) < 2))
						CBuff.PaintBuffIcon(CGame.s_g, tempBuff.m_Icon,
								x + 1, y + 1);
					drawedCount++;
					x += w;
				}
			}
		}
	}

	void Buff_ClearAll() {
		CBuff buf;
		for (int i = m_BuffList.size() - 1; i >= 0; i--) {
			buf = (CBuff) m_BuffList.elementAt(i);
			BuffClear(buf);
		}
		Buff_Free();
	}

	/**
	 * A buff whose Update returns true has timed out and is cleared along with its effects.
	 */
	void Buff_Update() {
		CBuff buf;
		for (int i = 0; i < m_BuffList.size(); i++) {
			buf = (CBuff) m_BuffList.elementAt(i);
			if (buf != null) {
				if (buf.Update()) {
					BuffClear(buf); // buf timeout
				}
			} else {
				m_BuffList.removeElementAt(i);
			}
		}
	}

	void Buff_Paint(Graphics g, int caremaX, int caremaY, int _flags) {
	}

	void BuffSetEffectView(CBuff buff) {
		if (buff.m_EffectView != null) {
			for (int i = 0; i < buff.m_EffectView.length; i++) {
				if (buff.m_EffectView[i] != 0) {
					EffectAdd(buff.m_EffectView[i]);
				}
			}
		}
	}

	CBuff BuffGetBuff(int id) {
		CBuff tbuf;
		for (int i = 0; i < m_BuffList.size(); i++) {
			tbuf = (CBuff) m_BuffList.elementAt(i);
			if (tbuf != null && tbuf.m_Id == id) {
				return tbuf;
			}
		}
		tbuf = null;
		return tbuf;
	}

	/**
	 * Stops every effect slot named in the buff's effect views, then removes list entries with the
	 * same buff id.
	 */
	void BuffClear(CBuff buf) {
		if (buf != null) {
			for (int i = 0; buf.m_EffectView != null && i < buf.m_EffectView.length; i++) {
				if (buf.m_EffectView[i] != 0) {
					int pos = EffectCheckHas(buf.m_EffectView[i]);
					if (pos >= 0)
						EffectStop(pos);
				}
			}

			CBuff tbuf;
			for (int i = 0; i < m_BuffList.size(); i++) {

				tbuf = (CBuff) m_BuffList.elementAt(i);
				if (tbuf != null && tbuf.m_Id == buf.m_Id) {
					m_BuffList.removeElementAt(i);
				}
			}

		}
	}

	/**
	 * True when any buff in the list reports the effect type; false when the list is null or
	 * empty.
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
			return result;
		}
		return result;
	}
	
}
