/*
 * Holds one inventory item's definition and live state, decoded from the network stream by
 * InitOneItem, and turns it into icons, name strings and a wrapped description for the UI.
 * Equipment (type 1) carries four attribute rows, gem slots and a packed equip bit field, while
 * types 0 and 2 carry stack counts instead. A per-item int array, sized by InitRec from the total
 * stack count, records which backpack positions hold locally applied quantity changes; SetAddRec,
 * SetRecoverRec, isVirtualItem and the bag getters all share its packed position/count format. The
 * static s_Infor buffer is shared by every item and is rebuilt from scratch on each GetInforRows
 * call.
 */
package lormetia.uc.mini;

import java.lang.reflect.Array;

import javax.microedition.lcdui.Graphics;

//// 道具
////只带属性
public class CItem implements IUnitDef, DATA {
	/**
	 * Section headers for GetInforRows: index 0 heads the base attribute list, index 1 the
	 * additional attribute list; must be assigned before any description is built.
	 */
	public static String[] PROPERTY_TITLE_STR;
	public static final int PRO_COLOR_WHITE = 7;
	public static final int WUXING_INDEX = 10;
	/**
	 * Indexed by m_WuXing in GetWuXingStr; its length bounds which values are displayed.
	 */
	public static String[] WU_XING_STR;

	// 名字颜色 (按品质索引)
	public static int[] NAME_COLOR = {11053224, 16777215, 48401, 2066687, 16744957, 16750080, 65535, 65535, 65535, 0,
			16757248, 48401, 26367, 16711680, 5987163, 16179625, 1236579, 14549247, 16754688, 16773120};
	// 边框颜色 (按品质索引)
	public static int[] RECT_COLOR = {13813944, 16777215, 6019515, 5549289, 9507548, 16291592, 65535};

	//// 属性
	public int[][] m_Property = null;          // 属性

	//// 内部数据
	public int m_DefId;				            // 定义ID
	/**
	 * Read from a 3-bit field; 0 and 2 get stack counts, 1 gets equipment data and attribute rows,
	 * and 3 gets the short description path that returns early.
	 */
	public byte m_Type = 0;						// 大类
	/**
	 * Bit mask tested by HasSubType and the Is... helpers, though some checks compare the whole
	 * value for equality.
	 */
	public int m_SubType = 0;				    // 子类型
	/**
	 * Bit 2 means the validity period fields were sent, bit 64 means marriage data was sent, and
	 * bit 0x20 marks pet equipment.
	 */
	public short m_Flag;						// 标记 (使用带时间，不可loot等)
	public byte m_IsBind = 0;                   // 是否绑定

	//// 显示数据
	public String m_Name;            		// 名字
	public String m_Descp;           		// 描述
	public short m_ViewId = 0;         		// 显示ID 	 
	// 使用数据
	public byte m_UseMinLv = 0; 			// 使用最小等级
	public byte m_ColorPalette = 0;         // 调色
	public byte m_BindType;					// 绑定类型（使用绑定，装备绑定）数值见DATA
	public int m_BuyPrice = 0;				// 购买价格
	public int m_SellPrice = 0;				// 卖出价格
	public byte m_RectFlag = 0;
	public int m_CD;						// CD(毫秒)
	public int m_PeriodOfValidity;	 	    // 有效时长(分钟)
	public long m_StartDateLong;         // 有效时间起点
	public long m_LastUseTime;              // 上次使用的时间
	public short m_TotalStackable;			// 总堆叠数
	public short m_CurStackable;			// 当前堆叠数
	public byte m_Job;                      // 使用职业
	public byte m_IncreaseLv;               // 加强等级
	public byte m_JpNum ;                   // 精炼等级 range =0..15
	public byte m_ReMold;				  	// 重铸次数 
	public byte m_EquipPos;                 // 装备位置
	public byte m_JieyinType;               // 结婚类型
	public int m_JieyinArg;
	public int m_JieyinRecordArg;
	public String m_JieyinArgName;          // m_JieyinType 为 2 或 3 时读取
	public int m_SuitId;                    // 套装Id
	public int m_TotalDue;					// 总耐久
	public int m_CurDue;					// 当前耐久
	public byte m_Quality;					// 品质
	public int[] m_ExpandData;			    // 扩展数据
	public String m_ExtraDesc;
	/**
	 * Each nonzero entry packs a backpack position above bit 8 and a unit count in the low 8 bits,
	 * and zero marks a free entry; position 3 with 5 units is 3<<8 + 5 = 773, and position -1
	 * gives a negative entry that marks a virtual record.
	 */
	public int[] m_LocalModifyRec;          // 保存修改的记录
	
	public byte m_slotCount;   //空位总数
	
	public int[] m_diaDefid;   //宝石道具ID
	public String[] m_diaName;   //宝石道具名称
	
	public int[] m_diaPerfect;    //完美度
	public int[] m_diaQuality;    //品质
	public int[] m_diaViewId;     //显示ID
	public int[] m_diaPalId;     //调色板ID

	/**
	 * One row per gem slot with 37 columns indexed by attribute type; rows of empty slots stay all
	 * zero.
	 */
	public int[][]m_diaProperty; //行数代表插槽数，

	public int m_SellGoldType;//出售货币类型
    public int m_OriginPrice;
    public byte m_WuXing;
    /**
     * Subtracted from m_CurStackable in PaintName, so the name is hidden once these units cover
     * the whole stack; SetRecoverRec lowers it as records are released.
     */
    public byte m_FakeReduce;              // 只用客户端 （保险作用）
    public int m_EquipScore;
    public int m_IdentifyFactor;
    public int m_IdentifyGoldType;
    
