/*
 * Implements the player actor: each instance holds one player's look, mount, pet, weapon effect,
 * PK flags and relation bits, while the static fields hold the locally controlled character's
 * session (currency, selected target, attack and path-following state, duel countdown) shared by
 * every instance. Each frame UpdateMainChar runs Update, then updateControl, which refreshes the
 * selection and calls UpdateCharMove. That method dispatches on m_State to key movement (MoveMC,
 * CheckMoveNewMultiPhy, StartMove), to attack handling (AttTarget, then CheckCanAttTarget, then
 * startCastSkill, with updateAttTarget stepping s_AttackState), or to gathering. SyncAssPosToSrv
 * then reports any drift to the server. Painting runs Paint, then PaintCharMode, then PaintName,
 * and GetModuleTrans remaps sprite module ids by the per-shape transform steps.
 */
package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Most static fields below describe the main character's session and are shared by all instances,
 * so calling an attack or PK method on any instance reads and writes the same values.
 */
public class CPlayer extends CActor implements DATA, Config, IUnitDef
{
   /**
    * Set by updateShortcutKeys when a skill key arrives in a state that cannot cast, provided the
    * skill's MP cost is covered and it is not cooling down.
    */
   public static CSkill s_recordSkill                   = null;
   public static int    s_TeamId                        = -1;
   /**
    * Set to 5 by CheckCanAttTarget when MP is short; Paint draws a UI frame at py-70+tick*3 and
    * decrements the tick, so the frame rises from py-55 at tick 5 to py-67 at tick 1.
    */
   public static int    s_NoMpTick                      = 0;
   static int           s_keyUp                         = 16384;
   static int           s_keyDown                       = 32768;
   static int           s_keyLeft                       = 4096;
   static int           s_keyRight                      = 8192;
   /**
    * Union of the four direction masks, so a single isKeyHold or isKeyPressed test catches any
    * direction.
    */
   static int           s_keyDir                        = s_keyUp | s_keyDown
                                                                | s_keyLeft | s_keyRight;
   // ==========================
   static int           s_CurGatherSkillPoint           = 0;
   static int           s_MaxGatherSkillPoint           = 0;
   // ==========================
   static int           s_LiveSkillMediLV               = 0;
   static int           s_LiveSkillMediProficiency      = 0;
   static int           s_LiveSkillMediNeedExp          = 0;
   static int           s_LiveSkillMiningLV             = 0;
   static int           s_LiveSkillMiningProficiency    = 0;
   static int           s_LiveSkillMiningNeedExp        = 0;
   static int           s_LiveSkillBrewLV               = 0;
   static int           s_LiveSkillBrewProficiency      = 0;
   static int           s_LiveSkillBrewLNeedExp         = 0;
   static int           s_LiveSkillCookLV               = 0;
   static int           s_LiveSkillCookProficiency      = 0;
   static int           s_LiveSkillCookNeedExp          = 0;
   static int           s_LiveSkillMakingLV             = 0;
   static int           s_LiveSkillMakingProficiency    = 0;
   static int           s_LiveSkillMakingNeedExp        = 0;
   static int           s_AccountId                     = 0;
   
   /**
    * Running balances; ParseGold overwrites s_Gold or s_BindGold and reports the signed
    * difference.
    */
   static int           s_Gold;
   static int           s_RmbGold;
   static int           s_BindGold;
   static int           s_DianQuanGold;
   static int           s_YuanQi;
   static long          s_CurExp;
   static long          s_LastExp;
   static int[]         s_Skills;
   
   /**
    * Current target, or null; UpdateSelectedTarget drops it when it dies or leaves the screen,
    * unless a cast is in progress (s_AttackState 3).
    */
   static CActor        s_SelActor                      = null;
   static long          s_CurSelDis                     = 0;
   /**
    * One of the PRO_SEL_TYPE_* values; it limits which actor lists findTarget and
    * UpdateCollisionWithActor draw from.
    */
   public static byte   s_ProSelType;
   public static long   publicCDTime                    = 0;
   /**
    * Keys gathered during attack handling: updateKeyProcessList ORs in each frame's pressed keys
    * and resetKeyProcessList clears them once consumed.
    */
   static int           s_keyToProcess;
   static long          s_PKTimer                       = 0;
   static int           s_PKCenterX;
   static int           s_PKCenterY;
   /**
    * One of the PK_STATE_* values, advanced by PK_UpdateLogic and reset to PK_STATE_NONE by
    * PK_Init.
    */
   static int           s_PKState;
   static int           s_EverydayExChangeOffExpTimes;
   /**
    * True while MoveMC walks the A* path node by node; a state switch to 0 by the main character
    * clears it.
    */
   static boolean       s_StartFindPath;
   /**
    * Start time of the chant, item or gather bar; paintSkillLoadingBar and updateAttTarget measure
    * elapsed time from it.
    */
   static long          s_startLoadingTime;
   static int           s_MissPlaceType;// 任务所指地点的类型
   static int[]         s_MissionList;
   static long[]        s_SkillUseTime;
   /**
    * Skill to cast next, or -1 for none; updateAttTarget leaves battle once this is negative, the
    * animation has ended and the public cooldown has passed.
    */
   static int           s_skillIDToUse                  = -1;
   static int           s_skillAttackAnim               = -1;
   /**
    * Target of the pending or running cast, chosen by AttTarget; it can differ from s_SelActor for
    * self and friend skills.
    */
   static CActor        s_skillTargetActor              = null;
   public static int    s_TeamLeaderID;
   /**
    * A zone id of -1 means no deferred route; otherwise QuitBattleState starts a route to this
    * zone, line and position and then resets it to -1.
    */
   static int           s_QuitBattleToPathFind_ZoneId   = -1;
   static int           s_QuitBattleToPathFind_Lined    = -1;
   public static int    s_GatherTime;
   /**
    * Set only through changeAttState. As used here, 1 means walking to the target, 2 chanting, 3
    * casting and 4 a 3000 ms bar that ends in an item use; 0 is idle.
    */
   static int           s_AttackState                   = 0;
   static short         s_PKCrimePoint;
   /**
    * PK_IsPKOpponent matches either these references or the ids below, so an opponent re-created
    * under a new object still counts.
    */
   static CPlayer       s_PKChallenger;
   static CPlayer       s_PKKeeper;
   static int           s_PKChallengerId;
   static int           s_PKKeeperId;
   /**
    * Time of the last cast; attacks are refused until CSkill.SKILL_PUBLIC_CD_TIME has passed since
    * it.
    */
   static long          s_SkillCastTime;
   /**
    * Index of the next path node to walk, counted down; a negative value means the path is used
    * up.
    */
   static int           s_curPathNode;
   static int           s_pathNodeLen;
   static int           s_QuitBattleToPathFind_X;
   static int           s_QuitBattleToPathFind_Y;
   
   static int           s_petBarNumber;
   /**
    * Counted down once per Paint while the pet is shown; CallBackPet zeroes it.
    */
   static int           s_EffectStrTicker;
   public static final byte  PRO_SEL_TYPE_ALL                = 0;
   public static final byte  PRO_SEL_TYPE_MONSTER            = 1;
   public static final byte  PRO_SEL_TYPE_ENEMY              = 2;
   public static final byte  PRO_SEL_TYPE_SIZE               = 3;
   static final int     K_MAX_BATTLE_TEAM_MEMBER        = 1;
   public static final byte  MAX_LEVEL                       = 70;
   //PK相关状态
   static final int     PK_STATE_NONE                   = 0;
   static final int     PK_STATE_COUNTDOWN              = 1;
   static final int     PK_STATE_PLAYING                = 2;
   static final int     PK_STATE_OB_COUNTDOWN           = 3;
   static final int     PK_STATE_RESULT                 = 4;
   static final int     PK_STATE_END                    = 5;
   
   //关系
   static final int     RLT_NONE                        = 0;
   static final int     RLT_FRIEND                      = 1;
   static final int     RLT_TEAM                        = 2;
   static final int     RLT_GUID                        = 4;
   static final int     RLT_BLACK                       = 8;
   
   //状态
	static int s_States;//账号状态, 0 正常  1 被禁言 2 被踢
	public static final int ACC_STATE_FLAG_CLEAR = 0;
	public static final int ACC_STATE_FLAG_MUTE  = 1;
	public static final int ACC_STATE_FLAG_BANED = 1 << 1;
	//PK消息
	static final int PK_MSG_NONE           = 0;
	static final int PK_MSG_CS_INVITE      = 1;
	static final int PK_MSG_CS_ACCEPT      = 2;
	static final int PK_MSG_CS_REJECT      = 3;
	static final int PK_MSG_CS_BUSY        = 4;
	static final int PK_MSG_CS_OUTBOUND    = 5;
	static final int PK_MSG_SC_INVITE      = 6;
	static final int PK_MSG_SC_BUSY        = 7;
	static final int PK_MSG_SC_REJECTED    = 8;
	static final int PK_MSG_SC_START       = 9;
	static final int PK_MSG_SC_RESULT      = 10;
	static final int PK_MSG_SC_INPK        = 11;
	   //武器类型
	static final int WEAPON_TYPE_NONE  = 0;
	static final int WEAPON_TYPE_SWORD = 1;
	static final int WEAPON_TYPE_HUAN  = 2;
	static final int WEAPON_TYPE_SHAN  = 3;
	static final int WEAPON_TYPE_CHUI  = 4;
	static final int WEAPON_TYPE_COUNT = 4;
	   //动画
	static final int ANIM_PLAYER_MALE_STAND_FRONT      = 0;
	static final int ANIM_PLAYER_MALE_STAND_SIDE       = 1;
	static final int ANIM_PLAYER_MALE_STAND_BACK       = 2;
	static final int ANIM_PLAYER_MALE_RUN_FRONT        = 3;
	static final int ANIM_PLAYER_MALE_RUN_SIDE         = 4;
	static final int ANIM_PLAYER_MALE_RUN_BACK         = 5;
	static final int ANIM_PLAYER_MALE_ATTACK_WEAPON    = 6;
	static final int ANIM_PLAYER_MALE_ATTACK_OFFHAND   = 7;
	static final int ANIM_PLAYER_MALE_ATTACK_RANGE     = 8;
	static final int ANIM_PLAYER_MALE_DEATH            = 9;
	static final int ANIM_PLAYER_MALE_READY            = 10;
	/**
	 * Animation ids are grouped in blocks of 24 per job: getJobAnimOffset multiplies m_Job by
	 * this, so job 2 starts at id 48.
	 */
	static final int ANIM_PLAYER_MALE_ANIM_JOBS_OFFSET = 24;
	   //物理格类型
	public static final int PHY_NONE  = -1;
	public static final int PHY_BLOCK = 0;
	public static final int PHY_A1    = 1;
	public static final int PHY_A2    = 2;
	public static final int PHY_B1    = 3;
	public static final int PHY_B2    = 4;
	public static final int PHY_C1    = 5;
	public static final int PHY_C2    = 6;
	public static final int PHY_D1    = 7;
	public static final int PHY_D2    = 8;
	public static final int PHY_E1    = 9;
	public static final int PHY_E2    = 10;
	public static final int PHY_F1    = 11;
	public static final int PHY_F2    = 12;
	public static final int PHY_G1    = 13;
	public static final int PHY_G2    = 14;
	public static final int PHY_H1    = 15;
	public static final int PHY_H2    = 16;
	public static final int PHY_I1    = 17;
	public static final int PHY_I2    = 18;
	public static final int PHY_I3    = 19;
	public static final int PHY_I4    = 20;
	   //模块类型
	public static final int SHOULDER_MOULD_START_ID = 3;
	public static final int WAIST_MOULD_START_ID = 6;
	public static final int HEAD_MOULD_START_ID = 0;
	public static final int TRANS_MOULD_SIZE = 8;
	   //武器模块ID范围
	public static final int WEAPON_MODULE_START_ID = 248;
	public static final int WEAPON_MODULE_END_ID = 287;
	   //模块mapping类型
	public static final byte SHAPE_SHOULDER = 0;
	public static final byte SHAPE_WAIST    = 1;
	public static final byte SHAPE_HEAD     = 2;
	public static final byte SHAPE_MAX      = 3;
	   //
	String          m_Title;
	int             m_TitleFColor;
	int             m_TitleBColor;
	int             m_NeigongIcon                = -1;
	/**
	 * Compared in updateShortcutKeys so that pressing the key of the active inner skill does not
	 * recast it.
	 */
	int             m_NeigongId                  = -1;
	byte            m_OrgId;
	int             m_IsOnline                   = 1;
	int             m_CurAngryValue              = 0;
	int             m_MaxAngryValue              = 0;
	int             m_CurHp;
	int             m_CurMp;
	int             m_Tili;
	int             m_TiliMax;
	byte            m_Sex;
	String          m_XiuZhenName                = CGame.getNString(173);
	int             m_XiuZhenIcon                = -1;
	byte            m_chairman;
	int             m_guild;
	int             m_kudos;
	/**
	 * Value 2 marks the team leader: IsTeamLeader tests it and PaintName adds a prefix to the
	 * name.
	 */
	byte            m_TeamState;
	/**
	 * Bit set of the RLT_* flags, kept in step with the team and guild lists by the static
	 * relation helpers.
	 */
	int             m_Relations;
	
	/**
	 * 帐号PK相关信息
	 * */
	//帐号PK状态
	
	byte            m_PKState;
	int             m_PKCrimePoint;
	int             m_WulinSW;
	int             m_Maridian;
	
	int             m_Wuxun;
	//骑马
	public int      m_mountType                  = 0;
	/**
	 * Percentage added to the base speed in GetCurSpeed while mounted.
	 */
	public int      m_mountSpeedIncP             = 0;
	public int      m_mountViewProp              = -1;
	/**
	 * Mount animation frame, advanced and wrapped on every paintMount call.
	 */
	int             m_cur_mount_frame             = -1;
	
	/**
	 * Created on the first CallPet and reused by later calls.
	 */
	CPet            m_calledPet                  = null;
	/**
	 * When true, startCastSkill sends the current position with the attack; updateFireKey clears
	 * it and the walk-to-target state sets it.
	 */
	boolean         m_hasMoveBeforeFire          = false;
	
	 /**
	  * Taken from bits 4 to 7 of display value 7; 0 (WEAPON_TYPE_NONE) limits the player to the
	  * default attack.
	  */
	 int           weaponType ;
	 String        m_FactionName;
	 String        m_UnionJob;
	 String        m_Province;
	 String        m_City;
	 String        m_ZoneName;
	 byte          m_Nation;
	 byte           m_pos;
	 byte           m_lineId;
	 byte           m_Job;
	 byte           m_Level;
	 int            m_vipLevel;
	 long           m_Exp;
	 int            m_SaveExp;
	 int            m_AddExp;
	 long           m_MaxExp;
	 int            m_ExpValue;
	 int            m_GuidOffer;
	 /**
	  * Facing saved before UI painting forces direction 2.
	  */
	 int            m_DirInScence;
	 
	 /**
	  * Three transform steps indexed by SHAPE_SHOULDER, SHAPE_WAIST and SHAPE_HEAD; 0 leaves
	  * module ids unchanged.
	  */
	 byte[]         m_ModuleTransPos;
	 CAnimation     m_WeaponEffectAni;
	 int            m_WeaponEffectAniId;
	 int            m_WeaponFlag;
	 /**
	  * GetModuleTrans fills these during sprite painting and PaintCharMode resets them to -100;
	  * paintWeaponEffect draws only when both are positive.
	  */
	 int            m_WeaponPosX;
	 int            m_WeaponPosY;
	 /**
	  * Per-instance countdown or result text for a duel; PK_Paint clears it once COMMON.rollCur
	  * returns to 0.
	  */
	 String         s_PKDrawFlyingStr;
	 /**
	  * 37 property slots. Slot 16 is the speed factor, where 10000 keeps the base speed of 72 (see
	  * GetCurSpeed).
	  */
	 int[]          m_Properties;
	 
	/**
	 * Rate-limited form of the sync below.
	 */
	static void SyncAssPosToSrv()
	{
		SyncAssPosToSrv(true);
	}
	
	/**
	 * Sends a move only when the main character's position differs from the last reported one and,
	 * unless needCheckTime is false, at least 2000 ms have passed since the last report. Example:
	 * a move from (100,100) to (124,100) made 1500 ms after the last report waits until the 2000
	 * ms mark.
	 */
	static void SyncAssPosToSrv(boolean needCheckTime)
	{
		int[] oldPos = CGame.s_MainCharServerPos;
		if (oldPos[0] != CGame.s_MainChar.m_pX || oldPos[1] != CGame.s_MainChar.m_pY)
		{
			if (needCheckTime == false
					|| (CGame.GetSysTime() - CGame.s_MainCharMoveLastTime) >= 2000)
			{
				int tarX = CGame.s_MainChar.m_pX;
				int tarY = CGame.s_MainChar.m_pY;
				// A position inside a blocking cell is never reported; the stored server position
				// stays old, so the next call tries again.
				if (!CActor.CheckPhysical(tarX, tarY))
				{
					CGame.s_NetComm.sendActorMove((short) oldPos[0], (short) oldPos[1],
							(short) tarX, (short) tarY, (short) CGame.s_MainCharMoveDT);
					// Recording the sent position makes later calls compare against it and
					// restarts the 2000 ms window.
					SetAssServerPos();
				}
			}
		}
	}
	
