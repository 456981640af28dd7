/*
 * Models a player character and, through static fields, the local main character's session state:
 * money, team and guild lists, current selection, attack phase, gathering and the duel (PK) state.
 * Each frame UpdateMainChar runs Update for animation, supplies and death, then updateControl.
 * updateControl hands input to UpdateCharMove, which either walks (MoveMC, CheckMoveNewMultiPhy,
 * StartMove, AutoWalking_Start) or drives the attack phases (AttTarget, updateAttTarget,
 * startCastSkill); SyncAssPosToSrv then reports the new position to the server. Target choice
 * cycles through on-screen candidates ordered by distance. Painting stacks mount, remapped body
 * modules, weapon effect, pet, names and buff effects, and relies on per-draw fields such as the
 * recorded weapon position, which is reset after each draw.
 */
package lormetia.uc.mini;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Many instance methods test this == CGame.s_MainChar or m_IsHost to limit behaviour to the local
 * character, while the static methods act on CGame.s_MainChar directly.
 */
public class CPlayer extends CActor implements DATA, Config, IUnitDef{
    public final static byte MAX_LEVEL = 70;

    /**
     * Filter for target search, held in s_ProSelType. With ALL, findTarget takes every live,
     * visible, on-screen monster and player plus selectable NPCs; MONSTER keeps only enemy
     * monsters; ENEMY keeps only enemy players. Auto-fight and AttTarget temporarily switch ALL to
     * MONSTER and then ENEMY, and restore it afterwards.
     */
    public final static byte PRO_SEL_TYPE_ALL = 0;
    public final static byte PRO_SEL_TYPE_MONSTER = 1;
    public final static byte PRO_SEL_TYPE_ENEMY = 2;
    public final static byte PRO_SEL_TYPE_SIZE = 3;
    public static byte s_ProSelType;
	byte m_Job;
	byte m_Sex;
	byte m_Level;
	byte m_Nation;
	String m_UnionJob;
	String m_Title;
	int m_TitleFColor;
	int m_TitleBColor;
	int m_CurHp;
	int m_CurMp;
	/**
	 * Stat table of 37 ints allocated by the constructor; SetProperty ignores indexes outside
	 * 0..36. Entry 16 is the speed factor read by GetCurSpeed, where 10000 gives the 60-pixel base
	 * speed.
	 */
	int[] m_Properties;
	int m_WulinSW;
	int m_Wuxun;
	String m_FactionName;
	int m_DirInScence;
	/**
	 * Bit set of the RLT_* flags; a player can be friend, team member and guild member at once,
	 * e.g. 1 | 2 | 4 = 7.
	 */
	int m_Relations;
	byte m_OrgId;
	byte m_PKState;
	/**
	 * Value 2 marks the team leader: IsTeamLeader tests it and PaintName prefixes the leader
	 * string to the name.
	 */
	byte m_TeamState;
	int m_vipLevel;

	/**
	 * Bits tested against s_States by hasBeenBaned and hasBeenMuted; CLEAR is the value with
	 * neither bit set.
	 */
	public static final int ACC_STATE_FLAG_BANED = 0x00000002;
	public static final int ACC_STATE_FLAG_CLEAR = 0x00000000;
	public static final int ACC_STATE_FLAG_MUTE = 0x00000001;
	/**
	 * Skill remembered by updateShortcutKeys when its key is pressed while the character is busy,
	 * and only if the MP cost is affordable and the skill is off cooldown.
	 */
	public static CSkill s_recordSkill = null;
	/**
	 * -1 means no team, which IsMcHasTeam reports as false.
	 */
	public static int s_TeamId = -1;
	public static int s_TeamLeaderID;
	/**
	 * Set to 5 by CheckCanAttTarget when a skill lacks MP; Paint decrements it once per frame on
	 * the host and draws a rising indicator while it is above zero.
	 */
	public static int s_NoMpTick = 0;
	public static final byte SHAPE_SHOULDER = 0;
	public static final byte SHAPE_WAIST = 1;
	public static final byte SHAPE_HEAD = 2;
	public static final byte SHAPE_MAX = 3;

	/**
	 * First module ids of each body part. GetModuleTrans and GetShapMoudleId shift a part's
	 * modules by its transform index times TRANS_MOULD_SIZE, e.g. transform 2 moves shoulder
	 * module 3 to 3 + 2 * 8 = 19.
	 */
	public static final int SHOULDER_MOULD_START_ID = 3;
	public static final int WAIST_MOULD_START_ID = 6;
	public static final int HEAD_MOULD_START_ID = 0;

	public static final int TRANS_MOULD_SIZE = 8;

	static final int K_MAX_BATTLE_TEAM_MEMBER = 1;

	/**
	 * Animation indexes inside one job's block of ANIM_PLAYER_MALE_ANIM_JOBS_OFFSET (24) entries.
	 * The stand and run SIDE entries sit between FRONT and BACK, so GetAnimWithUpDown reaches the
	 * neighbours by adding -1 or 1.
	 */
	static final int ANIM_PLAYER_MALE_STAND_FRONT = 0;
	static final int ANIM_PLAYER_MALE_STAND_SIDE = 1;
	static final int ANIM_PLAYER_MALE_STAND_BACK = 2;
	static final int ANIM_PLAYER_MALE_RUN_FRONT = 3;
	static final int ANIM_PLAYER_MALE_RUN_SIDE = 4;
	static final int ANIM_PLAYER_MALE_RUN_BACK = 5;
	static final int ANIM_PLAYER_MALE_ATTACK_WEAPON = 6;
	static final int ANIM_PLAYER_MALE_ATTACK_OFFHAND = 7;
	static final int ANIM_PLAYER_MALE_ATTACK_RANGE = 8;
	static final int ANIM_PLAYER_MALE_DEATH = 9;
	static final int ANIM_PLAYER_MALE_READY = 10;
	static final int ANIM_PLAYER_MALE_ANIM_JOBS_OFFSET = 24;

	/**
	 * Tile physics codes returned by GetPointPhy: 0 is what TileIsBlocked treats as blocked, and
	 * 1..20 are glide tiles that select rows phy - 1 of GLIDE_PHY_OFFSET and GLIDE_PHY_MOVEDIS.
	 */
	public static final int PHY_NONE = -1;
	public static final int PHY_BLOCK = 0;
	public static final int PHY_A1 = 1;
	public static final int PHY_A2 = 2;
	public static final int PHY_B1 = 3;
	public static final int PHY_B2 = 4;
	public static final int PHY_C1 = 5;
	public static final int PHY_C2 = 6;
	public static final int PHY_D1 = 7;
	public static final int PHY_D2 = 8;
	public static final int PHY_E1 = 9;
	public static final int PHY_E2 = 10;
	public static final int PHY_F1 = 11;
	public static final int PHY_F2 = 12;
	public static final int PHY_G1 = 13;
	public static final int PHY_G2 = 14;
	public static final int PHY_H1 = 15;
	public static final int PHY_H2 = 16;
	public static final int PHY_I1 = 17;
	public static final int PHY_I2 = 18;
	public static final int PHY_I3 = 19;
	public static final int PHY_I4 = 20;

	/**
	 * Each flag is a distinct power of two, so SetRelation and FreeRelation can change one bit
	 * without touching the others.
	 */
	static final int RLT_NONE = 0;
	static final int RLT_FRIEND = 1;
	static final int RLT_TEAM = 2;
	static final int RLT_GUID = 4;
	static final int RLT_BLACK = 8;

	/**
	 * Key bit masks tested against CGame key state; s_keyDir is their union, 61440, so a single
	 * test catches any direction.
	 */
	static int s_keyUp = 16384;
	static int s_keyDown = 32768;
	static int s_keyLeft = 4096;
	static int s_keyRight = 8192;
	static int s_keyDir = s_keyUp | s_keyDown | s_keyLeft | s_keyRight;
	/**
	 * m_NeigongId is compared in updateShortcutKeys, so a neigong skill equal to the active one is
	 * not cast again.
	 */
	int m_NeigongIcon = -1;
	int m_NeigongId = -1;
	int m_IsOnline = 1;
	int m_CurAngryValue = 0;
	int	m_MaxAngryValue=0;
	String	m_XiuZhenName=CGame.getNString(173);
	int m_XiuZhenIcon = -1;
    /**
     * Mount state. m_mountType 1..4 counts as mounted (isOnMount). m_mountSpeedIncP is the
     * percentage GetCurSpeed adds. m_mountViewProp keeps the module mapping given to rideOnMount.
     * m_cur_mount_frame is advanced by paintMount and starts at -1, so the first call shows frame
     * 0.
     */
    public int m_mountType = 0;
    public int m_mountSpeedIncP = 0;
    public int m_mountViewProp = -1;
    int m_cur_mount_frame = -1;
    int m_Maridian;

    int m_Tili; 
    int m_TiliMax;
    /**
     * Pet that follows this player; it is created on the first CallPet, reused afterwards, and
     * positioned each frame by UpdatePetLogic.
     */
    CPet m_calledPet = null;
	String m_ZoneName;
	String m_City;
	String m_Province;
	int m_GuidOffer;
	int m_guild;
	byte m_chairman;
	int m_kudos;
	/**
	 * Time of the last cast, set by startCastSkill. CheckCanAttTarget and updateAttTarget compare
	 * it with CSkill.SKILL_PUBLIC_CD_TIME for the shared cooldown.
	 */
	static long s_SkillCastTime;
	/**
	 * Cached balances; ParseGold compares each new value with s_Gold or s_BindGold to report the
	 * change.
	 */
	static int s_Gold;
	static int s_BindGold;
	static int s_DianQuanGold;
	static int s_RmbGold;
	static int s_YuanQi;
    /**
     * Weapon types decoded from bits 4..7 of an equipment value by ChangeDisplay and ChangeWeapon.
     * NONE makes isWithoutWeapon true, which blocks attacks except skill 3001.
     */
    static final int WEAPON_TYPE_NONE  = 0;
    static final int WEAPON_TYPE_SWORD = 1;
    static final int WEAPON_TYPE_HUAN = 2;
    static final int WEAPON_TYPE_SHAN = 3;
    static final int WEAPON_TYPE_CHUI = 4;
	static final int WEAPON_TYPE_COUNT = 4;
	static long s_SkillUseTime[];
	
	long	m_Exp;
	long	m_MaxExp;
	int		m_ExpValue;
	byte		m_pos;
	byte		m_lineId;
	int		m_PKCrimePoint;
	static short s_PKCrimePoint;
	int		m_AddExp;
	int		m_SaveExp;
	static long s_LastExp;
	static long s_CurExp;
	static int s_EverydayExChangeOffExpTimes;
	static int[] s_Skills;
	static int[] s_MissionList;
    /**
     * Set while walking toward an attack target in updateAttTarget and cleared by updateFireKey;
     * when set, startCastSkill sends the current position with the attack.
     */
    boolean m_hasMoveBeforeFire = false;

	/**
	 * Decremented by Paint once per frame while the pet is drawn; CallBackPet resets it to 0.
	 */
	static int s_EffectStrTicker;
	/**
	 * Non-zero while walking to an NPC by path finding. CollisionWithActorList resets it to 0 on
	 * arrival and opens NPC chat unless the value is 3.
	 */
	static int s_MissPlaceType;
	static int s_States;
	/**
	 * Path-following state. While s_StartFindPath is set, MoveMC walks to node s_curPathNode of
	 * CGame.pathFind and counts the index down, treating a negative index as arrival.
	 */
	static boolean s_StartFindPath;
	static int s_curPathNode;
	static int s_pathNodeLen;
	static int s_petBarNumber;
	/**
	 * Destination to resume after combat. QuitBattleState starts path finding to it once and sets
	 * the zone id back to -1, which means nothing is pending.
	 */
	static int s_QuitBattleToPathFind_X;
	static int s_QuitBattleToPathFind_Y;
	static int s_QuitBattleToPathFind_ZoneId = -1;
	static int s_QuitBattleToPathFind_Lined = -1;
	static int s_CurGatherSkillPoint = 0;
	static int s_MaxGatherSkillPoint = 0;
	static int s_LiveSkillMediLV = 0;
	static int s_LiveSkillMediProficiency = 0;
	static int s_LiveSkillMediNeedExp = 0;
	static int s_LiveSkillMiningLV = 0;
	static int s_LiveSkillMiningProficiency = 0;
	static int s_LiveSkillMiningNeedExp = 0;
	static int s_LiveSkillBrewLV = 0;
	static int s_LiveSkillBrewProficiency = 0;
	static int s_LiveSkillBrewLNeedExp = 0;
	static int s_LiveSkillCookLV = 0;
	static int s_LiveSkillCookProficiency = 0;
	static int s_LiveSkillCookNeedExp = 0;
	static int s_LiveSkillMakingLV = 0;
	static int s_LiveSkillMakingProficiency = 0;
	static int s_LiveSkillMakingNeedExp = 0;
	static int s_AccountId = 0;
	/**
	 * Selected actor shared by targeting, painting and auto-fight; s_CurSelDis is set to 0
	 * whenever nothing is selected.
	 */
	static CActor s_SelActor = null;
	static long s_CurSelDis = 0;
	public static long publicCDTime = 0;

    /**
     * Stores a stat only when the index is in 0..36 and the value actually changes.
     */
    public void SetProperty(int pro, int value) {
    	if (0 <= pro && pro < 37) {
    	    if (value != m_Properties[pro]) {
                m_Properties[pro] = value;
                // Entry 16 is the speed factor, so an ongoing auto-walk is restarted toward the
                // same target with a duration recomputed by GetMoveTime, timing the rest of the
                // walk at the new speed.
                if (pro == 16) {
                    if (IsAutoWalking()) {
                    	short dt = GetMoveTime(m_pX,m_pY,m_autoWalkTargetX,m_autoWalkTargetY);
                        AutoWalking_Start(m_autoWalkTargetX, m_autoWalkTargetY, dt);
                    }
                }
    		}
    	}
    }

    public boolean IsTeamLeader() {
        return m_TeamState == 2;
    }

	/**
	 * Animation offset of 12 per sex value, e.g. 0 for m_Sex 0 and 12 for m_Sex 1.
	 */
	public int GetSexAniOff() {
	    return (m_Sex * 12);
	}

	static boolean IsMcHasTeam() {
		return s_TeamId != -1;
	}

	/**
	 * Sets bits with OR; FreeRelation clears them with AND NOT. For example, m_Relations 6 (team
	 * and guild) minus RLT_TEAM leaves 4.
	 */
	void SetRelation(int flag) {
		m_Relations |= flag;
	}
	void FreeRelation(int flag){
		int mask = ~flag;
		m_Relations &= mask;
	}

	boolean IsFriend() {
		return (m_Relations & RLT_FRIEND) != 0;
	}

	boolean IsTeamMember() {
		return (m_Relations & RLT_TEAM) != 0;
	}

	boolean IsGuidMember() {
		return (m_Relations & RLT_GUID) != 0;
	}

	boolean IsInBlack() {
		return (m_Relations & RLT_BLACK) != 0;
	}
	
	/**
	 * A friend, team or guild relation forces the player to be shown; the blacklist bit is not
	 * considered.
	 */
	boolean IsMustBeShow(){
		return IsFriend()||IsTeamMember()||IsGuidMember();
	}

	/**
	 * Each listed teammate's zone actor loses the team flag before the list is emptied, because
	 * ReleaseRelation finds actors by the char ids held in the list entries.
	 */
	static void ClearTeamMembers() {
		CPlayer temp;
		for (int i = 0; i < CGame.s_teamList.size(); i++) {
			temp = (CPlayer) CGame.s_teamList.elementAt(i);
			if (temp != null) {
				ReleaseRelation(temp.m_CharId,
						CPlayer.RLT_TEAM);
			}
		}
		CGame.s_teamList.removeAllElements();
		// Chat queue 4 is emptied by setting head and end to 0 and clearing its full flag; the
		// visible list is rebuilt only when that tab is selected.
		CChat.s_msgQueHead[4] = 0;
		CChat.s_msgQueEnd[4] = 0;
		CChat.s_isMsgQueFull[4] = false;
		if (CChat.s_tipBarSelected == 4) {
			CChat.SetMsgListByChannel(4);
		}
	}

	/**
	 * Works like ClearTeamMembers for the guild list, but ReleaseRelation with RLT_GUID also
	 * zeroes each actor's guild id, chair position and offer.
	 */
	static void ClearGuidMembers() {
		CPlayer temp;
		for (int i = 0; i < CGame.s_GuildList.size(); i++) {
			temp = (CPlayer) CGame.s_GuildList.elementAt(i);
			if (temp != null) {
				ReleaseRelation(temp.m_CharId,
						CPlayer.RLT_GUID);
			}
		}
		CGame.s_GuildList.removeAllElements();
	}
	/**
	 * Only asks the server to mount, and only when not already mounted and a connection exists;
	 * this method leaves the local mount fields unchanged.
	 */
	public static void RideHorse()
	{
		if(CGame.s_MainChar.isOnMount() == false)
			if(CGame.s_NetComm != null)
		CGame.s_NetComm.sendRideHorse();
	}
	/**
	 * Acts on the zone actor with this char id and does nothing if none is loaded. Dropping the
	 * guild flag also zeroes that actor's guild id, chair position and guild offer.
	 */
	static void ReleaseRelation(int charId, int rlation) {
		CPlayer player = CActor.GetPlayerById(charId);
		if (player != null) {
			player.FreeRelation(rlation);
			if (rlation == CPlayer.RLT_GUID) {
				player.m_guild = 0;
				player.m_chairman = 0;
				player.m_GuidOffer = 0;
			}
		}
	}

