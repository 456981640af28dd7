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

	/** Taps a row of the open menu or prompt, and then waits for the answers. */
	void tapRow(int y) throws Exception {
		device.tap(400, y);
		device.frames(15);
	}

	@Test
	public void explore() throws Exception {
		CGame.InitStatePackage(0, true);
		device.frames(3);
		CPackage bag = CGame.s_MyPackage;
		tapCell(bag, 1, 0);
		tapCell(bag, 1, 0);
		device.shot("/tmp/pk/menu.png");
		tapRow(141);
		System.out.println("USE " + bag.GetItem(1).m_CurStackable);
		tapCell(bag, 1, 0);
		tapRow(186);
		tapRow(186);
		device.shot("/tmp/pk/info.png");
		System.out.println("INFO " + CGame.s_SubStateInPackage + " " + bag.GetItem(1).m_Descp);
		device.tap(750, 30);
		device.frames(3);
		tapCell(bag, 2, 0);
		tapCell(bag, 2, 0);
		tapRow(141);
		device.shot("/tmp/pk/equip.png");
		System.out.println("EQUIP " + CGame.s_MyEquipPack.GetItem(0, true) + " " + bag.GetItem(2));
	}
}
