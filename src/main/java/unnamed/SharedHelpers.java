/*
 * Turns a TmdbDiscover into the query parameter map of a TMDB discover request. Each non-null
 * filter adds one string entry: vote bounds as numbers, genre and watch-provider filters joined
 * into single strings, and the watch region. A TmdbDiscover whose filters are all null and whose
 * monetization type list is empty yields an empty map.
 */
package unnamed;

import app.moviebase.tmdb.model.TmdbDiscover;
import app.moviebase.tmdb.model.TmdbDiscoverFilter;
import java.util.Collection;
import java.util.HashMap;
import kotlin.collections.CollectionsKt;

public abstract class SharedHelpers {
    public static HashMap<String, String> toDiscoverQueryParams(TmdbDiscover rt) {
        HashMap params = new HashMap<>();
        Number minRating = rt.getVoteAverageGte();
        if (minRating != null) {
            // Ratings pass through floatValue, so 7 gives "7.0" and 7.25 gives "7.25"; vote counts
            // below pass through intValue, so 100.9 gives "100".
            params.put("vote_average.gte", String.valueOf(minRating.floatValue()));
        }
        Number maxRating = rt.getVoteAverageLte();
        if (maxRating != null) {
            params.put("vote_average.lte", String.valueOf(maxRating.floatValue()));
        }
        Number minVotes = rt.getVoteCountGte();
        if (minVotes != null) {
            params.put("vote_count.gte", String.valueOf(minVotes.intValue()));
        }
        Number maxVotes = rt.getVoteCountLte();
        if (maxVotes != null) {
            params.put("vote_count.lte", String.valueOf(maxVotes.intValue()));
        }
        TmdbDiscoverFilter withGenres = rt.getWithGenres();
        if (withGenres != null) {
            // The ids are joined with the separator taken from withGenres.
            params.put("with_genres", CollectionsKt.joinToString(withGenres.getItems(), withGenres.getSeparator().getValue(), "", "", -1, "...", null));
        }
        TmdbDiscoverFilter withoutGenres = rt.getWithoutGenres();
        if (withoutGenres != null) {
            // The join has no prefix, suffix or limit, so every item appears; items 28 and 12 with
            // a separator of "," give "28,12".
            params.put("without_genres", CollectionsKt.joinToString(withoutGenres.getItems(), withoutGenres.getSeparator().getValue(), "", "", -1, "...", null));
        }
        TmdbDiscoverFilter watchProviders = rt.getWithWatchProviders();
        if (watchProviders != null) {
            params.put("with_watch_providers", watchProviders.join(new MappingLambda(20)));
        }
        String region = rt.getWatchRegion();
        if (region != null) {
            params.put("watch_region", region);
        }
        // When this list is non-empty, its joined value replaces any watch_region set from the region
        // above.
        if (!((Collection) rt.getWithWatchMonetizationTypes()).isEmpty()) {
            // getWithWatchMonetizationTypes must not return null, since isEmpty is called on it
            // directly; each type is mapped by MappingLambda(21) and the results are comma-joined.
            params.put("watch_region", CollectionsKt.joinToString(rt.getWithWatchMonetizationTypes(), ",", "", "", -1, "...", new MappingLambda(21)));
        }
        return params;
    }
}
