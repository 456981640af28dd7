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
		CGame.InitStatePackage(0, true);
		device.frames(3);
		CPackage bag = CGame.s_MyPackage;
		// unequip the cap: client slot 0
		device.tap(63, 105);
		device.frames(2);
		device.tap(63, 105);
		device.frames(2);
		tapRow(0);
		System.out.println("UNEQUIP " + CGame.s_MyEquipPack.GetItem(7, true) + " " + bag.GetItem(4) + " sub " + CGame.s_SubStateInPackage);
		// drop the token at 3
		tapCell(bag, 3, 0);
		tapCell(bag, 3, 0);
		System.out.println("MENU " + java.util.Arrays.toString(CPackage.s_Menus));
		tapRow(3);
		System.out.println("IDX " + CPackage.s_CurMenuIndex + " sub " + CGame.s_SubStateInPackage);
		tapRow(3);
		device.shot("/tmp/pk/drop.png");
		System.out.println("REMIND " + CPackage.s_RemindMsg + " sub " + CGame.s_SubStateInPackage);
		tapRow(0);
		System.out.println("DROPPED " + bag.GetItem(3) + " sub " + CGame.s_SubStateInPackage);
		// sort
		tapCell(bag, 0, 0);
		tapCell(bag, 0, 0);
		tapRow(2);
		tapRow(2);
		device.shot("/tmp/pk/sort.png");
		for (int i = 0; i < 5; i++) System.out.println("SORT " + i + " " + (bag.GetItem(i) == null ? null : bag.GetItem(i).m_Name));
		device.tap(760, 270);
		device.frames(20);
		device.shot("/tmp/pk/page.png");
		System.out.println("PAGE " + bag.m_RoleRowIndex + " " + bag.m_CurSelIndex);
	}
}
