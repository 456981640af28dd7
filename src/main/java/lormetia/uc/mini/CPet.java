/*
 * Runs the pet management screen and also serves as the in-world pet object. A static state
 * machine handles the screen. UpdateStatePet sends key and touch input to the handler for the
 * current s_state. PaintStatePet always draws the pet list first, then the overlay for that state.
 * Handlers move between states through changeState and send confirmed actions through
 * CGame.s_NetComm. paintPetFrame writes s_petSelectIndex from the current page row, and the update
 * handlers act on that pet. Instances are ground objects: their animation comes from the direction
 * and anim state, and they are drawn relative to the camera.
 */
package lormetia.uc.mini;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

class CPet extends GroundObject
  implements DATA, Config, IUnitDef
{
  static final int PET_ANIM_STAND_SIDE = 1;
  static final int PET_ANIM_RUN_SIDE = 4;
  static final int PET_ANIM_LIST_SHOW_SIDE = 6;
  public int m_petLv;
  public int m_petGenuis;
  public int m_petViewId;
  public String m_petName;
  public byte m_ShadowColorPal;
  public int m_petFullValue;
  int m_dir = 4;
  int m_animState = 0;
  public byte m_petPosOffsetX;
  public byte m_petPosOffsetY;
  public int m_petXingGe;
  ASprite m_sprite;
  public static final int PET_INIT = 0;
  public static final int PET_LIST = 1;
  public static final int PET_FEED_MENU = 5;
  public static final int PET_LIST_MENU = 4;
  public static final int PET_LEARN_SKILL_MENU = 6;
  public static final int PET_EXPAND_CA = 9;
  public static final int PET_FREE_MENU = 7;
  public static final int PET_HUANTONG_MENU = 8;
  public static final int PET_SUB_STATE_NORMAL = 0;
  public static final int PET_SUB_STATE_USE_ITEM = 1;
  public static final int PET_SUB_STATE_EQUIP = 2;
  public static int s_petMainAttr;
  public static int s_ExpAdd;
  public static String s_petName;
  public static int s_petSex;
  public static int s_petViewId;
  public static int sInitPetCa = 2;
  public static int sMaxPetCa = 8;
  /**
   * Indexed by the slot count before expansion. getExpandCost starts its sum at
   * CPlayer.s_petBarNumber.
   */
  public static int[] sExpandPetCost = new int[] { 0, 0, 400, 2000, 8000, 15000, 30000, 50000 };
  static final int[] IGM_PET_MENU = { 94, 103, 95, 104, 96, 98, 100, 101 };
  static final int[] IGM_PET_MENU_CALL = { 94, 103, 102, 104, 96, 98, 100, 101 };
  static int s_state = 0;
  static int s_subState = 0;
  static int s_selectmenuID = 0;
  static int s_chooseID = 0;
  static int s_targetID = 0;
  static short s_petSelectIndex = 0;
  static int s_firstShowIndex = 0;
  static boolean s_equipSelectMode = true;
  public static final int PET_ATTRI = 2;
  public static final int PET_EQUIP = 3;
  public static long[] s_attriValue = new long[34];
  public static Vector s_petsList = new Vector();
  public static int s_calledPetIndex = -1;
  static String[] PET_ATTRI_STRING;

  /**
   * Adds the costs of the next expandNum slots, starting at the current bar count and stopping at
   * sMaxPetCa. With 2 bars and expandNum 2 the result is 400 + 2000 = 2400. With the bars already
   * at sMaxPetCa it returns 0.
   */
  public static int getExpandCost(int expandNum)
  {
    int sum = 0;
    int j = 0;
    for (int i = CPlayer.s_petBarNumber; i < sMaxPetCa; i++) {
      sum += sExpandPetCost[i];
      if (++j >= expandNum)
        break;
    }
    return sum;
  }

  /**
   * Resets the menu cursor and target, so each menu opens on its first entry. Setting the refresh
   * flag to 3 requests a redraw.
   */
  public static void changeState(int state) {
    s_state = state;
    s_selectmenuID = 0;
    s_targetID = 0;
    CGame.s_refreshFlag = 3;
  }

  public static void setSubState(int state)
  {
    s_subState = state;
  }

  public static int getState()
  {
    return s_state;
  }

  /**
   * The overlay states draw the pet list underneath, so the list stays visible behind each menu.
   * State 9 reuses the CPackage number picker.
   */
  public static void PaintStatePet(Graphics g) {
    switch (getState()) {
    case 1:
      paintPetListInterface(g);
      break;
    case 5:
      paintPetListInterface(g);
      paintPetFeedMenu(g);
      break;
    case 4:
      paintPetListInterface(g);
      paintPetListMenu(g);
      break;
    case 7:
      paintPetListInterface(g);
      paintPetFreeMenu(g);
      break;
    case 9:
      paintPetListInterface(g);
      CPackage.PaintGetNum(g);
      break;
    case 8:
      paintPetListInterface(g);
      paintPetHuanTongMenu(g);
      break;
    case 0:
    }
  }

  /**
   * Input goes only to the handler of the top state, and only while CGame allows gameplay keys.
   * State 9 falls into the empty cases.
   */
  public static void UpdateStatePet()
  {
    if (!CGame.canProcessGameplayKey()) return;

    switch (getState()) {
    case 1:
      updatePetListInterface();
      break;
    case 5:
      updatePetFeedMenu();
      break;
    case 4:
      updatePetListMenu();
      break;
    case 7:
      updatePetFreeMenu();
      break;
    case 8:
      updatePetHuanTongMenu();
      break;
    case 9:
      CPackage.UpdateGetNum();
    case 0:
    case 2:
    case 3:
    case 6:
    }
  }

  public static void updatePetListInterface()
  {
    CGame.b_touchMenuChoosed = false;
    // These rectangle values match the grid drawn by paintPetFrame: x 28, y 44, width 185, rows 48
    // high. Tapping the row that is already selected marks it as chosen. Tapping any other row
    // only moves the selection.
    int i = CGame.GetStateMenuTouchRect(4, 28, 44, 185, 48);
    if (i != -1)
    {
      if (CGame.s_CurLineIndex == i) {
        CGame.b_touchMenuChoosed = true;
      }
      else {
        CGame.s_CurLineIndex = i;
        CGame.s_refreshFlag = 3;
      }
    }
    // This key leaves the screen and resets the sub state to normal, so a later visit does not
    // reopen in item or equip mode.
    if (CGame.isKeyPressed(262144))
    {
      setSubState(0);
      CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
    }
    else if (CGame.pointerInRect(70 - CGame.s_sprUi.GetFrameWidth(38), 295, CGame.s_sprUi.GetFrameWidth(38), CGame.s_sprUi.GetFrameHeight(38)))
    {
      // Touching either arrow area writes a key mask into s_KeyPressed. The UpdatePagesAction call
      // at the end then treats the touch as that key press.
      CGame.s_KeyPressed = 4112;
    } else if (CGame.pointerInRect(170, 295, CGame.s_sprUi.GetFrameWidth(38), CGame.s_sprUi.GetFrameHeight(38)))
    {
      CGame.s_KeyPressed = 8256;
    } else if (CGame.isKeyPressed(196640) || 
      CGame.isKeyPressed(196608))
    {
      // The confirm action depends on the sub state. In normal mode it opens the pet menu or the
      // slot-expansion picker. In use-item mode it applies CPackage.s_CurSelItem to the pet. In
      // equip mode it requests the pet's equipment.
      switch (s_subState) {
      case 0:
        // GetPageUninId is the absolute row across pages. Rows at or beyond the list size are
        // empty slots.
        if (CGame.GetPageUninId() < s_petsList.size()) {
          changeState(4);
        } else {
          if (CPlayer.s_petBarNumber >= sMaxPetCa)
            break;
          // The picker allows from 1 up to the remaining slots. With 3 of 8 bars open, up to 5 can
          // be bought.
          CPackage.InitGetNum(CGame.getNString(1277), 29, 1, sMaxPetCa - CPlayer.s_petBarNumber, false, true);
          CPackage.s_CurSelItem = null;

          changeState(9);
        }
        break;
      case 1:
        if (CGame.GetPageUninId() < s_petsList.size()) {
          if (CPackage.s_CurSelItem != null)
          {
            // These two item ids leave the direct use request and go to the input form or the
            // state 8 confirmation instead.
            if (CPackage.s_CurSelItem.m_DefId == 30029) {
              CInputForm.Start((byte)13);
            } else if (CPackage.s_CurSelItem.m_DefId == 6012) {
              changeState(8);
            } else
              CGame.s_NetComm.sendPetUseItem(CPackage.s_CurSelItem, (short)s_petSelectIndex);
          }
          else CGame.updateSysMsg(CGame.getNString(1490));

        }

        break;
      case 2:
        CGame.s_NetComm.sendViewPetEquip(s_petSelectIndex);
      }

    }

    // Runs every frame after key handling, so the mask injected by a touch is consumed here.
    CGame.UpdatePagesAction(false, true);
    CGame.s_refreshFlag = 3;
  }

  public static void paintPetListInterface(Graphics g) {
    COMMON.paintIngameBG(g, true, 4, 5, CGame.getString(0, 454));
    COMMON.paintInforBorder(g, 18, 40, 205, 200, false, "", false);
    paintPetFrame(g, 28, 44, 185, sMaxPetCa);
    CGame.s_refreshFlag = 0;
  }

  public static void paintPetListMenu(Graphics g) {
    // The list shown differs from IGM_PET_MENU only in its third entry. Input is still read
    // through IGM_PET_MENU.
    if ((s_calledPetIndex == -1) || (s_petSelectIndex != s_calledPetIndex))
      COMMON.paintInforBorder(g, 2, IGM_PET_MENU_CALL, 135, s_selectmenuID, true, true);
    else {
      COMMON.paintInforBorder(g, 2, IGM_PET_MENU, 135, s_selectmenuID, true, true);
    }
    CGame.s_refreshFlag = 0;
  }

  public static void updatePetListMenu() {
    // Both menu arrays have the same length, so this bound fits either list that is shown.
    int menuL = IGM_PET_MENU.length;
    updateSelectMenuIDTouchRect(menuL, 0);
    updateSelectMenuIDUD(menuL);
    if ((CGame.isKeyPressed(196640)) || (CGame.isKeyPressed(196608)))
    {
      switch (IGM_PET_MENU[s_selectmenuID]) {
      case 104:
        changeState(5);
        break;
      case 100:
        changeState(7);
        break;
      case 101:
        changeState(1);
        break;
      case 99:
        CInputForm.Start((byte)13);
        break;
      case 98:
        CGame.s_NetComm.sendPetAllSkill(s_petSelectIndex);
        break;
      case 103:
        CGame.s_NetComm.sendViewPetEquip(s_petSelectIndex);
        break;
      // One entry toggles the pet: it calls the selected pet, or calls it back if it is already
      // the called pet.
      case 95:
        if (s_petSelectIndex != s_calledPetIndex)
          CGame.s_NetComm.sendCallPet(s_petSelectIndex);
        else CGame.s_NetComm.sendCallBackPet(s_petSelectIndex);
        break;
      case 94:
        CGame.s_NetComm.sendViewPlayerPet(0, s_petSelectIndex);
        break;
      case 96:
        CGame.s_NetComm.sendHuanTongPet(s_petSelectIndex);
      case 97:
      }

    }
    else if (CGame.isKeyPressed(262144)) {
      changeState(1);
    }
    CGame.s_refreshFlag = 3;
  }

  public static void paintPetFeedMenu(Graphics g) {
    COMMON.paintInforBorder(g, CGame.getNString(1491), CGame.sMenuYC, s_selectmenuID, 140, true, "", true);
  }

  public static void updatePetFeedMenu()
  {
    // Index 0 confirms and index 1 returns to the pet menu (state 4). Any other entry does nothing
    // on confirm.
    int menuL = CGame.sMenuYC.length;
    updateSelectMenuIDTouchRect(menuL, 0);
    updateSelectMenuIDUD(menuL);

    if (CGame.isKeyPressed(262144)) {
      changeState(1);
      return;
    }
    if ((CGame.isKeyPressed(196640)) || (CGame.isKeyPressed(196608))) {
      if (s_selectmenuID == 0)
      {
        // A feed request is sent only if the package holds items of this type mask. Otherwise a
        // message box shows and the state is kept.
        int petFoodNum = CGame.s_MyPackage.GetTypeItemTotalNum(2097152);
        if (petFoodNum > 0) {
          CGame.s_NetComm.sendFeedPet(s_petSelectIndex, 0);
          changeState(1);
        } else {
          CGame.showMessageBox(CGame.getNString(1251));
        }
      } else if (s_selectmenuID == 1) {
        changeState(4);
      }
    }
  }

  public static void paintPetFreeMenu(Graphics g) {
    COMMON.paintInforBorder(g, CGame.getNString(531), CGame.sMenuYC, s_selectmenuID, 140, true, "", true);
  }

  public static void updatePetFreeMenu() {
    int menuL = CGame.sMenuYC.length;
    updateSelectMenuIDTouchRect(menuL, 0);
    updateSelectMenuIDUD(menuL);

    if (CGame.isKeyPressed(262144)) {
      changeState(1);
      return;
    }
    if ((CGame.isKeyPressed(196640)) || (CGame.isKeyPressed(196608))) {
      if (s_selectmenuID == 0)
      {
        // The list reopens right away, without waiting for the server's reply.
        CGame.s_NetComm.sendFreePet(s_petSelectIndex);
        changeState(1);
      } else if (s_selectmenuID == 1) {
        changeState(4);
      }
    }
  }

  /**
   * The cursor wraps at both ends. With menuL 8, up at 0 gives 7 and down at 7 gives 0.
   */
  public static void updateSelectMenuIDUD(int menuL) {
    int menuN = menuL - 1;

    if (CGame.isKeyPressed(16388)) {
      s_selectmenuID = (--s_selectmenuID < 0 ? menuN : s_selectmenuID);
    } else if (CGame.isKeyPressed(33024))
      s_selectmenuID = (++s_selectmenuID > menuN ? 0 : s_selectmenuID);
  }

  public static void paintPetHuanTongMenu(Graphics g)
  {
    COMMON.paintInforBorder(g, CGame.getNString(1492), CGame.sMenuYC, s_selectmenuID, 140, true, "", true);
  }

  public static void updatePetHuanTongMenu() {
    int menuL = CGame.sMenuYC.length;
    updateSelectMenuIDTouchRect(menuL, 0);
    updateSelectMenuIDUD(menuL);
    if (CGame.isKeyPressed(262144)) {
      changeState(1);
      return;
    }
    if ((CGame.isKeyPressed(196640)) || (CGame.isKeyPressed(196608))) {
      if (s_selectmenuID == 0)
      {
        // Sends the same request as menu entry 96, but only after this yes/no confirmation.
        CGame.s_NetComm.sendHuanTongPet(s_petSelectIndex);
        changeState(1);
      } else if (s_selectmenuID == 1)
        changeState(4);
    }
  }

  /**
   * Draws four 48-pixel rows per page. Rows below CPlayer.s_petBarNumber get a framed icon box,
   * and locked rows get a text label. Each row holding a pet shows its sprite, quality, trait,
   * level and name. Each call also advances every visible pet's animation, so the animation speed
   * follows the repaint rate.
   */
  public static void paintPetFrame(Graphics g, int x, int y, int w, int row)
  {
    int lineH = 48; int numPerPage = 4;
    int imgOffY = 6;
    int playerPetNum = s_petsList.size();
    boolean isPetCalled;
    if (s_calledPetIndex != -1) isPetCalled = true; else
      isPetCalled = false;
    // The selection is derived while painting. The update handlers then use the value from the
    // latest frame.
    s_petSelectIndex = (short)CGame.GetPageUninId();

    CFont.setBitMapFontTpye(g, 16179625, 16772818, -1);
    // Pages come from the row count. Row 8 gives (7 / 4) + 1 = 2 pages.
    CGame.s_TotalPage = ((row - 1) / numPerPage + 1);
    CGame.PaintPagesState(g, 0, 0, false, 0, true, -1, -1, -1);

    CGame.s_TextLine = 4;
    // s_TextLine is set to 4 before this line, so the first shown index is page × 4. Page 1 starts
    // at pet 4.
    s_firstShowIndex = CGame.s_CurPage * CGame.s_TextLine;
    int[] gridArgs = { 1, 0 };
    // The clip is one pixel taller and wider than the 192-high grid, so the grid's bottom and
    // right edges are kept.
    g.setClip(x, y, w + 1, 193);
    COMMON.PaintGrid(g, x, y, w, 192, 4, gridArgs);

    if ((isPetCalled) && 
      (s_calledPetIndex >= s_firstShowIndex) && (s_calledPetIndex < s_firstShowIndex + numPerPage))
    {
      // The called pet's bar is drawn only when that pet is on the current page. It steps by 47
      // pixels, while the rows step by 48.
      COMMON.paintChoiceBar(g, x, 47 * (s_calledPetIndex - s_firstShowIndex) + y, w, 47);
    }

    for (int i = s_firstShowIndex; i < s_firstShowIndex + 4; i++) {
      if (i < CPlayer.s_petBarNumber)
        COMMON.PaintRectWithCorner(g, x, y + lineH * (i - s_firstShowIndex), 44, 44, 220, true, 942557518);
      else {
        CFont.drawString(g, CGame.getNString(1493), x, lineH * (i - s_firstShowIndex) + y);
      }
      if (i < playerPetNum)
      {
        CPet tempPetInfo = (CPet)s_petsList.elementAt(i);
        ASprite petSprite = GetPetSprite(tempPetInfo.m_petViewId);
        ((CPet)s_petsList.elementAt(i)).m_pX = (x + 24 - (petSprite != null ? petSprite.GetAFramesOX(0, 0) : 0));
        ((CPet)s_petsList.elementAt(i)).m_pY = (y + lineH - imgOffY + lineH * (i - s_firstShowIndex));
        if (((CPet)s_petsList.elementAt(i))._sprite != null)
          ((CPet)s_petsList.elementAt(i)).PaintSprite(g, ((CPet)s_petsList.elementAt(i)).m_pX, ((CPet)s_petsList.elementAt(i)).m_pY);
        ((CPet)s_petsList.elementAt(i)).UpdateSpriteAnim();
        String qualityStr = getQualityByValue(tempPetInfo.m_petGenuis);
        CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
        CFont.drawString(g, "[" + qualityStr + "]", 170, y + 6 + lineH * (i - s_firstShowIndex), 0);
        // The trait text is string 1279 plus m_petXingGe, so trait values read consecutive string
        // entries.
        CFont.drawString(g, CGame.getNString(1279 + tempPetInfo.m_petXingGe), 120, y + 3 + lineH * (i - s_firstShowIndex) + 24, 2);
        CFont.drawString(g, tempPetInfo.m_petLv + CGame.getNString(321), 140, y + 3 + lineH * (i - s_firstShowIndex), 0);

        // The called pet's name uses a different colour from the other names.
        if (i == s_calledPetIndex)
          CFont.setBitMapFontTpye(g, 48401, -10663380, 4);
        else CFont.setBitMapFontTpye(g, -597591, -10663380, 4);

        CFont.drawString(g, tempPetInfo.m_petName, 75, y + 3 + lineH * (i - s_firstShowIndex), 0);
      }
    }

    COMMON.paintChoice(g, x, lineH * (s_petSelectIndex - s_firstShowIndex) + y, w, 47);
  }

  public CPet()
  {
    // Type 3 marks this ground object as a pet.
    m_type = 3;
  }

  /**
   * Reads a fixed layout in this order: name length byte, name, view id byte, then attributes.
   * Slot 1 is a short, slot 2 a byte and slot 3 a short, and slot 3 is copied into slot 0. Slots 4
   * to 29 are 26 unsigned shorts, slots 30 and 31 are uints, and slots 32 and 33 are unsigned
   * shorts. That fills all 34 entries of s_attriValue, and the main attribute byte follows.
   */
  public static void InitData(CRWBuffer rwBuf) {
    int petNameLen = rwBuf.readByte();
    s_petName = rwBuf.readString(0, petNameLen);
    s_petViewId = rwBuf.readByte();

    int i = 1;
    s_attriValue[(i++)] = rwBuf.readShort();
    s_attriValue[(i++)] = rwBuf.readByte();
    s_attriValue[(i++)] = rwBuf.readShort();
    s_attriValue[0] = s_attriValue[3];
    for (; i <= 29; i++) {
      s_attriValue[i] = rwBuf.readUShort();
    }
    s_attriValue[(i++)] = rwBuf.readUint();
    s_attriValue[(i++)] = rwBuf.readUint();
    s_attriValue[(i++)] = rwBuf.readUShort();
    s_attriValue[(i++)] = rwBuf.readUShort();
    s_petMainAttr = rwBuf.readByte();
  }

  /**
   * Values below 100 or above 1000 show string 537 followed by the number. The bands are: 100–499
   * → 247, 500–699 → 533, 700–899 → 534, 900–990 → 535, 991–1000 → 536. For example, 650 gives
   * string 533.
   */
  public static String getQualityByValue(int qualityValue)
  {
    return qualityValue < 100 ? CGame.getNString(537) + qualityValue : qualityValue <= 499 ? CGame.getNString(247) : qualityValue <= 699 ? CGame.getNString(533) : qualityValue <= 899 ? CGame.getNString(534) : qualityValue <= 990 ? CGame.getNString(535) : qualityValue <= 1000 ? CGame.getNString(536) : CGame.getNString(537) + qualityValue;
  }

  /**
   * Values 0 to 6 map to PET_ATTRI_STRING entries 4 to 10, so the array needs at least 11 entries.
   * Other values fall back to string 538.
   */
  public static String GetAttriStrByValue(int value)
  {
    String attriStr = CGame.getNString(538);
    if ((value >= 0) && (value <= 6)) {
      attriStr = PET_ATTRI_STRING[(value + 4)];
    }
    return attriStr;
  }

  public static ASprite GetPetSprite(int viewId)
  {
    // View id -1 means no sprite, so callers must handle null.
    return viewId == -1 ? null : CSpriteMgr.GetSpr(viewId);
  }

  /**
   * The animation is a base plus a direction offset. State 0 uses base 1 and state 1 uses base 4.
   * Direction 0 adds 1 and direction 4 subtracts 1. So running at direction 4 plays animation 3.
   * Without a sprite, nothing changes, not even m_animState.
   */
  void petStateSwitch(int newState) {
    if (_sprite != null) {
      m_animState = newState;
      int anim_offset = 0;
      if (m_dir == 0)
        anim_offset = 1;
      else if (m_dir == 4) {
        anim_offset = -1;
      }
      switch (newState) {
      case 0:
        SetAnim(anim_offset + 1);
        break;
      case 1:
        SetAnim(anim_offset + 4);
        break;
      }
    }
  }

  /**
   * Reapplies the current state so that a changed m_dir picks the matching animation.
   */
  public void UpdatePetPos()
  {
    if (m_animState == 1)
      petStateSwitch(1);
    else if (m_animState == 0) {
      petStateSwitch(0);
    }

  }

  void SetPetView(int petViewId)
  {
    m_petViewId = petViewId;
    _sprite = GetPetSprite(petViewId);
    // Animation 6 is the list-display pose named by PET_ANIM_LIST_SHOW_SIDE.
    SetAnim(6);
  }

  void SetSprite(ASprite spr) {
    _sprite = spr;
  }

  void Paint(Graphics g) {
    if (_sprite != null)
    {
      // Converts world position to screen position by subtracting the camera.
      int x = m_pX - CGame.s_cameraX + 0;
      int y = m_pY - CGame.s_cameraY + 0;

      // The byte is signed, so the shift is nonzero exactly when bit 7 is set, and that enables
      // the shadow. The low four bits pick the palette: 0x83 gives a shadow and palette 3.
      if ((m_ShadowColorPal >> 7) != 0) {
        CGame.RenderShadow(g, 34, x, y, _flags);
      }
      m_paletteId = (m_ShadowColorPal & 0xf);

      // Each draw counts in CollectInfor slot 5 and records the pet's view id.
      CollectInfor.sCollectInforNum[5] += 1;
      CollectInfor.setPetType(m_petViewId);

      PaintSprite(g, x, y);
    }
  }

  /**
   * Places the name 13 pixels above the top of frame 0. It moves x by the frame origin in the
   * direction given by _flags 1. Any exception is swallowed, so a failed label does not stop the
   * frame.
   */
  void PaintPetName(Graphics g, int fColor, int bColor) {
    try {
      if ((m_petName != null) && (_sprite != null)) {
        int offX = _sprite.GetAFramesOX(0);
        int height = _sprite.GetFrameHeight(0);
        int xx = m_pX - CGame.s_cameraX + 0;
        int yy = m_pY - CGame.s_cameraY - height - 13 + 0;
        if (_flags == 1)
          xx -= offX;
        else xx += offX;

        COMMON.PaintBorderSysFont(g, m_petName, xx, yy + 0, fColor, bColor);
      }
    }
    catch (Exception e)
    {
    }
  }

  /**
   * A second tap on the selected entry sets b_touchMenuChoosed. A tap elsewhere only moves
   * s_selectmenuID and forces a redraw.
   */
  public static void updateSelectMenuIDTouchRect(int menuL, int iSpace)
  {
    int i = CGame.GetInforBorderMenuTouchID(menuL, iSpace);
    if (i != -1) {
      if (s_selectmenuID == i) {
        CGame.b_touchMenuChoosed = true;
      } else {
        s_selectmenuID = i;
        CGame.s_refreshFlag = 3;
      }
    }
  }
}
