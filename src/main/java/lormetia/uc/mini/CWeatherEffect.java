/*
 * Draws snow or rain particles, and both effects share the same static coordinate arrays. Each
 * draw function fills the arrays on first use and clears the other effect's init flag, so
 * switching effects reseeds the particles. Positions are kept in world coordinates and wrapped
 * each frame into a 240 by 320 window starting at the camera, so a particle leaving one edge
 * reappears at the opposite edge.
 */
package lormetia.uc.mini;

public class CWeatherEffect {
	
	private static final int RAINPIXELNUMBER = 20;
	private static final int SNOWPIXELNUMBER = 120;
	private static final int VIEW_WIDTH = 240;
	private static final int VIEW_HEIGHT = 320;
		
	// 下雪；
	static final int BASE_NUMBER_SPEED_Y = 10;
	static final int BASE_NUMBER_SPEED_X = 3;
	
	
	static final int BASE_NUMBER_SNOW_WIND_DURATION = 80;
	
	/**
	 * The arrays are sized for snow's 120 particles; rain uses only the first 20.
	 */
	private static short s_snowX[] = new short[SNOWPIXELNUMBER];
	private static short s_snowY[] = new short[SNOWPIXELNUMBER];
	private static short s_snowSpeedY[] = new short[SNOWPIXELNUMBER];
	private static short s_snowSpeedX[] = new short[SNOWPIXELNUMBER];
	private static byte s_snowBulk[] = new byte[SNOWPIXELNUMBER];
	private static byte s_snowIndex[] = new byte[SNOWPIXELNUMBER];
	
	private static boolean s_isInitSnow = false;
	private static boolean s_isInitRain = false;
	
	//===============================================================================================================================
	private static int s_snowWind;
	private static int s_snowWindCount;
	static void DrawSnow() {
		// 控制上下雪的速度
		int addPixelSpeedY;

		s_snowWind = 1;

		int _camX = CGame.s_cameraX;
		int _camY = CGame.s_cameraY;
		if (!s_isInitSnow) {
			int i;

			for (i = 0; i < SNOWPIXELNUMBER; i++) {
				// Spreads the flakes over the view: a roll of 50 places a flake 120 pixels right
				// of the camera.
				s_snowX[i] = (short) (CGame.Math_Rand() % 100 * VIEW_WIDTH / 100 + _camX);
				s_snowY[i] = (short) (CGame.Math_Rand() % 100 * VIEW_HEIGHT / 100 + _camY);

				s_snowSpeedX[i] = (short) (CGame.Math_Rand() % 2);

				// Bulk decides speed and look. Below 2 a flake falls 3 extra pixels per frame, and
				// below 10 it falls 1 extra; neither is drawn. Below 70 it is a one-pixel line,
				// and otherwise a 1 by 1 rectangle.
				s_snowBulk[i] = (byte) CGame.Math_Abs(CGame.Math_Rand() % 100);

			}

			s_isInitRain = false;
			s_isInitSnow = true;
		}

		CGame.SetColor(0xffffff);
		for (int i = 0; i < SNOWPIXELNUMBER; i++) {
			s_snowIndex[i]++;
			if (s_snowIndex[i] > 3) {
				s_snowIndex[i] = 0;
			}

			s_snowX[i] += (s_snowSpeedX[i] + s_snowWind);
			s_snowY[i] += 1;
			// 控制速度

			if (s_snowBulk[i] < 2)
				addPixelSpeedY = BASE_NUMBER_SPEED_Y / 3;
			else if (s_snowBulk[i] < 10)
				addPixelSpeedY = BASE_NUMBER_SPEED_Y / 10;
			else
				addPixelSpeedY = 0;

			if (addPixelSpeedY != 0){
				s_snowY[i] += addPixelSpeedY;
			}
			
			// Example: with camera x 100 and a flake at 345, (345 - 100 + 240) % 240 = 5, so the
			// flake reappears at world x 105.
			s_snowX[i] = (short) ((s_snowX[i] - _camX + VIEW_WIDTH) % VIEW_WIDTH + _camX);
			s_snowY[i] = (short) ((s_snowY[i] - _camY + VIEW_HEIGHT) % VIEW_HEIGHT + _camY);

			if (s_snowBulk[i] < 2 || s_snowBulk[i] < 10) {

			}

			else if (s_snowBulk[i] < 70) {
				CGame.DrawLine(s_snowX[i] - _camX, s_snowY[i] - _camY, s_snowX[i] - _camX, s_snowY[i] - _camY);
			}

			else
				CGame.DrawRect(s_snowX[i] - _camX, s_snowY[i] - _camY, 1, 1);

		}

	}

	static int s_frameCountOfChangeSnow=1;
	
	// 下雨
	static int s_frameCircle = 0;

	static void DrawRain() {

		int _camX = CGame.s_cameraX;
		int _camY = CGame.s_cameraY;

		if (!s_isInitRain) {
			int i;
			for (i = 0; i < RAINPIXELNUMBER; i++) {
				s_snowX[i] = (short) (i * 8);
				s_snowY[i] = (short) (CGame.Math_Rand() % 100 * VIEW_HEIGHT / 100);

				s_snowSpeedX[i] = (short) (Math.abs(CGame.Math_Rand()) % 100 * VIEW_WIDTH / 100);
				s_snowSpeedY[i] = (short) (Math.abs(CGame.Math_Rand()) % 100 * VIEW_HEIGHT / 100);

				s_snowBulk[i] = (byte) (CGame.Math_Rand() % 6);

			}

			s_isInitSnow = false;
			s_isInitRain = true;
		}
		CGame.SetColor(0xcfcfcf);

		if (s_snowWindCount <= 1)
			s_snowWindCount = CGame.Math_Rand() % 80 + 80;

		// 控制随机吹动
		int changeId = CGame.s_game_currentFrameNB % 3;
		for (int i = 0; i < RAINPIXELNUMBER; i++) {

			// 控制下雨的速度
			int rate = 30;
			// Each drop moves 30 pixels down and 30 pixels left per frame, then wraps like the
			// snow.
			s_snowY[i] += (rate);
			s_snowX[i] -= (rate);

			// 下落的雨轨迹，控制在坐标内
			s_snowY[i] = (short) ((s_snowY[i] - _camY + VIEW_HEIGHT) % VIEW_HEIGHT + _camY);
			s_snowX[i] = (short) ((s_snowX[i] - _camX + VIEW_WIDTH) % VIEW_WIDTH + _camX);

			// 控制雨随机变方向
			if (changeId == i % 3) {
				s_snowSpeedX[i] = (short) (Math.abs(CGame.Math_Rand()) % 100 * VIEW_WIDTH / 100 + _camX);
				s_snowSpeedY[i] = (short) (Math.abs(CGame.Math_Rand()) % 100 * VIEW_HEIGHT / 100  + _camY);
			}

			// Bulk 0 draws a short streak (3 left, 6 down), and other values draw a longer one (7
			// left, 13 down), both in the same color.
			if (s_snowBulk[i] == 0){
				CGame.DrawAlphaLine(CGame.GetScreenGraphics(),s_snowX[i]- _camX, s_snowY[i] - _camY,
						s_snowX[i]- _camX - 3, s_snowY[i] - _camY + 6,0xb2cfcfcf);
			}else{
				CGame.DrawAlphaLine(CGame.GetScreenGraphics(),s_snowX[i]- _camX, s_snowY[i] - _camY,
						s_snowX[i]- _camX - 7, s_snowY[i] - _camY + 13,0xb2cfcfcf);
			}
		}
	}

}
