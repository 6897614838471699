/*
 * Runs one of two lambda bodies chosen by caseIndex, with the four captured values cast
 * differently in each. Case 0 fills a NavHost graph builder with four nested graphs, watchlist,
 * discover, search and profile, each with a start route plus a media route taking a string type
 * and an int mediaId, except profile, which adds an edit route instead. Any other index fills a
 * LazyGridScope with paged movie or show items, picked by the search state's media type.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.paging.compose.LazyFoundationExtensionsKt;
import androidx.paging.compose.LazyPagingItems;
import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.ui.search.SearchViewState;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared lambda body: case 0 builds the navigation graph, any other case fills the search results grid.
 */
public final class NavHostBuilder implements Function1 {
    /**
     * 0 selects the navigation graph body; every other value selects the grid body.
     */
    public final int caseIndex;
    /**
     * The four Object fields hold different types per case: for 0 an AppState, Function1,
     * Function0 and Function2, otherwise a SearchViewState, two LazyPagingItems and a Function1,
     * in field order.
     */
    public final Object state;
    public final Object contentAction;
    public final Object settingsAction;
    public final Object itemCallback;

    public NavHostBuilder(Object state, Object contentAction, Object settingsAction, Object itemCallback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.contentAction = contentAction;
        this.settingsAction = settingsAction;
        this.itemCallback = itemCallback;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Both branches return Unit, so the result carries no data.
        Unit unit = Unit.INSTANCE;
        Object callbackValue = this.itemCallback;
        Object settingsValue = this.settingsAction;
        Object contentValue = this.contentAction;
        Object stateValue = this.state;
        switch (this.caseIndex) {
            case 0:
                NavGraphBuilder $this$NavHost = (NavGraphBuilder) receiver;
                AppState appState = (AppState) stateValue;
                // Each checkNotNullParameter throws a NullPointerException naming the captured
                // value if it is null.
                Intrinsics.checkNotNullParameter(appState, "$appState");
                Function0 settingsAction2 = (Function0) settingsValue;
                Intrinsics.checkNotNullParameter(settingsAction2, "$settingsAction");
                Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
                // The same navigator provider backs all four nested graphs.
                androidx.navigation.NavigatorProvider navController = $this$NavHost.getProvider();
                // Arguments are provider, start destination and route, so opening route watchlist
                // lands on watchlist/watchlist.
                NavGraphBuilder watchlistGraphBuilder = new NavGraphBuilder(navController, "watchlist/watchlist", "watchlist");
                RouteContent watchlistContent = new RouteContent(settingsAction2, appState);
                Function4 composableLambda = new ComposableLambdaImpl(-1320013257, true, watchlistContent);
                NavGraphBuilderKt.composable(watchlistGraphBuilder, "watchlist/watchlist", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, composableLambda);
                // Arguments of the media route: "type" and "mediaId"
                NamedNavArgument navArgument = NamedNavArgumentKt.navArgument("type", typeArg -> { typeArg.setType(NavType.StringType); return Unit.INSTANCE; });
                NamedNavArgument mediaIdArgument = NamedNavArgumentKt.navArgument("mediaId", mediaIdArg -> { mediaIdArg.setType(NavType.IntType); return Unit.INSTANCE; });
                // This argument list is shared by the watchlist, discover and search media routes.
                List listNavArgument = CollectionsKt.listOf(new NamedNavArgument[]{navArgument, mediaIdArgument});
                // Only the watchlist media route gets this deep link; the discover and search
                // media routes pass an empty list.
                List listListOf = Collections.singletonList(new NavDeepLink.Builder().setUriPattern("https://deeplink.example/media/{type}/{mediaId}").build());
                Function1 contentCallback = (Function1) contentValue;
                Function2 mediaCallback = (Function2) callbackValue;
                MediaRouteContent mediaContent = new MediaRouteContent(appState, contentCallback, mediaCallback);
                // composableLambda2 is reused for the search media route, while the discover media
                // route builds its own MediaRouteContent with the same key.
                Function4 composableLambda2 = new ComposableLambdaImpl(-1462326389, true, mediaContent);
                NavGraphBuilderKt.composable(watchlistGraphBuilder, "watchlist/media/{type}/{mediaId}", listNavArgument, listListOf, null, null, null, null, null, composableLambda2);
                // destination builds the nested graph and adds it to the host, so every composable
                // route for it must be registered before this call.
                $this$NavHost.destination(watchlistGraphBuilder);
                NavGraphBuilder navGraphBuilder = new NavGraphBuilder(navController, "discover/discover", "discover");
                // Discover and search share IndexedRouteContent, told apart only by the index 0 or
                // 1.
                IndexedRouteContent discoverContent = new IndexedRouteContent(appState, 0);
                Function4 composableLambda3 = new ComposableLambdaImpl(-1010060289, true, discoverContent);
                NavGraphBuilderKt.composable(navGraphBuilder, "discover/discover", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, composableLambda3);
                NavGraphBuilderKt.composable(navGraphBuilder, "discover/media/{type}/{mediaId}", listNavArgument, Collections.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1462326389, true, new MediaRouteContent(appState, contentCallback, mediaCallback)));
                $this$NavHost.destination(navGraphBuilder);
                NavGraphBuilder searchGraphBuilder = new NavGraphBuilder(navController, "search/search", "search");
                // The search deep link targets the search start route, not its media route.
                List listListOf2 = Collections.singletonList(new NavDeepLink.Builder().setUriPattern("https://deeplink.example/search").build());
                IndexedRouteContent searchContent = new IndexedRouteContent(appState, 1);
                Function4 composableLambda4 = new ComposableLambdaImpl(-727651586, true, searchContent);
                NavGraphBuilderKt.composable(searchGraphBuilder, "search/search", Collections.emptyList(), listListOf2, null, null, null, null, null, composableLambda4);
                // Media opened from the search results (CallbackLambda 1 with the search root).
                NavGraphBuilderKt.composable(searchGraphBuilder, "search/media/{type}/{mediaId}", listNavArgument, Collections.emptyList(), null, null, null, null, null, composableLambda2);
                $this$NavHost.destination(searchGraphBuilder);
                NavGraphBuilder navGraphBuilder2 = new NavGraphBuilder(navController, "profile/profile", "profile");
                // Unlike the watchlist start route, the profile route gets no settings action.
                RouteContent profileContent = new RouteContent(appState);
                Function4 composableLambda5 = new ComposableLambdaImpl(301252647, true, profileContent);
                NavGraphBuilderKt.composable(navGraphBuilder2, "profile/profile", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, composableLambda5);
                // The edit route reuses the shared NavComposables.editProfileContent lambda and
                // takes no captured state.
                NavGraphBuilderKt.composable(navGraphBuilder2, "profile/editProfile", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, NavComposables.editProfileContent);
                $this$NavHost.destination(navGraphBuilder2);
                return unit;
            default:
                // Reached for any caseIndex other than 0.
                LazyGridScope LazyVerticalGridPaged = (LazyGridScope) receiver;
                SearchViewState state = (SearchViewState) stateValue;
                Intrinsics.checkNotNullParameter(state, "$state");
                LazyPagingItems movieItems = (LazyPagingItems) contentValue;
                Intrinsics.checkNotNullParameter(movieItems, "$movieItems");
                LazyPagingItems tvShowItems = (LazyPagingItems) settingsValue;
                Intrinsics.checkNotNullParameter(tvShowItems, "$tvItems");
                Function1 itemSelectedCallback = (Function1) callbackValue;
                Intrinsics.checkNotNullParameter(itemSelectedCallback, "$itemSelectedCallback");
                Intrinsics.checkNotNullParameter(LazyVerticalGridPaged, "$this$LazyVerticalGrid");
                // A media type other than MOVIE or SHOW makes this call add no items to the grid.
                if (state.getMediaType() == MediaType.MOVIE) {
                    // items takes the count, a key built by itemKey from the paging items, no
                    // span, a null content type for every index and the item content; e.g. an item
                    // count of 20 yields 20 grid cells.
                    LazyVerticalGridPaged.items(movieItems.getItemCount(), LazyFoundationExtensionsKt.itemKey(movieItems, new MappingLambda(13)), null, index -> null, (Function4) new ComposableLambdaImpl(1018920395, true, new PagingGridItemContent(movieItems, itemSelectedCallback, 0)));
                } else if (state.getMediaType() == MediaType.SHOW) {
                    // Same layout for shows, with MappingLambda 14 for keys and
                    // PagingGridItemContent flag 1 instead of 13 and 0.
                    LazyVerticalGridPaged.items(tvShowItems.getItemCount(), LazyFoundationExtensionsKt.itemKey(tvShowItems, new MappingLambda(14)), null, index -> null, (Function4) new ComposableLambdaImpl(2067709698, true, new PagingGridItemContent(tvShowItems, itemSelectedCallback, 1)));
                }
                return unit;
        }
    }
}
