/*
 * Stores TMDB discover lists in Room and pages them back out. A fetched movie or show page is
 * mapped to Media rows, and each row is inserted through MediaDao. Then one DiscoverEntry per
 * media, tagged with the key's page, media type and category, is inserted through DiscoverDao. A
 * page's old entries are deleted before it is written again. CursorMapper pages a query with LIMIT
 * and OFFSET and invalidates itself when its tables change. setGroups attaches each entry's media
 * row, and DiscoverItem joins the two.
 */
package unnamed

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.moviebase.tmdb.discover.DiscoverCategory as TmdbDiscoverCategory
import app.moviebase.tmdb.model.TmdbDiscoverFilter
import app.moviebase.tmdb.model.TmdbDiscoverMovieSortBy
import app.moviebase.tmdb.model.TmdbDiscoverShowSortBy
import app.moviebase.tmdb.model.TmdbMediaType
import app.moviebase.tmdb.model.TmdbMovie
import app.moviebase.tmdb.model.TmdbMoviePageResult
import app.moviebase.tmdb.model.TmdbReleaseType
import app.moviebase.tmdb.model.TmdbShowPageResult
import com.syrimex.watchdone.data.model.DiscoverCategory
import com.syrimex.watchdone.data.model.DiscoverEntry
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.database.WatchdoneDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation

/**
 * Uses UTC rather than the device zone, so near midnight this date can differ from the user's
 * local day.
 */
fun currentDate(): LocalDate = Clock.System.todayIn(TimeZone.UTC)

/** The Store key of one page of one discover list. */
data class DiscoverKey(val page: Int, val mediaType: MediaType, val category: TmdbDiscoverCategory, val region: String? = null)

object CategoryMapper {
    @JvmStatic
    fun map(category: TmdbDiscoverCategory) = when (category) {
        TmdbDiscoverCategory.NowPlaying -> DiscoverCategory.NOW_PLAYING
        TmdbDiscoverCategory.Upcoming -> DiscoverCategory.UPCOMING
        is TmdbDiscoverCategory.Popular -> DiscoverCategory.POPULAR
        is TmdbDiscoverCategory.TopRated -> DiscoverCategory.TOP_RATED
        TmdbDiscoverCategory.AiringToday -> DiscoverCategory.AIRING_TODAY
        TmdbDiscoverCategory.OnTv -> DiscoverCategory.ON_THE_AIR
    }
}

/**
 * The text is built only when the producer is invoked.
 */
class DiscoverLogMessage(val params: DiscoverKey, val index: Int) : () -> String {
    override fun invoke() = "Discover fetched: $params"
}

/** Runs a block in one Room transaction (DependencyFactory 16). */
class DaoProvider(val database: WatchdoneDatabase) {
    /**
     * withTransaction holds one transaction for the calling coroutine's block. An exception inside
     * it rolls back every write the block made.
     */
    suspend fun <R> runInTransaction(block: suspend () -> R): R = database.withTransaction(block)
    suspend fun <R> run(block: suspend () -> R): R = runInTransaction(block)
}

/** DiscoverPager's insert step: maps the TMDB page to media rows, then stores them in one transaction. */
class DiscoverEntriesInsert(
    private val transactionRunner: DaoProvider, private val response: Any, private val mediaDao: MediaDao,
    private val key: DiscoverKey, private val categoryMapper: CategoryMapper,
) : suspend (CoroutineScope) -> List<DiscoverEntry> {
    override suspend fun invoke(scope: CoroutineScope): List<DiscoverEntry> {
        // Any response other than a movie or show page yields no media, so nothing is inserted.
        val media = when (response) {
            is TmdbMoviePageResult -> response.results.map { it.toMedia(key.mediaType) }
            is TmdbShowPageResult -> response.results.map {
                // A show's name and first air date go into the same columns as a movie's title and
                // release date. The media type is taken from the key, not from the response.
                Media(tmdbId = it.id, releaseDate = it.firstAirDate?.toString(), title = it.name, posterPath = it.posterPath, mediaType = key.mediaType, rating = it.voteAverage)
            }
            else -> emptyList()
        }
        return discoverEntriesInsert(transactionRunner, media, mediaDao, key, categoryMapper)
    }

    /**
     * Null dates, titles and poster paths stay null and are bound as SQL NULL later.
     */
    private fun TmdbMovie.toMedia(type: MediaType) =
        Media(tmdbId = id, releaseDate = releaseDate?.toString(), title = title, posterPath = posterPath, mediaType = type, rating = voteAverage)
}

