/*
 * Returns a block replacing stored recommendations for the key's media id, page and type.
 */
package unnamed

import com.syrimex.watchdone.data.model.RecommendedEntry

public fun insertRecommendations(
  recommendedDao: RecommendedDao,
  key: RecommendedKey,
  response: List<RecommendedEntry>,
): suspend () -> Unit = {
  recommendedDao.replaceRecommendations(key.mediaId, key.page, key.mediaType, response)
}
