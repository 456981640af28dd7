/*
 * Class with no fields or behavior beyond a no-argument constructor.
 */
package lormetia.uc.mini;

public class BAINAPlatform {

	public BAINAPlatform() {
	}
}