	static void SetTeamWithZoneActor(int charId) {
		CPlayer player = CActor.GetPlayerById(charId);
		if (player != null) {
			player.SetRelation(CPlayer.RLT_TEAM);
		}
	}

	/**
	 * Marks the zone actor, if one is loaded, as a guild member and stores its guild id and chair
	 * position.
	 */
	static void SetGuildWithZoneActor(int charId, int guildId,
			byte chairMan) {
		CPlayer player = CActor.GetPlayerById(charId);
		if (player != null) {
			player.SetRelation(CPlayer.RLT_GUID);
			player.m_guild = guildId;
			player.m_chairman = chairMan;
		}
	}

	/**
	 * When the removed id is the main character, the whole guild list, the notice and every listed
	 * actor's guild flag are cleared. Otherwise only that member leaves the list, with a message
	 * naming it, and its zone actor loses the guild flag.
	 */
	static void RemoveGuidMember(int charId) {
		if (charId == CGame.s_MainChar.m_CharId) {
			ClearGuidMembers();
			CGame.updateSysMsg(CGame.getNString(541), true);
			Faction.s_MyGuildNotice = "";
			CPlayer.ClearGuidMembers();
		} else {
			CPlayer temp = (CPlayer) CActor
					.GetPlayer(CGame.s_GuildList, charId);
			if (temp != null) {
				CGame.updateSysMsg(temp.m_Name
						+ CGame.getNString(542), true);
				CActor.RemoveActor(CGame.s_GuildList, charId);
				CPlayer.ReleaseRelation(charId,
						CPlayer.RLT_GUID);
			}
		}
	}

	/**
	 * The member's position is updated in the guild list entry and, looked up separately, on its
	 * zone actor if one is loaded. Position 1 is also recorded as the guild chair. Positions 1..5
	 * post a message naming the position from StringRes.GUILD_POS_STR; other values are stored
	 * without a message.
	 */
	static void ChangeGuidPosition(int charId, byte pos) {
		// The refresh is requested even when the member is not in the list.
		CGame.s_refreshFlag = 3;
		CPlayer member = (CPlayer) CActor.GetPlayer(
				CGame.s_GuildList, charId);
		if (member != null) {
			if (pos == 1) {
				Faction.s_MyGuildChair = member.m_Name;
			} 
			if (pos > 0 && pos <= 5) {
					CGame.updateSysMsg(member.m_Name
							+ CGame.getNString(543)
							+ StringRes.GUILD_POS_STR[pos], true);
				
			}
			member.m_chairman = pos;
			CPlayer zoneactor = (CPlayer) CActor
					.GetPlayerById(charId);
			if (zoneactor != null) {
				zoneactor.m_chairman = pos;
			}
		}
	}

	/**
	 * Recomputes the guild and team bits from current list membership, so an actor entering the
	 * zone picks up relations recorded before it was loaded. In a duplicate, finding a teammate
	 * also posts a message with its name.
	 */
	static void CheckRelationWithMC(CPlayer actor) {
		if (actor != null) {
			CPlayer guildMember = (CPlayer) CActor.GetPlayer(
					CGame.s_GuildList, actor.m_CharId);
			if (guildMember != null) {
				actor.SetRelation(CPlayer.RLT_GUID);
			} else {
				actor.FreeRelation(CPlayer.RLT_GUID);
			}

			if (CActor.GetPlayer(CGame.s_teamList, actor.m_CharId) != null) {
				actor.SetRelation(CPlayer.RLT_TEAM);
				if (CGame.inDuplicate) {
					CGame.updateSysMsg(Utils.formatString(
							CGame.getNString(544),
							actor.m_Name), true);
				}
			} else {
				actor.FreeRelation(CPlayer.RLT_TEAM);
			}
		}
	}

    /**
     * Type 0 is the value isOnMount and ChangeWeapon test for players. The property array must
     * exist before SetProperty or GetCurSpeed run.
     */
    public CPlayer()
    {
        m_type = 0;
        m_Properties = new int[37];
    }

    /**
     * The effect flag defaults to m_IsHost.
     */
    void SetPlayerData(String name, int charId, byte job, byte nation)
    {
        SetPlayerData(name, charId, job, nation, m_IsHost);
    }

    /**
     * Order matters: InitModuleTrans creates the array that ChangeDisplay writes into, and
     * initWeaponEffect creates the animation that ChangeDisplay slot 7 restarts, so both run
     * before the slot loop. Each of the 13 slots gets 0; ChangeDisplay turns that into no weapon
     * and transform 0 for slots 0, 3, 7 and 9, and ignores the other slots.
     */
    void SetPlayerData(String name, int charId, byte job, byte nation, boolean haveAddEffect)
    {
        InitModuleTrans();
        m_Job = job;
        m_Nation = nation;
        m_SprId = m_Job;
        _sprite = CSpriteMgr.GetSpr(82);
        SetData(name, charId, 0);
        initWeaponEffect();

        // 初始化角色的装备位置.
        for ( int i = 0; i < 13; i++ ) {
            ChangeDisplay(i, 0);
        }
        InitDisplayEffect(haveAddEffect);
    }

    /**
     * Plays a sex-dependent sound when the host enters state 5. A mounted character is dismounted,
     * with a server message, when the state it is leaving is not 0, 2, 3, 4 or 7. The new state
     * then picks its animation through getPlayerStateAnim.
     */
    @Override
    void StateSwitch(int newState) {
        if (m_IsHost && 5 == newState) {
            if (m_Sex == 0) {
                Sound.startSoundMixer(14, 0, 0);
            } else {
                Sound.startSoundMixer(13, 0, 0);
            }
        }
        if (isOnMount() && m_State != 0
                && m_State != 3
                && m_State != 2
                && m_State != 4
                && m_State != 7) {
            rideOffMount(true);
        }
        m_State = (byte)newState;

        SetAnim(getPlayerStateAnim(m_State));

        // State 0 stops auto-walking and, for the main character, path following. State 2 sets the
        // pet's animation state to 1. States 5 and 6 reset the main character's attack phase to 0,
        // which also dismounts.
        switch (m_State) {
            case 0:
                if (this == CGame.s_MainChar) {
                    s_StartFindPath = false;
                }
                AutoWalking_Stop();
				petStateSwitch(0);
                break;
            case 2:
                petStateSwitch(1);
                break;
            case 5:
            case 6:
                if (this == CGame.s_MainChar) {
                    changeAttState(0);
                }
            	break;
            default:
                break;
        }
        
    }

    /**
     * Extends the base rectangle with the pet's and the mount's, so the area covers them.
     * paintMount is called with a null Graphics only for its rectangle, and the call still
     * advances the mount frame. An exception leaves _rect as far as it had grown.
     */
    int[] GetCollRect() {
    	try{
            if( IsNeedPaintPet() ) {
                m_calledPet.UpdateRect();
                _rect = GLLib.AppendRect(_rect, m_calledPet._rect);
            }
            final int x = m_pX - CGame.s_cameraX;
            final int y = m_pY - CGame.s_cameraY;
            final int mrec [] = paintMount(null, x, y, _flags,true);
            if (mrec != null) {
                _rect = GLLib.AppendRect(_rect, mrec);
            }
    	}catch (Exception e){
    	}
        return _rect;
    }

    void PaintCharMode(Graphics g, int x, int y, boolean inUi) {
        PaintCharMode(g, x, y, inUi, true);
    }

    /**
     * In UI the model faces direction 2 and uses its attack animation; in the scene the current
     * direction is saved to m_DirInScence. A mounted body is drawn 20 pixels higher so it sits
     * above the mount, which is painted first.
     */
    void PaintCharMode(Graphics g, int x, int y, boolean inUi, boolean showWeaponEffect) {
        if ( inUi ) {
            SwitchFaceDir(2);
            SetAnim(GetAttackAnimID());
        } else {
            m_DirInScence = m_Dir;
        }
        paintMount(g, x, y, _flags, false);
        // ASprite.s_CurShowPlayer points at this player only while its sprite is drawn, and is
        // cleared immediately after.
        ASprite.s_CurShowPlayer = this;
        if(!isOnMount())
        	PaintSprite(g, x, y);
		else
			PaintSprite(g,x,y-20);
        ASprite.s_CurShowPlayer = null;
        if( showWeaponEffect ) {
            paintWeaponEffect(g);
        }
        // GetModuleTrans records the weapon module's position when it handles a weapon module;
        // resetting it to -100 makes paintWeaponEffect skip until a later draw records it again.
        m_WeaponPosX = -100;
        m_WeaponPosY = -100;
        paintBuffEffects(g, x, y);
        if( inUi ) {
            //要当 Update 一样. 控制效果显示的问题.
            UpdateBuffEffects();
        }
    }

    /**
     * 对象Hurt震动效果的绘制, 自己使用自己的.. 不走统一的效果管理
     * @param g
     * @param x
     * @param y
     */
    void paintHurtShaking(Graphics g, final int x, final int y) {
        if(Hurt_BeShaking())
        {
            int forceAttOffX = 0;
            int forceAttOffY = 0;

            if (Hurt_checkHasForceAtt()) {
                forceAttOffX = 1;
                forceAttOffY = 1;
            }

            int hurtX = x;
            int hurtY = y;
            if(( GLLib.s_game_currentFrameNB & 0x01 ) == 0) {
                hurtX -= forceAttOffX;
                hurtY -= 1 + forceAttOffY;
            }
            else {
                hurtX += forceAttOffX;
                hurtY += 2 + forceAttOffY;
            }
        }
    }

    /**
     * The pet is shown unless game setting 5 is 2, the owner is in state 6, or no pet is called.
     */
    boolean IsNeedPaintPet( ) {
        return CMainMenu.getGameSettingOption(5) != 2
                && m_State != 6
                && m_calledPet != null;
    }

    /**
     * Draw order: shake, lower effects, shadow, selection mark, body, pet, then interface effects,
     * so later layers cover earlier ones.
     */
    @Override
    void Paint(Graphics g, int x, int y) {
		paintHurtShaking(g, x, y);
		paintEffectsButton( g, x, y);
        CGame.RenderShadow(g, 34, x, y, _flags );
        PaintSelEffect(g, x, y);
        PaintCharMode(g, x, y, false);
        // The pet rectangle is merged into _rect so the drawn area covers it too.
        if( IsNeedPaintPet() ) {
            m_calledPet.Paint(g);
            _rect = GLLib.AppendRect(_rect, m_calledPet._rect);
            if ( s_EffectStrTicker > 0 ) {
                s_EffectStrTicker--;
                int xx = m_calledPet.m_pX - CGame.s_cameraX;
                int yy = m_calledPet.m_pY - CGame.s_cameraY;
                int stringX = _flags == 1 ? xx - 30 : xx + 15;
                int stringY = yy;
                if (m_calledPet.m_petViewId != 2 && m_calledPet.m_petViewId != 4) {
                    stringY = yy - 60;
                }
            }
        }
        paintEffectsInterface( g, x, y);
        // The no-MP indicator rises as the tick counts down: y - 70 + tick * 3 gives y - 55 at 5
        // and y - 67 at 1.
        if (m_IsHost && s_NoMpTick > 0) {
            CGame.s_sprUi.PaintFrame(g, 96, x - 25, (y - 70) + (s_NoMpTick * 3), 0);
            s_NoMpTick--;
        }
    }

    void PaintName(Graphics g, int x, int y) {
        PaintName(g, x, y, true);
    }

    /**
     * With game setting 3 equal to 2, only the selected actor's name is drawn.
     */
    void PaintName(Graphics g, int x, int y, boolean isOnMap) {
        if (s_SelActor != this && CMainMenu.getGameSettingOption(3) == 2) {
            return;
        }
        // Name colours are applied in sequence, each later rule overriding earlier ones: host or
        // teammate, PK state 2, enemy in PK, same-nation crime points (1..10 light red, above 10
        // red), and last PK_STATE_NONE, which turns any name green. For example, a same-nation
        // player with 15 points and no PK state ends green.
        int c = 0xffffff;
        int bc = 0x3D3D3D;
        int m_TitleFColor = this.m_TitleFColor;
        int m_TitleBColor = this.m_TitleBColor;
        if (m_IsHost || IsTeamMember()) {
            c = 0x80FFFF;
            bc = 0;
            if (IsTeamMember()) {
                c = 0xF0FF70;
                bc = 0;
            }
        }
        if (m_PKState == 2) {
            c = 0xC8C800;
        }
        if (CheckTargetIsEnemy(this) && m_PKState != PK_STATE_NONE) {
            c = 0xFFFFFF;
            bc = 0xA50000;
        }
        if ((CGame.s_MainChar.m_Nation == m_Nation)) {
            if ((m_PKCrimePoint <= 10) && (m_PKCrimePoint > 0)) {
                c = 0xDC6464;
            } else if (m_PKCrimePoint > 10) {
                c = 0xff0000;
            }
        }
        if (m_PKState == PK_STATE_NONE) {
            c = 0x49B049;
        }
    	// The title is drawn only on the map, one font height above the name line at -80.
    	if (m_Title != null&&isOnMap) {
    		int offsetY = -80 - CGame.SYS_FONT_HEIGHT; // titlle y offset
			COMMON.PaintBorderSysFont(g,m_Title , x, y+offsetY, this.m_TitleFColor,
					this.m_TitleBColor);
		}
        String ss = m_Name;
        if (m_TeamState == 2) {
            ss = CGame.getNString(545) + m_Name;
        }
        int offsetYN = 0;
        if(isOnMap) offsetYN = -80;
        COMMON.PaintBorderSysFont(g, ss, x, y+offsetYN, c, bc);
        // The icon sits left of the centred name, half the text width plus 15 pixels from x.
        if(m_XiuZhenIcon != -1){
        	int offX=CGame.SYS_FONT_PLAIN.substringWidth(ss,0, ss.length())/2;
        	CSpriteMgr.GetSpr(27).PaintFrame(m_XiuZhenIcon, x-offX-15, y - 80, 0);
        }
		// The pet name uses the owner's colours and is drawn only on the map, with setting 5 at 0,
		// and only for the selected owner.
		if (isOnMap && m_calledPet != null && CMainMenu.getGameSettingOption(5) == 0) {
			if (s_SelActor == this) {
				m_calledPet.PaintPetName(g, c, bc);
			} else {
				CMainMenu.getGameSettingOption(3);
			}

		}
    }

    /**
     * The pet copies position, flip and direction, runs its own update, then gets its offset
     * mirrored by the flip: with offset 10 at x 100, flip 1 gives 90 and otherwise 110. The y
     * offset always moves it up.
     */
    void UpdatePetLogic() {
        if( m_calledPet != null && m_calledPet._sprite != null ) {
            m_calledPet.m_pX = m_pX;
            m_calledPet.m_pY = m_pY;
            m_calledPet._flags = _flags;
            m_calledPet.m_dir = m_Dir;
            m_calledPet.UpdatePetPos();
            m_calledPet.UpdateSpriteAnim();

            if ( m_calledPet._flags == 1) {
                m_calledPet.m_pX -= m_calledPet.m_petPosOffsetX;
            }
            else {
                m_calledPet.m_pX += m_calledPet.m_petPosOffsetX;
            }
            m_calledPet.m_pY -= m_calledPet.m_petPosOffsetY;
        }
    }

    /**
     * Per-frame update driven by state. State 6 holds the last frame of the death animation, and a
     * dead actor not in state 5 jumps to 6. States 2 and 3 walk while auto-walking and otherwise
     * fall back to 0. State 5 plays once and then becomes 6, and state 4 plays once and then
     * returns to 0.
     */
    void UpdatePlayer() {
        UpdatePetLogic();
        if (m_State == 6) {
            SetAnim(getPlayerStateAnim(6));
            _nCrtAFrame = _sprite.GetAFrames(_nCrtAnim) - 1;
        }
        if (isDead() && m_State != 5) {
            StateSwitch(6);
            InitDisplayEffect();
        }
        if ((m_State == 2) || (m_State == 3)) {
            if (IsAutoWalking()) {
                AutoWalking_Update();
                updateMove();
            } else {
                StateSwitch(0);
            }
            UpdateSpriteAnim(true);
        } else if (m_State == 5) {
            UpdateSpriteAnim(false);
            if (isAnimEnd()) {
                StateSwitch(6);
                InitDisplayEffect();
            }
        } else if (m_State == 4) {
            UpdateSpriteAnim(false);
            if (isAnimEnd()) {
                StateSwitch(0);
            }
        } else if (m_State != 6) {
            UpdateSpriteAnim(true);
        }

        updateWeaponEffect();
        UpdateBuffEffects();
        EffectUpdate(); // 相关的一些动画更新.
    }

