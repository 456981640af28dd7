package lormetia.uc.classic;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import android.content.Context;

import javax.microedition.lcdui.GameCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Engine layer under CGame: frame timing, key states, math and memory helpers, the pack reader,
 * drawing helpers on a current Graphics, and the sprite effects (PFX). Everything is static; the
 * game reaches it as GLLib.x or, through CGame extends GLLib, as CGame.x.
 * <p>
 * CGame drives it: Game_BeginFrame() once per frame before the game update, key_pressKey /
 * key_releaseKey from the input it receives, SetCurrentGraphics before GLLib draws.
 */
public abstract class GLLib extends GameCanvas implements GLLibConfig {

	public GLLib(Context context) {
		super(context);
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Frame timing
	//////////////////////////////////////////////////////////////////////////////////

	/** Milliseconds between the start of the previous frame and the start of this one. */
	public static int s_game_frameDT;
	/** Frames started so far. */
	public static int s_game_currentFrameNB;
	/** Frames per second, averaged over the last frames. */
	public static int s_game_FPSAverage;

	private static long s_game_timeWhenFrameStart;
	// frame time averaged as avg = (7 * avg + dt) / 8
	private static int s_game_frameDTAverage;

	/**
	 * Starts a frame: counts it, measures s_game_frameDT from the real clock and latches the keys
	 * received since the previous frame into the states isKeyPressed/isKeyHold/isKeyDoublePressed
	 * read. The first frame gets the nominal 1000 / FPSLimiter ms.
	 */
	protected static void Game_BeginFrame() {
		long now = System.currentTimeMillis();
		if (s_game_timeWhenFrameStart == 0) {
			s_game_frameDT = 1000 / FPSLimiter;
			s_game_frameDTAverage = s_game_frameDT;
		} else {
			s_game_frameDT = (int) (now - s_game_timeWhenFrameStart);
			s_game_frameDTAverage = (s_game_frameDTAverage * 7 + s_game_frameDT) >> 3;
		}
		s_game_timeWhenFrameStart = now;
		s_game_currentFrameNB++;
		s_game_FPSAverage = 1000 / Math.max(1, s_game_frameDTAverage);
		key_latch();
	}

	/** Wall-clock time in ms. */
	public static long GetRealTime() {
		return System.currentTimeMillis();
	}

	/**
	 * Time in ms for game timers (buffs, cooldowns, heartbeat). Same clock as GetRealTime: the
	 * heartbeat reply compares the two.
	 */
	public static long GetSysTime() {
		return System.currentTimeMillis();
	}

	public static void Gc() {
		System.gc();
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Keys
	//////////////////////////////////////////////////////////////////////////////////
	// One bit per game key: bit n = digit n (0..9), 10 = *, 11 = #, 12 left, 13 right, 14 up,
	// 15 down, 16 fire, 17 left soft key, 18 right soft key. A test takes a mask, so
	// isKeyPressed(16388) is up or 2.

	/** Keys pressed for this frame. The game may set it to act as if those keys were pressed. */
	public static int s_KeyPressed;
	/** Keys down at the start of this frame. */
	static int s_keyHold;
	/** Keys pressed a second time within KEY_DOUBLE_PRESS_TIME, for this frame. */
	static int s_keyDoublePressed;

	static final int KEY_DOUBLE_PRESS_TIME = 300;

	// input received between frames, latched by Game_BeginFrame
	private static int s_keyPressedNext;
	private static int s_keyHoldNext;
	private static int s_keyDoubleNext;
	private static final long[] s_keyLastPressTime = new long[19];
	private static final Object s_keyLock = new Object();

	/** Input: the keys of mask went down. Any thread. */
	protected static void key_pressKey(int mask) {
		long now = System.currentTimeMillis();
		synchronized (s_keyLock) {
			s_keyPressedNext |= mask;
			s_keyHoldNext |= mask;
			for (int i = 0; i < s_keyLastPressTime.length; i++) {
				if ((mask & (1 << i)) != 0) {
					if (now - s_keyLastPressTime[i] <= KEY_DOUBLE_PRESS_TIME) {
						s_keyDoubleNext |= 1 << i;
						s_keyLastPressTime[i] = 0;
					} else {
						s_keyLastPressTime[i] = now;
					}
				}
			}
		}
	}

	/** Input: the keys of mask went up. Any thread. */
	protected static void key_releaseKey(int mask) {
		synchronized (s_keyLock) {
			s_keyHoldNext &= ~mask;
		}
	}

	private static void key_latch() {
		synchronized (s_keyLock) {
			s_KeyPressed = s_keyPressedNext;
			s_keyHold = s_keyHoldNext;
			s_keyDoublePressed = s_keyDoubleNext;
			s_keyPressedNext = 0;
			s_keyDoubleNext = 0;
		}
	}

	/** Forgets every key state, pending input included. */
	public static void key_resetKey() {
		synchronized (s_keyLock) {
			s_KeyPressed = 0;
			s_keyHold = 0;
			s_keyDoublePressed = 0;
			s_keyPressedNext = 0;
			s_keyHoldNext = 0;
			s_keyDoubleNext = 0;
			for (int i = 0; i < s_keyLastPressTime.length; i++) {
				s_keyLastPressTime[i] = 0;
			}
		}
	}

	public static boolean isKeyPressed(int mask) {
		return (s_KeyPressed & mask) != 0;
	}

	public static boolean isKeyHold(int mask) {
		return (s_keyHold & mask) != 0;
	}

	public static boolean isKeyDoublePressed(int mask) {
		return (s_keyDoublePressed & mask) != 0;
	}

	public static boolean isAnyKeyPressed() {
		return s_KeyPressed != 0;
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Math (fixed point: FIXED_PRECISION fractional bits)
	//////////////////////////////////////////////////////////////////////////////////

	private static final Random s_random = new Random();

	/** Any int. */
	public static int Math_Rand() {
		return s_random.nextInt();
	}

	/** min <= result < max; min when the range is empty. */
	public static int Math_Rand(int min, int max) {
		if (max <= min) {
			return min;
		}
		return min + s_random.nextInt(max - min);
	}

	public static int Math_Abs(int a) {
		return a < 0 ? -a : a;
	}

	public static int Math_IntToFixedPoint(int a) {
		return a << FIXED_PRECISION;
	}

	/** Drops the fraction, rounding toward minus infinity. */
	public static int Math_FixedPointToInt(int a) {
		return a >> FIXED_PRECISION;
	}

	public static int Math_FixedPoint_Multiply(int a, int b) {
		return (int) (((long) a * b) >> FIXED_PRECISION);
	}

	public static int Math_FixedPoint_Divide(int a, int b) {
		return (int) (((long) a << FIXED_PRECISION) / b);
	}

	/** Nearest whole value, halves up, still in fixed point: 0x180 gives 0x200. */
	public static int Math_FixedPoint_Round(int a) {
		return (a + (1 << (FIXED_PRECISION - 1))) & ~((1 << FIXED_PRECISION) - 1);
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Memory
	//////////////////////////////////////////////////////////////////////////////////

	public static void Mem_ArrayCopy(byte[] src, int srcOff, byte[] dst, int dstOff, int len) {
		System.arraycopy(src, srcOff, dst, dstOff, len);
	}

	/** The big-endian long at off. */
	public static long Mem_GetLong(byte[] src, int off) {
		long v = 0;
		for (int i = 0; i < 8; i++) {
			v = (v << 8) | (src[off + i] & 0xFF);
		}
		return v;
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Packs. "/N" is the asset N: s32 count, s32 offset[count + 1] counted from the end of this
	// table (offset[count] = data length), then the entries back to back; big-endian. Pack_Open
	// reads the table; Pack_ReadData reads one entry from a fresh stream, in any order.
	//////////////////////////////////////////////////////////////////////////////////

	private static String s_pack_asset;
	private static int[] s_pack_offset;
	private static int s_pack_dataStart;

	public static void Pack_Open(String name) {
		Pack_Close();
		String asset = name.startsWith("/") ? name.substring(1) : name;
		DataInputStream in = null;
		try {
			in = new DataInputStream(MIDlet.GetAssetManager().open(asset));
			int count = in.readInt();
			int[] offset = new int[count + 1];
			for (int i = 0; i <= count; i++) {
				offset[i] = in.readInt();
			}
			s_pack_asset = asset;
			s_pack_offset = offset;
			s_pack_dataStart = 4 + 4 * (count + 1);
		} catch (IOException e) {
			Utils.debugError("Pack_Open " + name + ": " + e);
		} finally {
			close(in);
		}
	}

	/** Entry index of the open pack as a new array; null if the pack or the entry can't be read. */
	public static byte[] Pack_ReadData(int index) {
		if (s_pack_offset == null) {
			Utils.debugError("Pack_ReadData " + index + ": no pack open");
			return null;
		}
		InputStream in = null;
		try {
			in = MIDlet.GetAssetManager().open(s_pack_asset);
			DataInputStream din = new DataInputStream(in);
			long skip = s_pack_dataStart + s_pack_offset[index];
			while (skip > 0) {
				long n = din.skip(skip);
				if (n <= 0) {
					din.readByte();
					n = 1;
				}
				skip -= n;
			}
			byte[] data = new byte[s_pack_offset[index + 1] - s_pack_offset[index]];
			din.readFully(data);
			return data;
		} catch (IOException e) {
			Utils.debugError("Pack_ReadData " + s_pack_asset + " " + index + ": " + e);
			return null;
		} finally {
			close(in);
		}
	}

	public static void Pack_Close() {
		s_pack_asset = null;
		s_pack_offset = null;
	}

	private static void close(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Drawing on the current Graphics
	//////////////////////////////////////////////////////////////////////////////////

	/** The current Graphics: what the GLLib drawing calls and ASprite.PaintFrame(f,x,y,flags) use. */
	public static Graphics g;

	public static void SetCurrentGraphics(Graphics gr) {
		g = gr;
	}

	public static void SetClip(int x, int y, int w, int h) {
		g.setClip(x, y, w, h);
	}

	public static int GetClipX() {
		return g.getClipX();
	}

	public static int GetClipY() {
		return g.getClipY();
	}

	public static int GetClipWidth() {
		return g.getClipWidth();
	}

	public static int GetClipHeight() {
		return g.getClipHeight();
	}

	public static void SetColor(int rgb) {
		g.setColor(rgb);
	}

	public static void DrawLine(int x1, int y1, int x2, int y2) {
		g.drawLine(x1, y1, x2, y2);
	}

	public static void DrawRect(int x, int y, int w, int h) {
		g.drawRect(x, y, w, h);
	}

	/**
	 * Fills the box with a gradient going from color1 to color2 toward the side dir names
	 * (Graphics.LEFT 4, RIGHT 8, TOP 16, BOTTOM 32), one line per step. A box with no extent
	 * across the gradient still gets 1-pixel lines, and one with no extent along it one line.
	 */
	public static void DrawGradientRect(int x, int y, int w, int h, int color1, int color2, int dir) {
		boolean horizontal = (dir & (Graphics.LEFT | Graphics.RIGHT)) != 0;
		int steps = Math.max(1, horizontal ? w : h);
		int len = Math.max(1, horizontal ? h : w);
		for (int i = 0; i < steps; i++) {
			// i counts from the color1 side
			int t = steps > 1 ? i * 256 / (steps - 1) : 0;
			g.setColor(Blend(color1, color2, t));
			int pos;
			if (dir == Graphics.RIGHT || dir == Graphics.BOTTOM) {
				pos = i;
			} else {
				pos = steps - 1 - i;
			}
			if (horizontal) {
				g.drawLine(x + pos, y, x + pos, y + len - 1);
			} else {
				g.drawLine(x, y + pos, x + len - 1, y + pos);
			}
		}
	}

	// per channel c1 + (c2 - c1) * t / 256, t in 0..256
	private static int Blend(int c1, int c2, int t) {
		int c = 0;
		for (int shift = 0; shift < 24; shift += 8) {
			int a = (c1 >> shift) & 0xFF;
			int b = (c2 >> shift) & 0xFF;
			c |= (a + (b - a) * t / 256) << shift;
		}
		return c;
	}

	private static int s_alphaRectColor;

	public static void AlphaRect_SetColor(int argb) {
		s_alphaRectColor = argb;
	}

	/** Fills the box with the colour of AlphaRect_SetColor, its alpha byte blending it. */
	public static void AlphaRect_Draw(Graphics gr, int x, int y, int w, int h) {
		FillAlphaRect(gr, s_alphaRectColor, x, y, w, h);
	}

	private static Image s_alphaRectImage;
	private static int s_alphaRectImageColor;

	/** Fills the box with argb: tiles of an alphaRectBufferSize-square image of that colour. */
	static void FillAlphaRect(Graphics gr, int argb, int x, int y, int w, int h) {
		if ((argb >>> 24) == 0) {
			return;
		}
		if (s_alphaRectImage == null || s_alphaRectImageColor != argb) {
			int[] buf = new int[alphaRectBufferSize * alphaRectBufferSize];
			for (int i = 0; i < buf.length; i++) {
				buf[i] = argb;
			}
			s_alphaRectImage = Image.createRGBImage(buf, alphaRectBufferSize, alphaRectBufferSize, true);
			s_alphaRectImageColor = argb;
		}
		for (int ty = 0; ty < h; ty += alphaRectBufferSize) {
			int th = Math.min(alphaRectBufferSize, h - ty);
			for (int tx = 0; tx < w; tx += alphaRectBufferSize) {
				int tw = Math.min(alphaRectBufferSize, w - tx);
				gr.drawRegion(s_alphaRectImage, 0, 0, tw, th, 0, x + tx, y + ty, Graphics.TOP | Graphics.LEFT);
			}
		}
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Rectangles as {x1, y1, x2, y2}
	//////////////////////////////////////////////////////////////////////////////////

	/** The smallest rectangle holding both. */
	public static int[] AppendRect(int[] a, int[] b) {
		return new int[] { Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[2], b[2]), Math.max(a[3], b[3]) };
	}

	/** The common part; empty (x2 <= x1 or y2 <= y1) when they don't meet. */
	public static int[] InsertRect(int[] a, int[] b) {
		return new int[] { Math.max(a[0], b[0]), Math.max(a[1], b[1]), Math.min(a[2], b[2]), Math.min(a[3], b[3]) };
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Sprite effects, applied by ASprite while enabled
	//////////////////////////////////////////////////////////////////////////////////

	/** Scale: param 1 is the size in percent, about the paint position. */
	static final int PFX_SCALE = 11;

	static int s_PFX_type;
	static final int[][] s_PFX_params = new int[16][4];

	public static void PFX_EnableEffect(int effect) {
		s_PFX_type |= 1 << effect;
	}

	public static void PFX_DisableEffect(int effect) {
		s_PFX_type &= ~(1 << effect);
	}

	public static void PFX_SetParam(int effect, int param, int value) {
		s_PFX_params[effect][param] = value;
	}
}
