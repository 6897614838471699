package unnamed

import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.datastore.UserSettings

class MediaTypeViewNameContinuation(private val viewName: String, private val mediaType: MediaType) : suspend (UserSettings) -> UserSettings {
    override suspend fun invoke(settings: UserSettings): UserSettings {
        // Stores the media type chosen for the given view name
        val updated = settings.toBuilder().apply {
            // The enum's name string is stored, not its ordinal.
            putMediaTypeViews(viewName, mediaType.name)
        }.build()
        return updated
    }
}
