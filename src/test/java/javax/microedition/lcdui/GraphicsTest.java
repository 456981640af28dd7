/*
 * Draws through Graphics onto a 40x40 bitmap erased to white before each test, then reads single
 * pixels back with getPixel. The tests cover clip replacement, which end pixels rectangles and
 * lines include, how colour alpha is handled, anchor placement of images and text, and the eight
 * drawRegion transforms. Native graphics mode makes the drawing real pixels.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import lormetia.uc.J2meTestRunner;

@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicsTest {
	/**
	 * Both are full-alpha ARGB, the form getPixel returns.
	 */
	static final int RED = 0xFFFF0000, WHITE = 0xFFFFFFFF;
	Bitmap bmp;
	Graphics g;

	@Before
	public void setUp() {
		bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(WHITE);
		g = new Graphics(bmp);
	}

	@Test
	public void setClipReplacesTheClip() {
		g.setColor(0xFF0000);
		// The clip covers pixels 0 to 4, so (4,4) is red and (5,5) stays white.
		g.setClip(0, 0, 5, 5);
		g.fillRect(0, 0, 40, 40);
		assertEquals(RED, bmp.getPixel(4, 4));
		assertEquals(WHITE, bmp.getPixel(5, 5));
		// The new clip replaces the old one; if the two were intersected, (20,20) would stay
		// white.
		g.setClip(2, 3, 40, 40);
		assertEquals(3, g.getClipY());
		g.fillRect(0, 0, 40, 40);
		assertEquals(RED, bmp.getPixel(20, 20));
	}

	@Test
	public void rectAndLineCoverTheirEndPixels() {
		g.setColor(0xFF0000);
		// drawRect covers x..x+w and y..y+h inclusive: (2,2,4,3) reaches (6,5) but not (7,5), and
		// its inside (4,4) is left white.
		g.drawRect(2, 2, 4, 3);
		assertEquals(RED, bmp.getPixel(6, 5));
		assertEquals(WHITE, bmp.getPixel(7, 5));
		assertEquals(WHITE, bmp.getPixel(4, 4));
		// fillRect covers exactly w by h pixels: 10..13 by 10..12.
		g.fillRect(10, 10, 4, 3);
		assertEquals(RED, bmp.getPixel(13, 12));
		assertEquals(WHITE, bmp.getPixel(14, 12));
		g.drawLine(20, 30, 25, 30);
		assertEquals(RED, bmp.getPixel(20, 30));
		assertEquals(RED, bmp.getPixel(25, 30));
		assertEquals(WHITE, bmp.getPixel(26, 30));
	}

	@Test
	public void setColorIgnoresAlpha() {
		// A zero alpha byte is ignored, so the fill is still opaque red.
		g.setColor(0x00FF0000);
		g.fillRect(0, 0, 2, 2);
		assertEquals(RED, bmp.getPixel(1, 1));
		// getColor gives back only the low 24 bits.
		g.setColor(-10663380);
		assertEquals(-10663380 & 0xFFFFFF, g.getColor());
	}

	@Test
	public void anchorsPlaceImagesAndText() {
		Image img = Image.createImage(4, 4);
		img.getGraphics().fillRect(0, 0, 4, 4);
		// RIGHT|BOTTOM puts the 4x4 image's bottom-right corner at (20,20), so it covers 16..19 on
		// both axes.
		g.drawImage(img, 20, 20, Graphics.RIGHT | Graphics.BOTTOM);
		assertEquals(0xFF000000, bmp.getPixel(16, 16));
		assertEquals(0xFF000000, bmp.getPixel(19, 19));
		assertEquals(WHITE, bmp.getPixel(20, 20));
		assertEquals(WHITE, bmp.getPixel(15, 19));
		img.recycle();
		// Drawing an image after recycle must not throw.
		g.drawImage(img, 0, 0, 0);

		bmp.eraseColor(WHITE);
		g.drawString("H", 20, 20, Graphics.TOP | Graphics.LEFT);
		g.drawString("H", 20, 20, Graphics.BOTTOM | Graphics.RIGHT);
		assertTrue(inked(20, 40, 20, 40) && inked(0, 20, 0, 20));
		// The text must sit only in the two diagonal quadrants, and the bottom-anchored copy must
		// stay within one font height above y=20.
		assertFalse(inked(0, 20, 20, 40) || inked(20, 40, 0, 20) || inked(0, 40, 0, 20 - g.getFont().getHeight()));
	}

	/**
	 * Scans the half-open box [x0,x1) by [y0,y1) for any pixel that is not white.
	 */
	boolean inked(int x0, int x1, int y0, int y1) {
		for (int y = y0; y < y1; y++)
			for (int x = x0; x < x1; x++)
				if (bmp.getPixel(x, y) != WHITE)
					return true;
		return false;
	}

	@Test
	public void drawRegionTransforms() {
		final int A = 0xFF0000FF, B = 0xFF00FF00, C = 0xFFFF0000, D = 0xFF000000;
		// Column 0 is white, so the region (1,0,2,2) is A B over C D.
		Image src = Image.createRGBImage(new int[] {WHITE, A, B, WHITE, C, D}, 3, 2, true);
		// Each entry reads top-left, top-right, bottom-left, bottom-right for transforms 0 to 7 in
		// the MIDP numbering; for example, 2 mirrors to BADC.
		String[] expected = {"ABCD", "CDAB", "BADC", "DCBA", "ACBD", "CADB", "BDAC", "DBCA"};
		for (int t = 0; t < 8; t++) {
			// A BOTTOM|RIGHT anchor at (10,10) puts the 2x2 result at 8..9. Each transform
			// overwrites the same four pixels, so no clearing is needed between them.
			g.drawRegion(src, 1, 0, 2, 2, t, 10, 10, Graphics.BOTTOM | Graphics.RIGHT);
			String got = "";
			for (int i = 0; i < 4; i++) {
				int p = bmp.getPixel(8 + i % 2, 8 + i / 2);
				got += p == A ? "A" : p == B ? "B" : p == C ? "C" : p == D ? "D" : "?";
			}
			assertEquals("transform " + t, expected[t], got);
		}
	}
}
