package lormetia.uc.classic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import lormetia.uc.J2meTestRunner;

@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CGameTest {
	Bitmap screen;
	Graphics g;

	@Before
	public void setUp() {
		CMidlet.s_game = null;
		screen = Bitmap.createBitmap(800, 480, Bitmap.Config.RGB_565);
		g = new Graphics(screen);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			CMidlet.s_game.paint(g);
		}
	}

	/**
	 * The launcher hands over to the classic MIDlet, whose game becomes the view, loads in its
	 * first state and goes on to the main menu.
	 */
	@Test
	public void launcherStartsGameIntoMainMenu() {
		lormetia.uc.CMidlet launcher = Robolectric.buildActivity(lormetia.uc.CMidlet.class).setup().get();
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(CMidlet.class.getName(), next.getComponent().getClassName());
		Robolectric.buildActivity(CMidlet.class, next).setup();
		assertSame(CMidlet.s_game, MIDlet.s_GameCanvas);
		frames(1);
		assertEquals(CGame.STATE_LOGO, CGame.GET_CURRENT_STATE());
		frames(Config.LOGO_LOADING_MAX_STEPS + 1);
		assertEquals(5, CGame.GET_CURRENT_STATE());
		int[] px = new int[800 * 480];
		screen.getPixels(px, 0, 800, 0, 0, 800, 480);
		assertNotEquals("the screen is drawn on", 1, java.util.Arrays.stream(px).distinct().count());
	}

	/**
	 * A tap that comes in between two frames is still seen as a press on one frame and a release
	 * on the next, and a drag only moves the current point.
	 */
	@Test
	public void tapIsPressFrameThenReleaseFrame() {
		CGame.key_resetKeyAndTouch();
		CGame.addTouchEvent(CGame.TOUCH_PRESS, 30, 280);
		CGame.addTouchEvent(CGame.TOUCH_DRAG, 40, 285);
		CGame.addTouchEvent(CGame.TOUCH_DRAG, 50, 290);
		CGame.addTouchEvent(CGame.TOUCH_RELEASE, 50, 290);

		CGame.updateTouch();
		assertTrue(CGame.pointerInRect(20, 266, 140, 46));
		assertFalse(CGame.s_bHasReleasedAction);

		CGame.updateTouch();
		assertEquals(-1, CGame.s_pointerX);
		assertTrue(CGame.s_bPointerDragging);
		assertEquals(50, CGame.s_ConsCurrentX);

		CGame.updateTouch();
		assertTrue(CGame.s_bHasReleasedAction);
		assertTrue(CGame.pointerRInRect(new int[] { 40, 280, 20, 20 }));
		assertEquals(-1, CGame.s_ConsCurrentX);

		CGame.updateTouch();
		assertFalse(CGame.s_bHasReleasedAction);
		assertEquals(-1, CGame.s_ReleasedX);
	}

	/**
	 * Substates stack on gameplay; GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION drops them all.
	 */
	@Test
	public void substateStack() {
		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		CGame.PushSubState(63);
		CGame.PushSubState(51);
		assertTrue(CGame.CurSubStateIs(51));
		assertEquals(63, CGame.GetPreSubState());
		CGame.SetSubState(64);
		assertEquals(64, CGame.GetCurSubState());
		CGame.PopSubState();
		assertEquals(63, CGame.GetCurSubState());
		CGame.PushSubState(49);
		CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		assertEquals(0, CGame.GetCurSubState());
		assertEquals(0, CGame.GetPreSubState());
	}
}
