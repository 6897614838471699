package unnamed;

import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.ui.search.SearchViewState;

import java.util.List;

/**
 * Shared lambda body: case 0 builds the navigation graph, any other case fills the search results grid.
 */
public final class NavHostBuilder implements kd0 {
    public final int caseIndex;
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
        e32 unit = e32.a;
        Object callbackValue = this.itemCallback;
        Object settingsValue = this.settingsAction;
        Object contentValue = this.contentAction;
        Object stateValue = this.state;
        switch (this.caseIndex) {
            case 0:
                aW0 $this$NavHost = (aW0) receiver;
                AppState appState = (AppState) stateValue;
                Kr0.y(appState, "$appState");
                jd0 settingsAction2 = (jd0) settingsValue;
                Kr0.y(settingsAction2, "$settingsAction");
                Kr0.y($this$NavHost, "$this$NavHost");
                fX0 navController = $this$NavHost.g;
                aW0 watchlistGraphBuilder = new aW0(navController, "watchlist/watchlist", "watchlist");
                RouteContent watchlistContent = new RouteContent(settingsAction2, appState);
                Wz composableLambda = new Wz(-1320013257, watchlistContent, true);
                L31.j(watchlistGraphBuilder, "watchlist/watchlist", null, null, composableLambda, 126);
                // Arguments of the media route: "type" and "mediaId"
                qg2 typeArgBuilder = new qg2(23);
                FW0 defaultType = FW0.d;
                Bl0 typeArg = (Bl0) typeArgBuilder.b;
                typeArg.b = defaultType;
                FW0 typeArgType = (FW0) typeArg.b;
                EU0 navArgument = new EU0("type", new dV0(typeArgType == null ? defaultType : typeArgType));
                qg2 mediaIdArgBuilder = new qg2(23);
                Bl0 mediaIdArg = (Bl0) mediaIdArgBuilder.b;
                mediaIdArg.b = FW0.a;
                FW0 mediaIdArgType = (FW0) mediaIdArg.b;
                List listNavArgument = Fx.W(new EU0[]{navArgument, new EU0("mediaId", new dV0(mediaIdArgType != null ? mediaIdArgType : defaultType))});
                QT0 mediaDeepLinkBuilder = new QT0(1);
                mediaDeepLinkBuilder.c = "https://deeplink.example/media/{type}/{mediaId}";
                String mediaUri = (String) mediaDeepLinkBuilder.c;
                if (mediaUri == null) {
                    throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
                }
                ME mediaDeepLink = (ME) mediaDeepLinkBuilder.b;
                mediaDeepLink.b = mediaUri;
                List listListOf = L31.x(new QV0(mediaDeepLink.b, null, null));
                kd0 contentCallback = (kd0) contentValue;
                BinaryAction mediaCallback = (BinaryAction) callbackValue;
                MediaRouteContent mediaContent = new MediaRouteContent(appState, contentCallback, mediaCallback);
                Wz composableLambda2 = new Wz(-1462326389, mediaContent, true);
                L31.j(watchlistGraphBuilder, "watchlist/media/{type}/{mediaId}", listNavArgument, listListOf, composableLambda2, 120);
                List list = $this$NavHost.i;
                list.add(watchlistGraphBuilder.a());
                aW0 navGraphBuilder = new aW0(navController, "discover/discover", "discover");
                IndexedRouteContent discoverContent = new IndexedRouteContent(appState, 0);
                Wz composableLambda3 = new Wz(-1010060289, discoverContent, true);
                L31.j(navGraphBuilder, "discover/discover", null, null, composableLambda3, 126);
                list.add(navGraphBuilder.a());
                aW0 searchGraphBuilder = new aW0(navController, "search/search", "search");
                QT0 searchDeepLinkBuilder = new QT0(1);
                searchDeepLinkBuilder.c = "https://deeplink.example/search";
                String searchUri = (String) searchDeepLinkBuilder.c;
                if (searchUri == null) {
                    throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
                }
                ME searchDeepLink = (ME) searchDeepLinkBuilder.b;
                searchDeepLink.b = searchUri;
                List listListOf2 = L31.x(new QV0(searchDeepLink.b, null, null));
                IndexedRouteContent searchContent = new IndexedRouteContent(appState, 1);
                Wz composableLambda4 = new Wz(-727651586, searchContent, true);
                L31.j(searchGraphBuilder, "search/search", null, listListOf2, composableLambda4, 122);
                list.add(searchGraphBuilder.a());
                aW0 navGraphBuilder2 = new aW0(navController, "profile/profile", "profile");
                RouteContent profileContent = new RouteContent(appState);
                Wz composableLambda5 = new Wz(301252647, profileContent, true);
                L31.j(navGraphBuilder2, "profile/profile", null, null, composableLambda5, 126);
                L31.j(navGraphBuilder2, "profile/editProfile", null, null, NavComposables.editProfileContent, 126);
                list.add(navGraphBuilder2.a());
                return unit;
            default:
                pB0 LazyVerticalGridPaged = (pB0) receiver;
                SearchViewState state = (SearchViewState) stateValue;
                Kr0.y(state, "$state");
                wD0 movieItems = (wD0) contentValue;
                Kr0.y(movieItems, "$movieItems");
                wD0 tvShowItems = (wD0) settingsValue;
                Kr0.y(tvShowItems, "$tvItems");
                ItemSelectedCallback itemSelectedCallback = (ItemSelectedCallback) callbackValue;
                Kr0.y(itemSelectedCallback, "$itemSelectedCallback");
                Kr0.y(LazyVerticalGridPaged, "$this$LazyVerticalGrid");
                if (state.getMediaType() == MediaType.MOVIE) {
                    nM.x(LazyVerticalGridPaged, movieItems.c(), new androidx.paging.compose.a(new MappingLambda(13), movieItems), new Wz(1018920395, new PagingGridItemContent(movieItems, itemSelectedCallback, 0), true));
                } else if (state.getMediaType() == MediaType.SHOW) {
                    nM.x(LazyVerticalGridPaged, tvShowItems.c(), new androidx.paging.compose.a(new MappingLambda(14), tvShowItems), new Wz(2067709698, new PagingGridItemContent(tvShowItems, itemSelectedCallback, 1), true));
                }
                return unit;
        }
    }
}