	/**
	 * Shared by all items: AddInforLine appends to it and GetInforRows resets it, so only one
	 * description can be under construction at a time.
	 */
	public static String s_Infor;
    public static int s_DescpLines;
    public static int[] s_DescpStrSize;
	    
	/**
	 * Copies definition and state field by field; array fields such as attributes, expand data and
	 * gem arrays are assigned by reference, so both items share the same arrays. m_Pos,
	 * m_LastUseTime, m_LocalModifyRec, m_FakeReduce, m_WuXing, m_RectFlag and the marriage arg and
	 * name fields are left unchanged.
	 */
	public void CopyProperty(CItem it) {	
		m_DefId = it.m_DefId;
		m_Type = it.m_Type;
		m_SubType = it.m_SubType; 
		m_Flag = it.m_Flag;			
		m_IsBind = it.m_IsBind;
		m_Name = it.m_Name;
		m_Descp = it.m_Descp;
		m_ViewId = it.m_ViewId;
		m_UseMinLv = it.m_UseMinLv;
		m_ColorPalette = it.m_ColorPalette;
		m_BindType = it.m_BindType;
		m_BuyPrice = it.m_BuyPrice;
		m_SellPrice = it.m_SellPrice;
		m_CD = it.m_CD;
		m_PeriodOfValidity = it.m_PeriodOfValidity;
		m_StartDateLong = it.m_StartDateLong;
		m_TotalStackable = it.m_TotalStackable;
		m_CurStackable = it.m_CurStackable;
		m_Job = it.m_Job ;
		m_IncreaseLv = it.m_IncreaseLv;
		m_JpNum = it.m_JpNum;
		m_EquipPos = it.m_EquipPos;			
		m_ReMold = it.m_ReMold;
		m_JieyinType = it.m_JieyinType;
		m_SuitId = it.m_SuitId;
		m_TotalDue = it.m_TotalDue;
		m_CurDue = it.m_CurDue;
		m_Property = it.m_Property ;
		m_Quality = it.m_Quality;
		m_ExpandData = it.m_ExpandData ;	
		m_ExtraDesc = it.m_ExtraDesc ;
		m_SellGoldType=it.m_SellGoldType;
		m_OriginPrice  = it.m_OriginPrice;
		m_IdentifyFactor = it.m_IdentifyFactor;
		m_IdentifyGoldType = it.m_IdentifyGoldType;
		m_slotCount=it.m_slotCount;
		m_diaDefid=it.m_diaDefid;
		m_diaName =it.m_diaName;	
		m_diaProperty=it.m_diaProperty;
		m_diaViewId=it.m_diaViewId;
		m_diaPalId=it.m_diaPalId;
		m_diaQuality=it.m_diaQuality;
		m_diaPerfect=it.m_diaPerfect;
		m_EquipScore = it.m_EquipScore;
	}

	public void InitRec() {
		// Creates one zeroed (free) entry per stack unit; must run before the record methods,
		// which read the array without a null check. A total of 0 gives an empty array, and
		// SetAddRec then stores nothing.
		m_LocalModifyRec = new int[m_TotalStackable];
	}
	
	public int GetLocalModifyRecNum() {
		// Counts nonzero entries, that is, positions that currently hold a pending record.
		int re = 0;
		for (int i = 0; i < m_LocalModifyRec.length; ++i) {
			if(m_LocalModifyRec[i] != 0)
				re++;
		}
		return re;
	}

	
	/**
	 * 增加数量记录
	 * @param pos 身上背包位置
	 * @param num 数量
	 */
	public void SetAddRec(int pos, int num) {
		// The first pass merges into an entry that already holds this position by adding num to
		// its count bits; the running count must stay below 256 or it carries into the position
		// bits.
		int i;
		for (i = 0; i < m_LocalModifyRec.length; ++i) {
			if(m_LocalModifyRec[i] != 0 && pos == (m_LocalModifyRec[i] >> 8)) {
				m_LocalModifyRec[i] = m_LocalModifyRec[i] + num;
				return;
			}
		}
		// Otherwise the first free entry is claimed; when none is free the change is dropped
		// without notice.
		for (i = 0; i < m_LocalModifyRec.length; ++i) {
			if(m_LocalModifyRec[i] == 0) {
				// The short cast keeps negative positions sign-extended: pos -1 gives -256, adding
				// num 2 gives -254, and -254 >> 8 is still -1 while -254 & 0xFF is 2.
				m_LocalModifyRec[i] = (short) (pos << 8);
				m_LocalModifyRec[i] = m_LocalModifyRec[i] + num;
				return;
			}
		}
	}
	
