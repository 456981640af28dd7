package lormetia.uc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

import server.StandInServer;

/**
 * The start command (see README): runs the launcher under Robolectric and plays the input lines
 * of stdin (or of the file named by -Dinput): tap X Y, drag X1 Y1 X2 Y2, back, text STRING,
 * wait FRAMES, shot FILE.png, beside the stand-in game server (drop: it drops every link;
 * battle: a battle opens; notice: a system notice opens; wheel: the wheel opens; recommend: the
 * recommended activities open; cards: the
 * cards to turn open; gown: a gown effect plays; tip TEXT, system TEXT, dialog TEXT: the
 * server's system line, system message or pop dialog; restart: the game ends and starts again). Says what it did, the pages the game opens and the game's end. Not a test: surefire runs it only when asked by name.
 */
@RunWith(J2meTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Start {
	@Test
	public void start() throws Exception {
		String input = System.getProperty("input", "-");
		BufferedReader in = new BufferedReader(input.equals("-")
				? new InputStreamReader(System.in) : new FileReader(input));
		// the stand-in game server, on loopback, is where the client's Login-Server points
		StandInServer server = StandInServer.start(0, 0);
		// -Drefuse=TEXT: the stand-in refuses logins with that message
		server.refuseLogins(System.getProperty("refuse"));
		// -Dwelcome=TEXT: the dialog the client asks for on entering the world shows TEXT
		server.welcome(System.getProperty("welcome"));
		System.setProperty("Login-Server", "socket://127.0.0.1:" + server.loginPort());
		System.out.println("stand-in server on 127.0.0.1:" + server.loginPort() + " and :" + server.gamePort());
		Device device = Device.launch();
		ShadowProcess.clearKilledProcesses(); // the launcher ends itself as it hands over
		System.out.println("started " + device.midlet.getClass().getName());
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+", 2);
			String[] a = w.length > 1 ? w[1].split("\\s+") : new String[0];
			switch (w[0]) {
			case "tap":
				device.tap(Integer.parseInt(a[0]), Integer.parseInt(a[1]));
				break;
			case "drag":
				device.drag(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
				break;
			case "back":
				device.back();
				break;
			case "text":
				device.text(w.length > 1 ? w[1] : "");
				break;
			case "wait":
				device.frames(Integer.parseInt(a[0]));
				break;
			case "shot":
				device.shot(a[0]);
				break;
			case "drop":
				server.dropConnections();
				break;
			case "battle":
				server.openBattle();
				break;
			case "notice":
				server.openNotice();
				break;
			case "wheel":
				server.openWheel();
				break;
			case "recommend":
				server.openRecommend();
				break;
			case "cards":
				server.openCards();
				break;
			case "gown":
				server.gown();
				break;
			case "tip":
				server.announce(1501, w.length > 1 ? w[1] : "");
				break;
			case "system":
				server.announce(2508, w.length > 1 ? w[1] : "");
				break;
			case "dialog":
				server.announce(2204, w.length > 1 ? w[1] : "");
				break;
			case "head":
				server.announce(649, w.length > 1 ? w[1] : "");
				break;
			case "restart":
				// the game ends as its process would, and the launcher starts it again
				device.midlet.destroyApp(true);
				device = Device.launch();
				ShadowProcess.clearKilledProcesses();
				break;
			default:
				continue;
			}
			System.out.println("did " + line.trim());
			// what the device shows beside the game: a page the game opened, its own end
			Intent opened = shadowOf(device.midlet).getNextStartedActivity();
			if (opened != null) {
				System.out.println("opened " + opened.getDataString());
			}
			if (ShadowProcess.wasKilled(Process.myPid())) {
				System.out.println("the game ended");
				break;
			}
		}
		server.close();
	}
}