	public CPlayer()
	{
		// Type 0 marks a player: isOnMount and isPlayerWithoutWeapon both require it.
		m_type = 0;
		m_Properties = new int[37];
	}
	
	/**
	 * Ignores indexes outside 0 to 36 and values equal to the stored one. A change to slot 16
	 * restarts an ongoing auto-walk toward the same target, with the time recomputed from the new
	 * speed, so the speed change applies mid-walk.
	 */
	public void SetProperty(int pro, int value)
	{
		if (pro >= 0 && pro < 37)
		{
			if (value != m_Properties[pro])
			{
				m_Properties[pro] = value;
				
				// 速度改变时按新速度重新计算自动行走
				if (pro == 16)
				{
					if (this.IsAutoWalking())
					{
						short dt = GetMoveTime(m_pX, m_pY, m_autoWalkTargetX,
								m_autoWalkTargetY);
						AutoWalking_Start(m_autoWalkTargetX, m_autoWalkTargetY,
								dt);
					}
				}
			}
		}
	}
	
	public boolean IsTeamLeader()
	{
		return(m_TeamState == 2);
	}
	
	public int GetSexAniOff()
	{
		// Animation offset of 12 per sex value, so sex 1 gives offset 12.
		return(m_Sex * 12);
	}
	
	static void SetAssServerPos()
	{
		// Records the main character's position as reported and clears the move delta, so
		// SyncAssPosToSrv has nothing to send until the character moves again.
		CGame.s_MainCharServerPos[0] = CGame.s_MainChar.m_pX;
		CGame.s_MainCharServerPos[1] = CGame.s_MainChar.m_pY;
		CGame.s_MainCharMoveDT = 0;
		CGame.s_MainCharMoveLastTime = CGame.GetSysTime();
	}
	
	static boolean IsMcHasTeam()
	{
		return(s_TeamId != -1);
	}
	
	void SetRelation(int flag)
	{
		m_Relations |= flag;
	}
	
	void FreeRelation(int flag)
	{ 
		// Clears only the given bits; other relations stay set.
		m_Relations = m_Relations & (~flag);
	}
	
	boolean IsFriend()
	{
		return(m_Relations & RLT_FRIEND) != 0;
	}
	
	boolean IsTeamMember()
	{
		return(m_Relations & RLT_TEAM) != 0;
	}
	
	boolean IsGuidMember()
	{
		return(m_Relations & RLT_GUID) != 0;
	}
	
	boolean IsInBlack()
	{
		return(m_Relations & RLT_BLACK) != 0;
	}
	
	boolean IsMustBeShow()
	{
		// True when any of the friend, team or guild bits is set.
		return(IsFriend() || IsTeamMember() || IsGuidMember());
	}
	
	static void ClearTeamMembers()
	{
		// List entries are looked up again by id through ReleaseRelation, so the team bit is
		// cleared on the zone actor, which may be a different object from the list entry.
		for (int i = 0; i < CGame.s_teamList.size(); i++)
		{
			CPlayer temp = (CPlayer) CGame.s_teamList.elementAt(i);
			if (temp != null)
			{
				ReleaseRelation(temp.m_CharId, RLT_TEAM);
			}
		}
		CGame.s_teamList.removeAllElements();
		
		// Empties chat queue 4 and, when that channel is on screen, rebuilds its visible list so
		// no stale team messages remain.
		CChat.s_msgQueHead[4] = 0;
		CChat.s_msgQueEnd[4] = 0;
		CChat.s_isMsgQueFull[4] = false;
		//更新频道列表
		if (CChat.s_tipBarSelected == 4)
		{
			CChat.SetMsgListByChannel(4);
		}
	}
	
	static void ClearGuidMembers()
	{
		CPlayer temp;
		// Same pattern as ClearTeamMembers for the guild bit, which ReleaseRelation pairs with
		// resetting guild id, chairman and offer.
		for (int i = 0; i < CGame.s_GuildList.size(); i++)
		{
			temp = (CPlayer) CGame.s_GuildList.elementAt(i);
			if (temp != null)
			{
				ReleaseRelation(temp.m_CharId, RLT_GUID);
			}
		}
		CGame.s_GuildList.removeAllElements();
	}
	
	public static void RideHorse()
	{
		// Only sends a request to the server; the mounted state itself is applied later through
		// SetMount or rideOnMount.
		if (CGame.s_MainChar.isOnMount() == false)
		{
			if (CGame.s_NetComm != null)
			{
				CGame.s_NetComm.sendRideHorse();
			}
		}
	}
	
	static void ReleaseRelation(int charId, int rlation)
	{
		// Does nothing when no zone actor has this id. Releasing the guild relation also zeroes
		// the guild fields, so PaintName and menus no longer show guild data.
		CPlayer player = CActor.GetPlayerById(charId);
		if (player != null)
		{
			player.FreeRelation(rlation);
			
			if (rlation == RLT_GUID)
			{
				player.m_guild = 0;
				player.m_chairman = 0;
				player.m_GuidOffer = 0;
			}
		}
	}
	
	static void SetTeamWithZoneActor(int charId)
	{
		// Counterpart of ReleaseRelation; it affects only players currently present in the zone.
		CPlayer player = CActor.GetPlayerById(charId);
		if (player != null)
		{
			player.SetRelation(RLT_TEAM);
		}
	}
	
	static void SetGuildWithZoneActor(int charId, int guildId, byte chairMan)
	{
		CPlayer player = CActor.GetPlayerById(charId);
		if (player != null)
		{
			player.SetRelation(RLT_GUID);
			player.m_guild = guildId;
			player.m_chairman = chairMan;
		}
	}
	
	static void RemoveGuidMember(int charId)
	{
		// When the main character leaves, the whole guild list is cleared and the notice emptied;
		// for any other member only that entry is removed and its relation released.
		if (charId == CGame.s_MainChar.m_CharId)
		{
			ClearGuidMembers();
			CGame.updateSysMsg(CGame.getNString(541), true);
			Faction.s_MyGuildNotice = "";
			ClearGuidMembers();
		}
		else
		{
			CPlayer temp = CActor.GetPlayer(CGame.s_GuildList, charId);
			if (temp != null)
			{
				String tip = temp.m_Name + CGame.getNString(542);
				CGame.updateSysMsg(tip, true);
				CActor.RemoveActor(CGame.s_GuildList, charId);
				CPlayer.ReleaseRelation(charId, RLT_GUID);
			}
		}
	}
	
	static void ChangeGuidPosition(int charId, byte pos)
	{
		// Refresh flag 3 is set before the lookup, so the screen refreshes even when the member is
		// not found.
		CGame.s_refreshFlag = 3;
		CPlayer player = CActor.GetPlayer(CGame.s_GuildList, charId);
		if (player != null)
		{
			//帮主的名字
			if (pos == 1)
			{
				// Position 1 records the new guild chair's name; positions 1 to 5 also index
				// GUILD_POS_STR for the announcement.
				Faction.s_MyGuildChair = player.m_Name;
			}
			//变成那种职位
			if (pos > 0 && pos <= 5)
			{
				String tip = player.m_Name + CGame.getNString(543)
						+ StringRes.GUILD_POS_STR[pos];
				CGame.updateSysMsg(tip, true);
			}
			// Both the guild list entry and the zone actor get the position, because they can be
			// separate objects for the same id.
			player.m_chairman = pos;
			player = CActor.GetPlayerById(charId);
			if (player != null)
			{
				player.m_chairman = pos;
			}
		}
	}
	
	static void CheckRelationWithMC(CPlayer actor)
	{
		// Recomputes the guild and team bits purely from membership in the two lists, setting or
		// clearing each, so calling it repeatedly gives the same result.
		if (actor != null)
		{
			//是否是帮派成员
			CPlayer player = CActor.GetPlayer(CGame.s_GuildList,
					actor.m_CharId);
			if (player != null)
			{
				actor.SetRelation(RLT_GUID);
				
			}
			else
			{
				actor.FreeRelation(RLT_GUID);
			}
			
			//是否是队员
			player = CActor.GetPlayer(CGame.s_teamList, actor.m_CharId);
			if (player != null)
			{
				actor.SetRelation(RLT_TEAM);
				// A teammate found while in a duplicate also triggers a formatted system message
				// with the teammate's name.
				if (CGame.inDuplicate)
				{
					CGame.updateSysMsg(Utils.formatString(
							CGame.getNString(544), actor.m_Name), true);
				}
			}
			else
			{
				actor.FreeRelation(RLT_TEAM);
			}
		}
	}
	
	void SetPlayerData(String name, int charId, byte job, byte nation)
	{
		// Uses m_IsHost as the flag for the display effect setup.
		SetPlayerData(name, charId, job, nation, m_IsHost);
	}
	
	void SetPlayerData(String name, int charId, byte job, byte nation,
			boolean haveAddEffect)
	{
		// Must run before the ChangeDisplay loop: SetModuleTrans writes into m_ModuleTransPos and
		// silently skips the write when the array is null.
		InitModuleTrans();
		//记录职业和国家
		m_Job = job;
		m_Nation = nation;
		m_SprId = m_Job;
		_sprite = CSpriteMgr.GetSpr(82);
		SetData(name, charId, 0);
		// Must also precede the loop, because display position 7 calls setWeaponEffect, which uses
		// m_WeaponEffectAni.
		initWeaponEffect();
		// Resets all 13 display positions to 0, which clears the shape transforms and sets weapon
		// type 0.
		for (int i = 0; i < 13; i++)
		{
			ChangeDisplay(i, 0);
		}
		
		InitDisplayEffect(haveAddEffect);
	}
	
