import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.IntUnaryOperator;
import java.util.regex.*;

/**
 * Writes the classic build's data packs assets/1 (strings), 3 (bitmap font), 4 (sprites), 5
 * (module mappings) and the zone packs 6 and 7 (maps) in the formats that GLLib, CBitMapFont,
 * ASprite and CGame.LoadMap read (see their comments).
 * Run from the project root: java tools/MakePacks.java
 *
 * No text of the game is used: each string is the name of its constant, and the art is plain
 * boxes sized to the layouts that paint them. Ids and counts are read from DATA, the STR_* tables
 * and the sprite interfaces.
 */
public class MakePacks {

	static final String SRC = "src/main/java/lormetia/uc/classic/";
	static final String FONTS = "/usr/share/fonts/truetype/dejavu/";

	public static void main(String[] args) throws Exception {
		System.setProperty("java.awt.headless", "true");
		Map<String, Integer> data = Consts("DATA");
		WritePack("assets/1", Strings());
		WritePack("assets/3", List.of(BitmapFont()));
		WritePack("assets/4", Sprites(data));
		List<byte[]> mmp = new ArrayList<>();
		for (int i = 0; i < data.get("MMP_MAX"); i++) {
			// 0..9 give the player another weapon module, the monsters' k = 1..9 another body
			mmp.add(i < 10 ? Mapping(248, 248 + 4 * i) : Mapping(0, (i - 10) % 9 + 1));
		}
		WritePack("assets/5", mmp);
		// the stand-in server's zones: map resource 1 (grass, a road, water around) and 2 (stone)
		WritePack("assets/6", Zone(40, 30, new int[] { 0, 1 }, 2, 6, new int[] { 6, 8, 3, 16, 7, 4, 26, 12, 3, 30, 20, 5 }));
		WritePack("assets/7", Zone(36, 24, new int[] { 4, 5 }, 7, 3, new int[] { 9, 7, 1, 24, 14, 1 }));
	}

