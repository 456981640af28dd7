package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A sprite: modules (boxes of colour), frames (modules placed at offsets), animations (frames
 * with a time and an offset), palettes and module mappings. Loaded from one entry of pack /4.
 *
 * <pre>
 * Sprite entry, big-endian (as DataInputStream reads it):
 *   u16 paletteCount                   P, at least 1
 *   u16 colourCount                    C, at most 256
 *   s32 colour[P][C]                   ARGB: alpha 0 is transparent, 255 opaque, between blended
 *   u16 moduleCount
 *   per module:
 *     u8  type                         0 solid, 1 pixels
 *     u16 w, u16 h
 *     type 0: u8 colourIndex           the whole box in that colour
 *     type 1: u8 pixel[w * h]          colour indexes, row by row
 *   u16 frameCount
 *   per frame:
 *     u16 fmoduleCount
 *     per fmodule: u16 module, s16 x, s16 y, u8 flags
 *     u8  rectCount
 *     per rect: s16 x, s16 y, s16 w, s16 h
 *   u16 animCount
 *   per anim:
 *     u16 aframeCount
 *     per aframe: u16 frame, u8 time, s16 x, s16 y, u8 flags
 *
 * Module mapping, one entry of pack /5 (SetModuleMapping's data):
 *   u16 count, then count pairs (u16 module, u16 drawnInstead)
 * </pre>
 *
 * Offsets are from the frame's origin, which is the paint position. Flags: 1 flip X, 2 flip Y,
 * 4 rotate 90 degrees clockwise, applied in that order; an fmodule's flags act on the module
 * within its box, an aframe's on the frame about its origin, and paint flags on the whole about
 * the paint position (only these three bits are read). Time is in game updates, 0 holding the
 * frame. A palette picks the colour table; one beyond the sprite's palettes paints with palette 0.
 */
public class ASprite {

	/** While set, each module painted is passed through its GetModuleTrans. */
	static CPlayer s_CurShowPlayer;

	/** The sprite id, key of the CSpriteMgr image pool. */
	int m_index;

	private int[][] m_palettes;
	private int m_curPal;

	private int m_nModules;
	private byte[] m_moduleType;
	private int[] m_moduleW;
	private int[] m_moduleH;
	private int[] m_moduleColour;
	private byte[][] m_modulePixels;

	private int m_nFrames;
	private int[] m_frameFMStart;
	private int[] m_fmModule;
	private int[] m_fmX;
	private int[] m_fmY;
	private int[] m_fmFlags;
	private int[] m_frameRectStart;
	private int[] m_frameRects;
	private int[] m_frameBox;

	private int m_nAnims;
	private int[] m_animAFStart;
	private int[] m_afFrame;
	private int[] m_afTime;
	private int[] m_afX;
	private int[] m_afY;
	private int[] m_afFlags;

	private int[][] m_mappings = new int[GLLibConfig.MAX_MODULE_MAPPINGS][];
	private int m_curMapping = -1;

	public ASprite() {
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Loading
	//////////////////////////////////////////////////////////////////////////////////

	private byte[] m_data;
	private int m_pos;

	private int U8() {
		return m_data[m_pos++] & 0xFF;
	}

	private int U16() {
		return (U8() << 8) | U8();
	}

	private int S16() {
		return (short) U16();
	}

	private int S32() {
		return (U16() << 16) | U16();
	}

	public void Load(byte[] data, int offset, int index) {
		m_index = index;
		m_data = data;
		m_pos = offset;

		int nPal = U16();
		int nColours = U16();
		m_palettes = new int[nPal][nColours];
		for (int p = 0; p < nPal; p++) {
			for (int c = 0; c < nColours; c++) {
				m_palettes[p][c] = S32();
			}
		}

		m_nModules = U16();
		m_moduleType = new byte[m_nModules];
		m_moduleW = new int[m_nModules];
		m_moduleH = new int[m_nModules];
		m_moduleColour = new int[m_nModules];
		m_modulePixels = new byte[m_nModules][];
		for (int m = 0; m < m_nModules; m++) {
			m_moduleType[m] = (byte) U8();
			m_moduleW[m] = U16();
			m_moduleH[m] = U16();
			if (m_moduleType[m] == 0) {
				m_moduleColour[m] = U8();
			} else {
				byte[] px = new byte[m_moduleW[m] * m_moduleH[m]];
				System.arraycopy(m_data, m_pos, px, 0, px.length);
				m_pos += px.length;
				m_modulePixels[m] = px;
			}
		}

		// frames are read twice: counts first, then the contents into flat arrays
		m_nFrames = U16();
		int start = m_pos;
		int nFM = 0;
		int nRects = 0;
		for (int f = 0; f < m_nFrames; f++) {
			int n = U16();
			nFM += n;
			m_pos += n * 7;
			int r = U8();
			nRects += r;
			m_pos += r * 8;
		}
		m_pos = start;
		m_frameFMStart = new int[m_nFrames + 1];
		m_fmModule = new int[nFM];
		m_fmX = new int[nFM];
		m_fmY = new int[nFM];
		m_fmFlags = new int[nFM];
		m_frameRectStart = new int[m_nFrames + 1];
		m_frameRects = new int[nRects * 4];
		m_frameBox = new int[m_nFrames * 4];
		int fm = 0;
		int rc = 0;
		for (int f = 0; f < m_nFrames; f++) {
			m_frameFMStart[f] = fm;
			int n = U16();
			for (int i = 0; i < n; i++, fm++) {
				m_fmModule[fm] = U16();
				m_fmX[fm] = S16();
				m_fmY[fm] = S16();
				m_fmFlags[fm] = U8() & 7;
			}
			m_frameRectStart[f] = rc;
			int r = U8();
			for (int i = 0; i < r * 4; i++) {
				m_frameRects[rc * 4 + i] = S16();
			}
			rc += r;
		}
		m_frameFMStart[m_nFrames] = fm;
		m_frameRectStart[m_nFrames] = rc;

		for (int f = 0; f < m_nFrames; f++) {
			int[] box = new int[4];
			for (int i = m_frameFMStart[f]; i < m_frameFMStart[f + 1]; i++) {
				FModuleBox(i, m_fmModule[i], box);
				if (i == m_frameFMStart[f]) {
					System.arraycopy(box, 0, m_frameBox, f * 4, 4);
				} else {
					m_frameBox[f * 4] = Math.min(m_frameBox[f * 4], box[0]);
					m_frameBox[f * 4 + 1] = Math.min(m_frameBox[f * 4 + 1], box[1]);
					m_frameBox[f * 4 + 2] = Math.max(m_frameBox[f * 4 + 2], box[2]);
					m_frameBox[f * 4 + 3] = Math.max(m_frameBox[f * 4 + 3], box[3]);
				}
			}
		}

		m_nAnims = U16();
		start = m_pos;
		int nAF = 0;
		for (int a = 0; a < m_nAnims; a++) {
			int n = U16();
			nAF += n;
			m_pos += n * 8;
		}
		m_pos = start;
		m_animAFStart = new int[m_nAnims + 1];
		m_afFrame = new int[nAF];
		m_afTime = new int[nAF];
		m_afX = new int[nAF];
		m_afY = new int[nAF];
		m_afFlags = new int[nAF];
		int af = 0;
		for (int a = 0; a < m_nAnims; a++) {
			m_animAFStart[a] = af;
			int n = U16();
			for (int i = 0; i < n; i++, af++) {
				m_afFrame[af] = U16();
				m_afTime[af] = U8();
				m_afX[af] = S16();
				m_afY[af] = S16();
				m_afFlags[af] = U8() & 7;
			}
		}
		m_animAFStart[m_nAnims] = af;

		m_data = null;
	}

	/** Drops the module pictures and colours. */
	public void FreeMemory() {
		m_modulePixels = null;
		m_palettes = null;
	}

	/** Drops what is left: modules, frames, animations, mappings. */
	public void unload() {
		m_moduleType = null;
		m_moduleW = null;
		m_moduleH = null;
		m_moduleColour = null;
		m_nModules = 0;
		m_frameFMStart = null;
		m_fmModule = null;
		m_fmX = null;
		m_fmY = null;
		m_fmFlags = null;
		m_frameRectStart = null;
		m_frameRects = null;
		m_frameBox = null;
		m_nFrames = 0;
		m_animAFStart = null;
		m_afFrame = null;
		m_afTime = null;
		m_afX = null;
		m_afY = null;
		m_afFlags = null;
		m_nAnims = 0;
		m_mappings = new int[GLLibConfig.MAX_MODULE_MAPPINGS][];
		m_curMapping = -1;
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Flags: t = bit 0 flip X, bit 1 flip Y, bit 2 rotate 90 clockwise, in that order
	//////////////////////////////////////////////////////////////////////////////////

	private static int TX(int t, int x, int y) {
		if ((t & 1) != 0) x = -x;
		if ((t & 2) != 0) y = -y;
		return (t & 4) != 0 ? -y : x;
	}

	private static int TY(int t, int x, int y) {
		if ((t & 1) != 0) x = -x;
		if ((t & 2) != 0) y = -y;
		return (t & 4) != 0 ? x : y;
	}

	/** COMPOSE[outer][inner]: inner applied first, then outer. */
	private static final int[][] COMPOSE = new int[8][8];
	/** The Sprite.TRANS_* value drawRegion takes for each t. */
	private static final int[] TRANSFORM = { 0, 2, 1, 3, 5, 7, 4, 6 };

	static {
		for (int o = 0; o < 8; o++) {
			for (int i = 0; i < 8; i++) {
				int ax = TX(o, TX(i, 1, 0), TY(i, 1, 0));
				int ay = TY(o, TX(i, 1, 0), TY(i, 1, 0));
				int bx = TX(o, TX(i, 0, 1), TY(i, 0, 1));
				int by = TY(o, TX(i, 0, 1), TY(i, 0, 1));
				for (int t = 0; t < 8; t++) {
					if (TX(t, 1, 0) == ax && TY(t, 1, 0) == ay && TX(t, 0, 1) == bx && TY(t, 0, 1) == by) {
						COMPOSE[o][i] = t;
					}
				}
			}
		}
	}

	/** box {x1, y1, x2, y2} moved by t about the origin. */
	private static void TransformBox(int t, int[] box) {
		int ax = TX(t, box[0], box[1]);
		int ay = TY(t, box[0], box[1]);
		int bx = TX(t, box[2], box[3]);
		int by = TY(t, box[2], box[3]);
		box[0] = Math.min(ax, bx);
		box[1] = Math.min(ay, by);
		box[2] = Math.max(ax, bx);
		box[3] = Math.max(ay, by);
	}

	/** The box fmodule fm takes in its frame when it shows module m. */
	private void FModuleBox(int fm, int m, int[] box) {
		boolean rot = (m_fmFlags[fm] & 4) != 0;
		box[0] = m_fmX[fm];
		box[1] = m_fmY[fm];
		box[2] = m_fmX[fm] + (rot ? m_moduleH[m] : m_moduleW[m]);
		box[3] = m_fmY[fm] + (rot ? m_moduleW[m] : m_moduleH[m]);
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Palettes and module mappings
	//////////////////////////////////////////////////////////////////////////////////

	public void SetCurrentPalette(int pal) {
		m_curPal = pal;
	}

	public int GetCurrentPalette() {
		return m_curPal;
	}

	/** Mapping index from a pack /5 entry; null leaves every module as it is. */
	public void SetModuleMapping(int index, byte[] data) {
		if (data == null) {
			m_mappings[index] = null;
			return;
		}
		int[] map = new int[m_nModules];
		for (int m = 0; m < m_nModules; m++) {
			map[m] = m;
		}
		int n = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
		for (int i = 0; i < n; i++) {
			int p = 2 + i * 4;
			int from = ((data[p] & 0xFF) << 8) | (data[p + 1] & 0xFF);
			int to = ((data[p + 2] & 0xFF) << 8) | (data[p + 3] & 0xFF);
			map[from] = to;
		}
		m_mappings[index] = map;
	}

	/** The mapping later paints use; -1 for none. */
	public void SetCurrentMMapping(int index) {
		m_curMapping = index;
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Sizes
	//////////////////////////////////////////////////////////////////////////////////

	public int GetModuleWidth(int module) {
		return m_moduleW[module];
	}

	public int GetFrameCount() {
		return m_nFrames;
	}

	public int GetFrameWidth(int frame) {
		return m_frameBox[frame * 4 + 2] - m_frameBox[frame * 4];
	}

	public int GetFrameHeight(int frame) {
		return m_frameBox[frame * 4 + 3] - m_frameBox[frame * 4 + 1];
	}

	/** Rect rectIndex of the frame as {x, y, w, h} from the frame's origin, after flags. */
	public void GetFrameRect(int frame, int rectIndex, int[] rect, int flags) {
		int r = (m_frameRectStart[frame] + rectIndex) * 4;
		int[] box = { m_frameRects[r], m_frameRects[r + 1], m_frameRects[r] + m_frameRects[r + 2],
				m_frameRects[r + 1] + m_frameRects[r + 3] };
		TransformBox(flags & 7, box);
		rect[0] = box[0];
		rect[1] = box[1];
		rect[2] = box[2] - box[0];
		rect[3] = box[3] - box[1];
	}

	/** The frame painted at (x, y) with flags covers {x1, y1, x2, y2}. */
	public void GetFrameRect(int[] rect, int frame, int x, int y, int flags) {
		rect[0] = m_frameBox[frame * 4];
		rect[1] = m_frameBox[frame * 4 + 1];
		rect[2] = m_frameBox[frame * 4 + 2];
		rect[3] = m_frameBox[frame * 4 + 3];
		TransformBox(flags & 7, rect);
		rect[0] += x;
		rect[1] += y;
		rect[2] += x;
		rect[3] += y;
	}

	public int GetAnimationCount() {
		return m_nAnims;
	}

	public int GetAFrames(int anim) {
		return m_animAFStart[anim + 1] - m_animAFStart[anim];
	}

	public int GetAFrameTime(int anim, int aframe) {
		return m_afTime[m_animAFStart[anim] + aframe];
	}

	/** X offset of aframe number v counted over all animations. */
	public int GetAFramesOX(int v) {
		return m_afX[v];
	}

	public int GetAFramesOX(int anim, int aframe) {
		return m_afX[m_animAFStart[anim] + aframe];
	}

	public int GetAFramesOY(int anim, int aframe) {
		return m_afY[m_animAFStart[anim] + aframe];
	}

	/** The tallest frame of the animation. */
	public int GetAnimMaxHeight(int anim) {
		int h = 0;
		for (int af = m_animAFStart[anim]; af < m_animAFStart[anim + 1]; af++) {
			h = Math.max(h, GetFrameHeight(m_afFrame[af]));
		}
		return h;
	}

	/** The aframe painted at (x, y) with flags covers {x1, y1, x2, y2}. */
	public void GetAFrameRect(int[] rect, int anim, int aframe, int x, int y, int flags) {
		int af = m_animAFStart[anim] + aframe;
		flags &= 7;
		GetFrameRect(rect, m_afFrame[af], x + TX(flags, m_afX[af], m_afY[af]), y + TY(flags, m_afX[af], m_afY[af]),
				COMPOSE[flags][m_afFlags[af]]);
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Painting
	//////////////////////////////////////////////////////////////////////////////////

	/** Paints on GLLib's current Graphics. */
	public void PaintFrame(int frame, int x, int y, int flags) {
		PaintFrame(GLLib.g, frame, x, y, flags);
	}

	public void PaintFrame(Graphics g, int frame, int x, int y, int flags) {
		PaintFModules(g, frame, x, y, flags, 255, -1);
	}

	/** (hx, hy) of the frame lands on (x, y). */
	public void PaintFrame(Graphics g, int frame, int x, int y, int flags, int hx, int hy) {
		PaintFrame(g, frame, x - hx, y - hy, flags);
	}

	/** alpha 0 (invisible) to 255 (as PaintFrame). */
	public void PaintFrameBlended(Graphics g, int frame, int x, int y, int flags, int alpha) {
		PaintFModules(g, frame, x, y, flags, alpha, -1);
	}

	public void PaintFModule(Graphics g, int frame, int fmodule, int x, int y, int flags) {
		PaintFModules(g, frame, x, y, flags, 255, fmodule);
	}

	public void PaintAFrame(Graphics g, int anim, int aframe, int x, int y) {
		PaintAFrame(g, anim, aframe, x, y, 0);
	}

	public void PaintAFrame(Graphics g, int anim, int aframe, int x, int y, int flags) {
		int af = m_animAFStart[anim] + aframe;
		flags &= 7;
		int scale = Scale();
		int ox = TX(flags, m_afX[af], m_afY[af]) * scale / 100;
		int oy = TY(flags, m_afX[af], m_afY[af]) * scale / 100;
		PaintFrame(g, m_afFrame[af], x + ox, y + oy, COMPOSE[flags][m_afFlags[af]]);
	}

	/** (hx, hy) of the aframe lands on (x, y). */
	public void PaintAFrame(Graphics g, int anim, int aframe, int x, int y, int flags, int hx, int hy) {
		PaintAFrame(g, anim, aframe, x - hx, y - hy, flags);
	}

	/** Size in percent while the PFX scale effect is on, else 100. */
	private static int Scale() {
		if ((GLLib.s_PFX_type & (1 << GLLib.PFX_SCALE)) != 0) {
			return GLLib.s_PFX_params[GLLib.PFX_SCALE][1];
		}
		return 100;
	}

	/** Paints the frame, or only its fmodule onlyFM when that is not -1. */
	private void PaintFModules(Graphics g, int frame, int x, int y, int flags, int alpha, int onlyFM) {
		flags &= 7;
		int scale = Scale();
		int pal = m_curPal < m_palettes.length ? m_curPal : 0;
		int[] map = m_curMapping >= 0 ? m_mappings[m_curMapping] : null;
		int[] box = new int[4];
		int first = m_frameFMStart[frame];
		int last = m_frameFMStart[frame + 1];
		if (onlyFM >= 0) {
			first += onlyFM;
			last = first + 1;
		}
		for (int fm = first; fm < last; fm++) {
			int m = m_fmModule[fm];
			if (map != null) {
				m = map[m];
			}
			int t = COMPOSE[flags][m_fmFlags[fm]];
			FModuleBox(fm, m, box);
			TransformBox(flags, box);
			int dx = x + box[0] * scale / 100;
			int dy = y + box[1] * scale / 100;
			if (s_CurShowPlayer != null) {
				m = s_CurShowPlayer.GetModuleTrans(m, dx, dy, t);
			}
			PaintModule(g, m, pal, t, dx, dy, alpha, scale);
		}
	}

	/** Module m, turned by t, with its box's top left at (x, y). */
	private void PaintModule(Graphics g, int m, int pal, int t, int x, int y, int alpha, int scale) {
		int w = m_moduleW[m] * scale / 100;
		int h = m_moduleH[m] * scale / 100;
		if (w <= 0 || h <= 0) {
			return;
		}
		int[] colours = m_palettes[pal];
		if (m_moduleType[m] == 0) {
			int c = colours[m_moduleColour[m]];
			int a = (c >>> 24) * alpha / 255;
			if ((t & 4) != 0) {
				int tmp = w;
				w = h;
				h = tmp;
			}
			if (a == 255) {
				// painted as a picture would be, it leaves the colour the text after it is drawn in
				int colour = g.getColor();
				g.setColor(c & 0xFFFFFF);
				g.fillRect(x, y, w, h);
				g.setColor(colour);
			} else {
				GLLib.FillAlphaRect(g, (a << 24) | (c & 0xFFFFFF), x, y, w, h);
			}
			return;
		}
		Image img = null;
		boolean plain = alpha == 255 && scale == 100;
		if (plain) {
			img = CSpriteMgr.GetImgFromPool(this, m, pal, 0);
		}
		if (img == null) {
			img = ModuleImage(m, colours, w, h, alpha);
			if (plain) {
				CSpriteMgr.AddImgToPool(img, this, m, pal, 0);
			}
		}
		g.drawRegion(img, 0, 0, w, h, TRANSFORM[t], x, y, Graphics.TOP | Graphics.LEFT);
	}

	/** Picture module m in the given colours, scaled to w x h. */
	private Image ModuleImage(int m, int[] colours, int w, int h, int alpha) {
		int mw = m_moduleW[m];
		int mh = m_moduleH[m];
		byte[] px = m_modulePixels[m];
		int[] argb = new int[w * h];
		for (int j = 0; j < h; j++) {
			for (int i = 0; i < w; i++) {
				int c = colours[px[(j * mh / h) * mw + i * mw / w] & 0xFF];
				if (alpha != 255) {
					c = (((c >>> 24) * alpha / 255) << 24) | (c & 0xFFFFFF);
				}
				argb[j * w + i] = c;
			}
		}
		return Image.createRGBImage(argb, w, h, true);
	}

	/** The pool's images of every picture module in the current palette, made where missing. */
	public void BuildModuleCache() {
		int pal = GetCurrentPalette() < m_palettes.length ? GetCurrentPalette() : 0;
		for (int m = 0; m < m_moduleType.length; m++) {
			if (m_moduleType[m] != 0 && m_moduleW[m] > 0 && m_moduleH[m] > 0 && CSpriteMgr.GetImgFromPool(this, m, pal, 0) == null) {
				CSpriteMgr.AddImgToPool(ModuleImage(m, m_palettes[pal], m_moduleW[m], m_moduleH[m], 255), this, m, pal, 0);
			}
		}
	}
}