	@Override
	void StateSwitch(int newState)
	{
		//玩家死亡音效
		if (m_IsHost && 5 == newState)
		{
			if (m_Sex == 0)
			{
				Sound.startSoundMixer(14, 0, 0);
			}
			else
			{
				Sound.startSoundMixer(13, 0, 0);
			}
		}
		// 非允许骑乘的状态下马
		if (isOnMount() && m_State != 0 && m_State != 3
				&& m_State != 2 && m_State != 4
				&& m_State != 7)
		{
			rideOffMount(true);
		}
		m_State = (byte) newState;
		// The animation always follows the new state through getPlayerStateAnim, replacing any
		// animation set earlier.
		SetAnim(getPlayerStateAnim(m_State));
		
		switch (m_State)
		{
			// State 0 stops auto-walking and sets the pet animation to 0, and for the main
			// character ends path following; state 2 sets pet animation 1; states 5 and 6 reset
			// the main character's attack state, which also dismounts.
			case 0:
				if(this == CGame.s_MainChar)
				{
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
				if(this == CGame.s_MainChar)
				{
					changeAttState(0);
				}
				break;
			default:
				break;
		}
	}
	
	/**
	 * Grows _rect to cover the shown pet and the mount. Any exception leaves _rect as built so
	 * far.
	 */
	int[] GetCollRect()
	{
		try
		{
			if(IsNeedPaintPet())
			{
				m_calledPet.UpdateRect();
				_rect = GLLib.AppendRect(_rect, m_calledPet._rect);
			}
			
			// Screen coordinates throughout this class are (world minus camera) times 2.
			int x = (m_pX - CGame.s_cameraX) * 2;
			int y = (m_pY - CGame.s_cameraY) * 2;

			// Called with no Graphics to get the mount's frame rectangle; each call still advances
			// m_cur_mount_frame by one.
			int mrec[] = paintMount(null, x, y, _flags, true);
			if (mrec != null)
			{
				_rect = GLLib.AppendRect(_rect, mrec);
			}	
		}
		catch(Exception e)
		{
			
		}
		return _rect;
	}

	void PaintCharMode(Graphics g, final int x, final int y, boolean inUi)
	{
		PaintCharMode(g, x, y, inUi, true);
	}
	
	/**
	 * In the UI the figure is forced to face direction 2 with the attack animation; on the map the
	 * real facing is saved first.
	 */
	void PaintCharMode(Graphics g, final int x, final int y, boolean inUi,boolean showWeaponEffect)
	{
		if (inUi)
		{
			SwitchFaceDir(2);
			SetAnim(GetAttackAnimID());
		}
		else
		{
			m_DirInScence = m_Dir; // 记录在场景中的朝向
		}
		paintMount(g, x, y, _flags, false);
		// Set only while PaintSprite runs and reset to null right after.
		ASprite.s_CurShowPlayer = this;

		if(!isOnMount())
		{
			PaintSprite(g, x, y);	
		}
		else
		{
			// A mounted rider is drawn 20 pixels higher, above the mount drawn just before.
			PaintSprite(g, x, y-20);	
		}
		ASprite.s_CurShowPlayer = null;
		if(showWeaponEffect)
		{
			paintWeaponEffect(g);
		}
		// Reset after drawing, so paintWeaponEffect skips the effect on a later paint unless
		// GetModuleTrans records a new weapon position first.
		m_WeaponPosX = -100;
		m_WeaponPosY = -100;
		paintBuffEffects(g, x, y);
		// Buff effects advance here only in the UI; on the map UpdatePlayer and Update advance
		// them.
		if(inUi)
		{
			UpdateBuffEffects();
		}

	}
	
	void paintHurtShaking(Graphics g, final int x, final int y)
	{
		if (Hurt_BeShaking())
		{
			int forceAttOffX = 0;
			int forceAttOffY = 0;
			int hurtX;
			int hurtY;
			if (Hurt_checkHasForceAtt())
			{
				forceAttOffX = 1;
				forceAttOffY = 1;
			}
			if ((GLLib.s_game_currentFrameNB & 0x01) == 0)
			{
				hurtX = x + (0 - forceAttOffX);
				hurtY = y + (-1 - forceAttOffY);
			}
			else
			{
				hurtX = x + (0 + forceAttOffX);
				hurtY = y + (2 + forceAttOffY);
			}
		}
	}
	
	boolean IsNeedPaintPet()
	{
		// Game setting 5 set to 2 hides pets, and state 6 hides the pet of a dead player.
		return CMainMenu.getGameSettingOption(5) != 2
				&& m_State != 6
				&& m_calledPet != null;
	}
	
	@Override
	void Paint(Graphics g, final int x, final int y)
	{
		
		// The incoming position is in world scale relative to the camera and is doubled for
		// drawing.
		int px = x * 2;
		int py = y * 2;
		
		paintHurtShaking(g, px, py);
		paintEffectsButton(g, px, py);
		
		// Drawing order is shadow, selection mark, character with mount, pet, then interface
		// effects, so later items overlay earlier ones.
		CGame.RenderShadow(g, 75, px, py, _flags);
		PaintSelEffect(g, px, py);
		PaintCharMode(g, px, py, false);
		
		if (IsNeedPaintPet())
		{
			m_calledPet.Paint(g);
			// The pet's rectangle is merged in so hit and redraw areas include it.
			_rect = GLLib.AppendRect(_rect, m_calledPet._rect);
			
			if (s_EffectStrTicker > 0)
			{
				// Effect
				s_EffectStrTicker--;
				
				int xx = (m_calledPet.m_pX - CGame.s_cameraX) * 2;
				int yy = (m_calledPet.m_pY - CGame.s_cameraY) * 2;
				
				int nameX;
				int nameY;
				if (_flags == 1)
				{
					nameX = xx - 60;
				}
				else
				{
					nameX = xx + 30;
				}
				if (m_calledPet.m_petViewId != 2
						&& m_calledPet.m_petViewId != 4)
				{
					nameY = yy - 120;
				}
			}
		}
		paintEffectsInterface(g, px, py);
		//绘制蓝不足
		if(m_IsHost&&s_NoMpTick>0)
		{
			CGame.s_sprUi.PaintFrame(g, 100, px-25, py-70+s_NoMpTick*3, 0);
			s_NoMpTick--;
		}
	}
	
	void PaintName(Graphics g, final int x, final int y)
	{
		PaintName(g, x, y, true);
	}
	
	void PaintName(Graphics g, final int x, final int y, boolean isOnMap)
	{
		
		// The name is drawn only for the selected actor or when game setting 3 is not 2.
		if (s_SelActor == this || CMainMenu.getGameSettingOption(3) != 2)
		{
			// Later color rules override earlier ones: default white on gray, cyan for the host,
			// yellow for teammates, then PK state 2, enemy PK players, crime points for the same
			// nation, and finally green for PK state 0. A teammate with PK state 0 therefore shows
			// green.
			int c = 0xFFFFFF;
			int bc = 0x3D3D3D;
			
			int m_TitleFColor = this.m_TitleFColor;
			int m_TitleBColor = this.m_TitleBColor;
			//主角或队员名字颜色
			if (m_IsHost || IsTeamMember())
			{
				 c = 0x80FFFF;
				 bc = 0;
				 if (IsTeamMember())
				{
					c = 0xF0FF70;
					bc = 0;
				}
			}
			if (m_PKState == 2)
			{
				c = 0xC8C800;
			}
			
			if (CheckTargetIsEnemy(this) && m_PKState != 0)
			{
				c = 0xFFFFFF;
				bc = 0xA50000;
			}
			
			//杀戮值
			if(CGame.s_MainChar.m_Nation==m_Nation){
			// For the same nation, 1 to 10 crime points give light red and more than 10 give red;
			// 0 or negative points leave the color unchanged.
			if (m_PKCrimePoint <= 10 && m_PKCrimePoint > 0)
			{
				c = 0xDC6464;
			}
			else if (m_PKCrimePoint > 10)
			{
				c = 0xFF0000;
			}
			}
			if (m_PKState == 0)
			{
				c = 0x49B049; 
			}
			
			//称号
			if (m_Title != null && isOnMap)
			{
				// The title sits one font height above the name line, which is 138 pixels above
				// the feet on the map.
				int offsetY = -138 - CGame.SYS_FONT_HEIGHT;
				COMMON.PaintBorderSysFont(g, m_Title, x, y + offsetY, m_TitleFColor,
						m_TitleBColor);
			}
			
			String ss = m_Name;
			
			// 队长名字前缀
			if (m_TeamState == 2)
			{
				String leaderPrefix = CGame.getNString(545);
				ss = leaderPrefix + m_Name;
			}
			int offsetYN = 0;
			if (isOnMap)
			{
				offsetYN = -138;
			}
			PaintBorderSysFontName:
			{
				COMMON.PaintBorderSysFont(g, ss, x, y + offsetYN, c, bc);
			}
			// 修真等级
			if (m_XiuZhenIcon != -1)
			{
				// The cultivation icon goes left of the centered name: half the name width plus 30
				// pixels from x.
				int offX = CGame.SYS_FONT_PLAIN.substringWidth(ss, 0, ss.length()) / 2;
				CSpriteMgr.GetSpr(27).PaintFrame(m_XiuZhenIcon, x - offX - 30, y - 138, 0);
			}
			// 伙伴名称
			if (isOnMap
					&& m_calledPet != null
					&& CMainMenu.getGameSettingOption(5) == 0)
			{
				if(s_SelActor == this)
				{
					m_calledPet.PaintPetName(g, c, bc);
				}
				else
				{
					CMainMenu.getGameSettingOption(3);
				}
				
			}
		}
	}
	
	void UpdatePetLogic()
	{
		if (m_calledPet != null && m_calledPet._sprite != null)
		{
			// The pet first takes the owner's position, facing and flags, then applies its own
			// offset: with flag 1 the x offset is subtracted, otherwise added; the y offset is
			// always subtracted. Example: owner at x 200, offset 10 and flag 1 put the pet at 190.
			m_calledPet.m_pX = m_pX;
			m_calledPet.m_pY = m_pY;
			m_calledPet._flags = _flags;
			m_calledPet.m_dir = m_Dir;
			m_calledPet.UpdatePetPos();
			m_calledPet.UpdateSpriteAnim();
			if (m_calledPet._flags == 1)
				m_calledPet.m_pX -= m_calledPet.m_petPosOffsetX;
			else
				m_calledPet.m_pX += m_calledPet.m_petPosOffsetX;
			m_calledPet.m_pY -= m_calledPet.m_petPosOffsetY;
		}
	}
	
	void UpdatePlayer()
	{
		UpdatePetLogic();
		// In state 6 the death animation is held on its last frame every frame.
		if (m_State == 6)
		{
			SetAnim(getPlayerStateAnim(6));
			int currentFrameID = _sprite.GetAFrames(_nCrtAnim) - 1;
			_nCrtAFrame = currentFrameID;
		}
		// A dead player not already in state 5 goes straight to state 6, with no death animation.
		if (isDead() && m_State != 5)
		{
			StateSwitch(6);
			InitDisplayEffect();
		}
		// Outside walking states 2 and 3, states 5 and 4 play once and then move on to 6 and 0;
		// other states except 6 loop their animation.
		if (m_State != 2 && m_State != 3)
		{
			if (m_State == 5)
			{
				//死亡动画不能循环
				UpdateSpriteAnim(false);
				if (isAnimEnd())
				{
					StateSwitch(6);
					InitDisplayEffect();
				}
			}
			else if (m_State == 4)
			{
				UpdateSpriteAnim(false);
				if (isAnimEnd())
				{
					StateSwitch(0);
				}
			}
			else if (m_State != 6)
			{
				UpdateSpriteAnim(true);
			}
		}
		else
		{
			// In states 2 and 3 the walk advances while auto-walking, and once it ends the player
			// returns to state 0.
			boolean isRun = true;
			if (IsAutoWalking())
			{
				AutoWalking_Update();
				updateMove();
			}
			else
			{
				StateSwitch(0);
			}
			UpdateSpriteAnim(isRun);
		}
		updateWeaponEffect();

		UpdateBuffEffects();

		EffectUpdate();
	}
	
	static void ExcuteMainCharDead()
	{
		// Enters sub state 23 unless sub state 29 is active, then ends any duel, effects and
		// battle.
		CGame.s_MainChar.StateSwitch(6);
		if (!CGame.CurSubStateIs(29))
		{
			CGame.SetSubState(23);
		}
		//取消PK状态
		CGame.s_MainChar.PK_Stop();
		CGame.s_MainChar.EffectInit();
		CGame.BattleInit();
	}
	
	void Update()
	{
		// Automatic supply use (kinds 0 and 1) runs only while alive.
		if(!isDead())
		{
		AutoUseSupply(0);
		AutoUseSupply(1);
		}
		if (m_State == 5)
		{
			//死亡动画不能循环
			UpdateSpriteAnim(false);
			if (isAnimEnd())
			{
				ExcuteMainCharDead();
			}
		}
		else
		{
			// Being in state 6 with positive HP means a revive, so the player goes back to idle.
			if((m_State==6)&&(GetHP()>0))
			{
				StateSwitch(0);
			}
			// In sub state 30, death is processed once 8000 ms have passed since
			// CGame.batDeadTime; until then the animation keeps looping.
			if(isDead()&&CGame.CurSubStateIs(30)
					&&(CGame.GetSysTime()-CGame.batDeadTime)>8000)
			{
				ExcuteMainCharDead();
			}
			else
			{
				UpdateSpriteAnim(true);	
			}

			UpdatePetLogic();
			updateWeaponEffect();
			
			UpdateBuffEffects();
			
			EffectUpdate();
		}
	}
	
	void UpdateCharMove(boolean toProcessKeyEvent)
	{
		// In idle or walking, the walk-to-target attack state takes over movement only while a
		// weapon is equipped.
		if (m_State == 0 || m_State == 2)
		{
			if (s_AttackState == 1 && !isWithoutWeapon())
			{
				updateAttTarget(toProcessKeyEvent);
			}
			else
			{
				MoveMC(toProcessKeyEvent);
			}
		}
		else if (m_State == 6)
		{
			SetAnim(getPlayerStateAnim(6));
			int currentFrameID = _sprite.GetAFrames(_nCrtAnim) - 1;
			_nCrtAFrame = currentFrameID;
		}
		else if (m_State == 8)
		{
			{
				// While gathering (state 8), any direction input cancels the gather.
				int leftRight = 0;
				int upDown = 0;
				if (CGame.isKeyHold(s_keyLeft)
						|| CGame.isKeyPressed(s_keyLeft)
						|| CGame.isKeyDoublePressed(s_keyLeft))
				{
					leftRight = -1;
				}
				else if (CGame.isKeyHold(s_keyRight)
						|| CGame.isKeyPressed(s_keyRight)
						|| CGame.isKeyDoublePressed(s_keyRight))
				{
					leftRight = 1;
				}
				
				if (CGame.isKeyHold(s_keyUp) || CGame.isKeyPressed(s_keyUp)
						|| CGame.isKeyDoublePressed(s_keyUp))
				{
					upDown = -1;
				}
				else if (CGame.isKeyHold(s_keyDown)
						|| CGame.isKeyPressed(s_keyDown)
						|| CGame.isKeyDoublePressed(s_keyDown))
				{
					upDown = 1;
				}
				// 方向键打断采集
				if (leftRight != 0 || upDown != 0)
				{
					CGame.s_MainChar.StopGather(true);
				}
			}
		}
		else if (m_State == 4 || m_State == 7)
		{
			// When the attack animation of state 4 ends the player moves to ready state 7, and
			// leaves battle at once unless auto-attack or auto-fight is on.
			if(m_State == 4 && isAnimEnd())
			{
				StateSwitch(7);
				if (!CGame.s_autoAttack && !CGame.s_autoFight)
				{
					QuitBattleState();
				}
			}
			updateAttTarget(toProcessKeyEvent);
			
			// Any direction input turns auto-fight off.
			if (CGame.s_autoFight && toProcessKeyEvent)
			{
				int leftRight = 0;
				int upDown = 0;
				if (CGame.isKeyHold(s_keyLeft)
						|| CGame.isKeyPressed(s_keyLeft)
						|| CGame.isKeyDoublePressed(s_keyLeft))
				{
					leftRight = -1;
				}
				else if (CGame.isKeyHold(s_keyRight)
						|| CGame.isKeyPressed(s_keyRight)
						|| CGame.isKeyDoublePressed(s_keyRight))
				{
					leftRight = 1;
				}
				
				if (CGame.isKeyHold(s_keyUp) || CGame.isKeyPressed(s_keyUp)
						|| CGame.isKeyDoublePressed(s_keyUp))
				{
					upDown = -1;
				}
				else if (CGame.isKeyHold(s_keyDown)
						|| CGame.isKeyPressed(s_keyDown)
						|| CGame.isKeyDoublePressed(s_keyDown))
				{
					upDown = 1;
				}
				if (leftRight != 0 || upDown != 0)
				{
					CGame.s_autoFight = false;
				}
			}
		}
		else if (isAnimEnd())
		{
			StateSwitch(0);
		}
		// 处理开火键
		if (toProcessKeyEvent)
		{
			// Fire input is ignored while the attack animation of state 4 plays.
			if (m_State != 4
					&& CGame.isKeyPressed(65536))
			{
				updateFireKey();
			}
			
			// Refresh flag 3 is raised only when a shortcut actually cast a skill.
			if (updateShortcutKeys(CGame.s_KeyPressed))
			{
				CGame.s_gamePlayRefreshFlag = 3;
			}
		}
		// 处理自动战斗
		if (CGame.s_autoFight)
		{
			/*
			 * 如果没有选定敌对目标, 先选怪物, 再选敌对玩家
			 */
			if (s_SelActor == null || !CheckTargetIsEnemy(s_SelActor))
			{
				// With selection type ALL, monsters are tried first and enemy players second, then
				// the setting is restored; the attack starts only from idle state 0 against an
				// enemy.
				byte temp = s_ProSelType;
				if (temp == PRO_SEL_TYPE_ALL)
				{
					s_ProSelType = PRO_SEL_TYPE_MONSTER;
					SelectTarget();
					if (s_SelActor == null || !CheckTargetIsEnemy(s_SelActor))
					{
						s_ProSelType = PRO_SEL_TYPE_ENEMY;
						SelectTarget();
					}
					s_ProSelType = temp;
				}
				else
				{
					SelectTarget();
				}
			}
			if (s_SelActor != null && CGame.s_MainChar.m_State == 0
					&& CActor.CheckTargetIsEnemy(s_SelActor))
			{
				CGame.s_MainChar.AttTarget(CSkill.GetDefaultSkill());
			}
		}
		// Key mask 1 sends the same all -1 attack message QuitBattleState sends and, when not
		// auto-walking, cycles to the next target.
		if (toProcessKeyEvent && CGame.isKeyPressed(1))
		{
			CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
			if( !IsAutoWalking() )
			{
				ChangeTarget();
			}
		}
	}
	
	/**
	 * A new path node or key step is taken only when no auto-walk is running, so each node or step
	 * finishes before the next begins.
	 */
	void MoveMC(boolean toProcessKeyEvent)
	{
		// 处理按键移动
		if (!IsAutoWalking())
		{
			// A* 寻路
			if (s_StartFindPath)
			{
				// Direction, fire or key 1 input cancels path following and cross-map routing.
				if (toProcessKeyEvent)
				{
					// 按任意方向键或攻击键，停止自动寻路
					if (CGame.isKeyHold(s_keyDir) || CGame.isKeyPressed(s_keyDir)
							|| CGame.isKeyHold(65536)
							|| CGame.isKeyPressed(65536) || CGame.isKeyHold(1)
							|| CGame.isKeyPressed(1))
					{
						s_StartFindPath = false;
						CGame.endCrossMapRouting();
					}
				}
				// When the path is used up, cross-map routing ends only if no destination zone is
				// set or the destination is this zone; a pending fire command queued by
				// updateFireKey then runs on arrival.
				if (s_curPathNode < 0)
				{
					s_StartFindPath = false;
					petStateSwitch(0);
                    if( CGame.s_destZoneId ==-1 || CGame.s_destZoneId == CGame.s_ZoneId )
                    {
                        CGame.endCrossMapRouting();
                    }
                    
					if( CGame.isPathFindEndCmd )
					{
						updateFireKey();
					    CGame.isPathFindEndCmd = false;
					}
					return;
				}
				if (m_State == 0)
					StateSwitch(2);
					                  
				// Path nodes are tile indexes converted to tile centers with 24-pixel tiles: tile
				// (3,5) becomes (84,132).
				int tx = CGame.pathFind.PathFinding_GetPathPositionX(s_curPathNode);
				int ty = CGame.pathFind.PathFinding_GetPathPositionY(s_curPathNode);
				
				// 取格子中点
				tx = 24 * tx + 12;
				ty = 24 * ty + 12;

				StartMove(tx, ty);
				StateSwitch(2);
				s_curPathNode--;
				Utils.debugMove("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@  PATHELEN "+s_pathNodeLen+"  CUR NODE = "+s_curPathNode+
						"    HERO FORCE TO  XX  = "+m_pX+"   YY = "+m_pY+" TARG TX = "+tx+"   TARGY Ty = "+ty);
			}
			else if (!Buff_CheckHasType(8)
					&& ! Buff_CheckHasType(16)
					&& (CGame.isKeyHold(s_keyDir)
							|| CGame.isKeyPressed(s_keyDir)
							|| m_WalkMission 
							|| CGame.isKeyDoublePressed(s_keyDir)) &&
							toProcessKeyEvent)
			{
				// Manual steps are blocked by buff types 8 and 16; during the four-way tutorial,
				// touch rectangles on screen also count as direction input.
				m_WalkMission = false;
				// 根据按键设定方向
				int leftRight = 0;
				int upDown = 0;
				if(CGame.hasPress4Miss && !CGame.CurSubStateIs(10))
				{
					if (CGame.isKeyHold(s_keyLeft) || CGame.isKeyPressed(s_keyLeft) || CGame.pointerInRect(216, 149, 50, 31))
					{
						leftRight = -1;
					}
					else if (CGame.isKeyHold(s_keyRight) || CGame.isKeyPressed(s_keyRight) || CGame.pointerInRect(371, 150, 50, 31))
					{
						leftRight = 1;
					}

					if (CGame.isKeyHold(s_keyUp) || CGame.isKeyPressed(s_keyUp) || CGame.pointerInRect(293, 89, 50, 31))
					{
						upDown = -1;
					}
					else if (CGame.isKeyHold(s_keyDown) || CGame.isKeyPressed(s_keyDown) || CGame.pointerInRect(293, 220, 50, 31))
					{
						upDown = 1;
					}				
				}
				else
				{
					if (CGame.isKeyHold(s_keyLeft)
						|| CGame.isKeyPressed(s_keyLeft)
						|| CGame.isKeyDoublePressed(s_keyLeft))
					{
						leftRight = -1;
					}
					else if (CGame.isKeyHold(s_keyRight)
							|| CGame.isKeyPressed(s_keyRight)
							|| CGame.isKeyDoublePressed(s_keyRight))
					{
						leftRight = 1;
					}
	
					if (CGame.isKeyHold(s_keyUp) || CGame.isKeyPressed(s_keyUp)
							|| CGame.isKeyDoublePressed(s_keyUp))
					{
						upDown = -1;
					}
					else if (CGame.isKeyHold(s_keyDown)
							|| CGame.isKeyPressed(s_keyDown)
							|| CGame.isKeyDoublePressed(s_keyDown))
					{
						upDown = 1;
					}
				}
				if (leftRight != 0 || upDown != 0)
				{
					CGame.s_autoFight = false;
				}
				// Each step goes through CheckMoveNewMultiPhy, which handles blocking and slope
				// cells before walking.
				final int srcX = m_pX;
				final int srcY = m_pY;
	            CheckMoveNewMultiPhy(leftRight, upDown);
	            
			}
			else if (m_State == 2)
			{
				StateSwitch(0);
			} 
		}
		// 处理自动移动
		if (IsAutoWalking())
		{
			// While walking, nearby actors can be auto-selected and open doors in reach are
			// triggered.
			AutoWalking_Update();
			updateMove();
			// 自动寻路碰撞检测
			UpdateCollisionWithActor();
			UpdateCollisionWithDoors();
		}
	}
	
	public int GetCurSpeed()
	{
		// The speed is in the fixed-point format of Utils.I2F: I2F(72) scaled by property 16 over
		// 10000, so 10000 gives I2F(72) and 12000 gives 1.2 times that. A mount then adds its
		// percentage, so 50 gives 1.5 times.
		int baseSpeed = 72;
		int speed = Utils.I2F(baseSpeed) * m_Properties[16] / 10000;
		//坐骑加速计算
		int speed_add = 0;
		if(isOnMount( ))
		{
			int speedInc = getMountSpeedIncP();
			speed_add += ((speed * speedInc) / 100);
			Utils.debugMove(CGame.getNString(546)+speedInc+"%");
		}
		
		speed+=speed_add;
		return speed;
	}
	
	public static void UpdateCollisionWithActor()
	{
		// Skipped while an arrival command is pending, and during battle while a target is
		// selected.
		if( !CGame.isPathFindEndCmd &&
		   (!CGame.battleState || s_SelActor == null) )
		{
			switch (s_ProSelType)
			{
				//只能选择怪物
				case PRO_SEL_TYPE_MONSTER:
					CollisionWithActorList(CActor.s_MonsterList, true);
					break;
				//敌对玩家
				case PRO_SEL_TYPE_ENEMY:
					CollisionWithActorList(CActor.s_PlayerList, true);
					break;
				//npc, 玩家, 怪
				case PRO_SEL_TYPE_ALL:
					// Type ALL checks NPCs, then players, then monsters, and stops at the first
					// list that yields a candidate.
					if (CollisionWithActorList(CActor.s_NpcList, false))
						break;
					if (CollisionWithActorList(CActor.s_PlayerList, false))
						break;
					if (CollisionWithActorList(CActor.s_MonsterList, false))
						break;
					break;
			}
		}
		
	}
	
	public static boolean CollisionWithActorList(Vector v, boolean isEnemy)
	{
		// Picks the closest actor within 48 pixels that is on screen, in this zone, alive,
		// visible, not the host, selectable if an NPC, and an enemy when isEnemy is set. On equal
		// distance the earlier entry wins.
		int count = v.size();
		CActor miniDestActor = null;
		
		for ( int i = 0; i < count; i++ )
		{
			CActor ac = ((CActor) (v.elementAt(i)));
			if ( ac == null )
				continue;
			if (ac != null
					&& CGame.s_ActorList_onScreen.contains(ac)
					&& ac.m_ZoneId == CGame.s_ZoneId
					// 不是自己
					&& (ac.m_IsHost == false) && (ac.isDead() == false)
					// 不是隐形的
					&& (ac.m_invisible == false)
					// 可选中
					&& (ac.IsNpc() == false || ((CNpc) ac).CanNpcBeSelected())
					&& CGame.s_MainChar.isInRange(ac.m_pX, ac.m_pY, 48)
					&& ((isEnemy && CActor.CheckTargetIsEnemy(ac)) || !isEnemy))
			{
				if (miniDestActor == null)
				{
					miniDestActor = ac;
				}
				else if (CGame.s_MainChar
						.GetTargetDistancePow( miniDestActor.m_pX, miniDestActor.m_pY )
						> CGame.s_MainChar.GetTargetDistancePow(ac.m_pX, ac.m_pY))
				{
					miniDestActor = ac;
				}
			}
		}
		
		// The winner replaces the selection. An NPC found while path following, with the path used
		// up, a mission place type set and within 24 pixels, becomes the chat target and ends the
		// route; place type 3 skips the chat.
		if (miniDestActor != null)
		{
			s_SelActor = miniDestActor;
			//寻路中碰到的是npc则提前停下开启对话
			if( s_SelActor != null && s_SelActor.IsNpc() && s_StartFindPath )
			{
				CNpc selNpc = (CNpc)s_SelActor;
				if( selNpc != null && CGame.s_MainChar != null )
				{
					if (s_curPathNode < 0 && s_MissPlaceType != 0)
					{
						// 检查与NPC的距离
						if (CGame.s_MainChar.isInRange(selNpc.m_pX, selNpc.m_pY, 24))
						{
							CGame.m_targActor = s_SelActor;
							if (s_MissPlaceType != 3)
							{
								CGame.initNpcChat();
							}
							s_StartFindPath = false;
							s_MissPlaceType = 0;
							CGame.endCrossMapRouting();
						}						
					}					
				}
			}
			return true;
		}
		else
			return false;
	}
	
	public static boolean UpdateCollisionWithDoors()
	{
		// 自动寻路碰撞到传送门
		if (CGame.s_TransDoor != null)
		{
			// 检查是否还在进入的范围内
			if (!CGame.s_MainChar.isInRange(CGame.s_TransDoor.m_pX, CGame.s_TransDoor.m_pY,
					48))
			{
				CGame.s_TransDoor = null;
			}
		}
		else
		{
			int len = CGame.s_GroundObjects.size();
			for (int i = 0; i < len; i++)
			{
				GroundObject obj = (GroundObject) CGame.s_GroundObjects
						.elementAt(i);
				// Ground objects of type 4 are the doors, as the cast to CTransDoor shows; only
				// open ones within 48 pixels trigger.
				if (obj.m_type == 4 && obj != null
						&& CGame.s_MainChar.isInRange(obj.m_pX, obj.m_pY, 48)
						&& ((CTransDoor) obj).m_IsOpened)
				{
					CGame.s_TransDoor = ((CTransDoor) obj);
					// 副本门
					if (CGame.s_TransDoor.m_DoorType == 1)
					{
						//无副本等级需要申请
						if (CGame.duplicateLevelNum == 0)
						{
							CGame.s_NetComm
									.sendAtCouterPartPos(CGame.s_TransDoor.m_nextZone);
							CGame.showWait(3);
						}
						else
						{
							CGame.InitDuplicateMenu();
						}
					}
					else if (CGame.s_TransDoor.m_DoorType == 2)
					{
						CGame.s_NetComm.sendApplyChangeCounterPart(
								CGame.s_TransDoor.m_nextZone, null);
					} // 常规地图传送
					else if (!CGame.s_TransDoor.IsNeedAskEntray())
					{
						CGame.convectionToMap();
					}
					else
					{
						if (!CGame.s_isCrossMapPathFinding)
						{
							CGame.PushSubState(20);
						}
						else if (CGame.CrossMapCanEnterDoor())
						{
							CGame.showWait();
							CGame.convectionToMap();
						}
					}
				}
			}
		}
		// The result is false on every path.
		return false;
	}
	
	public void CheckMove(int leftRight, int upDown, int newX, int newY)
	{
		if (leftRight != 0 || upDown != 0)
		{
			if (isOnMount()) {}
			if (isOnMount()) {}
			
			{
			
				// Probe points lead the feet by 5 pixels horizontally and 3 vertically in the move
				// direction, and the offsets are removed again before walking.
				final int srcX = m_pX + 5 * leftRight;
				final int srcY = m_pY + 3 * upDown;// 因为玩家的y中点在脚上，为了判断更准需要额外加3

				final int destX = newX + 5 * leftRight;
				final int destY = newY + 3 * upDown;

				int newTargetX = srcX;
				int newTargetY = srcY;
				int step = 24;
				
				// A diagonal step scales 24 by a fixed-point factor through Utils.F_Mul; a
				// straight step is one 24-pixel tile.
				if (leftRight != 0 && upDown != 0)// 斜方向的步长
					step = Utils.F2I(Utils.F_Mul(180, Utils
							.I2F(24)));
				
				while (true)
				{
					// 到达或越过目标坐标
					if ((newTargetX == destX && newTargetY == destY)
							|| (leftRight > 0 && newTargetX > destX)
							|| (leftRight < 0 && newTargetX < destX)
							|| (upDown > 0 && newTargetY > destY)
							|| (upDown < 0 && newTargetY < destY))
					{
						newTargetX = destX;
						newTargetY = destY;
						break;
					}
					newTargetX += leftRight * step;
					newTargetY += upDown * step;
				
					// Diagonal moves also probe the two axis-aligned corners, so the path does not
					// slip between two blocked cells that only touch at a corner.
					boolean needAdjust = CheckPhysical(newTargetX, newTargetY);
					// 对角线碰撞检测
					if (!needAdjust && leftRight != 0 && upDown != 0 )
					{
						needAdjust |= CheckPhysical(newTargetX - leftRight * 2 * 5,
								newTargetY - upDown * 2 * 3);
						needAdjust |= CheckPhysical(newTargetX, newTargetY - upDown
								* 2 * 3);
						needAdjust |= CheckPhysical(newTargetX - leftRight * 2
								* 5, newTargetY);
					}
					// 碰到障碍(x,y)
					if (needAdjust)
					{
						// On a hit the target snaps to 3 pixels inside the previous tile: moving
						// right into x 100 gives (100/24)*24-3 = 93; moving left into x 100 gives
						// 5*24+3 = 123.
						if (leftRight < 0)
						{
							newTargetX = (newTargetX / 24 + 1)
									* 24 + 3;
						}
						else if (leftRight > 0)
						{
							newTargetX = (newTargetX / 24)
									* 24 - 3;
						}
						if (upDown < 0)
						{
							newTargetY = (newTargetY / 24 + 1)
									* 24 + 3;
						}
						else if (upDown > 0)
						{
							newTargetY = (newTargetY / 24)
									* 24 - 3;
						}
						break;
					}
				}
				newTargetX = newTargetX - leftRight * 5;
				newTargetY = newTargetY - upDown * 3;
				// 目标坐标与原地坐标相同，则取消移动
				if (newTargetX == m_pX && newTargetY == m_pY)
				{
					return;
				}

				short dt;
				// Time scales 333 ms by the fraction of the requested distance actually covered:
				// half the distance gives 166 ms, and the minimum is 1 ms.
				if(leftRight != 0)
					dt = (short) ( ((newTargetX - m_pX) * 333) / (newX-m_pX));
				else
					dt = (short) ( ((newTargetY - m_pY) * 333) / (newY-m_pY));				
				if(dt <= 0) 
					dt = 1;				
				CGame.isPathFindEndCmd = false;
				AutoWalking_Start(newTargetX, newTargetY,dt);
				StateSwitch(2);
			}
		}
	}
	
	/**
	 * 解析并更新金币数 @param curGold 更新后的金币数 @param isBind
	 * 是否是绑定金币
	 */
	public static void ParseGold(int curGold, boolean isBind) 
	{
		// Reports the signed change against the previous balance and stores the new one. Example:
		// s_Gold 100 and curGold 80 report "-20"; no message appears when the value is unchanged.
		String tips = CGame.getNString(487);
		
		int dis;
		if (isBind)
		{
			tips = CGame.getNString(494);
			dis = curGold - s_BindGold;//有可能是负数
			s_BindGold = curGold;//保存最新
		}
		else
		{
			dis = curGold - s_Gold;
			s_Gold = curGold;
		}

		if (dis != 0)
		{
			StringBuffer sb = new StringBuffer();
			sb.append(tips);
			if (dis > 0)
			{
				sb.append("+" + dis);
			}
			else
			{
				//负数本身就带“-”了
				sb.append(dis + "");
			}
			CGame.updateSysMsg(sb.toString(), true);
		}
	}
	
	static boolean hasBeenBaned()
	{
		return ((s_States & ACC_STATE_FLAG_BANED) != 0);
	}
	
	static boolean hasBeenMuted()
	{
		return ((s_States & ACC_STATE_FLAG_MUTE) != 0);
	}
	
	void StartFire()
	{
		// Falls back to the default skill when no auto skill is set.
		CSkill att = CSkill.GetAutoSkill();
		if (att == null)
		{
			att = CSkill.GetSkill(CSkill.GetDefaultSkillId());
		}
		AttTarget(att);
	}
	
	public void updateFireKey()
	{
		// With nothing selected the key only picks the nearest target.
		if (s_SelActor == null)
		{
			SelectTarget();
		}
		else
		{
			m_hasMoveBeforeFire = false;
			
			switch (s_SelActor.m_type)
			{
				// Type 0 (player): enemies are attacked from idle; others become the menu target,
				// and the player menu opens only outside a duel.
				case 0:
					if (CheckTargetIsEnemy(s_SelActor))
					{
						// 开始攻击
						if (m_State == 0)
						{
							StartFire();
						}
					}
					else
					{ // 打开菜单
						
						CGame.m_targActor = s_SelActor;
						if (!PK_IsInPK())
						{
							CGame.InitPlayerMenu(0);
						}
					}
					break;
				
				case 1:
				if (m_State == 0
						&& CActor.CheckTargetIsEnemy(s_SelActor))
			    	{
						StartFire();
					}
				break;
			
				// Type 2 (NPC): a collectable NPC out of reach starts a path to it with
				// isPathFindEndCmd set, so MoveMC calls this method again on arrival; otherwise
				// the chat opens and routing stops.
				case 2:
					//能采集的NPC不在范围内时，寻路走过去
					if( ((CNpc)s_SelActor).IsItemCollectNpc()
							&& ((CNpc)s_SelActor).m_invisible == false
							&& !isInRange(s_SelActor.m_pX, s_SelActor.m_pY, 48) )
					{
						CGame.activePathFind(m_ZoneId, s_SelActor.m_pX, s_SelActor.m_pY, false);
						CGame.isPathFindEndCmd = true;
						StateSwitch(2);
					}
					else
					{
						CGame.m_targActor = s_SelActor;
						// 和NPC对话
						CGame.initNpcChat();
						//手动触碰关闭自动寻路
						s_StartFindPath = false;
						CGame.endCrossMapRouting();
					}
					break;
			}
		}
	}
	
	static boolean SelectTarget(CActor target)
	{
		// Rejects null, other-zone, dead targets and the main character; returns whether the
		// selection changed.
		if ( target != null && target.m_ZoneId == CGame.s_MainChar.m_ZoneId && target != CGame.s_MainChar && target.isDead()==false )
		{
			s_SelActor = target;
			return true;
		}
		return false;
	}
	
	static void DisselectTarget()
	{
		s_SelActor = null;
		CGame.m_targActor = null;
	}
	
	static void UpdateSelectedTarget()
	{
		// A selection that dies or leaves the screen is kept during a cast (state 3) so the cast
		// can finish; otherwise it is dropped and any battle is left.
		if (s_SelActor == null)
		{
			s_CurSelDis = 0;
		}
		else if ((s_SelActor.isDead() || !s_SelActor.onScreenTest())
				&& s_AttackState != 3)
		{
			// 取消选定目标
			s_SelActor = null;
			if (s_AttackState != 0)
				CGame.s_MainChar.QuitBattleState();
		}
	}
	
	static void SelectTarget()
	{
		// Repeated calls step through candidates by distance (see getNearest).
		s_SelActor = findTarget(s_SelActor,-1);
	}
	
	static CActor SelectMonsterTarget()
	{
		CActor actor;
		Vector actorList = new Vector();
		for ( int i = 0; i < CActor.s_MonsterList.size(); i++ )
		{
			actor = (CActor) CActor.s_MonsterList.elementAt(i);
			if (actor != null && CheckTargetIsEnemy(actor)
					&& actor.onScreenTest() && !actor.isDead()
					&& !actor.m_invisible)
			{
				actorList.addElement(actor);
			}
		}
		CActor curSelActor;
		int count = actorList.size();
		curSelActor = getNearest(actorList);
		return curSelActor;
	}
	
	static void ChangeTarget()
	{
		s_SelActor = findTarget(s_SelActor,-1);
		// Resets to idle unless gathering.
		if(CGame.s_MainChar.m_State != 8) CGame.s_MainChar.StateSwitch(0);
	}
	
	static boolean isInMyBack(CActor tarActor)
	{
		int dx = CGame.s_MainChar.m_pX - tarActor.m_pX;
		return false;
	}
	
	static CActor findTarget(CActor curSel,int type)
	{
		CActor actor;
		Vector actorList = new Vector();
		int i;
		
		//取怪物对象
		if (s_ProSelType != PRO_SEL_TYPE_ENEMY)
		{
			for ( i = 0; i < CActor.s_MonsterList.size(); i++ )
			{
				actor = (CActor) CActor.s_MonsterList.elementAt( i );
				if ( actor != null && ( CheckTargetIsEnemy( actor ) || s_ProSelType != PRO_SEL_TYPE_MONSTER ) && ( actor.onScreenTest() ) && !actor.isDead() && !actor.m_invisible )
				{
					actorList.addElement( actor );
				}
			}
		}
		
		//取玩家对象
		for ( i = 0; i < CGame.s_ActorList_onScreen.size(); i++ )
		{
			GroundObject obj = ( GroundObject ) CGame.s_ActorList_onScreen.elementAt ( i );
			if ( obj.IsPlayer () ) {
				
				actor = ( CPlayer )obj;
				if ( s_ProSelType != PRO_SEL_TYPE_MONSTER && actor != null && ( CheckTargetIsEnemy( actor ) || s_ProSelType != PRO_SEL_TYPE_ENEMY ) && ( actor.onScreenTest() ) && !actor.isDead
					() && actor != CGame.s_MainChar && !actor.m_invisible)
				{
					actorList.addElement( actor );
				}
			}
		}

		// 全选时加入NPC
		if ( s_ProSelType == PRO_SEL_TYPE_ALL )
		{
			for ( i = 0; i < CActor.s_NpcList.size(); i++ )
			{
				actor =  (CActor) CActor.s_NpcList.elementAt(i);
				if (actor.onScreenTest() && ((CNpc) actor).CanNpcBeSelected() && !actor.m_invisible)
				{
					actorList.addElement(actor);
				}
			}
		}
		int count = actorList.size();
		CActor reAct;
		reAct = getNearest(actorList);
		return reAct;
	}
	
	static CActor getNearest(Vector actorList)
	{
		CActor actor = null;
		CActor temp = null;
		if ( actorList != null )
		{
			int count = actorList.size();
			int index = -1;
			long minRange = -1;
			//选取最近的目标
			if ( count > 0 )
			{
				// Each key is squared distance times count plus index, so keys never tie. Example
				// with count 3 and squared distances 100, 100, 50: keys 300, 301, 152.
				long dis[] = new long[count];
				for ( int i = 0; i < count; i++ )
				{
					temp = ((CActor) (actorList.elementAt(i)));
					if ( temp == null )continue;
					final int dx = ( CGame.s_MainChar.m_pX - temp.m_pX );
					final int dy = ( CGame.s_MainChar.m_pY - temp.m_pY );
					//保证每个值不同
					dis[ i ] = ( dx*dx + dy*dy ) * count + i;
					
					//前一个被选择的
					if ( s_SelActor == temp )
					{
						// The current selection's key becomes the threshold, so the next call
						// returns the next farther candidate.
						minRange = dis[i];
					}
					
				}
				index = getNearest(dis,minRange);
			}
			
			if ( index >= 0 && index < count )
				actor = ((CActor) (actorList.elementAt(index)));
		}
		return actor;
	}
	
	static int getNearest(long[] dis,long minRange)
	{
		// Returns the smallest key above minRange and below 27000000. Example keys 300, 301, 152:
		// threshold 152 picks index 0, threshold 301 finds nothing, and -1 picks 152.
		int reIn = -1;
		final int count = dis.length;
		int i;
		long min = 27000000L;
		//找到比上一个大的最小的
		for ( i = 0; i < count; i++ )
		{
			if ( dis[i] > minRange && dis[i] < min )
			{
				reIn = i;
				min = dis[i];
			}
		}
		// 支持循环, 找不到时从最近的开始
		if (reIn == -1)
		{
			min = dis[0];
			for (i = 0; i < count; i++)
			{
				if (dis[i] <= min)
				{
					reIn = i;
					min = dis[i];
				}
			}
		}
		return reIn;
	}
	
	static void UpdateMainChar(boolean toProcessKeyEvent)
	{
		// Order matters: state and animation update first, then input and movement, then the
		// position report, which therefore sees this frame's movement.
		CGame.s_MainChar.Update();
		updateControl(toProcessKeyEvent);
	
		SyncAssPosToSrv();		
	}

	static void updateControl(boolean toProcessKeyEvent)
	{
		// 四方向行走引导任务
		if(CGame.hasPress4Miss && !CGame.CurSubStateIs(10))
		{
			m_WalkMission = false;
			
			int playerX = (CGame.s_MainChar.m_pX - CGame.s_cameraX) * 2;
			int playerY = (CGame.s_MainChar.m_pY - CGame.s_cameraY) * 2;
		
			if(!CGame.press4Way[0] && (CGame.isKeyPressed(4112) || (CGame.s_pointerX != -1 && CGame.s_pointerX < playerX)))
			{
				m_WalkMission = true;
				CGame.press4Way[0] = true;
				CGame.pressStep = 1;
				CGame.guideAnim.setAnim(7, true);
				toProcessKeyEvent = true;
			}
			else if(CGame.press4Way[0] && !CGame.press4Way[1] && (CGame.isKeyPressed(8256) || (CGame.s_pointerX != -1 && CGame.s_pointerX > playerX)))
			{
				m_WalkMission = true;
				CGame.press4Way[1] = true;
				CGame.pressStep = 2;
				CGame.guideAnim.setAnim(5, true);
				toProcessKeyEvent = true;				
			}
			else if(CGame.press4Way[1] && !CGame.press4Way[2] && (CGame.isKeyPressed(16388) || (CGame.s_pointerY != -1 && CGame.s_pointerY < playerY)))
			{
				m_WalkMission = true;
				CGame.press4Way[2] = true;
				CGame.pressStep = 3;
				CGame.guideAnim.setAnim(8, true);
				toProcessKeyEvent = true;				
			}
			else if(CGame.press4Way[2] && !CGame.press4Way[3] && (CGame.isKeyPressed(33024) || (CGame.s_pointerY != -1 && CGame.s_pointerY > playerY)))
			{
				m_WalkMission = true;
				CGame.pressStep = -1;
				CGame.press4Way[3] = true;				
				toProcessKeyEvent = true;
			}
			
			CGame.press4WayOver = true;
			for(int i = 0; i < 4; i++)
			{
				if(!CGame.press4Way[i])
				{
					CGame.press4WayOver = false;
					break;
				}
			}
			// Once all four flags are set, mission 2 is reported finished and the tutorial turns
			// off.
			if(CGame.press4WayOver)
			{
				CGame.s_NetComm.sendMissionFinishedRequest(2);
				CGame.mission2_descp_infor = null;
				CGame.hasPress4Miss = false;
			}
		}					
		
		//刷新目标对象
		UpdateSelectedTarget();
		
		//控制玩家情况(攻击 移动)
		CGame.s_MainChar
					.UpdateCharMove(toProcessKeyEvent);
		
	}
	
	boolean updateShortcutKeys(int keys)
	{
		boolean handled = false;
		// 查系统热键
		int pos = 0;
		// Number keys 1 to 8 give slots 0 to 7 on the active bar.
		pos = CGame.GetNumByKey() - 1;
		if (pos >= 0 && pos <= 7)
		{
			CGame.nextGuideArrow(0,
					ShortcutKey.m_skillBarNum * 7
					+ pos);
			//
			int id = ShortcutKey.m_shortcut[ShortcutKey.m_skillBarNum][pos];
			// 快捷栏
			if (id == -1 || id == 0)
			{
				
			}
			else if( ( id & 0x80000000 ) != 0 )
			{
				id &= 0x0FFFFFFF;
				CSkill skill = CSkill.GetSkill(id);
				if (skill != null)
				{
					//内功技能
					if (CSkill.IsNeigong(id))
					{
						if (id != CGame.s_MainChar.m_NeigongId)
							handled = AttTarget(skill);
					}
					else if (m_State != 2 && m_State != 0
							&& m_State != 7 && s_AttackState != 1)
					{
						// 当前无法施放，记录下技能
						if (skill.m_MpCost <=  CGame.s_MainChar.m_CurMp
								&& !skill.IsInCD())
						{
							s_recordSkill = skill;
						}
					}
					//技能只选中队友类型，并且有队伍时，走队友列表选择目标
					else if (CSkill.isSkillTargetObjToFriend(skill)
							&& CGame.s_teamList.size() != 0)
					{
						// Friend-target skills with a team open target selection (sub state 71)
						// instead of casting, and a return-home skill asks for confirmation first.
						CSkill.s_usedSkillId = id;
						CSkill.InitToSkillTargList(s_SelActor);
						CGame.SetSubState(71);
					}
					// 回城技能二次确认
					else if (skill != null && skill.isHuiCheng())
					{
						CPackage.InitRemind(
								CGame.getNString(481),
								21,
								skill.m_Id);
					}
					else
					{
						handled = AttTarget(skill);
					}
				}
			}
			else if( ( id & 0x40000000 ) != 0 )
			{
				id &= 0x0FFFFFFF;
				// 物品
				CItem item = CGame.s_MyPackage.GetItemById(id);
				if (item != null)
				{
					// Items of subtype 64 are refused during attack states 4 and 7; pet eggs open
					// pet selection; other items are used on the current selection.
					if( (m_State == 4 || m_State == 7) && item.HasSubType( 64 ))
					{
						CGame.updateSysMsg(CGame.getNString(547));
					}
					//宠物卵
					else if ((item.m_SubType & 0x4000) == 0x4000)
					{
						CPackage.s_CurSelItem = item;
						CGame.s_NetComm.sendQueryAllPetInfo();
						CPet.setSubState(1);
					}
					else
					{
						CGame.s_NetComm.sendUseItem(item, s_SelActor);
					}
				}
			} // 功能键
			else if( ( id & 0x20000000 ) != 0 )
			{
				int funId = ( id & 0x0FFFFFFF );
				ShortcutKey.DoFunAction( funId );
			}
		}
		// True only when a skill was cast through AttTarget.
		return handled;
	}
	
	void SetMount(int type,int moduMap)
	{
		// The type is stored even when out of range; only types 1 to 3 ride here, with the speed
		// percentage left unchanged (-1).
		m_mountType = type;
		//判断人物是否有坐骑   
		if(m_mountType>0 && m_mountType< 4){
			rideOnMount(type, -1, moduMap);
		}
	}
	
	boolean isOnMount()
	{
		// Only player actors with types 1 to 4 count as mounted.
		return m_type==0 && m_mountType!= 0 && m_mountType>= 1 && m_mountType<= 4;
	}
	
	int getMountSpeedIncP()
	{
		return m_mountSpeedIncP;
	}
	
	void rideOnMount(int mountType, int speedIncP,int moduleMapping)
	{
		// A speed of -1 keeps the previous percentage; the stand animation is reapplied so the
		// rider pose updates.
		if(mountType<=4 && mountType>= 1){
			m_mountType = mountType;
			if(speedIncP != -1){
				m_mountSpeedIncP = speedIncP;
			}
			m_mountViewProp = moduleMapping;
			StateSwitch(0,GetStayAnimID());//需要更新真实人物动画
		}
	}
	
	void rideOffMount(boolean sendMsg)
	{
		// The server is told only when asked and only for the host.
		if(isOnMount()){
			m_mountType = 0;
			m_mountSpeedIncP = 0;
			m_mountViewProp = -1;
			SetAnim(getPlayerStateAnim(m_State));//需要更新真实人物动画		
			if (sendMsg && m_IsHost)
			{
				CGame.s_NetComm.sendActorRideOffMount();
			}
		}
	}
	
	int []paintMount(Graphics g, int cameraX, int cameraY, int flag, boolean isGetRect)
	{
		int[] rect;
		try
		{
			// Returns null when not mounted, for a type outside MOUNT_SPR_MAP, for a missing
			// sprite or on any exception.
			if (!isOnMount())
			{
				return null;
			}
			else if (m_mountType < 0 || m_mountType >= Config.MOUNT_SPR_MAP.length)
			{
				return null;
			}
			int mountPos = Config.MOUNT_SPR_MAP[m_mountType];
			// Sprite indexes above 76 are replaced by 73 and logged.
			if (mountPos > 76)
			{
				mountPos = 73;
				Utils.debugError(CGame.getNString(548) + m_mountType);
			}
			ASprite spr = CSpriteMgr.GetSpr(mountPos);
         if (spr == null)
         {
            return null;
         }
			int anim = 0;
			// The frame counter advances on every call, including the rectangle-only call from
			// GetCollRect, and wraps at the animation's frame count.
			m_cur_mount_frame ++;
			if (m_cur_mount_frame < 0)
			{
				m_cur_mount_frame = 0;
			}
			else if (m_cur_mount_frame >= spr.GetAFrames(anim))
			{
				m_cur_mount_frame = 0;
			}
			
			CollectInfor.sCollectInforNum[3]++;
			if (m_mountType != 0)
			{
				CollectInfor.setMountType(m_mountType);
			}
			spr.PaintAFrame(g, anim, m_cur_mount_frame, cameraX, cameraY,
					flag, 0, 0);
			rect = new int[4];
			// The returned rectangle uses doubled world coordinates, not the passed screen
			// position.
			spr.GetAFrameRect(rect, anim, m_cur_mount_frame, m_pX * 2, m_pY * 2,
					flag);
		}
		catch (Exception e)
		{
			return null;
		}
		return rect;
	}
	
	void ChangeWeapon(int pos , int type)
	{
 		//此处只处理武器
		if(m_type == 0 && pos == 7)
		{
			// Bits 4 to 7 hold the weapon type, bits 0 to 3 the mould mapping and bits 8 to 11 the
			// effect animation. Example: 0x213 gives type 1, mapping 3 and effect 2; ChangeDisplay
			// position 7 decodes the same way.
			int weaponType = ((type>>4)&0x0F);//武器类型
			setWeaponType(weaponType);
			
 			this.m_mouldMapping = type&0x0F;
			SetAnim(GetStayAnimID());
			
			int aniId = ((type>>8)&0x0F);//武器特效类型
			setWeaponEffect(this.m_Job, weaponType, aniId);
		}
	}
	
	void setWeaponType(int type)
	{
		weaponType = type;
	}
	
	int getWeaponType()
	{
		return weaponType;
	}
	
	boolean isPlayerWithoutWeapon()
	{
		return m_type == 0 && isWithoutWeapon();
	}
	
	boolean isWithoutWeapon()
	{
		return getWeaponType() == WEAPON_TYPE_NONE;
	}
	
	boolean isWithSword()
	{
		return getWeaponType() == WEAPON_TYPE_SWORD;
	}
	
	int getJobAnimOffset()
	{
		return m_Job * ANIM_PLAYER_MALE_ANIM_JOBS_OFFSET;
	}
	
	int GetWeaponAnimID(int id)
	{
		// Ids above 2 fall back to 0. Example: job 1 and id 2 give 24+6+2 = 32.
		if(id > 2)
			id = 0;
		
		return getJobAnimOffset() + ANIM_PLAYER_MALE_ATTACK_WEAPON + id;
	}
	
	int GetAnimWithUpDown(int id)
	{
		// Direction 0 adds 1 and direction 4 subtracts 1 from a side animation, which under the
		// named constants selects the _BACK or _FRONT variant.
		int offset = 0;
		if(m_Dir == 0)
			offset = 1;
		else if (m_Dir == 4)
			offset = -1;
	
		return id + offset;
	}
	
	int GetStayAnimID()
	{
		return GetAnimWithUpDown(getJobAnimOffset()+ANIM_PLAYER_MALE_STAND_SIDE);
	}

	int GetRunAnimID()
	{
	   return GetAnimWithUpDown(getJobAnimOffset()+ANIM_PLAYER_MALE_RUN_SIDE);
	}

	int GetDieAnimID()
	{
		return getJobAnimOffset()+ANIM_PLAYER_MALE_DEATH;
	}
	
	int GetAttackAnimID()
	{
		return getJobAnimOffset() + ANIM_PLAYER_MALE_ATTACK_WEAPON;
	}
	
	int GetReadyAnimID()
	{
		return getJobAnimOffset()+ANIM_PLAYER_MALE_READY;
	}
	int GetCostingAnimID()
	{
		return getJobAnimOffset()+ANIM_PLAYER_MALE_STAND_SIDE;
	}
	
	int getPlayerStateAnim(int state)
	{
		// States 0 and 1 stand, 2 and 3 run, 4 attacks, 5 and 6 die, 7 and 8 get ready; any other
		// state stands.
		int anim;
		switch (state)
		{
			case 0:
			case 1:
			{
				anim = GetStayAnimID();
				break;
			}
			case 2:
			case 3:
			{
				anim = GetRunAnimID();
				break;
			}
			case 4:
			{
				anim = GetAttackAnimID();
				break;
			}
			case 5:
			case 6:
			{
				anim = GetDieAnimID();
				break;
			}
			case 7:
			case 8:
			{
				anim = GetReadyAnimID();
				break;
			}
			default:
			{
				anim = GetStayAnimID();
				break;
			}
		}
		return anim;
	}
	
	void initWeaponEffect()
	{
		m_WeaponEffectAni = new CAnimation();
		// The effect sprite index is the job plus 69, starting on animation 2.
		m_WeaponEffectAni.setSprite(CSpriteMgr.GetSpr(m_Job+69));
		m_WeaponEffectAniId = 2;
		m_WeaponPosX = -100;
		m_WeaponPosY = -100;
		m_WeaponFlag = 0;
		m_WeaponEffectAni.setAnim(m_WeaponEffectAniId, true);
	}
	
	void clearWeaponEffect()
	{
	}
	
	void setWeaponEffect(int job,int weaponType,int aniId)
	{
		m_WeaponEffectAniId = aniId;
		m_WeaponEffectAni.setAnim(m_WeaponEffectAniId, true);
	}
	
	void updateWeaponEffect()
	{
	}
	
	void paintWeaponEffect(Graphics g)
	{
		// Drawn only with a weapon equipped and a weapon position recorded this frame; the effect
		// is centered on the first frame's size.
		if(m_WeaponEffectAni != null && weaponType != 0
				&& m_WeaponEffectAniId >= 0
				&& m_WeaponPosX > 0 && m_WeaponPosY > 0)
		{
			m_WeaponEffectAni.update();
			int rec[] = new int[4];
			m_WeaponEffectAni.m_sprite
					.GetFrameRect(0, 0, rec, 0);
			int h = rec[3];
			int w = rec[2];
			int x = m_WeaponPosX;
			int y = m_WeaponPosY;
			// 旋转90度时宽高互换
			if((m_WeaponFlag & 4) != 0)
			{
				x += (h / 2);
				y += (w / 2);
			}
			else
			{
				x += (w / 2);
				y += (h / 2);
			}
			m_WeaponEffectAni.draw(g, x,y, m_WeaponFlag, 0);
		}
	}
	
	//召唤宠物
	public void CallPet( int petViewId, String name, byte offsetX, byte
			offsetY, byte shadowAndPalette )
	{
		// An existing pet object is reused and only its view, name, offsets and palette change.
		if( m_calledPet == null )
		{
			m_calledPet = new CPet();
		}
		
		m_calledPet.SetPetView(petViewId);
		m_calledPet.m_petName = name;
		m_calledPet.m_petPosOffsetX = offsetX;
		m_calledPet.m_petPosOffsetY = offsetY;
		m_calledPet.m_ShadowColorPal = shadowAndPalette;
	}
	
	public void CallBackPet()
	{
		// Uses m_calledPet without a null check and hides it with view -1 rather than dropping the
		// object.
		s_EffectStrTicker = 0;
		m_calledPet.SetPetView(-1);
		CPet.s_calledPetIndex = -1;
	}


	public void petStateSwitch(int state)
	{
		if(m_calledPet != null)
		{
			m_calledPet.m_animState = state;
		}		
	}
	
	/**********玩家PK信息*******************************/
	
	void PK_Init()
	{
		// Resets every static duel field and this instance's flying text.
		s_PKChallenger = null;// 挑战和应战玩家
		s_PKKeeper = null;
		s_PKChallengerId = 0;
		s_PKKeeperId = 0;
		s_PKState = PK_STATE_NONE;
		s_PKTimer = 0;
		s_PKCenterX = 0;
		s_PKCenterY = 0;
		s_PKDrawFlyingStr = null;
	}
	
	void PK_Clear()
	{
		PK_Init();
	}
	
	static void PK_SetPKActors(CPlayer challenger, CPlayer keeper)
	{
		s_PKChallenger = challenger;
		s_PKKeeper = keeper;
	}
	
	void PK_Start(CPlayer challenger, CPlayer keeper, int challengerID, int keeperID, int centerX, int centerY, int timer)
	{
		// Starts only when the main character is one of the two sides. The countdown text is whole
		// seconds: 5000 ms shows "5".
		if (challenger == CGame.s_MainChar || keeper == CGame.s_MainChar)
		{
			PK_SetPKActors(challenger, keeper);
			//开始PK倒计时
			s_PKState = PK_STATE_COUNTDOWN;
			PK_StartTimer(timer);
			//PK中心点
			s_PKCenterX = centerX;
			s_PKCenterY = centerY;
			s_PKChallengerId = challengerID;
			s_PKKeeperId = keeperID;
			//显示倒计时
			s_PKDrawFlyingStr = "" + timer / 1000;
			COMMON.rollCur = 0;
		}
		else
		{
			Utils.debugPK(CGame.getNString(549));
		}
	}
	
	void PK_Stop()
	{
		PK_Clear();
	}
	
	boolean PK_IsInPK()
	{
		return	s_PKState != PK_STATE_NONE;
	}
	
	boolean PK_IsEnableAttack()
	{
		return s_PKState == PK_STATE_PLAYING || s_PKState == PK_STATE_OB_COUNTDOWN;
	}
	
	boolean PK_SelfIsChallenger()
	{
		return s_PKChallenger == this;
	}
	
	boolean PK_IsPKOpponent(CPlayer opp)
	{
		// Counts as an opponent only while attacks are enabled (playing or out-of-bounds
		// countdown).
		return PK_IsEnableAttack() && (s_PKChallenger == opp || s_PKChallengerId == opp.m_CharId || s_PKKeeper == opp || s_PKKeeperId == opp.m_CharId);
	}
	
	void PK_StartTimer(int timeIntervalMS)
	{
		s_PKTimer = CGame.GetSysTime() + timeIntervalMS;
	}
	
	boolean PK_IsOutBound()
	{
		// The arena is a circle of radius 300 around the duel center.
		return !isInRange(s_PKCenterX, s_PKCenterY, 300);
	}
	
	void PK_ProcessResult(boolean bChallengerWin)
	{
		// Win or loss is judged from this player's side, and both fighters return to idle.
		boolean isSelfWin = PK_SelfIsChallenger() ? bChallengerWin : !bChallengerWin;
		s_PKDrawFlyingStr = isSelfWin
				? CGame.getNString(550)
				: CGame.getNString(551);
		COMMON.rollCur = 0;
	
		if(s_PKChallenger != null)
		s_PKChallenger.StateSwitch(0);
		if(s_PKKeeper != null)
		s_PKKeeper.StateSwitch(0);
	
		s_PKState = PK_STATE_RESULT;
	}
	
	void PK_UpdateLogic()
	{
		if( PK_IsInPK() )
		{
			long currentTime = CGame.GetSysTime();
			switch(s_PKState)
			{
			// The countdown shows (timer minus now)/1000+1 seconds, so 2500 ms left shows "3". The
			// text, and with it the roll animation, resets only when the number changes; at zero
			// the duel begins and a nearby opponent becomes the target.
			case PK_STATE_COUNTDOWN:
				if (currentTime > s_PKTimer)
				{
					//开始PK
					s_PKState = PK_STATE_PLAYING;
					s_PKTimer = 0;
					//对手在范围内时自动选定为攻击目标
					CPlayer s_PKOpp = s_PKChallenger == this? s_PKKeeper : s_PKChallenger;
					if ( s_PKOpp != null && s_PKOpp != s_SelActor && isInRange(s_PKOpp.m_pX, s_PKOpp.m_pY, 300 ))
					{
						s_SelActor = s_PKOpp;
					}
					COMMON.rollCur = 0;
					s_PKDrawFlyingStr = CGame.getNString(552);
				}
				else
				{
					//显示PK倒计时
					String newFlyStr = "" + ((s_PKTimer - currentTime) / 1000 + 1);
					if (s_PKDrawFlyingStr == null || s_PKDrawFlyingStr.compareTo(newFlyStr) != 0 )
					{
						COMMON.rollCur = 0;
						s_PKDrawFlyingStr = newFlyStr;
					}
				}
				break;
			case PK_STATE_PLAYING:
				// Leaving the circle starts a 9999 ms countdown, shown as "10".
				if ( PK_IsOutBound() )
				{
					//出界倒计时
					s_PKState = PK_STATE_OB_COUNTDOWN;
					PK_StartTimer( 9999 );
					long newFlyStr = ((s_PKTimer - currentTime) / 1000 + 1);
					s_PKDrawFlyingStr = "" + newFlyStr;
				}
				break;
			case PK_STATE_OB_COUNTDOWN:
				// When the countdown expires the out-of-bounds report is sent once, because the
				// timer is zeroed right after; returning inside the circle first resumes the duel.
				if (currentTime > s_PKTimer)
				{
					if (s_PKTimer != 0)
						CGame.s_NetComm.sendPKOutBound(s_PKChallenger, s_PKKeeper);
					s_PKTimer = 0;
					s_PKDrawFlyingStr = null;
					COMMON.rollCur = 0;
				}
				else if (!PK_IsOutBound())
				{
					//倒计时中返回有效区域
					s_PKState = PK_STATE_PLAYING;
					s_PKTimer = 0;
					s_PKDrawFlyingStr = null;
				}
				else
				{
					//PK出界警告
					String newFlyStr = "" + ((s_PKTimer - currentTime) / 1000 + 1);
					if (s_PKDrawFlyingStr == null || s_PKDrawFlyingStr.compareTo(newFlyStr) != 0 )
					{
						COMMON.rollCur = 0;
						s_PKDrawFlyingStr = newFlyStr;
					}
				}
				break;
			case PK_STATE_RESULT:
				// The result state waits until PK_Paint clears the text, then moves to END, and
				// the next tick calls PK_Stop.
				if (s_PKDrawFlyingStr == null)
				{
					s_PKState = PK_STATE_END;
				}
				break;
			case PK_STATE_END:
				PK_Stop();
				break;
			default:
				Utils.debugPK(CGame.getNString(553) + s_PKState);
				break;
			}
		}
	}
	
	void PK_UpdateKeyEvent()
	{
		if( !PK_IsInPK() )
		{
		}
	}
	
	void paintPKBound(Graphics g)
	{
		if( PK_IsInPK() )
		{
			// A world radius of 300 becomes a 1200-pixel screen diameter; the color brightens in
			// steps of 0x111111 over a five-frame cycle.
			int x = (s_PKCenterX - CGame.s_cameraX - 300) * 2;
			int y = (s_PKCenterY - CGame.s_cameraY - 300) * 2;

			g.setColor((0xBBBB00) + (GLLib.s_game_currentFrameNB % 5) * (0x111111));
			g.drawArc(x, y, 300 * 2 * 2, 300 * 2 * 2, 0, 360);

			g.setColor((0x666622) + (GLLib.s_game_currentFrameNB % 5) * (0x111111));
			g.drawArc(x + 1, y + 1, 300 * 2 * 2, 300 * 2 * 2, 0, 360);
		}
	}
	
	void PK_Paint(Graphics g)
	{
		if ( PK_IsInPK() )
		{
			switch ( s_PKState )
			{
			case PK_STATE_COUNTDOWN :
			case PK_STATE_PLAYING:
			case PK_STATE_OB_COUNTDOWN:
			case PK_STATE_RESULT:
				if( s_PKDrawFlyingStr != null )
				{
					// Playing and result states use the red and white bitmap font, while the
					// countdown states use the sprite font.
					boolean useUIFont = ( 4 == s_PKState || 2 == s_PKState ) ? false : true;
					CFont.setFont( 4 );
					if( useUIFont  ) CFont.setSpriteFontPalette( 0 );
					else CFont.setBitMapFontTpye(g, 0xff0000, 0xffffff, -1 );
					COMMON.paintFlyString( g, s_PKDrawFlyingStr, (m_pX - CGame.s_cameraX) * 2, (m_pY - CGame.s_cameraY) * 2 - CFont.getSpriteCharHight( 3 ), 4, 3, useUIFont );
					if( useUIFont ) CFont.setSpriteFontPalette( 0 );
					// Clearing the text once the roll finishes is what lets PK_UpdateLogic leave
					// the result state.
					if( COMMON.rollCur == 0 ) s_PKDrawFlyingStr = null;
					CFont.setFontType( (byte) 1 );
				}
				break;
			default:
				break;
			}
		}
	}
	
	static void changeAttState(int attState)
	{
		// Every attack state except walking-to-target (1) dismounts and tells the server.
		if (attState != 1)
		{
			CGame.s_MainChar.rideOffMount(true);
		}
		s_AttackState = attState;
	}
	
	public static void SetSkillTime(int skillID)
	{
		CSkill skill = CSkill.GetSkill(skillID);
		if (skill != null)
		{
			// Each of these cooldown helpers sets refresh flag 3 even when the skill is unknown.
			skill.m_UseTime = CGame.GetSysTime();
		}
		CGame.s_gamePlayRefreshFlag = 3;
	}
	
	public static void SetSkillCDRemainTime(int skillID , int remainTime)
	{
		CSkill skill = CSkill.GetSkill(skillID);
		if (skill != null)
		{
			skill.ResetCD( remainTime  );
		}
		CGame.s_gamePlayRefreshFlag = 3;
	}
	
	public static void ClearSkillCD(int skillID)
	{
		CSkill skill = CSkill.GetSkill(skillID);
		if (skill != null)
		{
			skill.m_UseTime = 0;
		}
		CGame.s_gamePlayRefreshFlag = 3;
	}
	
	boolean isInRange(int tx, int ty, int dis)
	{
		// The range test includes the edge: with dis 48, dx 30 and dy 38 give 2344, more than
		// 2304, so the point is out of range.
		int dx = m_pX - tx;
		int dy = m_pY - ty;
		return (dis * dis >= dx * dx + dy * dy);
	}
	
	boolean isTargetInAttRange(CActor target, final int skillID, final int skillLevel)
	{
		CSkill skill = CSkill.GetSkill(skillID);
		return skill == null? false : isInRange(target.m_pX, target.m_pY, skill.m_Range);
	}
	
	CSkill CheckCanAttTarget(CActor target, CSkill skill, int skillLevel)
	{
		// Checks run in order and the first failure returns null: no skill, own death, missing or
		// dead target, cooldown, public cooldown, other zone, wrong target kind.
		if (skill == null)
		{
			skill = null;
		}
		else if (isDead())
		{
			skill = null;
		}
		else if (target == null || target.isDead())
		{
			skill = null;
		}
		else if (skill.IsInCD())
		{
			skill = null;
		}
		else if ((CGame.GetSysTime() - s_SkillCastTime) <= CSkill.SKILL_PUBLIC_CD_TIME)
		{
			skill = null;
		} // 不在同一地图
		else if (target.m_ZoneId != m_ZoneId)
		{
			skill = null;
		}
		else
		{
			if (CSkill.isSkillTargetToSelf(skill))
			{
				if (target != CGame.s_MainChar)
				{
					skill = null;
					return skill;
				}
			}
			else if (CSkill.isSkillTargetObjToEnemy(skill))
			{
				if (!CheckTargetIsEnemy(target))
				{
					skill = null;
					return skill;
				}
			}
			// A target with buff 6 cannot be attacked; own buffs 8 or 7 also block casting.
			if (target.Buff_CheckHasType(6))
			{
				skill = null;
			}
			else if (skill.m_MpCost > CGame.s_MainChar.m_CurMp)
			{
				// 自动攻击时改用自动技能
				if (CGame.s_autoAttack)
				{
					skill = CSkill.GetAutoSkill();
				}
				else
				{
					s_NoMpTick = 5;
					skill = null;
				}
			}
			else if (Buff_CheckHasType(8)
					|| Buff_CheckHasType(7))
			{
				skill = null;
			}
		}
		return skill;
	}
	
	boolean AttTarget(CSkill skill)
	{
		if (skill != null)
		{
			// 如果玩家没有装备武器，则只能使用普通攻击
			if (isPlayerWithoutWeapon() && skill.m_Id != 3001)
			{
				StringBuffer sb = new StringBuffer();
				sb.append(CGame.getNString(554));
				boolean autoFight = CGame.s_autoFight;
				CGame.updateSysMsg(sb.toString());
				return false;
			}
			if (s_PKState == PK_STATE_COUNTDOWN)
			{
				CGame.updateSysMsg(CGame.getNString(555));
				return false;
			}
			int skillLevel = skill.m_Lv;
			if (skillLevel <= 0)
			{
				return false;
			}
			// 目标为自己
			if (CSkill.isSkillTargetToSelf(skill))
			{
				s_skillTargetActor = this;
			}
			else if (CSkill.isSkillTargetObjToFriend(skill))
			{
				// 如果之前选中敌人, 选择自己
				if (s_SelActor == null || CheckTargetIsEnemy(s_SelActor))
				{
					s_skillTargetActor = this;
				}
				else
				{
					s_skillTargetActor = s_SelActor;
				}
			}
			else
			{
				// 目标为攻击对象，如果没有设置，则选择默认目标
				if (s_SelActor == null || !CheckTargetIsEnemy(s_SelActor))
				{
					final byte temp = s_ProSelType;
					if (temp == PRO_SEL_TYPE_ALL)
					{
						s_ProSelType = PRO_SEL_TYPE_MONSTER;
						SelectTarget();
						if (s_SelActor == null
								|| !CheckTargetIsEnemy(s_SelActor))
						{
							s_ProSelType = PRO_SEL_TYPE_ENEMY;
							SelectTarget();
						}
						s_ProSelType = PRO_SEL_TYPE_ALL;
					}
					else
					{
						SelectTarget();
					}
				}
				s_skillTargetActor = s_SelActor;
			}
			CSkill castSkill;

			castSkill = CheckCanAttTarget(s_skillTargetActor, skill,
					skillLevel);

			if (castSkill != null)
			{
				s_skillIDToUse = castSkill.m_Id;
				// Moving from ready to attack without StateSwitch keeps the current animation.
				if (m_State == 7) {
					m_State = 4;
				}
				// 不在攻击范围内则寻路靠近
				if (!isTargetInAttRange(s_skillTargetActor, castSkill.m_Id,
						skillLevel))
				{
					s_StartFindPath = false;
					AutoWalking_Stop();
					CGame.endCrossMapRouting();
					m_autoWalkTargetX = s_skillTargetActor.m_pX;
					m_autoWalkTargetY = s_skillTargetActor.m_pY;
					if (CGame.activePathFind(m_ZoneId, m_autoWalkTargetX, m_autoWalkTargetY, false))
					{
						changeAttState(1);
					}
					else
					{
						QuitBattleState();
					}
				}
				else
				{
					// 改变下朝向
					if (m_Dir == 6 && m_pX < s_skillTargetActor.m_pX)
					{
						SwitchFaceDir(2);
					}
					else if (m_Dir == 2 && m_pX > s_skillTargetActor.m_pX)
					{
						SwitchFaceDir(6);
					}
					// 吟唱技能做读条处理
					if (castSkill.m_LoadTime > 0)
					{
						changeAttState(2);
						s_startLoadingTime = CGame.GetSysTime();
						StateSwitch(4);
						SetAnim(GetCostingAnimID());
						_flags |= 0x40;
						
						CGame.s_NetComm.sendActorSetAnim((short) GetCostingAnimID(), (short) _flags);
					}
					else
					{
						startCastSkill(s_skillTargetActor, castSkill.m_Id, skillLevel);
					}
					setSpeed(0, 0);
				}
				return true;
			}
		}
		return false;
	}
	
	void startCastSkill(CActor target, int skillID, int skillLevel)
	{
	    CSkill skill = CSkill.GetSkill(skillID);
	    if( skill == null )return;
		// Records the cast time for the public cooldown and enters state 3.
		changeAttState(3);
		s_SkillCastTime = CGame.GetSysTime();
		
		TurnToTarget(target.m_pX, target.m_pY);

		//设置攻击动作
		if(skillID == (CSkill.GetDefaultSkillId()))
		{
			//播普通攻击音效
			Sound.startSoundMixer(10, 0, 0);			

			// s_skillAttackAnim is incremented after use, so it holds the animation after the one
			// just played.
			s_skillAttackAnim = GetWeaponAnimID(0);
			StateSwitch(4, s_skillAttackAnim);
			s_skillAttackAnim ++;
		}
		else// 技能攻击
		{
			 int weaponAnim = skill.m_AnimId;
			 StateSwitch(4, GetWeaponAnimID(weaponAnim));
		}
		int targetCharID = target.m_CharId;
		// The position is sent only when the player walked before firing.
		if (m_hasMoveBeforeFire)
		{
			CGame.s_NetComm.sendActorAttack(m_CharId, targetCharID, skillID,
					(short) m_pX, (short) m_pY);
		}
		else
		{
			CGame.s_NetComm.sendActorAttack(m_CharId, targetCharID, skillID,
					(short) -1, (short) -1);
		}
		// Return-home and hidden skills end battle; under auto-attack the next skill is the auto
		// skill, or -1 when there is none.
		if (skill.isHuiCheng() || skill.isHiddenSkill())
		{
			QuitBattleState();
		}
		else if (CGame.s_autoAttack && target != null)
		{
			CSkill autoSkill = CSkill.GetAutoSkill();

			if (autoSkill != null)
			{
				s_skillIDToUse = autoSkill.m_Id;
			}
			else
			{
				s_skillIDToUse = -1;
			}
		}
	}
	//采集
	public void StartGather(int time)
	{
		// State 8 marks gathering. The position is synced at once, ignoring the 2000 ms limit,
		// before the server is told.
		StateSwitch(8);
		s_startLoadingTime = CGame.GetSysTime();
		s_GatherTime = time;//采集时间
		SyncAssPosToSrv(false);
		CGame.s_NetComm.sendBeginGather();
	}
	
	public void StopGather(boolean isForced)
	{
		// Clears the attack state, returns to idle and zeroes both gather timers.
		changeAttState(0);
		StateSwitch(0);
		s_GatherTime = 0;
		s_startLoadingTime = 0;
	}

	public void paintSkillLoadingBar( Graphics g )
	{
		// The bar shows while gathering, or in attack states 4 and 7 while chanting (2) or using
		// an item (4).
		if( m_State == 8 || ( ( m_State ==
				4 || m_State == 7 ) &&
				( s_AttackState == 2 || s_AttackState ==
				4 ) ) )
		{
			int barW = CGame.s_sprUi.GetFrameWidth( 99 );
			final int rectX = ( m_pX - CGame.s_cameraX ) * 2 -
					barW / 2;
			final int rectY = ( m_pY - CGame.s_cameraY ) * 2;
			final int loadingTime;
			if( m_State == 8 )
			{
				if( isDead() || Buff_CheckHasType(
						8 ) )return;
				loadingTime = s_GatherTime;
			}
			else
			{
				// Item use takes a fixed 3000 ms; a chant lasts the skill's loading time. With a
				// time of 0 nothing is drawn.
				if( s_AttackState == 4 )
					loadingTime = 3000;
				else loadingTime = CSkill.GetSkillLoadingTime(
						s_skillIDToUse );
			}
			if( loadingTime != 0 )
			{
				int rectW = barW - 4;
				final int rectH = 2;
				final int currentTime = ( int ) ( CGame.GetSysTime() -
						s_startLoadingTime );
				// Fill is proportional to elapsed time and capped: a 60-pixel bar gives 56 fill
				// pixels, so 1500 of 3000 ms fills 28.
				int fillW = ( currentTime * rectW ) / loadingTime;
				if( fillW > rectW )
				{
					fillW = rectW;
				}

				CGame.s_sprUi.PaintFrame(99, rectX, rectY, 0);

				//绘制进度
				final int x = rectX  + 2;
				final int y = rectY  + 2;
				g.setColor( 0x16C2C9 );
				g.fillRect( x, y, fillW, rectH );
			}
		}
	}
	
	/**
	 * Exit checks come first: no weapon, death or idle attack state, a lost target outside a cast,
	 * or no queued skill once the animation and public cooldown are over.
	 */
	void updateAttTarget(boolean toProcessKeyEvent)
	{
		//如果无武器则不允许有攻击动作
		if ( CGame.s_MainChar.isWithoutWeapon() )
		{
			QuitBattleState();
		}
		else if (isDead() || s_AttackState == 0)
		{
			CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
			QuitBattleState();
		}
		else if((s_skillTargetActor == null || s_skillTargetActor.isDead()) && s_AttackState != 3 )
		{
			CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
			QuitBattleState();
		}
		else if (s_skillIDToUse < 0)
		{
			if ( isAnimEnd() && (CGame.GetSysTime() - s_SkillCastTime) > CSkill.SKILL_PUBLIC_CD_TIME )
			{
				QuitBattleState();				
			}
			CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
		}
		else
		{
			updateKeyProcessList();
			{
				// Direction input breaks every attack state except casting (3).
				boolean backToIdle = false;
				// 方向键打断攻击
				if (isKeyInProcessList(s_keyDir) && toProcessKeyEvent && s_AttackState != 3)
				{
					s_StartFindPath = false;
					CGame.endCrossMapRouting();
					backToIdle = true;
					resetKeyProcessList();
				}
				switch (s_AttackState)
				{
					case 1:
					{
						// Walking to the target: nodes are walked one at a time; once the target
						// is in range AttTarget runs again and now casts; a target that moved to
						// another tile after the path ran out triggers a new path.
						if( !IsAutoWalking() && !s_StartFindPath )
						{
							backToIdle = true;
							break;
						}
						m_hasMoveBeforeFire = true;
						if (!IsAutoWalking())
						{
							//目标不见了或死亡
							if (s_skillTargetActor == null || s_skillTargetActor.isDead() || s_skillTargetActor.m_invisible )
							{
								s_StartFindPath = false;
								CGame.endCrossMapRouting();
								backToIdle = true;
							}
							//能进行攻击
							else if ( s_skillTargetActor != null && isTargetInAttRange( s_skillTargetActor, s_skillIDToUse, 0) )
							{
								s_curPathNode = -1;
								s_StartFindPath = false;
								CGame.endCrossMapRouting();
								if (s_skillTargetActor != null)
								{
									AttTarget(CSkill.GetSkill(s_skillIDToUse));
								}
								else
								{
									CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
									QuitBattleState();
								}
							}
							// 目标已移动，重新寻路
							else if ( s_curPathNode < 0 &&
									!CGame.is2PointInSameTile(
									s_skillTargetActor.m_pX,
									s_skillTargetActor.m_pY,
									m_autoWalkTargetX,
									m_autoWalkTargetY ) )
							{
								m_autoWalkTargetX = s_skillTargetActor.m_pX;
								m_autoWalkTargetY = s_skillTargetActor.m_pY;
								if (CGame.activePathFind(s_skillTargetActor.m_ZoneId, m_autoWalkTargetX, m_autoWalkTargetY, false))
								{
									changeAttState(1);
								}
								else
								{
									CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1,
											(short) -1, (short) -1);
									QuitBattleState();
								}
							}
							else
							{
								final int tx, ty;
								{
									// Nodes are tile indexes converted to tile centers, as in
									// MoveMC.
									tx = CGame.pathFind
											.PathFinding_GetPathPositionX(s_curPathNode);
									ty = CGame.pathFind
											.PathFinding_GetPathPositionY(s_curPathNode);
								}
								if (m_State == 0)
									StateSwitch(2);
								final int tx2 = 24 * tx
										+ 12;
								final int ty2 = 24 * ty
										+ 12;
								
								final short dt = GetMoveTime(m_pX, m_pY, tx2, ty2);
								AutoWalking_Start(tx2, ty2, dt);
								StateSwitch(2);

								s_curPathNode--;
							}
						}
						if (IsAutoWalking())
						{
							AutoWalking_Update();
							updateMove();
						}
						break;
					}
					case 2:
					case 4:
					{
						// A chant stops when its target is lost; item use does not check the
						// target.
						if( s_AttackState == 2 &&
								( s_skillTargetActor == null || s_skillTargetActor.isDead() ) )
						{
							backToIdle = true;
							break;
						}
						
						if (isKeyInProcessList(s_keyDir)
								&& toProcessKeyEvent)
						{
							backToIdle = true;
							resetKeyProcessList();
							break;
						}
						else if( 4 == s_AttackState )
						{
							// After 3000 ms the item whose id is in s_skillIDToUse is used on the
							// player.
							if (CGame.GetSysTime() >= s_startLoadingTime + 3000)
							{ 
								int itemType = s_skillIDToUse;
								CGame.s_NetComm.sendUseRMBItem(m_CharId, itemType, m_CharId);
								StateSwitch(0);
							}
							break;
						}
						// The cast fires once the skill's loading time has passed since the chant
						// began.
						if (CGame.GetSysTime() >= s_startLoadingTime
								+ CSkill.GetSkillLoadingTime(s_skillIDToUse))
						{
							startCastSkill(s_skillTargetActor, s_skillIDToUse, 0);
						}						
						break;
					}
					case 3:
					{
						// After the cast animation, a type 2 target ends battle; direction input
						// or touch movement ends it too; a shortcut key may cast another skill;
						// after the public cooldown auto-attack repeats the skill, otherwise
						// battle ends.
						CSkill toUseSkill = CSkill.GetSkill( s_skillIDToUse );
						if (isAnimEnd())
						{
							
							if( s_skillTargetActor != null && !s_skillTargetActor.isDead() )
							{
								final int isHelpSkill = s_skillTargetActor.m_type;
								if( isHelpSkill == 2 )
								{
									backToIdle = true;
								}
								else
								{
									if( isKeyInProcessList( s_keyDir ) && toProcessKeyEvent )
									{
										backToIdle = true;
										resetKeyProcessList();
										break;
									}
									if( CGame.s_touchMove )
									{
										backToIdle = true;
										resetKeyProcessList();
										CGame.s_touchMove = false;
										break;
									}				
									else if( updateShortcutKeys( s_keyToProcess ) )
									{
										resetKeyProcessList();
										CGame.s_gamePlayRefreshFlag = 3;
										break;
									}
									if( (CGame.GetSysTime() - s_SkillCastTime) > CSkill.SKILL_PUBLIC_CD_TIME )
									{
										if( CGame.s_autoAttack )
										{
											if( toUseSkill != null )AttTarget( toUseSkill );
										}
										else
										{
											backToIdle = true;
										}
									}
								}
							}
							else
							{
								CGame.s_NetComm.sendActorAttack(m_CharId, -1,
										-1, (short) -1, (short) -1);
								backToIdle = true;
							}
						}
						
						break;
					}
					default:
					{
						break;
					}
				}
				if( backToIdle )
				{
					QuitBattleState();
				}
			}
		}
	}
	
