package unnamed

import app.moviebase.tmdb.discover.DiscoverCategory.AiringToday as AiringTodayCategory
import app.moviebase.tmdb.discover.DiscoverCategory.NowPlaying as NowPlayingCategory
import app.moviebase.tmdb.discover.DiscoverCategory.OnTv as OnTheAirCategory
import app.moviebase.tmdb.discover.DiscoverCategory.Popular as PopularCategory
import app.moviebase.tmdb.discover.DiscoverCategory.TopRated as TopRatedCategory
import app.moviebase.tmdb.discover.DiscoverCategory.Upcoming as UpcomingCategory
import com.syrimex.watchdone.data.model.DiscoverEntry
import kotlinx.coroutines.withContext
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus

class DiscoverPager(private val dataSource: DiscoverDataSource, private val logger: Logger, private val dispatchers: AppDispatchers, private val transactionRunner: TransactionRunner, private val mediaDao: MediaDao, private val categoryMapper: CategoryMapper) : suspend (DiscoverParams) -> List<DiscoverEntry> {

  override suspend fun invoke(params: DiscoverParams): List<DiscoverEntry> {
    val page = params.page
    val category = params.category
    // Each category maps to its own query parameters; only the date-based categories read the
    // current date.
    val parameters: RT1 = when (category) {
      NowPlayingCategory -> {
        val today = currentDate()
        // Window starts six units of DateTimeUnit.b before today and ends one unit of
        // DateTimeUnit.a after it.
        val startDate = today.minus(6, DateTimeUnit.b)
        val endDate = today.plus(1, DateTimeUnit.a)
        val releaseDate = dU1(startDate.toString(), endDate.toString())
        PT1(null, null, releaseDate, ZT1(listOf(OV1.THEATRICAL)), 14847)
      }

      UpcomingCategory -> {
        val today = currentDate()
        // Window starts two units of DateTimeUnit.a ahead, so today's releases are excluded.
        val startDate = today.plus(2, DateTimeUnit.a)
        val endDate = today.plus(3, DateTimeUnit.b)
        val releaseDate = dU1(startDate.toString(), endDate.toString())
        PT1(null, null, releaseDate, null, 15871)
      }

      is PopularCategory -> {
        when (category.mediaType) {
          MU1.MOVIE -> {
            PT1(aU1.POPULARITY, null, null, null, 16381)
          }

          MU1.SHOW -> {
            QT1(cU1.POPULARITY, null, null, null, null, 65534)
          }

          else -> {
            // Only MOVIE and SHOW are supported; any other media type fails before the request is
            // made.
            throw IllegalArgumentException("${category.mediaType} type is not supported for discover")
          }
        }
      }

      is TopRatedCategory -> {
        when (category.mediaType) {
          MU1.MOVIE -> {
            PT1(aU1.VOTE_AVERAGE, 200, null, null, 16349)
          }

          MU1.SHOW -> {
            QT1(cU1.VOTE_AVERAGE, 200, null, null, null, 65518)
          }

          else -> {
            throw IllegalArgumentException("${category.mediaType} type is not supported for discover")
          }
        }
      }

      AiringTodayCategory -> {
        val today = currentDate().toString()
        // Both bounds are the same date, so the range covers only today.
        QT1(null, null, today, today, null, 63999)
      }

      OnTheAirCategory -> {
        val today = currentDate()
        // Window runs from today to two units of DateTimeUnit.b ahead, both as their toString()
        // form.
        val endDate = today.plus(2, DateTimeUnit.b)
        QT1(null, null, today.toString(), endDate.toString(), null, 63999)
      }
    }

    // The fetch happens first; the entries are stored only after it succeeds, and an exception
    // skips logging and storing.
    val list = dataSource.discover(page, params.region, parameters)
    logger.log(null, DiscoverLogMessage(params, 2))
    // Runs on the database-write dispatcher and returns whatever the insert step produces.
    return withContext(dispatchers.databaseWrite, DiscoverEntriesInsert(transactionRunner, list, mediaDao, params, categoryMapper))
  }
}
