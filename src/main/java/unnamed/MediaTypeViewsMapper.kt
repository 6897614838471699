package unnamed

import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.data.model.UserData
import kotlinx.coroutines.flow.first

private class MediaTypeViewsMapper {
    suspend operator fun invoke(it: UserData): Any {
        // Keeps only mediaTypeViews and drops the rest of UserData.
        return it.mediaTypeViews
    }
}

/** The media type last chosen on the screen [key], or null before one is chosen there. */
internal suspend fun UserSettingsRepository.mediaTypeOf(key: String): MediaType? =
    (MediaTypeViewsMapper()(settings.first()) as Map<*, *>)[key]?.let { MediaType.valueOf(it as String) }