	void QuitBattleState()
	{
		// Sends a stop and the current animation, resets the auto-skill index, then starts any
		// route deferred during battle.
		changeAttState(0);
		StateSwitch(0);
		CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
		CGame.s_NetComm.sendActorSetAnim((short) _nCrtAnim,(short)_flags);
		CSkill.s_AutoIndex = 0;
		
		//退出战斗，检查是否有寻路
		if( s_QuitBattleToPathFind_ZoneId != -1 )
		{
			Mission.CheckActivePathFind( s_QuitBattleToPathFind_ZoneId,
					s_QuitBattleToPathFind_Lined , s_QuitBattleToPathFind_X, 		
					s_QuitBattleToPathFind_Y , 0);
			s_QuitBattleToPathFind_ZoneId = -1;
		}
	}
	
	void updateKeyProcessList()
	{
		// Key presses build up until reset, so input from earlier frames is still seen by
		// updateAttTarget.
		s_keyToProcess |= CGame.s_KeyPressed;
	}
	
	void resetKeyProcessList()
	{
		s_keyToProcess = 0;
	}
	
	boolean isKeyInProcessList(int gameKey)
	{
		return (s_keyToProcess & gameKey) != 0;
	}
	
	public void ChangeDisplay(final int pos, final int pro)
	{
		// Positions 0, 3 and 9 set the shoulder, head and waist transforms; position 7 sets the
		// weapon; other positions are ignored. pro is narrowed to a byte.
		switch (pos)
		{
			case 0:
			{
				SetModuleTrans(SHAPE_SHOULDER, (byte) 0, (byte) pro);
				break;
			}
			case 3:
			{
				SetModuleTrans(SHAPE_HEAD, (byte) 0, (byte) pro);
				break;
			}
			case 7:
			{
				final int weaponType = ((pro >> 4) & 0x0F);// 武器类型
				setWeaponType(weaponType);
				this.m_mouldMapping = pro & 0x0F;
				SetAnim(GetStayAnimID());
				
				final int aniId = ((pro >> 8) & 0x0F);// 武器特效类型
				setWeaponEffect(this.m_Job, weaponType, aniId);
				Utils.debugItem(m_Name + CGame.getNString(556) 
						+ weaponType + "  eId = " + aniId);
				break;
			}
			case 9:
			{
				SetModuleTrans(SHAPE_WAIST, (byte) 0, (byte) pro);
				break;
			}
			default:
				break;
		}
	}
	
