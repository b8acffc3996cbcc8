package com.playphone.assaulterspecial;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric never loads javax.* classes into its sandbox, so the J2ME layer in stubs/
 * (javax.microedition.*) would see the plain Android classes while the game sees the sandbox's.
 * This runner loads javax.microedition.* into the sandbox too; every test that runs the game
 * uses it.
 */
public class J2meRunner extends RobolectricTestRunner {

	public J2meRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new J2meConfiguration(new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)));
	}

	static final class J2meConfiguration extends InstrumentationConfiguration {
		J2meConfiguration(InstrumentationConfiguration.Builder b) {
			super(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
					b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
					b.packagesToNotInstrument, b.classesToNotInstrumentRegex);
		}

		@Override
		public boolean shouldAcquire(String name) {
			return (name.startsWith("javax.microedition.") && !name.startsWith("javax.microedition.khronos."))
					|| super.shouldAcquire(name);
		}

		/** Keeps its sandboxes apart from those of the plain runner, whose equals ignores the class. */
		@Override
		public boolean equals(Object o) {
			return o instanceof J2meConfiguration && super.equals(o);
		}

		@Override
		public int hashCode() {
			return super.hashCode() ^ 0x2ee;
		}
	}
}
