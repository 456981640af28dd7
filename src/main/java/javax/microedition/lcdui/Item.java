package javax.microedition.lcdui;

import android.content.Context;
import android.view.View;

/**
 * A labelled entry of a Form (TextField or ChoiceGroup). Its Android view is built on the UI
 * thread when the form adds it.
 */
public abstract class Item {
	String m_label;
	Form m_form;

	Item(String label) {
		m_label = label;
	}

	abstract View makeView(Context context);
}