	void InitModuleTrans()
	{
		// A new zeroed array, so all three shapes start untransformed.
		m_ModuleTransPos = new byte[3];
		m_ModuleTransPos[SHAPE_SHOULDER] = 0;
	}
	
	void SetModuleTrans(byte pos, byte pal, byte  id)
	{
		Utils.debugItem(m_Name+ CGame.getNString(557) + "  M = " + id);
		// Writes are skipped until InitModuleTrans has run.
		if(m_ModuleTransPos != null)
		{
			m_ModuleTransPos[pos] = id;
		}
	}
	
	int GetModuleTrans(int moduleId,int x,int y,int flag)
	{
		//特殊处理武器模块
		if(moduleId>=WEAPON_MODULE_START_ID && moduleId<=WEAPON_MODULE_END_ID)
		{
			m_WeaponPosX = x;
			m_WeaponPosY = y;
			m_WeaponFlag = flag;
		}
		
		// Shape ranges are tested by first and last map entries, shoulder first; only the first
		// matching range shifts the id.
		if(m_ModuleTransPos != null)
		{
			// A module inside a shape's id range shifts by 8 per transform step: with shoulder
			// transform 2, module 4 becomes 4 + 2 × 8 = 20. A transform of 0 leaves the id alone.
			if(SHOULDER_MAP[0] <= moduleId && SHOULDER_MAP[SHOULDER_MAP_SIZE - 1] >= moduleId
					&& m_ModuleTransPos[SHAPE_SHOULDER] != 0)
			{
				moduleId += m_ModuleTransPos[SHAPE_SHOULDER]*TRANS_MOULD_SIZE;
			}
			else if(WAIST_MAP[0] <= moduleId && WAIST_MAP[WAIST_MAP_SIZE - 1] >= moduleId
					&& m_ModuleTransPos[SHAPE_WAIST] != 0)
			{
				moduleId += m_ModuleTransPos[SHAPE_WAIST]*TRANS_MOULD_SIZE;
			}
			else if(HEAD_MAP[0] <= moduleId && HEAD_MAP[HEAD_MAP_SIZE - 1] >= moduleId
					&& m_ModuleTransPos[SHAPE_HEAD] != 0)
			{
				moduleId += m_ModuleTransPos[SHAPE_HEAD]*TRANS_MOULD_SIZE;
			}
		}
		return moduleId;
	}
	