	/**
	 * 减小数量记录
	 * @param pack 主背包
	 * @param num 数量
	 * @return 从物品栏中彻底移除 返回 地址, 否则 -1
	 */
	public int SetRecoverRec(CPackage pack, int num) {
		// Lowers the stack by num, then releases records in array order until num units are
		// accounted for, reducing each referenced package item's m_FakeReduce by the same amount.
		// With records (pos 2, 3) and (pos 5, 4) and num 5, the first is cleared leaving count 2,
		// and the second shrinks to (pos 5, 2).
		int result = -1;
		int count = num;
		// The whole num is taken off before any record is examined, so the empty-stack test below
		// sees the new count even when the records cover fewer units.
		m_CurStackable -= num;
		for (int i = 0; i < m_LocalModifyRec.length; ++i) {
			if(m_LocalModifyRec[i] != 0) {
				int pos = m_LocalModifyRec[i] >> 8;
				CItem it = pack.GetItem(pos);
				int n = m_LocalModifyRec[i]&0xFF;
				// When a record's position is -1 and the package returns no item for it, m_Pos is
				// returned at once, skipping later records and the stack check.
				if(it == null && pos == -1) {
					return m_Pos; //记录位置为 -1 时直接返回该地址
				}
				if(count <= 0)
					break;
				// Because count is smaller than n here, subtracting it from the packed value
				// changes only the low count bits.
				if(n > count) {
					m_LocalModifyRec[i] -= count;
					it.m_FakeReduce -= count;
					break;
				} else {
					m_LocalModifyRec[i] = 0;
					it.m_FakeReduce -= n;
					count -= n;
				}
			}
		}
		// m_Pos is reported only when the stack has reached zero or below, which tells the caller
		// the item leaves the slot; otherwise -1.
		if(m_CurStackable <= 0) {
			result = m_Pos; 
		}
		return result;
	}
	
	/**
	 * True when any record holds position -1; false when records were never allocated.
	 */
	public boolean isVirtualItem() {
		boolean isVirtual = false;
		if(m_LocalModifyRec == null) 
			return isVirtual;
		for (int i = 0; i < m_LocalModifyRec.length; i++) {
			if((m_LocalModifyRec[i] >> 8) == -1)
				return true;
		}
		return isVirtual;
	}

	public byte m_Pos;									// 在包裹中的位置
	
    /**
     * Elapsed time must be strictly between 0 and m_CD, so a clock reading earlier than
     * m_LastUseTime, or an m_CD of 0, counts as not cooling down.
     */
    boolean IsInCd(){
    	long passTime = (CGame.GetSysTime() - m_LastUseTime); 
    	return passTime > 0 && passTime < m_CD;
    }
    
    void ResetCD(int leftTime) {
		// Back-dates the last use so that exactly leftTime remains: with m_CD 5000 and leftTime
		// 2000, last use is set to now - 3000.
		m_LastUseTime = CGame.GetSysTime() - (m_CD - leftTime);
	}

	/**
	* 初始化显示属性
	*/
	void Init(int view){
		m_ViewId = (short)view;
	}
	
    /**
     * True for job values 4 and above, or when the value equals the main character's job.
     */
    boolean CanFitJob() {
    	return m_Job == 4 || m_Job >= 4 || m_Job == CGame.s_MainChar.m_Job; 
    }

    void OnUse() {}

    // 使用当前堆叠数绘制图标
	public void Paint(Graphics g, int x, int y, boolean hasBg, boolean paintStackNum) {
		Paint(g, x, y, m_CurStackable, hasBg, paintStackNum);
	}

	// 使用指定堆叠数绘制图标
	public void Paint(Graphics g, int x, int y, int stackable, boolean hasBg, boolean paintStackNum) {
		// Chooses the number shown on the icon: for sub-type 131072 or 262144 with exactly four
		// expand values it is the third one, for sub-type 32768 it is the first, for type 3 it is
		// the increase level, and otherwise 0, which PaintIcon does not draw. m_ExpandData is
		// dereferenced without a null check, and InitOneItem always allocates it.
		if((HasSubType(131072) || HasSubType(262144)) && m_ExpandData.length == 4) {
			PaintIcon(g, x, y, m_ViewId, m_ColorPalette, stackable, hasBg, paintStackNum, m_ExpandData[2]);
		} else if (HasSubType(32768) && m_ExpandData.length > 0) {
			PaintIcon(g, x, y, m_ViewId, m_ColorPalette, stackable, hasBg, paintStackNum, m_ExpandData[0]);
		} else if (m_Type == 3) {
			PaintIcon(g, x, y, m_ViewId, m_ColorPalette, stackable, hasBg, paintStackNum, m_IncreaseLv);
		} else {
			PaintIcon(g, x, y, m_ViewId, m_ColorPalette, stackable, hasBg, paintStackNum, 0);
		} 
		// Each paint moves the guide arrow to this icon's position.
		CGuideArrow.setCurGuideArrowPos(x, y, 0, 0);
	}

	public static void PaintIcon(Graphics g, int x, int y, int viewId, int corPal, int stackable, boolean hasBg, boolean paintStackNum, int extraValue) {
		// An empty stack draws nothing, not even the background.
		if (stackable <= 0) return;
		if (hasBg) {
		    COMMON.PaintSingleItemBg(g, x - 2, y - 2);
		}
		// 高位为资源号, 低 7 位为帧号
		int flag = (viewId & 0xFF80) >> 7;
		int view = viewId & 0x007F;
        try {
			if(flag == 1) {
				CSpriteMgr.GetSpr(23).SetCurrentPalette(corPal);
				CSpriteMgr.GetSpr(23).PaintFrame(g, view, x, y, 0);
			} else if(flag == 2) {
				CSpriteMgr.GetSpr(25).SetCurrentPalette(corPal);
				CSpriteMgr.GetSpr(25).PaintFrame(g, view, x, y, 0);
			} else {
				// Any other sheet number, 0 included, falls back to sprite 23.
				CSpriteMgr.GetSpr(23).SetCurrentPalette(corPal);
				CSpriteMgr.GetSpr(23).PaintFrame(g, view, x, y, 0);
			}
	        CFont.setFont(30);
	        int nameBgRect[] = new int[4];
	    	// Elements 2 and 3 of the rectangle filled from UI frame 150 serve as the x and y
	    	// offsets for the stack count.
	    	CGame.s_sprUi.GetFrameRect(150, 0, nameBgRect, 0);
	    	// A stack of 1 shows no count.
	    	if(paintStackNum && stackable > 1)
                CFont.drawString(g, "" + stackable,  nameBgRect[2] + x, nameBgRect[3] + y, 40); 
	        // Only positive extra values are drawn, placed at the icon's top edge.
	        if(extraValue > 0) {
	        	CFont.drawString(g, "" + extraValue, nameBgRect[2] + x, y, 24);
	        }
	        CFont.setFontType((byte)1);
        } catch (Exception e) {
        	// Any exception raised by the sprite or font calls replaces the icon with the
        	// unknown-icon graphic.
        	CGame.PaintUnknowIcon(g, x, y);
		}
    }
	
