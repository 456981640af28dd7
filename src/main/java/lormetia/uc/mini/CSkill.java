/*
 * Keeps a static list of skills read from a buffer and answers lookups, cooldown checks and
 * auto-cast settings on it. LoadSkills clears and refills s_Skill, and InitOneSkill also updates
 * or appends single skills by id. GetAutoSkill picks the skill for auto-attack from a record
 * setting, the auto-fight flag, CPlayer.s_recordSkill and each skill's auto-cast bits. For a
 * friendly-target recorded skill it fills s_skillTargList and switches to substate 71. There,
 * UpdateSkillTargList, its touch handler and PaintSkillTargList share s_selIndex and s_usedSkillId
 * until a target is confirmed or the list is cancelled.
 */
package lormetia.uc.mini;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CSkill {
	public static final int HIDDEN_ID 		= 110;		// 隐藏技能
	public static final int HUI_CHENG_ID 	= 3001;		// 回城技能
	public static final int[] NEIGONG_ID = { 111, 112, 211, 212, 311, 312, 413, 414 };
	public static final int MAX_SKILLS = 8;
	public static final int ESkillAutoCastType_Allow = 0;
	public static final int ESkillAutoCastType_Forbidden = 1;

	static Vector s_Skill = new Vector();

	int m_Id;
	int m_AnimId;
	int m_MpCost;
	int m_Range;
	int m_AutoCastType; // 自动施放类型
	/**
	 * The high bit 0x80 is the auto-cast on flag and the low seven bits are the priority, so 0x85
	 * means on with priority 5; the value 0 marks a skill whose auto-cast cannot be set.
	 */
	int m_AutoCastProp;

	byte m_Lv;
	byte m_MaxLv;
	byte m_Icon;

	/**
	 * Time of the last use, in CGame.GetSysTime units; IsInCD and ResetCD measure the cooldown
	 * from it.
	 */
	long m_UseTime;

	String m_Name;
	String m_Descp;

	int m_TargetType;
	public static final int ESkillTargetType_Self 			= 0;
	public static final int ESkillTargetType_TargetObject 	= 1;
	public static final int ESkillTargetType_Position 		= 2;
	public static final int ESkillTargetType_Max	 		= 3;

	int m_TargetObjType;
	public static final int ESkillTargetObjectType_None 	= 0;
	public static final int ESkillTargetObjectType_Enemy 	= 1;
	public static final int ESkillTargetObjectType_Friend 	= 2;
	public static final int ESkillTargetObjectType_Max 		= 3;

	int m_Cd;
	int m_LoadTime;
	int m_SkillType;
	int m_CanCustom;
	public static int SKILL_PUBLIC_CD_TIME;	// 技能公共CD

	public static boolean IsNeigong(int skillId) {
		// Linear scan of the eight fixed ids.
		for ( int i = 0; i < NEIGONG_ID.length; ++i ) {
			if ( skillId == NEIGONG_ID[i] )
				return true;
		}

		return false;
	}

	public static CSkill GetDefaultSkill() {
		return GetAutoSkill();
	}

	public static int GetDefaultSkillId() {
		// Jobs other than 0 to 3 leave -1, and GetSkill(-1) then finds nothing unless a skill
		// carries that id.
		int id = -1;
		switch ( CGame.s_MainChar.m_Job ) {
		case 2:
			id = 405;
			break;
		case 0:
			id = 101;
			break;
		case 1:
			id = 202;
			break;
		case 3:
			id = 307;
			break;
		default:
			break;
		}

		return id;
	}

	static CSkill GetSkill(int id) {
		CSkill s;
		for ( int i = 0; i < s_Skill.size(); ++i ) {
			s = (CSkill) s_Skill.elementAt(i);
			if ( s.m_Id == id )
				return s;
		}

		return null;
	}

	/**
	 * Stops after the first match, so only one entry with the id is removed.
	 */
	static void RemoveSkill(int id) {
		for ( int i = 0; i < s_Skill.size(); ++i ) {
			CSkill s = (CSkill) s_Skill.elementAt(i);
			if ( s.m_Id == id ) {
				s_Skill.removeElementAt(i);
				break;
			}
		}
	}

	static boolean isSkillTargetToSelf(CSkill skill) {
		return skill != null && skill.m_TargetType == ESkillTargetType_Self;
	}

	static boolean isSkillTargetObjToEnemy(CSkill skill) {
		return skill != null ? skill.m_TargetObjType == ESkillTargetObjectType_Enemy : false;
	}

	static boolean isSkillTargetObjToFriend(CSkill skill) {
		return skill != null && skill.m_TargetObjType == ESkillTargetObjectType_Friend;
	}

	static int GetSkillLoadingTime(int id) {
		CSkill skill = GetSkill(id);
		return skill != null ? skill.m_LoadTime : 0;
	}

	static void ClearSkills() {
		s_Skill.removeAllElements();
	}

	static void LoadSkills(CRWBuffer rwBuf) {
		ClearSkills();
		// The count is an unsigned byte, so at most 255 skills load in one call.
		int num = rwBuf.readUByte();
		for ( int i = 0; i < num; ++i ) {
			CSkill s = new CSkill();
			s = InitOneSkill(rwBuf, s, true);
			s_Skill.addElement(s);
		}
	}

	static CSkill InitOneSkill(CRWBuffer rwBuf, CSkill s, boolean isInit) {
		int id = rwBuf.readShort();
		// With isInit false the passed skill is ignored: an existing skill with the id is updated
		// in place, or a new one is appended.
		if ( !isInit ) {
			s = GetSkill(id);
			if ( s == null ) {
				s = new CSkill();
				s_Skill.addElement(s);
			}
		}

		// The reads below follow the buffer's field order exactly, so reordering them misreads
		// every later field.
		s.m_Id = id;
		s.m_Lv = rwBuf.readByte();
		s.m_MaxLv = rwBuf.readByte();
		s.m_Name = rwBuf.readString8();
		s.m_Icon = rwBuf.readByte();
		s.m_AnimId = rwBuf.readUByte();
		s.m_MpCost = rwBuf.readShort();
		// Cooldown and cast time arrive in units of 100, so a stored 15 becomes 1500.
		s.m_Cd = rwBuf.readShort() * 100;
		s.m_LoadTime = rwBuf.readShort() * 100;
		s.m_Range = rwBuf.readShort();
		s.m_TargetType = rwBuf.readUByte();
		s.m_TargetObjType = rwBuf.readUByte();
		s.m_SkillType = rwBuf.readUByte();
		s.m_CanCustom = rwBuf.readUByte();
		s.m_AutoCastProp = rwBuf.readUByte();

		return s;
	}

	boolean isHuiCheng() {
		return m_Id == HUI_CHENG_ID;
	}

	boolean isHiddenSkill() {
		return m_Id == HIDDEN_ID;
	}
	
	
	// 自动施放属性高位为标志
	boolean CanotSetAutoCast() {
		return ( m_AutoCastProp == 0 );
	}
	
	boolean IsAutoCastOpen() {
		// For example 0x85 is open, but 0x05 is not because its flag bit is clear.
		return ( ( m_AutoCastProp & 0x80 ) != 0 && !CanotSetAutoCast() );
	}
	
	int GetAutoCastProp() {
		return ( ( IsAutoCastOpen() && !CanotSetAutoCast() ) ? ( m_AutoCastProp & 0x7f ) : 0 );
	}
	
	void SetAutoCast( boolean isOpen ){
		if( isOpen ){
			m_AutoCastProp |= 0x80;
		} else {
			m_AutoCastProp &= 0x7f;
		}
	}
	
	public static void SetAllAutoSkillClose() {
		for ( int i = 0; i < s_Skill.size(); ++i  ) {
			CSkill s = (CSkill) s_Skill.elementAt( i );
			if( s.IsAutoCastOpen() ){
				s.SetAutoCast( !s.IsAutoCastOpen() );
			}
		}
	}
	
	public static void SetAllAutoSkillPrior2Zero() {
		for ( int i = 0; i < s_Skill.size(); ++i  ) {
			CSkill s = (CSkill) s_Skill.elementAt( i );
			if( !s.CanotSetAutoCast() ){
				// Keeps only the on flag, so 0x85 becomes 0x80 and its priority drops to zero.
				s.m_AutoCastProp &= 0x80;
			}
		}
	}

	// 绘制技能图标
	// @param showTip: 是否显示文字tip
	public void Paint(Graphics g, int x, int y, boolean showTip) {
		CGame.PaintFrame(CSpriteMgr.GetSpr(25), g, m_Icon, x, y, 0);

		if ( IsAutoCastOpen() ) {
			g.setColor(16777215);
			// Draws a 16 by 16 outline, because drawRect covers width plus one pixel.
			g.drawRect(x, y, 15, 15);

			CFont.setBitMapFontTpye(g, 16179625, 16772818, -1);

			// Appends the auto-cast priority from GetAutoCastProp to UI string 444.
			if( showTip )
				CFont.drawString(g, CGame.getNString(444) + GetAutoCastProp(), x + 18, y, 0);
		}
	}

	public boolean IsRageSkill() {
		return m_Id == 10001 ||
			   m_Id == 10002 ||
			   m_Id == 10003;
	}

	public boolean IsInCD() {
		long temp = CGame.GetSysTime();
		return temp < m_UseTime + m_Cd;
	}

	void ResetCD(int leftTime) {
		// Backdates the use time so that exactly leftTime of the cooldown remains. With m_Cd 3000
		// and leftTime 1000, m_UseTime becomes now minus 2000, so IsInCD stays true for 1000 more.
		m_UseTime = CGame.GetSysTime() - (m_Cd - leftTime);
	}

	// 获取自动攻击的技能
	static CSkill GetAutoSkill() {
		CSkill s = null;
		// With setting 2, or setting 0 without auto-fight, the job's default skill is used and
		// auto-cast flags are ignored.
		if ( CMainMenu.s_CRecordSet[0] == 2 ) {
			s = GetSkill(GetDefaultSkillId());
			return s;
		}
			
		else if( CMainMenu.s_CRecordSet[0] == 0 && !CGame.s_autoFight ) {
			s = GetSkill(GetDefaultSkillId());
			return s;
		} else {	// AUTO_ATTACK_CHOOSE_SKILL
			// With no skill recorded, the choice comes from the auto-cast skills and falls back to
			// the job default.
			if ( CPlayer.s_recordSkill == null ) {
				Vector autoSkill = new Vector();
				// 记录所有被标记自动施放的技能
				int i = 0;
				for ( i = 0; i < s_Skill.size(); ++i  ) {
					s = (CSkill) s_Skill.elementAt( i );
					if( s != null && !s.CanotSetAutoCast() && s.IsAutoCastOpen() ){
						autoSkill.addElement( s );
					}
				}
				
				// 根据优先级排序
				Utils.Math_Q_Sort( autoSkill, 0, autoSkill.size() - 1, 7 );
				
				// 确定可以自动施放的技能
				for ( i = 0; i < autoSkill.size(); ++i ) {
					// Resets the rotation start if the list shrank below it.
					if ( s_AutoIndex >= autoSkill.size() )
						s_AutoIndex = 0;
					
					// Tries the candidates cyclically from s_AutoIndex and returns the first one
					// the current MP can pay for that is out of cooldown.
					int index = ( s_AutoIndex + i ) % autoSkill.size();
					s = (CSkill) autoSkill.elementAt( index );
					if ( s.m_MpCost <= CGame.s_MainChar.m_CurMp && !s.IsInCD() ){
						return s;
					}
				}
				
				s = GetSkill(GetDefaultSkillId());
			} else {
				// A recorded skill is returned once and then cleared, so the next call goes back
				// to automatic choice.
				s = CPlayer.s_recordSkill;
				if ( CSkill.isSkillTargetObjToFriend(s) && CGame.s_teamList.size() != 0) {
					// 释放完技能进入选人界面
					s_usedSkillId = s.m_Id;
					InitToSkillTargList(CPlayer.s_SelActor);
					CGame.SetSubState(71);
				}
				CPlayer.s_recordSkill = null;
			}
		}

		return s;
	}

	// 自动攻击选择施法目标
	public static Vector  s_skillTargList = new Vector();
	public static int     s_selIndex 		= 0;
	public  static int     s_usedSkillId 	= 0;
	static int     s_AutoIndex 		= 0;

	public static int     LIST_HEIGHT 		= 0;
	public static int     LIST_OFF_Y 		= 0;
	public static int     BACK_GROUND_HEIGHT = 0;

	public static void InitToSkillTargList(CActor selActor) {
		s_skillTargList.removeAllElements();
		// The main character is always row 0, so the list is never empty when the selection screen
		// opens.
		s_skillTargList.addElement(CGame.s_MainChar);
		
		// A selected player outside the team is offered as a target as well.
		if( selActor != null && selActor.IsPlayer() &&
		    !((CPlayer) selActor).IsTeamMember() ){
			s_skillTargList.addElement(selActor);
		}

		for ( int i = 0; i < CGame.s_teamList.size(); ++i ) {
			CPlayer tempActor = (CPlayer) CGame.s_teamList.elementAt(i);
			if ( tempActor != null && CGame.s_MainChar.m_CharId != tempActor.m_CharId ) {
				// Team entries are resolved to live players by id, and only those still flagged as
				// team members are listed.
				CPlayer player = CActor.GetPlayerById(tempActor.m_CharId);
				if ( player != null && player.IsTeamMember() ) {
					s_skillTargList.addElement(player);
				}
			}
		}
	}

	public static void PaintSkillTargList(Graphics g) {
        // Each row is 25 pixels with 2-pixel gaps, so 3 targets give 3*25+4*2 = 83, LIST_OFF_Y =
        // (320-83)/2 = 118 and a background height of 107.
        LIST_HEIGHT = s_skillTargList.size() * 25 + (s_skillTargList.size() + 1) * 2;
        LIST_OFF_Y = (320-LIST_HEIGHT)/2;
        BACK_GROUND_HEIGHT = LIST_HEIGHT + 6 + 18;

        COMMON.paintInforBorder(g, 53, LIST_OFF_Y -
                                3 - 20, 134, BACK_GROUND_HEIGHT,
                                true, CGame.getNString(445), true);

		for ( int j = 0; j < s_skillTargList.size(); ++j ) {
			CActor tempActor = (CActor) s_skillTargList.elementAt(j);
			if ( tempActor != null ) {
                // The highlight is drawn before the row so the head and bars stay on top of it.
                if (j == s_selIndex){
                    GLLib.DrawGradientRect(55, j * (27) + (LIST_OFF_Y +
                        3), 130, 25, 6113836,
                                     9142619, 16);
                }
				PaintSkillTarPlayer(g, tempActor, 55, LIST_OFF_Y + j * 27);
			}
        }
        CGame.s_refreshFlag = 0;
    }

    public static void UpdateSkillTargList() {
        // Touch is handled first so that a tapped row is already selected when the keys and
        // confirm are checked below.
        UpdateSkillTargListTouchRect();

        final int playerToSelectNum = s_skillTargList.size();

        if (CGame.isKeyPressed(16388)) {
            if (s_selIndex > 0) {
                --s_selIndex;
            } else {
                // Up on the first row wraps to the last, and down on the last wraps to the first.
                s_selIndex = playerToSelectNum - 1;
            }
        } else if (CGame.isKeyPressed(33024)) {
            if (s_selIndex < playerToSelectNum - 1) {
                ++s_selIndex;
            } else {
                s_selIndex = 0;
            }
        } else if (CGame.isKeyPressed(196640) || CGame.isKeyPressed(196608) ||
                   CGame.pointerInRect(205, 250, 30, 30)) {
        	CPlayer.s_SelActor = (CActor) s_skillTargList.elementAt(s_selIndex);
        	// The skill is cast while s_SelActor still holds the chosen actor, including the main
        	// character. The selection is cleared only after the cast.
        	CGame.s_MainChar.AttTarget( GetSkill(s_usedSkillId) );
        	
        	if( CPlayer.s_SelActor.m_CharId == CGame.s_MainChar.m_CharId )
        		CPlayer.s_SelActor = null;
        	
        	CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();

            s_selIndex = 0;
        } else if (CGame.isKeyPressed(262144) || CGame.getInforBorderTouchAction()){
            s_selIndex = 0;
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        }
    }

    public static void UpdateSkillTargListTouchRect() {
        CGame.b_touchMenuChoosed = false;
        int[][] TouchRect = CGame.getMenuTouchRect(s_skillTargList.size(), LIST_OFF_Y + 3, 130, 25,
                                             5);

        for (int i = 0; i < s_skillTargList.size(); i++) {
            CActor tempActor = (CActor) s_skillTargList.elementAt(i);
            // Only the first touched row counts. Tapping the row that is already selected confirms
            // it, and tapping another row only moves the selection.
            if (tempActor != null && CGame.pointerRInRect(TouchRect[i])) {
                if (s_selIndex == i) {
                    CGame.b_touchMenuChoosed = true;
                } else {
                    s_selIndex = i;
                }
                CGame.s_refreshFlag = 3;
                break;
            }
        }
    }

	public static void PaintSkillTarPlayer(Graphics g, CActor actor, int offX, int offY) {
		CGame.PaintSpriteHead(g, actor, offX + 5, offY + 3, 1);
		CGame.s_sprUi.PaintFrame(19, offX + 5, offY + 3, 0); // BG

		int curHp = 0;
		int hpWidth = 0;
		int curMp = 0;
		int mpWidth = 0;
		CActor player = CActor.GetPlayerById(actor.m_CharId);

		curHp = actor.m_HpPct;
		// The bars are 36 pixels at full, so 50 percent gives 18.
		hpWidth = curHp * 36 / 100;
		curMp = actor.m_MpPct;
		mpWidth = curMp * 36 / 100;

		// The main character's bars use current over maximum HP and MP from m_Properties[14] and
		// [15]. For example, 350 of 700 gives 18 pixels.
		if ( actor.m_CharId == CGame.s_MainChar.m_CharId ) { // Main char have more exact data
			hpWidth = CGame.s_MainChar.m_CurHp * 36 / ((CPlayer)actor).m_Properties[14];
			mpWidth = CGame.s_MainChar.m_CurMp * 36 / ((CPlayer)actor).m_Properties[15];
		}

		g.setColor( 16711680 );
		g.fillRect( offX + 22 + 5, offY + 3 + 12, hpWidth, 1);

		g.setColor( 255 );
		g.fillRect( offX + 22 + 5, offY + 3 + 15, mpWidth, 1);

		g.setColor( -4426732 );
		CFont.setFontType( (byte) 0 );
		CFont.drawString( g, actor.m_Name, offX + 40, offY + 0, 4 );
		CFont.setFontType( (byte) 1 );
	}
}
