/*
 * Static painting and touch helpers for the game's menus and dialogs. They cover layered borders,
 * translucent boxes, centred information dialogs with choice bars, tab strips, scrolling and
 * typewriter text, currency rows and a drag-scrolled button menu. Most overloads fill in defaults
 * and end in one full-parameter painter. That painter centres a rectangle in the 800 by 480 area,
 * draws through GLLib and the CGame UI sprite, and writes the drawn box and option coordinates
 * back into CGame for later hit-testing. Scrolling text keeps its offsets in shared static fields
 * that advance on each paint call, so texts painted in one frame share one offset. The roll button
 * menu needs intiRollButtonMenu before paintRollButtonMenu or updateRollButtonMenu, because both
 * read the arrays and sizes it builds.
 */
package lormetia.uc.classic;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class COMMON implements DATA
{
	/**
	 * Display names per currency type, indexed by the constants below; paintGold reads an entry
	 * only when the type lies within the array's length, but the array itself must be non-null
	 * before that call.
	 */
	static public String[]	HUOBI_STR;
	static public String	S_HUOBI;
	/**
	 * Currency type codes. paintGold uses them as indexes into HUOBI_STR and, plus 48, as UI
	 * sprite frame numbers; EXPRIEND and YUELIZHI are first pulled back to 13, so both use frame
	 * 61.
	 */
	public static final int	YUAN_BAO					= 0;
	public static final int	YU_BI						= 3;
	public static final int	RONG_YU						= 1;
	public static final int	GOLD						= 2;
	public static final int	RENWU_LING					= 4;
	public static final int	DIANQUAN					= 5;
	public static final int	DUPJIFEN					= 6;
	public static final int	JIANGHULING					= 7;
	public static final int	RECHARGEJIFEN				= 8;
	public static final int	BINDGOLD					= 9;
	public static final int	TEM_EXCHANGE				= 10;
	public static final int	PAY							= 11;
	public static final int	TICKET_SHOP					= 12;
	public static final int	YUANQI						= 13;
	public static final int	EXPRIEND					= 14;
	public static final int	YUELIZHI					= 15;

	/**
	 * Equal to the 1 and 2 that paintIconBorder compares CGame.s_useCurrencyType against to choose
	 * the gold-based or the level-scaled silver-based experience price.
	 */
	public static final int	GOLD_TIKET_TO_EXP			= 1;
	public static final int	SILVER_TO_EXP				= 2;


	/**
	 * Layout codes for sInforBorderLayout: with Ver each option is a text row under a choice bar;
	 * with Lan the first two options become the Confirm and Cancel buttons side by side.
	 */
	public final static byte			sInforBorderTypeVer			= 0;
	public final static byte			sInforBorderTypeLan			= 1;

	/**
	 * Layout used by the full text dialog painter; the int[]-option overload picks it per call,
	 * while the list dialog and the String[]-option overload set it back to Ver.
	 */
	public static int					sInforBorderLayout			= sInforBorderTypeVer;

	/**
	 * Buttons built by intiRollButtonMenu, one per visible menu entry, and repositioned every
	 * update by the current scroll offset.
	 */
	public static UiFrame.uiBox[]		s_MenuButtons;


	/**
	 * Highlight flag for the right soft label; DrawSoftLabel clears it once 2000 ms have passed
	 * since raySoftLabelTimer, checked only in substate 30 on every third game tick.
	 */
	static boolean                             raySoftLabel				= false;
	static long								   raySoftLabelTimer        = 0;

	static int[] s	= new int[] { 4, 5 };

	static int[] tips_p	= new int[] { 56, 147, 129, 70 };

	static Vector							attributeList_Up   = null;
	static Vector							attributeAddList_Up   = null;
	static Vector							attributeList_Down   = null;
	static Vector							attributeAddList_Down  = null;


	/**
	 * Three outlines, each inset one pixel and two pixels smaller than the last, so they nest
	 * around a shared centre; for x=10, w=20 they span 10..30, 11..29 and 12..28 horizontally.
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
	 * opacity is a percentage turned into the alpha byte of a black ARGB colour; the shift binds
	 * after the division, so 50 gives (50*256/100)=128, then 128 << 24 = 0x80000000.
	 */
	public static void paintTranslucence(Graphics g, int x, int y, int w, int h, int opacity)
	{
		int argb = opacity * 256 / 100 << 24;
		
		GLLib.AlphaRect_SetColor(argb);
		
		GLLib.AlphaRect_Draw(g, x, y, w, h);
	}
	
	/**
	 * Geometry and counts of the roll button menu, all written by intiRollButtonMenu and read by
	 * the paint and update methods.
	 */
	public static int RollButtonMenu_Start_X;
	public static int RollButtonMenu_Start_Y;

	public static int RollButtonMenu_Space_H;
	public static int RollButtonMenu_Delta_H;

	public static int RollButtonMenu_Frame_W;
	public static int RollButtonMenu_Frame_H;

	public static int RollButtonMenu_MenuLength;
	public static int RollButtonMenu_MaxMenuLength;

	/**
	 * Last pointer position during a drag, packed as x in the low 16 bits and y shifted left by
	 * 16; -1 means no drag is in progress.
	 */
	private static int s_RollButtonMenu_Pre_Pos;

	/**
	 * With UseBK the whole 800 by 480 area is tiled with frame 226, otherwise the animated splash
	 * is drawn; frame 40 is then painted at the top and at y=460 in both cases.
	 */
	public static void paintIngameBG_Image(Graphics g,boolean UseBK)
	{
		if(UseBK)
		{
			g.setClip(0,0,800,480);

			// The frame width is used for both axes, so tiles are laid out as squares; one extra
			// column and row cover the remainder, e.g. 64 px tiles give 13 columns (832 px) and 8
			// rows (512 px).
			int bgfW = CGame.s_sprUi.GetFrameWidth(226);
			int countW = 800/bgfW;
			int countH = 480/bgfW;

			for(int i=0;i<countW+1;i++)
			{
				for(int ii=0;ii<countH+1;ii++)
				{
					CGame.s_sprUi.PaintFrame(g, 226, i*bgfW, ii*bgfW, 0);
				}
			}
		}
		else
		{
			// This branch draws into CGame.s_gScreenBuffer, not into g.
			CGame.PaintDynamicSplash(CGame.s_gScreenBuffer,false);
		}
		
		CGame.s_sprUi.PaintFrame(g, 40, 0, 0, 0);
		CGame.s_sprUi.PaintFrame(g, 40, 0, 460, 0);

	}
	
	/**
	 * Paints the title plate (frame 194) and the title text centred at x=400 near the top.
	 */
	public static void paintIngameBG_Text(Graphics g,boolean UseBK,int left,int right,String s,boolean isSysFont)
	{
		CGame.s_sprUi.PaintFrame(g, 194, 399, 7, 0);
		// System-font titles get a one-pixel shadow outline through PaintBorderSysFont.
		if(isSysFont)
		{
			PaintBorderSysFont(g, s, 400, 7, -5041, -6924519);
		}else{
			// Bitmap-font titles are drawn twice with the first colours at x 399 and 400, then
			// twice with the second at 400 and 401, so each layer is two pixels wide and the
			// second sits one pixel right.
			CFont.setBitMapFontTpye(g,-6924519,-6924519,4);
			CFont.drawString(g, s, 399, 7, 17);
			CFont.drawString(g, s, 400, 7, 17);
			CFont.setBitMapFontTpye(g,-5041,-6924519,-1);
			CFont.drawString(g, s, 400, 7, 17);
			CFont.drawString(g, s, 401, 7, 17);
		}		
	}
	
	
	
	public static void paintIngameBG(Graphics g,boolean UseBK,int left,int right,String s)
	{
		paintIngameBG(g,UseBK,left,right,s,false);
	}

	
	/**
	 * Order matters: the background covers the whole area, so it is drawn before the title and the
	 * soft labels or it would hide them.
	 */
	public static void paintIngameBG(Graphics g,boolean UseBK,int left,int right,String s,boolean isSysFont)
	{
		paintIngameBG_Image(g,UseBK);
		paintIngameBG_Text(g,UseBK,left,right,s,isSysFont);
		DrawSoftLabel(g, left, right);
	}
	
	public static void DrawSoftLabel(Graphics g,int left,int right)
	{
		DrawSoftLabel(g, left, right,false,false);
	}

	
	/**
	 * Records the soft key ids and, outside the listed substates, repaints the close button;
	 * message boxes, pop menus and wait screens substitute their own right-key value for the
	 * checks that follow.
	 */
	public static void DrawSoftLabel(Graphics g,int left,int right,boolean hasScreenBorder,boolean isInBuff)
	{
		// Stored before any state test, so CGame keeps the caller's left and right ids even when
		// nothing is drawn; the substituted value below is local.
		CGame.left_soft_key = left;
		CGame.right_soft_key = right;

		// In any of these substates the method draws nothing.
		if (CGame.CurSubStateIs(31) || CGame.CurSubStateIs(31) || CGame.CurSubStateIs(35) || CGame.CurSubStateIs(30)
				|| CGame.CurSubStateIs(7) || CGame.CurSubStateIs(9) || CGame.CurSubStateIs(10)
				|| CGame.CurSubStateIs(23) || CGame.CurSubStateIs(24) || CGame.CurSubStateIs(20)
				|| CGame.CurSubStateIs(29) || CGame.CurSubStateIs(26) || CGame.CurSubStateIs(27)
				|| CGame.CurSubStateIs(72) || CGame.CurSubStateIs(33) || CGame.CurSubStateIs(34)
				|| CGame.CurSubStateIs(36) || CGame.CurSubStateIs(45) || CGame.CurSubStateIs(46)
				|| CGame.CurSubStateIs(68) || CGame.CurSubStateIs(69) || CGame.CurSubStateIs(71)
				|| CGame.CurSubStateIs(74) || CGame.CurSubStateIs(73) || CGame.CurSubStateIs(77)
				|| CGame.CurSubStateIs(17)) {
		} else {
			if (CGame.isShowingMessageBox()) {
				if (CGame.getMessageType() == 4) {
				}
				// Message types 7, 8 and 9 use right key 44; any other message type gives -1,
				// which skips the highlight code.
				if (CGame.getMessageType() == 7 || CGame.getMessageType() == 8 || CGame.getMessageType() == 9) 
				{
					right = 44;
				} else {
					right = -1;
				}
			} else if (CGame.isInPopMenu()) {
				right = 5;
			} else if (CGame.isShowingWait()) {
				switch (CGame.getWaitType()) {
				case 1:
					right = 44;
					break;
				case 3:
					right = 44;
					break;
				default:
					break;
				}
			}

			// The close button's rectangle is reset to (700, 0, 100, 66) on every call, so changes
			// made to it elsewhere last only until the next soft label paint.
			CGame.sSoftRightColseButton.setCoord(700, 0, 100, 66);
			CGame.sSoftRightColseButton.paint(g);

			
			// Only the font setting and the timeout run here; the flag is set outside this class.
			if(right!=-1)
			{
				if(raySoftLabel)
				{
					if (CGame.CurSubStateIs(30)) {
						if (CGame.GameTicks % 3 == 0) {
							CFont.setBitMapFontTpye(g,65502, -11394001, 4);
							if ((CGame.GetSysTime() - raySoftLabelTimer) >= 2000) {
								raySoftLabel = false;
							}
						}
					}
				}
			}
		}

	}
	
	/**
	 * A negative RollY moves text down, because DrawPageRoll subtracts it from y; -30 makes the
	 * text start 30 px below the top of its box.
	 */
	public static void ResetPageRoll(){
		RollY = -30;
	}
	
	/**
	 * The two key codes move RollY by 10 px in opposite directions; any other key leaves it
	 * unchanged.
	 */
	public static void KeyPressedPageRoll( int gameKey ){
		switch ( gameKey ){
			case 16388:
				RollY -= 10;
				break;

			case 33024:
				RollY += 10;
				break;

			default:
				break;
		}
	}
	
	/**
	 * Draws wrapped text into a clipped box and scrolls it upward when there are more lines than
	 * maxLines; sizes is the wrap table whose element 0 is the line count.
	 */
	public static void DrawPageRoll(Graphics g, String s, int[] sizes, int x, int y, int w, int h, int startLine, int maxLines, int anchor, boolean doubleLine)
	{
		// The clip is one pixel larger than the box on every side, and it is reset to the full 800
		// by 480 area at the end rather than to the previous clip.
		g.setClip(x - 1, y - 1, w + 2, h + 2);

		// While isAlreadyYRolled is set the offset stops moving; this method only sets it, so
		// something outside must clear it for the scroll to advance again.
		if (sizes[0] > maxLines)
		{
			if(!isAlreadyYRolled)
			{
				// Lines are taken as 14 px high: with 5 lines the text wraps once RollY reaches
				// 56, then restarts at -h so it re-enters from the bottom edge.
				if (RollY >= (sizes[0] - 1) * 14)
				{
					RollY = -h;
				} else {
					RollY += RollSpeed;
				}
				isAlreadyYRolled = true;
			}
			
			y -= RollY;
		}

		FontSprite.DrawPageB(g, s, sizes, x, y, 0, -1, anchor, doubleLine);
		g.setClip(0, 0, 800, 480);
	}
	
	/**
	 * Same vertical scrolling as DrawPageRoll but with the system font height per line and no
	 * once-per-frame guard, so RollY advances by RollSpeed on every call.
	 */
	public static void DrawSysPageRoll(Graphics g, String s, int[] sizes, int x, int y, int w, int h, int maxLines, int anchor, boolean doubleLine)
	{
		int offset = 0;
		g.setClip(x - 1, y - 1, w + 2, h + 2);

		if (sizes[0] > maxLines)
		{
			if (RollY >= (sizes[0] - 1) * CGame.SYS_FONT_PLAIN.getHeight())
			{
				RollY = -h;
			} else {
				RollY += RollSpeed;
			}
			y -= RollY;
		}
		g.setFont(CGame.SYS_FONT_PLAIN);
		// Each line i takes sizes[2i+1] characters from s starting at the running offset, as laid
		// out by WraptextB; drawSubstring uses standard MIDP anchors.
		for (int i = 0; i < sizes[0]; i++)
		{
			g.drawSubstring(s, offset, sizes[(i * 2 + 1)], x, y + i * CGame.SYS_FONT_PLAIN.getHeight(), anchor);
			offset += sizes[(i * 2 + 1)];
		}
		g.setClip(0, 0, 800, 480);
	}
	
	/**
	 * Shared result buffer for WraptextB: element 0 plus up to 127 (character count, pixel width)
	 * pairs. The same array is returned to every caller, so the next call overwrites it.
	 */
	static int[] _sizes = new int[255];

	/**
	 * Wraps s into lines no wider than width using the plain system font. The result holds the
	 * line count in element 0 and one (characters, pixels) pair per line. Characters are summed
	 * one by one; width must be at least as wide as every single character in s.
	 */
	public static int[] WraptextB(String s, int width)
	{
		int str_len 	= s.length();
		int strLines 	= 0;
		int lineSize 	= 0;
		int oldOff 		= 0;
		int cnt 		= 1;

		for (int i = 0; i < str_len; i++)
		{
			int oldLineSize = lineSize;
			lineSize += CGame.SYS_FONT_PLAIN.substringWidth(s, i, 1);
			// When a character would overflow the line, the line before it is stored and i--
			// retries that character on a new line; with 10 px characters and width 30, "abcdefg"
			// becomes (3,30), (3,30), (1,10).
			if (lineSize > width)
			{
				_sizes[(cnt++)] = i - oldOff;
				_sizes[(cnt++)] = oldLineSize;

				lineSize = 0;
				oldOff = i;
				i--;
				strLines++;
			}
		}
		// The unfinished last line is appended; an empty string leaves cnt at 1, so the count is
		// 0.
		if (lineSize != 0)
		{
			if (strLines > 0)
			{
				_sizes[(cnt++)] = str_len - oldOff;
				_sizes[(cnt++)] = lineSize;
			} else {
				_sizes[(cnt++)] = str_len;
				_sizes[(cnt++)] = lineSize;
			}
		}
		// cnt started at 1 and grows by 2 per line, so cnt >> 1 is the line count: three lines
		// leave cnt at 7, and 7 >> 1 = 3.
		_sizes[0] = cnt >> 1;
		return _sizes;
	}
	
	/**
	 * Pixels moved per scroll step by the vertical and horizontal scrollers.
	 */
	static final int RollSpeed = 3;

	static int  RollX    = 0;
	static int  RollX_LR = 0;			//从左向右移，需与上次分别记录
	/**
	 * Direction of the back-and-forth scroll in DrawPageRollLR: true while RollX_LR grows.
	 */
	static boolean RollL = true;

	/**
	 * Draws one line in a box, centred when it fits, otherwise sliding back and forth so each end
	 * is shown in turn; sizes is the text's pixel width, and the caller's clip is restored at the
	 * end.
	 */
	public static void DrawPageRollLR(Graphics g, String s, int sizes, int x, int y, int w, int h, boolean doubleLine)
	{
		int[] clipRect = getCurClipRect(g);
		int[] p = { clipRect[0], clipRect[1], clipRect[0] + clipRect[2], clipRect[1] + clipRect[3] };
		int[] r = { x, y, x + w, y + h };

		// Current clip and box are both given as left, top, right, bottom to GLLib.InsertRect; a
		// result with no positive width or height sets an empty clip so nothing is drawn.
		int[] rRect = GLLib.InsertRect(p, r);
		if ((rRect[2] > rRect[0]) && (rRect[3] > rRect[1]))
		{
			g.setClip(rRect[0], rRect[1], rRect[2] - rRect[0], rRect[3] - rRect[1]);
		} else {
			g.setClip(0, 0, 0, 0);
		}

		int textY,textX,anchor;

		// Anchor 3 is used with the box centre point when the text fits; otherwise anchor 2 and a
		// left offset of RollX_LR.
		if (sizes <= w) {
			anchor = 3;
			textY = y + (h >> 1);
			textX = x + (w >> 1);
		} 
		else
		{
			textY = y + (h >> 1);
			anchor = 2;
			
			// RollX_LR moves once per frame until the flag is cleared elsewhere; all callers share
			// it, so every row of DrawSelectRoll slides by the same amount.
			if(!isAlreadyXRolled)
			{
				isAlreadyXRolled = true;
				// Direction turns at the ends: for text 130 px wide in a 100 px box the offset
				// climbs by 3 to 30, then falls back to 0 and climbs again.
				if(RollL && RollX_LR >= sizes-w)
				{
					RollL = false;
				}
				else if(!RollL && RollX_LR <= 0)
				{
					RollL = true;
				}
				RollX_LR = RollL ? RollX_LR + RollSpeed : RollX_LR - RollSpeed;
			}
			textX = x - RollX_LR;
		}
		CFont.drawString(g, s, textX, textY, anchor);

		reSetClip(g, clipRect);
	}

	public static void DrawPageRollRToL(Graphics g, String s, int sizes, int x, int y, int w, int h, boolean doubleLine,boolean limitArea)
	{
		DrawPageRollRToL(g, s, sizes, x, y, w, h, doubleLine,limitArea,16);
	}

	/**
	 * Single-line marquee moving right to left when the text is wider than w; limitArea keeps the
	 * box within the caller's current clip vertically and restores that clip afterwards.
	 */
	public static void DrawPageRollRToL(Graphics g, String s, int sizes, int x, int y, int w, int h, boolean doubleLine,boolean limitArea,int anchor)
	{
		int pre_x=0;
		int pre_y=0;
		int pre_w=800;
		int pre_h=480;
		
		// Box top is clamped into the clip's vertical range and its height cut at the clip bottom:
		// clip y 100, h 200 with box y 280, h 40 gives height 300 - 280 = 20.
		if(limitArea)
		{
			pre_x = CGame.GetClipX();
			pre_y = CGame.GetClipY();
			pre_w = CGame.GetClipWidth();	
			pre_h = CGame.GetClipHeight();
			
			int cury = y;
			int curh = h;
			
			if(y <=pre_y)
			{
				cury =  pre_y;
			}
			if(y >= pre_y+pre_h)
			{
				cury = pre_y+pre_h;
			}
			if(y+h >= pre_y+pre_h)
			{
				curh = pre_y+pre_h - cury;
			}	
			
			g.setClip(x - 1, cury - 1, w + 2,curh + 2);
		}
		else
		{
			g.setClip(x - 1, y - 1, w + 2, h + 2);
		}

		// When the text fits, only the default anchor 16 is changed to 17 and x moved to the box
		// centre; other anchors keep the caller's x.
		if (sizes <= w)
		{
			if(anchor==16)
			{
				anchor=17;
				x += (w >> 1);
			}
		} 
		else 
		{
			// RollX falls by 3 per call until the text has left entirely past the left edge, then
			// jumps to w so it enters again from the right; there is no per-frame guard and all
			// marquees share RollX.
			if (RollX <= -sizes) {
				RollX = w;
			} else {
				RollX -= RollSpeed;
			}
			x += RollX;
		}

		CFont.drawString(g, s, x, y, anchor);
		
		// Without limitArea the clip goes back to the full 800 by 480 area.
		g.setClip(pre_x, pre_y, pre_w, pre_h);
	}

	public static void DrawPageRollRToL(Graphics g, String s, int sizes, int x, int y, int w, int h, boolean doubleLine)
	{
		DrawPageRollRToL(g, s, sizes, x, y, w, h, doubleLine,false);
	}

	/**
	 * System-font marquee with a caller-chosen speed; it uses g.drawString, so the MIDP anchors
	 * apply: 17 is HCENTER|TOP for centred text and 20 is LEFT|TOP while scrolling.
	 */
	public static void DrawPageRollRToLSys(Graphics g, String s, int sizes, int x, int y, int w, int h, int speed)
	{
		g.setClip(x - 1, y - 1, w + 2, h + 2);

		int anchor;
		int textX;
		if (sizes <= w)
		{
			anchor = 17;
			textX = x + (w >> 1);
		} else {
			anchor = 20;
			if (RollX <= -sizes) {
				RollX = w;
			} else {
				RollX -= speed;
			}
			textX = x + RollX;
		}
		g.setFont(CGame.SYS_FONT_PLAIN);
		g.drawString(s, textX, y, anchor);
		g.setClip(0, 0, 800, 480);
	}

	public static void DrawSelectRoll(Graphics g, String[] s, int x, int y, int w, int h, boolean needIcon)
	{
		DrawSelectRoll(g, s, x, y, w, h, needIcon, false, CGame.s_currentMenuId);
	}

	/**
	 * Draws up to eight rows of a scrollable menu whose vertical offset comes from
	 * CGame.slipInstance; each row's text goes through DrawPageRollLR, so long entries slide back
	 * and forth.
	 */
	public static void DrawSelectRoll(Graphics g, String[] s, int x, int y, int w, int h, boolean needIcon, boolean isList, int selIndex)
	{
		if (s != null)
		{
			int[] clipRect = getCurClipRect(g);
			// The clip height (h + 2) * 8 shows at most eight rows.
			g.setClip(x, y, w, (h + 2) * 8);
			int startY = y + CGame.slipInstance.slip_Cur_Y;
			CGame.slipInstance.paintChoice(g);
			CGame.slipInstance.paintIndicator(g);
			// For a non-list menu the last entry of the caller's array is overwritten with string
			// 252, so the array is changed in place.
			if (!isList) {
				s[s.length - 1] = CGame.getNString(252);
			}
			int selBarW = w;
			// With a list or more than eight entries the bar width passed to PaintGuildSword is 20
			// px narrower.
			if (isList || s.length > 8) {
				int labaW = 20;
				selBarW -= labaW;
			}
			int firstIndex;
			if (selIndex - 7 >= 0) {
				if (selIndex > s.length - 8) {
					firstIndex = s.length - 8;
				} else if (CGame.s_menuIdDown) {
					firstIndex = selIndex - 1;
				} else {
					firstIndex = selIndex - 1;
				}
			}
			for (int i = 0; i < s.length; i++)
			{
				CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
				String masterstroke;
				// Icons appear only for entries whose CGame.MenuIndex value lies strictly between
				// 0 and 20000; bit 0x40 of MenuFlag chooses one of two suffix strings and the low
				// seven bits choose the icon frame.
				if (needIcon && CGame.MenuIndex[i] > 0 && CGame.MenuIndex[i] < 20000)
				{
					if ((CGame.MenuFlag[i] & 0x40) == 64) {
						masterstroke = CGame.getNString(1137);
					} else {
						masterstroke = CGame.getNString(1138);
					}
					int state;
					// Flag values 0 and 1 pick frames 68 and 67 with palette 0; 2 picks 183; 4 and
					// any other value pick 182.
					switch (CGame.MenuFlag[i] & 0x7f) {
					case 0:
						CGame.s_sprUi.SetCurrentPalette(0);
						state = 68;
						break;
					case 1:
						CGame.s_sprUi.SetCurrentPalette(0);
						state = 67;
						break;
					case 2:
						state = 183;
						break;
					case 4:
						state = 182;
						break;
					default:
						state = 182;
						break;
					}
					CGame.s_sprUi.PaintFrame(g, state, -55, i * 40 + startY + 7, 0);
					CGame.s_sprUi.SetCurrentPalette(0);
				} else {
					masterstroke = "";
				}
				masterstroke = s[i] + masterstroke;
				// Text rows are spaced by h while the icons use a fixed 40 px spacing.
				DrawPageRollLR(g, masterstroke, CFont.getStringWidth(masterstroke), x + 0, startY + i * h, w, h, false);
				CGame.PaintGuildSword(g, x, startY, w, h, selBarW, s.length);
			}
			reSetClip(g, clipRect);
		}
	}

	/**
	 * Assumes 13 px per character: "abcd" in width 100 gives (100 - 52) / 2 = 24; strings wider
	 * than w give a negative offset.
	 */
	public static int getCharMiddlePos(String s, int w)
	{
		int charL = 13;
		int x = (w - s.length() * charL) / 2;
		return x;
	}

	/**
	 * pos holds x, y, w, h and a colour; four offset fills in a fixed colour are covered by two
	 * fills in pos[4], so the fixed colour shows only as a thin fringe, mainly along the right and
	 * bottom edges.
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
	 * Same shape as paintControel with both colours fixed; pos[4] is not read.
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
	 * A selected field first gets a wider highlight box behind it, 52 px further left and 69 px
	 * wider, or 10 and 80 for a password field; then three edge lines and the inner fill.
	 */
	public static void paintControel2(Graphics g, int[] pos, boolean choice, boolean bPassword)
	{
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
		// Top, left and right edges are drawn one pixel outside the field; the fill below covers
		// the inside, and the bottom edge stays open.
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
	 * Same drawing as the non-password branch of paintControel2, with the highlight 70 px further
	 * left and 75 px wider.
	 */
	public static void paintControel3(Graphics g, int[] pos, boolean choice)
	{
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

	/**
	 * Shared rise state for floating text: rollCur grows by rollSpeed per paint up to rollMax,
	 * then restarts, so the text rises through offsets 0 to 20 in a 21-paint cycle.
	 */
	public static int	rollSpeed	= 1;
	public static int	rollCur		= 0;
	public static int	rollMax		= 20;

	public static void paintFlyString(Graphics g, String s, int x, int y, int type, int anchor)
	{
		paintFlyString(g, s, x, y, type, anchor, true);
	}

	/**
	 * Draws a string raised by rollCur and advances the shared rise; all floating strings share
	 * one offset.
	 */
	public static void paintFlyString(Graphics g, String s, int x, int y, int type, int anchor, boolean useUIFont)
	{
		CFont.setFont(3);
		int temp_anchor;
		// Type 0 adds backdrop frame 112 left of the text and forces anchor 4, type 5 forces
		// anchor 4, and type 4 switches to font 4 with the caller's anchor.
		if (type == 0)
		{
			temp_anchor = 4;
			CGame.s_sprUi.PaintFrame(g, 112, x - 80, y - rollCur - 13, 8);
		}
		else if (type == 5)
		{
			temp_anchor = 4;
		}
		else
		{
			if (type == 4) {
				CFont.setFont(4);
			}
			temp_anchor = anchor;
		}
		if (useUIFont)
		{
			CFont.setFontType((byte) 2);
			CFont.drawString(g, s, x, y - rollCur, temp_anchor);
		}
		else
		{
			CFont.setFontType((byte) 1);
			CFont.drawString(g, s, x, y - rollCur, temp_anchor);
		}
		// The font type is set back to 1 after drawing, whichever type was used, so later text is
		// not affected.
		CFont.setFontType((byte) 1);
		if (rollCur < rollMax) {
			rollCur += rollSpeed;
		} else {
			rollCur = 0;
		}
		// While HP or MP gain is starting, types 1 and 2 hold the rise at 1, so the text restarts
		// near its base position.
		if (type == 1 && CGame.getHpBegin) {
			rollCur = 1;
		}
		if (type == 2 && CGame.getMpBegin) {
			rollCur = 1;
		}
	}

	/**
	 * Once-per-frame guards for the vertical and the back-and-forth scrollers; this class only
	 * sets them to true.
	 */
	public static boolean isAlreadyYRolled = false;
	public static boolean isAlreadyXRolled = false;

	/**
	 * Returns a new {x, y, width, height} array of the current clip, to be passed back to
	 * reSetClip after drawing under a narrower clip.
	 */
	static int[] getCurClipRect(Graphics g)
	{
		int[] re = new int[4];
		re[0] = g.getClipX();
		re[1] = g.getClipY();
		
		re[2] = g.getClipWidth();
		re[3] = g.getClipHeight();
		
		return re;
	}

	static void reSetClip(Graphics g,int[] clipRect)
	{
		g.setClip(clipRect[0], clipRect[1], clipRect[2], clipRect[3]);
	}

	/**
	 * Vertical scroll offset shared by DrawPageRoll, DrawSysPageRoll and the page-roll key
	 * handler; larger values move text up.
	 */
	static int RollY = 0;

	/**
	 * Element 0 of each is the per-step price factor summed in paintIconBorder; each must hold at
	 * least one value when that currency type is active.
	 */
	public static int s_GoldToExpParameter[];
	public static int s_SilverToExpParameter[];

	/**
	 * Draws gradient edges, a double outline and optional horizontal separators at the y offsets
	 * in line, all relative to y.
	 */
	public static void PaintGradiendBorder(Graphics g, int x, int y, int w, int h, int color0, int color1, int[] line)
	{
		// Height is rounded down to an even number so it splits into equal halves: 45 becomes 44.
		int evenH = h >> 1 << 1;
		int size = 0;

		// GLLib draws through the graphics set last, so it is pointed at g here and set back to
		// CGame.s_g at the end.
		GLLib.SetCurrentGraphics(g);
		GLLib.DrawGradientRect(x, y, w >> 1, size, color0, color1, 8);
		GLLib.DrawGradientRect(x + (w >> 1), y, (w >> 1) + 2, size, color0, color1, 4);
		GLLib.DrawGradientRect(x, y + evenH, w >> 1, size, color0, color1, 8);
		GLLib.DrawGradientRect(x + (w >> 1), y + evenH, (w >> 1) + 2, size, color0, color1, 4);
		GLLib.DrawGradientRect(x, y, size, evenH >> 1, color1, color0, 16);
		GLLib.DrawGradientRect(x, y + (evenH >> 1), size, evenH >> 1, color1, color0, 32);
		GLLib.DrawGradientRect(x + w, y, size, evenH >> 1, color1, color0, 16);
		GLLib.DrawGradientRect(x + w, (evenH >> 1) + y, size, evenH >> 1, color1, color0, 32);

		// Outer outline one pixel outside the box, inner one one pixel inside.
		g.setColor(-10663380);
		g.drawRect(x - 1, y - 1, w + 2, evenH + 2);
		g.drawRect(x + 1, y + 1, w - 2, evenH - 2);

		// Each separator is a gradient flanked by two lines one pixel above and below it.
		if(line != null)
		{
			for(int ii=0;ii<line.length;ii++)
			{
				int ww = w - 4;
				int xx = x + 1;
				GLLib.DrawGradientRect(xx, line[ii]+y, ww >> 1, size, color0, color1, 8);
				GLLib.DrawGradientRect(xx + (ww >> 1), y+line[ii], (ww >> 1) + 3, size, color0, color1, 4);

				g.setColor(-10663380);
				g.drawLine(xx, line[ii]+y - 1, xx+ww+ 1, line[ii]+y - 1);
				g.drawLine(xx, line[ii]+y + 1, xx+ww+ 1, line[ii]+y + 1);
			}
		}
		GLLib.SetCurrentGraphics(CGame.s_g);
	}

	/**
	 * Centred list dialog of 45 px rows; after drawing it publishes the list area, the row height,
	 * the box and the guide arrow position to CGame for touch handling.
	 */
	public static void paintInforBorder(Graphics g, String[] s, int offset_y, int w, int sel, boolean useLine, boolean useFourCorner, boolean useTitle)
	{
		int sL = s.length;
		int h = sL * 45 + 4;
		if (w < 256) {
			w = 256;
		}
		// Shift binds after subtraction, so x = (800 - w) / 2: three rows with w 200 give w 256, h
		// 139, x 272 and y (480 - 139) >> 1 = 170, before offset_y.
		int x = 0x320 - w >> 1;
		int y = 0x1e0 - h >> 1;

		y += offset_y;

		// With a title the frame is drawn 21 px taller and the list moves down 44 px below the
		// title bar.
		if(useTitle)
		{
			paintInforBorder(g, x, y, w, h + 21, true, "", true);
			y += 44;
		}

		paintInforBorder(g, x, y, w, h, false, "", true);

		if (useLine) {
			paintBorderLines(g, x, y, w, 45, sL);
		}

		int barw = w - 4;
		// The choice bar is 4 px narrower than the box, centred, on row sel.
		paintChoiceBar(g, 0x320 - barw >> 1, y + 0 + sel * 45, barw, 43);

		CFont.setBitMapFontTpye(g, 0, -13870883, -1);
		for (int i = 0; i < sL; i++)
		{
			CFont.setBitMapFontTpye(g, 16179625, -13032703, 4);
			CFont.drawString(g, s[i], 400, y + 7 + i * 45, 1);
		}
		// CGame's hit-testing for this list reads these values, so they must be set after the
		// final positions are known.
		CGame.setInforBorderMCoordinate(0x320 - barw >> 1, y + 0, barw, h);
		CGame.s_inforBorderRowH = 45;
		CGame.setInforBorderBCoordinate(x, y, w, h);
		sInforBorderLayout = sInforBorderTypeVer;

		CGuideArrow.setCurGuideArrowPos(x, y, w, 45);

		CGuideArrow.paintNewGuideArrow(g);
	}

	/**
	 * Builds labels from string ids in pack and numbers them for key selection: three ids give
	 * "1.", "2." and then "0." for the last, which is shown as the zero option.
	 */
	public static void paintInforBorder(Graphics g, int pack, int[] s, int w, int sel, boolean useLine, boolean useFourCorner)
	{
		int sL = s.length;

		String[] ss = new String[sL];

		for (int i = 0; i < sL; i++)
		{
			if ((s[i] == 11) && (CGame.IsZoneFlagHas(2048)))
			{
				ss[i] = CGame.getString(pack, 17);
			} else {
				ss[i] = CGame.getString(pack, s[i]);
			}
			// Id 11 is swapped for id 17 when zone flag 2048 is set.
			ss[i] = (i == sL - 1 ? "0." + ss[i] : new StringBuilder(String.valueOf(i + 1)).append(".").toString() + ss[i]);
		}

		paintInforBorder(g, ss, w, sel, useLine, useFourCorner);
	}

	public static void paintInforBorder(Graphics g, String[] s, int w, int sel, boolean useLine, boolean useFourCorner)
	{
		paintInforBorder(g, s, 0, w, sel, useLine, useFourCorner, false);
	}

	public static void paintInforBorder(Graphics g, String s, String[] selString, int sel, int w, boolean useTitle, String title, boolean useFourCorner, boolean useAlpha)
	{
		paintInforBorder(g, s, selString, sel, w, useTitle, title, useFourCorner, useAlpha, false, false, false);
	}

	
	/**
	 * Full dialog painter: text, an optional item line, options, an optional label switcher and
	 * up/down arrows, sized to content, centred, and published to CGame for touch handling.
	 */
	public static void paintInforBorder(Graphics g, CItem item, String s, String[] selString, int sel, String[] labelString, int labelIdx, int w, boolean useTitle, String title, boolean useFourCorner, boolean useAlpha, boolean panelStyle, boolean upperArrow, boolean downArrow)
	{
		int sL = selString.length;
		int htext;
		boolean toPaintSelectBar = false;
		boolean bHasLRArrow = false;
		if (selString != null && sL > 0) {
			toPaintSelectBar = true;
		}
		if (labelString != null && labelString.length > 0) {
			bHasLRArrow = true;
		}

		int menuH = 0; //选项预留高度
		int selCount = 0;
		if (toPaintSelectBar)//如果有选择项目
		{
			for (int i = 0; i < sL; i++)
			{
				if (selString[i] != null) {
					selCount++;
				}
			}
			menuH =  selCount * 40;
		}
		// A label row adds one row of height to the options, replacing the non-null count: sL + 1
		// rows of 40 px.
		if (labelString != null && labelString.length > 0)
		{
			menuH = (sL + 1) * 40;
		}

		int h;
		// Without text the height is the options plus three rows, four with a title: two options
		// and no title give 80 + 120 = 200, so y = 140 and the options start at 260.
		if ((s == null) || (s.trim().length() == 0))
		{
			int i;
			if (useTitle) {
				i = 1;
			}
			else {
				i = 0;
			}
			h = menuH + (i + 3) * 40;
		}
		else
		{
			// Element 0 of the wrap result is used as the line count, each line one pixel taller
			// than the string height, plus 25 px of margin.
			htext = FontSprite.WraptextB(s, w - 20, 0)[0] * (CFont.getStringHight(s) + 1) + 25;
			h = menuH + htext + (useTitle ? 1 : 0) * 40 + 5;
		}
		if (item != null) {
			h += 52;
		}

		// A minimum of 256 by 128 keeps short dialogs from collapsing.
		if (w < 256) {
			w = 256;
		}
		if (h < 128) {
			h = 128;
		}

		int x = 0x320 - w >> 1;
		int y = 0x1e0 - h >> 1;

		int cw = w - 4;

		paintInforBorder(g, x, y, w, h, useTitle, title, useFourCorner, useAlpha);

		// The item line shows the icon and a name carrying markup from the item's quality, upgrade
		// level, job and minimum level.
		if (item != null)
		{
			int itemX = (800 - cw + 10 >> 1);
			int itemY = y + 30 + 20;
			CItem.PaintIcon(g, itemX, itemY, item.m_ViewId, item.m_ColorPalette, 1, false, false, -1);

			String str = "^" + (int) item.m_Quality + item.m_Name + "^" + (int) item.m_Quality;
			if (item.m_IncreaseLv > 0) {
				str = str + "+" + item.m_IncreaseLv;
			}
			String jobs = CGame.getString(0, Config.JOBStr[item.m_Job]);

			String lvs = item.m_UseMinLv + CGame.getNString(321);
			// For type 1 items the job name gets the ^r markup unless it matches the player's job
			// or job 4, and the level does when it exceeds the player's level; pet equipment skips
			// both.
			if (item.m_Type == 1)
			{
				if(!item.isPetEquip())
				{
					if ((item.m_Job == CGame.s_MainChar.m_Job) || (item.m_Job == 4)) { 
						str = str + " " + jobs;
					} else {
						str = str + " ^r" + jobs + "^r";
					}
				}

				if ((item.m_UseMinLv > CGame.s_MainChar.m_Level) && !item.isPetEquip()) { 
					str = str + "^r" + lvs + "^r";
				} else {
					str = str + lvs;
				}
			}

			str = str.trim();
			CFont.setBitMapFontTpye(g, 16179625, 0, -1);
			DrawPageRollRToL(g, str, CFont.getStringWidth(str), itemX, itemY, w, 25, false);
		}

		// Text starts below the title with a title; without one, a single short first line is
		// placed by a vertical centring formula, and any other text starts 23 px below the top.
		if ((s != null) &&	(s.trim().length() > 0))
		{
			CFont.setBitMapFontTpye(g, 16179625, -13870883, -1);

			int[] wrappedFormat = FontSprite.WraptextB(s, w - 20, 0);
			if (useTitle)
			{
				htext = y + 30 + 20 - ((!useTitle && (wrappedFormat[0] > 1)) ? 20 : 0);
			}
			else if (wrappedFormat[1] < 128)
			{
				if (wrappedFormat[0] < 2)
					htext = (h - wrappedFormat[1] >> 1) - 3 - CFont.getCharHightByType(CFont.getFontType()) + y + 20 - ((!useTitle && (wrappedFormat[0] > 1)) ? 20 : 0);
				else
					htext = y + 3 + 20 - ((!useTitle && (wrappedFormat[0] > 1)) ? 20 : 0);
			}
			else if (wrappedFormat[1] >= 128)
			{
				htext = y + 3 + 20 - ((!useTitle && (wrappedFormat[0] > 1)) ? 20 : 0);
			}
			else
			{
				htext = y + 3 + 20 - ((!useTitle && (wrappedFormat[0] > 1)) ? 20 : 0);
			}
			if (item != null) {
				htext += 52;
			}
			FontSprite.DrawPageB(g, s, wrappedFormat, (800 - w >> 1) + 10, htext, 0, h, 20, false, false);
		}

		// Separator lines and the choice bar are drawn only in the vertical layout; options fill
		// the bottom selCount rows of the box.
		if ((toPaintSelectBar) && (sInforBorderLayout == sInforBorderTypeVer))
		{
			if (!panelStyle) {
				paintBorderLines(g, x, y + h - selCount * 40 + 0, w, 40, sL);
			}
			paintChoiceBar(g, 0x320 - cw >> 1, y + h - selCount * 40 + sel * 40, cw, 40);
		}

		CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
		// The button layout reads selString[0] and selString[1], so it needs at least two options.
		if(sInforBorderLayout == sInforBorderTypeLan)
		{
			if(selString.length>0)
			{			
				CGuideArrow.setCurGuideArrowPos((cw>>2) + x - (CGame.Confirm_Button.getFrameW()>>1), y + h - selCount * 40 + 0 + 20, -1, 40);
				CGame.Confirm_Button.paint(g, (cw>>2) + x - (CGame.Confirm_Button.getFrameW()>>1), y + h - selCount * 40 + 0 + 20,selString[0]);
				CGame.Cancel_Button.paint(g, (cw>>1)  + x+(cw>>2) - (CGame.Confirm_Button.getFrameW()>>1), y + h - selCount * 40 + 0 + 20,selString[1]);
			}

			
		}else{
			// Options are centred at x=400, or left-aligned inside the box in panel style.
			for (int i = 0; i < sL; i++)
			{
				if (!panelStyle) {
					CFont.drawString(g, selString[i], 400, y + h - selCount * 40 + 20 + i * 40, 3);
				} 
				else {
					CFont.drawString(g, selString[i], 800 - cw + 10 >> 1, y + h - selCount * 40 + 20 + i * 40, 6);
				}
			}
			if (!panelStyle) 
			{
				CGuideArrow.setCurGuideArrowPos(400, y + h - selCount * 40 + 20 + 0, -1, 40);
			} 
			else {
				CGuideArrow.setCurGuideArrowPos(800 - cw + 10 >> 1, y + h - selCount * 40 + 20 + 0, -1, 40);
			}
		}

		CGuideArrow.paintNewGuideArrow(g);

		// The label row sits one row above the options.
		int labelHeight = y + h - (selCount + 1) * 40 + 20 - 5;

		if (bHasLRArrow)
		{
			CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
			// Neighbouring labels wrap around: with three labels and labelIdx 0 the left one is 2
			// and the right one 1.
			int preLabelIndex = (labelIdx - 1 + labelString.length) % labelString.length;
			int nextLabelIndex = (labelIdx + 1 + labelString.length) % labelString.length;
			int xOffSet = 400;
			
			CFont.drawString(g, labelString[labelIdx], xOffSet, labelHeight, 3);
			g.setColor(7035466);
			CFont.drawString(g, labelString[preLabelIndex], xOffSet - ((CFont.getStringWidth(labelString[labelIdx]) >> 1) + CFont.sBitMapCharHight), labelHeight, 10);
			CFont.drawString(g, labelString[nextLabelIndex], (CFont.getStringWidth(labelString[labelIdx]) >> 1) + CFont.sBitMapCharHight + xOffSet, labelHeight, 6);
			
			CGame.arraw1.update();
			CGame.arraw1.draw(g, 140, labelHeight - 20 + 3, 0, 0);

			CGame.selectArraw1.update();
			CGame.selectArraw1.draw(g, 621, labelHeight - 20 + 3, 0, 0);
		}
		
		// Arrows mark more options above the first row or below the last.
		if(upperArrow || downArrow)
		{
			CGame.arraw_UpDown.update();
			if (upperArrow)	{
				CGame.arraw_UpDown.draw(g, 390, y + h - selCount * 40, 2, 0);
			}
			if (downArrow)	{
				CGame.arraw_UpDown.draw(g, 390, y + h - selCount * 40 + selString.length * 40, 0, 0);
			}
		}

		// Option area and box are published after drawing, together with the arrow row position
		// for the label switcher.
		CGame.setInforBorderMCoordinate((800 - cw >> 1) + 0, y + h - selCount * 40 + 0, cw + 0, sL * 40 + 0);
		CGame.setInforBorderBCoordinate(x, y, w, h);
		CGame.setInforBorderHasLRArrow(bHasLRArrow, labelHeight - 20 + 3, labelHeight - 20 + 3);
	}
	
	/**
	 * Text dialog without item or labels.
	 */
	public static void paintInforBorder(Graphics g, String s, String[] selString, int sel, int w, boolean useTitle, String title, boolean useFourCorner, boolean useAlpha, boolean panelStyle, boolean upperArrow, boolean downArrow)
	{
		paintInforBorder(g, (CItem)null, s, selString, sel, (String[])null, 0, w, useTitle, title, useFourCorner, useAlpha, panelStyle,upperArrow,downArrow);
	}

	/**
	 * Forces the vertical layout before painting a String[]-option dialog.
	 */
	public static void paintInforBorder(Graphics g, String s, String[] selString, int sel, int w, boolean useTitle, String title, boolean useFourCorner)
	{
		sInforBorderLayout = sInforBorderTypeVer;
		paintInforBorder(g, s, selString, sel, w, useTitle, title, useFourCorner, true);
	}

	/**
	 * Resolves option ids to text and chooses the layout from which array was passed.
	 */
	public static void paintInforBorder(Graphics g, String s, int[] selOption, int sel, int w, boolean useTitle, String title, boolean useFourCorner)
	{
		// Java arrays inherit Object.equals, so this compares references: only the CGame.sMenuYC
		// array instance selects the button layout, not another array with the same ids.
		if(selOption.equals(CGame.sMenuYC))
		{
			sInforBorderLayout = sInforBorderTypeLan;
		}else{
			sInforBorderLayout = sInforBorderTypeVer;
		}
		
		int selL = selOption.length;

		String[] selString = new String[selL];

		for (int i = 0; i < selL; i++) {
			selString[i] = CGame.getString(0, selOption[i]);
		}

		paintInforBorder(g, s, selString, sel, w, useTitle, title, useFourCorner, true);
	}

	/**
	 * Default translucent fill colour for the box.
	 */
	public static void paintInforBorder(Graphics g, int x, int y, int w, int h, boolean useTitle, String title, boolean useFourCorner, boolean useAlpha, int[] lines)
	{
		paintInforBorder(g, x, y, w, h, useTitle, title, useFourCorner, useAlpha, lines, 0xb8000000);
	}

	/**
	 * Draws the box itself: fill, cornered outline and optional title bar, then records the box in
	 * CGame.
	 */
	public static void paintInforBorder(Graphics g, int x, int y, int w, int h, boolean useTitle, String title, boolean useFourCorner, boolean useAlpha, int[] lines, int alCol)
	{
		// The clip is reset to the full area first so a clip left by an earlier painter does not
		// cut the box.
		g.setClip(0, 0, 800, 480);
		// useAlpha chooses a translucent fill with alCol; otherwise the box is filled opaque with
		// colour 0.
		if (useAlpha)
		{
			GLLib.AlphaRect_SetColor(alCol);
			GLLib.AlphaRect_Draw(g, x, y, w, h);
		}
		else {
			g.setColor(0);
			g.fillRect(x, y, w, h);
		}

		PaintRectWithCorner(g, x, y, w, h, 204, false, -1);


		// The title bar is 46 px high, inset one pixel inside the box.
		if (useTitle) {
			PaintBarWithTexture(g, x + 1, y + 1, w - 2, 46, title);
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
	 * Text-only dialog with a minimum size of 256 by 128; the text wraps at w - 28.
	 */
	public static void paintInforBorder(Graphics g, String s, int w, int h, boolean useTitle, String title, boolean useFourCorner)
	{
		if (w < 256) {
			w = 256;
		}
		if (h < 128) {
			h = 128;
		}
		int x = 0x320 - w >> 1;
		int y = 0x1e0 - h >> 1;
		paintInforBorder(g, x, y, w, h, useTitle, title, useFourCorner);

		CFont.setBitMapFontTpye(g, 16179625, -13870883, -1);
		// With a title the text starts at y + 45; without one it uses anchor 3 at the centre point
		// (400, 240).
		if (useTitle) {
			FontSprite.DrawPageB(g, s, FontSprite.WraptextB(s, w - 28, 0), 400, y + 45, 0, h, 1, false);
		} else {
			FontSprite.DrawPageB(g, s, FontSprite.WraptextB(s, w - 28, 0), 400, 240, 0, h, 3, false);
		}
	}

	/**
	 * The bar is widened by 3 px on each side; the title scrolls when it is wider than w.
	 */
	public static void PaintBarWithTexture(Graphics g, int x, int y, int w, int h, String title)
	{
		PaintRectWithCorner(g, x - 3, y, w + 6, h , 204, true, 0xa8000000);
		g.setClip(0, 0, 800, 480);
		CFont.setBitMapFontTpye(g, -597591, -10663380, 4);
		DrawPageRollRToL(g, title, CFont.getStringWidth(title), x, y + 12, w, h, false);
	}

	/**
	 * len separators h apart, starting 2 px above y and inset 3 px from each side.
	 */
	public static void paintBorderLines(Graphics g, int x, int y, int w, int h, int len)
	{
		g.setColor(7035466);
		for (int i = 0; i < len; i++)
		{
			g.drawLine(x + 3, y - 2 + i * h, x + w - 3, y - 2 + i * h);
		}
	}
	
	
	/**
	 * Returns the index of the first tab whose touch rectangle holds the pointer, or -1. Layout 4
	 * stacks tabs vertically and 16 side by side; any other layout leaves the rectangle at zeros.
	 */
	public static int UpdateTableBorder(int tabFrame, int x, int y, int w, int h, int space, int selTab ,int total,String[] tabName ,int layout)
	{
		int ActiveIndex = -1;
		
		int tab_W = CGame.s_sprUi.GetFrameWidth(tabFrame);
		int tab_H = CGame.s_sprUi.GetFrameHeight(tabFrame);
		
		int[] TouchRect = new int[4];
		
		// Tabs before the selected one are shifted by one extra space and the selected tab's
		// rectangle is one space longer; with width 100 and space 10, tab 0 spans x+10..x+120 and
		// tab 1 x+110..x+230.
		for (int i = 0; i < total; i++)
		{
			if (layout == 4) {
				if(selTab < i){
					TouchRect[0]=x;
					TouchRect[1]=(tab_H+space)*i+y;
					TouchRect[2]=tab_W;
					TouchRect[3]=tab_H+space;
				}else if(selTab == i){
					TouchRect[0]=x;
					TouchRect[1]=(tab_H+space)*i+y;
					TouchRect[2]=tab_W;
					TouchRect[3]=tab_H+space+space;
				}else if(selTab > i){
					TouchRect[0]=x;
					TouchRect[1]=y+space+(tab_H+space)*i;
					TouchRect[2]=tab_W;
					TouchRect[3]=tab_H+space;
				}
			} 
			else if (layout == 16) 
			{
				if(selTab < i){
					TouchRect[0]=(tab_W+space)*i+x;
					TouchRect[1]=y;
					TouchRect[2]=tab_W+space;
					TouchRect[3]=tab_H;
				}else if(selTab == i){
					TouchRect[0]=(tab_W+space)*i+x;
					TouchRect[1]=y;
					TouchRect[2]=tab_W+space+space;
					TouchRect[3]=tab_H;
				}else if(selTab > i){
					TouchRect[0]=x+space+(tab_W+space)*i;
					TouchRect[1]=y;
					TouchRect[2]=tab_W+space;
					TouchRect[3]=tab_H;
				}
			}
			
			// Rectangles can overlap by one space; the break makes the lower index win.
			if (CGame.pointerInRect(CGame.s_pointerX, CGame.s_pointerY, TouchRect[0], TouchRect[1], TouchRect[2], TouchRect[3])){
				ActiveIndex = i;
				break;
			}
			
		}

		return ActiveIndex;
	}
	
	
	//默认全部tab显示，tab居中
	public static void PaintTabBorder(Graphics g, int tabFrame, int x, int y, int space ,int selTab, String[] tabName,int layout,boolean isActive)
	{
		// Shows every tab by passing the full length as maxShow.
		PaintTabBorder(g, tabFrame, x, y, space ,tabName.length, selTab, tabName, layout, isActive);
	}
	
	//tab居中，tab显示个数不足就用带箭头的方式显示
	public static void PaintTabBorder(Graphics g, int tabFrame, int x, int y, int space , int maxShow ,int selTab, String[] tabName,int layout,boolean isActive) 
	{
		// Draws at most maxShow tabs; when the selection lies past the window, the window slides
		// so the selected tab is the last visible one.
		int tab_W = CGame.s_sprUi.GetFrameWidth(tabFrame);
		int tab_H = CGame.s_sprUi.GetFrameHeight(tabFrame);
		int tabNum = tabName.length;
		
		// maxShow is capped at the tab count so k stays inside tabName.
		if(tabName.length < maxShow){
			maxShow = tabName.length;
		}
		
		if (layout == 4)
		{
			for (int i = 0; i < maxShow; i++) {
				
				int k = i;
				// Five tabs, maxShow 3 and selTab 3 give k = 1, 2, 3.
				if(selTab >= maxShow){
					k = selTab + 1 + i - maxShow;
				}
				
				CGame.s_sprUi.PaintFrame(g, (k == selTab) ? tabFrame + 1 : tabFrame, x, (i) * tab_H + (i + 1) * space + y, 0);
				CFont.setBitMapFontTpye(g, 16777215, 16773327, 0);
				CFont.drawString(g, tabName[k], (tab_W >> 1) + x, ((i + 1) * space + y) + i * tab_H + (tab_H >> 1), 3);
			}
		}
		else
		{
			if (layout == 16)
			{
				// The arrow animation frame changes every four game frames and wraps at the
				// animation's frame count.
				int currenFrame = (CGame.s_game_currentFrameNB >> 2) % CGame.s_sprUi.GetAFrames(3);

				for (int i = 0; i < maxShow; i++) {
					
					int k = i;
					// In layout 16 scroll arrows are drawn only when tabs are hidden: right while
					// tabs remain after the selection, left when it is not the first.
					if(maxShow < tabNum)
					{
						if(selTab >= maxShow){
							k = selTab + 1 + i - maxShow;
						}
						
						if(selTab < tabNum-1){
							CGame.s_sprUi.PaintAFrame(g, 3, currenFrame, maxShow * tab_W + (maxShow + 2) * space + x, y + (tab_H >> 3), 1);
						}
						if(selTab > 0){
							CGame.s_sprUi.PaintAFrame(g, 3, currenFrame, x - space, y + (tab_H >> 3), 0);
						}
					}
					
					CGame.s_sprUi.PaintFrame(g, (k == selTab) ? tabFrame + 1 : tabFrame, (i + 1) * space + x + i * tab_W, y, 0);
					CFont.setBitMapFontTpye(g, 16777215, 16773327, 0);
					CFont.drawString(g, tabName[k], (i + 1) * space + x + i * tab_W + (tab_W >> 1), (tab_H >> 1) + y, 3);
				}
			}
		}

		// The guide arrow is tied to module 1010 and placed over the first tab position.
		CGuideArrow.setCurGuideModID(1010);
		
		CGuideArrow.setCurGuideArrowPos(x,y,tab_W, tab_H);
						
		CGuideArrow.paintNewGuideArrow(g);
	}
	
	//tab靠左或靠右，tab显示个数不足就用带箭头的方式显示
	public static void PaintTabBorder(Graphics g, int tabFrame, int x, int y, int w, int h, int space, int maxShow, int selTab, String[] tabName,int layout)
	{
		// Left- or right-aligned tab strip with a sliding window of maxShow tabs, drawn by the
		// fixed-spacing overload with arrows at the ends that have hidden tabs.
		int index = 0;
		
		int len = tabName.length;
		
		// index starts at 0 and grows by one per pass while the selection lies past the window,
		// ending at selTab - maxShow + 1: six tabs, maxShow 3 and selTab 4 give index 2.
		if (maxShow < tabName.length) 
		{
			String[] tabNameShow = new String[maxShow];
			
			for (int i = 0; i < len; i++) 
			{
				if (selTab > index+maxShow-1 && selTab <= len) 
				{
					index++;
				}
				else if (selTab < index && index > 0) 
				{
					index--;
				}
			}

			for (int i = 0; i < maxShow; i++)
			tabNameShow[i] = tabName[index+i];

			// Selection relative to the visible slice.
			int selTabShow = selTab - index;

			PaintTabBorder(g, tabFrame, x, y, w, h, space, selTabShow, tabNameShow,layout);
		}
		else
		{
			PaintTabBorder(g, tabFrame, x, y, w, h, space, selTab, tabName,layout);
		}
		
		int currenFrame = (CGame.s_game_currentFrameNB >> 2) % CGame.s_sprUi.GetAFrames(3);
		 
		int tab_H = CGame.s_sprUi.GetFrameHeight(tabFrame);
		int tab_W = CGame.s_sprUi.GetFrameWidth(tabFrame);
		 
		// Arrows appear only where tabs are cut off: on the left when index > 0, on the right when
		// tabs remain past the window.
		if(index>0){
			CGame.s_sprUi.PaintAFrame(g, 3, currenFrame, x - space, y + (tab_H >> 3), 0);
		}
		if(len > index+maxShow){
			CGame.s_sprUi.PaintAFrame(g, 3, currenFrame, maxShow * tab_W + (maxShow + 2) * space + x, y + (tab_H >> 3), 1);
		}
	}
	
	//tab靠左或靠右，tab显示个数不足就全部显示,tab间距固定
	public static void PaintTabBorder(Graphics g, int tabFrame, int x, int y, int w, int h, int space, int selTab, String[] tabName,int layout) 
	{
		// Draws a panel beside the tabs and the tabs with fixed spacing; layout 16 puts them
		// above, 32 below, 4 left and 8 right, and a null tabName draws only the panel.
		int tab_W = CGame.s_sprUi.GetFrameWidth(tabFrame);
		int tab_H = CGame.s_sprUi.GetFrameHeight(tabFrame);
		int tabNum = 0;
		
		if(tabName != null){
			tabNum = tabName.length;
		}
		
		// The panel is shrunk by one tab height or width so the tabs sit outside it.
		if (layout == 16)
		{
			paintInforBorder(g, x, y + tab_H, w, h - tab_H, false, "", false);
			
			CFont.setBitMapFontTpye(g, -5041, 16179625, -1);
			
			for (int i = 0; i < tabNum; i++) {
				CGame.s_sprUi.PaintFrame(g, (i == selTab) ? tabFrame + 1 : tabFrame, (i + 1) * space + x + i * tab_W,y, 0);
				CFont.drawString(g, tabName[i], (i + 1) * space + x + i * tab_W + (tab_W >> 1), (tab_H >> 1) + y, 3);
			}
		}
		else
		{
			if (layout == 32)
			{
				paintInforBorder(g, x, y, w, h - tab_H - 1, false, "", false);
				
				CFont.setBitMapFontTpye(g, -5041, 16179625, -1);
				
				for (int i = 0; i < tabNum; i++) {
					CGame.s_sprUi.PaintFrame(g, (i == selTab) ? tabFrame + 1 : tabFrame, (i + 1) * space + x + i * tab_W, y + h, 2);
					CFont.drawString(g, tabName[i], (i + 1) * space + x + i * tab_W + (tab_W >> 1), y + h - tab_H + (tab_H >> 1), 3);
				}
			}
			else if (layout == 4)
			{
				paintInforBorder(g, x + tab_W, y, w - tab_W, h, false, "", false);
				
				CFont.setBitMapFontTpye(g, -5041, 16179625, -1);
				
				for (int i = 0; i < tabNum; i++) {
					CGame.s_sprUi.PaintFrame(g, (i == selTab) ? tabFrame + 1 : tabFrame, x, (i + 1) * space + y + i * tab_H, 0);
					CFont.drawString(g, tabName[i], (tab_W >> 1) + x, ((i + 1) * space + y) + i * tab_H + (tab_H >> 1), 3);
				}
			}
			else if (layout == 8)
			{
				paintInforBorder(g, x, y, w - tab_W - 1, h, false, "", false);
				
				CFont.setBitMapFontTpye(g, -5041, 16179625, -1);
				
				for (int i = 0; i < tabNum; i++) {
					CGame.s_sprUi.PaintFrame(g, (i == selTab) ? tabFrame + 1 : tabFrame, x + w,  (i) * tab_H + (i + 1) * space + y, 1);
					CFont.drawString(g, tabName[i], x + w - (tab_W >> 1), ((i + 1) * space + y) + i * tab_H + (tab_H >> 1), 3);
				}
			}
		}
	}

	/**
	 * Tabs sized to their text plus 25 px; the selected tab's outline joins the box below and
	 * leaves a gap under itself, while the others get a gradient with top and side lines.
	 */
	public static void paintTabBorder(Graphics g, int x, int y, int bw, int bh, int th, int ts, int fs,int sel, int[] tabName)
	{
		int tn = tabName.length;
		int tx = x + fs;
		int otw = 0;
		for (int i = 0; i < tn; i++) {
			int tw = CFont.getStringWidth(CGame.getString(0, tabName[i])) + 25;
			// The box's top edge is drawn in two parts, left and right of the selected tab.
			if (i == sel) {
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
			} else {
				GLLib.SetCurrentGraphics(g);
				GLLib.DrawGradientRect(tx + otw, y + 2, tw, th - 2, 1512467, 2953219, 16);
				GLLib.SetCurrentGraphics(CGame.s_g);
				g.setColor(6968095);
				g.drawLine(tx + otw, y + 1, tx + otw + tw, y + 1);
				g.drawLine(tx + otw, y + 1, tx + otw, y + th - 1);
				g.drawLine(tx + otw + tw, y + 1, tx + otw + tw, y + th - 1);
				CFont.setBitMapFontTpye(CGame.s_gScreenBuffer, 6902561, -13032703, -1);
			}
			CFont.drawString(g, CGame.getString(0, tabName[i]), tx + otw + 12, y + 5, 0);
			// The next tab starts after this tab's width plus the spacing ts.
			otw += ts + tw;
		}
	}

	/**
	 * Same drawing with a fixed tab width tw and no labels.
	 */
	public static void paintTabBorder(Graphics g, int x, int y, int bw, int bh, int tw, int th, int ts, int fs, int sel, int tn)
	{
		int tx = x + fs;
		int otw = 0;
		for (int i = 0; i < tn; i++) {
			if (i == sel) {
				g.setColor(16702595);
				g.drawLine(tx + otw, y, tx + otw + tw, y);
				g.drawLine(tx + otw, y, tx + otw, y + th);
				g.drawLine(tx + otw + tw, y, tx + otw + tw, y + th);
				g.drawLine(x, y + th, tx + otw, y + th);
				g.drawLine(tx + otw + tw, y + th, x + bw, y + th);
				g.drawLine(x, y + th + bh, x + bw, y + th + bh);
				g.drawLine(x, y + th, x, y + th + bh);
				g.drawLine(x + bw, y + th, x + bw, y + th + bh);
			} else {
				GLLib.SetCurrentGraphics(g);
				GLLib.DrawGradientRect(tx + otw, y + 2, tw, th - 2, 1512467, 2953219, 16);
				GLLib.SetCurrentGraphics(CGame.s_g);
				g.setColor(6968095);
				g.drawLine(tx + otw, y + 1, tx + otw + tw, y + 1);
				g.drawLine(tx + otw, y + 1, tx + otw, y + th - 1);
				g.drawLine(tx + otw + tw, y + 1, tx + otw + tw, y + th - 1);
			}
			otw += ts + tw;
		}
	}

	/**
	 * MIDP drawRect covers w + 1 by h + 1 pixels, so the border extends one pixel past the fill on
	 * the right and bottom.
	 */
	public static void paintBorder(Graphics g, int posX, int posY, int w, int h, int backColor, int borderColor)
	{
		g.setColor(backColor);
		g.fillRect(posX, posY, w, h);
		g.setColor(borderColor);
		g.drawRect(posX, posY, w, h);
	}

	
	/**
	 * Places the animated guide arrow on row chioce of a list dialog laid out like the String[]
	 * paintInforBorder; -1 draws nothing.
	 */
	public static void paintGuideAnim(Graphics g, int nums, int w, int chioce)
	{
		if(chioce==-1)
		{
			return;
		}
		int h = nums * 45 + 4;

		if (w < 256) {
			w = 256;
		}
		if (h < 128) {
			h = 128;
		}

		int x = 0x320 - w >> 1;
		int y = 0x1e0 - h >> 1;

		// Two rows shift down 44 px, the same offset the list dialog applies below a title.
		if(nums==2)
		{
			y += 44;
		}
		
		// Any flag other than -1 makes paintChoiceBar draw the guide arrow instead of a bar.
		paintChoiceBar(g, 0x320 - (w - 48) >> 1, chioce * 45 + (y + 0), w - 48, 43, 0);
	}

	/**
	 * Any flag but -1 draws the animated guide arrow 15 px above posY; -1 draws a translucent bar
	 * with four outlines.
	 */
	public static void paintChoiceBar(Graphics g, int posX, int posY, int w, int h, int flag)
	{
		if(flag!= -1)
		{
			CGame.guideArrow.update();
			CGame.guideArrow.draw(g, posX, posY - 15, 0, 0);
		}
		else
		{
			PaintRectWithCorner(g, posX, posY, w,h,-1,1644306,1640201,9668973,5658709, true, -1738007531);
		}
	}


	/**
	 * Three nested outlines, the middle one in a second colour.
	 */
	public static void paintChoiceBarBG(Graphics g, int posX, int posY, int w, int h) {
		g.setColor(0xffff);	
		g.drawRect(posX , posY, w , h);

		g.drawRect(posX + 2, posY + 2, w - 4, h - 4);

		g.setColor(16764549);		
		g.drawRect(posX + 1, posY + 1, w - 2, h - 2);
	}

	/**
	 * Records the bar's y in CGame.sMultiChooseBarY before drawing the bar form.
	 */
	public static void paintChoiceBar(Graphics g, int posX, int posY, int w, int h) {
		CGame.sMultiChooseBarY = posY;
		paintChoiceBar(g, posX, posY, w, h, -1);
	}

	/**
	 * A selected row gets the full choice bar; others only the round outline.
	 */
	public static void paintChoiceBar(Graphics g, int posX, int posY, int w, int h, boolean IsSelect)
	{
		if(IsSelect)
		{
			paintChoiceBar(g, posX, posY, w, h);
		}
		else
		{
			paintChoice(g, posX, posY, w, h);
		}
	}

	/**
	 * MIDP setColor uses only the low 24 bits, so the top byte of this value has no effect.
	 */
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
	 * Triple outline and a thumb (frame 63) placed in proportion to rowNum over listSize; isGray
	 * uses palette 1, and palette 0 is restored afterwards.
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
		int fh = CGame.s_sprUi.GetFrameHeight(63);
		// h 200, rowNum 5, listSize 10 place the thumb 100 px down; with one item or none it stays
		// at the top.
		if (listSize > 1) {
			temp_Y = h * rowNum / listSize;
		}

		if(isGray)
		{
			CGame.s_sprUi.SetCurrentPalette(1);
		}else{
			CGame.s_sprUi.SetCurrentPalette(0);
		}

		// The thumb is held inside the track: a 30 px thumb at offset 180 in a 200 px track is
		// moved to 170.
		if (temp_Y + fh >= h) {
			temp_Y = h - fh;
		}
		CGame.s_sprUi.PaintFrame(g, 63, x, y + temp_Y, 0);
		
		CGame.s_sprUi.SetCurrentPalette(0);
	}

	/**
	 * Frame 83 is always drawn; the aspect indicator at (25, 240) is added in every substate
	 * except 66.
	 */
	public static void paintMiddleFrame(Graphics g)
	{
		if (CGame.GetCurSubState() != 66)
		{
			CGame.s_sprUi.PaintFrame(g, 83, 0, 0, 0);
			CGame.paintAspect(g, 25, 240);
		} 
		else {
			CGame.s_sprUi.PaintFrame(g, 83, 0, 0, 0);
		}
	}

	/**
	 * Uses font 2 and sets the font type back to 1 so later text is unaffected.
	 */
	public static void paintGoodsNum(Graphics g, int x, int y, int num)
	{
		CFont.setFont(2);
		CFont.drawString(g, new StringBuilder(String.valueOf(num)).toString(), x, y, 8);
		CFont.setFontType((byte) 1);
	}

	/**
	 * Passes the flag and alpha through to the sprite's blended paint.
	 */
	public static void paintAlphaFrame(Graphics g, int x, int y, ASprite spr, int frameIndex, int alpha, int flag)
	{
		spr.PaintFrameBlended(g, frameIndex, x, y, flag, alpha);
	}

	/**
	 * Default position (393, 285), width 200, with background and title.
	 */
	public static void paintGold(Graphics g, int gold, int type)
	{
		paintGold(g, gold, type, 393, 285, 200, true, false);
	}

	public static void paintGold(Graphics g, int gold, int type, int x, int y, int w, boolean needBg, boolean isSeled)
	{
		paintGold(g, gold, type, x, y, w, needBg, isSeled, true);
	}

	/**
	 * Maps a currency type to its name and icon frame; the name is read before types 14 and 15 are
	 * remapped, so they keep their own names while sharing frame 61.
	 */
	public static void paintGold(Graphics g, int gold, int type, int x, int y, int w, boolean needBg,boolean isSeled, boolean useTitle)
	{
		String goldTypeS = "";
		if ((type >= 0) && (type < HUOBI_STR.length))
		{
			goldTypeS = HUOBI_STR[type];
		}
		
		if (type == 14)
		{
			type--;
		}
		else if(type == 15)
		{
			type -= 2;
		}
		
		paintGold(g, gold, type + 48, goldTypeS, x, y, w, needBg, isSeled, useTitle);
	}

	/**
	 * Draws an amount with an optional icon frame and name, either inside a text bar (needBg) or
	 * as plain text with the icon to the left.
	 */
	public static void paintGold(Graphics g, int gold, int frame, String name, int x, int y, int w, boolean needBg, boolean isSeled, boolean useTitle)
	{
		int ofx = 0;
		// The icon offset always uses frame 48's width plus 5, whichever frame is painted.
		if (frame >= 0) {
			ofx = CGame.s_sprUi.GetFrameWidth(48) + 5;
		}
		if (needBg)
		{

			CFont.setBitMapFontTpye(g, 16179625, 0xff000000, -1);
			int addW = CFont.getStringWidth(name);
			int offset = 0;
			// The bar always loses the name's width; only with useTitle is it also moved right by
			// that width, after the name is drawn.
			if (useTitle) {
				CFont.drawString(g, name, x + 1, y + 5, 20);
				offset = addW;
			}
			
			PaintTextBar(g, x + offset, y, w - addW, 34, ofx, "", new StringBuilder(String.valueOf(gold)).toString(), isSeled);
			if (frame >= 0) {
				CGame.s_sprUi.PaintFrame(g, frame, x + offset + 2, y + 5, 0);
			}
			
		} 
		else
		{
			// Without a background the icon sits 34 px left of x and the number starts at x + ofx.
			if (frame >= 0) {
				CGame.s_sprUi.PaintFrame(g, frame, x - 34, y + 2, 0);
			}

			CFont.setBitMapFontTpye(g, 16179625, 0, -1);

			CFont.drawString(g, new StringBuilder(String.valueOf(gold)).toString(), x + ofx, y + 0 + 2, 0);
		}
	}

	/**
	 * Uses the icon and name CGame holds for the current shop currency.
	 */
	public static void paintShopGold(Graphics g, int gold, int x, int y, int w, boolean needBg, boolean isSeled, boolean useTitle)
	{
		paintGold(g, gold, CGame.s_StatePackageGoldIcon, CGame.s_StatePackageGoldName, x, y, w, needBg, isSeled, useTitle);
	}

	/**
	 * Draws rowSize by lineSize slot backgrounds 66 px apart; -1 draws all, otherwise drawing
	 * stops at the first slot whose overall index reaches openNum.
	 */
	public static void paintSinglePackage(Graphics g, int x, int y, int roleRowIndex, int rowSize, int lineSize, int openNum)
	{
		int bigSize = 66;
		for (int i = 0; i < rowSize * lineSize; i++)
		{
			if (openNum == -1)
			{
				PaintSingleItemBg(g, i % lineSize * bigSize + x, i / lineSize * bigSize + y);
			}
			else
			{
				// Overall index is roleRowIndex * lineSize + i: with lineSize 5, roleRowIndex 2
				// and openNum 13 only slots 0 to 2 are drawn.
				if (roleRowIndex * lineSize + i >= openNum) {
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
	 * Type 0 paints sprite frame 154, type 1 a 58 by 58 cornered box, and any other type nothing.
	 */
	public static void PaintSingleItemBg(Graphics g, int x, int y, int type)
	{
		if (type == 0)
		{
			PaintSingleItemBg_FR(g, x, y);
		}
		else if (type == 1)
		{
			PaintRectWithCorner(g, x, y, 58, 58, -1, 1644306,1640201,9668973,5658709, false, -1);
		}
	}

	public static void PaintSingleItemBg(Graphics g, int x, int y, int w, int h)
	{
		PaintRectWithCorner(g, x, y, w, h, 203, 1644306,1640201,9668973,5658709, false, -1);
	}

	public static void PaintSingleItemBg_FR(Graphics g, int x, int y)
	{
		CGame.s_sprUi.PaintFrame(g, 154, x, y, 0);
	}

	public static void PaintRectWithCorner(Graphics g, int x, int y, int w, int h, int cFrame, boolean useAlpha,int AlphaCol,String title)
	{
		PaintRectWithCorner(g, x, y, w, h, cFrame, 262144, 12762279, 262144, 7563081,useAlpha,AlphaCol);
		CFont.setBitMapFontTpye(g,-4426732,-13032703,4);
		CFont.drawString(g, title, (w>>1) + x, (h>>1) + y, 3);
	}
	
	public static void PaintRectWithCorner(Graphics g, int x, int y, int w, int h, int cFrame, boolean useAlpha,int AlphaCol)
	{
		PaintRectWithCorner(g, x, y, w, h, cFrame, 262144, 12762279, 262144, 7563081,useAlpha,AlphaCol);
	}

	/**
	 * Fill, up to four nested outlines and optional corner frames; every colour given as -1 is
	 * skipped.
	 */
	public static void PaintRectWithCorner(Graphics g, int x, int y, int w, int h, int cFrame,
										   int col1, int col2, int col3, int col4, boolean useAlpha, int AlphaCol)
	{
		// useAlpha fills through GLLib with AlphaCol; otherwise AlphaCol, when not -1, is used as
		// an opaque fill.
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
		
		// col1 is one pixel outside the box, col2 on its edge, col3 and col4 one and two pixels
		// inside.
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
		// The corner frame is painted four times with flags 0 to 3 at the four corners.
		if (cFrame >= 0)
		{
			int fx = x;
			int fy = y;
			int fw = x + w;
			int fh = y + h;

			// With the outer outline the corners move out one pixel: x 10, y 10, size 58 puts them
			// at (9, 9), (69, 9), (9, 69) and (69, 69).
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
	 * Builds a string of size random characters: type 0 digits, type 1 offsets from 65 ('A'), type
	 * 2 picks one of the two per character, and any other type returns an empty string.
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
					randomStr = randomStr + CGame.RAND(0, 9);
				}
				break;
			case 1:
				for (int i = 0; i < size; i++)
				{
					randomStr = randomStr + (char)(CGame.RAND(0, 25) + 65);
				}
				break;
			case 2:
				for (int i = 0; i < size; i++)
				{
					if (CGame.RAND(0, 1) == 0) {
						randomStr = randomStr + CGame.RAND(0, 9);
					} else {
						randomStr = randomStr + (char)(CGame.RAND(0, 25) + 65);
					}
				}
				break;
		}

		return randomStr;
	}

	/**
	 * Number of characters shown so far by drawStringOneByOne, shared by all texts drawn through
	 * it.
	 */
	static int	rollX			= 0;

	/**
	 * Typewriter effect: each call draws the first rollX characters and advances by letter;
	 * returns true only on the call that shows the whole string, which also resets rollX to 0.
	 */
	public static boolean drawStringOneByOne(Graphics g, String s, int x, int y, int letter, int fontColor, boolean useFontEffect, int anchor)
	{
		boolean z = true;

		if (letter <= 0) {
			letter = 1;
		}
		if (s == null) {
			s = "";
		}
		// The count is capped at the length: "hello" with letter 2 shows 0, 2 and 4 characters,
		// then all 5 on the fourth call, which returns true.
		if (s.length() <= rollX) {
			rollX = s.length();
		}
		// Anchor 8 moves x left by the full string's width so the text grows toward a fixed right
		// edge.
		if (anchor == 8) {
			x -= CFont.getStringWidth(s);
		}

		String tempS = s.substring(0, rollX);

		if (useFontEffect)
		{
			CFont.setFont(3);
			CFont.setSpriteFontPalette(1);
			CFont.drawString(g, tempS, x, y, 4);
			CFont.setSpriteFontPalette(0);
			CFont.setFontType((byte) 1);
		} else {
			CFont.setBitMapFontTpye(g, fontColor, 0xffffffff, -1);
			CFont.drawString(g, tempS, x, y, 4);
		}

		// A string shorter than the last shown count is drawn in full at once and completes on
		// that call.
		if (s.length() == rollX) {
			rollX = 0;
		} else {
			rollX += letter;
			z = false;
		}
		return z;
	}

	/**
	 * Frame counter and message index for paintWait, kept across calls.
	 */
	static int	waitCount	= 0;
	static int	waitNum		= 0;

	/**
	 * Shows s[waitNum] in a dialog without options and moves to the next message every 10 calls; s
	 * must have more entries than the current waitNum.
	 */
	public static void paintWait(Graphics g, String[] s)
	{
		paintInforBorder(g, s[waitNum], new String[0], 0, 270, false, null, true);
		waitCount++;
		waitCount %= 10;
		if (waitCount == 0)
		{
			waitNum++;
			if (waitNum == s.length) {
				waitNum = 0;
			}
		}
	}

	/**
	 * Paints the character at its job's preset position, then resets the clip to the full area.
	 */
	public static void PaintActorEffectInStatePackage(Graphics g, CPlayer actor)
	{
		actor.PaintCharMode(g, CharacterAttribute.CHAR_POS_X[actor.m_Job], CharacterAttribute.CHAR_POS_Y[actor.m_Job], false);
		g.setClip(0, 0, 800, 480);
	}


	public static void PaintTipsWithAlphaRect(Graphics g, String tips, int x, int y, int w, int h, int textY)
	{
		PaintTipsWithAlphaRect(g, tips, x, y, w, h, textY, false, true);
	}

	public static void PaintTipsWithAlphaRect(Graphics g, String tips, int x, int y, int w, int h, int textY, boolean horizontal)
	{
		PaintTipsWithAlphaRect(g, tips, x, y, w, h, textY, false, horizontal);
	}

	/**
	 * Optional translucent background, then the tip with anchor 17 at (x, textY), or anchor 6 when
	 * not horizontal; w and h are used only for the background.
	 */
	public static void PaintTipsWithAlphaRect(Graphics g, String tips, int x, int y, int w, int h, int textY, boolean hasBg, boolean horizontal)
	{
		if (hasBg)
		{
			GLLib.AlphaRect_SetColor(0x80000000);
			GLLib.AlphaRect_Draw(g, x, y, w, h);
		}
		CFont.setBitMapFontTpye(g, 16179625, 16179625, -1);

		int flag = 17;
		if (!horizontal) {
			flag = 6;
		}
		CFont.drawString(g, tips, x, textY, flag);
	}

	public static void PaintBorderSysFont(Graphics g, String s, int x, int y, int color, int colorBorder)
	{
		PaintBorderSysFont(g, s, x, y, color, colorBorder, 1);
	}

	/**
	 * Border colour drawn one pixel down and one right, then the main colour on top, giving a
	 * shadow edge; the font type is set back to 1 afterwards.
	 */
	public static void PaintBorderSysFont(Graphics g, String s, int x, int y, int color, int colorBorder, int anchor)
	{
		CFont.setFontType((byte) 0);
		g.setColor(colorBorder);
		CFont.drawString(g, s, x, y + 1, anchor);
		CFont.drawString(g, s, x + 1, y, anchor);

		g.setColor(color);
		CFont.drawString(g, s, x, y, anchor);
		CFont.setFontType((byte) 1);
	}

	/**
	 * Filled by vertical lines whose half-height shrinks by one per column from the centre: size 3
	 * gives half-heights 3, 2, 1 and 0.
	 */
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
	 * Outline through the four points size pixels from the centre.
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
	 * Top line in color2 and bottom line in color1 inset one pixel, with a gradient filling the
	 * rows between; GLLib is pointed back at CGame.s_g afterwards.
	 */
	public static void paintGradientRoundRect(Graphics g, int x, int y, int w, int h, int color1, int color2)
	{
		g.setColor(color2);
		g.drawLine(x + 1, y + 1, x + w - 1, y + 1);

		GLLib.SetCurrentGraphics(g);
		GLLib.DrawGradientRect(x, y + 2, w, h - 3, color1, color2, 16);
		GLLib.SetCurrentGraphics(CGame.s_g);

		g.setColor(color1);
		g.drawLine(x + 1, y + h - 1, x + w - 1, y + h - 1);
	}

	/**
	 * Optional title to the left, then a filled bar with corner frame 223 and the content offset
	 * by offx, which leaves room for an icon.
	 */
	public static void PaintTextBar(Graphics g, int x, int y, int w, int h, int offx, String title, String content, boolean selIndex)
	{
		int textoffy = 5;
		if ((title != null) && (title != ""))
		{
			CFont.setBitMapFontTpye(g, -4426732, -13032703, 4);
			CFont.drawString(g, title, x, y + textoffy, 16);
			int str_w = CFont.getStringWidth(title);
			x += str_w + 1;
		}

		// The fill is clipped to the bar; the clip is reset before the outline, which extends
		// outside it.
		g.setClip(x, y, w, h);
		g.setColor(0x80808);
		g.fillRect(x, y, w, h);

		int fw = CGame.s_sprUi.GetFrameWidth(225);

		int col1 = 262144;
		int col2 = 8351853;
		int col3 = 262144;

		int chooseCol = -1;

		g.setClip(0, 0, 800, 480);

		// The first outline colour is -1, so no outline is drawn outside the box.
		PaintRectWithCorner(g, x, y, w, h, 223, -1, col1, col2, col3, false, chooseCol);

		if ((content != null) && (content != "")) {
			CFont.setBitMapFontTpye(g, 16777215, -13032703, -1);
			CFont.drawString(g, content, x + offx + 2, y  + textoffy);
		}
	}

	/**
	 * One unweighted column means no vertical lines.
	 */
	public static void PaintGrid(Graphics g, int x, int y, int w, int h, int hang)
	{
		int[] lie = new int[1];
		PaintGrid(g, x, y, w, h, hang, lie);
	}

	/**
	 * Draws hang equal rows and vertical lines splitting w by the weights in lie; nothing is drawn
	 * when hang is 0 or less.
	 */
	public static void PaintGrid(Graphics g, int x, int y, int w, int h, int hang, int[] lie)
	{
		if (hang > 0)
		{
			g.setColor(7035466);
			g.drawRect(x, y, w, h);

			// The second term is zero for positive hang, so rows are h / hang high: h 100 and hang
			// 3 put lines at 33 and 66.
			int lineh = h / hang + h % hang / hang;

			for (int i = 1; i < hang; i++) {
				g.drawLine(x, i * lineh + y, x + w, i * lineh + y);
			}

			int size = 0;
			for (int i = 0; i < lie.length; i++) {
				size += lie[i];
			}

			// Weights {1, 2, 1} over w 200 give 50 px per unit and lines at x + 50 and x + 150; a
			// zero total skips the columns.
			if(size !=0 )
			{
				int uw = w / size + w % size / size;
				int offx = 0;
				
				for (int i = 1; i < lie.length; i++) {
					g.drawLine(x + offx + lie[(i - 1)] * uw, y, x + offx + lie[(i - 1)] * uw, y + h);
					offx += lie[(i - 1)] * uw;
				}
			}
		}
	}

	/**
	 * The frame rectangle is read as left, top, right and bottom at origin (0, 0), and the
	 * translucent fill is drawn under the frame.
	 */
	public static void PaintSpriteFrameWithAlphaBg(Graphics g, ASprite spr, int frame) {
		int[] rect = new int[4];
		spr.GetFrameRect(rect, frame, 0, 0, 0);

		GLLib.AlphaRect_SetColor(-1207959552);

		GLLib.AlphaRect_Draw(g, rect[0], rect[1], rect[2] - rect[0], rect[3] - rect[1]);

		spr.PaintFrame(g, frame, 0, 0, 0);
	}

	/**
	 * Frame 206 when selected, 205 otherwise; the text is centred using frame 205's size.
	 */
	public static void paintTextLoginButton(Graphics g, String s, int x, int y, boolean isSelected)
	{

		int fw = CGame.s_sprUi.GetFrameWidth(205);
		int fh = CGame.s_sprUi.GetFrameHeight(205);
		int sw = CFont.getStringWidth(s);
		if (isSelected) {
			CGame.s_sprUi.PaintFrame(g, 206, x, y, 0);
		} else {
			CGame.s_sprUi.PaintFrame(g, 205, x, y, 0);
		}
		CFont.drawString(g, s, (fw - sw >> 1) + x, (fh - CFont.sBitMapCharHight >> 1) + y);
	}

	/**
	 * The selected state paints frameOff; the text is centred using frameOn's size, e.g. a 120 px
	 * frame and 60 px text give an offset of 30.
	 */
	public static void paintTextButton(Graphics g, String s, int frameOn, int frameOff, int x, int y, boolean isSelected)
	{
		int fw = CGame.s_sprUi.GetFrameWidth(frameOn);
		int fh = CGame.s_sprUi.GetFrameHeight(frameOn);
		int sw = CFont.getStringWidth(s);
		int fontCol = 16179625;

		if (isSelected) {
			CGame.s_sprUi.PaintFrame(g, frameOff, x, y, 0);
		} else {
			CGame.s_sprUi.PaintFrame(g, frameOn, x, y, 0);
		}
		CFont.setBitMapFontTpye(g, fontCol, 0xff000000, -1);
		CFont.drawString(g, s, (fw - sw >> 1) + x, (fh - CFont.sBitMapCharHight >> 1) + y);
	}

	/**
	 * Fixed 300 px dialog at x=250 (centred in 800) with title, wrapped text, an optional item
	 * line, an optional counter with arrows, a price line and option rows.
	 */
	public static void paintIconBorder(Graphics g, String[] selOption, int sel, String infor, String titel, String itemName, int viewId, int pal, int curNum)
	{
		int charSize = CFont.sBitMapCharHight;
		int hCharSzie = CFont.sBitMapCharHight >> 1;
		int tW = 300 - charSize;
		int[] textInfor = FontSprite.WraptextB(infor, tW, 0);
		int textH = textInfor[1];
		int titelH = 46;
		int w = 300;
		int x = 250;
		// Height adds the text block plus half a character height, doubled, then the options plus
		// one 40 px row and the 46 px title; the item line and the counter add their own heights
		// below.
		int h = (textH + hCharSzie << 1) + (selOption.length + 1) * 40 + 46;
		if (viewId != -1) {
			h += hCharSzie + 52;
		}
		if (curNum != -1) {
			h += charSize * 2;
		}
		int y = 480 - h >> 1;
		// Title bar shown with a translucent fill; the box is also recorded in CGame for touch
		// handling.
		paintInforBorder(g, x, y, w, h, true, titel, true, true, null);
		CGame.setInforBorderBCoordinate(x, y, w, h);

		int cx = x + (CFont.sBitMapCharHight >> 1);
		int cy = y + titelH + (CFont.sBitMapCharHight >> 1);
		FontSprite.DrawPageB(g, infor, textInfor, cx, cy, 0, -1, 20, false);
		cy += hCharSzie + textH;

		if (viewId != -1)
		{
			tW = CFont.getStringWidth(itemName) + 52 + charSize;
			cx = 800 - tW >> 1;
			CItem.PaintIcon(g, cx, cy, viewId, pal, 1, true, false, 0);
			cx += charSize + 52;
			CFont.setBitMapFontTpye(g, -597591, -10663380, 4);
			DrawPageRollRToL(g, itemName, CFont.getStringWidth(itemName), cx, cy, 175, 25, false);
			cy += hCharSzie + 52;
			tW = CFont.getStringWidth(CGame.getString(0, 69)) + 26 + 40 + (charSize << 1);
		}

		// Counter row: label 69, left arrow, boxed number and right arrow; the arrows' 70 by 70
		// touch areas are published to CGame.
		String inputNum = Integer.toString(curNum);
		if (curNum != -1)
		{
			int inputBoxW = CFont.getStringWidth(inputNum) + charSize;
			int inputBoxH = charSize + hCharSzie;
			cx = 800 - tW >> 1;
			CFont.drawString(g, CGame.getString(0, 69), cx, cy);
			cx += CFont.getStringWidth(CGame.getString(0, 69)) + charSize;

			int lAx = cx;
			int lAy = cy;
			CGame.arraw2.draw(g, lAx, lAy, 0, 0);
			cx += charSize;

			PaintRectWithCorner(g, cx, cy - (hCharSzie >> 1), inputBoxW, inputBoxH, 223, -1, 262144, 8351853, 262144, false, -1743778807);
			CFont.setBitMapFontTpye(g, 16179625, 5385734, 4);
			CFont.drawString(g, inputNum, cx + hCharSzie, cy);
			cx += charSize + inputBoxW;

			int rAx = cx;
			int rAy = cy;
			CGame.arraw2.draw(g, rAx, rAy, 1, 0);
			CGame.setInforBorderLRInputBox(lAx + 13 - 70, lAy - 35, rAx - 13, rAy - 35, 70, 70);
			cy += charSize * 2;
		}

		CFont.setBitMapFontTpye(g, -597591, -10663380, 4);
		// Price sums (i + 1) times the factor from today's exchange count up through curNum more
		// steps: count 2, curNum 3 and factor 10 give (3 + 4 + 5) * 10 = 120; type 2 also
		// multiplies by the player's level.
		if (CGame.s_useCurrencyType == 1)
		{
			int startIdx = CPlayer.s_EverydayExChangeOffExpTimes;
			int endIdx = curNum + CPlayer.s_EverydayExChangeOffExpTimes;
			int num = 0;
			for (int i = startIdx; i < endIdx; i++) {
				num += (i + 1) * s_GoldToExpParameter[0];
			}
			CFont.drawString(g, CGame.getNString(1265) + num, (CFont.sBitMapCharHight >> 1) + x, cy);
			cy += hCharSzie + textH;
		}
		else if (CGame.s_useCurrencyType == 2)
		{
			int startIdx = CPlayer.s_EverydayExChangeOffExpTimes;
			int endIdx = curNum + CPlayer.s_EverydayExChangeOffExpTimes;
			int num = 0;
			for (int i = startIdx; i < endIdx; i++) {
				num += (i + 1) * s_SilverToExpParameter[0] * CGame.s_MainChar.m_Level;
			}
			CFont.drawString(g, CGame.getNString(1266) + num, (CFont.sBitMapCharHight >> 1) + x, cy);
			cy += hCharSzie + textH;
		}

		// Options follow in 40 px rows; the choice bar is drawn only on row sel.
		paintBorderLines(g, x, cy, w, 40, selOption.length);
		CGame.setInforBorderMCoordinate(x, cy, w, selOption.length * 40);
		for (int i = 0; i < selOption.length; i++)
		{
			if (i == sel) {
				paintChoiceBar(g, x, i * 40 + cy, w, 40);
			}
			tW = CFont.getStringWidth(selOption[i]);
			cx = 800 - tW >> 1;
			CFont.setBitMapFontTpye(g, -597591, -10663380, 4);
			CFont.drawString(g, selOption[i], cx, i * 40 + cy + (40 - charSize >> 1));
		}
		// The arrow animation advances once per paint, after it has been drawn.
		CGame.arraw2.update();
	}

	/**
	 * Shows minutes and seconds left until life, in milliseconds of CGame.GetSysTime, and draws
	 * nothing once the time has passed.
	 */
	public static void paintCountDown(Graphics g, int x, int y, int w, int h, long life, String s, boolean isPaint)
	{
		long leftMin = (life - CGame.GetSysTime()) / 60000L;
		// 125000 ms left gives 2 minutes and 125 - 120 = 5 seconds, shown as "2:5"; seconds are
		// not zero-padded and zero minutes show as "00:".
		long leftSec = (life - CGame.GetSysTime()) / 1000L - 60L * leftMin;
		String leftTimeStr = "";
		leftTimeStr = leftTimeStr + (leftMin > 0L ? leftMin + ":" : "00:");
		leftTimeStr = leftTimeStr + leftSec;
		// Integer.MIN_VALUE is 0x80000000, used as a translucent black fill.
		if (life - CGame.GetSysTime() >= 0L)
		{
			g.setColor(7035466);
			g.drawRect(x, y, w, h);
			GLLib.AlphaRect_SetColor(Integer.MIN_VALUE);
			GLLib.AlphaRect_Draw(g, x + 1, y + 1, w - 1, h - 1);
			CFont.setBitMapFontTpye(g, 16179625, 5385734, 0);
			CFont.drawString(g, s, x + 3, y + 2);
			CFont.drawString(g, leftTimeStr, x + 3, y + 14);
		}
	}

	/**
	 * Labels and source string ids of the roll button menu, set by intiRollButtonMenu.
	 */
	public static String[]		s_MenuString					= null;
	public static int[]			Menu_STRING_STR					= null;
	/**
	 * Page buttons, created only when the menu holds more entries than fit; the down button is
	 * then re-created with frames 192 and 193.
	 */
	public static UiFrame.uiBox	RollButtonMenuPageUp			= new UiFrame.uiBox(190, 191);
	public static UiFrame.uiBox	RollButtonMenuPageDown			= new UiFrame.uiBox(190, 191);
	/**
	 * Drag distance per update beyond which every menu button is disabled and released, so a drag
	 * is not taken as a tap.
	 */
	public static int			RollButtonMenu_ROLL_SENSITIVITY	= 0;

	/**
	 * Sets up a vertically scrolling button menu. menuOperation -1 drops the last id, 0 keeps all
	 * ids, and a positive value is used as the count, so it must not exceed menu.length.
	 */
	public static void intiRollButtonMenu(int FrameA, int FrameB, int startX, int startY,int spaceH,int[] menu, int menuOperation, int MaxMenuLength, int sensitivity)
	{
		RollButtonMenu_Start_X = startX;
		RollButtonMenu_Start_Y = startY;

		ROLL_BUTTON_MENU_CUR_Y = 0;
		ROLL_BUTTON_MENU_END_Y = 0;

		// The scroll state is reset so a new menu starts at its top.
		if(menuOperation == -1)
		{
			RollButtonMenu_MenuLength 		= menu.length - 1;
		}
		else if(menuOperation == 0)
		{
			RollButtonMenu_MenuLength 		= menu.length;
		}
		else if(menuOperation > 0)
		{
			RollButtonMenu_MenuLength 		= menuOperation;
		}
		else if(menuOperation > menu.length)
		{
			RollButtonMenu_MenuLength 		= menu.length;
		}

		RollButtonMenu_MaxMenuLength 	= MaxMenuLength;
		RollButtonMenu_Space_H			= spaceH;

		// The visible count cannot exceed the entry count.
		if(RollButtonMenu_MaxMenuLength > RollButtonMenu_MenuLength)
		{
			RollButtonMenu_MaxMenuLength = RollButtonMenu_MenuLength;
		}

		RollButtonMenu_ROLL_SENSITIVITY = sensitivity;

		Menu_STRING_STR = menu;
		RollButtonMenu_Frame_W = CGame.s_sprUi.GetFrameWidth(FrameA);
		RollButtonMenu_Frame_H = CGame.s_sprUi.GetFrameHeight(FrameA);
	
		// Lowest scroll offset, zero or negative: 8 entries, 5 visible and rows of 60 + 10 px give
		// (5 - 8) * 70 = -210.
		RollButtonMenu_Delta_H = RollButtonMenu_MaxMenuLength * (RollButtonMenu_Frame_H+RollButtonMenu_Space_H) - RollButtonMenu_MenuLength * (RollButtonMenu_Frame_H+RollButtonMenu_Space_H);
		
		s_MenuString = new String[RollButtonMenu_MenuLength];
		s_MenuButtons = new UiFrame.uiBox[RollButtonMenu_MenuLength];

		for (int i = 0; i < RollButtonMenu_MenuLength; i++)
		{
			int menuDeltaH = RollButtonMenu_Start_Y + (RollButtonMenu_Frame_H + RollButtonMenu_Space_H)*i;
			
			s_MenuString[i] = CGame.getString(0, menu[i]);
			s_MenuButtons[i] = new UiFrame.uiBox( RollButtonMenu_Start_X, menuDeltaH , RollButtonMenu_Frame_W, RollButtonMenu_Frame_H , FrameA, FrameB);	
		}
		
		// Page buttons exist only when some entries are off-screen.
		if(RollButtonMenu_MaxMenuLength < RollButtonMenu_MenuLength)
		{
			RollButtonMenuPageUp 	= new UiFrame.uiBox(190,191);		
			RollButtonMenuPageDown 	= new UiFrame.uiBox(192,193);		
		}
	}

	/**
	 * Paints the page buttons and every menu button under a clip limited to the visible window, so
	 * scrolled-out buttons are hidden, then outlines the window.
	 */
	public static void paintRollButtonMenu(Graphics g)
	{
		if(RollButtonMenu_MaxMenuLength < RollButtonMenu_MenuLength)
		{
			RollButtonMenuPageUp.paint(g, RollButtonMenuPageUp.mx + 26 -(RollButtonMenuPageUp.getFrameW()>>1), RollButtonMenuPageUp.my);
			RollButtonMenuPageDown.paint(g, RollButtonMenuPageDown.mx + 26 -(RollButtonMenuPageDown.getFrameW()>>1), RollButtonMenuPageDown.my);
		}

		// Buttons are drawn at the positions stored by the latest updateRollButtonMenu call.
		g.setClip(RollButtonMenu_Start_X, RollButtonMenu_Start_Y, RollButtonMenu_Frame_W, (RollButtonMenu_Frame_H + RollButtonMenu_Space_H)*RollButtonMenu_MaxMenuLength);
		for (int i = 0; i < RollButtonMenu_MenuLength; i++)
		{
			s_MenuButtons[i].paint(g, s_MenuString[i]);
		}
		g.setClip(0,0,800,480);

		g.setColor(0xffff00);
		g.drawRect(RollButtonMenu_Start_X,RollButtonMenu_Start_Y,RollButtonMenu_Frame_W,(RollButtonMenu_Frame_H + RollButtonMenu_Space_H)*RollButtonMenu_MaxMenuLength);
	}

	/**
	 * END_Y is the target scroll offset, from 0 down to RollButtonMenu_Delta_H; CUR_Y is the
	 * animated offset that moves toward it.
	 */
	private static int ROLL_BUTTON_MENU_END_X = 0;
	private static int ROLL_BUTTON_MENU_END_Y = 0;

	private static int ROLL_BUTTON_MENU_CUR_Y = 0;

	/**
	 * Per-frame input and animation for the roll menu: page buttons and drags move the target
	 * offset, which snaps to whole rows; the shown offset eases toward it. Returns the index of a
	 * button activated inside the visible window, or -1.
	 */
	public static int updateRollButtonMenu()
	{
		int BUTTOM_MENU_ROLL_SPEED_Y = 3;
		
		// Page buttons move the target one row; a part-row offset is first snapped to the row
		// boundary.
		if(RollButtonMenu_MaxMenuLength < RollButtonMenu_MenuLength)
		{
			if(RollButtonMenuPageUp.update(RollButtonMenu_Start_X +(RollButtonMenu_Frame_W>>1) - 26, RollButtonMenu_Start_Y - 52 - RollButtonMenu_Space_H, 52, 52))
			{
				ROLL_BUTTON_MENU_END_Y -= (RollButtonMenu_Frame_H+RollButtonMenu_Space_H) + (ROLL_BUTTON_MENU_END_Y % (RollButtonMenu_Frame_H+RollButtonMenu_Space_H));
			}
			if(RollButtonMenuPageDown.update(RollButtonMenu_Start_X + (RollButtonMenu_Frame_W>>1) - 26, RollButtonMenu_Start_Y + (RollButtonMenu_Frame_H + RollButtonMenu_Space_H)*RollButtonMenu_MaxMenuLength+ RollButtonMenu_Space_H, 52, 52))
			{
				if(ROLL_BUTTON_MENU_END_Y % (RollButtonMenu_Frame_H+RollButtonMenu_Space_H) !=  0) 
				{
									ROLL_BUTTON_MENU_END_Y += -(ROLL_BUTTON_MENU_END_Y % (RollButtonMenu_Frame_H + RollButtonMenu_Space_H));
				}
				else
				{
									ROLL_BUTTON_MENU_END_Y += RollButtonMenu_Frame_H+RollButtonMenu_Space_H;									
				}			
			}	
		}	

		
		int activeMenuIndex = -1;
		
		// Pressing inside the window stores the drag origin; a release anywhere in the 864 by 528
		// area ends the drag.
		if (CGame.pointerInRect(RollButtonMenu_Start_X, RollButtonMenu_Start_Y, RollButtonMenu_Frame_W,(RollButtonMenu_Frame_H + RollButtonMenu_Space_H)*RollButtonMenu_MaxMenuLength))
		{
			s_RollButtonMenu_Pre_Pos = (CGame.s_pointerX + (CGame.s_pointerY << 16));
		}

		if (CGame.pointerInRect(CGame.s_ReleasedX, CGame.s_ReleasedY, 0, 0, 864, 528))
		{
			s_RollButtonMenu_Pre_Pos = -1;
		}

		// Captured after the page buttons, so only drag movement triggers the snapping below.
		int PRE_END_Y = ROLL_BUTTON_MENU_END_Y;
		
		if(RollButtonMenu_MaxMenuLength < RollButtonMenu_MenuLength)
		{
			// While dragging, the target follows the pointer's vertical movement and the origin
			// moves to the current point.
			if ((CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, 0, 0, 864, 528))
					&& (CGame.s_bPointerDragging)
					&& (s_RollButtonMenu_Pre_Pos != -1)
					&& (s_RollButtonMenu_Pre_Pos != (CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16))))
			{
				ROLL_BUTTON_MENU_END_X += (CGame.s_ConsCurrentX - (s_RollButtonMenu_Pre_Pos & 0xFFFF));
				ROLL_BUTTON_MENU_END_Y += (CGame.s_ConsCurrentY - (s_RollButtonMenu_Pre_Pos >> 16));
				s_RollButtonMenu_Pre_Pos = (CGame.s_ConsCurrentX + (CGame.s_ConsCurrentY << 16));
			}
		}

		// A drag larger than the sensitivity cancels pending button presses.
		if (Math.abs(PRE_END_Y - ROLL_BUTTON_MENU_END_Y) > RollButtonMenu_ROLL_SENSITIVITY)
		{
			for (int i = 0; i < RollButtonMenu_MenuLength; i++)
			{
				s_MenuButtons[i].enabledButton = false;
				s_MenuButtons[i].isBePress = false;
			}
		}

		// Snaps to the next row boundary in the drag's direction; Java's % keeps the dividend's
		// sign, so with 70 px rows a drag from 0 to -20 becomes -20 - (70 + -20) = -70.
		if(PRE_END_Y - ROLL_BUTTON_MENU_END_Y > 0)
		{
			ROLL_BUTTON_MENU_END_Y -= (RollButtonMenu_Frame_H+RollButtonMenu_Space_H) + (ROLL_BUTTON_MENU_END_Y % (RollButtonMenu_Frame_H+RollButtonMenu_Space_H));
		}
		else if(PRE_END_Y - ROLL_BUTTON_MENU_END_Y < 0)
		{
			if(ROLL_BUTTON_MENU_END_Y % (RollButtonMenu_Frame_H+RollButtonMenu_Space_H) !=  0) 
			{
				ROLL_BUTTON_MENU_END_Y += -(ROLL_BUTTON_MENU_END_Y % (RollButtonMenu_Frame_H + RollButtonMenu_Space_H));
			}
			else
			{
				ROLL_BUTTON_MENU_END_Y += RollButtonMenu_Frame_H+RollButtonMenu_Space_H;									
			}	
		}

		// Base speed 3; from 15 px away, speed becomes a quarter of the distance, so 70 px away
		// moves 17 px per frame.
		if ( Math.abs(ROLL_BUTTON_MENU_CUR_Y - ROLL_BUTTON_MENU_END_Y)/5 >= BUTTOM_MENU_ROLL_SPEED_Y) {
			BUTTOM_MENU_ROLL_SPEED_Y = Math.abs(ROLL_BUTTON_MENU_CUR_Y - ROLL_BUTTON_MENU_END_Y)/4;
		}
		
		// The target is kept between RollButtonMenu_Delta_H and 0.
		if(ROLL_BUTTON_MENU_END_Y > 0){
			ROLL_BUTTON_MENU_END_Y = 0;
		}
		else if(ROLL_BUTTON_MENU_END_Y < RollButtonMenu_Delta_H){
			ROLL_BUTTON_MENU_END_Y = RollButtonMenu_Delta_H;
		}
		
		// The shown offset moves toward the target without overshooting it.
		if(ROLL_BUTTON_MENU_CUR_Y > ROLL_BUTTON_MENU_END_Y){
			ROLL_BUTTON_MENU_CUR_Y += -BUTTOM_MENU_ROLL_SPEED_Y;
			if(ROLL_BUTTON_MENU_CUR_Y <= ROLL_BUTTON_MENU_END_Y){
				ROLL_BUTTON_MENU_CUR_Y = ROLL_BUTTON_MENU_END_Y;
			}
		}
		else if(ROLL_BUTTON_MENU_CUR_Y < ROLL_BUTTON_MENU_END_Y){
			ROLL_BUTTON_MENU_CUR_Y += BUTTOM_MENU_ROLL_SPEED_Y;
			if(ROLL_BUTTON_MENU_CUR_Y >= ROLL_BUTTON_MENU_END_Y){
				ROLL_BUTTON_MENU_CUR_Y = ROLL_BUTTON_MENU_END_Y;
			}
		}
		else{
			ROLL_BUTTON_MENU_CUR_Y = ROLL_BUTTON_MENU_END_Y;
		}


		// Each button is updated at its scrolled position; an activation counts only when the
		// button lies inside the visible window, shifted up by half a frame.
		for (int i = 0; i < RollButtonMenu_MenuLength; i++)
		{

			int menuDeltaH = RollButtonMenu_Start_Y + (RollButtonMenu_Frame_H + RollButtonMenu_Space_H)*i;
			
			menuDeltaH += ROLL_BUTTON_MENU_CUR_Y;
			
			if (s_MenuButtons[i].update(RollButtonMenu_Start_X, menuDeltaH,RollButtonMenu_Frame_W, RollButtonMenu_Frame_H))
			{
				if(s_MenuButtons[i].my > RollButtonMenu_Start_Y -(RollButtonMenu_Frame_H>>1) 
				&& s_MenuButtons[i].my < RollButtonMenu_Start_Y -(RollButtonMenu_Frame_H>>1)+ (RollButtonMenu_Frame_H + RollButtonMenu_Space_H)*RollButtonMenu_MaxMenuLength)
				{
					activeMenuIndex = i;
				}
			}
		}
		
		return activeMenuIndex;
	}
	
	/**
	 * The text's left edge sits at the frame's right edge, and its bottom is aligned with the
	 * frame's bottom.
	 */
	public static void paintStrChooseButton(Graphics g, int frame,int x,int y,String str)
	{
		int frame_w = CGame.s_sprUi.GetFrameWidth(frame);
		int frame_h = CGame.s_sprUi.GetFrameHeight(frame);
		
		int str_h = CFont.getStringHight(str);
		
		CFont.setBitMapFontTpye(g,16179625,0xff000000,-1);
		CGame.s_sprUi.PaintFrame(g, frame,x,y, 0);
		CFont.drawString(g, str, x+frame_w, y + frame_h - str_h);
	}

}
