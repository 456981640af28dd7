/*
 * Drives the mission screens as a static state machine: changeState stores a MISSION_* value in
 * m_state and rebuilds CGame.slipInstance for the list, guide and info-query screens, and paint
 * and update dispatch on m_state every frame. From the list the player opens a per-mission menu,
 * then a three-entry send menu that path-finds, asks the server for a move, or returns to the
 * screen kept in before_state. Selection passes between screens in static fields (chooseID,
 * chooseID2, targetID, menuID, s_CurSelMiss), which paint methods write as well as update methods.
 * Other states show unaccepted-mission info and the accept or submit screen for an NPC's mission.
 */
package lormetia.uc.classic;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * All fields and methods besides the constructor are static, so every screen shares one copy of
 * the selection state; creating an instance only switches to MISSION_LIST.
 */
public class Mission implements DATA {
    /**
     * State values held in m_state, on which paint and update switch. MISSION_SEND1 is matched by
     * both switches but neither paints nor updates anything, and MISSION_SEND3 reuses
     * updateMissionSend2 for its input.
     */
    public static final int MISSION_LIST = 0;
    public static final int MISSION_CHOOSE1 = 1;
    public static final int MISSION_SEND = 2;
    public static final int MISSION_SEND1 = 3;
    public static final int MISSION_SEND2 = 4;
    public static final int MISSION_SEND3 = 5;
    public static final int MISSION_GUIDE = 6;
    public static final int MISSION_NOT_DROPMISSON = 7;
    public static final int MISSION_PROMPT_DROPMISSON = 8;
    public static final int MISSION_INFO_QUERY = 9;
    public static final int MISSION_INFO_DETAIL = 10;
    public static final int MISSION_SHARE_MENU = 11;
    public static final int MISSION_NPC_MISS_INFO = 12;
    /**
     * Rows per page of the guide list: chooseID2 is computed as the page times this value plus the
     * line index.
     */
    public static final int MAX_DISPLAY_ITEMS = 7;

    public static final int MENU_MISSION_LIST = 128;
    public static final int MENU_MISSION_CHOOSE1 = 129;
    public static final int MENU_MISS_TRANS_SEND = 130;
    /**
     * Labels of the per-mission menu, rebuilt by paintChoose1 on every frame as the selected
     * mission's place names followed by three fixed entries. updateChoose1 takes its length as the
     * menu size, so a paint has to run before the first update in MISSION_CHOOSE1.
     */
    static String[] menuLabels;
    /**
     * Highlighted row in whichever short menu is open (per-mission, share or drop prompt);
     * updateMenuIDUD wraps it, and the screens set it back to 0 when they leave.
     */
    static int menuID = 0;
    /**
     * One label per entry of CMission.s_CurMisses, rebuilt in paintList; updateList uses its
     * length as the upper bound when moving the selection down.
     */
    static String[] missionLabels;
    /**
     * Index into CMission.s_CurMisses of the highlighted mission, or the row of the unaccepted
     * list in MISSION_INFO_QUERY. paintList overwrites it from the slip's selection on each frame,
     * where -1 means nothing is selected.
     */
    static int chooseID = 0;
    /**
     * Absolute row in the guide list, transfer positions first and NPCs after them;
     * updateSendGuide reads it and sets it to 0 once it has resolved a destination.
     */
    static int chooseID2 = 0;
    static int missionID = -1;
    /**
     * Mission picked in the list. paintList reassigns it every frame from chooseID and updateList
     * on confirm; the send, share and drop screens act on it.
     */
    static CMission s_CurSelMiss;
    /**
     * Index into s_CurSelMiss.m_MissPlace chosen in the per-mission menu, read when the send menu
     * path-finds or requests a move.
     */
    static int targetID = 0;
    /**
     * Screen that opened MISSION_SEND: paintSendGuide draws it as the backdrop, and
     * updateSendGuide uses it both to pick where the destination comes from and which state to
     * return to.
     */
    static int before_state = 0;
    static int index_off = 0;
    static int m_state = 0;
    /**
     * Toggle drawn at (5, 400) on the list and info-query screens; a hit in update flips
     * s_showMissonTrack, which also picks the toggle's label.
     */
    public static UiFrame.uiBox s_MissonTrackBut = new UiFrame.uiBox(205, 206);
    public static boolean s_showMissonTrack = true;
    /**
     * String ids of the share menu in row order. updateMissShareMenu maps menuID through this
     * array and paintMissShareMenu draws the same ids in the same order, so the two have to change
     * together.
     */
    public static final int[] shareMissChoose = { 184, 185, 187, 186, 44 };
    static int[] promptMenuIds = { 188, 189, 44 };
    static int[] menuS = { 191, 190, 44 };
    static int chooseID1 = 0;
    static short[] s_ItemBounsID;
    /**
     * Labels of the three-entry send menu; entries 0, 1 and 2 are the cases handled in
     * updateSendGuide and updateMissInfoDetail, and SEARCH, TRANSMITTAL and CANCEL hold those same
     * indices. The initialiser runs once, when the class initialises, and calls CGame.getNString
     * at that point.
     */
    static String[] SendGuideMenu = { CGame.getNString(743),
            CGame.getNString(744), CGame.getNString(252) };
    static final int TRANSMITTAL = 1;
    static final int SEARCH = 0;
    static final int CANCEL = 2;
    /**
     * Mission shown on the NPC mission screen; its m_MissStatusFlag chooses the buttons, the
     * panels painted and the input branch taken.
     */
    public static CMission s_NpcShowedMission = new CMission();
    /**
     * Passed unchanged as the last argument of every CGame.InitMissionRemind call in this class.
     */
    public static byte s_AcceptNeedNpcCheck = 1;
    public static int s_ShareMissPlayer = -1;
    /**
     * Top y of the bonus column on the NPC mission screen. paintMissionBack resets it to 115 each
     * time the background is redrawn, and holding key 1024 lowers it by 4 per frame.
     */
    public static int sMissBonusY = 285;
    /**
     * Latched true once the bonus column runs past y 400, which makes paintMission draw a
     * scrolling hint; cleared by paintMissionBack and when leaving the NPC screen through the back
     * key.
     */
    public static boolean sNeedRollBonus = false;
    /**
     * Row chosen among the selectable item bonuses, or -1 for none; changeState clears it, and
     * accepting a mission that offers selectable bonuses needs it set.
     */
    public static int itemBounsSel_ID = -1;

    public Mission() {
        changeState(MISSION_LIST);
    }

    /**
     * Besides storing the state, rebuilds CGame.slipInstance for MISSION_GUIDE, MISSION_LIST and
     * MISSION_INFO_QUERY; every other state keeps the slip of the previous screen. It always ends
     * with refresh flag 3, which makes the next paint redraw the background into the screen
     * buffer, and clears the selected item bonus.
     */
    public static void changeState(int state) {
        m_state = state;
        // The guide's rows are the transfer positions plus every NPC, as
        // paintMissionGuide draws them: 3 positions and 9 NPCs give 12 rows over pages of
        // MAX_DISPLAY_ITEMS.
        if (state == MISSION_GUIDE) {
            CGame.InitPages(
                    CMission.s_CurMapTransPos.size() + CActor.s_NpcList.size(),
                    MAX_DISPLAY_ITEMS);
            // paintMissionGuide gives every NPC a 40 px row, an item-collect NPC an empty one.
            CGame.slipInstance = new CSlip(200, 105, 400, 40,
                    CMission.s_CurMapTransPos.size() + CActor.s_NpcList.size(),
                    MAX_DISPLAY_ITEMS, 2);
        } else if (state == MISSION_LIST) {
            // Tab 0 is the one updateMissInfoQuery maps back to MISSION_LIST; MISSION_INFO_QUERY
            // sets tab 1.
            CSocialUi.s_Infor = 0;
            chooseID = 0;

            // Only non-null entries are counted, so the slip's row count is the number of real
            // missions: 5 entries of which one is null give a slip of 4 rows.
            int validMissonAmount = 0;
            for (int i = 0; i < CMission.s_CurMisses.size(); i++) {
                CMission miss = (CMission) CMission.s_CurMisses.elementAt(i);
                if (miss != null) {
                    validMissonAmount++;
                }
            }

            // The slip covers the left panel that paintList draws at (142, 110), 319 wide, with
            // rows 40 high.
            int slipAnchorX = 142;
            int slipAnchorY = 110;
            int slipAnchorWidth = 319;
            int slipAnchorHeight = 40;
            int slipLineHeight = 8;
            int maxSlipAreaRows = 2;
            CGame.slipInstance = new CSlip(slipAnchorX, slipAnchorY,
                    slipAnchorWidth, slipAnchorHeight, validMissonAmount,
                    slipLineHeight, maxSlipAreaRows);
        } else if (state == MISSION_INFO_QUERY) {
            CSocialUi.s_Infor = 1;

            int validunacceptMisNum = 0;
            for (int i = 0; i < CMission.s_UnacceptInfoVec.size(); i++) {
                CMission.UnacceptMissInfo miss = (CMission.UnacceptMissInfo) CMission.s_UnacceptInfoVec
                        .elementAt(i);
                if (miss != null) {
                    validunacceptMisNum++;
                }
            }

            int slipAnchorX = 142;
            int slipAnchorY = 110;
            // Twice the list's panel width, matching the single panel that paintMissInfoQuery
            // draws across both columns.
            int slipAnchorWidth = 638;
            int slipAnchorHeight = 40;
            int slipLineHeight = 8;
            int maxSlipAreaRows = 2;
            CGame.slipInstance = new CSlip(slipAnchorX, slipAnchorY,
                    slipAnchorWidth, slipAnchorHeight, validunacceptMisNum,
                    slipLineHeight, maxSlipAreaRows);
        }
        CGame.s_refreshFlag = 3;

        itemBounsSel_ID = -1;
    }

    public static int getState() {
        return m_state;
    }

