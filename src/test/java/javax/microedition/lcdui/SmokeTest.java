package javax.microedition.lcdui;

import static org.junit.Assert.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import lormetia.uc.J2meTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(J2meTestRunner.class)
public class SmokeTest {
	@Test
	public void resources() throws Exception {
		assertEquals("lormetia", RuntimeEnvironment.getApplication().getString(lormetia.uc.R.string.app_name));
	}
}
