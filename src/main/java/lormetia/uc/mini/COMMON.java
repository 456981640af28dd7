/*
 * Paints the shared parts of a fixed 240x320 interface through MIDP Graphics: framed information
 * panels with title bar, option rows and choice bar, tab strips, scrolling text, scroll bars,
 * currency fields, count-downs and a touch-scrolled button menu. Painters draw sprite frames from
 * CGame.s_sprUi, text through CFont and translucent fills through GLLib, and many end by resetting
 * the clip to the whole screen. Animated pieces advance one step per call through shared static
 * counters, so every caller in a frame moves the same offset. Panel painters write their
 * rectangles back into CGame for hit-testing, and intiRollButtonMenu must run before the roll menu
 * is updated or painted.
 */
package lormetia.uc.mini;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Every member is static, so the class works as a namespace of painters plus the scroll and menu
 * state they share between frames; the shown code never creates an instance.
 */
public class COMMON implements DATA {
  public static String S_HUOBI;
  /**
   * Indexed by the type codes declared below; paintGold uses the entry as the text label and falls
   * back to an empty label for a code outside the array's bounds.
   */
  public static String[] HUOBI_STR;
  /**
   * Type codes passed as the type argument of paintGold, which turns a code into the sprite frame
   * code + 44 and shifts codes 14 and 15 onto the frame of code 13.
   */
  public static final int YUAN_BAO = 0;
  public static final int RONG_YU = 1;
  public static final int GOLD = 2;
  public static final int YU_BI = 3;
  public static final int RENWU_LING = 4;
  public static final int DIANQUAN = 5;
  public static final int DUPJIFEN = 6;
  public static final int JIANGHULING = 7;
  public static final int RECHARGEJIFEN = 8;
  public static final int BINDGOLD = 9;
  public static final int TEM_EXCHANGE = 10;
  /**
   * GOLD_TIKET_TO_EXP and SILVER_TO_EXP reuse the values 1 and 2, so they equal RONG_YU and GOLD
   * numerically and only the context they are used in tells them apart.
   */
  public static final int GOLD_TIKET_TO_EXP = 1;
  public static final int PAY = 11;
  public static final int TICKET_SHOP = 12;
  public static final int SILVER_TO_EXP = 2;
  public static final int EXPRIEND = 14;
  public static final int YUANQI = 13;

  public static final int YUELIZHI = 15;

  public static final byte sInforBorderTypeVer = 0;
  public static final byte sInforBorderTypeLan = 1;
  /**
   * Set back to sInforBorderTypeVer by the list and text panel painters; nothing in this class
   * ever stores sInforBorderTypeLan here.
   */
  public static int sInforBorderLayout = 0;

  /**
   * DrawSoftLabel clears this flag once at least 2000 ms have passed since raySoftLabelTimer, but
   * only on calls where a right label is shown, sub-state 30 is current and GameTicks is a
   * multiple of 3.
   */
  static boolean raySoftLabel = false;
  static long raySoftLabelTimer = 0L;

  static int[] s = { 4, 5 };
  static int[] tips_p = { 56, 147, 129, 70 };
  static Vector attributeList_Up = null;
  static Vector attributeAddList_Up = null;
  static Vector attributeList_Down = null;
  static Vector attributeAddList_Down = null;
  /**
   * Vertical scroll offset in pixels shared by DrawPageRoll, DrawSysPageRoll and
   * KeyPressedPageRoll; text is drawn at y - RollY, so a negative value pushes the text below the
   * top of its box.
   */
  static int RollY = 0;
  /**
   * Reusable result buffer of WraptextB: slot 0 holds the line count and each line then takes a
   * pair (character count, pixel width). With 255 slots at most 127 lines fit; the same array is
   * returned on every call, so a second wrap overwrites the first result.
   */
  static int[] _sizes = new int[0xFF];
  /**
   * Horizontal offset of the right-to-left marquees DrawPageRollRToL and DrawPageRollRToLSys; the
   * text is drawn at x + RollX.
   */
  static int RollX = 0;
  /**
   * Offset and direction of the ping-pong marquee in DrawPageRollLR; RollL true means the offset
   * is growing.
   */
  static int RollX_LR = 0;
  static boolean RollL = true;

  /**
   * Element 0 is read by paintIconBorder when s_useCurrencyType is 2 and at least one exchange is
   * counted, so the array must be filled before that dialog is painted.
   */
  public static int[] s_SilverToExpParameter = null;

  /**
   * Same rule as the silver array, for s_useCurrencyType 1.
   */
  public static int[] s_GoldToExpParameter = null;

  /**
   * Draws three nested outlines, each one pixel inside the previous and two pixels smaller: with x
   * 10 and w 20 the rectangles start at x 10, 11 and 12 with widths 20, 18 and 16.
   */
  static void paintThirdColorBorder(Graphics g, int x, int y, int w, int h)
  {
    g.setColor(5374338);
    g.drawRect(x, y, w, h);
    g.setColor(16243314);
    g.drawRect(x + 1, y + 1, w - 2, h - 2);
    g.setColor(13191784);
    g.drawRect(x + 2, y + 2, w - 4, h - 4);
  }

  /**
   * Opacity is a percentage; values above 100 wrap because only the low byte survives the shift,
   * e.g. 101 gives 257 << 24, which leaves alpha 1.
   */
  public static void paintTranslucence(Graphics g, int x, int y, int w, int h, int opacity)
  {
    // Shifts have lower precedence than arithmetic, so this is (opacity * 255 / 100) << 24. For
    // example, 50 gives 127 << 24, a half-alpha black with RGB 0.
    int argb = opacity * 255 / 100 << 24;

    // GLLib keeps the colour set here as shared state, so it must be set before every
    // AlphaRect_Draw in case another painter changed it in between.
    GLLib.AlphaRect_SetColor(argb);
    GLLib.AlphaRect_Draw(g, x, y, w, h);
  }

  /**
   * When UseBK is true the screen is tiled with frame 222 using the frame width as both the column
   * and the row step; the loops run one tile past the integer count so a partial tile covers the
   * rest, e.g. width 32 gives 8 columns covering 0..256 and 11 rows covering 0..352. Frame 36 is
   * always painted at the origin, and the full-screen clip is set only on the tiled path.
   */
  public static void paintIngameBG_Image(Graphics g, boolean UseBK)
  {
    if (UseBK)
    {
      g.setClip(0, 0, 240, 320);
      int bgfW = CGame.s_sprUi.GetFrameWidth(222);
      int countW = 240 / bgfW;
      int countH = 320 / bgfW;
      for (int i = 0; i < countW + 1; i++)
      {
        for (int ii = 0; ii < countH + 1; ii++)
        {
          CGame.s_sprUi.PaintFrame(g, 222, i * bgfW, ii * bgfW, 0);
        }

      }

    }

    CGame.s_sprUi.PaintFrame(g, 36, 0, 0, 0);
    
  }

  public static void paintIngameBG_Text(Graphics g, boolean UseBK, int left, int right, String text, boolean isSysFont)
  {
    // Frame 190 and the title text are placed at fixed screen coordinates, so the title is always
    // centred near the top of the screen whatever left and right hold.
    CGame.s_sprUi.PaintFrame(g, 190, 119, 7, 0);

    if (isSysFont)
    {
      // The system-font path draws the border colour offset by one pixel and the fill colour on
      // top, through PaintBorderSysFont.
      PaintBorderSysFont(g, text, 120, 7, -5041, -6924519);
    }
    else
    {
      // The bitmap path draws the text twice in the border colour at x 119 and 120 and twice in
      // the fill colour at x 120 and 121, which gives a one-pixel horizontal outline and thickens
      // the strokes.
      CFont.setBitMapFontTpye(g, -6924519, -6924519, 4);
      CFont.drawString(g, text, 119, 7, 17);
      CFont.drawString(g, text, 120, 7, 17);
      CFont.setBitMapFontTpye(g, -5041, -6924519, -1);
      CFont.drawString(g, text, 120, 7, 17);
      CFont.drawString(g, text, 121, 7, 17);
    }
  }

  public static void paintIngameBG(Graphics g, boolean UseBK, int left, int right, String text)
  {
    paintIngameBG(g, UseBK, left, right, text, false);
  }

  /**
   * Paints the background, then the title, then the soft-key labels; the labels come last so the
   * title frame cannot cover them.
   */
  public static void paintIngameBG(Graphics g, boolean UseBK, int left, int right, String text, boolean isSysFont)
  {
    paintIngameBG_Image(g, UseBK);
    paintIngameBG_Text(g, UseBK, left, right, text, isSysFont);

    DrawSoftLabel(g, left, right);
  }

  public static void DrawSoftLabel(Graphics g, int left, int right)
  {
    DrawSoftLabel(g, left, right, false, false);
  }

  /**
   * left and right are string ids in string pack 0 and -1 hides a label. The ids given by the
   * caller are stored in CGame before any override below, so CGame keeps them even when the drawn
   * labels change or nothing is drawn in the listed sub-states. hasScreenBorder moves both labels
   * 3 px inward; isInBuff paints the bar through the UI buffer image and also paints the shortcut
   * bar.
   */
  public static void DrawSoftLabel(Graphics g, int left, int right, boolean hasScreenBorder, boolean isInBuff)
  {
    CGame.left_soft_key = left;
    CGame.right_soft_key = right;

    // No soft labels are drawn in these sub-states
    if ((CGame.CurSubStateIs(31)) || 
      (CGame.CurSubStateIs(31)) || 
      (CGame.CurSubStateIs(35)) || 
      (CGame.CurSubStateIs(30)) || 
      (CGame.CurSubStateIs(7)) || 
      (CGame.CurSubStateIs(9)) || 
      (CGame.CurSubStateIs(10)) || 
      (CGame.CurSubStateIs(23)) || 
      (CGame.CurSubStateIs(24)) || 
      (CGame.CurSubStateIs(20)) || 
      (CGame.CurSubStateIs(29)) || 
      (CGame.CurSubStateIs(26)) || 
      (CGame.CurSubStateIs(27)) || 
      (CGame.CurSubStateIs(72)) || 
      (CGame.CurSubStateIs(33)) || 
      (CGame.CurSubStateIs(34)) || 
      (CGame.CurSubStateIs(36)) || 
      (CGame.CurSubStateIs(45)) || 
      (CGame.CurSubStateIs(46)) || 
      (CGame.CurSubStateIs(68)) || 
      (CGame.CurSubStateIs(69)) || 
      (CGame.CurSubStateIs(71)) || 
      (CGame.CurSubStateIs(74)) || 
      (CGame.CurSubStateIs(73)) || 
      (CGame.CurSubStateIs(77)) || 
      (CGame.CurSubStateIs(17))) return;
    // Overlays decide the labels over the caller's ids: a message box shows id 4 on the left
    // unless its type is 4, and id 44 on the right only for types 7, 8 and 9; a pop menu shows ids
    // 4 and 5; waits of type 1 or 3 hide the left label and show id 44 on the right; other wait
    // types keep the caller's ids.
    if (CGame.isShowingMessageBox())
    {
      if (CGame.getMessageType() != 4) left = 4; else {
        left = -1;
      }
      if ((CGame.getMessageType() != 7) && (CGame.getMessageType() != 8) && (CGame.getMessageType() != 9)) right = -1; else
        right = 44;
    }
    else if (CGame.isInPopMenu())
    {
      left = 4;
      right = 5;
    }
    else if (CGame.isShowingWait())
    {
      switch (CGame.getWaitType())
      {
      case 1:
        left = -1;
        right = 44;
        break;
      case 3:
        left = -1;
        right = 44;
        break;
      default:
        break;
      }
    }

    int offX = 0;
    if (hasScreenBorder) offX = 3;
    // Places the bar 2 px above the bottom edge; frame 205 is drawn unflipped at the left edge and
    // with flag 1 from the right edge.
    int softY = 320 - CGame.s_sprUi.GetFrameHeight(205) - 2;
    if (!isInBuff)
    {
      CGame.s_sprUi.PaintFrame(g, 205, offX, softY, 16);
      CGame.s_sprUi.PaintFrame(g, 205, 240 - offX, softY, 1);
    }
    else
    {
      // The buffer is only redrawn when s_UIrefreshFlag equals 3, and the flag is cleared right
      // after, so later frames just blit the cached image.
      if (CGame.s_UIrefreshFlag == 3)
      {
        CGame.s_sprUi.PaintFrame(CGame.s_gUiBuffer, 205, offX, 0, 16);
        CGame.s_sprUi.PaintFrame(CGame.s_gUiBuffer, 205, 240 - offX, 0, 1);
        CGame.s_UIrefreshFlag = 0;
      }

      // The cached bar is blitted through CGame.s_g at y 295, not through g, and only once the
      // buffer image exists.
      if (CGame.s_imgUiBuffer != null) {
        CGame.s_g.drawImage(CGame.s_imgUiBuffer, 0, 295, 0);
      }

      ShortcutKey.PaintCurShortcurKeyBar(g, ShortcutKey.m_shortcut[ShortcutKey.m_skillBarNum], ShortcutKey.m_skillBarNum, 8, 298, true, false);
    }

    CFont.setBitMapFontTpye(g, 16249567, -11394001, 4);
    if (left != -1)
    {
      // The left label is centred on the left bar frame and the right label on the right one, both
      // 3 px below the top of frame 205, with anchor 17.
      CFont.drawString(g, CGame.getString(0, left), (CGame.s_sprUi.GetFrameWidth(205) >> 1) + offX, 320 - CGame.s_sprUi.GetFrameHeight(205) + 3, 17);
    }

    if (right != -1)
    {
      CFont.drawString(g, CGame.getString(0, right), 240 - offX - (CGame.s_sprUi.GetFrameWidth(205) >> 1), 320 - CGame.s_sprUi.GetFrameHeight(205) + 3, 17);
    }

    if ((right != -1) && (raySoftLabel) && (CGame.CurSubStateIs(30)) && (CGame.GameTicks % 3 == 0))
    {
      CFont.setBitMapFontTpye(g, 65502, -11394001, 4);
      // The colour set here only affects text drawn by later CFont calls; the flag is dropped once
      // 2000 ms have passed since raySoftLabelTimer.
      if (CGame.GetSysTime() - raySoftLabelTimer >= 2000L)
      {
        raySoftLabel = false;
      }
    }
  }

  public static void ResetPageRoll()
  {
    // Starting at -30 puts the text 30 px below the top of its box before DrawPageRoll begins
    // moving it up.
    RollY = -30;
  }
  /**
   * Codes 16388 and 33024 move the text 10 px by changing RollY; any other key leaves it alone,
   * and the next DrawPageRoll call continues from the new offset.
   */
  public static void KeyPressedPageRoll(int gameKey) {
    switch (gameKey) {
    case 16388:
      RollY -= 10;
      break;
    case 33024:
      RollY += 10;
    }
  }

  /**
   * Scrolls only when the wrapped text has more lines than maxLines. RollY grows by 1 per frame,
   * guarded by isAlreadyYRolled so that several calls in one frame advance it once; nothing in
   * this class clears that flag again. With 14 px lines, 5 lines and h 60, RollY climbs to 56 and
   * then jumps to -60, so the text re-enters from the bottom of the box.
   */
  public static void DrawPageRoll(Graphics g, String text, int[] sizes, int x, int y, int w, int h, int startLine, int maxLines, int anchor, boolean doubleLine)
  {
    // The clip is widened by one pixel on each side so outlined glyphs at the box edge are not
    // cut, and the last line restores the full screen.
    g.setClip(x - 1, y - 1, w + 2, h + 2);
    if (sizes[0] > maxLines)
    {
      if (!isAlreadyYRolled)
      {
        RollY = RollY >= (sizes[0] - 1) * 14 ? -h : RollY + 1;
        isAlreadyYRolled = true;
      }
      y -= RollY;
    }
    FontSprite.DrawPageB(g, text, sizes, x, y, 0, -1, anchor, doubleLine);
    g.setClip(0, 0, 240, 320);
  }

