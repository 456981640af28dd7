/*
 * ChoiceGroup calls itemStateChanged with the new index when the user picks a different entry.
 */
package javax.microedition.lcdui;

public interface ItemStateListener {
	void itemStateChanged(ChoiceGroup item, int which);
}
