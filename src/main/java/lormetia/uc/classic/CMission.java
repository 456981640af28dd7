/*
 * Keeps the client's list of accepted missions and their progress, and drives the on-screen hints
 * that tell the player where to go next. Init reads one mission record from a network buffer into
 * an instance, which is then held in the static s_CurMisses list. Lookups, deletion, sorting and
 * item-count updates all walk that list. Item changes flow through UpdateItemCount or
 * UpdateMissItemNums into UpdateMissItem, which stores a condition's count, queues the mission in
 * CGame's tip list and, once a condition is met, points to the next place or the hand-in place.
 * IsComplete judges completion from stored counts plus live bag totals.
 */
package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CMission {
	/**
	 * Place flags are plain values from 0 to 3, not bits, unlike the mission attribute flags
	 * below.
	 */
	public static final byte EMISSIONPLACE_FLAG_NONE = (byte)0x0;
	public static final byte EMISSIONPLACE_FLAG_NPC = (byte)0x1;
	public static final byte EMISSIONPLACE_FLAG_DUP = (byte)0x2;
	public static final byte EMISSIONPLACE_FLAG_MONSTER = (byte)0x3;
	
	/**
	 * Single-bit masks tested against m_MissAttriFlag by CanDrop, IsMain and IsCircle.
	 * EMISSION_FLAG_MAIN is also compared for equality with m_SpecialFlag in IsComplete.
	 */
	public static final int EMISSION_FLAG_MAIN = 0x01;
	public static final int EMISSION_FLAG_CYCLE = 0x02;
	public static final int EMISSION_FLAG_TIME_LIMIT = 0x04;
	public static final int EMISSION_FLAG_DROP = 0x08;
	public static final int EMISSION_FLAG_DAILY = 0x10;
	public static final int EMISSION_FLAG_CP = 0x20;
	public static final int EMISSION_FLAG_SCRIPT = 0x40;
	public static final int EMISSION_FLAG_SPECIAL = 0x80;
		
	public static final int MAX_MISS_ITEM = 6;
	public static final int MAX_MISS_PLACE = 6;
	public static final int MAX_MISS_TARGET = 6;
	public static final int MAX_BONUS_ITEM = 3;
	
	public static final int EMISSION_TYPE_MAIN = 0;
	public static final int EMISSION_TYPE_SUB = 1;
	public static final int EMISSION_TYPE_REPEAT = 2;
	public static final int EMISSION_TYPE_DAILY = 3;
	public static final int EMISSION_TYPE_NATION = 4;
	public static final int EMISSION_TYPE_GUILD = 5;
	public static final int EMISSION_TYPE_CYCLE = 6;
	public static final int EMISSION_TYPE_ACTIVE = 7;
	public static final int EMISSION_TYPE_TaoFa = 8;
	public static final int EMISSION_TYPE_SKILL = 9;
	public static final int EMISSION_TYPE_VIGOR = 10;
	
	public byte	m_MissNation;
	public int m_MissID;
	public int m_MissEndNpcId;
	/**
	 * Sort key written by SortCurMiss just before sorting the current missions.
	 */
	public int m_MissStatusFlag;
	public byte	m_MissAttriFlag;
	public byte	m_MissType;
	public int m_MissCanAcceptTimes;
	public int m_MissAcceptedTimes;
	public String m_MissName;
	public String m_MissDesc;
	public Vector m_MissCond;
	public Vector m_MissPlace;
	public int m_MissBonusGold = 0;
	public Vector m_MissItemBonus;
	public Vector m_MissItemBonus_Select;
	public int m_MissBonusExp = 0;
	public int m_MissBonusGuildOffer = 0;
	public int m_MissBonusKudos = 0;
	public int m_MissRepBonus = 0;
	public int m_MissBonusBindGold = 0;
	public int m_MissBonusWuXun = 0;
	/**
	 * Holds the sent countdown value multiplied by 1000.
	 */
	public int m_CountDownTimer;
	/**
	 * Read last among the fixed fields in Init; a value of 2 sets m_MissFailFlag, and IsComplete
	 * only reports completion when it equals 1.
	 */
	public int m_SpecialFlag;
	public boolean m_MissFailFlag;
	
	// condition types: 0 = monster kill, 1 = item, 2 = named event
	public class MissCond{
		public byte	m_CondType;
		public String  m_CondName;
		public int m_CondTypeID;
		public int m_CondCurNum;
		public int m_CondNeedNum;
		public boolean m_Dirty;
		
		MissCond(byte type)
		{
			m_CondType = type;
			m_CondName = "";
			m_CondTypeID = -1;
			m_CondCurNum = -1;
			m_CondNeedNum = -1;
			m_Dirty = false;
		}
	};
	
	public static class UnacceptMissInfo
	{
		public int missionID = 0;
		public int missTypeAndStatus = 0;
		public byte missMinAcceptLv = 0;
		public String missName = "";
		UnacceptMissInfo(){}
	}
	
	public static class MissInfoDetail
	{
		public byte lineId;
		public short missionId;
		public int missTypeAndStatus = 0;
	    public byte minsMinAcceptLv = 0;
	    public String missName = "";
	    public String npcName = "";
	    public String mapName = "";
	    public short mapId = 0;
	    public short mapX = 0;
	    public short mapY = 0;
	    public int bonusGold = 0;
	    public int bonusExp = 0;
	    public int bonusBindGold = 0;
	    public int bonusGuildOffer = 0;
	    public int bonusKudos = 0;
	    public int bonusRep = 0;
	    public int bonusWuxun = 0;
	    MissInfoDetail(){}
	}
	
	/**
	 * A place a mission refers to, also reused for map transfer positions and quick-routing
	 * entries; -1 coordinates and zone mean unset.
	 */
	public static class MissPlace{
		public int m_LineId;
	public Vector m_AliasName;
	public String m_PlaceName;
	public int m_PlaceZoneID = -1;
	public int m_PlaceFlag = 0;
	public int m_PlaceX = -1;
	public int m_PlaceY = -1;
	MissPlace(){
		m_AliasName = new Vector();
		m_PlaceName = "";
	}
	
	};

	/**
	 * Linear scan of s_CurMisses that returns the first mission with a matching ID, or null when
	 * none matches or the list is empty.
	 */
	public final static CMission GetMissById(int missID)
	{
		CMission ret = null;
		int missNum = s_CurMisses.size();
		for (int index = 0; index < missNum; ++index)
		{
			CMission pMis = (CMission)s_CurMisses.elementAt(index);
			if (pMis != null)
			{
				if (pMis.m_MissID == missID)
				{
					ret = pMis;
					break;
				}
			}
		}
		return ret;
	}
	
	/**
	 * Removes only the first mission with this ID, hiding its next-to-go tip before it leaves the
	 * list.
	 */
	public final static void DelOneMissById(int missID)
	{
		int misNum = s_CurMisses.size();
		for (int index = 0; index < misNum; ++index)
		{
			CMission pMis = (CMission)s_CurMisses.elementAt(index);
			if (pMis != null)
			{
				if (pMis.m_MissID == missID)
				{
					CGame.HideNextToGoTip(pMis);
					s_CurMisses.removeElementAt(index);
					break;
				}
			}
		}
	}
	  
	public final static void ResetMission()
	{
		s_CurMisses.removeAllElements();
		s_UnacceptInfoVec.removeAllElements();
	}
	
	/**
	 * Returns the position of the first condition whose type and type ID both match, or -1;
	 * searching type 2 with ID -1 matches the first named event condition.
	 */
	public int GetIndexByObjType(byte type, int typeID)
	{
		int index = -1;
		for(int i=0; i<m_MissCond.size(); i++)
		{
			if (type == ((MissCond)m_MissCond.elementAt(i)).m_CondType 
					&& typeID == ((MissCond)m_MissCond.elementAt(i)).m_CondTypeID)
			{
				index = i;
				break;
			}
		}
		return index;
	}
	
	/**
	 * Adds a transfer position unless one with the same name and coordinates exists; the zone ID
	 * is not compared, so an equal name and point in another zone is not added.
	 */
	public void AddMapTransPos(int zoneID, String posName, int x, int y)
	{
		
		boolean NeedPushBack = true;
		for (int i = 0; i < CMission.s_CurMapTransPos.size(); ++i)
		{
			MissPlace pTrans = (MissPlace)CMission.s_CurMapTransPos.elementAt(i);
			if (pTrans != null && 
				(pTrans.m_PlaceName == posName || (pTrans.m_PlaceName != null && pTrans.m_PlaceName.equals(posName))) &&
				pTrans.m_PlaceX == x &&
				pTrans.m_PlaceY == y &&
				true) 
			{ NeedPushBack = false; break; }
		}
		
		if(NeedPushBack)
		{
			MissPlace pTrans = new MissPlace();
			pTrans.m_PlaceName = posName;
			pTrans.m_PlaceX = x;
			pTrans.m_PlaceY = y;
			pTrans.m_PlaceZoneID = zoneID;
			CMission.s_CurMapTransPos.addElement(pTrans);
		}
	}
	
	public static Vector s_CurMisses = new Vector();
	public static Vector s_UnacceptInfoVec = new Vector();
	
	public static MissInfoDetail s_MissDetial = new MissInfoDetail();   
	public static Vector s_CurMapTransPos = new Vector();
	public static Vector m_TimingMission = new Vector();
	public static Vector s_QuickRoutingInfos = null;
	public static int s_taskX;
	public boolean IsMissFinish() {
		return false;
	}
	
	public CMission() {
		m_MissCond = new Vector();
		m_MissPlace = new Vector();
		m_MissItemBonus = new Vector();
		m_MissItemBonus_Select = new Vector();
		
		m_MissID = -1;
	}
	
	/**
	 * Sorts the not-yet-accepted mission infos in place with Utils.Math_Q_Sort using mode 1.
	 */
	public static void sortMissInfo() {
		Utils.Math_Q_Sort(CMission.s_UnacceptInfoVec, 0, CMission.s_UnacceptInfoVec.size() - 1, 1);
	}
	
	/**
	 * Recomputes every mission's sort key first, so the sort sees current completion. For example,
	 * a complete type 1 mission gets 256 while an incomplete type 8 mission keeps 8.
	 */
	public static void SortCurMiss() 
	{	
		for(int i = 0; i < CMission.s_CurMisses.size(); i++){
			CMission pMiss = (CMission)s_CurMisses.elementAt(i);
			if(pMiss != null)
			{
				// Complete missions get 1 << (type + 7); type 0 gives 128, above every plain type.
				// Incomplete missions keep their plain type value.
				pMiss.m_MissStatusFlag = pMiss.IsComplete() ? (1 << (pMiss.m_MissType + 7)) : pMiss.m_MissType;
			}
		}
		Utils.Math_Q_Sort(CMission.s_CurMisses, 0, CMission.s_CurMisses.size() - 1, 5);
	} 

	/**
	 * Parses one mission record; the read order below is the wire layout and must not change.
	 * Condition blocks arrive as kills, then items, then named events, each with its own byte
	 * count. Clear runs first so reusing an instance drops old conditions and places.
	 */
	public void Init(CRWBuffer buf, NetComm pNetComm) 
	{
		Clear();
		m_MissID = buf.readShort();  
		m_MissEndNpcId = buf.readShort();  
		m_MissAttriFlag = buf.readByte(); 
		m_MissType = buf.readByte(); 
		m_MissCanAcceptTimes = buf.readUShort();
		m_MissAcceptedTimes = buf.readUShort();
		int stringLen = buf.readByte();
		m_MissName = buf.readString(0, stringLen);
	  
		stringLen = buf.readShort();
		m_MissDesc = buf.readString(0, stringLen);
		
		// The description is combined before the nation name is substituted into it.
		m_MissDesc = Utils.ParseCombString(m_MissDesc, "$");
		
		// monster kill conditions
		int condNum = buf.readByte();
		int i = 0;
		for (i = 0; i < condNum; ++i)
		{
			// Kill conditions carry both a current and a needed count.
			MissCond pCond = new MissCond((byte)0);
			pCond.m_CondTypeID = buf.readUShort();
			stringLen = buf.readByte();
			pCond.m_CondName = buf.readString(0, stringLen);
			pCond.m_CondCurNum =buf.readUByte();
			pCond.m_CondNeedNum =buf.readUByte();
			m_MissCond.addElement(pCond);
		}
		// item conditions
		condNum = buf.readByte();
		if (condNum > 0)
		{
			for (i = 0; i < condNum; ++i)
			{
				// Item conditions get no current count from the buffer; IsComplete counts them
				// from the bag instead.
				MissCond pCond = new MissCond((byte)1);
				pCond.m_CondTypeID = buf.readUShort();
				stringLen = buf.readByte();
				pCond.m_CondName = buf.readString(0, stringLen);
				pCond.m_CondCurNum = 0;
				pCond.m_CondNeedNum =buf.readUByte();
				m_MissCond.addElement(pCond);
			}
		}
		// named event conditions
		condNum = buf.readByte();
		for (i = 0; i < condNum; ++i)
		{
			MissCond pCond = new MissCond((byte)2);
			pCond.m_CondName = buf.readString8();
			pCond.m_CondCurNum = buf.readUByte();
			pCond.m_CondNeedNum = buf.readUByte();
			m_MissCond.addElement(pCond);
		}
		m_SpecialFlag = buf.readByte();
		if (m_SpecialFlag == 2) { m_MissFailFlag = true; }
		m_CountDownTimer = (int)buf.readUint();
		m_CountDownTimer *= 1000;

		m_MissNation = buf.readByte();
		
		// Only a nation index inside NATION_NAME replaces the text of string 712 in the
		// description; any other value leaves it as sent.
		if (m_MissNation >= StringRes.NATION_NAME.length || m_MissNation < 0) { }
		else m_MissDesc = Utils.ReplaceAllString(m_MissDesc, CGame.getNString(712), StringRes.NATION_NAME[m_MissNation]);
		
		int placeNum = buf.readByte();
		// Every sent place record is read; only counts 1 to 6 keep them.
		if (placeNum > 0)
		{
			for (i = 0; i< placeNum; ++i)
			{
				MissPlace pPlace = new MissPlace();
				
				stringLen = buf.readByte();
				pPlace.m_PlaceName = buf.readString(0, stringLen);
				pPlace.m_LineId = buf.readByte();
				pPlace.m_PlaceFlag = buf.readByte();
				pPlace.m_PlaceZoneID = buf.readShort();
				pPlace.m_PlaceX = buf.readShort();
				pPlace.m_PlaceY = buf.readShort();

				if (placeNum <= MAX_MISS_PLACE)
					m_MissPlace.addElement(pPlace);
			}
		}
		// Stores the position after the mission record so the caller resumes parsing there;
		// getBounsAll runs after that.
		pNetComm.m_cmdToParseOff = buf.m_BufPos;
		
		pNetComm.getBounsAll(this);
	 
	}

	
	/**
	 * Applies a new count to the condition matching type and ID, and does nothing when none
	 * matches. Only a rise in count marks it dirty, queues the tip and sets CGame's message and
	 * quit-battle flags; the count is stored even when it falls. Guidance runs only when the new
	 * count equals the need exactly, so with a need of 5, going from 4 to 6 shows nothing.
	 */
	public void UpdateMissItem(byte type, int item_ID, int itemNum, boolean isDirty)
	{
		int index = GetIndexByObjType(type, item_ID);
		if (index >= 0 && index < m_MissCond.size()) 
		{
			if (CGame.isShowingWait())
			{
				CGame.endWait();
			}
			
			MissCond pCond = (MissCond)m_MissCond.elementAt(index);
			if(pCond.m_CondCurNum < itemNum){
				pCond.m_Dirty = isDirty;
				CMission.AddMissionTip(this);
				CGame.showMisMessage = true;
				CGame.quitBattleNow = true;
			}
			pCond.m_CondCurNum = itemNum;
			
			if(pCond.m_CondCurNum == pCond.m_CondNeedNum)
			{
				// point the player to the place of the first unfinished condition
				for (int i = 0; i < m_MissCond.size(); ++i)
				{
					MissCond pNextCond = (MissCond)m_MissCond.elementAt(i);
					if (pNextCond.m_CondCurNum < pNextCond.m_CondNeedNum)
					{
						for (int k = 0; k < m_MissPlace.size(); ++k)
						{
							MissPlace pPlace = (MissPlace)m_MissPlace.elementAt(k);
						
							boolean isFind = pPlace.m_PlaceName.equals(pNextCond.m_CondName);
							if(!isFind)
							{
								for (int j = 0; j < pPlace.m_AliasName.size(); ++j)
								{
									String name = (String)pPlace.m_AliasName.elementAt(j);
									if (name.equals(pNextCond.m_CondName))
									{
										isFind = true;
										break;
									}
								}
							}	
							if(isFind)
							{
								// Tips need this zone flag and at least one known transfer
								// position; the system message below does not.
								if (CGame.IsZoneFlagHas(0x00100000) && CMission.s_CurMapTransPos.size() > 0)
								{
									
									String tipStr = "";
									tipStr += pCond.m_CondType == 0 ? "^r" + pCond.m_CondName + "^r" : "^b" + pCond.m_CondName + "^b";
									tipStr += pCond.m_CondType == 0 ? CGame.getNString(713) : CGame.getNString(714);
									tipStr += CGame.getNString(715);
									tipStr += pNextCond.m_CondType == 0 ? Utils.formatString(CGame.getNString(716), pNextCond.m_CondName) : Utils.formatString(CGame.getNString(717), pNextCond.m_CondName);
									
									CGame.ShowNextToGoTip(tipStr, m_MissNation, pPlace.m_PlaceZoneID, (short)pPlace.m_PlaceX, (short)pPlace.m_PlaceY, (int)pPlace.m_PlaceFlag, pPlace.m_PlaceName);
								}		
								break;	
							}
						}					
						break;
					}
				}
				if (IsComplete())
				{
					// The first place is used as the hand-in place.
					MissPlace pPlace = this.m_MissPlace.size() > 0 ? (MissPlace)this.m_MissPlace.elementAt(0) : null;
					if(pPlace != null)
					{
						if (CGame.IsZoneFlagHas(0x00100000) && CMission.s_CurMapTransPos.size() > 0)
						{
							String tipStr = "";								
							tipStr = Utils.formatString(CGame.getNString(718), pPlace.m_PlaceName);						
							
							// The lookup goes through s_CurMisses, so a mission not in that list
							// keeps the generic text; TaoFa missions use string 1495 instead.
							CMission p = CMission.GetMissById(this.m_MissID);
							
							if (p != null)
							{
								if (p.m_MissType == CMission.EMISSION_TYPE_TaoFa)
								{
									tipStr = CGame.getNString(1495);
								}
							}
							CGame.ShowNextToGoTip(tipStr, m_MissNation, pPlace.m_PlaceZoneID, (short)pPlace.m_PlaceX, (short)pPlace.m_PlaceY, (int)pPlace.m_PlaceFlag, pPlace.m_PlaceName);
						}
						String sysTip = Utils.formatString(CGame.getNString(719), this.m_MissName, pPlace.m_PlaceName);						
						CGame.updateSysMsg(sysTip, true);
					}
				}		
			}
		}	
	}

	/**
	 * Shows the same hand-in tip and system message as UpdateMissItem's completion branch, without
	 * any count change and without the TaoFa text.
	 */
	public void UpdateMissFlag()
	{
		if (IsComplete())
		{
			MissPlace pPlace = this.m_MissPlace.size() > 0 ? (MissPlace)this.m_MissPlace.elementAt(0) : null;
			if(pPlace != null)
			{
				if (CGame.IsZoneFlagHas(0x00100000) && CMission.s_CurMapTransPos.size() > 0)
				{
					String tipStr = "";
					tipStr = Utils.formatString(CGame.getNString(718), pPlace.m_PlaceName);					
					CGame.ShowNextToGoTip(tipStr, m_MissNation, pPlace.m_PlaceZoneID, (short)pPlace.m_PlaceX, (short)pPlace.m_PlaceY, (int)pPlace.m_PlaceFlag, pPlace.m_PlaceName);
				}				
				CGame.updateSysMsg(Utils.formatString(CGame.getNString(719), this.m_MissName, pPlace.m_PlaceName), true);	
			}			
		}
	}
	
	
	/**
	 * Pushes a bag count to every current mission, passing EMISSION_TYPE_SUB because its value 1
	 * equals the item condition type. Nothing happens while the bag is refreshing.
	 */
	public static void UpdateItemCount(int itemID, int itemCount)
	{
		if(!CPackage.s_RefreshingBag)
		{
			int curMissNum = CMission.s_CurMisses.size();
			for (int idx = 0; idx < curMissNum; ++idx)
			{
				CMission pCurMiss = (CMission)s_CurMisses.elementAt(idx);
				if (pCurMiss != null)
				{
					pCurMiss.UpdateMissItem((byte)CMission.EMISSION_TYPE_SUB, itemID, itemCount, true);
				}
			}
		}
	}

	
	/**
	 * Re-syncs each item condition to the bag total, one UpdateMissItem call per item condition.
	 */
	public void UpdateMissItemNums(boolean isDirty)
	{
		if (CGame.s_MyPackage != null)
		{
			for (int idx = 0; idx < m_MissCond.size(); ++idx)
			{
				MissCond pCond = (MissCond)this.m_MissCond.elementAt(idx);
				if (pCond.m_CondType == EMISSION_TYPE_SUB)
				{
					UpdateMissItem((byte)EMISSION_TYPE_SUB, pCond.m_CondTypeID, CGame.s_MyPackage.GetItemTotalNum(pCond.m_CondTypeID), isDirty);
				}
			}
		}
	}
	
	
	/**
	 * Kill and event conditions use stored counts; item conditions ask the bag, so s_MyPackage
	 * must be set when any exist. Other condition types count 0. With no conditions every check
	 * passes and only m_SpecialFlag decides.
	 */
	public boolean IsComplete()
	{
		int curNum = 0;
		boolean missDone = true;
		int size =  m_MissCond.size();
		
		for (int i = 0; i < size; ++i)
		{
       	 	MissCond pCond = (MissCond)m_MissCond.elementAt(i);
       	 	curNum = 0;
			if (pCond.m_CondType == 0 || pCond.m_CondType == 2)
			{
				curNum = pCond.m_CondCurNum;
			}
			else if (pCond.m_CondType == 1)
			{
				// item conditions are counted from the bag
				curNum = CGame.s_MyPackage.GetItemTotalNum(pCond.m_CondTypeID);
			}

			if (curNum < pCond.m_CondNeedNum)
			{
				missDone = false;
				break;
			}
		}
		
		if (missDone && m_SpecialFlag == EMISSION_FLAG_MAIN)
		{
			return true;
		}
		return false;
	}
	
	public boolean CanDrop()
	{
		return (m_MissAttriFlag & EMISSION_FLAG_DROP) > 0;
	}
	
	public boolean IsMain()
	{
		return (m_MissAttriFlag & EMISSION_FLAG_MAIN) > 0;
	}
	
	public boolean IsCircle()
	{
		return (m_MissAttriFlag & EMISSION_FLAG_CYCLE) > 0;	
	}
	
	/**
	 * Unknown types keep the default string chosen first; daily and cycle types share one pair.
	 */
	public static String GetMissTypeString(int type, boolean isDetail)
	{
		String ret = "";
		if (isDetail)
		{
			ret = CGame.getNString(720);
		}else {
			ret = CGame.getNString(721);
		}
		switch (type)
		{
		case EMISSION_TYPE_MAIN:
		{
			if (isDetail){
				ret = CGame.getNString(722);
			}else {
				ret = CGame.getNString(204);
			}
		}
			break;
		case EMISSION_TYPE_SUB:
		{
			if (isDetail){
				ret = CGame.getNString(723);
			}else {
				ret = CGame.getNString(205);
			}
		}
			break;
		case EMISSION_TYPE_REPEAT:
		{
			if (isDetail){
				ret = CGame.getNString(724);
			}else {
				ret = CGame.getNString(206);
			}
		}
			break;
		case EMISSION_TYPE_DAILY:
		case EMISSION_TYPE_CYCLE:
		{
			if (isDetail){
				ret = CGame.getNString(725);
			}else {
				ret = CGame.getNString(726);
			}
		}
			break;
		case EMISSION_TYPE_NATION:
		{
			if (isDetail){
				ret = CGame.getNString(727);
			}else {
				ret = CGame.getNString(712);
			}
		}
			break;
		case EMISSION_TYPE_GUILD:
		{
			if (isDetail){
				ret = CGame.getNString(728);
			}else {
				ret = CGame.getNString(729);
			}
		}
			break;
		case EMISSION_TYPE_ACTIVE:
		{
			if (isDetail){
				ret = CGame.getNString(732);
			}else {
				ret = CGame.getNString(733);
			}
		}
			break;
		case CMission.EMISSION_TYPE_TaoFa:
			{
				if (isDetail){
					ret = CGame.getNString(1240);
				}else{
					ret = CGame.getNString(1241);
				}
			}
			break;
		case CMission.EMISSION_TYPE_SKILL:
		{
			if (isDetail){
				ret = CGame.getNString(1242);
			}else {
				ret = CGame.getNString(1243);
			}
		}
		break;
		case CMission.EMISSION_TYPE_VIGOR:
		{
			if (isDetail){
				ret = CGame.getNString(1244);
			}else {
				ret = CGame.getNString(1245);
			}
		}
		break;
		default:
		     break;
		}
		
		return ret;
	}

	/**
	 * Resets identity, flags, text, conditions and places; the bonus fields and bonus vectors keep
	 * their values.
	 */
	public void Clear()
	{
		m_MissID = -1;

		m_MissAttriFlag = 0x00;
		m_MissStatusFlag = 0x0000;

		m_MissName = "";
		m_MissDesc = "";
		m_MissCond.removeAllElements();
		m_MissPlace.removeAllElements();
	}
	
	/**
	 * Queues a mission in CGame.getMisId at most once per mission ID.
	 */
	public static void AddMissionTip(CMission mis)
	{
		boolean canAdd = true;
		for(int i=0; i<CGame.getMisId.size(); i++)
		{
			CMission pShowMis = (CMission)CGame.getMisId.elementAt(i);
			if (pShowMis!= null && mis.m_MissID == pShowMis.m_MissID)
			{
				canAdd = false;
				break;
			}
		}
		if (canAdd)
		{
			CGame.getMisId.addElement(mis);
		}
	}
	
	/**
	 * Moves the panel each call before the empty check, so it keeps sliding even with no entries.
	 * With clipW 240 it steps left by 15 from 240 to 90; when enabled it steps right by 30,
	 * clamped at clipW.
	 */
	public static void paintCurMission(Graphics g, int clipW, int clipH)
	{
		int w = 150;
		// slide the panel in or out depending on the enable state
		if(CGame.m_enableType == 0 && s_taskX > clipW - w)
		{
			s_taskX -= 15;
		}
		else if(CGame.m_enableType == 1 && s_taskX < clipW)
		{
			s_taskX += 30;
			if(s_taskX > clipW)
			{
				s_taskX = clipW;
			}
		}
		
		if(s_QuickRoutingInfos == null || s_QuickRoutingInfos.size() <= 0) return;
		int h = 40;
		int len = s_QuickRoutingInfos.size();
		int cx = g.getClipX();
		int cy = g.getClipY();
		int cw = g.getClipWidth();
		int ch = g.getClipHeight();
		// Clips to the panel so names cannot spill out; each row is 40 high with a 10 gap, and the
		// caller's clip is restored after the loop.
		g.setClip(s_taskX, clipH, w, len * (h + 10));
		CFont.setBitMapFontTpye(g, 0xFFF000, 0xFF000000, 4);
		for(int i=0; i<len; i++)
		{
			GLLib.AlphaRect_Draw(g, s_taskX, clipH + i * (h + 10), w, h);
			MissPlace quickRoutPlace = (MissPlace)s_QuickRoutingInfos.elementAt(i);
			if(quickRoutPlace != null)
			{
				CFont.drawString(g, quickRoutPlace.m_PlaceName, s_taskX, clipH + i * (h + 10) + 8);
			}
			
		}
		g.setClip(cx, cy, cw, ch);
	}
}
