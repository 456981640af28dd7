/*
 * Models a grid of item slots (bag, depot, shop, character or pet equipment), draws it on a J2ME
 * Graphics and places the selection cursor over it. m_Type picks the layout: 1 uses the
 * CharacterResPos equipment slots, 2 the flat s_GridPos table, 3 the pet equipment slots, and any
 * other value a scrolling grid built from m_StartX, m_StartY, m_NumLine and m_RoleRowIndex. Paint
 * and SetCursorPos branch on m_Type in the same way, so both must agree on the layout. Static
 * fields are shared by every instance: SetCursorPos sets s_CurSelItem, s_CmpStr and s_NameExtr,
 * and the paint methods read s_CurSelItem, s_GoldType and s_NpcShopId.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class CPackage implements DATA, IUnitDef {
    /**
     * Screen x at [i][0] and y at [i][1] for each equipment slot index. Entry 14 also anchors the
     * refine number in PaintEquip.
     */
    public static int[][] CharacterResPos;

    /**
     * When true, counts are shown as m_CurStackable minus m_FakeReduce instead of the full stack.
     */
    public boolean m_IsFake = false;
    public int m_StartX;
    public int m_StartY;
    /**
     * Number of visible rows drawn by paintGridAndItem; m_NumLine below is the number of slots per
     * row.
     */
    public int m_NumRow;
    public int m_NumLine;
    /**
     * Hosts 1 and 4 paint a stack count that depends on m_ShowStackble, and hosts 5 and 6 get no
     * scroll bar.
     */
    public int m_HostType;
    /**
     * Usable slot count. In the scrolling grid, cells at or past this index are drawn locked or
     * left blank.
     */
    public int m_GridNum;

    public static String s_CmpStr;
    public static String s_NameExtr;
    /**
     * Scroll offset in rows; the first visible slot is m_RoleRowIndex * m_NumLine.
     */
    public int m_RoleRowIndex = 0;

    /**
     * Absolute slot index of the selection, not relative to the visible rows.
     */
    public int m_CurSelIndex = 0;

    public static CPlayer s_CurActor;
    public static CPet s_ShowPet;
    public boolean m_Show = true;
    public boolean m_ShowGridBk;
    public boolean m_ShowStackble = false;
    public int m_Type;

    /**
     * Only the length is read here, as the starting value of the lowest refine level in
     * PaintEquip.
     */
    public static byte[] AutoIncreaseMaxLevel;

    public static CItem s_CurSelItem;
    public static boolean s_isShowItemSummary;

    /**
     * Since && binds tighter than ||, shop id 888 is checked only for gold type 2; gold types 0, 5
     * and 6 count as market for any shop.
     */
    public static boolean isInMarketState() {
        if (CGame.s_StatePackageType != 2) return false;
        if (s_GoldType == 0 || s_GoldType == 5 || s_GoldType == 6 || s_GoldType == 2 && s_NpcShopId ==  888) {
            return true;
        } else {
            return false;
        }
    }
    public static boolean isInTicketState() {
        if (CGame.s_StatePackageType != 2) return false;
        if (s_GoldType == 12) {
            return true;
        }
        return false;
    }
    /**
     * Server positions 0 to 7, 9 and 11 are the ones counted for the refine level display.
     */
    public static boolean isTypeEquip(int pos) {
        return pos == 0 || pos == 1 || pos == 2 || pos == 3 || pos == 4 || pos == 5 || pos == 6 || pos == 7 || pos == 9
                || pos == 11;
    }
    /**
     * Rebuilds the selected item's text and soft keys, then moves the cursor using the same m_Type
     * branches as Paint.
     */
    public void SetCursorPos() {
        COMMON.RollX = 13;
        s_CmpStr = "";
        s_NameExtr = "";
        s_CurSelItem = GetItemByLocalPos(m_CurSelIndex);
        // An item whose count after the fake reduction is zero counts as no selection, so the left
        // soft key is cleared (-1).
        if(s_CurSelItem != null && s_CurSelItem.m_CurStackable - s_CurSelItem.m_FakeReduce > 0) {
            // Setting m_Descp to "" before the request makes later calls skip sending it again
            // while the reply is pending.
            if(s_CurSelItem.m_Descp == null) {
                s_CurSelItem.m_Descp = "";
                CGame.s_NetComm.SendItemDescpReq(s_CurSelItem.m_DefId);
            }

            // The name is wrapped in ^quality markers, the same format paintItemSummary uses.
            s_NameExtr = s_CurSelItem.GetWuXingStr(true)+ "^" + s_CurSelItem.m_Quality +s_CurSelItem.m_Name + "^" + s_CurSelItem.m_Quality;

            SetCmpStr();
            // Items of this subtype get two "a/b" pairs appended from m_ExpandData 0 to 3, the
            // second value of each pair tagged ^g and ^r.
            if(s_CurSelItem.m_SubType == 536870912) {
                s_NameExtr += " " + s_CurSelItem.m_ExpandData[0] + "/" + "^g" + s_CurSelItem.m_ExpandData[1] + "^g";
                s_NameExtr += " " + s_CurSelItem.m_ExpandData[2] + "/" + "^r" + s_CurSelItem.m_ExpandData[3] + "^r";
            }
            CGame.SetSoftKeys(4, 5);

        } else {
            CGame.SetSoftKeys(-1, 5);
        }
        if (m_Type == 1) {
            // Slot 13 leaves the cursor where it was.
            if (m_CurSelIndex!=13) {
                CGame.SetCursorPos (CharacterResPos[m_CurSelIndex][0] + 0, CharacterResPos[m_CurSelIndex][1] + 0);
            }
        } else if (m_Type == 2) {
            // A negative index is clamped to 0 before it is used to index the position table.
            if (m_CurSelIndex < 0) {
                m_CurSelIndex = 0;
            }
            // s_GridPos holds flat x,y pairs, so slot n reads entries 2n and 2n+1.
            CGame.SetCursorPos(s_GridPos[m_CurSelIndex*2] + 70 - 1, s_GridPos[m_CurSelIndex*2 + 1] + 29 - 1);
        }
        else if (m_Type == 3) {
            if (m_CurSelIndex < 0) {
                m_CurSelIndex = 0;
            }
            CGame.SetCursorPos(CharacterAttribute.PET_EQUIP_CURSOR_POS[m_CurSelIndex][0], CharacterAttribute.PET_EQUIP_CURSOR_POS[m_CurSelIndex][1]);
        }

        else {
            // Position relative to the first visible row. Example: m_NumLine 5, m_RoleRowIndex 2,
            // m_CurSelIndex 13 gives index 3, so row 0 and column 3.
            int index = m_CurSelIndex - m_RoleRowIndex * m_NumLine;
            int row = index / m_NumLine;
            int line = index % m_NumLine;
            // Entries 0 and 2 are summed as the horizontal step per column, and entries 1 and 3 as
            // the vertical step per row.
            int[] slotVul = getGridRect();
            int x = m_StartX + (slotVul[0] + slotVul[2]) * line;
            int y = m_StartY + (slotVul[1] + slotVul[3]) * row;
            // The market layout draws its cells 10 px further in, so the cursor is shifted to
            // match.
            if (isInMarketState()) {
                x += 10;
                y += 10;
            }

            CGame.SetCursorPos(x, y);
        }
    }

    /**
     * Only changes the slot count; items already held are not moved.
     */
    public void Expand(int num) {
        m_GridNum = num;
    }

    /**
     * When m_Show is false nothing is drawn.
     */
    public void Paint( Graphics g) {
        if (m_Show) {
            if (m_Type == 1) {
                PaintEquip(g);
            } else if (m_Type == 2) {
                PaintIncreasePack(g);
            } else if(m_Type == 3) {
                PaintPetEquip(g);
            } else {
                PaintCommon(g);
            }
        }
    }

    public void PaintEquip(Graphics g) {

        CGuideArrow.setCurGuideModID(1017);
        // the lowest refine level is only shown when every equipment slot is filled
        boolean bShowRemold = true;
        // Starts at the array length (0 when null) and is lowered to the smallest m_ReMold among
        // filled refinable slots. Example: length 10, items at 3 and 5 give "(3)". With a null
        // array it stays 0 and no number is shown.
        int AllRemold = 0;
        if (AutoIncreaseMaxLevel != null) {
            AllRemold = AutoIncreaseMaxLevel.length;
        }
        if(CGame.s_StatePackageType != 1) {
            CGame.s_MainChar.PaintName( g,
                    75,
                    50,
                    false);
        }
        CSpriteMgr.GetSpr(23).GetFrameWidth(0);
        for (int i = 0; i < m_GridNum; i++) {
            // Client slot i is mapped to a server position. Position 13 is skipped entirely, and
            // 14 is drawn as sprite frame 89 with no frame rectangle.
            int rp = GetEuipPosClient2Sever(i);
            if(rp == 13){
                continue;
            }
            CItem it = GetItem(i);
            // Default frame colour, replaced by the item's quality colour when its quality is
            // above 0.
            int rectMcol1 = 5658709;
            if (it != null) {
                CGuideArrow.CurPaintItem = it;
                if(rp == 14){
                    CSpriteMgr.GetSpr(23).PaintFrame(g, 89,
                            CharacterResPos[i][0] + 0,
                            CharacterResPos[i][1]
                            ,0);
                }else{
                    it.Paint(g,
                            CharacterResPos[i][0] + 0 + 1,
                            CharacterResPos[i][1] + 1, false, false);}

                if (it.m_Quality > 0) {
                    rectMcol1 = it.GetProColor();
                }
                if ( isTypeEquip(rp) && it.m_ReMold < AllRemold) {
                    AllRemold = it.m_ReMold;
                }
            } else {
                // Any empty refinable slot hides the refine number.
                if ( isTypeEquip(rp)) {
                    bShowRemold = false;
                }
                 if(rp == 14){
                    CSpriteMgr.GetSpr(23).PaintFrame(g, 89,
                            CharacterResPos[i][0] + 0,
                            CharacterResPos[i][1]
                            ,0);
                } else{
                CFont.setBitMapFontTpye(g, 7820825, 0, -1);
                // The slot's label is centred at +9, the middle of the 18 px cell.
                CFont.drawString(g, StringRes.EQUP_POS_TIPS[i],
                        CharacterResPos[i][0] + 0 + 9,
                        CharacterResPos[i][1] + 9, 3);}
            }
            if(rp != 14){
                COMMON.PaintRectWithCorner( g,
                        CharacterResPos[i][0],
                        CharacterResPos[i][1],
                        18, 18,
                        -1, 262144, rectMcol1, -1, -1, false, -1);
            }
        }
        // Drawn beside the anchor of slot 14.
        if (bShowRemold && AllRemold > 0) {
            CFont.setBitMapFontTpye (g, -4426732, -13032703, -1);
            CFont.drawString(g, "(" + AllRemold + ")",
                    CharacterResPos[14][0] + 0 + 9 + 4,
                    CharacterResPos[14][1] + 9
                    , 6);
        }

        // The state effect is only drawn for actors of type 0.
        if( s_CurActor.m_type == 0)
            COMMON.PaintActorEffectInStatePackage(g, s_CurActor);
    }
    /**
     * Draws 13 attribute rows starting at CPet.s_targetID, which acts as the scroll offset.
     * Indices below 30 are formatted by kind, and 30 to 32 are plain values or a ratio.
     */
    public static void PaintPetAttri(Graphics g) {
        COMMON.paintInforBorder(g, 23, 35, 194, 239, false, null, false, false, null);
        CFont.setBitMapFontTpye(g, 0, -13870883, -1);
        COMMON.PaintGrid(g, 25, 37, 180, 234, 13, new int[]{1,1});
        int drawIndex = CPet.s_targetID;
        for (int row = 0; row < 13; row++) {
            CFont.setBitMapFontTpye(g, 16179625, -13032703, -1);
            // paint attribute name.
            if (drawIndex < 30) {
                String petAttriStr = CPet.PET_ATTRI_STRING[drawIndex];
                CFont.drawString(g, petAttriStr,
                        30,
                        row * 18 + 41);
                // Index 0 is turned into quality text rather than shown as a number.
                if (drawIndex == 0) {
                    //draw its quality.
                    CFont.drawString(g,
                            CPet.getQualityByValue((int)CPet.s_attriValue[drawIndex]),
                            120,
                            row * 18 + 41, 4);
                } else if (drawIndex >= 24 && drawIndex < 29) {
                    // percentage values are stored in hundredths.
                    int intPart = (int) CPet.s_attriValue[drawIndex] / 100;
                    // Example: 1234 gives "12.34%", and 1205 gives "12.05%" because the fraction
                    // is zero-padded.
                    int fracPart = (int) CPet.s_attriValue[drawIndex] % 100;
                    String percentage = intPart + "." + (fracPart < 10 ? "0" : "") + fracPart + "%";
                    CFont.drawString(g, percentage,
                            120,
                            row * 18 + 41, 4);

                } else if (drawIndex == 2) {
                    // Index 2 selects a string from the table at offset 1279.
                    CFont.drawString(g, CGame.getNString((int)CPet.s_attriValue[drawIndex] + 1279),
                            120,
                            row * 18 + 41, 4);
                }
                else {
                    CFont.drawString(g, CPet.s_attriValue[drawIndex] + "",
                            120,
                            row * 18 + 41, 4);
                }
                // drawIndex only advances inside the two branches, so once it passes 32 the
                // remaining rows stay empty.
                drawIndex ++;
            } else if( drawIndex >= 30 && drawIndex < 33){
                if (drawIndex == 32) {
                    // shown as the following value over this one.
                    CFont.drawString(g, CPet.PET_ATTRI_STRING[drawIndex],
                    30,
                    row * 18 + 41);

                    CFont.drawString(g,CPet.s_attriValue[drawIndex + 1]+ "/" + CPet.s_attriValue[drawIndex],
                   120,
                   row * 18 + 41, 4);
                } else {
                    CFont.drawString(g, CPet.PET_ATTRI_STRING[drawIndex],
                            30,
                            row * 18 + 41);
                    CFont.drawString(g, CPet.s_attriValue[drawIndex] + "",
                            120,
                            row * 18 + 41, 4);
                }
                drawIndex ++;
            }
        }
        // The scroll range is the attribute count minus the 13 visible rows.
        COMMON.paintScrollBar(g, 207, 39, 8,
                234, CPet.s_targetID, CPet.PET_ATTRI_STRING.length - 13,  CPet.s_equipSelectMode);
    }
    /**
     * Draws the pet's background, name and animated sprite, then five equipment slots.
     */
    public void PaintPetEquip(Graphics g) {

        int petB_FrameW = 48;
        int petB_FrameH = 48;
        // paint the background for pet
        COMMON.PaintRectWithCorner(g, 40, 50,
                petB_FrameW, petB_FrameH, 220,
                true, 942557518);

// pet name paint
        CFont.setFontType((byte) 0);
        g.setColor(16179625);
        CFont.drawString(g, CPet.s_petName ,
                64,
                103,
                1);

// pet sprite paint
        CFont.setFontType((byte) 1);
        if(s_ShowPet != null)
        {
            ASprite petSprite = s_ShowPet._sprite;
            if(petSprite != null)
            {
                 s_ShowPet.PaintSprite(g, 64, 86);
                 s_ShowPet.UpdateSpriteAnim();
                 // Resets the clip to the full 240x320 screen after the sprite is painted, so the
                 // slots below are not clipped.
                 g.setClip(0, 0, 240, 320);
            }
        }
        for (int i = 0; i < 5; i++) {
            CItem it = GetItem(i);
            // An item is drawn at its own m_Pos slot, not at the loop index. An item whose m_Pos
            // is outside 0 to 4 is not drawn, and its slot gets no label.
            if ( it!=null && it.m_Pos >= 0 && it.m_Pos < 5) {
                it.Paint(g,
                        DEF.PET_EQUIP_CURSOR_POS[it.m_Pos][0] + 3 + 0,
                        DEF.PET_EQUIP_CURSOR_POS[it.m_Pos][1] + 1, false, false);
            } else if( it == null) {
                CFont.setBitMapFontTpye(g, 7820825, 0, -1);
                // Empty slot i shows the label string at 587 + i.
                CFont.drawString(g, CGame.getNString(i + 587),
                        DEF.PET_EQUIP_CURSOR_POS[i][0] + 0 + 9,
                        DEF.PET_EQUIP_CURSOR_POS[i][1] + 9, 3);
            }
            // The slot background is drawn for every slot after its content.
            COMMON.PaintSingleItemBg(g, DEF.PET_EQUIP_CURSOR_POS[i][0], DEF.PET_EQUIP_CURSOR_POS[i][1]);
        }
    }
    /**
     * Currency type. It decides market state and selects the price icon frame 44 + s_GoldType.
     */
    static public int s_GoldType = 2;
    static public int s_VIPshopCanGetEXP = 0;
    static public int s_NpcShopId = 0;

    /**
     * In market state, draws s_TopPack as a grid of 70x30 cells with offset 2 and adds a capacity
     * line. Otherwise it falls back to s_TopPack's plain grid.
     */
    public static void PaintShopOrMarket(Graphics g) {
        if (isInMarketState()) {
            COMMON.paintInforBorder(g, 20, 62, 202, 213, false, "", false);
            CGame.s_TopPack.paintGridAndItem(g, 36, 78, 70, 30, 1, 2);
            CFont.setBitMapFontTpye(g, 16179625, 16179625, -1);
         //draw bag capacity
            String bag_s = CGame.getNString(918) + ":";
            // Used over total. Example: 60 slots with 45 free gives "15/60".
            String numS = (CGame.s_MyPackage.m_GridNum - CGame.s_MyPackage.GetFreeGridNum())  + "/" + CGame.s_MyPackage.m_GridNum;
            // Shop 888 shows s_VIPshopCanGetEXP under another label instead of the bag capacity.
            if (s_NpcShopId ==  888) {
                bag_s = CGame.getNString(1532) + ":";
                numS =   s_VIPshopCanGetEXP + "";
            }
            CFont.drawString(g, bag_s + numS, 240, 280, 24);
        } else {
            CGame.s_TopPack.PaintCommon(g);
        }
    }

    public void PaintCommon(Graphics g) {
        int x = m_StartX + 0;
        int y = m_StartY;
        paintGridAndItem(g, x, y, 2, 2, 1, 0);
    }

    /**
     * Draws the visible rows starting at m_RoleRowIndex. Each cell is a locked glyph, an item with
     * its cooldown and summary, or empty, and each gets a frame; the scroll bar is drawn after the
     * cells.
     */
    public void paintGridAndItem(Graphics g, int x, int y, int gridGapX, int gridGapY, int fontType, int gridOffset) {
        CGuideArrow.setCurGuideModID(1016);
        final int SHADOW = 6, BORDER = 2;

        if(m_ShowGridBk) {
            int i=( m_NumRow - 4 ) * 20;

            // Sub-states 59 and 51 get a border 12 px narrower.
            if (CGame.GetCurSubState() != 59 && CGame.GetCurSubState() != 51) {
                COMMON.paintInforBorder(g, m_StartX - SHADOW + 0, m_StartY - SHADOW, m_NumLine * 20 + 12 + SHADOW * 2, m_NumRow * 20 + SHADOW * 2, false,"", false);
            } else {
                COMMON.paintInforBorder(g, m_StartX - SHADOW, m_StartY - SHADOW, m_NumLine * 20 + SHADOW * 2, m_NumRow * 20 + SHADOW * 2, false, "", false);
            }
        }

        int sPos = m_RoleRowIndex * m_NumLine;
        for (int i = 0; i < m_NumRow; i++) {
            for (int j = 0; j < m_NumLine; j++) {
                // Example: m_NumLine 5, m_RoleRowIndex 2, i 1, j 3 gives pos 5 + 10 + 3 = 18.
                int pos = m_NumLine * i + sPos + j;
                int rectMcol1 = 5658709;
                // Cells step 18 px plus the gap, so a gap of 2 gives a 20 px pitch.
                int posX = (gridGapX + 18) * j + x + gridOffset;
                int posY = (gridGapY + 18) * i + y + gridOffset;

                if (pos >= m_GridNum) {
                    // slots past the current size but within the maximum are drawn as locked
                    if ((this == CGame.s_MyPackage && pos < sMaxPackCa)
                            || (this == CGame.s_DepotPackage && pos < sMaxDepotCa)) {
                        // The locked cell is drawn 1 px higher than a normal cell.
                        posY--;
                        CFont.setBitMapFontTpye(g, -5041, -6924519, -1);
                        CFont.drawString(g, "\u9501",
                                posX + 9,
                                posY + 9, 3);
                        COMMON.PaintRectWithCorner(g, posX + 0, posY, 18, 18, -1, 7891016, rectMcol1, -1, -1, false, -1);
                    }
                } else {
                    CItem it = GetItemByLocalPos(pos);
                    if (it != null) {
                        CGuideArrow.CurPaintItem = it;
                        int stackable;
                        if (m_IsFake)
                            stackable = it.m_CurStackable - it.m_FakeReduce;
                        else
                            stackable = it.m_CurStackable;
                        // A quality colour is only used when the shown count is positive.
                        if (it.m_Quality > 0 && stackable > 0) {
                            rectMcol1 = it.GetProColor();
                        }
                        // Hosts other than 1 and 4 paint the real or fake-reduced count. Hosts 1
                        // and 4 show the full stack only when m_ShowStackble is set, and 1
                        // otherwise.
                        if (m_HostType != 1 && m_HostType != 4) {
                            if (CGame.GetCurSubState() != 59) {
                                CGame.GetCurSubState();
                            }
                            if (m_IsFake) {
                                it.Paint(g, posX, posY, it.m_CurStackable-it.m_FakeReduce, false, true);
                            } else {
                                it.Paint(g, posX, posY, false, true);
                            }
                        } else if(m_ShowStackble) {
                            it.Paint(g, posX, posY, it.m_CurStackable, false, it.m_TotalStackable > 1);
                        } else {
                            it.Paint(g, posX, posY, 1, false, it.m_TotalStackable > 1);
                        }
                        // The cooldown overlay is computed from the current time, the item's last
                        // use and its CD.
                        ShortcutKey.PaintSCutCover_Duration(g, posX, posY, System.currentTimeMillis(), it.m_LastUseTime, it.m_CD);
                        // draw the short summary.
                        paintItemSummary(g, it, posX + 18 + 2, posY);
                    }
                    if (isInMarketState()) {
                        // In the market, each cell gets an 85x34 background shifted back by
                        // gridOffset * 4.
                        COMMON.PaintSingleItemBg(g, posX - (gridOffset << 2), posY - (gridOffset << 2), 85, 34);
                    }
                    COMMON.PaintRectWithCorner( g, posX + 0, posY, 18, 18, -1, 7891016, rectMcol1, -1, -1, false, -1);
                }
            }
        }

        if (m_HostType != 5 && m_HostType != 6) {
            // The bag and depot scroll over their maximum capacity, and other packages over
            // m_GridNum.
            int maxCap = m_GridNum;
            if (this == CGame.s_MyPackage) {
                maxCap = sMaxPackCa;
            } else if (this == CGame.s_DepotPackage) {
                maxCap = sMaxDepotCa;
            }
            // The row holding the selection is passed as the scroll position.
            int curLen = m_CurSelIndex /m_NumLine;
            // Rows in the capacity, plus one when the capacity does not fill its last row. With
            // capacity 60 and 5 per row, that gives 12 + 0 = 12.
            int maxLen = maxCap / m_NumLine + (((maxCap%m_NumLine) == 0) ? 0 : 1);
            int barLen = m_NumRow * 20;
            if (isInMarketState()) {
                // The market bar spans the actual cell pitch instead of 20 px per row.
                barLen = (gridGapY + 18) * m_NumRow;
                COMMON.paintScrollBar(g,
                        x + 1 + m_NumLine * (gridGapX + 18) - (gridOffset << 1),
                        y - (gridOffset << 1),
                        9,
                        barLen,
                        curLen,
                        maxLen);
            } else if (CGame.GetCurSubState() != 59 && CGame.GetCurSubState() != 51) {
                COMMON.paintScrollBar(g, m_NumLine * 20 + x + BORDER,
                        y,
                        9,
                        barLen,
                        curLen,
                        maxLen);
            } else {
                COMMON.paintScrollBar(g, m_NumLine * 20 + x + 0,
                        y,
                        9,
                        barLen,
                        curLen,
                        maxLen);
            }

        }
    }

    /**
     * Draws the name, then the count or price below it, next to a cell. It does this only when
     * s_isShowItemSummary is set and this is not the bottom pack.
     */
    public final void paintItemSummary(Graphics g, CItem it, int x, int y) {
        CFont.setBitMapFontTpye(g, -597591, -10663380, 4);
        String nameS = "^" + it.m_Quality + it.m_Name + "^" + it.m_Quality;
        // Eight space widths is the box in which the name is rolled.
        int w = (CFont.getCharWidth(' ') << 3);
        int h = CFont.getStringHight(it.m_Name);
        if(s_isShowItemSummary && this != CGame.s_BottomPack)
        {
        // The selected item rolls across its whole name width, and the others use the fixed box.
        if (it == s_CurSelItem) {
            COMMON.DrawPageRollRToL(g, nameS
                    , CFont.getStringWidth(it.m_Name)
                     , x
                     , y
                    , w
                    , h,
                    false,
                    true,
                    0);
        } else {
            COMMON.DrawPageRollRToL(g, nameS, w, x, y, w, h, false, true, 0);
        }

         y = y + h;
         // State 5 shows only a count, and only for stacks above 1. Other states show the gold
         // icon frame 44 + s_GoldType and the buy price after the width of frame 44.
         if(CGame.s_StatePackageType == 5 && it.m_CurStackable > 1)
         {
             CFont.drawString(g, CGame.getNString(1102) + it.m_CurStackable, x, y, 0);
         }
         else if(CGame.s_StatePackageType != 5)
        {
            // paint gold type
            int fw = CGame.s_sprUi.GetFrameWidth(44);
            CGame.s_sprUi.PaintFrame(g, s_GoldType + 44, x, y, 0);
            String pr = "";
            pr += it.m_BuyPrice;
            // draw the text which shows the price of item.
            CFont.drawString(g, pr , x + fw, y, 0);
        }
    }
    }

    /**
     * Maximum capacities. Slots between m_GridNum and these values are drawn locked, and they set
     * the scroll range.
     */
    static public int sMaxPackCa = 60;
    static public int sMaxDepotCa = 60;

    /**
     * Flat x,y pairs read by SetCursorPos for m_Type 2.
     */
    public static int[] s_GridPos;
}
