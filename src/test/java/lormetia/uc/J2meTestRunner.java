package lormetia.uc;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric never loads "javax." classes into its sandbox, so the J2ME layer
 * (javax.microedition.*, written over Android) would see the plain android-all stubs.
 * This runner loads that layer in the sandbox with the game.
 */
public class J2meTestRunner extends RobolectricTestRunner {
	public J2meTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		InstrumentationConfiguration.Builder b =
				new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
		return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods,
				b.instrumentedPackages, b.instrumentedClasses, b.classesToNotAcquire,
				b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
				b.classesToNotInstrumentRegex) {
			@Override
			public boolean shouldAcquire(String name) {
				return isJ2me(name) || super.shouldAcquire(name);
			}
		};
	}

	static boolean isJ2me(String name) {
		return (name.startsWith("javax.microedition.") && !name.startsWith("javax.microedition.khronos."))
				|| name.startsWith("javax.wireless.");
	}
}
