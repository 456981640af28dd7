/*
 * An empty class that declares only its type, with no fields or methods.
 */
package lormetia.uc.classic;

public class BAINAPlatform {
}