/** Inserts each media, then one entry per media for the key's page. */
class InsertBlock(val response: List<Media>, val mediaDao: MediaDao, val key: DiscoverKey, val categoryMapper: CategoryMapper, val unused: Any?) :
    suspend () -> List<DiscoverEntry> {
    /**
     * Each insert returns the new row id, which becomes the entry's media_id. An entry id of 0
     * lets SQLite assign the id through nullif(?, 0). The result keeps the response order, so
     * three media give three entries, all with the key's page.
     */
    override suspend fun invoke(): List<DiscoverEntry> = response.map { media ->
        DiscoverEntry(0, mediaDao.insert(media), key.page, key.mediaType, categoryMapper.map(key.category))
    }
}

/** The media DAO (Room's generated form written by hand): inserts run through MultiTaskCallable 7. */
class MediaDao(@JvmField val database: RoomDatabase) {
    @JvmField val mediaAdapter = MediaInsertAdapter(database)

    /**
     * Passing true makes Room run the callable inside a transaction on its write path. The Long
     * that comes back is the new media row id.
     */
    suspend fun insert(media: Media): Long = CoroutinesRoom.execute(database, true, MultiTaskCallable(7, this, media)) as Long
}

class MediaInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<Media>(database) {
    /**
     * OR ABORT makes a constraint conflict fail the statement instead of replacing the row.
     * nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid.
     */
    override fun createQuery() =
        "INSERT OR ABORT INTO `media` (`id`,`tmdb_id`,`release_date`,`title`,`is_watched`,`poster_path`,`media_type`,`rating`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Media) {
        // Placeholders are numbered from 1 in the order of the column list. Each nullable field
        // binds SQL NULL when it is absent.
        statement.bindLong(1, entity.id)
        entity.tmdbId?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
        entity.releaseDate?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        entity.title?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
        // Stored as 1 or 0, and read back in setGroups as a comparison with 0.
        statement.bindLong(5, if (entity.isWatched) 1 else 0)
        entity.posterPath?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
        // Stored by enum name and parsed back with valueOf, so renaming a MediaType constant makes
        // existing rows unreadable.
        entity.mediaType?.let { statement.bindString(7, it.name) } ?: statement.bindNull(7)
        // The Float rating is widened to a Double for binding and read back with getFloat.
        entity.rating?.let { statement.bindDouble(8, it.toDouble()) } ?: statement.bindNull(8)
    }

    /**
     * Returns the id SQLite gave the new row.
     */
    fun insertAndGetId(entity: Media) = insertAndReturnId(entity)
}

interface SuspendAction
interface LoaderContinuation : Continuation<Any?>

/** The discover list DAO (Room's generated form written by hand): reads and inserts run through MultiTaskCallable 5 and 6, rows through DiscoverListCursorMapper. */
class DiscoverDao(@JvmField val database: RoomDatabase) : MediaTypeLoader {
    val db get() = database

