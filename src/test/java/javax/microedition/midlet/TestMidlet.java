package javax.microedition.midlet;

import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * The smallest MIDlet for tests of the J2ME layer: the form layout of CMidlet, and no game.
 */
public class TestMidlet extends MIDlet {
	@Override
	public void InitQuitDialog(MIDlet m_App) {
	}

	@Override
	public void DoBackInAdvUi() {
	}

	@Override
	public void SetLayout() {
		m_ScrollView = new ScrollView(this);
		m_FormLayout = new LinearLayout(this);
		m_FormLayout.setOrientation(LinearLayout.VERTICAL);
		m_ScrollView.addView(m_FormLayout);
	}

	@Override
	public void destroyApp(boolean unconditional) {
	}

	@Override
	protected void pauseApp() {
	}

	@Override
	protected void startApp() {
	}
}