	int GetShapMoudleId(int shape, int id)
	{
		// Unlike GetModuleTrans this tests exact membership and needs m_ModuleTransPos set; a
		// shape outside 0 to 2 returns the id unchanged.
		switch(shape)
		{
			case  0:
				for(int i =0;i < SHOULDER_MAP.length; i++)
				{
					if(SHOULDER_MAP[i] == id)
					{
						id += m_ModuleTransPos[shape]*TRANS_MOULD_SIZE;
						break;
					}
				}
				break;
			case 1:
				for(int i =0;i < WAIST_MAP.length; i++)
				{
					if(WAIST_MAP[i] == id)
					{
						id += m_ModuleTransPos[shape]*TRANS_MOULD_SIZE;
						break;
					}
				}
				break;
			case 2:
				for(int i =0;i < HEAD_MAP.length; i++)
				{
					if(HEAD_MAP[i] == id)
					{
						id += m_ModuleTransPos[shape]*TRANS_MOULD_SIZE;
						break;
					}
				}
				break;
			default:
				break;
		}
		return id;
	}
	
	/**
	 * Module ids per shape; GetModuleTrans uses their first and last entries as range bounds.
	 */
	public static final byte[] SHOULDER_MAP = 
	{ 3, 4, 5 };
	public static final byte[] WAIST_MAP =
	{ 6, 7 };
	public static final byte[] HEAD_MAP =
	{ 0, 1, 2 };
	
