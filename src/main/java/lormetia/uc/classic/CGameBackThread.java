/*
 * Runs the game loop on a separate thread. Each pass updates the current state, calls Game_Run and
 * then sleeps 83 ms, until mIsRunning is cleared or CMidlet.s_game is null. Start creates at most
 * one such thread and pauses sounds. Close clears mIsRunning, polls every 10 ms until run clears
 * sIsThreadRunning, then resets keys, plays the scene music and joins.
 */
package lormetia.uc.classic;

public class CGameBackThread extends Thread {
	public static synchronized void Start() {
		// Synchronized so that two callers cannot both see no running thread and each start one.
		if (!GetBackThreadIsRun()) {// if running return;
			Utils.debugLoading("In BackThread Start");
			sBakThread = new CGameBackThread();
			sBakThread.mIsRunning = true;
			sIsThreadRunning = true;
			sBakThread.start();// start a thread;
			Sound.PauseSounds();
		}
	}

	public static void Close() {
		try {
			if (sBakThread != null) {
				Utils.debugLoading("In BackThread Close");
				sBakThread.mIsRunning = false;
				Utils.debugLoading("In BackThread Close Inter");
				while (sIsThreadRunning) {
					try {
						Thread.sleep(10);
					} catch (Exception ex) {
					}
				}
				CGame.s_gamePlayRefreshFlag = 3;
				CGame.key_resetKey();
				CGame.PlayScenceBgMusic();
				sIsThreadRunning = false;
				try {
					sBakThread.join();
				} catch (Exception ex) {
				}
			}
		} catch (Exception ex) {
		} finally {
			sBakThread = null;
		}
	}

	public static boolean GetBackThreadIsRun() {
		// 没有后台线程时视为未运行
		if (sBakThread == null) {
			return false;
		}
		return sIsThreadRunning;
	}

	public static long GetThreadTime() {
		if (sBakThread == null) {
			return System.currentTimeMillis();
		}
		return sBakThread.m_CurTime;
	}

	@Override
	public void run() {
		while (mIsRunning) {
			try {
				// s_game is null
				if (CMidlet.s_game == null)
					break;
				try {
					CGame.SM_GS_update(CGame.GET_CURRENT_STATE(), 1);
				} catch (Exception e) {
				}
				CMidlet.s_game.Game_Run();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				Thread.sleep(83);
			} catch (Exception ex) {
			}
		}
		// Clearing these releases the wait in Close; the display is then set up again.
		sBakThread = null;
		sIsThreadRunning = false;
		CGame.s_refreshFlag = 3;
		CMidlet.s_game.SetupDisplay();
	}

	public volatile boolean mIsRunning = false;// 后台线程是否继续运行
	public long m_CurTime = 0;// 时间线程的当前时刻

	static public volatile boolean sIsThreadRunning = false;// 对应于线程，设置线程是否在执行。
	static CGameBackThread sBakThread = null;// 全局线程
}
