/*
 * Inserts fetched media as discover entries for one key inside a single transaction and returns
 * the entries that the insert block produces.
 */
package unnamed

import com.syrimex.watchdone.data.model.DiscoverEntry
import com.syrimex.watchdone.data.model.Media

suspend fun discoverEntriesInsert(transactionRunner: DaoProvider, response: List<Media>, mediaDao: MediaDao, key: DiscoverKey, categoryMapper: CategoryMapper): List<DiscoverEntry> = (transactionRunner as DaoProvider).runInTransaction(InsertBlock(response,mediaDao,key,categoryMapper,null))