	public static final int SHOULDER_MAP_SIZE = SHOULDER_MAP.length;
	public static final int WAIST_MAP_SIZE = WAIST_MAP.length;
	public static final int HEAD_MAP_SIZE = HEAD_MAP.length;
	
	
	/**
	 * 检查两侧格子的阻挡情况
	 * 
	 * @param tx
	 *            目标tile x坐标
	 * @param ty
	 *            目标tile y坐标
	 * @param isUp
	 *            true判断上下格子的阻挡情况，false判断左右阻挡情况
	 * @return 负数表示偏向上(左)，正数表示偏向下(右)，0表示两边都阻挡
	 */
	public static int CheckBlock(final int tx, final int ty, final boolean isUp,
			final boolean isMinusDir, final int len)
	{
		// Returns -1 to sidestep toward the minus side, +1 toward the plus side. When both sides
		// are open the main character's facing decides: for up/down checks direction 0 picks -1,
		// for left/right checks direction 6 does.
		int offset = 1;
		// 判断上(左)方是否通(非障碍)
		boolean minusDirB = isUp ?
				!CheckMultiPhyIsDummyBlock(tx, ty - offset)
				: !CheckMultiPhyIsDummyBlock(tx - offset, ty);
		// 判断下(右)方是否通(非障碍)
		boolean posDirB = isUp ?
				!CheckMultiPhyIsDummyBlock(tx, ty + offset)
				: !CheckMultiPhyIsDummyBlock(tx + offset, ty);
		// 两边都通的话按角色朝向决定
		if (minusDirB && posDirB)
		{
			boolean str = CGame.s_MainChar.m_Dir == 6
					|| CGame.s_MainChar.m_Dir == 0;
			boolean first = isUp ? ( CGame.s_MainChar.m_Dir == 0 )
					: CGame.s_MainChar.m_Dir == 6;
			boolean minusFirst = first;
			if(minusFirst)
			{
				offset = -offset;
			}
		}
		else if (minusDirB)
		{
			offset = -offset;
		}
		else if (!posDirB)
		{
			offset = 0;
		}
		return offset;
	}
	