	public String GetBindInfo(){
	    // A bound item always shows string 508; otherwise bind types 1, 2, 3 and 0 map to strings
	    // 509, 510, 511 and 275, and any other type gives an empty string.
	    return (m_IsBind == 1 ? CGame.getNString(508) : (m_BindType == 1 ? CGame.getNString(509) : (m_BindType == 2 ? CGame.getNString(510) : (m_BindType == 3 ? CGame.getNString(511): (m_BindType == 0 ? CGame.getNString(275) : ""))))); 
	}
	
	/**
	 * @param prop 通过给入属性类型得到属性值
	 */
    public int GetProp(int type, int prop) {
		int i = 0;
        // Returns 0 for a missing attribute array, a missing row or a prop of 37 or more; type
        // must be 0..3 and prop non-negative, or the array access throws.
        if (prop < 37 && m_Property != null && m_Property[type] != null) {
        	i = m_Property[type][prop];
        }
        return i;
    }
    
    public int GetProp(int prop) {
    	int totalPro = 0;
    	// Sums the value over all four rows, so a base of 10 plus an additional 5 gives 15.
    	for (int i = 0; i < 4; i++) {
    		totalPro += GetProp(i + 0, prop);
    	}
		return totalPro;
    }
    
	public boolean isPetEquip() {
		// Pet equipment is marked by flag bit 0x20.
		return (m_Flag & 0x20) == 0x20;
	}
	
	public boolean IsEquip(){
    	// Equipment is any sub-type with bit 0x2000 or 0x1000; the increase, Zhuanxin and JianDing
    	// tests below accept those same two bits plus one extra bit each.
    	return (m_SubType & 0x2000) == 0x2000 || (m_SubType & 0x1000) == 0x1000; 
    }
	
	public boolean IsSupplyItem() {
		return (m_SubType & 0x200) == 0x200  || (m_SubType & 0x400) == 0x400;
	}
	
	public boolean IsIncreItem(){
    	return (m_SubType & 0x2000) == 0x2000 || (m_SubType & 0x1000) == 0x1000
    		   || (m_SubType & 1) == 1 ;
    }
	
	public boolean IsZhuanxinItem(){
    	return (m_SubType & 0x2000) == 0x2000
			|| (m_SubType & 0x1000) == 0x1000
			|| (m_SubType & 0x100000) == 0x100000;
		}	
	
	public boolean isJianDingItem() {
		return (m_SubType & 0x2000) == 0x2000
				|| (m_SubType & 0x1000) == 0x1000
				|| (m_SubType & 0x1000000) == 0x1000000;
	}

	// 强化等级与重铸次数
	public String GetIncreaseAndReMold () {
		String re = "";
		// Only type 1 produces text; the two lines are joined by a newline, with no trailing
		// newline.
		if(m_Type == 1) {
    		re += CGame.getNString(1162) + ": +" + m_IncreaseLv + "\n";
    		re += CGame.getNString(1161) + ": " + m_ReMold;
		}
		return re;
	}
	
	public static void AddInforLine(String ss) {
		// s_Infor must be reset first; GetInforRows does this before its first append.
		s_Infor += (ss + '\n');
	}

