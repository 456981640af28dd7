/*
 * Drives a vertical touch-scrolled list of fixed-height items, with a fading selection highlight
 * and a scrollbar. The game calls updateSlipTouch each frame: it turns pointer drags into a target
 * offset slip_End_Y, eases slip_Cur_Y toward it, and returns the chosen item on release. The paint
 * methods then draw from the same offsets and selection state. slip_Cur_Y and slip_End_Y run from
 * 0 at the top down to Delta_H, which is zero or negative.
 */
package lormetia.uc.mini;

import java.lang.reflect.Array;

import javax.microedition.lcdui.Graphics;

public class CSlip {
	public int time;
	int s_SlipPoint_PRE_POS;
	public boolean slip_Active;

	public int slip_Cur_X = 0;
	public int slip_Cur_Y = 0;
	private int slip_End_X = 0;
	private int slip_End_Y = 0;
	public int slip_CurDragIndex = -1;
	public int slip_CurSelIndex = 0;
	public int slip_PreSelIndex = 0;
	private int Pre_Cur_Y = 0;
	private int slip_TouchInPosY = 0;

	private int[] slip_Menu = null;

	public int slip_Start_X, slip_Start_Y, slip_ITEM_W, slip_ITEM_H,
			slip_Total_ITEM, slip_View_ITEM, sleStartColour;
	private int slip_Sensitivity;
	private int IndicatorH = 0, IndicatorW = 5, SlipIndicatorRectH;
	private int alphaColour;
	private int Delta_H;
	/**
	 * One int[4] row per item holding x, y, w, h; updateSlipTouch rewrites the y entry each frame
	 * to follow the scroll offset.
	 */
	int[][] SlipTouchRect;

	CSlip(int x, int y, int w, int itemH, int totalItemNub, int viewItemNum,
			int sensitivity) {
		sleStartColour = 0x80B67013;
		time = 0;
		alphaColour = sleStartColour;
		slip_Start_X = x;
		slip_Start_Y = y;
		slip_ITEM_W = w;
		slip_ITEM_H = itemH;
		slip_Total_ITEM = totalItemNub;
		slip_View_ITEM = viewItemNum;
		slip_Sensitivity = sensitivity;
		slip_Active = false;
		slip_Menu = null;
		IndicatorH = slip_View_ITEM * slip_ITEM_H;
		// Equals (view - total) * itemH, so it is minus the hidden height when the list overflows.
		// For example, 5 visible and 8 total at 30 px gives -90, the lowest allowed scroll offset.
		Delta_H = slip_View_ITEM * slip_ITEM_H - slip_Total_ITEM * slip_ITEM_H;
		if (slip_Total_ITEM > slip_View_ITEM) {
			// Scrollbar thumb height shrinks as more items are hidden. With 5 visible, 8 total and
			// 30 px items: 150 / 4 = 37.
			SlipIndicatorRectH = slip_View_ITEM
					* slip_ITEM_H
					/ (slip_Total_ITEM - slip_View_ITEM + 1);
		} else {
			SlipIndicatorRectH = slip_View_ITEM * slip_ITEM_H;
		}

		// Allocates int[slip_Total_ITEM][4]; a total of zero yields an empty table, and the loops
		// skip it.
		SlipTouchRect = (int[][]) Array.newInstance(int.class, new int[] { slip_Total_ITEM, 4 });

		for (int i = 0; i < slip_Total_ITEM; i++) {
			SlipTouchRect[i][0] = slip_Start_X;
			SlipTouchRect[i][1] = slip_Start_Y + slip_ITEM_H * i;
			SlipTouchRect[i][2] = slip_ITEM_W;
			SlipTouchRect[i][3] = slip_ITEM_H;
		}
	}

	CSlip(int x, int y, int w, int h, int itemW, int itemH, int totalItemNub,
			int viewItemNum, int sensitivity, int offsetY, int[] menu) {
		sleStartColour = 0x80B67013;
		time = 0;
		alphaColour = sleStartColour;
		slip_Start_X = x;
		slip_Start_Y = y;
		slip_ITEM_W = itemW;
		slip_ITEM_H = itemH;
		slip_Total_ITEM = totalItemNub;
		slip_View_ITEM = viewItemNum;
		slip_Sensitivity = sensitivity;
		slip_Menu = menu;
		slip_Active = false;
		IndicatorH = slip_View_ITEM * slip_ITEM_H;
		Delta_H = slip_View_ITEM * slip_ITEM_H - slip_Total_ITEM * slip_ITEM_H;
		if (slip_Total_ITEM > slip_View_ITEM) {
			SlipIndicatorRectH = slip_View_ITEM
					* slip_ITEM_H
					/ (slip_Total_ITEM - slip_View_ITEM + 1);
		} else {
			SlipIndicatorRectH = slip_View_ITEM * slip_ITEM_H;
		}

		SlipTouchRect = (int[][]) Array.newInstance(int.class, new int[] { slip_Total_ITEM, 4 });

		for (int i = 0; i < slip_Total_ITEM; i++) {
			SlipTouchRect[i][0] = slip_Start_X;
			SlipTouchRect[i][1] = slip_Start_Y + slip_ITEM_H * i;
			SlipTouchRect[i][2] = slip_ITEM_W;
			SlipTouchRect[i][3] = slip_ITEM_H;
		}
	}

