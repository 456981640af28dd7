package javax.microedition.lcdui;

/**
 * What Display can show in place of the game: a Form, or an Alert over it.
 */
public abstract class Displayable {
}
