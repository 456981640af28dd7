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
public class HudTest {
	StandInServer server;
	Device device;

	@Before
	public void setUp() throws Exception {
		CMidlet.s_game = null;
		CMainMenuTest.freshMenu();
		server = StandInServer.start(0, 0);
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		device = Device.launch();
	}

	@After
	public void tearDown() {
		if (CGame.s_NetComm != null) {
			CGame.s_NetComm.free();
		}
		server.close();
	}

	/**
	 * In the world the head shows the character's hp as a bar and her buffs in a row; the base
	 * config came with the world; a tap on the bar's slot holding the enemy selection function
	 * turns the selection and shows its system line, which goes again after a while; the server's
	 * head tip (649) is a pop box over her head.
	 */
	@Test
	public void hudShowsTheHeadAndASlotTapShowsItsSystemLine() throws Exception {
		WorldTest.enterWorld(device);
		WorldTest.framesUntil(device, () -> CSkill.SKILL_PUBLIC_CD_TIME == 1000);

		assertEquals(1000, CSkill.SKILL_PUBLIC_CD_TIME); // 534, the answer to 533
		// the neigong icon (none from the stand-in) in the first 30 px cell under the head, the
		// buffs (1240) after it: Blessing, the lasting one, in the second (Vigour, ending, hidden)
		CPlayer mc = CGame.s_MainChar;
		WorldTest.framesUntil(device, () -> !mc.m_BuffList.isEmpty());
		for (int i = 0; i < mc.m_BuffList.size(); i++) {
			CBuff buff = (CBuff) mc.m_BuffList.elementAt(i);
			buff.m_NeedShowInfo = (byte) (buff.m_Icon == 128 ? 1 : 0);
		}
		device.frames(1);
		int world = device.screen().getPixel(44, 118);
		mc.m_NeigongIcon = 129;
		device.frames(1);
		assertNotEquals("Blessing in the second cell", world, device.screen().getPixel(44, 118));
		// the end of the hp bar (rect 1 of the head bar: 80, 10, 190 wide) is lit while hp is full
		int hpEnd = device.screen().getPixel(262, 12);
		CGame.s_MainChar.SetHP(CGame.s_MainChar.m_Properties[14] / 2);
		WorldTest.framesUntil(device, () -> device.screen().getPixel(262, 12) != hpEnd);
		assertNotEquals(hpEnd, device.screen().getPixel(262, 12));

		assertEquals(0, CPlayer.s_ProSelType);
		device.tap(342 + 2 * 79 + 32, 422); // slot 3: the enemy selection
		WorldTest.framesUntil(device, () -> CPlayer.s_ProSelType == 1 && CChat.s_showSysMsg != null);
		assertEquals(1, CPlayer.s_ProSelType);
		assertTrue(CChat.s_showSysMsg, CChat.s_showSysMsg.contains(CGame.getNString(1056)));
		for (int i = 0; i < 300 && CChat.s_showSysMsg != null; i++) {
			device.frames(1);
		}
		assertNull(CChat.s_showSysMsg);

		int boxes = CPopBox.s_List.size();
		server.announce(649, "Watch the wolves");
		for (int i = 0; i < 300 && CPopBox.s_List.size() == boxes; i++) {
			device.frames(1);
		}
		CPopBox box = (CPopBox) CPopBox.s_List.lastElement();
		assertEquals("Watch the wolves", box.m_Text);
		assertTrue(box.m_Life > 0);
	}
}
