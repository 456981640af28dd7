/*
 * Holds one inventory item's decoded state and renders it. InitOneItem fills an instance from a
 * CRWBuffer. PaintIcon draws the icon with a count and an extra number, PaintName draws the
 * coloured name line, and GetInforRows builds the tooltip text in the shared static s_Infor. A
 * second group of methods tracks pending virtual sales in m_LocalModifyRec: each entry packs a bag
 * position above the low eight bits and a count in them. InitRec must size that array before
 * SetAddRec, SetRecoverRec, GetLocalModifyRecNum, getBagPos or getBagNum run. Bit tests on
 * m_SubType and m_Flag decide which item kinds, wire fields and tooltip lines apply.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class CItem implements IUnitDef, DATA {

    public static final int    PRO_COLOR_WHITE = 7;
    /**
     * Frame colours indexed by m_Quality through GetProColor2, which clamps the quality to the
     * last of these seven entries.
     */
    public static int[]        RECT_COLOR      = {
            0xd2c8b8, 0xffffff, 0x5bd9bb, 0x54ace9, 0x9112dc, 0xf89708, 0xffff };

    public int                 m_DefId;
    public byte                m_Type          = 0;

    /**
     * Bit set tested with HasSubType and the Is... predicates. A few exact values are also
     * compared whole, in InitOneItem and GetInforRows.
     */
    public int                 m_SubType       = 0;
    /**
     * Eight bits unpacked from the base word. Bit 2 means validity fields follow on the wire, bit
     * 64 means the Jieyin fields follow, and 0x20 marks a pet item.
     */
    public short               m_Flag;
    /**
     * When this is 1, GetBindInfo reports it ahead of any m_BindType value.
     */
    public byte                m_IsBind        = 0;

    public String              m_Name;

    public String              m_Descp;
    /**
     * Shown after m_Descp in the tooltip. GetInforRows overwrites it for items whose m_SubType
     * equals 536870912 exactly.
     */
    public String              m_ExtraDesc;
    /**
     * Packs a sprite selector in bits 7 to 15 and a frame number in the low 7 bits; PaintIcon
     * splits it.
     */
    public short               m_ViewId        = 0;
    /**
     * 使用等级
     */
    public byte                m_UseMinLv      = 0;

    public byte                m_ColorPalette  = 0;

    /**
     * GetBindInfo maps 0 to 3 to text and gives an empty string for any other value.
     */
    public byte                m_BindType;

    public int                 m_BuyPrice      = 0;

    public int                 m_SellPrice     = 0;
    /**
     * Index into COMMON.HUOBI_STR for the sell price line.
     */
    public int                 m_SellGoldType;

    /**
     * The wire value times 1000, compared in IsInCd against differences of CGame.GetSysTime()
     * readings; the tooltip divides it back by 1000.
     */
    public int                 m_CD;
    /**
     * The GetSysTime() reading taken as the start of the cooldown. ResetCD backdates it to leave a
     * chosen remainder.
     */
    public long                m_LastUseTime;

    /**
     * Minutes added to m_StartDateLong to get the expiry shown in the tooltip. It is read only
     * when flag bit 2 is set.
     */
    public int                 m_PeriodOfValidity;
    public long                m_StartDateLong;

    // only for stackable

    public short               m_TotalStackable;
    /**
     * Stack size still held. SetRecoverRec lowers it, and PaintName subtracts m_FakeReduce from it
     * before deciding to draw.
     */
    public short               m_CurStackable;

    // only for equip , 使用职业编号0～WARRIOR等, 4为无职业限定
    public byte                m_Job;

    /**
     * Enhancement level from five packed bits. It is shown as "+n" after the name, and as the
     * icon's extra number for type 3.
     */
    public byte                m_IncreaseLv;

    public byte                m_JpNum;

    public byte                m_EquipPos;
    public byte                m_ReMold;

    public byte                m_JieyinType;
    /**
     * HasJieyin is true once m_JieyinRecordArg has reached this positive target.
     */
    public int                 m_JieyinArg;
    public String              m_JieyinArgName;
    public int                 m_JieyinRecordArg;

    public int                 m_SuitId;

    /**
     * Durability pair shown divided by 10; a total of 1 or less prints a fixed line instead of the
     * ratio.
     */
    public int                 m_TotalDue;
    public int                 m_CurDue;

    public int                 m_EquipScore;

    /**
     * 四组属性，每组按属性编号索引
     */
    public int[][]             m_Property      = null;

    /**
     * Three wire bits, so 0 to 7. It indexes NAME_COLOR and RECT_COLOR and is written into "^"
     * colour markers in PaintName.
     */
    public byte                m_Quality;

    /**
     * Always allocated by InitOneItem, possibly with length 0. Index meaning depends on m_SubType,
     * and several readers index it without a length check.
     */
    public int[]               m_ExpandData;
    // 回收相关
    public byte                m_FakeReduce;

    /**
     * Entries are (pos << 8) + count, and 0 marks a free slot. Position -1 is stored as (short)(-1
     * << 8) = -256 and marks a virtual entry. The count must stay below 256, or it spills into the
     * position bits.
     */
    public int[]               m_LocalModifyRec;
    // 鉴定
    public int                 m_OriginPrice;
    public int                 m_IdentifyFactor;
    public int                 m_IdentifyGoldType;
    // 五行
    public byte                m_WuXing;

    /**
     * Slot index read first from the wire; SetRecoverRec returns it when the stack is used up.
     */
    public byte                m_Pos;
    public byte                m_RectFlag      = 0;
    public static int[]        s_DescpStrSize;
    public static int          s_DescpLines;
    public static String[]     WU_XING_STR;

    public static final int    WUXING_INDEX    = 10;
    public static String[]     PROPERTY_TITLE_STR;

    // 宝石信息
    public byte                m_slotCount;
    /**
     * Per-slot gem id, where 0 means an empty slot whose other gem arrays stay at defaults.
     */
    public int[]               m_diaDefid;
    public String[]            m_diaName;
    /**
     * m_slotCount rows of 37 attribute values; ids at 37 or above are dropped while decoding.
     */
    public int[][]             m_diaProperty;
    public int[]               m_diaViewId;
    public int[]               m_diaPalId;
    public int[]               m_diaQuality;
    public int[]               m_diaPerfect;

    /**
     * 拷贝除私有属性外的所有属性
     */
    public void CopyProperty(CItem uI) {
        // Array fields such as m_Property, m_ExpandData and the gem arrays are assigned by
        // reference, so both items share them afterwards. m_Pos, m_LastUseTime, m_LocalModifyRec,
        // m_FakeReduce, m_WuXing and the Jieyin argument fields keep this item's own values.
        m_DefId = uI.m_DefId;
        m_Type = uI.m_Type;
        m_SubType = uI.m_SubType;
        m_Flag = uI.m_Flag;
        m_IsBind = uI.m_IsBind;
        m_Name = uI.m_Name;
        m_Descp = uI.m_Descp;
        m_ViewId = uI.m_ViewId;
        m_UseMinLv = uI.m_UseMinLv;
        m_ColorPalette = uI.m_ColorPalette;

        m_BindType = uI.m_BindType;

        m_BuyPrice = uI.m_BuyPrice;
        m_SellPrice = uI.m_SellPrice;
        m_CD = uI.m_CD;
        m_PeriodOfValidity = uI.m_PeriodOfValidity;
        m_StartDateLong = uI.m_StartDateLong;

        m_TotalStackable = uI.m_TotalStackable;
        m_CurStackable = uI.m_CurStackable;

        m_Job = uI.m_Job;
        m_IncreaseLv = uI.m_IncreaseLv;
        m_JpNum = uI.m_JpNum;
        m_EquipPos = uI.m_EquipPos;
        m_ReMold = uI.m_ReMold;
        m_JieyinType = uI.m_JieyinType;
        m_SuitId = uI.m_SuitId;
        m_TotalDue = uI.m_TotalDue;
        m_CurDue = uI.m_CurDue;
        m_Property = uI.m_Property;

        m_Quality = uI.m_Quality;
        m_ExpandData = uI.m_ExpandData;
        // 附加信息
        m_ExtraDesc = uI.m_ExtraDesc;
        // 鉴定
        m_SellGoldType = uI.m_SellGoldType;
        m_OriginPrice = uI.m_OriginPrice;
        m_IdentifyFactor = uI.m_IdentifyFactor;
        m_IdentifyGoldType = uI.m_IdentifyGoldType;

        // 宝石
        m_slotCount = uI.m_slotCount;
        m_diaDefid = uI.m_diaDefid;
        m_diaName = uI.m_diaName;
        m_diaProperty = uI.m_diaProperty;
        m_diaViewId = uI.m_diaViewId;
        m_diaPalId = uI.m_diaPalId;
        m_diaQuality = uI.m_diaQuality;
        m_diaPerfect = uI.m_diaPerfect;
        m_EquipScore = uI.m_EquipScore;
    }

    // ------------------------------虚拟出售记录相关------------------------------
    public void InitRec() {
        // One record slot per unit of stack capacity, so a stack of 5 can track up to 5 distinct
        // source positions. Replacing the array discards all earlier records.
        m_LocalModifyRec = new int[m_TotalStackable];
    }

    // 还可以卖几次
    public int GetLocalModifyRecNum() {
        // Counts occupied record slots, not units. Records (3,2) and (5,4) give 2.
        int re = 0;
        for (int i = 0; i < m_LocalModifyRec.length; i++) {
            if (m_LocalModifyRec[i] != 0) {
                re++;
            }
        }

        return re;
    }

    public void SetAddRec(int pos, int num) {
        // First merges into an existing record for the same position. Adding 1 to pos 3 turns 770
        // (3<<8 | 2) into 771, a count of 3.
        for (int i = 0; i < m_LocalModifyRec.length; i++) {
            if (m_LocalModifyRec[i] != 0 && pos == m_LocalModifyRec[i] >> 8) {
                m_LocalModifyRec[i] += num;
                return;
            }
        }
        // Otherwise the first free slot takes the new record. For pos -1 and num 2 it holds -256 +
        // 2 = -254, which still shifts right to -1 and masks to 2. If no slot is free, nothing is
        // recorded.
        for (int i = 0; i < m_LocalModifyRec.length; i++) {
            if (m_LocalModifyRec[i] == 0) {
                m_LocalModifyRec[i] = (short) (pos << 8);
                m_LocalModifyRec[i] += num;
                return;
            }
        }
    }

    // 物品用完时返回m_Pos，否则返回-1
    public int SetRecoverRec(CPackage pack, int num) {

        // The stack is decremented before the records are walked, so an early return still leaves
        // m_CurStackable lowered by num.
        int curExcess = num;
        int re = -1;
        m_CurStackable -= num;
        for (int i = 0; i < m_LocalModifyRec.length; i++) {
            if (m_LocalModifyRec[i] != 0) {

                int pos = m_LocalModifyRec[i] >> 8;
                CItem item = pack.GetItem(pos);
                int obj = m_LocalModifyRec[i] & 0XFF;
                // A virtual record (position -1, no bag item) ends the walk at once and reports
                // this item's slot, whatever excess remains.
                if (item == null && pos == -1) {
                    return this.m_Pos;
                }
                if (curExcess <= 0) {
                    break;
                }
                // This consumes records in array order. With records (3,2),(5,4) and num 3, the
                // first record is cleared and item 3's m_FakeReduce drops by 2. The second becomes
                // (5,3) and item 5 drops by 1. Every non-virtual position must resolve to an item
                // in pack.
                if (obj > curExcess) {
                    m_LocalModifyRec[i] -= curExcess;
                    item.m_FakeReduce -= curExcess;
                    break;
                } else {
                    m_LocalModifyRec[i] = 0;
                    item.m_FakeReduce -= obj;
                    curExcess -= obj;
                }
            }
        }
        // If the stack is used up, the caller gets m_Pos; otherwise it gets -1.
        if (m_CurStackable <= 0) {
            re = m_Pos;
        }
        return re;
    }

    public boolean isVirtualItem() {
        boolean re = false;

        // A null array means InitRec never ran, which counts as not virtual.
        if (m_LocalModifyRec != null) {
            for (int i = 0; i < m_LocalModifyRec.length; i++) {
                if (m_LocalModifyRec[i] >> 8 == -1) {
                    return true;

                }
            }
        }
        return re;
    }

    // ------------------------------虚拟出售记录相关完成------------------------------

    boolean IsInCd() {
        // True only strictly inside the window. An elapsed time of 0, a negative one, or one
        // reaching m_CD counts as ready.
        long cd_passed = CGame.GetSysTime() - m_LastUseTime;
        return cd_passed > 0 && cd_passed < m_CD;
    }

    void ResetCD(int restCd) {
        // Backdates the last use by m_CD - restCd. With m_CD 5000 and restCd 2000, elapsed starts
        // at 3000, so the cooldown ends 2000 units later. A restCd of 0 or less leaves no
        // cooldown, and restCd equal to m_CD gives elapsed 0, which IsInCd treats as ready.
        m_LastUseTime = CGame.GetSysTime() - (m_CD - restCd);
    }

    void Init(int vid) {
        m_ViewId = (short) vid;
    }

    boolean CanFitJob() {
        // Any job value of 4 or more fits every character; lower values must equal the main
        // character's job.
        return (m_Job == 4 || m_Job >= 4) ? true : (m_Job == CGame.s_MainChar.m_Job);
    }

    void OnUse() {
        // do nothing
    }

    public void Paint(Graphics graphics, int x, int y, boolean isLarge, boolean showCount) {
        this.Paint(graphics, x, y, m_CurStackable, isLarge, showCount);
    }

    public void Paint(Graphics graphics, int x, int y,
            int repeatedNum, boolean isLarge, boolean showCount) {
        // The first matching branch picks the corner number: m_ExpandData[2] for these two
        // subtypes when the length allows, else m_ExpandData[0] for subtype 32768, else the level
        // for type 3, else none.
        if ((HasSubType(131072) && this.m_ExpandData.length > 2)
                || ((HasSubType(262144)) && (this.m_ExpandData.length == 4))) {
            PaintIcon(graphics, x, y, this.m_ViewId, this.m_ColorPalette, repeatedNum, isLarge,
                    showCount, this.m_ExpandData[2]);
        } else if (HasSubType(32768) && this.m_ExpandData.length > 0) {
            PaintIcon(graphics, x, y, this.m_ViewId, this.m_ColorPalette, repeatedNum, isLarge,
                    showCount, this.m_ExpandData[0]);
        } else if (m_Type == 3) {
            PaintIcon(graphics, x, y, this.m_ViewId, this.m_ColorPalette, repeatedNum, isLarge,
                    showCount, this.m_IncreaseLv);
        } else {
            PaintIcon(graphics, x, y, this.m_ViewId, this.m_ColorPalette, repeatedNum, isLarge,
                    showCount, 0);
        }
        // Every item paint reports its position to the guide arrow, so the last item painted wins.
        CGuideArrow.setCurGuideArrowPos(x, y, 0, 0);
    }

    public static void PaintIcon(Graphics g, int x, int y, int viewId, int colorPalette,
            int n, boolean isLarge, boolean showCount, int extraValue) {
        // Nothing is drawn, not even the background, for a count of zero or less.
        if (n > 0) {
            if (isLarge)
                COMMON.PaintSingleItemBg(g, x - 2, y - 2);

            // viewId 0x105 gives index (0x100 >> 7) = 2 and frame 5, drawn from sprite 25. Index
            // 1, and any index other than 2, uses sprite 23.
            int index = (0xff80 & viewId) >> 7;
            int frame = viewId & 0x7f;
            try {
                if (index == 1) {
                    CSpriteMgr.GetSpr(23).SetCurrentPalette(colorPalette);
                    CSpriteMgr.GetSpr(23).PaintFrame(g, frame, x, y, 0);
                } else if (index == 2) {
                    CSpriteMgr.GetSpr(25).SetCurrentPalette(colorPalette);
                    CSpriteMgr.GetSpr(25).PaintFrame(g, frame, x, y, 0);
                } else {
                    CSpriteMgr.GetSpr(23).SetCurrentPalette(colorPalette);
                    CSpriteMgr.GetSpr(23).PaintFrame(g, frame, x, y, 0);
                }

                CFont.setFont(2);

                // 计算框的位置大小，便于数字处理
                int re[] = new int[4];
                // Reads the rectangle of UI frame 154 so the count and extra number sit at its
                // third and fourth values, offset from x and y.
                CGame.s_sprUi.GetFrameRect(154, 0, re, 0);
                // A count of 1 is never printed, so single items show just the icon.
                if (showCount && n > 1) {
                    // 物品数量
                    CFont.drawString(g, "" + n, re[2] + x - 5, re[3] + y - 5, Graphics.BOTTOM
                            | Graphics.RIGHT);

                }
                if (extraValue > 0) {
                    // 附加数值
                    CFont.drawString(g, "" + extraValue, re[2] + x - 4, y, Graphics.TOP
                            | Graphics.RIGHT);
                }

                CFont.setFontType((byte) 1);
            } catch (Exception e) {
                // Any failure while drawing, such as a missing sprite, paints the unknown-item
                // placeholder instead.
                CGame.PaintUnknowIcon(g, x, y);
            }

        }
    }

    public String GetBindInfo() {

        // The bound state takes priority over the binding rule. Bind types 1, 2, 3 and 0 each map
        // to a fixed string, and any other type gives "".
        return m_IsBind == 1 ? CGame.getNString(508)
                : (m_BindType == 1 ? CGame.getNString(509)
                        : (m_BindType == 2 ? CGame.getNString(510)
                                : (m_BindType == 3 ? CGame.getNString(511)
                                        : (m_BindType == 0 ? CGame.getNString(275)
                                                : ""))));
    }

    public int GetProp(int index1, int index2) {
        // Returns 0 for attribute ids of 37 or more, for an item without property groups and for
        // an empty group.
        return (index2 >= 37 || m_Property == null || m_Property[index1] == null) ? 0
                : m_Property[index1][index2];
    }

    public int GetProp(int propIndex) {
        int totalPro = 0;
        // Sums the attribute over all four groups; a group of 12 and another of 3 give 15.
        for (int i = 0; i < 4; i++) {
            totalPro += GetProp(i + 0, propIndex);
        }
        return totalPro;
    }

    public boolean isPetEquip() {
        // "是宠物装备";
        return (this.m_Flag & 0x20) == 0x20;
    }

    public boolean IsEquip() {
        // Both equipment bits also qualify an item in IsIncreItem, IsZhuanxinItem and
        // isJianDingItem, which each add one extra subtype bit.
        return ((m_SubType & 0x2000) == 0x2000)
                || (m_SubType & 0x1000) == 0x1000;
    }

    public boolean IsSupplyItem() {
        return ((m_SubType & 0x200) == 0x200)
                || (m_SubType & 0x400) == 0x400;
    }

    public boolean IsIncreItem() {
        return ((m_SubType & 0x2000) == 0x2000)
                || ((m_SubType & 0x1000) == 0x1000)
                || (m_SubType & 1) == 1;
    }

    public boolean IsZhuanxinItem() {
        return ((m_SubType & 0x2000) == 0x2000)
                || ((m_SubType & 0x1000) == 0x1000)
                || (m_SubType & 0x100000) == 0x100000;
    }
    public boolean isJianDingItem() {
        return ((m_SubType & 0x2000) == 0x2000)
                || ((m_SubType & 0x1000) == 0x1000)
                || (m_SubType & 0x1000000) == 0x1000000;
    }

    public String GetIncreaseAndReMold() {
        // Non-equipment gives "". Equipment gives two lines joined by one newline, so AddInforLine
        // turns them into two tooltip rows.
        String re = "";
        if (m_Type == 1) {
            re += CGame.getNString(1162) + ": +" + m_IncreaseLv + "\n";
            re += CGame.getNString(1161) + ": " + m_ReMold;
        }
        return re;
    }

    /**
     * Shared tooltip buffer that GetInforRows rebuilds, so only one item's text is held at a time.
     */
    public static String s_Infor;

    public static void AddInforLine(String line) {
        // Each call appends a trailing newline. Adding an empty string therefore still adds a
        // blank row.
        s_Infor += line + '\n';
    }

    /**
     * Rebuilds s_Infor from scratch on every call and returns the first value of the wrap result
     * at 315 px.
     */
    public int GetInforRows() {
        // Wrap width used by both return points, so row counts match the tooltip panel width.
        final int ITEM_TIP_WIDTH = 315;
        s_Infor = "";
        if (m_Type == 1) {
            AddInforLine(GetIncreaseAndReMold());
        } else if (m_Type == 3) {
            if (m_IncreaseLv > 0) {
                AddInforLine(Utils.formatString(CGame.getNString(1000), "" + m_IncreaseLv));
            }
        }
        if (!isPetEquip()) {

            AddInforLine(CGame.getNString(757) + ": " + StringRes.ITEM_TYPE_NAMES[m_Type]);
        } else {
            AddInforLine(CGame.getNString(757) + ": " + CGame.getNString(103));
        }

        if (m_UseMinLv > 0) {
            String lvs = CGame.getString(0, 206) + ": " + m_UseMinLv + CGame.getNString(321);
            // The level line is wrapped in ^r markers when the requirement exceeds the main
            // character's level.
            if (m_UseMinLv > CGame.s_MainChar.m_Level) {
                AddInforLine("^r" + lvs + "^r");
            } else {
                AddInforLine(lvs);
            }
        }
        switch (m_Type) {
        case 0:
            if (HasSubType(524288) && m_ExpandData != null && m_ExpandData.length >= 1) {
                AddInforLine(CGame.getNString(513) + m_ExpandData[0]);
            }
            if (HasSubType(4)) {
                // Items with subtype bit 4 must carry at least two expand values; no length check
                // guards these reads.
                AddInforLine(CGame.getNString(1565) + m_ExpandData[0] + "/" + m_ExpandData[1]);
            }
            // Shows m_CD / 1000, the value as sent, using integer division.
            AddInforLine(CGame.getString(0, 208) + (m_CD / 1000)
                    + CGame.getNString(514));

            AddInforLine(GetBindInfo());
            break;

        case 1:

            String sJob = CGame.getString(0, 207) + ": "
                    + CGame.getString(0, Config.JOBStr[m_Job]);
            // Job 4 and the main character's own job print plainly; any other value gets ^r
            // markers.
            if (!((m_Job == CGame.s_MainChar.m_Job) || m_Job == 4)) {
                sJob = "^r" + sJob + "^r";
            }

            if (!isPetEquip()) {
                AddInforLine(sJob);
            }

            AddInforLine(GetBindInfo());

            if (m_TotalDue <= 1) {
                AddInforLine(CGame.getNString(515));
            } else {
                // A durability of 455/1000 prints as 45/100 after integer division by 10.
                AddInforLine(CGame.getString(0, 210) + m_CurDue / 10 + "/"
                        + m_TotalDue / 10);
            }

            if (HasSubType(131072) && this.m_ExpandData.length >= 4) {
                AddInforLine(CGame.getString(0, 209) + this.m_ExpandData[0] + "/"
                        + this.m_ExpandData[1]);
            }

            if (m_Property != null) {
                // The comparison item is resolved once for all attribute lines; comparison text is
                // added only when it is a different item.
                CItem cmpItem = CPackage.GetCmpRigItem(this);

                AddInforLine(PROPERTY_TITLE_STR[0]);
                String temp;
                String extr;
                for (int i = 0; i < 37; ++i) {
                    temp = "";
                    extr = "";
                    boolean needadd = false;
                    // Groups 0 and 2 share one line. Values 12 and 3 print as "12+3", and a group
                    // 2 value alone prints "+3".
                    if ((m_Property[0] != null) && (m_Property[0][i] > 0)) {
                        temp += m_Property[0][i];
                        needadd = true;
                    }

                    if ((m_Property[2] != null) && (m_Property[2][i] > 0)) {
                        temp += "+" + m_Property[2][i];
                        needadd = true;
                    }

                    if (needadd) {
                        if (cmpItem != this && cmpItem != null) {
                            extr = CPackage.GetCmpColorString(cmpItem, this, 0, i, false);
                        }

                        AddInforLine(StringRes.UNIT_ATTR_STR[i] + ": " + temp + extr);
                    }
                }

                if (m_Property[1] != null) {
                    AddInforLine(PROPERTY_TITLE_STR[1]);
                    for (int i = 0; i < 37; ++i) {
                        if (m_Property[1][i] > 0) {
                            AddInforLine(StringRes.UNIT_ATTR_STR[i] + ": " + m_Property[1][i]);
                        }
                    }
                }

                //宝石
                if (m_slotCount > 0) {
                    for (int i = 0; i < m_slotCount; i++) {
                        if (m_diaDefid[i] > 0) {
                            String nameColor = "";
                            // A gem quality within NAME_COLOR's range becomes a "^n" colour marker
                            // around the gem name; otherwise the name is plain.
                            if (m_diaQuality[i]<NAME_COLOR.length&&m_diaQuality[i] >= 0) {
                                nameColor = "^" + Integer.toString(m_diaQuality[i]);
                            }
                            AddInforLine(nameColor + m_diaName[i] + ": " + nameColor);
                            //37个属性，不一定有值
                            for (int j = 0; j < 37; j++) {
                                int tProperNum = m_diaProperty[i][j];
                                if (tProperNum > 0) {
                                    AddInforLine("  " + StringRes.UNIT_ATTR_STR[j] + ": " + tProperNum);
                                }
                            }
                        }
                    }
                }

                // Group 3 lines follow the gems with no title line and no space after the colon.
                if (m_Property[3] != null) {
                    for (int i = 0; i < 37; ++i) {
                        if (m_Property[3][i] > 0) {
                            AddInforLine(StringRes.UNIT_ATTR_STR[i] + ":" + m_Property[3][i]);
                        }
                    }
                }

                if (m_EquipScore > 0) {
                    AddInforLine(CGame.getNString(1160) + ": " + m_EquipScore);
                }
            }

            break;

        case 2:
            AddInforLine(GetBindInfo());

            break;
        case 3:
            AddInforLine(PROPERTY_TITLE_STR[0]);
            for (int i = 0; i < 37; ++i) {
                String temp = "";
                boolean needadd = false;
                if (m_Property != null && (m_Property[0] != null) && (m_Property[0][i] > 0)) {
                    temp += m_Property[0][i];
                    needadd = true;
                }
                if (needadd) {
                    AddInforLine(StringRes.UNIT_ATTR_STR[i] + ":" + temp);
                }
            }
            //武器魂没有附加信息，不再输出
            return FontSprite.WraptextB(s_Infor, ITEM_TIP_WIDTH, 0)[0];
        }
        // The buy price is shown while the shop pack is open; otherwise the sell price is shown
        // with its currency text.
        if (CPackage.IsInShopPack()) {
            AddInforLine(CGame.getNString(517) + m_BuyPrice);
        } else {
            AddInforLine(
                    CGame.getString(0, 211) + ": " + m_SellPrice + COMMON.HUOBI_STR[m_SellGoldType]);
        }
        // 鉴定因子
        if (m_IdentifyGoldType == 1 || m_IdentifyGoldType == 3 || m_IdentifyGoldType == 5) {
            if (m_IdentifyFactor > 0) {
                AddInforLine(CGame.getNString(518) + m_IdentifyFactor + "%");
            } else {
                AddInforLine(CGame.getNString(518) + "??");
            }
        }
        // Exact equality is required, so an item with this bit plus any other subtype bit keeps
        // its sent m_ExtraDesc. The rebuilt text replaces the field for later calls too.
        if (m_SubType == 536870912) {
            m_ExtraDesc = "";
            m_ExtraDesc += "\n" + CGame.getNString(1156) + m_ExpandData[0] + "/" + m_ExpandData[1];
            m_ExtraDesc += "\n" + CGame.getNString(1157) + m_ExpandData[2] + "/" + m_ExpandData[3];
        }

        String descp = CGame.getNString(519) + ": " + m_Descp + m_ExtraDesc;
        if ((m_SubType == 262144 || m_EquipPos == 12)
                && m_ExpandData.length > 1) {
            AddInforLine(CGame.getString(0, 209) + m_ExpandData[0] + "/"
                    + m_ExpandData[1]);
        }
        AddInforLine(descp);
        // Expiry is shown only for timed items in the player's own package.
        if (HasFlag((short) 2) && CGame.s_ActivePack == CGame.s_MyPackage) {
            AddInforLine(CGame.getNString(520));
            // The 60L forces long arithmetic, so large minute counts cannot overflow int. A period
            // of 1440 adds 86,400,000 to the start time.
            long date1 = m_StartDateLong + (m_PeriodOfValidity * 60L * 1000L);
            AddInforLine(Utils.MillisToDate(date1));
            AddInforLine(CGame.getNString(521));
        }
        return FontSprite.WraptextB(s_Infor, ITEM_TIP_WIDTH, 0)[0];
    }

    public String GetWuXingStr(boolean lock) {
        // Out-of-range values give "". With lock set, 0 also gives "".
        if ((m_WuXing < 0 || m_WuXing >= WU_XING_STR.length) || (lock && m_WuXing <= 0)) {
            return "";
        } else {
            // Value 1 maps to marker letter 'A' and 3 to 'C'; with lock false, 0 maps to '@'.
            char colorI = (char) (m_WuXing - 1 + 'A');
            return "^" + colorI + "【" + WU_XING_STR[m_WuXing] + "】^" + colorI;
        }
    }

    public int GetProColor() {
        // No bounds check is made here; m_Quality comes from three wire bits, so it must stay
        // below NAME_COLOR's length.
        return NAME_COLOR[m_Quality];
    }

    public int GetProColor2() {
        // The clamp writes back into m_Quality. A quality of 7 becomes 6 for good, which changes
        // later name colours too.
        if (m_Quality >= RECT_COLOR.length) {
            m_Quality = (byte) (RECT_COLOR.length - 1);
        }
        return RECT_COLOR[m_Quality];
    }

    /**
     * Name colours indexed by m_Quality and by gem quality; GetInforRows uses this length as the
     * valid gem-quality range.
     */
    public static int[] NAME_COLOR = {
            0xa8a8a8, // 灰色
            0xffffff, // 白色
            0xbd11, // 绿色
            0x1f88ff,
            0xff81fd,
            0xff9600,
            0xffff, // 淡蓝色
            0xffff, // 淡蓝色
            0xffff,
            0,
            0xffb200, // 金黄色
            0xbd11,
            0x66ff,
            0xff0000,
            0x5b5b5b,
            0xf6e1a9,
            0x12de63,
            0xde00ff,
            0xffa800,
            0xfff000 };

    public void PaintName(Graphics g, int x, int y, int w, int h) {
        // HCENTER|TOP is not LEFT, so the default overload never shifts the text.
        PaintName(g, x, y, w, h, Graphics.HCENTER | Graphics.TOP);
    }

    public void PaintName(Graphics g, int x, int y, int w, int h, int anchor) {

        // Nothing is drawn once the virtually sold amount covers the whole stack.
        if (m_CurStackable - m_FakeReduce > 0) {
            String name = GetWuXingStr(true) + "^" + m_Quality
                    + m_Name + "^" + m_Quality;

            // Type 3 items do not get the "+n" suffix.
            if (m_IncreaseLv > 0 && m_Type != 3) {// 龙魂的level不在这里写，在前面写
                name += "+" + m_IncreaseLv;
            }
            if (m_Type == 1) {
                // 重铸次数
                name += " " + CGame.getNString(1161) + m_ReMold;
                name += " " + m_slotCount + CGame.getNString(1163);
            }
            if (m_UseMinLv > 0) {
                String lvs = m_UseMinLv + CGame.getNString(321);
                if (m_UseMinLv > CGame.s_MainChar.m_Level) {
                    name += " ^r" + lvs + "^r";
                } else {
                    name += " " + lvs;
                }
            }

            int fw = CFont.getStringWidth(name);
            int x2 = x;
            // For a LEFT anchor with fitting text, x moves left by half the spare width. With w
            // 100 and text width 40, x2 = x - 30.
            if (anchor == Graphics.LEFT && fw <= w) {
                x2 -= (w >> 1) - (fw >> 1);
            }
            COMMON.DrawPageRollLR(g, name, CFont.getStringWidth(name), x2, y, w, h, false);
        }
    }

    public static void PaintInfor(Graphics g, int w, boolean cmp, CItem item1) {
    }

    public boolean HasFlag(short f) {
        // True if any of the given bits is set, so HasFlag((short) 0x22) matches either bit.
        return (m_Flag & f) != 0;
    }

    public boolean HasSubType(int type) {
        // Negative masks always fail, which excludes the sign bit from tests.
        return type >= 0 && (m_SubType & type) != 0;
    }

    public boolean OlnySubType(int type) {
        // XOR is zero only for equal values, so this is true only when m_SubType equals type
        // exactly.
        return type >= 0 && (m_SubType ^ type) == 0;
    }

    public boolean HasJieyin() {
        // Target 10 with a record of 12 gives true; a target of 0 is never reached.
        return m_JieyinArg > 0 && m_JieyinRecordArg >= m_JieyinArg;
    }

    public static CItem InitOneItem(CRWBuffer reader) {
        return InitOneItem(reader, null);

    }

    public static CItem InitOneItem(CRWBuffer reader, CItem re) {
        // A passed-in item is reused, and fields this packet does not carry keep their earlier
        // values.
        if (re == null) {
            re = new CItem();
        }
        re.m_Pos = reader.readByte();
        re.m_DefId = reader.readUShort();
        // The base word is unpacked with BeginGetBit and then GetBit widths 3, 2, 3, 3, 7, 3 and
        // 8. The order and widths must match the sender's layout exactly.
        long basepartpro = reader.readUint();
        NetComm.BeginGetBit();
        re.m_Type = (byte) NetComm.GetBit(basepartpro, 3);
        re.m_IsBind = (byte) NetComm.GetBit(basepartpro, 2);
        // 未使用的位段，只读取跳过
        byte skippedBits1 = (byte) NetComm.GetBit(basepartpro, 3);
        byte skippedBits2 = (byte) NetComm.GetBit(basepartpro, 3);
        byte skippedBits3 = (byte) NetComm.GetBit(basepartpro, 7);

        re.m_Quality = (byte) NetComm.GetBit(basepartpro, 3);

        re.m_Flag = (short) NetComm.GetBit(basepartpro, 8);

        re.m_SubType = reader.readInt();

        int namelen = reader.readInt();
        re.m_Name = reader.readString(0, namelen);
        re.m_ViewId = reader.readShort();

        re.m_UseMinLv = reader.readByte();

        re.m_ColorPalette = reader.readByte();

        re.m_BindType = reader.readByte();

        re.m_BuyPrice = reader.readInt();
        re.m_SellPrice = reader.readInt();
        // For this exact subtype value the sell price equals the buy price.
        if (re.m_SubType == 1073741824) {
            re.m_SellPrice = re.m_BuyPrice;
        }

        re.m_SellGoldType = reader.readByte();
        // The validity fields are present only when flag bit 2 is set, so reading them
        // unconditionally would shift every later field.
        if (re.HasFlag((short) 2)) {
            re.m_PeriodOfValidity = reader.readInt();
            re.m_StartDateLong = reader.readLong();
        }
        re.m_CD = reader.readInt() * 1000;
        re.m_ExtraDesc = reader.readString8();
        int expandDataNum = reader.readUByte();
        // Up to 255 ints follow. The array is created even for a count of 0.
        re.m_ExpandData = new int[expandDataNum];
        for (int i = 0; i < expandDataNum; i++) {
            re.m_ExpandData[i] = reader.readInt();
        }

        // Types 0 and 2 carry two stack bytes, type 1 carries the equipment block, and any other
        // type ends after the expand data.
        if (re.m_Type == 0 || re.m_Type == 2) {
            re.m_TotalStackable = (short) reader.readUByte();
            re.m_CurStackable = (short) reader.readUByte();

        } else if (re.m_Type == 1) {

            re.m_Property = new int[4][];
            re.m_TotalStackable = 1;
            re.m_CurStackable = 1;
            // The equipment word is unpacked with widths 3, 4, 5, 4, 4 and 4, so at most 15 gem
            // slots are possible.
            long equippartpro = reader.readUint();
            NetComm.BeginGetBit();
            re.m_Job = (byte) NetComm.GetBit(equippartpro, 3);
            re.m_slotCount = (byte) NetComm.GetBit(equippartpro, 4);
            re.m_IncreaseLv = (byte) NetComm.GetBit(equippartpro, 5);
            re.m_JpNum = (byte) NetComm.GetBit(equippartpro, 4);
            re.m_EquipPos = (byte) NetComm.GetBit(equippartpro, 4);
            re.m_ReMold = (byte) NetComm.GetBit(equippartpro, 4);

            re.m_SuitId = reader.readUShort();
            re.m_TotalDue = reader.readUShort();
            re.m_CurDue = reader.readUShort();
            if (re.HasFlag((short) 64)) {
                re.m_JieyinType = reader.readByte();
                re.m_JieyinArg = reader.readInt();
                re.m_JieyinRecordArg = reader.readInt();
                // Only Jieyin types 2 and 3 carry a name string.
                if (re.m_JieyinType == 2 || re.m_JieyinType == 3) {
                    re.m_JieyinArgName = reader.readString8();
                }

            }
            if (re.m_slotCount > 0) {
                re.m_diaName = new String[re.m_slotCount];
                re.m_diaViewId = new int[re.m_slotCount];
                re.m_diaPalId = new int[re.m_slotCount];
                re.m_diaDefid = new int[re.m_slotCount];
                re.m_diaQuality = new int[re.m_slotCount];
                re.m_diaPerfect = new int[re.m_slotCount];
                re.m_diaProperty = new int[re.m_slotCount][37];

                for (int i = 0; i < re.m_slotCount; i++) {
                    int slotItemId = reader.readUShort();
                    re.m_diaDefid[i] = slotItemId;
                    // A zero gem id means the slot is empty, and no further bytes are read for it.
                    if (slotItemId > 0) {
                        re.m_diaPerfect[i] = reader.readUByte();
                        re.m_diaQuality[i] = reader.readUByte();
                        re.m_diaName[i] = reader.readString8();
                        re.m_diaViewId[i] = reader.readUShort();
                        re.m_diaPalId[i] = reader.readUByte();
                        int attributeNum = reader.readUByte();
                        for (int j = 0; j < attributeNum; j++) {
                            int diaPropertyType = reader.readUByte();
                            int diaPropertyNum = reader.readUShort();
                            // Attribute ids of 37 or more are read but dropped, so the stream
                            // stays aligned.
                            if (diaPropertyType < re.m_diaProperty[i].length) {
                                re.m_diaProperty[i][diaPropertyType] = diaPropertyNum;
                            }
                        }

                    }

                }
            }

            for (int i = 0; i < 4; i++) {
                byte tamount = reader.readByte();
                // A group with a count of 0 or less stays null. GetProp and the tooltip treat a
                // null group as empty.
                if (tamount > 0) {
                    re.m_Property[i] = new int[37];
                }
                for (int j = 0; j < tamount; j++) {
                    byte attrname = reader.readByte();
                    int value = reader.readUShort();
                    // Ids outside 0 to 36 are consumed and ignored.
                    if (attrname >= 0 && attrname < re.m_Property[i].length) {
                        re.m_Property[i][attrname] = value;
                    }

                }
            }
            // 五行属性
            re.m_WuXing = reader.readByte();
            // 鉴定前价格
            re.m_OriginPrice = reader.readInt();
            // 鉴定因子
            re.m_IdentifyFactor = reader.readShort();
            // 鉴定因子售价类型
            re.m_IdentifyGoldType = reader.readByte();
            // 装备评分
            re.m_EquipScore = reader.readInt();

        }
        Utils.debugItem(CGame.getNString(522) + re.m_Name);
        return re;
    }

    // 当前装备的情况下，此物品是否比原有的卓越，若卓越则返回true，若原有为空，则返回true
    public static boolean ItemIsSuperThanCurEquip(CItem item, CPackage pack) {
        // Null items, non-equipment and items the character cannot use all give false.
        boolean re = false;
        if (item != null && item.IsEquip() && item.CanFitJob()) {
            CItem cur = CPackage.GetEquipByPos(pack, item.m_EquipPos);
            if (cur != null) {
                boolean b = true;

                for (int i = 0; i < 37; i++) {
                    // Every one of the 37 summed attributes must be at least the current item's,
                    // so ties count as better and an identical item returns true.
                    if (item.GetProp(i) < cur.GetProp(i)) {
                        b = false;
                        break;
                    }
                }
                re = b;
            } else {
                re = true;
            }

        }

        return re;
    }

    public byte getBagPos() {
        // Position of the first used record, or -1 when none exists. A virtual record also yields
        // -1.
        for (int k = 0; k < m_LocalModifyRec.length; k++) {
            if (m_LocalModifyRec[k] != 0) {

                return (byte) (m_LocalModifyRec[k] >> 8);

            }
        }

        return -1;
    }

    public byte getBagNum() {
        // Count of the first used record, taken from the low 8 bits, or -1 when no record exists.
        for (int k = 0; k < m_LocalModifyRec.length; k++) {
            if (m_LocalModifyRec[k] != 0) {
                return (byte) (m_LocalModifyRec[k] & 0XFF);

            }
        }

        return -1;
    }

}
