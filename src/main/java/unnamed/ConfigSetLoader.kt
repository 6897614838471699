package unnamed

import com.syrimex.watchdone.ui.MainActivity

suspend fun ConfigSetLoader(
    activity: MainActivity,
) {
    val genres = mutableSetOf<String>()

    try {
        val configuration = (activity.configRepository.tmdb as XS1).configuration.fetchConfiguration()
        configuration.images.posterSizes.map(genres::add)
    } catch (e: Exception) {
        // Load failures are ignored; whatever was collected is stored below.
    } finally {
        // This runs even after a failure, so an empty or partial genre set is still saved.
        activity.configStore().saveValues(genres)
    }
}
