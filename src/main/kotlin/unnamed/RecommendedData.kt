/*
 * Keeps a paged list of TMDB recommendations for one film or show in Room. RecommendationsMediator
 * picks the page to fetch and builds a Store. The Store's fetcher is RecommendationsFetcher and
 * its source of truth is RecommendedDao_Impl. A fetch turns TMDB results into media rows and
 * recommended entries, and the writer replaces that page's entries. pagingSource then reads the
 * entries back, joined with their media, for Paging. The fetcher's totalPages, set during the
 * fetch, is what tells the mediator that the last page has been reached.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.moviebase.tmdb.Tmdb3
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.data.model.RecommendedEntry
import com.syrimex.watchdone.database.WatchdoneDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.impl.extensions.fresh
import java.util.concurrent.Callable

open class SuspendLambda(@Suppress("UNUSED_PARAMETER") arity: Int)

/** The Store key of one page of the recommendations of a film or show (its TMDB id is rec_of). */
data class RecommendedKey(@JvmField val recOf: Int, @JvmField val page: Int, val mediaType: MediaType) {
    /**
     * It is the id whose recommendations these are, not the id of a recommended media.
     */
    val mediaId get() = recOf
}

/** A recommended entry with its media (Room @Relation POJO). */
class RecommendedItem : MediaListItem {
    @JvmField var entry: RecommendedEntry? = null
    @JvmField var children: List<Media> = emptyList()
    /**
     * The first media the relation found; with no related media row, the read throws
     * IndexOutOfBoundsException.
     */
    override val media: Media get() = children[0]
}

interface RecommendedDao {
    /** Replaces one page of the recommendations of [mediaId] (@Transaction). */
    suspend fun replaceRecommendations(mediaId: Int, page: Int, mediaType: MediaType, list: List<RecommendedEntry>)
}

/**
 * Only forwards its arguments to insertRecommendations.
 */
@Suppress("FunctionName")
fun InsertRecommendationsCoroutine(dao: RecommendedDao, key: RecommendedKey, list: List<RecommendedEntry>) = insertRecommendations(dao, key, list)

/** The recommendations DAO (Room's generated form written by hand): reads through FunctionDispatcher 8 and MultiTaskCallable 8, inserts through MultiTaskCallable 9, rows through DiscoverListCursorMapper. */
class RecommendedDao_Impl(@JvmField val database: WatchdoneDatabase) : RecommendedDao, MediaTypeLoader {
    // Room's insert helper prepares createQuery's statement, then binds and runs it for each
    // entity.
    @JvmField val insertAdapter = object : EntityInsertionAdapter<RecommendedEntry>(database) {
        // INSERT OR ABORT fails the statement on a constraint conflict. nullif turns the 0 id of a
        // new entry, as RecommendationsFetcher builds it, into NULL, so no literal 0 is stored as
        // the id.
        override fun createQuery() =
            "INSERT OR ABORT INTO `recommended_entries` (`id`,`media_id`,`page`,`media_type`,`rec_of`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: RecommendedEntry) {
            // The placeholder indexes follow the column list: 1 id, 2 media_id, 3 page, 4
            // media_type, 5 rec_of. The type is stored by its enum name, which parseMediaType
            // reads back.
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.mediaId)
            statement.bindLong(3, entity.page.toLong())
            statement.bindString(4, entity.mediaType.name)
            statement.bindLong(5, entity.recOf.toLong())
        }
    }

    suspend fun insert(entries: List<RecommendedEntry>) {
        // Runs MultiTaskCallable 9 through Room's coroutine executor with inTransaction set to
        // true, so the caller suspends rather than blocks.
        CoroutinesRoom.execute(database, true, MultiTaskCallable(9, this, entries))
    }

    override suspend fun replaceRecommendations(mediaId: Int, page: Int, mediaType: MediaType, list: List<RecommendedEntry>) =
        database.withTransaction {
            // Deletes, then inserts, in one transaction. A failing insert also rolls back the
            // delete, so the page is not left empty, and doing the steps in the other order would
            // delete the rows just inserted. The page travels as loadMediaDetails' value argument.
            loadMediaDetails(mediaId, mediaType, page, null)
            insert(list)
        }

    /** Deletes page [value] of the recommendations of [id]. */
    override fun loadMediaDetails(id: Int, mediaType: MediaType, value: Int, continuation: LoaderContinuation?): Any? =
        database.openHelper.writableDatabase.execSQL(
            "DELETE FROM recommended_entries WHERE rec_of = ? AND media_type = ? AND page = ?", arrayOf<Any>(id, mediaType.name, value),
        )

    /** The SoT reader (FunctionDispatcher 8). */
    @Suppress("UNCHECKED_CAST")
    fun entries(key: RecommendedKey) = FunctionDispatcher(this, 8).invoke(key) as Flow<List<RecommendedEntry>>

    @Suppress("UNCHECKED_CAST")
    fun pagingSource(recOf: Int, mediaType: MediaType): PagingSource<Int, RecommendedItem> {
        // Sorted by page, then by id, so page 1's entries come before page 2's. The acquire count
        // of 2 must match the placeholders bound next.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recommended_entries WHERE rec_of = ? AND media_type = ? ORDER BY page ASC, id ASC", 2)
        query.bindLong(1, recOf.toLong()); query.bindString(2, mediaType.name)
        // Both tables are passed, so a change to recommended_entries or to media invalidates the
        // source and Paging reloads.
        return DiscoverListCursorMapper(this, query, database, arrayOf("recommended_entries", "media"), 1) as PagingSource<Int, RecommendedItem>
    }

    /** The media relation is the discover entries' one. */
    fun setGroups(map: LongListMap) = database.discoverDao().setGroups(map)

    companion object {
        // valueOf throws IllegalArgumentException for a stored name that no MediaType constant
        // has.
        @JvmStatic fun parseMediaType(value: String) = MediaType.valueOf(value)
        @JvmStatic fun toMediaType(value: String) = parseMediaType(value)
    }
}

