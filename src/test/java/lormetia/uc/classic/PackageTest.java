package lormetia.uc.classic;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import lormetia.uc.Device;
import lormetia.uc.J2meTestRunner;
import server.StandInServer;

@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PackageTest {
	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
		device.frames(60);
		device.tap(90, 286);
		device.frames(40);
		device.tap(400, 147);
		device.frames(30);
		device.tap(400, 440);
		for (int i = 0; i < 100 && CGame.GET_CURRENT_STATE() != CGame.STATE_GAMEPLAY; i++) {
			device.frames(1);
		}
		device.frames(5);
	}

	@After
	public void tearDown() {
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/** Taps the cell of a grid: its column and row on the page. */
	void tapCell(CPackage pack, int col, int row) throws Exception {
		device.tap(pack.m_StartX + col * 66 + 29, pack.m_StartY + row * 66 + 29);
		device.frames(2);
	}

	/** Taps row i of the open menu or prompt (its rows are 40 px high), then waits. */
	void tapRow(int i) throws Exception {
		int[] rows = CGame.s_inforBorderMRect;
		device.tap(rows[0] + rows[2] / 2, rows[1] + 40 * i + 20);
		device.frames(15);
	}

	@Test
	public void explore() throws Exception {
		CGame.s_NetComm.sendDealApply(CGame.s_MainChar.m_CharId, 502);
		device.frames(15);
		device.shot("/tmp/pk/trade.png");
		System.out.println("TRADE " + CGame.GetCurSubState() + " type " + CGame.s_StatePackageType + " " + CGame.s_DealPlayerName);
		CPackage bag = CGame.s_MyPackage;
		// the bound token cannot go in
		tapCell(bag, 3, 0);
		tapCell(bag, 3, 0);
		System.out.println("MENU " + java.util.Arrays.toString(CPackage.s_Menus) + " sub " + CGame.s_SubStateInPackage);
		tapRow(0);
		device.shot("/tmp/pk/tradebound.png");
		System.out.println("BOUND " + CPackage.s_RemindMsg + " sub " + CGame.s_SubStateInPackage);
		tapRow(0);
		// 3 healing draughts
		tapCell(bag, 0, 0);
		tapCell(bag, 0, 0);
		tapRow(0);
		device.tap(490, 250); device.frames(2);
		device.tap(490, 250); device.frames(2);
		System.out.println("NUM " + CPackage.s_CurInputNum + " sub " + CGame.s_SubStateInPackage);
		tapRow(0);
		System.out.println("MYTRANS " + CGame.s_MyTrans.GetItem(0) + " sub " + CGame.s_SubStateInPackage);
		device.tap(150, 425);
		device.frames(15);
		device.shot("/tmp/pk/tradeoffer.png");
		System.out.println("STEP " + CPackage.s_TransStep + " other " + CGame.s_OtherTrans.GetItem(0) + " gold " + CPackage.s_OtherTransGold);
		device.tap(150, 425);
		device.frames(3);
		device.shot("/tmp/pk/tradesure.png");
		tapRow(0);
		device.shot("/tmp/pk/tradedone.png");
		System.out.println("DONE " + CGame.GetCurSubState() + " gold " + CPlayer.s_Gold + " bag0 " + bag.GetItem(0).m_CurStackable);
	}
}
