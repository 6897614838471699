/*
 * Adapts the grid's item callback to a Function4. Compose calls invoke with the item scope, index,
 * composer and changed bits, and it draws PagingGridItem for that index from items, reporting
 * picks to itemSelectedCallback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** A cell of the search results grid (NavHostBuilder's default case); kind 0 is the movie list, 1 the show list. */
public final class PagingGridItemContent implements Function4 {
    public final LazyPagingItems items;
    public final Function1 itemSelectedCallback;
    public final int kind;

    public PagingGridItemContent(LazyPagingItems items, Function1 itemSelectedCallback, int kind) {
        this.items = items;
        this.itemSelectedCallback = itemSelectedCallback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // index arrives boxed as Object and is read through Number; scope and changed are not
        // passed on.
        SearchScreenKt.PagingGridItem(items, itemSelectedCallback, ((Number) index).intValue(), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
