// Cases cut unchanged from src/main/java/unnamed/NavHostBuilder.java; not built.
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
import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.ui.search.SearchViewState;