	public int updateSlipTouch() {

		if (CGame.pointerInRect(slip_Start_X, slip_Start_Y, slip_ITEM_W,
				slip_ITEM_H * slip_View_ITEM)) {
			// Packs the touch point as x in the low 16 bits and y above them; the drag code splits
			// it again with & 0xffff and >> 16.
			s_SlipPoint_PRE_POS = CGame.s_pointerX + (CGame.s_pointerY << 16);
			Pre_Cur_Y = slip_Cur_Y;
			slip_TouchInPosY = CGame.s_pointerY;
			alphaColour = sleStartColour;

		}

		// A release inside the 264x360 area clears the packed point to -1, which stops further
		// drag deltas until the next touch inside the list.
		if (CGame.pointerInRect(CGame.s_ReleasedX, CGame.s_ReleasedY, 0, 0,
				264, 360)) {
			s_SlipPoint_PRE_POS = -1;
		}

		int pre_end_y = slip_End_Y;
		if (CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY, 0,
				0, 264, 360)
				&& s_SlipPoint_PRE_POS != -1
				&& s_SlipPoint_PRE_POS != CGame.s_ConsCurrentX
						+ (CGame.s_ConsCurrentY << 16)) {

			if (slip_Total_ITEM > slip_View_ITEM) {
				// Adds the pointer's movement since the last sample to the target, then re-stores
				// the current point, so each frame applies only the new delta.
				slip_End_X += (CGame.s_ConsCurrentX - (s_SlipPoint_PRE_POS & 0xffff));
				slip_End_Y += (CGame.s_ConsCurrentY - (s_SlipPoint_PRE_POS >> 16));
				s_SlipPoint_PRE_POS = CGame.s_ConsCurrentX
						+ (CGame.s_ConsCurrentY << 16);

			}

			// Once the pointer has moved farther vertically than slip_Sensitivity from where it
			// touched down, the gesture counts as a scroll and any pending item pick is dropped.
			if (Math.abs(CGame.s_ConsCurrentY - slip_TouchInPosY) > slip_Sensitivity) {
				slip_Active = false;
				slip_CurDragIndex = -1;
			}

		}

		// Easing speed is 3 px per frame for gaps under 15 px, otherwise a quarter of the gap. A
		// gap of 40 moves 10; a gap of 12 moves 3.
		int v = Math.abs(slip_Cur_Y - slip_End_Y) / 5;
		int Slip_Speed_Y = 3;
		if (v >= 3) {
			Slip_Speed_Y = Math.abs(slip_Cur_Y - slip_End_Y) / 4;
		}

		if (slip_Total_ITEM > slip_View_ITEM) {
			// On release after a scroll, snaps the target to an item boundary. With 30 px items, a
			// downward drag ending at -45 snaps to -30. An upward drag under one item from -30 to
			// -45 goes to -60. A longer upward drag ending at -45 goes to -30.
			if (CGame.s_bHasReleasedAction && slip_Cur_Y != Pre_Cur_Y) {
				if (slip_End_Y > Pre_Cur_Y) {
					slip_End_Y -= slip_End_Y % slip_ITEM_H;
				} else if (slip_End_Y < Pre_Cur_Y) {
					if ((Pre_Cur_Y - slip_End_Y) < slip_ITEM_H
							&& slip_End_Y % slip_ITEM_H != 0) {
						slip_End_Y += -(slip_ITEM_H + slip_End_Y
								% slip_ITEM_H);
					} else {
						slip_End_Y += -(slip_End_Y % slip_ITEM_H);
					}
				}
			}
			// Clamps the target to [Delta_H, 0] so the list can't scroll past either end.
			if (slip_End_Y > 0) {
				slip_End_Y = 0;
			} else if (slip_End_Y < Delta_H) {
				slip_End_Y = Delta_H;
			}

			if (slip_Cur_Y != slip_End_Y) {
				if (slip_Cur_Y > slip_End_Y) {
					slip_Cur_Y += -Slip_Speed_Y;
					// The overshoot check pins slip_Cur_Y exactly on the target, since the step
					// can be larger than the remaining gap.
					if (slip_Cur_Y <= slip_End_Y) {
						slip_Cur_Y = slip_End_Y;
					}
				} else if (slip_Cur_Y < slip_End_Y) {
					slip_Cur_Y += Slip_Speed_Y;
					if (slip_Cur_Y >= slip_End_Y) {
						slip_Cur_Y = slip_End_Y;
					}
				} else {
					slip_Cur_Y = slip_End_Y;
				}
			}
		}