	//除去阻挡类，附带移动方向的修正
	public void CheckMoveNew( int leftRight , int upDown , int newX , int newY )
	{

		// Sends a stop-attack first. When the leading probe point is blocked it backs off to the
		// blocked tile's edge and slides a tile sideways; if that spot is also blocked the move is
		// dropped.
		if( leftRight != 0 || upDown != 0 )
		{
			CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
			if (isOnMount()) {}
			if (isOnMount()) {}
			
			final int srcX = m_pX + 5 * leftRight;
			final int srcY = m_pY + 3 * upDown;// 因为玩家的y中点在脚上，为了判断更准需要额外加3
			int destX = newX + 5 * leftRight;
			int destY = newY + 3 * upDown;
			int newTargetX = newX;
			int newTargetY = newY;
			int adjY = 0;
			int adjX = 0;
			if (CheckPhysical(destX, destY))
			{
				int offx = 0;
				int offy = 0;
				// 退回到阻挡格的边缘
				if (leftRight == 1)
				{
					// Moving right from destX 100 gives -(4+1) = -5, landing on 95, the last pixel
					// of tile 3.
					offx = -(destX % 24 + 1);
				}
				else if (leftRight == -1)
				{
					offx = 24 - destX % 24 + 1;
				}
				if (upDown == 1)
				{
					offy = -(destY % 24 + 1);
				}
				else if (upDown == -1)
				{
					offy = 24 - destY % 24 + 1;
				}
				destX += offx;
				destY += offy;
				int tx = destX / 24;
				int ty = destY / 24;
				// A diagonal move slides along whichever neighboring axis tile is open; a straight
				// move asks CheckBlock which side to slide 24 pixels.
				if (leftRight != 0 && upDown != 0)
				{
					boolean udB = CheckTPhysical(tx, ty + upDown);
					boolean lrB = CheckTPhysical(tx + leftRight, ty);
					if (!udB || !lrB)
					{
						if (udB)
						{
							adjX = leftRight * 24;
						}
						else
						{
							adjY = upDown * 24;
						}
					}
				}
				else if (leftRight != 0)
				{
					int re = CheckBlock(tx, ty, true, leftRight < 0, 2);
					if (re > 0)
					{
						adjY = 24;
					}
					else if (re < 0)
					{
						adjY = -24;
					}
					else
					{
						adjY = 0;
					}
				}
				else if (upDown != 0)
				{
					int re = CheckBlock(tx, ty, false, upDown < 0, 2);
					if (re > 0)
					{
						adjX = 24;
					}
					else if (re < 0)
					{
						adjX = -24;
					}
					else
					{
						adjX = 0;
					}
				}
				destX += adjX;
				destY += adjY;
				if (CheckPhysical(destX, destY))
				{
					return;
				}
				newTargetX = destX - leftRight * 5;
				newTargetY = destY - upDown * 3;
			}
			if( newTargetX != m_pX || newTargetY != m_pY )
			{
				StartMove(newTargetX, newTargetY);
			}
		}
	}

	public static boolean CanPkNation( CPlayer player )
	{
		// Both sides need PK enabled and the zone needs flag 16; the main character's mode then
		// excludes same-nation players (1) or teammates (2).
		if (player == null || player.m_PKState == 0
				|| CGame.s_MainChar.m_PKState == 0)
		{
			return false;
		}
		else if (!CGame.IsZoneFlagHas(16))
		{
			return false;
		}
		//同国不可PK
		else if (CGame.s_MainChar.m_PKState == 1
				&& CGame.s_MainChar.m_Nation == player.m_Nation)
		{
			return false;
		}
		//不可PK同队
		else if (CGame.s_MainChar.m_PKState == 2 && player.IsTeamMember())
		{
			return false;
		}
		 
		return true;
	}
	
	/**
	 *  基于场景坐标获取物理格类型
	 */
	public static int GetPointPhy( int x, int y )
	{
		// Converts world pixels to 24-pixel tile indexes.
		return GetTilesetP( x / 24, y / 24 );
	}
	
	public static boolean TileIsBlocked( int phy )
	{
		return phy == PHY_BLOCK;
	}


	/**
	 * In-tile landing offsets for physics types 1 to 20, at index type minus 1.
	 */
	public static final byte[][] GLIDE_PHY_OFFSET = 
	{
		{12, 18},
		{12, 6},
		{12, 6},
		{12, 18},
		{12, 6},
		{12, 18},
		{12, 18},
		{12, 6},
		{18, 12},
		{6, 12},
		{6, 12},
		{18, 12},
		{6, 12},
		{18, 12},
		{18, 12},
		{6, 12},
		{12, 12},
		{12, 12},
		{12, 12},
		{12, 12},
	};

	// 每种物理格下按 上、下、左、右 方向的移动距离
	public static  final byte[][][] GLIDE_PHY_MOVEDIS = 
	{
		{{0, -23}, {-23, 23}, {-23, 0}, {23, 0}},
		{{0, -23}, {-23, 0}, {-23, 0}, {23, -23}},
		{{0, -23}, {23, 0}, {-23, -23}, {23, 0}},
		{{0, -23}, {23, 23}, {-23, 0}, {23, 0}},
		{{-23, -23}, {0, 23}, {-23, 0}, {23, 0}},
		{{-23, 0}, {0, -23}, {-23, 0}, {23, 23}},
		{{23, 0}, {0, 23}, {-23, 23}, {23, 0}},
		{{23, -23}, {0, 23}, {-23, 0}, {23, 0}},
		{{0, -23}, {0, 23}, {-23, 0}, {23, -23}},
		{{0, -23}, {-23, 23}, {-23, 0}, {0, -23}},
		{{0, -23}, {0, 23}, {-23, -23}, {23, 0}},
		{{0, -23}, {23, 23}, {0, -23}, {23, 0}},
		{{-23, -23}, {0, 23}, {-23, 0}, {0, 23}},
		{{0, -23}, {0, 23}, {-23, 0}, {23, 23}},
		{{23, -23}, {0, 23}, {0, 23}, {23, 0}},
		{{0, -23}, {0, 23}, {-23, 23}, {23, 0}},
		{{0, -23}, {-23, 23}, {-23, 0}, {23, -23}},
		{{0, -23}, {23, 23}, {-23, -23}, {23, 0}},
		{{23, -23}, {0, 23}, {-23, 23}, {23, 0}},
		{{-23, -23}, {0, 23}, {-23, 0}, {23, 23}},
	};

	
	/**
	 * 根据物理格类型获取格内修正坐标
	 * 
	 * @param phy
	 * @param leftRight
	 * @param upDown
	 * 
	 * @return 格内偏移
	 */
	public static byte[] GetOffByPhy( int phy, int leftRight, int upDown, int x, int y )
	{
		// Types outside 1 to 20 give {0,0}; otherwise the table row itself is returned, not a
		// copy.
		byte[] off = new byte[2];// 默认移动0,0
		
		if( phy < 1 || phy > 20 )
		{
			return off;
		}
		off = GLIDE_PHY_OFFSET[phy - 1];
		
		return off;
	}
	
	public void CheckMoveNewMultiPhy( int leftRight, int upDown )
	{
		if (leftRight != 0 || upDown != 0)
		{
			CGame.s_NetComm.sendActorAttack(m_CharId, -1, -1, (short) -1, (short) -1);
			
			// A normal step is 23 pixels per axis; on slope types 1 to 20 the table gives the
			// step, with vertical input taking priority over horizontal when choosing the
			// direction.
			int movedisX = 23 * leftRight;
			int movedisY = 23 * upDown;

			if (isOnMount()) {}
			if (isOnMount()) {}
			
    		final int srcX = m_pX + 5 * leftRight;
    		final int srcY = m_pY + 3 * upDown;// 因为玩家的y中点在脚上，为了判断更准需要额外加3
    		
			int phy0 = GetPointPhy( srcX, srcY );
			// 斜坡类物理格按方向取移动距离
			if( phy0 >= 1 && phy0 <= 20 )
			{
				int dir = -1;
				if( upDown != 0 )
				{
					if( upDown == 1 )
					{
						dir = 1;//向下
					}
					else
					{
						dir = 0;
					}
				}
				else if( leftRight != 0 )
				{
					if( leftRight == 1 )
					{
						dir = 3;//右
					}
					else
					{
						dir = 2;	
					}
				}
				if( dir != -1 )
				{						
					byte[] movedis = GLIDE_PHY_MOVEDIS[phy0 - 1][dir];
					movedisX = movedis[0];
					movedisY = movedis[1];
				}
			}
			
    		int newX = m_pX + movedisX;
    		int newY = m_pY + movedisY;

			int destX = newX + 5 * leftRight;
			int destY = newY + 3 * upDown;
			int adjY = 0;
			int adjX = 0;
			// Destination type -1 moves freely, 0 backs off and slides with GetBlockMoveDis, and
			// other types snap to tile origin plus table offset: (100,50) on type 1 becomes
			// (108,66).
			int phy = GetPointPhy( destX, destY );
			switch (phy)
			{
				case -1:
					break;
				case 0:
				{
					// 退回到阻挡格的边缘
					if (leftRight == 1)
					{
						adjX = -(destX % 24 + 1);
					}
					else if (leftRight == -1)
					{
						adjX = 24 - destX % 24 + 1;
					}
					if (upDown == 1)
					{
						adjY = -(destY % 24 + 1);
					}
					else if (upDown == -1)
					{
						adjY = 24 - destY % 24 + 1;
					}
					destX += adjX;
					destY += adjY;
					int tx = destX / 24;
					int ty = destY / 24;
					int[] off = GetBlockMoveDis(tx, ty, leftRight, upDown);
					destX += off[0];
					destY += off[1];
					break;
				}
				default:
				{
					byte[] off = GetOffByPhy(phy, leftRight, upDown, destX, destY);
					destX = destX / 24 * 24 + off[0];
					destY = destY / 24 * 24 + off[1];
					break;
				}
			}
			// The walk starts only when the adjusted point is open, after the probe offset is
			// removed.
			if (!CheckPhysical(destX, destY))
			{
				int newTargetX = destX - leftRight * 5;
				int newTargetY = destY - upDown * 3;
				StartMove(newTargetX, newTargetY);
			}
		}
	}
	
	public short GetMoveTime( int x, int y , int dx, int dy )
	{
		int speed = GetCurSpeed();
		short dt;
		
		// Time is 1000 times distance over pixel speed: 36 pixels at 72 pixels per second gives
		// 500 ms, and zero speed gives 0.
		final long dis = CGame.sqrt( (dx - x )*(dx - x)+(dy-y)*(dy - y), 30 );
		int speedPix = Utils.F2I( speed );
		if( speedPix == 0 )
		{
			dt = 0;
		}
		else
		{
			dt = (short) (( 1000 * Math.abs( dis ) / speedPix ));
		
		if( dt > 3000 && m_IsHost )
		{
			Utils.debugError( CGame.getNString( 539 )+x+"."+y+")("+ dx +"."+dy+")");
		}
		}
		return dt;
	}
	
	public void StartMove( int newTargetX, int newTargetY )
	{
		// A walk from an open cell into a blocked one is refused and logged; starting inside a
		// blocked cell is allowed.
		if (newTargetX != m_pX || newTargetY != m_pY)
		{
			final short dt =GetMoveTime(m_pX,m_pY,newTargetX,newTargetY);
			
			// 不允许从可走区域走进阻挡区域
			if( !CheckPhysical(m_pX,m_pY) && CheckPhysical(newTargetX,newTargetY) )
			{
				Utils.debugLoading( CGame.getNString( 540 )+m_pX+","+m_pY+")-"+"("+newTargetX+"."+newTargetY+")");
			}
			else
			{
				CGame.isPathFindEndCmd = false;
				AutoWalking_Start(newTargetX, newTargetY, dt);
			
				StateSwitch(2);
			}
		}
		
	}
	
	/**
	 * 获取绕开阻挡的偏移
	 * @param tx
	 * @param ty
	 * @param leftRight
	 * @param upDown
	 * @return
	 */
    public static int[] GetBlockMoveDis(final int tx, final int ty , final int leftRight , final int upDown )
    {
		// Diagonal: when the vertical neighbor is blocked and the horizontal one open, slide
		// horizontally; otherwise slide vertically; with both blocked, no slide. Straight moves
		// ask CheckBlock for the 24-pixel sideways direction.
		boolean always = true;
		final int[] offset = new int[2];
		
		int re;
		if( leftRight != 0 && upDown != 0 )
		{
			boolean udB = CheckMultiPhyIsDummyBlock( tx, ty + upDown );
			boolean lrB = CheckMultiPhyIsDummyBlock( tx + leftRight, ty );
			if( !udB || !lrB)
			{
				if( udB )
				{
					offset[0] =  leftRight * 24;
				}
				else
				{
					offset[1] = upDown * 24;
				}
			}
		}
		else if (leftRight != 0)
		{
				re = CheckBlock(tx, ty, true, leftRight < 0, 2 );
				if( re > 0 )
				{
					offset[1] = 24;
				}
				else if( re < 0 )
				{
					offset[1]  =  -24;
				}
				else
				{
					offset[1]  = 0;
				}
		}
		else if (upDown != 0)
		{
				re = CheckBlock(tx, ty, false,  upDown >= 0?false:always , 2);
				
				if( re > 0 )
				{
					offset[0]  = 24;
				}
				else if( re < 0 )
				{
					offset[0]  =  -24;
				}
				else
				{
					offset[0]  = 0;
				}
		}
		return offset;
    }
}