  /**
   * Same wrap-around scroll as DrawPageRoll, using the system font height as the line step and
   * with no once-per-frame guard, so every call moves RollY by one pixel.
   */
  public static void DrawSysPageRoll(Graphics g, String text, int[] sizes, int x, int y, int w, int h, int maxLines, int anchor, boolean doubleLine)
  {
    g.setClip(x - 1, y - 1, w + 2, h + 2);
    if (sizes[0] > maxLines)
    {
      RollY = RollY >= (sizes[0] - 1) * CGame.SYS_FONT_PLAIN.getHeight() ? -h : RollY + 1;
      y -= RollY;
    }
    g.setFont(CGame.SYS_FONT_PLAIN);

    int offset = 0;
    // Walks the WraptextB layout: sizes[2i+1] is the character count of line i, and offset sums
    // those counts to find where each line starts in text; the pixel widths in the even slots are
    // not used here.
    for (int i = 0; i < sizes[0]; i++)
    {
      g.drawSubstring(text, offset, sizes[(i * 2 + 1)], x, y + CGame.SYS_FONT_PLAIN.getHeight() * i, anchor);
      offset += sizes[(i * 2 + 1)];
    }
    g.setClip(0, 0, 240, 320); }

  /**
   * Greedily breaks text into lines no wider than width pixels of the system font and returns the
   * shared _sizes buffer. For width 20, characters 8 px wide and "ABCDE": C pushes the width to
   * 24, so "AB" (2, 16) is stored; E does the same for "CD" (2, 16); the leftover "E" becomes (1,
   * 8) and slot 0 becomes 3. Empty text gives a line count of 0.
   */
  public static int[] WraptextB(String text, int width) {
    int str_len = text.length();
    int strLines = 0;
    int lineSize = 0;
    int oldOff = 0;
    int cnt = 1;

    for (int i = 0; i < str_len; i++) {
      int oldLineSize = lineSize;
      lineSize += CGame.SYS_FONT_PLAIN.substringWidth(text, i, 1);
      // The character that overflows is not counted in the line being closed; oldLineSize is the
      // width without it.
      if (lineSize > width) {
        _sizes[(cnt++)] = (i - oldOff);
        _sizes[(cnt++)] = oldLineSize;
        lineSize = 0;
        oldOff = i;
        strLines++;
        // Stepping i back makes the loop measure the overflowing character again as the first
        // character of the new line.
        i--;
      }
    }
    // Both branches store the same pair, since oldOff is still 0 when no break happened.
    if (lineSize != 0) {
      if (strLines > 0) {
        _sizes[(cnt++)] = (str_len - oldOff);
        _sizes[(cnt++)] = lineSize;
      } else {
        _sizes[(cnt++)] = str_len;
        _sizes[(cnt++)] = lineSize;
      }
    }
    // cnt starts at 1 and grows by 2 per line, so cnt >> 1 is the number of lines: three lines
    // leave cnt at 7 and 7 >> 1 gives 3.
    _sizes[0] = (cnt >> 1);
    return _sizes;
  }

  /**
   * sizes is the text width in pixels. Text that fits is centred in the box; wider text slides
   * back and forth between offsets 0 and sizes - w, one pixel per frame. A 130 px string in a 100
   * px box travels 0..30 and back. RollX_LR and its direction are shared, so every overflowing row
   * drawn this way moves together.
   */
  public static void DrawPageRollLR(Graphics g, String text, int sizes, int x, int y, int w, int h, boolean doubleLine)
  {
    int[] clipRect = getCurClipRect(g);
    int[] p = { clipRect[0], clipRect[1], clipRect[0] + clipRect[2], clipRect[1] + clipRect[3] };
    int[] r = { x, y, x + w, y + h };
    // The box and the current clip are both given as corner pairs (x1, y1, x2, y2); when their
    // intersection is empty the clip becomes zero-sized so nothing is drawn, instead of spilling
    // outside the caller's clip.
    int[] rRect = GLLib.InsertRect(p, r);
    if ((rRect[2] > rRect[0]) && (rRect[3] > rRect[1]))
      g.setClip(rRect[0], rRect[1], rRect[2] - rRect[0], rRect[3] - rRect[1]);
    else {
      g.setClip(0, 0, 0, 0);
    }
    int anchor;
    int i;
    int i1;
    // Both cases centre the text vertically at y + h/2; the fitting case uses anchor 3 and centres
    // it horizontally as well.
    if (sizes <= w) {
      anchor = 3;
      i = y + (h >> 1);
      i1 = x + (w >> 1);
    } else { i = y + (h >> 1);
      anchor = 2;
      // The isAlreadyXRolled guard makes the offset move once per frame however many rows are
      // drawn; nothing in this class clears it.
      if (!isAlreadyXRolled)
      {
        isAlreadyXRolled = true;
        // The direction flips at the ends before the step, so the offset never goes past sizes - w
        // or below 0.
        if ((RollL) && (RollX_LR >= sizes - w)) {
          RollL = false;
        } else if ((!RollL) && (RollX_LR <= 0)) {
          RollL = true;
        }
        RollX_LR = RollL ? RollX_LR + 1 : RollX_LR - 1;
      }
      i1 = x - RollX_LR;
    }

    CFont.drawString(g, text, i1, i, anchor);
    // Restores the clip saved on entry rather than the full screen, so callers that clip a list
    // area keep their clip.
    reSetClip(g, clipRect);
  }

  public static void DrawPageRollRToL(Graphics g, String text, int sizes, int x, int y, int w, int h, boolean doubleLine, boolean limitArea)
  {
    DrawPageRollRToL(g, text, sizes, x, y, w, h, doubleLine, limitArea, 16);
  }

  /**
   * Text no wider than w stays put and, when anchor is 16, is centred by switching to anchor 17
   * and moving x to the box centre. Wider text moves left one pixel per call; when RollX reaches
   * -sizes the string has fully left the box and RollX jumps to w so it re-enters from the right
   * edge. RollX starts at 0, so the first pass begins at the left edge.
   */
  public static void DrawPageRollRToL(Graphics g, String text, int sizes, int x, int y, int w, int h, boolean doubleLine, boolean limitArea, int anchor)
  {
    int pre_x = 0;
    int pre_y = 0;
    int pre_w = 240;
    int pre_h = 320;
    // limitArea keeps the clip inside CGame's current clip vertically: the top is raised to the
    // clip top, and the height is cut when the box reaches past the clip bottom. That saved clip
    // is restored afterwards; without limitArea the full screen is restored.
    if (limitArea)
    {
      pre_x = CGame.GetClipX();
      pre_y = CGame.GetClipY();
      pre_w = CGame.GetClipWidth();
      pre_h = CGame.GetClipHeight();

      int curY = y;
      int curH = h;

      // With a clip from y 50 of height 100 and a box at y 140 of height 30, curY stays 140 and
      // curH becomes 50 + 100 - 140 = 10.
      if (y <= pre_y) curY = pre_y;
      if (y >= pre_y + pre_h) curY = pre_y + pre_h; 
      if (y + h >= pre_y + pre_h) curH = pre_y + pre_h - curY;

      g.setClip(x - 1, curY - 1, w + 2, curH + 2);
    }
    else
    {
      g.setClip(x - 1, y - 1, w + 2, h + 2);
    }
    if (sizes <= w)
    {
      if (anchor == 16)
      {
        anchor = 17;
        x += (w >> 1);
      }
    }
    else {
      if (RollX <= -sizes)
      {
        RollX = w;
      } else RollX -= 1;
      x += RollX;
    }

    CFont.drawString(g, text, x, y, anchor);
    g.setClip(pre_x, pre_y, pre_w, pre_h);
  }

  public static void DrawPageRollRToL(Graphics g, String text, int sizes, int x, int y, int w, int h, boolean doubleLine)
  {
    DrawPageRollRToL(g, text, sizes, x, y, w, h, doubleLine, false);
  }

  /**
   * Same right-to-left wrap as DrawPageRollRToL but with the system font and a caller-chosen step
   * of speed pixels per call; fitting text is centred with TOP|HCENTER (17), scrolling text uses
   * TOP|LEFT (20).
   */
  public static void DrawPageRollRToLSys(Graphics g, String text, int sizes, int x, int y, int w, int h, int speed)
  {
    g.setClip(x - 1, y - 1, w + 2, h + 2);
    int anchor;
    int i;
    if (sizes <= w)
    {
      anchor = 17;
      i = x + (w >> 1);
    }
    else
    {
      anchor = 20;
      if (RollX <= -sizes)
      {
        RollX = w;
      } else RollX -= speed;
      i = x + RollX;
    }

    g.setFont(CGame.SYS_FONT_PLAIN);
    g.drawString(text, i, y, anchor);

    g.setClip(0, 0, 240, 320); }

  public static void DrawSelectRoll(Graphics g, String[] items, int x, int y, int w, int h, boolean needIcon)
  {
    DrawSelectRoll(g, items, x, y, w, h, needIcon, false, CGame.s_currentMenuId);
  }

