/*
 * Lazily settles on one process-wide RegistryProvider: the result of a static getEmptyRegistry
 * method on RegistryDefaults.registryClass when that class is present and the call succeeds, and
 * the shared empty instance otherwise.
 */
package unnamed;

import java.util.Collections;

public final class RegistryProvider {
	public static final RegistryProvider emptyInstance;
	public static volatile RegistryProvider cachedInstance;

	static {
		RegistryProvider instance = new RegistryProvider();
		Collections.emptyMap();
		emptyInstance = instance;
	}

	public static RegistryProvider getInstance() {
		RegistryProvider instance = cachedInstance;
		// Double-checked locking: the volatile field is read once outside the lock and again
		// inside, so the reflective lookup happens once.
		if (instance == null) {
			synchronized (RegistryProvider.class) {
				instance = cachedInstance;
				if (instance == null) {
					Class<?> registryClass = RegistryDefaults.registryClass;
					RegistryProvider loaded = null;
					if (registryClass != null) {
						try {
							// Any exception from the reflective call is swallowed, which leads to
							// the emptyInstance fallback.
							loaded = (RegistryProvider) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
						} catch (Exception ignored) {
						}
					}
					instance = loaded != null ? loaded : emptyInstance;
					cachedInstance = instance;
				}
			}
		}

		return instance;
	}
}