	// 生成道具说明文本, 返回换行后的行数
    public int GetInforRows(){
    	// Text is built in a fixed order: type-specific header, type name, level requirement,
    	// per-type details, then price, identify cost, description and expiry.
    	s_Infor = "";
    	if(m_Type == 1) {
    		AddInforLine(GetIncreaseAndReMold());
    	} else if (m_Type == 3 && m_IncreaseLv > 0) {
    		AddInforLine(Utils.formatString(CGame.getNString(1000), "" + m_IncreaseLv));
    	}
    	if (!isPetEquip()) {
    		// The type name is found by indexing ITEM_TYPE_NAMES with m_Type; pet equipment uses
    		// string 103 instead.
    		AddInforLine(CGame.getNString(757) + ": " + StringRes.ITEM_TYPE_NAMES[m_Type]);
    	} else {
    		AddInforLine(CGame.getNString(757) + ": " + CGame.getNString(103));
    	}
        if (m_UseMinLv > 0) {
        	String lvs = CGame.getString(0, 206) + ": " + m_UseMinLv + CGame.getNString(321);
        	// A requirement above the player's level is wrapped in ^r markers.
        	if (m_UseMinLv > CGame.s_MainChar.m_Level) { 
        		AddInforLine("^r" + lvs + "^r");
        	} else {
        		AddInforLine(lvs);
        	}
        }
		switch (m_Type) {
			case 0: {
				if(HasSubType(524288) 
						&& m_ExpandData != null && m_ExpandData.length >= 1
						) {
					AddInforLine(CGame.getNString(513) + m_ExpandData[0]);
				}
				if(HasSubType(4)) {
					// Sub-type 4 reads two expand values as a/b, without a length check.
					AddInforLine(CGame.getNString(1565) + m_ExpandData[0] + "/" + m_ExpandData[1]);
				}
				// The cooldown is shown in whole seconds by integer division, so 1500 ms shows as
				// 1.
				AddInforLine(CGame.getString(0, 208) + (m_CD / 1000) + CGame.getNString(514));
				AddInforLine(GetBindInfo());
				break;
			}
			case 1: {
				String sJob = CGame.getString(0, 207) + ": " + CGame.getString(0, Config.JOBStr[m_Job]);
				// The job line is marked with ^r unless it matches the player's job or is 4, and
				// it is left out entirely for pet equipment.
				if (m_Job != CGame.s_MainChar.m_Job && m_Job != 4) { 
					sJob = ("^r" + sJob + "^r");
				}
				if (!isPetEquip()) {
					AddInforLine(sJob);
				}				
				AddInforLine(GetBindInfo());

				// A total durability of 1 or less shows string 515; otherwise values are shown in
				// tenths, so 855/1000 shows as 85/100.
				if (m_TotalDue <= 1) {
					AddInforLine(CGame.getNString(515));
				} else {
					AddInforLine(CGame.getString(0, 210) + m_CurDue / 10 + "/" + m_TotalDue / 10);
				}
				if(HasSubType(131072) && m_ExpandData.length >= 4) {
					AddInforLine(CGame.getString(0, 209) + m_ExpandData[0] + "/" + m_ExpandData[1]);
				}
				
				if (m_Property != null) {
					// A comparison suffix is added only when the package returns a different item
					// to compare against.
					CItem rigItem = CPackage.GetCmpRigItem(this);
					AddInforLine(PROPERTY_TITLE_STR[0]);
					for (int i = 0; i < 37; i++) {
						String temp = "";
						boolean needadd = false;
						// Row 0 is shown as the base value and row 2 is appended as +N; base 12
						// with row 2 value 3 gives "12+3", and row 2 alone gives "+3".
						if (m_Property[0] != null && m_Property[0][i] > 0) {
							temp += m_Property[0][i];
							needadd = true;
						}
						if (m_Property[2] != null && m_Property[2][i] > 0) {
							temp += ("+" + m_Property[2][i]);
							needadd = true;
						}
						if (needadd) {
							String extr = "";
							if (rigItem != this && rigItem != null) {
								extr = CPackage.GetCmpColorString(rigItem, this, 0, i, false);
							}
							AddInforLine(StringRes.UNIT_ATTR_STR[i] + ": " + temp + extr);
						}
					}
					if (m_Property[1] != null) {  // 附加属性
						AddInforLine(PROPERTY_TITLE_STR[1]);
						for (int i = 0; i < 37; i++) {
							if (m_Property[1][i] > 0) {
								AddInforLine(StringRes.UNIT_ATTR_STR[i] + ": " + m_Property[1][i]);
							}
						}
					}
					if (m_slotCount > 0) {  // 镶嵌宝石属性
						for (int i = 0; i < m_slotCount; i++) {
							if (m_diaDefid[i] > 0) {
								String nameColor = "";
								if (m_diaQuality[i] < NAME_COLOR.length && m_diaQuality[i] >= 0) {
		    				          // A quality within NAME_COLOR's range wraps the gem name in
		    				          // ^ plus the quality number; otherwise the name has no
		    				          // markup.
		    				          nameColor += ("^" + Integer.toString(m_diaQuality[i]));
		    				    }
								//名字颜色
								AddInforLine(nameColor + m_diaName[i] + ": " + nameColor);
								for(int j = 0;j < 37;j++) {
									int tProperNum = m_diaProperty[i][j];
									if(tProperNum > 0 ) {
										AddInforLine("  " + StringRes.UNIT_ATTR_STR[j] + ": " + tProperNum);
									}
								}
							}
						}
					}
					// Row 3 is listed without a header, after the gems.
					if (m_Property[3] != null) {  // 套装属性
						for (int i = 0; i < 37; i++) {
							if (m_Property[3][i] > 0) {
								AddInforLine(StringRes.UNIT_ATTR_STR[i] + ":" + m_Property[3][i]);
							}
						}
					}	
					if (m_EquipScore > 0) {
						AddInforLine(CGame.getNString(1160)+ ": " + m_EquipScore);
					}
				}
				break;
			}
			case 2: {
				AddInforLine(GetBindInfo());
				break;
			}
			case 3: {
				// Type 3 lists only row 0 and returns here, so price, identify cost, description
				// and expiry are never added for it.
				AddInforLine(PROPERTY_TITLE_STR[0]);
				for (int i = 0; i < 37; i++) {
					String temp = "";
					boolean needadd = false;
					if (m_Property != null && m_Property[0] != null && m_Property[0][i] > 0) {
						temp += m_Property[0][i];
						needadd = true;
					}
					if (needadd) {
						AddInforLine(StringRes.UNIT_ATTR_STR[i] + ":" + temp);
					}
				}
				return FontSprite.WraptextB(s_Infor, 128, 0)[0];
			}
		}
		// In the shop the buy price is shown; elsewhere the sell price is shown with the currency
		// name indexed by m_SellGoldType.
		if (CPackage.IsInShopPack()) {
			AddInforLine(CGame.getNString(517) + m_BuyPrice);
		} else {
			AddInforLine(CGame.getString(0, 211) + ": " + m_SellPrice + COMMON.HUOBI_STR[m_SellGoldType]);
		}
		
		// The identify cost appears only for gold types 1, 3 and 5, and a factor of 0 or less
		// shows "??".
		if (m_IdentifyGoldType == 1
				|| m_IdentifyGoldType == 3
				|| m_IdentifyGoldType == 5) {
			if(m_IdentifyFactor > 0)
				AddInforLine(CGame.getNString(518) + m_IdentifyFactor + "%");
			else
				AddInforLine(CGame.getNString(518) + "??");
		}
		// For this exact sub-type m_ExtraDesc is rebuilt from four expand values, replacing the
		// text read from the stream, and the new text stays on the item.
		if(this.m_SubType == 536870912) {
			m_ExtraDesc = "";
			m_ExtraDesc += ("\n");
			m_ExtraDesc +=(CGame.getNString(1156) + m_ExpandData[0] + "/" + m_ExpandData[1] + "\n");
			m_ExtraDesc +=(CGame.getNString(1157) + m_ExpandData[2] + "/" + m_ExpandData[3] );
		}
		String descp = CGame.getNString(519) + ": " + m_Descp + m_ExtraDesc;
		// Sub-type exactly 262144, or equip position 12, shows the first two expand values as a
		// ratio when at least two exist.
		if ((m_SubType == 262144 || m_EquipPos == 12) && m_ExpandData.length > 1) {
			AddInforLine(CGame.getString(0, 209) + m_ExpandData[0] + "/" + m_ExpandData[1]);
		}
		AddInforLine(descp);
		if (HasFlag((short) 2) && CGame.s_ActivePack == CGame.s_MyPackage) {
			AddInforLine(CGame.getNString(520));
			// The 60L and 1000L literals force long arithmetic, so 1440 minutes adds 86,400,000 ms
			// without int overflow; expiry is shown only for flag 2 items in the player's own
			// package.
			AddInforLine(Utils.MillisToDate(m_StartDateLong + (m_PeriodOfValidity * 60L * 1000L))); // 分钟转成 ms
			AddInforLine(CGame.getNString(521));
		}
		// Type 3 items return through the same wrap call, at 128 wide, inside their case.
		return FontSprite.WraptextB(s_Infor, 128, 0)[0];
	}
	
