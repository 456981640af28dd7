/*
 * Declares an empty class with no fields or methods.
 */
package lormetia.uc.classic;

public class CGoogleIabPlatform {
}