		for (int i = 0; i < slip_Total_ITEM; i++) {
			SlipTouchRect[i][1] = slip_Start_Y + slip_Cur_Y + slip_ITEM_H * i;
			// An item is picked only when CGame.pointerRInRect accepts its shifted rect and the
			// pointer also lies within the visible list, so rows scrolled out of view can't be
			// chosen.
			if (CGame.pointerRInRect(SlipTouchRect[i])
					&& CGame.pointerInRect(slip_Start_X, slip_Start_Y,
							slip_ITEM_W, slip_ITEM_H * slip_View_ITEM)) {
				slip_CurDragIndex = i;
				slip_CurSelIndex = i;
			}
		}

		int curIndex = -1;
		// Only a release yields a result. With a menu table, the menu value at the index is
		// returned. Without one, the first tap on an item just records it and returns -1, and a
		// second tap on the same item returns its index.
		if (CGame.s_bHasReleasedAction) {
			if (slip_CurDragIndex != -1) {
				curIndex = slip_CurDragIndex;
				slip_CurDragIndex = -1;
				slip_Cur_Y = slip_End_Y;
				if (slip_Menu != null) {
					curIndex = slip_Menu[curIndex];
				} else if (slip_PreSelIndex != curIndex) {
					slip_PreSelIndex = curIndex;
					curIndex = -1;
				}
			}

		}