    public String GetWuXingStr(boolean isTitle){
    	String s;
    	// A title shows only values above 0; otherwise 0 up to the array length is accepted.
    	if (m_WuXing >= 0 && m_WuXing < WU_XING_STR.length && (!isTitle || isTitle && m_WuXing > 0)) {
    		// The colour marker is 'A' plus m_WuXing - 1, so 1 gives 'A' and 3 gives 'C'.
    		char colorI = (char) ((m_WuXing - 1) + 65);
			s = "^" + colorI + "【" + WU_XING_STR[m_WuXing] + "】" + "^" + colorI;
    		} else {
			s = "";
			}
		return s;
		}
	
	public int GetProColor(){
		// Indexes by quality without a bounds check; the 3-bit field in InitOneItem limits quality
		// to 0..7, within the 20 entries.
		return NAME_COLOR[m_Quality];
	}
	
	public int GetProColor2(){
		// The clamp is written back to m_Quality, so quality 7 becomes 6 for every later use,
		// including name colouring.
		if (m_Quality >= RECT_COLOR.length) {
    		m_Quality = (byte) (RECT_COLOR.length - 1);
		}
		return RECT_COLOR[m_Quality];
	}
	
	public void PaintName(Graphics g, int x, int y, int w, int h) {
		PaintName(g, x, y, w, h, Graphics.TOP | Graphics.HCENTER);
	}
	
	public void PaintName(Graphics g, int x, int y, int w, int h, int anchor) {
		// Nothing is drawn once the locally reduced count reaches zero.
		if (m_CurStackable - m_FakeReduce > 0) {
            // Name text is the five-element tag, then the name wrapped in ^ plus the quality
            // number, then the increase level, the remold and slot counts for type 1, and the
            // level requirement.
            String name = GetWuXingStr(true) + "^" + m_Quality + m_Name + "^" + m_Quality;
            if(m_IncreaseLv > 0 && m_Type != 3) name += "+" + m_IncreaseLv;
            if(m_Type == 1) {
            	name += (" " + CGame.getNString(1161) + m_ReMold);
            	name += (" " + m_slotCount + CGame.getNString(1163));
            }
            if (m_UseMinLv > 0) {
            	String lvs = m_UseMinLv + CGame.getNString(321);
            	if (m_UseMinLv > CGame.s_MainChar.m_Level) { 
            		name += (" ^r" + lvs + "^r");
            	} else {
            		name += (" " + lvs);
            	}
            }
            int fw = CFont.getStringWidth(name);
            int i = x;
            // Anchor 4 is the value of Graphics.LEFT; when the text fits it shifts x by half the
            // spare width, so w 100 and fw 40 give x - 30.
            if (anchor == 4 && fw <= w) {
            	i = x - ((w >> 1) - (fw >> 1));
            }
	        // The full string width is passed, letting the page-roll draw handle text wider than
	        // w.
	        COMMON.DrawPageRollLR(g, name, CFont.getStringWidth(name), i, y, w, h, false);
	    }
	}
	
	public static void PaintInfor(Graphics g, int lines, boolean isCmp, CItem it) {
	}

