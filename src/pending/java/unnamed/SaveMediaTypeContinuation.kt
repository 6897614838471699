/*
 * Stores the media type under "media_type"; the cast throws if preferences is not a
 * PreferenceStoreImpl.
 */
package unnamed

import com.syrimex.watchdone.data.model.MediaType

public suspend fun MediaTypeStore.saveMediaType(mediaType: MediaType) {
  val impl = this.preferences as PreferenceStoreImpl
  impl.store.put("media_type", mediaType)
}
