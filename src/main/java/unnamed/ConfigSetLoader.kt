/*
 * Fetches the TMDB configuration and saves its poster sizes, as a set, through the activity's
 * config store.
 */
package unnamed

import com.syrimex.watchdone.ui.MainActivity
import kotlinx.coroutines.CancellationException
import app.moviebase.tmdb.Tmdb3

suspend fun ConfigSetLoader(
    activity: MainActivity,
) {
    val genres = mutableSetOf<String>()

    try {
        val configuration = (activity.configRepository.tmdb as Tmdb3).configuration.fetchConfiguration()
        configuration.images.posterSizes.map(genres::add)
        activity.configStore().saveValues(genres)
    } catch (e: CancellationException) {
        // Rethrown so the general catch below cannot swallow coroutine cancellation.
        throw e
    } catch (e: Exception) {
        // Load failures are ignored, and the set stored before is kept.
    }
}
