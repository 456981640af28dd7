package javax.microedition.lcdui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * A Spinner over the given strings. Any type is accepted (the game passes 0) and images are not
 * shown. The form's ItemStateListener hears of selections the user makes, not of the first one.
 */
public class ChoiceGroup extends Item {
	String[] m_items;
	volatile int m_selected;

	public ChoiceGroup(String label, int choiceType, String[] stringElements, Image[] imageElements) {
		super(label);
		m_items = stringElements;
		m_selected = m_items.length > 0 ? 0 : -1;
	}

	public int getSelectedIndex() {
		return m_selected;
	}

	public String getString(int elementNum) {
		return m_items[elementNum];
	}

	View makeView(Context context) {
		Spinner s = new Spinner(context);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, m_items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
		s.setSelection(m_selected);
		s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// the Spinner reports its first selection too; only a change is the user's
				if (position == m_selected)
					return;
				m_selected = position;
				ItemStateListener l = m_form != null ? m_form.m_itemListener : null;
				if (l != null)
					l.itemStateChanged(ChoiceGroup.this, position);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		return s;
	}
}
