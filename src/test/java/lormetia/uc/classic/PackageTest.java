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
		CGame.s_NetComm.sendEnterShop(7, 0, true);
		device.frames(15);
		device.shot("/tmp/pk/shop.png");
		System.out.println("SHOP " + CGame.GetCurSubState() + " type " + CGame.s_StatePackageType + " top " + CGame.s_TopPack + " money " + CPackage.s_curShopMoneyAmount);
		CPackage shop = CGame.s_TopPack;
		tapCell(shop, 1, 0);
		tapCell(shop, 1, 0);
		System.out.println("MENU " + java.util.Arrays.toString(CPackage.s_Menus) + " sub " + CGame.s_SubStateInPackage);
		tapRow(0);
		device.shot("/tmp/pk/buynum.png");
		System.out.println("GETNUM sub " + CGame.s_SubStateInPackage + " num " + CPackage.s_CurInputNum);
		tapRow(0);
		System.out.println("BOUGHT sub " + CGame.s_SubStateInPackage + " gold " + CPlayer.s_Gold + " bag1 " + CGame.s_MyPackage.GetItem(1).m_CurStackable);
		device.shot("/tmp/pk/bought.png");
		// tab 2: the blade
		device.tap(90, 215);
		device.frames(15);
		System.out.println("TAB " + CPackage.s_TabIndex + " top " + CGame.s_TopPack.GetItem(1).m_Name);
		device.shot("/tmp/pk/tab2.png");
		shop = CGame.s_TopPack;
		tapCell(shop, 1, 0);
		tapCell(shop, 1, 0);
		tapRow(0);
		device.shot("/tmp/pk/blade.png");
		int[] rows = CGame.s_inforBorderMRect;
		device.tap(rows[0] + rows[2] / 2, rows[1] + 20);
		for (int i = 0; i < 6; i++) { device.frames(3); device.shot("/tmp/pk/refused" + i + ".png"); }
		System.out.println("REFUSED gold " + CPlayer.s_Gold);
		// sell the sword at bag 2
		CPackage bag = CGame.s_MyPackage;
		tapCell(bag, 2, 0);
		tapCell(bag, 2, 0);
		System.out.println("SELLMENU " + java.util.Arrays.toString(CPackage.s_Menus) + " sub " + CGame.s_SubStateInPackage);
		tapRow(0);
		tapRow(0);
		System.out.println("SOLD gold " + CPlayer.s_Gold + " " + bag.GetItem(2));
		tapCell(bag, 3, 0);
		tapCell(bag, 3, 0);
		tapRow(0);
		device.shot("/tmp/pk/nosell.png");
		System.out.println("NOSELL " + CGame.isShowingMessageBox() + " " + CGame.s_messageBoxText);
	}
}
