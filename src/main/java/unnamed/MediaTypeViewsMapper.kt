package unnamed

import com.syrimex.watchdone.data.model.UserData

private class MediaTypeViewsMapper {
    suspend operator fun invoke(it: UserData): Any {
        // Keeps only mediaTypeViews and drops the rest of UserData.
        return it.mediaTypeViews
    }
}