		return curIndex;
	}

	public void resetPosition() {
		slip_Cur_X = 0;
		slip_Cur_Y = 0;
		slip_End_X = 0;
		slip_End_Y = 0;
	}

	/**
	 * Returns the scroll limit: minus the hidden height when the list overflows, zero when it
	 * exactly fits.
	 */
	public int getDletaH() {
		return Delta_H;
	}

	public void paintChoice(Graphics g, int x, int y, int w, int h) {
		int alphaChanel = ((alphaColour >> 24) & 0xFF);
		if (alphaChanel < 0) {
			return;
		}
		// Each call counts one frame. When nothing is held, every second frame lowers the alpha
		// byte by 0x20 (536870912 = 0x20000000). The alpha starts at 0x80, drops to 0x60, then to
		// 0x40, where the > 80 test stops the fade.
		time++;
		if (slip_CurDragIndex != -1) {
			slip_CurSelIndex = slip_CurDragIndex;
		} else {
			if (alphaChanel > 80 && time > 1) {
				time = 0;
				alphaColour -= 536870912;
				alphaChanel--;
			}
		}
		GLLib.AlphaRect_SetColor(alphaColour);
		GLLib.AlphaRect_Draw(g, x, y, w, h);
	}

	public void paintChoice(Graphics g) {
		Utils.setClip(g, slip_Start_X, slip_Start_Y, slip_ITEM_W, slip_ITEM_H
				* slip_View_ITEM);
		int alphaChanel = ((alphaColour >> 24) & 0xFF);
		if (alphaChanel < 0) {
			return;
		}
		time++;
		if (slip_CurDragIndex != -1) {
			slip_CurSelIndex = slip_CurDragIndex;
		} else {
			if (alphaChanel > 80 && time > 1) {
				time = 0;
				alphaColour -= 536870912;
				alphaChanel--;
			}
		}
		GLLib.AlphaRect_SetColor(alphaColour);
		// Draws the highlight over the selected row, shifted by the current scroll offset and
		// clipped to the visible list.
		GLLib.AlphaRect_Draw(g, slip_Start_X, slip_Start_Y + slip_Cur_Y
				+ slip_CurSelIndex * slip_ITEM_H, slip_ITEM_W, slip_ITEM_H);
		Utils.resetClip(g);
	}

	public void paintIndicator(Graphics g) {
		Utils.setClip(g, slip_Start_X, slip_Start_Y, slip_ITEM_W, slip_ITEM_H
				* slip_View_ITEM);
		if (slip_Total_ITEM > slip_View_ITEM) {
			// Indicator Slot
			g.setColor(0x464646);
			g.fillRect(slip_Start_X + slip_ITEM_W - 5, slip_Start_Y,
					IndicatorW, IndicatorH);

			// Maps the scroll offset onto the free track length. With track 150, thumb 37 and
			// Delta_H -90, offset 0 gives 0 and offset -90 gives 113, the bottom.
			int y = (slip_Cur_Y * (IndicatorH - SlipIndicatorRectH) / (Delta_H));

			g.setColor(0x909090);
			g.fillRect(slip_Start_X + slip_ITEM_W - 5, slip_Start_Y + y,
					IndicatorW, SlipIndicatorRectH);
		}
		Utils.resetClip(g);
	}

	public void paintIndicator(Graphics g, int offX, int offY, int offW,
			int offH) {
		// Works like the other overload, but each offset widens or shifts the clip, the track and
		// the thumb by the given amounts.
		Utils.setClip(g, slip_Start_X + offX, slip_Start_Y + offY, slip_ITEM_W
				+ offW, slip_ITEM_H * slip_View_ITEM + offH);
		if (slip_Total_ITEM > slip_View_ITEM) {
			// Indicator Slot
			g.setColor(0x464646);
			g.fillRect(slip_Start_X + slip_ITEM_W - 5 + offX, slip_Start_Y
					+ offY, IndicatorW + offW, IndicatorH + offH);

			int y = (slip_Cur_Y * (IndicatorH - SlipIndicatorRectH) / (Delta_H));

			g.setColor(0x909090);
			g.fillRect(slip_Start_X + slip_ITEM_W - 5 + offX, slip_Start_Y + y
					+ offY, IndicatorW + offW, SlipIndicatorRectH + offH);
		}
		Utils.resetClip(g);
	}

	public void setSlipIndicator(int w, int h, int clour1, int colour2) {
		IndicatorH = h;
	}

	/**
	 * Rebuilds the rects and the thumb size; the current scroll offsets are left as they are,
	 * unless the list no longer scrolls, when they return to the top.
	 */
	public void setTotalItem(int totalItem) {
		slip_Total_ITEM = totalItem;
		if (slip_Total_ITEM <= slip_View_ITEM) {
			slip_Cur_Y = 0;
			slip_End_Y = 0;
		}
		// Recomputes the scroll limit and the thumb size from the new count.
		Delta_H = slip_View_ITEM * slip_ITEM_H - slip_Total_ITEM * slip_ITEM_H;
		if (slip_Total_ITEM > slip_View_ITEM) {
			SlipIndicatorRectH = slip_View_ITEM
					* slip_ITEM_H
					/ (slip_Total_ITEM - slip_View_ITEM + 1);
		} else {
			SlipIndicatorRectH = slip_View_ITEM * slip_ITEM_H;
		}

		SlipTouchRect = (int[][]) Array.newInstance(int.class, new int[] { slip_Total_ITEM, 4 });

		for (int i = 0; i < slip_Total_ITEM; i++) {
			SlipTouchRect[i][0] = slip_Start_X;
			SlipTouchRect[i][1] = slip_Start_Y + slip_ITEM_H * i;
			SlipTouchRect[i][2] = slip_ITEM_W;
			SlipTouchRect[i][3] = slip_ITEM_H;
		}
	}

	/**
	 * Re-lays out the list with new geometry and drops any menu table. Unlike the constructors, it
	 * leaves the scroll offsets, time and selection indexes as they were.
	 */
	public void resetSlip(int x, int y, int w, int itemH, int totalItemNub,
			int viewItemNum, int sensitivity) {
		slip_Start_X = x;
		slip_Start_Y = y;
		slip_ITEM_W = w;
		slip_ITEM_H = itemH;
		slip_Total_ITEM = totalItemNub;
		slip_View_ITEM = viewItemNum;
		slip_Sensitivity = sensitivity;
		slip_Active = false;
		slip_Menu = null;
		IndicatorH = slip_View_ITEM * slip_ITEM_H;
		Delta_H = slip_View_ITEM * slip_ITEM_H - slip_Total_ITEM * slip_ITEM_H;
		if (slip_Total_ITEM > slip_View_ITEM) {
			SlipIndicatorRectH = slip_View_ITEM
					* slip_ITEM_H
					/ (slip_Total_ITEM - slip_View_ITEM + 1);
		} else {
			SlipIndicatorRectH = slip_View_ITEM * slip_ITEM_H;
		}

		SlipTouchRect = (int[][]) Array.newInstance(int.class, new int[] { slip_Total_ITEM, 4 });

		for (int i = 0; i < slip_Total_ITEM; i++) {
			SlipTouchRect[i][0] = slip_Start_X;
			SlipTouchRect[i][1] = slip_Start_Y + slip_ITEM_H * i;
			SlipTouchRect[i][2] = slip_ITEM_W;
			SlipTouchRect[i][3] = slip_ITEM_H;
		}
	}
}