  /**
   * Draws a three-row window of items on a 20 px pitch, the row at selIndex highlighted, each row
   * a marquee through DrawPageRollLR. Unless isList is true the last entry of the caller's array
   * is overwritten with string 252, so the array is changed in place. needIcon adds a state icon
   * and a suffix string taken from CGame.MenuFlag for entries whose MenuIndex lies in 1..19999.
   */
  public static void DrawSelectRoll(Graphics g, String[] items, int x, int y, int w, int h, boolean needIcon, boolean isList, int selIndex)
  {
    if (items != null)
    {
      int[] clipRect = getCurClipRect(g);
      // The clip height (h + 2) * 3 exposes exactly three rows; rows drawn beyond it by the loop
      // below stay hidden.
      g.setClip(x, y, w, (h + 2) * 3);
      if (!isList) items[(items.length - 1)] = CGame.getNString(252);

      int selBarW = w;
      // A scroll bar appears for lists or for more than three items; its 9 px come off the width
      // of the choice bar.
      if ((isList) || (items.length > 3))
      {
        int labaW = 9;
        selBarW -= labaW;
        paintScrollBar(g, x + selBarW, y + 2, labaW, h * 3, selIndex, items.length);
      }

      int start;
      // The window's first index: 0 while selIndex is below 2, items.length - 3 near the end,
      // otherwise selIndex - 1 so the selection sits in the middle row. With 6 items and selIndex
      // 4 the window starts at 3 and the middle row is highlighted; with selIndex 3 it starts at
      // 2.
      if (selIndex - 2 < 0)
      {
        start = 0;
      }
      else
      {
        if (selIndex > items.length - 3)
        {
          start = items.length - 3;

        }
        else if (CGame.s_menuIdDown)
        {
          start = selIndex - 1;
        }
        else
        {
          start = selIndex - 1;
        }
      }

      // The loop runs once per item although only three rows are visible; once start passes the
      // last index the row text stays empty.
      for (int i = 0; i < items.length; i++)
      {
        if (start == selIndex)
        {
          paintChoiceBar(g, x + 0, i * 20 + y + 2, selBarW, h);
        }

        CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);

        String masterstroke = "";
        // Bit 0x40 of the flag chooses between suffix strings 1137 and 1138, and the low seven
        // bits choose the icon frame; palette 0 is restored after the icon so later frames are not
        // tinted.
        if ((needIcon) && (start >= 0) && (start < items.length) && (CGame.MenuIndex[start] > 0) && (CGame.MenuIndex[start] < 20000))
        {
          int state;
          if ((CGame.MenuFlag[start] & 0x40) == 64) {
            masterstroke = CGame.getNString(1137);
          } else {
            masterstroke = CGame.getNString(1138);
          }
          switch (CGame.MenuFlag[start] & 0x7F)
          {
          case 0:
            CGame.s_sprUi.SetCurrentPalette(0);
            state = 64;
            break;
          case 1:
            CGame.s_sprUi.SetCurrentPalette(0);
            state = 63;
            break;
          case 2:
            state = 179;
            break;
          case 4:
            state = 178;
            break;
          case 3:
          default:
            state = 178;
          }

          CGame.s_sprUi.PaintFrame(g, state, 50, i * 20 + y + 7, 0);

          CGame.s_sprUi.SetCurrentPalette(0);
        }

        if ((start >= 0) && (start < items.length))
        {
          if (items[start] != null) {
            masterstroke = items[start] + masterstroke;
          }
        }

        // The marquee box is w - w / 30 wide and 18 px high, so every row shares the same RollX_LR
        // offset.
        DrawPageRollLR(g, masterstroke, CFont.getStringWidth(masterstroke), x + 0, i * 20 + y + 4, w - w / 30, 18, false);
        CGame.PaintGuildSword(g, x, y, w, h, selBarW, items.length);

        start++;
      }
      reSetClip(g, clipRect);
    }
  }

  /**
   * Assumes every character is 13 px wide: w 100 and a 4-character text give (100 - 52) / 2 = 24.
   * Text wider than w gives a negative x.
   */
  public static int getCharMiddlePos(String text, int w)
  {
    int charL = 13;
    int x = (w - text.length() * charL) / 2;
    return x;
  }

  /**
   * pos holds x, y, w, h and the fill colour. The dark shape is four rectangles offset by one or
   * two pixels, which leaves the corners cut, and two fills in pos[4] go on top so only a
   * one-pixel dark rim stays visible.
   */
  public static void paintControel(Graphics g, int[] pos)
  {
    g.setColor(6380883);
    g.fillRect(pos[0] + 2, pos[1] - 1, pos[2] - 2, pos[3] + 2);
    g.fillRect(pos[0], pos[1], pos[2], pos[3] + 1);
    g.fillRect(pos[0] + 1, pos[1], pos[2], pos[3]);
    g.fillRect(pos[0] + 1, pos[1], pos[2] - 2, pos[3] + 2);
    g.setColor(pos[4]);
    g.fillRect(pos[0], pos[1], pos[2], pos[3]);
    g.fillRect(pos[0] + 1, pos[1] - 1, pos[2] - 2, pos[3] + 2);
  }

  /**
   * Same layered shape as paintControel, with fixed rim and fill colours; pos[4] is not read.
   */
  public static void paintControel1(Graphics g, int[] pos)
  {
    g.setColor(926770);
    g.fillRect(pos[0] + 2, pos[1] - 1, pos[2] - 2, pos[3] + 2);
    g.fillRect(pos[0], pos[1], pos[2], pos[3] + 1);
    g.fillRect(pos[0] + 1, pos[1], pos[2], pos[3]);
    g.fillRect(pos[0] + 1, pos[1], pos[2] - 2, pos[3] + 2);
    g.setColor(3701151);
    g.fillRect(pos[0], pos[1], pos[2], pos[3]);
    g.fillRect(pos[0] + 1, pos[1] - 1, pos[2] - 2, pos[3] + 2);
  }
  /**
   * A chosen field gets a highlighted strip in pos[4] reaching 52 px to its left and 69 px wider,
   * or 10 px and 80 px for a password field. Then the top, left and right edges are outlined and
   * the field is filled, with different fills for chosen and not chosen, so the field itself stays
   * readable on top of the strip.
   */
  public static void paintControel2(Graphics g, int[] pos, boolean choice, boolean bPassword) {
    if (choice)
    {
      if (!bPassword)
      {
        g.setColor(6380883);
        g.fillRect(pos[0] + 2 - 52, pos[1] - 2, pos[2] - 2 + 69, pos[3] + 4);
        g.fillRect(pos[0] - 52, pos[1] - 1, pos[2] + 69, pos[3] + 3);
        g.fillRect(pos[0] + 1 - 52, pos[1] - 1, pos[2] + 69, pos[3] + 2);
        g.fillRect(pos[0] + 1 - 52, pos[1] - 1, pos[2] - 2 + 69, pos[3] + 4);
        g.setColor(pos[4]);
        g.fillRect(pos[0] - 52, pos[1] - 1, pos[2] + 69, pos[3] + 2);
        g.fillRect(pos[0] + 1 - 52, pos[1] - 2, pos[2] - 2 + 69, pos[3] + 4);
        g.setColor(16577506);
      }
      else
      {
        g.setColor(6380883);
        g.fillRect(pos[0] + 2 - 10, pos[1] - 2, pos[2] - 2 + 80, pos[3] + 4);
        g.fillRect(pos[0] - 10, pos[1] - 1, pos[2] + 80, pos[3] + 3);
        g.fillRect(pos[0] + 1 - 10, pos[1] - 1, pos[2] + 80, pos[3] + 2);
        g.fillRect(pos[0] + 1 - 10, pos[1] - 1, pos[2] - 2 + 80, pos[3] + 4);
        g.setColor(pos[4]);
        g.fillRect(pos[0] - 10, pos[1] - 1, pos[2] + 80, pos[3] + 2);
        g.fillRect(pos[0] + 1 - 10, pos[1] - 2, pos[2] - 2 + 80, pos[3] + 4);
        g.setColor(16577506);
      }
    }
    else
    {
      g.setColor(16577506);
      g.fillRect(pos[0], pos[1], pos[2], pos[3] + 1);
      g.setColor(3701151);
    }
    g.setColor(926770);
    g.drawLine(pos[0], pos[1] - 1, pos[0] + pos[2] - 1, pos[1] - 1);
    g.drawLine(pos[0] - 1, pos[1], pos[0] - 1, pos[1] + pos[3] - 1);
    g.drawLine(pos[0] + pos[2], pos[1], pos[0] + pos[2], pos[1] + pos[3] - 1);
    if (choice)
    {
      g.setColor(16577506);
      g.fillRect(pos[0], pos[1], pos[2], pos[3] + 1);
    }
    else
    {
      g.setColor(3701151);
      g.fillRect(pos[0], pos[1], pos[2], pos[3]);
    }
  }

  /**
   * Same as the non-password case of paintControel2 with a strip that reaches 70 px to the left
   * and is 75 px wider.
   */
  public static void paintControel3(Graphics g, int[] pos, boolean choice) {
    if (choice)
    {
      g.setColor(6380883);
      g.fillRect(pos[0] + 2 - 70, pos[1] - 2, pos[2] - 2 + 75, pos[3] + 4);
      g.fillRect(pos[0] - 70, pos[1] - 1, pos[2] + 75, pos[3] + 3);
      g.fillRect(pos[0] + 1 - 70, pos[1] - 1, pos[2] + 75, pos[3] + 2);
      g.fillRect(pos[0] + 1 - 70, pos[1] - 1, pos[2] - 2 + 75, pos[3] + 4);
      g.setColor(pos[4]);
      g.fillRect(pos[0] - 70, pos[1] - 1, pos[2] + 75, pos[3] + 2);
      g.fillRect(pos[0] + 1 - 70, pos[1] - 2, pos[2] - 2 + 75, pos[3] + 4);
      g.setColor(16577506);
    }
    else
    {
      g.setColor(16577506);
      g.fillRect(pos[0], pos[1], pos[2], pos[3] + 1);
      g.setColor(3701151);
    }
    g.setColor(926770);
    g.drawLine(pos[0], pos[1] - 1, pos[0] + pos[2] - 1, pos[1] - 1);
    g.drawLine(pos[0] - 1, pos[1], pos[0] - 1, pos[1] + pos[3] - 1);
    g.drawLine(pos[0] + pos[2], pos[1], pos[0] + pos[2], pos[1] + pos[3] - 1);
    if (choice)
    {
      g.setColor(16577506);
      g.fillRect(pos[0], pos[1], pos[2], pos[3] + 1);
    }
    else
    {
      g.setColor(3701151);
      g.fillRect(pos[0], pos[1], pos[2], pos[3]);
    }
  }

  public static void paintFlyString(Graphics g, String text, int x, int y, int type, int anchor)
  {
    paintFlyString(g, text, x, y, type, anchor, true);
  }

  /**
   * Draws text raised by rollCur pixels and then advances rollCur by rollSpeed up to rollMax,
   * after which it restarts at 0; with speed 1 and max 20 the text rises through 21 positions.
   * Type 0 adds frame 108 behind and anchors at 4, type 5 anchors at 4, type 4 switches to font 4,
   * and every other type uses the caller's anchor. rollCur is shared by every flying string.
   */
  public static void paintFlyString(Graphics g, String text, int x, int y, int type, int anchor, boolean useUIFont)
  {
    int temp_anchor = 0;
    CFont.setFont(3);
    if (type == 0)
    {
      temp_anchor = 4;
      CGame.s_sprUi.PaintFrame(g, 108, x - 40, y - rollCur - 8, 8);
    }
    else
    {
      if (type == 5)
      {
        temp_anchor = 4;

      }
      else
      {
        if (type == 4)
        {
          CFont.setFont(4);
        }
        temp_anchor = anchor;
      }

    }

    if (useUIFont)
    {
      CFont.setFontType((byte)2);
      CFont.drawString(g, text, x, y - rollCur, temp_anchor);
    }
    else
    {
      CFont.setFontType((byte)1);
      CFont.drawString(g, text, x, y - rollCur, temp_anchor);
    }

    // The font type goes back to 1 after either path, so later CFont callers see the default type.
    CFont.setFontType((byte)1);

    if (rollCur < rollMax)
      rollCur += rollSpeed;
    else
      rollCur = 0;
    // While CGame reports the start of an HP gain (type 1) or MP gain (type 2), rollCur is forced
    // back to 1 after the step, holding the text one pixel up.
    if ((type == 1) && (CGame.getHpBegin))
    {
      rollCur = 1;
    }
    if ((type == 2) && (CGame.getMpBegin))
      rollCur = 1;
  }

  public static void PaintGradiendBorder(Graphics g, int x, int y, int w, int h, int c1, int c2, int[] line)
  {
    // h is rounded down to an even number so the side gradients split into two equal halves, e.g.
    // h 31 gives i 30 and halves of 15.
    int i = h >> 1 << 1;
    int size = 0;
    // GLLib draws through its own current Graphics, so g is set first and CGame.s_g is restored on
    // the last line for painters that rely on it.
    GLLib.SetCurrentGraphics(g);
    GLLib.DrawGradientRect(x, y, w >> 1, size, c1, c2, 8);
    GLLib.DrawGradientRect(x + (w >> 1), y, (w >> 1) + 2, size, c1, c2, 4);

    GLLib.DrawGradientRect(x, y + i, w >> 1, size, c1, c2, 8);
    GLLib.DrawGradientRect(x + (w >> 1), y + i, (w >> 1) + 2, size, c1, c2, 4);

    GLLib.DrawGradientRect(x, y, size, i >> 1, c2, c1, 16);
    GLLib.DrawGradientRect(x, y + (i >> 1), size, i >> 1, c2, c1, 32);

    GLLib.DrawGradientRect(x + w, y, size, i >> 1, c2, c1, 16);
    GLLib.DrawGradientRect(x + w, (i >> 1) + y, size, i >> 1, c2, c1, 32);

    g.setColor(-10663380);
    // Two dark outlines sit one pixel outside and one pixel inside the gradient frame, using the
    // even height i.
    g.drawRect(x - 1, y - 1, w + 2, i + 2);
    g.drawRect(x + 1, y + 1, w - 2, i - 2);

    // Each value in line is a y offset inside the frame; a separator is drawn there as a gradient
    // with dark lines one pixel above and below it.
    if (line != null)
      for (int i1 = 0; i1 < line.length; i1++)
      {
        int ww = w - 4;
        int xx = x + 1;
        GLLib.DrawGradientRect(xx, line[i1] + y, ww >> 1, size, c1, c2, 8);
        GLLib.DrawGradientRect(xx + (ww >> 1), y + line[i1], (ww >> 1) + 3, size, c1, c2, 4);
        g.setColor(-10663380);
        g.drawLine(xx, line[i1] + y - 1, xx + ww + 1, line[i1] + y - 1);
        g.drawLine(xx, line[i1] + y + 1, xx + ww + 1, line[i1] + y + 1);
      }
    GLLib.SetCurrentGraphics(CGame.s_g);
  }

  /**
   * Builds a centred panel from a list of items, 21 px per row plus 4 px of padding, at least 48
   * px wide. With w 100 and three items: h 67, x (240 - 100) >> 1 = 70 and y (320 - 67) >> 1 =
   * 126, before offset_y is added. The choice bar is 4 px narrower than the panel and sits on row
   * sel, and the row and panel rectangles are published to CGame for touch handling.
   */
  public static void paintInforBorder(Graphics g, String[] items, int offset_y, int w, int sel, boolean useLine, boolean useFourCorner, boolean useTitle)
  {
    int sL = items.length;
    int h = sL * 21 + 4;
    if (w < 48) w = 48;
    // Subtraction binds tighter than the shift, so this is (240 - w) >> 1, the left edge of a
    // horizontally centred panel.
    int x = 240 - w >> 1;
    int y = 320 - h >> 1;
    y += offset_y;
    // The title is a separate panel painted at the top and the list panel is moved 20 px down
    // below it.
    if (useTitle) {
      paintInforBorder(g, x, y, w, h + 0, true, "", true);
      y += 20;
    }
    paintInforBorder(g, x, y, w, h, false, "", true);
    if (useLine) {
      paintBorderLines(g, x, y, w, 21, sL);
    }
    int barw = w - 4;
    paintChoiceBar(g, 240 - barw >> 1, y + 1 + sel * 21, barw, 19);
    CFont.setBitMapFontTpye(g, 0, -13870883, -1);
    for (int i = 0; i < sL; i++)
    {
      CFont.setBitMapFontTpye(g, 16179625, -13032703, 4);
      CFont.drawString(g, items[i], 120, y + 3 + i * 21, 1);
    }
    // The published row area starts one pixel below the panel top and spans the whole panel height
    // h.
    CGame.setInforBorderMCoordinate(240 - barw >> 1, y + 1, barw, h);
    CGame.setInforBorderBCoordinate(x, y, w, h);

    sInforBorderLayout = 0;

    // The guide arrow is placed on the first row, one row (21 px) high.
    CGuideArrow.setCurGuideArrowPos(x, y, w, 21);
    CGuideArrow.paintNewGuideArrow(g);
  }

  /**
   * Turns string ids from string pack pack into numbered labels: all entries but the last get
   * "1.", "2." and so on, and the last one gets "0.", so ids {a, b, c} give "1.A", "2.B", "0.C".
   * Id 11 is swapped for string 17 while zone flag 2048 is set.
   */
  public static void paintInforBorder(Graphics g, int pack, int[] ids, int w, int sel, boolean useLine, boolean useFourCorner)
  {
    int sL = ids.length;
    String[] ss = new String[sL];
    for (int i = 0; i < sL; i++)
    {
      if ((ids[i] == 11) && (CGame.IsZoneFlagHas(2048)))
      {
        ss[i] = CGame.getString(pack, 17);
      }
      else {
        ss[i] = CGame.getString(pack, ids[i]);
      }
      ss[i] = (i == sL - 1 ? "0." + ss[i] : new StringBuilder().append(i + 1).append(".").append(ss[i]).toString());
    }
    paintInforBorder(g, ss, w, sel, useLine, useFourCorner);
  }

  public static void paintInforBorder(Graphics g, String[] items, int w, int sel, boolean useLine, boolean useFourCorner)
  {
    paintInforBorder(g, items, 0, w, sel, useLine, useFourCorner, false);
  }

  public static void paintInforBorder(Graphics g, String text, String[] selString, int sel, int w, boolean useTitle, String title, boolean useFourCorner, boolean useAlpha)
  {
    paintInforBorder(g, text, selString, sel, w, useTitle, title, useFourCorner, useAlpha, false, false, false);
  }

  /**
   * Lays out a centred dialog from top to bottom: optional title bar, optional item row with icon
   * and name, wrapped text, optional label selector, and option rows pinned to the bottom.
   * selString must not be null, but it may be empty, in which case no choice bar or row lines
   * appear. The height is computed first, at least 48x64, and the option, label and panel
   * rectangles are published to CGame at the end.
   */
  public static void paintInforBorder(Graphics g, CItem item, String text, String[] selString, int sel, String[] labelString, int labelIdx, int w, boolean useTitle, String title, boolean useFourCorner, boolean useAlpha, boolean panelStyle, boolean upperArrow, boolean downArrow)
  {
    int sL = selString.length;
    boolean toPaintSelectBar = false;
    boolean bHasLRArrow = false;
    if ((selString == null) || (sL <= 0)) toPaintSelectBar = false; else
      toPaintSelectBar = true;
    if ((labelString == null) || (labelString.length <= 0)) bHasLRArrow = false; else
      bHasLRArrow = true;
    // Only non-null options count towards the option height, so null entries shrink the panel
    // while the loops below still walk the whole array.
    int selCount = 0;
    int menuH = 0;
    if (toPaintSelectBar)
    {
      for (int i = 0; i < sL; i++)
      {
        if (selString[i] != null)
          selCount++;
      }
      menuH = selCount * 21;
    }
    // A label selector sets the option area to one row per option plus one row for the labels,
    // replacing the count of non-null entries.
    if ((labelString != null) && (labelString.length > 0))
    {
      menuH = (sL + 1) * 21;
    }
    int h = 0;
    // With text the height is the wrapped line count times the line height plus 15, plus 21 for a
    // title and 5 of margin. Without text three rows are reserved, four with a title, and one more
    // while CGame.isShowDOD is set. With no text, no title and two options: 42 + 3 * 21 = 105, so
    // y = (320 - 105) >> 1 = 107.
    if ((text != null) && (text.trim().length() > 0))
    {
      int htext = FontSprite.WraptextB(text, w - 20, 0)[0] * (CFont.getStringHight(text) + 1) + 15;
      h = (useTitle ? 1 : 0) * 21 + (htext + menuH);

      h += 5;
    } else if (CGame.isShowDOD) {
      int i = useTitle ? 1 : 0;
      i += 4;
      h = menuH + i * 21;
    } else {
      int i = useTitle ? 1 : 0;
      i += 3;
      h = menuH + i * 21;
    }

    // The item row adds 16 px, and the text below it is moved down by the same 16 px.
    if (item != null) {
      h += 16;
    }

    if (w < 48) w = 48;
    if (h < 64) h = 64;
    int x = 240 - w >> 1;
    int y = 320 - h >> 1;
    int cw = w - 4;
    paintInforBorder(g, x, y, w, h, useTitle, title, useFourCorner, useAlpha);

    if (item != null)
    {
      // The icon sits at y + 23, horizontally at (240 - cw + 10) >> 1, which is 5 px inside the
      // inner width cw.
      int itemX = 240 - cw + 10 >> 1;

      int itemY = y + 13 + 10;

      CItem.PaintIcon(g, itemX, itemY, item.m_ViewId, item.m_ColorPalette, 1, false, false, -1);

      // The name is wrapped in quality markers built from m_Quality, and "+n" follows when
      // m_IncreaseLv is above 0.
      String str = "^" + (int) item.m_Quality + item.m_Name + "^" + (int) item.m_Quality;
      if (item.m_IncreaseLv > 0)
      {
        str = new StringBuilder().append(str).append("+").append(item.m_IncreaseLv).toString();
      }

      String jobs = CGame.getString(0, Config.JOBStr[item.m_Job]);
      String lvs = new StringBuilder().append(item.m_UseMinLv).append(CGame.getNString(321)).toString();
      // Items of type 1 also show the job and the minimum level. The job goes into ^r markers when
      // it matches neither the main character's job nor job 4, and the level goes into ^r markers
      // when it is above the main character's level; pet equipment skips the job and never marks
      // the level.
      if (item.m_Type == 1)
      {
        if (!item.isPetEquip())
        {
          if ((item.m_Job == CGame.s_MainChar.m_Job) || (item.m_Job == 4))
          {
            str = new StringBuilder().append(str).append(" ").append(jobs).toString();
          }
          else str = new StringBuilder().append(str).append(" ^r").append(jobs).append("^r").toString();

        }

        if ((item.m_UseMinLv > CGame.s_MainChar.m_Level) && (!item.isPetEquip()))
          str = new StringBuilder().append(str).append("^r").append(lvs).append("^r").toString();
        else {
          str = new StringBuilder().append(str).append(lvs).toString();
        }
      }
      str = str.trim();

      CFont.setBitMapFontTpye(g, 16179625, 0, -1);
      DrawPageRollRToL(g, str, CFont.getStringWidth(str), itemX, itemY, w, 14, false);
    }

    if ((text != null) && (text.trim().length() > 0))
    {
      CFont.setBitMapFontTpye(g, 16179625, -13870883, -1);

      int[] wrappedFormat = FontSprite.WraptextB(text, w - 20, 0);

      // Text without a title that wraps to more than one line starts 10 px higher, so the extra
      // line fits above the options.
      int infoY = y + 13 + 10 - ((useTitle) || (wrappedFormat[0] <= 1) ? 0 : 10);
      if (item != null)
      {
        infoY += 16;
      }

      FontSprite.DrawPageB(g, text, wrappedFormat, (240 - w >> 1) + 10, infoY, 0, h, 20, false, false);
    }

    // Option rows are stacked upwards from the panel bottom, selCount rows of 21 px, so the first
    // option starts at y + h - selCount * 21.
    if (toPaintSelectBar)
    {
      if (!panelStyle)
      {
        paintBorderLines(g, x, y + h - selCount * 21 + 0, w, 19, sL);
      }
      paintChoiceBar(g, 240 - cw >> 1, y + h - selCount * 21 + sel * 21, cw, 19);
    }
    CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
    // Plain style centres each option at x 120 with anchor 3; panel style aligns it left at the
    // inner edge with anchor 6.
    for (int i = 0; i < sL; i++)
    {
      if (!panelStyle)
      {
        CFont.drawString(g, selString[i], 120, y + h - selCount * 21 + 10 + i * 21, 3);
      }
      else
      {
        CFont.drawString(g, selString[i], 240 - cw + 10 >> 1, y + h - selCount * 21 + 10 + i * 21, 6);
      }

    }

    if (!panelStyle)
      CGuideArrow.setCurGuideArrowPos(120, y + h - selCount * 21 + 10 + 0, -1, 21);
    else
      CGuideArrow.setCurGuideArrowPos(240 - cw + 10 >> 1, y + h - selCount * 21 + 10 + 0, -1, 21);
    CGuideArrow.paintNewGuideArrow(g);

    // The label row sits one row above the first option, 5 px above that row's text line.
    int labelHeight = y + h - (selCount + 1) * 21 + 10 - 5;
    if (bHasLRArrow)
    {
      CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);

      // Both neighbours wrap around: with three labels and labelIdx 0, the previous index is (0 -
      // 1 + 3) % 3 = 2 and the next is 1.
      int preLabelIndex = (labelIdx - 1 + labelString.length) % labelString.length;
      int nextLabelIndex = (labelIdx + 1 + labelString.length) % labelString.length;

      int xOffSet = 120;

      CFont.drawString(g, labelString[labelIdx], xOffSet, labelHeight, 3);
      g.setColor(7035466);
      // The neighbours are drawn beside the current label, half its width plus one character
      // height away on each side, anchored right (10) and left (6).
      CFont.drawString(g, labelString[preLabelIndex], xOffSet - ((CFont.getStringWidth(labelString[labelIdx]) >> 1) + CFont.sBitMapCharHight), labelHeight, 10);

      CFont.drawString(g, labelString[nextLabelIndex], (CFont.getStringWidth(labelString[labelIdx]) >> 1) + CFont.sBitMapCharHight + xOffSet, labelHeight, 6);

      CGame.arraw1.update();
      // The left arrow sits at x 25 and the right one at 240 - 25 - 19 = 196, both 7 px above the
      // label line.
      CGame.arraw1.draw(g, 25, labelHeight - 10 + 3, 0, 0);
      CGame.selectArraw1.update();
      CGame.selectArraw1.draw(g, 240 - 25 - 19, labelHeight - 10 + 3, 0, 0);
    }
    // The up arrow marks the top of the option area and the down arrow a point one row per array
    // entry below it.
    if ((upperArrow) || (downArrow))
    {
      CGame.arraw_UpDown.update();

      if (upperArrow) CGame.arraw_UpDown.draw(g, 110, y + h - selCount * 21, 2, 0);
      if (downArrow) CGame.arraw_UpDown.draw(g, 110, y + h - selCount * 21 + selString.length * 21, 0, 0);

    }

    // The published option area spans sL rows, one per array entry, null entries included.
    CGame.setInforBorderMCoordinate((240 - cw >> 1) + 0, y + h - selCount * 21 + 0, cw + 0, sL * 21 + 0);
    CGame.setInforBorderBCoordinate(x, y, w, h);
    CGame.setInforBorderHasLRArrow(bHasLRArrow, labelHeight - 10 + 3, labelHeight - 10 + 3);
  }

  public static void paintInforBorder(Graphics g, String text, String[] selString, int sel, int w, boolean useTitle, String title, boolean useFourCorner, boolean useAlpha, boolean panelStyle, boolean upperArrow, boolean downArrow)
  {
    paintInforBorder(g, null, text, selString, sel, null, 0, w, useTitle, title, useFourCorner, useAlpha, panelStyle, upperArrow, downArrow);
  }

  public static void paintInforBorder(Graphics g, String text, String[] selString, int sel, int w, boolean useTitle, String title, boolean useFourCorner)
  {
    sInforBorderLayout = 0;
    paintInforBorder(g, text, selString, sel, w, useTitle, title, useFourCorner, true);
  }

  public static void paintInforBorder(Graphics g, String text, int[] selOption, int sel, int w, boolean useTitle, String title, boolean useFourCorner)
  {
    sInforBorderLayout = 0;
    int selL = selOption.length;
    String[] selString = new String[selL];
    for (int i = 0; i < selL; i++)
    {
      selString[i] = CGame.getString(0, selOption[i]);
    }
    paintInforBorder(g, text, selString, sel, w, useTitle, title, useFourCorner, true);
  }

  public static void paintInforBorder(Graphics g, int x, int y, int w, int h, boolean useTitle, String title, boolean useFourCorner, boolean useAlpha, int[] lines)
  {
    paintInforBorder(g, x, y, w, h, useTitle, title, useFourCorner, useAlpha, lines, -1207959552);
  }

  /**
   * Base panel painter: resets the clip to the full screen, fills the box translucent in alCol (or
   * opaque with colour 0 when useAlpha is false), draws the cornered outline with corner frame
   * 200, and paints a 21 px title bar inset by one pixel when useTitle is set. The box is always
   * published to CGame.
   */
  public static void paintInforBorder(Graphics g, int x, int y, int w, int h, boolean useTitle, String title, boolean useFourCorner, boolean useAlpha, int[] lines, int alCol)
  {
    g.setClip(0, 0, 240, 320);

    if (useAlpha)
    {
      GLLib.AlphaRect_SetColor(alCol);
      GLLib.AlphaRect_Draw(g, x, y, w, h);
    }
    else
    {
      g.setColor(0);
      g.fillRect(x, y, w, h);
    }
    PaintRectWithCorner(g, x, y, w, h, 200, false, -1);

    if (useTitle)
    {
      PaintBarWithTexture(g, x + 1, y + 1, w - 2, 21, title);
    }
    CGame.setInforBorderBCoordinate(x, y, w, h);
  }

  public static void paintInforBorder(Graphics g, int x, int y, int w, int h, boolean useTitle, String title, boolean useFourCorner)
  {
    paintInforBorder(g, x, y, w, h, useTitle, title, useFourCorner, true);
  }

  public static void paintInforBorder(Graphics g, int x, int y, int w, int h, boolean useTitle, String title, boolean useFourCorner, boolean useAlpha)
  {
    paintInforBorder(g, x, y, w, h, useTitle, title, useFourCorner, useAlpha, null);
  }

  /**
   * Centred text panel at least 48x64; the text wraps to w - 28. With a title it starts 25 px
   * below the top with anchor 1; without one it is centred on the screen point (120, 160) with
   * anchor 3, which is also the panel centre.
   */
  public static void paintInforBorder(Graphics g, String text, int w, int h, boolean useTitle, String title, boolean useFourCorner)
  {
    if (w < 48) w = 48;
    if (h < 64) h = 64;
    int x = 240 - w >> 1;
    int y = 320 - h >> 1;
    paintInforBorder(g, x, y, w, h, useTitle, title, useFourCorner);
    CFont.setBitMapFontTpye(g, 16179625, -13870883, -1);
    if (useTitle)
      FontSprite.DrawPageB(g, text, FontSprite.WraptextB(text, w - 28, 0), 120, y + 25, 0, h, 1, false);
    else
      FontSprite.DrawPageB(g, text, FontSprite.WraptextB(text, w - 28, 0), 120, 160, 0, h, 3, false);
  }

  /**
   * The bar is widened by 3 px on each side so the corner frames sit outside the text, and the
   * title is drawn as a right-to-left marquee at y + 5.
   */
  public static void PaintBarWithTexture(Graphics g, int x, int y, int w, int h, String text)
  {
    PaintRectWithCorner(g, x - 3, y, w + 6, h, 200, true, -1476395008);
    g.setClip(0, 0, 240, 320);

    CFont.setBitMapFontTpye(g, -597591, -10663380, 4);
    DrawPageRollRToL(g, text, CFont.getStringWidth(text), x, y + 5, w, h, false);
  }

  /**
   * Draws len horizontal lines h pixels apart, inset 3 px at each end; the first line lies on y
   * itself.
   */
  public static void paintBorderLines(Graphics g, int x, int y, int w, int h, int len)
  {
    g.setColor(7035466);
    for (int i = 0; i < len; i++)
    {
      g.drawLine(x + 3, y + 0 + i * h, x + w - 3, y + 0 + i * h);
    }
  }

  /**
   * Returns the index of the first tab whose touch area holds the pointer, or -1. Layout 4 stacks
   * tabs vertically and 16 places them side by side; any other layout leaves the area at zero
   * size. Tabs before the selected one move by one space and the selected tab's area is one space
   * longer. With tab_W 40, space 2 and selTab 1: tab 0 spans x+2 for 42 px, tab 1 x+42 for 44 px,
   * tab 2 x+84 for 42 px.
   */
  public static int UpdateTableBorder(int tabFrame, int x, int y, int w, int h, int space, int selTab, int total, String[] tabName, int layout)
  {
    int ActiveIndex = -1;
    int tab_W = CGame.s_sprUi.GetFrameWidth(tabFrame);
    int tab_H = CGame.s_sprUi.GetFrameHeight(tabFrame);
    int[] TouchRect = new int[4];
    for (int i = 0; i < total; i++)
    {
      if (layout == 4)
      {
        if (selTab < i)
        {
          TouchRect[0] = x;
          TouchRect[1] = ((tab_H + space) * i + y);
          TouchRect[2] = tab_W;
          TouchRect[3] = (tab_H + space);
        }
        else if (selTab == i)
        {
          TouchRect[0] = x;
          TouchRect[1] = ((tab_H + space) * i + y);
          TouchRect[2] = tab_W;
          TouchRect[3] = (tab_H + space + space);
        }
        else if (selTab > i)
        {
          TouchRect[0] = x;
          TouchRect[1] = (y + space + (tab_H + space) * i);
          TouchRect[2] = tab_W;
          TouchRect[3] = (tab_H + space);
        }
      }
      else if (layout == 16)
      {
        if (selTab < i)
        {
          TouchRect[0] = ((tab_W + space) * i + x);
          TouchRect[1] = y;
          TouchRect[2] = (tab_W + space);
          TouchRect[3] = tab_H;
        }
        else if (selTab == i)
        {
          TouchRect[0] = ((tab_W + space) * i + x);
          TouchRect[1] = y;
          TouchRect[2] = (tab_W + space + space);
          TouchRect[3] = tab_H;
        }
        else if (selTab > i)
        {
          TouchRect[0] = (x + space + (tab_W + space) * i);
          TouchRect[1] = y;
          TouchRect[2] = (tab_W + space);
          TouchRect[3] = tab_H;
        }

      }

      // Tab areas can overlap by one space, e.g. tab 1 and tab 2 above between x+84 and x+86; the
      // loop stops at the first match, so the lower index wins.
      if (CGame.pointerInRect(CGame.s_pointerX, CGame.s_pointerY, TouchRect[0], TouchRect[1], TouchRect[2], TouchRect[3]))
      {
        ActiveIndex = i;
        break;
      }
    }
    return ActiveIndex;
  }

  public static void PaintTabBorder(Graphics g, int tabFrame, int x, int y, int space, int selTab, String[] tabName, int layout, boolean isActive)
  {
    PaintTabBorder(g, tabFrame, x, y, space, tabName.length, selTab, tabName, layout, isActive);
  }

  /**
   * Shows at most maxShow tabs. Once selTab passes the window the window slides so the selected
   * tab is last: with maxShow 3 and selTab 4 the visible tabs are 2, 3 and 4. Selected tabs use
   * frame tabFrame + 1, and each tab is placed space + i * (size + space) from the origin along
   * the layout axis.
   */
  public static void PaintTabBorder(Graphics g, int tabFrame, int x, int y, int space, int maxShow, int selTab, String[] tabName, int layout, boolean isActive)
  {
    int tab_W = CGame.s_sprUi.GetFrameWidth(tabFrame);
    int tab_H = CGame.s_sprUi.GetFrameHeight(tabFrame);
    int tabNum = tabName.length;
    if (tabName.length < maxShow) maxShow = tabName.length;
    if (layout == 4)
    {
      for (int i = 0; i < maxShow; i++)
      {
        int k = i;
        if (selTab >= maxShow)
        {
          k = selTab + 1 + i - maxShow;
        }

        CGame.s_sprUi.PaintFrame(g, k == selTab ? tabFrame + 1 : tabFrame, x, i * tab_H + ((i + 1) * space + y), 0);
        CFont.setBitMapFontTpye(g, 16777215, 16773327, 0);
        CFont.drawString(g, tabName[k], (tab_W >> 1) + x, (i + 1) * space + y + i * tab_H + (tab_H >> 1), 3);
      }
    }
    else if (layout == 16)
    {
      // Arrow frames come from animation 3 and change every four game frames, since the frame
      // counter is shifted right by 2.
      int currenFrame = (CGame.s_game_currentFrameNB >> 2) % CGame.s_sprUi.GetAFrames(3);
      for (int i = 0; i < maxShow; i++)
      {
        int k = i;
        // Arrows appear only while some tabs are hidden: the right one while tabs follow the
        // selection, the left one once the selection is past the first tab.
        if (maxShow < tabNum)
        {
          if (selTab >= maxShow)
          {
            k = selTab + 1 + i - maxShow;
          }
          if (selTab < tabNum - 1)
            CGame.s_sprUi.PaintAFrame(g, 3, currenFrame, maxShow * tab_W + ((maxShow + 2) * space + x), y + (tab_H >> 3), 1);
          if (selTab > 0) {
            CGame.s_sprUi.PaintAFrame(g, 3, currenFrame, x - space, y + (tab_H >> 3), 0);
          }
        }
        CGame.s_sprUi.PaintFrame(g, k == selTab ? tabFrame + 1 : tabFrame, (i + 1) * space + x + i * tab_W, y, 0);
        CFont.setBitMapFontTpye(g, 16777215, 16773327, 0);
        CFont.drawString(g, tabName[k], (i + 1) * space + x + i * tab_W + (tab_W >> 1), (tab_H >> 1) + y, 3);
      }
    }

    CGuideArrow.setCurGuideModID(1010);
    CGuideArrow.setCurGuideArrowPos(x, y, tab_W, tab_H);
    CGuideArrow.paintNewGuideArrow(g);
  }

  /**
   * Slides a window of maxShow tabs over tabName so that selTab stays visible, then paints the
   * window and its arrows with the panel painter below. The loop moves index one step per pass
   * towards the selection: with six tabs, maxShow 3 and selTab 4, index goes 1, 2 and stays at 2,
   * which shows tabs 2..4 with the selected one in slot 2.
   */
  public static void PaintTabBorder(Graphics g, int tabFrame, int x, int y, int w, int h, int space, int maxShow, int selTab, String[] tabName, int layout)
  {
    int index = 0;
    int len = tabName.length;
    if (maxShow < tabName.length)
    {
      String[] tabNameShow = new String[maxShow];
      int i;
      for (i = 0; i < len; i++)
      {
        if ((selTab > index + maxShow - 1) && (selTab <= len))
        {
          index++;
        }
        else if ((selTab < index) && (index > 0)) {
          index--;
        }
      }
      for (i = 0; i < maxShow; i++)
      {
        tabNameShow[i] = tabName[(index + i)];
      }

      // The panel painter gets the selected tab as a position inside the window, not as an index
      // into tabName.
      int selTabShow = selTab - index;
      PaintTabBorder(g, tabFrame, x, y, w, h, space, selTabShow, tabNameShow, layout);
    }
    else
    {
      PaintTabBorder(g, tabFrame, x, y, w, h, space, selTab, tabName, layout);
    }
    int currenFrame = (CGame.s_game_currentFrameNB >> 2) % CGame.s_sprUi.GetAFrames(3);
    int tab_H = CGame.s_sprUi.GetFrameHeight(tabFrame);
    int tab_W = CGame.s_sprUi.GetFrameWidth(tabFrame);
    // Arrows appear when tabs exist before the window, or past its last slot.
    if (index > 0)
      CGame.s_sprUi.PaintAFrame(g, 3, currenFrame, x - space, y + (tab_H >> 3), 0);
    if (len > index + maxShow) {
      CGame.s_sprUi.PaintAFrame(g, 3, currenFrame, maxShow * tab_W + ((maxShow + 2) * space + x), y + (tab_H >> 3), 1);
    }
  }

  /**
   * Draws the panel body and a tab strip on one of its sides: 16 puts tabs on top with the body
   * below them, 32 puts tabs along the bottom, 4 on the left with the body to their right, 8 on
   * the right. A null tabName draws the body with no tabs. Other layout values draw nothing.
   */
  public static void PaintTabBorder(Graphics g, int tabFrame, int x, int y, int w, int h, int space, int selTab, String[] tabName, int layout)
  {
    int tab_W = CGame.s_sprUi.GetFrameWidth(tabFrame);
    int tab_H = CGame.s_sprUi.GetFrameHeight(tabFrame);
    int tabNum = 0;
    if (tabName != null) tabNum = tabName.length;

    if (layout == 16)
    {
      paintInforBorder(g, x, y + tab_H, w, h - tab_H, false, "", false);

      CFont.setBitMapFontTpye(g, -5041, 16179625, -1);
      for (int i = 0; i < tabNum; i++)
      {
        CGame.s_sprUi.PaintFrame(g, i == selTab ? tabFrame + 1 : tabFrame, i * tab_W + ((i + 1) * space + x), y, 0);
        CFont.drawString(g, tabName[i], (i + 1) * space + x + i * tab_W + (tab_W >> 1), (tab_H >> 1) + y, 3);
      }

    }
    else if (layout == 32)
    {
      // For tabs along the bottom the body is shortened by the tab height plus one pixel and the
      // frames are drawn at y + h with flag 2.
      paintInforBorder(g, x, y, w, h - tab_H - 1, false, "", false);
      CFont.setBitMapFontTpye(g, -5041, 16179625, -1);
      for (int i = 0; i < tabNum; i++)
      {
        CGame.s_sprUi.PaintFrame(g, i == selTab ? tabFrame + 1 : tabFrame, i * tab_W + ((i + 1) * space + x), y + h, 2);
        CFont.drawString(g, tabName[i], (i + 1) * space + x + i * tab_W + (tab_W >> 1), y + h - tab_H + (tab_H >> 1), 3);
      }
    }
    else if (layout == 4)
    {
      paintInforBorder(g, x + tab_W, y, w - tab_W, h, false, "", false);
      CFont.setBitMapFontTpye(g, -5041, 16179625, -1);
      for (int i = 0; i < tabNum; i++)
      {
        CGame.s_sprUi.PaintFrame(g, i == selTab ? tabFrame + 1 : tabFrame, x, (i + 1) * space + y + i * tab_H, 0);
        CFont.drawString(g, tabName[i], (tab_W >> 1) + x, (i + 1) * space + y + i * tab_H + (tab_H >> 1), 3);
      }
    }
    else if (layout == 8)
    {
      // For tabs on the right the body is narrowed by the tab width plus one pixel and the frames
      // are drawn from x + w with flag 1.
      paintInforBorder(g, x, y, w - tab_W - 1, h, false, "", false);
      CFont.setBitMapFontTpye(g, -5041, 16179625, -1);
      for (int i = 0; i < tabNum; i++)
      {
        CGame.s_sprUi.PaintFrame(g, i == selTab ? tabFrame + 1 : tabFrame, x + w, i * tab_H + ((i + 1) * space + y), 1);
        CFont.drawString(g, tabName[i], x + w - (tab_W >> 1), (i + 1) * space + y + i * tab_H + (tab_H >> 1), 3);
      }
    }
  }

  /**
   * Tabs are laid out left to right from x + fs, each as wide as its text plus 6 px and separated
   * by ts. The selected tab is outlined together with the body, whose top edge leaves a gap under
   * that tab so the tab opens into the body. The body is outlined only while sel names one of the
   * tabs. Unselected tabs get a gradient fill and a lighter three-sided outline.
   */
  public static void paintTabBorder(Graphics g, int x, int y, int bw, int bh, int th, int ts, int fs, int sel, int[] tabName)
  {
    int tn = tabName.length;
    int tx = x + fs;
    int otw = 0;
    for (int i = 0; i < tn; i++)
    {
      // Tab widths depend on the text, so otw collects width plus spacing to place the next tab.
      int tw = CFont.getStringWidth(CGame.getString(0, tabName[i])) + 6;
      if (i == sel)
      {
        g.setColor(16702595);
        g.drawLine(tx + otw, y, tx + otw + tw, y);
        g.drawLine(tx + otw, y, tx + otw, y + th);
        g.drawLine(tx + otw + tw, y, tx + otw + tw, y + th);
        g.drawLine(x, y + th, tx + otw, y + th);
        g.drawLine(tx + otw + tw, y + th, x + bw, y + th);
        g.drawLine(x, y + th + bh, x + bw, y + th + bh);
        g.drawLine(x, y + th, x, y + th + bh);
        g.drawLine(x + bw, y + th, x + bw, y + th + bh);
        CFont.setBitMapFontTpye(g, -9080, -13032703, 4);
      }
      else
      {
        GLLib.SetCurrentGraphics(g);
        GLLib.DrawGradientRect(tx + otw, y + 2, tw, th - 2, 1512467, 2953219, 16);
        GLLib.SetCurrentGraphics(CGame.s_g);
        g.setColor(6968095);
        g.drawLine(tx + otw, y + 1, tx + otw + tw, y + 1);
        g.drawLine(tx + otw, y + 1, tx + otw, y + th - 1);
        g.drawLine(tx + otw + tw, y + 1, tx + otw + tw, y + th - 1);
        CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 6902561, -13032703, -1);
      }
      CFont.drawString(g, CGame.getString(0, tabName[i]), tx + otw + 3, y + 5, 0);
      otw += (ts + tw);
    }
  }

  /**
   * Same layout as the id-based overload, using the names directly as labels.
   */
  public static void paintTabBorder(Graphics g, int x, int y, int bw, int bh, int th, int ts, int fs, int sel, String[] tabName)
  {
    int tn = tabName.length;
    int tx = x + fs;
    int otw = 0;
    for (int i = 0; i < tn; i++)
    {
      int tw = CFont.getStringWidth(tabName[i]) + 6;
      if (i == sel)
      {
        g.setColor(16702595);
        g.drawLine(tx + otw, y, tx + otw + tw, y);
        g.drawLine(tx + otw, y, tx + otw, y + th);
        g.drawLine(tx + otw + tw, y, tx + otw + tw, y + th);
        g.drawLine(x, y + th, tx + otw, y + th);
        g.drawLine(tx + otw + tw, y + th, x + bw, y + th);
        g.drawLine(x, y + th + bh, x + bw, y + th + bh);
        g.drawLine(x, y + th, x, y + th + bh);
        g.drawLine(x + bw, y + th, x + bw, y + th + bh);
        CFont.setBitMapFontTpye(g, -9080, -13032703, 4);
      }
      else
      {
        GLLib.SetCurrentGraphics(g);
        GLLib.DrawGradientRect(tx + otw, y + 2, tw, th - 2, 1512467, 2953219, 16);
        GLLib.SetCurrentGraphics(CGame.s_g);
        g.setColor(6968095);
        g.drawLine(tx + otw, y + 1, tx + otw + tw, y + 1);
        g.drawLine(tx + otw, y + 1, tx + otw, y + th - 1);
        g.drawLine(tx + otw + tw, y + 1, tx + otw + tw, y + th - 1);
        CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 6902561, -13032703, -1);
      }
      CFont.drawString(g, tabName[i], tx + otw + 3, y + 5, 0);
      otw += (ts + tw);
    }
  }

  /**
   * Same tab and body outlines with a fixed tab width tw for tn tabs and no labels.
   */
  public static void paintTabBorder(Graphics g, int x, int y, int bw, int bh, int tw, int th, int ts, int fs, int sel, int tn)
  {
    int tx = x + fs;
    int otw = 0;
    for (int i = 0; i < tn; i++)
    {
      if (i == sel)
      {
        g.setColor(16702595);
        g.drawLine(tx + otw, y, tx + otw + tw, y);
        g.drawLine(tx + otw, y, tx + otw, y + th);
        g.drawLine(tx + otw + tw, y, tx + otw + tw, y + th);
        g.drawLine(x, y + th, tx + otw, y + th);
        g.drawLine(tx + otw + tw, y + th, x + bw, y + th);
        g.drawLine(x, y + th + bh, x + bw, y + th + bh);
        g.drawLine(x, y + th, x, y + th + bh);
        g.drawLine(x + bw, y + th, x + bw, y + th + bh);
      }
      else
      {
        GLLib.SetCurrentGraphics(g);
        GLLib.DrawGradientRect(tx + otw, y + 2, tw, th - 2, 1512467, 2953219, 16);
        GLLib.SetCurrentGraphics(CGame.s_g);
        g.setColor(6968095);
        g.drawLine(tx + otw, y + 1, tx + otw + tw, y + 1);
        g.drawLine(tx + otw, y + 1, tx + otw, y + th - 1);
        g.drawLine(tx + otw + tw, y + 1, tx + otw + tw, y + th - 1);
      }
      otw += (ts + tw);
    }
  }

  /**
   * drawRect covers w + 1 by h + 1 pixels in MIDP, so the outline reaches one pixel past the right
   * and bottom of the fill.
   */
  public static void paintBorder(Graphics g, int posX, int posY, int w, int h, int backColor, int borderColor)
  {
    g.setColor(backColor);
    g.fillRect(posX, posY, w, h);
    g.setColor(borderColor);
    g.drawRect(posX, posY, w, h);
  }

  /**
   * Repeats the geometry of the list panel (21 px per row plus 4, at least 48x64, moved 20 px down
   * when nums is 2) to place the guide animation on row chioce; -1 draws nothing. With nums 3, w
   * 100 and row 1: y 126, bar y 148, bar x (240 - 52) >> 1 = 94.
   */
  public static void paintGuideAnim(Graphics g, int nums, int w, int chioce)
  {
    if (chioce != -1)
    {
      int h = nums * 21 + 4;
      if (w < 48) w = 48;
      if (h < 64) h = 64;
      int i = 240 - w >> 1;
      int y = 320 - h >> 1;
      if (nums == 2)
      {
        y += 20;
      }
      paintChoiceBar(g, 240 - (w - 48) >> 1, chioce * 21 + (y + 1), w - 48, 19, 0);
    }
  }

  /**
   * Any flag other than -1 draws the animated guide arrow 15 px above posY and ignores w and h; -1
   * draws the cornered selection bar instead.
   */
  public static void paintChoiceBar(Graphics g, int posX, int posY, int w, int h, int flag)
  {
    if (flag != -1)
    {
      CGame.guideArrow.update();
      CGame.guideArrow.draw(g, posX, posY - 15, 0, 0);
    }
    else
    {
      PaintRectWithCorner(g, posX, posY, w, h, -1, 1644306, 1640201, 9668973, 5658709, false, -1738007531);
    }
  }

  public static void paintChoiceBarBG(Graphics g, int posX, int posY, int w, int h)
  {
    g.setColor(65535);
    g.drawRect(posX, posY, w, h);
    g.drawRect(posX + 2, posY + 2, w - 4, h - 4);
    g.setColor(16764549);
    g.drawRect(posX + 1, posY + 1, w - 2, h - 2);
  }

  /**
   * The bar's y is saved in CGame.sMultiChooseBarY before it is painted, so other code can read
   * where the last selection was drawn.
   */
  public static void paintChoiceBar(Graphics g, int posX, int posY, int w, int h)
  {
    CGame.sMultiChooseBarY = posY;
    paintChoiceBar(g, posX, posY, w, h, -1);
  }

  public static void paintChoiceBar(Graphics g, int posX, int posY, int w, int h, boolean IsSelect)
  {
    if (IsSelect)
      paintChoiceBar(g, posX, posY, w, h);
    else
      paintChoice(g, posX, posY, w, h);
  }

  public static void paintChoice(Graphics g, int posX, int posY, int w, int h)
  {
    g.setColor(-1737949419);
    g.drawRoundRect(posX, posY, w, h, 10, 10);
  }

  public static void paintScrollBar(Graphics g, int x, int y, int w, int h, int rowNum, int listSize)
  {
    paintScrollBar(g, x, y, w, h, rowNum, listSize, false);
  }

  /**
   * Draws a triple outline and places thumb frame 59 at y + h * rowNum / listSize, kept inside the
   * track. With h 60, listSize 6 and a 10 px thumb, row 2 lands at 20, while row 5 gives 50, which
   * would reach the bottom, so it becomes 60 - 10 = 50. A list of one item or fewer keeps the
   * thumb at the top.
   */
  public static void paintScrollBar(Graphics g, int x, int y, int w, int h, int rowNum, int listSize, boolean isGray)
  {
    g.setColor(-10663380);
    g.drawRect(x, y, w, h);
    g.setColor(-597591);
    g.drawRect(x + 1, y + 1, w - 2, h - 2);
    g.setColor(-10663380);
    g.drawRect(x + 2, y + 2, w - 4, h - 4);
    int temp_Y = 0;
    int fh = CGame.s_sprUi.GetFrameHeight(59);
    if (listSize > 1) {
      temp_Y = h * rowNum / listSize;
    }
    // Palette 1 greys the thumb; palette 0 is restored after painting so later frames are not
    // tinted.
    if (isGray)
      CGame.s_sprUi.SetCurrentPalette(1);
    else {
      CGame.s_sprUi.SetCurrentPalette(0);
    }
    if (temp_Y + fh >= h) temp_Y = h - fh;
    CGame.s_sprUi.PaintFrame(g, 59, x, y + temp_Y, 0);
    CGame.s_sprUi.SetCurrentPalette(0);
  }

  public static void paintMiddleFrame(Graphics g)
  {
    CGame.s_sprUi.PaintFrame(g, 79, 0, 0, 0);
  }

  /**
   * Numbers use font 2 with anchor 8, and the font type is reset to 1 afterwards.
   */
  public static void paintGoodsNum(Graphics g, int x, int y, int num)
  {
    CFont.setFont(2);
    CFont.drawString(g, new StringBuilder().append(num).toString(), x, y, 8);
    CFont.setFontType((byte)1);
  }

  public static void paintAlphaFrame(Graphics g, int x, int y, ASprite spr, int frameIndex, int alpha, int flag)
  {
    spr.PaintFrameBlended(g, frameIndex, x, y, flag, alpha);
  }

  public static void paintGold(Graphics g, int gold, int type)
  {
    paintGold(g, gold, type, 65, 257, 100, true, false);
  }

  public static void paintGold(Graphics g, int gold, int type, int x, int y, int w, boolean needBg, boolean isSeled)
  {
    paintGold(g, gold, type, x, y, w, needBg, isSeled, true);
  }

  /**
   * Maps a type code to its label and sprite frame: the label comes from HUOBI_STR when the code
   * is in range, and the frame is code + 44, except that codes 14 and 15 are brought down to 13,
   * so both use frame 57.
   */
  public static void paintGold(Graphics g, int gold, int type, int x, int y, int w, boolean needBg, boolean isSeled, boolean useTitle)
  {
    String goldTypeS = "";
    if ((type >= 0) && (type < HUOBI_STR.length))
      goldTypeS = HUOBI_STR[type];
    if (type == 14)
      type--;
    else if (type == 15) {
      type -= 2;
    }
    paintGold(g, gold, type + 44, goldTypeS, x, y, w, needBg, isSeled, useTitle);
  }

  /**
   * frame below 0 draws no icon and leaves no space for one; otherwise the gap is frame 44's width
   * plus 5 for every frame. With a background the name can go first and the value goes into a text
   * bar of width w minus the name width; without one the icon sits 36 px left of x and the number
   * follows at x + ofx.
   */
  public static void paintGold(Graphics g, int gold, int frame, String name, int x, int y, int w, boolean needBg, boolean isSeled, boolean useTitle)
  {
    int ofx = 0;
    if (frame >= 0)
    {
      ofx = CGame.s_sprUi.GetFrameWidth(44) + 5;
    }
    if (needBg)
    {
      CFont.setBitMapFontTpye(g, 16179625, -16777216, -1);
      int addW = CFont.getStringWidth(name);
      int offset = 0;
      // The bar moves right by the name width only when the name is shown, but its width loses the
      // name width in both cases.
      if (useTitle)
      {
        CFont.drawString(g, name, x + 1, y + 3, 20);
        offset = addW;
      }
      PaintTextBar(g, x + offset, y, w - addW, 18, ofx, "", new StringBuilder().append(gold).toString(), isSeled);
      if (frame >= 0)
      {
        CGame.s_sprUi.PaintFrame(g, frame, x + offset + 2, y + 3, 0);
      }
    }
    else
    {
      if (frame >= 0)
      {
        CGame.s_sprUi.PaintFrame(g, frame, x - 36, y + 2, 0);
      }
      CFont.setBitMapFontTpye(g, 16179625, 0, -1);
      CFont.drawString(g, new StringBuilder().append(gold).toString(), x + ofx, y + 0 + 2, 0);
    }
  }

  public static void paintShopGold(Graphics g, int gold, int x, int y, int w, boolean needBg, boolean isSeled, boolean useTitle)
  {
    paintGold(g, gold, CGame.s_StatePackageGoldIcon, CGame.s_StatePackageGoldName, x, y, w, needBg, isSeled, useTitle);
  }

  /**
   * Draws cell backgrounds on a 20 px grid, lineSize cells per row. With openNum -1 every cell is
   * drawn; otherwise drawing stops at the first cell whose absolute index reaches openNum. With
   * lineSize 5, roleRowIndex 2 and openNum 12, cells 10 and 11 (i 0 and 1) are drawn and the
   * method returns.
   */
  public static void paintSinglePackage(Graphics g, int x, int y, int roleRowIndex, int rowSize, int lineSize, int openNum)
  {
    int bigSize = 20;
    for (int i = 0; i < rowSize * lineSize; i++)
    {
      if (openNum == -1)
      {
        PaintSingleItemBg(g, i % lineSize * bigSize + x, i / lineSize * bigSize + y);
      }
      else
      {
        if (roleRowIndex * lineSize + i >= openNum)
        {
          return;
        }
        PaintSingleItemBg(g, i % lineSize * bigSize + x, i / lineSize * bigSize + y);
      }
    }
  }

  public static void PaintSingleItemBg(Graphics g, int x, int y)
  {
    PaintSingleItemBg(g, x, y, 1);
  }

  /**
   * Type 0 draws sprite frame 150, type 1 an 18x18 cornered rectangle, and any other type draws
   * nothing.
   */
  public static void PaintSingleItemBg(Graphics g, int x, int y, int type)
  {
    if (type == 0)
    {
      PaintSingleItemBg_FR(g, x, y);
    }
    else
    {
      if (type == 1)
      {
        PaintRectWithCorner(g, x, y, 18, 18, -1, 12762279, 5658709, -1, -1, false, -1);
      }

    }

  }

  public static void PaintSingleItemBg(Graphics g, int x, int y, int w, int h)
  {
    g.setColor(4204306);
    g.drawRect(x, y, w, h);
    g.setColor(10182707);
    g.drawRect(x + 1, y + 1, w - 2, h - 2);
  }

  public static void PaintSingleItemBg_FR(Graphics g, int x, int y)
  {
    CGame.s_sprUi.PaintFrame(g, 150, x, y, 0);
  }

  /**
   * The title is centred in the box with anchor 3, after the box and its corners are drawn.
   */
  public static void PaintRectWithCorner(Graphics g, int x, int y, int w, int h, int cFrame, boolean useAlpha, int AlphaCol, String title)
  {
    PaintRectWithCorner(g, x, y, w, h, cFrame, 262144, 12762279, 262144, 7563081, useAlpha, AlphaCol);

    CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
    CFont.drawString(g, title, (w >> 1) + x, (h >> 1) + y, 3);
  }

  public static void PaintRectWithCorner(Graphics g, int x, int y, int w, int h, int cFrame, boolean useAlpha, int AlphaCol)
  {
    PaintRectWithCorner(g, x, y, w, h, cFrame, 262144, 12762279, 262144, 7563081, useAlpha, AlphaCol);
  }

  /**
   * Fills the box translucent when useAlpha is set, or opaque when AlphaCol is not -1; -1
   * therefore means no fill, and likewise no outline for any colour argument. col1 outlines one
   * pixel outside the box, col2 on its edge, col3 and col4 one and two pixels inside. Corner frame
   * cFrame goes on the four corners with flags 0..3, moved out one pixel when col1 is drawn so it
   * meets the outermost outline; a negative cFrame skips the corners.
   */
  public static void PaintRectWithCorner(Graphics g, int x, int y, int w, int h, int cFrame, int col1, int col2, int col3, int col4, boolean useAlpha, int AlphaCol)
  {
    if (useAlpha)
    {
      GLLib.AlphaRect_SetColor(AlphaCol);
      GLLib.AlphaRect_Draw(g, x, y, w, h);
    }
    else if ((!useAlpha) && (AlphaCol != -1))
    {
      g.setColor(AlphaCol);
      g.fillRect(x, y, w, h);
    }

    if (col1 != -1)
    {
      g.setColor(col1);
      g.drawRect(x - 1, y - 1, w + 1, h + 1);
    }
    if (col2 != -1)
    {
      g.setColor(col2);
      g.drawRect(x, y, w - 1, h - 1);
    }
    if (col3 != -1)
    {
      g.setColor(col3);
      g.drawRect(x + 1, y + 1, w - 3, h - 3);
    }
    if (col4 != -1)
    {
      g.setColor(col4);
      g.drawRect(x + 2, y + 2, w - 5, h - 5);
    }

    if (cFrame >= 0)
    {
      int fx = x;
      int fy = y;
      int fw = x + w;
      int fh = y + h;
      if (col1 != -1)
      {
        fx = x - 1;
        fy = y - 1;
        fw = x + w + 1;
        fh = y + h + 1;
      }

      CGame.s_sprUi.PaintFrame(g, cFrame, fx, fy, 0);
      CGame.s_sprUi.PaintFrame(g, cFrame, fw, fy, 1);
      CGame.s_sprUi.PaintFrame(g, cFrame, fx, fh, 2);
      CGame.s_sprUi.PaintFrame(g, cFrame, fw, fh, 3);
    }
  }

  /**
   * Builds size random characters: type 0 digits from CGame.RAND(0, 9), type 1 letters as 65 plus
   * CGame.RAND(0, 25), type 2 picks one of these two per character. Any other type, or a size of 0
   * or less, returns an empty string.
   */
  public static String getRandomString(int size, int type)
  {
    String randomStr = new String();
    new Random();
    switch (type)
    {
    case 0:
      for (int i = 0; i < size; i++)
      {
        randomStr = new StringBuilder().append(randomStr).append(CGame.RAND(0, 9)).toString();
      }
      break;
    case 1:
      for (int i = 0; i < size; i++)
      {
        randomStr = new StringBuilder().append(randomStr).append((char)(CGame.RAND(0, 25) + 65)).toString();
      }

      break;
    case 2:
      for (int i = 0; i < size; i++)
      {
        if (CGame.RAND(0, 1) == 0)
          randomStr = new StringBuilder().append(randomStr).append(CGame.RAND(0, 9)).toString();
        else {
          randomStr = new StringBuilder().append(randomStr).append((char)(CGame.RAND(0, 25) + 65)).toString();
        }
      }

    }

    return randomStr;
  }
  /**
   * Rise of paintFlyString in pixels, shared by every flying string; it cycles from 0 to rollMax
   * in steps of rollSpeed.
   */
  public static int rollCur = 0;

  public static int rollSpeed = 1;

  public static int rollMax = 20;

  /**
   * Number of characters shown so far by drawStringOneByOne, shared by every string that uses it.
   */
  static int rollX = 0;

  /**
   * waitCount counts calls of paintWait from 0 to 9, and waitNum indexes the wait text currently
   * shown.
   */
  static int waitCount = 0;

  static int waitNum = 0;

  /**
   * Labels and string ids of the roll button menu, stored by intiRollButtonMenu.
   */
  public static String[] s_MenuString = null;

  public static int[] Menu_STRING_STR = null;

  /**
   * Reveals text a few characters per call and returns true on the call that shows the whole
   * string, after which rollX resets so the next call starts over. For "HELLO" with letter 2 the
   * calls show 0, 2 and 4 characters, and the fourth call clamps to 5 and returns true. letter 0
   * or below counts as 1 and null text as "".
   */
  public static boolean drawStringOneByOne(Graphics g, String text, int x, int y, int letter, int fontColor, boolean useFontEffect, int anchor)
  {
    boolean finished = true;
    if (letter <= 0) letter = 1;
    if (text == null) text = "";
    if (text.length() <= rollX) rollX = text.length();

    // Anchor 8 moves x left by the full text width and the text is then drawn with anchor 4, so
    // the growing prefix keeps a fixed left edge with its full-length right end at the original x.
    if (anchor == 8)
    {
      x -= CFont.getStringWidth(text);
    }
    String tempS = text.substring(0, rollX);
    // The effect path uses font 3 with palette 5 and then restores palette 0 and font type 1 for
    // later text.
    if (useFontEffect)
    {
      CFont.setFont(3);
      CFont.setSpriteFontPalette(5);
      CFont.drawString(g, tempS, x, y, 4);

      CFont.setSpriteFontPalette(0);
      CFont.setFontType((byte)1);
    }
    else
    {
      CFont.setBitMapFontTpye(g, fontColor, -1, -1);
      CFont.drawString(g, tempS, x, y, 4);
    }
    if (text.length() == rollX)
    {
      rollX = 0;
    }
    else
    {
      rollX += letter;
      finished = false;
    }
    return finished;
  }

  /**
   * Shows texts[waitNum] in a 170 px panel without options and moves to the next text every 10
   * calls, wrapping to the first. texts must not be empty, and waitNum keeps its value between
   * uses, so a shorter array than the one last shown can leave it out of range.
   */
  public static void paintWait(Graphics g, String[] texts)
  {
    paintInforBorder(g, texts[waitNum], new String[0], 0, 170, false, null, true);
    waitCount += 1;
    waitCount %= 10;
    if (waitCount == 0)
    {
      waitNum += 1;
      if (waitNum == texts.length) waitNum = 0;
    }
  }

  /**
   * Page buttons of the roll menu; intiRollButtonMenu recreates them only when the menu has more
   * entries than fit.
   */
  public static UiFrame.uiBox RollButtonMenuPageUp = new UiFrame.uiBox(186, 187);
  public static UiFrame.uiBox RollButtonMenuPageDown = new UiFrame.uiBox(186, 187);
  public static UiFrame.uiBox[] s_MenuButtons = null;

  /**
   * Size of the menu's button frame; every button is laid out one frame height plus
   * RollButtonMenu_Space_H below the previous one.
   */
  public static int RollButtonMenu_Frame_W = 0;
  public static int RollButtonMenu_Frame_H = 0;
  public static int RollButtonMenu_MenuLength = 0;
  public static int RollButtonMenu_MaxMenuLength = 0;
  public static int RollButtonMenu_Space_H = 0;
  /**
   * Lowest allowed scroll offset, zero or negative: the visible rows minus all rows, times the row
   * step.
   */
  public static int RollButtonMenu_Delta_H = 0;
  /**
   * A drag that moves the target offset by more than this many pixels in one update disarms every
   * button, so scrolling does not also click an entry.
   */
  public static int RollButtonMenu_ROLL_SENSITIVITY = 0;
  /**
   * Once-per-frame guards for the marquee in DrawPageRollLR and the page scroll in DrawPageRoll;
   * nothing in this class sets them back to false.
   */
  public static boolean isAlreadyXRolled = false;
  public static boolean isAlreadyYRolled = false;
  public static int RollButtonMenu_Start_X = 0;
  public static int RollButtonMenu_Start_Y = 0;
  /**
   * ROLL_BUTTON_MENU_END_Y is the scroll offset the menu is heading for and ROLL_BUTTON_MENU_CUR_Y
   * the offset currently drawn; both stay between RollButtonMenu_Delta_H and 0.
   */
  private static int ROLL_BUTTON_MENU_END_X = 0;
  private static int ROLL_BUTTON_MENU_END_Y = 0;
  private static int ROLL_BUTTON_MENU_CUR_Y = 0;

  static final int RollSpeed = 1;
  /**
   * Last pointer position packed as x + (y << 16), or -1 while no drag started inside the menu.
   */
  private static int s_RollButtonMenu_Pre_Pos;

  public static void PaintActorEffectInStatePackage(Graphics g, CPlayer actor)
  {
    // The character is drawn at the fixed position stored for its job, and the clip is then reset
    // to the full screen for later painters.
    actor.PaintCharMode(g, CharacterAttribute.CHAR_POS_X[actor.m_Job], CharacterAttribute.CHAR_POS_Y[actor.m_Job], false);

    g.setClip(0, 0, 240, 320); }

  public static void PaintTipsWithAlphaRect(Graphics g, String tips, int x, int y, int w, int h, int textY) {
    PaintTipsWithAlphaRect(g, tips, x, y, w, h, textY, false, true);
  }

  public static void PaintTipsWithAlphaRect(Graphics g, String tips, int x, int y, int w, int h, int textY, boolean horizontal)
  {
    PaintTipsWithAlphaRect(g, tips, x, y, w, h, textY, false, horizontal);
  }

  /**
   * The dark translucent background is drawn only when hasBg is set; the two shorter overloads
   * both pass false. Horizontal tips use anchor 17 at (x, textY), the others anchor 6, and w and h
   * only size the background.
   */
  public static void PaintTipsWithAlphaRect(Graphics g, String tips, int x, int y, int w, int h, int textY, boolean hasBg, boolean horizontal)
  {
    if (hasBg)
    {
      GLLib.AlphaRect_SetColor(-2147483648);
      GLLib.AlphaRect_Draw(g, x, y, w, h);
    }

    CFont.setBitMapFontTpye(g, 16179625, 16179625, -1);
    int flag = 17;
    if (!horizontal) flag = 6;
    CFont.drawString(g, tips, x, textY, flag);
  }

  public static void PaintBorderSysFont(Graphics g, String text, int x, int y, int color, int colorBorder)
  {
    PaintBorderSysFont(g, text, x, y, color, colorBorder, 1);
  }

  /**
   * Switches CFont to type 0, draws the text in colorBorder one pixel below and one pixel to the
   * right of the target, then in color on top, and restores type 1 for later bitmap text.
   */
  public static void PaintBorderSysFont(Graphics g, String text, int x, int y, int color, int colorBorder, int anchor)
  {
    CFont.setFontType((byte)0);

    g.setColor(colorBorder);
    CFont.drawString(g, text, x, y + 1, anchor);
    CFont.drawString(g, text, x + 1, y, anchor);

    g.setColor(color);
    CFont.drawString(g, text, x, y, anchor);

    CFont.setFontType((byte)1);
  }

  public static void FillDiamond(Graphics g, int x, int y, int size)
  {
    g.drawLine(x, y - size, x, y + size);
    for (int i = size; i > 0; i--)
    {
      int ox = size - i + 1;
      g.drawLine(x - ox, y - (i - 1), x - ox, y + i - 1);
      g.drawLine(x + ox, y - (i - 1), x + ox, y + i - 1);
    }
  }

  /**
   * Outlines the diamond with four lines joining its top, left, bottom and right points, each size
   * pixels from the centre.
   */
  public static void PaintDiamond(Graphics g, int x, int y, int size)
  {
    int xl = x - size;
    int xr = x + size;
    int yu = y - size;
    int yd = y + size;

    g.drawLine(x, yu, xl, y);
    g.drawLine(xl, y, x, yd);
    g.drawLine(x, yd, xr, y);
    g.drawLine(xr, y, x, yu);
  }

  /**
   * A highlight line in c2 at y + 1, a gradient from y + 2 for h - 3 rows, and a closing line in
   * c1 at y + h - 1; the end lines are one pixel shorter on the left than the gradient, which
   * rounds the corners.
   */
  public static void paintGradientRoundRect(Graphics g, int x, int y, int w, int h, int c1, int c2)
  {
    g.setColor(c2);
    g.drawLine(x + 1, y + 1, x + w - 1, y + 1);
    GLLib.SetCurrentGraphics(g);
    GLLib.DrawGradientRect(x, y + 2, w, h - 3, c1, c2, 16);
    GLLib.SetCurrentGraphics(CGame.s_g);
    g.setColor(c1);
    g.drawLine(x + 1, y + h - 1, x + w - 1, y + h - 1);
  }

  /**
   * A title, when given, is drawn first and moves the bar right by its width plus 1. The bar gets
   * a dark fill inside its own clip, then the clip is reset to the full screen before the cornered
   * outline with corner frame 219 is drawn; a selected bar is also filled with chooseCol. The
   * content string goes 2 px after the offx gap, 3 px below the top.
   */
  public static void PaintTextBar(Graphics g, int x, int y, int w, int h, int offx, String title, String content, boolean selIndex)
  {
    int textoffy = 3;
    if ((title != null) && (title != ""))
    {
      CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
      CFont.drawString(g, title, x, y + textoffy, 16);
      int str_w = CFont.getStringWidth(title);
      x += str_w + 1;
    }
    g.setClip(x, y, w, h);
    g.setColor(526344);
    g.fillRect(x, y, w, h);

    CGame.s_sprUi.GetFrameWidth(221);

    int col1 = 262144;
    int col2 = 8351853;
    int col3 = 262144;
    int chooseCol = -1;
    if (selIndex) chooseCol = -395174377;
    g.setClip(0, 0, 240, 320);
    PaintRectWithCorner(g, x, y, w, h, 219, -1, col1, col2, col3, false, chooseCol);

    if ((content == null) || (content == "")) return;
    CFont.setBitMapFontTpye(g, 16777215, -13032703, -1);
    CFont.drawString(g, content, x + offx + 2, y + textoffy);
  }

  public static void PaintGrid(Graphics g, int x, int y, int w, int h, int hang)
  {
    int[] lie = new int[1];
    PaintGrid(g, x, y, w, h, hang, lie);
  }

  /**
   * Draws a framed grid of hang rows and, optionally, columns whose widths are proportional to the
   * weights in lie. With h 100 and hang 3 rows are 33 px apart; with w 120 and lie {1, 2, 1} the
   * unit is 30, so dividers fall at x + 30 and x + 90. A hang of 0 or less draws nothing, and
   * weights summing to 0, as in the single {0} of the short overload, draw no columns.
   */
  public static void PaintGrid(Graphics g, int x, int y, int w, int h, int hang, int[] lie)
  {
    if (hang > 0)
    {
      g.setColor(7035466);
      g.drawRect(x, y, w, h);
      // The second term is 0 for non-negative h, since h % hang is below hang, so rows are h /
      // hang pixels apart and any remainder is left in the last row.
      int lineh = h / hang + h % hang / hang;
      int i;
      for (i = 1; i < hang; i++)
      {
        g.drawLine(x, i * lineh + y, x + w, i * lineh + y);
      }
      int size = 0;
      for (i = 0; i < lie.length; i++)
      {
        size += lie[i];
      }
      if (size != 0)
      {
        int uw = w / size + w % size / size;
        int offx = 0;
        for (i = 1; i < lie.length; i++)
        {
          g.drawLine(x + offx + lie[(i - 1)] * uw, y, x + offx + lie[(i - 1)] * uw, y + h);
          offx += lie[(i - 1)] * uw;
        }
      }
    }
  }

  /**
   * The frame rectangle is read as corners at the origin, so its size is rect[2] - rect[0] by
   * rect[3] - rect[1]; the translucent backing is drawn first so the frame stays on top of it.
   */
  public static void PaintSpriteFrameWithAlphaBg(Graphics g, ASprite spr, int frame)
  {
    int[] rect = new int[4];
    spr.GetFrameRect(rect, frame, 0, 0, 0);
    GLLib.AlphaRect_SetColor(-1207959552);
    GLLib.AlphaRect_Draw(g, rect[0], rect[1], rect[2] - rect[0], rect[3] - rect[1]);

    spr.PaintFrame(g, frame, 0, 0, 0);
  }

  /**
   * The text is centred on the size of frame 201 whichever frame is drawn, and keeps whatever
   * CFont colours the caller set last.
   */
  public static void paintTextLoginButton(Graphics g, String text, int x, int y, boolean isSelected)
  {
    int fw = CGame.s_sprUi.GetFrameWidth(201);
    int fh = CGame.s_sprUi.GetFrameHeight(201);
    int sw = CFont.getStringWidth(text);

    if (isSelected)
      CGame.s_sprUi.PaintFrame(g, 202, x, y, 0);
    else {
      CGame.s_sprUi.PaintFrame(g, 201, x, y, 0);
    }
    CFont.drawString(g, text, (fw - sw >> 1) + x, (fh - CFont.sBitMapCharHight >> 1) + y + 1);
  }

  /**
   * Selected buttons use frameOff and unselected ones frameOn, and the text is centred on
   * frameOn's size.
   */
  public static void paintTextButton(Graphics g, String text, int frameOn, int frameOff, int x, int y, boolean isSelected)
  {
    int fw = CGame.s_sprUi.GetFrameWidth(frameOn);
    int fh = CGame.s_sprUi.GetFrameHeight(frameOn);
    int sw = CFont.getStringWidth(text);

    int fontCol = 16179625;
    if (isSelected)
      CGame.s_sprUi.PaintFrame(g, frameOff, x, y, 0);
    else {
      CGame.s_sprUi.PaintFrame(g, frameOn, x, y, 0);
    }
    CFont.setBitMapFontTpye(g, fontCol, -16777216, -1);
    CFont.drawString(g, text, (fw - sw >> 1) + x, (fh - CFont.sBitMapCharHight >> 1) + y);
  }

  /**
   * Builds a centred 142 px dialog: wrapped info text, an optional icon and name row (viewId not
   * -1), an optional quantity row with left and right arrows around a number box (curNum not -1),
   * an optional cost line for currency types 1 and 2, and the option rows. With charSize 12, textH
   * 20 and two options the height is (26 << 1) + 63 + 12 + 21 = 148, so y = 86.
   */
  public static void paintIconBorder(Graphics g, String[] selOption, int sel, String infor, String titel, String itemName, int viewId, int pal, int curNum)
  {
    int charSize = CFont.sBitMapCharHight;
    int hCharSzie = CFont.sBitMapCharHight >> 1;
    int tW = 142 - charSize;

    int[] textInfor = FontSprite.WraptextB(infor, tW, 0);

    int textH = textInfor[1];
    int titelH = 21;

    int w = 142;
    int x = 240 - w >> 1;
    // The shift binds after the addition, so the text part counts (textH + half a character)
    // twice.
    int h = (textH + hCharSzie << 1) + (selOption.length + 1) * 21 + charSize + 21;

    if (viewId != -1)
      h += hCharSzie + 16;
    if (curNum != -1) {
      h += charSize * 2;
    }

    int y = 320 - h >> 1;
    paintInforBorder(g, x, y, w, h, true, titel, true, true, null);
    CGame.setInforBorderBCoordinate(x, y, w, h);

    int cx = x + (CFont.sBitMapCharHight >> 1);
    int cy = y + titelH + (CFont.sBitMapCharHight >> 1);

    FontSprite.DrawPageB(g, infor, textInfor, cx, cy, 0, -1, 20, false);
    cy += hCharSzie + textH;
    if (viewId != -1)
    {
      tW = CFont.getStringWidth(itemName) + 16 + charSize;
      cx = 240 - tW >> 1;
      CItem.PaintIcon(g, cx, cy, viewId, pal, 1, true, false, 0);
      cx += charSize + 16;

      CFont.setBitMapFontTpye(g, -597591, -10663380, 4);

      DrawPageRollRToL(g, itemName, CFont.getStringWidth(itemName), cx, cy, 87, 14, false);

      cy += hCharSzie + 16;
      // tW is reused here to centre the quantity row: label 69, two arrows and the number box;
      // without an icon it keeps the text-wrap width 142 - charSize.
      tW = CFont.getStringWidth(CGame.getString(0, 69)) + 24 + 22 + (charSize << 1);
    }

    int rAx = 0;
    int rAy = 0;
    int lAx = 0;
    int lAy = 0;
    String inputNum = Integer.toString(curNum);
    if (curNum != -1)
    {
      int inputBoxW = CFont.getStringWidth(inputNum) + charSize;
      int inputBoxH = charSize + hCharSzie;
      cx = 240 - tW >> 1;
      CFont.drawString(g, CGame.getString(0, 69), cx, cy);
      cx += CFont.getStringWidth(CGame.getString(0, 69)) + charSize;
      lAx = cx;
      lAy = cy;
      // The arrows mark the edges of the number box; their hit areas are published to CGame as
      // 20x15 boxes shifted from the drawn positions.
      CGame.arraw2.draw(g, lAx, lAy, 0, 0);
      cx += charSize;
      PaintRectWithCorner(g, cx, cy - (hCharSzie >> 1), inputBoxW, inputBoxH, 219, -1, 262144, 8351853, 262144, false, -1743778807);

      CFont.setBitMapFontTpye(g, 16179625, 5385734, 4);
      CFont.drawString(g, inputNum, cx + hCharSzie, cy);
      cx += charSize + inputBoxW;
      rAx = cx;
      rAy = cy;
      CGame.arraw2.draw(g, rAx, rAy, 1, 0);
      CGame.setInforBorderLRInputBox(lAx + 12 - 20, lAy - 7, rAx - 12, rAy - 7, 20, 15);

      cy += charSize * 2;
    }
    CFont.setBitMapFontTpye(g, -597591, -10663380, 4);

    int endIdx;
    int i1;
    // The cost adds one term per exchange, counting on from those already made today: the k-th
    // exchange costs k times parameter 0, and the silver variant also multiplies by the main
    // character's level. With 2 exchanges made, curNum 3 and parameter 10 the gold cost is (3 + 4
    // + 5) * 10 = 120. A curNum of -1 makes the range empty and the cost 0.
    if (CGame.s_useCurrencyType == 1)
    {
      int startIdx = CPlayer.s_EverydayExChangeOffExpTimes;
      endIdx = curNum + CPlayer.s_EverydayExChangeOffExpTimes;
      int num = 0;
      for (i1 = startIdx; i1 < endIdx; i1++)
      {
        num += (i1 + 1) * s_GoldToExpParameter[0];
      }
      CFont.drawString(g, new StringBuilder().append(CGame.getNString(1265)).append(num).toString(), (CFont.sBitMapCharHight >> 1) + x, cy);

      cy += hCharSzie + textH;
    }
    else if (CGame.s_useCurrencyType == 2)
    {
      int startIdx = CPlayer.s_EverydayExChangeOffExpTimes;
      endIdx = curNum + CPlayer.s_EverydayExChangeOffExpTimes;
      int num = 0;
      for (i1 = startIdx; i1 < endIdx; i1++) {
        num += (i1 + 1) * s_SilverToExpParameter[0] * CGame.s_MainChar.m_Level;
      }
      CFont.drawString(g, new StringBuilder().append(CGame.getNString(1266)).append(num).toString(), (CFont.sBitMapCharHight >> 1) + x, cy);

      cy += hCharSzie + textH;
    }

    // Option rows begin where the content ends, 21 px each, and their area is published for touch
    // input.
    paintBorderLines(g, x, cy, w, 21, selOption.length);
    CGame.setInforBorderMCoordinate(x, cy, w, selOption.length * 21);
    for (i1 = 0; i1 < selOption.length; i1++)
    {
      if (i1 == sel)
        paintChoiceBar(g, x, i1 * 21 + cy, w, 19);
      tW = CFont.getStringWidth(selOption[i1]);
      cx = 240 - tW >> 1;
      CFont.setBitMapFontTpye(g, -597591, -10663380, 4);
      CFont.drawString(g, selOption[i1], cx, i1 * 21 + cy + (21 - charSize >> 1));
    }

    CGame.arraw2.update();
  }

  /**
   * Shows a title and the time left until life as minutes and seconds, and draws nothing once life
   * has passed. Seconds are not zero-padded, and whole minutes at 0 show as "00:": 125 000 ms left
   * gives "2:5", 5 000 ms gives "00:5".
   */
  public static void paintCountDown(Graphics g, int x, int y, int w, int h, long life, String text, boolean isPaint)
  {
    long leftMin = (life - CGame.GetSysTime()) / 60000L;
    long leftSec = (life - CGame.GetSysTime()) / 1000L - 60L * leftMin;
    String leftTimeStr = "";
    leftTimeStr = new StringBuilder().append(leftTimeStr).append(leftMin > 0L ? new StringBuilder().append(leftMin).append(":").toString() : "00:").toString();
    leftTimeStr = new StringBuilder().append(leftTimeStr).append(leftSec).toString();
    boolean isPainting = life - CGame.GetSysTime() < 0L ? false : true;
    if (isPainting)
    {
      g.setColor(7035466);
      g.drawRect(x, y, w, h);
      GLLib.AlphaRect_SetColor(-2147483648);
      GLLib.AlphaRect_Draw(g, x + 1, y + 1, w - 1, h - 1);

      CFont.setBitMapFontTpye(g, 16179625, 5385734, 0);

      CFont.drawString(g, text, x + 3, y + 2);
      CFont.drawString(g, leftTimeStr, x + 3, y + 14);
    }
  }

  /**
   * Sets up the roll button menu: stores the layout, creates one labelled button per entry on a
   * step of frame height plus spaceH, and resets both scroll offsets to 0. It must run before
   * updateRollButtonMenu or paintRollButtonMenu.
   */
  public static void intiRollButtonMenu(int FrameA, int FrameB, int startX, int startY, int spaceH, int[] menu, int menuOperation, int MaxMenuLength, int sensitivity)
  {
    RollButtonMenu_Start_X = startX;
    RollButtonMenu_Start_Y = startY;

    ROLL_BUTTON_MENU_END_Y = ROLL_BUTTON_MENU_CUR_Y = 0;

    // menuOperation -1 keeps all ids but the last, 0 keeps all of them, and a positive value takes
    // that many, which must not exceed menu.length because each kept entry reads menu[i].
    if (menuOperation == -1)
      RollButtonMenu_MenuLength = menu.length - 1;
    else if (menuOperation == 0)
      RollButtonMenu_MenuLength = menu.length;
    else if (menuOperation > 0)
      RollButtonMenu_MenuLength = menuOperation;
    else if (menuOperation > menu.length) {
      RollButtonMenu_MenuLength = menu.length;
    }
    RollButtonMenu_MaxMenuLength = MaxMenuLength;
    RollButtonMenu_Space_H = spaceH;
    // The visible row count is clamped to the entry count, so a short menu never needs scrolling
    // or page buttons.
    if (RollButtonMenu_MaxMenuLength > RollButtonMenu_MenuLength) RollButtonMenu_MaxMenuLength = RollButtonMenu_MenuLength;
    RollButtonMenu_ROLL_SENSITIVITY = sensitivity;

    Menu_STRING_STR = menu;

    RollButtonMenu_Frame_W = CGame.s_sprUi.GetFrameWidth(FrameA);
    RollButtonMenu_Frame_H = CGame.s_sprUi.GetFrameHeight(FrameA);

    // Zero or negative: with 6 entries, 4 visible, a 30 px frame and 4 px spacing the lowest
    // offset is (4 - 6) * 34 = -68.
    RollButtonMenu_Delta_H = RollButtonMenu_MaxMenuLength * (RollButtonMenu_Frame_H + RollButtonMenu_Space_H) - RollButtonMenu_MenuLength * (RollButtonMenu_Frame_H + RollButtonMenu_Space_H);

    s_MenuString = new String[RollButtonMenu_MenuLength];
    s_MenuButtons = new UiFrame.uiBox[RollButtonMenu_MenuLength];

    for (int i = 0; i < RollButtonMenu_MenuLength; i++)
    {
      int menuDeltaH = RollButtonMenu_Start_Y + (RollButtonMenu_Frame_H + RollButtonMenu_Space_H) * i;
      s_MenuString[i] = CGame.getString(0, menu[i]);

      s_MenuButtons[i] = new UiFrame.uiBox(RollButtonMenu_Start_X, menuDeltaH, RollButtonMenu_Frame_W, RollButtonMenu_Frame_H, FrameA, FrameB);
    }

    if (RollButtonMenu_MaxMenuLength < RollButtonMenu_MenuLength)
    {
      RollButtonMenuPageUp = new UiFrame.uiBox(186, 187);
      RollButtonMenuPageDown = new UiFrame.uiBox(188, 189);
    }
  }

  /**
   * Page buttons are drawn only when entries are hidden. All buttons are painted inside a clip
   * covering the visible rows, so scrolled-out buttons are cut off; the clip is then reset to the
   * full screen before the window outline is drawn.
   */
  public static void paintRollButtonMenu(Graphics g)
  {
    if (RollButtonMenu_MaxMenuLength < RollButtonMenu_MenuLength)
    {
      RollButtonMenuPageUp.paint(g, RollButtonMenuPageUp.mx + 26 - (RollButtonMenuPageUp.getFrameW() >> 1), RollButtonMenuPageUp.my);
      RollButtonMenuPageDown.paint(g, RollButtonMenuPageDown.mx + 26 - (RollButtonMenuPageDown.getFrameW() >> 1), RollButtonMenuPageDown.my);
    }

    g.setClip(RollButtonMenu_Start_X, RollButtonMenu_Start_Y, RollButtonMenu_Frame_W, (RollButtonMenu_Frame_H + RollButtonMenu_Space_H) * RollButtonMenu_MaxMenuLength);

    for (int i = 0; i < RollButtonMenu_MenuLength; i++)
    {
      s_MenuButtons[i].paint(g, s_MenuString[i]);
    }
    g.setClip(0, 0, 240, 320);
    g.setColor(16776960);
    g.drawRect(RollButtonMenu_Start_X, RollButtonMenu_Start_Y, RollButtonMenu_Frame_W, (RollButtonMenu_Frame_H + RollButtonMenu_Space_H) * RollButtonMenu_MaxMenuLength);
  }

  /**
   * Runs once per frame after intiRollButtonMenu: page buttons and drags move the target offset by
   * whole rows, the target is clamped, the drawn offset eases towards it, and the buttons are
   * updated at their scrolled positions. Returns the index of a button reported by its update
   * inside the visible band, or -1; if several report, the highest index wins.
   */
  public static int updateRollButtonMenu()
  {
    int BUTTOM_MENU_ROLL_SPEED_Y = 3;
    int activeMenuIndex = -1;

    if (RollButtonMenu_MaxMenuLength < RollButtonMenu_MenuLength)
    {
      // Page-up snaps the target to the next full row in the negative direction: with a 34 px step
      // and target -10, Java's remainder is -10, so 34 - 10 = 24 is subtracted and the target
      // becomes -34.
      if (RollButtonMenuPageUp.update(RollButtonMenu_Start_X + (RollButtonMenu_Frame_W >> 1) - 26, RollButtonMenu_Start_Y - 52 - RollButtonMenu_Space_H, 52, 52))
      {
        ROLL_BUTTON_MENU_END_Y -= RollButtonMenu_Frame_H + RollButtonMenu_Space_H + ROLL_BUTTON_MENU_END_Y % (RollButtonMenu_Frame_H + RollButtonMenu_Space_H);
      }

      if (RollButtonMenuPageDown.update(RollButtonMenu_Start_X + (RollButtonMenu_Frame_W >> 1) - 26, RollButtonMenu_Start_Y + (RollButtonMenu_Frame_H + RollButtonMenu_Space_H) * RollButtonMenu_MaxMenuLength + RollButtonMenu_Space_H, 52, 52))
      {
        // Page-down first removes a partial row, e.g. -40 becomes -34, and moves a whole row
        // towards 0 only when already aligned.
        if (ROLL_BUTTON_MENU_END_Y % (RollButtonMenu_Frame_H + RollButtonMenu_Space_H) != 0)
          ROLL_BUTTON_MENU_END_Y += -(ROLL_BUTTON_MENU_END_Y % (RollButtonMenu_Frame_H + RollButtonMenu_Space_H));
        else {
          ROLL_BUTTON_MENU_END_Y += RollButtonMenu_Frame_H + RollButtonMenu_Space_H;
        }
      }
    }
    // A pointer inside the visible window arms drag tracking by storing its position packed as x +
    // (y << 16).
    if ((CGame.pointerInRect(RollButtonMenu_Start_X, RollButtonMenu_Start_Y, RollButtonMenu_Frame_W, (RollButtonMenu_Frame_H + RollButtonMenu_Space_H) * RollButtonMenu_MaxMenuLength)))
    {
      s_RollButtonMenu_Pre_Pos = CGame.s_pointerX + (CGame.s_pointerY << 16);
    }

    // A release anywhere in the 264x360 area stops the drag tracking.
    if (CGame.pointerInRect(CGame.s_ReleasedX, CGame.s_ReleasedY, 0, 0, 264, 360))
    {
      s_RollButtonMenu_Pre_Pos = -1;
    }
    int PRE_END_Y = ROLL_BUTTON_MENU_END_Y;
    // While dragging, the change in pointer y since the last stored position is added to the
    // target offset, and the new position is stored.
    if ((RollButtonMenu_MaxMenuLength < RollButtonMenu_MenuLength) && (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, 0, 0, 264, 360)) && (CGame.s_bPointerDragging) && (s_RollButtonMenu_Pre_Pos != -1) && (s_RollButtonMenu_Pre_Pos != CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16)))
    {
      ROLL_BUTTON_MENU_END_X += CGame.s_ConsCurrentX - (s_RollButtonMenu_Pre_Pos & 0xFFFF);
      ROLL_BUTTON_MENU_END_Y += CGame.s_ConsCurrentY - (s_RollButtonMenu_Pre_Pos >> 16);
      s_RollButtonMenu_Pre_Pos = CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16);
    }

    // A big enough jump disarms every button so the drag does not also trigger one.
    if (Math.abs(PRE_END_Y - ROLL_BUTTON_MENU_END_Y) > RollButtonMenu_ROLL_SENSITIVITY)
    {
      for (int i = 0; i < RollButtonMenu_MenuLength; i++)
      {
        s_MenuButtons[i].enabledButton = false;
        s_MenuButtons[i].isBePress = false;
      }
    }
    // After a drag the target is snapped to a full row in the direction it moved, by the same
    // rules as the page buttons.
    if (PRE_END_Y - ROLL_BUTTON_MENU_END_Y > 0)
      ROLL_BUTTON_MENU_END_Y -= RollButtonMenu_Frame_H + RollButtonMenu_Space_H + ROLL_BUTTON_MENU_END_Y % (RollButtonMenu_Frame_H + RollButtonMenu_Space_H);
    else if (PRE_END_Y - ROLL_BUTTON_MENU_END_Y < 0) {
      if (ROLL_BUTTON_MENU_END_Y % (RollButtonMenu_Frame_H + RollButtonMenu_Space_H) != 0)
        ROLL_BUTTON_MENU_END_Y += -(ROLL_BUTTON_MENU_END_Y % (RollButtonMenu_Frame_H + RollButtonMenu_Space_H));
      else {
        ROLL_BUTTON_MENU_END_Y += RollButtonMenu_Frame_H + RollButtonMenu_Space_H;
      }
    }

    // The easing step is 3 px, or a quarter of the remaining distance once that distance reaches
    // 15: 40 px left gives a step of 10.
    if (Math.abs(ROLL_BUTTON_MENU_CUR_Y - ROLL_BUTTON_MENU_END_Y) / 5 >= 3) {
      BUTTOM_MENU_ROLL_SPEED_Y = Math.abs(ROLL_BUTTON_MENU_CUR_Y - ROLL_BUTTON_MENU_END_Y) / 4;
    }
    if (ROLL_BUTTON_MENU_END_Y > 0)
      ROLL_BUTTON_MENU_END_Y = 0;
    else if (ROLL_BUTTON_MENU_END_Y < RollButtonMenu_Delta_H)
      ROLL_BUTTON_MENU_END_Y = RollButtonMenu_Delta_H;
    // The drawn offset moves towards the target by the step without passing it.
    if (ROLL_BUTTON_MENU_CUR_Y > ROLL_BUTTON_MENU_END_Y)
    {
      ROLL_BUTTON_MENU_CUR_Y += -BUTTOM_MENU_ROLL_SPEED_Y;
      if (ROLL_BUTTON_MENU_CUR_Y <= ROLL_BUTTON_MENU_END_Y)
        ROLL_BUTTON_MENU_CUR_Y = ROLL_BUTTON_MENU_END_Y;
    }
    else if (ROLL_BUTTON_MENU_CUR_Y < ROLL_BUTTON_MENU_END_Y)
    {
      ROLL_BUTTON_MENU_CUR_Y += BUTTOM_MENU_ROLL_SPEED_Y;
      if (ROLL_BUTTON_MENU_CUR_Y >= ROLL_BUTTON_MENU_END_Y)
        ROLL_BUTTON_MENU_CUR_Y = ROLL_BUTTON_MENU_END_Y;
    }
    else {
      ROLL_BUTTON_MENU_CUR_Y = ROLL_BUTTON_MENU_END_Y;
    }

    for (int i = 0; i < RollButtonMenu_MenuLength; i++)
    {
      int menuDeltaH = RollButtonMenu_Start_Y + (RollButtonMenu_Frame_H + RollButtonMenu_Space_H) * i;
      menuDeltaH += ROLL_BUTTON_MENU_CUR_Y;

      // A press only counts while the button's y lies inside the visible band shifted up by half a
      // frame, so buttons scrolled out of the window cannot be chosen.
      if ((s_MenuButtons[i].update(RollButtonMenu_Start_X, menuDeltaH, RollButtonMenu_Frame_W, RollButtonMenu_Frame_H)) && (s_MenuButtons[i].my > RollButtonMenu_Start_Y - (RollButtonMenu_Frame_H >> 1)) && (s_MenuButtons[i].my < RollButtonMenu_Start_Y - (RollButtonMenu_Frame_H >> 1) + (RollButtonMenu_Frame_H + RollButtonMenu_Space_H) * RollButtonMenu_MaxMenuLength))
      {
        activeMenuIndex = i;
      }
    }
    return activeMenuIndex;
  }

  /**
   * The text starts at the right edge of the frame, with its bottom aligned to the frame's bottom.
   */
  public static void paintStrChooseButton(Graphics g, int frame, int x, int y, String text)
  {
    int frame_w = CGame.s_sprUi.GetFrameWidth(frame);
    int frame_h = CGame.s_sprUi.GetFrameHeight(frame);
    int str_h = CFont.getStringHight(text);
    CFont.setBitMapFontTpye(g, 16179625, -16777216, -1);
    CGame.s_sprUi.PaintFrame(g, frame, x, y, 0);
    CFont.drawString(g, text, x + frame_w, y + frame_h - str_h);
  }
  /**
   * Returns the current clip as {x, y, width, height}, the format reSetClip expects.
   */
  static int[] getCurClipRect(Graphics g) {
    int[] re = { g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight() };

    return re;
  }
  static void reSetClip(Graphics g, int[] clipRect) {
    g.setClip(clipRect[0], clipRect[1], clipRect[2], clipRect[3]);
  }

  /**
   * Four nested fills, each inset 2 px more, give a framed square; w and h must be above 12 for
   * the innermost fill to show.
   */
  public static void paintShortKeyRect(Graphics g, int x, int y, int w, int h)
  {
    g.setColor(4671303);
    g.fillRect(x, y, w, h);
    g.setColor(16179625);
    g.fillRect(x + 2, y + 2, w - 4, h - 4);
    g.setColor(4671303);
    g.fillRect(x + 4, y + 4, w - 8, h - 8);
    g.setColor(196609);
    g.fillRect(x + 6, y + 6, w - 12, h - 12);
  }
}
