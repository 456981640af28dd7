package javax.microedition.lcdui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * An EditText. The text is kept here as well, so the game thread can read it at any time.
 * Constraints: ANY, 1 (the game's password fields) or NUMERIC.
 */
public class TextField extends Item {
	public static final int ANY = 0;
	public static final int NUMERIC = 2;

	volatile String m_text;
	int m_maxSize;
	int m_constraints;
	EditText m_view;

	public TextField(String label, String text, int maxSize, int constraints) {
		super(label);
		m_maxSize = maxSize;
		m_constraints = constraints;
		m_text = fit(text);
	}

	public String getString() {
		return m_text;
	}

	public void setString(String text) {
		m_text = fit(text);
		Display.runOnUi(new Runnable() {
			public void run() {
				if (m_view != null && !m_view.getText().toString().equals(m_text))
					m_view.setText(m_text);
			}
		});
	}

	/**
	 * Null reads back as "", and a text longer than maxSize is cut as the EditText would cut it.
	 */
	String fit(String text) {
		if (text == null)
			return "";
		if (m_maxSize > 0 && text.length() > m_maxSize)
			return text.substring(0, m_maxSize);
		return text;
	}

	public int getConstraints() {
		return m_constraints;
	}

	View makeView(Context context) {
		EditText e = new EditText(context);
		if (m_constraints == NUMERIC)
			e.setInputType(InputType.TYPE_CLASS_NUMBER);
		else if (m_constraints == 1)
			e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		else
			e.setInputType(InputType.TYPE_CLASS_TEXT);
		if (m_maxSize > 0)
			e.setFilters(new InputFilter[] { new InputFilter.LengthFilter(m_maxSize) });
		e.setText(m_text);
		e.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				m_text = s.toString();
			}
		});
		m_view = e;
		return e;
	}
}
