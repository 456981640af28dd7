/*
 * Holds one accepted quest and the static lists for the quest log, quests not yet accepted, travel
 * targets and quick-route entries. Init reads a quest from a CRWBuffer in a fixed field order,
 * then records the buffer position in NetComm so getBounsAll can continue from there. Item counts
 * arrive through UpdateItemCount, which passes them to each current quest's UpdateMissItem; that
 * method stores the count, queues a tip and shows route hints. IsComplete needs every condition
 * met and m_SpecialFlag equal to 1, and SortCurMiss uses it to build sort keys.
 */
package lormetia.uc.mini;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CMission
{
	/**
	 * Bit masks tested against m_MissAttriFlag by CanDrop, IsMain and IsCircle.
	 */
	public static final int EMISSION_FLAG_MAIN        = 0x0001;
	public static final int EMISSION_FLAG_CYCLE       = 0x0002;
	public static final int EMISSION_FLAG_TIME_LIMIT  = 0x0004;
	public static final int EMISSION_FLAG_DROP        = 0x0008;
	public static final int EMISSION_FLAG_DAILY       = 0x0010;
	public static final int EMISSION_FLAG_CP          = 0x0020;
	public static final int EMISSION_FLAG_SCRIPT      = 0x0040;
	public static final int EMISSION_FLAG_SPECIAL     = 0x0080;
	
	/**
	 * Values stored in m_MissType; GetMissTypeString maps each to a display string, and
	 * SortCurMiss shifts by type + 7 to build a sort key.
	 */
	public static final int EMISSION_TYPE_MAIN	  = 0;  //主线 
	public static final int EMISSION_TYPE_SUB	  = 1;  //支线
	public static final int EMISSION_TYPE_REPEAT	  = 2;  //可重复
	public static final int EMISSION_TYPE_DAILY	  = 3;  //日常 
	public static final int EMISSION_TYPE_NATION	  = 4;  //国家 
	public static final int EMISSION_TYPE_GUILD	  = 5;  //帮派 
	public static final int EMISSION_TYPE_CYCLE 	  = 6;  //轮回 
	public static final int EMISSION_TYPE_ACTIVE 	  = 7;  //活动
	public static final int EMISSION_TYPE_TaoFa       = 8;  //讨伐
	public static final int EMISSION_TYPE_SKILL       = 9;  //技能
	public static final int EMISSION_TYPE_VIGOR       = 10; //精力
	
	public String m_MissName; //任务名称
	public String m_MissDesc; //任务描述
	
	//任务站台编号
	public int m_MissEndNpcId;    
	public byte m_MissAttriFlag;	//任务属性（可丢弃、可重复、主线等）
	
	//任务类型
	public byte m_MissType;
	public int m_MissCanAcceptTimes; //最大可完成次数
	public int m_MissAcceptedTimes;  //当前可完成次数
	
	//任务奖励
	public int m_MissBonusGold=0;
	public int  m_MissBonusExp    = 0;
	public int m_MissBonusGuildOffer = 0;
	public int  m_MissBonusKudos  = 0;
	public int  m_MissRepBonus    = 0;
	public int  m_MissBonusBindGold   = 0;
	public int  m_MissBonusWuXun  = 0;
	
	public byte  m_MissNation       ;
	public final static int MAX_BONUS_ITEM = 3;//最大任务奖励物品个数

	//添加任务目标......
	public static Vector m_TimingMission = new Vector();
	public int m_CountDownTimer;
	//添加任务目标......
	
	public int m_MissID = -1;
	/**
	 * IsComplete returns true only when this is 1; Init sets m_MissFailFlag when it reads 2.
	 */
	public int m_SpecialFlag;  // 1: 任务完成提交  2: 任务失败
	public boolean m_MissFailFlag;
	
	//任务的标签
	public int m_MissStatusFlag;
	
	/**
	 * Values for MissPlace.m_PlaceFlag, read from the buffer in Init and passed on to
	 * ShowNextToGoTip.
	 */
	public final static byte EMISSIONPLACE_FLAG_NONE = 0;
	public final static byte EMISSIONPLACE_FLAG_NPC = 1;
	public final static byte EMISSIONPLACE_FLAG_DUP = 2;
	public final static byte EMISSIONPLACE_FLAG_MONSTER = 3;	
	
	public static int s_taskX;
	
	/**
	 * One quest goal. Init creates type 0 for monster kills, 1 for items and 2 for goals read by
	 * name only; the -1 defaults stay until Init fills them. For type 1, IsComplete reads the
	 * count from the package, not from m_CondCurNum.
	 */
	public class MissCond
	{
		public byte		m_CondType;
		public String	m_CondName;
		public int		m_CondTypeID;		// Monster ID | item type
		public int		m_CondCurNum;
		public int		m_CondNeedNum;
		
		/**
		 * Set from the hasPick argument in UpdateMissItem, and only when the count rises.
		 */
		public boolean m_Dirty;
		
		MissCond( byte type )
		{
			m_CondType	= type;
			m_CondName	= "";
			m_CondTypeID	= -1;
			m_CondCurNum	= -1;
			m_CondNeedNum = -1;
			m_Dirty = false;
		}
	}
	
	public static final int MAX_MISS_PLACE = 6;
	public static final int MAX_MISS_TARGET = 6;
	
	/**
	 * A map location, used for quest places, for s_CurMapTransPos entries and for the
	 * s_QuickRoutingInfos rows. UpdateMissItem matches goal names against m_PlaceName and then
	 * against each alias.
	 */
	public static class MissPlace
	{
		public Vector m_AliasName = new Vector();       //任务提示别名
		public String	m_PlaceName = "";
		public int m_LineId;
		public int m_PlaceZoneID = -1; //地图代码
		
		public int m_PlaceFlag = 0;   //1: npc  2:dup 3:monster
		
		public int m_PlaceX = -1;
		public int m_PlaceY = -1;
		
	}
	
	/**
	 * Entry type of s_UnacceptInfoVec, which sortMissInfo orders.
	 */
	public static class UnacceptMissInfo
	{
		public int missionID = 0;
		public int missTypeAndStatus = 0;
		public byte missMinAcceptLv = 0;  
		public String missName = "";
	}
	
	public static class MissInfoDetail
	{
		public byte lineId = ((byte)0);
		public short missionId = ((short)0);
		
		public int missTypeAndStatus = 0;
		public byte minsMinAcceptLv = ((byte)0);  
		public String missName = "";
		public String npcName = "";
		public String mapName = "";
		public short mapId = ((short)0);
		public short mapX = ((short)0);
		public short mapY = ((short)0);
		
		public int bonusGold = 0;
		public int bonusExp = 0;
		public int bonusBindGold = 0;
		public int bonusGuildOffer = 0;
		public int bonusKudos = 0;
		public int bonusRep = 0;
		public int bonusWuxun = 0;
	}
	
	/**
	 * Filled by Init in read order: monster goals first, then items, then type 2 goals.
	 */
	public Vector m_MissCond = new Vector();
	public Vector m_MissPlace = new Vector();
	     
	public final static int MAX_MISS_ITEM = 6;

public Vector		m_MissItemBonus = new Vector();
	public Vector		m_MissItemBonus_Select = new Vector();
	
	/**
	 * Entries may be null; every loop over this list skips null entries.
	 */
	public static Vector  	s_CurMisses  = new Vector();// 当前已接任务列表
	
	/**
	 * Stays null until assigned; paintCurMission draws nothing while it is null or empty.
	 */
	public static Vector			s_QuickRoutingInfos = null;
	
	public static MissInfoDetail s_MissDetial = new MissInfoDetail();
	
	public static Vector s_UnacceptInfoVec = new Vector();
	
	/**
	 * Sorts the whole list with Utils.Math_Q_Sort in mode 1; an empty list gives an end index of
	 * -1.
	 */
	public static void sortMissInfo()
	{
		Utils.Math_Q_Sort(s_UnacceptInfoVec, 0, s_UnacceptInfoVec.size()-1, 1);
	}
	
	/**
	 * Recomputes each quest's key first, so the sort (mode 5) sees completion as it is now.
	 */
	public static void SortCurMiss()
	{
		for(int i = 0; i < s_CurMisses.size(); i++){
			CMission miss = (CMission)s_CurMisses.elementAt(i);
			if(miss != null){
				// A completed quest gets 1 << (type + 7) and an open one gets its type, so
				// completed keys are 128 or more and open keys are 0 to 10. Example: a complete
				// type 2 quest gets 512, an open one gets 2.
				miss.m_MissStatusFlag = (miss.IsComplete() ? (1 << (miss.m_MissType + 7)) : miss.m_MissType);
			}
		}
		
		Utils.Math_Q_Sort(s_CurMisses, 0, s_CurMisses.size()-1, 5);
	}
	
	/**
	 * Linear search; returns the first quest with that ID, or null when none matches.
	 */
	public static CMission  GetMissById( int MissId)
	{
		CMission  retMiss=null;
		int missNum = s_CurMisses.size();
		for( int i=0 ; i < missNum ;i++ )
		{
			CMission curMiss = (CMission)s_CurMisses.elementAt(i);
			if(curMiss != null)
			{
				if(curMiss.m_MissID==MissId)
				{
					retMiss=curMiss;
					break;
				}
			}
			
		}
		return retMiss;
	}
	
	/**
	 * Removes only the first match. The break is needed because removing an element shifts the
	 * later ones while missNum keeps the old size.
	 */
	public static void DelOneMissById( int MissId)
	{
		int missNum = s_CurMisses.size();
		for( int i=0 ; i < missNum ;i++ )
		{
			CMission curMiss = (CMission)s_CurMisses.elementAt(i);
			if(curMiss != null)
			{
				if(curMiss.m_MissID==MissId)
				{
					s_CurMisses.removeElementAt(i);
					break;
				}
			}
			
		}
		
	}
	
	/**
	 * Clears the accepted and unaccepted lists but leaves s_CurMapTransPos and s_QuickRoutingInfos
	 * as they are.
	 */
	public static void	ResetMission()
	{
		s_CurMisses.removeAllElements();
		s_UnacceptInfoVec.removeAllElements();
	}
	
	/**
	 * When this list is empty, UpdateMissItem and UpdateMissFlag show no next-to-go tip.
	 */
	public  static Vector  s_CurMapTransPos  = new Vector();// 前往目的地列表
	
	/**
	 * An entry is not added again when its name, compared by content, and its coordinates
	 * already match. MapId is not part of the match.
	 */
	public void AddMapTransPos( int MapId ,String name, int x, int y)
	{
		//已有, 重复任务, 丢弃
		boolean bHas = false;
		for(int i = 0; i < s_CurMapTransPos.size(); ++i){
			MissPlace mp = (MissPlace)s_CurMapTransPos.elementAt(i);
			if(mp != null){
				// The reference check also covers both names being null; equals covers matching
				// content.
				if((mp.m_PlaceName == name || (name != null && name.equals(mp.m_PlaceName))) && mp.m_PlaceX == x && mp.m_PlaceY == y){
					bHas = true;
					break;
				}
			}
		}
		
		if(bHas){
			return;
		}
		
		// New entries keep m_PlaceFlag 0, m_LineId 0 and an empty alias list.
		MissPlace missPlace=new MissPlace();
		missPlace.m_PlaceName=name;
		missPlace.m_PlaceX = x;
		missPlace.m_PlaceY = y;
		missPlace.m_PlaceZoneID = MapId;
		s_CurMapTransPos.addElement(missPlace);
	}
	
	public boolean IsMissFinish(){
		return false;
	}
	
	public void Init( CRWBuffer rb ,NetComm cm)
	{
		// Clear empties the goal and place lists first, so calling Init again replaces them rather
		// than adding to them.
		Clear();
		// Header order is fixed: ID and end NPC as shorts, attribute and type as bytes, then two
		// unsigned shorts for the completion counts.
		m_MissID		= (int)rb.readShort();
		m_MissEndNpcId = rb.readShort();
		m_MissAttriFlag		= rb.readByte();
		m_MissType		= rb.readByte();
		m_MissCanAcceptTimes	= rb.readUShort();
		m_MissAcceptedTimes = rb.readUShort();
		
		// 任务名称
		int mnLen = rb.readByte();
		m_MissName = rb.readString( 0, mnLen );
		

		//--------------- 任务说明  ------------------
		mnLen = rb.readShort();
		m_MissDesc = rb.readString( 0, mnLen );
		
		m_MissDesc = Utils.ParseCombString(m_MissDesc, "$");
		
		//--------------- 显示条件  ------------------
		// Monster kill
		int condNum = rb.readByte();
		for( int i = 0 ; i < condNum ; i++ )
		{
			MissCond	cond	= new MissCond( (byte)0 );
			cond.m_CondTypeID	= rb.readUShort();
			mnLen = (int)rb.readByte();
			cond.m_CondName = rb.readString( 0, mnLen );
			cond.m_CondCurNum = rb.readUByte();
			cond.m_CondNeedNum = rb.readUByte();
			
			m_MissCond.addElement(cond);
		}
		
		//Items
		condNum = rb.readByte();
		if(condNum > 0)
		{
			for( int i=0 ; i<condNum ; i++ )
			{
				MissCond	cond	= new MissCond( (byte)1 );
				cond.m_CondTypeID	= (int)rb.readUShort();
				mnLen = (int)rb.readByte();
				cond.m_CondName = rb.readString( 0, mnLen );
				cond.m_CondCurNum = 0;
				cond.m_CondNeedNum =(int) rb.readUByte();
				m_MissCond.addElement(cond);
			}
		}
		
		// Type 2 goals have no ID, so m_CondTypeID stays -1 and GetIndexByObjType never finds them
		// by ID.
		condNum = rb.readByte();
		for( int i=0 ; i<condNum ; i++ )
		{
			MissCond	cond	= new MissCond( (byte)2 );
			cond.m_CondName = rb.readString8();
			cond.m_CondCurNum = rb.readUByte();
			cond.m_CondNeedNum = rb.readUByte();
			
			
			m_MissCond.addElement(cond);
		}
		
		m_SpecialFlag = rb.readByte();
		if(m_SpecialFlag == 2)
			m_MissFailFlag = true;
		// Seconds from the server are turned into milliseconds; for example, 90 becomes 90000.
		m_CountDownTimer = (int)(rb.readUint()) * 1000;  //转成毫秒
		
		m_MissNation = rb.readByte();
		// The range check keeps the NATION_NAME lookup in bounds; when it holds, every occurrence
		// of string resource 712 in the description is replaced by the nation name.
		if (m_MissNation < StringRes.NATION_NAME.length && m_MissNation >= 0)
		{
			m_MissDesc = Utils.ReplaceAllString(m_MissDesc, CGame.getNString(712), StringRes.NATION_NAME[m_MissNation]);
		}
		
		//--------------- 显示寻迹地点  ------------------
		int pathNum = rb.readByte();
		
		// Every sent place entry is read. Only counts from 1 to 5 keep them.
		if(pathNum > 0){
			for( int i=0 ; i<pathNum ; i++ )
			{
				// Each entry is read in full even when it is dropped, so the buffer position stays
				// right for the fields after it.
				MissPlace	 missPlace = new MissPlace();
					
				// ------------地点名称
				mnLen = rb.readByte();
				missPlace.m_PlaceName = rb.readString( 0, mnLen );
					
				missPlace.m_LineId = ((int)rb.readByte());
				missPlace.m_PlaceFlag = rb.readByte();
				missPlace.m_PlaceZoneID = (int)rb.readShort();  //map Id
				missPlace.m_PlaceX = (int)rb.readShort();
				missPlace.m_PlaceY = (int)rb.readShort();
					
				if(pathNum < MAX_MISS_PLACE)
					m_MissPlace.addElement(missPlace);
			}
		}
		
		// getBounsAll reads the bonus data from this offset, so it must be set after the last
		// field above.
		cm.m_cmdToParseOff = rb.m_BufPos;
		//--------------- bonus------------------
		cm.getBounsAll(this);
	}
	
	/**
	 * Returns the index of the first goal matching both type and ID, or -1 when none matches.
	 */
	public int GetIndexByObjType( byte condType, int objType )
	{
		int		retCond	= -1;

		for( int i = 0; i < m_MissCond.size(); i++ )
		{
			if ( condType == ((MissCond)m_MissCond.elementAt(i)).m_CondType
						&& objType == ((MissCond)m_MissCond.elementAt(i)).m_CondTypeID )
			{
				retCond = i;
				break;
			}
			
		}
		return retCond;
	}
		
	public void UpdateMissItem( byte condType, int ItemType, int ItemNum, boolean hasPick )
	{
		int index = GetIndexByObjType( condType, ItemType );
		// Ignores item IDs that this quest does not track; UpdateItemCount sends every change to
		// every quest.
		if(index < 0  || index >= m_MissCond.size()){
			return;
		}
		if(CGame.isShowingWait()){
			CGame.endWait();
		}
        
		
		MissCond misCond = (MissCond)m_MissCond.elementAt(index);
		// Only a rising count records the pick flag, queues the quest tip and sets the two CGame
		// flags; a falling count is stored silently below.
		if(misCond.m_CondCurNum < ItemNum){
			misCond.m_Dirty = hasPick;
			CMission.AddMissionTip(this);
			CGame.showMisMessage = true;
			CGame.quitBattleNow = true;
		}
		
		misCond.m_CondCurNum = ItemNum;

		//----- 寻路提示
		if(misCond.m_CondCurNum != misCond.m_CondNeedNum)
			return;
		
		// Finds the first goal still below target and looks for a place whose name or alias
		// matches it. The outer break stops after that goal whether or not a place matched.
		for(int i = 0; i < m_MissCond.size(); ++ i){
			MissCond mc = (MissCond)m_MissCond.elementAt(i);
			if(mc.m_CondCurNum < mc.m_CondNeedNum){
				for(int j = 0; j < m_MissPlace.size(); ++j){
					boolean	foundMap = false;
					MissPlace  temp = (MissPlace)m_MissPlace.elementAt(j);
					String name = temp.m_PlaceName;
					if(name.equals(mc.m_CondName)){
						foundMap = true;
					}
					else
					{
						//别名提示
						for(int k=0 ; k<temp.m_AliasName.size();++k)
						{
							String nm = (String)temp.m_AliasName.elementAt(k);
							if(nm.equals(mc.m_CondName))
							{
								foundMap = true;
								break;
							}
						}
					}
					if(foundMap){
						// Tips are shown only when zone flag 1048576 is set and at least one
						// travel target exists.
						if(CGame.IsZoneFlagHas(1048576) && s_CurMapTransPos.size() > 0){
							String out = "";
							// ^r wraps monster goal names and ^b wraps all other goal types.
							out += ((misCond.m_CondType == 0) ? "^r" + misCond.m_CondName + "^r" : "^b" + misCond.m_CondName + "^b");
							out += ((misCond.m_CondType == 0) ? CGame.getNString(713) : CGame.getNString(714));
							out += CGame.getNString(715); 
							out += ((mc.m_CondType == 0) ? Utils.formatString(CGame.getNString(716), mc.m_CondName) : Utils.formatString(CGame.getNString(717), mc.m_CondName));
							
							CGame.ShowNextToGoTip(out, m_MissNation, 
									temp.m_PlaceZoneID, (short)temp.m_PlaceX, (short)temp.m_PlaceY, 
									temp.m_PlaceFlag, temp.m_PlaceName);
						}
						
						break;
					}
				}
				
				break;
			}
		}
		
		if(IsComplete()){
			// When the quest is done, the first stored place is used as the destination; with no
			// places, no tip or message is shown.
			MissPlace  temp = (m_MissPlace.size() > 0) ? (MissPlace)m_MissPlace.elementAt(0) : null;
			if(temp != null){
				if(CGame.IsZoneFlagHas(1048576) && s_CurMapTransPos.size() > 0){
					String toNpc = Utils.formatString(CGame.getNString(718),temp.m_PlaceName);
					
					// The quest is looked up by ID in s_CurMisses; a TaoFa quest gets string 1495
					// instead of the formatted destination text.
					CMission mis = GetMissById(m_MissID);
					if(mis != null && mis.m_MissType == EMISSION_TYPE_TaoFa){
						toNpc = CGame.getNString(1495);
					}
					
					CGame.ShowNextToGoTip(toNpc, m_MissNation, 
							temp.m_PlaceZoneID, (short)temp.m_PlaceX, (short)temp.m_PlaceY, temp.m_PlaceFlag, temp.m_PlaceName);
				}
				
				// The system message is posted even when the tip conditions above fail, as long as
				// a place exists.
				String missComplete = Utils.formatString(CGame.getNString(719), m_MissName,
						temp.m_PlaceName);
				CGame.updateSysMsg(missComplete, true);
			}
		}
	}
	
	/**
	 * The same completion tip and message as UpdateMissItem, but without the TaoFa text.
	 */
	public void UpdateMissFlag()
	{
		if(IsComplete()){
			MissPlace  temp = (m_MissPlace.size() > 0) ? (MissPlace)m_MissPlace.elementAt(0) : null;
			if(temp != null){
				if(CGame.IsZoneFlagHas(1048576) && s_CurMapTransPos.size() > 0){
					String toNpc = Utils.formatString(CGame.getNString(718),temp.m_PlaceName);
					CGame.ShowNextToGoTip(toNpc, m_MissNation, 
							temp.m_PlaceZoneID, (short)temp.m_PlaceX, (short)temp.m_PlaceY, temp.m_PlaceFlag, temp.m_PlaceName);
				}
				
				String missComplete = Utils.formatString(CGame.getNString(719), m_MissName,
						temp.m_PlaceName);
				CGame.updateSysMsg(missComplete, true);
			}
		}
	}
	
	
	public void UpdateMissItemNums(boolean hasPick)           // refreshes item conditions from the package counts
	{
		if(CGame.s_MyPackage == null)
			return;
		
		for(int i = 0; i < m_MissCond.size(); i++)
		{
			MissCond misCond = (MissCond)m_MissCond.elementAt(i);
			
			if (misCond.m_CondType == 1)
			{
				// Passes the package's live total for each item goal, so counts can go down as
				// well as up.
				UpdateMissItem( (byte)1, misCond.m_CondTypeID, CGame.s_MyPackage.GetItemTotalNum(misCond.m_CondTypeID), hasPick );
			}
		}
	}
	
	/**
	 * Types 0 and 2 use the stored count, type 1 uses the package total, and any other type counts
	 * as 0. With no goals, the result is just m_SpecialFlag == 1.
	 */
	public boolean IsComplete()
	{
		boolean isComplete= true;
		for( int i=0 ; i<m_MissCond.size() ; i++ )
		{
			MissCond	misCond	 = (MissCond)m_MissCond.elementAt(i);
			
			int curNum = 0;
			
			if(misCond.m_CondType == 0 || misCond.m_CondType == 2)
				curNum = misCond.m_CondCurNum;
			else if (misCond.m_CondType == 1)
				curNum = CGame.s_MyPackage.GetItemTotalNum(misCond.m_CondTypeID);
			
			if( curNum < misCond.m_CondNeedNum )
			{
				isComplete=false;
				break;
			}
		}

		return (isComplete && m_SpecialFlag == 1);
	}
	
	/**
	 * Each test masks m_MissAttriFlag and casts the result to byte before comparing it with zero.
	 */
	public boolean CanDrop()		{	return  ((byte)(m_MissAttriFlag & EMISSION_FLAG_DROP) > 0); }
	public boolean IsMain()		{	return  ((byte)(m_MissAttriFlag & EMISSION_FLAG_MAIN) > 0); }
	public boolean IsCircle()	{	return  ((byte)(m_MissAttriFlag & EMISSION_FLAG_CYCLE) > 0); }
	
	/**
	 * The detail flag picks the first string of each pair. Values outside 0 to 10 keep the default
	 * strings 720 and 721, and the daily and cycle types share strings.
	 */
	public static String GetMissTypeString( int misType, boolean detail )
	{
		String m_nType = "";
		m_nType = (detail ? CGame.getNString(720) : CGame.getNString(721));
		
		switch(misType){
		case EMISSION_TYPE_MAIN:
			m_nType = (detail ? CGame.getNString(722) : CGame.getNString(204));
			break;
		case EMISSION_TYPE_SUB:
			m_nType = (detail ? CGame.getNString(723) : CGame.getNString(205));
			break;
		case EMISSION_TYPE_REPEAT:
			m_nType = (detail ? CGame.getNString(724) : CGame.getNString(206));
			break;
		case EMISSION_TYPE_DAILY:
		case EMISSION_TYPE_CYCLE:
			m_nType = (detail ? CGame.getNString(725) : CGame.getNString(726));
			break;
		case EMISSION_TYPE_NATION:
			m_nType = (detail ? CGame.getNString(727) : CGame.getNString(712));
			break;
		case EMISSION_TYPE_GUILD:
			m_nType = (detail ? CGame.getNString(728) : CGame.getNString(729));
			break;
		case EMISSION_TYPE_ACTIVE:
			m_nType = (detail ? CGame.getNString(732) : CGame.getNString(733));
			break;
		case EMISSION_TYPE_TaoFa:
			m_nType = (detail ? CGame.getNString(1240) : CGame.getNString(1241));
			break;
		case EMISSION_TYPE_SKILL:
			m_nType = (detail ? CGame.getNString(1242) : CGame.getNString(1243));
			break;
		case EMISSION_TYPE_VIGOR:
			m_nType = (detail ? CGame.getNString(1244) : CGame.getNString(1245));
			break;
		}
		
		return m_nType;
		}
		
		/**
		 * Resets only the ID, flags, name, description, goals and places; bonuses, counts, type,
		 * timer and m_MissFailFlag keep their values.
		 */
		public void Clear()
		{
			m_MissID			= -1;
			m_MissAttriFlag			= 0;
			m_MissStatusFlag = 0;
			m_MissName		= "";
			m_MissDesc		= "";
			
			m_MissCond.removeAllElements();
			m_MissPlace.removeAllElements();
		}
		
		public static void UpdateItemCount( int itemId, int nums )
		{
			// Skips all updates while the bag is being refreshed, and always passes hasPick as
			// true.
			if(CPackage.s_RefreshingBag){
				return; //背包刷新时不更新
			}
			
			int count = s_CurMisses.size();
			for( int i = 0 ; i < count ; i++)
			{
				CMission cMis = (CMission)s_CurMisses.elementAt(i);
				if( cMis != null )
					cMis.UpdateMissItem( (byte)1, itemId, nums, true );
				
			}
		}

		/**
		 * Adds the quest to CGame.getMisId unless a quest with the same ID is already in it.
		 */
		public static void AddMissionTip(CMission mis)
		{
			boolean add = true;
	        
			for(int i = 0 ; i < CGame.getMisId.size(); ++i){
				CMission existMis = (CMission)CGame.getMisId.elementAt(i);
				
				if(existMis != null && mis.m_MissID == existMis.m_MissID){
					add = false;
					break;
				}
			}
			
			//不重复添加
			if(add){
				CGame.getMisId.addElement(mis);
			}
		}
		
		public static void paintCurMission( Graphics g, int startX, int startY )
		{
			// s_taskX is stored before the empty check, so it changes even when nothing is drawn.
			s_taskX=startX;
			
			if( s_QuickRoutingInfos == null || s_QuickRoutingInfos.size() <= 0)
			{
				return;
			}

			

			int height = 40;
			int len = s_QuickRoutingInfos.size();
			
			int ox = g.getClipX();
            int oy = g.getClipY();
            int width = g.getClipWidth();
            int heigh = g.getClipHeight();
            
            // Clips to a 150-pixel column, 50 pixels per entry; with 3 entries, rows start at
            // startY, startY+50 and startY+100, and the clip is 150 high.
            g.setClip(s_taskX, startY, 150, len*50);
			CFont.setBitMapFontTpye(g, 16773120, -16777216, 4);
			for(int i = 0; i < len; ++i){
				GLLib.AlphaRect_Draw  (g, s_taskX, startY + i * 50, 150, height);
				MissPlace temp = (MissPlace) s_QuickRoutingInfos.elementAt(i);
				if(temp != null){				
					CFont.drawString(g, temp.m_PlaceName, s_taskX,  startY + 8 + i * 50);
				}
			}
			
				// Restores the clip saved before drawing.
				g.setClip(ox, oy, width, heigh);
	}
}
