/*
 * Animates snow and rain as particles kept in world coordinates and wrapped into an 800x480 window
 * at the camera. Both effects share the same static arrays, so each one's init clears the other's
 * flag, and switching effects reseeds the particles on the next draw. Each call both moves and
 * draws, so it is made once per frame.
 */
package lormetia.uc.classic;

public class CWeatherEffect {

	static final int BASE_NUMBER_SNOW_WIND_DURATION = 80;
	static final int BASE_NUMBER_SPEED_X = 3;
	static final int BASE_NUMBER_SPEED_Y = 10;
	/** 雨滴的数量 */
	private static final int RAINPIXELNUMBER = 20;
	/** 雪粒子的数量 */
	private static final int SNOWPIXELNUMBER = 120;
	private static final int VIEW_WIDTH = 800;
	private static final int VIEW_HEIGHT = 480;

	/**
	 * Shared by both effects: snow uses all 120 slots and rain the first 20.
	 */
	private static short[] s_snowX = new short[SNOWPIXELNUMBER];
	private static short[] s_snowY = new short[SNOWPIXELNUMBER];
	private static short[] s_snowSpeedY = new short[SNOWPIXELNUMBER];
	private static short[] s_snowSpeedX = new short[SNOWPIXELNUMBER];
	private static byte[] s_snowBulk = new byte[SNOWPIXELNUMBER];
	private static byte[] s_snowIndex = new byte[SNOWPIXELNUMBER];
	
	private static boolean s_isInitSnow = false;
	private static boolean s_isInitRain = false;
	
	/** 改变雪的方向 */
	private static int s_snowWind;
	private static int s_snowWindCount;

	static int s_frameCountOfChangeSnow = 1;
	static int s_frameCircle = 0;

	/**
	 * 画雪效果的方法
	 */
	static void DrawSnow() {
		// BASE_NUMBER_SPEED_X / 3 is 1, so every flake drifts one extra pixel right per frame.
		s_snowWind = BASE_NUMBER_SPEED_X / 3;

		int left = CGame.s_cameraX;
		int top = CGame.s_cameraY;

		if (!s_isInitSnow) {
			for (int i = 0; i < SNOWPIXELNUMBER; i++) {
				s_snowX[i] = (short) ((CGame.Math_Rand() % 100 * VIEW_WIDTH / 100) + left);
				s_snowY[i] = (short) ((CGame.Math_Rand() % 100 * VIEW_HEIGHT / 100) + top);
				s_snowSpeedX[i] = (short) (CGame.Math_Rand() % 2);
				s_snowBulk[i] = (byte) CGame.Math_Abs(CGame.Math_Rand() % 100);

			}
			s_isInitRain = false;
			s_isInitSnow = true;
		}
		CGame.SetColor( 0xffffff );
		for (int i = 0; i < SNOWPIXELNUMBER; i++) {
			s_snowIndex[i]++;
			if ( s_snowIndex[i] > 3 ) {
				s_snowIndex[i] = 0;
			}
			
			s_snowX[i] += s_snowSpeedX[i] + s_snowWind;
			s_snowY[i]++;

			// Bulk sets fall speed: below 2 adds 10 / 3 = 3 more pixels, below 10 one more,
			// otherwise only the base pixel.
			if (s_snowBulk[i] < 2) {
				s_snowY[i] += BASE_NUMBER_SPEED_Y / 3;
			} else if (s_snowBulk[i] < 10) {
				s_snowY[i]++;
			}
			
			// Wraps into the view: with left 1000, x 1805 becomes (1805 + 800 - 1000) % 800 + 1000
			// = 1005.
			s_snowX[i] = (short) ((s_snowX[i] + VIEW_WIDTH - left) % VIEW_WIDTH + left);
			s_snowY[i] = (short) ((s_snowY[i] + VIEW_HEIGHT - top) % VIEW_HEIGHT + top);
			// Flakes with bulk under 10 move but are not drawn; the rest draw a one-pixel line
			// below 70 and a 1x1 rectangle otherwise.
			if ( s_snowBulk[i] < 2 || s_snowBulk[i] < 10 ) {
				continue;
			}
			if ( s_snowBulk[i] < 70 ) {
				CGame.DrawLine( s_snowX[i] - left, s_snowY[i] - top, s_snowX[i] - left, s_snowY[i] - top );
			} else {
				CGame.DrawRect( s_snowX[i] - left , s_snowY[i] - top , 1 , 1 );				
			}
		}
	}

	/**
	 * 画雨效果的方法
	 */

	static void DrawRain() {

		int left = CGame.s_cameraX;
		int top = CGame.s_cameraY;
		final int RAIN_SPEED = 30;

		if (!s_isInitRain) {
			for (int i = 0; i < RAINPIXELNUMBER; i++) {
				// Initial positions ignore the camera; the wrap below folds them into the view on
				// the first frame.
				s_snowX[i] = (short) (i * 8);
				s_snowY[i] = (short) (CGame.Math_Rand() % 100 * VIEW_HEIGHT / 100);
				s_snowSpeedX[i] = (short) (Math.abs(CGame.Math_Rand()) % 100 * VIEW_WIDTH / 100);
				s_snowSpeedY[i] = (short) (Math.abs(CGame.Math_Rand()) % 100 * VIEW_HEIGHT / 100);
				s_snowBulk[i] = (byte) (CGame.Math_Rand() % 6);
			}
			s_isInitSnow = false;
			s_isInitRain = true;
		}
		CGame.SetColor( 0xcfcfcf );

		if (s_snowWindCount <= 1) {
			s_snowWindCount = CGame.Math_Rand() % 80 + 80;
		}
		final int changeId = CGame.s_game_currentFrameNB % 3;
		for (int i = 0; i < RAINPIXELNUMBER; i++) {
			// Each drop moves 30 pixels down and 30 left per frame.
			s_snowY[i] += RAIN_SPEED;
			s_snowX[i] -= RAIN_SPEED;

			s_snowY[i] = (short) ((s_snowY[i] + VIEW_HEIGHT - top) % VIEW_HEIGHT + top);
			s_snowX[i] = (short) ((s_snowX[i] + VIEW_WIDTH - left) % VIEW_WIDTH + left);
			if (changeId == i % 3) {
				s_snowSpeedX[i] = (short) (Math.abs(CGame.Math_Rand()) % 100 * VIEW_WIDTH / 100 + left);
				s_snowSpeedY[i] = (short) (Math.abs(CGame.Math_Rand()) % 100 * VIEW_HEIGHT / 100 + top);
			}
			
			// Bulk 0 gives a short streak (3 left, 6 down); other values give a longer one (7
			// left, 13 down).
			if (s_snowBulk[i] == 0) {
				CGame.DrawAlphaLine( CGame.GetScreenGraphics(), s_snowX[i] - left, s_snowY[i] - top, s_snowX[i] - left - 3, s_snowY[i] - top + 6, 0xb2cfcfcf );
			} else {
				CGame.DrawAlphaLine( CGame.GetScreenGraphics(), s_snowX[i] - left, s_snowY[i] - top, s_snowX[i] - left - 7, s_snowY[i] - top + 13, 0xb2cfcfcf );
				
			}

		}
	}

}