    @JvmField val insertAdapter = object : EntityInsertionAdapter<DiscoverEntry>(database) {
        override fun createQuery() =
            "INSERT OR ABORT INTO `discover_entries` (`id`,`media_id`,`page`,`media_type`,`discover_category`) VALUES (nullif(?, 0),?,?,?,?)"

        // Binds page as a long and both enums by name, which are the same strings that deletePage,
        // lastPage and pagingSource compare against.
        override fun bind(statement: SupportSQLiteStatement, entity: DiscoverEntry) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.mediaId)
            statement.bindLong(3, entity.page.toLong())
            statement.bindString(4, mediaTypeToString(entity.mediaType))
            statement.bindString(5, categoryToString(entity.discoverCategory))
        }
    }

    /**
     * Runs as a write in a transaction, like MediaDao.insert, but returns no ids.
     */
    suspend fun insert(entries: List<DiscoverEntry>) {
        CoroutinesRoom.execute(database, true, MultiTaskCallable(6, this, entries))
    }

    /** The discover lists have no query by media; it is RecommendedDao's. */
    override fun loadMediaDetails(id: Int, mediaType: MediaType, value: Int, continuation: LoaderContinuation): Any? = throw UnsupportedOperationException()

    /** Deletes a page of a list before it is stored again. */
    suspend fun deletePage(page: Int, mediaType: MediaType, category: DiscoverCategory) = database.withTransaction {
        // All three values must match. For example, page 2 of MOVIE and POPULAR deletes only the
        // rows that have exactly that page, type and category.
        database.openHelper.writableDatabase.execSQL(
            "DELETE FROM discover_entries WHERE page = ? AND media_type = ? AND discover_category = ?",
            arrayOf<Any>(page, mediaTypeToString(mediaType), categoryToString(category)),
        )
    }

    /** The SoT reader (CallbackLambda 3). */
    @Suppress("UNCHECKED_CAST")
    fun entries(key: DiscoverKey) = CallbackLambda(3, this, null).invoke(key) as Flow<List<DiscoverEntry>>

    fun lastPage(mediaType: MediaType, category: DiscoverCategory): Int {
        // MAX over no rows still returns one row holding NULL, which Android's cursor reads as 0.
        // An empty list therefore reports page 0, and DiscoverMediator's append asks for page 1.
        val query = RoomSQLiteQuery.acquire("SELECT MAX(page) FROM discover_entries WHERE media_type = ? AND discover_category = ?", 2)
        query.bindString(1, mediaTypeToString(mediaType)); query.bindString(2, categoryToString(category))
        // The query goes back to Room's statement pool only after its cursor has been closed.
        return database.query(query, null).use { if (it.moveToFirst()) it.getInt(0) else 0 }.also { query.release() }
    }

    @Suppress("UNCHECKED_CAST")
    fun pagingSource(mediaType: MediaType, category: DiscoverCategory): PagingSource<Int, DiscoverItem> {
        // Ordering by page and then id keeps TMDB's order within a page, because a page's entries
        // are inserted in response order and get rising ids.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM discover_entries WHERE media_type = ? AND discover_category = ? ORDER BY page ASC, id ASC", 2)
        query.bindString(1, mediaTypeToString(mediaType)); query.bindString(2, categoryToString(category))
        return DiscoverListCursorMapper(this, query, database, arrayOf("discover_entries", "media"), 0) as PagingSource<Int, DiscoverItem>
    }

    /** Fills each media id's list with its media row (the @Relation). */
    fun setGroups(map: LongListMap) {
        // Returns early because an empty key set would build an invalid IN () clause.
        if (map.isEmpty()) return
        // The map's keys are the media ids to fetch. For example, keys 3 and 9 give IN (?,?) bound
        // to 3 and 9.
        val ids = (0 until map.size()).map { map.keyAt(it) }
        val query = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE id IN (${ids.joinToString(",") { "?" }})", ids.size)
        ids.forEachIndexed { i, v -> query.bindLong(i + 1, v) }
        // Columns are looked up by name, so the column order of SELECT * doesn't matter. A missing
        // column throws IllegalArgumentException.
        database.query(query, null).use { c ->
            while (c.moveToNext()) {
                // The numeric nullable columns are checked with isNull first, because getInt and
                // getFloat can't return null.
                val m = Media(
                    c.getLong(c.getColumnIndexOrThrow("id")),
                    c.getColumnIndexOrThrow("tmdb_id").let { if (c.isNull(it)) null else c.getInt(it) },
                    c.getString(c.getColumnIndexOrThrow("release_date")),
                    c.getString(c.getColumnIndexOrThrow("title")),
                    c.getInt(c.getColumnIndexOrThrow("is_watched")) != 0,
                    c.getString(c.getColumnIndexOrThrow("poster_path")),
                    c.getString(c.getColumnIndexOrThrow("media_type"))?.let { parseMediaType(it) },
                    c.getColumnIndexOrThrow("rating").let { if (c.isNull(it)) null else c.getFloat(it) },
                )
                // Rows whose id is not in the map are skipped. Each id's list receives its one
                // media row.
                map.get(m.id)?.add(m)
            }
        }
        query.release()
    }

    companion object {
        /**
         * Enum names are the stored form for both media type and category. valueOf throws
         * IllegalArgumentException for any other string.
         */
        @JvmStatic fun mediaTypeToString(type: MediaType) = type.name
        @JvmStatic fun categoryToString(category: DiscoverCategory) = category.name
        @JvmStatic fun parseMediaType(value: String) = MediaType.valueOf(value)
        @JvmStatic fun toMediaType(value: String) = parseMediaType(value)
        @JvmStatic fun parseCategory(dao: DiscoverDao, value: String) = DiscoverCategory.valueOf(value)
        @JvmStatic fun toDiscoverCategory(dao: DiscoverDao, value: String) = parseCategory(dao, value)
    }
}

