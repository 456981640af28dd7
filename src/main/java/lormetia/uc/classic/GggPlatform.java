/*
 * Declares an empty class with no fields, constructors or methods.
 */
package lormetia.uc.classic;

public class GggPlatform {
}