/** Op 4: deletes every recommended entry (the SoT's deleteAll). */
class DaoOperation(val dao: RecommendedDao_Impl, @Suppress("UNUSED_PARAMETER") op: Int) : Callable<Unit> {
    /**
     * The op number is ignored: every instance deletes all rows.
     */
    override fun call() = dao.database.openHelper.writableDatabase.execSQL("DELETE FROM recommended_entries")
}

/**
 * Only carries the media DAO to RunCatchingMediaLoad.
 */
class RunCatchingScope(val mediaStore: MediaDao)

/**
 * Forwards to MediaDao.insert.
 */
suspend fun MediaDao.saveMedia(media: Media) = insert(media)

/** Fetches a page of TMDB's recommendations, stores each as a media row in one transaction and returns the page's entries. */
class RecommendationsFetcher(private val tmdb: Tmdb3, private val transactionRunner: DaoProvider, private val scope: RunCatchingScope) :
    suspend (RecommendedKey) -> List<RecommendedEntry> {
    /**
     * Each invoke writes this from the response's totalPages. It stays 0 until a fetch completes,
     * and the mediator reads it right after store.fresh.
     */
    var totalPages = 0

    override suspend fun invoke(key: RecommendedKey): List<RecommendedEntry> {
        // Any type other than MOVIE takes the show branch. Each mapped Media takes its type from
        // the key, not from the result, and a missing date becomes null.
        val media = if (key.mediaType == MediaType.MOVIE) {
            tmdb.movies.getRecommendations(key.recOf, key.page).also { totalPages = it.totalPages }.results.map {
                Media(tmdbId = it.id, releaseDate = it.releaseDate?.toString(), title = it.title, posterPath = it.posterPath, mediaType = MediaType.MOVIE, rating = it.voteAverage)
            }
        } else {
            tmdb.show.getShowPage(key.recOf, key.page, null).also { totalPages = it.totalPages }.results.map {
                Media(tmdbId = it.id, releaseDate = it.firstAirDate?.toString(), title = it.name, posterPath = it.posterPath, mediaType = MediaType.SHOW, rating = it.voteAverage)
            }
        }
        // Each entry keeps id 0, which the insert binds as NULL. It takes its media_id from
        // RunCatchingMediaLoad's result for that media, and its page, type and rec_of from the
        // key.
        return transactionRunner.run { media.map { RecommendedEntry(0, RunCatchingMediaLoad(scope, it)(), key.page, key.mediaType, key.recOf) } }
    }
}

/** Fetches page 1 on refresh (replacing it) and the page after the last one shown on append, through the recommendations Store. */
@OptIn(ExperimentalPagingApi::class)
class RecommendationsMediator(
    private val recOf: Int, private val type: MediaType, private val tmdb: Tmdb3, private val db: WatchdoneDatabase, private val transactionRunner: DaoProvider,
) : RemoteMediator<Int, RecommendedItem>() {
    /**
     * Runs on Dispatchers.IO, since the Store, the network fetch and the database work all happen
     * inside.
     */
    override suspend fun load(loadType: LoadType, state: PagingState<Int, RecommendedItem>): MediatorResult = withContext(Dispatchers.IO) {
        // REFRESH always fetches page 1, and PREPEND reports the end at once. APPEND takes the
        // last loaded item's page plus 1, so a last item on page 2 fetches page 3; with nothing
        // loaded yet, it reports the end instead of fetching.
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return@withContext MediatorResult.Success(true)
            LoadType.APPEND -> (state.lastItemOrNull()?.entry?.page ?: return@withContext MediatorResult.Success(true)) + 1
        }
        try {
            val dao = db.recommendedDao()
            // A new fetcher and Store are built for each load, so totalPages reflects only this
            // load's fetch.
            val fetcher = RecommendationsFetcher(tmdb, transactionRunner, RunCatchingScope(db.mediaDao()))
            // The Store writes fetched lists into Room through the writer, and the reader feeds
            // the Store's stream. deleteAll clears every recommended entry.
            val store = StoreBuilder.from(
                Fetcher.of { key: RecommendedKey -> fetcher(key) },
                SourceOfTruth.of(
                    reader = { key: RecommendedKey -> dao.entries(key) },
                    writer = { key: RecommendedKey, list: List<RecommendedEntry> -> RecommendedInsertContinuation(transactionRunner, dao).invoke(key, list) },
                    deleteAll = recommendedDaoBlock(dao),
                ),
            ).build()
            // fresh skips the Store's cache and source of truth and fetches from the network,
            // writing the result before it returns. The page's rows are therefore in Room when
            // success is reported.
            store.fresh(RecommendedKey(recOf, page, type))
            // The end is reached when this page is TMDB's last: page 3 of 3 gives true and page 2
            // of 3 gives false. A result with 0 pages gives true on page 1.
            MediatorResult.Success(page >= fetcher.totalPages)
        } catch (e: Exception) {
            // A failure in the fetch or the write is handed to Paging as an error for this load
            // type, rather than thrown.
            MediatorResult.Error(e)
        }
    }
}
