/*
 * Loads one page of discover results for a category. It builds a query from the category's rules
 * and fetches the page for the key's region. It then logs the request and returns what
 * DiscoverEntriesInsert produces on the database-write dispatcher.
 */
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
import app.moviebase.tmdb.model.TmdbDiscover
import app.moviebase.tmdb.model.TmdbDiscoverFilter
import app.moviebase.tmdb.model.TmdbDiscoverMovieSortBy
import app.moviebase.tmdb.model.TmdbDiscoverShowSortBy
import app.moviebase.tmdb.model.TmdbDiscoverTimeRange
import app.moviebase.tmdb.model.TmdbMediaType
import app.moviebase.tmdb.model.TmdbReleaseType

class DiscoverPager(private val dataSource: TmdbDiscoverClient, private val logger: AppLogger, private val dispatchers: DispatcherSet, private val transactionRunner: DaoProvider, private val mediaDao: MediaDao, private val categoryMapper: CategoryMapper) : suspend (DiscoverKey) -> List<DiscoverEntry> {

  override suspend fun invoke(params: DiscoverKey): List<DiscoverEntry> {
    val page = params.page
    val category = params.category
    // The when has no else branch, so each category it accepts must match one of these cases.
    val parameters: TmdbDiscover = when (category) {
      NowPlayingCategory -> {
        // Each branch reads the date itself, so only date-based categories call currentDate.
        val today = currentDate()
        // Window starts six weeks before today and ends one day after it.
        val startDate = today.minus(6, DateTimeUnit.WEEK)
        // Example: if today is day D, the range runs from D minus 42 days to D plus 1 day.
        val endDate = today.plus(1, DateTimeUnit.DAY)
        // LocalDate.toString gives the ISO year-month-day form used for the bounds.
        val releaseDate = TmdbDiscoverTimeRange.Custom(startDate.toString(), endDate.toString())
        // Only theatrical release types are kept in this window.
        TmdbDiscover.Movie(releaseDate = releaseDate, releaseTypes = TmdbDiscoverFilter(items = listOf(TmdbReleaseType.THEATRICAL)))
      }

      UpcomingCategory -> {
        val today = currentDate()
        // Window starts two days ahead, so today's releases are excluded.
        val startDate = today.plus(2, DateTimeUnit.DAY)
        // Ends 21 days after today, with no release-type filter, unlike NowPlaying.
        val endDate = today.plus(3, DateTimeUnit.WEEK)
        val releaseDate = TmdbDiscoverTimeRange.Custom(startDate.toString(), endDate.toString())
        TmdbDiscover.Movie(releaseDate = releaseDate)
      }

      is PopularCategory -> {
        when (category.mediaType) {
          TmdbMediaType.MOVIE -> {
            // Sorted by popularity with no minimum vote count.
            TmdbDiscover.Movie(sortBy = TmdbDiscoverMovieSortBy.POPULARITY)
          }

          TmdbMediaType.SHOW -> {
            TmdbDiscover.Show(sortBy = TmdbDiscoverShowSortBy.POPULARITY)
          }

          else -> {
            // Other media types fail here, before any request is made.
            throw IllegalArgumentException("${category.mediaType} type is not supported for discover")
          }
        }
      }

      is TopRatedCategory -> {
        when (category.mediaType) {
          TmdbMediaType.MOVIE -> {
            // Sorted by average vote, with titles under 200 votes left out.
            TmdbDiscover.Movie(sortBy = TmdbDiscoverMovieSortBy.VOTE_AVERAGE, voteCountGte = 200)
          }

          TmdbMediaType.SHOW -> {
            TmdbDiscover.Show(sortBy = TmdbDiscoverShowSortBy.VOTE_AVERAGE, voteCountGte = 200)
          }

          else -> {
            throw IllegalArgumentException("${category.mediaType} type is not supported for discover")
          }
        }
      }

      AiringTodayCategory -> {
        val today = currentDate().toString()
        // The same date on both ends limits results to shows airing today.
        TmdbDiscover.Show(airDateFrom = today, airDateTo = today)
      }

      OnTheAirCategory -> {
        val today = currentDate()
        // Window runs from today to two weeks ahead, both as their toString() form.
        val endDate = today.plus(2, DateTimeUnit.WEEK)
        TmdbDiscover.Show(airDateFrom = today.toString(), airDateTo = endDate.toString())
      }
    }

    // If this fetch throws, nothing is logged or written.
    val list = dataSource.discover(page, params.region, parameters)
    logger.log(null, DiscoverLogMessage(params, 2))
    // The fetched list, key and mapper go to the insert task, whose result is returned.
    return withContext(dispatchers.databaseWrite, DiscoverEntriesInsert(transactionRunner, list, mediaDao, params, categoryMapper))
  }
}