    /**
     * Overlay states (the per-mission menu and both drop prompts) repaint the list under them
     * every frame, and MISSION_SEND3 paints the send menu under its prompt; the tracking toggle is
     * added only on the two list screens.
     */
    public static void paint(Graphics g) {
        switch (getState()) {
        case MISSION_LIST:
            Mission.paintList(g);
            break;
        case MISSION_CHOOSE1:
            Mission.paintList(g);
            Mission.paintChoose1(g);
            break;
        case MISSION_SEND:
            Mission.paintSendGuide(g);
            break;
        case MISSION_SEND1:
            break;
        case MISSION_SEND2:
            Mission.paintMissionSend2(g);
            break;
        case MISSION_SEND3:
            Mission.paintSendGuide(g);
            Mission.paintMissionSend3(g);
            break;
        case MISSION_GUIDE:
            Mission.paintMissionGuide(g);
            break;
        case MISSION_NOT_DROPMISSON:
            Mission.paintList(g);
            Mission.paintNotDropMission(g);
            break;
        case MISSION_PROMPT_DROPMISSON:
            Mission.paintList(g);
            Mission.paintPromptDropMiss(g);
            break;
        case MISSION_INFO_QUERY:
            paintMissInfoQuery(g);
            break;
        case MISSION_INFO_DETAIL:
            paintMissInfoDetail(g);
            break;
        case MISSION_SHARE_MENU:
            paintMissShareMenu(g);
            break;
        case MISSION_NPC_MISS_INFO:
            paintNpcMissionInfo(g);
            break;
        default:
            break;
        }

        if (getState() == MISSION_LIST || getState() == MISSION_INFO_QUERY) {
            Utils.setClip(g, 0, 0, 800, 480);

            if (s_showMissonTrack) {
                s_MissonTrackBut.paint(g, 5, 400, CGame.getNString(1307));
            } else {
                s_MissonTrackBut.paint(g, 5, 400, CGame.getNString(1306));
            }
            Utils.resetClip(g);
        }
    }

    /**
     * Input is ignored while CGame.canProcessGameplayKey is false. After the state's own handler
     * the tracking toggle is checked, but only if that handler has left the state at MISSION_LIST
     * or MISSION_INFO_QUERY.
     */
    public static void update() {
        if (!CGame.canProcessGameplayKey()) {
            return;
        }

        switch (getState()) {
        case MISSION_LIST:
            Mission.updateList();
            break;
        case MISSION_CHOOSE1:
            Mission.updateChoose1();
            break;
        case MISSION_SEND:
            Mission.updateSendGuide();
            break;
        case MISSION_SEND1:
            break;
        case MISSION_SEND2:
            Mission.updateMissionSend2();
            break;
        case MISSION_SEND3:
            Mission.updateMissionSend2();
            break;
        case MISSION_GUIDE:
            Mission.updateMissionGuide();
            break;
        case MISSION_NOT_DROPMISSON:
            Mission.updateNotDropMission();
            break;
        case MISSION_PROMPT_DROPMISSON:
            Mission.updatePromptDropMiss();
            break;
        case MISSION_INFO_QUERY:
            updateMissInfoQuery();
            break;
        case MISSION_INFO_DETAIL:
            updateMissInfoDetail();
            break;
        case MISSION_SHARE_MENU:
            updateMissShareMenu();
            break;
        case MISSION_NPC_MISS_INFO:
            updateNpcMissionInfo();
            break;
        default:
            break;
        }

        if (getState() == MISSION_LIST || getState() == MISSION_INFO_QUERY) {
            if (s_MissonTrackBut.update(5, 400)) {
                s_showMissonTrack = !s_showMissonTrack;
            }

            // While tracking is off, CMission.s_taskX is set to -149 on every update, not only on
            // the frame the toggle flips.
            if (!s_showMissonTrack) {
                CMission.s_taskX = -149;
            }
        }
    }

    /**
     * Only key 262144 leaves this message, back to the list; no other input is read.
     */
    public static void updateNotDropMission() {
        if (CGame.isKeyPressed(262144)) {
            changeState(MISSION_LIST);
        }
    }

    public static void paintNotDropMission(Graphics g) {
        CGame.paintPrompt1(g, CGame.getString(0, 177),
                CGame.getString(0, 282));
    }

    /**
     * Row selection on the guide: a slip touch moves CGame.s_CurLineIndex, key 196640 confirms,
     * key 262144 leaves to gameplay, and any other frame goes to page handling.
     */
    public static void updateMissionGuide() {
        final int aspectAnchorX = 20;
        final int aspectAnchorY = 240;

        int activeIndex = CGame.slipInstance.updateSlipTouch();
        if (activeIndex != -1) {
            CGame.b_touchMenuChoosed = true;
            CGame.s_CurLineIndex = activeIndex;
        } else {
            CGame.b_touchMenuChoosed = false;
        }
        CGame.updateAspect(aspectAnchorX, aspectAnchorY);
        CGame.s_guideStep = 3;

        if (CGame.isKeyPressed(196640)) {
            chooseID2 = CGame.s_CurPage * MAX_DISPLAY_ITEMS
                    + CGame.s_CurLineIndex;

            // Rows within transfer positions plus NPCs open the send menu with
            // MISSION_GUIDE as the state to return to.
            if (chooseID2 < CMission.s_CurMapTransPos.size() + CActor.s_NpcList.size()) {
                before_state = MISSION_GUIDE;
                changeState(MISSION_SEND);
            }

            // NPC rows advance the guide arrow with the NPC's define id; transfer rows and rows
            // past the end pass -1, -1.
            if (chooseID2 >= CMission.s_CurMapTransPos.size()
                    && chooseID2 - CMission.s_CurMapTransPos.size() < CActor.s_NpcList.size()) {
                CNpc guideNPC;
                guideNPC = (CNpc) CActor.s_NpcList.elementAt(chooseID2
                        - CMission.s_CurMapTransPos.size());
                CGame.nextGuideArrow(0, guideNPC.m_DefineId);
            } else {
                CGame.nextGuideArrow(-1, -1);
            }
        } else if (CGame.isKeyPressed(262144)) {
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        } else {
            CGame.UpdatePagesAction(false, true);
        }
    }

    /**
     * The header and background are drawn into CGame.s_gScreenBuffer only when the refresh flag is
     * 3, and the buffer is copied every frame. Rows sit at slip_Cur_Y + 105 + row * 40 inside a
     * 402 by 282 clip, so the slip offset scrolls the list; every row is drawn and the clip hides
     * those outside it.
     */
    public static void paintMissionGuide(Graphics g) {
        int x = 200;
        int y = 105;
        int w = 400;
        int h = 40;

        if (CGame.s_refreshFlag == 3) {
            Graphics gBG = CGame.s_gScreenBuffer;
            COMMON.paintIngameBG(gBG, true, 4, 5,
                    CGame.getString(0, 221));
            CFont.setBitMapFontTpye(gBG, 0xf6e1a9, 0xffffff, -1);
            CFont.drawString(gBG,
                    CGame.getString(0, 222), 400, 70, 1);
            CFont.drawString(gBG, CGame.getString(2, 1274), 400, 415, 1);
            CGame.s_refreshFlag = 0;
        }

        g.setClip(0, 0, 800, 480);
        g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
        CGame.paintAspect(g, 25, 240);

        int i = CGame.s_CurPage * MAX_DISPLAY_ITEMS;
        int tranNum = CMission.s_CurMapTransPos.size();
        CMission.MissPlace missPlace = null;
        short uninId = (short) CGame.GetPageUninId();

        CGame.slipInstance.paintChoice(g);
        CGame.slipInstance.paintIndicator(g);

        g.setClip(x, y, 402, 282);
        for (int row = 0; row < CMission.s_CurMapTransPos.size()
                + CActor.s_NpcList.size(); row++) {
            String posNameStr = "";
            int status = -1;

            if (row < CMission.s_CurMapTransPos.size()) {
                COMMON.PaintGrid(g, x, row * h
                        + (CGame.slipInstance.slip_Cur_Y + y), w, h, 1);
                missPlace = (CMission.MissPlace) (CMission.s_CurMapTransPos
                        .elementAt(row));
                if (missPlace != null) {
                    // An empty place name shows string 1496; any other name is wrapped in
                    // brackets.
                    if ("".equals(missPlace.m_PlaceName)) {
                        posNameStr = CGame.getNString(1496);
                    } else {
                        posNameStr = "【" + missPlace.m_PlaceName + "】";
                    }
                }
            } else if (row < CMission.s_CurMapTransPos.size()
                    + CActor.s_NpcList.size()) {
                CNpc npc = (CNpc) CActor.s_NpcList.elementAt(row - tranNum);
                // An item-collect NPC keeps its row slot but gets no grid, name or icon, so row
                // positions stay in step with the indices used for chooseID2.
                if (npc != null && !npc.IsItemCollectNpc()) {
                    COMMON.PaintGrid(g, x, row * h
                            + (CGame.slipInstance.slip_Cur_Y + y), w, h, 1);
                    posNameStr = npc.m_Name;
                    // The NPC's mission state picks the icon frame: states 0, 1, 2 and 4 each have
                    // one, and any other state shows no icon.
                    switch (npc.m_MissState) {
                    case 0:
                        CGame.s_sprUi.SetCurrentPalette(0);
                        status = 68;
                        break;
                    case 1:
                        CGame.s_sprUi.SetCurrentPalette(0);
                        status = 67;
                        break;
                    case 2:
                        status = 183;
                        break;
                    case 4:
                        status = 182;
                        break;
                    default:
                        break;
                    }
                }
            }

            CFont.setBitMapFontTpye(g, 0xf6e1a9, 0, -1);
            CFont.drawString(g, posNameStr, 290, CGame.slipInstance.slip_Cur_Y
                    + y + row * h + 4);
            if (status != -1) {
                CGame.s_sprUi.PaintFrame(g, status, 230,
                        CGame.slipInstance.slip_Cur_Y + y + row * h + 4, 0);
            }

            CGame.s_sprUi.SetCurrentPalette(0);

        }
        // The arrow is drawn only on the guide screen itself, not when this method paints the send
        // menu's backdrop, and it always points at the first row's position.
        if (getState() == MISSION_GUIDE) {
            CGuideArrow.setCurGuideModID(1012);
            CGuideArrow.setCurGuideArrowPos(290,
                    CGame.slipInstance.slip_Cur_Y + y + 4, w, h);
            CGuideArrow.paintNewGuideArrow(g);

        }
    }

    public static void paintMissionSend3(Graphics g) {
        CGame.paintPrompt1(g, CGame.getString(0, 177),
                CGame.getString(0, 192));
    }

    /**
     * Shared by MISSION_SEND2 and MISSION_SEND3: key 262144 or the touch press test returns to the
     * send menu.
     */
    public static void updateMissionSend2() {
        if (CGame.isKeyPressed(262144) || CGame.updateTouchEventPress5()) {
            changeState(MISSION_SEND);
        }
    }

    /**
     * Only the bottom 25 px strip of the background is repainted before the message border is
     * drawn over the full screen.
     */
    public static void paintMissionSend2(Graphics g) {
        g.setClip(0, 455, 800, 25);
        COMMON.paintIngameBG(g, true, -1, 5,
                CGame.getNString(734));

        g.setClip(0, 0, 800, 480);
        COMMON.paintInforBorder(g, CGame.getNString(735), 150, 60, true,
                CGame.getString(0, 177), true);
    }

