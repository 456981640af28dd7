package javax.microedition.lcdui;

/**
 * A short message. Display shows it as a Toast over the form it returns to.
 */
public class Alert extends Displayable {
	String m_title;
	String m_text;
	int m_timeout;

	public Alert(String title) {
		m_title = title;
	}

	public void setString(String str) {
		m_text = str;
	}

	public void setTimeout(int time) {
		m_timeout = time;
	}

	/**
	 * The game passes 0; a Toast has no types.
	 */
	public void setType(int type) {
	}
}