	/** The container that GLLib's Pack_Open reads: count, count + 1 offsets, the entries. */
	static void WritePack(String name, List<byte[]> entries) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(entries.size());
		int offset = 0;
		for (byte[] e : entries) {
			out.writeInt(offset);
			offset += e.length;
		}
		out.writeInt(offset);
		for (byte[] e : entries) {
			out.write(e);
		}
		Files.write(Path.of(name), bytes.toByteArray());
		System.out.println(name + ": " + entries.size() + " entries, " + bytes.size() + " bytes");
	}

	/** The int constants of a class whose values are a number, NAME or NAME + number. */
	static Map<String, Integer> Consts(String cls) throws IOException {
		Matcher m = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(-?\\w+)\\s*(?:\\+\\s*(\\d+))?\\s*;")
				.matcher(Files.readString(Path.of(SRC + cls + ".java")));
		Map<String, Integer> c = new LinkedHashMap<>();
		while (m.find()) {
			String v = m.group(2);
			int base = Character.isLetter(v.charAt(0)) ? c.get(v) : Integer.parseInt(v);
			c.put(m.group(1), base + (m.group(3) == null ? 0 : Integer.parseInt(m.group(3))));
		}
		return c;
	}

	//////////////////////////////////////////////////////////////////////////////////
	// /1 strings: per table its UTF-8 text, then NUM_STRINGS + 1 u16 offsets
	//////////////////////////////////////////////////////////////////////////////////

	static List<byte[]> Strings() throws IOException {
		List<byte[]> entries = new ArrayList<>();
		for (String table : new String[] { "STR_MI", "STR_INGAME", "STR_LOGIN", "STR_SCENE_INTRO", "STR_SERVER" }) {
			Map<String, Integer> c = Consts(table);
			String[] text = new String[c.get("NUM_STRINGS")];
			Arrays.fill(text, ""); // an id with no constant stays empty
			for (Map.Entry<String, Integer> e : c.entrySet()) {
				if (!e.getKey().matches("ID|NUM_STRINGS|OFF_SIZE|BIN_SIZE")) {
					if (!text[e.getValue()].isEmpty()) {
						throw new IllegalStateException(table + " " + e.getValue() + " has two names");
					}
					text[e.getValue()] = e.getKey();
				}
			}
			ByteArrayOutputStream bin = new ByteArrayOutputStream();
			ByteArrayOutputStream offsets = new ByteArrayOutputStream();
			DataOutputStream off = new DataOutputStream(offsets);
			for (String s : text) {
				off.writeShort(bin.size());
				bin.write(s.getBytes(StandardCharsets.UTF_8));
			}
			off.writeShort(bin.size());
			entries.add(bin.toByteArray());
			entries.add(offsets.toByteArray());
		}
		return entries;
	}

	//////////////////////////////////////////////////////////////////////////////////
	// /3 bitmap font, as CBitMapFont.Load reads it: printable ASCII in 22x22 glyphs
	//////////////////////////////////////////////////////////////////////////////////

	static Font LoadFont(String file, float size) throws Exception {
		File f = new File(FONTS + file);
		return f.exists() ? Font.createFont(Font.TRUETYPE_FONT, f).deriveFont(size) : new Font(Font.SANS_SERIF, Font.PLAIN, (int) size);
	}

	static byte[] BitmapFont() throws Exception {
		BufferedImage img = new BufferedImage(22, 22, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setFont(LoadFont("DejaVuSansCondensed.ttf", 19f));
		FontMetrics fm = g.getFontMetrics();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeByte(0); // a width follows each char
		out.writeByte(22);
		out.writeInt(127 - 32);
		for (char c = 32; c < 127; c++) {
			out.writeChar(c);
			out.writeInt(fm.charWidth(c) + 1);
		}
		for (char c = 32; c < 127; c++) {
			boolean[] ink = Render(img, g, c, 17);
			byte[] bits = new byte[(22 * 22 + 7) / 8];
			for (int i = 0; i < ink.length; i++) {
				bits[i >> 3] |= ink[i] ? 1 << (i & 7) : 0; // row by row, low bit first
			}
			out.write(bits);
		}
		return bytes.toByteArray();
	}

	/** The pixels of c drawn at x 0 on the baseline: true where there is ink. */
	static boolean[] Render(BufferedImage img, Graphics2D g, char c, int baseline) {
		g.setComposite(java.awt.AlphaComposite.Clear);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		g.setComposite(java.awt.AlphaComposite.SrcOver);
		g.drawString(String.valueOf(c), 0, baseline);
		boolean[] ink = new boolean[img.getWidth() * img.getHeight()];
		for (int i = 0; i < ink.length; i++) {
			ink[i] = (img.getRGB(i % img.getWidth(), i / img.getWidth()) >>> 24) >= 128;
		}
		return ink;
	}

	//////////////////////////////////////////////////////////////////////////////////
	// /4 sprites, in ASprite's format
	//////////////////////////////////////////////////////////////////////////////////

	/** A sprite being made. Solid modules are shared by size and colour. */
	static class Spr {
		List<Integer> colours = new ArrayList<>();
		List<int[]> palettes = new ArrayList<>(); // after the first
		List<int[]> modules = new ArrayList<>(); // {w, h, colour}; colour -1: pixels
		Map<Integer, byte[]> pixels = new HashMap<>();
		Map<String, Integer> boxes = new HashMap<>();
		List<List<int[]>> frames = new ArrayList<>(); // fmodules {module, x, y}
		List<List<int[]>> rects = new ArrayList<>();
		List<List<int[]>> anims = new ArrayList<>(); // aframes {frame, time, x, y}

		int Colour(int argb) {
			if (!colours.contains(argb)) {
				colours.add(argb);
			}
			return colours.indexOf(argb);
		}

		int Box(int w, int h, int argb) {
			return boxes.computeIfAbsent(w + "x" + h + "/" + argb, k -> {
				modules.add(new int[] { w, h, Colour(argb) });
				return modules.size() - 1;
			});
		}

		List<int[]> Frame(int f) {
			while (frames.size() <= f) {
				frames.add(new ArrayList<>());
				rects.add(new ArrayList<>());
			}
			return frames.get(f);
		}

		Spr Put(int f, int x, int y, int w, int h, int argb) {
			Frame(f).add(new int[] { Box(w, h, argb), x, y });
			return this;
		}

		/** An outline t thick, through which what lies under it shows. */
		Spr Ring(int f, int x, int y, int w, int h, int t, int argb) {
			return Put(f, x, y, w, t, argb).Put(f, x, y + h - t, w, t, argb).Put(f, x, y + t, t, h - 2 * t, argb)
					.Put(f, x + w - t, y + t, t, h - 2 * t, argb);
		}

		Spr Rect(int f, int x, int y, int w, int h) {
			Frame(f);
			rects.get(f).add(new int[] { x, y, w, h });
			return this;
		}

		/** An animation over the frames, 4 updates each. */
		Spr Anim(int... f) {
			List<int[]> af = new ArrayList<>();
			for (int i : f) {
				af.add(new int[] { i, 4, 0, 0 });
			}
			anims.add(af);
			return this;
		}

		/** An animation of one frame, bobbing so that it is seen to move. */
		Spr Bob(int f) {
			Anim(f, f).anims.get(anims.size() - 1).get(1)[3] = -4;
			return this;
		}

		/** Adds modules up to n, for callers that count or index them. */
		Spr Modules(int n) {
			while (modules.size() < n) {
				modules.add(new int[] { 1, 1, Colour(0) });
			}
			return this;
		}

		/** A further palette: palette 0 as tint changes it. */
		Spr Palette(IntUnaryOperator tint) {
			palettes.add(colours.stream().mapToInt(c -> tint.applyAsInt(c)).toArray());
			return this;
		}

		byte[] Bytes() throws IOException {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeShort(1 + palettes.size());
			out.writeShort(colours.size());
			for (int p = 0; p <= palettes.size(); p++) {
				for (int i = 0; i < colours.size(); i++) {
					out.writeInt(p == 0 || i >= palettes.get(p - 1).length ? colours.get(i) : palettes.get(p - 1)[i]);
				}
			}
			out.writeShort(modules.size());
			for (int m = 0; m < modules.size(); m++) {
				int[] md = modules.get(m);
				out.writeByte(md[2] < 0 ? 1 : 0);
				out.writeShort(md[0]);
				out.writeShort(md[1]);
				out.write(md[2] < 0 ? pixels.get(m) : new byte[] { (byte) md[2] });
			}
			out.writeShort(frames.size());
			for (int f = 0; f < frames.size(); f++) {
				out.writeShort(frames.get(f).size());
				for (int[] fm : frames.get(f)) {
					Shorts(out, fm);
					out.writeByte(0);
				}
				out.writeByte(rects.get(f).size());
				for (int[] r : rects.get(f)) {
					Shorts(out, r);
				}
			}
			out.writeShort(anims.size());
			for (List<int[]> a : anims) {
				out.writeShort(a.size());
				for (int[] af : a) {
					out.writeShort(af[0]);
					out.writeByte(af[1]);
					Shorts(out, af[2], af[3]);
					out.writeByte(0);
				}
			}
			return bytes.toByteArray();
		}
	}

	static void Shorts(DataOutputStream out, int... v) throws IOException {
		for (int i : v) {
			out.writeShort(i);
		}
	}

	/** Named colours (RRGGBB opaque, AARRGGBB see-through) and HUES, used in turn for icons. */
	static final Map<String, Integer> COLOURS = new HashMap<>();
	static final int[] HUES = { 0xFFC0392B, 0xFFD35400, 0xFFF1C40F, 0xFF27AE60, 0xFF16A085, 0xFF2980B9,
			0xFF8E44AD, 0xFFD81B60, 0xFF7F8C8D, 0xFF8D6E63, 0xFF00ACC1, 0xFF9CCC65 };

	static {
		for (String s : ("BG 1B2631 GRID 243342 BAR 3E2C1C PANEL 2C3E50 PANEL_T B0304860 LABEL D9C9A0 BORDER B08D57 "
				+ "BUTTON E8D5A0 PRESSED B8903A GREY 8A8A8A TAB 4A5A6A TAB_SEL 8A6A30 OFF 5A5A5A ON 3C9D5D HILITE 70FFE060 "
				+ "COVER 90000000 CLOSE C0504D CLOSE_P 8E2F2C HP D03030 MP 3068D0 EXP E0B030 NUQI E07020 TRACK 202020 "
				+ "MARK FFD200 MARK_G 9E9E9E MARK_B 42A5F5 WORD F0C040 ARROW F0E0B0 HUD 4D6A80 HUD_P 2F4556 "
				+ "PAD 80405060 PAD_HI C0F0E0B0 SPLASH 1F3A4D").split(" (?=[A-Z_]+ )")) {
			long v = Long.parseLong(s.substring(s.indexOf(' ') + 1), 16);
			COLOURS.put(s.substring(0, s.indexOf(' ')), (int) (v > 0xFFFFFF ? v : v | 0xFF000000L));
		}
	}

	static List<byte[]> Sprites(Map<String, Integer> data) throws Exception {
		Map<String, Map<String, Integer>> ifaces = new HashMap<>();
		for (String i : "SPR_ITEM SPR_SKILL SPR_WARN SPR_TOUCH SPR_UIY SPR_MAINMENU SPR_PLAYER DROPING_THUNDER E_LEVELUP E_TRANSFER".split(" ")) {
			ifaces.put(i, Consts(i));
		}
		Map<String, String> index = new HashMap<>(); // the sprite fonts' chars, from CFont
		Matcher m = Pattern.compile("(\\w+_INDEX) = \"((?:[^\"\\\\]|\\\\.)*)\"").matcher(Files.readString(Path.of(SRC + "CFont.java")));
		while (m.find()) {
			index.put(m.group(1), m.group(2).replaceAll("\\\\(.)", "$1"));
		}
		List<byte[]> s = new ArrayList<>();
		for (int id = 0; id < data.get("SPRITE_MAX"); id++) {
			String name = "";
			for (Map.Entry<String, Integer> e : data.entrySet()) {
				if (e.getKey().startsWith("SPRITE_") && e.getValue() == id && !e.getKey().matches(".*_(START|END|MAX)")) {
					name = e.getKey().substring(7);
				}
			}
			String iface = Map.of("HUMAN_PLAYER", "PLAYER", "GAME_LOGO", "MAINMENU", "E_DROPING_THUNDER", "DROPING_THUNDER").getOrDefault(name, name);
			Map<String, Integer> n = ifaces.getOrDefault("SPR_" + iface, ifaces.get(iface));
			Spr spr = new Spr(); // marker and unused ids get an empty sprite, so that later ids line up
			if (name.isEmpty()) {
			} else if (name.equals("UI")) {
				spr = Ui();
			} else if (name.matches("F_NORMAL|F_UI|FONT_MINI|F_ESMALL|F_EBIG")) {
				spr = SpriteFont(index.get(name.equals("F_NORMAL") ? "FONT_INDEX" : name.equals("F_EBIG") ? "FONT_BIGEFFECT_INDEX"
						: name.equals("F_ESMALL") ? "FONT_SMALLEFFECT_INDEX" : "FONT_NUMBER_INDEX"),
						Map.of("F_NORMAL", 16, "F_UI", 14, "FONT_MINI", 12, "F_ESMALL", 18, "F_EBIG", 26).get(name));
			} else if (name.equals("F_EFIGHT")) { // miss, dodge, block, critical: over the damage number
				Icons(spr, 4, -32, -26, 64, 24, 8);
			} else if (name.equals("SPLASH")) { // nine bands, dark to light
				for (int b = 0; b < 9; b++) {
					spr.Put(0, 0, b * 54, 800, b < 8 ? 54 : 48, 0xFF1F3A4D + b * 0x060806);
				}
				spr.Anim(0);
			} else if (name.equals("SPLASH_CLOUD")) {
				spr.Put(0, 0, 0, 320, 80, 0x80E0E8F0).Anim(0);
			} else if (name.equals("UIY")) { // arena: win, lose, draw words and VS, centred
				Icons(spr, n.get("NUM_FRAMES"), -160, -48, 320, 96, 2).Anim(0).Anim(1).Anim(2);
			} else if (name.equals("TOUCH")) {
				Icons(spr, n.get("NUM_FRAMES"), -40, -40, 80, 80, 5).Anim(0, 1).Anim(4, 5);
			} else if (name.equals("BG")) { // character creation: a picture per job at 800 - w, 40
				Icons(spr, 4, 0, 0, 280, 400, 6).Anim(0);
			} else if (name.equals("GAME_LOGO")) { // SPR_MAINMENU: logo, password, menu, pressed, select
				spr.Put(0, 0, 0, 480, 120, COLOURS.get("WORD")).Put(1, 0, 0, 140, 42, COLOURS.get("LABEL"))
						.Put(2, 0, 0, 140, 42, COLOURS.get("BUTTON")).Put(3, 0, 0, 140, 42, COLOURS.get("PRESSED"))
						.Put(4, 0, 0, 140, 42, COLOURS.get("HILITE"));
			} else if (name.matches("TITLE|HTLOGO|SL|QIANGHUA")) {
				Icons(spr, 1, 0, 0, 200, 60, id).Anim(0);
			} else if (name.equals("HEAD")) { // portraits, arena icons (n << 1) + 8
				Icons(spr, 32, 0, 0, 40, 40, 0).Anim(0);
			} else if (name.equals("WORLD_MAP")) { // Map scrolls a 580x400 view over it; rect i: area i
				spr.Put(0, 0, 0, 1000, 700, 0xFF3D5A40);
				for (int i = 0; i < 58; i++) {
					spr.Put(0, 40 + i % 8 * 118, 40 + i / 8 * 88, 40, 40, 0xFFD9C9A0).Rect(0, 40 + i % 8 * 118, 40 + i / 8 * 88, 40, 40);
				}
			} else if (name.matches("ITEM|SKILL")) { // inside a 58 px slot; the item colour picks the palette
				Icons(spr, n.get("NUM_FRAMES"), 0, 0, 54, 54, name.length());
				for (int a = 0; a < n.get("NUM_ANIMS"); a++) {
					spr.Anim(a);
				}
				List<Integer> hues = Arrays.stream(HUES).boxed().toList();
				for (int p = 1; p < 16; p++) {
					int by = p;
					spr.Palette(c -> HUES[(hues.indexOf(c) + by) % HUES.length]);
				}
			} else if (name.equals("ITEM_RMB")) {
				Icons(spr, 16, 0, 0, 54, 54, 3).Anim(0);
			} else if (name.equals("BIAOQING")) { // chat faces, 42 apart
				Icons(spr, 12, 0, 0, 40, 40, 2).Anim(0);
			} else if (name.equals("WARN")) { // warnings; title ranks over the name
				Icons(spr, n.get("NUM_FRAMES"), 0, 0, 48, 48, 1);
				for (int a = 0; a < n.get("NUM_ANIMS"); a++) {
					spr.Bob(a);
				}
			} else if (name.equals("ARENA_BG")) {
				spr.Put(0, 0, 0, 800, 480, 0xFF3B3026).Anim(0);
			} else if (name.equals("TOUCH_UI_SMALL")) {
				Icons(spr, 5, 0, 0, 64, 64, 4).Anim(0);
			} else if (name.equals("JINGMAI")) { // meridian icons; frame 2 a column beside the list
				Icons(spr, 40, 0, 0, 40, 40, 7).Anim(0).frames.get(2).clear();
				spr.Put(2, 0, 0, 20, 300, 0xFF8D6E63);
			} else if (name.equals("E_TRANSFER")) { // the transfer door: a pad on the ground, a see-through column over it
				spr.Put(0, -40, -20, 80, 40, 0xFF9575CD).Put(1, -24, -120, 48, 110, 0x809575CD).Anim(0).Anim(1);
			} else if (name.matches("E_OLD_\\d+|EF_\\d+|E_[A-Z_]+")) {
				spr = Effect(id, n == null ? 4 : n.get("NUM_FRAMES"), n == null ? 2 : n.get("NUM_ANIMS"));
			} else if (name.endsWith("_TEXIAO")) { // job weapon effects: anim 2 loops, frame 0 has a rect
				spr = Effect(id, 6, 3);
			} else if (name.equals("HUMAN_PLAYER")) {
				spr = Player(n);
			} else if (name.matches("MO_\\d+|NPC_\\d+|PET_\\w+|QINGGONG_\\d|LEADGIRL")) {
				spr = Actor(id, name);
			} else if (name.startsWith("TILESET_")) { // 48 px tiles, a few shades of ground
				for (int t = 0; t < 64; t++) {
					spr.Put(t, 0, 0, 48, 48, new int[] { 0xFF4E7D3A, 0xFF5A8A44, 0xFF7A6A4A, 0xFF6B5B3E, 0xFF707070,
							0xFF5F6A74, 0xFF3F6F8F, 0xFF8A8A6A }[t % 8] + id % 8 * 0x030303);
				}
				spr.Anim(0);
			} else if (name.matches("CO_OBJ\\d+|TIANDI_MAP_OBJ\\d+")) { // standing on its origin
				int w = 32 + id % 4 * 16, h = 40 + id % 3 * 24;
				spr.Put(0, -w / 2, -h, w, h, HUES[id % HUES.length]).Anim(0);
			} else {
				throw new IllegalStateException("no placeholder for SPRITE_" + name);
			}
			if (n != null && n.containsKey("NUM_MODULES")) {
				spr.Modules(n.get("NUM_MODULES"));
			}
			s.add(spr.Bytes());
		}
		return s;
	}

	/** n frames, each a box in a colour of its own. */
	static Spr Icons(Spr spr, int n, int x, int y, int w, int h, int hue) {
		for (int f = 0; f < n; f++) {
			spr.Put(f, x, y, w, h, HUES[(f + hue) % HUES.length]);
		}
		return spr;
	}

	/** A sprite font: frame 0 holds one pixel module per char of index, all at the pen. */
	static Spr SpriteFont(String index, int size) throws Exception {
		Spr spr = new Spr();
		spr.Colour(0);
		spr.Colour(0xFFFFFFFF);
		for (int ink : new int[] { 0xFFFFE040, 0xFF40E040, 0xFFFF4040 }) { // palettes 1..3
			spr.palettes.add(new int[] { 0, ink });
		}
		Font f = LoadFont("DejaVuSans-Bold.ttf", size);
		FontMetrics fm = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(f);
		int h = fm.getAscent() + fm.getDescent();
		for (int i = 0; i < index.length(); i++) {
			int w = Math.max(1, fm.charWidth(index.charAt(i)));
			BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = img.createGraphics();
			g.setFont(f);
			boolean[] ink = Render(img, g, index.charAt(i), fm.getAscent());
			byte[] px = new byte[w * h];
			for (int p = 0; p < px.length; p++) {
				px[p] = (byte) (ink[p] ? 1 : 0);
			}
			spr.modules.add(new int[] { w, h, -1 });
			spr.pixels.put(i, px);
			spr.Frame(0).add(new int[] { i, 0, 0 });
		}
		return spr;
	}

	/** A see-through box growing about a point above the origin; palette 1 inverts it. */
	static Spr Effect(int id, int frames, int anims) {
		Spr spr = new Spr();
		for (int f = 0; f < frames; f++) {
			int s = 24 + f * 12;
			spr.Put(f, -s / 2, -40 - s / 2, s, s, HUES[id % HUES.length] & 0xFFFFFF | 0xA0000000).Rect(f, -s / 2, -40 - s / 2, s, s);
		}
		for (int a = 0; a < anims; a++) {
			int[] af = new int[frames];
			for (int f = 0; f < frames; f++) {
				af[f] = (f + a) % frames;
			}
			spr.Anim(af);
		}
		return spr.Palette(argb -> argb & 0xFF000000 | ~argb & 0xFFFFFF);
	}

	/**
	 * The player stands on its feet: waist (module 6), shoulders (3), head (0), weapon (248).
	 * CPlayer moves modules 0..7 on by 8 per equipment step, so each step shows other colours.
	 */
	static Spr Player(Map<String, Integer> n) {
		Spr spr = new Spr();
		int[] size = { 20, 20, 8, 8, 8, 8, 32, 30, 8, 24, 8, 24, 26, 28, 6, 6 };
		for (int m = 0; m < 248; m++) {
			spr.modules.add(new int[] { size[m % 8 * 2], size[m % 8 * 2 + 1], spr.Colour(HUES[(m / 8 + m % 8) % HUES.length]) });
		}
		for (int m = 248; m < n.get("NUM_MODULES"); m++) {
			spr.modules.add(new int[] { 6, 44, spr.Colour(0xFFB0B0B0 - (m - 248) * 0x030201) });
		}
		for (int f = 0; f < n.get("NUM_FRAMES"); f++) {
			int step = f % 2 * 2; // every other frame steps
			spr.Frame(f).addAll(List.of(new int[] { 6, -13, -28 + step }, new int[] { 3, -16, -58 }, new int[] { 0, -10, -78 },
					new int[] { 248, 16, -64 - step }));
			spr.Rect(f, -16, -78, 32, 78);
		}
		for (int a = 0; a < n.get("NUM_ANIMS"); a++) {
			int f = a * 5 % n.get("NUM_FRAMES"), g = (a * 5 + 1) % n.get("NUM_FRAMES");
			// the stands (3 of each sex's 12) step the same two frames for longer: a skill that
			// loads holds the stand until it ends (CPlayer.GetCostingAnimID)
			if (a % 12 < 3) {
				spr.Anim(f, g, f, g, f, g);
			} else {
				spr.Anim(f, g);
			}
		}
		return spr;
	}

	/** Monsters, NPCs, pets, mounts, the guide: a box on the feet; modules 1..9 the mapped bodies. */
	static Spr Actor(int id, String name) {
		Spr spr = new Spr();
		boolean mount = name.startsWith("QINGGONG"), pet = name.startsWith("PET"), mo = name.startsWith("MO");
		int w = mount ? 90 : pet ? 36 : mo ? 40 + id % 5 * 8 : 30;
		int h = mount ? 40 : pet ? 30 : mo ? 50 + id % 4 * 12 : 76;
		for (int k = 0; k < 10; k++) {
			spr.Box(w, h, HUES[(id + k) % HUES.length]);
		}
		for (int f = 0; f < 8; f++) {
			spr.Frame(f).add(new int[] { 0, -w / 2, -h + f % 2 * 2 });
			spr.Rect(f, -w / 2, -h, w, h);
		}
		for (int a = 0; a < 8; a++) {
			spr.Anim(a % 4 * 2, a % 4 * 2 + 1);
		}
		return spr;
	}

	//////////////////////////////////////////////////////////////////////////////////
	// The UI sprite (SPR_UI). A line gives frames, x y w h from the frame's origin, colours
	// (taken in turn by the frames) and "ring" for an outline that lets what is under it show.
	// Frames not listed are 40x40 icons. "rect F" adds rects to frame F, "anims" lists the
	// animations in order (one frame bobs).
	//////////////////////////////////////////////////////////////////////////////////

	static final String UI = """
			0            0    0 280  96  PANEL_T           .     HEAD_BAR (placed by the HUD table); rects below, the last a buff's cell (the buffs step by its width)
			1            0    0 220  56  PANEL_T           .     INGAME_DIREN: the target
			2            0    0 200 150  BORDER            ring  RD_MAP: the minimap in rect 0, the zone name in rect 1
			3,4,9-16     0    0  72  72  HUD/HUD_P         .     FUNCTION(_FIGHT), LIAOTIANTU, ZHUANHUANTU, FAN, CAIDANTU, pressed
			241,242      0    0  72  72  HUD               .     BUTTON_TASK, BUTTON_TEAM
			17-20        0    0 190  12  NUQI/MP/HP/ARROW  .     NUQI_BAR, MP_BAR, HP_BAR, NUQI_FLASH
			22           0    0  64  64  BORDER            ring  CASE_CIRCLE: shortcut slots 79 apart up to x 734, over the icon at rect 0
			23,227       0    0  40  40  HUD               .     INGAME_ZUDUI, GAME_UI_VISIBLE
			24           0    0 100   8  HP                .     ZHUDUI_HP
			25,217       0    0  54  54  COVER             .     CASE_COVER, QIANGHUA_COVER: over or instead of an icon
			26,29-37     0    0 150 150  PAD               .     SALVER, PAD and its 8 directions (lit cell added)
			27           0    0 150 150  HUD_P             .     SALVER_PRESSED
			28           0    0  60  60  PAD_HI            .     ROLL_PAD
			38,39        0    0 800   6  EXP/TRACK         .     EXP_BAR, EXP
			40,167       0    0 800  20  BAR               .     BACKGROUND: the bars at y 0 and 460
			42           0    0  30  28  ARROW             .     SIGN: page arrow at 500,450, flipped at 300
			43           0   20 800 440  BORDER            ring  LOADING: drawn at 0,0 over the login and line screens
			44           0    0 420  40  LABEL             .     LOGIN_BAR: label (dark text) and field at 165,140
			45           0    0 420  60  LABEL             .     LOGIN_BAR_BIG
			46,173       0    0 140  42  BUTTON            .     LOGIN_ANNIU, LOGIN_BUTTON_TIANDI
			47,113       0    0 140  42  HILITE            .     SELECT, SELECTED: over what is chosen
			48-62,229,230 0   0  24  24  ICON              .     currencies (48 + type, in a 34 px bar), WUXUN, JINPIAO
			63           0    0  16  30  BORDER            .     SCROLL_BUTTON (grey in palette 1)
			64,65        0    0  24  24  MARK              .     STAR, POUND
			66           0    0  40  40  MARK              ring  MAP_SELECT
			67,68,182,183,231,232    0 0 20 32  MARK/MARK/MARK_G/MARK_G/MARK_B/MARK_B  .  quest marks ! and ?: plain, grey, blue
			101,102,184,185,233,234  0 0 12 18  MARK/MARK/MARK_G/MARK_G/MARK_B/MARK_B  .  the same, small (minimap)
			69           0    0  30  30  ON                .     VERSUS: the save tick at 296,218 on the login screen
			70-79     -200    0 400  16  TRACK             .     LOADING_1..10: anim 0, a bar centred on 400 (fill added)
			80,81,235    0    0 200  12  EXP/ON/EXP        .     LIVE_SKILL_BAR(_FULL), COLLECTION_PROCESS_BAR
			236          0    0 204  16  TRACK             .     COLLECTION_PROCESS_BG
			82,83       20   60 760 380  BORDER/ARROW      ring  MAIN_WIDE(_WHITE): drawn at 0,0 over a page
			88         180  410 180  50  PANEL             .     SKILL: the money box, drawn at 0,0 under the gold at 190,418
			89,92        0    0  80  40  TAB_SEL/TAB       .     TAB_SELECTED, TAB_UNSELECTED
			90,93        0    0 120  40  TAB_SEL/TAB       .     MIDDLE_TAB_
			91,94        0    0 160  40  TAB_SEL/TAB       .     BIG_TAB_
			179-181      0    0 100  40  TAB               .     TAB1..3
			95           0    0 240 160  PANEL             .     SMALL_BG
			96           0    0 300  60  PANEL_T           .     MAP_MESSAGE_BG
			97           0    0 300 200  PANEL             .     ATTRIBUTE_BG
			174          0    0 720 400  PANEL             .     BIG_BG
			98           0    0  20  30  ARROW             .     ARROW_LEFT: value arrows, flipped on the right
			172        -24    0  24  30  ARROW             .     LEFT1: anim 3, left of its point (right when flipped)
			99           0    0  60   6  TRACK             .     LOADING_BAR_SKILL over an actor
			100          0    0  50  20  MP                .     LACK_MP at x - 25
			103          0    0  40  40  MARK              .     NEWGUIDE_ARROW
			104          0    0 290 250  BORDER            ring  QIANGHUA_BACK at 25,110, over the 10 slots of its rects (added)
			105-107      0    0 120  42  BUTTON/PRESSED/GREY  .  QIANGHUA_BUTTON_UP, _DOWN, GREYBUTTON_UP
			108          0    0  64  64  HP                ring  NEWGUIDE_ATT_AIM
			109,111      0    0 320  64  WORD              .     FINISH_FUBEN, WORD_GONGXIGUOGUAN
			110          0    0  48  48  HP                .     YINZHANG_S
			112          0    0  80  26  WORD              .     EXP_WORD, left of the flying number
			114,152      0    0 800 480  SPLASH            .     MAINMENU_BG(_640)
			115          0    0  60  60  BORDER            ring  PET_FRAME
			117,118      0    0 160  30  PANEL             .     CHAR_NAME, NAME_BAR
			151          0    0 200  16  BORDER            .     HUAWEN
			153          0    0 200  40  PANEL             .     LOADING_CREATE
			154          0    0  58  58  BORDER            ring  CASE: an item slot, over its icon (count at rect 0's corner)
			155-158      0    0  16  16  BORDER            .     TRANGLE: the pop box's arrows
			168-171      0    0 100  60  CLOSE/CLOSE_P/BUTTON/PRESSED  .  CLOSE at 700,0 (touch 100x66), BACK, pressed
			175,176      0    0 224 312  PANEL/TAB_SEL     .     CHAR_SEL_BG_TIANDI(_B): a character slot
			186-193      0    0  48  48  BUTTON/PRESSED    .     PAGE_U, PAGE_D, PAGE_U_V, PAGE_D_V, pressed
			194       -170   -7 340  36  PANEL             .     TITLE_RECT: under the page title at 400,7
			195-202      0    0  40  40  BUTTON/PRESSED    .     MENU_*_ARROW, pressed (197 is anim 4, flipped for up)
			203,204,223,224  0 0  8   8  BORDER            .     corners, flipped into the other three
			205,206      0    0 140  42  BUTTON/PRESSED    .     TIANDI_BUTTON1: main menu rows 46 apart (touch 140x46)
			207,208      0    0 120  44  TAB/TAB_SEL       .     TIANDI_LABEL1
			209,210      0    0 120  42  BUTTON/PRESSED    .     TIANDI_BUTTON2
			211,212      0    0 100  50  TAB/TAB_SEL       .     TIANDI_LABLE2: side tabs, the page starts right of them
			213,214      0    0  90  40  TAB/TAB_SEL       .     TIANDI_LABLE3: top tabs
			215,216      0    0 220  56  BUTTON/PRESSED    .     TIANDI_BUTTON3: enter game, centred on 400,440; text in rect 1
			218,219      0    0 148  72  OFF/TAB_SEL       .     CHAR_SEL_FALSE/TRUE: job cards at 16 + 156 i, 150
			220,221      0    0  44  44  ON/OFF            .     SEL_FLAG_TRUE/FALSE: sex and camp at 238 and 406 (touch 52)
			222          0    0 400  40  LABEL             .     CHAR_NAME_BAR at 238,356 (touch 400x40)
			225          0    0  30  30  PANEL             .     INPUT_BG
			226          0    0  64  64  BG                .     GAME_BG: the tile behind pages (edge lines added)
			243,244      0    0 160  48  BUTTON/PRESSED    .     TIANDI_BUTTON4
			rect 0       8 8 64 64   80 10 190 14   80 30 190 14   80 50 190 10   80 64 190 24   0 96 30 30
			rect 2       6 6 188 118   6 126 188 22
			rect 22      5 5 54 54
			rect 154     0 0 58 58
			rect 215     0 0 220 56   10 8 200 40
			anims        70-79 64 65 172 197 103 103 103 103 103 110 113 67 68 64 5 6 7 8 21 64 65 164 64
			""";

	static Spr Ui() throws IOException {
		Spr spr = new Spr();
		for (String line : UI.split("\n")) {
			String[] t = line.trim().split("\\s+");
			if (t[0].equals("rect")) {
				for (int i = 2; i + 3 < t.length; i += 4) {
					spr.Rect(Integer.parseInt(t[1]), Integer.parseInt(t[i]), Integer.parseInt(t[i + 1]), Integer.parseInt(t[i + 2]), Integer.parseInt(t[i + 3]));
				}
			} else if (t[0].equals("anims")) {
				for (int i = 1; i < t.length; i++) {
					String[] r = t[i].split("-");
					if (r.length == 1) {
						spr.Bob(Integer.parseInt(r[0]));
					} else {
						spr.Anim(java.util.stream.IntStream.rangeClosed(Integer.parseInt(r[0]), Integer.parseInt(r[1])).toArray());
					}
				}
			} else {
				int x = Integer.parseInt(t[1]), y = Integer.parseInt(t[2]), w = Integer.parseInt(t[3]), h = Integer.parseInt(t[4]);
				String[] colour = t[5].split("/");
				int k = 0;
				for (String ids : t[0].split(",")) {
					String[] r = ids.split("-");
					for (int f = Integer.parseInt(r[0]); f <= Integer.parseInt(r[r.length - 1]); f++, k++) {
						String c = colour[k % colour.length];
						int argb = c.equals("ICON") ? HUES[f % HUES.length] : COLOURS.get(c);
						if (t[6].equals("ring")) {
							spr.Ring(f, x, y, w, h, 3, argb);
						} else {
							spr.Put(f, x, y, w, h, argb);
						}
					}
				}
			}
		}
		for (int k = 0; k < 10; k++) { // the loading bar's fill
			spr.Put(70 + k, -200, 0, 40 * (k + 1), 16, COLOURS.get("EXP"));
		}
		int[] cell = { 1, 0, 2, 0, 2, 1, 2, 2, 1, 2, 0, 2, 0, 1, 0, 0 }; // PAD_U clockwise to PAD_L_U
		for (int d = 0; d < 8; d++) {
			spr.Put(30 + d, cell[d * 2] * 50, cell[d * 2 + 1] * 50, 50, 50, COLOURS.get("PAD_HI"));
		}
		for (int i = 0; i < 10; i++) { // the strengthening board's slots, rows of four left of the bag
			spr.Rect(104, 12 + i % 4 * 68, 20 + i / 4 * 74, 58, 58).Ring(104, 12 + i % 4 * 68, 20 + i / 4 * 74, 58, 58, 2, COLOURS.get("BORDER"));
		}
		spr.Put(226, 63, 0, 1, 64, COLOURS.get("GRID")).Put(226, 0, 63, 63, 1, COLOURS.get("GRID"));
		Map<String, Integer> n = Consts("SPR_UI");
		for (int f = 0; f < n.get("NUM_FRAMES"); f++) {
			if (spr.Frame(f).isEmpty()) {
				spr.Put(f, 0, 0, 40, 40, HUES[f % HUES.length]);
			}
		}
		// palette 1 is the same in grey (COMMON's grey scroll thumb, quests done on the minimap)
		return spr.Modules(n.get("NUM_MODULES")).Palette(c -> {
			int y = (((c >> 16) & 0xFF) * 3 + ((c >> 8) & 0xFF) * 5 + (c & 0xFF) * 2) / 10;
			return c & 0xFF000000 | y << 16 | y << 8 | y;
		});
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Zone packs, as CGame.LoadMap reads them: 1B (u16 w, u16 h, a tile per cell), 1B_FLAGS (a
	// paint flag per cell), P (a physics value per cell: -1 walkable, 0 blocked) and LAYERS (u16 n,
	// n objects of 10 s16). The tiles are frames of the zone's tileset sprite.
	//////////////////////////////////////////////////////////////////////////////////

	/**
	 * A w x h map of ground tiles in turn, a road of tile road across the middle both ways, and a
	 * blocked edge two cells wide of tile edge; objects: {tile x, tile y, level sprite} each, level
	 * sprite n being CO_OBJn.
	 */
	static List<byte[]> Zone(int w, int h, int[] ground, int road, int edge, int[] objects) throws IOException {
		ByteArrayOutputStream tiles = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(tiles);
		out.writeShort(w);
		out.writeShort(h);
		byte[] flags = new byte[w * h];
		byte[] phy = new byte[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				boolean blocked = x < 2 || y < 2 || x >= w - 2 || y >= h - 2;
				int t = blocked ? edge : (x == w / 2 || y == h / 2) ? road : ground[(x * 7 + y * 3) % 5 % ground.length];
				out.writeByte(t);
				flags[y * w + x] = (byte) ((x + y) % 2); // every other tile flipped
				phy[y * w + x] = (byte) (blocked ? 0 : -1);
			}
		}
		ByteArrayOutputStream layers = new ByteArrayOutputStream();
		DataOutputStream lo = new DataOutputStream(layers);
		lo.writeShort(objects.length / 3);
		for (int i = 0; i < objects.length; i += 3) { // standing at the middle of the cell's bottom
			Shorts(lo, 0, 0, objects[i] * 48 + 24, objects[i + 1] * 48 + 46, objects[i + 2], 0, 0, 0, 0, 0);
		}
		return List.of(tiles.toByteArray(), flags, phy, layers.toByteArray());
	}

	//////////////////////////////////////////////////////////////////////////////////
	// /5 module mappings, as ASprite.SetModuleMapping reads them: count, (module, drawn) pairs
	//////////////////////////////////////////////////////////////////////////////////

	static byte[] Mapping(int module, int drawnInstead) {
		return new byte[] { 0, 1, (byte) (module >> 8), (byte) module, (byte) (drawnInstead >> 8), (byte) drawnInstead };
	}
}