    /**
     * Three-entry menu over the screen in before_state. Up and down wrap over 0 to 2 and force a
     * redraw; confirm (key, touch choice or left soft key) advances the guide and acts on
     * s_currentMenuId: 0 path-finds, 1 asks the server to move the player, 2 returns. A confirm
     * that reaches the end of the switch leaves the menu index at 0 and the touch flag cleared, so
     * the next opening starts at the first entry.
     */
    public static void updateSendGuide() {
        final int aspectAnchorX = 25;
        final int aspectAnchorY = 240;

        CGame.updateSendGuideTouchRect();
        CGame.updateAspect(aspectAnchorX, aspectAnchorY);
        if (CGame.isKeyPressed(16388)) {
            if ((CGame.s_currentMenuId > 0)) {
                CGame.s_currentMenuId--;
            } else {
                CGame.s_currentMenuId = 2;
            }
            CGame.s_refreshFlag = 3;

        } else if (CGame.isKeyPressed(33024)) {
            if ((CGame.s_currentMenuId < 2)) {
                CGame.s_currentMenuId++;
            } else {
                CGame.s_currentMenuId = 0;
            }
            CGame.s_refreshFlag = 3;
        } else if (CGame.isKeyPressed(196640)
                || CGame.b_touchMenuChoosed || CGame.updateLeftSoftKeyTouchRect()) {
            CGame.GuildStepForward(CGame.s_currentMenuId);
            CGame.nextGuideArrow(0, CGame.s_currentMenuId);
            CGame.s_refreshFlag = 1;
            switch (CGame.s_currentMenuId) {
            case 0:
                if (CGame.s_autoFight) {
                    CGame.s_autoFight = false;
                }

                // From the per-mission menu, path-finding needs zone flag 1048576 and at least one
                // transfer position on the current map; otherwise the player is sent to gameplay
                // with message 740 and the method returns before the menu index is reset.
                if (before_state == MISSION_CHOOSE1) {
                    if (chooseID >= 0
                            && chooseID < CMission.s_CurMisses.size()) {
                        CMission miss = s_CurSelMiss;
                        if (miss != null) {
                            if (CGame.IsZoneFlagHas(1048576)
                                    && CMission.s_CurMapTransPos.size() != 0) {
                                CMission.MissPlace place = (CMission.MissPlace) miss.m_MissPlace
                                        .elementAt(targetID);
                                if (place != null) {
                                    CGame.endCrossMapRouting();
                                    CheckActivePathFind(place);
                                    chooseID = 0;
                                }

                            } else {
                                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                                CGame.showMessageBox(CGame.getNString(740));
                                return;
                            }
                        }
                    }

                } else if (before_state == MISSION_INFO_DETAIL) {
                    CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                    CGame.endCrossMapRouting();
                    CPlayer.RideHorse();

                    if (CMission.s_MissDetial.mapId == CGame.s_ZoneId) {

                        CGame.activePathFind(CMission.s_MissDetial.mapId,
                                CMission.s_MissDetial.mapX, CMission.s_MissDetial.mapY);

                    } else {
                        if (CMission.s_MissDetial.mapId == 0) {
                            CGame.showMessageBox(CGame.getNString(742));
                        }
                        CMission.MissPlace place = (CMission.MissPlace) s_CurSelMiss.m_MissPlace
                                .elementAt(targetID);
                        CGame.s_NetComm.sendCrossMapRouting(
                                (short) (place.m_LineId), CMission.s_MissDetial.mapId,
                                CMission.s_MissDetial.mapX, CMission.s_MissDetial.mapY);
                    }
                } else if (before_state == MISSION_GUIDE) {
                    // From the guide, the destination comes from the transfer position or the NPC
                    // at chooseID2, and its name becomes CGame.m_Destination.
                    index_off = 0;
                    int zoneX = 0, zoneY = 0;
                    int zoneId = -1;
                    if (chooseID2 < CMission.s_CurMapTransPos.size()) {
                        CMission.MissPlace place = (CMission.MissPlace) CMission.s_CurMapTransPos
                                .elementAt(chooseID2);

                        if (place != null) {
                            chooseID2 = 0;
                            CGame.s_updateMapAll = true;
                            zoneId = place.m_PlaceZoneID;
                            zoneX = place.m_PlaceX;
                            zoneY = place.m_PlaceY;
                            CGame.m_Destination = place.m_PlaceName;
                        }
                    } else {
                        CActor actor = (CActor) CActor.s_NpcList
                                .elementAt(chooseID2
                                        - CMission.s_CurMapTransPos.size());
                        if (actor != null) {
                            chooseID2 = 0;
                            CGame.s_updateMapAll = true;
                            zoneId = actor.m_ZoneId;
                            zoneX = actor.m_pX;
                            zoneY = actor.m_pY;

                            CGame.m_Destination = actor.m_Name;
                        }
                    }

                    CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                    CGame.endCrossMapRouting();
                    CPlayer.RideHorse();
                    CGame.activePathFind(zoneId, zoneX, zoneY);
                    CPlayer.s_MissPlaceType = 1;
                    chooseID = 0;
                }

                break;

            // Server move: missID, lineID, zoneID and the coordinates are filled according to
            // before_state, and zoneID stays -1 when nothing could be resolved.
            case 1:
                int zoneID = -1;
                int x = 0, y = 0;
                int missID = 0, lineID = 0;

                if (before_state == MISSION_GUIDE) {
                    index_off = 0;
                    // From the guide, transfer positions cannot be used for a server move and end
                    // with message 736. NPC rows take the NPC's zone and position, with the
                    // mission id of s_CurSelMiss and the line id of CMission.s_MissDetial.
                    if (chooseID2 < CMission.s_CurMapTransPos.size()) {
                        CMission.MissPlace place = (CMission.MissPlace) CMission.s_CurMapTransPos
                                .elementAt(chooseID2);
                        if (place != null) {
                            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                            CGame.showMessageBox(CGame.getNString(736));
                            return;
                        }
                    } else {
                        CActor actor = (CActor) CActor.s_NpcList
                                .elementAt(chooseID2
                                        - CMission.s_CurMapTransPos.size());
                        if (actor != null && s_CurSelMiss != null) {
                            chooseID2 = 0;
                            CGame.s_updateMapAll = true;
                            missID = s_CurSelMiss.m_MissID;
                            lineID = CMission.s_MissDetial.lineId;
                            zoneID = actor.m_ZoneId;
                            x = actor.m_pX;
                            y = actor.m_pY;
                        }
                    }
                } else if (before_state == MISSION_CHOOSE1) {
                    if (chooseID >= 0
                            && chooseID < CMission.s_CurMisses.size()) {
                        CMission miss = s_CurSelMiss;
                        if (miss != null) {
                            // && binds tighter than ||, so nation 5 is always allowed and any
                            // other nation must equal both the current nation and the main
                            // character's nation: nation 2 with current nation 2 and character
                            // nation 3 is refused with message 737.
                            if (miss.m_MissNation == 5
                                    || miss.m_MissNation == CGame.s_CurNation
                                    && miss.m_MissNation == CGame.s_MainChar.m_Nation) {
                                CMission.MissPlace place = (CMission.MissPlace) miss.m_MissPlace
                                        .elementAt(targetID);
                                zoneID = place.m_PlaceZoneID;
                                missID = miss.m_MissID;
                                lineID = place.m_LineId;
                                x = place.m_PlaceX;
                                y = place.m_PlaceY;

                            } else {
                                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                                CGame.showMessageBox(CGame.getNString(737));
                                return;
                            }
                        }
                    }
                } else if (before_state == MISSION_INFO_DETAIL) {
                    zoneID = CMission.s_MissDetial.mapId;
                    missID = CMission.s_MissDetial.missionId;
                    lineID = CMission.s_MissDetial.lineId;
                    x = CMission.s_MissDetial.mapX;
                    y = CMission.s_MissDetial.mapY;
                }

                // Zone -1 means no destination: back to the guide, or to the list for every other
                // opener, with message 739. Zone 0 leaves with message 738. Any other zone first
                // stops auto-walking, clears the path-find start flag and ends cross-map routing,
                // then sends the request, leaves to gameplay and clears any duplicate.
                if (zoneID != -1) {
                    if (zoneID == 0) {
                        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                        CGame.showMessageBox(CGame.getNString(738));
                        return;
                    } else {
                        CGame.s_MainChar.AutoWalking_Stop();
                        CPlayer.s_StartFindPath = false;

                        CGame.endCrossMapRouting();
                        CGame.s_isFromChangeMap = true;
                        // The mission id and line id are those resolved for the screen that
                        // opened the menu.
                        CGame.s_NetComm.sendMoveToMissionPos(
                                missID, lineID, zoneID, 
                                x, y);
                        
                        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                        if (CGame.inDuplicate) {
                            CGame.clearDuplicate();
                        }

                        chooseID = 0;
                    }

                } else {
                    if (before_state == MISSION_GUIDE) {
                        changeState(before_state);
                    } else {
                        changeState(MISSION_LIST);
                    }
                    CGame.showMessageBox(CGame.getNString(739));
                }
                break;
            // Cancel returns to the opener; for any other before_state the state is left as it is.
            case 2:
                if (before_state == MISSION_CHOOSE1) {
                    changeState(MISSION_LIST);
                } else if (before_state == MISSION_GUIDE) {
                    changeState(MISSION_GUIDE);
                } else if (before_state == MISSION_INFO_DETAIL) {
                    changeState(MISSION_INFO_DETAIL);
                }

                break;
            default:
                break;
            }

            CGame.s_currentMenuId = 0;
            CGame.b_touchMenuChoosed = false;

        } else if (CGame.isKeyPressed(262144)
                || CGame.updateRightSoftKeyTouchRect()) {
            // Two backward guide steps, where the route from the list took two forward ones
            // (updateList, then updateChoose1). The same openers as cancel are handled.
            CGame.GuildStepBackward();
            CGame.GuildStepBackward();
            CGame.s_refreshFlag = 1;
            if (before_state == MISSION_CHOOSE1) {
                changeState(MISSION_LIST);
            } else if (before_state == MISSION_GUIDE) {
                changeState(MISSION_GUIDE);
            } else if (before_state == MISSION_INFO_DETAIL) {
                changeState(MISSION_INFO_DETAIL);
            }
        }
    }

