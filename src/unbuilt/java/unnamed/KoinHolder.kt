/*
 * Holds one KoinApplication that can be set only once. Reading it before startKoin throws
 * IllegalStateException.
 */
package unnamed

object KoinHolder {
	
	private var koinApplication: KoinApplication? = null
	
	fun getKoinApplication(): KoinApplication {
		return checkNotNull(koinApplication) { "KoinApplication has not been started" }
	}
	
	/**
	 * A second call throws even when given the same instance, and nothing here clears the stored
	 * one.
	 */
	fun startKoin(koinApplication: KoinApplication) {
		if (this.koinApplication != null) {
			throw AlreadyStartedException("A Koin Application has already been started")
		}
		this.koinApplication = koinApplication
	}
}
