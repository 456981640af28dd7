package javax.microedition.lcdui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.microedition.midlet.MIDlet;

/**
 * A vertical list of views: the title, a row with a button per command, then the appended
 * entries. The game keeps appending after the form is shown, so each change is made on the UI
 * thread in the order it was called.
 */
public class Form extends Displayable {
	String m_title;
	int m_size;
	volatile CommandListener m_cmdListener;
	volatile ItemStateListener m_itemListener;
	// UI thread only
	LinearLayout m_view;
	LinearLayout m_cmdBar;

	public Form(String title) {
		m_title = title;
	}

	public int append(final Item item) {
		item.m_form = this;
		Display.runOnUi(new Runnable() {
			public void run() {
				LinearLayout v = getView();
				if (item.m_label != null && item.m_label.length() > 0)
					v.addView(makeText(item.m_label));
				v.addView(item.makeView(v.getContext()));
			}
		});
		return m_size++;
	}

	public int append(final String str) {
		Display.runOnUi(new Runnable() {
			public void run() {
				getView().addView(makeText(str));
			}
		});
		return m_size++;
	}

	public void addCommand(final Command cmd) {
		Display.runOnUi(new Runnable() {
			public void run() {
				getView();
				Button b = new Button(m_cmdBar.getContext());
				b.setText(cmd.m_label);
				b.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						CommandListener l = m_cmdListener;
						if (l != null)
							l.commandAction(cmd, Form.this);
					}
				});
				m_cmdBar.addView(b);
			}
		});
	}

	public void setCommandListener(CommandListener l) {
		m_cmdListener = l;
	}

	public void setItemStateListener(ItemStateListener l) {
		m_itemListener = l;
	}

	LinearLayout getView() {
		if (m_view == null) {
			Context c = MIDlet.s_App;
			m_view = new LinearLayout(c);
			m_view.setOrientation(LinearLayout.VERTICAL);
			m_view.addView(makeText(m_title));
			m_cmdBar = new LinearLayout(c);
			m_cmdBar.setOrientation(LinearLayout.HORIZONTAL);
			m_view.addView(m_cmdBar);
		}
		return m_view;
	}

	TextView makeText(String str) {
		TextView t = new TextView(MIDlet.s_App);
		t.setText(str);
		return t;
	}
}
