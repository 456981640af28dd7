/*
 * Declares a one-method callback that maps an object to an int.
 */
package lormetia.uc.classic;

interface Filter {
	int accept(Object obj);
}