	/**
	 * Death handling for the main character: state 6, sub-state 23 unless 29 is current, stop any
	 * PK, clear effects and reset battle data.
	 */
	static void ExcuteMainCharDead() {
		CGame.s_MainChar.StateSwitch(6);
		if (!CGame.CurSubStateIs(29)) {
			CGame.SetSubState(23);
		}
        CGame.s_MainChar.PK_Stop();
		CGame.s_MainChar.EffectInit();// 清空效果
		CGame.BattleInit();
	}

    /**
     * Counterpart of UpdatePlayer for the main character; supply types 0 and 1 are auto-used only
     * while alive.
     */
    void Update() {
		if (!isDead()) {
			AutoUseSupply(0);
			AutoUseSupply(1);
		}
        if (m_State == 5) {
            UpdateSpriteAnim(false);
            if (isAnimEnd()) {
                ExcuteMainCharDead();
            }
        } else {
            // A character still in state 6 with HP above 0 has been revived, so it returns to
            // idle.
            if (m_State == 6 && GetHP() > 0) {
                StateSwitch(0);
            }
            // In sub-state 30, a dead character is handled 8000 ms after CGame.batDeadTime even
            // without the death animation, and that frame skips the sprite update.
            if (isDead() && CGame.CurSubStateIs(30) && CGame.GetSysTime() - CGame.batDeadTime > 8000) {
				ExcuteMainCharDead();
            } else {
                UpdateSpriteAnim(true);
            }
            UpdatePetLogic();
            updateWeaponEffect();
            UpdateBuffEffects();
            EffectUpdate(); // 相关的一些动画更新.
        }
    }

    /**
     * Dispatches by state. In state 0 or 2, attack phase 1 with a weapon keeps walking toward the
     * attack target; anything else is normal movement.
     */
    void UpdateCharMove(boolean toProcessKeyEvent)
    {   
        if((m_State == 0) || (m_State == 2)){
            // 正常状态下的
        	if ((s_AttackState == 1)&&(!isWithoutWeapon())) {
                updateAttTarget(toProcessKeyEvent);
            } else {
                MoveMC(toProcessKeyEvent);
            }
        } else if ( (m_State == 4) || (m_State == 7)) {
            // 攻击状态下的
            if (m_State == 4 && isAnimEnd()) {
                // When the one-shot state-4 animation ends, the character waits in state 7, and
                // combat ends unless auto-attack or auto-fight keeps it going.
                StateSwitch(7);
               	if (CGame.s_autoAttack == false && CGame.s_autoFight == false) {
					QuitBattleState();
			    }
            }
            updateAttTarget(toProcessKeyEvent);
            // Any direction key during auto-fight turns auto-fight off, but this alone does not
            // leave combat.
            if ((CGame.s_autoFight == true) && (toProcessKeyEvent == true)) {
                int leftRight = 0;
                int upDown = 0;
                if (CGame.isKeyHold(s_keyLeft) || CGame.isKeyPressed(s_keyLeft)
                        || CGame.isKeyDoublePressed(s_keyLeft)) {
                    leftRight = -1;
                } else if (CGame.isKeyHold(s_keyRight)
                        || CGame.isKeyPressed(s_keyRight)
                        || CGame.isKeyDoublePressed(s_keyRight)) {
                    leftRight = 1;
                }
                if (CGame.isKeyHold(s_keyUp) || CGame.isKeyPressed(s_keyUp)
                        || CGame.isKeyDoublePressed(s_keyUp)) {
                    upDown = -1;
                } else if (CGame.isKeyHold(s_keyDown)
                        || CGame.isKeyPressed(s_keyDown) || CGame.isKeyDoublePressed(s_keyDown)) {
                    upDown = 1;
                }
                if (leftRight != 0 || upDown != 0) {
                    CGame.s_autoFight = false;
                }

            }
        } else if (m_State == 6) {
            SetAnim(getPlayerStateAnim(6));
            _nCrtAFrame = _sprite.GetAFrames(_nCrtAnim) - 1;
        } else if (m_State == 8) {
            // 采集中移动则打断采集
            int leftRight = 0;
            int upDown = 0;
            if (CGame.isKeyHold(s_keyLeft) || CGame.isKeyPressed(s_keyLeft)
                    || CGame.isKeyDoublePressed(s_keyLeft)) {
                leftRight = -1;
            } else if (CGame.isKeyHold(s_keyRight)
                    || CGame.isKeyPressed(s_keyRight)
                    || CGame.isKeyDoublePressed(s_keyRight)) {
                leftRight = 1;
            }
            if (CGame.isKeyHold(s_keyUp) || CGame.isKeyPressed(s_keyUp)
                    || CGame.isKeyDoublePressed(s_keyUp)) {
                upDown = -1;
            } else if (CGame.isKeyHold(s_keyDown)
                    || CGame.isKeyPressed(s_keyDown) || CGame.isKeyDoublePressed(s_keyDown)) {
                upDown = 1;
            }
            if (leftRight != 0 || upDown != 0) {
                CGame.s_MainChar.StopGather(true);
            }
        } else if (isAnimEnd()) {
            StateSwitch(0);
        }
        // The fire key (65536) acts on the selection in every state except 4.
        if (toProcessKeyEvent && (m_State != 4)
                && CGame.isKeyPressed(65536)) {
            updateFireKey();
        }
        if (toProcessKeyEvent) {
            if (updateShortcutKeys(CGame.s_KeyPressed)) {
                CGame.s_gamePlayRefreshFlag = 3;
            }
        }
        // Auto-fight keeps an enemy selected: with filter ALL it tries monsters first and then
        // players, restoring the filter afterwards. It attacks with the default skill only from
        // state 0.
        if ((CGame.s_autoFight == true) ) {

            if( s_SelActor == null || (!CheckTargetIsEnemy(s_SelActor)) ) {
                // 强制寻找玩家
                byte temp = s_ProSelType;
                if ( temp == PRO_SEL_TYPE_ALL ) {
                    s_ProSelType = PRO_SEL_TYPE_MONSTER;
                    SelectTarget();
                    if( s_SelActor == null || (!CheckTargetIsEnemy(s_SelActor)) ) {
                        s_ProSelType = PRO_SEL_TYPE_ENEMY;
                        SelectTarget();
                    }
                    s_ProSelType = temp;
                }
                else {
                    SelectTarget();
                }
            }
            if (s_SelActor != null && CGame.s_MainChar.m_State == 0 && CActor.CheckTargetIsEnemy(s_SelActor)) {
                CGame.s_MainChar.AttTarget(CSkill.GetDefaultSkill());
            }
        }
		// Key 1 tells the server to stop attacking and, unless auto-walking, moves the selection
		// to the next target.
		if (toProcessKeyEvent && CGame.isKeyPressed(1)) {
			CGame.s_NetComm.sendActorAttack(m_CharId, -1,
					-1, (short) -1, (short) -1);
			if (!IsAutoWalking()) {
				ChangeTarget();
			}

		}
    }
    
    /**
     * Without an active auto-walk, the character follows the found path, moves by keys, or drops
     * from running to idle.
     */
    void MoveMC(boolean toProcessKeyEvent){
    	if (!IsAutoWalking()) {
			if (s_StartFindPath) {
				// Any direction, fire or key-1 input cancels path following.
				if (toProcessKeyEvent&&(CGame.isKeyHold(s_keyDir)
						|| CGame.isKeyPressed(s_keyDir)
						|| CGame.isKeyHold(65536)
						|| CGame.isKeyPressed(65536)
						|| CGame.isKeyHold(1) || CGame
						.isKeyPressed(1))) {
					s_StartFindPath = false;
					CGame.endCrossMapRouting();
				}
				// A negative node index means the path is used up. Cross-map routing ends only
				// when there is no destination zone or the destination is this zone. A pending end
				// command runs the selection action on arrival.
				if (s_curPathNode < 0) {
					s_StartFindPath = false;
					petStateSwitch(0);
					if (CGame.s_destZoneId == -1
							|| CGame.s_destZoneId == CGame.s_ZoneId) {
						CGame.endCrossMapRouting();
					}
					if (CGame.isPathFindEndCmd == true) {
						updateFireKey();
						CGame.isPathFindEndCmd = false;
					}
					return;
				}
				if (m_State == 0) {
					StateSwitch(2);
				}
				int tx = CGame.pathFind
						.PathFinding_GetPathPositionX(s_curPathNode);
				int ty = CGame.pathFind
						.PathFinding_GetPathPositionY(s_curPathNode);
				// Tile to pixel: node (3, 5) becomes (84, 132), the centre of the 24-pixel tile.
				// Nodes are taken from the highest index down.
				tx = tx * 24 + 12;
				ty = ty * 24 + 12;
				StartMove(tx, ty);
				StateSwitch(2);
				s_curPathNode--;
				Utils.debugMove("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@  PATHELEN "
						+ s_pathNodeLen + "  CUR NODE = " + s_curPathNode
						+ "    HERO FORCE TO  XX  = " + this.m_pX + "   YY = "
						+ this.m_pY + " TARG TX = " + tx + "   TARGY Ty = " + ty);
			} else if ((!Buff_CheckHasType(8))&&(!Buff_CheckHasType(16))
					&& (CGame.isKeyHold(s_keyDir)
							|| CGame.isKeyPressed(s_keyDir) || m_WalkMission || CGame
							.isKeyDoublePressed(s_keyDir))

					&& toProcessKeyEvent) {// 在非寻路状态时
				// m_WalkMission lets a tutorial step move once even without a held key; it is
				// consumed here.
				m_WalkMission = false;
				int leftRight = 0;
				int upDown = 0;
				// In the tutorial each direction also accepts a touch inside its on-screen button
				// rectangle.
				if (CGame.hasPress4Miss && CGame.CurSubStateIs(10) == false) {
					if (CGame.isKeyHold(s_keyLeft)
							|| CGame.isKeyPressed(s_keyLeft)
							|| CGame.pointerInRect(46, 97, 32, 22)) {
						leftRight = -1;
					} else if (CGame.isKeyHold(s_keyRight)
							|| CGame.isKeyPressed(s_keyRight)
							|| CGame.pointerInRect(150, 101, 32, 22)) {
						leftRight = 1;
					}
					if (CGame.isKeyHold(s_keyUp)
							|| CGame.isKeyPressed(s_keyUp)
							|| CGame.pointerInRect(99, 58, 32, 22)) {
						upDown = -1;
					} else if (CGame.isKeyHold(s_keyDown)
							|| CGame.isKeyPressed(s_keyDown)
							|| CGame.pointerInRect(98, 146, 32, 22)) {
						upDown = 1;
					}

				} else {
					if (CGame.isKeyHold(s_keyLeft)
							|| CGame.isKeyPressed(s_keyLeft)
							|| CGame.isKeyDoublePressed(s_keyLeft)) {
						leftRight = -1;
					} else if (CGame.isKeyHold(s_keyRight)
							|| CGame.isKeyPressed(s_keyRight)
							|| CGame.isKeyDoublePressed(s_keyRight)) {
						leftRight = 1;
					}
					if (CGame.isKeyHold(s_keyUp)
							|| CGame.isKeyPressed(s_keyUp)
							|| CGame.isKeyDoublePressed(s_keyUp)) {
						upDown = -1;
					} else if (CGame.isKeyHold(s_keyDown)
							|| CGame.isKeyPressed(s_keyDown)
							|| CGame.isKeyDoublePressed(s_keyDown)) {
						upDown = 1;
					}

				}
				// Manual steering ends auto-fight.
				if (leftRight != 0 || upDown != 0) {
					CGame.s_autoFight = false;
					CGame.s_UIrefreshFlag = 3;
				}
				int m_pX = this.m_pX;
				int m_pY = this.m_pY;
				CheckMoveNewMultiPhy(leftRight, upDown);
			} else if (m_State == 2) {
				StateSwitch(0);
			}
		}
		// Movement, actor contact and door triggers run only while an auto-walk is in progress.
		if (IsAutoWalking()) {

			AutoWalking_Update();
			updateMove(); // 这将设置m_pX and m_pY
			UpdateCollisionWithActor();
			UpdateCollisionWithDoors();
		}
    }

    /**
     * Speed in fixed point, in pixels per second as GetMoveTime uses it: 60 times property 16 over
     * 10000, plus the mount percentage. With property 16 at 10000 and a 50% mount this is 60 + 30
     * = 90.
     */
    public int GetCurSpeed() {
    	final int baseSpeed=60;
 		int speed=Utils.I2F(baseSpeed)*m_Properties[16]/10000;
 		int speed_add=0;
 		if(isOnMount()){
 			int speedInc=getMountSpeedIncP();
 			speed_add+=(speed*speedInc/100);
 			 Utils.debugMove(CGame.getNString(546)+speedInc+"%");
 		}

 		return speed+speed_add;
	}

    /**
     * Contact detection while walking, skipped while a path-end command is pending or in battle
     * with a target selected. Filter MONSTER checks enemy monsters and ENEMY checks enemy players.
     * ALL tries NPCs, then players, then monsters, stopping at the first list with a hit.
     */
    public static void UpdateCollisionWithActor() {
    	if(CGame.isPathFindEndCmd)return;
        // 战斗状态下不碰撞NPC
        if ( CGame.battleState && s_SelActor != null ) {
            return;
        }
		switch (s_ProSelType) {
		case PRO_SEL_TYPE_MONSTER:
			CollisionWithActorList(CActor.s_MonsterList,true);
			break;
		case PRO_SEL_TYPE_ENEMY:
			CollisionWithActorList(CActor.s_PlayerList,true);
			break;
		case PRO_SEL_TYPE_ALL:
			if (!CollisionWithActorList(CActor.s_NpcList, false)) {
				if (!CollisionWithActorList(CActor.s_PlayerList, false)) {
					CollisionWithActorList(CActor.s_MonsterList, false);
				}
			}
		}
    }

