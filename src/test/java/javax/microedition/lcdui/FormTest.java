/*
 * Exercises the J2ME form layer inside a TestMidlet activity that each test builds fresh. The
 * first test renders TextFields into Android EditTexts and checks input types and length limits.
 * The second builds a form on a plain thread and shows it there, then idles the main looper so the
 * posted UI work runs. It then reads the resulting view tree by child index and drives the Spinner
 * and button to check which listener calls arrive, and in what order.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.TestMidlet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import lormetia.uc.J2meTestRunner;

@RunWith(J2meTestRunner.class)
public class FormTest {
	TestMidlet app;

	@Before
	public void setUp() {
		// Shown forms are laid out into this activity's m_FormLayout, which the second test reads
		// back.
		app = Robolectric.buildActivity(TestMidlet.class).setup().get();
	}

	/** CInputForm's constraints: 1 is a password field, 2 a numeric one, and maxSize holds. */
	@Test
	public void textFieldConstraints() {
		TextField pass = new TextField("p", null, 5, 1);
		assertEquals("", pass.getString());
		EditText e = (EditText) pass.makeView(app);
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, e.getInputType());
		assertTrue(e.getTransformationMethod() instanceof PasswordTransformationMethod);
		// Text entered into the view is cut to maxSize 5 when read back, so "1234567" becomes
		// "12345".
		e.setText("1234567");
		assertEquals("12345", pass.getString());
		pass.setString("abcdefgh");
		assertEquals("abcde", pass.getString());

		TextField num = new TextField("n", "12", 9, TextField.NUMERIC);
		e = (EditText) num.makeView(app);
		// Masking with TYPE_MASK_CLASS compares only the input class, whatever variation or flags
		// are set.
		assertEquals(InputType.TYPE_CLASS_NUMBER, e.getInputType() & InputType.TYPE_MASK_CLASS);
		assertEquals("12", e.getText().toString());
	}

	/**
	 * CInputForm.Start from the game thread: the form is shown with what was appended after
	 * setCurrent, a command button reaches commandAction, and only a user's choice reaches
	 * itemStateChanged.
	 */
	@Test
	public void formShownFromGameThread() throws Exception {
		final Form form = new Form("title");
		final TextField field = new TextField("label", null, 10, 0);
		final ChoiceGroup choice = new ChoiceGroup("choice", 0, new String[] { "a", "b" }, null);
		final Command ok = new Command("OK", 0, 0);
		final List<Object> heard = new ArrayList<Object>();
		Thread game = new Thread() {
			public void run() {
				form.append(field);
				form.setCommandListener(new CommandListener() {
					public void commandAction(Command c, Displayable d) {
						heard.add(c);
						heard.add(d);
					}
				});
				// The form is shown before the choice and the command are added, so the test
				// checks that later appends still reach the view.
				Display.getDisplay(MIDlet.s_App).setCurrent(form);
				form.append(choice);
				form.setItemStateListener(new ItemStateListener() {
					public void itemStateChanged(ChoiceGroup item, int which) {
						heard.add(item.getString(which));
					}
				});
				field.setString("typed");
				form.addCommand(ok);
			}
		};
		game.start();
		game.join();
		// Joining the thread is not enough, because the view work it posted runs only when the
		// main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(MIDlet.FORM_VIEW_ID, MIDlet.s_CurState);
		// The indices assume the form view's fixed order: the command-button row at 1, the field's
		// EditText at 3 and the choice's Spinner at 5.
		ViewGroup v = (ViewGroup) app.m_FormLayout.getChildAt(0);
		Button b = (Button) ((ViewGroup) v.getChildAt(1)).getChildAt(0);
		EditText e = (EditText) v.getChildAt(3);
		Spinner s = (Spinner) v.getChildAt(5);
		assertEquals("typed", e.getText().toString());
		// Neither the program's setString nor showing the form may reach a listener.
		assertTrue(heard.isEmpty());

		s.setSelection(1);
		// The Spinner's selection callback runs only when the looper is idled; it updates the
		// choice and calls itemStateChanged, which records "b" first.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, choice.getSelectedIndex());
		b.performClick();
		// Three entries: "b" from itemStateChanged, then the command and the form from
		// commandAction.
		assertEquals(3, heard.size());
		assertEquals("b", heard.get(0));
		assertSame(ok, heard.get(1));
		assertSame(form, heard.get(2));
	}
}
