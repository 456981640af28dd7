/*
 * Keeps the player's skills in one static Vector filled from a binary buffer, and chooses which
 * skill each attack uses. LoadSkills replaces the whole list, while InitOneSkill can also update
 * or append a single skill by id. GetAutoSkill picks the job's default skill, a once-only recorded
 * skill, or the first affordable, off-cooldown auto-cast skill. Auto-cast state packs an on flag
 * in bit 0x80 and a priority in the low seven bits of m_AutoCastProp. A friendly skill cast while
 * in a team fills s_skillTargList, which PaintSkillTargList draws and UpdateSkillTargList steers.
 */
package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CSkill {
	public static final int ESkillTargetType_Self = 0;
	public static final int ESkillTargetType_TargetObject = 1;
	public static final int ESkillTargetType_Position = 2;
	public static final int ESkillTargetType_Max = 3;
	public static final int ESkillTargetObjectType_None = 0;
	public static final int ESkillTargetObjectType_Enemy = 1;
	public static final int ESkillTargetObjectType_Friend = 2;
	public static final int ESkillTargetObjectType_Max = 3;
	public static final int HIDDEN_ID =110;	
	public static final int HUI_CHENG_ID = 3001;
	public static final int ESkillAutoCastType_Allow = 0;//允许
	public static final int ESkillAutoCastType_Forbidden = 1;//禁止
	public static final int MAX_SKILLS = 8;
	public static int SKILL_PUBLIC_CD_TIME = 0;
	public static final int[] NEIGONG_ID = {111, 112, 211, 212, 311, 312, 413, 414};	
	// ------------------------------------------------------------------------------------------------------
	static Vector s_Skill = new Vector();
	/**
	 * Start offset into the sorted auto-cast list in GetAutoSkill; it is reset to 0 whenever it is
	 * not below that list's size.
	 */
	static int s_AutoIndex = 0;
	public static Vector s_skillTargList = new Vector();
	public static int s_selIndex = 0;
	public static int s_usedSkillId = 0;	
	/**
	 * These three layout values are recomputed on every paint, and UpdateSkillTargListTouchRect
	 * reads LIST_OFF_Y, so touch rows follow the last painted layout.
	 */
	public static int LIST_HEIGHT = 0;
	public static int LIST_OFF_Y = 0;
	public static int BACK_GROUND_HEIGHT = 0;
	// ------------------------------------------------------------------------------------------------------
	public static boolean IsNeigong(int skillId){
		for (int i = 0; i < NEIGONG_ID.length; i++) {
			if(skillId == NEIGONG_ID[i]){
				return true;
			}
		}
		return false;
	}
	public static CSkill GetDefaultSkill()
	{
		return GetAutoSkill();
	}

	/**
	 * Maps jobs 0 to 3 to a fixed skill id; any other job gives -1, which GetSkill only matches if
	 * a skill has that id, so callers then get null.
	 */
	public static int GetDefaultSkillId()
	{
		int id = -1;
		switch (CGame.s_MainChar.m_Job)
		{
		case 0:
			id = 101;
			break;
		case 1:
			id = 202;
			break;
		case 2:
			id = 405;
			break;
		case 3:
			id = 307;
			break;
		}
		return id;
	}

	/**
	 * Linear search that returns the first skill with a matching id, or null when none matches.
	 */
	static CSkill GetSkill(int id)
	{
		for (int i = 0; i < s_Skill.size(); i++)
		{
			CSkill s = (CSkill) s_Skill.elementAt(i);
			if (s.m_Id == id)
			{
				return s;
			}
		}
		return null;
	}

	 /**
	  * Removes only the first skill with this id; later duplicates stay.
	  */
	 static void RemoveSkill(int id)
	{
		for (int i = 0; i < s_Skill.size(); i++)
		{
			CSkill s = (CSkill) s_Skill.elementAt(i);
			if (s.m_Id == id)
			{
				s_Skill.removeElementAt(i);
				break;
			}
		}
	}

	 static boolean isSkillTargetToSelf(CSkill skill)
	{
		if (skill != null && skill.m_TargetType == ESkillTargetType_Self)
		{
			return true;
		}
		return false;
	}

	static boolean isSkillTargetObjToEnemy(CSkill skill)
	{
		if (skill != null)
		{
			if (skill.m_TargetObjType == ESkillTargetObjectType_Enemy)
			{
				return true;
			}
		}
		return false;
	}

	 static boolean isSkillTargetObjToFriend(CSkill skill)
	{
		if (skill != null && skill.m_TargetObjType == ESkillTargetObjectType_Friend)
		{
			return true;
		}
		return false;
	}

	 static int GetSkillLoadingTime(int id)
	{
		CSkill skill = GetSkill(id);
		if (skill != null)
		{
			return skill.m_LoadTime;
		}
		return 0;
	}

	 static void ClearSkills() {
		s_Skill.removeAllElements();
	}

	 /**
	  * The count is an unsigned byte, so one load holds at most 255 skills; the list is cleared
	  * first so this replaces rather than merges.
	  */
	 static void LoadSkills(CRWBuffer rwBuf) {
		ClearSkills();
		int num = rwBuf.readUByte();

		for (int i = 0; i < num; i++) {
			CSkill s = new CSkill();

			s = InitOneSkill(rwBuf, s, true);
			s_Skill.addElement(s);
		}
	}

	/**
	 * Fields are read in wire order, so this sequence must match the sender exactly. With isInit
	 * false the passed skill is ignored: an existing skill with the read id is updated in place,
	 * or a new one is appended. Cooldown and load time arrive in units of 100, so a raw 15 becomes
	 * 1500. m_Descp and m_UseTime are never touched here.
	 */
	static CSkill InitOneSkill(CRWBuffer rwBuf, CSkill s, boolean isInit) {
		int id = rwBuf.readShort();
		if (!isInit) {
			s = GetSkill(id);
			if (s == null) {
				s = new CSkill();
				s_Skill.addElement(s);
			}
		}
		s.m_Id = id;

		s.m_Lv = rwBuf.readByte();
		s.m_MaxLv = rwBuf.readByte();
		s.m_Name = rwBuf.readString8();
		s.m_Icon = rwBuf.readByte();
		s.m_AnimId = rwBuf.readUByte();
		s.m_MpCost = rwBuf.readShort();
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
		if(m_Id ==HUI_CHENG_ID)
			return true;
		else
			return false;
	}
	 boolean isHiddenSkill() {
		if(m_Id ==HIDDEN_ID)
			return true;
		else
			return false;
	}
	/**
	 * A property of exactly 0 marks a skill whose auto-cast cannot be configured. For example 0x00
	 * is not configurable, 0x05 is configurable but off, and 0x85 is on with priority 5.
	 */
	boolean CanotSetAutoCast() {
		if(m_AutoCastProp==0)
			return true;
		else
			return false;
	}
	 boolean IsAutoCastOpen() {
		if((m_AutoCastProp&0x80) == 0 || CanotSetAutoCast()) {
			return false;
		} else {
			return true;
		}
	}
	

	/**
	 * Returns the low seven bits only for an open, configurable skill, so 0x85 gives 5 and 0x05
	 * gives 0.
	 */
	int	GetAutoCastProp() {
		if(IsAutoCastOpen() && !CanotSetAutoCast())
			return (m_AutoCastProp & 0x7f);
		else
			return 0;
	}
	void SetAutoCast(boolean isOpen) {
		if(isOpen)
			m_AutoCastProp = m_AutoCastProp | 0x80;
		else
			m_AutoCastProp = m_AutoCastProp & 0x7f;
	}
	/**
	 * Clears the on flag of each open skill and keeps its priority bits.
	 */
	public static void SetAllAutoSkillClose()
	{
		for(int i=0;i<s_Skill.size();i++)
		{
			CSkill s = (CSkill)s_Skill.elementAt(i);
			if(s.IsAutoCastOpen())
			{
				s.SetAutoCast(!s.IsAutoCastOpen());
			}
		}		
		
	}
	/**
	 * Drops the priority bits of configurable skills and keeps only the on flag.
	 */
	public static void SetAllAutoSkillPrior2Zero()
	{
		for(int i=0;i<s_Skill.size();i++)
		{
			CSkill s = (CSkill)s_Skill.elementAt(i);
			if(!s.CanotSetAutoCast())
			{
				s.m_AutoCastProp = s.m_AutoCastProp & 0x80;
			}
		}		
		
	}
	/**
	 * The icon comes from sprite 25; open auto-cast skills also get a 51 by 51 white frame and,
	 * when showTip is set, string 444 followed by the priority, drawn 58 pixels to the right.
	 */
	public void Paint(Graphics g, int x, int y, boolean showTip) {
		CGame.PaintFrame(CSpriteMgr.GetSpr(25), g, m_Icon, x, y, 0);
		if(IsAutoCastOpen()){//显示优先级
			g.setColor(0xffffff);
			g.drawRect(x, y, 51, 51);
			CFont.setBitMapFontTpye(g, 0xf6e1a9, 0xffeed2, -1);
			if(showTip)
				CFont.drawString(g, CGame.getNString(444)+ GetAutoCastProp() , x + 58, y,0);
		}
	}

	int m_Id;
	int m_Range;
	byte m_Icon;
	byte m_MaxLv;
	byte m_Lv;
	int m_AnimId;
		
	String m_Name;
	String m_Descp;

	int m_Cd;
	int m_LoadTime;
	long m_UseTime;

	int m_MpCost;
	
	int m_SkillType;
	int m_TargetType;
	int m_TargetObjType;
	
	int m_CanCustom;
	int m_AutoCastProp;

	public boolean IsRageSkill()
	{
		if(m_Id==10001 || m_Id==10002 || m_Id==10003)
			return true;
		else
			return false;
	}

	/**
	 * A skill is in cooldown while the current time is below its last use time plus m_Cd.
	 */
	public boolean IsInCD()
	{
		long temp = CGame.GetSysTime();
		return temp < m_UseTime + m_Cd;
	}

	 /**
	  * Backdates the use time so that exactly leftTime remains: with m_Cd 3000 and leftTime 1000,
	  * m_UseTime becomes now minus 2000 and IsInCD stays true for 1000 more.
	  */
	 void ResetCD(int leftTime)
	{
		m_UseTime = CGame.GetSysTime() - (m_Cd - leftTime);
	}

	/**
	 * Record set value 2, or value 0 without auto fight, gives the default skill; otherwise a
	 * recorded skill is returned once and then cleared. Only after these cases are the open
	 * auto-cast skills sorted and scanned.
	 */
	static CSkill GetAutoSkill()
	{
		//手工战斗
		CSkill s;
		
		if(CMainMenu.s_CRecordSet[0] == 2){
			s = GetSkill(GetDefaultSkillId());
			return s;
		}else if(CMainMenu.s_CRecordSet[0] == 0 && !CGame.s_autoFight){
			s = GetSkill(GetDefaultSkillId());
			return s;
		}else if(CPlayer.s_recordSkill!=null){//记录技能
			s = CPlayer.s_recordSkill;
			// A recorded friendly skill cast while in a team stores its id and builds the target
			// list before switching the sub-state; the skill is still returned.
			if (isSkillTargetObjToFriend(s) && CGame.s_teamList.size() != 0){	//有队伍时对友方技能弹出目标选择
		        s_usedSkillId = s.m_Id;
		        InitToSkillTargList(CPlayer.s_SelActor);
		        CGame.SetSubState(71);
		    }
			CPlayer.s_recordSkill = null;
			return s;
		}
		//产生随机/优先技能
		Vector autoSkill = new Vector();
		for (int i = 0; i < s_Skill.size(); i++)
		{
			s = (CSkill) s_Skill.elementAt(i);
			if(s!=null && !s.CanotSetAutoCast() && s.IsAutoCastOpen())
				autoSkill.addElement(s);
		}
		Utils.Math_Q_Sort(autoSkill,0,autoSkill.size()-1,7);//排序自动技能
		for (int i = 0; i < autoSkill.size(); i++)
		{
			if(s_AutoIndex>=autoSkill.size())
				s_AutoIndex = 0;
			
			// The scan wraps from s_AutoIndex: with three skills and an index of 2 it checks 2, 0,
			// then 1, returning the first with enough MP and no cooldown.
			int index = (s_AutoIndex + i) % autoSkill.size();
			s = (CSkill) autoSkill.elementAt(index);
			if (s.m_MpCost <= CGame.s_MainChar.m_CurMp && !s.IsInCD())
			{
				return s;
			}
		}

		// Falls back to the job default when no auto-cast skill is usable, including when the auto
		// list is empty.
		s = GetSkill(GetDefaultSkillId());
		return s;
	}
	
	// ---------------------------------------------------- -选择队友模块------------------------------------------------------------------
	//初始化对象列表
	public static void InitToSkillTargList(CActor selActor)
	{
		// The main character always comes first, then the selected actor if it is a player outside
		// the team, then every other team member that GetPlayerById still finds as a team member.
		s_skillTargList.removeAllElements();
		//主角
		s_skillTargList.addElement(CGame.s_MainChar);
		//选择角色
		if(selActor != null && selActor.IsPlayer() && !((CPlayer)selActor).IsTeamMember()){
			s_skillTargList.addElement(selActor);
		}
		//队友
		for (int i = 0; i < CGame.s_teamList.size(); i++) {
			CPlayer tempActor = (CPlayer) CGame.s_teamList.elementAt(i);
			if (tempActor != null && CGame.s_MainChar.m_CharId!=tempActor.m_CharId) {
				CPlayer player = CActor.GetPlayerById(tempActor.m_CharId);
				if(player!=null && player.IsTeamMember())
					s_skillTargList.addElement(player);
			}
		}
	}
	public static void PaintSkillTargList(Graphics g)
	{
		// Rows are 45 high with 5-pixel gaps at both ends: three targets give 155, an offset of
		// (480 − 155) / 2 = 162, and a background of 223.
		LIST_HEIGHT = s_skillTargList.size() * 45 + (s_skillTargList.size() + 1) * 5;
		LIST_OFF_Y = (480 - LIST_HEIGHT) / 2;
		BACK_GROUND_HEIGHT = LIST_HEIGHT + 50 + 18;
		//画边框
		COMMON.paintInforBorder(g, 315, LIST_OFF_Y - 25 - 35, 169, BACK_GROUND_HEIGHT,true, CGame.getNString(445),true);		
		//画列表
		for (int j = 0; j < s_skillTargList.size(); j++)
		{
			CActor tempActor = (CActor) s_skillTargList.elementAt(j);
			if (tempActor == null)
			{
				continue;
			}
			//焦点
			if (j == s_selIndex)
			{
				// The highlight uses the same 50-pixel row pitch as the head drawing, so it lines
				// up with row j.
				GLLib.DrawGradientRect(317, LIST_OFF_Y + 3 + j * 50, 165, 45, 0x5d4a2c , 0x8b815b ,16);
			}
			//头像
			PaintSkillTarPlayer(g,tempActor, 327, LIST_OFF_Y + j * 50);
		}
		CGame.s_refreshFlag = 0;
	}
	
	public static void UpdateSkillTargList()
	{
		UpdateSkillTargListTouchRect();
		int playerToSelectNum = s_skillTargList.size();
		// The first key moves focus up and wraps to the last row; the second moves down and wraps
		// to the first.
		if (CGame.isKeyPressed(16388))
		{
			if (s_selIndex > 0)
			{
				s_selIndex--;
			}
			else
			{
				s_selIndex = playerToSelectNum - 1;//最后一个索引
			}
		}
		else if (CGame.isKeyPressed(33024))
		{
			if (s_selIndex < playerToSelectNum - 1)
			{
				s_selIndex++;
			}
			else
			{
				s_selIndex = 0;
			}
		}
		else if (CGame.isKeyPressed(196640) || CGame.isKeyPressed(196608) || CGame.pointerInRect(626, 360, 116, 120))
		{
			// The chosen actor is set before AttTarget runs with the stored skill id; choosing
			// oneself then clears the selection. The index is reset so the next list opens at the
			// top.
			CPlayer.s_SelActor  = (CActor) s_skillTargList.elementAt(s_selIndex);
			CGame.s_MainChar.AttTarget(GetSkill(s_usedSkillId));
			if(CPlayer.s_SelActor.m_CharId == CGame.s_MainChar.m_CharId)
				CPlayer.s_SelActor = null;
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
			s_selIndex = 0;
		}
		else if (CGame.isKeyPressed(262144) || CGame.getInforBorderTouchAction())
		{
			s_selIndex = 0;
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
	}
	
	/**
	 * Tapping a row first moves focus to it; tapping the focused row sets b_touchMenuChoosed.
	 * Either case sets refresh flag 3 and stops at the first hit.
	 */
	public static void UpdateSkillTargListTouchRect()
	{
		CGame.b_touchMenuChoosed = false;
		int[][] TouchRect = CGame.getMenuTouchRect(s_skillTargList.size(), LIST_OFF_Y + 3, 165, 45, 5);
		for (int j = 0; j < s_skillTargList.size(); j++)
		{
			CActor tempActor = (CActor) s_skillTargList.elementAt(j);
			if (tempActor == null)
			{
				continue;
			}
			if (CGame.pointerRInRect(TouchRect[j]))
			{
				if (s_selIndex == j) // 点击的是当前焦点项，则按确认处理
				{
					CGame.b_touchMenuChoosed = true;
				}
				else
				{
					s_selIndex = j;
				}
				CGame.s_refreshFlag = 3;
				break;
			}
		}
	}

	public static void PaintSkillTarPlayer(Graphics g, CActor actor, int offX, int offY){
		CGame.PaintSpriteHead(g, actor, offX + 5, offY + 3, 1);
		CGame.s_sprUi.PaintFrame(23, offX + 5, offY + 3, 0);
		
		CActor.GetPlayerById(actor.m_CharId);
		//画血量
		int curHp = actor.m_HpPct;
		// Bars are 83 pixels at full: 50 percent gives 41. The main character instead uses current
		// HP and MP over properties 14 and 15, so 300 of 600 HP also gives 41.
		int hpWidth = curHp * (134-51) / 100;
		int curMp = actor.m_MpPct;
		int mpWidth = curMp * (134-51) / 100;
		if(actor.m_CharId == CGame.s_MainChar.m_CharId){
			hpWidth = (CGame.s_MainChar.m_CurHp * (134-51)) / ((CPlayer) actor).m_Properties[14];
			mpWidth = (CGame.s_MainChar.m_CurMp * (134-51)) / ((CPlayer) actor).m_Properties[15];
		}
		
		g.setColor(0xff0000);
		g.fillRect(offX + 50 + 5 , offY + 3 + 25, hpWidth, 5);
		
		g.setColor(0x0000ff);
		g.fillRect(offX + 50 + 5 , offY + 3 + 33, mpWidth, 5);
		
		g.setColor(0xffbc7414);
		CFont.setFontType((byte) 0);
		CFont.drawString(g, actor.m_Name, offX + 65, offY + 10, 4);
		CFont.setFontType((byte) 1);
	}
		
	

}
