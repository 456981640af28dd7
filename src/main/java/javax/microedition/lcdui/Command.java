package javax.microedition.lcdui;

/**
 * A form button. Commands are told apart by identity; the type and priority are not used.
 */
public class Command {
	String m_label;

	public Command(String label, int commandType, int priority) {
		m_label = label;
	}
}