    public boolean HasFlag(short itemFlag) {
        return (m_Flag & itemFlag) != 0;
    }

    public boolean HasSubType(int subType) {
    	// Negative masks always give false, so bit 31 cannot be tested this way, and a mask of 0
    	// is also false.
    	return subType >= 0 && (m_SubType & subType) != 0;
    }
    public boolean OlnySubType(int subType) {
    	// XOR is zero only when the sub-type equals subType exactly, with no other bits set.
    	return subType >= 0 && (m_SubType ^ subType) == 0;
    }
    
    public boolean HasJieyin() {
    	// True when the required count is positive and the recorded count has reached it.
    	return m_JieyinArg > 0 && m_JieyinRecordArg >= m_JieyinArg;
	}
    
    public static CItem InitOneItem(CRWBuffer rwBuf) {
    	return InitOneItem(rwBuf, null);
    }
    
    	public static CItem InitOneItem(CRWBuffer rwBuf, CItem it) {
		// Passing an existing item overwrites its fields in place; fields that the stream does not
		// carry for this type keep their old values.
		if(it == null) {
			it = new CItem();
		}
        it.m_Pos = rwBuf.readByte();                // 在包裹中的位置
        it.m_DefId = rwBuf.readUShort();             // 定义ID

        // Basepart Items 
        long basepartpro = rwBuf.readUint();            // 标准属性
        // The 32-bit word is split in call order into fields of 3, 2, 3, 3, 7, 3 and 8 bits, 29
        // bits in all, so the reads must stay in this order.
        NetComm.BeginGetBit();
        it.m_Type = (byte) NetComm.GetBit(basepartpro, 3>0?3:0);		            	//type
        it.m_IsBind = (byte) NetComm.GetBit(basepartpro, 2>0?2:0);		            	//bind
        // 未使用的位段, 仍需读取以推进位置
        byte bitsA = (byte) NetComm.GetBit(basepartpro, 3>0?3:0);		            	
        byte bitsB = (byte) NetComm.GetBit(basepartpro, 3>0?3:0);
        byte bitsC = (byte) NetComm.GetBit(basepartpro, 7>0?7:0);
        it.m_Quality = (byte) NetComm.GetBit(basepartpro, 3>0?3:0);        			//quality
        it.m_Flag = (short) NetComm.GetBit(basepartpro, 8>0?8:0);        			//flag

        it.m_SubType = rwBuf.readInt();				            //SubType (32 bits)

        int namelen = rwBuf.readInt();             	                    // 名字长度	
        it.m_Name = rwBuf.readString(0, namelen);      // 道具名称
        it.m_ViewId = rwBuf.readShort();                  		      //显示的ID + 图标所在的资源号
        it.m_UseMinLv = rwBuf.readByte();                      // 道具使用最低等级
        it.m_ColorPalette = rwBuf.readByte();   				//调色板
        it.m_BindType = rwBuf.readByte();        				//绑定类型
        it.m_BuyPrice = rwBuf.readInt();                    			    //购买价格
        it.m_SellPrice = rwBuf.readInt();                  			    //售出价格
        // Items whose sub-type is exactly this value sell for their buy price.
        if(it.m_SubType == 1073741824) {
        	it.m_SellPrice = it.m_BuyPrice;
        }
        it.m_SellGoldType = rwBuf.readByte();
        // The validity fields appear in the stream only for flag 2, so this check must match the
        // sender's layout or every later read shifts.
        if (it.HasFlag((short) 2)) {	
        	it.m_PeriodOfValidity = rwBuf.readInt();   //有限时长	
        	it.m_StartDateLong = rwBuf.readLong();         // 有效时间
        }

        // The stream gives whole seconds: 5 becomes 5000 ms.
        it.m_CD = rwBuf.readInt() * 1000;                   //物品的使用间隔时长        ms
    	it.m_ExtraDesc = rwBuf.readString8();
        // The count is an unsigned byte (0..255), and the array is always allocated, possibly
        // empty, so later length checks never see null.
        int expandDataNum =  rwBuf.readUByte();
		it.m_ExpandData = new int[expandDataNum];
		for(int i = 0; i < expandDataNum; i++) {
			it.m_ExpandData[i] = rwBuf.readInt();
		}
		
		// Types 0 and 2 read both counts as unsigned bytes (0..255); types other than 0, 1 and 2
		// read nothing further.
		if (it.m_Type == 0 || it.m_Type == 2) {
			it.m_TotalStackable = (short) rwBuf.readUByte();         //物品的总堆叠数
			it.m_CurStackable = (short) rwBuf.readUByte();                  //当前的堆叠数
		} else if (it.m_Type == 1) {
			it.m_Property = new int[4][];
			it.m_TotalStackable = 1;
			it.m_CurStackable = 1;
        	long equippartpro = rwBuf.readUint();            // 装备属性标志 标准属性
	        // The equip word holds fields of 3, 4, 5, 4, 4 and 4 bits, so slot count and refine
	        // level are 0..15 and the increase level is 0..31.
	        NetComm.BeginGetBit();
	        it.m_Job = (byte) NetComm.GetBit(equippartpro, 3>0?3:0);	
	        it.m_slotCount = (byte) NetComm.GetBit(equippartpro, 4>0?4:0);
	        it.m_IncreaseLv = (byte) NetComm.GetBit(equippartpro, 5>0?5:0);
	        it.m_JpNum = (byte) NetComm.GetBit(equippartpro, 4>0?4:0);			//精炼等级
	        it.m_EquipPos = (byte) NetComm.GetBit(equippartpro, 4>0?4:0);
	        it.m_ReMold = (byte) NetComm.GetBit(equippartpro, 4>0?4:0);			// 重铸次数
			it.m_SuitId = rwBuf.readUShort();   			                 // 套装Id
			it.m_TotalDue = rwBuf.readUShort();                          // 总耐久
			it.m_CurDue = rwBuf.readUShort();                            // 当前耐久
            // 结婚属性
            if (it.HasFlag((short) 64)) {
            	it.m_JieyinType = rwBuf.readByte();
            	it.m_JieyinArg = rwBuf.readInt();
            	it.m_JieyinRecordArg = rwBuf.readInt();
            	// The name string follows only for marriage types 2 and 3.
            	if (it.m_JieyinType == 2 || it.m_JieyinType == 3) {
            		it.m_JieyinArgName = rwBuf.readString8();
            	}
            }
            //宝石
            if(it.m_slotCount > 0) {
				it.m_diaName = new String[it.m_slotCount];
				it.m_diaViewId = new int[it.m_slotCount];
				it.m_diaPalId = new int[it.m_slotCount];
				it.m_diaDefid = new int[it.m_slotCount];
				it.m_diaQuality = new int[it.m_slotCount];
				it.m_diaPerfect = new int[it.m_slotCount];
		    	int[] dims = new int[] { it.m_slotCount, 37 };
				// Produces a slotCount by 37 int array filled with zeros, like new
				// int[slotCount][37].
				it.m_diaProperty = (int[][]) Array.newInstance(Integer.TYPE, dims);

            	for(int i = 0; i < it.m_slotCount; i++) {	
            		int slotItemId = rwBuf.readUShort();
					it.m_diaDefid[i]=slotItemId;
            		// An id of 0 marks an empty slot with no further bytes; its array entries stay
            		// 0 or null.
            		if(slotItemId > 0)
            		{
            			it.m_diaPerfect[i] = rwBuf.readUByte();
						it.m_diaQuality[i] = rwBuf.readUByte();
						it.m_diaName[i] = rwBuf.readString8();
						it.m_diaViewId[i] = rwBuf.readUShort();
						it.m_diaPalId[i] = rwBuf.readUByte();
						
						int attributeNum=rwBuf.readUByte();
						
						for(int j=0; j<attributeNum; j++)
						{
							int diaPropertyType = rwBuf.readUByte();
							int diaPropertyNum = rwBuf.readUShort();
							// Attribute types of 37 or more are still read, keeping the stream
							// aligned, and then ignored.
							if (diaPropertyType < it.m_diaProperty[i].length) {
								it.m_diaProperty[i][diaPropertyType] = diaPropertyNum;
							}
						}
            		} 
            	}

            }
            for (int j = 0; j < 4; j++) {
            	// The count is a signed byte; a row is allocated only when it is positive, so rows
            	// sent with 0 stay null, which GetProp and GetInforRows check for.
            	byte tamount = rwBuf.readByte();
            	if (tamount > 0) {
            		it.m_Property[j] = new int[37];
				}
            	for (int k = 0; k < tamount; ++k) {
            		byte attrname = rwBuf.readByte();
            		int value = rwBuf.readUShort();
            		// Attribute indexes outside 0..36 are consumed but not stored.
            		if (attrname >= 0 && attrname < it.m_Property[j].length) {
            			it.m_Property[j][attrname] = value;	
            		}
            	}
            }

			// These five trailing fields exist only for equipment and are read in this fixed
			// order.
			it.m_WuXing = rwBuf.readByte();						// 五行
            it.m_OriginPrice = rwBuf.readInt();     //原价
            it.m_IdentifyFactor = rwBuf.readShort();  // 鉴定币数量
            it.m_IdentifyGoldType = rwBuf.readByte(); // 鉴定币类型
            it.m_EquipScore = rwBuf.readInt();
		}
		Utils.debugItem(CGame.getNString(522) + it.m_Name);
        return it;
	}

