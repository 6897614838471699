/*
 * Builds a local and a remote sampling source at construction and chooses a sampling rate from
 * them. The remote sampler gets a store built on the local repository, the outbox, and a DataStore
 * held as a Context extension in the companion. loadSamplers syncs the local sampler first, then
 * the remote one.
 */
package unnamed

import android.content.Context

class SamplingConfig(
    app: AppInstance,
    localRepository: ConfigSource,
    remoteRepository: ConfigSource,
    outbox:          Scheduler
) {

    val localSampler: SamplingSource
    val remoteSampler: SamplingSource

    init {
        app.ensureInitialized()      // make sure root app is ready
        val context = app.applicationContext

        val deps = ConfigFactory.create(app)

        localSampler = LocalSampler(context)

        val remoteStore =
            RemoteSamplerStore(
                deps,
                localRepository,
            )

        remoteSampler =
            RemoteSampler(
                remoteRepository,
                outbox,
                deps,
                remoteStore,
                context.dataStore,
            )
    }

    /**
     * Uses the local rate if it lies in 0..1, else the remote one, else 1.0; e.g. local 1.5 and
     * remote 0.2 gives 0.2, and both null gives 1.0.
     */
    fun getSamplingRate(): Double {
        localSampler.currentRate()?.toDouble()?.takeIf { it in 0.0..1.0 }?.let { return it }
        remoteSampler.currentRate()?.toDouble()?.takeIf { it in 0.0..1.0 }?.let { return it }
        return 1.0
    }

    suspend fun loadSamplers() {
        localSampler.sync()
        remoteSampler.sync()
    }

    companion object {
        private val Context.dataStore by CompositionLocalHolder.dataStoreDelegate(
            DataStoreDefaults.storeName,
            WrappedHandler(1, FallbackProducer),
        )
    }

}