    /**
     * Selects the closest actor within 48 pixels that is on screen, in this zone, not the host,
     * alive and visible. NPCs must be selectable, and with isEnemy set the actor must be an enemy.
     * Returns false and leaves the selection unchanged when none qualifies.
     */
    public static boolean CollisionWithActorList(Vector v,boolean isEnemy) {
        CActor miniDestActor = null;
        CActor ac;
        for (int i = 0; i < v.size(); i++) {
            ac = (CActor) v.elementAt(i);
            if (ac != null && CGame.s_ActorList_onScreen.contains(ac)) {
                if ( ac.m_ZoneId == CGame.s_ZoneId
                        && !ac.m_IsHost && !ac.isDead() && !ac.m_invisible
                        && (!ac.IsNpc() || ((CNpc) ac).CanNpcBeSelected())
                        && (CGame.s_MainChar.isInRange(ac.m_pX, ac.m_pY, 48))
                        && ((isEnemy&&CActor.CheckTargetIsEnemy(ac))||!isEnemy)) {

                    if (miniDestActor == null) {
                        miniDestActor = ac;
                    } else if (CGame.s_MainChar.GetTargetDistancePow(miniDestActor.m_pX, miniDestActor.m_pY)
                            > CGame.s_MainChar.GetTargetDistancePow(ac.m_pX, ac.m_pY)) {
                        miniDestActor = ac;
                    }
                }
            }
        }
        if (miniDestActor == null) {
            return false;
        }
        s_SelActor = miniDestActor;
        // Arrival at an NPC reached by path finding happens once the path is used up and the NPC
        // is within 24 pixels. It becomes the chat target, chat opens unless the place type is 3,
        // and path state is reset.
        if (s_SelActor!=null&&s_SelActor.IsNpc()&&s_StartFindPath ) {
            CNpc selNpc = (CNpc) s_SelActor;
            if ( selNpc != null && CGame.s_MainChar != null && s_curPathNode < 0
                    && s_MissPlaceType != 0
                    && CGame.s_MainChar.isInRange(selNpc.m_pX, selNpc.m_pY, 24) ) {
                CGame.m_targActor = s_SelActor;
                if (s_MissPlaceType != 3) {
                    CGame.initNpcChat();
                }
                s_StartFindPath = false;
                s_MissPlaceType = 0;
                CGame.endCrossMapRouting();
            }
        }
        return true;
    }
    /**
     * At most one door is held in CGame.s_TransDoor, and it is released only after moving beyond
     * 48 pixels, so standing on a door handles it once. With no door held, every opened type-4
     * object within 48 pixels is handled and the last one is kept. Type 1 either asks the server
     * (duplicate level 0) or opens the duplicate menu, and type 2 sends a change request. Doors
     * needing confirmation push sub-state 20, or enter directly during cross-map routing when
     * allowed. Others call convectionToMap. Returns false in every case.
     */
    public static boolean UpdateCollisionWithDoors() {
        if (CGame.s_TransDoor != null) {
            // 离开地图传送门 如果距离太远, 自动取消传送门.
            if ( !CGame.s_MainChar.isInRange(CGame.s_TransDoor.m_pX, CGame.s_TransDoor.m_pY, 48) ) {
                CGame.s_TransDoor = null;
            }
        } else {
            CTransDoor mTemp = null;
            for (int i = 0; i < CGame.s_GroundObjects.size(); i++) {
            	GroundObject object=(GroundObject) CGame.s_GroundObjects.elementAt(i);
                if (object.m_type == 4&&object!=null&&CGame.s_MainChar.isInRange(object.m_pX, object.m_pY, 48) && ((CTransDoor) object).m_IsOpened ) {
                	mTemp = (CTransDoor) object;
                    CGame.s_TransDoor = mTemp;
                    if (CGame.s_TransDoor.m_DoorType == 1) {
                        if (CGame.duplicateLevelNum == 0) {
                            CGame.s_NetComm
                                    .sendAtCouterPartPos(CGame.s_TransDoor.m_nextZone);
                            CGame.showWait(3);
                        } else {
                            CGame.InitDuplicateMenu();
                        }
                    } else if (CGame.s_TransDoor.m_DoorType == 2) {
                        CGame.s_NetComm.sendApplyChangeCounterPart(
                                CGame.s_TransDoor.m_nextZone, null);
                    } else if (CGame.s_TransDoor.IsNeedAskEntray()) {
                        if (CGame.s_isCrossMapPathFinding == true) {
                            if ( CGame.CrossMapCanEnterDoor() ) {
                                CGame.showWait();
                                CGame.convectionToMap();
                            }
                        } else {
                            CGame.PushSubState(20);
                        }
                    } else {
                        CGame.convectionToMap();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Probes from a point 5 pixels ahead horizontally and 3 vertically. It steps 24 pixels,
     * shorter on diagonals, toward the target until it reaches or passes it or meets a blocked
     * point.
     */
    public void CheckMove(int leftRight, int upDown, int newX, int newY) {
        if (leftRight != 0 || upDown != 0) {
            if(isOnMount()){
            }
            if(isOnMount()){
            }
            int srcX = m_pX + leftRight * 5;
            int srcY = m_pY + upDown * 3;
            int destX = newX + leftRight * 5;
            int destY = newY + upDown * 3;
            int newTargetX = srcX;
            int newTargetY = srcY;
            int step = 24;

            if( leftRight != 0 && upDown != 0 ) {
                step = Utils.F2I(Utils.F_Mul(180, Utils.I2F(24)) ) ;
            }
            
            while (true) {
                if ((newTargetX == destX && newTargetY == destY)
                        || (leftRight > 0 && newTargetX > destX) || (leftRight < 0 && newTargetX < destX)
                        || (upDown > 0 && newTargetY > destY) || (upDown < 0 && newTargetY < destY)) {
                    newTargetX = destX;
                    newTargetY = destY;
                    break;
                }
                newTargetX += leftRight * step;
                newTargetY += upDown * step;
                boolean isPhy = CheckPhysical(newTargetX, newTargetY);

                // 遭遇实体时, 需要检测周围的点
                if ( !isPhy && leftRight != 0 && upDown != 0 ) {
                    // For example, moving right-down from (100, 100) also probes (90, 94), (100,
                    // 94) and (90, 100).
                    isPhy |= CheckPhysical(newTargetX - leftRight * 2 * 5, newTargetY - upDown * 2 * 3);
                    isPhy |= CheckPhysical(newTargetX, newTargetY - upDown * 2 * 3);
                    isPhy |= CheckPhysical(newTargetX - leftRight * 2 * 5, newTargetY);
                }
                if ( !isPhy ) {
                    continue;
                }
                // When blocked, the point snaps 3 pixels inside the last free tile: moving right
                // into x 100 gives 100 / 24 * 24 - 3 = 93, and moving left into x 50 gives (2 + 1)
                // * 24 + 3 = 75.
                if ( leftRight < 0 ) {
                    newTargetX = (newTargetX / 24 + 1) * 24 + 3;
                }
                else if ( leftRight > 0 ) {
                    newTargetX = newTargetX / 24 * 24 - 3;
                }
                if ( upDown < 0 ) {
                    newTargetY = (newTargetY / 24 + 1) * 24 + 3;
                }
                else if ( upDown > 0 ) {
                    newTargetY = newTargetY / 24 * 24 - 3;
                }
                break;
            }
            newTargetX -= leftRight * 5;
            newTargetY -= upDown * 3;
            if (newTargetX == m_pX && newTargetY == m_pY) {
                return;
            }
            // The duration scales 400 ms for the full requested move by the part actually reached:
            // 24 of 48 pixels gives 200 ms, with a minimum of 1 ms.
            short dt;
            if( leftRight != 0 )
                dt = (short)((newTargetX - m_pX) * 400 / ( newX - m_pX ));
            else
                dt = (short)((newTargetY - m_pY) * 400 / ( newY - m_pY ));
            if ( dt <= 0 ) dt = 1;
            CGame.isPathFindEndCmd = false;
            AutoWalking_Start(newTargetX, newTargetY, dt);
            StateSwitch(2);
        }
    }

    /**
     * Updates the cached balance and posts the signed difference with a label: cached 100 and new
     * 70 shows -30. Bound gold has its own label and cache, and no change posts nothing.
     */
    public static void ParseGold(int curGold, boolean isBind) {
        String tips = CGame.getNString(487);
        int dis;
        if (isBind) {
            tips = CGame.getNString(494);
            dis = curGold - s_BindGold;
            s_BindGold = curGold;
        } else {
            dis = curGold - s_Gold;
            s_Gold = curGold;
        }
        if (dis != 0) {
            StringBuffer sb;
            sb = new StringBuffer();
            sb.append(tips);
            if (dis > 0) {
                sb.append("+" + dis);
            } else {
                sb.append(dis);
            }
            CGame.updateSysMsg(sb.toString(), true);
        }
    }

    static boolean hasBeenBaned() {
        return (s_States & ACC_STATE_FLAG_BANED) != 0;
    }

    static boolean hasBeenMuted() {
        return (s_States & ACC_STATE_FLAG_MUTE) != 0;
    }

    /**
     * Prefers the automatic skill and falls back to the default skill.
     */
    void StartFire() {
        CSkill att = CSkill.GetAutoSkill();
        if (att == null) {
            att = CSkill.GetSkill(CSkill.GetDefaultSkillId());
        }
        AttTarget(att);
    }

    /**
     * 操作目标选择的响应.
     */
    public void updateFireKey() {
        // With nothing selected, the nearest candidate is selected instead of acting on anything.
        if (s_SelActor == null) {
        	SelectTarget();
        } else {
            m_hasMoveBeforeFire = false;
            // Type-0 non-enemies open the player menu outside PK. Enemies of type 0 or 1 are
            // attacked only when idle (state 0).
            switch (s_SelActor.m_type) {
            case 0:
                if (CheckTargetIsEnemy(s_SelActor) == false) {
                    CGame.m_targActor = s_SelActor;
                    // 非敌方.进入个人玩家信息
                    if (!PK_IsInPK()) {
                        CGame.InitPlayerMenu(0);
                    }
                } else {
                    if (m_State == 0) {
                        // 敌人, 直接打...
                        StartFire();
                    }
                }
                break;
            case 1:
                if (m_State == 0 && CActor.CheckTargetIsEnemy(s_SelActor)) {
                    StartFire();
                }
                break;
            // A collectable NPC farther than 48 pixels is walked to, and isPathFindEndCmd makes
            // MoveMC call this method again on arrival. Any other NPC opens chat and stops
            // routing.
            case 2:
            	if (((CNpc) s_SelActor).IsItemCollectNpc()&&!((CNpc) s_SelActor).m_invisible&& !isInRange(s_SelActor.m_pX, s_SelActor.m_pY,48)) {
                CGame.activePathFind(m_ZoneId,s_SelActor.m_pX, s_SelActor.m_pY, false);
                CGame.isPathFindEndCmd = true;
                StateSwitch(2);
            } else {
                CGame.m_targActor = s_SelActor;
                CGame.initNpcChat();
                s_StartFindPath = false;
                CGame.endCrossMapRouting();
            }
                break;

            default:
            }
        }
    }
    /**
     * Accepts only a living actor in the main character's zone that is not the main character.
     */
    static boolean SelectTarget(CActor target) {
        if (target != null && target.m_ZoneId == CGame.s_MainChar.m_ZoneId
                && target != CGame.s_MainChar && !target.isDead()) {
            
            s_SelActor = target;
            return true;
        }
        return false;
    }

    static void DisselectTarget() {
        s_SelActor = null;
        CGame.m_targActor = null;
    }
    
    /**
     * Drops a selection that died or left the screen unless a skill is being cast (attack phase
     * 3), and leaves combat if any attack phase was active.
     */
    static void UpdateSelectedTarget() {
        if (s_SelActor == null) {
            s_CurSelDis = 0;
        } else if ((s_SelActor.isDead() || !s_SelActor.onScreenTest()) && s_AttackState != 3 ) {
            s_SelActor = null;
            if( s_AttackState != 0 ) {
                CGame.s_MainChar.QuitBattleState();
            }
        }
    }

    /**
     * Passing the current selection makes findTarget return the next candidate by distance, so
     * repeated calls cycle through targets.
     */
    static void SelectTarget() {
    	s_SelActor = findTarget(s_SelActor, -1) ;
    }
    
    static CActor SelectMonsterTarget() {
    	CActor actor = null;
    	Vector actorList = new Vector();
    	for (int i = 0; i < CActor.s_MonsterList.size(); i++) {
			actor = (CActor) CActor.s_MonsterList.elementAt(i);
			if ( actor != null && CheckTargetIsEnemy(actor) && actor.onScreenTest() && !actor.isDead()	&& !actor.m_invisible) 
				actorList.addElement(actor);
		}
    	if (actorList.size() > 0)
			return getNearest(actorList);
		return null;
    }

    /**
     * Switches to the next target and, unless gathering (state 8), returns the main character to
     * idle.
     */
    static void ChangeTarget() {
    	//公共找怪方法
    	s_SelActor= findTarget(s_SelActor, -1);
    	if (CGame.s_MainChar.m_State != 8) {
    		CGame.s_MainChar.StateSwitch(0);
    	}
    }
    static boolean isInMyBack(CActor tarActor){
    	int dx = CGame.s_MainChar.m_pX - tarActor.m_pX ;
    	return false;
    }

    /**
     * Collects candidates according to s_ProSelType: monsters from the monster list, other players
     * from the on-screen list, and NPCs only with filter ALL. All must be on screen and visible,
     * and monsters and players must be alive. Returns null when none qualify.
     */
    static CActor findTarget(CActor curSel , int type){
    	Vector actorList = new Vector();
    	int i;
    	CActor actor = null;
    	if(s_ProSelType!=PRO_SEL_TYPE_ENEMY)
			for (i = 0; i < CActor.s_MonsterList.size(); i++) {
				actor = (CActor) CActor.s_MonsterList.elementAt(i);
				if (actor != null
						&& (CActor.CheckTargetIsEnemy(actor) || s_ProSelType != PRO_SEL_TYPE_MONSTER)
						&& actor.onScreenTest() && !actor.isDead()
						&& !actor.m_invisible)
					actorList.addElement(actor);
			}
    	for (i = 0; i < CGame.s_ActorList_onScreen.size(); i++) {
			GroundObject obj = (GroundObject) CGame.s_ActorList_onScreen.elementAt(i);
			if(obj.IsPlayer()){
			actor = (CPlayer) obj;
			if (s_ProSelType != PRO_SEL_TYPE_MONSTER
					&& actor != null
					&& (CheckTargetIsEnemy(actor) || s_ProSelType != PRO_SEL_TYPE_ENEMY)
					&& actor.onScreenTest() && !actor.isDead()
					&& actor != CGame.s_MainChar&& !actor.m_invisible) 
				actorList.addElement(actor);
			}
		}
    			
		if (s_ProSelType == PRO_SEL_TYPE_ALL)
			for (i = 0; i < CActor.s_NpcList.size(); i++) {
				actor = (CActor) CActor.s_NpcList.elementAt(i);
				if (actor.onScreenTest()
						&& ((CNpc) actor).CanNpcBeSelected()&&!actor.m_invisible) {
					actorList.addElement(actor);
				}
			}
		
		CActor reAct= null;
		if (actorList.size() > 0) {
			reAct=getNearest(actorList);
		}
		return reAct;
	
    }
    
    /**
     * Keys each candidate as squared distance times count plus index, so keys are unique and sort
     * by distance, with ties broken by list order. With count 3 and squared distances 100, 100 and
     * 25, the keys are 300, 301 and 77. The current selection's key becomes the threshold, so the
     * next call picks the following candidate.
     */
    static CActor getNearest(Vector actorList){
    	int count ;
		int index = -1;
		CActor actor = null;
		long[] dis;
		if(actorList==null)return null;
		count = actorList.size();
		if (count > 0) {
			dis = new long[count];
			long minRange = -1;
			for (int i = 0; i < count; i++) {
				CActor temp = (CActor) actorList.elementAt(i);
				if (temp != null) {
					int dx = CGame.s_MainChar.m_pX - temp.m_pX;
					int dy = CGame.s_MainChar.m_pY - temp.m_pY;

					dis[i] = (dx * dx + dy * dy) * count + i;
					if (CPlayer.s_SelActor == temp) {
						minRange = dis[i];
					}
				}
			}
			index = getNearest(dis, minRange);
		}
		if (index >= 0 && index < count)
			actor = (CActor) actorList.elementAt(index);
		return actor;
    }
    
    /**
     * The first pass picks the smallest key above minRange and below 27000000: with keys 300, 301
     * and 77 and minRange 77 it returns index 0. If none qualifies, as when the selection had the
     * largest key, it wraps to the smallest key overall, taking the last index on a tie. A
     * minRange of -1 gives the nearest candidate.
     */
    static int getNearest(long[] dis,long minRange){
    	int reIn = -1;
    	int count=dis.length;
    	long min = 27000000L;
    	int i;
    	for (i = 0; i < count; i++) {
			if(dis[i]>minRange&&dis[i]<min){
				reIn= i;
				min = dis[i];
			}
		}
    	if(reIn==-1){
    		min = dis[0];
        	for (i = 0; i < count; i++) {
    			if(dis[i]<=min){
    				reIn= i;
    				min = dis[i];
    			}
    		}
    	}
    	return reIn;
    }
    /**
     * Order: update state and animation, handle input, then report any position change.
     */
    static void UpdateMainChar(boolean toProcessKeyEvent) {
        CGame.s_MainChar.Update();
        updateControl(toProcessKeyEvent);
        SyncAssPosToSrv();
    }

    static void SyncAssPosToSrv() {
        SyncAssPosToSrv(true);
    }

    /**
     * Sends a move from the last reported point to the current one when the position differs, the
     * current point is not blocked, and either needCheckTime is false or 2000 ms have passed since
     * the last send. A blocked point sends nothing and keeps the old server position, so a later
     * call retries.
     */
    static void SyncAssPosToSrv(boolean needCheckTime) {
        // 同步位置信息
        boolean isChange = false;
        int[] oldPos = CGame.s_MainCharServerPos;
        isChange = oldPos[0] != CGame.s_MainChar.m_pX
                || oldPos[1] != CGame.s_MainChar.m_pY;
        if (isChange && (!needCheckTime || CGame.GetSysTime()-CGame.s_MainCharMoveLastTime>=2000L) ) {
        	int tarX=CGame.s_MainChar.m_pX;
        	int tarY=CGame.s_MainChar.m_pY;
        		if(!CActor.CheckPhysical(tarX, tarY)){
        	        CGame.s_NetComm.sendActorMove((short) oldPos[0], (short) oldPos[1],
	                (short) tarX, (short) tarY, (short)CGame.s_MainCharMoveDT);
	        SetAssServerPos();
        		}
        }
    }

    /**
     * Records what the server now knows: the position, a zero move time, and the send time used by
     * the 2000 ms throttle.
     */
    static void SetAssServerPos() {
        CGame.s_MainCharServerPos[0] = CGame.s_MainChar.m_pX;
        CGame.s_MainCharServerPos[1] = CGame.s_MainChar.m_pY;
        CGame.s_MainCharMoveDT = 0;
		CGame.s_MainCharMoveLastTime = CGame.GetSysTime();
    }

    /**
     * Tutorial for the four directions. Steps must be done in order left, right, up, down. Each is
     * accepted by a key mask containing that direction's bit (4112 includes 4096, 8256 includes
     * 8192, 16388 includes 16384, 33024 includes 32768) or by a pointer on that side of the player
     * on screen.
     */
    static void updateControl(boolean toProcessKeyEvent) {

        if (CGame.hasPress4Miss && CGame.CurSubStateIs(10) == false) {
            m_WalkMission = false;
            int playerX = CGame.s_MainChar.m_pX - CGame.s_cameraX;
            int playerY = CGame.s_MainChar.m_pY - CGame.s_cameraY;
            if (CGame.press4Way[0] == false
                    && (CGame.isKeyPressed(4112) || CGame.s_pointerX != -1
                            && CGame.s_pointerX < playerX)) {
                // An accepted step forces one move and key processing for this frame.
                m_WalkMission = true;
                CGame.press4Way[0] = true;
                CGame.pressStep = 1;
                CGame.guideAnim.setAnim(7, true);
                toProcessKeyEvent = true;
            } else if (CGame.press4Way[0] && !CGame.press4Way[1]
                    && (CGame.isKeyPressed(8256) || CGame.s_pointerX != -1
                            && CGame.s_pointerX > playerX)) {
                m_WalkMission = true;
                CGame.press4Way[1] = true;
                CGame.pressStep = 2;
                CGame.guideAnim.setAnim(5, true);
                toProcessKeyEvent = true;
            } else if (CGame.press4Way[1] == true
                    && CGame.press4Way[2] == false
                    && (CGame.isKeyPressed(16388) || CGame.s_pointerY != -1
                            && CGame.s_pointerY < playerY)) {

                m_WalkMission = true;
                CGame.press4Way[2] = true;
                CGame.pressStep = 3;
                CGame.guideAnim.setAnim(8, true);
                toProcessKeyEvent = true;
            } else if (CGame.press4Way[2] == true
                    && CGame.press4Way[3] == false
                    && (CGame.isKeyPressed(33024) || CGame.s_pointerY != -1
                            && CGame.s_pointerY > playerY)) {
                m_WalkMission = true;
                CGame.pressStep = -1;
                CGame.press4Way[3] = true;
                toProcessKeyEvent = true;
            }
            // Completion is rechecked every frame; once all four steps are done the mission is
            // reported finished and tutorial mode ends.
            CGame.press4WayOver = true;
            for (int i = 0; i < 4; i++) {
                if (CGame.press4Way[i] == false) {
                    CGame.press4WayOver = false;
                    break;
                }
            }
            if (CGame.press4WayOver == true) {
                CGame.s_NetComm
                        .sendMissionFinishedRequest(2);
                CGame.mission2_descp_infor = null;
                CGame.hasPress4Miss = false;

            }
        }
        UpdateSelectedTarget();
        CGame.s_MainChar.UpdateCharMove(toProcessKeyEvent);
    }
    
    /**
     * Number keys 1..8 map to slots 0..7 of the current shortcut bar, and a slot value of -1 or 0
     * is empty. Bit 31 marks a skill, bit 30 an item and bit 29 a function, with the id in the low
     * 28 bits; e.g. 0x80000BB9 is skill 3001. Returns true only when AttTarget accepted a skill.
     */
    boolean updateShortcutKeys(int keys) {
        boolean used = false;
        int pos = CGame.GetNumByKey() - 1;
        if (pos >= 0 && pos <= 7) {
            CGame.nextGuideArrow(0, ShortcutKey.m_skillBarNum * 7+pos);
            int id = ShortcutKey.m_shortcut[ShortcutKey.m_skillBarNum][pos];
            if (id != -1 && id != 0) {
                if ((id & 0x80000000) != 0) {
                    int skillID = id & 0xfffffff;
                    CSkill skill = CSkill.GetSkill(skillID);
                    if (skill != null) {

                        // A neigong skill is used only if it is not already the active one.
                        if (CSkill.IsNeigong(skillID)) {
                            if (skillID != CGame.s_MainChar.m_NeigongId) {
                                used = AttTarget(skill);
                            }
                        } else if (m_State != 2
                                && m_State != 0 && m_State != 7
                                && s_AttackState != 1) {
                            // While busy (not in state 0, 2 or 7 and not walking to a target), the
                            // skill is only remembered in s_recordSkill, and only if MP and
                            // cooldown allow it.
                            if(skill.m_MpCost <= CGame.s_MainChar.m_CurMp //mp足以
                        		&&!skill.IsInCD()//没有处于冷却中
                        		){
                        	    s_recordSkill = skill;//暂存该技能
                            }
                        } else if (CSkill.isSkillTargetObjToFriend(skill)
                                && CGame.s_teamList.size() != 0) {
                            // A friend-targeted skill used while in a team opens the target list
                            // sub-state instead of casting.
                            CSkill.s_usedSkillId = skillID;
                            CSkill.InitToSkillTargList(s_SelActor);
                            CGame.SetSubState(71);
                        } else if (skill != null && skill.isHuiCheng()) {
                            // A return skill asks for confirmation first.
                            CPackage.InitRemind(
                                    CGame.getNString(481),
                                    21,
                                    skill.m_Id);
                        } else {
                            used = AttTarget(skill);
                        }
                    }
                } else if ((id & 0x40000000) != 0) {
                    CItem it = CGame.s_MyPackage.GetItemById(id
                            & 0xfffffff);
                    if (it != null) {
                        // In combat states 4 and 7, items with sub-type 64 are refused with a
                        // message.
                        if ((m_State == 4 || m_State == 7)
                                && it.HasSubType(64)) {
                            CGame.updateSysMsg(CGame.getNString(547));
                        } else {
							// Sub-type bit 0x4000 starts a pet selection flow with this item
							// instead of using it directly.
							if ((it.m_SubType & 0x4000) == 0x4000) {
								CPackage.s_CurSelItem = it;
								CGame.s_NetComm.sendQueryAllPetInfo();
								CPet.setSubState(1);
							} else {
							    CGame.s_NetComm.sendUseItem(it, s_SelActor);
							}
                        }
                    }
                } else if ((id & 0x20000000) != 0) {
                    int funId = id & 0xfffffff;
                    ShortcutKey.DoFunAction(funId);
                }
            }
        }
        return used;
    }

    /**
     * Types 1..3 mount immediately and keep the current speed bonus. Other values are stored
     * without remounting, and isOnMount still counts 4 as mounted.
     */
    void SetMount( int type, int moduMap ) {
        m_mountType = type;
        if( m_mountType > 0 && m_mountType < 4 ) {
            rideOnMount(type, -1, moduMap);
        }
    }

    /**
     * Only players (type 0) can be mounted, and only with a mount type of 1..4.
     */
    boolean isOnMount() {
        return m_type == 0 && m_mountType != 0 
        && m_mountType >= 1 && m_mountType <= 4;
    }

    int getMountSpeedIncP ( ) {
        return m_mountSpeedIncP;
    }

    /**
     * Out-of-range types are ignored, and speedIncP -1 keeps the previous bonus. Mounting forces
     * state 0 with the stand animation.
     */
    void rideOnMount( int mountType, int speedIncP, int moduleMapping ) {
        if( mountType <= 4 &&
            mountType >= 1 ) {
            m_mountType = mountType;
            if( speedIncP != -1 ) {
                m_mountSpeedIncP = speedIncP;
            }
            m_mountViewProp = moduleMapping;
            StateSwitch(0, GetStayAnimID());
        }
    }

    /**
     * Clears all mount fields and restores the animation of the current state. The server is told
     * only for the host, and only when sendMsg is set.
     */
    void rideOffMount(boolean sendMsg) {
        if (isOnMount()) {
        	m_mountType = 0;
            m_mountSpeedIncP = 0;
            m_mountViewProp = -1;
            SetAnim(getPlayerStateAnim(m_State));
            if ( sendMsg && m_IsHost ) {
                CGame.s_NetComm.sendActorRideOffMount();
            }
        }
    }

    /**
     * Draws animation 0 of the mount sprite chosen by Config.MOUNT_SPR_MAP and returns its
     * rectangle in world coordinates. Returns null when not mounted, when the type is outside the
     * map or has no sprite, or on any exception. Each call advances the frame, wrapping to 0 after
     * the last.
     */
    int[] paintMount( Graphics g, int cameraX, int cameraY, int flag, boolean isGetRect ) {
        try {
            if (!isOnMount()) {
                return null;
            }
            if( m_mountType < 0 || m_mountType >= Config.MOUNT_SPR_MAP.length ) return null;
            int mountPos = Config.MOUNT_SPR_MAP[m_mountType];
                if( mountPos < 0 ) {
                    mountPos = -1;
                    Utils.debugError(CGame.getNString(548) + m_mountType );
                }
                ASprite spr=CSpriteMgr.GetSpr(mountPos);
                if(spr==null)return null;
                int anim = 0;
                m_cur_mount_frame++;
                if(m_cur_mount_frame<0){
                    m_cur_mount_frame=0;
                }else if(m_cur_mount_frame>=spr.GetAFrames(anim)){
                    m_cur_mount_frame=0;
                }
                CollectInfor.sCollectInforNum[3]++;
                if ( m_mountType != 0 ) {
                    CollectInfor.setMountType(m_mountType);
                }
                spr.PaintAFrame(g, anim, m_cur_mount_frame, cameraX, cameraY, flag, 0,0 );
                int[] rect = new int[4];
                spr.GetAFrameRect(rect, anim, m_cur_mount_frame, m_pX, m_pY, flag);
                return rect;
        }
        catch (Exception ex) {
        }
        return null;
    }

    /**
     * Returns id unchanged unless it is listed in that part's map; then it moves by the part's
     * transform times 8, so shoulder module 4 with transform 2 becomes 20.
     */
    int GetShapMoudleId(int shape, int id) {
        switch (shape) {
        case SHAPE_SHOULDER:
            for (int i = 0; i < SHOULDER_MAP.length; i++) {
                if (SHOULDER_MAP[i] == id) {
                    id = id + m_ModuleTransPos[shape] * TRANS_MOULD_SIZE;
                    break;
                }
            }
            break;

        case SHAPE_WAIST:
            for (int i = 0; i < WAIST_MAP.length; i++) {
                if (WAIST_MAP[i] == id) {
                    id = id + m_ModuleTransPos[shape] * TRANS_MOULD_SIZE;
                    break;
                }
            }
            break;

        case SHAPE_HEAD:
            for (int i = 0; i < HEAD_MAP.length; i++) {
                if (HEAD_MAP[i] == id) {
                    id = id + m_ModuleTransPos[shape] * TRANS_MOULD_SIZE;
                    break;
                }
            }
            break;
        }
        return id;
    }

	/**
	 * Slot-7 value packing: bits 0..3 weapon model, bits 4..7 weapon type, bits 8..11 effect
	 * animation. For example, 0x213 gives model 3, type 1 (sword) and effect 2. Only players (type
	 * 0) are changed.
	 */
	void ChangeWeapon(int pos, int type) {
        if ( m_type == 0 ) {
            if( pos == 7 ) {
                final int weaponType = (type >> 4 )& 0xf;       // 修改武器类型
                setWeaponType( weaponType );
                m_mouldMapping = type & 0xf;                    // 修改武器模型
                SetAnim( GetStayAnimID() );
                final int aniId = (type >> 8 )& 0xf;            // 修改武器效果
                setWeaponEffect( m_Job, weaponType, aniId );
            }
        }
    }
    void setWeaponType(int type) {
        weaponType = type;
    }
    int getWeaponType() {
        return weaponType;
    }

    int weaponType;
    boolean isPlayerWithoutWeapon() {
        return m_type == 0 && isWithoutWeapon();
    }
    boolean isWithoutWeapon() {
        return getWeaponType() == WEAPON_TYPE_NONE;
    }
    boolean isWithSword() {
        return getWeaponType() == WEAPON_TYPE_SWORD;
    }
    int getJobAnimOffset() {
        return m_Job*ANIM_PLAYER_MALE_ANIM_JOBS_OFFSET;
    }
    /**
     * Attack ids above 2 fall back to 0, giving one of three attack animations; e.g. job 1 with id
     * 2 gives 24 + 6 + 2 = 32.
     */
    int GetWeaponAnimID(int id){
        id = (id > 2) ? 0 : id;
        return getJobAnimOffset() + ANIM_PLAYER_MALE_ATTACK_WEAPON + id;
    }
    /**
     * Directions 0 and 4 turn a side animation into its neighbour: for job 2, stand side id 49
     * becomes 50 facing 0 and 48 facing 4.
     */
    int GetAnimWithUpDown( int id ) {
        int offset = 0;
        if( m_Dir == 0 ) {
            offset = 1;
        }
        else if( m_Dir == 4 ) {
            offset = -1;
        }
        return id + offset;
    }
    int GetStayAnimID(){
        return GetAnimWithUpDown( getJobAnimOffset() + ANIM_PLAYER_MALE_STAND_SIDE );
    }

    int GetRunAnimID(){
        return GetAnimWithUpDown( getJobAnimOffset() + ANIM_PLAYER_MALE_RUN_SIDE );
    }
    int GetDieAnimID() {
        return  getJobAnimOffset() + ANIM_PLAYER_MALE_DEATH;
    }
    
    int GetAttackAnimID(){
        return getJobAnimOffset() + ANIM_PLAYER_MALE_ATTACK_WEAPON;
    }

    int GetReadyAnimID() {
        return getJobAnimOffset() + ANIM_PLAYER_MALE_READY;
    }
    
	int GetCostingAnimID() {
		return getJobAnimOffset() + ANIM_PLAYER_MALE_STAND_SIDE;
	}

    /**
     * States 0 and 1 stand, 2 and 3 run, 4 attacks, 5 and 6 die, and 7 and 8 use the ready pose;
     * any other state stands.
     */
    int getPlayerStateAnim( int state ) {
        int anim;
        switch( state ) {
            case 0:
            case 1:
                anim = GetStayAnimID();
                break;
            case 2:
            case 3:
                anim = GetRunAnimID();
                break;
            case 4:
                anim = GetAttackAnimID();
                break;
			case 5:
			case 6:
				anim = GetDieAnimID();
				break;
			case 7:
			case 8:
				anim = GetReadyAnimID();
				break;

            default:
                anim = GetStayAnimID();
                break;
        }
        return anim;
    }
    /**
     * Weapon glow animation. Its position and flag are written by GetModuleTrans for weapon
     * modules and reset after each paint.
     */
    CAnimation m_WeaponEffectAni;
    int m_WeaponEffectAniId;
    int m_WeaponPosX;
    int m_WeaponPosY;
    int m_WeaponFlag;
    /**
     * The effect sprite depends on the job (sprite 69 + job) and starts on animation 2; -100 marks
     * the weapon position as not yet recorded.
     */
    void initWeaponEffect() {
        m_WeaponEffectAni = new CAnimation();
        m_WeaponEffectAni.setSprite( CSpriteMgr.GetSpr(m_Job + 69) );
        m_WeaponEffectAniId = 2;
        m_WeaponPosX = -100; // 初始值
        m_WeaponPosY = -100;
        m_WeaponFlag = 0;
        m_WeaponEffectAni.setAnim(m_WeaponEffectAniId, true);
    }
    void clearWeaponEffect() {
    }
    /**
     * Only aniId is used, and the animation restarts on every call.
     */
    void setWeaponEffect( int job, int weaponType, int aniId ) {
        m_WeaponEffectAniId = aniId;
        m_WeaponEffectAni.setAnim(m_WeaponEffectAniId, true);
    }
    void updateWeaponEffect() {
    }
    /**
     * Skips when unarmed, when the animation id is negative, or when no weapon position was
     * recorded for this draw.
     */
    void paintWeaponEffect( Graphics g ) {
        if( m_WeaponEffectAni == null ||
                weaponType == CPlayer.WEAPON_TYPE_NONE ||
                m_WeaponEffectAniId < 0 ||
                m_WeaponPosX <= 0 || m_WeaponPosY <= 0 ) {
            return;
        }
        m_WeaponEffectAni.update();
        int rec[] = new int[4];
        m_WeaponEffectAni.m_sprite.GetFrameRect(0, 0, rec, 0);
        final int h = rec[3];
        final int w = rec[2];
        // Centres the effect on the module: a 10x30 frame at (50, 60) draws at (55, 75), or at
        // (65, 65) when flag bit 4 swaps the sides.
        int x = m_WeaponPosX;
        int y = m_WeaponPosY;
        // 旋转90度时宽高互换
        if ( (m_WeaponFlag & 4) != 0 ) {
            x = x + h/2;
            y = y + w/2;
        }
        else {
            x = x + w/2;
            y = y + h/2;
        }
        m_WeaponEffectAni.draw(g, x, y, m_WeaponFlag, 0 );
    }
    /**
     * Reuses the existing pet object when there is one and sets its view, name, offsets and
     * palette.
     */
    public void CallPet(int petViewId, String name, byte offsetX, byte offsetY, byte shadowAndPalette) {
        if (m_calledPet == null) {
            m_calledPet = new CPet();
        }
        m_calledPet.SetPetView(petViewId);
        m_calledPet.m_petName = name;
        m_calledPet.m_petPosOffsetX = offsetX;
        m_calledPet.m_petPosOffsetY = offsetY;
        m_calledPet.m_ShadowColorPal = shadowAndPalette;
    }
	/**
	 * Requires a called pet object. The pet is hidden by setting view -1 rather than removed, and
	 * the global called-pet index is reset.
	 */
	public void CallBackPet() {
		s_EffectStrTicker = 0;

		m_calledPet.SetPetView(-1);
		CPet.s_calledPetIndex = -1;

	}
	public void petStateSwitch(int state) {
		if (m_calledPet!=null) {
			m_calledPet.m_animState=state;
		}
	}
    /**
     * Message codes for duel requests and results; REJECT is ACCEPT + 1 = 3.
     */
    static final int PK_MSG_NONE          = 0x00;
    static final int PK_MSG_CS_INVITE     = 0x01;
    static final int PK_MSG_CS_ACCEPT     = 0x02;
    static final int PK_MSG_CS_REJECT     = PK_MSG_CS_ACCEPT + 1;
    static final int PK_MSG_CS_BUSY       = 0x04;
    static final int PK_MSG_CS_OUTBOUND   = 0x05;
    
    static final int PK_MSG_SC_INVITE     = 0x06;
    static final int PK_MSG_SC_BUSY       = 0x07;
    static final int PK_MSG_SC_REJECTED   = 0x08;
    static final int PK_MSG_SC_START      = 0x09;
    static final int PK_MSG_SC_RESULT     = 0x0A;
    static final int PK_MSG_SC_INPK       = 0x0B;
    
    /**
     * Duel participants are kept both as objects and as char ids, and PK_IsPKOpponent matches
     * either.
     */
    static CPlayer s_PKChallenger;
    static CPlayer s_PKKeeper;
    static int     s_PKChallengerId;
    static int     s_PKKeeperId;
    /**
     * 状态
     */
    static final int PK_STATE_NONE       = 0x00;
    static final int PK_STATE_COUNTDOWN  = 0x01;
    static final int PK_STATE_PLAYING    = 0x02;
    static final int PK_STATE_OB_COUNTDOWN = 0x03;
    static final int PK_STATE_RESULT     = 0x04;
    static final int PK_STATE_END        = 0x05;    
    /**
     * Flow: COUNTDOWN to PLAYING; PLAYING to OB_COUNTDOWN when leaving the ring and back on
     * return; RESULT once decided; then END, which PK_UpdateLogic turns back into NONE through
     * PK_Stop.
     */
    static int     s_PKState;
    /**
     * Absolute deadline in system milliseconds, set by PK_StartTimer; 0 means no deadline is
     * pending.
     */
    static long    s_PKTimer = 0;
    static int     s_PKCenterX;
    static int     s_PKCenterY;
    String         s_PKDrawFlyingStr;

    /**
     * Resets all duel state, including the static fields shared by every player.
     */
    void PK_Init( ) {
        s_PKChallenger = null;
        s_PKKeeper = null;
        s_PKChallengerId = 0;
        s_PKKeeperId = 0;
        s_PKState = PK_STATE_NONE;
        s_PKTimer = 0;
        s_PKCenterX = 0;
        s_PKCenterY = 0;
        s_PKDrawFlyingStr = null;
    }

    void PK_Clear( ) {
        PK_Init( );
    }

    static void PK_SetPKActors( CPlayer challenger, CPlayer keeper ) {
        s_PKChallenger = challenger;
        s_PKKeeper = keeper;
    }

    /**
     * 初始化玩法信息的时候需要关注的参数.
     * 挑战者
     * 被挑战者
     * PK中心点(X, Y)
     * @param timer    单位毫秒
     */
    void PK_Start( CPlayer challenger, CPlayer keeper, int challengerID, int keeperID, int centerX, int centerY, int timer ) {
        // A duel not involving the main character is ignored.
        if ( challenger != CGame.s_MainChar && keeper != CGame.s_MainChar ) {
            Utils.debugPK( CGame.getNString(549) );
            return;
        }
        PK_SetPKActors( challenger, keeper );
        s_PKState = PK_STATE_COUNTDOWN; // 刚传过来的时候, 必定是倒计时
        PK_StartTimer(timer);
        s_PKCenterX = centerX;
        s_PKCenterY = centerY;
        s_PKChallengerId = challengerID;
        s_PKKeeperId = keeperID;
        // The initial countdown text is in whole seconds, e.g. 5000 ms shows 5; rollCur 0 restarts
        // the flying text.
        s_PKDrawFlyingStr = "" + timer / 1000;
        COMMON.rollCur = 0;
    }

    void PK_Stop ( ) {
        PK_Clear();
    }

    boolean PK_IsInPK() {
        return s_PKState != PK_STATE_NONE;
    }

    boolean PK_IsEnableAttack() {
        return  s_PKState == PK_STATE_PLAYING || s_PKState == PK_STATE_OB_COUNTDOWN;
    }

    boolean PK_SelfIsChallenger(  ) {
        return s_PKChallenger == this;
    }

    /**
     * Matches by object or by char id, and only while attacks are allowed (PLAYING or
     * OB_COUNTDOWN).
     */
    boolean PK_IsPKOpponent( CPlayer opp ) {
        return PK_IsEnableAttack() &&
                ( (s_PKChallenger == opp ||
                   s_PKChallengerId == opp.m_CharId ||
                   s_PKKeeper == opp ||
                   s_PKKeeperId == opp.m_CharId) );
    }

    void PK_StartTimer( int timeIntervalMS ) {
        s_PKTimer = CGame.GetSysTime() + timeIntervalMS;
    }

    /**
     * The ring radius is 300 pixels around the duel centre.
     */
    boolean PK_IsOutBound() {
        return !isInRange( s_PKCenterX, s_PKCenterY, 300 );
    }

    /**
     * 出现结果
     * @param bChallengerWin 挑战者赢
     */
    void PK_ProcessResult( boolean bChallengerWin ) {
        // The own result is the challenger's result if this player challenged, and its inverse
        // otherwise.
        boolean isSelfWin;
        if( PK_SelfIsChallenger() ) {
            isSelfWin = bChallengerWin;
        }
        else {
            isSelfWin = bChallengerWin ? false : true;
        }
        s_PKDrawFlyingStr =  isSelfWin ? CGame.getNString(550) : CGame.getNString(551)  ;
        COMMON.rollCur = 0;
        if ( s_PKChallenger != null ) {
            s_PKChallenger.StateSwitch(0);
        }
        if ( s_PKKeeper != null ) {
            s_PKKeeper.StateSwitch(0);
        }
        s_PKState = PK_STATE_RESULT;
    }

    /**
     * 倒计时限制
     */
    void PK_UpdateLogic() {
        if ( PK_IsInPK() ) {
            final long currentTime = CGame.GetSysTime();
            switch (s_PKState) {
                case PK_STATE_COUNTDOWN:
                    {
                    // At the deadline the duel starts, and the opponent is auto-selected if within
                    // 300 pixels.
                    if ( currentTime > s_PKTimer ) {
                        s_PKState = PK_STATE_PLAYING;
                        s_PKTimer = 0;
                        CActor s_PKKeeper = this == s_PKChallenger ? CPlayer.s_PKKeeper : s_PKChallenger;
                        if ( s_PKKeeper != null
                                && s_PKKeeper != s_SelActor
                                && isInRange( s_PKKeeper.m_pX, s_PKKeeper.m_pY, 300 ) ) {
                            s_SelActor = s_PKKeeper;
                        }
                        COMMON.rollCur = 0;
                        s_PKDrawFlyingStr = CGame.getNString(552);
                    }
                    else {
                        // The display rounds up: 4200 ms left shows 5, and 800 ms shows 1. The
                        // text is replaced only when it changes, so the flying animation restarts
                        // once per second.
                        final String newFlyStr = "" + ( (s_PKTimer - currentTime)/1000 + 1 );
                        if ( s_PKDrawFlyingStr == null || (s_PKDrawFlyingStr.compareTo(newFlyStr) != 0) ) {
                            COMMON.rollCur = 0;
                            s_PKDrawFlyingStr = newFlyStr;
                        }
                    }
                    }break;
                case PK_STATE_PLAYING:
                    // Leaving the ring starts a 9999 ms grace countdown, shown first as 10.
                    if( PK_IsOutBound() ) {
                        s_PKState = PK_STATE_OB_COUNTDOWN;
                        PK_StartTimer( 9999 ); // 倒计时.
                        s_PKDrawFlyingStr = "" + ( (s_PKTimer - currentTime)/1000 + 1 );
                    }
                    break;
                case PK_STATE_OB_COUNTDOWN:
                    {
                    if ( currentTime > s_PKTimer ) {
                        // 超时了, 告诉大家可以停止PK了.
                        if ( s_PKTimer != 0 ) {
                            // The timer is then set to 0, so the out-of-bounds report is sent
                            // once.
                            CGame.s_NetComm.sendPKOutBound(s_PKChallenger, CPlayer.s_PKKeeper);
                        }
                        s_PKTimer = 0;
                        s_PKDrawFlyingStr = null;
                        COMMON.rollCur = 0;
                    }
                    else {
                        if ( !PK_IsOutBound() ) {
                            // 进圈内了, 继续你的PK吧
                            s_PKState = PK_STATE_PLAYING;
                            s_PKTimer = 0;
                            s_PKDrawFlyingStr = null;
                        }
                        else {
                            final String newFlyStr = "" + ( (s_PKTimer - currentTime)/1000 + 1 );
                            if ( s_PKDrawFlyingStr == null || (s_PKDrawFlyingStr.compareTo(newFlyStr) != 0) ) {
                            COMMON.rollCur = 0;
                            s_PKDrawFlyingStr = newFlyStr;
                            }
                        }
                    }
                    }break;
                // RESULT waits until PK_Paint has finished the result text and cleared it; the
                // update after END resets everything.
                case PK_STATE_RESULT:
                    if ( s_PKDrawFlyingStr == null ) {
                        s_PKState = PK_STATE_END;
                    }
                    break;
                case PK_STATE_END:
                    PK_Stop();
                    break;
                default:
                    Utils.debugPK( CGame.getNString(553) + s_PKState );
                    break;
            }
        }
    }

    void PK_UpdateKeyEvent() {
        if ( !PK_IsInPK() ) {
            return;
        }
    }

    /**
     * 画出PK范围
     * @param g
     */
    void paintPKBound( Graphics g ){
        // The ring is drawn as a 600 by 600 arc box around the centre, doubled 1 pixel down and
        // right. The colour steps by 0x111111 over a 5-frame cycle, e.g. remainder 2 gives
        // 0xDDDD22 for the first line.
        if ( PK_IsInPK( ) ) {
            final int x = s_PKCenterX - CGame.s_cameraX - 300 ;
            final int y = s_PKCenterY - CGame.s_cameraY - 300 ;
            g.setColor(0xBBBB00+(GLLib.s_game_currentFrameNB%5)*0x111111);
            g.drawArc(x, y, 600, 600, 0, 360);
            g.setColor(0x666622+(GLLib.s_game_currentFrameNB%5)*0x111111);
            g.drawArc(x+1, y+1, 600, 600, 0, 360);
        }
    }

    /**
     * 画出PK文字和时间
     * @param g
     */
    void PK_Paint( Graphics g ) {
        // Countdown texts use the sprite font; PLAYING and RESULT texts use a red bitmap font. The
        // text is cleared once COMMON.rollCur reads 0 after drawing, which is what lets RESULT
        // end.
        if ( PK_IsInPK() ) {
            switch( s_PKState ) {
                case PK_STATE_COUNTDOWN:
                case PK_STATE_PLAYING:
                case PK_STATE_OB_COUNTDOWN:
                case PK_STATE_RESULT:
                    if ( s_PKDrawFlyingStr != null ) {
                        final boolean useUIFont = !(PK_STATE_RESULT == s_PKState || PK_STATE_PLAYING == s_PKState);
                        CFont.setFont(4);
                        if( useUIFont ) {
                            CFont.setSpriteFontPalette(0);
                        } else {
                            CFont.setBitMapFontTpye(g, 0xff0000, 0xffffff, -1); // 红色,字色不变
                        }
                        COMMON.paintFlyString(g, s_PKDrawFlyingStr,
                        		  (m_pX - CGame.s_cameraX), m_pY - CGame.s_cameraY - CFont.getSpriteCharHight(3),
                        		  4, 3, useUIFont);
                        if( useUIFont ) {
                            CFont.setSpriteFontPalette(0);
                        }
                        if ( COMMON.rollCur == 0 ) s_PKDrawFlyingStr = null;
                        CFont.setFontType((byte) 1);
                    }
                    break;

                default:
                    break;
            }
        }
    }

	/**
	 * Attack phase of the main character: 0 idle, 1 walking to the target, 2 loading a skill
	 * before the cast, 3 casting, 4 a 3000 ms timed use that ends in sendUseRMBItem.
	 * s_skillIDToUse is the skill to cast next, or -1 for none.
	 */
	static int s_AttackState = 0;
	static int s_skillIDToUse = -1;
	static int s_skillAttackAnim = -1;
	static CActor s_skillTargetActor = null;
	static long s_startLoadingTime;

	/**
	 * Every phase other than 1 dismounts with a server message, so a mount is kept only while
	 * walking to a target.
	 */
	static void changeAttState(int attState) {
		if (attState != 1) {
			CGame.s_MainChar.rideOffMount(true);
		}
		s_AttackState = attState;
	}

    /**
     * Marks the skill as used now and requests a refresh; an unknown id only refreshes.
     */
    public static void SetSkillTime( int skillID ) {
        CSkill skill = CSkill.GetSkill(skillID);
        if ( skill != null ) {
            skill.m_UseTime = CGame.GetSysTime();
        }
        CGame.s_gamePlayRefreshFlag = 3;
    }

    public static void SetSkillCDRemainTime( int skillID, int remainTime ) {
        CSkill skill = CSkill.GetSkill(skillID);
        if ( skill != null ) {
            skill.ResetCD( remainTime );
        }
        CGame.s_gamePlayRefreshFlag = 3;
    }
    
    public static void ClearSkillCD( int skillID ) {
        CSkill skill = CSkill.GetSkill(skillID);
        if ( skill != null ) {
            skill.m_UseTime = 0;
        }
        CGame.s_gamePlayRefreshFlag = 3;
    }
	/**
	 * 目标点是否在指定距离内.
	 */
	boolean isInRange(final int tx, final int ty, int dis) {
		// The inclusive squared comparison avoids a square root: at range 48, dx 30 and dy 40 give
		// 2500 > 2304, so the point is out of range.
		int dx = m_pX - tx;
		int dy = m_pY - ty;
		return dis * dis >= dx * dx + dy * dy;
	}

	boolean isTargetInAttRange(CActor target, int skillID, int skillLevel) {
		CSkill skill = CSkill.GetSkill(skillID);
		if (skill == null)
			return false;

		return isInRange(target.m_pX, target.m_pY, skill.m_Range);
	}

	/**
	 * Returns the skill to use, or null. Checks run in order: skill, caster alive, target alive,
	 * cooldown, shared cooldown since s_SkillCastTime, same zone, target side (self-only or
	 * enemy), then target buff type 6.
	 */
	CSkill CheckCanAttTarget(CActor target, CSkill skill, int skillLevel) {
		if (skill == null)
			return null;
		if(isDead())return null; 
		if (target == null || target.isDead()) 
			return null;

		// 是否处于cd中
		if (skill.IsInCD()) {
			return null;
		}

		// 公共冷却时间
		if (CGame.GetSysTime() - s_SkillCastTime <= CSkill.SKILL_PUBLIC_CD_TIME) {
			return null;
		}
		// 检查平台是否相符
		if (target.m_ZoneId != m_ZoneId) {
			return null;
		}
		// 敌我检查(辅助技能..)
		if (CSkill.isSkillTargetToSelf(skill)) {
			if (target != CGame.s_MainChar) {
				return null;
			}
		} else if (CSkill.isSkillTargetObjToEnemy(skill)) { // 攻击性目标
			if (!CheckTargetIsEnemy(target))
				return null;
		}

		// 无敌时不使用攻击行为
		if (target.Buff_CheckHasType(6)) {
			return null;
		}

		// Without enough MP, auto-attack swaps in the automatic skill, which is returned without
		// the remaining checks and may be null. Otherwise null is returned and the no-MP indicator
		// starts. Buff types 7 and 8 on the caster block only the affordable path.
		if (skill.m_MpCost > CGame.s_MainChar.m_CurMp) {
			if (CGame.s_autoAttack) {
				skill = CSkill.GetAutoSkill();
			} else {
				skill = null;
				s_NoMpTick = 5;
			}
		} else {
			if (this.Buff_CheckHasType(8) || this.Buff_CheckHasType(7)) {
				return null;
			}

			return skill;
		}
		return skill;
	}

    /**
     * Returns true once a usable skill is found and is cast, loading or being walked toward. Skill
     * 3001 is the only one allowed without a weapon, and a PK countdown refuses every skill with a
     * message.
     */
    boolean AttTarget(CSkill skill)
    {
        boolean result = false;

		if (skill != null) {
			// 脱离装备武器检测
			if (isPlayerWithoutWeapon() && skill.m_Id != 3001) {
				StringBuffer sb = new StringBuffer();
				sb.append(CGame.getNString(554));
				boolean autoFight = CGame.s_autoFight;
				CGame.updateSysMsg(sb.toString());

			} else {
				if (s_PKState == PK_STATE_COUNTDOWN) {
                    CGame.updateSysMsg( CGame.getNString(555) );	// PK 倒计时不能使用技能
				}
				else {
					// 攻击某目标
					int skillLevel = skill.m_Lv;
					if (skillLevel > 0) {
						// Target choice: self for self skills; for friendly skills the selected
						// non-enemy, or else self; otherwise an enemy, auto-selected as in
						// auto-fight when none is selected.
						if (CSkill.isSkillTargetToSelf(skill)) {
							s_skillTargetActor = this;
						} else if (CSkill.isSkillTargetObjToFriend(skill)) {
							if ( s_SelActor != null && !CheckTargetIsEnemy(s_SelActor) ) {
								s_skillTargetActor = s_SelActor;
							} else {
								s_skillTargetActor = this;
							}
						} else {
							if (s_SelActor == null || !CheckTargetIsEnemy(s_SelActor)) {
								if (s_ProSelType == PRO_SEL_TYPE_ALL) {
									s_ProSelType = PRO_SEL_TYPE_MONSTER;
									SelectTarget();
									if (s_SelActor == null
											|| (!CheckTargetIsEnemy(s_SelActor))) {
										s_ProSelType = PRO_SEL_TYPE_ENEMY;
										SelectTarget();
									}
									s_ProSelType = PRO_SEL_TYPE_ALL;
								} else {
									SelectTarget();
								}
							}
							s_skillTargetActor = s_SelActor;
						}
						CSkill skill1 = CheckCanAttTarget(s_skillTargetActor, skill, skillLevel);
						// 已经作过自动技能选择
						if (skill1 != null) {
							s_skillIDToUse = skill1.m_Id;
							// Assigned directly, so the current animation is not replaced here.
							if (m_State == 7) {
								m_State = 4;
							}
                            // 距离远时需要先走过去.
                            if (isTargetInAttRange(s_skillTargetActor, skill1.m_Id, skillLevel)
                            		==true) {
                            	// Turns to face the target horizontally before casting.
                            	if (m_Dir == 6 && m_pX < s_skillTargetActor.m_pX) {
                					// 换方向
                					SwitchFaceDir(2);
                				}
                				else if (m_Dir == 2 && m_pX > s_skillTargetActor.m_pX) {
                					SwitchFaceDir(6);
                				}

                                // Skills with a load time enter phase 2 with the casting
                                // animation, and the 0x40 flag bit is sent with it; other skills
                                // cast at once.
                                if ( skill1.m_LoadTime > 0 ) {
                                    changeAttState(2);
                                    s_startLoadingTime = CGame.GetSysTime();
                                    StateSwitch(4);
									SetAnim(GetCostingAnimID());
									_flags |= 0x40;
									CGame.s_NetComm.sendActorSetAnim(
											(short) GetCostingAnimID(),(short)_flags);
									
                                }
                                else {
                                    startCastSkill( s_skillTargetActor, skill1.m_Id, skillLevel );
                                }
                                setSpeed(0,0);
                            }
                            else {
                                // Out of range: any routing is dropped and a path to the target's
                                // current position is searched; without a path, combat ends.
                                s_StartFindPath = false;
                                AutoWalking_Stop();
                                CGame.endCrossMapRouting( );
                                m_autoWalkTargetX = s_skillTargetActor.m_pX; // 使用真正的目标来判断.
                                m_autoWalkTargetY = s_skillTargetActor.m_pY;
                                if ( CGame.activePathFind(m_ZoneId, m_autoWalkTargetX, m_autoWalkTargetY, false) ) {
                                    changeAttState(1);
                                } else {
                                    QuitBattleState();
                                }
                            }
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Enters phase 3, stamps the shared cooldown start and faces the target. The default skill
     * uses the first weapon attack animation and a sound; other skills use their own animation
     * index.
     */
    void startCastSkill(CActor target, int skillID, int skillLevel) {
        CSkill skill = CSkill.GetSkill(skillID);
        if (skill != null) {
            changeAttState(3);
            s_SkillCastTime = CGame.GetSysTime();
            TurnToTarget( target.m_pX, target.m_pY );
            if ( skillID == CSkill.GetDefaultSkillId() ) {
            	Sound.startSoundMixer(10, 0,0);
                s_skillAttackAnim = GetWeaponAnimID( 0 );
                StateSwitch( 4, s_skillAttackAnim );
                s_skillAttackAnim ++;
            } else {
                final int weaponAnim = skill.m_AnimId;
                StateSwitch( 4, GetWeaponAnimID(weaponAnim) );

            }
			int targetCharID = target.m_CharId;
			// The position is sent only when the character walked before firing.
			if (m_hasMoveBeforeFire) {
				CGame.s_NetComm.sendActorAttack(m_CharId, targetCharID,
						skillID, (short) m_pX, (short) m_pY);
			} else {
				CGame.s_NetComm.sendActorAttack(m_CharId, targetCharID,
						skillID, (short) -1, (short) -1);
			}
			// Return and hidden skills end combat at once. With auto-attack, the next automatic
			// skill is queued, or -1 if there is none.
			if (skill.isHuiCheng() || skill.isHiddenSkill()) {
				QuitBattleState();
			} else if (CGame.s_autoAttack && target != null) {
				CSkill s = CSkill.GetAutoSkill();
				if (s != null) {
					s_skillIDToUse = s.m_Id;
				} else {
					s_skillIDToUse = -1;
				}
			}
			
		}
	}

	public static int s_GatherTime;

	/**
	 * Enters state 8 and records the start time used by the loading bar. The position is reported
	 * at once, skipping the 2000 ms throttle, before the gather request.
	 */
	public void StartGather(int time) {
		StateSwitch(8);
		s_startLoadingTime = CGame.GetSysTime();
		s_GatherTime = time;
		SyncAssPosToSrv(false);
		CGame.s_NetComm.sendBeginGather();

	}

	/**
	 * Resets the attack phase, state and gather timing; state 0 also stops walking.
	 */
	public void StopGather(boolean isForced) {
		changeAttState(0);
		StateSwitch(0);
		s_GatherTime = 0;
		s_startLoadingTime = 0;
	}

    /**
     * The bar shows during gathering, or during a loading phase (2 or 4) while in state 4 or 7.
     */
    public void paintSkillLoadingBar(Graphics g)
    {
		if (m_State == 8 //采集状态没有武器要求
				|| ((m_State == 4||m_State == 7) // 客户端
																				// 的状态延后于服务器
																				// 所以要捕捉
						&& (s_AttackState == 2 || s_AttackState == 4))) { // 必须是处于读条状态
            final int barW = CGame.s_sprUi.GetFrameWidth(95);
            final int rectX = (m_pX - CGame.s_cameraX - barW/2);
            final int rectY = (m_pY - CGame.s_cameraY);
			int loadingTime;
			if (m_State == 8) {
				// 采集
				if (isDead() || Buff_CheckHasType(8)) {
					return;
				}
				// 根据gather时间计算
				loadingTime = s_GatherTime;

			} else if (s_AttackState == 4) {
				loadingTime = 3000;
            } else {
                loadingTime = CSkill.GetSkillLoadingTime(s_skillIDToUse);
            }
            // A zero duration draws nothing, which also avoids dividing by zero.
            if ( loadingTime == 0 ) {
                return;
            }
            final int rectW = barW - 4;    // 上下左右留出边距.
            final int rectH = 2;
            final int currentTime = (int)(CGame.GetSysTime() - s_startLoadingTime);
            // The fill grows with elapsed time and is capped: with a 40-pixel frame the inner
            // width is 36, so 500 ms of 2000 fills 9 pixels.
            int fillW = currentTime * rectW / loadingTime;
            if ( fillW > rectW ) {
                fillW = rectW;
            }
            CGame.s_sprUi.PaintFrame(95, rectX, rectY, 0);
            g.setColor(0x16C2C9);
            g.fillRect(rectX+2, rectY+2, fillW, rectH);
        }
    }

    /**
     * Advances the attack phases each frame. It first ends combat, telling the server to stop
     * attacking, if the character is unarmed, dead or idle, or if the target is gone outside
     * casting.
     */
    void updateAttTarget(boolean toProcessKeyEvent) {
        if (CGame.s_MainChar.isWithoutWeapon()) {
            QuitBattleState();
            return;
        }
        boolean Result;
        Result = isDead() || s_AttackState == 0;
        if( Result ) {
            CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
            QuitBattleState();
            return;
        }

        if ( (s_skillTargetActor == null || s_skillTargetActor.isDead())
                && s_AttackState != 3) {
            // 告诉服务器不攻击
            CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
            QuitBattleState();
            return;
        }
        // With no queued skill, it waits for the animation to end and the shared cooldown to pass,
        // then leaves combat.
        if( s_skillIDToUse < 0 ) {
            // 等待技能释放完毕
            if ( isAnimEnd() && (CGame.GetSysTime() - s_SkillCastTime > CSkill.SKILL_PUBLIC_CD_TIME) ) {
                QuitBattleState();
            }
            CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
            return;
        }
        
        
        // Key presses accumulate until reset, so a direction pressed during a cast still cancels
        // once the cast animation ends.
        updateKeyProcessList();
        boolean backToIdle = false;
        if ( isKeyInProcessList(s_keyDir) && toProcessKeyEvent && s_AttackState != 3 ) {
            s_StartFindPath = false;
            CGame.endCrossMapRouting();
            backToIdle = true;
            resetKeyProcessList();
        }
        switch(s_AttackState) {
             // Phase 1, walking: once auto-walk stops, a live target in range is attacked again.
             // If the target has left the path's end tile, a new path is searched; otherwise the
             // next node is walked.
             case 1:
                 if ( !IsAutoWalking() && !s_StartFindPath ) {
                     backToIdle = true;
                     break;
                 }
                 this.m_hasMoveBeforeFire = true;
                if ( !IsAutoWalking() ) {
                     // 这里来检测目标一致性,还有距离
                     if ( s_skillTargetActor != null && !s_skillTargetActor.isDead() && !s_skillTargetActor.m_invisible ) {
                         if ( s_skillTargetActor != null && isTargetInAttRange( s_skillTargetActor, s_skillIDToUse, 0 ) ) {
                             s_curPathNode = -1;
                             s_StartFindPath = false;
                             CGame.endCrossMapRouting();    // 停止路径查找.
                             if ( s_skillTargetActor != null ) {
                                 AttTarget(CSkill.GetSkill(s_skillIDToUse));
                             }else{
                                 CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
                                 QuitBattleState();
                             }
                          }
                          else if ( s_curPathNode < 0 && !CGame.is2PointInSameTile(
									s_skillTargetActor.m_pX,
									s_skillTargetActor.m_pY,
									m_autoWalkTargetX, m_autoWalkTargetY) ) {
								m_autoWalkTargetX = s_skillTargetActor.m_pX; // 使用真正的目标来判断.
								m_autoWalkTargetY = s_skillTargetActor.m_pY;
								if (CGame.activePathFind(
										s_skillTargetActor.m_ZoneId,
										m_autoWalkTargetX, m_autoWalkTargetY, false)) {
                                 changeAttState(1);
                             } else {
                                 CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
                                 QuitBattleState();
                             }
                          }
                          else {
                              int tx = CGame.pathFind.PathFinding_GetPathPositionX(s_curPathNode);
                              int ty = CGame.pathFind.PathFinding_GetPathPositionY(s_curPathNode);

                              if (m_State == 0) {
                                  StateSwitch(2);
                              }
                              tx = tx * 24 + 12;
                              ty = ty * 24 + 12;
                              short dt = GetMoveTime(m_pX, m_pY, tx, ty);
                              AutoWalking_Start(tx, ty, dt);
                              StateSwitch(2);
                              s_curPathNode--;
                           }
                    } else {
                        s_StartFindPath = false;
                        CGame.endCrossMapRouting();
                        backToIdle = true;
                    }
                }
                if ( IsAutoWalking() ){
                    AutoWalking_Update();
                    updateMove();
                }
             	break;
             // Phases 2 and 4: a direction key cancels, and phase 2 also ends if the target dies.
             // Phase 4 fires its item use after 3000 ms; phase 2 casts once the skill's load time
             // has passed.
             case 2:
             case 4:
                 if (2 == s_AttackState && (s_skillTargetActor == null || s_skillTargetActor.isDead()) ) {
                     backToIdle = true;
                     break;
                 }
                 if ( isKeyInProcessList(s_keyDir) && toProcessKeyEvent ) {
                    backToIdle = true;
                    resetKeyProcessList();
                    break;
                 }
                 if (4 == s_AttackState) {
					if (CGame.GetSysTime() >= s_startLoadingTime + 3000L) {
						int itemType = s_skillIDToUse;
						CGame.s_NetComm.sendUseRMBItem(m_CharId, itemType, m_CharId);
						StateSwitch(0);
					}
					break;
				 }
                 // 检查时间, 准备施法了
                 if ( CGame.GetSysTime() >= s_startLoadingTime + CSkill.GetSkillLoadingTime(s_skillIDToUse) ) {
                     startCastSkill(s_skillTargetActor, s_skillIDToUse, 0);
                 }
                break;
            // Phase 3 acts only when the cast animation ends. A dead target or an NPC ends combat,
            // and a direction key or touch move cancels. A shortcut may start another skill.
            // Otherwise, after the shared cooldown, auto-attack repeats the skill or combat ends.
            case 3:
                final CSkill toUseSkill = CSkill.GetSkill(s_skillIDToUse);
                if ( isAnimEnd ()  ) {
                    if ( s_skillTargetActor == null || s_skillTargetActor.isDead() ) {
                        CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
                        backToIdle = true;
                        break;
                    }
                    if ( s_skillTargetActor.m_type == 2 ) {
                        //NPC, 直接返回
                        backToIdle = true;
                        break;
                    }
                    // 检查keyPress
                    if ( isKeyInProcessList(s_keyDir) && toProcessKeyEvent ) {
                        backToIdle = true;
                        resetKeyProcessList();
                        break;
                    } else if ( CGame.s_touchMove ) {
                    	backToIdle = true;
                        resetKeyProcessList();
                    	CGame.s_touchMove = false;
                    	break;
                    } else if (updateShortcutKeys(s_keyToProcess)) {
                        resetKeyProcessList();
                        CGame.s_gamePlayRefreshFlag = 3;
                    } else {
                        if ( CGame.GetSysTime() - s_SkillCastTime > CSkill.SKILL_PUBLIC_CD_TIME ) {
                            if (CGame.s_autoAttack) {
                                if (toUseSkill != null) {
                                    AttTarget(toUseSkill); // 尝试再次使用.
                                }
                                break;
                            }
                            backToIdle = true;
                        }
                    }
                }
                break;
            default:
                break;
        }
        if( backToIdle ) {
            QuitBattleState();
        }
    }

    /**
     * Also resends the current animation, resets the automatic skill rotation, and resumes a
     * stored path-find destination once.
     */
    void QuitBattleState() {
        changeAttState(0);
        StateSwitch(0);
        CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
        CGame.s_NetComm.sendActorSetAnim((short)_nCrtAnim, (short)_flags);
        CSkill.s_AutoIndex = 0;
        if (s_QuitBattleToPathFind_ZoneId != -1) {
            Mission.CheckActivePathFind(s_QuitBattleToPathFind_ZoneId, s_QuitBattleToPathFind_Lined, s_QuitBattleToPathFind_X, s_QuitBattleToPathFind_Y, 0);
            s_QuitBattleToPathFind_ZoneId = -1;
        }
    }

    /**
     * Key presses collected across frames by updateKeyProcessList until resetKeyProcessList clears
     * them.
     */
    static int s_keyToProcess;

    void updateKeyProcessList() {
        s_keyToProcess |= CGame.s_KeyPressed;
    }

    void resetKeyProcessList() {
        s_keyToProcess = 0;
    }

    boolean isKeyInProcessList( int gameKey ) {
        return 0 != ( s_keyToProcess & gameKey );
    }

    /**
     *
     * @param pos 位置.
     * @param pro 数值 高位为动画ID, 低位为模型ID.
     */
    public void ChangeDisplay(int pos, int pro) {
        // Slots 0, 3 and 9 set the shoulder, head and waist transforms from the low byte of pro.
        // Slot 7 decodes a weapon the same way as ChangeWeapon. Other slots are ignored.
        switch (pos) {
		case 0:
			SetModuleTrans(SHAPE_SHOULDER, (byte) 0, (byte)pro);
			break;
		case 3:
			SetModuleTrans(SHAPE_HEAD, (byte) 0, (byte)pro);
			break;
        case 7:
            final int weaponType = (pro >> 4 )& 0xf;       // 修改武器类型
            setWeaponType( weaponType );
            m_mouldMapping = pro & 0xf;                    // 修改武器模型
            SetAnim( GetStayAnimID() );
            final int EffectAniId = (pro >> 8 )& 0xf;      // 修改武器效果
            setWeaponEffect( m_Job, weaponType, EffectAniId );
            Utils.debugItem(  m_Name + CGame.getNString(556) + weaponType + "  eId = " + EffectAniId );
            break;
		case 9:
			SetModuleTrans(SHAPE_WAIST, (byte) 0, (byte)pro);
			break;
        }
    }
    byte m_ModuleTransPos[];

    /**
     * One transform index per body part, all starting at 0, which leaves module ids unchanged.
     */
    void InitModuleTrans() {
        m_ModuleTransPos = new byte[ 3 ];
        m_ModuleTransPos[ SHAPE_SHOULDER ] = 0;
    }

    /**
     * Ignored until InitModuleTrans has created the array.
     */
    void SetModuleTrans(byte pos,byte pal, byte id) {
        Utils.debugItem(m_Name + CGame.getNString(557) + "  M = " + id);
    	if (m_ModuleTransPos != null)
            m_ModuleTransPos[pos] = id;
    }

    /**
     * Modules 242..281 record the weapon's position and flag for paintWeaponEffect. Body modules
     * are shifted by their part's transform, e.g. waist module 6 with transform 1 becomes 14.
     */
    int GetModuleTrans(int moduleId, int x, int y, int flag) {
        // 记录武器模块的绘制位置, 供武器效果使用
        if (moduleId >= WEAPON_MODULE_START_ID && moduleId <= WEAPON_MODULE_END_ID) {
            m_WeaponPosX = x;
            m_WeaponPosY = y;
            m_WeaponFlag = flag;
        }
        if (m_ModuleTransPos != null) {
            if (SHOULDER_MAP[0] <= moduleId && SHOULDER_MAP[SHOULDER_MAP_SIZE - 1] >= moduleId
                    && m_ModuleTransPos[SHAPE_SHOULDER] != 0) {
                moduleId += m_ModuleTransPos[SHAPE_SHOULDER] * TRANS_MOULD_SIZE;
            } else if (WAIST_MAP[0] <= moduleId && WAIST_MAP[WAIST_MAP_SIZE - 1] >= moduleId
                    && m_ModuleTransPos[SHAPE_WAIST] != 0) {
                moduleId += m_ModuleTransPos[SHAPE_WAIST] * TRANS_MOULD_SIZE;
            } else if (HEAD_MAP[0] <= moduleId && HEAD_MAP[HEAD_MAP_SIZE - 1] >= moduleId
                    && m_ModuleTransPos[SHAPE_HEAD] != 0) {
                moduleId += m_ModuleTransPos[SHAPE_HEAD] * TRANS_MOULD_SIZE;
            }
        }
        return moduleId;
    }

    /*起始与终止Modole 编号是确定的*/
    public static final int WEAPON_MODULE_START_ID = 242;
    public static final int WEAPON_MODULE_END_ID = 281;
    public static final byte[] SHOULDER_MAP = { 3, 4, 5 };
    public static final byte[] WAIST_MAP = { 6, 7 };
    public static final byte[] HEAD_MAP = { 0, 1, 2 };
    public static final int SHOULDER_MAP_SIZE = CPlayer.SHOULDER_MAP.length;
    public static final int WAIST_MAP_SIZE = CPlayer.WAIST_MAP.length;
    public static final int HEAD_MAP_SIZE = CPlayer.HEAD_MAP.length;
	/**
	 * Foot-point offset inside a glide tile, row phy - 1, as (x, y). CheckMoveNewMultiPhy snaps to
	 * the tile origin plus this offset, e.g. phy 1 at (100, 130) gives (96 + 12, 120 + 18) = (108,
	 * 138).
	 */
	public static final byte[][] GLIDE_PHY_OFFSET={
        {12, 18 },
        {12, 6 },
        {12, 6 },
        {12, 18 },

        {12, 6 },
        {12, 18 },
        {12, 18 },
        {12, 6 },
        
        {18, 12 },
        {6, 12 },
        {6, 12 },
        {18, 12 },

        {6, 12 },
        {18, 12 },
        {18, 12 },
        {6, 12 },
        
        {12, 12 },
        {12, 12 },
        {12, 12 },
        {12, 12 },
	};
	/**
	 * Step that replaces the plain 24-pixel move while standing on a glide tile, indexed [phy -
	 * 1][direction] with direction 0 up, 1 down, 2 left, 3 right. On phy 1, pressing down moves
	 * (-24, 24).
	 */
	public static final byte[][][] GLIDE_PHY_MOVEDIS={
		{
			{0,-24}, {-24,24},{-24,0},{24,0},
		},
		{
			{0,-24}, {-24,0},{-24,0},{24,-24},
		},
		{
			{0,-24},{24,0},{-24,-24},{24,0},
		},
		{
			{0,-24}, {24,24},{-24,0},{24,0},
		},	
		{
			{-24,-24},{0,24},{-24,0},{24,0},
		},
        {
            {-24,0},{0,-24},{-24,0},{24,24},
        },
        {    
			{24,0},{0,24},{-24,24},{24,0},
        },
        {
			{24,-24},{0,24},{-24,0},{24,0},
        },
        {
			{0,-24},{0,24},{-24,0},{24,-24},
        },
        {
			{0,-24},{-24,24},{-24,0},{0,-24},
        },
        {
			{0,-24},{0,24},{-24,-24},{24,0},
        },
        {
			{0,-24},{24,24},{0,-24},{24,0},
        },
        {
			{-24,-24},{0,24},{-24,0},{0,24},
        },
        {
			{0,-24},{0,24},{-24,0},{24,24},
        },
        {
			{24,-24},{0,24},{0,24},{24,0},
        },
        {
			{0,-24},{0,24},{-24,24},{24,0},
        },
        {
			{0,-24},{-24,24},{-24,0},{24,-24},
        },
        {
			{0,-24},{24,24},{-24,-24},{24,0},
        },
        {
			{24,-24},{0,24},{-24,24},{24,0},
        },
        {
			{-24,-24},{0,24},{-24,0},{24,24},
        },
	};

	/**
	 * Chooses a sidestep across the movement axis: vertical neighbours when isUp, horizontal ones
	 * otherwise, a side counting as open when CheckMultiPhyIsDummyBlock is false. Returns -1 if
	 * only the lower-coordinate side is open, +1 if only the higher one, and 0 if neither. With
	 * both open, the main character's facing (0 when vertical, 6 when horizontal) picks -1, and
	 * any other facing picks +1.
	 */
	public static int CheckBlock(int tx, int ty, boolean isUp,
			boolean isMinusDir, int len) {
		boolean minusDirB;
		boolean posDirB;
		int sign = 1;
		minusDirB = isUp ? !(CheckMultiPhyIsDummyBlock(tx, ty - sign))
				: !(CheckMultiPhyIsDummyBlock(tx - sign, ty));
		posDirB = isUp ? !(CheckMultiPhyIsDummyBlock(tx, ty + sign))
				: !(CheckMultiPhyIsDummyBlock(tx + sign, ty));
		if (!minusDirB || !posDirB) {
			if (minusDirB) {
				sign = -sign;
			} else if (posDirB) {
			} else {
				sign = 0;
			}
		} else {
			// 两侧都可走时, 按人物朝向决定先走哪一侧
			minusDirB = isUp ? CGame.s_MainChar.m_Dir == 0
					: CGame.s_MainChar.m_Dir == 6;
			if (minusDirB) {
				sign = -sign;
			}
		}
		return sign;
	}
    
    /**
     * Variant of CheckMoveNewMultiPhy without glide tiles that uses CheckTPhysical for the corner
     * test; it also tells the server to stop attacking first.
     */
    public void CheckMoveNew(int leftRight, int upDown, int newX, int newY) {
		if (leftRight != 0 || upDown != 0) {
			CGame.s_NetComm.sendActorAttack(m_CharId, -1,
					-1, (short) -1, (short) -1);
			if(isOnMount()){
			}
			if(isOnMount()){
			}
			int srcX = m_pX + leftRight * 5;
			int srcY = m_pY + upDown * 3;
			int destX = newX + leftRight * 5;
			int destY = newY + upDown * 3;
			int newTargetX = newX;
			int newTargetY = newY;
			int adjY = 0;
			int adjX = 0;
			// When blocked, it pulls back to 1 pixel inside the last free tile: moving right into
			// x 100 gives 95, and left into x 50 gives 73. It then slides one tile sideways toward
			// an open side; if that point is still blocked there is no move.
			if (CheckPhysical(destX, destY)) {
				int offx = 0;
				int offy = 0;
				if (leftRight == 1) {
					offx = -(destX % 24 + 1);// 防止卡在角上
				} else if (leftRight == -1) {
					offx = (24 - destX % 24 + 1);// 防止卡在角上
				}
				if (upDown == 1) {
					offy = -((destY % 24) + 1);// 防止卡在角上
				} else if (upDown == -1) {
					offy = (24 - destY % 24 + 1);// 防止卡在角上
				}
				destX = destX + offx;// 防止卡在角上
				destY = destY + offy;// 防止卡在角上
				int tx = destX / 24;
				int ty = destY / 24;
				boolean udB;
				boolean lrB;
				
				if (leftRight != 0 && upDown != 0) {
					udB = CheckTPhysical(tx, ty + upDown);
					lrB = CheckTPhysical(tx + leftRight, ty);
					if (!udB || !lrB) {
						if (udB) {
							adjX = leftRight * 24;
						} else {
							adjY = upDown * 24;
						}
					}
				} else if (leftRight != 0) {
					int re = CheckBlock(tx, ty, true, leftRight < 0, 2);
					if (re > 0) {
						adjY = 24;
					} else if (re < 0) {
						adjY = -24;
					} else {
						adjY = 0;
					}
				} else if (upDown != 0) {
					int re = CheckBlock(tx, ty, false, upDown < 0, 2);
					if (re > 0) {
						adjX = 24;
					} else if (re < 0) {
						adjX = -24;
					} else {
						adjX = 0;
					}
				}
				destX += adjX;
				destY += adjY;
				if (CheckPhysical(destX, destY)) {
					return;
				}
				newTargetX = destX - leftRight * 5;
				newTargetY = destY - upDown * 3;

			}

			if (newTargetX != m_pX || newTargetY != m_pY) {
				StartMove(newTargetX, newTargetY);
			}
		}
	}
    /**
     * Both sides need an active PK state in a zone with flag 16. PK state 1 spares the same
     * nation, and state 2 spares teammates.
     */
    public static boolean CanPkNation(CPlayer player) {
        return player != null &&
                player.m_PKState != CPlayer.PK_STATE_NONE &&
                CGame.s_MainChar.m_PKState != CPlayer.PK_STATE_NONE &&
                CGame.IsZoneFlagHas(16) &&
                !(CGame.s_MainChar.m_PKState == 1 && (CGame.s_MainChar.m_Nation == player.m_Nation))
                &&
                !(CGame.s_MainChar.m_PKState == 2 && (player.IsTeamMember()/*队友*/));
    }

    /**
     * Converts pixels to 24-pixel tiles before reading the tileset.
     */
    public static int GetPointPhy(int x, int y) {
        return GetTilesetP(x/24, y/24);
    }

    public static boolean TileIsBlocked(int phy) {
        return phy==0;
    }

    /**
     * Returns the shared table row for phy 1..20, so callers must not modify it, and a new {0, 0}
     * otherwise.
     */
    public static byte []GetOffByPhy(int phy, int leftRight, int upDown,int x,int y) {
        byte [] off = new byte[2];
        if ( phy >= 1 && phy <= 20 ) {
            off =( GLIDE_PHY_OFFSET[phy-1]);
        }
        return off;
    }
	/**
	 * One movement step from key input. It stops attacking, then takes a 24-pixel step per pressed
	 * axis. When the probe point stands on a glide tile it uses the GLIDE_PHY_MOVEDIS step
	 * instead, with vertical input winning over horizontal.
	 */
	public void CheckMoveNewMultiPhy(int leftRight, int upDown) {
		if (leftRight != 0 || upDown != 0) {
			CGame.s_NetComm.sendActorAttack(m_CharId, -1,
					-1, (short) -1, (short) -1);
			int movedisX = leftRight * 24;
			int movedisY = upDown * 24;
			byte movedis[] ;
			int dir;
			if(isOnMount()){
			}
			if(isOnMount()){
			}
			int srcX = m_pX + leftRight * 5;
			int srcY = m_pY + upDown * 3;
			int phy0 = GetPointPhy(srcX,srcY);
			if (phy0 >= 1 && phy0 <= 20) {
				dir = -1;
				if (upDown != 0) {
					if (upDown == 1) {
						dir = 1;
					} else {
						dir = 0;
					}
				} else if (leftRight != 0) {
					if (leftRight == 1) {
						dir = 3;
					} else {
						dir = 2;
					}
				}
				if(dir!=-1){
					movedis =GLIDE_PHY_MOVEDIS[phy0-1][dir];
					movedisX = movedis[0];
					movedisY = movedis[1];
				}
			}
			int newX = m_pX + movedisX;
			int newY = m_pY + movedisY;
			int destX = newX + leftRight * 5;
			int destY = newY + upDown * 3;
			int adjY = 0;
			int adjX = 0;
			// 判断移向的地点的属性
			int phy = GetPointPhy(destX, destY);
			switch (phy) {
			case 0: {
				if (leftRight == 1) {
					adjX = -(destX % 24 + 1);// 防止卡在角上
				} else if (leftRight == -1) {
					adjX = (24 - destX % 24 + 1);// 防止卡在角上
				}
				if (upDown == 1) {
					adjY = -((destY % 24) + 1);// 防止卡在角上
				} else if (upDown == -1) {
					adjY = (24 - destY % 24 + 1);// 防止卡在角上
				}
				destX = destX + adjX;// 防止卡在角上
				destY = destY + adjY;// 防止卡在角上
				int tx = destX / 24;
				int ty = destY / 24;
				int[] off =GetBlockMoveDis(tx, ty,leftRight,upDown);
				destX = destX +off[0];
				destY = destY +off[1];
				break;
			}
			case -1:
				break;

			default: {// 滑向边角
				byte[] off=GetOffByPhy(phy,leftRight,upDown,destX,destY);
				destX=destX/24*24+off[0];
				destY=destY/24*24+off[1];	
				break;
			}
			
			}
			

			// The move starts only if the final probe point is free, after the probe offset is
			// removed.
			if (!CheckPhysical(destX, destY)) {
				int newTargetX = destX - leftRight * 5;
				int newTargetY = destY - upDown * 3;
				StartMove(newTargetX,newTargetY);
			}
		}
	}

    /**
     * Duration in ms is distance times 1000 over speed in pixels per second, so 24 pixels at 60
     * gives 400. Zero speed returns 0, and the result is cast to short.
     */
    public short GetMoveTime(int x,int y,int dx,int dy){
    	int speed = GetCurSpeed();
		long dis = CGame.sqrt((dx - x) * (dx - x) + (dy - y) * (dy - y),
				30);
		int speedPix = Utils.F2I(speed);
		if (speedPix == 0) {
			return 0;
		}
		short dt = (short) (int) (Math.abs(dis) * 1000L / speedPix);
		if(dt>3000&&m_IsHost){
			Utils.debugError(CGame.getNString(539) + x + "."
					+ y + ")(" + dx + "." + dy + ")");
		}
		return dt;
    }
    /**
     * Refuses, only logging, a walk from a free point into a blocked one. A character already on a
     * blocked point may still move, so it can get out.
     */
    public void StartMove(int newTargetX, int newTargetY) {
		if (newTargetX != m_pX || newTargetY != m_pY) {
			short dt = GetMoveTime(m_pX, m_pY, newTargetX, newTargetY);
			if ((CheckPhysical(m_pX, m_pY)==false&&CActor.CheckPhysical(newTargetX, newTargetY))) {

				Utils.debugLoading( CGame.getNString(540)
						+ m_pX + "," + m_pY + ")-" + "(" + newTargetX+ "."
						+ newTargetY + ")");

			} else {
				CGame.isPathFindEndCmd = false;
				AutoWalking_Start(newTargetX, newTargetY, dt);
				StateSwitch(2);

			}
		}
	}
    /**
     * Sideways slide after hitting a block at tile (tx, ty). On a diagonal, a blocked vertical
     * neighbour with an open horizontal one slides horizontally, an open vertical neighbour slides
     * vertically, and both blocked gives no slide. Straight moves use CheckBlock to pick a side
     * one tile away, or none.
     */
    public static int[] GetBlockMoveDis(int tx, int ty,int leftRight,int upDown) {
    	int [] offset=new int[2];
    	boolean udB;
		boolean lrB;
		if (leftRight != 0 && upDown != 0) {// 仍在障碍之外，说明它还可侧向滑动
			udB = CheckMultiPhyIsDummyBlock(tx, ty + upDown);
			lrB = CheckMultiPhyIsDummyBlock(tx + leftRight, ty);
			if (!udB || !lrB)// 拐角处不能拐过去
			{
				if (udB) {
					offset[0] = leftRight * 24;
				} else {
					offset[1] = upDown * 24;
				}

			}
		} else if (leftRight != 0) {
			int re = CheckBlock(tx, ty, true, leftRight < 0, 2);
			if (re > 0) {
				offset[1] = 24;
			} else if (re < 0) {
				offset[1] =  -24;
			} else {
				offset[1] = 0;
			}
		} else if (upDown != 0) {
			int re = CheckBlock(tx, ty, false, upDown < 0, 2);
			if (re > 0) {
				offset[0] = 24;
			} else if (re < 0) {
				offset[0] = -24;
			} else {
				offset[0] = 0;
			}
		}
		return offset;
    }
}