/** A map from media id to the media rows of that id (LongSparseArray). */
class LongListMap(unused: Any?) : LongSparseArray<ArrayList<Media>>()

object CursorColumnIndexer {
    @JvmStatic fun getColumnIndex(cursor: Cursor, name: String) = getColumnIndexOrThrow(cursor, name)
}

/** A discover entry with its media (Room @Relation POJO). */
class DiscoverItem : MediaListItem {
    @JvmField var entry: DiscoverEntry? = null
    @JvmField var groupedItems: List<Media> = emptyList()
    /**
     * Reads the first grouped row, so an item whose media row is missing throws
     * IndexOutOfBoundsException.
     */
    override val media: Media get() = groupedItems[0]
}

/** Room's LimitOffsetPagingSource (room-paging 2.6.1 is not served): pages a query with LIMIT/OFFSET, invalidated when its tables change. */
abstract class CursorMapper<V : Any>(private val sourceQuery: RoomSQLiteQuery, private val db: RoomDatabase, private vararg val tables: String) :
    PagingSource<Int, V>() {
    /**
     * Registered on the first load. The tracker holds it weakly, so it lives only as long as this
     * source.
     */
    private var observer: InvalidationTracker.Observer? = null

    abstract fun mapCursor(cursor: Cursor): List<V>

    /**
     * The count and page queries block, so they run on the IO dispatcher.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, V> = withContext(Dispatchers.IO) {
        if (observer == null) {
            observer = object : InvalidationTracker.Observer(tables) {
                // A change to any watched table invalidates this source, and Paging then asks the
                // Pager's factory for a new one.
                override fun onInvalidated(tables: Set<String>) = invalidate()
            }.also { db.invalidationTracker.addWeakObserver(it) }
        }
        // Keys are row offsets. The first load has no key and starts at row 0.
        val offset = params.key ?: 0
        // The count wraps the source SQL as a subquery with the same arguments, so it counts
        // exactly the rows that the page query can reach.
        val count = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount).let { q ->
            q.copyArgumentsFrom(sourceQuery)
            db.query(q, null).use { if (it.moveToFirst()) it.getInt(0) else 0 }.also { q.release() }
        }
        val n = sourceQuery.argCount
        // LIMIT and OFFSET take the two slots after the source's own arguments. For example, with
        // 2 source arguments, loadSize binds to slot 3 and the offset to slot 4.
        val rows = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", n + 2).let { q ->
            q.copyArgumentsFrom(sourceQuery)
            q.bindLong(n + 1, params.loadSize.toLong()); q.bindLong(n + 2, offset.toLong())
            db.query(q, null).use { mapCursor(it) }.also { q.release() }
        }
        val next = offset + rows.size
        // A worked example with 45 rows and a loadSize of 20. At offset 20 the load returns rows
        // 20 to 39, with prevKey 0, nextKey 40, 20 items before and 5 after. At offset 40, 5 rows
        // make next 45, which is not below 45, so nextKey is null.
        LoadResult.Page(rows, if (offset == 0) null else maxOf(0, offset - params.loadSize), if (next >= count) null else next, offset, maxOf(0, count - next))
    }

    /**
     * A refresh restarts half an initial load before the anchor, clamped at 0. For example, anchor
     * 50 with an initialLoadSize of 60 gives offset 20.
     */
    override fun getRefreshKey(state: PagingState<Int, V>) = state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