    public static boolean ItemIsSuperThanCurEquip(CItem item, CPackage pack) {
        boolean result = false;
        // Only equipment the player's job can use qualifies; with nothing equipped at its position
        // it always counts as better.
        if (item != null && item.IsEquip() && item.CanFitJob()) {
        	CItem cur = CPackage.GetEquipByPos(pack, item.m_EquipPos);
        	if (cur != null) {
        		for (int i = 0; i < 37; i++) {
					// A single lower summed attribute rejects the item, so equal values across all
					// 37 count as better.
					if(item.GetProp(i) < cur.GetProp(i)) return false;
				}
        		result = true;
        	} else {
        		result = true;
        	}
        }
        return result;
	}

	public byte getBagPos() {
        // Returns the position from the first nonzero record, or -1 when there is none; a virtual
        // record also yields -1.
        for (int k = 0; k < m_LocalModifyRec.length; k++) {
        	if (m_LocalModifyRec[k] != 0) {
        		return (byte) (m_LocalModifyRec[k] >> 8);
        	}
        }
        return -1;
    }
    
    /**
     * Returns the low 8-bit count of the first nonzero record, or -1 when no record is set.
     */
    public byte getBagNum() {
        for (int k = 0; k < m_LocalModifyRec.length; k++) {
        	if (m_LocalModifyRec[k] != 0) {
        		return (byte) (m_LocalModifyRec[k] & 0xFF);
        	}
        }
        return -1;
    }
}