    /**
     * The opener's screen is repainted into the screen buffer only while the refresh flag is
     * non-zero; the buffer is then copied and the menu drawn over it every frame.
     */
    public static void paintSendGuide(Graphics g) {
        CGuideArrow.setCurGuideModID(1013);

        g.setClip(0, 0, 800, 480);

        if (CGame.s_refreshFlag != 0) {
            if (before_state == MISSION_GUIDE) {
                paintMissionGuide(CGame.s_gScreenBuffer);
            } else if (before_state == MISSION_CHOOSE1) {
                Mission.paintList(CGame.s_gScreenBuffer);
            } else if (before_state == MISSION_INFO_DETAIL) {
                paintMissInfoDetail(CGame.s_gScreenBuffer);
            } else if (before_state == MISSION_SEND2) {
                Mission.paintMissionSend2(CGame.s_gScreenBuffer);
            }
            CGame.s_refreshFlag = 0;
        }

        g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);
        COMMON.paintInforBorder(g, SendGuideMenu, 250,
                CGame.s_currentMenuId, true, true);
    }

    /**
     * Menu rows are the place names first, then share, drop and back. With 2 places menuL is 5:
     * rows 0 and 1 set targetID and open the send menu, row 2 opens sharing, row 3 the drop prompt
     * and row 4 the list.
     */
    public static void updateChoose1() {
        CGame.s_guideStep = 3;
        int menuL = menuLabels.length;
        updateMenuIDTouchRect(menuL, 0);
        CGame.updateAspect(25, 240);
        updateMenuIDUD(menuL);

        if (CGame.isKeyPressed(196640)) {
            CGame.GuildStepForward(menuID);
            if (menuID >= 0 && menuID < menuL - 3) {
                targetID = menuID;
                menuID = 0;
                before_state = MISSION_CHOOSE1;
                changeState(MISSION_SEND);
            } else if (menuID == menuL - 3) {
                menuID = 0;
                changeState(MISSION_SHARE_MENU);
            } else if (menuID == menuL - 2) {
                menuID = 0;
                changeState(MISSION_PROMPT_DROPMISSON);
            } else if (menuID == menuL - 1) {
                menuID = 0;
                changeState(MISSION_LIST);
            }
        } else if (CGame.isKeyPressed(262144)) {
            CGame.GuildStepBackward();
            menuID = 0;
            changeState(MISSION_LIST);
        }
    }

    /**
     * Labels are rebuilt every frame from s_CurSelMiss; the three fixed entries fill the last
     * three slots, so with n places they sit at n, n + 1 and n + 2. With no selected mission
     * nothing is drawn and menuLabels keeps its previous value.
     */
    public static void paintChoose1(Graphics g) {
        CMission miss = s_CurSelMiss;
        if (miss != null) {
            Vector place = miss.m_MissPlace;

            menuLabels = new String[place.size() + 3];
            for (int i = 0; i < place.size(); i++) {
                CMission.MissPlace mc = (CMission.MissPlace) place.elementAt(i);
                menuLabels[i] = mc.m_PlaceName;
            }
            menuLabels[menuLabels.length - 1] = CGame.getString(0, 44);
            menuLabels[menuLabels.length - 2] = CGame.getString(0, 189);
            menuLabels[menuLabels.length - 3] = CGame.getString(0, 183);

            COMMON.paintInforBorder(g, menuLabels, 260, menuID, true, true);
            CGame.PaintMissMenuGuild(g, 260, menuLabels.length);
        }
    }

    /**
     * Touching a slip row copies the slip's selection into chooseID and marks a touch choice,
     * which the confirm test below treats like the confirm key.
     */
    public static void updateList() {
        if (CGame.slipInstance != null) {

            int touchLineIndex = CGame.slipInstance.updateSlipTouch();
            if (touchLineIndex != -1) {
                CGame.b_touchMenuChoosed = true;
                chooseID = CGame.slipInstance.slip_CurSelIndex;
            }
            int labSel = COMMON.UpdateTableBorder(211, 10, 60, 0, 0, 15,
                    CSocialUi.s_Infor, 2, null, 4);

            // Choosing the second tab sets s_Infor and sends an unaccepted-mission query with id
            // 0; the state itself is not changed here.
            if (labSel != -1) {
                CSocialUi.s_Infor = (byte) labSel;
                if (labSel == 1) {
                    // 请求未接任务信息
                    CGame.s_NetComm.sendQueryMissionInfo(0);
                }
            }

            CGame.updateAspect(25, 240);
            if (CGame.isKeyPressed(196608)
                    || CGame.b_touchMenuChoosed
                    || CGame.updateLeftSoftKeyTouchRect()) {
                CGame.s_refreshFlag = 1;
                if (CMission.s_CurMisses != null
                        && chooseID >= 0
                        && chooseID < CMission.s_CurMisses.size()) {
                    // chooseID is the drawn row: chooseID 0 picks element 0 and chooseID 4
                    // picks element 4.
                    s_CurSelMiss = (CMission) CMission.s_CurMisses
                            .elementAt(chooseID);
                    if (s_CurSelMiss != null) {
                        CGame.GuildStepForward(0);
                        changeState(MISSION_CHOOSE1);
                    }
                }
            } else if (CGame.isKeyPressed(262144)
                    || CGame.updateRightSoftKeyTouchRect()) {
                CGame.s_refreshFlag = 1;
                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                chooseID = 0;
            } else if (CGame.isKeyPressed(16388)) {
                if (chooseID > 0) {
                    chooseID--;
                    CGame.slipInstance.slip_CurSelIndex = chooseID;
                    COMMON.RollY = -15;
                    CGame.s_refreshFlag = 3;
                }
            } else if (CGame.isKeyPressed(33024)) {
                if (missionLabels != null) {
                    if (chooseID < missionLabels.length - 1) {
                        chooseID++;
                        CGame.slipInstance.slip_CurSelIndex = chooseID;
                        COMMON.RollY = -15;
                        CGame.s_refreshFlag = 3;
                    }
                }
            }
        }
    }

    /**
     * Background and headers go into the screen buffer only while the refresh flag is non-zero;
     * the left button is hidden (-1) in the send-2, send-3 and no-drop states and when the list is
     * empty, otherwise button 4 is used.
     */
    public static void paintList(Graphics g) {
        g.setClip(0, 0, 800, 480);
        int missionNum = CMission.s_CurMisses.size();
        if (CGame.s_refreshFlag != 0) {
            int tState = getState();
            if ((tState == MISSION_SEND3 || tState == MISSION_SEND2)
                    || (missionNum == 0)
                    || tState == MISSION_NOT_DROPMISSON) {
                COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, -1,
                        5,
                        CGame.getString(0, 180));
            } else {
                COMMON.paintIngameBG(CGame.s_gScreenBuffer, true,
                        4, 5,
                        CGame.getString(0, 180));
            }
        }
        g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);

        COMMON.PaintRectWithCorner(g, 142, 70, 319, 40, 204, true, 0xa8000000,
                CGame.getNString(749));

        COMMON.PaintRectWithCorner(g, 467, 70, 319, 40, 204, true, 0xa8000000,
                CGame.getNString(1262));

        COMMON.paintInforBorder(g, 142, 110, 319, 320, false, "", false, true,
                null, 0x58000000);// 蒙板

        COMMON.paintInforBorder(g, 467, 110, 319, 320, false, "", false, true,
                null, 0x58000000);// 蒙板

        String[] tabName = { CGame.getNString(1260), CGame.getNString(1261) };
        COMMON.PaintTabBorder(g, 211, 10, 60, 15, CSocialUi.s_Infor, tabName,
                4, false);

        // Missions are drawn 40 px apart from slip_Cur_Y + 110 inside the left panel's clip; each
        // label is the type text, then string 203 for a failed mission or string 201 or 200 chosen
        // by IsComplete, then the name. Null entries leave their label null and their row blank.
        if (missionNum != 0) {
            missionLabels = new String[missionNum];

            int x = 142;
            int y = CGame.slipInstance.slip_Cur_Y + 110;
            int w = 319;
            int h = 320;
            g.setClip(x, 110, w, h);

            int i;

            for (i = 0; i < missionNum; i++) {
                CMission miss = (CMission) CMission.s_CurMisses.elementAt(i);
                if (miss != null) {
                    missionLabels[i] = CMission.GetMissTypeString(
                            miss.m_MissType, false);
                    if (!miss.m_MissFailFlag) {
                        missionLabels[i] = missionLabels[i]
                                + (miss.IsComplete() ? CGame.getNString(201)
                                        : CGame.getNString(200));
                    } else {
                        missionLabels[i] = missionLabels[i]
                                + CGame.getNString(203);
                    }
                    missionLabels[i] = missionLabels[i] + miss.m_MissName;

                    CFont.setBitMapFontTpye(g, 0xffbc7414, 0xff392301, 4);
                    COMMON.DrawPageRollLR(g, missionLabels[i],
                            CFont.getStringWidth(missionLabels[i]), x, y + i
                                    * 40, w, 40,
                            false);
                }
            }
            CGame.slipInstance.paintChoice(g);
            CGame.slipInstance.paintIndicator(g);
            CGame.slipInstance.setSlipIndicator(5, 340, 0x464646, 0x909090);

            COMMON.PaintRectWithCorner(g, 142, 110, 319, 320, 204, false, -1);

            // chooseID is reloaded from the slip selection on every paint, and is -1 when nothing
            // is selected, so updateList writes key moves into the slip selection as well.
            chooseID = CGame.slipInstance.slip_CurSelIndex;
            CMission selMiss = null;
            if (chooseID != -1) {
                selMiss = (CMission) CMission.s_CurMisses.elementAt(chooseID);
            }
            s_CurSelMiss = selMiss;

            if (selMiss != null) {

                // The right panel text: description, then accepted and allowed counts when the
                // allowed count is non-zero, then one line per condition.
                String desc = CGame.getNString(750) + selMiss.m_MissDesc;
                if (selMiss.m_MissCanAcceptTimes != 0) {
                    desc += CGame.getNString(751) + selMiss.m_MissAcceptedTimes
                            + "/" + selMiss.m_MissCanAcceptTimes;
                }
                for (i = 0; i < selMiss.m_MissCond.size(); i++) {
                    CMission.MissCond missCond = (CMission.MissCond) selMiss.m_MissCond
                            .elementAt(i);
                    // Type 0 shows the raw count; types 1 and 2 cap it at the needed count, so 7
                    // of 5 shows as 5/5. Conditions of other types add no line.
                    if (missCond.m_CondType == 0) {
                        desc += CGame.getNString(752) + missCond.m_CondName
                                + "]：" + missCond.m_CondCurNum + "/"
                                + missCond.m_CondNeedNum;
                    } else if (missCond.m_CondType == 1
                            || missCond.m_CondType == 2) {
                        int curNum = missCond.m_CondCurNum >= missCond.m_CondNeedNum ? missCond.m_CondNeedNum
                                : missCond.m_CondCurNum;
                        desc += CGame.getNString(753) + missCond.m_CondName
                                + "]：" + curNum + "/"
                                + missCond.m_CondNeedNum;
                    }
                }
                desc += CGame.getNString(754);
                // Each bonus is listed only when non-zero, and any negative value is shown as
                // string 250 in place of the number.
                if (selMiss.m_MissBonusExp != 0) {
                    if (selMiss.m_MissBonusExp < 0) {
                        desc += "\n" + CGame.getNString(1073) + ":"
                                + CGame.getNString(250);
                    } else {
                        desc += "\n" + CGame.getNString(1073) + ":"
                                + selMiss.m_MissBonusExp;
                    }
                }
                if (selMiss.m_MissBonusGold != 0) {
                    if (selMiss.m_MissBonusGold < 0) {
                        desc += "\n" + CGame.getNString(487) + ":"
                                + CGame.getNString(250);
                    } else {
                        desc += "\n" + CGame.getNString(487) + ":"
                                + selMiss.m_MissBonusGold;
                    }
                }
                if (selMiss.m_MissBonusBindGold != 0) {
                    if (selMiss.m_MissBonusBindGold < 0) {
                        desc += "\n" + CGame.getNString(494) + ":"
                                + CGame.getNString(250);
                    } else {
                        desc += "\n" + CGame.getNString(494) + ":"
                                + selMiss.m_MissBonusBindGold;
                    }
                }
                if (selMiss.m_MissBonusGuildOffer != 0) {
                    if (selMiss.m_MissBonusGuildOffer < 0) {
                        desc += "\n" + CGame.getNString(488) + ":"
                                + CGame.getNString(250);
                    } else {
                        desc += "\n" + CGame.getNString(488) + ":"
                                + selMiss.m_MissBonusGuildOffer;
                    }
                }
                if (selMiss.m_MissBonusKudos != 0) {
                    if (selMiss.m_MissBonusKudos < 0) {
                        desc += "\n" + CGame.getNString(486) + ":"
                                + CGame.getNString(250);
                    } else {
                        desc += "\n" + CGame.getNString(486) + ":"
                                + selMiss.m_MissBonusKudos;
                    }
                }
                if (selMiss.m_MissBonusWuXun != 0) {
                    if (selMiss.m_MissBonusWuXun < 0) {
                        desc += "\n" + CGame.getNString(496) + ":"
                                + CGame.getNString(250);
                    } else {
                        desc += "\n" + CGame.getNString(496) + ":"
                                + selMiss.m_MissBonusWuXun;
                    }
                }
                if (selMiss.m_MissRepBonus != 0) {
                    if (selMiss.m_MissRepBonus < 0) {
                        desc += "\n" + CGame.getNString(490) + ":"
                                + CGame.getNString(250);
                    } else {
                        desc += "\n" + CGame.getNString(490) + ":"
                                + selMiss.m_MissRepBonus;
                    }
                }

                // Item bonus entries carry '@'-separated data after the name, and the text is cut
                // at the first '@' after each append, so a text ending in "Herb@2@45" keeps only
                // "Herb".
                for (i = 0; i < selMiss.m_MissItemBonus.size(); i++) {
                    desc += "\n" + (String) selMiss.m_MissItemBonus.elementAt(i);
                    int start = desc.indexOf("@");
                    if (start != -1) {
                        desc = desc.substring(0, start);
                    }
                }
                CFont.setBitMapFontTpye(g, 0xf6e1a9, 0x402712, 4);
                int[] wrapArray = FontSprite.WraptextB(desc, 319 - 8, 0);
                COMMON.DrawPageRoll(g, desc, wrapArray, 472, 116, 319, 320, 0,
                        15, 16, false);
            }
        }
    }

    /**
     * A slip touch sets both the line index and chooseID. Tab 0 and key 262144 return to the list;
     * confirm sends a detail query for the row's mission id without changing the state. The
     * refresh flag is set to 3 on every update.
     */
    public static void updateMissInfoQuery() {
        final int aspectAnchorX = 25;
        final int aspectAnchorY = 240;

        CGame.updateAspect(aspectAnchorX, aspectAnchorY);
        int ActiveIndex = CGame.slipInstance.updateSlipTouch();
        if (ActiveIndex != -1) {
            CGame.s_CurLineIndex = ActiveIndex;
            chooseID = ActiveIndex;
            CGame.b_touchMenuChoosed = true;
        }

        int labSel = COMMON.UpdateTableBorder(211, 10, 60, 0, 0, 15,
                CSocialUi.s_Infor, 2, null, 4);
        if (labSel != -1) {
            CSocialUi.s_Infor = (byte) labSel;
            if (labSel == 0) {
                changeState(MISSION_LIST);
            }
        }

        if (CGame.isKeyPressed(262144)) {
            changeState(MISSION_LIST);
            chooseID = 0;
        } else if (CGame.isKeyPressed(196640)
                || CGame.isKeyPressed(196608)) {
            int unacceptInfoNum = CMission.s_UnacceptInfoVec.size();
            if (chooseID >= 0 && chooseID < unacceptInfoNum) {
                CMission.UnacceptMissInfo misInfo = (CMission.UnacceptMissInfo) CMission.s_UnacceptInfoVec
                        .elementAt(chooseID);
                CGame.s_NetComm.sendQueryMissionInfo(misInfo.missionID);
            }
        }

        CGame.UpdatePagesAction(false, true);
        CGame.s_refreshFlag = 3;
    }

    /**
     * Painted straight to g every frame rather than through the screen buffer. Each row shows the
     * type at x 202, minimum level at 322, acceptability at 442 and name at 562, rows 40 px apart
     * from slip_Cur_Y + 120.
     */
    public static void paintMissInfoQuery(Graphics g) {
        g.setClip(0, 0, 800, 480);

        COMMON.paintIngameBG(g, true, 4, 5, CGame.getNString(755));

        COMMON.PaintRectWithCorner(g, 142, 70, 638, 40, 204, true, 0xa8000000,
                CGame.getNString(756));

        COMMON.paintInforBorder(g, 142, 110, 638, 320, false, "", false, true,
                null, 0x58000000);// 蒙板

        String[] tabName = { CGame.getNString(1260), CGame.getNString(1261) };
        COMMON.PaintTabBorder(g, 211, 10, 60, 15, CSocialUi.s_Infor, tabName,
                4, false);

        int unacceptMisNum = 0;
        for (int i = 0; i < CMission.s_UnacceptInfoVec.size(); i++) {
            CMission.UnacceptMissInfo misInfo = (CMission.UnacceptMissInfo) CMission.s_UnacceptInfoVec
                    .elementAt(i);
            if (misInfo != null) {
                unacceptMisNum++;
            }
        }

        g.setClip(142, 116, 638, 320);

        CGame.slipInstance.paintChoice(g);
        CGame.slipInstance.paintIndicator(g);
        COMMON.PaintRectWithCorner(g, 142, 110, 638, 320, 204, false, -1);
        for (int i = 0; i < unacceptMisNum; i++) {
            CMission.UnacceptMissInfo misInfo = (CMission.UnacceptMissInfo) CMission.s_UnacceptInfoVec
                    .elementAt(i);
            if (misInfo != null) {
                String key = CGame.getNString(759);
                String level = "" + (int) misInfo.missMinAcceptLv;
                String missName = misInfo.missName;
                // missTypeAndStatus packs the type in the low 16 bits and the status above them:
                // 0x00010003 gives type 3 and status 1, which shows string 761 in red; any other
                // status shows string 760 in green.
                int missType = (int) (misInfo.missTypeAndStatus & 0xffff);
                int missStatus = (int) (misInfo.missTypeAndStatus >> 16);

                String acceptString = CGame.getNString(760);
                String typeString = CMission.GetMissTypeString(missType, true);
                if (missStatus == 1) {// 不可以接
                    acceptString = CGame.getNString(761);

                }

                g.setColor(0xffbc7414);
                int CalcY = i * 40 + 120 + CGame.slipInstance.slip_Cur_Y;
                CFont.drawString(g, typeString, 202, CalcY, 0);
                if (missStatus != 1) {
                    g.setColor(0x11aa11);
                    CFont.drawString(g, acceptString, 442, CalcY, 0);
                    g.setColor(0xffbc7414);
                    CFont.drawString(g, level, 322, CalcY, 0);
                } else {
                    g.setColor(0xaa1111);
                    CFont.drawString(g, acceptString, 442, CalcY, 0);
                    g.setColor(0xffbc7414);
                    CFont.drawString(g, level, 322, CalcY, 0);
                }
                CFont.drawString(g, missName, 562, CalcY, 0);
            }
        }
        g.setClip(0, 0, 800, 480);
    }

    /**
     * Taps on the border menu move s_currentMenuId or, on the already highlighted entry, set the
     * touch flag; the actions below run only on keys 196640 or 196608. Up and down wrap over the
     * SendGuideMenu entries.
     */
    public static void updateMissInfoDetail() {
        CGame.b_touchMenuChoosed = false;

        int i = CGame.GetInforBorderMenuTouchID(SendGuideMenu.length, 0);
        if (i != -1) {
            if (CGame.s_currentMenuId == i)
                CGame.b_touchMenuChoosed = true;
            else
                CGame.s_currentMenuId = i;
        }

        if (CGame.isKeyPressed(262144)) {
            changeState(MISSION_INFO_QUERY);
        } else if (CGame.isKeyPressed(16388)) {
            if ((CGame.s_currentMenuId > 0)) {
                CGame.s_currentMenuId--;
            } else {
                CGame.s_currentMenuId = SendGuideMenu.length - 1;
            }
            CGame.s_refreshFlag = 3;

        } else if (CGame.isKeyPressed(33024)) {
            if ((CGame.s_currentMenuId < SendGuideMenu.length - 1)) {
                CGame.s_currentMenuId++;
            } else {
                CGame.s_currentMenuId = 0;
            }
            CGame.s_refreshFlag = 3;

        } else if (CGame.isKeyPressed(196640)
                || CGame.isKeyPressed(196608)) {
            switch (CGame.s_currentMenuId) {
            case 0:
                if (CGame.s_autoFight) {
                    CGame.s_autoFight = false;
                }

                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                CGame.endCrossMapRouting();
                CPlayer.RideHorse();

                // The NPC's name becomes the destination label for both local and cross-map
                // routing.
                CGame.m_Destination = CMission.s_MissDetial.npcName;
                // Same zone: path-find locally. Otherwise request cross-map routing; map 0 shows
                // message 742 instead.
                if (CMission.s_MissDetial.mapId == CGame.s_ZoneId) {
                    CGame.activePathFind(CMission.s_MissDetial.mapId, CMission.s_MissDetial.mapX,
                            CMission.s_MissDetial.mapY);

                } else {
                    if (CMission.s_MissDetial.mapId == 0) {
                        CGame.showMessageBox(CGame.getNString(742));
                    } else {
                        CGame.s_NetComm.sendCrossMapRouting((short) CMission.s_MissDetial.lineId,
                                CMission.s_MissDetial.mapId, CMission.s_MissDetial.mapX,
                                CMission.s_MissDetial.mapY);
                    }
                }
                break;
            // The server move uses the detail's own mission, line, map and coordinates; zone 0
            // ends with message 738, zone -1 with message 739, and any other zone stops walking
            // and routing, sends the request and leaves to gameplay.
            case 1:
                int missId = (int) CMission.s_MissDetial.missionId;
                int lineID = (int) CMission.s_MissDetial.lineId;
                int zoneID = (int) CMission.s_MissDetial.mapId;
                int x = (int) CMission.s_MissDetial.mapX;
                int y = (int) CMission.s_MissDetial.mapY;

                if (zoneID != -1) {
                    if (zoneID == 0) {
                        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                        CGame.showMessageBox(CGame.getNString(738));
                        break;
                    } else {
                        CGame.s_MainChar.AutoWalking_Stop();
                        CPlayer.s_StartFindPath = false;

                        CGame.endCrossMapRouting();
                        CGame.s_isFromChangeMap = true;
                        CGame.s_NetComm.sendMoveToMissionPos(missId, lineID,
                                zoneID, x, y);
                        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();

                        if (CGame.inDuplicate) {
                            CGame.clearDuplicate();
                        }

                        chooseID = 0;
                    }

                } else {
                    CGame.showMessageBox(CGame.getNString(739));
                }

                break;
            case 2:
                changeState(MISSION_INFO_QUERY);
                break;
            }
        }
    }

    /**
     * Builds the detail text from CMission.s_MissDetial on each call: name, type, acceptability,
     * NPC, map and bonuses. Status 1 turns the acceptability into the minimum level plus string
     * 763 between ^r markers; any other status uses string 760 between ^g markers. The refresh
     * flag is cleared here as well.
     */
    public static void paintMissInfoDetail(Graphics g) {
        g.setClip(0, 0, 800, 480);

        CGame.s_refreshFlag = 0;

        CGame.getNString(759);

        String acceptString = CGame.getNString(760);
        int missType = (int) (CMission.s_MissDetial.missTypeAndStatus & 0xffff);
        int missStatus = (int) (CMission.s_MissDetial.missTypeAndStatus >> 16);
        String typeString = CMission.GetMissTypeString(missType, true);
        if (missStatus == 1) {// 不可以接
            acceptString = CMission.s_MissDetial.minsMinAcceptLv
                    + CGame.getNString(763);
        }

        String info = CGame.getNString(764)
                + CMission.s_MissDetial.missName + "\n";
        info += CGame.getNString(765)
                + typeString + "\n";

        if (missStatus == 1) {
            info += CGame.getNString(766) + "^r" + acceptString + "^r" + "\n";

        } else {
            info += CGame.getNString(766) + "^g" + acceptString + "^g" + "\n";
        }

        info += "NPC:" + CMission.s_MissDetial.npcName + "\n";
        info += CGame.getNString(767) + CMission.s_MissDetial.mapName + "\n";// 地图
        
        
        info += CGame.getNString(768)
                + "\n";
        // Unlike paintList, only -1 is replaced by string 250 here; other negative values are
        // printed as numbers.
        if (CMission.s_MissDetial.bonusExp != 0) {
            if (CMission.s_MissDetial.bonusExp == -1) {
                info += CGame.getNString(603)
                        + CGame.getNString(250) + "\n";
            } else {
                info += CGame.getNString(603)
                        + CMission.s_MissDetial.bonusExp + "\n";

            }
        }
        if (CMission.s_MissDetial.bonusGold != 0) {
            if (CMission.s_MissDetial.bonusGold == -1) {
                info += CGame.getNString(487)
                        + ":" + CGame.getNString(250) + "\n";
            } else {
                info += CGame.getNString(487)
                        + ":" + CMission.s_MissDetial.bonusGold + "\n";

            }
        }
        if (CMission.s_MissDetial.bonusBindGold != 0) {
            if (CMission.s_MissDetial.bonusBindGold == -1) {
                info += CGame.getNString(494)
                        + ":" + CGame.getNString(250) + "\n";
            } else {
                info += CGame.getNString(494)
                        + ":" + CMission.s_MissDetial.bonusBindGold + "\n";

            }
        }

        if (CMission.s_MissDetial.bonusGuildOffer != 0) {
            if (CMission.s_MissDetial.bonusGuildOffer == -1) {

                info += CGame.getNString(488)
                        + ":" + CGame.getNString(250) + "\n";
            } else {
                info += CGame.getNString(488)
                        + ":"
                        + CMission.s_MissDetial.bonusGuildOffer + "\n";

            }

        }
        if (CMission.s_MissDetial.bonusKudos != 0) {
            if (CMission.s_MissDetial.bonusKudos == -1) {

                info += CGame.getNString(604)
                        + ":" + CGame.getNString(250) + "\n";
            } else {
                info += CGame.getNString(604)
                        + ":"
                        + CMission.s_MissDetial.bonusKudos + "\n";

            }

        }
        if (CMission.s_MissDetial.bonusRep != 0) {
            if (CMission.s_MissDetial.bonusRep == -1) {

                info += CGame.getNString(490)
                        + ":" + CGame.getNString(250) + "\n";
            } else {
                info += CGame.getNString(490)
                        + ":" + CMission.s_MissDetial.bonusRep + "\n";

            }
        }

        if (CMission.s_MissDetial.bonusWuxun != 0) {
            if (CMission.s_MissDetial.bonusWuxun == -1) {

                info += CGame.getNString(496)
                        + ":" + CGame.getNString(250) + "\n";
            } else {
                info += CGame.getNString(496)
                        + ":" + CMission.s_MissDetial.bonusWuxun + "\n";

            }
        }

        COMMON.paintInforBorder(g, info, SendGuideMenu, CGame.s_currentMenuId,
                400, false, "", true);

    }

    public static void paintMissShareMenu(Graphics g) {

        // Labels in the order of shareMissChoose, ending with string 44, whose entry only resets
        // menuID.
        String temStr[] = { CGame.getString(0, 184),
                CGame.getString(0, 185),
                CGame.getString(0, 187),
                CGame.getString(0, 186),
                CGame.getString(0, 44) };

        COMMON.paintInforBorder(g, temStr, 260, menuID, true, true);
    }

    /**
     * Confirm maps menuID through shareMissChoose: 184 shares with the team through
     * sendShareMission when the main character's team state is non-zero and shows message 769
     * otherwise; 185, 186 and 187 show message 404; 44 resets menuID. Every confirm returns to the
     * list, even when no mission is selected.
     */
    public static void updateMissShareMenu() {
        int menuL = shareMissChoose.length;
        updateMenuIDTouchRect(menuL, 0);
        CGame.updateAspect(25, 240);

        updateMenuIDUD(menuL);

        if (CGame.isKeyPressed(262144)) {
            changeState(MISSION_LIST);
            menuID = 0;

        } else if (CGame.isKeyPressed(196640)) {
            int missNum = CMission.s_CurMisses.size();
            if (chooseID >= 0 && chooseID < missNum) {
                CMission miss = s_CurSelMiss;
                if (miss != null) {
                    switch (shareMissChoose[menuID]) {
                    case 44:
                        menuID = 0;
                        break;
                    case 184:
                        if (CGame.s_MainChar.m_TeamState == 0) {
                            CGame.showMessageBox(CGame.getNString(769));
                        } else {
                            CGame.s_NetComm.sendShareMission((byte) 0,
                                    miss.m_MissID, 0);
                        }
                        break;
                    case 185:
                        CGame.showMessageBox(CGame.getString(0, 404));
                        break;
                    case 186:
                        CGame.showMessageBox(CGame.getString(0, 404));
                        break;
                    case 187:
                        CGame.showMessageBox(CGame.getString(0, 404));
                        break;
                    }
                }
            }
            changeState(MISSION_LIST);
        }
    }

    /**
     * Two-choice prompt over the list using DEF.CHOOSE_PROMPT; menuID 0 is the first choice, which
     * updatePromptDropMiss treats as drop.
     */
    public static void paintPromptDropMiss(Graphics g) {
        COMMON.paintInforBorder(g, CGame.getString(0, 313),
                DEF.CHOOSE_PROMPT, menuID, 150, true,
                CGame.getString(0, 177), true);
    }

    /**
     * Entry 0 drops s_CurSelMiss when CanDrop allows it (message 770 otherwise) and removes its
     * entries from CMission.m_TimingMission, staying on the prompt; entry 1 and key 262144 return
     * to the list. Only key 196608 confirms here.
     */
    public static void updatePromptDropMiss() {
        updateMenuIDTouchRect(2, 0);
        CGame.updateAspect(25, 240);

        updateMenuIDUD(2);

        if (CGame.isKeyPressed(196608)) {
            switch (menuID) {
            case 0:
                if (chooseID >= 0 && chooseID < CMission.s_CurMisses.size()) {
                    int missNum = CMission.s_CurMisses.size();
                    CMission miss = s_CurSelMiss;
                    if (miss != null) {
                        if (!miss.CanDrop()) {
                            CGame.showMessageBox(CGame.getNString(770));

                        } else {
                            CGame.s_NetComm.sendDropMiss(miss.m_MissID);

                            if (CMission.m_TimingMission.size() > 0) {// 限时任务
                                for (int i = 0; i < CMission.m_TimingMission.size(); i++) {
                                    CMission tempMission = ((CMission) CMission.m_TimingMission
                                            .elementAt(i));
                                    if (tempMission.m_MissID == miss.m_MissID) {
                                        CMission.m_TimingMission.removeElementAt(i);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                menuID = 0;
                changeState(MISSION_LIST);
                break;

            }
        } else if (CGame.isKeyPressed(262144)) {
            menuID = 0;
            changeState(MISSION_LIST);
        }
    }

    /**
     * Wraps at both ends: with menuL 5, up from 0 gives 4 and down from 4 gives 0.
     */
    public static void updateMenuIDUD(int menuL) { // 更新任务菜单
        int menuN = menuL - 1;
        if (CGame.isKeyPressed(16388)) {
            menuID = (menuID - 1 >= 0) ? menuID - 1 : menuN;
        } else if (CGame.isKeyPressed(33024)) {
            menuID = (menuID + 1 > menuN) ? 0 : menuID + 1;
        }
    }

    /**
     * Hit-tests seven guide rows: a tap on the current line sets the touch choice, a tap elsewhere
     * only moves CGame.s_CurLineIndex. The choice flag is cleared first, so it lasts a single
     * update.
     */
    public static void updateMissionGuideTouchRect() {
        CGame.b_touchMenuChoosed = false;
        int[][] TouchRectGuide = CGame.getMenuTouchRect(
                7, 400, 105,
                400, 40, 0);

        for (int i = 0; i < 7; i++) {
            if (CGame.pointerRInRect(TouchRectGuide[i])) {
                if (CGame.s_CurLineIndex == i) {
                    CGame.b_touchMenuChoosed = true;
                } else {
                    CGame.s_CurLineIndex = i;
                }
            }
        }

    }

    /**
     * A first tap on an entry highlights it and forces a redraw; a second tap on the highlighted
     * entry sets CGame.b_touchMenuChoosed. iSpace is handed to CGame.GetInforBorderMenuTouchID
     * unchanged.
     */
    public static void updateMenuIDTouchRect(int menuL, int iSpace) {
        int i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
        if (i != -1) {// 如果有点击键就跳转到对应位置并进入此位置
            if (menuID == i) {
                CGame.b_touchMenuChoosed = true;
            } else {
                menuID = i;
                CGame.s_refreshFlag = 3;
            }
        }
    }

    /**
     * The status flag picks the left button (none for 2, 3, 4 and 8, 181 for 1, 182 for 0, 4
     * otherwise) and the panels. Background, frames and titles go into the screen buffer only
     * while the refresh flag is non-zero, which through paintMissionBack also restarts the bonus
     * column at the top. Flags 0, 1, 4 and 8 then show paintMission, 2 and 3 paintMissionUnfinish,
     * and any other flag, 7 included, only the buffered background.
     */
    public static void paintNpcMissionInfo(Graphics g) {
        int buttonLeft = 4;
        int buttonRight = 5;

        int missState = s_NpcShowedMission.m_MissStatusFlag;

        if (missState == 2
                || missState == 3
                || missState == 4
                || missState == 8) {
            buttonLeft = -1;
        } else if (missState == 1) {
            buttonLeft = 181;
        } else if (missState == 0) {
            buttonLeft = 182;
        }

        if (CGame.s_refreshFlag != 0) {
            String nameStr = "";
            if (CGame.m_targActor != null) {
                nameStr = CGame.m_targActor.m_Name;
            }
            COMMON.paintIngameBG(CGame.s_gScreenBuffer, true, buttonLeft,
                    buttonRight, nameStr, true);

            CGame.paintMiddleFrameBG(CGame.s_gScreenBuffer, CGame.getNString(771), 5, 70, 0);

            if (missState == 1
                    || missState == 0
                    || missState == 4
                    || missState == 8) { // 任务信息
                paintMissionBack(CGame.s_gScreenBuffer, CGame.getNString(772));
            } else if (missState == 2
                    || missState == 3) {
                paintMissionBack(CGame.s_gScreenBuffer, CGame.getNString(633));
            }
            CGame.s_refreshFlag = 0;
            CGame.s_gScreenBuffer.setColor(0x000000);
        }
        g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);

        if (missState == 1) {
            paintMission(g);
        } else if (missState == 0
                || missState == 4
                || missState == 8) {
            paintMission(g);
        } else if (missState == 2
                || missState == 3) {
            paintMissionUnfinish(g);
        }

    }

    /**
     * Draws the two 390 by 340 panels and the right panel's title, and resets the bonus column's
     * scroll position and hint flag.
     */
    public static void paintMissionBack(Graphics g, String title) {
        COMMON.paintInforBorder(g, 5, 110, 390, 340, false, "", false);
        CGame.paintMiddleFrameBG(CGame.s_gScreenBuffer, title, 405, 70, 0);

        // 清零
        sMissBonusY = 115;
        sNeedRollBonus = false;

        COMMON.paintInforBorder(g, 405, 110, 390, 340, false, "", false);

    }

    public static void paintMission(Graphics g) { // 任务信息

        CFont.setBitMapFontTpye(g, 0xf6e1a9, 0xff2c58dd, -1);
        String missDesc = s_NpcShowedMission.m_MissDesc;
        if (s_NpcShowedMission.m_MissCanAcceptTimes != 0) {
            missDesc += CGame.getNString(751)
                    + s_NpcShowedMission.m_MissAcceptedTimes + "/"
                    + s_NpcShowedMission.m_MissCanAcceptTimes;
        }
        COMMON.DrawPageRoll(g, missDesc, FontSprite
                .WraptextB(missDesc, 390 - 8, 0), 10, 115, 390, 340, 0,
                14, 16, false);

        // The button text follows the flag: 181 for 1, 182 for 0 or 7, 44 for 2, 3, 4, 5 and 8.
        String buttom_s = CGame.getString(0, 181);
        if (s_NpcShowedMission.m_MissStatusFlag == 1) {
            buttom_s = CGame.getString(0, 181);
        } else if (s_NpcShowedMission.m_MissStatusFlag == 0
                || s_NpcShowedMission.m_MissStatusFlag == 7) {
            buttom_s = CGame.getString(0, 182);
        } else if (s_NpcShowedMission.m_MissStatusFlag == 2
                || s_NpcShowedMission.m_MissStatusFlag == 3
                || s_NpcShowedMission.m_MissStatusFlag == 4
                || s_NpcShowedMission.m_MissStatusFlag == 8
                || s_NpcShowedMission.m_MissStatusFlag == 5) {
            buttom_s = CGame.getString(0, 44);
        }
        if (s_NpcShowedMission.m_MissStatusFlag != 5
                && s_NpcShowedMission.m_MissStatusFlag != 4) {// 不可接不显示任务提交按钮
            CGame.MissionAccpet_Button.paint(g, buttom_s);
            CGuideArrow
                    .setCurGuideModID(1000);
            CGuideArrow.setCurGuideArrowPos(CGame.MissionAccpet_Button.mx,
                    CGame.MissionAccpet_Button.my, -1, -1);
            CGuideArrow.paintNewGuideArrow(g);
        }

        // Bonus column: selectable item bonuses, then fixed item bonuses, then one 40 px line per
        // non-zero value, each negative value shown as string 250; offsetY ends as the y just
        // below the last line.
        g.setClip(410, 115, 390, 340);
        // 物品奖励
        int offsetY = sMissBonusY;
        offsetY = paintItemBouns(s_NpcShowedMission.m_MissItemBonus_Select, g,
                offsetY, 386);
        offsetY = paintItemBouns(s_NpcShowedMission.m_MissItemBonus, g,
                offsetY, 383);
        // 单项
        CFont.setBitMapFontTpye(g, 0xf6e1a9, 0xff2c58dd, -1);
        String bonusStr;

        if (s_NpcShowedMission.m_MissBonusExp != 0) {
            if (s_NpcShowedMission.m_MissBonusExp < 0) {
                bonusStr = CGame.getString(0, 380)
                        + CGame.getNString(250);
            } else {
                bonusStr = CGame.getString(0, 380)
                        + s_NpcShowedMission.m_MissBonusExp;
            }

            CFont.drawString(g, bonusStr, 410, offsetY, 0);
            offsetY += 40;
        }
        if (s_NpcShowedMission.m_MissBonusGold != 0) {
            if (s_NpcShowedMission.m_MissBonusGold < 0) {
                bonusStr = CGame.getString(0, 381)
                        + CGame.getNString(250);
            } else {
                bonusStr = CGame.getString(0, 381)
                        + s_NpcShowedMission.m_MissBonusGold;
            }
			CFont.drawString(g, bonusStr, 410, offsetY, 0);
			offsetY += 40;
		}
		if(s_NpcShowedMission.m_MissBonusBindGold != 0){
			if (s_NpcShowedMission.m_MissBonusBindGold < 0) {
				bonusStr = CGame.getString(0, 382)
						+ CGame.getNString(250);
			} else {
			    bonusStr = CGame.getString(0, 382)
						+ s_NpcShowedMission.m_MissBonusBindGold;
			}
            CFont.drawString(g, bonusStr, 410, offsetY, 0);
            offsetY += 40;
        }
        if (s_NpcShowedMission.m_MissBonusGuildOffer != 0) {
            if (s_NpcShowedMission.m_MissBonusGuildOffer < 0) {
                bonusStr = CGame.getString(0, 384)
                        + CGame.getNString(250);
            } else {
                bonusStr = CGame.getString(0, 384)
                        + s_NpcShowedMission.m_MissBonusGuildOffer;
            }
            CFont.drawString(g, bonusStr, 410, offsetY, 0);
            offsetY += 40;
        }
        if (s_NpcShowedMission.m_MissRepBonus != 0) {
            if (s_NpcShowedMission.m_MissRepBonus < 0) {
                bonusStr = CGame.getString(0, 385)
                        + CGame.getNString(250);
            } else {
                bonusStr = CGame.getString(0, 385)
                        + s_NpcShowedMission.m_MissRepBonus;
            }
            CFont.drawString(g, bonusStr, 410, offsetY, 0);
            offsetY += 40;
        }
        if (s_NpcShowedMission.m_MissBonusWuXun != 0) {
            if (s_NpcShowedMission.m_MissBonusWuXun < 0) {
                bonusStr = CGame.getNString(496) + ":"
                        + CGame.getNString(250);
            } else {
                bonusStr = CGame.getNString(496) + ":"
                        + s_NpcShowedMission.m_MissBonusWuXun;
            }
            CFont.drawString(g, bonusStr, 410, offsetY, 0);
            offsetY += 40;
        }
        if (s_NpcShowedMission.m_MissBonusKudos != 0) {
            if (s_NpcShowedMission.m_MissBonusKudos < 0) {
                bonusStr = CGame.getNString(486) + ":"
                        + CGame.getNString(250);
            } else {
                bonusStr = CGame.getNString(486) + ":"
                        + s_NpcShowedMission.m_MissBonusKudos;
            }
            CFont.drawString(g, bonusStr, 410, offsetY, 0);
            offsetY += 40;
        }
        // 如果过长可拖动
        if (!sNeedRollBonus && offsetY > 400) {
            sNeedRollBonus = true;
        }

        if (sNeedRollBonus) {
            g.setClip(0, 0, 800, 480);
            CFont.setBitMapFontTpye(g, 0xfff0ff70, 0xff2c58dd, -1);
            CFont.drawString(g, CGame.getNString(226), 200, 475, 33);
        }
        // Holding key 1024 scrolls the column up 4 px per frame, and once its end is above 285 it
        // jumps back with sMissBonusY 405. Example: from 115, 3 selectable items (41 + 3 * 58), 2
        // fixed items (41 + 2 * 40) and one value line end at 491, so after 52 held frames the end
        // is at 283 and the next held frame jumps.
        if (CGame.isKeyHold(1024)) {
            if (offsetY < 285)
            {
                sMissBonusY = 405;
            } else// 其余情况继续拖动
            {
                sMissBonusY -= 4;
            }
        }
    }

    /**
     * Draws one item-bonus list from offsetY and returns the y below it; a null or empty list
     * draws nothing and returns offsetY unchanged. After a title row (+41) at most 3 non-empty
     * entries are drawn, empty strings being skipped without counting. Selectable entries take 58
     * px and the one at itemBounsSel_ID gets a highlight box; fixed entries take 40 px.
     */
    public static int paintItemBouns(Vector itemBouns, Graphics g, int offsetY,
            int TitleID) {
        int drawedLine = 0;
        int x = 410;
        if (itemBouns != null && itemBouns.size() > 0) {
            int bonusNum = itemBouns.size();
            CFont.setBitMapFontTpye(g, 0xf6e1a9, 0xff2c58dd, -1);
            String Title = CGame.getString(0, TitleID);
            CFont.drawString(g, Title, 410, offsetY, 0);
            offsetY += 41;

            CFont.setBitMapFontTpye(g, 0xfff0ff70, 0xff2c58dd, -1);
            for (int i = 0; i < bonusNum && drawedLine < 3; i++) {
                String bonusItemStr = (String) itemBouns.elementAt(i);
                if (bonusItemStr != null && !bonusItemStr.equals("")) {// 物品名称@调色板@图标
                    if (itemBouns == s_NpcShowedMission.m_MissItemBonus_Select
                            && i == itemBounsSel_ID) {
                        int color1 = 0x191712;
                        int color2 = 0x190709;
                        int color3 = 0x565855;
                        int color4 = 0x93896d;

                        COMMON.PaintRectWithCorner(g, x, offsetY - 11 - 3,
                                380, 58, 203, color1, color2, color4, color3,
                                true, 0x98681c15);
                    }

                    CFont.setBitMapFontTpye(g, 0xfff0ff70, 0xff2c58dd, -1);
                    // Each entry is name@palette@icon: "Herb@2@45" gives name Herb, palette 2 and
                    // icon 45. An entry without two '@' separators makes substring throw, and
                    // non-numeric palette or icon parts make Integer.valueOf throw
                    // NumberFormatException.
                    int start = bonusItemStr.indexOf("@");
                    String itemStr = bonusItemStr.substring(0, start);
                    String iconStr = bonusItemStr.substring(start + 1);
                    int splitIndex = iconStr.indexOf("@");
                    String paletteIdStr = iconStr.substring(0, splitIndex);
                    String iconIdStr = iconStr.substring(splitIndex + 1);
                    int palette = Integer.valueOf(paletteIdStr).intValue();
                    int iconId = Integer.valueOf(iconIdStr).intValue();
                    // 绘制物品名
                    int txIcon = x + 70;
                    int txName = 410 + 70 + 58;

                    CItem.PaintIcon(g, txIcon, offsetY - 11, iconId, palette,
                            1, false, false, 0);
                    CFont.drawString(g, itemStr, txName, offsetY, 0);

                    if (itemBouns == s_NpcShowedMission.m_MissItemBonus_Select) {
                        offsetY += 58;
                    } else {
                        offsetY += 40;
                    }

                    drawedLine++;
                }
            }
        }
        return offsetY;
    }

    /**
     * The left panel shows the NPC's copy of the mission text; the right one shows the text of the
     * player's mission with the same id from CMission.GetMissById, and stays empty when none is
     * found.
     */
    public static void paintMissionUnfinish(Graphics g) { // 未完成任务信息
        CFont.setBitMapFontTpye(g, 0xf6e1a9, 0xff2c58dd, -1);
        // 任务目标
        if (s_NpcShowedMission.m_MissDesc != null)
            COMMON.DrawPageRoll(g, s_NpcShowedMission.m_MissDesc,
                    FontSprite.WraptextB(s_NpcShowedMission.m_MissDesc,
                            390, 0), 10, 115, 390, 340, 0, 14,
                    16, false);
        CMission showMiss = CMission.GetMissById(s_NpcShowedMission.m_MissID);
        if (showMiss != null) {
            COMMON.DrawPageRoll(g, showMiss.m_MissDesc,
                    FontSprite.WraptextB(showMiss.m_MissDesc, 390, 0),
                    410, 115, 390, 340, 0, 4, 16, false);

        }
    }

    /**
     * Hit rows start at sMissBonusY + 26 and are 58 px tall, in step with the highlight boxes
     * paintItemBouns draws: with sMissBonusY 115, row 0 spans y 141 to 199 and row 1 starts at
     * 199. A hit sets itemBounsSel_ID; a miss leaves it unchanged.
     */
    private static void updateSelectItemBouns(int menuL) {
        int x = 410;
        int y = sMissBonusY + 40 - 11 - 3;

        int w = 380;
        int h = 58;
        for (int i = 0; i < menuL; i++) {
            if (CGame.pointerInRect(x, y + i * h, w, h)) {
                itemBounsSel_ID = i;
            }
        }

    }

    /**
     * Input for the NPC mission screen, by status flag. 1: confirm leaves after
     * CGame.InitMissionRemind. 0: when selectable bonuses exist, confirm needs one picked and
     * otherwise shows message 387 and stays. 2 and 3: key 262144, the right soft key or the button
     * leave. 7: confirm leaves. Key 262144 or the right soft key leaves from any flag and clears
     * the scroll hint.
     */
    public static void updateNpcMissionInfo() { // 任务最后信息（npc绑定任务）
        int missState = s_NpcShowedMission.m_MissStatusFlag;
        if (missState == 1) {
            if (CGame.isKeyPressed(196608)
                    || CGame.updateLeftSoftKeyTouchRect()
                    || CGame.MissionAccpet_Button.update(572, 400)) {
                // The button is set to null here; since the other branches call
                // MissionAccpet_Button.update and paintMission paints it, it has to exist again
                // before this screen next runs.
                CGame.MissionAccpet_Button = null;

                CGame.nextGuideArrow(0, 0);
                CGame.InitMissionRemind(s_NpcShowedMission.m_MissID,
                        missState, s_NpcShowedMission.m_MissNation,
                        s_AcceptNeedNpcCheck);
                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
            }
        } else if (missState == 0) {
            updateSelectItemBouns(s_NpcShowedMission.m_MissItemBonus_Select
                    .size());

            if (CGame.isKeyPressed(196608)
                    || CGame.updateLeftSoftKeyTouchRect()
                    || CGame.MissionAccpet_Button.update(572, 400)) {
                CGame.nextGuideArrow(0, 0);
                if (s_NpcShowedMission.m_MissItemBonus_Select.size() > 0) {
                    if (itemBounsSel_ID == -1) {
                        CGame.showMessageBox(CGame.getString(0, 387));
                    } else if (missState != 2) {
                        CGame.InitMissionRemind(s_NpcShowedMission.m_MissID,
                                missState, s_NpcShowedMission.m_MissNation,
                                s_AcceptNeedNpcCheck);
                        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                    }
                } else if (missState != 2) {
                    CGame.InitMissionRemind(s_NpcShowedMission.m_MissID,
                            missState, s_NpcShowedMission.m_MissNation,
                            s_AcceptNeedNpcCheck);
                    CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                }
            }

        } else if (missState == 2
                || missState == 3) {
            if (CGame.isKeyPressed(262144)
                    || CGame.updateRightSoftKeyTouchRect()
                    || CGame.MissionAccpet_Button.update(572, 400)) {
                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
                return;
            }
        } else if (missState == 7) {// 过期的任务
            if (CGame.isKeyPressed(196608)
                    || CGame.updateLeftSoftKeyTouchRect()
                    || CGame.MissionAccpet_Button.update(572, 400)) {
                CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
            }
        }

        if (CGame.isKeyPressed(262144)
                || CGame.updateRightSoftKeyTouchRect()) {
            CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
            sNeedRollBonus = false;
        }
    }

    /**
     * Copies the place's name into CGame.m_Destination before handing its zone, line, coordinates
     * and flag to the overload.
     */
    public static void CheckActivePathFind(CMission.MissPlace place) {
        CGame.m_Destination = place.m_PlaceName;
        CheckActivePathFind(place.m_PlaceZoneID, place.m_LineId, place.m_PlaceX,
                place.m_PlaceY, place.m_PlaceFlag);
    }

    /**
     * Leaves to gameplay, mounts and records flag in CPlayer.s_MissPlaceType, then routes: the
     * current zone path-finds locally, zone 0 shows message 742, and any other zone requests
     * cross-map routing with the values cast to short, so values above 32767 wrap. While the main
     * character's m_State is 4 or 7 neither is started, and the destination is stored in the
     * CPlayer.s_QuitBattleToPathFind_* fields instead.
     */
    public static void CheckActivePathFind(int destZoneId, int LineId,
            int destX, int destY, int flag) {
        CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
        CPlayer.RideHorse();

        CPlayer.s_MissPlaceType = flag;

        if (destZoneId == CGame.s_ZoneId) {

            if (CGame.s_MainChar.m_State != 4
                    && CGame.s_MainChar.m_State != 7) {
                CGame.activePathFind(destZoneId, destX, destY);

            } else {
                CPlayer.s_QuitBattleToPathFind_ZoneId = destZoneId;
                CPlayer.s_QuitBattleToPathFind_Lined = LineId;

                CPlayer.s_QuitBattleToPathFind_X = destX;
                CPlayer.s_QuitBattleToPathFind_Y = destY;

            }
        } else {
            if (destZoneId == 0) {
                CGame.showMessageBox(CGame.getNString(742));
            } else {
                if (CGame.s_MainChar.m_State != 4
                        && CGame.s_MainChar.m_State != 7) {
                    CGame.s_NetComm.sendCrossMapRouting((short) LineId,
                            (short) destZoneId, (short) destX, (short) destY);
                } else {
                    CPlayer.s_QuitBattleToPathFind_ZoneId = destZoneId;
                    CPlayer.s_QuitBattleToPathFind_Lined = LineId;

                    CPlayer.s_QuitBattleToPathFind_X = destX;
                    CPlayer.s_QuitBattleToPathFind_Y = destY;

                }
            }
        }
    }
}
