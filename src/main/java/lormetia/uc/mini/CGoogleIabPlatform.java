/*
 * Declares an empty public class with no fields or methods.
 */
package lormetia.uc.mini;

public class CGoogleIabPlatform {
}
